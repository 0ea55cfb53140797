/*
 * Keeps a tile map in static arrays (tiles for tile codes, tileFlags for per-cell bit flags, both
 * indexed row * columns + column), along with the images that draw it. render draws a minimap
 * panel: a framed background, the map image (scrolled when larger than the panel), and blinking
 * markers for sprites, the player, path points and other clients' targets. renderTerrain paints
 * the visible cells in layers chosen by flag bits, plus an optional bottom strip. The pixel
 * helpers divide by mode to find a cell, the classifiers test tile codes against the constants
 * table, and moveEntity sends the player beside an entity area. Every method reads the static
 * constants table, so it must be filled before any call.
 */
package app.net4;

import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class Camera {
    /**
     * Row stride for both tiles and tileFlags; each cell lookup computes row * columns + column.
     */
    public static int columns;
    /**
     * Number of map rows; renderTerrain treats row height - constants[2] as the start of its
     * bottom strip.
     */
    public static int height;
    public static int levelIndex;
    public static int cursor;
    public static int enabled;
    /**
     * Tile codes; renderTerrain subtracts constants[4] from a code to choose a source strip in
     * backgroundImage.
     */
    public static char[] tiles;
    /**
     * Per-cell flag words, tested by masking with a constants entry and requiring every bit of
     * that mask to be present.
     */
    public static int[] tileFlags;
    private static Image backgroundImage;
    public static Image mapImage;
    private static Image cursorImage;
    private static Image buttonImage;
    private static Image markerImage;
    private static Image altFloorImage;
    /**
     * Cell size in pixels: pixel coordinates are divided by mode to find a cell, and cell indices
     * are multiplied by mode to get draw positions.
     */
    public static byte mode;
    public static String primaryText;
    public static String secondaryText;
    public static byte firstOption;
    public static byte secondOption;
    public static byte thirdOption;
    /**
     * Selects which path list render reads from ClientState.buffers and pathYList; updateState,
     * renderTerrain and moveEntity also branch on it.
     */
    public static short state;
    public static short secondaryState;
    /**
     * Scroll offset of the minimap, in map-image pixels; render translates by its negation and
     * pins off-window markers to the window edges.
     */
    private static int lastY;
    private static int lastX;
    public static int panelWidth;
    public static int panelHeight;
    /**
     * Panel origin on screen; render translates to it, offset by constants[4] and constants[2], so
     * later minimap coordinates are panel-relative.
     */
    public static int panelX;
    public static int panelY;
    /**
     * Holds ShortQuad areas; moveEntity casts the element at the given index, so every element
     * must be a ShortQuad.
     */
    public static Vector entities;
    /**
     * Tile substituted in the bottom strip for flagged cells; being static, it keeps its value
     * across cells and frames until reset.
     */
    private static int lastTile;
    public static int animCounter;
    /**
     * Ring colours for the minimap frame, indexed by the border counter from constants[1] up to
     * constants[2].
     */
    private static int[] borderColors;
    /**
     * Lookup table that supplies every numeric size, colour, mask and tile code used here.
     */
    private static int[] constants;

    // Draws the minimap panel with sprite, player, path and client markers.
    public static final void render(final ScaledGraphics scaledGraphics) {
        // Nothing is drawn unless GameCanvas.screenWidth passes the izG test against
        // constants[178]; the mirrorPosition calls here and after the markers bracket all minimap
        // drawing.
        if (izG(GameCanvas.screenWidth, constants[178])) {
            ConstantTables.mirrorPosition(scaledGraphics);
            // Graphics.translate is cumulative, so everything below, including the scroll shift,
            // is drawn relative to this panel origin.
            scaledGraphics.translate(panelX + constants[4], panelY + constants[2]);
            scaledGraphics.setColor(constants[1]);
            scaledGraphics.fillRect(constants[179], constants[179], panelWidth + constants[2], panelHeight);
            scaledGraphics.setClip(constants[179], constants[179], panelWidth + constants[11], panelHeight + constants[11]);
            int border = constants[1];
            "".length();
            if ((0x9e ^ 0x9b) <= 0) {
                return;
            }
            // Each pass moves the rectangle inward by one border step and shrinks its size by
            // border shifted left by constants[4], so the rings nest instead of overlapping.
            for (; !izGE(border, constants[2]); border++) {
                scaledGraphics.setColor(borderColors[border]);
                scaledGraphics.drawRect(border - constants[2], border - constants[2],
                        panelWidth + constants[2] - (border << constants[4]), panelHeight - (border << constants[4]));
            }
            // Narrows the clip to the panel interior so the map and markers cannot paint over the
            // frame drawn above.
            scaledGraphics.setClip(constants[1], constants[1], panelWidth - constants[2], panelHeight - constants[9]);
            // The map is shifted only when the image is wider or taller than the panel. Map pixel
            // (lastX, lastY) then lands at the panel origin, and markers share the same shifted
            // space.
            if (!izLE(ScaledGraphics.imageWidth(mapImage), panelWidth)
                    || izG(ScaledGraphics.imageHeight(mapImage), panelHeight)) {
                scaledGraphics.translate(-lastX, -lastY);
            }
            scaledGraphics.drawImage(mapImage, constants[1], constants[1], constants[1]);
            int spriteIndex = constants[1];
            "".length();
            if ((" ".length() << (" ".length() << " ".length()) ^ " ".length()) <= 0) {
                return;
            }
            for (; !izGE(spriteIndex, BaseTask.sprites.size()); spriteIndex++) {
                Sprite sprite;
                // World coordinates divided by constants[27] become map-image pixels. The four
                // tests then hold a sprite within lastX..lastX + panelWidth and lastY..lastY +
                // panelHeight, so an off-window sprite still shows at the nearest edge.
                int n3 = (sprite = (Sprite) BaseTask.sprites.elementAt(spriteIndex)).x / constants[27];
                int n4 = sprite.y / constants[27];
                if (izL(n3, lastX)) {
                    n3 = lastX;
                }
                if (izL(n4, lastY)) {
                    n4 = lastY;
                }
                if (izG(n3, lastX + panelWidth)) {
                    n3 = lastX + panelWidth;
                }
                if (izG(n4, lastY + panelHeight)) {
                    n4 = lastY + panelHeight;
                }
                // markers blink with the frame counter
                if (izL(GameCanvas.frameCounter % constants[23], constants[19])) {
                    // Each marker is a constants[13]-sized square in constants[180] with a
                    // constants[9]-sized square on top, both offset back from the point so they
                    // sit around it.
                    scaledGraphics.setColor(constants[180]);
                    scaledGraphics.fillRect(n3 - constants[2], n4 - constants[2], constants[13], constants[13]);
                    int n5;
                    // The inner colour encodes sprite.status: constants[181] for status
                    // constants[4], constants[182] for constants[2], and constants[183] for any
                    // other value.
                    if (izE(sprite.status, constants[4])) {
                        n5 = constants[181];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (izE(sprite.status, constants[2])) {
                        n5 = constants[182];
                        "".length();
                        if (" ".length() << (" ".length() << " ".length())
                                != " ".length() << (" ".length() << " ".length())) {
                            return;
                        }
                    } else {
                        n5 = constants[183];
                    }
                    scaledGraphics.setColor(n5);
                    scaledGraphics.fillRect(n3 - constants[4], n4 - constants[4], constants[9], constants[9]);
                }
            }
            // The player marker is neither clamped to the window nor blinked, so it is drawn on
            // every frame that reaches this point.
            int n7 = Settings.getPlayer().x / constants[27];
            int n8 = Settings.getPlayer().y / constants[27];
            scaledGraphics.setColor(constants[180]);
            scaledGraphics.fillRect(n7 - constants[2], n8 - constants[2], constants[13], constants[13]);
            scaledGraphics.setColor(constants[184]);
            scaledGraphics.fillRect(n7 - constants[4], n8 - constants[4], constants[9], constants[9]);
            // Path points are drawn only while ClientState.pathVisible is set.
            if (izNZ(ClientState.pathVisible ? 1 : 0)) {
                int pathIndex = constants[1];
                "".length();
                if (null != null) {
                    return;
                }
                // X values come from buffers[state] and Y values from pathYList[state] at the same
                // index. Only buffers bounds the loop, so pathYList[state] must be at least as
                // long, and both must hold Integer elements.
                for (; !izGE(pathIndex, ClientState.buffers[state].size()); pathIndex++) {
                    int n6 = ((Integer) ClientState.buffers[state].elementAt(pathIndex)).intValue() / constants[27];
                    int n9 = ((Integer) ClientState.pathYList[state].elementAt(pathIndex)).intValue() / constants[27];
                    // The point whose index equals ClientState.counter gets the extra outline
                    // square, marking the current step along the path.
                    if (izE(ClientState.counter, pathIndex)) {
                        scaledGraphics.setColor(constants[180]);
                        scaledGraphics.fillRect(n6 - constants[2], n9 - constants[2], constants[13], constants[13]);
                    }
                    scaledGraphics.setColor(constants[180]);
                    scaledGraphics.fillRect(n6 - constants[4], n9 - constants[4], constants[9], constants[9]);
                }
            }
            int clientIndex = constants[1];
            "".length();
            if (" ".length() << (" ".length() << " ".length()) < " ".length() << (" ".length() << " ".length())) {
                return;
            }
            for (; !izGE(clientIndex, World.clients.size()); clientIndex++) {
                SyncClient8 syncClient8;
                // Only clients with a target that passes izNN, and that izNS separates from the
                // player object, get a marker, so the player is not marked twice. Their markers
                // are clamped and blinked like the sprite markers.
                if (izNN((syncClient8 = (SyncClient8) World.clients.elementAt(clientIndex)).target)
                        && izNS(syncClient8.target, Settings.getPlayer())) {
                    int n6 = syncClient8.target.x / constants[27];
                    int n10 = syncClient8.target.y / constants[27];
                    if (izL(n6, lastX)) {
                        n6 = lastX;
                    }
                    if (izL(n10, lastY)) {
                        n10 = lastY;
                    }
                    if (izG(n6, lastX + panelWidth)) {
                        n6 = lastX + panelWidth;
                    }
                    if (izG(n10, lastY + panelHeight)) {
                        n10 = lastY + panelHeight;
                    }
                    if (izL(GameCanvas.frameCounter % constants[23], constants[19])) {
                        scaledGraphics.setColor(constants[180]);
                        scaledGraphics.fillRect(n6 - constants[2], n10 - constants[2], constants[13], constants[13]);
                        scaledGraphics.setColor(constants[185]);
                        scaledGraphics.fillRect(n6 - constants[4], n10 - constants[4], constants[9], constants[9]);
                    }
                }
            }
            ConstantTables.mirrorPosition(scaledGraphics);
            // The overlay image is drawn after the second mirrorPosition call, at panel
            // coordinates offset by constants[4], and only while GameCanvas.showFrame is set.
            if (izNZ(GameCanvas.showFrame ? 1 : 0)) {
                scaledGraphics.drawImage(World.overlayImage, panelX - constants[4], panelY, constants[1]);
            }
            return;
        }
    }

    // Draws the visible tiles and, when enabled, the animated bottom row.
    public static final void renderTerrain(final ScaledGraphics scaledGraphics) {
        // All terrain drawing is skipped while GameCanvas.terrainHidden is set. Otherwise every
        // column in visibleStartX..visibleEndX is walked, and within each column every row in
        // visibleStartY..visibleEndY, with the end values exclusive.
        if (izZ(GameCanvas.terrainHidden ? 1 : 0)) {
            int column = World.visibleStartX;
            "".length();
            if (((0xb5 ^ 0xae) << " ".length() & ~((0x93 ^ 0x88) << " ".length())) == -" ".length()) {
                return;
            }
            for (; !izGE(column, World.visibleEndX); column++) {
                int row = World.visibleStartY;
                "".length();
                if (null != null) {
                    return;
                }
                for (; !izGE(row, World.visibleEndY); row++) {
                    Object o = null;
                    Image image;
                    // The animated layer uses altFloorImage when enabled equals constants[11] and
                    // buttonImage otherwise; the same enabled value also turns off the bottom
                    // strip below.
                    if (izE(enabled, constants[11])) {
                        image = altFloorImage;
                        "".length();
                        if ("   ".length() == 0) {
                            return;
                        }
                    } else {
                        image = buttonImage;
                    }
                    // The three layers are drawn in order (marker, animated, background), so a
                    // later layer covers an earlier one in the same cell. Each layer needs every
                    // bit of its mask set in the cell's flags.
                    if (izE(flagsAt(column, row) & constants[166], constants[166])) {
                        scaledGraphics.drawImage(markerImage, column * mode, row * mode, constants[1]);
                    }
                    if (izE(flagsAt(column, row) & constants[79], constants[79])) {
                        // The source row is ((frameCounter % constants[19]) >> constants[2]) *
                        // constants[0], so the animation steps to a new frame once every 1 <<
                        // constants[2] ticks and cycles through the strip.
                        scaledGraphics.drawRegion(image, constants[1],
                                (GameCanvas.frameCounter % constants[19] >> constants[2]) * constants[0], constants[0],
                                constants[0], constants[1], column * mode, row * mode, constants[1]);
                    }
                    if (izE(flagsAt(column, row) & constants[167], constants[167])) {
                        // The strip offset (tile code - constants[4]) * mode picks the tile
                        // graphic. This read goes straight to tiles without the bounds guard used
                        // by flagsAt.
                        scaledGraphics.drawRegion(backgroundImage, constants[1],
                                (tiles[row * columns + column] - constants[4]) * mode, constants[0], constants[0],
                                constants[1], column * mode, row * mode, constants[1]);
                    }
                }
            }
            // The bottom strip is added only when enabled differs from constants[11], both
            // showFrame and showBottomRow are set, and the visible area reaches row height -
            // constants[2].
            if (izNE(enabled, constants[11]) && izNZ(GameCanvas.showFrame ? 1 : 0)
                    && izNZ(GameCanvas.showBottomRow ? 1 : 0) && izGE(World.visibleEndY, height - constants[2])) {
                int bottomColumn = World.visibleStartX;
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
                for (; !izGE(bottomColumn, World.visibleEndX); bottomColumn++) {
                    int bottomRow = height - constants[2];
                    int tile = tiles[bottomRow * columns + bottomColumn] - constants[4];
                    // Cells with all bits of constants[33] draw cursorImage frames in rows
                    // bottomRow + k for k from constants[4] to constants[11] inclusive. The frame
                    // is chosen by frameCounter % constants[11], so every cell in the strip
                    // animates in step.
                    if (izE(flagsAt(bottomColumn, bottomRow) & constants[33], constants[33])) {
                        int k = constants[4];
                        "".length();
                        if ((" ".length() << ("   ".length() << " ".length())
                                & ~(" ".length() << ("   ".length() << " ".length()))) == " ".length()) {
                            return;
                        }
                        for (; !izG(k, constants[11]); k++) {
                            scaledGraphics.drawRegion(cursorImage, constants[1],
                                    constants[0] * (GameCanvas.frameCounter % constants[11]), constants[0], constants[0],
                                    constants[1], bottomColumn * mode, (bottomRow + k) * mode, constants[1]);
                        }
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        // Setting lastTile here affects this cell and every later cell and frame,
                        // until state changes and something else writes lastTile.
                        if (izE(state, constants[79])) {
                            lastTile = constants[123];
                        }
                        // A cell whose flags contain all bits of constants[2], or all bits of
                        // constants[79], shows lastTile in place of its own code.
                        if (!izNE(flagsAt(bottomColumn, bottomRow) & constants[2], constants[2])
                                || izE(flagsAt(bottomColumn, bottomRow) & constants[79], constants[79])) {
                            tile = lastTile;
                        }
                        // The strip is painted only when izNeg holds for tile, repeating the same
                        // background strip over rows bottomRow + constants[4] through bottomRow +
                        // constants[11].
                        if (izNeg(tile)) {
                            int l = constants[4];
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                            for (; !izG(l, constants[11]); l++) {
                                scaledGraphics.drawRegion(backgroundImage, constants[1], tile * mode, constants[0],
                                        constants[0], constants[1], bottomColumn * mode, (bottomRow + l) * mode,
                                        constants[1]);
                            }
                        }
                    }
                }
                return;
            }
            return;
        }
    }

    /**
     * A cell-coordinate read that catches any exception and returns constants[186]. Only an index
     * outside the whole array is caught; a column past the row end reads the next row's cell.
     */
    private static int tileAt(final int n, final int n2) {
        try {
            return tiles[n2 * columns + n];
        } catch (Exception ex) {
            return constants[186];
        }
    }

    /**
     * Same lookup and fallback as tileAt, but reads tileFlags; renderTerrain calls it for every
     * flag test.
     */
    private static int flagsAt(final int n, final int n2) {
        try {
            return tileFlags[n2 * columns + n];
        } catch (Exception ex) {
            return constants[186];
        }
    }

    /**
     * Returns the flag word, not the tile code, for the cell holding pixel (n, n2). For example,
     * with mode 16 and columns 20, pixel (50, 35) gives row 35/16 = 2 and column 50/16 = 3, so
     * index 2*20 + 3 = 43.
     */
    public static final int tileAtPixel(final int n, final int n2) {
        try {
            return tileFlags[n2 / mode * columns + n / mode];
        } catch (Exception ex) {
            return constants[186];
        }
    }

    /**
     * Matches only when every bit of n3 is set in the cell. An out-of-range pixel gives the same
     * constants[1] != 0 result as a failed match.
     */
    public static final boolean hasFlag(final int n, final int n2, final int n3) {
        try {
            if (izE(tileFlags[n2 / mode * columns + n / mode] & n3, n3)) {
                return constants[4] != 0;
            }
            return constants[1] != 0;
        } catch (Exception ex) {
            return constants[1] != 0;
        }
    }

    /**
     * ORs the fixed mask constants[177] into the cell at pixel (n, n2). There is no catch here, so
     * the pixel must lie inside the map or the array access throws.
     */
    public static final void setFlag(final int n, final int n2, final int n3) {
        tileFlags[n2 / mode * columns + n / mode] |= constants[177];
    }

    /**
     * ANDs the fixed mask constants[187] into the cell, keeping only its bits; like setFlag, an
     * out-of-range pixel throws.
     */
    public static final void clearFlag(final int n, final int n2, final int n3) {
        tileFlags[n2 / mode * columns + n / mode] &= constants[187];
    }

    /**
     * Rounds a pixel coordinate down to the start of its cell for non-negative input, e.g. mode 16
     * turns 37 into 32. Java division truncates toward zero, so -5 becomes 0.
     */
    public static final int snapToGrid(final int n) {
        return n / mode * mode;
    }

    /**
     * Performs the same truncating division and multiplication as snapToGrid, so both give
     * identical results for every input.
     */
    public static final int alignToGrid(final int n) {
        return n / mode * mode;
    }

    public static void updateState() {
        // Runs only on frames where frameCounter is a multiple of constants[188], and only for a
        // non-zero state outside the listed excluded values and ranges.
        if (izZ(GameCanvas.frameCounter % constants[188]) && izNZ(state) && izG(state, constants[11])
                && (!izGE(state, constants[40]) || izG(state, constants[41]))
                && (!izGE(state, constants[0]) || izG(state, constants[7])) && izNE(state, constants[32])
                && izNE(state, constants[56]) && izNE(state, constants[57]) && izNE(state, constants[34])
                && izNE(state, constants[37]) && izNE(state, constants[43]) && izNE(state, constants[51])
                && izNE(state, constants[62]) && (!izGE(state, constants[83]) || izG(state, constants[87]))
                && izNE(state, constants[92])) {
            if (izGE(state, constants[63]) && !izG(state, constants[70])
                    || izGE(state, constants[64]) && !izG(state, constants[36]) || !izNE(state, constants[82])
                    || izGE(state, constants[69]) && izLE(state, constants[66])) {
                return;
            }
            if (!izNE(state, constants[52]) || izE(state, constants[58])) {
                return;
            }
            if (!izNE(state, constants[75]) || !izNE(state, constants[77]) || izE(state, constants[78])) {
                return;
            }
            if (izE(state, constants[79])) {
                if (izZ(ConstantTables.randomRange(constants[1], constants[19]) % constants[2])) {
                    return;
                }
                return;
            }
        }
    }

    public static boolean isSolid(final int n) {
        // Reports a match when n equals any of eight constants entries, and constants[1] != 0 for
        // any other code.
        if (izNE(n, constants[23]) && izNE(n, constants[31]) && izNE(n, constants[32]) && izNE(n, constants[33])
                && izNE(n, constants[34]) && izNE(n, constants[35]) && izNE(n, constants[36])
                && izNE(n, constants[140])) {
            return constants[1] != 0;
        }
        return constants[4] != 0;
    }

    public static boolean isPassable(final int n) {
        // Matches an inclusive code range, constants[139] through constants[140]; constants[140]
        // is also one of isSolid's codes.
        if (izGE(n, constants[139]) && izLE(n, constants[140])) {
            return constants[4] != 0;
        }
        return constants[1] != 0;
    }

    public static boolean isHazard(final int n) {
        // Matches exactly three codes: constants[4], constants[7] and constants[10].
        if (izNE(n, constants[4]) && izNE(n, constants[7]) && izNE(n, constants[10])) {
            return constants[1] != 0;
        }
        return constants[4] != 0;
    }

    public static boolean isWall(final int n) {
        // Matches n against 22 constants entries; mapTileIndex and mapTileIndexAlt accept a code
        // only when this test passes.
        if (izNE(n, constants[12]) && izNE(n, constants[102]) && izNE(n, constants[103])
                && izNE(n, constants[14]) && izNE(n, constants[104]) && izNE(n, constants[105])
                && izNE(n, constants[106]) && izNE(n, constants[16]) && izNE(n, constants[117])
                && izNE(n, constants[116]) && izNE(n, constants[118]) && izNE(n, constants[119])
                && izNE(n, constants[18]) && izNE(n, constants[123]) && izNE(n, constants[124])
                && izNE(n, constants[20]) && izNE(n, constants[131]) && izNE(n, constants[132])
                && izNE(n, constants[133]) && izNE(n, constants[22]) && izNE(n, constants[161])
                && izNE(n, constants[162])) {
            return constants[1] != 0;
        }
        return constants[4] != 0;
    }

    public static int mapTileIndex(final int n) {
        // A case is reached only when n both passes isWall and equals one of the literal keys. Any
        // other code, including a wall code without a case, falls through to constants[163].
        if (izNZ(isWall(n) ? 1 : 0)) {
            switch (n) {
                case 91: {
                    return constants[102];
                }
                case 92: {
                    return constants[103];
                }
                case 94: {
                    return constants[104];
                }
                case 95: {
                    return constants[105];
                }
                case 96: {
                    return constants[106];
                }
                case 105: {
                    return constants[117];
                }
                case 106: {
                    return constants[116];
                }
                case 107: {
                    return constants[118];
                }
                case 108: {
                    return constants[119];
                }
                case 114: {
                    return constants[123];
                }
                case 115: {
                    return constants[124];
                }
                case 125: {
                    return constants[131];
                }
                case 126: {
                    return constants[132];
                }
                case 127: {
                    return constants[133];
                }
                case 157: {
                    return constants[161];
                }
                case 158: {
                    return constants[162];
                }
                case 159: {
                    return constants[22];
                }
                default:
                    break;
            }
        }
        return constants[163];
    }

    public static int mapTileIndexAlt(final int n) {
        // Uses the same isWall gate as mapTileIndex but pairs keys with other entries, e.g. code
        // 92 yields constants[12] here and constants[103] there. Unmatched codes also give
        // constants[163].
        if (izNZ(isWall(n) ? 1 : 0)) {
            switch (n) {
                case 92: {
                    return constants[12];
                }
                case 93: {
                    return constants[102];
                }
                case 95: {
                    return constants[14];
                }
                case 96: {
                    return constants[104];
                }
                case 97: {
                    return constants[105];
                }
                case 106: {
                    return constants[16];
                }
                case 107: {
                    return constants[117];
                }
                case 108: {
                    return constants[116];
                }
                case 109: {
                    return constants[118];
                }
                case 115: {
                    return constants[18];
                }
                case 116: {
                    return constants[123];
                }
                case 126: {
                    return constants[20];
                }
                case 127: {
                    return constants[131];
                }
                case 128: {
                    return constants[132];
                }
                case 158: {
                    return constants[22];
                }
                case 159: {
                    return constants[161];
                }
                default:
                    break;
            }
        }
        return constants[163];
    }

    // Picks a point beside the given entity area and moves the player there.
    public static void moveEntity(final int index) {
        // The target point starts as the quad's (first, second) and keeps that value when no
        // branch below assigns a new one.
        ShortQuad shortQuad;
        int first = (shortQuad = (ShortQuad) entities.elementAt(index)).first;
        int second = shortQuad.second;
        // When this outer test passes but neither inner test does, the point stays at (first,
        // second); the later else-if branches are not tried.
        if (izNZ(shortQuad.second) && izL(shortQuad.fourth, cursor - constants[0])) {
            // Chooses a side by comparing the quad against half the level width, levelIndex /
            // constants[2], and steps constants[27] beyond third or before first, at height
            // fourth.
            if (izLE(shortQuad.third, levelIndex / constants[2])) {
                first = shortQuad.third + constants[27];
                second = shortQuad.fourth;
                "".length();
                if (" ".length() << (" ".length() << " ".length()) < ((139 + 65 - 49 + 26
                        ^ (0xb1 ^ 0xba) << (" ".length() << (" ".length() << " ".length()))) << " ".length()
                        & (((0xdd ^ 0xc4) << " ".length() ^ (0x4e ^ 0x79)) << " ".length() ^ -" ".length()))) {
                    return;
                }
            } else if (izGE(shortQuad.first, levelIndex / constants[2])) {
                first = shortQuad.first - constants[27];
                second = shortQuad.fourth;
                "".length();
                if (" ".length() <= -" ".length()) {
                    return;
                }
            }
        } else if (izLE(shortQuad.fourth, cursor / constants[2])) {
            first = (shortQuad.third + shortQuad.first) / constants[2];
            second = shortQuad.fourth + constants[0];
            "".length();
            if (((0x5c ^ 0x5b) & ~(0x64 ^ 0x63)) != ((0x83 ^ 0xae) & ~(0xa ^ 0x27))) {
                return;
            }
        } else if (izGE(shortQuad.second, cursor / constants[2])) {
            first = (shortQuad.third + shortQuad.first) / constants[2] + constants[0];
            second = shortQuad.fourth - constants[36];
        }
        // The player walks to the point unless state is constants[18], constants[123] or
        // constants[124]; in those states it is moved with warpTo instead.
        if (izNE(state, constants[18]) && izNE(state, constants[123]) && izNE(state, constants[124])) {
            Settings.walkTo(first, second);
            "".length();
            "".length();
            if (-(0x1e ^ 0x1b) >= 0) {
                return;
            }
        } else {
            Settings.warpTo(first, second);
        }
        // The sleep comes after the move and before sendPing2, so the ping always follows the
        // position change.
        SocketFactory.sleep(10L);
        PacketSender.getInstance().sendPing2();
    }
}
