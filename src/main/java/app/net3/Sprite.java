package app.net3;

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

public final class Sprite {

    public long lastUpdate;

    public MessageList layers = new MessageList();
    private Renderer2[] frames;

    private byte[][] frameData;
    public byte[] animSequence;

    private byte currentFrame;
    private byte sequenceIndex;
    public boolean enabled;
    public short spriteId;

    private byte mode;
    private byte[] offsets;
    private boolean cacheable;
    public boolean reversed;
    public byte[] widths;
    public byte[] heights;
    public byte[] originsX;
    public byte[] originsY;
    public byte[] indices;

    public byte[] extentsA;
    public byte[] extentsB;
    public byte frameCount;
    public byte rowCount;
    public byte colCount;
    private MessageList indexBuffer;
    private MessageList widthBuffer;
    private MessageList heightBuffer;
    private MessageList xBuffer;
    private MessageList yBuffer;
    private MessageList aBuffer;

    private MessageList bBuffer;
    public long expiresAt;
    private long nextChange;
    public int delay;
    public boolean cycled;
    private boolean paused;

    public static boolean loaded;
    public static boolean handshakeDone;
    public static MessageList loadedTokens;
    public static boolean sentHello;
    // Shared numeric constants, filled by initConstants().
    private static int[] constants;

    static {
        Static.regClass(62);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        new KeyedStore();
        loadedTokens = new MessageList();
    }

    public Sprite() {
        new MessageList();
        frameData = new byte[(constants[0])][];
        new MessageList();
        spriteId = (short) (constants[1]);
        mode = (byte) (constants[1]);
        offsets = new byte[(constants[0])];
        reversed = constants[1] != 0;
        indexBuffer = new MessageList();
        widthBuffer = new MessageList();
        heightBuffer = new MessageList();
        xBuffer = new MessageList();
        yBuffer = new MessageList();
        aBuffer = new MessageList();
        bBuffer = new MessageList();
        new MessageList();
    }

    public Sprite(short spriteId, boolean cacheable) {
        new MessageList();
        frameData = new byte[(constants[0])][];
        new MessageList();
        this.spriteId = (short) (constants[1]);
        mode = (byte) (constants[1]);
        offsets = new byte[(constants[0])];
        reversed = constants[1] != 0;
        indexBuffer = new MessageList();
        widthBuffer = new MessageList();
        heightBuffer = new MessageList();
        xBuffer = new MessageList();
        yBuffer = new MessageList();
        aBuffer = new MessageList();
        bBuffer = new MessageList();
        new MessageList();
        this.spriteId = spriteId;
        this.cacheable = cacheable;
        loadFromCache((byte[]) null);
    }

    private void loadFromCache(byte[] payload) {
        try {
            byte[] source = payload;

            CacheEntry cacheEntry;
            if (isNotNull(cacheEntry = (CacheEntry) ImageCache.imageCache.lookup((String.valueOf(new StringBuilder().append(spriteId))))) && isNotNull(cacheEntry.buffer)) {
                source = cacheEntry.buffer;
            }

            if (isNull(cacheEntry)) {
                CacheEntry newEntry = new CacheEntry();
                ImageCache.imageCache.store((String.valueOf(new StringBuilder().append(spriteId))), newEntry);
                Dispatcher2.getInstance().requestSprite(spriteId);
                System.currentTimeMillis();
            }

            if (isNotNull(source) && isPositive(source.length)) {
                parseFrames(source);
            }
        } catch (Exception e) {
        }
    }

    private void parseFrames(byte[] byteArray) {
        if (isNotNull(byteArray)) {
            DataInputStream dataInputStream = null;

            try {
                layers.removeAllElements();
                this.frames = null;
                dataInputStream = new DataInputStream(new ByteArrayInputStream(byteArray));
                byte frameCount = dataInputStream.readByte();
                this.frames = new Renderer2[frameCount];
                int count = (constants[1]);

                label118:
                while (true) {
                    if (intGreaterOrEqual(count, frameCount)) {
                        short count1 = dataInputStream.readShort();
                        int i1 = (constants[1]);

                        while (true) {
                            if (intGreaterOrEqual(i1, count1)) {
                                short length = (short) dataInputStream.readUnsignedByte();
                                this.animSequence = new byte[length];
                                // group counter; a value of -1 in the sequence starts the next group
                                int i3 = (constants[1]);
                                int k1 = (constants[1]);

                                while (true) {
                                    if (intGreaterOrEqual(k1, length)) {
                                        if (isNonZero(cacheable ? 1 : 0)) {
                                            this.frameCount = this.animSequence[(constants[1])];
                                            this.rowCount = this.animSequence[(constants[2])];
                                            this.colCount = this.animSequence[(constants[4])];
                                            this.indices = toByteArray(this.indexBuffer);
                                            this.widths = toByteArray(this.widthBuffer);
                                            this.heights = toByteArray(this.heightBuffer);
                                            this.originsX = toByteArray(this.xBuffer);
                                            this.originsY = toByteArray(this.yBuffer);
                                            this.extentsA = toByteArray(this.aBuffer);
                                            if (!isNotNull(this.extentsA) || isZero(this.extentsA.length)) {
                                                this.extentsA = new byte[this.frameCount];
                                            }

                                            this.extentsB = toByteArray(this.bBuffer);
                                            if (!isNotNull(this.extentsB) || isZero(this.extentsB.length)) {
                                                this.extentsB = new byte[this.frameCount];
                                            }

                                            this.indexBuffer.removeAllElements();
                                            this.widthBuffer.removeAllElements();
                                            this.heightBuffer.removeAllElements();
                                            this.xBuffer.removeAllElements();
                                            this.yBuffer.removeAllElements();
                                            this.aBuffer.removeAllElements();
                                            this.bBuffer.removeAllElements();
                                        }

                                        dataInputStream.readByte();
                                        byte count2 = dataInputStream.readByte();
                                        this.frameData[(constants[1])] = new byte[count2];
                                        int i4 = (constants[1]);

                                        while (true) {
                                            if (intGreaterOrEqual(i4, count2)) {
                                                count2 = dataInputStream.readByte();
                                                this.frameData[(constants[9])] = new byte[count2];
                                                int j4 = (constants[1]);

                                                while (true) {
                                                    if (intGreaterOrEqual(j4, count2)) {
                                                        count2 = dataInputStream.readByte();
                                                        this.frameData[(constants[4])] = new byte[count2];
                                                        int i5 = (constants[1]);

                                                        while (true) {
                                                            if (intGreaterOrEqual(i5, count2)) {
                                                                this.enabled = constants[9] != 0;

                                                                try {
                                                                    this.offsets[(constants[1])] = (byte) (this.frameData[(constants[1])].length - (constants[7]));
                                                                    this.offsets[(constants[9])] = (byte) (this.frameData[(constants[9])].length - (constants[7]));
                                                                    this.offsets[(constants[2])] = (byte) (this.frameData[(constants[4])].length - (constants[7]));
                                                                    this.offsets[(constants[4])] = (byte) (this.frameData[(constants[4])].length - (constants[7]));
                                                                } catch (Exception e) {
                                                                }

                                                                this.offsets[(constants[1])] = dataInputStream.readByte();
                                                                this.offsets[(constants[9])] = dataInputStream.readByte();
                                                                this.offsets[(constants[2])] = dataInputStream.readByte();
                                                                this.offsets[(constants[4])] = this.offsets[(constants[2])];
                                                                break label118;
                                                            }

                                                            this.frameData[(constants[4])][i5] = dataInputStream.readByte();
                                                            ++i5;
                                                        }
                                                    }

                                                    this.frameData[(constants[9])][j4] = dataInputStream.readByte();
                                                    ++j4;
                                                }
                                            }

                                            this.frameData[(constants[1])][i4] = dataInputStream.readByte();
                                            ++i4;
                                        }
                                    }

                                    this.animSequence[k1] = (byte) dataInputStream.readShort();
                                    if (isNonZero(cacheable ? 1 : 0)) {
                                        if (intEquals(i3, (constants[2])) && intNotEquals(this.animSequence[k1], (constants[3]))) {
                                            this.indexBuffer.addElement(String.valueOf(this.animSequence[k1]));
                                        }

                                        if (intEquals(i3, (constants[4])) && intNotEquals(this.animSequence[k1], (constants[3]))) {
                                            this.widthBuffer.addElement(String.valueOf(this.animSequence[k1]));
                                        }

                                        if (intEquals(i3, (constants[0])) && intNotEquals(this.animSequence[k1], (constants[3]))) {
                                            this.heightBuffer.addElement(String.valueOf(this.animSequence[k1]));
                                        }

                                        if (intEquals(i3, (constants[5])) && intNotEquals(this.animSequence[k1], (constants[3]))) {
                                            this.xBuffer.addElement(String.valueOf(this.animSequence[k1]));
                                        }

                                        if (intEquals(i3, (constants[6])) && intNotEquals(this.animSequence[k1], (constants[3]))) {
                                            this.yBuffer.addElement(String.valueOf(this.animSequence[k1]));
                                        }

                                        if (intEquals(i3, (constants[7])) && intNotEquals(this.animSequence[k1], (constants[3]))) {
                                            this.aBuffer.addElement(String.valueOf(this.animSequence[k1]));
                                        }

                                        if (intEquals(i3, (constants[8])) && intNotEquals(this.animSequence[k1], (constants[3]))) {
                                            this.bBuffer.addElement(String.valueOf(this.animSequence[k1]));
                                        }

                                        if (intEquals(this.animSequence[k1], (constants[3]))) {
                                            ++i3;
                                        }
                                    }

                                    ++k1;
                                }
                            }

                            byte bytes = dataInputStream.readByte();
                            MessageList frames = new MessageList();
                            MessageList layers = new MessageList();
                            int i7 = (constants[1]);

                            while (true) {
                                if (intGreaterOrEqual(i7, bytes)) {
                                    this.layers.addElement(new FramePair(frames, layers));
                                    ++i1;
                                    break;
                                }

                                FrameEntry frameEntry = new FrameEntry(dataInputStream.readShort(), dataInputStream.readShort(), dataInputStream.readByte());
                                frameEntry.flipMode = dataInputStream.readByte();
                                frameEntry.layer = dataInputStream.readByte();
                                if (isZero((frameEntry).layer)) {
                                    frames.addElement(frameEntry);
                                } else {
                                    layers.addElement(frameEntry);
                                }

                                ++i7;
                            }
                        }
                    }

                    this.frames[count] = new Renderer2(dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte());
                    ++count;
                }
            } catch (Exception e) {
            } finally {
                try {
                    dataInputStream.close();
                } catch (Exception e) {
                }

            }

        }
    }

    public Sprite(short spriteId, long duration, int delay, boolean reversed) {
        new MessageList();
        frameData = new byte[(constants[0])][];
        new MessageList();
        this.spriteId = (short) (constants[1]);
        mode = (byte) (constants[1]);
        offsets = new byte[(constants[0])];
        this.reversed = constants[1] != 0;
        indexBuffer = new MessageList();
        widthBuffer = new MessageList();
        heightBuffer = new MessageList();
        xBuffer = new MessageList();
        yBuffer = new MessageList();
        aBuffer = new MessageList();
        bBuffer = new MessageList();
        new MessageList();
        this.spriteId = spriteId;
        expiresAt = duration;
        this.delay = delay;
        this.reversed = reversed;
        loadFromCache((byte[]) null);
        if (isZero(compareLongOrder(duration, -1L))) {
            this.mode = (byte) (constants[4]);
        } else if (isZero(compareLongOrder(duration, 0L))) {
            this.mode = (byte) (constants[9]);
        } else {
            this.expiresAt += System.currentTimeMillis();
            this.mode = (byte) (constants[2]);
        }

    }

    public final void setDuration(long duration) {
        if (isZero(compareLongRange(duration, -1L))) {
            mode = (byte) (constants[4]);
        } else if (isZero(compareLongRange(duration, 0L))) {
            mode = (byte) (constants[9]);
        } else {
            mode = (byte) (constants[2]);
        }

    }

    private static byte[] toByteArray(MessageList messageList) {
        Object object = null;
        byte[] byteArray = new byte[messageList.size()];
        int i1 = (constants[1]);

        while (!intGreaterOrEqual(i1, byteArray.length)) {
            byteArray[i1] = Byte.parseByte((String) messageList.elementAt(i1));
            i1++;
        }

        return byteArray;
    }

    private boolean isReady() {
        if (isNonZero(enabled ? 1 : 0)) {
            return constants[9] != 0;
        }
        loadFromCache((byte[]) null);
        return constants[1] != 0;
    }

    public final void drawFrames(Graphics2 graphics2, int x, int y, int i, int direction) {
        if (isNonZero(isReady() ? 1 : 0) && intLess(i, this.layers.size())) {
            FramePair pair = (FramePair) this.layers.elementAt(i);

            try {
                MessageList drawList = pair.outbox;
                int i1 = (constants[1]);

                while (!intGreaterOrEqual(i1, drawList.size())) {
                    FrameEntry entry = (FrameEntry) drawList.elementAt(i1);
                    Renderer2 glyph = this.frames[entry.frameIndex];
                    CacheEntry2 cacheEntry;
                    if (!isNotNull(cacheEntry = ImageCache.getPage(this.spriteId)) || !isNotNull(cacheEntry.image)) {
                        ++i1;
                        continue;
                    }

                    int x1 = entry.offsetX;
                    int w = glyph.width;
                    int h = glyph.height;
                    int src = glyph.left;
                    int dst = glyph.top;
                    int imgW = cacheEntry.image.getWidth();
                    int imgH = cacheEntry.image.getHeight();
                    if (intGreater(src, imgW)) {
                        src = (constants[1]);
                    }

                    if (intGreater(dst, imgH)) {
                        dst = (constants[1]);
                    }

                    if (intGreater(src + w, imgW)) {
                        w = imgW - src;
                    }

                    if (intGreater(dst + h, imgH)) {
                        h = imgH - dst;
                    }

                    int flip = intEquals(entry.flipMode, (constants[9])) ? (constants[2]) : (constants[1]);
                    // directions 2 and 6 mirror the frame horizontally
                    if (!intNotEquals(direction, (constants[2])) || intEquals(direction, (constants[6]))) {
                        if (intEquals(flip, (constants[2]))) {
                            flip = (constants[1]);
                        } else {
                            flip = (constants[2]);
                        }

                        x1 = -(x1 + w);
                    }

                    graphics2.drawRegion(cacheEntry.image, src, dst, w, h, flip, x + x1, y + entry.offsetY, (constants[1]));
                    ++i1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public final void drawFramesFlipped(Graphics2 graphics2, int x, int y, int i, int direction) {
        if (isNonZero(isReady() ? 1 : 0) && intLess(i, this.layers.size())) {
            FramePair pair = (FramePair) this.layers.elementAt(i);

            try {
                MessageList drawList = pair.inbox;
                int i1 = (constants[1]);

                while (!intGreaterOrEqual(i1, drawList.size())) {
                    FrameEntry entry = (FrameEntry) drawList.elementAt(i1);
                    Renderer2 glyph = this.frames[entry.frameIndex];
                    CacheEntry2 cacheEntry;
                    if (!isNotNull(cacheEntry = ImageCache.getPage(this.spriteId)) || !isNotNull(cacheEntry.image)) {
                        ++i1;
                        continue;
                    }

                    int x1 = entry.offsetX;
                    int w = glyph.width;
                    int h = glyph.height;
                    int src = glyph.left;
                    int dst = glyph.top;
                    int imgW = cacheEntry.image.getWidth();
                    int imgH = cacheEntry.image.getHeight();
                    if (intGreater(src, imgW)) {
                        src = (constants[1]);
                    }

                    if (intGreater(dst, imgH)) {
                        dst = (constants[1]);
                    }

                    if (intGreater(src + w, imgW)) {
                        w = imgW - src;
                    }

                    if (intGreater(dst + h, imgH)) {
                        h = imgH - dst;
                    }

                    int flip = intEquals(entry.flipMode, (constants[9])) ? (constants[2]) : (constants[1]);
                    // directions 2 and 6 mirror the frame horizontally
                    if (!intNotEquals(direction, (constants[2])) || intEquals(direction, (constants[6]))) {
                        if (intEquals(flip, (constants[2]))) {
                            flip = (constants[1]);
                        } else {
                            flip = (constants[2]);
                        }

                        x1 = -(x1 + w);
                    }

                    graphics2.drawRegion(cacheEntry.image, src, dst, w, h, flip, x + x1, y + entry.offsetY, (constants[1]));
                    ++i1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public final void drawCurrent(Graphics2 graphics2, int x, int y) {
        try {
            if (isZero(isReady() ? 1 : 0)) {
                return;
            }

            if (isNonZero(paused ? 1 : 0)) {
                return;
            }

            if (intLess(currentFrame, this.layers.size())) {
                MessageList drawList = ((FramePair) this.layers.elementAt(currentFrame)).inbox;
                int i1 = (constants[1]);

                while (!intGreaterOrEqual(i1, drawList.size())) {
                    FrameEntry entry = (FrameEntry) drawList.elementAt(i1);
                    Renderer2 glyph = this.frames[entry.frameIndex];
                    CacheEntry2 cacheEntry;
                    if (!isNotNull(cacheEntry = ImageCache.getPage(this.spriteId)) || !isNotNull(cacheEntry.image)) {
                        ++i1;
                        continue;
                    }

                    short x1 = entry.offsetX;
                    int w = glyph.width;
                    int h = glyph.height;
                    int src = glyph.left;
                    int dst = glyph.top;
                    if (intGreater(src, cacheEntry.image.getWidth())) {
                        src = (constants[1]);
                    }

                    if (intGreater(dst, cacheEntry.image.getHeight())) {
                        dst = (constants[1]);
                    }

                    if (intGreater(src + w, cacheEntry.image.getWidth())) {
                        w = cacheEntry.image.getWidth() - src;
                    }

                    if (intGreater(dst + h, cacheEntry.image.getHeight())) {
                        h = cacheEntry.image.getHeight() - dst;
                    }

                    graphics2.drawRegion(cacheEntry.image, src, dst, w, h, intEquals(entry.flipMode, (constants[9])) ? (constants[2]) : (constants[1]), x + x1, y + entry.offsetY, (constants[1]));
                    ++i1;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println((String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).append(spriteId))));
        }

    }

    public final void drawCurrentFlipped(Graphics2 graphics2, int x, int y) {
        try {
            if (isZero(isReady() ? 1 : 0)) {
                return;
            }

            if (isNonZero(paused ? 1 : 0)) {
                return;
            }

            if (intLess(currentFrame, this.layers.size())) {
                MessageList drawList = ((FramePair) this.layers.elementAt(currentFrame)).outbox;
                int i1 = (constants[1]);

                while (!intGreaterOrEqual(i1, drawList.size())) {
                    FrameEntry entry = (FrameEntry) drawList.elementAt(i1);
                    Renderer2 glyph = this.frames[entry.frameIndex];
                    CacheEntry2 cacheEntry;
                    if (!isNotNull(cacheEntry = ImageCache.getPage(this.spriteId)) || !isNotNull(cacheEntry.image)) {
                        ++i1;
                        continue;
                    }

                    short x1 = entry.offsetX;
                    int w = glyph.width;
                    int h = glyph.height;
                    int src = glyph.left;
                    int dst = glyph.top;
                    if (intGreater(src, cacheEntry.image.getWidth())) {
                        src = (constants[1]);
                    }

                    if (intGreater(dst, cacheEntry.image.getHeight())) {
                        dst = (constants[1]);
                    }

                    if (intGreater(src + w, cacheEntry.image.getWidth())) {
                        w = cacheEntry.image.getWidth() - src;
                    }

                    if (intGreater(dst + h, cacheEntry.image.getHeight())) {
                        h = cacheEntry.image.getHeight() - dst;
                    }

                    graphics2.drawRegion(cacheEntry.image, src, dst, w, h, intEquals(entry.flipMode, (constants[9])) ? (constants[2]) : (constants[1]), x + x1, y + entry.offsetY, (constants[1]));
                    ++i1;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println((String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).append(spriteId))));
        }

    }

    private void setPaused(boolean paused) {
        if (isPositive(delay)) {
            this.paused = paused;
            if (isNonZero(this.paused ? 1 : 0)) {
                nextChange = System.currentTimeMillis() + (long) delay;
            }
        } else {
            this.paused = constants[1] != 0;
        }

    }

    public final void update() {
        if (isPositive(layers.size())) {
            try {
                if (isZero(paused ? 1 : 0)) {
                    switch (mode) {
                        case 0:
                            ++sequenceIndex;
                            if (intGreaterOrEqual(sequenceIndex, animSequence.length)) {
                                cycled = constants[9] != 0;
                                sequenceIndex = (byte) (constants[1]);
                            }

                            currentFrame = animSequence[sequenceIndex];
                            return;
                        case 1:
                            ++sequenceIndex;
                            if (intGreaterOrEqual(sequenceIndex, animSequence.length)) {
                                sequenceIndex = (byte) (constants[1]);
                                cycled = constants[9] != 0;
                            }

                            currentFrame = animSequence[sequenceIndex];
                            return;
                        case 2:
                            ++sequenceIndex;
                            if (isNegative(compareLongSign(expiresAt - System.currentTimeMillis(), 0L))) {
                                cycled = constants[9] != 0;
                            }

                            if (intGreaterOrEqual(sequenceIndex, animSequence.length)) {
                                sequenceIndex = (byte) (constants[1]);
                            }

                            currentFrame = animSequence[sequenceIndex];
                            return;
                        case 3:
                            ++sequenceIndex;
                            if (intGreaterOrEqual(sequenceIndex, animSequence.length)) {
                                sequenceIndex = (byte) (constants[1]);
                                setPaused(constants[9] != 0);
                            }

                            currentFrame = animSequence[sequenceIndex];
                            return;
                        default:
                            return;
                    }
                }

                // resume once the pause delay has run out
                if (!isNegative(compareLongSign(nextChange - System.currentTimeMillis(), 0L))) {
                    return;
                }
                setPaused(constants[1] != 0);
            } catch (Exception e) {
                return;
            }
        }
    }

    public static void connectToServer() {

        while (!isZero(loaded ? 1 : 0)) {
            try {
                if (isZero(sentHello ? 1 : 0)) {
                    ClientUi.beforeHandshake();
                }

                Thread.sleep(3120L);
                String host = (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                int port = ((constants[10]));

                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream out = socket.getOutputStream();
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[9] != 0);
                    InputStream in = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    if (isZero(handshakeDone ? 1 : 0)) {
                        writer.println(Protocol.clientId);
                        sentHello = constants[9] != 0;
                    }

                    handshakeDone = reader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                    if (isNonZero(handshakeDone ? 1 : 0)) {
                        String title = reader.readLine();
                        int lines = Integer.parseInt(reader.readLine());
                        StringBuffer content = new StringBuffer();
                        int i = constants[1];

                        while (!intGreaterOrEqual(i, lines)) {
                            String line = reader.readLine();
                            content.append(line).append((StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
                            ++i;
                        }

                        String bottom = reader.readLine();
                        Messages.items.addElement(title);
                        Messages.items.addElement(content.toString());
                        Messages.items.addElement(bottom);
                        String data = reader.readLine();
                        String tokens = reader.readLine();
                        String[] tokenList = Splitter.split(tokens, (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
                        int t = constants[1];

                        while (!intGreaterOrEqual(t, tokenList.length)) {
                            loadedTokens.addElement(tokenList[t].trim());
                            ++t;
                        }

                        ClientUi.activeDialog = null;

                        try {
                            String[] lineArray = Splitter.split(data, (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
                            AppMain.names = new String[lineArray.length];
                            AppMain.itemValues = new String[lineArray.length];
                            AppMain.sizes = new short[lineArray.length];
                            AppMain.flags = new byte[lineArray.length];
                            AppMain.indexes = new int[lineArray.length];
                            int j = constants[1];

                            while (!intGreaterOrEqual(j, lineArray.length)) {
                                String[] parts = Splitter.split(lineArray[j].trim(), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
                                AppMain.names[j] = parts[constants[1]];
                                AppMain.itemValues[j] = parts[constants[9]];
                                AppMain.sizes[j] = Short.parseShort(parts[constants[2]]);
                                AppMain.flags[j] = Byte.parseByte(parts[constants[4]]);
                                AppMain.indexes[j] = j;
                                ++j;
                            }

                            AppMain.saveItems();
                            Refresher.refresh();
                            ClientUi.initScreens();
                            ClientUi.gameController.refresh();
                            loaded = constants[1] != 0;
                        } catch (Exception e) {
                            ClientUi.showWarning((StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
                        }
                    } else {
                        String errorMessage = reader.readLine();
                        ClientUi.showWarning(errorMessage);
                    }
                    continue;
                } catch (Exception e) {
                    e.printStackTrace();
                    ClientUi.showWarning((StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
                }
            } catch (Exception e) {
            }
        }

    }

    private static void initConstants() {
        constants = new int[11];
        constants[0] = " ".length() << (" ".length() << " ".length());
        constants[1] = ((0xb8 ^ 0x85) << (" ".length() << " ".length()) ^ 140 + 191 - 323 + 187)
                & ((0xa ^ 0x33) << " ".length() ^ (0x76 ^ 0x33) ^ -" ".length());
        constants[2] = " ".length() << " ".length();
        constants[3] = -" ".length();
        constants[4] = "   ".length();
        constants[5] = 0x62 ^ 0x5f ^ (0x83 ^ 0x84) << "   ".length();
        constants[6] = "   ".length() << " ".length();
        constants[7] = 0x55 ^ 0x52;
        constants[8] = " ".length() << "   ".length();
        constants[9] = " ".length();
        constants[10] = 3045 + 482 - 3524 + 3240 + (676 + 1443 - 1752 + 1396) - (385 + 1538 - 1571 + 1271 << " ".length())
                + (1264 + 80 - 972 + 1201) << " ".length();
    }

    private static boolean intEquals(int i1, int i2) {
        return i1 == i2;
    }

    private static boolean intGreaterOrEqual(int i1, int i2) {
        return i1 >= i2;
    }

    private static boolean intLess(int i1, int i2) {
        return i1 < i2;
    }

    private static boolean intGreater(int i1, int i2) {
        return i1 > i2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNegative(int i1) {
        return i1 < 0;
    }

    private static boolean isPositive(int i1) {
        return i1 > 0;
    }

    private static boolean intNotEquals(int i1, int i2) {
        return i1 != i2;
    }

    private static int compareLongOrder(long i1, long i2) {
        return i1 < i2 ? -1 : (i1 == i2 ? 0 : 1);
    }

    private static int compareLongRange(long i1, long i2) {
        return i1 < i2 ? -1 : (i1 == i2 ? 0 : 1);
    }

    private static int compareLongSign(long i1, long i2) {
        return i1 < i2 ? -1 : (i1 == i2 ? 0 : 1);
    }

    public static void clears() {

        loaded = false;
        handshakeDone = false;
        loadedTokens = null;
        sentHello = false;
        constants = null;
    }
}
