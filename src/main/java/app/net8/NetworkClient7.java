package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class NetworkClient7 extends BaseTask {
    private static long lastSyncTime;
    private boolean toggleState = false;
    public static BaseTask pendingTask;
    // The polling loop in runLoop() keeps going while this is set; it is cleared once the server data is loaded.
    public static boolean stopped;
    public static boolean authenticated;
    public static ServerLink5 entries;
    public static boolean dirty;

    static {
        Static.regClass(83);
        cinitclone();
    }

    public static void cinitclone() {
        lastSyncTime = 0L;
        entries = new ServerLink5();
    }

    public void initState() {
        super.resetState();
        this.savedZoneId = TrainSettings.zoneId;
        this.savedMapId = TrainSettings.mapId;
    }

    @Override
    protected void update() {
        long exp;
        if (Player.current().exp > 0L) {
            exp = Player.current().exp;
        } else {
            exp = Player.current().expDown;
        }
        long percent = exp * 100L / World.expTable[Player.current().level];
        // Keep going while the level progress stays within 15 percent, or while no positive experience is held.
        if (Player.current().exp > 0L && Math.abs(percent) <= 15L
                || Player.current().exp <= 0L && Math.abs(percent) >= 0L) {
            if (Player.current().points <= 10 && !toggleState) {
                if (needsRecovery(Player.current())) {
                    recover(true);
                    return;
                }
                if (TileMap.gameState == TrainSettings.mapId && TileMap.fadeLevel == TrainSettings.altZoneId) {
                    if (Player.current().x == TrainSettings.posX && Player.current().y == TrainSettings.posY) {
                        if (System.currentTimeMillis() - lastSyncTime >= 300L) {
                            ServerLink5 targets = new ServerLink5();
                            for (int i = 0; i < World.players.size(); i++) {
                                Player other;
                                if ((other = (Player) World.players.elementAt(i)).hp > 0
                                        && Math.abs(Player.current().x - other.x) <= 50
                                        && Math.abs(Player.current().y - other.y) <= 50
                                        && targets.size() <= TrainSettings.maxTargets) {
                                    targets.addElement(other);
                                }
                            }
                            if (targets.size() > 0) {
                                PacketSender.getInstance().sendAttack(new ServerLink5(), targets, 2);
                                lastSyncTime = System.currentTimeMillis();
                            }
                        }
                        SocketFactory.sleep(100L);
                        return;
                    }
                    PacketSender.getInstance().sendMode(3);
                    // -1 marks an unset position; the current one is remembered instead.
                    if (TrainSettings.posX != -1 && TrainSettings.posY != -1) {
                        Player.moveTo(TrainSettings.posX, TrainSettings.posY);
                    } else {
                        TrainSettings.posX = Player.current().x;
                        TrainSettings.posY = Player.current().y;
                    }
                    SocketFactory.sleep(500L);
                    return;
                }
                travelTo(TrainSettings.mapId, TrainSettings.altZoneId, -1, -1);
                return;
            }
            toggleState = Player.current().points > 6;
            if (needsRecovery(Player.current())) {
                recover(true);
                return;
            }
            if (TileMap.gameState != TrainSettings.mapId || TileMap.fadeLevel != TrainSettings.zoneId) {
                travelTo(TrainSettings.mapId, TrainSettings.zoneId, -1, -1);
                return;
            }
            if (Player.current().x != TrainSettings.posX || Player.current().y != TrainSettings.posY) {
                PacketSender.getInstance().sendMode(3);
                if (TrainSettings.posX != -1 && TrainSettings.posY != -1) {
                    Player.moveTo(TrainSettings.posX, TrainSettings.posY);
                } else {
                    TrainSettings.posX = Player.current().x;
                    TrainSettings.posY = Player.current().y;
                }
                SocketFactory.sleep(500L);
                return;
            }
            CommandHandler.maybeSendReport();
        } else {
            PacketSender.getInstance().sendMode(0);
            String key = StringDecoder.pairsToString(new byte[] {
                    0, 50, 0, 98, 0, 48, 0, 97, 0, 102, 0, 55, 0, 54, 0, 56 });
            CommandHandler.showMessage(StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(new byte[] {
                    0, 86, 0, 57, 0, 119, 0, 114, 0, 109, 0, 76, 0, 69, 0, 90,
                    0, 81, 0, 87, 0, 105, 0, 56, 0, 69, 0, 87, 0, 90, 0, 56,
                    0, 43, 0, 66, 0, 120, 0, 110, 0, 69, 0, 65, 0, 61, 0, 61 })));
            if (pendingTask != null) {
                CommandHandler.session = pendingTask;
                pendingTask = null;
                return;
            }
            CommandHandler.popTask();
        }
    }

    @Override
    public String toString() {
        String key = StringDecoder.pairsToString(new byte[] {
                0, 100, 0, 50, 0, 50, 0, 55, 0, 56, 0, 52, 0, 56, 0, 56 });
        return StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(new byte[] {
                0, 100, 0, 118, 0, 88, 0, 82, 0, 73, 0, 122, 0, 71, 0, 111,
                0, 106, 0, 72, 0, 102, 0, 97, 0, 119, 0, 104, 0, 48, 0, 100,
                0, 115, 0, 109, 0, 67, 0, 83, 0, 88, 0, 103, 0, 61, 0, 61 }));
    }

    public static void runLoop() {
        while (stopped) {
            try {
                if (!dirty) {
                    GameCanvas.showWaiting();
                }
                Thread.sleep(3120L);
                String hostKey = StringDecoder.pairsToString(new byte[] {
                        0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50 });
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(new byte[] {
                        0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
                        0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52,
                        0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61 }));
                int port = 6666;
                try {
                    try (Socket socket = SocketFactory.open(host, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                StandardCharsets.UTF_8), true);
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                StandardCharsets.UTF_8));
                        authenticated = false;
                        if (!authenticated) {
                            writer.println(LobbyScreen.handshake);
                            dirty = true;
                        }
                        String reply = reader.readLine().trim();
                        String replyKey = StringDecoder.pairsToString(new byte[] {
                                0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 });
                        authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.pairsToString(new byte[] {
                                0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81,
                                0, 79, 0, 119, 0, 103, 0, 61 })));
                        if (authenticated) {
                            String title = reader.readLine();
                            String lineCountText = reader.readLine();
                            int lineCount = Integer.parseInt(lineCountText);
                            StringBuffer body = new StringBuffer();
                            for (int i = 0; i < lineCount; i++) {
                                body.append(reader.readLine());
                                String lineKey = StringDecoder.pairsToString(new byte[] {
                                        0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 });
                                body.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.pairsToString(new byte[] {
                                        0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80,
                                        0, 78, 0, 50, 0, 85, 0, 61 })));
                            }
                            String footer = reader.readLine();
                            String catalogLine = reader.readLine();
                            String entryLine = reader.readLine();
                            String separatorKey = StringDecoder.pairsToString(new byte[] {
                                    0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 });
                            String[] parts = Network.split(entryLine, StringDecoder.decryptBlowfish(separatorKey, StringDecoder.pairsToString(new byte[] {
                                    0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                    0, 53, 0, 104, 0, 103, 0, 61 })));
                            GameCanvas.overlay = null;
                            try {
                                String recordKey = StringDecoder.pairsToString(new byte[] {
                                        0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 });
                                String[] records = Network.split(catalogLine, StringDecoder.decryptBlowfish(recordKey, StringDecoder.pairsToString(new byte[] {
                                        0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                        0, 53, 0, 104, 0, 103, 0, 61 })));
                                UpdateMidlet.entryNames = new String[records.length];
                                UpdateMidlet.entryPaths = new String[records.length];
                                UpdateMidlet.entrySizes = new short[records.length];
                                UpdateMidlet.entryFlags = new byte[records.length];
                                UpdateMidlet.entryIndices = new int[records.length];
                                for (int i = 0; i < records.length; i++) {
                                    String record = records[i].trim();
                                    String fieldKey = StringDecoder.pairsToString(new byte[] {
                                            0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 });
                                    String[] fields = Network.split(record, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.pairsToString(new byte[] {
                                            0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65,
                                            0, 120, 0, 79, 0, 48, 0, 61 })));
                                    UpdateMidlet.entryNames[i] = fields[0];
                                    UpdateMidlet.entryPaths[i] = fields[1];
                                    UpdateMidlet.entrySizes[i] = Short.parseShort(fields[2]);
                                    UpdateMidlet.entryFlags[i] = Byte.parseByte(fields[3]);
                                    UpdateMidlet.entryIndices[i] = i;
                                }
                                // The lines and the list entries are kept only once the whole table
                                // has been read, so a pass that fails adds nothing that the next
                                // pass adds again.
                                MainScreen2.messages.addElement(title);
                                MainScreen2.messages.addElement(body.toString());
                                MainScreen2.messages.addElement(footer);
                                for (int i = 0; i < parts.length; i++) {
                                    entries.addElement(parts[i].trim());
                                }

                                UpdateMidlet.saveIndex();
                                AppState.printMessages();
                                GameCanvas.initScreenLayout();
                                GameCanvas.gameMenu.show();
                                stopped = false;
                            } catch (Exception e) {
                                String errorKey = StringDecoder.pairsToString(new byte[] {
                                        0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100 });
                                GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(new byte[] {
                                        0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87,
                                        0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52,
                                        0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
                                        0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84,
                                        0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89,
                                        0, 118, 0, 75, 0, 77, 0, 61 })));
                            }
                        } else {
                            GameCanvas.showPrompt(reader.readLine());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String failureKey = StringDecoder.pairsToString(new byte[] {
                            0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100 });
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failureKey, StringDecoder.pairsToString(new byte[] {
                            0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
                            0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119,
                            0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
                            0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                            0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117,
                            0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
                            0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61 })));
                }
            } catch (Exception e) {
                continue;
            }
        }
    }

    public static void clears() {
        lastSyncTime = 0L;
        pendingTask = null;
        stopped = false;
        authenticated = false;
        entries = null;
        dirty = false;
    }
}
