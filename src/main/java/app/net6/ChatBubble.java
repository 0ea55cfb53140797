/*
 * Shows speech bubbles above avatars, and runs a blocking loop that fetches start-up data from a
 * server. show splits a text into entries, and create builds one bubble per entry, queues it on
 * SyncWorker2.pendingQueue and makes it the avatar's dialog. Each onStart then follows the avatar
 * and drops the bubble once its lifetime runs out or the avatar's dialog points elsewhere; draw
 * paints the box, the tail sprite and the wrapped rows. The popup button reports clicks to
 * onResult, which replaces the static current bubble with one holding the next entry. pollServer
 * connects, sends a handshake and, on a matching reply, fills Messages.items, the MainApp item
 * arrays and pending, then sets stopped. Most numbers come from the table that initTable fills, so
 * cinitclone must run before any other member is used, and clears undoes it.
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
 * Extends SyncWorker2, whose static pendingQueue and clientQueue a bubble joins and leaves.
 * Implements ResultListener so the popup button can report clicks to onResult.
 */
public final class ChatBubble extends SyncWorker2 implements ResultListener {
    /**
     * Wrapped rows of this bubble's entry, set once in create from wrapLines. draw sizes the box
     * and places each row by this count, so it must be non-null before the first draw.
     */
    private String[] lines;
    /**
     * Every entry of a multi-entry text. show stores the array on the first bubble, and onResult
     * hands the same array reference to each following bubble. It stays null for single-entry
     * bubbles.
     */
    private String[] entries;
    /**
     * Position of this bubble's entry inside entries. onResult reads it on current and adds one to
     * pick the next entry.
     */
    private int index;
    /**
     * Ticks left before onStart removes the bubble. A positive value drops by one per onStart and
     * zero removes the bubble. A negative value is never reduced, so such a bubble leaves only
     * when its avatar's dialog changes or clears.
     */
    private int lifetime;
    /**
     * Button made once by show for a multi-entry text and passed unchanged to each following
     * bubble. The whole chain therefore shares one button, whose listener is the first bubble.
     */
    public ActionButton popup;
    /**
     * Bubble of the multi-entry chain now shown. onResult reads entries, index, lifetime and
     * anchor from this field rather than from the listener instance, and sets it to null after the
     * last entry.
     */
    public static ChatBubble current;
    /**
     * Ends pollServer's loop once true. It is set only after a reply has been fully loaded, and
     * clears resets it to false.
     */
    public static boolean stopped;
    /**
     * Whether the latest reply matched the expected text. pollServer overwrites it on every
     * connection.
     */
    public static boolean authenticated;
    /**
     * Listing strings from the server, one trimmed element per piece of the listing line.
     * cinitclone creates it and clears sets it to null, so pollServer's success path needs
     * cinitclone to have run after any clears.
     */
    public static ServerListing pending;
    /**
     * Becomes true once a handshake has been sent. While it is false, each poll pass first calls
     * GameScreen.showExit.
     */
    public static boolean waiting;
    /**
     * Avatar the bubble hangs over. Its dialog field decides whether this bubble is still the one
     * on show.
     */
    private Avatar anchor;
    /**
     * Copies of the avatar position, taken in create and refreshed in each onStart. draw uses
     * these copies, so it shows the position as of the last tick.
     */
    private int anchorX;
    private int anchorY;
    /**
     * Box width used by draw and, less the constants[17] margin, by wrapLines. It starts at
     * constants[0], and create may replace it before wrapping.
     */
    private int width;
    private boolean dismissed;
    /**
     * Gap between the avatar position and the bubble, set in onStart to the avatar's height plus
     * constants[17]. It stays zero until the first onStart, so a bubble drawn before then sits
     * closer to the anchor point.
     */
    private int anchorOffset;
    /**
     * Shift added to every y coordinate in draw, easing the bubble into place. create sets it to
     * constants[12], and each onStart takes one off while it is above one. A start of 5 would read
     * 5, 4, 3, 2, 1 and then hold.
     */
    private int scrollOffset;
    /**
     * Table of the integers this class uses for sizes, array slots, ids, colours and the port.
     * initTable fills it and clears sets it to null; any read while it is null throws
     * NullPointerException.
     */
    private static int[] constants;

    /**
     * Needs constants to be filled, since both fields read from it. create is the only shown
     * caller, and it may replace width afterwards.
     */
    public ChatBubble() {
        this.width = ChatBubble.constants[0];
        this.dismissed = (ChatBubble.constants[1] != 0);
    }

    /**
     * Builds the constant table first, because nothing may read constants before it exists. It
     * then swaps in a fresh empty ServerListing, dropping any listings held before.
     */
    public static void cinitclone() {
        initTable();
        ChatBubble.pending = new ServerListing();
    }

    // Splits the text into entries and shows the first one; further entries follow through the popup button.
    public static void show(final String s, final int n, final Avatar avatar) {
        // These two arrays go through decodePairs and decodeString to make the delimiter that
        // splits s. pollServer builds a string from exactly the same constant slots and appends it
        // after each body line it reads, so text joined there splits back along those joins.
        final byte[] array = new byte[ChatBubble.constants[2]];
        array[ChatBubble.constants[1]] = (byte) ChatBubble.constants[1];
        array[ChatBubble.constants[3]] = (byte) ChatBubble.constants[4];
        array[ChatBubble.constants[5]] = (byte) ChatBubble.constants[1];
        array[ChatBubble.constants[6]] = (byte) ChatBubble.constants[7];
        array[ChatBubble.constants[8]] = (byte) ChatBubble.constants[1];
        array[ChatBubble.constants[9]] = (byte) ChatBubble.constants[10];
        array[ChatBubble.constants[11]] = (byte) ChatBubble.constants[1];
        array[ChatBubble.constants[12]] = (byte) ChatBubble.constants[13];
        array[ChatBubble.constants[14]] = (byte) ChatBubble.constants[1];
        array[ChatBubble.constants[15]] = (byte) ChatBubble.constants[16];
        array[ChatBubble.constants[17]] = (byte) ChatBubble.constants[1];
        array[ChatBubble.constants[18]] = (byte) ChatBubble.constants[19];
        array[ChatBubble.constants[20]] = (byte) ChatBubble.constants[1];
        array[ChatBubble.constants[21]] = (byte) ChatBubble.constants[7];
        array[ChatBubble.constants[22]] = (byte) ChatBubble.constants[1];
        array[ChatBubble.constants[23]] = (byte) ChatBubble.constants[24];
        final String decoded = EncodedStrings.decodePairs(array);
        final byte[] array2 = new byte[ChatBubble.constants[25]];
        array2[ChatBubble.constants[1]] = (byte) ChatBubble.constants[1];
        array2[ChatBubble.constants[3]] = (byte) ChatBubble.constants[26];
        array2[ChatBubble.constants[5]] = (byte) ChatBubble.constants[1];
        array2[ChatBubble.constants[6]] = (byte) ChatBubble.constants[27];
        array2[ChatBubble.constants[8]] = (byte) ChatBubble.constants[1];
        array2[ChatBubble.constants[9]] = (byte) ChatBubble.constants[0];
        array2[ChatBubble.constants[11]] = (byte) ChatBubble.constants[1];
        array2[ChatBubble.constants[12]] = (byte) ChatBubble.constants[28];
        array2[ChatBubble.constants[14]] = (byte) ChatBubble.constants[1];
        array2[ChatBubble.constants[15]] = (byte) ChatBubble.constants[19];
        array2[ChatBubble.constants[17]] = (byte) ChatBubble.constants[1];
        array2[ChatBubble.constants[18]] = (byte) ChatBubble.constants[29];
        array2[ChatBubble.constants[20]] = (byte) ChatBubble.constants[1];
        array2[ChatBubble.constants[21]] = (byte) ChatBubble.constants[30];
        array2[ChatBubble.constants[22]] = (byte) ChatBubble.constants[1];
        array2[ChatBubble.constants[23]] = (byte) ChatBubble.constants[31];
        array2[ChatBubble.constants[2]] = (byte) ChatBubble.constants[1];
        array2[ChatBubble.constants[32]] = (byte) ChatBubble.constants[33];
        array2[ChatBubble.constants[34]] = (byte) ChatBubble.constants[1];
        array2[ChatBubble.constants[35]] = (byte) ChatBubble.constants[36];
        array2[ChatBubble.constants[37]] = (byte) ChatBubble.constants[1];
        array2[ChatBubble.constants[38]] = (byte) ChatBubble.constants[39];
        array2[ChatBubble.constants[40]] = (byte) ChatBubble.constants[1];
        array2[ChatBubble.constants[41]] = (byte) ChatBubble.constants[42];
        final String[] split = ConstantTables.split(s, EncodedStrings.decodeString(decoded, EncodedStrings.decodePairs(array2)), ChatBubble.constants[1]);
        // A single entry (constants[3] is 1) gets a plain bubble with no button and no chain, and
        // current keeps whatever value it already had.
        if (isEqual(split.length, ChatBubble.constants[3])) {
            // Every bubble that show starts gets lifetime constants[43]. Later entries in a chain
            // start from whatever the previous bubble has left.
            create(split[ChatBubble.constants[1]], ChatBubble.constants[43], avatar);
        }
        else {
            // Two or more entries: the first bubble becomes current and carries the whole array,
            // so each popup click can step on to the next entry.
            ChatBubble.current = create(split[ChatBubble.constants[1]], ChatBubble.constants[43], avatar);
            ChatBubble.current.index = ChatBubble.constants[1];
            ChatBubble.current.entries = split;
            // The button's listener is this first bubble and its id is constants[44]; onResult
            // ignores any other id.
            ChatBubble.current.popup = new ActionButton(Assets.buttonResource, ChatBubble.current, ChatBubble.constants[44], null);
        }
    }

    /**
     * avatar must be non-null, because its position is read at once, and s must be non-null,
     * because its length is read.
     */
    public static ChatBubble create(final String s, final int n, final Avatar avatar) {
        final ChatBubble bubble = new ChatBubble();
        // Text shorter than constants[17] characters gets the narrower constants[45] width instead
        // of the default constants[0].
        if (isLess(s.length(), ChatBubble.constants[17])) {
            bubble.width = ChatBubble.constants[45];
        }
        // This check comes after the length rule, so in that size mode the width is constants[46]
        // whatever the text length.
        if (isEqual(GameScreen.sizeMode, ChatBubble.constants[46])) {
            bubble.width = ChatBubble.constants[46];
        }
        // Wraps to the width less the constants[17] margin. Any width change made after this line
        // would not rewrap the rows.
        bubble.lines = GameFont.wrapFont.wrapLines(s, bubble.width - ChatBubble.constants[17]);
        bubble.lifetime = n;
        bubble.anchor = avatar;
        bubble.anchorX = avatar.posX;
        bubble.anchorY = avatar.posY;
        // Replacing the avatar's dialog is what retires an older bubble: on its next onStart it
        // finds the dialog no longer points to itself, and it removes itself from both queues.
        avatar.dialog = bubble;
        // Starts the settle-in shift that each onStart then reduces.
        bubble.scrollOffset = ChatBubble.constants[12];
        // The bubble goes onto pendingQueue only. onStart removes it from both queues, so expiry
        // works whichever queue holds it by then.
        SyncWorker2.pendingQueue.addElement(bubble);
        return bubble;
    }

    @Override
    public final void onStart() {
        // The bubble follows the avatar only while anchor is set; the position copies are
        // refreshed here every tick.
        if (isNotNull(this.anchor)) {
            this.anchorX = this.anchor.posX;
            this.anchorY = this.anchor.posY;
            // Recomputed every tick, so a change in the avatar's height moves the bubble at once.
            this.anchorOffset = this.anchor.height + ChatBubble.constants[17];
        }
        // Counting stops at zero. A bubble created with lifetime 3 reads 2, 1 and 0 over three
        // ticks and is removed on the third, while a negative lifetime is never reduced.
        if (isPositive(this.lifetime)) {
            --this.lifetime;
        }
        // Falls by one per tick but never below one. A value of 1 is not greater than 1 and stays
        // put, and a start at zero or below never changes.
        if (isGreater(this.scrollOffset, ChatBubble.constants[3])) {
            this.scrollOffset -= ChatBubble.constants[3];
        }
        // Removal happens in three cases: the avatar now shows another dialog, the avatar shows
        // none, or lifetime has reached zero. The first two need a non-null anchor, so for an
        // unanchored bubble only the lifetime decides.
        if ((isNotNull(this.anchor) && isNotNull(this.anchor.dialog) && !isSame(this.anchor.dialog, this)) || (isNotNull(this.anchor) && !isNotNull(this.anchor.dialog)) || isZero(this.lifetime)) {
            // Removing the bubble from both queues covers it wherever it sits when it expires.
            SyncWorker2.clientQueue.removeElement(this);
            SyncWorker2.pendingQueue.removeElement(this);
        }
    }

    @Override
    public final void draw(final ScaledGraphics scaledGraphics) {
        // Takes one snapshot of the anchor point, so the box, outline, tail and rows all line up
        // on the same position.
        final int anchorX = this.anchorX;
        final int anchorY = this.anchorY;
        scaledGraphics.setColor(ChatBubble.constants[47]);
        // The left edge is anchorX less half the width (constants[5] is 1 << 1) and one more unit.
        // The top rises above the tail by anchorOffset, constants[23], one constants[20] row per
        // line and constants[17], and scrollOffset is then added. The height is lines plus one
        // rows, plus one, so a two-line bubble is three rows tall plus one.
        scaledGraphics.fillRoundRect(anchorX - this.width / ChatBubble.constants[5] - ChatBubble.constants[3], anchorY - this.anchorOffset - ChatBubble.constants[23] + this.scrollOffset - this.lines.length * ChatBubble.constants[20] - ChatBubble.constants[17], this.width + ChatBubble.constants[5], (this.lines.length + ChatBubble.constants[3]) * ChatBubble.constants[20] + ChatBubble.constants[3], ChatBubble.constants[20], ChatBubble.constants[20]);
        scaledGraphics.setColor(ChatBubble.constants[1]);
        // The outline shares the fill's left and top but uses width + 1 instead of width + 2. It
        // also lacks the fill's extra unit of height.
        scaledGraphics.drawRoundRect(anchorX - this.width / ChatBubble.constants[5] - ChatBubble.constants[3], anchorY - this.anchorOffset - ChatBubble.constants[23] + this.scrollOffset - this.lines.length * ChatBubble.constants[20] - ChatBubble.constants[17], this.width + ChatBubble.constants[3], (this.lines.length + ChatBubble.constants[3]) * ChatBubble.constants[20], ChatBubble.constants[20], ChatBubble.constants[20]);
        // Tail frame constants[48] is drawn constants[6] left of anchorX and just below the box
        // base line. It comes after the fill, so it is painted over it.
        SpriteCache.drawFrame(scaledGraphics, ChatBubble.constants[48], anchorX - ChatBubble.constants[6], anchorY - this.anchorOffset - ChatBubble.constants[23] + this.scrollOffset + ChatBubble.constants[5], ChatBubble.constants[1], ChatBubble.constants[32]);
        // Rows are drawn top to bottom. Row i sits i rows below base − lines rows − constants[8],
        // so with two lines row 0 is two rows above the base point and row 1 is one row above it.
        for (int i = ChatBubble.constants[1]; !isAtLeast(i, this.lines.length); ++i) {
            // x is anchorX itself, the same point the box is centred on, and constants[5] goes to
            // drawText unchanged as its last argument.
            GameFont.textFont.drawText(scaledGraphics, this.lines[i], anchorX, anchorY - this.anchorOffset - ChatBubble.constants[23] + this.scrollOffset + i * ChatBubble.constants[20] - this.lines.length * ChatBubble.constants[20] - ChatBubble.constants[8], ChatBubble.constants[5]);
        }
    }

    @Override
    public final void onResult(final int n, final Object o) {
        // Only the popup's id counts. The method works on the static current chain, not on this,
        // and it needs current to be set whenever that id arrives.
        if (isEqual(n, ChatBubble.constants[44])) {
            // With three entries, clicks move the chain from index 0 to 1 and then to 2. The third
            // click finds 3 ≥ 3 and ends the chain.
            final int n2 = ChatBubble.current.index + 1;
            if (isAtLeast(n2, ChatBubble.current.entries.length)) {
                // Clearing the avatar's dialog makes the last bubble remove itself on its next
                // onStart, because an anchored bubble whose avatar shows no dialog is dropped.
                ChatBubble.current.anchor.dialog = null;
                ChatBubble.current = null;
                return;
            }
            // create makes the new bubble the avatar's dialog, which retires the previous one on
            // its next tick. The new bubble starts from the previous bubble's remaining lifetime,
            // not a fresh one.
            final ChatBubble next;
            (next = create(ChatBubble.current.entries[n2], ChatBubble.current.lifetime, ChatBubble.current.anchor)).index = n2;
            next.entries = ChatBubble.current.entries;
            // The same button object moves along the chain, so its listener remains the first
            // bubble.
            next.popup = ChatBubble.current.popup;
            ChatBubble.current = next;
        }
    }

    // Polls the server until stopped; after a matching reply it loads messages, listings and items.
    public static void pollServer() {
        // The stopped flag is turned into 0 or 1 for isZero. The loop ends only when stopped is
        // true at the top of a pass, and until then pollServer keeps the calling thread busy.
        while (isZero(ChatBubble.stopped ? 1 : 0)) {
            try {
                // showExit runs on every pass until a handshake has been sent once. After that,
                // waiting stays true until clears resets it.
                if (isZero(ChatBubble.waiting ? 1 : 0)) {
                    GameScreen.showExit();
                }
                // Waits 3120 ms before every connection, the first one included, so attempts are
                // at least that far apart. An interrupt here reaches the outermost catch, and the
                // loop carries on.
                Thread.sleep(3120L);
                // The next two arrays decode into the host name; the port is constants[88].
                final byte[] array = new byte[ChatBubble.constants[2]];
                array[ChatBubble.constants[1]] = (byte) ChatBubble.constants[1];
                array[ChatBubble.constants[3]] = (byte) ChatBubble.constants[19];
                array[ChatBubble.constants[5]] = (byte) ChatBubble.constants[1];
                array[ChatBubble.constants[6]] = (byte) ChatBubble.constants[36];
                array[ChatBubble.constants[8]] = (byte) ChatBubble.constants[1];
                array[ChatBubble.constants[9]] = (byte) ChatBubble.constants[19];
                array[ChatBubble.constants[11]] = (byte) ChatBubble.constants[1];
                array[ChatBubble.constants[12]] = (byte) ChatBubble.constants[49];
                array[ChatBubble.constants[14]] = (byte) ChatBubble.constants[1];
                array[ChatBubble.constants[15]] = (byte) ChatBubble.constants[0];
                array[ChatBubble.constants[17]] = (byte) ChatBubble.constants[1];
                array[ChatBubble.constants[18]] = (byte) ChatBubble.constants[50];
                array[ChatBubble.constants[20]] = (byte) ChatBubble.constants[1];
                array[ChatBubble.constants[21]] = (byte) ChatBubble.constants[51];
                array[ChatBubble.constants[22]] = (byte) ChatBubble.constants[1];
                array[ChatBubble.constants[23]] = (byte) ChatBubble.constants[36];
                final String decoded = EncodedStrings.decodePairs(array);
                final byte[] array2 = new byte[ChatBubble.constants[4]];
                array2[ChatBubble.constants[1]] = (byte) ChatBubble.constants[1];
                array2[ChatBubble.constants[3]] = (byte) ChatBubble.constants[52];
                array2[ChatBubble.constants[5]] = (byte) ChatBubble.constants[1];
                array2[ChatBubble.constants[6]] = (byte) ChatBubble.constants[53];
                array2[ChatBubble.constants[8]] = (byte) ChatBubble.constants[1];
                array2[ChatBubble.constants[9]] = (byte) ChatBubble.constants[54];
                array2[ChatBubble.constants[11]] = (byte) ChatBubble.constants[1];
                array2[ChatBubble.constants[12]] = (byte) ChatBubble.constants[55];
                array2[ChatBubble.constants[14]] = (byte) ChatBubble.constants[1];
                array2[ChatBubble.constants[15]] = (byte) ChatBubble.constants[31];
                array2[ChatBubble.constants[17]] = (byte) ChatBubble.constants[1];
                array2[ChatBubble.constants[18]] = (byte) ChatBubble.constants[52];
                array2[ChatBubble.constants[20]] = (byte) ChatBubble.constants[1];
                array2[ChatBubble.constants[21]] = (byte) ChatBubble.constants[56];
                array2[ChatBubble.constants[22]] = (byte) ChatBubble.constants[1];
                array2[ChatBubble.constants[23]] = (byte) ChatBubble.constants[57];
                array2[ChatBubble.constants[2]] = (byte) ChatBubble.constants[1];
                array2[ChatBubble.constants[32]] = (byte) ChatBubble.constants[58];
                array2[ChatBubble.constants[34]] = (byte) ChatBubble.constants[1];
                array2[ChatBubble.constants[35]] = (byte) ChatBubble.constants[59];
                array2[ChatBubble.constants[37]] = (byte) ChatBubble.constants[1];
                array2[ChatBubble.constants[38]] = (byte) ChatBubble.constants[55];
                array2[ChatBubble.constants[40]] = (byte) ChatBubble.constants[1];
                array2[ChatBubble.constants[41]] = (byte) ChatBubble.constants[19];
                array2[ChatBubble.constants[25]] = (byte) ChatBubble.constants[1];
                array2[ChatBubble.constants[60]] = (byte) ChatBubble.constants[61];
                array2[ChatBubble.constants[62]] = (byte) ChatBubble.constants[1];
                array2[ChatBubble.constants[63]] = (byte) ChatBubble.constants[64];
                array2[ChatBubble.constants[65]] = (byte) ChatBubble.constants[1];
                array2[ChatBubble.constants[66]] = (byte) ChatBubble.constants[30];
                array2[ChatBubble.constants[67]] = (byte) ChatBubble.constants[1];
                array2[ChatBubble.constants[68]] = (byte) ChatBubble.constants[16];
                array2[ChatBubble.constants[69]] = (byte) ChatBubble.constants[1];
                array2[ChatBubble.constants[70]] = (byte) ChatBubble.constants[55];
                array2[ChatBubble.constants[71]] = (byte) ChatBubble.constants[1];
                array2[ChatBubble.constants[72]] = (byte) ChatBubble.constants[29];
                array2[ChatBubble.constants[73]] = (byte) ChatBubble.constants[1];
                array2[ChatBubble.constants[74]] = (byte) ChatBubble.constants[75];
                array2[ChatBubble.constants[76]] = (byte) ChatBubble.constants[1];
                array2[ChatBubble.constants[77]] = (byte) ChatBubble.constants[78];
                array2[ChatBubble.constants[79]] = (byte) ChatBubble.constants[1];
                array2[ChatBubble.constants[80]] = (byte) ChatBubble.constants[81];
                array2[ChatBubble.constants[82]] = (byte) ChatBubble.constants[1];
                array2[ChatBubble.constants[83]] = (byte) ChatBubble.constants[55];
                array2[ChatBubble.constants[84]] = (byte) ChatBubble.constants[1];
                array2[ChatBubble.constants[85]] = (byte) ChatBubble.constants[42];
                array2[ChatBubble.constants[86]] = (byte) ChatBubble.constants[1];
                array2[ChatBubble.constants[87]] = (byte) ChatBubble.constants[42];
                final String host = EncodedStrings.decodeString(decoded, EncodedStrings.decodePairs(array2));
                final int port = ChatBubble.constants[88];
                // try-with-resources closes the socket at the end of every pass, whether the pass
                // succeeds or throws, so each pass opens a new connection through NetLink.connect.
                try (final Socket socket = NetLink.connect(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on (constants[3] is 1, so the test is true). println therefore
                    // sends the handshake at once instead of leaving it in the buffer while
                    // readLine below waits for the reply.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), ChatBubble.constants[3] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    // Both directions use UTF-8, so the handshake, the reply and all data lines
                    // are encoded and decoded that way.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // The handshake is sent only while no reply has matched.
                    // Each pass opens a new connection, which gets the handshake again.
                    ChatBubble.authenticated = (ChatBubble.constants[1] != 0);
                    if (isZero(ChatBubble.authenticated ? 1 : 0)) {
                        printWriter.println(MenuScreen2.handshakeMessage);
                        // Records that a handshake went out, which stops the showExit call at the
                        // top of later passes.
                        ChatBubble.waiting = (ChatBubble.constants[3] != 0);
                    }
                    // readLine waits for a full line or the end of the stream. At the end of the
                    // stream it returns null and trim throws NullPointerException, which the catch
                    // below turns into a warning.
                    final String reply = bufferedReader.readLine().trim();
                    // The next two arrays decode into the expected reply. The comparison is exact
                    // and case-sensitive, and it applies to the trimmed reply.
                    final byte[] array3 = new byte[ChatBubble.constants[2]];
                    array3[ChatBubble.constants[1]] = (byte) ChatBubble.constants[1];
                    array3[ChatBubble.constants[3]] = (byte) ChatBubble.constants[51];
                    array3[ChatBubble.constants[5]] = (byte) ChatBubble.constants[1];
                    array3[ChatBubble.constants[6]] = (byte) ChatBubble.constants[10];
                    array3[ChatBubble.constants[8]] = (byte) ChatBubble.constants[1];
                    array3[ChatBubble.constants[9]] = (byte) ChatBubble.constants[81];
                    array3[ChatBubble.constants[11]] = (byte) ChatBubble.constants[1];
                    array3[ChatBubble.constants[12]] = (byte) ChatBubble.constants[51];
                    array3[ChatBubble.constants[14]] = (byte) ChatBubble.constants[1];
                    array3[ChatBubble.constants[15]] = (byte) ChatBubble.constants[10];
                    array3[ChatBubble.constants[17]] = (byte) ChatBubble.constants[1];
                    array3[ChatBubble.constants[18]] = (byte) ChatBubble.constants[36];
                    array3[ChatBubble.constants[20]] = (byte) ChatBubble.constants[1];
                    array3[ChatBubble.constants[21]] = (byte) ChatBubble.constants[19];
                    array3[ChatBubble.constants[22]] = (byte) ChatBubble.constants[1];
                    array3[ChatBubble.constants[23]] = (byte) ChatBubble.constants[50];
                    final String decoded3 = EncodedStrings.decodePairs(array3);
                    final byte[] array4 = new byte[ChatBubble.constants[25]];
                    array4[ChatBubble.constants[1]] = (byte) ChatBubble.constants[1];
                    array4[ChatBubble.constants[3]] = (byte) ChatBubble.constants[61];
                    array4[ChatBubble.constants[5]] = (byte) ChatBubble.constants[1];
                    array4[ChatBubble.constants[6]] = (byte) ChatBubble.constants[89];
                    array4[ChatBubble.constants[8]] = (byte) ChatBubble.constants[1];
                    array4[ChatBubble.constants[9]] = (byte) ChatBubble.constants[90];
                    array4[ChatBubble.constants[11]] = (byte) ChatBubble.constants[1];
                    array4[ChatBubble.constants[12]] = (byte) ChatBubble.constants[91];
                    array4[ChatBubble.constants[14]] = (byte) ChatBubble.constants[1];
                    array4[ChatBubble.constants[15]] = (byte) ChatBubble.constants[90];
                    array4[ChatBubble.constants[17]] = (byte) ChatBubble.constants[1];
                    array4[ChatBubble.constants[18]] = (byte) ChatBubble.constants[92];
                    array4[ChatBubble.constants[20]] = (byte) ChatBubble.constants[1];
                    array4[ChatBubble.constants[21]] = (byte) ChatBubble.constants[93];
                    array4[ChatBubble.constants[22]] = (byte) ChatBubble.constants[1];
                    array4[ChatBubble.constants[23]] = (byte) ChatBubble.constants[94];
                    array4[ChatBubble.constants[2]] = (byte) ChatBubble.constants[1];
                    array4[ChatBubble.constants[32]] = (byte) ChatBubble.constants[95];
                    array4[ChatBubble.constants[34]] = (byte) ChatBubble.constants[1];
                    array4[ChatBubble.constants[35]] = (byte) ChatBubble.constants[55];
                    array4[ChatBubble.constants[37]] = (byte) ChatBubble.constants[1];
                    array4[ChatBubble.constants[38]] = (byte) ChatBubble.constants[78];
                    array4[ChatBubble.constants[40]] = (byte) ChatBubble.constants[1];
                    array4[ChatBubble.constants[41]] = (byte) ChatBubble.constants[42];
                    ChatBubble.authenticated = reply.equals(EncodedStrings.decodeString(decoded3, EncodedStrings.decodePairs(array4)));
                    // A matching reply is followed by lines in a fixed order: a header, a count,
                    // that many body lines, a footer, an item line and a listing line.
                    if (isNonZero(ChatBubble.authenticated ? 1 : 0)) {
                        final String header = bufferedReader.readLine();
                        // parseInt throws NumberFormatException for a non-numeric count, and the
                        // outer catch handles it. A count of zero or less reads no body lines.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        // One buffer gathers all body lines; line below is the same buffer object
                        // that append returns, not a separate string.
                        final StringBuffer sb = new StringBuffer();
                        for (int j = ChatBubble.constants[1]; !isAtLeast(j, lineCount); ++j) {
                            // Each body line is followed by the separator built in this loop, so
                            // lines A and B become A, separator, B, separator, with a trailing
                            // separator. If the stream has ended, StringBuffer.append adds the
                            // text null.
                            final StringBuffer line = sb.append(bufferedReader.readLine());
                            final byte[] array5 = new byte[ChatBubble.constants[2]];
                            array5[ChatBubble.constants[1]] = (byte) ChatBubble.constants[1];
                            array5[ChatBubble.constants[3]] = (byte) ChatBubble.constants[4];
                            array5[ChatBubble.constants[5]] = (byte) ChatBubble.constants[1];
                            array5[ChatBubble.constants[6]] = (byte) ChatBubble.constants[7];
                            array5[ChatBubble.constants[8]] = (byte) ChatBubble.constants[1];
                            array5[ChatBubble.constants[9]] = (byte) ChatBubble.constants[10];
                            array5[ChatBubble.constants[11]] = (byte) ChatBubble.constants[1];
                            array5[ChatBubble.constants[12]] = (byte) ChatBubble.constants[13];
                            array5[ChatBubble.constants[14]] = (byte) ChatBubble.constants[1];
                            array5[ChatBubble.constants[15]] = (byte) ChatBubble.constants[16];
                            array5[ChatBubble.constants[17]] = (byte) ChatBubble.constants[1];
                            array5[ChatBubble.constants[18]] = (byte) ChatBubble.constants[19];
                            array5[ChatBubble.constants[20]] = (byte) ChatBubble.constants[1];
                            array5[ChatBubble.constants[21]] = (byte) ChatBubble.constants[7];
                            array5[ChatBubble.constants[22]] = (byte) ChatBubble.constants[1];
                            array5[ChatBubble.constants[23]] = (byte) ChatBubble.constants[24];
                            final String decoded5 = EncodedStrings.decodePairs(array5);
                            final byte[] array6 = new byte[ChatBubble.constants[25]];
                            array6[ChatBubble.constants[1]] = (byte) ChatBubble.constants[1];
                            array6[ChatBubble.constants[3]] = (byte) ChatBubble.constants[26];
                            array6[ChatBubble.constants[5]] = (byte) ChatBubble.constants[1];
                            array6[ChatBubble.constants[6]] = (byte) ChatBubble.constants[27];
                            array6[ChatBubble.constants[8]] = (byte) ChatBubble.constants[1];
                            array6[ChatBubble.constants[9]] = (byte) ChatBubble.constants[0];
                            array6[ChatBubble.constants[11]] = (byte) ChatBubble.constants[1];
                            array6[ChatBubble.constants[12]] = (byte) ChatBubble.constants[28];
                            array6[ChatBubble.constants[14]] = (byte) ChatBubble.constants[1];
                            array6[ChatBubble.constants[15]] = (byte) ChatBubble.constants[19];
                            array6[ChatBubble.constants[17]] = (byte) ChatBubble.constants[1];
                            array6[ChatBubble.constants[18]] = (byte) ChatBubble.constants[29];
                            array6[ChatBubble.constants[20]] = (byte) ChatBubble.constants[1];
                            array6[ChatBubble.constants[21]] = (byte) ChatBubble.constants[30];
                            array6[ChatBubble.constants[22]] = (byte) ChatBubble.constants[1];
                            array6[ChatBubble.constants[23]] = (byte) ChatBubble.constants[31];
                            array6[ChatBubble.constants[2]] = (byte) ChatBubble.constants[1];
                            array6[ChatBubble.constants[32]] = (byte) ChatBubble.constants[33];
                            array6[ChatBubble.constants[34]] = (byte) ChatBubble.constants[1];
                            array6[ChatBubble.constants[35]] = (byte) ChatBubble.constants[36];
                            array6[ChatBubble.constants[37]] = (byte) ChatBubble.constants[1];
                            array6[ChatBubble.constants[38]] = (byte) ChatBubble.constants[39];
                            array6[ChatBubble.constants[40]] = (byte) ChatBubble.constants[1];
                            array6[ChatBubble.constants[41]] = (byte) ChatBubble.constants[42];
                            line.append(EncodedStrings.decodeString(decoded5, EncodedStrings.decodePairs(array6)));
                        }
                        // The footer, item and listing lines are all read before any of them is
                        // parsed.
                        final String footer = bufferedReader.readLine();
                        final String itemData = bufferedReader.readLine();
                        final String listingData = bufferedReader.readLine();
                        // These arrays decode into the delimiter for the listing line; the item
                        // line below is split with a string built from identical slots.
                        final byte[] array7 = new byte[ChatBubble.constants[2]];
                        array7[ChatBubble.constants[1]] = (byte) ChatBubble.constants[1];
                        array7[ChatBubble.constants[3]] = (byte) ChatBubble.constants[0];
                        array7[ChatBubble.constants[5]] = (byte) ChatBubble.constants[1];
                        array7[ChatBubble.constants[6]] = (byte) ChatBubble.constants[4];
                        array7[ChatBubble.constants[8]] = (byte) ChatBubble.constants[1];
                        array7[ChatBubble.constants[9]] = (byte) ChatBubble.constants[50];
                        array7[ChatBubble.constants[11]] = (byte) ChatBubble.constants[1];
                        array7[ChatBubble.constants[12]] = (byte) ChatBubble.constants[96];
                        array7[ChatBubble.constants[14]] = (byte) ChatBubble.constants[1];
                        array7[ChatBubble.constants[15]] = (byte) ChatBubble.constants[4];
                        array7[ChatBubble.constants[17]] = (byte) ChatBubble.constants[1];
                        array7[ChatBubble.constants[18]] = (byte) ChatBubble.constants[36];
                        array7[ChatBubble.constants[20]] = (byte) ChatBubble.constants[1];
                        array7[ChatBubble.constants[21]] = (byte) ChatBubble.constants[97];
                        array7[ChatBubble.constants[22]] = (byte) ChatBubble.constants[1];
                        array7[ChatBubble.constants[23]] = (byte) ChatBubble.constants[16];
                        final String decoded7 = EncodedStrings.decodePairs(array7);
                        final byte[] array8 = new byte[ChatBubble.constants[25]];
                        array8[ChatBubble.constants[1]] = (byte) ChatBubble.constants[1];
                        array8[ChatBubble.constants[3]] = (byte) ChatBubble.constants[50];
                        array8[ChatBubble.constants[5]] = (byte) ChatBubble.constants[1];
                        array8[ChatBubble.constants[6]] = (byte) ChatBubble.constants[61];
                        array8[ChatBubble.constants[8]] = (byte) ChatBubble.constants[1];
                        array8[ChatBubble.constants[9]] = (byte) ChatBubble.constants[98];
                        array8[ChatBubble.constants[11]] = (byte) ChatBubble.constants[1];
                        array8[ChatBubble.constants[12]] = (byte) ChatBubble.constants[31];
                        array8[ChatBubble.constants[14]] = (byte) ChatBubble.constants[1];
                        array8[ChatBubble.constants[15]] = (byte) ChatBubble.constants[58];
                        array8[ChatBubble.constants[17]] = (byte) ChatBubble.constants[1];
                        array8[ChatBubble.constants[18]] = (byte) ChatBubble.constants[50];
                        array8[ChatBubble.constants[20]] = (byte) ChatBubble.constants[1];
                        array8[ChatBubble.constants[21]] = (byte) ChatBubble.constants[52];
                        array8[ChatBubble.constants[22]] = (byte) ChatBubble.constants[1];
                        array8[ChatBubble.constants[23]] = (byte) ChatBubble.constants[57];
                        array8[ChatBubble.constants[2]] = (byte) ChatBubble.constants[1];
                        array8[ChatBubble.constants[32]] = (byte) ChatBubble.constants[96];
                        array8[ChatBubble.constants[34]] = (byte) ChatBubble.constants[1];
                        array8[ChatBubble.constants[35]] = (byte) ChatBubble.constants[26];
                        array8[ChatBubble.constants[37]] = (byte) ChatBubble.constants[1];
                        array8[ChatBubble.constants[38]] = (byte) ChatBubble.constants[78];
                        array8[ChatBubble.constants[40]] = (byte) ChatBubble.constants[1];
                        array8[ChatBubble.constants[41]] = (byte) ChatBubble.constants[42];
                        // The listing line is split here, outside the inner try, so a failure at
                        // this step reaches the outer catch and its warning rather than the inner
                        // one.
                        final String[] listings = LineSplitter.split(listingData, EncodedStrings.decodeString(decoded7, EncodedStrings.decodePairs(array8)));
                        // Cleared before the item table is parsed, so the active dialog is gone
                        // even if parsing then fails.
                        GameScreen.activeDialog = null;
                        try {
                            final byte[] array9 = new byte[ChatBubble.constants[2]];
                            array9[ChatBubble.constants[1]] = (byte) ChatBubble.constants[1];
                            array9[ChatBubble.constants[3]] = (byte) ChatBubble.constants[0];
                            array9[ChatBubble.constants[5]] = (byte) ChatBubble.constants[1];
                            array9[ChatBubble.constants[6]] = (byte) ChatBubble.constants[4];
                            array9[ChatBubble.constants[8]] = (byte) ChatBubble.constants[1];
                            array9[ChatBubble.constants[9]] = (byte) ChatBubble.constants[50];
                            array9[ChatBubble.constants[11]] = (byte) ChatBubble.constants[1];
                            array9[ChatBubble.constants[12]] = (byte) ChatBubble.constants[96];
                            array9[ChatBubble.constants[14]] = (byte) ChatBubble.constants[1];
                            array9[ChatBubble.constants[15]] = (byte) ChatBubble.constants[4];
                            array9[ChatBubble.constants[17]] = (byte) ChatBubble.constants[1];
                            array9[ChatBubble.constants[18]] = (byte) ChatBubble.constants[36];
                            array9[ChatBubble.constants[20]] = (byte) ChatBubble.constants[1];
                            array9[ChatBubble.constants[21]] = (byte) ChatBubble.constants[97];
                            array9[ChatBubble.constants[22]] = (byte) ChatBubble.constants[1];
                            array9[ChatBubble.constants[23]] = (byte) ChatBubble.constants[16];
                            final String decoded9 = EncodedStrings.decodePairs(array9);
                            final byte[] array10 = new byte[ChatBubble.constants[25]];
                            array10[ChatBubble.constants[1]] = (byte) ChatBubble.constants[1];
                            array10[ChatBubble.constants[3]] = (byte) ChatBubble.constants[50];
                            array10[ChatBubble.constants[5]] = (byte) ChatBubble.constants[1];
                            array10[ChatBubble.constants[6]] = (byte) ChatBubble.constants[61];
                            array10[ChatBubble.constants[8]] = (byte) ChatBubble.constants[1];
                            array10[ChatBubble.constants[9]] = (byte) ChatBubble.constants[98];
                            array10[ChatBubble.constants[11]] = (byte) ChatBubble.constants[1];
                            array10[ChatBubble.constants[12]] = (byte) ChatBubble.constants[31];
                            array10[ChatBubble.constants[14]] = (byte) ChatBubble.constants[1];
                            array10[ChatBubble.constants[15]] = (byte) ChatBubble.constants[58];
                            array10[ChatBubble.constants[17]] = (byte) ChatBubble.constants[1];
                            array10[ChatBubble.constants[18]] = (byte) ChatBubble.constants[50];
                            array10[ChatBubble.constants[20]] = (byte) ChatBubble.constants[1];
                            array10[ChatBubble.constants[21]] = (byte) ChatBubble.constants[52];
                            array10[ChatBubble.constants[22]] = (byte) ChatBubble.constants[1];
                            array10[ChatBubble.constants[23]] = (byte) ChatBubble.constants[57];
                            array10[ChatBubble.constants[2]] = (byte) ChatBubble.constants[1];
                            array10[ChatBubble.constants[32]] = (byte) ChatBubble.constants[96];
                            array10[ChatBubble.constants[34]] = (byte) ChatBubble.constants[1];
                            array10[ChatBubble.constants[35]] = (byte) ChatBubble.constants[26];
                            array10[ChatBubble.constants[37]] = (byte) ChatBubble.constants[1];
                            array10[ChatBubble.constants[38]] = (byte) ChatBubble.constants[78];
                            array10[ChatBubble.constants[40]] = (byte) ChatBubble.constants[1];
                            array10[ChatBubble.constants[41]] = (byte) ChatBubble.constants[42];
                            // Splits the item line with the same delimiter as the listing line,
                            // since both pairs of arrays use the same constant slots.
                            final String[] items = LineSplitter.split(itemData, EncodedStrings.decodeString(decoded9, EncodedStrings.decodePairs(array10)));
                            // The five item arrays are replaced by new ones sized to the item
                            // count before any item is parsed. A failure part way leaves them at
                            // that size, with the later slots null or zero.
                            MainApp.itemNames = new String[items.length];
                            MainApp.itemValues = new String[items.length];
                            MainApp.itemCodes = new short[items.length];
                            MainApp.itemLevels = new byte[items.length];
                            MainApp.itemIndexes = new int[items.length];
                            // Item l fills slot l of all five arrays, which keeps them aligned by
                            // index.
                            for (int l = ChatBubble.constants[1]; !isAtLeast(l, items.length); ++l) {
                                final String item = items[l].trim();
                                // These arrays give the field delimiter within one item, built
                                // from different slots than the item delimiter.
                                final byte[] array11 = new byte[ChatBubble.constants[2]];
                                array11[ChatBubble.constants[1]] = (byte) ChatBubble.constants[1];
                                array11[ChatBubble.constants[3]] = (byte) ChatBubble.constants[99];
                                array11[ChatBubble.constants[5]] = (byte) ChatBubble.constants[1];
                                array11[ChatBubble.constants[6]] = (byte) ChatBubble.constants[19];
                                array11[ChatBubble.constants[8]] = (byte) ChatBubble.constants[1];
                                array11[ChatBubble.constants[9]] = (byte) ChatBubble.constants[13];
                                array11[ChatBubble.constants[11]] = (byte) ChatBubble.constants[1];
                                array11[ChatBubble.constants[12]] = (byte) ChatBubble.constants[97];
                                array11[ChatBubble.constants[14]] = (byte) ChatBubble.constants[1];
                                array11[ChatBubble.constants[15]] = (byte) ChatBubble.constants[4];
                                array11[ChatBubble.constants[17]] = (byte) ChatBubble.constants[1];
                                array11[ChatBubble.constants[18]] = (byte) ChatBubble.constants[19];
                                array11[ChatBubble.constants[20]] = (byte) ChatBubble.constants[1];
                                array11[ChatBubble.constants[21]] = (byte) ChatBubble.constants[81];
                                array11[ChatBubble.constants[22]] = (byte) ChatBubble.constants[1];
                                array11[ChatBubble.constants[23]] = (byte) ChatBubble.constants[51];
                                final String decoded11 = EncodedStrings.decodePairs(array11);
                                final byte[] array12 = new byte[ChatBubble.constants[25]];
                                array12[ChatBubble.constants[1]] = (byte) ChatBubble.constants[1];
                                array12[ChatBubble.constants[3]] = (byte) ChatBubble.constants[16];
                                array12[ChatBubble.constants[5]] = (byte) ChatBubble.constants[1];
                                array12[ChatBubble.constants[6]] = (byte) ChatBubble.constants[100];
                                array12[ChatBubble.constants[8]] = (byte) ChatBubble.constants[1];
                                array12[ChatBubble.constants[9]] = (byte) ChatBubble.constants[89];
                                array12[ChatBubble.constants[11]] = (byte) ChatBubble.constants[1];
                                array12[ChatBubble.constants[12]] = (byte) ChatBubble.constants[51];
                                array12[ChatBubble.constants[14]] = (byte) ChatBubble.constants[1];
                                array12[ChatBubble.constants[15]] = (byte) ChatBubble.constants[4];
                                array12[ChatBubble.constants[17]] = (byte) ChatBubble.constants[1];
                                array12[ChatBubble.constants[18]] = (byte) ChatBubble.constants[50];
                                array12[ChatBubble.constants[20]] = (byte) ChatBubble.constants[1];
                                array12[ChatBubble.constants[21]] = (byte) ChatBubble.constants[101];
                                array12[ChatBubble.constants[22]] = (byte) ChatBubble.constants[1];
                                array12[ChatBubble.constants[23]] = (byte) ChatBubble.constants[102];
                                array12[ChatBubble.constants[2]] = (byte) ChatBubble.constants[1];
                                array12[ChatBubble.constants[32]] = (byte) ChatBubble.constants[103];
                                array12[ChatBubble.constants[34]] = (byte) ChatBubble.constants[1];
                                array12[ChatBubble.constants[35]] = (byte) ChatBubble.constants[95];
                                array12[ChatBubble.constants[37]] = (byte) ChatBubble.constants[1];
                                array12[ChatBubble.constants[38]] = (byte) ChatBubble.constants[4];
                                array12[ChatBubble.constants[40]] = (byte) ChatBubble.constants[1];
                                array12[ChatBubble.constants[41]] = (byte) ChatBubble.constants[42];
                                // Each item needs at least four fields. With fewer, the field
                                // index throws, and the inner catch shows its warning.
                                final String[] fields = LineSplitter.split(item, EncodedStrings.decodeString(decoded11, EncodedStrings.decodePairs(array12)));
                                MainApp.itemNames[l] = fields[ChatBubble.constants[1]];
                                MainApp.itemValues[l] = fields[ChatBubble.constants[3]];
                                // parseShort accepts -32768 to 32767 and parseByte -128 to 127. A
                                // level of 200, for example, throws NumberFormatException and ends
                                // the whole load in the inner catch.
                                MainApp.itemCodes[l] = Short.parseShort(fields[ChatBubble.constants[5]]);
                                MainApp.itemLevels[l] = Byte.parseByte(fields[ChatBubble.constants[6]]);
                                // itemIndexes starts as the identity map, 0 to n − 1, with each
                                // slot holding its own position.
                                MainApp.itemIndexes[l] = l;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Each successful reply adds three consecutive entries. Nothing here
                            // removes older ones.
                            Messages.items.addElement(header);
                            // The body goes in as one string, separators included.
                            Messages.items.addElement(sb.toString());
                            Messages.items.addElement(footer);

                            // Each listing is trimmed before it joins pending. pending must be
                            // non-null here, which cinitclone ensures and clears undoes.
                            for (int k = ChatBubble.constants[1]; !isAtLeast(k, listings.length); ++k) {
                                ChatBubble.pending.addElement(listings[k].trim());
                            }

                            // Items are saved only once the arrays are complete, and the screens
                            // are built and refreshed only after the items and listings are
                            // stored.
                            MainApp.saveItems();
                            GlobalState.printDecodedStrings();
                            GameScreen.initScreens();
                            GameScreen.screens.refresh();
                            // Set last, so an exception in any earlier step leaves the loop
                            // running, and the server is asked again after the next wait.
                            ChatBubble.stopped = (ChatBubble.constants[3] != 0);
                        }
                        catch (Exception ex1) {
                            // The arrays in this catch decode into the warning shown when the item
                            // table or the later steps fail.
                            final byte[] array13 = new byte[ChatBubble.constants[2]];
                            array13[ChatBubble.constants[1]] = (byte) ChatBubble.constants[1];
                            array13[ChatBubble.constants[3]] = (byte) ChatBubble.constants[96];
                            array13[ChatBubble.constants[5]] = (byte) ChatBubble.constants[1];
                            array13[ChatBubble.constants[6]] = (byte) ChatBubble.constants[24];
                            array13[ChatBubble.constants[8]] = (byte) ChatBubble.constants[1];
                            array13[ChatBubble.constants[9]] = (byte) ChatBubble.constants[81];
                            array13[ChatBubble.constants[11]] = (byte) ChatBubble.constants[1];
                            array13[ChatBubble.constants[12]] = (byte) ChatBubble.constants[24];
                            array13[ChatBubble.constants[14]] = (byte) ChatBubble.constants[1];
                            array13[ChatBubble.constants[15]] = (byte) ChatBubble.constants[96];
                            array13[ChatBubble.constants[17]] = (byte) ChatBubble.constants[1];
                            array13[ChatBubble.constants[18]] = (byte) ChatBubble.constants[81];
                            array13[ChatBubble.constants[20]] = (byte) ChatBubble.constants[1];
                            array13[ChatBubble.constants[21]] = (byte) ChatBubble.constants[97];
                            array13[ChatBubble.constants[22]] = (byte) ChatBubble.constants[1];
                            array13[ChatBubble.constants[23]] = (byte) ChatBubble.constants[0];
                            final String decoded13 = EncodedStrings.decodePairs(array13);
                            final byte[] array14 = new byte[ChatBubble.constants[104]];
                            array14[ChatBubble.constants[1]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[3]] = (byte) ChatBubble.constants[105];
                            array14[ChatBubble.constants[5]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[6]] = (byte) ChatBubble.constants[59];
                            array14[ChatBubble.constants[8]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[9]] = (byte) ChatBubble.constants[97];
                            array14[ChatBubble.constants[11]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[12]] = (byte) ChatBubble.constants[7];
                            array14[ChatBubble.constants[14]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[15]] = (byte) ChatBubble.constants[106];
                            array14[ChatBubble.constants[17]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[18]] = (byte) ChatBubble.constants[83];
                            array14[ChatBubble.constants[20]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[21]] = (byte) ChatBubble.constants[64];
                            array14[ChatBubble.constants[22]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[23]] = (byte) ChatBubble.constants[107];
                            array14[ChatBubble.constants[2]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[32]] = (byte) ChatBubble.constants[30];
                            array14[ChatBubble.constants[34]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[35]] = (byte) ChatBubble.constants[108];
                            array14[ChatBubble.constants[37]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[38]] = (byte) ChatBubble.constants[97];
                            array14[ChatBubble.constants[40]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[41]] = (byte) ChatBubble.constants[91];
                            array14[ChatBubble.constants[25]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[60]] = (byte) ChatBubble.constants[109];
                            array14[ChatBubble.constants[62]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[63]] = (byte) ChatBubble.constants[36];
                            array14[ChatBubble.constants[65]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[66]] = (byte) ChatBubble.constants[36];
                            array14[ChatBubble.constants[67]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[68]] = (byte) ChatBubble.constants[16];
                            array14[ChatBubble.constants[69]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[70]] = (byte) ChatBubble.constants[36];
                            array14[ChatBubble.constants[71]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[72]] = (byte) ChatBubble.constants[78];
                            array14[ChatBubble.constants[73]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[74]] = (byte) ChatBubble.constants[83];
                            array14[ChatBubble.constants[76]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[77]] = (byte) ChatBubble.constants[90];
                            array14[ChatBubble.constants[79]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[80]] = (byte) ChatBubble.constants[110];
                            array14[ChatBubble.constants[82]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[83]] = (byte) ChatBubble.constants[26];
                            array14[ChatBubble.constants[84]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[85]] = (byte) ChatBubble.constants[58];
                            array14[ChatBubble.constants[86]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[87]] = (byte) ChatBubble.constants[106];
                            array14[ChatBubble.constants[4]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[7]] = (byte) ChatBubble.constants[57];
                            array14[ChatBubble.constants[36]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[50]] = (byte) ChatBubble.constants[92];
                            array14[ChatBubble.constants[16]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[96]] = (byte) ChatBubble.constants[4];
                            array14[ChatBubble.constants[51]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[19]] = (byte) ChatBubble.constants[99];
                            array14[ChatBubble.constants[81]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[24]] = (byte) ChatBubble.constants[61];
                            array14[ChatBubble.constants[111]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[112]] = (byte) ChatBubble.constants[101];
                            array14[ChatBubble.constants[113]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[42]] = (byte) ChatBubble.constants[30];
                            array14[ChatBubble.constants[114]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[115]] = (byte) ChatBubble.constants[58];
                            array14[ChatBubble.constants[45]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[102]] = (byte) ChatBubble.constants[107];
                            array14[ChatBubble.constants[109]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[100]] = (byte) ChatBubble.constants[108];
                            array14[ChatBubble.constants[116]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[117]] = (byte) ChatBubble.constants[36];
                            array14[ChatBubble.constants[118]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[59]] = (byte) ChatBubble.constants[94];
                            array14[ChatBubble.constants[89]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[53]] = (byte) ChatBubble.constants[64];
                            array14[ChatBubble.constants[119]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[54]] = (byte) ChatBubble.constants[7];
                            array14[ChatBubble.constants[120]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[91]] = (byte) ChatBubble.constants[64];
                            array14[ChatBubble.constants[33]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[95]] = (byte) ChatBubble.constants[106];
                            array14[ChatBubble.constants[31]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[94]] = (byte) ChatBubble.constants[110];
                            array14[ChatBubble.constants[121]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[52]] = (byte) ChatBubble.constants[54];
                            array14[ChatBubble.constants[58]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[39]] = (byte) ChatBubble.constants[91];
                            array14[ChatBubble.constants[27]] = (byte) ChatBubble.constants[1];
                            array14[ChatBubble.constants[107]] = (byte) ChatBubble.constants[42];
                            GameScreen.showWarning(EncodedStrings.decodeString(decoded13, EncodedStrings.decodePairs(array14)));
                        }
                    }
                    else {
                        // When the reply does not match, the server's next line is shown as the
                        // warning; if the stream has ended, showWarning receives null.
                        GameScreen.showWarning(bufferedReader.readLine());
                    }
                }
                catch (Exception ex) {
                    // Connection, read and count-parsing failures land here. The stack trace is
                    // printed and a fixed warning, decoded from the arrays below, is shown; the
                    // loop then waits and retries.
                    ex.printStackTrace();
                    final byte[] array15 = new byte[ChatBubble.constants[2]];
                    array15[ChatBubble.constants[1]] = (byte) ChatBubble.constants[1];
                    array15[ChatBubble.constants[3]] = (byte) ChatBubble.constants[4];
                    array15[ChatBubble.constants[5]] = (byte) ChatBubble.constants[1];
                    array15[ChatBubble.constants[6]] = (byte) ChatBubble.constants[0];
                    array15[ChatBubble.constants[8]] = (byte) ChatBubble.constants[1];
                    array15[ChatBubble.constants[9]] = (byte) ChatBubble.constants[97];
                    array15[ChatBubble.constants[11]] = (byte) ChatBubble.constants[1];
                    array15[ChatBubble.constants[12]] = (byte) ChatBubble.constants[49];
                    array15[ChatBubble.constants[14]] = (byte) ChatBubble.constants[1];
                    array15[ChatBubble.constants[15]] = (byte) ChatBubble.constants[7];
                    array15[ChatBubble.constants[17]] = (byte) ChatBubble.constants[1];
                    array15[ChatBubble.constants[18]] = (byte) ChatBubble.constants[51];
                    array15[ChatBubble.constants[20]] = (byte) ChatBubble.constants[1];
                    array15[ChatBubble.constants[21]] = (byte) ChatBubble.constants[19];
                    array15[ChatBubble.constants[22]] = (byte) ChatBubble.constants[1];
                    array15[ChatBubble.constants[23]] = (byte) ChatBubble.constants[0];
                    final String decoded15 = EncodedStrings.decodePairs(array15);
                    final byte[] array16 = new byte[ChatBubble.constants[122]];
                    array16[ChatBubble.constants[1]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[3]] = (byte) ChatBubble.constants[52];
                    array16[ChatBubble.constants[5]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[6]] = (byte) ChatBubble.constants[108];
                    array16[ChatBubble.constants[8]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[9]] = (byte) ChatBubble.constants[102];
                    array16[ChatBubble.constants[11]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[12]] = (byte) ChatBubble.constants[122];
                    array16[ChatBubble.constants[14]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[15]] = (byte) ChatBubble.constants[59];
                    array16[ChatBubble.constants[17]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[18]] = (byte) ChatBubble.constants[102];
                    array16[ChatBubble.constants[20]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[21]] = (byte) ChatBubble.constants[98];
                    array16[ChatBubble.constants[22]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[23]] = (byte) ChatBubble.constants[99];
                    array16[ChatBubble.constants[2]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[32]] = (byte) ChatBubble.constants[95];
                    array16[ChatBubble.constants[34]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[35]] = (byte) ChatBubble.constants[105];
                    array16[ChatBubble.constants[37]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[38]] = (byte) ChatBubble.constants[96];
                    array16[ChatBubble.constants[40]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[41]] = (byte) ChatBubble.constants[55];
                    array16[ChatBubble.constants[25]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[60]] = (byte) ChatBubble.constants[0];
                    array16[ChatBubble.constants[62]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[63]] = (byte) ChatBubble.constants[97];
                    array16[ChatBubble.constants[65]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[66]] = (byte) ChatBubble.constants[121];
                    array16[ChatBubble.constants[67]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[68]] = (byte) ChatBubble.constants[55];
                    array16[ChatBubble.constants[69]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[70]] = (byte) ChatBubble.constants[7];
                    array16[ChatBubble.constants[71]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[72]] = (byte) ChatBubble.constants[49];
                    array16[ChatBubble.constants[73]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[74]] = (byte) ChatBubble.constants[107];
                    array16[ChatBubble.constants[76]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[77]] = (byte) ChatBubble.constants[39];
                    array16[ChatBubble.constants[79]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[80]] = (byte) ChatBubble.constants[118];
                    array16[ChatBubble.constants[82]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[83]] = (byte) ChatBubble.constants[109];
                    array16[ChatBubble.constants[84]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[85]] = (byte) ChatBubble.constants[33];
                    array16[ChatBubble.constants[86]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[87]] = (byte) ChatBubble.constants[83];
                    array16[ChatBubble.constants[4]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[7]] = (byte) ChatBubble.constants[28];
                    array16[ChatBubble.constants[36]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[50]] = (byte) ChatBubble.constants[33];
                    array16[ChatBubble.constants[16]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[96]] = (byte) ChatBubble.constants[90];
                    array16[ChatBubble.constants[51]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[19]] = (byte) ChatBubble.constants[118];
                    array16[ChatBubble.constants[81]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[24]] = (byte) ChatBubble.constants[24];
                    array16[ChatBubble.constants[111]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[112]] = (byte) ChatBubble.constants[64];
                    array16[ChatBubble.constants[113]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[42]] = (byte) ChatBubble.constants[118];
                    array16[ChatBubble.constants[114]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[115]] = (byte) ChatBubble.constants[95];
                    array16[ChatBubble.constants[45]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[102]] = (byte) ChatBubble.constants[16];
                    array16[ChatBubble.constants[109]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[100]] = (byte) ChatBubble.constants[31];
                    array16[ChatBubble.constants[116]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[117]] = (byte) ChatBubble.constants[87];
                    array16[ChatBubble.constants[118]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[59]] = (byte) ChatBubble.constants[57];
                    array16[ChatBubble.constants[89]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[53]] = (byte) ChatBubble.constants[107];
                    array16[ChatBubble.constants[119]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[54]] = (byte) ChatBubble.constants[16];
                    array16[ChatBubble.constants[120]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[91]] = (byte) ChatBubble.constants[50];
                    array16[ChatBubble.constants[33]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[95]] = (byte) ChatBubble.constants[92];
                    array16[ChatBubble.constants[31]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[94]] = (byte) ChatBubble.constants[31];
                    array16[ChatBubble.constants[121]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[52]] = (byte) ChatBubble.constants[105];
                    array16[ChatBubble.constants[58]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[39]] = (byte) ChatBubble.constants[36];
                    array16[ChatBubble.constants[27]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[107]] = (byte) ChatBubble.constants[58];
                    array16[ChatBubble.constants[104]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[106]] = (byte) ChatBubble.constants[119];
                    array16[ChatBubble.constants[93]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[123]] = (byte) ChatBubble.constants[30];
                    array16[ChatBubble.constants[124]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[125]] = (byte) ChatBubble.constants[78];
                    array16[ChatBubble.constants[126]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[127]] = (byte) ChatBubble.constants[94];
                    array16[ChatBubble.constants[128]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[13]] = (byte) ChatBubble.constants[10];
                    array16[ChatBubble.constants[10]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[97]] = (byte) ChatBubble.constants[121];
                    array16[ChatBubble.constants[0]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[99]] = (byte) ChatBubble.constants[99];
                    array16[ChatBubble.constants[49]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[78]] = (byte) ChatBubble.constants[33];
                    array16[ChatBubble.constants[26]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[105]] = (byte) ChatBubble.constants[0];
                    array16[ChatBubble.constants[57]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[75]] = (byte) ChatBubble.constants[78];
                    array16[ChatBubble.constants[61]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[30]] = (byte) ChatBubble.constants[42];
                    array16[ChatBubble.constants[56]] = (byte) ChatBubble.constants[1];
                    array16[ChatBubble.constants[29]] = (byte) ChatBubble.constants[42];
                    GameScreen.showWarning(EncodedStrings.decodeString(decoded15, EncodedStrings.decodePairs(array16)));
                }
            }
            catch (Exception ex2) {
                // keep polling
            }
        }
    }

    // Fills the table of numeric constants used throughout this class.
    private static void initTable() {
        (ChatBubble.constants = new int[129])[0] = (0xae ^ 0xb7) << (1 << 1);
        ChatBubble.constants[1] = 1 << 1 & (1 << 1 ^ -1);
        // Slot 2 is the length of the shorter byte arrays in show and pollServer.
        ChatBubble.constants[2] = 1 << (1 << (1 << 1));
        // Slot 3 is 1. It serves as the scrollOffset step, the single-entry count in show, the
        // true value for flags and the unit added to box sizes.
        ChatBubble.constants[3] = 1;
        // Slot 4 is the length of the array that decodes the second part of the host name.
        ChatBubble.constants[4] = 3 << (1 << (1 << 1));
        ChatBubble.constants[5] = 1 << 1;
        ChatBubble.constants[6] = 3;
        ChatBubble.constants[7] = (5 ^ 0x14) << (1 << 1) ^ (0x6a ^ 0x1f);
        ChatBubble.constants[8] = 1 << (1 << 1);
        ChatBubble.constants[9] = 0x5f ^ 0x5a;
        ChatBubble.constants[10] = ((0xfc ^ 0xc3) << 1 ^ (0x11 ^ 0x5e)) << 1;
        ChatBubble.constants[11] = 3 << 1;
        ChatBubble.constants[12] = 0xc0 ^ 0xc7;
        ChatBubble.constants[13] = 0x2e ^ 0x27 ^ (0xb4 ^ 0xb9) << 3;
        ChatBubble.constants[14] = 1 << 3;
        ChatBubble.constants[15] = 19 + 8 - -1 + 113 ^ (0x8b ^ 0xaa) << (1 << 1);
        ChatBubble.constants[16] = (86 + 143 - 182 + 130 ^ (0x3d ^ 0x12) << (1 << 1)) << (1 << 1);
        // Slot 17 is the short-text threshold in create, the wrap margin, and the gap added to the
        // avatar height in onStart.
        ChatBubble.constants[17] = (0x96 ^ 0x93) << 1;
        ChatBubble.constants[18] = (0x14 ^ 7) << 3 ^ 145 + 33 - 147 + 116;
        ChatBubble.constants[19] = 0x75 ^ 0x2a ^ (0xca ^ 0xc7) << 3;
        // Slot 20 is the row height in draw and also both corner sizes of the rounded box.
        ChatBubble.constants[20] = 3 << (1 << 1);
        ChatBubble.constants[21] = 3 << (1 << 1) ^ 1;
        ChatBubble.constants[22] = (0x65 ^ 0x62) << 1;
        // Slot 23 is the extra lift above the anchor that draw uses for the box, the tail and the
        // rows.
        ChatBubble.constants[23] = 0x1e ^ 0x11;
        ChatBubble.constants[24] = 0x9a ^ 0xa3;
        // Slot 25 is the length of the longer arrays that decode the second part of several
        // strings.
        ChatBubble.constants[25] = 3 << 3;
        ChatBubble.constants[26] = (0x48 ^ 0x45) << 3;
        ChatBubble.constants[27] = (0x71 ^ 0x48 ^ (0x90 ^ 0x99) << 1) << 1;
        ChatBubble.constants[28] = 0x64 ^ 0x1d;
        ChatBubble.constants[29] = (0x6b ^ 0xe) << 1 ^ 126 + 72 - 69 + 36;
        ChatBubble.constants[30] = 0xb ^ 0x64 ^ 1 << 1;
        ChatBubble.constants[31] = (0x55 ^ 0x20 ^ (0x44 ^ 0x43) << (1 << (1 << 1))) << (1 << (1 << 1));
        ChatBubble.constants[32] = (0x12 ^ 0x5f) << 1 ^ 131 + 73 - 200 + 135;
        ChatBubble.constants[33] = (0x75 ^ 0x52) << 1;
        ChatBubble.constants[34] = (0xdf ^ 0xbe ^ (0x8d ^ 0x80) << 3) << 1;
        ChatBubble.constants[35] = 0x59 ^ 0x4a;
        ChatBubble.constants[36] = ((0x62 ^ 0x6f) << 1 ^ 3) << 1;
        ChatBubble.constants[37] = ((0x86 ^ 0x9b) << 1 ^ (0x6c ^ 0x53)) << (1 << 1);
        ChatBubble.constants[38] = 0xa1 ^ 0xb4;
        ChatBubble.constants[39] = (0x24 ^ 0x15) << (1 << 1) ^ 109 + 70 - 158 + 124;
        ChatBubble.constants[40] = (1 ^ (0xa1 ^ 0xa4) << 1) << 1;
        ChatBubble.constants[41] = 0x2a ^ 0x3d;
        ChatBubble.constants[42] = 0xac ^ 0x91;
        // Slot 43 is the lifetime that show gives the first bubble of every text.
        ChatBubble.constants[43] = (1 << 1 ^ 121 + 21 - 100 + 85) << 3;
        // Slot 44 is the popup button id set in show and checked in onResult.
        ChatBubble.constants[44] = ((0xaa ^ 0xb9) << (1 << 1) ^ (0x9f ^ 0xae)) << (3 << 1);
        // Slot 45 is the narrow width for texts shorter than slot 17 characters.
        ChatBubble.constants[45] = 1 << (3 << 1);
        // Slot 46 is both the size mode that create tests and the width it then applies.
        ChatBubble.constants[46] = 1 << ((0x21 ^ 0x24) << (0xad ^ 0xa8) ^ 5 + 29 - 29 + 162);
        // Slot 47 is the fill colour of the box, computed with ordinary int arithmetic when the
        // class loads.
        ChatBubble.constants[47] = (521178 + 299496 - 779663 + 522760 << 3)
                + (2774947 + 324234 - 646807 + 1492877 << (1 << 1))
                - (3313571 + 921154 - -4124723 + 2878295) + (2713392 + 520207 - -424615 + 203679 << 1);
        // Slot 48 is the sprite frame drawn as the bubble's tail.
        ChatBubble.constants[48] = 395 + 496 - 879 + 625 + (27 + 327 - 17 + 90)
                - ((0x11 ^ 0) << (1 << (1 << 1))) + (27 + 79 - -17 + 26);
        ChatBubble.constants[49] = (0x6d ^ 0x5e) << 1;
        ChatBubble.constants[50] = (0x24 ^ 0x7b) << 1 ^ 133 + 137 - 249 + 120;
        ChatBubble.constants[51] = (0x83 ^ 0x86 ^ (0x8f ^ 0x80) << 1) << 1;
        ChatBubble.constants[52] = 0xf9 ^ 0x98 ^ (0xb8 ^ 0xa1) << 1;
        ChatBubble.constants[53] = 0x6a ^ 0x23;
        ChatBubble.constants[54] = 0x98 ^ 0x95 ^ (0x6c ^ 0x4f) << 1;
        ChatBubble.constants[55] = 0xf7 ^ 0x80;
        ChatBubble.constants[56] = (0x5a ^ 0x6d) << 1;
        ChatBubble.constants[57] = (0x7c ^ 0x49) << 1;
        ChatBubble.constants[58] = ((0x56 ^ 0x67) << 1 ^ (0x50 ^ 0x27)) << (1 << 1);
        ChatBubble.constants[59] = (0x2b ^ 0x36) << (1 << 1) ^ (0x67 ^ 0x54);
        ChatBubble.constants[60] = 0xb5 ^ 0xac;
        ChatBubble.constants[61] = ((0x86 ^ 0x9f) << 1 ^ (0x30 ^ 0x19)) << (1 << 1);
        ChatBubble.constants[62] = ((0xc1 ^ 0x9a) << 1 ^ 94 + 111 - 47 + 29) << 1;
        ChatBubble.constants[63] = 0x49 ^ 0x52;
        ChatBubble.constants[64] = ((2 ^ 0xf) << 3 ^ (0x3c ^ 0x49)) << (1 << 1);
        ChatBubble.constants[65] = (93 + 15 - -6 + 41 ^ (0x8a ^ 0xad) << (1 << 1)) << (1 << 1);
        ChatBubble.constants[66] = (0x39 ^ 0x30) << (1 << (1 << 1)) ^ 128 + 44 - 159 + 128;
        ChatBubble.constants[67] = (1 << (0x66 ^ 0x61) ^ 35 + 42 - 44 + 110) << 1;
        ChatBubble.constants[68] = (0xcf ^ 0x98) << 1 ^ 170 + 98 - 151 + 60;
        ChatBubble.constants[69] = 1 << (93 + 101 - 129 + 94 ^ (0xf7 ^ 0xba) << 1);
        ChatBubble.constants[70] = 0xa1 ^ 0x8e ^ (0x8c ^ 0x8b) << 1;
        ChatBubble.constants[71] = ((0xb0 ^ 0xbd) << 1 ^ (0xb4 ^ 0xbf)) << 1;
        ChatBubble.constants[72] = 0xa1 ^ 0xbc ^ (0x56 ^ 0x49) << 1;
        ChatBubble.constants[73] = (0x5f ^ 0x3a ^ (0x12 ^ 9) << (1 << 1)) << (1 << 1);
        ChatBubble.constants[74] = 0xe2 ^ 0xc7;
        ChatBubble.constants[75] = 0xb1 ^ 0x8e ^ (0x5b ^ 0x4e) << (1 << 1);
        ChatBubble.constants[76] = (0xb8 ^ 0xab) << 1;
        ChatBubble.constants[77] = (0x43 ^ 0x5c) << (1 << 1) ^ (0xf4 ^ 0xaf);
        ChatBubble.constants[78] = (0x7a ^ 0x7f) << (0x20 ^ 0x25) ^ 15 + 37 - -84 + 63;
        ChatBubble.constants[79] = (0xb5 ^ 0xb0) << 3;
        ChatBubble.constants[80] = 0x88 ^ 0xa1;
        ChatBubble.constants[81] = (3 << 1 ^ 1) << 3;
        ChatBubble.constants[82] = (155 + 174 - 299 + 179 ^ (0x3c ^ 0xd) << (1 << 1)) << 1;
        ChatBubble.constants[83] = 0x7c ^ 0x57;
        ChatBubble.constants[84] = (0x4b ^ 0x44 ^ 1 << (1 << 1)) << (1 << 1);
        ChatBubble.constants[85] = 0x67 ^ 0x62 ^ (0x77 ^ 0x72) << 3;
        ChatBubble.constants[86] = ((0xef ^ 0xaa) << 1 ^ 42 + 64 - 14 + 65) << 1;
        ChatBubble.constants[87] = 1 << (3 << 1) ^ (0x3d ^ 0x52);
        // Slot 88 is the server port. The whole sum is shifted by the final << 1, because + and -
        // bind tighter than <<.
        ChatBubble.constants[88] = 559 + 663 - 690 + 249 + (15 + 633 - -33 + 80) - (0x2b ^ 0x7e)
                + (154 + 208 - -82 + 25 << (1 << 1)) << 1;
        ChatBubble.constants[89] = (0xb5 ^ 0x82 ^ (0x49 ^ 0x56) << 1) << 3;
        ChatBubble.constants[90] = (0x76 ^ 0x53) << 1 ^ (0x3b ^ 2);
        ChatBubble.constants[91] = 0xdd ^ 0x90;
        ChatBubble.constants[92] = 0xb3 ^ 0xc6;
        ChatBubble.constants[93] = (0x9d ^ 0xb0) << 1;
        ChatBubble.constants[94] = 0x36 ^ 0x67;
        ChatBubble.constants[95] = 0x8e ^ 0xbf ^ (0xaf ^ 0x90) << 1;
        ChatBubble.constants[96] = (0xb ^ 4) << (1 << (1 << 1)) ^ 144 + 123 - 229 + 159;
        ChatBubble.constants[97] = (0x67 ^ 0x68) << 3 ^ (9 ^ 0x12);
        ChatBubble.constants[98] = (0x9c ^ 0xa5) << 1;
        ChatBubble.constants[99] = (0xb3 ^ 0x88) << (1 << 1) ^ 93 + 92 - 173 + 125;
        ChatBubble.constants[100] = 0x4c ^ 0xf;
        ChatBubble.constants[101] = 0x94 ^ 0xb7 ^ (0x33 ^ 0x1a) << 1;
        ChatBubble.constants[102] = 198 + 96 - 246 + 183 ^ (0x92 ^ 0xc1) << 1;
        ChatBubble.constants[103] = (0x3c ^ 0x37 ^ 1 << (1 << 1)) << 3;
        // Slot 104 is the length of the warning array used when item loading fails.
        ChatBubble.constants[104] = ((0x4f ^ 0x44) << 3 ^ (0xf6 ^ 0xa5)) << 3;
        ChatBubble.constants[105] = 0x13 ^ 0x7a;
        ChatBubble.constants[106] = 120 + 158 - 119 + 56 ^ (0x18 ^ 0x5f) << 1;
        ChatBubble.constants[107] = 0x67 ^ 0x30;
        ChatBubble.constants[108] = ((0xc7 ^ 0x9c) << 1 ^ 106 + 64 - 73 + 42) << 1;
        ChatBubble.constants[109] = (0x18 ^ 0x39) << 1;
        ChatBubble.constants[110] = (53 + 75 - 81 + 124 ^ (0xc8 ^ 0xc1) << (1 << (1 << 1))) << 1;
        ChatBubble.constants[111] = (8 ^ 0x15) << 1;
        ChatBubble.constants[112] = 0x76 ^ 0x4d;
        ChatBubble.constants[113] = ((0x80 ^ 0x87) << (1 << (1 << 1)) ^ 65 + 11 - 56 + 107) << (1 << 1);
        ChatBubble.constants[114] = (92 + 0 - -46 + 3 ^ (0xe7 ^ 0xae) << 1) << 1;
        ChatBubble.constants[115] = (0x70 ^ 0x6f) << (1 << 1) ^ (0xca ^ 0x89);
        ChatBubble.constants[116] = (0x2b ^ 0x3a) << (1 << 1);
        ChatBubble.constants[117] = (0xad ^ 0xaa) << 3 ^ (0xef ^ 0x92);
        ChatBubble.constants[118] = (110 + 8 - 21 + 36 ^ (0x5a ^ 9) << 1) << 1;
        ChatBubble.constants[119] = (0x95 ^ 0xb0) << 1;
        ChatBubble.constants[120] = (0xf9 ^ 0x8a ^ 3 << (0xb7 ^ 0xb2)) << (1 << 1);
        ChatBubble.constants[121] = (0x91 ^ 0xb8) << 1;
        // Slot 122 is the length of the warning array used when a connection or read fails.
        ChatBubble.constants[122] = (0x56 ^ 0x51) << (1 << (1 << 1));
        ChatBubble.constants[123] = 0x44 ^ 0x1f;
        ChatBubble.constants[124] = (0x18 ^ 0xf) << (1 << 1);
        ChatBubble.constants[125] = 0x18 ^ 0x45;
        ChatBubble.constants[126] = ((0x84 ^ 0x9d) << (1 << 1) ^ (0x25 ^ 0x6e)) << 1;
        ChatBubble.constants[127] = 8 ^ 0x57;
        // Slot 128 is the last entry, since the table has 129 slots. A new constant needs a larger
        // array.
        ChatBubble.constants[128] = 3 << (0x3a ^ 0x5f ^ 3 << (0xc3 ^ 0xc6));
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    /**
     * Tests the reference only, not equals.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Reference identity: onStart uses it to ask whether the avatar's dialog is this very bubble.
     */
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * Resets every static field, the table and pending included. After it, the constructor,
     * create, draw and pollServer's success path throw NullPointerException until cinitclone runs
     * again.
     */
    public static void clears() {
        ChatBubble.current = null;
        ChatBubble.stopped = false;
        ChatBubble.authenticated = false;
        ChatBubble.pending = null;
        ChatBubble.waiting = false;
        // With the table gone, the next read of constants fails.
        ChatBubble.constants = null;
    }

    static {
        // Passes 102 to Static.regClass, then builds constants and pending, so both exist before
        // any static method or constructor of this class runs.
        Static.regClass(102);
        // cinitclone can be called again after clears to restore the table and get a new empty
        // pending.
        cinitclone();
    }
}
