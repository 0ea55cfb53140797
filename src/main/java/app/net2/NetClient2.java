package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class NetClient2 extends ServerClient3 {


    /* ********************************************************************
       FIELDS
       ********************************************************************/

    private int state;



    /* ********************************************************************
       INITIALIZATION — static tables and constants
       ********************************************************************/

    static {
        // Register this class in the global class registry
        Static.regClass(132);

        // Populate all translation maps
        cinitclone();
    }

    /** Code-to-code translation tables. */
    private static int[] codeTableA;
    private static int[] codeTableB;
    private static int[] codeTableC;
    private static int[] codeTableD;
    private static int[] codeTableE;
    private static int[] codeTableF;
    private static int[] codeTableG;

    /** Global flags / state shared across all instances. */
    public static boolean ready;
    public static boolean authenticated29;

    /** Messages received from the server. */
    public static ServerList messages;
    public static boolean helloSent3;

    /** All numeric constants collected into a single array. */
    private static int[] constants24;

    /**
     * Build all code-translation tables. Each table maps an input code
     * (0 to 6) to another code.
     */
    public static void cinitclone() {
        // Collect all numeric literals used in this class into constants24
        initConstants36();

        int[] tableA = new int[constants24[0]];
        tableA[constants24[1]] = constants24[1];
        tableA[constants24[2]] = constants24[1];
        tableA[constants24[3]] = constants24[4];
        tableA[constants24[5]] = constants24[4];
        tableA[constants24[6]] = constants24[7];
        tableA[constants24[8]] = constants24[7];
        codeTableA = tableA;

        int[] tableB = new int[constants24[0]];
        tableB[constants24[1]] = constants24[9];
        tableB[constants24[2]] = constants24[9];
        tableB[constants24[3]] = constants24[10];
        tableB[constants24[5]] = constants24[10];
        tableB[constants24[6]] = constants24[11];
        tableB[constants24[8]] = constants24[11];
        codeTableB = tableB;

        // Table C: 1 at indices 2, 4 and 6, 0 elsewhere
        int[] tableC = new int[constants24[0]];
        tableC[constants24[2]] = constants24[1];
        tableC[constants24[5]] = constants24[1];
        tableC[constants24[8]] = constants24[1];
        codeTableC = tableC;

        int[] tableD = new int[constants24[0]];
        tableD[constants24[1]] = constants24[12];
        tableD[constants24[2]] = constants24[13];
        tableD[constants24[3]] = constants24[14];
        tableD[constants24[5]] = constants24[15];
        tableD[constants24[6]] = constants24[16];
        tableD[constants24[8]] = constants24[17];
        codeTableD = tableD;

        int[] tableE = new int[constants24[0]];
        tableE[constants24[18]] = constants24[19];
        tableE[constants24[1]] = constants24[20];
        tableE[constants24[2]] = constants24[21];
        tableE[constants24[3]] = constants24[22];
        tableE[constants24[5]] = constants24[23];
        tableE[constants24[6]] = constants24[24];
        tableE[constants24[8]] = constants24[25];
        codeTableE = tableE;

        // Table F: entity codes looked up in case 14
        int[] tableF = new int[constants24[0]];
        tableF[constants24[18]] = constants24[19];
        tableF[constants24[1]] = constants24[26];
        tableF[constants24[2]] = constants24[27];
        tableF[constants24[3]] = constants24[28];
        tableF[constants24[5]] = constants24[29];
        tableF[constants24[6]] = constants24[30];
        tableF[constants24[8]] = constants24[31];
        codeTableF = tableF;

        // Table G: entity codes looked up in case 16
        int[] tableG = new int[constants24[0]];
        tableG[constants24[18]] = constants24[19];
        tableG[constants24[1]] = constants24[32];
        tableG[constants24[2]] = constants24[33];
        tableG[constants24[3]] = constants24[34];
        tableG[constants24[5]] = constants24[35];
        tableG[constants24[6]] = constants24[36];
        tableG[constants24[8]] = constants24[37];
        codeTableG = tableG;

        // Initialize the server message list
        messages = new ServerList();
    }

    /**
     * Sums the size weight of the current config's units that are in
     * group constants24[38] and have a code of at most 4.
     *
     * @return accumulated size weight
     */
    private static int countUnits() {
        Session[] units = Config3.current().units;

        int total = constants24[18];
        int i = constants24[18];

        while (!intAtLeast(i, units.length)) {
            Session unit = units[i];
            if (isNotNull42(unit)) {
                if (intEquals(unit.info.group, constants24[38])) {
                    if (intAtMost(unit.info.code, constants24[5])) {
                        total = total + World.sizeA[unit.info.code];
                    }
                }
            }
            i++;
        }

        return total;
    }


    /* ********************************************************************
       CONSTRUCTOR
       ********************************************************************/

    public NetClient2() {
        super.initialize();
        state = constants24[18];
    }


    /* ********************************************************************
       PUBLIC METHODS
       ********************************************************************/

    /**
     * Whether the event's type is past every type handleEvent takes
     * (types from 17 up), so that this client has nothing left to do.
     */
    @Override
    public boolean canHandle(Config3 event) {
        if (intAtLeast(event.type, constants24[39])) {
            return constants24[1] != 0;
        }
        return constants24[18] != 0;
    }

    /**
     * Main event dispatch: types below 9 go to the base handler, the
     * others are handled by type and action code.
     *
     * @param event         the event descriptor
     * @param index         the node the client has to be on for some actions
     * @param responseCode  the code passed on to the applied action
     */
    @Override
    public void handleEvent(Config3 event, int index, byte responseCode) {
        if (intLess(event.type, constants24[9])) {
            super.handleBaseEvent(event, (byte) index, responseCode);
            return;
        }

        switch (event.type) {
            case 9:
                if (isNonZero38(event.input.code)) {
                    // Navigate to the appropriate screen based on context
                    if (intEquals(ConstantTable.currentNode, constants24[40])) {
                        notifyCode(constants24[19]);
                        sendReply(constants24[19],
                                encodeSlot(Config3.typeA, Config3.typeB, Config3.typeC));
                    } else {
                        sendResult(constants24[40],
                                constants24[19], constants24[19],
                                constants24[19]);
                    }
                    return;
                }

                // Input code is zero
                if (isZero39(state)) {
                    CommandRunner.logMessage(
                            StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                    CommandRunner.session = null;
                    return;
                }
                break;

            case 10:
                // Handled after the switch
                break;

            case 11:
                if (isZero39(event.action.code)) {
                    // Idle — navigate to appropriate screen
                    if (intEquals(ConstantTable.currentNode, constants24[40])) {
                        notifyCode(constants24[19]);
                        sendReply(constants24[19],
                                encodeSlot(Config3.typeA, Config3.typeB, Config3.typeC));
                    } else {
                        sendResult(constants24[40],
                                constants24[19], constants24[19],
                                constants24[19]);
                    }
                } else if (intEquals(event.action.code, constants24[1])) {
                    // Send the id of every player
                    int p = constants24[18];
                    while (!intAtLeast(p, World.players.size())) {
                        Config3 player = (Config3) World.players.elementAt(p);
                        if (isNotNull42(player)) {
                            PacketSender.getInstance().sendByteE(player.id);
                        }
                        p++;
                    }
                }
                return;

            case 12: {
                if (isZero39(event.action.code)) {
                    if (intEquals(ConstantTable.currentNode, constants24[3])) {
                        notifyCode(constants24[19]);
                        sendReply(constants24[19],
                                encodeSlot(Config3.typeA, Config3.typeB, Config3.typeC));
                    } else {
                        sendResult(constants24[3],
                                constants24[19], constants24[19],
                                constants24[19]);
                    }
                    return;
                }

                // Determine which unit is selected
                int slotCode = constants24[18]; // 1 when the unit came from one of the event's slots
                int fallbackCode = constants24[19]; // entity code to look up
                Session selected = null;

                if (intEquals(event.action.code, constants24[1])) {
                    slotCode = constants24[1];
                    // Entity code for the input code
                    int[] mapD = new int[constants24[0]];
                    mapD[constants24[18]] = constants24[42];
                    mapD[constants24[1]] = constants24[12];
                    mapD[constants24[2]] = constants24[13];
                    mapD[constants24[3]] = constants24[14];
                    mapD[constants24[5]] = constants24[15];
                    mapD[constants24[6]] = constants24[16];
                    mapD[constants24[8]] = constants24[17];
                    fallbackCode = mapD[event.input.code];

                    selected = event.slots[constants24[1]];
                    if (isNull45(selected)) {
                        slotCode = constants24[18];
                        selected = CommandRunner.findEntity(fallbackCode);
                    }
                } else if (intEquals(event.action.code, constants24[2])) {
                    slotCode = constants24[1];
                    fallbackCode = constants24[43];

                    selected = event.slots[constants24[9]];
                    if (isNull45(selected)) {
                        slotCode = constants24[18];
                        selected = CommandRunner.findEntity(constants24[43]);
                    }
                } else if (intEquals(event.action.code, constants24[3])) {
                    slotCode = constants24[1];
                    int resId;
                    if (intEquals(event.facing, constants24[1])) {
                        resId = constants24[44];
                    } else {
                        resId = constants24[45];
                    }
                    fallbackCode = resId;

                    selected = event.slots[constants24[46]];
                    if (isNull45(selected)) {
                        slotCode = constants24[18];
                        selected = CommandRunner.findEntity(fallbackCode);
                    }
                }

                if (isNull45(selected)) {
                    // No unit found — navigate away
                    if (intEquals(ConstantTable.currentNode, constants24[5])) {
                        notifyCode(fallbackCode);
                        sendReply(constants24[19],
                                encodeSlot(Config3.typeA, Config3.typeB, Config3.typeC));
                    } else {
                        sendResult(constants24[5],
                                constants24[19], constants24[19],
                                constants24[19]);
                    }
                    return;
                }

                // Capacity and limit for the selected unit's kind
                int capacity = constants24[18];
                int limit = constants24[18];

                if (!isNonZero38(selected.isSpecial() ? 1 : 0)) {
                    if (!isNonZero38(selected.isWide() ? 1 : 0)) {
                        if (isNonZero38(selected.isMarked() ? 1 : 0)) {
                            capacity = (byte) (World.sizeC[selected.index] / constants24[2]);
                            limit = World.rateC[selected.index];
                        }
                    } else {
                        capacity = (byte) (World.sizeB[selected.index] / constants24[2]);
                        limit = World.rateB[selected.index];
                    }
                } else {
                    capacity = (byte) (World.sizeA[selected.index] / constants24[2]);
                    limit = World.rateA[selected.index];
                }

                // Check if current troops are within capacity limits
                if (intGreater(capacity << constants24[1], countUnits())
                        || intGreater(limit << constants24[1], event.cooldown)) {
                    // Not enough troops or cooldown — show warning
                    if (intEquals(ConstantTable.currentNode, constants24[41])) {
                        notifyCode(constants24[1]);
                        sendReply(constants24[19],
                                encodeSlot(Config3.typeA, Config3.typeB, Config3.typeC));
                    } else {
                        sendResult(constants24[41],
                                constants24[19], constants24[19],
                                constants24[19]);
                    }
                    return;
                }

                // Check screen navigation
                if (intNotEqual(ConstantTable.currentNode, constants24[47])) {
                    sendResult(constants24[47],
                            constants24[48], constants24[19],
                            constants24[19]);
                    return;
                }

                // Send the group of a unit taken from a slot
                if (isNonZero38(slotCode)) {
                    PacketSender.getInstance().sendByte((int) selected.info.group);
                    Delay.pause();
                }

                int targetIndex = selected.index;
                World.applyAction(constants24[8], constants24[18], constants24[18]);
                Delay.pause();
                World.dragUnit = selected;

                // Send up to 2 batches of units while the selected unit's index is unchanged
                int batchRound = constants24[18];
                while (intLess(batchRound, constants24[2])) {
                    if (intNotEqual(selected.index, targetIndex)) {
                        break;
                    }

                    // Prepare batch of units to send
                    World.batch = new Session[constants24[49]];
                    int batchIdx = constants24[18];
                    int gathered = constants24[18];
                    int unitIdx = constants24[18];

                    while (intLess(unitIdx, event.units.length)) {
                        if (intAtLeast(gathered, capacity)) {
                            break;
                        }
                        Session unit = event.units[unitIdx];
                        if (isNotNull42(unit)) {
                            if (intEquals(unit.info.group, constants24[38])) {
                                if (intAtMost(unit.info.code, constants24[5])) {
                                    event.units[unitIdx] = null;
                                    World.batch[batchIdx++] = unit;
                                    gathered = gathered + World.sizeA[unit.info.code];
                                }
                            }
                        }
                        unitIdx++;
                    }

                    // Resend until the first batch entry has been cleared
                    do {
                        SocketFactory.pause(1000L);
                        PacketSender.getInstance().sendUnitGroup(
                                World.dragUnit,
                                World.batch,
                                constants24[18] != 0);
                        Delay.pause();
                    } while (!isNull45(World.batch[constants24[18]]));

                    batchRound++;
                }

                World.dragUnit = null;
                PacketSender.getInstance().sendByteF(selected.width);

                if (intGreater(selected.index, targetIndex)) {
                    Delay.finish();
                }
                return;
            }

            case 13:
                if (isZero39(event.action.code)) {
                    if (intEquals(ConstantTable.currentNode, constants24[5])) {
                        notifyCode(constants24[19]);
                        sendReply(constants24[19],
                                encodeSlot(Config3.typeA, Config3.typeB, Config3.typeC));
                    } else {
                        sendResult(constants24[5],
                                constants24[19], constants24[19],
                                constants24[19]);
                    }
                    return;
                }

                // Determine target base code based on action
                int baseCode;
                if (intEquals(event.action.code, constants24[1])) {
                    baseCode = constants24[50];
                } else if (intEquals(event.action.code, constants24[2])) {
                    baseCode = constants24[18];
                } else {
                    baseCode = constants24[51];
                }
                int targetCode = baseCode;

                if (intNotEqual(ConstantTable.currentNode, targetCode)) {
                    if (intNotEqual(ConstantTable.currentNode, index)) {
                        sendResult(index,
                                constants24[48], constants24[19],
                                constants24[19]);
                        return;
                    }

                    // Early turns with enough cooldown take the alternative action
                    if (intLess(World.turn, constants24[10])
                            && intAtLeast(event.cooldown,
                            constants24[52] * (constants24[10] - World.turn))) {
                        World.applyAction(constants24[3], constants24[18], constants24[18]);
                        PacketSender.getInstance().sendBytes(
                                constants24[0], constants24[1],
                                constants24[10] - World.turn);
                        Delay.hold();
                    } else {
                        World.applyAction(responseCode, constants24[18], constants24[18]);
                        PacketSender.getInstance().sendTwoInts(responseCode, constants24[18]);
                        ConstantTable.idle();
                    }
                    return;
                }

                // Recover energy if low and energy is positive
                if (intLess(event.energy, event.maxEnergy / constants24[2])
                        && isPositive(event.energy)) {
                    event.setAction(constants24[53]);
                }

                // Recover health if low and energy is positive
                if (intLess(event.health, event.maxHealth / constants24[2])
                        && isPositive(event.energy)) {
                    event.setAction(constants24[39]);
                }

                // Follow the first player
                if (isPositive(World.players.size())) {
                    Config3 other = (Config3) World.players.elementAt(constants24[18]);
                    if (isNotNull42(other)) {
                        RemoteSync3 sync = BaseTask.syncState;

                        if (!intAtMost(CodecTables.abs(event.posX - other.posX), sync.baseX)
                                || intGreater(CodecTables.abs(event.posY - other.posY), sync.baseY)) {
                            // Players are not in range — check action
                            if (intEquals(event.action.code, constants24[2])) {
                                if (isZero39(Config3.isAdjacent(other) ? 1 : 0)) {
                                    // Not adjacent: move to a fixed position, then select and deselect
                                    Config3.setTarget(
                                            constants24[54], constants24[55]);
                                    SocketFactory.pause(500L);
                                    Screens.settingsScreen.client.select(constants24[19]);
                                    SocketFactory.pause(250L);
                                    Screens.settingsScreen.client.deselect(constants24[19]);
                                    SocketFactory.pause(500L);
                                    return;
                                } else {
                                    // Adjacent — move toward the target
                                    int moveX = intLess(other.posX, ConstantTable.boundX)
                                            ? other.posX
                                            : ConstantTable.boundX - constants24[27];
                                    Config3.setTarget(moveX, other.posY);
                                }
                            } else {
                                int moveX = intLess(other.posX, ConstantTable.boundX)
                                        ? other.posX
                                        : ConstantTable.boundX - constants24[27];
                                Config3.setTarget(moveX, other.posY);
                            }
                        }

                        // Queue the other player and send
                        BaseTask.pendingA.removeAllElements();
                        BaseTask.pendingB.removeAllElements();
                        BaseTask.pendingB.addElement(other);
                        PacketSender.getInstance().sendTransfer(
                                BaseTask.pendingA, BaseTask.pendingB, constants24[1]);

                        // Reset the sync timer
                        if (isNonNegative(intCompare(System.currentTimeMillis() - sync.startTime, sync.period))) {
                            sync.startTime = System.currentTimeMillis();
                            sync.blinking = constants24[1] != 0;
                        }
                    }
                }
                return;

            case 14: {
                // Check morale gate condition
                if (intAtLeast(event.morale, constants24[56])) {
                    Session unit = CommandRunner.findEntity(
                            codeTableF[event.input.code]);
                    if (isNotNull42(unit)) {
                        CommandRunner.logMessage(
                                StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                        PacketSender.getInstance().sendByteF(unit.width);
                        SocketFactory.pause(1000L);
                    }
                }

                if (isZero39(event.action.code)) {
                    if (intEquals(ConstantTable.currentNode, constants24[57])) {
                        notifyCode(constants24[19]);
                        sendReply(constants24[19],
                                encodeSlot(Config3.typeA, Config3.typeB, Config3.typeC));
                    } else {
                        sendResult(constants24[57],
                                constants24[19], constants24[19],
                                constants24[19]);
                    }
                    return;
                }

                if (intEquals(event.action.code, constants24[1])) {
                    // Execute command
                    if (intEquals(ConstantTable.currentNode, constants24[57])) {
                        if (intGreater(CommandRunner.countUnits(), constants24[1])) {
                            // Multiple units
                            if (isNonZero38(SocketFactory.isEnabled(constants24[58]) ? 1 : 0)) {
                                notifyCode(constants24[58]);
                                return;
                            }
                            showScreen(ConstantTable.limit2);
                        } else {
                            // At most one unit — log the message and clear the session
                            CommandRunner.logMessage(
                                    StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                            CommandRunner.session = null;
                        }
                    }
                    sendResult(constants24[57],
                            pendingMode, constants24[19],
                            constants24[19]);
                    return;
                }

                if (intEquals(event.action.code, constants24[2])) {
                    if (intEquals(ConstantTable.currentNode, constants24[20])) {
                        sendReply(constants24[56],
                                encodeSlot(Config3.typeA, Config3.typeB, Config3.typeC));
                        notifyCode(constants24[59]);
                    } else {
                        sendResult(constants24[20],
                                constants24[19], constants24[19],
                                constants24[19]);
                    }
                }
                return;
            }

            case 15:
                if (isZero39(event.action.code)) {
                    if (intEquals(ConstantTable.currentNode, constants24[60])) {
                        notifyCode(constants24[19]);
                        sendReply(constants24[19],
                                encodeSlot(Config3.typeA, Config3.typeB, Config3.typeC));
                    } else {
                        sendResult(constants24[60],
                                constants24[19], constants24[19],
                                constants24[19]);
                    }
                    return;
                }

                if (intNotEqual(ConstantTable.currentNode, index)) {
                    sendResult(index,
                            constants24[48], constants24[19],
                            constants24[19]);
                    return;
                }

                World.applyAction(responseCode, constants24[18], constants24[18]);
                Delay.finish();
                BaseTask.reset();
                return;

            case 16: {
                // Check morale gate condition
                if (intAtLeast(event.morale, constants24[61])) {
                    Session unit = CommandRunner.findEntity(
                            codeTableG[event.input.code]);
                    if (isNotNull42(unit)) {
                        CommandRunner.logMessage(
                                StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                        PacketSender.getInstance().sendByteF(unit.width);
                        SocketFactory.pause(1000L);
                    }
                }

                if (isZero39(event.action.code)) {
                    if (intEquals(ConstantTable.currentNode, constants24[60])) {
                        notifyCode(constants24[19]);
                        sendReply(constants24[19],
                                encodeSlot(Config3.typeA, Config3.typeB, Config3.typeC));
                    } else {
                        sendResult(constants24[60],
                                constants24[19], constants24[19],
                                constants24[19]);
                    }
                    return;
                }

                if (intEquals(event.action.code, constants24[1])) {
                    if (intEquals(ConstantTable.currentNode, constants24[60])) {
                        notifyCode(constants24[19]);
                        sendReply(constants24[62],
                                encodeSlot(Config3.typeA, Config3.typeB, Config3.typeC));
                    } else {
                        sendResult(constants24[60],
                                constants24[19], constants24[19],
                                constants24[19]);
                    }
                    return;
                }

                if (intEquals(event.action.code, constants24[2])) {
                    if (intEquals(ConstantTable.currentNode, constants24[63])) {
                        notifyCode(constants24[19]);
                        sendReply(constants24[64],
                                encodeSlot(Config3.typeA, Config3.typeB, Config3.typeC));
                    } else {
                        sendResult(constants24[63],
                                constants24[19], constants24[19],
                                constants24[19]);
                    }
                }
                return;
            }

            // ---- Default: unhandled type — do nothing ----
            default:
                return;
        }

        // Cases 9 and 10 end here: choose the screen by action code
        if (isZero39(event.action.code)) {
            if (intEquals(ConstantTable.currentNode, constants24[40])) {
                notifyCode(constants24[19]);
                sendReply(constants24[6],
                        encodeSlot(Config3.typeA, Config3.typeB, Config3.typeC));
            } else {
                sendResult(constants24[40],
                        constants24[19], constants24[19],
                        constants24[19]);
            }
            return;
        }

        if (intEquals(event.action.code, constants24[1])) {
            if (intEquals(ConstantTable.currentNode, constants24[5])) {
                notifyCode(constants24[19]);
                sendReply(constants24[8],
                        encodeSlot(Config3.typeA, Config3.typeB, Config3.typeC));
            } else {
                sendResult(constants24[5],
                        constants24[19], constants24[19],
                        constants24[19]);
            }
            return;
        }

        if (intEquals(event.action.code, constants24[2])) {
            if (intEquals(ConstantTable.currentNode, constants24[41])) {
                notifyCode(constants24[19]);
                sendReply(constants24[0],
                        encodeSlot(Config3.typeA, Config3.typeB, Config3.typeC));
            } else {
                sendResult(constants24[41],
                        constants24[19], constants24[19],
                        constants24[19]);
            }
        }
    }

    /**
     * Returns a decoded string.
     */
    @Override
    public String toString() {
        return StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
    }


    /* ********************************************************************
       PUBLIC STATIC METHODS
       ********************************************************************/

    /**
     * Connection loop: while the ready flag is set, waits, connects to the
     * server, sends the handshake if needed and, on a positive reply, reads
     * the server info, the messages and the records and initializes the
     * screens. Retries with a fixed delay.
     */
    public static void runConnection() {
        while (!isZero39(ready ? 1 : 0)) {
            try {
                // Tick while the handshake hasn't been sent
                if (isZero39(helloSent3 ? 1 : 0)) {
                    GameScreen2.tick();
                }

                // Wait before retrying
                Thread.sleep(3120L);

                // Connect to the game server
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
                int port = constants24[65];

                // Open the socket; it is closed when the block ends
                try (Socket socket = SocketFactory.connect(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(
                                    outputStream,
                                    StandardCharsets.UTF_8),
                            constants24[1] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(
                                    inputStream,
                                    StandardCharsets.UTF_8));

                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated29 = constants24[18] != 0;
                    // Send handshake if not yet authenticated
                    if (isZero39(authenticated29 ? 1 : 0)) {
                        writer.println(LobbyScreen.handshake);
                        helloSent3 = constants24[1] != 0;
                    }

                    // Read response — check for success
                    String response = reader.readLine().trim();
                    authenticated29 = response.equals(
                            StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));

                    if (isNonZero38(authenticated29 ? 1 : 0)) {
                        // Parse server data fields
                        String serverName = reader.readLine();
                        int dataLines = Integer.parseInt(reader.readLine());

                        // Read data lines into buffer
                        StringBuffer dataBuffer = new StringBuffer();
                        int d = constants24[18];
                        while (!intAtLeast(d, dataLines)) {
                            dataBuffer.append(reader.readLine()).append(
                                    StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                            d++;
                        }

                        // Parse summary and message list
                        String summary = reader.readLine();

                        // Parse record entries
                        String recordData = reader.readLine();
                        String[] recordGroups = CommandRunner.splitString(
                                reader.readLine(),
                                StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));

                        // Clear pending text
                        GameScreen2.pendingText = null;

                        try {
                            // Parse individual records
                            String[] parts = CommandRunner.splitString(
                                    recordData,
                                    StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));

                            MainMidlet.recordNames = new String[parts.length];
                            MainMidlet.recordValues = new String[parts.length];
                            MainMidlet.recordFlags = new short[parts.length];
                            MainMidlet.recordTypes = new byte[parts.length];
                            MainMidlet.recordIds = new int[parts.length];

                            int j = constants24[18];
                            while (!intAtLeast(j, parts.length)) {
                                String[] fields = CommandRunner.splitString(
                                        parts[j].trim(),
                                        StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")),
                                                StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));

                                MainMidlet.recordNames[j] = fields[constants24[18]];
                                MainMidlet.recordValues[j] = fields[constants24[1]];
                                MainMidlet.recordFlags[j] = Short.parseShort(fields[constants24[2]]);
                                MainMidlet.recordTypes[j] = Byte.parseByte(fields[constants24[3]]);
                                MainMidlet.recordIds[j] = j;
                                j++;
                            }

                            // The lines and the messages are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds again.
                            LoginScreen.serverInfo.addElement(serverName);
                            LoginScreen.serverInfo.addElement(dataBuffer.toString());
                            LoginScreen.serverInfo.addElement(summary);
                            int m = constants24[18];
                            while (!intAtLeast(m, recordGroups.length)) {
                                messages.addElement(recordGroups[m].trim());
                                m++;
                            }

                            // Persist and initialize all screens
                            MainMidlet.saveRecords();
                            RecordStorage.printAll();
                            GameScreen2.initScreens();
                            GameScreen2.menu.refresh();
                            ready = constants24[18] != 0;
                        } catch (Exception recordError) {
                            GameScreen2.showError(
                                    StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                        }
                    } else {
                        // Authentication failed — show error
                        GameScreen2.showError(reader.readLine());
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    GameScreen2.showError(
                            StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception ex) {
                // Sleep or connection error — retry
                continue;
            }
        }
    }

    /** Releases all static state of this class. */
    public static void clears() {
        codeTableA = null;
        codeTableB = null;
        codeTableC = null;
        codeTableD = null;
        codeTableE = null;
        codeTableF = null;
        codeTableG = null;
        ready = false;
        authenticated29 = false;
        messages = null;
        helloSent3 = false;
        constants24 = null;
    }


    /* ********************************************************************
       INITIALIZATION — constants
       ********************************************************************/

    /**
     * Populate the constants24 array with all numeric values used in
     * this class.
     */
    private static void initConstants36() {
        constants24 = new int[66];
        constants24[0] = 0x88 ^ 0x8f;
        constants24[1] = " ".length();
        constants24[2] = " ".length() << " ".length();
        constants24[3] = "   ".length();
        constants24[4] = (0x8c ^ 0x9f ^ (0xb ^ 6) << " ".length()) << "   ".length();
        constants24[5] = " ".length() << (" ".length() << " ".length());
        constants24[6] = 0x16 ^ 0x13;
        constants24[7] = 13 + 37 - 24 + 117 ^ (0x46 ^ 0x63) << (" ".length() << " ".length());
        constants24[8] = "   ".length() << " ".length();
        constants24[9] = 0x58 ^ 0x51;
        constants24[10] = (0x15 ^ 0x10) << " ".length();
        constants24[11] = (0x69 ^ 0x44) << " ".length() ^ (6 ^ 0x57);
        constants24[12] = (0xe1 ^ 0x8c ^ (0x62 ^ 0x43) << " ".length()) << " ".length();
        constants24[13] = (0x10 ^ 0x29) << " ".length();
        constants24[14] = 0x66 ^ 5;
        constants24[15] = 0x33 ^ 0x5e;
        constants24[16] = 129 + 219 - 179 + 58 ^ (0x3d ^ 0x78) << " ".length();
        constants24[17] = 0x7f ^ 8;
        constants24[18] = ((0x6b ^ 0x56) << (" ".length() << " ".length()) ^ 60 + 44 - -39 + 8)
                & (0x47 ^ 0x40 ^ (0x5c ^ 0x45) << (" ".length() << " ".length()) ^ -" ".length());
        constants24[19] = -" ".length();
        constants24[20] = (0x89 ^ 0x8c) << "   ".length();
        constants24[21] = 0xe ^ 0x3f;
        constants24[22] = (0xdd ^ 0xc0) << " ".length();
        constants24[23] = 0x83 ^ 0xc0;
        constants24[24] = (0x8a ^ 0x83 ^ (0x26 ^ 0x2b) << " ".length()) << (" ".length() << " ".length());
        constants24[25] = 135 + 85 - 142 + 71 ^ "   ".length() << ("   ".length() << " ".length());
        constants24[26] = 0x28 ^ 1;
        constants24[27] = (2 ^ 0x1b) << " ".length();
        constants24[28] = 42 + 201 - 4 + 12 ^ "   ".length() << ("   ".length() << " ".length());
        constants24[29] = ((0x6c ^ 0x2f) << " ".length() ^ 13 + 72 - 66 + 132) << (" ".length() << " ".length());
        constants24[30] = (0xa5 ^ 0xba) << "   ".length() ^ 171 + 88 - 215 + 137;
        constants24[31] = ((0x68 ^ 0x59) << " ".length() ^ (0x10 ^ 0x59)) << " ".length();
        constants24[32] = (0x9f ^ 0x8a) << " ".length();
        constants24[33] = 0x22 ^ 0x1d ^ "   ".length() << (" ".length() << " ".length());
        constants24[34] = (0x16 ^ 5 ^ (0x6f ^ 0x68) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants24[35] = 0x6f ^ 0x2a;
        constants24[36] = ((0xae ^ 0xa5) << "   ".length() ^ 125 + 57 - 147 + 92) << " ".length();
        constants24[37] = 158 + 16 - 83 + 118 ^ (0xea ^ 0xa9) << " ".length();
        constants24[38] = ((0x6f ^ 0x28) & ~(0xfe ^ 0xb9) ^ (0x4a ^ 0x47)) << " ".length();
        constants24[39] = 0x7a ^ 0x2b ^ " ".length() << ("   ".length() << " ".length());
        constants24[40] = (0x22 ^ 0x25) << (" ".length() << " ".length());
        constants24[41] = (0x47 ^ 0x50) << " ".length();
        constants24[42] = (0x97 ^ 0x86 ^ (0x38 ^ 0x3f) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants24[43] = ("   ".length() << "   ".length() ^ (0x57 ^ 0x18)) << " ".length();
        constants24[44] = (0x42 ^ 0x5d) << (" ".length() << " ".length());
        constants24[45] = (0x51 ^ 0x5c) << " ".length() ^ (0x27 ^ 0x40);
        constants24[46] = " ".length() << "   ".length();
        constants24[47] = (39 + 37 - -98 + 13 ^ (0x54 ^ 0x5f) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        constants24[48] = -"  ".length();
        constants24[49] = (0x76 ^ 0x7f) << " ".length();
        constants24[50] = (5 ^ 2) << "   ".length();
        constants24[51] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x48 ^ 0x11);
        constants24[52] = (0x1b ^ 0x50) << (" ".length() << " ".length());
        constants24[53] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants24[54] = 435 + 181 - 202 + 73 << " ".length();
        constants24[55] = (0x7d ^ 0x72) << (" ".length() << (" ".length() << " ".length()));
        constants24[56] = 0x35 ^ 0x3a;
        constants24[57] = 0x43 ^ 0x5e;
        constants24[58] = (0x3e ^ 0xb) << (" ".length() << " ".length());
        constants24[59] = 212 + 90 - 103 + 14;
        constants24[60] = (0xcb ^ 0xc0) << "   ".length() ^ (0xe2 ^ 0x85);
        constants24[61] = ("   ".length() ^ "   ".length() << " ".length()) << (" ".length() << " ".length());
        constants24[62] = 0xb3 ^ 0xa4;
        constants24[63] = 0xad ^ 0x82;
        constants24[64] = "   ".length() << "   ".length();
        constants24[65] = 3012 + 3144 - 4171 + 1348 << " ".length();
    }


    /* ********************************************************************
       INTERNAL HELPER METHODS — int comparisons
       ********************************************************************/

    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    private static boolean intAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean intLess(int a, int b) {
        return a < b;
    }

    private static boolean intAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean intGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotNull42(Object a) {
        return a != null;
    }

    private static boolean isNull45(Object a) {
        return a == null;
    }

    private static boolean isNonZero38(int a) {
        return a != 0;
    }

    private static boolean isZero39(int a) {
        return a == 0;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean intNotEqual(int a, int b) {
        return a != b;
    }

    private static int intCompare(long a, long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }
}
