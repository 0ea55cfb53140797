/*
 * Models an animated world object that eases toward a target actor (owner) or target point
 * (anchor), faces it and fires an effect at it. Callers set a target with setTargetActor or
 * setTargetPoint and the action with setAction. moveTowardTarget and updateAnimation then move
 * posX/posY a fraction of the gap per call and pick facing from the x comparison. At the trigger
 * moment they hand attackId, the target coordinates and a facing flag to SpriteEffect or
 * SpriteAnimation, then drop the target. updateAnimation keeps two phases in moveMode: an approach
 * that plays the action's frames from the per-type frames table, and a return to targetX/targetY;
 * every constant comes from the shared static constants67 table.
 */
package game;

public final class MapObject extends ServerConnector2 {
    /**
     * Per-type animation data indexed directly by type: readBuffers[row] holds an action's frame
     * sequence, protocolVersion gates whether the object may move, and syncMode is the x tolerance
     * around targetX used by updateAnimation.
     */
    public static SyncClient7[] frames;
    public int currentHp;
    public int cooldown2;
    public int posX;
    public int posY;
    /**
     * Frame currently shown, read from frames[type].readBuffers[direction] at the frameIndex2
     * cursor while an action plays.
     */
    private int frameIndex;
    /**
     * Set from comparing posX with the target's x; the effect code turns it into the flag passed
     * to SpriteEffect and SpriteAnimation, and reset derives pathStep from it.
     */
    public int facing = MapObject.constants67[4];
    private int animTimer = MapObject.constants67[4];
    /**
     * Action state; moveTowardTarget reads another object's mode2 to decide whether to fire at it
     * immediately.
     */
    public int mode2;
    /**
     * Phase of updateAnimation: a value passing isZero92 means approach and play frames, the
     * entry-4 value means ease back to targetX/targetY.
     */
    private int moveMode;
    private int pathStep;
    private int cooldown;
    /**
     * Home point for the return phase and centre of the syncMode band tested during approach.
     */
    public int targetX;
    public int targetY;
    public int width;
    public int height;
    /**
     * Key matched by findByKey.
     */
    public short delay;
    public boolean crouched;
    public boolean airborne;
    public boolean attacking;
    public boolean blocked;
    public int type;
    /**
     * Context passed to SpriteEffect.spawnAt by sendAction for some types instead of
     * Context.getCurrent().
     */
    private Context model;
    public int range;
    /**
     * Copy of direction taken at each approach step; selects the frame row whose length bounds
     * frameIndex2.
     */
    private int actionSlot;
    /**
     * When set, approach steps through the action's frames, and moveTowardTarget only updates
     * mode2 instead of moving.
     */
    public boolean active3;
    /**
     * Wall-clock milliseconds stamped by reset.
     */
    private long lastUpdate = 0L;
    /**
     * Cursor into the current action's frame row; rewound when the row ends or the return phase
     * completes.
     */
    private int frameIndex2 = MapObject.constants67[1];
    public Context target;
    public boolean ready;
    /**
     * Actor target; its posX/posY steer movement and it is dropped once its effect has fired or
     * the action ends.
     */
    private MapObject owner;
    /**
     * Point target read through its posX/posY and state; takes priority over owner in
     * updateAnimation when both are set.
     */
    private Context anchor;
    private short attackId;
    private byte direction;
    private byte kind;
    /**
     * Per-type rows indexed by type minus entry 55, read with index wrapped to the row length.
     */
    private static byte[][] frameTable;
    private static byte[][] indexData;
    private static byte[][] colorTable;
    private static int[] constants67;

    /**
     * The first matching test wins: a range passing intAtMost against entry 4 gives entry 169, one
     * matching entry 5 gives 170, one matching entry 3 gives 171, and any other range falls back
     * to entry 169 as well.
     */
    public final int speedClass() {
        if (intAtMost(range, constants67[4])) {
            return constants67[169];
        }
        if (intEquals(range, constants67[5])) {
            return constants67[170];
        }
        int speedValue;
        if (intEquals(range, constants67[3])) {
            speedValue = constants67[171];
            "".length();
            if (((0x3d ^ 0xa) & ~(0x5c ^ 0x6b)) != 0) {
                return (0xaa ^ 0x8d) << " ".length() & ~((0x8e ^ 0xa9) << " ".length());
            }
        } else {
            speedValue = constants67[169];
        }
        return speedValue;
    }

    /**
     * Stamps lastUpdate with the current time and restores currentHp; with a target set only ready
     * is refreshed, otherwise mode2, moveMode, pathStep and cooldown are reinitialised too.
     */
    public final void reset() {
        currentHp = constants67[1];
        lastUpdate = System.currentTimeMillis();
        if (isNotNull99(target)) {
            ready = constants67[4] != 0;
            "".length();
            if ("   ".length() <= 0) {
                return;
            }
        } else {
            ready = constants67[4] != 0;
            currentHp = constants67[1];
            mode2 = constants67[4];
            moveMode = constants67[146];
            // Negates facing before shifting left by entry 5, so pathStep changes sign when facing
            // does.
            pathStep = -facing << constants67[5];
            cooldown = constants67[1];
        }
    }

    /**
     * The stored actor is consumed by moveTowardTarget or updateAnimation and cleared after the
     * effect fires, so it has to be set again for each action.
     */
    public final void setTargetActor(MapObject owner) {
        this.owner = owner;
    }

    /**
     * Same contract as setTargetActor for a fixed point: cleared once the effect fires or the
     * action finishes.
     */
    public final void setTargetPoint(Context anchor) {
        this.anchor = anchor;
    }

    // Eases toward the current actor or point target and fires the pending action once close enough.
    private void moveTowardTarget() {
        // Both targets are handled in one call: the owner block runs first and the anchor block
        // follows, so an object holding both can have posX nudged twice in a single call.
        if (isNotNull99(owner)) {
            // With active3 set the object stays put and only mode2 changes; the movement and fire
            // steps are skipped for this target.
            if (isNonZero90(active3 ? 1 : 0)) {
                mode2 = constants67[3];
                "".length();
                if (((0x20 ^ 0x15 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length()
                        & (((0x2f ^ 0xc) << (" ".length() << " ".length()) ^ 55 + 132 - 115 + 97) << " ".length()
                        ^ -" ".length())) < 0) {
                    return;
                }
            } else {
                // Each call closes a fraction of the gap by truncating integer division, so steps
                // shrink near the target and stop once the gap is below the divisor; with a
                // divisor of 4, say, a gap of 10 shrinks 8, 6, 5, 4, 3 and then stays at 3, which
                // is why firing uses a distance threshold.
                int dx = owner.posX - this.posX;
                int dy = owner.posY - this.posY;
                this.posX += dx / constants67[2];
                this.posY += dy / constants67[2];
                int facingValue;
                // Being at or past the target's x selects entry 1, otherwise entry 4.
                if (intAtLeast(this.posX, owner.posX)) {
                    facingValue = constants67[1];
                    "".length();
                    if (-" ".length() == "   ".length()) {
                        return;
                    }
                } else {
                    facingValue = constants67[4];
                }
                facing = facingValue;
                // Fires when the owner's mode2 passes either state test, or when both gaps are
                // under entry 21; dx and dy were measured before this call's step, so the test
                // uses the distance from before the move.
                if (!intNotEquals(owner.mode2, constants67[4]) || !isNonZero90(owner.mode2)
                        || intLessThan(CodeTables.abs(dx), constants67[21]) && intLessThan(CodeTables.abs(dy), constants67[21])) {
                    // Kind zero spawns a SpriteEffect; an attackId matching entry 54 is replaced
                    // by entry 172 as the effect id.
                    if (isZero92(kind)) {
                        int kindValue;
                        if (intEquals(this.attackId, constants67[54])) {
                            kindValue = constants67[172];
                            "".length();
                            if (((0x7e ^ 0x2d ^ (0x69 ^ 0x6e) << " ".length()) & (0x18 ^ 0x35
                                    ^ (9 ^ 0xe) << (" ".length() << (" ".length() << " ".length())) ^ -" ".length()))
                                    > 0) {
                                return;
                            }
                        } else {
                            kindValue = this.attackId;
                        }
                        int tx = owner.posX;
                        int ty = owner.posY;
                        int flagValue;
                        // The facing value chooses the flag: facing passing isZero92 gives entry
                        // 54, anything else entry 4.
                        if (isZero92(facing)) {
                            flagValue = constants67[54];
                            "".length();
                            if (" ".length() << (" ".length() << " ".length()) <= 0) {
                                return;
                            }
                        } else {
                            flagValue = constants67[4];
                        }
                        SpriteEffect.spawn(kindValue, tx, ty, flagValue);
                        "".length();
                        if ("   ".length() < " ".length() << " ".length()) {
                            return;
                        }
                    } else if (intEquals(kind, constants67[4]) && intGreaterThan(this.attackId, constants67[54])) {
                        short attackId = this.attackId;
                        int tx = owner.posX;
                        int ty = owner.posY;
                        int kindByte = constants67[4];
                        int kindShort = constants67[54];
                        int flagValue;
                        if (isZero92(facing)) {
                            flagValue = constants67[54];
                            "".length();
                            if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                                return;
                            }
                        } else {
                            flagValue = constants67[4];
                        }
                        SpriteAnimation.create(attackId, tx, ty, (byte) kindByte, (short) kindShort, flagValue);
                    }
                    // Dropping the owner makes the effect fire once per setTargetActor call.
                    owner = null;
                }
            }
        }
        if (isNotNull99(anchor)) {
            // Unlike the owner block, an active object returns here, ending the call.
            if (isNonZero90(active3 ? 1 : 0)) {
                mode2 = constants67[3];
                return;
            }
            // Same fractional easing as for the owner, toward the anchor's position.
            int dx = anchor.posX - this.posX;
            int dy = anchor.posY - this.posY;
            this.posX += dx / constants67[2];
            this.posY += dy / constants67[2];
            int facingValue;
            if (intAtLeast(this.posX, anchor.posX)) {
                facingValue = constants67[1];
                "".length();
                if ("   ".length() < " ".length() << " ".length()) {
                    return;
                }
            } else {
                facingValue = constants67[4];
            }
            facing = facingValue;
            // An anchor whose state matches entry 6 or entry 15 fires at once regardless of
            // distance; otherwise both gaps must be under entry 21.
            if (!intNotEquals(anchor.state, constants67[6]) || !intNotEquals(anchor.state, constants67[15])
                    || intLessThan(CodeTables.abs(dx), constants67[21]) && intLessThan(CodeTables.abs(dy), constants67[21])) {
                if (isZero92(kind)) {
                    int kindValue;
                    if (intEquals(this.attackId, constants67[54])) {
                        kindValue = constants67[172];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        kindValue = this.attackId;
                    }
                    int tx = anchor.posX;
                    int ty = anchor.posY;
                    int flagValue;
                    if (isZero92(facing)) {
                        flagValue = constants67[54];
                        "".length();
                        if (" ".length() << " ".length() < 0) {
                            return;
                        }
                    } else {
                        flagValue = constants67[4];
                    }
                    SpriteEffect.spawn(kindValue, tx, ty, flagValue);
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) == 0) {
                        return;
                    }
                } else if (intEquals(kind, constants67[4]) && intGreaterThan(this.attackId, constants67[54])) {
                    short attackId = this.attackId;
                    int tx = anchor.posX;
                    int ty = anchor.posY;
                    int kindByte = constants67[4];
                    int kindShort = constants67[54];
                    int flagValue;
                    if (isZero92(facing)) {
                        flagValue = constants67[54];
                        "".length();
                        if (" ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        flagValue = constants67[4];
                    }
                    SpriteAnimation.create(attackId, tx, ty, (byte) kindByte, (short) kindShort, flagValue);
                }
                // Cleared so the point target fires only once.
                anchor = null;
            }
        }
    }

    /**
     * attackId picks the effect, direction picks the frame row in updateAnimation, and kind
     * chooses SpriteEffect (zero) or SpriteAnimation when the effect fires.
     */
    public final void setAction(short attackId, byte direction, byte kind) {
        this.attackId = attackId;
        this.direction = direction;
        this.kind = kind;
    }

    /**
     * Plays the effect bound to this type through SpriteEffect.spawnAt; most types use
     * Context.getCurrent() as the place, types matching entries 117, 118 or 92 use model, and
     * types matching entries 109/110 pass entry 5 as the last argument where the rest pass entry
     * 4. A type matching none spawns nothing.
     */
    public final void sendAction() {
        if (intEquals(type, constants67[100])) {
            SpriteEffect.spawnAt(constants67[132], Context.getCurrent(), constants67[4]);
            "".length();
            if (" ".length() << (" ".length() << " ".length()) < 0) {
                return;
            }
        } else if (intEquals(type, constants67[98])) {
            SpriteEffect.spawnAt(constants67[99], Context.getCurrent(), constants67[4]);
            "".length();
            if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
                return;
            }
        } else if (intEquals(type, constants67[104])) {
            SpriteEffect.spawnAt(constants67[106], Context.getCurrent(), constants67[4]);
            "".length();
            if (-(0xa9 ^ 0xac) >= 0) {
                return;
            }
        } else if (intEquals(type, constants67[107])) {
            SpriteEffect.spawnAt(constants67[108], Context.getCurrent(), constants67[4]);
            "".length();
            if (-" ".length() > 0) {
                return;
            }
        } else if (intNotEquals(type, constants67[109]) && intNotEquals(type, constants67[110])) {
            if (intNotEquals(type, constants67[111]) && intNotEquals(type, constants67[112])) {
                if (intNotEquals(type, constants67[113]) && intNotEquals(type, constants67[114])) {
                    if (intEquals(type, constants67[115])) {
                        SpriteEffect.spawnAt(constants67[134], Context.getCurrent(), constants67[4]);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (intNotEquals(type, constants67[117]) && intNotEquals(type, constants67[118])) {
                        // Type matching entry 92 plays entry 173 at model.
                        if (intEquals(type, constants67[92])) {
                            SpriteEffect.spawnAt(constants67[173], model, constants67[4]);
                            "".length();
                            if (-"   ".length() > 0) {
                                return;
                            }
                        } else if (intEquals(type, constants67[92])) {
                            SpriteEffect.spawnAt(constants67[174], model, constants67[4]);
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    } else {
                        // Types matching entries 117/118 play entry 138 at model.
                        SpriteEffect.spawnAt(constants67[138], model, constants67[4]);
                        "".length();
                        if (" ".length() << " ".length() <= 0) {
                            return;
                        }
                    }
                } else {
                    // Types matching entries 113/114 share effect 139 with the 111/112 pair below.
                    SpriteEffect.spawnAt(constants67[139], Context.getCurrent(), constants67[4]);
                    "".length();
                    if (-" ".length() > 0) {
                        return;
                    }
                }
            } else {
                SpriteEffect.spawnAt(constants67[139], Context.getCurrent(), constants67[4]);
                "".length();
                if (" ".length() > "   ".length()) {
                    return;
                }
            }
        } else {
            // Types matching entries 109/110 play entry 140 with entry 5 as the final argument.
            SpriteEffect.spawnAt(constants67[140], Context.getCurrent(), constants67[5]);
        }
    }

    /**
     * Wraps index onto the type's frameTable row, e.g. index 7 on a 5-entry row reads slot 2. The
     * row lookup runs before the type test, so even types that take the fallback need a row; a
     * negative index, an empty row or a type below entry 55 throws here because nothing catches
     * it.
     */
    private int primaryTableValue(int index) {
        int slot = index % frameTable[type - constants67[55]].length;
        int value;
        // The six listed types always get entry 1 instead of a table value.
        if (intNotEquals(type, constants67[120]) && intNotEquals(type, constants67[122]) && intNotEquals(type, constants67[123])
                && intNotEquals(type, constants67[124]) && intNotEquals(type, constants67[125]) && intNotEquals(type, constants67[128])) {
            value = frameTable[type - constants67[55]][slot];
            "".length();
            if (-" ".length() >= ((0x92 ^ 0x87) & ~(0xab ^ 0xbe))) {
                return (0x4c ^ 0x49) << (" ".length() << " ".length())
                        & ~((0x77 ^ 0x72) << (" ".length() << " ".length()));
            }
        } else {
            value = constants67[1];
        }
        return value;
    }

    /**
     * Same wrap as primaryTableValue over indexData, but any exception, including a missing row, a
     * negative slot or an empty row making % divide by zero, yields entry 1.
     */
    private int secondaryTableValue(int index) {
        try {
            int slot = index % indexData[type - constants67[55]].length;
            return indexData[type - constants67[55]][slot];
        } catch (Exception ex) {
            return constants67[1];
        }
    }

    /**
     * Wraps index by entry 6 and maps the slot through a per-type switch; types matching 55 and 58
     * share one map, 56 and 57 another, type 71 defines only slots 0 to 3, and any unlisted type
     * or slot, including a negative one, falls through to entry 1.
     */
    private int getTypeValue(int index) {
        int slot = index % constants67[6];
        if (intEquals(type, constants67[71])) {
            switch (slot) {
                case 0:
                    return constants67[6];
                case 1:
                    return constants67[7];
                case 2:
                    return constants67[9];
                case 3:
                    return constants67[8];
                default:
                    {
                        "".length();
                        if (" ".length() << " ".length() == 0) {
                            return (0x6e ^ 0x47) & ~(3 ^ 0x2a);
                        }
                        break;
                    }
            }
        } else if (intEquals(type, constants67[55])) {
            switch (slot) {
                case 0:
                    return constants67[4];
                case 1:
                    return constants67[5];
                case 2:
                    return constants67[3];
                case 3:
                    return constants67[2];
                case 4:
                    return constants67[6];
                default:
                    {
                        "".length();
                        if ((" ".length() << ("   ".length() << " ".length())
                                & ~(" ".length() << ("   ".length() << " ".length()))) != 0) {
                            return (4 ^ 0x1d) & ~(0x63 ^ 0x7a);
                        }
                        break;
                    }
            }
        } else if (intEquals(type, constants67[56])) {
            switch (slot) {
                case 0:
                    return constants67[1];
                case 1:
                    return constants67[5];
                case 2:
                    return constants67[3];
                case 3:
                    return constants67[2];
                case 4:
                    return constants67[6];
                default:
                    {
                        "".length();
                        if (null != null) {
                            return (0x1c ^ 0x53) & ~(0x3a ^ 0x75);
                        }
                        break;
                    }
            }
        } else if (intEquals(type, constants67[57])) {
            switch (slot) {
                case 0:
                    return constants67[1];
                case 1:
                    return constants67[5];
                case 2:
                    return constants67[3];
                case 3:
                    return constants67[2];
                case 4:
                    return constants67[6];
                default:
                    {
                        "".length();
                        if (((80 + 50 - 59 + 56 ^ (0x30 ^ 0x11) << " ".length())
                                & ("   ".length() << " ".length() ^ (0x21 ^ 0x1a) ^ -" ".length())) < -" ".length()) {
                            return ((0x2d ^ 0x30) << " ".length() ^ (3 ^ 0x30)) << "   ".length()
                                    & (((0xad ^ 0x98) << " ".length() ^ (0x6f ^ 0xc)) << "   ".length() ^ -" ".length());
                        }
                        break;
                    }
            }
        } else if (intEquals(type, constants67[68])) {
            switch (slot) {
                case 0:
                    return constants67[5];
                case 1:
                    return constants67[3];
                case 2:
                    return constants67[2];
                case 3:
                    return constants67[6];
                case 4:
                    return constants67[7];
                default:
                    {
                        "".length();
                        if (" ".length() << (" ".length() << " ".length())
                                != " ".length() << (" ".length() << " ".length())) {
                            return ((0xeb ^ 0xc6) << (" ".length() << " ".length()) ^ 25 + 16 - -103 + 21)
                                    << " ".length() & (("   ".length() << "   ".length() ^ (0x53 ^ 0x5a))
                                    << " ".length() ^ -" ".length());
                        }
                        break;
                    }
            }
        } else if (intEquals(type, constants67[58])) {
            switch (slot) {
                case 0:
                    return constants67[4];
                case 1:
                    return constants67[5];
                case 2:
                    return constants67[3];
                case 3:
                    return constants67[2];
                case 4:
                    return constants67[6];
                default:
                    {
                        "".length();
                        if (" ".length() >= " ".length() << (" ".length() << " ".length())) {
                            return (0x6d ^ 6 ^ (0xac ^ 0xb7) << (" ".length() << " ".length()))
                                    << (" ".length() << " ".length()) & (("   ".length()
                                    << ("   ".length() << " ".length()) ^ 9 + 9 - -62 + 119)
                                    << (" ".length() << " ".length()) ^ -" ".length());
                        }
                        break;
                    }
            }
        } else if (intEquals(type, constants67[89])) {
            switch (slot) {
                case 0:
                    return constants67[6];
                case 1:
                    return constants67[7];
                case 2:
                    return constants67[9];
                case 3:
                    return constants67[8];
                case 4:
                    return constants67[10];
                default:
                    break;
            }
        }
        // Fallback for unmatched types and slots.
        return constants67[1];
    }

    /**
     * Same wrap and fallback as secondaryTableValue, reading colorTable instead.
     */
    private int tertiaryTableValue(int index) {
        try {
            int slot = index % colorTable[type - constants67[55]].length;
            return colorTable[type - constants67[55]][slot];
        } catch (Exception ex) {
            return constants67[1];
        }
    }

    // Steps the action animation toward the target, then returns to the home position.
    private void updateAnimation() {
        // Approach phase: choose the target point, set facing, advance the action's frames and
        // decide when to switch to the return phase.
        if (isZero92(moveMode)) {
            // Without a target the point defaults to entry 1 on both axes; anchor is read after
            // owner, so it wins when both are set.
            int tx = constants67[1];
            int ty = constants67[1];
            if (isNotNull99(owner)) {
                tx = owner.posX;
                ty = owner.posY;
            }
            if (isNotNull99(anchor)) {
                tx = anchor.posX;
                ty = anchor.posY;
            }
            actionSlot = direction;
            int facingValue;
            if (intAtLeast(posX, tx)) {
                facingValue = constants67[1];
                "".length();
                if (((0x16 ^ 0x3d) << " ".length() & ~((0x94 ^ 0xbf) << " ".length())) != 0) {
                    return;
                }
            } else {
                facingValue = constants67[4];
            }
            facing = facingValue;
            if (isNonZero90(active3 ? 1 : 0)) {
                // Advances one step per call while active; the row for this action is
                // frames[type].readBuffers[actionSlot].
                frameIndex2 += constants67[4];
                // Passing the row's end ends the action: the cursor rewinds, both targets drop and
                // moveMode switches so the next call eases back to targetX/targetY.
                if (intAtLeast(frameIndex2, frames[type].readBuffers[actionSlot].length)) {
                    frameIndex2 = constants67[1];
                    mode2 = constants67[5];
                    owner = null;
                    anchor = null;
                    moveMode = constants67[1];
                    pathStep = constants67[1];
                }
                // Fires when the cursor sits entry 5 before the row's end; the test runs after the
                // wrap check, so on the wrapping call it sees the rewound cursor.
                if (intEquals(frameIndex2, frames[type].readBuffers[actionSlot].length - constants67[5])) {
                    if (isZero92(kind)) {
                        int kindValue;
                        if (intEquals(this.attackId, constants67[54])) {
                            kindValue = constants67[172];
                            "".length();
                            if (" ".length() << " ".length() == 0) {
                                return;
                            }
                        } else {
                            kindValue = this.attackId;
                        }
                        int spawnX = tx;
                        int spawnY = ty;
                        int stride = constants67[4];
                        int flagValue;
                        if (isZero92(facing)) {
                            flagValue = constants67[54];
                            "".length();
                            if (" ".length() == " ".length() << " ".length()) {
                                return;
                            }
                        } else {
                            flagValue = constants67[4];
                        }
                        // This path uses spawnWithStride with a fixed stride of entry 4, unlike
                        // the plain spawn in moveTowardTarget.
                        SpriteEffect.spawnWithStride(kindValue, spawnX, spawnY, stride, (byte) flagValue);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (intEquals(kind, constants67[4]) && intGreaterThan(this.attackId, constants67[54])) {
                        short attackId = this.attackId;
                        int spawnX = tx;
                        int spawnY = ty;
                        int kindByte = constants67[4];
                        int kindShort = constants67[54];
                        int flagValue;
                        if (isZero92(facing)) {
                            flagValue = constants67[54];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            flagValue = constants67[4];
                        }
                        SpriteAnimation.create(attackId, spawnX, spawnY, (byte) kindByte, (short) kindShort, flagValue);
                    }
                }
                // Reads the direction row, the same row as actionSlot because actionSlot was
                // copied from direction earlier in this call.
                frameIndex = frames[type].readBuffers[direction][frameIndex2];
            }
            // Drifts toward the target only when the type's frames allow movement and the object
            // is grounded, not attacking and not blocked.
            if (isNonZero90(frames[type].protocolVersion) && isZero92(airborne ? 1 : 0) && isZero92(attacking ? 1 : 0) && isZero92(blocked ? 1 : 0)) {
                // Only x moves during approach, by a fraction entry 3 of the gap; y stays where it
                // is.
                posX += (tx - posX) / constants67[3];
            }
            // Leaving the band targetX ± syncMode on either side switches to the return phase
            // while frames may still be pending; owner and anchor are kept, so after returning the
            // next approach resumes against the same target.
            if (intGreaterThan(posX, targetX + frames[type].syncMode)) {
                moveMode = constants67[4];
            }
            if (intLessThan(posX, targetX - frames[type].syncMode)) {
                moveMode = constants67[4];
                return;
            }
        } else if (intEquals(moveMode, constants67[4])) {
            // Return phase: both axes ease toward the home point by entry-2 fractions under the
            // same movement gate as approach.
            if (isNonZero90(frames[type].protocolVersion) && isZero92(airborne ? 1 : 0) && isZero92(attacking ? 1 : 0) && isZero92(blocked ? 1 : 0)) {
                posX += (targetX - posX) / constants67[2];
                posY += (this.targetY - posY) / constants67[2];
            }
            // Arrival within entry 6 on both axes ends the return, resetting mode2, the frame
            // cursor and pathStep and putting moveMode back to approach.
            if (intLessThan(CodeTables.abs(targetX - posX), constants67[6]) && intLessThan(CodeTables.abs(this.targetY - posY), constants67[6])) {
                mode2 = constants67[5];
                frameIndex2 = constants67[1];
                moveMode = constants67[1];
                pathStep = constants67[1];
            }
        }
    }

    // Searches the world's objects from the newest backwards for one with the given key.
    public static MapObject findByKey(int key) {
        // Starts at size minus entry 4 and counts down while isNegative is false, so later
        // elements are checked first and, when several share a delay key, the one nearest the end
        // wins.
        int idx = World.mapObjects.size() - constants67[4];
        "".length();
        if ("   ".length() == 0) {
            return null;
        }
        for (; !isNegative(idx); idx--) {
            MapObject candidate;
            // Each element is cast to MapObject and its short delay is compared with key.
            if (isNotNull99(candidate = (MapObject) World.mapObjects.elementAt(idx)) && intEquals(candidate.delay, key)) {
                return candidate;
            }
        }
        // Reached when no element matches the key.
        return null;
    }
}
