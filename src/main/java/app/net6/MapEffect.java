/*
 * Plays short animated map effects whose frame layout and image are fetched by chunk id and
 * cached, and runs a blocking loop that polls a server once for an item table and notices. spawn
 * queues an effect on SyncWorker2.clientQueue. Each onStart call makes sure the layout and the
 * image for its id are present, asking PacketSender for them and retrying every 3 s and 6 s. It
 * then advances the frame and removes the effect when its repeats or lifetime run out, and
 * handleMessage draws the current frame part by part. storeChunk and storeEntry take in the
 * replies, parseChunk decodes the layout bytes, and the two prune methods drop cache entries by
 * age. All static state, including the constants table every method indexes, is built by
 * cinitclone when the class loads and wiped by clears.
 */
package app.net6;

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
 * Each instance is one effect anchored at (x, y). The static caches and the chunks slots are
 * shared by every instance with the same chunk id, so one layout and one image serve all of them.
 */
public final class MapEffect extends SyncWorker2 {
   /**
    * Indexes chunks directly and, as its decimal string, keys both caches. It must lie between 0
    * and chunks.length - 1, or onStart throws and only prints the error.
    */
   private short chunkId;
   /**
    * Holds the image plus the startTime and lastUsed timestamps for this id. It is looked up again
    * from entryCache on every onStart once the layout exists, and handleMessage draws nothing
    * while it or its image is null.
    */
   private ConnectionLoop entry;
   /**
    * Anchor point for drawing; each part's offsets from its block are added to (or, for x,
    * possibly subtracted from) these.
    */
   private int x;
   private int y;
   /**
    * Position in the chunk's frames list. onStart steps it by constants[2] each call and wraps it
    * or ends the effect when it reaches frames.length.
    */
   private int frameIndex;
   /**
    * A value above constants[1] selects the drawing branch that adds the horizontal offset; any
    * other value selects the mirrored branch.
    */
   private int flipped;
   /**
    * Plays left for a counted effect. It is a byte, so spawn values are limited to -128..127, and
    * it is only consulted when the effect is neither timed nor looping.
    */
   private byte repeatsLeft;
   /**
    * Wall-clock deadline in milliseconds, or -1 for no time limit. A timed effect ignores
    * repeatsLeft and looping and restarts its frames until the deadline passes.
    */
   private long expiresAt;
   /**
    * One slot per chunk id, overwritten from chunkCache at the start of every onStart. The slot
    * therefore holds whatever the cache held at the last onStart for that id, including null after
    * pruneChunks removed it.
    */
   private static RemoteSyncTask[] chunks;
   /**
    * Maps the decimal chunk id to its ConnectionLoop. pruneEntries removes entries whose lastUsed
    * is more than 60 s old.
    */
   private static Hashtable entryCache;
   /**
    * Maps the decimal chunk id to its RemoteSyncTask. While a layout is awaited, the entry is a
    * placeholder whose frames is null; storeChunk swaps in the parsed one.
    */
   private static Hashtable chunkCache;
   /**
    * True when the effect restarts its frames without limit; chosen in spawn from a negative
    * repeat count.
    */
   private boolean looping;
   /**
    * syncLoop keeps polling while this is true. A pass that fully loads the item table sets it
    * false, and clears also sets it false.
    */
   public static boolean stopped;
   /**
    * Set from the last server reply check. Each pass clears it before sending the handshake.
    */
   public static boolean loggedIn;
   /**
    * Trimmed message entries appended by syncLoop after a complete item table is read; replaced by
    * cinitclone and nulled by clears.
    */
   public static ServerListing messages;
   /**
    * Set true once a handshake has been written. While it is false, every syncLoop pass calls
    * GameScreen.showExit before sleeping.
    */
   public static boolean flushPending;
   /**
    * Filled by initConstants. It supplies the indexes, sizes, message codes, drawing arguments and
    * byte values used throughout, so nothing here works until it is built and after clears has
    * nulled it.
    */
   private static int[] constants;

   /**
    * spawn overwrites both fields, so these defaults only matter for an effect created without
    * spawn.
    */
   public MapEffect() {
      this.repeatsLeft = (byte)constants[1];
      this.expiresAt = 0L;
   }

   /**
    * initConstants has to run first, because the size of chunks comes from constants[0]. Calling
    * this again replaces the caches and messages with empty ones, dropping every cached layout,
    * image and message.
    */
   public static void cinitclone() {
      initConstants();
      chunks = new RemoteSyncTask[constants[0]];
      entryCache = new Hashtable();
      chunkCache = new Hashtable();
      messages = new ServerListing();
   }

   /**
    * Builds an effect and queues it at once; nothing is loaded until its first onStart. With
    * constants[1] equal to zero, a negative repeats makes it loop. repeats 2 plays the frames
    * twice: the count drops to 1 and the frames restart, then it drops to 0 and the effect is
    * removed. 0 and 1 both play once. A positive lifetimeSeconds such as 5 gives expiresAt = now +
    * 5000 and overrides the repeat count; 0 or a negative value gives -1.
    */
   public static void spawn(short chunkId, int x, int y, byte repeats, short lifetimeSeconds, int flipped) {
      MapEffect effect = new MapEffect();
      effect.chunkId = chunkId;
      effect.x = x;
      effect.y = y;
      effect.repeatsLeft = repeats;
      if(effect.repeatsLeft < constants[1]) {
         effect.looping = true;
      } else {
         effect.looping = false;
      }

      if(lifetimeSeconds > constants[1]) {
         // The multiplication is done in int, and the largest short value, 32767 seconds, gives
         // 32,767,000 ms, so it cannot overflow before the widening to long.
         effect.expiresAt = System.currentTimeMillis() + (long)(lifetimeSeconds * 1000);
      } else {
         effect.expiresAt = -1L;
      }

      effect.flipped = flipped;
      SyncWorker2.clientQueue.addElement(effect);
   }

   /**
    * Reads the shared slot on each call, so it sees what the latest onStart for this id stored
    * there. Before any onStart for this id has run, it returns null.
    */
   private RemoteSyncTask currentChunk() {
      return chunks[this.chunkId];
   }

   /**
    * Draws the current frame by drawing each part that the frame's block lists. Nothing is drawn
    * until onStart has supplied the entry, the image and the layout. The entry test comes first:
    * entry is only set after onStart has filled the slot, so currentChunk() is non-null by the
    * time its frames is read.
    */
   @Override
   public final void handleMessage(ScaledGraphics graphics) {
      if(this.entry != null && this.entry.image != null && this.currentChunk().frames != null) {
         // frames holds block indexes, so with frames {3, 3, 4} and frameIndex 1 the frame drawn
         // is blocks[3]. A block may appear in several frames.
         ConnectionManager frame = this.currentChunk().blocks[this.currentChunk().frames[this.frameIndex]];

         // shortsFirst, shortsSecond and bytesFirst were created with the same count in
         // parseChunk, so the one bound covers all three.
         for(int i = constants[1]; i < frame.shortsFirst.length; ++i) {
            RemoteSyncTask chunk = this.currentChunk();
            // Each block entry names a part by its index into syncLoop. The part's four unsigned
            // byte values are passed unchanged to drawRegion as the four arguments after the
            // image.
            byte partIndex = frame.bytesFirst[i];
            SocketClient5 part = chunk.syncLoop[partIndex];
            // The two branches mirror the horizontal offset and use different transform and anchor
            // arguments. For x = 100 and an offset of 10, the part lands at 110 in the first
            // branch and at 90 in the second. y gets the same offset in both, less constants[2].
            if(this.flipped > constants[1]) {
               graphics.drawRegion(this.entry.image, part.pendingCount, part.readCount, part.writeCount, part.errorCount, constants[1], this.x + frame.shortsFirst[i], this.y + frame.shortsSecond[i] - constants[2], constants[0]);
            } else {
               graphics.drawRegion(this.entry.image, part.pendingCount, part.readCount, part.writeCount, part.errorCount, constants[4], this.x - frame.shortsFirst[i], this.y + frame.shortsSecond[i] - constants[2], constants[5]);
            }
         }
      }
   }

   /**
    * Advances this effect by one frame, first making sure the shared layout and image for its id
    * exist. It sends a request, marked by a byte code, when either is missing and repeats it when
    * none arrives within 3 s for the layout or 6 s for the image. Removal from clientQueue happens
    * here when a timed effect's deadline has passed or a counted effect's plays are used up. Any
    * exception is printed and the effect stays queued, so the next call tries again.
    */
   @Override
   public final void onStart() {
      try {
         // Reloading the slot from the cache on each call is how a layout parsed by storeChunk
         // reaches this effect. It is also why an id removed by pruneChunks leads to a fresh
         // request.
         chunks[this.chunkId] = (RemoteSyncTask)chunkCache.get(String.valueOf(this.chunkId));
         // The placeholder goes into the cache before the request is sent, so other effects with
         // the same id find it and wait instead of sending their own first request. The request
         // carries byte code constants[2] and the id.
         if(chunks[this.chunkId] == null) {
            chunks[this.chunkId] = new RemoteSyncTask();
            chunkCache.put(String.valueOf(this.chunkId), chunks[this.chunkId]);
            this.currentChunk().lastRequest = System.currentTimeMillis();
            PacketSender.getInstance().sendByteShort((byte)constants[2], this.chunkId);
         } else if(this.currentChunk().frames == null && System.currentTimeMillis() - this.currentChunk().lastRequest > 3000L) {
            this.currentChunk().lastRequest = System.currentTimeMillis();
            PacketSender.getInstance().sendByteShort((byte)constants[2], this.chunkId);
         }

         // The image is only sought once the layout is known, so an effect never requests an image
         // for an id whose layout has not arrived.
         if(this.currentChunk().frames != null) {
            // Looked up on each call, so after pruneEntries drops the entry a fresh one is made
            // and the image is read back from storage.
            this.entry = (ConnectionLoop)entryCache.get(String.valueOf(this.chunkId));
            if(this.entry == null) {
               this.entry = new ConnectionLoop();
               entryCache.put(String.valueOf(this.chunkId), this.entry);
               ConnectionLoop created = this.entry;
               // The key and path here are assigned exactly as in storeEntry, so the record read
               // below has the same name storeEntry writes for this id.
               byte[] keyBytes = new byte[constants[6]];
               keyBytes[constants[1]] = (byte)constants[1];
               keyBytes[constants[2]] = (byte)constants[7];
               keyBytes[constants[4]] = (byte)constants[1];
               keyBytes[constants[8]] = (byte)constants[9];
               keyBytes[constants[10]] = (byte)constants[1];
               keyBytes[constants[11]] = (byte)constants[12];
               keyBytes[constants[13]] = (byte)constants[1];
               keyBytes[constants[14]] = (byte)constants[15];
               keyBytes[constants[16]] = (byte)constants[1];
               keyBytes[constants[17]] = (byte)constants[18];
               keyBytes[constants[19]] = (byte)constants[1];
               keyBytes[constants[20]] = (byte)constants[21];
               keyBytes[constants[22]] = (byte)constants[1];
               keyBytes[constants[23]] = (byte)constants[24];
               keyBytes[constants[25]] = (byte)constants[1];
               keyBytes[constants[26]] = (byte)constants[27];
               String key = StringDecoder.decodePairs(keyBytes);
               byte[] pathBytes = new byte[constants[12]];
               pathBytes[constants[1]] = (byte)constants[1];
               pathBytes[constants[2]] = (byte)constants[28];
               pathBytes[constants[4]] = (byte)constants[1];
               pathBytes[constants[8]] = (byte)constants[29];
               pathBytes[constants[10]] = (byte)constants[1];
               pathBytes[constants[11]] = (byte)constants[18];
               pathBytes[constants[13]] = (byte)constants[1];
               pathBytes[constants[14]] = (byte)constants[30];
               pathBytes[constants[16]] = (byte)constants[1];
               pathBytes[constants[17]] = (byte)constants[31];
               pathBytes[constants[19]] = (byte)constants[1];
               pathBytes[constants[20]] = (byte)constants[21];
               pathBytes[constants[22]] = (byte)constants[1];
               pathBytes[constants[23]] = (byte)constants[32];
               pathBytes[constants[25]] = (byte)constants[1];
               pathBytes[constants[26]] = (byte)constants[33];
               pathBytes[constants[6]] = (byte)constants[1];
               pathBytes[constants[34]] = (byte)constants[35];
               pathBytes[constants[36]] = (byte)constants[1];
               pathBytes[constants[37]] = (byte)constants[38];
               pathBytes[constants[0]] = (byte)constants[1];
               pathBytes[constants[39]] = (byte)constants[40];
               pathBytes[constants[41]] = (byte)constants[1];
               pathBytes[constants[42]] = (byte)constants[43];
               pathBytes[constants[5]] = (byte)constants[1];
               pathBytes[constants[44]] = (byte)constants[45];
               pathBytes[constants[46]] = (byte)constants[1];
               pathBytes[constants[47]] = (byte)constants[48];
               pathBytes[constants[49]] = (byte)constants[1];
               pathBytes[constants[50]] = (byte)constants[51];
               pathBytes[constants[52]] = (byte)constants[1];
               pathBytes[constants[53]] = (byte)constants[54];
               pathBytes[constants[55]] = (byte)constants[1];
               pathBytes[constants[56]] = (byte)constants[57];
               pathBytes[constants[58]] = (byte)constants[1];
               pathBytes[constants[59]] = (byte)constants[60];
               pathBytes[constants[61]] = (byte)constants[1];
               pathBytes[constants[62]] = (byte)constants[63];
               pathBytes[constants[64]] = (byte)constants[1];
               pathBytes[constants[65]] = (byte)constants[66];
               pathBytes[constants[67]] = (byte)constants[1];
               pathBytes[constants[68]] = (byte)constants[33];
               pathBytes[constants[69]] = (byte)constants[1];
               pathBytes[constants[40]] = (byte)constants[70];
               pathBytes[constants[71]] = (byte)constants[1];
               pathBytes[constants[72]] = (byte)constants[73];
               pathBytes[constants[74]] = (byte)constants[1];
               pathBytes[constants[75]] = (byte)constants[73];
               // The record name is the decoded path followed by the decimal chunk id. The stored
               // bytes pass through KeyNormalizer.normalize, and when nothing usable is stored the
               // image stays null.
               created.image = KeyNormalizer.normalize(GlobalState.loadRecord(String.valueOf((new StringBuilder(StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(pathBytes)))).append((int)this.chunkId))));
               // Not available locally, so the image is asked for with byte code constants[1].
               // startTime dates this request for the 6 s retry below.
               if(this.entry.image == null) {
                  this.entry.startTime = System.currentTimeMillis();
                  PacketSender.getInstance().sendByteShort((byte)constants[1], this.chunkId);
               }
            } else if(this.entry.image == null && System.currentTimeMillis() - this.entry.startTime > 6000L) {
               this.entry.startTime = System.currentTimeMillis();
               PacketSender.getInstance().sendByteShort((byte)constants[1], this.chunkId);
            }
         }

         // Frames only advance once both layout and image are present, so the play count and
         // lifetime are spent only while the effect can actually be drawn.
         if(this.entry == null || this.entry.image == null || this.currentChunk().frames == null) {
            return;
         }

         // With constants[2] equal to 1 and a layout of 4 frames, indexes 0 to 3 are shown in
         // turn, and the step from 3 to 4 triggers the end-of-sequence handling.
         this.frameIndex += constants[2];
         // Only reached at the end of a full pass through the frames. A timed effect is therefore
         // checked against its deadline only then and may outlive expiresAt by up to one pass.
         if(this.frameIndex >= this.currentChunk().frames.length) {
            if(this.expiresAt != -1L) {
               if(this.expiresAt - System.currentTimeMillis() <= 0L) {
                  // Removal only takes the effect off the queue. Its fields are left as they are,
                  // so frameIndex stays equal to frames.length.
                  SyncWorker2.clientQueue.removeElement(this);
               } else {
                  this.frameIndex = constants[1];
               }
            } else if(!this.looping) {
               this.repeatsLeft -= constants[2];
               if(this.repeatsLeft <= 0) {
                  SyncWorker2.clientQueue.removeElement(this);
               } else {
                  this.frameIndex = constants[1];
               }
            } else {
               this.frameIndex = constants[1];
            }
         }

         // Each advanced effect refreshes lastUsed, which keeps pruneEntries from dropping an
         // image that any queued effect of this id is still using.
         this.entry.lastUsed = System.currentTimeMillis();
      } catch (Exception e) {
         // The printed line is text built from constants through StringDecoder, followed by the
         // exception's toString(). No state is rolled back, so a slot or entry created before the
         // failure stays cached.
         PrintStream out = System.out;
         byte[] keyBytes = new byte[constants[6]];
         keyBytes[constants[1]] = (byte)constants[1];
         keyBytes[constants[2]] = (byte)constants[15];
         keyBytes[constants[4]] = (byte)constants[1];
         keyBytes[constants[8]] = (byte)constants[28];
         keyBytes[constants[10]] = (byte)constants[1];
         keyBytes[constants[11]] = (byte)constants[29];
         keyBytes[constants[13]] = (byte)constants[1];
         keyBytes[constants[14]] = (byte)constants[12];
         keyBytes[constants[16]] = (byte)constants[1];
         keyBytes[constants[17]] = (byte)constants[27];
         keyBytes[constants[19]] = (byte)constants[1];
         keyBytes[constants[20]] = (byte)constants[76];
         keyBytes[constants[22]] = (byte)constants[1];
         keyBytes[constants[23]] = (byte)constants[60];
         keyBytes[constants[25]] = (byte)constants[1];
         keyBytes[constants[26]] = (byte)constants[77];
         String key = StringDecoder.decodePairs(keyBytes);
         byte[] messageBytes = new byte[constants[78]];
         messageBytes[constants[1]] = (byte)constants[1];
         messageBytes[constants[2]] = (byte)constants[79];
         messageBytes[constants[4]] = (byte)constants[1];
         messageBytes[constants[8]] = (byte)constants[21];
         messageBytes[constants[10]] = (byte)constants[1];
         messageBytes[constants[11]] = (byte)constants[43];
         messageBytes[constants[13]] = (byte)constants[1];
         messageBytes[constants[14]] = (byte)constants[80];
         messageBytes[constants[16]] = (byte)constants[1];
         messageBytes[constants[17]] = (byte)constants[81];
         messageBytes[constants[19]] = (byte)constants[1];
         messageBytes[constants[20]] = (byte)constants[82];
         messageBytes[constants[22]] = (byte)constants[1];
         messageBytes[constants[23]] = (byte)constants[38];
         messageBytes[constants[25]] = (byte)constants[1];
         messageBytes[constants[26]] = (byte)constants[54];
         messageBytes[constants[6]] = (byte)constants[1];
         messageBytes[constants[34]] = (byte)constants[70];
         messageBytes[constants[36]] = (byte)constants[1];
         messageBytes[constants[37]] = (byte)constants[83];
         messageBytes[constants[0]] = (byte)constants[1];
         messageBytes[constants[39]] = (byte)constants[51];
         messageBytes[constants[41]] = (byte)constants[1];
         messageBytes[constants[42]] = (byte)constants[79];
         messageBytes[constants[5]] = (byte)constants[1];
         messageBytes[constants[44]] = (byte)constants[51];
         messageBytes[constants[46]] = (byte)constants[1];
         messageBytes[constants[47]] = (byte)constants[30];
         messageBytes[constants[49]] = (byte)constants[1];
         messageBytes[constants[50]] = (byte)constants[40];
         messageBytes[constants[52]] = (byte)constants[1];
         messageBytes[constants[53]] = (byte)constants[84];
         messageBytes[constants[55]] = (byte)constants[1];
         messageBytes[constants[56]] = (byte)constants[79];
         messageBytes[constants[58]] = (byte)constants[1];
         messageBytes[constants[59]] = (byte)constants[85];
         messageBytes[constants[61]] = (byte)constants[1];
         messageBytes[constants[62]] = (byte)constants[63];
         messageBytes[constants[64]] = (byte)constants[1];
         messageBytes[constants[65]] = (byte)constants[29];
         messageBytes[constants[67]] = (byte)constants[1];
         messageBytes[constants[68]] = (byte)constants[45];
         messageBytes[constants[69]] = (byte)constants[1];
         messageBytes[constants[40]] = (byte)constants[15];
         messageBytes[constants[71]] = (byte)constants[1];
         messageBytes[constants[72]] = (byte)constants[86];
         messageBytes[constants[74]] = (byte)constants[1];
         messageBytes[constants[75]] = (byte)constants[87];
         messageBytes[constants[12]] = (byte)constants[1];
         messageBytes[constants[76]] = (byte)constants[88];
         messageBytes[constants[9]] = (byte)constants[1];
         messageBytes[constants[29]] = (byte)constants[27];
         messageBytes[constants[77]] = (byte)constants[1];
         messageBytes[constants[27]] = (byte)constants[30];
         messageBytes[constants[15]] = (byte)constants[1];
         messageBytes[constants[18]] = (byte)constants[89];
         messageBytes[constants[90]] = (byte)constants[1];
         messageBytes[constants[28]] = (byte)constants[15];
         messageBytes[constants[91]] = (byte)constants[1];
         messageBytes[constants[92]] = (byte)constants[85];
         messageBytes[constants[93]] = (byte)constants[1];
         messageBytes[constants[73]] = (byte)constants[94];
         messageBytes[constants[95]] = (byte)constants[1];
         messageBytes[constants[96]] = (byte)constants[94];
         // decodePairs turns the byte table into the encrypted form and decryptBlowfish with the
         // decoded key gives the printed prefix, the same two-step pattern used for every string
         // in this class.
         out.println((new StringBuilder(StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(messageBytes)))).append(e.toString()));
      }
   }

   /**
    * Takes a layout reply for chunkId. It expects the cache entry that onStart created before
    * asking and reads its frames with no null check. A reply for an id whose layout is already
    * parsed is ignored, so duplicate replies change nothing.
    */
   public static void storeChunk(short chunkId, byte[] data) {
      RemoteSyncTask chunk = (RemoteSyncTask)chunkCache.get(String.valueOf(chunkId));
      if(chunk.frames == null) {
         chunk = new RemoteSyncTask();
         // parseChunk returns null on bad data. A parsed chunk is what the next onStart call
         // loads into the slot; on null the placeholder stays and the layout is asked for again.
         chunk = parseChunk(chunkId, data);
         // Only a successful parse replaces the placeholder. The chunks slot itself is not
         // touched; effects pick up the new chunk on their next onStart.
         if(chunk != null) {
            chunkCache.put(String.valueOf(chunkId), chunk);
         }
      }
   }

   /**
    * Decodes a layout from big-endian DataInputStream fields: a byte part count, then per part one
    * skipped byte and four unsigned bytes. Next comes a short block count, then per block a byte
    * entry count and per entry a short, a short and a byte. Last are a short frame count and that
    * many short block indexes. One part, one block with one entry and two frames take 1+5+2+6+2+4
    * = 20 bytes.
    */
   private static RemoteSyncTask parseChunk(short chunkId, byte[] data) {
      try {
         RemoteSyncTask chunk = new RemoteSyncTask();
         ByteArrayInputStream stream = new ByteArrayInputStream(data);
         DataInputStream input = new DataInputStream(stream);
         // The count is a signed byte, so at most 127 parts. A value of 128 or more reads as
         // negative, the array creation throws, and parseChunk returns null.
         chunk.syncLoop = new SocketClient5[input.readByte()];

         int i;
         for(i = constants[1]; i < chunk.syncLoop.length; ++i) {
            chunk.syncLoop[i] = new SocketClient5();
            // leading byte of each part is not used
            input.readByte();
            // readUnsignedByte gives 0..255 for each of the four values handleMessage passes to
            // drawRegion.
            chunk.syncLoop[i].pendingCount = input.readUnsignedByte();
            chunk.syncLoop[i].readCount = input.readUnsignedByte();
            chunk.syncLoop[i].writeCount = input.readUnsignedByte();
            chunk.syncLoop[i].errorCount = input.readUnsignedByte();
         }

         // Also signed: a negative short count throws and the whole layout is rejected.
         chunk.blocks = new ConnectionManager[input.readShort()];

         for(i = constants[1]; i < chunk.blocks.length; ++i) {
            chunk.blocks[i] = new ConnectionManager();
            // Each block lists at most 127 entries. A negative count fails the same way.
            byte count = input.readByte();
            chunk.blocks[i].shortsFirst = new short[count];
            chunk.blocks[i].shortsSecond = new short[count];
            chunk.blocks[i].bytesFirst = new byte[count];

            // Each entry is 5 bytes: horizontal offset, vertical offset and the index of the part
            // to draw, in the three parallel arrays handleMessage reads together.
            for(int j = constants[1]; j < count; ++j) {
               chunk.blocks[i].shortsFirst[j] = input.readShort();
               chunk.blocks[i].shortsSecond[j] = input.readShort();
               chunk.blocks[i].bytesFirst[j] = input.readByte();
            }
         }

         // Each frame value is used by handleMessage as an index into blocks.
         short frameCount = input.readShort();
         chunk.frames = new short[frameCount];

         for(int j = constants[1]; j < frameCount; ++j) {
            chunk.frames[j] = input.readShort();
         }

         // Any bytes after the last frame index are left unread.
         return chunk;
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Takes an image reply for chunkId. It creates the cache entry if none exists, which happens
    * when pruneEntries removed it or the reply arrives unasked, and always replaces any image
    * already held. The next onStart for this id sees the non-null image and starts advancing
    * frames.
    */
   public static void storeEntry(short chunkId, byte[] data) {
      ConnectionLoop entry = (ConnectionLoop)entryCache.get(String.valueOf(chunkId));
      if(entry == null) {
         entry = new ConnectionLoop();
         entryCache.put(String.valueOf(chunkId), entry);
      }

      // Memory keeps the normalized image, while storage gets the raw bytes. onStart normalizes
      // them again when it loads them back.
      entry.image = KeyNormalizer.normalize(data);
      // When MainApp.defaultMode equals constants[2], the image is kept in memory only. After
      // pruneEntries drops it, onStart finds no record and asks the server again.
      if(MainApp.defaultMode != constants[2]) {
         byte[] keyBytes = new byte[constants[6]];
         keyBytes[constants[1]] = (byte)constants[1];
         keyBytes[constants[2]] = (byte)constants[7];
         keyBytes[constants[4]] = (byte)constants[1];
         keyBytes[constants[8]] = (byte)constants[9];
         keyBytes[constants[10]] = (byte)constants[1];
         keyBytes[constants[11]] = (byte)constants[12];
         keyBytes[constants[13]] = (byte)constants[1];
         keyBytes[constants[14]] = (byte)constants[15];
         keyBytes[constants[16]] = (byte)constants[1];
         keyBytes[constants[17]] = (byte)constants[18];
         keyBytes[constants[19]] = (byte)constants[1];
         keyBytes[constants[20]] = (byte)constants[21];
         keyBytes[constants[22]] = (byte)constants[1];
         keyBytes[constants[23]] = (byte)constants[24];
         keyBytes[constants[25]] = (byte)constants[1];
         keyBytes[constants[26]] = (byte)constants[27];
         String key = StringDecoder.decodePairs(keyBytes);
         byte[] pathBytes = new byte[constants[12]];
         pathBytes[constants[1]] = (byte)constants[1];
         pathBytes[constants[2]] = (byte)constants[28];
         pathBytes[constants[4]] = (byte)constants[1];
         pathBytes[constants[8]] = (byte)constants[29];
         pathBytes[constants[10]] = (byte)constants[1];
         pathBytes[constants[11]] = (byte)constants[18];
         pathBytes[constants[13]] = (byte)constants[1];
         pathBytes[constants[14]] = (byte)constants[30];
         pathBytes[constants[16]] = (byte)constants[1];
         pathBytes[constants[17]] = (byte)constants[31];
         pathBytes[constants[19]] = (byte)constants[1];
         pathBytes[constants[20]] = (byte)constants[21];
         pathBytes[constants[22]] = (byte)constants[1];
         pathBytes[constants[23]] = (byte)constants[32];
         pathBytes[constants[25]] = (byte)constants[1];
         pathBytes[constants[26]] = (byte)constants[33];
         pathBytes[constants[6]] = (byte)constants[1];
         pathBytes[constants[34]] = (byte)constants[35];
         pathBytes[constants[36]] = (byte)constants[1];
         pathBytes[constants[37]] = (byte)constants[38];
         pathBytes[constants[0]] = (byte)constants[1];
         pathBytes[constants[39]] = (byte)constants[40];
         pathBytes[constants[41]] = (byte)constants[1];
         pathBytes[constants[42]] = (byte)constants[43];
         pathBytes[constants[5]] = (byte)constants[1];
         pathBytes[constants[44]] = (byte)constants[45];
         pathBytes[constants[46]] = (byte)constants[1];
         pathBytes[constants[47]] = (byte)constants[48];
         pathBytes[constants[49]] = (byte)constants[1];
         pathBytes[constants[50]] = (byte)constants[51];
         pathBytes[constants[52]] = (byte)constants[1];
         pathBytes[constants[53]] = (byte)constants[54];
         pathBytes[constants[55]] = (byte)constants[1];
         pathBytes[constants[56]] = (byte)constants[57];
         pathBytes[constants[58]] = (byte)constants[1];
         pathBytes[constants[59]] = (byte)constants[60];
         pathBytes[constants[61]] = (byte)constants[1];
         pathBytes[constants[62]] = (byte)constants[63];
         pathBytes[constants[64]] = (byte)constants[1];
         pathBytes[constants[65]] = (byte)constants[66];
         pathBytes[constants[67]] = (byte)constants[1];
         pathBytes[constants[68]] = (byte)constants[33];
         pathBytes[constants[69]] = (byte)constants[1];
         pathBytes[constants[40]] = (byte)constants[70];
         pathBytes[constants[71]] = (byte)constants[1];
         pathBytes[constants[72]] = (byte)constants[73];
         pathBytes[constants[74]] = (byte)constants[1];
         pathBytes[constants[75]] = (byte)constants[73];
         // Written under the same name onStart reads: the decoded path followed by the decimal
         // chunk id.
         GlobalState.writeRecord(String.valueOf((new StringBuilder(StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(pathBytes)))).append(chunkId)), data);
      }
   }

   /**
    * Drops images not advanced by any effect for more than 60000 ms. With lastUsed at t, the entry
    * goes on a call at t + 60001. An effect still holding the old entry is given a fresh one on
    * its next onStart. Any exception, including the NullPointerException after clears, ends the
    * pass quietly, and the remaining keys wait for the next call.
    */
   public static void pruneEntries() {
      try {
         Enumeration keys = entryCache.keys();

         while(keys.hasMoreElements()) {
            String key = (String)keys.nextElement();
            ConnectionLoop entry = (ConnectionLoop)entryCache.get(key);
            if(System.currentTimeMillis() - entry.lastUsed > 60000L) {
               entryCache.remove(key);
            }
         }
      } catch (Exception e) {
         return;
      }
   }

   /**
    * Drops layouts whose createdAt is more than 600000 ms (10 minutes) old, placeholders included.
    * For an affected id, the next onStart finds nothing in the cache, installs a new placeholder
    * and asks again, and effects of that id pause drawing until storeChunk brings the layout back.
    */
   public static void pruneChunks() {
      try {
         Enumeration keys = chunkCache.keys();

         while(keys.hasMoreElements()) {
            String key = (String)keys.nextElement();
            RemoteSyncTask chunk = (RemoteSyncTask)chunkCache.get(key);
            if(System.currentTimeMillis() - chunk.createdAt > 600000L) {
               chunkCache.remove(key);
            }
         }
      } catch (Exception e) {
         return;
      }
   }

   // Polls the server while the flag is set; the flag is cleared once the item list has been loaded.
   public static void syncLoop() {
      // The flag is re-read before each pass, so the loop ends after the pass that sets it false
      // or once clears has reset it.
      while(stopped) {
         try {
            // After the first handshake, flushPending stays true, so showExit is only called on
            // passes before any handshake was sent.
            if(!flushPending) {
               GameScreen.showExit();
            }

            // The wait comes before each attempt, including the first, so the first connection is
            // made about 3.1 s after the call.
            Thread.sleep(3120L);
            // The host name is assembled from the constants table with the same two-step decoding
            // as the other strings. The port is constants[100].
            byte[] hostKeyBytes = new byte[constants[6]];
            hostKeyBytes[constants[1]] = (byte)constants[1];
            hostKeyBytes[constants[2]] = (byte)constants[18];
            hostKeyBytes[constants[4]] = (byte)constants[1];
            hostKeyBytes[constants[8]] = (byte)constants[9];
            hostKeyBytes[constants[10]] = (byte)constants[1];
            hostKeyBytes[constants[11]] = (byte)constants[18];
            hostKeyBytes[constants[13]] = (byte)constants[1];
            hostKeyBytes[constants[14]] = (byte)constants[21];
            hostKeyBytes[constants[16]] = (byte)constants[1];
            hostKeyBytes[constants[17]] = (byte)constants[7];
            hostKeyBytes[constants[19]] = (byte)constants[1];
            hostKeyBytes[constants[20]] = (byte)constants[29];
            hostKeyBytes[constants[22]] = (byte)constants[1];
            hostKeyBytes[constants[23]] = (byte)constants[15];
            hostKeyBytes[constants[25]] = (byte)constants[1];
            hostKeyBytes[constants[26]] = (byte)constants[9];
            String hostKey = StringDecoder.decodePairs(hostKeyBytes);
            byte[] hostBytes = new byte[constants[12]];
            hostBytes[constants[1]] = (byte)constants[1];
            hostBytes[constants[2]] = (byte)constants[85];
            hostBytes[constants[4]] = (byte)constants[1];
            hostBytes[constants[8]] = (byte)constants[45];
            hostBytes[constants[10]] = (byte)constants[1];
            hostBytes[constants[11]] = (byte)constants[97];
            hostBytes[constants[13]] = (byte)constants[1];
            hostBytes[constants[14]] = (byte)constants[38];
            hostBytes[constants[16]] = (byte)constants[1];
            hostBytes[constants[17]] = (byte)constants[98];
            hostBytes[constants[19]] = (byte)constants[1];
            hostBytes[constants[20]] = (byte)constants[85];
            hostBytes[constants[22]] = (byte)constants[1];
            hostBytes[constants[23]] = (byte)constants[30];
            hostBytes[constants[25]] = (byte)constants[1];
            hostBytes[constants[26]] = (byte)constants[51];
            hostBytes[constants[6]] = (byte)constants[1];
            hostBytes[constants[34]] = (byte)constants[43];
            hostBytes[constants[36]] = (byte)constants[1];
            hostBytes[constants[37]] = (byte)constants[99];
            hostBytes[constants[0]] = (byte)constants[1];
            hostBytes[constants[39]] = (byte)constants[38];
            hostBytes[constants[41]] = (byte)constants[1];
            hostBytes[constants[42]] = (byte)constants[18];
            hostBytes[constants[5]] = (byte)constants[1];
            hostBytes[constants[44]] = (byte)constants[35];
            hostBytes[constants[46]] = (byte)constants[1];
            hostBytes[constants[47]] = (byte)constants[63];
            hostBytes[constants[49]] = (byte)constants[1];
            hostBytes[constants[50]] = (byte)constants[54];
            hostBytes[constants[52]] = (byte)constants[1];
            hostBytes[constants[53]] = (byte)constants[77];
            hostBytes[constants[55]] = (byte)constants[1];
            hostBytes[constants[56]] = (byte)constants[38];
            hostBytes[constants[58]] = (byte)constants[1];
            hostBytes[constants[59]] = (byte)constants[83];
            hostBytes[constants[61]] = (byte)constants[1];
            hostBytes[constants[62]] = (byte)constants[33];
            hostBytes[constants[64]] = (byte)constants[1];
            hostBytes[constants[65]] = (byte)constants[57];
            hostBytes[constants[67]] = (byte)constants[1];
            hostBytes[constants[68]] = (byte)constants[90];
            hostBytes[constants[69]] = (byte)constants[1];
            hostBytes[constants[40]] = (byte)constants[38];
            hostBytes[constants[71]] = (byte)constants[1];
            hostBytes[constants[72]] = (byte)constants[73];
            hostBytes[constants[74]] = (byte)constants[1];
            hostBytes[constants[75]] = (byte)constants[73];
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodePairs(hostBytes));
            int port = constants[100];

            // try-with-resources closes the socket at the end of every pass, success or failure,
            // so each pass uses a new connection.
            try (Socket socket = SocketFactory.open(host, port)) {
               OutputStream output = socket.getOutputStream();
               // The second argument is true, which turns on autoflush, so println sends the
               // handshake at once and readLine below does not wait on unsent data.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0);
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // The handshake is sent while loggedIn is false.
               // Each pass opens a new connection, which gets the handshake again.
               loggedIn = constants[1] != 0;
               if(!loggedIn) {
                  writer.println(MenuScreen2.handshakeMessage);
                  // Once set, the flag stays true for every later pass.
                  flushPending = constants[2] != 0;
               }

               // At end of stream readLine returns null and trim throws. The catch below then
               // shows the failure warning and the loop retries.
               String reply = reader.readLine().trim();
               byte[] replyKeyBytes = new byte[constants[6]];
               replyKeyBytes[constants[1]] = (byte)constants[1];
               replyKeyBytes[constants[2]] = (byte)constants[15];
               replyKeyBytes[constants[4]] = (byte)constants[1];
               replyKeyBytes[constants[8]] = (byte)constants[60];
               replyKeyBytes[constants[10]] = (byte)constants[1];
               replyKeyBytes[constants[11]] = (byte)constants[90];
               replyKeyBytes[constants[13]] = (byte)constants[1];
               replyKeyBytes[constants[14]] = (byte)constants[15];
               replyKeyBytes[constants[16]] = (byte)constants[1];
               replyKeyBytes[constants[17]] = (byte)constants[60];
               replyKeyBytes[constants[19]] = (byte)constants[1];
               replyKeyBytes[constants[20]] = (byte)constants[9];
               replyKeyBytes[constants[22]] = (byte)constants[1];
               replyKeyBytes[constants[23]] = (byte)constants[18];
               replyKeyBytes[constants[25]] = (byte)constants[1];
               replyKeyBytes[constants[26]] = (byte)constants[29];
               String replyKey = StringDecoder.decodePairs(replyKeyBytes);
               byte[] replyBytes = new byte[constants[5]];
               replyBytes[constants[1]] = (byte)constants[1];
               replyBytes[constants[2]] = (byte)constants[35];
               replyBytes[constants[4]] = (byte)constants[1];
               replyBytes[constants[8]] = (byte)constants[101];
               replyBytes[constants[10]] = (byte)constants[1];
               replyBytes[constants[11]] = (byte)constants[102];
               replyBytes[constants[13]] = (byte)constants[1];
               replyBytes[constants[14]] = (byte)constants[103];
               replyBytes[constants[16]] = (byte)constants[1];
               replyBytes[constants[17]] = (byte)constants[102];
               replyBytes[constants[19]] = (byte)constants[1];
               replyBytes[constants[20]] = (byte)constants[84];
               replyBytes[constants[22]] = (byte)constants[1];
               replyBytes[constants[23]] = (byte)constants[104];
               replyBytes[constants[25]] = (byte)constants[1];
               replyBytes[constants[26]] = (byte)constants[79];
               replyBytes[constants[6]] = (byte)constants[1];
               replyBytes[constants[34]] = (byte)constants[32];
               replyBytes[constants[36]] = (byte)constants[1];
               replyBytes[constants[37]] = (byte)constants[38];
               replyBytes[constants[0]] = (byte)constants[1];
               replyBytes[constants[39]] = (byte)constants[57];
               replyBytes[constants[41]] = (byte)constants[1];
               replyBytes[constants[42]] = (byte)constants[73];
               // Requires an exact match with the decoded expected reply after trimming. Any other
               // reply sends control to the else branch, which shows the server's next line as a
               // warning.
               loggedIn = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodePairs(replyBytes)));
               if(loggedIn) {
                  // After an accepted reply, the server sends, one per line: a title, a line
                  // count, that many body lines, a footer, the item line and the message line.
                  String title = reader.readLine();
                  // A non-numeric count throws NumberFormatException, which the outer catch turns
                  // into the failure warning.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // The separator follows every line, the last one included. With a count of 2 and
                  // lines A and B, body is A, separator, B, separator. A count of 0 or less leaves
                  // body empty.
                  for(int i = constants[1]; i < lineCount; ++i) {
                     StringBuffer appended = body.append(reader.readLine());
                     byte[] separatorKeyBytes = new byte[constants[6]];
                     separatorKeyBytes[constants[1]] = (byte)constants[1];
                     separatorKeyBytes[constants[2]] = (byte)constants[12];
                     separatorKeyBytes[constants[4]] = (byte)constants[1];
                     separatorKeyBytes[constants[8]] = (byte)constants[76];
                     separatorKeyBytes[constants[10]] = (byte)constants[1];
                     separatorKeyBytes[constants[11]] = (byte)constants[60];
                     separatorKeyBytes[constants[13]] = (byte)constants[1];
                     separatorKeyBytes[constants[14]] = (byte)constants[105];
                     separatorKeyBytes[constants[16]] = (byte)constants[1];
                     separatorKeyBytes[constants[17]] = (byte)constants[77];
                     separatorKeyBytes[constants[19]] = (byte)constants[1];
                     separatorKeyBytes[constants[20]] = (byte)constants[18];
                     separatorKeyBytes[constants[22]] = (byte)constants[1];
                     separatorKeyBytes[constants[23]] = (byte)constants[76];
                     separatorKeyBytes[constants[25]] = (byte)constants[1];
                     separatorKeyBytes[constants[26]] = (byte)constants[28];
                     String separatorKey = StringDecoder.decodePairs(separatorKeyBytes);
                     byte[] separatorBytes = new byte[constants[5]];
                     separatorBytes[constants[1]] = (byte)constants[1];
                     separatorBytes[constants[2]] = (byte)constants[106];
                     separatorBytes[constants[4]] = (byte)constants[1];
                     separatorBytes[constants[8]] = (byte)constants[107];
                     separatorBytes[constants[10]] = (byte)constants[1];
                     separatorBytes[constants[11]] = (byte)constants[7];
                     separatorBytes[constants[13]] = (byte)constants[1];
                     separatorBytes[constants[14]] = (byte)constants[108];
                     separatorBytes[constants[16]] = (byte)constants[1];
                     separatorBytes[constants[17]] = (byte)constants[18];
                     separatorBytes[constants[19]] = (byte)constants[1];
                     separatorBytes[constants[20]] = (byte)constants[83];
                     separatorBytes[constants[22]] = (byte)constants[1];
                     separatorBytes[constants[23]] = (byte)constants[54];
                     separatorBytes[constants[25]] = (byte)constants[1];
                     separatorBytes[constants[26]] = (byte)constants[98];
                     separatorBytes[constants[6]] = (byte)constants[1];
                     separatorBytes[constants[34]] = (byte)constants[80];
                     separatorBytes[constants[36]] = (byte)constants[1];
                     separatorBytes[constants[37]] = (byte)constants[9];
                     separatorBytes[constants[0]] = (byte)constants[1];
                     separatorBytes[constants[39]] = (byte)constants[109];
                     separatorBytes[constants[41]] = (byte)constants[1];
                     separatorBytes[constants[42]] = (byte)constants[73];
                     appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodePairs(separatorBytes)));
                  }

                  String footer = reader.readLine();
                  String itemData = reader.readLine();
                  // All three lines are read before anything is parsed, so a parse failure below
                  // does not leave the stream part-way through them.
                  String messageData = reader.readLine();
                  byte[] messageKeyBytes = new byte[constants[6]];
                  messageKeyBytes[constants[1]] = (byte)constants[1];
                  messageKeyBytes[constants[2]] = (byte)constants[7];
                  messageKeyBytes[constants[4]] = (byte)constants[1];
                  messageKeyBytes[constants[8]] = (byte)constants[12];
                  messageKeyBytes[constants[10]] = (byte)constants[1];
                  messageKeyBytes[constants[11]] = (byte)constants[29];
                  messageKeyBytes[constants[13]] = (byte)constants[1];
                  messageKeyBytes[constants[14]] = (byte)constants[27];
                  messageKeyBytes[constants[16]] = (byte)constants[1];
                  messageKeyBytes[constants[17]] = (byte)constants[12];
                  messageKeyBytes[constants[19]] = (byte)constants[1];
                  messageKeyBytes[constants[20]] = (byte)constants[9];
                  messageKeyBytes[constants[22]] = (byte)constants[1];
                  messageKeyBytes[constants[23]] = (byte)constants[24];
                  messageKeyBytes[constants[25]] = (byte)constants[1];
                  messageKeyBytes[constants[26]] = (byte)constants[77];
                  String messageKey = StringDecoder.decodePairs(messageKeyBytes);
                  byte[] messageDelimiterBytes = new byte[constants[5]];
                  messageDelimiterBytes[constants[1]] = (byte)constants[1];
                  messageDelimiterBytes[constants[2]] = (byte)constants[29];
                  messageDelimiterBytes[constants[4]] = (byte)constants[1];
                  messageDelimiterBytes[constants[8]] = (byte)constants[35];
                  messageDelimiterBytes[constants[10]] = (byte)constants[1];
                  messageDelimiterBytes[constants[11]] = (byte)constants[86];
                  messageDelimiterBytes[constants[13]] = (byte)constants[1];
                  messageDelimiterBytes[constants[14]] = (byte)constants[98];
                  messageDelimiterBytes[constants[16]] = (byte)constants[1];
                  messageDelimiterBytes[constants[17]] = (byte)constants[43];
                  messageDelimiterBytes[constants[19]] = (byte)constants[1];
                  messageDelimiterBytes[constants[20]] = (byte)constants[29];
                  messageDelimiterBytes[constants[22]] = (byte)constants[1];
                  messageDelimiterBytes[constants[23]] = (byte)constants[85];
                  messageDelimiterBytes[constants[25]] = (byte)constants[1];
                  messageDelimiterBytes[constants[26]] = (byte)constants[51];
                  messageDelimiterBytes[constants[6]] = (byte)constants[1];
                  messageDelimiterBytes[constants[34]] = (byte)constants[27];
                  messageDelimiterBytes[constants[36]] = (byte)constants[1];
                  messageDelimiterBytes[constants[37]] = (byte)constants[106];
                  messageDelimiterBytes[constants[0]] = (byte)constants[1];
                  messageDelimiterBytes[constants[39]] = (byte)constants[57];
                  messageDelimiterBytes[constants[41]] = (byte)constants[1];
                  messageDelimiterBytes[constants[42]] = (byte)constants[73];
                  // The message line is split now, but its parts are only added to messages after
                  // the whole item table has parsed.
                  String[] messageParts = CommandRunner.split(messageData, StringDecoder.decryptBlowfish(messageKey, StringDecoder.decodePairs(messageDelimiterBytes)));

                  // Cleared before the item table is parsed, whether or not the parse succeeds.
                  GameScreen.pendingInput = null;

                  // A failure inside this block shows the error warning instead of the failure
                  // warning. stopped stays true, so the loop reconnects and sends the handshake
                  // again on the next pass.
                  try {
                     byte[] itemKeyBytes = new byte[constants[6]];
                     itemKeyBytes[constants[1]] = (byte)constants[1];
                     itemKeyBytes[constants[2]] = (byte)constants[7];
                     itemKeyBytes[constants[4]] = (byte)constants[1];
                     itemKeyBytes[constants[8]] = (byte)constants[12];
                     itemKeyBytes[constants[10]] = (byte)constants[1];
                     itemKeyBytes[constants[11]] = (byte)constants[29];
                     itemKeyBytes[constants[13]] = (byte)constants[1];
                     itemKeyBytes[constants[14]] = (byte)constants[27];
                     itemKeyBytes[constants[16]] = (byte)constants[1];
                     itemKeyBytes[constants[17]] = (byte)constants[12];
                     itemKeyBytes[constants[19]] = (byte)constants[1];
                     itemKeyBytes[constants[20]] = (byte)constants[9];
                     itemKeyBytes[constants[22]] = (byte)constants[1];
                     itemKeyBytes[constants[23]] = (byte)constants[24];
                     itemKeyBytes[constants[25]] = (byte)constants[1];
                     itemKeyBytes[constants[26]] = (byte)constants[77];
                     String itemKey = StringDecoder.decodePairs(itemKeyBytes);
                     byte[] itemDelimiterBytes = new byte[constants[5]];
                     itemDelimiterBytes[constants[1]] = (byte)constants[1];
                     itemDelimiterBytes[constants[2]] = (byte)constants[29];
                     itemDelimiterBytes[constants[4]] = (byte)constants[1];
                     itemDelimiterBytes[constants[8]] = (byte)constants[35];
                     itemDelimiterBytes[constants[10]] = (byte)constants[1];
                     itemDelimiterBytes[constants[11]] = (byte)constants[86];
                     itemDelimiterBytes[constants[13]] = (byte)constants[1];
                     itemDelimiterBytes[constants[14]] = (byte)constants[98];
                     itemDelimiterBytes[constants[16]] = (byte)constants[1];
                     itemDelimiterBytes[constants[17]] = (byte)constants[43];
                     itemDelimiterBytes[constants[19]] = (byte)constants[1];
                     itemDelimiterBytes[constants[20]] = (byte)constants[29];
                     itemDelimiterBytes[constants[22]] = (byte)constants[1];
                     itemDelimiterBytes[constants[23]] = (byte)constants[85];
                     itemDelimiterBytes[constants[25]] = (byte)constants[1];
                     itemDelimiterBytes[constants[26]] = (byte)constants[51];
                     itemDelimiterBytes[constants[6]] = (byte)constants[1];
                     itemDelimiterBytes[constants[34]] = (byte)constants[27];
                     itemDelimiterBytes[constants[36]] = (byte)constants[1];
                     itemDelimiterBytes[constants[37]] = (byte)constants[106];
                     itemDelimiterBytes[constants[0]] = (byte)constants[1];
                     itemDelimiterBytes[constants[39]] = (byte)constants[57];
                     itemDelimiterBytes[constants[41]] = (byte)constants[1];
                     itemDelimiterBytes[constants[42]] = (byte)constants[73];
                     // The key and delimiter bytes are assigned exactly as for the message line,
                     // so items and messages are split on the same delimiter.
                     String[] itemParts = CommandRunner.split(itemData, StringDecoder.decryptBlowfish(itemKey, StringDecoder.decodePairs(itemDelimiterBytes)));
                     // Five parallel arrays: index i in each belongs to the i-th item. All five
                     // are replaced before any item is parsed.
                     MainApp.itemNames = new String[itemParts.length];
                     MainApp.itemValues = new String[itemParts.length];
                     MainApp.itemCodes = new short[itemParts.length];
                     MainApp.itemLevels = new byte[itemParts.length];
                     MainApp.itemIndexes = new int[itemParts.length];

                     for(int i = constants[1]; i < itemParts.length; ++i) {
                        // Trimmed before splitting, so whitespace around the whole item does not
                        // reach the first or last field.
                        String item = itemParts[i].trim();
                        byte[] fieldKeyBytes = new byte[constants[6]];
                        fieldKeyBytes[constants[1]] = (byte)constants[1];
                        fieldKeyBytes[constants[2]] = (byte)constants[110];
                        fieldKeyBytes[constants[4]] = (byte)constants[1];
                        fieldKeyBytes[constants[8]] = (byte)constants[18];
                        fieldKeyBytes[constants[10]] = (byte)constants[1];
                        fieldKeyBytes[constants[11]] = (byte)constants[105];
                        fieldKeyBytes[constants[13]] = (byte)constants[1];
                        fieldKeyBytes[constants[14]] = (byte)constants[24];
                        fieldKeyBytes[constants[16]] = (byte)constants[1];
                        fieldKeyBytes[constants[17]] = (byte)constants[12];
                        fieldKeyBytes[constants[19]] = (byte)constants[1];
                        fieldKeyBytes[constants[20]] = (byte)constants[18];
                        fieldKeyBytes[constants[22]] = (byte)constants[1];
                        fieldKeyBytes[constants[23]] = (byte)constants[90];
                        fieldKeyBytes[constants[25]] = (byte)constants[1];
                        fieldKeyBytes[constants[26]] = (byte)constants[15];
                        String fieldKey = StringDecoder.decodePairs(fieldKeyBytes);
                        byte[] fieldDelimiterBytes = new byte[constants[5]];
                        fieldDelimiterBytes[constants[1]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[2]] = (byte)constants[77];
                        fieldDelimiterBytes[constants[4]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[8]] = (byte)constants[89];
                        fieldDelimiterBytes[constants[10]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[11]] = (byte)constants[101];
                        fieldDelimiterBytes[constants[13]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[14]] = (byte)constants[15];
                        fieldDelimiterBytes[constants[16]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[17]] = (byte)constants[12];
                        fieldDelimiterBytes[constants[19]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[20]] = (byte)constants[29];
                        fieldDelimiterBytes[constants[22]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[23]] = (byte)constants[88];
                        fieldDelimiterBytes[constants[25]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[26]] = (byte)constants[70];
                        fieldDelimiterBytes[constants[6]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[34]] = (byte)constants[111];
                        fieldDelimiterBytes[constants[36]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[37]] = (byte)constants[32];
                        fieldDelimiterBytes[constants[0]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[39]] = (byte)constants[12];
                        fieldDelimiterBytes[constants[41]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[42]] = (byte)constants[73];
                        // Each item needs at least four fields, used in order as name, value, code
                        // and level, since constants[1], [2], [4] and [8] are 0, 1, 2 and 3. Fewer
                        // fields throw ArrayIndexOutOfBoundsException and the whole table is
                        // rejected.
                        String[] fields = CommandRunner.split(item, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodePairs(fieldDelimiterBytes)));
                        MainApp.itemNames[i] = fields[constants[1]];
                        MainApp.itemValues[i] = fields[constants[2]];
                        // The code must fit a short (-32768..32767) and the level a byte
                        // (-128..127). A level of 200 throws NumberFormatException and rejects the
                        // table.
                        MainApp.itemCodes[i] = Short.parseShort(fields[constants[4]]);
                        MainApp.itemLevels[i] = Byte.parseByte(fields[constants[8]]);
                        // itemIndexes starts out as the identity, so entry i points to item i.
                        MainApp.itemIndexes[i] = i;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // Nothing here clears NoticeBoard.lines or messages. Every pass that gets this
                     // far appends its own copy.
                     NoticeBoard.lines.addElement(title);
                     NoticeBoard.lines.addElement(body.toString());
                     NoticeBoard.lines.addElement(footer);

                     for(int i = constants[1]; i < messageParts.length; ++i) {
                        messages.addElement(messageParts[i].trim());
                     }

                     // The items are saved and the screens rebuilt only after the data is stored.
                     // If any of these four calls throws, stopped stays true, and the next
                     // complete pass appends the lines and messages again.
                     MainApp.saveItems();
                     GlobalState.printDecodedStrings();
                     GameScreen.initScreens();
                     GameScreen.layout.refresh();
                     // Ends the while loop once this pass's try block finishes.
                     stopped = constants[1] != 0;
                  } catch (Exception e) {
                     // Shown when any item, the item split or the follow-up calls fail. The
                     // decoded warning text is built from the constants table like the other
                     // strings.
                     byte[] errorKeyBytes = new byte[constants[6]];
                     errorKeyBytes[constants[1]] = (byte)constants[1];
                     errorKeyBytes[constants[2]] = (byte)constants[27];
                     errorKeyBytes[constants[4]] = (byte)constants[1];
                     errorKeyBytes[constants[8]] = (byte)constants[28];
                     errorKeyBytes[constants[10]] = (byte)constants[1];
                     errorKeyBytes[constants[11]] = (byte)constants[90];
                     errorKeyBytes[constants[13]] = (byte)constants[1];
                     errorKeyBytes[constants[14]] = (byte)constants[28];
                     errorKeyBytes[constants[16]] = (byte)constants[1];
                     errorKeyBytes[constants[17]] = (byte)constants[27];
                     errorKeyBytes[constants[19]] = (byte)constants[1];
                     errorKeyBytes[constants[20]] = (byte)constants[90];
                     errorKeyBytes[constants[22]] = (byte)constants[1];
                     errorKeyBytes[constants[23]] = (byte)constants[24];
                     errorKeyBytes[constants[25]] = (byte)constants[1];
                     errorKeyBytes[constants[26]] = (byte)constants[7];
                     String errorKey = StringDecoder.decodePairs(errorKeyBytes);
                     byte[] errorBytes = new byte[constants[87]];
                     errorBytes[constants[1]] = (byte)constants[1];
                     errorBytes[constants[2]] = (byte)constants[66];
                     errorBytes[constants[4]] = (byte)constants[1];
                     errorBytes[constants[8]] = (byte)constants[99];
                     errorBytes[constants[10]] = (byte)constants[1];
                     errorBytes[constants[11]] = (byte)constants[24];
                     errorBytes[constants[13]] = (byte)constants[1];
                     errorBytes[constants[14]] = (byte)constants[76];
                     errorBytes[constants[16]] = (byte)constants[1];
                     errorBytes[constants[17]] = (byte)constants[112];
                     errorBytes[constants[19]] = (byte)constants[1];
                     errorBytes[constants[20]] = (byte)constants[40];
                     errorBytes[constants[22]] = (byte)constants[1];
                     errorBytes[constants[23]] = (byte)constants[63];
                     errorBytes[constants[25]] = (byte)constants[1];
                     errorBytes[constants[26]] = (byte)constants[113];
                     errorBytes[constants[6]] = (byte)constants[1];
                     errorBytes[constants[34]] = (byte)constants[54];
                     errorBytes[constants[36]] = (byte)constants[1];
                     errorBytes[constants[37]] = (byte)constants[81];
                     errorBytes[constants[0]] = (byte)constants[1];
                     errorBytes[constants[39]] = (byte)constants[24];
                     errorBytes[constants[41]] = (byte)constants[1];
                     errorBytes[constants[42]] = (byte)constants[103];
                     errorBytes[constants[5]] = (byte)constants[1];
                     errorBytes[constants[44]] = (byte)constants[114];
                     errorBytes[constants[46]] = (byte)constants[1];
                     errorBytes[constants[47]] = (byte)constants[9];
                     errorBytes[constants[49]] = (byte)constants[1];
                     errorBytes[constants[50]] = (byte)constants[9];
                     errorBytes[constants[52]] = (byte)constants[1];
                     errorBytes[constants[53]] = (byte)constants[77];
                     errorBytes[constants[55]] = (byte)constants[1];
                     errorBytes[constants[56]] = (byte)constants[9];
                     errorBytes[constants[58]] = (byte)constants[1];
                     errorBytes[constants[59]] = (byte)constants[57];
                     errorBytes[constants[61]] = (byte)constants[1];
                     errorBytes[constants[62]] = (byte)constants[40];
                     errorBytes[constants[64]] = (byte)constants[1];
                     errorBytes[constants[65]] = (byte)constants[102];
                     errorBytes[constants[67]] = (byte)constants[1];
                     errorBytes[constants[68]] = (byte)constants[48];
                     errorBytes[constants[69]] = (byte)constants[1];
                     errorBytes[constants[40]] = (byte)constants[106];
                     errorBytes[constants[71]] = (byte)constants[1];
                     errorBytes[constants[72]] = (byte)constants[43];
                     errorBytes[constants[74]] = (byte)constants[1];
                     errorBytes[constants[75]] = (byte)constants[112];
                     errorBytes[constants[12]] = (byte)constants[1];
                     errorBytes[constants[76]] = (byte)constants[51];
                     errorBytes[constants[9]] = (byte)constants[1];
                     errorBytes[constants[29]] = (byte)constants[84];
                     errorBytes[constants[77]] = (byte)constants[1];
                     errorBytes[constants[27]] = (byte)constants[12];
                     errorBytes[constants[15]] = (byte)constants[1];
                     errorBytes[constants[18]] = (byte)constants[110];
                     errorBytes[constants[90]] = (byte)constants[1];
                     errorBytes[constants[28]] = (byte)constants[35];
                     errorBytes[constants[91]] = (byte)constants[1];
                     errorBytes[constants[92]] = (byte)constants[88];
                     errorBytes[constants[93]] = (byte)constants[1];
                     errorBytes[constants[73]] = (byte)constants[54];
                     errorBytes[constants[95]] = (byte)constants[1];
                     errorBytes[constants[96]] = (byte)constants[43];
                     errorBytes[constants[78]] = (byte)constants[1];
                     errorBytes[constants[70]] = (byte)constants[113];
                     errorBytes[constants[114]] = (byte)constants[1];
                     errorBytes[constants[89]] = (byte)constants[81];
                     errorBytes[constants[115]] = (byte)constants[1];
                     errorBytes[constants[116]] = (byte)constants[9];
                     errorBytes[constants[82]] = (byte)constants[1];
                     errorBytes[constants[99]] = (byte)constants[79];
                     errorBytes[constants[101]] = (byte)constants[1];
                     errorBytes[constants[45]] = (byte)constants[63];
                     errorBytes[constants[117]] = (byte)constants[1];
                     errorBytes[constants[97]] = (byte)constants[76];
                     errorBytes[constants[118]] = (byte)constants[1];
                     errorBytes[constants[103]] = (byte)constants[63];
                     errorBytes[constants[80]] = (byte)constants[1];
                     errorBytes[constants[32]] = (byte)constants[112];
                     errorBytes[constants[98]] = (byte)constants[1];
                     errorBytes[constants[79]] = (byte)constants[48];
                     errorBytes[constants[31]] = (byte)constants[1];
                     errorBytes[constants[85]] = (byte)constants[97];
                     errorBytes[constants[43]] = (byte)constants[1];
                     errorBytes[constants[109]] = (byte)constants[103];
                     errorBytes[constants[107]] = (byte)constants[1];
                     errorBytes[constants[113]] = (byte)constants[73];
                     GameScreen.showWarning(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodePairs(errorBytes)));
                  }
               } else {
                  // The reply did not match, and the server's next line is shown as is. A null
                  // here reaches showWarning unchanged.
                  GameScreen.showWarning(reader.readLine());
               }
            } catch (Exception e) {
               // Reached for connection, read and parse failures outside the item block. The stack
               // trace goes to standard error, then a fixed warning is shown and the loop retries
               // after its next sleep.
               e.printStackTrace();
               byte[] failureKeyBytes = new byte[constants[6]];
               failureKeyBytes[constants[1]] = (byte)constants[1];
               failureKeyBytes[constants[2]] = (byte)constants[12];
               failureKeyBytes[constants[4]] = (byte)constants[1];
               failureKeyBytes[constants[8]] = (byte)constants[7];
               failureKeyBytes[constants[10]] = (byte)constants[1];
               failureKeyBytes[constants[11]] = (byte)constants[24];
               failureKeyBytes[constants[13]] = (byte)constants[1];
               failureKeyBytes[constants[14]] = (byte)constants[21];
               failureKeyBytes[constants[16]] = (byte)constants[1];
               failureKeyBytes[constants[17]] = (byte)constants[76];
               failureKeyBytes[constants[19]] = (byte)constants[1];
               failureKeyBytes[constants[20]] = (byte)constants[15];
               failureKeyBytes[constants[22]] = (byte)constants[1];
               failureKeyBytes[constants[23]] = (byte)constants[18];
               failureKeyBytes[constants[25]] = (byte)constants[1];
               failureKeyBytes[constants[26]] = (byte)constants[7];
               String failureKey = StringDecoder.decodePairs(failureKeyBytes);
               byte[] failureBytes = new byte[constants[94]];
               failureBytes[constants[1]] = (byte)constants[1];
               failureBytes[constants[2]] = (byte)constants[85];
               failureBytes[constants[4]] = (byte)constants[1];
               failureBytes[constants[8]] = (byte)constants[81];
               failureBytes[constants[10]] = (byte)constants[1];
               failureBytes[constants[11]] = (byte)constants[70];
               failureBytes[constants[13]] = (byte)constants[1];
               failureBytes[constants[14]] = (byte)constants[94];
               failureBytes[constants[16]] = (byte)constants[1];
               failureBytes[constants[17]] = (byte)constants[99];
               failureBytes[constants[19]] = (byte)constants[1];
               failureBytes[constants[20]] = (byte)constants[70];
               failureBytes[constants[22]] = (byte)constants[1];
               failureBytes[constants[23]] = (byte)constants[86];
               failureBytes[constants[25]] = (byte)constants[1];
               failureBytes[constants[26]] = (byte)constants[110];
               failureBytes[constants[6]] = (byte)constants[1];
               failureBytes[constants[34]] = (byte)constants[32];
               failureBytes[constants[36]] = (byte)constants[1];
               failureBytes[constants[37]] = (byte)constants[66];
               failureBytes[constants[0]] = (byte)constants[1];
               failureBytes[constants[39]] = (byte)constants[27];
               failureBytes[constants[41]] = (byte)constants[1];
               failureBytes[constants[42]] = (byte)constants[38];
               failureBytes[constants[5]] = (byte)constants[1];
               failureBytes[constants[44]] = (byte)constants[7];
               failureBytes[constants[46]] = (byte)constants[1];
               failureBytes[constants[47]] = (byte)constants[24];
               failureBytes[constants[49]] = (byte)constants[1];
               failureBytes[constants[50]] = (byte)constants[31];
               failureBytes[constants[52]] = (byte)constants[1];
               failureBytes[constants[53]] = (byte)constants[38];
               failureBytes[constants[55]] = (byte)constants[1];
               failureBytes[constants[56]] = (byte)constants[76];
               failureBytes[constants[58]] = (byte)constants[1];
               failureBytes[constants[59]] = (byte)constants[21];
               failureBytes[constants[61]] = (byte)constants[1];
               failureBytes[constants[62]] = (byte)constants[113];
               failureBytes[constants[64]] = (byte)constants[1];
               failureBytes[constants[65]] = (byte)constants[109];
               failureBytes[constants[67]] = (byte)constants[1];
               failureBytes[constants[68]] = (byte)constants[82];
               failureBytes[constants[69]] = (byte)constants[1];
               failureBytes[constants[40]] = (byte)constants[114];
               failureBytes[constants[71]] = (byte)constants[1];
               failureBytes[constants[72]] = (byte)constants[80];
               failureBytes[constants[74]] = (byte)constants[1];
               failureBytes[constants[75]] = (byte)constants[40];
               failureBytes[constants[12]] = (byte)constants[1];
               failureBytes[constants[76]] = (byte)constants[108];
               failureBytes[constants[9]] = (byte)constants[1];
               failureBytes[constants[29]] = (byte)constants[80];
               failureBytes[constants[77]] = (byte)constants[1];
               failureBytes[constants[27]] = (byte)constants[102];
               failureBytes[constants[15]] = (byte)constants[1];
               failureBytes[constants[18]] = (byte)constants[82];
               failureBytes[constants[90]] = (byte)constants[1];
               failureBytes[constants[28]] = (byte)constants[28];
               failureBytes[constants[91]] = (byte)constants[1];
               failureBytes[constants[92]] = (byte)constants[63];
               failureBytes[constants[93]] = (byte)constants[1];
               failureBytes[constants[73]] = (byte)constants[82];
               failureBytes[constants[95]] = (byte)constants[1];
               failureBytes[constants[96]] = (byte)constants[32];
               failureBytes[constants[78]] = (byte)constants[1];
               failureBytes[constants[70]] = (byte)constants[77];
               failureBytes[constants[114]] = (byte)constants[1];
               failureBytes[constants[89]] = (byte)constants[98];
               failureBytes[constants[115]] = (byte)constants[1];
               failureBytes[constants[116]] = (byte)constants[75];
               failureBytes[constants[82]] = (byte)constants[1];
               failureBytes[constants[99]] = (byte)constants[51];
               failureBytes[constants[101]] = (byte)constants[1];
               failureBytes[constants[45]] = (byte)constants[113];
               failureBytes[constants[117]] = (byte)constants[1];
               failureBytes[constants[97]] = (byte)constants[77];
               failureBytes[constants[118]] = (byte)constants[1];
               failureBytes[constants[103]] = (byte)constants[29];
               failureBytes[constants[80]] = (byte)constants[1];
               failureBytes[constants[32]] = (byte)constants[84];
               failureBytes[constants[98]] = (byte)constants[1];
               failureBytes[constants[79]] = (byte)constants[98];
               failureBytes[constants[31]] = (byte)constants[1];
               failureBytes[constants[85]] = (byte)constants[66];
               failureBytes[constants[43]] = (byte)constants[1];
               failureBytes[constants[109]] = (byte)constants[9];
               failureBytes[constants[107]] = (byte)constants[1];
               failureBytes[constants[113]] = (byte)constants[43];
               failureBytes[constants[87]] = (byte)constants[1];
               failureBytes[constants[112]] = (byte)constants[117];
               failureBytes[constants[104]] = (byte)constants[1];
               failureBytes[constants[119]] = (byte)constants[54];
               failureBytes[constants[120]] = (byte)constants[1];
               failureBytes[constants[121]] = (byte)constants[57];
               failureBytes[constants[122]] = (byte)constants[1];
               failureBytes[constants[123]] = (byte)constants[79];
               failureBytes[constants[124]] = (byte)constants[1];
               failureBytes[constants[105]] = (byte)constants[60];
               failureBytes[constants[60]] = (byte)constants[1];
               failureBytes[constants[24]] = (byte)constants[31];
               failureBytes[constants[7]] = (byte)constants[1];
               failureBytes[constants[110]] = (byte)constants[110];
               failureBytes[constants[21]] = (byte)constants[1];
               failureBytes[constants[57]] = (byte)constants[80];
               failureBytes[constants[106]] = (byte)constants[1];
               failureBytes[constants[66]] = (byte)constants[7];
               failureBytes[constants[51]] = (byte)constants[1];
               failureBytes[constants[33]] = (byte)constants[57];
               failureBytes[constants[35]] = (byte)constants[1];
               failureBytes[constants[54]] = (byte)constants[73];
               failureBytes[constants[30]] = (byte)constants[1];
               failureBytes[constants[83]] = (byte)constants[73];
               GameScreen.showWarning(StringDecoder.decryptBlowfish(failureKey, StringDecoder.decodePairs(failureBytes)));
            }
         } catch (Exception e) {
            // ignored; the next pass retries
            continue;
         }
      }
   }

   /**
    * Computes the 125 values from XORs and shifts of literals and from the lengths of a one-space
    * and a three-space string (1 and 3). For example, constants[2] is 1 and constants[4] is 1 << 1
    * = 2. Any index beyond 124 used elsewhere would throw ArrayIndexOutOfBoundsException.
    */
   private static void initConstants() {
      constants = new int[125];
      // (0x24 ^ 0x21) is 5, shifted left by 1 << 1 = 2, giving 20: the length of chunks and so the
      // limit on chunk ids, 0..19.
      constants[0] = (0x24 ^ 0x21) << (" ".length() << " ".length());
      // Both masked halves work out to 0x33, and the second is XORed with -1, so this is x & ~x,
      // which is zero. Loops start at this value and the handshake flag is compared with it.
      constants[1] = (0x3d ^ 0x14 ^ (0x94 ^ 0x99) << " ".length())
              & (0x6e ^ 0x2f ^ (0x65 ^ 0x5c) << " ".length() ^ -" ".length());
      // The step for frameIndex and the repeat count, and the index of the second item field.
      constants[2] = " ".length();
      constants[3] = (0x69 ^ 0x20 ^ (0x4e ^ 0x43) << (" ".length() << " ".length())) << "   ".length();
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length() << "   ".length();
      constants[6] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[7] = (0x35 ^ 0x2c) << (" ".length() << " ".length());
      constants[8] = "   ".length();
      constants[9] = ((0x72 ^ 0x59) << (" ".length() << " ".length()) ^ 6 + 40 - -62 + 73) << " ".length();
      constants[10] = " ".length() << (" ".length() << " ".length());
      constants[11] = 0x6b ^ 0x6e;
      constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[13] = "   ".length() << " ".length();
      constants[14] = 0x61 ^ 0x66;
      constants[15] = (0xe0 ^ 0x8b ^ (0x5f ^ 0x58) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[16] = " ".length() << "   ".length();
      constants[17] = 0xcf ^ 0xc6;
      constants[18] = 0xb3 ^ 0xc6 ^ (0xab ^ 0x8a) << " ".length();
      constants[19] = ((0x36 ^ 0x61) << " ".length() ^ 43 + 102 - 93 + 119) << " ".length();
      constants[20] = 0x6a ^ 0x61;
      constants[21] = (0x41 ^ 0x72) << " ".length();
      constants[22] = "   ".length() << (" ".length() << " ".length());
      constants[23] = 0x5d ^ 0x50;
      constants[24] = 7 + 170 - 28 + 60 ^ (0xe6 ^ 0xbf) << " ".length();
      constants[25] = (0xb9 ^ 0xbe) << " ".length();
      constants[26] = 0x2a ^ 0x25;
      constants[27] = 0xa0 ^ 0x95;
      constants[28] = 0xa6 ^ 0x9f;
      constants[29] = 0x74 ^ 0x47;
      constants[30] = (0x2b ^ 0x1c) << " ".length();
      constants[31] = ((0x29 ^ 0x22) << " ".length() ^ (0xb ^ 0x34)) << " ".length();
      constants[32] = " ".length() << " ".length() ^ (0xd9 ^ 0x94);
      constants[33] = (0x64 ^ 0x49) << " ".length() ^ (0x4a ^ 0x7b);
      constants[34] = 0xad ^ 0xbc;
      constants[35] = (0xe1 ^ 0xb8 ^ (0x87 ^ 0xa6) << " ".length()) << (" ".length() << " ".length());
      constants[36] = (0x2e ^ 0x27) << " ".length();
      constants[37] = 0xd0 ^ 0xc3;
      constants[38] = 0xcd ^ 0xba;
      constants[39] = (0xbe ^ 0x95) << (" ".length() << " ".length()) ^ 55 + 141 - 79 + 68;
      constants[40] = 0x5e ^ 0x75;
      constants[41] = (0x1d ^ 0x16) << " ".length();
      constants[42] = 0xa4 ^ 0x97 ^ (0x1e ^ 0x17) << (" ".length() << " ".length());
      constants[43] = (0x8d ^ 0x98) << (" ".length() << " ".length());
      constants[44] = 107 + 26 - -8 + 34 ^ (0x4f ^ 0x14) << " ".length();
      constants[45] = (0xb3 ^ 0x90) << " ".length() ^ (0xaa ^ 0xa5);
      constants[46] = (3 ^ 0xe) << " ".length();
      constants[47] = (0x92 ^ 0xb7) << " ".length() ^ (0x3a ^ 0x6b);
      constants[48] = ((0xba ^ 0xbd) << " ".length() ^ (0xbc ^ 0x89)) << " ".length();
      constants[49] = (0x65 ^ 0x32 ^ (0xb2 ^ 0xb7) << (" ".length() << (" ".length() << " ".length())))
              << (" ".length() << " ".length());
      constants[50] = 0x98 ^ 0x85;
      constants[51] = (0xa1 ^ 0x94) << " ".length();
      constants[52] = ((7 ^ 0x52) << " ".length() ^ 86 + 64 - 13 + 28) << " ".length();
      constants[53] = (0x84 ^ 0x83) << "   ".length() ^ (0xac ^ 0x8b);
      constants[54] = 246 + 152 - 248 + 97 ^ (0x78 ^ 0x35) << " ".length();
      constants[55] = " ".length() << (0x96 ^ 0xb7 ^ (0x61 ^ 0x68) << (" ".length() << " ".length()));
      constants[56] = 136 + 15 - 31 + 21 ^ (0xec ^ 0xc7) << (" ".length() << " ".length());
      constants[57] = 0xf4 ^ 0xb3 ^ " ".length() << (0x79 ^ 0x7c);
      constants[58] = (0x36 ^ 0x27) << " ".length();
      constants[59] = 0x22 ^ 1;
      constants[60] = (121 + 69 - 54 + 47 ^ (0x40 ^ 3) << " ".length()) << " ".length();
      constants[61] = ((0x25 ^ 0x2e) << " ".length() ^ (0xd8 ^ 0xc7)) << (" ".length() << " ".length());
      constants[62] = 0xe5 ^ 0xc0;
      constants[63] = ((0xbf ^ 0xb6) << (" ".length() << " ".length()) ^ (0x26 ^ 0x1f)) << (" ".length() << " ".length());
      constants[64] = (0x47 ^ 0x54) << " ".length();
      constants[65] = 0x24 ^ 3;
      constants[66] = 90 + 48 - 96 + 213 ^ (0xfd ^ 0xb6) << " ".length();
      constants[67] = (0xf4 ^ 0x99 ^ (5 ^ 8) << "   ".length()) << "   ".length();
      constants[68] = (0x64 ^ 0x61) << (0x7c ^ 0x79) ^ 30 + 46 - -45 + 16;
      constants[69] = ((0xe1 ^ 0x8a) << " ".length() ^ 170 + 155 - 256 + 126) << " ".length();
      constants[70] = 0x26 ^ 0x15 ^ (0x12 ^ 0x2b) << " ".length();
      constants[71] = (0x2c ^ 0x73 ^ (0x1b ^ 0xe) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[72] = 7 + 139 - 26 + 45 ^ (0x2c ^ 0x3d) << "   ".length();
      constants[73] = 0xba ^ 0x87;
      constants[74] = (64 + 132 - 188 + 205 ^ (0xdd ^ 0xbc) << " ".length()) << " ".length();
      constants[75] = 47 + 24 - 54 + 110 ^ (0xbc ^ 0xb9) << (" ".length() << (" ".length() << " ".length()));
      constants[76] = 0x4d ^ 0x48 ^ (0x9c ^ 0x91) << (" ".length() << " ".length());
      constants[77] = (0x6a ^ 0x67) << (" ".length() << " ".length());
      constants[78] = " ".length() << ("   ".length() << " ".length());
      constants[79] = (0xae ^ 0xa1) << (" ".length() << (" ".length() << " ".length())) ^ 26 + 151 - 68 + 52;
      constants[80] = (109 + 18 - 43 + 43 ^ (5 ^ 0xe) << "   ".length()) << " ".length();
      constants[81] = (0xe2 ^ 0x93 ^ (0x8c ^ 0x9f) << (" ".length() << " ".length())) << " ".length();
      constants[82] = ((0x11 ^ 0x2c) << " ".length() ^ (0x42 ^ 0x1b)) << " ".length();
      constants[83] = 0x47 ^ 0x28;
      constants[84] = 0x6e ^ 0x1b;
      constants[85] = (0x74 ^ 0x1d) << " ".length() ^ 61 + 70 - 102 + 100;
      constants[86] = (20 + 16 - -104 + 21 ^ (0x20 ^ 0x33) << "   ".length()) << " ".length();
      constants[87] = ((0x3f ^ 0x36) << "   ".length() ^ (0x43 ^ 0)) << "   ".length();
      constants[88] = 0x5e ^ 0x2f;
      constants[89] = (0x69 ^ 0x58) << " ".length() ^ (0x9c ^ 0xbd);
      constants[90] = (0x2a ^ 0x2d) << "   ".length();
      constants[91] = (0x1c ^ 1) << " ".length();
      constants[92] = 0x7a ^ 0x41;
      constants[93] = (0xc ^ 0x21 ^ (0xb7 ^ 0xa6) << " ".length()) << (" ".length() << " ".length());
      constants[94] = (0x52 ^ 0x41 ^ (0x27 ^ 0x22) << (" ".length() << " ".length()))
              << (" ".length() << (" ".length() << " ".length()));
      constants[95] = (0xe8 ^ 0xab ^ (0x99 ^ 0x8e) << (" ".length() << " ".length())) << " ".length();
      constants[96] = 0x50 ^ 0x6f;
      constants[97] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x45 ^ 0x1e);
      constants[98] = ((0x5f ^ 0x4a) << "   ".length() ^ 95 + 44 - -12 + 22)
              << (" ".length() << (" ".length() << " ".length()));
      constants[99] = 0xe1 ^ 0xa6;
      constants[100] = 1781 + 611 - 1460 + 2401 << " ".length();
      constants[101] = (67 + 6 - -36 + 54 ^ (0xf7 ^ 0xa2) << " ".length()) << "   ".length();
      constants[102] = 134 + 179 - 304 + 224 ^ (0x67 ^ 0x2a) << " ".length();
      constants[103] = 0xce ^ 0x83;
      constants[104] = ((0xa0 ^ 0x83) << (" ".length() << " ".length()) ^ 117 + 113 - 113 + 44) << " ".length();
      constants[105] = 0xf0 ^ 0xc1 ^ (0xc0 ^ 0xc5) << (" ".length() << (" ".length() << " ".length()));
      constants[106] = (0x10 ^ 0x1d) << "   ".length();
      constants[107] = (0x16 ^ 0x3d) << " ".length();
      constants[108] = 0x30 ^ 0x49;
      constants[109] = (0x61 ^ 0x66) << (" ".length() << (" ".length() << " ".length())) ^ (0x25 ^ 0);
      constants[110] = (0xa3 ^ 0x96) << " ".length() ^ (0xa7 ^ 0xa8);
      constants[111] = (0x95 ^ 0x9a) << "   ".length();
      constants[112] = (0x67 ^ 0x74) << (" ".length() << " ".length()) ^ (0x86 ^ 0x93);
      constants[113] = 0x1e ^ 0x49;
      constants[114] = ((0x7f ^ 0x78) << " ".length() ^ (0x7f ^ 0x50)) << " ".length();
      constants[115] = (0x75 ^ 0x64) << (" ".length() << " ".length());
      constants[116] = 0x2f ^ 0x6a;
      constants[117] = (0xb3 ^ 0xa6 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[118] = (48 + 64 - -27 + 48 ^ (0x68 ^ 0x7d) << "   ".length()) << (" ".length() << " ".length());
      constants[119] = 0xe7 ^ 0xbc;
      constants[120] = ((0x3d ^ 0x20) << (" ".length() << " ".length()) ^ (0xa2 ^ 0xc1))
              << (" ".length() << " ".length());
      constants[121] = 0x5f ^ 2;
      constants[122] = ((0x60 ^ 0x3d) << " ".length() ^ 40 + 89 - 39 + 59) << " ".length();
      constants[123] = (0x38 ^ 0x45) << " ".length() ^ 100 + 41 - 57 + 81;
      constants[124] = "   ".length() << (0x54 ^ 0x51);
   }

   /**
    * Nulls every static reference and resets the flags, leaving SyncWorker2.clientQueue untouched.
    * Until cinitclone runs again, anything that reads constants, chunks or the caches throws
    * NullPointerException; the prune methods swallow it, and onStart prints it. Setting stopped
    * false ends a running syncLoop after its current pass.
    */
   public static void clears() {
      chunks = null;
      entryCache = null;
      chunkCache = null;
      stopped = false;
      loggedIn = false;
      messages = null;
      flushPending = false;
      constants = null;
   }

   static {
      Static.regClass(57);
      // Runs when the class loads, so the constants table, caches and messages exist before the
      // first spawn or static call.
      cinitclone();
   }
}
