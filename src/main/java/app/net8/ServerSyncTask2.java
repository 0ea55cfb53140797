package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class ServerSyncTask2 extends BaseTask {
    private String host;
    private int channel;
    private long lastSyncTime;
    public static boolean finished;
    public static boolean authorized;
    public static ServerLink5 entries;
    public static boolean greeted;
    private static int[] constants;

    static {
        Static.regClass(21);
        initStatics();
    }

    public static void initStatics() {
        initConstants();
        entries = new ServerLink5();
    }

    public ServerSyncTask2(String host, int channel) {
        super.resetState();
        this.host = host;
        this.channel = channel;
    }

    // Collects up to limit free units of the given type from the current player.
    public ChatSession[] findUnits(int limit, int type) {
        ChatSession[] units = Player.current().bag;
        ChatSession[] found = new ChatSession[constants[0]];
        int foundCount = constants[1];
        int index = constants[1];
        "".length();
        if (" ".length() << " ".length() == 0) {
            return null;
        }
        for (; !isAtLeast(index, units.length); index++) {
            if (isNotNull(units[index]) && isEqual(units[index].config.port, type)
                    && isZero(units[index].locked ? 1 : 0) && isPositive(limit)) {
                found[foundCount++] = units[index];
                limit--;
            }
        }
        return found;
    }

    @Override
    protected void update() {
        if (isNonZero(needsRecovery(Player.current()) ? 1 : 0)) {
            recover(constants[1] != 0);
            "".length();
            if (null != null) {
                return;
            }
        } else if (isNonZero(CommandHandler.hasUnit(channel) ? 1 : 0)) {
            ChatSession[] slots = new ChatSession[constants[0]];
            Player target;
            if (isNotNull(target = World.findPlayer(host))) {
                if (isAtMost(Math.abs(target.x - Player.current().x), constants[2])
                        && !isGreater(Math.abs(target.y - Player.current().y), constants[2])) {
                    if (isNonNegative(compareLong(System.currentTimeMillis() - lastSyncTime, 5000L))) {
                        PacketSender.getInstance().sendInt4(target.id);
                        lastSyncTime = System.currentTimeMillis();
                    }
                } else {
                    Player.moveTo(target.x, target.y);
                    "".length();
                    "".length();
                    if ((0xa7 ^ 0xa2) == 0) {
                        return;
                    }
                }
            }
            if (isNonZero(World.waiting ? 1 : 0)) {
                int limit;
                if (isAtLeast(CommandHandler.countUnit(channel), constants[0])) {
                    limit = constants[0];
                    "".length();
                    if (((0x28 ^ 0x23) << (" ".length() << " ".length())
                            & ~((0xb3 ^ 0xb8) << (" ".length() << " ".length()))) > " ".length() << " ".length()) {
                        return;
                    }
                } else {
                    limit = CommandHandler.countUnit(channel);
                }
                int count = limit;
                World.getInstance().cursor = constants[1];
                ChatSession[] offered = findUnits(count, channel);
                World.offeredUnits = offered;
                PacketSender.getInstance().sendIndexedUnits(constants[1], World.offeredUnits);
                World.getInstance().stage = constants[3];
                long startTime = System.currentTimeMillis();
                "".length();
                if (-(40 + 12 - -88 + 1 ^ 124 + 110 - 148 + 51) > 0) {
                    return;
                }
                do {
                    // Give up after five seconds and take the offered units out of the inventory.
                    if (isNonNegative(compareLong(System.currentTimeMillis() - startTime, 5000L))) {
                        PacketSender.getInstance().sendCancel();
                        World.getInstance().stage = constants[3];
                        System.currentTimeMillis();
                        int index = constants[1];
                        "".length();
                        if (" ".length() << (" ".length() << " ".length())
                                < " ".length() << (" ".length() << " ".length())) {
                            return;
                        }
                        for (; !isAtLeast(index, constants[0]); index++) {
                            if (isNotNull(offered[index])) {
                                Player.current().bag[offered[index].weight] = null;
                            }
                        }
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) <= 0) {
                            return;
                        }
                        while (!isZero(World.waiting ? 1 : 0)) {
                            SocketFactory.sleep(200L);
                        }
                        "".length();
                        if (((0x6b ^ 0x22) << " ".length() ^ 110 + 115 - 123 + 49) == 0) {
                            return;
                        }
                        return;
                    }
                    SocketFactory.sleep(100L);
                } while (!isZero(World.waiting ? 1 : 0));
                return;
            }
        } else {
            byte[] keyBytes = new byte[constants[4]];
            keyBytes[constants[1]] = (byte) constants[1];
            keyBytes[constants[3]] = (byte) constants[5];
            keyBytes[constants[6]] = (byte) constants[1];
            keyBytes[constants[7]] = (byte) constants[8];
            keyBytes[constants[9]] = (byte) constants[1];
            keyBytes[constants[10]] = (byte) constants[5];
            keyBytes[constants[11]] = (byte) constants[1];
            keyBytes[constants[12]] = (byte) constants[13];
            keyBytes[constants[14]] = (byte) constants[1];
            keyBytes[constants[15]] = (byte) constants[16];
            keyBytes[constants[17]] = (byte) constants[1];
            keyBytes[constants[18]] = (byte) constants[19];
            keyBytes[constants[0]] = (byte) constants[1];
            keyBytes[constants[20]] = (byte) constants[8];
            keyBytes[constants[21]] = (byte) constants[1];
            keyBytes[constants[22]] = (byte) constants[23];
            String key = StringDecoder.pairsToString(keyBytes);
            byte[] textBytes = new byte[constants[24]];
            textBytes[constants[1]] = (byte) constants[1];
            textBytes[constants[3]] = (byte) constants[25];
            textBytes[constants[6]] = (byte) constants[1];
            textBytes[constants[7]] = (byte) constants[23];
            textBytes[constants[9]] = (byte) constants[1];
            textBytes[constants[10]] = (byte) constants[26];
            textBytes[constants[11]] = (byte) constants[1];
            textBytes[constants[12]] = (byte) constants[27];
            textBytes[constants[14]] = (byte) constants[1];
            textBytes[constants[15]] = (byte) constants[28];
            textBytes[constants[17]] = (byte) constants[1];
            textBytes[constants[18]] = (byte) constants[29];
            textBytes[constants[0]] = (byte) constants[1];
            textBytes[constants[20]] = (byte) constants[24];
            textBytes[constants[21]] = (byte) constants[1];
            textBytes[constants[22]] = (byte) constants[30];
            textBytes[constants[4]] = (byte) constants[1];
            textBytes[constants[31]] = (byte) constants[32];
            textBytes[constants[33]] = (byte) constants[1];
            textBytes[constants[34]] = (byte) constants[35];
            textBytes[constants[36]] = (byte) constants[1];
            textBytes[constants[37]] = (byte) constants[38];
            textBytes[constants[39]] = (byte) constants[1];
            textBytes[constants[40]] = (byte) constants[29];
            textBytes[constants[41]] = (byte) constants[1];
            textBytes[constants[42]] = (byte) constants[43];
            textBytes[constants[44]] = (byte) constants[1];
            textBytes[constants[45]] = (byte) constants[46];
            textBytes[constants[47]] = (byte) constants[1];
            textBytes[constants[48]] = (byte) constants[46];
            textBytes[constants[49]] = (byte) constants[1];
            textBytes[constants[50]] = (byte) constants[51];
            textBytes[constants[52]] = (byte) constants[1];
            textBytes[constants[53]] = (byte) constants[23];
            textBytes[constants[54]] = (byte) constants[1];
            textBytes[constants[55]] = (byte) constants[56];
            textBytes[constants[57]] = (byte) constants[1];
            textBytes[constants[58]] = (byte) constants[5];
            textBytes[constants[59]] = (byte) constants[1];
            textBytes[constants[60]] = (byte) constants[61];
            textBytes[constants[62]] = (byte) constants[1];
            textBytes[constants[63]] = (byte) constants[24];
            textBytes[constants[64]] = (byte) constants[1];
            textBytes[constants[65]] = (byte) constants[66];
            textBytes[constants[67]] = (byte) constants[1];
            textBytes[constants[68]] = (byte) constants[28];
            textBytes[constants[69]] = (byte) constants[1];
            textBytes[constants[70]] = (byte) constants[71];
            textBytes[constants[23]] = (byte) constants[1];
            textBytes[constants[72]] = (byte) constants[73];
            textBytes[constants[2]] = (byte) constants[1];
            textBytes[constants[5]] = (byte) constants[74];
            textBytes[constants[30]] = (byte) constants[1];
            textBytes[constants[8]] = (byte) constants[75];
            textBytes[constants[74]] = (byte) constants[1];
            textBytes[constants[76]] = (byte) constants[76];
            textBytes[constants[77]] = (byte) constants[1];
            textBytes[constants[78]] = (byte) constants[79];
            textBytes[constants[80]] = (byte) constants[1];
            textBytes[constants[81]] = (byte) constants[51];
            textBytes[constants[82]] = (byte) constants[1];
            textBytes[constants[83]] = (byte) constants[43];
            textBytes[constants[84]] = (byte) constants[1];
            textBytes[constants[85]] = (byte) constants[86];
            textBytes[constants[87]] = (byte) constants[1];
            textBytes[constants[88]] = (byte) constants[46];
            textBytes[constants[89]] = (byte) constants[1];
            textBytes[constants[75]] = (byte) constants[88];
            textBytes[constants[90]] = (byte) constants[1];
            textBytes[constants[86]] = (byte) constants[73];
            textBytes[constants[46]] = (byte) constants[1];
            textBytes[constants[91]] = (byte) constants[2];
            textBytes[constants[92]] = (byte) constants[1];
            textBytes[constants[93]] = (byte) constants[5];
            textBytes[constants[94]] = (byte) constants[1];
            textBytes[constants[79]] = (byte) constants[51];
            textBytes[constants[95]] = (byte) constants[1];
            textBytes[constants[96]] = (byte) constants[76];
            textBytes[constants[66]] = (byte) constants[1];
            textBytes[constants[43]] = (byte) constants[76];
            textBytes[constants[97]] = (byte) constants[1];
            textBytes[constants[98]] = (byte) constants[5];
            textBytes[constants[99]] = (byte) constants[1];
            textBytes[constants[73]] = (byte) constants[100];
            textBytes[constants[27]] = (byte) constants[1];
            textBytes[constants[101]] = (byte) constants[102];
            textBytes[constants[103]] = (byte) constants[1];
            textBytes[constants[26]] = (byte) constants[83];
            CommandHandler.logMessage(StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(textBytes)));
            CommandHandler.session = null;
        }
    }

    @Override
    public String toString() {
        byte[] keyBytes = new byte[constants[4]];
        keyBytes[constants[1]] = (byte) constants[1];
        keyBytes[constants[3]] = (byte) constants[13];
        keyBytes[constants[6]] = (byte) constants[1];
        keyBytes[constants[7]] = (byte) constants[19];
        keyBytes[constants[9]] = (byte) constants[1];
        keyBytes[constants[10]] = (byte) constants[16];
        keyBytes[constants[11]] = (byte) constants[1];
        keyBytes[constants[12]] = (byte) constants[104];
        keyBytes[constants[14]] = (byte) constants[1];
        keyBytes[constants[15]] = (byte) constants[19];
        keyBytes[constants[17]] = (byte) constants[1];
        keyBytes[constants[18]] = (byte) constants[77];
        keyBytes[constants[0]] = (byte) constants[1];
        keyBytes[constants[20]] = (byte) constants[30];
        keyBytes[constants[21]] = (byte) constants[1];
        keyBytes[constants[22]] = (byte) constants[13];
        String key = StringDecoder.pairsToString(keyBytes);
        byte[] textBytes = new byte[constants[87]];
        textBytes[constants[1]] = (byte) constants[1];
        textBytes[constants[3]] = (byte) constants[35];
        textBytes[constants[6]] = (byte) constants[1];
        textBytes[constants[7]] = (byte) constants[8];
        textBytes[constants[9]] = (byte) constants[1];
        textBytes[constants[10]] = (byte) constants[105];
        textBytes[constants[11]] = (byte) constants[1];
        textBytes[constants[12]] = (byte) constants[29];
        textBytes[constants[14]] = (byte) constants[1];
        textBytes[constants[15]] = (byte) constants[2];
        textBytes[constants[17]] = (byte) constants[1];
        textBytes[constants[18]] = (byte) constants[38];
        textBytes[constants[0]] = (byte) constants[1];
        textBytes[constants[20]] = (byte) constants[13];
        textBytes[constants[21]] = (byte) constants[1];
        textBytes[constants[22]] = (byte) constants[94];
        textBytes[constants[4]] = (byte) constants[1];
        textBytes[constants[31]] = (byte) constants[5];
        textBytes[constants[33]] = (byte) constants[1];
        textBytes[constants[34]] = (byte) constants[74];
        textBytes[constants[36]] = (byte) constants[1];
        textBytes[constants[37]] = (byte) constants[38];
        textBytes[constants[39]] = (byte) constants[1];
        textBytes[constants[40]] = (byte) constants[71];
        textBytes[constants[41]] = (byte) constants[1];
        textBytes[constants[42]] = (byte) constants[106];
        textBytes[constants[44]] = (byte) constants[1];
        textBytes[constants[45]] = (byte) constants[98];
        textBytes[constants[47]] = (byte) constants[1];
        textBytes[constants[48]] = (byte) constants[104];
        textBytes[constants[49]] = (byte) constants[1];
        textBytes[constants[50]] = (byte) constants[25];
        textBytes[constants[52]] = (byte) constants[1];
        textBytes[constants[53]] = (byte) constants[23];
        textBytes[constants[54]] = (byte) constants[1];
        textBytes[constants[55]] = (byte) constants[56];
        textBytes[constants[57]] = (byte) constants[1];
        textBytes[constants[58]] = (byte) constants[96];
        textBytes[constants[59]] = (byte) constants[1];
        textBytes[constants[60]] = (byte) constants[107];
        textBytes[constants[62]] = (byte) constants[1];
        textBytes[constants[63]] = (byte) constants[108];
        textBytes[constants[64]] = (byte) constants[1];
        textBytes[constants[65]] = (byte) constants[71];
        textBytes[constants[67]] = (byte) constants[1];
        textBytes[constants[68]] = (byte) constants[71];
        textBytes[constants[69]] = (byte) constants[1];
        textBytes[constants[70]] = (byte) constants[25];
        textBytes[constants[23]] = (byte) constants[1];
        textBytes[constants[72]] = (byte) constants[66];
        textBytes[constants[2]] = (byte) constants[1];
        textBytes[constants[5]] = (byte) constants[88];
        textBytes[constants[30]] = (byte) constants[1];
        textBytes[constants[8]] = (byte) constants[5];
        textBytes[constants[74]] = (byte) constants[1];
        textBytes[constants[76]] = (byte) constants[43];
        textBytes[constants[77]] = (byte) constants[1];
        textBytes[constants[78]] = (byte) constants[107];
        textBytes[constants[80]] = (byte) constants[1];
        textBytes[constants[81]] = (byte) constants[61];
        textBytes[constants[82]] = (byte) constants[1];
        textBytes[constants[83]] = (byte) constants[76];
        textBytes[constants[84]] = (byte) constants[1];
        textBytes[constants[85]] = (byte) constants[109];
        StringBuilder builder = new StringBuilder(StringDecoder.decryptBlowfish(key,
                StringDecoder.pairsToString(textBytes))).append(channel);
        byte[] suffixKeyBytes = new byte[constants[4]];
        suffixKeyBytes[constants[1]] = (byte) constants[1];
        suffixKeyBytes[constants[3]] = (byte) constants[77];
        suffixKeyBytes[constants[6]] = (byte) constants[1];
        suffixKeyBytes[constants[7]] = (byte) constants[19];
        suffixKeyBytes[constants[9]] = (byte) constants[1];
        suffixKeyBytes[constants[10]] = (byte) constants[8];
        suffixKeyBytes[constants[11]] = (byte) constants[1];
        suffixKeyBytes[constants[12]] = (byte) constants[104];
        suffixKeyBytes[constants[14]] = (byte) constants[1];
        suffixKeyBytes[constants[15]] = (byte) constants[56];
        suffixKeyBytes[constants[17]] = (byte) constants[1];
        suffixKeyBytes[constants[18]] = (byte) constants[19];
        suffixKeyBytes[constants[0]] = (byte) constants[1];
        suffixKeyBytes[constants[20]] = (byte) constants[13];
        suffixKeyBytes[constants[21]] = (byte) constants[1];
        suffixKeyBytes[constants[22]] = (byte) constants[2];
        String suffixKey = StringDecoder.pairsToString(suffixKeyBytes);
        byte[] suffixTextBytes = new byte[constants[41]];
        suffixTextBytes[constants[1]] = (byte) constants[1];
        suffixTextBytes[constants[3]] = (byte) constants[25];
        suffixTextBytes[constants[6]] = (byte) constants[1];
        suffixTextBytes[constants[7]] = (byte) constants[24];
        suffixTextBytes[constants[9]] = (byte) constants[1];
        suffixTextBytes[constants[10]] = (byte) constants[65];
        suffixTextBytes[constants[11]] = (byte) constants[1];
        suffixTextBytes[constants[12]] = (byte) constants[94];
        suffixTextBytes[constants[14]] = (byte) constants[1];
        suffixTextBytes[constants[15]] = (byte) constants[110];
        suffixTextBytes[constants[17]] = (byte) constants[1];
        suffixTextBytes[constants[18]] = (byte) constants[2];
        suffixTextBytes[constants[0]] = (byte) constants[1];
        suffixTextBytes[constants[20]] = (byte) constants[106];
        suffixTextBytes[constants[21]] = (byte) constants[1];
        suffixTextBytes[constants[22]] = (byte) constants[109];
        suffixTextBytes[constants[4]] = (byte) constants[1];
        suffixTextBytes[constants[31]] = (byte) constants[32];
        suffixTextBytes[constants[33]] = (byte) constants[1];
        suffixTextBytes[constants[34]] = (byte) constants[27];
        suffixTextBytes[constants[36]] = (byte) constants[1];
        suffixTextBytes[constants[37]] = (byte) constants[86];
        suffixTextBytes[constants[39]] = (byte) constants[1];
        suffixTextBytes[constants[40]] = (byte) constants[83];
        return String.valueOf(builder.append(StringDecoder.decryptBlowfish(suffixKey,
                StringDecoder.pairsToString(suffixTextBytes))).append(host));
    }

    public static void runConnectionLoop() {
        try {
            "".length();
            if (((0x57 ^ 0x50) << (" ".length() << " ".length()) & ~((0x17 ^ 0x10) << (" ".length() << " ".length())))
                    != 0) {
                return;
            }
            while (!isZero(finished ? 1 : 0)) {
                try {
                    if (isZero(greeted ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }
                    Thread.sleep(3120L);
                    byte[] hostKeyBytes = new byte[constants[4]];
                    hostKeyBytes[constants[1]] = (byte) constants[1];
                    hostKeyBytes[constants[3]] = (byte) constants[76];
                    hostKeyBytes[constants[6]] = (byte) constants[1];
                    hostKeyBytes[constants[7]] = (byte) constants[2];
                    hostKeyBytes[constants[9]] = (byte) constants[1];
                    hostKeyBytes[constants[10]] = (byte) constants[76];
                    hostKeyBytes[constants[11]] = (byte) constants[1];
                    hostKeyBytes[constants[12]] = (byte) constants[16];
                    hostKeyBytes[constants[14]] = (byte) constants[1];
                    hostKeyBytes[constants[15]] = (byte) constants[56];
                    hostKeyBytes[constants[17]] = (byte) constants[1];
                    hostKeyBytes[constants[18]] = (byte) constants[5];
                    hostKeyBytes[constants[0]] = (byte) constants[1];
                    hostKeyBytes[constants[20]] = (byte) constants[74];
                    hostKeyBytes[constants[21]] = (byte) constants[1];
                    hostKeyBytes[constants[22]] = (byte) constants[2];
                    String hostKey = StringDecoder.pairsToString(hostKeyBytes);
                    byte[] hostTextBytes = new byte[constants[23]];
                    hostTextBytes[constants[1]] = (byte) constants[1];
                    hostTextBytes[constants[3]] = (byte) constants[73];
                    hostTextBytes[constants[6]] = (byte) constants[1];
                    hostTextBytes[constants[7]] = (byte) constants[93];
                    hostTextBytes[constants[9]] = (byte) constants[1];
                    hostTextBytes[constants[10]] = (byte) constants[79];
                    hostTextBytes[constants[11]] = (byte) constants[1];
                    hostTextBytes[constants[12]] = (byte) constants[28];
                    hostTextBytes[constants[14]] = (byte) constants[1];
                    hostTextBytes[constants[15]] = (byte) constants[97];
                    hostTextBytes[constants[17]] = (byte) constants[1];
                    hostTextBytes[constants[18]] = (byte) constants[73];
                    hostTextBytes[constants[0]] = (byte) constants[1];
                    hostTextBytes[constants[20]] = (byte) constants[107];
                    hostTextBytes[constants[21]] = (byte) constants[1];
                    hostTextBytes[constants[22]] = (byte) constants[111];
                    hostTextBytes[constants[4]] = (byte) constants[1];
                    hostTextBytes[constants[31]] = (byte) constants[27];
                    hostTextBytes[constants[33]] = (byte) constants[1];
                    hostTextBytes[constants[34]] = (byte) constants[91];
                    hostTextBytes[constants[36]] = (byte) constants[1];
                    hostTextBytes[constants[37]] = (byte) constants[28];
                    hostTextBytes[constants[39]] = (byte) constants[1];
                    hostTextBytes[constants[40]] = (byte) constants[76];
                    hostTextBytes[constants[41]] = (byte) constants[1];
                    hostTextBytes[constants[42]] = (byte) constants[71];
                    hostTextBytes[constants[44]] = (byte) constants[1];
                    hostTextBytes[constants[45]] = (byte) constants[35];
                    hostTextBytes[constants[47]] = (byte) constants[1];
                    hostTextBytes[constants[48]] = (byte) constants[110];
                    hostTextBytes[constants[49]] = (byte) constants[1];
                    hostTextBytes[constants[50]] = (byte) constants[30];
                    hostTextBytes[constants[52]] = (byte) constants[1];
                    hostTextBytes[constants[53]] = (byte) constants[28];
                    hostTextBytes[constants[54]] = (byte) constants[1];
                    hostTextBytes[constants[55]] = (byte) constants[102];
                    hostTextBytes[constants[57]] = (byte) constants[1];
                    hostTextBytes[constants[58]] = (byte) constants[61];
                    hostTextBytes[constants[59]] = (byte) constants[1];
                    hostTextBytes[constants[60]] = (byte) constants[100];
                    hostTextBytes[constants[62]] = (byte) constants[1];
                    hostTextBytes[constants[63]] = (byte) constants[77];
                    hostTextBytes[constants[64]] = (byte) constants[1];
                    hostTextBytes[constants[65]] = (byte) constants[28];
                    hostTextBytes[constants[67]] = (byte) constants[1];
                    hostTextBytes[constants[68]] = (byte) constants[83];
                    hostTextBytes[constants[69]] = (byte) constants[1];
                    hostTextBytes[constants[70]] = (byte) constants[83];
                    String hostName = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostTextBytes));
                    int port = constants[112];
                    try {
                        Throwable e = null;
                        String response = null;
                        try {
                            Socket socket = SocketFactory.open(hostName, port);
                            handled: {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StandardCharsets.UTF_8), constants[3] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StandardCharsets.UTF_8));
                                    authorized = constants[1] != 0;
                                    if (isZero(authorized ? 1 : 0)) {
                                        writer.println(LobbyScreen.handshake);
                                        greeted = constants[3] != 0;
                                    }
                                    String firstLine = reader.readLine();
                                    String status = firstLine.trim();
                                    byte[] okKeyBytes = new byte[constants[4]];
                                    okKeyBytes[constants[1]] = (byte) constants[1];
                                    okKeyBytes[constants[3]] = (byte) constants[74];
                                    okKeyBytes[constants[6]] = (byte) constants[1];
                                    okKeyBytes[constants[7]] = (byte) constants[13];
                                    okKeyBytes[constants[9]] = (byte) constants[1];
                                    okKeyBytes[constants[10]] = (byte) constants[77];
                                    okKeyBytes[constants[11]] = (byte) constants[1];
                                    okKeyBytes[constants[12]] = (byte) constants[74];
                                    okKeyBytes[constants[14]] = (byte) constants[1];
                                    okKeyBytes[constants[15]] = (byte) constants[13];
                                    okKeyBytes[constants[17]] = (byte) constants[1];
                                    okKeyBytes[constants[18]] = (byte) constants[2];
                                    okKeyBytes[constants[0]] = (byte) constants[1];
                                    okKeyBytes[constants[20]] = (byte) constants[76];
                                    okKeyBytes[constants[21]] = (byte) constants[1];
                                    okKeyBytes[constants[22]] = (byte) constants[5];
                                    String okKey = StringDecoder.pairsToString(okKeyBytes);
                                    byte[] okTextBytes = new byte[constants[41]];
                                    okTextBytes[constants[1]] = (byte) constants[1];
                                    okTextBytes[constants[3]] = (byte) constants[71];
                                    okTextBytes[constants[6]] = (byte) constants[1];
                                    okTextBytes[constants[7]] = (byte) constants[92];
                                    okTextBytes[constants[9]] = (byte) constants[1];
                                    okTextBytes[constants[10]] = (byte) constants[38];
                                    okTextBytes[constants[11]] = (byte) constants[1];
                                    okTextBytes[constants[12]] = (byte) constants[96];
                                    okTextBytes[constants[14]] = (byte) constants[1];
                                    okTextBytes[constants[15]] = (byte) constants[38];
                                    okTextBytes[constants[17]] = (byte) constants[1];
                                    okTextBytes[constants[18]] = (byte) constants[113];
                                    okTextBytes[constants[0]] = (byte) constants[1];
                                    okTextBytes[constants[20]] = (byte) constants[114];
                                    okTextBytes[constants[21]] = (byte) constants[1];
                                    okTextBytes[constants[22]] = (byte) constants[98];
                                    okTextBytes[constants[4]] = (byte) constants[1];
                                    okTextBytes[constants[31]] = (byte) constants[43];
                                    okTextBytes[constants[33]] = (byte) constants[1];
                                    okTextBytes[constants[34]] = (byte) constants[28];
                                    okTextBytes[constants[36]] = (byte) constants[1];
                                    okTextBytes[constants[37]] = (byte) constants[100];
                                    okTextBytes[constants[39]] = (byte) constants[1];
                                    okTextBytes[constants[40]] = (byte) constants[83];
                                    authorized = status.equals(StringDecoder.decryptBlowfish(okKey,
                                            StringDecoder.pairsToString(okTextBytes)));
                                    if (isNonZero(authorized ? 1 : 0)) {
                                        String title = reader.readLine();
                                        String lineCountText = reader.readLine();
                                        int lineCount = Integer.parseInt(lineCountText);
                                        StringBuffer buffer = new StringBuffer();
                                        int lineIndex = constants[1];
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length()) < " ".length()) {
                                            return;
                                        }
                                        for (; !isAtLeast(lineIndex, lineCount); lineIndex++) {
                                            StringBuffer appended = buffer.append(reader.readLine());
                                            byte[] sepKeyBytes = new byte[constants[4]];
                                            sepKeyBytes[constants[1]] = (byte) constants[1];
                                            sepKeyBytes[constants[3]] = (byte) constants[23];
                                            sepKeyBytes[constants[6]] = (byte) constants[1];
                                            sepKeyBytes[constants[7]] = (byte) constants[72];
                                            sepKeyBytes[constants[9]] = (byte) constants[1];
                                            sepKeyBytes[constants[10]] = (byte) constants[13];
                                            sepKeyBytes[constants[11]] = (byte) constants[1];
                                            sepKeyBytes[constants[12]] = (byte) constants[19];
                                            sepKeyBytes[constants[14]] = (byte) constants[1];
                                            sepKeyBytes[constants[15]] = (byte) constants[30];
                                            sepKeyBytes[constants[17]] = (byte) constants[1];
                                            sepKeyBytes[constants[18]] = (byte) constants[76];
                                            sepKeyBytes[constants[0]] = (byte) constants[1];
                                            sepKeyBytes[constants[20]] = (byte) constants[72];
                                            sepKeyBytes[constants[21]] = (byte) constants[1];
                                            sepKeyBytes[constants[22]] = (byte) constants[78];
                                            String sepKey = StringDecoder.pairsToString(sepKeyBytes);
                                            byte[] sepTextBytes = new byte[constants[41]];
                                            sepTextBytes[constants[1]] = (byte) constants[1];
                                            sepTextBytes[constants[3]] = (byte) constants[108];
                                            sepTextBytes[constants[6]] = (byte) constants[1];
                                            sepTextBytes[constants[7]] = (byte) constants[103];
                                            sepTextBytes[constants[9]] = (byte) constants[1];
                                            sepTextBytes[constants[10]] = (byte) constants[56];
                                            sepTextBytes[constants[11]] = (byte) constants[1];
                                            sepTextBytes[constants[12]] = (byte) constants[25];
                                            sepTextBytes[constants[14]] = (byte) constants[1];
                                            sepTextBytes[constants[15]] = (byte) constants[76];
                                            sepTextBytes[constants[17]] = (byte) constants[1];
                                            sepTextBytes[constants[18]] = (byte) constants[102];
                                            sepTextBytes[constants[0]] = (byte) constants[1];
                                            sepTextBytes[constants[20]] = (byte) constants[110];
                                            sepTextBytes[constants[21]] = (byte) constants[1];
                                            sepTextBytes[constants[22]] = (byte) constants[97];
                                            sepTextBytes[constants[4]] = (byte) constants[1];
                                            sepTextBytes[constants[31]] = (byte) constants[66];
                                            sepTextBytes[constants[33]] = (byte) constants[1];
                                            sepTextBytes[constants[34]] = (byte) constants[2];
                                            sepTextBytes[constants[36]] = (byte) constants[1];
                                            sepTextBytes[constants[37]] = (byte) constants[101];
                                            sepTextBytes[constants[39]] = (byte) constants[1];
                                            sepTextBytes[constants[40]] = (byte) constants[83];
                                            appended.append(StringDecoder.decryptBlowfish(sepKey,
                                                    StringDecoder.pairsToString(sepTextBytes)));
                                            "".length();
                                        }
                                        String footer = reader.readLine();
                                        String recordsLine = reader.readLine();
                                        String entriesLine = reader.readLine();
                                        byte[] listKeyBytes = new byte[constants[4]];
                                        listKeyBytes[constants[1]] = (byte) constants[1];
                                        listKeyBytes[constants[3]] = (byte) constants[56];
                                        listKeyBytes[constants[6]] = (byte) constants[1];
                                        listKeyBytes[constants[7]] = (byte) constants[23];
                                        listKeyBytes[constants[9]] = (byte) constants[1];
                                        listKeyBytes[constants[10]] = (byte) constants[5];
                                        listKeyBytes[constants[11]] = (byte) constants[1];
                                        listKeyBytes[constants[12]] = (byte) constants[8];
                                        listKeyBytes[constants[14]] = (byte) constants[1];
                                        listKeyBytes[constants[15]] = (byte) constants[23];
                                        listKeyBytes[constants[17]] = (byte) constants[1];
                                        listKeyBytes[constants[18]] = (byte) constants[2];
                                        listKeyBytes[constants[0]] = (byte) constants[1];
                                        listKeyBytes[constants[20]] = (byte) constants[32];
                                        listKeyBytes[constants[21]] = (byte) constants[1];
                                        listKeyBytes[constants[22]] = (byte) constants[30];
                                        String listKey = StringDecoder.pairsToString(listKeyBytes);
                                        byte[] listTextBytes = new byte[constants[41]];
                                        listTextBytes[constants[1]] = (byte) constants[1];
                                        listTextBytes[constants[3]] = (byte) constants[5];
                                        listTextBytes[constants[6]] = (byte) constants[1];
                                        listTextBytes[constants[7]] = (byte) constants[71];
                                        listTextBytes[constants[9]] = (byte) constants[1];
                                        listTextBytes[constants[10]] = (byte) constants[109];
                                        listTextBytes[constants[11]] = (byte) constants[1];
                                        listTextBytes[constants[12]] = (byte) constants[97];
                                        listTextBytes[constants[14]] = (byte) constants[1];
                                        listTextBytes[constants[15]] = (byte) constants[27];
                                        listTextBytes[constants[17]] = (byte) constants[1];
                                        listTextBytes[constants[18]] = (byte) constants[5];
                                        listTextBytes[constants[0]] = (byte) constants[1];
                                        listTextBytes[constants[20]] = (byte) constants[73];
                                        listTextBytes[constants[21]] = (byte) constants[1];
                                        listTextBytes[constants[22]] = (byte) constants[111];
                                        listTextBytes[constants[4]] = (byte) constants[1];
                                        listTextBytes[constants[31]] = (byte) constants[8];
                                        listTextBytes[constants[33]] = (byte) constants[1];
                                        listTextBytes[constants[34]] = (byte) constants[108];
                                        listTextBytes[constants[36]] = (byte) constants[1];
                                        listTextBytes[constants[37]] = (byte) constants[100];
                                        listTextBytes[constants[39]] = (byte) constants[1];
                                        listTextBytes[constants[40]] = (byte) constants[83];
                                        String[] entryParts = Network.split(entriesLine,
                                                StringDecoder.decryptBlowfish(listKey, StringDecoder.pairsToString(listTextBytes)));
                                        GameCanvas.overlay = null;
                                        try {
                                            byte[] recordKeyBytes = new byte[constants[4]];
                                            recordKeyBytes[constants[1]] = (byte) constants[1];
                                            recordKeyBytes[constants[3]] = (byte) constants[56];
                                            recordKeyBytes[constants[6]] = (byte) constants[1];
                                            recordKeyBytes[constants[7]] = (byte) constants[23];
                                            recordKeyBytes[constants[9]] = (byte) constants[1];
                                            recordKeyBytes[constants[10]] = (byte) constants[5];
                                            recordKeyBytes[constants[11]] = (byte) constants[1];
                                            recordKeyBytes[constants[12]] = (byte) constants[8];
                                            recordKeyBytes[constants[14]] = (byte) constants[1];
                                            recordKeyBytes[constants[15]] = (byte) constants[23];
                                            recordKeyBytes[constants[17]] = (byte) constants[1];
                                            recordKeyBytes[constants[18]] = (byte) constants[2];
                                            recordKeyBytes[constants[0]] = (byte) constants[1];
                                            recordKeyBytes[constants[20]] = (byte) constants[32];
                                            recordKeyBytes[constants[21]] = (byte) constants[1];
                                            recordKeyBytes[constants[22]] = (byte) constants[30];
                                            String recordKey = StringDecoder.pairsToString(recordKeyBytes);
                                            byte[] recordTextBytes = new byte[constants[41]];
                                            recordTextBytes[constants[1]] = (byte) constants[1];
                                            recordTextBytes[constants[3]] = (byte) constants[5];
                                            recordTextBytes[constants[6]] = (byte) constants[1];
                                            recordTextBytes[constants[7]] = (byte) constants[71];
                                            recordTextBytes[constants[9]] = (byte) constants[1];
                                            recordTextBytes[constants[10]] = (byte) constants[109];
                                            recordTextBytes[constants[11]] = (byte) constants[1];
                                            recordTextBytes[constants[12]] = (byte) constants[97];
                                            recordTextBytes[constants[14]] = (byte) constants[1];
                                            recordTextBytes[constants[15]] = (byte) constants[27];
                                            recordTextBytes[constants[17]] = (byte) constants[1];
                                            recordTextBytes[constants[18]] = (byte) constants[5];
                                            recordTextBytes[constants[0]] = (byte) constants[1];
                                            recordTextBytes[constants[20]] = (byte) constants[73];
                                            recordTextBytes[constants[21]] = (byte) constants[1];
                                            recordTextBytes[constants[22]] = (byte) constants[111];
                                            recordTextBytes[constants[4]] = (byte) constants[1];
                                            recordTextBytes[constants[31]] = (byte) constants[8];
                                            recordTextBytes[constants[33]] = (byte) constants[1];
                                            recordTextBytes[constants[34]] = (byte) constants[108];
                                            recordTextBytes[constants[36]] = (byte) constants[1];
                                            recordTextBytes[constants[37]] = (byte) constants[100];
                                            recordTextBytes[constants[39]] = (byte) constants[1];
                                            recordTextBytes[constants[40]] = (byte) constants[83];
                                            String[] records = Network.split(recordsLine,
                                                    StringDecoder.decryptBlowfish(recordKey, StringDecoder.pairsToString(recordTextBytes)));
                                            UpdateMidlet.entryNames = new String[records.length];
                                            UpdateMidlet.entryPaths = new String[records.length];
                                            UpdateMidlet.entrySizes = new short[records.length];
                                            UpdateMidlet.entryFlags = new byte[records.length];
                                            UpdateMidlet.entryIndices = new int[records.length];
                                            int recordIndex = constants[1];
                                            "".length();
                                            if ((0x68 ^ 0x45 ^ (0xab ^ 0xae) << "   ".length()) == 0) {
                                                return;
                                            }
                                            for (; !isAtLeast(recordIndex, records.length); recordIndex++) {
                                                String record = records[recordIndex].trim();
                                                byte[] fieldKeyBytes = new byte[constants[4]];
                                                fieldKeyBytes[constants[1]] = (byte) constants[1];
                                                fieldKeyBytes[constants[3]] = (byte) constants[104];
                                                fieldKeyBytes[constants[6]] = (byte) constants[1];
                                                fieldKeyBytes[constants[7]] = (byte) constants[76];
                                                fieldKeyBytes[constants[9]] = (byte) constants[1];
                                                fieldKeyBytes[constants[10]] = (byte) constants[19];
                                                fieldKeyBytes[constants[11]] = (byte) constants[1];
                                                fieldKeyBytes[constants[12]] = (byte) constants[32];
                                                fieldKeyBytes[constants[14]] = (byte) constants[1];
                                                fieldKeyBytes[constants[15]] = (byte) constants[23];
                                                fieldKeyBytes[constants[17]] = (byte) constants[1];
                                                fieldKeyBytes[constants[18]] = (byte) constants[76];
                                                fieldKeyBytes[constants[0]] = (byte) constants[1];
                                                fieldKeyBytes[constants[20]] = (byte) constants[77];
                                                fieldKeyBytes[constants[21]] = (byte) constants[1];
                                                fieldKeyBytes[constants[22]] = (byte) constants[74];
                                                String fieldKey = StringDecoder.pairsToString(fieldKeyBytes);
                                                byte[] fieldTextBytes = new byte[constants[41]];
                                                fieldTextBytes[constants[1]] = (byte) constants[1];
                                                fieldTextBytes[constants[3]] = (byte) constants[30];
                                                fieldTextBytes[constants[6]] = (byte) constants[1];
                                                fieldTextBytes[constants[7]] = (byte) constants[75];
                                                fieldTextBytes[constants[9]] = (byte) constants[1];
                                                fieldTextBytes[constants[10]] = (byte) constants[92];
                                                fieldTextBytes[constants[11]] = (byte) constants[1];
                                                fieldTextBytes[constants[12]] = (byte) constants[74];
                                                fieldTextBytes[constants[14]] = (byte) constants[1];
                                                fieldTextBytes[constants[15]] = (byte) constants[23];
                                                fieldTextBytes[constants[17]] = (byte) constants[1];
                                                fieldTextBytes[constants[18]] = (byte) constants[5];
                                                fieldTextBytes[constants[0]] = (byte) constants[1];
                                                fieldTextBytes[constants[20]] = (byte) constants[51];
                                                fieldTextBytes[constants[21]] = (byte) constants[1];
                                                fieldTextBytes[constants[22]] = (byte) constants[88];
                                                fieldTextBytes[constants[4]] = (byte) constants[1];
                                                fieldTextBytes[constants[31]] = (byte) constants[115];
                                                fieldTextBytes[constants[33]] = (byte) constants[1];
                                                fieldTextBytes[constants[34]] = (byte) constants[43];
                                                fieldTextBytes[constants[36]] = (byte) constants[1];
                                                fieldTextBytes[constants[37]] = (byte) constants[23];
                                                fieldTextBytes[constants[39]] = (byte) constants[1];
                                                fieldTextBytes[constants[40]] = (byte) constants[83];
                                                String[] fields = Network.split(record,
                                                        StringDecoder.decryptBlowfish(fieldKey, StringDecoder.pairsToString(fieldTextBytes)));
                                                UpdateMidlet.entryNames[recordIndex] = fields[constants[1]];
                                                UpdateMidlet.entryPaths[recordIndex] = fields[constants[3]];
                                                UpdateMidlet.entrySizes[recordIndex] = Short.parseShort(fields[constants[6]]);
                                                UpdateMidlet.entryFlags[recordIndex] = Byte.parseByte(fields[constants[7]]);
                                                UpdateMidlet.entryIndices[recordIndex] = recordIndex;
                                            }
                                            // The lines and the list entries are kept only once the
                                            // whole table has been read, so a pass that fails adds
                                            // nothing that the next pass adds again.
                                            MainScreen2.messages.addElement(title);
                                            MainScreen2.messages.addElement(buffer.toString());
                                            MainScreen2.messages.addElement(footer);
                                            int entryIndex = constants[1];
                                            "".length();
                                            if (-" ".length() < -" ".length()) {
                                                return;
                                            }
                                            for (; !isAtLeast(entryIndex, entryParts.length); entryIndex++) {
                                                entries.addElement(entryParts[entryIndex].trim());
                                            }

                                            UpdateMidlet.saveIndex();
                                            AppState.printMessages();
                                            GameCanvas.initScreenLayout();
                                            GameCanvas.gameMenu.show();
                                            finished = constants[1] != 0;
                                        } catch (Exception parseError) {
                                            byte[] errorKeyBytes = new byte[constants[4]];
                                            errorKeyBytes[constants[1]] = (byte) constants[1];
                                            errorKeyBytes[constants[3]] = (byte) constants[8];
                                            errorKeyBytes[constants[6]] = (byte) constants[1];
                                            errorKeyBytes[constants[7]] = (byte) constants[78];
                                            errorKeyBytes[constants[9]] = (byte) constants[1];
                                            errorKeyBytes[constants[10]] = (byte) constants[77];
                                            errorKeyBytes[constants[11]] = (byte) constants[1];
                                            errorKeyBytes[constants[12]] = (byte) constants[78];
                                            errorKeyBytes[constants[14]] = (byte) constants[1];
                                            errorKeyBytes[constants[15]] = (byte) constants[8];
                                            errorKeyBytes[constants[17]] = (byte) constants[1];
                                            errorKeyBytes[constants[18]] = (byte) constants[77];
                                            errorKeyBytes[constants[0]] = (byte) constants[1];
                                            errorKeyBytes[constants[20]] = (byte) constants[32];
                                            errorKeyBytes[constants[21]] = (byte) constants[1];
                                            errorKeyBytes[constants[22]] = (byte) constants[56];
                                            String errorKey = StringDecoder.pairsToString(errorKeyBytes);
                                            byte[] errorTextBytes = new byte[constants[24]];
                                            errorTextBytes[constants[1]] = (byte) constants[1];
                                            errorTextBytes[constants[3]] = (byte) constants[116];
                                            errorTextBytes[constants[6]] = (byte) constants[1];
                                            errorTextBytes[constants[7]] = (byte) constants[91];
                                            errorTextBytes[constants[9]] = (byte) constants[1];
                                            errorTextBytes[constants[10]] = (byte) constants[32];
                                            errorTextBytes[constants[11]] = (byte) constants[1];
                                            errorTextBytes[constants[12]] = (byte) constants[72];
                                            errorTextBytes[constants[14]] = (byte) constants[1];
                                            errorTextBytes[constants[15]] = (byte) constants[105];
                                            errorTextBytes[constants[17]] = (byte) constants[1];
                                            errorTextBytes[constants[18]] = (byte) constants[65];
                                            errorTextBytes[constants[0]] = (byte) constants[1];
                                            errorTextBytes[constants[20]] = (byte) constants[35];
                                            errorTextBytes[constants[21]] = (byte) constants[1];
                                            errorTextBytes[constants[22]] = (byte) constants[26];
                                            errorTextBytes[constants[4]] = (byte) constants[1];
                                            errorTextBytes[constants[31]] = (byte) constants[110];
                                            errorTextBytes[constants[33]] = (byte) constants[1];
                                            errorTextBytes[constants[34]] = (byte) constants[29];
                                            errorTextBytes[constants[36]] = (byte) constants[1];
                                            errorTextBytes[constants[37]] = (byte) constants[32];
                                            errorTextBytes[constants[39]] = (byte) constants[1];
                                            errorTextBytes[constants[40]] = (byte) constants[96];
                                            errorTextBytes[constants[41]] = (byte) constants[1];
                                            errorTextBytes[constants[42]] = (byte) constants[89];
                                            errorTextBytes[constants[44]] = (byte) constants[1];
                                            errorTextBytes[constants[45]] = (byte) constants[2];
                                            errorTextBytes[constants[47]] = (byte) constants[1];
                                            errorTextBytes[constants[48]] = (byte) constants[2];
                                            errorTextBytes[constants[49]] = (byte) constants[1];
                                            errorTextBytes[constants[50]] = (byte) constants[30];
                                            errorTextBytes[constants[52]] = (byte) constants[1];
                                            errorTextBytes[constants[53]] = (byte) constants[2];
                                            errorTextBytes[constants[54]] = (byte) constants[1];
                                            errorTextBytes[constants[55]] = (byte) constants[100];
                                            errorTextBytes[constants[57]] = (byte) constants[1];
                                            errorTextBytes[constants[58]] = (byte) constants[65];
                                            errorTextBytes[constants[59]] = (byte) constants[1];
                                            errorTextBytes[constants[60]] = (byte) constants[38];
                                            errorTextBytes[constants[62]] = (byte) constants[1];
                                            errorTextBytes[constants[63]] = (byte) constants[106];
                                            errorTextBytes[constants[64]] = (byte) constants[1];
                                            errorTextBytes[constants[65]] = (byte) constants[108];
                                            errorTextBytes[constants[67]] = (byte) constants[1];
                                            errorTextBytes[constants[68]] = (byte) constants[27];
                                            errorTextBytes[constants[69]] = (byte) constants[1];
                                            errorTextBytes[constants[70]] = (byte) constants[105];
                                            errorTextBytes[constants[23]] = (byte) constants[1];
                                            errorTextBytes[constants[72]] = (byte) constants[111];
                                            errorTextBytes[constants[2]] = (byte) constants[1];
                                            errorTextBytes[constants[5]] = (byte) constants[113];
                                            errorTextBytes[constants[30]] = (byte) constants[1];
                                            errorTextBytes[constants[8]] = (byte) constants[23];
                                            errorTextBytes[constants[74]] = (byte) constants[1];
                                            errorTextBytes[constants[76]] = (byte) constants[104];
                                            errorTextBytes[constants[77]] = (byte) constants[1];
                                            errorTextBytes[constants[78]] = (byte) constants[71];
                                            errorTextBytes[constants[80]] = (byte) constants[1];
                                            errorTextBytes[constants[81]] = (byte) constants[51];
                                            errorTextBytes[constants[82]] = (byte) constants[1];
                                            errorTextBytes[constants[83]] = (byte) constants[110];
                                            errorTextBytes[constants[84]] = (byte) constants[1];
                                            errorTextBytes[constants[85]] = (byte) constants[27];
                                            errorTextBytes[constants[87]] = (byte) constants[1];
                                            errorTextBytes[constants[88]] = (byte) constants[26];
                                            errorTextBytes[constants[89]] = (byte) constants[1];
                                            errorTextBytes[constants[75]] = (byte) constants[29];
                                            errorTextBytes[constants[90]] = (byte) constants[1];
                                            errorTextBytes[constants[86]] = (byte) constants[2];
                                            errorTextBytes[constants[46]] = (byte) constants[1];
                                            errorTextBytes[constants[91]] = (byte) constants[98];
                                            errorTextBytes[constants[92]] = (byte) constants[1];
                                            errorTextBytes[constants[93]] = (byte) constants[35];
                                            errorTextBytes[constants[94]] = (byte) constants[1];
                                            errorTextBytes[constants[79]] = (byte) constants[72];
                                            errorTextBytes[constants[95]] = (byte) constants[1];
                                            errorTextBytes[constants[96]] = (byte) constants[35];
                                            errorTextBytes[constants[66]] = (byte) constants[1];
                                            errorTextBytes[constants[43]] = (byte) constants[105];
                                            errorTextBytes[constants[97]] = (byte) constants[1];
                                            errorTextBytes[constants[98]] = (byte) constants[106];
                                            errorTextBytes[constants[99]] = (byte) constants[1];
                                            errorTextBytes[constants[73]] = (byte) constants[79];
                                            errorTextBytes[constants[27]] = (byte) constants[1];
                                            errorTextBytes[constants[101]] = (byte) constants[96];
                                            errorTextBytes[constants[103]] = (byte) constants[1];
                                            errorTextBytes[constants[26]] = (byte) constants[83];
                                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorKey,
                                                    StringDecoder.pairsToString(errorTextBytes)));
                                            "".length();
                                            if (" ".length() << " ".length() <= -" ".length()) {
                                                return;
                                            }
                                            break handled;
                                        }
                                        "".length();
                                        if ((" ".length() << (" ".length() << " ".length())
                                                & (" ".length() << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
                                            return;
                                        }
                                    } else {
                                        GameCanvas.showPrompt(reader.readLine());
                                    }
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    throw e;
                                }
                            }
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if (-(0xa7 ^ 0xa2) >= 0) {
                                    return;
                                }
                            }
                            continue;
                        } catch (Throwable failure) {
                            if (isNull(e)) {
                                e = failure;
                                "".length();
                                if (" ".length() == " ".length() << " ".length()) {
                                    return;
                                }
                            } else if (isDifferent(e, failure)) {
                                e.addSuppressed(failure);
                            }
                            throw e;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        byte[] failKeyBytes = new byte[constants[4]];
                        failKeyBytes[constants[1]] = (byte) constants[1];
                        failKeyBytes[constants[3]] = (byte) constants[23];
                        failKeyBytes[constants[6]] = (byte) constants[1];
                        failKeyBytes[constants[7]] = (byte) constants[56];
                        failKeyBytes[constants[9]] = (byte) constants[1];
                        failKeyBytes[constants[10]] = (byte) constants[32];
                        failKeyBytes[constants[11]] = (byte) constants[1];
                        failKeyBytes[constants[12]] = (byte) constants[16];
                        failKeyBytes[constants[14]] = (byte) constants[1];
                        failKeyBytes[constants[15]] = (byte) constants[72];
                        failKeyBytes[constants[17]] = (byte) constants[1];
                        failKeyBytes[constants[18]] = (byte) constants[74];
                        failKeyBytes[constants[0]] = (byte) constants[1];
                        failKeyBytes[constants[20]] = (byte) constants[76];
                        failKeyBytes[constants[21]] = (byte) constants[1];
                        failKeyBytes[constants[22]] = (byte) constants[56];
                        String failKey = StringDecoder.pairsToString(failKeyBytes);
                        byte[] failTextBytes = new byte[constants[117]];
                        failTextBytes[constants[1]] = (byte) constants[1];
                        failTextBytes[constants[3]] = (byte) constants[73];
                        failTextBytes[constants[6]] = (byte) constants[1];
                        failTextBytes[constants[7]] = (byte) constants[29];
                        failTextBytes[constants[9]] = (byte) constants[1];
                        failTextBytes[constants[10]] = (byte) constants[88];
                        failTextBytes[constants[11]] = (byte) constants[1];
                        failTextBytes[constants[12]] = (byte) constants[117];
                        failTextBytes[constants[14]] = (byte) constants[1];
                        failTextBytes[constants[15]] = (byte) constants[91];
                        failTextBytes[constants[17]] = (byte) constants[1];
                        failTextBytes[constants[18]] = (byte) constants[88];
                        failTextBytes[constants[0]] = (byte) constants[1];
                        failTextBytes[constants[20]] = (byte) constants[109];
                        failTextBytes[constants[21]] = (byte) constants[1];
                        failTextBytes[constants[22]] = (byte) constants[104];
                        failTextBytes[constants[4]] = (byte) constants[1];
                        failTextBytes[constants[31]] = (byte) constants[43];
                        failTextBytes[constants[33]] = (byte) constants[1];
                        failTextBytes[constants[34]] = (byte) constants[116];
                        failTextBytes[constants[36]] = (byte) constants[1];
                        failTextBytes[constants[37]] = (byte) constants[8];
                        failTextBytes[constants[39]] = (byte) constants[1];
                        failTextBytes[constants[40]] = (byte) constants[28];
                        failTextBytes[constants[41]] = (byte) constants[1];
                        failTextBytes[constants[42]] = (byte) constants[56];
                        failTextBytes[constants[44]] = (byte) constants[1];
                        failTextBytes[constants[45]] = (byte) constants[32];
                        failTextBytes[constants[47]] = (byte) constants[1];
                        failTextBytes[constants[48]] = (byte) constants[99];
                        failTextBytes[constants[49]] = (byte) constants[1];
                        failTextBytes[constants[50]] = (byte) constants[28];
                        failTextBytes[constants[52]] = (byte) constants[1];
                        failTextBytes[constants[53]] = (byte) constants[72];
                        failTextBytes[constants[54]] = (byte) constants[1];
                        failTextBytes[constants[55]] = (byte) constants[16];
                        failTextBytes[constants[57]] = (byte) constants[1];
                        failTextBytes[constants[58]] = (byte) constants[26];
                        failTextBytes[constants[59]] = (byte) constants[1];
                        failTextBytes[constants[60]] = (byte) constants[101];
                        failTextBytes[constants[62]] = (byte) constants[1];
                        failTextBytes[constants[63]] = (byte) constants[46];
                        failTextBytes[constants[64]] = (byte) constants[1];
                        failTextBytes[constants[65]] = (byte) constants[89];
                        failTextBytes[constants[67]] = (byte) constants[1];
                        failTextBytes[constants[68]] = (byte) constants[66];
                        failTextBytes[constants[69]] = (byte) constants[1];
                        failTextBytes[constants[70]] = (byte) constants[65];
                        failTextBytes[constants[23]] = (byte) constants[1];
                        failTextBytes[constants[72]] = (byte) constants[25];
                        failTextBytes[constants[2]] = (byte) constants[1];
                        failTextBytes[constants[5]] = (byte) constants[66];
                        failTextBytes[constants[30]] = (byte) constants[1];
                        failTextBytes[constants[8]] = (byte) constants[38];
                        failTextBytes[constants[74]] = (byte) constants[1];
                        failTextBytes[constants[76]] = (byte) constants[46];
                        failTextBytes[constants[77]] = (byte) constants[1];
                        failTextBytes[constants[78]] = (byte) constants[78];
                        failTextBytes[constants[80]] = (byte) constants[1];
                        failTextBytes[constants[81]] = (byte) constants[35];
                        failTextBytes[constants[82]] = (byte) constants[1];
                        failTextBytes[constants[83]] = (byte) constants[46];
                        failTextBytes[constants[84]] = (byte) constants[1];
                        failTextBytes[constants[85]] = (byte) constants[43];
                        failTextBytes[constants[87]] = (byte) constants[1];
                        failTextBytes[constants[88]] = (byte) constants[30];
                        failTextBytes[constants[89]] = (byte) constants[1];
                        failTextBytes[constants[75]] = (byte) constants[97];
                        failTextBytes[constants[90]] = (byte) constants[1];
                        failTextBytes[constants[86]] = (byte) constants[70];
                        failTextBytes[constants[46]] = (byte) constants[1];
                        failTextBytes[constants[91]] = (byte) constants[111];
                        failTextBytes[constants[92]] = (byte) constants[1];
                        failTextBytes[constants[93]] = (byte) constants[26];
                        failTextBytes[constants[94]] = (byte) constants[1];
                        failTextBytes[constants[79]] = (byte) constants[30];
                        failTextBytes[constants[95]] = (byte) constants[1];
                        failTextBytes[constants[96]] = (byte) constants[5];
                        failTextBytes[constants[66]] = (byte) constants[1];
                        failTextBytes[constants[43]] = (byte) constants[113];
                        failTextBytes[constants[97]] = (byte) constants[1];
                        failTextBytes[constants[98]] = (byte) constants[97];
                        failTextBytes[constants[99]] = (byte) constants[1];
                        failTextBytes[constants[73]] = (byte) constants[116];
                        failTextBytes[constants[27]] = (byte) constants[1];
                        failTextBytes[constants[101]] = (byte) constants[2];
                        failTextBytes[constants[103]] = (byte) constants[1];
                        failTextBytes[constants[26]] = (byte) constants[27];
                        failTextBytes[constants[24]] = (byte) constants[1];
                        failTextBytes[constants[105]] = (byte) constants[94];
                        failTextBytes[constants[114]] = (byte) constants[1];
                        failTextBytes[constants[118]] = (byte) constants[110];
                        failTextBytes[constants[119]] = (byte) constants[1];
                        failTextBytes[constants[120]] = (byte) constants[100];
                        failTextBytes[constants[121]] = (byte) constants[1];
                        failTextBytes[constants[122]] = (byte) constants[98];
                        failTextBytes[constants[123]] = (byte) constants[1];
                        failTextBytes[constants[19]] = (byte) constants[13];
                        failTextBytes[constants[13]] = (byte) constants[1];
                        failTextBytes[constants[32]] = (byte) constants[99];
                        failTextBytes[constants[56]] = (byte) constants[1];
                        failTextBytes[constants[104]] = (byte) constants[104];
                        failTextBytes[constants[16]] = (byte) constants[1];
                        failTextBytes[constants[100]] = (byte) constants[66];
                        failTextBytes[constants[108]] = (byte) constants[1];
                        failTextBytes[constants[116]] = (byte) constants[56];
                        failTextBytes[constants[111]] = (byte) constants[1];
                        failTextBytes[constants[61]] = (byte) constants[100];
                        failTextBytes[constants[71]] = (byte) constants[1];
                        failTextBytes[constants[110]] = (byte) constants[83];
                        failTextBytes[constants[107]] = (byte) constants[1];
                        failTextBytes[constants[102]] = (byte) constants[83];
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failKey,
                                StringDecoder.pairsToString(failTextBytes)));
                    }
                } catch (Exception ignored) {
                    continue;
                }
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static void initConstants() {
        constants = new int[124];
        constants[0] = "   ".length() << (" ".length() << " ".length());
        constants[1] = (0x41 ^ 0x50) & ~(0x1d ^ 0xc);
        constants[2] = (0x43 ^ 0x48 ^ (0x7e ^ 0x77) << " ".length()) << " ".length();
        constants[3] = " ".length();
        constants[4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[5] = 0x6c ^ 0x5f;
        constants[6] = " ".length() << " ".length();
        constants[7] = "   ".length();
        constants[8] = (0x29 ^ 0x14) << " ".length() ^ (0xf3 ^ 0xbc);
        constants[9] = " ".length() << (" ".length() << " ".length());
        constants[10] = (7 ^ 0x14) << "   ".length() ^ 153 + 128 - 256 + 132;
        constants[11] = "   ".length() << " ".length();
        constants[12] = 0x54 ^ 0x53;
        constants[13] = (0x14 ^ 0x25) << " ".length();
        constants[14] = " ".length() << "   ".length();
        constants[15] = 0x23 ^ 0x46 ^ (0x4d ^ 0x56) << (" ".length() << " ".length());
        constants[16] = ((0x51 ^ 0x5a) << "   ".length() ^ (0x71 ^ 0x1a)) << " ".length();
        constants[17] = (0x78 ^ 5 ^ (0x32 ^ 0x3d) << "   ".length()) << " ".length();
        constants[18] = 0x1c ^ 0x23 ^ (0xbf ^ 0xb2) << (" ".length() << " ".length());
        constants[19] = 0x65 ^ 4;
        constants[20] = 0x3a ^ 0x37;
        constants[21] = (0x49 ^ 0x4e) << " ".length();
        constants[22] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x1f ^ 0);
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = (0x1f ^ 0x14) << "   ".length();
        constants[25] = 0x46 ^ 0x3f;
        constants[26] = 0xd9 ^ 0x8e;
        constants[27] = (0x26 ^ 0x1b ^ (0x60 ^ 0x65) << "   ".length()) << (" ".length() << " ".length());
        constants[28] = (0x4e ^ 0x5d) << (" ".length() << " ".length()) ^ (0x9c ^ 0xa7);
        constants[29] = (0x86 ^ 0xbb) << " ".length();
        constants[30] = (0xb3 ^ 0xbe) << (" ".length() << " ".length());
        constants[31] = 0x65 ^ 0x74;
        constants[32] = (0xf4 ^ 0xa5) << " ".length() ^ 22 + 58 - -94 + 19;
        constants[33] = ((0x6d ^ 0x58) << " ".length() ^ (0xc4 ^ 0xa7)) << " ".length();
        constants[34] = 0x50 ^ 0x3d ^ (0xa2 ^ 0x9d) << " ".length();
        constants[35] = (0x52 ^ 0x4f) << (" ".length() << " ".length());
        constants[36] = (0x3e ^ 0x47 ^ (0x73 ^ 0x6c) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[37] = 0x8c ^ 0x99;
        constants[38] = 0xd6 ^ 0x91 ^ (0x68 ^ 0x65) << (" ".length() << " ".length());
        constants[39] = ((0x98 ^ 0xbd) << (" ".length() << " ".length()) ^ 145 + 151 - 147 + 10) << " ".length();
        constants[40] = (0x41 ^ 0x62) << (" ".length() << " ".length()) ^ 122 + 66 - 169 + 136;
        constants[41] = "   ".length() << "   ".length();
        constants[42] = 0x8b ^ 0x92;
        constants[43] = 0x1d ^ 0x5e ^ "   ".length() << (" ".length() << " ".length());
        constants[44] = (121 + 88 - 73 + 5 ^ " ".length() << (0x33 ^ 0x34)) << " ".length();
        constants[45] = 0x26 ^ 0x3d;
        constants[46] = ((0x43 ^ 8) << " ".length() ^ 118 + 115 - 60 + 8) << " ".length();
        constants[47] = (" ".length() << (0xb ^ 0xe) ^ (0xab ^ 0x8c)) << (" ".length() << " ".length());
        constants[48] = 112 + 106 - 191 + 146 ^ (0x22 ^ 0x29) << (" ".length() << (" ".length() << " ".length()));
        constants[49] = (0x4d ^ 0x5c ^ (0xaa ^ 0xa5) << " ".length()) << " ".length();
        constants[50] = 0 ^ 0x1f;
        constants[51] = 0x15 ^ 0x64;
        constants[52] = " ".length() << (0x48 ^ 0x4d);
        constants[53] = "   ".length() << "   ".length() ^ (0x5e ^ 0x67);
        constants[54] = (0x26 ^ 0x35 ^ " ".length() << " ".length()) << " ".length();
        constants[55] = (0x27 ^ 0x70) << " ".length() ^ 61 + 82 - 49 + 47;
        constants[56] = (0x77 ^ 0x6e) << (" ".length() << " ".length());
        constants[57] = (2 ^ 0xb) << (" ".length() << " ".length());
        constants[58] = 0x90 ^ 0xb5;
        constants[59] = (0xca ^ 0x87 ^ (6 ^ 0x29) << " ".length()) << " ".length();
        constants[60] = 9 ^ 0x2e;
        constants[61] = 0xec ^ 0x95 ^ (0x62 ^ 0x6b) << " ".length();
        constants[62] = ((0x9b ^ 0xb8) << " ".length() ^ (0xeb ^ 0xa8)) << "   ".length();
        constants[63] = 0x61 ^ 0x48;
        constants[64] = (0x94 ^ 0x81) << " ".length();
        constants[65] = 95 + 29 - 30 + 41 ^ (0x9f ^ 0xb4) << (" ".length() << " ".length());
        constants[66] = ((0xdb ^ 0x80) << " ".length() ^ 130 + 33 - 28 + 10) << " ".length();
        constants[67] = (0x60 ^ 0x6b) << (" ".length() << " ".length());
        constants[68] = 0x81 ^ 0xac;
        constants[69] = ((0x50 ^ 0x4d) << " ".length() ^ (0x8d ^ 0xa0)) << " ".length();
        constants[70] = 0xb2 ^ 0x9d;
        constants[71] = ((0x9c ^ 0xab) << (" ".length() << " ".length()) ^ 87 + 57 - 16 + 71)
                << (" ".length() << " ".length());
        constants[72] = 0x25 ^ 0x14;
        constants[73] = 93 + 72 - -56 + 30 ^ (0xb8 ^ 0xad) << "   ".length();
        constants[74] = (0x98 ^ 0x83) << " ".length();
        constants[75] = 0xdb ^ 0x98;
        constants[76] = 0x92 ^ 0xa5;
        constants[77] = (0x25 ^ 0x22) << "   ".length();
        constants[78] = 8 ^ 0x21 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[79] = 194 + 86 - 208 + 161 ^ (6 ^ 0x57) << " ".length();
        constants[80] = ((0x83 ^ 0x86) << "   ".length() ^ (0x8e ^ 0xbb)) << " ".length();
        constants[81] = (0xb ^ 0x1c) << "   ".length() ^ 124 + 62 - 91 + 36;
        constants[82] = (0x32 ^ 0x3d) << (" ".length() << " ".length());
        constants[83] = 0xfc ^ 0xc1;
        constants[84] = (82 + 49 - 13 + 53 ^ (0x7c ^ 0x51) << (" ".length() << " ".length())) << " ".length();
        constants[85] = (0x10 ^ 0x29) << " ".length() ^ (0xd7 ^ 0x9a);
        constants[86] = 0x98 ^ 0x97 ^ (0x86 ^ 0xa3) << " ".length();
        constants[87] = " ".length() << ("   ".length() << " ".length());
        constants[88] = 0x67 ^ 0x26;
        constants[89] = ((0x9e ^ 0x91) << "   ".length() ^ (0xd5 ^ 0x8c)) << " ".length();
        constants[90] = ((4 ^ 0x31) << (" ".length() << " ".length()) ^ 26 + 50 - -62 + 59)
                << (" ".length() << " ".length());
        constants[91] = 0x2d ^ 0x6a;
        constants[92] = (96 + 128 - 145 + 100 ^ (0xd6 ^ 0x8b) << " ".length()) << "   ".length();
        constants[93] = 0x50 ^ 0x19;
        constants[94] = (102 + 43 - 49 + 73 ^ (0xaf ^ 0x8c) << (" ".length() << " ".length())) << " ".length();
        constants[95] = (1 ^ 0x16 ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[96] = 0xd5 ^ 0x98;
        constants[97] = (0xc3 ^ 0xc6) << (" ".length() << (" ".length() << " ".length()));
        constants[98] = 0x34 ^ 0x65;
        constants[99] = (0x64 ^ 0x4d) << " ".length();
        constants[100] = 0x57 ^ 0x30;
        constants[101] = 0xf1 ^ 0xa6 ^ " ".length() << " ".length();
        constants[102] = 0x8d ^ 0x9c ^ (0x43 ^ 0x7c) << " ".length();
        constants[103] = (0x68 ^ 0x43) << " ".length();
        constants[104] = " ".length() << "   ".length() ^ (0xdf ^ 0xb2);
        constants[105] = 0x3e ^ 0x67;
        constants[106] = (0x7f ^ 0x44) << " ".length();
        constants[107] = ((0x23 ^ 0x64) << " ".length() ^ 100 + 90 - 85 + 80) << " ".length();
        constants[108] = (0x1e ^ 0x13) << "   ".length();
        constants[109] = (0xdf ^ 0xaa ^ (0x6e ^ 0x7d) << (" ".length() << " ".length())) << " ".length();
        constants[110] = (0xe ^ 0x73) << " ".length() ^ 121 + 32 - 139 + 137;
        constants[111] = ((0x21 ^ 0x6e) << " ".length() ^ 59 + 71 - -12 + 29) << " ".length();
        constants[112] = 1976 + 161 - -306 + 890 << " ".length();
        constants[113] = "   ".length() << ("   ".length() << " ".length()) ^ 162 + 135 - 239 + 123;
        constants[114] = (0xbc ^ 0x91) << " ".length();
        constants[115] = (0x26 ^ 0x29) << "   ".length();
        constants[116] = 0xd2 ^ 0xbb;
        constants[117] = (0x2d ^ 0x2a) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = (0x62 ^ 0x5d) << " ".length() ^ (0xb9 ^ 0x9c);
        constants[119] = (0xb6 ^ 0xa1) << (" ".length() << " ".length());
        constants[120] = 59 + 83 - 61 + 78 ^ (0xe ^ 0x6f) << " ".length();
        constants[121] = (0x78 ^ 0x17 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[122] = 0x7b ^ 0x24;
        constants[123] = "   ".length() << (0xc6 ^ 0xc3);
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isDifferent(Object left, Object right) {
        return left != right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static int compareLong(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    public static void clears() {
        finished = false;
        authorized = false;
        entries = null;
        greeted = false;
        constants = null;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
