package app.net8;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public abstract class SocketWorker {
    public static ServerLink5 primaryList;
    public static ServerLink5 secondaryList;
    public static ServerLink5 tertiaryList;
    public static ServerLink5 quaternaryList;
    public static ServerLink5 entries;
    public static boolean loaded;
    public static boolean authenticated;
    public static boolean greeted;

    public abstract void update();

    public abstract void dispatch(ScaledGraphics graphics);

    public static void connectAndLoad() {
        // keeps retrying while the flag is set; a complete load clears it
        while (!isZero(loaded ? 1 : 0)) {
            try {
                if (isZero(greeted ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }

                Thread.sleep(3120L);
                byte[] addressBytes = new byte[intConstants[0]];
                addressBytes[intConstants[1]] = (byte) intConstants[1];
                addressBytes[intConstants[2]] = (byte) intConstants[3];
                addressBytes[intConstants[4]] = (byte) intConstants[1];
                addressBytes[intConstants[5]] = (byte) intConstants[6];
                addressBytes[intConstants[7]] = (byte) intConstants[1];
                addressBytes[intConstants[8]] = (byte) intConstants[3];
                addressBytes[intConstants[9]] = (byte) intConstants[1];
                addressBytes[intConstants[10]] = (byte) intConstants[11];
                addressBytes[intConstants[12]] = (byte) intConstants[1];
                addressBytes[intConstants[13]] = (byte) intConstants[14];
                addressBytes[intConstants[15]] = (byte) intConstants[1];
                addressBytes[intConstants[16]] = (byte) intConstants[17];
                addressBytes[intConstants[18]] = (byte) intConstants[1];
                addressBytes[intConstants[19]] = (byte) intConstants[20];
                addressBytes[intConstants[21]] = (byte) intConstants[1];
                addressBytes[intConstants[22]] = (byte) intConstants[6];
                String encodedAddress = StringDecoder.pairsToString(addressBytes);
                byte[] addressKeyBytes = new byte[intConstants[23]];
                addressKeyBytes[intConstants[1]] = (byte) intConstants[1];
                addressKeyBytes[intConstants[2]] = (byte) intConstants[24];
                addressKeyBytes[intConstants[4]] = (byte) intConstants[1];
                addressKeyBytes[intConstants[5]] = (byte) intConstants[25];
                addressKeyBytes[intConstants[7]] = (byte) intConstants[1];
                addressKeyBytes[intConstants[8]] = (byte) intConstants[26];
                addressKeyBytes[intConstants[9]] = (byte) intConstants[1];
                addressKeyBytes[intConstants[10]] = (byte) intConstants[27];
                addressKeyBytes[intConstants[12]] = (byte) intConstants[1];
                addressKeyBytes[intConstants[13]] = (byte) intConstants[28];
                addressKeyBytes[intConstants[15]] = (byte) intConstants[1];
                addressKeyBytes[intConstants[16]] = (byte) intConstants[24];
                addressKeyBytes[intConstants[18]] = (byte) intConstants[1];
                addressKeyBytes[intConstants[19]] = (byte) intConstants[29];
                addressKeyBytes[intConstants[21]] = (byte) intConstants[1];
                addressKeyBytes[intConstants[22]] = (byte) intConstants[30];
                addressKeyBytes[intConstants[0]] = (byte) intConstants[1];
                addressKeyBytes[intConstants[31]] = (byte) intConstants[32];
                addressKeyBytes[intConstants[33]] = (byte) intConstants[1];
                addressKeyBytes[intConstants[34]] = (byte) intConstants[35];
                addressKeyBytes[intConstants[36]] = (byte) intConstants[1];
                addressKeyBytes[intConstants[37]] = (byte) intConstants[27];
                addressKeyBytes[intConstants[38]] = (byte) intConstants[1];
                addressKeyBytes[intConstants[39]] = (byte) intConstants[3];
                addressKeyBytes[intConstants[40]] = (byte) intConstants[1];
                addressKeyBytes[intConstants[41]] = (byte) intConstants[42];
                addressKeyBytes[intConstants[43]] = (byte) intConstants[1];
                addressKeyBytes[intConstants[44]] = (byte) intConstants[45];
                addressKeyBytes[intConstants[46]] = (byte) intConstants[1];
                addressKeyBytes[intConstants[47]] = (byte) intConstants[48];
                addressKeyBytes[intConstants[49]] = (byte) intConstants[1];
                addressKeyBytes[intConstants[50]] = (byte) intConstants[51];
                addressKeyBytes[intConstants[52]] = (byte) intConstants[1];
                addressKeyBytes[intConstants[53]] = (byte) intConstants[27];
                addressKeyBytes[intConstants[54]] = (byte) intConstants[1];
                addressKeyBytes[intConstants[55]] = (byte) intConstants[56];
                addressKeyBytes[intConstants[57]] = (byte) intConstants[1];
                addressKeyBytes[intConstants[58]] = (byte) intConstants[59];
                addressKeyBytes[intConstants[60]] = (byte) intConstants[1];
                addressKeyBytes[intConstants[61]] = (byte) intConstants[62];
                addressKeyBytes[intConstants[63]] = (byte) intConstants[1];
                addressKeyBytes[intConstants[64]] = (byte) intConstants[65];
                addressKeyBytes[intConstants[66]] = (byte) intConstants[1];
                addressKeyBytes[intConstants[67]] = (byte) intConstants[27];
                addressKeyBytes[intConstants[68]] = (byte) intConstants[1];
                addressKeyBytes[intConstants[69]] = (byte) intConstants[70];
                addressKeyBytes[intConstants[71]] = (byte) intConstants[1];
                addressKeyBytes[intConstants[72]] = (byte) intConstants[70];
                String address = StringDecoder.decryptBlowfish(encodedAddress, StringDecoder.pairsToString(addressKeyBytes));
                int port = 6666;

                try {
                    try (Socket socket = SocketFactory.open(address, port)) {
                        OutputStream out = socket.getOutputStream();
                        PrintWriter writer = new PrintWriter(
                                new OutputStreamWriter(out, StandardCharsets.UTF_8), true);
                        InputStream in = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(in, StandardCharsets.UTF_8));
                        authenticated = false;
                        if (isZero(authenticated ? 1 : 0)) {
                            writer.println(LobbyScreen.handshake);
                            greeted = true;
                        }

                        String hello = reader.readLine().trim();
                        byte[] greetingBytes = new byte[intConstants[0]];
                        greetingBytes[intConstants[1]] = (byte) intConstants[1];
                        greetingBytes[intConstants[2]] = (byte) intConstants[20];
                        greetingBytes[intConstants[4]] = (byte) intConstants[1];
                        greetingBytes[intConstants[5]] = (byte) intConstants[74];
                        greetingBytes[intConstants[7]] = (byte) intConstants[1];
                        greetingBytes[intConstants[8]] = (byte) intConstants[65];
                        greetingBytes[intConstants[9]] = (byte) intConstants[1];
                        greetingBytes[intConstants[10]] = (byte) intConstants[20];
                        greetingBytes[intConstants[12]] = (byte) intConstants[1];
                        greetingBytes[intConstants[13]] = (byte) intConstants[74];
                        greetingBytes[intConstants[15]] = (byte) intConstants[1];
                        greetingBytes[intConstants[16]] = (byte) intConstants[6];
                        greetingBytes[intConstants[18]] = (byte) intConstants[1];
                        greetingBytes[intConstants[19]] = (byte) intConstants[3];
                        greetingBytes[intConstants[21]] = (byte) intConstants[1];
                        greetingBytes[intConstants[22]] = (byte) intConstants[17];
                        String encodedGreeting = StringDecoder.pairsToString(greetingBytes);
                        byte[] greetingKeyBytes = new byte[intConstants[40]];
                        greetingKeyBytes[intConstants[1]] = (byte) intConstants[1];
                        greetingKeyBytes[intConstants[2]] = (byte) intConstants[42];
                        greetingKeyBytes[intConstants[4]] = (byte) intConstants[1];
                        greetingKeyBytes[intConstants[5]] = (byte) intConstants[75];
                        greetingKeyBytes[intConstants[7]] = (byte) intConstants[1];
                        greetingKeyBytes[intConstants[8]] = (byte) intConstants[76];
                        greetingKeyBytes[intConstants[9]] = (byte) intConstants[1];
                        greetingKeyBytes[intConstants[10]] = (byte) intConstants[77];
                        greetingKeyBytes[intConstants[12]] = (byte) intConstants[1];
                        greetingKeyBytes[intConstants[13]] = (byte) intConstants[76];
                        greetingKeyBytes[intConstants[15]] = (byte) intConstants[1];
                        greetingKeyBytes[intConstants[16]] = (byte) intConstants[78];
                        greetingKeyBytes[intConstants[18]] = (byte) intConstants[1];
                        greetingKeyBytes[intConstants[19]] = (byte) intConstants[79];
                        greetingKeyBytes[intConstants[21]] = (byte) intConstants[1];
                        greetingKeyBytes[intConstants[22]] = (byte) intConstants[80];
                        greetingKeyBytes[intConstants[0]] = (byte) intConstants[1];
                        greetingKeyBytes[intConstants[31]] = (byte) intConstants[81];
                        greetingKeyBytes[intConstants[33]] = (byte) intConstants[1];
                        greetingKeyBytes[intConstants[34]] = (byte) intConstants[27];
                        greetingKeyBytes[intConstants[36]] = (byte) intConstants[1];
                        greetingKeyBytes[intConstants[37]] = (byte) intConstants[62];
                        greetingKeyBytes[intConstants[38]] = (byte) intConstants[1];
                        greetingKeyBytes[intConstants[39]] = (byte) intConstants[70];
                        authenticated = hello.equals(StringDecoder.decryptBlowfish(encodedGreeting,
                                StringDecoder.pairsToString(greetingKeyBytes)));
                        if (isNonZero(authenticated ? 1 : 0)) {
                            String key = reader.readLine();
                            int count = Integer.parseInt(reader.readLine());
                            StringBuffer buffer = new StringBuffer();

                            for (int i = 0; i < count; i++) {
                                String line = reader.readLine();
                                if (line == null) {
                                    throw new EOFException();
                                }
                                StringBuffer appended = buffer.append(line);
                                byte[] lineSuffixBytes = new byte[intConstants[0]];
                                lineSuffixBytes[intConstants[1]] = (byte) intConstants[1];
                                lineSuffixBytes[intConstants[2]] = (byte) intConstants[23];
                                lineSuffixBytes[intConstants[4]] = (byte) intConstants[1];
                                lineSuffixBytes[intConstants[5]] = (byte) intConstants[82];
                                lineSuffixBytes[intConstants[7]] = (byte) intConstants[1];
                                lineSuffixBytes[intConstants[8]] = (byte) intConstants[74];
                                lineSuffixBytes[intConstants[9]] = (byte) intConstants[1];
                                lineSuffixBytes[intConstants[10]] = (byte) intConstants[83];
                                lineSuffixBytes[intConstants[12]] = (byte) intConstants[1];
                                lineSuffixBytes[intConstants[13]] = (byte) intConstants[51];
                                lineSuffixBytes[intConstants[15]] = (byte) intConstants[1];
                                lineSuffixBytes[intConstants[16]] = (byte) intConstants[3];
                                lineSuffixBytes[intConstants[18]] = (byte) intConstants[1];
                                lineSuffixBytes[intConstants[19]] = (byte) intConstants[82];
                                lineSuffixBytes[intConstants[21]] = (byte) intConstants[1];
                                lineSuffixBytes[intConstants[22]] = (byte) intConstants[84];
                                String encodedLineSuffix = StringDecoder.pairsToString(lineSuffixBytes);
                                byte[] lineSuffixKeyBytes = new byte[intConstants[40]];
                                lineSuffixKeyBytes[intConstants[1]] = (byte) intConstants[1];
                                lineSuffixKeyBytes[intConstants[2]] = (byte) intConstants[85];
                                lineSuffixKeyBytes[intConstants[4]] = (byte) intConstants[1];
                                lineSuffixKeyBytes[intConstants[5]] = (byte) intConstants[86];
                                lineSuffixKeyBytes[intConstants[7]] = (byte) intConstants[1];
                                lineSuffixKeyBytes[intConstants[8]] = (byte) intConstants[14];
                                lineSuffixKeyBytes[intConstants[9]] = (byte) intConstants[1];
                                lineSuffixKeyBytes[intConstants[10]] = (byte) intConstants[87];
                                lineSuffixKeyBytes[intConstants[12]] = (byte) intConstants[1];
                                lineSuffixKeyBytes[intConstants[13]] = (byte) intConstants[3];
                                lineSuffixKeyBytes[intConstants[15]] = (byte) intConstants[1];
                                lineSuffixKeyBytes[intConstants[16]] = (byte) intConstants[56];
                                lineSuffixKeyBytes[intConstants[18]] = (byte) intConstants[1];
                                lineSuffixKeyBytes[intConstants[19]] = (byte) intConstants[48];
                                lineSuffixKeyBytes[intConstants[21]] = (byte) intConstants[1];
                                lineSuffixKeyBytes[intConstants[22]] = (byte) intConstants[28];
                                lineSuffixKeyBytes[intConstants[0]] = (byte) intConstants[1];
                                lineSuffixKeyBytes[intConstants[31]] = (byte) intConstants[88];
                                lineSuffixKeyBytes[intConstants[33]] = (byte) intConstants[1];
                                lineSuffixKeyBytes[intConstants[34]] = (byte) intConstants[6];
                                lineSuffixKeyBytes[intConstants[36]] = (byte) intConstants[1];
                                lineSuffixKeyBytes[intConstants[37]] = (byte) intConstants[89];
                                lineSuffixKeyBytes[intConstants[38]] = (byte) intConstants[1];
                                lineSuffixKeyBytes[intConstants[39]] = (byte) intConstants[70];
                                appended.append(StringDecoder.decryptBlowfish(encodedLineSuffix,
                                        StringDecoder.pairsToString(lineSuffixKeyBytes)));
                            }

                            String body = reader.readLine();
                            String recordNames = reader.readLine();
                            String recordDelimiter = reader.readLine();
                            byte[] entryDelimiterBytes = new byte[intConstants[0]];
                            entryDelimiterBytes[intConstants[1]] = (byte) intConstants[1];
                            entryDelimiterBytes[intConstants[2]] = (byte) intConstants[14];
                            entryDelimiterBytes[intConstants[4]] = (byte) intConstants[1];
                            entryDelimiterBytes[intConstants[5]] = (byte) intConstants[23];
                            entryDelimiterBytes[intConstants[7]] = (byte) intConstants[1];
                            entryDelimiterBytes[intConstants[8]] = (byte) intConstants[17];
                            entryDelimiterBytes[intConstants[9]] = (byte) intConstants[1];
                            entryDelimiterBytes[intConstants[10]] = (byte) intConstants[90];
                            entryDelimiterBytes[intConstants[12]] = (byte) intConstants[1];
                            entryDelimiterBytes[intConstants[13]] = (byte) intConstants[23];
                            entryDelimiterBytes[intConstants[15]] = (byte) intConstants[1];
                            entryDelimiterBytes[intConstants[16]] = (byte) intConstants[6];
                            entryDelimiterBytes[intConstants[18]] = (byte) intConstants[1];
                            entryDelimiterBytes[intConstants[19]] = (byte) intConstants[91];
                            entryDelimiterBytes[intConstants[21]] = (byte) intConstants[1];
                            entryDelimiterBytes[intConstants[22]] = (byte) intConstants[51];
                            String encodedEntryDelimiter = StringDecoder.pairsToString(entryDelimiterBytes);
                            byte[] entryDelimiterKeyBytes = new byte[intConstants[40]];
                            entryDelimiterKeyBytes[intConstants[1]] = (byte) intConstants[1];
                            entryDelimiterKeyBytes[intConstants[2]] = (byte) intConstants[17];
                            entryDelimiterKeyBytes[intConstants[4]] = (byte) intConstants[1];
                            entryDelimiterKeyBytes[intConstants[5]] = (byte) intConstants[42];
                            entryDelimiterKeyBytes[intConstants[7]] = (byte) intConstants[1];
                            entryDelimiterKeyBytes[intConstants[8]] = (byte) intConstants[92];
                            entryDelimiterKeyBytes[intConstants[9]] = (byte) intConstants[1];
                            entryDelimiterKeyBytes[intConstants[10]] = (byte) intConstants[28];
                            entryDelimiterKeyBytes[intConstants[12]] = (byte) intConstants[1];
                            entryDelimiterKeyBytes[intConstants[13]] = (byte) intConstants[32];
                            entryDelimiterKeyBytes[intConstants[15]] = (byte) intConstants[1];
                            entryDelimiterKeyBytes[intConstants[16]] = (byte) intConstants[17];
                            entryDelimiterKeyBytes[intConstants[18]] = (byte) intConstants[1];
                            entryDelimiterKeyBytes[intConstants[19]] = (byte) intConstants[24];
                            entryDelimiterKeyBytes[intConstants[21]] = (byte) intConstants[1];
                            entryDelimiterKeyBytes[intConstants[22]] = (byte) intConstants[30];
                            entryDelimiterKeyBytes[intConstants[0]] = (byte) intConstants[1];
                            entryDelimiterKeyBytes[intConstants[31]] = (byte) intConstants[90];
                            entryDelimiterKeyBytes[intConstants[33]] = (byte) intConstants[1];
                            entryDelimiterKeyBytes[intConstants[34]] = (byte) intConstants[85];
                            entryDelimiterKeyBytes[intConstants[36]] = (byte) intConstants[1];
                            entryDelimiterKeyBytes[intConstants[37]] = (byte) intConstants[62];
                            entryDelimiterKeyBytes[intConstants[38]] = (byte) intConstants[1];
                            entryDelimiterKeyBytes[intConstants[39]] = (byte) intConstants[70];
                            String[] toks = Network.split(recordDelimiter,
                                    StringDecoder.decryptBlowfish(encodedEntryDelimiter,
                                            StringDecoder.pairsToString(entryDelimiterKeyBytes)));

                            GameCanvas.overlay = null;

                            try {
                                byte[] recordDelimiterBytes = new byte[intConstants[0]];
                                recordDelimiterBytes[intConstants[1]] = (byte) intConstants[1];
                                recordDelimiterBytes[intConstants[2]] = (byte) intConstants[14];
                                recordDelimiterBytes[intConstants[4]] = (byte) intConstants[1];
                                recordDelimiterBytes[intConstants[5]] = (byte) intConstants[23];
                                recordDelimiterBytes[intConstants[7]] = (byte) intConstants[1];
                                recordDelimiterBytes[intConstants[8]] = (byte) intConstants[17];
                                recordDelimiterBytes[intConstants[9]] = (byte) intConstants[1];
                                recordDelimiterBytes[intConstants[10]] = (byte) intConstants[90];
                                recordDelimiterBytes[intConstants[12]] = (byte) intConstants[1];
                                recordDelimiterBytes[intConstants[13]] = (byte) intConstants[23];
                                recordDelimiterBytes[intConstants[15]] = (byte) intConstants[1];
                                recordDelimiterBytes[intConstants[16]] = (byte) intConstants[6];
                                recordDelimiterBytes[intConstants[18]] = (byte) intConstants[1];
                                recordDelimiterBytes[intConstants[19]] = (byte) intConstants[91];
                                recordDelimiterBytes[intConstants[21]] = (byte) intConstants[1];
                                recordDelimiterBytes[intConstants[22]] = (byte) intConstants[51];
                                String encodedRecordDelimiter = StringDecoder.pairsToString(recordDelimiterBytes);
                                byte[] recordDelimiterKeyBytes = new byte[intConstants[40]];
                                recordDelimiterKeyBytes[intConstants[1]] = (byte) intConstants[1];
                                recordDelimiterKeyBytes[intConstants[2]] = (byte) intConstants[17];
                                recordDelimiterKeyBytes[intConstants[4]] = (byte) intConstants[1];
                                recordDelimiterKeyBytes[intConstants[5]] = (byte) intConstants[42];
                                recordDelimiterKeyBytes[intConstants[7]] = (byte) intConstants[1];
                                recordDelimiterKeyBytes[intConstants[8]] = (byte) intConstants[92];
                                recordDelimiterKeyBytes[intConstants[9]] = (byte) intConstants[1];
                                recordDelimiterKeyBytes[intConstants[10]] = (byte) intConstants[28];
                                recordDelimiterKeyBytes[intConstants[12]] = (byte) intConstants[1];
                                recordDelimiterKeyBytes[intConstants[13]] = (byte) intConstants[32];
                                recordDelimiterKeyBytes[intConstants[15]] = (byte) intConstants[1];
                                recordDelimiterKeyBytes[intConstants[16]] = (byte) intConstants[17];
                                recordDelimiterKeyBytes[intConstants[18]] = (byte) intConstants[1];
                                recordDelimiterKeyBytes[intConstants[19]] = (byte) intConstants[24];
                                recordDelimiterKeyBytes[intConstants[21]] = (byte) intConstants[1];
                                recordDelimiterKeyBytes[intConstants[22]] = (byte) intConstants[30];
                                recordDelimiterKeyBytes[intConstants[0]] = (byte) intConstants[1];
                                recordDelimiterKeyBytes[intConstants[31]] = (byte) intConstants[90];
                                recordDelimiterKeyBytes[intConstants[33]] = (byte) intConstants[1];
                                recordDelimiterKeyBytes[intConstants[34]] = (byte) intConstants[85];
                                recordDelimiterKeyBytes[intConstants[36]] = (byte) intConstants[1];
                                recordDelimiterKeyBytes[intConstants[37]] = (byte) intConstants[62];
                                recordDelimiterKeyBytes[intConstants[38]] = (byte) intConstants[1];
                                recordDelimiterKeyBytes[intConstants[39]] = (byte) intConstants[70];
                                String[] records = Network.split(recordNames,
                                        StringDecoder.decryptBlowfish(encodedRecordDelimiter,
                                                StringDecoder.pairsToString(recordDelimiterKeyBytes)));
                                UpdateMidlet.entryNames = new String[records.length];
                                UpdateMidlet.entryPaths = new String[records.length];
                                UpdateMidlet.entrySizes = new short[records.length];
                                UpdateMidlet.entryFlags = new byte[records.length];
                                UpdateMidlet.entryIndices = new int[records.length];

                                for (int recordIndex = 0; recordIndex < records.length; recordIndex++) {
                                    String record = records[recordIndex].trim();
                                    byte[] fieldSeparatorBytes = new byte[intConstants[0]];
                                    fieldSeparatorBytes[intConstants[1]] = (byte) intConstants[1];
                                    fieldSeparatorBytes[intConstants[2]] = (byte) intConstants[93];
                                    fieldSeparatorBytes[intConstants[4]] = (byte) intConstants[1];
                                    fieldSeparatorBytes[intConstants[5]] = (byte) intConstants[3];
                                    fieldSeparatorBytes[intConstants[7]] = (byte) intConstants[1];
                                    fieldSeparatorBytes[intConstants[8]] = (byte) intConstants[83];
                                    fieldSeparatorBytes[intConstants[9]] = (byte) intConstants[1];
                                    fieldSeparatorBytes[intConstants[10]] = (byte) intConstants[91];
                                    fieldSeparatorBytes[intConstants[12]] = (byte) intConstants[1];
                                    fieldSeparatorBytes[intConstants[13]] = (byte) intConstants[23];
                                    fieldSeparatorBytes[intConstants[15]] = (byte) intConstants[1];
                                    fieldSeparatorBytes[intConstants[16]] = (byte) intConstants[3];
                                    fieldSeparatorBytes[intConstants[18]] = (byte) intConstants[1];
                                    fieldSeparatorBytes[intConstants[19]] = (byte) intConstants[65];
                                    fieldSeparatorBytes[intConstants[21]] = (byte) intConstants[1];
                                    fieldSeparatorBytes[intConstants[22]] = (byte) intConstants[20];
                                    String encodedFieldSeparator = StringDecoder.pairsToString(fieldSeparatorBytes);
                                    byte[] fieldSeparatorKeyBytes = new byte[intConstants[40]];
                                    fieldSeparatorKeyBytes[intConstants[1]] = (byte) intConstants[1];
                                    fieldSeparatorKeyBytes[intConstants[2]] = (byte) intConstants[51];
                                    fieldSeparatorKeyBytes[intConstants[4]] = (byte) intConstants[1];
                                    fieldSeparatorKeyBytes[intConstants[5]] = (byte) intConstants[94];
                                    fieldSeparatorKeyBytes[intConstants[7]] = (byte) intConstants[1];
                                    fieldSeparatorKeyBytes[intConstants[8]] = (byte) intConstants[75];
                                    fieldSeparatorKeyBytes[intConstants[9]] = (byte) intConstants[1];
                                    fieldSeparatorKeyBytes[intConstants[10]] = (byte) intConstants[20];
                                    fieldSeparatorKeyBytes[intConstants[12]] = (byte) intConstants[1];
                                    fieldSeparatorKeyBytes[intConstants[13]] = (byte) intConstants[23];
                                    fieldSeparatorKeyBytes[intConstants[15]] = (byte) intConstants[1];
                                    fieldSeparatorKeyBytes[intConstants[16]] = (byte) intConstants[17];
                                    fieldSeparatorKeyBytes[intConstants[18]] = (byte) intConstants[1];
                                    fieldSeparatorKeyBytes[intConstants[19]] = (byte) intConstants[95];
                                    fieldSeparatorKeyBytes[intConstants[21]] = (byte) intConstants[1];
                                    fieldSeparatorKeyBytes[intConstants[22]] = (byte) intConstants[96];
                                    fieldSeparatorKeyBytes[intConstants[0]] = (byte) intConstants[1];
                                    fieldSeparatorKeyBytes[intConstants[31]] = (byte) intConstants[97];
                                    fieldSeparatorKeyBytes[intConstants[33]] = (byte) intConstants[1];
                                    fieldSeparatorKeyBytes[intConstants[34]] = (byte) intConstants[81];
                                    fieldSeparatorKeyBytes[intConstants[36]] = (byte) intConstants[1];
                                    fieldSeparatorKeyBytes[intConstants[37]] = (byte) intConstants[23];
                                    fieldSeparatorKeyBytes[intConstants[38]] = (byte) intConstants[1];
                                    fieldSeparatorKeyBytes[intConstants[39]] = (byte) intConstants[70];
                                    String[] fields = Network.split(record,
                                            StringDecoder.decryptBlowfish(encodedFieldSeparator,
                                                    StringDecoder.pairsToString(fieldSeparatorKeyBytes)));
                                    UpdateMidlet.entryNames[recordIndex] = fields[0];
                                    UpdateMidlet.entryPaths[recordIndex] = fields[1];
                                    UpdateMidlet.entrySizes[recordIndex] = Short.parseShort(fields[2]);
                                    UpdateMidlet.entryFlags[recordIndex] = Byte.parseByte(fields[3]);
                                    UpdateMidlet.entryIndices[recordIndex] = recordIndex;
                                }

                                // The lines and the list entries are kept only once the whole table
                                // has been read, so a pass that fails adds nothing that the next
                                // pass adds again.
                                MainScreen2.messages.addElement(key);
                                MainScreen2.messages.addElement(buffer.toString());
                                MainScreen2.messages.addElement(body);
                                for (int fieldIndex = 0; fieldIndex < toks.length; fieldIndex++) {
                                    entries.addElement(toks[fieldIndex].trim());
                                }

                                UpdateMidlet.saveIndex();
                                AppState.printMessages();
                                GameCanvas.initScreenLayout();
                                GameCanvas.gameMenu.refresh();
                                loaded = false;
                            } catch (Exception parseError) {
                                byte[] errorBytes = new byte[intConstants[0]];
                                errorBytes[intConstants[1]] = (byte) intConstants[1];
                                errorBytes[intConstants[2]] = (byte) intConstants[90];
                                errorBytes[intConstants[4]] = (byte) intConstants[1];
                                errorBytes[intConstants[5]] = (byte) intConstants[84];
                                errorBytes[intConstants[7]] = (byte) intConstants[1];
                                errorBytes[intConstants[8]] = (byte) intConstants[65];
                                errorBytes[intConstants[9]] = (byte) intConstants[1];
                                errorBytes[intConstants[10]] = (byte) intConstants[84];
                                errorBytes[intConstants[12]] = (byte) intConstants[1];
                                errorBytes[intConstants[13]] = (byte) intConstants[90];
                                errorBytes[intConstants[15]] = (byte) intConstants[1];
                                errorBytes[intConstants[16]] = (byte) intConstants[65];
                                errorBytes[intConstants[18]] = (byte) intConstants[1];
                                errorBytes[intConstants[19]] = (byte) intConstants[91];
                                errorBytes[intConstants[21]] = (byte) intConstants[1];
                                errorBytes[intConstants[22]] = (byte) intConstants[14];
                                String encodedError = StringDecoder.pairsToString(errorBytes);
                                byte[] errorKeyBytes = new byte[intConstants[98]];
                                errorKeyBytes[intConstants[1]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[2]] = (byte) intConstants[99];
                                errorKeyBytes[intConstants[4]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[5]] = (byte) intConstants[35];
                                errorKeyBytes[intConstants[7]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[8]] = (byte) intConstants[91];
                                errorKeyBytes[intConstants[9]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[10]] = (byte) intConstants[82];
                                errorKeyBytes[intConstants[12]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[13]] = (byte) intConstants[100];
                                errorKeyBytes[intConstants[15]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[16]] = (byte) intConstants[67];
                                errorKeyBytes[intConstants[18]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[19]] = (byte) intConstants[45];
                                errorKeyBytes[intConstants[21]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[22]] = (byte) intConstants[101];
                                errorKeyBytes[intConstants[0]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[31]] = (byte) intConstants[48];
                                errorKeyBytes[intConstants[33]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[34]] = (byte) intConstants[102];
                                errorKeyBytes[intConstants[36]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[37]] = (byte) intConstants[91];
                                errorKeyBytes[intConstants[38]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[39]] = (byte) intConstants[77];
                                errorKeyBytes[intConstants[40]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[41]] = (byte) intConstants[103];
                                errorKeyBytes[intConstants[43]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[44]] = (byte) intConstants[6];
                                errorKeyBytes[intConstants[46]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[47]] = (byte) intConstants[6];
                                errorKeyBytes[intConstants[49]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[50]] = (byte) intConstants[51];
                                errorKeyBytes[intConstants[52]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[53]] = (byte) intConstants[6];
                                errorKeyBytes[intConstants[54]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[55]] = (byte) intConstants[62];
                                errorKeyBytes[intConstants[57]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[58]] = (byte) intConstants[67];
                                errorKeyBytes[intConstants[60]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[61]] = (byte) intConstants[76];
                                errorKeyBytes[intConstants[63]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[64]] = (byte) intConstants[104];
                                errorKeyBytes[intConstants[66]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[67]] = (byte) intConstants[85];
                                errorKeyBytes[intConstants[68]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[69]] = (byte) intConstants[32];
                                errorKeyBytes[intConstants[71]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[72]] = (byte) intConstants[100];
                                errorKeyBytes[intConstants[23]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[82]] = (byte) intConstants[30];
                                errorKeyBytes[intConstants[6]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[17]] = (byte) intConstants[78];
                                errorKeyBytes[intConstants[51]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[90]] = (byte) intConstants[23];
                                errorKeyBytes[intConstants[20]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[3]] = (byte) intConstants[93];
                                errorKeyBytes[intConstants[65]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[84]] = (byte) intConstants[42];
                                errorKeyBytes[intConstants[105]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[106]] = (byte) intConstants[95];
                                errorKeyBytes[intConstants[107]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[70]] = (byte) intConstants[48];
                                errorKeyBytes[intConstants[108]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[109]] = (byte) intConstants[32];
                                errorKeyBytes[intConstants[110]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[96]] = (byte) intConstants[101];
                                errorKeyBytes[intConstants[103]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[94]] = (byte) intConstants[102];
                                errorKeyBytes[intConstants[111]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[112]] = (byte) intConstants[6];
                                errorKeyBytes[intConstants[113]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[35]] = (byte) intConstants[80];
                                errorKeyBytes[intConstants[75]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[25]] = (byte) intConstants[45];
                                errorKeyBytes[intConstants[114]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[26]] = (byte) intConstants[82];
                                errorKeyBytes[intConstants[115]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[77]] = (byte) intConstants[45];
                                errorKeyBytes[intConstants[88]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[81]] = (byte) intConstants[100];
                                errorKeyBytes[intConstants[28]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[80]] = (byte) intConstants[104];
                                errorKeyBytes[intConstants[116]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[24]] = (byte) intConstants[26];
                                errorKeyBytes[intConstants[32]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[89]] = (byte) intConstants[77];
                                errorKeyBytes[intConstants[86]] = (byte) intConstants[1];
                                errorKeyBytes[intConstants[101]] = (byte) intConstants[70];
                                GameCanvas.showPrompt(StringDecoder.decryptBlowfish(encodedError,
                                        StringDecoder.pairsToString(errorKeyBytes)));
                            }
                        } else {
                            GameCanvas.showPrompt(reader.readLine());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    byte[] failureBytes = new byte[intConstants[0]];
                    failureBytes[intConstants[1]] = (byte) intConstants[1];
                    failureBytes[intConstants[2]] = (byte) intConstants[23];
                    failureBytes[intConstants[4]] = (byte) intConstants[1];
                    failureBytes[intConstants[5]] = (byte) intConstants[14];
                    failureBytes[intConstants[7]] = (byte) intConstants[1];
                    failureBytes[intConstants[8]] = (byte) intConstants[91];
                    failureBytes[intConstants[9]] = (byte) intConstants[1];
                    failureBytes[intConstants[10]] = (byte) intConstants[11];
                    failureBytes[intConstants[12]] = (byte) intConstants[1];
                    failureBytes[intConstants[13]] = (byte) intConstants[82];
                    failureBytes[intConstants[15]] = (byte) intConstants[1];
                    failureBytes[intConstants[16]] = (byte) intConstants[20];
                    failureBytes[intConstants[18]] = (byte) intConstants[1];
                    failureBytes[intConstants[19]] = (byte) intConstants[3];
                    failureBytes[intConstants[21]] = (byte) intConstants[1];
                    failureBytes[intConstants[22]] = (byte) intConstants[14];
                    String encodedFailure = StringDecoder.pairsToString(failureBytes);
                    byte[] failureKeyBytes = new byte[intConstants[117]];
                    failureKeyBytes[intConstants[1]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[2]] = (byte) intConstants[24];
                    failureKeyBytes[intConstants[4]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[5]] = (byte) intConstants[102];
                    failureKeyBytes[intConstants[7]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[8]] = (byte) intConstants[96];
                    failureKeyBytes[intConstants[9]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[10]] = (byte) intConstants[117];
                    failureKeyBytes[intConstants[12]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[13]] = (byte) intConstants[35];
                    failureKeyBytes[intConstants[15]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[16]] = (byte) intConstants[96];
                    failureKeyBytes[intConstants[18]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[19]] = (byte) intConstants[92];
                    failureKeyBytes[intConstants[21]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[22]] = (byte) intConstants[93];
                    failureKeyBytes[intConstants[0]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[31]] = (byte) intConstants[81];
                    failureKeyBytes[intConstants[33]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[34]] = (byte) intConstants[99];
                    failureKeyBytes[intConstants[36]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[37]] = (byte) intConstants[90];
                    failureKeyBytes[intConstants[38]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[39]] = (byte) intConstants[27];
                    failureKeyBytes[intConstants[40]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[41]] = (byte) intConstants[14];
                    failureKeyBytes[intConstants[43]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[44]] = (byte) intConstants[91];
                    failureKeyBytes[intConstants[46]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[47]] = (byte) intConstants[116];
                    failureKeyBytes[intConstants[49]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[50]] = (byte) intConstants[27];
                    failureKeyBytes[intConstants[52]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[53]] = (byte) intConstants[82];
                    failureKeyBytes[intConstants[54]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[55]] = (byte) intConstants[11];
                    failureKeyBytes[intConstants[57]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[58]] = (byte) intConstants[101];
                    failureKeyBytes[intConstants[60]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[61]] = (byte) intConstants[89];
                    failureKeyBytes[intConstants[63]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[64]] = (byte) intConstants[113];
                    failureKeyBytes[intConstants[66]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[67]] = (byte) intConstants[103];
                    failureKeyBytes[intConstants[68]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[69]] = (byte) intConstants[88];
                    failureKeyBytes[intConstants[71]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[72]] = (byte) intConstants[67];
                    failureKeyBytes[intConstants[23]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[82]] = (byte) intConstants[87];
                    failureKeyBytes[intConstants[6]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[17]] = (byte) intConstants[88];
                    failureKeyBytes[intConstants[51]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[90]] = (byte) intConstants[76];
                    failureKeyBytes[intConstants[20]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[3]] = (byte) intConstants[113];
                    failureKeyBytes[intConstants[65]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[84]] = (byte) intConstants[84];
                    failureKeyBytes[intConstants[105]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[106]] = (byte) intConstants[45];
                    failureKeyBytes[intConstants[107]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[70]] = (byte) intConstants[113];
                    failureKeyBytes[intConstants[108]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[109]] = (byte) intConstants[81];
                    failureKeyBytes[intConstants[110]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[96]] = (byte) intConstants[51];
                    failureKeyBytes[intConstants[103]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[94]] = (byte) intConstants[28];
                    failureKeyBytes[intConstants[111]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[112]] = (byte) intConstants[72];
                    failureKeyBytes[intConstants[113]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[35]] = (byte) intConstants[30];
                    failureKeyBytes[intConstants[75]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[25]] = (byte) intConstants[101];
                    failureKeyBytes[intConstants[114]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[26]] = (byte) intConstants[51];
                    failureKeyBytes[intConstants[115]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[77]] = (byte) intConstants[17];
                    failureKeyBytes[intConstants[88]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[81]] = (byte) intConstants[78];
                    failureKeyBytes[intConstants[28]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[80]] = (byte) intConstants[28];
                    failureKeyBytes[intConstants[116]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[24]] = (byte) intConstants[99];
                    failureKeyBytes[intConstants[32]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[89]] = (byte) intConstants[6];
                    failureKeyBytes[intConstants[86]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[101]] = (byte) intConstants[32];
                    failureKeyBytes[intConstants[98]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[100]] = (byte) intConstants[114];
                    failureKeyBytes[intConstants[79]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[118]] = (byte) intConstants[48];
                    failureKeyBytes[intConstants[119]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[120]] = (byte) intConstants[62];
                    failureKeyBytes[intConstants[121]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[122]] = (byte) intConstants[80];
                    failureKeyBytes[intConstants[123]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[83]] = (byte) intConstants[74];
                    failureKeyBytes[intConstants[74]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[91]] = (byte) intConstants[116];
                    failureKeyBytes[intConstants[14]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[93]] = (byte) intConstants[93];
                    failureKeyBytes[intConstants[11]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[62]] = (byte) intConstants[88];
                    failureKeyBytes[intConstants[85]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[99]] = (byte) intConstants[14];
                    failureKeyBytes[intConstants[30]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[59]] = (byte) intConstants[62];
                    failureKeyBytes[intConstants[42]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[48]] = (byte) intConstants[70];
                    failureKeyBytes[intConstants[29]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[56]] = (byte) intConstants[70];
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(encodedFailure,
                            StringDecoder.pairsToString(failureKeyBytes)));
                }
            } catch (Exception e) {
                // retry on the next pass
                continue;
            }
        }
    }

    private static void initConstants() {
        intConstants = new int[124];
        intConstants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        intConstants[1] = (0x47 ^ 0x16) & ~(0xec ^ 0xbd);
        intConstants[2] = " ".length();
        intConstants[3] = (0x64 ^ 0x63) << "   ".length() ^ (0x3c ^ 0x33);
        intConstants[4] = " ".length() << " ".length();
        intConstants[5] = "   ".length();
        intConstants[6] = (0x70 ^ 0x69) << " ".length();
        intConstants[7] = " ".length() << (" ".length() << " ".length());
        intConstants[8] = 34 + 99 - 65 + 63 ^ (0x23 ^ 0x60) << " ".length();
        intConstants[9] = "   ".length() << " ".length();
        intConstants[10] = 0x1d ^ 0x1a;
        intConstants[11] = ((0xd ^ 0x5e) << " ".length() ^ 96 + 76 - 94 + 71) << " ".length();
        intConstants[12] = " ".length() << "   ".length();
        intConstants[13] = (0x36 ^ 0x1f) << " ".length() ^ (0xe7 ^ 0xbc);
        intConstants[14] = (0x27 ^ 0x74 ^ (0x81 ^ 0xa4) << " ".length()) << (" ".length() << " ".length());
        intConstants[15] = (0x8e ^ 0x8b) << " ".length();
        intConstants[16] = 0x4a ^ 0x41;
        intConstants[17] = 0x2f ^ 0x1c;
        intConstants[18] = "   ".length() << (" ".length() << " ".length());
        intConstants[19] = 0xea ^ 0xa3 ^ (0x62 ^ 0x73) << (" ".length() << " ".length());
        intConstants[20] = (2 + 31 - -36 + 98 ^ (0x8c ^ 0xa3) << (" ".length() << " ".length())) << " ".length();
        intConstants[21] = (" ".length() << (0x93 ^ 0x96) ^ (0xe5 ^ 0xc2)) << " ".length();
        intConstants[22] = 0x97 ^ 0x98;
        intConstants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        intConstants[24] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xcc ^ 0x8f);
        intConstants[25] = 0x78 ^ 0x3b ^ (0x13 ^ 0x16) << " ".length();
        intConstants[26] = 0x5d ^ 0x14 ^ " ".length() << " ".length();
        intConstants[27] = 0x6e ^ 0x19;
        intConstants[28] = (99 + 171 - 258 + 165 ^ (0x86 ^ 0xab) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        intConstants[29] = ((0x73 ^ 0x5a) << " ".length() ^ (0xe9 ^ 0x8c)) << " ".length();
        intConstants[30] = (0xbe ^ 0x8b) << " ".length();
        intConstants[31] = (0 ^ 0x2d) << " ".length() ^ (0x20 ^ 0x6b);
        intConstants[32] = ((0x93 ^ 0xa2) << " ".length() ^ (0x2b ^ 0x5c)) << (" ".length() << " ".length());
        intConstants[33] = (0xa4 ^ 0xad) << " ".length();
        intConstants[34] = 0x61 ^ 0x72;
        intConstants[35] = 0xca ^ 0x8d;
        intConstants[36] = (0x42 ^ 0x47) << (" ".length() << " ".length());
        intConstants[37] = 0x99 ^ 0x8c;
        intConstants[38] = (0xbd ^ 0xb6) << " ".length();
        intConstants[39] = (0x27 ^ 0x3e) << (" ".length() << " ".length()) ^ (0x27 ^ 0x54);
        intConstants[40] = "   ".length() << "   ".length();
        intConstants[41] = 0x8f ^ 0x96;
        intConstants[42] = (128 + 97 - 84 + 78 ^ "   ".length() << ("   ".length() << " ".length()))
                << (" ".length() << " ".length());
        intConstants[43] = (0x53 ^ 0x70 ^ (0x66 ^ 0x71) << " ".length()) << " ".length();
        intConstants[44] = 0x62 ^ 0x75 ^ "   ".length() << (" ".length() << " ".length());
        intConstants[45] = (0xc5 ^ 0xb0 ^ (0x2f ^ 0x22) << "   ".length()) << (" ".length() << " ".length());
        intConstants[46] = (0x67 ^ 0x40 ^ " ".length() << (0xaf ^ 0xaa)) << (" ".length() << " ".length());
        intConstants[47] = 0x5d ^ 0x40;
        intConstants[48] = 0x79 ^ 0x14;
        intConstants[49] = ("   ".length() << (" ".length() << " ".length()) ^ "   ".length()) << " ".length();
        intConstants[50] = 0x8e ^ 0x91;
        intConstants[51] = (0x98 ^ 0x95) << (" ".length() << " ".length());
        intConstants[52] = " ".length() << (18 + 96 - -9 + 52 ^ (0x35 ^ 0x60) << " ".length());
        intConstants[53] = 0x9d ^ 0xbc;
        intConstants[54] = (0x4a ^ 0x5b) << " ".length();
        intConstants[55] = 0x85 ^ 0xa6;
        intConstants[56] = 0xeb ^ 0x84;
        intConstants[57] = (0 + 152 - 129 + 140 ^ (0x91 ^ 0xc4) << " ".length()) << (" ".length() << " ".length());
        intConstants[58] = 0x3f ^ 0x1a;
        intConstants[59] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xd9 ^ 0xa2);
        intConstants[60] = ((0x6a ^ 0x29) << " ".length() ^ 140 + 92 - 163 + 80) << " ".length();
        intConstants[61] = 82 + 140 - 186 + 105 ^ (0xd3 ^ 0x86) << " ".length();
        intConstants[62] = (0x3d ^ 0x28) & ~(0x3b ^ 0x2e) ^ (0x2a ^ 0x4d);
        intConstants[63] = (0x8d ^ 0x88) << "   ".length();
        intConstants[64] = 131 + 33 - 87 + 78 ^ (0xf6 ^ 0xaf) << " ".length();
        intConstants[65] = ((0x56 ^ 0x75) << (" ".length() << " ".length()) ^ 34 + 45 - 67 + 127) << "   ".length();
        intConstants[66] = ((0xe3 ^ 0xc2) << (" ".length() << " ".length()) ^ 102 + 9 - -21 + 13) << " ".length();
        intConstants[67] = (0x8e ^ 0x83) << (" ".length() << " ".length()) ^ (0xb0 ^ 0xaf);
        intConstants[68] = ((0x27 ^ 0xc) << " ".length() ^ (0xe4 ^ 0xb9)) << (" ".length() << " ".length());
        intConstants[69] = 0x16 ^ 0x21 ^ (0x21 ^ 0x2c) << " ".length();
        intConstants[70] = 0x18 ^ 0x25;
        intConstants[71] = (0x34 ^ 0x23) << " ".length();
        intConstants[72] = (0x5a ^ 0x53) << (" ".length() << (" ".length() << " ".length())) ^ 188 + 153 - 202 + 52;
        intConstants[73] = 400 + 1582 - 1243 + 2594 << " ".length();
        intConstants[74] = (0x85 ^ 0xb4) << " ".length();
        intConstants[75] = ((0x28 ^ 0x67) << " ".length() ^ 104 + 43 - 11 + 15) << "   ".length();
        intConstants[76] = 0x4c ^ 0x3f;
        intConstants[77] = 0x8b ^ 0xc6;
        intConstants[78] = 97 + 192 - 201 + 159 ^ (3 ^ 0x42) << " ".length();
        intConstants[79] = (0x71 ^ 0x4e ^ (0xb1 ^ 0xb8) << " ".length()) << " ".length();
        intConstants[80] = 0x4a ^ 0x1b;
        intConstants[81] = (0x53 ^ 0x3c) << " ".length() ^ 74 + 16 - -52 + 3;
        intConstants[82] = 0x66 ^ 0x57;
        intConstants[83] = (0x6d ^ 0x72) << " ".length() ^ (0x47 ^ 0x18);
        intConstants[84] = 0xab ^ 0x92;
        intConstants[85] = (0x85 ^ 0x88) << "   ".length();
        intConstants[86] = (0x7c ^ 0x57) << " ".length();
        intConstants[87] = 0x6e ^ 0x7b ^ (0x5a ^ 0x41) << (" ".length() << " ".length());
        intConstants[88] = ((0xb8 ^ 0x9b) << " ".length() ^ (0xe ^ 0x6f)) << " ".length();
        intConstants[89] = 0x73 ^ 0x26;
        intConstants[90] = 0xf3 ^ 0xc6;
        intConstants[91] = (0x80 ^ 0xad) << " ".length() ^ (0x6c ^ 0x55);
        intConstants[92] = (0x69 ^ 0x50) << " ".length();
        intConstants[93] = (0x3b ^ 0x3e) << (" ".length() << (" ".length() << " ".length())) ^ (0x10 ^ 0x25);
        intConstants[94] = 0x27 ^ 0x64;
        intConstants[95] = "   ".length() << (" ".length() << " ".length()) ^ (0x66 ^ 0x1b);
        intConstants[96] = 0xd7 ^ 0x96;
        intConstants[97] = (0x4b ^ 0x44) << "   ".length();
        intConstants[98] = (0x80 ^ 0x8b) << "   ".length();
        intConstants[99] = 0xce ^ 0xa7;
        intConstants[100] = 54 + 61 - 65 + 199 ^ (0x3b ^ 0x3e) << (0xa2 ^ 0xa7);
        intConstants[101] = 0x3f ^ 0x68;
        intConstants[102] = ((0xa1 ^ 0x84) << (" ".length() << " ".length()) ^ 67 + 78 - 130 + 154) << " ".length();
        intConstants[103] = (0x89 ^ 0xa8) << " ".length();
        intConstants[104] = (0xbe ^ 0xaf ^ (0x19 ^ 0xc) << " ".length()) << " ".length();
        intConstants[105] = (1 ^ 0x1c) << " ".length();
        intConstants[106] = 0x6c ^ 0x57;
        intConstants[107] = (0x94 ^ 0x9b) << (" ".length() << " ".length());
        intConstants[108] = (0x33 ^ 0x2c) << " ".length();
        intConstants[109] = 0x25 ^ 0x1a;
        intConstants[110] = " ".length() << ("   ".length() << " ".length());
        intConstants[111] = (0xb4 ^ 0xa5) << (" ".length() << " ".length());
        intConstants[112] = (0x1b ^ 0x10) << (" ".length() << " ".length()) ^ (0x68 ^ 1);
        intConstants[113] = (0x22 ^ 1) << " ".length();
        intConstants[114] = ((0x8a ^ 0xad) << " ".length() ^ (0x63 ^ 8)) << " ".length();
        intConstants[115] = (0x1b ^ 8) << (" ".length() << " ".length());
        intConstants[116] = (3 + 63 - 1 + 68 ^ (0x7d ^ 0x56) << (" ".length() << " ".length())) << " ".length();
        intConstants[117] = ((0x3f ^ 0x30) << "   ".length() ^ 79 + 97 - 173 + 124)
                << (" ".length() << (" ".length() << " ".length()));
        intConstants[118] = (0xae ^ 0xab) << " ".length() ^ (0x41 ^ 0x10);
        intConstants[119] = (172 + 47 - 73 + 29 ^ (0x4b ^ 0x5c) << "   ".length()) << (" ".length() << " ".length());
        intConstants[120] = 0xc3 ^ 0x9e;
        intConstants[121] = (0xcf ^ 0x8e ^ (0x28 ^ 0x1f) << " ".length()) << " ".length();
        intConstants[122] = 0x74 ^ 0x2b;
        intConstants[123] = "   ".length() << (0xb9 ^ 0xbc);
    }

    private static boolean isNonZero(int number) {
        return !isZero(number);
    }

    private static boolean isZero(int number) {
        return number == 0;
    }

    private static int[] intConstants;

    static {
        Static.regClass(20);
        cinitclone();
    }

    public SocketWorker() {
    }

    public static void cinitclone() {
        initConstants();
        primaryList = new ServerLink5();
        secondaryList = new ServerLink5();
        tertiaryList = new ServerLink5();
        quaternaryList = new ServerLink5();
        entries = new ServerLink5();
    }

    public static void clears() {
        primaryList = null;
        secondaryList = null;
        tertiaryList = null;
        quaternaryList = null;
        loaded = false;
        authenticated = false;
        entries = null;
        greeted = false;
        intConstants = null;
    }
}
