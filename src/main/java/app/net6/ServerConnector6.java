/*
 * Runs a blocking retry loop that fetches start-up data from a fixed server on port 6666. Each
 * pass sends a handshake line and checks the first reply against an expected value. On a match it
 * reads a text block, a message list and an item list, fills shared static arrays and lists,
 * brings up the screens and stops the loop. The static flags here are shared with other screens,
 * clears resets them, and the static initializer creates the message list. Every constant string
 * is rebuilt at run time by passing two decodePairs results to decryptBlowfish.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ServerConnector6 {

    /**
     * Loop condition for run. Only a fully successful pass sets it true, and clears puts it back
     * to false so run would fetch again.
     */
    public static boolean finished = false;

    /**
     * Holds the result of the reply check for the current connection. It is reset to false each
     * time a socket opens, so it never carries over between passes.
     */
    public static boolean authenticated = false;

    /**
     * Receives the trimmed entries of the message line. It is created by cinitclone and set to
     * null by clears, so cinitclone must run again before a pass reaches the add loop.
     */
    public static ServerListing messages;

    /**
     * Becomes true once the first handshake is written and is never cleared inside run. From then
     * on every pass starts with GameScreen.showExit.
     */
    public static boolean greeted = false;

    public boolean active;
    /**
     * Only the constructor sets this field here, to -1.
     */
    public int sentinelValue;
    public boolean enabled;

    /**
     * Leaves active at the default false and sets the other two instance fields explicitly. None
     * of these fields is read by the static code here.
     */
    public ServerConnector6() {
        this.sentinelValue = -1;
        this.enabled = false;
    }

    /**
     * Replaces any existing list with a new empty one, dropping entries from earlier passes. It is
     * called once from the static initializer.
     */
    public static void cinitclone() {
        messages = new ServerListing();
    }

    /**
     * Does not return until a pass completes the item list and the screen refresh, with no limit
     * on attempts. Every exception is caught inside the loop, so failures turn into warnings or
     * silent retries rather than leaving the method.
     */
    public static void run() {

        while (!finished) {
            try {
                // The handshake was already sent on an earlier pass
                if (greeted) {
                    // Runs on every pass after the first handshake, including passes whose
                    // connection then fails.
                    GameScreen.showExit();
                }
                // Waits 3120 ms before every attempt, including the first, so retries are spaced
                // about 3.1 seconds apart. An interrupt lands in the outermost catch and the loop
                // simply goes round again.
                Thread.sleep(3120L);

                // Decode the server host
                String serverName = decodeServerName();

                // Try-with-resources closes the socket when the pass ends, whether it succeeds,
                // hits a warning or throws. The host name is rebuilt on every pass.
                try (Socket socket = SocketFactory.connect(serverName, 6666)) {
                    // Autoflush is on, so println sends the handshake at once, before the blocking
                    // readLine below. Both directions use UTF-8.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));

                    // Send the handshake while not yet authenticated
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = false;
                    if (!authenticated) {
                        out.println(MenuScreen2.handshakeMessage);
                        greeted = true;
                    }

                    // Trim lets the comparison ignore surrounding whitespace. If the server closes
                    // first, readLine yields null, trim throws, and the pass ends in the
                    // connection-error warning.
                    String luaVersion = in.readLine().trim();
                    byte[] obf2 = new byte[16];
                    obf2[0] = 0; obf2[1] = 54; obf2[2] = 0; obf2[3] = 98;
                    obf2[4] = 0; obf2[5] = 56; obf2[6] = 0; obf2[7] = 54;
                    obf2[8] = 0; obf2[9] = 98; obf2[10] = 0; obf2[11] = 50;
                    obf2[12] = 0; obf2[13] = 55; obf2[14] = 0; obf2[15] = 51;
                    String obfuscatedString2 = StringDecoder.decodePairs(obf2);
                    byte[] obf3 = new byte[24];
                    obf3[0] = 0; obf3[1] = 108; obf3[2] = 0; obf3[3] = 72;
                    obf3[4] = 0; obf3[5] = 115; obf3[6] = 0; obf3[7] = 77;
                    obf3[8] = 0; obf3[9] = 115; obf3[10] = 0; obf3[11] = 117;
                    obf3[12] = 0; obf3[13] = 90; obf3[14] = 0; obf3[15] = 81;
                    obf3[16] = 0; obf3[17] = 79; obf3[18] = 0; obf3[19] = 119;
                    obf3[20] = 0; obf3[21] = 103; obf3[22] = 0; obf3[23] = 61;
                    String deobfuscated3 = StringDecoder.decodePairs(obf3);
                    // Only an exact match with the decrypted expected value counts. Any other
                    // reply takes the else branch, which shows the server's next line as a
                    // warning.
                    authenticated = luaVersion.equals(StringDecoder.decryptBlowfish(obfuscatedString2, deobfuscated3));

                    if (authenticated) {
                        // Read a header line, a counted block of lines and a footer line
                        String descLabel = in.readLine();
                        // A non-numeric count throws NumberFormatException and leads to the
                        // connection-error warning. A count of zero or less skips the loop and
                        // leaves the body empty.
                        int descCount = Integer.parseInt(in.readLine());
                        StringBuffer descBuffer = new StringBuffer();
                        for (int di = 0; di < descCount; ++di) {
                            String descLine = in.readLine();
                            // Ending inside the counted block stores nothing. The EOFException
                            // reaches the connection-error catch.
                            if (descLine == null) {
                                throw new EOFException();
                            }
                            // Each line is followed by the same decrypted separator, so the body
                            // also ends with one. For example, a count of 2 with lines "a" and "b"
                            // gives "a" + S + "b" + S, where S is the separator.
                            descBuffer.append(descLine);
                            byte[] obf4 = new byte[16];
                            obf4[0] = 0; obf4[1] = 48; obf4[2] = 0; obf4[3] = 49;
                            obf4[4] = 0; obf4[5] = 98; obf4[6] = 0; obf4[7] = 97;
                            obf4[8] = 0; obf4[9] = 52; obf4[10] = 0; obf4[11] = 55;
                            obf4[12] = 0; obf4[13] = 49; obf4[14] = 0; obf4[15] = 57;
                            String obfuscatedString4 = StringDecoder.decodePairs(obf4);
                            byte[] obf5 = new byte[24];
                            obf5[0] = 0; obf5[1] = 104; obf5[2] = 0; obf5[3] = 86;
                            obf5[4] = 0; obf5[5] = 100; obf5[6] = 0; obf5[7] = 121;
                            obf5[8] = 0; obf5[9] = 55; obf5[10] = 0; obf5[11] = 111;
                            obf5[12] = 0; obf5[13] = 109; obf5[14] = 0; obf5[15] = 80;
                            obf5[16] = 0; obf5[17] = 78; obf5[18] = 0; obf5[19] = 50;
                            obf5[20] = 0; obf5[21] = 85; obf5[22] = 0; obf5[23] = 61;
                            descBuffer.append(StringDecoder.decryptBlowfish(obfuscatedString4, StringDecoder.decodePairs(obf5)));
                        }
                        // The footer is taken as-is, with no null check, and stored later
                        // unchanged.
                        String descFooter = in.readLine();

                        // Read the item list and the initial messages
                        String messageNames = in.readLine();
                        String messageValues = in.readLine();
                        byte[] obf8 = new byte[16];
                        obf8[0] = 0; obf8[1] = 100; obf8[2] = 0; obf8[3] = 48;
                        obf8[4] = 0; obf8[5] = 51; obf8[6] = 0; obf8[7] = 53;
                        obf8[8] = 0; obf8[9] = 48; obf8[10] = 0; obf8[11] = 50;
                        obf8[12] = 0; obf8[13] = 99; obf8[14] = 0; obf8[15] = 52;
                        String obfuscatedString8 = StringDecoder.decodePairs(obf8);
                        byte[] obf9 = new byte[24];
                        obf9[0] = 0; obf9[1] = 51; obf9[2] = 0; obf9[3] = 108;
                        obf9[4] = 0; obf9[5] = 114; obf9[6] = 0; obf9[7] = 80;
                        obf9[8] = 0; obf9[9] = 84; obf9[10] = 0; obf9[11] = 51;
                        obf9[12] = 0; obf9[13] = 83; obf9[14] = 0; obf9[15] = 106;
                        obf9[16] = 0; obf9[17] = 53; obf9[18] = 0; obf9[19] = 104;
                        obf9[20] = 0; obf9[21] = 103; obf9[22] = 0; obf9[23] = 61;
                        String deobfuscated9 = StringDecoder.decodePairs(obf9);
                        // The message line is split on a decrypted delimiter. The same byte pairs
                        // are rebuilt at 128–140, so the item list uses the same delimiter.
                        String[] parsedMessageNames = CommandRunner.split(messageValues, StringDecoder.decryptBlowfish(obfuscatedString8, deobfuscated9));
                        // Clears any earlier pending result before the new data is parsed.
                        GameScreen.pendingResult = null;

                        // Failures from here to the screen refresh show only the item-list
                        // warning. The next pass sends the handshake again.
                        try {
                            byte[] obf10 = new byte[16];
                            obf10[0] = 0; obf10[1] = 100; obf10[2] = 0; obf10[3] = 48;
                            obf10[4] = 0; obf10[5] = 51; obf10[6] = 0; obf10[7] = 53;
                            obf10[8] = 0; obf10[9] = 48; obf10[10] = 0; obf10[11] = 50;
                            obf10[12] = 0; obf10[13] = 99; obf10[14] = 0; obf10[15] = 52;
                            String obfuscatedString10 = StringDecoder.decodePairs(obf10);
                            byte[] obf11 = new byte[24];
                            obf11[0] = 0; obf11[1] = 51; obf11[2] = 0; obf11[3] = 108;
                            obf11[4] = 0; obf11[5] = 114; obf11[6] = 0; obf11[7] = 80;
                            obf11[8] = 0; obf11[9] = 84; obf11[10] = 0; obf11[11] = 51;
                            obf11[12] = 0; obf11[13] = 83; obf11[14] = 0; obf11[15] = 106;
                            obf11[16] = 0; obf11[17] = 53; obf11[18] = 0; obf11[19] = 104;
                            obf11[20] = 0; obf11[21] = 103; obf11[22] = 0; obf11[23] = 61;
                            String[] parsedListNames = CommandRunner.split(messageNames, StringDecoder.decryptBlowfish(obfuscatedString10, StringDecoder.decodePairs(obf11)));

                            // Initialize item arrays
                            MainApp.itemNames = new String[parsedListNames.length];
                            MainApp.itemValues = new String[parsedListNames.length];
                            MainApp.itemCodes = new short[parsedListNames.length];
                            MainApp.itemLevels = new byte[parsedListNames.length];
                            MainApp.itemIndexes = new int[parsedListNames.length];

                            // Each entry holds name, value, code and level
                            int i = 0;
                            while (i < parsedListNames.length) {
                                // Each entry is trimmed and then split on a second decrypted
                                // delimiter. Fewer than four fields throws and shows the item-list
                                // warning, and any fields after the fourth are ignored.
                                String currentName = parsedListNames[i].trim();
                                byte[] obf12 = new byte[16];
                                obf12[0] = 0; obf12[1] = 101; obf12[2] = 0; obf12[3] = 55;
                                obf12[4] = 0; obf12[5] = 97; obf12[6] = 0; obf12[7] = 99;
                                obf12[8] = 0; obf12[9] = 48; obf12[10] = 0; obf12[11] = 55;
                                obf12[12] = 0; obf12[13] = 56; obf12[14] = 0; obf12[15] = 54;
                                String obfuscatedString12 = StringDecoder.decodePairs(obf12);
                                byte[] obf13 = new byte[24];
                                obf13[0] = 0; obf13[1] = 52; obf13[2] = 0; obf13[3] = 67;
                                obf13[4] = 0; obf13[5] = 72; obf13[6] = 0; obf13[7] = 54;
                                obf13[8] = 0; obf13[9] = 48; obf13[10] = 0; obf13[11] = 51;
                                obf13[12] = 0; obf13[13] = 113; obf13[14] = 0; obf13[15] = 65;
                                obf13[16] = 0; obf13[17] = 120; obf13[18] = 0; obf13[19] = 79;
                                obf13[20] = 0; obf13[21] = 48; obf13[22] = 0; obf13[23] = 61;
                                String obfuscatedString13 = StringDecoder.decodePairs(obf13);
                                String[] fieldValues = CommandRunner.split(currentName, StringDecoder.decryptBlowfish(obfuscatedString12, obfuscatedString13));
                                MainApp.itemNames[i] = fieldValues[0];
                                MainApp.itemValues[i] = fieldValues[1];
                                // The code must fit a short (-32768 to 32767) and the level must
                                // fit a byte (-128 to 127), or parsing throws. For example, fields
                                // "x", "y", "12" and "3" give code 12 and level 3.
                                MainApp.itemCodes[i] = Short.parseShort(fieldValues[2]);
                                MainApp.itemLevels[i] = Byte.parseByte(fieldValues[3]);
                                // Starts each index equal to its array position.
                                MainApp.itemIndexes[i] = i;
                                ++i;
                            }

                            // The lines and the message list are kept only once the whole item
                            // list has been read, so a pass that fails adds nothing that the next
                            // pass adds again.
                            // The header, body and footer go in as three consecutive elements in
                            // this order. The footer is null if the stream ended just after the
                            // block.
                            GameScreen3.messages.addElement(descLabel);
                            GameScreen3.messages.addElement(descBuffer.toString());
                            GameScreen3.messages.addElement(descFooter);
                            for (int j = 0; j < parsedMessageNames.length; ++j) {
                                // Adds the trimmed message entries to this class's list, not to
                                // GameScreen3.messages.
                                messages.addElement(parsedMessageNames[j].trim());
                            }

                            // Saving, printing, screen set-up and the overlay refresh run in this
                            // order after all data is stored. An exception in any of them leads to
                            // the item-list warning and leaves finished false.
                            MainApp.saveItems();
                            GlobalState.printDecodedStrings();
                            GameScreen.initScreens();
                            GameScreen.overlay.refresh();
                            // Sets finished true, so the loop ends after this pass.
                            finished = true;
                        } catch (Exception ex) {
                            // Parsing the item list failed
                            byte[] obf14 = new byte[16];
                            obf14[0] = 0; obf14[1] = 53; obf14[2] = 0; obf14[3] = 57;
                            obf14[4] = 0; obf14[5] = 56; obf14[6] = 0; obf14[7] = 57;
                            obf14[8] = 0; obf14[9] = 53; obf14[10] = 0; obf14[11] = 56;
                            obf14[12] = 0; obf14[13] = 99; obf14[14] = 0; obf14[15] = 100;
                            String obfuscatedString14 = StringDecoder.decodePairs(obf14);
                            byte[] obf15 = new byte[88];
                            obf15[0] = 0; obf15[1] = 105; obf15[2] = 0; obf15[3] = 71;
                            obf15[4] = 0; obf15[5] = 99; obf15[6] = 0; obf15[7] = 49;
                            obf15[8] = 0; obf15[9] = 89; obf15[10] = 0; obf15[11] = 43;
                            obf15[12] = 0; obf15[13] = 116; obf15[14] = 0; obf15[15] = 87;
                            obf15[16] = 0; obf15[17] = 109; obf15[18] = 0; obf15[19] = 122;
                            obf15[20] = 0; obf15[21] = 99; obf15[22] = 0; obf15[23] = 77;
                            obf15[24] = 0; obf15[25] = 66; obf15[26] = 0; obf15[27] = 50;
                            obf15[28] = 0; obf15[29] = 50; obf15[30] = 0; obf15[31] = 52;
                            obf15[32] = 0; obf15[33] = 50; obf15[34] = 0; obf15[35] = 103;
                            obf15[36] = 0; obf15[37] = 43; obf15[38] = 0; obf15[39] = 115;
                            obf15[40] = 0; obf15[41] = 118; obf15[42] = 0; obf15[43] = 104;
                            obf15[44] = 0; obf15[45] = 84; obf15[46] = 0; obf15[47] = 89;
                            obf15[48] = 0; obf15[49] = 106; obf15[50] = 0; obf15[51] = 117;
                            obf15[52] = 0; obf15[53] = 48; obf15[54] = 0; obf15[55] = 101;
                            obf15[56] = 0; obf15[57] = 108; obf15[58] = 0; obf15[59] = 113;
                            obf15[60] = 0; obf15[61] = 109; obf15[62] = 0; obf15[63] = 84;
                            obf15[64] = 0; obf15[65] = 87; obf15[66] = 0; obf15[67] = 122;
                            obf15[68] = 0; obf15[69] = 50; obf15[70] = 0; obf15[71] = 81;
                            obf15[72] = 0; obf15[73] = 116; obf15[74] = 0; obf15[75] = 49;
                            obf15[76] = 0; obf15[77] = 116; obf15[78] = 0; obf15[79] = 89;
                            obf15[80] = 0; obf15[81] = 118; obf15[82] = 0; obf15[83] = 75;
                            obf15[84] = 0; obf15[85] = 77; obf15[86] = 0; obf15[87] = 61;
                            String obfuscatedString15 = StringDecoder.decodePairs(obf15);
                            GameScreen.showWarning(StringDecoder.decryptBlowfish(obfuscatedString14, obfuscatedString15));
                        }
                    } else {
                        // When the check fails, the server's following line is shown as the
                        // warning. It may be null if the server has already closed.
                        GameScreen.showWarning(in.readLine());
                    }
                } catch (Exception ex) {
                    // Connection or protocol error
                    ex.printStackTrace();
                    byte[] obf16 = new byte[16];
                    obf16[0] = 0; obf16[1] = 48; obf16[2] = 0; obf16[3] = 100;
                    obf16[4] = 0; obf16[5] = 99; obf16[6] = 0; obf16[7] = 102;
                    obf16[8] = 0; obf16[9] = 49; obf16[10] = 0; obf16[11] = 54;
                    obf16[12] = 0; obf16[13] = 55; obf16[14] = 0; obf16[15] = 100;
                    String obfuscatedString16 = StringDecoder.decodePairs(obf16);
                    byte[] obf17 = new byte[112];
                    obf17[0] = 0; obf17[1] = 83; obf17[2] = 0; obf17[3] = 122;
                    obf17[4] = 0; obf17[5] = 65; obf17[6] = 0; obf17[7] = 112;
                    obf17[8] = 0; obf17[9] = 71; obf17[10] = 0; obf17[11] = 65;
                    obf17[12] = 0; obf17[13] = 114; obf17[14] = 0; obf17[15] = 101;
                    obf17[16] = 0; obf17[17] = 79; obf17[18] = 0; obf17[19] = 105;
                    obf17[20] = 0; obf17[21] = 53; obf17[22] = 0; obf17[23] = 119;
                    obf17[24] = 0; obf17[25] = 100; obf17[26] = 0; obf17[27] = 99;
                    obf17[28] = 0; obf17[29] = 82; obf17[30] = 0; obf17[31] = 119;
                    obf17[32] = 0; obf17[33] = 49; obf17[34] = 0; obf17[35] = 102;
                    obf17[36] = 0; obf17[37] = 87; obf17[38] = 0; obf17[39] = 85;
                    obf17[40] = 0; obf17[41] = 70; obf17[42] = 0; obf17[43] = 66;
                    obf17[44] = 0; obf17[45] = 78; obf17[46] = 0; obf17[47] = 43;
                    obf17[48] = 0; obf17[49] = 121; obf17[50] = 0; obf17[51] = 78;
                    obf17[52] = 0; obf17[53] = 115; obf17[54] = 0; obf17[55] = 70;
                    obf17[56] = 0; obf17[57] = 57; obf17[58] = 0; obf17[59] = 116;
                    obf17[60] = 0; obf17[61] = 70; obf17[62] = 0; obf17[63] = 79;
                    obf17[64] = 0; obf17[65] = 52; obf17[66] = 0; obf17[67] = 80;
                    obf17[68] = 0; obf17[69] = 47; obf17[70] = 0; obf17[71] = 106;
                    obf17[72] = 0; obf17[73] = 87; obf17[74] = 0; obf17[75] = 52;
                    obf17[76] = 0; obf17[77] = 51; obf17[78] = 0; obf17[79] = 117;
                    obf17[80] = 0; obf17[81] = 80; obf17[82] = 0; obf17[83] = 105;
                    obf17[84] = 0; obf17[85] = 50; obf17[86] = 0; obf17[87] = 84;
                    obf17[88] = 0; obf17[89] = 74; obf17[90] = 0; obf17[91] = 109;
                    obf17[92] = 0; obf17[93] = 103; obf17[94] = 0; obf17[95] = 81;
                    obf17[96] = 0; obf17[97] = 98; obf17[98] = 0; obf17[99] = 82;
                    obf17[100] = 0; obf17[101] = 101; obf17[102] = 0; obf17[103] = 78;
                    obf17[104] = 0; obf17[105] = 100; obf17[106] = 0; obf17[107] = 103;
                    obf17[108] = 0; obf17[109] = 61; obf17[110] = 0; obf17[111] = 61;
                    String obfuscatedString17 = StringDecoder.decodePairs(obf17);
                    GameScreen.showWarning(StringDecoder.decryptBlowfish(obfuscatedString16, obfuscatedString17));
                }
            } catch (Exception ignored) {
                // Retry on the next pass
            }
        }
    }

    /**
     * Rebuilds the host string on each call from two decodePairs results passed to
     * decryptBlowfish. Nothing is cached between calls.
     */
    private static String decodeServerName() {
        byte[] data = new byte[16];
        data[0] = 0; data[1] = 55; data[2] = 0; data[3] = 50;
        data[4] = 0; data[5] = 55; data[6] = 0; data[7] = 102;
        data[8] = 0; data[9] = 100; data[10] = 0; data[11] = 51;
        data[12] = 0; data[13] = 54; data[14] = 0; data[15] = 50;
        String part1 = StringDecoder.decodePairs(data);

        byte[] data2 = new byte[48];
        data2[0] = 0; data2[1] = 83; data2[2] = 0; data2[3] = 73;
        data2[4] = 0; data2[5] = 75; data2[6] = 0; data2[7] = 119;
        data2[8] = 0; data2[9] = 80; data2[10] = 0; data2[11] = 83;
        data2[12] = 0; data2[13] = 110; data2[14] = 0; data2[15] = 106;
        data2[16] = 0; data2[17] = 84; data2[18] = 0; data2[19] = 71;
        data2[20] = 0; data2[21] = 119; data2[22] = 0; data2[23] = 55;
        data2[24] = 0; data2[25] = 108; data2[26] = 0; data2[27] = 116;
        data2[28] = 0; data2[29] = 109; data2[30] = 0; data2[31] = 52;
        data2[32] = 0; data2[33] = 119; data2[34] = 0; data2[35] = 111;
        data2[36] = 0; data2[37] = 107; data2[38] = 0; data2[39] = 103;
        data2[40] = 0; data2[41] = 56; data2[42] = 0; data2[43] = 119;
        data2[44] = 0; data2[45] = 61; data2[46] = 0; data2[47] = 61;
        String part2 = StringDecoder.decodePairs(data2);

        return StringDecoder.decryptBlowfish(part1, part2);
    }

    /**
     * Resets all four static fields, so a later run starts over with a fresh handshake. Because
     * messages becomes null, cinitclone is needed before the next successful pass.
     */
    public static void clears() {
        finished = false;
        authenticated = false;
        messages = null;
        greeted = false;
    }

    static {
        // Registers the class under id 156 and then creates the message list. This runs once, when
        // the class is first loaded.
        Static.regClass(156);
        cinitclone();
    }
}
