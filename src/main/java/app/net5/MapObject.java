/*
 * Models one map creature: position, health, facing, a state code and a phased behaviour driven by
 * a player target. setTarget or setPose resets the phase and picks the start frame, onHit arms a
 * hit timer, and the private update routines then step it. updateHitReaction counts the timer down
 * and chooses the next state from the recorded attacker. updateMovement either approaches the
 * target, playing animation frames and firing an effect or projectile, or walks back to the home
 * point. Per-type data comes from the shared static entries table indexed by type, and all tuning
 * numbers come from the static constants array.
 */
package app.net5;

public final class MapObject extends Entity {

	/**
	 * Shared per-type table; updateMovement indexes it with type, so type must be a valid index
	 * into it.
	 */
	public static Entry[] entries;

	public int hp;

	public int speed;

	public int x;

	public int y;

	private int sprite;

	public int facing = MapObject.constants[4];

	public int state;

	/**
	 * Behaviour step read by updateMovement: zero means chasing the target, constants[4] means
	 * returning home.
	 */
	private int phase;

	private int phaseValue;

	private int phaseStep;

	public int homeX;

	public int homeY;

	public int originX;

	public int originY;

	private int timer;

	public boolean moving;

	public boolean attacking;

	public boolean busy;

	public int type;

	/**
	 * Read by updateMovement's chase phase for its coordinates, so setTarget must run before that
	 * phase is updated.
	 */
	private Player target;

	private Pose pose;

	private int animationSet;

	public short variant;

	public boolean animated;

	/**
	 * Index into the frame array of the current animation set; updateMovement advances it and
	 * wraps it at that array's length.
	 */
	private int frameIndex = MapObject.constants[1];

	public boolean active = MapObject.constants[4] != 0;

	public Player attacker;

	public boolean provoked;

	private MapObject partner;

	private Player partnerPlayer;

	private short effectId;

	private byte animationIndex;

	private byte effectType;

	private static int[] constants;

	/**
	 * Health that is zero or negative ignores the hit, so no reaction timer is started.
	 */
	public final void onHit() {
		if (isPositive(hp)) {
			timer = constants[2];
			state = constants[9];
		}
	}

	/**
	 * Re-enables the object and restarts the phase machine on a new target; only the start frame
	 * differs by type.
	 */
	public final void setTarget(Player player) {
		active = constants[4] != 0;
		target = player;
		phase = constants[1];
		phaseValue = constants[1];
		state = constants[3];
		// The starting frame depends on the object's type
		if (isNotEqual(type, constants[66]) && isNotEqual(type, constants[67])) {
			if (isNotEqual(type, constants[55]) && isNotEqual(type, constants[68]) && isNotEqual(type, constants[58])
					&& isNotEqual(type, constants[56])) {
				if (isNotEqual(type, constants[142]) && isNotEqual(type, constants[143])
						&& isNotEqual(type, constants[144]) && isNotEqual(type, constants[145])) {
					if (isEqual(type, constants[57])) {
						frameIndex = constants[9];
					} else if (isNotEqual(type, constants[72]) && isNotEqual(type, constants[74])
							&& isNotEqual(type, constants[75]) && isNotEqual(type, constants[77])
							&& isNotEqual(type, constants[76])) {
						if (isNotEqual(type, constants[73]) && isNotEqual(type, constants[80])
								&& isNotEqual(type, constants[88])) {
							if (isNotEqual(type, constants[87]) && isNotEqual(type, constants[55])
									&& isNotEqual(type, constants[57]) && isNotEqual(type, constants[68])
									&& isNotEqual(type, constants[56]) && isNotEqual(type, constants[89])) {
								frameIndex = constants[1];
							} else {
								// These types start partway into their animation, at a frame
								// derived from the global tick count.
								frameIndex = frameFor(ClientUi.ticks);
							}
						} else {
							frameIndex = constants[2];
						}
					} else {
						frameIndex = constants[3];
					}
				} else {
					frameIndex = constants[5];
				}
			} else {
				frameIndex = constants[7];
			}
		} else {
			frameIndex = constants[1];
		}
		animationSet = constants[1];
	}

	/**
	 * Same reset as setTarget, but keeps the current target and selects animation set constants[4]
	 * instead of constants[1].
	 */
	public final void setPose(Pose newPose) {
		pose = newPose;
		phase = constants[1];
		phaseValue = constants[1];
		state = constants[3];
		animationSet = constants[4];
	}

	/**
	 * The paused check comes first, so the timer freezes while paused.
	 */
	private void updateHitReaction() {
		if (isNonZero(GameState.paused ? 1 : 0)) {
			return;
		}
		int i;
		// Base sprite comes from the animation flag and entry kind, then the kind checks below may
		// override it.
		if (isNonZero(animated ? 1 : 0)) {
			if (isEqual(entry().kind, constants[128])) {
				i = constants[10];
			} else if (isEqual(entry().kind, constants[125])) {
				i = constants[10];
			} else if (isEqual(entry().kind, constants[107])) {
				i = constants[2];
			} else if (isEqual(entry().kind, constants[115])) {
				i = constants[13];
			} else {
				i = constants[11];
			}
		} else {
			i = constants[5];
		}
		sprite = i;
		// Some kinds use a fixed sprite while hit
		if (isNotEqual(entry().kind, constants[66]) && isNotEqual(entry().kind, constants[67])) {
			if (isEqual(entry().kind, constants[111])) {
				sprite = constants[14];
			} else if (isNotEqual(entry().kind, constants[142]) && isNotEqual(entry().kind, constants[80])
					&& isNotEqual(entry().kind, constants[143]) && isNotEqual(entry().kind, constants[144])
					&& isNotEqual(entry().kind, constants[145])) {
				if (isNotEqual(entry().kind, constants[55]) && isNotEqual(entry().kind, constants[68])
						&& isNotEqual(entry().kind, constants[58]) && isNotEqual(entry().kind, constants[56])
						&& isNotEqual(entry().kind, constants[69])) {
					if (isNotEqual(entry().kind, constants[78]) && isNotEqual(entry().kind, constants[79])) {
						if (isNotEqual(entry().kind, constants[72]) && isNotEqual(entry().kind, constants[71])
								&& isNotEqual(entry().kind, constants[74]) && isNotEqual(entry().kind, constants[59])) {
							if (isEqual(entry().kind, constants[89])) {
								sprite = constants[11];
							} else if (isEqual(entry().kind, constants[73])) {
								sprite = constants[6];
							} else if (isEqual(entry().kind, constants[57])) {
								sprite = constants[8];
							}
						} else {
							sprite = constants[2];
						}
					} else {
						sprite = constants[7];
					}
				} else {
					sprite = constants[9];
				}
			} else {
				sprite = constants[3];
			}
		} else {
			sprite = constants[3];
		}
		// onHit loaded the timer, and each call takes constants[4] off it until it is no longer
		// positive.
		timer -= constants[4];
		// Once the hit timer runs out, react to the attacker
		if (!isPositive(timer)) {
			// && binds tighter than ||, so this branch runs for a provoked attacker or for zero
			// health, even with no attacker.
			if (isNotNull(attacker) && !isZero(provoked ? 1 : 0) || !isNonZero(hp)) {
				state = constants[4];
				if (isNotNull(attacker)) {
					// Stores the attacker's direction shifted left by constants[3] for the phase
					// started on the next line.
					phaseValue = attacker.direction << constants[3];
				}
				phase = constants[146];
				phaseStep = constants[1];
			} else {
				state = constants[6];
				if (isNotNull(attacker)) {
					// Facing takes the negated attacker direction; an attacker closer than
					// constants[25] on the x axis selects state constants[5] instead.
					facing = -attacker.direction;
					if (isLess(MathUtil.abs(x - attacker.posX), constants[25])) {
						state = constants[5];
					}
				}
				int i1 = constants[1];
				phaseStep = i1;
				phaseValue = i1;
				phase = i1;
				timer = constants[1];
			}
			// Cleared so that a later expiry does not react to the same attacker again.
			attacker = null;
		}
	}

	private void updateMovement() {
		if (isZero(phase)) {
			int targetX = target.posX;
			int targetY = target.posY;
			animationSet = animationIndex;
			// Entries with a positive facesTarget flag turn constants[1] when at or right of the
			// target, otherwise constants[4].
			if (isPositive(entries[type].facesTarget)) {
				int i2;
				if (isGreaterOrEqual(x, targetX)) {
					i2 = constants[1];
				} else {
					i2 = constants[4];
				}
				facing = i2;
			}
			if (isNonZero(animated ? 1 : 0)) {
				frameIndex += constants[4];
				// Running past the set's last frame ends the action: partners are dropped and the
				// phase returns to zero.
				if (isGreaterOrEqual(frameIndex, entries[type].frames[animationSet].length)) {
					frameIndex = constants[1];
					state = constants[5];
					partner = null;
					partnerPlayer = null;
					phase = constants[1];
					phaseValue = constants[1];
				}
				// The effect fires on the last frame of the animation
				if (isEqual(frameIndex, entries[type].frames[animationSet].length - constants[4])) {
					// effectType zero spawns an effect at the target, while effectType
					// constants[4] with an id above constants[54] launches a projectile instead.
					if (isZero(effectType)) {
						short effect = this.effectId;
						int i2 = constants[4];
						int i3;
						if (isZero(facing)) {
							i3 = constants[54];
						} else {
							i3 = constants[4];
						}
						Effects.spawn(effect, targetX, targetY, i2, (byte) i3);
					} else if (isEqual(effectType, constants[4]) && isGreater(this.effectId, constants[54])) {
						short effect = this.effectId;
						int i2 = constants[4];
						int i3 = constants[54];
						int i4;
						if (isZero(facing)) {
							i4 = constants[54];
						} else {
							i4 = constants[4];
						}
						Projectiles.create(effect, targetX, targetY, (byte) i2, (short) i3, i4);
					}
				}
				// The frame table is indexed by animationIndex here, while the length checks above
				// use animationSet, which was copied from it at the top of this phase.
				sprite = entries[type].frames[animationIndex][frameIndex];
			} else {
				// Without animation, the effect spawns on every call of the chase phase.
				short effect = this.effectId;
				int i2 = constants[4];
				int i3;
				if (isZero(facing)) {
					i3 = constants[54];
				} else {
					i3 = constants[4];
				}
				Effects.spawn(effect, targetX, targetY, i2, (byte) i3);
			}
			if (isNonZero(entries[type].mobile) && isZero(moving ? 1 : 0) && isZero(attacking ? 1 : 0)
					&& isZero(busy ? 1 : 0)) {
				// Closes the gap by a fraction of it each call; integer division truncates, so x
				// can stop short of the target by less than the divisor.
				x += (targetX - x) / constants[3];
			}
			// Going past either edge of homeX plus or minus range switches to the return phase.
			if (isGreater(x, homeX + entries[type].range)) {
				phase = constants[4];
			}
			if (isLess(x, homeX - entries[type].range)) {
				phase = constants[4];
				return;
			}
		} else if (isEqual(phase, constants[4])) {
			if (isNonZero(entries[type].mobile) && isZero(moving ? 1 : 0) && isZero(attacking ? 1 : 0)
					&& isZero(busy ? 1 : 0)) {
				// Homing uses divisor constants[2] on both axes, unlike the chase, which moves
				// only along x.
				x += (homeX - x) / constants[2];
				y += (homeY - y) / constants[2];
			}
			// Arrival is tested with a tolerance of constants[6] per axis, since the truncating
			// steps may never reach home exactly.
			if (isLess(MathUtil.abs(homeX - x), constants[6]) && isLess(MathUtil.abs(homeY - y), constants[6])) {
				state = constants[5];
				frameIndex = constants[1];
				phase = constants[1];
				phaseValue = constants[1];
			}
		}
	}

	// Integer square root of the squared distance, found by Newton's method
	public static int distance(int x1, int y1, int x2, int y2) {
		int dx = x1 - x2;
		int dy = y1 - y2;
		int squared;
		// A sum that is zero or negative returns constants[1] at once, before the loop can divide
		// by the estimate.
		if (isNotPositive(squared = dx * dx + dy * dy)) {
			return constants[1];
		}
		int estimate = (squared + constants[4]) / constants[5];
		int previous;
		do {
			previous = estimate;
			// Each pass averages the estimate with squared divided by the estimate, both split by
			// constants[5].
			estimate = estimate / constants[5] + squared / (estimate * constants[5]);
		} while (!isLessOrEqual(Math.abs(previous - estimate), constants[4]));
		return estimate;
	}

}
