/*
 * Plays frame sequences supplied by a server for numbered ids, and runs a blocking startup poll
 * against a remote host. schedule queues an instance on RemoteSession.queueA; each update then
 * requests any missing frame table (entryCache) or image (stateCache) through PacketSender and
 * advances frameIndex, while handlePacket draws the current frame. Replies arrive through
 * storeData, which parses the table, and storeState, which builds the image and may save its bytes
 * under the record key that update loads from. pruneStates and pruneSlots drop cache entries by
 * age. All shared state is static: cinitclone builds it at class load and must run again after
 * clears.
 */
package app.net;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Each instance is one queued playback of an id's frame sequence at a fixed origin. The static
 * members hold the per-id caches shared by all instances and the state of the startup poll.
 */
public final class CacheFetcher extends RemoteSession {
    /**
     * Indexed directly by serverId, so only ids 0 to 19 fit in the 20 entries cinitclone
     * allocates. update overwrites the entry from entryCache on every call, so it holds the latest
     * table, whether placeholder or parsed.
     */
    private static SyncClient2[] slots;
    /**
     * Maps String.valueOf(serverId) to the ConnectionWorker7 holding that id's image and its
     * request and use timestamps. update and storeState fill it, and pruneStates empties it by
     * age.
     */
    private static Hashtable stateCache;
    /**
     * Maps String.valueOf(serverId) to the SyncClient2 frame table. An entry whose codes is null
     * is a placeholder marking a request in flight, and storeData replaces it with the parsed
     * table.
     */
    private static Hashtable entryCache;
    /**
     * pollLoop repeats only while this is true and sets it false once a reply has been fully
     * applied, so a caller must set it true before calling pollLoop.
     */
    public static boolean stopped;
    /**
     * Holds whether the last reply's first line matched the expected token; pollLoop resets it to
     * false at the start of each connection.
     */
    public static boolean connected;
    /**
     * Receives the trimmed parts of the message line from each successful poll reply.
     */
    public static ServerLink4 messages;
    /**
     * Set true once a handshake has been written; while it is false, each poll pass first calls
     * GameCanvas.showRetryDialog.
     */
    public static boolean pendingMessage;
    /**
     * True when schedule got a negative retry count; the sequence then restarts at its end without
     * touching retries.
     */
    private boolean looping;
    /**
     * Used as the slots index, as the String key of both caches, and as the value sent with each
     * request.
     */
    private short serverId;
    /**
     * This instance's reference to the id's stateCache entry. It stays null until the frame table
     * has arrived, and handlePacket draws nothing while it or its image is null.
     */
    private ConnectionWorker7 cache;
    /**
     * Drawing origin; each part's offsets are added to it, or for x subtracted, depending on
     * flags.
     */
    private int originX;
    private int originY;
    /**
     * schedule overwrites this; constants[1] is 0, so the field starts at zero before that. It
     * counts the remaining plays when neither a lifetime nor looping applies.
     */
    private byte retries = (byte)CacheFetcher.constants[1];
    /**
     * Absolute time in milliseconds after which the sequence is removed at its next end, or -1
     * when no lifetime was given.
     */
    private long expiresAt = 0L;
    /**
     * Position in the table's codes array; update advances it by one per call, and handlePacket
     * reads codes at this position.
     */
    private int frameIndex;
    /**
     * A positive value draws parts with offsets added to originX. Zero or negative subtracts them
     * and passes the alternative transform and anchor arguments.
     */
    private int flags;
    /**
     * initConstants fills this. Entries 0 to 5 and 8 drive the logic (0 is 20, 1 is 0, 2 is 1, 3
     * is 1000, 4 is 2, 5 is 24, 8 is 3), while most others only feed the byte arrays passed to
     * StringCodec.packChars.
     */
    private static int[] constants;
    
    /**
     * Builds all static state. initConstants has to run first because the slots array length is
     * read from constants[0]. Calling this again replaces the caches and messages with empty ones
     * but leaves the three flags unchanged.
     */
    public static void cinitclone() {
        initConstants();
        slots = new SyncClient2[CacheFetcher.constants[0]];
        stateCache = new Hashtable();
        entryCache = new Hashtable();
        messages = new ServerLink4();
    }
    
    /**
     * Creates a playback for serverId at (originX, originY) and appends it to
     * RemoteSession.queueA, which is what makes update and handlePacket run for it. A positive
     * lifetimeSeconds takes precedence over retries and looping at the end of each cycle. With
     * lifetimeSeconds 5 and the clock at 100000 ms, expiresAt becomes 100000 + 5 × 1000 = 105000.
     * The product fits in an int, since 32767 × 1000 is about 33 million.
     */
    public static void schedule(final short serverId, final int originX, final int originY, final byte retries, final short lifetimeSeconds, final int flags) {
        final CacheFetcher element = new CacheFetcher();
        element.serverId = serverId;
        element.originX = originX;
        element.originY = originY;
        // a negative retry count repeats without a retry limit
        if ((element.retries = retries) < 0) {
            element.looping = (CacheFetcher.constants[2] != 0);
        }
        else {
            // constants[1] is 0, so a zero or positive count clears looping, and update counts
            // plays down through retries.
            element.looping = (CacheFetcher.constants[1] != 0);
        }
        // A zero or negative lifetime stores -1, the sentinel update checks for before it looks at
        // looping or retries.
        if (lifetimeSeconds > 0) {
            element.expiresAt = System.currentTimeMillis() + lifetimeSeconds * CacheFetcher.constants[3];
        }
        else {
            element.expiresAt = -1L;
        }
        element.flags = flags;
        // The instance does no work until it is queued here; update removes it again when its
        // plays or lifetime run out.
        RemoteSession.queueA.addElement(element);
    }
    
    /**
     * Reads the shared array rather than a field, so every instance with the same serverId sees
     * the table that the most recent update for that id placed there.
     */
    private SyncClient2 currentSlot() {
        return CacheFetcher.slots[this.serverId];
    }
    
    /**
     * Draws the frame at frameIndex by drawing each of its parts as a region of the cached image.
     * Nothing is drawn until update has set cache, the image is loaded and the id's table has
     * codes. The frame is chosen indirectly: codes maps the sequence position to a frame in slots,
     * and each part's dataBytes value picks the ServerConnector3 in entries whose four values
     * become the first four region arguments.
     */
    @Override
    public final void handlePacket(final ScaledGraphics scaledGraphics) {
        if (isNotNull(this.cache) && isNotNull(this.cache.image) && isNotNull(this.currentSlot().codes)) {
            // For example, codes {4, 4, 7} with frameIndex 2 draws slots[7]; the same frame can
            // appear more than once in a sequence.
            final ConnectionWorker3 frame = this.currentSlot().slots[this.currentSlot().codes[this.frameIndex]];
            // The loop starts at constants[1], which is 0, and runs for the frame's part count,
            // taken from shortValues, whose length parseSlot made equal to that of levels and
            // dataBytes.
            for (int i = CacheFetcher.constants[1]; !isAtLeast(i, frame.shortValues.length); ++i) {
                final ServerConnector3 part = this.currentSlot().entries[frame.dataBytes[i]];
                if (isPositive(this.flags)) {
                    // A part with x offset 10 and y offset 6 at origin (100, 50) is drawn at (110,
                    // 55) here, because one (constants[2]) is subtracted from every y; transform
                    // argument 0 and anchor 20 are passed.
                    scaledGraphics.drawRegion(this.cache.image, part.attempts, part.bufferSize, part.sequence, part.maxRetries, CacheFetcher.constants[1], this.originX + frame.shortValues[i], this.originY + frame.levels[i] - CacheFetcher.constants[2], CacheFetcher.constants[0]);
                }
                else {
                    // The same part lands at (90, 55) here, with transform 2 and anchor 24
                    // instead, so offsets are measured leftwards from originX.
                    scaledGraphics.drawRegion(this.cache.image, part.attempts, part.bufferSize, part.sequence, part.maxRetries, CacheFetcher.constants[4], this.originX - frame.shortValues[i], this.originY + frame.levels[i] - CacheFetcher.constants[2], CacheFetcher.constants[5]);
                }
            }
        }
    }
    
    /**
     * Runs once per tick for each queued playback and does three things in order: obtain or
     * request the frame table, then obtain or request the image, then advance the sequence. The
     * image is not looked for until the table has codes, and the frame advances only once both are
     * present. Any exception is caught and printed with ex.toString() appended, and the same steps
     * run again on the next call.
     */
    @Override
    public final void update() {
        try {
            // Refreshed on every call, so the parsed table that storeData stores replaces the
            // placeholder here without any other signal.
            CacheFetcher.slots[this.serverId] = (SyncClient2)CacheFetcher.entryCache.get(String.valueOf(this.serverId));
            // On the first sight of this id, a placeholder with null codes is cached at once.
            // Later calls, and other playbacks of the same id, then take the resend branch instead
            // of sending again immediately.
            if (isNull(CacheFetcher.slots[this.serverId])) {
                CacheFetcher.slots[this.serverId] = new SyncClient2();
                CacheFetcher.entryCache.put(String.valueOf(this.serverId), CacheFetcher.slots[this.serverId]);
                this.currentSlot().lastPollTime = System.currentTimeMillis();
                // Request type 1 (constants[2]) asks for the frame table, and storeData is where
                // the parsed reply is installed.
                PacketSender.getInstance().sendByteAndShort((byte)CacheFetcher.constants[2], this.serverId);
            }
            else if (isNull(this.currentSlot().codes) && isPositive(compare(System.currentTimeMillis() - this.currentSlot().lastPollTime, 3000L))) {
                // Reached when the table is still missing and more than 3000 ms have passed since
                // the last request. Exactly 3000 ms does not count, because compare returns 0
                // then. A request sent at 10000 ms is therefore repeated at the first call after
                // 13000 ms.
                this.currentSlot().lastPollTime = System.currentTimeMillis();
                PacketSender.getInstance().sendByteAndShort((byte)CacheFetcher.constants[2], this.serverId);
            }
            if (isNotNull(this.currentSlot().codes)) {
                // Uses the same String key scheme as entryCache; a state dropped by pruneStates is
                // rebuilt here on the next call.
                this.cache = (ConnectionWorker7)CacheFetcher.stateCache.get(String.valueOf(this.serverId));
                if (isNull(this.cache)) {
                    this.cache = new ConnectionWorker7();
                    CacheFetcher.stateCache.put(String.valueOf(this.serverId), this.cache);
                    // A new state first tries the record store, keyed by a string from
                    // StringCodec.decryptBlowfish followed by the id, the same key that storeState
                    // writes. buildImage's result is kept even if it is null, and the null case is
                    // handled just below.
                    this.cache.image = KeyMapper.buildImage(RecordStorage.loadRecord(String.valueOf(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[7], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[9], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[12], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[15], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[18], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[21], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[24], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[27] }), StringCodec.packChars(new byte[] { (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[28], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[29], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[18], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[30], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[31], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[21], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[32], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[33], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[35], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[38], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[40], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[43], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[45], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[48], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[51], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[54], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[57], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[60], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[63], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[66], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[33], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[70], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[73], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[73] })) + this.serverId)));
                    // With no stored image, request type 0 (constants[1]) asks for it, and
                    // lastActivity times the resend below.
                    if (isNull(this.cache.image)) {
                        this.cache.lastActivity = System.currentTimeMillis();
                        PacketSender.getInstance().sendByteAndShort((byte)CacheFetcher.constants[1], this.serverId);
                    }
                }
                else if (isNull(this.cache.image) && isPositive(compare(System.currentTimeMillis() - this.cache.lastActivity, 6000L))) {
                    // Same resend scheme as for the table, with a 6000 ms gap. While the image is
                    // missing, lastActivity moves only when a request is sent.
                    this.cache.lastActivity = System.currentTimeMillis();
                    PacketSender.getInstance().sendByteAndShort((byte)CacheFetcher.constants[1], this.serverId);
                }
            }
            // Returns while the table or the image is still missing, so neither frameIndex nor the
            // state's startTime changes on such calls.
            if (!isNotNull(this.cache) || !isNotNull(this.cache.image) || !isNotNull(this.currentSlot().codes)) {
                return;
            }
            // Advances before drawing, so the first frame drawn after loading is position 1. With
            // four codes the positions run 1, 2, 3, then 4 triggers the end handling below, which
            // sets 0 when the sequence continues.
            this.frameIndex += CacheFetcher.constants[2];
            if (isAtLeast(this.frameIndex, this.currentSlot().codes.length)) {
                // When a lifetime is set, it is checked only here at a cycle's end, so a sequence
                // finishes its current cycle before removal, and retries and looping are ignored.
                if (isNonZero(compare(this.expiresAt, -1L))) {
                    // A difference of zero or less means the lifetime has run out; otherwise the
                    // sequence starts another cycle.
                    if (isNotPositive(compare(this.expiresAt - System.currentTimeMillis(), 0L))) {
                        RemoteSession.queueA.removeElement(this);
                    }
                    else {
                        this.frameIndex = CacheFetcher.constants[1];
                    }
                }
                else if (isZero(this.looping ? 1 : 0)) {
                    // For finite plays, retries counts the remaining cycles including the current
                    // one. With retries 2, the first end leaves 1 and restarts, and the second
                    // leaves 0 and removes, giving two plays. Retries 0 gives one play, since it
                    // drops to -1.
                    this.retries -= (byte)CacheFetcher.constants[2];
                    if (isNotPositive(this.retries)) {
                        RemoteSession.queueA.removeElement(this);
                    }
                    else {
                        this.frameIndex = CacheFetcher.constants[1];
                    }
                }
                else {
                    // Looping playback restarts with no limit and stays queued until something
                    // else removes it.
                    this.frameIndex = CacheFetcher.constants[1];
                }
            }
            // Marks the state as in use on each advance. pruneStates discards states whose
            // startTime is more than 60 seconds old, so a state stops being refreshed only when no
            // queued playback of that id reaches this line.
            this.cache.startTime = System.currentTimeMillis();
        }
        catch (Exception ex) {
            // Errors are only logged; the instance stays queued, and the whole sequence of checks
            // runs again on the next call.
            System.out.println(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[15], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[28], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[29], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[12], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[27], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[76], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[60], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[77] }), StringCodec.packChars(new byte[] { (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[79], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[21], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[43], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[80], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[81], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[82], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[38], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[54], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[70], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[83], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[51], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[79], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[51], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[30], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[40], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[84], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[79], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[85], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[63], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[29], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[45], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[15], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[86], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[87], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[88], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[27], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[30], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[89], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[15], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[85], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[94], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[94] })) + ex.toString());
        }
    }
    
    /**
     * Installs a received frame table for serverId. It expects the placeholder that update caches
     * before its first request: with no entry for the id, the cast yields null and reading codes
     * throws NullPointerException to the caller. When the id already has codes, the data is
     * ignored, so a duplicate reply does not replace a table that other playbacks are using.
     */
    public static void storeData(final short serverId, final byte[] array) {
        if (isNull(((SyncClient2)CacheFetcher.entryCache.get(String.valueOf(serverId))).codes)) {
            new SyncClient2();
            // Parsing works on a fresh object, so a half-read table never reaches the cache.
            final SyncClient2 slot = parseSlot(serverId, array);
            // parseSlot returns null on bad data; the placeholder then stays and update asks again.
            if (isNotNull(slot)) {
                CacheFetcher.entryCache.put(String.valueOf(serverId), slot);
            }
        }
    }
    
    /**
     * Reads big-endian DataInputStream fields. First comes a byte entry count, then for each entry
     * one ignored byte and four unsigned bytes (attempts, bufferSize, sequence, maxRetries). Next
     * comes a short frame count, then for each frame a byte part count and, per part, a short x
     * offset, a short y offset and a byte entry index. Last come a short code count and that many
     * short codes. Two entries and one three-part frame with four codes take 1 + 10 + 2 + 1 + 15 +
     * 2 + 8 = 39 bytes. Bytes after the codes are ignored.
     */
    private static SyncClient2 parseSlot(final short serverId, final byte[] array) {
        try {
            final SyncClient2 slot = new SyncClient2();
            final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(array));
            // Counts are signed, so a byte count above 127 reads as negative, and the resulting
            // NegativeArraySizeException leads to the null return. A count of 0 gives an empty
            // array.
            slot.entries = new ServerConnector3[dataInputStream.readByte()];
            for (int i = CacheFetcher.constants[1]; !isAtLeast(i, slot.entries.length); ++i) {
                slot.entries[i] = new ServerConnector3();
                // The first byte of each entry is read and discarded to keep the stream aligned
                // with the four values that follow.
                dataInputStream.readByte();
                slot.entries[i].attempts = dataInputStream.readUnsignedByte();
                slot.entries[i].bufferSize = dataInputStream.readUnsignedByte();
                slot.entries[i].sequence = dataInputStream.readUnsignedByte();
                slot.entries[i].maxRetries = dataInputStream.readUnsignedByte();
            }
            slot.slots = new ConnectionWorker3[dataInputStream.readShort()];
            for (int j = CacheFetcher.constants[1]; !isAtLeast(j, slot.slots.length); ++j) {
                slot.slots[j] = new ConnectionWorker3();
                // Kept as a local because the three part arrays share this one length, which
                // handlePacket relies on when it indexes levels and dataBytes by the shortValues
                // index.
                final byte partCount = dataInputStream.readByte();
                slot.slots[j].shortValues = new short[partCount];
                slot.slots[j].levels = new short[partCount];
                slot.slots[j].dataBytes = new byte[partCount];
                for (int k = CacheFetcher.constants[1]; !isAtLeast(k, partCount); ++k) {
                    slot.slots[j].shortValues[k] = dataInputStream.readShort();
                    slot.slots[j].levels[k] = dataInputStream.readShort();
                    slot.slots[j].dataBytes[k] = dataInputStream.readByte();
                }
            }
            final short codeCount = dataInputStream.readShort();
            // The codes array is created last, and the table is returned only when every read
            // succeeded. update and handlePacket therefore treat non-null codes as the sign that
            // the whole table is present.
            slot.codes = new short[codeCount];
            for (int l = CacheFetcher.constants[1]; !isAtLeast(l, codeCount); ++l) {
                slot.codes[l] = dataInputStream.readShort();
            }
            return slot;
        }
        catch (Exception ex) {
            // Truncated data (EOFException) or a negative count returns null rather than a partly
            // filled table.
            return null;
        }
    }
    
    /**
     * Installs a received image for serverId, creating the state if no update has made one yet or
     * pruneStates removed it. The new state gets the image, but its timestamps are left as
     * constructed. When BotNames.xorKey is not 1, the raw bytes are also saved to the record store
     * under the key that update's load path reads, so after pruneStates drops the state the image
     * can be rebuilt without another request.
     */
    public static void storeState(final short serverId, final byte[] image) {
        ConnectionWorker7 state;
        if (isNull(state = (ConnectionWorker7)CacheFetcher.stateCache.get(String.valueOf(serverId)))) {
            state = new ConnectionWorker7();
            CacheFetcher.stateCache.put(String.valueOf(serverId), state);
        }
        // Replaces any image already present, so a duplicate reply swaps in a new image object
        // built from these bytes.
        state.image = KeyMapper.buildImage(image);
        // constants[2] is 1, and only that value of BotNames.xorKey skips saving.
        if (differs(BotNames.xorKey, CacheFetcher.constants[2])) {
            RecordStorage.save(String.valueOf(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[7], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[9], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[12], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[15], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[18], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[21], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[24], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[27] }), StringCodec.packChars(new byte[] { (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[28], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[29], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[18], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[30], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[31], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[21], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[32], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[33], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[35], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[38], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[40], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[43], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[45], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[48], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[51], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[54], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[57], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[60], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[63], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[66], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[33], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[70], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[73], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[73] })) + serverId), image);
        }
    }
    
    /**
     * Removes states whose startTime is more than 60000 ms old. A state still used by a playback
     * is refreshed by update on each advance, so only idle ids lose their images. The first
     * exception ends the pass quietly and leaves the remaining keys for the next call.
     */
    public static void pruneStates() {
        try {
            final Enumeration keys = CacheFetcher.stateCache.keys();
            while (!isZero(keys.hasMoreElements() ? 1 : 0)) {
                final String str = (String)keys.nextElement();
                final ConnectionWorker7 state = (ConnectionWorker7)CacheFetcher.stateCache.get(str);
                // compareStateAge returns 1 only above 60000, so an age of exactly 60000 ms keeps
                // the entry.
                if (isPositive(compareStateAge(System.currentTimeMillis() - state.startTime, 60000L))) {
                    CacheFetcher.stateCache.remove(str);
                }
            }
        }
        catch (Exception ex) {
            return;
        }
    }
    
    /**
     * Removes frame tables whose startTime is more than 600000 ms (ten minutes) old, with the same
     * stop-on-error pattern as pruneStates. A removed entry makes update's next lookup miss, so
     * update caches a new placeholder and sends a fresh table request.
     */
    public static void pruneSlots() {
        try {
            final Enumeration keys = CacheFetcher.entryCache.keys();
            while (!isZero(keys.hasMoreElements() ? 1 : 0)) {
                final String str = (String)keys.nextElement();
                final SyncClient2 slot = (SyncClient2)CacheFetcher.entryCache.get(str);
                if (isPositive(compareSlotAge(System.currentTimeMillis() - slot.startTime, 600000L))) {
                    CacheFetcher.entryCache.remove(str);
                }
            }
        }
        catch (Exception ex) {
            return;
        }
    }
    
    /**
     * Blocks the calling thread, repeating one connection attempt roughly every 3.1 seconds while
     * stopped is true. A successful pass reads a fixed sequence of reply lines, fills the BotNames
     * arrays, appends to Messages.infoList and messages, runs the follow-up reloads and sets
     * stopped to false, which ends the loop. A non-matching first line, a parse failure or a
     * socket error only shows text through GameCanvas, and the loop tries again.
     */
    public static void pollLoop() {
        // The condition holds exactly when stopped is true; if stopped is false on entry, the
        // method returns at once.
        while (!isZero(CacheFetcher.stopped ? 1 : 0)) {
            try {
                // pendingMessage becomes true once a handshake is written, and nothing in this
                // loop resets it, so the retry dialog appears only on passes before the first
                // handshake.
                if (isZero(CacheFetcher.pendingMessage ? 1 : 0)) {
                    GameCanvas.showRetryDialog();
                }
                // The pause comes before the connection, so even the first attempt waits 3120 ms.
                // An interrupt lands in the outer catch, and the loop continues.
                Thread.sleep(3120L);
                // Host and port are rebuilt on every pass; a failure while building them is also
                // caught by the outer catch.
                final String host = StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[18], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[9], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[18], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[21], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[7], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[29], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[15], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[9] }), StringCodec.packChars(new byte[] { (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[85], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[45], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[97], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[38], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[98], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[85], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[30], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[51], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[43], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[99], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[38], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[18], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[35], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[63], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[54], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[77], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[38], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[83], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[33], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[57], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[90], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[38], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[73], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[73] }));
                final int port = CacheFetcher.constants[100];
                // try-with-resources closes the socket at the end of each pass, whether it
                // succeeded or failed, so no connection outlives one attempt.
                try (final Socket socket = SocketFactory.createSocket(host, port)) {
                    // constants[2] is 1, so autoflush is on and println sends the handshake
                    // immediately; both directions use UTF-8.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), CacheFetcher.constants[2] != 0);
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // The handshake is sent only while not connected. connected is then set from
                    // whether the first reply line, trimmed, matches the expected token.
                    // Each pass opens a new connection, which gets the handshake again.
                    CacheFetcher.connected = (CacheFetcher.constants[1] != 0);
                    if (isZero(CacheFetcher.connected ? 1 : 0)) {
                        printWriter.println(ChatScreen.handshake);
                        CacheFetcher.pendingMessage = (CacheFetcher.constants[2] != 0);
                    }
                    // If the stream closes first, readLine returns null and trim throws
                    // NullPointerException, which the catch below reports as a connection error.
                    CacheFetcher.connected = bufferedReader.readLine().trim().equals(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[15], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[60], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[90], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[15], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[60], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[9], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[18], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[29] }), StringCodec.packChars(new byte[] { (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[35], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[101], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[102], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[103], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[102], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[84], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[104], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[79], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[32], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[38], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[57], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[73] })));
                    // A matching reply is read in this order: an info line, a line count, that
                    // many lines, a closing info line, the entry table line and the message line.
                    if (isNonZero(CacheFetcher.connected ? 1 : 0)) {
                        final String firstLine = bufferedReader.readLine();
                        // A non-numeric count throws NumberFormatException outside the parse try,
                        // so it is reported like a connection failure.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        for (int i = CacheFetcher.constants[1]; !isAtLeast(i, lineCount); ++i) {
                            // Each line is followed by the same separator, including the last.
                            // With lines "a" and "b", the buffer holds a, separator, b, separator,
                            // and a count of 0 leaves it empty.
                            sb.append(bufferedReader.readLine()).append(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[12], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[76], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[60], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[105], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[77], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[18], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[76], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[28] }), StringCodec.packChars(new byte[] { (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[106], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[107], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[7], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[108], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[18], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[83], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[54], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[98], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[80], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[9], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[109], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[73] })));
                        }
                        final String lastLine = bufferedReader.readLine();
                        final String botLine = bufferedReader.readLine();
                        final String messageLine = bufferedReader.readLine();
                        // Split before the entry table is parsed, but its parts are added to
                        // messages only after the table has been read.
                        final String[] messageParts = Splitter.split(messageLine, StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[7], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[12], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[29], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[27], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[12], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[9], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[24], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[77] }), StringCodec.packChars(new byte[] { (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[29], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[35], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[86], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[98], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[43], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[29], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[85], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[51], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[27], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[106], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[57], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[73] })));
                        // Cleared before parsing, so the dialog is gone even if the table then
                        // fails.
                        GameCanvas.dialog = null;
                        try {
                            // The table line uses the same separator as the message line, and each
                            // entry is then split into fields with a second separator.
                            final String[] botEntries = Splitter.split(botLine, StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[7], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[12], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[29], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[27], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[12], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[9], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[24], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[77] }), StringCodec.packChars(new byte[] { (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[29], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[35], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[86], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[98], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[43], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[29], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[85], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[51], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[27], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[106], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[57], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[73] })));
                            // The five arrays are replaced before any entry is parsed, so a
                            // failure partway through leaves them at the new length with only the
                            // earlier entries filled.
                            BotNames.names = new String[botEntries.length];
                            BotNames.labels = new String[botEntries.length];
                            BotNames.sizes = new short[botEntries.length];
                            BotNames.flags = new byte[botEntries.length];
                            BotNames.indexes = new int[botEntries.length];
                            for (int k = CacheFetcher.constants[1]; !isAtLeast(k, botEntries.length); ++k) {
                                final String[] fields = Splitter.split(botEntries[k].trim(), StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[110], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[18], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[105], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[24], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[12], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[18], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[90], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[15] }), StringCodec.packChars(new byte[] { (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[77], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[89], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[101], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[15], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[12], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[29], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[88], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[70], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[111], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[32], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[12], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[73] })));
                                // Fields 0 to 3 are used and any further fields are ignored. An
                                // entry with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException into the parse catch.
                                BotNames.names[k] = fields[CacheFetcher.constants[1]];
                                BotNames.labels[k] = fields[CacheFetcher.constants[2]];
                                // A size outside the short range, or a flag outside -128 to 127,
                                // also fails the whole table.
                                BotNames.sizes[k] = Short.parseShort(fields[CacheFetcher.constants[4]]);
                                BotNames.flags[k] = Byte.parseByte(fields[CacheFetcher.constants[8]]);
                                // indexes starts as the identity mapping, with position k holding
                                // k.
                                BotNames.indexes[k] = k;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // The three info items are appended together, in this order, on each
                            // successful reply.
                            Messages.infoList.addElement(firstLine);
                            Messages.infoList.addElement(sb.toString());
                            Messages.infoList.addElement(lastLine);

                            // Parts are trimmed, so spaces around separators do not reach
                            // messages.
                            for (int j = CacheFetcher.constants[1]; !isAtLeast(j, messageParts.length); ++j) {
                                CacheFetcher.messages.addElement(messageParts[j].trim());
                            }

                            // These run after the new data is in place and before stopped is
                            // cleared, so the loop ends only after all four return normally.
                            BotNames.reset();
                            RecordStorage.logDecodedMessages();
                            GameCanvas.initScreenSize();
                            GameCanvas.shop.reloadItems();
                            // constants[1] is 0, so this sets stopped to false, and the while
                            // condition ends the loop after this pass.
                            CacheFetcher.stopped = (CacheFetcher.constants[1] != 0);
                        }
                        catch (Exception parseError) {
                            // A parse failure shows a fixed text and keeps stopped true, so the
                            // whole exchange, handshake included, is repeated after the next
                            // pause.
                            GameCanvas.showText(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[27], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[28], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[90], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[28], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[27], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[90], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[24], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[7] }), StringCodec.packChars(new byte[] { (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[66], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[99], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[24], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[76], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[112], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[40], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[63], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[113], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[54], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[81], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[24], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[103], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[114], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[9], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[9], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[77], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[9], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[57], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[40], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[102], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[48], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[106], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[43], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[112], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[51], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[84], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[12], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[110], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[35], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[88], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[54], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[43], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[113], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[81], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[9], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[79], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[63], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[76], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[63], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[112], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[48], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[97], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[103], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[73] })));
                        }
                    }
                    else {
                        // When the first line does not match, the server's next line is shown as
                        // it is; it is null if the server closed the stream.
                        GameCanvas.showText(bufferedReader.readLine());
                    }
                }
                catch (Exception ex) {
                    // Covers socket creation, writing and the reads outside the parse try. The
                    // trace is printed, a fixed text is shown, and the loop continues.
                    ex.printStackTrace();
                    GameCanvas.showText(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[12], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[7], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[24], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[21], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[76], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[15], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[18], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[7] }), StringCodec.packChars(new byte[] { (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[85], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[81], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[70], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[94], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[99], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[70], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[86], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[110], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[32], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[66], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[27], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[38], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[7], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[24], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[31], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[38], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[76], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[21], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[113], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[109], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[82], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[114], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[80], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[40], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[108], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[80], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[102], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[82], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[28], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[63], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[82], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[32], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[77], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[98], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[75], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[51], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[113], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[77], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[29], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[84], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[98], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[66], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[9], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[43], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[117], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[54], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[57], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[79], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[60], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[31], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[110], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[80], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[7], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[57], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[73], (byte)CacheFetcher.constants[1], (byte)CacheFetcher.constants[73] })));
                }
            }
            catch (Exception ex) {
                // Reached for an interrupted sleep or a failure while building the host; the loop
                // simply starts its next pass.
                continue;
            }
        }
    }
    
    /**
     * Releases all static state. Afterwards every method that reads constants, including a new
     * instance's field initializer through schedule, fails with NullPointerException until
     * cinitclone runs again. The flags are reset to false, so pollLoop returns at once until
     * stopped is set true.
     */
    public static void clears() {
        CacheFetcher.slots = null;
        CacheFetcher.stateCache = null;
        CacheFetcher.entryCache = null;
        CacheFetcher.connected = false;
        CacheFetcher.pendingMessage = (CacheFetcher.stopped = false);
        CacheFetcher.messages = null;
        CacheFetcher.constants = null;
    }
    
    static {
        Static.regClass(57);
        // Runs at class load, so the caches and the constants exist before any static method is
        // called.
        cinitclone();
    }
    
    // lookup table for the integer constants used throughout this class
    private static void initConstants() {
        // Each of the 125 entries is computed from integer literals with shifts and XORs. Because
        // << binds more tightly than ^, constants[3] evaluates as (0x49 ^ (0x0D << 2)) << 3 =
        // (0x49 ^ 0x34) << 3 = 125 << 3 = 1000. Changing an entry changes every string built from
        // it as well as any logic that reads it.
        CacheFetcher.constants = new int[125];
        // 0x24 ^ 0x21 is 5, and shifting it left by 2 gives 20, the slot count and the first
        // anchor value.
        CacheFetcher.constants[0] = (0x24 ^ 0x21) << (1 << 1);
        // Evaluates to 0: the left side is 0x33 and the right side is 0x33 ^ -1, the complement of
        // 0x33, so ANDing them clears every bit.
        CacheFetcher.constants[1] = (0x3d ^ 0x14 ^ (0x94 ^ 0x99) << 1) & (0x6e ^ 0x2f ^ (0x65 ^ 0x5c) << 1 ^ -1);
        CacheFetcher.constants[2] = 1;
        CacheFetcher.constants[3] = (0x69 ^ 0x20 ^ (0x4e ^ 0x43) << (1 << 1)) << 3;
        CacheFetcher.constants[4] = 1 << 1;
        CacheFetcher.constants[5] = 3 << 3;
        CacheFetcher.constants[6] = 1 << (1 << (1 << 1));
        CacheFetcher.constants[7] = (0x35 ^ 0x2c) << (1 << 1);
        CacheFetcher.constants[8] = 3;
        CacheFetcher.constants[9] = ((0x72 ^ 0x59) << (1 << 1) ^ 6 + 40 - -62 + 73) << 1;
        CacheFetcher.constants[10] = 1 << (1 << 1);
        CacheFetcher.constants[11] = 0x6b ^ 0x6e;
        CacheFetcher.constants[12] = 3 << (1 << (1 << 1));
        CacheFetcher.constants[13] = 3 << 1;
        CacheFetcher.constants[14] = 0x61 ^ 0x66;
        CacheFetcher.constants[15] = (0xe0 ^ 0x8b ^ (0x5f ^ 0x58) << (1 << (1 << 1))) << 1;
        CacheFetcher.constants[16] = 1 << 3;
        CacheFetcher.constants[17] = 0xcf ^ 0xc6;
        CacheFetcher.constants[18] = 0xb3 ^ 0xc6 ^ (0xab ^ 0x8a) << 1;
        CacheFetcher.constants[19] = ((0x36 ^ 0x61) << 1 ^ 43 + 102 - 93 + 119) << 1;
        CacheFetcher.constants[20] = 0x6a ^ 0x61;
        CacheFetcher.constants[21] = (0x41 ^ 0x72) << 1;
        CacheFetcher.constants[22] = 3 << (1 << 1);
        CacheFetcher.constants[23] = 0x5d ^ 0x50;
        CacheFetcher.constants[24] = 7 + 170 - 28 + 60 ^ (0xe6 ^ 0xbf) << 1;
        CacheFetcher.constants[25] = (0xb9 ^ 0xbe) << 1;
        CacheFetcher.constants[26] = 0x2a ^ 0x25;
        CacheFetcher.constants[27] = 0xa0 ^ 0x95;
        CacheFetcher.constants[28] = 0xa6 ^ 0x9f;
        CacheFetcher.constants[29] = 0x74 ^ 0x47;
        CacheFetcher.constants[30] = (0x2b ^ 0x1c) << 1;
        CacheFetcher.constants[31] = ((0x29 ^ 0x22) << 1 ^ (0xb ^ 0x34)) << 1;
        CacheFetcher.constants[32] = 1 << 1 ^ (0xd9 ^ 0x94);
        CacheFetcher.constants[33] = (0x64 ^ 0x49) << 1 ^ (0x4a ^ 0x7b);
        CacheFetcher.constants[34] = 0xad ^ 0xbc;
        CacheFetcher.constants[35] = (0xe1 ^ 0xb8 ^ (0x87 ^ 0xa6) << 1) << (1 << 1);
        CacheFetcher.constants[36] = (0x2e ^ 0x27) << 1;
        CacheFetcher.constants[37] = 0xd0 ^ 0xc3;
        CacheFetcher.constants[38] = 0xcd ^ 0xba;
        CacheFetcher.constants[39] = (0xbe ^ 0x95) << (1 << 1) ^ 55 + 141 - 79 + 68;
        CacheFetcher.constants[40] = 0x5e ^ 0x75;
        CacheFetcher.constants[41] = (0x1d ^ 0x16) << 1;
        CacheFetcher.constants[42] = 0xa4 ^ 0x97 ^ (0x1e ^ 0x17) << (1 << 1);
        CacheFetcher.constants[43] = (0x8d ^ 0x98) << (1 << 1);
        CacheFetcher.constants[44] = 107 + 26 - -8 + 34 ^ (0x4f ^ 0x14) << 1;
        CacheFetcher.constants[45] = (0xb3 ^ 0x90) << 1 ^ (0xaa ^ 0xa5);
        CacheFetcher.constants[46] = (3 ^ 0xe) << 1;
        CacheFetcher.constants[47] = (0x92 ^ 0xb7) << 1 ^ (0x3a ^ 0x6b);
        CacheFetcher.constants[48] = ((0xba ^ 0xbd) << 1 ^ (0xbc ^ 0x89)) << 1;
        CacheFetcher.constants[49] = (0x65 ^ 0x32 ^ (0xb2 ^ 0xb7) << (1 << (1 << 1))) << (1 << 1);
        CacheFetcher.constants[50] = 0x98 ^ 0x85;
        CacheFetcher.constants[51] = (0xa1 ^ 0x94) << 1;
        CacheFetcher.constants[52] = ((7 ^ 0x52) << 1 ^ 86 + 64 - 13 + 28) << 1;
        CacheFetcher.constants[53] = (0x84 ^ 0x83) << 3 ^ (0xac ^ 0x8b);
        CacheFetcher.constants[54] = 246 + 152 - 248 + 97 ^ (0x78 ^ 0x35) << 1;
        CacheFetcher.constants[55] = 1 << (0x96 ^ 0xb7 ^ (0x61 ^ 0x68) << (1 << 1));
        CacheFetcher.constants[56] = 136 + 15 - 31 + 21 ^ (0xec ^ 0xc7) << (1 << 1);
        CacheFetcher.constants[57] = 0xf4 ^ 0xb3 ^ 1 << (0x79 ^ 0x7c);
        CacheFetcher.constants[58] = (0x36 ^ 0x27) << 1;
        CacheFetcher.constants[59] = 0x22 ^ 1;
        CacheFetcher.constants[60] = (121 + 69 - 54 + 47 ^ (0x40 ^ 3) << 1) << 1;
        CacheFetcher.constants[61] = ((0x25 ^ 0x2e) << 1 ^ (0xd8 ^ 0xc7)) << (1 << 1);
        CacheFetcher.constants[62] = 0xe5 ^ 0xc0;
        CacheFetcher.constants[63] = ((0xbf ^ 0xb6) << (1 << 1) ^ (0x26 ^ 0x1f)) << (1 << 1);
        CacheFetcher.constants[64] = (0x47 ^ 0x54) << 1;
        CacheFetcher.constants[65] = 0x24 ^ 3;
        CacheFetcher.constants[66] = 90 + 48 - 96 + 213 ^ (0xfd ^ 0xb6) << 1;
        CacheFetcher.constants[67] = (0xf4 ^ 0x99 ^ (5 ^ 8) << 3) << 3;
        CacheFetcher.constants[68] = (0x64 ^ 0x61) << (0x7c ^ 0x79) ^ 30 + 46 - -45 + 16;
        CacheFetcher.constants[69] = ((0xe1 ^ 0x8a) << 1 ^ 170 + 155 - 256 + 126) << 1;
        CacheFetcher.constants[70] = 0x26 ^ 0x15 ^ (0x12 ^ 0x2b) << 1;
        CacheFetcher.constants[71] = (0x2c ^ 0x73 ^ (0x1b ^ 0xe) << (1 << 1)) << (1 << 1);
        CacheFetcher.constants[72] = 7 + 139 - 26 + 45 ^ (0x2c ^ 0x3d) << 3;
        CacheFetcher.constants[73] = 0xba ^ 0x87;
        CacheFetcher.constants[74] = (64 + 132 - 188 + 205 ^ (0xdd ^ 0xbc) << 1) << 1;
        CacheFetcher.constants[75] = 47 + 24 - 54 + 110 ^ (0xbc ^ 0xb9) << (1 << (1 << 1));
        CacheFetcher.constants[76] = 0x4d ^ 0x48 ^ (0x9c ^ 0x91) << (1 << 1);
        CacheFetcher.constants[77] = (0x6a ^ 0x67) << (1 << 1);
        CacheFetcher.constants[78] = 1 << (3 << 1);
        CacheFetcher.constants[79] = (0xae ^ 0xa1) << (1 << (1 << 1)) ^ 26 + 151 - 68 + 52;
        CacheFetcher.constants[80] = (109 + 18 - 43 + 43 ^ (5 ^ 0xe) << 3) << 1;
        CacheFetcher.constants[81] = (0xe2 ^ 0x93 ^ (0x8c ^ 0x9f) << (1 << 1)) << 1;
        CacheFetcher.constants[82] = ((0x11 ^ 0x2c) << 1 ^ (0x42 ^ 0x1b)) << 1;
        CacheFetcher.constants[83] = 0x47 ^ 0x28;
        CacheFetcher.constants[84] = 0x6e ^ 0x1b;
        CacheFetcher.constants[85] = (0x74 ^ 0x1d) << 1 ^ 61 + 70 - 102 + 100;
        CacheFetcher.constants[86] = (20 + 16 - -104 + 21 ^ (0x20 ^ 0x33) << 3) << 1;
        CacheFetcher.constants[87] = ((0x3f ^ 0x36) << 3 ^ (0x43 ^ 0)) << 3;
        CacheFetcher.constants[88] = 0x5e ^ 0x2f;
        CacheFetcher.constants[89] = (0x69 ^ 0x58) << 1 ^ (0x9c ^ 0xbd);
        CacheFetcher.constants[90] = (0x2a ^ 0x2d) << 3;
        CacheFetcher.constants[91] = (0x1c ^ 1) << 1;
        CacheFetcher.constants[92] = 0x7a ^ 0x41;
        CacheFetcher.constants[93] = (0xc ^ 0x21 ^ (0xb7 ^ 0xa6) << 1) << (1 << 1);
        CacheFetcher.constants[94] = (0x52 ^ 0x41 ^ (0x27 ^ 0x22) << (1 << 1)) << (1 << (1 << 1));
        CacheFetcher.constants[95] = (0xe8 ^ 0xab ^ (0x99 ^ 0x8e) << (1 << 1)) << 1;
        CacheFetcher.constants[96] = 0x50 ^ 0x6f;
        CacheFetcher.constants[97] = 1 << (1 << (1 << 1)) ^ (0x45 ^ 0x1e);
        CacheFetcher.constants[98] = ((0x5f ^ 0x4a) << 3 ^ 95 + 44 - -12 + 22) << (1 << (1 << 1));
        CacheFetcher.constants[99] = 0xe1 ^ 0xa6;
        CacheFetcher.constants[100] = 1781 + 611 - 1460 + 2401 << 1;
        CacheFetcher.constants[101] = (67 + 6 - -36 + 54 ^ (0xf7 ^ 0xa2) << 1) << 3;
        CacheFetcher.constants[102] = 134 + 179 - 304 + 224 ^ (0x67 ^ 0x2a) << 1;
        CacheFetcher.constants[103] = 0xce ^ 0x83;
        CacheFetcher.constants[104] = ((0xa0 ^ 0x83) << (1 << 1) ^ 117 + 113 - 113 + 44) << 1;
        CacheFetcher.constants[105] = 0xf0 ^ 0xc1 ^ (0xc0 ^ 0xc5) << (1 << (1 << 1));
        CacheFetcher.constants[106] = (0x10 ^ 0x1d) << 3;
        CacheFetcher.constants[107] = (0x16 ^ 0x3d) << 1;
        CacheFetcher.constants[108] = 0x30 ^ 0x49;
        CacheFetcher.constants[109] = (0x61 ^ 0x66) << (1 << (1 << 1)) ^ (0x25 ^ 0);
        CacheFetcher.constants[110] = (0xa3 ^ 0x96) << 1 ^ (0xa7 ^ 0xa8);
        CacheFetcher.constants[111] = (0x95 ^ 0x9a) << 3;
        CacheFetcher.constants[112] = (0x67 ^ 0x74) << (1 << 1) ^ (0x86 ^ 0x93);
        CacheFetcher.constants[113] = 0x1e ^ 0x49;
        CacheFetcher.constants[114] = ((0x7f ^ 0x78) << 1 ^ (0x7f ^ 0x50)) << 1;
        CacheFetcher.constants[115] = (0x75 ^ 0x64) << (1 << 1);
        CacheFetcher.constants[116] = 0x2f ^ 0x6a;
        CacheFetcher.constants[117] = (0xb3 ^ 0xa6 ^ 3 << (1 << (1 << 1))) << 1;
        CacheFetcher.constants[118] = (48 + 64 - -27 + 48 ^ (0x68 ^ 0x7d) << 3) << (1 << 1);
        CacheFetcher.constants[119] = 0xe7 ^ 0xbc;
        CacheFetcher.constants[120] = ((0x3d ^ 0x20) << (1 << 1) ^ (0xa2 ^ 0xc1)) << (1 << 1);
        CacheFetcher.constants[121] = 0x5f ^ 2;
        CacheFetcher.constants[122] = ((0x60 ^ 0x3d) << 1 ^ 40 + 89 - 39 + 59) << 1;
        CacheFetcher.constants[123] = (0x38 ^ 0x45) << 1 ^ 100 + 41 - 57 + 81;
        CacheFetcher.constants[124] = 3 << (0x54 ^ 0x51);
    }
    
    /**
     * The loops read !isAtLeast(i, n) as i < n.
     */
    private static boolean isAtLeast(final int n, final int limit) {
        return n >= limit;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Treats 0 as not positive, which is why retries reaching exactly 0 removes the playback.
     */
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean differs(final int n, final int other) {
        return n != other;
    }
    
    /**
     * A three-way comparison returning -1, 0 or 1, so isPositive(compare(a, b)) means a > b
     * strictly and isNonZero(compare(a, b)) means a != b.
     */
    private static int compare(final long n, final long other) {
        return n < other ? -1 : n == other ? 0 : 1;
    }
    
    /**
     * The same three-way comparison, used only by pruneStates.
     */
    private static int compareStateAge(final long n, final long other) {
        return n < other ? -1 : n == other ? 0 : 1;
    }
    
    /**
     * The same three-way comparison, used only by pruneSlots.
     */
    private static int compareSlotAge(final long n, final long other) {
        return n < other ? -1 : n == other ? 0 : 1;
    }
}
