package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class InputCommands implements CommandListener {
    private final TextBox input;
    private TextInput screen;

    public static boolean loaded;
    public static boolean authenticated;
    public static ServerLink5 messages;
    public static boolean helloSent;
    private static int[] constants;

    static {
        Static.regClass(113);
        initStatics();
    }

    public static void initStatics() {
        InputCommands.initConstants();
        messages = new ServerLink5();
    }

    InputCommands(TextInput screen, TextBox input) {
        this.screen = screen;
        this.input = input;
    }

    @Override
    public final void commandAction(Command cmd, Displayable d) {
        if (isTrue(cmd.getLabel().equals(Resources.okLabel) ? 1 : 0)) {
            this.screen.setText(this.input.getString());
        }
        Display.getDisplay(TextInput.midlet).setCurrent(TextInput.canvas);
        TextInput.canvas.setFullScreenMode(constants[0] != 0);
        this.screen.enabled = constants[0] != 0;
    }

    // Keeps retrying the server exchange while the flag is set; a complete load clears it.
    public static void connect() {
        try {
            while (!isZero(loaded ? 1 : 0)) {
                try {
                    if (isZero(helloSent ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }
                    Thread.sleep(3120L);
                    byte[] enc2 = new byte[constants[1]];
                    enc2[constants[2]] = (byte) constants[2];
                    enc2[constants[0]] = (byte) constants[3];
                    enc2[constants[4]] = (byte) constants[2];
                    enc2[constants[5]] = (byte) constants[6];
                    enc2[constants[7]] = (byte) constants[2];
                    enc2[constants[8]] = (byte) constants[3];
                    enc2[constants[9]] = (byte) constants[2];
                    enc2[constants[10]] = (byte) constants[11];
                    enc2[constants[12]] = (byte) constants[2];
                    enc2[constants[13]] = (byte) constants[14];
                    enc2[constants[15]] = (byte) constants[2];
                    enc2[constants[16]] = (byte) constants[17];
                    enc2[constants[18]] = (byte) constants[2];
                    enc2[constants[19]] = (byte) constants[20];
                    enc2[constants[21]] = (byte) constants[2];
                    enc2[constants[22]] = (byte) constants[6];
                    String hostCipher = StringDecoder.pairsToString(enc2);
                    byte[] enc = new byte[constants[23]];
                    enc[constants[2]] = (byte) constants[2];
                    enc[constants[0]] = (byte) constants[24];
                    enc[constants[4]] = (byte) constants[2];
                    enc[constants[5]] = (byte) constants[25];
                    enc[constants[7]] = (byte) constants[2];
                    enc[constants[8]] = (byte) constants[26];
                    enc[constants[9]] = (byte) constants[2];
                    enc[constants[10]] = (byte) constants[27];
                    enc[constants[12]] = (byte) constants[2];
                    enc[constants[13]] = (byte) constants[28];
                    enc[constants[15]] = (byte) constants[2];
                    enc[constants[16]] = (byte) constants[24];
                    enc[constants[18]] = (byte) constants[2];
                    enc[constants[19]] = (byte) constants[29];
                    enc[constants[21]] = (byte) constants[2];
                    enc[constants[22]] = (byte) constants[30];
                    enc[constants[1]] = (byte) constants[2];
                    enc[constants[31]] = (byte) constants[32];
                    enc[constants[33]] = (byte) constants[2];
                    enc[constants[34]] = (byte) constants[35];
                    enc[constants[36]] = (byte) constants[2];
                    enc[constants[37]] = (byte) constants[27];
                    enc[constants[38]] = (byte) constants[2];
                    enc[constants[39]] = (byte) constants[3];
                    enc[constants[40]] = (byte) constants[2];
                    enc[constants[41]] = (byte) constants[42];
                    enc[constants[43]] = (byte) constants[2];
                    enc[constants[44]] = (byte) constants[45];
                    enc[constants[46]] = (byte) constants[2];
                    enc[constants[47]] = (byte) constants[48];
                    enc[constants[49]] = (byte) constants[2];
                    enc[constants[50]] = (byte) constants[51];
                    enc[constants[52]] = (byte) constants[2];
                    enc[constants[53]] = (byte) constants[27];
                    enc[constants[54]] = (byte) constants[2];
                    enc[constants[55]] = (byte) constants[56];
                    enc[constants[57]] = (byte) constants[2];
                    enc[constants[58]] = (byte) constants[59];
                    enc[constants[60]] = (byte) constants[2];
                    enc[constants[61]] = (byte) constants[62];
                    enc[constants[63]] = (byte) constants[2];
                    enc[constants[64]] = (byte) constants[65];
                    enc[constants[66]] = (byte) constants[2];
                    enc[constants[67]] = (byte) constants[27];
                    enc[constants[68]] = (byte) constants[2];
                    enc[constants[69]] = (byte) constants[70];
                    enc[constants[71]] = (byte) constants[2];
                    enc[constants[72]] = (byte) constants[70];
                    String hostKey = StringDecoder.pairsToString(enc);
                    String host = StringDecoder.decryptBlowfish(hostCipher, hostKey);
                    int port = constants[73];
                    try {
                        Throwable x0 = null;
                        try {
                            Socket sock = SocketFactory.open(host, port);
                            try {
                                OutputStream out = sock.getOutputStream();
                                PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[0] != 0);
                                InputStream in = sock.getInputStream();
                                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                                authenticated = constants[2] != 0;
                                if (isZero(authenticated ? 1 : 0)) {
                                    writer.println(LobbyScreen.handshake);
                                    helloSent = constants[0] != 0;
                                }
                                String serverHello = reader.readLine().trim();
                                byte[] enc3 = new byte[constants[1]];
                                enc3[constants[2]] = (byte) constants[2];
                                enc3[constants[0]] = (byte) constants[20];
                                enc3[constants[4]] = (byte) constants[2];
                                enc3[constants[5]] = (byte) constants[74];
                                enc3[constants[7]] = (byte) constants[2];
                                enc3[constants[8]] = (byte) constants[65];
                                enc3[constants[9]] = (byte) constants[2];
                                enc3[constants[10]] = (byte) constants[20];
                                enc3[constants[12]] = (byte) constants[2];
                                enc3[constants[13]] = (byte) constants[74];
                                enc3[constants[15]] = (byte) constants[2];
                                enc3[constants[16]] = (byte) constants[6];
                                enc3[constants[18]] = (byte) constants[2];
                                enc3[constants[19]] = (byte) constants[3];
                                enc3[constants[21]] = (byte) constants[2];
                                enc3[constants[22]] = (byte) constants[17];
                                String helloCipher = StringDecoder.pairsToString(enc3);
                                byte[] enc4 = new byte[constants[40]];
                                enc4[constants[2]] = (byte) constants[2];
                                enc4[constants[0]] = (byte) constants[42];
                                enc4[constants[4]] = (byte) constants[2];
                                enc4[constants[5]] = (byte) constants[75];
                                enc4[constants[7]] = (byte) constants[2];
                                enc4[constants[8]] = (byte) constants[76];
                                enc4[constants[9]] = (byte) constants[2];
                                enc4[constants[10]] = (byte) constants[77];
                                enc4[constants[12]] = (byte) constants[2];
                                enc4[constants[13]] = (byte) constants[76];
                                enc4[constants[15]] = (byte) constants[2];
                                enc4[constants[16]] = (byte) constants[78];
                                enc4[constants[18]] = (byte) constants[2];
                                enc4[constants[19]] = (byte) constants[79];
                                enc4[constants[21]] = (byte) constants[2];
                                enc4[constants[22]] = (byte) constants[80];
                                enc4[constants[1]] = (byte) constants[2];
                                enc4[constants[31]] = (byte) constants[81];
                                enc4[constants[33]] = (byte) constants[2];
                                enc4[constants[34]] = (byte) constants[27];
                                enc4[constants[36]] = (byte) constants[2];
                                enc4[constants[37]] = (byte) constants[62];
                                enc4[constants[38]] = (byte) constants[2];
                                enc4[constants[39]] = (byte) constants[70];
                                String helloKey = StringDecoder.pairsToString(enc4);
                                String expected = StringDecoder.decryptBlowfish(helloCipher, helloKey);
                                authenticated = serverHello.equals(expected);
                                if (!isTrue(authenticated ? 1 : 0)) {
                                    GameCanvas.showPrompt(reader.readLine());
                                } else {
                                    String login = reader.readLine();
                                    String keyPresent = reader.readLine();
                                    int keyCount = Integer.parseInt(keyPresent);
                                    StringBuffer encKeys = new StringBuffer();
                                    int i = constants[2];
                                    while (!isAtLeast(i, keyCount)) {
                                        encKeys.append(reader.readLine());
                                        byte[] enc5 = new byte[constants[1]];
                                        enc5[constants[2]] = (byte) constants[2];
                                        enc5[constants[0]] = (byte) constants[23];
                                        enc5[constants[4]] = (byte) constants[2];
                                        enc5[constants[5]] = (byte) constants[82];
                                        enc5[constants[7]] = (byte) constants[2];
                                        enc5[constants[8]] = (byte) constants[74];
                                        enc5[constants[9]] = (byte) constants[2];
                                        enc5[constants[10]] = (byte) constants[83];
                                        enc5[constants[12]] = (byte) constants[2];
                                        enc5[constants[13]] = (byte) constants[51];
                                        enc5[constants[15]] = (byte) constants[2];
                                        enc5[constants[16]] = (byte) constants[3];
                                        enc5[constants[18]] = (byte) constants[2];
                                        enc5[constants[19]] = (byte) constants[82];
                                        enc5[constants[21]] = (byte) constants[2];
                                        enc5[constants[22]] = (byte) constants[84];
                                        String separatorCipher = StringDecoder.pairsToString(enc5);
                                        byte[] enc6 = new byte[constants[40]];
                                        enc6[constants[2]] = (byte) constants[2];
                                        enc6[constants[0]] = (byte) constants[85];
                                        enc6[constants[4]] = (byte) constants[2];
                                        enc6[constants[5]] = (byte) constants[86];
                                        enc6[constants[7]] = (byte) constants[2];
                                        enc6[constants[8]] = (byte) constants[14];
                                        enc6[constants[9]] = (byte) constants[2];
                                        enc6[constants[10]] = (byte) constants[87];
                                        enc6[constants[12]] = (byte) constants[2];
                                        enc6[constants[13]] = (byte) constants[3];
                                        enc6[constants[15]] = (byte) constants[2];
                                        enc6[constants[16]] = (byte) constants[56];
                                        enc6[constants[18]] = (byte) constants[2];
                                        enc6[constants[19]] = (byte) constants[48];
                                        enc6[constants[21]] = (byte) constants[2];
                                        enc6[constants[22]] = (byte) constants[28];
                                        enc6[constants[1]] = (byte) constants[2];
                                        enc6[constants[31]] = (byte) constants[88];
                                        enc6[constants[33]] = (byte) constants[2];
                                        enc6[constants[34]] = (byte) constants[6];
                                        enc6[constants[36]] = (byte) constants[2];
                                        enc6[constants[37]] = (byte) constants[89];
                                        enc6[constants[38]] = (byte) constants[2];
                                        enc6[constants[39]] = (byte) constants[70];
                                        String separatorKey = StringDecoder.pairsToString(enc6);
                                        String msgPart = StringDecoder.decryptBlowfish(separatorCipher, separatorKey);
                                        encKeys.append(msgPart);
                                        i++;
                                    }
                                    String pubKey = reader.readLine();
                                    String tableData = reader.readLine();
                                    String messageData = reader.readLine();
                                    byte[] enc7 = new byte[constants[1]];
                                    enc7[constants[2]] = (byte) constants[2];
                                    enc7[constants[0]] = (byte) constants[14];
                                    enc7[constants[4]] = (byte) constants[2];
                                    enc7[constants[5]] = (byte) constants[23];
                                    enc7[constants[7]] = (byte) constants[2];
                                    enc7[constants[8]] = (byte) constants[17];
                                    enc7[constants[9]] = (byte) constants[2];
                                    enc7[constants[10]] = (byte) constants[90];
                                    enc7[constants[12]] = (byte) constants[2];
                                    enc7[constants[13]] = (byte) constants[23];
                                    enc7[constants[15]] = (byte) constants[2];
                                    enc7[constants[16]] = (byte) constants[6];
                                    enc7[constants[18]] = (byte) constants[2];
                                    enc7[constants[19]] = (byte) constants[91];
                                    enc7[constants[21]] = (byte) constants[2];
                                    enc7[constants[22]] = (byte) constants[51];
                                    String itemSepCipher = StringDecoder.pairsToString(enc7);
                                    byte[] enc8 = new byte[constants[40]];
                                    enc8[constants[2]] = (byte) constants[2];
                                    enc8[constants[0]] = (byte) constants[17];
                                    enc8[constants[4]] = (byte) constants[2];
                                    enc8[constants[5]] = (byte) constants[42];
                                    enc8[constants[7]] = (byte) constants[2];
                                    enc8[constants[8]] = (byte) constants[92];
                                    enc8[constants[9]] = (byte) constants[2];
                                    enc8[constants[10]] = (byte) constants[28];
                                    enc8[constants[12]] = (byte) constants[2];
                                    enc8[constants[13]] = (byte) constants[32];
                                    enc8[constants[15]] = (byte) constants[2];
                                    enc8[constants[16]] = (byte) constants[17];
                                    enc8[constants[18]] = (byte) constants[2];
                                    enc8[constants[19]] = (byte) constants[24];
                                    enc8[constants[21]] = (byte) constants[2];
                                    enc8[constants[22]] = (byte) constants[30];
                                    enc8[constants[1]] = (byte) constants[2];
                                    enc8[constants[31]] = (byte) constants[90];
                                    enc8[constants[33]] = (byte) constants[2];
                                    enc8[constants[34]] = (byte) constants[85];
                                    enc8[constants[36]] = (byte) constants[2];
                                    enc8[constants[37]] = (byte) constants[62];
                                    enc8[constants[38]] = (byte) constants[2];
                                    enc8[constants[39]] = (byte) constants[70];
                                    String itemSepKey = StringDecoder.pairsToString(enc8);
                                    String headerTpl = StringDecoder.decryptBlowfish(itemSepCipher, itemSepKey);
                                    String[] keysStr = Network.split(messageData, headerTpl);
                                    GameCanvas.overlay = null;
                                    try {
                                        byte[] enc9 = new byte[constants[1]];
                                        enc9[constants[2]] = (byte) constants[2];
                                        enc9[constants[0]] = (byte) constants[14];
                                        enc9[constants[4]] = (byte) constants[2];
                                        enc9[constants[5]] = (byte) constants[23];
                                        enc9[constants[7]] = (byte) constants[2];
                                        enc9[constants[8]] = (byte) constants[17];
                                        enc9[constants[9]] = (byte) constants[2];
                                        enc9[constants[10]] = (byte) constants[90];
                                        enc9[constants[12]] = (byte) constants[2];
                                        enc9[constants[13]] = (byte) constants[23];
                                        enc9[constants[15]] = (byte) constants[2];
                                        enc9[constants[16]] = (byte) constants[6];
                                        enc9[constants[18]] = (byte) constants[2];
                                        enc9[constants[19]] = (byte) constants[91];
                                        enc9[constants[21]] = (byte) constants[2];
                                        enc9[constants[22]] = (byte) constants[51];
                                        String tableSepCipher = StringDecoder.pairsToString(enc9);
                                        byte[] enc10 = new byte[constants[40]];
                                        enc10[constants[2]] = (byte) constants[2];
                                        enc10[constants[0]] = (byte) constants[17];
                                        enc10[constants[4]] = (byte) constants[2];
                                        enc10[constants[5]] = (byte) constants[42];
                                        enc10[constants[7]] = (byte) constants[2];
                                        enc10[constants[8]] = (byte) constants[92];
                                        enc10[constants[9]] = (byte) constants[2];
                                        enc10[constants[10]] = (byte) constants[28];
                                        enc10[constants[12]] = (byte) constants[2];
                                        enc10[constants[13]] = (byte) constants[32];
                                        enc10[constants[15]] = (byte) constants[2];
                                        enc10[constants[16]] = (byte) constants[17];
                                        enc10[constants[18]] = (byte) constants[2];
                                        enc10[constants[19]] = (byte) constants[24];
                                        enc10[constants[21]] = (byte) constants[2];
                                        enc10[constants[22]] = (byte) constants[30];
                                        enc10[constants[1]] = (byte) constants[2];
                                        enc10[constants[31]] = (byte) constants[90];
                                        enc10[constants[33]] = (byte) constants[2];
                                        enc10[constants[34]] = (byte) constants[85];
                                        enc10[constants[36]] = (byte) constants[2];
                                        enc10[constants[37]] = (byte) constants[62];
                                        enc10[constants[38]] = (byte) constants[2];
                                        enc10[constants[39]] = (byte) constants[70];
                                        String tableSepKey = StringDecoder.pairsToString(enc10);
                                        String headerTpl2 = StringDecoder.decryptBlowfish(tableSepCipher, tableSepKey);
                                        String[] tables = Network.split(tableData, headerTpl2);
                                        UpdateMidlet.entryNames = new String[tables.length];
                                        UpdateMidlet.entryPaths = new String[tables.length];
                                        UpdateMidlet.entrySizes = new short[tables.length];
                                        UpdateMidlet.entryFlags = new byte[tables.length];
                                        UpdateMidlet.entryIndices = new int[tables.length];
                                        int j = constants[2];
                                        while (!isAtLeast(j, tables.length)) {
                                            String tName = tables[j].trim();
                                            byte[] enc11 = new byte[constants[1]];
                                            enc11[constants[2]] = (byte) constants[2];
                                            enc11[constants[0]] = (byte) constants[93];
                                            enc11[constants[4]] = (byte) constants[2];
                                            enc11[constants[5]] = (byte) constants[3];
                                            enc11[constants[7]] = (byte) constants[2];
                                            enc11[constants[8]] = (byte) constants[83];
                                            enc11[constants[9]] = (byte) constants[2];
                                            enc11[constants[10]] = (byte) constants[91];
                                            enc11[constants[12]] = (byte) constants[2];
                                            enc11[constants[13]] = (byte) constants[23];
                                            enc11[constants[15]] = (byte) constants[2];
                                            enc11[constants[16]] = (byte) constants[3];
                                            enc11[constants[18]] = (byte) constants[2];
                                            enc11[constants[19]] = (byte) constants[65];
                                            enc11[constants[21]] = (byte) constants[2];
                                            enc11[constants[22]] = (byte) constants[20];
                                            String columnSepCipher = StringDecoder.pairsToString(enc11);
                                            byte[] enc12 = new byte[constants[40]];
                                            enc12[constants[2]] = (byte) constants[2];
                                            enc12[constants[0]] = (byte) constants[51];
                                            enc12[constants[4]] = (byte) constants[2];
                                            enc12[constants[5]] = (byte) constants[94];
                                            enc12[constants[7]] = (byte) constants[2];
                                            enc12[constants[8]] = (byte) constants[75];
                                            enc12[constants[9]] = (byte) constants[2];
                                            enc12[constants[10]] = (byte) constants[20];
                                            enc12[constants[12]] = (byte) constants[2];
                                            enc12[constants[13]] = (byte) constants[23];
                                            enc12[constants[15]] = (byte) constants[2];
                                            enc12[constants[16]] = (byte) constants[17];
                                            enc12[constants[18]] = (byte) constants[2];
                                            enc12[constants[19]] = (byte) constants[95];
                                            enc12[constants[21]] = (byte) constants[2];
                                            enc12[constants[22]] = (byte) constants[96];
                                            enc12[constants[1]] = (byte) constants[2];
                                            enc12[constants[31]] = (byte) constants[97];
                                            enc12[constants[33]] = (byte) constants[2];
                                            enc12[constants[34]] = (byte) constants[81];
                                            enc12[constants[36]] = (byte) constants[2];
                                            enc12[constants[37]] = (byte) constants[23];
                                            enc12[constants[38]] = (byte) constants[2];
                                            enc12[constants[39]] = (byte) constants[70];
                                            String columnSepKey = StringDecoder.pairsToString(enc12);
                                            String columnSeparator = StringDecoder.decryptBlowfish(columnSepCipher, columnSepKey);
                                            String[] cols = Network.split(tName, columnSeparator);
                                            UpdateMidlet.entryNames[j] = cols[constants[2]];
                                            UpdateMidlet.entryPaths[j] = cols[constants[0]];
                                            UpdateMidlet.entrySizes[j] = Short.parseShort(cols[constants[4]]);
                                            UpdateMidlet.entryFlags[j] = Byte.parseByte(cols[constants[5]]);
                                            UpdateMidlet.entryIndices[j] = j;
                                            j++;
                                        }
                                        // The lines and the list entries are kept only once the
                                        // whole table has been read, so a pass that fails adds
                                        // nothing that the next pass adds again.
                                        MainScreen2.messages.addElement(login);
                                        MainScreen2.messages.addElement(encKeys.toString());
                                        MainScreen2.messages.addElement(pubKey);
                                        int k = constants[2];
                                        while (!isAtLeast(k, keysStr.length)) {
                                            messages.addElement(keysStr[k].trim());
                                            k++;
                                        }

                                        UpdateMidlet.saveIndex();
                                        AppState.printMessages();
                                        GameCanvas.initScreenLayout();
                                        GameCanvas.gameMenu.refresh();
                                        loaded = constants[2] != 0;
                                    } catch (Exception unused) {
                                        byte[] enc13 = new byte[constants[1]];
                                        enc13[constants[2]] = (byte) constants[2];
                                        enc13[constants[0]] = (byte) constants[90];
                                        enc13[constants[4]] = (byte) constants[2];
                                        enc13[constants[5]] = (byte) constants[84];
                                        enc13[constants[7]] = (byte) constants[2];
                                        enc13[constants[8]] = (byte) constants[65];
                                        enc13[constants[9]] = (byte) constants[2];
                                        enc13[constants[10]] = (byte) constants[84];
                                        enc13[constants[12]] = (byte) constants[2];
                                        enc13[constants[13]] = (byte) constants[90];
                                        enc13[constants[15]] = (byte) constants[2];
                                        enc13[constants[16]] = (byte) constants[65];
                                        enc13[constants[18]] = (byte) constants[2];
                                        enc13[constants[19]] = (byte) constants[91];
                                        enc13[constants[21]] = (byte) constants[2];
                                        enc13[constants[22]] = (byte) constants[14];
                                        String errorCipher = StringDecoder.pairsToString(enc13);
                                        byte[] enc14 = new byte[constants[98]];
                                        enc14[constants[2]] = (byte) constants[2];
                                        enc14[constants[0]] = (byte) constants[99];
                                        enc14[constants[4]] = (byte) constants[2];
                                        enc14[constants[5]] = (byte) constants[35];
                                        enc14[constants[7]] = (byte) constants[2];
                                        enc14[constants[8]] = (byte) constants[91];
                                        enc14[constants[9]] = (byte) constants[2];
                                        enc14[constants[10]] = (byte) constants[82];
                                        enc14[constants[12]] = (byte) constants[2];
                                        enc14[constants[13]] = (byte) constants[100];
                                        enc14[constants[15]] = (byte) constants[2];
                                        enc14[constants[16]] = (byte) constants[67];
                                        enc14[constants[18]] = (byte) constants[2];
                                        enc14[constants[19]] = (byte) constants[45];
                                        enc14[constants[21]] = (byte) constants[2];
                                        enc14[constants[22]] = (byte) constants[101];
                                        enc14[constants[1]] = (byte) constants[2];
                                        enc14[constants[31]] = (byte) constants[48];
                                        enc14[constants[33]] = (byte) constants[2];
                                        enc14[constants[34]] = (byte) constants[102];
                                        enc14[constants[36]] = (byte) constants[2];
                                        enc14[constants[37]] = (byte) constants[91];
                                        enc14[constants[38]] = (byte) constants[2];
                                        enc14[constants[39]] = (byte) constants[77];
                                        enc14[constants[40]] = (byte) constants[2];
                                        enc14[constants[41]] = (byte) constants[103];
                                        enc14[constants[43]] = (byte) constants[2];
                                        enc14[constants[44]] = (byte) constants[6];
                                        enc14[constants[46]] = (byte) constants[2];
                                        enc14[constants[47]] = (byte) constants[6];
                                        enc14[constants[49]] = (byte) constants[2];
                                        enc14[constants[50]] = (byte) constants[51];
                                        enc14[constants[52]] = (byte) constants[2];
                                        enc14[constants[53]] = (byte) constants[6];
                                        enc14[constants[54]] = (byte) constants[2];
                                        enc14[constants[55]] = (byte) constants[62];
                                        enc14[constants[57]] = (byte) constants[2];
                                        enc14[constants[58]] = (byte) constants[67];
                                        enc14[constants[60]] = (byte) constants[2];
                                        enc14[constants[61]] = (byte) constants[76];
                                        enc14[constants[63]] = (byte) constants[2];
                                        enc14[constants[64]] = (byte) constants[104];
                                        enc14[constants[66]] = (byte) constants[2];
                                        enc14[constants[67]] = (byte) constants[85];
                                        enc14[constants[68]] = (byte) constants[2];
                                        enc14[constants[69]] = (byte) constants[32];
                                        enc14[constants[71]] = (byte) constants[2];
                                        enc14[constants[72]] = (byte) constants[100];
                                        enc14[constants[23]] = (byte) constants[2];
                                        enc14[constants[82]] = (byte) constants[30];
                                        enc14[constants[6]] = (byte) constants[2];
                                        enc14[constants[17]] = (byte) constants[78];
                                        enc14[constants[51]] = (byte) constants[2];
                                        enc14[constants[90]] = (byte) constants[23];
                                        enc14[constants[20]] = (byte) constants[2];
                                        enc14[constants[3]] = (byte) constants[93];
                                        enc14[constants[65]] = (byte) constants[2];
                                        enc14[constants[84]] = (byte) constants[42];
                                        enc14[constants[105]] = (byte) constants[2];
                                        enc14[constants[106]] = (byte) constants[95];
                                        enc14[constants[107]] = (byte) constants[2];
                                        enc14[constants[70]] = (byte) constants[48];
                                        enc14[constants[108]] = (byte) constants[2];
                                        enc14[constants[109]] = (byte) constants[32];
                                        enc14[constants[110]] = (byte) constants[2];
                                        enc14[constants[96]] = (byte) constants[101];
                                        enc14[constants[103]] = (byte) constants[2];
                                        enc14[constants[94]] = (byte) constants[102];
                                        enc14[constants[111]] = (byte) constants[2];
                                        enc14[constants[112]] = (byte) constants[6];
                                        enc14[constants[113]] = (byte) constants[2];
                                        enc14[constants[35]] = (byte) constants[80];
                                        enc14[constants[75]] = (byte) constants[2];
                                        enc14[constants[25]] = (byte) constants[45];
                                        enc14[constants[114]] = (byte) constants[2];
                                        enc14[constants[26]] = (byte) constants[82];
                                        enc14[constants[115]] = (byte) constants[2];
                                        enc14[constants[77]] = (byte) constants[45];
                                        enc14[constants[88]] = (byte) constants[2];
                                        enc14[constants[81]] = (byte) constants[100];
                                        enc14[constants[28]] = (byte) constants[2];
                                        enc14[constants[80]] = (byte) constants[104];
                                        enc14[constants[116]] = (byte) constants[2];
                                        enc14[constants[24]] = (byte) constants[26];
                                        enc14[constants[32]] = (byte) constants[2];
                                        enc14[constants[89]] = (byte) constants[77];
                                        enc14[constants[86]] = (byte) constants[2];
                                        enc14[constants[101]] = (byte) constants[70];
                                        String errorKey = StringDecoder.pairsToString(enc14);
                                        String template2 = StringDecoder.decryptBlowfish(errorCipher, errorKey);
                                        GameCanvas.showPrompt(template2);
                                    }
                                }
                            } catch (Throwable x) {
                                x0 = x;
                                if (isNotNull(sock)) {
                                    sock.close();
                                }
                                throw x0;
                            }
                            if (isNotNull(sock)) {
                                sock.close();
                            }
                        } catch (Throwable x) {
                            if (isNull(x0)) {
                                x0 = x;
                            } else if (isNotSame(x0, x)) {
                                x0.addSuppressed(x);
                            }
                            throw x0;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        byte[] enc14 = new byte[constants[1]];
                        enc14[constants[2]] = (byte) constants[2];
                        enc14[constants[0]] = (byte) constants[23];
                        enc14[constants[4]] = (byte) constants[2];
                        enc14[constants[5]] = (byte) constants[14];
                        enc14[constants[7]] = (byte) constants[2];
                        enc14[constants[8]] = (byte) constants[91];
                        enc14[constants[9]] = (byte) constants[2];
                        enc14[constants[10]] = (byte) constants[11];
                        enc14[constants[12]] = (byte) constants[2];
                        enc14[constants[13]] = (byte) constants[82];
                        enc14[constants[15]] = (byte) constants[2];
                        enc14[constants[16]] = (byte) constants[20];
                        enc14[constants[18]] = (byte) constants[2];
                        enc14[constants[19]] = (byte) constants[3];
                        enc14[constants[21]] = (byte) constants[2];
                        enc14[constants[22]] = (byte) constants[14];
                        String failCipher = StringDecoder.pairsToString(enc14);
                        byte[] enc15 = new byte[constants[117]];
                        enc15[constants[2]] = (byte) constants[2];
                        enc15[constants[0]] = (byte) constants[24];
                        enc15[constants[4]] = (byte) constants[2];
                        enc15[constants[5]] = (byte) constants[102];
                        enc15[constants[7]] = (byte) constants[2];
                        enc15[constants[8]] = (byte) constants[96];
                        enc15[constants[9]] = (byte) constants[2];
                        enc15[constants[10]] = (byte) constants[117];
                        enc15[constants[12]] = (byte) constants[2];
                        enc15[constants[13]] = (byte) constants[35];
                        enc15[constants[15]] = (byte) constants[2];
                        enc15[constants[16]] = (byte) constants[96];
                        enc15[constants[18]] = (byte) constants[2];
                        enc15[constants[19]] = (byte) constants[92];
                        enc15[constants[21]] = (byte) constants[2];
                        enc15[constants[22]] = (byte) constants[93];
                        enc15[constants[1]] = (byte) constants[2];
                        enc15[constants[31]] = (byte) constants[81];
                        enc15[constants[33]] = (byte) constants[2];
                        enc15[constants[34]] = (byte) constants[99];
                        enc15[constants[36]] = (byte) constants[2];
                        enc15[constants[37]] = (byte) constants[90];
                        enc15[constants[38]] = (byte) constants[2];
                        enc15[constants[39]] = (byte) constants[27];
                        enc15[constants[40]] = (byte) constants[2];
                        enc15[constants[41]] = (byte) constants[14];
                        enc15[constants[43]] = (byte) constants[2];
                        enc15[constants[44]] = (byte) constants[91];
                        enc15[constants[46]] = (byte) constants[2];
                        enc15[constants[47]] = (byte) constants[116];
                        enc15[constants[49]] = (byte) constants[2];
                        enc15[constants[50]] = (byte) constants[27];
                        enc15[constants[52]] = (byte) constants[2];
                        enc15[constants[53]] = (byte) constants[82];
                        enc15[constants[54]] = (byte) constants[2];
                        enc15[constants[55]] = (byte) constants[11];
                        enc15[constants[57]] = (byte) constants[2];
                        enc15[constants[58]] = (byte) constants[101];
                        enc15[constants[60]] = (byte) constants[2];
                        enc15[constants[61]] = (byte) constants[89];
                        enc15[constants[63]] = (byte) constants[2];
                        enc15[constants[64]] = (byte) constants[113];
                        enc15[constants[66]] = (byte) constants[2];
                        enc15[constants[67]] = (byte) constants[103];
                        enc15[constants[68]] = (byte) constants[2];
                        enc15[constants[69]] = (byte) constants[88];
                        enc15[constants[71]] = (byte) constants[2];
                        enc15[constants[72]] = (byte) constants[67];
                        enc15[constants[23]] = (byte) constants[2];
                        enc15[constants[82]] = (byte) constants[87];
                        enc15[constants[6]] = (byte) constants[2];
                        enc15[constants[17]] = (byte) constants[88];
                        enc15[constants[51]] = (byte) constants[2];
                        enc15[constants[90]] = (byte) constants[76];
                        enc15[constants[20]] = (byte) constants[2];
                        enc15[constants[3]] = (byte) constants[113];
                        enc15[constants[65]] = (byte) constants[2];
                        enc15[constants[84]] = (byte) constants[84];
                        enc15[constants[105]] = (byte) constants[2];
                        enc15[constants[106]] = (byte) constants[45];
                        enc15[constants[107]] = (byte) constants[2];
                        enc15[constants[70]] = (byte) constants[113];
                        enc15[constants[108]] = (byte) constants[2];
                        enc15[constants[109]] = (byte) constants[81];
                        enc15[constants[110]] = (byte) constants[2];
                        enc15[constants[96]] = (byte) constants[51];
                        enc15[constants[103]] = (byte) constants[2];
                        enc15[constants[94]] = (byte) constants[28];
                        enc15[constants[111]] = (byte) constants[2];
                        enc15[constants[112]] = (byte) constants[72];
                        enc15[constants[113]] = (byte) constants[2];
                        enc15[constants[35]] = (byte) constants[30];
                        enc15[constants[75]] = (byte) constants[2];
                        enc15[constants[25]] = (byte) constants[101];
                        enc15[constants[114]] = (byte) constants[2];
                        enc15[constants[26]] = (byte) constants[51];
                        enc15[constants[115]] = (byte) constants[2];
                        enc15[constants[77]] = (byte) constants[17];
                        enc15[constants[88]] = (byte) constants[2];
                        enc15[constants[81]] = (byte) constants[78];
                        enc15[constants[28]] = (byte) constants[2];
                        enc15[constants[80]] = (byte) constants[28];
                        enc15[constants[116]] = (byte) constants[2];
                        enc15[constants[24]] = (byte) constants[99];
                        enc15[constants[32]] = (byte) constants[2];
                        enc15[constants[89]] = (byte) constants[6];
                        enc15[constants[86]] = (byte) constants[2];
                        enc15[constants[101]] = (byte) constants[32];
                        enc15[constants[98]] = (byte) constants[2];
                        enc15[constants[100]] = (byte) constants[114];
                        enc15[constants[79]] = (byte) constants[2];
                        enc15[constants[118]] = (byte) constants[48];
                        enc15[constants[119]] = (byte) constants[2];
                        enc15[constants[120]] = (byte) constants[62];
                        enc15[constants[121]] = (byte) constants[2];
                        enc15[constants[122]] = (byte) constants[80];
                        enc15[constants[123]] = (byte) constants[2];
                        enc15[constants[83]] = (byte) constants[74];
                        enc15[constants[74]] = (byte) constants[2];
                        enc15[constants[91]] = (byte) constants[116];
                        enc15[constants[14]] = (byte) constants[2];
                        enc15[constants[93]] = (byte) constants[93];
                        enc15[constants[11]] = (byte) constants[2];
                        enc15[constants[62]] = (byte) constants[88];
                        enc15[constants[85]] = (byte) constants[2];
                        enc15[constants[99]] = (byte) constants[14];
                        enc15[constants[30]] = (byte) constants[2];
                        enc15[constants[59]] = (byte) constants[62];
                        enc15[constants[42]] = (byte) constants[2];
                        enc15[constants[48]] = (byte) constants[70];
                        enc15[constants[29]] = (byte) constants[2];
                        enc15[constants[56]] = (byte) constants[70];
                        String failKey = StringDecoder.pairsToString(enc15);
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failCipher, failKey));
                    }
                } catch (Exception ignored) {
                }
            }
        } catch (Throwable x2) {
            throw rethrowUnchecked(x2);
        }
    }

    // Lookup table used for the indices and byte values above.
    private static void initConstants() {
        constants = new int[124];
        constants[0] = 1;
        constants[1] = 16;
        constants[2] = 0;
        constants[3] = 55;
        constants[4] = 2;
        constants[5] = 3;
        constants[6] = 50;
        constants[7] = 4;
        constants[8] = 5;
        constants[9] = 6;
        constants[10] = 7;
        constants[11] = 102;
        constants[12] = 8;
        constants[13] = 9;
        constants[14] = 100;
        constants[15] = 10;
        constants[16] = 11;
        constants[17] = 51;
        constants[18] = 12;
        constants[19] = 13;
        constants[20] = 54;
        constants[21] = 14;
        constants[22] = 15;
        constants[23] = 48;
        constants[24] = 83;
        constants[25] = 73;
        constants[26] = 75;
        constants[27] = 119;
        constants[28] = 80;
        constants[29] = 110;
        constants[30] = 106;
        constants[31] = 17;
        constants[32] = 84;
        constants[33] = 18;
        constants[34] = 19;
        constants[35] = 71;
        constants[36] = 20;
        constants[37] = 21;
        constants[38] = 22;
        constants[39] = 23;
        constants[40] = 24;
        constants[41] = 25;
        constants[42] = 108;
        constants[43] = 26;
        constants[44] = 27;
        constants[45] = 116;
        constants[46] = 28;
        constants[47] = 29;
        constants[48] = 109;
        constants[49] = 30;
        constants[50] = 31;
        constants[51] = 52;
        constants[52] = 32;
        constants[53] = 33;
        constants[54] = 34;
        constants[55] = 35;
        constants[56] = 111;
        constants[57] = 36;
        constants[58] = 37;
        constants[59] = 107;
        constants[60] = 38;
        constants[61] = 39;
        constants[62] = 103;
        constants[63] = 40;
        constants[64] = 41;
        constants[65] = 56;
        constants[66] = 42;
        constants[67] = 43;
        constants[68] = 44;
        constants[69] = 45;
        constants[70] = 61;
        constants[71] = 46;
        constants[72] = 47;
        constants[73] = 6666;
        constants[74] = 98;
        constants[75] = 72;
        constants[76] = 115;
        constants[77] = 77;
        constants[78] = 117;
        constants[79] = 90;
        constants[80] = 81;
        constants[81] = 79;
        constants[82] = 49;
        constants[83] = 97;
        constants[84] = 57;
        constants[85] = 104;
        constants[86] = 86;
        constants[87] = 121;
        constants[88] = 78;
        constants[89] = 85;
        constants[90] = 53;
        constants[91] = 99;
        constants[92] = 114;
        constants[93] = 101;
        constants[94] = 67;
        constants[95] = 113;
        constants[96] = 65;
        constants[97] = 120;
        constants[98] = 88;
        constants[99] = 105;
        constants[100] = 89;
        constants[101] = 87;
        constants[102] = 122;
        constants[103] = 66;
        constants[104] = 118;
        constants[105] = 58;
        constants[106] = 59;
        constants[107] = 60;
        constants[108] = 62;
        constants[109] = 63;
        constants[110] = 64;
        constants[111] = 68;
        constants[112] = 69;
        constants[113] = 70;
        constants[114] = 74;
        constants[115] = 76;
        constants[116] = 82;
        constants[117] = 112;
        constants[118] = 91;
        constants[119] = 92;
        constants[120] = 93;
        constants[121] = 94;
        constants[122] = 95;
        constants[123] = 96;
    }

    private static boolean isAtLeast(int i, int i2) {
        return i >= i2;
    }

    private static boolean isNotSame(Object x0, Object x) {
        return x0 != x;
    }

    private static boolean isNotNull(Object x) {
        return x != null;
    }

    private static boolean isNull(Object x0) {
        return x0 == null;
    }

    private static boolean isTrue(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    public static void clears() {
        loaded = false;
        authenticated = false;
        messages = null;
        helloSent = false;
        constants = null;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
