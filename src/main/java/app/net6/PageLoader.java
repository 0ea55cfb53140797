/*
 * Loads page images by short id into a shared cache, and runs a blocking loop that polls a server
 * until it delivers an item table. getPage tries local storage first, then a bundled resource for
 * non-negative ids, then an ImageFetcher request, and allows the slower steps at most once per ten
 * seconds for each entry. storeImage later puts fetched bytes into the same cache entry.
 * pollServer sleeps, connects, sends a handshake, checks the first reply line and parses the rest
 * into GameScreen3, MainApp and pending. Most indexes, lengths, flags and texts, and the port,
 * come from the constants table, so cinitclone must run before any other method.
 */
package app.net6;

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
 * Holds the page-image cache and the state for the server polling loop. All state is static, so
 * one instance of this state is shared by every caller.
 */
public final class PageLoader {
   /**
    * Maps the decimal string form of a short id to its ConnectionHandler. getPage and storeImage
    * both read and write it.
    */
   public static Client pageCache;
   /**
    * Created as a new Client in cinitclone and set to null by clears, in step with pageCache.
    */
   public static Client imageCache;
   /**
    * pollServer loops only while this is true. A fully parsed item list sets it to false, which
    * ends the loop.
    */
   public static boolean stopped;
   /**
    * Set when a reply matches. Each poll round clears it and sends the handshake before reading
    * the reply.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed list entries of each successful poll round, in the order the server sent
    * them. cinitclone replaces it with an empty ServerListing and clears sets it to null.
    * addElement is the only call made on it here.
    */
   public static ServerListing pending;
   /**
    * Set once the handshake line has been written. After that, MainCanvas.onWaiting is no longer
    * called at the top of each poll round.
    */
   public static boolean greeted;
   /**
    * Copied from constants[0] in cinitclone, so it holds 0. clears also stores 0, so its value is
    * the same before and after a reset.
    */
   public static int zero;
   /**
    * Filled by initConstants. The other methods read array lengths, slot indexes, byte values,
    * loop starts, boolean flags and the port from it, so none of them can run while it is null.
    */
   private static int[] constants;

   static {
      // Runs once, when the class is first initialized, ahead of cinitclone. The argument is
      // passed as it stands.
      Static.regClass(88);
      // Because class initialization already builds the table and the shared containers, the first
      // call to any static method finds them ready without a separate setup call.
      cinitclone();
   }

   /**
    * Also runs from the static block. It must be called again after clears(), because clears()
    * nulls the caches and the constants table.
    */
   public static void cinitclone() {
      // The constants table has to be filled first. The next line reads from it, and every other
      // method indexes it.
      initConstants();
      // This is the first read of the table, which is why initConstants has to come first in this
      // method.
      zero = constants[0];
      // Each call replaces both caches with new empty Client objects. Calling cinitclone on a live
      // class therefore drops every cached entry together with its image and its throttle
      // timestamp.
      pageCache = new Client();
      imageCache = new Client();
      // pending is replaced too, which discards list entries added by earlier poll rounds.
      pending = new ServerListing();
   }

   /**
    * Returns the cache entry for an id, loading its image if needed. The entry's image may still
    * be null, for example while a network request is pending. The method returns null only if an
    * exception is thrown.
    */
   public static ConnectionHandler getPage(short id) {
      // Any exception in the lookup, in building the key texts or in the loaders reaches the catch
      // at the end and becomes a null return. A caller can't tell a thrown loader error apart from
      // a cleared cache.
      try {
         ConnectionHandler entry;
         // A cache hit means an entry exists and already has an image. An entry with no image
         // falls through, so loading is tried again.
         if ((entry = (ConnectionHandler)pageCache.get(String.valueOf(id))) != null && (entry == null || entry.image != null)) {
            // On a hit nothing is loaded and the cached entry is returned unchanged.
            System.currentTimeMillis();
         } else {
            // The new entry goes into the cache before any load is attempted. Its lastTime then
            // survives to the next call, which is what makes the retry throttle below work across
            // calls.
            if (entry == null) {
               // The constructor of ConnectionHandler sets the starting image and lastTime. The
               // ten-second test below compares the clock with that starting lastTime.
               entry = new ConnectionHandler();
               // The key is the decimal text of the short, so ids 5 and -5 get separate entries.
               // storeImage builds its keys the same way, which lets it fill the entry created
               // here.
               pageCache.put(String.valueOf(id), entry);
            }

            // On every miss the storage key is rebuilt from the table. This array is filled slot
            // by slot, turned into text by StringDecoder.fromBytes, and then combined with the key
            // array below through StringDecoder.decode. Its length is constants[1], which is 16.
            byte[] textBytes = new byte[constants[1]];
            textBytes[constants[0]] = (byte)constants[0];
            textBytes[constants[2]] = (byte)constants[3];
            textBytes[constants[4]] = (byte)constants[0];
            textBytes[constants[5]] = (byte)constants[6];
            textBytes[constants[7]] = (byte)constants[0];
            textBytes[constants[8]] = (byte)constants[9];
            textBytes[constants[10]] = (byte)constants[0];
            textBytes[constants[11]] = (byte)constants[12];
            textBytes[constants[13]] = (byte)constants[0];
            textBytes[constants[14]] = (byte)constants[15];
            textBytes[constants[16]] = (byte)constants[0];
            textBytes[constants[17]] = (byte)constants[12];
            textBytes[constants[18]] = (byte)constants[0];
            textBytes[constants[19]] = (byte)constants[20];
            textBytes[constants[21]] = (byte)constants[0];
            textBytes[constants[22]] = (byte)constants[15];
            // Builds the storage key prefix; the id is appended to it below.
            String prefix = StringDecoder.fromBytes(textBytes);
            // Key array for the storage prefix. Its length is constants[23], 3 << 3 = 24. Every
            // slot index written into it must stay below 24. Otherwise the assignment throws, the
            // catch absorbs it, and getPage returns null.
            byte[] keyBytes = new byte[constants[23]];
            keyBytes[constants[0]] = (byte)constants[0];
            keyBytes[constants[2]] = (byte)constants[24];
            keyBytes[constants[4]] = (byte)constants[0];
            keyBytes[constants[5]] = (byte)constants[20];
            keyBytes[constants[7]] = (byte)constants[0];
            keyBytes[constants[8]] = (byte)constants[25];
            keyBytes[constants[10]] = (byte)constants[0];
            keyBytes[constants[11]] = (byte)constants[26];
            keyBytes[constants[13]] = (byte)constants[0];
            keyBytes[constants[14]] = (byte)constants[27];
            keyBytes[constants[16]] = (byte)constants[0];
            keyBytes[constants[17]] = (byte)constants[24];
            keyBytes[constants[18]] = (byte)constants[0];
            keyBytes[constants[19]] = (byte)constants[28];
            keyBytes[constants[21]] = (byte)constants[0];
            keyBytes[constants[22]] = (byte)constants[29];
            keyBytes[constants[1]] = (byte)constants[0];
            keyBytes[constants[30]] = (byte)constants[31];
            keyBytes[constants[32]] = (byte)constants[0];
            keyBytes[constants[33]] = (byte)constants[34];
            keyBytes[constants[35]] = (byte)constants[0];
            keyBytes[constants[36]] = (byte)constants[37];
            keyBytes[constants[38]] = (byte)constants[0];
            keyBytes[constants[39]] = (byte)constants[40];
            // decode receives the prefix text and the key text. Only its result is kept, and it is
            // used as the start of the storage name.
            prefix = StringDecoder.decode(prefix, StringDecoder.fromBytes(keyBytes));
            // Appending the short goes through append(int), so the id is written in signed
            // decimal. For id -5 the name is the prefix followed by "-5".
            StringBuilder path = new StringBuilder(prefix);

            // Local storage is tried first, on every call that misses the cache. This check is not
            // throttled.
            entry.image = KeyNormalizer.createImage(Storage.read(String.valueOf(path.append(id))));
            // retry a missing image at most every 10 seconds
            if (entry.image == null && (long)(System.currentTimeMillis() / 1000L - (long)entry.lastTime) > 10L) {
               // The timestamp is stored in whole seconds as an int. It is set before the slower
               // fallbacks run, so a failure still counts as an attempt.
               entry.lastTime = (int)(System.currentTimeMillis() / 1000L);
               // Only non-negative ids are looked up as bundled resources. Negative ids go
               // straight to the network request below.
               if (id >= 0) {
                  // The bundled resource name is built in the same three steps: prefix text and
                  // key, then the id, then suffix text and key. This array holds the prefix text
                  // and has 16 slots.
                  byte[] nameBytes = new byte[constants[1]];
                  nameBytes[constants[0]] = (byte)constants[0];
                  nameBytes[constants[2]] = (byte)constants[41];
                  nameBytes[constants[4]] = (byte)constants[0];
                  nameBytes[constants[5]] = (byte)constants[42];
                  nameBytes[constants[7]] = (byte)constants[0];
                  nameBytes[constants[8]] = (byte)constants[43];
                  nameBytes[constants[10]] = (byte)constants[0];
                  nameBytes[constants[11]] = (byte)constants[44];
                  nameBytes[constants[13]] = (byte)constants[0];
                  nameBytes[constants[14]] = (byte)constants[12];
                  nameBytes[constants[16]] = (byte)constants[0];
                  nameBytes[constants[17]] = (byte)constants[41];
                  nameBytes[constants[18]] = (byte)constants[0];
                  nameBytes[constants[19]] = (byte)constants[43];
                  nameBytes[constants[21]] = (byte)constants[0];
                  nameBytes[constants[22]] = (byte)constants[3];
                  String resource = StringDecoder.fromBytes(nameBytes);
                  // Key for the resource prefix. Its length is constants[3], 3 << 4 = 48, the
                  // longest buffer used in getPage.
                  byte[] bytes = new byte[constants[3]];
                  bytes[constants[0]] = (byte)constants[0];
                  bytes[constants[2]] = (byte)constants[31];
                  bytes[constants[4]] = (byte)constants[0];
                  bytes[constants[5]] = (byte)constants[45];
                  bytes[constants[7]] = (byte)constants[0];
                  bytes[constants[8]] = (byte)constants[46];
                  bytes[constants[10]] = (byte)constants[0];
                  bytes[constants[11]] = (byte)constants[45];
                  bytes[constants[13]] = (byte)constants[0];
                  bytes[constants[14]] = (byte)constants[6];
                  bytes[constants[16]] = (byte)constants[0];
                  bytes[constants[17]] = (byte)constants[44];
                  bytes[constants[18]] = (byte)constants[0];
                  bytes[constants[19]] = (byte)constants[45];
                  bytes[constants[21]] = (byte)constants[0];
                  bytes[constants[22]] = (byte)constants[47];
                  bytes[constants[1]] = (byte)constants[0];
                  bytes[constants[30]] = (byte)constants[20];
                  bytes[constants[32]] = (byte)constants[0];
                  bytes[constants[33]] = (byte)constants[48];
                  bytes[constants[35]] = (byte)constants[0];
                  bytes[constants[36]] = (byte)constants[49];
                  bytes[constants[38]] = (byte)constants[0];
                  bytes[constants[39]] = (byte)constants[6];
                  bytes[constants[23]] = (byte)constants[0];
                  bytes[constants[50]] = (byte)constants[51];
                  bytes[constants[52]] = (byte)constants[0];
                  bytes[constants[53]] = (byte)constants[48];
                  bytes[constants[54]] = (byte)constants[0];
                  bytes[constants[55]] = (byte)constants[56];
                  bytes[constants[57]] = (byte)constants[0];
                  bytes[constants[58]] = (byte)constants[59];
                  bytes[constants[60]] = (byte)constants[0];
                  bytes[constants[61]] = (byte)constants[15];
                  bytes[constants[62]] = (byte)constants[0];
                  bytes[constants[63]] = (byte)constants[56];
                  bytes[constants[64]] = (byte)constants[0];
                  bytes[constants[65]] = (byte)constants[24];
                  bytes[constants[66]] = (byte)constants[0];
                  bytes[constants[67]] = (byte)constants[68];
                  bytes[constants[69]] = (byte)constants[0];
                  bytes[constants[70]] = (byte)constants[71];
                  bytes[constants[72]] = (byte)constants[0];
                  bytes[constants[73]] = (byte)constants[74];
                  bytes[constants[75]] = (byte)constants[0];
                  bytes[constants[76]] = (byte)constants[40];
                  bytes[constants[77]] = (byte)constants[0];
                  bytes[constants[78]] = (byte)constants[40];
                  // The decoded result replaces resource, so from here on the raw prefix text is
                  // no longer used.
                  resource = StringDecoder.decode(resource, StringDecoder.fromBytes(bytes));
                  // path now refers to a new builder. The storage name built earlier is not reused
                  // for the resource name.
                  path = new StringBuilder(resource);
                  // The resource path is the decoded prefix, then the decimal id, then the decoded
                  // suffix.
                  resource = path.append(id).toString();
                  // bytes now refers to a new 16-slot array for the suffix text. The 48-slot key
                  // above has already been used up by decode.
                  bytes = new byte[constants[1]];
                  bytes[constants[0]] = (byte)constants[0];
                  bytes[constants[2]] = (byte)constants[44];
                  bytes[constants[4]] = (byte)constants[0];
                  bytes[constants[5]] = (byte)constants[46];
                  bytes[constants[7]] = (byte)constants[0];
                  bytes[constants[8]] = (byte)constants[6];
                  bytes[constants[10]] = (byte)constants[0];
                  bytes[constants[11]] = (byte)constants[44];
                  bytes[constants[13]] = (byte)constants[0];
                  bytes[constants[14]] = (byte)constants[6];
                  bytes[constants[16]] = (byte)constants[0];
                  bytes[constants[17]] = (byte)constants[3];
                  bytes[constants[18]] = (byte)constants[0];
                  bytes[constants[19]] = (byte)constants[43];
                  bytes[constants[21]] = (byte)constants[0];
                  bytes[constants[22]] = (byte)constants[79];
                  String suffix = StringDecoder.fromBytes(bytes);
                  // Key for the suffix. It has the same 24-slot length as the storage key.
                  byte[] suffixKey = new byte[constants[23]];
                  suffixKey[constants[0]] = (byte)constants[0];
                  suffixKey[constants[2]] = (byte)constants[29];
                  suffixKey[constants[4]] = (byte)constants[0];
                  suffixKey[constants[5]] = (byte)constants[80];
                  suffixKey[constants[7]] = (byte)constants[0];
                  suffixKey[constants[8]] = (byte)constants[56];
                  suffixKey[constants[10]] = (byte)constants[0];
                  suffixKey[constants[11]] = (byte)constants[68];
                  suffixKey[constants[13]] = (byte)constants[0];
                  suffixKey[constants[14]] = (byte)constants[48];
                  suffixKey[constants[16]] = (byte)constants[0];
                  suffixKey[constants[17]] = (byte)constants[81];
                  suffixKey[constants[18]] = (byte)constants[0];
                  suffixKey[constants[19]] = (byte)constants[27];
                  suffixKey[constants[21]] = (byte)constants[0];
                  suffixKey[constants[22]] = (byte)constants[15];
                  suffixKey[constants[1]] = (byte)constants[0];
                  suffixKey[constants[30]] = (byte)constants[49];
                  suffixKey[constants[32]] = (byte)constants[0];
                  suffixKey[constants[33]] = (byte)constants[31];
                  suffixKey[constants[35]] = (byte)constants[0];
                  suffixKey[constants[36]] = (byte)constants[34];
                  suffixKey[constants[38]] = (byte)constants[0];
                  suffixKey[constants[39]] = (byte)constants[40];
                  // The suffix goes through the same decode step. Concatenating it gives prefix,
                  // decimal id and suffix in that order, so id 7 yields prefix + "7" + suffix.
                  suffix = StringDecoder.decode(suffix, StringDecoder.fromBytes(suffixKey));
                  resource = resource + suffix;
                  // The full name goes to MainCanvas.loadImage. A null result lets the network
                  // branch below run in this same call.
                  entry.image = MainCanvas.loadImage(String.valueOf(resource));
               }

               // The network is asked only if both storage and the bundled resource gave nothing,
               // and only when NetworkState reports it is enabled.
               if (entry.image == null && NetworkState.getInstance().isEnabled()) {
                  // The fetch itself happens elsewhere. Its result is expected to arrive through
                  // storeImage for the same id.
                  ImageFetcher.getInstance().request(id);
                  // Resets the throttle. The next retry for this id then waits 10 seconds from the
                  // request, not from the start of this call.
                  entry.lastTime = (int)(System.currentTimeMillis() / 1000L);
               }

               // When the fallbacks produce nothing, the entry keeps a null image. The next call
               // therefore misses the cache again and repeats the storage read.
               System.currentTimeMillis();
            }
         }

         // The same entry object is returned on a hit, after a load and after a failed load.
         // Callers read entry.image to learn the outcome.
         return entry;
      } catch (Exception e) {
         // A null return covers failures such as a cleared cache, where pageCache is null, or an
         // exception from storage, image loading or the fetch request.
         return null;
      }
   }

   /**
    * Puts a fetched image into the cache entry for an id, creating the entry if needed. Exceptions
    * are swallowed, so bad data leaves the entry without an image.
    */
   public static void storeImage(short id, byte[] data) {
      // storeImage can run before getPage has ever seen the id. In that case it creates the entry
      // itself.
      try {
         ConnectionHandler entry;
         // The lookup uses the same decimal-text key as getPage, so id 12 and the key "12" name
         // one entry.
         if ((entry = (ConnectionHandler)pageCache.get(String.valueOf(id))) == null) {
            // The new entry is not yet in the cache. The put below stores it, and for an existing
            // entry it puts the same object back under the same key.
            entry = new ConnectionHandler();
         }

         // The entry is stored before the image is decoded. A decode failure still leaves an entry
         // in the cache.
         pageCache.put(String.valueOf(id), entry);
         // A zero-length payload counts as "nothing available". It only records the time, so
         // getPage waits out its 10-second throttle before asking again.
         if (data.length > 0) {
            // constants[0] evaluates to 0 (4 & ~4), so the whole array is decoded from offset 0.
            entry.image = Image.createImage(data, constants[0], data.length);
         } else {
            // Example: an empty payload at 1000 s sets lastTime to 1000. getPage then retries the
            // fallbacks only once the clock passes 1010 s, because the test is strictly greater
            // than 10 seconds. A null data array throws on the length check instead, and the catch
            // leaves the entry stored without an image.
            entry.lastTime = (int)(System.currentTimeMillis() / 1000L);
         }

         // Whether or not an image was made, the entry stays in pageCache, so the next getPage
         // call for this id starts from it.
         System.currentTimeMillis();
      } catch (Exception e) {
      }
   }

   /**
    * Polls the server roughly every 3.1 seconds while stopped is true. It blocks the calling
    * thread, so it has to run off the UI thread.
    */
   public static void pollServer() {
      // Any failure in a round is caught inside the loop, so the loop only ends when a round
      // succeeds and clears stopped.
      while(stopped) {
         // Everything in one round sits inside this try, including the sleep. If Thread.sleep is
         // interrupted, the outer handler goes straight to the next round without connecting or
         // showing a message.
         try {
            // Until the first handshake is written, each round first calls MainCanvas.onWaiting.
            // Once greeted is true these calls stop, even across later failed rounds, because only
            // clears resets greeted.
            if (!greeted) {
               MainCanvas.onWaiting();
            }

            // The sleep comes before the connect, so even the first round waits 3120 ms.
            Thread.sleep(3120L);
            // The host text is rebuilt every round from a 16-slot array and a 48-slot key, through
            // the same fromBytes and decode pair that getPage uses.
            byte[] hostBytes = new byte[constants[1]];
            hostBytes[constants[0]] = (byte)constants[0];
            hostBytes[constants[2]] = (byte)constants[9];
            hostBytes[constants[4]] = (byte)constants[0];
            hostBytes[constants[5]] = (byte)constants[49];
            hostBytes[constants[7]] = (byte)constants[0];
            hostBytes[constants[8]] = (byte)constants[9];
            hostBytes[constants[10]] = (byte)constants[0];
            hostBytes[constants[11]] = (byte)constants[12];
            hostBytes[constants[13]] = (byte)constants[0];
            hostBytes[constants[14]] = (byte)constants[79];
            hostBytes[constants[16]] = (byte)constants[0];
            hostBytes[constants[17]] = (byte)constants[20];
            hostBytes[constants[18]] = (byte)constants[0];
            hostBytes[constants[19]] = (byte)constants[82];
            hostBytes[constants[21]] = (byte)constants[0];
            hostBytes[constants[22]] = (byte)constants[49];
            String host = StringDecoder.fromBytes(hostBytes);
            byte[] hostKey = new byte[constants[3]];
            hostKey[constants[0]] = (byte)constants[0];
            hostKey[constants[2]] = (byte)constants[56];
            hostKey[constants[4]] = (byte)constants[0];
            hostKey[constants[5]] = (byte)constants[83];
            hostKey[constants[7]] = (byte)constants[0];
            hostKey[constants[8]] = (byte)constants[84];
            hostKey[constants[10]] = (byte)constants[0];
            hostKey[constants[11]] = (byte)constants[85];
            hostKey[constants[13]] = (byte)constants[0];
            hostKey[constants[14]] = (byte)constants[51];
            hostKey[constants[16]] = (byte)constants[0];
            hostKey[constants[17]] = (byte)constants[56];
            hostKey[constants[18]] = (byte)constants[0];
            hostKey[constants[19]] = (byte)constants[26];
            hostKey[constants[21]] = (byte)constants[0];
            hostKey[constants[22]] = (byte)constants[68];
            hostKey[constants[1]] = (byte)constants[0];
            hostKey[constants[30]] = (byte)constants[71];
            hostKey[constants[32]] = (byte)constants[0];
            hostKey[constants[33]] = (byte)constants[86];
            hostKey[constants[35]] = (byte)constants[0];
            hostKey[constants[36]] = (byte)constants[85];
            hostKey[constants[38]] = (byte)constants[0];
            hostKey[constants[39]] = (byte)constants[9];
            hostKey[constants[23]] = (byte)constants[0];
            hostKey[constants[50]] = (byte)constants[29];
            hostKey[constants[52]] = (byte)constants[0];
            hostKey[constants[53]] = (byte)constants[87];
            hostKey[constants[54]] = (byte)constants[0];
            hostKey[constants[55]] = (byte)constants[88];
            hostKey[constants[57]] = (byte)constants[0];
            hostKey[constants[58]] = (byte)constants[41];
            hostKey[constants[60]] = (byte)constants[0];
            hostKey[constants[61]] = (byte)constants[85];
            hostKey[constants[62]] = (byte)constants[0];
            hostKey[constants[63]] = (byte)constants[89];
            hostKey[constants[64]] = (byte)constants[0];
            hostKey[constants[65]] = (byte)constants[90];
            hostKey[constants[66]] = (byte)constants[0];
            hostKey[constants[67]] = (byte)constants[81];
            hostKey[constants[69]] = (byte)constants[0];
            hostKey[constants[70]] = (byte)constants[6];
            hostKey[constants[72]] = (byte)constants[0];
            hostKey[constants[73]] = (byte)constants[85];
            hostKey[constants[75]] = (byte)constants[0];
            hostKey[constants[76]] = (byte)constants[40];
            hostKey[constants[77]] = (byte)constants[0];
            hostKey[constants[78]] = (byte)constants[40];
            // The host and the port go to SocketFactory.open. If the connect throws, the inner
            // handler prints the trace and shows the failure message, and the loop tries again
            // after the next sleep.
            host = StringDecoder.decode(host, StringDecoder.fromBytes(hostKey));
            // The port comes from the constants table, like the host string.
            int port = constants[91];

            // The socket is closed at the end of every round. With try-with-resources it is closed
            // before either catch block runs, so any failure message appears after the connection
            // is already gone.
            try (Socket socket = SocketFactory.open(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // constants[2] evaluates to 1, so autoflush is on. This matters because println
               // must reach the socket before the readLine below blocks.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
               // Both directions use UTF-8, so the handshake is written and the reply lines are
               // read in that encoding.
               InputStream inputStream = socket.getInputStream();
               // BufferedReader.readLine strips the line terminator, and each read below takes
               // exactly one server line.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // The handshake is sent while no reply has matched.
               // Each pass opens a new connection, which gets the handshake again.
               authenticated = constants[0] != 0;
               if (!authenticated) {
                  // With autoflush on, println adds the line separator and pushes the handshake to
                  // the socket at once.
                  writer.println(MenuScreen2.handshake);
                  // Same constant as the autoflush flag, so greeted becomes true once the
                  // handshake is written.
                  greeted = constants[2] != 0;
               }

               // If the server closes before sending a line, readLine returns null and trim
               // throws. The outer catch then reports the failure.
               String reply = reader.readLine().trim();
               // The expected reply text is built only after the first line has been read, and
               // again on every round. It comes from a 16-slot array and a 24-slot key.
               byte[] replyBytes = new byte[constants[1]];
               replyBytes[constants[0]] = (byte)constants[0];
               replyBytes[constants[2]] = (byte)constants[82];
               replyBytes[constants[4]] = (byte)constants[0];
               replyBytes[constants[5]] = (byte)constants[44];
               replyBytes[constants[7]] = (byte)constants[0];
               replyBytes[constants[8]] = (byte)constants[6];
               replyBytes[constants[10]] = (byte)constants[0];
               replyBytes[constants[11]] = (byte)constants[82];
               replyBytes[constants[13]] = (byte)constants[0];
               replyBytes[constants[14]] = (byte)constants[44];
               replyBytes[constants[16]] = (byte)constants[0];
               replyBytes[constants[17]] = (byte)constants[49];
               replyBytes[constants[18]] = (byte)constants[0];
               replyBytes[constants[19]] = (byte)constants[9];
               replyBytes[constants[21]] = (byte)constants[0];
               replyBytes[constants[22]] = (byte)constants[20];
               String expected = StringDecoder.fromBytes(replyBytes);
               byte[] replyKey = new byte[constants[23]];
               replyKey[constants[0]] = (byte)constants[0];
               replyKey[constants[2]] = (byte)constants[29];
               replyKey[constants[4]] = (byte)constants[0];
               replyKey[constants[5]] = (byte)constants[92];
               replyKey[constants[7]] = (byte)constants[0];
               replyKey[constants[8]] = (byte)constants[93];
               replyKey[constants[10]] = (byte)constants[0];
               replyKey[constants[11]] = (byte)constants[34];
               replyKey[constants[13]] = (byte)constants[0];
               replyKey[constants[14]] = (byte)constants[93];
               replyKey[constants[16]] = (byte)constants[0];
               replyKey[constants[17]] = (byte)constants[94];
               replyKey[constants[18]] = (byte)constants[0];
               replyKey[constants[19]] = (byte)constants[95];
               replyKey[constants[21]] = (byte)constants[0];
               replyKey[constants[22]] = (byte)constants[74];
               replyKey[constants[1]] = (byte)constants[0];
               replyKey[constants[30]] = (byte)constants[96];
               replyKey[constants[32]] = (byte)constants[0];
               replyKey[constants[33]] = (byte)constants[85];
               replyKey[constants[35]] = (byte)constants[0];
               replyKey[constants[36]] = (byte)constants[81];
               replyKey[constants[38]] = (byte)constants[0];
               replyKey[constants[39]] = (byte)constants[40];
               // Exact string comparison after trim. Any other first line is treated as a server
               // message and shown as-is on the else branch.
               authenticated = reply.equals(StringDecoder.decode(expected, StringDecoder.fromBytes(replyKey)));
               // The reply after a match is read strictly in order: title, a decimal line count,
               // that many body lines, footer, item data, list data. Reordering these reads breaks
               // the parse.
               if (authenticated) {
                  // The title is read directly after the matching line. If the stream has ended it
                  // is null, and a null title is stored as it is in the messages later.
                  String title = reader.readLine();
                  // A non-numeric count throws here, outside the inner try. It is reported through
                  // the outer catch as a connection failure, not as a parse error.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // A count of zero or less gives an empty body. The footer is then read next.
                  for (int line = constants[0]; line < lineCount; line++) {
                     // A line that is missing because the stream ended comes back as null.
                     // StringBuffer.append writes that as the four characters null.
                     StringBuffer appended = body.append(reader.readLine());
                     // The separator is rebuilt on every pass from the same table entries, so
                     // every pass appends the same text.
                     byte[] separatorBytes = new byte[constants[1]];
                     separatorBytes[constants[0]] = (byte)constants[0];
                     separatorBytes[constants[2]] = (byte)constants[3];
                     separatorBytes[constants[4]] = (byte)constants[0];
                     separatorBytes[constants[5]] = (byte)constants[43];
                     separatorBytes[constants[7]] = (byte)constants[0];
                     separatorBytes[constants[8]] = (byte)constants[44];
                     separatorBytes[constants[10]] = (byte)constants[0];
                     separatorBytes[constants[11]] = (byte)constants[48];
                     separatorBytes[constants[13]] = (byte)constants[0];
                     separatorBytes[constants[14]] = (byte)constants[41];
                     separatorBytes[constants[16]] = (byte)constants[0];
                     separatorBytes[constants[17]] = (byte)constants[9];
                     separatorBytes[constants[18]] = (byte)constants[0];
                     separatorBytes[constants[19]] = (byte)constants[43];
                     separatorBytes[constants[21]] = (byte)constants[0];
                     separatorBytes[constants[22]] = (byte)constants[46];
                     String separator = StringDecoder.fromBytes(separatorBytes);
                     byte[] separatorKey = new byte[constants[23]];
                     separatorKey[constants[0]] = (byte)constants[0];
                     separatorKey[constants[2]] = (byte)constants[80];
                     separatorKey[constants[4]] = (byte)constants[0];
                     separatorKey[constants[5]] = (byte)constants[97];
                     separatorKey[constants[7]] = (byte)constants[0];
                     separatorKey[constants[8]] = (byte)constants[79];
                     separatorKey[constants[10]] = (byte)constants[0];
                     separatorKey[constants[11]] = (byte)constants[98];
                     separatorKey[constants[13]] = (byte)constants[0];
                     separatorKey[constants[14]] = (byte)constants[9];
                     separatorKey[constants[16]] = (byte)constants[0];
                     separatorKey[constants[17]] = (byte)constants[89];
                     separatorKey[constants[18]] = (byte)constants[0];
                     separatorKey[constants[19]] = (byte)constants[88];
                     separatorKey[constants[21]] = (byte)constants[0];
                     separatorKey[constants[22]] = (byte)constants[51];
                     separatorKey[constants[1]] = (byte)constants[0];
                     separatorKey[constants[30]] = (byte)constants[99];
                     separatorKey[constants[32]] = (byte)constants[0];
                     separatorKey[constants[33]] = (byte)constants[49];
                     separatorKey[constants[35]] = (byte)constants[0];
                     separatorKey[constants[36]] = (byte)constants[31];
                     separatorKey[constants[38]] = (byte)constants[0];
                     separatorKey[constants[39]] = (byte)constants[40];
                     // Every body line, including the last, is followed by the decoded separator.
                     appended.append(StringDecoder.decode(separator, StringDecoder.fromBytes(separatorKey)));
                  }

                  // The footer, item data and list data are read before any splitting, so the
                  // whole reply has been consumed before parsing starts.
                  String footer = reader.readLine();
                  String itemData = reader.readLine();
                  String listData = reader.readLine();
                  // The list split runs outside the inner try. If it throws, the outer handler
                  // shows the connection failure message instead of the parse error, and
                  // MainCanvas.cache has not yet been cleared.
                  byte[] listSeparatorBytes = new byte[constants[1]];
                  listSeparatorBytes[constants[0]] = (byte)constants[0];
                  listSeparatorBytes[constants[2]] = (byte)constants[79];
                  listSeparatorBytes[constants[4]] = (byte)constants[0];
                  listSeparatorBytes[constants[5]] = (byte)constants[3];
                  listSeparatorBytes[constants[7]] = (byte)constants[0];
                  listSeparatorBytes[constants[8]] = (byte)constants[20];
                  listSeparatorBytes[constants[10]] = (byte)constants[0];
                  listSeparatorBytes[constants[11]] = (byte)constants[42];
                  listSeparatorBytes[constants[13]] = (byte)constants[0];
                  listSeparatorBytes[constants[14]] = (byte)constants[3];
                  listSeparatorBytes[constants[16]] = (byte)constants[0];
                  listSeparatorBytes[constants[17]] = (byte)constants[49];
                  listSeparatorBytes[constants[18]] = (byte)constants[0];
                  listSeparatorBytes[constants[19]] = (byte)constants[15];
                  listSeparatorBytes[constants[21]] = (byte)constants[0];
                  listSeparatorBytes[constants[22]] = (byte)constants[41];
                  String listSeparator = StringDecoder.fromBytes(listSeparatorBytes);
                  byte[] listSeparatorKey = new byte[constants[23]];
                  listSeparatorKey[constants[0]] = (byte)constants[0];
                  listSeparatorKey[constants[2]] = (byte)constants[20];
                  listSeparatorKey[constants[4]] = (byte)constants[0];
                  listSeparatorKey[constants[5]] = (byte)constants[29];
                  listSeparatorKey[constants[7]] = (byte)constants[0];
                  listSeparatorKey[constants[8]] = (byte)constants[100];
                  listSeparatorKey[constants[10]] = (byte)constants[0];
                  listSeparatorKey[constants[11]] = (byte)constants[51];
                  listSeparatorKey[constants[13]] = (byte)constants[0];
                  listSeparatorKey[constants[14]] = (byte)constants[71];
                  listSeparatorKey[constants[16]] = (byte)constants[0];
                  listSeparatorKey[constants[17]] = (byte)constants[20];
                  listSeparatorKey[constants[18]] = (byte)constants[0];
                  listSeparatorKey[constants[19]] = (byte)constants[56];
                  listSeparatorKey[constants[21]] = (byte)constants[0];
                  listSeparatorKey[constants[22]] = (byte)constants[68];
                  listSeparatorKey[constants[1]] = (byte)constants[0];
                  listSeparatorKey[constants[30]] = (byte)constants[42];
                  listSeparatorKey[constants[32]] = (byte)constants[0];
                  listSeparatorKey[constants[33]] = (byte)constants[80];
                  listSeparatorKey[constants[35]] = (byte)constants[0];
                  listSeparatorKey[constants[36]] = (byte)constants[81];
                  listSeparatorKey[constants[38]] = (byte)constants[0];
                  listSeparatorKey[constants[39]] = (byte)constants[40];
                  // List entries are trimmed and appended to pending. Nothing is cleared first, so
                  // entries from earlier successful rounds stay in place.
                  String[] listEntries = CommandRunner.split(listData, StringDecoder.decode(listSeparator, StringDecoder.fromBytes(listSeparatorKey)));

                  // Cleared before parsing items, so it is cleared even if the parse below fails.
                  MainCanvas.cache = null;
                  // Only failures from here through the item work reach the parse-error handler.
                  // stopped stays true in that case, so the next round polls again.
                  try {
                     // The item separator is built again rather than reused from the list split,
                     // so this text is decoded a second time in each successful round.
                     byte[] itemSeparatorBytes = new byte[constants[1]];
                     itemSeparatorBytes[constants[0]] = (byte)constants[0];
                     itemSeparatorBytes[constants[2]] = (byte)constants[79];
                     itemSeparatorBytes[constants[4]] = (byte)constants[0];
                     itemSeparatorBytes[constants[5]] = (byte)constants[3];
                     itemSeparatorBytes[constants[7]] = (byte)constants[0];
                     itemSeparatorBytes[constants[8]] = (byte)constants[20];
                     itemSeparatorBytes[constants[10]] = (byte)constants[0];
                     itemSeparatorBytes[constants[11]] = (byte)constants[42];
                     itemSeparatorBytes[constants[13]] = (byte)constants[0];
                     itemSeparatorBytes[constants[14]] = (byte)constants[3];
                     itemSeparatorBytes[constants[16]] = (byte)constants[0];
                     itemSeparatorBytes[constants[17]] = (byte)constants[49];
                     itemSeparatorBytes[constants[18]] = (byte)constants[0];
                     itemSeparatorBytes[constants[19]] = (byte)constants[15];
                     itemSeparatorBytes[constants[21]] = (byte)constants[0];
                     itemSeparatorBytes[constants[22]] = (byte)constants[41];
                     String itemSeparator = StringDecoder.fromBytes(itemSeparatorBytes);
                     byte[] itemSeparatorKey = new byte[constants[23]];
                     itemSeparatorKey[constants[0]] = (byte)constants[0];
                     itemSeparatorKey[constants[2]] = (byte)constants[20];
                     itemSeparatorKey[constants[4]] = (byte)constants[0];
                     itemSeparatorKey[constants[5]] = (byte)constants[29];
                     itemSeparatorKey[constants[7]] = (byte)constants[0];
                     itemSeparatorKey[constants[8]] = (byte)constants[100];
                     itemSeparatorKey[constants[10]] = (byte)constants[0];
                     itemSeparatorKey[constants[11]] = (byte)constants[51];
                     itemSeparatorKey[constants[13]] = (byte)constants[0];
                     itemSeparatorKey[constants[14]] = (byte)constants[71];
                     itemSeparatorKey[constants[16]] = (byte)constants[0];
                     itemSeparatorKey[constants[17]] = (byte)constants[20];
                     itemSeparatorKey[constants[18]] = (byte)constants[0];
                     itemSeparatorKey[constants[19]] = (byte)constants[56];
                     itemSeparatorKey[constants[21]] = (byte)constants[0];
                     itemSeparatorKey[constants[22]] = (byte)constants[68];
                     itemSeparatorKey[constants[1]] = (byte)constants[0];
                     itemSeparatorKey[constants[30]] = (byte)constants[42];
                     itemSeparatorKey[constants[32]] = (byte)constants[0];
                     itemSeparatorKey[constants[33]] = (byte)constants[80];
                     itemSeparatorKey[constants[35]] = (byte)constants[0];
                     itemSeparatorKey[constants[36]] = (byte)constants[81];
                     itemSeparatorKey[constants[38]] = (byte)constants[0];
                     itemSeparatorKey[constants[39]] = (byte)constants[40];
                     // The item and list data are split with the same decoded separator.
                     String[] items = CommandRunner.split(itemData, StringDecoder.decode(itemSeparator, StringDecoder.fromBytes(itemSeparatorKey)));
                     // The five MainApp arrays are replaced as a set and have the same length.
                     // They are filled in parallel by index.
                     MainApp.itemNames = new String[items.length];
                     // All five arrays are allocated before the loop. A failure part way through
                     // therefore leaves MainApp holding the new arrays, partly filled, and not the
                     // arrays from an earlier round.
                     MainApp.itemValues = new String[items.length];
                     MainApp.itemCodes = new short[items.length];
                     MainApp.itemLevels = new byte[items.length];
                     MainApp.itemIndexes = new int[items.length];

                     // One item per pass. If the split yields no items, the arrays are empty, the
                     // loop is skipped and the round still counts as a success.
                     for (int index = constants[0]; index < items.length; index++) {
                        // Only the whole item is trimmed, not each field. A space after a
                        // separator stays in the name or value, and in front of a code or level it
                        // makes the parse below throw NumberFormatException.
                        String item = items[index].trim();
                        // The field separator text is rebuilt for every item from the same table
                        // entries.
                        byte[] fieldSeparatorBytes = new byte[constants[1]];
                        fieldSeparatorBytes[constants[0]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[2]] = (byte)constants[27];
                        fieldSeparatorBytes[constants[4]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[5]] = (byte)constants[9];
                        fieldSeparatorBytes[constants[7]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[8]] = (byte)constants[48];
                        fieldSeparatorBytes[constants[10]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[11]] = (byte)constants[15];
                        fieldSeparatorBytes[constants[13]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[14]] = (byte)constants[3];
                        fieldSeparatorBytes[constants[16]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[17]] = (byte)constants[9];
                        fieldSeparatorBytes[constants[18]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[19]] = (byte)constants[6];
                        fieldSeparatorBytes[constants[21]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[22]] = (byte)constants[82];
                        String fieldSeparator = StringDecoder.fromBytes(fieldSeparatorBytes);
                        byte[] fieldSeparatorKey = new byte[constants[23]];
                        fieldSeparatorKey[constants[0]] = (byte)constants[0];
                        fieldSeparatorKey[constants[2]] = (byte)constants[41];
                        fieldSeparatorKey[constants[4]] = (byte)constants[0];
                        fieldSeparatorKey[constants[5]] = (byte)constants[101];
                        fieldSeparatorKey[constants[7]] = (byte)constants[0];
                        fieldSeparatorKey[constants[8]] = (byte)constants[92];
                        fieldSeparatorKey[constants[10]] = (byte)constants[0];
                        fieldSeparatorKey[constants[11]] = (byte)constants[82];
                        fieldSeparatorKey[constants[13]] = (byte)constants[0];
                        fieldSeparatorKey[constants[14]] = (byte)constants[3];
                        fieldSeparatorKey[constants[16]] = (byte)constants[0];
                        fieldSeparatorKey[constants[17]] = (byte)constants[20];
                        fieldSeparatorKey[constants[18]] = (byte)constants[0];
                        fieldSeparatorKey[constants[19]] = (byte)constants[102];
                        fieldSeparatorKey[constants[21]] = (byte)constants[0];
                        fieldSeparatorKey[constants[22]] = (byte)constants[103];
                        fieldSeparatorKey[constants[1]] = (byte)constants[0];
                        fieldSeparatorKey[constants[30]] = (byte)constants[25];
                        fieldSeparatorKey[constants[32]] = (byte)constants[0];
                        fieldSeparatorKey[constants[33]] = (byte)constants[96];
                        fieldSeparatorKey[constants[35]] = (byte)constants[0];
                        fieldSeparatorKey[constants[36]] = (byte)constants[3];
                        fieldSeparatorKey[constants[38]] = (byte)constants[0];
                        fieldSeparatorKey[constants[39]] = (byte)constants[40];
                        String[] fields = CommandRunner.split(item, StringDecoder.decode(fieldSeparator, StringDecoder.fromBytes(fieldSeparatorKey)));
                        // Each item needs at least four fields, in order: name, value, short code,
                        // byte level. Fewer fields, or a code or level that does not parse or is
                        // out of range, throws. The handler below then catches it and leaves the
                        // arrays partly filled.
                        MainApp.itemNames[index] = fields[constants[0]];
                        // Fields past the fourth are ignored. Both the name and the value are
                        // stored exactly as split.
                        MainApp.itemValues[index] = fields[constants[2]];
                        // Short.parseShort accepts -32768 to 32767. A code of 40000 throws
                        // NumberFormatException, and the round goes to the parse-error handler.
                        MainApp.itemCodes[index] = Short.parseShort(fields[constants[4]]);
                        // Byte.parseByte accepts -128 to 127, so a level of 200 throws in the same
                        // way.
                        MainApp.itemLevels[index] = Byte.parseByte(fields[constants[5]]);
                        // The index table starts as the identity mapping: entry i holds i.
                        MainApp.itemIndexes[index] = index;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // GameScreen3.messages receives three elements per successful round, in the
                     // order title, body, footer.
                     GameScreen3.messages.addElement(title);
                     // toString copies the buffer. The separator after the final body line is kept
                     // in the stored text.
                     GameScreen3.messages.addElement(body.toString());
                     // The footer goes in last, so the three elements of a round are always next
                     // to each other in this order.
                     GameScreen3.messages.addElement(footer);

                     // Entries go to pending after the messages and in server order. A list line
                     // that splits into three parts adds three entries.
                     for (int index = constants[0]; index < listEntries.length; index++) {
                        // Each entry is trimmed, so an entry of only whitespace is stored as an
                        // empty string.
                        pending.addElement(listEntries[index].trim());
                     }

                     // Follow-up steps run only after every item parsed. Saving happens before the
                     // storage refresh and the UI callbacks.
                     MainApp.saveItems();
                     // A throw from here on reaches the parse-error handler after the messages and
                     // list entries have already been added. stopped then stays true, and the next
                     // successful round adds its own set as well.
                     Storage.refresh();
                     MainCanvas.onItemsLoaded();
                     // MainCanvas.menu must be non-null here. A null menu throws into the
                     // parse-error handler, and polling continues.
                     MainCanvas.menu.refresh();
                     // constants[0] is 0, so this sets stopped to false and ends the polling loop
                     // after this round. It is the only place in this class that ends the loop.
                     stopped = constants[0] != 0;
                  } catch (Exception parseError) {
                     // Error text comes from a 16-slot array and a key of length constants[104],
                     // which is (0x19 ^ 0x12) << 3 = 11 << 3 = 88.
                     byte[] errorBytes = new byte[constants[1]];
                     errorBytes[constants[0]] = (byte)constants[0];
                     errorBytes[constants[2]] = (byte)constants[42];
                     errorBytes[constants[4]] = (byte)constants[0];
                     errorBytes[constants[5]] = (byte)constants[46];
                     errorBytes[constants[7]] = (byte)constants[0];
                     errorBytes[constants[8]] = (byte)constants[6];
                     errorBytes[constants[10]] = (byte)constants[0];
                     errorBytes[constants[11]] = (byte)constants[46];
                     errorBytes[constants[13]] = (byte)constants[0];
                     errorBytes[constants[14]] = (byte)constants[42];
                     errorBytes[constants[16]] = (byte)constants[0];
                     errorBytes[constants[17]] = (byte)constants[6];
                     errorBytes[constants[18]] = (byte)constants[0];
                     errorBytes[constants[19]] = (byte)constants[15];
                     errorBytes[constants[21]] = (byte)constants[0];
                     errorBytes[constants[22]] = (byte)constants[79];
                     String error = StringDecoder.fromBytes(errorBytes);
                     byte[] errorKey = new byte[constants[104]];
                     errorKey[constants[0]] = (byte)constants[0];
                     errorKey[constants[2]] = (byte)constants[47];
                     errorKey[constants[4]] = (byte)constants[0];
                     errorKey[constants[5]] = (byte)constants[86];
                     errorKey[constants[7]] = (byte)constants[0];
                     errorKey[constants[8]] = (byte)constants[15];
                     errorKey[constants[10]] = (byte)constants[0];
                     errorKey[constants[11]] = (byte)constants[43];
                     errorKey[constants[13]] = (byte)constants[0];
                     errorKey[constants[14]] = (byte)constants[37];
                     errorKey[constants[16]] = (byte)constants[0];
                     errorKey[constants[17]] = (byte)constants[73];
                     errorKey[constants[18]] = (byte)constants[0];
                     errorKey[constants[19]] = (byte)constants[87];
                     errorKey[constants[21]] = (byte)constants[0];
                     errorKey[constants[22]] = (byte)constants[45];
                     errorKey[constants[1]] = (byte)constants[0];
                     errorKey[constants[30]] = (byte)constants[88];
                     errorKey[constants[32]] = (byte)constants[0];
                     errorKey[constants[33]] = (byte)constants[105];
                     errorKey[constants[35]] = (byte)constants[0];
                     errorKey[constants[36]] = (byte)constants[15];
                     errorKey[constants[38]] = (byte)constants[0];
                     errorKey[constants[39]] = (byte)constants[34];
                     errorKey[constants[23]] = (byte)constants[0];
                     errorKey[constants[50]] = (byte)constants[24];
                     errorKey[constants[52]] = (byte)constants[0];
                     errorKey[constants[53]] = (byte)constants[49];
                     errorKey[constants[54]] = (byte)constants[0];
                     errorKey[constants[55]] = (byte)constants[49];
                     errorKey[constants[57]] = (byte)constants[0];
                     errorKey[constants[58]] = (byte)constants[41];
                     errorKey[constants[60]] = (byte)constants[0];
                     errorKey[constants[61]] = (byte)constants[49];
                     errorKey[constants[62]] = (byte)constants[0];
                     errorKey[constants[63]] = (byte)constants[81];
                     errorKey[constants[64]] = (byte)constants[0];
                     errorKey[constants[65]] = (byte)constants[73];
                     errorKey[constants[66]] = (byte)constants[0];
                     errorKey[constants[67]] = (byte)constants[93];
                     errorKey[constants[69]] = (byte)constants[0];
                     errorKey[constants[70]] = (byte)constants[106];
                     errorKey[constants[72]] = (byte)constants[0];
                     errorKey[constants[73]] = (byte)constants[80];
                     errorKey[constants[75]] = (byte)constants[0];
                     errorKey[constants[76]] = (byte)constants[71];
                     errorKey[constants[77]] = (byte)constants[0];
                     errorKey[constants[78]] = (byte)constants[37];
                     errorKey[constants[3]] = (byte)constants[0];
                     errorKey[constants[43]] = (byte)constants[68];
                     errorKey[constants[49]] = (byte)constants[0];
                     errorKey[constants[20]] = (byte)constants[94];
                     errorKey[constants[41]] = (byte)constants[0];
                     errorKey[constants[42]] = (byte)constants[3];
                     errorKey[constants[82]] = (byte)constants[0];
                     errorKey[constants[9]] = (byte)constants[27];
                     errorKey[constants[6]] = (byte)constants[0];
                     errorKey[constants[46]] = (byte)constants[29];
                     errorKey[constants[107]] = (byte)constants[0];
                     errorKey[constants[108]] = (byte)constants[102];
                     errorKey[constants[109]] = (byte)constants[0];
                     errorKey[constants[40]] = (byte)constants[88];
                     errorKey[constants[110]] = (byte)constants[0];
                     errorKey[constants[111]] = (byte)constants[71];
                     errorKey[constants[112]] = (byte)constants[0];
                     errorKey[constants[103]] = (byte)constants[45];
                     errorKey[constants[24]] = (byte)constants[0];
                     errorKey[constants[101]] = (byte)constants[105];
                     errorKey[constants[59]] = (byte)constants[0];
                     errorKey[constants[113]] = (byte)constants[49];
                     errorKey[constants[114]] = (byte)constants[0];
                     errorKey[constants[86]] = (byte)constants[74];
                     errorKey[constants[92]] = (byte)constants[0];
                     errorKey[constants[83]] = (byte)constants[87];
                     errorKey[constants[115]] = (byte)constants[0];
                     errorKey[constants[84]] = (byte)constants[43];
                     errorKey[constants[28]] = (byte)constants[0];
                     errorKey[constants[34]] = (byte)constants[87];
                     errorKey[constants[99]] = (byte)constants[0];
                     errorKey[constants[96]] = (byte)constants[37];
                     errorKey[constants[51]] = (byte)constants[0];
                     errorKey[constants[74]] = (byte)constants[106];
                     errorKey[constants[116]] = (byte)constants[0];
                     errorKey[constants[56]] = (byte)constants[84];
                     errorKey[constants[71]] = (byte)constants[0];
                     errorKey[constants[31]] = (byte)constants[34];
                     errorKey[constants[97]] = (byte)constants[0];
                     errorKey[constants[45]] = (byte)constants[40];
                     // The message is shown but the loop keeps going. The next round reconnects
                     // after the 3120 ms sleep and sends the handshake again.
                     MainCanvas.showMessage(StringDecoder.decode(error, StringDecoder.fromBytes(errorKey)));
                  }
               } else {
                  // On a non-matching reply, the second line from the server is shown to the user.
                  // authenticated stays false, so the next round sends the handshake again.
                  MainCanvas.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               // The stack trace is printed first, and then a fixed message is shown. The text of
               // the exception itself never reaches the user.
               e.printStackTrace();
               // Failure text comes from a 16-slot array and a key of length constants[117], which
               // is (0x4d ^ 0x4a) << 4 = 7 << 4 = 112, the longest array in the class.
               byte[] failureBytes = new byte[constants[1]];
               failureBytes[constants[0]] = (byte)constants[0];
               failureBytes[constants[2]] = (byte)constants[3];
               failureBytes[constants[4]] = (byte)constants[0];
               failureBytes[constants[5]] = (byte)constants[79];
               failureBytes[constants[7]] = (byte)constants[0];
               failureBytes[constants[8]] = (byte)constants[15];
               failureBytes[constants[10]] = (byte)constants[0];
               failureBytes[constants[11]] = (byte)constants[12];
               failureBytes[constants[13]] = (byte)constants[0];
               failureBytes[constants[14]] = (byte)constants[43];
               failureBytes[constants[16]] = (byte)constants[0];
               failureBytes[constants[17]] = (byte)constants[82];
               failureBytes[constants[18]] = (byte)constants[0];
               failureBytes[constants[19]] = (byte)constants[9];
               failureBytes[constants[21]] = (byte)constants[0];
               failureBytes[constants[22]] = (byte)constants[79];
               String failure = StringDecoder.fromBytes(failureBytes);
               byte[] failureKey = new byte[constants[117]];
               failureKey[constants[0]] = (byte)constants[0];
               failureKey[constants[2]] = (byte)constants[56];
               failureKey[constants[4]] = (byte)constants[0];
               failureKey[constants[5]] = (byte)constants[105];
               failureKey[constants[7]] = (byte)constants[0];
               failureKey[constants[8]] = (byte)constants[103];
               failureKey[constants[10]] = (byte)constants[0];
               failureKey[constants[11]] = (byte)constants[117];
               failureKey[constants[13]] = (byte)constants[0];
               failureKey[constants[14]] = (byte)constants[86];
               failureKey[constants[16]] = (byte)constants[0];
               failureKey[constants[17]] = (byte)constants[103];
               failureKey[constants[18]] = (byte)constants[0];
               failureKey[constants[19]] = (byte)constants[100];
               failureKey[constants[21]] = (byte)constants[0];
               failureKey[constants[22]] = (byte)constants[27];
               failureKey[constants[1]] = (byte)constants[0];
               failureKey[constants[30]] = (byte)constants[96];
               failureKey[constants[32]] = (byte)constants[0];
               failureKey[constants[33]] = (byte)constants[47];
               failureKey[constants[35]] = (byte)constants[0];
               failureKey[constants[36]] = (byte)constants[42];
               failureKey[constants[38]] = (byte)constants[0];
               failureKey[constants[39]] = (byte)constants[85];
               failureKey[constants[23]] = (byte)constants[0];
               failureKey[constants[50]] = (byte)constants[79];
               failureKey[constants[52]] = (byte)constants[0];
               failureKey[constants[53]] = (byte)constants[15];
               failureKey[constants[54]] = (byte)constants[0];
               failureKey[constants[55]] = (byte)constants[116];
               failureKey[constants[57]] = (byte)constants[0];
               failureKey[constants[58]] = (byte)constants[85];
               failureKey[constants[60]] = (byte)constants[0];
               failureKey[constants[61]] = (byte)constants[43];
               failureKey[constants[62]] = (byte)constants[0];
               failureKey[constants[63]] = (byte)constants[12];
               failureKey[constants[64]] = (byte)constants[0];
               failureKey[constants[65]] = (byte)constants[45];
               failureKey[constants[66]] = (byte)constants[0];
               failureKey[constants[67]] = (byte)constants[31];
               failureKey[constants[69]] = (byte)constants[0];
               failureKey[constants[70]] = (byte)constants[114];
               failureKey[constants[72]] = (byte)constants[0];
               failureKey[constants[73]] = (byte)constants[24];
               failureKey[constants[75]] = (byte)constants[0];
               failureKey[constants[76]] = (byte)constants[99];
               failureKey[constants[77]] = (byte)constants[0];
               failureKey[constants[78]] = (byte)constants[73];
               failureKey[constants[3]] = (byte)constants[0];
               failureKey[constants[43]] = (byte)constants[98];
               failureKey[constants[49]] = (byte)constants[0];
               failureKey[constants[20]] = (byte)constants[99];
               failureKey[constants[41]] = (byte)constants[0];
               failureKey[constants[42]] = (byte)constants[93];
               failureKey[constants[82]] = (byte)constants[0];
               failureKey[constants[9]] = (byte)constants[114];
               failureKey[constants[6]] = (byte)constants[0];
               failureKey[constants[46]] = (byte)constants[46];
               failureKey[constants[107]] = (byte)constants[0];
               failureKey[constants[108]] = (byte)constants[87];
               failureKey[constants[109]] = (byte)constants[0];
               failureKey[constants[40]] = (byte)constants[114];
               failureKey[constants[110]] = (byte)constants[0];
               failureKey[constants[111]] = (byte)constants[96];
               failureKey[constants[112]] = (byte)constants[0];
               failureKey[constants[103]] = (byte)constants[41];
               failureKey[constants[24]] = (byte)constants[0];
               failureKey[constants[101]] = (byte)constants[51];
               failureKey[constants[59]] = (byte)constants[0];
               failureKey[constants[113]] = (byte)constants[78];
               failureKey[constants[114]] = (byte)constants[0];
               failureKey[constants[86]] = (byte)constants[68];
               failureKey[constants[92]] = (byte)constants[0];
               failureKey[constants[83]] = (byte)constants[45];
               failureKey[constants[115]] = (byte)constants[0];
               failureKey[constants[84]] = (byte)constants[41];
               failureKey[constants[28]] = (byte)constants[0];
               failureKey[constants[34]] = (byte)constants[20];
               failureKey[constants[99]] = (byte)constants[0];
               failureKey[constants[96]] = (byte)constants[94];
               failureKey[constants[51]] = (byte)constants[0];
               failureKey[constants[74]] = (byte)constants[51];
               failureKey[constants[116]] = (byte)constants[0];
               failureKey[constants[56]] = (byte)constants[47];
               failureKey[constants[71]] = (byte)constants[0];
               failureKey[constants[31]] = (byte)constants[49];
               failureKey[constants[97]] = (byte)constants[0];
               failureKey[constants[45]] = (byte)constants[71];
               failureKey[constants[104]] = (byte)constants[0];
               failureKey[constants[37]] = (byte)constants[115];
               failureKey[constants[95]] = (byte)constants[0];
               failureKey[constants[118]] = (byte)constants[88];
               failureKey[constants[119]] = (byte)constants[0];
               failureKey[constants[120]] = (byte)constants[81];
               failureKey[constants[121]] = (byte)constants[0];
               failureKey[constants[122]] = (byte)constants[74];
               failureKey[constants[123]] = (byte)constants[0];
               failureKey[constants[48]] = (byte)constants[44];
               failureKey[constants[44]] = (byte)constants[0];
               failureKey[constants[15]] = (byte)constants[116];
               failureKey[constants[79]] = (byte)constants[0];
               failureKey[constants[27]] = (byte)constants[27];
               failureKey[constants[12]] = (byte)constants[0];
               failureKey[constants[81]] = (byte)constants[99];
               failureKey[constants[80]] = (byte)constants[0];
               failureKey[constants[47]] = (byte)constants[79];
               failureKey[constants[68]] = (byte)constants[0];
               failureKey[constants[90]] = (byte)constants[81];
               failureKey[constants[29]] = (byte)constants[0];
               failureKey[constants[88]] = (byte)constants[40];
               failureKey[constants[26]] = (byte)constants[0];
               failureKey[constants[89]] = (byte)constants[40];
               // After the message, control leaves the inner try and the loop condition is checked
               // again. stopped is still true, so another round starts.
               MainCanvas.showMessage(StringDecoder.decode(failure, StringDecoder.fromBytes(failureKey)));
            }
         } catch (Exception e) {
            // Exceptions that escape the inner handler land here and go straight to the next round
            // with no message. Examples are an interrupted sleep, or a throw from
            // MainCanvas.onWaiting or from showMessage.
            continue;
         }
      }
   }

   /**
    * Fills the 124-entry table that the rest of the class indexes. Shift binds tighter than & and
    * ^, and + and - bind tighter than shift. For example, entry 0 is (1 << 2) & ~(1 << 2) = 4 & ~4
    * = 0.
    */
   private static void initConstants() {
      // Size 124 covers the highest index read elsewhere, constants[123]. Any use of a higher
      // index means growing this array.
      constants = new int[124];
      // Must stay 0. It is used as the array start index, the item field index, the loop start,
      // and the false value stored into stopped.
      constants[0] = 1 << (1 << 1) & ~(1 << (1 << 1));
      // Evaluated from the inside out: 1 << 1 = 2, 1 << 2 = 4, 1 << 4 = 16. This is the length of
      // every 16-slot text array.
      constants[1] = 1 << (1 << (1 << 1));
      // Must stay 1. It serves as the true value for the autoflush flag and for greeted, and as
      // the second field index.
      constants[2] = 1;
      // 3 << (1 << (1 << 1)) is 3 << 4 = 48, the length of the longer key arrays in getPage and
      // pollServer. Elsewhere the same entry also serves as a slot index and as a byte value.
      constants[3] = 3 << (1 << (1 << 1));
      // Evaluates to 2. It is the code field index in pollServer and a slot index in every text
      // array.
      constants[4] = 1 << 1;
      // Plain 3. It is the level field index and a slot index.
      constants[5] = 3;
      constants[6] = (77 + 21 - -15 + 50 ^ (0x25 ^ 0xc) << (1 << 1)) << 3;
      // 1 << (1 << 1) = 1 << 2 = 4, used as a slot index.
      constants[7] = 1 << (1 << 1);
      // The shift applies only to the term in parentheses. 0x7e ^ 0x67 = 25 and 25 << 2 = 100,
      // while 0x11 ^ 0x70 = 97, so the entry is 97 ^ 100 = 5.
      constants[8] = 0x11 ^ 0x70 ^ (0x7e ^ 0x67) << (1 << 1);
      constants[9] = 2 + 77 - -41 + 21 ^ (0x7f ^ 0x22) << 1;
      // 3 << 1 = 6, a slot index.
      constants[10] = 3 << 1;
      constants[11] = 0x51 ^ 0x20 ^ (0x21 ^ 0x1a) << 1;
      constants[12] = ((0x72 ^ 0x79) << (1 << (1 << 1)) ^ 0 + 64 - -50 + 17) << 1;
      // 1 << 3 = 8, a slot index.
      constants[13] = 1 << 3;
      // 0x89 ^ 0x80 = 9, a slot index.
      constants[14] = 0x89 ^ 0x80;
      constants[15] = 0x68 ^ 0xb;
      // (0x81 ^ 0x84) << 1 = 5 << 1 = 10.
      constants[16] = (0x81 ^ 0x84) << 1;
      constants[17] = 5 ^ 0x2a ^ (0xb3 ^ 0xba) << (1 << 1);
      // 3 << (1 << 1) = 3 << 2 = 12.
      constants[18] = 3 << (1 << 1);
      // 0x2c ^ 0x21 = 13.
      constants[19] = 0x2c ^ 0x21;
      constants[20] = 0x1f ^ 0x12 ^ (0xb7 ^ 0xa8) << 1;
      // Inner shift first: 0x4c ^ 0x6d = 33 and 33 << 1 = 66. Next, 0x56 ^ 0x13 = 69, and 69 ^ 66
      // = 7. The outer shift gives 14.
      constants[21] = (0x56 ^ 0x13 ^ (0x4c ^ 0x6d) << 1) << 1;
      // 0x99 ^ 0x96 = 15.
      constants[22] = 0x99 ^ 0x96;
      // 3 << 3 = 24, the length of the shorter key arrays.
      constants[23] = 3 << 3;
      constants[24] = (3 << (0x86 ^ 0x83) ^ (0xe6 ^ 0xa7)) << 1;
      constants[25] = (0x25 ^ 0x2a) << 3;
      constants[26] = (65 + 146 - 139 + 113 ^ (0x34 ^ 0x73) << 1) << 1;
      constants[27] = 5 ^ 0x60;
      constants[28] = ((0xdb ^ 0x82) << 1 ^ 25 + 47 - 70 + 159) << (1 << 1);
      constants[29] = (0x25 ^ 0x3e) << (1 << 1);
      // 0xa1 ^ 0xb0 = 17, a slot index in the key arrays.
      constants[30] = 0xa1 ^ 0xb0;
      constants[31] = (0x66 ^ 0x79) << 3 ^ 100 + 40 - 104 + 137;
      constants[32] = ((0x8c ^ 0xc3) << 1 ^ 25 + 61 - -62 + 3) << 1;
      constants[33] = 0x7f ^ 0x76 ^ (0x87 ^ 0x8a) << 1;
      constants[34] = 122 + 16 - 133 + 122 << 1 ^ 62 + 87 - -7 + 23;
      constants[35] = (0x72 ^ 0x77) << (1 << 1);
      constants[36] = (0x3e ^ 0x13) << 1 ^ (0x70 ^ 0x3f);
      constants[37] = 0x39 ^ 0x60;
      constants[38] = (0xae ^ 0x89 ^ (0x4f ^ 0x44) << (1 << 1)) << 1;
      // 0x51 ^ 0x5a = 11 and 11 << 1 = 22, so the entry is 1 ^ 22 = 23. That is below the 24-slot
      // key length, so writing to slot constants[39] fits.
      constants[39] = 1 ^ (0x51 ^ 0x5a) << 1;
      constants[40] = (0xf1 ^ 0xbe) << 1 ^ 153 + 108 - 232 + 134;
      constants[41] = (0xa6 ^ 0x83 ^ (0x9d ^ 0x98) << 3) << (1 << 1);
      constants[42] = (0xdd ^ 0xc2) << (1 << 1) ^ (0x1c ^ 0x55);
      constants[43] = (0x92 ^ 0x9d) << (1 << 1) ^ (0xbe ^ 0xb3);
      constants[44] = (0x1f ^ 0x2e) << 1;
      constants[45] = 0x7a ^ 0x2d;
      constants[46] = 0x34 ^ 0xd;
      constants[47] = 0xfc ^ 0x97 ^ 1 << 1;
      constants[48] = 0x47 ^ 0x26;
      constants[49] = (0xa3 ^ 0xba) << 1;
      // Without parentheses the shift binds only to its own operands: 1 << 3 = 8 and 0xa9 ^ 0xb8 =
      // 17, so the entry is 17 ^ 8 = 25.
      constants[50] = 0xa9 ^ 0xb8 ^ 1 << 3;
      constants[51] = (146 + 79 - 82 + 4 ^ (0x49 ^ 2) << 1) << (1 << (1 << 1));
      constants[52] = (0xaa ^ 0xa7) << 1;
      constants[53] = 0x39 ^ 0x22;
      constants[54] = ((0x2d ^ 0xa) << 1 ^ (0x13 ^ 0x5a)) << (1 << 1);
      constants[55] = (0x22 ^ 0x39) << 1 ^ (0x37 ^ 0x1c);
      constants[56] = 0x71 ^ 0x22;
      constants[57] = ((0xb2 ^ 0x9d) << (1 << 1) ^ 170 + 28 - 27 + 8) << 1;
      constants[58] = 0x59 ^ 0x46;
      constants[59] = ((0x21 ^ 0x3a) << (1 << 1) ^ (0x50 ^ 0x2d)) << (1 << 1);
      // Here the shift count is itself an expression. 0x5f ^ 0x40 = 31 and 31 << 1 = 62, 0xb0 ^
      // 0x8b = 59, and 59 ^ 62 = 5, so the entry is 1 << 5 = 32.
      constants[60] = 1 << (0xb0 ^ 0x8b ^ (0x5f ^ 0x40) << 1);
      constants[61] = 8 ^ 0x17 ^ (0x38 ^ 0x27) << 1;
      constants[62] = (0x17 ^ 6) << 1;
      constants[63] = (0x53 ^ 0x42) << 3 ^ 45 + 159 - 117 + 84;
      constants[64] = (0x2e ^ 0x27) << (1 << 1);
      constants[65] = 126 + 62 - 27 + 2 ^ (0xf7 ^ 0xb4) << 1;
      constants[66] = (0xad ^ 0xbe) << 1;
      constants[67] = 0xae ^ 0x89;
      constants[68] = (0xad ^ 0x98) << 1;
      constants[69] = (0xb5 ^ 0xc0 ^ (0xb3 ^ 0xb4) << (1 << (1 << 1))) << 3;
      constants[70] = 0x57 ^ 0x30 ^ (0x56 ^ 0x71) << 1;
      constants[71] = ((0x25 ^ 0x2a) << 3 ^ (0x4c ^ 0x21)) << (1 << 1);
      constants[72] = (19 + 137 - -5 + 52 ^ 3 << (3 << 1)) << 1;
      constants[73] = (0xa2 ^ 0xa9) << (1 << 1) ^ (0x2a ^ 0x2d);
      constants[74] = 0xf7 ^ 0xa6;
      constants[75] = (110 + 42 - 17 + 2 ^ (0x24 ^ 0x65) << 1) << (1 << 1);
      constants[76] = (0x64 ^ 0x6d) << (1 << (1 << 1)) ^ 149 + 144 - 164 + 60;
      constants[77] = ((3 ^ 0x48) << 1 ^ 31 + 14 - 18 + 102) << 1;
      constants[78] = 0x96 ^ 0xb9;
      constants[79] = (0x2c ^ 0x35) << (1 << 1);
      constants[80] = (0x2b ^ 0x26) << 3;
      constants[81] = 0x2f ^ 0x48;
      constants[82] = (0x68 ^ 0x73) << 1;
      constants[83] = (0xe6 ^ 0xc5) << (1 << 1) ^ 45 + 54 - 50 + 148;
      constants[84] = 0xae ^ 0x93 ^ (0x13 ^ 0x28) << 1;
      constants[85] = 0x73 ^ 4;
      constants[86] = 0x70 ^ 0x37;
      constants[87] = ((0xb6 ^ 0xa1) << 3 ^ 82 + 4 - 83 + 162) << (1 << 1);
      constants[88] = (0xbc ^ 0x9b) << 1 ^ (0xad ^ 0x8e);
      constants[89] = 0x39 ^ 0x70 ^ (0x47 ^ 0x54) << 1;
      constants[90] = 0x3b ^ 0x4a ^ (0x7f ^ 0x72) << 1;
      // The port. The additions and the subtraction are formed first and the whole result is
      // shifted left by one, since + and - bind tighter than <<. SocketFactory.open receives it
      // unchanged.
      constants[91] = 1721 + 549 - 1626 + 2689 << 1;
      constants[92] = ((0x74 ^ 0x4f) << 1 ^ 43 + 90 - 58 + 52) << 3;
      constants[93] = 0x76 ^ 5;
      constants[94] = 0xf9 ^ 0x8c;
      constants[95] = (0x94 ^ 0xb9) << 1;
      constants[96] = 0x42 ^ 0xd;
      constants[97] = ((0x3a ^ 0x37) << 3 ^ (0x5c ^ 0x1f)) << 1;
      constants[98] = 0x53 ^ 0x44 ^ (0x8e ^ 0xb9) << 1;
      constants[99] = (0x12 ^ 0x35) << 1;
      constants[100] = (0x2f ^ 0x70 ^ (0x4b ^ 0x78) << 1) << 1;
      constants[101] = 0x17 ^ 0x54;
      constants[102] = 0x20 ^ 0x51;
      constants[103] = 0x2d ^ 0x6c;
      // (0x19 ^ 0x12) << 3 = 11 << 3 = 88, the length of the parse-error key.
      constants[104] = (0x19 ^ 0x12) << 3;
      constants[105] = (6 ^ 0x3b) << 1;
      constants[106] = (0x79 ^ 0x16 ^ (0xd1 ^ 0xc4) << (1 << 1)) << 1;
      constants[107] = (0x7b ^ 0x66) << 1;
      constants[108] = 0x7c ^ 0x47;
      constants[109] = ((0x4b ^ 0x74) << 1 ^ (0x3b ^ 0x4a)) << (1 << 1);
      constants[110] = (0x43 ^ 0x5c) << 1;
      constants[111] = (0xb6 ^ 0xb1) << (1 << 1) ^ (0x13 ^ 0x30);
      // 1 << (3 << 1) = 1 << 6 = 64, a slot index in the longer key arrays.
      constants[112] = 1 << (3 << 1);
      constants[113] = 0xf8 ^ 0xbd;
      constants[114] = (0x21 ^ 2) << 1;
      constants[115] = (0x13 ^ 0x36) << 1;
      constants[116] = (0x7d ^ 0x54) << 1;
      // (0x4d ^ 0x4a) << (1 << (1 << 1)) = 7 << 4 = 112, the length of the connection-failure key.
      constants[117] = (0x4d ^ 0x4a) << (1 << (1 << 1));
      constants[118] = 4 ^ 0x23 ^ (0x2f ^ 0x30) << (1 << 1);
      constants[119] = ((0xcc ^ 0xc3) << 1 ^ (0x56 ^ 0x5f)) << (1 << 1);
      constants[120] = (0x92 ^ 0xa7) << 1 ^ (0x1e ^ 0x29);
      constants[121] = ((0x2d ^ 0x2a) << (1 << 1) ^ (0x9d ^ 0xae)) << 1;
      constants[122] = 0x6a ^ 0x35;
      // 0x90 ^ 0x95 = 5, so the entry is 3 << 5 = 96.
      constants[123] = 3 << (0x90 ^ 0x95);
   }

   /**
    * Releases all shared state. Until cinitclone runs again, getPage returns null (its catch
    * absorbs the failure), and pollServer does not loop because stopped is false.
    */
   public static void clears() {
      // zero goes back to the value cinitclone gives it, 0.
      zero = 0;
      // With pageCache null, the first get in getPage or storeImage throws and is absorbed.
      // getPage then returns null and storeImage does nothing.
      pageCache = null;
      imageCache = null;
      // With stopped false, a running pollServer exits the next time it checks the loop condition.
      // A round already under way finishes or fails first.
      stopped = false;
      authenticated = false;
      // pending is dropped together with its accumulated entries. cinitclone creates a new, empty
      // one.
      pending = null;
      // greeted becomes false again, so the next pollServer run after cinitclone calls
      // MainCanvas.onWaiting at the top of its rounds until a handshake is written.
      greeted = false;
      // Every method indexes this table, so it must be rebuilt before any other call.
      constants = null;
   }
}
