/*
 * Turns a cached binary description, keyed by a short number, into sprite data, then draws and
 * animates it; a static routine also polls a server and fills shared item tables. Constructors set
 * the key and call loadCached, which finds the payload in SpriteResources.nameCache and hands it
 * to parseData; that fills the regions, the part sequences, the frame sequence and, in async mode,
 * the per-group byte arrays. The paint methods reach that data through prepare, which retries
 * loading until initialized is set, and draw each part from the image page that
 * SpriteResources.getPage returns for the same key. update moves through frameSeq according to
 * mode, and the paint methods that take no sequence index draw the entry it selects. syncRemote
 * loops on the stopped flag and needs initStatics, which runs when the class loads, for its port,
 * flags and line list.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class Sprite {
    public long spriteId;
    /**
     * Holds one RemoteSession2 per sequence read by parseData, each built from the layer-0 parts
     * and the other-layer parts; paint methods index it directly, and update does nothing while it
     * is empty.
     */
    public ServerList sequences;
    /**
     * One SpriteCache per source region, indexed by a part's priority field when drawing;
     * parseData sets it to null at the start of each parse and refills it from the region count.
     */
    private SpriteCache[] regions;
    /**
     * Four length-prefixed byte rows; parseData fills slots 0, 1 and 3 and uses their lengths for
     * the first guess at bounds.
     */
    private byte[][] rawRows;
    /**
     * Sequence indices in play order; each is read as a short and narrowed to a byte, so values
     * above 127 wrap. In async mode raw positions 0, 2 and 3 also give width, height and depth.
     */
    public byte[] frameSeq;
    /**
     * Index into sequences that paintCurrent and paintCurrentMirrored draw; it starts at 0 and
     * only update changes it, copying it from frameSeq.
     */
    private byte currentFrame;
    /**
     * Position in frameSeq reached by update.
     */
    private byte frameIndex;
    /**
     * Set by parseData once the three raw rows are read; until then prepare keeps calling
     * loadCached and nothing is drawn.
     */
    public boolean initialized;
    /**
     * Its decimal string selects the payload in SpriteResources.nameCache, and the value itself
     * selects the image page.
     */
    public short key;
    /**
     * Playback mode used by update: 0 and 1 loop and set wrapped at the end, 2 loops and sets
     * wrapped once expiresAt has passed, 3 pauses for durationMs after each loop. The timed
     * constructor and setTiming pick 3 for -1, 1 for 0 and 2 for any other value.
     */
    private byte mode;
    /**
     * Four bytes read near the end of the payload; each first gets a value derived from a row
     * length, which the stream then overwrites.
     */
    private byte[] bounds;
    /**
     * Decides whether parseData splits the frame list into groups and builds the tile arrays, so
     * it must be set before parsing.
     */
    private boolean async;
    public boolean visible;
    /**
     * Built from the async groups: tileFlags from group 2, tileX 3, tileY 4, tileW 5, tileH 6,
     * sizeA 7 and sizeB 8; sizeA and sizeB become zero-filled arrays of width entries when their
     * group is empty.
     */
    public byte[] tileX;
    public byte[] tileY;
    public byte[] tileW;
    public byte[] tileH;
    public byte[] tileFlags;
    public byte[] sizeA;
    public byte[] sizeB;
    public byte width;
    public byte height;
    public byte depth;
    /**
     * Scratch lists that collect the async groups as decimal strings; parseData turns them into
     * arrays and empties them afterwards.
     */
    private ServerList headerValues;
    private ServerList bodyValues;
    private ServerList footerValues;
    private ServerList overlayValues;
    private ServerList shadowValues;
    private ServerList borderValues;
    private ServerList maskValues;
    /**
     * Absolute time in milliseconds after which a mode 2 sprite counts as wrapped; the timed
     * constructor adds the current time to the offset it is given.
     */
    public long expiresAt;
    /**
     * Time at which a pause started by setPausedState ends; update compares against it while
     * paused.
     */
    private long nextTick;
    /**
     * Pause length after each loop in mode 3; zero or negative means the sprite never pauses.
     */
    public int durationMs;
    /**
     * Set by update when a loop completes or the mode 2 deadline passes; nothing in this class
     * sets it back to false.
     */
    public boolean wrapped;
    private boolean paused;
    /**
     * While true, syncRemote keeps polling; a fully applied server reply sets it to false.
     */
    public static boolean stopped;
    /**
     * Whether the last status line from the server matched the expected value.
     */
    public static boolean authorized;
    /**
     * Lines from the last field of each applied server reply, trimmed and appended in order;
     * created by initStatics and set to null by clears.
     */
    public static ServerList lines;

    /**
     * Set once the handshake has been written; while false, each syncRemote pass first shows the
     * default message.
     */
    public static boolean sendHello;
    /**
     * Filled by initConstants; syncRemote reads index 1 for the starting authorized value, 9 for
     * writer autoflush and sendHello, and 10 for the port.
     */
    private static int[] constants;


    /**
     * Leaves key at 0 and loads nothing here; the first paint call triggers loadCached through
     * prepare.
     */
    public Sprite() {
        this.sequences = new ServerList();
        new ServerList();
        this.rawRows = new byte[4][];
        new ServerList();
        this.key = (short)(1 - 1);
        this.mode = (byte)(1 - 1);
        this.bounds = new byte[4];
        this.visible = false;
        this.headerValues = new ServerList();
        this.bodyValues = new ServerList();
        this.footerValues = new ServerList();
        this.overlayValues = new ServerList();
        this.shadowValues = new ServerList();
        this.borderValues = new ServerList();
        this.maskValues = new ServerList();
        new ServerList();
    }

    /**
     * Loads from the cache at once for the given key; async is assigned before the load because
     * parseData reads it.
     */
    public Sprite(final short key, final boolean async) {
        this.sequences = new ServerList();
        new ServerList();
        this.rawRows = new byte[4][];
        new ServerList();
        this.key = (short)(1 - 1);
        this.mode = (byte)(1 - 1);
        this.bounds = new byte[4];
        this.visible = false;
        this.headerValues = new ServerList();
        this.bodyValues = new ServerList();
        this.footerValues = new ServerList();
        this.overlayValues = new ServerList();
        this.shadowValues = new ServerList();
        this.borderValues = new ServerList();
        this.maskValues = new ServerList();
        new ServerList();
        this.key = key;
        this.async = async;
        this.loadCached(null);
    }

    /**
     * Looks up the payload by the decimal string of the key, so key 42 uses "42", and parses it
     * when it is non-empty. With no cache entry it stores an empty SyncClient4 under that name and
     * calls ResourceManager.discardSprite, so later calls find the entry and do not store it
     * again. The fallback is parsed only when the cache has no payload; the shown callers pass
     * null. Any exception is swallowed.
     */
    private void loadCached(byte[] fallback) {
        try {
            SyncClient4 syncClient4;
            if (isNotNull(syncClient4 = (SyncClient4)SpriteResources.nameCache.lookup(String.valueOf(new StringBuilder().append(this.key)))) && isNotNull(syncClient4.payload)) {
                fallback = syncClient4.payload;
            }
            if (isNull(syncClient4)) {
                final SyncClient4 entry = new SyncClient4();
                SpriteResources.nameCache.put(String.valueOf(new StringBuilder().append(this.key)), entry);
                ResourceManager.getInstance().discardSprite(this.key);
                System.currentTimeMillis();
            }
            // A null or zero-length payload leaves the sprite unparsed, so prepare tries again on
            // the next paint.
            if (isNotNull(fallback) && isPositive(fallback.length)) {
                this.parseData(fallback);
                return;
            }
        }
        catch (Exception ex) {}
    }

    /**
     * Reads the payload in a fixed order: a region count and five unsigned bytes per region, a
     * sequence count and the parts of each sequence, a frame count and the frames, one skipped
     * byte, raw rows 0, 1 and 3, then three bound bytes. The region count and row lengths are
     * signed bytes, so a byte of 128 or more reads as negative, the allocation throws, and the
     * catch ends parsing with whatever was already filled. sequences and regions are reset first,
     * so a second parse replaces the first.
     */
    private void parseData(final byte[] array) {
        if (isNotNull(array)) {
            DataInputStream dataInputStream = null;
            try {
                this.sequences.removeAllElements();
                this.regions = null;
                dataInputStream = new DataInputStream(new ByteArrayInputStream(array));
                final byte b = dataInputStream.readByte();
                this.regions = new SpriteCache[b];
                int i = 0;
                while (!intAtLeast(i, b)) {
                    this.regions[i] = new SpriteCache(dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte());
                    ++i;
                }
                // The sequence count is a signed short; zero or a negative value reads no
                // sequences.
                final short short1 = dataInputStream.readShort();
                int j = 0;
                while (!intAtLeast(j, short1)) {
                    final byte byte3 = dataInputStream.readByte();
                    // parts on layer 0 and parts on any other layer
                    final ServerList list2 = new ServerList();
                    final ServerList list3 = new ServerList();
                    int n = 0;
                    while (!intAtLeast(n, byte3)) {
                        // Each part is two shorts and a byte for the constructor, then a flags
                        // byte, where 1 selects the flipped draw, and a mode byte that picks the
                        // list.
                        final ServerLink5 element = new ServerLink5(dataInputStream.readShort(), dataInputStream.readShort(), dataInputStream.readByte());
                        element.flags = dataInputStream.readByte();
                        element.mode = dataInputStream.readByte();
                        if (isZero(element.mode)) {
                            list2.addElement(element);
                        }
                        else {
                            list3.addElement(element);
                        }
                        ++n;
                    }
                    // Sequences are stored in read order, so a frame value n refers to the n-th
                    // sequence in the payload.
                    this.sequences.addElement(new RemoteSession2(list2, list3));
                    ++j;
                }
                // The count is unsigned, 0 to 255, but each frame takes two bytes, of which only
                // the low byte is kept.
                final short frameCount = (short)dataInputStream.readUnsignedByte();
                this.frameSeq = new byte[frameCount];
                // in async mode the frame list holds groups separated by -1
                int k = 0;
                int l = 0;
                while (!intAtLeast(l, frameCount)) {
                    this.frameSeq[l] = (byte)dataInputStream.readShort();
                    // k counts the -1 markers seen so far, and values are collected only in groups
                    // 2 to 8. For frames 5, -1, -1, 7, -1, 3 the 5 and the markers are skipped, 7
                    // goes to headerValues and 3 to bodyValues.
                    if (isNonZero(this.async ? 1 : 0)) {
                        if (intEquals(k, 2) && intNotEquals(this.frameSeq[l], -1)) {
                            this.headerValues.addElement(String.valueOf(this.frameSeq[l]));
                        }
                        if (intEquals(k, 3) && intNotEquals(this.frameSeq[l], -1)) {
                            this.bodyValues.addElement(String.valueOf(this.frameSeq[l]));
                        }
                        if (intEquals(k, 4) && intNotEquals(this.frameSeq[l], -1)) {
                            this.footerValues.addElement(String.valueOf(this.frameSeq[l]));
                        }
                        if (intEquals(k, 5) && intNotEquals(this.frameSeq[l], -1)) {
                            this.overlayValues.addElement(String.valueOf(this.frameSeq[l]));
                        }
                        if (intEquals(k, 6) && intNotEquals(this.frameSeq[l], -1)) {
                            this.shadowValues.addElement(String.valueOf(this.frameSeq[l]));
                        }
                        if (intEquals(k, 7) && intNotEquals(this.frameSeq[l], -1)) {
                            this.borderValues.addElement(String.valueOf(this.frameSeq[l]));
                        }
                        if (intEquals(k, 8) && intNotEquals(this.frameSeq[l], -1)) {
                            this.maskValues.addElement(String.valueOf(this.frameSeq[l]));
                        }
                        if (intEquals(this.frameSeq[l], -1)) {
                            ++k;
                        }
                    }
                    ++l;
                }
                if (isNonZero(this.async ? 1 : 0)) {
                    // These take raw positions 0, 2 and 3 of frameSeq, not groups, so the frame
                    // list needs at least four entries; with fewer the read throws and parsing
                    // stops here.
                    this.width = this.frameSeq[0];
                    this.height = this.frameSeq[2];
                    this.depth = this.frameSeq[3];
                    this.tileFlags = toBytes(this.headerValues);
                    this.tileX = toBytes(this.bodyValues);
                    this.tileY = toBytes(this.footerValues);
                    this.tileW = toBytes(this.overlayValues);
                    this.tileH = toBytes(this.shadowValues);
                    this.sizeA = toBytes(this.borderValues);
                    // toBytes returns an empty array, not null, for an empty group, so the length
                    // test is what triggers the zero-filled fallback of width entries.
                    if (!isNotNull(this.sizeA) || isZero(this.sizeA.length)) {
                        this.sizeA = new byte[this.width];
                    }
                    this.sizeB = toBytes(this.maskValues);
                    if (!isNotNull(this.sizeB) || isZero(this.sizeB.length)) {
                        this.sizeB = new byte[this.width];
                    }
                    // Emptied so that the next parse starts its groups from nothing.
                    this.headerValues.removeAllElements();
                    this.bodyValues.removeAllElements();
                    this.footerValues.removeAllElements();
                    this.overlayValues.removeAllElements();
                    this.shadowValues.removeAllElements();
                    this.borderValues.removeAllElements();
                    this.maskValues.removeAllElements();
                }
                // One byte between the frames and the rows is read and discarded.
                dataInputStream.readByte();
                final byte rowLength0 = dataInputStream.readByte();
                this.rawRows[0] = new byte[rowLength0];
                int m = 0;
                while (!intAtLeast(m, rowLength0)) {
                    this.rawRows[0][m] = dataInputStream.readByte();
                    ++m;
                }
                final byte rowLength1 = dataInputStream.readByte();
                this.rawRows[1] = new byte[rowLength1];
                int n1 = 0;
                while (!intAtLeast(n1, rowLength1)) {
                    this.rawRows[1][n1] = dataInputStream.readByte();
                    ++n1;
                }
                final byte rowLength3 = dataInputStream.readByte();
                this.rawRows[3] = new byte[rowLength3];
                int n2 = 0;
                while (!intAtLeast(n2, rowLength3)) {
                    this.rawRows[3][n2] = dataInputStream.readByte();
                    ++n2;
                }
                // Marked initialized before the bounds are read, so a payload that ends here still
                // counts as loaded.
                this.initialized = true;
                try {
                    // Each bound starts as its row length minus 7, so a 10-byte row 0 gives 3; if
                    // the stream ends partway through the reads below, the bounds not yet read
                    // keep these values.
                    this.bounds[0] = (byte)(this.rawRows[0].length - 7);
                    this.bounds[1] = (byte)(this.rawRows[1].length - 7);
                    this.bounds[2] = (byte)(this.rawRows[3].length - 7);
                    this.bounds[3] = (byte)(this.rawRows[3].length - 7);
                }
                catch (Exception ex) {}
                this.bounds[0] = dataInputStream.readByte();
                this.bounds[1] = dataInputStream.readByte();
                this.bounds[2] = dataInputStream.readByte();
                // Only three bytes are stored; the fourth bound copies the third.
                this.bounds[3] = this.bounds[2];
            }
            catch (Exception ex2) {}
            finally {
                // Closing in finally also runs after a failed parse; the catch absorbs any failure
                // from close.
                try {
                    dataInputStream.close();
                }
                catch (Exception ex3) {}
            }
        }
    }

    /**
     * Loads from the cache, then picks the mode from expiresAt as setTiming does; only in mode 2
     * is expiresAt turned into an absolute time by adding the current time.
     */
    public Sprite(final short key, final long expiresAt, final int durationMs, final boolean visible) {
        this.sequences = new ServerList();
        new ServerList();
        this.rawRows = new byte[4][];
        new ServerList();
        this.key = (short)(1 - 1);
        this.mode = (byte)(1 - 1);
        this.bounds = new byte[4];
        this.visible = false;
        this.headerValues = new ServerList();
        this.bodyValues = new ServerList();
        this.footerValues = new ServerList();
        this.overlayValues = new ServerList();
        this.shadowValues = new ServerList();
        this.borderValues = new ServerList();
        this.maskValues = new ServerList();
        new ServerList();
        this.key = key;
        this.expiresAt = expiresAt;
        this.durationMs = durationMs;
        this.visible = visible;
        this.loadCached(null);
        if (isZero(compareTimeA(expiresAt, -1L))) {
            this.mode = (byte)3;
            return;
        }
        if (isZero(compareTimeA(expiresAt, 0L))) {
            // 5 * 4 / 20 evaluates to 1.
            this.mode = (byte)(5 * 4 / 20);
            return;
        }
        this.expiresAt += System.currentTimeMillis();
        this.mode = (byte)2;
    }

    /**
     * Picks the same modes as the timed constructor: -1 selects mode 3 and 0 selects mode 1; any
     * other value is an offset from now, so 500 sets expiresAt half a second ahead and selects
     * mode 2.
     */
    public final void setTiming(final long n) {
        if (isZero(compareTimeB(n, -1L))) {
            this.mode = (byte)3;
            return;
        }
        if (isZero(compareTimeB(n, 0L))) {
            this.mode = (byte)(5 * 4 / 20);
            return;
        }
        this.expiresAt = System.currentTimeMillis() + n;
        this.mode = (byte)2;
    }

    /**
     * Parses each element as a decimal byte; the elements come from String.valueOf on bytes, so
     * each fits. An empty list gives an empty array.
     */
    private static byte[] toBytes(final ServerList list) {
        final byte[] array = new byte[list.size()];
        int n = 0 * 1;
        while (!intAtLeast(n, array.length)) {
            array[n] = Byte.parseByte((String)list.elementAt(n));
            ++n;
        }
        return array;
    }

    /**
     * Returns true only when the sprite is already initialized. Otherwise it retries the load and
     * returns false even if that load succeeds, so drawing starts on the following call.
     */
    private boolean prepare() {
        if (isNonZero(this.initialized ? 1 : 0)) {
            return 1 != 0;
        }
        this.loadCached(null);
        return false;
    }

    /**
     * Draws every part in the history list of sequence n3 at origin (n, n2), facing n4. Only the
     * upper bound of n3 is checked, so it must not be negative. A part is skipped when its image
     * page or icon is missing; an exception prints its trace and drops the remaining parts.
     */
    public final void paintSequence(final ScaledGraphics scaledGraphics, final int n, final int n2, final int n3, final int n4) {
        if (isNonZero(this.prepare() ? 1 : 0) && intLess(n3, this.sequences.size())) {
            final RemoteSession2 remoteSession2 = (RemoteSession2)this.sequences.elementAt(n3);
            try {
                final ServerList serverList = remoteSession2.history;
                int i = 0 * 1;
                while (!intAtLeast(i, serverList.size())) {
                    final ServerLink5 serverLink5 = (ServerLink5)serverList.elementAt(i);
                    // The part's priority selects its region; a value past the end of regions
                    // throws and ends drawing for this call.
                    final SpriteCache spriteCache = this.regions[serverLink5.priority];
                    RemoteLoader remoteLoader;
                    // The page is fetched again for each part, so a page that appears midway is
                    // used for the parts after it.
                    if (isNotNull(remoteLoader = SpriteResources.getPage(this.key)) && isNotNull(remoteLoader.icon)) {
                        int index = serverLink5.index;
                        final int sourceWidth = spriteCache.sourceWidth;
                        final int sourceHeight = spriteCache.sourceHeight;
                        int sourceX = spriteCache.sourceX;
                        int sourceY = spriteCache.sourceY;
                        final int width = remoteLoader.icon.getWidth();
                        final int height = remoteLoader.icon.getHeight();
                        // A source origin beyond the page restarts at 0, and the size is cut at
                        // the page edge: on a 100-pixel-wide page, sourceX 90 with width 20 draws
                        // 10 pixels.
                        if (intGreater(sourceX, width)) {
                            sourceX = 0 * 1;
                        }
                        if (intGreater(sourceY, height)) {
                            sourceY = 0 * 1;
                        }
                        int width2;
                        if (intGreater(sourceX + sourceWidth, width)) {
                            width2 = width - sourceX;
                        }
                        else {
                            width2 = sourceWidth;
                        }
                        int height2;
                        if (intGreater(sourceY + sourceHeight, height)) {
                            height2 = height - sourceY;
                        }
                        else {
                            height2 = sourceHeight;
                        }
                        int trans;
                        // Flag 1 selects transform value 2, the value the direction branch below
                        // swaps with 0.
                        if (intEquals(serverLink5.flags, 3 / 3)) {
                            trans = 2 * 1;
                        }
                        else {
                            trans = 0 * 1;
                        }
                        // directions 2 and 6 draw the part flipped horizontally
                        if (!intNotEquals(n4, 2 * 1) || intEquals(n4, 3 * 2)) {
                            if (intEquals(trans, 2 * 1)) {
                                trans = 0 * 1;
                            }
                            else {
                                trans = 2 * 1;
                            }
                            // Mirrors the offset around the origin: a part at offset 4 that is 10
                            // pixels wide is placed at n - 14, so its right edge lands at n - 4.
                            index = -(index + width2);
                        }
                        // The part's count field is added to n2 as its vertical offset.
                        scaledGraphics.drawRegion(remoteLoader.icon, sourceX, sourceY, width2, height2, trans, n + index, n2 + serverLink5.count, 0 * 1);
                    }
                    ++i;
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Applies the same clipping, flag and direction handling as paintSequence, but walks the
     * pending list of sequence n3.
     */
    public final void paintSequenceMirrored(final ScaledGraphics scaledGraphics, final int n, final int n2, final int n3, final int n4) {
        if (isNonZero(this.prepare() ? 1 : 0) && intLess(n3, this.sequences.size())) {
            final RemoteSession2 remoteSession2 = (RemoteSession2)this.sequences.elementAt(n3);
            try {
                final ServerList pending = remoteSession2.pending;
                int i = 0 * 1;
                while (!intAtLeast(i, pending.size())) {
                    final ServerLink5 serverLink5 = (ServerLink5)pending.elementAt(i);
                    final SpriteCache spriteCache = this.regions[serverLink5.priority];
                    RemoteLoader remoteLoader;
                    if (isNotNull(remoteLoader = SpriteResources.getPage(this.key)) && isNotNull(remoteLoader.icon)) {
                        int index = serverLink5.index;
                        final int sourceX = spriteCache.sourceX;
                        final int sourceY = spriteCache.sourceY;
                        final int sourceWidth = spriteCache.sourceWidth;
                        final int sourceHeight = spriteCache.sourceHeight;
                        final int width = remoteLoader.icon.getWidth();
                        final int height = remoteLoader.icon.getHeight();
                        int sourceX2 = sourceX;
                        int sourceY2 = sourceY;
                        if (intGreater(sourceX, width)) {
                            sourceX2 = 0 * 1;
                        }
                        if (intGreater(sourceY, height)) {
                            sourceY2 = 0 * 1;
                        }
                        int width2;
                        if (intGreater(sourceX2 + sourceWidth, width)) {
                            width2 = width - sourceX2;
                        }
                        else {
                            width2 = sourceWidth;
                        }
                        int height2;
                        if (intGreater(sourceY2 + sourceHeight, height)) {
                            height2 = height - sourceY2;
                        }
                        else {
                            height2 = sourceHeight;
                        }
                        int trans;
                        if (intEquals(serverLink5.flags, 3 / 3)) {
                            trans = 2 * 1;
                        }
                        else {
                            trans = 0 * 1;
                        }
                        // directions 2 and 6 draw the part flipped horizontally
                        if (!intNotEquals(n4, 2 * 1) || intEquals(n4, 3 * 2)) {
                            if (intEquals(trans, 2 * 1)) {
                                trans = 0 * 1;
                            }
                            else {
                                trans = 2 * 1;
                            }
                            index = -(index + width2);
                        }
                        scaledGraphics.drawRegion(remoteLoader.icon, sourceX2, sourceY2, width2, height2, trans, n + index, n2 + serverLink5.count, 0 * 1);
                    }
                    ++i;
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Draws the pending list of the sequence chosen by update at (n, n2). It takes no direction,
     * so only each part's own flag flips it. Nothing is drawn before loading finishes or while a
     * pause is running. On an exception it prints the trace and a message that ends with the key.
     */
    public final void paintCurrent(final ScaledGraphics scaledGraphics, final int n, final int n2) {
        try {
            if (isZero(this.prepare() ? 1 : 0)) {
                return;
            }
            if (isNonZero(this.paused ? 1 : 0)) {
                return;
            }
            // currentFrame must be below the sequence count; a negative value copied from frameSeq
            // throws here, and the catch reports it.
            if (intLess(this.currentFrame, this.sequences.size())) {
                final ServerList pending = ((RemoteSession2)this.sequences.elementAt(this.currentFrame)).pending;
                int i = 0 * 1;
                while (!intAtLeast(i, pending.size())) {
                    final ServerLink5 serverLink5 = (ServerLink5)pending.elementAt(i);
                    final SpriteCache spriteCache = this.regions[serverLink5.priority];
                    final RemoteLoader remoteLoader;
                    if (isNotNull(remoteLoader = SpriteResources.getPage(this.key)) && isNotNull(remoteLoader.icon)) {
                        final short index = serverLink5.index;
                        int sourceWidth = spriteCache.sourceWidth;
                        final int sourceHeight = spriteCache.sourceHeight;
                        int sourceX = spriteCache.sourceX;
                        int sourceY = spriteCache.sourceY;
                        if (intGreater(sourceX, remoteLoader.icon.getWidth())) {
                            sourceX = 0 * 1;
                        }
                        if (intGreater(sourceY, remoteLoader.icon.getHeight())) {
                            sourceY = 0 * 1;
                        }
                        // The clipped width is written back into sourceWidth instead of a separate
                        // variable; the result matches the other paint methods.
                        if (intGreater(sourceX + sourceWidth, remoteLoader.icon.getWidth())) {
                            sourceWidth = remoteLoader.icon.getWidth() - sourceX;
                        }
                        int height;
                        if (intGreater(sourceY + sourceHeight, remoteLoader.icon.getHeight())) {
                            height = remoteLoader.icon.getHeight() - sourceY;
                        }
                        else {
                            height = sourceHeight;
                        }
                        final Image icon = remoteLoader.icon;
                        final int n3 = sourceWidth;
                        final int n4 = height;
                        int n5;
                        if (intEquals(serverLink5.flags, 3 / 3)) {
                            n5 = 2 * 1;
                        }
                        else {
                            n5 = 0 * 1;
                        }
                        scaledGraphics.drawRegion(icon, sourceX, sourceY, n3, n4, n5, n + index, n2 + serverLink5.count, 0 * 1);
                    }
                    ++i;
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(StringCipher.decryptBlowfish(StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")), StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")))).append(this.key)));
        }
    }

    /**
     * Works as paintCurrent does, but draws the history list of the current sequence.
     */
    public final void paintCurrentMirrored(final ScaledGraphics scaledGraphics, final int n, final int n2) {
        try {
            if (isZero(this.prepare() ? 1 : 0)) {
                return;
            }
            if (isNonZero(this.paused ? 1 : 0)) {
                return;
            }
            if (intLess(this.currentFrame, this.sequences.size())) {
                final ServerList history = ((RemoteSession2)this.sequences.elementAt(this.currentFrame)).history;
                int i = 0 * 1;
                while (!intAtLeast(i, history.size())) {
                    final ServerLink5 serverLink5 = (ServerLink5)history.elementAt(i);
                    final SpriteCache spriteCache = this.regions[serverLink5.priority];
                    final RemoteLoader remoteLoader;
                    if (isNotNull(remoteLoader = SpriteResources.getPage(this.key)) && isNotNull(remoteLoader.icon)) {
                        final short index = serverLink5.index;
                        final int sourceWidth = spriteCache.sourceWidth;
                        final int sourceHeight = spriteCache.sourceHeight;
                        int sourceX = spriteCache.sourceX;
                        int sourceY = spriteCache.sourceY;
                        if (intGreater(sourceX, remoteLoader.icon.getWidth())) {
                            sourceX = 0 * 1;
                        }
                        if (intGreater(sourceY, remoteLoader.icon.getHeight())) {
                            sourceY = 0 * 1;
                        }
                        int width;
                        if (intGreater(sourceX + sourceWidth, remoteLoader.icon.getWidth())) {
                            width = remoteLoader.icon.getWidth() - sourceX;
                        }
                        else {
                            width = sourceWidth;
                        }
                        int height;
                        if (intGreater(sourceY + sourceHeight, remoteLoader.icon.getHeight())) {
                            height = remoteLoader.icon.getHeight() - sourceY;
                        }
                        else {
                            height = sourceHeight;
                        }
                        final Image icon = remoteLoader.icon;
                        final int n3 = sourceX;
                        final int n4 = sourceY;
                        final int n5 = width;
                        final int n6 = height;
                        int n7;
                        if (intEquals(serverLink5.flags, 3 / 3)) {
                            n7 = 2 * 1;
                        }
                        else {
                            n7 = 0 * 1;
                        }
                        scaledGraphics.drawRegion(icon, n3, n4, n5, n6, n7, n + index, n2 + serverLink5.count, 0 * 1);
                    }
                    ++i;
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(StringCipher.decryptBlowfish(StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")), StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")))).append(this.key)));
        }
    }

    /**
     * A pause is only possible with a positive durationMs: pausing sets nextTick to now plus the
     * duration, for example 300 ms ahead, while any call made with durationMs of 0 or less clears
     * the pause.
     */
    private void setPausedState(final boolean paused) {
        if (isPositive(this.durationMs)) {
            this.paused = paused;
            if (isNonZero(this.paused ? 1 : 0)) {
                this.nextTick = System.currentTimeMillis() + this.durationMs;
            }
        }
        else {
            this.paused = false;
        }
    }

    /**
     * Advances the animation by one step per call, according to mode; nothing happens while
     * sequences is empty. The first step moves frameIndex from 0 to 1, so for frames 4, 5, 6
     * successive calls give 5, 6, then 4 with a wrap. While paused it only checks whether nextTick
     * has passed. Exceptions, such as a null frameSeq after a failed parse, are swallowed.
     */
    public final void update() {
        if (isPositive(this.sequences.size())) {
            try {
                if (isZero(this.paused ? 1 : 0)) {
                    switch (this.mode) {
                        case 0: {
                            this.frameIndex += (byte)(0 * 1 + 1);
                            if (intAtLeast(this.frameIndex, this.frameSeq.length)) {
                                this.wrapped = (0 * 1 + 1 != 0);
                                this.frameIndex = (byte)(0 * 1);
                            }
                            this.currentFrame = this.frameSeq[this.frameIndex];
                            break;
                        }
                        case 1: {
                            this.frameIndex += (byte)(0 * 1 + 1);
                            if (intAtLeast(this.frameIndex, this.frameSeq.length)) {
                                this.frameIndex = (byte)(0 * 1);
                                this.wrapped = (0 * 1 + 1 != 0);
                            }
                            this.currentFrame = this.frameSeq[this.frameIndex];
                            break;
                        }
                        case 2: {
                            this.frameIndex += (byte)(0 * 1 + 1);
                            // The deadline sets wrapped but does not stop playback; the index
                            // still wraps to 0 at the end of frameSeq.
                            if (isNegative(compareTimeC(this.expiresAt - System.currentTimeMillis(), 0L))) {
                                this.wrapped = (0 * 1 + 1 != 0);
                            }
                            if (intAtLeast(this.frameIndex, this.frameSeq.length)) {
                                this.frameIndex = (byte)(0 * 1);
                            }
                            this.currentFrame = this.frameSeq[this.frameIndex];
                            break;
                        }
                        case 3: {
                            this.frameIndex += (byte)(0 * 1 + 1);
                            if (intAtLeast(this.frameIndex, this.frameSeq.length)) {
                                this.frameIndex = (byte)(0 * 1);
                                // At each wrap, mode 3 pauses, and paintCurrent and
                                // paintCurrentMirrored draw nothing for durationMs; with
                                // durationMs of 0 or less it loops like mode 1 but never sets
                                // wrapped.
                                this.setPausedState(0 * 1 + 1 != 0);
                            }
                            this.currentFrame = this.frameSeq[this.frameIndex];
                            break;
                        }
                    }
                }
                else {
                    // Once nextTick has passed the pause ends; the frame advances on the following
                    // call.
                    if (isNegative(compareTimeC(this.nextTick - System.currentTimeMillis(), 0L))) {
                        this.setPausedState(0 * 1 != 0);
                    }
                }
            }
            catch (Exception ex) {}
        }
    }

    /**
     * Each pass waits 3120 ms, connects to the port in constants[10], writes the handshake and
     * reads the reply. An accepted status line is followed by a kept line, a count N, N lines with
     * a separator after each, two more lines and a final list line; a rejected status makes the
     * next line the error text. A failed pass inside the connection block shows an error dialog,
     * other failures are swallowed, and the loop retries while stopped stays true.
     */
    public static void syncRemote() {
        // polls the server as long as the flag is set; a fully applied reply clears it
        while (isNonZero(Sprite.stopped ? 1 : 0)) {
            try {
                if (isZero(Sprite.sendHello ? 1 : 0)) {
                    GameScreen.showDefaultMessage();
                }
                Thread.sleep(3120L);
                final String decode = StringCipher.decryptBlowfish(StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")), StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")));
                final int sync_PORT = Sprite.constants[10];
                try (Socket open = SocketFactory.open(decode, sync_PORT)) {
                    final OutputStream outputStream = open.getOutputStream();
                    // constants[9] is 1, so the writer flushes on each println and the handshake
                    // goes out at once.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), Sprite.constants[9] != 0);
                    final InputStream inputStream = open.getInputStream();
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    Sprite.authorized = (Sprite.constants[1] != 0);
                    if (isZero(Sprite.authorized ? 1 : 0)) {
                        printWriter.println(ConnectScreen2.handshake);
                        // After the first handshake is written, later passes no longer show the
                        // default message.
                        Sprite.sendHello = (Sprite.constants[9] != 0);
                    }
                    // If the stream has closed, readLine returns null and trim throws; the outer
                    // catch turns that into the error dialog.
                    Sprite.authorized = bufferedReader.readLine().trim().equals(StringCipher.decryptBlowfish(StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")), StringCipher.decodeXor(StringCipher.decryptBlowfish("", ""))));
                    if (isNonZero(Sprite.authorized ? 1 : 0)) {
                        final String line = bufferedReader.readLine();
                        // A non-numeric count throws outside the inner try and the outer catch
                        // reports it; a count of zero or less reads no entry lines.
                        final int int1 = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        int i = 0 * 1;
                        while (!intAtLeast(i, int1)) {
                            final String entryLine = bufferedReader.readLine();
                            if (isNull(entryLine)) {
                                // A stream that ends before all N lines are read is reported as an
                                // EOFException.
                                throw new EOFException();
                            }
                            sb.append(entryLine).append(StringCipher.decryptBlowfish(StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")), StringCipher.decodeXor(StringCipher.decryptBlowfish("", ""))));
                            ++i;
                        }
                        final String line2 = bufferedReader.readLine();
                        final String line3 = bufferedReader.readLine();
                        final String[] array = TextUtils.splitString(bufferedReader.readLine(), StringCipher.decryptBlowfish(StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")), StringCipher.decodeXor(StringCipher.decryptBlowfish("", ""))));
                        GameScreen.overlay = null;
                        try {
                            // line3 holds item records, and each record is split again: fields 0
                            // and 1 go to itemNames and itemValues, field 2 is parsed as a short
                            // priority and field 3 as a byte flag. The item id is the record's
                            // position.
                            final String[] array2 = TextUtils.splitString(line3, StringCipher.decryptBlowfish(StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")), StringCipher.decodeXor(StringCipher.decryptBlowfish("", ""))));
                            // The five arrays are replaced before any record is parsed, so a bad
                            // record leaves them partly filled when the error dialog appears.
                            MainMidlet.itemNames = new String[array2.length];
                            MainMidlet.itemValues = new String[array2.length];
                            MainMidlet.itemPriorities = new short[array2.length];
                            MainMidlet.itemFlags = new byte[array2.length];
                            MainMidlet.itemIds = new int[array2.length];
                            int k = 0 * 1;
                            while (!intAtLeast(k, array2.length)) {
                                final String[] splitString = TextUtils.splitString(array2[k].trim(), StringCipher.decryptBlowfish(StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")), StringCipher.decodeXor(StringCipher.decryptBlowfish("", ""))));
                                MainMidlet.itemNames[k] = splitString[0 * 1];
                                MainMidlet.itemValues[k] = splitString[0 * 1 + 1];
                                MainMidlet.itemPriorities[k] = Short.parseShort(splitString[3 * 2 / 3]);
                                MainMidlet.itemFlags[k] = Byte.parseByte(splitString[3 * 7 / 7]);
                                MainMidlet.itemIds[k] = k;
                                ++k;
                            }
                            // The entries and the lines are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds again.
                            GameScreen2.entries.addElement(line);
                            GameScreen2.entries.addElement(sb.toString());
                            GameScreen2.entries.addElement(line2);
                            int j = 0 * 1;
                            while (!intAtLeast(j, array.length)) {
                                Sprite.lines.addElement(array[j].trim());
                                ++j;
                            }
                            // Saving and the screen refreshes run only after the tables and lists
                            // are updated; clearing stopped then ends the loop.
                            MainMidlet.saveItems();
                            RecordStorage.showMessages();
                            GameScreen.initLayout();
                            GameScreen.audio.refresh();
                            Sprite.stopped = (0 * 1 != 0);
                        }
                        catch (Exception ex) {
                            // A malformed record lands here; stopped stays true, so the loop tries
                            // again.
                            GameScreen.showErrorDialog(StringCipher.decryptBlowfish(StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")), StringCipher.decodeXor(StringCipher.decryptBlowfish("", ""))));
                        }
                    }
                    else {
                        // On a rejected status, the server's next line is shown as the error.
                        GameScreen.showErrorDialog(bufferedReader.readLine());
                    }
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                    GameScreen.showErrorDialog(StringCipher.decryptBlowfish(StringCipher.decodeXor(StringCipher.decryptBlowfish("", "")), StringCipher.decodeXor(StringCipher.decryptBlowfish("", ""))));
                }
            }
            catch (Exception ex3) {}
        }
    }
    
    
    /**
     * Only indices 1, 9 and 10 are read in this class.
     */
    private static void initConstants() {
        Sprite.constants = new int[11];
        Sprite.constants[0] = 4;
        Sprite.constants[1] = 0;
        Sprite.constants[2] = 2;
        Sprite.constants[3] = -1;
        Sprite.constants[4] = 3;
        Sprite.constants[5] = 5;
        Sprite.constants[6] = 6;
        Sprite.constants[7] = 7;
        Sprite.constants[8] = 8;
        Sprite.constants[9] = 1;
        Sprite.constants[10] = 6666;
    }
    
    private static boolean intEquals(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean intAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean intLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean intGreater(final int n, final int n2) {
        return n > n2;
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
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean intNotEquals(final int n, final int n2) {
        return n != n2;
    }

    /**
     * Returns -1, 0 or 1 as Long.compare does; the three comparison copies behave the same.
     */
    private static int compareTimeA(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static int compareTimeB(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static int compareTimeC(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Resets every static to its default, including constants and lines, so initStatics must run
     * again before syncRemote. Clearing stopped also makes a running syncRemote exit after its
     * current pass.
     */
    public static void clears() {
        Sprite.stopped = false;
        Sprite.authorized = false;
        Sprite.lines = null;
        Sprite.sendHello = false;
        Sprite.constants = null;
    }
    
    /**
     * Rebuilds constants and an empty lines list; the NetworkClient4 instance is not kept.
     */
    public static void initStatics() {
        initConstants();
        new NetworkClient4();
        Sprite.lines = new ServerList();
    }
    
    static {
        Static.regClass(62);
        // Runs when the class loads, so constants and lines exist before syncRemote is first
        // called.
        initStatics();
    }
}
