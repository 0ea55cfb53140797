/*
 * Moves one map object per tick and decides whether it can be drawn. The object holds its
 * position, target point, direction factors, mode and animation state. It reads a per-type
 * template from the shared static frames table through its type field. updateMovement advances
 * posX/posY toward targetX/targetY according to the template's protocolVersion and chooses
 * frameIndex. isBlocked then tests that position and frameIndex against the World view and the
 * template's icons, so it sees the latest frame only if the move step ran first.
 */
package game;

public final class MapObject extends Entity {

	/**
	 * Template table shared by all objects and indexed by type, so every method here needs type to
	 * be a valid index into it.
	 */
	public static SyncClient7[] frames;

	public int posX;
	public int posY;
	public int type;
	public int currentHp;
	public short delay;
	private int pathStep;

	private byte mode;
	public int mode2;
	/**
	 * Multiplies every horizontal step, so it acts as the horizontal direction and is switched
	 * between constants[4] and constants[54] once the object passes its target.
	 */
	public int facing = MapObject.constants[4];
	public Player opponent;
	/**
	 * Index into the template's readBuffer, which supplies the frame while the object is active.
	 */
	private int bufferIndex = MapObject.constants[1];
	private int moveMode;
	private int cooldown;
	public int cooldown2;
	/**
	 * Holds the wall-clock time of the last random mode change in the cases 1 to 3 branch.
	 */
	private long deadline;

	public int targetX;
	public int targetY;
	public boolean attacking;
	public boolean blocked;
	public boolean ready;
	public boolean active;
	public boolean airborne;
	public Player target;
	private boolean faceRight;
	private boolean faceLeft;
	/**
	 * Multiplies vertical steps, so it acts as the vertical direction and flips like facing.
	 */
	private int animTimer = MapObject.constants[4];
	public int height;
	private int frameIndex;

	/**
	 * Field initializers read this table, so it must be filled before any MapObject is
	 * constructed.
	 */
	private static int[] constants;

	// Advances the position for this tick according to the template's movement kind
	// and picks the frame to draw.
	private void updateMovement() {
	
	// Any exception, such as a null target or an out-of-range index, ends the tick silently and
	// keeps whatever fields were already changed.
	try {
		
	
		if (isNonZero(ClientState.stopped ? 1 : 0))
			return;
		// The ready reset runs before the attacking check, so it applies even on ticks where the
		// object is attacking; it reads target.speed, so target must be set.
		if (isNonZero(ready ? 1 : 0)) {
			mode2 = constants[4];
			pathStep = target.speed << constants[3];
			moveMode = constants[146];
			cooldown = constants[1];
		}
		
		if (isNonZero(attacking ? 1 : 0))
			return;
		// An airborne or blocked object keeps its position and only gets a fixed frame.
		if (!isZero(airborne ? 1 : 0) || isNonZero(blocked ? 1 : 0)) {
			frameIndex = constants[1];
			return;
		}
	
		
		// The template's protocolVersion chooses the movement kind; a value without a case leaves
		// everything unchanged.
		switch (frames[type].protocolVersion) {
		case 0:
			if (intEquals(type, constants[68]))
				mode2 = constants[10];
			frameIndex = constants[1];
			break;
		case 5: {
			// With syncPhase 3 and delay % constants[5] equal to 1, the step is 4 and posX moves
			// by 4 times facing; the byte cast truncates large sums.
			byte b0 = (byte) ( frames[type].syncPhase
					+ delay % constants[5]);
			posX += b0 * facing;
			// The step grows after the horizontal move, so the vertical step here is larger than
			// the horizontal one.
			b0 += (GameCanvas.shakeTimer + delay) % constants[5];

			// Vertical motion happens only on part of each shakeTimer cycle.
			if (intGreaterThan(GameCanvas.shakeTimer % constants[11], constants[5]))
				posY += b0 * animTimer;

			// syncMode sets a dead zone around targetX: with targetX 100 and syncMode 10, posX 111
			// turns facing to constants[54], posX 89 turns it to constants[4], and anything
			// between keeps the current direction.
			if (intGreaterThan(posX, targetX + frames[type].syncMode)) {
				facing = constants[54];
				if (intNotEquals(type, constants[56]) && intNotEquals(type, constants[57])) mode2 = constants[5]; else
					mode2 = constants[10];
				moveMode = constants[1];
			} else if (intLessThan(posX, targetX - frames[type].syncMode)) {
				facing = constants[4];
				if (intNotEquals(type, constants[56]) && intNotEquals(type, constants[57])) mode2 = constants[5]; else
					mode2 = constants[10];
				moveMode = constants[1];
			}
			

			// The vertical band is uneven: its upper edge is fixed at targetY + constants[25],
			// while its lower edge moves with shakeTimer.
			if (intGreaterThan(posY,targetY + constants[25])) {
				animTimer = constants[54];
			} else if (intLessThan(posY,targetY - (constants[21] + GameCanvas.shakeTimer
					% constants[11]))) {
				animTimer = constants[4];
			}
			
			
			
			// On a flagged tile the object turns vertically every tick, but it snaps to the tile
			// row and resets its mode only on some ticks.
			if (isNonZero(MapRenderer.hasTileFlag(posX, posY, constants[5]) ? 1 : 0)) {
				if (intGreaterThan(GameCanvas.shakeTimer % constants[11], constants[6])) {
					posY = MapRenderer.alignToTile(posY);
					mode2 = constants[2];
					moveMode = constants[1];
				}
				animTimer = constants[54];
			}

			if (isZero(active ? 1 : 0))
				if (intLessThan(type, constants[55]))
					frameIndex = intGreaterThan(GameCanvas.shakeTimer % constants[2], constants[4]) ? constants[3] : constants[4];
				else
					frameIndex = primaryTableValue(GameCanvas.shakeTimer);
			else
				frameIndex = frames[type].readBuffer[bufferIndex];
			break;
		}
		case 1:
		case 2:
		case 3: {
			byte step;
			
			// The step comes from syncPhase in one of three ways: skip some ticks entirely, add
			// the delay term, or subtract constants[4] on some ticks unless syncPhase is zero.
			if (intEquals(frames[type].syncPhase,constants[4])) {
				if (intEquals(GameCanvas.shakeTimer % constants[5], constants[4]))
					break;
				step = frames[type].syncPhase;
			} else if (intGreaterThan(frames[type].syncPhase,constants[5])) {
				step = (byte) (delay % constants[5] + frames[type].syncPhase);
			} else {
				if (intEquals(GameCanvas.shakeTimer % constants[5], constants[4]))
					if (isNonZero(frames[type].syncPhase))
						step = (byte) (frames[type].syncPhase - constants[4]);
					else
						step = 0;
				else
					step = frames[type].syncPhase;
			}
			posX += step * facing;
			
			
			// The roll hits syncMode / constants[3] (integer division), which changes the mode and
			// records the time.
			if (intEquals(CodeTables.randomRange(constants[1], frames[type].syncMode),frames[type].syncMode
					/ constants[3])) {
				mode2 = constants[5];
				deadline = System.currentTimeMillis();
			}

			if (intGreaterThan(posX,targetX + frames[type].syncMode)) {
				facing = constants[54];
				if (intEquals(type, constants[55]) || intEquals(type, constants[58])) {
					mode2 = constants[10];
					moveMode = constants[1];
				}
			} else if (intLessThan(posX,targetX - frames[type].syncMode)) {
				facing = constants[4];
				if (intEquals(type, constants[55]) || intEquals(type, constants[58])) {
					mode2 = constants[10];
					moveMode = constants[1];
				}
			}

			if (isZero(active ? 1 : 0))
				if (intLessThan(type, constants[55]))
					frameIndex = intGreaterThan(GameCanvas.shakeTimer % constants[2], constants[4]) ? constants[1] : constants[4];
				else
					frameIndex = primaryTableValue(GameCanvas.shakeTimer);
			else
				frameIndex = frames[type].readBuffer[bufferIndex];
			break;
		}
		case 4:
			// Types below constants[147] wander like case 5; other types chase the opponent and do
			// nothing if there is none.
			if (intLessThan(type, constants[147])) {
				byte b1;
				b1 = (byte) (frames[type].syncPhase + delay % constants[5]);
				posX += b1 * facing;
				// These four types never move vertically; the others also set mode when they do.
				if (intGreaterThan(GameCanvas.shakeTimer % constants[11], constants[5]) && intNotEquals(type, constants[148])
						&& intNotEquals(type, constants[149]) && intNotEquals(type, constants[150])
						&& intNotEquals(type, constants[151])) {
					mode = (byte) constants[54];
					posY += b1 * animTimer;
				}

				if (intGreaterThan(posX,targetX + frames[type].syncMode)) {
					facing = constants[54];
					if (intEquals(type, constants[56]) || intEquals(type, constants[57])) mode2 = constants[10];
					moveMode = constants[1];
				} else if (intLessThan(posX,targetX - frames[type].syncMode)) {
					facing = constants[4];
					if (intEquals(type, constants[56]) || intEquals(type, constants[57])) mode2 = constants[10];
					moveMode = constants[1];
				}

				if (intGreaterThan(posY,targetY + constants[25])) {
					animTimer = constants[54];
				} else if (intLessThan(posY,targetY - (constants[21] + GameCanvas.shakeTimer
						% constants[11]))) {
					animTimer = constants[4];
				}

				if (isNonZero(active ? 1 : 0))
					frameIndex = frames[type].readBuffer[bufferIndex];
				else if (intLessThan(type, constants[55]))
					frameIndex = intGreaterThan(GameCanvas.shakeTimer % constants[2], constants[4]) ? constants[1] : constants[4];
				else
					frameIndex = primaryTableValue(GameCanvas.shakeTimer);
			} else if (isNotNull(opponent)) {
				byte b2 = frames[type].syncPhase;
				byte b3 = frames[type].syncPhase;
				// When the opponent is in neither listed state and is farther than syncMode, the
				// horizontal step gets an extra constants[5].
				if (intNotEquals(opponent.state, constants[4]) && intNotEquals(opponent.state, constants[7]))
					if (intGreaterThan(distance(posX, posY, opponent.posX, opponent.posY),
							frames[type].syncMode))
						b2 += constants[5];
				b2 = (byte) (b2 + delay % constants[5]);
				b3 = (byte) (b3 + delay % constants[5]);
				// An opponent in a listed state switches steering from the targetX dead zone to
				// the faceLeft/faceRight flags, which are set only when the gap is at least
				// syncMode.
				if (intNotEquals(opponent.state, constants[4]) && intNotEquals(opponent.state, constants[7])) {
					faceRight = faceLeft = constants[1] != 0;
					if (intAtMost(posX,targetX + frames[type].syncMode)) {
						if (intLessThan(posX,targetX - frames[type].syncMode)) {
							facing = constants[4];
							if (intEquals(type, constants[56]) || intEquals(type, constants[57])) mode2 = constants[10];
							moveMode = constants[1];
						}
					} else {
						facing = constants[54];
						if (intEquals(type, constants[56]) || intEquals(type, constants[57])) mode2 = constants[10];
						moveMode = constants[1];
					}
				} else if (intAtLeast(posX - targetX,frames[type].syncMode)) {
					faceLeft = constants[4] != 0;
					faceRight = constants[1] != 0;
				} else if (intAtLeast(targetX - posX,frames[type].syncMode)) {
					faceRight = constants[4] != 0;
					faceLeft = constants[1] != 0;
				}
				// faceRight is applied after faceLeft, so it decides facing if both flags hold.
				if (isNonZero(faceLeft ? 1 : 0)) facing = constants[54];
				if (isNonZero(faceRight ? 1 : 0)) facing = constants[4];
				posX += b2 * facing;
				if (intGreaterThan(GameCanvas.shakeTimer % constants[11], constants[5]) && intNotEquals(type, constants[148])
						&& intNotEquals(type, constants[149]) && intNotEquals(type, constants[150])
						&& intNotEquals(type, constants[151])) {
					mode = (byte) constants[54];
					posY += b3 * animTimer;
				}
				if (intGreaterThan(posY,targetY + constants[25])) {
					animTimer = constants[54];
				} else if (intLessThan(posY,targetY - (constants[21] + GameCanvas.shakeTimer
						% constants[11]))) {
					animTimer = constants[4];
				}
				// In this branch an active object keeps its previous frameIndex, because nothing
				// here reads readBuffer.
				if (isZero(active ? 1 : 0))
					if (intLessThan(type, constants[55]))
						frameIndex = intGreaterThan(GameCanvas.shakeTimer % constants[2], constants[4]) ? constants[1] : constants[4];
					else
						frameIndex = primaryTableValue(GameCanvas.shakeTimer);
			}
			break;
		default:
			break;
		}
	} catch (Exception ex) {
	}
}
	public final SyncClient7 currentState() {
		return frames[type];
	}

	// True only while on screen with a drawable frame and a nonzero mode.
	public final boolean isBlocked() {
				// Visible area is the World view, with the bottom edge extended by constants[31].
				if (intLessThan(posX,World.viewX)) return constants[1]!=0;
				if (intGreaterThan(posX,(World.viewX + World.viewWidth))) return constants[1]!=0;
				if (intLessThan(posY,World.viewY)) return constants[1]!=0;
				if (intGreaterThan(posY,(World.viewY + World.viewHeight + constants[31]))) return constants[1]!=0;
				if (isNull(frames[type])) return constants[1]!=0;
				// Only inactive objects are checked for frames, since frameIndex must index a
				// non-null icon.
				if (isZero(active ? 1 : 0)) {
					if (intAtLeast(frameIndex,frames[type].icons.length)) return constants[1]!=0;
					if (isNull(frames[type].icons[frameIndex])) return constants[1]!=0;
					// Most types are hidden only for type constants[68] on two frame values; the
					// three listed types are instead hidden when mode2 equals constants[8].
					if (intNotEquals(type, constants[56]) && intNotEquals(type, constants[57])
							&& intNotEquals(type, constants[59])) {
						if (intEquals(type, constants[68]))
							if ((intEquals(frameIndex, constants[4]))
									|| (isZero(frameIndex)))
								return constants[1]!=0;
					} else if (intEquals(mode2, constants[8])) {
						return constants[1]!=0;
					}
				}
				if (isNonZero(mode2))
					return constants[4]!=0;
				return constants[1]!=0;
	}

}
