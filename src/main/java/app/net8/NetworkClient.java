package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Polls a server at a fixed interval and sends a handshake until the first reply line matches the
 * expected one. It then fills MainScreen2.messages, the shared items list and EntryTable from the rest
 * of the reply. All sync state is static and shared by every instance, while the instance fields
 * serve getSelectedValue().
 */
public final class NetworkClient {

    public int selectedIndex;
    public WorldObject view;
    public Player config;
    public ServerClient2 poller;
    public boolean active;
    /**
     * syncing, authorized, items and handshakeSent are read and written by sync() without any
     * synchronization.
     */
    public static boolean syncing;
    public static boolean authorized;
    public static ServerLink5 items;
    public static boolean handshakeSent;

    // lookup table for the encoded strings and indices below
    private static int[] constants;

    static {
        Static.regClass(167);
        initStatics();
    }

    /**
     * Rebuilds the constants table and a fresh, empty items list. This is also the way to restore
     * state after clears().
     */
    public static void initStatics() {
        initConstants();
        items = new ServerLink5();
    }

    /**
     * poller must be set and selectedIndex must be a valid index into poller.items. Otherwise this
     * throws NullPointerException or ArrayIndexOutOfBoundsException.
     */
    public final int getSelectedValue() {
        return poller.entries[selectedIndex].value;
    }

    // repeats until a complete server reply has been parsed
    public static void sync() {
        // Exceptions are handled inside the loop, so what reaches the outer catch is an Error or
        // another non-Exception Throwable, and it is rethrown unchanged.
        try {
            // The loop runs only while syncing is true. Nothing in this class sets it to true, so
            // it must be set before sync() is called or the method returns at once.
            while (!isZero(syncing ? 1 : 0)) {
                try {
                    // Shown at the start of every pass until a handshake has been written at least
                    // once. handshakeSent is set only after println below and cleared only by
                    // clears().
                    if (isZero(handshakeSent ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }
                    // Every pass, including the first, waits 3120 ms (about 3.1 s) before
                    // connecting, so the first server contact comes that long after sync() is
                    // called.
                    Thread.sleep(3120L);
                    // Each decoded string is built from two byte tables: a key table of length
                    // constants[0] and a data table, combined by StringDecoder.decryptBlowfish.
                    // The assignments alternate between a slot set to constants[1] and a payload
                    // slot, which is the layout pairsToString reads. Changing any index or value
                    // here, or any entry of constants, changes the decoded text.
                    byte[] hostKeyBytes = new byte[constants[0]];
                    hostKeyBytes[constants[1]] = (byte) constants[1];
                    hostKeyBytes[constants[2]] = (byte) constants[3];
                    hostKeyBytes[constants[4]] = (byte) constants[1];
                    hostKeyBytes[constants[5]] = (byte) constants[6];
                    hostKeyBytes[constants[7]] = (byte) constants[1];
                    hostKeyBytes[constants[8]] = (byte) constants[3];
                    hostKeyBytes[constants[9]] = (byte) constants[1];
                    hostKeyBytes[constants[10]] = (byte) constants[11];
                    hostKeyBytes[constants[12]] = (byte) constants[1];
                    hostKeyBytes[constants[13]] = (byte) constants[14];
                    hostKeyBytes[constants[15]] = (byte) constants[1];
                    hostKeyBytes[constants[16]] = (byte) constants[17];
                    hostKeyBytes[constants[18]] = (byte) constants[1];
                    hostKeyBytes[constants[19]] = (byte) constants[20];
                    hostKeyBytes[constants[21]] = (byte) constants[1];
                    hostKeyBytes[constants[22]] = (byte) constants[6];
                    String hostKey = StringDecoder.pairsToString(hostKeyBytes);
                    byte[] hostBytes = new byte[constants[23]];
                    hostBytes[constants[1]] = (byte) constants[1];
                    hostBytes[constants[2]] = (byte) constants[24];
                    hostBytes[constants[4]] = (byte) constants[1];
                    hostBytes[constants[5]] = (byte) constants[25];
                    hostBytes[constants[7]] = (byte) constants[1];
                    hostBytes[constants[8]] = (byte) constants[26];
                    hostBytes[constants[9]] = (byte) constants[1];
                    hostBytes[constants[10]] = (byte) constants[27];
                    hostBytes[constants[12]] = (byte) constants[1];
                    hostBytes[constants[13]] = (byte) constants[28];
                    hostBytes[constants[15]] = (byte) constants[1];
                    hostBytes[constants[16]] = (byte) constants[24];
                    hostBytes[constants[18]] = (byte) constants[1];
                    hostBytes[constants[19]] = (byte) constants[29];
                    hostBytes[constants[21]] = (byte) constants[1];
                    hostBytes[constants[22]] = (byte) constants[30];
                    hostBytes[constants[0]] = (byte) constants[1];
                    hostBytes[constants[31]] = (byte) constants[32];
                    hostBytes[constants[33]] = (byte) constants[1];
                    hostBytes[constants[34]] = (byte) constants[35];
                    hostBytes[constants[36]] = (byte) constants[1];
                    hostBytes[constants[37]] = (byte) constants[27];
                    hostBytes[constants[38]] = (byte) constants[1];
                    hostBytes[constants[39]] = (byte) constants[3];
                    hostBytes[constants[40]] = (byte) constants[1];
                    hostBytes[constants[41]] = (byte) constants[42];
                    hostBytes[constants[43]] = (byte) constants[1];
                    hostBytes[constants[44]] = (byte) constants[45];
                    hostBytes[constants[46]] = (byte) constants[1];
                    hostBytes[constants[47]] = (byte) constants[48];
                    hostBytes[constants[49]] = (byte) constants[1];
                    hostBytes[constants[50]] = (byte) constants[51];
                    hostBytes[constants[52]] = (byte) constants[1];
                    hostBytes[constants[53]] = (byte) constants[27];
                    hostBytes[constants[54]] = (byte) constants[1];
                    hostBytes[constants[55]] = (byte) constants[56];
                    hostBytes[constants[57]] = (byte) constants[1];
                    hostBytes[constants[58]] = (byte) constants[59];
                    hostBytes[constants[60]] = (byte) constants[1];
                    hostBytes[constants[61]] = (byte) constants[62];
                    hostBytes[constants[63]] = (byte) constants[1];
                    hostBytes[constants[64]] = (byte) constants[65];
                    hostBytes[constants[66]] = (byte) constants[1];
                    hostBytes[constants[67]] = (byte) constants[27];
                    hostBytes[constants[68]] = (byte) constants[1];
                    hostBytes[constants[69]] = (byte) constants[70];
                    hostBytes[constants[71]] = (byte) constants[1];
                    hostBytes[constants[72]] = (byte) constants[70];
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostBytes));
                    // Host and port are recomputed on every pass and not cached anywhere.
                    // constants[73] is read only here.
                    int port = constants[73];
                    try {
                        // try-with-resources closes the socket, and with it both of its streams,
                        // on every exit from this block, including the continue below and any
                        // exception.
                        try (Socket socket = SocketFactory.open(host, port)) {
                            OutputStream outputStream = socket.getOutputStream();
                            // Autoflush is on because constants[2] is 1, so println pushes the
                            // handshake onto the socket at once. Without it the line would stay in
                            // the writer's buffer while readLine below waits for a reply to a
                            // request that was never sent.
                            PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                    StandardCharsets.UTF_8), constants[2] != 0);
                            InputStream inputStream = socket.getInputStream();
                            // Both directions use UTF-8 explicitly, so the exchange does not
                            // depend on the platform default charset.
                            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                    StandardCharsets.UTF_8));
                            // Each pass opens a new connection, so the handshake is written on
                            // every pass. handshakeSent is then set from constants[2], which is 1,
                            // so it becomes true and the exit prompt above stops appearing on
                            // later passes.
                            authorized = constants[1] != 0;
                            if (isZero(authorized ? 1 : 0)) {
                                writer.println(LobbyScreen.handshake);
                                handshakeSent = constants[2] != 0;
                            }
                            // readLine returns null when the server closes the connection without
                            // sending a line. trim then throws NullPointerException, and the catch
                            // below turns that into the error message and another pass. Only this
                            // reply line is trimmed before the comparison.
                            String response = reader.readLine().trim();
                            byte[] replyKeyBytes = new byte[constants[0]];
                            replyKeyBytes[constants[1]] = (byte) constants[1];
                            replyKeyBytes[constants[2]] = (byte) constants[20];
                            replyKeyBytes[constants[4]] = (byte) constants[1];
                            replyKeyBytes[constants[5]] = (byte) constants[74];
                            replyKeyBytes[constants[7]] = (byte) constants[1];
                            replyKeyBytes[constants[8]] = (byte) constants[65];
                            replyKeyBytes[constants[9]] = (byte) constants[1];
                            replyKeyBytes[constants[10]] = (byte) constants[20];
                            replyKeyBytes[constants[12]] = (byte) constants[1];
                            replyKeyBytes[constants[13]] = (byte) constants[74];
                            replyKeyBytes[constants[15]] = (byte) constants[1];
                            replyKeyBytes[constants[16]] = (byte) constants[6];
                            replyKeyBytes[constants[18]] = (byte) constants[1];
                            replyKeyBytes[constants[19]] = (byte) constants[3];
                            replyKeyBytes[constants[21]] = (byte) constants[1];
                            replyKeyBytes[constants[22]] = (byte) constants[17];
                            String replyKey = StringDecoder.pairsToString(replyKeyBytes);
                            byte[] replyBytes = new byte[constants[40]];
                            replyBytes[constants[1]] = (byte) constants[1];
                            replyBytes[constants[2]] = (byte) constants[42];
                            replyBytes[constants[4]] = (byte) constants[1];
                            replyBytes[constants[5]] = (byte) constants[75];
                            replyBytes[constants[7]] = (byte) constants[1];
                            replyBytes[constants[8]] = (byte) constants[76];
                            replyBytes[constants[9]] = (byte) constants[1];
                            replyBytes[constants[10]] = (byte) constants[77];
                            replyBytes[constants[12]] = (byte) constants[1];
                            replyBytes[constants[13]] = (byte) constants[76];
                            replyBytes[constants[15]] = (byte) constants[1];
                            replyBytes[constants[16]] = (byte) constants[78];
                            replyBytes[constants[18]] = (byte) constants[1];
                            replyBytes[constants[19]] = (byte) constants[79];
                            replyBytes[constants[21]] = (byte) constants[1];
                            replyBytes[constants[22]] = (byte) constants[80];
                            replyBytes[constants[0]] = (byte) constants[1];
                            replyBytes[constants[31]] = (byte) constants[81];
                            replyBytes[constants[33]] = (byte) constants[1];
                            replyBytes[constants[34]] = (byte) constants[27];
                            replyBytes[constants[36]] = (byte) constants[1];
                            replyBytes[constants[37]] = (byte) constants[62];
                            replyBytes[constants[38]] = (byte) constants[1];
                            replyBytes[constants[39]] = (byte) constants[70];
                            // authorized is static and survives between passes; each pass clears
                            // it before sending the handshake.
                            authorized = response.equals(StringDecoder.decryptBlowfish(replyKey,
                                    StringDecoder.pairsToString(replyBytes)));
                            if (isNonZero(authorized ? 1 : 0)) {
                                String header = reader.readLine();
                                String lineCountText = reader.readLine();
                                // A missing or non-numeric count line throws NumberFormatException
                                // here. That aborts the pass through the catch below before
                                // anything is logged. A count of zero or less reads no body lines.
                                int lineCount = Integer.parseInt(lineCountText);
                                StringBuffer buffer = new StringBuffer();
                                int lineIndex = constants[1];
                                for (; !isAtLeast(lineIndex, lineCount); lineIndex++) {
                                    // Each body line is followed in the buffer by the same decoded
                                    // suffix, so the joined text ends with the suffix after the
                                    // last line as well. A null line from a closed stream is
                                    // appended as the text "null".
                                    StringBuffer appended = buffer.append(reader.readLine());
                                    byte[] lineKeyBytes = new byte[constants[0]];
                                    lineKeyBytes[constants[1]] = (byte) constants[1];
                                    lineKeyBytes[constants[2]] = (byte) constants[23];
                                    lineKeyBytes[constants[4]] = (byte) constants[1];
                                    lineKeyBytes[constants[5]] = (byte) constants[82];
                                    lineKeyBytes[constants[7]] = (byte) constants[1];
                                    lineKeyBytes[constants[8]] = (byte) constants[74];
                                    lineKeyBytes[constants[9]] = (byte) constants[1];
                                    lineKeyBytes[constants[10]] = (byte) constants[83];
                                    lineKeyBytes[constants[12]] = (byte) constants[1];
                                    lineKeyBytes[constants[13]] = (byte) constants[51];
                                    lineKeyBytes[constants[15]] = (byte) constants[1];
                                    lineKeyBytes[constants[16]] = (byte) constants[3];
                                    lineKeyBytes[constants[18]] = (byte) constants[1];
                                    lineKeyBytes[constants[19]] = (byte) constants[82];
                                    lineKeyBytes[constants[21]] = (byte) constants[1];
                                    lineKeyBytes[constants[22]] = (byte) constants[84];
                                    String lineKey = StringDecoder.pairsToString(lineKeyBytes);
                                    byte[] lineBytes = new byte[constants[40]];
                                    lineBytes[constants[1]] = (byte) constants[1];
                                    lineBytes[constants[2]] = (byte) constants[85];
                                    lineBytes[constants[4]] = (byte) constants[1];
                                    lineBytes[constants[5]] = (byte) constants[86];
                                    lineBytes[constants[7]] = (byte) constants[1];
                                    lineBytes[constants[8]] = (byte) constants[14];
                                    lineBytes[constants[9]] = (byte) constants[1];
                                    lineBytes[constants[10]] = (byte) constants[87];
                                    lineBytes[constants[12]] = (byte) constants[1];
                                    lineBytes[constants[13]] = (byte) constants[3];
                                    lineBytes[constants[15]] = (byte) constants[1];
                                    lineBytes[constants[16]] = (byte) constants[56];
                                    lineBytes[constants[18]] = (byte) constants[1];
                                    lineBytes[constants[19]] = (byte) constants[48];
                                    lineBytes[constants[21]] = (byte) constants[1];
                                    lineBytes[constants[22]] = (byte) constants[28];
                                    lineBytes[constants[0]] = (byte) constants[1];
                                    lineBytes[constants[31]] = (byte) constants[88];
                                    lineBytes[constants[33]] = (byte) constants[1];
                                    lineBytes[constants[34]] = (byte) constants[6];
                                    lineBytes[constants[36]] = (byte) constants[1];
                                    lineBytes[constants[37]] = (byte) constants[89];
                                    lineBytes[constants[38]] = (byte) constants[1];
                                    lineBytes[constants[39]] = (byte) constants[70];
                                    appended.append(StringDecoder.decryptBlowfish(lineKey,
                                            StringDecoder.pairsToString(lineBytes)));
                                }
                                String footer = reader.readLine();
                                // The table line arrives before the list line, but the list is
                                // split first. Both lines are read here, before any parsing, so
                                // they are consumed in stream order whatever happens to the
                                // parsing afterwards.
                                String tableLine = reader.readLine();
                                String listLine = reader.readLine();
                                byte[] listKeyBytes = new byte[constants[0]];
                                listKeyBytes[constants[1]] = (byte) constants[1];
                                listKeyBytes[constants[2]] = (byte) constants[14];
                                listKeyBytes[constants[4]] = (byte) constants[1];
                                listKeyBytes[constants[5]] = (byte) constants[23];
                                listKeyBytes[constants[7]] = (byte) constants[1];
                                listKeyBytes[constants[8]] = (byte) constants[17];
                                listKeyBytes[constants[9]] = (byte) constants[1];
                                listKeyBytes[constants[10]] = (byte) constants[90];
                                listKeyBytes[constants[12]] = (byte) constants[1];
                                listKeyBytes[constants[13]] = (byte) constants[23];
                                listKeyBytes[constants[15]] = (byte) constants[1];
                                listKeyBytes[constants[16]] = (byte) constants[6];
                                listKeyBytes[constants[18]] = (byte) constants[1];
                                listKeyBytes[constants[19]] = (byte) constants[91];
                                listKeyBytes[constants[21]] = (byte) constants[1];
                                listKeyBytes[constants[22]] = (byte) constants[51];
                                String listKey = StringDecoder.pairsToString(listKeyBytes);
                                byte[] listSeparatorBytes = new byte[constants[40]];
                                listSeparatorBytes[constants[1]] = (byte) constants[1];
                                listSeparatorBytes[constants[2]] = (byte) constants[17];
                                listSeparatorBytes[constants[4]] = (byte) constants[1];
                                listSeparatorBytes[constants[5]] = (byte) constants[42];
                                listSeparatorBytes[constants[7]] = (byte) constants[1];
                                listSeparatorBytes[constants[8]] = (byte) constants[92];
                                listSeparatorBytes[constants[9]] = (byte) constants[1];
                                listSeparatorBytes[constants[10]] = (byte) constants[28];
                                listSeparatorBytes[constants[12]] = (byte) constants[1];
                                listSeparatorBytes[constants[13]] = (byte) constants[32];
                                listSeparatorBytes[constants[15]] = (byte) constants[1];
                                listSeparatorBytes[constants[16]] = (byte) constants[17];
                                listSeparatorBytes[constants[18]] = (byte) constants[1];
                                listSeparatorBytes[constants[19]] = (byte) constants[24];
                                listSeparatorBytes[constants[21]] = (byte) constants[1];
                                listSeparatorBytes[constants[22]] = (byte) constants[30];
                                listSeparatorBytes[constants[0]] = (byte) constants[1];
                                listSeparatorBytes[constants[31]] = (byte) constants[90];
                                listSeparatorBytes[constants[33]] = (byte) constants[1];
                                listSeparatorBytes[constants[34]] = (byte) constants[85];
                                listSeparatorBytes[constants[36]] = (byte) constants[1];
                                listSeparatorBytes[constants[37]] = (byte) constants[62];
                                listSeparatorBytes[constants[38]] = (byte) constants[1];
                                listSeparatorBytes[constants[39]] = (byte) constants[70];
                                // The list and the table below are split with the same separator,
                                // since their key tables and data tables hold identical values.
                                String[] listEntries = Network.split(listLine, StringDecoder.decryptBlowfish(listKey,
                                        StringDecoder.pairsToString(listSeparatorBytes)));
                                // The selection is cleared before the entry table is rebuilt, and
                                // it stays cleared even if the rebuild fails.
                                GameCanvas.overlay = null;
                                try {
                                    byte[] tableKeyBytes = new byte[constants[0]];
                                    tableKeyBytes[constants[1]] = (byte) constants[1];
                                    tableKeyBytes[constants[2]] = (byte) constants[14];
                                    tableKeyBytes[constants[4]] = (byte) constants[1];
                                    tableKeyBytes[constants[5]] = (byte) constants[23];
                                    tableKeyBytes[constants[7]] = (byte) constants[1];
                                    tableKeyBytes[constants[8]] = (byte) constants[17];
                                    tableKeyBytes[constants[9]] = (byte) constants[1];
                                    tableKeyBytes[constants[10]] = (byte) constants[90];
                                    tableKeyBytes[constants[12]] = (byte) constants[1];
                                    tableKeyBytes[constants[13]] = (byte) constants[23];
                                    tableKeyBytes[constants[15]] = (byte) constants[1];
                                    tableKeyBytes[constants[16]] = (byte) constants[6];
                                    tableKeyBytes[constants[18]] = (byte) constants[1];
                                    tableKeyBytes[constants[19]] = (byte) constants[91];
                                    tableKeyBytes[constants[21]] = (byte) constants[1];
                                    tableKeyBytes[constants[22]] = (byte) constants[51];
                                    String tableKey = StringDecoder.pairsToString(tableKeyBytes);
                                    byte[] tableSeparatorBytes = new byte[constants[40]];
                                    tableSeparatorBytes[constants[1]] = (byte) constants[1];
                                    tableSeparatorBytes[constants[2]] = (byte) constants[17];
                                    tableSeparatorBytes[constants[4]] = (byte) constants[1];
                                    tableSeparatorBytes[constants[5]] = (byte) constants[42];
                                    tableSeparatorBytes[constants[7]] = (byte) constants[1];
                                    tableSeparatorBytes[constants[8]] = (byte) constants[92];
                                    tableSeparatorBytes[constants[9]] = (byte) constants[1];
                                    tableSeparatorBytes[constants[10]] = (byte) constants[28];
                                    tableSeparatorBytes[constants[12]] = (byte) constants[1];
                                    tableSeparatorBytes[constants[13]] = (byte) constants[32];
                                    tableSeparatorBytes[constants[15]] = (byte) constants[1];
                                    tableSeparatorBytes[constants[16]] = (byte) constants[17];
                                    tableSeparatorBytes[constants[18]] = (byte) constants[1];
                                    tableSeparatorBytes[constants[19]] = (byte) constants[24];
                                    tableSeparatorBytes[constants[21]] = (byte) constants[1];
                                    tableSeparatorBytes[constants[22]] = (byte) constants[30];
                                    tableSeparatorBytes[constants[0]] = (byte) constants[1];
                                    tableSeparatorBytes[constants[31]] = (byte) constants[90];
                                    tableSeparatorBytes[constants[33]] = (byte) constants[1];
                                    tableSeparatorBytes[constants[34]] = (byte) constants[85];
                                    tableSeparatorBytes[constants[36]] = (byte) constants[1];
                                    tableSeparatorBytes[constants[37]] = (byte) constants[62];
                                    tableSeparatorBytes[constants[38]] = (byte) constants[1];
                                    tableSeparatorBytes[constants[39]] = (byte) constants[70];
                                    String[] rows = Network.split(tableLine, StringDecoder.decryptBlowfish(tableKey,
                                            StringDecoder.pairsToString(tableSeparatorBytes)));
                                    // All five arrays are replaced with new ones sized to the row
                                    // count before any row is parsed. If a row fails, the arrays
                                    // stay partly filled with null and zero, and
                                    // EntryTable.update() is not called.
                                    UpdateMidlet.entryNames = new String[rows.length];
                                    UpdateMidlet.entryPaths = new String[rows.length];
                                    UpdateMidlet.entrySizes = new short[rows.length];
                                    UpdateMidlet.entryFlags = new byte[rows.length];
                                    UpdateMidlet.entryIndices = new int[rows.length];
                                    int rowIndex = constants[1];
                                    for (; !isAtLeast(rowIndex, rows.length); rowIndex++) {
                                        // Only the row as a whole is trimmed. Spaces around
                                        // individual fields are left in place.
                                        String row = rows[rowIndex].trim();
                                        byte[] fieldKeyBytes = new byte[constants[0]];
                                        fieldKeyBytes[constants[1]] = (byte) constants[1];
                                        fieldKeyBytes[constants[2]] = (byte) constants[93];
                                        fieldKeyBytes[constants[4]] = (byte) constants[1];
                                        fieldKeyBytes[constants[5]] = (byte) constants[3];
                                        fieldKeyBytes[constants[7]] = (byte) constants[1];
                                        fieldKeyBytes[constants[8]] = (byte) constants[83];
                                        fieldKeyBytes[constants[9]] = (byte) constants[1];
                                        fieldKeyBytes[constants[10]] = (byte) constants[91];
                                        fieldKeyBytes[constants[12]] = (byte) constants[1];
                                        fieldKeyBytes[constants[13]] = (byte) constants[23];
                                        fieldKeyBytes[constants[15]] = (byte) constants[1];
                                        fieldKeyBytes[constants[16]] = (byte) constants[3];
                                        fieldKeyBytes[constants[18]] = (byte) constants[1];
                                        fieldKeyBytes[constants[19]] = (byte) constants[65];
                                        fieldKeyBytes[constants[21]] = (byte) constants[1];
                                        fieldKeyBytes[constants[22]] = (byte) constants[20];
                                        String fieldKey = StringDecoder.pairsToString(fieldKeyBytes);
                                        byte[] fieldSeparatorBytes = new byte[constants[40]];
                                        fieldSeparatorBytes[constants[1]] = (byte) constants[1];
                                        fieldSeparatorBytes[constants[2]] = (byte) constants[51];
                                        fieldSeparatorBytes[constants[4]] = (byte) constants[1];
                                        fieldSeparatorBytes[constants[5]] = (byte) constants[94];
                                        fieldSeparatorBytes[constants[7]] = (byte) constants[1];
                                        fieldSeparatorBytes[constants[8]] = (byte) constants[75];
                                        fieldSeparatorBytes[constants[9]] = (byte) constants[1];
                                        fieldSeparatorBytes[constants[10]] = (byte) constants[20];
                                        fieldSeparatorBytes[constants[12]] = (byte) constants[1];
                                        fieldSeparatorBytes[constants[13]] = (byte) constants[23];
                                        fieldSeparatorBytes[constants[15]] = (byte) constants[1];
                                        fieldSeparatorBytes[constants[16]] = (byte) constants[17];
                                        fieldSeparatorBytes[constants[18]] = (byte) constants[1];
                                        fieldSeparatorBytes[constants[19]] = (byte) constants[95];
                                        fieldSeparatorBytes[constants[21]] = (byte) constants[1];
                                        fieldSeparatorBytes[constants[22]] = (byte) constants[96];
                                        fieldSeparatorBytes[constants[0]] = (byte) constants[1];
                                        fieldSeparatorBytes[constants[31]] = (byte) constants[97];
                                        fieldSeparatorBytes[constants[33]] = (byte) constants[1];
                                        fieldSeparatorBytes[constants[34]] = (byte) constants[81];
                                        fieldSeparatorBytes[constants[36]] = (byte) constants[1];
                                        fieldSeparatorBytes[constants[37]] = (byte) constants[23];
                                        fieldSeparatorBytes[constants[38]] = (byte) constants[1];
                                        fieldSeparatorBytes[constants[39]] = (byte) constants[70];
                                        // Each row needs at least four fields. With fewer, the
                                        // access to fields[constants[5]] (index 3) throws
                                        // ArrayIndexOutOfBoundsException and the whole table ends
                                        // in the failure message below.
                                        String[] fields = Network.split(row, StringDecoder.decryptBlowfish(fieldKey,
                                                StringDecoder.pairsToString(fieldSeparatorBytes)));
                                        UpdateMidlet.entryNames[rowIndex] = fields[constants[1]];
                                        UpdateMidlet.entryPaths[rowIndex] = fields[constants[2]];
                                        // numbers must fit a short (-32768 to 32767) and kinds a
                                        // byte (-128 to 127). Short.parseShort and Byte.parseByte
                                        // throw NumberFormatException for anything outside that
                                        // range or padded with spaces, with no clamping.
                                        UpdateMidlet.entrySizes[rowIndex] = Short.parseShort(fields[constants[4]]);
                                        UpdateMidlet.entryFlags[rowIndex] = Byte.parseByte(fields[constants[5]]);
                                        // indices records each row's position in the order
                                        // received, before EntryTable.update() runs.
                                        UpdateMidlet.entryIndices[rowIndex] = rowIndex;
                                    }
                                    // The lines and the list entries are kept only once the whole
                                    // table has been read, so a pass that fails adds nothing that
                                    // the next pass adds again.
                                    // Three entries are added for each accepted reply, always in
                                    // the order header, joined body, footer.
                                    MainScreen2.messages.addElement(header);
                                    MainScreen2.messages.addElement(buffer.toString());
                                    MainScreen2.messages.addElement(footer);
                                    int entryIndex = constants[1];
                                    // Entries are appended to the shared items list and never
                                    // replace it. items is null after clears() until initStatics()
                                    // runs again.
                                    for (; !isAtLeast(entryIndex, listEntries.length); entryIndex++) {
                                        items.addElement(listEntries[entryIndex].trim());
                                    }

                                    // These four calls run only after every row has parsed, and in
                                    // this order. An exception from any of them is also caught
                                    // below and reported as a parse failure, which leaves syncing
                                    // unchanged.
                                    UpdateMidlet.saveIndex();
                                    AppState.printMessages();
                                    GameCanvas.initScreenLayout();
                                    GameCanvas.gameMenu.refresh();
                                    // This is the only write to syncing inside the loop, and it
                                    // takes the value constants[1] != 0. Every other outcome (a
                                    // rejected reply, a table that fails to parse, an I/O error)
                                    // falls through to another pass after the next sleep.
                                    syncing = constants[1] != 0;
                                } catch (Exception parseError) {
                                    // Reached for any exception from splitting the table through
                                    // to the reload calls. The message is shown and the loop tries
                                    // again.
                                    byte[] failureKeyBytes = new byte[constants[0]];
                                    failureKeyBytes[constants[1]] = (byte) constants[1];
                                    failureKeyBytes[constants[2]] = (byte) constants[90];
                                    failureKeyBytes[constants[4]] = (byte) constants[1];
                                    failureKeyBytes[constants[5]] = (byte) constants[84];
                                    failureKeyBytes[constants[7]] = (byte) constants[1];
                                    failureKeyBytes[constants[8]] = (byte) constants[65];
                                    failureKeyBytes[constants[9]] = (byte) constants[1];
                                    failureKeyBytes[constants[10]] = (byte) constants[84];
                                    failureKeyBytes[constants[12]] = (byte) constants[1];
                                    failureKeyBytes[constants[13]] = (byte) constants[90];
                                    failureKeyBytes[constants[15]] = (byte) constants[1];
                                    failureKeyBytes[constants[16]] = (byte) constants[65];
                                    failureKeyBytes[constants[18]] = (byte) constants[1];
                                    failureKeyBytes[constants[19]] = (byte) constants[91];
                                    failureKeyBytes[constants[21]] = (byte) constants[1];
                                    failureKeyBytes[constants[22]] = (byte) constants[14];
                                    String failureKey = StringDecoder.pairsToString(failureKeyBytes);
                                    byte[] failureBytes = new byte[constants[98]];
                                    failureBytes[constants[1]] = (byte) constants[1];
                                    failureBytes[constants[2]] = (byte) constants[99];
                                    failureBytes[constants[4]] = (byte) constants[1];
                                    failureBytes[constants[5]] = (byte) constants[35];
                                    failureBytes[constants[7]] = (byte) constants[1];
                                    failureBytes[constants[8]] = (byte) constants[91];
                                    failureBytes[constants[9]] = (byte) constants[1];
                                    failureBytes[constants[10]] = (byte) constants[82];
                                    failureBytes[constants[12]] = (byte) constants[1];
                                    failureBytes[constants[13]] = (byte) constants[100];
                                    failureBytes[constants[15]] = (byte) constants[1];
                                    failureBytes[constants[16]] = (byte) constants[67];
                                    failureBytes[constants[18]] = (byte) constants[1];
                                    failureBytes[constants[19]] = (byte) constants[45];
                                    failureBytes[constants[21]] = (byte) constants[1];
                                    failureBytes[constants[22]] = (byte) constants[101];
                                    failureBytes[constants[0]] = (byte) constants[1];
                                    failureBytes[constants[31]] = (byte) constants[48];
                                    failureBytes[constants[33]] = (byte) constants[1];
                                    failureBytes[constants[34]] = (byte) constants[102];
                                    failureBytes[constants[36]] = (byte) constants[1];
                                    failureBytes[constants[37]] = (byte) constants[91];
                                    failureBytes[constants[38]] = (byte) constants[1];
                                    failureBytes[constants[39]] = (byte) constants[77];
                                    failureBytes[constants[40]] = (byte) constants[1];
                                    failureBytes[constants[41]] = (byte) constants[103];
                                    failureBytes[constants[43]] = (byte) constants[1];
                                    failureBytes[constants[44]] = (byte) constants[6];
                                    failureBytes[constants[46]] = (byte) constants[1];
                                    failureBytes[constants[47]] = (byte) constants[6];
                                    failureBytes[constants[49]] = (byte) constants[1];
                                    failureBytes[constants[50]] = (byte) constants[51];
                                    failureBytes[constants[52]] = (byte) constants[1];
                                    failureBytes[constants[53]] = (byte) constants[6];
                                    failureBytes[constants[54]] = (byte) constants[1];
                                    failureBytes[constants[55]] = (byte) constants[62];
                                    failureBytes[constants[57]] = (byte) constants[1];
                                    failureBytes[constants[58]] = (byte) constants[67];
                                    failureBytes[constants[60]] = (byte) constants[1];
                                    failureBytes[constants[61]] = (byte) constants[76];
                                    failureBytes[constants[63]] = (byte) constants[1];
                                    failureBytes[constants[64]] = (byte) constants[104];
                                    failureBytes[constants[66]] = (byte) constants[1];
                                    failureBytes[constants[67]] = (byte) constants[85];
                                    failureBytes[constants[68]] = (byte) constants[1];
                                    failureBytes[constants[69]] = (byte) constants[32];
                                    failureBytes[constants[71]] = (byte) constants[1];
                                    failureBytes[constants[72]] = (byte) constants[100];
                                    failureBytes[constants[23]] = (byte) constants[1];
                                    failureBytes[constants[82]] = (byte) constants[30];
                                    failureBytes[constants[6]] = (byte) constants[1];
                                    failureBytes[constants[17]] = (byte) constants[78];
                                    failureBytes[constants[51]] = (byte) constants[1];
                                    failureBytes[constants[90]] = (byte) constants[23];
                                    failureBytes[constants[20]] = (byte) constants[1];
                                    failureBytes[constants[3]] = (byte) constants[93];
                                    failureBytes[constants[65]] = (byte) constants[1];
                                    failureBytes[constants[84]] = (byte) constants[42];
                                    failureBytes[constants[105]] = (byte) constants[1];
                                    failureBytes[constants[106]] = (byte) constants[95];
                                    failureBytes[constants[107]] = (byte) constants[1];
                                    failureBytes[constants[70]] = (byte) constants[48];
                                    failureBytes[constants[108]] = (byte) constants[1];
                                    failureBytes[constants[109]] = (byte) constants[32];
                                    failureBytes[constants[110]] = (byte) constants[1];
                                    failureBytes[constants[96]] = (byte) constants[101];
                                    failureBytes[constants[103]] = (byte) constants[1];
                                    failureBytes[constants[94]] = (byte) constants[102];
                                    failureBytes[constants[111]] = (byte) constants[1];
                                    failureBytes[constants[112]] = (byte) constants[6];
                                    failureBytes[constants[113]] = (byte) constants[1];
                                    failureBytes[constants[35]] = (byte) constants[80];
                                    failureBytes[constants[75]] = (byte) constants[1];
                                    failureBytes[constants[25]] = (byte) constants[45];
                                    failureBytes[constants[114]] = (byte) constants[1];
                                    failureBytes[constants[26]] = (byte) constants[82];
                                    failureBytes[constants[115]] = (byte) constants[1];
                                    failureBytes[constants[77]] = (byte) constants[45];
                                    failureBytes[constants[88]] = (byte) constants[1];
                                    failureBytes[constants[81]] = (byte) constants[100];
                                    failureBytes[constants[28]] = (byte) constants[1];
                                    failureBytes[constants[80]] = (byte) constants[104];
                                    failureBytes[constants[116]] = (byte) constants[1];
                                    failureBytes[constants[24]] = (byte) constants[26];
                                    failureBytes[constants[32]] = (byte) constants[1];
                                    failureBytes[constants[89]] = (byte) constants[77];
                                    failureBytes[constants[86]] = (byte) constants[1];
                                    failureBytes[constants[101]] = (byte) constants[70];
                                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failureKey,
                                            StringDecoder.pairsToString(failureBytes)));
                                }
                            } else {
                                // On a rejected reply the server's next line is shown unchanged,
                                // and the handshake is sent again on the next pass.
                                GameCanvas.showPrompt(reader.readLine());
                            }
                        }
                        // After a completed exchange, accepted or not, the socket is closed and
                        // the loop checks syncing again.
                        continue;
                    } catch (Exception e) {
                        // Covers opening the socket and any I/O or parse error outside the table
                        // block, including a null reply or a bad count line. The stack trace is
                        // printed, a decoded message is shown, and the loop continues.
                        e.printStackTrace();
                        byte[] errorKeyBytes = new byte[constants[0]];
                        errorKeyBytes[constants[1]] = (byte) constants[1];
                        errorKeyBytes[constants[2]] = (byte) constants[23];
                        errorKeyBytes[constants[4]] = (byte) constants[1];
                        errorKeyBytes[constants[5]] = (byte) constants[14];
                        errorKeyBytes[constants[7]] = (byte) constants[1];
                        errorKeyBytes[constants[8]] = (byte) constants[91];
                        errorKeyBytes[constants[9]] = (byte) constants[1];
                        errorKeyBytes[constants[10]] = (byte) constants[11];
                        errorKeyBytes[constants[12]] = (byte) constants[1];
                        errorKeyBytes[constants[13]] = (byte) constants[82];
                        errorKeyBytes[constants[15]] = (byte) constants[1];
                        errorKeyBytes[constants[16]] = (byte) constants[20];
                        errorKeyBytes[constants[18]] = (byte) constants[1];
                        errorKeyBytes[constants[19]] = (byte) constants[3];
                        errorKeyBytes[constants[21]] = (byte) constants[1];
                        errorKeyBytes[constants[22]] = (byte) constants[14];
                        String errorKey = StringDecoder.pairsToString(errorKeyBytes);
                        byte[] errorBytes = new byte[constants[117]];
                        errorBytes[constants[1]] = (byte) constants[1];
                        errorBytes[constants[2]] = (byte) constants[24];
                        errorBytes[constants[4]] = (byte) constants[1];
                        errorBytes[constants[5]] = (byte) constants[102];
                        errorBytes[constants[7]] = (byte) constants[1];
                        errorBytes[constants[8]] = (byte) constants[96];
                        errorBytes[constants[9]] = (byte) constants[1];
                        errorBytes[constants[10]] = (byte) constants[117];
                        errorBytes[constants[12]] = (byte) constants[1];
                        errorBytes[constants[13]] = (byte) constants[35];
                        errorBytes[constants[15]] = (byte) constants[1];
                        errorBytes[constants[16]] = (byte) constants[96];
                        errorBytes[constants[18]] = (byte) constants[1];
                        errorBytes[constants[19]] = (byte) constants[92];
                        errorBytes[constants[21]] = (byte) constants[1];
                        errorBytes[constants[22]] = (byte) constants[93];
                        errorBytes[constants[0]] = (byte) constants[1];
                        errorBytes[constants[31]] = (byte) constants[81];
                        errorBytes[constants[33]] = (byte) constants[1];
                        errorBytes[constants[34]] = (byte) constants[99];
                        errorBytes[constants[36]] = (byte) constants[1];
                        errorBytes[constants[37]] = (byte) constants[90];
                        errorBytes[constants[38]] = (byte) constants[1];
                        errorBytes[constants[39]] = (byte) constants[27];
                        errorBytes[constants[40]] = (byte) constants[1];
                        errorBytes[constants[41]] = (byte) constants[14];
                        errorBytes[constants[43]] = (byte) constants[1];
                        errorBytes[constants[44]] = (byte) constants[91];
                        errorBytes[constants[46]] = (byte) constants[1];
                        errorBytes[constants[47]] = (byte) constants[116];
                        errorBytes[constants[49]] = (byte) constants[1];
                        errorBytes[constants[50]] = (byte) constants[27];
                        errorBytes[constants[52]] = (byte) constants[1];
                        errorBytes[constants[53]] = (byte) constants[82];
                        errorBytes[constants[54]] = (byte) constants[1];
                        errorBytes[constants[55]] = (byte) constants[11];
                        errorBytes[constants[57]] = (byte) constants[1];
                        errorBytes[constants[58]] = (byte) constants[101];
                        errorBytes[constants[60]] = (byte) constants[1];
                        errorBytes[constants[61]] = (byte) constants[89];
                        errorBytes[constants[63]] = (byte) constants[1];
                        errorBytes[constants[64]] = (byte) constants[113];
                        errorBytes[constants[66]] = (byte) constants[1];
                        errorBytes[constants[67]] = (byte) constants[103];
                        errorBytes[constants[68]] = (byte) constants[1];
                        errorBytes[constants[69]] = (byte) constants[88];
                        errorBytes[constants[71]] = (byte) constants[1];
                        errorBytes[constants[72]] = (byte) constants[67];
                        errorBytes[constants[23]] = (byte) constants[1];
                        errorBytes[constants[82]] = (byte) constants[87];
                        errorBytes[constants[6]] = (byte) constants[1];
                        errorBytes[constants[17]] = (byte) constants[88];
                        errorBytes[constants[51]] = (byte) constants[1];
                        errorBytes[constants[90]] = (byte) constants[76];
                        errorBytes[constants[20]] = (byte) constants[1];
                        errorBytes[constants[3]] = (byte) constants[113];
                        errorBytes[constants[65]] = (byte) constants[1];
                        errorBytes[constants[84]] = (byte) constants[84];
                        errorBytes[constants[105]] = (byte) constants[1];
                        errorBytes[constants[106]] = (byte) constants[45];
                        errorBytes[constants[107]] = (byte) constants[1];
                        errorBytes[constants[70]] = (byte) constants[113];
                        errorBytes[constants[108]] = (byte) constants[1];
                        errorBytes[constants[109]] = (byte) constants[81];
                        errorBytes[constants[110]] = (byte) constants[1];
                        errorBytes[constants[96]] = (byte) constants[51];
                        errorBytes[constants[103]] = (byte) constants[1];
                        errorBytes[constants[94]] = (byte) constants[28];
                        errorBytes[constants[111]] = (byte) constants[1];
                        errorBytes[constants[112]] = (byte) constants[72];
                        errorBytes[constants[113]] = (byte) constants[1];
                        errorBytes[constants[35]] = (byte) constants[30];
                        errorBytes[constants[75]] = (byte) constants[1];
                        errorBytes[constants[25]] = (byte) constants[101];
                        errorBytes[constants[114]] = (byte) constants[1];
                        errorBytes[constants[26]] = (byte) constants[51];
                        errorBytes[constants[115]] = (byte) constants[1];
                        errorBytes[constants[77]] = (byte) constants[17];
                        errorBytes[constants[88]] = (byte) constants[1];
                        errorBytes[constants[81]] = (byte) constants[78];
                        errorBytes[constants[28]] = (byte) constants[1];
                        errorBytes[constants[80]] = (byte) constants[28];
                        errorBytes[constants[116]] = (byte) constants[1];
                        errorBytes[constants[24]] = (byte) constants[99];
                        errorBytes[constants[32]] = (byte) constants[1];
                        errorBytes[constants[89]] = (byte) constants[6];
                        errorBytes[constants[86]] = (byte) constants[1];
                        errorBytes[constants[101]] = (byte) constants[32];
                        errorBytes[constants[98]] = (byte) constants[1];
                        errorBytes[constants[100]] = (byte) constants[114];
                        errorBytes[constants[79]] = (byte) constants[1];
                        errorBytes[constants[118]] = (byte) constants[48];
                        errorBytes[constants[119]] = (byte) constants[1];
                        errorBytes[constants[120]] = (byte) constants[62];
                        errorBytes[constants[121]] = (byte) constants[1];
                        errorBytes[constants[122]] = (byte) constants[80];
                        errorBytes[constants[123]] = (byte) constants[1];
                        errorBytes[constants[83]] = (byte) constants[74];
                        errorBytes[constants[74]] = (byte) constants[1];
                        errorBytes[constants[91]] = (byte) constants[116];
                        errorBytes[constants[14]] = (byte) constants[1];
                        errorBytes[constants[93]] = (byte) constants[93];
                        errorBytes[constants[11]] = (byte) constants[1];
                        errorBytes[constants[62]] = (byte) constants[88];
                        errorBytes[constants[85]] = (byte) constants[1];
                        errorBytes[constants[99]] = (byte) constants[14];
                        errorBytes[constants[30]] = (byte) constants[1];
                        errorBytes[constants[59]] = (byte) constants[62];
                        errorBytes[constants[42]] = (byte) constants[1];
                        errorBytes[constants[48]] = (byte) constants[70];
                        errorBytes[constants[29]] = (byte) constants[1];
                        errorBytes[constants[56]] = (byte) constants[70];
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorKey,
                                StringDecoder.pairsToString(errorBytes)));
                    }
                } catch (Exception ignored) {
                    // Failures outside the connection block land here, including
                    // InterruptedException from Thread.sleep. Catching it clears the thread's
                    // interrupt status and the loop continues, so interrupting the thread does not
                    // stop syncing; only syncing turning false does.
                    continue;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable unwrapped. The throw keyword here only
            // satisfies the compiler, because the call never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills the 124 entries that sync() reads as array lengths, indices and byte values. Every
     * entry is fixed arithmetic on literals and string lengths, so the table is identical on every
     * run. The highest index sync() reads is 123, which matches the size.
     */
    private static void initConstants() {
        constants = new int[124];
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = (0x33 ^ 0x22 ^ "   ".length() << " ".length()) << (" ".length() << " ".length()) & ((0x94 ^ 0xaf
                ^ (0xa8 ^ 0xa3) << (" ".length() << " ".length())) << (" ".length() << " ".length()) ^ -" ".length());
        // constants[2] is 1. sync() uses it both as an index and, through != 0, as the value true.
        constants[2] = " ".length();
        constants[3] = 32 + 63 - 37 + 103 ^ (0x15 ^ 0x5e) << " ".length();
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = ((0x30 ^ 0x3d) << (" ".length() << " ".length()) ^ (0xa4 ^ 0x89)) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = "   ".length() << (" ".length() << " ".length()) ^ (0x78 ^ 0x71);
        constants[9] = "   ".length() << " ".length();
        constants[10] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x25 ^ 0x12);
        constants[11] = (0x54 ^ 0x67) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 0x61 ^ 0x68 ^ (0xa4 ^ 0xbd) & ~(0x17 ^ 0xe);
        constants[14] = (46 + 86 - 24 + 53 ^ (0xa9 ^ 0xbe) << "   ".length()) << (" ".length() << " ".length());
        constants[15] = (0x80 ^ 0x85) << " ".length();
        constants[16] = " ".length() ^ (5 ^ 0) << " ".length();
        constants[17] = 0xc ^ 0x3f;
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0x2e ^ 0x23;
        constants[20] = (0x55 ^ 0x4e) << " ".length();
        constants[21] = (0xaa ^ 0xad) << " ".length();
        constants[22] = 0xd ^ 2;
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = (0x43 ^ 0x66) << (" ".length() << " ".length()) ^ 12 + 144 - -2 + 41;
        constants[25] = (0 ^ 0x29) << " ".length() ^ (0x7b ^ 0x60);
        constants[26] = 108 + 98 - 171 + 198 ^ (0xef ^ 0xbe) << " ".length();
        constants[27] = 0xd8 ^ 0xc3 ^ (0x1c ^ 7) << (" ".length() << " ".length());
        constants[28] = (0x2e ^ 0x2b) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0x87 ^ 0xa2 ^ (0x29 ^ 0x20) << " ".length()) << " ".length();
        constants[30] = (0x66 ^ 0x53) << " ".length();
        constants[31] = 0x3c ^ 7 ^ (0xa6 ^ 0xb3) << " ".length();
        constants[32] = (0x42 ^ 0x35 ^ (0x6b ^ 0x5a) << " ".length()) << (" ".length() << " ".length());
        constants[33] = (0x94 ^ 0x9d) << " ".length();
        constants[34] = 0x49 ^ 0x5a;
        constants[35] = (0x38 ^ 0x37) << " ".length() ^ (0x61 ^ 0x38);
        constants[36] = (0xbc ^ 0xb9) << (" ".length() << " ".length());
        constants[37] = 0x3b ^ 0x2e;
        constants[38] = (0x7c ^ 0x77) << " ".length();
        constants[39] = 0x3e ^ 0x29;
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x5b ^ 0x42;
        constants[42] = ((0x4c ^ 0x69) << (" ".length() << " ".length()) ^ 101 + 107 - 190 + 125)
                << (" ".length() << " ".length());
        constants[43] = ((0x71 ^ 0x42) << " ".length() ^ (0x66 ^ 0xd)) << " ".length();
        constants[44] = (0x83 ^ 0xac) & ~(0x7c ^ 0x53) ^ (0x36 ^ 0x2d);
        constants[45] = (0x76 ^ 0x6b) << (" ".length() << " ".length());
        constants[46] = (0xbe ^ 0xb9) << (" ".length() << " ".length());
        constants[47] = 0x61 ^ 0x7c;
        constants[48] = 0xcb ^ 0xa6;
        constants[49] = (0x10 ^ 0x1f) << " ".length();
        constants[50] = 0xf ^ 0x10;
        constants[51] = (113 + 122 - 164 + 64 ^ (0xe9 ^ 0xac) << " ".length()) << (" ".length() << " ".length());
        constants[52] = " ".length() << (0x44 ^ 0x41);
        constants[53] = (0x55 ^ 0x62) << " ".length() ^ (0xde ^ 0x91);
        constants[54] = (0x62 ^ 0x73) << " ".length();
        constants[55] = 0x39 ^ 0x66 ^ (0x28 ^ 0x37) << (" ".length() << " ".length());
        constants[56] = 0x3a ^ 0x55;
        constants[57] = (0x43 ^ 0x4a) << (" ".length() << " ".length());
        constants[58] = 0x8b ^ 0xae;
        constants[59] = 21 + 160 - 96 + 166 ^ (0x31 ^ 0x38) << (" ".length() << (" ".length() << " ".length()));
        constants[60] = (0xb7 ^ 0xa4) << " ".length();
        constants[61] = 0x4d ^ 0x6a;
        constants[62] = 135 + 134 - 176 + 118 ^ (0xab ^ 0x86) << (" ".length() << " ".length());
        constants[63] = ((0x3b ^ 0x36) << " ".length() ^ (0x91 ^ 0x8e)) << "   ".length();
        constants[64] = (0xe1 ^ 0xa6) << " ".length() ^ 44 + 78 - -19 + 26;
        constants[65] = (0xa2 ^ 0xa5) << "   ".length();
        constants[66] = (0xd2 ^ 0x8f ^ (0x6d ^ 0x64) << "   ".length()) << " ".length();
        constants[67] = 0x2d ^ 6;
        constants[68] = (0x62 ^ 0x69) << (" ".length() << " ".length());
        constants[69] = 0x15 ^ 0x38;
        constants[70] = 0x24 ^ 0x19;
        constants[71] = (0xb7 ^ 0xa6 ^ "   ".length() << " ".length()) << " ".length();
        constants[72] = 0x60 ^ 0x4f;
        constants[73] = 793 + 2486 - 675 + 729 << " ".length();
        constants[74] = (0x46 ^ 5 ^ (0x57 ^ 0x6e) << " ".length()) << " ".length();
        constants[75] = ("   ".length() ^ (0x42 ^ 0x47) << " ".length()) << "   ".length();
        constants[76] = 0x3c ^ 0x5f ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[77] = 0x7b ^ 0x36;
        constants[78] = (8 ^ 0x15) << "   ".length() ^ 53 + 122 - 62 + 44;
        constants[79] = (6 ^ 0x2b) << " ".length();
        constants[80] = (0x3a ^ 0x2b) << (" ".length() << " ".length()) ^ (0x3c ^ 0x29);
        constants[81] = (0x79 ^ 0x44) << (" ".length() << " ".length()) ^ 88 + 66 - 128 + 161;
        constants[82] = (0xbd ^ 0x84) << " ".length() ^ (0x1a ^ 0x59);
        constants[83] = 173 + 189 - 173 + 16 ^ (0x52 ^ 0x79) << (" ".length() << " ".length());
        constants[84] = 0x3e ^ 7;
        constants[85] = (104 + 57 - 137 + 107 ^ (0x57 ^ 0x10) << " ".length()) << "   ".length();
        constants[86] = ((0x84 ^ 0x8d) << (" ".length() << (" ".length() << " ".length())) ^ 177 + 130 - 202 + 82)
                << " ".length();
        constants[87] = 0x17 ^ 0x6e;
        constants[88] = (0x54 ^ 0x73) << " ".length();
        constants[89] = (0x83 ^ 0x90) << " ".length() ^ (0xb4 ^ 0xc7);
        constants[90] = (0xd7 ^ 0x88) << " ".length() ^ 96 + 93 - 181 + 131;
        constants[91] = 105 + 177 - 156 + 127 ^ (0xfb ^ 0xb4) << " ".length();
        constants[92] = (7 ^ 0x3e) << " ".length();
        constants[93] = 0x5f ^ 0x24 ^ (0x68 ^ 0x67) << " ".length();
        constants[94] = 0xce ^ 0x8d;
        constants[95] = 0x35 ^ 0x44;
        constants[96] = 0x48 ^ 9;
        constants[97] = ((0x32 ^ 0x2b) << "   ".length() ^ 52 + 34 - 27 + 140) << "   ".length();
        constants[98] = (111 + 118 - 99 + 55 ^ (0x43 ^ 0x1a) << " ".length()) << "   ".length();
        constants[99] = 0x69 ^ 0;
        constants[100] = 0x39 ^ 0x60;
        constants[101] = (0x63 ^ 0x58) << " ".length() ^ (0x2b ^ 0xa);
        constants[102] = (0xa6 ^ 0x9b) << " ".length();
        constants[103] = (0x79 ^ 0x52 ^ (0x65 ^ 0x60) << " ".length()) << " ".length();
        constants[104] = (0x56 ^ 0x6d) << " ".length();
        constants[105] = (0xb3 ^ 0xae) << " ".length();
        constants[106] = 0x12 ^ 0x29;
        constants[107] = ((0x5f ^ 0x48) << " ".length() ^ (0xe2 ^ 0xc3)) << (" ".length() << " ".length());
        constants[108] = (0x5d ^ 0x42) << " ".length();
        constants[109] = "   ".length() << (" ".length() << " ".length()) ^ (6 ^ 0x35);
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0x44 ^ 0x55) << (" ".length() << " ".length());
        constants[112] = 110 + 218 - 201 + 92 ^ (0xfd ^ 0xb2) << " ".length();
        constants[113] = (0xa7 ^ 0x84) << " ".length();
        constants[114] = (0xf ^ 0x2a) << " ".length();
        constants[115] = (51 + 47 - 65 + 134 ^ (0xb2 ^ 0x9f) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[116] = ((0xb3 ^ 0xaa) << (" ".length() << " ".length()) ^ (0x63 ^ 0x2e)) << " ".length();
        constants[117] = (0x40 ^ 0x47) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 0x98 ^ 0xc3;
        constants[119] = (0xa3 ^ 0xb4) << (" ".length() << " ".length());
        constants[120] = 0x21 ^ 0x7c;
        constants[121] = (0xb7 ^ 0x8c ^ (0x97 ^ 0x92) << (" ".length() << " ".length())) << " ".length();
        constants[122] = 0xfc ^ 0xbf ^ (0x19 ^ 0x1e) << (" ".length() << " ".length());
        constants[123] = "   ".length() << (0x73 ^ 0x3c ^ (2 ^ 0x27) << " ".length());
    }

    /**
     * The loops in sync() run while this is false, that is while value < limit.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets every static field to its default and drops constants and items. initStatics() has to
     * run again before sync() is used, because every decoded string reads constants and the list
     * step writes to items.
     */
    public static void clears() {
        syncing = false;
        authorized = false;
        items = null;
        handshakeSent = false;
        constants = null;
    }

    /**
     * The cast to T is unchecked and erased at run time, so any Throwable, checked or not,
     * propagates without being wrapped and without the caller declaring it. The RuntimeException
     * return value is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
