/*
 * Plays sprite animations whose frame layouts and images are fetched on demand, and separately
 * polls a server for a catalog and a server list until one pass stores them. spawn puts an effect
 * on pageList. Each tick makes sure its page definition and then its image are present, asking for
 * missing ones through PacketSender and retrying after three or six seconds, and advances the
 * frame, ending the effect by deadline or repeat count unless it loops. Replies come in through
 * cachePage, which parses the binary page layout, and cacheData, which stores the image and may
 * persist it to RecordStorage; dispatch draws the current frame once both are present. All effects
 * share the static pages slots and the two Hashtables keyed by the decimal page id, and the purge
 * methods thin those tables by age.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Each instance is one playing effect; the static members hold the caches shared by all effects
 * and the state of the server poll.
 */
public final class AnimationEffect extends RemoteLoader {
   /**
    * Page id of the animation; it indexes pages, so it must lie in 0..19 (constants[0] is 20), and
    * its decimal string is the key in both Hashtables.
    */
   private short pageId;
   /**
    * Image entry shared through dataTable with other effects of the same page; tick sets it only
    * after the page is parsed, and dispatch draws nothing while it or its image is null.
    */
   private RemoteLoader3 cacheEntry;
   /**
    * Anchor point that each part's offset is added to, or, for x, subtracted from when layer is
    * not positive.
    */
   private int originX;
   private int originY;
   /**
    * Position in the page's shortCodes; tick keeps it below that length by resetting it to 0 at
    * the end of each pass.
    */
   private int frameIndex;
   /**
    * Only its sign is read: above zero draws parts with their offsets as stored, zero or below
    * negates their x offsets.
    */
   private int layer;
   /**
    * Remaining passes; spawn overwrites this default of 0. It is counted down only when looping is
    * false and no deadline is set.
    */
   private byte repeatsLeft = (byte)constants[1];
   /**
    * Deadline in milliseconds of System.currentTimeMillis, or -1 for none; at the end of a pass a
    * deadline is checked before repeatsLeft and looping.
    */
   private long expiresAt = 0L;
   /**
    * One slot per page id, re-read from pageTable on every tick, so it holds whatever that table
    * stored most recently.
    */
   private static SocketClient2[] pages;
   /**
    * Image entries keyed by String.valueOf(pageId); filled by tick and cacheData and thinned by
    * purgeExpiredData.
    */
   private static Hashtable dataTable;
   /**
    * Page definitions keyed the same way; an entry whose shortCodes is null is a placeholder
    * waiting for data, which cachePage replaces.
    */
   private static Hashtable pageTable;
   /**
    * True for a negative repeat count; a looping effect restarts at the end of every pass without
    * counting.
    */
   private boolean looping;
   /**
    * runServerLoop keeps running only while this is true and sets it false after storing a
    * catalog, so a caller must set it true first.
    */
   public static boolean loaded34;
   /**
    * Result of comparing the server's first line with the expected reply; reset to false at the
    * start of each connection.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed server names from the pass that stores the catalog.
    */
   public static SessionClient3 serverList;
   /**
    * Set once a handshake has been written; from then on runServerLoop no longer calls
    * Game.refreshList before each pass.
    */
   public static boolean helloSent;
   /**
    * Holds every numeric literal and byte-table value used here; filled by initConstants and set
    * to null by clears.
    */
   private static int[] constants;

   static {
      Static.regClass(57);
      // cinitclone runs here from the static initializer, and can be called again after clears to
      // rebuild the shared state.
      cinitclone();
   }

   public static void cinitclone() {
      // Must run before the next line, which sizes pages from constants[0]; every later read of
      // constants depends on it as well.
      initConstants();
      // 20 slots, so only page ids 0..19 can be used.
      pages = new SocketClient2[constants[0]];
      dataTable = new Hashtable();
      pageTable = new Hashtable();
      serverList = new SessionClient3();
   }

   /**
    * Creates one effect and registers it. Example: spawn(3, 40, 60, (byte)2, (short)0, 1) plays
    * page 3 twice at (40,60) with no deadline; with dur 5 instead, it ends at the first pass end
    * at or after 5000 ms, and the count of 2 is ignored.
    */
   public static void spawn(short id, int x, int y, byte rep, short dur, int lay) {
      AnimationEffect e = new AnimationEffect();
      e.pageId = id;
      e.originX = x;
      e.originY = y;
      e.repeatsLeft = rep;
      // a negative repeat count never runs out
      if(isNegative(e.repeatsLeft)) {
         e.looping = (constants[2] != 0);
      } else {
         // Zero or positive counts are decremented in tick; 0 behaves like 1, because the first
         // decrement already reaches zero or below.
         e.looping = (constants[1] != 0);
      }

      if(isPositive(dur)) {
         // dur is in seconds, since constants[3] is 1000: dur 5 gives now plus 5000 ms. A short
         // times 1000 stays within int range, at most 32,767,000.
         e.expiresAt = System.currentTimeMillis() + dur * constants[3];
      } else {
         // -1 marks no deadline, which tick tests for before it looks at repeats.
         e.expiresAt = -1L;
      }

      e.layer = lay;
      // pageList is the list that tick removes this effect from once it ends.
      pageList.addElement(e);
   }

   /**
    * Returns the slot that tick refreshes; it can be null before the first tick, which is why
    * dispatch tests cacheEntry first, because cacheEntry is set only after the slot is filled.
    */
   private SocketClient2 getPage() {
      return pages[this.pageId];
   }

   /**
    * Draws every part of the current frame. shortCodes[frameIndex] picks a bookmark, and each part
    * i of it pairs the source rectangle entries[primaryBytes[i]] with the offset
    * (primaryShorts[i], secondaryShorts[i]). parsePage has already checked both indexes, so the
    * three null checks are the only guards here.
    */
   @Override
   public final void dispatch(ScaledGraphics g) {
      // Nothing is drawn until tick has both the image and the parsed page; until then the effect
      // is invisible but stays on pageList.
      if(isNonNull(this.cacheEntry) && isNonNull(this.cacheEntry.image) && isNonNull(this.getPage().shortCodes)) {
         SessionWorker c = this.getPage().bookmarks[this.getPage().shortCodes[this.frameIndex]];
         int i = constants[1];

         // One iteration per part; a bookmark with zero parts draws nothing.
         while(true) {
            if(!isAtLeast(i, c.primaryShorts.length)) {
               SocketClient3 src = this.getPage().entries[c.primaryBytes[i]];
               // Example with originX 100 and a part x offset of 12: layer 1 draws at x 112 with
               // arguments 0 and 20, layer 0 draws at x 88 with 2 and 24. Both draw one pixel
               // above originY plus the y offset, since constants[2] is 1.
               if(isPositive(this.layer)) {
                  g.drawRegion(this.cacheEntry.image, src.valueA, src.valueB, src.valueC, src.valueD, constants[1], this.originX + c.primaryShorts[i], this.originY + c.secondaryShorts[i] - constants[2], constants[0]);
               } else {
                  g.drawRegion(this.cacheEntry.image, src.valueA, src.valueB, src.valueC, src.valueD, constants[4], this.originX - c.primaryShorts[i], this.originY + c.secondaryShorts[i] - constants[2], constants[5]);
               }

               ++i;
               continue;
            }

            return;
         }
      }
   }

   /**
    * Does three stages on each call: make sure the page definition exists or has been requested,
    * then the same for the image, then advance the frame. Each stage depends on the one before, so
    * an effect whose page never arrives keeps re-requesting it and is never drawn.
    */
   @Override
   public final void tick() {
      try {
         // Re-reading the table on every tick lets a page stored by cachePage since the last tick
         // replace the placeholder in the shared slot. An id outside 0..19 throws here and ends in
         // the catch below.
         pages[this.pageId] = (SocketClient2)pageTable.get(String.valueOf(this.pageId));
         if(isNull(pages[this.pageId])) {
            // The placeholder has null shortCodes; because it is stored right away, later ticks of
            // any effect on this page send no second request until three seconds have passed.
            pages[this.pageId] = new SocketClient2();
            pageTable.put(String.valueOf(this.pageId), pages[this.pageId]);
            this.getPage().lastUpdate = System.currentTimeMillis();
            // Code 1 (constants[2]) is the request sent for a missing page; the image request
            // below uses 0.
            PacketSender.getInstance().sendByteWithShort((byte)constants[2], this.pageId);
         } else if(isNull(this.getPage().shortCodes) && isPositive(compareMillisA(System.currentTimeMillis() - this.getPage().lastUpdate, 3000L))) {
            this.getPage().lastUpdate = System.currentTimeMillis();
            PacketSender.getInstance().sendByteWithShort((byte)constants[2], this.pageId);
         }

         if(isNonNull(this.getPage().shortCodes)) {
            // Reached only once the page is parsed, so no image is requested for a page that
            // cannot be drawn yet.
            this.cacheEntry = (RemoteLoader3)dataTable.get(String.valueOf(this.pageId));
            if(isNull(this.cacheEntry)) {
               this.cacheEntry = new RemoteLoader3();
               dataTable.put(String.valueOf(this.pageId), this.cacheEntry);
               // Tries the stored record first, under the same key cacheData saves to: the decoded
               // prefix followed by the decimal page id. If no image results, the request below
               // goes out.
               this.cacheEntry.image = ImageUtil.normalize(RecordStorage.loadRecord(String.valueOf(new StringBuilder(StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[21], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[27]}), StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[21], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[38], (byte)constants[1], (byte)constants[40], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[60], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[73]}))).append(this.pageId))));
               if(isNull(this.cacheEntry.image)) {
                  // lastSeen times the retry in the branch below.
                  this.cacheEntry.lastSeen = System.currentTimeMillis();
                  PacketSender.getInstance().sendByteWithShort((byte)constants[1], this.pageId);
               }
            } else if(isNull(this.cacheEntry.image) && isPositive(compareMillisA(System.currentTimeMillis() - this.cacheEntry.lastSeen, 6000L))) {
               this.cacheEntry.lastSeen = System.currentTimeMillis();
               PacketSender.getInstance().sendByteWithShort((byte)constants[1], this.pageId);
            }
         }

         if(isNonNull(this.cacheEntry) && isNonNull(this.cacheEntry.image) && isNonNull(this.getPage().shortCodes)) {
            // The index advances before the end check, so frame 0 is shown from spawn until the
            // first tick that has everything loaded; after that frames 1, 2 and so on follow.
            this.frameIndex += constants[2];
            // Example with 4 codes: the index goes 1, 2, 3 and then 4, which equals the length and
            // ends the pass.
            if(isAtLeast(this.frameIndex, this.getPage().shortCodes.length)) {
               // A deadline takes precedence: repeatsLeft and looping are not consulted while
               // expiresAt is set.
               if(isNonZero(compareMillisA(this.expiresAt, -1L))) {
                  // Removes the effect at the first pass end at or after the deadline, so the last
                  // pass is always played to its end.
                  if(isNonPositive(compareMillisA(this.expiresAt - System.currentTimeMillis(), 0L))) {
                     pageList.removeElement(this);
                  } else {
                     this.frameIndex = constants[1];
                  }
               } else if(isZero(this.looping?1:0)) {
                  // The compound assignment narrows back to byte. Example: spawn with 2 leaves 1
                  // after the first pass, which restarts, and 0 after the second, which removes
                  // the effect.
                  this.repeatsLeft -= constants[2];
                  if(isNonPositive(this.repeatsLeft)) {
                     pageList.removeElement(this);
                  } else {
                     this.frameIndex = constants[1];
                  }
               } else {
                  // Looping effects restart here without counting.
                  this.frameIndex = constants[1];
               }
            }

            // Refreshing startTime on each tick that has everything loaded keeps purgeExpiredData
            // from dropping an image that is in use.
            this.cacheEntry.startTime = System.currentTimeMillis();
         }
      } catch (Exception ex) {
         // Any failure, such as a page id outside pages, is printed with the exception text, and
         // the effect stays on pageList for the next tick.
         System.out.println(String.valueOf(new StringBuilder(StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[60], (byte)constants[1], (byte)constants[77]}), StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[21], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[38], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[40], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[94]}))) + ex.toString()));
      }

   }

   /**
    * Stores a received page definition. It reads the pageTable entry for id without a null check,
    * so it expects the placeholder that tick stores before it sends the request. A page that
    * already has shortCodes is kept, so a repeated reply is ignored.
    */
   public static void cachePage(short id, byte[] data) {
      if(isNull(((SocketClient2)pageTable.get(String.valueOf(id))).shortCodes)) {
         SocketClient2 p = new SocketClient2();
         // parsePage returns null on malformed data; the placeholder then stays and tick keeps
         // re-requesting every three seconds.
         p = parsePage(id, data);
         if(isNonNull(p)) {
            // The shared pages slot picks this page up on the next tick of any effect with this
            // id.
            pageTable.put(String.valueOf(id), p);
         }
      }
   }

   /**
    * Reads in DataInputStream big-endian order: a byte entry count and five bytes per entry (one
    * skipped, then four unsigned), a short bookmark count with, per bookmark, a byte part count
    * and, per part, short x, short y and byte entry index, then a short code count and that many
    * short bookmark indexes. Example: one entry, one bookmark of one part and two codes take
    * 1+5+2+1+5+2+4 = 20 bytes. Bytes after the codes are ignored.
    */
   private static SocketClient2 parsePage(short pageId, byte[] data) {
      try {
         SocketClient2 e = new SocketClient2();
         ByteArrayInputStream bais = new ByteArrayInputStream(data);
         DataInputStream dis = new DataInputStream(bais);
         // A count byte of 128 or more reads as negative, so the allocation throws and the method
         // returns null.
         e.entries = new SocketClient3[dis.readByte()];
         int i = constants[1];

         while(true) {
            if(!isAtLeast(i, e.entries.length)) {
               e.entries[i] = new SocketClient3();
               dis.readByte();
               // Unsigned reads keep each value in 0..255; the four values are the source
               // rectangle that dispatch passes to drawRegion.
               e.entries[i].valueA = dis.readUnsignedByte();
               e.entries[i].valueB = dis.readUnsignedByte();
               e.entries[i].valueC = dis.readUnsignedByte();
               e.entries[i].valueD = dis.readUnsignedByte();
               ++i;
               continue;
            }

            e.bookmarks = new SessionWorker[dis.readShort()];
            i = constants[1];

            while(true) {
               if(!isAtLeast(i, e.bookmarks.length)) {
                  e.bookmarks[i] = new SessionWorker();
                  // Also signed, so a bookmark holds at most 127 parts; a negative length fails
                  // the same way as a negative count.
                  byte len = dis.readByte();
                  e.bookmarks[i].primaryShorts = new short[len];
                  e.bookmarks[i].secondaryShorts = new short[len];
                  e.bookmarks[i].primaryBytes = new byte[len];
                  int j = constants[1];

                  while(true) {
                     if(!isAtLeast(j, len)) {
                        e.bookmarks[i].primaryShorts[j] = dis.readShort();
                        e.bookmarks[i].secondaryShorts[j] = dis.readShort();
                        e.bookmarks[i].primaryBytes[j] = dis.readByte();
                        // This check and the one on the codes are what let dispatch index without
                        // bounds checks; one index out of range rejects the whole page.
                        if(isNegative(e.bookmarks[i].primaryBytes[j]) || isAtLeast(e.bookmarks[i].primaryBytes[j], e.entries.length)) {
                           throw new IOException();
                        }
                        ++j;
                        continue;
                     }

                     ++i;
                     break;
                  }

                  continue;
               }

               short codeCount = dis.readShort();
               e.shortCodes = new short[codeCount];

               for(i = constants[1]; !isAtLeast(i, codeCount); ++i) {
                  e.shortCodes[i] = dis.readShort();
                  if(isNegative(e.shortCodes[i]) || isAtLeast(e.shortCodes[i], e.bookmarks.length)) {
                     throw new IOException();
                  }
               }

               return e;
            }
         }
      } catch (Exception ex) {
         // Any exception, including EOFException from data that is too short, gives null rather
         // than a partly filled page.
         return null;
      }
   }

   /**
    * Stores a received image for pageId, and creates the shared entry if no tick has yet, so
    * effects of that page see the image on their next tick. Unless MainMidlet.sessionType is 1
    * (constants[2]), the raw bytes also go to RecordStorage under the key that tick loads from.
    */
   public static void cacheData(short pageId, byte[] data) {
      RemoteLoader3 cacheEntry = (RemoteLoader3)dataTable.get(String.valueOf(pageId));
      if(isNull(cacheEntry)) {
         cacheEntry = new RemoteLoader3();
         dataTable.put(String.valueOf(pageId), cacheEntry);
      }

      // The normalized form is what dispatch draws; the bytes as received are what get saved.
      cacheEntry.image = ImageUtil.normalize(data);
      if(isNotEqual(MainMidlet.sessionType, constants[2])) {
         RecordStorage.saveRecord2(String.valueOf(new StringBuilder(StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[21], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[27]}), StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[21], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[38], (byte)constants[1], (byte)constants[40], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[60], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[73]}))).append(pageId)), data);
      }

   }

   /**
    * Drops image entries whose startTime lies more than 60000 ms in the past; tick refreshes
    * startTime while an image is drawn, so only images unused for a minute go. An effect that
    * needs one later creates a new entry, which loads from RecordStorage or asks again. Any
    * exception ends the pass without a message.
    */
   public static void purgeExpiredData() {
      try {
         Enumeration e = dataTable.keys();

         while(true) {
            if(isZero(e.hasMoreElements()?1:0)) {
               return;
            }

            String s = (String)e.nextElement();
            RemoteLoader3 v = (RemoteLoader3)dataTable.get(s);
            // Example: a startTime 60001 ms ago gives 1 and the entry is removed; exactly 60000 ms
            // gives 0 and it stays.
            if(isPositive(compareMillisB(System.currentTimeMillis() - v.startTime, 60000L))) {
               dataTable.remove(s);
            }
         }
      } catch (Exception ex) {
      }
   }

   /**
    * Makes the same kind of pass over pageTable with a limit of 600000 ms, ten minutes, on each
    * page's startTime. A removed id gets a new placeholder and a fresh request on the next tick
    * that uses it; the pages slot holds the old object only until that tick.
    */
   public static void purgeExpiredPages() {
      try {
         Enumeration e = pageTable.keys();

         while(true) {
            if(isZero(e.hasMoreElements()?1:0)) {
               return;
            }

            String k = (String)e.nextElement();
            SocketClient2 p = (SocketClient2)pageTable.get(k);
            if(isPositive(compareMillisC(System.currentTimeMillis() - p.startTime, 600000L))) {
               pageTable.remove(k);
            }
         }
      } catch (Exception ex) {
      }
   }

   /**
    * Blocks the calling thread, repeating connect, handshake and read about every 3120 ms while
    * loaded34 is true, and clears loaded34 after the first pass that stores a catalog. A failed
    * connection, a wrong reply or a bad catalog is shown through Game.showError; other exceptions
    * are swallowed, and in each case the loop tries again.
    */
   public static void runServerLoop() {
      while(!isZero(loaded34?1:0)) {
         try {
            if(isZero(helloSent?1:0)) {
               Game.refreshList();
            }

            // The pause comes before the first connection too, so even the first attempt waits
            // 3.12 seconds.
            Thread.sleep(3120L);
            String host = StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[21], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[9]}), StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[38], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[38], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[38], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[38], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[73]}));
            int port = constants[100];

            // try-with-resources closes the socket, and its two streams with it, at the end of
            // every pass, including a failed one.
            try (Socket socket = SocketFactory.open(host, port)) {
               OutputStream os = socket.getOutputStream();
               // Autoflush is on (constants[2] is 1), so println sends the handshake at once
               // instead of leaving it in the buffer.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), constants[2] != 0);
               InputStream in = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
               // The handshake goes out only while authenticated is false. Each new connection
               // starts unauthenticated, so every pass sends it before reading the first line.
               authenticated = constants[1] != 0;
               if(isZero(authenticated?1:0)) {
                  writer.println(GameScreen.handshake);
                  helloSent = constants[2] != 0;
               }

               // A closed connection makes readLine return null, and the trim then throws into the
               // catch below, which reports a connection error.
               String line = reader.readLine().trim();
               String expected = StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[60], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[60], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[29]}), StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[38], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[73]}));
               // Only an exact match between the trimmed line and the decoded expected reply
               // counts; for any other line, the server's next line is shown as the error.
               authenticated = line.equals(expected);
               if(isNonZero(authenticated?1:0)) {
                  // After a match the reply is read in this fixed order: heading, line count, that
                  // many body lines, footer, catalog line, server line.
                  String heading = reader.readLine();
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // Stops early at the end of the stream; each body line gets the same decoded
                  // suffix appended, so body holds the lines joined.
                  for(int i = constants[1]; !isAtLeast(i, lineCount); ++i) {
                     String bodyLine = reader.readLine();
                     if(isNull(bodyLine)) {
                        break;
                     }
                     body.append(bodyLine);
                     body.append(StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[60], (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[28]}), StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[107], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[108], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[109], (byte)constants[1], (byte)constants[73]})));
                  }

                  String footer = reader.readLine();
                  String catalogLine = reader.readLine();
                  String serverLine = reader.readLine();
                  String[] servers = CommandProcessor.split(serverLine, StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[77]}), StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[73]})));

                  // Cleared once the server's reply has been accepted, before the catalog is
                  // parsed.
                  Game.pendingError = null;

                  try {
                     String[] entries = CommandProcessor.split(catalogLine, StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[77]}), StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[73]})));
                     // All five arrays take the entry count, so index i means the same catalog
                     // entry in each; they replace the earlier arrays before any entry is parsed.
                     MainMidlet.names = new String[entries.length];
                     MainMidlet.titles = new String[entries.length];
                     MainMidlet.sizes = new short[entries.length];
                     MainMidlet.flags = new byte[entries.length];
                     MainMidlet.ids = new int[entries.length];

                     for(int i = constants[1]; !isAtLeast(i, entries.length); ++i) {
                        String entry = entries[i].trim();
                        // Fields 0 to 3 are name, title, size and flag; constants 1, 2, 4 and 8
                        // hold 0, 1, 2 and 3. Example: fields a, b, 120, 7 give name a, title b,
                        // size 120 and flag 7. Fewer than four fields, a size outside short range
                        // or a flag outside -128..127 throws, and the catch shows an error while
                        // loaded34 stays true for another pass.
                        String[] info = CommandProcessor.split(entry, StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[110], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[15]}), StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[111], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[73]})));
                        MainMidlet.names[i] = info[constants[1]];
                        MainMidlet.titles[i] = info[constants[2]];
                        MainMidlet.sizes[i] = Short.parseShort(info[constants[4]]);
                        MainMidlet.flags[i] = Byte.parseByte(info[constants[8]]);
                        // ids records each entry's position in the catalog as received.
                        MainMidlet.ids[i] = i;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     ConnectScreen2.log.addElement(heading);
                     ConnectScreen2.log.addElement(body.toString());
                     ConnectScreen2.log.addElement(footer);

                     for(int i = constants[1]; !isAtLeast(i, servers.length); ++i) {
                        serverList.addElement(servers[i].trim());
                     }

                     // The catalog is saved and the views are refreshed only after every entry has
                     // been parsed.
                     MainMidlet.saveCatalog();
                     RecordStorage.decodeAndLog();
                     Game.refresh();
                     Game.view.refresh();
                     // Clearing the flag ends the while loop after this pass.
                     loaded34 = constants[1] != 0;
                  } catch (Exception ex) {
                     Game.showError(StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[7]}), StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[112], (byte)constants[1], (byte)constants[40], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[114], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[40], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[112], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[110], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[112], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[73]})));
                  }
               } else {
                  // Wrong reply: the following line is taken as the server's message.
                  Game.showError(reader.readLine());
               }
            } catch (Exception ex) {
               // Covers a failed connection, the end of the stream and a line count that is not a
               // number; the pass ends and the loop retries.
               ex.printStackTrace();
               Game.showError(StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[21], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[7]}), StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[110], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[38], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[38], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[21], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[109], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[114], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[40], (byte)constants[1], (byte)constants[108], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[117], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[60], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[110], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[73]})));
            }
         } catch (Exception ex) {
            // keep polling until the catalog has been loaded
         }
      }

   }

   /**
    * Fills the 125-slot table that every other method reads, so it has to run before any of them;
    * cinitclone ensures that. Slots serve either as plain numbers (0 and 1 for zero, one, false
    * and true, 20 for the page slots, 1000 to turn seconds into milliseconds, 6666 for the port)
    * or as byte values in the tables passed to StringCodec.
    */
   private static void initConstants() {
      constants = new int[125];
      constants[0] = 20;
      constants[1] = 0;
      constants[2] = 1;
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

   private static boolean isAtLeast(int x, int y) {
      return x >= y;
   }

   private static boolean isNonNull(Object obj) {
      return obj != null;
   }

   private static boolean isNull(Object obj) {
      return obj == null;
   }

   private static boolean isNonZero(int val) {
      return val != 0;
   }

   private static boolean isZero(int val) {
      return val == 0;
   }

   /**
    * Also called with byte and short arguments, which widen to int and keep their sign.
    */
   private static boolean isNegative(int val) {
      return val < 0;
   }

   private static boolean isNonPositive(int val) {
      return val <= 0;
   }

   private static boolean isPositive(int val) {
      return val > 0;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   /**
    * Returns -1, 0 or 1 as a is below, equal to or above b, so isPositive on the result means
    * strictly greater. compareMillisB and compareMillisC compute the same thing.
    */
   private static int compareMillisA(long a, long b) {
      return a < b?-1:(a == b?0:1);
   }

   private static int compareMillisB(long a, long b) {
      return a < b?-1:(a == b?0:1);
   }

   private static int compareMillisC(long a, long b) {
      return a < b?-1:(a == b?0:1);
   }

   /**
    * Releases all shared state and resets the three flags to false. Afterwards constants and the
    * tables are null, so the class cannot be used again until cinitclone rebuilds them.
    */
   public static void clears() {
      pages = null;
      dataTable = null;
      pageTable = null;
      loaded34 = false;
      authenticated = false;
      serverList = null;
      helloSent = false;
      constants = null;
   }
}
