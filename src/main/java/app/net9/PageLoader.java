/*
 * Caches page images by numeric page id and runs a polling loop that downloads a table from a
 * server and applies it to shared static state. getPage finds or creates a cache entry and tries a
 * stored record first. If that fails and the last attempt is more than 10 seconds old, it tries a
 * loaded image, then queues a network request. putPage fills an entry from delivered bytes.
 * runSyncLoop repeats while loaded is true: it connects, sends the client id and checks the reply,
 * then reads a fixed sequence of lines. It fills the UpdaterMidlet arrays, infoList and entries,
 * and clears loaded only after everything has been applied. cinitclone builds the caches and list,
 * and clears nulls them again.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class PageLoader {
   public static int baseIndex;
   /**
    * Entries are keyed by the decimal string of the page id, so page 7 uses the key "7".
    */
   public static ServerConnector5 pageCache;
   public static ServerConnector5 imageCache;
   /**
    * runSyncLoop keeps running only while this is true and sets it false after one table has been
    * fully applied.
    */
   public static boolean loaded;
   public static boolean authenticated;
   public static ServerList entries;
   /**
    * Set true once the client id has been sent; while false, each loop pass first shows the exit
    * dialog.
    */
   public static boolean flushPending;

   static {
      Static.regClass(88);
      cinitclone();
   }

   /**
    * Builds the caches and entry list; running it again after clears restores usable state.
    */
   public static void cinitclone() {
      baseIndex = 0;
      pageCache = new ServerConnector5();
      imageCache = new ServerConnector5();
      entries = new ServerList();
   }

   public static ServerSync3 getPage(short pageId) {
      try {
         ServerSync3 cached = (ServerSync3)pageCache.getEntry(String.valueOf(pageId));

         // An entry that already has an image skips all loading and is returned directly.
         if (!isNotNull(cached) || isNotNull(cached) && isNull(cached.image)) {
            if (isNull(cached)) {
               cached = new ServerSync3();
               pageCache.putEntry(String.valueOf(pageId), cached);
            }

            String key = StringCipher.decodePairs(
               new byte[]{0, 48, 0, 56, 0, 55, 0, 102, 0, 99, 0, 102, 0, 51, 0, 99}
            );
            String encoded = StringCipher.decodePairs(
               new byte[]{0, 66, 0, 51, 0, 120, 0, 110, 0, 101, 0, 66, 0, 76, 0, 108, 0, 85, 0, 77, 0, 89, 0, 61}
            );
            // The record name is a decrypted prefix followed by the page id, so page 12 reads
            // prefix plus "12". This lookup runs on every call that finds no image, before the
            // 10-second throttle is checked.
            cached.image = KeyNormalizer.normalize(RecordStorage.loadRecord(String.valueOf(new StringBuilder(StringCipher.blowfishDecrypt(key, encoded)).append(pageId))));
            // A missing image is requested again only after more than 10 seconds.
            if (isNull(cached.image) && isPositive(compareLongs(System.currentTimeMillis() / 1000L - (long)cached.lastAttempt, 10L))) {
               // The time is stamped before the load is tried, so a failed load still counts as an
               // attempt.
               cached.lastAttempt = (int)(System.currentTimeMillis() / 1000L);
               // Negative ids skip the image lookup and can only be requested over the network.
               if (isNonNegative(pageId)) {
                  String baseKey = StringCipher.decodePairs(
                     new byte[]{0, 52, 0, 53, 0, 49, 0, 98, 0, 102, 0, 52, 0, 49, 0, 48}
                  );
                  // The image path is a decrypted prefix, then the page id, then a decrypted
                  // suffix.
                  StringBuilder builder = new StringBuilder(StringCipher.blowfishDecrypt(baseKey, StringCipher.decodePairs(
                     new byte[]{
                        0, 85, 0, 87, 0, 57, 0, 87, 0, 56, 0, 98, 0, 87, 0, 105, 0, 51, 0, 97, 0, 50, 0, 56,
                        0, 80, 0, 97, 0, 83, 0, 68, 0, 99, 0, 83, 0, 66, 0, 106, 0, 84, 0, 81, 0, 61, 0, 61
                     }
                  ))).append(pageId);
                  String suffixKey = StringCipher.decodePairs(
                     new byte[]{0, 98, 0, 57, 0, 56, 0, 98, 0, 56, 0, 48, 0, 49, 0, 100}
                  );
                  cached.image = ClientUi.loadImage(String.valueOf(builder.append(StringCipher.blowfishDecrypt(suffixKey, StringCipher.decodePairs(
                     new byte[]{0, 108, 0, 104, 0, 83, 0, 106, 0, 97, 0, 103, 0, 101, 0, 99, 0, 50, 0, 85, 0, 77, 0, 61}
                  )))));
               }

               // A network request is queued only when no image was found and the network reports
               // online; the restamp delays the next request by more than 10 seconds.
               if (isNull(cached.image) && isTrue(NetworkState.getInstance().isOnline() ? 1 : 0)) {
                  ImageQueue.getInstance().request(pageId);
                  cached.lastAttempt = (int)(System.currentTimeMillis() / 1000L);
               }
            }
         }

         // The entry may still have a null image, so callers must check image themselves.
         return cached;
      } catch (Exception e) {
         // Any failure, including a wrong entry type or a null cache after clears, gives null
         // instead of an entry.
         return null;
      }
   }

   public static void putPage(short pageId, byte[] data) {
      try {
         ServerSync3 entry = (ServerSync3)pageCache.getEntry(String.valueOf(pageId));
         if (isNull(entry)) {
            entry = new ServerSync3();
         }

         // The entry is stored before the image is decoded, so an undecodable byte array still
         // leaves an entry without an image.
         pageCache.putEntry(String.valueOf(pageId), entry);
         if (isPositive(data.length)) {
            entry.image = Image.createImage(data, 0, data.length);
         } else {
            // An empty array counts as a failed attempt, which makes getPage wait more than 10
            // seconds before retrying.
            entry.lastAttempt = (int)(System.currentTimeMillis() / 1000L);
         }
      } catch (Exception e) {
      }
   }

   public static void runSyncLoop() {
      // Polls the server until the received list has been applied.
      while (!isFalse(loaded ? 1 : 0)) {
         try {
            if (isFalse(flushPending ? 1 : 0)) {
               ClientUi.showExitDialog();
            }

            // Each pass, including the first, waits 3.12 seconds before connecting.
            Thread.sleep(3120L);
            String hostKey = StringCipher.decodePairs(
               new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}
            );
            String host = StringCipher.blowfishDecrypt(hostKey, StringCipher.decodePairs(
               new byte[]{
                  0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55,
                  0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61
               }
            ));
            int port = 6666;

            // The socket is closed at the end of every pass, whether it succeeds or fails.
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Auto-flush makes println send the client id at once, before the reply is read.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // Each pass opens a new connection, which gets the handshake again.
               PageLoader.authenticated = false;
               if (isFalse(PageLoader.authenticated ? 1 : 0)) {
                  writer.println(Protocol.clientId);
                  PageLoader.flushPending = true;
               }

               // If the server closes the stream first, readLine gives null and trim throws, which
               // leads to the connection error dialog.
               String response = reader.readLine().trim();
               String replyKey = StringCipher.decodePairs(
                  new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}
               );
               // Only an exact match with the decrypted reply, after trimming, counts as success.
               PageLoader.authenticated = response.equals(StringCipher.blowfishDecrypt(replyKey, StringCipher.decodePairs(
                  new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61}
               )));
               if (isTrue(PageLoader.authenticated ? 1 : 0)) {
                  String header = reader.readLine();
                  // A count that is not a number throws into the connection error path and the
                  // loop retries.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // Each received line is followed by a decrypted separator; a count of 2 gives
                  // line1, separator, line2, separator, and a count of 0 or less leaves the body
                  // empty.
                  for (int line = 0; !isAtLeast(line, lineCount); line++) {
                     StringBuffer appended = body.append(reader.readLine());
                     String joinKey = StringCipher.decodePairs(
                        new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}
                     );
                     appended.append(StringCipher.blowfishDecrypt(joinKey, StringCipher.decodePairs(
                        new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61}
                     )));
                  }

                  // The footer, item line and entry line must arrive in exactly this order after
                  // the body.
                  String footer = reader.readLine();
                  String itemLine = reader.readLine();
                  String entryLine = reader.readLine();
                  String entryDelimiterKey = StringCipher.decodePairs(
                     new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}
                  );
                  // This uses the same key and bytes as the item delimiter, so items and entries
                  // share one separator.
                  String[] entryParts = TextUtil.split(entryLine, StringCipher.blowfishDecrypt(entryDelimiterKey, StringCipher.decodePairs(
                     new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61}
                  )));

                  ClientUi.overlay = null;

                  try {
                     String itemDelimiterKey = StringCipher.decodePairs(
                        new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}
                     );
                     String[] items = TextUtil.split(itemLine, StringCipher.blowfishDecrypt(itemDelimiterKey, StringCipher.decodePairs(
                        new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61}
                     )));
                     // The five arrays are replaced together and stay parallel, so position i in
                     // each describes item i.
                     UpdaterMidlet.names = new String[items.length];
                     UpdaterMidlet.values = new String[items.length];
                     UpdaterMidlet.sizes = new short[items.length];
                     UpdaterMidlet.flags = new byte[items.length];
                     UpdaterMidlet.indices = new int[items.length];

                     for (int index = 0; !isAtLeast(index, items.length); index++) {
                        // Each item needs at least four fields. Fewer fields throw and jump to the
                        // parse error dialog, leaving the new arrays partly filled.
                        String item = items[index].trim();
                        String fieldDelimiterKey = StringCipher.decodePairs(
                           new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}
                        );
                        String[] fields = TextUtil.split(item, StringCipher.blowfishDecrypt(fieldDelimiterKey, StringCipher.decodePairs(
                           new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61}
                        )));
                        UpdaterMidlet.names[index] = fields[0];
                        UpdaterMidlet.values[index] = fields[1];
                        // The size must fit a short (-32768 to 32767) and the flag a byte (-128 to
                        // 127); a flag of "300" fails the whole table.
                        UpdaterMidlet.sizes[index] = Short.parseShort(fields[2]);
                        UpdaterMidlet.flags[index] = Byte.parseByte(fields[3]);
                        // The indices start as the identity order 0, 1, 2 and so on.
                        UpdaterMidlet.indices[index] = index;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     ConnectScreen.infoList.addElement(header);
                     ConnectScreen.infoList.addElement(body.toString());
                     ConnectScreen.infoList.addElement(footer);

                     for (int index = 0; !isAtLeast(index, entryParts.length); index++) {
                        // Entry parts are trimmed and appended to any entries already in the list.
                        entries.addElement(entryParts[index].trim());
                     }

                     UpdaterMidlet.saveList();
                     RecordStorage.printDecodedStrings();
                     ClientUi.initScreens();
                     ClientUi.battleScreen.refresh();
                     // This is the last step, so any exception above leaves loaded true and the
                     // loop tries again.
                     PageLoader.loaded = false;
                  } catch (Exception parseError) {
                     String messageKey = StringCipher.decodePairs(
                        new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}
                     );
                     // The table is not applied, loaded stays true and the next pass reconnects.
                     ClientUi.showErrorDialog(StringCipher.blowfishDecrypt(messageKey, StringCipher.decodePairs(
                        new byte[]{
                           0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99,
                           0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104,
                           0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87,
                           0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61
                        }
                     )));
                  }
               } else {
                  // On a rejected reply, the next line from the server is shown as the error text.
                  ClientUi.showErrorDialog(reader.readLine());
               }
            } catch (Exception connectionError) {
               connectionError.printStackTrace();
               String errorKey = StringCipher.decodePairs(
                  new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}
               );
               ClientUi.showErrorDialog(StringCipher.blowfishDecrypt(errorKey, StringCipher.decodePairs(
                  new byte[]{
                     0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53,
                     0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66,
                     0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52,
                     0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84,
                     0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61,
                     0, 61
                  }
               )));
            }
         } catch (Exception ignored) {
            // Other failures, such as an interrupted sleep, are skipped and the loop goes on.
            continue;
         }
      }
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Callers pass booleans converted to 1 or 0; any nonzero value counts as true.
    */
   private static boolean isTrue(int value) {
      return value != 0;
   }

   private static boolean isFalse(int value) {
      return value == 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static int compareLongs(long left, long right) {
      // Returns only the sign of the comparison, so (11, 10) gives 1 and (10, 10) gives 0.
      return left < right ? -1 : left == right ? 0 : 1;
   }

   /**
    * Until cinitclone runs again, getPage returns null and putPage does nothing, because both hit
    * the null cache and catch the exception.
    */
   public static void clears() {
      baseIndex = 0;
      pageCache = null;
      imageCache = null;
      loaded = false;
      authenticated = false;
      entries = null;
      flushPending = false;
   }
}
