package app.net8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class SyncClient2 {
    public ServerLink5 inbox = new ServerLink5();
    public ServerLink5 outbox = new ServerLink5();
    public static boolean stopped;
    public static boolean authOk;
    public static ServerLink5 entries;
    public static boolean flushPending;
    private static int[] constants;
    
    static {
        Static.regClass(14);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
        SyncClient2.entries = new ServerLink5();
    }
    
    public SyncClient2(final ServerLink5 inbox, final ServerLink5 outbox) {
        this.inbox = inbox;
        this.outbox = outbox;
    }
    
    public static void runLoop() {
        try {
            "".length();
            if (" ".length() << " ".length() <= 0) {
                return;
            }
            while (!isZero(SyncClient2.stopped ? 1 : 0)) {
                try {
                    if (isZero(SyncClient2.flushPending ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }
                    Thread.sleep(3120L);
                    final String hostKey = StringDecoder.pairsToString(new byte[] { 0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50 });
                    final String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(new byte[] { 0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61 }));
                    try {
                        // Closes the socket like try-with-resources, keeping the first failure.
                        Throwable primary = null;
                        try {
                            final Socket socket = SocketFactory.open(host, constants[73]);
                            exchange: {
                                try {
                                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[2] != 0);
                                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                                    SyncClient2.authOk = (constants[1] != 0);
                                    if (isZero(SyncClient2.authOk ? 1 : 0)) {
                                        printWriter.println(LobbyScreen.handshake);
                                        SyncClient2.flushPending = (constants[2] != 0);
                                    }
                                    final String reply = bufferedReader.readLine().trim();
                                    final String replyKey = StringDecoder.pairsToString(new byte[] { 0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 });
                                    SyncClient2.authOk = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.pairsToString(new byte[] { 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61 })));
                                    if (isNonZero(SyncClient2.authOk ? 1 : 0)) {
                                        final String header = bufferedReader.readLine();
                                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                                        final StringBuffer body = new StringBuffer();
                                        int i = constants[1];
                                        "".length();
                                        if (((0x7d ^ 0x54 ^ (0x78 ^ 0x77) << (" ".length() << " ".length()))
                                                << " ".length() & (((0xa8 ^ 0xa3) << "   ".length() ^ (0xd9 ^ 0x94))
                                                << " ".length() ^ -" ".length())) > ((134 + 121 - 250 + 152
                                                ^ (0xbd ^ 0x9c) << (" ".length() << " ".length())) & ((0x45 ^ 0x40)
                                                << (" ".length() << " ".length()) ^ (0x44 ^ 0x49) ^ -" ".length()))) {
                                            return;
                                        }
                                        for (; !reachedEnd(i, lineCount); i++) {
                                            body.append(bufferedReader.readLine());
                                            final String lineKey = StringDecoder.pairsToString(new byte[] { 0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 });
                                            body.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.pairsToString(new byte[] { 0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61 })));
                                        }
                                        final String footer = bufferedReader.readLine();
                                        final String itemData = bufferedReader.readLine();
                                        final String entryData = bufferedReader.readLine();
                                        final String entryKey = StringDecoder.pairsToString(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 });
                                        final String[] entryParts = Network.split(entryData, StringDecoder.decryptBlowfish(entryKey, StringDecoder.pairsToString(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
                                        GameCanvas.overlay = null;
                                        try {
                                            final String itemKey = StringDecoder.pairsToString(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 });
                                            final String[] itemRows = Network.split(itemData, StringDecoder.decryptBlowfish(itemKey, StringDecoder.pairsToString(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
                                            UpdateMidlet.entryNames = new String[itemRows.length];
                                            UpdateMidlet.entryPaths = new String[itemRows.length];
                                            UpdateMidlet.entrySizes = new short[itemRows.length];
                                            UpdateMidlet.entryFlags = new byte[itemRows.length];
                                            UpdateMidlet.entryIndices = new int[itemRows.length];
                                            int n = constants[1];
                                            "".length();
                                            if (" ".length() << " ".length() != " ".length() << " ".length()) {
                                                return;
                                            }
                                            for (; !reachedEnd(n, itemRows.length); n++) {
                                                final String row = itemRows[n].trim();
                                                final String fieldKey = StringDecoder.pairsToString(new byte[] { 0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 });
                                                final String[] fields = Network.split(row, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.pairsToString(new byte[] { 0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61 })));
                                                UpdateMidlet.entryNames[n] = fields[constants[1]];
                                                UpdateMidlet.entryPaths[n] = fields[constants[2]];
                                                UpdateMidlet.entrySizes[n] = Short.parseShort(fields[constants[4]]);
                                                UpdateMidlet.entryFlags[n] = Byte.parseByte(fields[constants[5]]);
                                                UpdateMidlet.entryIndices[n] = n;
                                            }
                                            // The lines and the list entries are kept only once the
                                            // whole table has been read, so a pass that fails adds
                                            // nothing that the next pass adds again.
                                            MainScreen2.messages.addElement(header);
                                            MainScreen2.messages.addElement(body.toString());
                                            MainScreen2.messages.addElement(footer);
                                            int j = constants[1];
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
                                                return;
                                            }
                                            for (; !reachedEnd(j, entryParts.length); j++) {
                                                SyncClient2.entries.addElement(entryParts[j].trim());
                                            }

                                            UpdateMidlet.saveIndex();
                                            AppState.printMessages();
                                            GameCanvas.initScreenLayout();
                                            GameCanvas.gameMenu.refresh();
                                            SyncClient2.stopped = (constants[1] != 0);
                                        }
                                        catch (Exception itemError) {
                                            final String warningKey = StringDecoder.pairsToString(new byte[] { 0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100 });
                                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(warningKey, StringDecoder.pairsToString(new byte[] { 0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61 })));
                                            "".length();
                                            if ("   ".length() == -" ".length()) {
                                                return;
                                            }
                                            break exchange;
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                    else {
                                        GameCanvas.showPrompt(bufferedReader.readLine());
                                    }
                                }
                                catch (Throwable failure) {
                                    primary = failure;
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    throw primary;
                                }
                            }
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            continue;
                        }
                        catch (Throwable closeError) {
                            if (isNull(primary)) {
                                primary = closeError;
                                "".length();
                                if ((((0x61 ^ 0x5e) << " ".length() ^ (0x25 ^ 0x18))
                                        & ("   ".length() << (0x9e ^ 0x9b) ^ (0x6d ^ 0x4e) ^ -" ".length()))
                                        > " ".length() << (" ".length() << " ".length())) {
                                    return;
                                }
                            }
                            else if (notSame(primary, closeError)) {
                                primary.addSuppressed(closeError);
                            }
                            throw primary;
                        }
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                        final String warningKey = StringDecoder.pairsToString(new byte[] { 0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100 });
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(warningKey, StringDecoder.pairsToString(new byte[] { 0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61 })));
                    }
                }
                catch (Exception ignored) {
                    continue;
                }
                "".length();
                if (" ".length() << (" ".length() << " ".length()) == 0) {
                    return;
                }
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    private static void initConstants() {
        SyncClient2.constants = new int[124];
        SyncClient2.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        SyncClient2.constants[1] = (0x4c ^ 0x11) & ~(0x62 ^ 0x3f);
        SyncClient2.constants[2] = " ".length();
        SyncClient2.constants[3] = 59 + 131 - 114 + 65 ^ (0x27 ^ 0x7a) << " ".length();
        SyncClient2.constants[4] = " ".length() << " ".length();
        SyncClient2.constants[5] = "   ".length();
        SyncClient2.constants[6] = (0x75 ^ 0x6c) << " ".length();
        SyncClient2.constants[7] = " ".length() << (" ".length() << " ".length());
        SyncClient2.constants[8] = 0x6c ^ 0x69;
        SyncClient2.constants[9] = "   ".length() << " ".length();
        SyncClient2.constants[10] = 0x56 ^ 0x51;
        SyncClient2.constants[11] = (0x33 ^ 0) << " ".length();
        SyncClient2.constants[12] = " ".length() << "   ".length();
        SyncClient2.constants[13] = 0xc6 ^ 0xbb ^ (0x14 ^ 9) << (" ".length() << " ".length());
        SyncClient2.constants[14] = ("   ".length() << "   ".length() ^ " ".length()) << (" ".length() << " ".length());
        SyncClient2.constants[15] = (0x30 ^ 0x35) << " ".length();
        SyncClient2.constants[16] = 0x9a ^ 0x91;
        SyncClient2.constants[17] = (0x72 ^ 0x23) << " ".length() ^ 114 + 138 - 133 + 26;
        SyncClient2.constants[18] = "   ".length() << (" ".length() << " ".length());
        SyncClient2.constants[19] = 0x7d ^ 0x70;
        SyncClient2.constants[20] = (85 + 73 - 144 + 151 ^ (0xe6 ^ 0xb9) << " ".length()) << " ".length();
        SyncClient2.constants[21] = ((0x83 ^ 0x84) << (" ".length() << (" ".length() << " ".length())) ^ (0xea ^ 0x9d)) << " ".length();
        SyncClient2.constants[22] = 14 + 125 - 123 + 133 ^ (0x5a ^ 0x17) << " ".length();
        SyncClient2.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        SyncClient2.constants[24] = 0x2d ^ 0x7e;
        SyncClient2.constants[25] = 0x10 ^ 0x59;
        SyncClient2.constants[26] = 0xf2 ^ 0xb9;
        SyncClient2.constants[27] = 0xe7 ^ 0x90;
        SyncClient2.constants[28] = (0x15 ^ 0x10) << (" ".length() << (" ".length() << " ".length()));
        SyncClient2.constants[29] = (0x89 ^ 0xbe) << " ".length();
        SyncClient2.constants[30] = (0x25 ^ 0x10) << " ".length();
        SyncClient2.constants[31] = (0x97 ^ 0x86) << "   ".length() ^ 75 + 64 - 37 + 51;
        SyncClient2.constants[32] = (0x8d ^ 0x98) << (" ".length() << " ".length());
        SyncClient2.constants[33] = (137 + 73 - 153 + 102 ^ (0x55 ^ 0x1e) << " ".length()) << " ".length();
        SyncClient2.constants[34] = (0xaf ^ 0xa4) << (" ".length() << (" ".length() << " ".length())) ^ 104 + 121 - 115 + 53;
        SyncClient2.constants[35] = 0x4e ^ 9;
        SyncClient2.constants[36] = (117 + 98 - 175 + 109 ^ (0x88 ^ 0x81) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        SyncClient2.constants[37] = 0xac ^ 0xb9;
        SyncClient2.constants[38] = (0x15 ^ 2 ^ (0x2b ^ 0x2c) << (" ".length() << " ".length())) << " ".length();
        SyncClient2.constants[39] = 0x84 ^ 0x93;
        SyncClient2.constants[40] = "   ".length() << "   ".length();
        SyncClient2.constants[41] = (0xbd ^ 0xb0) << " ".length() ^ "   ".length();
        SyncClient2.constants[42] = (142 + 108 - 111 + 52 ^ (0x88 ^ 0xa1) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        SyncClient2.constants[43] = (0x7d ^ 0x70) << " ".length();
        SyncClient2.constants[44] = 0xc ^ 0x17;
        SyncClient2.constants[45] = (0x88 ^ 0x95) << (" ".length() << " ".length());
        SyncClient2.constants[46] = ((0x97 ^ 0x90) << "   ".length() ^ (0xbf ^ 0x80)) << (" ".length() << " ".length());
        SyncClient2.constants[47] = 0x4d ^ 0x50;
        SyncClient2.constants[48] = 0xe3 ^ 0x8e;
        SyncClient2.constants[49] = ((0x68 ^ 0x23) << " ".length() ^ 95 + 28 - 111 + 141) << " ".length();
        SyncClient2.constants[50] = 0xb8 ^ 0xa5 ^ " ".length() << " ".length();
        SyncClient2.constants[51] = ("   ".length() << "   ".length() ^ (0 ^ 0x15)) << (" ".length() << " ".length());
        SyncClient2.constants[52] = " ".length() << ((0x38 ^ 0x1d) << (" ".length() << " ".length()) ^ 71 + 21 - -21 + 32);
        SyncClient2.constants[53] = 0x1c ^ 3 ^ (0x19 ^ 6) << " ".length();
        SyncClient2.constants[54] = ((0x6d ^ 0x52) << " ".length() ^ (0x6d ^ 2)) << " ".length();
        SyncClient2.constants[55] = 0xf ^ 0xa ^ (0x6a ^ 0x79) << " ".length();
        SyncClient2.constants[56] = (2 ^ 0x11) << (" ".length() << " ".length()) ^ (0x3a ^ 0x19);
        SyncClient2.constants[57] = (0x84 ^ 0xb9 ^ (0x2a ^ 0x27) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        SyncClient2.constants[58] = (0x6f ^ 0x64) << (" ".length() << (" ".length() << " ".length())) ^ 136 + 75 - 159 + 97;
        SyncClient2.constants[59] = "   ".length() << (0x35 ^ 0x30) ^ (0x1a ^ 0x11);
        SyncClient2.constants[60] = ((0xa7 ^ 0xbe) << (" ".length() << " ".length()) ^ (0x3f ^ 0x48)) << " ".length();
        SyncClient2.constants[61] = 0x29 ^ 0xe;
        SyncClient2.constants[62] = 0x26 ^ 0x41;
        SyncClient2.constants[63] = (0x36 ^ 0x33) << "   ".length();
        SyncClient2.constants[64] = 0xac ^ 0x85;
        SyncClient2.constants[65] = (116 + 63 - 66 + 62 ^ (0x9b ^ 0x8e) << "   ".length()) << "   ".length();
        SyncClient2.constants[66] = (84 + 62 - 115 + 110 ^ (0x82 ^ 0x91) << "   ".length()) << " ".length();
        SyncClient2.constants[67] = 4 ^ 0x2f;
        SyncClient2.constants[68] = (0x22 ^ 0x29) << (" ".length() << " ".length());
        SyncClient2.constants[69] = 0x88 ^ 0xc1 ^ (0xdd ^ 0xc4) << (" ".length() << " ".length());
        SyncClient2.constants[70] = (0xac ^ 0xa7) << (" ".length() << " ".length()) ^ (0x3b ^ 0x2a);
        SyncClient2.constants[71] = (0xe2 ^ 0xc7 ^ (0xdc ^ 0xc5) << " ".length()) << " ".length();
        SyncClient2.constants[72] = 0x4c ^ 0x4b ^ (0x57 ^ 0x52) << "   ".length();
        SyncClient2.constants[73] = 818 + 38 - 163 + 2640 << " ".length();
        SyncClient2.constants[74] = ((0xbd ^ 0xb8) << " ".length() ^ (0x5d ^ 0x66)) << " ".length();
        SyncClient2.constants[75] = (0x9e ^ 0xa3 ^ (0x66 ^ 0x6b) << (" ".length() << " ".length())) << "   ".length();
        SyncClient2.constants[76] = (0x7d ^ 0x70) << " ".length() ^ (0x21 ^ 0x48);
        SyncClient2.constants[77] = 0x8f ^ 0xc2;
        SyncClient2.constants[78] = 0xdc ^ 0xa9;
        SyncClient2.constants[79] = (0xb ^ 0x26) << " ".length();
        SyncClient2.constants[80] = 0x73 ^ 0x22;
        SyncClient2.constants[81] = 0xf6 ^ 0xb9 ^ (0x6e ^ 0x4f) & ~(0x2c ^ 0xd);
        SyncClient2.constants[82] = (0x7b ^ 0x6e) << "   ".length() ^ 11 + 13 - -60 + 69;
        SyncClient2.constants[83] = 0x45 ^ 0x48 ^ (0x87 ^ 0x9c) << (" ".length() << " ".length());
        SyncClient2.constants[84] = 0x33 ^ 0x44 ^ (0x29 ^ 0xe) << " ".length();
        SyncClient2.constants[85] = (0xc8 ^ 0xc5) << "   ".length();
        SyncClient2.constants[86] = ((0xcc ^ 0xc7) << "   ".length() ^ (0xc4 ^ 0xb7)) << " ".length();
        SyncClient2.constants[87] = 54 + 15 - 22 + 150 ^ (0x65 ^ 0x4a) << (" ".length() << " ".length());
        SyncClient2.constants[88] = (0x1d ^ 0x3a) << " ".length();
        SyncClient2.constants[89] = 0xec ^ 0xb9;
        SyncClient2.constants[90] = 0x4c ^ 0x79;
        SyncClient2.constants[91] = 9 ^ 0x6a;
        SyncClient2.constants[92] = (0x6b ^ 0x52) << " ".length();
        SyncClient2.constants[93] = (0xf5 ^ 0xc6) << (" ".length() << " ".length()) ^ 63 + 63 - 51 + 94;
        SyncClient2.constants[94] = 0x35 ^ 0x76;
        SyncClient2.constants[95] = 0x31 ^ 0x40;
        SyncClient2.constants[96] = 32 + 6 - -141 + 32 ^ (0xef ^ 0xa6) << " ".length();
        SyncClient2.constants[97] = (0x5b ^ 0x54) << "   ".length();
        SyncClient2.constants[98] = (0x56 ^ 0x5d) << "   ".length();
        SyncClient2.constants[99] = 0x2d ^ 0x44;
        SyncClient2.constants[100] = 0xef ^ 0xb6;
        SyncClient2.constants[101] = (0x4f ^ 0x5a) << " ".length() ^ (0xf5 ^ 0x88);
        SyncClient2.constants[102] = (0x92 ^ 0xaf) << " ".length();
        SyncClient2.constants[103] = (0xb6 ^ 0x97) << " ".length();
        SyncClient2.constants[104] = (0 ^ 0x3b) << " ".length();
        SyncClient2.constants[105] = ((0x9e ^ 0xad) << " ".length() ^ (0x71 ^ 0xa)) << " ".length();
        SyncClient2.constants[106] = (0xab ^ 0x8e) << " ".length() ^ (0xe4 ^ 0x95);
        SyncClient2.constants[107] = (0x5a ^ 0x55) << (" ".length() << " ".length());
        SyncClient2.constants[108] = (0x21 ^ 0 ^ (0xa7 ^ 0xb8) << " ".length()) << " ".length();
        SyncClient2.constants[109] = 0x54 ^ 0x6b;
        SyncClient2.constants[110] = " ".length() << ("   ".length() << " ".length());
        SyncClient2.constants[111] = (0x78 ^ 0x69) << (" ".length() << " ".length());
        SyncClient2.constants[112] = 0x81 ^ 0xc4;
        SyncClient2.constants[113] = (0xe6 ^ 0xc5) << " ".length();
        SyncClient2.constants[114] = (0x68 ^ 0x4d) << " ".length();
        SyncClient2.constants[115] = (0xb8 ^ 0xab) << (" ".length() << " ".length());
        SyncClient2.constants[116] = (0x4e ^ 0x17 ^ (0x50 ^ 0x57) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        SyncClient2.constants[117] = (112 + 79 - 146 + 92 ^ (0xc4 ^ 0x83) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        SyncClient2.constants[118] = 0xc6 ^ 0x9d;
        SyncClient2.constants[119] = (6 ^ 0x37 ^ (0xd2 ^ 0xc1) << " ".length()) << (" ".length() << " ".length());
        SyncClient2.constants[120] = 0xd0 ^ 0xc5 ^ (0xaf ^ 0xa6) << "   ".length();
        SyncClient2.constants[121] = (74 + 16 - -57 + 16 ^ (0xa3 ^ 0x80) << (" ".length() << " ".length())) << " ".length();
        SyncClient2.constants[122] = 0xf1 ^ 0xae;
        SyncClient2.constants[123] = "   ".length() << (0x82 ^ 0x87);
    }
    
    private static boolean reachedEnd(final int index, final int limit) {
        return index >= limit;
    }
    
    private static boolean notSame(final Object first, final Object second) {
        return first != second;
    }
    
    private static boolean isNotNull(final Object value) {
        return value != null;
    }
    
    private static boolean isNull(final Object value) {
        return value == null;
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    public static void clears() {
        SyncClient2.stopped = false;
        SyncClient2.authOk = false;
        SyncClient2.entries = null;
        SyncClient2.flushPending = false;
        SyncClient2.constants = null;
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
