/*
 * Plays animated map sprites whose frame layouts and images are fetched per region, and runs a
 * server exchange that fills lobby messages, an entry table and a server list. schedule queues a
 * sprite on SocketWorker.primaryList. Each update call makes sure the region's layout (a
 * SyncClient8 in regionCache and slots) and image holder (a SyncWorker3 in stateCache) exist,
 * requesting what is missing through PacketSender and repeating after a pause, then advances the
 * frame; dispatch draws the parts of the current frame. putRegion and storeState fill the same
 * caches, keyed by the region id as a string, and the two evict methods drop entries past a fixed
 * age so the next update rebuilds them. runNetworkLoop connects, sends a handshake, checks the
 * first reply line and parses the lines after it, repeating after a pause until one pass
 * completes.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Instances are the queued sprites: dispatch and update act on one sprite's region, position and
 * frame, while every static member is shared by all sprites and by runNetworkLoop.
 */
public final class MapTileSprite extends SocketWorker {

    /**
     * runNetworkLoop keeps looping only while this is true, so calling it with the flag false
     * returns at once. A pass that finishes the whole table sets it false, and clears also sets it
     * false.
     */
    public static boolean shutdown;

    /**
     * Set on every connection from comparing the first reply line with the expected value. Each
     * connection clears it first, so the handshake line is written on every connection.
     */
    public static boolean authenticated;

    /**
     * Filled by runNetworkLoop with the trimmed entries of the second list line. It is appended to
     * and never cleared.
     */
    public static ServerLink5 serverList;

    /**
     * Set true when the handshake line is written; while it stays true, runNetworkLoop skips
     * GameCanvas.showWaiting at the top of each pass. Only clears sets it back to false in this
     * class.
     */
    public static boolean flushPending;
    /**
     * Filled by initConstants and read everywhere as indexes, sizes and values, including by the
     * direction field initializer, so it must exist before any MapTileSprite is constructed. After
     * clears every read throws NullPointerException until initStatics runs again.
     */
    private static int[] constants;

    static {
        // Running initStatics here, at class load, means constants and the caches exist before
        // schedule builds its first sprite.
        Static.regClass(57);
        initStatics();
    }

    /**
     * One layout per region id, indexed directly by the id, so ids must lie in 0 to 19 with the
     * 20-element array. Sprites of the same region share the slot; update reloads it from
     * regionCache on every call, and dispatch reads whatever the last update stored.
     */
    private static SyncClient8[] slots;
    /**
     * Maps String.valueOf(regionId) to that region's image holder. update and storeState create
     * entries on demand; evictStaleStates removes those whose startTime is more than 60000 ms old.
     */
    private static Hashtable stateCache;
    /**
     * Maps String.valueOf(regionId) to the region's layout. update inserts an empty placeholder
     * before its first request, putRegion swaps in the parsed layout, and evictStaleRegions drops
     * entries whose createdAt is more than 600000 ms old.
     */
    private static Hashtable regionCache;

    /**
     * Both the index into slots and, as a decimal string, the key into both caches and the suffix
     * of the stored record name.
     */
    private short regionId;
    /**
     * Anchor for drawing: dispatch adds each part's y offset to baseY, and adds or subtracts its x
     * offset from baseX depending on flipped.
     */
    private int baseX;
    private int baseY;
    /**
     * Doubles as a remaining-pass counter: when the sprite neither loops nor has a deadline,
     * update decrements it at the end of each pass and removes the sprite once it reaches zero or
     * below.
     */
    private byte direction = (byte) constants[1];
    /**
     * Position within the slot's indexes array; update advances it and wraps it to 0, and dispatch
     * uses it to pick the block to draw.
     */
    private int frame;
    /**
     * Absolute time in currentTimeMillis units after which the sprite is removed at the end of a
     * pass, or -1 for no deadline. When set, the deadline check takes precedence over looping and
     * direction.
     */
    private long expiresAt = 0;
    /**
     * Only its sign matters: a positive value selects the first drawRegion branch, zero or
     * negative the mirrored one.
     */
    private int flipped;
    /**
     * Set by schedule from the sign of direction; when true and no deadline is set, the sprite
     * repeats until something removes it from the list.
     */
    private boolean looping;
    /**
     * This sprite's reference to the shared stateCache entry for its region; update re-reads it
     * from the cache whenever the region's layout is present.
     */
    private SyncWorker3 state;

    /**
     * constants must be built first because the slots array size is read from it. The caches and
     * serverList are replaced with empty ones, discarding anything gathered before.
     */
    public static void initStatics() {
        initConstants();
        slots = new SyncClient8[constants[0]];
        stateCache = new Hashtable();
        regionCache = new Hashtable();
        serverList = new ServerLink5();
    }

    /**
     * Queues a sprite for drawing. Example: direction 3 with duration 0 plays three passes and is
     * removed; direction -1 with duration 5 repeats until about 5000 ms after this call and is
     * removed at the end of the pass in progress then; direction -1 with duration 0 repeats with
     * no end set here.
     */
    public static void schedule(short regionId, int x, int y, byte direction, short duration, int flipped) {
        MapTileSprite sprite = new MapTileSprite();
        sprite.regionId = regionId;
        sprite.baseX = x;
        sprite.baseY = y;
        sprite.direction = direction;
        // A negative direction marks a repeating sprite; zero or positive makes it count passes
        // down instead.
        if (isNegative(sprite.direction)) {
            sprite.looping = constants[2] != 0;
        } else {
            sprite.looping = constants[1] != 0;
        }

        // duration is multiplied by 1000 and added to the clock. With the largest short, 32767,
        // the product is 32767000, which fits in int before the widening to long. Zero or negative
        // means no deadline, stored as -1.
        if (isPositive(duration)) {
            sprite.expiresAt = System.currentTimeMillis() + (long) (duration * constants[3]);
        } else {
            sprite.expiresAt = -1L;
        }

        sprite.flipped = flipped;
        // update removes the sprite from this same list when its passes or its deadline run out.
        SocketWorker.primaryList.addElement(sprite);
    }

    /**
     * Reads the shared slot for this sprite's region; an id outside the slots array throws
     * ArrayIndexOutOfBoundsException.
     */
    private SyncClient8 currentSlot() {
        return slots[regionId];
    }

    @Override
    public final void dispatch(ScaledGraphics graphics) {
        // Draws nothing until the layout, the image holder and its image are all present, which is
        // the same point at which update starts advancing frames.
        if (isNotNull(this.state) && isNotNull(this.state.image) && isNotNull(this.currentSlot().indexes)) {
            // The frame picks an entry of indexes, which in turn picks a block. parseRegion
            // accepts only indexes inside blocks, so for a parsed layout this lookup stays in
            // range as long as frame is below indexes.length.
            ConnectionManager block = this.currentSlot().blocks[this.currentSlot().indexes[this.frame]];

            int i;
            int entryIndex;
            // parseRegion sizes shortSlots, shortFlags and byteSlots to the same part count, so
            // walking shortSlots covers all three; a block with zero parts draws nothing.
            for (i = constants[1]; !atLeast(i, block.shortSlots.length); ++i) {
                // The entry index was range-checked against entries when the layout was parsed.
                entryIndex = block.byteSlots[i];
                SocketClient entry = this.currentSlot().entries[entryIndex];
                // The two branches differ in the sixth and last drawRegion arguments and in the
                // sign of the x offset. With baseX 100, baseY 50 and a part offset of 12, 5, a
                // positive flipped draws at x 112 and the other branch at x 88, both at y 54 after
                // the 1 subtracted from y.
                if (isPositive(this.flipped)) {
                    graphics.drawRegion(this.state.image, entry.retryCount, entry.sendCount, entry.readCount, entry.errorCount, constants[1], this.baseX + block.shortSlots[i], this.baseY + block.shortFlags[i] - constants[2], constants[0]);
                } else {
                    graphics.drawRegion(this.state.image, entry.retryCount, entry.sendCount, entry.readCount, entry.errorCount, constants[4], this.baseX - block.shortSlots[i], this.baseY + block.shortFlags[i] - constants[2], constants[5]);
                }
            }
        }

    }

    @Override
    public final void update() {
        // Each call first ensures the region's layout and image are present, requesting what is
        // missing, and only then advances the frame. Any exception is printed with a prefix and
        // the sprite stays queued for the next call.
        try {
            // Reloading the slot from the cache on every call lets a layout stored by putRegion,
            // or a removal by evictStaleRegions, take effect without touching the sprites.
            slots[this.regionId] = (SyncClient8) regionCache.get(String.valueOf(this.regionId));
            // First time this region is seen, or after eviction: a placeholder with no indexes
            // goes into the cache so that later calls and putRegion find an entry, and requestedAt
            // records when the request went out.
            if (isNull(slots[this.regionId])) {
                slots[this.regionId] = new SyncClient8();
                regionCache.put(String.valueOf(this.regionId), slots[this.regionId]);
                this.currentSlot().requestedAt = System.currentTimeMillis();
                // Byte 1 with the region id is sent while the layout is missing; the image request
                // further down uses byte 0.
                PacketSender.getInstance().sendByteShort((byte) constants[2], this.regionId);
            } else if (isNull(this.currentSlot().indexes) && isPositive(compareDeadline(System.currentTimeMillis() - this.currentSlot().requestedAt, 3000L))) {
                this.currentSlot().requestedAt = System.currentTimeMillis();
                PacketSender.getInstance().sendByteShort((byte) constants[2], this.regionId);
            }

            // The image is looked for only once the layout has arrived.
            if (isNotNull(this.currentSlot().indexes)) {
                // Re-read on every call so that a holder created by storeState, or a removal by
                // evictStaleStates, is picked up.
                this.state = (SyncWorker3) stateCache.get(String.valueOf(this.regionId));
                // No holder yet: it is cached at once, so the storage lookup below runs only once
                // per holder even when it finds nothing.
                if (isNull(this.state)) {
                    this.state = new SyncWorker3();
                    stateCache.put(String.valueOf(this.regionId), this.state);
                    SyncWorker3 newState = this.state;

                    // Each of these tables sets every even position to constants[1], which is 0,
                    // and every odd position to a table value, then passes the bytes to
                    // StringDecoder.pairsToString; the two strings built this way go to
                    // StringDecoder.decryptBlowfish.
                    byte[] dec20 = new byte[constants[6]];
                    dec20[constants[1]] = (byte)constants[1];
                    dec20[constants[2]] = (byte)constants[7];
                    dec20[constants[4]] = (byte)constants[1];
                    dec20[constants[8]] = (byte)constants[9];
                    dec20[constants[10]] = (byte)constants[1];
                    dec20[constants[11]] = (byte)constants[12];
                    dec20[constants[13]] = (byte)constants[1];
                    dec20[constants[14]] = (byte)constants[15];
                    dec20[constants[16]] = (byte)constants[1];
                    dec20[constants[17]] = (byte)constants[18];
                    dec20[constants[19]] = (byte)constants[1];
                    dec20[constants[20]] = (byte)constants[21];
                    dec20[constants[22]] = (byte)constants[1];
                    dec20[constants[23]] = (byte)constants[24];
                    dec20[constants[25]] = (byte)constants[1];
                    dec20[constants[26]] = (byte)constants[27];
                    String dec20key = StringDecoder.pairsToString(dec20);
                    byte[] dec21 = new byte[constants[12]];
                    dec21[constants[1]] = (byte)constants[1];
                    dec21[constants[2]] = (byte)constants[28];
                    dec21[constants[4]] = (byte)constants[1];
                    dec21[constants[8]] = (byte)constants[29];
                    dec21[constants[10]] = (byte)constants[1];
                    dec21[constants[11]] = (byte)constants[18];
                    dec21[constants[13]] = (byte)constants[1];
                    dec21[constants[14]] = (byte)constants[30];
                    dec21[constants[16]] = (byte)constants[1];
                    dec21[constants[17]] = (byte)constants[31];
                    dec21[constants[19]] = (byte)constants[1];
                    dec21[constants[20]] = (byte)constants[21];
                    dec21[constants[22]] = (byte)constants[1];
                    dec21[constants[23]] = (byte)constants[32];
                    dec21[constants[25]] = (byte)constants[1];
                    dec21[constants[26]] = (byte)constants[33];
                    dec21[constants[6]] = (byte)constants[1];
                    dec21[constants[34]] = (byte)constants[35];
                    dec21[constants[36]] = (byte)constants[1];
                    dec21[constants[37]] = (byte)constants[38];
                    dec21[constants[0]] = (byte)constants[1];
                    dec21[constants[39]] = (byte)constants[40];
                    dec21[constants[41]] = (byte)constants[1];
                    dec21[constants[42]] = (byte)constants[43];
                    dec21[constants[5]] = (byte)constants[1];
                    dec21[constants[44]] = (byte)constants[45];
                    dec21[constants[46]] = (byte)constants[1];
                    dec21[constants[47]] = (byte)constants[48];
                    dec21[constants[49]] = (byte)constants[1];
                    dec21[constants[50]] = (byte)constants[51];
                    dec21[constants[52]] = (byte)constants[1];
                    dec21[constants[53]] = (byte)constants[54];
                    dec21[constants[55]] = (byte)constants[1];
                    dec21[constants[56]] = (byte)constants[57];
                    dec21[constants[58]] = (byte)constants[1];
                    dec21[constants[59]] = (byte)constants[60];
                    dec21[constants[61]] = (byte)constants[1];
                    dec21[constants[62]] = (byte)constants[63];
                    dec21[constants[64]] = (byte)constants[1];
                    dec21[constants[65]] = (byte)constants[66];
                    dec21[constants[67]] = (byte)constants[1];
                    dec21[constants[68]] = (byte)constants[33];
                    dec21[constants[69]] = (byte)constants[1];
                    dec21[constants[40]] = (byte)constants[70];
                    dec21[constants[71]] = (byte)constants[1];
                    dec21[constants[72]] = (byte)constants[73];
                    dec21[constants[74]] = (byte)constants[1];
                    dec21[constants[75]] = (byte)constants[73];
                    String dec21key = StringDecoder.pairsToString(dec21);
                    String prefix = StringDecoder.decryptBlowfish(dec20key, dec21key);
                    // The decryptBlowfish result followed by the decimal region id names the
                    // stored record; for region 7 the name is that result plus 7.
                    newState.image = Checksum.createImage(AppState.loadRecord(prefix + this.regionId));
                    // Nothing usable in storage: the holder stays cached with a null image, and
                    // lastSyncTime marks when the byte-0 request for the image is sent.
                    if (isNull(this.state.image)) {
                        this.state.lastSyncTime = System.currentTimeMillis();
                        PacketSender.getInstance().sendByteShort((byte) constants[1], this.regionId);
                        // Returns before the frame advances, and before startTime is touched.
                        return;
                    }
                } else if (isNull(this.state.image) && isPositive(compareStateAge(System.currentTimeMillis() - this.state.lastSyncTime, 6000L))) {
                    this.state.lastSyncTime = System.currentTimeMillis();
                    PacketSender.getInstance().sendByteShort((byte) constants[1], this.regionId);
                }
            }

            // Frames advance only when all three pieces exist; until then the sprite waits without
            // counting passes or checking its deadline.
            if (!isNotNull(this.state) || !isNotNull(this.state.image) || !isNotNull(this.currentSlot().indexes)) {
                return;
            }

            // Example with four indexes: frame goes 1, 2, 3, then 4 reaches the length and the
            // end-of-pass rules below choose between wrapping to 0 and removal.
            ++this.frame;
            if (atLeast(this.frame, this.currentSlot().indexes.length)) {
                // A set deadline decides alone at the end of a pass: looping and direction are not
                // consulted.
                if (isNonZero(compareDeadline(this.expiresAt, -1L))) {
                    // The deadline is checked only when a pass ends, so the pass in progress when
                    // it falls still finishes before removal.
                    if (isNonPositive(compareDeadline(this.expiresAt - System.currentTimeMillis(), 0L))) {
                        SocketWorker.primaryList.removeElement(this);
                    } else {
                        this.frame = constants[1];
                    }
                } else if (isZero(this.looping ? 1 : 0)) {
                    --this.direction;
                    if (isNonPositive(this.direction)) {
                        SocketWorker.primaryList.removeElement(this);
                    } else {
                        this.frame = constants[1];
                    }
                } else {
                    // Looping with no deadline wraps every time.
                    this.frame = constants[1];
                }
            }

            // startTime is refreshed on every update that gets this far, so a holder in active use
            // stays younger than the 60000 ms limit of evictStaleStates as long as update runs
            // more often than that.
            this.state.startTime = System.currentTimeMillis();
            return;
        } catch (Exception error) {
            // Errors such as an out-of-range region id or a failing send end this call only; the
            // decryptBlowfish result followed by the exception text is printed to standard output.
            PrintStream out = System.out;

            // Same table scheme as the record-name lookup, with different values, giving the log
            // prefix.
            byte[] dec8 = new byte[constants[6]];
            dec8[constants[1]] = (byte)constants[1];
            dec8[constants[2]] = (byte)constants[15];
            dec8[constants[4]] = (byte)constants[1];
            dec8[constants[8]] = (byte)constants[28];
            dec8[constants[10]] = (byte)constants[1];
            dec8[constants[11]] = (byte)constants[29];
            dec8[constants[13]] = (byte)constants[1];
            dec8[constants[14]] = (byte)constants[12];
            dec8[constants[16]] = (byte)constants[1];
            dec8[constants[17]] = (byte)constants[27];
            dec8[constants[19]] = (byte)constants[1];
            dec8[constants[20]] = (byte)constants[76];
            dec8[constants[22]] = (byte)constants[1];
            dec8[constants[23]] = (byte)constants[60];
            dec8[constants[25]] = (byte)constants[1];
            dec8[constants[26]] = (byte)constants[77];
            String dec8key = StringDecoder.pairsToString(dec8);
            byte[] dec9 = new byte[constants[78]];
            dec9[constants[1]] = (byte)constants[1];
            dec9[constants[2]] = (byte)constants[79];
            dec9[constants[4]] = (byte)constants[1];
            dec9[constants[8]] = (byte)constants[21];
            dec9[constants[10]] = (byte)constants[1];
            dec9[constants[11]] = (byte)constants[43];
            dec9[constants[13]] = (byte)constants[1];
            dec9[constants[14]] = (byte)constants[80];
            dec9[constants[16]] = (byte)constants[1];
            dec9[constants[17]] = (byte)constants[81];
            dec9[constants[19]] = (byte)constants[1];
            dec9[constants[20]] = (byte)constants[82];
            dec9[constants[22]] = (byte)constants[1];
            dec9[constants[23]] = (byte)constants[38];
            dec9[constants[25]] = (byte)constants[1];
            dec9[constants[26]] = (byte)constants[54];
            dec9[constants[6]] = (byte)constants[1];
            dec9[constants[34]] = (byte)constants[70];
            dec9[constants[36]] = (byte)constants[1];
            dec9[constants[37]] = (byte)constants[83];
            dec9[constants[0]] = (byte)constants[1];
            dec9[constants[39]] = (byte)constants[51];
            dec9[constants[41]] = (byte)constants[1];
            dec9[constants[42]] = (byte)constants[79];
            dec9[constants[5]] = (byte)constants[1];
            dec9[constants[44]] = (byte)constants[51];
            dec9[constants[46]] = (byte)constants[1];
            dec9[constants[47]] = (byte)constants[30];
            dec9[constants[49]] = (byte)constants[1];
            dec9[constants[50]] = (byte)constants[40];
            dec9[constants[52]] = (byte)constants[1];
            dec9[constants[53]] = (byte)constants[84];
            dec9[constants[55]] = (byte)constants[1];
            dec9[constants[56]] = (byte)constants[79];
            dec9[constants[58]] = (byte)constants[1];
            dec9[constants[59]] = (byte)constants[85];
            dec9[constants[61]] = (byte)constants[1];
            dec9[constants[62]] = (byte)constants[63];
            dec9[constants[64]] = (byte)constants[1];
            dec9[constants[65]] = (byte)constants[29];
            dec9[constants[67]] = (byte)constants[1];
            dec9[constants[68]] = (byte)constants[45];
            dec9[constants[69]] = (byte)constants[1];
            dec9[constants[40]] = (byte)constants[15];
            dec9[constants[71]] = (byte)constants[1];
            dec9[constants[72]] = (byte)constants[86];
            dec9[constants[74]] = (byte)constants[1];
            dec9[constants[75]] = (byte)constants[87];
            dec9[constants[12]] = (byte)constants[1];
            dec9[constants[76]] = (byte)constants[88];
            dec9[constants[9]] = (byte)constants[1];
            dec9[constants[29]] = (byte)constants[27];
            dec9[constants[77]] = (byte)constants[1];
            dec9[constants[27]] = (byte)constants[30];
            dec9[constants[15]] = (byte)constants[1];
            dec9[constants[18]] = (byte)constants[89];
            dec9[constants[90]] = (byte)constants[1];
            dec9[constants[28]] = (byte)constants[15];
            dec9[constants[91]] = (byte)constants[1];
            dec9[constants[92]] = (byte)constants[85];
            dec9[constants[93]] = (byte)constants[1];
            dec9[constants[73]] = (byte)constants[94];
            dec9[constants[95]] = (byte)constants[1];
            dec9[constants[96]] = (byte)constants[94];
            String dec9key = StringDecoder.pairsToString(dec9);
            String prefix = StringDecoder.decryptBlowfish(dec8key, dec9key);
            out.println(prefix + error.toString());
        }

    }

    /**
     * Stores received layout data for a region. An entry must already be in regionCache for the
     * id, as update puts one there before its first request; without one the indexes check throws
     * NullPointerException.
     */
    public static void putRegion(short regionId, byte[] data) {
        SyncClient8 region = (SyncClient8) regionCache.get(String.valueOf(regionId));
        // A layout that already has indexes is kept and the new data ignored, so a repeated reply
        // for the same region changes nothing.
        if (isNull(region.indexes)) {
            region = new SyncClient8();
            // If parsing fails the placeholder stays with null indexes and update repeats the
            // request after 3000 ms. The slots array is not touched here; the next update call
            // picks the new entry up from the cache.
            region = parseRegion(regionId, data);
            if (isNotNull(region)) {
                regionCache.put(String.valueOf(regionId), region);
            }
        }

    }

    /**
     * Byte layout, big-endian as DataInputStream reads it: a signed entry-count byte; per entry
     * one skipped byte and four unsigned bytes; a short block count; per block a signed part-count
     * byte and per part a short x offset, a short y offset and a byte entry index; then a short
     * frame count and that many short block indexes. Bytes after these are ignored.
     */
    private static SyncClient8 parseRegion(short regionId, byte[] data) {
        try {
            SyncClient8 region = new SyncClient8();
            ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
            DataInputStream stream = new DataInputStream(byteStream);
            // readByte is signed, so a count byte of 0x80 or above is negative and the allocation
            // throws, ending in the catch with null; at most 127 entries fit.
            int entryCount = stream.readByte();
            region.entries = new SocketClient[entryCount];

            int i;
            int partCount;
            for (i = constants[1]; !atLeast(i, region.entries.length); ++i) {
                region.entries[i] = new SocketClient();
                // The first byte of each entry is read and discarded.
                stream.readByte();
                // Unsigned reads keep these four in 0 to 255; dispatch passes them in this order
                // as the second to fifth drawRegion arguments.
                region.entries[i].retryCount = stream.readUnsignedByte();
                region.entries[i].sendCount = stream.readUnsignedByte();
                region.entries[i].readCount = stream.readUnsignedByte();
                region.entries[i].errorCount = stream.readUnsignedByte();
            }

            // The block count reuses i; a negative count throws on allocation and gives null.
            i = stream.readShort();
            region.blocks = new ConnectionManager[i];

            int blockIndex;
            for (blockIndex = constants[1]; !atLeast(blockIndex, region.blocks.length); ++blockIndex) {
                region.blocks[blockIndex] = new ConnectionManager();
                // Example part record 00 05 FF FE 00: x offset 5, y offset -2 because readShort is
                // signed, entry 0.
                partCount = stream.readByte();
                region.blocks[blockIndex].shortSlots = new short[partCount];
                region.blocks[blockIndex].shortFlags = new short[partCount];
                region.blocks[blockIndex].byteSlots = new byte[partCount];

                for (int part = constants[1]; !atLeast(part, partCount); ++part) {
                    region.blocks[blockIndex].shortSlots[part] = (short) stream.readShort();
                    region.blocks[blockIndex].shortFlags[part] = (short) stream.readShort();
                    region.blocks[blockIndex].byteSlots[part] = (byte) stream.readByte();
                    // Each part's entry index must name an existing entry; with two entries only 0
                    // and 1 pass. One bad part rejects the whole layout.
                    if (isNegative(region.blocks[blockIndex].byteSlots[part]) || atLeast(region.blocks[blockIndex].byteSlots[part], region.entries.length)) {
                        return null;
                    }
                }
            }

            // The frame count reuses blockIndex; an empty or negative frame list is rejected, so a
            // stored layout has at least one frame for update and dispatch.
            blockIndex = stream.readShort();
            if (isNonPositive(blockIndex)) {
                return null;
            }
            region.indexes = new short[blockIndex];

            for (int index = constants[1]; !atLeast(index, blockIndex); ++index) {
                region.indexes[index] = stream.readShort();
                // Every frame must point to an existing block; with three blocks, values 0 to 2
                // pass.
                if (isNegative(region.indexes[index]) || atLeast(region.indexes[index], region.blocks.length)) {
                    return null;
                }
            }

            return region;
        } catch (Exception error) {
            return null;
        }
    }

    /**
     * Stores image bytes for a region, creating the holder if update has not. The image is
     * replaced on every call, even when the holder already had one.
     */
    public static void storeState(short regionId, byte[] data) {
        SyncWorker3 state = (SyncWorker3) stateCache.get(String.valueOf(regionId));
        if (isNull(state)) {
            state = new SyncWorker3();
            stateCache.put(String.valueOf(regionId), state);
        }

        // Whatever createImage returns is stored, including null; with a null image update keeps
        // resending the byte-0 request every 6000 ms.
        state.image = Checksum.createImage(data);
        // When UpdateMidlet.kind is anything but 1, the raw bytes are also saved under the record
        // name update reads, so later sessions load from storage instead of asking again.
        if (notEqual(UpdateMidlet.kind, constants[2])) {

            // These two tables are filled exactly as the ones in update's record lookup, so the
            // prefix is the same string in both places.
            byte[] dec17 = new byte[constants[6]];
            dec17[constants[1]] = (byte)constants[1];
            dec17[constants[2]] = (byte)constants[7];
            dec17[constants[4]] = (byte)constants[1];
            dec17[constants[8]] = (byte)constants[9];
            dec17[constants[10]] = (byte)constants[1];
            dec17[constants[11]] = (byte)constants[12];
            dec17[constants[13]] = (byte)constants[1];
            dec17[constants[14]] = (byte)constants[15];
            dec17[constants[16]] = (byte)constants[1];
            dec17[constants[17]] = (byte)constants[18];
            dec17[constants[19]] = (byte)constants[1];
            dec17[constants[20]] = (byte)constants[21];
            dec17[constants[22]] = (byte)constants[1];
            dec17[constants[23]] = (byte)constants[24];
            dec17[constants[25]] = (byte)constants[1];
            dec17[constants[26]] = (byte)constants[27];
            String dec17key = StringDecoder.pairsToString(dec17);
            byte[] dec18 = new byte[constants[12]];
            dec18[constants[1]] = (byte)constants[1];
            dec18[constants[2]] = (byte)constants[28];
            dec18[constants[4]] = (byte)constants[1];
            dec18[constants[8]] = (byte)constants[29];
            dec18[constants[10]] = (byte)constants[1];
            dec18[constants[11]] = (byte)constants[18];
            dec18[constants[13]] = (byte)constants[1];
            dec18[constants[14]] = (byte)constants[30];
            dec18[constants[16]] = (byte)constants[1];
            dec18[constants[17]] = (byte)constants[31];
            dec18[constants[19]] = (byte)constants[1];
            dec18[constants[20]] = (byte)constants[21];
            dec18[constants[22]] = (byte)constants[1];
            dec18[constants[23]] = (byte)constants[32];
            dec18[constants[25]] = (byte)constants[1];
            dec18[constants[26]] = (byte)constants[33];
            dec18[constants[6]] = (byte)constants[1];
            dec18[constants[34]] = (byte)constants[35];
            dec18[constants[36]] = (byte)constants[1];
            dec18[constants[37]] = (byte)constants[38];
            dec18[constants[0]] = (byte)constants[1];
            dec18[constants[39]] = (byte)constants[40];
            dec18[constants[41]] = (byte)constants[1];
            dec18[constants[42]] = (byte)constants[43];
            dec18[constants[5]] = (byte)constants[1];
            dec18[constants[44]] = (byte)constants[45];
            dec18[constants[46]] = (byte)constants[1];
            dec18[constants[47]] = (byte)constants[48];
            dec18[constants[49]] = (byte)constants[1];
            dec18[constants[50]] = (byte)constants[51];
            dec18[constants[52]] = (byte)constants[1];
            dec18[constants[53]] = (byte)constants[54];
            dec18[constants[55]] = (byte)constants[1];
            dec18[constants[56]] = (byte)constants[57];
            dec18[constants[58]] = (byte)constants[1];
            dec18[constants[59]] = (byte)constants[60];
            dec18[constants[61]] = (byte)constants[1];
            dec18[constants[62]] = (byte)constants[63];
            dec18[constants[64]] = (byte)constants[1];
            dec18[constants[65]] = (byte)constants[66];
            dec18[constants[67]] = (byte)constants[1];
            dec18[constants[68]] = (byte)constants[33];
            dec18[constants[69]] = (byte)constants[1];
            dec18[constants[40]] = (byte)constants[70];
            dec18[constants[71]] = (byte)constants[1];
            dec18[constants[72]] = (byte)constants[73];
            dec18[constants[74]] = (byte)constants[1];
            dec18[constants[75]] = (byte)constants[73];
            String dec18key = StringDecoder.pairsToString(dec18);
            String prefix = StringDecoder.decryptBlowfish(dec17key, dec18key);
            String recordName = prefix + regionId;
            // The raw bytes are saved rather than the image, so update can turn the stored record
            // into an image again.
            AppState.saveRecord(recordName, data);
        }

    }

    /**
     * Drops image holders whose startTime is more than 60000 ms in the past. A sprite still
     * holding a dropped holder keeps it only until its next update, which re-reads the cache,
     * creates a new holder and loads from storage again. Any exception ends the sweep quietly,
     * leaving the remaining entries for the next call.
     */
    public static void evictStaleStates() {
        try {
            Enumeration keys = stateCache.keys();

            // The key Enumeration of a Hashtable is not fail-fast, so removing entries inside this
            // loop does not end it with ConcurrentModificationException.
            while (!isZero(keys.hasMoreElements() ? 1 : 0)) {
                String key = (String) keys.nextElement();
                SyncWorker3 state = (SyncWorker3) stateCache.get(key);
                // Example: startTime 1000 and now 62000 give an age of 61000, above 60000, so the
                // entry goes; an age of exactly 60000 stays.
                if (isPositive(compareStateAge(System.currentTimeMillis() - state.startTime, 60000L))) {
                    stateCache.remove(key);
                }
            }
        } catch (Exception error) {}

    }

    /**
     * Same sweep for layouts, with a 600000 ms limit measured from createdAt, which nothing in
     * this class assigns. A dropped layout is noticed by the next update of any sprite in that
     * region, which caches a new placeholder and sends the byte-1 request again.
     */
    public static void evictStaleRegions() {
        try {
            Enumeration keys = regionCache.keys();

            while (!isZero(keys.hasMoreElements() ? 1 : 0)) {
                String key = (String) keys.nextElement();
                SyncClient8 region = (SyncClient8) regionCache.get(key);
                // Only entries strictly older than 600000 ms are removed; one at exactly that age
                // stays.
                if (isPositive(compareRegionAge(System.currentTimeMillis() - region.createdAt, 600000L))) {
                    regionCache.remove(key);
                }
            }
        } catch (Exception error) {}

    }

    // Repeats the server exchange while the flag stays set; a successful load clears it.
    public static void runNetworkLoop() {
        // The body runs only while shutdown is true.
        while (!isZero(shutdown ? 1 : 0)) {
            try {
                // showWaiting is called only on passes before the first handshake has been
                // written.
                if (isZero(flushPending ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }

                // Every attempt, the first included, starts after a 3120 ms pause; an interrupt
                // here is swallowed by the outermost catch and the loop goes on.
                Thread.sleep(3120L);

                // The host name comes from two tables built in the same even-zero, odd-value
                // scheme and passed through decryptBlowfish.
                byte[] dec0 = new byte[constants[6]];
                dec0[constants[1]] = (byte)constants[1];
                dec0[constants[2]] = (byte)constants[18];
                dec0[constants[4]] = (byte)constants[1];
                dec0[constants[8]] = (byte)constants[9];
                dec0[constants[10]] = (byte)constants[1];
                dec0[constants[11]] = (byte)constants[18];
                dec0[constants[13]] = (byte)constants[1];
                dec0[constants[14]] = (byte)constants[21];
                dec0[constants[16]] = (byte)constants[1];
                dec0[constants[17]] = (byte)constants[7];
                dec0[constants[19]] = (byte)constants[1];
                dec0[constants[20]] = (byte)constants[29];
                dec0[constants[22]] = (byte)constants[1];
                dec0[constants[23]] = (byte)constants[15];
                dec0[constants[25]] = (byte)constants[1];
                dec0[constants[26]] = (byte)constants[9];
                String dec0key = StringDecoder.pairsToString(dec0);
                byte[] dec1 = new byte[constants[12]];
                dec1[constants[1]] = (byte)constants[1];
                dec1[constants[2]] = (byte)constants[85];
                dec1[constants[4]] = (byte)constants[1];
                dec1[constants[8]] = (byte)constants[45];
                dec1[constants[10]] = (byte)constants[1];
                dec1[constants[11]] = (byte)constants[97];
                dec1[constants[13]] = (byte)constants[1];
                dec1[constants[14]] = (byte)constants[38];
                dec1[constants[16]] = (byte)constants[1];
                dec1[constants[17]] = (byte)constants[98];
                dec1[constants[19]] = (byte)constants[1];
                dec1[constants[20]] = (byte)constants[85];
                dec1[constants[22]] = (byte)constants[1];
                dec1[constants[23]] = (byte)constants[30];
                dec1[constants[25]] = (byte)constants[1];
                dec1[constants[26]] = (byte)constants[51];
                dec1[constants[6]] = (byte)constants[1];
                dec1[constants[34]] = (byte)constants[43];
                dec1[constants[36]] = (byte)constants[1];
                dec1[constants[37]] = (byte)constants[99];
                dec1[constants[0]] = (byte)constants[1];
                dec1[constants[39]] = (byte)constants[38];
                dec1[constants[41]] = (byte)constants[1];
                dec1[constants[42]] = (byte)constants[18];
                dec1[constants[5]] = (byte)constants[1];
                dec1[constants[44]] = (byte)constants[35];
                dec1[constants[46]] = (byte)constants[1];
                dec1[constants[47]] = (byte)constants[63];
                dec1[constants[49]] = (byte)constants[1];
                dec1[constants[50]] = (byte)constants[54];
                dec1[constants[52]] = (byte)constants[1];
                dec1[constants[53]] = (byte)constants[77];
                dec1[constants[55]] = (byte)constants[1];
                dec1[constants[56]] = (byte)constants[38];
                dec1[constants[58]] = (byte)constants[1];
                dec1[constants[59]] = (byte)constants[83];
                dec1[constants[61]] = (byte)constants[1];
                dec1[constants[62]] = (byte)constants[33];
                dec1[constants[64]] = (byte)constants[1];
                dec1[constants[65]] = (byte)constants[57];
                dec1[constants[67]] = (byte)constants[1];
                dec1[constants[68]] = (byte)constants[90];
                dec1[constants[69]] = (byte)constants[1];
                dec1[constants[40]] = (byte)constants[38];
                dec1[constants[71]] = (byte)constants[1];
                dec1[constants[72]] = (byte)constants[73];
                dec1[constants[74]] = (byte)constants[1];
                dec1[constants[75]] = (byte)constants[73];
                String dec1key = StringDecoder.pairsToString(dec1);
                String host = StringDecoder.decryptBlowfish(dec0key, dec1key);
                // The port comes from the constants table, 6666.
                int port = constants[100];

                try {
                    // try-with-resources closes the socket at the end of every pass, whether the
                    // exchange succeeded, was refused or threw.
                    try (Socket socket = SocketFactory.open(host, port)) {
                        OutputStream out = socket.getOutputStream();
                        // autoFlush is on, so each println reaches the socket without an explicit
                        // flush; both directions use UTF-8.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[2] != 0);
                        InputStream in = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                        authenticated = constants[1] != 0;
                        if (isZero(authenticated ? 1 : 0)) {
                            // The handshake text comes from LobbyScreen and is sent before
                            // anything is read.
                            writer.println(LobbyScreen.handshake);
                            flushPending = constants[2] != 0;
                        }

                        // readLine returns null when the server closes early; trim then throws,
                        // and the outer catch shows the failure prompt before the loop retries.
                        String resp0 = reader.readLine().trim();

                        byte[] fmt0 = new byte[constants[6]];
                        fmt0[constants[1]] = (byte)constants[1];
                        fmt0[constants[2]] = (byte)constants[15];
                        fmt0[constants[4]] = (byte)constants[1];
                        fmt0[constants[8]] = (byte)constants[60];
                        fmt0[constants[10]] = (byte)constants[1];
                        fmt0[constants[11]] = (byte)constants[90];
                        fmt0[constants[13]] = (byte)constants[1];
                        fmt0[constants[14]] = (byte)constants[15];
                        fmt0[constants[16]] = (byte)constants[1];
                        fmt0[constants[17]] = (byte)constants[60];
                        fmt0[constants[19]] = (byte)constants[1];
                        fmt0[constants[20]] = (byte)constants[9];
                        fmt0[constants[22]] = (byte)constants[1];
                        fmt0[constants[23]] = (byte)constants[18];
                        fmt0[constants[25]] = (byte)constants[1];
                        fmt0[constants[26]] = (byte)constants[29];
                        String fmt0key = StringDecoder.pairsToString(fmt0);
                        byte[] fmt1 = new byte[constants[5]];
                        fmt1[constants[1]] = (byte)constants[1];
                        fmt1[constants[2]] = (byte)constants[35];
                        fmt1[constants[4]] = (byte)constants[1];
                        fmt1[constants[8]] = (byte)constants[101];
                        fmt1[constants[10]] = (byte)constants[1];
                        fmt1[constants[11]] = (byte)constants[102];
                        fmt1[constants[13]] = (byte)constants[1];
                        fmt1[constants[14]] = (byte)constants[103];
                        fmt1[constants[16]] = (byte)constants[1];
                        fmt1[constants[17]] = (byte)constants[102];
                        fmt1[constants[19]] = (byte)constants[1];
                        fmt1[constants[20]] = (byte)constants[84];
                        fmt1[constants[22]] = (byte)constants[1];
                        fmt1[constants[23]] = (byte)constants[104];
                        fmt1[constants[25]] = (byte)constants[1];
                        fmt1[constants[26]] = (byte)constants[79];
                        fmt1[constants[6]] = (byte)constants[1];
                        fmt1[constants[34]] = (byte)constants[32];
                        fmt1[constants[36]] = (byte)constants[1];
                        fmt1[constants[37]] = (byte)constants[38];
                        fmt1[constants[0]] = (byte)constants[1];
                        fmt1[constants[39]] = (byte)constants[57];
                        fmt1[constants[41]] = (byte)constants[1];
                        fmt1[constants[42]] = (byte)constants[73];
                        String fmt1key = StringDecoder.pairsToString(fmt1);
                        String expected = StringDecoder.decryptBlowfish(fmt0key, fmt1key);
                        // Only an exact match of the trimmed line counts; any other first line
                        // leads to the else branch, and the loop retries after the pause.
                        authenticated = resp0.equals(expected);
                        if (isNonZero(authenticated ? 1 : 0)) {
                            String title = reader.readLine();
                            // A non-numeric count throws NumberFormatException into the outer
                            // catch; a count of zero or less reads no lines.
                            int infoCount = Integer.parseInt(reader.readLine());
                            StringBuffer infoBuilder = new StringBuffer();

                            // Each info line is followed by the same suffix from decryptBlowfish.
                            // With a count of 2 and lines A and B, the joined text is A, suffix,
                            // B, suffix.
                            for (int i = constants[1]; !atLeast(i, infoCount); ++i) {
                                infoBuilder.append(reader.readLine());

                                byte[] infoFmt = new byte[constants[6]];
                                infoFmt[constants[1]] = (byte)constants[1];
                                infoFmt[constants[2]] = (byte)constants[12];
                                infoFmt[constants[4]] = (byte)constants[1];
                                infoFmt[constants[8]] = (byte)constants[76];
                                infoFmt[constants[10]] = (byte)constants[1];
                                infoFmt[constants[11]] = (byte)constants[60];
                                infoFmt[constants[13]] = (byte)constants[1];
                                infoFmt[constants[14]] = (byte)constants[105];
                                infoFmt[constants[16]] = (byte)constants[1];
                                infoFmt[constants[17]] = (byte)constants[77];
                                infoFmt[constants[19]] = (byte)constants[1];
                                infoFmt[constants[20]] = (byte)constants[18];
                                infoFmt[constants[22]] = (byte)constants[1];
                                infoFmt[constants[23]] = (byte)constants[76];
                                infoFmt[constants[25]] = (byte)constants[1];
                                infoFmt[constants[26]] = (byte)constants[28];
                                String infoFmtKey = StringDecoder.pairsToString(infoFmt);
                                byte[] infoFmt2 = new byte[constants[5]];
                                infoFmt2[constants[1]] = (byte)constants[1];
                                infoFmt2[constants[2]] = (byte)constants[106];
                                infoFmt2[constants[4]] = (byte)constants[1];
                                infoFmt2[constants[8]] = (byte)constants[107];
                                infoFmt2[constants[10]] = (byte)constants[1];
                                infoFmt2[constants[11]] = (byte)constants[7];
                                infoFmt2[constants[13]] = (byte)constants[1];
                                infoFmt2[constants[14]] = (byte)constants[108];
                                infoFmt2[constants[16]] = (byte)constants[1];
                                infoFmt2[constants[17]] = (byte)constants[18];
                                infoFmt2[constants[19]] = (byte)constants[1];
                                infoFmt2[constants[20]] = (byte)constants[83];
                                infoFmt2[constants[22]] = (byte)constants[1];
                                infoFmt2[constants[23]] = (byte)constants[54];
                                infoFmt2[constants[25]] = (byte)constants[1];
                                infoFmt2[constants[26]] = (byte)constants[98];
                                infoFmt2[constants[6]] = (byte)constants[1];
                                infoFmt2[constants[34]] = (byte)constants[80];
                                infoFmt2[constants[36]] = (byte)constants[1];
                                infoFmt2[constants[37]] = (byte)constants[9];
                                infoFmt2[constants[0]] = (byte)constants[1];
                                infoFmt2[constants[39]] = (byte)constants[109];
                                infoFmt2[constants[41]] = (byte)constants[1];
                                infoFmt2[constants[42]] = (byte)constants[73];
                                String infoFmt2key = StringDecoder.pairsToString(infoFmt2);
                                String lineSuffix = StringDecoder.decryptBlowfish(infoFmtKey, infoFmt2key);
                                infoBuilder.append(lineSuffix);
                            }

                            // After the info lines the server sends, in order: one line kept as it
                            // is, the entry-table line and the server-list line.
                            String serverListRaw = reader.readLine();

                            String responseA = reader.readLine();
                            String responseB = reader.readLine();

                            byte[] respFmt8 = new byte[constants[6]];
                            respFmt8[constants[1]] = (byte)constants[1];
                            respFmt8[constants[2]] = (byte)constants[7];
                            respFmt8[constants[4]] = (byte)constants[1];
                            respFmt8[constants[8]] = (byte)constants[12];
                            respFmt8[constants[10]] = (byte)constants[1];
                            respFmt8[constants[11]] = (byte)constants[29];
                            respFmt8[constants[13]] = (byte)constants[1];
                            respFmt8[constants[14]] = (byte)constants[27];
                            respFmt8[constants[16]] = (byte)constants[1];
                            respFmt8[constants[17]] = (byte)constants[12];
                            respFmt8[constants[19]] = (byte)constants[1];
                            respFmt8[constants[20]] = (byte)constants[9];
                            respFmt8[constants[22]] = (byte)constants[1];
                            respFmt8[constants[23]] = (byte)constants[24];
                            respFmt8[constants[25]] = (byte)constants[1];
                            respFmt8[constants[26]] = (byte)constants[77];
                            String respFmt8key = StringDecoder.pairsToString(respFmt8);
                            byte[] respFmt5 = new byte[constants[5]];
                            respFmt5[constants[1]] = (byte)constants[1];
                            respFmt5[constants[2]] = (byte)constants[29];
                            respFmt5[constants[4]] = (byte)constants[1];
                            respFmt5[constants[8]] = (byte)constants[35];
                            respFmt5[constants[10]] = (byte)constants[1];
                            respFmt5[constants[11]] = (byte)constants[86];
                            respFmt5[constants[13]] = (byte)constants[1];
                            respFmt5[constants[14]] = (byte)constants[98];
                            respFmt5[constants[16]] = (byte)constants[1];
                            respFmt5[constants[17]] = (byte)constants[43];
                            respFmt5[constants[19]] = (byte)constants[1];
                            respFmt5[constants[20]] = (byte)constants[29];
                            respFmt5[constants[22]] = (byte)constants[1];
                            respFmt5[constants[23]] = (byte)constants[85];
                            respFmt5[constants[25]] = (byte)constants[1];
                            respFmt5[constants[26]] = (byte)constants[51];
                            respFmt5[constants[6]] = (byte)constants[1];
                            respFmt5[constants[34]] = (byte)constants[27];
                            respFmt5[constants[36]] = (byte)constants[1];
                            respFmt5[constants[37]] = (byte)constants[106];
                            respFmt5[constants[0]] = (byte)constants[1];
                            respFmt5[constants[39]] = (byte)constants[57];
                            respFmt5[constants[41]] = (byte)constants[1];
                            respFmt5[constants[42]] = (byte)constants[73];
                            String respFmt5key = StringDecoder.pairsToString(respFmt5);
                            String separator = StringDecoder.decryptBlowfish(respFmt8key, respFmt5key);
                            // The server-list line is split here, before the table is parsed, but
                            // serverList is filled only after the parse succeeds.
                            String[] serverEntries = Network.split(responseB, separator);

                            // The overlay is cleared as soon as the reply has been read, so it
                            // stays cleared even if the table parse below fails.
                            GameCanvas.overlay = null;

                            try {

                                byte[] dec14 = new byte[constants[6]];
                                dec14[constants[1]] = (byte)constants[1];
                                dec14[constants[2]] = (byte)constants[7];
                                dec14[constants[4]] = (byte)constants[1];
                                dec14[constants[8]] = (byte)constants[12];
                                dec14[constants[10]] = (byte)constants[1];
                                dec14[constants[11]] = (byte)constants[29];
                                dec14[constants[13]] = (byte)constants[1];
                                dec14[constants[14]] = (byte)constants[27];
                                dec14[constants[16]] = (byte)constants[1];
                                dec14[constants[17]] = (byte)constants[12];
                                dec14[constants[19]] = (byte)constants[1];
                                dec14[constants[20]] = (byte)constants[9];
                                dec14[constants[22]] = (byte)constants[1];
                                dec14[constants[23]] = (byte)constants[24];
                                dec14[constants[25]] = (byte)constants[1];
                                dec14[constants[26]] = (byte)constants[77];
                                String dec14key = StringDecoder.pairsToString(dec14);
                                byte[] dec15 = new byte[constants[5]];
                                dec15[constants[1]] = (byte)constants[1];
                                dec15[constants[2]] = (byte)constants[29];
                                dec15[constants[4]] = (byte)constants[1];
                                dec15[constants[8]] = (byte)constants[35];
                                dec15[constants[10]] = (byte)constants[1];
                                dec15[constants[11]] = (byte)constants[86];
                                dec15[constants[13]] = (byte)constants[1];
                                dec15[constants[14]] = (byte)constants[98];
                                dec15[constants[16]] = (byte)constants[1];
                                dec15[constants[17]] = (byte)constants[43];
                                dec15[constants[19]] = (byte)constants[1];
                                dec15[constants[20]] = (byte)constants[29];
                                dec15[constants[22]] = (byte)constants[1];
                                dec15[constants[23]] = (byte)constants[85];
                                dec15[constants[25]] = (byte)constants[1];
                                dec15[constants[26]] = (byte)constants[51];
                                dec15[constants[6]] = (byte)constants[1];
                                dec15[constants[34]] = (byte)constants[27];
                                dec15[constants[36]] = (byte)constants[1];
                                dec15[constants[37]] = (byte)constants[106];
                                dec15[constants[0]] = (byte)constants[1];
                                dec15[constants[39]] = (byte)constants[57];
                                dec15[constants[41]] = (byte)constants[1];
                                dec15[constants[42]] = (byte)constants[73];
                                String dec15key = StringDecoder.pairsToString(dec15);
                                // Built from tables identical to the ones for the server-list
                                // separator, so both lines are split on the same string.
                                String listSeparator = StringDecoder.decryptBlowfish(dec14key, dec15key);
                                String[] items = Network.split(responseA, listSeparator);
                                // All five arrays get one slot per item, so an item's position is
                                // its index in every array.
                                UpdateMidlet.entryNames = new String[items.length];
                                UpdateMidlet.entryPaths = new String[items.length];
                                UpdateMidlet.entrySizes = new short[items.length];
                                UpdateMidlet.entryFlags = new byte[items.length];
                                UpdateMidlet.entryIndices = new int[items.length];

                                for (int index = constants[1]; !atLeast(index, items.length); ++index) {
                                    // Items are trimmed before splitting into fields, so spaces
                                    // around an item do not reach its name or flag.
                                    String entry = items[index].trim();

                                    byte[] dec16 = new byte[constants[6]];
                                    dec16[constants[1]] = (byte)constants[1];
                                    dec16[constants[2]] = (byte)constants[110];
                                    dec16[constants[4]] = (byte)constants[1];
                                    dec16[constants[8]] = (byte)constants[18];
                                    dec16[constants[10]] = (byte)constants[1];
                                    dec16[constants[11]] = (byte)constants[105];
                                    dec16[constants[13]] = (byte)constants[1];
                                    dec16[constants[14]] = (byte)constants[24];
                                    dec16[constants[16]] = (byte)constants[1];
                                    dec16[constants[17]] = (byte)constants[12];
                                    dec16[constants[19]] = (byte)constants[1];
                                    dec16[constants[20]] = (byte)constants[18];
                                    dec16[constants[22]] = (byte)constants[1];
                                    dec16[constants[23]] = (byte)constants[90];
                                    dec16[constants[25]] = (byte)constants[1];
                                    dec16[constants[26]] = (byte)constants[15];
                                    String dec16key = StringDecoder.pairsToString(dec16);
                                    byte[] dec17 = new byte[constants[5]];
                                    dec17[constants[1]] = (byte)constants[1];
                                    dec17[constants[2]] = (byte)constants[77];
                                    dec17[constants[4]] = (byte)constants[1];
                                    dec17[constants[8]] = (byte)constants[89];
                                    dec17[constants[10]] = (byte)constants[1];
                                    dec17[constants[11]] = (byte)constants[101];
                                    dec17[constants[13]] = (byte)constants[1];
                                    dec17[constants[14]] = (byte)constants[15];
                                    dec17[constants[16]] = (byte)constants[1];
                                    dec17[constants[17]] = (byte)constants[12];
                                    dec17[constants[19]] = (byte)constants[1];
                                    dec17[constants[20]] = (byte)constants[29];
                                    dec17[constants[22]] = (byte)constants[1];
                                    dec17[constants[23]] = (byte)constants[88];
                                    dec17[constants[25]] = (byte)constants[1];
                                    dec17[constants[26]] = (byte)constants[70];
                                    dec17[constants[6]] = (byte)constants[1];
                                    dec17[constants[34]] = (byte)constants[111];
                                    dec17[constants[36]] = (byte)constants[1];
                                    dec17[constants[37]] = (byte)constants[32];
                                    dec17[constants[0]] = (byte)constants[1];
                                    dec17[constants[39]] = (byte)constants[12];
                                    dec17[constants[41]] = (byte)constants[1];
                                    dec17[constants[42]] = (byte)constants[73];
                                    String dec17key = StringDecoder.pairsToString(dec17);
                                    String fieldSeparator = StringDecoder.decryptBlowfish(dec16key, dec17key);
                                    // Each item needs at least four fields, otherwise the parts
                                    // lookup throws and the inner catch shows its prompt. Example:
                                    // fields n, p, 12 and 3 give name n, path p, size 12, flag 3,
                                    // and the item's position as its index.
                                    String[] parts = Network.split(entry, fieldSeparator);
                                    UpdateMidlet.entryNames[index] = parts[constants[1]];
                                    UpdateMidlet.entryPaths[index] = parts[constants[2]];
                                    // Short.parseShort and Byte.parseByte reject out-of-range
                                    // text, such as 40000 for the size or 200 for the flag,
                                    // sending the pass to the inner catch.
                                    UpdateMidlet.entrySizes[index] = (short) Short.parseShort(parts[constants[4]]);
                                    UpdateMidlet.entryFlags[index] = (byte) Byte.parseByte(parts[constants[8]]);
                                    UpdateMidlet.entryIndices[index] = index;
                                }

                                // The lines and the list entries are kept only once the whole table
                                // has been read, so a pass that fails adds nothing that the next
                                // pass adds again. Appended three at a time in this order: title,
                                // joined info, raw list line. Nothing here removes earlier triples.
                                MainScreen2.messages.addElement(title);
                                MainScreen2.messages.addElement(infoBuilder.toString());
                                MainScreen2.messages.addElement(serverListRaw);
                                // Each server-list piece is trimmed before it is added; pieces "
                                // a" and "b " become a and b.
                                for (int entryIndex = constants[1]; !atLeast(entryIndex, serverEntries.length); ++entryIndex) {
                                    serverList.addElement(serverEntries[entryIndex].trim());
                                }

                                // Saving, printing and refreshing run in this order once the data
                                // is in place; if any of them throws, the inner catch shows its
                                // prompt and shutdown stays true, so another pass follows.
                                UpdateMidlet.saveIndex();
                                AppState.printMessages();
                                GameCanvas.initScreenLayout();
                                GameCanvas.gameMenu.refresh();
                                // Clearing the flag ends the loop after this pass; a later call to
                                // runNetworkLoop returns at once unless the flag is set true
                                // again.
                                shutdown = constants[1] != 0;
                            } catch (Exception error) {

                                // Prompt for a reply whose table could not be parsed or applied;
                                // shutdown is still true, so the exchange is retried after the
                                // pause.
                                byte[] fmt10 = new byte[constants[6]];
                                fmt10[constants[1]] = (byte)constants[1];
                                fmt10[constants[2]] = (byte)constants[27];
                                fmt10[constants[4]] = (byte)constants[1];
                                fmt10[constants[8]] = (byte)constants[28];
                                fmt10[constants[10]] = (byte)constants[1];
                                fmt10[constants[11]] = (byte)constants[90];
                                fmt10[constants[13]] = (byte)constants[1];
                                fmt10[constants[14]] = (byte)constants[28];
                                fmt10[constants[16]] = (byte)constants[1];
                                fmt10[constants[17]] = (byte)constants[27];
                                fmt10[constants[19]] = (byte)constants[1];
                                fmt10[constants[20]] = (byte)constants[90];
                                fmt10[constants[22]] = (byte)constants[1];
                                fmt10[constants[23]] = (byte)constants[24];
                                fmt10[constants[25]] = (byte)constants[1];
                                fmt10[constants[26]] = (byte)constants[7];
                                String fmt10key = StringDecoder.pairsToString(fmt10);
                                byte[] fmt11 = new byte[constants[87]];
                                fmt11[constants[1]] = (byte)constants[1];
                                fmt11[constants[2]] = (byte)constants[66];
                                fmt11[constants[4]] = (byte)constants[1];
                                fmt11[constants[8]] = (byte)constants[99];
                                fmt11[constants[10]] = (byte)constants[1];
                                fmt11[constants[11]] = (byte)constants[24];
                                fmt11[constants[13]] = (byte)constants[1];
                                fmt11[constants[14]] = (byte)constants[76];
                                fmt11[constants[16]] = (byte)constants[1];
                                fmt11[constants[17]] = (byte)constants[112];
                                fmt11[constants[19]] = (byte)constants[1];
                                fmt11[constants[20]] = (byte)constants[40];
                                fmt11[constants[22]] = (byte)constants[1];
                                fmt11[constants[23]] = (byte)constants[63];
                                fmt11[constants[25]] = (byte)constants[1];
                                fmt11[constants[26]] = (byte)constants[113];
                                fmt11[constants[6]] = (byte)constants[1];
                                fmt11[constants[34]] = (byte)constants[54];
                                fmt11[constants[36]] = (byte)constants[1];
                                fmt11[constants[37]] = (byte)constants[81];
                                fmt11[constants[0]] = (byte)constants[1];
                                fmt11[constants[39]] = (byte)constants[24];
                                fmt11[constants[41]] = (byte)constants[1];
                                fmt11[constants[42]] = (byte)constants[103];
                                fmt11[constants[5]] = (byte)constants[1];
                                fmt11[constants[44]] = (byte)constants[114];
                                fmt11[constants[46]] = (byte)constants[1];
                                fmt11[constants[47]] = (byte)constants[9];
                                fmt11[constants[49]] = (byte)constants[1];
                                fmt11[constants[50]] = (byte)constants[9];
                                fmt11[constants[52]] = (byte)constants[1];
                                fmt11[constants[53]] = (byte)constants[77];
                                fmt11[constants[55]] = (byte)constants[1];
                                fmt11[constants[56]] = (byte)constants[9];
                                fmt11[constants[58]] = (byte)constants[1];
                                fmt11[constants[59]] = (byte)constants[57];
                                fmt11[constants[61]] = (byte)constants[1];
                                fmt11[constants[62]] = (byte)constants[40];
                                fmt11[constants[64]] = (byte)constants[1];
                                fmt11[constants[65]] = (byte)constants[102];
                                fmt11[constants[67]] = (byte)constants[1];
                                fmt11[constants[68]] = (byte)constants[48];
                                fmt11[constants[69]] = (byte)constants[1];
                                fmt11[constants[40]] = (byte)constants[106];
                                fmt11[constants[71]] = (byte)constants[1];
                                fmt11[constants[72]] = (byte)constants[43];
                                fmt11[constants[74]] = (byte)constants[1];
                                fmt11[constants[75]] = (byte)constants[112];
                                fmt11[constants[12]] = (byte)constants[1];
                                fmt11[constants[76]] = (byte)constants[51];
                                fmt11[constants[9]] = (byte)constants[1];
                                fmt11[constants[29]] = (byte)constants[84];
                                fmt11[constants[77]] = (byte)constants[1];
                                fmt11[constants[27]] = (byte)constants[12];
                                fmt11[constants[15]] = (byte)constants[1];
                                fmt11[constants[18]] = (byte)constants[110];
                                fmt11[constants[90]] = (byte)constants[1];
                                fmt11[constants[28]] = (byte)constants[35];
                                fmt11[constants[91]] = (byte)constants[1];
                                fmt11[constants[92]] = (byte)constants[88];
                                fmt11[constants[93]] = (byte)constants[1];
                                fmt11[constants[73]] = (byte)constants[54];
                                fmt11[constants[95]] = (byte)constants[1];
                                fmt11[constants[96]] = (byte)constants[43];
                                fmt11[constants[78]] = (byte)constants[1];
                                fmt11[constants[70]] = (byte)constants[113];
                                fmt11[constants[114]] = (byte)constants[1];
                                fmt11[constants[89]] = (byte)constants[81];
                                fmt11[constants[115]] = (byte)constants[1];
                                fmt11[constants[116]] = (byte)constants[9];
                                fmt11[constants[82]] = (byte)constants[1];
                                fmt11[constants[99]] = (byte)constants[79];
                                fmt11[constants[101]] = (byte)constants[1];
                                fmt11[constants[45]] = (byte)constants[63];
                                fmt11[constants[117]] = (byte)constants[1];
                                fmt11[constants[97]] = (byte)constants[76];
                                fmt11[constants[118]] = (byte)constants[1];
                                fmt11[constants[103]] = (byte)constants[63];
                                fmt11[constants[80]] = (byte)constants[1];
                                fmt11[constants[32]] = (byte)constants[112];
                                fmt11[constants[98]] = (byte)constants[1];
                                fmt11[constants[79]] = (byte)constants[48];
                                fmt11[constants[31]] = (byte)constants[1];
                                fmt11[constants[85]] = (byte)constants[97];
                                fmt11[constants[43]] = (byte)constants[1];
                                fmt11[constants[109]] = (byte)constants[103];
                                fmt11[constants[107]] = (byte)constants[1];
                                fmt11[constants[113]] = (byte)constants[73];
                                String fmt11key = StringDecoder.pairsToString(fmt11);
                                String message = StringDecoder.decryptBlowfish(fmt10key, fmt11key);
                                GameCanvas.showPrompt(message);
                            }
                        } else {
                            // On a mismatch the line after the first one is shown as the prompt,
                            // and the loop retries after the pause.
                            GameCanvas.showPrompt(reader.readLine());
                        }
                    }
                } catch (Exception error) {
                    // Connection, read and count errors outside the table block land here: the
                    // stack trace is printed and a fixed prompt from decryptBlowfish is shown
                    // before the loop retries.
                    error.printStackTrace();

                    byte[] fmtA = new byte[constants[6]];
                    fmtA[constants[1]] = (byte)constants[1];
                    fmtA[constants[2]] = (byte)constants[12];
                    fmtA[constants[4]] = (byte)constants[1];
                    fmtA[constants[8]] = (byte)constants[7];
                    fmtA[constants[10]] = (byte)constants[1];
                    fmtA[constants[11]] = (byte)constants[24];
                    fmtA[constants[13]] = (byte)constants[1];
                    fmtA[constants[14]] = (byte)constants[21];
                    fmtA[constants[16]] = (byte)constants[1];
                    fmtA[constants[17]] = (byte)constants[76];
                    fmtA[constants[19]] = (byte)constants[1];
                    fmtA[constants[20]] = (byte)constants[15];
                    fmtA[constants[22]] = (byte)constants[1];
                    fmtA[constants[23]] = (byte)constants[18];
                    fmtA[constants[25]] = (byte)constants[1];
                    fmtA[constants[26]] = (byte)constants[7];
                    String fmtAKey = StringDecoder.pairsToString(fmtA);
                    byte[] fmtB = new byte[constants[94]];
                    fmtB[constants[1]] = (byte)constants[1];
                    fmtB[constants[2]] = (byte)constants[85];
                    fmtB[constants[4]] = (byte)constants[1];
                    fmtB[constants[8]] = (byte)constants[81];
                    fmtB[constants[10]] = (byte)constants[1];
                    fmtB[constants[11]] = (byte)constants[70];
                    fmtB[constants[13]] = (byte)constants[1];
                    fmtB[constants[14]] = (byte)constants[94];
                    fmtB[constants[16]] = (byte)constants[1];
                    fmtB[constants[17]] = (byte)constants[99];
                    fmtB[constants[19]] = (byte)constants[1];
                    fmtB[constants[20]] = (byte)constants[70];
                    fmtB[constants[22]] = (byte)constants[1];
                    fmtB[constants[23]] = (byte)constants[86];
                    fmtB[constants[25]] = (byte)constants[1];
                    fmtB[constants[26]] = (byte)constants[110];
                    fmtB[constants[6]] = (byte)constants[1];
                    fmtB[constants[34]] = (byte)constants[32];
                    fmtB[constants[36]] = (byte)constants[1];
                    fmtB[constants[37]] = (byte)constants[66];
                    fmtB[constants[0]] = (byte)constants[1];
                    fmtB[constants[39]] = (byte)constants[27];
                    fmtB[constants[41]] = (byte)constants[1];
                    fmtB[constants[42]] = (byte)constants[38];
                    fmtB[constants[5]] = (byte)constants[1];
                    fmtB[constants[44]] = (byte)constants[7];
                    fmtB[constants[46]] = (byte)constants[1];
                    fmtB[constants[47]] = (byte)constants[24];
                    fmtB[constants[49]] = (byte)constants[1];
                    fmtB[constants[50]] = (byte)constants[31];
                    fmtB[constants[52]] = (byte)constants[1];
                    fmtB[constants[53]] = (byte)constants[38];
                    fmtB[constants[55]] = (byte)constants[1];
                    fmtB[constants[56]] = (byte)constants[76];
                    fmtB[constants[58]] = (byte)constants[1];
                    fmtB[constants[59]] = (byte)constants[21];
                    fmtB[constants[61]] = (byte)constants[1];
                    fmtB[constants[62]] = (byte)constants[113];
                    fmtB[constants[64]] = (byte)constants[1];
                    fmtB[constants[65]] = (byte)constants[109];
                    fmtB[constants[67]] = (byte)constants[1];
                    fmtB[constants[68]] = (byte)constants[82];
                    fmtB[constants[69]] = (byte)constants[1];
                    fmtB[constants[40]] = (byte)constants[114];
                    fmtB[constants[71]] = (byte)constants[1];
                    fmtB[constants[72]] = (byte)constants[80];
                    fmtB[constants[74]] = (byte)constants[1];
                    fmtB[constants[75]] = (byte)constants[40];
                    fmtB[constants[12]] = (byte)constants[1];
                    fmtB[constants[76]] = (byte)constants[108];
                    fmtB[constants[9]] = (byte)constants[1];
                    fmtB[constants[29]] = (byte)constants[80];
                    fmtB[constants[77]] = (byte)constants[1];
                    fmtB[constants[27]] = (byte)constants[102];
                    fmtB[constants[15]] = (byte)constants[1];
                    fmtB[constants[18]] = (byte)constants[82];
                    fmtB[constants[90]] = (byte)constants[1];
                    fmtB[constants[28]] = (byte)constants[28];
                    fmtB[constants[91]] = (byte)constants[1];
                    fmtB[constants[92]] = (byte)constants[63];
                    fmtB[constants[93]] = (byte)constants[1];
                    fmtB[constants[73]] = (byte)constants[82];
                    fmtB[constants[95]] = (byte)constants[1];
                    fmtB[constants[96]] = (byte)constants[32];
                    fmtB[constants[78]] = (byte)constants[1];
                    fmtB[constants[70]] = (byte)constants[77];
                    fmtB[constants[114]] = (byte)constants[1];
                    fmtB[constants[89]] = (byte)constants[98];
                    fmtB[constants[115]] = (byte)constants[1];
                    fmtB[constants[116]] = (byte)constants[75];
                    fmtB[constants[82]] = (byte)constants[1];
                    fmtB[constants[99]] = (byte)constants[51];
                    fmtB[constants[101]] = (byte)constants[1];
                    fmtB[constants[45]] = (byte)constants[113];
                    fmtB[constants[117]] = (byte)constants[1];
                    fmtB[constants[97]] = (byte)constants[77];
                    fmtB[constants[118]] = (byte)constants[1];
                    fmtB[constants[103]] = (byte)constants[29];
                    fmtB[constants[80]] = (byte)constants[1];
                    fmtB[constants[32]] = (byte)constants[84];
                    fmtB[constants[98]] = (byte)constants[1];
                    fmtB[constants[79]] = (byte)constants[98];
                    fmtB[constants[31]] = (byte)constants[1];
                    fmtB[constants[85]] = (byte)constants[66];
                    fmtB[constants[43]] = (byte)constants[1];
                    fmtB[constants[109]] = (byte)constants[9];
                    fmtB[constants[107]] = (byte)constants[1];
                    fmtB[constants[113]] = (byte)constants[43];
                    fmtB[constants[87]] = (byte)constants[1];
                    fmtB[constants[112]] = (byte)constants[117];
                    fmtB[constants[104]] = (byte)constants[1];
                    fmtB[constants[119]] = (byte)constants[54];
                    fmtB[constants[120]] = (byte)constants[1];
                    fmtB[constants[121]] = (byte)constants[57];
                    fmtB[constants[122]] = (byte)constants[1];
                    fmtB[constants[123]] = (byte)constants[79];
                    fmtB[constants[124]] = (byte)constants[1];
                    fmtB[constants[105]] = (byte)constants[60];
                    fmtB[constants[60]] = (byte)constants[1];
                    fmtB[constants[24]] = (byte)constants[31];
                    fmtB[constants[7]] = (byte)constants[1];
                    fmtB[constants[110]] = (byte)constants[110];
                    fmtB[constants[21]] = (byte)constants[1];
                    fmtB[constants[57]] = (byte)constants[80];
                    fmtB[constants[106]] = (byte)constants[1];
                    fmtB[constants[66]] = (byte)constants[7];
                    fmtB[constants[51]] = (byte)constants[1];
                    fmtB[constants[33]] = (byte)constants[57];
                    fmtB[constants[35]] = (byte)constants[1];
                    fmtB[constants[54]] = (byte)constants[73];
                    fmtB[constants[30]] = (byte)constants[1];
                    fmtB[constants[83]] = (byte)constants[73];
                    String fmtBKey = StringDecoder.pairsToString(fmtB);
                    String message = StringDecoder.decryptBlowfish(fmtAKey, fmtBKey);
                    GameCanvas.showPrompt(message);
                }
            } catch (Exception error) {
                // the next attempt follows after the pause
            }
        }

    }

    // Index, size and character values used throughout this class.
    private static void initConstants() {
        // 125 slots cover indexes 0 to 124, the highest one read in this class.
        constants = new int[125];
        // Used as the slots length, so region ids must be below 20; the same value also serves as
        // a table index and a drawRegion argument.
        constants[0] = 20;
        // Zero: the start index of every loop, the false value, and the content of every even
        // table position.
        constants[1] = 0;
        // One: the true value, the byte of the layout request, the y adjustment in dispatch and
        // the UpdateMidlet.kind value for which storeState skips saving.
        constants[2] = 1;
        // Multiplies schedule's duration into the millisecond offset added to currentTimeMillis.
        constants[3] = 1000;
        constants[4] = 2;
        constants[5] = 24;
        constants[6] = 16;
        constants[7] = 100;
        constants[8] = 3;
        constants[9] = 50;
        constants[10] = 4;
        constants[11] = 5;
        constants[12] = 48;
        constants[13] = 6;
        constants[14] = 7;
        constants[15] = 54;
        constants[16] = 8;
        constants[17] = 9;
        constants[18] = 55;
        constants[19] = 10;
        constants[20] = 11;
        constants[21] = 102;
        constants[22] = 12;
        constants[23] = 13;
        constants[24] = 99;
        constants[25] = 14;
        constants[26] = 15;
        constants[27] = 53;
        constants[28] = 57;
        constants[29] = 51;
        constants[30] = 110;
        constants[31] = 82;
        constants[32] = 79;
        constants[33] = 107;
        constants[34] = 17;
        constants[35] = 108;
        constants[36] = 18;
        constants[37] = 19;
        constants[38] = 119;
        constants[39] = 21;
        constants[40] = 43;
        constants[41] = 22;
        constants[42] = 23;
        constants[43] = 84;
        constants[44] = 25;
        constants[45] = 73;
        constants[46] = 26;
        constants[47] = 27;
        constants[48] = 118;
        constants[49] = 28;
        constants[50] = 29;
        constants[51] = 106;
        constants[52] = 30;
        constants[53] = 31;
        constants[54] = 109;
        constants[55] = 32;
        constants[56] = 33;
        constants[57] = 103;
        constants[58] = 34;
        constants[59] = 35;
        constants[60] = 98;
        constants[61] = 36;
        constants[62] = 37;
        constants[63] = 116;
        constants[64] = 38;
        constants[65] = 39;
        constants[66] = 105;
        constants[67] = 40;
        constants[68] = 41;
        constants[69] = 42;
        constants[70] = 65;
        constants[71] = 44;
        constants[72] = 45;
        constants[73] = 61;
        constants[74] = 46;
        constants[75] = 47;
        constants[76] = 49;
        constants[77] = 52;
        constants[78] = 64;
        constants[79] = 81;
        constants[80] = 78;
        constants[81] = 122;
        constants[82] = 70;
        constants[83] = 111;
        constants[84] = 117;
        constants[85] = 83;
        constants[86] = 114;
        constants[87] = 88;
        constants[88] = 113;
        constants[89] = 67;
        constants[90] = 56;
        constants[91] = 58;
        constants[92] = 59;
        constants[93] = 60;
        constants[94] = 112;
        constants[95] = 62;
        constants[96] = 63;
        constants[97] = 75;
        constants[98] = 80;
        constants[99] = 71;
        // Port for runNetworkLoop's connection.
        constants[100] = 6666;
        constants[101] = 72;
        constants[102] = 115;
        constants[103] = 77;
        constants[104] = 90;
        constants[105] = 97;
        constants[106] = 104;
        constants[107] = 86;
        constants[108] = 121;
        constants[109] = 85;
        constants[110] = 101;
        constants[111] = 120;
        constants[112] = 89;
        constants[113] = 87;
        constants[114] = 66;
        constants[115] = 68;
        constants[116] = 69;
        constants[117] = 74;
        constants[118] = 76;
        constants[119] = 91;
        constants[120] = 92;
        constants[121] = 93;
        constants[122] = 94;
        constants[123] = 95;
        constants[124] = 96;
    }

    private static boolean atLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean notSame(Object first, Object second) {
        return first != second;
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

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean notEqual(int first, int second) {
        return first != second;
    }

    /**
     * Three-way comparison returning -1, 0 or 1; callers test for 1, for nonzero or for 0 or less,
     * so compareDeadline(3001, 3000) is 1 and compareDeadline(3000, 3000) is 0.
     */
    private static int compareDeadline(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    /**
     * Same three-way comparison, used for the 6000 ms and 60000 ms image-holder ages.
     */
    private static int compareStateAge(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    /**
     * Same three-way comparison, used only for the 600000 ms layout age.
     */
    private static int compareRegionAge(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    /**
     * Drops all shared state, constants included, so every method that reads constants or the
     * caches fails or does nothing until initStatics runs again. Setting shutdown false also stops
     * runNetworkLoop at its next check.
     */
    public static void clears() {
        slots = null;
        stateCache = null;
        regionCache = null;
        shutdown = false;
        authenticated = false;
        serverList = null;
        flushPending = false;
        constants = null;
    }

}
