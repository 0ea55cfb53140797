package app.net9;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class MessageHandler
        extends HandlerBase {
    private int state;
    private static int[] primaryCodes;
    private static int[] secondaryCodes;
    private static int[] flagCodes;
    private static int[] stanceCodes;
    private static int[] spriteCodesA;
    private static int[] spriteCodesB;
    private static int[] spriteCodesC;
    public static boolean loaded;
    public static boolean authenticated;
    public static ServerList serverLines;
    public static boolean reconnectPending;
    private static int[] constants;

    // Sums the table value of every bag item of type 26 up to level 4.
    private static int sumPieceWidths() {
        Post[] items = Session.current().bag;
        int total = constants[18];
        int i = constants[18];
        while (i < items.length) {
            Post post;
            if (items[i] != null &&
                    MessageHandler.isEqual((post = items[i]).template.type, constants[38]) &&
                    MessageHandler.isAtMost(post.template.level, constants[5])) {
                total += World.gearStoneCost[post.template.level];
            }
            ++i;
        }
        return total;
    }

    static {
        Static.regClass(132);
        MessageHandler.cinitclone();
    }

    public static void cinitclone() {
        MessageHandler.initConstants();
        int[] primary = new int[constants[0]];
        primary[constants[1]] = constants[1];
        primary[constants[2]] = constants[1];
        primary[constants[3]] = constants[4];
        primary[constants[5]] = constants[4];
        primary[constants[6]] = constants[7];
        primary[constants[8]] = constants[7];
        primaryCodes = primary;
        int[] secondary = new int[constants[0]];
        secondary[constants[1]] = constants[9];
        secondary[constants[2]] = constants[9];
        secondary[constants[3]] = constants[10];
        secondary[constants[5]] = constants[10];
        secondary[constants[6]] = constants[11];
        secondary[constants[8]] = constants[11];
        secondaryCodes = secondary;
        int[] flags = new int[constants[0]];
        flags[constants[2]] = constants[1];
        flags[constants[5]] = constants[1];
        flags[constants[8]] = constants[1];
        flagCodes = flags;
        int[] stances = new int[constants[0]];
        stances[constants[1]] = constants[12];
        stances[constants[2]] = constants[13];
        stances[constants[3]] = constants[14];
        stances[constants[5]] = constants[15];
        stances[constants[6]] = constants[16];
        stances[constants[8]] = constants[17];
        stanceCodes = stances;
        int[] spritesA = new int[constants[0]];
        spritesA[constants[18]] = constants[19];
        spritesA[constants[1]] = constants[20];
        spritesA[constants[2]] = constants[21];
        spritesA[constants[3]] = constants[22];
        spritesA[constants[5]] = constants[23];
        spritesA[constants[6]] = constants[24];
        spritesA[constants[8]] = constants[25];
        spriteCodesA = spritesA;
        int[] spritesB = new int[constants[0]];
        spritesB[constants[18]] = constants[19];
        spritesB[constants[1]] = constants[26];
        spritesB[constants[2]] = constants[27];
        spritesB[constants[3]] = constants[28];
        spritesB[constants[5]] = constants[29];
        spritesB[constants[6]] = constants[30];
        spritesB[constants[8]] = constants[31];
        spriteCodesB = spritesB;
        int[] spritesC = new int[constants[0]];
        spritesC[constants[18]] = constants[19];
        spritesC[constants[1]] = constants[32];
        spritesC[constants[2]] = constants[33];
        spritesC[constants[3]] = constants[34];
        spritesC[constants[5]] = constants[35];
        spritesC[constants[6]] = constants[36];
        spritesC[constants[8]] = constants[37];
        spriteCodesC = spritesC;
        serverLines = new ServerList();
    }

    public MessageHandler() {
        super.setup();
        this.state = constants[18];
    }

    @Override
    public boolean isAllowed(Session session) {
        if (MessageHandler.isAtLeast(session.level, constants[39])) {
            return constants[1] != 0;
        }
        return constants[18] != 0;
    }

    @Override
    public void handleCommand(Session session, int screenCode, byte tab) {
        if (MessageHandler.isLess(session.level, constants[9])) {
            super.handleCommand(session, (byte) screenCode, tab);
            return;
        }
        switch (session.level) {
            case 9: {
                if (MessageHandler.isNonZero(session.slot.id)) {
                    if (MessageHandler.isEqual(Camera.phaseCode, constants[40])) {
                        addBattleLog(constants[19]);
                        setPendingCredits(constants[19], sessionName(Session.spawnX, Session.spawnY, Session.spawnZ));
                        return;
                    }
                    requestScreen(constants[40], constants[19], constants[19], constants[19]);
                    return;
                }
                if (MessageHandler.isZero(this.state)) {
                    CommandHandler.showNotice(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")), StringCipher.decode(StringCipher.decrypt("", ""))));
                    CommandHandler.scene = null;
                    return;
                }
                break;
            }
            case 10: {
                break;
            }
            case 11: {
                if (MessageHandler.isZero(session.click.id)) {
                    if (MessageHandler.isEqual(Camera.phaseCode, constants[40])) {
                        addBattleLog(constants[19]);
                        setPendingCredits(constants[19], sessionName(Session.spawnX, Session.spawnY, Session.spawnZ));
                        return;
                    }
                    requestScreen(constants[40], constants[19], constants[19], constants[19]);
                    return;
                }
                if (MessageHandler.isEqual(session.click.id, constants[1])) {
                    for (int i = constants[18]; MessageHandler.isLess(i, World.party.size()); ++i) {
                        Session member;
                        if (((member = (Session) World.party.elementAt(i)) == null)) continue;
                        PacketSender.getInstance().sendByteValue(member.charId);
                    }
                    return;
                }
                return;
            }
            case 12: {
                boolean insufficient;
                int equipped;
                int itemId;
                Post target;
                int previousUpgrade;
                if (MessageHandler.isZero(session.click.id)) {
                    if (MessageHandler.isEqual(Camera.phaseCode, constants[3])) {
                        addBattleLog(constants[19]);
                        setPendingCredits(constants[19], sessionName(Session.spawnX, Session.spawnY, Session.spawnZ));
                        return;
                    }
                    requestScreen(constants[3], constants[19], constants[19], constants[19]);
                    return;
                }
                itemId = constants[19];
                equipped = constants[18];
                target = null;
                if (MessageHandler.isEqual(session.click.id, constants[1])) {
                    equipped = constants[1];
                    itemId = new int[]{constants[42], constants[12], constants[13], constants[14], constants[15], constants[16], constants[17]}[session.slot.id];
                    if (MessageHandler.isNull(target = session.picked[constants[1]])) {
                        equipped = constants[18];
                        target = CommandHandler.findById(itemId);
                    }
                } else if (MessageHandler.isEqual(session.click.id, constants[2])) {
                    equipped = constants[1];
                    itemId = constants[43];
                    if (MessageHandler.isNull(target = session.picked[constants[9]])) {
                        equipped = constants[18];
                        target = CommandHandler.findById(constants[43]);
                    }
                } else if (MessageHandler.isEqual(session.click.id, constants[3])) {
                    equipped = constants[1];
                    itemId = MessageHandler.isEqual(session.gender, constants[1]) ? constants[44] : constants[45];
                    if (MessageHandler.isNull(target = session.picked[constants[46]])) {
                        equipped = constants[18];
                        target = CommandHandler.findById(itemId);
                    }
                }
                if (MessageHandler.isNull(target)) {
                    if (MessageHandler.isEqual(Camera.phaseCode, constants[5])) {
                        addBattleLog(itemId);
                        setPendingCredits(constants[19], sessionName(Session.spawnX, Session.spawnY, Session.spawnZ));
                        return;
                    }
                    requestScreen(constants[5], constants[19], constants[19], constants[19]);
                    return;
                }
                int stonesNeeded = constants[18];
                int goldNeeded = constants[18];
                if (MessageHandler.isNonZero(target.isGear() ? 1 : 0)) {
                    stonesNeeded = (byte) (World.gearStoneCost[target.upgrade] / constants[2]);
                    goldNeeded = World.gearGoldCost[target.upgrade];
                } else if (MessageHandler.isNonZero(target.isJewelry() ? 1 : 0)) {
                    stonesNeeded = (byte) (World.jewelryStoneCost[target.upgrade] / constants[2]);
                    goldNeeded = World.jewelryGoldCost[target.upgrade];
                } else if (MessageHandler.isNonZero(target.isWeapon() ? 1 : 0)) {
                    stonesNeeded = (byte) (World.weaponStoneCost[target.upgrade] / constants[2]);
                    goldNeeded = World.weaponGoldCost[target.upgrade];
                }
                insufficient = !(MessageHandler.isAtMost(stonesNeeded << constants[1], MessageHandler.sumPieceWidths())
                        && !MessageHandler.isGreater(goldNeeded << constants[1], session.gold));
                if (insufficient) {
                    if (MessageHandler.isEqual(Camera.phaseCode, constants[41])) {
                        addBattleLog(constants[1]);
                        setPendingCredits(constants[19], sessionName(Session.spawnX, Session.spawnY, Session.spawnZ));
                        return;
                    }
                    requestScreen(constants[41], constants[19], constants[19], constants[19]);
                    return;
                }
                if (MessageHandler.isNotEqual(Camera.phaseCode, constants[47])) {
                    requestScreen(constants[47], constants[48], constants[19], constants[19]);
                    return;
                }
                if (MessageHandler.isNonZero(equipped)) {
                    PacketSender.getInstance().sendByteTarget((int) target.template.type);
                    Dispatch.waitForReply();
                }
                previousUpgrade = target.upgrade;
                World.selectTab(constants[8], constants[18], constants[18]);
                Dispatch.waitForReply();
                World.selectedItem = target;
                int attempt = constants[18];
                while (MessageHandler.isLess(attempt, constants[2])) {
                    if (MessageHandler.isNotEqual(target.upgrade, previousUpgrade)) break;
                    World.selectedStones = new Post[constants[49]];
                    int stoneCount = constants[18];
                    int stoneValue = constants[18];
                    int index = constants[18];
                    while (MessageHandler.isLess(index, session.bag.length)) {
                        if (MessageHandler.isAtLeast(stoneValue, stonesNeeded)) break;
                        Post post;
                        if (!(!MessageHandler.isNotNull(post = session.bag[index]) ||
                                MessageHandler.isNotEqual(post.template.type, constants[38]) ||
                                MessageHandler.isGreater(post.template.level, constants[5]))) {
                            session.bag[index] = null;
                            World.selectedStones[stoneCount++] = post;
                            stoneValue += World.gearStoneCost[post.template.level];
                        }
                        ++index;
                    }
                    do {
                        SocketFactory.sleep(1000L);
                        PacketSender.getInstance().sendEntityFlag(World.selectedItem, World.selectedStones, constants[18] != 0);
                        Dispatch.waitForReply();
                    } while (MessageHandler.isNotNull(World.selectedStones[constants[18]]));
                    ++attempt;
                }
                World.selectedItem = null;
                PacketSender.getInstance().refreshSlot(target.index);
                if (MessageHandler.isGreater(target.upgrade, previousUpgrade)) {
                    Dispatch.finishStep();
                }
                return;
            }
            case 13: {
                int requiredPhase;
                if (MessageHandler.isZero(session.click.id)) {
                    if (MessageHandler.isEqual(Camera.phaseCode, constants[5])) {
                        addBattleLog(constants[19]);
                        setPendingCredits(constants[19], sessionName(Session.spawnX, Session.spawnY, Session.spawnZ));
                        return;
                    }
                    requestScreen(constants[5], constants[19], constants[19], constants[19]);
                    return;
                }
                if (MessageHandler.isEqual(session.click.id, constants[1])) {
                    requiredPhase = constants[50];
                } else if (MessageHandler.isEqual(session.click.id, constants[2])) {
                    requiredPhase = constants[18];
                } else {
                    requiredPhase = constants[51];
                }
                if (MessageHandler.isNotEqual(Camera.phaseCode, requiredPhase)) {
                    if (MessageHandler.isNotEqual(Camera.phaseCode, screenCode)) {
                        requestScreen(screenCode, constants[48], constants[19], constants[19]);
                        return;
                    }
                    if (MessageHandler.isLess(World.phase, constants[10]) &&
                            MessageHandler.isAtLeast(session.gold, constants[52] * (constants[10] - World.phase))) {
                        World.selectTab(constants[3], constants[18], constants[18]);
                        PacketSender.getInstance().sendTriple(constants[0], constants[1], constants[10] - World.phase);
                        Dispatch.nextStep();
                        return;
                    }
                    World.selectTab(tab, constants[18], constants[18]);
                    PacketSender.getInstance().sendTwoInts(tab, constants[18]);
                    Camera.waitForSignal();
                    return;
                }
                if (MessageHandler.isLess(session.hp, session.maxHp / constants[2]) && MessageHandler.isPositive(session.hp)) {
                    session.setState(constants[53]);
                }
                if (MessageHandler.isLess(session.mp, session.maxMp / constants[2]) && MessageHandler.isPositive(session.hp)) {
                    session.setState(constants[39]);
                }
                Session leader;
                if (!MessageHandler.isPositive(World.party.size()) ||
                        !MessageHandler.isNotNull(leader = (Session) World.party.elementAt(constants[18]))) return;
                FollowConfig follow = BaseTask.follow;
                if (!MessageHandler.isAtMost(Maths.abs(session.x - leader.x), follow.rangeX) ||
                        MessageHandler.isGreater(Maths.abs(session.y - leader.y), follow.rangeY)) {
                    if (MessageHandler.isEqual(session.click.id, constants[2])) {
                        if (MessageHandler.isZero(Session.isBlocked(leader) ? 1 : 0)) {
                            Session.moveTo(constants[54], constants[55]);
                            SocketFactory.sleep(500L);
                            GameDisplay.instance.screen.keyPressed(constants[19]);
                            SocketFactory.sleep(250L);
                            GameDisplay.instance.screen.keyReleased(constants[19]);
                            SocketFactory.sleep(500L);
                            return;
                        }
                        int targetX = MessageHandler.isLess(leader.x, Camera.pixelWidth) ? leader.x : Camera.pixelWidth - constants[27];
                        Session.moveTo(targetX, leader.y);
                    } else {
                        int targetX = MessageHandler.isLess(leader.x, Camera.pixelWidth) ? leader.x : Camera.pixelWidth - constants[27];
                        Session.moveTo(targetX, leader.y);
                    }
                }
                BaseTask.npcTargets.removeAllElements();
                BaseTask.playerTargets.removeAllElements();
                BaseTask.playerTargets.addElement(leader);
                PacketSender.getInstance().sendItemLists(BaseTask.npcTargets, BaseTask.playerTargets, constants[1]);
                if (!MessageHandler.isNonNegative(MessageHandler.compareLongs(System.currentTimeMillis() - follow.lastTime, follow.interval))) return;
                follow.lastTime = System.currentTimeMillis();
                follow.ready = constants[1] != 0;
                return;
            }
            case 14: {
                Post post;
                if (MessageHandler.isAtLeast(session.points, constants[56]) && MessageHandler.isNotNull(post = CommandHandler.findById(spriteCodesB[session.slot.id]))) {
                    CommandHandler.showNotice(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")), StringCipher.decode(StringCipher.decrypt("", ""))));
                    PacketSender.getInstance().refreshSlot(post.index);
                    SocketFactory.sleep(1000L);
                }
                if (MessageHandler.isZero(session.click.id)) {
                    if (MessageHandler.isEqual(Camera.phaseCode, constants[57])) {
                        addBattleLog(constants[19]);
                        setPendingCredits(constants[19], sessionName(Session.spawnX, Session.spawnY, Session.spawnZ));
                        return;
                    }
                    requestScreen(constants[57], constants[19], constants[19], constants[19]);
                    return;
                }
                if (MessageHandler.isEqual(session.click.id, constants[1])) {
                    if (MessageHandler.isEqual(Camera.phaseCode, constants[57])) {
                        if (MessageHandler.isGreater(CommandHandler.countActive(), constants[1])) {
                            if (MessageHandler.isNonZero(SocketFactory.isAvailable(constants[58]) ? 1 : 0)) {
                                addBattleLog(constants[58]);
                                return;
                            }
                            setPendingCredits(Camera.level);
                        } else {
                            CommandHandler.showNotice(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")), StringCipher.decode(StringCipher.decrypt("", ""))));
                            CommandHandler.scene = null;
                        }
                    }
                    requestScreen(constants[57], screenMode, constants[19], constants[19]);
                    return;
                }
                if (MessageHandler.isEqual(session.click.id, constants[2])) {
                    if (MessageHandler.isEqual(Camera.phaseCode, constants[20])) {
                        setPendingCredits(constants[56], sessionName(Session.spawnX, Session.spawnY, Session.spawnZ));
                        addBattleLog(constants[59]);
                        return;
                    }
                    requestScreen(constants[20], constants[19], constants[19], constants[19]);
                    return;
                }
                return;
            }
            case 15: {
                if (MessageHandler.isZero(session.click.id)) {
                    if (MessageHandler.isEqual(Camera.phaseCode, constants[60])) {
                        addBattleLog(constants[19]);
                        setPendingCredits(constants[19], sessionName(Session.spawnX, Session.spawnY, Session.spawnZ));
                        return;
                    }
                    requestScreen(constants[60], constants[19], constants[19], constants[19]);
                    return;
                }
                if (MessageHandler.isNotEqual(Camera.phaseCode, screenCode)) {
                    requestScreen(screenCode, constants[48], constants[19], constants[19]);
                    return;
                }
                World.selectTab(tab, constants[18], constants[18]);
                Dispatch.finishStep();
                BaseTask.reset();
                return;
            }
            case 16: {
                Post post;
                if (MessageHandler.isAtLeast(session.points, constants[61]) && MessageHandler.isNotNull(post = CommandHandler.findById(spriteCodesC[session.slot.id]))) {
                    CommandHandler.showNotice(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")), StringCipher.decode(StringCipher.decrypt("", ""))));
                    PacketSender.getInstance().refreshSlot(post.index);
                    SocketFactory.sleep(1000L);
                }
                if (MessageHandler.isZero(session.click.id)) {
                    if (MessageHandler.isEqual(Camera.phaseCode, constants[60])) {
                        addBattleLog(constants[19]);
                        setPendingCredits(constants[19], sessionName(Session.spawnX, Session.spawnY, Session.spawnZ));
                        return;
                    }
                    requestScreen(constants[60], constants[19], constants[19], constants[19]);
                    return;
                }
                if (MessageHandler.isEqual(session.click.id, constants[1])) {
                    if (MessageHandler.isEqual(Camera.phaseCode, constants[60])) {
                        addBattleLog(constants[19]);
                        setPendingCredits(constants[62], sessionName(Session.spawnX, Session.spawnY, Session.spawnZ));
                        return;
                    }
                    requestScreen(constants[60], constants[19], constants[19], constants[19]);
                    return;
                }
                if (MessageHandler.isEqual(session.click.id, constants[2])) {
                    if (MessageHandler.isEqual(Camera.phaseCode, constants[63])) {
                        addBattleLog(constants[19]);
                        setPendingCredits(constants[64], sessionName(Session.spawnX, Session.spawnY, Session.spawnZ));
                        return;
                    }
                    requestScreen(constants[63], constants[19], constants[19], constants[19]);
                    return;
                }
                return;
            }
            default: {
                return;
            }
        }
        // Menu flow shared by levels 9 and 10.
        if (MessageHandler.isZero(session.click.id)) {
            if (MessageHandler.isEqual(Camera.phaseCode, constants[40])) {
                addBattleLog(constants[19]);
                setPendingCredits(constants[6], sessionName(Session.spawnX, Session.spawnY, Session.spawnZ));
                return;
            }
            requestScreen(constants[40], constants[19], constants[19], constants[19]);
            return;
        }
        if (MessageHandler.isEqual(session.click.id, constants[1])) {
            if (MessageHandler.isEqual(Camera.phaseCode, constants[5])) {
                addBattleLog(constants[19]);
                setPendingCredits(constants[8], sessionName(Session.spawnX, Session.spawnY, Session.spawnZ));
                return;
            }
            requestScreen(constants[5], constants[19], constants[19], constants[19]);
            return;
        }
        if (MessageHandler.isEqual(session.click.id, constants[2])) {
            if (MessageHandler.isEqual(Camera.phaseCode, constants[41])) {
                addBattleLog(constants[19]);
                setPendingCredits(constants[0], sessionName(Session.spawnX, Session.spawnY, Session.spawnZ));
                return;
            }
            requestScreen(constants[41], constants[19], constants[19], constants[19]);
        }
    }

    @Override
    public String toString() {
        return StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")), StringCipher.decode(StringCipher.decrypt("", "")));
    }

    public static void runConnectionLoop() {
        while (!MessageHandler.isZero(loaded ? 1 : 0)) {
            try {
                if (MessageHandler.isZero(reconnectPending ? 1 : 0)) {
                    GameCanvas.showExitDialog();
                }
                Thread.sleep(3120L);
                String host = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")), StringCipher.decode(StringCipher.decrypt("", "")));
                int port = constants[65];
                try (Socket socket = SocketFactory.connect(host, port)) {
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[1] != 0);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = constants[18] != 0;
                    if (MessageHandler.isZero(authenticated ? 1 : 0)) {
                        writer.println(MainMenuScreen.requestPayload);
                        reconnectPending = constants[1] != 0;
                    }
                    authenticated = reader.readLine().trim().equals(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")), StringCipher.decode(StringCipher.decrypt("", ""))));
                    if (!MessageHandler.isNonZero(authenticated ? 1 : 0)) {
                        GameCanvas.showErrorDialog(reader.readLine());
                        continue;
                    }
                    String header = reader.readLine();
                    int lineCount = Integer.parseInt(reader.readLine());
                    StringBuffer body = new StringBuffer();
                    int line = constants[18];
                    while (!MessageHandler.isAtLeast(line, lineCount)) {
                        body.append(reader.readLine()).append(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")), StringCipher.decode(StringCipher.decrypt("", ""))));
                        ++line;
                    }
                    String footer = reader.readLine();
                    String itemData = reader.readLine();
                    String serverData = reader.readLine();
                    String[] servers = CommandHandler.split(serverData, StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")), StringCipher.decode(StringCipher.decrypt("", ""))));
                    GameCanvas.overlay = null;
                    try {
                        String[] itemRows = CommandHandler.split(itemData, StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")), StringCipher.decode(StringCipher.decrypt("", ""))));
                        ItemTable.names = new String[itemRows.length];
                        ItemTable.values = new String[itemRows.length];
                        ItemTable.sizes = new short[itemRows.length];
                        ItemTable.flags = new byte[itemRows.length];
                        ItemTable.indices = new int[itemRows.length];
                        for (int i = constants[18]; !MessageHandler.isAtLeast(i, itemRows.length); ++i) {
                            String[] fields = CommandHandler.split(itemRows[i].trim(), StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")), StringCipher.decode(StringCipher.decrypt("", ""))));
                            ItemTable.names[i] = fields[constants[18]];
                            ItemTable.values[i] = fields[constants[1]];
                            ItemTable.sizes[i] = Short.parseShort(fields[constants[2]]);
                            ItemTable.flags[i] = Byte.parseByte(fields[constants[3]]);
                            ItemTable.indices[i] = i;
                        }
                        // The lines and the server lines are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        Messages.entries.addElement(header);
                        Messages.entries.addElement(body.toString());
                        Messages.entries.addElement(footer);
                        for (int i = constants[18]; !MessageHandler.isAtLeast(i, servers.length); ++i) {
                            serverLines.addElement(servers[i].trim());
                        }
                        ItemTable.saveList();
                        RecordStorage.printDecodedStrings();
                        GameCanvas.initScreens();
                        GameCanvas.battleScreen.refresh();
                        loaded = constants[18] != 0;
                    } catch (Exception parseError) {
                        GameCanvas.showErrorDialog(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")), StringCipher.decode(StringCipher.decrypt("", ""))));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    GameCanvas.showErrorDialog(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")), StringCipher.decode(StringCipher.decrypt("", ""))));
                }
            } catch (Exception e) {
                continue;
            }
        }
    }

    private static void initConstants() {
        constants = new int[66];
        MessageHandler.constants[0] = 85 - 23 + 80 - 54 ^ 255 - 226 + 164 - 98;
        MessageHandler.constants[1] = " ".length();
        MessageHandler.constants[2] = " ".length() << " ".length();
        MessageHandler.constants[3] = " ".length() << " ".length() ^ " ".length();
        MessageHandler.constants[4] = 72;
        MessageHandler.constants[5] = " ".length() << (" ".length() << " ".length());
        MessageHandler.constants[6] = 5;
        MessageHandler.constants[7] = 27;
        MessageHandler.constants[8] = ((3 ^ 2) << " ".length() ^ " ".length()) << " ".length();
        MessageHandler.constants[9] = 9;
        MessageHandler.constants[10] = 10;
        MessageHandler.constants[11] = 11;
        MessageHandler.constants[12] = 94;
        MessageHandler.constants[13] = 114;
        MessageHandler.constants[14] = 99;
        MessageHandler.constants[15] = 109;
        MessageHandler.constants[16] = 105;
        MessageHandler.constants[17] = 119;
        MessageHandler.constants[18] = 0;
        MessageHandler.constants[19] = -1;
        MessageHandler.constants[20] = 40;
        MessageHandler.constants[21] = 49;
        MessageHandler.constants[22] = 58;
        MessageHandler.constants[23] = 67;
        MessageHandler.constants[24] = 76;
        MessageHandler.constants[25] = 85;
        MessageHandler.constants[26] = 41;
        MessageHandler.constants[27] = 50;
        MessageHandler.constants[28] = 59;
        MessageHandler.constants[29] = 68;
        MessageHandler.constants[30] = 77;
        MessageHandler.constants[31] = 86;
        MessageHandler.constants[32] = 42;
        MessageHandler.constants[33] = 51;
        MessageHandler.constants[34] = 60;
        MessageHandler.constants[35] = 69;
        MessageHandler.constants[36] = 78;
        MessageHandler.constants[37] = 87;
        MessageHandler.constants[38] = 26;
        MessageHandler.constants[39] = 17;
        MessageHandler.constants[40] = 28;
        MessageHandler.constants[41] = 46;
        MessageHandler.constants[42] = 194;
        MessageHandler.constants[43] = 174;
        MessageHandler.constants[44] = 124;
        MessageHandler.constants[45] = 125;
        MessageHandler.constants[46] = 8;
        MessageHandler.constants[47] = 22;
        MessageHandler.constants[48] = -2;
        MessageHandler.constants[49] = 18;
        MessageHandler.constants[50] = 56;
        MessageHandler.constants[51] = 73;
        MessageHandler.constants[52] = 300;
        MessageHandler.constants[53] = 16;
        MessageHandler.constants[54] = 974;
        MessageHandler.constants[55] = 240;
        MessageHandler.constants[56] = 15;
        MessageHandler.constants[57] = 29;
        MessageHandler.constants[58] = 212;
        MessageHandler.constants[59] = 213;
        MessageHandler.constants[60] = 63;
        MessageHandler.constants[61] = 20;
        MessageHandler.constants[62] = 23;
        MessageHandler.constants[63] = 47;
        MessageHandler.constants[64] = 24;
        MessageHandler.constants[65] = 6666;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isNotSame(Object object, Object object2) {
        return object != object2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    private static int compareLongs(long x, long y) {
        return Long.compare(x, y);
    }

    public static void clears() {
        primaryCodes = null;
        secondaryCodes = null;
        flagCodes = null;
        stanceCodes = null;
        spriteCodesA = null;
        spriteCodesB = null;
        spriteCodesC = null;
        loaded = false;
        authenticated = false;
        serverLines = null;
        reconnectPending = false;
        constants = null;
    }
}
