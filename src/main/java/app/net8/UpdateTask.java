package app.net8;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Runs the server handshake and loads the server-supplied lists and table. run() executes one port
 * task, and syncWithServer() retries the handshake until a pass completes. All state is static, so
 * every instance and caller shares it.
 */
public class UpdateTask implements Runnable {

    /**
     * Built once by initConstants() and read by every method here. clears() sets it to null, so
     * any use after clears() throws NullPointerException until cinitclone() runs again.
     */
    private static int[] constants;


    /**
     * syncWithServer() keeps looping only while this is true. A fully successful pass sets it to
     * false, which ends the loop.
     */
    public static boolean loaded;


    /**
     * Set from the token comparison on each pass. Each pass clears it first, so every pass sends
     * the request payload.
     */
    public static boolean authenticated;


    /**
     * Receives the trimmed parts of the entry line. This class only appends to it and never
     * empties it.
     */
    public static ServerLink5 entries;


    /**
     * Stays false until the request payload has been written once. While false, each pass shows
     * the exit dialog before sleeping.
     */
    public static boolean requested;

    private final int port;

    static {
        // The class is registered before cinitclone() runs, so registration happens even if
        // building the constants fails.
        Static.regClass(51);
        cinitclone();
    }

    /**
     * Rebuilds the constants table and starts a new, empty entries list. Call this after clears()
     * before using anything else here, because clears() nulls both.
     */
    public static void cinitclone() {
        initConstants();
        entries = new ServerLink5();
    }


    /**
     * Package-private, so only code in app.net9 can create the runnable for a given port.
     */
    UpdateTask(int port) {
        this.port = port;
    }


    @Override
    public final void run() {
        try {
            // A failure here is only logged. The cleanup steps below still run either way.
            TileMap.findPath(port);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a request to the VM to collect garbage; nothing below depends on it.
        System.gc();
        // The refresh happens only while the app state reports open.
        if (isNonZero(AppState.getInstance().open ? 1 : 0))
            World.getInstance().refresh();
        GameCanvas.clearMenus();
        // constants[0] evaluates to 0, so this always hides the HUD.
        GameCanvas.hudVisible = (constants[0] != 0);
    }

    /**
     * Blocks the calling thread. Each pass sleeps, opens one socket, exchanges lines and closes
     * the socket. Every Exception, including InterruptedException from the sleep, is swallowed by
     * the outermost catch, so an interrupt does not stop the loop; only loaded turning false does.
     * An Error still escapes this method.
     */
    public static void syncWithServer() {
        // The loop runs while loaded is true. A caller that has not set loaded to true gets no
        // pass at all.
        while (!isZero(loaded ? 1 : 0)) {
            try {
                // The exit dialog is shown on every pass until the payload has gone out once.
                if (isZero(requested ? 1 : 0))
                    GameCanvas.showWaiting();
                // The wait comes before the connect attempt, so even the first pass is delayed by
                // 3120 ms.
                Thread.sleep(3120L);

                // The host name is kept as a slot-by-slot byte table. StringCipher.decodePairs
                // turns it into Blowfish ciphertext, and the table after it supplies the key. Both
                // tables must change together, or the decrypted host is garbage.
                byte[] hostBytes = new byte[constants[1]];
                hostBytes[constants[0]] = (byte) constants[0];
                hostBytes[constants[2]] = (byte) constants[3];
                hostBytes[constants[4]] = (byte) constants[0];
                hostBytes[constants[5]] = (byte) constants[6];
                hostBytes[constants[7]] = (byte) constants[0];
                hostBytes[constants[8]] = (byte) constants[3];
                hostBytes[constants[9]] = (byte) constants[0];
                hostBytes[constants[10]] = (byte) constants[11];
                hostBytes[constants[12]] = (byte) constants[0];
                hostBytes[constants[13]] = (byte) constants[14];
                hostBytes[constants[15]] = (byte) constants[0];
                hostBytes[constants[16]] = (byte) constants[17];
                hostBytes[constants[18]] = (byte) constants[0];
                hostBytes[constants[19]] = (byte) constants[20];
                hostBytes[constants[21]] = (byte) constants[0];
                hostBytes[constants[22]] = (byte) constants[6];
                String encodedHost = StringDecoder.pairsToString(hostBytes);
                // This is the key table for the host ciphertext above. Its length comes from
                // constants[23], not constants[1], so the two tables need not be the same size.
                byte[] hostKeyBytes = new byte[constants[23]];
                hostKeyBytes[constants[0]] = (byte) constants[0];
                hostKeyBytes[constants[2]] = (byte) constants[24];
                hostKeyBytes[constants[4]] = (byte) constants[0];
                hostKeyBytes[constants[5]] = (byte) constants[25];
                hostKeyBytes[constants[7]] = (byte) constants[0];
                hostKeyBytes[constants[8]] = (byte) constants[26];
                hostKeyBytes[constants[9]] = (byte) constants[0];
                hostKeyBytes[constants[10]] = (byte) constants[27];
                hostKeyBytes[constants[12]] = (byte) constants[0];
                hostKeyBytes[constants[13]] = (byte) constants[28];
                hostKeyBytes[constants[15]] = (byte) constants[0];
                hostKeyBytes[constants[16]] = (byte) constants[24];
                hostKeyBytes[constants[18]] = (byte) constants[0];
                hostKeyBytes[constants[19]] = (byte) constants[29];
                hostKeyBytes[constants[21]] = (byte) constants[0];
                hostKeyBytes[constants[22]] = (byte) constants[30];
                hostKeyBytes[constants[1]] = (byte) constants[0];
                hostKeyBytes[constants[31]] = (byte) constants[32];
                hostKeyBytes[constants[33]] = (byte) constants[0];
                hostKeyBytes[constants[34]] = (byte) constants[35];
                hostKeyBytes[constants[36]] = (byte) constants[0];
                hostKeyBytes[constants[37]] = (byte) constants[27];
                hostKeyBytes[constants[38]] = (byte) constants[0];
                hostKeyBytes[constants[39]] = (byte) constants[3];
                hostKeyBytes[constants[40]] = (byte) constants[0];
                hostKeyBytes[constants[41]] = (byte) constants[42];
                hostKeyBytes[constants[43]] = (byte) constants[0];
                hostKeyBytes[constants[44]] = (byte) constants[45];
                hostKeyBytes[constants[46]] = (byte) constants[0];
                hostKeyBytes[constants[47]] = (byte) constants[48];
                hostKeyBytes[constants[49]] = (byte) constants[0];
                hostKeyBytes[constants[50]] = (byte) constants[51];
                hostKeyBytes[constants[52]] = (byte) constants[0];
                hostKeyBytes[constants[53]] = (byte) constants[27];
                hostKeyBytes[constants[54]] = (byte) constants[0];
                hostKeyBytes[constants[55]] = (byte) constants[56];
                hostKeyBytes[constants[57]] = (byte) constants[0];
                hostKeyBytes[constants[58]] = (byte) constants[59];
                hostKeyBytes[constants[60]] = (byte) constants[0];
                hostKeyBytes[constants[61]] = (byte) constants[62];
                hostKeyBytes[constants[63]] = (byte) constants[0];
                hostKeyBytes[constants[64]] = (byte) constants[65];
                hostKeyBytes[constants[66]] = (byte) constants[0];
                hostKeyBytes[constants[67]] = (byte) constants[27];
                hostKeyBytes[constants[68]] = (byte) constants[0];
                hostKeyBytes[constants[69]] = (byte) constants[70];
                hostKeyBytes[constants[71]] = (byte) constants[0];
                hostKeyBytes[constants[72]] = (byte) constants[70];
                String hostKey = StringDecoder.pairsToString(hostKeyBytes);
                // A wrong key or ciphertext only shows up as a failed connect below, which ends in
                // the connection error dialog.
                String host = StringDecoder.decryptBlowfish(encodedHost, hostKey);

                // The port is derived in initConstants(); change it only there.
                int serverPort = constants[73];
                try {
                    // Any connect failure jumps straight to the outer Exception handler, which
                    // logs it and shows the connection error dialog.
                    Socket socket = SocketFactory.open(host, serverPort);
                    try {
                        // constants[2] is 1, so auto-flush is on. println then sends the payload
                        // at once. Without it the payload would stay buffered while readLine below
                        // waits for a reply.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), (constants[2] != 0));
                        BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                        // Each pass opens a new connection, so the payload is sent on every pass.
                        authenticated = (constants[0] != 0);
                        if (isZero(authenticated ? 1 : 0)) {
                            writer.println(LobbyScreen.handshake);
                            // Sets requested to true (constants[2] is 1), which stops the exit
                            // dialog on later passes.
                            requested = (constants[2] != 0);
                        }
                        // If the server closes the connection first, readLine returns null and
                        // trim() throws NullPointerException. That failure closes the socket and
                        // shows the connection error dialog.
                        String response = reader.readLine().trim();
                        // The expected token is stored the same way as the host: a pair-decoded
                        // ciphertext, then a separate key table.
                        byte[] tokenBytes = new byte[constants[1]];
                        tokenBytes[constants[0]] = (byte) constants[0];
                        tokenBytes[constants[2]] = (byte) constants[20];
                        tokenBytes[constants[4]] = (byte) constants[0];
                        tokenBytes[constants[5]] = (byte) constants[74];
                        tokenBytes[constants[7]] = (byte) constants[0];
                        tokenBytes[constants[8]] = (byte) constants[65];
                        tokenBytes[constants[9]] = (byte) constants[0];
                        tokenBytes[constants[10]] = (byte) constants[20];
                        tokenBytes[constants[12]] = (byte) constants[0];
                        tokenBytes[constants[13]] = (byte) constants[74];
                        tokenBytes[constants[15]] = (byte) constants[0];
                        tokenBytes[constants[16]] = (byte) constants[6];
                        tokenBytes[constants[18]] = (byte) constants[0];
                        tokenBytes[constants[19]] = (byte) constants[3];
                        tokenBytes[constants[21]] = (byte) constants[0];
                        tokenBytes[constants[22]] = (byte) constants[17];
                        String encodedToken = StringDecoder.pairsToString(tokenBytes);
                        byte[] tokenKeyBytes = new byte[constants[40]];
                        tokenKeyBytes[constants[0]] = (byte) constants[0];
                        tokenKeyBytes[constants[2]] = (byte) constants[42];
                        tokenKeyBytes[constants[4]] = (byte) constants[0];
                        tokenKeyBytes[constants[5]] = (byte) constants[75];
                        tokenKeyBytes[constants[7]] = (byte) constants[0];
                        tokenKeyBytes[constants[8]] = (byte) constants[76];
                        tokenKeyBytes[constants[9]] = (byte) constants[0];
                        tokenKeyBytes[constants[10]] = (byte) constants[77];
                        tokenKeyBytes[constants[12]] = (byte) constants[0];
                        tokenKeyBytes[constants[13]] = (byte) constants[76];
                        tokenKeyBytes[constants[15]] = (byte) constants[0];
                        tokenKeyBytes[constants[16]] = (byte) constants[78];
                        tokenKeyBytes[constants[18]] = (byte) constants[0];
                        tokenKeyBytes[constants[19]] = (byte) constants[79];
                        tokenKeyBytes[constants[21]] = (byte) constants[0];
                        tokenKeyBytes[constants[22]] = (byte) constants[80];
                        tokenKeyBytes[constants[1]] = (byte) constants[0];
                        tokenKeyBytes[constants[31]] = (byte) constants[81];
                        tokenKeyBytes[constants[33]] = (byte) constants[0];
                        tokenKeyBytes[constants[34]] = (byte) constants[27];
                        tokenKeyBytes[constants[36]] = (byte) constants[0];
                        tokenKeyBytes[constants[37]] = (byte) constants[62];
                        tokenKeyBytes[constants[38]] = (byte) constants[0];
                        tokenKeyBytes[constants[39]] = (byte) constants[70];
                        String tokenKey = StringDecoder.pairsToString(tokenKeyBytes);
                        // Only the reply is trimmed; the decrypted token is compared as it is. Any
                        // mismatch takes the else branch, which shows the server's next line as an
                        // error.
                        authenticated = (response.equals(StringDecoder.decryptBlowfish(encodedToken, tokenKey)));
                        if (isNonZero(authenticated ? 1 : 0)) {
                            // The header is read as it comes and may be null if the stream ends
                            // here.
                            String header = reader.readLine();
                            // A missing or non-numeric count throws NumberFormatException, which
                            // ends in the connection error dialog. A count of zero or less gives
                            // an empty body.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();
                            // Reads exactly lineCount lines and joins them into one body string.
                            for (int i = constants[0]; !reachedEnd(i, lineCount); i++) {
                                String line = reader.readLine();
                                // Fewer lines than promised cause an EOFException. This keeps a
                                // short stream from being taken for a complete body.
                                if (!isNotNull(line))
                                    throw new EOFException();
                                body.append(line);
                                // The suffix is decrypted again for every line and appended after
                                // each one, including the last. For lineCount 2 the body is line1,
                                // suffix, line2, suffix.
                                byte[] suffixBytes = new byte[constants[1]];
                                suffixBytes[constants[0]] = (byte) constants[0];
                                suffixBytes[constants[2]] = (byte) constants[23];
                                suffixBytes[constants[4]] = (byte) constants[0];
                                suffixBytes[constants[5]] = (byte) constants[82];
                                suffixBytes[constants[7]] = (byte) constants[0];
                                suffixBytes[constants[8]] = (byte) constants[74];
                                suffixBytes[constants[9]] = (byte) constants[0];
                                suffixBytes[constants[10]] = (byte) constants[83];
                                suffixBytes[constants[12]] = (byte) constants[0];
                                suffixBytes[constants[13]] = (byte) constants[51];
                                suffixBytes[constants[15]] = (byte) constants[0];
                                suffixBytes[constants[16]] = (byte) constants[3];
                                suffixBytes[constants[18]] = (byte) constants[0];
                                suffixBytes[constants[19]] = (byte) constants[82];
                                suffixBytes[constants[21]] = (byte) constants[0];
                                suffixBytes[constants[22]] = (byte) constants[84];
                                String encodedSuffix = StringDecoder.pairsToString(suffixBytes);
                                byte[] suffixKeyBytes = new byte[constants[40]];
                                suffixKeyBytes[constants[0]] = (byte) constants[0];
                                suffixKeyBytes[constants[2]] = (byte) constants[85];
                                suffixKeyBytes[constants[4]] = (byte) constants[0];
                                suffixKeyBytes[constants[5]] = (byte) constants[86];
                                suffixKeyBytes[constants[7]] = (byte) constants[0];
                                suffixKeyBytes[constants[8]] = (byte) constants[14];
                                suffixKeyBytes[constants[9]] = (byte) constants[0];
                                suffixKeyBytes[constants[10]] = (byte) constants[87];
                                suffixKeyBytes[constants[12]] = (byte) constants[0];
                                suffixKeyBytes[constants[13]] = (byte) constants[3];
                                suffixKeyBytes[constants[15]] = (byte) constants[0];
                                suffixKeyBytes[constants[16]] = (byte) constants[56];
                                suffixKeyBytes[constants[18]] = (byte) constants[0];
                                suffixKeyBytes[constants[19]] = (byte) constants[48];
                                suffixKeyBytes[constants[21]] = (byte) constants[0];
                                suffixKeyBytes[constants[22]] = (byte) constants[28];
                                suffixKeyBytes[constants[1]] = (byte) constants[0];
                                suffixKeyBytes[constants[31]] = (byte) constants[88];
                                suffixKeyBytes[constants[33]] = (byte) constants[0];
                                suffixKeyBytes[constants[34]] = (byte) constants[6];
                                suffixKeyBytes[constants[36]] = (byte) constants[0];
                                suffixKeyBytes[constants[37]] = (byte) constants[89];
                                suffixKeyBytes[constants[38]] = (byte) constants[0];
                                suffixKeyBytes[constants[39]] = (byte) constants[70];
                                String suffixKey = StringDecoder.pairsToString(suffixKeyBytes);
                                body.append(StringDecoder.decryptBlowfish(encodedSuffix, suffixKey));
                            }
                            // The footer is read only after all body lines, so the count above
                            // must match what the server sends or every later line shifts.
                            String footer = reader.readLine();
                            // The server sends the table line before the entry line; the two reads
                            // must stay in this order.
                            String tableData = reader.readLine();
                            String entryData = reader.readLine();
                            // This byte table and its key are identical to the row delimiter
                            // tables below, so entries and rows are split on the same string.
                            // Change both places together.
                            byte[] entryDelimBytes = new byte[constants[1]];
                            entryDelimBytes[constants[0]] = (byte) constants[0];
                            entryDelimBytes[constants[2]] = (byte) constants[14];
                            entryDelimBytes[constants[4]] = (byte) constants[0];
                            entryDelimBytes[constants[5]] = (byte) constants[23];
                            entryDelimBytes[constants[7]] = (byte) constants[0];
                            entryDelimBytes[constants[8]] = (byte) constants[17];
                            entryDelimBytes[constants[9]] = (byte) constants[0];
                            entryDelimBytes[constants[10]] = (byte) constants[90];
                            entryDelimBytes[constants[12]] = (byte) constants[0];
                            entryDelimBytes[constants[13]] = (byte) constants[23];
                            entryDelimBytes[constants[15]] = (byte) constants[0];
                            entryDelimBytes[constants[16]] = (byte) constants[6];
                            entryDelimBytes[constants[18]] = (byte) constants[0];
                            entryDelimBytes[constants[19]] = (byte) constants[91];
                            entryDelimBytes[constants[21]] = (byte) constants[0];
                            entryDelimBytes[constants[22]] = (byte) constants[51];
                            String encodedEntryDelim = StringDecoder.pairsToString(entryDelimBytes);
                            byte[] entryDelimKeyBytes = new byte[constants[40]];
                            entryDelimKeyBytes[constants[0]] = (byte) constants[0];
                            entryDelimKeyBytes[constants[2]] = (byte) constants[17];
                            entryDelimKeyBytes[constants[4]] = (byte) constants[0];
                            entryDelimKeyBytes[constants[5]] = (byte) constants[42];
                            entryDelimKeyBytes[constants[7]] = (byte) constants[0];
                            entryDelimKeyBytes[constants[8]] = (byte) constants[92];
                            entryDelimKeyBytes[constants[9]] = (byte) constants[0];
                            entryDelimKeyBytes[constants[10]] = (byte) constants[28];
                            entryDelimKeyBytes[constants[12]] = (byte) constants[0];
                            entryDelimKeyBytes[constants[13]] = (byte) constants[32];
                            entryDelimKeyBytes[constants[15]] = (byte) constants[0];
                            entryDelimKeyBytes[constants[16]] = (byte) constants[17];
                            entryDelimKeyBytes[constants[18]] = (byte) constants[0];
                            entryDelimKeyBytes[constants[19]] = (byte) constants[24];
                            entryDelimKeyBytes[constants[21]] = (byte) constants[0];
                            entryDelimKeyBytes[constants[22]] = (byte) constants[30];
                            entryDelimKeyBytes[constants[1]] = (byte) constants[0];
                            entryDelimKeyBytes[constants[31]] = (byte) constants[90];
                            entryDelimKeyBytes[constants[33]] = (byte) constants[0];
                            entryDelimKeyBytes[constants[34]] = (byte) constants[85];
                            entryDelimKeyBytes[constants[36]] = (byte) constants[0];
                            entryDelimKeyBytes[constants[37]] = (byte) constants[62];
                            entryDelimKeyBytes[constants[38]] = (byte) constants[0];
                            entryDelimKeyBytes[constants[39]] = (byte) constants[70];
                            String entryDelimKey = StringDecoder.pairsToString(entryDelimKeyBytes);
                            String[] entryParts = Network.split(entryData, StringDecoder.decryptBlowfish(encodedEntryDelim, entryDelimKey));
                            // The overlay is cleared before the table is parsed, so it is gone
                            // even if parsing fails.
                            GameCanvas.overlay = null;
                            // Only failures in table parsing and screen setup land in the catch
                            // below. Those leave loaded true, so the next pass reconnects and
                            // sends the payload again.
                            try {
                                byte[] rowDelimBytes = new byte[constants[1]];
                                rowDelimBytes[constants[0]] = (byte) constants[0];
                                rowDelimBytes[constants[2]] = (byte) constants[14];
                                rowDelimBytes[constants[4]] = (byte) constants[0];
                                rowDelimBytes[constants[5]] = (byte) constants[23];
                                rowDelimBytes[constants[7]] = (byte) constants[0];
                                rowDelimBytes[constants[8]] = (byte) constants[17];
                                rowDelimBytes[constants[9]] = (byte) constants[0];
                                rowDelimBytes[constants[10]] = (byte) constants[90];
                                rowDelimBytes[constants[12]] = (byte) constants[0];
                                rowDelimBytes[constants[13]] = (byte) constants[23];
                                rowDelimBytes[constants[15]] = (byte) constants[0];
                                rowDelimBytes[constants[16]] = (byte) constants[6];
                                rowDelimBytes[constants[18]] = (byte) constants[0];
                                rowDelimBytes[constants[19]] = (byte) constants[91];
                                rowDelimBytes[constants[21]] = (byte) constants[0];
                                rowDelimBytes[constants[22]] = (byte) constants[51];
                                String encodedRowDelim = StringDecoder.pairsToString(rowDelimBytes);
                                byte[] rowDelimKeyBytes = new byte[constants[40]];
                                rowDelimKeyBytes[constants[0]] = (byte) constants[0];
                                rowDelimKeyBytes[constants[2]] = (byte) constants[17];
                                rowDelimKeyBytes[constants[4]] = (byte) constants[0];
                                rowDelimKeyBytes[constants[5]] = (byte) constants[42];
                                rowDelimKeyBytes[constants[7]] = (byte) constants[0];
                                rowDelimKeyBytes[constants[8]] = (byte) constants[92];
                                rowDelimKeyBytes[constants[9]] = (byte) constants[0];
                                rowDelimKeyBytes[constants[10]] = (byte) constants[28];
                                rowDelimKeyBytes[constants[12]] = (byte) constants[0];
                                rowDelimKeyBytes[constants[13]] = (byte) constants[32];
                                rowDelimKeyBytes[constants[15]] = (byte) constants[0];
                                rowDelimKeyBytes[constants[16]] = (byte) constants[17];
                                rowDelimKeyBytes[constants[18]] = (byte) constants[0];
                                rowDelimKeyBytes[constants[19]] = (byte) constants[24];
                                rowDelimKeyBytes[constants[21]] = (byte) constants[0];
                                rowDelimKeyBytes[constants[22]] = (byte) constants[30];
                                rowDelimKeyBytes[constants[1]] = (byte) constants[0];
                                rowDelimKeyBytes[constants[31]] = (byte) constants[90];
                                rowDelimKeyBytes[constants[33]] = (byte) constants[0];
                                rowDelimKeyBytes[constants[34]] = (byte) constants[85];
                                rowDelimKeyBytes[constants[36]] = (byte) constants[0];
                                rowDelimKeyBytes[constants[37]] = (byte) constants[62];
                                rowDelimKeyBytes[constants[38]] = (byte) constants[0];
                                rowDelimKeyBytes[constants[39]] = (byte) constants[70];
                                String rowDelimKey = StringDecoder.pairsToString(rowDelimKeyBytes);
                                // Each row becomes one entry in the five parallel ServerTable
                                // arrays.
                                String[] rows = Network.split(tableData, StringDecoder.decryptBlowfish(encodedRowDelim, rowDelimKey));
                                // All five arrays are replaced before any row is parsed. If a
                                // later row fails, they stay partly filled, with null or zero in
                                // the unparsed slots.
                                UpdateMidlet.entryNames = new String[rows.length];
                                UpdateMidlet.entryPaths = new String[rows.length];
                                UpdateMidlet.entrySizes = new short[rows.length];
                                UpdateMidlet.entryFlags = new byte[rows.length];
                                UpdateMidlet.entryIndices = new int[rows.length];
                                // Row j always fills slot j of every array, so the arrays stay
                                // aligned by index.
                                for (int j = constants[0]; !reachedEnd(j, rows.length); j++) {
                                    String row = rows[j].trim();
                                    // The field delimiter is decrypted again for every row. Its
                                    // table and key differ from the row delimiter's.
                                    byte[] fieldDelimBytes = new byte[constants[1]];
                                    fieldDelimBytes[constants[0]] = (byte) constants[0];
                                    fieldDelimBytes[constants[2]] = (byte) constants[93];
                                    fieldDelimBytes[constants[4]] = (byte) constants[0];
                                    fieldDelimBytes[constants[5]] = (byte) constants[3];
                                    fieldDelimBytes[constants[7]] = (byte) constants[0];
                                    fieldDelimBytes[constants[8]] = (byte) constants[83];
                                    fieldDelimBytes[constants[9]] = (byte) constants[0];
                                    fieldDelimBytes[constants[10]] = (byte) constants[91];
                                    fieldDelimBytes[constants[12]] = (byte) constants[0];
                                    fieldDelimBytes[constants[13]] = (byte) constants[23];
                                    fieldDelimBytes[constants[15]] = (byte) constants[0];
                                    fieldDelimBytes[constants[16]] = (byte) constants[3];
                                    fieldDelimBytes[constants[18]] = (byte) constants[0];
                                    fieldDelimBytes[constants[19]] = (byte) constants[65];
                                    fieldDelimBytes[constants[21]] = (byte) constants[0];
                                    fieldDelimBytes[constants[22]] = (byte) constants[20];
                                    String encodedFieldDelim = StringDecoder.pairsToString(fieldDelimBytes);
                                    byte[] fieldDelimKeyBytes = new byte[constants[40]];
                                    fieldDelimKeyBytes[constants[0]] = (byte) constants[0];
                                    fieldDelimKeyBytes[constants[2]] = (byte) constants[51];
                                    fieldDelimKeyBytes[constants[4]] = (byte) constants[0];
                                    fieldDelimKeyBytes[constants[5]] = (byte) constants[94];
                                    fieldDelimKeyBytes[constants[7]] = (byte) constants[0];
                                    fieldDelimKeyBytes[constants[8]] = (byte) constants[75];
                                    fieldDelimKeyBytes[constants[9]] = (byte) constants[0];
                                    fieldDelimKeyBytes[constants[10]] = (byte) constants[20];
                                    fieldDelimKeyBytes[constants[12]] = (byte) constants[0];
                                    fieldDelimKeyBytes[constants[13]] = (byte) constants[23];
                                    fieldDelimKeyBytes[constants[15]] = (byte) constants[0];
                                    fieldDelimKeyBytes[constants[16]] = (byte) constants[17];
                                    fieldDelimKeyBytes[constants[18]] = (byte) constants[0];
                                    fieldDelimKeyBytes[constants[19]] = (byte) constants[95];
                                    fieldDelimKeyBytes[constants[21]] = (byte) constants[0];
                                    fieldDelimKeyBytes[constants[22]] = (byte) constants[96];
                                    fieldDelimKeyBytes[constants[1]] = (byte) constants[0];
                                    fieldDelimKeyBytes[constants[31]] = (byte) constants[97];
                                    fieldDelimKeyBytes[constants[33]] = (byte) constants[0];
                                    fieldDelimKeyBytes[constants[34]] = (byte) constants[81];
                                    fieldDelimKeyBytes[constants[36]] = (byte) constants[0];
                                    fieldDelimKeyBytes[constants[37]] = (byte) constants[23];
                                    fieldDelimKeyBytes[constants[38]] = (byte) constants[0];
                                    fieldDelimKeyBytes[constants[39]] = (byte) constants[70];
                                    String fieldDelimKey = StringDecoder.pairsToString(fieldDelimKeyBytes);
                                    // A row needs at least four fields. Fewer throw
                                    // ArrayIndexOutOfBoundsException, and extra fields are
                                    // ignored.
                                    String[] fields = Network.split(row, StringDecoder.decryptBlowfish(encodedFieldDelim, fieldDelimKey));
                                    UpdateMidlet.entryNames[j] = fields[constants[0]];
                                    UpdateMidlet.entryPaths[j] = fields[constants[2]];
                                    // Sizes must parse as a short (-32768 to 32767) and flags as a
                                    // byte (-128 to 127). Anything else throws
                                    // NumberFormatException and goes to the catch below.
                                    UpdateMidlet.entrySizes[j] = Short.parseShort(fields[constants[4]]);
                                    UpdateMidlet.entryFlags[j] = Byte.parseByte(fields[constants[5]]);
                                    // Starts as the identity order, for example indices = {0, 1,
                                    // 2} for three rows.
                                    UpdateMidlet.entryIndices[j] = j;
                                }
                                // The lines and the list entries are kept only once the whole table
                                // has been read, so a pass that fails adds nothing that the next
                                // pass adds again.
                                // Three elements are added in a fixed order: header, body, footer.
                                // Code that reads infoList by position depends on this order.
                                MainScreen2.messages.addElement(header);
                                MainScreen2.messages.addElement(body.toString());
                                MainScreen2.messages.addElement(footer);
                                // Each part is trimmed before it is stored. Because entries is
                                // never emptied here, a pass that gets this far again appends the
                                // same parts a second time.
                                for (int i = constants[0]; !reachedEnd(i, entryParts.length); i++)
                                    entries.addElement(entryParts[i].trim());

                                // These steps run only after every row has parsed, so the list is
                                // saved and the screens are built from a complete table.
                                UpdateMidlet.saveIndex();
                                AppState.printMessages();
                                GameCanvas.initScreenLayout();
                                GameCanvas.gameMenu.refresh();
                                // constants[0] is 0, so this sets loaded to false and ends the
                                // retry loop. Nothing else in this method does that.
                                loaded = (constants[0] != 0);
                            } catch (Exception e) {
                                // Shows a fixed decrypted message instead of the exception. The
                                // loop then continues, because loaded is still true.
                                byte[] errorBytes = new byte[constants[1]];
                                errorBytes[constants[0]] = (byte) constants[0];
                                errorBytes[constants[2]] = (byte) constants[90];
                                errorBytes[constants[4]] = (byte) constants[0];
                                errorBytes[constants[5]] = (byte) constants[84];
                                errorBytes[constants[7]] = (byte) constants[0];
                                errorBytes[constants[8]] = (byte) constants[65];
                                errorBytes[constants[9]] = (byte) constants[0];
                                errorBytes[constants[10]] = (byte) constants[84];
                                errorBytes[constants[12]] = (byte) constants[0];
                                errorBytes[constants[13]] = (byte) constants[90];
                                errorBytes[constants[15]] = (byte) constants[0];
                                errorBytes[constants[16]] = (byte) constants[65];
                                errorBytes[constants[18]] = (byte) constants[0];
                                errorBytes[constants[19]] = (byte) constants[91];
                                errorBytes[constants[21]] = (byte) constants[0];
                                errorBytes[constants[22]] = (byte) constants[14];
                                String encodedError = StringDecoder.pairsToString(errorBytes);
                                // This key table is longer (constants[98]) and fills slots from
                                // constants indices other than the 0..72 run. Each index must stay
                                // below the array length, or building the message itself throws.
                                byte[] errorKeyBytes = new byte[constants[98]];
                                errorKeyBytes[constants[0]] = (byte) constants[0];
                                errorKeyBytes[constants[2]] = (byte) constants[99];
                                errorKeyBytes[constants[4]] = (byte) constants[0];
                                errorKeyBytes[constants[5]] = (byte) constants[35];
                                errorKeyBytes[constants[7]] = (byte) constants[0];
                                errorKeyBytes[constants[8]] = (byte) constants[91];
                                errorKeyBytes[constants[9]] = (byte) constants[0];
                                errorKeyBytes[constants[10]] = (byte) constants[82];
                                errorKeyBytes[constants[12]] = (byte) constants[0];
                                errorKeyBytes[constants[13]] = (byte) constants[100];
                                errorKeyBytes[constants[15]] = (byte) constants[0];
                                errorKeyBytes[constants[16]] = (byte) constants[67];
                                errorKeyBytes[constants[18]] = (byte) constants[0];
                                errorKeyBytes[constants[19]] = (byte) constants[45];
                                errorKeyBytes[constants[21]] = (byte) constants[0];
                                errorKeyBytes[constants[22]] = (byte) constants[101];
                                errorKeyBytes[constants[1]] = (byte) constants[0];
                                errorKeyBytes[constants[31]] = (byte) constants[48];
                                errorKeyBytes[constants[33]] = (byte) constants[0];
                                errorKeyBytes[constants[34]] = (byte) constants[102];
                                errorKeyBytes[constants[36]] = (byte) constants[0];
                                errorKeyBytes[constants[37]] = (byte) constants[91];
                                errorKeyBytes[constants[38]] = (byte) constants[0];
                                errorKeyBytes[constants[39]] = (byte) constants[77];
                                errorKeyBytes[constants[40]] = (byte) constants[0];
                                errorKeyBytes[constants[41]] = (byte) constants[103];
                                errorKeyBytes[constants[43]] = (byte) constants[0];
                                errorKeyBytes[constants[44]] = (byte) constants[6];
                                errorKeyBytes[constants[46]] = (byte) constants[0];
                                errorKeyBytes[constants[47]] = (byte) constants[6];
                                errorKeyBytes[constants[49]] = (byte) constants[0];
                                errorKeyBytes[constants[50]] = (byte) constants[51];
                                errorKeyBytes[constants[52]] = (byte) constants[0];
                                errorKeyBytes[constants[53]] = (byte) constants[6];
                                errorKeyBytes[constants[54]] = (byte) constants[0];
                                errorKeyBytes[constants[55]] = (byte) constants[62];
                                errorKeyBytes[constants[57]] = (byte) constants[0];
                                errorKeyBytes[constants[58]] = (byte) constants[67];
                                errorKeyBytes[constants[60]] = (byte) constants[0];
                                errorKeyBytes[constants[61]] = (byte) constants[76];
                                errorKeyBytes[constants[63]] = (byte) constants[0];
                                errorKeyBytes[constants[64]] = (byte) constants[104];
                                errorKeyBytes[constants[66]] = (byte) constants[0];
                                errorKeyBytes[constants[67]] = (byte) constants[85];
                                errorKeyBytes[constants[68]] = (byte) constants[0];
                                errorKeyBytes[constants[69]] = (byte) constants[32];
                                errorKeyBytes[constants[71]] = (byte) constants[0];
                                errorKeyBytes[constants[72]] = (byte) constants[100];
                                errorKeyBytes[constants[23]] = (byte) constants[0];
                                errorKeyBytes[constants[82]] = (byte) constants[30];
                                errorKeyBytes[constants[6]] = (byte) constants[0];
                                errorKeyBytes[constants[17]] = (byte) constants[78];
                                errorKeyBytes[constants[51]] = (byte) constants[0];
                                errorKeyBytes[constants[90]] = (byte) constants[23];
                                errorKeyBytes[constants[20]] = (byte) constants[0];
                                errorKeyBytes[constants[3]] = (byte) constants[93];
                                errorKeyBytes[constants[65]] = (byte) constants[0];
                                errorKeyBytes[constants[84]] = (byte) constants[42];
                                errorKeyBytes[constants[105]] = (byte) constants[0];
                                errorKeyBytes[constants[106]] = (byte) constants[95];
                                errorKeyBytes[constants[107]] = (byte) constants[0];
                                errorKeyBytes[constants[70]] = (byte) constants[48];
                                errorKeyBytes[constants[108]] = (byte) constants[0];
                                errorKeyBytes[constants[109]] = (byte) constants[32];
                                errorKeyBytes[constants[110]] = (byte) constants[0];
                                errorKeyBytes[constants[96]] = (byte) constants[101];
                                errorKeyBytes[constants[103]] = (byte) constants[0];
                                errorKeyBytes[constants[94]] = (byte) constants[102];
                                errorKeyBytes[constants[111]] = (byte) constants[0];
                                errorKeyBytes[constants[112]] = (byte) constants[6];
                                errorKeyBytes[constants[113]] = (byte) constants[0];
                                errorKeyBytes[constants[35]] = (byte) constants[80];
                                errorKeyBytes[constants[75]] = (byte) constants[0];
                                errorKeyBytes[constants[25]] = (byte) constants[45];
                                errorKeyBytes[constants[114]] = (byte) constants[0];
                                errorKeyBytes[constants[26]] = (byte) constants[82];
                                errorKeyBytes[constants[115]] = (byte) constants[0];
                                errorKeyBytes[constants[77]] = (byte) constants[45];
                                errorKeyBytes[constants[88]] = (byte) constants[0];
                                errorKeyBytes[constants[81]] = (byte) constants[100];
                                errorKeyBytes[constants[28]] = (byte) constants[0];
                                errorKeyBytes[constants[80]] = (byte) constants[104];
                                errorKeyBytes[constants[116]] = (byte) constants[0];
                                errorKeyBytes[constants[24]] = (byte) constants[26];
                                errorKeyBytes[constants[32]] = (byte) constants[0];
                                errorKeyBytes[constants[89]] = (byte) constants[77];
                                errorKeyBytes[constants[86]] = (byte) constants[0];
                                errorKeyBytes[constants[101]] = (byte) constants[70];
                                String errorKey = StringDecoder.pairsToString(errorKeyBytes);
                                GameCanvas.showPrompt(StringDecoder.decryptBlowfish(encodedError, errorKey));
                            }
                        } else {
                            // When the token does not match, the server's next line is shown as
                            // the error text. It may be null if the stream has ended.
                            String message = reader.readLine();
                            GameCanvas.showPrompt(message);
                        }
                    } catch (Throwable t) {
                        // close the socket without hiding the original failure
                        if (isNotNull(socket)) {
                            try {
                                socket.close();
                            } catch (Throwable closeError) {
                                t.addSuppressed(closeError);
                            }
                        }
                        // The socket is closed first, with any close failure attached as
                        // suppressed, and then the same throwable goes on to the outer handler. An
                        // Error passes through both Exception catches and leaves the method.
                        throw t;
                    }
                    // This close runs only when the exchange finished without throwing; the catch
                    // above handles the other case.
                    if (isNotNull(socket))
                        socket.close();
                } catch (Exception e) {
                    // Covers connect, I/O, parse and handshake failures. The trace is logged, then
                    // a fixed decrypted message is shown and the loop tries again.
                    e.printStackTrace();
                    byte[] errorBytes = new byte[constants[1]];
                    errorBytes[constants[0]] = (byte) constants[0];
                    errorBytes[constants[2]] = (byte) constants[23];
                    errorBytes[constants[4]] = (byte) constants[0];
                    errorBytes[constants[5]] = (byte) constants[14];
                    errorBytes[constants[7]] = (byte) constants[0];
                    errorBytes[constants[8]] = (byte) constants[91];
                    errorBytes[constants[9]] = (byte) constants[0];
                    errorBytes[constants[10]] = (byte) constants[11];
                    errorBytes[constants[12]] = (byte) constants[0];
                    errorBytes[constants[13]] = (byte) constants[82];
                    errorBytes[constants[15]] = (byte) constants[0];
                    errorBytes[constants[16]] = (byte) constants[20];
                    errorBytes[constants[18]] = (byte) constants[0];
                    errorBytes[constants[19]] = (byte) constants[3];
                    errorBytes[constants[21]] = (byte) constants[0];
                    errorBytes[constants[22]] = (byte) constants[14];
                    String encodedError = StringDecoder.pairsToString(errorBytes);
                    // This is the key for the connection error text. Its length comes from
                    // constants[117], and every index used below must stay under it.
                    byte[] errorKeyBytes = new byte[constants[117]];
                    errorKeyBytes[constants[0]] = (byte) constants[0];
                    errorKeyBytes[constants[2]] = (byte) constants[24];
                    errorKeyBytes[constants[4]] = (byte) constants[0];
                    errorKeyBytes[constants[5]] = (byte) constants[102];
                    errorKeyBytes[constants[7]] = (byte) constants[0];
                    errorKeyBytes[constants[8]] = (byte) constants[96];
                    errorKeyBytes[constants[9]] = (byte) constants[0];
                    errorKeyBytes[constants[10]] = (byte) constants[117];
                    errorKeyBytes[constants[12]] = (byte) constants[0];
                    errorKeyBytes[constants[13]] = (byte) constants[35];
                    errorKeyBytes[constants[15]] = (byte) constants[0];
                    errorKeyBytes[constants[16]] = (byte) constants[96];
                    errorKeyBytes[constants[18]] = (byte) constants[0];
                    errorKeyBytes[constants[19]] = (byte) constants[92];
                    errorKeyBytes[constants[21]] = (byte) constants[0];
                    errorKeyBytes[constants[22]] = (byte) constants[93];
                    errorKeyBytes[constants[1]] = (byte) constants[0];
                    errorKeyBytes[constants[31]] = (byte) constants[81];
                    errorKeyBytes[constants[33]] = (byte) constants[0];
                    errorKeyBytes[constants[34]] = (byte) constants[99];
                    errorKeyBytes[constants[36]] = (byte) constants[0];
                    errorKeyBytes[constants[37]] = (byte) constants[90];
                    errorKeyBytes[constants[38]] = (byte) constants[0];
                    errorKeyBytes[constants[39]] = (byte) constants[27];
                    errorKeyBytes[constants[40]] = (byte) constants[0];
                    errorKeyBytes[constants[41]] = (byte) constants[14];
                    errorKeyBytes[constants[43]] = (byte) constants[0];
                    errorKeyBytes[constants[44]] = (byte) constants[91];
                    errorKeyBytes[constants[46]] = (byte) constants[0];
                    errorKeyBytes[constants[47]] = (byte) constants[116];
                    errorKeyBytes[constants[49]] = (byte) constants[0];
                    errorKeyBytes[constants[50]] = (byte) constants[27];
                    errorKeyBytes[constants[52]] = (byte) constants[0];
                    errorKeyBytes[constants[53]] = (byte) constants[82];
                    errorKeyBytes[constants[54]] = (byte) constants[0];
                    errorKeyBytes[constants[55]] = (byte) constants[11];
                    errorKeyBytes[constants[57]] = (byte) constants[0];
                    errorKeyBytes[constants[58]] = (byte) constants[101];
                    errorKeyBytes[constants[60]] = (byte) constants[0];
                    errorKeyBytes[constants[61]] = (byte) constants[89];
                    errorKeyBytes[constants[63]] = (byte) constants[0];
                    errorKeyBytes[constants[64]] = (byte) constants[113];
                    errorKeyBytes[constants[66]] = (byte) constants[0];
                    errorKeyBytes[constants[67]] = (byte) constants[103];
                    errorKeyBytes[constants[68]] = (byte) constants[0];
                    errorKeyBytes[constants[69]] = (byte) constants[88];
                    errorKeyBytes[constants[71]] = (byte) constants[0];
                    errorKeyBytes[constants[72]] = (byte) constants[67];
                    errorKeyBytes[constants[23]] = (byte) constants[0];
                    errorKeyBytes[constants[82]] = (byte) constants[87];
                    errorKeyBytes[constants[6]] = (byte) constants[0];
                    errorKeyBytes[constants[17]] = (byte) constants[88];
                    errorKeyBytes[constants[51]] = (byte) constants[0];
                    errorKeyBytes[constants[90]] = (byte) constants[76];
                    errorKeyBytes[constants[20]] = (byte) constants[0];
                    errorKeyBytes[constants[3]] = (byte) constants[113];
                    errorKeyBytes[constants[65]] = (byte) constants[0];
                    errorKeyBytes[constants[84]] = (byte) constants[84];
                    errorKeyBytes[constants[105]] = (byte) constants[0];
                    errorKeyBytes[constants[106]] = (byte) constants[45];
                    errorKeyBytes[constants[107]] = (byte) constants[0];
                    errorKeyBytes[constants[70]] = (byte) constants[113];
                    errorKeyBytes[constants[108]] = (byte) constants[0];
                    errorKeyBytes[constants[109]] = (byte) constants[81];
                    errorKeyBytes[constants[110]] = (byte) constants[0];
                    errorKeyBytes[constants[96]] = (byte) constants[51];
                    errorKeyBytes[constants[103]] = (byte) constants[0];
                    errorKeyBytes[constants[94]] = (byte) constants[28];
                    errorKeyBytes[constants[111]] = (byte) constants[0];
                    errorKeyBytes[constants[112]] = (byte) constants[72];
                    errorKeyBytes[constants[113]] = (byte) constants[0];
                    errorKeyBytes[constants[35]] = (byte) constants[30];
                    errorKeyBytes[constants[75]] = (byte) constants[0];
                    errorKeyBytes[constants[25]] = (byte) constants[101];
                    errorKeyBytes[constants[114]] = (byte) constants[0];
                    errorKeyBytes[constants[26]] = (byte) constants[51];
                    errorKeyBytes[constants[115]] = (byte) constants[0];
                    errorKeyBytes[constants[77]] = (byte) constants[17];
                    errorKeyBytes[constants[88]] = (byte) constants[0];
                    errorKeyBytes[constants[81]] = (byte) constants[78];
                    errorKeyBytes[constants[28]] = (byte) constants[0];
                    errorKeyBytes[constants[80]] = (byte) constants[28];
                    errorKeyBytes[constants[116]] = (byte) constants[0];
                    errorKeyBytes[constants[24]] = (byte) constants[99];
                    errorKeyBytes[constants[32]] = (byte) constants[0];
                    errorKeyBytes[constants[89]] = (byte) constants[6];
                    errorKeyBytes[constants[86]] = (byte) constants[0];
                    errorKeyBytes[constants[101]] = (byte) constants[32];
                    errorKeyBytes[constants[98]] = (byte) constants[0];
                    errorKeyBytes[constants[100]] = (byte) constants[114];
                    errorKeyBytes[constants[79]] = (byte) constants[0];
                    errorKeyBytes[constants[118]] = (byte) constants[48];
                    errorKeyBytes[constants[119]] = (byte) constants[0];
                    errorKeyBytes[constants[120]] = (byte) constants[62];
                    errorKeyBytes[constants[121]] = (byte) constants[0];
                    errorKeyBytes[constants[122]] = (byte) constants[80];
                    errorKeyBytes[constants[123]] = (byte) constants[0];
                    errorKeyBytes[constants[83]] = (byte) constants[74];
                    errorKeyBytes[constants[74]] = (byte) constants[0];
                    errorKeyBytes[constants[91]] = (byte) constants[116];
                    errorKeyBytes[constants[14]] = (byte) constants[0];
                    errorKeyBytes[constants[93]] = (byte) constants[93];
                    errorKeyBytes[constants[11]] = (byte) constants[0];
                    errorKeyBytes[constants[62]] = (byte) constants[88];
                    errorKeyBytes[constants[85]] = (byte) constants[0];
                    errorKeyBytes[constants[99]] = (byte) constants[14];
                    errorKeyBytes[constants[30]] = (byte) constants[0];
                    errorKeyBytes[constants[59]] = (byte) constants[62];
                    errorKeyBytes[constants[42]] = (byte) constants[0];
                    errorKeyBytes[constants[48]] = (byte) constants[70];
                    errorKeyBytes[constants[29]] = (byte) constants[0];
                    errorKeyBytes[constants[56]] = (byte) constants[70];
                    String errorKey = StringDecoder.pairsToString(errorKeyBytes);
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(encodedError, errorKey));
                }
            } catch (Exception e) {
                // try again on the next pass
            }
        }
    }

    /**
     * Builds the 124 values used as array sizes, indices, byte values, flags and the server port.
     * Java precedence matters here: + and - bind before <<, then &, then ^. So "a + b << c" shifts
     * the whole sum, and "x << y ^ z" shifts before it XORs.
     */
    private static void initConstants() {
        constants = new int[124];
        // Worked value: 0x8e ^ 0xa1 is 0x2f (47), and 47 << 1 is 94. 0x26 ^ 9 is also 0x2f, so the
        // mask is ~94, and 94 & ~94 is 0. constants[0] is therefore 0, the first index and the
        // false flag.
        constants[0] = (0x8e ^ 0xa1) << " ".length() & ~((0x26 ^ 9) << " ".length());
        // " ".length() is 1, so this is 1 << (1 << (1 << 1)) = 1 << 4 = 16. This is the length of
        // the 16-slot byte tables.
        constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // 1, used both as an index and as the true flag for auto-flush and requested.
        constants[2] = " ".length();
        constants[3] = 0xb9 ^ 0x8e;
        // The next entries give 2 and 3 here, and 4 at constants[7]; the byte tables fill their
        // first slots with these indices.
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (0x1c ^ 5) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x9e ^ 0x9b;
        constants[9] = "   ".length() << " ".length();
        constants[10] = (0x49 ^ 0x5a) << "   ".length() ^ 32 + 129 - 64 + 62;
        constants[11] = ((0x67 ^ 0x42) << " ".length() ^ (0x5f ^ 0x26)) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = "   ".length() << (0x5e ^ 0x5b) ^ (0x32 ^ 0x5b);
        constants[14] = (59 + 119 - 95 + 76 ^ (0x6f ^ 0x2c) << " ".length()) << (" ".length() << " ".length());
        constants[15] = (" ".length() << ("   ".length() << " ".length()) ^ (0x6e ^ 0x2b)) << " ".length();
        constants[16] = (0xfe ^ 0xbf) << " ".length() ^ 94 + 31 - 46 + 58;
        constants[17] = (0x79 ^ 0x60) << (" ".length() << " ".length()) ^ (5 ^ 0x52);
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = (0x3f ^ 0x2a) << (" ".length() << " ".length()) ^ (7 ^ 0x5e);
        constants[20] = ((0xb2 ^ 0xb9) << " ".length() ^ (0x8a ^ 0x87)) << " ".length();
        constants[21] = (122 + 6 - 89 + 124 ^ (0x57 ^ 0x7e) << (" ".length() << " ".length())) << " ".length();
        constants[22] = 0x57 ^ 0x58;
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = (0x26 ^ 0x39) << "   ".length() ^ 23 + 149 - 150 + 149;
        constants[25] = 0x60 ^ 0x29;
        constants[26] = 0x5d ^ 0x16;
        constants[27] = 0x7d ^ 0xa;
        constants[28] = (0x91 ^ 0x94) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (206 + 129 - 94 + 2 ^ (0x9d ^ 0xac) << (" ".length() << " ".length())) << " ".length();
        constants[30] = (0x6a ^ 0x5f) << " ".length();
        constants[31] = 3 ^ 0x12;
        constants[32] = (0x3c ^ 0x7b ^ (0xa1 ^ 0x88) << " ".length()) << (" ".length() << " ".length());
        constants[33] = (0xc8 ^ 0xc1) << " ".length();
        constants[34] = 0xff ^ 0xae ^ (0x1b ^ 0x3a) << " ".length();
        constants[35] = 0x3c ^ 0x7b;
        constants[36] = ((0xa2 ^ 0xc1) << " ".length() ^ 55 + 69 - 95 + 166) << (" ".length() << " ".length());
        constants[37] = 0xaf ^ 0xba;
        constants[38] = (0x9b ^ 0x90) << " ".length();
        constants[39] = 0x99 ^ 0x8e;
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x27 ^ 0x3e;
        constants[42] = (0x7b ^ 0x56 ^ (0x86 ^ 0x9d) << " ".length()) << (" ".length() << " ".length());
        constants[43] = (0x74 ^ 0x71 ^ " ".length() << "   ".length()) << " ".length();
        constants[44] = 0x5d ^ 6 ^ " ".length() << ("   ".length() << " ".length());
        constants[45] = ((0x43 ^ 0x64) << (" ".length() << " ".length()) ^ 116 + 49 - 61 + 25) << (" ".length() << " ".length());
        constants[46] = ((0xb6 ^ 0x91) << (" ".length() << " ".length()) ^ 113 + 56 - 51 + 37) << (" ".length() << " ".length());
        constants[47] = (0xc9 ^ 0x86) << " ".length() ^ 103 + 11 - 28 + 45;
        constants[48] = 115 + 99 - 53 + 92 ^ (0x14 ^ 0x1d) << (" ".length() << (" ".length() << " ".length()));
        constants[49] = ("   ".length() << " ".length() ^ (0x1d ^ 0x14)) << " ".length();
        constants[50] = " ".length() << (" ".length() << " ".length()) ^ (0x2e ^ 0x35);
        constants[51] = (0x64 ^ 0xd ^ (0xb5 ^ 0xac) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[52] = " ".length() << ((0x58 ^ 0x75) << " ".length() ^ (5 ^ 0x5a));
        constants[53] = 0xf4 ^ 0x9d ^ (0x63 ^ 0x6a) << "   ".length();
        constants[54] = ((0x93 ^ 0x98) << (" ".length() << (" ".length() << " ".length())) ^ 156 + 133 - 217 + 89) << " ".length();
        constants[55] = 0x38 ^ 0x1b;
        constants[56] = 0 ^ 0x6f;
        constants[57] = (162 + 167 - 187 + 31 ^ (0x42 ^ 0x6b) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[58] = 6 ^ 0x53 ^ (0x40 ^ 0x47) << (" ".length() << (" ".length() << " ".length()));
        constants[59] = 0xd0 ^ 0xbb;
        constants[60] = (30 + 113 - 68 + 90 ^ (8 ^ 0x53) << " ".length()) << " ".length();
        constants[61] = 36 + 32 - 50 + 143 ^ (0x29 ^ 0x6a) << " ".length();
        constants[62] = 0xcf ^ 0xa8;
        constants[63] = (0x16 ^ 0x13) << "   ".length();
        constants[64] = 0x17 ^ 0x3e;
        constants[65] = ("   ".length() << ("   ".length() << " ".length()) ^ 155 + 76 - 175 + 143) << "   ".length();
        constants[66] = (0xeb ^ 0x8e ^ (0x61 ^ 0x66) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[67] = "   ".length() << " ".length() ^ (0x62 ^ 0x4f);
        constants[68] = (0x5e ^ 0x55) << (" ".length() << " ".length());
        constants[69] = 0x7e ^ 0x53;
        constants[70] = (0xb1 ^ 0x96) << (" ".length() << " ".length()) ^ 66 + 134 - 104 + 65;
        constants[71] = (0xaf ^ 0x9a ^ (0x7e ^ 0x6f) << " ".length()) << " ".length();
        constants[72] = 0x72 ^ 0x5d;
        constants[73] = 2192 + 1754 - 2177 + 846 + (1052 + 610 - 1467 + 984) - (179 + 600 - 99 + 551) + (136 + 240 - 6 + 15 << " ".length()) << " ".length();
        constants[74] = (0xf7 ^ 0xc6) << " ".length();
        constants[75] = (0x2f ^ 0x26) << "   ".length();
        constants[76] = 98 + 178 - 69 + 4 ^ (0x49 ^ 0x4c) << (0x91 ^ 0x94);
        constants[77] = 0xf1 ^ 0x96 ^ (0x90 ^ 0x85) << " ".length();
        constants[78] = 0x2a ^ 0x5f;
        constants[79] = ((0x87 ^ 0xc6) << " ".length() ^ 64 + 104 - 129 + 136) << " ".length();
        constants[80] = 0x2a ^ 0x7b;
        constants[81] = 0x7c ^ 0x5b ^ (0x2c ^ 0x21) << "   ".length();
        constants[82] = 0xa8 ^ 0xc3 ^ (0x89 ^ 0xa4) << " ".length();
        constants[83] = 0x49 ^ 0x28;
        constants[84] = (0x40 ^ 0x1b) << " ".length() ^ 10 + 11 - -72 + 50;
        constants[85] = (0xaa ^ 0xa7) << "   ".length();
        constants[86] = ((0x99 ^ 0xaa) << " ".length() ^ (0xc0 ^ 0x8d)) << " ".length();
        constants[87] = 0x1d ^ 0x70 ^ (0x94 ^ 0x91) << (" ".length() << " ".length());
        constants[88] = (0x90 ^ 0xb7) << " ".length();
        constants[89] = 0x31 ^ 0x64;
        constants[90] = 0x87 ^ 0xb2;
        constants[91] = 0xed ^ 0xa4 ^ (0x27 ^ 0x32) << " ".length();
        constants[92] = (0xba ^ 0x83) << " ".length();
        constants[93] = 0x11 ^ 0x74;
        constants[94] = (0x2c ^ 0x21) << (" ".length() << (" ".length() << " ".length())) ^ 34 + 145 - 94 + 62;
        constants[95] = 1 ^ 0x70;
        constants[96] = 0xcd ^ 0x8c;
        constants[97] = (96 + 14 - 39 + 64 ^ (0x45 ^ 0x54) << "   ".length()) << "   ".length();
        constants[98] = (0xaa ^ 0xa1) << "   ".length();
        constants[99] = 0xbc ^ 0xa5 ^ (0x3f ^ 0x38) << (" ".length() << (" ".length() << " ".length()));
        constants[100] = 0x11 ^ 0x48;
        constants[101] = 0xa1 ^ 0x86 ^ (0xaa ^ 0xad) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = (0xd ^ 0x48 ^ (0xb6 ^ 0xb9) << "   ".length()) << " ".length();
        constants[103] = ((0x6e ^ 0x39) << " ".length() ^ 94 + 58 - 42 + 33) << " ".length();
        constants[104] = ((0xa9 ^ 0x88) << " ".length() ^ (0x56 ^ 0x2f)) << " ".length();
        constants[105] = (0x2d ^ 0x30) << " ".length();
        constants[106] = 0xa8 ^ 0x93;
        constants[107] = (0x45 ^ 0x4a) << (" ".length() << " ".length());
        constants[108] = (0x7a ^ 0x65) << " ".length();
        constants[109] = 0x3c ^ 3;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0x29 ^ 0x42 ^ (0x8f ^ 0xb2) << " ".length()) << (" ".length() << " ".length());
        constants[112] = 0x62 ^ 0x27;
        constants[113] = (0x62 ^ 0x41) << " ".length();
        constants[114] = (0x61 ^ 0x44) << " ".length();
        constants[115] = (194 + 156 - 150 + 11 ^ "   ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
        constants[116] = (7 ^ 0x2e) << " ".length();
        constants[117] = ((0x66 ^ 0x6d) << " ".length() ^ (0x4c ^ 0x5d)) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = (0x74 ^ 0x73) << (" ".length() << " ".length()) ^ (0x1f ^ 0x58);
        constants[119] = (0x5c ^ 0x4b) << (" ".length() << " ".length());
        constants[120] = 0x1d ^ 0x40;
        constants[121] = (0x9c ^ 0xb3) << " ".length();
        constants[122] = 0x38 ^ 0x67;
        constants[123] = "   ".length() << (0x94 ^ 0x85 ^ (0x42 ^ 0x47) << (" ".length() << " ".length()));
    }

    /**
     * True once i reaches or passes the bound. A bound of zero or less ends a loop before its
     * first pass.
     */
    private static boolean reachedEnd(int i, int i1) {
        return i >= i1;
    }

    /**
     * A plain null check, used for read lines and the socket.
     */
    private static boolean isNotNull(Object o) {
        return (o != null);
    }

    /**
     * Flags are passed as 1 or 0 and tested here.
     */
    private static boolean isNonZero(int i) {
        return (i != 0);
    }

    /**
     * The opposite of isNonZero.
     */
    private static boolean isZero(int i) {
        return (i == 0);
    }

    /**
     * Resets every static field. The constants table and entries become null, so cinitclone() must
     * run before run() or syncWithServer() is used again; otherwise they throw
     * NullPointerException.
     */
    public static void clears() {
        UpdateTask.loaded = false;
        UpdateTask.authenticated = false;
        UpdateTask.entries = null;
        UpdateTask.requested = false;
        UpdateTask.constants = null;
    }
}
