/*
 * Runs a polling client that connects to a server, sends a handshake, checks the reply against an
 * expected line and, on a match, reads a header, a counted body, a footer, an entry list and a
 * command list. Entry lines are split into fields that fill the parallel UpdateMidlet arrays. The
 * header, body and footer go to MainScreen2.messages and the trimmed commands go to this class's
 * messages, after which the index is saved and the screen and menu are refreshed. Static state
 * ties the steps together: constants supplies the array sizes, indices and byte values, ready
 * keeps runClient looping until a pass succeeds, and greeted and authenticated track handshake
 * progress. Class initialization fills constants and messages through cinitclone, while clears
 * resets the flags and nulls both, so cinitclone must run again before another runClient.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ServerConnector4 {
    public byte kind;
    public String label;
    public int retries;
    public int delay;
    public int limit;
    public String[] names;
    public ServerConnector3[] entries;
    /**
     * Loop flag for runClient: passes repeat while it is true, and only a pass whose entries all
     * parsed sets it back to false. This class never sets it to true, so a caller must set it
     * before runClient does any work; with it false on entry, runClient returns without
     * connecting.
     */
    public static boolean ready;
    /**
     * Set to false at the start of every exchange so that the handshake is always written, then
     * overwritten with whether the server's first reply line matched the expected text. The match
     * decides between reading the full payload and showing the server's next line as a prompt.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed command strings from every pass whose entry list parsed. Created by
     * cinitclone and nulled by clears.
     */
    public static ServerLink5 messages;
    /**
     * Stays false until a handshake has been written at least once. While it is false, each pass
     * first calls GameCanvas.showWaiting. Once set, it stays true across later passes until clears
     * resets it, so the waiting screen is shown only before the first handshake.
     */
    public static boolean greeted;
    /**
     * Table of 124 ints built by initConstants. runClient reads every byte-array length, index and
     * byte value from it, as well as the port, the autoflush flag and the false values given to
     * ready and authenticated. It must therefore be non-null whenever a pass runs, and clears
     * nulls it.
     */
    private static int[] constants;

    static {
        // Class initialization runs this registration and then cinitclone, so constants and
        // messages exist before any static method of this class is first called.
        Static.regClass(38);
        cinitclone();
    }

    /**
     * Builds the constants table first and then gives messages a fresh, empty ServerLink5. Calling
     * it again rebuilds the table and drops every command collected so far. It is the way to
     * restore both after clears has nulled them.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ServerLink5();
    }

    // Repeats the server exchange while ready is set; a completed load clears it.
    public static void runClient() {
        try {
            "".length();
            if (null != null) {
                return;
            }
            // Trace: with ready true, isZero(1) is false and the negation lets the pass run. After
            // a successful load sets ready to false, isZero(0) is true and the loop ends at the
            // next check.
            while (!isZero(ready ? 1 : 0)) {
                try {
                    if (isZero(greeted ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }
                    Thread.sleep(3120L);
                    // The array length is constants[0], which is 16. Every even slot (0, 2, … 14)
                    // receives constants[1], which is zero, and each odd slot receives a table
                    // value. The other pair arrays below follow the same layout before
                    // pairsToString turns them into strings.
                    byte[] data1 = new byte[constants[0]];
                    data1[constants[1]] = (byte) constants[1];
                    data1[constants[2]] = (byte) constants[3];
                    data1[constants[4]] = (byte) constants[1];
                    data1[constants[5]] = (byte) constants[6];
                    data1[constants[7]] = (byte) constants[1];
                    data1[constants[8]] = (byte) constants[3];
                    data1[constants[9]] = (byte) constants[1];
                    data1[constants[10]] = (byte) constants[11];
                    data1[constants[12]] = (byte) constants[1];
                    data1[constants[13]] = (byte) constants[14];
                    data1[constants[15]] = (byte) constants[1];
                    data1[constants[16]] = (byte) constants[17];
                    data1[constants[18]] = (byte) constants[1];
                    data1[constants[19]] = (byte) constants[20];
                    data1[constants[21]] = (byte) constants[1];
                    data1[constants[22]] = (byte) constants[6];
                    String host = StringDecoder.pairsToString(data1);
                    // This array is 48 long (constants[23] = 3 << 4). Its indices run from 0 to 47
                    // through constants[0] up to constants[72] and keep the zero-on-even layout.
                    byte[] data2 = new byte[constants[23]];
                    data2[constants[1]] = (byte) constants[1];
                    data2[constants[2]] = (byte) constants[24];
                    data2[constants[4]] = (byte) constants[1];
                    data2[constants[5]] = (byte) constants[25];
                    data2[constants[7]] = (byte) constants[1];
                    data2[constants[8]] = (byte) constants[26];
                    data2[constants[9]] = (byte) constants[1];
                    data2[constants[10]] = (byte) constants[27];
                    data2[constants[12]] = (byte) constants[1];
                    data2[constants[13]] = (byte) constants[28];
                    data2[constants[15]] = (byte) constants[1];
                    data2[constants[16]] = (byte) constants[24];
                    data2[constants[18]] = (byte) constants[1];
                    data2[constants[19]] = (byte) constants[29];
                    data2[constants[21]] = (byte) constants[1];
                    data2[constants[22]] = (byte) constants[30];
                    data2[constants[0]] = (byte) constants[1];
                    data2[constants[31]] = (byte) constants[32];
                    data2[constants[33]] = (byte) constants[1];
                    data2[constants[34]] = (byte) constants[35];
                    data2[constants[36]] = (byte) constants[1];
                    data2[constants[37]] = (byte) constants[27];
                    data2[constants[38]] = (byte) constants[1];
                    data2[constants[39]] = (byte) constants[3];
                    data2[constants[40]] = (byte) constants[1];
                    data2[constants[41]] = (byte) constants[42];
                    data2[constants[43]] = (byte) constants[1];
                    data2[constants[44]] = (byte) constants[45];
                    data2[constants[46]] = (byte) constants[1];
                    data2[constants[47]] = (byte) constants[48];
                    data2[constants[49]] = (byte) constants[1];
                    data2[constants[50]] = (byte) constants[51];
                    data2[constants[52]] = (byte) constants[1];
                    data2[constants[53]] = (byte) constants[27];
                    data2[constants[54]] = (byte) constants[1];
                    data2[constants[55]] = (byte) constants[56];
                    data2[constants[57]] = (byte) constants[1];
                    data2[constants[58]] = (byte) constants[59];
                    data2[constants[60]] = (byte) constants[1];
                    data2[constants[61]] = (byte) constants[62];
                    data2[constants[63]] = (byte) constants[1];
                    data2[constants[64]] = (byte) constants[65];
                    data2[constants[66]] = (byte) constants[1];
                    data2[constants[67]] = (byte) constants[27];
                    data2[constants[68]] = (byte) constants[1];
                    data2[constants[69]] = (byte) constants[70];
                    data2[constants[71]] = (byte) constants[1];
                    data2[constants[72]] = (byte) constants[70];
                    // The connection target is rebuilt from the two pair strings on every pass
                    // instead of being cached. A change to either array or to the table entries it
                    // reads therefore changes where every later pass connects.
                    String address = StringDecoder.decryptBlowfish(host, StringDecoder.pairsToString(data2));
                    // The port comes from constants[73] and is the same on every pass.
                    // SocketFactory.open receives it unchanged.
                    int port = constants[73];
                    try {
                        Throwable failure = null;
                        Object resource = null;
                        try {
                            Socket socket = SocketFactory.open(address, port);
                            exchange:
                            try {
                                OutputStream outputStream = socket.getOutputStream();
                                PrintWriter printWriter = new PrintWriter(
                                        new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                                        constants[2] != 0);
                                InputStream inputStream = socket.getInputStream();
                                // Both directions use UTF-8, so the handshake and every line read
                                // here are encoded the same way.
                                BufferedReader reader = new BufferedReader(
                                        new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                // Each pass opens a new connection, so the handshake is sent on
                                // every pass, also after a pass whose entry list failed to parse.
                                authenticated = constants[1] != 0;
                                if (isZero(authenticated ? 1 : 0)) {
                                    // The handshake text is LobbyScreen.handshake, written as one
                                    // line. The server's reply is expected as the next line read.
                                    printWriter.println(LobbyScreen.handshake);
                                    greeted = constants[2] != 0;
                                }
                                String greeting = reader.readLine().trim();
                                byte[] data3 = new byte[constants[0]];
                                data3[constants[1]] = (byte) constants[1];
                                data3[constants[2]] = (byte) constants[20];
                                data3[constants[4]] = (byte) constants[1];
                                data3[constants[5]] = (byte) constants[74];
                                data3[constants[7]] = (byte) constants[1];
                                data3[constants[8]] = (byte) constants[65];
                                data3[constants[9]] = (byte) constants[1];
                                data3[constants[10]] = (byte) constants[20];
                                data3[constants[12]] = (byte) constants[1];
                                data3[constants[13]] = (byte) constants[74];
                                data3[constants[15]] = (byte) constants[1];
                                data3[constants[16]] = (byte) constants[6];
                                data3[constants[18]] = (byte) constants[1];
                                data3[constants[19]] = (byte) constants[3];
                                data3[constants[21]] = (byte) constants[1];
                                data3[constants[22]] = (byte) constants[17];
                                String prefix = StringDecoder.pairsToString(data3);
                                byte[] data4 = new byte[constants[40]];
                                data4[constants[1]] = (byte) constants[1];
                                data4[constants[2]] = (byte) constants[42];
                                data4[constants[4]] = (byte) constants[1];
                                data4[constants[5]] = (byte) constants[75];
                                data4[constants[7]] = (byte) constants[1];
                                data4[constants[8]] = (byte) constants[76];
                                data4[constants[9]] = (byte) constants[1];
                                data4[constants[10]] = (byte) constants[77];
                                data4[constants[12]] = (byte) constants[1];
                                data4[constants[13]] = (byte) constants[76];
                                data4[constants[15]] = (byte) constants[1];
                                data4[constants[16]] = (byte) constants[78];
                                data4[constants[18]] = (byte) constants[1];
                                data4[constants[19]] = (byte) constants[79];
                                data4[constants[21]] = (byte) constants[1];
                                data4[constants[22]] = (byte) constants[80];
                                data4[constants[0]] = (byte) constants[1];
                                data4[constants[31]] = (byte) constants[81];
                                data4[constants[33]] = (byte) constants[1];
                                data4[constants[34]] = (byte) constants[27];
                                data4[constants[36]] = (byte) constants[1];
                                data4[constants[37]] = (byte) constants[62];
                                data4[constants[38]] = (byte) constants[1];
                                data4[constants[39]] = (byte) constants[70];
                                authenticated = greeting.equals(StringDecoder.decryptBlowfish(prefix,
                                        StringDecoder.pairsToString(data4)));
                                if (isNonZero(authenticated ? 1 : 0)) {
                                    // After a matching reply the stream must carry, in order: a
                                    // header line, a count line, that many body lines, a footer,
                                    // the entry list and the command list. Each readLine consumes
                                    // one of them.
                                    String header = reader.readLine();
                                    int lineCount = Integer.parseInt(reader.readLine());
                                    StringBuffer body = new StringBuffer();
                                    int lineIndex = constants[1];
                                    "".length();
                                    if (" ".length() < (((0x28 ^ 0x3d) << (" ".length() << " ".length())
                                            ^ (0xb ^ 0x76))
                                            & (0xba ^ 0xab ^ (0x7b ^ 0x7c) << "   ".length() ^ -" ".length()))) {
                                        return;
                                    }
                                    // Reads exactly lineCount lines. A count of 0 or below skips
                                    // the loop and leaves the body empty. With a count of 2, the
                                    // body becomes the first line, the line-end text, the second
                                    // line and the line-end text again.
                                    for (; !isAtLeast(lineIndex, lineCount); lineIndex++) {
                                        body.append(reader.readLine());
                                        byte[] data5 = new byte[constants[0]];
                                        data5[constants[1]] = (byte) constants[1];
                                        data5[constants[2]] = (byte) constants[23];
                                        data5[constants[4]] = (byte) constants[1];
                                        data5[constants[5]] = (byte) constants[82];
                                        data5[constants[7]] = (byte) constants[1];
                                        data5[constants[8]] = (byte) constants[74];
                                        data5[constants[9]] = (byte) constants[1];
                                        data5[constants[10]] = (byte) constants[83];
                                        data5[constants[12]] = (byte) constants[1];
                                        data5[constants[13]] = (byte) constants[51];
                                        data5[constants[15]] = (byte) constants[1];
                                        data5[constants[16]] = (byte) constants[3];
                                        data5[constants[18]] = (byte) constants[1];
                                        data5[constants[19]] = (byte) constants[82];
                                        data5[constants[21]] = (byte) constants[1];
                                        data5[constants[22]] = (byte) constants[84];
                                        // The line-end text is rebuilt from two pair arrays on
                                        // every iteration and appended after each body line,
                                        // including the last one.
                                        String lineEndPart = StringDecoder.pairsToString(data5);
                                        byte[] data6 = new byte[constants[40]];
                                        data6[constants[1]] = (byte) constants[1];
                                        data6[constants[2]] = (byte) constants[85];
                                        data6[constants[4]] = (byte) constants[1];
                                        data6[constants[5]] = (byte) constants[86];
                                        data6[constants[7]] = (byte) constants[1];
                                        data6[constants[8]] = (byte) constants[14];
                                        data6[constants[9]] = (byte) constants[1];
                                        data6[constants[10]] = (byte) constants[87];
                                        data6[constants[12]] = (byte) constants[1];
                                        data6[constants[13]] = (byte) constants[3];
                                        data6[constants[15]] = (byte) constants[1];
                                        data6[constants[16]] = (byte) constants[56];
                                        data6[constants[18]] = (byte) constants[1];
                                        data6[constants[19]] = (byte) constants[48];
                                        data6[constants[21]] = (byte) constants[1];
                                        data6[constants[22]] = (byte) constants[28];
                                        data6[constants[0]] = (byte) constants[1];
                                        data6[constants[31]] = (byte) constants[88];
                                        data6[constants[33]] = (byte) constants[1];
                                        data6[constants[34]] = (byte) constants[6];
                                        data6[constants[36]] = (byte) constants[1];
                                        data6[constants[37]] = (byte) constants[89];
                                        data6[constants[38]] = (byte) constants[1];
                                        data6[constants[39]] = (byte) constants[70];
                                        body.append(
                                                StringDecoder.decryptBlowfish(lineEndPart, StringDecoder.pairsToString(data6)));
                                        "".length();
                                    }
                                    // The footer is read even when the body is empty, so the
                                    // stream position still lines up for the two list lines that
                                    // follow.
                                    String footer = reader.readLine();
                                    // The entry list line comes before the command list line in
                                    // the stream, even though commands are split first.
                                    String entryList = reader.readLine();
                                    String commandList = reader.readLine();
                                    byte[] data5 = new byte[constants[0]];
                                    data5[constants[1]] = (byte) constants[1];
                                    data5[constants[2]] = (byte) constants[14];
                                    data5[constants[4]] = (byte) constants[1];
                                    data5[constants[5]] = (byte) constants[23];
                                    data5[constants[7]] = (byte) constants[1];
                                    data5[constants[8]] = (byte) constants[17];
                                    data5[constants[9]] = (byte) constants[1];
                                    data5[constants[10]] = (byte) constants[90];
                                    data5[constants[12]] = (byte) constants[1];
                                    data5[constants[13]] = (byte) constants[23];
                                    data5[constants[15]] = (byte) constants[1];
                                    data5[constants[16]] = (byte) constants[6];
                                    data5[constants[18]] = (byte) constants[1];
                                    data5[constants[19]] = (byte) constants[91];
                                    data5[constants[21]] = (byte) constants[1];
                                    data5[constants[22]] = (byte) constants[51];
                                    String commandSeparatorPart = StringDecoder.pairsToString(data5);
                                    byte[] data6 = new byte[constants[40]];
                                    data6[constants[1]] = (byte) constants[1];
                                    data6[constants[2]] = (byte) constants[17];
                                    data6[constants[4]] = (byte) constants[1];
                                    data6[constants[5]] = (byte) constants[42];
                                    data6[constants[7]] = (byte) constants[1];
                                    data6[constants[8]] = (byte) constants[92];
                                    data6[constants[9]] = (byte) constants[1];
                                    data6[constants[10]] = (byte) constants[28];
                                    data6[constants[12]] = (byte) constants[1];
                                    data6[constants[13]] = (byte) constants[32];
                                    data6[constants[15]] = (byte) constants[1];
                                    data6[constants[16]] = (byte) constants[17];
                                    data6[constants[18]] = (byte) constants[1];
                                    data6[constants[19]] = (byte) constants[24];
                                    data6[constants[21]] = (byte) constants[1];
                                    data6[constants[22]] = (byte) constants[30];
                                    data6[constants[0]] = (byte) constants[1];
                                    data6[constants[31]] = (byte) constants[90];
                                    data6[constants[33]] = (byte) constants[1];
                                    data6[constants[34]] = (byte) constants[85];
                                    data6[constants[36]] = (byte) constants[1];
                                    data6[constants[37]] = (byte) constants[62];
                                    data6[constants[38]] = (byte) constants[1];
                                    data6[constants[39]] = (byte) constants[70];
                                    String[] commands = Network.split(commandList,
                                            StringDecoder.decryptBlowfish(commandSeparatorPart, StringDecoder.pairsToString(data6)));
                                    // The overlay is cleared before any entry is parsed, so it is
                                    // gone even on a pass whose entry list then fails.
                                    GameCanvas.overlay = null;
                                    try {
                                        byte[] data7 = new byte[constants[0]];
                                        data7[constants[1]] = (byte) constants[1];
                                        data7[constants[2]] = (byte) constants[14];
                                        data7[constants[4]] = (byte) constants[1];
                                        data7[constants[5]] = (byte) constants[23];
                                        data7[constants[7]] = (byte) constants[1];
                                        data7[constants[8]] = (byte) constants[17];
                                        data7[constants[9]] = (byte) constants[1];
                                        data7[constants[10]] = (byte) constants[90];
                                        data7[constants[12]] = (byte) constants[1];
                                        data7[constants[13]] = (byte) constants[23];
                                        data7[constants[15]] = (byte) constants[1];
                                        data7[constants[16]] = (byte) constants[6];
                                        data7[constants[18]] = (byte) constants[1];
                                        data7[constants[19]] = (byte) constants[91];
                                        data7[constants[21]] = (byte) constants[1];
                                        data7[constants[22]] = (byte) constants[51];
                                        String entrySeparatorPart = StringDecoder.pairsToString(data7);
                                        byte[] data8 = new byte[constants[40]];
                                        data8[constants[1]] = (byte) constants[1];
                                        data8[constants[2]] = (byte) constants[17];
                                        data8[constants[4]] = (byte) constants[1];
                                        data8[constants[5]] = (byte) constants[42];
                                        data8[constants[7]] = (byte) constants[1];
                                        data8[constants[8]] = (byte) constants[92];
                                        data8[constants[9]] = (byte) constants[1];
                                        data8[constants[10]] = (byte) constants[28];
                                        data8[constants[12]] = (byte) constants[1];
                                        data8[constants[13]] = (byte) constants[32];
                                        data8[constants[15]] = (byte) constants[1];
                                        data8[constants[16]] = (byte) constants[17];
                                        data8[constants[18]] = (byte) constants[1];
                                        data8[constants[19]] = (byte) constants[24];
                                        data8[constants[21]] = (byte) constants[1];
                                        data8[constants[22]] = (byte) constants[30];
                                        data8[constants[0]] = (byte) constants[1];
                                        data8[constants[31]] = (byte) constants[90];
                                        data8[constants[33]] = (byte) constants[1];
                                        data8[constants[34]] = (byte) constants[85];
                                        data8[constants[36]] = (byte) constants[1];
                                        data8[constants[37]] = (byte) constants[62];
                                        data8[constants[38]] = (byte) constants[1];
                                        data8[constants[39]] = (byte) constants[70];
                                        // Each piece of the entry list becomes one entry, and its
                                        // count sets the length of all five UpdateMidlet arrays
                                        // allocated next.
                                        String[] entryLines = Network.split(entryList,
                                                StringDecoder.decryptBlowfish(entrySeparatorPart, StringDecoder.pairsToString(data8)));
                                        // All five arrays are replaced before the loop fills them.
                                        // If a later entry fails, they stay partly filled with
                                        // defaults until the next pass allocates them again.
                                        // MainScreen2.messages and this class's messages are
                                        // untouched on such a failure.
                                        UpdateMidlet.entryNames = new String[entryLines.length];
                                        UpdateMidlet.entryPaths = new String[entryLines.length];
                                        UpdateMidlet.entrySizes = new short[entryLines.length];
                                        UpdateMidlet.entryFlags = new byte[entryLines.length];
                                        UpdateMidlet.entryIndices = new int[entryLines.length];
                                        int entryIndex = constants[1];
                                        "".length();
                                        if (((0x1b ^ 0x50) & ~(0xef ^ 0xa4)) != 0) {
                                            return;
                                        }
                                        for (; !isAtLeast(entryIndex, entryLines.length); entryIndex++) {
                                            // Trimming drops spaces and line-end characters around
                                            // each entry, so they cannot end up in the name or in
                                            // the numbers parsed below.
                                            String entryLine = entryLines[entryIndex].trim();
                                            byte[] data9 = new byte[constants[0]];
                                            data9[constants[1]] = (byte) constants[1];
                                            data9[constants[2]] = (byte) constants[93];
                                            data9[constants[4]] = (byte) constants[1];
                                            data9[constants[5]] = (byte) constants[3];
                                            data9[constants[7]] = (byte) constants[1];
                                            data9[constants[8]] = (byte) constants[83];
                                            data9[constants[9]] = (byte) constants[1];
                                            data9[constants[10]] = (byte) constants[91];
                                            data9[constants[12]] = (byte) constants[1];
                                            data9[constants[13]] = (byte) constants[23];
                                            data9[constants[15]] = (byte) constants[1];
                                            data9[constants[16]] = (byte) constants[3];
                                            data9[constants[18]] = (byte) constants[1];
                                            data9[constants[19]] = (byte) constants[65];
                                            data9[constants[21]] = (byte) constants[1];
                                            data9[constants[22]] = (byte) constants[20];
                                            // The field separator comes from its own pair arrays
                                            // and differs from the list separator, so entries are
                                            // cut on one text and fields on another.
                                            String fieldSeparatorPart = StringDecoder.pairsToString(data9);
                                            byte[] data10 = new byte[constants[40]];
                                            data10[constants[1]] = (byte) constants[1];
                                            data10[constants[2]] = (byte) constants[51];
                                            data10[constants[4]] = (byte) constants[1];
                                            data10[constants[5]] = (byte) constants[94];
                                            data10[constants[7]] = (byte) constants[1];
                                            data10[constants[8]] = (byte) constants[75];
                                            data10[constants[9]] = (byte) constants[1];
                                            data10[constants[10]] = (byte) constants[20];
                                            data10[constants[12]] = (byte) constants[1];
                                            data10[constants[13]] = (byte) constants[23];
                                            data10[constants[15]] = (byte) constants[1];
                                            data10[constants[16]] = (byte) constants[17];
                                            data10[constants[18]] = (byte) constants[1];
                                            data10[constants[19]] = (byte) constants[95];
                                            data10[constants[21]] = (byte) constants[1];
                                            data10[constants[22]] = (byte) constants[96];
                                            data10[constants[0]] = (byte) constants[1];
                                            data10[constants[31]] = (byte) constants[97];
                                            data10[constants[33]] = (byte) constants[1];
                                            data10[constants[34]] = (byte) constants[81];
                                            data10[constants[36]] = (byte) constants[1];
                                            data10[constants[37]] = (byte) constants[23];
                                            data10[constants[38]] = (byte) constants[1];
                                            data10[constants[39]] = (byte) constants[70];
                                            String[] fields = Network.split(entryLine, StringDecoder
                                                    .decryptBlowfish(fieldSeparatorPart, StringDecoder.pairsToString(data10)));
                                            // The field indices are constants[1], [2], [4] and
                                            // [5], which are 0, 1, 2 and 3. An entry with fewer
                                            // than four fields throws
                                            // ArrayIndexOutOfBoundsException and runs the
                                            // parse-error prompt, while fields beyond the fourth
                                            // are ignored.
                                            UpdateMidlet.entryNames[entryIndex] = fields[constants[1]];
                                            UpdateMidlet.entryPaths[entryIndex] = fields[constants[2]];
                                            // The size field must fit a short (−32768 to 32767). A
                                            // value such as "40000" throws NumberFormatException
                                            // and ends this pass at the parse-error prompt.
                                            UpdateMidlet.entrySizes[entryIndex] = Short.parseShort(fields[constants[4]]);
                                            // The flag field must fit a byte (−128 to 127), so
                                            // "200" fails the same way as an oversized size.
                                            UpdateMidlet.entryFlags[entryIndex] = Byte.parseByte(fields[constants[5]]);
                                            // Each entry records its own position, so the third
                                            // entry gets 2. The parallel arrays therefore start in
                                            // list order before saveIndex stores them.
                                            UpdateMidlet.entryIndices[entryIndex] = entryIndex;
                                        }
                                        // The three lines and the commands are kept only once every
                                        // entry has been read, so a pass that fails adds nothing
                                        // that the next pass adds again.
                                        MainScreen2.messages.addElement(header);
                                        // The body is added as one element, with its line-end text
                                        // already inserted between the lines.
                                        MainScreen2.messages.addElement(body.toString());
                                        MainScreen2.messages.addElement(footer);
                                        int commandIndex = constants[1];
                                        "".length();
                                        if (((0x99 ^ 0xb6 ^ (0x8f ^ 0xb6) << " ".length())
                                                & ((0x75 ^ 0x66) << " ".length() ^ (8 ^ 0x73) ^ -" ".length()))
                                                == " ".length() << " ".length()) {
                                            return;
                                        }
                                        // Each command is trimmed before it is stored. messages
                                        // must not be null here; after clears it is null until
                                        // cinitclone runs again, and addElement would then throw
                                        // into the parse handler.
                                        for (; !isAtLeast(commandIndex, commands.length); commandIndex++) {
                                            // Commands go to this class's messages, not
                                            // MainScreen2.messages.
                                            messages.addElement(commands[commandIndex].trim());
                                        }
                                        // The index is saved only after every entry array is
                                        // filled, and the messages are printed only after both
                                        // message lists have received this pass's lines.
                                        UpdateMidlet.saveIndex();
                                        AppState.printMessages();
                                        GameCanvas.initScreenLayout();
                                        GameCanvas.gameMenu.refresh();
                                        ready = constants[1] != 0;
                                    } catch (Exception parseError) {
                                        byte[] data7 = new byte[constants[0]];
                                        data7[constants[1]] = (byte) constants[1];
                                        data7[constants[2]] = (byte) constants[90];
                                        data7[constants[4]] = (byte) constants[1];
                                        data7[constants[5]] = (byte) constants[84];
                                        data7[constants[7]] = (byte) constants[1];
                                        data7[constants[8]] = (byte) constants[65];
                                        data7[constants[9]] = (byte) constants[1];
                                        data7[constants[10]] = (byte) constants[84];
                                        data7[constants[12]] = (byte) constants[1];
                                        data7[constants[13]] = (byte) constants[90];
                                        data7[constants[15]] = (byte) constants[1];
                                        data7[constants[16]] = (byte) constants[65];
                                        data7[constants[18]] = (byte) constants[1];
                                        data7[constants[19]] = (byte) constants[91];
                                        data7[constants[21]] = (byte) constants[1];
                                        data7[constants[22]] = (byte) constants[14];
                                        String errorPart = StringDecoder.pairsToString(data7);
                                        // This message array is 88 long (constants[98] = 11 << 3).
                                        // Its high slots are addressed through table entries such
                                        // as constants[23] and constants[82], not through a
                                        // running sequence.
                                        byte[] data8 = new byte[constants[98]];
                                        data8[constants[1]] = (byte) constants[1];
                                        data8[constants[2]] = (byte) constants[99];
                                        data8[constants[4]] = (byte) constants[1];
                                        data8[constants[5]] = (byte) constants[35];
                                        data8[constants[7]] = (byte) constants[1];
                                        data8[constants[8]] = (byte) constants[91];
                                        data8[constants[9]] = (byte) constants[1];
                                        data8[constants[10]] = (byte) constants[82];
                                        data8[constants[12]] = (byte) constants[1];
                                        data8[constants[13]] = (byte) constants[100];
                                        data8[constants[15]] = (byte) constants[1];
                                        data8[constants[16]] = (byte) constants[67];
                                        data8[constants[18]] = (byte) constants[1];
                                        data8[constants[19]] = (byte) constants[45];
                                        data8[constants[21]] = (byte) constants[1];
                                        data8[constants[22]] = (byte) constants[101];
                                        data8[constants[0]] = (byte) constants[1];
                                        data8[constants[31]] = (byte) constants[48];
                                        data8[constants[33]] = (byte) constants[1];
                                        data8[constants[34]] = (byte) constants[102];
                                        data8[constants[36]] = (byte) constants[1];
                                        data8[constants[37]] = (byte) constants[91];
                                        data8[constants[38]] = (byte) constants[1];
                                        data8[constants[39]] = (byte) constants[77];
                                        data8[constants[40]] = (byte) constants[1];
                                        data8[constants[41]] = (byte) constants[103];
                                        data8[constants[43]] = (byte) constants[1];
                                        data8[constants[44]] = (byte) constants[6];
                                        data8[constants[46]] = (byte) constants[1];
                                        data8[constants[47]] = (byte) constants[6];
                                        data8[constants[49]] = (byte) constants[1];
                                        data8[constants[50]] = (byte) constants[51];
                                        data8[constants[52]] = (byte) constants[1];
                                        data8[constants[53]] = (byte) constants[6];
                                        data8[constants[54]] = (byte) constants[1];
                                        data8[constants[55]] = (byte) constants[62];
                                        data8[constants[57]] = (byte) constants[1];
                                        data8[constants[58]] = (byte) constants[67];
                                        data8[constants[60]] = (byte) constants[1];
                                        data8[constants[61]] = (byte) constants[76];
                                        data8[constants[63]] = (byte) constants[1];
                                        data8[constants[64]] = (byte) constants[104];
                                        data8[constants[66]] = (byte) constants[1];
                                        data8[constants[67]] = (byte) constants[85];
                                        data8[constants[68]] = (byte) constants[1];
                                        data8[constants[69]] = (byte) constants[32];
                                        data8[constants[71]] = (byte) constants[1];
                                        data8[constants[72]] = (byte) constants[100];
                                        data8[constants[23]] = (byte) constants[1];
                                        data8[constants[82]] = (byte) constants[30];
                                        data8[constants[6]] = (byte) constants[1];
                                        data8[constants[17]] = (byte) constants[78];
                                        data8[constants[51]] = (byte) constants[1];
                                        data8[constants[90]] = (byte) constants[23];
                                        data8[constants[20]] = (byte) constants[1];
                                        data8[constants[3]] = (byte) constants[93];
                                        data8[constants[65]] = (byte) constants[1];
                                        data8[constants[84]] = (byte) constants[42];
                                        data8[constants[105]] = (byte) constants[1];
                                        data8[constants[106]] = (byte) constants[95];
                                        data8[constants[107]] = (byte) constants[1];
                                        data8[constants[70]] = (byte) constants[48];
                                        data8[constants[108]] = (byte) constants[1];
                                        data8[constants[109]] = (byte) constants[32];
                                        data8[constants[110]] = (byte) constants[1];
                                        data8[constants[96]] = (byte) constants[101];
                                        data8[constants[103]] = (byte) constants[1];
                                        data8[constants[94]] = (byte) constants[102];
                                        data8[constants[111]] = (byte) constants[1];
                                        data8[constants[112]] = (byte) constants[6];
                                        data8[constants[113]] = (byte) constants[1];
                                        data8[constants[35]] = (byte) constants[80];
                                        data8[constants[75]] = (byte) constants[1];
                                        data8[constants[25]] = (byte) constants[45];
                                        data8[constants[114]] = (byte) constants[1];
                                        data8[constants[26]] = (byte) constants[82];
                                        data8[constants[115]] = (byte) constants[1];
                                        data8[constants[77]] = (byte) constants[45];
                                        data8[constants[88]] = (byte) constants[1];
                                        data8[constants[81]] = (byte) constants[100];
                                        data8[constants[28]] = (byte) constants[1];
                                        data8[constants[80]] = (byte) constants[104];
                                        data8[constants[116]] = (byte) constants[1];
                                        data8[constants[24]] = (byte) constants[26];
                                        data8[constants[32]] = (byte) constants[1];
                                        data8[constants[89]] = (byte) constants[77];
                                        data8[constants[86]] = (byte) constants[1];
                                        data8[constants[101]] = (byte) constants[70];
                                        // The error text is rebuilt from the two pair arrays and
                                        // shown through GameCanvas.showPrompt before the exchange
                                        // is abandoned.
                                        GameCanvas.showPrompt(
                                                StringDecoder.decryptBlowfish(errorPart, StringDecoder.pairsToString(data8)));
                                        "".length();
                                        if (-" ".length() >= " ".length() << " ".length())
                                            return;
                                        break exchange;
                                    }
                                    "".length();
                                    if ("   ".length() == -" ".length()) {
                                        return;
                                    }
                                } else {
                                    // When the reply does not match, the next line from the server
                                    // is shown as the prompt. A null at end of stream is passed
                                    // through as is. ready is unchanged, so the client reconnects
                                    // after the next sleep.
                                    GameCanvas.showPrompt(reader.readLine());
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                if (isNotNull(socket)) {
                                    socket.close();
                                }
                                throw failure;
                            }
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if (((0x5f ^ 0x76) & ~(0x82 ^ 0xab)) > " ".length() << " ".length()) {
                                    return;
                                }
                            }
                            // Returns to the loop condition at once. A pass that set ready to
                            // false ends runClient here, and any other pass starts the next sleep.
                            continue;
                        } catch (Throwable thrown) {
                            if (isNull(failure)) {
                                failure = thrown;
                                "".length();
                                if (("   ".length() & ~"   ".length()) < 0) {
                                    return;
                                }
                            } else if (isNotSame(failure, thrown)) {
                                failure.addSuppressed(thrown);
                            }
                            throw failure;
                        }
                    } catch (Exception connectError) {
                        // The stack trace goes to standard error before the user sees the prompt,
                        // so the cause of a connect failure is kept apart from the prompt's fixed
                        // text.
                        connectError.printStackTrace();
                        byte[] data3 = new byte[constants[0]];
                        data3[constants[1]] = (byte) constants[1];
                        data3[constants[2]] = (byte) constants[23];
                        data3[constants[4]] = (byte) constants[1];
                        data3[constants[5]] = (byte) constants[14];
                        data3[constants[7]] = (byte) constants[1];
                        data3[constants[8]] = (byte) constants[91];
                        data3[constants[9]] = (byte) constants[1];
                        data3[constants[10]] = (byte) constants[11];
                        data3[constants[12]] = (byte) constants[1];
                        data3[constants[13]] = (byte) constants[82];
                        data3[constants[15]] = (byte) constants[1];
                        data3[constants[16]] = (byte) constants[20];
                        data3[constants[18]] = (byte) constants[1];
                        data3[constants[19]] = (byte) constants[3];
                        data3[constants[21]] = (byte) constants[1];
                        data3[constants[22]] = (byte) constants[14];
                        String failurePart = StringDecoder.pairsToString(data3);
                        // This array is 112 long (constants[117] = 7 << 4), the longest pair array
                        // in the method. It is filled by the same zero-on-even pattern through
                        // table indices.
                        byte[] data4 = new byte[constants[117]];
                        data4[constants[1]] = (byte) constants[1];
                        data4[constants[2]] = (byte) constants[24];
                        data4[constants[4]] = (byte) constants[1];
                        data4[constants[5]] = (byte) constants[102];
                        data4[constants[7]] = (byte) constants[1];
                        data4[constants[8]] = (byte) constants[96];
                        data4[constants[9]] = (byte) constants[1];
                        data4[constants[10]] = (byte) constants[117];
                        data4[constants[12]] = (byte) constants[1];
                        data4[constants[13]] = (byte) constants[35];
                        data4[constants[15]] = (byte) constants[1];
                        data4[constants[16]] = (byte) constants[96];
                        data4[constants[18]] = (byte) constants[1];
                        data4[constants[19]] = (byte) constants[92];
                        data4[constants[21]] = (byte) constants[1];
                        data4[constants[22]] = (byte) constants[93];
                        data4[constants[0]] = (byte) constants[1];
                        data4[constants[31]] = (byte) constants[81];
                        data4[constants[33]] = (byte) constants[1];
                        data4[constants[34]] = (byte) constants[99];
                        data4[constants[36]] = (byte) constants[1];
                        data4[constants[37]] = (byte) constants[90];
                        data4[constants[38]] = (byte) constants[1];
                        data4[constants[39]] = (byte) constants[27];
                        data4[constants[40]] = (byte) constants[1];
                        data4[constants[41]] = (byte) constants[14];
                        data4[constants[43]] = (byte) constants[1];
                        data4[constants[44]] = (byte) constants[91];
                        data4[constants[46]] = (byte) constants[1];
                        data4[constants[47]] = (byte) constants[116];
                        data4[constants[49]] = (byte) constants[1];
                        data4[constants[50]] = (byte) constants[27];
                        data4[constants[52]] = (byte) constants[1];
                        data4[constants[53]] = (byte) constants[82];
                        data4[constants[54]] = (byte) constants[1];
                        data4[constants[55]] = (byte) constants[11];
                        data4[constants[57]] = (byte) constants[1];
                        data4[constants[58]] = (byte) constants[101];
                        data4[constants[60]] = (byte) constants[1];
                        data4[constants[61]] = (byte) constants[89];
                        data4[constants[63]] = (byte) constants[1];
                        data4[constants[64]] = (byte) constants[113];
                        data4[constants[66]] = (byte) constants[1];
                        data4[constants[67]] = (byte) constants[103];
                        data4[constants[68]] = (byte) constants[1];
                        data4[constants[69]] = (byte) constants[88];
                        data4[constants[71]] = (byte) constants[1];
                        data4[constants[72]] = (byte) constants[67];
                        data4[constants[23]] = (byte) constants[1];
                        data4[constants[82]] = (byte) constants[87];
                        data4[constants[6]] = (byte) constants[1];
                        data4[constants[17]] = (byte) constants[88];
                        data4[constants[51]] = (byte) constants[1];
                        data4[constants[90]] = (byte) constants[76];
                        data4[constants[20]] = (byte) constants[1];
                        data4[constants[3]] = (byte) constants[113];
                        data4[constants[65]] = (byte) constants[1];
                        data4[constants[84]] = (byte) constants[84];
                        data4[constants[105]] = (byte) constants[1];
                        data4[constants[106]] = (byte) constants[45];
                        data4[constants[107]] = (byte) constants[1];
                        data4[constants[70]] = (byte) constants[113];
                        data4[constants[108]] = (byte) constants[1];
                        data4[constants[109]] = (byte) constants[81];
                        data4[constants[110]] = (byte) constants[1];
                        data4[constants[96]] = (byte) constants[51];
                        data4[constants[103]] = (byte) constants[1];
                        data4[constants[94]] = (byte) constants[28];
                        data4[constants[111]] = (byte) constants[1];
                        data4[constants[112]] = (byte) constants[72];
                        data4[constants[113]] = (byte) constants[1];
                        data4[constants[35]] = (byte) constants[30];
                        data4[constants[75]] = (byte) constants[1];
                        data4[constants[25]] = (byte) constants[101];
                        data4[constants[114]] = (byte) constants[1];
                        data4[constants[26]] = (byte) constants[51];
                        data4[constants[115]] = (byte) constants[1];
                        data4[constants[77]] = (byte) constants[17];
                        data4[constants[88]] = (byte) constants[1];
                        data4[constants[81]] = (byte) constants[78];
                        data4[constants[28]] = (byte) constants[1];
                        data4[constants[80]] = (byte) constants[28];
                        data4[constants[116]] = (byte) constants[1];
                        data4[constants[24]] = (byte) constants[99];
                        data4[constants[32]] = (byte) constants[1];
                        data4[constants[89]] = (byte) constants[6];
                        data4[constants[86]] = (byte) constants[1];
                        data4[constants[101]] = (byte) constants[32];
                        data4[constants[98]] = (byte) constants[1];
                        data4[constants[100]] = (byte) constants[114];
                        data4[constants[79]] = (byte) constants[1];
                        data4[constants[118]] = (byte) constants[48];
                        data4[constants[119]] = (byte) constants[1];
                        data4[constants[120]] = (byte) constants[62];
                        data4[constants[121]] = (byte) constants[1];
                        data4[constants[122]] = (byte) constants[80];
                        data4[constants[123]] = (byte) constants[1];
                        data4[constants[83]] = (byte) constants[74];
                        data4[constants[74]] = (byte) constants[1];
                        data4[constants[91]] = (byte) constants[116];
                        data4[constants[14]] = (byte) constants[1];
                        data4[constants[93]] = (byte) constants[93];
                        data4[constants[11]] = (byte) constants[1];
                        data4[constants[62]] = (byte) constants[88];
                        data4[constants[85]] = (byte) constants[1];
                        data4[constants[99]] = (byte) constants[14];
                        data4[constants[30]] = (byte) constants[1];
                        data4[constants[59]] = (byte) constants[62];
                        data4[constants[42]] = (byte) constants[1];
                        data4[constants[48]] = (byte) constants[70];
                        data4[constants[29]] = (byte) constants[1];
                        data4[constants[56]] = (byte) constants[70];
                        // After the prompt, ready is still true, so the loop sleeps and
                        // reconnects. A server that stays unreachable therefore shows this prompt
                        // about every 3.1 seconds.
                        GameCanvas.showPrompt(
                                StringDecoder.decryptBlowfish(failurePart, StringDecoder.pairsToString(data4)));
                    }
                } catch (Exception ignored) {
                    // Covers an interrupted sleep, a failure in showWaiting or in building the
                    // connection strings, and any Exception thrown by the connect-failure handler
                    // itself. The pass is dropped and the loop checks ready again.
                    continue;
                }
                "".length();
                if (null != null) {
                    return;
                }
            }
        } catch (Throwable throwable) {
            // Only throwables that are not Exceptions arrive here, mostly Errors from the socket
            // work. rethrow lets them leave runClient unchanged without a throws clause.
            throw rethrow(throwable);
        }
    }

    // Small integers used as array sizes, indices and byte values above.
    private static void initConstants() {
        // Builds all 124 entries from bit arithmetic on small literals and string lengths. Any
        // entry used as an index must stay within its array: for example, the 16-slot arrays are
        // addressed only by entries whose values are 0 to 15.
        constants = new int[124];
        // Worked: " ".length() is 1, so this is 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 =
        // 16, the length of every short pair array.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Worked: 3 << 3 is 24, and 24 & ~24 is 0. That zero fills every even slot, serves as the
        // first index and supplies the false values for ready and authenticated.
        constants[1] = "   ".length() << "   ".length() & ~("   ".length() << "   ".length());
        // Worked: 1. It serves as the second index, as the PrintWriter autoflush flag and as the
        // true value given to greeted.
        constants[2] = " ".length();
        constants[3] = 0x7f ^ 0x48;
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (37 + 54 - 77 + 131 ^ (0xf ^ 0x1e) << "   ".length()) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 35 + 49 - 34 + 77 ^ (0x67 ^ 0x5a) << " ".length();
        constants[9] = "   ".length() << " ".length();
        constants[10] = " ".length() << (" ".length() << " ".length()) ^ "   ".length();
        constants[11] = (0x3c ^ 0xf) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 0x74 ^ 0x7d;
        constants[14] = (0x61 ^ 0x4c ^ (0x2a ^ 0x27) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[15] = (0x3f ^ 0x3a) << " ".length();
        constants[16] = (0x20 ^ 0x29) << "   ".length() ^ (0x1a ^ 0x59);
        constants[17] = 0x13 ^ 0x20;
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x7f ^ 0x42);
        constants[20] = (0x3e ^ 0x67 ^ (0xb1 ^ 0x90) << " ".length()) << " ".length();
        constants[21] = (0x3d ^ 0x3a) << " ".length();
        constants[22] = " ".length() << (" ".length() << " ".length()) ^ (0x6d ^ 0x66);
        // Worked: 3 << (1 << (1 << 1)) = 3 << 4 = 48, the length of the array behind the
        // connection target.
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = (0x52 ^ 0x6b) << " ".length() ^ (0x41 ^ 0x60);
        constants[25] = 127 + 208 - 250 + 154 ^ (0x6f ^ 0x3c) << " ".length();
        constants[26] = (0xa3 ^ 0xa4) << "   ".length() ^ (0x42 ^ 0x31);
        constants[27] = 0xcd ^ 0xba;
        constants[28] = (0x92 ^ 0x97) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = ((0x29 ^ 0x26) << (" ".length() << (" ".length() << " ".length())) ^ 2 + 81 - 65 + 181)
                << " ".length();
        constants[30] = (8 ^ 0x57 ^ (4 ^ 0x31) << " ".length()) << " ".length();
        constants[31] = 0xd6 ^ 0xc7;
        constants[32] = (0xd7 ^ 0xc2) << (" ".length() << " ".length());
        constants[33] = (0xa6 ^ 0x9b ^ (0xbd ^ 0xb0) << (" ".length() << " ".length())) << " ".length();
        constants[34] = (0x8c ^ 0xa7) << " ".length() ^ (0x57 ^ 0x12);
        constants[35] = 73 + 65 - 59 + 134 ^ (0x37 ^ 0x7e) << " ".length();
        constants[36] = (0x30 ^ 0x7b ^ (0x76 ^ 0x51) << " ".length()) << (" ".length() << " ".length());
        constants[37] = 0x44 ^ 0x51;
        constants[38] = (0x3b ^ 0x30) << " ".length();
        constants[39] = 0xf9 ^ 0x92 ^ (0x48 ^ 0x57) << (" ".length() << " ".length());
        // Worked: 3 << 3 = 24, the length of the medium pair arrays. As an index it also addresses
        // slot 24 of the longer arrays.
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x7f ^ 0x66;
        constants[42] = (0xb5 ^ 0x82 ^ (0x73 ^ 0x78) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[43] = (0x28 ^ 0x25) << " ".length();
        constants[44] = 0x2c ^ 0x37;
        constants[45] = ((0x2b ^ 0x68) << " ".length() ^ 88 + 69 - 104 + 102) << (" ".length() << " ".length());
        constants[46] = (0x9b ^ 0x9c) << (" ".length() << " ".length());
        constants[47] = (5 ^ 0xa) << " ".length() ^ "   ".length();
        constants[48] = (0x44 ^ 0x49) << (" ".length() << " ".length()) ^ (0xd5 ^ 0x8c);
        constants[49] = (123 + 38 - 32 + 4 ^ (0x3e ^ 0x7b) << " ".length()) << " ".length();
        constants[50] = 0x7f ^ 0x40 ^ " ".length() << (0x4b ^ 0x4e);
        constants[51] = ((0x74 ^ 0x43) << " ".length() ^ (0x55 ^ 0x36)) << (" ".length() << " ".length());
        constants[52] = " ".length() << (0x47 ^ 0x54 ^ (0x91 ^ 0x9a) << " ".length());
        constants[53] = 0xb1 ^ 0xc2 ^ (0x9c ^ 0xb5) << " ".length();
        constants[54] = ((0x31 ^ 0x3a) << (" ".length() << (" ".length() << " ".length())) ^ 154 + 153 - 170 + 24)
                << " ".length();
        constants[55] = 0x7f ^ 0x5c;
        constants[56] = 188 + 170 - 146 + 25 ^ (0xe9 ^ 0xa8) << " ".length();
        constants[57] = (147 + 144 - 116 + 14 ^ (0x8d ^ 0xa0) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[58] = 0x27 ^ 2;
        constants[59] = 0xdf ^ 0xb4;
        constants[60] = (0x4f ^ 0x5c) << " ".length();
        constants[61] = 0x97 ^ 0xb0;
        constants[62] = 0xc5 ^ 0xa2;
        constants[63] = ((0xc8 ^ 0xc7) << (" ".length() << " ".length()) ^ (0x7f ^ 0x46)) << "   ".length();
        constants[64] = 0x50 ^ 0x79;
        constants[65] = ((0x1c ^ 0x37) << " ".length() ^ (0xff ^ 0xae)) << "   ".length();
        constants[66] = (0x74 ^ 0x61) << " ".length();
        constants[67] = 0xcf ^ 0x8c ^ (0x19 ^ 0x14) << "   ".length();
        constants[68] = (0x7f ^ 0x74) << (" ".length() << " ".length());
        constants[69] = 0x3e ^ 0x13;
        constants[70] = 88 + 46 - 98 + 119 ^ (0xe8 ^ 0xbb) << " ".length();
        constants[71] = (0xb ^ 0x1c) << " ".length();
        constants[72] = 0x1b ^ 0x34;
        constants[73] = 222 + 1632 - -534 + 945 << " ".length();
        constants[74] = (84 + 83 - 113 + 73 ^ (0x83 ^ 0xa4) << " ".length()) << " ".length();
        constants[75] = (0xba ^ 0xb3) << "   ".length();
        constants[76] = 153 + 26 - 116 + 184 ^ (0xe4 ^ 0xc5) << (" ".length() << " ".length());
        constants[77] = 8 ^ 0x15 ^ (0x96 ^ 0x93) << (" ".length() << (" ".length() << " ".length()));
        constants[78] = 0x19 ^ 0x40 ^ (0xb3 ^ 0xb8) << (" ".length() << " ".length());
        constants[79] = ((0x41 ^ 0x18) << " ".length() ^ 96 + 67 - 62 + 58) << " ".length();
        constants[80] = 0x5c ^ 0xd;
        constants[81] = 0x4d ^ 2;
        constants[82] = 0xb4 ^ 0x85;
        constants[83] = (0x69 ^ 0x56) << " ".length() ^ (0x89 ^ 0x96);
        constants[84] = 0xbe ^ 0x87;
        constants[85] = (86 + 79 - 85 + 67 ^ (0x48 ^ 7) << " ".length()) << "   ".length();
        constants[86] = (0x71 ^ 6 ^ (0x84 ^ 0x93) << (" ".length() << " ".length())) << " ".length();
        constants[87] = (0x68 ^ 0x7f) << " ".length() ^ (0xd7 ^ 0x80);
        constants[88] = (0x3c ^ 0x1b) << " ".length();
        constants[89] = 0x6e ^ 0x3b;
        constants[90] = 0x5e ^ 0x6b;
        constants[91] = 0xfb ^ 0x98;
        constants[92] = (0x46 ^ 0x7f) << " ".length();
        constants[93] = 0x35 ^ 0x50;
        constants[94] = 0x56 ^ 0x15;
        constants[95] = 0xb2 ^ 0xc3;
        constants[96] = (0x5d ^ 0x6a) << (" ".length() << " ".length()) ^ 34 + 91 - -5 + 27;
        constants[97] = (0x12 ^ 0x1d) << "   ".length();
        // Worked: 0x7f ^ 0x74 is 0x0b, which is 11, and 11 << 3 = 88, the length of the
        // parse-error message array.
        constants[98] = (0x7f ^ 0x74) << "   ".length();
        constants[99] = 0x8a ^ 0xb3 ^ (0x6f ^ 0x6a) << (" ".length() << (" ".length() << " ".length()));
        constants[100] = "   ".length() << (" ".length() << " ".length()) ^ (0xdf ^ 0x8a);
        constants[101] = 0xc6 ^ 0x91;
        constants[102] = ((0x14 ^ 0x5f) << " ".length() ^ 87 + 132 - 117 + 69) << " ".length();
        constants[103] = ((0x2a ^ 0x19) << " ".length() ^ (0xf1 ^ 0xb6)) << " ".length();
        constants[104] = (0x8a ^ 0x91 ^ " ".length() << (0x6c ^ 0x69)) << " ".length();
        constants[105] = (0x5a ^ 0x47) << " ".length();
        constants[106] = 0xb1 ^ 0x8a;
        constants[107] = ((0x2d ^ 0x34) << "   ".length() ^ 124 + 14 - 50 + 111) << (" ".length() << " ".length());
        constants[108] = (0x92 ^ 0xa1 ^ (0x14 ^ 0x1f) << (" ".length() << " ".length())) << " ".length();
        constants[109] = 0xbd ^ 0x82;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = ((0x3f ^ 0x2c) << "   ".length() ^ 16 + 78 - 43 + 86) << (" ".length() << " ".length());
        constants[112] = (0x38 ^ 0x19) << " ".length() ^ (0x5a ^ 0x5d);
        constants[113] = (0x8d ^ 0xa2 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        constants[114] = (5 ^ 0x20) << " ".length();
        constants[115] = (0x80 ^ 0x93) << (" ".length() << " ".length());
        constants[116] = ((0xd4 ^ 0xc5) << (" ".length() << " ".length()) ^ (0xf0 ^ 0x9d)) << " ".length();
        // Worked: 26 + 122 − 100 + 145 = 193, and (0xb ^ 0x68) << 1 = 99 << 1 = 198. Then 193 ^
        // 198 = 7, and 7 << (1 << 2) = 7 << 4 = 112, the length of the connect-failure message
        // array.
        constants[117] = (26 + 122 - 100 + 145 ^ (0xb ^ 0x68) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 0x2d ^ 0x76;
        constants[119] = ((0x28 ^ 0x3d) << " ".length() ^ (0xab ^ 0x96)) << (" ".length() << " ".length());
        constants[120] = " ".length() << " ".length() ^ (0xdd ^ 0x82);
        constants[121] = (0x75 ^ 0x5a) << " ".length();
        constants[122] = 0xf5 ^ 0xaa;
        constants[123] = "   ".length() << (0x54 ^ 0x51);
    }

    /**
     * The loops in runClient negate this, so they run while value is below bound. With equal
     * values the loop body does not run, as when a count is 0.
     */
    private static boolean isAtLeast(int value, int bound) {
        return value >= bound;
    }

    /**
     * Compares identity, not equality, so a throwable is never attached as suppressed to itself.
     */
    private static boolean isNotSame(Object first, Object second) {
        return first != second;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Used with ready ? 1 : 0 and similar, so a boolean is tested through its int form: 1 means
     * set.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets the three flags, drops the collected commands and nulls the table. The instance
     * fields are not touched. Until cinitclone runs again, a runClient call with ready set to true
     * fails inside each pass, as soon as constants is read.
     */
    public static void clears() {
        ready = false;
        authenticated = false;
        messages = null;
        greeted = false;
        constants = null;
    }

    /**
     * Throws the given throwable unchanged. Because the cast is unchecked, checked types pass
     * through without a throws clause. The RuntimeException return type only lets callers write
     * throw rethrow(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
