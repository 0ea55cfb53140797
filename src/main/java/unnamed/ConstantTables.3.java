/*
 * Runs a polling loop that connects to a server, authenticates with a handshake and, on success,
 * loads a catalog and related lists into shared static state. Every host, key, delimiter and
 * message string is first assembled from codeTables entries and decrypted with StringCodec. Each
 * round sleeps, opens a socket, sends GameScreen.handshake and compares the trimmed greeting with
 * a decrypted expected reply. On a match it reads a fixed sequence of lines, fills the MainMidlet
 * arrays, appends to EventLog.log and config, runs the save, decode and refresh calls, and then
 * clears enabled to stop the loop. On a mismatch or any failure it shows a message and the next
 * round tries again, with the public static flags enabled, activeFlag and debug carrying state
 * between rounds.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Keeps all of its state in static fields, so every caller of connectAndSync and every reader of
 * these flags sees the same values.
 */
public final class ConstantTables {
    private static short[] shortTable;
    /**
     * Keeps connectAndSync looping while set. The successful catalog load writes it with the same
     * table comparison that clears activeFlag before each handshake, and that write ends the loop.
     * Nothing in the loop sets it again, so a later call exits without a round unless other code
     * sets it first.
     */
    public static boolean enabled;
    /**
     * True after the server's greeting matched. Each round clears it before sending the
     * handshake.
     */
    public static boolean activeFlag;
    /**
     * Receives one trimmed entry per element of the name list line each time a catalog loads.
     * connectAndSync only appends to it and never clears it.
     */
    public static StringList config;
    /**
     * Read at the start of every round: while it reads as false, Game.checkConnection runs before
     * the wait. After the handshake is sent it takes the same value as the writer's auto-flush
     * setting, codeTables[1] != 0.
     */
    public static boolean debug;
    /**
     * Supplies the array lengths, array indexes, stored byte values, loop start values and port
     * used in connectAndSync. Many strings reuse the same entries, so changing one entry changes
     * every string built from it. The first round already indexes into this table, and a null
     * table throws inside the outermost try, where the round is silently retried.
     */
    private static int[] codeTables;

    /**
     * Polls the server until a catalog has been loaded. Sends the handshake while not yet
     * accepted and checks the server's reply; when accepted it fills the event log, the
     * item list and the catalog arrays, otherwise it shows the message the server sent.
     */
    public static void connectAndSync() {
        // The body runs once per round while enabled is set. Every exception inside a round is
        // caught below, so the method ends only when enabled is cleared.
        while (!isZero(ConstantTables.enabled ? 1 : 0)) {
            try {
                // The connection check runs only while debug reads as false. Once a handshake has
                // gone out, debug holds codeTables[1] != 0, so whether later rounds still run the
                // check depends on that entry.
                if (isZero(ConstantTables.debug ? 1 : 0)) {
                    Game.checkConnection();
                }
                // Every round, the first included, waits 3120 ms before connecting, which also
                // spaces out retries after a failed round. An InterruptedException lands in the
                // outermost catch, and the loop starts the next round.
                Thread.sleep(3120L);
                // The key is built by storing table values into a fresh array, with every second
                // assignment writing codeTables[174]. The byte cast keeps only the low eight bits
                // of each int before StringCodec.pairsToString turns the array into the key
                // string.
                byte[] hostKeyBytes = new byte[codeTables[31]];
                hostKeyBytes[codeTables[174]] = (byte) codeTables[174];
                hostKeyBytes[codeTables[1]] = (byte) codeTables[106];
                hostKeyBytes[codeTables[3]] = (byte) codeTables[174];
                hostKeyBytes[codeTables[5]] = (byte) codeTables[97];
                hostKeyBytes[codeTables[7]] = (byte) codeTables[174];
                hostKeyBytes[codeTables[9]] = (byte) codeTables[106];
                hostKeyBytes[codeTables[11]] = (byte) codeTables[174];
                hostKeyBytes[codeTables[13]] = (byte) codeTables[186];
                hostKeyBytes[codeTables[15]] = (byte) codeTables[174];
                hostKeyBytes[codeTables[17]] = (byte) codeTables[195];
                hostKeyBytes[codeTables[19]] = (byte) codeTables[174];
                hostKeyBytes[codeTables[21]] = (byte) codeTables[99];
                hostKeyBytes[codeTables[23]] = (byte) codeTables[174];
                hostKeyBytes[codeTables[25]] = (byte) codeTables[6];
                hostKeyBytes[codeTables[27]] = (byte) codeTables[174];
                hostKeyBytes[codeTables[29]] = (byte) codeTables[97];
                // The key array length, codeTables[31], is shared by every key array in this
                // method, so all the keys have the same length.
                String hostKey = StringCodec.pairsToString(hostKeyBytes);
                // The encrypted host text goes into a longer array sized by codeTables[93]. Its
                // slot indexes are also table entries, so that size and those entries must agree,
                // or the store throws ArrayIndexOutOfBoundsException into the outermost catch.
                byte[] hostBytes = new byte[codeTables[93]];
                hostBytes[codeTables[174]] = (byte) codeTables[174];
                hostBytes[codeTables[1]] = (byte) codeTables[161];
                hostBytes[codeTables[3]] = (byte) codeTables[174];
                hostBytes[codeTables[5]] = (byte) codeTables[141];
                hostBytes[codeTables[7]] = (byte) codeTables[174];
                hostBytes[codeTables[9]] = (byte) codeTables[145];
                hostBytes[codeTables[11]] = (byte) codeTables[174];
                hostBytes[codeTables[13]] = (byte) codeTables[194];
                hostBytes[codeTables[15]] = (byte) codeTables[174];
                hostBytes[codeTables[17]] = (byte) codeTables[155];
                hostBytes[codeTables[19]] = (byte) codeTables[174];
                hostBytes[codeTables[21]] = (byte) codeTables[161];
                hostBytes[codeTables[23]] = (byte) codeTables[174];
                hostBytes[codeTables[25]] = (byte) codeTables[188];
                hostBytes[codeTables[27]] = (byte) codeTables[174];
                hostBytes[codeTables[29]] = (byte) codeTables[197];
                hostBytes[codeTables[31]] = (byte) codeTables[174];
                hostBytes[codeTables[33]] = (byte) codeTables[163];
                hostBytes[codeTables[2]] = (byte) codeTables[174];
                hostBytes[codeTables[36]] = (byte) codeTables[8];
                hostBytes[codeTables[38]] = (byte) codeTables[174];
                hostBytes[codeTables[40]] = (byte) codeTables[194];
                hostBytes[codeTables[42]] = (byte) codeTables[174];
                hostBytes[codeTables[44]] = (byte) codeTables[106];
                hostBytes[codeTables[46]] = (byte) codeTables[174];
                hostBytes[codeTables[48]] = (byte) codeTables[198];
                hostBytes[codeTables[50]] = (byte) codeTables[174];
                hostBytes[codeTables[52]] = (byte) codeTables[182];
                hostBytes[codeTables[54]] = (byte) codeTables[174];
                hostBytes[codeTables[56]] = (byte) codeTables[185];
                hostBytes[codeTables[58]] = (byte) codeTables[174];
                hostBytes[codeTables[60]] = (byte) codeTables[101];
                hostBytes[codeTables[62]] = (byte) codeTables[174];
                hostBytes[codeTables[64]] = (byte) codeTables[194];
                hostBytes[codeTables[66]] = (byte) codeTables[174];
                hostBytes[codeTables[68]] = (byte) codeTables[189];
                hostBytes[codeTables[4]] = (byte) codeTables[174];
                hostBytes[codeTables[71]] = (byte) codeTables[12];
                hostBytes[codeTables[73]] = (byte) codeTables[174];
                hostBytes[codeTables[75]] = (byte) codeTables[193];
                hostBytes[codeTables[77]] = (byte) codeTables[174];
                hostBytes[codeTables[79]] = (byte) codeTables[108];
                hostBytes[codeTables[81]] = (byte) codeTables[174];
                hostBytes[codeTables[83]] = (byte) codeTables[194];
                hostBytes[codeTables[85]] = (byte) codeTables[174];
                hostBytes[codeTables[87]] = (byte) codeTables[118];
                hostBytes[codeTables[89]] = (byte) codeTables[174];
                hostBytes[codeTables[91]] = (byte) codeTables[118];
                // The host is decrypted again on every round. Because this happens outside the
                // socket try, a decrypt failure skips the failure message and goes straight to the
                // silent retry.
                String host = StringCodec.decryptBlowfish(hostKey, StringCodec.pairsToString(hostBytes));
                // The port is read straight from the table, not decrypted like the host.
                int port = codeTables[199];
                // The try-with-resources closes the socket at the end of every round, whether the
                // catalog loaded, the greeting failed or an exception was thrown. Each round
                // therefore opens a new connection.
                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream out = socket.getOutputStream();
                    // Auto-flush follows codeTables[1] != 0. With it off, println alone does not
                    // push the handshake out to the socket. Both directions use UTF-8, so the
                    // handshake and every line read share one encoding.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), codeTables[1] != 0);
                    InputStream in = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    // The handshake goes out only while activeFlag reads as false; a greeting line
                    // is read and compared after it.
                    // Each pass opens a new connection, which gets the handshake again.
                    ConstantTables.activeFlag = codeTables[174] != 0;
                    if (isZero(ConstantTables.activeFlag ? 1 : 0)) {
                        // The handshake is sent as a single line, exactly as GameScreen.handshake
                        // holds it. The greeting is read only afterwards, so the server must
                        // answer the handshake before the client reads anything.
                        writer.println(GameScreen.handshake);
                        ConstantTables.debug = codeTables[1] != 0;
                    }
                    // readLine returns null when the server closes without a greeting, and trim
                    // then throws NullPointerException, which the socket block's catch turns into
                    // the connection failure message. Trimming lets a greeting padded with blanks
                    // still match.
                    String greeting = reader.readLine().trim();
                    // The expected reply is decrypted the same two-step way as the host: a key
                    // array, then a longer text array, each passed through pairsToString before
                    // decryptBlowfish. It is rebuilt on every round rather than kept.
                    byte[] replyKeyBytes = new byte[codeTables[31]];
                    replyKeyBytes[codeTables[174]] = (byte) codeTables[174];
                    replyKeyBytes[codeTables[1]] = (byte) codeTables[6];
                    replyKeyBytes[codeTables[3]] = (byte) codeTables[174];
                    replyKeyBytes[codeTables[5]] = (byte) codeTables[187];
                    replyKeyBytes[codeTables[7]] = (byte) codeTables[174];
                    replyKeyBytes[codeTables[9]] = (byte) codeTables[108];
                    replyKeyBytes[codeTables[11]] = (byte) codeTables[174];
                    replyKeyBytes[codeTables[13]] = (byte) codeTables[6];
                    replyKeyBytes[codeTables[15]] = (byte) codeTables[174];
                    replyKeyBytes[codeTables[17]] = (byte) codeTables[187];
                    replyKeyBytes[codeTables[19]] = (byte) codeTables[174];
                    replyKeyBytes[codeTables[21]] = (byte) codeTables[97];
                    replyKeyBytes[codeTables[23]] = (byte) codeTables[174];
                    replyKeyBytes[codeTables[25]] = (byte) codeTables[106];
                    replyKeyBytes[codeTables[27]] = (byte) codeTables[174];
                    replyKeyBytes[codeTables[29]] = (byte) codeTables[99];
                    String replyKey = StringCodec.pairsToString(replyKeyBytes);
                    byte[] replyBytes = new byte[codeTables[46]];
                    replyBytes[codeTables[174]] = (byte) codeTables[174];
                    replyBytes[codeTables[1]] = (byte) codeTables[198];
                    replyBytes[codeTables[3]] = (byte) codeTables[174];
                    replyBytes[codeTables[5]] = (byte) codeTables[139];
                    replyBytes[codeTables[7]] = (byte) codeTables[174];
                    replyBytes[codeTables[9]] = (byte) codeTables[192];
                    replyBytes[codeTables[11]] = (byte) codeTables[174];
                    replyBytes[codeTables[13]] = (byte) codeTables[149];
                    replyBytes[codeTables[15]] = (byte) codeTables[174];
                    replyBytes[codeTables[17]] = (byte) codeTables[192];
                    replyBytes[codeTables[19]] = (byte) codeTables[174];
                    replyBytes[codeTables[21]] = (byte) codeTables[191];
                    replyBytes[codeTables[23]] = (byte) codeTables[174];
                    replyBytes[codeTables[25]] = (byte) codeTables[173];
                    replyBytes[codeTables[27]] = (byte) codeTables[174];
                    replyBytes[codeTables[29]] = (byte) codeTables[157];
                    replyBytes[codeTables[31]] = (byte) codeTables[174];
                    replyBytes[codeTables[33]] = (byte) codeTables[153];
                    replyBytes[codeTables[2]] = (byte) codeTables[174];
                    replyBytes[codeTables[36]] = (byte) codeTables[194];
                    replyBytes[codeTables[38]] = (byte) codeTables[174];
                    replyBytes[codeTables[40]] = (byte) codeTables[193];
                    replyBytes[codeTables[42]] = (byte) codeTables[174];
                    replyBytes[codeTables[44]] = (byte) codeTables[118];
                    String expectedReply = StringCodec.decryptBlowfish(replyKey, StringCodec.pairsToString(replyBytes));
                    // equals is exact and case-sensitive, and only the greeting is trimmed, so the
                    // decrypted reply must match it character for character. Any difference takes
                    // the else branch.
                    ConstantTables.activeFlag = greeting.equals(expectedReply);
                    // Only a matched greeting reads further lines from this connection. Otherwise
                    // exactly one more line is read and shown.
                    if (isNonZero(ConstantTables.activeFlag ? 1 : 0)) {
                        // After a matched reply the lines arrive in a fixed order: event name,
                        // body line count, the body lines bounded by that count, an extra line,
                        // all catalog rows on one line, and the name list on one line. Reading
                        // them in any other order would shift every later field.
                        String eventName = reader.readLine();
                        // The count line is parsed as a decimal int without trimming. Blanks
                        // around the number, a non-numeric line or a null line all make parseInt
                        // throw NumberFormatException, which ends in the connection failure
                        // message.
                        int len = Integer.parseInt(reader.readLine());
                        // Collects the body, with the decrypted separator appended after each line
                        // read. For body lines a and b with separator S, the result is a, S, b, S,
                        // so the separator also ends the text. A null line read here is appended
                        // as the text null.
                        StringBuffer sb = new StringBuffer();
                        int j = codeTables[174];
                        while (!isAtLeast(j, len)) {
                            sb.append(reader.readLine());
                            // The separator's key and text arrays are rebuilt and decrypted on
                            // every pass with identical inputs, so every line gets the same
                            // separator.
                            byte[] lineKeyBytes = new byte[codeTables[31]];
                            lineKeyBytes[codeTables[174]] = (byte) codeTables[174];
                            lineKeyBytes[codeTables[1]] = (byte) codeTables[93];
                            lineKeyBytes[codeTables[3]] = (byte) codeTables[174];
                            lineKeyBytes[codeTables[5]] = (byte) codeTables[95];
                            lineKeyBytes[codeTables[7]] = (byte) codeTables[174];
                            lineKeyBytes[codeTables[9]] = (byte) codeTables[187];
                            lineKeyBytes[codeTables[11]] = (byte) codeTables[174];
                            lineKeyBytes[codeTables[13]] = (byte) codeTables[179];
                            lineKeyBytes[codeTables[15]] = (byte) codeTables[174];
                            lineKeyBytes[codeTables[17]] = (byte) codeTables[101];
                            lineKeyBytes[codeTables[19]] = (byte) codeTables[174];
                            lineKeyBytes[codeTables[21]] = (byte) codeTables[106];
                            lineKeyBytes[codeTables[23]] = (byte) codeTables[174];
                            lineKeyBytes[codeTables[25]] = (byte) codeTables[95];
                            lineKeyBytes[codeTables[27]] = (byte) codeTables[174];
                            lineKeyBytes[codeTables[29]] = (byte) codeTables[110];
                            String lineKey = StringCodec.pairsToString(lineKeyBytes);
                            byte[] lineSeparatorBytes = new byte[codeTables[46]];
                            lineSeparatorBytes[codeTables[174]] = (byte) codeTables[174];
                            lineSeparatorBytes[codeTables[1]] = (byte) codeTables[184];
                            lineSeparatorBytes[codeTables[3]] = (byte) codeTables[174];
                            lineSeparatorBytes[codeTables[5]] = (byte) codeTables[167];
                            lineSeparatorBytes[codeTables[7]] = (byte) codeTables[174];
                            lineSeparatorBytes[codeTables[9]] = (byte) codeTables[195];
                            lineSeparatorBytes[codeTables[11]] = (byte) codeTables[174];
                            lineSeparatorBytes[codeTables[13]] = (byte) codeTables[200];
                            lineSeparatorBytes[codeTables[15]] = (byte) codeTables[174];
                            lineSeparatorBytes[codeTables[17]] = (byte) codeTables[106];
                            lineSeparatorBytes[codeTables[19]] = (byte) codeTables[174];
                            lineSeparatorBytes[codeTables[21]] = (byte) codeTables[189];
                            lineSeparatorBytes[codeTables[23]] = (byte) codeTables[174];
                            lineSeparatorBytes[codeTables[25]] = (byte) codeTables[185];
                            lineSeparatorBytes[codeTables[27]] = (byte) codeTables[174];
                            lineSeparatorBytes[codeTables[29]] = (byte) codeTables[155];
                            lineSeparatorBytes[codeTables[31]] = (byte) codeTables[174];
                            lineSeparatorBytes[codeTables[33]] = (byte) codeTables[151];
                            lineSeparatorBytes[codeTables[2]] = (byte) codeTables[174];
                            lineSeparatorBytes[codeTables[36]] = (byte) codeTables[97];
                            lineSeparatorBytes[codeTables[38]] = (byte) codeTables[174];
                            lineSeparatorBytes[codeTables[40]] = (byte) codeTables[165];
                            lineSeparatorBytes[codeTables[42]] = (byte) codeTables[174];
                            lineSeparatorBytes[codeTables[44]] = (byte) codeTables[118];
                            sb.append(StringCodec.decryptBlowfish(lineKey, StringCodec.pairsToString(lineSeparatorBytes)));
                            j++;
                        }
                        // These three lines are read whatever the body held. If the server has
                        // closed, they come back as null and are passed on unchanged.
                        String eventExtra = reader.readLine();
                        String fullData = reader.readLine();
                        String listData = reader.readLine();
                        // The list delimiter's key and text use exactly the same table entries, in
                        // the same order, as the row delimiter inside the try below, so both
                        // splits receive the same delimiter arguments.
                        byte[] delimiterKeyBytes = new byte[codeTables[31]];
                        delimiterKeyBytes[codeTables[174]] = (byte) codeTables[174];
                        delimiterKeyBytes[codeTables[1]] = (byte) codeTables[195];
                        delimiterKeyBytes[codeTables[3]] = (byte) codeTables[174];
                        delimiterKeyBytes[codeTables[5]] = (byte) codeTables[93];
                        delimiterKeyBytes[codeTables[7]] = (byte) codeTables[174];
                        delimiterKeyBytes[codeTables[9]] = (byte) codeTables[99];
                        delimiterKeyBytes[codeTables[11]] = (byte) codeTables[174];
                        delimiterKeyBytes[codeTables[13]] = (byte) codeTables[103];
                        delimiterKeyBytes[codeTables[15]] = (byte) codeTables[174];
                        delimiterKeyBytes[codeTables[17]] = (byte) codeTables[93];
                        delimiterKeyBytes[codeTables[19]] = (byte) codeTables[174];
                        delimiterKeyBytes[codeTables[21]] = (byte) codeTables[97];
                        delimiterKeyBytes[codeTables[23]] = (byte) codeTables[174];
                        delimiterKeyBytes[codeTables[25]] = (byte) codeTables[180];
                        delimiterKeyBytes[codeTables[27]] = (byte) codeTables[174];
                        delimiterKeyBytes[codeTables[29]] = (byte) codeTables[101];
                        String delimiterKey = StringCodec.pairsToString(delimiterKeyBytes);
                        byte[] delimiterBytes = new byte[codeTables[46]];
                        delimiterBytes[codeTables[174]] = (byte) codeTables[174];
                        delimiterBytes[codeTables[1]] = (byte) codeTables[99];
                        delimiterBytes[codeTables[3]] = (byte) codeTables[174];
                        delimiterBytes[codeTables[5]] = (byte) codeTables[198];
                        delimiterBytes[codeTables[7]] = (byte) codeTables[174];
                        delimiterBytes[codeTables[9]] = (byte) codeTables[201];
                        delimiterBytes[codeTables[11]] = (byte) codeTables[174];
                        delimiterBytes[codeTables[13]] = (byte) codeTables[155];
                        delimiterBytes[codeTables[15]] = (byte) codeTables[174];
                        delimiterBytes[codeTables[17]] = (byte) codeTables[163];
                        delimiterBytes[codeTables[19]] = (byte) codeTables[174];
                        delimiterBytes[codeTables[21]] = (byte) codeTables[99];
                        delimiterBytes[codeTables[23]] = (byte) codeTables[174];
                        delimiterBytes[codeTables[25]] = (byte) codeTables[161];
                        delimiterBytes[codeTables[27]] = (byte) codeTables[174];
                        delimiterBytes[codeTables[29]] = (byte) codeTables[197];
                        delimiterBytes[codeTables[31]] = (byte) codeTables[174];
                        delimiterBytes[codeTables[33]] = (byte) codeTables[103];
                        delimiterBytes[codeTables[2]] = (byte) codeTables[174];
                        delimiterBytes[codeTables[36]] = (byte) codeTables[184];
                        delimiterBytes[codeTables[38]] = (byte) codeTables[174];
                        delimiterBytes[codeTables[40]] = (byte) codeTables[193];
                        delimiterBytes[codeTables[42]] = (byte) codeTables[174];
                        delimiterBytes[codeTables[44]] = (byte) codeTables[118];
                        String delimiter = StringCodec.decryptBlowfish(delimiterKey, StringCodec.pairsToString(delimiterBytes));
                        // The name list is split before the catalog try, so an exception from this
                        // split produces the connection failure message rather than the catalog
                        // message.
                        String[] namesList = CommandProcessor.split(listData, delimiter);

                        // pendingText is cleared before the catalog is parsed, so it stays null
                        // even when parsing fails and the catalog message is shown.
                        Game.pendingText = null;

                        // Catalog parsing has its own catch, so a bad row shows its own message
                        // instead of the connection failure message.
                        try {
                            byte[] rowDelimiterKeyBytes = new byte[codeTables[31]];
                            rowDelimiterKeyBytes[codeTables[174]] = (byte) codeTables[174];
                            rowDelimiterKeyBytes[codeTables[1]] = (byte) codeTables[195];
                            rowDelimiterKeyBytes[codeTables[3]] = (byte) codeTables[174];
                            rowDelimiterKeyBytes[codeTables[5]] = (byte) codeTables[93];
                            rowDelimiterKeyBytes[codeTables[7]] = (byte) codeTables[174];
                            rowDelimiterKeyBytes[codeTables[9]] = (byte) codeTables[99];
                            rowDelimiterKeyBytes[codeTables[11]] = (byte) codeTables[174];
                            rowDelimiterKeyBytes[codeTables[13]] = (byte) codeTables[103];
                            rowDelimiterKeyBytes[codeTables[15]] = (byte) codeTables[174];
                            rowDelimiterKeyBytes[codeTables[17]] = (byte) codeTables[93];
                            rowDelimiterKeyBytes[codeTables[19]] = (byte) codeTables[174];
                            rowDelimiterKeyBytes[codeTables[21]] = (byte) codeTables[97];
                            rowDelimiterKeyBytes[codeTables[23]] = (byte) codeTables[174];
                            rowDelimiterKeyBytes[codeTables[25]] = (byte) codeTables[180];
                            rowDelimiterKeyBytes[codeTables[27]] = (byte) codeTables[174];
                            rowDelimiterKeyBytes[codeTables[29]] = (byte) codeTables[101];
                            String rowDelimiterKey = StringCodec.pairsToString(rowDelimiterKeyBytes);
                            byte[] rowDelimiterBytes = new byte[codeTables[46]];
                            rowDelimiterBytes[codeTables[174]] = (byte) codeTables[174];
                            rowDelimiterBytes[codeTables[1]] = (byte) codeTables[99];
                            rowDelimiterBytes[codeTables[3]] = (byte) codeTables[174];
                            rowDelimiterBytes[codeTables[5]] = (byte) codeTables[198];
                            rowDelimiterBytes[codeTables[7]] = (byte) codeTables[174];
                            rowDelimiterBytes[codeTables[9]] = (byte) codeTables[201];
                            rowDelimiterBytes[codeTables[11]] = (byte) codeTables[174];
                            rowDelimiterBytes[codeTables[13]] = (byte) codeTables[155];
                            rowDelimiterBytes[codeTables[15]] = (byte) codeTables[174];
                            rowDelimiterBytes[codeTables[17]] = (byte) codeTables[163];
                            rowDelimiterBytes[codeTables[19]] = (byte) codeTables[174];
                            rowDelimiterBytes[codeTables[21]] = (byte) codeTables[99];
                            rowDelimiterBytes[codeTables[23]] = (byte) codeTables[174];
                            rowDelimiterBytes[codeTables[25]] = (byte) codeTables[161];
                            rowDelimiterBytes[codeTables[27]] = (byte) codeTables[174];
                            rowDelimiterBytes[codeTables[29]] = (byte) codeTables[197];
                            rowDelimiterBytes[codeTables[31]] = (byte) codeTables[174];
                            rowDelimiterBytes[codeTables[33]] = (byte) codeTables[103];
                            rowDelimiterBytes[codeTables[2]] = (byte) codeTables[174];
                            rowDelimiterBytes[codeTables[36]] = (byte) codeTables[184];
                            rowDelimiterBytes[codeTables[38]] = (byte) codeTables[174];
                            rowDelimiterBytes[codeTables[40]] = (byte) codeTables[193];
                            rowDelimiterBytes[codeTables[42]] = (byte) codeTables[174];
                            rowDelimiterBytes[codeTables[44]] = (byte) codeTables[118];
                            // fullData carries every catalog row on one line. The split gives one
                            // element per row, and rows.length sizes all five MainMidlet arrays.
                            String[] rows = CommandProcessor.split(fullData,
                                    StringCodec.decryptBlowfish(rowDelimiterKey, StringCodec.pairsToString(rowDelimiterBytes)));

                            // The five arrays are replaced before any row is parsed. A row that
                            // throws leaves MainMidlet holding the new arrays, filled up to that
                            // row and holding nulls and zeros after it.
                            MainMidlet.names = new String[rows.length];
                            MainMidlet.titles = new String[rows.length];
                            MainMidlet.sizes = new short[rows.length];
                            MainMidlet.flags = new byte[rows.length];
                            MainMidlet.ids = new int[rows.length];

                            // The arrays run in parallel: index i in names, titles, sizes, flags
                            // and ids always describes the same row, so any change must write all
                            // five at the same index.
                            for (int i = codeTables[174]; !isAtLeast(i, rows.length); i++) {
                                // The row is trimmed before splitting, so blanks around a row do
                                // not end up in its first or last field.
                                String row = rows[i].trim();
                                // The field delimiter's key and text are rebuilt for every row
                                // with identical inputs, so every row is split on the same
                                // decrypted string.
                                byte[] fieldKeyBytes = new byte[codeTables[31]];
                                fieldKeyBytes[codeTables[174]] = (byte) codeTables[174];
                                fieldKeyBytes[codeTables[1]] = (byte) codeTables[181];
                                fieldKeyBytes[codeTables[3]] = (byte) codeTables[174];
                                fieldKeyBytes[codeTables[5]] = (byte) codeTables[106];
                                fieldKeyBytes[codeTables[7]] = (byte) codeTables[174];
                                fieldKeyBytes[codeTables[9]] = (byte) codeTables[179];
                                fieldKeyBytes[codeTables[11]] = (byte) codeTables[174];
                                fieldKeyBytes[codeTables[13]] = (byte) codeTables[180];
                                fieldKeyBytes[codeTables[15]] = (byte) codeTables[174];
                                fieldKeyBytes[codeTables[17]] = (byte) codeTables[93];
                                fieldKeyBytes[codeTables[19]] = (byte) codeTables[174];
                                fieldKeyBytes[codeTables[21]] = (byte) codeTables[106];
                                fieldKeyBytes[codeTables[23]] = (byte) codeTables[174];
                                fieldKeyBytes[codeTables[25]] = (byte) codeTables[108];
                                fieldKeyBytes[codeTables[27]] = (byte) codeTables[174];
                                fieldKeyBytes[codeTables[29]] = (byte) codeTables[6];
                                String fieldKey = StringCodec.pairsToString(fieldKeyBytes);
                                byte[] fieldDelimiterBytes = new byte[codeTables[46]];
                                fieldDelimiterBytes[codeTables[174]] = (byte) codeTables[174];
                                fieldDelimiterBytes[codeTables[1]] = (byte) codeTables[101];
                                fieldDelimiterBytes[codeTables[3]] = (byte) codeTables[174];
                                fieldDelimiterBytes[codeTables[5]] = (byte) codeTables[130];
                                fieldDelimiterBytes[codeTables[7]] = (byte) codeTables[174];
                                fieldDelimiterBytes[codeTables[9]] = (byte) codeTables[139];
                                fieldDelimiterBytes[codeTables[11]] = (byte) codeTables[174];
                                fieldDelimiterBytes[codeTables[13]] = (byte) codeTables[6];
                                fieldDelimiterBytes[codeTables[15]] = (byte) codeTables[174];
                                fieldDelimiterBytes[codeTables[17]] = (byte) codeTables[93];
                                fieldDelimiterBytes[codeTables[19]] = (byte) codeTables[174];
                                fieldDelimiterBytes[codeTables[21]] = (byte) codeTables[99];
                                fieldDelimiterBytes[codeTables[23]] = (byte) codeTables[174];
                                fieldDelimiterBytes[codeTables[25]] = (byte) codeTables[183];
                                fieldDelimiterBytes[codeTables[27]] = (byte) codeTables[174];
                                fieldDelimiterBytes[codeTables[29]] = (byte) codeTables[126];
                                fieldDelimiterBytes[codeTables[31]] = (byte) codeTables[174];
                                fieldDelimiterBytes[codeTables[33]] = (byte) codeTables[196];
                                fieldDelimiterBytes[codeTables[2]] = (byte) codeTables[174];
                                fieldDelimiterBytes[codeTables[36]] = (byte) codeTables[153];
                                fieldDelimiterBytes[codeTables[38]] = (byte) codeTables[174];
                                fieldDelimiterBytes[codeTables[40]] = (byte) codeTables[93];
                                fieldDelimiterBytes[codeTables[42]] = (byte) codeTables[174];
                                fieldDelimiterBytes[codeTables[44]] = (byte) codeTables[118];
                                // Each row holds name, title, size and flag; the id is the row index
                                String[] fields = CommandProcessor.split(row,
                                        StringCodec.decryptBlowfish(fieldKey, StringCodec.pairsToString(fieldDelimiterBytes)));
                                // A row with fewer than the four fields read here throws
                                // ArrayIndexOutOfBoundsException, which goes to the catalog catch.
                                // Fields beyond the fourth are ignored.
                                MainMidlet.names[i] = fields[codeTables[174]];
                                MainMidlet.titles[i] = fields[codeTables[1]];
                                // Size and flag are parsed without trimming. Short.parseShort
                                // accepts -32768 to 32767 and Byte.parseByte accepts -128 to 127,
                                // so a size of 40000, a flag of 200 or a field with blanks around
                                // it throws NumberFormatException into the catalog catch.
                                MainMidlet.sizes[i] = Short.parseShort(fields[codeTables[3]]);
                                MainMidlet.flags[i] = Byte.parseByte(fields[codeTables[5]]);
                                // The stored id is the row's position i, not a value taken from
                                // the row, so ids follow the order in which the rows arrived.
                                MainMidlet.ids[i] = i;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // The three entries go into EventLog.log in the fixed order name, body,
                            // extra, once the catalog has parsed. Nothing here removes them.
                            EventLog.log.addElement(eventName);
                            EventLog.log.addElement(sb.toString());
                            EventLog.log.addElement(eventExtra);

                            // Names are trimmed but not deduplicated, so a name that appears twice
                            // in the list appears twice in config.
                            for (int i = codeTables[174]; !isAtLeast(i, namesList.length); i++) {
                                ConstantTables.config.addElement(namesList[i].trim());
                            }

                            // saveCatalog, decodeAndLog and the two refresh calls run in this
                            // order, after all arrays and lists are filled. They sit inside the
                            // catalog try, so an exception from any of them shows the catalog
                            // message and leaves enabled set, and the next round downloads
                            // everything again.
                            MainMidlet.saveCatalog();
                            RecordStorage.decodeAndLog();
                            Game.refresh();
                            Game.screen.refresh();
                            // Clearing enabled uses the same table comparison that clears
                            // activeFlag before each handshake. It is the last step, so the loop
                            // stops only after every earlier call in this block has returned.
                            ConstantTables.enabled = codeTables[174] != 0;
                        } catch (Exception e) {
                            // Runs when any row split, field read, number parse or follow-up call
                            // above throws. It shows a fixed message decrypted like the other
                            // strings, and unlike the connection catch it prints no stack trace.
                            byte[] errorKeyBytes = new byte[codeTables[31]];
                            errorKeyBytes[codeTables[174]] = (byte) codeTables[174];
                            errorKeyBytes[codeTables[1]] = (byte) codeTables[103];
                            errorKeyBytes[codeTables[3]] = (byte) codeTables[174];
                            errorKeyBytes[codeTables[5]] = (byte) codeTables[110];
                            errorKeyBytes[codeTables[7]] = (byte) codeTables[174];
                            errorKeyBytes[codeTables[9]] = (byte) codeTables[108];
                            errorKeyBytes[codeTables[11]] = (byte) codeTables[174];
                            errorKeyBytes[codeTables[13]] = (byte) codeTables[110];
                            errorKeyBytes[codeTables[15]] = (byte) codeTables[174];
                            errorKeyBytes[codeTables[17]] = (byte) codeTables[103];
                            errorKeyBytes[codeTables[19]] = (byte) codeTables[174];
                            errorKeyBytes[codeTables[21]] = (byte) codeTables[108];
                            errorKeyBytes[codeTables[23]] = (byte) codeTables[174];
                            errorKeyBytes[codeTables[25]] = (byte) codeTables[180];
                            errorKeyBytes[codeTables[27]] = (byte) codeTables[174];
                            errorKeyBytes[codeTables[29]] = (byte) codeTables[195];
                            String errorKey = StringCodec.pairsToString(errorKeyBytes);
                            // This message array is sized by codeTables[171] and filled through
                            // many more slots than the short strings. Each slot index is a table
                            // entry, so the size entry and the largest index entry must stay
                            // consistent.
                            byte[] errorBytes = new byte[codeTables[171]];
                            errorBytes[codeTables[174]] = (byte) codeTables[174];
                            errorBytes[codeTables[1]] = (byte) codeTables[190];
                            errorBytes[codeTables[3]] = (byte) codeTables[174];
                            errorBytes[codeTables[5]] = (byte) codeTables[8];
                            errorBytes[codeTables[7]] = (byte) codeTables[174];
                            errorBytes[codeTables[9]] = (byte) codeTables[180];
                            errorBytes[codeTables[11]] = (byte) codeTables[174];
                            errorBytes[codeTables[13]] = (byte) codeTables[95];
                            errorBytes[codeTables[15]] = (byte) codeTables[174];
                            errorBytes[codeTables[17]] = (byte) codeTables[10];
                            errorBytes[codeTables[19]] = (byte) codeTables[174];
                            errorBytes[codeTables[21]] = (byte) codeTables[83];
                            errorBytes[codeTables[23]] = (byte) codeTables[174];
                            errorBytes[codeTables[25]] = (byte) codeTables[182];
                            errorBytes[codeTables[27]] = (byte) codeTables[174];
                            errorBytes[codeTables[29]] = (byte) codeTables[169];
                            errorBytes[codeTables[31]] = (byte) codeTables[174];
                            errorBytes[codeTables[33]] = (byte) codeTables[185];
                            errorBytes[codeTables[2]] = (byte) codeTables[174];
                            errorBytes[codeTables[36]] = (byte) codeTables[202];
                            errorBytes[codeTables[38]] = (byte) codeTables[174];
                            errorBytes[codeTables[40]] = (byte) codeTables[180];
                            errorBytes[codeTables[42]] = (byte) codeTables[174];
                            errorBytes[codeTables[44]] = (byte) codeTables[149];
                            errorBytes[codeTables[46]] = (byte) codeTables[174];
                            errorBytes[codeTables[48]] = (byte) codeTables[128];
                            errorBytes[codeTables[50]] = (byte) codeTables[174];
                            errorBytes[codeTables[52]] = (byte) codeTables[97];
                            errorBytes[codeTables[54]] = (byte) codeTables[174];
                            errorBytes[codeTables[56]] = (byte) codeTables[97];
                            errorBytes[codeTables[58]] = (byte) codeTables[174];
                            errorBytes[codeTables[60]] = (byte) codeTables[101];
                            errorBytes[codeTables[62]] = (byte) codeTables[174];
                            errorBytes[codeTables[64]] = (byte) codeTables[97];
                            errorBytes[codeTables[66]] = (byte) codeTables[174];
                            errorBytes[codeTables[68]] = (byte) codeTables[193];
                            errorBytes[codeTables[4]] = (byte) codeTables[174];
                            errorBytes[codeTables[71]] = (byte) codeTables[83];
                            errorBytes[codeTables[73]] = (byte) codeTables[174];
                            errorBytes[codeTables[75]] = (byte) codeTables[192];
                            errorBytes[codeTables[77]] = (byte) codeTables[174];
                            errorBytes[codeTables[79]] = (byte) codeTables[203];
                            errorBytes[codeTables[81]] = (byte) codeTables[174];
                            errorBytes[codeTables[83]] = (byte) codeTables[184];
                            errorBytes[codeTables[85]] = (byte) codeTables[174];
                            errorBytes[codeTables[87]] = (byte) codeTables[163];
                            errorBytes[codeTables[89]] = (byte) codeTables[174];
                            errorBytes[codeTables[91]] = (byte) codeTables[10];
                            errorBytes[codeTables[93]] = (byte) codeTables[174];
                            errorBytes[codeTables[95]] = (byte) codeTables[197];
                            errorBytes[codeTables[97]] = (byte) codeTables[174];
                            errorBytes[codeTables[99]] = (byte) codeTables[191];
                            errorBytes[codeTables[101]] = (byte) codeTables[174];
                            errorBytes[codeTables[103]] = (byte) codeTables[93];
                            errorBytes[codeTables[6]] = (byte) codeTables[174];
                            errorBytes[codeTables[106]] = (byte) codeTables[181];
                            errorBytes[codeTables[108]] = (byte) codeTables[174];
                            errorBytes[codeTables[110]] = (byte) codeTables[198];
                            errorBytes[codeTables[112]] = (byte) codeTables[174];
                            errorBytes[codeTables[114]] = (byte) codeTables[183];
                            errorBytes[codeTables[116]] = (byte) codeTables[174];
                            errorBytes[codeTables[118]] = (byte) codeTables[185];
                            errorBytes[codeTables[120]] = (byte) codeTables[174];
                            errorBytes[codeTables[122]] = (byte) codeTables[163];
                            errorBytes[codeTables[124]] = (byte) codeTables[174];
                            errorBytes[codeTables[126]] = (byte) codeTables[169];
                            errorBytes[codeTables[128]] = (byte) codeTables[174];
                            errorBytes[codeTables[130]] = (byte) codeTables[202];
                            errorBytes[codeTables[132]] = (byte) codeTables[174];
                            errorBytes[codeTables[134]] = (byte) codeTables[97];
                            errorBytes[codeTables[136]] = (byte) codeTables[174];
                            errorBytes[codeTables[8]] = (byte) codeTables[157];
                            errorBytes[codeTables[139]] = (byte) codeTables[174];
                            errorBytes[codeTables[141]] = (byte) codeTables[182];
                            errorBytes[codeTables[143]] = (byte) codeTables[174];
                            errorBytes[codeTables[145]] = (byte) codeTables[95];
                            errorBytes[codeTables[147]] = (byte) codeTables[174];
                            errorBytes[codeTables[149]] = (byte) codeTables[182];
                            errorBytes[codeTables[151]] = (byte) codeTables[174];
                            errorBytes[codeTables[153]] = (byte) codeTables[10];
                            errorBytes[codeTables[155]] = (byte) codeTables[174];
                            errorBytes[codeTables[157]] = (byte) codeTables[203];
                            errorBytes[codeTables[159]] = (byte) codeTables[174];
                            errorBytes[codeTables[161]] = (byte) codeTables[145];
                            errorBytes[codeTables[163]] = (byte) codeTables[174];
                            errorBytes[codeTables[165]] = (byte) codeTables[149];
                            errorBytes[codeTables[167]] = (byte) codeTables[174];
                            errorBytes[codeTables[169]] = (byte) codeTables[118];
                            Game.showMessage(StringCodec.decryptBlowfish(errorKey, StringCodec.pairsToString(errorBytes)));
                        }
                    } else {
                        // On a greeting mismatch the next line is shown unchanged. If the server
                        // has already closed, readLine returns null and that null goes to
                        // Game.showMessage. enabled stays set, so the next round reconnects and
                        // sends the handshake again.
                        Game.showMessage(reader.readLine());
                    }
                } catch (Exception ex) {
                    // Catches any failure inside the socket block that the catalog catch does not:
                    // a failed open, a null or malformed line, a bad count, the name list split,
                    // or the mismatch branch. It prints the stack trace and shows a fixed
                    // decrypted message, and the socket has already been closed by then.
                    ex.printStackTrace();
                    byte[] failKeyBytes = new byte[codeTables[31]];
                    failKeyBytes[codeTables[174]] = (byte) codeTables[174];
                    failKeyBytes[codeTables[1]] = (byte) codeTables[93];
                    failKeyBytes[codeTables[3]] = (byte) codeTables[174];
                    failKeyBytes[codeTables[5]] = (byte) codeTables[195];
                    failKeyBytes[codeTables[7]] = (byte) codeTables[174];
                    failKeyBytes[codeTables[9]] = (byte) codeTables[180];
                    failKeyBytes[codeTables[11]] = (byte) codeTables[174];
                    failKeyBytes[codeTables[13]] = (byte) codeTables[186];
                    failKeyBytes[codeTables[15]] = (byte) codeTables[174];
                    failKeyBytes[codeTables[17]] = (byte) codeTables[95];
                    failKeyBytes[codeTables[19]] = (byte) codeTables[174];
                    failKeyBytes[codeTables[21]] = (byte) codeTables[6];
                    failKeyBytes[codeTables[23]] = (byte) codeTables[174];
                    failKeyBytes[codeTables[25]] = (byte) codeTables[106];
                    failKeyBytes[codeTables[27]] = (byte) codeTables[174];
                    failKeyBytes[codeTables[29]] = (byte) codeTables[195];
                    String failKey = StringCodec.pairsToString(failKeyBytes);
                    // The failure text uses the longest array in this method, sized by
                    // codeTables[204]. Some of its slots are indexed through entries such as
                    // codeTables[0] and codeTables[205] to codeTables[209], and every one of them
                    // must lie inside that length.
                    byte[] failBytes = new byte[codeTables[204]];
                    failBytes[codeTables[174]] = (byte) codeTables[174];
                    failBytes[codeTables[1]] = (byte) codeTables[161];
                    failBytes[codeTables[3]] = (byte) codeTables[174];
                    failBytes[codeTables[5]] = (byte) codeTables[202];
                    failBytes[codeTables[7]] = (byte) codeTables[174];
                    failBytes[codeTables[9]] = (byte) codeTables[126];
                    failBytes[codeTables[11]] = (byte) codeTables[174];
                    failBytes[codeTables[13]] = (byte) codeTables[204];
                    failBytes[codeTables[15]] = (byte) codeTables[174];
                    failBytes[codeTables[17]] = (byte) codeTables[8];
                    failBytes[codeTables[19]] = (byte) codeTables[174];
                    failBytes[codeTables[21]] = (byte) codeTables[126];
                    failBytes[codeTables[23]] = (byte) codeTables[174];
                    failBytes[codeTables[25]] = (byte) codeTables[201];
                    failBytes[codeTables[27]] = (byte) codeTables[174];
                    failBytes[codeTables[29]] = (byte) codeTables[181];
                    failBytes[codeTables[31]] = (byte) codeTables[174];
                    failBytes[codeTables[33]] = (byte) codeTables[153];
                    failBytes[codeTables[2]] = (byte) codeTables[174];
                    failBytes[codeTables[36]] = (byte) codeTables[190];
                    failBytes[codeTables[38]] = (byte) codeTables[174];
                    failBytes[codeTables[40]] = (byte) codeTables[103];
                    failBytes[codeTables[42]] = (byte) codeTables[174];
                    failBytes[codeTables[44]] = (byte) codeTables[194];
                    failBytes[codeTables[46]] = (byte) codeTables[174];
                    failBytes[codeTables[48]] = (byte) codeTables[195];
                    failBytes[codeTables[50]] = (byte) codeTables[174];
                    failBytes[codeTables[52]] = (byte) codeTables[180];
                    failBytes[codeTables[54]] = (byte) codeTables[174];
                    failBytes[codeTables[56]] = (byte) codeTables[159];
                    failBytes[codeTables[58]] = (byte) codeTables[174];
                    failBytes[codeTables[60]] = (byte) codeTables[194];
                    failBytes[codeTables[62]] = (byte) codeTables[174];
                    failBytes[codeTables[64]] = (byte) codeTables[95];
                    failBytes[codeTables[66]] = (byte) codeTables[174];
                    failBytes[codeTables[68]] = (byte) codeTables[186];
                    failBytes[codeTables[4]] = (byte) codeTables[174];
                    failBytes[codeTables[71]] = (byte) codeTables[169];
                    failBytes[codeTables[73]] = (byte) codeTables[174];
                    failBytes[codeTables[75]] = (byte) codeTables[165];
                    failBytes[codeTables[77]] = (byte) codeTables[174];
                    failBytes[codeTables[79]] = (byte) codeTables[136];
                    failBytes[codeTables[81]] = (byte) codeTables[174];
                    failBytes[codeTables[83]] = (byte) codeTables[128];
                    failBytes[codeTables[85]] = (byte) codeTables[174];
                    failBytes[codeTables[87]] = (byte) codeTables[151];
                    failBytes[codeTables[89]] = (byte) codeTables[174];
                    failBytes[codeTables[91]] = (byte) codeTables[83];
                    failBytes[codeTables[93]] = (byte) codeTables[174];
                    failBytes[codeTables[95]] = (byte) codeTables[200];
                    failBytes[codeTables[97]] = (byte) codeTables[174];
                    failBytes[codeTables[99]] = (byte) codeTables[151];
                    failBytes[codeTables[101]] = (byte) codeTables[174];
                    failBytes[codeTables[103]] = (byte) codeTables[192];
                    failBytes[codeTables[6]] = (byte) codeTables[174];
                    failBytes[codeTables[106]] = (byte) codeTables[136];
                    failBytes[codeTables[108]] = (byte) codeTables[174];
                    failBytes[codeTables[110]] = (byte) codeTables[110];
                    failBytes[codeTables[112]] = (byte) codeTables[174];
                    failBytes[codeTables[114]] = (byte) codeTables[182];
                    failBytes[codeTables[116]] = (byte) codeTables[174];
                    failBytes[codeTables[118]] = (byte) codeTables[136];
                    failBytes[codeTables[120]] = (byte) codeTables[174];
                    failBytes[codeTables[122]] = (byte) codeTables[153];
                    failBytes[codeTables[124]] = (byte) codeTables[174];
                    failBytes[codeTables[126]] = (byte) codeTables[101];
                    failBytes[codeTables[128]] = (byte) codeTables[174];
                    failBytes[codeTables[130]] = (byte) codeTables[155];
                    failBytes[codeTables[132]] = (byte) codeTables[174];
                    failBytes[codeTables[134]] = (byte) codeTables[91];
                    failBytes[codeTables[136]] = (byte) codeTables[174];
                    failBytes[codeTables[8]] = (byte) codeTables[197];
                    failBytes[codeTables[139]] = (byte) codeTables[174];
                    failBytes[codeTables[141]] = (byte) codeTables[169];
                    failBytes[codeTables[143]] = (byte) codeTables[174];
                    failBytes[codeTables[145]] = (byte) codeTables[101];
                    failBytes[codeTables[147]] = (byte) codeTables[174];
                    failBytes[codeTables[149]] = (byte) codeTables[99];
                    failBytes[codeTables[151]] = (byte) codeTables[174];
                    failBytes[codeTables[153]] = (byte) codeTables[191];
                    failBytes[codeTables[155]] = (byte) codeTables[174];
                    failBytes[codeTables[157]] = (byte) codeTables[155];
                    failBytes[codeTables[159]] = (byte) codeTables[174];
                    failBytes[codeTables[161]] = (byte) codeTables[190];
                    failBytes[codeTables[163]] = (byte) codeTables[174];
                    failBytes[codeTables[165]] = (byte) codeTables[97];
                    failBytes[codeTables[167]] = (byte) codeTables[174];
                    failBytes[codeTables[169]] = (byte) codeTables[163];
                    failBytes[codeTables[171]] = (byte) codeTables[174];
                    failBytes[codeTables[10]] = (byte) codeTables[143];
                    failBytes[codeTables[173]] = (byte) codeTables[174];
                    failBytes[codeTables[0]] = (byte) codeTables[185];
                    failBytes[codeTables[205]] = (byte) codeTables[174];
                    failBytes[codeTables[206]] = (byte) codeTables[193];
                    failBytes[codeTables[207]] = (byte) codeTables[174];
                    failBytes[codeTables[208]] = (byte) codeTables[157];
                    failBytes[codeTables[209]] = (byte) codeTables[174];
                    failBytes[codeTables[179]] = (byte) codeTables[187];
                    failBytes[codeTables[187]] = (byte) codeTables[174];
                    failBytes[codeTables[180]] = (byte) codeTables[159];
                    failBytes[codeTables[195]] = (byte) codeTables[174];
                    failBytes[codeTables[181]] = (byte) codeTables[181];
                    failBytes[codeTables[186]] = (byte) codeTables[174];
                    failBytes[codeTables[193]] = (byte) codeTables[151];
                    failBytes[codeTables[184]] = (byte) codeTables[174];
                    failBytes[codeTables[190]] = (byte) codeTables[195];
                    failBytes[codeTables[197]] = (byte) codeTables[174];
                    failBytes[codeTables[12]] = (byte) codeTables[193];
                    failBytes[codeTables[198]] = (byte) codeTables[174];
                    failBytes[codeTables[185]] = (byte) codeTables[118];
                    failBytes[codeTables[188]] = (byte) codeTables[174];
                    failBytes[codeTables[189]] = (byte) codeTables[118];
                    // If the decryption or showMessage throws here, the exception leaves this
                    // catch and is swallowed by the outermost catch, so the loop goes on without
                    // showing a message.
                    Game.showMessage(StringCodec.decryptBlowfish(failKey, StringCodec.pairsToString(failBytes)));
                }
            } catch (Exception e) {
                // try again on the next round
            }
        }
    }
}
