package app.net8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ConnectionManager
{
    public short[] shortSlots;
    public short[] shortFlags;
    public byte[] byteSlots;
    public byte[] byteFlags;
    public byte[] byteTags;
    public static boolean done;
    public static boolean authenticated;
    public static ServerLink5 lines;
    public static boolean greeted;
    private static int[] constants;
    
    public static void cinitclone() {
        initConstants();
        ConnectionManager.lines = new ServerLink5();
    }
    
    // Keeps polling the server while the flag is set; a successful load clears it.
    public static void pollServer() {
    	try {
    	    while (!isZero(ConnectionManager.done ? 1 : 0)) {
    	        try {
    	            if (isZero(ConnectionManager.greeted ? 1 : 0)) {
    	                GameCanvas.showWaiting();
    	            }
    	            Thread.sleep(3120L);
    	            final byte[] array = new byte[constants[0]];
    	            array[constants[1]] = (byte)constants[1];
    	            array[constants[2]] = (byte)constants[3];
    	            array[constants[4]] = (byte)constants[1];
    	            array[constants[5]] = (byte)constants[6];
    	            array[constants[7]] = (byte)constants[1];
    	            array[constants[8]] = (byte)constants[3];
    	            array[constants[9]] = (byte)constants[1];
    	            array[constants[10]] = (byte)constants[11];
    	            array[constants[12]] = (byte)constants[1];
    	            array[constants[13]] = (byte)constants[14];
    	            array[constants[15]] = (byte)constants[1];
    	            array[constants[16]] = (byte)constants[17];
    	            array[constants[18]] = (byte)constants[1];
    	            array[constants[19]] = (byte)constants[20];
    	            array[constants[21]] = (byte)constants[1];
    	            array[constants[22]] = (byte)constants[6];
    	            final String s = StringDecoder.pairsToString(array);
    	            final byte[] array2 = new byte[constants[23]];
    	            array2[constants[1]] = (byte)constants[1];
    	            array2[constants[2]] = (byte)constants[24];
    	            array2[constants[4]] = (byte)constants[1];
    	            array2[constants[5]] = (byte)constants[25];
    	            array2[constants[7]] = (byte)constants[1];
    	            array2[constants[8]] = (byte)constants[26];
    	            array2[constants[9]] = (byte)constants[1];
    	            array2[constants[10]] = (byte)constants[27];
    	            array2[constants[12]] = (byte)constants[1];
    	            array2[constants[13]] = (byte)constants[28];
    	            array2[constants[15]] = (byte)constants[1];
    	            array2[constants[16]] = (byte)constants[24];
    	            array2[constants[18]] = (byte)constants[1];
    	            array2[constants[19]] = (byte)constants[29];
    	            array2[constants[21]] = (byte)constants[1];
    	            array2[constants[22]] = (byte)constants[30];
    	            array2[constants[0]] = (byte)constants[1];
    	            array2[constants[31]] = (byte)constants[32];
    	            array2[constants[33]] = (byte)constants[1];
    	            array2[constants[34]] = (byte)constants[35];
    	            array2[constants[36]] = (byte)constants[1];
    	            array2[constants[37]] = (byte)constants[27];
    	            array2[constants[38]] = (byte)constants[1];
    	            array2[constants[39]] = (byte)constants[3];
    	            array2[constants[40]] = (byte)constants[1];
    	            array2[constants[41]] = (byte)constants[42];
    	            array2[constants[43]] = (byte)constants[1];
    	            array2[constants[44]] = (byte)constants[45];
    	            array2[constants[46]] = (byte)constants[1];
    	            array2[constants[47]] = (byte)constants[48];
    	            array2[constants[49]] = (byte)constants[1];
    	            array2[constants[50]] = (byte)constants[51];
    	            array2[constants[52]] = (byte)constants[1];
    	            array2[constants[53]] = (byte)constants[27];
    	            array2[constants[54]] = (byte)constants[1];
    	            array2[constants[55]] = (byte)constants[56];
    	            array2[constants[57]] = (byte)constants[1];
    	            array2[constants[58]] = (byte)constants[59];
    	            array2[constants[60]] = (byte)constants[1];
    	            array2[constants[61]] = (byte)constants[62];
    	            array2[constants[63]] = (byte)constants[1];
    	            array2[constants[64]] = (byte)constants[65];
    	            array2[constants[66]] = (byte)constants[1];
    	            array2[constants[67]] = (byte)constants[27];
    	            array2[constants[68]] = (byte)constants[1];
    	            array2[constants[69]] = (byte)constants[70];
    	            array2[constants[71]] = (byte)constants[1];
    	            array2[constants[72]] = (byte)constants[70];
    	            final String decryptBlowfish = StringDecoder.decryptBlowfish(s, StringDecoder.pairsToString(array2));
    	            final int constant = constants[73];
    	            try {
    	                Throwable primary = null;
    	                try {
    	                    final Socket open = SocketFactory.open(decryptBlowfish, constant);
    	                    try {
    	                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(open.getOutputStream(), StandardCharsets.UTF_8), constants[2] != 0);
    	                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open.getInputStream(), StandardCharsets.UTF_8));
    	                        ConnectionManager.authenticated = (constants[1] != 0);
    	                        if (isZero(ConnectionManager.authenticated ? 1 : 0)) {
    	                            printWriter.println(LobbyScreen.handshake);
    	                            ConnectionManager.greeted = (constants[2] != 0);
    	                        }
    	                        final String trim = bufferedReader.readLine().trim();
    	                        final byte[] array3 = new byte[constants[0]];
    	                        array3[constants[1]] = (byte)constants[1];
    	                        array3[constants[2]] = (byte)constants[20];
    	                        array3[constants[4]] = (byte)constants[1];
    	                        array3[constants[5]] = (byte)constants[74];
    	                        array3[constants[7]] = (byte)constants[1];
    	                        array3[constants[8]] = (byte)constants[65];
    	                        array3[constants[9]] = (byte)constants[1];
    	                        array3[constants[10]] = (byte)constants[20];
    	                        array3[constants[12]] = (byte)constants[1];
    	                        array3[constants[13]] = (byte)constants[74];
    	                        array3[constants[15]] = (byte)constants[1];
    	                        array3[constants[16]] = (byte)constants[6];
    	                        array3[constants[18]] = (byte)constants[1];
    	                        array3[constants[19]] = (byte)constants[3];
    	                        array3[constants[21]] = (byte)constants[1];
    	                        array3[constants[22]] = (byte)constants[17];
    	                        final String s2 = StringDecoder.pairsToString(array3);
    	                        final byte[] array4 = new byte[constants[40]];
    	                        array4[constants[1]] = (byte)constants[1];
    	                        array4[constants[2]] = (byte)constants[42];
    	                        array4[constants[4]] = (byte)constants[1];
    	                        array4[constants[5]] = (byte)constants[75];
    	                        array4[constants[7]] = (byte)constants[1];
    	                        array4[constants[8]] = (byte)constants[76];
    	                        array4[constants[9]] = (byte)constants[1];
    	                        array4[constants[10]] = (byte)constants[77];
    	                        array4[constants[12]] = (byte)constants[1];
    	                        array4[constants[13]] = (byte)constants[76];
    	                        array4[constants[15]] = (byte)constants[1];
    	                        array4[constants[16]] = (byte)constants[78];
    	                        array4[constants[18]] = (byte)constants[1];
    	                        array4[constants[19]] = (byte)constants[79];
    	                        array4[constants[21]] = (byte)constants[1];
    	                        array4[constants[22]] = (byte)constants[80];
    	                        array4[constants[0]] = (byte)constants[1];
    	                        array4[constants[31]] = (byte)constants[81];
    	                        array4[constants[33]] = (byte)constants[1];
    	                        array4[constants[34]] = (byte)constants[27];
    	                        array4[constants[36]] = (byte)constants[1];
    	                        array4[constants[37]] = (byte)constants[62];
    	                        array4[constants[38]] = (byte)constants[1];
    	                        array4[constants[39]] = (byte)constants[70];
    	                        ConnectionManager.authenticated = trim.equals(StringDecoder.decryptBlowfish(s2, StringDecoder.pairsToString(array4)));
    	                        if (isNonZero(ConnectionManager.authenticated ? 1 : 0)) {
    	                            final String line = bufferedReader.readLine();
    	                            final int int1 = Integer.parseInt(bufferedReader.readLine());
    	                            final StringBuffer sb = new StringBuffer();
    	                            for (int i = constants[1]; !isAtLeast(i, int1); ++i) {
    	                                sb.append(bufferedReader.readLine());
    	                                final byte[] array5 = new byte[constants[0]];
    	                                array5[constants[1]] = (byte)constants[1];
    	                                array5[constants[2]] = (byte)constants[23];
    	                                array5[constants[4]] = (byte)constants[1];
    	                                array5[constants[5]] = (byte)constants[82];
    	                                array5[constants[7]] = (byte)constants[1];
    	                                array5[constants[8]] = (byte)constants[74];
    	                                array5[constants[9]] = (byte)constants[1];
    	                                array5[constants[10]] = (byte)constants[83];
    	                                array5[constants[12]] = (byte)constants[1];
    	                                array5[constants[13]] = (byte)constants[51];
    	                                array5[constants[15]] = (byte)constants[1];
    	                                array5[constants[16]] = (byte)constants[3];
    	                                array5[constants[18]] = (byte)constants[1];
    	                                array5[constants[19]] = (byte)constants[82];
    	                                array5[constants[21]] = (byte)constants[1];
    	                                array5[constants[22]] = (byte)constants[84];
    	                                final String s3 = StringDecoder.pairsToString(array5);
    	                                final byte[] array6 = new byte[constants[40]];
    	                                array6[constants[1]] = (byte)constants[1];
    	                                array6[constants[2]] = (byte)constants[85];
    	                                array6[constants[4]] = (byte)constants[1];
    	                                array6[constants[5]] = (byte)constants[86];
    	                                array6[constants[7]] = (byte)constants[1];
    	                                array6[constants[8]] = (byte)constants[14];
    	                                array6[constants[9]] = (byte)constants[1];
    	                                array6[constants[10]] = (byte)constants[87];
    	                                array6[constants[12]] = (byte)constants[1];
    	                                array6[constants[13]] = (byte)constants[3];
    	                                array6[constants[15]] = (byte)constants[1];
    	                                array6[constants[16]] = (byte)constants[56];
    	                                array6[constants[18]] = (byte)constants[1];
    	                                array6[constants[19]] = (byte)constants[48];
    	                                array6[constants[21]] = (byte)constants[1];
    	                                array6[constants[22]] = (byte)constants[28];
    	                                array6[constants[0]] = (byte)constants[1];
    	                                array6[constants[31]] = (byte)constants[88];
    	                                array6[constants[33]] = (byte)constants[1];
    	                                array6[constants[34]] = (byte)constants[6];
    	                                array6[constants[36]] = (byte)constants[1];
    	                                array6[constants[37]] = (byte)constants[89];
    	                                array6[constants[38]] = (byte)constants[1];
    	                                array6[constants[39]] = (byte)constants[70];
    	                                sb.append(StringDecoder.decryptBlowfish(s3, StringDecoder.pairsToString(array6)));
    	                            }
    	                            final String line2 = bufferedReader.readLine();
    	                            final String s4 = bufferedReader.readLine();
    	                            final String line3 = bufferedReader.readLine();
    	                            final byte[] array7 = new byte[constants[0]];
    	                            array7[constants[1]] = (byte)constants[1];
    	                            array7[constants[2]] = (byte)constants[14];
    	                            array7[constants[4]] = (byte)constants[1];
    	                            array7[constants[5]] = (byte)constants[23];
    	                            array7[constants[7]] = (byte)constants[1];
    	                            array7[constants[8]] = (byte)constants[17];
    	                            array7[constants[9]] = (byte)constants[1];
    	                            array7[constants[10]] = (byte)constants[90];
    	                            array7[constants[12]] = (byte)constants[1];
    	                            array7[constants[13]] = (byte)constants[23];
    	                            array7[constants[15]] = (byte)constants[1];
    	                            array7[constants[16]] = (byte)constants[6];
    	                            array7[constants[18]] = (byte)constants[1];
    	                            array7[constants[19]] = (byte)constants[91];
    	                            array7[constants[21]] = (byte)constants[1];
    	                            array7[constants[22]] = (byte)constants[51];
    	                            final String s5 = StringDecoder.pairsToString(array7);
    	                            final byte[] array8 = new byte[constants[40]];
    	                            array8[constants[1]] = (byte)constants[1];
    	                            array8[constants[2]] = (byte)constants[17];
    	                            array8[constants[4]] = (byte)constants[1];
    	                            array8[constants[5]] = (byte)constants[42];
    	                            array8[constants[7]] = (byte)constants[1];
    	                            array8[constants[8]] = (byte)constants[92];
    	                            array8[constants[9]] = (byte)constants[1];
    	                            array8[constants[10]] = (byte)constants[28];
    	                            array8[constants[12]] = (byte)constants[1];
    	                            array8[constants[13]] = (byte)constants[32];
    	                            array8[constants[15]] = (byte)constants[1];
    	                            array8[constants[16]] = (byte)constants[17];
    	                            array8[constants[18]] = (byte)constants[1];
    	                            array8[constants[19]] = (byte)constants[24];
    	                            array8[constants[21]] = (byte)constants[1];
    	                            array8[constants[22]] = (byte)constants[30];
    	                            array8[constants[0]] = (byte)constants[1];
    	                            array8[constants[31]] = (byte)constants[90];
    	                            array8[constants[33]] = (byte)constants[1];
    	                            array8[constants[34]] = (byte)constants[85];
    	                            array8[constants[36]] = (byte)constants[1];
    	                            array8[constants[37]] = (byte)constants[62];
    	                            array8[constants[38]] = (byte)constants[1];
    	                            array8[constants[39]] = (byte)constants[70];
    	                            final String[] split = Network.split(line3, StringDecoder.decryptBlowfish(s5, StringDecoder.pairsToString(array8)));
    	                            GameCanvas.overlay = null;
    	                            try {
    	                                final byte[] array9 = new byte[constants[0]];
    	                                array9[constants[1]] = (byte)constants[1];
    	                                array9[constants[2]] = (byte)constants[14];
    	                                array9[constants[4]] = (byte)constants[1];
    	                                array9[constants[5]] = (byte)constants[23];
    	                                array9[constants[7]] = (byte)constants[1];
    	                                array9[constants[8]] = (byte)constants[17];
    	                                array9[constants[9]] = (byte)constants[1];
    	                                array9[constants[10]] = (byte)constants[90];
    	                                array9[constants[12]] = (byte)constants[1];
    	                                array9[constants[13]] = (byte)constants[23];
    	                                array9[constants[15]] = (byte)constants[1];
    	                                array9[constants[16]] = (byte)constants[6];
    	                                array9[constants[18]] = (byte)constants[1];
    	                                array9[constants[19]] = (byte)constants[91];
    	                                array9[constants[21]] = (byte)constants[1];
    	                                array9[constants[22]] = (byte)constants[51];
    	                                final String s6 = StringDecoder.pairsToString(array9);
    	                                final byte[] array10 = new byte[constants[40]];
    	                                array10[constants[1]] = (byte)constants[1];
    	                                array10[constants[2]] = (byte)constants[17];
    	                                array10[constants[4]] = (byte)constants[1];
    	                                array10[constants[5]] = (byte)constants[42];
    	                                array10[constants[7]] = (byte)constants[1];
    	                                array10[constants[8]] = (byte)constants[92];
    	                                array10[constants[9]] = (byte)constants[1];
    	                                array10[constants[10]] = (byte)constants[28];
    	                                array10[constants[12]] = (byte)constants[1];
    	                                array10[constants[13]] = (byte)constants[32];
    	                                array10[constants[15]] = (byte)constants[1];
    	                                array10[constants[16]] = (byte)constants[17];
    	                                array10[constants[18]] = (byte)constants[1];
    	                                array10[constants[19]] = (byte)constants[24];
    	                                array10[constants[21]] = (byte)constants[1];
    	                                array10[constants[22]] = (byte)constants[30];
    	                                array10[constants[0]] = (byte)constants[1];
    	                                array10[constants[31]] = (byte)constants[90];
    	                                array10[constants[33]] = (byte)constants[1];
    	                                array10[constants[34]] = (byte)constants[85];
    	                                array10[constants[36]] = (byte)constants[1];
    	                                array10[constants[37]] = (byte)constants[62];
    	                                array10[constants[38]] = (byte)constants[1];
    	                                array10[constants[39]] = (byte)constants[70];
    	                                final String[] split2 = Network.split(s4, StringDecoder.decryptBlowfish(s6, StringDecoder.pairsToString(array10)));
    	                                UpdateMidlet.entryNames = new String[split2.length];
    	                                UpdateMidlet.entryPaths = new String[split2.length];
    	                                UpdateMidlet.entrySizes = new short[split2.length];
    	                                UpdateMidlet.entryFlags = new byte[split2.length];
    	                                UpdateMidlet.entryIndices = new int[split2.length];
    	                                for (int k = constants[1]; !isAtLeast(k, split2.length); ++k) {
    	                                    final String entry = split2[k].trim();
    	                                    final byte[] array15 = new byte[constants[0]];
    	                                    array15[constants[1]] = (byte)constants[1];
    	                                    array15[constants[2]] = (byte)constants[93];
    	                                    array15[constants[4]] = (byte)constants[1];
    	                                    array15[constants[5]] = (byte)constants[3];
    	                                    array15[constants[7]] = (byte)constants[1];
    	                                    array15[constants[8]] = (byte)constants[83];
    	                                    array15[constants[9]] = (byte)constants[1];
    	                                    array15[constants[10]] = (byte)constants[91];
    	                                    array15[constants[12]] = (byte)constants[1];
    	                                    array15[constants[13]] = (byte)constants[23];
    	                                    array15[constants[15]] = (byte)constants[1];
    	                                    array15[constants[16]] = (byte)constants[3];
    	                                    array15[constants[18]] = (byte)constants[1];
    	                                    array15[constants[19]] = (byte)constants[65];
    	                                    array15[constants[21]] = (byte)constants[1];
    	                                    array15[constants[22]] = (byte)constants[20];
    	                                    final String s9 = StringDecoder.pairsToString(array15);
    	                                    final byte[] array16 = new byte[constants[40]];
    	                                    array16[constants[1]] = (byte)constants[1];
    	                                    array16[constants[2]] = (byte)constants[51];
    	                                    array16[constants[4]] = (byte)constants[1];
    	                                    array16[constants[5]] = (byte)constants[94];
    	                                    array16[constants[7]] = (byte)constants[1];
    	                                    array16[constants[8]] = (byte)constants[75];
    	                                    array16[constants[9]] = (byte)constants[1];
    	                                    array16[constants[10]] = (byte)constants[20];
    	                                    array16[constants[12]] = (byte)constants[1];
    	                                    array16[constants[13]] = (byte)constants[23];
    	                                    array16[constants[15]] = (byte)constants[1];
    	                                    array16[constants[16]] = (byte)constants[17];
    	                                    array16[constants[18]] = (byte)constants[1];
    	                                    array16[constants[19]] = (byte)constants[95];
    	                                    array16[constants[21]] = (byte)constants[1];
    	                                    array16[constants[22]] = (byte)constants[96];
    	                                    array16[constants[0]] = (byte)constants[1];
    	                                    array16[constants[31]] = (byte)constants[97];
    	                                    array16[constants[33]] = (byte)constants[1];
    	                                    array16[constants[34]] = (byte)constants[81];
    	                                    array16[constants[36]] = (byte)constants[1];
    	                                    array16[constants[37]] = (byte)constants[23];
    	                                    array16[constants[38]] = (byte)constants[1];
    	                                    array16[constants[39]] = (byte)constants[70];
    	                                    final String[] split3 = Network.split(entry, StringDecoder.decryptBlowfish(s9, StringDecoder.pairsToString(array16)));
    	                                    UpdateMidlet.entryNames[k] = split3[constants[1]];
    	                                    UpdateMidlet.entryPaths[k] = split3[constants[2]];
    	                                    UpdateMidlet.entrySizes[k] = Short.parseShort(split3[constants[4]]);
    	                                    UpdateMidlet.entryFlags[k] = Byte.parseByte(split3[constants[5]]);
    	                                    UpdateMidlet.entryIndices[k] = k;
    	                                }
    	                                // The lines and the list entries are kept only once the
    	                                // whole table has been read, so a pass that fails adds
    	                                // nothing that the next pass adds again.
    	                                MainScreen2.messages.addElement(line);
    	                                MainScreen2.messages.addElement(sb.toString());
    	                                MainScreen2.messages.addElement(line2);
    	                                for (int j = constants[1]; !isAtLeast(j, split.length); ++j) {
    	                                    ConnectionManager.lines.addElement(split[j].trim());
    	                                }

    	                                UpdateMidlet.saveIndex();
    	                                AppState.printMessages();
    	                                GameCanvas.initScreenLayout();
    	                                GameCanvas.gameMenu.refresh();
    	                                ConnectionManager.done = (constants[1] != 0);
    	                            }
    	                            catch (Exception ex2) {
    	                                final byte[] array11 = new byte[constants[0]];
    	                                array11[constants[1]] = (byte)constants[1];
    	                                array11[constants[2]] = (byte)constants[90];
    	                                array11[constants[4]] = (byte)constants[1];
    	                                array11[constants[5]] = (byte)constants[84];
    	                                array11[constants[7]] = (byte)constants[1];
    	                                array11[constants[8]] = (byte)constants[65];
    	                                array11[constants[9]] = (byte)constants[1];
    	                                array11[constants[10]] = (byte)constants[84];
    	                                array11[constants[12]] = (byte)constants[1];
    	                                array11[constants[13]] = (byte)constants[90];
    	                                array11[constants[15]] = (byte)constants[1];
    	                                array11[constants[16]] = (byte)constants[65];
    	                                array11[constants[18]] = (byte)constants[1];
    	                                array11[constants[19]] = (byte)constants[91];
    	                                array11[constants[21]] = (byte)constants[1];
    	                                array11[constants[22]] = (byte)constants[14];
    	                                final String s7 = StringDecoder.pairsToString(array11);
    	                                final byte[] array12 = new byte[constants[98]];
    	                                array12[constants[1]] = (byte)constants[1];
    	                                array12[constants[2]] = (byte)constants[99];
    	                                array12[constants[4]] = (byte)constants[1];
    	                                array12[constants[5]] = (byte)constants[35];
    	                                array12[constants[7]] = (byte)constants[1];
    	                                array12[constants[8]] = (byte)constants[91];
    	                                array12[constants[9]] = (byte)constants[1];
    	                                array12[constants[10]] = (byte)constants[82];
    	                                array12[constants[12]] = (byte)constants[1];
    	                                array12[constants[13]] = (byte)constants[100];
    	                                array12[constants[15]] = (byte)constants[1];
    	                                array12[constants[16]] = (byte)constants[67];
    	                                array12[constants[18]] = (byte)constants[1];
    	                                array12[constants[19]] = (byte)constants[45];
    	                                array12[constants[21]] = (byte)constants[1];
    	                                array12[constants[22]] = (byte)constants[101];
    	                                array12[constants[0]] = (byte)constants[1];
    	                                array12[constants[31]] = (byte)constants[48];
    	                                array12[constants[33]] = (byte)constants[1];
    	                                array12[constants[34]] = (byte)constants[102];
    	                                array12[constants[36]] = (byte)constants[1];
    	                                array12[constants[37]] = (byte)constants[91];
    	                                array12[constants[38]] = (byte)constants[1];
    	                                array12[constants[39]] = (byte)constants[77];
    	                                array12[constants[40]] = (byte)constants[1];
    	                                array12[constants[41]] = (byte)constants[103];
    	                                array12[constants[43]] = (byte)constants[1];
    	                                array12[constants[44]] = (byte)constants[6];
    	                                array12[constants[46]] = (byte)constants[1];
    	                                array12[constants[47]] = (byte)constants[6];
    	                                array12[constants[49]] = (byte)constants[1];
    	                                array12[constants[50]] = (byte)constants[51];
    	                                array12[constants[52]] = (byte)constants[1];
    	                                array12[constants[53]] = (byte)constants[6];
    	                                array12[constants[54]] = (byte)constants[1];
    	                                array12[constants[55]] = (byte)constants[62];
    	                                array12[constants[57]] = (byte)constants[1];
    	                                array12[constants[58]] = (byte)constants[67];
    	                                array12[constants[60]] = (byte)constants[1];
    	                                array12[constants[61]] = (byte)constants[76];
    	                                array12[constants[63]] = (byte)constants[1];
    	                                array12[constants[64]] = (byte)constants[104];
    	                                array12[constants[66]] = (byte)constants[1];
    	                                array12[constants[67]] = (byte)constants[85];
    	                                array12[constants[68]] = (byte)constants[1];
    	                                array12[constants[69]] = (byte)constants[32];
    	                                array12[constants[71]] = (byte)constants[1];
    	                                array12[constants[72]] = (byte)constants[100];
    	                                array12[constants[23]] = (byte)constants[1];
    	                                array12[constants[82]] = (byte)constants[30];
    	                                array12[constants[6]] = (byte)constants[1];
    	                                array12[constants[17]] = (byte)constants[78];
    	                                array12[constants[51]] = (byte)constants[1];
    	                                array12[constants[90]] = (byte)constants[23];
    	                                array12[constants[20]] = (byte)constants[1];
    	                                array12[constants[3]] = (byte)constants[93];
    	                                array12[constants[65]] = (byte)constants[1];
    	                                array12[constants[84]] = (byte)constants[42];
    	                                array12[constants[105]] = (byte)constants[1];
    	                                array12[constants[106]] = (byte)constants[95];
    	                                array12[constants[107]] = (byte)constants[1];
    	                                array12[constants[70]] = (byte)constants[48];
    	                                array12[constants[108]] = (byte)constants[1];
    	                                array12[constants[109]] = (byte)constants[32];
    	                                array12[constants[110]] = (byte)constants[1];
    	                                array12[constants[96]] = (byte)constants[101];
    	                                array12[constants[103]] = (byte)constants[1];
    	                                array12[constants[94]] = (byte)constants[102];
    	                                array12[constants[111]] = (byte)constants[1];
    	                                array12[constants[112]] = (byte)constants[6];
    	                                array12[constants[113]] = (byte)constants[1];
    	                                array12[constants[35]] = (byte)constants[80];
    	                                array12[constants[75]] = (byte)constants[1];
    	                                array12[constants[25]] = (byte)constants[45];
    	                                array12[constants[114]] = (byte)constants[1];
    	                                array12[constants[26]] = (byte)constants[82];
    	                                array12[constants[115]] = (byte)constants[1];
    	                                array12[constants[77]] = (byte)constants[45];
    	                                array12[constants[88]] = (byte)constants[1];
    	                                array12[constants[81]] = (byte)constants[100];
    	                                array12[constants[28]] = (byte)constants[1];
    	                                array12[constants[80]] = (byte)constants[104];
    	                                array12[constants[116]] = (byte)constants[1];
    	                                array12[constants[24]] = (byte)constants[26];
    	                                array12[constants[32]] = (byte)constants[1];
    	                                array12[constants[89]] = (byte)constants[77];
    	                                array12[constants[86]] = (byte)constants[1];
    	                                array12[constants[101]] = (byte)constants[70];
    	                                GameCanvas.showPrompt(StringDecoder.decryptBlowfish(s7, StringDecoder.pairsToString(array12)));
    	                            }
    	                        }
    	                        else {
    	                            GameCanvas.showPrompt(bufferedReader.readLine());
    	                        }
    	                    }
    	                    catch (Throwable exception) {
    	                        primary = exception;
    	                        if (isNonNull(open)) {
    	                            open.close();
    	                        }
    	                        throw primary;
    	                    }
    	                    if (isNonNull(open)) {
    	                        open.close();
    	                    }
    	                    continue;
    	                }
    	                catch (Throwable exception2) {
    	                    // An exception from closing the socket is attached to the original failure
    	                    if (isNull(primary)) {
    	                        primary = exception2;
    	                    }
    	                    else if (isNotSame(primary, exception2)) {
    	                        primary.addSuppressed(exception2);
    	                    }
    	                    throw primary;
    	                }
    	            }
    	            catch (Exception ex3) {
    	                ex3.printStackTrace();
    	                final byte[] array13 = new byte[constants[0]];
    	                array13[constants[1]] = (byte)constants[1];
    	                array13[constants[2]] = (byte)constants[23];
    	                array13[constants[4]] = (byte)constants[1];
    	                array13[constants[5]] = (byte)constants[14];
    	                array13[constants[7]] = (byte)constants[1];
    	                array13[constants[8]] = (byte)constants[91];
    	                array13[constants[9]] = (byte)constants[1];
    	                array13[constants[10]] = (byte)constants[11];
    	                array13[constants[12]] = (byte)constants[1];
    	                array13[constants[13]] = (byte)constants[82];
    	                array13[constants[15]] = (byte)constants[1];
    	                array13[constants[16]] = (byte)constants[20];
    	                array13[constants[18]] = (byte)constants[1];
    	                array13[constants[19]] = (byte)constants[3];
    	                array13[constants[21]] = (byte)constants[1];
    	                array13[constants[22]] = (byte)constants[14];
    	                final String s8 = StringDecoder.pairsToString(array13);
    	                final byte[] array14 = new byte[constants[117]];
    	                array14[constants[1]] = (byte)constants[1];
    	                array14[constants[2]] = (byte)constants[24];
    	                array14[constants[4]] = (byte)constants[1];
    	                array14[constants[5]] = (byte)constants[102];
    	                array14[constants[7]] = (byte)constants[1];
    	                array14[constants[8]] = (byte)constants[96];
    	                array14[constants[9]] = (byte)constants[1];
    	                array14[constants[10]] = (byte)constants[117];
    	                array14[constants[12]] = (byte)constants[1];
    	                array14[constants[13]] = (byte)constants[35];
    	                array14[constants[15]] = (byte)constants[1];
    	                array14[constants[16]] = (byte)constants[96];
    	                array14[constants[18]] = (byte)constants[1];
    	                array14[constants[19]] = (byte)constants[92];
    	                array14[constants[21]] = (byte)constants[1];
    	                array14[constants[22]] = (byte)constants[93];
    	                array14[constants[0]] = (byte)constants[1];
    	                array14[constants[31]] = (byte)constants[81];
    	                array14[constants[33]] = (byte)constants[1];
    	                array14[constants[34]] = (byte)constants[99];
    	                array14[constants[36]] = (byte)constants[1];
    	                array14[constants[37]] = (byte)constants[90];
    	                array14[constants[38]] = (byte)constants[1];
    	                array14[constants[39]] = (byte)constants[27];
    	                array14[constants[40]] = (byte)constants[1];
    	                array14[constants[41]] = (byte)constants[14];
    	                array14[constants[43]] = (byte)constants[1];
    	                array14[constants[44]] = (byte)constants[91];
    	                array14[constants[46]] = (byte)constants[1];
    	                array14[constants[47]] = (byte)constants[116];
    	                array14[constants[49]] = (byte)constants[1];
    	                array14[constants[50]] = (byte)constants[27];
    	                array14[constants[52]] = (byte)constants[1];
    	                array14[constants[53]] = (byte)constants[82];
    	                array14[constants[54]] = (byte)constants[1];
    	                array14[constants[55]] = (byte)constants[11];
    	                array14[constants[57]] = (byte)constants[1];
    	                array14[constants[58]] = (byte)constants[101];
    	                array14[constants[60]] = (byte)constants[1];
    	                array14[constants[61]] = (byte)constants[89];
    	                array14[constants[63]] = (byte)constants[1];
    	                array14[constants[64]] = (byte)constants[113];
    	                array14[constants[66]] = (byte)constants[1];
    	                array14[constants[67]] = (byte)constants[103];
    	                array14[constants[68]] = (byte)constants[1];
    	                array14[constants[69]] = (byte)constants[88];
    	                array14[constants[71]] = (byte)constants[1];
    	                array14[constants[72]] = (byte)constants[67];
    	                array14[constants[23]] = (byte)constants[1];
    	                array14[constants[82]] = (byte)constants[87];
    	                array14[constants[6]] = (byte)constants[1];
    	                array14[constants[17]] = (byte)constants[88];
    	                array14[constants[51]] = (byte)constants[1];
    	                array14[constants[90]] = (byte)constants[76];
    	                array14[constants[20]] = (byte)constants[1];
    	                array14[constants[3]] = (byte)constants[113];
    	                array14[constants[65]] = (byte)constants[1];
    	                array14[constants[84]] = (byte)constants[84];
    	                array14[constants[105]] = (byte)constants[1];
    	                array14[constants[106]] = (byte)constants[45];
    	                array14[constants[107]] = (byte)constants[1];
    	                array14[constants[70]] = (byte)constants[113];
    	                array14[constants[108]] = (byte)constants[1];
    	                array14[constants[109]] = (byte)constants[81];
    	                array14[constants[110]] = (byte)constants[1];
    	                array14[constants[96]] = (byte)constants[51];
    	                array14[constants[103]] = (byte)constants[1];
    	                array14[constants[94]] = (byte)constants[28];
    	                array14[constants[111]] = (byte)constants[1];
    	                array14[constants[112]] = (byte)constants[72];
    	                array14[constants[113]] = (byte)constants[1];
    	                array14[constants[35]] = (byte)constants[30];
    	                array14[constants[75]] = (byte)constants[1];
    	                array14[constants[25]] = (byte)constants[101];
    	                array14[constants[114]] = (byte)constants[1];
    	                array14[constants[26]] = (byte)constants[51];
    	                array14[constants[115]] = (byte)constants[1];
    	                array14[constants[77]] = (byte)constants[17];
    	                array14[constants[88]] = (byte)constants[1];
    	                array14[constants[81]] = (byte)constants[78];
    	                array14[constants[28]] = (byte)constants[1];
    	                array14[constants[80]] = (byte)constants[28];
    	                array14[constants[116]] = (byte)constants[1];
    	                array14[constants[24]] = (byte)constants[99];
    	                array14[constants[32]] = (byte)constants[1];
    	                array14[constants[89]] = (byte)constants[6];
    	                array14[constants[86]] = (byte)constants[1];
    	                array14[constants[101]] = (byte)constants[32];
    	                array14[constants[98]] = (byte)constants[1];
    	                array14[constants[100]] = (byte)constants[114];
    	                array14[constants[79]] = (byte)constants[1];
    	                array14[constants[118]] = (byte)constants[48];
    	                array14[constants[119]] = (byte)constants[1];
    	                array14[constants[120]] = (byte)constants[62];
    	                array14[constants[121]] = (byte)constants[1];
    	                array14[constants[122]] = (byte)constants[80];
    	                array14[constants[123]] = (byte)constants[1];
    	                array14[constants[83]] = (byte)constants[74];
    	                array14[constants[74]] = (byte)constants[1];
    	                array14[constants[91]] = (byte)constants[116];
    	                array14[constants[14]] = (byte)constants[1];
    	                array14[constants[93]] = (byte)constants[93];
    	                array14[constants[11]] = (byte)constants[1];
    	                array14[constants[62]] = (byte)constants[88];
    	                array14[constants[85]] = (byte)constants[1];
    	                array14[constants[99]] = (byte)constants[14];
    	                array14[constants[30]] = (byte)constants[1];
    	                array14[constants[59]] = (byte)constants[62];
    	                array14[constants[42]] = (byte)constants[1];
    	                array14[constants[48]] = (byte)constants[70];
    	                array14[constants[29]] = (byte)constants[1];
    	                array14[constants[56]] = (byte)constants[70];
    	                GameCanvas.showPrompt(StringDecoder.decryptBlowfish(s8, StringDecoder.pairsToString(array14)));
    	            }
    	        }
    	        catch (Exception ex) {
    	            continue;
    	        }
    	    }
    	}
    	catch (Throwable exception3) {
    	    throw sneakyThrow(exception3);
    	}
    }
    
    // Table of integer constants used as array sizes, indices and byte values
    private static void initConstants() {
        (ConnectionManager.constants = new int[124])[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ConnectionManager.constants[1] = (0x84 ^ 0x8f) << " ".length() & ~((0x13 ^ 0x18) << " ".length());
        ConnectionManager.constants[2] = " ".length();
        ConnectionManager.constants[3] = 0xbc ^ 0x8b;
        ConnectionManager.constants[4] = " ".length() << " ".length();
        ConnectionManager.constants[5] = "   ".length();
        ConnectionManager.constants[6] = ((0xe3 ^ 0x8e) << " ".length() ^ 151 + 182 - 157 + 19) << " ".length();
        ConnectionManager.constants[7] = " ".length() << (" ".length() << " ".length());
        ConnectionManager.constants[8] = 0x5d ^ 0x44 ^ (0x95 ^ 0x92) << (" ".length() << " ".length());
        ConnectionManager.constants[9] = "   ".length() << " ".length();
        ConnectionManager.constants[10] = 0xe6 ^ 0x9b ^ (0x19 ^ 0x24) << " ".length();
        ConnectionManager.constants[11] = (0xa7 ^ 0x94) << " ".length();
        ConnectionManager.constants[12] = " ".length() << "   ".length();
        ConnectionManager.constants[13] = 0x4b ^ 0x42;
        ConnectionManager.constants[14] = (0x3c ^ 0x25) << (" ".length() << " ".length());
        ConnectionManager.constants[15] = (0x54 ^ 0x51) << " ".length();
        ConnectionManager.constants[16] = 0x86 ^ 0x8d;
        ConnectionManager.constants[17] = 0xa5 ^ 0x96;
        ConnectionManager.constants[18] = "   ".length() << (" ".length() << " ".length());
        ConnectionManager.constants[19] = 0x26 ^ 0x1f ^ (0x9c ^ 0x91) << (" ".length() << " ".length());
        ConnectionManager.constants[20] = (0x5e ^ 0x45) << " ".length();
        ConnectionManager.constants[21] = (0xb9 ^ 0xbe) << " ".length();
        ConnectionManager.constants[22] = (0x82 ^ 0x89) << "   ".length() ^ (0x63 ^ 0x34);
        ConnectionManager.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ConnectionManager.constants[24] = 0xc1 ^ 0x92;
        ConnectionManager.constants[25] = 0x86 ^ 0xc7 ^ " ".length() << "   ".length();
        ConnectionManager.constants[26] = 0x36 ^ 0x7d;
        ConnectionManager.constants[27] = 0x4f ^ 0x38;
        ConnectionManager.constants[28] = (0x95 ^ 0x90) << (" ".length() << (" ".length() << " ".length()));
        ConnectionManager.constants[29] = (0x40 ^ 0x75 ^ " ".length() << " ".length()) << " ".length();
        ConnectionManager.constants[30] = (0x12 ^ 0x27) << " ".length();
        ConnectionManager.constants[31] = 0x34 ^ 0x25;
        ConnectionManager.constants[32] = (133 + 116 - 205 + 99 ^ (0x30 ^ 0x7d) << " ".length()) << (" ".length() << " ".length());
        ConnectionManager.constants[33] = ((0x35 ^ 0x32) << (" ".length() << (" ".length() << " ".length())) ^ (0x4b ^ 0x32)) << " ".length();
        ConnectionManager.constants[34] = 0x49 ^ 0x5a;
        ConnectionManager.constants[35] = 0xfb ^ 0xbc;
        ConnectionManager.constants[36] = ((0x9f ^ 0x8e) << " ".length() ^ (0x15 ^ 0x32)) << (" ".length() << " ".length());
        ConnectionManager.constants[37] = 0x68 ^ 0x75 ^ " ".length() << "   ".length();
        ConnectionManager.constants[38] = (0x59 ^ 0x52) << " ".length();
        ConnectionManager.constants[39] = 46 + 14 - 31 + 138 ^ (0x53 ^ 0x58) << (" ".length() << (" ".length() << " ".length()));
        ConnectionManager.constants[40] = "   ".length() << "   ".length();
        ConnectionManager.constants[41] = 0x9c ^ 0x85;
        ConnectionManager.constants[42] = (0xbf ^ 0xa4) << (" ".length() << " ".length());
        ConnectionManager.constants[43] = (0x45 ^ 0x48) << " ".length();
        ConnectionManager.constants[44] = 0x4a ^ 0x51;
        ConnectionManager.constants[45] = (29 + 10 - -13 + 75 ^ (0x48 ^ 0x79) << " ".length()) << (" ".length() << " ".length());
        ConnectionManager.constants[46] = (0x5d ^ 0x5a) << (" ".length() << " ".length());
        ConnectionManager.constants[47] = 66 + 70 - 31 + 66 ^ (0xf ^ 0x54) << " ".length();
        ConnectionManager.constants[48] = 0x28 ^ 0x1b ^ (6 ^ 0x29) << " ".length();
        ConnectionManager.constants[49] = (0x55 ^ 0x5a) << " ".length();
        ConnectionManager.constants[50] = 0x8e ^ 0x85 ^ (0x8c ^ 0x89) << (" ".length() << " ".length());
        ConnectionManager.constants[51] = (6 ^ 0x37 ^ (0x53 ^ 0x5c) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ConnectionManager.constants[52] = " ".length() << (0x21 ^ 0x24);
        ConnectionManager.constants[53] = 95 + 105 - 154 + 121 ^ (0xe7 ^ 0xa4) << " ".length();
        ConnectionManager.constants[54] = (0x3b ^ 0x2a) << " ".length();
        ConnectionManager.constants[55] = 0x2e ^ 0xd;
        ConnectionManager.constants[56] = 0x15 ^ 0x58 ^ (0x36 ^ 0x27) << " ".length();
        ConnectionManager.constants[57] = (0x3a ^ 0x75 ^ (0x49 ^ 0x6a) << " ".length()) << (" ".length() << " ".length());
        ConnectionManager.constants[58] = 0xbe ^ 0x9b;
        ConnectionManager.constants[59] = 0xe4 ^ 0x89 ^ "   ".length() << " ".length();
        ConnectionManager.constants[60] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ "   ".length()) << " ".length();
        ConnectionManager.constants[61] = (0x77 ^ 0x64) << (" ".length() << " ".length()) ^ (0xe3 ^ 0x88);
        ConnectionManager.constants[62] = (0xa8 ^ 0x99) << " ".length() ^ (0x19 ^ 0x1c);
        ConnectionManager.constants[63] = (0x46 ^ 0x43) << "   ".length();
        ConnectionManager.constants[64] = 0x28 ^ 1;
        ConnectionManager.constants[65] = (0x31 ^ 0x36) << "   ".length();
        ConnectionManager.constants[66] = (0x12 ^ 7) << " ".length();
        ConnectionManager.constants[67] = (0x93 ^ 0x80) << "   ".length() ^ 62 + 27 - 31 + 121;
        ConnectionManager.constants[68] = (0xb7 ^ 0xbc) << (" ".length() << " ".length());
        ConnectionManager.constants[69] = 0x54 ^ 0x79;
        ConnectionManager.constants[70] = 0x3c ^ 3 ^ " ".length() << " ".length();
        ConnectionManager.constants[71] = (0x97 ^ 0x80) << " ".length();
        ConnectionManager.constants[72] = 0x85 ^ 0xaa;
        ConnectionManager.constants[73] = 2923 + 1694 - 3905 + 2621 << " ".length();
        ConnectionManager.constants[74] = (0x2e ^ 0x1f) << " ".length();
        ConnectionManager.constants[75] = ((0x10 ^ 0x2d) << " ".length() ^ (0x2e ^ 0x5d)) << "   ".length();
        ConnectionManager.constants[76] = 0x37 ^ 0x44;
        ConnectionManager.constants[77] = 0x7f ^ 0x32;
        ConnectionManager.constants[78] = 0x6b ^ 0x1e;
        ConnectionManager.constants[79] = ((8 ^ 0x2b) << " ".length() ^ (5 ^ 0x6e)) << " ".length();
        ConnectionManager.constants[80] = 0x40 ^ 0x1f ^ (0x9c ^ 0x9b) << " ".length();
        ConnectionManager.constants[81] = 0x8e ^ 0xc1;
        ConnectionManager.constants[82] = 0x2c ^ 0x1d;
        ConnectionManager.constants[83] = 0xf8 ^ 0x99;
        ConnectionManager.constants[84] = " ".length() << ("   ".length() << " ".length()) ^ (0x5b ^ 0x22);
        ConnectionManager.constants[85] = (0x6c ^ 0x61) << "   ".length();
        ConnectionManager.constants[86] = (0x5f ^ 0x74) << " ".length();
        ConnectionManager.constants[87] = 0x6f ^ 0x16;
        ConnectionManager.constants[88] = (0x71 ^ 0x56) << " ".length();
        ConnectionManager.constants[89] = 8 ^ 0x5d;
        ConnectionManager.constants[90] = 7 ^ 0x32;
        ConnectionManager.constants[91] = 0x31 ^ 0x52;
        ConnectionManager.constants[92] = (0x98 ^ 0xa1) << " ".length();
        ConnectionManager.constants[93] = 0x23 ^ 0x68 ^ (0xbb ^ 0xac) << " ".length();
        ConnectionManager.constants[94] = 0x68 ^ 0x2b;
        ConnectionManager.constants[95] = 7 ^ 0x76;
        ConnectionManager.constants[96] = (0x48 ^ 0x75) << (" ".length() << " ".length()) ^ 8 + 5 - -4 + 164;
        ConnectionManager.constants[97] = (0x3f ^ 0x30) << "   ".length();
        ConnectionManager.constants[98] = (0xe7 ^ 0xb0 ^ (0x23 ^ 0x34) << (" ".length() << " ".length())) << "   ".length();
        ConnectionManager.constants[99] = 0x7d ^ 0x14;
        ConnectionManager.constants[100] = 186 + 22 - 8 + 9 ^ (0x5e ^ 0x4f) << "   ".length();
        ConnectionManager.constants[101] = 0x72 ^ 0x25;
        ConnectionManager.constants[102] = ((0x42 ^ 0x4b) << (" ".length() << " ".length()) ^ (0x24 ^ 0x3d)) << " ".length();
        ConnectionManager.constants[103] = (0xc7 ^ 0xbe ^ (0x50 ^ 0x5b) << "   ".length()) << " ".length();
        ConnectionManager.constants[104] = (0x74 ^ 0x55 ^ (0xc8 ^ 0xc5) << " ".length()) << " ".length();
        ConnectionManager.constants[105] = (0xdf ^ 0xc2) << " ".length();
        ConnectionManager.constants[106] = 0xa4 ^ 0x9f;
        ConnectionManager.constants[107] = (8 ^ 7) << (" ".length() << " ".length());
        ConnectionManager.constants[108] = (0x61 ^ 0x7e) << " ".length();
        ConnectionManager.constants[109] = 0x79 ^ 0x46;
        ConnectionManager.constants[110] = " ".length() << ("   ".length() << " ".length());
        ConnectionManager.constants[111] = (0x9b ^ 0xa6 ^ (0x91 ^ 0x9a) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ConnectionManager.constants[112] = 0x60 ^ 0x25;
        ConnectionManager.constants[113] = (0x4f ^ 0x6c ^ (0x23 ^ 0x26) << (" ".length() << (" ".length() << " ".length()))
                & ~((0xb ^ 0xe) << (" ".length() << (" ".length() << " ".length())))) << " ".length();
        ConnectionManager.constants[114] = ((0x61 ^ 0x68) << (" ".length() << (" ".length() << " ".length())) ^ 174 + 170 - 312 + 149)
                << " ".length();
        ConnectionManager.constants[115] = (0x78 ^ 0x6b) << (" ".length() << " ".length());
        ConnectionManager.constants[116] = (0x75 ^ 0x5c) << " ".length();
        ConnectionManager.constants[117] = (0xac ^ 0xab) << (" ".length() << (" ".length() << " ".length()));
        ConnectionManager.constants[118] = (0x41 ^ 0x7e) << " ".length() ^ (0x58 ^ 0x7d);
        ConnectionManager.constants[119] = (1 ^ 0x16) << (" ".length() << " ".length());
        ConnectionManager.constants[120] = (3 ^ 0x4c) << " ".length() ^ 34 + 190 - 186 + 157;
        ConnectionManager.constants[121] = ((0x38 ^ 0x3f) << (" ".length() << " ".length()) ^ (0x18 ^ 0x2b)) << " ".length();
        ConnectionManager.constants[122] = 0x6a ^ 0x35;
        ConnectionManager.constants[123] = "   ".length() << (0x1d ^ 0x18);
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNotSame(final Object o, final Object o2) {
        return o != o2;
    }
    
    private static boolean isNonNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public static void clears() {
        ConnectionManager.done = false;
        ConnectionManager.authenticated = false;
        ConnectionManager.lines = null;
        ConnectionManager.greeted = false;
        ConnectionManager.constants = null;
    }
    
    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        Static.regClass(48);
        cinitclone();
    }
}
