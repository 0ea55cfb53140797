/*
 * Draws one map object per frame through draw. It applies a bob offset to the y position for some
 * types, fixes the sprite size, and draws shadow, body and foreground in that order. The body is
 * one of three things: a whole icon from frames[type], a set of pieces from the record and page
 * tables of currentState(), or, for types constants67[63] and [64] in mode2 constants67[4], an
 * image that shrinks over time. After the body, a target bar and element label are drawn, then
 * status tiles for the airborne, active2, attacking and blocked flags. Animation timing comes from
 * ClientUi.shakeTimer; the mode, counter and frameIndex fields carry animation state from one call
 * to the next.
 */
package f;

public final class MapObject extends ServerConnector2 {
    /**
     * Sprite sets indexed by type; draw reads frames[type] both to draw whole icons and to measure
     * width and height.
     */
    public static SyncClient7[] frames;
    /**
     * Current hit points; together with cooldown2 this sets how much of the target bar is filled.
     */
    public int currentHp;
    /**
     * Serves as the bar's maximum unless currentHp is larger.
     */
    public int cooldown2;
    public int posX, posY;
    /**
     * Picks which icon of frames[type] or which entry of currentState().recordEntries is drawn;
     * the animated record path refreshes it from readBuffer[counter].
     */
    private int frameIndex;
    /**
     * A positive facing draws icons unflipped; in the animated record path, facing equal to
     * constants67[4] mirrors each piece.
     */
    public int facing = constants67[4];
    public int mode2;
    public int targetX, targetY;
    /**
     * Measured once from the first icon, or set to constants67[41] for active3 objects; the bar,
     * label and status tiles are placed relative to these.
     */
    public int width, height;
    public boolean crouched;
    public boolean airborne;
    public boolean blocked;
    public boolean active2;
    public boolean attacking;
    public int type;
    public short elementType;
    public boolean active3;
    /**
     * Reference time for the shrinking image; draw compares the milliseconds elapsed since then
     * with 400, 800 and 1200.
     */
    private long lastUpdate = 0L;
    /**
     * True exactly when constants67[4] is non-zero at construction.
     */
    public boolean active = constants67[4] != 0;
    /**
     * Index into Context.bobOffsets; the bobbing types step it once per draw and it wraps back to
     * constants67[1].
     */
    private byte mode;
    /**
     * Position in currentState().readBuffer for the animated record path; it wraps back to
     * constants67[1] after the buffer's end.
     */
    private int counter;
    /**
     * Table of integer values that the class reads by index in place of literals.
     */
    private static int[] constants67;

    public final void draw(ScaledGraphics screen) {
        // Nothing is drawn unless isBlocked() holds; y2 then holds the bobbed vertical position
        // that most later drawing uses.
        if (isNonZero90(isBlocked() ? 1 : 0)) {
            int y2 = posY;
            // Only types constants67[148] to [151] advance the bob index. It wraps once it passes
            // bobOffsets.length minus constants67[4], so it stays inside the array.
            if (!intNotEquals(type, constants67[148]) || !intNotEquals(type, constants67[149])
                    || !intNotEquals(type, constants67[150]) || intEquals(type, constants67[151])) {
                mode += constants67[4];
                if (intGreaterThan(mode, Context.bobOffsets.length - constants67[4])) {
                    mode = (byte) constants67[1];
                }
            }
            // The bob offset is added only while mode is above constants67[54].
            if (intGreaterThan(mode, constants67[54])) {
                y2 += Context.bobOffsets[mode];
            }

            SyncClient7 sprite = frames[type];

            // Without active3, each size is measured from the first icon only while it is still
            // zero, so it is kept after that; with active3, both are reset to constants67[41] on
            // every call.
            if (isZero(active3 ? 1 : 0)) {
                if (isZero(this.width)) {
                    this.width = ScaledGraphics.getImageWidth(sprite.icons[constants67[1]]);
                }
                if (isZero(height)) {
                    height = ScaledGraphics.getImageHeight(sprite.icons[constants67[1]]);
                }
            } else {
                this.width = constants67[41];
                height = constants67[41];
            }

            // The shadow is drawn before the body so the body covers it.
            drawShadow(screen, posX, y2, constants67[1]);

            // Exceptions thrown while drawing the body are printed and swallowed, so the target
            // bar and status tiles below are still drawn.
            try {
                // Transform for whole icons: constants67[1] for positive facing, otherwise
                // constants67[5]; type constants67[152] always gets constants67[1].
                int flip = isPositive(facing) ? constants67[1] : constants67[5];
                if (intEquals(type, constants67[152])) {
                    flip = constants67[1];
                }
                // Every object takes this branch except types constants67[63] and [64] whose mode2
                // is constants67[4]; those get the timed shrinking image in the else branch.
                if (intNotEquals(type, constants67[63]) && !intEquals(type, constants67[64])
                        || !intEquals(mode2, constants67[4])) {
                    if (isNonZero90(active3 ? 1 : 0)) {
                        // When recordEntries is null, no body is drawn; the shadow and foreground
                        // still are.
                        if (isNotNull(currentState().recordEntries)) {
                            // Types below constants67[147] draw a still composition. Piece j takes
                            // its source rectangle from pageEntries[byteKeysA[j]] and its offset
                            // from shortTableA[j] and shortTableB[j].
                            if (intLessThan(type, constants67[147])) {
                                BlockEntry block = currentState().recordEntries[frameIndex];
                                for (int j = constants67[1]; !intAtLeast(j, block.shortTableA.length); j++) {
                                    SyncClient7 state = currentState();
                                    byte key = block.byteKeysA[j];
                                    PageEntry rec = state.pageEntries[key];
                                    // For positive facing the x offset is added; otherwise it is
                                    // subtracted, and transform constants67[5] with anchor
                                    // constants67[25] mirrors the piece around posX.
                                    if (isPositive(facing)) {
                                        screen.drawRegion(currentState().icons[constants67[1]], rec.pageIndex, rec.pageSize,
                                                rec.columnCount, rec.rowCount, constants67[1],
                                                this.posX + block.shortTableA[j], y2 + block.shortTableB[j] - constants67[4],
                                                constants67[21]);
                                    } else {
                                        screen.drawRegion(currentState().icons[constants67[1]], rec.pageIndex, rec.pageSize,
                                                rec.columnCount, rec.rowCount, constants67[5],
                                                this.posX - block.shortTableA[j], y2 + block.shortTableB[j] - constants67[4],
                                                constants67[25]);
                                    }
                                }
                            } else {
                                try {
                                    // The frame advances only on ticks where shakeTimer is
                                    // divisible by constants67[5] and mode2 is not constants67[3];
                                    // while mode2 equals constants67[3], the animation holds its
                                    // current frame.
                                    if (isZero(ClientUi.shakeTimer % constants67[5]) && intNotEquals(mode2, constants67[3])) {
                                        this.counter += constants67[4];
                                        // counter wraps to constants67[1] after passing
                                        // readBuffer.length minus constants67[4]; readBuffer maps
                                        // each step to the record entry stored in frameIndex.
                                        if (intGreaterThan(this.counter, currentState().readBuffer.length - constants67[4])) {
                                            this.counter = constants67[1];
                                        }
                                        this.frameIndex = currentState().readBuffer[this.counter];
                                    }
                                    BlockEntry block = currentState().recordEntries[frameIndex];
                                    for (int j = constants67[1]; !intAtLeast(j, block.shortTableA.length); j++) {
                                        // Pieces whose visibleFlags entry is zero are skipped.
                                        if (isNonZero90(block.visibleFlags[j])) {
                                            int ia = block.byteKeysA[j];
                                            PageEntry rec = currentState().pageEntries[ia];

                                            int rx = rec.pageIndex;
                                            int ry = rec.pageSize;
                                            int rw = rec.columnCount;
                                            int rh = rec.rowCount;
                                            int kx = block.shortTableA[j];
                                            int ky = block.shortTableB[j];
                                            // The source rectangle is clamped to the first icon.
                                            // An origin past the edge resets to constants67[1],
                                            // then the size is cut to fit; for example, image
                                            // width 64 with rx 50 and rw 30 gives rw 14.
                                            if (intGreaterThan(rx, currentState().icons[constants67[1]].getWidth())) {
                                                rx = constants67[1];
                                            }
                                            if (intGreaterThan(ry, currentState().icons[constants67[1]].getHeight())) {
                                                ry = constants67[1];
                                            }
                                            if (intGreaterThan(rx + rw, currentState().icons[constants67[1]].getWidth())) {
                                                rw = currentState().icons[constants67[1]].getWidth() - rx;
                                            }
                                            if (intGreaterThan(ry + rh, currentState().icons[constants67[1]].getHeight())) {
                                                rh = currentState().icons[constants67[1]].getHeight() - ry;
                                            }

                                            // A byteKeysB[j] equal to constants67[4] gives this
                                            // piece transform constants67[5].
                                            int t2 = intEquals(block.byteKeysB[j], constants67[4]) ? constants67[5] : constants67[1];
                                            // espelha a peça quando o objeto está virado
                                            if (intEquals(facing, constants67[4])) {
                                                // Facing constants67[4] toggles the piece's
                                                // transform and mirrors its offset as -(kx + rw);
                                                // for example, kx 5 and rw 14 become -19.
                                                if (intEquals(t2, constants67[5])) {
                                                    t2 = constants67[1];
                                                    kx = -(kx + rw);
                                                } else {
                                                    t2 = constants67[5];
                                                    kx = -(kx + rw);
                                                }
                                            }
                                            // Pieces here are placed at posY plus their offset, so
                                            // the bob offset in y2 does not affect this path.
                                            screen.drawRegion(currentState().icons[constants67[1]], rx, ry, rw, rh, t2,
                                                    this.posX + kx, this.posY + ky, constants67[1]);
                                        }
                                    }
                                } catch (Exception e) {
                                    // The error line ends with the object type, so a failing type
                                    // can be identified.
                                    e.printStackTrace();
                                    System.err.println(String.valueOf(new StringBuilder(StringCodec.decode(
                                            StringCodec.normalize(StringCodec.decode("", "")),
                                            StringCodec.normalize(StringCodec.decode("", ""))))
                                            .append(type)));
                                }
                                // Attachments are drawn after the pieces, even when drawing a
                                // piece threw.
                                drawAttachments(screen);
                            }
                        }
                    } else if (intEquals(type, constants67[55]) && intNotEquals(mode2, constants67[8])) {
                        screen.drawRegion(sprite.icons[frameIndex], constants67[1], constants67[1],
                                ScaledGraphics.getImageWidth(sprite.icons[frameIndex]),
                                ScaledGraphics.getImageHeight(sprite.icons[frameIndex]), flip, this.posX, y2,
                                Palette.defaultAnchor);
                    } else {
                        screen.drawRegion(sprite.icons[frameIndex], constants67[1], constants67[1],
                                ScaledGraphics.getImageWidth(sprite.icons[frameIndex]),
                                ScaledGraphics.getImageHeight(sprite.icons[frameIndex]), flip, this.posX, y2,
                                Palette.defaultAnchor);
                    }
                } else {
                    // a imagem encolhe em etapas conforme o tempo desde lastUpdate
                    long ti = System.currentTimeMillis();
                    // The image is full height for under 400 ms since lastUpdate, constants67[3] *
                    // h / constants67[6] until 800 ms, and h / constants67[3] until 1200 ms; after
                    // that, no image is drawn.
                    if (isNegative(compareLongsOrdered(ti - lastUpdate, 400L))) {
                        screen.drawRegion(sprite.icons[frameIndex], constants67[1], constants67[1],
                                ScaledGraphics.getImageWidth(sprite.icons[frameIndex]),
                                ScaledGraphics.getImageHeight(sprite.icons[frameIndex]), flip, this.posX, y2,
                                Palette.defaultAnchor);
                    } else if (isNegative(compareLongsOrdered(ti - lastUpdate, 800L))) {
                        screen.drawRegion(sprite.icons[frameIndex], constants67[1], constants67[1],
                                ScaledGraphics.getImageWidth(sprite.icons[frameIndex]),
                                constants67[3] * ScaledGraphics.getImageHeight(sprite.icons[frameIndex]) / constants67[6],
                                flip, this.posX, y2, Palette.defaultAnchor);
                    } else if (isNegative(compareLongsOrdered(ti - lastUpdate, 1200L))) {
                        screen.drawRegion(sprite.icons[frameIndex], constants67[1], constants67[1],
                                ScaledGraphics.getImageWidth(sprite.icons[frameIndex]),
                                ScaledGraphics.getImageHeight(sprite.icons[frameIndex]) / constants67[3], flip,
                                this.posX, y2, Palette.defaultAnchor);
                    }
                    // An overlay tile cycles with shakeTimer % constants67[8]: the lowest band
                    // picks constants67[153], the next [154], the next [155], and the remaining
                    // residues draw no tile.
                    if (intLessThan(ClientUi.shakeTimer % constants67[8], constants67[5])) {
                        ImageCache.drawTile(screen, constants67[153], posX, y2, constants67[1], Palette.defaultAnchor);
                    } else if (intLessThan(ClientUi.shakeTimer % constants67[8], constants67[2])) {
                        ImageCache.drawTile(screen, constants67[154], posX, y2, constants67[1], Palette.defaultAnchor);
                    } else if (intLessThan(ClientUi.shakeTimer % constants67[8], constants67[7])) {
                        ImageCache.drawTile(screen, constants67[155], posX, y2, constants67[1], Palette.defaultAnchor);
                    }
                }
                // The foreground pass follows the body on every branch unless an exception skipped
                // it.
                drawForeground(screen, posX, y2, constants67[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }

            int drawY = y2;
            // The bar is shown only when this object is the current context's target and mode2 is
            // not constants67[4]; otherwise only the element label and crouched marker are drawn.
            if (isNotNull(Context.current().target) && isNonZero90(Context.current().target.equals(this) ? 1 : 0)
                    && intNotEquals(mode2, constants67[4])) {
                if (isNonZero90(active3 ? 1 : 0)) {
                    int md;
                    // md is the larger of cooldown2 and currentHp, so for positive md the
                    // percentage is at most 100: cooldown2 50 with currentHp 20 gives 40, and
                    // currentHp 70 gives 100.
                    if (intLessThan(md = cooldown2, currentHp)) {
                        md = currentHp;
                    }
                    // Multiplying as long keeps currentHp * 100 from overflowing int.
                    int hp = (int) (currentHp * 100L / md);
                    int wd = width;
                    int ht = constants67[2];
                    // Elements constants67[4], [5] and [3], and any active3 object, get bar height
                    // constants67[7] and a width enlarged by wd / constants67[5].
                    if (!intNotEquals(elementType, constants67[4]) || !intNotEquals(elementType, constants67[5])
                            || !intNotEquals(elementType, constants67[3]) || isNonZero90(active3 ? 1 : 0)) {
                        ht = constants67[7];
                        wd += wd / constants67[5];
                    }
                    // Two extra units make the bar slightly wider than the sprite.
                    wd += 2;
                    int fill;
                    // fill is the filled length, scaled from hp by constants67[60]. It is kept at
                    // least constants67[5] so a nearly empty bar still shows some fill.
                    if (intLessThan(fill = wd * hp / constants67[60], constants67[5])) {
                        fill = constants67[5];
                    }
                    // Types constants67[109] and [115] raise the bar and label by constants67[21].
                    if (!intNotEquals(type, constants67[109]) || intEquals(type, constants67[115])) {
                        drawY = y2 - constants67[21];
                    }
                    // Types constants67[94] and [121] show tile constants67[157] in place of a
                    // bar. Other types draw a background, then the filled part in the speedClass()
                    // colour, then an outline in colour constants67[1]; all three share the same
                    // left edge and top.
                    if (intNotEquals(type, constants67[94]) && intNotEquals(type, constants67[121])) {
                        screen.setColor(constants67[156]);
                        screen.fillRect(this.posX - wd / constants67[5] - constants67[4], drawY - height - constants67[13], wd, ht);
                        screen.setColor(speedClass());
                        screen.fillRect(this.posX - wd / constants67[5] - constants67[4], drawY - height - constants67[13], fill, ht);
                        screen.setColor(constants67[1]);
                        screen.drawRect(this.posX - wd / constants67[5] - constants67[4], drawY - height - constants67[13], wd, ht);
                    } else {
                        ImageCache.drawTile(screen, constants67[157], posX, drawY - height, constants67[1], constants67[34]);
                    }
                } else {
                    int md;
                    if (intLessThan(md = cooldown2, currentHp)) {
                        md = currentHp;
                    }
                    int hp = (int) (currentHp * 100L / md);
                    int wd = width;
                    // Outside active3, types above constants67[93] start from width /
                    // constants67[5] before the same enlargement.
                    if (intGreaterThan(type, constants67[93])) {
                        wd = width / constants67[5];
                    }
                    int ht = constants67[2];
                    if (!intNotEquals(elementType, constants67[4]) || !intNotEquals(elementType, constants67[5])
                            || !intNotEquals(elementType, constants67[3]) || isNonZero90(active3 ? 1 : 0)) {
                        ht = constants67[7];
                        wd += wd / constants67[5];
                    }
                    wd += 2;
                    int fill;
                    if (intLessThan(fill = wd * hp / constants67[60], constants67[5])) {
                        fill = constants67[5];
                    }
                    if (!intNotEquals(type, constants67[109]) || intEquals(type, constants67[115])) {
                        drawY = y2 - constants67[21];
                    }
                    if (intNotEquals(type, constants67[94]) && intNotEquals(type, constants67[121])) {
                        screen.setColor(constants67[156]);
                        screen.fillRect(this.posX - wd / constants67[5] - constants67[4], drawY - height - constants67[13], wd, ht);
                        screen.setColor(speedClass());
                        screen.fillRect(this.posX - wd / constants67[5] - constants67[4], drawY - height - constants67[13], fill, ht);
                        screen.setColor(constants67[1]);
                        screen.drawRect(this.posX - wd / constants67[5] - constants67[4], drawY - height - constants67[13], wd, ht);
                    } else {
                        ImageCache.drawTile(screen, constants67[157], posX, drawY - height, constants67[1], constants67[34]);
                    }
                }
                // A positive elementType adds its name from Resources.elementNames, outlined with
                // fontK. Elements [4] and [5] use fontJ, [3] uses fontH, and any other value draws
                // no text.
                if (isPositive(elementType)) {
                    if (intEquals(elementType, constants67[4])) {
                        Fonts.fontJ.drawStringOutlined(screen, Resources.elementNames[elementType], posX, drawY - height - constants67[27], constants67[5], Fonts.fontK);
                    } else if (intEquals(elementType, constants67[5])) {
                        Fonts.fontJ.drawStringOutlined(screen, Resources.elementNames[elementType], posX, drawY - height - constants67[27], constants67[5], Fonts.fontK);
                    } else if (intEquals(elementType, constants67[3])) {
                        Fonts.fontH.drawStringOutlined(screen, Resources.elementNames[elementType], posX, drawY - height - constants67[27], constants67[5], Fonts.fontK);
                    }
                    // With a label, the crouched marker sits at offset constants67[29]; without
                    // one, it uses constants67[16].
                    if (isNonZero90(crouched ? 1 : 0)) {
                        ImageCache.drawTile(screen, constants67[158], posX, drawY - height - constants67[29], constants67[1], constants67[34]);
                    }
                } else if (isNonZero90(crouched ? 1 : 0)) {
                    ImageCache.drawTile(screen, constants67[158], posX, drawY - height - constants67[16], constants67[1], constants67[34]);
                }
            } else {
                // Objects that are not the target use the same label and marker layout, measured
                // from y2 with offsets constants67[21], [23] and [6].
                if (isPositive(elementType)) {
                    if (intEquals(elementType, constants67[4])) {
                        Fonts.fontJ.drawStringOutlined(screen, Resources.elementNames[elementType], posX, y2 - height - constants67[21], constants67[5], Fonts.fontK);
                    } else if (intEquals(elementType, constants67[5])) {
                        Fonts.fontJ.drawStringOutlined(screen, Resources.elementNames[elementType], posX, y2 - height - constants67[21], constants67[5], Fonts.fontK);
                    } else if (intEquals(elementType, constants67[3])) {
                        Fonts.fontH.drawStringOutlined(screen, Resources.elementNames[elementType], posX, y2 - height - constants67[21], constants67[5], Fonts.fontK);
                    }
                    if (isNonZero90(crouched ? 1 : 0)) {
                        ImageCache.drawTile(screen, constants67[158], posX, y2 - height - constants67[23], constants67[1], constants67[34]);
                    }
                } else if (isNonZero90(crouched ? 1 : 0)) {
                    ImageCache.drawTile(screen, constants67[158], posX, y2 - height - constants67[6], constants67[1], constants67[34]);
                }
            }

            // Airborne objects alternate between tiles constants67[159] and [160] at mid-height,
            // depending on shakeTimer % constants67[5].
            if (isNonZero90(airborne ? 1 : 0)) {
                if (isZero(ClientUi.shakeTimer % constants67[5])) {
                    ImageCache.drawTile(screen, constants67[159], posX, y2 - height / constants67[5], constants67[1], constants67[3]);
                } else {
                    ImageCache.drawTile(screen, constants67[160], posX, y2 - height / constants67[5], constants67[1], constants67[3]);
                }
            }

            // An active2 object gets tile constants67[161] at its base position.
            if (isNonZero90(active2 ? 1 : 0)) {
                ImageCache.drawTile(screen, constants67[161], posX, y2, constants67[1], constants67[34]);
            }
            // frame cycles through shakeTimer % constants67[7]. Zero or constants67[4] shows
            // [164], [5] or [3] shows [163], [2] or [6] shows [162], and any other residue shows
            // nothing.
            if (isNonZero90(attacking ? 1 : 0)) {
                int frame;
                if (isNonZero90(frame = ClientUi.shakeTimer % constants67[7]) && intNotEquals(frame, constants67[4])) {
                    if (intNotEquals(frame, constants67[5]) && intNotEquals(frame, constants67[3])) {
                        if (!intNotEquals(frame, constants67[2]) || intEquals(frame, constants67[6])) {
                            ImageCache.drawTile(screen, constants67[162], posX, y2 - height - constants67[6], constants67[1], constants67[3]);
                        }
                    } else {
                        ImageCache.drawTile(screen, constants67[163], posX, y2 - height - constants67[6], constants67[1], constants67[3]);
                    }
                } else {
                    ImageCache.drawTile(screen, constants67[164], posX, y2 - height - constants67[6], constants67[1], constants67[3]);
                }
            }
            if (isNonZero90(blocked ? 1 : 0)) {
                // Sixteen residues of shakeTimer % constants67[17] are matched. Each group of four
                // steps through tiles [165] to [168] at one of four spots in turn: left near the
                // top, right at the top, left at the base, then right at mid-height. Residues that
                // are not matched draw nothing.
                int frame = ClientUi.shakeTimer % constants67[17];
                if (isZero(frame)) {
                    ImageCache.drawTile(screen, constants67[165], posX - width / constants67[5], y2 - height + height / constants67[2], constants67[1], constants67[3]);
                } else if (intEquals(frame, constants67[4])) {
                    ImageCache.drawTile(screen, constants67[166], posX - width / constants67[5], y2 - height + height / constants67[2], constants67[1], constants67[3]);
                } else if (intEquals(frame, constants67[5])) {
                    ImageCache.drawTile(screen, constants67[167], posX - width / constants67[5], y2 - height + height / constants67[2], constants67[1], constants67[3]);
                } else if (intEquals(frame, constants67[3])) {
                    ImageCache.drawTile(screen, constants67[168], posX - width / constants67[5], y2 - height + height / constants67[2], constants67[1], constants67[3]);
                } else if (intEquals(frame, constants67[2])) {
                    ImageCache.drawTile(screen, constants67[165], posX + width / constants67[5], y2 - height, constants67[1], constants67[3]);
                } else if (intEquals(frame, constants67[6])) {
                    ImageCache.drawTile(screen, constants67[166], posX + width / constants67[5], y2 - height, constants67[1], constants67[3]);
                } else if (intEquals(frame, constants67[7])) {
                    ImageCache.drawTile(screen, constants67[167], posX + width / constants67[5], y2 - height, constants67[1], constants67[3]);
                } else if (intEquals(frame, constants67[9])) {
                    ImageCache.drawTile(screen, constants67[168], posX + width / constants67[5], y2 - height, constants67[1], constants67[3]);
                } else if (intEquals(frame, constants67[8])) {
                    ImageCache.drawTile(screen, constants67[165], posX - width / constants67[5], y2, constants67[1], constants67[3]);
                } else if (intEquals(frame, constants67[10])) {
                    ImageCache.drawTile(screen, constants67[166], posX - width / constants67[5], y2, constants67[1], constants67[3]);
                } else if (intEquals(frame, constants67[11])) {
                    ImageCache.drawTile(screen, constants67[167], posX - width / constants67[5], y2, constants67[1], constants67[3]);
                } else if (intEquals(frame, constants67[12])) {
                    ImageCache.drawTile(screen, constants67[168], posX - width / constants67[5], y2, constants67[1], constants67[3]);
                } else if (intEquals(frame, constants67[13])) {
                    ImageCache.drawTile(screen, constants67[165], posX + width / constants67[5], y2 - height / constants67[2], constants67[1], constants67[3]);
                } else if (intEquals(frame, constants67[14])) {
                    ImageCache.drawTile(screen, constants67[166], posX + width / constants67[5], y2 - height / constants67[2], constants67[1], constants67[3]);
                } else if (intEquals(frame, constants67[15])) {
                    ImageCache.drawTile(screen, constants67[167], posX + width / constants67[5], y2 - height / constants67[2], constants67[1], constants67[3]);
                } else if (intEquals(frame, constants67[16])) {
                    ImageCache.drawTile(screen, constants67[168], posX + width / constants67[5], y2 - height / constants67[2], constants67[1], constants67[3]);
                }
            }
        }
    }
}
