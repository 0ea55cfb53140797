/*
 * Polls a server until it delivers a startup data set, then unpacks that data into shared static
 * tables and starts the screens. connectAndSync loops while loaded is false. Each pass may show a
 * quit prompt, waits a little over three seconds, opens a new socket, sends GameScreen.handshake
 * and compares the first reply line with a string built at run time. On a match it reads a version
 * line, a counted block of lines, a changelog, an item table and an entry list, fills the
 * MainMidlet arrays, appends to LoadScreen.serverInfo and entries, and sets loaded. clears resets
 * the four static fields, leaving entries null until cinitclone runs again.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class SyncTask extends ServerLink {
    /**
     * Loop condition of connectAndSync: set to true only at the end of a pass that stored
     * everything, and back to false by clears.
     */
    public static boolean loaded;
    /**
     * Result of comparing the first reply line with the expected string on the most recent
     * connection.
     */
    public static boolean authenticated42;
    /**
     * Receives the trimmed entries of each successful pass; clears sets it to null and only
     * cinitclone creates a new one, so cinitclone must run before connectAndSync after a reset.
     */
    public static ChatClient entries;
    /**
     * Becomes true once a handshake has been written; while it is false, each pass shows the quit
     * prompt before connecting.
     */
    public static boolean sent;

    static {
        // Registers the class with Static under the number 11 before the entries list is created.
        Static.regClass(11);
        cinitclone();
    }

    /**
     * Creates an empty entries list; the static initializer calls it, and calling it again
     * restores the list after clears has set it to null.
     */
    public static void cinitclone() {
        entries = new ChatClient();
    }

    /**
     * Ignores all four arguments; the body does nothing beyond the implicit superclass constructor
     * call.
     */
    SyncTask(SpriteField sprite, ClientSession3 session, int category, int pad) {
    }

    /**
     * Blocks the calling thread and returns only after a pass sets loaded; every failure ends the
     * current pass and the loop starts another, so with an unreachable server it never returns.
     */
    public static void connectAndSync() {
        while (!loaded) {
            try {
                if (!sent) {
                    // Shown on every pass until some handshake has gone out, which includes the
                    // pass before the first connection.
                    GameCanvas.showQuitPrompt();
                }
                // The fixed 3120 ms wait comes before every attempt, including the first, so
                // attempts are spaced by that delay plus the time each connection takes.
                Thread.sleep(3120L);
                // Server host
                byte[] hostA = new byte[16];
                hostA[0] = 0; hostA[1] = 55; hostA[2] = 0; hostA[3] = 50; hostA[4] = 0; hostA[5] = 55; hostA[6] = 0; hostA[7] = 102;
                hostA[8] = 0; hostA[9] = 100; hostA[10] = 0; hostA[11] = 51; hostA[12] = 0; hostA[13] = 54; hostA[14] = 0; hostA[15] = 50;
                // No constant string here is stored as text: each is built by turning two byte
                // arrays into strings with StringCrypt.decodeChars and passing both results to
                // StringCrypt.decryptBlowfish, and the same pattern recurs for every built string
                // below.
                String hostB = StringCrypt.decodeChars(hostA);
                byte[] hostC = new byte[48];
                hostC[0] = 0; hostC[1] = 83; hostC[2] = 0; hostC[3] = 73; hostC[4] = 0; hostC[5] = 75; hostC[6] = 0; hostC[7] = 119;
                hostC[8] = 0; hostC[9] = 80; hostC[10] = 0; hostC[11] = 83; hostC[12] = 0; hostC[13] = 110; hostC[14] = 0; hostC[15] = 106;
                hostC[16] = 0; hostC[17] = 84; hostC[18] = 0; hostC[19] = 71; hostC[20] = 0; hostC[21] = 119; hostC[22] = 0; hostC[23] = 55;
                hostC[24] = 0; hostC[25] = 108; hostC[26] = 0; hostC[27] = 116; hostC[28] = 0; hostC[29] = 109; hostC[30] = 0; hostC[31] = 52;
                hostC[32] = 0; hostC[33] = 119; hostC[34] = 0; hostC[35] = 111; hostC[36] = 0; hostC[37] = 107; hostC[38] = 0; hostC[39] = 103;
                hostC[40] = 0; hostC[41] = 56; hostC[42] = 0; hostC[43] = 119; hostC[44] = 0; hostC[45] = 61; hostC[46] = 0; hostC[47] = 61;
                String host = StringCrypt.decryptBlowfish(hostB, StringCrypt.decodeChars(hostC));
                // The port is fixed; only the host comes from the built string.
                int port = 6666;
                // The try-with-resources closes the socket at the end of every pass, whether it
                // succeeded or threw.
                try (Socket socket = SocketFactory.connect(host, port)) {
                    // Autoflush is on, so println sends the handshake at once instead of leaving
                    // it buffered while the reply is awaited; both directions use UTF-8.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // The handshake goes out while no reply has matched on this connection.
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated42 = false;
                    if (!authenticated42) {
                        writer.println(GameScreen.handshake);
                        // Set as soon as the handshake is written, so later passes skip the quit
                        // prompt even if this reply does not match.
                        sent = true;
                    }
                    // readLine returns null when the server closes the stream, and trim then
                    // throws a NullPointerException, which the catch below handles like any I/O
                    // failure.
                    String check = reader.readLine().trim();
                    // Expected server reply
                    byte[] expectedA = new byte[16];
                    expectedA[0] = 0; expectedA[1] = 54; expectedA[2] = 0; expectedA[3] = 98; expectedA[4] = 0; expectedA[5] = 56; expectedA[6] = 0; expectedA[7] = 54;
                    expectedA[8] = 0; expectedA[9] = 98; expectedA[10] = 0; expectedA[11] = 50; expectedA[12] = 0; expectedA[13] = 55; expectedA[14] = 0; expectedA[15] = 51;
                    String expectedB = StringCrypt.decodeChars(expectedA);
                    byte[] expectedC = new byte[24];
                    expectedC[0] = 0; expectedC[1] = 108; expectedC[2] = 0; expectedC[3] = 72; expectedC[4] = 0; expectedC[5] = 115; expectedC[6] = 0; expectedC[7] = 77;
                    expectedC[8] = 0; expectedC[9] = 115; expectedC[10] = 0; expectedC[11] = 117; expectedC[12] = 0; expectedC[13] = 90; expectedC[14] = 0; expectedC[15] = 81;
                    expectedC[16] = 0; expectedC[17] = 79; expectedC[18] = 0; expectedC[19] = 119; expectedC[20] = 0; expectedC[21] = 103; expectedC[22] = 0; expectedC[23] = 61;
                    // Exact, case-sensitive equality; trimming only makes leading and trailing
                    // whitespace of the reply irrelevant.
                    authenticated42 = check.equals(StringCrypt.decryptBlowfish(expectedB, StringCrypt.decodeChars(expectedC)));
                    if (authenticated42) {
                        String versionInfo = reader.readLine();
                        // The line after the version holds the number of lines that follow; a
                        // non-numeric line throws NumberFormatException and ends the pass before
                        // anything is stored, and zero or a negative count reads no lines, leaving
                        // sb empty.
                        int updateLines = Integer.parseInt(reader.readLine());
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < updateLines; i++) {
                            // Text appended after each received line
                            byte[] sepA = new byte[16];
                            sepA[0] = 0; sepA[1] = 48; sepA[2] = 0; sepA[3] = 49; sepA[4] = 0; sepA[5] = 98; sepA[6] = 0; sepA[7] = 97;
                            sepA[8] = 0; sepA[9] = 52; sepA[10] = 0; sepA[11] = 55; sepA[12] = 0; sepA[13] = 49; sepA[14] = 0; sepA[15] = 57;
                            String sepB = StringCrypt.decodeChars(sepA);
                            byte[] sepC = new byte[24];
                            sepC[0] = 0; sepC[1] = 104; sepC[2] = 0; sepC[3] = 86; sepC[4] = 0; sepC[5] = 100; sepC[6] = 0; sepC[7] = 121;
                            sepC[8] = 0; sepC[9] = 55; sepC[10] = 0; sepC[11] = 111; sepC[12] = 0; sepC[13] = 109; sepC[14] = 0; sepC[15] = 80;
                            sepC[16] = 0; sepC[17] = 78; sepC[18] = 0; sepC[19] = 50; sepC[20] = 0; sepC[21] = 85; sepC[22] = 0; sepC[23] = 61;
                            // Each counted line is followed by the built string, separator
                            // included after the last one; with two lines "a" and "b" and that
                            // string S, sb becomes "aSbS".
                            sb.append(reader.readLine()).append(StringCrypt.decryptBlowfish(sepB, StringCrypt.decodeChars(sepC)));
                        }
                        // The three lines after the counted block come in a fixed order:
                        // changelog, item table, then entry list.
                        String changelog = reader.readLine();
                        String itemData = reader.readLine();
                        String entryData = reader.readLine();
                        // Separator of the entry list
                        byte[] guiA = new byte[16];
                        guiA[0] = 0; guiA[1] = 100; guiA[2] = 0; guiA[3] = 48; guiA[4] = 0; guiA[5] = 51; guiA[6] = 0; guiA[7] = 53;
                        guiA[8] = 0; guiA[9] = 48; guiA[10] = 0; guiA[11] = 50; guiA[12] = 0; guiA[13] = 99; guiA[14] = 0; guiA[15] = 52;
                        String guiB = StringCrypt.decodeChars(guiA);
                        byte[] guiC = new byte[24];
                        guiC[0] = 0; guiC[1] = 51; guiC[2] = 0; guiC[3] = 108; guiC[4] = 0; guiC[5] = 114; guiC[6] = 0; guiC[7] = 80;
                        guiC[8] = 0; guiC[9] = 84; guiC[10] = 0; guiC[11] = 51; guiC[12] = 0; guiC[13] = 83; guiC[14] = 0; guiC[15] = 106;
                        guiC[16] = 0; guiC[17] = 53; guiC[18] = 0; guiC[19] = 104; guiC[20] = 0; guiC[21] = 103; guiC[22] = 0; guiC[23] = 61;
                        String items = StringCrypt.decryptBlowfish(guiB, StringCrypt.decodeChars(guiC));
                        // The entry list is split before the inner try, so a failure here is
                        // handled by the outer catch, not by the item-table handler.
                        String[] itemArr = ClientState.splitString(entryData, items);
                        // The active dialog is cleared before the table is processed, whether or
                        // not processing then succeeds.
                        GameCanvas.activeDialog = null;
                        try {
                            // Separator of the item list
                            byte[] guiA2 = new byte[16];
                            guiA2[0] = 0; guiA2[1] = 100; guiA2[2] = 0; guiA2[3] = 48; guiA2[4] = 0; guiA2[5] = 51; guiA2[6] = 0; guiA2[7] = 53;
                            guiA2[8] = 0; guiA2[9] = 48; guiA2[10] = 0; guiA2[11] = 50; guiA2[12] = 0; guiA2[13] = 99; guiA2[14] = 0; guiA2[15] = 52;
                            String guiB2 = StringCrypt.decodeChars(guiA2);
                            byte[] guiC2 = new byte[24];
                            guiC2[0] = 0; guiC2[1] = 51; guiC2[2] = 0; guiC2[3] = 108; guiC2[4] = 0; guiC2[5] = 114; guiC2[6] = 0; guiC2[7] = 80;
                            guiC2[8] = 0; guiC2[9] = 84; guiC2[10] = 0; guiC2[11] = 51; guiC2[12] = 0; guiC2[13] = 83; guiC2[14] = 0; guiC2[15] = 106;
                            guiC2[16] = 0; guiC2[17] = 53; guiC2[18] = 0; guiC2[19] = 104; guiC2[20] = 0; guiC2[21] = 103; guiC2[22] = 0; guiC2[23] = 61;
                            String items2 = StringCrypt.decryptBlowfish(guiB2, StringCrypt.decodeChars(guiC2));
                            // The item table is split with a separator built from the same bytes
                            // as the entry-list separator.
                            String[] itemArr2 = ClientState.splitString(itemData, items2);
                            // All five parallel arrays are replaced, each with one slot per item,
                            // before any item is parsed; index m in every array describes the same
                            // item, and if an item fails, the slots from that item onward keep
                            // their default values.
                            MainMidlet.names = new String[itemArr2.length];
                            MainMidlet.values = new String[itemArr2.length];
                            MainMidlet.sizes = new short[itemArr2.length];
                            MainMidlet.kinds = new byte[itemArr2.length];
                            MainMidlet.ids = new int[itemArr2.length];
                            for (int m = 0; m < itemArr2.length; m++) {
                                String item = itemArr2[m].trim();
                                // Separator of the fields of one item
                                byte[] guiA3 = new byte[16];
                                guiA3[0] = 0; guiA3[1] = 101; guiA3[2] = 0; guiA3[3] = 55; guiA3[4] = 0; guiA3[5] = 97; guiA3[6] = 0; guiA3[7] = 99;
                                guiA3[8] = 0; guiA3[9] = 48; guiA3[10] = 0; guiA3[11] = 55; guiA3[12] = 0; guiA3[13] = 56; guiA3[14] = 0; guiA3[15] = 54;
                                String guiB3 = StringCrypt.decodeChars(guiA3);
                                byte[] guiC3 = new byte[24];
                                guiC3[0] = 0; guiC3[1] = 52; guiC3[2] = 0; guiC3[3] = 67; guiC3[4] = 0; guiC3[5] = 72; guiC3[6] = 0; guiC3[7] = 54;
                                guiC3[8] = 0; guiC3[9] = 48; guiC3[10] = 0; guiC3[11] = 51; guiC3[12] = 0; guiC3[13] = 113; guiC3[14] = 0; guiC3[15] = 65;
                                guiC3[16] = 0; guiC3[17] = 120; guiC3[18] = 0; guiC3[19] = 79; guiC3[20] = 0; guiC3[21] = 48; guiC3[22] = 0; guiC3[23] = 61;
                                String items3 = StringCrypt.decryptBlowfish(guiB3, StringCrypt.decodeChars(guiC3));
                                // Each trimmed item needs at least four fields: name, value, size
                                // as a short and kind as a byte. With the built separator S,
                                // "nSvS12S3" gives size 12 and kind 3; fewer fields throw
                                // ArrayIndexOutOfBoundsException and a bad number throws
                                // NumberFormatException, both caught below.
                                String[] itemArr3 = ClientState.splitString(item, items3);
                                MainMidlet.names[m] = itemArr3[0];
                                MainMidlet.values[m] = itemArr3[1];
                                MainMidlet.sizes[m] = Short.parseShort(itemArr3[2]);
                                MainMidlet.kinds[m] = Byte.parseByte(itemArr3[3]);
                                // The id is just the item's position in the table, from 0 to
                                // length minus one.
                                MainMidlet.ids[m] = m;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // serverInfo gets three elements per successful pass, always in this
                            // order: version, joined lines, changelog.
                            LoadScreen.serverInfo.addElement(versionInfo);
                            LoadScreen.serverInfo.addElement(sb.toString());
                            LoadScreen.serverInfo.addElement(changelog);

                            for (int k = 0; k < itemArr.length; k++) {
                                // Entries are appended in the order received, after any already
                                // held from earlier passes.
                                entries.addElement(itemArr[k].trim());
                            }

                            // These four calls run in order after the data is stored and before
                            // loaded is set, so an exception in any of them also reaches the catch
                            // below and the loop continues.
                            MainMidlet.saveData();
                            RecordStorage.printMessages();
                            GameCanvas.initScreens();
                            GameCanvas.menuPanel.refresh();
                            // loaded is set to true here, so a completed pass ends the loop.
                            loaded = true;
                        } catch (Exception fileErr) {
                            // Parse and storage failures of the tables end here: a built status
                            // message is shown and loaded stays false, so another pass follows.
                            byte[] guiA4 = new byte[16];
                            guiA4[0] = 0; guiA4[1] = 53; guiA4[2] = 0; guiA4[3] = 57; guiA4[4] = 0; guiA4[5] = 56; guiA4[6] = 0; guiA4[7] = 57;
                            guiA4[8] = 0; guiA4[9] = 53; guiA4[10] = 0; guiA4[11] = 56; guiA4[12] = 0; guiA4[13] = 99; guiA4[14] = 0; guiA4[15] = 100;
                            String guiB4 = StringCrypt.decodeChars(guiA4);
                            byte[] guiC4 = new byte[88];
                            guiC4[0] = 0; guiC4[1] = 105; guiC4[2] = 0; guiC4[3] = 71; guiC4[4] = 0; guiC4[5] = 99; guiC4[6] = 0; guiC4[7] = 49;
                            guiC4[8] = 0; guiC4[9] = 89; guiC4[10] = 0; guiC4[11] = 43; guiC4[12] = 0; guiC4[13] = 116; guiC4[14] = 0; guiC4[15] = 87;
                            guiC4[16] = 0; guiC4[17] = 109; guiC4[18] = 0; guiC4[19] = 122; guiC4[20] = 0; guiC4[21] = 99; guiC4[22] = 0; guiC4[23] = 77;
                            guiC4[24] = 0; guiC4[25] = 66; guiC4[26] = 0; guiC4[27] = 50; guiC4[28] = 0; guiC4[29] = 50; guiC4[30] = 0; guiC4[31] = 52;
                            guiC4[32] = 0; guiC4[33] = 50; guiC4[34] = 0; guiC4[35] = 103; guiC4[36] = 0; guiC4[37] = 43; guiC4[38] = 0; guiC4[39] = 115;
                            guiC4[40] = 0; guiC4[41] = 118; guiC4[42] = 0; guiC4[43] = 104; guiC4[44] = 0; guiC4[45] = 84; guiC4[46] = 0; guiC4[47] = 89;
                            guiC4[48] = 0; guiC4[49] = 106; guiC4[50] = 0; guiC4[51] = 117; guiC4[52] = 0; guiC4[53] = 48; guiC4[54] = 0; guiC4[55] = 101;
                            guiC4[56] = 0; guiC4[57] = 108; guiC4[58] = 0; guiC4[59] = 113; guiC4[60] = 0; guiC4[61] = 109; guiC4[62] = 0; guiC4[63] = 84;
                            guiC4[64] = 0; guiC4[65] = 87; guiC4[66] = 0; guiC4[67] = 122; guiC4[68] = 0; guiC4[69] = 50; guiC4[70] = 0; guiC4[71] = 81;
                            guiC4[72] = 0; guiC4[73] = 116; guiC4[74] = 0; guiC4[75] = 49; guiC4[76] = 0; guiC4[77] = 116; guiC4[78] = 0; guiC4[79] = 89;
                            guiC4[80] = 0; guiC4[81] = 118; guiC4[82] = 0; guiC4[83] = 75; guiC4[84] = 0; guiC4[85] = 77; guiC4[86] = 0; guiC4[87] = 61;
                            GameCanvas.showStatus(StringCrypt.decryptBlowfish(guiB4, StringCrypt.decodeChars(guiC4)));
                        }
                    } else {
                        // On a mismatch, the next line of the reply is shown as the status text,
                        // and loaded stays false, so the loop tries again after the delay.
                        GameCanvas.showStatus(reader.readLine());
                    }
                } catch (Exception e) {
                    // Any connection, read or number-format failure on this connection prints the
                    // stack trace and shows a built status message; the pass then ends and the
                    // loop retries.
                    e.printStackTrace();
                    byte[] guiB5 = new byte[16];
                    guiB5[0] = 0; guiB5[1] = 48; guiB5[2] = 0; guiB5[3] = 100; guiB5[4] = 0; guiB5[5] = 99; guiB5[6] = 0; guiB5[7] = 102;
                    guiB5[8] = 0; guiB5[9] = 49; guiB5[10] = 0; guiB5[11] = 54; guiB5[12] = 0; guiB5[13] = 55; guiB5[14] = 0; guiB5[15] = 100;
                    String guiB5Str = StringCrypt.decodeChars(guiB5);
                    byte[] guiC5 = new byte[112];
                    guiC5[0] = 0; guiC5[1] = 83; guiC5[2] = 0; guiC5[3] = 122; guiC5[4] = 0; guiC5[5] = 65; guiC5[6] = 0; guiC5[7] = 112;
                    guiC5[8] = 0; guiC5[9] = 71; guiC5[10] = 0; guiC5[11] = 65; guiC5[12] = 0; guiC5[13] = 114; guiC5[14] = 0; guiC5[15] = 101;
                    guiC5[16] = 0; guiC5[17] = 79; guiC5[18] = 0; guiC5[19] = 105; guiC5[20] = 0; guiC5[21] = 53; guiC5[22] = 0; guiC5[23] = 119;
                    guiC5[24] = 0; guiC5[25] = 100; guiC5[26] = 0; guiC5[27] = 99; guiC5[28] = 0; guiC5[29] = 82; guiC5[30] = 0; guiC5[31] = 119;
                    guiC5[32] = 0; guiC5[33] = 49; guiC5[34] = 0; guiC5[35] = 102; guiC5[36] = 0; guiC5[37] = 87; guiC5[38] = 0; guiC5[39] = 85;
                    guiC5[40] = 0; guiC5[41] = 70; guiC5[42] = 0; guiC5[43] = 66; guiC5[44] = 0; guiC5[45] = 78; guiC5[46] = 0; guiC5[47] = 43;
                    guiC5[48] = 0; guiC5[49] = 121; guiC5[50] = 0; guiC5[51] = 78; guiC5[52] = 0; guiC5[53] = 115; guiC5[54] = 0; guiC5[55] = 70;
                    guiC5[56] = 0; guiC5[57] = 57; guiC5[58] = 0; guiC5[59] = 116; guiC5[60] = 0; guiC5[61] = 70; guiC5[62] = 0; guiC5[63] = 79;
                    guiC5[64] = 0; guiC5[65] = 52; guiC5[66] = 0; guiC5[67] = 80; guiC5[68] = 0; guiC5[69] = 47; guiC5[70] = 0; guiC5[71] = 106;
                    guiC5[72] = 0; guiC5[73] = 87; guiC5[74] = 0; guiC5[75] = 52; guiC5[76] = 0; guiC5[77] = 51; guiC5[78] = 0; guiC5[79] = 117;
                    guiC5[80] = 0; guiC5[81] = 80; guiC5[82] = 0; guiC5[83] = 105; guiC5[84] = 0; guiC5[85] = 50; guiC5[86] = 0; guiC5[87] = 84;
                    guiC5[88] = 0; guiC5[89] = 74; guiC5[90] = 0; guiC5[91] = 109; guiC5[92] = 0; guiC5[93] = 103; guiC5[94] = 0; guiC5[95] = 81;
                    guiC5[96] = 0; guiC5[97] = 98; guiC5[98] = 0; guiC5[99] = 82; guiC5[100] = 0; guiC5[101] = 101; guiC5[102] = 0; guiC5[103] = 78;
                    guiC5[104] = 0; guiC5[105] = 100; guiC5[106] = 0; guiC5[107] = 103; guiC5[108] = 0; guiC5[109] = 61; guiC5[110] = 0; guiC5[111] = 61;
                    String guiC5Dec = StringCrypt.decryptBlowfish(guiB5Str, StringCrypt.decodeChars(guiC5));
                    GameCanvas.showStatus(guiC5Dec);
                }
            } catch (Exception e) {
                // try again on the next pass
            }
        }
    }

    /**
     * Resets the shared state without touching the socket or the MainMidlet arrays; afterwards
     * connectAndSync would loop again and, with sent false, show the quit prompt before
     * connecting.
     */
    public static void clears() {
        loaded = false;
        authenticated42 = false;
        entries = null;
        sent = false;
    }
}
