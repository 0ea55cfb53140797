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

public final class SpriteAnimator {

    public long lastUpdate;

    public ServerLink5 layers = new ServerLink5();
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
    private ServerLink5 indexBuffer;
    private ServerLink5 widthBuffer;
    private ServerLink5 heightBuffer;
    private ServerLink5 xBuffer;
    private ServerLink5 yBuffer;
    private ServerLink5 aBuffer;

    private ServerLink5 bBuffer;
    public long expiresAt;
    private long nextChange;
    public int delay;
    public boolean cycled;
    private boolean paused;

    public static boolean loaded;
    public static boolean handshakeDone;
    public static ServerLink5 loadedTokens;
    public static boolean sentHello;
    // Shared numeric constants, filled by initConstants().
    private static int[] constants;

    static {
        Static.regClass(62);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        new ConnectionWorker2();
        loadedTokens = new ServerLink5();
    }

    public SpriteAnimator() {
        new ServerLink5();
        frameData = new byte[(constants[0])][];
        new ServerLink5();
        spriteId = (short) (constants[1]);
        mode = (byte) (constants[1]);
        offsets = new byte[(constants[0])];
        reversed = constants[1] != 0;
        indexBuffer = new ServerLink5();
        widthBuffer = new ServerLink5();
        heightBuffer = new ServerLink5();
        xBuffer = new ServerLink5();
        yBuffer = new ServerLink5();
        aBuffer = new ServerLink5();
        bBuffer = new ServerLink5();
        new ServerLink5();
    }

    public SpriteAnimator(short spriteId, boolean cacheable) {
        new ServerLink5();
        frameData = new byte[(constants[0])][];
        new ServerLink5();
        this.spriteId = (short) (constants[1]);
        mode = (byte) (constants[1]);
        offsets = new byte[(constants[0])];
        reversed = constants[1] != 0;
        indexBuffer = new ServerLink5();
        widthBuffer = new ServerLink5();
        heightBuffer = new ServerLink5();
        xBuffer = new ServerLink5();
        yBuffer = new ServerLink5();
        aBuffer = new ServerLink5();
        bBuffer = new ServerLink5();
        new ServerLink5();
        this.spriteId = spriteId;
        this.cacheable = cacheable;
        loadFromCache((byte[]) null);
    }

    private void loadFromCache(byte[] payload) {
        try {
            byte[] source = payload;

            SocketClient4 cacheEntry;
            if (isNotNull(cacheEntry = (SocketClient4) PageManager.imageCache.get((String.valueOf(new StringBuilder().append(spriteId))))) && isNotNull(cacheEntry.payload)) {
                source = cacheEntry.payload;
            }

            if (isNull(cacheEntry)) {
                SocketClient4 newEntry = new SocketClient4();
                PageManager.imageCache.put((String.valueOf(new StringBuilder().append(spriteId))), newEntry);
                PacketSender.getInstance().requestSprite(spriteId);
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
                            ServerLink5 frames = new ServerLink5();
                            ServerLink5 layers = new ServerLink5();
                            int i7 = (constants[1]);

                            while (true) {
                                if (intGreaterOrEqual(i7, bytes)) {
                                    this.layers.addElement(new SyncClient2(frames, layers));
                                    ++i1;
                                    break;
                                }

                                RemoteClient frameEntry = new RemoteClient(dataInputStream.readShort(), dataInputStream.readShort(), dataInputStream.readByte());
                                frameEntry.state = dataInputStream.readByte();
                                frameEntry.kind = dataInputStream.readByte();
                                if (isZero((frameEntry).kind)) {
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

    public SpriteAnimator(short spriteId, long duration, int delay, boolean reversed) {
        new ServerLink5();
        frameData = new byte[(constants[0])][];
        new ServerLink5();
        this.spriteId = (short) (constants[1]);
        mode = (byte) (constants[1]);
        offsets = new byte[(constants[0])];
        this.reversed = constants[1] != 0;
        indexBuffer = new ServerLink5();
        widthBuffer = new ServerLink5();
        heightBuffer = new ServerLink5();
        xBuffer = new ServerLink5();
        yBuffer = new ServerLink5();
        aBuffer = new ServerLink5();
        bBuffer = new ServerLink5();
        new ServerLink5();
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
            expiresAt = System.currentTimeMillis() + duration;
            mode = (byte) (constants[2]);
        }

    }

    private static byte[] toByteArray(ServerLink5 messageList) {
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

    public final void drawFrames(ScaledGraphics graphics2, int x, int y, int i, int direction) {
        if (isNonZero(isReady() ? 1 : 0) && intLess(i, this.layers.size())) {
            SyncClient2 pair = (SyncClient2) this.layers.elementAt(i);

            try {
                ServerLink5 drawList = pair.outbox;
                int i1 = (constants[1]);

                while (!intGreaterOrEqual(i1, drawList.size())) {
                    RemoteClient entry = (RemoteClient) drawList.elementAt(i1);
                    Renderer2 glyph = this.frames[entry.z];
                    CacheEntry2 cacheEntry;
                    if (!isNotNull(cacheEntry = PageManager.getPage(this.spriteId)) || !isNotNull(cacheEntry.image)) {
                        ++i1;
                        continue;
                    }

                    int x1 = entry.x;
                    int w = glyph.spanW;
                    int h = glyph.spanH;
                    int src = glyph.posX;
                    int dst = glyph.posY;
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

                    int flip = intEquals(entry.state, (constants[9])) ? (constants[2]) : (constants[1]);
                    // directions 2 and 6 mirror the frame horizontally
                    if (!intNotEquals(direction, (constants[2])) || intEquals(direction, (constants[6]))) {
                        if (intEquals(flip, (constants[2]))) {
                            flip = (constants[1]);
                        } else {
                            flip = (constants[2]);
                        }

                        x1 = -(x1 + w);
                    }

                    graphics2.drawRegion(cacheEntry.image, src, dst, w, h, flip, x + x1, y + entry.y, (constants[1]));
                    ++i1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public final void drawFramesFlipped(ScaledGraphics graphics2, int x, int y, int i, int direction) {
        if (isNonZero(isReady() ? 1 : 0) && intLess(i, this.layers.size())) {
            SyncClient2 pair = (SyncClient2) this.layers.elementAt(i);

            try {
                ServerLink5 drawList = pair.inbox;
                int i1 = (constants[1]);

                while (!intGreaterOrEqual(i1, drawList.size())) {
                    RemoteClient entry = (RemoteClient) drawList.elementAt(i1);
                    Renderer2 glyph = this.frames[entry.z];
                    CacheEntry2 cacheEntry;
                    if (!isNotNull(cacheEntry = PageManager.getPage(this.spriteId)) || !isNotNull(cacheEntry.image)) {
                        ++i1;
                        continue;
                    }

                    int x1 = entry.x;
                    int w = glyph.spanW;
                    int h = glyph.spanH;
                    int src = glyph.posX;
                    int dst = glyph.posY;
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

                    int flip = intEquals(entry.state, (constants[9])) ? (constants[2]) : (constants[1]);
                    // directions 2 and 6 mirror the frame horizontally
                    if (!intNotEquals(direction, (constants[2])) || intEquals(direction, (constants[6]))) {
                        if (intEquals(flip, (constants[2]))) {
                            flip = (constants[1]);
                        } else {
                            flip = (constants[2]);
                        }

                        x1 = -(x1 + w);
                    }

                    graphics2.drawRegion(cacheEntry.image, src, dst, w, h, flip, x + x1, y + entry.y, (constants[1]));
                    ++i1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public final void drawCurrent(ScaledGraphics graphics2, int x, int y) {
        try {
            if (isZero(isReady() ? 1 : 0)) {
                return;
            }

            if (isNonZero(paused ? 1 : 0)) {
                return;
            }

            if (intLess(currentFrame, this.layers.size())) {
                ServerLink5 drawList = ((SyncClient2) this.layers.elementAt(currentFrame)).inbox;
                int i1 = (constants[1]);

                while (!intGreaterOrEqual(i1, drawList.size())) {
                    RemoteClient entry = (RemoteClient) drawList.elementAt(i1);
                    Renderer2 glyph = this.frames[entry.z];
                    CacheEntry2 cacheEntry;
                    if (!isNotNull(cacheEntry = PageManager.getPage(this.spriteId)) || !isNotNull(cacheEntry.image)) {
                        ++i1;
                        continue;
                    }

                    short x1 = entry.x;
                    int w = glyph.spanW;
                    int h = glyph.spanH;
                    int src = glyph.posX;
                    int dst = glyph.posY;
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

                    graphics2.drawRegion(cacheEntry.image, src, dst, w, h, intEquals(entry.state, (constants[9])) ? (constants[2]) : (constants[1]), x + x1, y + entry.y, (constants[1]));
                    ++i1;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println((String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).append(spriteId))));
        }

    }

    public final void drawCurrentFlipped(ScaledGraphics graphics2, int x, int y) {
        try {
            if (isZero(isReady() ? 1 : 0)) {
                return;
            }

            if (isNonZero(paused ? 1 : 0)) {
                return;
            }

            if (intLess(currentFrame, this.layers.size())) {
                ServerLink5 drawList = ((SyncClient2) this.layers.elementAt(currentFrame)).outbox;
                int i1 = (constants[1]);

                while (!intGreaterOrEqual(i1, drawList.size())) {
                    RemoteClient entry = (RemoteClient) drawList.elementAt(i1);
                    Renderer2 glyph = this.frames[entry.z];
                    CacheEntry2 cacheEntry;
                    if (!isNotNull(cacheEntry = PageManager.getPage(this.spriteId)) || !isNotNull(cacheEntry.image)) {
                        ++i1;
                        continue;
                    }

                    short x1 = entry.x;
                    int w = glyph.spanW;
                    int h = glyph.spanH;
                    int src = glyph.posX;
                    int dst = glyph.posY;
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

                    graphics2.drawRegion(cacheEntry.image, src, dst, w, h, intEquals(entry.state, (constants[9])) ? (constants[2]) : (constants[1]), x + x1, y + entry.y, (constants[1]));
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
                    GameCanvas.showWaiting();
                }

                Thread.sleep(3120L);
                String host = (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                int port = ((constants[10]));

                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream out = socket.getOutputStream();
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[9] != 0);
                    InputStream in = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    handshakeDone = constants[1] != 0;
                    if (isZero(handshakeDone ? 1 : 0)) {
                        writer.println(LobbyScreen.handshake);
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
                        String data = reader.readLine();
                        String tokens = reader.readLine();
                        String[] tokenList = Network.split(tokens, (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
                        GameCanvas.overlay = null;

                        try {
                            String[] lineArray = Network.split(data, (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
                            UpdateMidlet.entryNames = new String[lineArray.length];
                            UpdateMidlet.entryPaths = new String[lineArray.length];
                            UpdateMidlet.entrySizes = new short[lineArray.length];
                            UpdateMidlet.entryFlags = new byte[lineArray.length];
                            UpdateMidlet.entryIndices = new int[lineArray.length];
                            int j = constants[1];

                            while (!intGreaterOrEqual(j, lineArray.length)) {
                                String[] parts = Network.split(lineArray[j].trim(), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
                                UpdateMidlet.entryNames[j] = parts[constants[1]];
                                UpdateMidlet.entryPaths[j] = parts[constants[9]];
                                UpdateMidlet.entrySizes[j] = Short.parseShort(parts[constants[2]]);
                                UpdateMidlet.entryFlags[j] = Byte.parseByte(parts[constants[4]]);
                                UpdateMidlet.entryIndices[j] = j;
                                ++j;
                            }

                            // The message lines and the tokens are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds again.
                            MainScreen2.messages.addElement(title);
                            MainScreen2.messages.addElement(content.toString());
                            MainScreen2.messages.addElement(bottom);
                            int t = constants[1];

                            while (!intGreaterOrEqual(t, tokenList.length)) {
                                loadedTokens.addElement(tokenList[t].trim());
                                ++t;
                            }

                            UpdateMidlet.saveIndex();
                            AppState.refresh();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            loaded = constants[1] != 0;
                        } catch (Exception e) {
                            GameCanvas.showPrompt((StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
                        }
                    } else {
                        String errorMessage = reader.readLine();
                        GameCanvas.showPrompt(errorMessage);
                    }
                    continue;
                } catch (Exception e) {
                    e.printStackTrace();
                    GameCanvas.showPrompt((StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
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
