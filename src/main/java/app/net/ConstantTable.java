/*
 * Holds the shared map state in static fields and draws from it: paintSlots renders a minimap
 * panel with blinking markers for actors, other players and a click path, and paintTiles draws
 * flagged tile layers over the visible column and row window. Tile codes and per-cell flag words
 * sit in two row-major arrays mapWidth entries wide. They are read either by tile index or by
 * pixel position divided by mode, and they fall back to constants[186] when the lookup fails. The
 * predicates and the two key-mapping switches classify codes by comparing them with entries of the
 * constants table. moveEntity picks a point beside an entity's bounds, moves the player there and
 * then sends a signal.
 */
package app.net;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class ConstantTable
{

    /**
     * Stride of both tiles and tileFlags, so cell (x, y) sits at index y * mapWidth + x; for
     * example x 3, y 2 on a 10-wide map is index 23.
     */
    public static int mapWidth;
    /**
     * When the visible window reaches it, paintTiles repeats row bottomRow - constants[2] below
     * itself.
     */
    public static int bottomRow;
    /**
     * moveEntity compares an entity's x bounds against columnLimit / constants[2], and its y
     * bounds against lastKey - constants[0] and lastKey / constants[2].
     */
    public static int columnLimit;
    public static int lastKey;
    /**
     * When equal to constants[11], paintTiles uses cacheImageG for animated cells and skips the
     * bottom-row extension; any other value selects arrowImage.
     */
    public static int imageIndex;
    /**
     * Tile codes, row-major; paintTiles subtracts constants[4] from a code to get its strip row in
     * backgroundImage.
     */
    public static char[] tiles;
    /**
     * Bit flags per cell, laid out like tiles; paintTiles tests the bits to choose which layers to
     * draw and whether currentTile replaces a cell's own tile.
     */
    public static int[] tileFlags;

    private static Image backgroundImage;
    /**
     * Minimap image drawn inside the panel; paintSlots shifts it by currentX and currentY only
     * when it is wider than panelWidth or taller than colOffset.
     */
    public static Image backImage;
    private static Image cacheImageC;
    private static Image arrowImage;
    private static Image markerImage;
    private static Image cacheImageG;

    /**
     * Pixel size of one tile: tile indices are multiplied by it to draw, and pixel coordinates are
     * divided by it for lookups.
     */
    public static byte mode;
    public static String statusText;
    public static String statusText2;
    public static byte level;

    public static byte cellOffsetX;
    public static byte cellOffsetY;
    /**
     * Selects the history list in paintSlots, the move call in moveEntity, the currentTile
     * override in paintTiles and the gate in updateStage.
     */
    public static short dataIndex;
    public static short defaultTile;
    
    /**
     * Top-left of the minimap window in image coordinates; markers are clamped to
     * currentX..currentX + panelWidth and currentY..currentY + colOffset.
     */
    private static int currentY;
    private static int currentX;
    /**
     * Panel width; colOffset serves as the panel height throughout paintSlots.
     */
    public static int panelWidth;


    public static int colOffset;


    /**
     * Screen x of the minimap panel, with drawY as its y; the frame image is placed at columns -
     * constants[4], drawY.
     */
    public static int columns;
 
    public static int drawY;


    /**
     * moveEntity casts its elements to ServerSession3, so only those may be stored.
     */
    public static Vector entityList;
    /**
     * Static, so the override tile set in paintTiles carries over between frames; it stays 0 until
     * dataIndex first equals constants[79].
     */
    private static int currentTile;
    public static int ammo;
    /**
     * paintSlots reads these entries as border colours, one per ring index.
     */
    private static int[] frameDelays;
    /**
     * Every threshold, colour, offset and tile code in this class is read from this table by
     * index.
     */
    private static int[] constants;

    public static final void paintSlots(ScaledGraphics g)
    {
        // Nothing is drawn unless the screen width passes the constants[178] check.
        if(!isGreater(GameCanvas.screenWidth, constants[178]))
        {
            return;
        }
        Connector2.resetPosition(g);
        // Moves the origin to the panel, so the fills and clips below use panel-relative
        // coordinates.
        g.translate(columns + constants[4], drawY + constants[2]);
        g.setColor(constants[1]);
        g.fillRect(constants[179], constants[179], panelWidth + constants[2], colOffset);
        g.setClip(constants[179], constants[179], panelWidth + constants[11], colOffset + constants[11]);
        // Draws nested outlines, each ring i shrunk by i << constants[4] in both width and height
        // and coloured from frameDelays[i].
        for(int i = constants[1]; !isGreaterOrEqual(i, constants[2]); i++)
        {
            g.setColor(frameDelays[i]);
            g.drawRect(i - constants[2], i - constants[2], panelWidth + constants[2] - (i << constants[4]), colOffset - (i << constants[4]));
        }

        // Narrows the clip to the panel interior, so the image and markers stay inside the rings.
        g.setClip(constants[1], constants[1], panelWidth - constants[2], colOffset - constants[9]);
        // Only an image larger than the panel is scrolled; a smaller one is drawn at the panel
        // origin, yet the marker clamps below still use currentX and currentY.
        if(!isLessOrEqual(ScaledGraphics.getImageWidth(backImage), panelWidth) || isGreater(ScaledGraphics.getImageHeight(backImage), colOffset))
        {
            g.translate(-currentX, -currentY);
        }
        g.drawImage(backImage, constants[1], constants[1], constants[1]);
        int x;
        int y;
        for(int i = constants[1]; !isGreaterOrEqual(i, ActorList.actors.size()); i++)
        {
            Actor npc = (Actor)ActorList.actors.elementAt(i);
            // World positions are scaled down by constants[27] to image pixels, then clamped so
            // that an actor outside the window sits on the panel edge instead of vanishing.
            x = npc.posX / constants[27];
            y = npc.posY / constants[27];
            if(isLess(x, currentX))
            {
                x = currentX;
            }
            if(isLess(y, currentY))
            {
                y = currentY;
            }
            if(isGreater(x, currentX + panelWidth))
            {
                x = currentX + panelWidth;
            }
            if(isGreater(y, currentY + colOffset))
            {
                y = currentY + colOffset;
            }

            // Blink: markers are drawn only while frameTick % constants[23] is below
            // constants[19], so they flash during part of each cycle.
            if(!isLess(GameCanvas.frameTick % constants[23], constants[19]))
            {
                continue;
            }
            // Each marker is an outline square of size constants[13] with a constants[9] square on
            // top, whose colour is chosen by attackPower2.
            g.setColor(constants[180]);
            g.fillRect(x - constants[2], y - constants[2], constants[13], constants[13]);
            int cMonster;
             if(isEqual(npc.attackPower2, constants[4]))
            {
                cMonster = constants[181];
            } else if(isEqual(npc.attackPower2, constants[2]))
            {
                cMonster = constants[182];
            } else
            {
                cMonster = constants[183];
            }
            g.setColor(cMonster);
            g.fillRect(x - constants[4], y - constants[4], constants[9], constants[9]);
        }

        // The local player's marker is neither clamped nor blinking.
        x = Player.current().posX / constants[27];
        y = Player.current().posY / constants[27];
        g.setColor(constants[180]);
        g.fillRect(x - constants[2], y - constants[2], constants[13], constants[13]);
        g.setColor(constants[184]);
        g.fillRect(x - constants[4], y - constants[4], constants[9], constants[9]);
        // The path comes from the history lists at dataIndex; the x and y lists are read in step,
        // so the y list must be at least as long as the x list.
        if(isNonZero(CommandHandler.actionPending ? 1 : 0))
        {
            for(int i = constants[1]; !isGreaterOrEqual(i, CommandHandler.historyXs[dataIndex].size()); i++)
            {
                int tx = ((Integer)CommandHandler.historyXs[dataIndex].elementAt(i)).intValue() / constants[27];
                int ty = ((Integer)CommandHandler.historyYs[dataIndex].elementAt(i)).intValue() / constants[27];
                // The point at index clickCount gets an extra outer square that sets it apart from
                // the rest of the path.
                if(isEqual(CommandHandler.clickCount, i))
                {
                    g.setColor(constants[180]);
                    g.fillRect(tx - constants[2], ty - constants[2], constants[13], constants[13]);
                }
                g.setColor(constants[180]);
                g.fillRect(tx - constants[4], ty - constants[4], constants[9], constants[9]);
            }

        }
        for(int i = constants[1]; !isGreaterOrEqual(i, GameState.players.size()); i++)
        {
            ServerLink6 player = (ServerLink6)GameState.players.elementAt(i);
            // Skips entries with no world and the entry whose world is the local player, who was
            // already drawn above.
            if(isNotNull(player.world) && isNotSame(player.world, Player.current()))
            {
                x = player.world.posX / constants[27];
                y = player.world.posY / constants[27];
                if(isLess(x, currentX))
                {
                    x = currentX;
                }
                if(isLess(y, currentY))
                {
                    y = currentY;
                }
                if(isGreater(x, currentX + panelWidth))
                {
                    x = currentX + panelWidth;
                }
                if(isGreater(y, currentY + colOffset))
                {
                    y = currentY + colOffset;
                }
                if(isLess(GameCanvas.frameTick % constants[23], constants[19]))
                {
                    g.setColor(constants[180]);
                    g.fillRect(x - constants[2], y - constants[2], constants[13], constants[13]);
                    g.setColor(constants[185]);
                    g.fillRect(x - constants[4], y - constants[4], constants[9], constants[9]);
                }
            }
        }

        Connector2.resetPosition(g);
        if(isNonZero(GameCanvas.frameVisible ? 1 : 0))
        {
            g.drawImage(GameState.minimapFrame, columns - constants[4], drawY, constants[1]);
        }
    }

    public static final void paintTiles(ScaledGraphics g)
    {
        // All drawing is skipped while tilesHidden is set.
        if(isZero(GameCanvas.tilesHidden ? 1 : 0))
        {
            // Walks the visible window; lastCol and lastRow are exclusive bounds.
            for(int x = GameState.firstCol; !isGreaterOrEqual(x, GameState.lastCol); x++)
            {
                for(int y = GameState.firstRow; !isGreaterOrEqual(y, GameState.lastRow); y++)
                {
                    int tile;
                    Image img;
                    if(isEqual(imageIndex, constants[11]))
                    {
                        img = cacheImageG;
                    } else
                    {
                        img = arrowImage;
                    }
                    int ticker;
                    // Layers are drawn as marker, then animated, then background strip, so each
                    // later layer covers the earlier ones on the same cell.
                    if(isEqual(getFlags(x, y) & constants[166], constants[166]))
                    {
                        g.drawImage(markerImage, x * mode, y * mode, constants[1]);
                    }
                    if(isEqual(getFlags(x, y) & constants[79], constants[79]))
                    {
                        // The animation frame is frameTick modulo constants[19], shifted right by
                        // constants[2], and it picks a constants[0]-high region down the image.
                        ticker = GameCanvas.frameTick % constants[19] >> constants[2];
                        g.drawImage(img, constants[1], ticker * constants[0], constants[0], constants[0], constants[1], x * mode, y * mode, constants[1]);
                    }
                    if(isEqual(getFlags(x, y) & constants[167], constants[167]))
                    {
                        // The tile code minus constants[4] gives the strip row, and the source y
                        // is that row times mode.
                        tile = tiles[y * mapWidth + x] - constants[4];
                        g.drawImage(backgroundImage, constants[1], tile * mode, constants[0], constants[0], constants[1], x * mode, y * mode, constants[1]);
                    }
                }
            }


            // The bottom-row extension runs only when imageIndex differs from constants[11], both
            // the frame and the bottom row are visible, and the window reaches the last map row.
            if(isNotEqual(imageIndex, constants[11]) && isNonZero(GameCanvas.frameVisible ? 1 : 0) && isNonZero(GameCanvas.bottomRowVisible ? 1 : 0) && isGreaterOrEqual(GameState.lastRow, bottomRow - constants[2]))
            {
                for(int x = GameState.firstCol; !isGreaterOrEqual(x, GameState.lastCol); x++)
                {
                    int y = bottomRow - constants[2];
                    int tile = tiles[y * mapWidth + x] - constants[4];

                    if(isEqual(getFlags(x, y) & constants[33], constants[33]))
                    {
                        // Copies the last row into rows y + constants[4] through y +
                        // constants[11], filling the space below the map.
                        for(int j = constants[4]; !isGreater(j, constants[11]); j++)
                        {
                            g.drawImage(cacheImageC, constants[1], constants[0] * (GameCanvas.frameTick % constants[11]), constants[0], constants[0], constants[1], x * mode, (y + j) * mode, constants[1]);
                        }
                        continue;
                    }
                    

                    // This is the only assignment to currentTile, so for any other dataIndex the
                    // earlier value stays in use.
                    if(isEqual(dataIndex, constants[79]))
                    {
                        currentTile = constants[123];
                    }
                    // Cells with flag bit constants[2] or constants[79] show currentTile instead
                    // of their own tile.
                    if(!isNotEqual(getFlags(x, y) & constants[2], constants[2]) || isEqual(getFlags(x, y) & constants[79], constants[79]))
                    {
                        tile = currentTile;
                    }
                    // A negative strip row is skipped, so a code below constants[4] leaves the
                    // cell empty.
                    if(isNonNegative(tile))
                    {
                        for(int j = constants[4]; !isGreater(j, constants[11]); j++)
                        {
                            g.drawImage(backgroundImage, constants[1], tile * mode, constants[0], constants[0], constants[1], x * mode, (y + j) * mode, constants[1]);
                        }

                    }
                }

            }
        } else
        {
            return;
        }
    }

    /**
     * Only the flat index is range-checked: a tx past mapWidth reads from the start of the next
     * row, while an index outside the array or a null array yields constants[186].
     */
    private static int getTile(int tx, int ty)
    {
        try
        {
            return tiles[ty * mapWidth + tx];
        } catch(Exception e)
        {
            return constants[186];
        }
    }

    /**
     * Flag counterpart of getTile, with the same fallback.
     */
    private static int getFlags(int tx, int ty)
    {
        try
        {
            return tileFlags[ty * mapWidth + tx];
        } catch(Exception e)
        {
            return constants[186];
        }
    }

    /**
     * Converts pixels to tiles first; for example with mode 16, point (40, 20) is column 2, row 1.
     * A mode of 0 throws ArithmeticException, and the catch turns that into the fallback as well.
     */
    public static final int getFlagsAt(int x, int y)
    {
        try
        {
            return tileFlags[y / mode * mapWidth + x / mode];
        } catch(Exception e)
        {
            return constants[186];
        }
    }

    /**
     * Matches only when every bit of flag is set in the cell's word; a lookup failure gives the
     * same result as a mismatch.
     */
    public static final boolean hasFlag(int x, int y, int flag)
    {
        try
        {
            if(isEqual(tileFlags[y / mode * mapWidth + x / mode] & flag, flag))
            {
                return constants[4] != 0;
            } else
            {
                return constants[1] != 0;
            }
        } catch(Exception e)
        {
            return constants[1] != 0;
        }
    }

    // Sets a fixed flag bit; the flag argument is not used.
    public static final void setFlag(int x, int y, int flag)
    {
        // Unlike the readers there is no catch here, so off-map coordinates or a zero mode throw
        // to the caller.
        tileFlags[y / mode * mapWidth + x / mode] |= constants[177];
    }

    // Clears with a fixed mask; the flag argument is not used.
    public static final void clearFlag(int x, int y, int flag)
    {
        // Also uncaught, like setFlag.
        tileFlags[y / mode * mapWidth + x / mode] &= constants[187];
    }



    /**
     * Snaps down to a multiple of mode, for example 37 with mode 16 gives 32; integer division
     * truncates toward zero, so -5 gives 0, not -16.
     */
    public static final int floorToTile(int x)
    {
        return x / mode * mode;
    }

    /**
     * Same computation as floorToTile.
     */
    public static final int floorToGrid(int x)
    {
        return x / mode * mode;
    }

    public static void updateStage()
    {
        // Its checks run only on ticks where frameTick is a multiple of constants[188] and
        // dataIndex avoids every listed value and range.
        if(isZero(GameCanvas.frameTick % constants[188]) && isNonZero(dataIndex) && isGreater(dataIndex, constants[11])
                && (!isGreaterOrEqual(dataIndex, constants[40]) || isGreater(dataIndex, constants[41]))
                && (!isGreaterOrEqual(dataIndex, constants[0]) || isGreater(dataIndex, constants[7])) && isNotEqual(dataIndex, constants[32])
                && isNotEqual(dataIndex, constants[56]) && isNotEqual(dataIndex, constants[57]) && isNotEqual(dataIndex, constants[34])
                && isNotEqual(dataIndex, constants[37]) && isNotEqual(dataIndex, constants[43]) && isNotEqual(dataIndex, constants[51])
                && isNotEqual(dataIndex, constants[62]) && (!isGreaterOrEqual(dataIndex, constants[83]) || isGreater(dataIndex, constants[87]))
                && isNotEqual(dataIndex, constants[92]))
        {
            if(isGreaterOrEqual(dataIndex, constants[63]) && !isGreater(dataIndex, constants[70])
                    || isGreaterOrEqual(dataIndex, constants[64]) && !isGreater(dataIndex, constants[36]) || !isNotEqual(dataIndex, constants[82])
                    || isGreaterOrEqual(dataIndex, constants[69]) && isLessOrEqual(dataIndex, constants[66]))
            {
                return;
            }
            if(!isNotEqual(dataIndex, constants[52]) || isEqual(dataIndex, constants[58]))
            {
                return;
            }
            if(!isNotEqual(dataIndex, constants[75]) || !isNotEqual(dataIndex, constants[77]) || isEqual(dataIndex, constants[78]))
            {
                return;
            }
            if(isEqual(dataIndex, constants[79]))
            {
                if(isZero(Connector2.randomRange(constants[1], constants[19]) % constants[2]))
                {
                    return;
                }
                return;
            }
        }
    }

    /**
     * Matches when t equals one of the eight listed constants entries.
     */
    public static boolean isSolid(int t)
    {
        if(isNotEqual(t, constants[23]) && isNotEqual(t, constants[31]) && isNotEqual(t, constants[32]) && isNotEqual(t, constants[33])
            && isNotEqual(t, constants[34]) && isNotEqual(t, constants[35]) && isNotEqual(t, constants[36]) && isNotEqual(t, constants[140]))
            return constants[1] != 0;
        return constants[4] != 0;
    }

    /**
     * Range test, inclusive at both ends, from constants[139] through constants[140].
     */
    public static boolean isPassable(int t)
    {
        if(isGreaterOrEqual(t, constants[139]) && isLessOrEqual(t, constants[140]))
        {
            return constants[4] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * Matches only the codes constants[4], constants[7] and constants[10].
     */
    public static boolean isHazard(int t)
    {
        if(isNotEqual(t, constants[4]) && isNotEqual(t, constants[7]) && isNotEqual(t, constants[10]))
        {
            return constants[1] != 0;
        }
        return constants[4] != 0;
    }

    /**
     * Both key-mapping methods call this first and return constants[163] for any code it rejects.
     */
    public static boolean isBlocking(int t)
    {
        if(isNotEqual(t, constants[12]) && isNotEqual(t, constants[102]) && isNotEqual(t, constants[103]) && isNotEqual(t, constants[14]) && isNotEqual(t, constants[104]) && isNotEqual(t, constants[105])
                && isNotEqual(t, constants[106]) && isNotEqual(t, constants[16]) && isNotEqual(t, constants[117]) && isNotEqual(t, constants[116]) && isNotEqual(t, constants[118])
                && isNotEqual(t, constants[119]) && isNotEqual(t, constants[18]) && isNotEqual(t, constants[123]) && isNotEqual(t, constants[124])
                && isNotEqual(t, constants[20]) && isNotEqual(t, constants[131]) && isNotEqual(t, constants[132]) && isNotEqual(t, constants[133])
                && isNotEqual(t, constants[22]) && isNotEqual(t, constants[161]) && isNotEqual(t, constants[162]))
        {
            return constants[1] != 0;
        }
        return constants[4] != 0;
    }

    /**
     * A code maps to its partner only if isBlocking accepts the raw code and a case matches;
     * otherwise the result is constants[163].
     */
    public static int mapKeyForward(int keyCode)
    {
        if(isNonZero(isBlocking(keyCode) ? 1 : 0))
        {
            switch(keyCode)
            {
            case 91: // '['
                return constants[102];

            case 92: // '\\'
                return constants[103];

            case 94: // '^'
                return constants[104];

            case 95: // '_'
                return constants[105];

            case 96: // '`'
                return constants[106];

            case 105: // 'i'
                return constants[117];

            case 106: // 'j'
                return constants[116];

            case 107: // 'k'
                return constants[118];

            case 108: // 'l'
                return constants[119];

            case 114: // 'r'
                return constants[123];

            case 115: // 's'
                return constants[124];

            case 125: // '}'
                return constants[131];

            case 126: // '~'
                return constants[132];

            case 127: // '\177'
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
     * Counterpart of mapKeyForward with its own case set; the same isBlocking gate and
     * constants[163] default apply.
     */
    public static int mapKeyBackward(int keyCode)
    {
        if(isNonZero(isBlocking(keyCode) ? 1 : 0))
        {
            switch(keyCode)
            {
            case 92: // '\\'
                return constants[12];

            case 93: // ']'
                return constants[102];

            case 95: // '_'
                return constants[14];

            case 96: // '`'
                return constants[104];

            case 97: // 'a'
                return constants[105];

            case 106: // 'j'
                return constants[16];

            case 107: // 'k'
                return constants[117];

            case 108: // 'l'
                return constants[116];

            case 109: // 'm'
                return constants[118];

            case 115: // 's'
                return constants[18];

            case 116: // 't'
                return constants[123];

            case 126: // '~'
               return constants[20];

            case 127: // '\177'
                return constants[131];

            case 128: // '\200'
                return constants[132];

            case 158: 
                return constants[22];

            case 159: 
                return constants[161];


            }
        }
        return constants[163];
    }

    public static void moveEntity(int entityIndex)
    {
        // entityIndex must be valid for entityList, since elementAt throws otherwise.
        ServerSession3 ent = (ServerSession3)entityList.elementAt(entityIndex);
        // The start corner is the target when no branch below applies, for example when the box
        // straddles the middle of columnLimit.
        int newX = ent.startX;
        int newY = ent.startY;
        // With a nonzero startY and endY below lastKey - constants[0], the target goes beside the
        // box: right of endX by constants[27] when endX lies in the left half, else left of startX
        // when startX lies in the right half.
        if(isNonZero(ent.startY) && isLess(ent.endY, lastKey - constants[0]))
        {
            if(isLessOrEqual(ent.endX, columnLimit / constants[2]))
            {
                newX = ent.endX + constants[27];
                newY = ent.endY;
            } else
            if(isGreaterOrEqual(ent.startX, columnLimit / constants[2]))
            {
                newX = ent.startX - constants[27];
                newY = ent.endY;
            }
        } else
        if(isLessOrEqual(ent.endY, lastKey / constants[2]))
        {
            newX = (ent.endX + ent.startX) / constants[2];
            newY = ent.endY + constants[0];
        } else
        if(isGreaterOrEqual(ent.startY, lastKey / constants[2]))
        {
            newX = (ent.endX + ent.startX) / constants[2] + constants[0];
            newY = ent.endY - constants[36];
        }
        // Three dataIndex values send the move through moveToAlternate instead of moveTo.
        if(isNotEqual(dataIndex, constants[18]) && isNotEqual(dataIndex, constants[123]) && isNotEqual(dataIndex, constants[124]))
        {
            Player.moveTo(newX, newY);
        } else
        {
            Player.moveToAlternate(newX, newY);
        }
        // The move is issued first, then the delay, then sendSignal on the PacketSender instance,
        // in that order.
        SocketFactory.delay(10L);
        PacketSender.getInstance().sendSignal();
    }


}
