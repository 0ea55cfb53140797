package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class RemoteLoader {
    
    public int retryCount;
    
    public String token;
    
    public int version;
    
    public static boolean running;
    
    public static boolean authenticated;
    
    public static ChatClient entries;
    
    public static boolean helloSent;
    
    // Encoded numbers from which the byte arrays, indices and the port below are built.
    private static int[] constants;
    
    static {
        Static.regClass(70);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
        RemoteLoader.entries = new ChatClient();
    }
    
    public static void runLoop() {
        while (RemoteLoader.running) {
            try {
                if (!RemoteLoader.helloSent) {
                    GameCanvas.showQuitPrompt();
                }
                Thread.sleep(3120L);
                final String StringDecodeCharsa = StringCrypt.decodeChars(new byte[] {
                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[3], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[6],
                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[3], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[11],
                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[14], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[17],
                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[20], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[6] });
                final String StringDecodeCharsb = StringCrypt.decodeChars(new byte[] {
                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[24], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[25],
                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[26], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[27],
                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[28], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[24],
                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[29], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[30],
                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[32], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[35],
                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[27], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[3],
                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[42], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[45],
                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[48], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[51],
                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[27], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[56],
                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[59], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[62],
                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[65], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[27],
                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[70], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[70] });
                final String serverHost = StringCrypt.decryptBlowfish(StringDecodeCharsa, StringDecodeCharsb);
                final int nServerPort = RemoteLoader.constants[73];
                try (Socket socket = SocketFactory.connect(serverHost, nServerPort)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    final PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), RemoteLoader.constants[2] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    final BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    RemoteLoader.authenticated = (RemoteLoader.constants[1] != 0);
                    if (!RemoteLoader.authenticated) {
                        out.println(GameScreen.handshake);
                        RemoteLoader.helloSent = (RemoteLoader.constants[2] != 0);
                    }
                    final String readLine = in.readLine().trim();
                    final String stringDecodeChars = StringCrypt.decodeChars(new byte[] {
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[20], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[74],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[65], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[20],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[74], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[6],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[3], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[17] });
                    final String stringDecodeChars2 = StringCrypt.decodeChars(new byte[] {
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[42], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[75],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[76], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[77],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[76], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[78],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[79], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[80],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[81], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[27],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[62], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[70] });
                    RemoteLoader.authenticated = readLine.equals(StringCrypt.decryptBlowfish(stringDecodeChars, stringDecodeChars2));
                    if (RemoteLoader.authenticated) {
                        final String line = in.readLine();
                        final int int1 = Integer.parseInt(in.readLine());
                        final StringBuffer sb = new StringBuffer();
                        for (int i = RemoteLoader.constants[1]; i < int1; ++i) {
                            final String entryLine = in.readLine();
                            if (entryLine == null) {
                                break;
                            }
                            sb.append(entryLine).append(StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[] {
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[23], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[82],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[74], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[83],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[51], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[3],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[82], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[84] }),
                                    StringCrypt.decodeChars(new byte[] {
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[85], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[86],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[14], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[87],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[3], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[56],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[48], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[28],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[88], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[6],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[89], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[70] })));
                        }
                        final String decode = in.readLine();
                        final String line2 = in.readLine();
                        final String line3 = in.readLine();
                        final String[] entryParts = ClientState.splitString(line3, StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[] {
                                (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[14], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[23],
                                (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[17], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[90],
                                (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[23], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[6],
                                (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[91], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[51] }),
                                StringCrypt.decodeChars(new byte[] {
                                (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[17], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[42],
                                (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[92], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[28],
                                (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[32], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[17],
                                (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[24], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[30],
                                (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[90], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[85],
                                (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[62], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[70] })));
                        GameCanvas.activeDialog = null;
                        try {
                            final String[] splitString = ClientState.splitString(line2, StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[] {
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[14], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[23],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[17], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[90],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[23], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[6],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[91], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[51] }),
                                    StringCrypt.decodeChars(new byte[] {
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[17], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[42],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[92], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[28],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[32], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[17],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[24], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[30],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[90], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[85],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[62], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[70] })));
                            MainMidlet.names = new String[splitString.length];
                            MainMidlet.values = new String[splitString.length];
                            MainMidlet.sizes = new short[splitString.length];
                            MainMidlet.kinds = new byte[splitString.length];
                            MainMidlet.ids = new int[splitString.length];
                            for (int k = RemoteLoader.constants[1]; k < splitString.length; ++k) {
                                final String[] fields = ClientState.splitString(splitString[k].trim(), StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[] {
                                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[93], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[3],
                                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[83], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[91],
                                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[23], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[3],
                                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[65], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[20] }),
                                        StringCrypt.decodeChars(new byte[] {
                                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[51], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[94],
                                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[75], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[20],
                                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[23], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[17],
                                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[95], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[96],
                                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[97], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[81],
                                        (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[23], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[70] })));
                                MainMidlet.names[k] = fields[RemoteLoader.constants[1]];
                                MainMidlet.values[k] = fields[RemoteLoader.constants[2]];
                                MainMidlet.sizes[k] = Short.parseShort(fields[RemoteLoader.constants[4]]);
                                MainMidlet.kinds[k] = Byte.parseByte(fields[RemoteLoader.constants[5]]);
                                MainMidlet.ids[k] = k;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            LoadScreen.serverInfo.addElement(line);
                            LoadScreen.serverInfo.addElement(sb.toString());
                            LoadScreen.serverInfo.addElement(decode);

                            for (int j = RemoteLoader.constants[1]; j < entryParts.length; ++j) {
                                RemoteLoader.entries.addElement(entryParts[j].trim());
                            }

                            MainMidlet.saveData();
                            RecordStorage.printMessages();
                            GameCanvas.initScreens();
                            GameCanvas.menuPanel.refresh();
                            RemoteLoader.running = (RemoteLoader.constants[1] != 0);
                        }
                        catch (Exception ex2) {
                            GameCanvas.showStatus(StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[] {
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[90], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[84],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[65], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[84],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[90], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[65],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[91], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[14] }),
                                    StringCrypt.decodeChars(new byte[] {
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[99], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[35],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[91], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[82],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[100], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[67],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[45], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[101],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[48], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[102],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[91], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[77],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[103], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[6],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[6], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[51],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[6], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[62],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[67], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[76],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[104], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[85],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[32], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[100],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[30], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[78],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[23], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[93],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[42], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[95],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[48], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[32],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[101], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[102],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[6], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[80],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[45], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[82],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[45], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[100],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[104], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[26],
                                    (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[77], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[70] })));
                        }
                    }
                    else {
                        GameCanvas.showStatus(in.readLine());
                    }
                }
                catch (Exception ex3) {
                    ex3.printStackTrace();
                    GameCanvas.showStatus(StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[] {
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[23], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[14],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[91], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[11],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[82], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[20],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[3], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[14] }),
                            StringCrypt.decodeChars(new byte[] {
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[24], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[102],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[96], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[117],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[35], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[96],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[92], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[93],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[81], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[99],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[90], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[27],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[14], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[91],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[116], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[27],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[82], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[11],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[101], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[89],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[113], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[103],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[88], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[67],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[87], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[88],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[76], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[113],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[84], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[45],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[113], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[81],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[51], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[28],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[72], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[30],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[101], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[51],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[17], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[78],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[28], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[99],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[6], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[32],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[114], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[48],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[62], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[80],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[74], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[116],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[93], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[88],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[14], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[62],
                            (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[70], (byte)RemoteLoader.constants[1], (byte)RemoteLoader.constants[70] })));
                }
            }
            catch (Exception ex) {
                // retried on the next pass
            }
        }
    }
    
    private static void initConstants() {
        RemoteLoader.constants = new int[124];
        RemoteLoader.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        RemoteLoader.constants[1] = (0x42 ^ 0x77) & ~(7 ^ 0x32);
        RemoteLoader.constants[2] = " ".length();
        RemoteLoader.constants[3] = (0xa4 ^ 0x85) << (" ".length() << " ".length()) ^ 51 + 115 - 118 + 131;
        RemoteLoader.constants[4] = " ".length() << " ".length();
        RemoteLoader.constants[5] = "   ".length();
        RemoteLoader.constants[6] = (0x29 ^ 0x30) << " ".length();
        RemoteLoader.constants[7] = " ".length() << (" ".length() << " ".length());
        RemoteLoader.constants[8] = (0x11 ^ 0x56) << " ".length() ^ 60 + 91 - 47 + 35;
        RemoteLoader.constants[9] = "   ".length() << " ".length();
        RemoteLoader.constants[10] = (0xf ^ 0x20) << (" ".length() << " ".length()) ^ 31 + 135 - 99 + 120;
        RemoteLoader.constants[11] = (0xfe ^ 0x99 ^ (0x38 ^ 0x2d) << (" ".length() << " ".length())) << " ".length();
        RemoteLoader.constants[12] = " ".length() << "   ".length();
        RemoteLoader.constants[13] = (0x52 ^ 0x13) << " ".length() ^ 11 + 18 - 20 + 130;
        RemoteLoader.constants[14] = (0x43 ^ 0x20 ^ (0x16 ^ 0x2b) << " ".length()) << (" ".length() << " ".length());
        RemoteLoader.constants[15] = (0xc5 ^ 0xc0) << " ".length();
        RemoteLoader.constants[16] = 138 + 2 - -6 + 31 ^ (0x45 ^ 0x18) << " ".length();
        RemoteLoader.constants[17] = 0x79 ^ 0x4a;
        RemoteLoader.constants[18] = "   ".length() << (" ".length() << " ".length());
        RemoteLoader.constants[19] = (0x2b ^ 0x1a) << " ".length() ^ (0x2b ^ 0x44);
        RemoteLoader.constants[20] = (0xc6 ^ 0x9f ^ (0x50 ^ 0x71) << " ".length()) << " ".length();
        RemoteLoader.constants[21] = (0x4a ^ 0x4d) << " ".length();
        RemoteLoader.constants[22] = 0x13 ^ 0x1c;
        RemoteLoader.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        RemoteLoader.constants[24] = 0xcb ^ 0x98;
        RemoteLoader.constants[25] = (0x1a ^ 3) << "   ".length() ^ 6 + 99 - 64 + 88;
        RemoteLoader.constants[26] = 7 + 24 - -30 + 144 ^ (0xc6 ^ 0x85) << " ".length();
        RemoteLoader.constants[27] = (0xae ^ 0x9d) << (" ".length() << " ".length()) ^ 56 + 143 - 124 + 112;
        RemoteLoader.constants[28] = (0x51 ^ 0x54) << (" ".length() << (" ".length() << " ".length()));
        RemoteLoader.constants[29] = (0x75 ^ 0x42) << " ".length();
        RemoteLoader.constants[30] = ("   ".length() << " ".length() ^ (1 ^ 0x32)) << " ".length();
        RemoteLoader.constants[31] = 0x14 ^ 5;
        RemoteLoader.constants[32] = (8 + 76 - -15 + 90 ^ (0x60 ^ 0x75) << "   ".length()) << (" ".length() << " ".length());
        RemoteLoader.constants[33] = (0x1f ^ 0x16) << " ".length();
        RemoteLoader.constants[34] = (0xd6 ^ 0x9f) << " ".length() ^ 123 + 15 - 56 + 47;
        RemoteLoader.constants[35] = 0xd3 ^ 0x94;
        RemoteLoader.constants[36] = (0x6c ^ 0x69) << (" ".length() << " ".length());
        RemoteLoader.constants[37] = 0x15 ^ 0;
        RemoteLoader.constants[38] = (0xda ^ 0xad ^ (0xa2 ^ 0xbd) << (" ".length() << " ".length())) << " ".length();
        RemoteLoader.constants[39] = 0xd1 ^ 0xc6;
        RemoteLoader.constants[40] = "   ".length() << "   ".length();
        RemoteLoader.constants[41] = 0xa7 ^ 0xc2 ^ (0x4b ^ 0x54) << (" ".length() << " ".length());
        RemoteLoader.constants[42] = (0x50 ^ 0x4b) << (" ".length() << " ".length());
        RemoteLoader.constants[43] = (0x20 ^ 0x2d) << " ".length();
        RemoteLoader.constants[44] = (0xa2 ^ 0xad) << " ".length() ^ (0x1f ^ 0x1a);
        RemoteLoader.constants[45] = (22 + 21 - -4 + 124 ^ (0x20 ^ 0x7b) << " ".length()) << (" ".length() << " ".length());
        RemoteLoader.constants[46] = (44 + 45 - 9 + 77 ^ (0xd8 ^ 0x95) << " ".length()) << (" ".length() << " ".length());
        RemoteLoader.constants[47] = 0x2d ^ 0x30;
        RemoteLoader.constants[48] = 0x19 ^ 0x74;
        RemoteLoader.constants[49] = (0xb2 ^ 0xbd) << " ".length();
        RemoteLoader.constants[50] = 0x42 ^ 0x5d;
        RemoteLoader.constants[51] = (0x8f ^ 0x82) << (" ".length() << " ".length());
        RemoteLoader.constants[52] = " ".length() << ((0x33 ^ 0x26) << (" ".length() << " ".length()) ^ (0xe7 ^ 0xb6));
        RemoteLoader.constants[53] = 0x49 ^ 0x68;
        RemoteLoader.constants[54] = (0xf3 ^ 0x9e ^ (0xa ^ 0x15) << (" ".length() << " ".length())) << " ".length();
        RemoteLoader.constants[55] = 0xa4 ^ 0x87;
        RemoteLoader.constants[56] = (0x58 ^ 0x47) << (" ".length() << " ".length()) ^ (0x82 ^ 0x91);
        RemoteLoader.constants[57] = (0xa9 ^ 0xa0) << (" ".length() << " ".length());
        RemoteLoader.constants[58] = 0xba ^ 0x9f;
        RemoteLoader.constants[59] = (0x80 ^ 0x8f) << (" ".length() << " ".length()) ^ (0x1b ^ 0x4c);
        RemoteLoader.constants[60] = (0x7f ^ 0x6c) << " ".length();
        RemoteLoader.constants[61] = 0x77 ^ 0x50;
        RemoteLoader.constants[62] = 0x88 ^ 0xbd ^ (0x87 ^ 0xae) << " ".length();
        RemoteLoader.constants[63] = (0xc4 ^ 0xc1) << "   ".length();
        RemoteLoader.constants[64] = 177 + 15 - 64 + 55 ^ (0xfe ^ 0xb1) << " ".length();
        RemoteLoader.constants[65] = (0x33 ^ 0x34) << "   ".length();
        RemoteLoader.constants[66] = (0x53 ^ 0x46) << " ".length();
        RemoteLoader.constants[67] = 0x39 ^ 0x12;
        RemoteLoader.constants[68] = (0x19 ^ 0x12) << (" ".length() << " ".length());
        RemoteLoader.constants[69] = 0x8b ^ 0xa6;
        RemoteLoader.constants[70] = 0x6a ^ 0x57;
        RemoteLoader.constants[71] = (0x71 ^ 0x66) << " ".length();
        RemoteLoader.constants[72] = 0xc6 ^ 0xbf ^ (0x76 ^ 0x5d) << " ".length();
        RemoteLoader.constants[73] = 1715 + 2617 - 1497 + 498 << " ".length();
        RemoteLoader.constants[74] = ((0x57 ^ 0x7c) << (" ".length() << " ".length()) ^ 126 + 85 - 150 + 96) << " ".length();
        RemoteLoader.constants[75] = ((0x96 ^ 0x85) << " ".length() ^ (0x84 ^ 0xab)) << "   ".length();
        RemoteLoader.constants[76] = 0x39 ^ 0x68 ^ (0xf ^ 0x1e) << " ".length();
        RemoteLoader.constants[77] = 0x25 ^ 0x68;
        RemoteLoader.constants[78] = 0x1c ^ 0x73 ^ (0xa ^ 7) << " ".length();
        RemoteLoader.constants[79] = (0x78 ^ 0x55) << " ".length();
        RemoteLoader.constants[80] = 0x78 ^ 0x29;
        RemoteLoader.constants[81] = 0x41 ^ 0xe;
        RemoteLoader.constants[82] = 0x5f ^ 0x6e;
        RemoteLoader.constants[83] = 0x6e ^ 0xf;
        RemoteLoader.constants[84] = (0x1c ^ 0x53) << " ".length() ^ 165 + 55 - 75 + 22;
        RemoteLoader.constants[85] = ((0x4a ^ 0x4d) << " ".length() ^ "   ".length()) << "   ".length();
        RemoteLoader.constants[86] = ((0x38 ^ 0x6b) << " ".length() ^ 108 + 78 - 81 + 36) << " ".length();
        RemoteLoader.constants[87] = 0x5e ^ 0x3b ^ (0x45 ^ 0x42) << (" ".length() << " ".length());
        RemoteLoader.constants[88] = (0xd0 ^ 0x89 ^ (0x11 ^ 0x2e) << " ".length()) << " ".length();
        RemoteLoader.constants[89] = 0x59 ^ 0xc;
        RemoteLoader.constants[90] = 0xf1 ^ 0xc4;
        RemoteLoader.constants[91] = 0x49 ^ 0x2a;
        RemoteLoader.constants[92] = (0x3e ^ 0x33 ^ (0x13 ^ 0x1e) << (" ".length() << " ".length())) << " ".length();
        RemoteLoader.constants[93] = 0x6d ^ 8;
        RemoteLoader.constants[94] = (0x8c ^ 0xa5) << " ".length() ^ (0xd3 ^ 0xc2);
        RemoteLoader.constants[95] = 0x5b ^ 0x5e ^ (0x80 ^ 0x9d) << (" ".length() << " ".length());
        RemoteLoader.constants[96] = 0xe6 ^ 0xa7;
        RemoteLoader.constants[97] = ((0x1f ^ 0x16) << " ".length() ^ (0x3b ^ 0x26)) << "   ".length();
        RemoteLoader.constants[98] = (0x8d ^ 0x86) << "   ".length();
        RemoteLoader.constants[99] = 0xc6 ^ 0x83 ^ (0x82 ^ 0x89) << (" ".length() << " ".length());
        RemoteLoader.constants[100] = (0x60 ^ 0x73) << (" ".length() << " ".length()) ^ (0xd0 ^ 0xc5);
        RemoteLoader.constants[101] = 0x69 ^ 0x3e;
        RemoteLoader.constants[102] = ((0x8a ^ 0x93) << " ".length() ^ (0x1c ^ 0x13)) << " ".length();
        RemoteLoader.constants[103] = (" ".length() << " ".length() ^ (0x40 ^ 0x63)) << " ".length();
        RemoteLoader.constants[104] = (0x5b ^ 0x60) << " ".length();
        RemoteLoader.constants[105] = ((0x82 ^ 0x99) << "   ".length() ^ 38 + 144 - 99 + 114) << " ".length();
        RemoteLoader.constants[106] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xb3 ^ 0xb8);
        RemoteLoader.constants[107] = (0x11 ^ 0x1e) << (" ".length() << " ".length());
        RemoteLoader.constants[108] = (0x67 ^ 0x78) << " ".length();
        RemoteLoader.constants[109] = (0xbb ^ 0x9e) << " ".length() ^ (0xc2 ^ 0xb7);
        RemoteLoader.constants[110] = " ".length() << ("   ".length() << " ".length());
        RemoteLoader.constants[111] = ((0x79 ^ 0x72) << (" ".length() << (" ".length() << " ".length())) ^ 63 + 129 - 61 + 30)
                << (" ".length() << " ".length());
        RemoteLoader.constants[112] = 0xf4 ^ 0xb1;
        RemoteLoader.constants[113] = (0xe ^ 0x2d) << " ".length();
        RemoteLoader.constants[114] = (0x64 ^ 0x41) << " ".length();
        RemoteLoader.constants[115] = (0xb ^ 0x18) << (" ".length() << " ".length());
        RemoteLoader.constants[116] = (0x9a ^ 0xb3) << " ".length();
        RemoteLoader.constants[117] = (0x4c ^ 0x4b) << (" ".length() << (" ".length() << " ".length()));
        RemoteLoader.constants[118] = (0x60 ^ 0x41) << " ".length() ^ (0xb2 ^ 0xab);
        RemoteLoader.constants[119] = ((0x32 ^ 0x3d) << " ".length() ^ (0x7f ^ 0x76)) << (" ".length() << " ".length());
        RemoteLoader.constants[120] = 165 + 72 - 219 + 193 ^ (0x7f ^ 0x38) << " ".length();
        RemoteLoader.constants[121] = ((0x46 ^ 0x65) << (" ".length() << " ".length()) ^ 134 + 0 - 17 + 46) << " ".length();
        RemoteLoader.constants[122] = 0x28 ^ 0x77;
        RemoteLoader.constants[123] = "   ".length() << (0x80 ^ 0x85
                ^ (0x94 ^ 0x81) << (" ".length() << " ".length()) & ~((0x8a ^ 0x9f) << (" ".length() << " ".length())));
    }
    
    public static void clears() {
        RemoteLoader.running = (RemoteLoader.constants[1] != 0);
        RemoteLoader.authenticated = (RemoteLoader.constants[1] != 0);
        RemoteLoader.entries = null;
        RemoteLoader.helloSent = (RemoteLoader.constants[1] != 0);
        RemoteLoader.constants = null;
    }
}
