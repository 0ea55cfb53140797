package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ConnectionLoop {

    private static short[] shortValues;
    public static boolean enabled;
    public static boolean authenticated;
    public static EntryList entries;
    public static boolean dirty;
    /**
     * Every array length, index, byte value and the port in connect are read from this table. It
     * must therefore be filled before connect runs and hold at least 210 entries, since the
     * highest index read is 209. A null or short table throws inside the loop. The outermost catch
     * swallows that, and the loop then retries every 3.12 seconds with no end.
     */
    private static int[] codeTable;

    // Polls the server every few seconds until its data has been loaded.
    public static void connect() {
        // The condition is checked only after a full pass. In this class, enabled is assigned only
        // at the end of a successful catalog load, so every failure path leads to another attempt
        // after the sleep.
        while (!isZero(enabled ? 1 : 0)) {
            // The outermost try swallows everything, including anything thrown while building or
            // showing the failure prompts. No exception ever leaves connect, so the method ends
            // only through the loop condition.
            try {
                // dirty is set only after the handshake line has been written. This check
                // therefore decides whether showExit runs on a pass before any handshake has gone
                // out.
                if (isZero(dirty ? 1 : 0)) {
                    GameCanvas.showExit();
                }
                // The 3120 ms wait comes before every attempt, the first included, so even a
                // reachable server costs at least 3.12 seconds. An InterruptedException lands in
                // the outermost catch, and the loop simply continues.
                Thread.sleep(3120);
                // Changing any single entry here or in the next array changes the decrypted host.
                // The same holds for each of the later byte-array pairs and the text they produce.
                byte[] bytes1 = new byte[codeTable[31]];
                bytes1[codeTable[174]] = (byte) codeTable[174];
                bytes1[codeTable[1]] = (byte) codeTable[106];
                bytes1[codeTable[3]] = (byte) codeTable[174];
                bytes1[codeTable[5]] = (byte) codeTable[97];
                bytes1[codeTable[7]] = (byte) codeTable[174];
                bytes1[codeTable[9]] = (byte) codeTable[106];
                bytes1[codeTable[11]] = (byte) codeTable[174];
                bytes1[codeTable[13]] = (byte) codeTable[186];
                bytes1[codeTable[15]] = (byte) codeTable[174];
                bytes1[codeTable[17]] = (byte) codeTable[195];
                bytes1[codeTable[19]] = (byte) codeTable[174];
                bytes1[codeTable[21]] = (byte) codeTable[99];
                bytes1[codeTable[23]] = (byte) codeTable[174];
                bytes1[codeTable[25]] = (byte) codeTable[6];
                bytes1[codeTable[27]] = (byte) codeTable[174];
                bytes1[codeTable[29]] = (byte) codeTable[97];
                String str1 = StringDecoder.pairsToString(bytes1);
                byte[] bytes2 = new byte[codeTable[93]];
                bytes2[codeTable[174]] = (byte) codeTable[174];
                bytes2[codeTable[1]] = (byte) codeTable[161];
                bytes2[codeTable[3]] = (byte) codeTable[174];
                bytes2[codeTable[5]] = (byte) codeTable[141];
                bytes2[codeTable[7]] = (byte) codeTable[174];
                bytes2[codeTable[9]] = (byte) codeTable[145];
                bytes2[codeTable[11]] = (byte) codeTable[174];
                bytes2[codeTable[13]] = (byte) codeTable[194];
                bytes2[codeTable[15]] = (byte) codeTable[174];
                bytes2[codeTable[17]] = (byte) codeTable[155];
                bytes2[codeTable[19]] = (byte) codeTable[174];
                bytes2[codeTable[21]] = (byte) codeTable[161];
                bytes2[codeTable[23]] = (byte) codeTable[174];
                bytes2[codeTable[25]] = (byte) codeTable[188];
                bytes2[codeTable[27]] = (byte) codeTable[174];
                bytes2[codeTable[29]] = (byte) codeTable[197];
                bytes2[codeTable[31]] = (byte) codeTable[174];
                bytes2[codeTable[33]] = (byte) codeTable[163];
                bytes2[codeTable[2]] = (byte) codeTable[174];
                bytes2[codeTable[36]] = (byte) codeTable[8];
                bytes2[codeTable[38]] = (byte) codeTable[174];
                bytes2[codeTable[40]] = (byte) codeTable[194];
                bytes2[codeTable[42]] = (byte) codeTable[174];
                bytes2[codeTable[44]] = (byte) codeTable[106];
                bytes2[codeTable[46]] = (byte) codeTable[174];
                bytes2[codeTable[48]] = (byte) codeTable[198];
                bytes2[codeTable[50]] = (byte) codeTable[174];
                bytes2[codeTable[52]] = (byte) codeTable[182];
                bytes2[codeTable[54]] = (byte) codeTable[174];
                bytes2[codeTable[56]] = (byte) codeTable[185];
                bytes2[codeTable[58]] = (byte) codeTable[174];
                bytes2[codeTable[60]] = (byte) codeTable[101];
                bytes2[codeTable[62]] = (byte) codeTable[174];
                bytes2[codeTable[64]] = (byte) codeTable[194];
                bytes2[codeTable[66]] = (byte) codeTable[174];
                bytes2[codeTable[68]] = (byte) codeTable[189];
                bytes2[codeTable[4]] = (byte) codeTable[174];
                bytes2[codeTable[71]] = (byte) codeTable[12];
                bytes2[codeTable[73]] = (byte) codeTable[174];
                bytes2[codeTable[75]] = (byte) codeTable[193];
                bytes2[codeTable[77]] = (byte) codeTable[174];
                bytes2[codeTable[79]] = (byte) codeTable[108];
                bytes2[codeTable[81]] = (byte) codeTable[174];
                bytes2[codeTable[83]] = (byte) codeTable[194];
                bytes2[codeTable[85]] = (byte) codeTable[174];
                bytes2[codeTable[87]] = (byte) codeTable[118];
                bytes2[codeTable[89]] = (byte) codeTable[174];
                bytes2[codeTable[91]] = (byte) codeTable[118];
                // The host exists in this method only as encrypted text. The two strings built
                // from the byte arrays above are passed to decryptBlowfish on every pass, and the
                // result is never cached.
                String host = StringDecoder.decryptBlowfish(str1, StringDecoder.pairsToString(bytes2));
                // The port is read from entry 199 of the same table, so it can only change with
                // the table.
                int port = codeTable[199];
                try {
                    // try-with-resources closes the socket at the end of each pass, whether the
                    // pass succeeds or throws. Each attempt opens a fresh connection, and nothing
                    // stays open between passes.
                    try (Socket socket = SocketFactory.createSocket(host, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        // println reaches the server before the blocking readLine below only if
                        // autoflush is on. Without it, the handshake would stay buffered and both
                        // sides would wait.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), codeTable[1] != 0);
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // The handshake is written only when isZero holds for authenticated.
                        // Because authenticated is static and kept between passes, its value from
                        // the previous pass decides whether a retry sends the handshake again.
                        if (isZero(authenticated ? 1 : 0)) {
                            writer.println(LobbyScreen.handshake);
                            // Set right after the write, so the dirty check at the top of the next
                            // pass sees that a handshake was sent.
                            dirty = codeTable[1] != 0;
                        }
                        // readLine returns null when the server closes without sending a line.
                        // trim then throws NullPointerException, which the outer catch reports
                        // with the failure prompt. Surrounding whitespace on the reply is ignored
                        // by the comparison.
                        String response = br.readLine().trim();
                        byte[] bytes3 = new byte[codeTable[31]];
                        bytes3[codeTable[174]] = (byte) codeTable[174];
                        bytes3[codeTable[1]] = (byte) codeTable[6];
                        bytes3[codeTable[3]] = (byte) codeTable[174];
                        bytes3[codeTable[5]] = (byte) codeTable[187];
                        bytes3[codeTable[7]] = (byte) codeTable[174];
                        bytes3[codeTable[9]] = (byte) codeTable[108];
                        bytes3[codeTable[11]] = (byte) codeTable[174];
                        bytes3[codeTable[13]] = (byte) codeTable[6];
                        bytes3[codeTable[15]] = (byte) codeTable[174];
                        bytes3[codeTable[17]] = (byte) codeTable[187];
                        bytes3[codeTable[19]] = (byte) codeTable[174];
                        bytes3[codeTable[21]] = (byte) codeTable[97];
                        bytes3[codeTable[23]] = (byte) codeTable[174];
                        bytes3[codeTable[25]] = (byte) codeTable[106];
                        bytes3[codeTable[27]] = (byte) codeTable[174];
                        bytes3[codeTable[29]] = (byte) codeTable[99];
                        String str5 = StringDecoder.pairsToString(bytes3);
                        byte[] bytes4 = new byte[codeTable[46]];
                        bytes4[codeTable[174]] = (byte) codeTable[174];
                        bytes4[codeTable[1]] = (byte) codeTable[198];
                        bytes4[codeTable[3]] = (byte) codeTable[174];
                        bytes4[codeTable[5]] = (byte) codeTable[139];
                        bytes4[codeTable[7]] = (byte) codeTable[174];
                        bytes4[codeTable[9]] = (byte) codeTable[192];
                        bytes4[codeTable[11]] = (byte) codeTable[174];
                        bytes4[codeTable[13]] = (byte) codeTable[149];
                        bytes4[codeTable[15]] = (byte) codeTable[174];
                        bytes4[codeTable[17]] = (byte) codeTable[192];
                        bytes4[codeTable[19]] = (byte) codeTable[174];
                        bytes4[codeTable[21]] = (byte) codeTable[191];
                        bytes4[codeTable[23]] = (byte) codeTable[174];
                        bytes4[codeTable[25]] = (byte) codeTable[173];
                        bytes4[codeTable[27]] = (byte) codeTable[174];
                        bytes4[codeTable[29]] = (byte) codeTable[157];
                        bytes4[codeTable[31]] = (byte) codeTable[174];
                        bytes4[codeTable[33]] = (byte) codeTable[153];
                        bytes4[codeTable[2]] = (byte) codeTable[174];
                        bytes4[codeTable[36]] = (byte) codeTable[194];
                        bytes4[codeTable[38]] = (byte) codeTable[174];
                        bytes4[codeTable[40]] = (byte) codeTable[193];
                        bytes4[codeTable[42]] = (byte) codeTable[174];
                        bytes4[codeTable[44]] = (byte) codeTable[118];
                        // The reply must equal this decrypted string exactly, case included.
                        // Anything else takes the else branch below.
                        String expected = StringDecoder.decryptBlowfish(str5, StringDecoder.pairsToString(bytes4));
                        // This overwrites authenticated on every pass, so a mismatching reply sets
                        // it to false even after an earlier success.
                        authenticated = response.equals(expected);
                        if (isNonZero(authenticated ? 1 : 0)) {
                            // After a match, the server sends one line each, in this order:
                            // version, an entry count, that many lines, a description, then u and
                            // g. Reading a line out of order shifts every later field.
                            String ver = br.readLine();
                            // parseInt throws NumberFormatException on a blank or non-numeric
                            // count, and the outer catch reports it. A count of zero or below
                            // reads no lines and leaves mod empty.
                            int count = Integer.parseInt(br.readLine());
                            StringBuffer mod = new StringBuffer();
                            for (int i = codeTable[174]; !isAtLeast(i, count); i++) {
                                // append returns the same buffer, so line and mod are one object.
                                // Each received line is followed by the decrypted separator, the
                                // last one included. With a count of 2 the result is line one,
                                // separator, line two, separator. A null readLine is appended as
                                // the text "null".
                                StringBuffer line = mod.append(br.readLine());
                                byte[] bytes5 = new byte[codeTable[31]];
                                bytes5[codeTable[174]] = (byte) codeTable[174];
                                bytes5[codeTable[1]] = (byte) codeTable[93];
                                bytes5[codeTable[3]] = (byte) codeTable[174];
                                bytes5[codeTable[5]] = (byte) codeTable[95];
                                bytes5[codeTable[7]] = (byte) codeTable[174];
                                bytes5[codeTable[9]] = (byte) codeTable[187];
                                bytes5[codeTable[11]] = (byte) codeTable[174];
                                bytes5[codeTable[13]] = (byte) codeTable[179];
                                bytes5[codeTable[15]] = (byte) codeTable[174];
                                bytes5[codeTable[17]] = (byte) codeTable[101];
                                bytes5[codeTable[19]] = (byte) codeTable[174];
                                bytes5[codeTable[21]] = (byte) codeTable[106];
                                bytes5[codeTable[23]] = (byte) codeTable[174];
                                bytes5[codeTable[25]] = (byte) codeTable[95];
                                bytes5[codeTable[27]] = (byte) codeTable[174];
                                bytes5[codeTable[29]] = (byte) codeTable[110];
                                String str9 = StringDecoder.pairsToString(bytes5);
                                byte[] bytes6 = new byte[codeTable[46]];
                                bytes6[codeTable[174]] = (byte) codeTable[174];
                                bytes6[codeTable[1]] = (byte) codeTable[184];
                                bytes6[codeTable[3]] = (byte) codeTable[174];
                                bytes6[codeTable[5]] = (byte) codeTable[167];
                                bytes6[codeTable[7]] = (byte) codeTable[174];
                                bytes6[codeTable[9]] = (byte) codeTable[195];
                                bytes6[codeTable[11]] = (byte) codeTable[174];
                                bytes6[codeTable[13]] = (byte) codeTable[200];
                                bytes6[codeTable[15]] = (byte) codeTable[174];
                                bytes6[codeTable[17]] = (byte) codeTable[106];
                                bytes6[codeTable[19]] = (byte) codeTable[174];
                                bytes6[codeTable[21]] = (byte) codeTable[189];
                                bytes6[codeTable[23]] = (byte) codeTable[174];
                                bytes6[codeTable[25]] = (byte) codeTable[185];
                                bytes6[codeTable[27]] = (byte) codeTable[174];
                                bytes6[codeTable[29]] = (byte) codeTable[155];
                                bytes6[codeTable[31]] = (byte) codeTable[174];
                                bytes6[codeTable[33]] = (byte) codeTable[151];
                                bytes6[codeTable[2]] = (byte) codeTable[174];
                                bytes6[codeTable[36]] = (byte) codeTable[97];
                                bytes6[codeTable[38]] = (byte) codeTable[174];
                                bytes6[codeTable[40]] = (byte) codeTable[165];
                                bytes6[codeTable[42]] = (byte) codeTable[174];
                                bytes6[codeTable[44]] = (byte) codeTable[118];
                                // The separator is decrypted again on every iteration, though its
                                // value never depends on i.
                                line.append(StringDecoder.decryptBlowfish(str9, StringDecoder.pairsToString(bytes6)));
                            }
                            String desc = br.readLine();
                            // ServerData.values gets three elements per pass that reaches here, in
                            // the order ver, mod, desc. These appends come before the catalog
                            // parse. A pass that fails later and is retried appends another three,
                            // and the same holds for entries below.
                            ServerData.values.addElement(ver);
                            ServerData.values.addElement(mod.toString());
                            ServerData.values.addElement(desc);
                            String u = br.readLine();
                            String g = br.readLine();
                            byte[] bytes7 = new byte[codeTable[31]];
                            bytes7[codeTable[174]] = (byte) codeTable[174];
                            bytes7[codeTable[1]] = (byte) codeTable[195];
                            bytes7[codeTable[3]] = (byte) codeTable[174];
                            bytes7[codeTable[5]] = (byte) codeTable[93];
                            bytes7[codeTable[7]] = (byte) codeTable[174];
                            bytes7[codeTable[9]] = (byte) codeTable[99];
                            bytes7[codeTable[11]] = (byte) codeTable[174];
                            bytes7[codeTable[13]] = (byte) codeTable[103];
                            bytes7[codeTable[15]] = (byte) codeTable[174];
                            bytes7[codeTable[17]] = (byte) codeTable[93];
                            bytes7[codeTable[19]] = (byte) codeTable[174];
                            bytes7[codeTable[21]] = (byte) codeTable[97];
                            bytes7[codeTable[23]] = (byte) codeTable[174];
                            bytes7[codeTable[25]] = (byte) codeTable[180];
                            bytes7[codeTable[27]] = (byte) codeTable[174];
                            bytes7[codeTable[29]] = (byte) codeTable[101];
                            String str13 = StringDecoder.pairsToString(bytes7);
                            byte[] bytes8 = new byte[codeTable[46]];
                            bytes8[codeTable[174]] = (byte) codeTable[174];
                            bytes8[codeTable[1]] = (byte) codeTable[99];
                            bytes8[codeTable[3]] = (byte) codeTable[174];
                            bytes8[codeTable[5]] = (byte) codeTable[198];
                            bytes8[codeTable[7]] = (byte) codeTable[174];
                            bytes8[codeTable[9]] = (byte) codeTable[201];
                            bytes8[codeTable[11]] = (byte) codeTable[174];
                            bytes8[codeTable[13]] = (byte) codeTable[155];
                            bytes8[codeTable[15]] = (byte) codeTable[174];
                            bytes8[codeTable[17]] = (byte) codeTable[163];
                            bytes8[codeTable[19]] = (byte) codeTable[174];
                            bytes8[codeTable[21]] = (byte) codeTable[99];
                            bytes8[codeTable[23]] = (byte) codeTable[174];
                            bytes8[codeTable[25]] = (byte) codeTable[161];
                            bytes8[codeTable[27]] = (byte) codeTable[174];
                            bytes8[codeTable[29]] = (byte) codeTable[197];
                            bytes8[codeTable[31]] = (byte) codeTable[174];
                            bytes8[codeTable[33]] = (byte) codeTable[103];
                            bytes8[codeTable[2]] = (byte) codeTable[174];
                            bytes8[codeTable[36]] = (byte) codeTable[184];
                            bytes8[codeTable[38]] = (byte) codeTable[174];
                            bytes8[codeTable[40]] = (byte) codeTable[193];
                            bytes8[codeTable[42]] = (byte) codeTable[174];
                            bytes8[codeTable[44]] = (byte) codeTable[118];
                            // Each piece of g is trimmed before it is added. entries is only
                            // appended to here, never cleared, and must be non-null by this point.
                            String[] parts2 = CommandHandler.split(g, StringDecoder.decryptBlowfish(str13, StringDecoder.pairsToString(bytes8)));
                            for (int i2 = codeTable[174]; !isAtLeast(i2, parts2.length); i2++) {
                                entries.addElement(parts2[i2].trim());
                            }
                            // The overlay is cleared before the catalog is parsed. It stays
                            // cleared even if parsing fails and the failure prompt is shown.
                            GameCanvas.overlay = null;
                            try {
                                byte[] bytes9 = new byte[codeTable[31]];
                                bytes9[codeTable[174]] = (byte) codeTable[174];
                                bytes9[codeTable[1]] = (byte) codeTable[195];
                                bytes9[codeTable[3]] = (byte) codeTable[174];
                                bytes9[codeTable[5]] = (byte) codeTable[93];
                                bytes9[codeTable[7]] = (byte) codeTable[174];
                                bytes9[codeTable[9]] = (byte) codeTable[99];
                                bytes9[codeTable[11]] = (byte) codeTable[174];
                                bytes9[codeTable[13]] = (byte) codeTable[103];
                                bytes9[codeTable[15]] = (byte) codeTable[174];
                                bytes9[codeTable[17]] = (byte) codeTable[93];
                                bytes9[codeTable[19]] = (byte) codeTable[174];
                                bytes9[codeTable[21]] = (byte) codeTable[97];
                                bytes9[codeTable[23]] = (byte) codeTable[174];
                                bytes9[codeTable[25]] = (byte) codeTable[180];
                                bytes9[codeTable[27]] = (byte) codeTable[174];
                                bytes9[codeTable[29]] = (byte) codeTable[101];
                                String str17 = StringDecoder.pairsToString(bytes9);
                                byte[] bytes10 = new byte[codeTable[46]];
                                bytes10[codeTable[174]] = (byte) codeTable[174];
                                bytes10[codeTable[1]] = (byte) codeTable[99];
                                bytes10[codeTable[3]] = (byte) codeTable[174];
                                bytes10[codeTable[5]] = (byte) codeTable[198];
                                bytes10[codeTable[7]] = (byte) codeTable[174];
                                bytes10[codeTable[9]] = (byte) codeTable[201];
                                bytes10[codeTable[11]] = (byte) codeTable[174];
                                bytes10[codeTable[13]] = (byte) codeTable[155];
                                bytes10[codeTable[15]] = (byte) codeTable[174];
                                bytes10[codeTable[17]] = (byte) codeTable[163];
                                bytes10[codeTable[19]] = (byte) codeTable[174];
                                bytes10[codeTable[21]] = (byte) codeTable[99];
                                bytes10[codeTable[23]] = (byte) codeTable[174];
                                bytes10[codeTable[25]] = (byte) codeTable[161];
                                bytes10[codeTable[27]] = (byte) codeTable[174];
                                bytes10[codeTable[29]] = (byte) codeTable[197];
                                bytes10[codeTable[31]] = (byte) codeTable[174];
                                bytes10[codeTable[33]] = (byte) codeTable[103];
                                bytes10[codeTable[2]] = (byte) codeTable[174];
                                bytes10[codeTable[36]] = (byte) codeTable[184];
                                bytes10[codeTable[38]] = (byte) codeTable[174];
                                bytes10[codeTable[40]] = (byte) codeTable[193];
                                bytes10[codeTable[42]] = (byte) codeTable[174];
                                bytes10[codeTable[44]] = (byte) codeTable[118];
                                // u holds the item records. It is split on the same decrypted
                                // delimiter as g, because both pairs of arrays are built
                                // identically.
                                String[] parts3 = CommandHandler.split(u, StringDecoder.decryptBlowfish(str17, StringDecoder.pairsToString(bytes10)));
                                // The five ItemCatalog arrays are replaced together and sized from
                                // the record count, so index i3 names the same item in each. They
                                // are swapped in before any record is parsed. A failure part-way
                                // through leaves the later slots null or zero.
                                ItemCatalog.names = new String[parts3.length];
                                ItemCatalog.descriptions = new String[parts3.length];
                                ItemCatalog.values = new short[parts3.length];
                                ItemCatalog.types = new byte[parts3.length];
                                ItemCatalog.ids = new int[parts3.length];
                                for (int i3 = codeTable[174]; !isAtLeast(i3, parts3.length); i3++) {
                                    String record = parts3[i3].trim();
                                    byte[] bytes15 = new byte[codeTable[31]];
                                    bytes15[codeTable[174]] = (byte) codeTable[174];
                                    bytes15[codeTable[1]] = (byte) codeTable[181];
                                    bytes15[codeTable[3]] = (byte) codeTable[174];
                                    bytes15[codeTable[5]] = (byte) codeTable[106];
                                    bytes15[codeTable[7]] = (byte) codeTable[174];
                                    bytes15[codeTable[9]] = (byte) codeTable[179];
                                    bytes15[codeTable[11]] = (byte) codeTable[174];
                                    bytes15[codeTable[13]] = (byte) codeTable[180];
                                    bytes15[codeTable[15]] = (byte) codeTable[174];
                                    bytes15[codeTable[17]] = (byte) codeTable[93];
                                    bytes15[codeTable[19]] = (byte) codeTable[174];
                                    bytes15[codeTable[21]] = (byte) codeTable[106];
                                    bytes15[codeTable[23]] = (byte) codeTable[174];
                                    bytes15[codeTable[25]] = (byte) codeTable[108];
                                    bytes15[codeTable[27]] = (byte) codeTable[174];
                                    bytes15[codeTable[29]] = (byte) codeTable[6];
                                    String str19 = StringDecoder.pairsToString(bytes15);
                                    byte[] bytes16 = new byte[codeTable[46]];
                                    bytes16[codeTable[174]] = (byte) codeTable[174];
                                    bytes16[codeTable[1]] = (byte) codeTable[101];
                                    bytes16[codeTable[3]] = (byte) codeTable[174];
                                    bytes16[codeTable[5]] = (byte) codeTable[130];
                                    bytes16[codeTable[7]] = (byte) codeTable[174];
                                    bytes16[codeTable[9]] = (byte) codeTable[139];
                                    bytes16[codeTable[11]] = (byte) codeTable[174];
                                    bytes16[codeTable[13]] = (byte) codeTable[6];
                                    bytes16[codeTable[15]] = (byte) codeTable[174];
                                    bytes16[codeTable[17]] = (byte) codeTable[93];
                                    bytes16[codeTable[19]] = (byte) codeTable[174];
                                    bytes16[codeTable[21]] = (byte) codeTable[99];
                                    bytes16[codeTable[23]] = (byte) codeTable[174];
                                    bytes16[codeTable[25]] = (byte) codeTable[183];
                                    bytes16[codeTable[27]] = (byte) codeTable[174];
                                    bytes16[codeTable[29]] = (byte) codeTable[126];
                                    bytes16[codeTable[31]] = (byte) codeTable[174];
                                    bytes16[codeTable[33]] = (byte) codeTable[196];
                                    bytes16[codeTable[2]] = (byte) codeTable[174];
                                    bytes16[codeTable[36]] = (byte) codeTable[153];
                                    bytes16[codeTable[38]] = (byte) codeTable[174];
                                    bytes16[codeTable[40]] = (byte) codeTable[93];
                                    bytes16[codeTable[42]] = (byte) codeTable[174];
                                    bytes16[codeTable[44]] = (byte) codeTable[118];
                                    // Each record is split on another decrypted delimiter, with
                                    // fields in the order name, description, value, type. A record
                                    // with fewer than four fields throws
                                    // ArrayIndexOutOfBoundsException, which the catch below
                                    // handles.
                                    String[] fields = CommandHandler.split(record, StringDecoder.decryptBlowfish(str19, StringDecoder.pairsToString(bytes16)));
                                    ItemCatalog.names[i3] = fields[codeTable[174]];
                                    ItemCatalog.descriptions[i3] = fields[codeTable[1]];
                                    // parseShort accepts -32768 to 32767 and parseByte accepts
                                    // -128 to 127. For example, a value of "40000" or a type of
                                    // "200" throws NumberFormatException, and the whole load is
                                    // then reported as failed.
                                    ItemCatalog.values[i3] = Short.parseShort(fields[codeTable[3]]);
                                    ItemCatalog.types[i3] = Byte.parseByte(fields[codeTable[5]]);
                                    // An item's id is its position in the server's list, so the
                                    // third record gets id 2.
                                    ItemCatalog.ids[i3] = i3;
                                }
                                // Runs only after every record has parsed, in this order. If any
                                // of these calls throws, the catch below shows its prompt and
                                // enabled is left as it was.
                                ItemCatalog.rebuild();
                                ContentUpdater.update();
                                GameCanvas.refresh();
                                GameCanvas.currentScreen.update();
                                // Assigned as the very last step so the loop stops only when
                                // parsing and all four calls above have finished without an
                                // exception.
                                enabled = codeTable[174] != 0;
                            } catch (Exception e) {
                                // Reached when parsing the catalog or running the update calls
                                // fails. authenticated keeps the value set above, and the loop
                                // runs another pass after the sleep.
                                byte[] bytes11 = new byte[codeTable[31]];
                                bytes11[codeTable[174]] = (byte) codeTable[174];
                                bytes11[codeTable[1]] = (byte) codeTable[103];
                                bytes11[codeTable[3]] = (byte) codeTable[174];
                                bytes11[codeTable[5]] = (byte) codeTable[110];
                                bytes11[codeTable[7]] = (byte) codeTable[174];
                                bytes11[codeTable[9]] = (byte) codeTable[108];
                                bytes11[codeTable[11]] = (byte) codeTable[174];
                                bytes11[codeTable[13]] = (byte) codeTable[110];
                                bytes11[codeTable[15]] = (byte) codeTable[174];
                                bytes11[codeTable[17]] = (byte) codeTable[103];
                                bytes11[codeTable[19]] = (byte) codeTable[174];
                                bytes11[codeTable[21]] = (byte) codeTable[108];
                                bytes11[codeTable[23]] = (byte) codeTable[174];
                                bytes11[codeTable[25]] = (byte) codeTable[180];
                                bytes11[codeTable[27]] = (byte) codeTable[174];
                                bytes11[codeTable[29]] = (byte) codeTable[195];
                                String str21 = StringDecoder.pairsToString(bytes11);
                                byte[] bytes12 = new byte[codeTable[171]];
                                bytes12[codeTable[174]] = (byte) codeTable[174];
                                bytes12[codeTable[1]] = (byte) codeTable[190];
                                bytes12[codeTable[3]] = (byte) codeTable[174];
                                bytes12[codeTable[5]] = (byte) codeTable[8];
                                bytes12[codeTable[7]] = (byte) codeTable[174];
                                bytes12[codeTable[9]] = (byte) codeTable[180];
                                bytes12[codeTable[11]] = (byte) codeTable[174];
                                bytes12[codeTable[13]] = (byte) codeTable[95];
                                bytes12[codeTable[15]] = (byte) codeTable[174];
                                bytes12[codeTable[17]] = (byte) codeTable[10];
                                bytes12[codeTable[19]] = (byte) codeTable[174];
                                bytes12[codeTable[21]] = (byte) codeTable[83];
                                bytes12[codeTable[23]] = (byte) codeTable[174];
                                bytes12[codeTable[25]] = (byte) codeTable[182];
                                bytes12[codeTable[27]] = (byte) codeTable[174];
                                bytes12[codeTable[29]] = (byte) codeTable[169];
                                bytes12[codeTable[31]] = (byte) codeTable[174];
                                bytes12[codeTable[33]] = (byte) codeTable[185];
                                bytes12[codeTable[2]] = (byte) codeTable[174];
                                bytes12[codeTable[36]] = (byte) codeTable[202];
                                bytes12[codeTable[38]] = (byte) codeTable[174];
                                bytes12[codeTable[40]] = (byte) codeTable[180];
                                bytes12[codeTable[42]] = (byte) codeTable[174];
                                bytes12[codeTable[44]] = (byte) codeTable[149];
                                bytes12[codeTable[46]] = (byte) codeTable[174];
                                bytes12[codeTable[48]] = (byte) codeTable[128];
                                bytes12[codeTable[50]] = (byte) codeTable[174];
                                bytes12[codeTable[52]] = (byte) codeTable[97];
                                bytes12[codeTable[54]] = (byte) codeTable[174];
                                bytes12[codeTable[56]] = (byte) codeTable[97];
                                bytes12[codeTable[58]] = (byte) codeTable[174];
                                bytes12[codeTable[60]] = (byte) codeTable[101];
                                bytes12[codeTable[62]] = (byte) codeTable[174];
                                bytes12[codeTable[64]] = (byte) codeTable[97];
                                bytes12[codeTable[66]] = (byte) codeTable[174];
                                bytes12[codeTable[68]] = (byte) codeTable[193];
                                bytes12[codeTable[4]] = (byte) codeTable[174];
                                bytes12[codeTable[71]] = (byte) codeTable[83];
                                bytes12[codeTable[73]] = (byte) codeTable[174];
                                bytes12[codeTable[75]] = (byte) codeTable[192];
                                bytes12[codeTable[77]] = (byte) codeTable[174];
                                bytes12[codeTable[79]] = (byte) codeTable[203];
                                bytes12[codeTable[81]] = (byte) codeTable[174];
                                bytes12[codeTable[83]] = (byte) codeTable[184];
                                bytes12[codeTable[85]] = (byte) codeTable[174];
                                bytes12[codeTable[87]] = (byte) codeTable[163];
                                bytes12[codeTable[89]] = (byte) codeTable[174];
                                bytes12[codeTable[91]] = (byte) codeTable[10];
                                bytes12[codeTable[93]] = (byte) codeTable[174];
                                bytes12[codeTable[95]] = (byte) codeTable[197];
                                bytes12[codeTable[97]] = (byte) codeTable[174];
                                bytes12[codeTable[99]] = (byte) codeTable[191];
                                bytes12[codeTable[101]] = (byte) codeTable[174];
                                bytes12[codeTable[103]] = (byte) codeTable[93];
                                bytes12[codeTable[6]] = (byte) codeTable[174];
                                bytes12[codeTable[106]] = (byte) codeTable[181];
                                bytes12[codeTable[108]] = (byte) codeTable[174];
                                bytes12[codeTable[110]] = (byte) codeTable[198];
                                bytes12[codeTable[112]] = (byte) codeTable[174];
                                bytes12[codeTable[114]] = (byte) codeTable[183];
                                bytes12[codeTable[116]] = (byte) codeTable[174];
                                bytes12[codeTable[118]] = (byte) codeTable[185];
                                bytes12[codeTable[120]] = (byte) codeTable[174];
                                bytes12[codeTable[122]] = (byte) codeTable[163];
                                bytes12[codeTable[124]] = (byte) codeTable[174];
                                bytes12[codeTable[126]] = (byte) codeTable[169];
                                bytes12[codeTable[128]] = (byte) codeTable[174];
                                bytes12[codeTable[130]] = (byte) codeTable[202];
                                bytes12[codeTable[132]] = (byte) codeTable[174];
                                bytes12[codeTable[134]] = (byte) codeTable[97];
                                bytes12[codeTable[136]] = (byte) codeTable[174];
                                bytes12[codeTable[8]] = (byte) codeTable[157];
                                bytes12[codeTable[139]] = (byte) codeTable[174];
                                bytes12[codeTable[141]] = (byte) codeTable[182];
                                bytes12[codeTable[143]] = (byte) codeTable[174];
                                bytes12[codeTable[145]] = (byte) codeTable[95];
                                bytes12[codeTable[147]] = (byte) codeTable[174];
                                bytes12[codeTable[149]] = (byte) codeTable[182];
                                bytes12[codeTable[151]] = (byte) codeTable[174];
                                bytes12[codeTable[153]] = (byte) codeTable[10];
                                bytes12[codeTable[155]] = (byte) codeTable[174];
                                bytes12[codeTable[157]] = (byte) codeTable[203];
                                bytes12[codeTable[159]] = (byte) codeTable[174];
                                bytes12[codeTable[161]] = (byte) codeTable[145];
                                bytes12[codeTable[163]] = (byte) codeTable[174];
                                bytes12[codeTable[165]] = (byte) codeTable[149];
                                bytes12[codeTable[167]] = (byte) codeTable[174];
                                bytes12[codeTable[169]] = (byte) codeTable[118];
                                GameCanvas.showPrompt(StringDecoder.decryptBlowfish(str21, StringDecoder.pairsToString(bytes12)));
                            }
                        } else {
                            // On a mismatch the server's next line becomes the prompt. If the
                            // server sent nothing more, readLine gives null, and that is what is
                            // passed on.
                            GameCanvas.showPrompt(br.readLine());
                        }
                    }
                } catch (Exception e2) {
                    // Catches connect, I/O and protocol errors from the whole exchange, including
                    // a null or malformed reply or count. The stack trace is printed, a fixed
                    // decrypted message is shown, and the loop tries again after the sleep.
                    e2.printStackTrace();
                    byte[] bytes13 = new byte[codeTable[31]];
                    bytes13[codeTable[174]] = (byte) codeTable[174];
                    bytes13[codeTable[1]] = (byte) codeTable[93];
                    bytes13[codeTable[3]] = (byte) codeTable[174];
                    bytes13[codeTable[5]] = (byte) codeTable[195];
                    bytes13[codeTable[7]] = (byte) codeTable[174];
                    bytes13[codeTable[9]] = (byte) codeTable[180];
                    bytes13[codeTable[11]] = (byte) codeTable[174];
                    bytes13[codeTable[13]] = (byte) codeTable[186];
                    bytes13[codeTable[15]] = (byte) codeTable[174];
                    bytes13[codeTable[17]] = (byte) codeTable[95];
                    bytes13[codeTable[19]] = (byte) codeTable[174];
                    bytes13[codeTable[21]] = (byte) codeTable[6];
                    bytes13[codeTable[23]] = (byte) codeTable[174];
                    bytes13[codeTable[25]] = (byte) codeTable[106];
                    bytes13[codeTable[27]] = (byte) codeTable[174];
                    bytes13[codeTable[29]] = (byte) codeTable[195];
                    String str25 = StringDecoder.pairsToString(bytes13);
                    byte[] bytes14 = new byte[codeTable[204]];
                    bytes14[codeTable[174]] = (byte) codeTable[174];
                    bytes14[codeTable[1]] = (byte) codeTable[161];
                    bytes14[codeTable[3]] = (byte) codeTable[174];
                    bytes14[codeTable[5]] = (byte) codeTable[202];
                    bytes14[codeTable[7]] = (byte) codeTable[174];
                    bytes14[codeTable[9]] = (byte) codeTable[126];
                    bytes14[codeTable[11]] = (byte) codeTable[174];
                    bytes14[codeTable[13]] = (byte) codeTable[204];
                    bytes14[codeTable[15]] = (byte) codeTable[174];
                    bytes14[codeTable[17]] = (byte) codeTable[8];
                    bytes14[codeTable[19]] = (byte) codeTable[174];
                    bytes14[codeTable[21]] = (byte) codeTable[126];
                    bytes14[codeTable[23]] = (byte) codeTable[174];
                    bytes14[codeTable[25]] = (byte) codeTable[201];
                    bytes14[codeTable[27]] = (byte) codeTable[174];
                    bytes14[codeTable[29]] = (byte) codeTable[181];
                    bytes14[codeTable[31]] = (byte) codeTable[174];
                    bytes14[codeTable[33]] = (byte) codeTable[153];
                    bytes14[codeTable[2]] = (byte) codeTable[174];
                    bytes14[codeTable[36]] = (byte) codeTable[190];
                    bytes14[codeTable[38]] = (byte) codeTable[174];
                    bytes14[codeTable[40]] = (byte) codeTable[103];
                    bytes14[codeTable[42]] = (byte) codeTable[174];
                    bytes14[codeTable[44]] = (byte) codeTable[194];
                    bytes14[codeTable[46]] = (byte) codeTable[174];
                    bytes14[codeTable[48]] = (byte) codeTable[195];
                    bytes14[codeTable[50]] = (byte) codeTable[174];
                    bytes14[codeTable[52]] = (byte) codeTable[180];
                    bytes14[codeTable[54]] = (byte) codeTable[174];
                    bytes14[codeTable[56]] = (byte) codeTable[159];
                    bytes14[codeTable[58]] = (byte) codeTable[174];
                    bytes14[codeTable[60]] = (byte) codeTable[194];
                    bytes14[codeTable[62]] = (byte) codeTable[174];
                    bytes14[codeTable[64]] = (byte) codeTable[95];
                    bytes14[codeTable[66]] = (byte) codeTable[174];
                    bytes14[codeTable[68]] = (byte) codeTable[186];
                    bytes14[codeTable[4]] = (byte) codeTable[174];
                    bytes14[codeTable[71]] = (byte) codeTable[169];
                    bytes14[codeTable[73]] = (byte) codeTable[174];
                    bytes14[codeTable[75]] = (byte) codeTable[165];
                    bytes14[codeTable[77]] = (byte) codeTable[174];
                    bytes14[codeTable[79]] = (byte) codeTable[136];
                    bytes14[codeTable[81]] = (byte) codeTable[174];
                    bytes14[codeTable[83]] = (byte) codeTable[128];
                    bytes14[codeTable[85]] = (byte) codeTable[174];
                    bytes14[codeTable[87]] = (byte) codeTable[151];
                    bytes14[codeTable[89]] = (byte) codeTable[174];
                    bytes14[codeTable[91]] = (byte) codeTable[83];
                    bytes14[codeTable[93]] = (byte) codeTable[174];
                    bytes14[codeTable[95]] = (byte) codeTable[200];
                    bytes14[codeTable[97]] = (byte) codeTable[174];
                    bytes14[codeTable[99]] = (byte) codeTable[151];
                    bytes14[codeTable[101]] = (byte) codeTable[174];
                    bytes14[codeTable[103]] = (byte) codeTable[192];
                    bytes14[codeTable[6]] = (byte) codeTable[174];
                    bytes14[codeTable[106]] = (byte) codeTable[136];
                    bytes14[codeTable[108]] = (byte) codeTable[174];
                    bytes14[codeTable[110]] = (byte) codeTable[110];
                    bytes14[codeTable[112]] = (byte) codeTable[174];
                    bytes14[codeTable[114]] = (byte) codeTable[182];
                    bytes14[codeTable[116]] = (byte) codeTable[174];
                    bytes14[codeTable[118]] = (byte) codeTable[136];
                    bytes14[codeTable[120]] = (byte) codeTable[174];
                    bytes14[codeTable[122]] = (byte) codeTable[153];
                    bytes14[codeTable[124]] = (byte) codeTable[174];
                    bytes14[codeTable[126]] = (byte) codeTable[101];
                    bytes14[codeTable[128]] = (byte) codeTable[174];
                    bytes14[codeTable[130]] = (byte) codeTable[155];
                    bytes14[codeTable[132]] = (byte) codeTable[174];
                    bytes14[codeTable[134]] = (byte) codeTable[91];
                    bytes14[codeTable[136]] = (byte) codeTable[174];
                    bytes14[codeTable[8]] = (byte) codeTable[197];
                    bytes14[codeTable[139]] = (byte) codeTable[174];
                    bytes14[codeTable[141]] = (byte) codeTable[169];
                    bytes14[codeTable[143]] = (byte) codeTable[174];
                    bytes14[codeTable[145]] = (byte) codeTable[101];
                    bytes14[codeTable[147]] = (byte) codeTable[174];
                    bytes14[codeTable[149]] = (byte) codeTable[99];
                    bytes14[codeTable[151]] = (byte) codeTable[174];
                    bytes14[codeTable[153]] = (byte) codeTable[191];
                    bytes14[codeTable[155]] = (byte) codeTable[174];
                    bytes14[codeTable[157]] = (byte) codeTable[155];
                    bytes14[codeTable[159]] = (byte) codeTable[174];
                    bytes14[codeTable[161]] = (byte) codeTable[190];
                    bytes14[codeTable[163]] = (byte) codeTable[174];
                    bytes14[codeTable[165]] = (byte) codeTable[97];
                    bytes14[codeTable[167]] = (byte) codeTable[174];
                    bytes14[codeTable[169]] = (byte) codeTable[163];
                    bytes14[codeTable[171]] = (byte) codeTable[174];
                    bytes14[codeTable[10]] = (byte) codeTable[143];
                    bytes14[codeTable[173]] = (byte) codeTable[174];
                    bytes14[codeTable[0]] = (byte) codeTable[185];
                    bytes14[codeTable[205]] = (byte) codeTable[174];
                    bytes14[codeTable[206]] = (byte) codeTable[193];
                    bytes14[codeTable[207]] = (byte) codeTable[174];
                    bytes14[codeTable[208]] = (byte) codeTable[157];
                    bytes14[codeTable[209]] = (byte) codeTable[174];
                    bytes14[codeTable[179]] = (byte) codeTable[187];
                    bytes14[codeTable[187]] = (byte) codeTable[174];
                    bytes14[codeTable[180]] = (byte) codeTable[159];
                    bytes14[codeTable[195]] = (byte) codeTable[174];
                    bytes14[codeTable[181]] = (byte) codeTable[181];
                    bytes14[codeTable[186]] = (byte) codeTable[174];
                    bytes14[codeTable[193]] = (byte) codeTable[151];
                    bytes14[codeTable[184]] = (byte) codeTable[174];
                    bytes14[codeTable[190]] = (byte) codeTable[195];
                    bytes14[codeTable[197]] = (byte) codeTable[174];
                    bytes14[codeTable[12]] = (byte) codeTable[193];
                    bytes14[codeTable[198]] = (byte) codeTable[174];
                    bytes14[codeTable[185]] = (byte) codeTable[118];
                    bytes14[codeTable[188]] = (byte) codeTable[174];
                    bytes14[codeTable[189]] = (byte) codeTable[118];
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(str25, StringDecoder.pairsToString(bytes14)));
                }
            } catch (Exception e4) {
            }
        }
    }

}
