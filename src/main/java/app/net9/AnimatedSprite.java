/*
 * Parses a binary sprite description into image rectangles, frames and a keyframe list, then draws
 * it and steps it through time. The constructors look up the sprite bytes by id in
 * PageLoader.imageCache and ask the server for them when no entry exists; loadData parses the
 * bytes once they arrive and sets loaded, and each paint method retries the lookup through
 * initCache until then. update moves keyframeIndex through anim according to playMode, and
 * paintLayer and paintTop draw the base or extra parts of currentFrame; paintBot and paintFlex
 * draw a frame the caller picks and can mirror it. A separate group of static methods runs a
 * socket login loop that fills ServerTable, NewsFeed and serverMessages.
 */
package app.net9;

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
    public long timestamp;
    /**
     * Frames parsed by loadData, one SyncClient2 per frame, indexed by frame number in every paint
     * method; loadData empties it before parsing.
     */
    public ServerList list = new ServerList();
    /**
     * Image rectangles that each drawn part selects through its moduleIndex; rebuilt on every
     * parse.
     */
    private SpriteCache[] cache;
    /**
     * Four slots, of which loadData fills indexes 0, 1 and 3 from length-prefixed byte runs.
     */
    private byte[][] sequences;
    /**
     * Keyframe list whose entries update copies into currentFrame; with hasPools it also holds
     * header values and -1-separated pool sections.
     */
    public byte[] anim;
    /**
     * Frame index drawn by paintLayer and paintTop, set only by update.
     */
    private byte currentFrame;
    /**
     * Position in anim, wrapped to 0 by update when it reaches anim.length.
     */
    private byte keyframeIndex;
    public boolean loaded;
    public short id;
    /**
     * 0 and 1 loop and flag finished, 2 loops until a deadline, 3 loops with a pause of frameDelay
     * between passes.
     */
    private byte playMode;
    /**
     * Three lengths read from the stream, with slot 3 copying slot 2.
     */
    private byte[] sequenceLengths;
    /**
     * When true, loadData splits anim into the pools below and fills the public byte arrays from
     * them.
     */
    private boolean hasPools;
    public boolean playing;
    public byte[] frameIdData;
    public byte[] maskData;
    public byte[] shadeData;
    public byte[] vineImgData;
    public byte[] keyframeData;
    public byte[] vineMskData;
    public byte[] entityData;
    public byte slotCount;
    public byte kind;
    public byte subKind;
    /**
     * Temporary string lists filled during one parse, converted by buildBytes and then emptied.
     */
    private ServerList keyframePool;
    private ServerList frameIdPool;
    private ServerList maskPool;
    private ServerList shadePool;
    private ServerList vineImgId;
    private ServerList vineMskId;
    private ServerList entityId;
    /**
     * In play mode 2, an absolute deadline in milliseconds once a constructor or setTimeout has
     * set it.
     */
    public long startedAt;
    private long sleepUntil;
    /**
     * Pause in milliseconds after each pass in play mode 3; zero or less turns the pause off.
     */
    public int frameDelay;
    /**
     * Set to true by update when a pass or deadline ends; update itself only ever sets it to true.
     */
    public boolean finished;
    private boolean sleeping;
    /**
     * runLoginLoop keeps retrying while this is true and clears it after a server table has been
     * stored.
     */
    public static boolean connecting;
    public static boolean isLoggedIn;
    public static ServerList serverMessages;
    /**
     * Once true, later login passes skip GameCanvas.beforeConnect.
     */
    public static boolean handshakeSent;

    static {
        // Registration happens before cinitclone so the static message list is set up after it.
        Static.regClass(62);
        cinitclone();
    }

    /**
     * Gives serverMessages a new empty list; clears() sets it to null, so this must run again
     * before runLoginLoop adds messages.
     */
    public static void cinitclone() {
        new Initializer();
        serverMessages = new ServerList();
    }

    /**
     * Leaves id at 0 and loads nothing; loaded stays false, so the first paint call starts the
     * cache lookup through initCache.
     */
    public AnimatedSprite() {
        new ServerList();
        sequences = new byte[4][];
        new ServerList();
        id = 0;
        playMode = 0;
        sequenceLengths = new byte[4];
        playing = false;
        keyframePool = new ServerList();
        frameIdPool = new ServerList();
        maskPool = new ServerList();
        shadePool = new ServerList();
        vineImgId = new ServerList();
        vineMskId = new ServerList();
        entityId = new ServerList();
        new ServerList();
    }

    /**
     * Tries to load right away; this parses only if the cache already holds bytes for id, and
     * otherwise the paint methods retry later.
     */
    public AnimatedSprite(short id, boolean hasPools) {
        new ServerList();
        sequences = new byte[4][];
        new ServerList();
        this.id = 0;
        playMode = 0;
        sequenceLengths = new byte[4];
        playing = false;
        keyframePool = new ServerList();
        frameIdPool = new ServerList();
        maskPool = new ServerList();
        shadePool = new ServerList();
        vineImgId = new ServerList();
        vineMskId = new ServerList();
        entityId = new ServerList();
        new ServerList();
        this.id = id;
        this.hasPools = hasPools;
        this.initFromCache((byte[]) null);
    }

    /**
     * Handles three cases: an entry with keyBytes is parsed; an entry without bytes means a
     * request is pending and nothing happens; no entry adds a placeholder and sends one request,
     * so repeated calls do not request again. Any exception is swallowed and loaded stays false.
     */
    private void initFromCache(byte[] data) {
        try {
            RemoteClient2 entry;
            // The cache key is the decimal text of id, for example id 12 gives "12".
            if ((entry = (RemoteClient2) PageLoader.imageCache.get(String.valueOf(this.id))) != null
                    && entry.keyBytes != null) {
                data = entry.keyBytes;
            }
            if (entry == null) {
                // Register an empty entry and request the sprite data
                RemoteClient2 placeholder = new RemoteClient2();
                PageLoader.imageCache.put(String.valueOf(this.id), placeholder);
                PacketSender.getInstance().requestSpriteData(this.id);
                System.currentTimeMillis();
            }
            // Without bytes there is nothing to parse, and loaded stays false until a later call
            // finds them.
            if (data == null || data.length <= 0) {
                return;
            }
            this.loadData(data);
        } catch (Exception e) {
        }
    }

    /**
     * Reads, in order: module count and five unsigned bytes per module, frame count and its parts,
     * the anim entries, one ignored byte, three length-prefixed byte runs and three length bytes.
     * A failed read stops the parse where it is; loaded is set only after the three runs have been
     * read, so short data leaves it false and the paint methods keep retrying.
     */
    private void loadData(byte[] data) {
        if (data != null) {
            DataInputStream stream = null;
            try {
                this.list.removeAllElements();
                this.cache = null;
                stream = new DataInputStream(new ByteArrayInputStream(data));
                byte moduleCount = stream.readByte();
                this.cache = new SpriteCache[moduleCount];
                for (int i = 0; i < moduleCount; i++) {
                    // Each of the five values is an unsigned byte, so it lies in 0..255.
                    this.cache[i] = new SpriteCache(stream.readUnsignedByte(), stream.readUnsignedByte(),
                            stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
                }

                short frameCount = stream.readShort();
                for (int frame = 0; frame < frameCount; frame++) {
                    byte partCount = stream.readByte();
                    ServerList baseParts = new ServerList();
                    ServerList extraParts = new ServerList();
                    for (int part = 0; part < partCount; part++) {
                        ConnectionClient piece = new ConnectionClient(stream.readShort(), stream.readShort(),
                                stream.readByte());
                        piece.mode = stream.readByte();
                        piece.state = stream.readByte();
                        // State 0 parts go to baseParts, drawn by paintLayer and paintFlex; any
                        // other state goes to extraParts, drawn by paintTop and paintBot.
                        if (piece.state == 0) {
                            baseParts.addElement(piece);
                        } else {
                            extraParts.addElement(piece);
                        }
                    }
                    this.list.addElement(new SyncClient2(baseParts, extraParts));
                }

                // The count is unsigned, so it allows up to 255 entries. Each entry is read as a
                // short and kept as its low byte: 261 becomes 5, and 0xFFFF becomes -1, the
                // separator value.
                short animLength = (short) stream.readUnsignedByte();
                this.anim = new byte[animLength];
                // counts the -1 separators seen so far; they split the pools
                int separators = 0;
                for (int i = 0; i < animLength; i++) {
                    this.anim[i] = (byte) stream.readShort();
                    if (this.hasPools) {
                        // Worked trace: entries 3, -1, 7, -1, 10, 11, -1, 4 put 10 and 11 into
                        // keyframePool and 4 into frameIdPool. A -1 is not stored because the test
                        // runs before the counter is raised, and it is also excluded by the != -1
                        // check.
                        if (separators == 2 && this.anim[i] != -1) {
                            this.keyframePool.addElement(String.valueOf(this.anim[i]));
                        }
                        if (separators == 3 && this.anim[i] != -1) {
                            this.frameIdPool.addElement(String.valueOf(this.anim[i]));
                        }
                        if (separators == 4 && this.anim[i] != -1) {
                            this.maskPool.addElement(String.valueOf(this.anim[i]));
                        }
                        if (separators == 5 && this.anim[i] != -1) {
                            this.shadePool.addElement(String.valueOf(this.anim[i]));
                        }
                        if (separators == 6 && this.anim[i] != -1) {
                            this.vineImgId.addElement(String.valueOf(this.anim[i]));
                        }
                        if (separators == 7 && this.anim[i] != -1) {
                            this.vineMskId.addElement(String.valueOf(this.anim[i]));
                        }
                        if (separators == 8 && this.anim[i] != -1) {
                            this.entityId.addElement(String.valueOf(this.anim[i]));
                        }
                        if (this.anim[i] == -1) {
                            separators++;
                        }
                    }
                }

                // Header values come from fixed positions 0, 2 and 3 of anim, so anim needs at
                // least four entries; a shorter list throws here and the parse ends with loaded
                // false.
                if (this.hasPools) {
                    this.slotCount = this.anim[0];
                    this.kind = this.anim[2];
                    this.subKind = this.anim[3];
                    // buildBytes turns the decimal strings back into bytes in the same order.
                    this.keyframeData = buildBytes(this.keyframePool);
                    this.frameIdData = buildBytes(this.frameIdPool);
                    this.maskData = buildBytes(this.maskPool);
                    this.shadeData = buildBytes(this.shadePool);
                    this.vineImgData = buildBytes(this.vineImgId);
                    this.vineMskData = buildBytes(this.vineMskId);
                    // A missing vine mask section becomes slotCount zero bytes, so readers still
                    // get one value per slot; entityData below follows the same rule.
                    if (this.vineMskData == null || this.vineMskData.length == 0) {
                        this.vineMskData = new byte[this.slotCount];
                    }
                    this.entityData = buildBytes(this.entityId);
                    if (this.entityData == null || this.entityData.length == 0) {
                        this.entityData = new byte[this.slotCount];
                    }
                    // The pools are emptied so a later parse does not append to values left from
                    // this one.
                    this.keyframePool.removeAllElements();
                    this.frameIdPool.removeAllElements();
                    this.maskPool.removeAllElements();
                    this.shadePool.removeAllElements();
                    this.vineImgId.removeAllElements();
                    this.vineMskId.removeAllElements();
                    this.entityId.removeAllElements();
                }

                // This byte is read only to move past it in the stream.
                stream.readByte();
                byte firstLength = stream.readByte();
                // A negative length byte makes this allocation throw, which ends the parse with
                // loaded still false.
                this.sequences[0] = new byte[firstLength];
                for (int i = 0; i < firstLength; i++) {
                    this.sequences[0][i] = stream.readByte();
                }
                byte secondLength = stream.readByte();
                this.sequences[1] = new byte[secondLength];
                for (int i = 0; i < secondLength; i++) {
                    this.sequences[1][i] = stream.readByte();
                }
                byte thirdLength = stream.readByte();
                this.sequences[3] = new byte[thirdLength];
                for (int i = 0; i < thirdLength; i++) {
                    this.sequences[3][i] = stream.readByte();
                }
                this.loaded = true;
                // provisional lengths, replaced below by the values read from the stream
                try {
                    this.sequenceLengths[0] = (byte) (this.sequences[0].length - 7);
                    this.sequenceLengths[1] = (byte) (this.sequences[1].length - 7);
                    this.sequenceLengths[2] = (byte) (this.sequences[3].length - 7);
                    this.sequenceLengths[3] = (byte) (this.sequences[3].length - 7);
                } catch (Exception e) {
                }
                // The stream's own length bytes overwrite the values computed just above.
                this.sequenceLengths[0] = stream.readByte();
                this.sequenceLengths[1] = stream.readByte();
                this.sequenceLengths[2] = stream.readByte();
                this.sequenceLengths[3] = this.sequenceLengths[2];
            } catch (Exception e) {
            } finally {
                try {
                    stream.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public AnimatedSprite(short id, long startedAt, int frameDelay, boolean playing) {
        new ServerList();
        sequences = new byte[4][];
        new ServerList();
        this.id = 0;
        playMode = 0;
        sequenceLengths = new byte[4];
        this.playing = false;
        keyframePool = new ServerList();
        frameIdPool = new ServerList();
        maskPool = new ServerList();
        shadePool = new ServerList();
        vineImgId = new ServerList();
        vineMskId = new ServerList();
        entityId = new ServerList();
        new ServerList();
        this.id = id;
        this.startedAt = startedAt;
        this.frameDelay = frameDelay;
        this.playing = playing;
        this.initFromCache((byte[]) null);
        if (startedAt == -1L) {
            this.playMode = 3;
        } else if (startedAt == 0L) {
            this.playMode = 1;
        } else {
            this.startedAt += System.currentTimeMillis();
            this.playMode = 2;
        }
    }

    /**
     * Uses the same mapping as the four-argument constructor, except that a positive timeout is
     * measured from now rather than added to startedAt. keyframeIndex and finished are left as
     * they are.
     */
    public final void setTimeout(long timeout) {
        if (timeout == -1L) {
            this.playMode = 3;
        } else if (timeout == 0L) {
            this.playMode = 1;
        } else {
            this.startedAt = System.currentTimeMillis() + timeout;
            this.playMode = 2;
        }
    }

    /**
     * Parses each element as a decimal byte; the elements come from String.valueOf(byte), so they
     * fit in a byte. An empty list gives a zero-length array.
     */
    private static byte[] buildBytes(ServerList values) {
        byte[] bytes = new byte[values.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = Byte.parseByte((String) values.elementAt(i));
        }
        return bytes;
    }

    /**
     * Returns true only when loaded was already set before the call; a retry that loads the data
     * still returns false, so drawing begins on the next call.
     */
    private boolean initCache() {
        if (this.loaded) {
            return true;
        }
        this.initFromCache((byte[]) null);
        return false;
    }

    /**
     * Draws the extra parts of the given frame at (x, y) and mirrors them for directions 2 and 6.
     * It draws nothing until the data is loaded, when frame is past the last frame, or while
     * PageLoader has no image for id.
     */
    public final void paintBot(GraphicsAdapter graphics, int x, int y, int frame, int direction) {
        if (this.initCache() && frame < this.list.size()) {
            SyncClient2 frameData = (SyncClient2) this.list.elementAt(frame);
            try {
                ServerList parts = frameData.extraParts;
                for (int i = 0; i < parts.size(); i++) {
                    ConnectionClient part = (ConnectionClient) parts.elementAt(i);
                    SpriteCache module = this.cache[part.moduleIndex];
                    SpriteImage sprite;
                    if ((sprite = PageLoader.getSprite(this.id)) != null && sprite.image != null) {
                        int offsetX = part.offsetX;
                        int width = module.width;
                        int height = module.height;
                        int srcX = module.srcX;
                        int srcY = module.srcY;
                        int imageWidth = sprite.image.getWidth();
                        int imageHeight = sprite.image.getHeight();
                        // A source origin past the image edge is reset to 0, and the size is then
                        // trimmed to fit. Example: in an image 64 pixels wide, srcX 60 with width
                        // 10 becomes width 4.
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }
                        if (srcY > imageHeight) {
                            srcY = 0;
                        }
                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }
                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }
                        int transform;
                        // A part with mode 1 is drawn with transform 2, the value MIDP uses for a
                        // horizontal mirror.
                        if (part.mode == 1) {
                            transform = 2;
                        } else {
                            transform = 0;
                        }
                        // directions 2 and 6 mirror the part horizontally
                        if (direction == 2 || direction == 6) {
                            if (transform == 2) {
                                transform = 0;
                            } else {
                                transform = 2;
                            }
                            // Mirrors the part around x: offsetX 5 with width 10 becomes -15, so a
                            // part covering x+5..x+15 now covers x-15..x-5.
                            offsetX = -(offsetX + width);
                        }
                        graphics.drawRegion(sprite.image, srcX, srcY, width, height, transform, x + offsetX,
                                y + part.offsetY, 0);
                    }
                }
                return;
            } catch (Exception e) {
                // An error such as a moduleIndex past the end of cache is printed, and the
                // remaining parts of the frame are not drawn.
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Same clamping and mirroring as paintBot, but draws the base parts of the chosen frame.
     */
    public final void paintFlex(GraphicsAdapter graphics, int x, int y, int frame, int direction) {
        if (this.initCache() && frame < this.list.size()) {
            SyncClient2 frameData = (SyncClient2) this.list.elementAt(frame);
            try {
                ServerList parts = frameData.baseParts;
                for (int i = 0; i < parts.size(); i++) {
                    ConnectionClient part = (ConnectionClient) parts.elementAt(i);
                    SpriteCache module = this.cache[part.moduleIndex];
                    SpriteImage sprite;
                    if ((sprite = PageLoader.getSprite(this.id)) != null && sprite.image != null) {
                        int offsetX = part.offsetX;
                        int width = module.width;
                        int height = module.height;
                        int srcX = module.srcX;
                        int srcY = module.srcY;
                        int imageWidth = sprite.image.getWidth();
                        int imageHeight = sprite.image.getHeight();
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }
                        if (srcY > imageHeight) {
                            srcY = 0;
                        }
                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }
                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }
                        int transform;
                        if (part.mode == 1) {
                            transform = 2;
                        } else {
                            transform = 0;
                        }
                        // directions 2 and 6 mirror the part horizontally
                        if (direction == 2 || direction == 6) {
                            if (transform == 2) {
                                transform = 0;
                            } else {
                                transform = 2;
                            }
                            offsetX = -(offsetX + width);
                        }
                        graphics.drawRegion(sprite.image, srcX, srcY, width, height, transform, x + offsetX,
                                y + part.offsetY, 0);
                    }
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Draws the base parts of currentFrame with no direction mirroring. It draws nothing during a
     * mode-3 pause or before the data is loaded.
     */
    public final void paintLayer(GraphicsAdapter graphics, int x, int y) {
        try {
            if (!this.initCache()) {
                return;
            }
            if (this.sleeping) {
                return;
            }
            if (this.currentFrame < this.list.size()) {
                ServerList parts = ((SyncClient2) this.list.elementAt(this.currentFrame)).baseParts;
                for (int i = 0; i < parts.size(); i++) {
                    ConnectionClient part = (ConnectionClient) parts.elementAt(i);
                    SpriteCache module = this.cache[part.moduleIndex];
                    SpriteImage sprite;
                    if ((sprite = PageLoader.getSprite(this.id)) != null && sprite.image != null) {
                        short offsetX = part.offsetX;
                        int width = module.width;
                        int height = module.height;
                        int srcX = module.srcX;
                        int srcY = module.srcY;
                        if (srcX > sprite.image.getWidth()) {
                            srcX = 0;
                        }
                        if (srcY > sprite.image.getHeight()) {
                            srcY = 0;
                        }
                        if (srcX + width > sprite.image.getWidth()) {
                            width = sprite.image.getWidth() - srcX;
                        }
                        if (srcY + height > sprite.image.getHeight()) {
                            height = sprite.image.getHeight() - srcY;
                        }
                        Image image = sprite.image;
                        int transform;
                        if (part.mode == 1) {
                            transform = 2;
                        } else {
                            transform = 0;
                        }
                        graphics.drawRegion(image, srcX, srcY, width, height, transform, x + offsetX,
                                y + part.offsetY, 0);
                    }
                }
                return;
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            // A failed draw is logged with the sprite id appended to a message built by
            // StringCodec.
            System.err.println(String.valueOf(new StringBuilder(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("",
                    "")),
                    StringCodec.unwrap(StringCodec.decode("",
                    ""))))
                    .append(this.id)));
            return;
        }
    }

    /**
     * Counterpart of paintLayer that draws the extra parts of currentFrame, so calling paintLayer
     * first and paintTop afterwards layers them in that order.
     */
    public final void paintTop(GraphicsAdapter graphics, int x, int y) {
        try {
            if (!this.initCache()) {
                return;
            }
            if (this.sleeping) {
                return;
            }
            if (this.currentFrame < this.list.size()) {
                ServerList parts = ((SyncClient2) this.list.elementAt(this.currentFrame)).extraParts;
                for (int i = 0; i < parts.size(); i++) {
                    ConnectionClient part = (ConnectionClient) parts.elementAt(i);
                    SpriteCache module = this.cache[part.moduleIndex];
                    SpriteImage sprite;
                    if ((sprite = PageLoader.getSprite(this.id)) != null && sprite.image != null) {
                        short offsetX = part.offsetX;
                        int width = module.width;
                        int height = module.height;
                        int srcX = module.srcX;
                        int srcY = module.srcY;
                        if (srcX > sprite.image.getWidth()) {
                            srcX = 0;
                        }
                        if (srcY > sprite.image.getHeight()) {
                            srcY = 0;
                        }
                        if (srcX + width > sprite.image.getWidth()) {
                            width = sprite.image.getWidth() - srcX;
                        }
                        if (srcY + height > sprite.image.getHeight()) {
                            height = sprite.image.getHeight() - srcY;
                        }
                        Image image = sprite.image;
                        int transform;
                        if (part.mode == 1) {
                            transform = 2;
                        } else {
                            transform = 0;
                        }
                        graphics.drawRegion(image, srcX, srcY, width, height, transform, x + offsetX,
                                y + part.offsetY, 0);
                    }
                }
                return;
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("",
                    "")),
                    StringCodec.unwrap(StringCodec.decode("",
                    ""))))
                    .append(this.id)));
            return;
        }
    }

    /**
     * Sleeping can only begin when frameDelay is positive, and it then ends frameDelay
     * milliseconds from now. With frameDelay 0 the mode-3 loop restarts at once; clearing the flag
     * leaves sleepUntil unchanged.
     */
    private void setSleeping(boolean sleeping) {
        if (this.frameDelay > 0) {
            this.sleeping = sleeping;
            if (this.sleeping) {
                this.sleepUntil = System.currentTimeMillis() + this.frameDelay;
                return;
            }
        } else {
            this.sleeping = false;
        }
    }

    /**
     * Advances one keyframe per call and does nothing until frames have been parsed. Example in
     * mode 0: with anim length 3 and keyframeIndex 2, the index becomes 3, so finished is set, the
     * index wraps to 0 and currentFrame becomes anim[0]. Mode 2 keeps looping after its deadline
     * and only raises finished; mode 3 starts a pause at each wrap.
     */
    public final void update() {
        if (this.list.size() > 0) {
            try {
                if (!this.sleeping) {
                    switch (this.playMode) {
                        case 0:
                            this.keyframeIndex += 1;
                            if (this.keyframeIndex >= this.anim.length) {
                                this.finished = true;
                                this.keyframeIndex = 0;
                            }
                            this.currentFrame = this.anim[this.keyframeIndex];
                            return;
                        case 1:
                            this.keyframeIndex += 1;
                            if (this.keyframeIndex >= this.anim.length) {
                                this.keyframeIndex = 0;
                                this.finished = true;
                            }
                            this.currentFrame = this.anim[this.keyframeIndex];
                            return;
                        case 2:
                            this.keyframeIndex += 1;
                            // The difference is tested rather than the raw times, so the test
                            // passes as soon as now is later than startedAt.
                            if (this.startedAt - System.currentTimeMillis() < 0L) {
                                this.finished = true;
                            }
                            if (this.keyframeIndex >= this.anim.length) {
                                this.keyframeIndex = 0;
                            }
                            this.currentFrame = this.anim[this.keyframeIndex];
                            return;
                        case 3:
                            this.keyframeIndex += 1;
                            if (this.keyframeIndex >= this.anim.length) {
                                this.keyframeIndex = 0;
                                this.setSleeping(true);
                            }
                            this.currentFrame = this.anim[this.keyframeIndex];
                            return;
                        default:
                            return;
                    }
                }
                // While sleeping, a call only checks the deadline; once it has passed, the flag is
                // cleared, but the frame advances only on the next call.
                if (!(this.sleepUntil - System.currentTimeMillis() < 0L)) {
                    return;
                }
                this.setSleeping(false);
                return;
            } catch (Exception e) {
                return;
            }
        }
    }

    /**
     * Blocks the calling thread while connecting is true. Each pass waits 3120 ms, opens a socket
     * to port 6666 on a host built by StringCodec, sends the handshake and checks the reply line.
     * If the reply matches, the pass reads a title, a line count, that many body lines, a footer,
     * a server line and a message line. Success stores everything and ends the loop; a failure
     * shows an error dialog and the loop runs another pass.
     */
    public static void runLoginLoop() {
        while (connecting) {
            try {
                // Runs only until the first handshake is written; after that handshakeSent stays
                // true on every later pass until clears() resets it.
                if (!handshakeSent) {
                    GameCanvas.beforeConnect();
                }
                // The delay also comes before the first attempt.
                Thread.sleep(3120L);
                String host = StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                        StringCodec.unwrap(StringCodec.decode("",
                        "")));
                int port = 6666;
                try (Socket socket = NetUtil.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StandardCharsets.UTF_8), true);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    isLoggedIn = false;
                    if (!isLoggedIn) {
                        writer.println(ClientInfo.handshake);
                        handshakeSent = true;
                    }
                    // At end of stream readLine returns null, so the trim throws; the catch below
                    // then shows an error and the loop tries again.
                    isLoggedIn = reader.readLine().trim()
                            .equals(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                            StringCodec.unwrap(StringCodec.decode("", ""))));
                    if (isLoggedIn) {
                        String title = reader.readLine();
                        // A count that is not a number throws NumberFormatException and goes down
                        // the same error path.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        for (int line = 0; line < lineCount; line++) {
                            // Each body line gets a separator appended, so the news body keeps one
                            // line per entry.
                            buffer.append(reader.readLine())
                                    .append(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("",
                                    "")),
                                    StringCodec.unwrap(StringCodec.decode("",
                                    ""))));
                        }
                        String footer = reader.readLine();
                        String serverLine = reader.readLine();
                        String messageLine = reader.readLine();
                        String[] messages = TextUtil.split(messageLine,
                                StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                                StringCodec.unwrap(StringCodec.decode("", ""))));
                        GameCanvas.pendingList = null;
                        try {
                            String[] servers = TextUtil.split(serverLine,
                                    StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                                    StringCodec.unwrap(StringCodec.decode("",
                                    ""))));
                            // Every table array is sized to the number of server entries. An entry
                            // needs at least four fields; fewer fields, or a port outside the
                            // short range such as 40000, throw into the catch below, which leaves
                            // connecting true so the loop retries.
                            ServerTable.names = new String[servers.length];
                            ServerTable.hosts = new String[servers.length];
                            ServerTable.ports = new short[servers.length];
                            ServerTable.types = new byte[servers.length];
                            ServerTable.order = new int[servers.length];
                            for (int i = 0; i < servers.length; i++) {
                                String[] fields = TextUtil.split(servers[i].trim(),
                                        StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                                        StringCodec.unwrap(StringCodec.decode("",
                                        ""))));
                                ServerTable.names[i] = fields[0];
                                ServerTable.hosts[i] = fields[1];
                                ServerTable.ports[i] = Short.parseShort(fields[2]);
                                ServerTable.types[i] = Byte.parseByte(fields[3]);
                                // The display order starts as the identity 0..n-1.
                                ServerTable.order[i] = i;
                            }
                            // The news lines and the server messages are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds again.
                            NewsFeed.items.addElement(title);
                            NewsFeed.items.addElement(buffer.toString());
                            NewsFeed.items.addElement(footer);
                            for (int i = 0; i < messages.length; i++) {
                                serverMessages.addElement(messages[i].trim());
                            }
                            // The screens are refreshed only after ServerTable, NewsFeed and
                            // serverMessages hold the new data.
                            ServerTable.refresh();
                            ServerSelection.reset();
                            GameCanvas.reload();
                            GameCanvas.serverScreen.update();
                            // Ends the while loop after this pass; this is the only place in the
                            // loop that clears the flag.
                            connecting = false;
                        } catch (Exception e) {
                            GameCanvas.showErrorDialog(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                                    StringCodec.unwrap(StringCodec.decode("",
                                    ""))));
                        }
                    } else {
                        // When the reply does not match, the server's next line is shown as the
                        // error, and connecting stays true, so the loop retries.
                        GameCanvas.showErrorDialog(reader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    GameCanvas.showErrorDialog(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                            StringCodec.unwrap(StringCodec.decode("",
                            ""))));
                }
            } catch (Exception e) {
                // Failures outside the socket block, such as an interrupted sleep or an error in
                // beforeConnect, just start the next pass.
                continue;
            }
        }
    }

    /**
     * Resets every login flag; serverMessages is left null, so cinitclone must run before another
     * login can store messages.
     */
    public static void clears() {
        connecting = false;
        isLoggedIn = false;
        serverMessages = null;
        handshakeSent = false;
    }
}
