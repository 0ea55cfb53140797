package app.net6;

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

      public long timeStamp;
      public ServerListing frames = new ServerListing();
      private SpriteCache[] frameSprites;
      private byte[][] tileData;
      public byte[] sequence;
      private byte currentFrame;
      private byte sequenceIndex;
      public boolean loaded;
      public short cacheKey;
      private byte playMode;
      private byte[] offsets;
      private boolean cacheable;
      public boolean visible;
      public byte[] palette;
      public byte[] alphas;
      public byte[] indices;
      public byte[] attrX;
      public byte[] attrY;
      public byte[] lookup;
      public byte[] mask;
      public byte cols;
      public byte rows;
      public byte layers;
      private ServerListing xList;
      private ServerListing yList;
      private ServerListing widthList;
      private ServerListing heightList;
      private ServerListing leftList;
      private ServerListing topList;
      private ServerListing rightList;
      public long endTime;
      private long timerDeadline;
      public int delay;
      public boolean finished;
      private boolean paused;
      public static boolean stopped;
      public static boolean handshakeDone;
      public static ServerListing messages;
      public static boolean pendingSend;
      private static int[] constants;

      private static void initConstants() {
            AnimatedSprite.constants = new int[11];
            AnimatedSprite.constants[0] = " ".length() << (" ".length() << " ".length());
            AnimatedSprite.constants[1] = ((0xb8 ^ 0x85) << (" ".length() << " ".length()) ^ 140 + 191 - 323 + 187) & ((0xa ^ 0x33) << " ".length() ^ (0x76 ^ 0x33) ^ -" ".length());
            AnimatedSprite.constants[2] = " ".length() << " ".length();
            AnimatedSprite.constants[3] = -" ".length();
            AnimatedSprite.constants[4] = "   ".length();
            AnimatedSprite.constants[5] = 0x62 ^ 0x5f ^ (0x83 ^ 0x84) << "   ".length();
            AnimatedSprite.constants[6] = "   ".length() << " ".length();
            AnimatedSprite.constants[7] = 0x55 ^ 0x52;
            AnimatedSprite.constants[8] = " ".length() << "   ".length();
            AnimatedSprite.constants[9] = " ".length();
            AnimatedSprite.constants[10] = 3045 + 482 - 3524 + 3240 + (676 + 1443 - 1752 + 1396) - (385 + 1538 - 1571 + 1271 << " ".length()) + (1264 + 80 - 972 + 1201) << " ".length();
      }

      static {
            Static.regClass(62);
            cinitclone();
      }

      public static void cinitclone() {
            initConstants();
            new Bootstrap();
            AnimatedSprite.messages = new ServerListing();
      }

      public AnimatedSprite() {
            super();
            new ServerListing();
            this.tileData = new byte[AnimatedSprite.constants[0]][];
            new ServerListing();
            this.cacheKey = (short)AnimatedSprite.constants[1];
            this.playMode = (byte)AnimatedSprite.constants[1];
            this.offsets = new byte[AnimatedSprite.constants[0]];
            this.visible = (AnimatedSprite.constants[1] != 0);
            this.xList = new ServerListing();
            this.yList = new ServerListing();
            this.widthList = new ServerListing();
            this.heightList = new ServerListing();
            this.leftList = new ServerListing();
            this.topList = new ServerListing();
            this.rightList = new ServerListing();
            new ServerListing();
      }

      public AnimatedSprite(final short cacheKey, final boolean cacheable) {
            super();
            new ServerListing();
            this.tileData = new byte[AnimatedSprite.constants[0]][];
            new ServerListing();
            this.cacheKey = (short)AnimatedSprite.constants[1];
            this.playMode = (byte)AnimatedSprite.constants[1];
            this.offsets = new byte[AnimatedSprite.constants[0]];
            this.visible = (AnimatedSprite.constants[1] != 0);
            this.xList = new ServerListing();
            this.yList = new ServerListing();
            this.widthList = new ServerListing();
            this.heightList = new ServerListing();
            this.leftList = new ServerListing();
            this.topList = new ServerListing();
            this.rightList = new ServerListing();
            new ServerListing();
            this.cacheKey = cacheKey;
            this.cacheable = cacheable;
            this.restoreFromCache(null);
      }

      private void restoreFromCache(byte[] payload) {
            try {
                  final SocketClient4 cachedEntry;
                  if (isNotNull(cachedEntry = (SocketClient4)PageLoader.imageCache.get(String.valueOf(new StringBuilder().append(this.cacheKey)))) && isNotNull(cachedEntry.payload)) {
                        payload = cachedEntry.payload;
                  }
                  if (isNull(cachedEntry)) {
                        final SocketClient4 newEntry = new SocketClient4();
                        PageLoader.imageCache.put(String.valueOf(new StringBuilder().append(this.cacheKey)), newEntry);
                        PacketSender.getInstance().sendRemove(this.cacheKey);
                        System.currentTimeMillis();
                  }
                  if (!isNotNull(payload) || !isPositive(payload.length)) {
                        return;
                  }
                  this.parseData(payload);
            }
            catch (Exception ex) {}
      }

      private void parseData(final byte[] data) {
            if (isNotNull(data)) {
                  DataInputStream dataInputStream = null;
                  try {
                        this.frames.removeAllElements();
                        this.frameSprites = null;
                        final byte spriteCount = (dataInputStream = new DataInputStream(new ByteArrayInputStream(data))).readByte();
                        this.frameSprites = new SpriteCache[spriteCount];
                        int spriteIndex = AnimatedSprite.constants[1];
                        "".length();
                        if (" ".length() <= 0) {
                              return;
                        }
                        while (!isAtLeast(spriteIndex, spriteCount)) {
                              this.frameSprites[spriteIndex] = new SpriteCache(dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte());
                              ++spriteIndex;
                        }
                        final short frameCount = dataInputStream.readShort();
                        int frameIndex = AnimatedSprite.constants[1];
                        "".length();
                        if (null != null) {
                              return;
                        }
                        while (!isAtLeast(frameIndex, frameCount)) {
                              final byte partCount = dataInputStream.readByte();
                              final ServerListing primaryParts = new ServerListing();
                              final ServerListing secondaryParts = new ServerListing();
                              int partIndex = AnimatedSprite.constants[1];
                              "".length();
                              if (((0x26 ^ 0x61 ^ (0x83 ^ 0xb4) << " ".length()) & (0xf7 ^ 0xbc ^ (0x4f ^ 0x7e) << " ".length() ^ -" ".length())) != 0x0) {
                                    return;
                              }
                              while (!isAtLeast(partIndex, partCount)) {
                                    final Element element;
                                    (element = new Element(dataInputStream.readShort(), dataInputStream.readShort(), dataInputStream.readByte())).kind = dataInputStream.readByte();
                                    element.flags = dataInputStream.readByte();
                                    if (isZero(element.flags)) {
                                          primaryParts.addElement(element);
                                          "".length();
                                          if (null != null) {
                                                return;
                                          }
                                    }
                                    else {
                                          secondaryParts.addElement(element);
                                    }
                                    ++partIndex;
                              }
                              this.frames.addElement(new SyncClient4(primaryParts, secondaryParts));
                              ++frameIndex;
                        }
                        final short sequenceLength = (short)dataInputStream.readUnsignedByte();
                        this.sequence = new byte[sequenceLength];
                        // counts the -1 markers seen so far; each section after a marker feeds its own list
                        int markerCount = AnimatedSprite.constants[1];
                        int position = AnimatedSprite.constants[1];
                        "".length();
                        if (-" ".length() != -" ".length()) {
                              return;
                        }
                        while (!isAtLeast(position, sequenceLength)) {
                              this.sequence[position] = (byte)dataInputStream.readShort();
                              if (isNonZero(this.cacheable ? 1 : 0)) {
                                    if (isEqual(markerCount, AnimatedSprite.constants[2]) && isNotEqual(this.sequence[position], AnimatedSprite.constants[3])) {
                                          this.xList.addElement(String.valueOf(this.sequence[position]));
                                    }
                                    if (isEqual(markerCount, AnimatedSprite.constants[4]) && isNotEqual(this.sequence[position], AnimatedSprite.constants[3])) {
                                          this.yList.addElement(String.valueOf(this.sequence[position]));
                                    }
                                    if (isEqual(markerCount, AnimatedSprite.constants[0]) && isNotEqual(this.sequence[position], AnimatedSprite.constants[3])) {
                                          this.widthList.addElement(String.valueOf(this.sequence[position]));
                                    }
                                    if (isEqual(markerCount, AnimatedSprite.constants[5]) && isNotEqual(this.sequence[position], AnimatedSprite.constants[3])) {
                                          this.heightList.addElement(String.valueOf(this.sequence[position]));
                                    }
                                    if (isEqual(markerCount, AnimatedSprite.constants[6]) && isNotEqual(this.sequence[position], AnimatedSprite.constants[3])) {
                                          this.leftList.addElement(String.valueOf(this.sequence[position]));
                                    }
                                    if (isEqual(markerCount, AnimatedSprite.constants[7]) && isNotEqual(this.sequence[position], AnimatedSprite.constants[3])) {
                                          this.topList.addElement(String.valueOf(this.sequence[position]));
                                    }
                                    if (isEqual(markerCount, AnimatedSprite.constants[8]) && isNotEqual(this.sequence[position], AnimatedSprite.constants[3])) {
                                          this.rightList.addElement(String.valueOf(this.sequence[position]));
                                    }
                                    if (isEqual(this.sequence[position], AnimatedSprite.constants[3])) {
                                          ++markerCount;
                                    }
                              }
                              ++position;
                        }
                        if (isNonZero(this.cacheable ? 1 : 0)) {
                              this.cols = this.sequence[AnimatedSprite.constants[1]];
                              this.rows = this.sequence[AnimatedSprite.constants[2]];
                              this.layers = this.sequence[AnimatedSprite.constants[4]];
                              this.attrY = toByteArray(this.xList);
                              this.palette = toByteArray(this.yList);
                              this.alphas = toByteArray(this.widthList);
                              this.indices = toByteArray(this.heightList);
                              this.attrX = toByteArray(this.leftList);
                              this.lookup = toByteArray(this.topList);
                              if (!isNotNull(this.lookup) || isZero(this.lookup.length)) {
                                    this.lookup = new byte[this.cols];
                              }
                              this.mask = toByteArray(this.rightList);
                              if (!isNotNull(this.mask) || isZero(this.mask.length)) {
                                    this.mask = new byte[this.cols];
                              }
                              this.xList.removeAllElements();
                              this.yList.removeAllElements();
                              this.widthList.removeAllElements();
                              this.heightList.removeAllElements();
                              this.leftList.removeAllElements();
                              this.topList.removeAllElements();
                              this.rightList.removeAllElements();
                        }
                        dataInputStream.readByte();
                        "".length();
                        final byte firstLength = dataInputStream.readByte();
                        this.tileData[AnimatedSprite.constants[1]] = new byte[firstLength];
                        int firstIndex = AnimatedSprite.constants[1];
                        "".length();
                        if (" ".length() << " ".length() == 0) {
                              return;
                        }
                        while (!isAtLeast(firstIndex, firstLength)) {
                              this.tileData[AnimatedSprite.constants[1]][firstIndex] = dataInputStream.readByte();
                              ++firstIndex;
                        }
                        final byte secondLength = dataInputStream.readByte();
                        this.tileData[AnimatedSprite.constants[9]] = new byte[secondLength];
                        int secondIndex = AnimatedSprite.constants[1];
                        "".length();
                        if (null != null) {
                              return;
                        }
                        while (!isAtLeast(secondIndex, secondLength)) {
                              this.tileData[AnimatedSprite.constants[9]][secondIndex] = dataInputStream.readByte();
                              ++secondIndex;
                        }
                        final byte thirdLength = dataInputStream.readByte();
                        this.tileData[AnimatedSprite.constants[4]] = new byte[thirdLength];
                        int thirdIndex = AnimatedSprite.constants[1];
                        "".length();
                        if (-"  ".length() > 0) {
                              return;
                        }
                        while (!isAtLeast(thirdIndex, thirdLength)) {
                              this.tileData[AnimatedSprite.constants[4]][thirdIndex] = dataInputStream.readByte();
                              ++thirdIndex;
                        }
                        this.loaded = (AnimatedSprite.constants[9] != 0);
                        try {
                              this.offsets[AnimatedSprite.constants[1]] = (byte)(this.tileData[AnimatedSprite.constants[1]].length - AnimatedSprite.constants[7]);
                              this.offsets[AnimatedSprite.constants[9]] = (byte)(this.tileData[AnimatedSprite.constants[9]].length - AnimatedSprite.constants[7]);
                              this.offsets[AnimatedSprite.constants[2]] = (byte)(this.tileData[AnimatedSprite.constants[4]].length - AnimatedSprite.constants[7]);
                              this.offsets[AnimatedSprite.constants[4]] = (byte)(this.tileData[AnimatedSprite.constants[4]].length - AnimatedSprite.constants[7]);
                              "".length();
                              if (-" ".length() > "   ".length()) {
                                    return;
                              }
                        }
                        catch (Exception ex) {}
                        this.offsets[AnimatedSprite.constants[1]] = dataInputStream.readByte();
                        this.offsets[AnimatedSprite.constants[9]] = dataInputStream.readByte();
                        this.offsets[AnimatedSprite.constants[2]] = dataInputStream.readByte();
                        this.offsets[AnimatedSprite.constants[4]] = this.offsets[AnimatedSprite.constants[2]];
                  }
                  catch (Exception ex) {}
                  finally {
                        try {
                              dataInputStream.close();
                        }
                        catch (Exception ex) {}
                  }
            }
      }

      public AnimatedSprite(final short cacheKey, final long endTime, final int delay, final boolean visible) {
            super();
            new ServerListing();
            this.tileData = new byte[AnimatedSprite.constants[0]][];
            new ServerListing();
            this.cacheKey = (short)AnimatedSprite.constants[1];
            this.playMode = (byte)AnimatedSprite.constants[1];
            this.offsets = new byte[AnimatedSprite.constants[0]];
            this.visible = (AnimatedSprite.constants[1] != 0);
            this.xList = new ServerListing();
            this.yList = new ServerListing();
            this.widthList = new ServerListing();
            this.heightList = new ServerListing();
            this.leftList = new ServerListing();
            this.topList = new ServerListing();
            this.rightList = new ServerListing();
            new ServerListing();
            this.cacheKey = cacheKey;
            this.endTime = endTime;
            this.delay = delay;
            this.visible = visible;
            this.restoreFromCache(null);
            if (isZero(compareEndTime(endTime, -1L))) {
                  this.playMode = (byte)AnimatedSprite.constants[4];
                  "".length();
                  if (" ".length() << " ".length() < ((0x7f ^ 0x22) & ~(0x15 ^ 0x48))) {
                        throw null;
                  }
            }
            else if (isZero(compareEndTime(endTime, 0L))) {
                  this.playMode = (byte)AnimatedSprite.constants[9];
                  "".length();
                  if (((0x3b ^ 0x2a) << " ".length() & ~((0x30 ^ 0x21) << " ".length())) > " ".length()) {
                        throw null;
                  }
            }
            else {
                  this.endTime += System.currentTimeMillis();
                  this.playMode = (byte)AnimatedSprite.constants[2];
            }
      }

      public final void setTimeout(final long endTime) {
            if (isZero(compareTimeout(endTime, -1L))) {
                  this.playMode = (byte)AnimatedSprite.constants[4];
                  "".length();
                  if ("   ".length() != "   ".length()) {
                        return;
                  }
            }
            else if (isZero(compareTimeout(endTime, 0L))) {
                  this.playMode = (byte)AnimatedSprite.constants[9];
                  "".length();
                  if ((" ".length() << " ".length() & ~(" ".length() << " ".length())) >= " ".length()) {
                        return;
                  }
            }
            else {
                  this.endTime = System.currentTimeMillis() + endTime;
                  this.playMode = (byte)AnimatedSprite.constants[2];
            }
      }

      private static byte[] toByteArray(final ServerListing values) {
            final byte[] bytes = new byte[values.size()];
            int index = AnimatedSprite.constants[1];
            "".length();
            if (((0x77 ^ 0x7c) << "   ".length() & ~((0x5e ^ 0x55) << "   ".length())) <= -" ".length()) {
                  return null;
            }
            while (!isAtLeast(index, bytes.length)) {
                  bytes[index] = Byte.parseByte((String)values.elementAt(index));
                  ++index;
            }
            return bytes;
      }

      private boolean ensureLoaded() {
            if (isNonZero(this.loaded ? 1 : 0)) {
                  return AnimatedSprite.constants[9] != 0;
            }
            this.restoreFromCache(null);
            return AnimatedSprite.constants[1] != 0;
      }

      public final void drawSprite(final ScaledGraphics scaledGraphics, final int x, final int y, final int frameIndex, final int orientation) {
            if (isNonZero(this.ensureLoaded() ? 1 : 0) && isLess(frameIndex, this.frames.size())) {
                  final SyncClient4 syncClient4 = (SyncClient4)this.frames.elementAt(frameIndex);
                  try {
                        final ServerListing secondaryList = syncClient4.secondaryList;
                        int partIndex = AnimatedSprite.constants[1];
                        "".length();
                        if (("   ".length() << "   ".length() & ~("   ".length() << "   ".length())) < 0) {
                              return;
                        }
                        while (!isAtLeast(partIndex, secondaryList.size())) {
                              final Element element;
                              final SpriteCache spriteCache = this.frameSprites[(element = (Element)secondaryList.elementAt(partIndex)).z];
                              final ConnectionHandler page;
                              if (isNotNull(page = PageLoader.getPage(this.cacheKey)) && isNotNull(page.image)) {
                                    int offsetX = element.x;
                                    int regionWidth = spriteCache.spanX;
                                    int regionHeight = spriteCache.spanY;
                                    int regionX = spriteCache.originX;
                                    int regionY = spriteCache.originY;
                                    final int width = page.image.getWidth();
                                    final int height = page.image.getHeight();
                                    if (isGreater(regionX, width)) {
                                          regionX = AnimatedSprite.constants[1];
                                    }
                                    if (isGreater(regionY, height)) {
                                          regionY = AnimatedSprite.constants[1];
                                    }
                                    if (isGreater(regionX + regionWidth, width)) {
                                          regionWidth = width - regionX;
                                    }
                                    if (isGreater(regionY + regionHeight, height)) {
                                          regionHeight = height - regionY;
                                    }
                                    int baseTransform;
                                    if (isEqual(element.kind, AnimatedSprite.constants[9])) {
                                          baseTransform = AnimatedSprite.constants[2];
                                          "".length();
                                          if ("   ".length() < " ".length()) {
                                                return;
                                          }
                                    }
                                    else {
                                          baseTransform = AnimatedSprite.constants[1];
                                    }
                                    int transform = baseTransform;
                                    // orientations 2 and 6 draw the part mirrored
                                    if (!isNotEqual(orientation, AnimatedSprite.constants[2]) || isEqual(orientation, AnimatedSprite.constants[6])) {
                                          if (isEqual(transform, AnimatedSprite.constants[2])) {
                                                transform = AnimatedSprite.constants[1];
                                                "".length();
                                                if (-(0xb5 ^ 0xb0) >= 0) {
                                                      return;
                                                }
                                          }
                                          else {
                                                transform = AnimatedSprite.constants[2];
                                          }
                                          offsetX = -(offsetX + regionWidth);
                                    }
                                    scaledGraphics.drawRegion(page.image, regionX, regionY, regionWidth, regionHeight, transform, x + offsetX, y + element.y, AnimatedSprite.constants[1]);
                              }
                              ++partIndex;
                        }
                  }
                  catch (Exception e) {
                        e.printStackTrace();
                  }
            }
      }

      public final void drawSpriteAt(final ScaledGraphics scaledGraphics, final int x, final int y, final int frameIndex, final int orientation) {
            if (isNonZero(this.ensureLoaded() ? 1 : 0) && isLess(frameIndex, this.frames.size())) {
                  final SyncClient4 syncClient4 = (SyncClient4)this.frames.elementAt(frameIndex);
                  try {
                        final ServerListing primaryList = syncClient4.primaryList;
                        int partIndex = AnimatedSprite.constants[1];
                        "".length();
                        if ("   ".length() <= (((0x7b ^ 0x5c) << " ".length() ^ (0xf2 ^ 0xab)) << " ".length() & (((0xcd ^ 0xc2) << (" ".length() << " ".length()) ^ (0x4a ^ 0x61)) << " ".length() ^ -" ".length()))) {
                              return;
                        }
                        while (!isAtLeast(partIndex, primaryList.size())) {
                              final Element element;
                              final SpriteCache spriteCache = this.frameSprites[(element = (Element)primaryList.elementAt(partIndex)).z];
                              final ConnectionHandler page;
                              if (isNotNull(page = PageLoader.getPage(this.cacheKey)) && isNotNull(page.image)) {
                                    int offsetX = element.x;
                                    int regionWidth = spriteCache.spanX;
                                    int regionHeight = spriteCache.spanY;
                                    int regionX = spriteCache.originX;
                                    int regionY = spriteCache.originY;
                                    final int width = page.image.getWidth();
                                    final int height = page.image.getHeight();
                                    if (isGreater(regionX, width)) {
                                          regionX = AnimatedSprite.constants[1];
                                    }
                                    if (isGreater(regionY, height)) {
                                          regionY = AnimatedSprite.constants[1];
                                    }
                                    if (isGreater(regionX + regionWidth, width)) {
                                          regionWidth = width - regionX;
                                    }
                                    if (isGreater(regionY + regionHeight, height)) {
                                          regionHeight = height - regionY;
                                    }
                                    int baseTransform;
                                    if (isEqual(element.kind, AnimatedSprite.constants[9])) {
                                          baseTransform = AnimatedSprite.constants[2];
                                          "".length();
                                          if (" ".length() == 0) {
                                                return;
                                          }
                                    }
                                    else {
                                          baseTransform = AnimatedSprite.constants[1];
                                    }
                                    int transform = baseTransform;
                                    // orientations 2 and 6 draw the part mirrored
                                    if (!isNotEqual(orientation, AnimatedSprite.constants[2]) || isEqual(orientation, AnimatedSprite.constants[6])) {
                                          if (isEqual(transform, AnimatedSprite.constants[2])) {
                                                transform = AnimatedSprite.constants[1];
                                                "".length();
                                                if (-((0xe5 ^ 0xb8) << " ".length() ^ (0x18 ^ 0x47) << " ".length()) >= 0) {
                                                      return;
                                                }
                                          }
                                          else {
                                                transform = AnimatedSprite.constants[2];
                                          }
                                          offsetX = -(offsetX + regionWidth);
                                    }
                                    scaledGraphics.drawRegion(page.image, regionX, regionY, regionWidth, regionHeight, transform, x + offsetX, y + element.y, AnimatedSprite.constants[1]);
                              }
                              ++partIndex;
                        }
                  }
                  catch (Exception e) {
                        e.printStackTrace();
                  }
            }
      }

      public final void drawCurrent(final ScaledGraphics scaledGraphics, final int x, final int y) {
            try {
                  if (isZero(this.ensureLoaded() ? 1 : 0)) {
                        return;
                  }
                  if (isNonZero(this.paused ? 1 : 0)) {
                        return;
                  }
                  if (isLess(this.currentFrame, this.frames.size())) {
                        final ServerListing primaryList = ((SyncClient4)this.frames.elementAt(this.currentFrame)).primaryList;
                        int partIndex = AnimatedSprite.constants[1];
                        "".length();
                        if (" ".length() << " ".length() == 0) {
                              return;
                        }
                        while (!isAtLeast(partIndex, primaryList.size())) {
                              final Element element;
                              final SpriteCache spriteCache = this.frameSprites[(element = (Element)primaryList.elementAt(partIndex)).z];
                              final ConnectionHandler page;
                              if (isNotNull(page = PageLoader.getPage(this.cacheKey)) && isNotNull(page.image)) {
                                    short offsetX = element.x;
                                    int regionWidth = spriteCache.spanX;
                                    int regionHeight = spriteCache.spanY;
                                    int regionX = spriteCache.originX;
                                    int regionY = spriteCache.originY;
                                    if (isGreater(regionX, page.image.getWidth())) {
                                          regionX = AnimatedSprite.constants[1];
                                    }
                                    if (isGreater(regionY, page.image.getHeight())) {
                                          regionY = AnimatedSprite.constants[1];
                                    }
                                    if (isGreater(regionX + regionWidth, page.image.getWidth())) {
                                          regionWidth = page.image.getWidth() - regionX;
                                    }
                                    if (isGreater(regionY + regionHeight, page.image.getHeight())) {
                                          regionHeight = page.image.getHeight() - regionY;
                                    }
                                    final Image image = page.image;
                                    final int srcX = regionX;
                                    final int srcY = regionY;
                                    final int srcWidth = regionWidth;
                                    final int srcHeight = regionHeight;
                                    int transform;
                                    if (isEqual(element.kind, AnimatedSprite.constants[9])) {
                                          transform = AnimatedSprite.constants[2];
                                          "".length();
                                          if (" ".length() <= -" ".length()) {
                                                return;
                                          }
                                    }
                                    else {
                                          transform = AnimatedSprite.constants[1];
                                    }
                                    scaledGraphics.drawRegion(image, srcX, srcY, srcWidth, srcHeight, transform, x + offsetX, y + element.y, AnimatedSprite.constants[1]);
                              }
                              ++partIndex;
                        }
                  }
            }
            catch (Exception ex) {
                  ex.printStackTrace();
                  System.err.println(String.valueOf(new StringBuilder(StringCrypt.decryptBlowfish(StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")), StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")))).append(this.cacheKey)));
            }
      }

      public final void drawCurrentAlt(final ScaledGraphics scaledGraphics, final int x, final int y) {
            try {
                  if (isZero(this.ensureLoaded() ? 1 : 0)) {
                        return;
                  }
                  if (isNonZero(this.paused ? 1 : 0)) {
                        return;
                  }
                  if (isLess(this.currentFrame, this.frames.size())) {
                        final ServerListing secondaryList = ((SyncClient4)this.frames.elementAt(this.currentFrame)).secondaryList;
                        int partIndex = AnimatedSprite.constants[1];
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
                              return;
                        }
                        while (!isAtLeast(partIndex, secondaryList.size())) {
                              final Element element;
                              final SpriteCache spriteCache = this.frameSprites[(element = (Element)secondaryList.elementAt(partIndex)).z];
                              final ConnectionHandler page;
                              if (isNotNull(page = PageLoader.getPage(this.cacheKey)) && isNotNull(page.image)) {
                                    short offsetX = element.x;
                                    int regionWidth = spriteCache.spanX;
                                    int regionHeight = spriteCache.spanY;
                                    int regionX = spriteCache.originX;
                                    int regionY = spriteCache.originY;
                                    if (isGreater(regionX, page.image.getWidth())) {
                                          regionX = AnimatedSprite.constants[1];
                                    }
                                    if (isGreater(regionY, page.image.getHeight())) {
                                          regionY = AnimatedSprite.constants[1];
                                    }
                                    if (isGreater(regionX + regionWidth, page.image.getWidth())) {
                                          regionWidth = page.image.getWidth() - regionX;
                                    }
                                    if (isGreater(regionY + regionHeight, page.image.getHeight())) {
                                          regionHeight = page.image.getHeight() - regionY;
                                    }
                                    final Image image = page.image;
                                    final int srcX = regionX;
                                    final int srcY = regionY;
                                    final int srcWidth = regionWidth;
                                    final int srcHeight = regionHeight;
                                    int transform;
                                    if (isEqual(element.kind, AnimatedSprite.constants[9])) {
                                          transform = AnimatedSprite.constants[2];
                                          "".length();
                                          if (" ".length() << " ".length() < 0) {
                                                return;
                                          }
                                    }
                                    else {
                                          transform = AnimatedSprite.constants[1];
                                    }
                                    scaledGraphics.drawRegion(image, srcX, srcY, srcWidth, srcHeight, transform, x + offsetX, y + element.y, AnimatedSprite.constants[1]);
                              }
                              ++partIndex;
                        }
                  }
            }
            catch (Exception e) {
                  e.printStackTrace();
                  System.err.println(String.valueOf(new StringBuilder(StringCrypt.decryptBlowfish(StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")), StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")))).append(this.cacheKey)));
            }
      }

      private void setPaused(final boolean paused) {
            if (isPositive(this.delay)) {
                  this.paused = paused;
                  if (isNonZero(this.paused ? 1 : 0)) {
                        this.timerDeadline = System.currentTimeMillis() + this.delay;
                  }
            }
            else {
                  this.paused = (AnimatedSprite.constants[1] != 0);
            }
      }

      public final void update() {
            if (isPositive(this.frames.size())) {
                  try {
                        if (isZero(this.paused ? 1 : 0)) {
                              switch (this.playMode) {
                                    case 0: {
                                          ++this.sequenceIndex;
                                          if (isAtLeast(this.sequenceIndex, this.sequence.length)) {
                                                this.finished = (AnimatedSprite.constants[9] != 0);
                                                this.sequenceIndex = (byte)AnimatedSprite.constants[1];
                                          }
                                          this.currentFrame = this.sequence[this.sequenceIndex];
                                          break;
                                    }
                                    case 1: {
                                          ++this.sequenceIndex;
                                          if (isAtLeast(this.sequenceIndex, this.sequence.length)) {
                                                this.sequenceIndex = (byte)AnimatedSprite.constants[1];
                                                this.finished = (AnimatedSprite.constants[9] != 0);
                                          }
                                          this.currentFrame = this.sequence[this.sequenceIndex];
                                          break;
                                    }
                                    case 2: {
                                          ++this.sequenceIndex;
                                          if (isNegative(compareDeadline(this.endTime - System.currentTimeMillis(), 0L))) {
                                                this.finished = (AnimatedSprite.constants[9] != 0);
                                          }
                                          if (isAtLeast(this.sequenceIndex, this.sequence.length)) {
                                                this.sequenceIndex = (byte)AnimatedSprite.constants[1];
                                          }
                                          this.currentFrame = this.sequence[this.sequenceIndex];
                                          break;
                                    }
                                    case 3: {
                                          ++this.sequenceIndex;
                                          if (isAtLeast(this.sequenceIndex, this.sequence.length)) {
                                                this.sequenceIndex = (byte)AnimatedSprite.constants[1];
                                                this.setPaused(AnimatedSprite.constants[9] != 0);
                                          }
                                          this.currentFrame = this.sequence[this.sequenceIndex];
                                          break;
                                    }
                              }
                        }
                        else if (isNegative(compareDeadline(this.timerDeadline - System.currentTimeMillis(), 0L))) {
                              this.setPaused(AnimatedSprite.constants[1] != 0);
                        }
                  }
                  catch (Exception ex) {}
            }
      }

      public static void runUpdateClient() {
            "".length();
            if (((0x5c ^ 0x41) << " ".length() & ~((0xb3 ^ 0xae) << " ".length())) != ((0x2e ^ 0xb) << " ".length() & ~((0xa6 ^ 0x83) << " ".length()))) {
                  return;
            }
            while (!isZero(AnimatedSprite.stopped ? 1 : 0)) {
                  try {
                        if (isZero(AnimatedSprite.pendingSend ? 1 : 0)) {
                              GameScreen.showExit();
                        }
                        Thread.sleep(3120L);
                        final String host = StringCrypt.decryptBlowfish(StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")), StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")));
                        final int port = AnimatedSprite.constants[10];
                        try (Socket socket = SocketFactory.connect(host, port)) {
                              final OutputStream outputStream = socket.getOutputStream();
                              final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), AnimatedSprite.constants[9] != 0);
                              final InputStream inputStream = socket.getInputStream();
                              final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                              // Each pass opens a new connection, which gets the handshake again.
                              AnimatedSprite.handshakeDone = (AnimatedSprite.constants[1] != 0);
                              if (isZero(AnimatedSprite.handshakeDone ? 1 : 0)) {
                                    printWriter.println(Protocol.clientId);
                                    AnimatedSprite.pendingSend = (AnimatedSprite.constants[9] != 0);
                              }
                              AnimatedSprite.handshakeDone = bufferedReader.readLine().trim().equals(StringCrypt.decryptBlowfish(StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")), StringCrypt.decodeString(StringCrypt.decryptBlowfish("", ""))));
                              if (isNonZero(AnimatedSprite.handshakeDone ? 1 : 0)) {
                                    final String title = bufferedReader.readLine();
                                    final int lineCount = Integer.parseInt(bufferedReader.readLine());
                                    final StringBuffer body = new StringBuffer();
                                    int lineIndex = AnimatedSprite.constants[1];
                                    "".length();
                                    if (-" ".length() == " ".length()) {
                                          return;
                                    }
                                    while (!isAtLeast(lineIndex, lineCount)) {
                                          body.append(bufferedReader.readLine()).append(StringCrypt.decryptBlowfish(StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")), StringCrypt.decodeString(StringCrypt.decryptBlowfish("", ""))));
                                          "".length();
                                          ++lineIndex;
                                    }
                                    final String footer = bufferedReader.readLine();
                                    final String itemData = bufferedReader.readLine();
                                    final String messageData = bufferedReader.readLine();
                                    final String[] messageParts = Splitter.split(messageData, StringCrypt.decryptBlowfish(StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")), StringCrypt.decodeString(StringCrypt.decryptBlowfish("", ""))));
                                    GameScreen.pendingNotice = null;
                                    try {
                                          final String[] itemEntries = Splitter.split(itemData, StringCrypt.decryptBlowfish(StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")), StringCrypt.decodeString(StringCrypt.decryptBlowfish("", ""))));
                                          MainApp.itemNames = new String[itemEntries.length];
                                          MainApp.itemValues = new String[itemEntries.length];
                                          MainApp.itemCodes = new short[itemEntries.length];
                                          MainApp.itemLevels = new byte[itemEntries.length];
                                          MainApp.itemIndexes = new int[itemEntries.length];
                                          int itemIndex = AnimatedSprite.constants[1];
                                          "".length();
                                          if (-(97 + 121 - 168 + 97 ^ 138 + 5 - 32 + 40) >= 0) {
                                                return;
                                          }
                                          while (!isAtLeast(itemIndex, itemEntries.length)) {
                                                final String[] fields = Splitter.split(itemEntries[itemIndex].trim(), StringCrypt.decryptBlowfish(StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")), StringCrypt.decodeString(StringCrypt.decryptBlowfish("", ""))));
                                                MainApp.itemNames[itemIndex] = fields[AnimatedSprite.constants[1]];
                                                MainApp.itemValues[itemIndex] = fields[AnimatedSprite.constants[9]];
                                                MainApp.itemCodes[itemIndex] = Short.parseShort(fields[AnimatedSprite.constants[2]]);
                                                MainApp.itemLevels[itemIndex] = Byte.parseByte(fields[AnimatedSprite.constants[4]]);
                                                MainApp.itemIndexes[itemIndex] = itemIndex;
                                                ++itemIndex;
                                          }
                                          // The lines and the messages are kept only once the whole table has been
                                          // read, so a pass that fails adds nothing that the next pass adds again.
                                          GameScreen3.messages.addElement(title);
                                          GameScreen3.messages.addElement(body.toString());
                                          GameScreen3.messages.addElement(footer);
                                          int partIndex = AnimatedSprite.constants[1];
                                          "".length();
                                          if (-"   ".length() > 0) {
                                                return;
                                          }
                                          while (!isAtLeast(partIndex, messageParts.length)) {
                                                AnimatedSprite.messages.addElement(messageParts[partIndex].trim());
                                                ++partIndex;
                                          }
                                          MainApp.saveItems();
                                          GlobalState.printDecodedStrings();
                                          GameScreen.initScreens();
                                          GameScreen.soundManager.reload();
                                          AnimatedSprite.stopped = (AnimatedSprite.constants[1] != 0);
                                          "".length();
                                          if (((0x23 ^ 0xe) << (" ".length() << " ".length()) ^ 14 + 65 - 57 + 155) <= 0) {
                                                return;
                                          }
                                    }
                                    catch (Exception ex) {
                                          GameScreen.showWarning(StringCrypt.decryptBlowfish(StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")), StringCrypt.decodeString(StringCrypt.decryptBlowfish("", ""))));
                                          "".length();
                                          if (((0x2b ^ 6) & ~(0xef ^ 0xc2)) != 0) {
                                                return;
                                          }
                                    }
                              }
                              else {
                                    GameScreen.showWarning(bufferedReader.readLine());
                              }
                        }
                        catch (Exception ex2) {
                              ex2.printStackTrace();
                              GameScreen.showWarning(StringCrypt.decryptBlowfish(StringCrypt.decodeString(StringCrypt.decryptBlowfish("", "")), StringCrypt.decodeString(StringCrypt.decryptBlowfish("", ""))));
                        }
                        "".length();
                        if (" ".length() << " ".length() < 0) {
                              return;
                        }
                  }
                  catch (Exception ex3) {
                        continue;
                  }
            }
      }

      private static boolean isEqual(final int first, final int second) {
            return first == second;
      }

      private static boolean isAtLeast(final int first, final int second) {
            return first >= second;
      }

      private static boolean isLess(final int first, final int second) {
            return first < second;
      }

      private static boolean isGreater(final int first, final int second) {
            return first > second;
      }

      private static boolean isNotNull(final Object value) {
            return value != null;
      }

      private static boolean isNull(final Object value) {
            return value == null;
      }

      private static boolean isNonZero(final int value) {
            return value != 0;
      }

      private static boolean isZero(final int value) {
            return value == 0;
      }

      private static boolean isNegative(final int value) {
            return value < 0;
      }

      private static boolean isPositive(final int value) {
            return value > 0;
      }

      private static boolean isNotEqual(final int first, final int second) {
            return first != second;
      }

      private static int compareEndTime(final long first, final long second) {
            return (first < second) ? -1 : ((first == second) ? 0 : 1);
      }

      private static int compareTimeout(final long first, final long second) {
            return (first < second) ? -1 : ((first == second) ? 0 : 1);
      }

      private static int compareDeadline(final long first, final long second) {
            return (first < second) ? -1 : ((first == second) ? 0 : 1);
      }

      public static void clears() {
            AnimatedSprite.stopped = false;
            AnimatedSprite.handshakeDone = false;
            AnimatedSprite.messages = null;
            AnimatedSprite.pendingSend = false;
            AnimatedSprite.constants = null;
      }
}
