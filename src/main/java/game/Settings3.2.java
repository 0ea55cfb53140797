/*
 * Draws the visible window of a tile map cell by cell through Graphics2.drawRegion. renderMap
 * walks the column and row range set in MainScreen and reads each cell's code from the row-major
 * tiles array. getFlags bits and imageIndex then decide the cell's fate: skip it, draw an animated
 * frame from cacheImageC or buttonImage keyed off ClientUi.frameTick, draw a frame derived from
 * the cell above, or draw the cell's own frame from backgroundImage. Every index, mask and code
 * comes from the constants table, so tiles, mapWidth, mode, the images and constants must all be
 * set before renderMap runs.
 */
package game;

import javax.microedition.lcdui.Image;

/**
 * All state is static, so renderMap reads the one current map and image set directly instead of
 * taking them as parameters.
 */
public final class Settings3
{

    /**
     * Row stride of tiles: cell (tx, ty) lives at ty * mapWidth + tx.
     */
    public static int mapWidth;
    public static int lastKey;
    /**
     * Picks which per-set branch of renderMap applies; it is compared against constants[11],
     * constants[4], constants[2] and constants[9].
     */
    public static int imageIndex;
    /**
     * Cell codes in row-major order; renderMap subtracts constants[4] from each char before
     * treating it as a code.
     */
    public static char[] tiles;
    /**
     * Source of most draws; frames are chosen by code times mode, or by a computed index times
     * constants[0] in the upper-cell branches.
     */
    private static Image backgroundImage;
    /**
     * Animated frames, chosen from frameTick, for cells with the constants[33] bits or cells just
     * under such a cell.
     */
    private static Image cacheImageC;
    /**
     * Animated frames used for one specific tile code in the constants[2] and constants[9] sets.
     */
    private static Image buttonImage;
    /**
     * Multiplies tile coordinates into draw positions and codes into frame offsets; the parallax
     * step divides by it, so it must be nonzero there.
     */
    public static byte mode;
    /**
     * Scratch value: the tile's x position minus MainScreen.scrollX, written only by the parallax
     * branch.
     */
    private static int deltaX;
    /**
     * Scratch value: despite the name, holds the horizontal distance of that position from
     * MainScreen.pivotX.
     */
    private static int offsetY;
    /**
     * Scratch value: the scaled x position, before MainScreen.scrollX is added back for drawing.
     */
    private static int cursorX;
    /**
     * Scratch value: the scaled distance from the pivot.
     */
    private static int cursorY;
    public static byte cellOffsetX;
    public static byte cellOffsetY;
    public static short dataIndex;
    public static short defaultTile;
    public static int ammo;
    /**
     * Table of every index, flag mask and code tested in renderMap; if it is still null at the
     * first render, the first lookup throws.
     */
    private static int[] constants;

    /**
     * Visits columns in the outer loop and rows in the inner one; each cell ends at the first
     * branch that hits a continue, or else falls to the generic draw at the end.
     */
    public static final void renderMap(Graphics2 g) {
        // isAtLeast stops the loops, so lastCol and lastRow are exclusive; if firstCol >= lastCol,
        // nothing is drawn.
        for(int tx = MainScreen.firstCol; !Settings3.isAtLeast(tx, MainScreen.lastCol); tx++) {
          for(int ty = MainScreen.firstRow; !Settings3.isAtLeast(ty, MainScreen.lastRow); ty++) {
            // There is no bounds check, so the MainScreen window must lie inside the map.
            int tileCode = tiles[ty * mapWidth  + tx] - Settings3.constants[4];
            // A cell is skipped entirely only when all of the constants[167] bits are set; a
            // partial match still draws.
            if (Settings3.isNotEqual(Settings3.getFlags(tx, ty) & Settings3.constants[167],
                	 Settings3.constants[167])) {
              // This branch applies only to the constants[11] set, and only to cells with every
              // constants[79] bit set.
              if (Settings3.isEqual(Settings3.imageIndex, Settings3.constants[11])
                	 && Settings3.isEqual(Settings3.getFlags(tx, ty) & Settings3.constants[79],
                	 Settings3.constants[79])) {
                // Reads the cell constants[4] rows above; tileCode keeps this upper code for any
                // later draw in the loop body.
                tileCode = Settings3.tiles[(ty - Settings3.constants[4])
                	 * Settings3.mapWidth + tx]
                	 - Settings3.constants[4];
                // Codes constants[39] and constants[13] map to the fixed frames constants[31] and
                // constants[17].
                if (Settings3.isEqual(tileCode, Settings3.constants[39])) {
                  g.drawRegion(Settings3.backgroundImage, Settings3.constants[1],
                	 Settings3.constants[31] * Settings3.mode,
                	 Settings3.constants[0], Settings3.constants[0],
                	 Settings3.constants[1], tx * Settings3.mode,
                	 ty * Settings3.mode, Settings3.constants[1]);
                  continue;
                }
                if (Settings3.isEqual(tileCode, Settings3.constants[13])) {
                  g.drawRegion(Settings3.backgroundImage, Settings3.constants[1],
                	 Settings3.constants[17] * Settings3.mode,
                	 Settings3.constants[0], Settings3.constants[0],
                	 Settings3.constants[1], tx * Settings3.mode,
                	 ty * Settings3.mode, Settings3.constants[1]);
                  continue;
                }
                // Each !isNotEqual is an equality test; a match draws the same frame constants[31]
                // as the constants[39] case.
                if (!Settings3.isNotEqual(tileCode, Settings3.constants[41])
                	 || !Settings3.isNotEqual(tileCode, Settings3.constants[32])
                	 || Settings3.isEqual(tileCode, Settings3.constants[39])) {
                  g.drawRegion(Settings3.backgroundImage, Settings3.constants[1],
                	 Settings3.constants[31] * Settings3.mode,
                	 Settings3.constants[0], Settings3.constants[0],
                	 Settings3.constants[1], tx * Settings3.mode,
                	 ty * Settings3.mode, Settings3.constants[1]);
                  continue;
                }
                // Three codes share the fixed frame constants[82].
                if (!Settings3.isNotEqual(tileCode, Settings3.constants[70])
                	 || !Settings3.isNotEqual(tileCode, Settings3.constants[78])
                	 || Settings3.isEqual(tileCode, Settings3.constants[77])) {
                  g.drawRegion(Settings3.backgroundImage, Settings3.constants[1],
                	 Settings3.constants[82] * Settings3.mode,
                	 Settings3.constants[0], Settings3.constants[0],
                	 Settings3.constants[1], tx * Settings3.mode,
                	 ty * Settings3.mode, Settings3.constants[1]);
                  continue;
                }
                // These six codes, and constants[8] below, leave the cell undrawn.
                if (!Settings3.isNotEqual(tileCode, Settings3.constants[0])
                	 || !Settings3.isNotEqual(tileCode, Settings3.constants[44])
                	 || !Settings3.isNotEqual(tileCode, Settings3.constants[29])
                	 || !Settings3.isNotEqual(tileCode, Settings3.constants[30])
                	 || !Settings3.isNotEqual(tileCode, Settings3.constants[42])
                	 || !Settings3.isNotEqual(tileCode, Settings3.constants[27])) {
                  continue;
                }
                if (Settings3.isEqual(tileCode, Settings3.constants[8])) {
                  continue;
                }
                // Draws the upper cell's own frame with no continue, so control falls through to
                // the later checks and the generic draw, which may paint the cell again; code
                // constants[163] ends the cell instead.
                if (Settings3.isNotEqual(tileCode, Settings3.constants[163])) {
                  g.drawRegion(Settings3.backgroundImage, Settings3.constants[1],
                	 tileCode * Settings3.mode, Settings3.constants[0],
                	 Settings3.constants[0], Settings3.constants[1],
                	 tx * Settings3.mode, ty * Settings3.mode, Settings3.constants[1]);
                } else if (Settings3.isEqual(tileCode, Settings3.constants[163])) {
                  continue;
                }
              }
              // In the constants[4] set, flagged cells cycle through frames: (frameTick %
              // constants[11]) * constants[0] repeats every constants[11] ticks.
              if (Settings3.isEqual(Settings3.imageIndex,
                	 Settings3.constants[4])) {
                if (Settings3.isEqual(Settings3.getFlags(tx, ty) & Settings3.constants[33],
                	 Settings3.constants[33])) {
                  g.drawRegion(Settings3.cacheImageC, Settings3.constants[1],
                	 Settings3.constants[0]
                	 * (ClientUi.frameTick % Settings3.constants[11]), Settings3.constants[0],
                	 Settings3.constants[0], Settings3.constants[1], tx
                	 * Settings3.mode, ty * Settings3.mode, Settings3.constants[1]);
                  continue;
                }
                // A cell with every constants[79] bit or every constants[166] bit takes its frame
                // from the cell above. If that cell has the constants[33] bits, it gets the
                // animation; if it has the constants[165] bits, it gets the fixed offset
                // constants[176].
                if (!Settings3.isNotEqual(Settings3.getFlags(tx, ty) & Settings3.constants[79],
                	 Settings3.constants[79])
                	 || Settings3.isEqual(Settings3.getFlags(tx, ty) & Settings3.constants[166],
                	 Settings3.constants[166])) {
                  if (Settings3.isEqual(Settings3.getFlags(tx, ty
                	 - Settings3.constants[4]) & Settings3.constants[33],
                	 Settings3.constants[33])) {
                    g.drawRegion(Settings3.cacheImageC, Settings3.constants[1],
                	 Settings3.constants[0]
                	 * (ClientUi.frameTick % Settings3.constants[11]), Settings3.constants[0],
                	 Settings3.constants[0], Settings3.constants[1], tx
                	 * Settings3.mode, ty * Settings3.mode, Settings3.constants[1]);
                    continue;
                  }
                  if (Settings3.isEqual(Settings3.getFlags(tx, ty
                	 - Settings3.constants[4]) & Settings3.constants[165],
                	 Settings3.constants[165])) {
                    // constants[176] is passed as is, not multiplied by mode.
                    g.drawRegion(Settings3.backgroundImage, Settings3.constants[1],
                	 Settings3.constants[176], Settings3.constants[0],
                	 Settings3.constants[0], Settings3.constants[1], tx
                	 * Settings3.mode, ty * Settings3.mode, Settings3.constants[1]);
                    continue;
                  }
                }
              }
              // The constants[2] set checks the same flags as the set above but adds code-specific
              // frames.
              if (Settings3.isEqual(Settings3.imageIndex, Settings3.constants[2])) {
                if (Settings3.isEqual(Settings3.getFlags(tx, ty) & Settings3.constants[33],
                	 Settings3.constants[33])) {
                  // For nonnegative frameTick, the right shift by constants[4] divides the tick
                  // phase by 2 to that power, so each frame holds for that many ticks.
                  g.drawRegion(Settings3.cacheImageC, Settings3.constants[1],
                	 Settings3.constants[0]
                	 * ((ClientUi.frameTick % Settings3.constants[19])
                	 >> Settings3.constants[4]), Settings3.constants[0], Settings3.constants[0],
                	 Settings3.constants[1], tx
                	 * Settings3.mode, ty
                	 * Settings3.mode, Settings3.constants[1]);
                  continue;
                }
                // Only code constants[31] uses the buttonImage animation in this set.
                if (Settings3.isEqual(tileCode, Settings3.constants[31])) {
                  g.drawRegion(Settings3.buttonImage, Settings3.constants[1],
                	 Settings3.constants[0]
                	 * ((ClientUi.frameTick % Settings3.constants[19])
                	 >> Settings3.constants[4]), Settings3.constants[0], Settings3.constants[0],
                	 Settings3.constants[1], tx
                	 * Settings3.mode, ty
                	 * Settings3.mode, Settings3.constants[1]);
                  continue;
                }
                // Code constants[138] draws the fixed frame constants[137].
                if (Settings3.isEqual(tileCode, Settings3.constants[138])) {
                  g.drawRegion(Settings3.backgroundImage, Settings3.constants[1],
                	 Settings3.constants[137] * Settings3.mode,
                	 Settings3.constants[0], Settings3.constants[0],
                	 Settings3.constants[1], tx * Settings3.mode,
                	 ty * Settings3.mode, Settings3.constants[1]);
                  continue;
                }
                if (!Settings3.isNotEqual(Settings3.getFlags(tx, ty)
                	 & Settings3.constants[79], Settings3.constants[79])
                	 || Settings3.isEqual(Settings3.getFlags(tx, ty)
                	 & Settings3.constants[166], Settings3.constants[166])) {
                  if (Settings3.isEqual(Settings3.getFlags(tx, ty
                	 - Settings3.constants[4]) & Settings3.constants[33],
                	 Settings3.constants[33])) {
                    g.drawRegion(Settings3.cacheImageC, Settings3.constants[1],
                	 Settings3.constants[0]
                	 * (ClientUi.frameTick % Settings3.constants[11]), Settings3.constants[0],
                	 Settings3.constants[0], Settings3.constants[1], tx
                	 * Settings3.mode, ty * Settings3.mode, Settings3.constants[1]);
                    continue;
                  }
                  if (Settings3.isEqual(Settings3.getFlags(tx, ty
                	 - Settings3.constants[4]) & Settings3.constants[165],
                	 Settings3.constants[165])) {
                    // Chooses res from the upper code cx. If cx is constants[81], res is
                    // constants[80]. Any code other than constants[42] and constants[58] gives
                    // constants[30] below constants[65], or constants[120] otherwise. For those
                    // two codes, the code two rows up (ty - constants[2]) is used: constants[81]
                    // gives constants[80], anything below constants[65] gives constants[30], and
                    // any other code is used unchanged.
                    int cx = Settings3.getTile(tx, ty - Settings3.constants[4]);
                    int res;
                    if (Settings3.isEqual(cx, Settings3.constants[81])) {
                      res = Settings3.constants[80];
                    } else if (Settings3.isNotEqual(cx, Settings3.constants[42])
                	 && Settings3.isNotEqual(cx, Settings3.constants[58])) {
                      if (Settings3.isLess(cx, Settings3.constants[65])) {
                        res = Settings3.constants[30];
                      } else {
                        res = Settings3.constants[120];
                      }
                    } else if (Settings3.isEqual(res = Settings3.getTile(tx, ty
                      	 - Settings3.constants[2]), Settings3.constants[81])) {
                      res = Settings3.constants[80];
                    } else if (Settings3.isLess(res, Settings3.constants[65])) {
                      res = Settings3.constants[30];
                    }
                    // The frame offset here is res times constants[0], not times mode.
                    g.drawRegion(Settings3.backgroundImage, Settings3.constants[1],
                	 res * Settings3.constants[0], Settings3.constants[0],
                	 Settings3.constants[0], Settings3.constants[1], tx
                	 * Settings3.mode, ty
                	 * Settings3.mode, Settings3.constants[1]);
                    continue;
                  }
                }
              }
              // The constants[9] set mirrors the constants[2] set, but here the buttonImage
              // animation keys on code constants[44] and there is no fixed-frame code.
              if (Settings3.isEqual(Settings3.imageIndex,
                	 Settings3.constants[9])) {
                if (Settings3.isEqual(Settings3.getFlags(tx, ty) & Settings3.constants[33],
                	 Settings3.constants[33])) {
                  g.drawRegion(Settings3.cacheImageC, Settings3.constants[1],
                	 Settings3.constants[0]
                	 * ((ClientUi.frameTick % Settings3.constants[19])
                	 >> Settings3.constants[4]), Settings3.constants[0],
                	 Settings3.constants[0], Settings3.constants[1], tx
                	 * Settings3.mode, ty * Settings3.mode, Settings3.constants[1]);
                  continue;
                }
                if (Settings3.isEqual(tileCode, Settings3.constants[44])) {
                  g.drawRegion(Settings3.buttonImage, Settings3.constants[1],
                	 Settings3.constants[0]
                	 * ((ClientUi.frameTick % Settings3.constants[19])
                	 >> Settings3.constants[4]), Settings3.constants[0], Settings3.constants[0],
                      Settings3.constants[1], tx * Settings3.mode,
                      ty * Settings3.mode, Settings3.constants[1]);
                  continue;
                }
                if (!Settings3.isNotEqual(Settings3.getFlags(tx, ty)
                	 & Settings3.constants[79], Settings3.constants[79])
                	 || Settings3.isEqual(Settings3.getFlags(tx, ty)
                	 & Settings3.constants[166], Settings3.constants[166])) {
                  if (Settings3.isEqual(Settings3.getFlags(tx, ty
                	 - Settings3.constants[4]) & Settings3.constants[33],
                	 Settings3.constants[33])) {
                    g.drawRegion(Settings3.cacheImageC, Settings3.constants[1],
                	 Settings3.constants[0]
                	 * (ClientUi.frameTick % Settings3.constants[11]), Settings3.constants[0],
                	 Settings3.constants[0], Settings3.constants[1], tx
                	 * Settings3.mode, ty * Settings3.mode, Settings3.constants[1]);
                    continue;
                  }
                  if (Settings3.isEqual(Settings3.getFlags(tx, ty
                	 - Settings3.constants[4]) & Settings3.constants[165],
                	 Settings3.constants[165])) {
                    // An upper code of constants[46] looks one row further up, and constants[71]
                    // counts as constants[70]; the frame is the code minus one. Example: an upper
                    // code of 10 (neither special code) gives res 9 and offset 9 * constants[0].
                    int cx = Settings3.getTile(tx, ty - Settings3.constants[4]);
                    if (Settings3.isEqual(cx, Settings3.constants[46])) {
                      cx = Settings3.getTile(tx, ty - Settings3.constants[2]);
                    }
                    if (Settings3.isEqual(cx, Settings3.constants[71])) {
                      cx = Settings3.constants[70];
                    }
                    int res = cx - 1;
                    g.drawRegion(Settings3.backgroundImage, Settings3.constants[1],
                	 res * Settings3.constants[0], Settings3.constants[0],
                	 Settings3.constants[0], Settings3.constants[1], tx
                	 * Settings3.mode, ty * Settings3.mode, Settings3.constants[1]);
                    continue;
                  }
                }
              }
              // Cells with every constants[40] bit take the parallax path, which draws even for
              // code constants[163].
              if (Settings3.isEqual(Settings3.getFlags(tx, ty) & Settings3.constants[40],
                	 Settings3.constants[40])) {
                // the tile's screen position is scaled around the pivot so this layer scrolls slower
                Settings3.offsetY = (Settings3.deltaX = tx * Settings3.mode
                	 - MainScreen.scrollX) - MainScreen.pivotX;
                // A tile d pixels from the pivot lands (mode - constants[2]) * d / mode pixels
                // from it. Multiplying before dividing keeps precision, and integer division
                // truncates toward zero on both sides of the pivot.
                Settings3.cursorX = (Settings3.cursorY = (Settings3.mode - Settings3.constants[2])
                	 * Settings3.offsetY / Settings3.mode) + MainScreen.pivotX;
                g.drawRegion(Settings3.backgroundImage, Settings3.constants[1],
                	 tileCode * Settings3.mode, Settings3.constants[0],
                	 Settings3.constants[0], Settings3.constants[1],
                	 Settings3.cursorX + MainScreen.scrollX, ty * Settings3.mode, Settings3.constants[1]);
              } else if (Settings3.isEqual(Settings3.getFlags(tx, ty)
                	 & Settings3.constants[177], Settings3.constants[177])) {
                // Cells with every constants[177] bit draw the frame twice: once with constants[4]
                // as the fifth argument at the normal spot, and once with constants[0] and the y
                // destination moved by constants[4].
                if (Settings3.isNotEqual(tileCode, Settings3.constants[163])) {
                  g.drawRegion(Settings3.backgroundImage
                	 , Settings3.constants[1],
                	 tileCode * Settings3.mode, Settings3.constants[0],
                    Settings3.constants[4], Settings3.constants[1], tx
                	 * Settings3.mode, ty * Settings3.mode, Settings3.constants[1]);
                  g.drawRegion(Settings3.backgroundImage
                	 , Settings3.constants[1],
                	 tileCode * Settings3.mode, Settings3.constants[0],
                    Settings3.constants[0], Settings3.constants[1], tx
                	 * Settings3.mode, ty * Settings3.mode
                	 + Settings3.constants[4], Settings3.constants[1]);
                }
              } else if (Settings3.isNotEqual(tileCode, Settings3.constants[163])) {
                // Generic case: draws the cell's own frame; constants[163] is the code that draws
                // nothing here.
                g.drawRegion(Settings3.backgroundImage, Settings3.constants[1],
                	 tileCode * Settings3.mode, Settings3.constants[0],
                	 Settings3.constants[0], Settings3.constants[1], tx
                	 * Settings3.mode, ty * Settings3.mode, Settings3.constants[1]);
              }
            }
          }
        }
      }

    /**
     * Serves as the loop stop test, making the upper bounds exclusive.
     */
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * Its negation, !isNotEqual, is used throughout renderMap as an equality test.
     */
    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Splits codes around constants[65] when choosing the substitute frame.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

}
