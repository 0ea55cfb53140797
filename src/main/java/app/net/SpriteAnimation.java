/*
 * Loads a sprite animation from a cached byte buffer keyed by resource id, draws its frames as
 * parts cut from a page image, and steps through a frame sequence over time; a static routine also
 * fetches startup data from a server. Construction calls loadFromCache, which either parses a
 * buffered resource through readData or stores a placeholder and requests the resource once, and
 * every paint call retries this through ensureLoaded until loaded is set. readData fills cells
 * (source rectangles), frames (each split into back and front part lists), sequence, layerData and
 * offsets. update advances through sequence according to playMode, which the third constructor or
 * setDeadline picks from a deadline, and the paint methods draw the parts of either a given frame
 * or currentFrame. syncWithServer uses none of the instance state: it loops while done is true,
 * reconnecting after each failure and filling item tables and message lists once a reply parses.
 */
package app.net;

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

public final class SpriteAnimation {
    public long creationTime;
    /**
     * One entry per frame, each a ServerSession holding the back parts and front parts parsed by
     * readData; emptied at the start of every parse.
     */
    public ServerLink4 frames;
    /**
     * Source rectangles in the page image, built from five unsigned bytes each and indexed by a
     * part's count field when painting.
     */
    private SpriteCache[] cells;
    private byte[][] layerData;
    /**
     * Every step value read by readData, including the -1 separators and header values; update
     * uses each entry it reaches as an index into frames.
     */
    public byte[] sequence;
    /**
     * Frame drawn by paintSequence and paintSequenceAlt; starts at 0 and afterwards is set only by
     * update from sequence.
     */
    private byte currentFrame;
    /**
     * Position in sequence; update increments it before reading, so from a fresh start the first
     * update shows sequence[1], not sequence[0].
     */
    private byte sequenceIndex;
    public boolean loaded;
    public short resourceId;
    /**
     * Starts at 0; the third constructor and setDeadline pick 1 for deadline 0, 3 for -1 and 2 for
     * any other value, and update switches on it.
     */
    private byte playMode;
    /**
     * Four offset bytes; readData stores the three it reads at the end of the data into slots 0 to
     * 2 and copies slot 2 into slot 3.
     */
    private byte[] offsets;
    /**
     * When true, readData splits sequence into per-field lists and fills the public frameCount,
     * offsets, sizes, delays, durations and flags.
     */
    private boolean preload;
    public boolean mirrored;
    public byte[] yOffsets;
    public byte[] widths;
    public byte[] heights;
    public byte[] delays;
    public byte[] xOffsets;
    public byte[] durations;
    public byte[] flags;
    public byte frameCount;
    public byte sequenceLength;
    public byte stepSize;
    /**
     * Decimal strings gathered while reading sequence with preload set; each list is turned into a
     * byte array by parseBytes and then emptied, so the next parse starts from empty lists.
     */
    private ServerLink4 xValues;
    private ServerLink4 yValues;
    private ServerLink4 widthValues;
    private ServerLink4 heightValues;
    private ServerLink4 delayValues;
    private ServerLink4 durationValues;
    private ServerLink4 flagValues;
    /**
     * Holds -1 or 0 as given; for any other value it becomes an absolute time, the given
     * milliseconds added to the clock at the time of the call.
     */
    public long deadline;
    /**
     * Clock time at which a pause started by setPaused ends; update compares it with the current
     * time.
     */
    private long resumeTime;
    /**
     * Length of the pause after each full pass in play mode 3; zero or less means no pause is
     * taken.
     */
    public int pauseMillis;
    /**
     * update sets this to true when the sequence wraps in modes 0 and 1, or once the deadline has
     * passed in mode 2; nothing in this class sets it back to false.
     */
    public boolean wrapped;
    private boolean paused;
    /**
     * Starts false, so the syncWithServer loop runs only after it has been set true; the loop sets
     * it false itself after a fully parsed reply.
     */
    public static boolean done;
    /**
     * Result of the last reply check in syncWithServer; reset to false at the start of every
     * connection.
     */
    public static boolean authorized;
    /**
     * Trimmed message strings added by syncWithServer after a complete reply; clears sets the list
     * to null and cinitclone replaces it.
     */
    public static ServerLink4 messages;
    static {
        Static.regClass(62);
        // Has to run before any instance is built, since every constructor and most methods index
        // constants.
        cinitclone();
    }

    /**
     * Set true once syncWithServer has written the handshake; while it is false each loop pass
     * shows the retry dialog first.
     */
    public static boolean handshakeSent;

    /**
     * Fills constants and creates a fresh messages list; clears nulls both, so this must run again
     * before the class is used after clears.
     */
    public static void cinitclone() {
        initConstants();
        new KeyedStore();
        messages = new ServerLink4();
    }

    /**
     * Declared without an initializer, so the value set by the static block above is kept; an
     * initializer here would run after that block and overwrite it.
     */
    private static int[] constants;

    /**
     * Builds an empty animation: four layer slots and four offsets, resource 0, play mode 0, not
     * mirrored, not loaded and with no cache lookup.
     */
    public SpriteAnimation() {
        this.frames = new ServerLink4();
        new ServerLink4();
        this.layerData = new byte[constants[0]][];
        new ServerLink4();
        this.resourceId = (short) constants[1];
        this.playMode = (byte) constants[1];
        this.offsets = new byte[constants[0]];
        this.mirrored = (constants[1] != 0);
        this.xValues = new ServerLink4();
        this.yValues = new ServerLink4();
        this.widthValues = new ServerLink4();
        this.heightValues = new ServerLink4();
        this.delayValues = new ServerLink4();
        this.durationValues = new ServerLink4();
        this.flagValues = new ServerLink4();
        new ServerLink4();
    }

    /**
     * Uses the same defaults, then sets the id and preload before loadFromCache, because the cache
     * key and readData's preload branch both read them.
     */
    public SpriteAnimation(final short resourceId, final boolean preload) {
        this.frames = new ServerLink4();
        new ServerLink4();
        this.layerData = new byte[constants[0]][];
        new ServerLink4();
        this.resourceId = (short) constants[1];
        this.playMode = (byte) constants[1];
        this.offsets = new byte[constants[0]];
        this.mirrored = (constants[1] != 0);
        this.xValues = new ServerLink4();
        this.yValues = new ServerLink4();
        this.widthValues = new ServerLink4();
        this.heightValues = new ServerLink4();
        this.delayValues = new ServerLink4();
        this.durationValues = new ServerLink4();
        this.flagValues = new ServerLink4();
        new ServerLink4();
        this.resourceId = resourceId;
        this.preload = preload;
        this.loadFromCache(null);
    }

    /**
     * Uses the cached entry's buffer when it exists; the data argument is read only when no buffer
     * is found, and every caller here passes null. Any exception is swallowed, leaving loaded
     * false so ensureLoaded tries again on the next paint.
     */
    private void loadFromCache(byte[] data) {
        try {
            // The cache key is the id in decimal, e.g. resource 42 is looked up as "42".
            ConnectionLoop cacheEntry = (ConnectionLoop) PageManager.fallbackMap.lookup(String.valueOf(this.resourceId));
            if (isNotNull(cacheEntry) && isNotNull(cacheEntry.buffer)) {
                data = cacheEntry.buffer;
            }
            // Only the first call for an id finds no entry: it stores an empty placeholder and
            // sends one request, and later calls find the placeholder and parse nothing until its
            // buffer is set.
            if (isNull(cacheEntry)) {
                final ConnectionLoop newEntry = new ConnectionLoop();
                PageManager.fallbackMap.store(String.valueOf(this.resourceId), newEntry);
                PacketSender.getInstance().requestResource(this.resourceId);
                System.currentTimeMillis();
            }
            // A null or empty buffer is skipped, so nothing is parsed and loaded stays false.
            if (isNotNull(data) && isPositive(data.length)) {
                this.readData(data);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Reads, in order: a byte cell count and five unsigned bytes per cell; a short frame count,
     * then per frame a byte part count and seven values per part; an unsigned byte step count and
     * one short per step; one skipped byte; three byte-length-prefixed layers; three offset bytes.
     * An exception stops the parse at that point and is swallowed, leaving whatever was filled so
     * far.
     */
    private void readData(final byte[] data) {
        if (isNotNull(data)) {
            DataInputStream stream = null;
            try {
                // Emptied first so a second parse replaces the frames rather than appending to
                // them.
                this.frames.removeAllElements();
                this.cells = null;
                stream = new DataInputStream(new ByteArrayInputStream(data));
                final byte cellCount = stream.readByte();
                this.cells = new SpriteCache[cellCount];
                for (int i = constants[1]; ; ++i) {
                    if (greaterOrEqual(i, cellCount)) {
                        final short frameCount = stream.readShort();
                        for (int frame = constants[1]; ; ++frame) {
                            if (greaterOrEqual(frame, frameCount)) {
                                // Read unsigned, so the step count ranges from 0 to 255.
                                final short steps = (short) stream.readUnsignedByte();
                                this.sequence = new byte[steps];
                                // number of -1 separators read so far; selects the list the next values go to
                                int section = constants[1];
                                for (int j = constants[1]; ; ++j) {
                                    if (greaterOrEqual(j, (int) steps)) {
                                        // The header values are sequence[0], sequence[2] and
                                        // sequence[3]; e.g. a sequence beginning 6, -1, 4, 2 gives
                                        // frameCount 6, sequenceLength 4 and stepSize 2.
                                        if (isNonZero(this.preload ? 1 : 0)) {
                                            this.frameCount = this.sequence[constants[1]];
                                            this.sequenceLength = this.sequence[constants[2]];
                                            this.stepSize = this.sequence[constants[4]];
                                            this.xOffsets = parseBytes(this.xValues);
                                            this.yOffsets = parseBytes(this.yValues);
                                            this.widths = parseBytes(this.widthValues);
                                            this.heights = parseBytes(this.heightValues);
                                            this.delays = parseBytes(this.delayValues);
                                            this.durations = parseBytes(this.durationValues);
                                            // A missing or empty duration section is replaced by
                                            // frameCount zero bytes; flags below get the same
                                            // treatment.
                                            if (!isNotNull(this.durations) || isZero(this.durations.length)) {
                                                this.durations = new byte[this.frameCount];
                                            }
                                            this.flags = parseBytes(this.flagValues);
                                            if (!isNotNull(this.flags) || isZero(this.flags.length)) {
                                                this.flags = new byte[this.frameCount];
                                            }
                                            // Emptied after conversion so values from this parse
                                            // are not carried into the next one.
                                            this.xValues.removeAllElements();
                                            this.yValues.removeAllElements();
                                            this.widthValues.removeAllElements();
                                            this.heightValues.removeAllElements();
                                            this.delayValues.removeAllElements();
                                            this.durationValues.removeAllElements();
                                            this.flagValues.removeAllElements();
                                        }
                                        // skipped byte
                                        stream.readByte();
                                        final byte cameraXLength = stream.readByte();
                                        // The three layers go to slots 0, 1 and 3 of layerData,
                                        // each preceded by its own signed byte length.
                                        this.layerData[constants[1]] = new byte[cameraXLength];
                                        for (int k = constants[1]; ; ++k) {
                                            if (greaterOrEqual(k, (int) cameraXLength)) {
                                                final byte cameraYLength = stream.readByte();
                                                this.layerData[constants[9]] = new byte[cameraYLength];
                                                for (int l = constants[1]; ; ++l) {
                                                    if (greaterOrEqual(l, (int) cameraYLength)) {
                                                        final byte playerXLength = stream.readByte();
                                                        this.layerData[constants[4]] = new byte[playerXLength];
                                                        for (int m = constants[1]; ; ++m) {
                                                            if (greaterOrEqual(m, (int) playerXLength)) {
                                                                // Set here, before the three offset bytes are read,
                                                                // so a buffer that ends early still counts as
                                                                // loaded.
                                                                this.loaded = (constants[9] != 0);
                                                                try {
                                                                    this.offsets[constants[1]] = (byte) (this.layerData[constants[1]].length - constants[7]);
                                                                    this.offsets[constants[9]] = (byte) (this.layerData[constants[9]].length - constants[7]);
                                                                    this.offsets[constants[2]] = (byte) (this.layerData[constants[4]].length - constants[7]);
                                                                    this.offsets[constants[4]] = (byte) (this.layerData[constants[4]].length - constants[7]);
                                                                } catch (Exception ex) {
                                                                }
                                                                // The stored offsets are these three bytes,
                                                                // replacing the values computed just above.
                                                                this.offsets[constants[1]] = stream.readByte();
                                                                this.offsets[constants[9]] = stream.readByte();
                                                                this.offsets[constants[2]] = stream.readByte();
                                                                this.offsets[constants[4]] = this.offsets[constants[2]];
                                                                break;
                                                            } else {
                                                                this.layerData[constants[4]][m] = stream.readByte();
                                                            }
                                                        }
                                                        break;
                                                    } else {
                                                        this.layerData[constants[9]][l] = stream.readByte();
                                                    }
                                                }
                                                break;
                                            } else {
                                                this.layerData[constants[1]][k] = stream.readByte();
                                            }
                                        }
                                        break;
                                    } else {
                                        // Each step is read as a short and cut to a byte, keeping
                                        // only its low 8 bits, e.g. 300 becomes 44.
                                        this.sequence[j] = (byte) stream.readShort();
                                        if (isNonZero(this.preload ? 1 : 0)) {
                                            // Section numbers map as 2 to x, 3 to y, 4 to width, 5
                                            // to height, 6 to delay, 7 to duration and 8 to flags;
                                            // sections 0 and 1 are not collected. E.g. steps 6,
                                            // -1, 0, -1, 10, 12, -1, 5 put 10 and 12 in xValues
                                            // and 5 in yValues.
                                            if (equalsInt(section, constants[2]) && notEqualInt(this.sequence[j], constants[3])) {
                                                this.xValues.addElement(String.valueOf(this.sequence[j]));
                                            }
                                            if (equalsInt(section, constants[4]) && notEqualInt(this.sequence[j], constants[3])) {
                                                this.yValues.addElement(String.valueOf(this.sequence[j]));
                                            }
                                            if (equalsInt(section, constants[0]) && notEqualInt(this.sequence[j], constants[3])) {
                                                this.widthValues.addElement(String.valueOf(this.sequence[j]));
                                            }
                                            if (equalsInt(section, constants[5]) && notEqualInt(this.sequence[j], constants[3])) {
                                                this.heightValues.addElement(String.valueOf(this.sequence[j]));
                                            }
                                            if (equalsInt(section, constants[6]) && notEqualInt(this.sequence[j], constants[3])) {
                                                this.delayValues.addElement(String.valueOf(this.sequence[j]));
                                            }
                                            if (equalsInt(section, constants[7]) && notEqualInt(this.sequence[j], constants[3])) {
                                                this.durationValues.addElement(String.valueOf(this.sequence[j]));
                                            }
                                            if (equalsInt(section, constants[8]) && notEqualInt(this.sequence[j], constants[3])) {
                                                this.flagValues.addElement(String.valueOf(this.sequence[j]));
                                            }
                                            // The counter moves on after the checks above, so a
                                            // separator is never stored in the section it ends.
                                            if (equalsInt(this.sequence[j], constants[3])) {
                                                ++section;
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                            // Each part is read as two shorts and a byte for the constructor, then
                            // its flags byte, then its kind byte.
                            final byte offsetCount = stream.readByte();
                            final ServerLink4 backParts = new ServerLink4();
                            final ServerLink4 frontParts = new ServerLink4();
                            for (int n = constants[1]; ; ++n) {
                                if (greaterOrEqual(n, (int) offsetCount)) {
                                    this.frames.addElement(new ServerSession(backParts, frontParts));
                                    break;
                                }
                                final SessionClient2 group2;
                                (group2 = new SessionClient2(stream.readShort(), stream.readShort(), stream.readByte())).flags = stream.readByte();
                                group2.kind = stream.readByte();
                                // Kind 0 puts the part in the back list; any other value puts it
                                // in the front list.
                                if (isZero(group2.kind)) {
                                    backParts.addElement(group2);
                                } else {
                                    frontParts.addElement(group2);
                                }
                            }
                        }
                        break;
                    } else {
                        // Each of the five values is an unsigned byte, so it lies between 0 and
                        // 255.
                        this.cells[i] = new SpriteCache(stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
                    }
                }
            } catch (Exception ex2) {
            } finally {
                try {
                    // Closed in the finally block whether the parse finished or stopped early.
                    stream.close();
                } catch (Exception ex3) {
                }
            }
        }
    }

    /**
     * Uses the same defaults, then stores id, deadline, pause length and mirroring, loads from the
     * cache and finally chooses the play mode from the deadline.
     */
    public SpriteAnimation(final short resourceId, final long deadline, final int pauseMillis, final boolean mirrored) {
        this.frames = new ServerLink4();
        new ServerLink4();
        this.layerData = new byte[constants[0]][];
        new ServerLink4();
        this.resourceId = (short) constants[1];
        this.playMode = (byte) constants[1];
        this.offsets = new byte[constants[0]];
        this.mirrored = (constants[1] != 0);
        this.xValues = new ServerLink4();
        this.yValues = new ServerLink4();
        this.widthValues = new ServerLink4();
        this.heightValues = new ServerLink4();
        this.delayValues = new ServerLink4();
        this.durationValues = new ServerLink4();
        this.flagValues = new ServerLink4();
        new ServerLink4();
        this.resourceId = resourceId;
        this.deadline = deadline;
        this.pauseMillis = pauseMillis;
        this.mirrored = mirrored;
        this.loadFromCache(null);
        // -1 selects mode 3 and 0 selects mode 1; the deadline field keeps the value given.
        if (isZero(compareDeadline(deadline, -1L))) {
            this.playMode = (byte) constants[4];
        } else if (isZero(compareDeadline(deadline, 0L))) {
            this.playMode = (byte) constants[9];
        } else {
            // Any other value, negatives included, is a duration: e.g. 5000 sets the deadline 5000
            // ms after construction and selects mode 2.
            this.deadline += System.currentTimeMillis();
            this.playMode = (byte) constants[2];
        }
    }

    /**
     * Chooses the play mode as the third constructor does, but for -1 and 0 it leaves the deadline
     * field unchanged; other values become the current clock plus the given milliseconds.
     */
    public final void setDeadline(final long deadline) {
        if (isZero(compareResume(deadline, -1L))) {
            this.playMode = (byte) constants[4];
        } else if (isZero(compareResume(deadline, 0L))) {
            this.playMode = (byte) constants[9];
        } else {
            this.deadline = System.currentTimeMillis() + deadline;
            this.playMode = (byte) constants[2];
        }
    }

    /**
     * Turns each stored decimal string back into a byte; an empty list gives an empty array. The
     * strings come from byte values, so each one parses back in range.
     */
    private static byte[] parseBytes(final ServerLink4 group) {
        final byte[] array = new byte[group.size()];
        for (int i = constants[1]; !greaterOrEqual(i, array.length); ++i) {
            array[i] = Byte.parseByte((String) group.elementAt(i));
        }
        return array;
    }

    /**
     * Returns true only when a previous parse has already finished; otherwise it retries the cache
     * and returns false even when that retry succeeds, so drawing starts on the following call.
     */
    private boolean ensureLoaded() {
        if (isNonZero(this.loaded ? 1 : 0)) {
            return constants[9] != 0;
        }
        this.loadFromCache(null);
        return constants[1] != 0;
    }

    /**
     * Draws the front parts of the given frame at the start position; an out-of-range frame index,
     * or an animation that is not loaded yet, draws nothing. Views 2 and 6 draw the frame mirrored
     * horizontally.
     */
    public final void paintFrame(final ScaledGraphics graphics, final int startX, final int startY, final int frameIndex, final int view) {
        if (isNonZero(this.ensureLoaded() ? 1 : 0) && isLess(frameIndex, this.frames.size())) {
            final ServerSession group = (ServerSession) this.frames.elementAt(frameIndex);
            try {
                final ServerLink4 layer = group.frontParts;
                for (int i = constants[1]; !greaterOrEqual(i, layer.size()); ++i) {
                    final SessionClient2 group2 = (SessionClient2) layer.elementAt(i);
                    // A part's count indexes cells; an index out of range throws, which the catch
                    // below prints, and the frame's remaining parts are not drawn.
                    final SpriteCache cell = this.cells[group2.count];
                    final SessionSync page;
                    // The page is looked up for each part, and a part is skipped while the page or
                    // its image is missing.
                    if (isNotNull(page = PageManager.getPage(this.resourceId)) && isNotNull(page.image)) {
                        int posX = group2.start;
                        int cellWidth = cell.spanW;
                        int cellHeight = cell.spanH;
                        int srcX = cell.posX;
                        int srcY = cell.posY;
                        final int width = page.image.getWidth();
                        final int height = page.image.getHeight();
                        // A source origin past the image edge is moved to 0 and the size trimmed
                        // to fit, e.g. image width 100, srcX 90 and cellWidth 20 give cellWidth
                        // 10.
                        if (isGreater(srcX, width)) {
                            srcX = constants[1];
                        }
                        if (isGreater(srcY, height)) {
                            srcY = constants[1];
                        }
                        if (isGreater(srcX + cellWidth, width)) {
                            cellWidth = width - srcX;
                        }
                        if (isGreater(srcY + cellHeight, height)) {
                            cellHeight = height - srcY;
                        }
                        // Transform 2 is used for parts whose flags equal 1, and 0 for all others.
                        int transform = (equalsInt(group2.flags, constants[9]) ? constants[2] : constants[1]);
                        // Mirroring swaps transform 0 and 2 and reflects the part about startX: a
                        // part at x 10 with width 20 is drawn from x -30, covering -30 to -10
                        // instead of 10 to 30.
                        if (equalsInt(view, constants[2]) || equalsInt(view, constants[6])) {
                            if (equalsInt(transform, constants[2])) {
                                transform = constants[1];
                            } else {
                                transform = constants[2];
                            }
                            posX = -(posX + cellWidth);
                        }
                        // The destination is the start position plus the part's own offsets, drawn
                        // with anchor value 0.
                        graphics.drawRegion(page.image, srcX, srcY, cellWidth, cellHeight, transform, startX + posX, startY + group2.end, constants[1]);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Works like paintFrame, with the same clamping and mirroring, but draws the back parts of the
     * given frame.
     */
    public final void paintFrameTransformed(final ScaledGraphics graphics, final int startX, final int startY, final int frameIndex, final int view) {
        if (isNonZero(this.ensureLoaded() ? 1 : 0) && isLess(frameIndex, this.frames.size())) {
            final ServerSession group = (ServerSession) this.frames.elementAt(frameIndex);
            try {
                final ServerLink4 layer = group.backParts;
                for (int i = constants[1]; !greaterOrEqual(i, layer.size()); ++i) {
                    final SessionClient2 group2 = (SessionClient2) layer.elementAt(i);
                    final SpriteCache cell = this.cells[group2.count];
                    final SessionSync page;
                    if (isNotNull(page = PageManager.getPage(this.resourceId)) && isNotNull(page.image)) {
                        int posX = group2.start;
                        int cellWidth = cell.spanW;
                        int cellHeight = cell.spanH;
                        int srcX = cell.posX;
                        int srcY = cell.posY;
                        final int width = page.image.getWidth();
                        final int height = page.image.getHeight();
                        if (isGreater(srcX, width)) {
                            srcX = constants[1];
                        }
                        if (isGreater(srcY, height)) {
                            srcY = constants[1];
                        }
                        if (isGreater(srcX + cellWidth, width)) {
                            cellWidth = width - srcX;
                        }
                        if (isGreater(srcY + cellHeight, height)) {
                            cellHeight = height - srcY;
                        }
                        int transform = (equalsInt(group2.flags, constants[9]) ? constants[2] : constants[1]);
                        if (equalsInt(view, constants[2]) || equalsInt(view, constants[6])) {
                            if (equalsInt(transform, constants[2])) {
                                transform = constants[1];
                            } else {
                                transform = constants[2];
                            }
                            posX = -(posX + cellWidth);
                        }
                        graphics.drawRegion(page.image, srcX, srcY, cellWidth, cellHeight, transform, startX + posX, startY + group2.end, constants[1]);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Draws the back parts of currentFrame without the view mirroring used by paintFrame; it draws
     * nothing while not loaded or paused.
     */
    public final void paintSequence(final ScaledGraphics graphics, final int startX, final int startY) {
        try {
            if (isZero(this.ensureLoaded() ? 1 : 0)) {
                return;
            }
            if (isNonZero(this.paused ? 1 : 0)) {
                return;
            }
            // currentFrame is checked against the frame count only from above before the lookup.
            if (isLess(this.currentFrame, this.frames.size())) {
                final ServerLink4 layer = ((ServerSession) this.frames.elementAt(this.currentFrame)).backParts;
                for (int i = constants[1]; !greaterOrEqual(i, layer.size()); ++i) {
                    final SessionClient2 group2 = (SessionClient2) layer.elementAt(i);
                    final SpriteCache cell = this.cells[group2.count];
                    final SessionSync page;
                    if (isNotNull(page = PageManager.getPage(this.resourceId)) && isNotNull(page.image)) {
                        final short posX = group2.start;
                        int columns = cell.posX;
                        int row = cell.posY;
                        int cellWidth = cell.spanW;
                        int cellHeight = cell.spanH;
                        if (isGreater(columns, page.image.getWidth())) {
                            columns = constants[1];
                        }
                        if (isGreater(row, page.image.getHeight())) {
                            row = constants[1];
                        }
                        if (isGreater(columns + cellWidth, page.image.getWidth())) {
                            cellWidth = page.image.getWidth() - columns;
                        }
                        if (isGreater(row + cellHeight, page.image.getHeight())) {
                            cellHeight = page.image.getHeight() - row;
                        }
                        graphics.drawRegion(page.image, columns, row, cellWidth, cellHeight, (equalsInt(group2.flags, constants[9]) ? constants[2] : constants[1]), startX + posX, startY + group2.end, constants[1]);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // The resource id is printed after the trace to show which animation failed.
            System.err.println(StringCodec.decode2(StringCodec.decode(StringCodec.decode2("", "")), StringCodec.decode(StringCodec.decode2("", ""))) + this.resourceId);
        }
    }

    /**
     * Same as paintSequence, but draws the front parts of currentFrame.
     */
    public final void paintSequenceAlt(final ScaledGraphics graphics, final int startX, final int startY) {
        try {
            if (isZero(this.ensureLoaded() ? 1 : 0)) {
                return;
            }
            if (isNonZero(this.paused ? 1 : 0)) {
                return;
            }
            if (isLess(this.currentFrame, this.frames.size())) {
                final ServerLink4 layer = ((ServerSession) this.frames.elementAt(this.currentFrame)).frontParts;
                for (int i = constants[1]; !greaterOrEqual(i, layer.size()); ++i) {
                    final SessionClient2 group2 = (SessionClient2) layer.elementAt(i);
                    final SpriteCache cell = this.cells[group2.count];
                    final SessionSync page;
                    if (isNotNull(page = PageManager.getPage(this.resourceId)) && isNotNull(page.image)) {
                        final short posX = group2.start;
                        int columns = cell.posX;
                        int row = cell.posY;
                        int cellWidth = cell.spanW;
                        int cellHeight = cell.spanH;
                        if (isGreater(columns, page.image.getWidth())) {
                            columns = constants[1];
                        }
                        if (isGreater(row, page.image.getHeight())) {
                            row = constants[1];
                        }
                        if (isGreater(columns + cellWidth, page.image.getWidth())) {
                            cellWidth = page.image.getWidth() - columns;
                        }
                        if (isGreater(row + cellHeight, page.image.getHeight())) {
                            cellHeight = page.image.getHeight() - row;
                        }
                        graphics.drawRegion(page.image, columns, row, cellWidth, cellHeight, (equalsInt(group2.flags, constants[9]) ? constants[2] : constants[1]), startX + posX, startY + group2.end, constants[1]);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(StringCodec.decode2(StringCodec.decode(StringCodec.decode2("", "")), StringCodec.decode(StringCodec.decode2("", ""))) + this.resourceId);
        }
    }

    /**
     * Pausing takes effect only when pauseMillis is positive, and then the resume time is the
     * clock plus pauseMillis; otherwise paused is always set false, so mode 3 keeps looping
     * without a break.
     */
    private void setPaused(final boolean paused) {
        if (isPositive(this.pauseMillis)) {
            this.paused = paused;
            if (isNonZero(this.paused ? 1 : 0)) {
                this.resumeTime = System.currentTimeMillis() + this.pauseMillis;
            }
        } else {
            this.paused = (constants[1] != 0);
        }
    }

    /**
     * Advances one step per call while not paused; while paused it only checks whether the resume
     * time has passed. Exceptions, such as a sequence that a parse stopped before reaching, are
     * swallowed.
     */
    public final void update() {
        if (isPositive(this.frames.size())) {
            try {
                if (isZero(this.paused ? 1 : 0)) {
                    switch (this.playMode) {
                        // Modes 1 and 0 loop forever, setting wrapped each time the index passes
                        // the end, e.g. with 4 steps the indices run 1, 2, 3, 0, 1 and wrapped is
                        // set on the step to 0.
                        case 1: {
                            this.sequenceIndex += (byte) constants[9];
                            if (greaterOrEqual(this.sequenceIndex, this.sequence.length)) {
                                this.sequenceIndex = (byte) constants[1];
                                this.wrapped = (constants[9] != 0);
                            }
                            this.currentFrame = this.sequence[this.sequenceIndex];
                            break;
                        }
                        case 0: {
                            this.sequenceIndex += (byte) constants[9];
                            if (greaterOrEqual(this.sequenceIndex, this.sequence.length)) {
                                this.wrapped = (constants[9] != 0);
                                this.sequenceIndex = (byte) constants[1];
                            }
                            this.currentFrame = this.sequence[this.sequenceIndex];
                            break;
                        }
                        // Mode 2 loops as well, but wrapped is set by the deadline passing rather
                        // than by the index wrapping.
                        case 2: {
                            this.sequenceIndex += (byte) constants[9];
                            if (isNegative(compareElapsed(this.deadline - System.currentTimeMillis(), 0L))) {
                                this.wrapped = (constants[9] != 0);
                            }
                            if (greaterOrEqual(this.sequenceIndex, this.sequence.length)) {
                                this.sequenceIndex = (byte) constants[1];
                            }
                            this.currentFrame = this.sequence[this.sequenceIndex];
                            break;
                        }
                        // Mode 3 pauses each time the index wraps to 0, showing sequence[0] during
                        // the pause; with pauseMillis 500 the loop holds about half a second
                        // before update moves on.
                        case 3: {
                            this.sequenceIndex += (byte) constants[9];
                            if (greaterOrEqual(this.sequenceIndex, this.sequence.length)) {
                                this.sequenceIndex = (byte) constants[1];
                                this.setPaused(constants[9] != 0);
                            }
                            this.currentFrame = this.sequence[this.sequenceIndex];
                            break;
                        }
                    }
                } else if (isNegative(compareElapsed(this.resumeTime - System.currentTimeMillis(), 0L))) {
                    this.setPaused(constants[1] != 0);
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Runs while done is true; each pass waits, connects, sends the handshake and reads the reply
     * line by line. A pass that fails at any point shows a message and the loop tries again; only
     * a fully parsed reply sets done to false.
     */
    public static void syncWithServer() {
        while (isNonZero(SpriteAnimation.done ? 1 : 0)) {
            try {
                if (isZero(SpriteAnimation.handshakeSent ? 1 : 0)) {
                    GameCanvas.showRetryDialog();
                }
                // The wait comes before every attempt, the first one included, so a failing server
                // is retried about every three seconds.
                Thread.sleep(3120L);
                final String host = StringCodec.decode2(StringCodec.decode(StringCodec.decode2("", "")), StringCodec.decode(StringCodec.decode2("", "")));
                // The port comes from constants[10], which initConstants sets to 6666.
                final int port = constants[10];
                try (final Socket socket = SocketFactory.connect(host, port)) {
                    final OutputStream out = socket.getOutputStream();
                    // Auto-flush is on, so the handshake is sent as soon as println returns,
                    // before the reply is read.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[9] != 0);
                    final InputStream in = socket.getInputStream();
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    SpriteAnimation.authorized = (constants[1] != 0);
                    if (isZero(SpriteAnimation.authorized ? 1 : 0)) {
                        writer.println(ChatScreen.handshake);
                        SpriteAnimation.handshakeSent = (constants[9] != 0);
                    }
                    // A null first line, such as from a closed connection, throws here and ends up
                    // in the catch below, which shows a message and retries.
                    SpriteAnimation.authorized = reader.readLine().trim().equals(StringCodec.decode2(StringCodec.decode(StringCodec.decode2("", "")), StringCodec.decode(StringCodec.decode2("", ""))));
                    if (isNonZero(SpriteAnimation.authorized ? 1 : 0)) {
                        final String serverVersion = reader.readLine();
                        // Gives how many info lines follow; a line that is not a number throws and
                        // is handled like a failed connection.
                        final int linesInt = Integer.parseInt(reader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // Each info line is appended with a separator string, and the joined text
                        // becomes one entry in the info list.
                        for (int i = constants[1]; !greaterOrEqual(i, linesInt); ++i) {
                            sb.append(reader.readLine()).append(StringCodec.decode2(StringCodec.decode(StringCodec.decode2("", "")), StringCodec.decode(StringCodec.decode2("", ""))));
                        }
                        final String releaseType = reader.readLine();
                        final String itemLines = reader.readLine();
                        final String messageBody = reader.readLine();
                        final String[] messages = CommandHandler.split(messageBody, StringCodec.decode2(StringCodec.decode(StringCodec.decode2("", "")), StringCodec.decode(StringCodec.decode2("", ""))));
                        // The dialog is cleared before the reply is parsed, so it stays cleared
                        // even if parsing fails.
                        GameCanvas.dialog = null;
                        try {
                            final String[] dialogRaw = CommandHandler.split(itemLines, StringCodec.decode2(StringCodec.decode(StringCodec.decode2("", "")), StringCodec.decode(StringCodec.decode2("", ""))));
                            // All five item arrays are sized by the record count and replaced on
                            // every pass, so a pass that fails partway leaves arrays the next pass
                            // overwrites.
                            MainMidlet.itemNames = new String[dialogRaw.length];
                            MainMidlet.itemTexts = new String[dialogRaw.length];
                            MainMidlet.itemValues = new short[dialogRaw.length];
                            MainMidlet.itemKinds = new byte[dialogRaw.length];
                            MainMidlet.itemIndices = new int[dialogRaw.length];
                            for (int k = constants[1]; !greaterOrEqual(k, dialogRaw.length); ++k) {
                                // Each record needs at least four fields: name, text, a short
                                // value and a byte kind; fewer fields or non-numeric values throw
                                // into the catch below.
                                final String[] parts = CommandHandler.split(dialogRaw[k].trim(), StringCodec.decode2(StringCodec.decode(StringCodec.decode2("", "")), StringCodec.decode(StringCodec.decode2("", ""))));
                                MainMidlet.itemNames[k] = parts[constants[1]];
                                MainMidlet.itemTexts[k] = parts[constants[9]];
                                MainMidlet.itemValues[k] = Short.parseShort(parts[constants[2]]);
                                MainMidlet.itemKinds[k] = Byte.parseByte(parts[constants[4]]);
                                MainMidlet.itemIndices[k] = k;
                            }
                            // The info lines and the messages are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds again.
                            ConnectScreen2.infoList.addElement(serverVersion);
                            ConnectScreen2.infoList.addElement(sb.toString());
                            ConnectScreen2.infoList.addElement(releaseType);
                            for (int j = constants[1]; !greaterOrEqual(j, messages.length); ++j) {
                                SpriteAnimation.messages.addElement(messages[j].trim());
                            }
                            // These calls run only once the item tables, info lines and messages
                            // are all in place.
                            MainMidlet.initItems();
                            RecordStorage.logDecodedMessages();
                            GameCanvas.initScreenSize();
                            GameCanvas.shop.refresh();
                            // Setting done to false here is the only way the loop ends.
                            SpriteAnimation.done = (constants[1] != 0);
                        } catch (Exception ex3) {
                            // The message is shown after a reply that failed to parse, and the
                            // loop reconnects.
                            GameCanvas.showMessage(StringCodec.decode2(StringCodec.decode(StringCodec.decode2("", "")), StringCodec.decode(StringCodec.decode2("", ""))));
                        }
                    } else {
                        // When the reply check fails, the next line from the server is shown as
                        // the message and the loop reconnects.
                        GameCanvas.showMessage(reader.readLine());
                    }
                } catch (Exception ex4) {
                    // Connection or read failures are printed and shown, then the loop continues;
                    // the outer catch swallows errors from the wait.
                    ex4.printStackTrace();
                    GameCanvas.showMessage(StringCodec.decode2(StringCodec.decode(StringCodec.decode2("", "")), StringCodec.decode(StringCodec.decode2("", ""))));
                }
            } catch (Exception ex6) {
            }
        }
    }

    /**
     * Fills the table read throughout the class: e.g. constants[1] is 0, used as start index and
     * false, and constants[9] is 1, used as true and as the step size.
     */
    private static void initConstants() {
        constants = new int[11];
        constants[0] = 4;
        constants[1] = 0;
        constants[2] = 2;
        constants[3] = -1;
        constants[4] = 3;
        constants[5] = 5;
        constants[6] = 6;
        constants[7] = 7;
        constants[8] = 8;
        constants[9] = 1;
        constants[10] = 6666;
    }

    /**
     * Plain comparisons on int values that the other methods use for their tests.
     */
    private static boolean equalsInt(final int a1, final int a2) {
        return a1 == a2;
    }

    private static boolean greaterOrEqual(final int a1, final int a2) {
        return a1 >= a2;
    }

    private static boolean isLess(final int a1, final int a2) {
        return a1 < a2;
    }

    private static boolean isGreater(final int a1, final int a2) {
        return a1 > a2;
    }

    private static boolean isNotNull(final Object a1) {
        return a1 != null;
    }

    private static boolean isNull(final Object a1) {
        return a1 == null;
    }

    private static boolean isNonZero(final int a1) {
        return a1 != 0;
    }

    private static boolean isZero(final int a1) {
        return a1 == 0;
    }

    private static boolean isNegative(final int a1) {
        return a1 < 0;
    }

    private static boolean isPositive(final int a1) {
        return a1 > 0;
    }

    private static boolean notEqualInt(final int a1, final int a2) {
        return a1 != a2;
    }

    /**
     * The three compare methods return -1, 0 or 1 in the manner of Long.compare, and callers test
     * the sign.
     */
    private static int compareDeadline(final long x, final long y) {
        return (x < y) ? -1 : ((x == y) ? 0 : 1);
    }

    private static int compareResume(final long x, final long y) {
        return (x < y) ? -1 : ((x == y) ? 0 : 1);
    }

    private static int compareElapsed(final long x, final long y) {
        return (x < y) ? -1 : ((x == y) ? 0 : 1);
    }

    /**
     * Resets the static state; constants and messages become null, so any constructor or method
     * that reads them throws until cinitclone runs again.
     */
    public static void clears() {
        SpriteAnimation.done = false;
        SpriteAnimation.authorized = false;
        SpriteAnimation.messages = null;
        SpriteAnimation.handshakeSent = false;
        SpriteAnimation.constants = null;
    }
}
