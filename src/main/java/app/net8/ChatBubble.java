/*
 * Shows speech bubbles above players and, on a separate path, fetches a message, item and user
 * list from a server. show splits a chat text on a delimiter decrypted at run time; create wraps
 * each part into a bubble tied to a player and queues it in SocketWorker.tertiaryList, where
 * update moves and expires it each tick and dispatch draws it. For multi-part text a shared ticker
 * Widget calls back into onResult, which swaps in the bubble for the next part through the static
 * current. runConnectionLoop repeats a sleep, connect, handshake and read cycle while polling is
 * true, filling UpdateMidlet's entry arrays, MainScreen2.messages and userList before clearing
 * polling. Every number the class uses comes from the constants table, which the static
 * initializer fills before any instance can be built.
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
 * Each instance is one bubble bound to a Player; the static members hold the bubble sequence now
 * playing and the state of the server fetch. Instances are driven by the SocketWorker lists
 * through update and dispatch, and the class receives the ticker's callbacks as a ResultListener.
 */
public final class ChatBubble
extends SocketWorker
implements ResultListener {
    /**
     * Bubble width in pixels before wrapping; constants[0] works out to (0xae ^ 0xb7) << 2 = 25 <<
     * 2 = 100. Field initializers read the table, so the static initializer must have filled it
     * before the first new ChatBubble(), and an instance built after clears() fails with a
     * NullPointerException.
     */
    private int width = constants[0];
    /**
     * Ticks left before update removes the bubble. update counts it down only while positive and
     * removal fires when it is exactly zero, so a bubble created with zero goes on its first tick,
     * while a negative value is never counted down and never triggers removal by itself.
     */
    private int lifetime;
    /**
     * Text already wrapped by BitmapFont.fontL to the bubble width; its length sets the bubble
     * height and the vertical placement of every line in dispatch.
     */
    private String[] lines;
    /**
     * All parts of a multi-part text from show; every bubble of one sequence points at the same
     * array, and index says which part that bubble is showing.
     */
    private String[] entries;
    private int index;
    /**
     * Player the bubble follows; create always sets it from the session, and the player's bubble
     * field is what update checks to decide whether this bubble is still the visible one.
     */
    private Player owner;
    /**
     * Last known player position, copied in create and refreshed on each update while owner is
     * set, so dispatch always draws relative to the newest position.
     */
    private int anchorX;
    private int anchorY;
    /**
     * Height above the anchor, owner.height + 10; it stays 0 until the first update runs, so a
     * bubble drawn before any update sits lower by the player's height plus 10.
     */
    private int baseOffset;
    /**
     * Vertical offset added to every y in dispatch; it starts at 7 and update lowers it by 1 per
     * tick until it reaches 1, so over six ticks the bubble rises six pixels and then holds still.
     */
    private int drift;
    private boolean dismissed = constants[1] != 0;
    /**
     * Widget shared by all bubbles of a multi-part sequence; it is built with id constants[44],
     * which is ((19 << 2) ^ 49) << 6 = 125 << 6 = 8000, and onResult hands it on to each following
     * bubble.
     */
    public Widget ticker;
    /**
     * Bubble of the running multi-part sequence, or null when none runs. Only show's multi-part
     * branch and onResult set it, and onResult reads it instead of this, so every ticker callback
     * advances the same sequence.
     */
    public static ChatBubble current;
    /**
     * Keeps runConnectionLoop going while true. Nothing in this class sets it to true; a complete
     * parse sets it to false, which ends the loop at the next check.
     */
    public static boolean polling;
    /**
     * Result of the latest handshake: each pass resets it to false, then sets it to whether the
     * server's first reply line equals the decrypted expected reply.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed user name from a successful fetch; cinitclone creates it and clears()
     * sets it to null.
     */
    public static ServerLink5 userList;
    /**
     * Becomes true once the first handshake line has been sent; from then on the loop no longer
     * calls GameCanvas.showWaiting before each sleep.
     */
    public static boolean needsRefresh;
    /**
     * Holds every number the class uses, from array indices and sizes to layout values, colors and
     * the port; initConstants fills all 129 slots.
     */
    private static int[] constants;

    /**
     * Shows a chat text above a player, split into parts on a delimiter decrypted at each call. A
     * single part becomes a plain bubble; more parts start a sequence whose later parts appear
     * when the ticker fires. Each part starts with a lifetime of constants[43], which is (2 ^ 127)
     * << 3 = 125 << 3 = 1000 ticks.
     */
    public static void show(String text, int duration, Player session) {
        // Key and cipher byte arrays are rebuilt on every call; StringDecoder.pairsToString turns
        // each array into a string, and decryptBlowfish combines the two into the delimiter.
        byte[] keyBytes = new byte[constants[2]];
        keyBytes[constants[1]] = (byte)constants[1];
        keyBytes[constants[3]] = (byte)constants[4];
        keyBytes[constants[5]] = (byte)constants[1];
        keyBytes[constants[6]] = (byte)constants[7];
        keyBytes[constants[8]] = (byte)constants[1];
        keyBytes[constants[9]] = (byte)constants[10];
        keyBytes[constants[11]] = (byte)constants[1];
        keyBytes[constants[12]] = (byte)constants[13];
        keyBytes[constants[14]] = (byte)constants[1];
        keyBytes[constants[15]] = (byte)constants[16];
        keyBytes[constants[17]] = (byte)constants[1];
        keyBytes[constants[18]] = (byte)constants[19];
        keyBytes[constants[20]] = (byte)constants[1];
        keyBytes[constants[21]] = (byte)constants[7];
        keyBytes[constants[22]] = (byte)constants[1];
        keyBytes[constants[23]] = (byte)constants[24];
        String key = StringDecoder.pairsToString(keyBytes);
        byte[] cipherBytes = new byte[constants[25]];
        cipherBytes[constants[1]] = (byte)constants[1];
        cipherBytes[constants[3]] = (byte)constants[26];
        cipherBytes[constants[5]] = (byte)constants[1];
        cipherBytes[constants[6]] = (byte)constants[27];
        cipherBytes[constants[8]] = (byte)constants[1];
        cipherBytes[constants[9]] = (byte)constants[0];
        cipherBytes[constants[11]] = (byte)constants[1];
        cipherBytes[constants[12]] = (byte)constants[28];
        cipherBytes[constants[14]] = (byte)constants[1];
        cipherBytes[constants[15]] = (byte)constants[19];
        cipherBytes[constants[17]] = (byte)constants[1];
        cipherBytes[constants[18]] = (byte)constants[29];
        cipherBytes[constants[20]] = (byte)constants[1];
        cipherBytes[constants[21]] = (byte)constants[30];
        cipherBytes[constants[22]] = (byte)constants[1];
        cipherBytes[constants[23]] = (byte)constants[31];
        cipherBytes[constants[2]] = (byte)constants[1];
        cipherBytes[constants[32]] = (byte)constants[33];
        cipherBytes[constants[34]] = (byte)constants[1];
        cipherBytes[constants[35]] = (byte)constants[36];
        cipherBytes[constants[37]] = (byte)constants[1];
        cipherBytes[constants[38]] = (byte)constants[39];
        cipherBytes[constants[40]] = (byte)constants[1];
        cipherBytes[constants[41]] = (byte)constants[42];
        String cipher = StringDecoder.pairsToString(cipherBytes);
        String delimiter = StringDecoder.decryptBlowfish(key, cipher);
        // The limit argument is constants[1], which is 0; parts.length then picks the branch, with
        // exactly one part (constants[3] is 1) taking the plain path and any other count starting
        // a sequence.
        String[] parts = ConnectionLoop.split(text, delimiter, constants[1]);
        if (isEqual(parts.length, constants[3])) {
            // The plain path neither sets current nor builds a ticker, so a sequence already
            // running elsewhere keeps going, and this bubble leaves through its own lifetime or
            // when another bubble replaces it on the player.
            ChatBubble.create(parts[constants[1]], constants[43], session);
            "".length();
            "".length();
            // (0x88 ^ 0x93) and (0x81 ^ 0x9a) are both 0x1b, so the mask is zero and this return
            // is never taken.
            if (((0x88 ^ 0x93) & ~(0x81 ^ 0x9a)) != 0) return;
        } else {
            // create has already made this bubble the player's visible one; index 0 and the shared
            // parts array let onResult find the next part.
            current = ChatBubble.create(parts[constants[1]], constants[43], session);
            current.index = constants[1];
            current.entries = parts;
            // The ticker gets id 8000 and the new bubble as listener; onResult ignores every other
            // id. Resources.nextLabel is passed through unchanged.
            current.ticker = new Widget(Resources.nextLabel, current, constants[44], null);
        }
    }

    /**
     * Builds a bubble for one text, makes it the player's bubble and queues it in
     * SocketWorker.tertiaryList so it starts receiving update and dispatch. The session must not
     * be null, since its position is read straight away. Replacing session.bubble is what makes
     * the player's previous bubble remove itself on its next update.
     */
    public static ChatBubble create(String text, int lifetime, Player session) {
        ChatBubble chatBubble = new ChatBubble();
        // Texts shorter than 10 characters (constants[17]) use a narrower width of 64,
        // constants[45] being 1 << 6, instead of the default 100.
        if (isLess(text.length(), constants[17])) {
            chatBubble.width = constants[45];
        }
        // On a screen exactly 128 pixels wide (constants[46] is 1 << 7) the width becomes 128
        // whatever the text length, overriding the short-text width as well.
        if (isEqual(GameCanvas.screenWidth, constants[46])) {
            chatBubble.width = constants[46];
        }
        // Wrapping leaves 10 pixels of padding: a default bubble wraps at 90 pixels, a short one
        // at 54 and one on a 128-wide screen at 118.
        chatBubble.lines = BitmapFont.fontL.splitLines(text, chatBubble.width - constants[17]);
        chatBubble.lifetime = lifetime;
        chatBubble.owner = session;
        chatBubble.anchorX = session.x;
        chatBubble.anchorY = session.y;
        session.bubble = chatBubble;
        chatBubble.drift = constants[12];
        // Only tertiaryList receives the bubble here; update removes it from both primaryList and
        // tertiaryList.
        SocketWorker.tertiaryList.addElement(chatBubble);
        return chatBubble;
    }

    /**
     * Runs once per tick: follows the owner, counts lifetime and drift down, then removes the
     * bubble once it has been replaced on its player, once the player has no bubble, or once
     * lifetime reaches zero.
     */
    @Override
    public final void update() {
        if (isNotNull(this.owner)) {
            this.anchorX = this.owner.x;
            this.anchorY = this.owner.y;
            // baseOffset is recomputed from the owner's current height each tick, so a change in
            // the player's height moves the bubble with it.
            this.baseOffset = this.owner.height + constants[17];
        }
        // The positive check keeps lifetime from passing below zero, so the zero test further down
        // fires on exactly one tick.
        if (isPositive(this.lifetime)) {
            this.lifetime -= constants[3];
        }
        // drift stops at 1, never 0, because the test is greater than 1.
        if (isGreater(this.drift, constants[3])) {
            this.drift -= constants[3];
        }
        // && binds tighter than ||, so the test has three alternatives: the owner shows a
        // different bubble, the owner shows none, or lifetime is exactly zero. Example: when
        // onResult creates the next part, the owner's bubble points at the new one, so the old
        // bubble leaves on its next update; when a sequence ends, onResult sets the owner's bubble
        // to null and the last bubble leaves as well.
        if (isNotNull(this.owner) && isNotNull(this.owner.bubble) && !isSame(this.owner.bubble, this) || isNotNull(this.owner) && !isNotNull(this.owner.bubble) || isZero(this.lifetime)) {
            SocketWorker.primaryList.removeElement(this);
            "".length();
            SocketWorker.tertiaryList.removeElement(this);
            "".length();
        }
    }

    /**
     * Draws a rounded box above the anchor sized to the wrapped lines, then a frame at its lower
     * edge and each line of text. Every y value shares the term y - baseOffset - 15 + drift, so
     * the whole bubble moves together as drift and the owner change.
     */
    @Override
    public final void dispatch(ScaledGraphics graphics) {
        int x = this.anchorX;
        int y = this.anchorY;
        graphics.setColor(constants[47]);
        // The fill is width + 2 wide and (lines + 1) * 12 + 1 tall, its top lines * 12 + 10 above
        // the shared line. Example: two lines, anchor y 200, baseOffset 40, drift 7 give a shared
        // line of 152, a top of 152 - 24 - 10 = 118, a height of 37 and, at the default width of
        // 100, a left edge at x - 51.
        graphics.fillRoundRect(x - this.width / constants[5] - constants[3], y - this.baseOffset - constants[23] + this.drift - this.lines.length * constants[20] - constants[17], this.width + constants[5], (this.lines.length + constants[3]) * constants[20] + constants[3], constants[20], constants[20]);
        // Color constants[1] is 0; this outline is drawn over the fill just painted.
        graphics.setColor(constants[1]);
        // The outline is one pixel narrower and one shorter than the fill so it lies on the fill's
        // edge rather than outside it.
        graphics.drawRoundRect(x - this.width / constants[5] - constants[3], y - this.baseOffset - constants[23] + this.drift - this.lines.length * constants[20] - constants[17], this.width + constants[3], (this.lines.length + constants[3]) * constants[20], constants[20], constants[20]);
        // Frame constants[48] from Renderer2 is drawn at x - 3 and two pixels below the shared
        // line, which is one pixel above the box's lower edge at shared line + 3.
        Renderer2.drawFrame(graphics, constants[48], x - constants[6], y - this.baseOffset - constants[23] + this.drift + constants[5], constants[1], constants[32]);
        int i = constants[1];
        "".length();
        // 3 <= -1 is false, so this return is never taken.
        if ("   ".length() <= -" ".length()) return;
        // Line i is drawn at the shared line plus i * 12 minus lines * 12 minus 4, with anchor
        // constants[5], which is 2. In the two-line example the text sits at 124 and 136, inside
        // the box from 118 to 155.
        while (!isAtLeast(i, this.lines.length)) {
            BitmapFont.fontG.drawString(graphics, this.lines[i], x, y - this.baseOffset - constants[23] + this.drift + i * constants[20] - this.lines.length * constants[20] - constants[8], constants[5]);
            ++i;
        }
    }

    /**
     * Advances the sequence started by show whenever the ticker fires with id 8000. It works on
     * the static current, not on this, so current must be set when the ticker fires. The next
     * bubble inherits the remaining lifetime of the bubble it replaces, not a fresh 1000 ticks.
     */
    @Override
    public final void onResult(int id, Object data) {
        if (!isEqual(id, constants[44])) return;
        int nextIndex = current.index;
        // The index is incremented before the test, so the next part's index is checked. Example:
        // three parts with index 2 gives 3 >= 3, and the sequence ends.
        if (isAtLeast(++nextIndex, current.entries.length)) {
            // Setting the owner's bubble to null makes the last bubble remove itself on its next
            // update, and clearing current stops further callbacks from advancing anything.
            current.owner.bubble = null;
            current = null;
            return;
        }
        // create makes the new bubble the owner's bubble, which leads the previous bubble to
        // remove itself on its next update.
        ChatBubble next = ChatBubble.create(current.entries[nextIndex], current.lifetime, current.owner);
        next.index = nextIndex;
        next.entries = current.entries;
        // The ticker's listener stays the bubble it was built with; because onResult reads only
        // current, each callback still reaches the newest bubble.
        next.ticker = current.ticker;
        current = next;
    }

    // Polls the server every few seconds until the item list has been received and parsed.
    public static void runConnectionLoop() {
        // Each pass runs an optional waiting screen, a 3120 ms sleep, a fresh socket to a host
        // decrypted per pass, a handshake line, then either a full list read or an error prompt.
        // Failures on one pass are reported or skipped and the next pass starts; only a complete
        // parse clears polling and ends the loop.
        try {
            "".length();
            // Both shifted values are 5 << 2 = 20, so the mask is zero, 1 < 0 is false and this
            // return is never taken.
            if (" ".length() < ((0xb ^ 0xe) << (" ".length() << " ".length()) & ~((0xa2 ^ 0xa7) << (" ".length() << " ".length())))) return;
            // Besides polling turning false, only a Throwable that is not an Exception, such as an
            // Error, leaves the loop, through the outer catch; with polling false on entry no pass
            // runs at all.
            while (!isZero(polling ? 1 : 0)) {
                try {
                    // needsRefresh is false only until a handshake has been sent, so the waiting
                    // screen appears on the first pass and on every pass after a failure that came
                    // before any send.
                    if (isZero(needsRefresh ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }
                    // The sleep comes before connecting, so even the first attempt waits 3120 ms.
                    // An interrupt raises InterruptedException, which the catch at the end of the
                    // pass swallows before the next pass begins.
                    Thread.sleep(3120L);
                    // Host key and cipher are rebuilt each pass and decrypted into the host name
                    // passed to SocketFactory.open.
                    byte[] hostKeyBytes = new byte[constants[2]];
                    hostKeyBytes[constants[1]] = (byte)constants[1];
                    hostKeyBytes[constants[3]] = (byte)constants[19];
                    hostKeyBytes[constants[5]] = (byte)constants[1];
                    hostKeyBytes[constants[6]] = (byte)constants[36];
                    hostKeyBytes[constants[8]] = (byte)constants[1];
                    hostKeyBytes[constants[9]] = (byte)constants[19];
                    hostKeyBytes[constants[11]] = (byte)constants[1];
                    hostKeyBytes[constants[12]] = (byte)constants[49];
                    hostKeyBytes[constants[14]] = (byte)constants[1];
                    hostKeyBytes[constants[15]] = (byte)constants[0];
                    hostKeyBytes[constants[17]] = (byte)constants[1];
                    hostKeyBytes[constants[18]] = (byte)constants[50];
                    hostKeyBytes[constants[20]] = (byte)constants[1];
                    hostKeyBytes[constants[21]] = (byte)constants[51];
                    hostKeyBytes[constants[22]] = (byte)constants[1];
                    hostKeyBytes[constants[23]] = (byte)constants[36];
                    String hostKey = StringDecoder.pairsToString(hostKeyBytes);
                    byte[] hostCipherBytes = new byte[constants[4]];
                    hostCipherBytes[constants[1]] = (byte)constants[1];
                    hostCipherBytes[constants[3]] = (byte)constants[52];
                    hostCipherBytes[constants[5]] = (byte)constants[1];
                    hostCipherBytes[constants[6]] = (byte)constants[53];
                    hostCipherBytes[constants[8]] = (byte)constants[1];
                    hostCipherBytes[constants[9]] = (byte)constants[54];
                    hostCipherBytes[constants[11]] = (byte)constants[1];
                    hostCipherBytes[constants[12]] = (byte)constants[55];
                    hostCipherBytes[constants[14]] = (byte)constants[1];
                    hostCipherBytes[constants[15]] = (byte)constants[31];
                    hostCipherBytes[constants[17]] = (byte)constants[1];
                    hostCipherBytes[constants[18]] = (byte)constants[52];
                    hostCipherBytes[constants[20]] = (byte)constants[1];
                    hostCipherBytes[constants[21]] = (byte)constants[56];
                    hostCipherBytes[constants[22]] = (byte)constants[1];
                    hostCipherBytes[constants[23]] = (byte)constants[57];
                    hostCipherBytes[constants[2]] = (byte)constants[1];
                    hostCipherBytes[constants[32]] = (byte)constants[58];
                    hostCipherBytes[constants[34]] = (byte)constants[1];
                    hostCipherBytes[constants[35]] = (byte)constants[59];
                    hostCipherBytes[constants[37]] = (byte)constants[1];
                    hostCipherBytes[constants[38]] = (byte)constants[55];
                    hostCipherBytes[constants[40]] = (byte)constants[1];
                    hostCipherBytes[constants[41]] = (byte)constants[19];
                    hostCipherBytes[constants[25]] = (byte)constants[1];
                    hostCipherBytes[constants[60]] = (byte)constants[61];
                    hostCipherBytes[constants[62]] = (byte)constants[1];
                    hostCipherBytes[constants[63]] = (byte)constants[64];
                    hostCipherBytes[constants[65]] = (byte)constants[1];
                    hostCipherBytes[constants[66]] = (byte)constants[30];
                    hostCipherBytes[constants[67]] = (byte)constants[1];
                    hostCipherBytes[constants[68]] = (byte)constants[16];
                    hostCipherBytes[constants[69]] = (byte)constants[1];
                    hostCipherBytes[constants[70]] = (byte)constants[55];
                    hostCipherBytes[constants[71]] = (byte)constants[1];
                    hostCipherBytes[constants[72]] = (byte)constants[29];
                    hostCipherBytes[constants[73]] = (byte)constants[1];
                    hostCipherBytes[constants[74]] = (byte)constants[75];
                    hostCipherBytes[constants[76]] = (byte)constants[1];
                    hostCipherBytes[constants[77]] = (byte)constants[78];
                    hostCipherBytes[constants[79]] = (byte)constants[1];
                    hostCipherBytes[constants[80]] = (byte)constants[81];
                    hostCipherBytes[constants[82]] = (byte)constants[1];
                    hostCipherBytes[constants[83]] = (byte)constants[55];
                    hostCipherBytes[constants[84]] = (byte)constants[1];
                    hostCipherBytes[constants[85]] = (byte)constants[42];
                    hostCipherBytes[constants[86]] = (byte)constants[1];
                    hostCipherBytes[constants[87]] = (byte)constants[42];
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostCipherBytes));
                    // The port comes straight from the table; unlike the host it is not decrypted.
                    int port = constants[88];
                    try {
                        // throwable records the first failure inside the connection block so that
                        // a later failure from closing the socket can be attached to it as
                        // suppressed.
                        Throwable throwable = null;
                        Exception exception = null;
                        try {
                            // If open throws, throwable is still null, and the handler below takes
                            // the open failure as the one to rethrow.
                            Socket socket = SocketFactory.open(host, port);
                            // The socket is closed on every path, normal or failing.
                            request: {
                                // The labelled block lets the parse-failure handler jump straight
                                // to closing the socket with break request, skipping the rest of
                                // the read.
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // constants[3] != 0 is true, so the writer autoflushes and
                                    // println sends the handshake at once, encoded as UTF-8 like
                                    // the reader's input.
                                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[3] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                    // authenticated is a static field, so between this reset and
                                    // the comparison below any other reader sees false.
                                    authenticated = constants[1] != 0;
                                    if (isZero(authenticated ? 1 : 0)) {
                                        printWriter.println(LobbyScreen.handshake);
                                        // Marks that a handshake has gone out at least once; the
                                        // loop never resets it, so the waiting screen appears only
                                        // until the first send.
                                        needsRefresh = constants[3] != 0;
                                    }
                                    // Only this first reply line is trimmed before the comparison.
                                    // If the server closes the stream first, readLine returns
                                    // null, trim throws a NullPointerException, and the pass ends
                                    // in the connection-error prompt.
                                    String response = bufferedReader.readLine().trim();
                                    // Key and cipher for the expected reply; the decrypted result
                                    // must equal the trimmed first line exactly, case included.
                                    byte[] replyKeyBytes = new byte[constants[2]];
                                    replyKeyBytes[constants[1]] = (byte)constants[1];
                                    replyKeyBytes[constants[3]] = (byte)constants[51];
                                    replyKeyBytes[constants[5]] = (byte)constants[1];
                                    replyKeyBytes[constants[6]] = (byte)constants[10];
                                    replyKeyBytes[constants[8]] = (byte)constants[1];
                                    replyKeyBytes[constants[9]] = (byte)constants[81];
                                    replyKeyBytes[constants[11]] = (byte)constants[1];
                                    replyKeyBytes[constants[12]] = (byte)constants[51];
                                    replyKeyBytes[constants[14]] = (byte)constants[1];
                                    replyKeyBytes[constants[15]] = (byte)constants[10];
                                    replyKeyBytes[constants[17]] = (byte)constants[1];
                                    replyKeyBytes[constants[18]] = (byte)constants[36];
                                    replyKeyBytes[constants[20]] = (byte)constants[1];
                                    replyKeyBytes[constants[21]] = (byte)constants[19];
                                    replyKeyBytes[constants[22]] = (byte)constants[1];
                                    replyKeyBytes[constants[23]] = (byte)constants[50];
                                    String replyKey = StringDecoder.pairsToString(replyKeyBytes);
                                    byte[] replyCipherBytes = new byte[constants[25]];
                                    replyCipherBytes[constants[1]] = (byte)constants[1];
                                    replyCipherBytes[constants[3]] = (byte)constants[61];
                                    replyCipherBytes[constants[5]] = (byte)constants[1];
                                    replyCipherBytes[constants[6]] = (byte)constants[89];
                                    replyCipherBytes[constants[8]] = (byte)constants[1];
                                    replyCipherBytes[constants[9]] = (byte)constants[90];
                                    replyCipherBytes[constants[11]] = (byte)constants[1];
                                    replyCipherBytes[constants[12]] = (byte)constants[91];
                                    replyCipherBytes[constants[14]] = (byte)constants[1];
                                    replyCipherBytes[constants[15]] = (byte)constants[90];
                                    replyCipherBytes[constants[17]] = (byte)constants[1];
                                    replyCipherBytes[constants[18]] = (byte)constants[92];
                                    replyCipherBytes[constants[20]] = (byte)constants[1];
                                    replyCipherBytes[constants[21]] = (byte)constants[93];
                                    replyCipherBytes[constants[22]] = (byte)constants[1];
                                    replyCipherBytes[constants[23]] = (byte)constants[94];
                                    replyCipherBytes[constants[2]] = (byte)constants[1];
                                    replyCipherBytes[constants[32]] = (byte)constants[95];
                                    replyCipherBytes[constants[34]] = (byte)constants[1];
                                    replyCipherBytes[constants[35]] = (byte)constants[55];
                                    replyCipherBytes[constants[37]] = (byte)constants[1];
                                    replyCipherBytes[constants[38]] = (byte)constants[78];
                                    replyCipherBytes[constants[40]] = (byte)constants[1];
                                    replyCipherBytes[constants[41]] = (byte)constants[42];
                                    String replyCipher = StringDecoder.pairsToString(replyCipherBytes);
                                    // authenticated is set before the rest of the reply is read.
                                    // Each pass clears it before sending, so every new connection
                                    // gets the request payload.
                                    authenticated = response.equals(StringDecoder.decryptBlowfish(replyKey, replyCipher));
                                    // A matching reply is followed by, in order, a header line, a
                                    // decimal line count, that many body lines, a footer line, an
                                    // item line and a user line.
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        String header = bufferedReader.readLine();
                                        // A count that is not a decimal number throws
                                        // NumberFormatException outside the parse handler, so it
                                        // is reported as a connection failure after the socket is
                                        // closed. A count of zero or less leaves the body empty.
                                        int lineCount = Integer.parseInt(bufferedReader.readLine());
                                        StringBuffer body = new StringBuffer();
                                        int line = constants[1];
                                        "".length();
                                        // null != null is false; this return is never taken.
                                        if (null != null) return;
                                        while (!isAtLeast(line, lineCount)) {
                                            // Should a line be missing, readLine gives null and
                                            // StringBuffer.append adds the four characters null in
                                            // its place.
                                            body.append(bufferedReader.readLine());
                                            // This key and cipher use the same table entries as
                                            // the pair in show, so each body line is followed by
                                            // the very delimiter that show splits chat text on,
                                            // the last line included.
                                            byte[] lineKeyBytes = new byte[constants[2]];
                                            lineKeyBytes[constants[1]] = (byte)constants[1];
                                            lineKeyBytes[constants[3]] = (byte)constants[4];
                                            lineKeyBytes[constants[5]] = (byte)constants[1];
                                            lineKeyBytes[constants[6]] = (byte)constants[7];
                                            lineKeyBytes[constants[8]] = (byte)constants[1];
                                            lineKeyBytes[constants[9]] = (byte)constants[10];
                                            lineKeyBytes[constants[11]] = (byte)constants[1];
                                            lineKeyBytes[constants[12]] = (byte)constants[13];
                                            lineKeyBytes[constants[14]] = (byte)constants[1];
                                            lineKeyBytes[constants[15]] = (byte)constants[16];
                                            lineKeyBytes[constants[17]] = (byte)constants[1];
                                            lineKeyBytes[constants[18]] = (byte)constants[19];
                                            lineKeyBytes[constants[20]] = (byte)constants[1];
                                            lineKeyBytes[constants[21]] = (byte)constants[7];
                                            lineKeyBytes[constants[22]] = (byte)constants[1];
                                            lineKeyBytes[constants[23]] = (byte)constants[24];
                                            String lineKey = StringDecoder.pairsToString(lineKeyBytes);
                                            byte[] lineCipherBytes = new byte[constants[25]];
                                            lineCipherBytes[constants[1]] = (byte)constants[1];
                                            lineCipherBytes[constants[3]] = (byte)constants[26];
                                            lineCipherBytes[constants[5]] = (byte)constants[1];
                                            lineCipherBytes[constants[6]] = (byte)constants[27];
                                            lineCipherBytes[constants[8]] = (byte)constants[1];
                                            lineCipherBytes[constants[9]] = (byte)constants[0];
                                            lineCipherBytes[constants[11]] = (byte)constants[1];
                                            lineCipherBytes[constants[12]] = (byte)constants[28];
                                            lineCipherBytes[constants[14]] = (byte)constants[1];
                                            lineCipherBytes[constants[15]] = (byte)constants[19];
                                            lineCipherBytes[constants[17]] = (byte)constants[1];
                                            lineCipherBytes[constants[18]] = (byte)constants[29];
                                            lineCipherBytes[constants[20]] = (byte)constants[1];
                                            lineCipherBytes[constants[21]] = (byte)constants[30];
                                            lineCipherBytes[constants[22]] = (byte)constants[1];
                                            lineCipherBytes[constants[23]] = (byte)constants[31];
                                            lineCipherBytes[constants[2]] = (byte)constants[1];
                                            lineCipherBytes[constants[32]] = (byte)constants[33];
                                            lineCipherBytes[constants[34]] = (byte)constants[1];
                                            lineCipherBytes[constants[35]] = (byte)constants[36];
                                            lineCipherBytes[constants[37]] = (byte)constants[1];
                                            lineCipherBytes[constants[38]] = (byte)constants[39];
                                            lineCipherBytes[constants[40]] = (byte)constants[1];
                                            lineCipherBytes[constants[41]] = (byte)constants[42];
                                            String lineCipher = StringDecoder.pairsToString(lineCipherBytes);
                                            body.append(StringDecoder.decryptBlowfish(lineKey, lineCipher));
                                            "".length();
                                            ++line;
                                        }
                                        // The footer, item and user lines are read before any item
                                        // parsing, so their order on the stream is fixed relative
                                        // to the body count.
                                        String footer = bufferedReader.readLine();
                                        String itemData = bufferedReader.readLine();
                                        String userData = bufferedReader.readLine();
                                        // User key and cipher give the delimiter that separates
                                        // user names on the user line.
                                        byte[] userKeyBytes = new byte[constants[2]];
                                        userKeyBytes[constants[1]] = (byte)constants[1];
                                        userKeyBytes[constants[3]] = (byte)constants[0];
                                        userKeyBytes[constants[5]] = (byte)constants[1];
                                        userKeyBytes[constants[6]] = (byte)constants[4];
                                        userKeyBytes[constants[8]] = (byte)constants[1];
                                        userKeyBytes[constants[9]] = (byte)constants[50];
                                        userKeyBytes[constants[11]] = (byte)constants[1];
                                        userKeyBytes[constants[12]] = (byte)constants[96];
                                        userKeyBytes[constants[14]] = (byte)constants[1];
                                        userKeyBytes[constants[15]] = (byte)constants[4];
                                        userKeyBytes[constants[17]] = (byte)constants[1];
                                        userKeyBytes[constants[18]] = (byte)constants[36];
                                        userKeyBytes[constants[20]] = (byte)constants[1];
                                        userKeyBytes[constants[21]] = (byte)constants[97];
                                        userKeyBytes[constants[22]] = (byte)constants[1];
                                        userKeyBytes[constants[23]] = (byte)constants[16];
                                        String userKey = StringDecoder.pairsToString(userKeyBytes);
                                        byte[] userCipherBytes = new byte[constants[25]];
                                        userCipherBytes[constants[1]] = (byte)constants[1];
                                        userCipherBytes[constants[3]] = (byte)constants[50];
                                        userCipherBytes[constants[5]] = (byte)constants[1];
                                        userCipherBytes[constants[6]] = (byte)constants[61];
                                        userCipherBytes[constants[8]] = (byte)constants[1];
                                        userCipherBytes[constants[9]] = (byte)constants[98];
                                        userCipherBytes[constants[11]] = (byte)constants[1];
                                        userCipherBytes[constants[12]] = (byte)constants[31];
                                        userCipherBytes[constants[14]] = (byte)constants[1];
                                        userCipherBytes[constants[15]] = (byte)constants[58];
                                        userCipherBytes[constants[17]] = (byte)constants[1];
                                        userCipherBytes[constants[18]] = (byte)constants[50];
                                        userCipherBytes[constants[20]] = (byte)constants[1];
                                        userCipherBytes[constants[21]] = (byte)constants[52];
                                        userCipherBytes[constants[22]] = (byte)constants[1];
                                        userCipherBytes[constants[23]] = (byte)constants[57];
                                        userCipherBytes[constants[2]] = (byte)constants[1];
                                        userCipherBytes[constants[32]] = (byte)constants[96];
                                        userCipherBytes[constants[34]] = (byte)constants[1];
                                        userCipherBytes[constants[35]] = (byte)constants[26];
                                        userCipherBytes[constants[37]] = (byte)constants[1];
                                        userCipherBytes[constants[38]] = (byte)constants[78];
                                        userCipherBytes[constants[40]] = (byte)constants[1];
                                        userCipherBytes[constants[41]] = (byte)constants[42];
                                        String userCipher = StringDecoder.pairsToString(userCipherBytes);
                                        String userDelimiter = StringDecoder.decryptBlowfish(userKey, userCipher);
                                        // Users are split here but only added to userList after
                                        // the item parse and the messages have gone in.
                                        String[] users = Network.split(userData, userDelimiter);
                                        // GameCanvas.overlay is cleared before parsing, so it
                                        // stays cleared even if the parse then fails.
                                        GameCanvas.overlay = null;
                                        try {
                                            // Item key and cipher use the same table entries as
                                            // the user pair, so items are separated by the same
                                            // delimiter as user names.
                                            byte[] itemKeyBytes = new byte[constants[2]];
                                            itemKeyBytes[constants[1]] = (byte)constants[1];
                                            itemKeyBytes[constants[3]] = (byte)constants[0];
                                            itemKeyBytes[constants[5]] = (byte)constants[1];
                                            itemKeyBytes[constants[6]] = (byte)constants[4];
                                            itemKeyBytes[constants[8]] = (byte)constants[1];
                                            itemKeyBytes[constants[9]] = (byte)constants[50];
                                            itemKeyBytes[constants[11]] = (byte)constants[1];
                                            itemKeyBytes[constants[12]] = (byte)constants[96];
                                            itemKeyBytes[constants[14]] = (byte)constants[1];
                                            itemKeyBytes[constants[15]] = (byte)constants[4];
                                            itemKeyBytes[constants[17]] = (byte)constants[1];
                                            itemKeyBytes[constants[18]] = (byte)constants[36];
                                            itemKeyBytes[constants[20]] = (byte)constants[1];
                                            itemKeyBytes[constants[21]] = (byte)constants[97];
                                            itemKeyBytes[constants[22]] = (byte)constants[1];
                                            itemKeyBytes[constants[23]] = (byte)constants[16];
                                            String itemKey = StringDecoder.pairsToString(itemKeyBytes);
                                            byte[] itemCipherBytes = new byte[constants[25]];
                                            itemCipherBytes[constants[1]] = (byte)constants[1];
                                            itemCipherBytes[constants[3]] = (byte)constants[50];
                                            itemCipherBytes[constants[5]] = (byte)constants[1];
                                            itemCipherBytes[constants[6]] = (byte)constants[61];
                                            itemCipherBytes[constants[8]] = (byte)constants[1];
                                            itemCipherBytes[constants[9]] = (byte)constants[98];
                                            itemCipherBytes[constants[11]] = (byte)constants[1];
                                            itemCipherBytes[constants[12]] = (byte)constants[31];
                                            itemCipherBytes[constants[14]] = (byte)constants[1];
                                            itemCipherBytes[constants[15]] = (byte)constants[58];
                                            itemCipherBytes[constants[17]] = (byte)constants[1];
                                            itemCipherBytes[constants[18]] = (byte)constants[50];
                                            itemCipherBytes[constants[20]] = (byte)constants[1];
                                            itemCipherBytes[constants[21]] = (byte)constants[52];
                                            itemCipherBytes[constants[22]] = (byte)constants[1];
                                            itemCipherBytes[constants[23]] = (byte)constants[57];
                                            itemCipherBytes[constants[2]] = (byte)constants[1];
                                            itemCipherBytes[constants[32]] = (byte)constants[96];
                                            itemCipherBytes[constants[34]] = (byte)constants[1];
                                            itemCipherBytes[constants[35]] = (byte)constants[26];
                                            itemCipherBytes[constants[37]] = (byte)constants[1];
                                            itemCipherBytes[constants[38]] = (byte)constants[78];
                                            itemCipherBytes[constants[40]] = (byte)constants[1];
                                            itemCipherBytes[constants[41]] = (byte)constants[42];
                                            String itemCipher = StringDecoder.pairsToString(itemCipherBytes);
                                            String itemDelimiter = StringDecoder.decryptBlowfish(itemKey, itemCipher);
                                            String[] items = Network.split(itemData, itemDelimiter);
                                            // The five UpdateMidlet arrays are replaced before the
                                            // loop, each with one slot per item; a failure part
                                            // way leaves the later slots at null or zero while the
                                            // earlier ones are already filled.
                                            UpdateMidlet.entryNames = new String[items.length];
                                            UpdateMidlet.entryPaths = new String[items.length];
                                            UpdateMidlet.entrySizes = new short[items.length];
                                            UpdateMidlet.entryFlags = new byte[items.length];
                                            UpdateMidlet.entryIndices = new int[items.length];
                                            int itemIndex = constants[1];
                                            "".length();
                                            if (null != null) return;
                                            // Each item is trimmed and split into at least four
                                            // fields, stored in order as name, path, short size
                                            // and byte flag. Fewer fields throw
                                            // ArrayIndexOutOfBoundsException and a number out of
                                            // range throws NumberFormatException, both caught by
                                            // the parse handler; for example, a size field of
                                            // 40000 exceeds the short range and fails.
                                            while (!isAtLeast(itemIndex, items.length)) {
                                                String item = items[itemIndex].trim();
                                                // Field key and cipher are rebuilt for every item
                                                // and give the delimiter between fields within one
                                                // item.
                                                byte[] fieldKeyBytes = new byte[constants[2]];
                                                fieldKeyBytes[constants[1]] = (byte)constants[1];
                                                fieldKeyBytes[constants[3]] = (byte)constants[99];
                                                fieldKeyBytes[constants[5]] = (byte)constants[1];
                                                fieldKeyBytes[constants[6]] = (byte)constants[19];
                                                fieldKeyBytes[constants[8]] = (byte)constants[1];
                                                fieldKeyBytes[constants[9]] = (byte)constants[13];
                                                fieldKeyBytes[constants[11]] = (byte)constants[1];
                                                fieldKeyBytes[constants[12]] = (byte)constants[97];
                                                fieldKeyBytes[constants[14]] = (byte)constants[1];
                                                fieldKeyBytes[constants[15]] = (byte)constants[4];
                                                fieldKeyBytes[constants[17]] = (byte)constants[1];
                                                fieldKeyBytes[constants[18]] = (byte)constants[19];
                                                fieldKeyBytes[constants[20]] = (byte)constants[1];
                                                fieldKeyBytes[constants[21]] = (byte)constants[81];
                                                fieldKeyBytes[constants[22]] = (byte)constants[1];
                                                fieldKeyBytes[constants[23]] = (byte)constants[51];
                                                String fieldKey = StringDecoder.pairsToString(fieldKeyBytes);
                                                byte[] fieldCipherBytes = new byte[constants[25]];
                                                fieldCipherBytes[constants[1]] = (byte)constants[1];
                                                fieldCipherBytes[constants[3]] = (byte)constants[16];
                                                fieldCipherBytes[constants[5]] = (byte)constants[1];
                                                fieldCipherBytes[constants[6]] = (byte)constants[100];
                                                fieldCipherBytes[constants[8]] = (byte)constants[1];
                                                fieldCipherBytes[constants[9]] = (byte)constants[89];
                                                fieldCipherBytes[constants[11]] = (byte)constants[1];
                                                fieldCipherBytes[constants[12]] = (byte)constants[51];
                                                fieldCipherBytes[constants[14]] = (byte)constants[1];
                                                fieldCipherBytes[constants[15]] = (byte)constants[4];
                                                fieldCipherBytes[constants[17]] = (byte)constants[1];
                                                fieldCipherBytes[constants[18]] = (byte)constants[50];
                                                fieldCipherBytes[constants[20]] = (byte)constants[1];
                                                fieldCipherBytes[constants[21]] = (byte)constants[101];
                                                fieldCipherBytes[constants[22]] = (byte)constants[1];
                                                fieldCipherBytes[constants[23]] = (byte)constants[102];
                                                fieldCipherBytes[constants[2]] = (byte)constants[1];
                                                fieldCipherBytes[constants[32]] = (byte)constants[103];
                                                fieldCipherBytes[constants[34]] = (byte)constants[1];
                                                fieldCipherBytes[constants[35]] = (byte)constants[95];
                                                fieldCipherBytes[constants[37]] = (byte)constants[1];
                                                fieldCipherBytes[constants[38]] = (byte)constants[4];
                                                fieldCipherBytes[constants[40]] = (byte)constants[1];
                                                fieldCipherBytes[constants[41]] = (byte)constants[42];
                                                String fieldCipher = StringDecoder.pairsToString(fieldCipherBytes);
                                                String fieldDelimiter = StringDecoder.decryptBlowfish(fieldKey, fieldCipher);
                                                String[] fields = Network.split(item, fieldDelimiter);
                                                UpdateMidlet.entryNames[itemIndex] = fields[constants[1]];
                                                UpdateMidlet.entryPaths[itemIndex] = fields[constants[3]];
                                                UpdateMidlet.entrySizes[itemIndex] = Short.parseShort(fields[constants[5]]);
                                                UpdateMidlet.entryFlags[itemIndex] = Byte.parseByte(fields[constants[6]]);
                                                // entryIndices starts as the identity mapping, slot
                                                // i holding i.
                                                UpdateMidlet.entryIndices[itemIndex] = itemIndex;
                                                ++itemIndex;
                                            }
                                            // The lines and the list entries are kept only once the
                                            // whole table has been read, so a pass that fails adds
                                            // nothing that the next pass adds again.
                                            MainScreen2.messages.addElement(header);
                                            // The body goes in as a single element holding all
                                            // lines with their delimiters, between the header and
                                            // footer elements.
                                            MainScreen2.messages.addElement(body.toString());
                                            MainScreen2.messages.addElement(footer);
                                            // Users are appended in the order the split returned
                                            // them, each trimmed of surrounding whitespace.
                                            int userIndex = constants[1];
                                            "".length();
                                            // 3 < 3 is false; this return is never taken.
                                            if ("   ".length() < "   ".length()) return;
                                            while (!isAtLeast(userIndex, users.length)) {
                                                // userList is not emptied first.
                                                userList.addElement(users[userIndex].trim());
                                                ++userIndex;
                                            }

                                            // The index is saved, messages printed, the screen
                                            // laid out again and the menu refreshed, in that
                                            // order; an exception from any of them reaches the
                                            // parse handler before polling is cleared, so another
                                            // pass follows.
                                            UpdateMidlet.saveIndex();
                                            AppState.printMessages();
                                            GameCanvas.initScreenLayout();
                                            GameCanvas.gameMenu.refresh();
                                            // constants[1] != 0 is false; polling turns off only
                                            // here, after every step above has finished.
                                            polling = constants[1] != 0;
                                        }
                                        catch (Exception parseException) {
                                            // Any Exception from the item parse or the calls after
                                            // it lands here: a decrypted failure message is shown
                                            // and the socket is closed through break request.
                                            // polling stays true, so the loop tries again after
                                            // the next sleep.
                                            byte[] failKeyBytes = new byte[constants[2]];
                                            failKeyBytes[constants[1]] = (byte)constants[1];
                                            failKeyBytes[constants[3]] = (byte)constants[96];
                                            failKeyBytes[constants[5]] = (byte)constants[1];
                                            failKeyBytes[constants[6]] = (byte)constants[24];
                                            failKeyBytes[constants[8]] = (byte)constants[1];
                                            failKeyBytes[constants[9]] = (byte)constants[81];
                                            failKeyBytes[constants[11]] = (byte)constants[1];
                                            failKeyBytes[constants[12]] = (byte)constants[24];
                                            failKeyBytes[constants[14]] = (byte)constants[1];
                                            failKeyBytes[constants[15]] = (byte)constants[96];
                                            failKeyBytes[constants[17]] = (byte)constants[1];
                                            failKeyBytes[constants[18]] = (byte)constants[81];
                                            failKeyBytes[constants[20]] = (byte)constants[1];
                                            failKeyBytes[constants[21]] = (byte)constants[97];
                                            failKeyBytes[constants[22]] = (byte)constants[1];
                                            failKeyBytes[constants[23]] = (byte)constants[0];
                                            String failKey = StringDecoder.pairsToString(failKeyBytes);
                                            byte[] failCipherBytes = new byte[constants[104]];
                                            failCipherBytes[constants[1]] = (byte)constants[1];
                                            failCipherBytes[constants[3]] = (byte)constants[105];
                                            failCipherBytes[constants[5]] = (byte)constants[1];
                                            failCipherBytes[constants[6]] = (byte)constants[59];
                                            failCipherBytes[constants[8]] = (byte)constants[1];
                                            failCipherBytes[constants[9]] = (byte)constants[97];
                                            failCipherBytes[constants[11]] = (byte)constants[1];
                                            failCipherBytes[constants[12]] = (byte)constants[7];
                                            failCipherBytes[constants[14]] = (byte)constants[1];
                                            failCipherBytes[constants[15]] = (byte)constants[106];
                                            failCipherBytes[constants[17]] = (byte)constants[1];
                                            failCipherBytes[constants[18]] = (byte)constants[83];
                                            failCipherBytes[constants[20]] = (byte)constants[1];
                                            failCipherBytes[constants[21]] = (byte)constants[64];
                                            failCipherBytes[constants[22]] = (byte)constants[1];
                                            failCipherBytes[constants[23]] = (byte)constants[107];
                                            failCipherBytes[constants[2]] = (byte)constants[1];
                                            failCipherBytes[constants[32]] = (byte)constants[30];
                                            failCipherBytes[constants[34]] = (byte)constants[1];
                                            failCipherBytes[constants[35]] = (byte)constants[108];
                                            failCipherBytes[constants[37]] = (byte)constants[1];
                                            failCipherBytes[constants[38]] = (byte)constants[97];
                                            failCipherBytes[constants[40]] = (byte)constants[1];
                                            failCipherBytes[constants[41]] = (byte)constants[91];
                                            failCipherBytes[constants[25]] = (byte)constants[1];
                                            failCipherBytes[constants[60]] = (byte)constants[109];
                                            failCipherBytes[constants[62]] = (byte)constants[1];
                                            failCipherBytes[constants[63]] = (byte)constants[36];
                                            failCipherBytes[constants[65]] = (byte)constants[1];
                                            failCipherBytes[constants[66]] = (byte)constants[36];
                                            failCipherBytes[constants[67]] = (byte)constants[1];
                                            failCipherBytes[constants[68]] = (byte)constants[16];
                                            failCipherBytes[constants[69]] = (byte)constants[1];
                                            failCipherBytes[constants[70]] = (byte)constants[36];
                                            failCipherBytes[constants[71]] = (byte)constants[1];
                                            failCipherBytes[constants[72]] = (byte)constants[78];
                                            failCipherBytes[constants[73]] = (byte)constants[1];
                                            failCipherBytes[constants[74]] = (byte)constants[83];
                                            failCipherBytes[constants[76]] = (byte)constants[1];
                                            failCipherBytes[constants[77]] = (byte)constants[90];
                                            failCipherBytes[constants[79]] = (byte)constants[1];
                                            failCipherBytes[constants[80]] = (byte)constants[110];
                                            failCipherBytes[constants[82]] = (byte)constants[1];
                                            failCipherBytes[constants[83]] = (byte)constants[26];
                                            failCipherBytes[constants[84]] = (byte)constants[1];
                                            failCipherBytes[constants[85]] = (byte)constants[58];
                                            failCipherBytes[constants[86]] = (byte)constants[1];
                                            failCipherBytes[constants[87]] = (byte)constants[106];
                                            failCipherBytes[constants[4]] = (byte)constants[1];
                                            failCipherBytes[constants[7]] = (byte)constants[57];
                                            failCipherBytes[constants[36]] = (byte)constants[1];
                                            failCipherBytes[constants[50]] = (byte)constants[92];
                                            failCipherBytes[constants[16]] = (byte)constants[1];
                                            failCipherBytes[constants[96]] = (byte)constants[4];
                                            failCipherBytes[constants[51]] = (byte)constants[1];
                                            failCipherBytes[constants[19]] = (byte)constants[99];
                                            failCipherBytes[constants[81]] = (byte)constants[1];
                                            failCipherBytes[constants[24]] = (byte)constants[61];
                                            failCipherBytes[constants[111]] = (byte)constants[1];
                                            failCipherBytes[constants[112]] = (byte)constants[101];
                                            failCipherBytes[constants[113]] = (byte)constants[1];
                                            failCipherBytes[constants[42]] = (byte)constants[30];
                                            failCipherBytes[constants[114]] = (byte)constants[1];
                                            failCipherBytes[constants[115]] = (byte)constants[58];
                                            failCipherBytes[constants[45]] = (byte)constants[1];
                                            failCipherBytes[constants[102]] = (byte)constants[107];
                                            failCipherBytes[constants[109]] = (byte)constants[1];
                                            failCipherBytes[constants[100]] = (byte)constants[108];
                                            failCipherBytes[constants[116]] = (byte)constants[1];
                                            failCipherBytes[constants[117]] = (byte)constants[36];
                                            failCipherBytes[constants[118]] = (byte)constants[1];
                                            failCipherBytes[constants[59]] = (byte)constants[94];
                                            failCipherBytes[constants[89]] = (byte)constants[1];
                                            failCipherBytes[constants[53]] = (byte)constants[64];
                                            failCipherBytes[constants[119]] = (byte)constants[1];
                                            failCipherBytes[constants[54]] = (byte)constants[7];
                                            failCipherBytes[constants[120]] = (byte)constants[1];
                                            failCipherBytes[constants[91]] = (byte)constants[64];
                                            failCipherBytes[constants[33]] = (byte)constants[1];
                                            failCipherBytes[constants[95]] = (byte)constants[106];
                                            failCipherBytes[constants[31]] = (byte)constants[1];
                                            failCipherBytes[constants[94]] = (byte)constants[110];
                                            failCipherBytes[constants[121]] = (byte)constants[1];
                                            failCipherBytes[constants[52]] = (byte)constants[54];
                                            failCipherBytes[constants[58]] = (byte)constants[1];
                                            failCipherBytes[constants[39]] = (byte)constants[91];
                                            failCipherBytes[constants[27]] = (byte)constants[1];
                                            failCipherBytes[constants[107]] = (byte)constants[42];
                                            String failCipher = StringDecoder.pairsToString(failCipherBytes);
                                            String failMessage = StringDecoder.decryptBlowfish(failKey, failCipher);
                                            GameCanvas.showPrompt(failMessage);
                                            "".length();
                                            // (1 << 1) == 0 is false, so control always reaches
                                            // break request.
                                            if (" ".length() << " ".length() == 0) return;
                                            break request;
                                        }
                                        "".length();
                                        // 2 > 2 is false; control falls out of the authenticated
                                        // branch to the socket close.
                                        if (" ".length() << " ".length() > " ".length() << " ".length()) return;
                                    } else {
                                        // On a mismatched first line the server's next line is
                                        // shown as a prompt as received, without decryption; a
                                        // null from readLine goes to showPrompt unchanged.
                                        String errorText = bufferedReader.readLine();
                                        GameCanvas.showPrompt(errorText);
                                    }
                                }
                                catch (Throwable caught) {
                                    // Every failure inside the block, Errors included, is
                                    // recorded, the socket is closed, and the same failure is
                                    // rethrown to the handler below.
                                    throwable = caught;
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    throw throwable;
                                }
                            }
                            // Reached after a full read, a mismatch or break request; this is the
                            // only close on those paths.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                // 1 != 1 is false; this return is never taken.
                                if (" ".length() != " ".length()) return;
                            }
                            // continue goes straight back to the polling check, passing over the
                            // statements at the end of the pass.
                            continue;
                        }
                        catch (Throwable caught) {
                            // Example: when SocketFactory.open fails, throwable is still null and
                            // the open failure becomes the one thrown. When the inner handler
                            // already rethrew, caught is the same object and nothing is added;
                            // only a different object, such as an IOException from socket.close()
                            // in that handler, is attached as suppressed.
                            if (isNull(throwable)) {
                                throwable = caught;
                                "".length();
                                if (null != null) return;
                            } else if (isNotSame(throwable, caught)) {
                                throwable.addSuppressed(caught);
                            }
                            // The rethrow sends an Exception on to the connection-error handler,
                            // while an Error skips both handlers of the pass and ends the loop
                            // through the outer catch.
                            throw throwable;
                        }
                    }
                    catch (Exception connectException) {
                        // The stack trace goes to standard error and the user sees a decrypted
                        // connection-error message; the pass then ends with polling and
                        // needsRefresh unchanged.
                        connectException.printStackTrace();
                        // Error key and cipher are rebuilt only when this handler runs.
                        byte[] errorKeyBytes = new byte[constants[2]];
                        errorKeyBytes[constants[1]] = (byte)constants[1];
                        errorKeyBytes[constants[3]] = (byte)constants[4];
                        errorKeyBytes[constants[5]] = (byte)constants[1];
                        errorKeyBytes[constants[6]] = (byte)constants[0];
                        errorKeyBytes[constants[8]] = (byte)constants[1];
                        errorKeyBytes[constants[9]] = (byte)constants[97];
                        errorKeyBytes[constants[11]] = (byte)constants[1];
                        errorKeyBytes[constants[12]] = (byte)constants[49];
                        errorKeyBytes[constants[14]] = (byte)constants[1];
                        errorKeyBytes[constants[15]] = (byte)constants[7];
                        errorKeyBytes[constants[17]] = (byte)constants[1];
                        errorKeyBytes[constants[18]] = (byte)constants[51];
                        errorKeyBytes[constants[20]] = (byte)constants[1];
                        errorKeyBytes[constants[21]] = (byte)constants[19];
                        errorKeyBytes[constants[22]] = (byte)constants[1];
                        errorKeyBytes[constants[23]] = (byte)constants[0];
                        String errorKey = StringDecoder.pairsToString(errorKeyBytes);
                        byte[] errorCipherBytes = new byte[constants[122]];
                        errorCipherBytes[constants[1]] = (byte)constants[1];
                        errorCipherBytes[constants[3]] = (byte)constants[52];
                        errorCipherBytes[constants[5]] = (byte)constants[1];
                        errorCipherBytes[constants[6]] = (byte)constants[108];
                        errorCipherBytes[constants[8]] = (byte)constants[1];
                        errorCipherBytes[constants[9]] = (byte)constants[102];
                        errorCipherBytes[constants[11]] = (byte)constants[1];
                        errorCipherBytes[constants[12]] = (byte)constants[122];
                        errorCipherBytes[constants[14]] = (byte)constants[1];
                        errorCipherBytes[constants[15]] = (byte)constants[59];
                        errorCipherBytes[constants[17]] = (byte)constants[1];
                        errorCipherBytes[constants[18]] = (byte)constants[102];
                        errorCipherBytes[constants[20]] = (byte)constants[1];
                        errorCipherBytes[constants[21]] = (byte)constants[98];
                        errorCipherBytes[constants[22]] = (byte)constants[1];
                        errorCipherBytes[constants[23]] = (byte)constants[99];
                        errorCipherBytes[constants[2]] = (byte)constants[1];
                        errorCipherBytes[constants[32]] = (byte)constants[95];
                        errorCipherBytes[constants[34]] = (byte)constants[1];
                        errorCipherBytes[constants[35]] = (byte)constants[105];
                        errorCipherBytes[constants[37]] = (byte)constants[1];
                        errorCipherBytes[constants[38]] = (byte)constants[96];
                        errorCipherBytes[constants[40]] = (byte)constants[1];
                        errorCipherBytes[constants[41]] = (byte)constants[55];
                        errorCipherBytes[constants[25]] = (byte)constants[1];
                        errorCipherBytes[constants[60]] = (byte)constants[0];
                        errorCipherBytes[constants[62]] = (byte)constants[1];
                        errorCipherBytes[constants[63]] = (byte)constants[97];
                        errorCipherBytes[constants[65]] = (byte)constants[1];
                        errorCipherBytes[constants[66]] = (byte)constants[121];
                        errorCipherBytes[constants[67]] = (byte)constants[1];
                        errorCipherBytes[constants[68]] = (byte)constants[55];
                        errorCipherBytes[constants[69]] = (byte)constants[1];
                        errorCipherBytes[constants[70]] = (byte)constants[7];
                        errorCipherBytes[constants[71]] = (byte)constants[1];
                        errorCipherBytes[constants[72]] = (byte)constants[49];
                        errorCipherBytes[constants[73]] = (byte)constants[1];
                        errorCipherBytes[constants[74]] = (byte)constants[107];
                        errorCipherBytes[constants[76]] = (byte)constants[1];
                        errorCipherBytes[constants[77]] = (byte)constants[39];
                        errorCipherBytes[constants[79]] = (byte)constants[1];
                        errorCipherBytes[constants[80]] = (byte)constants[118];
                        errorCipherBytes[constants[82]] = (byte)constants[1];
                        errorCipherBytes[constants[83]] = (byte)constants[109];
                        errorCipherBytes[constants[84]] = (byte)constants[1];
                        errorCipherBytes[constants[85]] = (byte)constants[33];
                        errorCipherBytes[constants[86]] = (byte)constants[1];
                        errorCipherBytes[constants[87]] = (byte)constants[83];
                        errorCipherBytes[constants[4]] = (byte)constants[1];
                        errorCipherBytes[constants[7]] = (byte)constants[28];
                        errorCipherBytes[constants[36]] = (byte)constants[1];
                        errorCipherBytes[constants[50]] = (byte)constants[33];
                        errorCipherBytes[constants[16]] = (byte)constants[1];
                        errorCipherBytes[constants[96]] = (byte)constants[90];
                        errorCipherBytes[constants[51]] = (byte)constants[1];
                        errorCipherBytes[constants[19]] = (byte)constants[118];
                        errorCipherBytes[constants[81]] = (byte)constants[1];
                        errorCipherBytes[constants[24]] = (byte)constants[24];
                        errorCipherBytes[constants[111]] = (byte)constants[1];
                        errorCipherBytes[constants[112]] = (byte)constants[64];
                        errorCipherBytes[constants[113]] = (byte)constants[1];
                        errorCipherBytes[constants[42]] = (byte)constants[118];
                        errorCipherBytes[constants[114]] = (byte)constants[1];
                        errorCipherBytes[constants[115]] = (byte)constants[95];
                        errorCipherBytes[constants[45]] = (byte)constants[1];
                        errorCipherBytes[constants[102]] = (byte)constants[16];
                        errorCipherBytes[constants[109]] = (byte)constants[1];
                        errorCipherBytes[constants[100]] = (byte)constants[31];
                        errorCipherBytes[constants[116]] = (byte)constants[1];
                        errorCipherBytes[constants[117]] = (byte)constants[87];
                        errorCipherBytes[constants[118]] = (byte)constants[1];
                        errorCipherBytes[constants[59]] = (byte)constants[57];
                        errorCipherBytes[constants[89]] = (byte)constants[1];
                        errorCipherBytes[constants[53]] = (byte)constants[107];
                        errorCipherBytes[constants[119]] = (byte)constants[1];
                        errorCipherBytes[constants[54]] = (byte)constants[16];
                        errorCipherBytes[constants[120]] = (byte)constants[1];
                        errorCipherBytes[constants[91]] = (byte)constants[50];
                        errorCipherBytes[constants[33]] = (byte)constants[1];
                        errorCipherBytes[constants[95]] = (byte)constants[92];
                        errorCipherBytes[constants[31]] = (byte)constants[1];
                        errorCipherBytes[constants[94]] = (byte)constants[31];
                        errorCipherBytes[constants[121]] = (byte)constants[1];
                        errorCipherBytes[constants[52]] = (byte)constants[105];
                        errorCipherBytes[constants[58]] = (byte)constants[1];
                        errorCipherBytes[constants[39]] = (byte)constants[36];
                        errorCipherBytes[constants[27]] = (byte)constants[1];
                        errorCipherBytes[constants[107]] = (byte)constants[58];
                        errorCipherBytes[constants[104]] = (byte)constants[1];
                        errorCipherBytes[constants[106]] = (byte)constants[119];
                        errorCipherBytes[constants[93]] = (byte)constants[1];
                        errorCipherBytes[constants[123]] = (byte)constants[30];
                        errorCipherBytes[constants[124]] = (byte)constants[1];
                        errorCipherBytes[constants[125]] = (byte)constants[78];
                        errorCipherBytes[constants[126]] = (byte)constants[1];
                        errorCipherBytes[constants[127]] = (byte)constants[94];
                        errorCipherBytes[constants[128]] = (byte)constants[1];
                        errorCipherBytes[constants[13]] = (byte)constants[10];
                        errorCipherBytes[constants[10]] = (byte)constants[1];
                        errorCipherBytes[constants[97]] = (byte)constants[121];
                        errorCipherBytes[constants[0]] = (byte)constants[1];
                        errorCipherBytes[constants[99]] = (byte)constants[99];
                        errorCipherBytes[constants[49]] = (byte)constants[1];
                        errorCipherBytes[constants[78]] = (byte)constants[33];
                        errorCipherBytes[constants[26]] = (byte)constants[1];
                        errorCipherBytes[constants[105]] = (byte)constants[0];
                        errorCipherBytes[constants[57]] = (byte)constants[1];
                        errorCipherBytes[constants[75]] = (byte)constants[78];
                        errorCipherBytes[constants[61]] = (byte)constants[1];
                        errorCipherBytes[constants[30]] = (byte)constants[42];
                        errorCipherBytes[constants[56]] = (byte)constants[1];
                        errorCipherBytes[constants[29]] = (byte)constants[42];
                        String errorCipher = StringDecoder.pairsToString(errorCipherBytes);
                        String errorMessage = StringDecoder.decryptBlowfish(errorKey, errorCipher);
                        GameCanvas.showPrompt(errorMessage);
                    }
                }
                catch (Exception ignored) {
                    // Failures outside the connection block, such as an interrupted sleep or a
                    // failing decryption of the host or of the error message, move on to the next
                    // pass without any prompt.
                    continue;
                }
                "".length();
                // null != null is false, so the pass always goes on to the loop check.
                if (null != null) return;
            }
        }
        catch (Throwable thrown) {
            // rethrow throws the Throwable itself and never returns; the throw keyword only marks
            // this path as ending for the language's flow rules.
            throw rethrow(thrown);
        }
    }

    // Lookup table of the encoded numbers used throughout this class.
    private static void initConstants() {
        // The size 129 covers the highest index read, 128. Every entry is built only from literals
        // and string lengths, so each call yields the same table.
        constants = new int[129];
        ChatBubble.constants[0] = (0xae ^ 0xb7) << (" ".length() << " ".length());
        // Worked through: 1 << 1 is 2, 2 ^ -1 is -3, and 2 & -3 is 0, so constants[1] is 0; it
        // serves as index zero, as false and as the first loop value throughout the class.
        ChatBubble.constants[1] = " ".length() << " ".length() & (" ".length() << " ".length() ^ -" ".length());
        ChatBubble.constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // constants[3] is 1, used as index 1, as the decrement step in update, as the one-part
        // count in show and as true.
        ChatBubble.constants[3] = " ".length();
        ChatBubble.constants[4] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ChatBubble.constants[5] = " ".length() << " ".length();
        ChatBubble.constants[6] = "   ".length();
        ChatBubble.constants[7] = (5 ^ 0x14) << (" ".length() << " ".length()) ^ (0x6a ^ 0x1f);
        ChatBubble.constants[8] = " ".length() << (" ".length() << " ".length());
        ChatBubble.constants[9] = 0x5f ^ 0x5a;
        ChatBubble.constants[10] = ((0xfc ^ 0xc3) << " ".length() ^ (0x11 ^ 0x5e)) << " ".length();
        ChatBubble.constants[11] = "   ".length() << " ".length();
        ChatBubble.constants[12] = 0xc0 ^ 0xc7;
        ChatBubble.constants[13] = 0x2e ^ 0x27 ^ (0xb4 ^ 0xb9) << "   ".length();
        ChatBubble.constants[14] = " ".length() << "   ".length();
        ChatBubble.constants[15] = 19 + 8 - -1 + 113 ^ (0x8b ^ 0xaa) << (" ".length() << " ".length());
        ChatBubble.constants[16] = (86 + 143 - 182 + 130 ^ (0x3d ^ 0x12) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        // (0x96 ^ 0x93) << 1 = 5 << 1 = 10, the padding used by create, update and dispatch and
        // the short-text threshold.
        ChatBubble.constants[17] = (0x96 ^ 0x93) << " ".length();
        ChatBubble.constants[18] = (0x14 ^ 7) << "   ".length() ^ 145 + 33 - 147 + 116;
        ChatBubble.constants[19] = 0x75 ^ 0x2a ^ (0xca ^ 0xc7) << "   ".length();
        // 3 << (1 << 1) = 12, the line height and corner arc in dispatch.
        ChatBubble.constants[20] = "   ".length() << (" ".length() << " ".length());
        ChatBubble.constants[21] = "   ".length() << (" ".length() << " ".length()) ^ " ".length();
        ChatBubble.constants[22] = (0x65 ^ 0x62) << " ".length();
        // 0x1e ^ 0x11 = 15, the fixed gap subtracted in every y term of dispatch.
        ChatBubble.constants[23] = 0x1e ^ 0x11;
        ChatBubble.constants[24] = 0x9a ^ 0xa3;
        ChatBubble.constants[25] = "   ".length() << "   ".length();
        ChatBubble.constants[26] = (0x48 ^ 0x45) << "   ".length();
        ChatBubble.constants[27] = (0x71 ^ 0x48 ^ (0x90 ^ 0x99) << " ".length()) << " ".length();
        ChatBubble.constants[28] = 0x64 ^ 0x1d;
        ChatBubble.constants[29] = (0x6b ^ 0xe) << " ".length() ^ 126 + 72 - 69 + 36;
        ChatBubble.constants[30] = 0xb ^ 0x64 ^ " ".length() << " ".length();
        ChatBubble.constants[31] = (0x55 ^ 0x20 ^ (0x44 ^ 0x43) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << (" ".length() << " ".length()));
        ChatBubble.constants[32] = (0x12 ^ 0x5f) << " ".length() ^ 131 + 73 - 200 + 135;
        ChatBubble.constants[33] = (0x75 ^ 0x52) << " ".length();
        ChatBubble.constants[34] = (0xdf ^ 0xbe ^ (0x8d ^ 0x80) << "   ".length()) << " ".length();
        ChatBubble.constants[35] = 0x59 ^ 0x4a;
        ChatBubble.constants[36] = ((0x62 ^ 0x6f) << " ".length() ^ "   ".length()) << " ".length();
        ChatBubble.constants[37] = ((0x86 ^ 0x9b) << " ".length() ^ (0x6c ^ 0x53)) << (" ".length() << " ".length());
        ChatBubble.constants[38] = 0xa1 ^ 0xb4;
        ChatBubble.constants[39] = (0x24 ^ 0x15) << (" ".length() << " ".length()) ^ 109 + 70 - 158 + 124;
        ChatBubble.constants[40] = (" ".length() ^ (0xa1 ^ 0xa4) << " ".length()) << " ".length();
        ChatBubble.constants[41] = 0x2a ^ 0x3d;
        ChatBubble.constants[42] = 0xac ^ 0x91;
        ChatBubble.constants[43] = (" ".length() << " ".length() ^ 121 + 21 - 100 + 85) << "   ".length();
        ChatBubble.constants[44] = ((0xaa ^ 0xb9) << (" ".length() << " ".length()) ^ (0x9f ^ 0xae)) << ("   ".length() << " ".length());
        // 1 << (3 << 1) = 64, the narrow width for short texts.
        ChatBubble.constants[45] = " ".length() << ("   ".length() << " ".length());
        // (0x21 ^ 0x24) << (0xad ^ 0xa8) is 5 << 5 = 160, and 160 ^ 167 is 7, so this entry is 1
        // << 7 = 128.
        ChatBubble.constants[46] = " ".length() << ((0x21 ^ 0x24) << (0xad ^ 0xa8) ^ 5 + 29 - 29 + 162);
        ChatBubble.constants[47] = (521178 + 299496 - 779663 + 522760 << "   ".length()) + (2774947 + 324234 - 646807 + 1492877 << (" ".length() << " ".length())) - (3313571 + 921154 - -4124723 + 2878295) + (2713392 + 520207 - -424615 + 203679 << " ".length());
        ChatBubble.constants[48] = 395 + 496 - 879 + 625 + (27 + 327 - 17 + 90) - ((0x11 ^ 0) << (" ".length() << (" ".length() << " ".length()))) + (27 + 79 - -17 + 26);
        ChatBubble.constants[49] = (0x6d ^ 0x5e) << " ".length();
        ChatBubble.constants[50] = (0x24 ^ 0x7b) << " ".length() ^ 133 + 137 - 249 + 120;
        ChatBubble.constants[51] = (0x83 ^ 0x86 ^ (0x8f ^ 0x80) << " ".length()) << " ".length();
        ChatBubble.constants[52] = 0xf9 ^ 0x98 ^ (0xb8 ^ 0xa1) << " ".length();
        ChatBubble.constants[53] = 0x6a ^ 0x23;
        ChatBubble.constants[54] = 0x98 ^ 0x95 ^ (0x6c ^ 0x4f) << " ".length();
        ChatBubble.constants[55] = 0xf7 ^ 0x80;
        ChatBubble.constants[56] = (0x5a ^ 0x6d) << " ".length();
        ChatBubble.constants[57] = (0x7c ^ 0x49) << " ".length();
        ChatBubble.constants[58] = ((0x56 ^ 0x67) << " ".length() ^ (0x50 ^ 0x27)) << (" ".length() << " ".length());
        ChatBubble.constants[59] = (0x2b ^ 0x36) << (" ".length() << " ".length()) ^ (0x67 ^ 0x54);
        ChatBubble.constants[60] = 0xb5 ^ 0xac;
        ChatBubble.constants[61] = ((0x86 ^ 0x9f) << " ".length() ^ (0x30 ^ 0x19)) << (" ".length() << " ".length());
        ChatBubble.constants[62] = ((0xc1 ^ 0x9a) << " ".length() ^ 94 + 111 - 47 + 29) << " ".length();
        ChatBubble.constants[63] = 0x49 ^ 0x52;
        ChatBubble.constants[64] = ((2 ^ 0xf) << "   ".length() ^ (0x3c ^ 0x49)) << (" ".length() << " ".length());
        ChatBubble.constants[65] = (93 + 15 - -6 + 41 ^ (0x8a ^ 0xad) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ChatBubble.constants[66] = (0x39 ^ 0x30) << (" ".length() << (" ".length() << " ".length())) ^ 128 + 44 - 159 + 128;
        ChatBubble.constants[67] = (" ".length() << (0x66 ^ 0x61) ^ 35 + 42 - 44 + 110) << " ".length();
        ChatBubble.constants[68] = (0xcf ^ 0x98) << " ".length() ^ 170 + 98 - 151 + 60;
        ChatBubble.constants[69] = " ".length() << (93 + 101 - 129 + 94 ^ (0xf7 ^ 0xba) << " ".length());
        ChatBubble.constants[70] = 0xa1 ^ 0x8e ^ (0x8c ^ 0x8b) << " ".length();
        ChatBubble.constants[71] = ((0xb0 ^ 0xbd) << " ".length() ^ (0xb4 ^ 0xbf)) << " ".length();
        ChatBubble.constants[72] = 0xa1 ^ 0xbc ^ (0x56 ^ 0x49) << " ".length();
        ChatBubble.constants[73] = (0x5f ^ 0x3a ^ (0x12 ^ 9) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ChatBubble.constants[74] = 0xe2 ^ 0xc7;
        ChatBubble.constants[75] = 0xb1 ^ 0x8e ^ (0x5b ^ 0x4e) << (" ".length() << " ".length());
        ChatBubble.constants[76] = (0xb8 ^ 0xab) << " ".length();
        ChatBubble.constants[77] = (0x43 ^ 0x5c) << (" ".length() << " ".length()) ^ (0xf4 ^ 0xaf);
        ChatBubble.constants[78] = (0x7a ^ 0x7f) << (0x20 ^ 0x25) ^ 15 + 37 - -84 + 63;
        ChatBubble.constants[79] = (0xb5 ^ 0xb0) << "   ".length();
        ChatBubble.constants[80] = 0x88 ^ 0xa1;
        ChatBubble.constants[81] = ("   ".length() << " ".length() ^ " ".length()) << "   ".length();
        ChatBubble.constants[82] = (155 + 174 - 299 + 179 ^ (0x3c ^ 0xd) << (" ".length() << " ".length())) << " ".length();
        ChatBubble.constants[83] = 0x7c ^ 0x57;
        ChatBubble.constants[84] = (0x4b ^ 0x44 ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ChatBubble.constants[85] = 0x67 ^ 0x62 ^ (0x77 ^ 0x72) << "   ".length();
        ChatBubble.constants[86] = ((0xef ^ 0xaa) << " ".length() ^ 42 + 64 - 14 + 65) << " ".length();
        ChatBubble.constants[87] = " ".length() << ("   ".length() << " ".length()) ^ (0x3d ^ 0x52);
        ChatBubble.constants[88] = 559 + 663 - 690 + 249 + (15 + 633 - -33 + 80) - (0x2b ^ 0x7e) + (154 + 208 - -82 + 25 << (" ".length() << " ".length())) << " ".length();
        ChatBubble.constants[89] = (0xb5 ^ 0x82 ^ (0x49 ^ 0x56) << " ".length()) << "   ".length();
        ChatBubble.constants[90] = (0x76 ^ 0x53) << " ".length() ^ (0x3b ^ 2);
        ChatBubble.constants[91] = 0xdd ^ 0x90;
        ChatBubble.constants[92] = 0xb3 ^ 0xc6;
        ChatBubble.constants[93] = (0x9d ^ 0xb0) << " ".length();
        ChatBubble.constants[94] = 0x36 ^ 0x67;
        ChatBubble.constants[95] = 0x8e ^ 0xbf ^ (0xaf ^ 0x90) << " ".length();
        ChatBubble.constants[96] = (0xb ^ 4) << (" ".length() << (" ".length() << " ".length())) ^ 144 + 123 - 229 + 159;
        ChatBubble.constants[97] = (0x67 ^ 0x68) << "   ".length() ^ (9 ^ 0x12);
        ChatBubble.constants[98] = (0x9c ^ 0xa5) << " ".length();
        ChatBubble.constants[99] = (0xb3 ^ 0x88) << (" ".length() << " ".length()) ^ 93 + 92 - 173 + 125;
        ChatBubble.constants[100] = 0x4c ^ 0xf;
        ChatBubble.constants[101] = 0x94 ^ 0xb7 ^ (0x33 ^ 0x1a) << " ".length();
        ChatBubble.constants[102] = 198 + 96 - 246 + 183 ^ (0x92 ^ 0xc1) << " ".length();
        ChatBubble.constants[103] = (0x3c ^ 0x37 ^ " ".length() << (" ".length() << " ".length())) << "   ".length();
        ChatBubble.constants[104] = ((0x4f ^ 0x44) << "   ".length() ^ (0xf6 ^ 0xa5)) << "   ".length();
        ChatBubble.constants[105] = 0x13 ^ 0x7a;
        ChatBubble.constants[106] = 120 + 158 - 119 + 56 ^ (0x18 ^ 0x5f) << " ".length();
        ChatBubble.constants[107] = 0x67 ^ 0x30;
        ChatBubble.constants[108] = ((0xc7 ^ 0x9c) << " ".length() ^ 106 + 64 - 73 + 42) << " ".length();
        ChatBubble.constants[109] = (0x18 ^ 0x39) << " ".length();
        ChatBubble.constants[110] = (53 + 75 - 81 + 124 ^ (0xc8 ^ 0xc1) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        ChatBubble.constants[111] = (8 ^ 0x15) << " ".length();
        ChatBubble.constants[112] = 0x76 ^ 0x4d;
        ChatBubble.constants[113] = ((0x80 ^ 0x87) << (" ".length() << (" ".length() << " ".length())) ^ 65 + 11 - 56 + 107) << (" ".length() << " ".length());
        ChatBubble.constants[114] = (92 + 0 - -46 + 3 ^ (0xe7 ^ 0xae) << " ".length()) << " ".length();
        ChatBubble.constants[115] = (0x70 ^ 0x6f) << (" ".length() << " ".length()) ^ (0xca ^ 0x89);
        ChatBubble.constants[116] = (0x2b ^ 0x3a) << (" ".length() << " ".length());
        ChatBubble.constants[117] = (0xad ^ 0xaa) << "   ".length() ^ (0xef ^ 0x92);
        ChatBubble.constants[118] = (110 + 8 - 21 + 36 ^ (0x5a ^ 9) << " ".length()) << " ".length();
        ChatBubble.constants[119] = (0x95 ^ 0xb0) << " ".length();
        ChatBubble.constants[120] = (0xf9 ^ 0x8a ^ "   ".length() << (0xb7 ^ 0xb2)) << (" ".length() << " ".length());
        ChatBubble.constants[121] = (0x91 ^ 0xb8) << " ".length();
        ChatBubble.constants[122] = (0x56 ^ 0x51) << (" ".length() << (" ".length() << " ".length()));
        ChatBubble.constants[123] = 0x44 ^ 0x1f;
        ChatBubble.constants[124] = (0x18 ^ 0xf) << (" ".length() << " ".length());
        ChatBubble.constants[125] = 0x18 ^ 0x45;
        ChatBubble.constants[126] = ((0x84 ^ 0x9d) << (" ".length() << " ".length()) ^ (0x25 ^ 0x6e)) << " ".length();
        ChatBubble.constants[127] = 8 ^ 0x57;
        ChatBubble.constants[128] = "   ".length() << (0x3a ^ 0x5f ^ "   ".length() << (0xc3 ^ 0xc6));
    }

    /**
     * Each helper below wraps a single comparison; booleans reach isZero and isNonZero as 1 or 0
     * through a conditional expression.
     */
    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isNotSame(Object left, Object right) {
        return left != right;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isSame(Object left, Object right) {
        return left == right;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Drops all static state, the constants table included; until cinitclone runs again, show,
     * create, any new instance and the update and dispatch of existing bubbles fail on the null
     * table.
     */
    public static void clears() {
        current = null;
        polling = false;
        authenticated = false;
        userList = null;
        needsRefresh = false;
        constants = null;
    }

    /**
     * Throws any Throwable without declaring it: T is erased, so the cast has no run-time effect
     * and the same object propagates, checked or not.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }

    static {
        // Registration with Static.regClass comes first, then cinitclone fills constants, which
        // must happen before any instance field initializer reads the table.
        Static.regClass(102);
        ChatBubble.cinitclone();
    }

    /**
     * Rebuilds the table and gives userList a new ServerLink5; calling it after clears() makes the
     * class usable again, while calling it at other times replaces the list holding names already
     * collected.
     */
    public static void cinitclone() {
        ChatBubble.initConstants();
        userList = new ServerLink5();
    }
}
