/*
 * Keeps static game state for a tile map, its images and a loading handshake, along with the
 * routines that act on it. Resource bytes go into byteTable through loadResource, loadMapData
 * turns the entry at dataIndex into the tiles array and a matching tileFlags array, and the
 * slot-finding methods search that grid around a point using flag tests. waitForSignal and signal
 * share lock and isLoaded, so one thread can block until another reports or a timeout passes.
 * runConnectionLoop reconnects to a server on each pass, and on an accepted reply fills ItemTable
 * and the message lists, then refreshes the screen.
 */
package app.net;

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

import javax.microedition.lcdui.Image;

public final class ConstantTable {

   public static int blockColumn;
   public static int blockRow;
   public static int columnLimit;
   public static int lastKey;
   public static int imageIndex;
   public static char[] tiles;
   public static int[] tileFlags;
   private static Image backgroundImage;
   private static Image cacheImageB;
   public static Image backImage;
   public static byte mode;
   public static String statusText;
   public static String statusText2;
   public static byte level;
   public static short dataIndex;
   public static int columns;
   public static boolean isLoaded;
   /**
    * Monitor for both wait methods and for signal; every wait and notifyAll here synchronizes on
    * this object.
    */
   private static Object lock;
   /**
    * Raw resource bytes indexed by the flag passed to loadResource; loadMapData reads the entry at
    * dataIndex.
    */
   private static byte[][] byteTable;
   /**
    * Parallel with altImages: loadImages2 fills both at the same index, and selectImage picks from
    * both at imageIndex.
    */
   private static Image[] frameImages;
   private static Image[] altImages;
   public static boolean finished;
   public static boolean gameOver;
   public static MessageList currentScreen;
   public static boolean debugMode;
   // Shared numeric constants indexed throughout the class.
   private static int[] constants;

   // Returns the floored row if it is free, otherwise the first nearby row that is.
   public static int findFreeSlot(int targetX, int targetY) {
      // The row is snapped to the tile grid first, so every flag test below uses a tile-aligned
      // row.
      int tileY = floorToTile(targetY);
      if (isZero(hasFlag(targetX, tileY, constants[2]) ? 1 : 0)) {
         // Candidate rows start constants[36] above the snapped row and move by constants[0] per
         // step. The scan returns the first row that lies above zero, stays below lastKey and
         // passes the flag test.
         for (int radius = constants[1]; !isAtLeast(radius, constants[17]); ++radius) {
            int offset;
            if (isPositive(offset = tileY - constants[36] + radius * constants[0]) && isLessThan(offset, lastKey)
                  && isNonZero(hasFlag(targetX, offset, constants[2]) ? 1 : 0)) {
               return offset;
            }
         }

         // Both branches fall back to the snapped row, not the raw targetY.
         return tileY;
      }
      return tileY;
   }

   public static int findNearestFreeSlot(int tileX, int tileY) {
      // Probes the flags constants[40] above the given row; only when that masked bit is set does
      // any search run, otherwise the raw tileY comes back unsnapped.
      if (isNonZero(getFlagsAt(tileX, tileY - constants[40]) & constants[200])) {
         int radius = floorToTile(tileY);

         int offset;
         // Scans upward first in steps of 24 up to constants[201], and returns the first row whose
         // masked flag is clear, shifted back down by constants[0].
         for (offset = constants[0]; !isAtLeast(offset, constants[201]); offset += 24) {
            int flags = getFlagsAt(tileX, radius - offset);
            if (isPositive(radius - offset) && isZero(flags & constants[200])) {
               return radius - offset + constants[0];
            }
         }

         // Then scans downward up to constants[109]; a hit here is returned without a shift.
         for (offset = constants[0]; !isAtLeast(offset, constants[109]); offset += 24) {
            int flags = getFlagsAt(tileX, radius + offset);
            if (isLessThan(radius + offset, lastKey) && isZero(flags & constants[200])) {
               return radius + offset;
            }
         }

         return radius;
      } else {
         return tileY;
      }
   }

   /**
    * Writes x at result[constants[1]] and y at result[constants[4]], so the caller must pass an
    * array that holds both indices.
    */
   public static boolean findPlace(int blockX, int blockY, int[] result) {
      int baseTileY = floorToTile(blockY);
      if (isNonZero(hasFlag(blockX, baseTileY, constants[2]) ? 1 : 0)) {
         result[constants[1]] = blockX;
         result[constants[4]] = baseTileY;
         return constants[4] != 0;
      } else {
         // Searches constants[13] rows by constants[13] columns with rows as the outer loop, so
         // the nearest row offset wins before any column on a later row.
         for (int ry = constants[1]; !isAtLeast(ry, constants[13]); ++ry) {
            int tileY = baseTileY + ry * constants[0];

            for (int rx = constants[1]; !isAtLeast(rx, constants[13]); ++rx) {
               int tileX = blockX - constants[36] + rx * constants[0];
               // A candidate must lie below lastKey and strictly between constants[0] and
               // columnLimit - constants[0], which keeps a margin at both side edges.
               if (isLessThan(tileY, lastKey) && isGreaterThan(tileX, constants[0])
                     && isLessThan(tileX, columnLimit - constants[0])
                     && isNonZero(hasFlag(tileX, tileY, constants[2]) ? 1 : 0)) {
                  result[constants[1]] = tileX;
                  result[constants[4]] = tileY;
                  return constants[4] != 0;
               }
            }
         }

         // When nothing matches, result is left unchanged.
         return constants[1] != 0;
      }
   }

   public static void loadResource(int flag, InputStream inputStream) {
      try {
         // When flag does not fit, the table grows to flag + constants[23] entries and existing
         // entries are copied over.
         if (isAtMost(byteTable.length, flag)) {
            byte[][] temp = new byte[flag + constants[23]][];
            System.arraycopy(byteTable, constants[1], temp, constants[1], byteTable.length);
            byteTable = temp;
         }

         // The entry is sized by what the stream reports as available at this moment.
         byteTable[flag] = new byte[inputStream.available()];
         inputStream.read(byteTable[flag]);
      } catch (Exception e) {
         // Any exception is swallowed, so the caller gets no report and the entry may be missing
         // or partly filled.
         return;
      }

   }

   public static void loadMapData() {
      ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteTable[dataIndex]);
      DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);

      try {
         // The first two unsigned bytes are the grid width and height; with a header of 10 and 8,
         // the loop reads 80 tile bytes.
         blockColumn = (char)dataInputStream.readUnsignedByte();
         blockRow = (char)dataInputStream.readUnsignedByte();
         // The array takes all remaining bytes, but only blockColumn * blockRow of them are read
         // in.
         tiles = new char[dataInputStream.available()];

         for (int i = constants[1]; !isAtLeast(i, blockColumn * blockRow); ++i) {
            tiles[i] = (char)dataInputStream.readUnsignedByte();
         }

         // Flags start at zero, one per tile, and use the same indexing as tiles.
         tileFlags = new int[tiles.length];
      } catch (IOException e) {
         // Data shorter than its header claims ends here with tiles partly filled.
         e.printStackTrace();
      }

   }

   public static void loadImages2() {
      // Starts at index constants[4]; each name is a prefix, the index i, then a suffix.
      for (int i = constants[4]; !isAtLeast(i, frameImages.length); ++i) {
         frameImages[i] = ClientUi.loadImage(String.valueOf((new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")))).append(i).append(StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")))))));
         altImages[i] = ClientUi.loadImage(String.valueOf((new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")))).append(i).append(StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")))))));
      }

   }

   public static void selectImage() {
      // Drops the old background reference and requests collection before switching to the new
      // images.
      backgroundImage = null;
      System.gc();
      // imageIndex must be within both image arrays.
      backgroundImage = frameImages[imageIndex];
      cacheImageB = altImages[imageIndex];
   }

   public static void waitForSignal() {
      // Marks a waiter as pending so that signal knows to notify.
      isLoaded = constants[4] != 0;

      try {
         synchronized(lock) {
            // Returns on notify, on the 10 second timeout or on interrupt, and the caller cannot
            // tell which happened.
            lock.wait(10000L);
         }
      } catch (InterruptedException e) {
         // Interrupted waits simply end early.
      }

   }

   public static void waitForSignalTimeout(long timeout) {
      isLoaded = constants[4] != 0;

      try {
         synchronized(lock) {
            // Timeout is in milliseconds; per Object.wait, zero waits until notified.
            lock.wait(timeout);
         }
      } catch (InterruptedException e) {
         // Interrupted waits simply end early.
      }

   }

   public static boolean canProceed() {
      // dataIndex gets the first result only if it is neither of two single values and lies
      // outside both ranges; otherwise it gets the second.
      if (notEqual(dataIndex, constants[121])
            && (!isAtLeast(dataIndex, constants[109]) || isGreaterThan(dataIndex, constants[115]))
            && (!isAtLeast(dataIndex, constants[108]) || isGreaterThan(dataIndex, constants[113]))
            && notEqual(dataIndex, constants[153])) {
         return constants[1] != 0;
      } else {
         return constants[4] != 0;
      }
   }

   public static void signal() {
      // Notifies only after a wait has set isLoaded, and resets the flag, so repeated signals do
      // nothing until the next wait.
      if (isNonZero(isLoaded ? 1 : 0)) {
         isLoaded = constants[1] != 0;

         synchronized(lock) {
            lock.notifyAll();
         }
      }

   }

    // Polls the server until the item table has been received and applied.
    public static void runConnectionLoop() {
        while (!isZero(finished ? 1 : 0)) {
            try {
               if (isZero(debugMode ? 1 : 0)) {
                  ClientUi.showRetryDialog();
               }

               // Each pass pauses 3120 ms before connecting, which paces the retries.
               Thread.sleep(3120L);

               final String fqdn = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
               final int slotId = constants[202];

               // Try-with-resources closes the socket at the end of every pass, whether it
               // succeeds or fails.
               try (Socket socket = SocketFactory.open(fqdn, slotId)) {
                  final OutputStream outputStream = socket.getOutputStream();
                  // Autoflush is tied to a constant; when it is on, println sends the client id at
                  // once.
                  final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[4] != 0);
                  final InputStream inputStream = socket.getInputStream();
                  final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                  // Each pass opens a new connection, which gets the handshake again.
                  gameOver = constants[1] != 0;
                  if (isZero(gameOver ? 1 : 0)) {
                     printWriter.println(Protocol.clientId);
                     debugMode = constants[4] != 0;
                  }

                  // A closed connection makes readLine return null, so trim throws and the catch
                  // below shows a status.
                  final String responseLine = bufferedReader.readLine().trim();
                  gameOver = responseLine.equals(StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))));

                  if (isNonZero(gameOver ? 1 : 0)) {
                     final String messageTitle = bufferedReader.readLine();
                     // The reply order is title, line count, that many lines, body, records line,
                     // then items line; a count that is not a number throws.
                     final int lineCount = Integer.parseInt(bufferedReader.readLine());
                     final StringBuffer messageBuffer = new StringBuffer();

                     for (int i = constants[1]; !isAtLeast(i, lineCount); i++) {
                        messageBuffer.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))));
                     }

                     final String messageBody = bufferedReader.readLine();

                     final String recordsList = bufferedReader.readLine();
                     final String itemList = bufferedReader.readLine();
                     final String[] itemEntries = Splitter.split(itemList, StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))));

                     ClientUi.dialog = null;
                     try {
                        final String[] recordEntries = Splitter.split(recordsList, StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))));
                        // Five parallel arrays are sized to the record count, and each row i is
                        // filled from one record.
                        ItemTable.names = new String[recordEntries.length];
                        ItemTable.labels = new String[recordEntries.length];
                        ItemTable.sizes = new short[recordEntries.length];
                        ItemTable.flags = new byte[recordEntries.length];
                        ItemTable.indexes = new int[recordEntries.length];

                        for (int i = constants[1]; !isAtLeast(i, recordEntries.length); i++) {
                           // Each record is split into fields, and the name, label, size and flag
                           // come from fixed field positions.
                           final String[] recordValues = Splitter.split(recordEntries[i].trim(), StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))));
                           ItemTable.names[i] = recordValues[constants[1]];
                           ItemTable.labels[i] = recordValues[constants[4]];
                           ItemTable.sizes[i] = Short.parseShort(recordValues[constants[2]]);
                           ItemTable.flags[i] = Byte.parseByte(recordValues[constants[9]]);
                           // indexes starts as the identity mapping before rebuild runs.
                           ItemTable.indexes[i] = i;
                        }

                        // The message lines and the item entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        Messages.items.addElement(messageTitle);
                        Messages.items.addElement(messageBuffer.toString());
                        Messages.items.addElement(messageBody);
                        for (int i = constants[1]; !isAtLeast(i, itemEntries.length); i++) {
                           currentScreen.addElement(itemEntries[i].trim());
                        }

                        ItemTable.rebuild();
                        Refresher.logDecodedMessages();
                        ClientUi.initScreenSize();
                        ClientUi.currentScreen.refresh();
                        finished = constants[1] != 0;
                     } catch (Exception e) {
                        // A bad record shows a status, and the loop tries again on the next pass.
                        ClientUi.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))));
                     }
                  } else {
                     // A rejected reply carries one status line, which is shown to the user.
                     final String statusMessage = bufferedReader.readLine();
                     ClientUi.showStatus(statusMessage);
                  }
               } catch (Exception e) {
                  e.printStackTrace();
                  ClientUi.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))));
               }
            } catch (Exception e) {
               // Covers interrupted sleeps and anything else thrown outside the socket block, and
               // moves on to the next pass.
               continue;
            }
        }

    }
}
