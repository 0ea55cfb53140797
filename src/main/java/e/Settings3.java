/*
 * Derives a bit set for every map cell from its tile code, draws the whole tile layer into one
 * off-screen image, and may then queue events on ClientSession.eventQueue. All data moves through
 * static fields. renderMap reads columns, height, tiles, menuPanel, tileSize, currentMask, state
 * and the constants table, and writes tileFlags, lastTile, cursor, levelIndex and mapImage.
 * Callers must fill those inputs before calling renderMap, and tileFlags must already hold at
 * least columns * height entries, because it is only OR-ed into and never allocated or cleared
 * here. Any exception during the pass ends the program through MainMidlet.
 */
package e;

import javax.microedition.lcdui.Image;

/**
 * All members are static, so every caller shares the one map held here.
 */
public final class Settings3 {
    /**
     * Map width in tiles. The cell at (row, col) is tiles[row * columns + col], so with 20 columns
     * the cell in row 2, column 3 is index 43.
     */
    public static int columns;
    /**
     * Map height in tiles. Together with columns it sets how many cells are scanned and drawn; for
     * example, 20 by 15 gives 300 cells.
     */
    public static int height;
    public static int levelIndex;
    public static int cursor;
    public static int enabled;
    /**
     * One code per cell in row-major order. Drawing subtracts constants[4] from a code to get its
     * row in the tile strip.
     */
    public static char[] tiles;
    /**
     * Bit set per cell, parallel to tiles. renderMap only ORs bits in and never clears any, so
     * bits already present before a call survive it.
     */
    public static int[] tileFlags;
    /**
     * Source image for drawing: a strip one tile wide, with tile id k at y = k * tileSize.
     */
    private static Image currentMask;
    /**
     * Replaced by a new image on every renderMap call once flag derivation has finished, then
     * filled with the drawn tile layer.
     */
    public static Image mapImage;
    /**
     * Multiplier that renderMap applies to height and columns when it sets cursor and levelIndex.
     */
    public static byte mode;
    public static String titleText;
    /**
     * renderMap compares this against single values and ranges taken from constants to decide
     * which SpriteField events to queue.
     */
    public static short state;
    /**
     * When present, a cell whose index, written in decimal, has an entry here gets the
     * constants[2] bit whatever its tile code.
     */
    public static LabelTable menuPanel;
    /**
     * Written during the flag scan from the codes of certain tiles. The scan runs in index order,
     * so the last matching cell decides the value.
     */
    private static int lastTile;
    /**
     * Edge length of one tile in pixels. It is used both for source offsets in currentMask and for
     * destination positions in mapImage.
     */
    public static int tileSize;
    /**
     * Every number renderMap uses is read from this table, with indices up to 175, so it must hold
     * at least 176 entries or the catch block ends the program.
     */
    private static int[] constants;

    /**
     * Runs in three stages: flag derivation for map type n, drawing into mapImage, then optional
     * event queueing. Flags are complete for all cells before drawing starts, and drawing never
     * reads tileFlags. n selects the tile-code rules by being compared with constants[11],
     * constants[4], constants[2] and constants[9]. A value matching none of them still gets the
     * menuPanel bits and a full drawing.
     */
    public static void renderMap(int n) {
        // Both values scale by mode. For example, height 15 and mode 2 give cursor 30, and 20
        // columns give levelIndex 40. They are set before the try, so they change even if the pass
        // later fails.
        cursor = height * mode;
        levelIndex = columns * mode;
        // Everything after this runs under one handler. Any failure, such as an index outside
        // tiles, tileFlags or constants, stops the pass and quits the program.
        try {
            int index = constants[1];
            "".length();
            if (" ".length() == 0) {
                return;
            }
            // Derive the per-tile flags from the tile codes of the current map type
            for (; !isAtLeast(index, columns * height); index++) {
                // The menuPanel lookup runs for every map type, before the type-specific rules. It
                // uses the index as a decimal string, so cell 37 is looked up as "37".
                if (isNotNull(menuPanel) && isNotNull(menuPanel.getEntry(String.valueOf(index)))) {
                    tileFlags[index] |= constants[2];
                }
                // Rules for the map type matched by constants[11]. Each condition is a chain of
                // tests against tile codes from constants, and any passing test ORs in the listed
                // bit. One code can collect several bits: constants[21] is in both the first and
                // second lists, so it gets constants[2] and constants[11].
                if (isEqual(n, constants[11])) {
                    if (!isNotEqual(tiles[index], constants[4]) || !isNotEqual(tiles[index], constants[2]) || !isNotEqual(tiles[index], constants[9])
                            || !isNotEqual(tiles[index], constants[11]) || !isNotEqual(tiles[index], constants[13])
                            || !isNotEqual(tiles[index], constants[15]) || !isNotEqual(tiles[index], constants[21])
                            || !isNotEqual(tiles[index], constants[23]) || !isNotEqual(tiles[index], constants[91])
                            || !isNotEqual(tiles[index], constants[28]) || !isNotEqual(tiles[index], constants[8])
                            || !isNotEqual(tiles[index], constants[38]) || !isNotEqual(tiles[index], constants[35])
                            || !isNotEqual(tiles[index], constants[70]) || !isNotEqual(tiles[index], constants[71])
                            || isEqual(tiles[index], constants[75])) {
                        tileFlags[index] |= constants[2];
                    }
                    if (!isNotEqual(tiles[index], constants[21]) || isEqual(tiles[index], constants[25])) {
                        tileFlags[index] |= constants[11];
                    }
                    if (!isNotEqual(tiles[index], constants[23]) || isEqual(tiles[index], constants[27])) {
                        tileFlags[index] |= constants[19];
                    }
                    if (!isNotEqual(tiles[index], constants[8]) || isEqual(tiles[index], constants[38])) {
                        tileFlags[index] |= constants[164];
                    }
                    // Tiles matching constants[88] or constants[89] get constants[79]. Only a code
                    // that also equals constants[90] gets constants[165] as well, because that
                    // test is nested inside this block.
                    if (!isNotEqual(tiles[index], constants[88]) || isEqual(tiles[index], constants[89])) {
                        tileFlags[index] |= constants[79];
                        if (isEqual(tiles[index], constants[90])) {
                            tileFlags[index] |= constants[165];
                        }
                    }
                }
                // Rules for the map type matched by constants[4]. Unlike the constants[11] type,
                // this branch also records lastTile and copies a flag from the cell above.
                if (isEqual(n, constants[4])) {
                    if (isEqual(tiles[index], constants[32])) {
                        // Stores the tile's drawing id, which is the code minus constants[4]. The
                        // drawing stage uses the same offset to find the strip row.
                        lastTile = tiles[index] - constants[4];
                    }
                    if (!isNotEqual(tiles[index], constants[4]) || !isNotEqual(tiles[index], constants[2]) || !isNotEqual(tiles[index], constants[9])
                            || !isNotEqual(tiles[index], constants[11]) || !isNotEqual(tiles[index], constants[13])
                            || !isNotEqual(tiles[index], constants[15]) || !isNotEqual(tiles[index], constants[17])
                            || !isNotEqual(tiles[index], constants[48]) || !isNotEqual(tiles[index], constants[60])
                            || !isNotEqual(tiles[index], constants[80]) || !isNotEqual(tiles[index], constants[12])
                            || !isNotEqual(tiles[index], constants[102]) || !isNotEqual(tiles[index], constants[103])
                            || !isNotEqual(tiles[index], constants[14]) || !isNotEqual(tiles[index], constants[85])
                            || !isNotEqual(tiles[index], constants[86]) || !isNotEqual(tiles[index], constants[106])
                            || !isNotEqual(tiles[index], constants[107]) || !isNotEqual(tiles[index], constants[124])
                            || !isNotEqual(tiles[index], constants[125]) || !isNotEqual(tiles[index], constants[126])
                            || !isNotEqual(tiles[index], constants[109]) || isEqual(tiles[index], constants[55])) {
                        tileFlags[index] |= constants[2];
                    }
                    if (!isNotEqual(tiles[index], constants[2]) || !isNotEqual(tiles[index], constants[9]) || !isNotEqual(tiles[index], constants[11])
                            || !isNotEqual(tiles[index], constants[13]) || !isNotEqual(tiles[index], constants[15])
                            || !isNotEqual(tiles[index], constants[29]) || !isNotEqual(tiles[index], constants[30])
                            || !isNotEqual(tiles[index], constants[32]) || !isNotEqual(tiles[index], constants[44])
                            || !isNotEqual(tiles[index], constants[48]) || !isNotEqual(tiles[index], constants[60])
                            || !isNotEqual(tiles[index], constants[34]) || !isNotEqual(tiles[index], constants[63])
                            || isEqual(tiles[index], constants[55])) {
                        tileFlags[index] |= constants[165];
                    }
                    if (!isNotEqual(tiles[index], constants[19]) || !isNotEqual(tiles[index], constants[21]) || !isNotEqual(tiles[index], constants[23])
                            || !isNotEqual(tiles[index], constants[27]) || !isNotEqual(tiles[index], constants[8])
                            || !isNotEqual(tiles[index], constants[38]) || isEqual(tiles[index], constants[53])) {
                        tileFlags[index] |= constants[40];
                    }
                    if (isEqual(tiles[index], constants[31])) {
                        tileFlags[index] |= constants[33];
                    }
                    if (isEqual(tiles[index], constants[41])) {
                        tileFlags[index] |= constants[133];
                    }
                    if (!isNotEqual(tiles[index], constants[60]) || !isNotEqual(tiles[index], constants[34]) || isEqual(tiles[index], constants[55])) {
                        tileFlags[index] |= constants[11];
                    }
                    if (!isNotEqual(tiles[index], constants[48]) || !isNotEqual(tiles[index], constants[63]) || isEqual(tiles[index], constants[55])) {
                        tileFlags[index] |= constants[19];
                    }
                    // A constants[42] tile gets constants[79]. It inherits constants[165] only
                    // when the cell directly above already has every bit of constants[165] set.
                    // The neighbour is index - columns, so with 20 columns cell 45 checks cell 25.
                    if (isEqual(tiles[index], constants[42])) {
                        tileFlags[index] |= constants[79];
                        // The cell above must exist. For a match in the top row, index - columns
                        // would be negative, the read would throw, and the catch block would quit.
                        if (isEqual(tileFlags[index - columns] & constants[165], constants[165])) {
                            tileFlags[index] |= constants[165];
                        }
                    }
                    if (isEqual(tiles[index], constants[58])) {
                        tileFlags[index] |= constants[166];
                    }
                    if (isEqual(tiles[index], constants[17])) {
                        tileFlags[index] |= constants[164];
                    }
                    if (!isNotEqual(tiles[index], constants[33]) || !isNotEqual(tiles[index], constants[56]) || isEqual(tiles[index], constants[57])) {
                        tileFlags[index] |= constants[167];
                    }
                }
                // Rules for the map type matched by constants[2]. The layout follows the
                // constants[4] type, but with longer code lists, a second inheriting code
                // (constants[139]) and an extra constants[168] bit.
                if (isEqual(n, constants[2])) {
                    // Three codes record lastTile here. A later matching cell overwrites the value
                    // from an earlier one.
                    if (!isNotEqual(tiles[index], constants[32]) || !isNotEqual(tiles[index], constants[113]) || isEqual(tiles[index], constants[121])) {
                        lastTile = tiles[index] - constants[4];
                    }
                    if (!isNotEqual(tiles[index], constants[4]) || !isNotEqual(tiles[index], constants[2]) || !isNotEqual(tiles[index], constants[9])
                            || !isNotEqual(tiles[index], constants[11]) || !isNotEqual(tiles[index], constants[13])
                            || !isNotEqual(tiles[index], constants[15]) || !isNotEqual(tiles[index], constants[17])
                            || !isNotEqual(tiles[index], constants[48]) || !isNotEqual(tiles[index], constants[60])
                            || !isNotEqual(tiles[index], constants[80]) || !isNotEqual(tiles[index], constants[55])
                            || !isNotEqual(tiles[index], constants[85]) || !isNotEqual(tiles[index], constants[88])
                            || !isNotEqual(tiles[index], constants[89]) || !isNotEqual(tiles[index], constants[90])
                            || !isNotEqual(tiles[index], constants[91]) || !isNotEqual(tiles[index], constants[93])
                            || !isNotEqual(tiles[index], constants[94]) || !isNotEqual(tiles[index], constants[107])
                            || !isNotEqual(tiles[index], constants[108]) || !isNotEqual(tiles[index], constants[111])
                            || !isNotEqual(tiles[index], constants[112]) || !isNotEqual(tiles[index], constants[113])
                            || !isNotEqual(tiles[index], constants[118]) || !isNotEqual(tiles[index], constants[119])
                            || !isNotEqual(tiles[index], constants[120]) || !isNotEqual(tiles[index], constants[122])
                            || !isNotEqual(tiles[index], constants[26]) || !isNotEqual(tiles[index], constants[124])
                            || !isNotEqual(tiles[index], constants[125]) || !isNotEqual(tiles[index], constants[20])
                            || !isNotEqual(tiles[index], constants[131]) || !isNotEqual(tiles[index], constants[132])
                            || !isNotEqual(tiles[index], constants[134]) || isEqual(tiles[index], constants[135])) {
                        tileFlags[index] |= constants[2];
                    }
                    if (!isNotEqual(tiles[index], constants[4]) || !isNotEqual(tiles[index], constants[9]) || !isNotEqual(tiles[index], constants[11])
                            || !isNotEqual(tiles[index], constants[13]) || !isNotEqual(tiles[index], constants[15])
                            || !isNotEqual(tiles[index], constants[29]) || !isNotEqual(tiles[index], constants[30])
                            || !isNotEqual(tiles[index], constants[32]) || !isNotEqual(tiles[index], constants[44])
                            || !isNotEqual(tiles[index], constants[48]) || !isNotEqual(tiles[index], constants[60])
                            || !isNotEqual(tiles[index], constants[34]) || !isNotEqual(tiles[index], constants[63])
                            || !isNotEqual(tiles[index], constants[81]) || !isNotEqual(tiles[index], constants[119])
                            || !isNotEqual(tiles[index], constants[121]) || !isNotEqual(tiles[index], constants[122])
                            || !isNotEqual(tiles[index], constants[26]) || !isNotEqual(tiles[index], constants[18])
                            || !isNotEqual(tiles[index], constants[123]) || !isNotEqual(tiles[index], constants[124])
                            || !isNotEqual(tiles[index], constants[132]) || !isNotEqual(tiles[index], constants[134])
                            || isEqual(tiles[index], constants[135])) {
                        tileFlags[index] |= constants[165];
                    }
                    if (!isNotEqual(tiles[index], constants[19]) || !isNotEqual(tiles[index], constants[21]) || !isNotEqual(tiles[index], constants[23])
                            || !isNotEqual(tiles[index], constants[27]) || !isNotEqual(tiles[index], constants[8])
                            || !isNotEqual(tiles[index], constants[38]) || !isNotEqual(tiles[index], constants[53])
                            || isEqual(tiles[index], constants[141])) {
                        tileFlags[index] |= constants[40];
                    }
                    if (isEqual(tiles[index], constants[31])) {
                        tileFlags[index] |= constants[33];
                    }
                    if (isEqual(tiles[index], constants[41])) {
                        tileFlags[index] |= constants[133];
                    }
                    if (!isNotEqual(tiles[index], constants[55]) || !isNotEqual(tiles[index], constants[60]) || !isNotEqual(tiles[index], constants[34])
                            || !isNotEqual(tiles[index], constants[132]) || !isNotEqual(tiles[index], constants[135])
                            || isEqual(tiles[index], constants[136])) {
                        tileFlags[index] |= constants[11];
                    }
                    if (!isNotEqual(tiles[index], constants[55]) || !isNotEqual(tiles[index], constants[48]) || !isNotEqual(tiles[index], constants[63])
                            || !isNotEqual(tiles[index], constants[132]) || !isNotEqual(tiles[index], constants[134])
                            || isEqual(tiles[index], constants[137])) {
                        tileFlags[index] |= constants[19];
                    }
                    if (isEqual(tiles[index], constants[42])) {
                        tileFlags[index] |= constants[79];
                        if (isEqual(tileFlags[index - columns] & constants[165], constants[165])) {
                            tileFlags[index] |= constants[165];
                        }
                    }
                    // Same inheritance as the constants[42] case above: constants[79] always, and
                    // constants[165] only if the cell above carries all of its bits.
                    if (isEqual(tiles[index], constants[139])) {
                        tileFlags[index] |= constants[79];
                        if (isEqual(tileFlags[index - columns] & constants[165], constants[165])) {
                            tileFlags[index] |= constants[165];
                        }
                    }
                    if (isEqual(tiles[index], constants[58])) {
                        tileFlags[index] |= constants[166];
                    }
                    if (isEqual(tiles[index], constants[17])) {
                        tileFlags[index] |= constants[164];
                    }
                    if (!isNotEqual(tiles[index], constants[33]) || !isNotEqual(tiles[index], constants[56]) || isEqual(tiles[index], constants[57])) {
                        tileFlags[index] |= constants[167];
                    }
                    // Only this map type and the constants[9] type set constants[168].
                    if (!isNotEqual(tiles[index], constants[55]) || isEqual(tiles[index], constants[132])) {
                        tileFlags[index] |= constants[168];
                    }
                }
                // Rules for the map type matched by constants[9]. This branch has the widest code
                // lists and sets bits constants[169] through constants[174], which no other type
                // sets.
                if (isEqual(n, constants[9])) {
                    if (!isNotEqual(tiles[index], constants[27]) || !isNotEqual(tiles[index], constants[77]) || !isNotEqual(tiles[index], constants[99])
                            || !isNotEqual(tiles[index], constants[124]) || isEqual(tiles[index], constants[133])) {
                        // Five codes record lastTile as the drawing id, the code minus
                        // constants[4].
                        lastTile = tiles[index] - constants[4];
                    }
                    // These two codes store the raw code with no offset. This test runs after the
                    // one above, so if both match the same cell, the raw code is the value kept.
                    if (!isNotEqual(tiles[index], constants[119]) || isEqual(tiles[index], constants[120])) {
                        lastTile = tiles[index];
                    }
                    if (!isNotEqual(tiles[index], constants[4]) || !isNotEqual(tiles[index], constants[2]) || !isNotEqual(tiles[index], constants[9])
                            || !isNotEqual(tiles[index], constants[11]) || !isNotEqual(tiles[index], constants[13])
                            || !isNotEqual(tiles[index], constants[15]) || !isNotEqual(tiles[index], constants[17])
                            || !isNotEqual(tiles[index], constants[25]) || !isNotEqual(tiles[index], constants[38])
                            || !isNotEqual(tiles[index], constants[31]) || !isNotEqual(tiles[index], constants[35])
                            || !isNotEqual(tiles[index], constants[77]) || !isNotEqual(tiles[index], constants[73])
                            || !isNotEqual(tiles[index], constants[66]) || !isNotEqual(tiles[index], constants[61])
                            || !isNotEqual(tiles[index], constants[62]) || !isNotEqual(tiles[index], constants[84])
                            || !isNotEqual(tiles[index], constants[10]) || !isNotEqual(tiles[index], constants[94])
                            || !isNotEqual(tiles[index], constants[95]) || !isNotEqual(tiles[index], constants[96])
                            || !isNotEqual(tiles[index], constants[98]) || !isNotEqual(tiles[index], constants[12])
                            || !isNotEqual(tiles[index], constants[14]) || !isNotEqual(tiles[index], constants[106])
                            || !isNotEqual(tiles[index], constants[107]) || !isNotEqual(tiles[index], constants[117])
                            || !isNotEqual(tiles[index], constants[116]) || !isNotEqual(tiles[index], constants[121])
                            || !isNotEqual(tiles[index], constants[26]) || !isNotEqual(tiles[index], constants[125])
                            || !isNotEqual(tiles[index], constants[126]) || !isNotEqual(tiles[index], constants[127])
                            || !isNotEqual(tiles[index], constants[20]) || !isNotEqual(tiles[index], constants[131])
                            || !isNotEqual(tiles[index], constants[134]) || !isNotEqual(tiles[index], constants[135])
                            || !isNotEqual(tiles[index], constants[136]) || !isNotEqual(tiles[index], constants[138])
                            || !isNotEqual(tiles[index], constants[142]) || !isNotEqual(tiles[index], constants[140])
                            || !isNotEqual(tiles[index], constants[24]) || isEqual(tiles[index], constants[146])) {
                        tileFlags[index] |= constants[2];
                    }
                    if (!isNotEqual(tiles[index], constants[115]) || !isNotEqual(tiles[index], constants[124])
                            || !isNotEqual(tiles[index], constants[130]) || !isNotEqual(tiles[index], constants[70])
                            || !isNotEqual(tiles[index], constants[27]) || !isNotEqual(tiles[index], constants[39])
                            || !isNotEqual(tiles[index], constants[40]) || !isNotEqual(tiles[index], constants[71])
                            || !isNotEqual(tiles[index], constants[23]) || isEqual(tiles[index], constants[21])) {
                        tileFlags[index] |= constants[165];
                    }
                    if (isEqual(tiles[index], constants[44])) {
                        tileFlags[index] |= constants[33];
                    }
                    if (isEqual(tiles[index], constants[0])) {
                        tileFlags[index] |= constants[133];
                    }
                    if (!isNotEqual(tiles[index], constants[15]) || !isNotEqual(tiles[index], constants[39]) || !isNotEqual(tiles[index], constants[77])
                            || !isNotEqual(tiles[index], constants[104]) || !isNotEqual(tiles[index], constants[106])
                            || !isNotEqual(tiles[index], constants[117]) || !isNotEqual(tiles[index], constants[121])
                            || !isNotEqual(tiles[index], constants[130]) || !isNotEqual(tiles[index], constants[20])
                            || !isNotEqual(tiles[index], constants[140]) || isEqual(tiles[index], constants[144])) {
                        tileFlags[index] |= constants[11];
                    }
                    if (!isNotEqual(tiles[index], constants[17]) || !isNotEqual(tiles[index], constants[40]) || !isNotEqual(tiles[index], constants[77])
                            || !isNotEqual(tiles[index], constants[105]) || !isNotEqual(tiles[index], constants[107])
                            || !isNotEqual(tiles[index], constants[116]) || !isNotEqual(tiles[index], constants[121])
                            || !isNotEqual(tiles[index], constants[115]) || !isNotEqual(tiles[index], constants[131])
                            || !isNotEqual(tiles[index], constants[24]) || isEqual(tiles[index], constants[145])) {
                        tileFlags[index] |= constants[19];
                    }
                    // For this type, inheritance from the cell above applies to constants[46]
                    // tiles instead of constants[42]. The same top-row precondition holds.
                    if (isEqual(tiles[index], constants[46])) {
                        tileFlags[index] |= constants[79];
                        if (isEqual(tileFlags[index - columns] & constants[165], constants[165])) {
                            tileFlags[index] |= constants[165];
                        }
                    }
                    if (isEqual(tiles[index], constants[57])) {
                        tileFlags[index] |= constants[166];
                    }
                    if (isEqual(tiles[index], constants[31])) {
                        tileFlags[index] |= constants[164];
                    }
                    if (!isNotEqual(tiles[index], constants[56]) || !isNotEqual(tiles[index], constants[113])
                            || !isNotEqual(tiles[index], constants[114]) || !isNotEqual(tiles[index], constants[16])
                            || !isNotEqual(tiles[index], constants[49]) || isEqual(tiles[index], constants[56])) {
                        tileFlags[index] |= constants[167];
                    }
                    if (!isNotEqual(tiles[index], constants[77]) || !isNotEqual(tiles[index], constants[121]) || isEqual(tiles[index], constants[62])) {
                        tileFlags[index] |= constants[168];
                    }
                    // A code can collect several of the extra bits. constants[120] matches here
                    // and again for constants[173], and constants[147] matches here and again for
                    // constants[174].
                    if (!isNotEqual(tiles[index], constants[93]) || !isNotEqual(tiles[index], constants[120]) || isEqual(tiles[index], constants[147])) {
                        tileFlags[index] |= constants[169];
                    }
                    if (isEqual(tiles[index], constants[26])) {
                        tileFlags[index] |= constants[170];
                    }
                    if (isEqual(tiles[index], constants[146])) {
                        tileFlags[index] |= constants[171];
                    }
                    if (!isNotEqual(tiles[index], constants[65]) || isEqual(tiles[index], constants[67])) {
                        tileFlags[index] |= constants[172];
                    }
                    if (isEqual(tiles[index], constants[120])) {
                        tileFlags[index] |= constants[173];
                    }
                    if (isEqual(tiles[index], constants[147])) {
                        tileFlags[index] |= constants[174];
                    }
                }
            }
            // Pre-render the tile layer into an off-screen image
            mapImage = Image.createImage(columns * tileSize * Graphics2.scale, height * tileSize * Graphics2.scale);
            // mapImage is columns * tileSize * Graphics2.scale wide by height * tileSize *
            // Graphics2.scale high. For example, 20 columns, 16-pixel tiles and scale 2 give 640
            // pixels across. The fill size and tile positions below are given without the scale
            // factor.
            Graphics2 graphics;
            (graphics = new Graphics2(mapImage.getGraphics())).setColor(constants[1]);
            // The fill covers the unscaled tile area, columns * tileSize by height * tileSize.
            graphics.fillRect(constants[1], constants[1], columns * tileSize, height * tileSize);
            int col = constants[1];
            "".length();
            if (-" ".length() >= (" ".length() << ("   ".length() << " ".length())
                    & ~(" ".length() << ("   ".length() << " ".length())))) {
                return;
            }
            // The outer loop runs over columns and the inner loop over rows. Each cell is found
            // with the same row * columns + col layout as the flag scan.
            for (; !isAtLeast(col, columns); col++) {
                int row = constants[1];
                "".length();
                if (((0xfe ^ 0xb9 ^ (0x46 ^ 0x6f) << " ".length()) << " ".length()
                        & ((0xf8 ^ 0x97 ^ (0x19 ^ 0x24) << " ".length()) << " ".length() ^ -" ".length()))
                        <= -" ".length()) {
                    return;
                }
                for (; !isAtLeast(row, height); row++) {
                    int tileId;
                    // Subtracting constants[4] turns a tile code into a strip row. A cell whose id
                    // equals constants[163] is not drawn and keeps the background colour.
                    if (isNotEqual(tileId = tiles[row * columns + col] - constants[4], constants[163])) {
                        // Copies a tileSize square from currentMask at y = tileId * tileSize to
                        // the cell's position. For example, id 3 with 16-pixel tiles reads from y
                        // 48, and at column 2, row 5 it lands at (32, 80).
                        graphics.drawTile(currentMask, constants[1], tileId * tileSize, tileSize, tileSize, constants[1], col * tileSize, row * tileSize, constants[1]);
                    }
                }
            }
            // Events are queued only when isZero holds for GameCanvas.imagesEnabled taken as 1 or
            // 0. Otherwise the method ends after drawing.
            if (isZero(GameCanvas.imagesEnabled ? 1 : 0)) {
                // The first event fires when state matches any of the listed single values or
                // ranges. For example, a range is between constants[40] and constants[41], tested
                // with isAtLeast and isGreater.
                if (!isNonZero(state) || !isGreater(state, constants[11]) || isAtLeast(state, constants[40]) && !isGreater(state, constants[41])
                        || isAtLeast(state, constants[0]) && !isGreater(state, constants[7]) || !isNotEqual(state, constants[32])
                        || !isNotEqual(state, constants[56]) || !isNotEqual(state, constants[57]) || !isNotEqual(state, constants[34])
                        || !isNotEqual(state, constants[37]) || !isNotEqual(state, constants[43]) || !isNotEqual(state, constants[51])
                        || !isNotEqual(state, constants[62]) || isAtLeast(state, constants[83]) && !isGreater(state, constants[87])
                        || isEqual(state, constants[92])) {
                    // Queues a SpriteField built from constants[4], constants[4] != 0 and
                    // constants[23]. There is no return here, so the second test still runs and
                    // both events can be queued for one state.
                    ClientSession.eventQueue.addElement(new SpriteField((byte) constants[4], constants[4] != 0, constants[23]));
                }
                // Range tests for the second event. Each pair bounds state from below with
                // isAtLeast and from above with isGreater or isAtMost.
                if (isAtLeast(state, constants[63]) && !isGreater(state, constants[70])
                        || isAtLeast(state, constants[64]) && !isGreater(state, constants[36]) || !isNotEqual(state, constants[82])
                        || isAtLeast(state, constants[69]) && isAtMost(state, constants[66])) {
                    // MathUtil.randomRange picks the third argument between constants[154] and
                    // constants[175], so repeated calls with the same state can queue different
                    // values.
                    ClientSession.eventQueue.addElement(new SpriteField((byte) constants[9], constants[4] != 0, MathUtil.randomRange(constants[154], constants[175])));
                    return;
                }
            }
            return;
        } catch (Exception ex) {
            System.out.println(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("",
                    ""))));
            // Any exception from the scan, image creation or drawing prints a message and a stack
            // trace. At that point tileFlags may hold only part of its bits and mapImage may be
            // only partly drawn.
            ex.printStackTrace();
            // Ends the whole program instead of returning to the caller with an incomplete map.
            MainMidlet.instance.quit();
            return;
        }
    }
}
