/*
 * Finds a route between node indices of the graph held in the static links adjacency table, then
 * drives the player along it. findPath runs a Dijkstra-style search with a fixed step cost over
 * the shared unsettled, distances and previous arrays. The search adds extra edges for hazard
 * nodes, the session node and an open gate, and skips nodes that restricted mode blocks by player
 * level. It rebuilds the route from previous, packs special-move data into negative entries and
 * reverses it. It then walks the route, issuing moves or packets and waiting for dataIndex to
 * reach each expected node, and stops early when isPaused is cleared or a step lands elsewhere.
 */
package app.net;

public final class Settings3 {

    public static int lastKey;
    public static int imageIndex;
    public static int columns;
    public static int ammo;
    public static char[] charBuffer;
    public static int[] intBuffer;
    public static byte mode;
    public static String statusText;
    public static String statusText2;
    /**
     * Current node of the player, read as the search start and polled during the walk to confirm
     * that each step arrived.
     */
    public static short dataIndex;
    public static int counter;
    public static int total;
    /**
     * Adjacency table: links[n] lists the node indices reachable from n, and a neighbour's
     * position in that list is the argument passed to moveEntity.
     */
    private static short[][] links;
    /**
     * Per-node flag, true while the node has not yet been settled by the search; it must be at
     * least links.length long, because the selection loop indexes it up to links.length.
     */
    private static boolean[] unsettled;
    /**
     * Best known step count from the start; the value constants[163] marks a node as not yet
     * reached.
     */
    private static int[] distances;
    /**
     * Predecessor of each node on its best route, followed backward from the target to rebuild the
     * path; constants[163] means no predecessor.
     */
    private static short[] previous;
    public static int selectedIndex;
    /**
     * Walk-enabled flag: findPath sets it before walking, checks it before every step and clears
     * it afterwards, so clearing it mid-walk stops the loop.
     */
    public static boolean isPaused;
    public static ServerLink4 nodeList;
    /**
     * Lookup table that supplies every number findPath uses, including node ids, level thresholds,
     * bit shifts, masks and the unreached marker.
     */
    private static int[] constants;

    // 이동을 마친 뒤 dataIndex가 targetX와 같으면 true 반환
    public static boolean findPath(int targetX) {
        // The start is read once here, so later changes to dataIndex do not affect the search; the
        // walk re-reads dataIndex separately.
        short start = Settings3.dataIndex;
        selectedIndex = targetX;
        ServerLink4 path;

        // 시작 노드와 targetX가 모두 links 범위 안에 있어야 탐색
        if (!isNonNegative(start) || !isLess(start, links.length) || !isNonNegative(targetX) || !isLess(targetX, links.length)) {
            // An out-of-range start or target gives no route, which avoids indexing links or the
            // search arrays out of bounds.
            path = null;
        } else if (isEmpty(links[start].length)) {
            // A start with no neighbours cannot lead anywhere, so the search is skipped.
            path = null;
        } else {
            // Looked up once and reused for both the extra search edge and the path encoding; it
            // may be null, so every use is guarded.
            Session session = Player.findSession(constants[1]);
            // BFS 배열 초기화
            for (int i = constants[1]; !isGreaterOrEqual(i, unsettled.length); i++) {
                // Every node is reset before each search, since the arrays keep their values from
                // the previous call.
                unsettled[i] = constants[4] != 0;
                distances[i] = constants[163];
                previous[i] = (short) constants[163];
            }

            // 시작 노드 거리 설정
            distances[start] = constants[1];

            // Each pass either finishes the route, gives up, or settles one node and relaxes its
            // outgoing edges.
            while (true) {
                // The target counts as settled once its flag is cleared, so its distance is final
                // and the route can be rebuilt.
                if (isZero(unsettled[targetX] ? 1 : 0)) {
                    // targetX부터 역추적하여 다시 이동 경로를 구성
                    ServerLink4 steps;
                    (steps = new ServerLink4()).addElement(new Integer(targetX));
                    // Walks predecessors from the target back to the start; each appended value is
                    // the predecessor of node, possibly tagged with how the move into node is
                    // made.
                    for (int node = targetX; !isEqual(node, start); node = previous[node]) {
                        int step;
                        // 특수 이동이 필요한 단계는 최상위 비트와 함께 부가 정보를 인코딩
                        if (isNonZero(isGateNode(step = previous[node]) ? 1 : 0)) {
                            // Both ends are gate nodes and node is not the constants[140] node, so
                            // node is mapped to a code that is shifted by constants[29], masked by
                            // constants[190] and OR-ed in beside the flag bits.
                            if (isNonZero(isGateNode(node) ? 1 : 0) && isNotEqual(node, constants[140])) {
                                int code = constants[4];
                                if (isEqual(node, constants[23])) {
                                    code = constants[4];
                                } else if (isEqual(node, constants[31])) {
                                    code = constants[2];
                                } else if (isEqual(node, constants[32])) {
                                    code = constants[9];
                                } else if (isEqual(node, constants[33])) {
                                    code = constants[11];
                                } else if (isEqual(node, constants[34])) {
                                    code = constants[13];
                                } else if (isEqual(node, constants[35])) {
                                    code = constants[15];
                                } else if (isEqual(node, constants[36])) {
                                    code = constants[17];
                                }
                                // Java precedence evaluates this as step | 0x80000000 | c189 |
                                // ((code << c29) & c190); setting the top bit makes the value
                                // negative, which the walk uses as the special-move marker.
                                step = step | 0x80000000 | constants[189] | code << constants[29] & constants[190];
                            } else if (isEqual(node, constants[24])) {
                                step = step | 0x80000000 | constants[191] | constants[192];
                            }
                        } else if (isNonZero(isHazard(step) ? 1 : 0)) {
                            // A hazard-to-hazard move gets a small code chosen from three node
                            // ids; any other hazard node falls through to the later cases.
                            if (isNonZero(isHazard(node) ? 1 : 0)) {
                                int code = constants[1];
                                if (isEqual(node, constants[4])) {
                                    code = constants[1];
                                } else if (isEqual(node, constants[7])) {
                                    code = constants[4];
                                } else if (isEqual(node, constants[10])) {
                                    code = constants[2];
                                }
                                step = step | 0x80000000 | constants[193] | code << constants[29] & constants[190];
                            } else if (isNotNull(session) && isEqual(node, session.level)) {
                                int zone = GameState.zoneBase;
                                step = step | 0x80000000 | constants[194] | zone << constants[29] & constants[190] | constants[195];
                            } else {
                                // Individual node ids each get their own fixed flag pair or a
                                // zoneBase-derived field; ids with no case leave step as the plain
                                // predecessor index.
                                switch (node) {
                                    case 80:
                                        step = step | 0x80000000 | constants[196] | constants[170];
                                        break;
                                    case 91:
                                        step = step | 0x80000000 | constants[192] | constants[170];
                                        break;
                                    case 94:
                                        step = step | 0x80000000 | constants[192] | constants[172];
                                        break;
                                    case 98: {
                                        int code = GameState.zoneBase + constants[2];
                                        step = step | 0x80000000 | constants[194] | code << constants[29] & constants[190];
                                        break;
                                    }
                                    case 104: {
                                        int code = GameState.zoneBase + constants[2];
                                        step = step | 0x80000000 | constants[194] | code << constants[29] & constants[190]
                                                | constants[170];
                                        break;
                                    }
                                    case 105:
                                        step = step | 0x80000000 | constants[192] | constants[195];
                                        break;
                                    case 113: {
                                        int code = GameState.zoneBase + constants[9];
                                        step = step | 0x80000000 | constants[194] | code << constants[29] & constants[190];
                                        break;
                                    }
                                    case 114:
                                        step = step | 0x80000000 | constants[192] | constants[173];
                                        break;
                                    case 125:
                                        step = step | 0x80000000 | constants[192] | constants[197];
                                        break;
                                    case 139:
                                        step = step | 0x80000000 | constants[191] | constants[192];
                                        break;
                                    case 157:
                                        step = step | 0x80000000 | constants[192] | constants[198];
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        // Plain entries are non-negative node indices; encoded entries still hold
                        // the node index in their low bits.
                        steps.addElement(new Integer(step));
                    }

                    // 역순으로 바꾸기
                    ServerLink4 reversePath = new ServerLink4();
                    // Copies the list backward so that the route runs from start to target.
                    for (int r = steps.size() - constants[4]; !isNegative(r); r--) {
                        reversePath.addElement(steps.elementAt(r));
                    }
                    path = reversePath;
                    break;
                }

                // 아직 확정되지 않은 노드 중 거리가 가장 짧은 노드 선택
                int bestDistance = constants[163];
                // bestNodeIndex stays at the unreached marker if no candidate is found, which ends
                // the search with no route.
                int bestNodeIndex = constants[163];
                for (int j = constants[1]; !isGreaterOrEqual(j, links.length); j++) {
                    // A node is picked when it is unsettled, reached, and either strictly closer
                    // than the best so far or the first found; with distance 3 at nodes 2 and 5,
                    // node 2 wins because the comparison is strict.
                    if (isNonZero(unsettled[j] ? 1 : 0) && isNotEqual(distances[j], constants[163])
                            && (!isGreaterOrEqual(distances[j], bestDistance) || isEqual(bestDistance, constants[163]))) {
                        bestDistance = distances[j];
                        bestNodeIndex = (short) j;
                    }
                }
                if (isEqual(bestNodeIndex, constants[163])) {
                    path = null;
                    break;
                }
                // Clearing the flag settles the chosen node so it is never picked or relaxed
                // again.
                unsettled[bestNodeIndex] = constants[1] != 0;
                // Records whether the settled node is a hazard; this gates the hazard-to-hazard
                // level rule and the two extra edges below.
                boolean isUnavaiable = isHazard(bestNodeIndex);
                short[] event = links[bestNodeIndex];
                for (int x = constants[1]; !isGreaterOrEqual(x, event.length); x++) {
                    short adj = event[x];
                    // Neighbours that are already settled are skipped, because their distances are
                    // final.
                    if (isNonZero(unsettled[adj] ? 1 : 0)) {
                        // 제한 모드에서는 레벨이 모자라면 지나갈 수 없는 노드가 있음
                        int allowed;
                        // In restricted mode, specific neighbour ids are blocked while Player
                        // level is below a threshold from constants; allowed is then tested with
                        // isNonZero below.
                        if (isNonZero(Player.getInstance().restricted ? 1 : 0)) {
                            int playerStat = Player.getInstance().level;
                            if ((!isNotEqual(adj, constants[4]) || !isNotEqual(adj, constants[7]) || isEqual(adj, constants[10]))
                                    && isLess(playerStat, constants[15])) {
                                allowed = constants[1];
                            } else if ((!isNotEqual(adj, constants[23]) || !isNotEqual(adj, constants[33])
                                    || isEqual(adj, constants[36])) && isLess(playerStat, constants[31])) {
                                allowed = constants[1];
                            } else if (isEqual(adj, constants[34]) && isLess(playerStat, constants[50])) {
                                allowed = constants[1];
                            } else if (isEqual(adj, constants[35]) && isLess(playerStat, constants[56])) {
                                allowed = constants[1];
                            } else if (isEqual(adj, constants[31]) && isLess(playerStat, constants[34])) {
                                allowed = constants[1];
                            } else if (isEqual(adj, constants[17]) && isLess(playerStat, constants[39])) {
                                allowed = constants[1];
                            } else {
                                allowed = constants[4];
                            }
                        } else {
                            allowed = constants[4];
                        }
                        // Relaxes when the neighbour is allowed, the move is not hazard-to-hazard
                        // or the level reaches constants[21], and the neighbour is unreached or
                        // gets strictly shorter; equal distances keep the earlier predecessor.
                        if (isNonZero(allowed) && (!isNonZero(isUnavaiable ? 1 : 0)
                                || !isNonZero(isHazard(adj) ? 1 : 0) || isGreaterOrEqual(Player.getInstance().level, constants[21]))
                                && (!isNotEqual(distances[adj], constants[163])
                                || isGreater(distances[adj], distances[bestNodeIndex] + constants[4]))) {
                            distances[adj] = distances[bestNodeIndex] + constants[4];
                            previous[adj] = (short) bestNodeIndex;
                        }
                    }
                }

                // 위험 지역에서는 세션 노드로도 이동 가능
                if (isNonZero(isUnavaiable ? 1 : 0) && isNotNull(session) && isNonZero(unsettled[session.level] ? 1 : 0)
                        && (!isNotEqual(distances[session.level], constants[163])
                        || isGreater(distances[session.level], distances[bestNodeIndex] + constants[4]))) {
                    // From a settled hazard node, the session's level node is treated as one extra
                    // step away, even though it is not listed in links.
                    distances[session.level] = distances[bestNodeIndex] + constants[4];
                    previous[session.level] = (short) bestNodeIndex;
                }

                // 위험 지역에서 나가는 출구 노드 연결
                if (isNonZero(isUnavaiable ? 1 : 0)) {
                    int dirVariable;
                    // The exit node used for hazard nodes depends on GameState.altRoute:
                    // constants[107] when it is set, otherwise constants[114].
                    if (isNonZero(GameState.altRoute ? 1 : 0)) {
                        dirVariable = constants[107];
                    } else {
                        dirVariable = constants[114];
                    }
                    short specialIdx = (short) dirVariable;
                    if (!isNotEqual(distances[specialIdx], constants[163])
                            || isGreater(distances[specialIdx], distances[bestNodeIndex] + constants[4])) {
                        distances[specialIdx] = distances[bestNodeIndex] + constants[4];
                        previous[specialIdx] = (short) bestNodeIndex;
                    }
                }

                // While Player.gateOpen is set, the constants[140] node is one step from every
                // settled node, not only from hazard nodes.
                if (isNonZero(Player.gateOpen ? 1 : 0) && (!isNotEqual(distances[constants[140]], constants[163])
                        || isGreater(distances[constants[140]], distances[bestNodeIndex] + constants[4]))) {
                    distances[constants[140]] = distances[bestNodeIndex] + constants[4];
                    previous[constants[140]] = (short) bestNodeIndex;
                }
            }
        }

        // 최단거리 없으면 종료
        if (isNull(path)) {
            // Failure exit when no route was found; it returns the same flag as the other failure
            // exits.
            System.out.println(TextCodec.decode(TextCodec.normalize(TextCodec.decode("", "")),
                    TextCodec.normalize(TextCodec.decode("", ""))));
            return constants[1] != 0;
        }

        // Enables the walk; the loop checks this flag before each step.
        isPaused = constants[4] != 0;

        try {
            // 이번 단계에서 도착해야 할 위치
            int lastPos = Settings3.dataIndex;
            // 최단경로 순회하면서 이동 시작
            for (int m = constants[4]; isLess(m, path.size()) && isNonZero(isPaused ? 1 : 0); m++) {
                // lastPos holds where the previous step should have arrived, so a mismatch means
                // the player is somewhere else and the walk stops.
                if (isNotEqual(lastPos, Settings3.dataIndex)) {
                    break;
                }
                // The source entry sits constants[4] positions before m, and the destination is
                // entry m.
                int currentPos = (Integer) path.elementAt(m - constants[4]);
                // The mask constants[183] strips the flag bits from an encoded entry, leaving the
                // plain destination node index.
                lastPos = ((Integer) path.elementAt(m)).intValue() & constants[183];
                // 음수 값은 특수 이동 정보가 인코딩된 단계
                if (isNegative(currentPos)) {
                    // An encoded source unpacks three fields, using shifts constants[0],
                    // constants[29] and constants[40] with masks constants[132] and constants[39],
                    // and passes them to GameState.jump.
                    GameState.jump(currentPos >> constants[0] & constants[132], currentPos >> constants[29] & constants[39],
                            currentPos >> constants[40] & constants[39]);
                } else if (isGreaterOrEqual(currentPos, constants[139]) && !isGreater(currentPos, constants[140])
                        || !isEqual(lastPos, constants[140])) {
                    // An ordinary move finds the destination's position in the source's adjacency
                    // list and passes that index to moveEntity; source 0 and the constants[82] and
                    // constants[85] nodes use the tile branch instead.
                    if (isNonZero(currentPos) && isNotEqual(currentPos, constants[82]) && isNotEqual(currentPos, constants[85])) {
                        int mark = constants[163];
                        for (int x = constants[1]; !isGreaterOrEqual(x, links[currentPos].length); x++) {
                            if (isEqual(links[currentPos][x], lastPos)) {
                                mark = x;
                                break;
                            }
                        }
                        // The destination is not a listed neighbour of the source, so no adjacency
                        // index exists and the walk fails.
                        if (isEqual(mark, constants[163])) {
                            System.out.println(TextCodec.decode(TextCodec.normalize(TextCodec.decode("", "")),
                                    TextCodec.normalize(TextCodec.decode("", ""))));
                            return constants[1] != 0;
                        }
                        moveEntity(mark);
                    } else {
                        Tile e;
                        // The first element of GameState.tiles is used only when it is non-null
                        // and its kind differs from constants[39]; the player moves to it, targets
                        // it and sends its tile type id.
                        if (isNotNull(e = (Tile) GameState.tiles.elementAt(constants[1])) && isNotEqual(e.kind, constants[39])) {
                            Player.moveTo(e.x, e.y);
                            Player.getInstance().target = e;
                            PacketSender.getInstance().sendByte2(e.tileType.id);
                            PacketSender.getInstance().sendBytes((byte) constants[1], e.tileType.id, constants[1], constants[1]);
                            PacketSender.getInstance().sendSize(e.tileType.id, constants[1], constants[1]);
                        }
                    }
                } else {
                    // This branch handles a move into the constants[140] node from outside the
                    // range constants[139] to constants[140]; it needs positive hp and a unit
                    // found by CommandHandler.findUnit.
                    if (isNotPositive(Player.getInstance().hp)) {
                        System.out.println(TextCodec.decode(TextCodec.normalize(TextCodec.decode("", "")),
                                TextCodec.normalize(TextCodec.decode("", ""))));
                        return constants[1] != 0;
                    }
                    Topic carrot;
                    if (isNull(carrot = CommandHandler.findUnit(constants[199]))) {
                        // With no unit, the walk gives up; when returns are enabled and progress
                        // reaches constants[23], it first resets SocketFactory and waits up to a
                        // second.
                        if (isNonZero(Player.returnEnabled ? 1 : 0) && isGreaterOrEqual(Player.getInstance().progress, constants[23])) {
                            SocketFactory.reset();
                            waitForSignalTimeout(1000L);
                            return constants[1] != 0;
                        }
                        System.out.println(TextCodec.decode(TextCodec.normalize(TextCodec.decode("", "")),
                                TextCodec.normalize(TextCodec.decode("", ""))));
                        return constants[1] != 0;
                    }
                    System.out.println(TextCodec.decode(TextCodec.normalize(TextCodec.decode("", "")),
                            TextCodec.normalize(TextCodec.decode("", ""))));
                    // Sends the found unit's row as the mode.
                    PacketSender.getInstance().sendMode(carrot.row);
                }
                // If the player has not yet reached the destination, the walk waits for a signal
                // and then for CommandHandler.timeoutMillis; otherwise it pauses briefly before
                // the next step.
                if (isNotEqual(Settings3.dataIndex, lastPos)) {
                    waitForSignal();
                    Thread.sleep(CommandHandler.timeoutMillis);
                } else {
                    Thread.sleep(100L);
                }
            }
        }
        catch (Exception e) {
            // Any exception thrown while walking, including an interrupted sleep, ends the walk
            // with the failure flag.
            e.printStackTrace();
            return constants[1] != 0;
        }

        // Disables the walk after the loop ends, whether all steps ran or it stopped early.
        isPaused = constants[1] != 0;
        // The result reflects where the player actually ended, so a walk that was cut short
        // reports failure unless it still reached targetX.
        if (isEqual(Settings3.dataIndex, targetX)) {
            return constants[4] != 0;
        }
        else {
            return constants[1] != 0;
        }
    }
}
