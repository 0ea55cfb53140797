package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class RemoteSession
{
    public int count;
    public EntryData[] entries;

    public static boolean connected;

    public static boolean authenticated;

    public static MessageList messages;
    public static boolean pending;

    private static int[] constants;

    static
    {
        Static.regClass(76);
        initStatics();
    }

    public static void initStatics()
    {
        initConstants();
        messages = new MessageList();
    }

    public static void connect()
    {
        while (!connected)
        {
            try
            {
                if (!pending)
                {
                    MainCanvas.showExitDialog();
                }
                Thread.sleep(3120L);

                // the server host is stored encrypted, together with its key
                byte[] data = new byte[constants[0]];
                data[constants[1]] = (byte) constants[1];
                data[constants[2]] = (byte) constants[3];
                data[constants[4]] = (byte) constants[1];
                data[constants[5]] = (byte) constants[6];
                data[constants[7]] = (byte) constants[1];
                data[constants[8]] = (byte) constants[3];
                data[constants[9]] = (byte) constants[1];
                data[constants[10]] = (byte) constants[11];
                data[constants[12]] = (byte) constants[1];
                data[constants[13]] = (byte) constants[14];
                data[constants[15]] = (byte) constants[1];
                data[constants[16]] = (byte) constants[17];
                data[constants[18]] = (byte) constants[1];
                data[constants[19]] = (byte) constants[20];
                data[constants[21]] = (byte) constants[1];
                data[constants[22]] = (byte) constants[6];
                String secret = StringDecoder.decodeBytePairs(data);

                data = new byte[constants[23]];
                data[constants[1]] = (byte) constants[1];
                data[constants[2]] = (byte) constants[24];
                data[constants[4]] = (byte) constants[1];
                data[constants[5]] = (byte) constants[25];
                data[constants[7]] = (byte) constants[1];
                data[constants[8]] = (byte) constants[26];
                data[constants[9]] = (byte) constants[1];
                data[constants[10]] = (byte) constants[27];
                data[constants[12]] = (byte) constants[1];
                data[constants[13]] = (byte) constants[28];
                data[constants[15]] = (byte) constants[1];
                data[constants[16]] = (byte) constants[24];
                data[constants[18]] = (byte) constants[1];
                data[constants[19]] = (byte) constants[29];
                data[constants[21]] = (byte) constants[1];
                data[constants[22]] = (byte) constants[30];
                data[constants[0]] = (byte) constants[1];
                data[constants[31]] = (byte) constants[32];
                data[constants[33]] = (byte) constants[1];
                data[constants[34]] = (byte) constants[35];
                data[constants[36]] = (byte) constants[1];
                data[constants[37]] = (byte) constants[27];
                data[constants[38]] = (byte) constants[1];
                data[constants[39]] = (byte) constants[3];
                data[constants[40]] = (byte) constants[1];
                data[constants[41]] = (byte) constants[42];
                data[constants[43]] = (byte) constants[1];
                data[constants[44]] = (byte) constants[45];
                data[constants[46]] = (byte) constants[1];
                data[constants[47]] = (byte) constants[48];
                data[constants[49]] = (byte) constants[1];
                data[constants[50]] = (byte) constants[51];
                data[constants[52]] = (byte) constants[1];
                data[constants[53]] = (byte) constants[27];
                data[constants[54]] = (byte) constants[1];
                data[constants[55]] = (byte) constants[56];
                data[constants[57]] = (byte) constants[1];
                data[constants[58]] = (byte) constants[59];
                data[constants[60]] = (byte) constants[1];
                data[constants[61]] = (byte) constants[62];
                data[constants[63]] = (byte) constants[1];
                data[constants[64]] = (byte) constants[65];
                data[constants[66]] = (byte) constants[1];
                data[constants[67]] = (byte) constants[27];
                data[constants[68]] = (byte) constants[1];
                data[constants[69]] = (byte) constants[70];
                data[constants[71]] = (byte) constants[1];
                data[constants[72]] = (byte) constants[70];
                String address = StringDecoder.decodeBytePairs(data);
                String host = StringDecoder.decryptBlowfish(secret, address);

                try (Socket socket = SocketFactory.open(host, constants[73]))
                {
                    OutputStream outputStream = socket.getOutputStream();
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), (constants[2] != 0));
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = (constants[1] != 0);
                    if (!authenticated)
                    {
                        out.println(Protocol.clientId);

                        pending = (constants[2] != 0);
                    }

                    String expectedToken = in.readLine().trim();

                    data = new byte[constants[0]];
                    data[constants[1]] = (byte) constants[1];
                    data[constants[2]] = (byte) constants[20];
                    data[constants[4]] = (byte) constants[1];
                    data[constants[5]] = (byte) constants[74];
                    data[constants[7]] = (byte) constants[1];
                    data[constants[8]] = (byte) constants[65];
                    data[constants[9]] = (byte) constants[1];
                    data[constants[10]] = (byte) constants[20];
                    data[constants[12]] = (byte) constants[1];
                    data[constants[13]] = (byte) constants[74];
                    data[constants[15]] = (byte) constants[1];
                    data[constants[16]] = (byte) constants[6];
                    data[constants[18]] = (byte) constants[1];
                    data[constants[19]] = (byte) constants[3];
                    data[constants[21]] = (byte) constants[1];
                    data[constants[22]] = (byte) constants[17];
                    String secret2 = StringDecoder.decodeBytePairs(data);

                    data = new byte[constants[40]];
                    data[constants[1]] = (byte) constants[1];
                    data[constants[2]] = (byte) constants[42];
                    data[constants[4]] = (byte) constants[1];
                    data[constants[5]] = (byte) constants[75];
                    data[constants[7]] = (byte) constants[1];
                    data[constants[8]] = (byte) constants[76];
                    data[constants[9]] = (byte) constants[1];
                    data[constants[10]] = (byte) constants[77];
                    data[constants[12]] = (byte) constants[1];
                    data[constants[13]] = (byte) constants[76];
                    data[constants[15]] = (byte) constants[1];
                    data[constants[16]] = (byte) constants[78];
                    data[constants[18]] = (byte) constants[1];
                    data[constants[19]] = (byte) constants[79];
                    data[constants[21]] = (byte) constants[1];
                    data[constants[22]] = (byte) constants[80];
                    data[constants[0]] = (byte) constants[1];
                    data[constants[31]] = (byte) constants[81];
                    data[constants[33]] = (byte) constants[1];
                    data[constants[34]] = (byte) constants[27];
                    data[constants[36]] = (byte) constants[1];
                    data[constants[37]] = (byte) constants[62];
                    data[constants[38]] = (byte) constants[1];
                    data[constants[39]] = (byte) constants[70];

                    authenticated = expectedToken.equals(StringDecoder.decryptBlowfish(secret2, StringDecoder.decodeBytePairs(data)));

                    if (authenticated)
                    {
                        String token = in.readLine();
                        int n = Integer.parseInt(in.readLine());

                        StringBuffer buffer = new StringBuffer();

                        for (int i = constants[1]; !isAtLeast(i, n); i++)
                        {
                            buffer.append(in.readLine());

                            data = new byte[constants[0]];
                            data[constants[1]] = (byte) constants[1];
                            data[constants[2]] = (byte) constants[23];
                            data[constants[4]] = (byte) constants[1];
                            data[constants[5]] = (byte) constants[82];
                            data[constants[7]] = (byte) constants[1];
                            data[constants[8]] = (byte) constants[74];
                            data[constants[9]] = (byte) constants[1];
                            data[constants[10]] = (byte) constants[83];
                            data[constants[12]] = (byte) constants[1];
                            data[constants[13]] = (byte) constants[51];
                            data[constants[15]] = (byte) constants[1];
                            data[constants[16]] = (byte) constants[3];
                            data[constants[18]] = (byte) constants[1];
                            data[constants[19]] = (byte) constants[82];
                            data[constants[21]] = (byte) constants[1];
                            data[constants[22]] = (byte) constants[84];
                            String lineKey = StringDecoder.decodeBytePairs(data);

                            data = new byte[constants[40]];
                            data[constants[1]] = (byte) constants[1];
                            data[constants[2]] = (byte) constants[85];
                            data[constants[4]] = (byte) constants[1];
                            data[constants[5]] = (byte) constants[86];
                            data[constants[7]] = (byte) constants[1];
                            data[constants[8]] = (byte) constants[14];
                            data[constants[9]] = (byte) constants[1];
                            data[constants[10]] = (byte) constants[87];
                            data[constants[12]] = (byte) constants[1];
                            data[constants[13]] = (byte) constants[3];
                            data[constants[15]] = (byte) constants[1];
                            data[constants[16]] = (byte) constants[56];
                            data[constants[18]] = (byte) constants[1];
                            data[constants[19]] = (byte) constants[48];
                            data[constants[21]] = (byte) constants[1];
                            data[constants[22]] = (byte) constants[28];
                            data[constants[0]] = (byte) constants[1];
                            data[constants[31]] = (byte) constants[88];
                            data[constants[33]] = (byte) constants[1];
                            data[constants[34]] = (byte) constants[6];
                            data[constants[36]] = (byte) constants[1];
                            data[constants[37]] = (byte) constants[89];
                            data[constants[38]] = (byte) constants[1];
                            data[constants[39]] = (byte) constants[70];

                            buffer.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.decodeBytePairs(data)));
                        }

                        String description = in.readLine();

                        String line = in.readLine();
                        String items = in.readLine();

                        data = new byte[constants[0]];
                        data[constants[1]] = (byte) constants[1];
                        data[constants[2]] = (byte) constants[14];
                        data[constants[4]] = (byte) constants[1];
                        data[constants[5]] = (byte) constants[23];
                        data[constants[7]] = (byte) constants[1];
                        data[constants[8]] = (byte) constants[17];
                        data[constants[9]] = (byte) constants[1];
                        data[constants[10]] = (byte) constants[90];
                        data[constants[12]] = (byte) constants[1];
                        data[constants[13]] = (byte) constants[23];
                        data[constants[15]] = (byte) constants[1];
                        data[constants[16]] = (byte) constants[6];
                        data[constants[18]] = (byte) constants[1];
                        data[constants[19]] = (byte) constants[91];
                        data[constants[21]] = (byte) constants[1];
                        data[constants[22]] = (byte) constants[51];
                        String secret3 = StringDecoder.decodeBytePairs(data);

                        data = new byte[constants[40]];
                        data[constants[1]] = (byte) constants[1];
                        data[constants[2]] = (byte) constants[17];
                        data[constants[4]] = (byte) constants[1];
                        data[constants[5]] = (byte) constants[42];
                        data[constants[7]] = (byte) constants[1];
                        data[constants[8]] = (byte) constants[92];
                        data[constants[9]] = (byte) constants[1];
                        data[constants[10]] = (byte) constants[28];
                        data[constants[12]] = (byte) constants[1];
                        data[constants[13]] = (byte) constants[32];
                        data[constants[15]] = (byte) constants[1];
                        data[constants[16]] = (byte) constants[17];
                        data[constants[18]] = (byte) constants[1];
                        data[constants[19]] = (byte) constants[24];
                        data[constants[21]] = (byte) constants[1];
                        data[constants[22]] = (byte) constants[30];
                        data[constants[0]] = (byte) constants[1];
                        data[constants[31]] = (byte) constants[90];
                        data[constants[33]] = (byte) constants[1];
                        data[constants[34]] = (byte) constants[85];
                        data[constants[36]] = (byte) constants[1];
                        data[constants[37]] = (byte) constants[62];
                        data[constants[38]] = (byte) constants[1];
                        data[constants[39]] = (byte) constants[70];
                        String[] names = GameLoop.split(items, StringDecoder.decryptBlowfish(secret3, StringDecoder.decodeBytePairs(data)));

                        MainCanvas.activeDialog = null;

                        try
                        {
                            data = new byte[constants[0]];
                            data[constants[1]] = (byte) constants[1];
                            data[constants[2]] = (byte) constants[14];
                            data[constants[4]] = (byte) constants[1];
                            data[constants[5]] = (byte) constants[23];
                            data[constants[7]] = (byte) constants[1];
                            data[constants[8]] = (byte) constants[17];
                            data[constants[9]] = (byte) constants[1];
                            data[constants[10]] = (byte) constants[90];
                            data[constants[12]] = (byte) constants[1];
                            data[constants[13]] = (byte) constants[23];
                            data[constants[15]] = (byte) constants[1];
                            data[constants[16]] = (byte) constants[6];
                            data[constants[18]] = (byte) constants[1];
                            data[constants[19]] = (byte) constants[91];
                            data[constants[21]] = (byte) constants[1];
                            data[constants[22]] = (byte) constants[51];
                            String itemKey = StringDecoder.decodeBytePairs(data);

                            data = new byte[constants[40]];
                            data[constants[1]] = (byte) constants[1];
                            data[constants[2]] = (byte) constants[17];
                            data[constants[4]] = (byte) constants[1];
                            data[constants[5]] = (byte) constants[42];
                            data[constants[7]] = (byte) constants[1];
                            data[constants[8]] = (byte) constants[92];
                            data[constants[9]] = (byte) constants[1];
                            data[constants[10]] = (byte) constants[28];
                            data[constants[12]] = (byte) constants[1];
                            data[constants[13]] = (byte) constants[32];
                            data[constants[15]] = (byte) constants[1];
                            data[constants[16]] = (byte) constants[17];
                            data[constants[18]] = (byte) constants[1];
                            data[constants[19]] = (byte) constants[24];
                            data[constants[21]] = (byte) constants[1];
                            data[constants[22]] = (byte) constants[30];
                            data[constants[0]] = (byte) constants[1];
                            data[constants[31]] = (byte) constants[90];
                            data[constants[33]] = (byte) constants[1];
                            data[constants[34]] = (byte) constants[85];
                            data[constants[36]] = (byte) constants[1];
                            data[constants[37]] = (byte) constants[62];
                            data[constants[38]] = (byte) constants[1];
                            data[constants[39]] = (byte) constants[70];

                            String[] namePairs = GameLoop.split(line, StringDecoder.decryptBlowfish(itemKey, StringDecoder.decodeBytePairs(data)));

                            AppMain.itemNames = new String[namePairs.length];
                            AppMain.itemValues = new String[namePairs.length];
                            AppMain.itemCodes = new short[namePairs.length];
                            AppMain.itemKinds = new byte[namePairs.length];
                            AppMain.itemIds = new int[namePairs.length];

                            for (int i = constants[1]; !isAtLeast(i, namePairs.length); i++)
                            {
                                String item = namePairs[i].trim();

                                data = new byte[constants[0]];
                                data[constants[1]] = (byte) constants[1];
                                data[constants[2]] = (byte) constants[93];
                                data[constants[4]] = (byte) constants[1];
                                data[constants[5]] = (byte) constants[3];
                                data[constants[7]] = (byte) constants[1];
                                data[constants[8]] = (byte) constants[83];
                                data[constants[9]] = (byte) constants[1];
                                data[constants[10]] = (byte) constants[91];
                                data[constants[12]] = (byte) constants[1];
                                data[constants[13]] = (byte) constants[23];
                                data[constants[15]] = (byte) constants[1];
                                data[constants[16]] = (byte) constants[3];
                                data[constants[18]] = (byte) constants[1];
                                data[constants[19]] = (byte) constants[65];
                                data[constants[21]] = (byte) constants[1];
                                data[constants[22]] = (byte) constants[20];
                                String propKey = StringDecoder.decodeBytePairs(data);

                                data = new byte[constants[40]];
                                data[constants[1]] = (byte) constants[1];
                                data[constants[2]] = (byte) constants[51];
                                data[constants[4]] = (byte) constants[1];
                                data[constants[5]] = (byte) constants[94];
                                data[constants[7]] = (byte) constants[1];
                                data[constants[8]] = (byte) constants[75];
                                data[constants[9]] = (byte) constants[1];
                                data[constants[10]] = (byte) constants[20];
                                data[constants[12]] = (byte) constants[1];
                                data[constants[13]] = (byte) constants[23];
                                data[constants[15]] = (byte) constants[1];
                                data[constants[16]] = (byte) constants[17];
                                data[constants[18]] = (byte) constants[1];
                                data[constants[19]] = (byte) constants[95];
                                data[constants[21]] = (byte) constants[1];
                                data[constants[22]] = (byte) constants[96];
                                data[constants[0]] = (byte) constants[1];
                                data[constants[31]] = (byte) constants[97];
                                data[constants[33]] = (byte) constants[1];
                                data[constants[34]] = (byte) constants[81];
                                data[constants[36]] = (byte) constants[1];
                                data[constants[37]] = (byte) constants[23];
                                data[constants[38]] = (byte) constants[1];
                                data[constants[39]] = (byte) constants[70];
                                String props = StringDecoder.decryptBlowfish(propKey, StringDecoder.decodeBytePairs(data));
                                String[] propList = GameLoop.split(item, props);

                                AppMain.itemNames[i] = propList[constants[1]];
                                AppMain.itemValues[i] = propList[constants[2]];
                                AppMain.itemCodes[i] = Short.parseShort(propList[constants[4]]);
                                AppMain.itemKinds[i] = Byte.parseByte(propList[constants[5]]);
                                AppMain.itemIds[i] = i;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            InfoStore.lines.addElement(token);
                            InfoStore.lines.addElement(buffer.toString());
                            InfoStore.lines.addElement(description);

                            for (int i = constants[1]; !isAtLeast(i, names.length); i++)
                            {
                                messages.addElement(names[i].trim());
                            }

                            AppMain.saveItems();
                            Refresher.refresh();
                            MainCanvas.initScreens();
                            MainCanvas.gameController.reset();

                            connected = (constants[2] != 0);
                        }
                        catch (Exception ex)
                        {
                            data = new byte[constants[0]];
                            data[constants[1]] = (byte) constants[1];
                            data[constants[2]] = (byte) constants[90];
                            data[constants[4]] = (byte) constants[1];
                            data[constants[5]] = (byte) constants[84];
                            data[constants[7]] = (byte) constants[1];
                            data[constants[8]] = (byte) constants[65];
                            data[constants[9]] = (byte) constants[1];
                            data[constants[10]] = (byte) constants[84];
                            data[constants[12]] = (byte) constants[1];
                            data[constants[13]] = (byte) constants[90];
                            data[constants[15]] = (byte) constants[1];
                            data[constants[16]] = (byte) constants[65];
                            data[constants[18]] = (byte) constants[1];
                            data[constants[19]] = (byte) constants[91];
                            data[constants[21]] = (byte) constants[1];
                            data[constants[22]] = (byte) constants[14];
                            String errorKey = StringDecoder.decodeBytePairs(data);

                            data = new byte[constants[98]];
                            data[constants[1]] = (byte) constants[1];
                            data[constants[2]] = (byte) constants[99];
                            data[constants[4]] = (byte) constants[1];
                            data[constants[5]] = (byte) constants[35];
                            data[constants[7]] = (byte) constants[1];
                            data[constants[8]] = (byte) constants[91];
                            data[constants[9]] = (byte) constants[1];
                            data[constants[10]] = (byte) constants[82];
                            data[constants[12]] = (byte) constants[1];
                            data[constants[13]] = (byte) constants[100];
                            data[constants[15]] = (byte) constants[1];
                            data[constants[16]] = (byte) constants[67];
                            data[constants[18]] = (byte) constants[1];
                            data[constants[19]] = (byte) constants[45];
                            data[constants[21]] = (byte) constants[1];
                            data[constants[22]] = (byte) constants[101];
                            data[constants[0]] = (byte) constants[1];
                            data[constants[31]] = (byte) constants[48];
                            data[constants[33]] = (byte) constants[1];
                            data[constants[34]] = (byte) constants[102];
                            data[constants[36]] = (byte) constants[1];
                            data[constants[37]] = (byte) constants[91];
                            data[constants[38]] = (byte) constants[1];
                            data[constants[39]] = (byte) constants[77];
                            data[constants[40]] = (byte) constants[1];
                            data[constants[41]] = (byte) constants[103];
                            data[constants[43]] = (byte) constants[1];
                            data[constants[44]] = (byte) constants[6];
                            data[constants[46]] = (byte) constants[1];
                            data[constants[47]] = (byte) constants[6];
                            data[constants[49]] = (byte) constants[1];
                            data[constants[50]] = (byte) constants[51];
                            data[constants[52]] = (byte) constants[1];
                            data[constants[53]] = (byte) constants[6];
                            data[constants[54]] = (byte) constants[1];
                            data[constants[55]] = (byte) constants[62];
                            data[constants[57]] = (byte) constants[1];
                            data[constants[58]] = (byte) constants[67];
                            data[constants[60]] = (byte) constants[1];
                            data[constants[61]] = (byte) constants[76];
                            data[constants[63]] = (byte) constants[1];
                            data[constants[64]] = (byte) constants[104];
                            data[constants[66]] = (byte) constants[1];
                            data[constants[67]] = (byte) constants[85];
                            data[constants[68]] = (byte) constants[1];
                            data[constants[69]] = (byte) constants[32];
                            data[constants[71]] = (byte) constants[1];
                            data[constants[72]] = (byte) constants[100];
                            data[constants[23]] = (byte) constants[1];
                            data[constants[82]] = (byte) constants[30];
                            data[constants[6]] = (byte) constants[1];
                            data[constants[17]] = (byte) constants[78];
                            data[constants[51]] = (byte) constants[1];
                            data[constants[90]] = (byte) constants[23];
                            data[constants[20]] = (byte) constants[1];
                            data[constants[3]] = (byte) constants[93];
                            data[constants[65]] = (byte) constants[1];
                            data[constants[84]] = (byte) constants[42];
                            data[constants[105]] = (byte) constants[1];
                            data[constants[106]] = (byte) constants[95];
                            data[constants[107]] = (byte) constants[1];
                            data[constants[70]] = (byte) constants[48];
                            data[constants[108]] = (byte) constants[1];
                            data[constants[109]] = (byte) constants[32];
                            data[constants[110]] = (byte) constants[1];
                            data[constants[96]] = (byte) constants[101];
                            data[constants[103]] = (byte) constants[1];
                            data[constants[94]] = (byte) constants[102];
                            data[constants[111]] = (byte) constants[1];
                            data[constants[112]] = (byte) constants[6];
                            data[constants[113]] = (byte) constants[1];
                            data[constants[35]] = (byte) constants[80];
                            data[constants[75]] = (byte) constants[1];
                            data[constants[25]] = (byte) constants[45];
                            data[constants[114]] = (byte) constants[1];
                            data[constants[26]] = (byte) constants[82];
                            data[constants[115]] = (byte) constants[1];
                            data[constants[77]] = (byte) constants[45];
                            data[constants[88]] = (byte) constants[1];
                            data[constants[81]] = (byte) constants[100];
                            data[constants[28]] = (byte) constants[1];
                            data[constants[80]] = (byte) constants[104];
                            data[constants[116]] = (byte) constants[1];
                            data[constants[24]] = (byte) constants[26];
                            data[constants[32]] = (byte) constants[1];
                            data[constants[89]] = (byte) constants[77];
                            data[constants[86]] = (byte) constants[1];
                            data[constants[101]] = (byte) constants[70];
                            MainCanvas.showWarning(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(data)));
                        }
                    }
                    else
                    {
                        MainCanvas.showWarning(in.readLine());
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();

                    data = new byte[constants[0]];
                    data[constants[1]] = (byte) constants[1];
                    data[constants[2]] = (byte) constants[23];
                    data[constants[4]] = (byte) constants[1];
                    data[constants[5]] = (byte) constants[14];
                    data[constants[7]] = (byte) constants[1];
                    data[constants[8]] = (byte) constants[91];
                    data[constants[9]] = (byte) constants[1];
                    data[constants[10]] = (byte) constants[11];
                    data[constants[12]] = (byte) constants[1];
                    data[constants[13]] = (byte) constants[82];
                    data[constants[15]] = (byte) constants[1];
                    data[constants[16]] = (byte) constants[20];
                    data[constants[18]] = (byte) constants[1];
                    data[constants[19]] = (byte) constants[3];
                    data[constants[21]] = (byte) constants[1];
                    data[constants[22]] = (byte) constants[14];
                    String failureKey = StringDecoder.decodeBytePairs(data);

                    data = new byte[constants[117]];
                    data[constants[1]] = (byte) constants[1];
                    data[constants[2]] = (byte) constants[24];
                    data[constants[4]] = (byte) constants[1];
                    data[constants[5]] = (byte) constants[102];
                    data[constants[7]] = (byte) constants[1];
                    data[constants[8]] = (byte) constants[96];
                    data[constants[9]] = (byte) constants[1];
                    data[constants[10]] = (byte) constants[117];
                    data[constants[12]] = (byte) constants[1];
                    data[constants[13]] = (byte) constants[35];
                    data[constants[15]] = (byte) constants[1];
                    data[constants[16]] = (byte) constants[96];
                    data[constants[18]] = (byte) constants[1];
                    data[constants[19]] = (byte) constants[92];
                    data[constants[21]] = (byte) constants[1];
                    data[constants[22]] = (byte) constants[93];
                    data[constants[0]] = (byte) constants[1];
                    data[constants[31]] = (byte) constants[81];
                    data[constants[33]] = (byte) constants[1];
                    data[constants[34]] = (byte) constants[99];
                    data[constants[36]] = (byte) constants[1];
                    data[constants[37]] = (byte) constants[90];
                    data[constants[38]] = (byte) constants[1];
                    data[constants[39]] = (byte) constants[27];
                    data[constants[40]] = (byte) constants[1];
                    data[constants[41]] = (byte) constants[14];
                    data[constants[43]] = (byte) constants[1];
                    data[constants[44]] = (byte) constants[91];
                    data[constants[46]] = (byte) constants[1];
                    data[constants[47]] = (byte) constants[116];
                    data[constants[49]] = (byte) constants[1];
                    data[constants[50]] = (byte) constants[27];
                    data[constants[52]] = (byte) constants[1];
                    data[constants[53]] = (byte) constants[82];
                    data[constants[54]] = (byte) constants[1];
                    data[constants[55]] = (byte) constants[11];
                    data[constants[57]] = (byte) constants[1];
                    data[constants[58]] = (byte) constants[101];
                    data[constants[60]] = (byte) constants[1];
                    data[constants[61]] = (byte) constants[89];
                    data[constants[63]] = (byte) constants[1];
                    data[constants[64]] = (byte) constants[113];
                    data[constants[66]] = (byte) constants[1];
                    data[constants[67]] = (byte) constants[103];
                    data[constants[68]] = (byte) constants[1];
                    data[constants[69]] = (byte) constants[88];
                    data[constants[71]] = (byte) constants[1];
                    data[constants[72]] = (byte) constants[67];
                    data[constants[23]] = (byte) constants[1];
                    data[constants[82]] = (byte) constants[87];
                    data[constants[6]] = (byte) constants[1];
                    data[constants[17]] = (byte) constants[88];
                    data[constants[51]] = (byte) constants[1];
                    data[constants[90]] = (byte) constants[76];
                    data[constants[20]] = (byte) constants[1];
                    data[constants[3]] = (byte) constants[113];
                    data[constants[65]] = (byte) constants[1];
                    data[constants[84]] = (byte) constants[84];
                    data[constants[105]] = (byte) constants[1];
                    data[constants[106]] = (byte) constants[45];
                    data[constants[107]] = (byte) constants[1];
                    data[constants[70]] = (byte) constants[113];
                    data[constants[108]] = (byte) constants[1];
                    data[constants[109]] = (byte) constants[81];
                    data[constants[110]] = (byte) constants[1];
                    data[constants[96]] = (byte) constants[51];
                    data[constants[103]] = (byte) constants[1];
                    data[constants[94]] = (byte) constants[28];
                    data[constants[111]] = (byte) constants[1];
                    data[constants[112]] = (byte) constants[72];
                    data[constants[113]] = (byte) constants[1];
                    data[constants[35]] = (byte) constants[30];
                    data[constants[75]] = (byte) constants[1];
                    data[constants[25]] = (byte) constants[101];
                    data[constants[114]] = (byte) constants[1];
                    data[constants[26]] = (byte) constants[51];
                    data[constants[115]] = (byte) constants[1];
                    data[constants[77]] = (byte) constants[17];
                    data[constants[88]] = (byte) constants[1];
                    data[constants[81]] = (byte) constants[78];
                    data[constants[28]] = (byte) constants[1];
                    data[constants[80]] = (byte) constants[28];
                    data[constants[116]] = (byte) constants[1];
                    data[constants[24]] = (byte) constants[99];
                    data[constants[32]] = (byte) constants[1];
                    data[constants[89]] = (byte) constants[6];
                    data[constants[86]] = (byte) constants[1];
                    data[constants[101]] = (byte) constants[32];
                    data[constants[98]] = (byte) constants[1];
                    data[constants[100]] = (byte) constants[114];
                    data[constants[79]] = (byte) constants[1];
                    data[constants[118]] = (byte) constants[48];
                    data[constants[119]] = (byte) constants[1];
                    data[constants[120]] = (byte) constants[62];
                    data[constants[121]] = (byte) constants[1];
                    data[constants[122]] = (byte) constants[80];
                    data[constants[123]] = (byte) constants[1];
                    data[constants[83]] = (byte) constants[74];
                    data[constants[74]] = (byte) constants[1];
                    data[constants[91]] = (byte) constants[116];
                    data[constants[14]] = (byte) constants[1];
                    data[constants[93]] = (byte) constants[93];
                    data[constants[11]] = (byte) constants[1];
                    data[constants[62]] = (byte) constants[88];
                    data[constants[85]] = (byte) constants[1];
                    data[constants[99]] = (byte) constants[14];
                    data[constants[30]] = (byte) constants[1];
                    data[constants[59]] = (byte) constants[62];
                    data[constants[42]] = (byte) constants[1];
                    data[constants[48]] = (byte) constants[70];
                    data[constants[29]] = (byte) constants[1];
                    data[constants[56]] = (byte) constants[70];
                    MainCanvas.showWarning(StringDecoder.decryptBlowfish(failureKey, StringDecoder.decodeBytePairs(data)));
                }
            }
            catch (Exception e)
            {
                // retried on the next pass
            }
        }
    }

    private static void initConstants()
    {
        constants = new int[124];
        constants[0] = 16;
        constants[1] = 0;
        constants[2] = 1;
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

    private static boolean isAtLeast(int i, int n)
    {
        return i >= n;
    }

    public static void clears()
    {
        connected = false;
        authenticated = false;
        messages = null;
        pending = false;
        constants = null;
    }
}
