package app.net6;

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

public final class TileMap {

   public static short currentNode;
   public static byte part;
   public static boolean active;

   public static int mapWidth;
   public static int mapHeight;
   public static int frameCount;
   public static int rows;
   public static int currentIndex;
   public static char[] tiles;
   public static int[] tileFlags;
   private static Image[] images;
   private static Image tileImage;
   public static Image imageH;
   private static Image[] iconSheets;
   private static Image currentMask;
   private static Object lock;
   private static byte[][] byteGrid;
   public static boolean flagH;
   public static ServerListing messages;
   public static String msgh;
   public static String statusText;
   public static byte countL;
   public static int countS;
   public static boolean flagL;
   public static boolean dirty;
   private static int[] constants;

   public static int findFreeX(int startX, int startY) {
      startY = snapToTile(startY);
      if (isZero(hasFlag(startX, startY, constants[2]) ? 1 : 0)) {
         for (int i = constants[1]; !intAtLeast(i, constants[17]); i++) {
            int testY;
            if (isPositive(testY = startY - constants[36] + i * constants[0]) && intLessThan(testY, mapHeight) && isNonZero(hasFlag(startX, testY, constants[2]) ? 1 : 0)) {
               return testY;
            }
         }

         return startY;
      } else {
         return startY;
      }
   }

   public static int findFreeY(int startX, int startY) {
      if (isNonZero(flagAtPixel(startX, startY - constants[40]) & constants[200])) {
         startY = snapToTile(startY);

         // look above for a row without the flag, then below
         for (int i = constants[0]; !intAtLeast(i, constants[201]); i += 24) {
            int flags = flagAtPixel(startX, startY - i);
            if (isPositive(startY - i) && isZero(flags & constants[200])) {
               return startY - i + constants[0];
            }
         }

         for (int i = constants[0]; !intAtLeast(i, constants[109]); i += 24) {
            int flags = flagAtPixel(startX, startY + i);
            if (intLessThan(startY + i, mapHeight) && isZero(flags & constants[200])) {
               return startY + i;
            }
         }

         return startY;
      } else {
         return startY;
      }
   }

   public static boolean findPosition(int startX, int startY, int[] result) {
      startY = snapToTile(startY);
      if (isNonZero(hasFlag(startX, startY, constants[2]) ? 1 : 0)) {
         result[constants[1]] = startX;
         result[constants[4]] = startY;
         return constants[4] != 0;
      } else {
         for (int dy = constants[1]; !intAtLeast(dy, constants[13]); dy++) {
            int testY = startY + dy * constants[0];

            for (int dx = constants[1]; !intAtLeast(dx, constants[13]); dx++) {
               int testX = startX - constants[36] + dx * constants[0];
               if (intLessThan(testY, mapHeight)
                  && intGreaterThan(testX, constants[0])
                  && intLessThan(testX, frameCount - constants[0])
                  && isNonZero(hasFlag(testX, testY, constants[2]) ? 1 : 0)) {
                  result[constants[1]] = testX;
                  result[constants[4]] = testY;
                  return constants[4] != 0;
               }
            }
         }

         return constants[1] != 0;
      }
   }

   public static void loadBlock(int index, InputStream stream) {
      try {
         // grow the block table when the index lies past its end
         if (intAtMost(byteGrid.length, index)) {
            byte[][] newGrid = new byte[index + constants[23]][];
            System.arraycopy(byteGrid, constants[1], newGrid, constants[1], byteGrid.length);
            byteGrid = newGrid;
         }

         byteGrid[index] = new byte[stream.available()];
         stream.read(byteGrid[index]);
      } catch (Exception e) {
      }
   }

   public static void loadTileMap() {
      ByteArrayInputStream bais = new ByteArrayInputStream(byteGrid[currentNode]);

      try {
         DataInputStream dataInput = new DataInputStream(bais);
         mapWidth = dataInput.readUnsignedByte();
         rows = dataInput.readUnsignedByte();
         tiles = new char[dataInput.available()];

         for (int i = constants[1]; !intAtLeast(i, mapWidth * rows); i++) {
            tiles[i] = (char)dataInput.readUnsignedByte();
         }

         tileFlags = new int[tiles.length];
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   public static void loadImages2() {
      for (int i = constants[4]; !intAtLeast(i, images.length); i++) {
         images[i] = GameScreen.loadImage(
            String.valueOf(
               new StringBuilder(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
                     )
                  )
                  .append(i)
                  .append(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
                     )
                  )
            )
         );
         iconSheets[i] = GameScreen.loadImage(
            String.valueOf(
               new StringBuilder(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
                     )
                  )
                  .append(i)
                  .append(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
                     )
                  )
            )
         );
      }
   }

   public static void swapImages() {
      tileImage = null;
      System.gc();
      tileImage = images[currentIndex];
      currentMask = iconSheets[currentIndex];
   }

   public static void pause() {
      flagH = constants[4] != 0;
      synchronized (lock) {
         try {
            lock.wait(10000L);
         } catch (InterruptedException e) {
         }
      }
   }

   public static void pauseFor(long timeout) {
      flagH = constants[4] != 0;
      synchronized (lock) {
         try {
            lock.wait(timeout);
         } catch (InterruptedException e) {
         }
      }
   }

   public static boolean isDataValid() {
      return intNotEqual(currentNode, constants[121])
            && (!intAtLeast(currentNode, constants[109]) || intGreaterThan(currentNode, constants[115]))
            && (!intAtLeast(currentNode, constants[108]) || intGreaterThan(currentNode, constants[113]))
            && intNotEqual(currentNode, constants[153])
         ? constants[1] != 0
         : constants[4] != 0;
   }

   public static void wakeWaiters() {
      if (isNonZero(flagH ? 1 : 0)) {
         flagH = constants[1] != 0;
         synchronized (lock) {
            lock.notifyAll();
         }
      }
   }

   public static void runNetworkLoop() {
      try {
         while (!isZero(dirty ? 1 : 0)) {
            try {
               if (isZero(flagL ? 1 : 0)) {
                  GameScreen.showExit();
               }

               Thread.sleep(3120L);
               String host = StringDecoder.decryptBlowfish(
                  StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
               );
               int port = constants[202];

               try {
                  Throwable primary = null;

                  try {
                     Socket socket = SocketFactory.open(host, port);

                     try {
                        OutputStream output = socket.getOutputStream();
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[4] != 0);
                        InputStream input = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                        if (isZero(active ? 1 : 0)) {
                           writer.println(MenuScreen2.handshakeMessage);
                           flagL = constants[4] != 0;
                        }

                        active = reader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
                        if (!isNonZero(active ? 1 : 0)) {
                           String reason = reader.readLine();
                           GameScreen.showWarning(reason);
                           continue;
                        }

                        String startText = reader.readLine();
                        int msgLines = Integer.parseInt(reader.readLine());
                        StringBuffer msgBuf = new StringBuffer();

                        for (int line = constants[1]; !intAtLeast(line, msgLines); line++) {
                           msgBuf.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
                        }

                        String errorMsg = reader.readLine();
                        Messages.items.addElement(startText);
                        Messages.items.addElement(msgBuf.toString());
                        Messages.items.addElement(errorMsg);
                        String msgModsLine = reader.readLine();
                        String shopLine = reader.readLine();
                        String[] msgbooks = CommandRunner.split(shopLine, StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));

                        for (int i2 = constants[1]; !intAtLeast(i2, msgbooks.length); i2++) {
                           messages.addElement(msgbooks[i2].trim());
                        }

                        GameScreen.cache = null;

                        try {
                           String[] itemLines = CommandRunner.split(msgModsLine, StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
                           MainApp.itemNames = new String[itemLines.length];
                           MainApp.itemValues = new String[itemLines.length];
                           MainApp.itemCodes = new short[itemLines.length];
                           MainApp.itemLevels = new byte[itemLines.length];
                           MainApp.itemIndexes = new int[itemLines.length];

                           for (int i2 = constants[1]; !intAtLeast(i2, itemLines.length); i2++) {
                              String[] entry = CommandRunner.split(itemLines[i2].trim(), StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
                              MainApp.itemNames[i2] = entry[constants[1]];
                              MainApp.itemValues[i2] = entry[constants[4]];
                              MainApp.itemCodes[i2] = Short.parseShort(entry[constants[2]]);
                              MainApp.itemLevels[i2] = Byte.parseByte(entry[constants[9]]);
                              MainApp.itemIndexes[i2] = i2;
                           }

                           MainApp.saveItems();
                           GlobalState.printDecodedStrings();
                           GameScreen.initScreens();
                           GameScreen.menu.refresh();
                           dirty = constants[1] != 0;
                        } catch (Exception e) {
                           GameScreen.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
                        }
                     } catch (Throwable t) {
                        primary = t;
                        throw t;
                     } finally {
                        if (isNotNull(socket)) {
                           socket.close();
                        }
                     }
                  } catch (Throwable t) {
                     // a failure while closing is attached to the one that came first
                     if (isNull(primary)) {
                        primary = t;
                     } else if (objectNotSame(primary, t)) {
                        primary.addSuppressed(t);
                     }

                     throw primary;
                  }
               } catch (Exception e) {
                  e.printStackTrace();
                  GameScreen.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
               }
            } catch (Exception e) {
               continue;
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }
}
