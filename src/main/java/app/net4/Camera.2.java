/*
 * Draws the visible part of a tile map onto a ScaledGraphics, one cell at a time, within the
 * column and row bounds held by Viewport. For each cell it reads a tile number from tileData and
 * the cell's flags through flagsAt. It then chooses one of tileImage, animatedTileImage or
 * alternateTileImage and a source offset from mapStyle and those flags. Animated pieces take their
 * frame from GameLoop.frameCounter, so the same map can draw differently on successive calls.
 * Every number comes from the static constants array, and drawTiles also writes four static
 * scratch fields while drawing parallax cells.
 */
package app.net4;

import javax.microedition.lcdui.Image;

/**
 * Holds only static state and one static method, so the program has a single current map and a
 * single set of tile images.
 */
public final class Camera
{

    /**
     * Cells per map row, used as the row stride: cell (col, row) is tileData[row * mapWidth +
     * col], so in a 20-wide map cell (3, 2) is index 43.
     */
    public static int mapWidth;
    public static int mapHeight;
    /**
     * drawTiles compares this with constants[11], constants[4], constants[2] and constants[9] to
     * pick a style block; a value matching none of them goes straight to the generic drawing at
     * the end of each cell.
     */
    public static int mapStyle;
    /**
     * Tile numbers stored as chars in row-major order; drawTiles subtracts constants[4] from each
     * one before using it.
     */
    public static char[] tileData;
    /**
     * Strip for static pieces; most draws take a source offset of tile * tileSize into it.
     */
    private static Image tileImage;
    /**
     * Strip for animated cells, indexed by a frame number derived from GameLoop.frameCounter.
     */
    private static Image animatedTileImage;
    /**
     * Second animated strip, used for one tile value in the constants[2] style and another in the
     * constants[9] style.
     */
    private static Image alternateTileImage;
    /**
     * Pixel size of one cell, used both for source offsets and for destination positions; the
     * parallax step divides by it, so a zero value throws ArithmeticException there.
     */
    public static byte tileSize;
    /**
     * These four fields are scratch values written only by the parallax branch of drawTiles, and
     * they keep the numbers from the last parallax cell drawn.
     */
    private static int tileScreenX;
    private static int tileOffsetX;
    private static int shiftedScreenX;
    private static int shiftedOffsetX;
    public static byte shiftX;
    public static byte shiftY;
    public static short slideX;
    public static short slideY;
    public static int scrollMode;
    /**
     * Table from which drawTiles reads every number, at indices up to 177; it must be filled
     * before any cell is drawn, or the first lookup throws NullPointerException, and a shorter
     * array throws ArrayIndexOutOfBoundsException.
     */
    private static int[] constants;

    /**
     * Within one cell, the first branch that reaches continue ends that cell, so the order of the
     * branches decides which piece is drawn; g is used only for its drawImage calls.
     */
    public static final void drawTiles(final ScaledGraphics g)
    {
        // Columns form the outer loop and rows the inner one; each loop starts at Viewport's first
        // index and stops once atLeast against the matching last index holds.
        int col = Viewport.firstColumn;
        "".length();
        if ("   ".length() != "   ".length()) {
            return;
        }
        for (; !atLeast(col, Viewport.lastColumn); col++) {
            int row = Viewport.firstRow;
            "".length();
            if (((0x69 ^ 0x70 ^ (0x9d ^ 0x98) << "   ".length())
                    & (0x8c ^ 0x83 ^ (0x21 ^ 0x3e) << " ".length() ^ -" ".length())) != 0) {
                return;
            }
            for (; !atLeast(row, Viewport.lastRow); row++) {
                // Reads this cell's tile number; with mapWidth 20, cell (3, 2) reads tileData[43]
                // and subtracts constants[4] from it.
                int tile = Camera.tileData[row * Camera.mapWidth + col] - Camera.constants[4];
                // Each flag check masks flagsAt(col, row) with a constant and compares the result
                // with that same constant; a cell is drawn only when notEqual holds for
                // constants[167], and any other cell draws nothing.
                if (notEqual(flagsAt(col, row) & Camera.constants[167], Camera.constants[167])) {
                    // The constants[11] style applies only to cells that also pass the
                    // constants[79] check; for these cells the value at row - constants[4] decides
                    // what is drawn, and several values end the cell here.
                    if (equal(Camera.mapStyle, Camera.constants[11]) && equal(flagsAt(col, row) & Camera.constants[79], Camera.constants[79])) {
                        // Pick the edge piece from the tile above
                        int rowAbove = row - Camera.constants[4];
                        // The assignment overwrites tile with the value from row - constants[4],
                        // so every later test and draw for this cell uses that value rather than
                        // the cell's own.
                        if (equal(tile = Camera.tileData[rowAbove * Camera.mapWidth + col] - Camera.constants[4], Camera.constants[39])) {
                            // Draws the constants[31] piece at the cell's pixel position col *
                            // tileSize, row * tileSize; with tileSize 16, cell (3, 2) lands at
                            // (48, 32).
                            g.drawImage(Camera.tileImage, Camera.constants[1], Camera.constants[31] * Camera.tileSize, Camera.constants[0], Camera.constants[0], Camera.constants[1], col * Camera.tileSize, row * Camera.tileSize,
                                    Camera.constants[1]);
                            "".length();
                            if (-(0x95 ^ 0x91) > 0) {
                                return;
                            }
                            continue;
                        }
                        // A value of constants[13] draws the constants[17] piece instead.
                        if (equal(tile, Camera.constants[13])) {
                            g.drawImage(Camera.tileImage, Camera.constants[1], Camera.constants[17] * Camera.tileSize, Camera.constants[0], Camera.constants[0], Camera.constants[1], col * Camera.tileSize, row * Camera.tileSize,
                                    Camera.constants[1]);
                            "".length();
                            if ((135 + 101 - 75 + 6 ^ (0xd1 ^ 0x80) << " ".length()) == 0) {
                                return;
                            }
                            continue;
                        }
                        // Values constants[41] and constants[32] share the constants[31] piece
                        // used for constants[39].
                        if (!notEqual(tile, Camera.constants[41]) || !notEqual(tile, Camera.constants[32]) || equal(tile, Camera.constants[39])) {
                            g.drawImage(Camera.tileImage, Camera.constants[1], Camera.constants[31] * Camera.tileSize, Camera.constants[0], Camera.constants[0], Camera.constants[1], col * Camera.tileSize, row * Camera.tileSize,
                                    Camera.constants[1]);
                            "".length();
                            if (((0x49 ^ 0x7a ^ (0x9d ^ 0xb4) << " ".length()) & (147 + 227 - 195 + 74
                                    ^ (3 ^ 0x24) << (" ".length() << " ".length()) ^ -" ".length())) < 0) {
                                return;
                            }
                            continue;
                        }
                        // Values constants[70], constants[78] and constants[77] share the
                        // constants[82] piece.
                        if (!notEqual(tile, Camera.constants[70]) || !notEqual(tile, Camera.constants[78]) || equal(tile, Camera.constants[77])) {
                            g.drawImage(Camera.tileImage, Camera.constants[1], Camera.constants[82] * Camera.tileSize, Camera.constants[0], Camera.constants[0], Camera.constants[1], col * Camera.tileSize, row * Camera.tileSize,
                                    Camera.constants[1]);
                            "".length();
                            if (((0x92 ^ 0xb1) & ~(0x89 ^ 0xaa)) != 0) {
                                return;
                            }
                            continue;
                        }
                        // A value matching any of these six, or constants[8] just below, leaves
                        // this cell empty.
                        if (!notEqual(tile, Camera.constants[0]) || !notEqual(tile, Camera.constants[44]) || !notEqual(tile, Camera.constants[29])
                                || !notEqual(tile, Camera.constants[30]) || !notEqual(tile, Camera.constants[42]) || !notEqual(tile, Camera.constants[27])) {
                            continue;
                        }
                        if (equal(tile, Camera.constants[8])) {
                            "".length();
                            if (null != null) {
                                return;
                            }
                            continue;
                        }
                        // Any other value except constants[163] is drawn as itself; this branch
                        // has no continue, so the cell goes on to the steps below with the same
                        // tile value.
                        if (notEqual(tile, Camera.constants[163])) {
                            g.drawImage(Camera.tileImage, Camera.constants[1], tile * Camera.tileSize, Camera.constants[0], Camera.constants[0], Camera.constants[1], col * Camera.tileSize, row * Camera.tileSize,
                                    Camera.constants[1]);
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else if (equal(tile, Camera.constants[163])) {
                            "".length();
                            if (-(54 + 45 - -30 + 8 ^ 6 + 27 - -93 + 15) >= 0) {
                                return;
                            }
                            continue;
                        }
                    }
                    // In the constants[4] style, a cell passing the constants[33] check draws
                    // frame GameLoop.frameCounter % constants[11], scaled by constants[0]; a
                    // remainder of 2 gives a source offset of 2 * constants[0].
                    if (equal(Camera.mapStyle, Camera.constants[4])) {
                        if (equal(flagsAt(col, row) & Camera.constants[33], Camera.constants[33])) {
                            // Animated tile, frame taken from the game's tick counter
                            g.drawImage(Camera.animatedTileImage, Camera.constants[1], Camera.constants[0] * (GameLoop.frameCounter % Camera.constants[11]), Camera.constants[0], Camera.constants[0], Camera.constants[1],
                                    col * Camera.tileSize, row * Camera.tileSize, Camera.constants[1]);
                            "".length();
                            if (((149 + 146 - 79 + 21 ^ (0x36 ^ 7) << (" ".length() << " ".length()))
                                    & ((0x4c ^ 0x1b) << " ".length() ^ 40 + 85 - 51 + 61 ^ -" ".length()))
                                    <= -" ".length()) {
                                return;
                            }
                            continue;
                        }
                        // A cell passing the constants[79] or constants[166] check looks at row -
                        // constants[4]: an animated cell there repeats its animation here, and one
                        // passing constants[165] draws a fixed piece; otherwise control falls
                        // through to the generic draw.
                        if (!notEqual(flagsAt(col, row) & Camera.constants[79], Camera.constants[79])
                                || equal(flagsAt(col, row) & Camera.constants[166], Camera.constants[166])) {
                            if (equal(flagsAt(col, row - Camera.constants[4]) & Camera.constants[33], Camera.constants[33])) {
                                g.drawImage(Camera.animatedTileImage, Camera.constants[1], Camera.constants[0] * (GameLoop.frameCounter % Camera.constants[11]), Camera.constants[0], Camera.constants[0], Camera.constants[1],
                                        col * Camera.tileSize, row * Camera.tileSize, Camera.constants[1]);
                                "".length();
                                if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
                                    return;
                                }
                                continue;
                            }
                            if (equal(flagsAt(col, row - Camera.constants[4]) & Camera.constants[165], Camera.constants[165])) {
                                // This source offset is constants[176] itself and is not
                                // multiplied by tileSize.
                                g.drawImage(Camera.tileImage, Camera.constants[1], Camera.constants[176], Camera.constants[0], Camera.constants[0], Camera.constants[1], col * Camera.tileSize, row * Camera.tileSize,
                                        Camera.constants[1]);
                                "".length();
                                if ((("   ".length() << (" ".length() << " ".length()) ^ (0x92 ^ 0x99)) << " ".length()
                                        & (((0xe5 ^ 0xae) << " ".length() ^ 64 + 66 - 69 + 84) << " ".length()
                                        ^ -" ".length())) != (((0x76 ^ 0x29) << " ".length() ^ 58 + 10 - -10 + 105)
                                        & ((0x4d ^ 8) << " ".length() ^ 58 + 98 - 57 + 32 ^ -" ".length()))) {
                                    return;
                                }
                                continue;
                            }
                        }
                    }
                    // The constants[2] style shifts frameCounter % constants[19] right by
                    // constants[4], so each frame value holds for 2 to the power of constants[4]
                    // consecutive ticks; with a shift of 1, remainders 4 and 5 both give frame 2.
                    if (equal(Camera.mapStyle, Camera.constants[2])) {
                        if (equal(flagsAt(col, row) & Camera.constants[33], Camera.constants[33])) {
                            g.drawImage(Camera.animatedTileImage, Camera.constants[1], Camera.constants[0] * (GameLoop.frameCounter % Camera.constants[19] >> Camera.constants[4]), Camera.constants[0], Camera.constants[0],
                                    Camera.constants[1], col * Camera.tileSize, row * Camera.tileSize, Camera.constants[1]);
                            "".length();
                            if (" ".length() << " ".length() < -" ".length()) {
                                return;
                            }
                            continue;
                        }
                        // Tile constants[31] animates from alternateTileImage with the same slowed
                        // frame instead of using tileImage.
                        if (equal(tile, Camera.constants[31])) {
                            g.drawImage(Camera.alternateTileImage, Camera.constants[1], Camera.constants[0] * (GameLoop.frameCounter % Camera.constants[19] >> Camera.constants[4]), Camera.constants[0], Camera.constants[0],
                                    Camera.constants[1], col * Camera.tileSize, row * Camera.tileSize, Camera.constants[1]);
                            "".length();
                            if ("   ".length() > " ".length() << (" ".length() << " ".length())) {
                                return;
                            }
                            continue;
                        }
                        // Tile constants[138] draws the piece at constants[137] * tileSize.
                        if (equal(tile, Camera.constants[138])) {
                            g.drawImage(Camera.tileImage, Camera.constants[1], Camera.constants[137] * Camera.tileSize, Camera.constants[0], Camera.constants[0], Camera.constants[1], col * Camera.tileSize, row * Camera.tileSize,
                                    Camera.constants[1]);
                            "".length();
                            if (null != null) {
                                return;
                            }
                            continue;
                        }
                        if (!notEqual(flagsAt(col, row) & Camera.constants[79], Camera.constants[79])
                                || equal(flagsAt(col, row) & Camera.constants[166], Camera.constants[166])) {
                            // Here the cell at row - constants[4] is animated with the frame
                            // frameCounter % constants[11], not with the slowed frame this style
                            // uses for its own animated cells.
                            if (equal(flagsAt(col, row - Camera.constants[4]) & Camera.constants[33], Camera.constants[33])) {
                                g.drawImage(Camera.animatedTileImage, Camera.constants[1], Camera.constants[0] * (GameLoop.frameCounter % Camera.constants[11]), Camera.constants[0], Camera.constants[0], Camera.constants[1],
                                        col * Camera.tileSize, row * Camera.tileSize, Camera.constants[1]);
                                "".length();
                                if (((30 + 11 - -42 + 52 ^ (0x8c ^ 0x89) << (0x12 ^ 0x17)) << " ".length() & (((0x97
                                        ^ 0xb8) << " ".length() ^ (0xda ^ 0xa3)) << " ".length() ^ -" ".length())) != 0) {
                                    return;
                                }
                                continue;
                            }
                            if (equal(flagsAt(col, row - Camera.constants[4]) & Camera.constants[165], Camera.constants[165])) {
                                // Choose the frame from the tiles one and two rows above
                                int upperTile;
                                int frame;
                                // frame becomes constants[80] when the value at row - constants[4]
                                // is constants[81]; for any value other than constants[42] and
                                // constants[58], it becomes constants[30] or constants[120]
                                // depending on lessThan against constants[65].
                                if (equal(upperTile = tileAt(col, row - Camera.constants[4]), Camera.constants[81])) {
                                    frame = Camera.constants[80];
                                    "".length();
                                    if (-(0x64 ^ 0x61) >= 0) {
                                        return;
                                    }
                                } else if (notEqual(upperTile, Camera.constants[42]) && notEqual(upperTile, Camera.constants[58])) {
                                    if (lessThan(upperTile, Camera.constants[65])) {
                                        frame = Camera.constants[30];
                                        "".length();
                                        if (-"   ".length() > 0) {
                                            return;
                                        }
                                    } else {
                                        frame = Camera.constants[120];
                                        "".length();
                                        if (" ".length() << " ".length() <= 0) {
                                            return;
                                        }
                                    }
                                } else if (equal(frame = tileAt(col, row - Camera.constants[2]), Camera.constants[81])) {
                                    // When the value at row - constants[4] is constants[42] or
                                    // constants[58], frame is read from row - constants[2] and
                                    // mapped to constants[80] for constants[81] or to
                                    // constants[30] for values below constants[65]; any other
                                    // value is used unchanged as the frame.
                                    frame = Camera.constants[80];
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return;
                                    }
                                } else if (lessThan(frame, Camera.constants[65])) {
                                    frame = Camera.constants[30];
                                }
                                // Unlike the tile draws, frame is scaled by constants[0], not by
                                // tileSize.
                                g.drawImage(Camera.tileImage, Camera.constants[1], frame * Camera.constants[0], Camera.constants[0], Camera.constants[0], Camera.constants[1], col * Camera.tileSize, row * Camera.tileSize,
                                        Camera.constants[1]);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                                continue;
                            }
                        }
                    }
                    // The constants[9] style follows the same pattern as the constants[2] style:
                    // slowed animation for animated cells, alternateTileImage for tile
                    // constants[44], and a piece chosen from the value at row - constants[4] for
                    // cells passing constants[79] or constants[166].
                    if (equal(Camera.mapStyle, Camera.constants[9])) {
                        if (equal(flagsAt(col, row) & Camera.constants[33], Camera.constants[33])) {
                            g.drawImage(Camera.animatedTileImage, Camera.constants[1], Camera.constants[0] * (GameLoop.frameCounter % Camera.constants[19] >> Camera.constants[4]), Camera.constants[0], Camera.constants[0],
                                    Camera.constants[1], col * Camera.tileSize, row * Camera.tileSize, Camera.constants[1]);
                            "".length();
                            if (-"   ".length() > 0) {
                                return;
                            }
                            continue;
                        }
                        if (equal(tile, Camera.constants[44])) {
                            g.drawImage(Camera.alternateTileImage, Camera.constants[1], Camera.constants[0] * (GameLoop.frameCounter % Camera.constants[19] >> Camera.constants[4]), Camera.constants[0], Camera.constants[0],
                                    Camera.constants[1], col * Camera.tileSize, row * Camera.tileSize, Camera.constants[1]);
                            "".length();
                            if ("   ".length() <= -" ".length()) {
                                return;
                            }
                            continue;
                        }
                        if (!notEqual(flagsAt(col, row) & Camera.constants[79], Camera.constants[79])
                                || equal(flagsAt(col, row) & Camera.constants[166], Camera.constants[166])) {
                            if (equal(flagsAt(col, row - Camera.constants[4]) & Camera.constants[33], Camera.constants[33])) {
                                g.drawImage(Camera.animatedTileImage, Camera.constants[1], Camera.constants[0] * (GameLoop.frameCounter % Camera.constants[11]), Camera.constants[0], Camera.constants[0], Camera.constants[1],
                                        col * Camera.tileSize, row * Camera.tileSize, Camera.constants[1]);
                                "".length();
                                if (" ".length() << " ".length() < 0) {
                                    return;
                                }
                                continue;
                            }
                            if (equal(flagsAt(col, row - Camera.constants[4]) & Camera.constants[165], Camera.constants[165])) {
                                int upperTile;
                                // A value of constants[46] defers to the value at row -
                                // constants[2], and constants[71] is remapped to constants[70];
                                // the result is then decremented and used as the frame, so a value
                                // of 7 draws from 6 * constants[0].
                                if (equal(upperTile = tileAt(col, row - Camera.constants[4]), Camera.constants[46])) {
                                    upperTile = tileAt(col, row - Camera.constants[2]);
                                }
                                if (equal(upperTile, Camera.constants[71])) {
                                    upperTile = Camera.constants[70];
                                }
                                upperTile--;
                                g.drawImage(Camera.tileImage, Camera.constants[1], upperTile * Camera.constants[0], Camera.constants[0], Camera.constants[0], Camera.constants[1], col * Camera.tileSize, row * Camera.tileSize,
                                        Camera.constants[1]);
                                "".length();
                                if (-" ".length() > " ".length() << (" ".length() << " ".length())) {
                                    return;
                                }
                                continue;
                            }
                        }
                    }
                    // The generic draw checks constants[40] first, then constants[177], then
                    // neither; the constants[40] branch draws even when tile is constants[163],
                    // while the other two skip that value.
                    if (equal(flagsAt(col, row) & Camera.constants[40], Camera.constants[40])) {
                        // Parallax: scale the tile's offset from the viewport origin
                        Camera.tileOffsetX = (Camera.tileScreenX = col * Camera.tileSize - Viewport.scrollX) - Viewport.originX;
                        // The cell's x relative to originX is multiplied by tileSize -
                        // constants[2], divided by tileSize (Java integer division truncates
                        // toward zero), and added back to originX; adding scrollX again undoes the
                        // earlier subtraction, so with tileSize 16 an offset of 32 becomes (16 -
                        // constants[2]) * 2, and cells farther from originX move farther from
                        // their grid x.
                        Camera.shiftedScreenX = (Camera.shiftedOffsetX = (Camera.tileSize - Camera.constants[2]) * Camera.tileOffsetX / Camera.tileSize) + Viewport.originX;
                        g.drawImage(Camera.tileImage, Camera.constants[1], tile * Camera.tileSize, Camera.constants[0], Camera.constants[0], Camera.constants[1], Camera.shiftedScreenX + Viewport.scrollX, row * Camera.tileSize, Camera.constants[1]);
                        "".length();
                        if ("   ".length() < 0) {
                            return;
                        }
                    } else if (equal(flagsAt(col, row) & Camera.constants[177], Camera.constants[177])) {
                        if (notEqual(tile, Camera.constants[163])) {
                            // Tiles other than constants[163] are drawn twice from the same source
                            // offset: the second call is placed constants[4] pixels lower, and the
                            // first passes constants[4] where the other calls pass constants[0] in
                            // the fifth argument.
                            g.drawImage(Camera.tileImage, Camera.constants[1], tile * Camera.tileSize, Camera.constants[0], Camera.constants[4], Camera.constants[1], col * Camera.tileSize, row * Camera.tileSize,
                                    Camera.constants[1]);
                            g.drawImage(Camera.tileImage, Camera.constants[1], tile * Camera.tileSize, Camera.constants[0], Camera.constants[0], Camera.constants[1], col * Camera.tileSize,
                                    row * Camera.tileSize + Camera.constants[4], Camera.constants[1]);
                            "".length();
                            if (" ".length() << " ".length() < " ".length()) {
                                return;
                            }
                        }
                    } else if (notEqual(tile, Camera.constants[163])) {
                        // Cells with no special flag draw their current tile value at source
                        // offset tile * tileSize; tile 5 with tileSize 16 reads from offset 80.
                        g.drawImage(Camera.tileImage, Camera.constants[1], tile * Camera.tileSize, Camera.constants[0], Camera.constants[0], Camera.constants[1], col * Camera.tileSize, row * Camera.tileSize, Camera.constants[1]);
                    }
                }
            }
        }
    }
}
