/*
 * Finds a route between numbered cells and then walks the player along it. findPath starts from
 * Camera.position and runs a uniform-cost search over the adjacency lists in neighbours, keeping
 * its state in the static openFlags, costs and parents arrays. Besides ordinary links, it adds
 * edges out of hazard cells, to a waypoint cell, to an exit cell and to a shortcut cell, and it
 * refuses some cells while the player's level is too low. It then follows parents back from the
 * target, tags some moves with packed action bits, reverses the list and plays it step by step.
 * Each step becomes a link move, a World action, a creature interaction or an item use. The
 * neighbours, constants and search arrays must be filled in before the call, and the search arrays
 * must be at least as long as neighbours.
 */
package app.net4;

public final class Camera {
	public static int levelIndex;
	public static int arrayIndex;
	public static int totalTime;
	public static int startTime;
	public static int skipAmount;
	public static char[] textChars;
	public static int[] values;
	public static byte state;
	public static String titleText;
	public static String labelKey;
	public static short position;
	public static int columns;
	public static int value;
	/**
	 * Adjacency list per cell: neighbours[c] holds the cells reachable from cell c in one move,
	 * and findPath also uses the position of an entry within it as the argument to moveEntity.
	 */
	private static short[][] neighbours;
	/**
	 * True while a cell has not yet been settled by the search; the search ends once the target's
	 * flag goes false.
	 */
	private static boolean[] openFlags;
	/**
	 * Step count from the start along the best route found so far; constants[163] marks a cell
	 * that has not been reached.
	 */
	private static int[] costs;
	/**
	 * Previous cell on the best known route to each cell, read back from the target to build the
	 * path.
	 */
	private static short[] parents;
	/**
	 * Holds the most recent target passed to findPath.
	 */
	public static int targetCell;
	/**
	 * The walk loop keeps going only while this is true, so clearing it stops the walk at the next
	 * step.
	 */
	public static boolean paused;
	public static MessageList currentScreen;
	/**
	 * Table of integer values used for sentinels, masks, shift counts, cell ids and level
	 * thresholds throughout findPath.
	 */
	private static int[] constants;

	// Searches the cheapest route from the current cell to targetIndex and then walks it step by step.
	public static boolean findPath(int targetIndex) {
		short current = Camera.position;
		targetCell = targetIndex;
		// The start cell is fixed here, so later changes to Camera.position during walking do not
		// affect the search.
		short start = current;
		MessageList path;
		// Both ends must be valid indices into neighbours; otherwise path stays null and the
		// failure branch below logs and returns.
		if (isNonNegative(current) && isLess(start, neighbours.length) && isNonNegative(targetIndex)
				&& isLess(targetIndex, neighbours.length)) {
			// A start cell with no outgoing links cannot reach anything, so the path is null.
			if (!isNotPositive(neighbours[start].length)) {
				// The waypoint is looked up once. It is used during the search as an extra edge
				// out of hazard cells, and again when tagging the move into its cell.
				Waypoint waypoint = Game.waypointAt(constants[1]);
				int cell = constants[1];
				"".length();
				if (" ".length() << " ".length() > "   ".length()) {
					return ((0x72 ^ 0x7f ^ (0x26 ^ 0xb) << " ".length())
							& ("   ".length() << " ".length() ^ (0x67 ^ 0x36) ^ -" ".length()) & 1) != 0;
				}
				// Resets every cell to open, unreached and parentless before each search, so
				// results from an earlier call cannot leak in.
				for (; !isAtLeast(cell, openFlags.length); cell++) {
					openFlags[cell] = constants[4] != 0;
					costs[cell] = constants[163];
					parents[cell] = (short) constants[163];
				}
				// Seeding the start's cost makes it the only reached open cell, so the first
				// selection picks it.
				costs[start] = constants[1];
				while (true) {
					// The target is settled once it is no longer open, and its parent chain then
					// gives a cheapest route.
					if (isZero(openFlags[targetIndex] ? 1 : 0)) {
						// Walk back along the parents; each stored step is the cell ORed with the flags of its move.
						MessageList steps;
						(steps = new MessageList()).addElement(new Integer(targetIndex));
						int node = targetIndex;
						"".length();
						if (("   ".length() & ~"   ".length()) > 0) {
							return ((0x29 ^ 0x36) << " ".length() & ~((0x74 ^ 0x6b) << " ".length()) & 1) != 0;
						}
						// Each pass stores the parent of node, not node itself, so the list reads
						// target, parent, grandparent and so on up to the start. A tagged entry
						// therefore describes the move from that parent into node.
						for (; !isEqual(node, start); node = parents[node]) {
							int step;
							// Both ends solid: the move into node carries a parameter chosen by
							// which special cell node is. The parameter is shifted by
							// constants[29] and masked with constants[190] into the argument bits.
							if (isNonZero(isSolid(step = parents[node]) ? 1 : 0)) {
								if (isNonZero(isSolid(node) ? 1 : 0) && isNotEqual(node, constants[140])) {
									int param = constants[4];
									if (isEqual(node, constants[23])) {
										param = constants[4];
										"".length();
										if ("   ".length() <= 0) {
											return (((0xaa ^ 0xaf) << (" ".length() << " ".length()) ^ "   ".length())
													<< (" ".length() << " ".length()) & (((0x2b ^ 0xe)
													<< (" ".length() << " ".length()) ^ 95 + 92 - 64 + 8)
													<< (" ".length() << " ".length()) ^ -" ".length()) & 1) != 0;
										}
									} else if (isEqual(node, constants[31])) {
										param = constants[2];
										"".length();
										if (" ".length() << " ".length() <= 0) {
											return ((0x6b ^ 0x74) << " ".length() & ~((0x9f ^ 0x80) << " ".length()) & 1)
													!= 0;
										}
									} else if (isEqual(node, constants[32])) {
										param = constants[9];
										"".length();
										if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
											return (((0xc0 ^ 0xc7) << "   ".length() ^ (0x9e ^ 0xab)) << " ".length()
													& ((96 + 85 - 67 + 43
													^ (0x3f ^ 0x36) << (" ".length() << (" ".length() << " ".length())))
													<< " ".length() ^ -" ".length()) & 1) != 0;
										}
									} else if (isEqual(node, constants[33])) {
										param = constants[11];
										"".length();
										if (-"  ".length() >= 0) {
											return ((144 + 59 - 11 + 49 ^ (0x5b ^ 0) << " ".length())
													& (0x28 ^ 0x6d ^ " ".length() << " ".length() ^ -" ".length()) & 1)
													!= 0;
										}
									} else if (isEqual(node, constants[34])) {
										param = constants[13];
										"".length();
										if (null != null) {
											return (((0x79 ^ 0x60) << (" ".length() << " ".length()) ^ (0xd2 ^ 0x93))
													<< " ".length() & (((0x77 ^ 0x6a) << " ".length() ^ (0x46 ^ 0x59))
													<< " ".length() ^ -" ".length()) & 1) != 0;
										}
									} else if (isEqual(node, constants[35])) {
										param = constants[15];
										"".length();
										if (null != null) {
											return ((128 + 46 - 163 + 156 ^ (0x46 ^ 0x1d) << " ".length())
													<< " ".length() & ((0x75 ^ 0x1c ^ (0x6e ^ 0x61) << "   ".length())
													<< " ".length() ^ -" ".length()) & 1) != 0;
										}
									} else if (isEqual(node, constants[36])) {
										param = constants[17];
									}
									// Setting bit 31 makes the stored Integer negative, which is
									// what the walk loop tests to treat this entry as a World
									// action instead of a plain cell.
									step = step | 0x80000000 | constants[189] | param << constants[29] & constants[190];
									"".length();
									if (-" ".length() > 0) {
										return ((0x6f ^ 0x40) & ~(0xa4 ^ 0x8b) & 1) != 0;
									}
								} else if (isEqual(node, constants[24])) {
									step = step | 0x80000000 | constants[191] | constants[192];
									"".length();
									if (((0x49 ^ 0x7e) & ~(0x7c ^ 0x4b)) != 0) {
										return ((0x8f ^ 0x8a) << "   ".length() & ~((0x94 ^ 0x91) << "   ".length()) & 1)
												!= 0;
									}
								}
							} else if (isNonZero(isHazard(step) ? 1 : 0)) {
								if (isNonZero(isHazard(node) ? 1 : 0)) {
									int param = constants[1];
									if (isEqual(node, constants[4])) {
										param = constants[1];
										"".length();
										if (null != null) {
											return (((0x2d ^ 0x10) << " ".length() ^ (0x13 ^ 0x4a))
													& (0xe4 ^ 0x81 ^ (0x7b ^ 0x58) << " ".length() ^ -" ".length()) & 1)
													!= 0;
										}
									} else if (isEqual(node, constants[7])) {
										param = constants[4];
										"".length();
										if (((0x90 ^ 0x8d) << " ".length() & ~((0x7f ^ 0x62) << " ".length())) != 0) {
											return ((0x75 ^ 0x72) << (" ".length() << " ".length())
													& ~((0x99 ^ 0x9e) << (" ".length() << " ".length())) & 1) != 0;
										}
									} else if (isEqual(node, constants[10])) {
										param = constants[2];
									}
									// The same packing as the solid case, using constants[193] as
									// the flag and the chosen parameter in the argument bits.
									step = step | 0x80000000 | constants[193] | param << constants[29] & constants[190];
									"".length();
									if ("   ".length() < 0) {
										return ((4 + 81 - 27 + 123 ^ (0x3c ^ 0x73) << " ".length()) << " ".length()
												& ((0xa6 ^ 0xc3 ^ (0x25 ^ 2) << " ".length()) << " ".length()
												^ -" ".length()) & 1) != 0;
									}
								} else if (isNotNull(waypoint) && isEqual(node, waypoint.cell)) {
									int zone = World.zone;
									step = step | 0x80000000 | constants[194] | zone << constants[29] & constants[190] | constants[195];
									"".length();
									if ((((0x2c ^ 0x29) << " ".length() ^ (0xb8 ^ 0xb7)) << "   ".length() & ((0xbf
											^ 0x94 ^ (0x59 ^ 0x4e) << " ".length()) << "   ".length() ^ -" ".length()))
											!= 0) {
										return ((117 + 68 - 174 + 122 ^ (0x22 ^ 0x41) << " ".length()) & (101 + 27 - 10
												+ 17 ^ (0x3c ^ 0xd) << (" ".length() << " ".length()) ^ -" ".length())
												& 1) != 0;
									}
								} else {
									// The listed destination cells each get a fixed flag
									// combination, and some add a zone-based argument. The default
									// leaves the step as a plain cell, so it is walked as an
									// ordinary link.
									switch (node) {
										case 80:
											{
												step = step | 0x80000000 | constants[196] | constants[170];
												"".length();
												if (" ".length() << " ".length() == " ".length()) {
													return ((0x52 ^ 0x57) << (" ".length() << " ".length())
															& ~((0x7a ^ 0x7f) << (" ".length() << " ".length())) & 1)
															!= 0;
												}
												break;
											}
										case 91:
											{
												step = step | 0x80000000 | constants[192] | constants[170];
												"".length();
												if (-" ".length() != -" ".length()) {
													return ((0x38 ^ 0xb) & ~(0x8c ^ 0xbf) & 1) != 0;
												}
												break;
											}
										case 94:
											{
												step = step | 0x80000000 | constants[192] | constants[172];
												"".length();
												if (-"   ".length() >= 0) {
													return ((0x1e ^ 5) & ~(0x79 ^ 0x62) & 1) != 0;
												}
												break;
											}
										case 98:
											{
												// The argument here is the zone offset by
												// constants[2], packed into the same bits as above.
												int param = World.zone + constants[2];
												step = step | 0x80000000 | constants[194] | param << constants[29] & constants[190];
												"".length();
												if (-(0xa6 ^ 0xa3) >= 0) {
													return ("   ".length()
															<< (" ".length() << (" ".length() << " ".length()))
															& ~("   ".length()
															<< (" ".length() << (" ".length() << " ".length()))) & 1)
															!= 0;
												}
												break;
											}
										case 104:
											{
												int param = World.zone + constants[2];
												step = step | 0x80000000 | constants[194] | param << constants[29] & constants[190]
														| constants[170];
												"".length();
												if (-" ".length() > 0) {
													return ((0x55 ^ 0) & ~(0x67 ^ 0x32) & 1) != 0;
												}
												break;
											}
										case 105:
											{
												step = step | 0x80000000 | constants[192] | constants[195];
												"".length();
												if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
													return ((0xad ^ 0x9e) & ~(0xa7 ^ 0x94) & 1) != 0;
												}
												break;
											}
										case 113:
											{
												int param = World.zone + constants[9];
												step = step | 0x80000000 | constants[194] | param << constants[29] & constants[190];
												"".length();
												if (null != null) {
													return (((0x72 ^ 0x79) << " ".length() ^ (0x27 ^ 0x3e))
															<< (" ".length() << " ".length()) & (((0x2e ^ 0x3f)
															<< "   ".length() ^ 56 + 59 - 26 + 46)
															<< (" ".length() << " ".length()) ^ -" ".length()) & 1) != 0;
												}
												break;
											}
										case 114:
											{
												step = step | 0x80000000 | constants[192] | constants[173];
												"".length();
												if (-" ".length() >= ((5 ^ 0xa
														^ (0x43 ^ 0x4c) << (" ".length() << " ".length())) & (0x75
														^ 0x1e ^ (0x48 ^ 0x43) << "   ".length() ^ -" ".length()))) {
													return ("   ".length() & ("   ".length() ^ -" ".length()) & 1) != 0;
												}
												break;
											}
										case 125:
											{
												step = step | 0x80000000 | constants[192] | constants[197];
												"".length();
												if (null != null) {
													return ((53 + 24 - 54 + 154
															^ (0x6a ^ 0x45) << (" ".length() << " ".length())) & (83
															+ 15 - -36 + 23 ^ (0x32 ^ 0x3b)
															<< (" ".length() << (" ".length() << " ".length()))
															^ -" ".length()) & 1) != 0;
												}
												break;
											}
										case 139:
											{
												step = step | 0x80000000 | constants[191] | constants[192];
												"".length();
												if ("   ".length() < 0) {
													return ("   ".length() << (" ".length() << " ".length())
															& ~("   ".length() << (" ".length() << " ".length())) & 1)
															!= 0;
												}
												break;
											}
										case 157:
											step = step | 0x80000000 | constants[192] | constants[198];
											break;
										default:
											break;
									}
								}
							}
							// Boxed so the whole route can be kept in one MessageList and masked
							// back to a cell index later.
							steps.addElement(new Integer(step));
						}
						// The steps were collected from the target back to the start; reverse them.
						MessageList reversed = new MessageList();
						// Counting down from the last element turns the list into start-to-target
						// order; the target itself ends up last and untagged.
						int index = steps.size() - constants[4];
						"".length();
						if (null != null) {
							return (((0xcd ^ 0xc0) << " ".length() ^ (0x7f ^ 0x7a)) << " ".length()
									& ((0x9f ^ 0x86 ^ "   ".length() << " ".length()) << " ".length() ^ -" ".length())
									& 1) != 0;
						}
						for (; !isNegative(index); index--) {
							reversed.addElement(steps.elementAt(index));
						}
						path = reversed;
						"".length();
						if (-" ".length() > 0) {
							return ((0x64 ^ 0x61) << (" ".length() << " ".length())
									& ~((0x7e ^ 0x7b) << (" ".length() << " ".length())) & 1) != 0;
						}
						break;
					}
					// Pick the open cell with the lowest known cost.
					int bestCost = constants[163];
					int bestNode = constants[163];
					int candidate = constants[1];
					"".length();
					if (" ".length() <= 0) {
						return ((112 + 90 - 142 + 99 ^ (0x53 ^ 0x56) << (0x80 ^ 0x85))
								& ((0xb2 ^ 0x91) << " ".length() ^ (0xda ^ 0xa3) ^ -" ".length()) & 1) != 0;
					}
					for (; !isAtLeast(candidate, neighbours.length); candidate++) {
						if (isNonZero(openFlags[candidate] ? 1 : 0) && isNotEqual(costs[candidate], constants[163])
								&& (!isAtLeast(costs[candidate], bestCost) || isEqual(bestCost, constants[163]))) {
							bestCost = costs[candidate];
							bestNode = (short) candidate;
						}
					}
					// No open cell has a known cost, so the target cannot be reached and the
					// search gives up with a null path.
					if (isEqual(bestNode, constants[163])) {
						path = null;
						"".length();
						if (((0x15 ^ 0x18) << (" ".length() << " ".length())
								& ~((0x24 ^ 0x29) << (" ".length() << " ".length()))) != 0) {
							return ((0x79 ^ 0x64) << " ".length() & ~((0xa1 ^ 0xbc) << " ".length()) & 1) != 0;
						}
						break;
					}
					// Closing the cell first means it can never be selected again. With every edge
					// costing the same constants[4], its cost is final.
					openFlags[bestNode] = constants[1] != 0;
					// Whether the settled cell is a hazard decides the extra edges added after the
					// neighbour loop.
					boolean hazard = isHazard(bestNode);
					short[] links = neighbours[bestNode];
					int linkIndex = constants[1];
					"".length();
					if (null != null) {
						return (((0xdf ^ 0xc2) << "   ".length() ^ 156 + 118 - 178 + 83)
								& ("   ".length() << "   ".length() ^ (1 ^ 0x42) ^ -" ".length()) & 1) != 0;
					}
					short neighbour;
					for (; !isAtLeast(linkIndex, links.length); linkIndex++) {
						neighbour = links[linkIndex];
						// Closed neighbours are skipped because their cost cannot improve.
						if (isNonZero(openFlags[neighbour] ? 1 : 0)) {
							// Some cells can only be entered once the player has reached a given level.
							int passable;
							// Gating applies only when the player's levelGated flag is set. Each
							// group of listed cells then needs the player's level to reach its own
							// threshold from constants.
							if (isNonZero(Game.player().levelGated ? 1 : 0)) {
								int playerLevel = Game.player().level;
								if ((!isNotEqual(neighbour, constants[4]) || !isNotEqual(neighbour, constants[7])
										|| isEqual(neighbour, constants[10])) && isLess(playerLevel, constants[15])) {
									passable = constants[1];
									"".length();
									if ("   ".length() == 0) {
										return (((0x72 ^ 0x25) << " ".length() ^ 1 + 121 - 46 + 55)
												& ((0x79 ^ 0x30) << " ".length() ^ 3 + 64 - -8 + 116 ^ -" ".length())
												& 1) != 0;
									}
								} else if ((!isNotEqual(neighbour, constants[23])
										|| !isNotEqual(neighbour, constants[33])
										|| isEqual(neighbour, constants[36])) && isLess(playerLevel, constants[31])) {
									passable = constants[1];
									"".length();
									if (" ".length() << (" ".length() << " ".length())
											< " ".length() << (" ".length() << " ".length())) {
										return ((0x45 ^ 0xa) & ~(0x48 ^ 7) & 1) != 0;
									}
								} else if (isEqual(neighbour, constants[34]) && isLess(playerLevel, constants[50])) {
									passable = constants[1];
									"".length();
									if (" ".length() < 0) {
										return ((0x16 ^ 7 ^ " ".length() << "   ".length()) << " ".length() & ((0xd ^ 6
												^ (0xca ^ 0xc3) << " ".length()) << " ".length() ^ -" ".length()) & 1)
												!= 0;
									}
								} else if (isEqual(neighbour, constants[35]) && isLess(playerLevel, constants[56])) {
									passable = constants[1];
									"".length();
									if (-((0xb6 ^ 0x9b) << " ".length() ^ (0xc9 ^ 0x96)) >= 0) {
										return ((0x7a ^ 0x27 ^ (0x36 ^ 0x1d) << " ".length())
												& ((0x62 ^ 0x79) << " ".length() ^ (0x28 ^ 0x15) ^ -" ".length()) & 1)
												!= 0;
									}
								} else if (isEqual(neighbour, constants[31]) && isLess(playerLevel, constants[34])) {
									passable = constants[1];
									"".length();
									if (" ".length() << (" ".length() << " ".length()) <= 0) {
										return ((0x95 ^ 0xb4) << " ".length() & ~((0xe3 ^ 0xc2) << " ".length()) & 1)
												!= 0;
									}
								} else if (isEqual(neighbour, constants[17]) && isLess(playerLevel, constants[39])) {
									passable = constants[1];
									"".length();
									if (-(0x7f ^ 0x7b) > 0) {
										return ((0x76 ^ 0x73) << "   ".length() & ~((0x5d ^ 0x58) << "   ".length()) & 1)
												!= 0;
									}
								} else {
									passable = constants[4];
								}
							} else {
								passable = constants[4];
							}
							// A neighbour is relaxed only if it is passable and the move is not
							// hazard to hazard, unless the player's level reaches constants[21].
							// The new cost must also beat the old one or fill an unreached cell.
							// For example, if costs[bestNode] is 3 and the neighbour is unreached,
							// it gets 3 + constants[4] and bestNode as its parent.
							if (isNonZero(passable) && (!isNonZero(hazard ? 1 : 0)
									|| !isNonZero(isHazard(neighbour) ? 1 : 0) || isAtLeast(Game.player().level, constants[21]))
									&& (!isNotEqual(costs[neighbour], constants[163])
									|| isGreater(costs[neighbour], costs[bestNode] + constants[4]))) {
								costs[neighbour] = costs[bestNode] + constants[4];
								parents[neighbour] = (short) bestNode;
							}
						}
					}
					// Hazard cells get an extra edge to the waypoint cell when a waypoint exists
					// and that cell is still open.
					if (isNonZero(hazard ? 1 : 0) && isNotNull(waypoint) && isNonZero(openFlags[waypoint.cell] ? 1 : 0)
							&& (!isNotEqual(costs[waypoint.cell], constants[163]) || isGreater(costs[waypoint.cell], costs[bestNode] + constants[4]))) {
						costs[waypoint.cell] = costs[bestNode] + constants[4];
						parents[waypoint.cell] = (short) bestNode;
					}
					// Hazard cells also link to one exit cell, and World.alternateExit chooses
					// which one. This edge is relaxed without checking the exit's open flag.
					if (isNonZero(hazard ? 1 : 0)) {
						int exitCell;
						if (isNonZero(World.alternateExit ? 1 : 0)) {
							exitCell = constants[107];
							"".length();
							if (-" ".length() >= " ".length()) {
								return (((0x88 ^ 0x8f) << (" ".length() << " ".length()) ^ (0x42 ^ 0x73)) & (0x85 ^ 0xa8
										^ (2 ^ 0xb) << "   ".length() & ~((0x3c ^ 0x35) << "   ".length())
										^ -" ".length()) & 1) != 0;
							}
						} else {
							exitCell = constants[114];
						}
						neighbour = (short) exitCell;
						if (!isNotEqual(costs[neighbour], constants[163])
								|| isGreater(costs[neighbour], costs[bestNode] + constants[4])) {
							costs[neighbour] = costs[bestNode] + constants[4];
							parents[neighbour] = (short) bestNode;
						}
					}
					// While Game.shortcutOpen holds, every settled cell links to the shortcut cell
					// constants[140]. In the walk, entering that cell is done by using an item.
					if (isNonZero(Game.shortcutOpen ? 1 : 0) && (!isNotEqual(costs[constants[140]], constants[163])
							|| isGreater(costs[constants[140]], costs[bestNode] + constants[4]))) {
						costs[constants[140]] = costs[bestNode] + constants[4];
						parents[constants[140]] = (short) bestNode;
						"".length();
						if (("   ".length() << (" ".length() << " ".length())
								& ("   ".length() << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
							return (((0xf4 ^ 0xb9) << " ".length() ^ 16 + 23 - 14 + 120) << " ".length()
									& ((5 ^ 0x18 ^ (0x52 ^ 0x59) << " ".length()) << " ".length() ^ -" ".length()) & 1)
									!= 0;
						}
					}
				}
			} else {
				path = null;
				"".length();
				if (-"  ".length() > 0) {
					return (" ".length() << (70 + 69 - 118 + 108 ^ (0x8b ^ 0xaa) << (" ".length() << " ".length()))
							& (" ".length() << (0xb6 ^ 0xbb ^ " ".length() << "   ".length()) ^ -" ".length()) & 1) != 0;
				}
			}
		} else {
			path = null;
		}
		MessageList route = path;
		// A null path logs a message and fails before any movement starts.
		if (isNull(path)) {
			System.out.println(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
					StringCodec.unwrap(StringCodec.decode("",
					""))));
			return constants[1] != 0;
		}
		paused = constants[4] != 0;
		// Each labelled block marks one way to abort, and breaking out of any of them returns the
		// failure value. Only leaving the walk block reaches the final position check.
		busy: {
			recovered: {
				noItem: {
					noLink: {
						walk: {
							try {
								// expected is the cell the player should be in before the next
								// step. A mismatch means something else moved the player.
								int expected = Camera.position;
								int stepIndex = constants[4];
								"".length();
								if (-" ".length() > 0) {
									return (((0x32 ^ 0x39) << (" ".length() << (" ".length() << " ".length()))
											^ 52 + 122 - 72 + 61) & ((0x71 ^ 0x5c) << (" ".length() << " ".length())
											^ 165 + 65 - 185 + 122 ^ -" ".length()) & 1) != 0;
								}
								while (true) {
									// The walk ends normally after the last pair of entries, or
									// early once paused turns false.
									if (!isLess(stepIndex, route.size()) || !isNonZero(paused ? 1 : 0)) {
										break walk;
									}
									// This unlabelled break leaves the loop and still reaches the
									// final position check.
									if (isNotEqual(expected, Camera.position)) {
										break;
									}
									// Consecutive entries form a pair: the earlier one holds the
									// move's source cell or action bits, and the later one holds
									// the cell to reach.
									int action = (Integer) route.elementAt(stepIndex - constants[4]);
									// Masking with constants[183] strips any flag bits, so a
									// tagged entry still yields its plain cell index.
									expected = ((Integer) route.elementAt(stepIndex)).intValue() & constants[183];
									// A negative step carries an action whose arguments are packed into its bits.
									if (isNegative(action)) {
										// Three fields are unpacked by shifting with constants[0],
										// constants[29] and constants[40] and masking each.
										World.performAction(action >> constants[0] & constants[132], action >> constants[29] & constants[39],
												action >> constants[40] & constants[39]);
										"".length();
										if (-"   ".length() > 0) {
											return ((0x6b ^ 0x66) << " ".length() & ~((0x28 ^ 0x25) << " ".length()) & 1)
													!= 0;
										}
									} else if (isAtLeast(action, constants[139]) && !isGreater(action, constants[140])
											|| !isEqual(expected, constants[140])) {
										// The source cell is not a cell set aside for creature
										// interaction, so the move is made by finding expected in
										// the source's link list.
										if (isNonZero(action) && isNotEqual(action, constants[82])
												&& isNotEqual(action, constants[85])) {
											int found = constants[163];
											int index = constants[1];
											"".length();
											if (" ".length() << " ".length() > "   ".length()) {
												return (((0xbe ^ 0xaf) << " ".length() ^ (0x6b ^ 6)) & (184 + 134 - 171
														+ 50 ^ (0xe8 ^ 0xad) << " ".length() ^ -" ".length()) & 1) != 0;
											}
											// Linear search for the position of expected within
											// the source cell's links; found keeps the sentinel if
											// no link matches.
											while (!isAtLeast(index, neighbours[action].length)) {
												if (!isEqual(neighbours[action][index], expected)) {
													index++;
													continue;
												}
												found = index;
												"".length();
												if (-"   ".length() > 0) {
													return (((0x95 ^ 0x90) << "   ".length() ^ (0x45 ^ 0x62))
															<< (" ".length() << " ".length()) & (((0xfc ^ 0xc3)
															<< " ".length() ^ (7 ^ 0x76))
															<< (" ".length() << " ".length()) ^ -" ".length()) & 1) != 0;
												}
												break;
											}
											// The route names a move that the current links no
											// longer allow, so the walk is abandoned.
											if (isEqual(found, constants[163])) {
												System.out.println(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("",
														"")),
														StringCodec.unwrap(StringCodec.decode("",
														""))));
												break noLink;
											}
											// moveEntity receives the position within the link
											// list, not the target cell id.
											moveEntity(found);
											"".length();
											if (null != null) {
												return ((0x46 ^ 0x6b) & ~(0x28 ^ 5) & 1) != 0;
											}
										} else {
											// For the cells set aside for creature interaction,
											// the player approaches a creature taken from
											// World.creatures, selects it and sends an action and
											// a follow-up for its type id. This only happens when
											// that creature's state differs from constants[39].
											Creature creature;
											if (isNotNull(creature = (Creature) World.creatures.elementAt(constants[1]))
													&& isNotEqual(creature.state, constants[39])) {
												Game.approach(creature.x, creature.y);
												"".length();
												Game.player().target = creature;
												Dispatcher2.get().selectTarget(creature.type.id);
												Dispatcher2.get().sendAction((byte) constants[1], creature.type.id, constants[1], constants[1]);
												Dispatcher2.get().sendFollowUp(creature.type.id, constants[1], constants[1]);
											}
										}
									} else {
										// A positive action timer means the player is still busy,
										// so the item cannot be used now and the walk fails.
										if (isPositive(Game.player().actionTimer)) {
											System.out.println(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("",
													"")),
													StringCodec.unwrap(StringCodec.decode("",
													""))));
											break busy;
										}
										Entity item;
										// The shortcut needs the entity found by constants[199].
										// Without it, the walk either resets the connection and
										// waits one second, when auto-recovery is on and the
										// player's stage is high enough, or simply fails.
										if (isNull(item = ClientState.findEntity(constants[199]))) {
											if (isNonZero(Game.autoRecover ? 1 : 0) && isAtLeast(Game.player().stage, constants[23])) {
												SocketFactory.reset();
												waitFor(1000L);
												break recovered;
											}
											System.out.println(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("",
													"")),
													StringCodec.unwrap(StringCodec.decode("",
													""))));
											break noItem;
										}
										System.out.println(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("",
												"")),
												StringCodec.unwrap(StringCodec.decode("",
												""))));
										// The item is used through the dispatcher by passing its
										// weight field.
										Dispatcher2.get().useEntity(item.weight);
										"".length();
										if ("   ".length() < 0) {
											return (((0xa4 ^ 0xb3) << " ".length() ^ (0x92 ^ 0xb3)) << " ".length()
													& (((0xee ^ 0xa9) << " ".length() ^ 62 + 34 - 86 + 119)
													<< " ".length() ^ -" ".length()) & 1) != 0;
										}
									}
									// If the player has not reached the expected cell yet, the
									// loop waits and then sleeps ClientState.elapsed milliseconds.
									// Otherwise a fixed 100 ms pause spaces out the steps.
									if (isNotEqual(Camera.position, expected)) {
										waitBriefly();
										Thread.sleep(ClientState.elapsed);
										"".length();
										if (" ".length() << (" ".length() << " ".length()) <= 0) {
											return ((0x76 ^ 0x49) & ~(0x5f ^ 0x60) & 1) != 0;
										}
									} else {
										Thread.sleep(100L);
									}
									stepIndex++;
								}
							} catch (Exception e) {
								e.printStackTrace();
								return constants[1] != 0;
							}
							"".length();
							if (" ".length() == ((0x64 ^ 0x57) & ~(0x7e ^ 0x4d))) {
								return ((0x7f ^ 0x4e) & ~(0x12 ^ 0x23) & 1) != 0;
							}
						}
						// paused is reset once the walk is over, whether it ended by finishing the
						// route or by a mismatch.
						paused = constants[1] != 0;
						// Success is judged by where the player actually is, not by whether every
						// step was sent.
						if (isEqual(Camera.position, targetIndex)) {
							return constants[4] != 0;
						}
						return constants[1] != 0;
					}
					return constants[1] != 0;
				}
				return constants[1] != 0;
			}
			return constants[1] != 0;
		}
		return constants[1] != 0;
	}
}
