package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class PlayerRecord extends BaseTask {

    private String name;
    private int index;
    private long lastSyncMillis;

    public static boolean finished;
    public static boolean authenticated;
    public static ChatClient entries;
    public static boolean reconnect;

    // Obfuscated integer table used for indices, sizes and byte values
    private static int[] constants;

    static {
        Static.regClass(21);
        initStatics();
    }

    public static void initStatics() {
        initConstants();
        PlayerRecord.entries = new ChatClient();
    }

    public PlayerRecord(final String name, final int value) {
        super.init();
        this.name = name;
        this.index = value;
    }

    public ChatSession[] findCandidates(int quantity, final int weaponId) {
        final ChatSession[] items = Settings.getLocal().items;
        final ChatSession[] result = new ChatSession[constants[0]];
        int lastIndex = constants[1];
        int i = constants[1];
        "".length();
        if (" ".length() << " ".length() == 0) {
            return null;
        }
        for (; !atLeast(i, items.length); ++i) {
            if (isNotNull(items[i])
                    && equal(items[i].template.id, weaponId)
                    && isZero(items[i].locked ? 1 : 0)
                    && isPositive(quantity)) {
                result[lastIndex++] = items[i];
                --quantity;
            }
        }
        return result;
    }

    @Override
    protected void update() {
        if (isNonZero(this.isDone(Settings.getLocal()) ? 1 : 0)) {
            this.setRunning(constants[1] != 0);
            "".length();
            if (null != null) {
                return;
            }
        } else if (isNonZero(ClientState.hasEntityWithId(this.index) ? 1 : 0)) {
            final ChatSession[] candidates2 = new ChatSession[constants[0]];
            final Settings entity;
            if (isNotNull(entity = SocketFactory.findPlayer(this.name))) {
                if (atMost(Math.abs(entity.tileX - Settings.getLocal().tileX), constants[2])
                        && !greater(Math.abs(entity.tileY - Settings.getLocal().tileY), constants[2])) {
                    if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastSyncMillis, 5000L))) {
                        PacketSender.getInstance().sendInt4(entity.id);
                        this.lastSyncMillis = System.currentTimeMillis();
                    }
                } else {
                    Settings.moveTo(entity.tileX, entity.tileY);
                    "".length();
                    "".length();
                    if ((0xa7 ^ 0xa2) == 0) {
                        return;
                    }
                }
            }
            if (isNonZero(World.busy ? 1 : 0)) {
                int n;
                if (atLeast(ClientState.sumWeights(this.index), constants[0])) {
                    n = constants[0];
                    "".length();
                    if (((0x28 ^ 0x23) << (" ".length() << " ".length())
                            & ~((0xb3 ^ 0xb8) << (" ".length() << " ".length()))) > " ".length() << " ".length()) {
                        return;
                    }
                } else {
                    n = ClientState.sumWeights(this.index);
                }
                final int amount = n;
                World.getInstance().selectedIndex = constants[1];
                final ChatSession[] localPlayerFor = this.findCandidates(amount, this.index);
                World.offered = localPlayerFor;
                PacketSender.getInstance().sendIndexedCards(constants[1], World.offered);
                World.getInstance().state = constants[3];
                final long currentTimeMillis = System.currentTimeMillis();
                "".length();
                if (-(40 + 12 - -88 + 1 ^ 124 + 110 - 148 + 51) > 0) {
                    return;
                }
                do {
                    if (isNonNegative(compareLong(System.currentTimeMillis() - currentTimeMillis, 5000L))) {
                        PacketSender.getInstance().sendQuit();
                        World.getInstance().state = constants[3];
                        System.currentTimeMillis();
                        int i = constants[1];
                        "".length();
                        if (" ".length() << (" ".length() << " ".length())
                                < " ".length() << (" ".length() << " ".length())) {
                            return;
                        }
                        for (; !atLeast(i, constants[0]); ++i) {
                            if (isNotNull(localPlayerFor[i])) {
                                Settings.getLocal().items[localPlayerFor[i].slot] = null;
                            }
                        }
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) <= 0) {
                            return;
                        }
                        while (!isZero(World.busy ? 1 : 0)) {
                            SocketFactory.sleep(200L);
                        }
                        "".length();
                        if (((0x6b ^ 0x22) << " ".length() ^ 110 + 115 - 123 + 49) == 0) {
                            return;
                        }
                        return;
                    }
                    SocketFactory.sleep(100L);
                } while (!isZero(World.busy ? 1 : 0));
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
            String key = StringCrypt.decodeChars(keyBytes);
            byte[] messageBytes = new byte[constants[24]];
            messageBytes[constants[1]] = (byte) constants[1];
            messageBytes[constants[3]] = (byte) constants[25];
            messageBytes[constants[6]] = (byte) constants[1];
            messageBytes[constants[7]] = (byte) constants[23];
            messageBytes[constants[9]] = (byte) constants[1];
            messageBytes[constants[10]] = (byte) constants[26];
            messageBytes[constants[11]] = (byte) constants[1];
            messageBytes[constants[12]] = (byte) constants[27];
            messageBytes[constants[14]] = (byte) constants[1];
            messageBytes[constants[15]] = (byte) constants[28];
            messageBytes[constants[17]] = (byte) constants[1];
            messageBytes[constants[18]] = (byte) constants[29];
            messageBytes[constants[0]] = (byte) constants[1];
            messageBytes[constants[20]] = (byte) constants[24];
            messageBytes[constants[21]] = (byte) constants[1];
            messageBytes[constants[22]] = (byte) constants[30];
            messageBytes[constants[4]] = (byte) constants[1];
            messageBytes[constants[31]] = (byte) constants[32];
            messageBytes[constants[33]] = (byte) constants[1];
            messageBytes[constants[34]] = (byte) constants[35];
            messageBytes[constants[36]] = (byte) constants[1];
            messageBytes[constants[37]] = (byte) constants[38];
            messageBytes[constants[39]] = (byte) constants[1];
            messageBytes[constants[40]] = (byte) constants[29];
            messageBytes[constants[41]] = (byte) constants[1];
            messageBytes[constants[42]] = (byte) constants[43];
            messageBytes[constants[44]] = (byte) constants[1];
            messageBytes[constants[45]] = (byte) constants[46];
            messageBytes[constants[47]] = (byte) constants[1];
            messageBytes[constants[48]] = (byte) constants[46];
            messageBytes[constants[49]] = (byte) constants[1];
            messageBytes[constants[50]] = (byte) constants[51];
            messageBytes[constants[52]] = (byte) constants[1];
            messageBytes[constants[53]] = (byte) constants[23];
            messageBytes[constants[54]] = (byte) constants[1];
            messageBytes[constants[55]] = (byte) constants[56];
            messageBytes[constants[57]] = (byte) constants[1];
            messageBytes[constants[58]] = (byte) constants[5];
            messageBytes[constants[59]] = (byte) constants[1];
            messageBytes[constants[60]] = (byte) constants[61];
            messageBytes[constants[62]] = (byte) constants[1];
            messageBytes[constants[63]] = (byte) constants[24];
            messageBytes[constants[64]] = (byte) constants[1];
            messageBytes[constants[65]] = (byte) constants[66];
            messageBytes[constants[67]] = (byte) constants[1];
            messageBytes[constants[68]] = (byte) constants[28];
            messageBytes[constants[69]] = (byte) constants[1];
            messageBytes[constants[70]] = (byte) constants[71];
            messageBytes[constants[23]] = (byte) constants[1];
            messageBytes[constants[72]] = (byte) constants[73];
            messageBytes[constants[2]] = (byte) constants[1];
            messageBytes[constants[5]] = (byte) constants[74];
            messageBytes[constants[30]] = (byte) constants[1];
            messageBytes[constants[8]] = (byte) constants[75];
            messageBytes[constants[74]] = (byte) constants[1];
            messageBytes[constants[76]] = (byte) constants[76];
            messageBytes[constants[77]] = (byte) constants[1];
            messageBytes[constants[78]] = (byte) constants[79];
            messageBytes[constants[80]] = (byte) constants[1];
            messageBytes[constants[81]] = (byte) constants[51];
            messageBytes[constants[82]] = (byte) constants[1];
            messageBytes[constants[83]] = (byte) constants[43];
            messageBytes[constants[84]] = (byte) constants[1];
            messageBytes[constants[85]] = (byte) constants[86];
            messageBytes[constants[87]] = (byte) constants[1];
            messageBytes[constants[88]] = (byte) constants[46];
            messageBytes[constants[89]] = (byte) constants[1];
            messageBytes[constants[75]] = (byte) constants[88];
            messageBytes[constants[90]] = (byte) constants[1];
            messageBytes[constants[86]] = (byte) constants[73];
            messageBytes[constants[46]] = (byte) constants[1];
            messageBytes[constants[91]] = (byte) constants[2];
            messageBytes[constants[92]] = (byte) constants[1];
            messageBytes[constants[93]] = (byte) constants[5];
            messageBytes[constants[94]] = (byte) constants[1];
            messageBytes[constants[79]] = (byte) constants[51];
            messageBytes[constants[95]] = (byte) constants[1];
            messageBytes[constants[96]] = (byte) constants[76];
            messageBytes[constants[66]] = (byte) constants[1];
            messageBytes[constants[43]] = (byte) constants[76];
            messageBytes[constants[97]] = (byte) constants[1];
            messageBytes[constants[98]] = (byte) constants[5];
            messageBytes[constants[99]] = (byte) constants[1];
            messageBytes[constants[73]] = (byte) constants[100];
            messageBytes[constants[27]] = (byte) constants[1];
            messageBytes[constants[101]] = (byte) constants[102];
            messageBytes[constants[103]] = (byte) constants[1];
            messageBytes[constants[26]] = (byte) constants[83];
            ClientState.logMessage(StringCrypt.decryptBlowfish(key, StringCrypt.decodeChars(messageBytes)));
            ClientState.session = null;
        }
    }

    @Override
    public String toString() {
        byte[] labelKeyBytes = new byte[constants[4]];
        labelKeyBytes[constants[1]] = (byte) constants[1];
        labelKeyBytes[constants[3]] = (byte) constants[13];
        labelKeyBytes[constants[6]] = (byte) constants[1];
        labelKeyBytes[constants[7]] = (byte) constants[19];
        labelKeyBytes[constants[9]] = (byte) constants[1];
        labelKeyBytes[constants[10]] = (byte) constants[16];
        labelKeyBytes[constants[11]] = (byte) constants[1];
        labelKeyBytes[constants[12]] = (byte) constants[104];
        labelKeyBytes[constants[14]] = (byte) constants[1];
        labelKeyBytes[constants[15]] = (byte) constants[19];
        labelKeyBytes[constants[17]] = (byte) constants[1];
        labelKeyBytes[constants[18]] = (byte) constants[77];
        labelKeyBytes[constants[0]] = (byte) constants[1];
        labelKeyBytes[constants[20]] = (byte) constants[30];
        labelKeyBytes[constants[21]] = (byte) constants[1];
        labelKeyBytes[constants[22]] = (byte) constants[13];
        String labelKey = StringCrypt.decodeChars(labelKeyBytes);
        byte[] labelBytes = new byte[constants[87]];
        labelBytes[constants[1]] = (byte) constants[1];
        labelBytes[constants[3]] = (byte) constants[35];
        labelBytes[constants[6]] = (byte) constants[1];
        labelBytes[constants[7]] = (byte) constants[8];
        labelBytes[constants[9]] = (byte) constants[1];
        labelBytes[constants[10]] = (byte) constants[105];
        labelBytes[constants[11]] = (byte) constants[1];
        labelBytes[constants[12]] = (byte) constants[29];
        labelBytes[constants[14]] = (byte) constants[1];
        labelBytes[constants[15]] = (byte) constants[2];
        labelBytes[constants[17]] = (byte) constants[1];
        labelBytes[constants[18]] = (byte) constants[38];
        labelBytes[constants[0]] = (byte) constants[1];
        labelBytes[constants[20]] = (byte) constants[13];
        labelBytes[constants[21]] = (byte) constants[1];
        labelBytes[constants[22]] = (byte) constants[94];
        labelBytes[constants[4]] = (byte) constants[1];
        labelBytes[constants[31]] = (byte) constants[5];
        labelBytes[constants[33]] = (byte) constants[1];
        labelBytes[constants[34]] = (byte) constants[74];
        labelBytes[constants[36]] = (byte) constants[1];
        labelBytes[constants[37]] = (byte) constants[38];
        labelBytes[constants[39]] = (byte) constants[1];
        labelBytes[constants[40]] = (byte) constants[71];
        labelBytes[constants[41]] = (byte) constants[1];
        labelBytes[constants[42]] = (byte) constants[106];
        labelBytes[constants[44]] = (byte) constants[1];
        labelBytes[constants[45]] = (byte) constants[98];
        labelBytes[constants[47]] = (byte) constants[1];
        labelBytes[constants[48]] = (byte) constants[104];
        labelBytes[constants[49]] = (byte) constants[1];
        labelBytes[constants[50]] = (byte) constants[25];
        labelBytes[constants[52]] = (byte) constants[1];
        labelBytes[constants[53]] = (byte) constants[23];
        labelBytes[constants[54]] = (byte) constants[1];
        labelBytes[constants[55]] = (byte) constants[56];
        labelBytes[constants[57]] = (byte) constants[1];
        labelBytes[constants[58]] = (byte) constants[96];
        labelBytes[constants[59]] = (byte) constants[1];
        labelBytes[constants[60]] = (byte) constants[107];
        labelBytes[constants[62]] = (byte) constants[1];
        labelBytes[constants[63]] = (byte) constants[108];
        labelBytes[constants[64]] = (byte) constants[1];
        labelBytes[constants[65]] = (byte) constants[71];
        labelBytes[constants[67]] = (byte) constants[1];
        labelBytes[constants[68]] = (byte) constants[71];
        labelBytes[constants[69]] = (byte) constants[1];
        labelBytes[constants[70]] = (byte) constants[25];
        labelBytes[constants[23]] = (byte) constants[1];
        labelBytes[constants[72]] = (byte) constants[66];
        labelBytes[constants[2]] = (byte) constants[1];
        labelBytes[constants[5]] = (byte) constants[88];
        labelBytes[constants[30]] = (byte) constants[1];
        labelBytes[constants[8]] = (byte) constants[5];
        labelBytes[constants[74]] = (byte) constants[1];
        labelBytes[constants[76]] = (byte) constants[43];
        labelBytes[constants[77]] = (byte) constants[1];
        labelBytes[constants[78]] = (byte) constants[107];
        labelBytes[constants[80]] = (byte) constants[1];
        labelBytes[constants[81]] = (byte) constants[61];
        labelBytes[constants[82]] = (byte) constants[1];
        labelBytes[constants[83]] = (byte) constants[76];
        labelBytes[constants[84]] = (byte) constants[1];
        labelBytes[constants[85]] = (byte) constants[109];
        final StringBuilder sb = new StringBuilder(StringCrypt.decryptBlowfish(labelKey,
                StringCrypt.decodeChars(labelBytes))).append(this.index);
        byte[] separatorKeyBytes = new byte[constants[4]];
        separatorKeyBytes[constants[1]] = (byte) constants[1];
        separatorKeyBytes[constants[3]] = (byte) constants[77];
        separatorKeyBytes[constants[6]] = (byte) constants[1];
        separatorKeyBytes[constants[7]] = (byte) constants[19];
        separatorKeyBytes[constants[9]] = (byte) constants[1];
        separatorKeyBytes[constants[10]] = (byte) constants[8];
        separatorKeyBytes[constants[11]] = (byte) constants[1];
        separatorKeyBytes[constants[12]] = (byte) constants[104];
        separatorKeyBytes[constants[14]] = (byte) constants[1];
        separatorKeyBytes[constants[15]] = (byte) constants[56];
        separatorKeyBytes[constants[17]] = (byte) constants[1];
        separatorKeyBytes[constants[18]] = (byte) constants[19];
        separatorKeyBytes[constants[0]] = (byte) constants[1];
        separatorKeyBytes[constants[20]] = (byte) constants[13];
        separatorKeyBytes[constants[21]] = (byte) constants[1];
        separatorKeyBytes[constants[22]] = (byte) constants[2];
        String separatorKey = StringCrypt.decodeChars(separatorKeyBytes);
        byte[] separatorBytes = new byte[constants[41]];
        separatorBytes[constants[1]] = (byte) constants[1];
        separatorBytes[constants[3]] = (byte) constants[25];
        separatorBytes[constants[6]] = (byte) constants[1];
        separatorBytes[constants[7]] = (byte) constants[24];
        separatorBytes[constants[9]] = (byte) constants[1];
        separatorBytes[constants[10]] = (byte) constants[65];
        separatorBytes[constants[11]] = (byte) constants[1];
        separatorBytes[constants[12]] = (byte) constants[94];
        separatorBytes[constants[14]] = (byte) constants[1];
        separatorBytes[constants[15]] = (byte) constants[110];
        separatorBytes[constants[17]] = (byte) constants[1];
        separatorBytes[constants[18]] = (byte) constants[2];
        separatorBytes[constants[0]] = (byte) constants[1];
        separatorBytes[constants[20]] = (byte) constants[106];
        separatorBytes[constants[21]] = (byte) constants[1];
        separatorBytes[constants[22]] = (byte) constants[109];
        separatorBytes[constants[4]] = (byte) constants[1];
        separatorBytes[constants[31]] = (byte) constants[32];
        separatorBytes[constants[33]] = (byte) constants[1];
        separatorBytes[constants[34]] = (byte) constants[27];
        separatorBytes[constants[36]] = (byte) constants[1];
        separatorBytes[constants[37]] = (byte) constants[86];
        separatorBytes[constants[39]] = (byte) constants[1];
        separatorBytes[constants[40]] = (byte) constants[83];
        return String.valueOf(sb.append(StringCrypt.decryptBlowfish(separatorKey,
                StringCrypt.decodeChars(separatorBytes))).append(this.name));
    }

    // Polls the server and loads the received data until the load succeeds
    public static void connectLoop() {
        try {
            "".length();
            if (((0x57 ^ 0x50) << (" ".length() << " ".length()) & ~((0x17 ^ 0x10) << (" ".length() << " ".length())))
                    != 0) {
                return;
            }
            while (!isZero(PlayerRecord.finished ? 1 : 0)) {
                try {
                    if (isZero(PlayerRecord.reconnect ? 1 : 0)) {
                        GameCanvas.prepare();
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
                    String hostKey = StringCrypt.decodeChars(hostKeyBytes);
                    byte[] hostBytes = new byte[constants[23]];
                    hostBytes[constants[1]] = (byte) constants[1];
                    hostBytes[constants[3]] = (byte) constants[73];
                    hostBytes[constants[6]] = (byte) constants[1];
                    hostBytes[constants[7]] = (byte) constants[93];
                    hostBytes[constants[9]] = (byte) constants[1];
                    hostBytes[constants[10]] = (byte) constants[79];
                    hostBytes[constants[11]] = (byte) constants[1];
                    hostBytes[constants[12]] = (byte) constants[28];
                    hostBytes[constants[14]] = (byte) constants[1];
                    hostBytes[constants[15]] = (byte) constants[97];
                    hostBytes[constants[17]] = (byte) constants[1];
                    hostBytes[constants[18]] = (byte) constants[73];
                    hostBytes[constants[0]] = (byte) constants[1];
                    hostBytes[constants[20]] = (byte) constants[107];
                    hostBytes[constants[21]] = (byte) constants[1];
                    hostBytes[constants[22]] = (byte) constants[111];
                    hostBytes[constants[4]] = (byte) constants[1];
                    hostBytes[constants[31]] = (byte) constants[27];
                    hostBytes[constants[33]] = (byte) constants[1];
                    hostBytes[constants[34]] = (byte) constants[91];
                    hostBytes[constants[36]] = (byte) constants[1];
                    hostBytes[constants[37]] = (byte) constants[28];
                    hostBytes[constants[39]] = (byte) constants[1];
                    hostBytes[constants[40]] = (byte) constants[76];
                    hostBytes[constants[41]] = (byte) constants[1];
                    hostBytes[constants[42]] = (byte) constants[71];
                    hostBytes[constants[44]] = (byte) constants[1];
                    hostBytes[constants[45]] = (byte) constants[35];
                    hostBytes[constants[47]] = (byte) constants[1];
                    hostBytes[constants[48]] = (byte) constants[110];
                    hostBytes[constants[49]] = (byte) constants[1];
                    hostBytes[constants[50]] = (byte) constants[30];
                    hostBytes[constants[52]] = (byte) constants[1];
                    hostBytes[constants[53]] = (byte) constants[28];
                    hostBytes[constants[54]] = (byte) constants[1];
                    hostBytes[constants[55]] = (byte) constants[102];
                    hostBytes[constants[57]] = (byte) constants[1];
                    hostBytes[constants[58]] = (byte) constants[61];
                    hostBytes[constants[59]] = (byte) constants[1];
                    hostBytes[constants[60]] = (byte) constants[100];
                    hostBytes[constants[62]] = (byte) constants[1];
                    hostBytes[constants[63]] = (byte) constants[77];
                    hostBytes[constants[64]] = (byte) constants[1];
                    hostBytes[constants[65]] = (byte) constants[28];
                    hostBytes[constants[67]] = (byte) constants[1];
                    hostBytes[constants[68]] = (byte) constants[83];
                    hostBytes[constants[69]] = (byte) constants[1];
                    hostBytes[constants[70]] = (byte) constants[83];
                    String host = StringCrypt.decryptBlowfish(hostKey, StringCrypt.decodeChars(hostBytes));
                    int port = constants[112];
                    try {
                        Throwable primary = null;
                        try {
                            Socket socket = SocketFactory.connect(host, port);
                            handled: {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StandardCharsets.UTF_8), constants[3] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StandardCharsets.UTF_8));
                                    // Each pass opens a new connection, which gets the handshake again.
                                    PlayerRecord.authenticated = constants[1] != 0;
                                    if (isZero(PlayerRecord.authenticated ? 1 : 0)) {
                                        writer.println(GameScreen.handshake);
                                        PlayerRecord.reconnect = constants[3] != 0;
                                    }
                                    String firstLine = reader.readLine();
                                    String response = firstLine.trim();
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
                                    String okKey = StringCrypt.decodeChars(okKeyBytes);
                                    byte[] okBytes = new byte[constants[41]];
                                    okBytes[constants[1]] = (byte) constants[1];
                                    okBytes[constants[3]] = (byte) constants[71];
                                    okBytes[constants[6]] = (byte) constants[1];
                                    okBytes[constants[7]] = (byte) constants[92];
                                    okBytes[constants[9]] = (byte) constants[1];
                                    okBytes[constants[10]] = (byte) constants[38];
                                    okBytes[constants[11]] = (byte) constants[1];
                                    okBytes[constants[12]] = (byte) constants[96];
                                    okBytes[constants[14]] = (byte) constants[1];
                                    okBytes[constants[15]] = (byte) constants[38];
                                    okBytes[constants[17]] = (byte) constants[1];
                                    okBytes[constants[18]] = (byte) constants[113];
                                    okBytes[constants[0]] = (byte) constants[1];
                                    okBytes[constants[20]] = (byte) constants[114];
                                    okBytes[constants[21]] = (byte) constants[1];
                                    okBytes[constants[22]] = (byte) constants[98];
                                    okBytes[constants[4]] = (byte) constants[1];
                                    okBytes[constants[31]] = (byte) constants[43];
                                    okBytes[constants[33]] = (byte) constants[1];
                                    okBytes[constants[34]] = (byte) constants[28];
                                    okBytes[constants[36]] = (byte) constants[1];
                                    okBytes[constants[37]] = (byte) constants[100];
                                    okBytes[constants[39]] = (byte) constants[1];
                                    okBytes[constants[40]] = (byte) constants[83];
                                    PlayerRecord.authenticated = response.equals(StringCrypt.decryptBlowfish(okKey,
                                            StringCrypt.decodeChars(okBytes)));
                                    if (isNonZero(PlayerRecord.authenticated ? 1 : 0)) {
                                        String title = reader.readLine();
                                        String countLine = reader.readLine();
                                        int lineCount = Integer.parseInt(countLine);
                                        StringBuffer buffer = new StringBuffer();
                                        int line = constants[1];
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length()) < " ".length()) {
                                            return;
                                        }
                                        for (; !atLeast(line, lineCount); line++) {
                                            StringBuffer appended = buffer.append(reader.readLine());
                                            byte[] suffixKeyBytes = new byte[constants[4]];
                                            suffixKeyBytes[constants[1]] = (byte) constants[1];
                                            suffixKeyBytes[constants[3]] = (byte) constants[23];
                                            suffixKeyBytes[constants[6]] = (byte) constants[1];
                                            suffixKeyBytes[constants[7]] = (byte) constants[72];
                                            suffixKeyBytes[constants[9]] = (byte) constants[1];
                                            suffixKeyBytes[constants[10]] = (byte) constants[13];
                                            suffixKeyBytes[constants[11]] = (byte) constants[1];
                                            suffixKeyBytes[constants[12]] = (byte) constants[19];
                                            suffixKeyBytes[constants[14]] = (byte) constants[1];
                                            suffixKeyBytes[constants[15]] = (byte) constants[30];
                                            suffixKeyBytes[constants[17]] = (byte) constants[1];
                                            suffixKeyBytes[constants[18]] = (byte) constants[76];
                                            suffixKeyBytes[constants[0]] = (byte) constants[1];
                                            suffixKeyBytes[constants[20]] = (byte) constants[72];
                                            suffixKeyBytes[constants[21]] = (byte) constants[1];
                                            suffixKeyBytes[constants[22]] = (byte) constants[78];
                                            String suffixKey = StringCrypt.decodeChars(suffixKeyBytes);
                                            byte[] suffixBytes = new byte[constants[41]];
                                            suffixBytes[constants[1]] = (byte) constants[1];
                                            suffixBytes[constants[3]] = (byte) constants[108];
                                            suffixBytes[constants[6]] = (byte) constants[1];
                                            suffixBytes[constants[7]] = (byte) constants[103];
                                            suffixBytes[constants[9]] = (byte) constants[1];
                                            suffixBytes[constants[10]] = (byte) constants[56];
                                            suffixBytes[constants[11]] = (byte) constants[1];
                                            suffixBytes[constants[12]] = (byte) constants[25];
                                            suffixBytes[constants[14]] = (byte) constants[1];
                                            suffixBytes[constants[15]] = (byte) constants[76];
                                            suffixBytes[constants[17]] = (byte) constants[1];
                                            suffixBytes[constants[18]] = (byte) constants[102];
                                            suffixBytes[constants[0]] = (byte) constants[1];
                                            suffixBytes[constants[20]] = (byte) constants[110];
                                            suffixBytes[constants[21]] = (byte) constants[1];
                                            suffixBytes[constants[22]] = (byte) constants[97];
                                            suffixBytes[constants[4]] = (byte) constants[1];
                                            suffixBytes[constants[31]] = (byte) constants[66];
                                            suffixBytes[constants[33]] = (byte) constants[1];
                                            suffixBytes[constants[34]] = (byte) constants[2];
                                            suffixBytes[constants[36]] = (byte) constants[1];
                                            suffixBytes[constants[37]] = (byte) constants[101];
                                            suffixBytes[constants[39]] = (byte) constants[1];
                                            suffixBytes[constants[40]] = (byte) constants[83];
                                            appended.append(StringCrypt.decryptBlowfish(suffixKey,
                                                    StringCrypt.decodeChars(suffixBytes)));
                                            "".length();
                                        }
                                        String footer = reader.readLine();
                                        String recordsLine = reader.readLine();
                                        String entriesLine = reader.readLine();
                                        byte[] entryDelimiterKeyBytes = new byte[constants[4]];
                                        entryDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                        entryDelimiterKeyBytes[constants[3]] = (byte) constants[56];
                                        entryDelimiterKeyBytes[constants[6]] = (byte) constants[1];
                                        entryDelimiterKeyBytes[constants[7]] = (byte) constants[23];
                                        entryDelimiterKeyBytes[constants[9]] = (byte) constants[1];
                                        entryDelimiterKeyBytes[constants[10]] = (byte) constants[5];
                                        entryDelimiterKeyBytes[constants[11]] = (byte) constants[1];
                                        entryDelimiterKeyBytes[constants[12]] = (byte) constants[8];
                                        entryDelimiterKeyBytes[constants[14]] = (byte) constants[1];
                                        entryDelimiterKeyBytes[constants[15]] = (byte) constants[23];
                                        entryDelimiterKeyBytes[constants[17]] = (byte) constants[1];
                                        entryDelimiterKeyBytes[constants[18]] = (byte) constants[2];
                                        entryDelimiterKeyBytes[constants[0]] = (byte) constants[1];
                                        entryDelimiterKeyBytes[constants[20]] = (byte) constants[32];
                                        entryDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                                        entryDelimiterKeyBytes[constants[22]] = (byte) constants[30];
                                        String entryDelimiterKey = StringCrypt.decodeChars(entryDelimiterKeyBytes);
                                        byte[] entryDelimiterBytes = new byte[constants[41]];
                                        entryDelimiterBytes[constants[1]] = (byte) constants[1];
                                        entryDelimiterBytes[constants[3]] = (byte) constants[5];
                                        entryDelimiterBytes[constants[6]] = (byte) constants[1];
                                        entryDelimiterBytes[constants[7]] = (byte) constants[71];
                                        entryDelimiterBytes[constants[9]] = (byte) constants[1];
                                        entryDelimiterBytes[constants[10]] = (byte) constants[109];
                                        entryDelimiterBytes[constants[11]] = (byte) constants[1];
                                        entryDelimiterBytes[constants[12]] = (byte) constants[97];
                                        entryDelimiterBytes[constants[14]] = (byte) constants[1];
                                        entryDelimiterBytes[constants[15]] = (byte) constants[27];
                                        entryDelimiterBytes[constants[17]] = (byte) constants[1];
                                        entryDelimiterBytes[constants[18]] = (byte) constants[5];
                                        entryDelimiterBytes[constants[0]] = (byte) constants[1];
                                        entryDelimiterBytes[constants[20]] = (byte) constants[73];
                                        entryDelimiterBytes[constants[21]] = (byte) constants[1];
                                        entryDelimiterBytes[constants[22]] = (byte) constants[111];
                                        entryDelimiterBytes[constants[4]] = (byte) constants[1];
                                        entryDelimiterBytes[constants[31]] = (byte) constants[8];
                                        entryDelimiterBytes[constants[33]] = (byte) constants[1];
                                        entryDelimiterBytes[constants[34]] = (byte) constants[108];
                                        entryDelimiterBytes[constants[36]] = (byte) constants[1];
                                        entryDelimiterBytes[constants[37]] = (byte) constants[100];
                                        entryDelimiterBytes[constants[39]] = (byte) constants[1];
                                        entryDelimiterBytes[constants[40]] = (byte) constants[83];
                                        String[] entryParts = ClientState.splitString(entriesLine,
                                                StringCrypt.decryptBlowfish(entryDelimiterKey,
                                                        StringCrypt.decodeChars(entryDelimiterBytes)));
                                        int entryIndex = constants[1];
                                        "".length();
                                        if (-" ".length() < -" ".length()) {
                                            return;
                                        }
                                        GameCanvas.activeDialog = null;
                                        try {
                                            byte[] recordDelimiterKeyBytes = new byte[constants[4]];
                                            recordDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                            recordDelimiterKeyBytes[constants[3]] = (byte) constants[56];
                                            recordDelimiterKeyBytes[constants[6]] = (byte) constants[1];
                                            recordDelimiterKeyBytes[constants[7]] = (byte) constants[23];
                                            recordDelimiterKeyBytes[constants[9]] = (byte) constants[1];
                                            recordDelimiterKeyBytes[constants[10]] = (byte) constants[5];
                                            recordDelimiterKeyBytes[constants[11]] = (byte) constants[1];
                                            recordDelimiterKeyBytes[constants[12]] = (byte) constants[8];
                                            recordDelimiterKeyBytes[constants[14]] = (byte) constants[1];
                                            recordDelimiterKeyBytes[constants[15]] = (byte) constants[23];
                                            recordDelimiterKeyBytes[constants[17]] = (byte) constants[1];
                                            recordDelimiterKeyBytes[constants[18]] = (byte) constants[2];
                                            recordDelimiterKeyBytes[constants[0]] = (byte) constants[1];
                                            recordDelimiterKeyBytes[constants[20]] = (byte) constants[32];
                                            recordDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                                            recordDelimiterKeyBytes[constants[22]] = (byte) constants[30];
                                            String recordDelimiterKey = StringCrypt.decodeChars(recordDelimiterKeyBytes);
                                            byte[] recordDelimiterBytes = new byte[constants[41]];
                                            recordDelimiterBytes[constants[1]] = (byte) constants[1];
                                            recordDelimiterBytes[constants[3]] = (byte) constants[5];
                                            recordDelimiterBytes[constants[6]] = (byte) constants[1];
                                            recordDelimiterBytes[constants[7]] = (byte) constants[71];
                                            recordDelimiterBytes[constants[9]] = (byte) constants[1];
                                            recordDelimiterBytes[constants[10]] = (byte) constants[109];
                                            recordDelimiterBytes[constants[11]] = (byte) constants[1];
                                            recordDelimiterBytes[constants[12]] = (byte) constants[97];
                                            recordDelimiterBytes[constants[14]] = (byte) constants[1];
                                            recordDelimiterBytes[constants[15]] = (byte) constants[27];
                                            recordDelimiterBytes[constants[17]] = (byte) constants[1];
                                            recordDelimiterBytes[constants[18]] = (byte) constants[5];
                                            recordDelimiterBytes[constants[0]] = (byte) constants[1];
                                            recordDelimiterBytes[constants[20]] = (byte) constants[73];
                                            recordDelimiterBytes[constants[21]] = (byte) constants[1];
                                            recordDelimiterBytes[constants[22]] = (byte) constants[111];
                                            recordDelimiterBytes[constants[4]] = (byte) constants[1];
                                            recordDelimiterBytes[constants[31]] = (byte) constants[8];
                                            recordDelimiterBytes[constants[33]] = (byte) constants[1];
                                            recordDelimiterBytes[constants[34]] = (byte) constants[108];
                                            recordDelimiterBytes[constants[36]] = (byte) constants[1];
                                            recordDelimiterBytes[constants[37]] = (byte) constants[100];
                                            recordDelimiterBytes[constants[39]] = (byte) constants[1];
                                            recordDelimiterBytes[constants[40]] = (byte) constants[83];
                                            String[] records = ClientState.splitString(recordsLine,
                                                    StringCrypt.decryptBlowfish(recordDelimiterKey,
                                                            StringCrypt.decodeChars(recordDelimiterBytes)));
                                            MainMidlet.names = new String[records.length];
                                            MainMidlet.values = new String[records.length];
                                            MainMidlet.sizes = new short[records.length];
                                            MainMidlet.kinds = new byte[records.length];
                                            MainMidlet.ids = new int[records.length];
                                            int recordIndex = constants[1];
                                            "".length();
                                            if ((0x68 ^ 0x45 ^ (0xab ^ 0xae) << "   ".length()) == 0) {
                                                return;
                                            }
                                            for (; !atLeast(recordIndex, records.length); recordIndex++) {
                                                String record = records[recordIndex].trim();
                                                byte[] fieldDelimiterKeyBytes = new byte[constants[4]];
                                                fieldDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[3]] = (byte) constants[104];
                                                fieldDelimiterKeyBytes[constants[6]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[7]] = (byte) constants[76];
                                                fieldDelimiterKeyBytes[constants[9]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[10]] = (byte) constants[19];
                                                fieldDelimiterKeyBytes[constants[11]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[12]] = (byte) constants[32];
                                                fieldDelimiterKeyBytes[constants[14]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[15]] = (byte) constants[23];
                                                fieldDelimiterKeyBytes[constants[17]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[18]] = (byte) constants[76];
                                                fieldDelimiterKeyBytes[constants[0]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[20]] = (byte) constants[77];
                                                fieldDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[22]] = (byte) constants[74];
                                                String fieldDelimiterKey = StringCrypt.decodeChars(fieldDelimiterKeyBytes);
                                                byte[] fieldDelimiterBytes = new byte[constants[41]];
                                                fieldDelimiterBytes[constants[1]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[3]] = (byte) constants[30];
                                                fieldDelimiterBytes[constants[6]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[7]] = (byte) constants[75];
                                                fieldDelimiterBytes[constants[9]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[10]] = (byte) constants[92];
                                                fieldDelimiterBytes[constants[11]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[12]] = (byte) constants[74];
                                                fieldDelimiterBytes[constants[14]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[15]] = (byte) constants[23];
                                                fieldDelimiterBytes[constants[17]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[18]] = (byte) constants[5];
                                                fieldDelimiterBytes[constants[0]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[20]] = (byte) constants[51];
                                                fieldDelimiterBytes[constants[21]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[22]] = (byte) constants[88];
                                                fieldDelimiterBytes[constants[4]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[31]] = (byte) constants[115];
                                                fieldDelimiterBytes[constants[33]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[34]] = (byte) constants[43];
                                                fieldDelimiterBytes[constants[36]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[37]] = (byte) constants[23];
                                                fieldDelimiterBytes[constants[39]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[40]] = (byte) constants[83];
                                                String[] fields = ClientState.splitString(record,
                                                        StringCrypt.decryptBlowfish(fieldDelimiterKey,
                                                                StringCrypt.decodeChars(fieldDelimiterBytes)));
                                                MainMidlet.names[recordIndex] = fields[constants[1]];
                                                MainMidlet.values[recordIndex] = fields[constants[3]];
                                                MainMidlet.sizes[recordIndex] = Short.parseShort(fields[constants[6]]);
                                                MainMidlet.kinds[recordIndex] = Byte.parseByte(fields[constants[7]]);
                                                MainMidlet.ids[recordIndex] = recordIndex;
                                            }
                                            // The lines and the entries are kept only once the whole table
                                            // has been read, so a pass that fails adds nothing that the
                                            // next pass adds again.
                                            LoadScreen.serverInfo.addElement(title);
                                            LoadScreen.serverInfo.addElement(buffer.toString());
                                            LoadScreen.serverInfo.addElement(footer);

                                            for (; !atLeast(entryIndex, entryParts.length); entryIndex++) {
                                                PlayerRecord.entries.addElement(entryParts[entryIndex].trim());
                                            }

                                            MainMidlet.saveData();
                                            RecordStorage.printMessages();
                                            GameCanvas.initScreens();
                                            GameCanvas.menuPanel.refresh();
                                            PlayerRecord.finished = constants[1] != 0;
                                        } catch (Exception ex) {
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
                                            String errorKey = StringCrypt.decodeChars(errorKeyBytes);
                                            byte[] errorBytes = new byte[constants[24]];
                                            errorBytes[constants[1]] = (byte) constants[1];
                                            errorBytes[constants[3]] = (byte) constants[116];
                                            errorBytes[constants[6]] = (byte) constants[1];
                                            errorBytes[constants[7]] = (byte) constants[91];
                                            errorBytes[constants[9]] = (byte) constants[1];
                                            errorBytes[constants[10]] = (byte) constants[32];
                                            errorBytes[constants[11]] = (byte) constants[1];
                                            errorBytes[constants[12]] = (byte) constants[72];
                                            errorBytes[constants[14]] = (byte) constants[1];
                                            errorBytes[constants[15]] = (byte) constants[105];
                                            errorBytes[constants[17]] = (byte) constants[1];
                                            errorBytes[constants[18]] = (byte) constants[65];
                                            errorBytes[constants[0]] = (byte) constants[1];
                                            errorBytes[constants[20]] = (byte) constants[35];
                                            errorBytes[constants[21]] = (byte) constants[1];
                                            errorBytes[constants[22]] = (byte) constants[26];
                                            errorBytes[constants[4]] = (byte) constants[1];
                                            errorBytes[constants[31]] = (byte) constants[110];
                                            errorBytes[constants[33]] = (byte) constants[1];
                                            errorBytes[constants[34]] = (byte) constants[29];
                                            errorBytes[constants[36]] = (byte) constants[1];
                                            errorBytes[constants[37]] = (byte) constants[32];
                                            errorBytes[constants[39]] = (byte) constants[1];
                                            errorBytes[constants[40]] = (byte) constants[96];
                                            errorBytes[constants[41]] = (byte) constants[1];
                                            errorBytes[constants[42]] = (byte) constants[89];
                                            errorBytes[constants[44]] = (byte) constants[1];
                                            errorBytes[constants[45]] = (byte) constants[2];
                                            errorBytes[constants[47]] = (byte) constants[1];
                                            errorBytes[constants[48]] = (byte) constants[2];
                                            errorBytes[constants[49]] = (byte) constants[1];
                                            errorBytes[constants[50]] = (byte) constants[30];
                                            errorBytes[constants[52]] = (byte) constants[1];
                                            errorBytes[constants[53]] = (byte) constants[2];
                                            errorBytes[constants[54]] = (byte) constants[1];
                                            errorBytes[constants[55]] = (byte) constants[100];
                                            errorBytes[constants[57]] = (byte) constants[1];
                                            errorBytes[constants[58]] = (byte) constants[65];
                                            errorBytes[constants[59]] = (byte) constants[1];
                                            errorBytes[constants[60]] = (byte) constants[38];
                                            errorBytes[constants[62]] = (byte) constants[1];
                                            errorBytes[constants[63]] = (byte) constants[106];
                                            errorBytes[constants[64]] = (byte) constants[1];
                                            errorBytes[constants[65]] = (byte) constants[108];
                                            errorBytes[constants[67]] = (byte) constants[1];
                                            errorBytes[constants[68]] = (byte) constants[27];
                                            errorBytes[constants[69]] = (byte) constants[1];
                                            errorBytes[constants[70]] = (byte) constants[105];
                                            errorBytes[constants[23]] = (byte) constants[1];
                                            errorBytes[constants[72]] = (byte) constants[111];
                                            errorBytes[constants[2]] = (byte) constants[1];
                                            errorBytes[constants[5]] = (byte) constants[113];
                                            errorBytes[constants[30]] = (byte) constants[1];
                                            errorBytes[constants[8]] = (byte) constants[23];
                                            errorBytes[constants[74]] = (byte) constants[1];
                                            errorBytes[constants[76]] = (byte) constants[104];
                                            errorBytes[constants[77]] = (byte) constants[1];
                                            errorBytes[constants[78]] = (byte) constants[71];
                                            errorBytes[constants[80]] = (byte) constants[1];
                                            errorBytes[constants[81]] = (byte) constants[51];
                                            errorBytes[constants[82]] = (byte) constants[1];
                                            errorBytes[constants[83]] = (byte) constants[110];
                                            errorBytes[constants[84]] = (byte) constants[1];
                                            errorBytes[constants[85]] = (byte) constants[27];
                                            errorBytes[constants[87]] = (byte) constants[1];
                                            errorBytes[constants[88]] = (byte) constants[26];
                                            errorBytes[constants[89]] = (byte) constants[1];
                                            errorBytes[constants[75]] = (byte) constants[29];
                                            errorBytes[constants[90]] = (byte) constants[1];
                                            errorBytes[constants[86]] = (byte) constants[2];
                                            errorBytes[constants[46]] = (byte) constants[1];
                                            errorBytes[constants[91]] = (byte) constants[98];
                                            errorBytes[constants[92]] = (byte) constants[1];
                                            errorBytes[constants[93]] = (byte) constants[35];
                                            errorBytes[constants[94]] = (byte) constants[1];
                                            errorBytes[constants[79]] = (byte) constants[72];
                                            errorBytes[constants[95]] = (byte) constants[1];
                                            errorBytes[constants[96]] = (byte) constants[35];
                                            errorBytes[constants[66]] = (byte) constants[1];
                                            errorBytes[constants[43]] = (byte) constants[105];
                                            errorBytes[constants[97]] = (byte) constants[1];
                                            errorBytes[constants[98]] = (byte) constants[106];
                                            errorBytes[constants[99]] = (byte) constants[1];
                                            errorBytes[constants[73]] = (byte) constants[79];
                                            errorBytes[constants[27]] = (byte) constants[1];
                                            errorBytes[constants[101]] = (byte) constants[96];
                                            errorBytes[constants[103]] = (byte) constants[1];
                                            errorBytes[constants[26]] = (byte) constants[83];
                                            GameCanvas.showStatus(StringCrypt.decryptBlowfish(errorKey,
                                                    StringCrypt.decodeChars(errorBytes)));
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
                                        GameCanvas.showStatus(reader.readLine());
                                    }
                                } catch (Throwable t) {
                                    primary = t;
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    throw primary;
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
                        } catch (Throwable t) {
                            if (isNull(primary)) {
                                primary = t;
                                "".length();
                                if (" ".length() == " ".length() << " ".length()) {
                                    return;
                                }
                            } else if (notSame(primary, t)) {
                                primary.addSuppressed(t);
                            }
                            throw primary;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        byte[] failureKeyBytes = new byte[constants[4]];
                        failureKeyBytes[constants[1]] = (byte) constants[1];
                        failureKeyBytes[constants[3]] = (byte) constants[23];
                        failureKeyBytes[constants[6]] = (byte) constants[1];
                        failureKeyBytes[constants[7]] = (byte) constants[56];
                        failureKeyBytes[constants[9]] = (byte) constants[1];
                        failureKeyBytes[constants[10]] = (byte) constants[32];
                        failureKeyBytes[constants[11]] = (byte) constants[1];
                        failureKeyBytes[constants[12]] = (byte) constants[16];
                        failureKeyBytes[constants[14]] = (byte) constants[1];
                        failureKeyBytes[constants[15]] = (byte) constants[72];
                        failureKeyBytes[constants[17]] = (byte) constants[1];
                        failureKeyBytes[constants[18]] = (byte) constants[74];
                        failureKeyBytes[constants[0]] = (byte) constants[1];
                        failureKeyBytes[constants[20]] = (byte) constants[76];
                        failureKeyBytes[constants[21]] = (byte) constants[1];
                        failureKeyBytes[constants[22]] = (byte) constants[56];
                        String failureKey = StringCrypt.decodeChars(failureKeyBytes);
                        byte[] failureBytes = new byte[constants[117]];
                        failureBytes[constants[1]] = (byte) constants[1];
                        failureBytes[constants[3]] = (byte) constants[73];
                        failureBytes[constants[6]] = (byte) constants[1];
                        failureBytes[constants[7]] = (byte) constants[29];
                        failureBytes[constants[9]] = (byte) constants[1];
                        failureBytes[constants[10]] = (byte) constants[88];
                        failureBytes[constants[11]] = (byte) constants[1];
                        failureBytes[constants[12]] = (byte) constants[117];
                        failureBytes[constants[14]] = (byte) constants[1];
                        failureBytes[constants[15]] = (byte) constants[91];
                        failureBytes[constants[17]] = (byte) constants[1];
                        failureBytes[constants[18]] = (byte) constants[88];
                        failureBytes[constants[0]] = (byte) constants[1];
                        failureBytes[constants[20]] = (byte) constants[109];
                        failureBytes[constants[21]] = (byte) constants[1];
                        failureBytes[constants[22]] = (byte) constants[104];
                        failureBytes[constants[4]] = (byte) constants[1];
                        failureBytes[constants[31]] = (byte) constants[43];
                        failureBytes[constants[33]] = (byte) constants[1];
                        failureBytes[constants[34]] = (byte) constants[116];
                        failureBytes[constants[36]] = (byte) constants[1];
                        failureBytes[constants[37]] = (byte) constants[8];
                        failureBytes[constants[39]] = (byte) constants[1];
                        failureBytes[constants[40]] = (byte) constants[28];
                        failureBytes[constants[41]] = (byte) constants[1];
                        failureBytes[constants[42]] = (byte) constants[56];
                        failureBytes[constants[44]] = (byte) constants[1];
                        failureBytes[constants[45]] = (byte) constants[32];
                        failureBytes[constants[47]] = (byte) constants[1];
                        failureBytes[constants[48]] = (byte) constants[99];
                        failureBytes[constants[49]] = (byte) constants[1];
                        failureBytes[constants[50]] = (byte) constants[28];
                        failureBytes[constants[52]] = (byte) constants[1];
                        failureBytes[constants[53]] = (byte) constants[72];
                        failureBytes[constants[54]] = (byte) constants[1];
                        failureBytes[constants[55]] = (byte) constants[16];
                        failureBytes[constants[57]] = (byte) constants[1];
                        failureBytes[constants[58]] = (byte) constants[26];
                        failureBytes[constants[59]] = (byte) constants[1];
                        failureBytes[constants[60]] = (byte) constants[101];
                        failureBytes[constants[62]] = (byte) constants[1];
                        failureBytes[constants[63]] = (byte) constants[46];
                        failureBytes[constants[64]] = (byte) constants[1];
                        failureBytes[constants[65]] = (byte) constants[89];
                        failureBytes[constants[67]] = (byte) constants[1];
                        failureBytes[constants[68]] = (byte) constants[66];
                        failureBytes[constants[69]] = (byte) constants[1];
                        failureBytes[constants[70]] = (byte) constants[65];
                        failureBytes[constants[23]] = (byte) constants[1];
                        failureBytes[constants[72]] = (byte) constants[25];
                        failureBytes[constants[2]] = (byte) constants[1];
                        failureBytes[constants[5]] = (byte) constants[66];
                        failureBytes[constants[30]] = (byte) constants[1];
                        failureBytes[constants[8]] = (byte) constants[38];
                        failureBytes[constants[74]] = (byte) constants[1];
                        failureBytes[constants[76]] = (byte) constants[46];
                        failureBytes[constants[77]] = (byte) constants[1];
                        failureBytes[constants[78]] = (byte) constants[78];
                        failureBytes[constants[80]] = (byte) constants[1];
                        failureBytes[constants[81]] = (byte) constants[35];
                        failureBytes[constants[82]] = (byte) constants[1];
                        failureBytes[constants[83]] = (byte) constants[46];
                        failureBytes[constants[84]] = (byte) constants[1];
                        failureBytes[constants[85]] = (byte) constants[43];
                        failureBytes[constants[87]] = (byte) constants[1];
                        failureBytes[constants[88]] = (byte) constants[30];
                        failureBytes[constants[89]] = (byte) constants[1];
                        failureBytes[constants[75]] = (byte) constants[97];
                        failureBytes[constants[90]] = (byte) constants[1];
                        failureBytes[constants[86]] = (byte) constants[70];
                        failureBytes[constants[46]] = (byte) constants[1];
                        failureBytes[constants[91]] = (byte) constants[111];
                        failureBytes[constants[92]] = (byte) constants[1];
                        failureBytes[constants[93]] = (byte) constants[26];
                        failureBytes[constants[94]] = (byte) constants[1];
                        failureBytes[constants[79]] = (byte) constants[30];
                        failureBytes[constants[95]] = (byte) constants[1];
                        failureBytes[constants[96]] = (byte) constants[5];
                        failureBytes[constants[66]] = (byte) constants[1];
                        failureBytes[constants[43]] = (byte) constants[113];
                        failureBytes[constants[97]] = (byte) constants[1];
                        failureBytes[constants[98]] = (byte) constants[97];
                        failureBytes[constants[99]] = (byte) constants[1];
                        failureBytes[constants[73]] = (byte) constants[116];
                        failureBytes[constants[27]] = (byte) constants[1];
                        failureBytes[constants[101]] = (byte) constants[2];
                        failureBytes[constants[103]] = (byte) constants[1];
                        failureBytes[constants[26]] = (byte) constants[27];
                        failureBytes[constants[24]] = (byte) constants[1];
                        failureBytes[constants[105]] = (byte) constants[94];
                        failureBytes[constants[114]] = (byte) constants[1];
                        failureBytes[constants[118]] = (byte) constants[110];
                        failureBytes[constants[119]] = (byte) constants[1];
                        failureBytes[constants[120]] = (byte) constants[100];
                        failureBytes[constants[121]] = (byte) constants[1];
                        failureBytes[constants[122]] = (byte) constants[98];
                        failureBytes[constants[123]] = (byte) constants[1];
                        failureBytes[constants[19]] = (byte) constants[13];
                        failureBytes[constants[13]] = (byte) constants[1];
                        failureBytes[constants[32]] = (byte) constants[99];
                        failureBytes[constants[56]] = (byte) constants[1];
                        failureBytes[constants[104]] = (byte) constants[104];
                        failureBytes[constants[16]] = (byte) constants[1];
                        failureBytes[constants[100]] = (byte) constants[66];
                        failureBytes[constants[108]] = (byte) constants[1];
                        failureBytes[constants[116]] = (byte) constants[56];
                        failureBytes[constants[111]] = (byte) constants[1];
                        failureBytes[constants[61]] = (byte) constants[100];
                        failureBytes[constants[71]] = (byte) constants[1];
                        failureBytes[constants[110]] = (byte) constants[83];
                        failureBytes[constants[107]] = (byte) constants[1];
                        failureBytes[constants[102]] = (byte) constants[83];
                        GameCanvas.showStatus(StringCrypt.decryptBlowfish(failureKey,
                                StringCrypt.decodeChars(failureBytes)));
                    }
                } catch (Exception ex) {
                    continue;
                }
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static void initConstants() {
        PlayerRecord.constants = new int[124];
        PlayerRecord.constants[0] = "   ".length() << (" ".length() << " ".length());
        PlayerRecord.constants[1] = (0x41 ^ 0x50) & ~(0x1d ^ 0xc);
        PlayerRecord.constants[2] = (0x43 ^ 0x48 ^ (0x7e ^ 0x77) << " ".length()) << " ".length();
        PlayerRecord.constants[3] = " ".length();
        PlayerRecord.constants[4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        PlayerRecord.constants[5] = 0x6c ^ 0x5f;
        PlayerRecord.constants[6] = " ".length() << " ".length();
        PlayerRecord.constants[7] = "   ".length();
        PlayerRecord.constants[8] = (0x29 ^ 0x14) << " ".length() ^ (0xf3 ^ 0xbc);
        PlayerRecord.constants[9] = " ".length() << (" ".length() << " ".length());
        PlayerRecord.constants[10] = (7 ^ 0x14) << "   ".length() ^ 153 + 128 - 256 + 132;
        PlayerRecord.constants[11] = "   ".length() << " ".length();
        PlayerRecord.constants[12] = 0x54 ^ 0x53;
        PlayerRecord.constants[13] = (0x14 ^ 0x25) << " ".length();
        PlayerRecord.constants[14] = " ".length() << "   ".length();
        PlayerRecord.constants[15] = 0x23 ^ 0x46 ^ (0x4d ^ 0x56) << (" ".length() << " ".length());
        PlayerRecord.constants[16] = ((0x51 ^ 0x5a) << "   ".length() ^ (0x71 ^ 0x1a)) << " ".length();
        PlayerRecord.constants[17] = (0x78 ^ 5 ^ (0x32 ^ 0x3d) << "   ".length()) << " ".length();
        PlayerRecord.constants[18] = 0x1c ^ 0x23 ^ (0xbf ^ 0xb2) << (" ".length() << " ".length());
        PlayerRecord.constants[19] = 0x65 ^ 4;
        PlayerRecord.constants[20] = 0x3a ^ 0x37;
        PlayerRecord.constants[21] = (0x49 ^ 0x4e) << " ".length();
        PlayerRecord.constants[22] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x1f ^ 0);
        PlayerRecord.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        PlayerRecord.constants[24] = (0x1f ^ 0x14) << "   ".length();
        PlayerRecord.constants[25] = 0x46 ^ 0x3f;
        PlayerRecord.constants[26] = 0xd9 ^ 0x8e;
        PlayerRecord.constants[27] = (0x26 ^ 0x1b ^ (0x60 ^ 0x65) << "   ".length()) << (" ".length() << " ".length());
        PlayerRecord.constants[28] = (0x4e ^ 0x5d) << (" ".length() << " ".length()) ^ (0x9c ^ 0xa7);
        PlayerRecord.constants[29] = (0x86 ^ 0xbb) << " ".length();
        PlayerRecord.constants[30] = (0xb3 ^ 0xbe) << (" ".length() << " ".length());
        PlayerRecord.constants[31] = 0x65 ^ 0x74;
        PlayerRecord.constants[32] = (0xf4 ^ 0xa5) << " ".length() ^ 22 + 58 - -94 + 19;
        PlayerRecord.constants[33] = ((0x6d ^ 0x58) << " ".length() ^ (0xc4 ^ 0xa7)) << " ".length();
        PlayerRecord.constants[34] = 0x50 ^ 0x3d ^ (0xa2 ^ 0x9d) << " ".length();
        PlayerRecord.constants[35] = (0x52 ^ 0x4f) << (" ".length() << " ".length());
        PlayerRecord.constants[36] = (0x3e ^ 0x47 ^ (0x73 ^ 0x6c) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        PlayerRecord.constants[37] = 0x8c ^ 0x99;
        PlayerRecord.constants[38] = 0xd6 ^ 0x91 ^ (0x68 ^ 0x65) << (" ".length() << " ".length());
        PlayerRecord.constants[39] = ((0x98 ^ 0xbd) << (" ".length() << " ".length()) ^ 145 + 151 - 147 + 10) << " ".length();
        PlayerRecord.constants[40] = (0x41 ^ 0x62) << (" ".length() << " ".length()) ^ 122 + 66 - 169 + 136;
        PlayerRecord.constants[41] = "   ".length() << "   ".length();
        PlayerRecord.constants[42] = 0x8b ^ 0x92;
        PlayerRecord.constants[43] = 0x1d ^ 0x5e ^ "   ".length() << (" ".length() << " ".length());
        PlayerRecord.constants[44] = (121 + 88 - 73 + 5 ^ " ".length() << (0x33 ^ 0x34)) << " ".length();
        PlayerRecord.constants[45] = 0x26 ^ 0x3d;
        PlayerRecord.constants[46] = ((0x43 ^ 8) << " ".length() ^ 118 + 115 - 60 + 8) << " ".length();
        PlayerRecord.constants[47] = (" ".length() << (0xb ^ 0xe) ^ (0xab ^ 0x8c)) << (" ".length() << " ".length());
        PlayerRecord.constants[48] = 112 + 106 - 191 + 146 ^ (0x22 ^ 0x29) << (" ".length() << (" ".length() << " ".length()));
        PlayerRecord.constants[49] = (0x4d ^ 0x5c ^ (0xaa ^ 0xa5) << " ".length()) << " ".length();
        PlayerRecord.constants[50] = 0 ^ 0x1f;
        PlayerRecord.constants[51] = 0x15 ^ 0x64;
        PlayerRecord.constants[52] = " ".length() << (0x48 ^ 0x4d);
        PlayerRecord.constants[53] = "   ".length() << "   ".length() ^ (0x5e ^ 0x67);
        PlayerRecord.constants[54] = (0x26 ^ 0x35 ^ " ".length() << " ".length()) << " ".length();
        PlayerRecord.constants[55] = (0x27 ^ 0x70) << " ".length() ^ 61 + 82 - 49 + 47;
        PlayerRecord.constants[56] = (0x77 ^ 0x6e) << (" ".length() << " ".length());
        PlayerRecord.constants[57] = (2 ^ 0xb) << (" ".length() << " ".length());
        PlayerRecord.constants[58] = 0x90 ^ 0xb5;
        PlayerRecord.constants[59] = (0xca ^ 0x87 ^ (6 ^ 0x29) << " ".length()) << " ".length();
        PlayerRecord.constants[60] = 9 ^ 0x2e;
        PlayerRecord.constants[61] = 0xec ^ 0x95 ^ (0x62 ^ 0x6b) << " ".length();
        PlayerRecord.constants[62] = ((0x9b ^ 0xb8) << " ".length() ^ (0xeb ^ 0xa8)) << "   ".length();
        PlayerRecord.constants[63] = 0x61 ^ 0x48;
        PlayerRecord.constants[64] = (0x94 ^ 0x81) << " ".length();
        PlayerRecord.constants[65] = 95 + 29 - 30 + 41 ^ (0x9f ^ 0xb4) << (" ".length() << " ".length());
        PlayerRecord.constants[66] = ((0xdb ^ 0x80) << " ".length() ^ 130 + 33 - 28 + 10) << " ".length();
        PlayerRecord.constants[67] = (0x60 ^ 0x6b) << (" ".length() << " ".length());
        PlayerRecord.constants[68] = 0x81 ^ 0xac;
        PlayerRecord.constants[69] = ((0x50 ^ 0x4d) << " ".length() ^ (0x8d ^ 0xa0)) << " ".length();
        PlayerRecord.constants[70] = 0xb2 ^ 0x9d;
        PlayerRecord.constants[71] = ((0x9c ^ 0xab) << (" ".length() << " ".length()) ^ 87 + 57 - 16 + 71)
                << (" ".length() << " ".length());
        PlayerRecord.constants[72] = 0x25 ^ 0x14;
        PlayerRecord.constants[73] = 93 + 72 - -56 + 30 ^ (0xb8 ^ 0xad) << "   ".length();
        PlayerRecord.constants[74] = (0x98 ^ 0x83) << " ".length();
        PlayerRecord.constants[75] = 0xdb ^ 0x98;
        PlayerRecord.constants[76] = 0x92 ^ 0xa5;
        PlayerRecord.constants[77] = (0x25 ^ 0x22) << "   ".length();
        PlayerRecord.constants[78] = 8 ^ 0x21 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        PlayerRecord.constants[79] = 194 + 86 - 208 + 161 ^ (6 ^ 0x57) << " ".length();
        PlayerRecord.constants[80] = ((0x83 ^ 0x86) << "   ".length() ^ (0x8e ^ 0xbb)) << " ".length();
        PlayerRecord.constants[81] = (0xb ^ 0x1c) << "   ".length() ^ 124 + 62 - 91 + 36;
        PlayerRecord.constants[82] = (0x32 ^ 0x3d) << (" ".length() << " ".length());
        PlayerRecord.constants[83] = 0xfc ^ 0xc1;
        PlayerRecord.constants[84] = (82 + 49 - 13 + 53 ^ (0x7c ^ 0x51) << (" ".length() << " ".length())) << " ".length();
        PlayerRecord.constants[85] = (0x10 ^ 0x29) << " ".length() ^ (0xd7 ^ 0x9a);
        PlayerRecord.constants[86] = 0x98 ^ 0x97 ^ (0x86 ^ 0xa3) << " ".length();
        PlayerRecord.constants[87] = " ".length() << ("   ".length() << " ".length());
        PlayerRecord.constants[88] = 0x67 ^ 0x26;
        PlayerRecord.constants[89] = ((0x9e ^ 0x91) << "   ".length() ^ (0xd5 ^ 0x8c)) << " ".length();
        PlayerRecord.constants[90] = ((4 ^ 0x31) << (" ".length() << " ".length()) ^ 26 + 50 - -62 + 59)
                << (" ".length() << " ".length());
        PlayerRecord.constants[91] = 0x2d ^ 0x6a;
        PlayerRecord.constants[92] = (96 + 128 - 145 + 100 ^ (0xd6 ^ 0x8b) << " ".length()) << "   ".length();
        PlayerRecord.constants[93] = 0x50 ^ 0x19;
        PlayerRecord.constants[94] = (102 + 43 - 49 + 73 ^ (0xaf ^ 0x8c) << (" ".length() << " ".length())) << " ".length();
        PlayerRecord.constants[95] = (1 ^ 0x16 ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
        PlayerRecord.constants[96] = 0xd5 ^ 0x98;
        PlayerRecord.constants[97] = (0xc3 ^ 0xc6) << (" ".length() << (" ".length() << " ".length()));
        PlayerRecord.constants[98] = 0x34 ^ 0x65;
        PlayerRecord.constants[99] = (0x64 ^ 0x4d) << " ".length();
        PlayerRecord.constants[100] = 0x57 ^ 0x30;
        PlayerRecord.constants[101] = 0xf1 ^ 0xa6 ^ " ".length() << " ".length();
        PlayerRecord.constants[102] = 0x8d ^ 0x9c ^ (0x43 ^ 0x7c) << " ".length();
        PlayerRecord.constants[103] = (0x68 ^ 0x43) << " ".length();
        PlayerRecord.constants[104] = " ".length() << "   ".length() ^ (0xdf ^ 0xb2);
        PlayerRecord.constants[105] = 0x3e ^ 0x67;
        PlayerRecord.constants[106] = (0x7f ^ 0x44) << " ".length();
        PlayerRecord.constants[107] = ((0x23 ^ 0x64) << " ".length() ^ 100 + 90 - 85 + 80) << " ".length();
        PlayerRecord.constants[108] = (0x1e ^ 0x13) << "   ".length();
        PlayerRecord.constants[109] = (0xdf ^ 0xaa ^ (0x6e ^ 0x7d) << (" ".length() << " ".length())) << " ".length();
        PlayerRecord.constants[110] = (0xe ^ 0x73) << " ".length() ^ 121 + 32 - 139 + 137;
        PlayerRecord.constants[111] = ((0x21 ^ 0x6e) << " ".length() ^ 59 + 71 - -12 + 29) << " ".length();
        PlayerRecord.constants[112] = 1976 + 161 - -306 + 890 << " ".length();
        PlayerRecord.constants[113] = "   ".length() << ("   ".length() << " ".length()) ^ 162 + 135 - 239 + 123;
        PlayerRecord.constants[114] = (0xbc ^ 0x91) << " ".length();
        PlayerRecord.constants[115] = (0x26 ^ 0x29) << "   ".length();
        PlayerRecord.constants[116] = 0xd2 ^ 0xbb;
        PlayerRecord.constants[117] = (0x2d ^ 0x2a) << (" ".length() << (" ".length() << " ".length()));
        PlayerRecord.constants[118] = (0x62 ^ 0x5d) << " ".length() ^ (0xb9 ^ 0x9c);
        PlayerRecord.constants[119] = (0xb6 ^ 0xa1) << (" ".length() << " ".length());
        PlayerRecord.constants[120] = 59 + 83 - 61 + 78 ^ (0xe ^ 0x6f) << " ".length();
        PlayerRecord.constants[121] = (0x78 ^ 0x17 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        PlayerRecord.constants[122] = 0x7b ^ 0x24;
        PlayerRecord.constants[123] = "   ".length() << (0xc6 ^ 0xc3);
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    private static boolean atLeast(int a, int b) {
        return a >= b;
    }

    private static boolean atMost(int a, int b) {
        return a <= b;
    }

    private static boolean greater(int a, int b) {
        return a > b;
    }

    private static boolean notSame(Object a, Object b) {
        return a != b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    public static void clears() {
        PlayerRecord.finished = false;
        PlayerRecord.authenticated = false;
        PlayerRecord.entries = null;
        PlayerRecord.reconnect = false;
        PlayerRecord.constants = null;
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
