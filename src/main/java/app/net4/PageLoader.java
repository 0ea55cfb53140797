/*
 * Keeps a cache of images keyed by a short id and runs a polling loop that fetches a catalog from
 * a server. getPage serves a cached image if there is one. Otherwise it tries ResourceStore, then
 * MainScreen.loadImage, then a Downloader request, and spaces the last two out by a per-entry
 * timestamp. storeImage fills or stamps the entry for an id from raw bytes. pollServer repeats a
 * socket exchange (handshake, reply check, then header, body, footer, catalog and names lines)
 * while stopped is true, and fills Catalog, Inbox and names from it. Every text value used is
 * built from the constants table and passed through StringCodec.decryptBlowfish, so cinitclone
 * must run before any other method; clears empties all the static state.
 */
package app.net4;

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
 * Holds only static state and static methods, with no synchronization, so getPage, storeImage and
 * pollServer share one cache and one set of flags whichever thread calls them.
 */
public final class PageLoader {
   /**
    * Set to constants[0], which is zero, by cinitclone, and reset to zero by clears.
    */
   public static int counter;
   /**
    * Image cache keyed by the decimal text of a short id, so id 42 is stored under "42" and id -3
    * under "-3". Values are ImageEntry objects that getPage and storeImage create on first use;
    * neither method removes them.
    */
   public static ObjectMap entries;
   /**
    * Second map, created together with entries by cinitclone and dropped together with it by
    * clears.
    */
   public static ObjectMap spare;
   /**
    * Loop condition of pollServer: the loop runs only while this is true, and a fully processed
    * catalog sets it to false. cinitclone never sets it, so it starts false, and it must be set to
    * true before pollServer is called or the loop body never runs.
    */
   public static boolean stopped;
   /**
    * Outcome of the latest reply check in pollServer. Each pass first forces it to false and later
    * sets it to whether the server's first line equalled the expected text, so it always reflects
    * the most recent connection.
    */
   public static boolean authenticated;
   /**
    * Receives one trimmed entry for each part of the names line of every catalog that is processed
    * in full. Entries are appended after the existing ones and never cleared here, except by
    * clears dropping the whole list.
    */
   public static ElementList names;
   /**
    * Turns true once a handshake line has been written and is reset only by clears. While it is
    * false, each pass of pollServer calls MainScreen.notifyWaiting, so a pass that fails before
    * reaching the handshake shows the waiting state again on the next pass.
    */
   public static boolean pending;
   /**
    * Table of 124 ints filled by initConstants and used as array lengths, indexes, byte values,
    * boolean flags and the port. Every method that builds bytes reads it, so it must be non-null
    * when they run.
    */
   private static int[] constants;

   static {
      // Static.regClass runs first and cinitclone second, both exactly once, when the class is
      // first initialized.
      Static.regClass(88);
      // Sets up the constants table and the three collections before any static method can be
      // called.
      cinitclone();
   }

   /**
    * Rebuilds the constants table first, because counter and every later method read from it, then
    * creates fresh empty collections. Calling it after clears gives a usable state again, but
    * stopped, authenticated and pending keep the false values that clears gave them.
    */
   public static void cinitclone() {
      initConstants();
      counter = constants[0];
      entries = new ObjectMap();
      spare = new ObjectMap();
      names = new ElementList();
   }

   /**
    * Returns the cache entry for id and creates and registers an empty one on first request. An
    * entry that already has an image is returned unchanged. Otherwise ResourceStore is read on
    * every call. If that gives nothing and more than ten seconds have passed since the entry's
    * timestamp, MainScreen.loadImage is tried for non-negative ids, and a download is requested if
    * the app is still without an image and online. The returned entry can have a null image. Any
    * exception makes the method return null.
    */
   public static ImageEntry getPage(short id) {
      try {
         ImageEntry entry;
         // The two tests reduce to entry != null && entry.image != null, because the right half is
         // only reached when entry is non-null, where !isNotNull(entry) is always false. Only an
         // entry that already holds an image skips all loading.
         if (isNotNull(entry = (ImageEntry)entries.getValue(String.valueOf(id))) && (!isNotNull(entry) || !isNull(entry.image))) {
            System.currentTimeMillis();
         } else {
            // The new entry is stored before any loading is tried, so its timestamp outlives a
            // failed attempt, and that timestamp is what spaces out the slower retries below.
            if (isNull(entry)) {
               entry = new ImageEntry();
               entries.putValue(String.valueOf(id), entry);
            }

            // The storeKey bytes are written one by one from values in the constants table, then
            // StringCodec.decodeChars turns the array into the key string.
            byte[] bytes = new byte[constants[1]];
            bytes[constants[0]] = (byte)constants[0];
            bytes[constants[2]] = (byte)constants[3];
            bytes[constants[4]] = (byte)constants[0];
            bytes[constants[5]] = (byte)constants[6];
            bytes[constants[7]] = (byte)constants[0];
            bytes[constants[8]] = (byte)constants[9];
            bytes[constants[10]] = (byte)constants[0];
            bytes[constants[11]] = (byte)constants[12];
            bytes[constants[13]] = (byte)constants[0];
            bytes[constants[14]] = (byte)constants[15];
            bytes[constants[16]] = (byte)constants[0];
            bytes[constants[17]] = (byte)constants[12];
            bytes[constants[18]] = (byte)constants[0];
            bytes[constants[19]] = (byte)constants[20];
            bytes[constants[21]] = (byte)constants[0];
            bytes[constants[22]] = (byte)constants[15];
            String storeKey = StringCodec.decodeChars(bytes);
            // A second array is assembled the same way as input for decryptBlowfish with storeKey.
            // Its result, followed directly by the decimal id, names the record that
            // ResourceStore.read returns.
            bytes = new byte[constants[23]];
            bytes[constants[0]] = (byte)constants[0];
            bytes[constants[2]] = (byte)constants[24];
            bytes[constants[4]] = (byte)constants[0];
            bytes[constants[5]] = (byte)constants[20];
            bytes[constants[7]] = (byte)constants[0];
            bytes[constants[8]] = (byte)constants[25];
            bytes[constants[10]] = (byte)constants[0];
            bytes[constants[11]] = (byte)constants[26];
            bytes[constants[13]] = (byte)constants[0];
            bytes[constants[14]] = (byte)constants[27];
            bytes[constants[16]] = (byte)constants[0];
            bytes[constants[17]] = (byte)constants[24];
            bytes[constants[18]] = (byte)constants[0];
            bytes[constants[19]] = (byte)constants[28];
            bytes[constants[21]] = (byte)constants[0];
            bytes[constants[22]] = (byte)constants[29];
            bytes[constants[1]] = (byte)constants[0];
            bytes[constants[30]] = (byte)constants[31];
            bytes[constants[32]] = (byte)constants[0];
            bytes[constants[33]] = (byte)constants[34];
            bytes[constants[35]] = (byte)constants[0];
            bytes[constants[36]] = (byte)constants[37];
            bytes[constants[38]] = (byte)constants[0];
            bytes[constants[39]] = (byte)constants[40];
            // This local lookup runs on every call that reaches the else branch, without the
            // ten-second limit. An exception thrown here by read or decode ends getPage with null.
            // A null image falls through to the timed check below.
            entry.image = Images.decode(ResourceStore.read(String.valueOf((new StringBuilder(StringCodec.decryptBlowfish(storeKey, StringCodec.decodeChars(bytes)))).append(id))));
            // Remote sources are retried at most once every 10 seconds
            if (isNull(entry.image) && isPositive(compareLong(System.currentTimeMillis() / 1000L - (long)entry.timestamp, 10L))) {
               // Worked example: with a timestamp of 1000 and a current time of 1011 seconds, 1011
               // - 1000 = 11 compares above 10 and the retry runs. At 1010 the difference is
               // exactly 10, compareLong returns 0 and nothing more is tried. The stamp is
               // refreshed before the attempt, so a failing load is not repeated on the very next
               // call.
               entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
               // Negative ids skip the MainScreen lookup and go straight to the download check. Id
               // 0 still takes this path.
               if (isNonNegative(id)) {
                  // prefixKey and the ciphertext after it are built in the same byte-by-byte way
                  // as storeKey. The decryptBlowfish result starts the name passed to
                  // MainScreen.loadImage.
                  bytes = new byte[constants[1]];
                  bytes[constants[0]] = (byte)constants[0];
                  bytes[constants[2]] = (byte)constants[41];
                  bytes[constants[4]] = (byte)constants[0];
                  bytes[constants[5]] = (byte)constants[42];
                  bytes[constants[7]] = (byte)constants[0];
                  bytes[constants[8]] = (byte)constants[43];
                  bytes[constants[10]] = (byte)constants[0];
                  bytes[constants[11]] = (byte)constants[44];
                  bytes[constants[13]] = (byte)constants[0];
                  bytes[constants[14]] = (byte)constants[12];
                  bytes[constants[16]] = (byte)constants[0];
                  bytes[constants[17]] = (byte)constants[41];
                  bytes[constants[18]] = (byte)constants[0];
                  bytes[constants[19]] = (byte)constants[43];
                  bytes[constants[21]] = (byte)constants[0];
                  bytes[constants[22]] = (byte)constants[3];
                  String prefixKey = StringCodec.decodeChars(bytes);
                  bytes = new byte[constants[3]];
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
                  // The builder now holds the prefix, and the id is appended right after it with
                  // no separator. For id 7 this is the prefix followed by the character 7.
                  StringBuilder builder = new StringBuilder(StringCodec.decryptBlowfish(prefixKey, StringCodec.decodeChars(bytes)));
                  builder.append(id);
                  // suffixKey and its ciphertext give the text appended after the id, which
                  // completes the name.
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
                  String suffixKey = StringCodec.decodeChars(bytes);
                  bytes = new byte[constants[23]];
                  bytes[constants[0]] = (byte)constants[0];
                  bytes[constants[2]] = (byte)constants[29];
                  bytes[constants[4]] = (byte)constants[0];
                  bytes[constants[5]] = (byte)constants[80];
                  bytes[constants[7]] = (byte)constants[0];
                  bytes[constants[8]] = (byte)constants[56];
                  bytes[constants[10]] = (byte)constants[0];
                  bytes[constants[11]] = (byte)constants[68];
                  bytes[constants[13]] = (byte)constants[0];
                  bytes[constants[14]] = (byte)constants[48];
                  bytes[constants[16]] = (byte)constants[0];
                  bytes[constants[17]] = (byte)constants[81];
                  bytes[constants[18]] = (byte)constants[0];
                  bytes[constants[19]] = (byte)constants[27];
                  bytes[constants[21]] = (byte)constants[0];
                  bytes[constants[22]] = (byte)constants[15];
                  bytes[constants[1]] = (byte)constants[0];
                  bytes[constants[30]] = (byte)constants[49];
                  bytes[constants[32]] = (byte)constants[0];
                  bytes[constants[33]] = (byte)constants[31];
                  bytes[constants[35]] = (byte)constants[0];
                  bytes[constants[36]] = (byte)constants[34];
                  bytes[constants[38]] = (byte)constants[0];
                  bytes[constants[39]] = (byte)constants[40];
                  builder.append(StringCodec.decryptBlowfish(suffixKey, StringCodec.decodeChars(bytes)));
                  // String.valueOf(builder) is the full prefix-id-suffix name. A null result keeps
                  // the entry eligible for the download request that follows.
                  entry.image = MainScreen.loadImage(String.valueOf(builder));
               }

               // A download is requested only when both lookups gave nothing and Settings reports
               // the app online. The timestamp is stamped again after the request, so the next
               // ten-second window counts from the request. When offline, nothing is requested and
               // the stamp set before the attempt still delays the next try.
               if (isNull(entry.image) && isTrue(Settings.getInstance().isOnline() ? 1 : 0)) {
                  Downloader.getInstance().request(id);
                  entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
               }

               System.currentTimeMillis();
            }
         }

         // The entry can still have a null image here, so callers must check the image and not
         // only the entry.
         return entry;
      } catch (Exception e) {
         // Any exception becomes a null return. This includes the one raised when clears has
         // emptied the cache and the table. Callers must therefore handle both a null entry and an
         // entry with a null image.
         return null;
      }
   }

   /**
    * Puts an image built from data into the entry for id, and creates the entry if it is missing.
    * Non-empty data is decoded over the whole array with Image.createImage. Empty data stamps the
    * entry with the current time in seconds instead, which keeps getPage from trying the remote
    * sources for the next ten seconds. Null data, a failed decode or a cleared cache end the
    * method silently.
    */
   public static void storeImage(short id, byte[] data) {
      try {
         ImageEntry entry;
         if (isNull(entry = (ImageEntry)entries.getValue(String.valueOf(id)))) {
            entry = new ImageEntry();
         }

         // The put happens before decoding, so an entry stays registered even if createImage
         // throws. Putting an existing entry stores the same object again.
         entries.putValue(String.valueOf(id), entry);
         if (isPositive(data.length)) {
            // The offset constants[0] is zero, so decoding starts at the first byte and covers
            // data.length bytes.
            entry.image = Image.createImage(data, constants[0], data.length);
         } else {
            // A zero-length payload is recorded as a fresh failure time rather than an image, and
            // image keeps whatever it held before.
            entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
         }

         System.currentTimeMillis();
      } catch (Exception e) {
      }

   }

   /**
    * Blocks the calling thread in a loop. Each pass sleeps 3120 ms, opens a socket to a host and
    * port taken from decryptBlowfish and the constants table, sends ClientInfo.handshake, and
    * compares the server's first line with an expected text. On a match it reads a header, a line
    * count, that many body lines, a footer, a catalog line and a names line. It then fills
    * Catalog, Inbox and names, refreshes the screens and sets stopped to false, which ends the
    * loop. A mismatch shows the server's next line, and a failure shows a fixed message, after
    * which the loop tries again.
    */
   public static void pollServer() {
      // Repeats until the catalog has been received
      while (!isFalse(stopped ? 1 : 0)) {
         try {
            // pending is false until a handshake has been written, so the waiting notice repeats
            // on every pass that has not got that far.
            if (isFalse(pending ? 1 : 0)) {
               MainScreen.notifyWaiting();
            }

            // The sleep comes before the connection, so even the first attempt waits 3120 ms. An
            // interrupt during the sleep is caught by the outermost handler and the loop goes on.
            Thread.sleep(3120L);
            // hostKey and the ciphertext after it are assembled from the constants table. The
            // decryptBlowfish result is the host passed to SocketOpener.open.
            byte[] bytes = new byte[constants[1]];
            bytes[constants[0]] = (byte)constants[0];
            bytes[constants[2]] = (byte)constants[9];
            bytes[constants[4]] = (byte)constants[0];
            bytes[constants[5]] = (byte)constants[49];
            bytes[constants[7]] = (byte)constants[0];
            bytes[constants[8]] = (byte)constants[9];
            bytes[constants[10]] = (byte)constants[0];
            bytes[constants[11]] = (byte)constants[12];
            bytes[constants[13]] = (byte)constants[0];
            bytes[constants[14]] = (byte)constants[79];
            bytes[constants[16]] = (byte)constants[0];
            bytes[constants[17]] = (byte)constants[20];
            bytes[constants[18]] = (byte)constants[0];
            bytes[constants[19]] = (byte)constants[82];
            bytes[constants[21]] = (byte)constants[0];
            bytes[constants[22]] = (byte)constants[49];
            String hostKey = StringCodec.decodeChars(bytes);
            bytes = new byte[constants[3]];
            bytes[constants[0]] = (byte)constants[0];
            bytes[constants[2]] = (byte)constants[56];
            bytes[constants[4]] = (byte)constants[0];
            bytes[constants[5]] = (byte)constants[83];
            bytes[constants[7]] = (byte)constants[0];
            bytes[constants[8]] = (byte)constants[84];
            bytes[constants[10]] = (byte)constants[0];
            bytes[constants[11]] = (byte)constants[85];
            bytes[constants[13]] = (byte)constants[0];
            bytes[constants[14]] = (byte)constants[51];
            bytes[constants[16]] = (byte)constants[0];
            bytes[constants[17]] = (byte)constants[56];
            bytes[constants[18]] = (byte)constants[0];
            bytes[constants[19]] = (byte)constants[26];
            bytes[constants[21]] = (byte)constants[0];
            bytes[constants[22]] = (byte)constants[68];
            bytes[constants[1]] = (byte)constants[0];
            bytes[constants[30]] = (byte)constants[71];
            bytes[constants[32]] = (byte)constants[0];
            bytes[constants[33]] = (byte)constants[86];
            bytes[constants[35]] = (byte)constants[0];
            bytes[constants[36]] = (byte)constants[85];
            bytes[constants[38]] = (byte)constants[0];
            bytes[constants[39]] = (byte)constants[9];
            bytes[constants[23]] = (byte)constants[0];
            bytes[constants[50]] = (byte)constants[29];
            bytes[constants[52]] = (byte)constants[0];
            bytes[constants[53]] = (byte)constants[87];
            bytes[constants[54]] = (byte)constants[0];
            bytes[constants[55]] = (byte)constants[88];
            bytes[constants[57]] = (byte)constants[0];
            bytes[constants[58]] = (byte)constants[41];
            bytes[constants[60]] = (byte)constants[0];
            bytes[constants[61]] = (byte)constants[85];
            bytes[constants[62]] = (byte)constants[0];
            bytes[constants[63]] = (byte)constants[89];
            bytes[constants[64]] = (byte)constants[0];
            bytes[constants[65]] = (byte)constants[90];
            bytes[constants[66]] = (byte)constants[0];
            bytes[constants[67]] = (byte)constants[81];
            bytes[constants[69]] = (byte)constants[0];
            bytes[constants[70]] = (byte)constants[6];
            bytes[constants[72]] = (byte)constants[0];
            bytes[constants[73]] = (byte)constants[85];
            bytes[constants[75]] = (byte)constants[0];
            bytes[constants[76]] = (byte)constants[40];
            bytes[constants[77]] = (byte)constants[0];
            bytes[constants[78]] = (byte)constants[40];
            String host = StringCodec.decryptBlowfish(hostKey, StringCodec.decodeChars(bytes));
            // The port is taken straight from the constants table, with no decryption step.
            int port = constants[91];

            // try-with-resources closes the socket at the end of every pass, after success or
            // failure. Each pass is therefore one connection, and nothing but the static fields
            // carries over between passes.
            try (Socket socket = SocketOpener.open(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // constants[2] is one, so the writer flushes on every println and the handshake
               // leaves at once. If it did not, the line could sit in the buffer while readLine
               // below waits for the server.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
               InputStream inputStream = socket.getInputStream();
               // Both directions use UTF-8 explicitly, so the exchange does not depend on the
               // device's default encoding.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // The handshake is sent while authenticated is false.
               // Each pass opens a new connection, which gets the handshake again.
               authenticated = constants[0] != 0;
               // constants[0] is zero, so the assignment just above always gives false and this
               // branch runs on every pass.
               if (isFalse(authenticated ? 1 : 0)) {
                  writer.println(ClientInfo.handshake);
                  // constants[2] is one, so pending becomes true and later passes skip the waiting
                  // notice.
                  pending = constants[2] != 0;
               }

               // readLine returns null if the server closes without sending a line. trim then
               // throws a NullPointerException, which reaches the outer handler and shows the
               // failure message.
               String reply = reader.readLine().trim();
               // replyKey and the ciphertext after it give the expected reply text through
               // decryptBlowfish.
               bytes = new byte[constants[1]];
               bytes[constants[0]] = (byte)constants[0];
               bytes[constants[2]] = (byte)constants[82];
               bytes[constants[4]] = (byte)constants[0];
               bytes[constants[5]] = (byte)constants[44];
               bytes[constants[7]] = (byte)constants[0];
               bytes[constants[8]] = (byte)constants[6];
               bytes[constants[10]] = (byte)constants[0];
               bytes[constants[11]] = (byte)constants[82];
               bytes[constants[13]] = (byte)constants[0];
               bytes[constants[14]] = (byte)constants[44];
               bytes[constants[16]] = (byte)constants[0];
               bytes[constants[17]] = (byte)constants[49];
               bytes[constants[18]] = (byte)constants[0];
               bytes[constants[19]] = (byte)constants[9];
               bytes[constants[21]] = (byte)constants[0];
               bytes[constants[22]] = (byte)constants[20];
               String replyKey = StringCodec.decodeChars(bytes);
               bytes = new byte[constants[23]];
               bytes[constants[0]] = (byte)constants[0];
               bytes[constants[2]] = (byte)constants[29];
               bytes[constants[4]] = (byte)constants[0];
               bytes[constants[5]] = (byte)constants[92];
               bytes[constants[7]] = (byte)constants[0];
               bytes[constants[8]] = (byte)constants[93];
               bytes[constants[10]] = (byte)constants[0];
               bytes[constants[11]] = (byte)constants[34];
               bytes[constants[13]] = (byte)constants[0];
               bytes[constants[14]] = (byte)constants[93];
               bytes[constants[16]] = (byte)constants[0];
               bytes[constants[17]] = (byte)constants[94];
               bytes[constants[18]] = (byte)constants[0];
               bytes[constants[19]] = (byte)constants[95];
               bytes[constants[21]] = (byte)constants[0];
               bytes[constants[22]] = (byte)constants[74];
               bytes[constants[1]] = (byte)constants[0];
               bytes[constants[30]] = (byte)constants[96];
               bytes[constants[32]] = (byte)constants[0];
               bytes[constants[33]] = (byte)constants[85];
               bytes[constants[35]] = (byte)constants[0];
               bytes[constants[36]] = (byte)constants[81];
               bytes[constants[38]] = (byte)constants[0];
               bytes[constants[39]] = (byte)constants[40];
               String expected = StringCodec.decryptBlowfish(replyKey, StringCodec.decodeChars(bytes));
               // equals is exact and case-sensitive. Only the server's side has been trimmed, so
               // surrounding spaces in the reply are ignored but any other difference counts as a
               // mismatch.
               authenticated = reply.equals(expected);
               if (isTrue(authenticated ? 1 : 0)) {
                  // The reply format after a match is one header line, then a decimal line count,
                  // then exactly that many body lines.
                  String header = reader.readLine();
                  // A count line that is null or not a decimal integer makes parseInt throw
                  // NumberFormatException, which ends the pass in the outer failure handler. A
                  // count of zero or less leaves body empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // Each body line is followed by the separator, including the last one. For a
                  // count of 2 with lines A and B, body is A, separator, B, separator. A null read
                  // appends the four letters null.
                  for (int line = constants[0]; !atLeast(line, lineCount); ++line) {
                     body.append(reader.readLine());
                     // The separator key and ciphertext are rebuilt and passed to decryptBlowfish
                     // on every iteration from the same constants, so every line gets the same
                     // separator.
                     bytes = new byte[constants[1]];
                     bytes[constants[0]] = (byte)constants[0];
                     bytes[constants[2]] = (byte)constants[3];
                     bytes[constants[4]] = (byte)constants[0];
                     bytes[constants[5]] = (byte)constants[43];
                     bytes[constants[7]] = (byte)constants[0];
                     bytes[constants[8]] = (byte)constants[44];
                     bytes[constants[10]] = (byte)constants[0];
                     bytes[constants[11]] = (byte)constants[48];
                     bytes[constants[13]] = (byte)constants[0];
                     bytes[constants[14]] = (byte)constants[41];
                     bytes[constants[16]] = (byte)constants[0];
                     bytes[constants[17]] = (byte)constants[9];
                     bytes[constants[18]] = (byte)constants[0];
                     bytes[constants[19]] = (byte)constants[43];
                     bytes[constants[21]] = (byte)constants[0];
                     bytes[constants[22]] = (byte)constants[46];
                     String lineKey = StringCodec.decodeChars(bytes);
                     bytes = new byte[constants[23]];
                     bytes[constants[0]] = (byte)constants[0];
                     bytes[constants[2]] = (byte)constants[80];
                     bytes[constants[4]] = (byte)constants[0];
                     bytes[constants[5]] = (byte)constants[97];
                     bytes[constants[7]] = (byte)constants[0];
                     bytes[constants[8]] = (byte)constants[79];
                     bytes[constants[10]] = (byte)constants[0];
                     bytes[constants[11]] = (byte)constants[98];
                     bytes[constants[13]] = (byte)constants[0];
                     bytes[constants[14]] = (byte)constants[9];
                     bytes[constants[16]] = (byte)constants[0];
                     bytes[constants[17]] = (byte)constants[89];
                     bytes[constants[18]] = (byte)constants[0];
                     bytes[constants[19]] = (byte)constants[88];
                     bytes[constants[21]] = (byte)constants[0];
                     bytes[constants[22]] = (byte)constants[51];
                     bytes[constants[1]] = (byte)constants[0];
                     bytes[constants[30]] = (byte)constants[99];
                     bytes[constants[32]] = (byte)constants[0];
                     bytes[constants[33]] = (byte)constants[49];
                     bytes[constants[35]] = (byte)constants[0];
                     bytes[constants[36]] = (byte)constants[31];
                     bytes[constants[38]] = (byte)constants[0];
                     bytes[constants[39]] = (byte)constants[40];
                     String separator = StringCodec.decryptBlowfish(lineKey, StringCodec.decodeChars(bytes));
                     body.append(separator);
                  }

                  // Three more lines follow the body in a fixed order: footer, catalog line and
                  // names line. A null footer is later stored as null in Inbox.
                  String footer = reader.readLine();
                  String catalogLine = reader.readLine();
                  String namesLine = reader.readLine();
                  // listKey and its ciphertext give the delimiter for the names line. The catalog
                  // split further down uses byte-for-byte the same key and ciphertext, so both
                  // lines are split on one delimiter.
                  bytes = new byte[constants[1]];
                  bytes[constants[0]] = (byte)constants[0];
                  bytes[constants[2]] = (byte)constants[79];
                  bytes[constants[4]] = (byte)constants[0];
                  bytes[constants[5]] = (byte)constants[3];
                  bytes[constants[7]] = (byte)constants[0];
                  bytes[constants[8]] = (byte)constants[20];
                  bytes[constants[10]] = (byte)constants[0];
                  bytes[constants[11]] = (byte)constants[42];
                  bytes[constants[13]] = (byte)constants[0];
                  bytes[constants[14]] = (byte)constants[3];
                  bytes[constants[16]] = (byte)constants[0];
                  bytes[constants[17]] = (byte)constants[49];
                  bytes[constants[18]] = (byte)constants[0];
                  bytes[constants[19]] = (byte)constants[15];
                  bytes[constants[21]] = (byte)constants[0];
                  bytes[constants[22]] = (byte)constants[41];
                  String listKey = StringCodec.decodeChars(bytes);
                  bytes = new byte[constants[23]];
                  bytes[constants[0]] = (byte)constants[0];
                  bytes[constants[2]] = (byte)constants[20];
                  bytes[constants[4]] = (byte)constants[0];
                  bytes[constants[5]] = (byte)constants[29];
                  bytes[constants[7]] = (byte)constants[0];
                  bytes[constants[8]] = (byte)constants[100];
                  bytes[constants[10]] = (byte)constants[0];
                  bytes[constants[11]] = (byte)constants[51];
                  bytes[constants[13]] = (byte)constants[0];
                  bytes[constants[14]] = (byte)constants[71];
                  bytes[constants[16]] = (byte)constants[0];
                  bytes[constants[17]] = (byte)constants[20];
                  bytes[constants[18]] = (byte)constants[0];
                  bytes[constants[19]] = (byte)constants[56];
                  bytes[constants[21]] = (byte)constants[0];
                  bytes[constants[22]] = (byte)constants[68];
                  bytes[constants[1]] = (byte)constants[0];
                  bytes[constants[30]] = (byte)constants[42];
                  bytes[constants[32]] = (byte)constants[0];
                  bytes[constants[33]] = (byte)constants[80];
                  bytes[constants[35]] = (byte)constants[0];
                  bytes[constants[36]] = (byte)constants[81];
                  bytes[constants[38]] = (byte)constants[0];
                  bytes[constants[39]] = (byte)constants[40];
                  // The names are split here, but they are only added to names after the catalog
                  // has been parsed in full.
                  String[] nameParts = TextUtil.split(namesLine, StringCodec.decryptBlowfish(listKey, StringCodec.decodeChars(bytes)));

                  // MainScreen.pendingData is set to null before catalog parsing starts, so it
                  // stays null even when parsing fails below.
                  MainScreen.pendingData = null;

                  // From here on, a failure shows the catalog error message instead of the general
                  // failure message. stopped keeps its value, so the loop asks the server again on
                  // the next pass.
                  try {
                     bytes = new byte[constants[1]];
                     bytes[constants[0]] = (byte)constants[0];
                     bytes[constants[2]] = (byte)constants[79];
                     bytes[constants[4]] = (byte)constants[0];
                     bytes[constants[5]] = (byte)constants[3];
                     bytes[constants[7]] = (byte)constants[0];
                     bytes[constants[8]] = (byte)constants[20];
                     bytes[constants[10]] = (byte)constants[0];
                     bytes[constants[11]] = (byte)constants[42];
                     bytes[constants[13]] = (byte)constants[0];
                     bytes[constants[14]] = (byte)constants[3];
                     bytes[constants[16]] = (byte)constants[0];
                     bytes[constants[17]] = (byte)constants[49];
                     bytes[constants[18]] = (byte)constants[0];
                     bytes[constants[19]] = (byte)constants[15];
                     bytes[constants[21]] = (byte)constants[0];
                     bytes[constants[22]] = (byte)constants[41];
                     String catalogKey = StringCodec.decodeChars(bytes);
                     bytes = new byte[constants[23]];
                     bytes[constants[0]] = (byte)constants[0];
                     bytes[constants[2]] = (byte)constants[20];
                     bytes[constants[4]] = (byte)constants[0];
                     bytes[constants[5]] = (byte)constants[29];
                     bytes[constants[7]] = (byte)constants[0];
                     bytes[constants[8]] = (byte)constants[100];
                     bytes[constants[10]] = (byte)constants[0];
                     bytes[constants[11]] = (byte)constants[51];
                     bytes[constants[13]] = (byte)constants[0];
                     bytes[constants[14]] = (byte)constants[71];
                     bytes[constants[16]] = (byte)constants[0];
                     bytes[constants[17]] = (byte)constants[20];
                     bytes[constants[18]] = (byte)constants[0];
                     bytes[constants[19]] = (byte)constants[56];
                     bytes[constants[21]] = (byte)constants[0];
                     bytes[constants[22]] = (byte)constants[68];
                     bytes[constants[1]] = (byte)constants[0];
                     bytes[constants[30]] = (byte)constants[42];
                     bytes[constants[32]] = (byte)constants[0];
                     bytes[constants[33]] = (byte)constants[80];
                     bytes[constants[35]] = (byte)constants[0];
                     bytes[constants[36]] = (byte)constants[81];
                     bytes[constants[38]] = (byte)constants[0];
                     bytes[constants[39]] = (byte)constants[40];
                     // Each record gets one slot in five parallel Catalog arrays, all sized to the
                     // record count, so index i in every array describes the same record.
                     String[] records = TextUtil.split(catalogLine, StringCodec.decryptBlowfish(catalogKey, StringCodec.decodeChars(bytes)));
                     // The arrays are replaced before any record is parsed. A failure partway
                     // through leaves Catalog with new arrays filled only up to the failing
                     // record.
                     Catalog.names = new String[records.length];
                     Catalog.values = new String[records.length];
                     Catalog.sizes = new short[records.length];
                     Catalog.flags = new byte[records.length];
                     Catalog.indexes = new int[records.length];

                     for (int index = constants[0]; !atLeast(index, records.length); ++index) {
                        // Each record is trimmed and split by the field delimiter into name,
                        // value, size and flag. The size must fit a short (-32768 to 32767) and
                        // the flag must fit a byte (-128 to 127), so a size of 40000 throws. Fewer
                        // than four fields throw ArrayIndexOutOfBoundsException, and extra fields
                        // are ignored.
                        String record = records[index].trim();
                        bytes = new byte[constants[1]];
                        bytes[constants[0]] = (byte)constants[0];
                        bytes[constants[2]] = (byte)constants[27];
                        bytes[constants[4]] = (byte)constants[0];
                        bytes[constants[5]] = (byte)constants[9];
                        bytes[constants[7]] = (byte)constants[0];
                        bytes[constants[8]] = (byte)constants[48];
                        bytes[constants[10]] = (byte)constants[0];
                        bytes[constants[11]] = (byte)constants[15];
                        bytes[constants[13]] = (byte)constants[0];
                        bytes[constants[14]] = (byte)constants[3];
                        bytes[constants[16]] = (byte)constants[0];
                        bytes[constants[17]] = (byte)constants[9];
                        bytes[constants[18]] = (byte)constants[0];
                        bytes[constants[19]] = (byte)constants[6];
                        bytes[constants[21]] = (byte)constants[0];
                        bytes[constants[22]] = (byte)constants[82];
                        String fieldKey = StringCodec.decodeChars(bytes);
                        bytes = new byte[constants[23]];
                        bytes[constants[0]] = (byte)constants[0];
                        bytes[constants[2]] = (byte)constants[41];
                        bytes[constants[4]] = (byte)constants[0];
                        bytes[constants[5]] = (byte)constants[101];
                        bytes[constants[7]] = (byte)constants[0];
                        bytes[constants[8]] = (byte)constants[92];
                        bytes[constants[10]] = (byte)constants[0];
                        bytes[constants[11]] = (byte)constants[82];
                        bytes[constants[13]] = (byte)constants[0];
                        bytes[constants[14]] = (byte)constants[3];
                        bytes[constants[16]] = (byte)constants[0];
                        bytes[constants[17]] = (byte)constants[20];
                        bytes[constants[18]] = (byte)constants[0];
                        bytes[constants[19]] = (byte)constants[102];
                        bytes[constants[21]] = (byte)constants[0];
                        bytes[constants[22]] = (byte)constants[103];
                        bytes[constants[1]] = (byte)constants[0];
                        bytes[constants[30]] = (byte)constants[25];
                        bytes[constants[32]] = (byte)constants[0];
                        bytes[constants[33]] = (byte)constants[96];
                        bytes[constants[35]] = (byte)constants[0];
                        bytes[constants[36]] = (byte)constants[3];
                        bytes[constants[38]] = (byte)constants[0];
                        bytes[constants[39]] = (byte)constants[40];
                        String[] fields = TextUtil.split(record, StringCodec.decryptBlowfish(fieldKey, StringCodec.decodeChars(bytes)));
                        Catalog.names[index] = fields[constants[0]];
                        Catalog.values[index] = fields[constants[2]];
                        Catalog.sizes[index] = Short.parseShort(fields[constants[4]]);
                        Catalog.flags[index] = Byte.parseByte(fields[constants[5]]);
                        // indexes starts as the identity mapping 0, 1, 2 and so on, and
                        // Catalog.build runs only after every slot is filled.
                        Catalog.indexes[index] = index;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // Header, body and footer are appended as three consecutive items, in that
                     // order.
                     Inbox.items.addElement(header);
                     Inbox.items.addElement(body.toString());
                     Inbox.items.addElement(footer);

                     // Names are trimmed and appended after any already present. A later
                     // successful exchange would therefore add its names to these rather than
                     // replace them.
                     for (int index = constants[0]; !atLeast(index, nameParts.length); ++index) {
                        names.addElement(nameParts[index].trim());
                     }

                     // These four calls run only after Catalog, Inbox and names hold the new data,
                     // in this fixed order. An exception in any of them sends control to the
                     // catalog error handler, and stopped stays unchanged.
                     Catalog.build();
                     ResourceStore.refresh();
                     MainScreen.reload();
                     MainScreen.menu.rebuild();
                     // constants[0] is zero, so stopped becomes false and the while condition ends
                     // the loop after this pass. This is the only line in the method that clears
                     // it.
                     stopped = constants[0] != 0;
                  } catch (Exception e) {
                     // errorKey and the longer ciphertext after it produce the catalog error text
                     // that is shown. The lines already appended to Inbox and names stay, because
                     // nothing here removes them.
                     bytes = new byte[constants[1]];
                     bytes[constants[0]] = (byte)constants[0];
                     bytes[constants[2]] = (byte)constants[42];
                     bytes[constants[4]] = (byte)constants[0];
                     bytes[constants[5]] = (byte)constants[46];
                     bytes[constants[7]] = (byte)constants[0];
                     bytes[constants[8]] = (byte)constants[6];
                     bytes[constants[10]] = (byte)constants[0];
                     bytes[constants[11]] = (byte)constants[46];
                     bytes[constants[13]] = (byte)constants[0];
                     bytes[constants[14]] = (byte)constants[42];
                     bytes[constants[16]] = (byte)constants[0];
                     bytes[constants[17]] = (byte)constants[6];
                     bytes[constants[18]] = (byte)constants[0];
                     bytes[constants[19]] = (byte)constants[15];
                     bytes[constants[21]] = (byte)constants[0];
                     bytes[constants[22]] = (byte)constants[79];
                     String errorKey = StringCodec.decodeChars(bytes);
                     bytes = new byte[constants[104]];
                     bytes[constants[0]] = (byte)constants[0];
                     bytes[constants[2]] = (byte)constants[47];
                     bytes[constants[4]] = (byte)constants[0];
                     bytes[constants[5]] = (byte)constants[86];
                     bytes[constants[7]] = (byte)constants[0];
                     bytes[constants[8]] = (byte)constants[15];
                     bytes[constants[10]] = (byte)constants[0];
                     bytes[constants[11]] = (byte)constants[43];
                     bytes[constants[13]] = (byte)constants[0];
                     bytes[constants[14]] = (byte)constants[37];
                     bytes[constants[16]] = (byte)constants[0];
                     bytes[constants[17]] = (byte)constants[73];
                     bytes[constants[18]] = (byte)constants[0];
                     bytes[constants[19]] = (byte)constants[87];
                     bytes[constants[21]] = (byte)constants[0];
                     bytes[constants[22]] = (byte)constants[45];
                     bytes[constants[1]] = (byte)constants[0];
                     bytes[constants[30]] = (byte)constants[88];
                     bytes[constants[32]] = (byte)constants[0];
                     bytes[constants[33]] = (byte)constants[105];
                     bytes[constants[35]] = (byte)constants[0];
                     bytes[constants[36]] = (byte)constants[15];
                     bytes[constants[38]] = (byte)constants[0];
                     bytes[constants[39]] = (byte)constants[34];
                     bytes[constants[23]] = (byte)constants[0];
                     bytes[constants[50]] = (byte)constants[24];
                     bytes[constants[52]] = (byte)constants[0];
                     bytes[constants[53]] = (byte)constants[49];
                     bytes[constants[54]] = (byte)constants[0];
                     bytes[constants[55]] = (byte)constants[49];
                     bytes[constants[57]] = (byte)constants[0];
                     bytes[constants[58]] = (byte)constants[41];
                     bytes[constants[60]] = (byte)constants[0];
                     bytes[constants[61]] = (byte)constants[49];
                     bytes[constants[62]] = (byte)constants[0];
                     bytes[constants[63]] = (byte)constants[81];
                     bytes[constants[64]] = (byte)constants[0];
                     bytes[constants[65]] = (byte)constants[73];
                     bytes[constants[66]] = (byte)constants[0];
                     bytes[constants[67]] = (byte)constants[93];
                     bytes[constants[69]] = (byte)constants[0];
                     bytes[constants[70]] = (byte)constants[106];
                     bytes[constants[72]] = (byte)constants[0];
                     bytes[constants[73]] = (byte)constants[80];
                     bytes[constants[75]] = (byte)constants[0];
                     bytes[constants[76]] = (byte)constants[71];
                     bytes[constants[77]] = (byte)constants[0];
                     bytes[constants[78]] = (byte)constants[37];
                     bytes[constants[3]] = (byte)constants[0];
                     bytes[constants[43]] = (byte)constants[68];
                     bytes[constants[49]] = (byte)constants[0];
                     bytes[constants[20]] = (byte)constants[94];
                     bytes[constants[41]] = (byte)constants[0];
                     bytes[constants[42]] = (byte)constants[3];
                     bytes[constants[82]] = (byte)constants[0];
                     bytes[constants[9]] = (byte)constants[27];
                     bytes[constants[6]] = (byte)constants[0];
                     bytes[constants[46]] = (byte)constants[29];
                     bytes[constants[107]] = (byte)constants[0];
                     bytes[constants[108]] = (byte)constants[102];
                     bytes[constants[109]] = (byte)constants[0];
                     bytes[constants[40]] = (byte)constants[88];
                     bytes[constants[110]] = (byte)constants[0];
                     bytes[constants[111]] = (byte)constants[71];
                     bytes[constants[112]] = (byte)constants[0];
                     bytes[constants[103]] = (byte)constants[45];
                     bytes[constants[24]] = (byte)constants[0];
                     bytes[constants[101]] = (byte)constants[105];
                     bytes[constants[59]] = (byte)constants[0];
                     bytes[constants[113]] = (byte)constants[49];
                     bytes[constants[114]] = (byte)constants[0];
                     bytes[constants[86]] = (byte)constants[74];
                     bytes[constants[92]] = (byte)constants[0];
                     bytes[constants[83]] = (byte)constants[87];
                     bytes[constants[115]] = (byte)constants[0];
                     bytes[constants[84]] = (byte)constants[43];
                     bytes[constants[28]] = (byte)constants[0];
                     bytes[constants[34]] = (byte)constants[87];
                     bytes[constants[99]] = (byte)constants[0];
                     bytes[constants[96]] = (byte)constants[37];
                     bytes[constants[51]] = (byte)constants[0];
                     bytes[constants[74]] = (byte)constants[106];
                     bytes[constants[116]] = (byte)constants[0];
                     bytes[constants[56]] = (byte)constants[84];
                     bytes[constants[71]] = (byte)constants[0];
                     bytes[constants[31]] = (byte)constants[34];
                     bytes[constants[97]] = (byte)constants[0];
                     bytes[constants[45]] = (byte)constants[40];
                     String errorText = StringCodec.decodeChars(bytes);
                     MainScreen.showMessage(StringCodec.decryptBlowfish(errorKey, errorText));
                  }
               } else {
                  // When the reply does not match, the server's next line is shown as the message.
                  // stopped is unchanged, so polling resumes after the next sleep.
                  MainScreen.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               // Connection, reading and count failures end up here. The stack trace is printed
               // and the failureKey text from decryptBlowfish is shown, then the loop starts
               // another pass.
               e.printStackTrace();
               bytes = new byte[constants[1]];
               bytes[constants[0]] = (byte)constants[0];
               bytes[constants[2]] = (byte)constants[3];
               bytes[constants[4]] = (byte)constants[0];
               bytes[constants[5]] = (byte)constants[79];
               bytes[constants[7]] = (byte)constants[0];
               bytes[constants[8]] = (byte)constants[15];
               bytes[constants[10]] = (byte)constants[0];
               bytes[constants[11]] = (byte)constants[12];
               bytes[constants[13]] = (byte)constants[0];
               bytes[constants[14]] = (byte)constants[43];
               bytes[constants[16]] = (byte)constants[0];
               bytes[constants[17]] = (byte)constants[82];
               bytes[constants[18]] = (byte)constants[0];
               bytes[constants[19]] = (byte)constants[9];
               bytes[constants[21]] = (byte)constants[0];
               bytes[constants[22]] = (byte)constants[79];
               String failureKey = StringCodec.decodeChars(bytes);
               bytes = new byte[constants[117]];
               bytes[constants[0]] = (byte)constants[0];
               bytes[constants[2]] = (byte)constants[56];
               bytes[constants[4]] = (byte)constants[0];
               bytes[constants[5]] = (byte)constants[105];
               bytes[constants[7]] = (byte)constants[0];
               bytes[constants[8]] = (byte)constants[103];
               bytes[constants[10]] = (byte)constants[0];
               bytes[constants[11]] = (byte)constants[117];
               bytes[constants[13]] = (byte)constants[0];
               bytes[constants[14]] = (byte)constants[86];
               bytes[constants[16]] = (byte)constants[0];
               bytes[constants[17]] = (byte)constants[103];
               bytes[constants[18]] = (byte)constants[0];
               bytes[constants[19]] = (byte)constants[100];
               bytes[constants[21]] = (byte)constants[0];
               bytes[constants[22]] = (byte)constants[27];
               bytes[constants[1]] = (byte)constants[0];
               bytes[constants[30]] = (byte)constants[96];
               bytes[constants[32]] = (byte)constants[0];
               bytes[constants[33]] = (byte)constants[47];
               bytes[constants[35]] = (byte)constants[0];
               bytes[constants[36]] = (byte)constants[42];
               bytes[constants[38]] = (byte)constants[0];
               bytes[constants[39]] = (byte)constants[85];
               bytes[constants[23]] = (byte)constants[0];
               bytes[constants[50]] = (byte)constants[79];
               bytes[constants[52]] = (byte)constants[0];
               bytes[constants[53]] = (byte)constants[15];
               bytes[constants[54]] = (byte)constants[0];
               bytes[constants[55]] = (byte)constants[116];
               bytes[constants[57]] = (byte)constants[0];
               bytes[constants[58]] = (byte)constants[85];
               bytes[constants[60]] = (byte)constants[0];
               bytes[constants[61]] = (byte)constants[43];
               bytes[constants[62]] = (byte)constants[0];
               bytes[constants[63]] = (byte)constants[12];
               bytes[constants[64]] = (byte)constants[0];
               bytes[constants[65]] = (byte)constants[45];
               bytes[constants[66]] = (byte)constants[0];
               bytes[constants[67]] = (byte)constants[31];
               bytes[constants[69]] = (byte)constants[0];
               bytes[constants[70]] = (byte)constants[114];
               bytes[constants[72]] = (byte)constants[0];
               bytes[constants[73]] = (byte)constants[24];
               bytes[constants[75]] = (byte)constants[0];
               bytes[constants[76]] = (byte)constants[99];
               bytes[constants[77]] = (byte)constants[0];
               bytes[constants[78]] = (byte)constants[73];
               bytes[constants[3]] = (byte)constants[0];
               bytes[constants[43]] = (byte)constants[98];
               bytes[constants[49]] = (byte)constants[0];
               bytes[constants[20]] = (byte)constants[99];
               bytes[constants[41]] = (byte)constants[0];
               bytes[constants[42]] = (byte)constants[93];
               bytes[constants[82]] = (byte)constants[0];
               bytes[constants[9]] = (byte)constants[114];
               bytes[constants[6]] = (byte)constants[0];
               bytes[constants[46]] = (byte)constants[46];
               bytes[constants[107]] = (byte)constants[0];
               bytes[constants[108]] = (byte)constants[87];
               bytes[constants[109]] = (byte)constants[0];
               bytes[constants[40]] = (byte)constants[114];
               bytes[constants[110]] = (byte)constants[0];
               bytes[constants[111]] = (byte)constants[96];
               bytes[constants[112]] = (byte)constants[0];
               bytes[constants[103]] = (byte)constants[41];
               bytes[constants[24]] = (byte)constants[0];
               bytes[constants[101]] = (byte)constants[51];
               bytes[constants[59]] = (byte)constants[0];
               bytes[constants[113]] = (byte)constants[78];
               bytes[constants[114]] = (byte)constants[0];
               bytes[constants[86]] = (byte)constants[68];
               bytes[constants[92]] = (byte)constants[0];
               bytes[constants[83]] = (byte)constants[45];
               bytes[constants[115]] = (byte)constants[0];
               bytes[constants[84]] = (byte)constants[41];
               bytes[constants[28]] = (byte)constants[0];
               bytes[constants[34]] = (byte)constants[20];
               bytes[constants[99]] = (byte)constants[0];
               bytes[constants[96]] = (byte)constants[94];
               bytes[constants[51]] = (byte)constants[0];
               bytes[constants[74]] = (byte)constants[51];
               bytes[constants[116]] = (byte)constants[0];
               bytes[constants[56]] = (byte)constants[47];
               bytes[constants[71]] = (byte)constants[0];
               bytes[constants[31]] = (byte)constants[49];
               bytes[constants[97]] = (byte)constants[0];
               bytes[constants[45]] = (byte)constants[71];
               bytes[constants[104]] = (byte)constants[0];
               bytes[constants[37]] = (byte)constants[115];
               bytes[constants[95]] = (byte)constants[0];
               bytes[constants[118]] = (byte)constants[88];
               bytes[constants[119]] = (byte)constants[0];
               bytes[constants[120]] = (byte)constants[81];
               bytes[constants[121]] = (byte)constants[0];
               bytes[constants[122]] = (byte)constants[74];
               bytes[constants[123]] = (byte)constants[0];
               bytes[constants[48]] = (byte)constants[44];
               bytes[constants[44]] = (byte)constants[0];
               bytes[constants[15]] = (byte)constants[116];
               bytes[constants[79]] = (byte)constants[0];
               bytes[constants[27]] = (byte)constants[27];
               bytes[constants[12]] = (byte)constants[0];
               bytes[constants[81]] = (byte)constants[99];
               bytes[constants[80]] = (byte)constants[0];
               bytes[constants[47]] = (byte)constants[79];
               bytes[constants[68]] = (byte)constants[0];
               bytes[constants[90]] = (byte)constants[81];
               bytes[constants[29]] = (byte)constants[0];
               bytes[constants[88]] = (byte)constants[40];
               bytes[constants[26]] = (byte)constants[0];
               bytes[constants[89]] = (byte)constants[40];
               MainScreen.showMessage(StringCodec.decryptBlowfish(failureKey, StringCodec.decodeChars(bytes)));
            }
         } catch (Exception e) {
            // An exception from notifyWaiting, from the sleep, from assembling the host, or from
            // showing a message inside a handler is dropped here, and the loop condition is
            // checked again.
            continue;
         }
      }

   }

   /**
    * Fills the 124-entry table with values worked out from string lengths, shifts and XORs of
    * literals. Every call gives the same table. Every other method indexes it, so it must run
    * first, and clears drops it again.
    */
   private static void initConstants() {
      constants = new int[124];
      // Evaluates to 4 & ~4, which is zero. It serves as the first index, the createImage offset
      // and false for the boolean fields.
      constants[0] = " ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length()));
      constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Evaluates to one. It serves as the second index, the autoflush flag and true for pending.
      constants[2] = " ".length();
      constants[3] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (77 + 21 - -15 + 50 ^ (0x25 ^ 0xC) << (" ".length() << " ".length())) << "   ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = (0x11 ^ 0x70) ^ (0x7E ^ 0x67) << (" ".length() << " ".length());
      constants[9] = (2 + 77 - -41 + 21) ^ (0x7F ^ 0x22) << " ".length();
      constants[10] = "   ".length() << " ".length();
      constants[11] = (0x51 ^ 0x20) ^ (0x21 ^ 0x1A) << " ".length();
      constants[12] = ((0x72 ^ 0x79) << (" ".length() << (" ".length() << " ".length())) ^ (0 + 64 - -50 + 17)) << " ".length();
      constants[13] = " ".length() << "   ".length();
      constants[14] = (0x89 ^ 0x80) ^ 0;
      constants[15] = (0x68 ^ 0xB) ^ 0;
      constants[16] = (0x81 ^ 0x84) << " ".length();
      constants[17] = (0x5 ^ 0x2A) ^ (0xB3 ^ 0xBA) << (" ".length() << " ".length());
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0x2C ^ 0x21;
      constants[20] = (0x1F ^ 0x12) ^ (0xB7 ^ 0xA8) << " ".length();
      constants[21] = ((0x56 ^ 0x13) ^ (0x4C ^ 0x6D) << " ".length()) << " ".length();
      constants[22] = (0x99 ^ 0x96) ^ 0;
      constants[23] = "   ".length() << "   ".length();
      constants[24] = ("   ".length() << (0x86 ^ 0x83) ^ (0xE6 ^ 0xA7)) << " ".length();
      constants[25] = (0x25 ^ 0x2A) << "   ".length();
      constants[26] = ((65 + 146 - 139 + 113) ^ (0x34 ^ 0x73) << " ".length()) << " ".length();
      constants[27] = 0x5 ^ 0x60;
      constants[28] = ((0xDB ^ 0x82) << " ".length() ^ (25 + 47 - 70 + 159)) << (" ".length() << " ".length());
      constants[29] = (0x25 ^ 0x3E) << (" ".length() << " ".length());
      constants[30] = 0xA1 ^ 0xB0;
      constants[31] = (0x66 ^ 0x79) << "   ".length() ^ (100 + 40 - 104 + 137);
      constants[32] = ((0x8C ^ 0xC3) << " ".length() ^ (25 + 61 - -62 + 3)) << " ".length();
      constants[33] = (0x7F ^ 0x76) ^ (0x87 ^ 0x8A) << " ".length();
      constants[34] = (122 + 16 - 133 + 122) << " ".length() ^ (62 + 87 - -7 + 23);
      constants[35] = (0x72 ^ 0x77) << (" ".length() << " ".length());
      constants[36] = ((0x3E ^ 0x13) << " ".length() ^ (0x70 ^ 0x3F)) ^ 0;
      constants[37] = (0x39 ^ 0x60) ^ 0;
      constants[38] = ((0xAE ^ 0x89) ^ (0x4F ^ 0x44) << (" ".length() << " ".length())) << " ".length();
      constants[39] = " ".length() ^ (0x51 ^ 0x5A) << " ".length();
      constants[40] = ((0xF1 ^ 0xBE) << " ".length() ^ (153 + 108 - 232 + 134)) ^ 0;
      constants[41] = ((0xA6 ^ 0x83) ^ (0x9D ^ 0x98) << "   ".length()) << (" ".length() << " ".length());
      constants[42] = ((0xDD ^ 0xC2) << (" ".length() << " ".length()) ^ (0x1C ^ 0x55)) ^ 0;
      constants[43] = ((0x92 ^ 0x9D) << (" ".length() << " ".length()) ^ (0xBE ^ 0xB3)) ^ 0;
      constants[44] = (0x1F ^ 0x2E) << " ".length();
      constants[45] = (0x7A ^ 0x2D) ^ 0;
      constants[46] = (0x34 ^ 0xD) ^ 0;
      constants[47] = (0xFC ^ 0x97) ^ " ".length() << " ".length();
      constants[48] = (0x47 ^ 0x26) ^ 0;
      constants[49] = (0xA3 ^ 0xBA) << " ".length();
      constants[50] = (0xA9 ^ 0xB8) ^ " ".length() << "   ".length();
      constants[51] = ((146 + 79 - 82 + 4) ^ (0x49 ^ 2) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[52] = (0xAA ^ 0xA7) << " ".length();
      constants[53] = (0x39 ^ 0x22) ^ 0;
      constants[54] = ((0x2D ^ 0xA) << " ".length() ^ (0x13 ^ 0x5A)) << (" ".length() << " ".length());
      constants[55] = ((0x22 ^ 0x39) << " ".length() ^ (0x37 ^ 0x1C)) ^ 0;
      constants[56] = (0x71 ^ 0x22) ^ 0;
      constants[57] = ((0xB2 ^ 0x9D) << (" ".length() << " ".length()) ^ (170 + 28 - 27 + 8)) << " ".length();
      constants[58] = (0x59 ^ 0x46) ^ 0;
      constants[59] = ((0x21 ^ 0x3A) << (" ".length() << " ".length()) ^ (0x50 ^ 0x2D)) << (" ".length() << " ".length());
      constants[60] = " ".length() << ((0xB0 ^ 0x8B) ^ (0x5F ^ 0x40) << " ".length());
      constants[61] = (0x8 ^ 0x17) ^ (0x38 ^ 0x27) << " ".length();
      constants[62] = (0x17 ^ 0x6) << " ".length();
      constants[63] = ((0x53 ^ 0x42) << "   ".length() ^ (45 + 159 - 117 + 84)) ^ 0;
      constants[64] = (0x2E ^ 0x27) << (" ".length() << " ".length());
      constants[65] = (126 + 62 - 27 + 2) ^ (0xF7 ^ 0xB4) << " ".length();
      constants[66] = (0xAD ^ 0xBE) << " ".length();
      constants[67] = (0xAE ^ 0x89) ^ 0;
      constants[68] = (0xAD ^ 0x98) << " ".length();
      constants[69] = ((0xB5 ^ 0xC0) ^ (0xB3 ^ 0xB4) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
      constants[70] = (0x57 ^ 0x30) ^ (0x56 ^ 0x71) << " ".length();
      constants[71] = ((0x25 ^ 0x2A) << "   ".length() ^ (0x4C ^ 0x21)) << (" ".length() << " ".length());
      constants[72] = ((19 + 137 - -5 + 52) ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
      constants[73] = ((0xA2 ^ 0xA9) << (" ".length() << " ".length())) ^ (0x2A ^ 0x2D) ^ 0;
      constants[74] = 0xF7 ^ 0xA6;
      constants[75] = ((110 + 42 - 17 + 2) ^ (0x24 ^ 0x65) << " ".length()) << (" ".length() << " ".length());
      constants[76] = ((0x64 ^ 0x6D) << (" ".length() << (" ".length() << " ".length())) ^ (149 + 144 - 164 + 60)) ^ 0;
      constants[77] = ((0x3 ^ 0x48) << " ".length() ^ (31 + 14 - 18 + 102)) << " ".length();
      constants[78] = (0x96 ^ 0xB9) ^ 0;
      constants[79] = (0x2C ^ 0x35) << (" ".length() << " ".length());
      constants[80] = (0x2B ^ 0x26) << "   ".length();
      constants[81] = (0x2F ^ 0x48) ^ 0;
      constants[82] = (0x68 ^ 0x73) << " ".length();
      constants[83] = ((0xE6 ^ 0xC5) << (" ".length() << " ".length()) ^ (45 + 54 - 50 + 148)) ^ 0;
      constants[84] = ((0xAE ^ 0x93) ^ (0x13 ^ 0x28) << " ".length()) ^ 0;
      constants[85] = (0x73 ^ 0x4) ^ 0;
      constants[86] = (0x70 ^ 0x37) ^ 0;
      constants[87] = ((0xB6 ^ 0xA1) << "   ".length() ^ (82 + 4 - 83 + 162)) << (" ".length() << " ".length());
      constants[88] = ((0xBC ^ 0x9B) << " ".length() ^ (0xAD ^ 0x8E)) ^ 0;
      constants[89] = ((0x39 ^ 0x70) ^ (0x47 ^ 0x54) << " ".length()) ^ 0;
      constants[90] = (0x3B ^ 0x4A) ^ (0x7F ^ 0x72) << " ".length();
      constants[91] = (1721 + 549 - 1626 + 2689) << " ".length();
      constants[92] = ((0x74 ^ 0x4F) << " ".length() ^ (43 + 90 - 58 + 52)) << "   ".length();
      constants[93] = 0x76 ^ 0x5;
      constants[94] = (0xF9 ^ 0x8C) ^ 0;
      constants[95] = ((0x94 ^ 0xB9) ^ 0) << " ".length();
      constants[96] = (0x42 ^ 0xD) ^ 0;
      constants[97] = ((0x3A ^ 0x37) << "   ".length() ^ (0x5C ^ 0x1F)) << " ".length();
      constants[98] = ((0x53 ^ 0x44) ^ (0x8E ^ 0xB9) << " ".length()) ^ 0;
      constants[99] = ((0x12 ^ 0x35) ^ 0) << " ".length();
      constants[100] = ((0x2F ^ 0x70) ^ (0x4B ^ 0x78) << " ".length()) << " ".length();
      constants[101] = (0x17 ^ 0x54) ^ 0;
      constants[102] = (0x20 ^ 0x51) ^ 0;
      constants[103] = (0x2D ^ 0x6C) ^ 0;
      constants[104] = (0x19 ^ 0x12) << "   ".length();
      constants[105] = (6 ^ 0x3B) << " ".length();
      constants[106] = ((0x79 ^ 0x16) ^ (0xD1 ^ 0xC4) << (" ".length() << " ".length())) << " ".length();
      constants[107] = (0x7B ^ 0x66) << " ".length();
      constants[108] = (0x7C ^ 0x47) ^ 0;
      constants[109] = ((0x4B ^ 0x74) << " ".length() ^ (0x3B ^ 0x4A)) << (" ".length() << " ".length());
      constants[110] = (0x43 ^ 0x5C) << " ".length();
      constants[111] = ((0xB6 ^ 0xB1) << (" ".length() << " ".length())) ^ (0x13 ^ 0x30) ^ 0;
      constants[112] = " ".length() << ("   ".length() << " ".length()) ^ 0;
      constants[113] = (0xF8 ^ 0xBD) ^ 0;
      constants[114] = (0x21 ^ 2) << " ".length();
      constants[115] = (0x13 ^ 0x36) << " ".length();
      constants[116] = (0x7D ^ 0x54) << " ".length() ^ 0;
      constants[117] = (0x4D ^ 0x4A) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = (0x4 ^ 0x23) ^ (0x2F ^ 0x30) << (" ".length() << " ".length());
      constants[119] = ((0xCC ^ 0xC3) << " ".length() ^ (0x56 ^ 0x5F)) << (" ".length() << " ".length());
      constants[120] = ((0x92 ^ 0xA7) << " ".length() ^ (0x1E ^ 0x29)) ^ 0;
      constants[121] = ((0x2D ^ 0x2A) << (" ".length() << " ".length()) ^ (0x9D ^ 0xAE)) << " ".length();
      constants[122] = (0x6A ^ 0x35) ^ 0;
      constants[123] = "   ".length() << (0x90 ^ 0x95);
   }

   /**
    * Used as !atLeast(i, n), which means i < n, for every counting loop in pollServer.
    */
   private static boolean atLeast(int first, int second) {
      return first >= second;
   }

   private static boolean notSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Callers pass a boolean as 1 or 0, so isTrue(b ? 1 : 0) is simply b.
    */
   private static boolean isTrue(int value) {
      return value != 0;
   }

   /**
    * Used as !isFalse(stopped ? 1 : 0) in the loop condition, which means stopped is true.
    */
   private static boolean isFalse(int value) {
      return value == 0;
   }

   /**
    * Lets getPage send negative ids past the MainScreen lookup while id 0 still takes it.
    */
   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * getPage uses it to test whether the compareLong result is 1, and storeImage to test whether a
    * payload has any bytes.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Three-way comparison returning -1, 0 or 1. getPage treats only 1, a strictly greater first
    * value, as elapsed, so a difference of exactly ten seconds is not yet due.
    */
   private static int compareLong(long first, long second) {
      if (first < second) {
         return -1;
      } else {
         return first == second ? 0 : 1;
      }
   }

   /**
    * Sets every static field back to its default, including the constants table. Until cinitclone
    * runs again, getPage returns null through its catch, storeImage does nothing, and a pollServer
    * pass started with stopped set fails silently into its outermost handler.
    */
   public static void clears() {
      counter = 0;
      entries = null;
      spare = null;
      stopped = false;
      authenticated = false;
      names = null;
      pending = false;
      constants = null;
   }
}
