package app.net6;
import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * All map state is static. The tiles and tileFlags arrays are row-major, with a cell at row *
 * mapWidth + column.
 */
public final class TileMap {
   public static int mapWidth;
   public static int rows;
   public static int mapPixelWidth;
   public static int mapHeight;
   public static int currentIndex;
   public static char[] tiles;
   public static int[] tileFlags;
   private static Image tileImage;
   public static Image minimapImage;
   private static Image backgroundImage;
   private static Image iconImage;
   private static Image flagImage;
   private static Image altIconImage;
   public static byte tileSize;
   public static String statusText;
   public static String hostName;
   public static byte flagByteL;
   public static byte flagByteM;
   public static byte colByte;
   public static short currentNode;
   public static short frameCount2;
   private static int minimapScrollY;
   private static int minimapScrollX;
   public static int minimapWidth;
   public static int minimapHeight;
   public static int minimapX;
   public static int minimapY;
   public static Vector entities;
   private static int bottomEdgeTile;
   public static int animTick;
   private static int[] borderColors;
   private static int[] constants;

   public static final void drawScene(ScaledGraphics g) {
      // Nothing is drawn until GameScreen.phase passes constants[178]. The two
      // ConstantTables.invert calls bracket all of the minimap drawing.
      if (intGreaterThan(GameScreen.phase, constants[178])) {
         ConstantTables.invert(g);
         g.translate(minimapX + constants[4], minimapY + constants[2]);
         g.setColor(constants[1]);
         g.fillRect(constants[179], constants[179], minimapWidth + constants[2], minimapHeight);
         g.setClipRect(constants[179], constants[179], minimapWidth + constants[11], minimapHeight + constants[11]);

         // frame around the minimap, one rectangle per border colour
         for (int index = constants[1]; !intAtLeast(index, constants[2]); index++) {
            g.setColor(borderColors[index]);
            g.drawRect(index - constants[2], index - constants[2], minimapWidth + constants[2] - (index << constants[4]), minimapHeight - (index << constants[4]));
         }

         // This clip is narrower than the frame clip, so dots and the scrolled image cannot paint
         // over the border just drawn.
         g.setClipRect(constants[1], constants[1], minimapWidth - constants[2], minimapHeight - constants[9]);
         // scroll the map image when it does not fit into the minimap area
         if (!intAtMost(ScaledGraphics.getScaledWidth(minimapImage), minimapWidth) || intGreaterThan(ScaledGraphics.getScaledHeight(minimapImage), minimapHeight)) {
            g.translate(-minimapScrollX, -minimapScrollY);
         }

         g.drawImage(minimapImage, constants[1], constants[1], constants[1]);

         // Creature positions are divided by constants[27] to give minimap pixels. They are then
         // clamped to the scroll window, so an off-view creature stays pinned to the nearest edge.
         // For example, with scroll X 40 and width 100, x 30 becomes 40 and x 150 becomes 140.
         for (int index = constants[1]; !intAtLeast(index, BaseTask.creatures.size()); index++) {
            Creature creature;
            int dotX = (creature = (Creature)BaseTask.creatures.elementAt(index)).posX / constants[27];
            int dotY = creature.posY / constants[27];
            // Clamping uses the scroll offsets even when the image fits and no translate was
            // applied.
            if (intLessThan(dotX, minimapScrollX)) {
               dotX = minimapScrollX;
            }

            if (intLessThan(dotY, minimapScrollY)) {
               dotY = minimapScrollY;
            }

            if (intGreaterThan(dotX, minimapScrollX + minimapWidth)) {
               dotX = minimapScrollX + minimapWidth;
            }

            if (intGreaterThan(dotY, minimapScrollY + minimapHeight)) {
               dotY = minimapScrollY + minimapHeight;
            }

            // markers blink
            if (intLessThan(GameScreen.frameCounter % constants[23], constants[19])) {
               g.setColor(constants[180]);
               g.fillRect(dotX - constants[2], dotY - constants[2], constants[13], constants[13]);
               int color;
               // The inner colour depends on facing2. Any value other than the two tested ones
               // gets constants[183].
               if (intEquals(creature.facing2, constants[4])) {
                  color = constants[181];
               } else if (intEquals(creature.facing2, constants[2])) {
                  color = constants[182];
               } else {
                  color = constants[183];
               }

               g.setColor(color);
               g.fillRect(dotX - constants[4], dotY - constants[4], constants[9], constants[9]);
            }
         }

         // The local player is scaled like the creatures. It is not clamped and does not blink, so
         // its marker shows on every frame.
         int playerX = Player.current().width / constants[27];
         int playerY = Player.current().height / constants[27];
         g.setColor(constants[180]);
         g.fillRect(playerX - constants[2], playerY - constants[2], constants[13], constants[13]);
         g.setColor(constants[184]);
         g.fillRect(playerX - constants[4], playerY - constants[4], constants[9], constants[9]);
         if (isNonZero(CommandRunner.dirty ? 1 : 0)) {
            // X comes from keyLists and Y from lists at the same index and the same currentNode.
            // Both vectors must stay the same length, or elementAt throws.
            for (int index = constants[1]; !intAtLeast(index, CommandRunner.keyLists[currentNode].size()); index++) {
               int dotX = ((Integer)CommandRunner.keyLists[currentNode].elementAt(index)).intValue() / constants[27];
               int dotY = ((Integer)CommandRunner.lists[currentNode].elementAt(index)).intValue() / constants[27];
               // Only the entry at lastUpdateIndex gets the outer highlight square. The others
               // draw just the inner square.
               if (intEquals(CommandRunner.lastUpdateIndex, index)) {
                  g.setColor(constants[180]);
                  g.fillRect(dotX - constants[2], dotY - constants[2], constants[13], constants[13]);
               }

               g.setColor(constants[180]);
               g.fillRect(dotX - constants[4], dotY - constants[4], constants[9], constants[9]);
            }
         }

         for (int index = constants[1]; !intAtLeast(index, World.sprites.size()); index++) {
            NetworkSync sync;
            // Syncs with no owner are skipped, as is the local player's own sync, which is already
            // drawn above.
            if (isNotNull((sync = (NetworkSync)World.sprites.elementAt(index)).owner) && objectNotSame(sync.owner, Player.current())) {
               int dotX = sync.owner.width / constants[27];
               int dotY = sync.owner.height / constants[27];
               if (intLessThan(dotX, minimapScrollX)) {
                  dotX = minimapScrollX;
               }

               if (intLessThan(dotY, minimapScrollY)) {
                  dotY = minimapScrollY;
               }

               if (intGreaterThan(dotX, minimapScrollX + minimapWidth)) {
                  dotX = minimapScrollX + minimapWidth;
               }

               if (intGreaterThan(dotY, minimapScrollY + minimapHeight)) {
                  dotY = minimapScrollY + minimapHeight;
               }

               // This uses the same blink test as the creature markers, so both kinds of marker
               // blink in step.
               if (intLessThan(GameScreen.frameCounter % constants[23], constants[19])) {
                  g.setColor(constants[180]);
                  g.fillRect(dotX - constants[2], dotY - constants[2], constants[13], constants[13]);
                  g.setColor(constants[185]);
                  g.fillRect(dotX - constants[4], dotY - constants[4], constants[9], constants[9]);
               }
            }
         }

         ConstantTables.invert(g);
         if (isNonZero(GameScreen.showOverlay ? 1 : 0)) {
            g.drawImage(World.worldImage, minimapX - constants[4], minimapY, constants[1]);
         }

      }
   }

   public static final void drawTiles(ScaledGraphics g) {
      // Tiles are drawn only while showBackground is off. colEnd and rowEnd are exclusive bounds.
      if (isZero(GameScreen.showBackground ? 1 : 0)) {
         for (int column = World.colStart; !intAtLeast(column, World.colEnd); ++column) {
            for (int row = World.rowStart; !intAtLeast(row, World.rowEnd); ++row) {
               Image animImage;
               if (intEquals(currentIndex, constants[11])) {
                  animImage = altIconImage;
               } else {
                  animImage = iconImage;
               }

               // Per cell, the layers go flag image, then animated frame, then map tile. Later
               // layers draw over earlier ones.
               if (intEquals(getFlag(column, row) & constants[166], constants[166])) {
                  g.drawImage(flagImage, column, row, constants[1]);
               }

               if (intEquals(getFlag(column, row) & constants[79], constants[79])) {
                  // The source Y steps through animImage as the frame counter advances:
                  // (frameCounter % constants[19]) >> constants[2] picks the frame, and
                  // constants[0] is the frame height.
                  g.drawRegion(animImage, constants[1], (GameScreen.frameCounter % constants[19] >> constants[2]) * constants[0], constants[0], constants[0], constants[1], column * tileSize, row * tileSize, constants[1]);
               }

               if (intEquals(getFlag(column, row) & constants[167], constants[167])) {
                  // Stored tile codes are offset by constants[4] from their position in the tile
                  // strip.
                  g.drawRegion(tileImage, constants[1], (tiles[row * mapWidth + column] - constants[4]) * tileSize, constants[0], constants[0], constants[1], column * tileSize, row * tileSize, constants[1]);
               }
            }
         }

         // the last map row is repeated over the following rows
         if (intNotEqual(currentIndex, constants[11]) && isNonZero(GameScreen.showOverlay ? 1 : 0) && isNonZero(GameScreen.showExtra ? 1 : 0) && intAtLeast(World.rowEnd, rows - constants[2])) {
            for (int column = World.colStart; !intAtLeast(column, World.colEnd); ++column) {
               int row = rows - constants[2];
               int tile = tiles[row * mapWidth + column] - constants[4];
               if (intEquals(getFlag(column, row) & constants[33], constants[33])) {
                  // Each bottom cell is copied into every row offset from constants[4] through
                  // constants[11] inclusive below it.
                  for (int offset = constants[4]; !intGreaterThan(offset, constants[11]); ++offset) {
                     g.drawRegion(backgroundImage, constants[1], constants[0] * (GameScreen.frameCounter % constants[11]), constants[0], constants[0], constants[1], column * tileSize, (row + offset) * tileSize, constants[1]);
                  }
               } else {
                  // bottomEdgeTile is static and is only assigned here. On other nodes it keeps
                  // whatever value it last held.
                  if (intEquals(TileMap.currentNode, constants[79])) {
                     bottomEdgeTile = constants[123];
                  }

                  if (!intNotEqual(getFlag(column, row) & constants[2], constants[2]) || intEquals(getFlag(column, row) & constants[79], constants[79])) {
                     tile = bottomEdgeTile;
                  }

                  // A negative tile code suppresses the repeated strip for that column.
                  if (isNonNegative(tile)) {
                     for (int offset = constants[4]; !intGreaterThan(offset, constants[11]); ++offset) {
                        g.drawRegion(tileImage, constants[1], tile * tileSize, constants[0], constants[0], constants[1], column * tileSize, (row + offset) * tileSize, constants[1]);
                     }
                  }
               }
            }
         }

      }
   }

   /**
    * An index past either end of the array returns constants[186] instead of throwing. A column
    * just outside 0..mapWidth-1 does not throw: it reads a cell in the neighbouring row.
    */
   private static int getTile(int column, int row) {
      int tile;
      try {
         tile = tiles[row * mapWidth + column];
      } catch (Exception e) {
         tile = constants[186];
      }

      return tile;
   }

   private static int getFlag(int column, int row) {
      int flags;
      try {
         flags = tileFlags[row * mapWidth + column];
      } catch (Exception e) {
         flags = constants[186];
      }

      return flags;
   }

   /**
    * Pixels are converted to tiles by integer division. For example, with tileSize 16, (37, 20)
    * gives column 2, row 1. Java division truncates toward zero, so -5 also maps to column 0.
    */
   public static final int flagAtPixel(int x, int y) {
      int flags;
      try {
         flags = tileFlags[y / tileSize * mapWidth + x / tileSize];
      } catch (Exception e) {
         flags = constants[186];
      }

      return flags;
   }

   /**
    * Returns true only when every bit of mask is set. A zero mask gives true for any in-range
    * position, and an out-of-range position gives false.
    */
   public static final boolean hasFlag(int x, int y, int mask) {
      boolean result = constants[1] != 0;

      int flags;
      try {
         flags = tileFlags[y / tileSize * mapWidth + x / tileSize];
         result = intEquals(flags & mask, mask);
      } catch (Exception e) {
      }

      return result;
   }

   /**
    * Unlike the readers, there is no bounds handling here. An out-of-range position throws
    * ArrayIndexOutOfBoundsException.
    */
   public static final void setFlag(int x, int y, int mask) {
      int index = y / tileSize * mapWidth + x / tileSize;
      tileFlags[index] |= constants[177];
   }

   public static final void clearFlag(int x, int y, int mask) {
      int index = y / tileSize * mapWidth + x / tileSize;
      tileFlags[index] &= constants[187];
   }

   /**
    * Rounds toward zero to a multiple of tileSize. For example, with tileSize 16, 37 gives 32 and
    * -5 gives 0. A tileSize of zero throws ArithmeticException.
    */
   public static final int snapToTile(int value) {
      return value / tileSize * tileSize;
   }

   public static final int alignToTile(int value) {
      return value / tileSize * tileSize;
   }

   public static void checkTriggers() {
      if (isZero(GameScreen.frameCounter % constants[188]) && isNonZero(currentNode) && intGreaterThan(currentNode, constants[11]) && (!intAtLeast(currentNode, constants[40]) || intGreaterThan(currentNode, constants[41])) && (!intAtLeast(currentNode, constants[0]) || intGreaterThan(currentNode, constants[7])) && intNotEqual(currentNode, constants[32]) && intNotEqual(currentNode, constants[56]) && intNotEqual(currentNode, constants[57]) && intNotEqual(currentNode, constants[34]) && intNotEqual(currentNode, constants[37]) && intNotEqual(currentNode, constants[43]) && intNotEqual(currentNode, constants[51]) && intNotEqual(currentNode, constants[62]) && (!intAtLeast(currentNode, constants[83]) || intGreaterThan(currentNode, constants[87])) && intNotEqual(currentNode, constants[92])) {
         if (intAtLeast(currentNode, constants[63]) && !intGreaterThan(currentNode, constants[70]) || intAtLeast(currentNode, constants[64]) && !intGreaterThan(currentNode, constants[36]) || !intNotEqual(currentNode, constants[82]) || intAtLeast(currentNode, constants[69]) && intAtMost(currentNode, constants[66])) {
            return;
         }

         if (!intNotEqual(currentNode, constants[52]) || intEquals(currentNode, constants[58])) {
            return;
         }

         if (!intNotEqual(currentNode, constants[75]) || !intNotEqual(currentNode, constants[77]) || intEquals(currentNode, constants[78])) {
            return;
         }

         if (intEquals(currentNode, constants[79])) {
            if (isZero(ConstantTables.randomRange(constants[1], constants[19]) % constants[2])) {
               return;
            }
            return;
         }
      }
   }

   /**
    * Returns true only for the listed codes. Every other value, including codes outside any table,
    * gives false.
    */
   public static boolean isBlockingTile(int tile) {
      if (intNotEqual(tile, constants[23]) && intNotEqual(tile, constants[31]) && intNotEqual(tile, constants[32]) && intNotEqual(tile, constants[33]) && intNotEqual(tile, constants[34]) && intNotEqual(tile, constants[35]) && intNotEqual(tile, constants[36]) && intNotEqual(tile, constants[140])) {
         return constants[1] != 0;
      }
      return constants[4] != 0;
   }

   public static boolean isSpecialTile(int tile) {
      if (intAtLeast(tile, constants[139]) && intAtMost(tile, constants[140])) {
         return constants[4] != 0;
      }
      return constants[1] != 0;
   }

   public static boolean isWaterTile(int tile) {
      if (intNotEqual(tile, constants[4]) && intNotEqual(tile, constants[7]) && intNotEqual(tile, constants[10])) {
         return constants[1] != 0;
      }
      return constants[4] != 0;
   }

   public static boolean isSolidTile(int tile) {
      if (intNotEqual(tile, constants[12]) && intNotEqual(tile, constants[102]) && intNotEqual(tile, constants[103]) && intNotEqual(tile, constants[14]) && intNotEqual(tile, constants[104]) && intNotEqual(tile, constants[105]) && intNotEqual(tile, constants[106]) && intNotEqual(tile, constants[16]) && intNotEqual(tile, constants[117]) && intNotEqual(tile, constants[116]) && intNotEqual(tile, constants[118]) && intNotEqual(tile, constants[119]) && intNotEqual(tile, constants[18]) && intNotEqual(tile, constants[123]) && intNotEqual(tile, constants[124]) && intNotEqual(tile, constants[20]) && intNotEqual(tile, constants[131]) && intNotEqual(tile, constants[132]) && intNotEqual(tile, constants[133]) && intNotEqual(tile, constants[22]) && intNotEqual(tile, constants[161]) && intNotEqual(tile, constants[162])) {
         return constants[1] != 0;
      }
      return constants[4] != 0;
   }

   /**
    * The switch is reached only for codes that isSolidTile accepts. Any code without a case, or
    * any non-solid code, returns constants[163].
    */
   public static int mapTileForward(int tile) {
      if (isNonZero(isSolidTile(tile) ? 1 : 0)) {
         switch(tile) {
         case 91:
            return constants[102];
         case 92:
            return constants[103];
         case 94:
            return constants[104];
         case 95:
            return constants[105];
         case 96:
            return constants[106];
         case 105:
            return constants[117];
         case 106:
            return constants[116];
         case 107:
            return constants[118];
         case 108:
            return constants[119];
         case 114:
            return constants[123];
         case 115:
            return constants[124];
         case 125:
            return constants[131];
         case 126:
            return constants[132];
         case 127:
            return constants[133];
         case 157:
            return constants[161];
         case 158:
            return constants[162];
         case 159:
            return constants[22];
         }
      }

      return constants[163];
   }

   /**
    * This is the step opposite to mapTileForward, with the same fallback to constants[163].
    */
   public static int mapTileReverse(int tile) {
      if (isNonZero(isSolidTile(tile) ? 1 : 0)) {
         switch(tile) {
         case 92:
            return constants[12];
         case 93:
            return constants[102];
         case 95:
            return constants[14];
         case 96:
            return constants[104];
         case 97:
            return constants[105];
         case 106:
            return constants[16];
         case 107:
            return constants[117];
         case 108:
            return constants[116];
         case 109:
            return constants[118];
         case 115:
            return constants[18];
         case 116:
            return constants[123];
         case 126:
            return constants[20];
         case 127:
            return constants[131];
         case 128:
            return constants[132];
         case 158:
            return constants[22];
         case 159:
            return constants[161];
         }
      }

      return constants[163];
   }

   /**
    * elementAt throws if index is outside entities. The region's origin is the default target, and
    * it is kept when no branch below applies.
    */
   public static void updateCamera(int index) {
      MapRegion region;
      int targetX = (region = (MapRegion)entities.elementAt(index)).originX;
      int targetY = region.originY;
      // A region with nonzero originY that ends above mapHeight - constants[0] is approached from
      // the side. Regions in the left half target the right of spanX, and the rest target the left
      // of originX.
      if (isNonZero(region.originY) && intLessThan(region.spanY, mapHeight - constants[0])) {
         if (intAtMost(region.spanX, mapPixelWidth / constants[2])) {
            targetX = region.spanX + constants[27];
            targetY = region.spanY;
         } else if (intAtLeast(region.originX, mapPixelWidth / constants[2])) {
            targetX = region.originX - constants[27];
            targetY = region.spanY;
         }
      } else if (intAtMost(region.spanY, mapHeight / constants[2])) {
         targetX = (region.spanX + region.originX) / constants[2];
         targetY = region.spanY + constants[0];
      } else if (intAtLeast(region.originY, mapHeight / constants[2])) {
         targetX = (region.spanX + region.originX) / constants[2] + constants[0];
         targetY = region.spanY - constants[36];
      }

      // On the three listed nodes the player is placed with setPosition instead of moveTo.
      if (intNotEqual(currentNode, constants[18]) && intNotEqual(currentNode, constants[123]) && intNotEqual(currentNode, constants[124])) {
         Player.moveTo(targetX, targetY);
      } else {
         Player.setPosition(targetX, targetY);
      }

      SocketFactory.sleepFor(10L);
      PacketSender.getInstance().sendPing();
   }
}
