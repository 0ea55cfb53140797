package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.TimeZone;

public class GameState extends BaseTask {

    public static boolean active;
    private long startMillis;
    private long lastSyncMillis;

    public static boolean stageA;
    public static boolean stageB;
    public static boolean stageC;
    public static boolean doneA;
    public static boolean doneB;
    public static boolean doneC;
    public static boolean syncPending;
    public static boolean finishPending;
    public static boolean paused;
    public static boolean stopped;
    public static boolean authorized;
    public static ServerLink5 queue;
    public static boolean connected;
    private static int[] constants;

    static {
        Static.regClass(94);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        active = constants[0] != 0;
        queue = new ServerLink5();
    }

    public static int resolveLevel() {
        if (intAtLeast(Player.current().level, constants[1]) && intAtMost(Player.current().level, constants[2])) {
            return constants[3];
        }
        if (intAtLeast(Player.current().level, constants[4]) && intAtMost(Player.current().level, constants[5])) {
            return constants[6];
        }
        if (intAtLeast(Player.current().level, constants[7]) && intAtMost(Player.current().level, constants[8])) {
            return constants[9];
        }
        if (intAtLeast(Player.current().level, constants[10]) && intAtMost(Player.current().level, constants[11])) {
            return constants[12];
        }
        if (intAtLeast(Player.current().level, constants[13]) && intAtMost(Player.current().level, constants[14])) {
            return constants[15];
        }
        if (intAtLeast(Player.current().level, constants[16])) {
            return constants[17];
        }
        return constants[18];
    }

    // Reads a calendar field in a fixed time zone.
    public static int getCalendarField(int field)
    {

        Calendar calendar = Calendar.getInstance();

        String timeZoneId = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[5]}), StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[93]}));

        calendar.setTimeZone(TimeZone.getTimeZone(timeZoneId));

        return calendar.get(field);

    }
	public static String buildLabel() {
        if (intAtLeast(Player.current().level, constants[1]) && intAtMost(Player.current().level, constants[2])) {
            return StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[24]}), StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[90]}));
        } else if (intAtLeast(Player.current().level, constants[4]) && intAtMost(Player.current().level, constants[5])) {
            return StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[97]}), StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[90]}));
        } else if (intAtLeast(Player.current().level, constants[7]) && intAtMost(Player.current().level, constants[8])) {
            return StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[97]}), StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[90]}));
        } else if (intAtLeast(Player.current().level, constants[10]) && intAtMost(Player.current().level, constants[11])) {
            return StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[95]}), StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[90]}));
        } else if (intAtLeast(Player.current().level, constants[13]) && intAtMost(Player.current().level, constants[14])) {
            return StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[87]}), StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[109], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[90]}));
        } else if (intAtLeast(Player.current().level, constants[16])) {
            return StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[87]}), StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[90]}));
        }
        return "";
    }

    public void init() {
        super.resetState();
        savedMapId = resolveLevel();
        savedX = TileMap.mapTileForward(resolveLevel());
        savedZoneId = constants[110];
        active = constants[0] != 0;
        startMillis = System.currentTimeMillis();
        stageA = constants[0] != 0;
        stageB = constants[0] != 0;
        stageC = constants[0] != 0;
        doneA = constants[0] != 0;
        doneB = constants[0] != 0;
        doneC = constants[0] != 0;
        if (isTrue(paused ? 1 : 0)) {
            paused = constants[0] != 0;
        }
    }

    @Override
    protected void update() {
        if (isTrue(needsRecovery(Player.current()) ? 1 : 0)) {
            recover(constants[0] != 0);
            return;
        }

        if (intAbove(World.entries.size(), constants[20])) {
            PacketSender.getInstance().sendJoin();
        }

        if (intEquals(resolveLevel(), constants[17])) {
            handleState();
        } else if (intEquals(TileMap.gameState, savedMapId)) {
            showMessage(constants[18], composeText(Player.labelA, Player.labelB, Player.labelC));
        } else {
            travelTo(savedMapId, savedZoneId, constants[18], constants[18]);
        }
    }

    private void handleState() {
        int valueA = getCalendarField(constants[33]);
        int valueB = getCalendarField(constants[34]);

        boolean reset = (!intDiffers(TileMap.gameState, constants[17])
                || !intDiffers(TileMap.gameState, constants[111])
                || intEquals(TileMap.gameState, constants[112]))
                && isFalse(Player.byFlag)
                && (!isFalse(stageA ? 1 : 0) || !isFalse(stageB ? 1 : 0) || !isFalse(stageC ? 1 : 0)
                        || !isFalse(doneA ? 1 : 0) || !isFalse(doneB ? 1 : 0) || isTrue(doneC ? 1 : 0));

        if (reset) {
            stageA = constants[0] != 0;
            stageB = constants[0] != 0;
            stageC = constants[0] != 0;
            doneA = constants[0] != 0;
            doneB = constants[0] != 0;
            doneC = constants[0] != 0;
            savedMapId = constants[17];
        }

        if (isFalse(stageA ? 1 : 0) && isFalse(stageB ? 1 : 0) && isFalse(stageC ? 1 : 0)) {
            if (intEquals(TileMap.gameState, constants[17])) {
                if (isFalse(hasTarget() ? 1 : 0) && isTrue(doneA ? 1 : 0)) {
                    stageA = constants[20] != 0;
                    SocketFactory.sleep(250L);
                } else if (isFalse(doneA ? 1 : 0) && isFalse(hasTarget() ? 1 : 0)) {
                    showCode(constants[113], constants[18]);
                } else if (isTrue(hasTarget() ? 1 : 0)) {
                    doneA = constants[20] != 0;
                    selectTarget();
                }
            } else {
                travelTo(constants[17], constants[110], constants[18], constants[18]);
                return;
            }
        } else if (isTrue(stageA ? 1 : 0) && isFalse(stageB ? 1 : 0) && isFalse(stageC ? 1 : 0)) {
            if (intEquals(TileMap.gameState, constants[111])) {
                if (isFalse(hasTarget() ? 1 : 0) && isTrue(doneB ? 1 : 0)) {
                    stageB = constants[20] != 0;
                    SocketFactory.sleep(250L);
                } else if (isFalse(doneB ? 1 : 0) && isFalse(hasTarget() ? 1 : 0)) {
                    showCode(constants[114], constants[18]);
                } else if (isTrue(hasTarget() ? 1 : 0)) {
                    doneB = constants[20] != 0;
                    selectTarget();
                }
            } else {
                travelTo(constants[111], constants[110], constants[18], constants[18]);
                return;
            }
        } else if (isTrue(stageA ? 1 : 0) && isTrue(stageB ? 1 : 0) && isFalse(stageC ? 1 : 0)) {
            if (intEquals(TileMap.gameState, constants[112])) {
                if (isTrue(doneC ? 1 : 0) && isFalse(hasTarget() ? 1 : 0)) {
                    stageC = constants[20] != 0;
                    SocketFactory.sleep(250L);
                } else if (isFalse(doneC ? 1 : 0) && isFalse(hasTarget() ? 1 : 0)) {
                    boolean displayMismatch = intDiffers(valueA, SettingsForm3.firstValue)
                            && (!intEquals(valueA, SettingsForm3.firstValue + constants[20])
                            || !intBelow(valueB, SettingsForm3.secondValue));

                    if (displayMismatch) {
                        showCode(constants[115], constants[18]);
                    } else if (intBelow(Player.byFlag, constants[90])) {
                        showCode(constants[115], constants[18]);
                    } else {
                        long elapsed = System.currentTimeMillis() - lastSyncMillis;
                        if (isNonNegative(compareLong(elapsed, 30000L))) {
                            String message = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[24]}), StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[118], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[119], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[120], (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[121], (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[90]}));
                            CommandHandler.logMessage(message);
                            lastSyncMillis = System.currentTimeMillis();
                            flushPending();
                            finishSync();
                        }
                    }
                } else if (isTrue(hasTarget() ? 1 : 0)) {
                    doneC = constants[20] != 0;
                    selectTarget();
                }
            } else {
                travelTo(constants[112], constants[110], constants[18], constants[18]);
                return;
            }
        } else if (isTrue(stageA ? 1 : 0) && isTrue(stageB ? 1 : 0) && isTrue(stageC ? 1 : 0)) {
            boolean allFalse = intDiffers(TileMap.gameState, constants[17])
                    && intDiffers(TileMap.gameState, constants[111])
                    && intDiffers(TileMap.gameState, constants[112]);

            if (allFalse) {
                travelTo(constants[17], constants[110], constants[18], constants[18]);
            } else {
                long elapsed = System.currentTimeMillis() - lastSyncMillis;
                if (isNonNegative(compareLong(elapsed, 30000L))) {
                    String message = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[21]}), StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[119], (byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[118], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[122], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[123], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[90]}));
                    CommandHandler.logMessage(message);
                    lastSyncMillis = System.currentTimeMillis();
                    flushPending();
                    finishSync();
                }
            }
        }
    }

    public static void flushPending() {
        int valueA = getCalendarField(constants[33]);
        int valueB = getCalendarField(constants[34]);

        if (isTrue(syncPending ? 1 : 0) && isFalse(finishPending ? 1 : 0)
                && intEquals(valueA, SettingsForm3.firstValue + constants[20])
                && intEquals(valueB, constants[20])) {
            ServerLink5 list = new ServerLink5();
            list.addElement(Player.current());
            PacketSender.getInstance().sendItemLists(new ServerLink5(), list, constants[22]);
            syncPending = constants[0] != 0;
            CommandHandler.popTask();
        }
    }

    public static void finishSync() {
        if (isTrue(finishPending ? 1 : 0) && isFalse(syncPending ? 1 : 0)) {
            CommandHandler.popTask();
            SocketFactory.sleep(1000L);
            SocketClient3.getInstance().disconnect();
            finishPending = constants[0] != 0;
        }
    }

    public static boolean hasTarget() {
        int index = constants[0];
        while (!intAtLeast(index, World.targets.size())) {
            Sprite3 target = (Sprite3) World.targets.elementAt(index);
            if (intEquals(target.buffer.typeCode, constants[50])) {
                return constants[20] != 0;
            }
            ++index;
        }
        return constants[0] != 0;
    }

    public static void selectTarget() {
        int bestDistance = constants[48];
        Sprite3 selected = null;
        Player session = Player.current();
        int index = constants[0];
        while (!intAtLeast(index, World.targets.size())) {
            Sprite3 target = (Sprite3) World.targets.elementAt(index);
            int distance = distance(session.x, session.y, target.x, target.y);
            if (intDiffers(bestDistance, constants[18]) && intAtLeast(distance, bestDistance)) {
                ++index;
                continue;
            }
            if (isFalse(CommandHandler.isTracked(target.buffer) ? 1 : 0)) {
                if (!(intEquals(session.anchor.index, constants[20]) && intEquals(target.buffer.port, constants[124]))) {
                    ++index;
                    continue;
                }
            }
            if (intAtMost(CommandHandler.countActive(), constants[22])
                    && intDiffers(target.buffer.typeCode, constants[50])
                    && !(isTrue(target.buffer.active ? 1 : 0) && isTrue(CommandHandler.hasUnit(target.buffer.port) ? 1 : 0))) {
                ++index;
                continue;
            }
            bestDistance = distance;
            selected = target;
            ++index;
        }

        if (isNotNull(selected)) {
            PacketSender.getInstance().sendShort4(selected.kind);
        }
    }

    // Integer square root of the squared distance, by Newton's method.
    public static int distance(int x1, int y1, int x2, int y2) {
        int value = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
        if (isNonPositive(value)) {
            return constants[0];
        }
        int guess = (value + constants[20]) / constants[22];

        while (true) {
            int previous = guess;
            guess = guess / constants[22] + value / (guess << constants[20]);
            if (intAtMost(Math.abs(previous - guess), constants[20])) {
                return guess;
            }
        }
    }

    // Polls the server until the item table has been loaded.
    public static void runLoop() {
        while (isTrue(stopped ? 1 : 0)) {
            try {
                if (isFalse(connected ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }

                Thread.sleep(3120L);

                String host = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[7]}), StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[121], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[121], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[122], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[90]}));
                int port = constants[125];

                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream out = socket.getOutputStream();
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[20] != 0);
                    InputStream in = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));

                    authorized = constants[0] != 0;
                    if (isFalse(authorized ? 1 : 0)) {
                        writer.println(LobbyScreen.handshake);
                        connected = constants[20] != 0;
                    }

                    String status = reader.readLine().trim();
                    String expectedToken = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[46]}), StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[120], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[126], (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[122], (byte) constants[0], (byte) constants[90]}));
                    authorized = status.equals(expectedToken);

                    if (isTrue(authorized ? 1 : 0)) {
                        String title = reader.readLine();
                        int and = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();

                        for (int i = constants[0]; !intAtLeast(i, and); ++i) {
                            buffer.append(reader.readLine());
                            String separator = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[87]}), StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[90]}));
                            buffer.append(separator);
                        }

                        String dates = reader.readLine();

                        String datesAgain = reader.readLine();
                        String invites = reader.readLine();
                        String inviteSeparator = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[65]}), StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[121], (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[122], (byte) constants[0], (byte) constants[90]}));
                        String[] invitePairs = Network.split(invites, inviteSeparator);

                        GameCanvas.overlay = null;

                        try {
                            String itemSeparator = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[65]}), StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[121], (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[122], (byte) constants[0], (byte) constants[90]}));
                            String[] itemBlocks = Network.split(datesAgain, itemSeparator);
                            UpdateMidlet.entryNames = new String[itemBlocks.length];
                            UpdateMidlet.entryPaths = new String[itemBlocks.length];
                            UpdateMidlet.entrySizes = new short[itemBlocks.length];
                            UpdateMidlet.entryFlags = new byte[itemBlocks.length];
                            UpdateMidlet.entryIndices = new int[itemBlocks.length];

                            for (int i = constants[0]; !intAtLeast(i, itemBlocks.length); ++i) {
                                String block = itemBlocks[i].trim();
                                String fieldSeparator = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[85]}), StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[120], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[109], (byte) constants[0], (byte) constants[123], (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[90]}));
                                String[] fields = Network.split(block, fieldSeparator);
                                UpdateMidlet.entryNames[i] = fields[constants[0]];
                                UpdateMidlet.entryPaths[i] = fields[constants[20]];
                                UpdateMidlet.entrySizes[i] = Short.parseShort(fields[constants[22]]);
                                UpdateMidlet.entryFlags[i] = Byte.parseByte(fields[constants[23]]);
                                UpdateMidlet.entryIndices[i] = i;
                            }

                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            MainScreen2.messages.addElement(title);
                            MainScreen2.messages.addElement(buffer.toString());
                            MainScreen2.messages.addElement(dates);
                            for (int i = constants[0]; !intAtLeast(i, invitePairs.length); ++i) {
                                queue.addElement(invitePairs[i].trim());
                            }

                            UpdateMidlet.saveIndex();
                            AppState.refresh();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.show();
                            stopped = constants[0] != 0;
                        } catch (Exception e) {
                            String failureMessage = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[97]}), StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[119], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[127], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[128], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[122], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[129], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[126], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[109], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[119], (byte) constants[0], (byte) constants[127], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[129], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[90]}));
                            GameCanvas.showPrompt(failureMessage);
                        }
                    } else {
                        GameCanvas.showPrompt(reader.readLine());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    String errorMessage = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[97]}), StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[121], (byte) constants[0], (byte) constants[127], (byte) constants[0], (byte) constants[123], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[123], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[119], (byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[128], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[119], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[126], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[122], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[122], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[90]}));
                    GameCanvas.showPrompt(errorMessage);
                }

            } catch (Exception ignored) {
            }
        }
    }


    @Override
    public String toString() {
        return String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[65]}), StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[120], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[109], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[128], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[123], (byte) constants[0], (byte) constants[121], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[127], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[5]}))).append(buildLabel()));
    }


    private static void initConstants() {
        constants = new int[134];
        constants[0] =  (0xc8 ^ 0x93) & ~(0xd0 ^ 0x8b);
        constants[1] =  (0x29 ^ 0x26) << " ".length();
        constants[2] =  0x3e ^ 0x79 ^ "   ".length() << (0xb9 ^ 0xbc);
        constants[3] =  0x2c ^ 0x77;
        constants[4] =  (63+136-62+16 ^ (0x2b ^ 0xc) << (" ".length() << " ".length())) << "   ".length();
        constants[5] =  (0x8b ^ 0xb0) << " ".length() ^ (0x76 ^ 0x31);
        constants[6] =  ((0x48 ^ 0x59) << " ".length() ^ (0x91 ^ 0x9c)) << " ".length();
        constants[7] =  (0x84 ^ 0x9d) << " ".length();
        constants[8] =  (0x59 ^ 0x4c) << " ".length() ^ (0xb3 ^ 0xa2);
        constants[9] =  (2 ^ 0x2f) << " ".length() ^ (0x49 ^ 0x7a);
        constants[10] = (59+26-(-73)+19 ^ (0x17 ^ 0x48) << " ".length()) << (" ".length() << " ".length());
        constants[11] = (0xaf ^ 0x84) << " ".length() ^ (0xb3 ^ 0xa0);
        constants[12] = ((0x75 ^ 0x6c) << (" ".length() << " ".length()) ^ (0x44 ^ 0x19)) << " ".length();
        constants[13] = (116+30-143+228 ^ (0x87 ^ 0xb6) << (" ".length() << " ".length())) << " ".length();
        constants[14] = 0x41 ^ 0x18;
        constants[15] = 0x27 ^ 0x5a;
        constants[16] = (0x47 ^ 0x6a) << " ".length();
        constants[17] = 118+92-110+57;
        constants[18] = -" ".length();
        constants[19] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[20] = " ".length();
        constants[21] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[22] = " ".length() << " ".length();
        constants[23] = "   ".length();
        constants[24] = (0x68 ^ 0x45) << " ".length() ^ (0xbb ^ 0x80);
        constants[25] = " ".length() << (" ".length() << " ".length());
        constants[26] = 0x76 ^ 0x1b ^ (0x93 ^ 0x9e) << "   ".length();
        constants[27] = 1 ^ 0x36;
        constants[28] = "   ".length() << " ".length();
        constants[29] = " ".length() << "   ".length() ^ (8 ^ 7);
        constants[30] = " ".length() << "   ".length();
        constants[31] = (0xa1 ^ 0x9c) << " ".length() ^ (0xef ^ 0x9c);
        constants[32] = ((0x5b ^ 0x5e) << (" ".length() << (" ".length() << " ".length())) ^ (0xf1 ^ 0xa4)) << " ".length();
        constants[33] = 0xf5 ^ 0x80 ^ (0x8b ^ 0xb4) << " ".length();
        constants[34] = "   ".length() << (" ".length() << " ".length());
        constants[35] = 0xcb ^ 0xc6;
        constants[36] = (0xac ^ 0xab) << "   ".length();
        constants[37] = (0x5d ^ 0x5a) << " ".length();
        constants[38] = 0xb1 ^ 0xbe;
        constants[39] = " ".length() << ("   ".length() << " ".length());
        constants[40] = 0x66 ^ 0x33;
        constants[41] = 3 ^ 0x4c;
        constants[42] = ((0x22 ^ 0x79) << " ".length() ^ 52+53-26+92) << (" ".length() << " ".length());
        constants[43] = (0x6f ^ 0x62) << "   ".length();
        constants[44] = 0xe6 ^ 0x8b;
        constants[45] = 0xdd ^ 0xac ^ (0x32 ^ 0x29) << " ".length();
        constants[46] = 0x93 ^ 0xa0;
        constants[47] = 0xd5 ^ 0x86 ^ (0x6c ^ 0x4d) << " ".length();
        constants[48] = 0xe8 ^ 0xb3 ^ (0x2b ^ 0x2e) << "   ".length();
        constants[49] = (0x57 ^ 0x5e) << " ".length();
        constants[50] = 0xaa ^ 0xb9;
        constants[51] = (0x1e ^ 0x15) << "   ".length() ^ (0x4e ^ 0x7d);
        constants[52] = (0x6c ^ 0x69) << (" ".length() << " ".length());
        constants[53] = 0x2b ^ 0x3e;
        constants[54] = ((0xe ^ 0x4b) << " ".length() ^ 12+98-10+29) << " ".length();
        constants[55] = 0x31 ^ 0x26;
        constants[56] = (0x25 ^ 0x3e ^ (0xa9 ^ 0x96) & ~(0xbb ^ 0x84)) << (" ".length() << " ".length());
        constants[57] = "   ".length() << "   ".length();
        constants[58] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xaf ^ 0xa6);
        constants[59] = (0x28 ^ 0x27) << "   ".length();
        constants[60] = ((4 ^ 0x45) << " ".length() ^ 47+58-45+83) << " ".length();
        constants[61] = "   ".length() << " ".length() ^ (0x3e ^ 0x23);
        constants[62] = ((0x15 ^ 0x4a) << " ".length() ^ 30+137-9+27) << (" ".length() << " ".length());
        constants[63] = 0x69 ^ 0x74;
        constants[64] = 0x5d ^ 0x42;
        constants[65] = (0x2a ^ 0x25 ^ " ".length() << " ".length()) << (" ".length() << " ".length());
        constants[66] = " ".length() << (0x97 ^ 0xbc ^ (0x5c ^ 0x4b) << " ".length());
        constants[67] = (0x84 ^ 0x83) << (" ".length() << " ".length()) ^ (0x73 ^ 0x4e);
        constants[68] = (0x55 ^ 0x44) << " ".length();
        constants[69] = 0x8d ^ 0xae;
        constants[70] = 0xad ^ 0x98;
        constants[71] = ((0x6a ^ 0x47) << " ".length() ^ (0x50 ^ 3)) << (" ".length() << " ".length());
        constants[72] = 0x91 ^ 0xb4;
        constants[73] = (11+67-55+126 ^ (0xcd ^ 0x82) << " ".length()) << "   ".length();
        constants[74] = ((3 ^ 0x10) << "   ".length() ^ 22+77-(-17)+23) << " ".length();
        constants[75] = (5 ^ 0x6c ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[76] = (0x26 ^ 0xd) << " ".length() ^ 76+113-72+10;
        constants[77] = 0x6b ^ 0x40;
        constants[78] = ((0x99 ^ 0x8e) << (" ".length() << " ".length()) ^ (0xe ^ 0x47)) << " ".length();
        constants[79] = (0x2d ^ 0x1e) << " ".length();
        constants[80] = (151+118-154+54 ^ (0x75 ^ 0x24) << " ".length()) << (" ".length() << " ".length());
        constants[81] = 0xf9 ^ 0xa6 ^ (0xd ^ 0x34) << " ".length();
        constants[82] = 0x3e ^ 0x77;
        constants[83] = (0xa7 ^ 0xb0) << " ".length();
        constants[84] = 0x17 ^ 8 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[85] = (0xe4 ^ 0xa3 ^ (0x4a ^ 0x5d) << (" ".length() << " ".length())) << " ".length();
        constants[86] = (" ".length() << (0xaa ^ 0xaf) ^ (0x8b ^ 0x80)) << " ".length();
        constants[87] = 0x2b ^ 0x12;
        constants[88] = 65+112-137+199 ^ " ".length() << (0xbc ^ 0xbb);
        constants[89] = (0xbd ^ 0xa0) << " ".length();
        constants[90] = 0x56 ^ 0x6b;
        constants[91] = (1 ^ 0x1e) << " ".length();
        constants[92] = 0x26 ^ 0x19;
        constants[93] = ((0xe ^ 0x1b) << "   ".length() ^ 134+20-101+122) << (" ".length() << (" ".length() << " ".length()));
        constants[94] = 0xe3 ^ 0xc6 ^ (0xb7 ^ 0x80) << " ".length();
        constants[95] = ((0x2e ^ 0x1d) << " ".length() ^ (0x5a ^ 0xd)) << " ".length();
        constants[96] = ((0x24 ^ 0x63) << " ".length() ^ 140+70-143+118) << " ".length();
        constants[97] = (0x62 ^ 0x7b) << (" ".length() << " ".length());
        constants[98] = 0x36 ^ 0x4f;
        constants[99] = (0x87 ^ 0x9e) << "   ".length() ^ 64+6-48+111;
        constants[100] = (0x63 ^ 0x44) << " ".length();
        constants[101] = (0x5d ^ 0x4c) << (" ".length() << " ".length());
        constants[102] = (0x46 ^ 0x43) << (" ".length() << (" ".length() << " ".length()));
        constants[103] = (0x61 ^ 0xa) << " ".length() ^ 85+95-52+7;
        constants[104] = ((0x55 ^ 0x52) << " ".length()) ^ (0x34 ^ 0x59);
        constants[105] = (2 ^ 0x17) << (" ".length() << " ".length());
        constants[106] = ((196+94-73+10) ^ (0xd8 ^ 0xbb) << " ".length()) << " ".length();
        constants[107] = 0x43 ^ 0x34;
        constants[108] = (0x97 ^ 0xa2) << " ".length();
        constants[109] = ((0x16 ^ 0x2d) << (" ".length() << " ".length())) ^ 115+31-77+88;
        constants[110] = -"  ".length();
        constants[111] = ((0x5f ^ 0x10) << " ".length());
        constants[112] = 56+26-64+141;
        constants[113] = ((0x84 ^ 0x95) << (" ".length() << " ".length())) + ((0x5b ^ 0x6c) << " ".length()) - (0x36 ^ 0xd) + ((0x59 ^ 0x5c) << (" ".length() << (" ".length() << " ".length())));
        constants[114] = ((0x87 ^ 0x96) << " ".length() ^ (0x69 ^ 0x52)) << "   ".length();
        constants[115] = ((0x7c ^ 0x69) << " ".length() ^ (0x4c ^ 5)) << " ".length();
        constants[116] = "   ".length() << "   ".length() ^ (0xeb ^ 0x96);
        constants[117] = 5 ^ 0x46;
        constants[118] = (82+95-52+12 ^ (0x47 ^ 0xa) << " ".length()) << (" ".length() << " ".length());
        constants[119] = 0x18 ^ 0x4f;
        constants[120] = (0xdb ^ 0xc0 ^ (0x6e ^ 0x67) << " ".length()) << "   ".length();
        constants[121] = 0x7e ^ 0x2d;
        constants[122] = 0xe7 ^ 0xac ^ (0x53 ^ 0x58) << (" ".length() << " ".length());
        constants[123] = 0xd6 ^ 0x97;
        constants[124] = (0x2a ^ 0x47) << " ".length();
        constants[125] = 2576+2634-4458+2173+(2074+2443-3483+1643)-(35+141-148+139 << (0x74 ^ 0x71))+(2270+2897-3690+1598) << " ".length();
        constants[126] = 0xfc ^ 0x89;
        constants[127] = ((0x51 ^ 0x20 ^ (0x1b ^ 8) << (" ".length() << " ".length())) << " ".length());
        constants[128] = (0x5e ^ 0x7f) << " ".length();
        constants[129] = (0x8c ^ 0xb7) << " ".length();
        constants[130] = ((0x24 ^ 0x39) << " ".length() ^ (0x72 ^ 0x5f)) << (" ".length() << " ".length());
        constants[131] = 0xe6 ^ 0x85 ^ (0x72 ^ 0x6d) << " ".length();
        constants[132] = 189+166-302+196 ^ (0x58 ^ 0xb) << " ".length();
        constants[133] = "   ".length() << (0x61 ^ 0x64);
    }

    private static boolean intEquals(int left, int right) {
        return left == right;
    }

    private static boolean intAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean intBelow(int left, int right) {
        return left < right;
    }

    private static boolean intAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean intAbove(int left, int right) {
        return left > right;
    }

    private static boolean notSame(Object left, Object right) {
        return left != right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isFalse(int value) {
        return value == 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean intDiffers(int left, int right) {
        return left != right;
    }

    private static int compareLong(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }


    public static void clears() {
        active = false;
        stageA = false;
        stageB = false;
        stageC = false;
        doneA = false;
        doneB = false;
        doneC = false;
        syncPending = false;
        finishPending = false;
        paused = false;
        stopped = false;
        authorized = false;
        queue = null;
        connected = false;
        constants = null;
    }
}
