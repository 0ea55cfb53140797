/*
 * Advances one map object by one tick. update() first checks that the object's template in the
 * static frames table has icons, that the current frame index is valid unless active3 is set, and
 * that mode2 is nonzero. It then delivers any hit still pending on the target, forces the state
 * held in constants[4] once hit points run out, and dispatches on mode2. Each state sets
 * frameIndex, position and the moveMode and pathStep counters, and picks the next state by writing
 * mode2. GameCanvas.shakeTimer serves as the shared animation clock. After the switch, every path
 * except the out-of-bounds reset runs moveTowardTarget, the death removal check and tick.
 */
package f;

// Per-frame update of a map object: the state switch that picks the next frame and action,
// and the effects and missiles spawned when an attack lands.
// Used here, declared elsewhere in the class:
//   currentState(), primaryTableValue(int), secondaryTableValue(int), tertiaryTableValue(int),
//   updateAnimation(int), updateTarget(), updateMovement(), updateMovement2(), updateAction(),
//   moveTowardTarget() and the comparison helpers isZero, isNonZero, isNull, isNotNull, isSameRef,
//   isPositive, isNegative, isNonPositive, isNonNegative, compareLongValues, intEquals,
//   intNotEquals, intGreaterThan, intLessThan, intAtLeast, intAtMost
public final class MapObject extends BaseObject {
    /**
     * Templates indexed by type. update reads icons, attacking, protocolVersion, readBuffer and
     * readBuffers from the entry for this.type, so type must be a valid index into this array
     * before update is called.
     */
    public static ObjectTemplate[] frames;
    public int currentHp;
    public int cooldown2;
    public int posX, posY;
    /**
     * Index into the current template's icons. update checks it against icons.length before it
     * dispatches, unless active3 is set.
     */
    private int frameIndex;
    public int facing = MapObject.constants[4];
    private int animTimer = MapObject.constants[4];
    public int mode2;
    /**
     * Counter whose meaning depends on the state. In state 1 it is the vertical speed added to
     * posY each tick. In states 2 and 4 it counts ticks toward a threshold. In state 3 zero means
     * approaching and the value constants[4] means returning to the home position.
     */
    private int moveMode;
    /**
     * Horizontal drift added to posX while falling in state 1. In state 3 it counts approach
     * ticks, and a count past constants[13] forces the strike.
     */
    private int pathStep;
    /**
     * Lockout that stops the tile bounce in state 1 from firing again on the next tick while the
     * object is still over the same flagged tile.
     */
    private int cooldown;
    public int targetX, targetY;
    public int width, height;
    private int attackPower;
    public short delay;
    public boolean crouched;
    public boolean airborne;
    public boolean active2;
    public boolean attacking;
    public boolean blocked;
    private InputState input = new InputState();
    public int type;
    /**
     * Target that receives attacks through receiveAttack. It is read for aim coordinates when
     * targetMode is zero and cleared once a pending hit has been delivered.
     */
    private Context model;
    /**
     * Alternative target, used when targetMode equals constants[4]. Its x and y serve as the aim
     * point, and its hit flag is set on a close-range strike.
     */
    private RouteTarget route;
    public int spawnX, spawnY;
    /**
     * Selects the aim source in state 3: zero reads model, constants[4] reads route, and any other
     * value leaves the aim at constants[1] on both axes.
     */
    private int targetMode;
    public short elementType;
    public short altShotPower;
    public boolean active3;
    /**
     * Time in milliseconds compared against the clock in state 1. Exempt types leave that state
     * once more than 1200 ms have passed since this value.
     */
    private long lastUpdate = 0L;
    /**
     * Position inside the template's readBuffer or one of its readBuffers. Every branch that
     * advances it wraps it back to constants[1] before using it as an index.
     */
    private int frameIndex2 = MapObject.constants[1];
    /**
     * Shared context whose state drives the drift adjustment in state 1. When it is null,
     * Context.current() is consulted instead.
     */
    public static Context connection;
    /**
     * Offset added to deadline in the state-2 time gate, so that deadline + offsetTime is the
     * earliest moment the object may leave that state.
     */
    private static long offsetTime;
    private boolean dead;
    /**
     * Set while a hit is still owed to model. Each branch that delivers an attack or launches a
     * missile clears it, so the pending delivery at the top of update is not repeated.
     */
    public boolean active = MapObject.constants[4] != 0;
    private long deadline;
    /**
     * State 3 runs its own approach and attack logic only while both owner and anchor are null.
     * Otherwise it hands the tick to updateAction.
     */
    private MapObject owner;
    private Context anchor;
    /**
     * A negative value selects the built-in attack logic in state 3. A non-negative value sends
     * the tick to updateMovement instead.
     */
    private short attackId;
    private static byte[][] byteTables;
    /**
     * Table of numeric values read by index throughout update. Apart from the switch labels and
     * the 1200 ms and 0 ms time limits, every number the method compares or assigns comes from
     * here, so changing an entry changes every use of that index.
     */
    private static int[] constants;

    public final void update() {
        // Nonzero when the state dispatch may run. It is assigned from constants rather than a
        // boolean, so the isNonZero test below decides whether anything happens this tick.
        int canUpdate;
        // The labeled block lets the frame-index checks leave early with canUpdate cleared,
        // without nesting one more else branch for each check.
        check: {
            // A type with no template, or a template without icons, disables the whole update for
            // this tick.
            if (isNull(frames[this.type])) {
                canUpdate = constants[1];
            } else if (isNull(frames[this.type].icons)) {
                canUpdate = constants[1];
            } else {
                if (isZero(this.active3 ? 1 : 0)) {
                    // the current frame has to exist
                    if (intAtLeast(this.frameIndex, frames[this.type].icons.length)) {
                        canUpdate = constants[1];
                        break check;
                    }
                    if (isNull(frames[this.type].icons[this.frameIndex])) {
                        canUpdate = constants[1];
                        break check;
                    }
                }
                // Even with a valid frame, a mode2 of zero leaves canUpdate cleared. This is how
                // the out-of-bounds reset further down stops later updates until mode2 is set
                // elsewhere.
                canUpdate = isNonZero(this.mode2) ? constants[4] : constants[1];
            }
        }
        if (isNonZero(canUpdate)) {
            // Without a target model, the three types tested here are parked in the state held in
            // constants[8]. In state 8 the frame is pinned to constants[1] and nothing moves.
            if (isNull(this.model) && (!intNotEquals(this.type, constants[55])
                    || !intNotEquals(this.type, constants[56])
                    || intEquals(this.type, constants[57]))) {
                this.mode2 = constants[8];
            }
            // The body runs when input is present or the template's attacking value is zero. The
            // same attacking value later serves as the leash distance in state 3.
            if (!isNull(this.input) || isZero(frames[this.type].attacking)) {
                // Outside the state held in constants[3], a hit still marked active is delivered
                // at once. It uses the spawn coordinates, active3 and the current state's port.
                // model is then dropped so the same hit cannot arrive twice.
                if (intNotEquals(this.mode2, constants[3]) && isNonZero(this.active ? 1 : 0)) {
                    if (isNotNull(this.model)) {
                        this.model.receiveAttack(this.spawnX, this.spawnY, this.active3, this.currentState().port);
                        // After this, branches in state 3 that read model.posX with targetMode
                        // zero need model to be assigned again before they run.
                        this.model = null;
                    }
                    this.active = constants[1] != 0;
                }
                // Hit points at or below zero switch the object to the state held in constants[4]
                // before the dispatch. A delay equal to constants[54] exempts it, so that value
                // keeps a depleted object in its current state.
                if (isNonPositive(this.currentHp) && intNotEquals(this.delay, constants[54])) {
                    this.mode2 = constants[4];
                }
                // Values 1 to 9 each have a branch. Any other mode2 falls through to the shared
                // tail with no state logic.
                switch (this.mode2) {
                    // All five posture flags are cleared first, because in state 3 movement is
                    // allowed only while airborne, attacking and blocked are all false.
                    case 1:
                        this.crouched = constants[1] != 0;
                        this.airborne = constants[1] != 0;
                        this.active2 = constants[1] != 0;
                        this.attacking = constants[1] != 0;
                        this.blocked = constants[1] != 0;
                        // The two types tested here skip falling and only wait for the timeout
                        // below.
                        if (intNotEquals(this.type, constants[63]) && intNotEquals(this.type, constants[64])) {
                            // The vertical speed grows by constants[4] each tick and is then added
                            // to posY, so the fall accelerates. For example, were the step 1 from
                            // rest, posY would move by 1, 2 and 3 on three ticks, 6 pixels in
                            // total.
                            this.moveMode += constants[4];
                            this.posY += this.moveMode;
                            // The drift adjustment reads the state of the shared connection when
                            // it is set, and otherwise the state of Context.current(). Both paths
                            // apply the same rule and must be kept in step when either is changed.
                            if (isNotNull(connection)) {
                                if (isNotNull(connection.state)) {
                                    // Above constants[65], pathStep moves by constants[6] every
                                    // constants[10]-th tick: it is added when pathStep is above
                                    // constants[4] and subtracted when it is below constants[54].
                                    // Values between the two thresholds are left unchanged.
                                    if (intGreaterThan(connection.state.current.value, constants[65])) {
                                        // The modulo on shakeTimer spaces the adjustment out to
                                        // every Nth tick. For example, with a modulus of 3 it
                                        // would apply on timer values 0, 3 and 6 only.
                                        if (isZero(GameCanvas.shakeTimer % constants[10])) {
                                            if (intGreaterThan(this.pathStep, constants[4])) {
                                                this.pathStep += constants[6];
                                            } else if (intLessThan(this.pathStep, constants[54])) {
                                                this.pathStep -= constants[6];
                                            }
                                        }
                                    } else if (isZero(GameCanvas.shakeTimer % constants[5])) {
                                        if (intGreaterThan(this.pathStep, constants[4])) {
                                            this.pathStep -= constants[4];
                                        } else if (intLessThan(this.pathStep, constants[54])) {
                                            this.pathStep += constants[4];
                                        }
                                    }
                                }
                            } else if (isNotNull(Context.current()) && isNotNull(Context.current().state)) {
                                if (intGreaterThan(Context.current().state.current.value, constants[65])) {
                                    if (isZero(GameCanvas.shakeTimer % constants[10])) {
                                        if (intGreaterThan(this.pathStep, constants[4])) {
                                            this.pathStep += constants[6];
                                        } else if (intLessThan(this.pathStep, constants[54])) {
                                            this.pathStep -= constants[6];
                                        }
                                    }
                                } else if (isZero(GameCanvas.shakeTimer % constants[5])) {
                                    if (intGreaterThan(this.pathStep, constants[4])) {
                                        this.pathStep -= constants[4];
                                    } else if (intLessThan(this.pathStep, constants[54])) {
                                        this.pathStep += constants[4];
                                    }
                                }
                            }
                            // The drift is applied after this tick's adjustment, so a change to
                            // pathStep takes effect on the same tick.
                            this.posX += this.pathStep;
                            // The falling frame is chosen from type groups. Each group of listed
                            // types has a fixed frame. Types not listed fall to the last branch,
                            // where active3 picks between constants[11] and constants[5].
                            if (intNotEquals(this.type, constants[66]) && intNotEquals(this.type, constants[67])) {
                                if (intNotEquals(this.type, constants[55]) && intNotEquals(this.type, constants[68])
                                        && intNotEquals(this.type, constants[58]) && intNotEquals(this.type, constants[56])
                                        && intNotEquals(this.type, constants[69]) && intNotEquals(this.type, constants[70])) {
                                    if (intNotEquals(this.type, constants[71]) && intNotEquals(this.type, constants[72])
                                            && intNotEquals(this.type, constants[73]) && intNotEquals(this.type, constants[74])
                                            && intNotEquals(this.type, constants[75]) && intNotEquals(this.type, constants[76])
                                            && intNotEquals(this.type, constants[77])) {
                                        if (intNotEquals(this.type, constants[78]) && intNotEquals(this.type, constants[79])) {
                                            if (intEquals(this.type, constants[57])) {
                                                this.frameIndex = constants[8];
                                            } else if (intNotEquals(this.type, constants[80]) && intNotEquals(this.type, constants[81])
                                                    && intNotEquals(this.type, constants[82]) && intNotEquals(this.type, constants[83])
                                                    && intNotEquals(this.type, constants[84]) && intNotEquals(this.type, constants[85])
                                                    && intNotEquals(this.type, constants[86])) {
                                                if (intEquals(this.type, constants[87])) {
                                                    this.frameIndex = constants[10];
                                                } else if (intEquals(this.type, constants[88])) {
                                                    this.frameIndex = constants[6];
                                                } else if (intEquals(this.type, constants[89])) {
                                                    this.frameIndex = constants[11];
                                                } else {
                                                    this.frameIndex = isNonZero(this.active3 ? 1 : 0) ? constants[11] : constants[5];
                                                }
                                            } else {
                                                this.frameIndex = constants[3];
                                            }
                                        } else {
                                            this.frameIndex = constants[7];
                                        }
                                    } else {
                                        this.frameIndex = constants[2];
                                    }
                                } else {
                                    this.frameIndex = constants[9];
                                }
                            } else {
                                this.frameIndex = constants[7];
                            }
                            // keep falling while inside the map bounds
                            if (intAtMost(this.posY, World.bottomTile * constants[25])
                                    && intAtLeast(this.posX, World.leftTile * constants[25])
                                    && !intGreaterThan(this.posX, World.rightTile * constants[25])) {
                                // A bounce happens only when cooldown is zero and the tile flag at
                                // the object's pixel has every bit of constants[5] set. A speed
                                // above constants[2] is replaced by constants[90], and a smaller
                                // one is negated. cooldown then blocks further bounces for
                                // constants[17] ticks.
                                if (isZero(this.cooldown)
                                        && intEquals(MapRenderer.tileFlagAtPixel(this.posX, this.posY) & constants[5], constants[5])) {
                                    this.moveMode = intGreaterThan(this.moveMode, constants[2]) ? constants[90] : -this.moveMode;
                                    this.cooldown = constants[17];
                                }
                                // The countdown runs only while cooldown is positive, so a
                                // cooldown of zero stays at zero until the next bounce.
                                if (isPositive(this.cooldown)) {
                                    this.cooldown -= constants[4];
                                }
                                // The object is still inside the map, so it continues to the
                                // shared tail with its new position.
                                break;
                            }
                            // Leaving the map resets the object. Speed, drift and position are
                            // zeroed, hit points are refilled from the current state's itemCount,
                            // and mode2 is zeroed so the canUpdate check fails on later calls.
                            this.moveMode = constants[1];
                            this.pathStep = constants[1];
                            this.posX = this.posY = constants[1];
                            this.currentHp = this.currentState().itemCount;
                            this.mode2 = constants[1];
                            if (intLessThan(this.type, constants[55])) {
                                this.frameIndex = constants[1];
                            } else {
                                // Types at or above constants[55] take their reset frame from
                                // secondaryTableValue, keyed by the animation clock.
                                this.frameIndex = this.secondaryTableValue(GameCanvas.shakeTimer);
                            }
                            this.attackPower = constants[1];
                            // The early return skips moveTowardTarget, the removal check and tick
                            // for this reset object.
                            return;
                        }
                        // compareLongValues is positive when more than 1200 ms have passed since
                        // lastUpdate. The exempt types then drop to mode2 zero and stop updating.
                        if (isPositive(compareLongValues(System.currentTimeMillis() - this.lastUpdate, 1200L))) {
                            this.mode2 = constants[1];
                        }
                        break;
                    // A waiting state. moveMode counts ticks, and once its threshold is reached
                    // the object moves to the state held in constants[6].
                    case 2:
                        this.attackPower = constants[1];
                        // active3 types above constants[67] animate from the template's
                        // readBuffer. Without one they stay in this state doing nothing.
                        if (isNonZero(this.active3 ? 1 : 0) && intGreaterThan(this.type, constants[67])) {
                            if (isNotNull(frames[this.type].readBuffer)) {
                                this.moveMode += constants[4];
                                // frameIndex2 advances every constants[5]-th tick and wraps at the
                                // buffer length, which keeps readBuffer[frameIndex2] in range. For
                                // example, with length 3 it runs 0, 1, 2, 0.
                                if (isZero(GameCanvas.shakeTimer % constants[5])) {
                                    this.frameIndex2 += constants[4];
                                }
                                if (intAtLeast(this.frameIndex2, frames[this.type].readBuffer.length)) {
                                    this.frameIndex2 = constants[1];
                                }
                                this.frameIndex = frames[this.type].readBuffer[this.frameIndex2];
                                // Two gates must both pass: more ticks than constants[11] plus
                                // delay modulo constants[11], and the clock at or past deadline
                                // plus offsetTime. For example, were constants[11] 10 and delay
                                // 23, the count would have to exceed 13.
                                if (intGreaterThan(this.moveMode, constants[11] + this.delay % constants[11])
                                        && isNonNegative(compareLongValues(System.currentTimeMillis() - (this.deadline + offsetTime), 0L))) {
                                    this.mode2 = constants[6];
                                    this.moveMode = constants[1];
                                }
                            }
                            break;
                        }
                        // Other objects are handled by their template's protocolVersion. Versions
                        // 0 to 3 pick a fixed pose by type, versions 4 and 5 animate, and any
                        // other version leaves the frame unchanged.
                        switch (frames[this.type].protocolVersion) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                if (intNotEquals(this.type, constants[66]) && intNotEquals(this.type, constants[67])) {
                                    if (intNotEquals(this.type, constants[78]) && intNotEquals(this.type, constants[57])
                                            && intNotEquals(this.type, constants[68]) && intNotEquals(this.type, constants[58])
                                            && intNotEquals(this.type, constants[56]) && intNotEquals(this.type, constants[69])
                                            && intNotEquals(this.type, constants[72]) && intNotEquals(this.type, constants[73])
                                            && intNotEquals(this.type, constants[79]) && intNotEquals(this.type, constants[74])) {
                                        if (intNotEquals(this.type, constants[55]) && intNotEquals(this.type, constants[56])) {
                                            if (intEquals(this.type, constants[89])) {
                                                this.frameIndex = constants[2];
                                            } else {
                                                this.frameIndex = constants[1];
                                            }
                                        } else {
                                            this.frameIndex = constants[7];
                                        }
                                    } else {
                                        this.frameIndex = constants[4];
                                    }
                                } else {
                                    this.frameIndex = constants[4];
                                }
                                // Same tick gate as the readBuffer path above, but moveMode is not
                                // reset here, so the next state starts with the count it had when
                                // leaving.
                                this.moveMode += constants[4];
                                if (intGreaterThan(this.moveMode, constants[11] + this.delay % constants[11])
                                        && isNonNegative(compareLongValues(System.currentTimeMillis() - (this.deadline + offsetTime), 0L))) {
                                    this.mode2 = constants[6];
                                }
                                // active3 objects override the type pose with a two-frame blink.
                                // The frame is constants[1] when shakeTimer modulo constants[91]
                                // exceeds constants[4], and constants[4] otherwise.
                                if (isNonZero(this.active3 ? 1 : 0)) {
                                    this.frameIndex = intGreaterThan(GameCanvas.shakeTimer % constants[91], constants[4]) ? constants[1] : constants[4];
                                }
                                break;
                            case 4:
                            case 5:
                                if (isZero(this.active3 ? 1 : 0)) {
                                    if (intLessThan(this.type, constants[55])) {
                                        // Low types toggle between two frames on the timer. Higher
                                        // types look their frame up through primaryTableValue.
                                        this.frameIndex = intGreaterThan(GameCanvas.shakeTimer % constants[2], constants[4]) ? constants[1] : constants[4];
                                    } else {
                                        this.frameIndex = this.primaryTableValue(GameCanvas.shakeTimer);
                                    }
                                } else {
                                    // frameIndex2 is not advanced or checked here, so it must
                                    // already be within the length of readBuffer, which must be
                                    // present for active3 objects of these versions.
                                    this.frameIndex = frames[this.type].readBuffer[this.frameIndex2];
                                }
                                this.moveMode += constants[4];
                                // These versions leave on a plain tick count against delay modulo
                                // constants[3], with no deadline check.
                                if (intGreaterThan(this.moveMode, this.delay % constants[3])) {
                                    this.mode2 = constants[6];
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    // Approach and strike. The built-in logic runs only with no owner, no anchor
                    // and a negative attackId. A non-negative attackId hands the tick to
                    // updateMovement, and an owner or anchor hands it to updateAction.
                    case 3:
                        if (isNull(this.owner) && isNull(this.anchor)) {
                            if (isNegative(this.attackId)) {
                                // active3 types above constants[67] animate from readBuffers. With
                                // moveMode zero the object plays an approach sequence, and with
                                // moveMode equal to constants[4] it walks back.
                                if (isNonZero(this.active3 ? 1 : 0) && intGreaterThan(this.type, constants[67])) {
                                    if (isNotNull(frames[this.type].readBuffers)) {
                                        if (isZero(this.moveMode)) {
                                            int aimX = constants[1];
                                            int aimY = constants[1];
                                            // The aim point comes from model when targetMode is
                                            // zero and from route when it equals constants[4]. Any
                                            // other targetMode leaves the aim at constants[1] on
                                            // both axes.
                                            if (isZero(this.targetMode)) {
                                                aimX = this.model.posX;
                                                aimY = this.model.posY;
                                            } else if (intEquals(this.targetMode, constants[4])) {
                                                aimX = this.route.x;
                                                aimY = this.route.y;
                                            }
                                            if (isZero(GameCanvas.shakeTimer % constants[5])) {
                                                this.frameIndex2 += constants[4];
                                            }
                                            // The sequence at index constants[4] is used only when
                                            // the aim is far on both axes. Otherwise sequence
                                            // constants[1] plays. When the chosen sequence runs
                                            // out, moveMode switches to returning and frameIndex2
                                            // restarts.
                                            if (intAtLeast(CodeTables.abs(aimX - this.posX), constants[49])
                                                    && intAtLeast(CodeTables.abs(aimY - this.posY), constants[11])) {
                                                if (intAtLeast(this.frameIndex2, frames[this.type].readBuffers[constants[4]].length)) {
                                                    this.moveMode = constants[4];
                                                    this.frameIndex2 = constants[1];
                                                }
                                                this.frameIndex = frames[this.type].readBuffers[constants[4]][this.frameIndex2];
                                                break;
                                            }
                                            if (intAtLeast(this.frameIndex2, frames[this.type].readBuffers[constants[1]].length)) {
                                                this.moveMode = constants[4];
                                                this.frameIndex2 = constants[1];
                                            }
                                            this.frameIndex = frames[this.type].readBuffers[constants[1]][this.frameIndex2];
                                            break;
                                        }
                                        // The return leg moves only when protocolVersion is
                                        // nonzero and none of airborne, attacking or blocked is
                                        // set. It ends within constants[6] pixels of targetX and
                                        // targetY, then moves to the state held in constants[5]
                                        // with all counters cleared.
                                        if (intEquals(this.moveMode, constants[4])) {
                                            if (isNonZero(frames[this.type].protocolVersion)
                                                    && isZero(this.airborne ? 1 : 0)
                                                    && isZero(this.attacking ? 1 : 0)
                                                    && isZero(this.blocked ? 1 : 0)) {
                                                // Each tick closes a fraction of the gap by integer
                                                // division. For example, with a divisor of 2 and a
                                                // gap of 10, the steps are 5, 2, 1 and then 0 once
                                                // the gap is 1. The tolerance check below is what
                                                // ends the leg.
                                                this.posX += (this.targetX - this.posX) / constants[2];
                                                this.posY += (this.targetY - this.posY) / constants[2];
                                            }
                                            if (intLessThan(CodeTables.abs(this.targetX - this.posX), constants[6])
                                                    && intLessThan(CodeTables.abs(this.targetY - this.posY), constants[6])) {
                                                this.mode2 = constants[5];
                                                this.frameIndex2 = constants[1];
                                                this.moveMode = constants[1];
                                                this.pathStep = constants[1];
                                            }
                                        }
                                    }
                                    break;
                                }
                                // Non-active3 objects pick an approach pose from type groups. The
                                // default group toggles two frames on the timer, with an alternate
                                // frame for protocolVersion constants[6].
                                if (intNotEquals(this.type, constants[66]) && intNotEquals(this.type, constants[67])) {
                                    if (intNotEquals(this.type, constants[68]) && intNotEquals(this.type, constants[58])
                                            && intNotEquals(this.type, constants[56])) {
                                        if (intEquals(this.type, constants[57])) {
                                            this.frameIndex = constants[9];
                                        } else if (intNotEquals(this.type, constants[69]) && intNotEquals(this.type, constants[72])
                                                && intNotEquals(this.type, constants[73]) && intNotEquals(this.type, constants[79])
                                                && intNotEquals(this.type, constants[78]) && intNotEquals(this.type, constants[75])
                                                && intNotEquals(this.type, constants[76]) && intNotEquals(this.type, constants[77])
                                                && intNotEquals(this.type, constants[59])) {
                                            if (intEquals(this.type, constants[88])) {
                                                this.frameIndex = constants[2];
                                            } else if (intNotEquals(this.type, constants[87])
                                                    && intNotEquals(this.type, constants[55])
                                                    && intNotEquals(this.type, constants[57])
                                                    && intNotEquals(this.type, constants[68])
                                                    && intNotEquals(this.type, constants[56])
                                                    && intNotEquals(this.type, constants[89])) {
                                                this.frameIndex = intGreaterThan(GameCanvas.shakeTimer % constants[2], constants[4])
                                                        ? (intEquals(frames[this.type].protocolVersion, constants[6]) ? constants[3] : constants[1])
                                                        : constants[4];
                                            } else {
                                                this.frameIndex = this.tertiaryTableValue(GameCanvas.shakeTimer);
                                            }
                                        } else {
                                            this.frameIndex = constants[3];
                                        }
                                    } else {
                                        this.frameIndex = constants[7];
                                    }
                                } else {
                                    this.frameIndex = constants[7];
                                }
                                // Approach phase: choose the pose, step toward the aim, and test
                                // whether to strike this tick.
                                if (isZero(this.moveMode)) {
                                    int aimX = constants[1];
                                    int aimY = constants[1];
                                    if (isZero(this.targetMode)) {
                                        aimX = this.model.posX;
                                        aimY = this.model.posY;
                                    } else if (intEquals(this.targetMode, constants[4])) {
                                        aimX = this.route.x;
                                        aimY = this.route.y;
                                    }
                                    // Near the aim, or with protocolVersion zero, the pose is
                                    // replaced by the type's standing frame. Types without a fixed
                                    // frame use constants[1] when the template has exactly
                                    // constants[3] icons.
                                    if (!intAtLeast(CodeTables.abs(aimX - this.posX), constants[25])
                                            || !intAtLeast(CodeTables.abs(aimX - this.posX), constants[6])
                                            || isZero(frames[this.type].protocolVersion)) {
                                        if (intNotEquals(this.type, constants[55]) && intNotEquals(this.type, constants[68])
                                                && intNotEquals(this.type, constants[58]) && intNotEquals(this.type, constants[56])) {
                                            if (intEquals(this.type, constants[57])) {
                                                this.frameIndex = constants[9];
                                            } else if (intNotEquals(this.type, constants[69])
                                                    && intNotEquals(this.type, constants[72])
                                                    && intNotEquals(this.type, constants[73])
                                                    && intNotEquals(this.type, constants[79])
                                                    && intNotEquals(this.type, constants[78])
                                                    && intNotEquals(this.type, constants[59])) {
                                                if (!intNotEquals(this.type, constants[87])
                                                        || !intNotEquals(this.type, constants[55])
                                                        || !intNotEquals(this.type, constants[56])
                                                        || intEquals(this.type, constants[89])) {
                                                    this.frameIndex = this.tertiaryTableValue(GameCanvas.shakeTimer);
                                                } else if (intEquals(frames[this.type].icons.length, constants[3])) {
                                                    this.frameIndex = constants[1];
                                                } else {
                                                    this.frameIndex = constants[3];
                                                }
                                            } else {
                                                this.frameIndex = constants[3];
                                            }
                                        } else {
                                            this.frameIndex = constants[7];
                                        }
                                    }
                                    if (isNonZero(this.active3 ? 1 : 0)
                                            && (!intAtLeast(CodeTables.abs(aimX - this.posX), constants[49])
                                            || !intAtLeast(CodeTables.abs(aimX - this.posX), constants[11])
                                            || isZero(frames[this.type].protocolVersion))) {
                                        this.frameIndex = intEquals(frames[this.type].icons.length, constants[3]) ? constants[1] : constants[3];
                                    }
                                    // Here frameIndex2 advances on every tick rather than every
                                    // constants[5]-th tick, and it wraps within whichever
                                    // readBuffers sequence the distance selects.
                                    if (isNonZero(this.active3 ? 1 : 0)) {
                                        this.frameIndex2 += constants[4];
                                        if (intAtLeast(CodeTables.abs(aimX - this.posX), constants[49])
                                                && intAtLeast(CodeTables.abs(aimY - this.posY), constants[11])) {
                                            if (intAtLeast(this.frameIndex2, frames[this.type].readBuffers[constants[4]].length)) {
                                                this.frameIndex2 = constants[1];
                                            }
                                            this.frameIndex = frames[this.type].readBuffers[constants[4]][this.frameIndex2];
                                        } else {
                                            if (intAtLeast(this.frameIndex2, frames[this.type].readBuffers[constants[1]].length)) {
                                                this.frameIndex2 = constants[1];
                                            }
                                            this.frameIndex = frames[this.type].readBuffers[constants[1]][this.frameIndex2];
                                        }
                                    }
                                    // Reaching any of the three frames listed here switches
                                    // moveMode to returning. Because the strike test below accepts
                                    // that moveMode, those frames trigger the attack on this same
                                    // tick.
                                    if (!intNotEquals(this.frameIndex, constants[3]) || !intNotEquals(this.frameIndex, constants[7])
                                            || intEquals(this.frameIndex, constants[9])) {
                                        this.moveMode = constants[4];
                                    }
                                    // Horizontal approach by a fraction of the gap, under the same
                                    // posture conditions as the return leg. For example, with a
                                    // gap of 30 and a divisor of 3, the object moves 10 pixels.
                                    if (isNonZero(frames[this.type].protocolVersion)
                                            && isZero(this.airborne ? 1 : 0)
                                            && isZero(this.attacking ? 1 : 0)
                                            && isZero(this.blocked ? 1 : 0)) {
                                        this.posX += (aimX - this.posX) / constants[3];
                                    }
                                    // The template's attacking value acts as a leash around
                                    // targetX. For example, with targetX 100 and a leash of 40, a
                                    // posX above 140 or below 60 ends the approach and forces the
                                    // strike check.
                                    if (intGreaterThan(this.posX, this.targetX + frames[this.type].attacking)) {
                                        this.moveMode = constants[4];
                                    }
                                    if (intLessThan(this.posX, this.targetX - frames[this.type].attacking)) {
                                        this.moveMode = constants[4];
                                    }
                                    // Vertical following happens only for protocolVersion
                                    // constants[2] or constants[6] while not airborne, and it
                                    // closes a fraction of the gap by dividing by constants[21].
                                    if ((!intNotEquals(frames[this.type].protocolVersion, constants[2])
                                            || intEquals(frames[this.type].protocolVersion, constants[6]))
                                            && isZero(this.airborne ? 1 : 0)) {
                                        this.posY += (aimY - this.posY) / constants[21];
                                    }
                                    // Counts approach ticks, so a target that is never reached
                                    // still gets a strike once the count passes constants[13].
                                    this.pathStep += constants[4];
                                    // Because && binds tighter than ||, the strike fires if any
                                    // one group holds: active3 and in close range, near on both
                                    // axes, pathStep past constants[13], moveMode already
                                    // returning, or a readBuffers sequence at its
                                    // last-but-constants[5] frame for ports constants[92] or
                                    // constants[93].
                                    if (isNonZero(this.active3 ? 1 : 0)
                                            && intLessThan(CodeTables.abs(aimX - this.posX), constants[49])
                                            && !intAtLeast(CodeTables.abs(aimY - this.posY), constants[16])
                                            || intLessThan(CodeTables.abs(aimX - this.posX), constants[13])
                                            && !intAtLeast(CodeTables.abs(aimY - this.posY), constants[13])
                                            || !intAtMost(this.pathStep, constants[13])
                                            || !intNotEquals(this.moveMode, constants[4])
                                            || isNotNull(frames)
                                            && isNotNull(frames[this.type].readBuffers)
                                            && intEquals(this.frameIndex2, frames[this.type].readBuffers[constants[1]].length - constants[5])
                                            && (!intNotEquals(this.currentState().port, constants[92])
                                            || intEquals(this.currentState().port, constants[93]))) {
                                        // Setting the return phase makes the next tick take the
                                        // walk-back branch whatever the outcome of the strike.
                                        this.moveMode = constants[4];
                                        if (isZero(this.targetMode)) {
                                            if (isNonZero(this.active3 ? 1 : 0)
                                                    && intLessThan(CodeTables.abs(aimX - this.posX), constants[49])
                                                    && intLessThan(CodeTables.abs(aimY - this.posY), constants[16])) {
                                                // close enough for a direct hit
                                                this.model.receiveAttack(this.spawnX, this.spawnY, this.active3, this.currentState().port);
                                                // Clearing active stops the pending-hit delivery at
                                                // the top of update from hitting the same target
                                                // again.
                                                this.active = constants[1] != 0;
                                                // The current state's port selects the impact
                                                // effects. Where a direction matters, a target to
                                                // the right uses spawn, and a target to the left
                                                // uses spawnWithStride with constants[54] as the
                                                // extra byte argument.
                                                if (intEquals(this.currentState().port, constants[67])) {
                                                    if (intGreaterThan(this.model.posX, this.posX)) {
                                                        SpriteEffect.spawn(constants[94], this.posX, this.posY, constants[4]);
                                                    } else {
                                                        SpriteEffect.spawnWithStride(constants[94], this.posX, this.posY, constants[4], (byte) constants[54]);
                                                    }
                                                } else if (intEquals(this.currentState().port, constants[66])) {
                                                    if (intGreaterThan(this.model.posX, this.posX)) {
                                                        SpriteEffect.spawn(constants[95], this.posX, this.posY, constants[4]);
                                                    } else {
                                                        SpriteEffect.spawnWithStride(constants[95], this.posX, this.posY, constants[4], (byte) constants[54]);
                                                    }
                                                } else if (intEquals(this.currentState().port, constants[96])) {
                                                    SpriteEffect.spawnAt(constants[97], this.model, constants[3]);
                                                } else if (intEquals(this.currentState().port, constants[98])) {
                                                    // Player-hit flags are raised only when the target
                                                    // is the current context. In this branch
                                                    // playerHitTimer is reset even when another object
                                                    // is hit.
                                                    if (isSameRef(this.model, Context.current())) {
                                                        World.playerHit = constants[4];
                                                    }
                                                    World.playerHitTimer = constants[1];
                                                    // Three effects are placed constants[41] pixels
                                                    // apart along the line targetY + tileSize, centred
                                                    // on the target's x.
                                                    SpriteEffect.spawn(constants[99], this.model.posX, this.targetY + MapRenderer.tileSize, constants[5]);
                                                    SpriteEffect.spawn(constants[99], this.model.posX - constants[41], this.targetY + MapRenderer.tileSize, constants[5]);
                                                    SpriteEffect.spawn(constants[99], this.model.posX + constants[41], this.targetY + MapRenderer.tileSize, constants[5]);
                                                } else if (intEquals(this.currentState().port, constants[100])) {
                                                    if (isSameRef(this.model, Context.current())) {
                                                        World.playerHit = constants[4];
                                                        World.playerHitTimer = constants[1];
                                                    }
                                                    if (intGreaterThan(this.model.posX, this.posX)) {
                                                        // The attacker's own effect sits at half its height
                                                        // below posY, offset by constants[6], with a
                                                        // different effect for each direction.
                                                        SpriteEffect.spawn(constants[101], this.posX, this.posY - this.height / constants[5] + constants[6], constants[4]);
                                                    } else {
                                                        SpriteEffect.spawn(constants[102], this.posX, this.posY - this.height / constants[5] + constants[6], constants[4]);
                                                    }
                                                    SpriteEffect.spawn(constants[103], this.model.posX, this.model.posY - this.model.height / constants[5], constants[5]);
                                                    SpriteEffect.spawn(constants[103], this.model.posX - constants[41], this.model.posY - this.model.height / constants[5], constants[5]);
                                                    SpriteEffect.spawn(constants[103], this.model.posX + constants[41], this.model.posY - this.model.height / constants[5], constants[5]);
                                                } else if (intEquals(this.currentState().port, constants[104])) {
                                                    if (intGreaterThan(this.model.posX, this.posX)) {
                                                        SpriteEffect.spawn(constants[105], this.posX + this.width / constants[5],
                                                                this.posY - this.height / constants[5] - constants[6], constants[4]);
                                                    } else {
                                                        SpriteEffect.spawnWithStride(constants[105], this.posX - this.width / constants[5],
                                                                this.posY - this.height / constants[5] - constants[6], constants[4], (byte) constants[54]);
                                                    }
                                                    SpriteEffect.spawnAt(constants[106], this.model, constants[5]);
                                                } else if (intEquals(this.currentState().port, constants[107])) {
                                                    if (isSameRef(this.model, Context.current())) {
                                                        World.playerHit = constants[4];
                                                        World.playerHitTimer = constants[1];
                                                    }
                                                    SpriteEffect.spawnAt(constants[108], this.model, constants[5]);
                                                } else if (intNotEquals(this.currentState().port, constants[109])
                                                        && intNotEquals(this.currentState().port, constants[110])) {
                                                    if (intNotEquals(this.currentState().port, constants[111])
                                                            && intNotEquals(this.currentState().port, constants[112])) {
                                                        if (intNotEquals(this.currentState().port, constants[113])
                                                                && intNotEquals(this.currentState().port, constants[114])) {
                                                            if (intEquals(this.currentState().port, constants[115])) {
                                                                if (intGreaterThan(this.model.posX, this.posX)) {
                                                                    SpriteEffect.spawn(constants[116], this.posX + this.width / constants[5], this.posY - constants[6], constants[4]);
                                                                } else {
                                                                    SpriteEffect.spawnWithStride(constants[116], this.posX - this.width / constants[5], this.posY - constants[6], constants[4], (byte) constants[54]);
                                                                }
                                                                SpriteEffect.spawnAt(constants[108], this.model, constants[4]);
                                                            } else if (intNotEquals(this.currentState().port, constants[117])
                                                                    && intNotEquals(this.currentState().port, constants[118])) {
                                                                if (intEquals(this.currentState().port, constants[93])) {
                                                                    if (intGreaterThan(this.model.posX, this.posX)) {
                                                                        SpriteEffect.spawn(constants[119], this.posX + this.width / constants[5], this.posY, constants[4]);
                                                                    } else {
                                                                        SpriteEffect.spawnWithStride(constants[119], this.posX - this.width / constants[5], this.posY, constants[4], (byte) constants[54]);
                                                                    }
                                                                } else if (intEquals(this.currentState().port, constants[92])) {
                                                                    if (intGreaterThan(this.model.posX, this.posX)) {
                                                                        SpriteEffect.spawn(constants[95], this.posX + this.width / constants[5], this.posY, constants[4]);
                                                                    } else {
                                                                        SpriteEffect.spawnWithStride(constants[95], this.posX - this.width / constants[5], this.posY, constants[4], (byte) constants[54]);
                                                                    }
                                                                } else if (intEquals(this.currentState().port, constants[120])) {
                                                                    if (intGreaterThan(this.model.posX, this.posX)) {
                                                                        SpriteEffect.spawn(constants[121], this.posX + this.width / constants[5], this.posY, constants[4]);
                                                                    } else {
                                                                        SpriteEffect.spawnWithStride(constants[121], this.posX - this.width / constants[5], this.posY, constants[4], (byte) constants[54]);
                                                                    }
                                                                } else if (intEquals(this.currentState().port, constants[122])) {
                                                                    if (intGreaterThan(this.model.posX, this.posX)) {
                                                                        SpriteEffect.spawn(constants[113], this.posX + this.width / constants[5], this.posY, constants[4]);
                                                                    } else {
                                                                        SpriteEffect.spawnWithStride(constants[113], this.posX - this.width / constants[5], this.posY, constants[4], (byte) constants[54]);
                                                                    }
                                                                } else if (intEquals(this.currentState().port, constants[123])) {
                                                                    if (intGreaterThan(this.model.posX, this.posX)) {
                                                                        SpriteEffect.spawn(constants[94], this.posX + this.width / constants[5], this.posY, constants[4]);
                                                                    } else {
                                                                        SpriteEffect.spawnWithStride(constants[94], this.posX - this.width / constants[5], this.posY, constants[4], (byte) constants[54]);
                                                                    }
                                                                } else if (intEquals(this.currentState().port, constants[124])) {
                                                                    if (intGreaterThan(this.model.posX, this.posX)) {
                                                                        SpriteEffect.spawn(constants[113], this.posX + this.width / constants[5], this.posY, constants[4]);
                                                                    } else {
                                                                        SpriteEffect.spawnWithStride(constants[113], this.posX - this.width / constants[5], this.posY, constants[4], (byte) constants[54]);
                                                                    }
                                                                } else if (intEquals(this.currentState().port, constants[125])) {
                                                                    if (intGreaterThan(this.model.posX, this.posX)) {
                                                                        SpriteEffect.spawn(constants[126], this.posX + this.width / constants[5], this.posY, constants[4]);
                                                                        SpriteEffect.spawn(constants[127], this.model.posX, this.model.posY, constants[4]);
                                                                    } else {
                                                                        SpriteEffect.spawnWithStride(constants[126], this.posX - this.width / constants[5], this.posY, constants[4], (byte) constants[54]);
                                                                        SpriteEffect.spawn(constants[127], this.model.posX, this.model.posY, constants[54]);
                                                                    }
                                                                } else if (intEquals(this.currentState().port, constants[128])) {
                                                                    if (intGreaterThan(this.model.posX, this.posX)) {
                                                                        SpriteEffect.spawn(constants[126], this.posX + this.width / constants[5], this.posY, constants[4]);
                                                                        SpriteEffect.spawn(constants[78], this.model.posX, this.model.posY, constants[4]);
                                                                    } else {
                                                                        SpriteEffect.spawnWithStride(constants[126], this.posX - this.width / constants[5], this.posY, constants[4], (byte) constants[54]);
                                                                        SpriteEffect.spawn(constants[78], this.model.posX, this.model.posY, constants[54]);
                                                                    }
                                                                }
                                                            } else {
                                                                if (intGreaterThan(this.model.posX, this.posX)) {
                                                                    SpriteEffect.spawn(constants[119], this.posX + this.width / constants[5], this.posY, constants[4]);
                                                                } else {
                                                                    SpriteEffect.spawnWithStride(constants[119], this.posX - this.width / constants[5], this.posY, constants[4], (byte) constants[54]);
                                                                }
                                                                SpriteEffect.spawnAt(constants[106], this.model, constants[4]);
                                                            }
                                                        } else {
                                                            if (isSameRef(this.model, Context.current())) {
                                                                World.playerHit = constants[4];
                                                                World.playerHitTimer = constants[1];
                                                            }
                                                            SpriteEffect.spawnAt(constants[129], this.model, constants[5]);
                                                            SpriteEffect.spawn(constants[130], this.model.posX - constants[41], this.model.posY - constants[41], constants[4]);
                                                            SpriteEffect.spawn(constants[130], this.model.posX + constants[41], this.model.posY - constants[41], constants[4]);
                                                            SpriteEffect.spawn(constants[130], this.model.posX - constants[21], this.model.posY, constants[5]);
                                                            SpriteEffect.spawn(constants[130], this.model.posX + constants[21], this.model.posY, constants[5]);
                                                        }
                                                    } else {
                                                        if (intGreaterThan(this.model.posX, this.posX)) {
                                                            SpriteEffect.spawn(constants[95], this.posX + this.width / constants[5], this.posY, constants[4]);
                                                        } else {
                                                            SpriteEffect.spawnWithStride(constants[95], this.posX - this.width / constants[5], this.posY, constants[4], (byte) constants[54]);
                                                        }
                                                        // Unlike the other mirrored effects, this one passes
                                                        // facing itself as the stride byte, so its direction
                                                        // follows the last facing set by the approach.
                                                        SpriteEffect.spawnWithStride(constants[131], this.posX, this.posY, constants[4], (byte) this.facing);
                                                        SpriteEffect.spawnAt(constants[108], this.model, constants[4]);
                                                    }
                                                } else {
                                                    if (isSameRef(this.model, Context.current())) {
                                                        World.playerHit = constants[4];
                                                        World.playerHitTimer = constants[1];
                                                    }
                                                    SpriteEffect.spawnAt(constants[129], this.model, constants[5]);
                                                    SpriteEffect.spawn(constants[130], this.model.posX - constants[41], this.model.posY - constants[41], constants[4]);
                                                    SpriteEffect.spawn(constants[130], this.model.posX + constants[41], this.model.posY - constants[41], constants[4]);
                                                    SpriteEffect.spawn(constants[130], this.model.posX - constants[21], this.model.posY, constants[5]);
                                                    SpriteEffect.spawn(constants[130], this.model.posX + constants[21], this.model.posY, constants[5]);
                                                }
                                            } else if (!intLessThan(CodeTables.abs(aimX - this.posX), constants[25])
                                                    || intAtLeast(CodeTables.abs(aimY - this.posY), constants[16])) {
                                                // out of reach: ranged attack
                                                if (isNonZero(this.active3 ? 1 : 0)) {
                                                    // With active3, ports either spawn an impact effect
                                                    // and deliver the hit at once, or launch a homing
                                                    // missile that carries the target.
                                                    if (intEquals(this.currentState().port, constants[67])) {
                                                        if (intGreaterThan(this.model.posX, this.posX)) {
                                                            SpriteEffect.spawn(constants[71], this.model.posX, this.model.posY, constants[4]);
                                                        } else {
                                                            SpriteEffect.spawnWithStride(constants[71], this.model.posX, this.model.posY, constants[4], (byte) constants[54]);
                                                        }
                                                    } else if (intEquals(this.currentState().port, constants[66])) {
                                                        if (intGreaterThan(this.model.posX, this.posX)) {
                                                            SpriteEffect.spawn(constants[56], this.model.posX, this.model.posY, constants[4]);
                                                        } else {
                                                            SpriteEffect.spawnWithStride(constants[56], this.model.posX, this.model.posY, constants[4], (byte) constants[54]);
                                                        }
                                                    } else if (intNotEquals(this.currentState().port, constants[96])
                                                            && intNotEquals(this.currentState().port, constants[98])) {
                                                        if (intEquals(this.currentState().port, constants[100])) {
                                                            SpriteEffect.spawnAt(constants[132], this.model, constants[5]);
                                                            this.active = constants[1] != 0;
                                                            this.model.receiveAttack(this.spawnX, this.spawnY, this.active3, this.currentState().port);
                                                        } else if (intEquals(this.currentState().port, constants[104])) {
                                                            if (isSameRef(this.model, Context.current())) {
                                                                World.playerHit = constants[4];
                                                                World.playerHitTimer = constants[1];
                                                            }
                                                            SpriteEffect.spawnAt(constants[133], this.model, constants[5]);
                                                            this.active = constants[1] != 0;
                                                            this.model.receiveAttack(this.spawnX, this.spawnY, this.active3, this.currentState().port);
                                                        } else if (intEquals(this.currentState().port, constants[107])) {
                                                            // The missile starts at an x offset of (facing -
                                                            // constants[4]) * constants[31], so the offset is
                                                            // zero when facing equals constants[4], and
                                                            // constants[31] above posY.
                                                            Missile.spawnHoming(this.posX + (this.facing - constants[4]) * constants[31], this.posY - constants[31],
                                                                    this.active3, this.elementType, this.currentState().port, this.spawnX, this.spawnY, this.model);
                                                        } else if (intNotEquals(this.currentState().port, constants[109])
                                                                && intNotEquals(this.currentState().port, constants[110])) {
                                                            if (intNotEquals(this.currentState().port, constants[111])
                                                                    && intNotEquals(this.currentState().port, constants[112])) {
                                                                if (intNotEquals(this.currentState().port, constants[113])
                                                                        && intNotEquals(this.currentState().port, constants[114])) {
                                                                    if (intEquals(this.currentState().port, constants[115])) {
                                                                        SpriteEffect.spawnAt(constants[134], this.model, constants[5]);
                                                                        this.active = constants[1] != 0;
                                                                        this.model.receiveAttack(this.spawnX, this.spawnY, this.active3, this.currentState().port);
                                                                    } else if (intNotEquals(this.currentState().port, constants[117])
                                                                            && intNotEquals(this.currentState().port, constants[118])) {
                                                                        if (intEquals(this.currentState().port, constants[93])) {
                                                                            SpriteEffect.spawn(constants[129], this.model.posX + constants[6], this.model.posY, constants[4]);
                                                                            SpriteEffect.spawn(constants[129], this.model.posX - constants[6], this.model.posY, constants[4]);
                                                                            SpriteEffect.spawnAt(constants[129], this.model, constants[4]);
                                                                            this.active = constants[1] != 0;
                                                                            this.model.receiveAttack(this.spawnX, this.spawnY, this.active3, this.currentState().port);
                                                                        } else if (intEquals(this.currentState().port, constants[92])) {
                                                                            SpriteEffect.spawn(constants[135], this.model.posX + constants[6], this.model.posY, constants[4]);
                                                                            SpriteEffect.spawn(constants[135], this.model.posX - constants[6], this.model.posY, constants[4]);
                                                                            SpriteEffect.spawnAt(constants[135], this.model, constants[4]);
                                                                            this.active = constants[1] != 0;
                                                                            this.model.receiveAttack(this.spawnX, this.spawnY, this.active3, this.currentState().port);
                                                                        } else if (intEquals(this.currentState().port, constants[120])) {
                                                                            SpriteEffect.spawn(constants[94], this.model.posX + constants[6], this.model.posY, constants[4]);
                                                                            SpriteEffect.spawn(constants[94], this.model.posX - constants[6], this.model.posY, constants[4]);
                                                                            SpriteEffect.spawnAt(constants[94], this.model, constants[4]);
                                                                            this.active = constants[1] != 0;
                                                                            this.model.receiveAttack(this.spawnX, this.spawnY, this.active3, this.currentState().port);
                                                                        } else if (intEquals(this.currentState().port, constants[122])) {
                                                                            SpriteEffect.spawn(constants[121], this.model.posX + constants[6], this.model.posY, constants[4]);
                                                                            SpriteEffect.spawn(constants[121], this.model.posX - constants[6], this.model.posY, constants[4]);
                                                                            SpriteEffect.spawnAt(constants[121], this.model, constants[4]);
                                                                            this.active = constants[1] != 0;
                                                                            this.model.receiveAttack(this.spawnX, this.spawnY, this.active3, this.currentState().port);
                                                                        } else if (intEquals(this.currentState().port, constants[123])) {
                                                                            SpriteEffect.spawn(constants[113], this.model.posX + constants[6], this.model.posY, constants[4]);
                                                                            SpriteEffect.spawn(constants[113], this.model.posX - constants[6], this.model.posY, constants[4]);
                                                                            SpriteEffect.spawnAt(constants[113], this.model, constants[4]);
                                                                            this.active = constants[1] != 0;
                                                                            this.model.receiveAttack(this.spawnX, this.spawnY, this.active3, this.currentState().port);
                                                                        } else if (intEquals(this.currentState().port, constants[124])) {
                                                                            SpriteEffect.spawn(constants[95], this.model.posX + constants[6], this.model.posY, constants[4]);
                                                                            SpriteEffect.spawn(constants[95], this.model.posX - constants[6], this.model.posY, constants[4]);
                                                                            SpriteEffect.spawnAt(constants[95], this.model, constants[4]);
                                                                            this.active = constants[1] != 0;
                                                                            this.model.receiveAttack(this.spawnX, this.spawnY, this.active3, this.currentState().port);
                                                                        } else if (intEquals(this.currentState().port, constants[125])) {
                                                                            SpriteEffect.spawn(constants[136], this.model.posX + constants[6], this.model.posY, constants[4]);
                                                                            SpriteEffect.spawn(constants[136], this.model.posX - constants[6], this.model.posY, constants[4]);
                                                                            SpriteEffect.spawnAt(constants[136], this.model, constants[4]);
                                                                            SpriteEffect.spawnAt(constants[127], this.model, constants[4]);
                                                                            this.active = constants[1] != 0;
                                                                            this.model.receiveAttack(this.spawnX, this.spawnY, this.active3, this.currentState().port);
                                                                        } else if (intEquals(this.currentState().port, constants[128])) {
                                                                            SpriteEffect.spawn(constants[137], this.model.posX + constants[6], this.model.posY, constants[4]);
                                                                            SpriteEffect.spawn(constants[137], this.model.posX - constants[6], this.model.posY, constants[4]);
                                                                            SpriteEffect.spawnAt(constants[137], this.model, constants[4]);
                                                                            SpriteEffect.spawnAt(constants[78], this.model, constants[4]);
                                                                            this.active = constants[1] != 0;
                                                                            this.model.receiveAttack(this.spawnX, this.spawnY, this.active3, this.currentState().port);
                                                                        }
                                                                    } else {
                                                                        SpriteEffect.spawnAt(constants[138], this.model, constants[4]);
                                                                        this.active = constants[1] != 0;
                                                                        this.model.receiveAttack(this.spawnX, this.spawnY, this.active3, this.currentState().port);
                                                                    }
                                                                } else {
                                                                    Missile.spawnHoming(this.posX + (this.facing - constants[4]) * constants[16], this.posY - constants[21],
                                                                            this.active3, this.elementType, this.currentState().port, this.spawnX, this.spawnY, this.model);
                                                                }
                                                            } else {
                                                                if (isSameRef(this.model, Context.current())) {
                                                                    World.playerHit = constants[4];
                                                                    World.playerHitTimer = constants[1];
                                                                }
                                                                SpriteEffect.spawnAt(constants[139], this.model, constants[4]);
                                                                this.active = constants[1] != 0;
                                                                this.model.receiveAttack(this.spawnX, this.spawnY, this.active3, this.currentState().port);
                                                            }
                                                        } else {
                                                            if (isSameRef(this.model, Context.current())) {
                                                                World.playerHit = constants[4];
                                                                World.playerHitTimer = constants[1];
                                                            }
                                                            SpriteEffect.spawnAt(constants[140], this.model, constants[5]);
                                                            SpriteEffect.spawn(constants[141], this.model.posX - constants[21], this.model.posY, constants[5]);
                                                            SpriteEffect.spawn(constants[141], this.model.posX + constants[21], this.model.posY, constants[5]);
                                                            this.active = constants[1] != 0;
                                                            this.model.receiveAttack(this.spawnX, this.spawnY, this.active3, this.currentState().port);
                                                        }
                                                    } else {
                                                        Missile.spawnHoming(this.posX + (this.facing - constants[4]) * constants[16], this.posY - constants[21],
                                                                this.active3, this.elementType, this.currentState().port, this.spawnX, this.spawnY, this.model);
                                                    }
                                                } else {
                                                    // Without active3, every port fires a homing missile
                                                    // using altShotPower instead of elementType, offset
                                                    // vertically by facing times constants[11].
                                                    Missile.spawnHoming(this.posX - constants[6], this.posY + this.facing * constants[11],
                                                            this.active3, this.altShotPower, this.currentState().port, this.spawnX, this.spawnY, this.model);
                                                }
                                                // Cleared after every ranged branch, including those
                                                // that already cleared it, so launching a missile
                                                // also ends the pending hit.
                                                this.active = constants[1] != 0;
                                            } else {
                                                // Neither close enough for the direct-hit effects
                                                // nor far enough for a ranged shot, so the hit is
                                                // delivered plainly without effects.
                                                this.model.receiveAttack(this.spawnX, this.spawnY, this.active3, this.currentState().port);
                                                this.active = constants[1] != 0;
                                            }
                                        } else if (!intNotEquals(this.targetMode, constants[4])) {
                                            if (intLessThan(CodeTables.abs(aimX - this.posX), constants[25])
                                                    && intLessThan(CodeTables.abs(aimY - this.posY), constants[16])) {
                                                this.route.hit = constants[4] != 0;
                                            } else if (isNonZero(this.active3 ? 1 : 0)) {
                                                Missile.spawnTargeted(this.posX - constants[6], this.posY + this.facing * constants[11] - constants[21], this.route);
                                            } else {
                                                Missile.spawnTargeted(this.posX - constants[6], this.posY + this.facing * constants[11], this.route);
                                            }
                                            this.active = constants[1] != 0;
                                        }
                                    }
                                    // Facing is updated on each approach tick: constants[4] when
                                    // the aim lies to the right, constants[54] otherwise. The
                                    // missile offsets read it on the next strike.
                                    this.facing = intLessThan(this.posX, aimX) ? constants[4] : constants[54];
                                    break;
                                }
                                // Same walk-back and arrival test as the readBuffers path above.
                                // The two copies need to stay in step.
                                if (intEquals(this.moveMode, constants[4])) {
                                    // walk back to the home position
                                    if (isNonZero(frames[this.type].protocolVersion)
                                            && isZero(this.airborne ? 1 : 0)
                                            && isZero(this.attacking ? 1 : 0)
                                            && isZero(this.blocked ? 1 : 0)) {
                                        this.posX += (this.targetX - this.posX) / constants[2];
                                        this.posY += (this.targetY - this.posY) / constants[2];
                                    }
                                    if (intLessThan(CodeTables.abs(this.targetX - this.posX), constants[6])
                                            && intLessThan(CodeTables.abs(this.targetY - this.posY), constants[6])) {
                                        this.mode2 = constants[5];
                                        this.frameIndex2 = constants[1];
                                        this.moveMode = constants[1];
                                        this.pathStep = constants[1];
                                    }
                                }
                                break;
                            }
                            this.updateMovement();
                            break;
                        }
                        this.updateAction();
                        break;
                    // A short pause with a fixed frame, lasting past constants[41] plus delay
                    // modulo constants[6] ticks. It then lifts posY by constants[5] pixels and
                    // moves to the state held in constants[6].
                    case 4:
                        this.attackPower = constants[1];
                        this.frameIndex = constants[1];
                        this.moveMode += constants[4];
                        if (intGreaterThan(this.moveMode, constants[41] + this.delay % constants[6])) {
                            this.posY -= constants[5];
                            this.mode2 = constants[6];
                            this.moveMode = constants[1];
                        }
                        break;
                    case 5:
                        try {
                            // active3 objects advance frameIndex2 every constants[2]-th tick.
                            // Exceeding length minus constants[4] wraps it to constants[1]. The
                            // catch covers a template whose readBuffer access throws.
                            if (isZero(GameCanvas.shakeTimer % constants[2]) && isNonZero(this.active3 ? 1 : 0)) {
                                this.frameIndex2 += constants[4];
                                if (intGreaterThan(this.frameIndex2, frames[this.type].readBuffer.length - constants[4])) {
                                    this.frameIndex2 = constants[1];
                                }
                            }
                        } catch (Exception ignored) {
                            // a type without a frame sequence keeps its frame
                        }
                        // attackPower is cleared each tick here before updateMovement2 runs, as it
                        // is in states 2, 4 and 6.
                        this.attackPower = constants[1];
                        this.updateMovement2();
                        break;
                    // Drops to targetY with accelerating speed. For example, with a step of 1 from
                    // posY 0 toward 5, the speeds 1, 2 and 3 give 1, 3 and 6, and 6 is clamped to
                    // 5.
                    case 6:
                        this.attackPower = constants[1];
                        this.moveMode += constants[4];
                        this.posY += this.moveMode;
                        // Clamping to targetY stops the fall from overshooting. The speed is then
                        // cleared so the next state starts at rest.
                        if (intAtLeast(this.posY, this.targetY)) {
                            this.posY = this.targetY;
                            this.moveMode = constants[1];
                            this.mode2 = constants[6];
                        }
                        break;
                    case 7:
                        this.updateTarget();
                        break;
                    case 8:
                        this.frameIndex = constants[1];
                        break;
                    case 9:
                        // The frame comes from updateAnimation. Once it reports constants[4], the
                        // object parks in the state held in constants[8].
                        this.frameIndex = this.updateAnimation(GameCanvas.shakeTimer);
                        if (intEquals(this.frameIndex, constants[4])) {
                            this.mode2 = constants[8];
                        }
                        break;
                    default:
                        break;
                }
                // Runs after every state except the out-of-bounds reset, which returns before
                // reaching this point.
                this.moveTowardTarget();
                // A dead object with no hit points left is removed from World.objects, and also
                // from BaseTask when elementType is positive. It still receives tick below on this
                // call.
                if (isNonZero(this.dead ? 1 : 0) && isNonPositive(this.currentHp)) {
                    World.objects.removeElement(this);
                    if (isPositive(this.elementType)) {
                        BaseTask.remove(this);
                    }
                }
                // Passes the state chosen this tick to tick, so any state change made above is
                // reported on the same tick.
                this.tick((byte) constants[4], this.mode2);
            }
        }
    }
}
