/*
 * Loads a sprite's frame layout from a byte buffer cached per sprite id, draws its frames from an
 * image page, steps through a frame sequence under one of four play modes, and separately polls a
 * server for start-up data. A constructor looks the id up in PageLoader.spare and asks
 * PacketSender for the data the first time; parseData then fills the region table, the per-frame
 * part lists, the frame sequence and the channel and bounds tables. Every draw goes through
 * isReady, which retries the load until ready is set, then maps each part to a clamped region of
 * the page image. update advances currentFrame, which paintCurrent and paintCurrentReversed read.
 * The static constants table must be filled by cinitclone before any instance is built.
 */
package app.net4;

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

import javax.microedition.lcdui.Image;

public final class AnimatedSprite {
    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    /**
     * Returns -1, 0 or 1 by comparing directly instead of returning l - l2, so a difference too
     * large for an int cannot flip the sign; compareTimes and compareLongs give the same results.
     */
    private static int compareValues(long l, long l2) {
        return l < l2 ? -1 : (l == l2 ? 0 : 1);
    }

    private static int compareTimes(long l, long l2) {
        return l < l2 ? -1 : (l == l2 ? 0 : 1);
    }

    private static int compareLongs(long l, long l2) {
        return l < l2 ? -1 : (l == l2 ? 0 : 1);
    }

    /**
     * One entry per frame, each a ServerSession3 holding that frame's parts split into two lists
     * by their ident byte; emptied at the start of every parse and indexed by currentFrame and by
     * the frame argument of the draw methods.
     */
    public ChatClient frames = new ChatClient();
    /**
     * Source rectangles in the page image, each built from five unsigned bytes; a part's first
     * field is an index into this array.
     */
    private SpriteCache[] regions;
    /**
     * Four slots, of which parseData fills indices 0, 1 and 3 from three length-prefixed byte
     * tables; slot 2 is left unset.
     */
    private byte[][] channels;
    public byte[] frameSequence;
    /**
     * Frame index into frames, taken from frameSequence by update; it starts at 0, so before the
     * first update the frame at index 0 is painted rather than frameSequence[0].
     */
    private byte currentFrame;
    /**
     * Position in frameSequence; update increments it before reading, so the first update shows
     * frameSequence[1].
     */
    private byte sequenceIndex;
    /**
     * Set by parseData once the three channel tables have been read; while it is false, every draw
     * call retries the load through isReady.
     */
    public boolean ready;
    public short spriteId;
    /**
     * Selects a branch of the switch in update: 0 and 1 loop and set cycleComplete on each wrap, 2
     * loops and sets it once endTime has passed, 3 pauses on each wrap. It starts as 0.
     */
    private byte playMode;
    /**
     * Four bytes filled at the end of parseData, the fourth copied from the third.
     */
    private byte[] bounds;
    /**
     * When true, parseData also splits frameSequence into value lists at each -1 and fills the
     * public per-frame arrays; it must be set before the load that reads it.
     */
    private boolean extended;
    public boolean visible;
    public byte[] columns;
    public byte[] rows;
    public byte[] pixelWidths;
    public byte[] pixelHeights;
    public byte[] anchorsX;
    public byte[] anchorsY;
    public byte[] flags;
    public byte frameCount;
    public byte cellCount;
    public byte layerCount;
    /**
     * Holds parsed values as decimal strings until toByteArray turns them into bytes; all seven
     * lists are cleared after each extended parse so a later parse starts empty.
     */
    private ChatClient xCoords;
    private ChatClient yCoords;
    private ChatClient widthValues;
    private ChatClient heightValues;
    private ChatClient flagValues;
    private ChatClient anchorValues;
    private ChatClient indexValues;
    /**
     * Deadline in milliseconds since the epoch for play mode 2; the constructor and setPlayModeFor
     * both turn a relative duration into this absolute time.
     */
    public long endTime;
    /**
     * Time at which a pause started by setPaused ends; update clears the pause once the current
     * time is past it.
     */
    private long resumeTime;
    /**
     * Pause length in milliseconds after each pass in play mode 3; zero or a negative value turns
     * pausing off, so the sequence keeps looping.
     */
    public int delay;
    /**
     * Set true by update and not cleared anywhere in this class; it reports that a pass or the
     * mode 2 deadline has ended.
     */
    public boolean cycleComplete;
    private boolean paused;
    /**
     * fetchRemoteData keeps polling only while this is true and clears it after a pass has read
     * and applied the full entry table.
     */
    public static boolean stopped;
    /**
     * Reset on each connection and then set from comparing the server's first reply line with a
     * fixed string.
     */
    public static boolean handshakeOk;
    /**
     * Trimmed tokens from the last line of a successful fetch are appended here; created by
     * cinitclone and set to null by clears.
     */
    public static ChatClient tokens;
    /**
     * Set once the handshake line has been sent; while false, each polling pass first calls
     * GameCanvas.showQuitPrompt.
     */
    public static boolean initialized;
    /**
     * Small integers used as indices, mode numbers and the -1 separator (slot 1 holds 0, slot 9
     * holds 1, slot 3 holds -1, slot 10 is the value passed to SocketConnector.open); constructors
     * index it, so initConstants must have run, and clears leaves it null.
     */
    private static int[] constants;
    public long lastUpdate;

    /**
     * Builds an empty sprite with id 0, play mode 0 and visible false; no load is attempted here.
     */
    public AnimatedSprite() {
        super();
        new ChatClient();
        // channels gets four slots and bounds four bytes because constants[0] is 4.
        channels = new byte[constants[0]][];
        new ChatClient();
        spriteId = (short)constants[1];
        playMode = (byte)constants[1];
        bounds = new byte[constants[0]];
        visible = constants[1] != 0;
        xCoords = new ChatClient();
        yCoords = new ChatClient();
        widthValues = new ChatClient();
        heightValues = new ChatClient();
        flagValues = new ChatClient();
        anchorValues = new ChatClient();
        indexValues = new ChatClient();
        new ChatClient();
    }

    public AnimatedSprite(short s, long l, int n, boolean bl) {
        super();
        new ChatClient();
        channels = new byte[constants[0]][];
        new ChatClient();
        spriteId = (short)constants[1];
        playMode = (byte)constants[1];
        bounds = new byte[constants[0]];
        visible = constants[1] != 0;
        xCoords = new ChatClient();
        yCoords = new ChatClient();
        widthValues = new ChatClient();
        heightValues = new ChatClient();
        flagValues = new ChatClient();
        anchorValues = new ChatClient();
        indexValues = new ChatClient();
        new ChatClient();
        // The id must be set before loadFromCache, which uses it as the cache key.
        spriteId = s;
        endTime = l;
        delay = n;
        visible = bl;
        this.loadFromCache((byte[])null);
        // A duration of -1 selects mode 3 and 0 selects mode 1; any other value, another negative
        // one included, becomes an absolute deadline for mode 2, so l = 5000 read at time T gives
        // endTime T + 5000.
        if (isZero(compareLongs(l, -1L))) {
            playMode = (byte)constants[4];
        } else if (isZero(compareLongs(l, 0L))) {
            playMode = (byte)constants[9];
        } else {
            endTime += System.currentTimeMillis();
            playMode = (byte)constants[2];
        }
    }

    public AnimatedSprite(short s, boolean bl) {
        super();
        new ChatClient();
        channels = new byte[constants[0]][];
        new ChatClient();
        spriteId = (short)constants[1];
        playMode = (byte)constants[1];
        bounds = new byte[constants[0]];
        visible = constants[1] != 0;
        xCoords = new ChatClient();
        yCoords = new ChatClient();
        widthValues = new ChatClient();
        heightValues = new ChatClient();
        flagValues = new ChatClient();
        anchorValues = new ChatClient();
        indexValues = new ChatClient();
        new ChatClient();
        spriteId = s;
        // extended is assigned before loadFromCache because parseData reads it to decide whether
        // to split frameSequence into value lists.
        extended = bl;
        this.loadFromCache((byte[])null);
    }

    // -1 plays in a loop, 0 plays once, any other value plays until a deadline
    public final void setPlayModeFor(long l) {
        // The numbers chosen are 3 for -1 and 1 for 0, matching the case labels in update.
        if (isZero(compareTimes(l, -1L))) {
            playMode = (byte)constants[4];
        } else if (isZero(compareTimes(l, 0L))) {
            playMode = (byte)constants[9];
        } else {
            // endTime is replaced here rather than added to, so an earlier deadline is discarded.
            endTime = System.currentTimeMillis() + l;
            playMode = (byte)constants[2];
        }
    }

    /**
     * Parses each list element, read as a String, with Byte.parseByte; an empty list gives an
     * empty array, and a value outside -128 to 127 throws NumberFormatException, which ends the
     * parse in parseData.
     */
    private static byte[] toByteArray(ChatClient chatClient) {
        byte[] byArray = new byte[chatClient.size()];
        for (int i = constants[1]; !isAtLeast(i, byArray.length); ++i) {
            byArray[i] = Byte.parseByte((String)chatClient.elementAt(i));
        }
        return byArray;
    }

    /**
     * Looks the sprite up in PageLoader.spare under its id as a decimal string, so id 12 uses the
     * key "12". A missing entry is replaced by a placeholder and a single requestSprite call, so
     * later calls find the placeholder and send no second request. Every exception is swallowed,
     * leaving ready as it was.
     */
    private void loadFromCache(byte[] byArray) {
        try {
            Syncer3 syncer3 = (Syncer3)PageLoader.spare.get(String.valueOf("").concat(String.valueOf(spriteId)));
            // A cached non-null buffer takes precedence over the argument; the argument is used
            // only when the cache holds none.
            if (isNotNull(syncer3) && isNotNull(syncer3.buffer)) {
                byArray = syncer3.buffer;
            }
            if (isNull(syncer3)) {
                // reserve the cache slot and ask for the sprite data
                Syncer3 placeholder = new Syncer3();
                PageLoader.spare.put(String.valueOf("").concat(String.valueOf(spriteId)), placeholder);
                PacketSender.getInstance().requestSprite(spriteId);
                System.currentTimeMillis();
            }
            // Null or empty data ends the call without touching the parsed state, so the results
            // of an earlier successful parse stay in place.
            if (!isNotNull(byArray) || !isPositive(byArray.length)) {
                return;
            }
            this.parseData(byArray);
        }
        catch (Exception exception) {
            return;
        }
    }

    // Layout: region table, frame parts, frame sequence, three channel tables, bounds.
    private void parseData(byte[] byArray) {
        if (!isNotNull(byArray)) return;
        DataInputStream dataInputStream = null;
        try {
            // Clearing frames and regions first means a failed parse keeps only the frames read
            // before the failure.
            this.frames.removeAllElements();
            this.regions = null;
            dataInputStream = new DataInputStream(new ByteArrayInputStream(byArray));
            // The region count is a signed byte, so a first byte above 127 gives a negative size
            // and NegativeArraySizeException, which ends the parse.
            byte n = dataInputStream.readByte();
            this.regions = new SpriteCache[n];
            for (int i = constants[1]; !isAtLeast(i, n); ++i) {
                this.regions[i] = new SpriteCache(dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte());
            }
            // Frame count is a signed 16-bit value; each frame starts with a signed byte part
            // count, followed by parts of two shorts and three bytes, seven bytes each.
            short n2 = dataInputStream.readShort();
            for (int i = constants[1]; !isAtLeast(i, n2); ++i) {
                byte by = dataInputStream.readByte();
                ChatClient chatClient = new ChatClient();
                ChatClient chatClient2 = new ChatClient();
                for (int j = constants[1]; !isAtLeast(j, by); ++j) {
                    NetClient2 netClient2 = new NetClient2(dataInputStream.readShort(), dataInputStream.readShort(), dataInputStream.readByte());
                    netClient2.tag = dataInputStream.readByte();
                    netClient2.ident = dataInputStream.readByte();
                    // Parts with ident 0 go into the first list given to ServerSession3 and all
                    // others into the second, each list keeping the parts in stream order.
                    if (isZero(netClient2.ident)) {
                        chatClient.addElement(netClient2);
                        continue;
                    }
                    chatClient2.addElement(netClient2);
                }
                ServerSession3 serverSession3 = new ServerSession3(chatClient, chatClient2);
                this.frames.addElement(serverSession3);
            }
            // The sequence length is one unsigned byte, 0 to 255, but each entry is read as a
            // short and cast to byte, keeping only its low 8 bits, so 0x0105 becomes 5.
            short s = (short)dataInputStream.readUnsignedByte();
            this.frameSequence = new byte[s];
            // n3 starts at 0 and each -1 raises it, so values before the second -1 go into no
            // list. For entries 3, 2, -1, 4, -1, 10, 11, -1 the values 3, 2 and 4 are skipped, and
            // 10 and 11 land in xCoords while n3 is 2.
            int n3 = constants[1];
            for (int k = constants[1]; !isAtLeast(k, s); ++k) {
                this.frameSequence[k] = (byte)dataInputStream.readShort();
                if (isNonZero(this.extended ? 1 : 0)) {
                    // -1 separates the value lists; n3 counts which list is being read
                    if (isEqual(n3, constants[2]) && isNotEqual(this.frameSequence[k], constants[3])) {
                        this.xCoords.addElement(String.valueOf("").concat(String.valueOf(this.frameSequence[k])));
                    }
                    if (isEqual(n3, constants[4]) && isNotEqual(this.frameSequence[k], constants[3])) {
                        this.yCoords.addElement(String.valueOf("").concat(String.valueOf(this.frameSequence[k])));
                    }
                    if (isEqual(n3, constants[0]) && isNotEqual(this.frameSequence[k], constants[3])) {
                        this.widthValues.addElement(String.valueOf("").concat(String.valueOf(this.frameSequence[k])));
                    }
                    if (isEqual(n3, constants[5]) && isNotEqual(this.frameSequence[k], constants[3])) {
                        this.heightValues.addElement(String.valueOf("").concat(String.valueOf(this.frameSequence[k])));
                    }
                    if (isEqual(n3, constants[6]) && isNotEqual(this.frameSequence[k], constants[3])) {
                        this.flagValues.addElement(String.valueOf("").concat(String.valueOf(this.frameSequence[k])));
                    }
                    if (isEqual(n3, constants[7]) && isNotEqual(this.frameSequence[k], constants[3])) {
                        this.anchorValues.addElement(String.valueOf("").concat(String.valueOf(this.frameSequence[k])));
                    }
                    if (isEqual(n3, constants[8]) && isNotEqual(this.frameSequence[k], constants[3])) {
                        this.indexValues.addElement(String.valueOf("").concat(String.valueOf(this.frameSequence[k])));
                    }
                    // The separator test comes after the list checks, so the -1 itself is never
                    // stored in a list.
                    if (isEqual(this.frameSequence[k], constants[3])) {
                        ++n3;
                    }
                }
            }
            if (isNonZero(this.extended ? 1 : 0)) {
                // frameCount, cellCount and layerCount come from fixed positions 0, 2 and 3 of the
                // raw sequence, regardless of where the separators fall.
                this.frameCount = this.frameSequence[constants[1]];
                this.cellCount = this.frameSequence[constants[2]];
                this.layerCount = this.frameSequence[constants[4]];
                // List 2 fills anchorsX, 3 columns, 4 rows, 5 pixelWidths, 6 pixelHeights, 7
                // anchorsY and 8 flags.
                this.anchorsX = AnimatedSprite.toByteArray(this.xCoords);
                this.columns = AnimatedSprite.toByteArray(this.yCoords);
                this.rows = AnimatedSprite.toByteArray(this.widthValues);
                this.pixelWidths = AnimatedSprite.toByteArray(this.heightValues);
                this.pixelHeights = AnimatedSprite.toByteArray(this.flagValues);
                this.anchorsY = AnimatedSprite.toByteArray(this.anchorValues);
                // An empty anchorsY or flags list becomes a zeroed array of frameCount entries, so
                // per-frame indexing still finds values; a negative frameCount throws here and
                // ends the parse.
                if (!isNotNull(this.anchorsY) || isZero(this.anchorsY.length)) {
                    this.anchorsY = new byte[this.frameCount];
                }
                this.flags = AnimatedSprite.toByteArray(this.indexValues);
                if (!isNotNull(this.flags) || isZero(this.flags.length)) {
                    this.flags = new byte[this.frameCount];
                }
                this.xCoords.removeAllElements();
                this.yCoords.removeAllElements();
                this.widthValues.removeAllElements();
                this.heightValues.removeAllElements();
                this.flagValues.removeAllElements();
                this.anchorValues.removeAllElements();
                this.indexValues.removeAllElements();
            }
            // One byte between the sequence and the channel tables is read and discarded so that
            // the table reads start at the right offset.
            dataInputStream.readByte();
            // Each table is a signed byte length followed by that many bytes, read into channel
            // slots 0, 1 and 3 in that order.
            int n4 = dataInputStream.readByte();
            this.channels[constants[1]] = new byte[n4];
            for (int j = constants[1]; !isAtLeast(j, n4); ++j) {
                this.channels[constants[1]][j] = dataInputStream.readByte();
            }
            n4 = dataInputStream.readByte();
            this.channels[constants[9]] = new byte[n4];
            for (int j = constants[1]; !isAtLeast(j, n4); ++j) {
                this.channels[constants[9]][j] = dataInputStream.readByte();
            }
            n4 = dataInputStream.readByte();
            this.channels[constants[4]] = new byte[n4];
            for (int j = constants[1]; !isAtLeast(j, n4); ++j) {
                this.channels[constants[4]][j] = dataInputStream.readByte();
            }
            // ready is set before the bounds are read, so a stream that ends inside the bounds
            // still leaves the sprite drawable.
            this.ready = constants[9] != 0;
            try {
                // Provisional bounds are each table length minus 7, cast to byte, so a 10-byte
                // table gives 3; slots 2 and 3 both come from channel 3.
                this.bounds[constants[1]] = (byte)(this.channels[constants[1]].length - constants[7]);
                this.bounds[constants[9]] = (byte)(this.channels[constants[9]].length - constants[7]);
                this.bounds[constants[2]] = (byte)(this.channels[constants[4]].length - constants[7]);
                this.bounds[constants[4]] = (byte)(this.channels[constants[4]].length - constants[7]);
            }
            catch (Exception exception) {
                // the bounds are read from the stream below in any case
            }
            // If the stream ends partway through these reads, the slots not yet read keep their
            // provisional values.
            this.bounds[constants[1]] = dataInputStream.readByte();
            this.bounds[constants[9]] = dataInputStream.readByte();
            this.bounds[constants[2]] = dataInputStream.readByte();
            // The fourth bound copies the third instead of taking another byte from the stream.
            this.bounds[constants[4]] = this.bounds[constants[2]];
        }
        catch (Exception exception) {
            return;
        }
        finally {
            try {
                dataInputStream.close();
            }
            catch (Exception exception) {
                // nothing to release
            }
        }
    }

    /**
     * Returns true only when an earlier call already finished loading; a call that triggers a
     * successful load still returns false, so drawing starts on the next call.
     */
    private boolean isReady() {
        if (isNonZero(this.ready ? 1 : 0)) {
            return constants[9] != 0;
        }
        this.loadFromCache((byte[])null);
        return constants[1] != 0;
    }

    /**
     * Draws the incoming parts of frame n3 at (n, n2), each part shifted by its second and third
     * fields, with n4 choosing whether to mirror; nothing is drawn before loading completes or
     * when n3 is not below the frame count.
     */
    public final void drawFrame(ScaledGraphics scaledGraphics, int n, int n2, int n3, int n4) {
        if (!isNonZero(this.isReady() ? 1 : 0)) {
            return;
        }
        if (!isLess(n3, this.frames.size())) {
            return;
        }
        ServerSession3 serverSession3 = (ServerSession3)this.frames.elementAt(n3);
        try {
            Syncer syncer;
            ChatClient chatClient = serverSession3.incoming;
            for (int i = constants[1]; !isAtLeast(i, chatClient.size()); ++i) {
                NetClient2 netClient2 = (NetClient2)chatClient.elementAt(i);
                // A part's first field picks the region; an index outside the table throws, and
                // the catch below stops drawing the rest of this frame.
                SpriteCache spriteCache = this.regions[netClient2.first];
                // Parts are skipped while the sprite's page or its image is missing, so a frame
                // can draw nothing until PageLoader has the image.
                if (!isNotNull(syncer = PageLoader.getPage(this.spriteId)) || !isNotNull(syncer.image)) continue;
                int n5 = netClient2.second;
                int n6 = spriteCache.regionW;
                int n7 = spriteCache.regionH;
                int n8 = spriteCache.posX;
                int n9 = spriteCache.posY;
                int n10 = syncer.image.getWidth();
                int n11 = syncer.image.getHeight();
                // Clamps the region to the image: an origin past the edge moves to 0 and an
                // overlong size is cut, so an image width of 100 with posX 90 and regionW 20 gives
                // a 10-pixel width.
                if (isGreater(n8, n10)) {
                    n8 = constants[1];
                }
                if (isGreater(n9, n11)) {
                    n9 = constants[1];
                }
                if (isGreater(n8 + n6, n10)) {
                    n6 = n10 - n8;
                }
                if (isGreater(n9 + n7, n11)) {
                    n7 = n11 - n9;
                }
                // A part tag of 1 selects transform 2, otherwise 0; these are the values MIDP's
                // Sprite class uses for TRANS_MIRROR and TRANS_NONE.
                int n12 = isEqual(netClient2.tag, constants[9]) ? constants[2] : constants[1];
                // modes 2 and 6 mirror the part around the anchor
                if (!isNotEqual(n4, constants[2]) || isEqual(n4, constants[6])) {
                    n12 = isEqual(n12, constants[2]) ? constants[1] : constants[2];
                    // Reflects the part's x span about the anchor: offset 5 with width 10 spans 5
                    // to 15 and becomes -15, spanning -15 to -5.
                    n5 = -(n5 + n6);
                }
                // The last argument, 0, is the anchor; the destination is the caller's point plus
                // the part's offsets.
                scaledGraphics.drawRegion(syncer.image, n8, n9, n6, n7, n12, n + n5, n2 + netClient2.third, constants[1]);
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Same as drawFrame but draws the frame's outgoing parts, with the same checks, clamping and
     * mirroring.
     */
    public final void drawFrameReversed(ScaledGraphics scaledGraphics, int n, int n2, int n3, int n4) {
        if (!isNonZero(this.isReady() ? 1 : 0)) {
            return;
        }
        if (!isLess(n3, this.frames.size())) {
            return;
        }
        ServerSession3 serverSession3 = (ServerSession3)this.frames.elementAt(n3);
        try {
            Syncer syncer;
            ChatClient chatClient = serverSession3.outgoing;
            for (int i = constants[1]; !isAtLeast(i, chatClient.size()); ++i) {
                NetClient2 netClient2 = (NetClient2)chatClient.elementAt(i);
                SpriteCache spriteCache = this.regions[netClient2.first];
                if (!isNotNull(syncer = PageLoader.getPage(this.spriteId)) || !isNotNull(syncer.image)) continue;
                int n5 = netClient2.second;
                int n6 = spriteCache.regionW;
                int n7 = spriteCache.regionH;
                int n8 = spriteCache.posX;
                int n9 = spriteCache.posY;
                int n10 = syncer.image.getWidth();
                int n11 = syncer.image.getHeight();
                if (isGreater(n8, n10)) {
                    n8 = constants[1];
                }
                if (isGreater(n9, n11)) {
                    n9 = constants[1];
                }
                if (isGreater(n8 + n6, n10)) {
                    n6 = n10 - n8;
                }
                if (isGreater(n9 + n7, n11)) {
                    n7 = n11 - n9;
                }
                int n12 = isEqual(netClient2.tag, constants[9]) ? constants[2] : constants[1];
                // modes 2 and 6 mirror the part around the anchor
                if (!isNotEqual(n4, constants[2]) || isEqual(n4, constants[6])) {
                    n12 = isEqual(n12, constants[2]) ? constants[1] : constants[2];
                    n5 = -(n5 + n6);
                }
                scaledGraphics.drawRegion(syncer.image, n8, n9, n6, n7, n12, n + n5, n2 + netClient2.third, constants[1]);
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Draws the frame chosen by update at (n, n2) from its outgoing parts without mirroring;
     * nothing is drawn while paused, before loading completes, or when currentFrame is past the
     * frame list.
     */
    public final void paintCurrent(ScaledGraphics scaledGraphics, int n, int n2) {
        try {
            Syncer syncer;
            if (isZero(this.isReady() ? 1 : 0)) {
                return;
            }
            if (isNonZero(this.paused ? 1 : 0)) {
                return;
            }
            if (!isLess(this.currentFrame, this.frames.size())) {
                return;
            }
            ServerSession3 serverSession3 = (ServerSession3)this.frames.elementAt(this.currentFrame);
            ChatClient chatClient = serverSession3.outgoing;
            for (int i = constants[1]; !isAtLeast(i, chatClient.size()); ++i) {
                NetClient2 netClient2 = (NetClient2)chatClient.elementAt(i);
                SpriteCache spriteCache = this.regions[netClient2.first];
                if (!isNotNull(syncer = PageLoader.getPage(this.spriteId)) || !isNotNull(syncer.image)) continue;
                short s = netClient2.second;
                int n3 = spriteCache.regionW;
                int n4 = spriteCache.regionH;
                int n5 = spriteCache.posX;
                int n6 = spriteCache.posY;
                if (isGreater(n5, syncer.image.getWidth())) {
                    n5 = constants[1];
                }
                if (isGreater(n6, syncer.image.getHeight())) {
                    n6 = constants[1];
                }
                if (isGreater(n5 + n3, syncer.image.getWidth())) {
                    n3 = syncer.image.getWidth() - n5;
                }
                if (isGreater(n6 + n4, syncer.image.getHeight())) {
                    n4 = syncer.image.getHeight() - n6;
                }
                Image image = syncer.image;
                int n7 = isEqual(netClient2.tag, constants[9]) ? constants[2] : constants[1];
                // The part's short x offset is added to n as stored, since this path never negates
                // it.
                scaledGraphics.drawRegion(image, n5, n6, n3, n4, n7, n + s, n2 + netClient2.third, constants[1]);
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
            // Failures print the stack trace and then a fixed message followed by the sprite id to
            // standard error.
            System.err.println(String.valueOf(new StringBuilder(MenuBuilder.decryptBlowfish(MenuBuilder.decodeString(MenuBuilder.decryptBlowfish("", "")), MenuBuilder.decodeString(MenuBuilder.decryptBlowfish("", "")))).append(spriteId)));
        }
    }

    /**
     * Counterpart of paintCurrent that draws the incoming parts of the current frame, with the
     * same checks and clamping.
     */
    public final void paintCurrentReversed(ScaledGraphics scaledGraphics, int n, int n2) {
        try {
            Syncer syncer;
            if (isZero(this.isReady() ? 1 : 0)) {
                return;
            }
            if (isNonZero(this.paused ? 1 : 0)) {
                return;
            }
            if (!isLess(this.currentFrame, this.frames.size())) {
                return;
            }
            ServerSession3 serverSession3 = (ServerSession3)this.frames.elementAt(this.currentFrame);
            ChatClient chatClient = serverSession3.incoming;
            for (int i = constants[1]; !isAtLeast(i, chatClient.size()); ++i) {
                NetClient2 netClient2 = (NetClient2)chatClient.elementAt(i);
                SpriteCache spriteCache = this.regions[netClient2.first];
                if (!isNotNull(syncer = PageLoader.getPage(this.spriteId)) || !isNotNull(syncer.image)) continue;
                short s = netClient2.second;
                int n3 = spriteCache.regionW;
                int n4 = spriteCache.regionH;
                int n5 = spriteCache.posX;
                int n6 = spriteCache.posY;
                if (isGreater(n5, syncer.image.getWidth())) {
                    n5 = constants[1];
                }
                if (isGreater(n6, syncer.image.getHeight())) {
                    n6 = constants[1];
                }
                if (isGreater(n5 + n3, syncer.image.getWidth())) {
                    n3 = syncer.image.getWidth() - n5;
                }
                if (isGreater(n6 + n4, syncer.image.getHeight())) {
                    n4 = syncer.image.getHeight() - n6;
                }
                Image image = syncer.image;
                int n7 = isEqual(netClient2.tag, constants[9]) ? constants[2] : constants[1];
                scaledGraphics.drawRegion(image, n5, n6, n3, n4, n7, n + s, n2 + netClient2.third, constants[1]);
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(MenuBuilder.decryptBlowfish(MenuBuilder.decodeString(MenuBuilder.decryptBlowfish("", "")), MenuBuilder.decodeString(MenuBuilder.decryptBlowfish("", "")))).append(spriteId)));
        }
    }

    /**
     * Pausing takes effect only with a positive delay, and resumeTime is set only when pausing;
     * with delay 0 the flag is forced false, so mode 3 keeps looping without stops.
     */
    private void setPaused(boolean bl) {
        if (isPositive(this.delay)) {
            this.paused = bl;
            if (isNonZero(this.paused ? 1 : 0)) {
                // With delay 500 set at time T, the sprite stays paused until an update runs after
                // T + 500.
                this.resumeTime = System.currentTimeMillis() + (long)this.delay;
            }
        } else {
            this.paused = constants[1] != 0;
        }
    }

    /**
     * Advances one sequence step per call when not paused, or ends a pause whose time has passed;
     * with no frames loaded it does nothing, and any exception ends the call.
     */
    public final void update() {
        if (!isPositive(this.frames.size())) {
            return;
        }
        try {
            if (isZero(this.paused ? 1 : 0)) {
                switch (this.playMode) {
                    // Modes 0 and 1 give the same result: with sequence {4, 5, 6} at index 2, the
                    // next call wraps to index 0, shows frame 4 and sets cycleComplete.
                    case 0: {
                        ++this.sequenceIndex;
                        if (isAtLeast(this.sequenceIndex, this.frameSequence.length)) {
                            this.cycleComplete = constants[9] != 0;
                            this.sequenceIndex = (byte)constants[1];
                        }
                        this.currentFrame = this.frameSequence[this.sequenceIndex];
                        break;
                    }
                    case 1: {
                        ++this.sequenceIndex;
                        if (isAtLeast(this.sequenceIndex, this.frameSequence.length)) {
                            this.sequenceIndex = (byte)constants[1];
                            this.cycleComplete = constants[9] != 0;
                        }
                        this.currentFrame = this.frameSequence[this.sequenceIndex];
                        break;
                    }
                    case 2: {
                        ++this.sequenceIndex;
                        // cycleComplete is set once endTime has passed, checked on every step
                        // rather than at a wrap, and the sequence keeps looping afterwards.
                        if (isNegative(compareValues(this.endTime - System.currentTimeMillis(), 0L))) {
                            this.cycleComplete = constants[9] != 0;
                        }
                        if (isAtLeast(this.sequenceIndex, this.frameSequence.length)) {
                            this.sequenceIndex = (byte)constants[1];
                        }
                        this.currentFrame = this.frameSequence[this.sequenceIndex];
                        break;
                    }
                    case 3: {
                        ++this.sequenceIndex;
                        if (isAtLeast(this.sequenceIndex, this.frameSequence.length)) {
                            this.sequenceIndex = (byte)constants[1];
                            // Wrapping in mode 3 starts a pause of delay milliseconds with
                            // frameSequence[0] selected, though paintCurrent draws nothing while
                            // paused.
                            this.setPaused(constants[9] != 0);
                        }
                        this.currentFrame = this.frameSequence[this.sequenceIndex];
                        break;
                    }
                }
            } else if (isNegative(compareValues(this.resumeTime - System.currentTimeMillis(), 0L))) {
                this.setPaused(constants[1] != 0);
            }
        }
        catch (Exception exception) {
            return;
        }
    }

    // Polls the server until the handshake and the entry list have been received.
    public static void fetchRemoteData() {
        // Runs only while stopped is true and, apart from ending on success, retries after every
        // failure, sleeping 3120 ms before each attempt.
        while (!isZero(stopped ? 1 : 0)) {
            try {
                if (isZero(initialized ? 1 : 0)) {
                    GameCanvas.showQuitPrompt();
                }
                Thread.sleep(3120L);
                // The host string and the separators below come from MenuBuilder calls;
                // constants[10] is passed with it to SocketConnector.open, and try-with-resources
                // closes the socket after each pass.
                String string = MenuBuilder.decryptBlowfish(MenuBuilder.decodeString(MenuBuilder.decryptBlowfish("", "")), MenuBuilder.decodeString(MenuBuilder.decryptBlowfish("", "")));
                int n = constants[10];
                try (Socket socket = SocketConnector.open(string, n)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on, so println sends the handshake line at once.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[9] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    handshakeOk = constants[1] != 0;
                    if (isZero(handshakeOk ? 1 : 0)) {
                        printWriter.println(GameScreen.handshake);
                        initialized = constants[9] != 0;
                    }
                    // A null first reply makes trim throw, which reaches the connection catch and
                    // shows a status message.
                    handshakeOk = bufferedReader.readLine().trim().equals(MenuBuilder.decryptBlowfish(MenuBuilder.decodeString(MenuBuilder.decryptBlowfish("", "")), MenuBuilder.decodeString(MenuBuilder.decryptBlowfish("", ""))));
                    if (isNonZero(handshakeOk ? 1 : 0)) {
                        // After a match the reply holds one info line, a line count, that many
                        // lines each followed by a separator, one more info line, the entry list
                        // line and the token line.
                        String string2 = bufferedReader.readLine();
                        // A missing or non-numeric count line throws NumberFormatException and
                        // ends the pass through the connection catch.
                        int n3 = Integer.parseInt(bufferedReader.readLine());
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = constants[1]; !isAtLeast(i, n3); ++i) {
                            stringBuffer.append(bufferedReader.readLine()).append(MenuBuilder.decryptBlowfish(MenuBuilder.decodeString(MenuBuilder.decryptBlowfish("", "")), MenuBuilder.decodeString(MenuBuilder.decryptBlowfish("", ""))));
                        }
                        String string4 = bufferedReader.readLine();
                        String string5 = bufferedReader.readLine();
                        String string6 = bufferedReader.readLine();
                        String[] stringArray = ClientState.splitString(string6, MenuBuilder.decryptBlowfish(MenuBuilder.decodeString(MenuBuilder.decryptBlowfish("", "")), MenuBuilder.decodeString(MenuBuilder.decryptBlowfish("", ""))));
                        GameCanvas.activeDialog = null;
                        try {
                            String[] entries = ClientState.splitString(string5, MenuBuilder.decryptBlowfish(MenuBuilder.decodeString(MenuBuilder.decryptBlowfish("", "")), MenuBuilder.decodeString(MenuBuilder.decryptBlowfish("", ""))));
                            // All five MainMidlet arrays are replaced before any entry is parsed,
                            // so a failing entry leaves them at full length with later slots null
                            // or zero.
                            MainMidlet.names = new String[entries.length];
                            MainMidlet.values = new String[entries.length];
                            MainMidlet.sizes = new short[entries.length];
                            MainMidlet.kinds = new byte[entries.length];
                            MainMidlet.ids = new int[entries.length];
                            for (int n5 = constants[1]; !isAtLeast(n5, entries.length); ++n5) {
                                // Each trimmed entry splits into name, value, a short size and a
                                // byte kind, and ids records the entry's position, so entry 0 gets
                                // id 0; fewer than four fields throws and shows the failure
                                // status.
                                String[] stringArray4 = ClientState.splitString(entries[n5].trim(), MenuBuilder.decryptBlowfish(MenuBuilder.decodeString(MenuBuilder.decryptBlowfish("", "")), MenuBuilder.decodeString(MenuBuilder.decryptBlowfish("", ""))));
                                MainMidlet.names[n5] = stringArray4[constants[1]];
                                MainMidlet.values[n5] = stringArray4[constants[9]];
                                MainMidlet.sizes[n5] = Short.parseShort(stringArray4[constants[2]]);
                                MainMidlet.kinds[n5] = Byte.parseByte(stringArray4[constants[4]]);
                                MainMidlet.ids[n5] = n5;
                            }
                            // The server info lines and the tokens are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds again.
                            LoadScreen.serverInfo.addElement(string2);
                            LoadScreen.serverInfo.addElement(stringBuffer.toString());
                            LoadScreen.serverInfo.addElement(string4);
                            for (int n4 = constants[1]; !isAtLeast(n4, stringArray.length); ++n4) {
                                tokens.addElement(stringArray[n4].trim());
                            }
                            // Saving and screen setup run only after the table and tokens are
                            // stored, and clearing stopped afterwards ends the polling loop.
                            MainMidlet.saveData();
                            RecordStorage.printMessages();
                            GameCanvas.initScreens();
                            GameCanvas.menuPanel.refresh();
                            stopped = constants[1] != 0;
                        }
                        catch (Exception exception) {
                            // A failure in the table or the calls after it shows a fixed status
                            // and leaves stopped true, so the loop tries again.
                            GameCanvas.showStatus(MenuBuilder.decryptBlowfish(MenuBuilder.decodeString(MenuBuilder.decryptBlowfish("", "")), MenuBuilder.decodeString(MenuBuilder.decryptBlowfish("", ""))));
                        }
                    } else {
                        // On a mismatched reply the server's next line is shown as the status
                        // text.
                        GameCanvas.showStatus(bufferedReader.readLine());
                    }
                }
                catch (Exception exception) {
                    // Connection or read failures print the trace and show a fixed status; the
                    // outer loop then sleeps and reconnects.
                    exception.printStackTrace();
                    GameCanvas.showStatus(MenuBuilder.decryptBlowfish(MenuBuilder.decodeString(MenuBuilder.decryptBlowfish("", "")), MenuBuilder.decodeString(MenuBuilder.decryptBlowfish("", ""))));
                }
            }
            catch (Exception exception) {
                // Any other failure, such as an interrupted sleep, moves on to the next pass.
                continue;
            }
        }
    }

    /**
     * Fills the eleven-slot table read by the constructors, parseData, update, the draw methods
     * and fetchRemoteData.
     */
    private static void initConstants() {
        AnimatedSprite.constants = new int[11];
        AnimatedSprite.constants[0] = 4;
        AnimatedSprite.constants[1] = 0;
        AnimatedSprite.constants[2] = 2;
        AnimatedSprite.constants[3] = -1;
        AnimatedSprite.constants[4] = 3;
        AnimatedSprite.constants[5] = 5;
        AnimatedSprite.constants[6] = 6;
        AnimatedSprite.constants[7] = 7;
        AnimatedSprite.constants[8] = 8;
        AnimatedSprite.constants[9] = 1;
        AnimatedSprite.constants[10] = 6666;
    }

    /**
     * Resets all static state; constants becomes null, so cinitclone must run again before a new
     * instance is built or update and the draw methods are called.
     */
    public static void clears() {
        stopped = false;
        handshakeOk = false;
        tokens = null;
        initialized = false;
        constants = null;
    }

    /**
     * Rebuilds the constants table and gives tokens a fresh empty list.
     */
    public static void cinitclone() {
        AnimatedSprite.initConstants();
        new RemoteClient();
        tokens = new ChatClient();
    }

    static {
        // Runs when the class is first initialized, so constants exists before the first
        // constructor indexes it.
        Static.regClass(62);
        AnimatedSprite.cinitclone();
    }
}
