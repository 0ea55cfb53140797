package app.net6;

import javax.microedition.lcdui.Image;

public final class TileMap {

    // ~ TILE MAP PROPERTIES ~

    public static int mapWidth;
    public static int mapHeight;
    public static int currentIndex;
    public static char[] tiles;

    private static Image tileImage;
    private static Image backgroundImage;
    private static Image bannerImage;

    /**
     * A byte, so it stays within 127; all cell-to-pixel positions are multiples of it.
     */
    public static byte tileSize;

    // ~ DRAWING ~

    private static int rawShiftX;
    private static int scrollY;
    private static int shiftedX;
    private static int scaledShiftX;

    public static byte flagByteM;
    public static byte colByte;
    public static short currentNode;
    public static short frameCount2;
    public static int animTick;

    private static int[] constants;

    // Draws the visible cells column by column, picking image and region from the tile code,
    // the cell flags and the current tile set.
    public static final void render(ScaledGraphics sg) {
        int i, j;
        int t;

        // Columns run outside and rows inside, each up to but not including World.endColumn and
        // World.endRow.
        for (j = World.startColumn; !intAtLeast(j, World.endColumn); j++) {
            for (i = World.startRow; !intAtLeast(i, World.endRow); i++) {
                // Row-major cell index; with mapWidth 20, row 3 and column 5 give 3 * 20 + 5 = 65.
                int index = i * mapWidth + j;
                // Tile codes are stored offset by constants[4]. Every number in render comes from
                // constants, so changing an entry changes all the branches that share it.
                t = tiles[index] - constants[4];

                // cells carrying this flag are not drawn
                if (intNotEqual(getFlag(j, i) & constants[167], constants[167])) {
                    // tile code taken from an earlier row

                    if (intEquals(currentIndex, constants[11]) && intEquals(getFlag(j, i) & constants[79], constants[79])) {

                        // Reads the cell constants[4] rows up in the same column, so i -
                        // constants[4] has to stay a valid row or the array index leaves the map.
                        t = tiles[(i - constants[4]) * mapWidth + j] - constants[4];

                        if (intEquals(t, constants[39])) {
                            sg.drawRegion(tileImage, constants[1], constants[31] * tileSize, constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                            continue;
                        } else if (intEquals(t, constants[13])) {
                            sg.drawRegion(tileImage, constants[1], constants[17] * tileSize, constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                            continue;
                        } else {
                            if (!intNotEqual(t, constants[41]) || !intNotEqual(t, constants[32]) || intEquals(t, constants[39])) {
                                sg.drawRegion(tileImage, constants[1], constants[31] * tileSize, constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                                continue;
                            } else if (!intNotEqual(t, constants[70]) || !intNotEqual(t, constants[78]) || intEquals(t, constants[77])) {
                                sg.drawRegion(tileImage, constants[1], constants[82] * tileSize, constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                                continue;
                            } else if (!intNotEqual(t, constants[0]) || !intNotEqual(t, constants[44])
                                    || !intNotEqual(t, constants[29]) || !intNotEqual(t, constants[30])
                                    || !intNotEqual(t, constants[42]) || !intNotEqual(t, constants[27])) {
                                // These codes draw nothing when this flag is set.
                                continue;
                            } else if (intEquals(t, constants[8])) {
                                continue;
                            } else if (intNotEqual(t, constants[163])) {
                                // There is no continue here, so the cell falls through to the
                                // tile-set and normal drawing below, which then use t from the
                                // earlier row, not this cell's own code.
                                sg.drawRegion(tileImage, constants[1], t * tileSize, constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                            } else if (intEquals(t, constants[163])) {
                                continue;
                            }
                        }
                    }

                    if (intEquals(currentIndex, constants[4])) {
                        if (intEquals(getFlag(j, i) & constants[33], constants[33])) {
                            // The frame follows GameScreen.cursor; with a region width of 16 and a
                            // remainder of 2, the source offset is 32.
                            sg.drawRegion(backgroundImage, constants[1], constants[0] * (GameScreen.cursor % constants[11]), constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                            continue;
                        }
                        if (!intNotEqual(getFlag(j, i) & constants[79], constants[79]) || intEquals(getFlag(j, i) & constants[166], constants[166])) {
                            // The choice depends on the flags of the cell above, not on this
                            // cell's own code.
                            if (intEquals(getFlag(j, i - constants[4]) & constants[33], constants[33])) {
                                sg.drawRegion(backgroundImage, constants[1], constants[0] * (GameScreen.cursor % constants[11]), constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                                continue;
                            } else if (intEquals(getFlag(j, i - constants[4]) & constants[165], constants[165])) {
                                sg.drawRegion(tileImage, constants[1], constants[176], constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                                continue;
                            }
                        }
                    }

                    if (intEquals(currentIndex, constants[2])) {
                        if (intEquals(getFlag(j, i) & constants[33], constants[33])) {
                            // % binds tighter than >>, so the remainder is shifted and each frame
                            // holds for 2^constants[4] cursor steps; a remainder of 5 with a shift
                            // of 1 gives frame 2.
                            sg.drawRegion(backgroundImage, constants[1], constants[0] * (GameScreen.cursor % constants[19] >> constants[4]), constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                            continue;
                        } else if (intEquals(t, constants[31])) {
                            sg.drawRegion(bannerImage, constants[1], constants[0] * (GameScreen.cursor % constants[19] >> constants[4]), constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                            continue;
                        } else if (intEquals(t, constants[138])) {
                            sg.drawRegion(tileImage, constants[1], constants[137] * tileSize, constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                            continue;
                        } else if (!intNotEqual(getFlag(j, i) & constants[79], constants[79]) || intEquals(getFlag(j, i) & constants[166], constants[166])) {
                            if (intEquals(getFlag(j, i - constants[4]) & constants[33], constants[33])) {
                                sg.drawRegion(backgroundImage, constants[1], constants[0] * (GameScreen.cursor % constants[11]), constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                                continue;
                            } else if (intEquals(getFlag(j, i - constants[4]) & constants[165], constants[165])) {
                                int frame;
                                // t is overwritten with the upper cell's code; it only picks the
                                // frame, since the branch always ends in continue.
                                t = getTile(j, i - constants[4]);

                                if (intEquals(t, constants[81])) {
                                    frame = constants[80];
                                } else if (intNotEqual(t, constants[42]) && intNotEqual(t, constants[58])) {
                                    if (intLessThan(t, constants[65])) {
                                        frame = constants[30];
                                    } else {
                                        frame = constants[120];
                                    }
                                } else {
                                    // Looks two rows up when the cell above holds one of these two
                                    // codes.
                                    frame = getTile(j, i - constants[2]);

                                    if (intEquals(frame, constants[81])) {
                                        frame = constants[80];
                                    } else if (intLessThan(frame, constants[65])) {
                                        frame = constants[30];
                                    }
                                }

                                // The offset is frame * constants[0], not a multiple of tileSize
                                // as in the normal tile path.
                                sg.drawRegion(tileImage, constants[1], frame * constants[0], constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                                continue;
                            }
                        }
                    }

                    if (intEquals(currentIndex, constants[9])) {
                        if (intEquals(getFlag(j, i) & constants[33], constants[33])) {
                            sg.drawRegion(backgroundImage, constants[1], constants[0] * (GameScreen.cursor % constants[19] >> constants[4]), constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                            continue;
                        } else if (intEquals(t, constants[44])) {
                            sg.drawRegion(bannerImage, constants[1], constants[0] * (GameScreen.cursor % constants[19] >> constants[4]), constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                            continue;
                        } else if (!intNotEqual(getFlag(j, i) & constants[79], constants[79]) || intEquals(getFlag(j, i) & constants[166], constants[166])) {
                            if (intEquals(getFlag(j, i - constants[4]) & constants[33], constants[33])) {
                                sg.drawRegion(backgroundImage, constants[1], constants[0] * (GameScreen.cursor % constants[11]), constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                                continue;
                            } else if (intEquals(getFlag(j, i - constants[4]) & constants[165], constants[165])) {
                                t = getTile(j, i - constants[4]);

                                if (intEquals(t, constants[46])) {
                                    t = getTile(j, i - constants[2]);
                                }

                                if (intEquals(t, constants[71])) {
                                    t = constants[70];
                                }

                                // Steps the code back one frame before it becomes a source offset.
                                --t;

                                sg.drawRegion(tileImage, constants[1], t * constants[0], constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                                continue;
                            }
                        }

                    }

                    // ~ parralax effect ~

                    if (intEquals(getFlag(j, i) & constants[40], constants[40])) {
                        // the offset from the center is scaled down before the tile is drawn
                        rawShiftX = j * tileSize - World.scrollX;
                        // scrollY holds the tile's x distance from World.centerX in screen space;
                        // these statics are overwritten for every parallax cell.
                        scrollY = rawShiftX - World.centerX;
                        // Multiplying before dividing keeps precision. With tileSize 16 and a
                        // factor of 12, an offset of -40 becomes -480 / 16 = -30. Integer division
                        // truncates toward zero, so offsets on both sides shrink alike.
                        scaledShiftX = tileSize - constants[2];
                        scaledShiftX *= scrollY;
                        scaledShiftX /= tileSize;
                        shiftedX = World.centerX + scaledShiftX;

                        // shiftedX is in screen space, so the scroll is added back for map space.
                        sg.drawRegion(tileImage, constants[1], t * tileSize, constants[0], constants[0], constants[1], shiftedX + World.scrollX, i * tileSize, constants[1]);
                    } else {
                        // ~ normal tiles ~

                        if (intEquals(getFlag(j, i) & constants[177], constants[177])) {
                            // Cells with code constants[163] are never drawn here.
                            if (intNotEqual(t, constants[163])) {
                                // drawn twice, the second time shifted down
                                sg.drawRegion(tileImage, constants[1], t * tileSize, constants[0], constants[4], constants[1], j * tileSize, i * tileSize, constants[1]);
                                sg.drawRegion(tileImage, constants[1], t * tileSize, constants[0], constants[0], constants[1], j * tileSize, i * tileSize + constants[4], constants[1]);
                            }
                        } else {
                            if (intNotEqual(t, constants[163])) {
                                sg.drawRegion(tileImage, constants[1], t * tileSize, constants[0], constants[0], constants[1], j * tileSize, i * tileSize, constants[1]);
                            }
                        }
                    }
                }

            }
        }
    }

}
