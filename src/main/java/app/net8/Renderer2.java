/*
 * Draws numbered sprite frames and fetches start-up text and an item table from a server. A frame
 * whose rectangle fits inside one of five sheet images, per the table that loadFrames reads from a
 * stored record, is cut from that sheet. Any other frame number gets its own image in the cache
 * table, keyed by the number's decimal string. That image is decoded from a stored record or
 * requested from the server, and evictStale drops it when unused. The no-argument constructor and
 * loadImages must both have run before drawFrame, drawFrameStrip or ensureReady is given a number
 * inside the frame table. runNetworkLoop retries every 3120 ms while loaded is true.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class Renderer2 {
    /**
     * Frame table filled by loadFrames: one row of five ints per frame, holding the sheet index,
     * x, y, width and height in that order.
     */
    public static int[][] frames;
    /**
     * The five sheet images indexed by a frame row's first entry; null until loadImages finishes
     * and again after releaseImages or clears.
     */
    private static Image[] images;
    /**
     * Maps a frame number's decimal string, such as "42", to the entry that holds its separately
     * loaded image, its last request time and its last draw time.
     */
    public static Hashtable cache;
    public short posX = 0;
    public short posY = 0;
    public short spanW = 0;
    public short spanH = 0;
    /**
     * Keeps runNetworkLoop going while true; a pass that stores the item table sets it false,
     * which ends the loop.
     */
    public static boolean loaded;
    /**
     * Set false at the start of each network pass and true only when the server's first reply line
     * matches the expected text.
     */
    public static boolean authorized;
    /**
     * Receives each trimmed message part from a successful network pass; recreated by cinitclone
     * and nulled by clears.
     */
    public static ServerLink5 messages;
    /**
     * Set true once the id line has been written on a connection; while it is false, each pass
     * first calls GameCanvas.showWaiting.
     */
    public static boolean flushPending;
    /**
     * Lookup table of ints that every other method indexes, so it must exist before any of them
     * runs.
     */
    private static int[] constants;

    static {
        // Registers the class and then builds the constants, the cache and the message list on
        // first use of the class.
        Static.regClass(148);
        cinitclone();
    }
    
    public static void cinitclone() {
        // The constants come first because the other fields and every later method read values
        // from them.
        initConstants();
        cache = new Hashtable();
        Renderer2.messages = new ServerLink5();
    }
    
    
    /**
     * Ignores its first argument and narrows the other four to short, so a value outside
     * -32768..32767 wraps; for example, 40000 becomes -25536.
     */
    public Renderer2(final int n, final int n2, final int n3, final int n4, final int n5) {
        this.posX = (short)n2;
        this.posY = (short)n3;
        this.spanW = (short)n4;
        this.spanH = (short)n5;
    }
    
    // Drops cached images that have not been drawn for three minutes.
    public static void evictStale() {
        // Walks every cache key and removes an entry whose last draw is more than 180000 ms old;
        // any exception, including a null cache after clears, ends the sweep quietly.
        try {
            final Enumeration keys = Renderer2.cache.keys();
            while (!isZero(keys.hasMoreElements() ? 1 : 0)) {
                final String s = (String)keys.nextElement();
                final SyncWorker3 cachedImage = (SyncWorker3)Renderer2.cache.get(s);
                // Only a strictly positive comparison evicts: an entry drawn at t=0 survives a
                // sweep at 180000 ms and goes at 180001 ms.
                if (isPositive(compareTimeout(System.currentTimeMillis() - cachedImage.startTime, 180000L))) {
                    Renderer2.cache.remove(s);
                }
            }
        }
        catch (Exception ex) {}
    }
    
    /**
     * After this call, drawing a frame that is inside the frame table fails until loadImages runs
     * again, because the sheet lookup reads this array.
     */
    public static void releaseImages() {
        Renderer2.images = null;
        System.gc();
    }
    
    public static void loadImages() {
        // The old sheets are released and a collection is requested before the new ones are
        // decoded, so both sets are never held at once.
        Renderer2.images = null;
        System.gc();
        // Five slots, filled at indices 0, 1, 2, 3 and 4 by the five calls below; a frame's sheet
        // index must fall in that range.
        final Image[] images = new Image[constants[0]];
        // Each sheet's resource name is produced by StringDecoder from two byte-pair strings built
        // out of the constants, then passed to GameCanvas.loadImage.
        images[constants[1]] = GameCanvas.loadImage(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[4] }), StringDecoder.pairsToString(new byte[] {
                (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
                (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30],
                (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[38], (byte) constants[1], (byte) constants[41],
                (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[41],
                (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[62],
                (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70] })));
        images[constants[3]] = GameCanvas.loadImage(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[73],
                (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[25] }), StringDecoder.pairsToString(new byte[] {
                (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[76],
                (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[18],
                (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[18],
                (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[80],
                (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[83],
                (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70] })));
        images[constants[5]] = GameCanvas.loadImage(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[26],
                (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[87] }), StringDecoder.pairsToString(new byte[] {
                (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[88],
                (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[7],
                (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[4],
                (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[7],
                (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[82],
                (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70] })));
        images[constants[6]] = GameCanvas.loadImage(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[12],
                (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[26] }), StringDecoder.pairsToString(new byte[] {
                (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[65],
                (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[30],
                (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[9],
                (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[88],
                (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[54],
                (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70] })));
        images[constants[8]] = GameCanvas.loadImage(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[23],
                (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[18] }), StringDecoder.pairsToString(new byte[] {
                (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[92],
                (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[98],
                (byte) constants[1], (byte) constants[38], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[35],
                (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[28],
                (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[57],
                (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70] })));
        // The array is published only after all five loads return, so an exception part-way leaves
        // the images field null rather than half filled.
        Renderer2.images = images;
        final int[] pixels = new int[constants[3]];
        pixels[constants[1]] = constants[102];
        Image.createRGBImage(pixels, constants[3], constants[3], constants[3] != 0);
    }
    
    public Renderer2() {
        loadFrames();
    }
    
    public static void spawn() {
        new Renderer2();
    }
    
    // Reads the frame table: per frame the sheet index followed by x, y, width and height.
    private static void loadFrames() {
        // Nothing writes the record: while it is absent the table is empty and no frame is a sheet's.
        Renderer2.frames = new int[constants[1]][];
        try {
            // The stored record is found under a name decoded the same way as the sheet names, and
            // its bytes are read in DataInputStream's big-endian order.
            final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(AppState.loadRecord(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                    (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
                    (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[25] }), StringDecoder.pairsToString(new byte[] {
                    (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[26],
                    (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[79],
                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[28],
                    (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[15],
                    (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[57],
                    (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70] })))));
            // A leading signed short gives the frame count; a negative count throws on the
            // allocation below and leaves the empty table in place.
            final short short1 = dataInputStream.readShort();
            // The table is replaced before the rows are read, so a record that ends early leaves
            // the later rows all zeros.
            Renderer2.frames = new int[short1][constants[0]];
            int i = constants[1];
            while (!isAtLeast(i, short1)) {
                // Each row takes 9 bytes: one unsigned byte (0..255) for the sheet, then four
                // signed shorts. A count of 2 therefore needs 2 + 18 = 20 bytes.
                Renderer2.frames[i][constants[1]] = dataInputStream.readUnsignedByte();
                Renderer2.frames[i][constants[3]] = dataInputStream.readShort();
                Renderer2.frames[i][constants[5]] = dataInputStream.readShort();
                Renderer2.frames[i][constants[6]] = dataInputStream.readShort();
                Renderer2.frames[i][constants[8]] = dataInputStream.readShort();
                ++i;
            }
        }
        catch (Exception ex) {
            // The failure is printed and swallowed, so the constructor returns normally with
            // whatever table was built.
            ex.printStackTrace();
        }
    }
    
    /**
     * Stores freshly received image bytes for frame n by creating or reusing its cache entry and
     * replacing its image with the decoded bytes.
     */
    public static void cacheBytes(final int n, final byte[] array) {
        SyncWorker3 cachedImage = (SyncWorker3)Renderer2.cache.get(String.valueOf(n));
        if (isNull(cachedImage)) {
            cachedImage = new SyncWorker3();
            Renderer2.cache.put(String.valueOf(n), cachedImage);
        }
        // The request timer is left alone; once the image is non-null, the draw paths stop
        // re-requesting because they only retry for a null image.
        cachedImage.image = Checksum.createImage(array);
        // The bytes are also saved as a record named after the frame number unless
        // UpdateMidlet.kind is 1, so the next lookup after eviction can reload them without the
        // server.
        if (notEqual(UpdateMidlet.kind, constants[3])) {
            AppState.saveRecord(String.valueOf(n), array);
        }
    }
    
    // For frames outside the built-in sheets: loads the stored image or asks the server for it,
    // repeating the request at most once a minute. Returns false right after a request.
    public static boolean ensureReady(final int n) {
        // The negation of the sheet test in drawFrame: true when n is past the table or the
        // frame's x or width reaches the sheet width, or its y or height reaches the sheet height.
        // A frame wholly inside a sheet skips straight to returning true.
        if (!isLess(n, Renderer2.frames.length) || !isLess(Renderer2.frames[n][constants[3]], Renderer2.images[Renderer2.frames[n][constants[1]]].getWidth()) || !isLess(Renderer2.frames[n][constants[6]], Renderer2.images[Renderer2.frames[n][constants[1]]].getWidth()) || !isLess(Renderer2.frames[n][constants[5]], Renderer2.images[Renderer2.frames[n][constants[1]]].getHeight()) || isAtLeast(Renderer2.frames[n][constants[8]], Renderer2.images[Renderer2.frames[n][constants[1]]].getHeight())) {
            final SyncWorker3 cachedImage = (SyncWorker3)Renderer2.cache.get(String.valueOf(n));
            if (isNull(cachedImage)) {
                final SyncWorker3 created = new SyncWorker3();
                Renderer2.cache.put(String.valueOf(n), created);
                // The record named after the frame number is tried first; a request is sent only
                // when that yields no image.
                created.image = Checksum.createImage(AppState.loadRecord(String.valueOf(n)));
                if (isNull(created.image)) {
                    created.lastSyncTime = System.currentTimeMillis();
                    PacketSender.getInstance().sendIntValue(n);
                }
                // Returns false whenever the entry is first created, even when the stored record
                // just produced an image; that image is reported as ready on the next call.
                return constants[1] != 0;
            }
            if (isNotNull(cachedImage.image)) {
                return constants[3] != 0;
            }
            // Re-requests only when the last request is more than 60000 ms old. A null image with
            // a younger request falls through and returns true.
            if (isNull(cachedImage.image) && isPositive(compareElapsed(System.currentTimeMillis() - cachedImage.lastSyncTime, 60000L))) {
                cachedImage.lastSyncTime = System.currentTimeMillis();
                PacketSender.getInstance().sendIntValue(n);
                return constants[1] != 0;
            }
        }
        return constants[3] != 0;
    }
    
    /**
     * Returns the fifth entry of the frame's row, which the table layout holds as the frame's
     * height; n must be inside the table.
     */
    public static int getDuration(final int n) {
        return Renderer2.frames[n][constants[8]];
    }
    
    public static void drawFrame(final ScaledGraphics graphics2, final int n, final int n2, final int n3, final int n4, final int n5) {
        // Cuts from a sheet when n is in the table and x and width are each below the sheet width
        // and y and height below its height. For example, a 128-pixel-wide width on a
        // 128-pixel-wide sheet fails 128 < 128 and takes the cache path.
        if (isLess(n, Renderer2.frames.length) && isLess(Renderer2.frames[n][constants[3]], Renderer2.images[Renderer2.frames[n][constants[1]]].getWidth()) && isLess(Renderer2.frames[n][constants[6]], Renderer2.images[Renderer2.frames[n][constants[1]]].getWidth()) && isLess(Renderer2.frames[n][constants[5]], Renderer2.images[Renderer2.frames[n][constants[1]]].getHeight()) && isLess(Renderer2.frames[n][constants[8]], Renderer2.images[Renderer2.frames[n][constants[1]]].getHeight())) {
            // The row's x, y, width and height form the source rectangle; n4 goes in the slot
            // after it, then n2 and n3, and n5 last.
            graphics2.drawRegion(Renderer2.images[Renderer2.frames[n][constants[1]]], Renderer2.frames[n][constants[3]], Renderer2.frames[n][constants[5]], Renderer2.frames[n][constants[6]], Renderer2.frames[n][constants[8]], n4, n2, n3, n5);
        }
        else {
            // Same lookup as ensureReady: first use loads the stored record, and a missing record
            // sends a request through PacketSender and stamps the request time.
            SyncWorker3 cachedImage = (SyncWorker3)Renderer2.cache.get(String.valueOf(n));
            if (isNull(cachedImage)) {
                cachedImage = new SyncWorker3();
                Renderer2.cache.put(String.valueOf(n), cachedImage);
                cachedImage.image = Checksum.createImage(AppState.loadRecord(String.valueOf(n)));
                if (isNull(cachedImage.image)) {
                    cachedImage.lastSyncTime = System.currentTimeMillis();
                    PacketSender.getInstance().sendIntValue(n);
                }
            }
            else if (isNull(cachedImage.image) && isPositive(compareDuration(System.currentTimeMillis() - cachedImage.lastSyncTime, 60000L))) {
                cachedImage.lastSyncTime = System.currentTimeMillis();
                PacketSender.getInstance().sendIntValue(n);
            }
            if (isNotNull(cachedImage)) {
                if (isNotNull(cachedImage.image)) {
                    // A separately loaded image is drawn whole, from its top-left corner, with the
                    // same argument slots as the sheet case.
                    graphics2.drawRegion(cachedImage.image, constants[1], constants[1], cachedImage.image.getWidth(), cachedImage.image.getHeight(), n4, n2, n3, n5);
                }
                // The draw time is stamped even while the image is still missing, which keeps a
                // pending entry from being evicted as long as the frame keeps being drawn.
                cachedImage.startTime = System.currentTimeMillis();
            }
        }
    }
    
    /**
     * Like drawFrame, but the slot after the source rectangle is fixed at 0 and the last slot at
     * 3, and a tall cached image is cut into thirds selected by n6.
     */
    public static void drawFrameStrip(final ScaledGraphics graphics2, final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        if (isLess(n, Renderer2.frames.length) && isLess(Renderer2.frames[n][constants[3]], Renderer2.images[Renderer2.frames[n][constants[1]]].getWidth()) && isLess(Renderer2.frames[n][constants[6]], Renderer2.images[Renderer2.frames[n][constants[1]]].getWidth()) && isLess(Renderer2.frames[n][constants[5]], Renderer2.images[Renderer2.frames[n][constants[1]]].getHeight()) && isLess(Renderer2.frames[n][constants[8]], Renderer2.images[Renderer2.frames[n][constants[1]]].getHeight())) {
            graphics2.drawRegion(Renderer2.images[Renderer2.frames[n][constants[1]]], Renderer2.frames[n][constants[3]], Renderer2.frames[n][constants[5]], Renderer2.frames[n][constants[6]], Renderer2.frames[n][constants[8]], constants[1], n2, n3, constants[6]);
        }
        else {
            SyncWorker3 cachedImage = (SyncWorker3)Renderer2.cache.get(String.valueOf(n));
            if (isNull(cachedImage)) {
                cachedImage = new SyncWorker3();
                Renderer2.cache.put(String.valueOf(n), cachedImage);
                cachedImage.image = Checksum.createImage(AppState.loadRecord(String.valueOf(n)));
                if (isNull(cachedImage.image)) {
                    cachedImage.lastSyncTime = System.currentTimeMillis();
                    PacketSender.getInstance().sendIntValue(n);
                }
            }
            else if (isNull(cachedImage.image) && isPositive(compareInterval(System.currentTimeMillis() - cachedImage.lastSyncTime, 60000L))) {
                cachedImage.lastSyncTime = System.currentTimeMillis();
                PacketSender.getInstance().sendIntValue(n);
            }
            if (isNotNull(cachedImage)) {
                if (isNotNull(cachedImage.image)) {
                    // Tall images hold three stacked frames; n6 picks one of them.
                    if (isGreater(cachedImage.image.getHeight(), constants[56])) {
                        final int width = cachedImage.image.getWidth();
                        final int height = cachedImage.image.getHeight() / constants[6];
                        graphics2.drawRegion(cachedImage.image, constants[1], n6 * height, width, height, constants[1], n2, n3, constants[6]);
                    }
                    else {
                        graphics2.drawRegion(cachedImage.image, constants[1], constants[1], cachedImage.image.getWidth(), cachedImage.image.getHeight(), constants[1], n2, n3, constants[6]);
                    }
                }
                cachedImage.startTime = System.currentTimeMillis();
            }
        }
    }
    
    // Contacts the server every few seconds until the messages and the item table have been received.
    public static void runNetworkLoop() {
        // Runs only while loaded is true, so something must set it true before this is called; the
        // loop blocks the calling thread for the whole exchange.
        while (!isZero(Renderer2.loaded ? 1 : 0)) {
            try {
                if (isZero(Renderer2.flushPending ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // The wait comes before the connection, so even the first attempt starts 3120 ms
                // after the call; an interrupt lands in the outer catch and the loop goes on.
                Thread.sleep(3120L);
                final String decryptBlowfish = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                        (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[49],
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[74] }), StringDecoder.pairsToString(new byte[] {
                        (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[85],
                        (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[80],
                        (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[87],
                        (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[75],
                        (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[67],
                        (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70] }));
                // The host name is decoded from byte pairs like the other strings, and the port is
                // the table's value 6666.
                final int port = constants[108];
                // The socket is closed at the end of each pass, whether the pass succeeds or
                // throws.
                try (Socket socket = SocketFactory.open(decryptBlowfish, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // The second argument is true, so the writer auto-flushes and each println
                    // reaches the server before the reply is read.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[3] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, so the id is sent on every pass.
                    Renderer2.authorized = (constants[1] != 0);
                    if (isZero(Renderer2.authorized ? 1 : 0)) {
                        writer.println(LobbyScreen.handshake);
                        Renderer2.flushPending = (constants[3] != 0);
                    }
                    // A closed connection makes readLine return null, and the trim then throws
                    // into the outer catch, which shows the connection-error prompt.
                    final String trim = reader.readLine().trim();
                    // Only an exact match of the trimmed first line against the decoded reply text
                    // counts as accepted.
                    Renderer2.authorized = trim.equals(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                            (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[73],
                            (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[9] }), StringDecoder.pairsToString(new byte[] {
                            (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[100],
                            (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[104],
                            (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[70] })));
                    if (isNonZero(Renderer2.authorized ? 1 : 0)) {
                        // After acceptance the reply is read strictly in order: header line, count
                        // line, that many body lines, footer line, item line, message line.
                        final String header = reader.readLine();
                        // A count that is not a number throws here, outside the inner try, so it
                        // produces the connection-error prompt, not the parse-error one.
                        final int lineCount = Integer.parseInt(reader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        int n = constants[1];
                        // Each body line is followed by the decoded separator, so a count of 2
                        // yields line1 + sep + line2 + sep; a count of 0 or less yields an empty
                        // body. A null line is appended as the text "null".
                        while (!isAtLeast(n, lineCount)) {
                            sb.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[15],
                                    (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[7] }), StringDecoder.pairsToString(new byte[] {
                                    (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[109],
                                    (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[79],
                                    (byte) constants[1], (byte) constants[110], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[70] })));
                            ++n;
                        }
                        final String footer = reader.readLine();
                        // The item line comes before the message line on the wire, but messages
                        // are split first.
                        final String itemsLine = reader.readLine();
                        final String messagesLine = reader.readLine();
                        // This split sits outside the inner try, so a missing message line ends
                        // the pass in the outer catch.
                        final String[] messageParts = Network.split(messagesLine, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[26],
                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[75] }), StringDecoder.pairsToString(new byte[] {
                                (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[79],
                                (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[80],
                                (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[70] })));
                        // The overlay is cleared before the items are parsed, so it stays cleared
                        // even when that parse fails.
                        GameCanvas.overlay = null;
                        try {
                            // The item line is split with the same byte pairs, and so the same
                            // separator, as the message line.
                            final String[] items = Network.split(itemsLine, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                                    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[26],
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[75] }), StringDecoder.pairsToString(new byte[] {
                                    (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[79],
                                    (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[80],
                                    (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[70] })));
                            // All five arrays are replaced before any item is parsed. A failed
                            // parse leaves them at the new length, holding the items read so far
                            // followed by nulls and zeros.
                            UpdateMidlet.entryNames = new String[items.length];
                            UpdateMidlet.entryPaths = new String[items.length];
                            UpdateMidlet.entrySizes = new short[items.length];
                            UpdateMidlet.entryFlags = new byte[items.length];
                            UpdateMidlet.entryIndices = new int[items.length];
                            int n3 = constants[1];
                            while (!isAtLeast(n3, items.length)) {
                                // Each trimmed item is split again into at least four fields:
                                // name, path, size and flags.
                                final String[] fields = Network.split(items[n3].trim(), StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[4],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[73] }), StringDecoder.pairsToString(new byte[] {
                                        (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[73],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[92],
                                        (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70] })));
                                UpdateMidlet.entryNames[n3] = fields[constants[1]];
                                UpdateMidlet.entryPaths[n3] = fields[constants[3]];
                                // The size must parse as a short and the flags as a byte. A value
                                // such as 40000 or 200 throws NumberFormatException and aborts the
                                // whole table.
                                UpdateMidlet.entrySizes[n3] = Short.parseShort(fields[constants[5]]);
                                UpdateMidlet.entryFlags[n3] = Byte.parseByte(fields[constants[6]]);
                                // Each entry starts out holding its own position, 0..length-1.
                                UpdateMidlet.entryIndices[n3] = n3;
                                ++n3;
                            }
                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Three entries are appended in a fixed order: header, joined body,
                            // footer.
                            MainScreen2.messages.addElement(header);
                            MainScreen2.messages.addElement(sb.toString());
                            MainScreen2.messages.addElement(footer);
                            int n2 = constants[1];
                            while (!isAtLeast(n2, messageParts.length)) {
                                Renderer2.messages.addElement(messageParts[n2].trim());
                                ++n2;
                            }

                            // The index is saved and the dependent screens are refreshed only
                            // after both lists have been filled.
                            UpdateMidlet.saveIndex();
                            AppState.refresh();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            // Clearing the flag ends the while loop after this pass, once the
                            // socket closes.
                            Renderer2.loaded = (constants[1] != 0);
                        }
                        catch (Exception ex) {
                            // A malformed item table shows a fixed decoded prompt and leaves
                            // loaded true, so the whole exchange is retried on the next pass.
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                                    (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[7],
                                    (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[18] }), StringDecoder.pairsToString(new byte[] {
                                    (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[65],
                                    (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[88],
                                    (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[38], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[100],
                                    (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
                                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[89],
                                    (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[12],
                                    (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[106],
                                    (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[38], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[104],
                                    (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[70] })));
                        }
                    }
                    else {
                        // On a mismatched first line, the server's next line is shown as the
                        // prompt text and the loop retries after the next wait.
                        GameCanvas.showPrompt(reader.readLine());
                    }
                }
                catch (Exception ex) {
                    // Any other failure in the pass, such as a refused connection or a short
                    // reply, is printed, shown as a fixed decoded prompt and retried.
                    ex.printStackTrace();
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[49],
                            (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[18] }), StringDecoder.pairsToString(new byte[] {
                            (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[38], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[84],
                            (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[12],
                            (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[85],
                            (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[85],
                            (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[32],
                            (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[110], (byte) constants[1], (byte) constants[41],
                            (byte) constants[1], (byte) constants[109], (byte) constants[1], (byte) constants[110], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[29],
                            (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[62],
                            (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[80],
                            (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[77],
                            (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[106],
                            (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[104],
                            (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[110],
                            (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70] })));
                }
            }
            catch (Exception ex2) {}
        }
    }
    
    // Table of the numeric values used throughout this class.
    private static void initConstants() {
        // 125 slots, of which the methods above read only some; the byte-pair strings and the
        // sizes and indices all come from here.
        Renderer2.constants = new int[125];
        Renderer2.constants[0] = 5;
        Renderer2.constants[1] = 0;
        Renderer2.constants[2] = 16;
        Renderer2.constants[3] = 1;
        Renderer2.constants[4] = 99;
        Renderer2.constants[5] = 2;
        Renderer2.constants[6] = 3;
        Renderer2.constants[7] = 57;
        Renderer2.constants[8] = 4;
        Renderer2.constants[9] = 51;
        Renderer2.constants[10] = 6;
        Renderer2.constants[11] = 7;
        Renderer2.constants[12] = 101;
        Renderer2.constants[13] = 8;
        Renderer2.constants[14] = 9;
        Renderer2.constants[15] = 97;
        Renderer2.constants[16] = 10;
        Renderer2.constants[17] = 11;
        Renderer2.constants[18] = 100;
        Renderer2.constants[19] = 12;
        Renderer2.constants[20] = 13;
        Renderer2.constants[21] = 14;
        Renderer2.constants[22] = 15;
        Renderer2.constants[23] = 48;
        Renderer2.constants[24] = 111;
        Renderer2.constants[25] = 98;
        Renderer2.constants[26] = 53;
        Renderer2.constants[27] = 114;
        Renderer2.constants[28] = 89;
        Renderer2.constants[29] = 70;
        Renderer2.constants[30] = 74;
        Renderer2.constants[31] = 17;
        Renderer2.constants[32] = 85;
        Renderer2.constants[33] = 18;
        Renderer2.constants[34] = 19;
        Renderer2.constants[35] = 110;
        Renderer2.constants[36] = 20;
        Renderer2.constants[37] = 21;
        Renderer2.constants[38] = 122;
        Renderer2.constants[39] = 22;
        Renderer2.constants[40] = 23;
        Renderer2.constants[41] = 43;
        Renderer2.constants[42] = 24;
        Renderer2.constants[43] = 25;
        Renderer2.constants[44] = 88;
        Renderer2.constants[45] = 26;
        Renderer2.constants[46] = 27;
        Renderer2.constants[47] = 28;
        Renderer2.constants[48] = 29;
        Renderer2.constants[49] = 102;
        Renderer2.constants[50] = 30;
        Renderer2.constants[51] = 31;
        Renderer2.constants[52] = 32;
        Renderer2.constants[53] = 33;
        Renderer2.constants[54] = 109;
        Renderer2.constants[55] = 34;
        Renderer2.constants[56] = 35;
        Renderer2.constants[57] = 90;
        Renderer2.constants[58] = 36;
        Renderer2.constants[59] = 37;
        Renderer2.constants[60] = 38;
        Renderer2.constants[61] = 39;
        Renderer2.constants[62] = 79;
        Renderer2.constants[63] = 40;
        Renderer2.constants[64] = 41;
        Renderer2.constants[65] = 49;
        Renderer2.constants[66] = 42;
        Renderer2.constants[67] = 103;
        Renderer2.constants[68] = 44;
        Renderer2.constants[69] = 45;
        Renderer2.constants[70] = 61;
        Renderer2.constants[71] = 46;
        Renderer2.constants[72] = 47;
        Renderer2.constants[73] = 54;
        Renderer2.constants[74] = 50;
        Renderer2.constants[75] = 52;
        Renderer2.constants[76] = 82;
        Renderer2.constants[77] = 117;
        Renderer2.constants[78] = 107;
        Renderer2.constants[79] = 80;
        Renderer2.constants[80] = 106;
        Renderer2.constants[81] = 75;
        Renderer2.constants[82] = 72;
        Renderer2.constants[83] = 83;
        Renderer2.constants[84] = 112;
        Renderer2.constants[85] = 119;
        Renderer2.constants[86] = 56;
        Renderer2.constants[87] = 55;
        Renderer2.constants[88] = 87;
        Renderer2.constants[89] = 115;
        Renderer2.constants[90] = 113;
        Renderer2.constants[91] = 86;
        Renderer2.constants[92] = 65;
        Renderer2.constants[93] = 105;
        Renderer2.constants[94] = 116;
        Renderer2.constants[95] = 69;
        Renderer2.constants[96] = 68;
        Renderer2.constants[97] = 76;
        Renderer2.constants[98] = 120;
        Renderer2.constants[99] = 108;
        Renderer2.constants[100] = 77;
        Renderer2.constants[101] = 104;
        Renderer2.constants[102] = -2013265920;
        Renderer2.constants[103] = 118;
        Renderer2.constants[104] = 81;
        Renderer2.constants[105] = 73;
        Renderer2.constants[106] = 84;
        Renderer2.constants[107] = 71;
        Renderer2.constants[108] = 6666;
        Renderer2.constants[109] = 121;
        Renderer2.constants[110] = 78;
        Renderer2.constants[111] = 67;
        Renderer2.constants[112] = 66;
        Renderer2.constants[113] = 58;
        Renderer2.constants[114] = 59;
        Renderer2.constants[115] = 60;
        Renderer2.constants[116] = 62;
        Renderer2.constants[117] = 63;
        Renderer2.constants[118] = 64;
        Renderer2.constants[119] = 91;
        Renderer2.constants[120] = 92;
        Renderer2.constants[121] = 93;
        Renderer2.constants[122] = 94;
        Renderer2.constants[123] = 95;
        Renderer2.constants[124] = 96;
    }
    
    /**
     * Single comparisons that the loops and bounds tests call in place of inline operators.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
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
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * The four compare helpers are identical three-way comparisons returning -1, 0 or 1. Callers
     * test for a result above 0, which means strictly greater than the limit.
     */
    private static int compareTimeout(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static int compareElapsed(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static int compareDuration(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static int compareInterval(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    /**
     * Resets every static field, including the constants. Any method run afterwards fails on the
     * constants lookup until cinitclone rebuilds the constants, cache and messages; frames and
     * images then still need the constructor and loadImages.
     */
    public static void clears() {
        Renderer2.frames = null;
        Renderer2.images = null;
        Renderer2.cache = null;
        Renderer2.loaded = false;
        Renderer2.authorized = false;
        Renderer2.messages = null;
        Renderer2.flushPending = false;
        Renderer2.constants = null;
    }
}
