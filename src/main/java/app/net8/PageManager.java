package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/**
 * Static cache and session state shared by the page loader and the sync loop. Every field is reset
 * by clears() and rebuilt by cinitclone(), so code that reads them after clears() must call
 * cinitclone() first.
 */
public final class PageManager {
   public static int revision;
   public static ConnectionWorker2 pageCache;
   public static ConnectionWorker2 imageCache;
   public static boolean stopped;
   public static boolean authorized;
   public static ServerLink5 lines;
   public static boolean flushPending;
   private static int[] constants;

   static {
      // Registration runs before cinitclone(), so the registry sees this class before any of its
      // state exists.
      Static.regClass(88);
      cinitclone();
   }

   /**
    * Rebuilds all static state. initConstants() must run first, because revision and every later
    * lookup read from the constants table. Calling this again replaces both caches and the server
    * list with empty ones.
    */
   public static void cinitclone() {
      // The table must exist before anything indexes into it. Every key, text and array length in
      // this class is read from it.
      initConstants();
      // revision is copied from the table once, so it does not follow later changes to constants.
      revision = constants[0];
      pageCache = new ConnectionWorker2();
      imageCache = new ConnectionWorker2();
      lines = new ServerLink5();
   }

   /**
    * Returns the cached entry for a page id and loads its image if it is not loaded yet. The
    * result can be an entry whose image is still null while a retry or a server request is
    * pending. It returns null if any step throws. Callers must cope with both a null result and a
    * null image.
    */
   public static CacheEntry2 getPage(short id) {
      try {
         CacheEntry2 page;
         // The cache key is the decimal form of the id, for example 42 becomes "42" and -3 becomes
         // "-3". The same key is used in storePage(), so the two methods share entries. The second
         // half of this condition adds nothing once page is known to be non-null, so the fast path
         // only needs an entry whose image is already set.
         if (isNotNull(page = (CacheEntry2)pageCache.get(String.valueOf(id)))
            && (!isNotNull(page) || !isNull(page.image))) {
            System.currentTimeMillis();
         } else {
            // A new entry is stored before loading starts. The timestamp that throttles retries
            // then lives in the cache and is kept across calls, even when every load attempt below
            // fails.
            if (isNull(page)) {
               page = new CacheEntry2();
               pageCache.put(String.valueOf(id), page);
            }

            // Each decryption rebuilds its own key array and text array. keyPairs and key are
            // reused for every step, so moving one of these blocks changes which key is paired
            // with which text. Every key array has the same length, constants[1], while the text
            // arrays differ in length.
            byte[] keyPairs = new byte[constants[1]];
            keyPairs[constants[0]] = (byte)constants[0];
            keyPairs[constants[2]] = (byte)constants[3];
            keyPairs[constants[4]] = (byte)constants[0];
            keyPairs[constants[5]] = (byte)constants[6];
            keyPairs[constants[7]] = (byte)constants[0];
            keyPairs[constants[8]] = (byte)constants[9];
            keyPairs[constants[10]] = (byte)constants[0];
            keyPairs[constants[11]] = (byte)constants[12];
            keyPairs[constants[13]] = (byte)constants[0];
            keyPairs[constants[14]] = (byte)constants[15];
            keyPairs[constants[16]] = (byte)constants[0];
            keyPairs[constants[17]] = (byte)constants[12];
            keyPairs[constants[18]] = (byte)constants[0];
            keyPairs[constants[19]] = (byte)constants[20];
            keyPairs[constants[21]] = (byte)constants[0];
            keyPairs[constants[22]] = (byte)constants[15];
            // pairsToString turns the filled pair array into the key string that decryptBlowfish
            // uses below.
            String key = StringDecoder.pairsToString(keyPairs);
            byte[] textPairs = new byte[constants[23]];
            textPairs[constants[0]] = (byte)constants[0];
            textPairs[constants[2]] = (byte)constants[24];
            textPairs[constants[4]] = (byte)constants[0];
            textPairs[constants[5]] = (byte)constants[20];
            textPairs[constants[7]] = (byte)constants[0];
            textPairs[constants[8]] = (byte)constants[25];
            textPairs[constants[10]] = (byte)constants[0];
            textPairs[constants[11]] = (byte)constants[26];
            textPairs[constants[13]] = (byte)constants[0];
            textPairs[constants[14]] = (byte)constants[27];
            textPairs[constants[16]] = (byte)constants[0];
            textPairs[constants[17]] = (byte)constants[24];
            textPairs[constants[18]] = (byte)constants[0];
            textPairs[constants[19]] = (byte)constants[28];
            textPairs[constants[21]] = (byte)constants[0];
            textPairs[constants[22]] = (byte)constants[29];
            textPairs[constants[1]] = (byte)constants[0];
            textPairs[constants[30]] = (byte)constants[31];
            textPairs[constants[32]] = (byte)constants[0];
            textPairs[constants[33]] = (byte)constants[34];
            textPairs[constants[35]] = (byte)constants[0];
            textPairs[constants[36]] = (byte)constants[37];
            textPairs[constants[38]] = (byte)constants[0];
            textPairs[constants[39]] = (byte)constants[40];
            // The first source is local record storage. The record name is the decrypted prefix
            // followed by the decimal id. If the record is absent or cannot be decoded, image
            // stays null and the retry logic below takes over. If either call throws, the catch
            // returns null for the whole lookup.
            page.image = Checksum.createImage(AppState.loadRecord(String.valueOf(
               new StringBuilder(StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(textPairs))).append(id))));
            // Still missing: retry at most once every 10 seconds
            if (isNull(page.image)
               && isPositive(compareLongs(System.currentTimeMillis() / 1000L - page.timestamp, 10L))) {
               // The timestamp is stamped before either remote attempt, so an attempt that throws
               // still starts a new 10-second wait. The value is whole seconds, truncated to an
               // int.
               page.timestamp = (int)(System.currentTimeMillis() / 1000L);
               // Negative ids skip this fetch and go straight to the server request below.
               if (isNonNegative(id)) {
                  keyPairs = new byte[constants[1]];
                  keyPairs[constants[0]] = (byte)constants[0];
                  keyPairs[constants[2]] = (byte)constants[41];
                  keyPairs[constants[4]] = (byte)constants[0];
                  keyPairs[constants[5]] = (byte)constants[42];
                  keyPairs[constants[7]] = (byte)constants[0];
                  keyPairs[constants[8]] = (byte)constants[43];
                  keyPairs[constants[10]] = (byte)constants[0];
                  keyPairs[constants[11]] = (byte)constants[44];
                  keyPairs[constants[13]] = (byte)constants[0];
                  keyPairs[constants[14]] = (byte)constants[12];
                  keyPairs[constants[16]] = (byte)constants[0];
                  keyPairs[constants[17]] = (byte)constants[41];
                  keyPairs[constants[18]] = (byte)constants[0];
                  keyPairs[constants[19]] = (byte)constants[43];
                  keyPairs[constants[21]] = (byte)constants[0];
                  keyPairs[constants[22]] = (byte)constants[3];
                  key = StringDecoder.pairsToString(keyPairs);
                  textPairs = new byte[constants[3]];
                  textPairs[constants[0]] = (byte)constants[0];
                  textPairs[constants[2]] = (byte)constants[31];
                  textPairs[constants[4]] = (byte)constants[0];
                  textPairs[constants[5]] = (byte)constants[45];
                  textPairs[constants[7]] = (byte)constants[0];
                  textPairs[constants[8]] = (byte)constants[46];
                  textPairs[constants[10]] = (byte)constants[0];
                  textPairs[constants[11]] = (byte)constants[45];
                  textPairs[constants[13]] = (byte)constants[0];
                  textPairs[constants[14]] = (byte)constants[6];
                  textPairs[constants[16]] = (byte)constants[0];
                  textPairs[constants[17]] = (byte)constants[44];
                  textPairs[constants[18]] = (byte)constants[0];
                  textPairs[constants[19]] = (byte)constants[45];
                  textPairs[constants[21]] = (byte)constants[0];
                  textPairs[constants[22]] = (byte)constants[47];
                  textPairs[constants[1]] = (byte)constants[0];
                  textPairs[constants[30]] = (byte)constants[20];
                  textPairs[constants[32]] = (byte)constants[0];
                  textPairs[constants[33]] = (byte)constants[48];
                  textPairs[constants[35]] = (byte)constants[0];
                  textPairs[constants[36]] = (byte)constants[49];
                  textPairs[constants[38]] = (byte)constants[0];
                  textPairs[constants[39]] = (byte)constants[6];
                  textPairs[constants[23]] = (byte)constants[0];
                  textPairs[constants[50]] = (byte)constants[51];
                  textPairs[constants[52]] = (byte)constants[0];
                  textPairs[constants[53]] = (byte)constants[48];
                  textPairs[constants[54]] = (byte)constants[0];
                  textPairs[constants[55]] = (byte)constants[56];
                  textPairs[constants[57]] = (byte)constants[0];
                  textPairs[constants[58]] = (byte)constants[59];
                  textPairs[constants[60]] = (byte)constants[0];
                  textPairs[constants[61]] = (byte)constants[15];
                  textPairs[constants[62]] = (byte)constants[0];
                  textPairs[constants[63]] = (byte)constants[56];
                  textPairs[constants[64]] = (byte)constants[0];
                  textPairs[constants[65]] = (byte)constants[24];
                  textPairs[constants[66]] = (byte)constants[0];
                  textPairs[constants[67]] = (byte)constants[68];
                  textPairs[constants[69]] = (byte)constants[0];
                  textPairs[constants[70]] = (byte)constants[71];
                  textPairs[constants[72]] = (byte)constants[0];
                  textPairs[constants[73]] = (byte)constants[74];
                  textPairs[constants[75]] = (byte)constants[0];
                  textPairs[constants[76]] = (byte)constants[40];
                  textPairs[constants[77]] = (byte)constants[0];
                  textPairs[constants[78]] = (byte)constants[40];
                  // The fetch name is built from three parts in this order: a decrypted prefix,
                  // the id, then a decrypted suffix. The keys for the two parts differ, so each
                  // block must stay next to the part it builds.
                  StringBuilder builder = new StringBuilder(StringDecoder.decryptBlowfish(key,
                     StringDecoder.pairsToString(textPairs))).append(id);
                  keyPairs = new byte[constants[1]];
                  keyPairs[constants[0]] = (byte)constants[0];
                  keyPairs[constants[2]] = (byte)constants[44];
                  keyPairs[constants[4]] = (byte)constants[0];
                  keyPairs[constants[5]] = (byte)constants[46];
                  keyPairs[constants[7]] = (byte)constants[0];
                  keyPairs[constants[8]] = (byte)constants[6];
                  keyPairs[constants[10]] = (byte)constants[0];
                  keyPairs[constants[11]] = (byte)constants[44];
                  keyPairs[constants[13]] = (byte)constants[0];
                  keyPairs[constants[14]] = (byte)constants[6];
                  keyPairs[constants[16]] = (byte)constants[0];
                  keyPairs[constants[17]] = (byte)constants[3];
                  keyPairs[constants[18]] = (byte)constants[0];
                  keyPairs[constants[19]] = (byte)constants[43];
                  keyPairs[constants[21]] = (byte)constants[0];
                  keyPairs[constants[22]] = (byte)constants[79];
                  key = StringDecoder.pairsToString(keyPairs);
                  textPairs = new byte[constants[23]];
                  textPairs[constants[0]] = (byte)constants[0];
                  textPairs[constants[2]] = (byte)constants[29];
                  textPairs[constants[4]] = (byte)constants[0];
                  textPairs[constants[5]] = (byte)constants[80];
                  textPairs[constants[7]] = (byte)constants[0];
                  textPairs[constants[8]] = (byte)constants[56];
                  textPairs[constants[10]] = (byte)constants[0];
                  textPairs[constants[11]] = (byte)constants[68];
                  textPairs[constants[13]] = (byte)constants[0];
                  textPairs[constants[14]] = (byte)constants[48];
                  textPairs[constants[16]] = (byte)constants[0];
                  textPairs[constants[17]] = (byte)constants[81];
                  textPairs[constants[18]] = (byte)constants[0];
                  textPairs[constants[19]] = (byte)constants[27];
                  textPairs[constants[21]] = (byte)constants[0];
                  textPairs[constants[22]] = (byte)constants[15];
                  textPairs[constants[1]] = (byte)constants[0];
                  textPairs[constants[30]] = (byte)constants[49];
                  textPairs[constants[32]] = (byte)constants[0];
                  textPairs[constants[33]] = (byte)constants[31];
                  textPairs[constants[35]] = (byte)constants[0];
                  textPairs[constants[36]] = (byte)constants[34];
                  textPairs[constants[38]] = (byte)constants[0];
                  textPairs[constants[39]] = (byte)constants[40];
                  page.image = GameCanvas.loadImage(String.valueOf(builder.append(StringDecoder.decryptBlowfish(key,
                     StringDecoder.pairsToString(textPairs)))));
               }

               // A request is sent only if every local source has failed and a connection is
               // reported as open. Otherwise nothing is queued, and the next call after the wait
               // tries again.
               if (isNull(page.image) && isNonZero(SocketClient3.getInstance().isOpen() ? 1 : 0)) {
                  // The reply is expected to reach the cache through storePage(), since this
                  // method does not wait for it.
                  PacketSender.getInstance().sendString2(id);
                  // Stamping again after the request measures the 10-second wait from the send,
                  // not from the start of the attempt.
                  page.timestamp = (int)(System.currentTimeMillis() / 1000L);
               }

               System.currentTimeMillis();
               "".length();
               if (" ".length() << (" ".length() << " ".length()) == ((72 ^ 5 ^ (13 ^ 2) << " ".length())
                     & ((64 ^ 57) << " ".length() ^ 21 + 96 - -4 + 40 ^ -" ".length()))) {
                  return null;
               }
            }
         }

         // The entry can still have a null image here. The caller has to ask again later, and
         // calls made inside the wait window return at once without touching storage.
         return page;
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Stores received page bytes under the same decimal-id key that getPage() uses. An existing
    * entry is reused, so its timestamp carries over.
    */
   public static void storePage(short id, byte[] data) {
      try {
         CacheEntry2 page;
         if (isNull(page = (CacheEntry2)pageCache.get(String.valueOf(id)))) {
            page = new CacheEntry2();
         }

         // The entry is stored before the bytes are decoded. A decode failure therefore still
         // leaves an entry, and its old image and timestamp are unchanged.
         pageCache.put(String.valueOf(id), page);
         // Empty data is treated as "not available". In that case no image is built and the entry
         // is stamped with the current second, so getPage() waits more than 10 seconds before
         // asking again. If data is null, reading its length throws, the exception is caught and
         // the method returns after the entry has been stored.
         if (isPositive(data.length)) {
            // createImage decodes the bytes from the offset in constants[0] across the full array
            // length. A malformed image throws, and the catch below swallows it.
            page.image = Image.createImage(data, constants[0], data.length);
            "".length();
            if ("   ".length() < 0) {
               return;
            }
         } else {
            page.timestamp = (int)(System.currentTimeMillis() / 1000L);
         }

         System.currentTimeMillis();
      } catch (Exception e) {
         return;
      }
      "".length();
      if (" ".length() << " ".length() <= 0) {
         return;
      }
   }

   /**
    * Sync loop. Each pass waits, connects to the decrypted host, sends the handshake, and reads
    * one session. The loop keeps running only while stopped is true. Only
    * the fully successful path at the end of record parsing reassigns stopped. Every failure is
    * reported or ignored, and the next pass retries.
    */
   public static void runSync() {
      try {
         "".length();
         if (" ".length() << " ".length() == ((100 ^ 121) << " ".length() & ~((97 ^ 124) << " ".length()))) {
            return;
         }

         while (!isZero(stopped ? 1 : 0)) {
            try {
               // The exit prompt is shown on every pass until a handshake has been written,
               // because writing it sets flushPending.
               if (isZero(flushPending ? 1 : 0)) {
                  GameCanvas.showWaiting();
               }

               // The fixed 3120 ms pause comes before each attempt, including the first one. It
               // also spaces out retries after failures, since every failure path goes back to
               // this point. If the sleep is interrupted, the catch at the bottom ignores it and
               // the pass starts over.
               Thread.sleep(3120L);
               byte[] keyPairs = new byte[constants[1]];
               keyPairs[constants[0]] = (byte)constants[0];
               keyPairs[constants[2]] = (byte)constants[9];
               keyPairs[constants[4]] = (byte)constants[0];
               keyPairs[constants[5]] = (byte)constants[49];
               keyPairs[constants[7]] = (byte)constants[0];
               keyPairs[constants[8]] = (byte)constants[9];
               keyPairs[constants[10]] = (byte)constants[0];
               keyPairs[constants[11]] = (byte)constants[12];
               keyPairs[constants[13]] = (byte)constants[0];
               keyPairs[constants[14]] = (byte)constants[79];
               keyPairs[constants[16]] = (byte)constants[0];
               keyPairs[constants[17]] = (byte)constants[20];
               keyPairs[constants[18]] = (byte)constants[0];
               keyPairs[constants[19]] = (byte)constants[82];
               keyPairs[constants[21]] = (byte)constants[0];
               keyPairs[constants[22]] = (byte)constants[49];
               // If constants has been cleared by clears(), this indexing throws. The bottom catch
               // ignores the error, so the loop keeps sleeping and retrying until cinitclone()
               // runs again.
               String key = StringDecoder.pairsToString(keyPairs);
               byte[] textPairs = new byte[constants[3]];
               textPairs[constants[0]] = (byte)constants[0];
               textPairs[constants[2]] = (byte)constants[56];
               textPairs[constants[4]] = (byte)constants[0];
               textPairs[constants[5]] = (byte)constants[83];
               textPairs[constants[7]] = (byte)constants[0];
               textPairs[constants[8]] = (byte)constants[84];
               textPairs[constants[10]] = (byte)constants[0];
               textPairs[constants[11]] = (byte)constants[85];
               textPairs[constants[13]] = (byte)constants[0];
               textPairs[constants[14]] = (byte)constants[51];
               textPairs[constants[16]] = (byte)constants[0];
               textPairs[constants[17]] = (byte)constants[56];
               textPairs[constants[18]] = (byte)constants[0];
               textPairs[constants[19]] = (byte)constants[26];
               textPairs[constants[21]] = (byte)constants[0];
               textPairs[constants[22]] = (byte)constants[68];
               textPairs[constants[1]] = (byte)constants[0];
               textPairs[constants[30]] = (byte)constants[71];
               textPairs[constants[32]] = (byte)constants[0];
               textPairs[constants[33]] = (byte)constants[86];
               textPairs[constants[35]] = (byte)constants[0];
               textPairs[constants[36]] = (byte)constants[85];
               textPairs[constants[38]] = (byte)constants[0];
               textPairs[constants[39]] = (byte)constants[9];
               textPairs[constants[23]] = (byte)constants[0];
               textPairs[constants[50]] = (byte)constants[29];
               textPairs[constants[52]] = (byte)constants[0];
               textPairs[constants[53]] = (byte)constants[87];
               textPairs[constants[54]] = (byte)constants[0];
               textPairs[constants[55]] = (byte)constants[88];
               textPairs[constants[57]] = (byte)constants[0];
               textPairs[constants[58]] = (byte)constants[41];
               textPairs[constants[60]] = (byte)constants[0];
               textPairs[constants[61]] = (byte)constants[85];
               textPairs[constants[62]] = (byte)constants[0];
               textPairs[constants[63]] = (byte)constants[89];
               textPairs[constants[64]] = (byte)constants[0];
               textPairs[constants[65]] = (byte)constants[90];
               textPairs[constants[66]] = (byte)constants[0];
               textPairs[constants[67]] = (byte)constants[81];
               textPairs[constants[69]] = (byte)constants[0];
               textPairs[constants[70]] = (byte)constants[6];
               textPairs[constants[72]] = (byte)constants[0];
               textPairs[constants[73]] = (byte)constants[85];
               textPairs[constants[75]] = (byte)constants[0];
               textPairs[constants[76]] = (byte)constants[40];
               textPairs[constants[77]] = (byte)constants[0];
               textPairs[constants[78]] = (byte)constants[40];
               // The host is decrypted again on every pass rather than cached, so it depends only
               // on the constants table.
               String host = StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(textPairs));
               // The port comes from the constants table as well. Changing that entry moves the
               // connection without touching any other code.
               int port = constants[91];
               try {
                  // The code from here to the catch at 793 is a hand-written resource block. The
                  // socket is closed on every path. If an error is thrown, it stays the primary
                  // one and any later error is attached to it as suppressed.
                  Throwable primaryError = null;
                  try {
                     Socket socket = SocketFactory.open(host, port);
                     session: {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // The handshake below is written with println. It reaches the socket
                           // only if the flag here turns autoflush on, because this writer is
                           // never flushed or closed anywhere else.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                              StandardCharsets.UTF_8), constants[2] != 0);
                           InputStream inputStream = socket.getInputStream();
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                              StandardCharsets.UTF_8));
                           // Each pass opens a new connection, so the handshake is sent on every
                           // pass.
                           authorized = constants[0] != 0;
                           if (isZero(authorized ? 1 : 0)) {
                              writer.println(LobbyScreen.handshake);
                              // Setting this stops the exit prompt from showing on later passes,
                              // even if the reply below fails.
                              flushPending = constants[2] != 0;
                           }

                           // readLine returns null when the server closes the stream. trim() then
                           // throws a NullPointerException, and the catch at 805 reports it as a
                           // failed attempt.
                           String reply = reader.readLine().trim();
                           keyPairs = new byte[constants[1]];
                           keyPairs[constants[0]] = (byte)constants[0];
                           keyPairs[constants[2]] = (byte)constants[82];
                           keyPairs[constants[4]] = (byte)constants[0];
                           keyPairs[constants[5]] = (byte)constants[44];
                           keyPairs[constants[7]] = (byte)constants[0];
                           keyPairs[constants[8]] = (byte)constants[6];
                           keyPairs[constants[10]] = (byte)constants[0];
                           keyPairs[constants[11]] = (byte)constants[82];
                           keyPairs[constants[13]] = (byte)constants[0];
                           keyPairs[constants[14]] = (byte)constants[44];
                           keyPairs[constants[16]] = (byte)constants[0];
                           keyPairs[constants[17]] = (byte)constants[49];
                           keyPairs[constants[18]] = (byte)constants[0];
                           keyPairs[constants[19]] = (byte)constants[9];
                           keyPairs[constants[21]] = (byte)constants[0];
                           keyPairs[constants[22]] = (byte)constants[20];
                           key = StringDecoder.pairsToString(keyPairs);
                           textPairs = new byte[constants[23]];
                           textPairs[constants[0]] = (byte)constants[0];
                           textPairs[constants[2]] = (byte)constants[29];
                           textPairs[constants[4]] = (byte)constants[0];
                           textPairs[constants[5]] = (byte)constants[92];
                           textPairs[constants[7]] = (byte)constants[0];
                           textPairs[constants[8]] = (byte)constants[93];
                           textPairs[constants[10]] = (byte)constants[0];
                           textPairs[constants[11]] = (byte)constants[34];
                           textPairs[constants[13]] = (byte)constants[0];
                           textPairs[constants[14]] = (byte)constants[93];
                           textPairs[constants[16]] = (byte)constants[0];
                           textPairs[constants[17]] = (byte)constants[94];
                           textPairs[constants[18]] = (byte)constants[0];
                           textPairs[constants[19]] = (byte)constants[95];
                           textPairs[constants[21]] = (byte)constants[0];
                           textPairs[constants[22]] = (byte)constants[74];
                           textPairs[constants[1]] = (byte)constants[0];
                           textPairs[constants[30]] = (byte)constants[96];
                           textPairs[constants[32]] = (byte)constants[0];
                           textPairs[constants[33]] = (byte)constants[85];
                           textPairs[constants[35]] = (byte)constants[0];
                           textPairs[constants[36]] = (byte)constants[81];
                           textPairs[constants[38]] = (byte)constants[0];
                           textPairs[constants[39]] = (byte)constants[40];
                           // authorized is recomputed from every reply, so a reply that does not
                           // match drops it back to false. The next pass then sends the handshake
                           // again.
                           authorized = reply.equals(StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(textPairs)));
                           // The server must send the lines in exactly this order: title, line
                           // count, that many body lines, footer, record list, server list. A
                           // missing or extra line shifts every field after it.
                           if (isNonZero(authorized ? 1 : 0)) {
                              String title = reader.readLine();
                              // A count that is not a number throws a NumberFormatException, which
                              // lands in the catch at 805. A count of zero or less reads no body
                              // lines and leaves the body empty.
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer buffer = new StringBuffer();
                              int lineIndex = constants[0];
                              "".length();
                              if (" ".length() >= " ".length() << (" ".length() << " ".length())) {
                                 return;
                              }

                              // Each body line is followed by a decrypted separator, so the body
                              // also ends with one. For example, two lines "a" and "b" give "a",
                              // separator, "b", separator.
                              for (; !isAtLeast(lineIndex, lineCount); lineIndex++) {
                                 // If the stream ends early, readLine returns null. StringBuffer
                                 // then appends the text "null" instead of throwing, and the count
                                 // of lines read still goes up.
                                 StringBuffer appended = buffer.append(reader.readLine());
                                 keyPairs = new byte[constants[1]];
                                 keyPairs[constants[0]] = (byte)constants[0];
                                 keyPairs[constants[2]] = (byte)constants[3];
                                 keyPairs[constants[4]] = (byte)constants[0];
                                 keyPairs[constants[5]] = (byte)constants[43];
                                 keyPairs[constants[7]] = (byte)constants[0];
                                 keyPairs[constants[8]] = (byte)constants[44];
                                 keyPairs[constants[10]] = (byte)constants[0];
                                 keyPairs[constants[11]] = (byte)constants[48];
                                 keyPairs[constants[13]] = (byte)constants[0];
                                 keyPairs[constants[14]] = (byte)constants[41];
                                 keyPairs[constants[16]] = (byte)constants[0];
                                 keyPairs[constants[17]] = (byte)constants[9];
                                 keyPairs[constants[18]] = (byte)constants[0];
                                 keyPairs[constants[19]] = (byte)constants[43];
                                 keyPairs[constants[21]] = (byte)constants[0];
                                 keyPairs[constants[22]] = (byte)constants[46];
                                 key = StringDecoder.pairsToString(keyPairs);
                                 textPairs = new byte[constants[23]];
                                 textPairs[constants[0]] = (byte)constants[0];
                                 textPairs[constants[2]] = (byte)constants[80];
                                 textPairs[constants[4]] = (byte)constants[0];
                                 textPairs[constants[5]] = (byte)constants[97];
                                 textPairs[constants[7]] = (byte)constants[0];
                                 textPairs[constants[8]] = (byte)constants[79];
                                 textPairs[constants[10]] = (byte)constants[0];
                                 textPairs[constants[11]] = (byte)constants[98];
                                 textPairs[constants[13]] = (byte)constants[0];
                                 textPairs[constants[14]] = (byte)constants[9];
                                 textPairs[constants[16]] = (byte)constants[0];
                                 textPairs[constants[17]] = (byte)constants[89];
                                 textPairs[constants[18]] = (byte)constants[0];
                                 textPairs[constants[19]] = (byte)constants[88];
                                 textPairs[constants[21]] = (byte)constants[0];
                                 textPairs[constants[22]] = (byte)constants[51];
                                 textPairs[constants[1]] = (byte)constants[0];
                                 textPairs[constants[30]] = (byte)constants[99];
                                 textPairs[constants[32]] = (byte)constants[0];
                                 textPairs[constants[33]] = (byte)constants[49];
                                 textPairs[constants[35]] = (byte)constants[0];
                                 textPairs[constants[36]] = (byte)constants[31];
                                 textPairs[constants[38]] = (byte)constants[0];
                                 textPairs[constants[39]] = (byte)constants[40];
                                 appended.append(StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(textPairs)));
                                 "".length();
                              }

                              String footer = reader.readLine();
                              // The record list comes before the server list on the wire, even
                              // though the server list is processed first below.
                              String recordList = reader.readLine();
                              String serverList = reader.readLine();
                              keyPairs = new byte[constants[1]];
                              keyPairs[constants[0]] = (byte)constants[0];
                              keyPairs[constants[2]] = (byte)constants[79];
                              keyPairs[constants[4]] = (byte)constants[0];
                              keyPairs[constants[5]] = (byte)constants[3];
                              keyPairs[constants[7]] = (byte)constants[0];
                              keyPairs[constants[8]] = (byte)constants[20];
                              keyPairs[constants[10]] = (byte)constants[0];
                              keyPairs[constants[11]] = (byte)constants[42];
                              keyPairs[constants[13]] = (byte)constants[0];
                              keyPairs[constants[14]] = (byte)constants[3];
                              keyPairs[constants[16]] = (byte)constants[0];
                              keyPairs[constants[17]] = (byte)constants[49];
                              keyPairs[constants[18]] = (byte)constants[0];
                              keyPairs[constants[19]] = (byte)constants[15];
                              keyPairs[constants[21]] = (byte)constants[0];
                              keyPairs[constants[22]] = (byte)constants[41];
                              key = StringDecoder.pairsToString(keyPairs);
                              textPairs = new byte[constants[23]];
                              textPairs[constants[0]] = (byte)constants[0];
                              textPairs[constants[2]] = (byte)constants[20];
                              textPairs[constants[4]] = (byte)constants[0];
                              textPairs[constants[5]] = (byte)constants[29];
                              textPairs[constants[7]] = (byte)constants[0];
                              textPairs[constants[8]] = (byte)constants[100];
                              textPairs[constants[10]] = (byte)constants[0];
                              textPairs[constants[11]] = (byte)constants[51];
                              textPairs[constants[13]] = (byte)constants[0];
                              textPairs[constants[14]] = (byte)constants[71];
                              textPairs[constants[16]] = (byte)constants[0];
                              textPairs[constants[17]] = (byte)constants[20];
                              textPairs[constants[18]] = (byte)constants[0];
                              textPairs[constants[19]] = (byte)constants[56];
                              textPairs[constants[21]] = (byte)constants[0];
                              textPairs[constants[22]] = (byte)constants[68];
                              textPairs[constants[1]] = (byte)constants[0];
                              textPairs[constants[30]] = (byte)constants[42];
                              textPairs[constants[32]] = (byte)constants[0];
                              textPairs[constants[33]] = (byte)constants[80];
                              textPairs[constants[35]] = (byte)constants[0];
                              textPairs[constants[36]] = (byte)constants[81];
                              textPairs[constants[38]] = (byte)constants[0];
                              textPairs[constants[39]] = (byte)constants[40];
                              // The server list is split on a decrypted delimiter. The record list
                              // below uses a key and text block identical to this one, so both
                              // lists share the same delimiter.
                              String[] servers = Network.split(serverList,
                                 StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(textPairs)));

                              // This clears any pending text before the screens are rebuilt below.
                              GameCanvas.overlay = null;

                              try {
                                 keyPairs = new byte[constants[1]];
                                 keyPairs[constants[0]] = (byte)constants[0];
                                 keyPairs[constants[2]] = (byte)constants[79];
                                 keyPairs[constants[4]] = (byte)constants[0];
                                 keyPairs[constants[5]] = (byte)constants[3];
                                 keyPairs[constants[7]] = (byte)constants[0];
                                 keyPairs[constants[8]] = (byte)constants[20];
                                 keyPairs[constants[10]] = (byte)constants[0];
                                 keyPairs[constants[11]] = (byte)constants[42];
                                 keyPairs[constants[13]] = (byte)constants[0];
                                 keyPairs[constants[14]] = (byte)constants[3];
                                 keyPairs[constants[16]] = (byte)constants[0];
                                 keyPairs[constants[17]] = (byte)constants[49];
                                 keyPairs[constants[18]] = (byte)constants[0];
                                 keyPairs[constants[19]] = (byte)constants[15];
                                 keyPairs[constants[21]] = (byte)constants[0];
                                 keyPairs[constants[22]] = (byte)constants[41];
                                 key = StringDecoder.pairsToString(keyPairs);
                                 textPairs = new byte[constants[23]];
                                 textPairs[constants[0]] = (byte)constants[0];
                                 textPairs[constants[2]] = (byte)constants[20];
                                 textPairs[constants[4]] = (byte)constants[0];
                                 textPairs[constants[5]] = (byte)constants[29];
                                 textPairs[constants[7]] = (byte)constants[0];
                                 textPairs[constants[8]] = (byte)constants[100];
                                 textPairs[constants[10]] = (byte)constants[0];
                                 textPairs[constants[11]] = (byte)constants[51];
                                 textPairs[constants[13]] = (byte)constants[0];
                                 textPairs[constants[14]] = (byte)constants[71];
                                 textPairs[constants[16]] = (byte)constants[0];
                                 textPairs[constants[17]] = (byte)constants[20];
                                 textPairs[constants[18]] = (byte)constants[0];
                                 textPairs[constants[19]] = (byte)constants[56];
                                 textPairs[constants[21]] = (byte)constants[0];
                                 textPairs[constants[22]] = (byte)constants[68];
                                 textPairs[constants[1]] = (byte)constants[0];
                                 textPairs[constants[30]] = (byte)constants[42];
                                 textPairs[constants[32]] = (byte)constants[0];
                                 textPairs[constants[33]] = (byte)constants[80];
                                 textPairs[constants[35]] = (byte)constants[0];
                                 textPairs[constants[36]] = (byte)constants[81];
                                 textPairs[constants[38]] = (byte)constants[0];
                                 textPairs[constants[39]] = (byte)constants[40];
                                 String[] records = Network.split(recordList,
                                    StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(textPairs)));
                                 // All five record arrays are replaced before any of them is
                                 // filled. If a record fails partway through, the arrays keep the
                                 // entries parsed so far, and the rest are left at their default
                                 // values.
                                 UpdateMidlet.entryNames = new String[records.length];
                                 UpdateMidlet.entryPaths = new String[records.length];
                                 UpdateMidlet.entrySizes = new short[records.length];
                                 UpdateMidlet.entryFlags = new byte[records.length];
                                 UpdateMidlet.entryIndices = new int[records.length];
                                 int recordIndex = constants[0];
                                 "".length();
                                 if (null != null) {
                                    return;
                                 }

                                 // Records are parsed in list order, and each record's position
                                 // becomes its id. For example, the third record gets id 2.
                                 for (; !isAtLeast(recordIndex, records.length); recordIndex++) {
                                    String record = records[recordIndex].trim();
                                    keyPairs = new byte[constants[1]];
                                    keyPairs[constants[0]] = (byte)constants[0];
                                    keyPairs[constants[2]] = (byte)constants[27];
                                    keyPairs[constants[4]] = (byte)constants[0];
                                    keyPairs[constants[5]] = (byte)constants[9];
                                    keyPairs[constants[7]] = (byte)constants[0];
                                    keyPairs[constants[8]] = (byte)constants[48];
                                    keyPairs[constants[10]] = (byte)constants[0];
                                    keyPairs[constants[11]] = (byte)constants[15];
                                    keyPairs[constants[13]] = (byte)constants[0];
                                    keyPairs[constants[14]] = (byte)constants[3];
                                    keyPairs[constants[16]] = (byte)constants[0];
                                    keyPairs[constants[17]] = (byte)constants[9];
                                    keyPairs[constants[18]] = (byte)constants[0];
                                    keyPairs[constants[19]] = (byte)constants[6];
                                    keyPairs[constants[21]] = (byte)constants[0];
                                    keyPairs[constants[22]] = (byte)constants[82];
                                    key = StringDecoder.pairsToString(keyPairs);
                                    textPairs = new byte[constants[23]];
                                    textPairs[constants[0]] = (byte)constants[0];
                                    textPairs[constants[2]] = (byte)constants[41];
                                    textPairs[constants[4]] = (byte)constants[0];
                                    textPairs[constants[5]] = (byte)constants[101];
                                    textPairs[constants[7]] = (byte)constants[0];
                                    textPairs[constants[8]] = (byte)constants[92];
                                    textPairs[constants[10]] = (byte)constants[0];
                                    textPairs[constants[11]] = (byte)constants[82];
                                    textPairs[constants[13]] = (byte)constants[0];
                                    textPairs[constants[14]] = (byte)constants[3];
                                    textPairs[constants[16]] = (byte)constants[0];
                                    textPairs[constants[17]] = (byte)constants[20];
                                    textPairs[constants[18]] = (byte)constants[0];
                                    textPairs[constants[19]] = (byte)constants[102];
                                    textPairs[constants[21]] = (byte)constants[0];
                                    textPairs[constants[22]] = (byte)constants[103];
                                    textPairs[constants[1]] = (byte)constants[0];
                                    textPairs[constants[30]] = (byte)constants[25];
                                    textPairs[constants[32]] = (byte)constants[0];
                                    textPairs[constants[33]] = (byte)constants[96];
                                    textPairs[constants[35]] = (byte)constants[0];
                                    textPairs[constants[36]] = (byte)constants[3];
                                    textPairs[constants[38]] = (byte)constants[0];
                                    textPairs[constants[39]] = (byte)constants[40];
                                    // Each record is split on its own delimiter. At least four
                                    // fields are expected: name, value, flags and type. Fewer
                                    // fields throw an ArrayIndexOutOfBoundsException. Flags
                                    // outside the short range or a type outside the byte range
                                    // throw a NumberFormatException. Both go to the catch at 649.
                                    String[] fields = Network.split(record,
                                       StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(textPairs)));
                                    UpdateMidlet.entryNames[recordIndex] = fields[constants[0]];
                                    UpdateMidlet.entryPaths[recordIndex] = fields[constants[2]];
                                    UpdateMidlet.entrySizes[recordIndex] = Short.parseShort(fields[constants[4]]);
                                    UpdateMidlet.entryFlags[recordIndex] = Byte.parseByte(fields[constants[5]]);
                                    UpdateMidlet.entryIndices[recordIndex] = recordIndex;
                                 }

                                 // The lines and the list entries are kept only once the whole
                                 // table has been read, so a pass that fails adds nothing that the
                                 // next pass adds again.
                                 // The three message parts are added as consecutive elements:
                                 // title, body, footer. Readers of Inbox.messages depend on this
                                 // order.
                                 MainScreen2.messages.addElement(title);
                                 MainScreen2.messages.addElement(buffer.toString());
                                 MainScreen2.messages.addElement(footer);
                                 int serverIndex = constants[0];
                                 "".length();
                                 if ((((16 ^ 9) << " ".length() ^ (129 ^ 184)) << " ".length() & ((113
                                       ^ 34 ^ (207 ^ 196) << "   ".length()) << " ".length()
                                       ^ -" ".length())) != 0) {
                                    return;
                                 }

                                 // Servers are added to lines without clearing it first, so entries
                                 // from earlier sessions stay. lines is null after clears(), and
                                 // then this throws.
                                 for (; !isAtLeast(serverIndex, servers.length); serverIndex++) {
                                    lines.addElement(servers[serverIndex].trim());
                                 }

                                 // The order matters here. Records are saved before the screens
                                 // are built, and the screens are built before the menu is
                                 // activated, so the menu sees the new data.
                                 UpdateMidlet.saveIndex();
                                 AppState.printMessages();
                                 GameCanvas.initScreenLayout();
                                 GameCanvas.gameMenu.refresh();
                                 // This is the only assignment to stopped in the loop. It runs
                                 // only after every record has parsed and the menu is active. Any
                                 // earlier failure leaves stopped unchanged, so the loop tries
                                 // again.
                                 stopped = constants[0] != 0;
                              } catch (Exception parseError) {
                                 keyPairs = new byte[constants[1]];
                                 keyPairs[constants[0]] = (byte)constants[0];
                                 keyPairs[constants[2]] = (byte)constants[42];
                                 keyPairs[constants[4]] = (byte)constants[0];
                                 keyPairs[constants[5]] = (byte)constants[46];
                                 keyPairs[constants[7]] = (byte)constants[0];
                                 keyPairs[constants[8]] = (byte)constants[6];
                                 keyPairs[constants[10]] = (byte)constants[0];
                                 keyPairs[constants[11]] = (byte)constants[46];
                                 keyPairs[constants[13]] = (byte)constants[0];
                                 keyPairs[constants[14]] = (byte)constants[42];
                                 keyPairs[constants[16]] = (byte)constants[0];
                                 keyPairs[constants[17]] = (byte)constants[6];
                                 keyPairs[constants[18]] = (byte)constants[0];
                                 keyPairs[constants[19]] = (byte)constants[15];
                                 keyPairs[constants[21]] = (byte)constants[0];
                                 keyPairs[constants[22]] = (byte)constants[79];
                                 key = StringDecoder.pairsToString(keyPairs);
                                 textPairs = new byte[constants[104]];
                                 textPairs[constants[0]] = (byte)constants[0];
                                 textPairs[constants[2]] = (byte)constants[47];
                                 textPairs[constants[4]] = (byte)constants[0];
                                 textPairs[constants[5]] = (byte)constants[86];
                                 textPairs[constants[7]] = (byte)constants[0];
                                 textPairs[constants[8]] = (byte)constants[15];
                                 textPairs[constants[10]] = (byte)constants[0];
                                 textPairs[constants[11]] = (byte)constants[43];
                                 textPairs[constants[13]] = (byte)constants[0];
                                 textPairs[constants[14]] = (byte)constants[37];
                                 textPairs[constants[16]] = (byte)constants[0];
                                 textPairs[constants[17]] = (byte)constants[73];
                                 textPairs[constants[18]] = (byte)constants[0];
                                 textPairs[constants[19]] = (byte)constants[87];
                                 textPairs[constants[21]] = (byte)constants[0];
                                 textPairs[constants[22]] = (byte)constants[45];
                                 textPairs[constants[1]] = (byte)constants[0];
                                 textPairs[constants[30]] = (byte)constants[88];
                                 textPairs[constants[32]] = (byte)constants[0];
                                 textPairs[constants[33]] = (byte)constants[105];
                                 textPairs[constants[35]] = (byte)constants[0];
                                 textPairs[constants[36]] = (byte)constants[15];
                                 textPairs[constants[38]] = (byte)constants[0];
                                 textPairs[constants[39]] = (byte)constants[34];
                                 textPairs[constants[23]] = (byte)constants[0];
                                 textPairs[constants[50]] = (byte)constants[24];
                                 textPairs[constants[52]] = (byte)constants[0];
                                 textPairs[constants[53]] = (byte)constants[49];
                                 textPairs[constants[54]] = (byte)constants[0];
                                 textPairs[constants[55]] = (byte)constants[49];
                                 textPairs[constants[57]] = (byte)constants[0];
                                 textPairs[constants[58]] = (byte)constants[41];
                                 textPairs[constants[60]] = (byte)constants[0];
                                 textPairs[constants[61]] = (byte)constants[49];
                                 textPairs[constants[62]] = (byte)constants[0];
                                 textPairs[constants[63]] = (byte)constants[81];
                                 textPairs[constants[64]] = (byte)constants[0];
                                 textPairs[constants[65]] = (byte)constants[73];
                                 textPairs[constants[66]] = (byte)constants[0];
                                 textPairs[constants[67]] = (byte)constants[93];
                                 textPairs[constants[69]] = (byte)constants[0];
                                 textPairs[constants[70]] = (byte)constants[106];
                                 textPairs[constants[72]] = (byte)constants[0];
                                 textPairs[constants[73]] = (byte)constants[80];
                                 textPairs[constants[75]] = (byte)constants[0];
                                 textPairs[constants[76]] = (byte)constants[71];
                                 textPairs[constants[77]] = (byte)constants[0];
                                 textPairs[constants[78]] = (byte)constants[37];
                                 textPairs[constants[3]] = (byte)constants[0];
                                 textPairs[constants[43]] = (byte)constants[68];
                                 textPairs[constants[49]] = (byte)constants[0];
                                 textPairs[constants[20]] = (byte)constants[94];
                                 textPairs[constants[41]] = (byte)constants[0];
                                 textPairs[constants[42]] = (byte)constants[3];
                                 textPairs[constants[82]] = (byte)constants[0];
                                 textPairs[constants[9]] = (byte)constants[27];
                                 textPairs[constants[6]] = (byte)constants[0];
                                 textPairs[constants[46]] = (byte)constants[29];
                                 textPairs[constants[107]] = (byte)constants[0];
                                 textPairs[constants[108]] = (byte)constants[102];
                                 textPairs[constants[109]] = (byte)constants[0];
                                 textPairs[constants[40]] = (byte)constants[88];
                                 textPairs[constants[110]] = (byte)constants[0];
                                 textPairs[constants[111]] = (byte)constants[71];
                                 textPairs[constants[112]] = (byte)constants[0];
                                 textPairs[constants[103]] = (byte)constants[45];
                                 textPairs[constants[24]] = (byte)constants[0];
                                 textPairs[constants[101]] = (byte)constants[105];
                                 textPairs[constants[59]] = (byte)constants[0];
                                 textPairs[constants[113]] = (byte)constants[49];
                                 textPairs[constants[114]] = (byte)constants[0];
                                 textPairs[constants[86]] = (byte)constants[74];
                                 textPairs[constants[92]] = (byte)constants[0];
                                 textPairs[constants[83]] = (byte)constants[87];
                                 textPairs[constants[115]] = (byte)constants[0];
                                 textPairs[constants[84]] = (byte)constants[43];
                                 textPairs[constants[28]] = (byte)constants[0];
                                 textPairs[constants[34]] = (byte)constants[87];
                                 textPairs[constants[99]] = (byte)constants[0];
                                 textPairs[constants[96]] = (byte)constants[37];
                                 textPairs[constants[51]] = (byte)constants[0];
                                 textPairs[constants[74]] = (byte)constants[106];
                                 textPairs[constants[116]] = (byte)constants[0];
                                 textPairs[constants[56]] = (byte)constants[84];
                                 textPairs[constants[71]] = (byte)constants[0];
                                 textPairs[constants[31]] = (byte)constants[34];
                                 textPairs[constants[97]] = (byte)constants[0];
                                 textPairs[constants[45]] = (byte)constants[40];
                                 GameCanvas.showPrompt(StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(textPairs)));
                                 "".length();
                                 if (null != null) {
                                    return;
                                 }
                                 break session;
                              }

                              "".length();
                              if (((53 ^ 44) << " ".length() & ~((220 ^ 197) << " ".length())) != ((40
                                    ^ 7) << " ".length() & ~((190 ^ 145) << " ".length())
                                    & ~((158 ^ 131) << " ".length() & ~((140 ^ 145) << " ".length())))) {
                                 return;
                              }
                           } else {
                              // When the reply does not match, the next line is the server's
                              // explanation and is shown as is. A null line, meaning the stream
                              // ended, is passed on unchanged.
                              GameCanvas.showPrompt(reader.readLine());
                           }
                        } catch (Throwable error) {
                           primaryError = error;
                           if (isNotNull(socket)) {
                              socket.close();
                           }
                           throw primaryError;
                        }
                     }

                     // This is the normal exit from the session block, including the break from a
                     // record failure. The socket is closed here and the loop continues.
                     if (isNotNull(socket)) {
                        socket.close();
                        "".length();
                        if (" ".length() < (((16 ^ 15) << " ".length() ^ (46 ^ 31)) << " ".length()
                              & (((89 ^ 72) << (" ".length() << " ".length()) ^ (247 ^ 188))
                              << " ".length() ^ -" ".length()))) {
                           return;
                        }
                     }
                     // Skips the rest of the pass and goes back to the sleep at the top of the
                     // loop.
                     continue;
                  } catch (Throwable error) {
                     // If the socket never opened, there is no primary error, and the error from
                     // openSocket becomes the primary one.
                     if (isNull(primaryError)) {
                        primaryError = error;
                        "".length();
                        if (" ".length() >= "   ".length()) {
                           return;
                        }
                     } else if (isDifferent(primaryError, error)) {
                        primaryError.addSuppressed(error);
                     }
                     throw primaryError;
                  }
               } catch (Exception error) {
                  error.printStackTrace();
                  keyPairs = new byte[constants[1]];
                  keyPairs[constants[0]] = (byte)constants[0];
                  keyPairs[constants[2]] = (byte)constants[3];
                  keyPairs[constants[4]] = (byte)constants[0];
                  keyPairs[constants[5]] = (byte)constants[79];
                  keyPairs[constants[7]] = (byte)constants[0];
                  keyPairs[constants[8]] = (byte)constants[15];
                  keyPairs[constants[10]] = (byte)constants[0];
                  keyPairs[constants[11]] = (byte)constants[12];
                  keyPairs[constants[13]] = (byte)constants[0];
                  keyPairs[constants[14]] = (byte)constants[43];
                  keyPairs[constants[16]] = (byte)constants[0];
                  keyPairs[constants[17]] = (byte)constants[82];
                  keyPairs[constants[18]] = (byte)constants[0];
                  keyPairs[constants[19]] = (byte)constants[9];
                  keyPairs[constants[21]] = (byte)constants[0];
                  keyPairs[constants[22]] = (byte)constants[79];
                  key = StringDecoder.pairsToString(keyPairs);
                  textPairs = new byte[constants[117]];
                  textPairs[constants[0]] = (byte)constants[0];
                  textPairs[constants[2]] = (byte)constants[56];
                  textPairs[constants[4]] = (byte)constants[0];
                  textPairs[constants[5]] = (byte)constants[105];
                  textPairs[constants[7]] = (byte)constants[0];
                  textPairs[constants[8]] = (byte)constants[103];
                  textPairs[constants[10]] = (byte)constants[0];
                  textPairs[constants[11]] = (byte)constants[117];
                  textPairs[constants[13]] = (byte)constants[0];
                  textPairs[constants[14]] = (byte)constants[86];
                  textPairs[constants[16]] = (byte)constants[0];
                  textPairs[constants[17]] = (byte)constants[103];
                  textPairs[constants[18]] = (byte)constants[0];
                  textPairs[constants[19]] = (byte)constants[100];
                  textPairs[constants[21]] = (byte)constants[0];
                  textPairs[constants[22]] = (byte)constants[27];
                  textPairs[constants[1]] = (byte)constants[0];
                  textPairs[constants[30]] = (byte)constants[96];
                  textPairs[constants[32]] = (byte)constants[0];
                  textPairs[constants[33]] = (byte)constants[47];
                  textPairs[constants[35]] = (byte)constants[0];
                  textPairs[constants[36]] = (byte)constants[42];
                  textPairs[constants[38]] = (byte)constants[0];
                  textPairs[constants[39]] = (byte)constants[85];
                  textPairs[constants[23]] = (byte)constants[0];
                  textPairs[constants[50]] = (byte)constants[79];
                  textPairs[constants[52]] = (byte)constants[0];
                  textPairs[constants[53]] = (byte)constants[15];
                  textPairs[constants[54]] = (byte)constants[0];
                  textPairs[constants[55]] = (byte)constants[116];
                  textPairs[constants[57]] = (byte)constants[0];
                  textPairs[constants[58]] = (byte)constants[85];
                  textPairs[constants[60]] = (byte)constants[0];
                  textPairs[constants[61]] = (byte)constants[43];
                  textPairs[constants[62]] = (byte)constants[0];
                  textPairs[constants[63]] = (byte)constants[12];
                  textPairs[constants[64]] = (byte)constants[0];
                  textPairs[constants[65]] = (byte)constants[45];
                  textPairs[constants[66]] = (byte)constants[0];
                  textPairs[constants[67]] = (byte)constants[31];
                  textPairs[constants[69]] = (byte)constants[0];
                  textPairs[constants[70]] = (byte)constants[114];
                  textPairs[constants[72]] = (byte)constants[0];
                  textPairs[constants[73]] = (byte)constants[24];
                  textPairs[constants[75]] = (byte)constants[0];
                  textPairs[constants[76]] = (byte)constants[99];
                  textPairs[constants[77]] = (byte)constants[0];
                  textPairs[constants[78]] = (byte)constants[73];
                  textPairs[constants[3]] = (byte)constants[0];
                  textPairs[constants[43]] = (byte)constants[98];
                  textPairs[constants[49]] = (byte)constants[0];
                  textPairs[constants[20]] = (byte)constants[99];
                  textPairs[constants[41]] = (byte)constants[0];
                  textPairs[constants[42]] = (byte)constants[93];
                  textPairs[constants[82]] = (byte)constants[0];
                  textPairs[constants[9]] = (byte)constants[114];
                  textPairs[constants[6]] = (byte)constants[0];
                  textPairs[constants[46]] = (byte)constants[46];
                  textPairs[constants[107]] = (byte)constants[0];
                  textPairs[constants[108]] = (byte)constants[87];
                  textPairs[constants[109]] = (byte)constants[0];
                  textPairs[constants[40]] = (byte)constants[114];
                  textPairs[constants[110]] = (byte)constants[0];
                  textPairs[constants[111]] = (byte)constants[96];
                  textPairs[constants[112]] = (byte)constants[0];
                  textPairs[constants[103]] = (byte)constants[41];
                  textPairs[constants[24]] = (byte)constants[0];
                  textPairs[constants[101]] = (byte)constants[51];
                  textPairs[constants[59]] = (byte)constants[0];
                  textPairs[constants[113]] = (byte)constants[78];
                  textPairs[constants[114]] = (byte)constants[0];
                  textPairs[constants[86]] = (byte)constants[68];
                  textPairs[constants[92]] = (byte)constants[0];
                  textPairs[constants[83]] = (byte)constants[45];
                  textPairs[constants[115]] = (byte)constants[0];
                  textPairs[constants[84]] = (byte)constants[41];
                  textPairs[constants[28]] = (byte)constants[0];
                  textPairs[constants[34]] = (byte)constants[20];
                  textPairs[constants[99]] = (byte)constants[0];
                  textPairs[constants[96]] = (byte)constants[94];
                  textPairs[constants[51]] = (byte)constants[0];
                  textPairs[constants[74]] = (byte)constants[51];
                  textPairs[constants[116]] = (byte)constants[0];
                  textPairs[constants[56]] = (byte)constants[47];
                  textPairs[constants[71]] = (byte)constants[0];
                  textPairs[constants[31]] = (byte)constants[49];
                  textPairs[constants[97]] = (byte)constants[0];
                  textPairs[constants[45]] = (byte)constants[71];
                  textPairs[constants[104]] = (byte)constants[0];
                  textPairs[constants[37]] = (byte)constants[115];
                  textPairs[constants[95]] = (byte)constants[0];
                  textPairs[constants[118]] = (byte)constants[88];
                  textPairs[constants[119]] = (byte)constants[0];
                  textPairs[constants[120]] = (byte)constants[81];
                  textPairs[constants[121]] = (byte)constants[0];
                  textPairs[constants[122]] = (byte)constants[74];
                  textPairs[constants[123]] = (byte)constants[0];
                  textPairs[constants[48]] = (byte)constants[44];
                  textPairs[constants[44]] = (byte)constants[0];
                  textPairs[constants[15]] = (byte)constants[116];
                  textPairs[constants[79]] = (byte)constants[0];
                  textPairs[constants[27]] = (byte)constants[27];
                  textPairs[constants[12]] = (byte)constants[0];
                  textPairs[constants[81]] = (byte)constants[99];
                  textPairs[constants[80]] = (byte)constants[0];
                  textPairs[constants[47]] = (byte)constants[79];
                  textPairs[constants[68]] = (byte)constants[0];
                  textPairs[constants[90]] = (byte)constants[81];
                  textPairs[constants[29]] = (byte)constants[0];
                  textPairs[constants[88]] = (byte)constants[40];
                  textPairs[constants[26]] = (byte)constants[0];
                  textPairs[constants[89]] = (byte)constants[40];
                  GameCanvas.showPrompt(StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(textPairs)));
               }
            } catch (Exception ignored) {
               continue;
            }
            "".length();
            if (" ".length() << (" ".length() << " ".length()) <= ((" ".length() << " ".length()
                  & ~(" ".length() << " ".length()) ^ (104 ^ 71)) << " ".length()
                  & (((214 ^ 137) << " ".length() ^ 75 + 6 - 51 + 115) << " ".length() ^ -" ".length()))) {
               return;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds the 124-entry table that supplies every array length, array index, byte value and the
    * port used above. Changing any entry changes every decoded key and text that reads it, and any
    * array length it sets, so entries must not be edited on their own.
    */
   private static void initConstants() {
      constants = new int[124];
      constants[0] = " ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length()));
      constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[2] = " ".length();
      constants[3] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (77 + 21 - -15 + 50 ^ (37 ^ 12) << (" ".length() << " ".length())) << "   ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 17 ^ 112 ^ (126 ^ 103) << (" ".length() << " ".length());
      constants[9] = 2 + 77 - -41 + 21 ^ (127 ^ 34) << " ".length();
      constants[10] = "   ".length() << " ".length();
      constants[11] = 81 ^ 32 ^ (33 ^ 26) << " ".length();
      constants[12] = ((114 ^ 121) << (" ".length() << (" ".length() << " ".length())) ^ 0 + 64 - -50 + 17)
         << " ".length();
      constants[13] = " ".length() << "   ".length();
      constants[14] = 137 ^ 128;
      constants[15] = 104 ^ 11;
      constants[16] = (129 ^ 132) << " ".length();
      constants[17] = 5 ^ 42 ^ (179 ^ 186) << (" ".length() << " ".length());
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 44 ^ 33;
      constants[20] = 31 ^ 18 ^ (183 ^ 168) << " ".length();
      constants[21] = (86 ^ 19 ^ (76 ^ 109) << " ".length()) << " ".length();
      constants[22] = 153 ^ 150;
      constants[23] = "   ".length() << "   ".length();
      constants[24] = ("   ".length() << (134 ^ 131) ^ (230 ^ 167)) << " ".length();
      constants[25] = (37 ^ 42) << "   ".length();
      constants[26] = (65 + 146 - 139 + 113 ^ (52 ^ 115) << " ".length()) << " ".length();
      constants[27] = 5 ^ 96;
      constants[28] = ((219 ^ 130) << " ".length() ^ 25 + 47 - 70 + 159) << (" ".length() << " ".length());
      constants[29] = (37 ^ 62) << (" ".length() << " ".length());
      constants[30] = 161 ^ 176;
      constants[31] = (102 ^ 121) << "   ".length() ^ 100 + 40 - 104 + 137;
      constants[32] = ((140 ^ 195) << " ".length() ^ 25 + 61 - -62 + 3) << " ".length();
      constants[33] = 127 ^ 118 ^ (135 ^ 138) << " ".length();
      constants[34] = 122 + 16 - 133 + 122 << " ".length() ^ 62 + 87 - -7 + 23;
      constants[35] = (114 ^ 119) << (" ".length() << " ".length());
      constants[36] = (62 ^ 19) << " ".length() ^ (112 ^ 63);
      constants[37] = 57 ^ 96;
      constants[38] = (174 ^ 137 ^ (79 ^ 68) << (" ".length() << " ".length())) << " ".length();
      constants[39] = " ".length() ^ (81 ^ 90) << " ".length();
      constants[40] = (241 ^ 190) << " ".length() ^ 153 + 108 - 232 + 134;
      constants[41] = (166 ^ 131 ^ (157 ^ 152) << "   ".length()) << (" ".length() << " ".length());
      constants[42] = (221 ^ 194) << (" ".length() << " ".length()) ^ (28 ^ 85);
      constants[43] = (146 ^ 157) << (" ".length() << " ".length()) ^ (190 ^ 179);
      constants[44] = (31 ^ 46) << " ".length();
      constants[45] = 122 ^ 45;
      constants[46] = 52 ^ 13;
      constants[47] = 252 ^ 151 ^ " ".length() << " ".length();
      constants[48] = 71 ^ 38;
      constants[49] = (163 ^ 186) << " ".length();
      constants[50] = 169 ^ 184 ^ " ".length() << "   ".length();
      constants[51] = (146 + 79 - 82 + 4 ^ (73 ^ 2) << " ".length())
         << (" ".length() << (" ".length() << " ".length()));
      constants[52] = (170 ^ 167) << " ".length();
      constants[53] = 57 ^ 34;
      constants[54] = ((45 ^ 10) << " ".length() ^ (19 ^ 90)) << (" ".length() << " ".length());
      constants[55] = (34 ^ 57) << " ".length() ^ (55 ^ 28);
      constants[56] = 113 ^ 34;
      constants[57] = ((178 ^ 157) << (" ".length() << " ".length()) ^ 170 + 28 - 27 + 8) << " ".length();
      constants[58] = 89 ^ 70;
      constants[59] = ((33 ^ 58) << (" ".length() << " ".length()) ^ (80 ^ 45))
         << (" ".length() << " ".length());
      constants[60] = " ".length() << (176 ^ 139 ^ (95 ^ 64) << " ".length());
      constants[61] = 8 ^ 23 ^ (56 ^ 39) << " ".length();
      constants[62] = (23 ^ 6) << " ".length();
      constants[63] = (83 ^ 66) << "   ".length() ^ 45 + 159 - 117 + 84;
      constants[64] = (46 ^ 39) << (" ".length() << " ".length());
      constants[65] = 126 + 62 - 27 + 2 ^ (247 ^ 180) << " ".length();
      constants[66] = (173 ^ 190) << " ".length();
      constants[67] = 174 ^ 137;
      constants[68] = (173 ^ 152) << " ".length();
      constants[69] = (181 ^ 192 ^ (179 ^ 180) << (" ".length() << (" ".length() << " ".length())))
         << "   ".length();
      constants[70] = 87 ^ 48 ^ (86 ^ 113) << " ".length();
      constants[71] = ((37 ^ 42) << "   ".length() ^ (76 ^ 33)) << (" ".length() << " ".length());
      constants[72] = (19 + 137 - -5 + 52 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
      constants[73] = (162 ^ 169) << (" ".length() << " ".length()) ^ (42 ^ 45);
      constants[74] = 247 ^ 166;
      constants[75] = (110 + 42 - 17 + 2 ^ (36 ^ 101) << " ".length()) << (" ".length() << " ".length());
      constants[76] = (100 ^ 109) << (" ".length() << (" ".length() << " ".length())) ^ 149 + 144 - 164 + 60;
      constants[77] = ((3 ^ 72) << " ".length() ^ 31 + 14 - 18 + 102) << " ".length();
      constants[78] = 150 ^ 185;
      constants[79] = (44 ^ 53) << (" ".length() << " ".length());
      constants[80] = (43 ^ 38) << "   ".length();
      constants[81] = 47 ^ 72;
      constants[82] = (104 ^ 115) << " ".length();
      constants[83] = (230 ^ 197) << (" ".length() << " ".length()) ^ 45 + 54 - 50 + 148;
      constants[84] = 174 ^ 147 ^ (19 ^ 40) << " ".length();
      constants[85] = 115 ^ 4;
      constants[86] = 112 ^ 55;
      constants[87] = ((182 ^ 161) << "   ".length() ^ 82 + 4 - 83 + 162) << (" ".length() << " ".length());
      constants[88] = (188 ^ 155) << " ".length() ^ (173 ^ 142);
      constants[89] = 57 ^ 112 ^ (71 ^ 84) << " ".length();
      constants[90] = 59 ^ 74 ^ (127 ^ 114) << " ".length();
      constants[91] = 1721 + 549 - 1626 + 2689 << " ".length();
      constants[92] = ((116 ^ 79) << " ".length() ^ 43 + 90 - 58 + 52) << "   ".length();
      constants[93] = 118 ^ 5;
      constants[94] = 249 ^ 140;
      constants[95] = (148 ^ 185) << " ".length();
      constants[96] = 66 ^ 13;
      constants[97] = ((58 ^ 55) << "   ".length() ^ (92 ^ 31)) << " ".length();
      constants[98] = 83 ^ 68 ^ (142 ^ 185) << " ".length();
      constants[99] = (18 ^ 53) << " ".length();
      constants[100] = (47 ^ 112 ^ (75 ^ 120) << " ".length()) << " ".length();
      constants[101] = 23 ^ 84;
      constants[102] = 32 ^ 81;
      constants[103] = 45 ^ 108;
      constants[104] = (25 ^ 18) << "   ".length();
      constants[105] = (6 ^ 59) << " ".length();
      constants[106] = (121 ^ 22 ^ (209 ^ 196) << (" ".length() << " ".length())) << " ".length();
      constants[107] = (123 ^ 102) << " ".length();
      constants[108] = 124 ^ 71;
      constants[109] = ((75 ^ 116) << " ".length() ^ (59 ^ 74)) << (" ".length() << " ".length());
      constants[110] = (67 ^ 92) << " ".length();
      constants[111] = (182 ^ 177) << (" ".length() << " ".length()) ^ (19 ^ 48);
      constants[112] = " ".length() << ("   ".length() << " ".length());
      constants[113] = 248 ^ 189;
      constants[114] = (33 ^ 2) << " ".length();
      constants[115] = (19 ^ 54) << " ".length();
      constants[116] = (125 ^ 84) << " ".length();
      constants[117] = (77 ^ 74) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 4 ^ 35 ^ (47 ^ 48) << (" ".length() << " ".length());
      constants[119] = ((204 ^ 195) << " ".length() ^ (86 ^ 95)) << (" ".length() << " ".length());
      constants[120] = (146 ^ 167) << " ".length() ^ (30 ^ 41);
      constants[121] = ((45 ^ 42) << (" ".length() << " ".length()) ^ (157 ^ 174)) << " ".length();
      constants[122] = 106 ^ 53;
      constants[123] = "   ".length() << (144 ^ 149);
   }

   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   private static boolean isDifferent(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Returns -1, 0 or 1, in the order of the two longs. getPage() retries only on 1, which means
    * strictly more than 10 seconds. For example, with a stamp at second 1000, a call at 1010 waits
    * and a call at 1011 retries.
    */
   private static int compareLongs(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   /**
    * Resets every static field, including the constants table. After this call, getPage() and
    * storePage() fail inside their catches, and the sync loop keeps retrying until cinitclone() is
    * called again.
    */
   public static void clears() {
      revision = 0;
      pageCache = null;
      imageCache = null;
      stopped = false;
      authorized = false;
      lines = null;
      flushPending = false;
      constants = null;
   }

   /**
    * Throws any Throwable without declaring it. Erasure turns the cast into a no-op, so the
    * original object is thrown unchanged. The return type exists only so that a caller can write
    * "throw sneakyThrow(x)". The method never actually returns.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
