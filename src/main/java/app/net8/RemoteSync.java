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
 * All behaviour lives in static members, so there is one sync state per loaded class, shared by
 * whichever code starts or stops the loop.
 */
public final class RemoteSync {
    public String host;
    public String token;
    /**
     * Loop condition for runSync: polling continues while this is true, and the last step of a
     * fully successful load assigns it again. It is public and static, so other code can stop or
     * restart polling by writing it between passes.
     */
    public static boolean done;
    /**
     * Reset at the start of each connection and then set from the comparison with the server's
     * first reply line. Only when it ends up true is the rest of the data read.
     */
    public static boolean authenticated;
    /**
     * Receives one trimmed string per element of the second list on each successful load. Entries
     * are appended and the list is not emptied between loads. cinitclone replaces it with a new
     * ServerLink5 and clears sets it to null.
     */
    public static ServerLink5 items;
    /**
     * While false, every pass asks for the waiting screen before sleeping. It is set once a
     * handshake has been written, and runSync never resets it; only clears does.
     */
    public static boolean greeted;
    public int retries;

    /**
     * Lookup table shared by every method here. Array sizes, array positions, the entries of each
     * encoded string and the port all come from it. It is null before initConstants runs and after
     * clears, and any read during that time throws NullPointerException.
     */
    private static int[] constants;

    static {
        // Registration with Static happens before the table is built. cinitclone then fills
        // constants and items, so runSync can be called as soon as the class has loaded.
        Static.regClass(107);
        cinitclone();
    }

    /**
     * Rebuilds the static state. The table comes first because everything else indexes it, then a
     * fresh items list is made. Calling this after clears restores what clears dropped. Calling it
     * while data is loaded discards the old items list.
     */
    public static void cinitclone() {
        initConstants();
        items = new ServerLink5();
    }

    // Polls the server while done is set; a complete load clears it
    public static void runSync() {
        // The outer try sends any Throwable that escapes the loop through rethrowUnchecked. The
        // original object, checked or not, reaches the caller unchanged, yet the method needs no
        // throws clause.
        try {
            // Checked before each pass. If done is false at the first check, no connection is made
            // and the method returns. There is no pass limit, so a server that keeps failing keeps
            // the loop going at one attempt per pause.
            while (!isZero(done ? 1 : 0)) {
                try {
                    // The waiting screen is requested on every pass until a handshake has gone
                    // out. After that, retries pause without showing it again.
                    if (isZero(greeted ? 1 : 0))
                        GameCanvas.showWaiting();
                    // A fixed pause of 3120 ms comes before each attempt, the first included, so
                    // even an immediate success takes at least that long. An interrupt here throws
                    // InterruptedException, which the catch at the end of the pass swallows, and
                    // polling goes on.
                    Thread.sleep(3120L);
                    // The host is not kept as text. A key array and a data array are filled from
                    // table entries, each becomes a string through StringDecoder.pairsToString,
                    // and the data string is decrypted with the key. The same build, convert and
                    // decrypt steps recur below for the expected reply, the line separator, the
                    // list separators, the field separator and both alert texts. A failure in this
                    // part happens before any socket exists, so it skips every alert and lands in
                    // the catch that ends the pass.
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
                    // The data array has its own length from the table. Many table entries serve
                    // both as positions and as stored values across these arrays, so changing one
                    // entry in initConstants can alter several decoded strings at once.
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
                    // decryptBlowfish takes the key first and the encoded text second. Both are
                    // recomputed on every pass rather than cached, so the table must stay loaded
                    // for as long as the loop runs.
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostBytes));
                    // Table entry 73 is read only here, as the port.
                    int port = constants[73];
                    // A new socket is opened on each pass, and try-with-resources closes it when
                    // the pass ends. That holds whether the load succeeded, the reply did not
                    // match or an exception was thrown, so no connection stays open during the
                    // pause.
                    try (Socket socket = SocketFactory.open(host, port)) {
                        OutputStream out = socket.getOutputStream();
                        // Both directions use UTF-8. The second argument takes its auto-flush
                        // setting from the table. The handshake line has to reach the server
                        // before the readLine below blocks waiting for the reply.
                        PrintWriter wtr = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8),
                                constants[2] != 0);
                        InputStream in = socket.getInputStream();
                        // The protocol is read strictly one line at a time, in a fixed order. If
                        // the server adds or drops a line, every later field shifts by one.
                        BufferedReader rdr = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                        // Each new connection starts unauthenticated, so the handshake is sent on
                        // every pass. authenticated is set from the reply before the rest of the
                        // data is read.
                        authenticated = constants[1] != 0;
                        if (isZero(authenticated ? 1 : 0)) {
                            // LobbyScreen.handshake goes out as a single line ended by println's
                            // line separator, and nothing else is sent on the connection.
                            wtr.println(LobbyScreen.handshake);
                            // greeted is set as soon as the handshake is written, before any reply
                            // arrives. The waiting screen therefore stops on later passes even if
                            // this connection then fails.
                            greeted = constants[2] != 0;
                        }
                        // If the server closes the stream before sending a line, readLine returns
                        // null and trim throws NullPointerException. The catch at the end of the
                        // connection block then shows the connection-error alert. Whitespace
                        // around the line is removed before the comparison.
                        String reply = rdr.readLine().trim();
                        // The key for the expected reply is built from the same kind of table
                        // lookups as the host key, with different value entries.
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
                        // The expected reply is decoded and compared exactly, case included, with
                        // the trimmed line. Any other reply leaves authenticated false and sends
                        // control to the else branch.
                        authenticated = reply.equals(
                                StringDecoder.decryptBlowfish(replyKey, StringDecoder.pairsToString(replyBytes)));
                        if (isNonZero(authenticated ? 1 : 0)) {
                            String title = rdr.readLine();
                            // The count line is parsed without trimming, so surrounding spaces
                            // make parseInt throw NumberFormatException. This read sits outside
                            // the inner try, so that failure shows the connection-error alert
                            // rather than the load-error one, and nothing is stored.
                            int lines = Integer.parseInt(rdr.readLine());
                            // Collects the counted lines. A decoded separator follows each one, so
                            // the result ends with a separator after the last line read. A count
                            // at or below the loop's start value reads no lines and leaves the
                            // buffer empty.
                            StringBuffer sb = new StringBuffer();
                            for (int i = constants[1]; !isAtLeast(i, lines); ++i) {
                                // append returns the same buffer, so line and sb are one object,
                                // and appending the separator to line extends sb. If readLine
                                // returns null, StringBuffer appends the four characters null
                                // instead of failing.
                                StringBuffer line = sb.append(rdr.readLine());
                                // The separator key and data are rebuilt on every iteration from
                                // the same entries, so each iteration produces the same separator
                                // string.
                                byte[] separatorKeyBytes = new byte[constants[0]];
                                separatorKeyBytes[constants[1]] = (byte) constants[1];
                                separatorKeyBytes[constants[2]] = (byte) constants[23];
                                separatorKeyBytes[constants[4]] = (byte) constants[1];
                                separatorKeyBytes[constants[5]] = (byte) constants[82];
                                separatorKeyBytes[constants[7]] = (byte) constants[1];
                                separatorKeyBytes[constants[8]] = (byte) constants[74];
                                separatorKeyBytes[constants[9]] = (byte) constants[1];
                                separatorKeyBytes[constants[10]] = (byte) constants[83];
                                separatorKeyBytes[constants[12]] = (byte) constants[1];
                                separatorKeyBytes[constants[13]] = (byte) constants[51];
                                separatorKeyBytes[constants[15]] = (byte) constants[1];
                                separatorKeyBytes[constants[16]] = (byte) constants[3];
                                separatorKeyBytes[constants[18]] = (byte) constants[1];
                                separatorKeyBytes[constants[19]] = (byte) constants[82];
                                separatorKeyBytes[constants[21]] = (byte) constants[1];
                                separatorKeyBytes[constants[22]] = (byte) constants[84];
                                String separatorKey = StringDecoder.pairsToString(separatorKeyBytes);
                                byte[] separatorBytes = new byte[constants[40]];
                                separatorBytes[constants[1]] = (byte) constants[1];
                                separatorBytes[constants[2]] = (byte) constants[85];
                                separatorBytes[constants[4]] = (byte) constants[1];
                                separatorBytes[constants[5]] = (byte) constants[86];
                                separatorBytes[constants[7]] = (byte) constants[1];
                                separatorBytes[constants[8]] = (byte) constants[14];
                                separatorBytes[constants[9]] = (byte) constants[1];
                                separatorBytes[constants[10]] = (byte) constants[87];
                                separatorBytes[constants[12]] = (byte) constants[1];
                                separatorBytes[constants[13]] = (byte) constants[3];
                                separatorBytes[constants[15]] = (byte) constants[1];
                                separatorBytes[constants[16]] = (byte) constants[56];
                                separatorBytes[constants[18]] = (byte) constants[1];
                                separatorBytes[constants[19]] = (byte) constants[48];
                                separatorBytes[constants[21]] = (byte) constants[1];
                                separatorBytes[constants[22]] = (byte) constants[28];
                                separatorBytes[constants[0]] = (byte) constants[1];
                                separatorBytes[constants[31]] = (byte) constants[88];
                                separatorBytes[constants[33]] = (byte) constants[1];
                                separatorBytes[constants[34]] = (byte) constants[6];
                                separatorBytes[constants[36]] = (byte) constants[1];
                                separatorBytes[constants[37]] = (byte) constants[89];
                                separatorBytes[constants[38]] = (byte) constants[1];
                                separatorBytes[constants[39]] = (byte) constants[70];
                                line.append(StringDecoder.decryptBlowfish(separatorKey,
                                        StringDecoder.pairsToString(separatorBytes)));
                            }
                            // Read as it arrives, untrimmed. It is stored only if the whole load
                            // below succeeds.
                            String copyright = rdr.readLine();

                            // Both list lines are read before either is split. The stream position
                            // therefore does not depend on whether parsing fails later, and the
                            // socket closes after them either way.
                            String charLines = rdr.readLine();
                            String charInfo = rdr.readLine();
                            // The separator for charInfo comes from exactly the same table indices
                            // as the one built for charLines below, so both lists are split on the
                            // same string.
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
                            byte[] listBytes = new byte[constants[40]];
                            listBytes[constants[1]] = (byte) constants[1];
                            listBytes[constants[2]] = (byte) constants[17];
                            listBytes[constants[4]] = (byte) constants[1];
                            listBytes[constants[5]] = (byte) constants[42];
                            listBytes[constants[7]] = (byte) constants[1];
                            listBytes[constants[8]] = (byte) constants[92];
                            listBytes[constants[9]] = (byte) constants[1];
                            listBytes[constants[10]] = (byte) constants[28];
                            listBytes[constants[12]] = (byte) constants[1];
                            listBytes[constants[13]] = (byte) constants[32];
                            listBytes[constants[15]] = (byte) constants[1];
                            listBytes[constants[16]] = (byte) constants[17];
                            listBytes[constants[18]] = (byte) constants[1];
                            listBytes[constants[19]] = (byte) constants[24];
                            listBytes[constants[21]] = (byte) constants[1];
                            listBytes[constants[22]] = (byte) constants[30];
                            listBytes[constants[0]] = (byte) constants[1];
                            listBytes[constants[31]] = (byte) constants[90];
                            listBytes[constants[33]] = (byte) constants[1];
                            listBytes[constants[34]] = (byte) constants[85];
                            listBytes[constants[36]] = (byte) constants[1];
                            listBytes[constants[37]] = (byte) constants[62];
                            listBytes[constants[38]] = (byte) constants[1];
                            listBytes[constants[39]] = (byte) constants[70];
                            // This split runs outside the inner try. An exception from it goes to
                            // the connection-error catch, before the overlay is cleared.
                            String[] nl = Network.split(charInfo,
                                    StringDecoder.decryptBlowfish(listKey, StringDecoder.pairsToString(listBytes)));
                            // The overlay is cleared before the character data is parsed, so it
                            // stays cleared even if that parse fails.
                            GameCanvas.overlay = null;
                            String[] nl2;
                            try {
                                byte[] charKeyBytes = new byte[constants[0]];
                                charKeyBytes[constants[1]] = (byte) constants[1];
                                charKeyBytes[constants[2]] = (byte) constants[14];
                                charKeyBytes[constants[4]] = (byte) constants[1];
                                charKeyBytes[constants[5]] = (byte) constants[23];
                                charKeyBytes[constants[7]] = (byte) constants[1];
                                charKeyBytes[constants[8]] = (byte) constants[17];
                                charKeyBytes[constants[9]] = (byte) constants[1];
                                charKeyBytes[constants[10]] = (byte) constants[90];
                                charKeyBytes[constants[12]] = (byte) constants[1];
                                charKeyBytes[constants[13]] = (byte) constants[23];
                                charKeyBytes[constants[15]] = (byte) constants[1];
                                charKeyBytes[constants[16]] = (byte) constants[6];
                                charKeyBytes[constants[18]] = (byte) constants[1];
                                charKeyBytes[constants[19]] = (byte) constants[91];
                                charKeyBytes[constants[21]] = (byte) constants[1];
                                charKeyBytes[constants[22]] = (byte) constants[51];
                                String charKey = StringDecoder.pairsToString(charKeyBytes);
                                byte[] charBytes = new byte[constants[40]];
                                charBytes[constants[1]] = (byte) constants[1];
                                charBytes[constants[2]] = (byte) constants[17];
                                charBytes[constants[4]] = (byte) constants[1];
                                charBytes[constants[5]] = (byte) constants[42];
                                charBytes[constants[7]] = (byte) constants[1];
                                charBytes[constants[8]] = (byte) constants[92];
                                charBytes[constants[9]] = (byte) constants[1];
                                charBytes[constants[10]] = (byte) constants[28];
                                charBytes[constants[12]] = (byte) constants[1];
                                charBytes[constants[13]] = (byte) constants[32];
                                charBytes[constants[15]] = (byte) constants[1];
                                charBytes[constants[16]] = (byte) constants[17];
                                charBytes[constants[18]] = (byte) constants[1];
                                charBytes[constants[19]] = (byte) constants[24];
                                charBytes[constants[21]] = (byte) constants[1];
                                charBytes[constants[22]] = (byte) constants[30];
                                charBytes[constants[0]] = (byte) constants[1];
                                charBytes[constants[31]] = (byte) constants[90];
                                charBytes[constants[33]] = (byte) constants[1];
                                charBytes[constants[34]] = (byte) constants[85];
                                charBytes[constants[36]] = (byte) constants[1];
                                charBytes[constants[37]] = (byte) constants[62];
                                charBytes[constants[38]] = (byte) constants[1];
                                charBytes[constants[39]] = (byte) constants[70];
                                // Splits charLines into one string per entry. The number of pieces
                                // sizes all five UpdateMidlet arrays below.
                                nl2 = Network.split(charLines,
                                        StringDecoder.decryptBlowfish(charKey, StringDecoder.pairsToString(charBytes)));
                                // The five arrays are replaced before any entry is parsed. If
                                // parsing fails partway, the previous tables are already gone, and
                                // positions from the failing entry onward keep Java defaults: null
                                // for names and paths, 0 for the numeric arrays.
                                UpdateMidlet.entryNames = new String[nl2.length];
                                UpdateMidlet.entryPaths = new String[nl2.length];
                                UpdateMidlet.entrySizes = new short[nl2.length];
                                UpdateMidlet.entryFlags = new byte[nl2.length];
                                UpdateMidlet.entryIndices = new int[nl2.length];
                                // Each entry holds four fields: name, label, short value and byte value
                                for (int j = constants[1]; !isAtLeast(j, nl2.length); ++j) {
                                    // Trimming the whole entry removes spaces only at its two
                                    // ends. Spaces inside it, next to a separator, stay part of
                                    // the neighbouring field.
                                    String entry = nl2[j].trim();
                                    // The field separator is decoded again for every entry, with
                                    // the same result each time.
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
                                    byte[] fieldBytes = new byte[constants[40]];
                                    fieldBytes[constants[1]] = (byte) constants[1];
                                    fieldBytes[constants[2]] = (byte) constants[51];
                                    fieldBytes[constants[4]] = (byte) constants[1];
                                    fieldBytes[constants[5]] = (byte) constants[94];
                                    fieldBytes[constants[7]] = (byte) constants[1];
                                    fieldBytes[constants[8]] = (byte) constants[75];
                                    fieldBytes[constants[9]] = (byte) constants[1];
                                    fieldBytes[constants[10]] = (byte) constants[20];
                                    fieldBytes[constants[12]] = (byte) constants[1];
                                    fieldBytes[constants[13]] = (byte) constants[23];
                                    fieldBytes[constants[15]] = (byte) constants[1];
                                    fieldBytes[constants[16]] = (byte) constants[17];
                                    fieldBytes[constants[18]] = (byte) constants[1];
                                    fieldBytes[constants[19]] = (byte) constants[95];
                                    fieldBytes[constants[21]] = (byte) constants[1];
                                    fieldBytes[constants[22]] = (byte) constants[96];
                                    fieldBytes[constants[0]] = (byte) constants[1];
                                    fieldBytes[constants[31]] = (byte) constants[97];
                                    fieldBytes[constants[33]] = (byte) constants[1];
                                    fieldBytes[constants[34]] = (byte) constants[81];
                                    fieldBytes[constants[36]] = (byte) constants[1];
                                    fieldBytes[constants[37]] = (byte) constants[23];
                                    fieldBytes[constants[38]] = (byte) constants[1];
                                    fieldBytes[constants[39]] = (byte) constants[70];
                                    // If an entry splits into fewer pieces than the highest index
                                    // read below, ArrayIndexOutOfBoundsException is thrown and the
                                    // whole load goes to the load-error catch.
                                    String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(fieldKey,
                                            StringDecoder.pairsToString(fieldBytes)));
                                    UpdateMidlet.entryNames[j] = fields[constants[1]];
                                    UpdateMidlet.entryPaths[j] = fields[constants[2]];
                                    // parseShort accepts -32768 to 32767 and parseByte accepts
                                    // -128 to 127, with no surrounding spaces. For example, 300 is
                                    // a valid short but makes parseByte throw
                                    // NumberFormatException, which aborts the whole load.
                                    UpdateMidlet.entrySizes[j] = Short.parseShort(fields[constants[4]]);
                                    UpdateMidlet.entryFlags[j] = Byte.parseByte(fields[constants[5]]);
                                    // entryIndices starts as the identity mapping: entry j is
                                    // stored at position j.
                                    UpdateMidlet.entryIndices[j] = j;
                                }
                                // The lines and the list entries are kept only once the whole table
                                // has been read, so a pass that fails adds nothing that the next
                                // pass adds again.
                                MainScreen2.messages.addElement(title);
                                MainScreen2.messages.addElement(sb.toString());
                                MainScreen2.messages.addElement(copyright);
                                // Items are appended after whatever the list already holds and are
                                // not deduplicated. If clears has set items to null, addElement
                                // throws here, and the load-error catch takes over after the
                                // messages were already added.
                                for (int k = constants[1]; !isAtLeast(k, nl.length); ++k)
                                    items.addElement(nl[k].trim());

                                // Saving the index, printing messages, rebuilding the layout and
                                // refreshing the menu run in that order, after all data is stored.
                                // If any of them throws, the done update is skipped and the next
                                // pass loads everything again.
                                UpdateMidlet.saveIndex();
                                AppState.printMessages();
                                GameCanvas.initScreenLayout();
                                GameCanvas.gameMenu.refresh();
                                // Assigned last, so only a pass in which every step above finished
                                // changes the loop condition. The condition is checked again after
                                // the socket has closed.
                                done = constants[1] != 0;
                            } catch (Exception ex) {
                                byte[] loadErrorKeyBytes = new byte[constants[0]];
                                loadErrorKeyBytes[constants[1]] = (byte) constants[1];
                                loadErrorKeyBytes[constants[2]] = (byte) constants[90];
                                loadErrorKeyBytes[constants[4]] = (byte) constants[1];
                                loadErrorKeyBytes[constants[5]] = (byte) constants[84];
                                loadErrorKeyBytes[constants[7]] = (byte) constants[1];
                                loadErrorKeyBytes[constants[8]] = (byte) constants[65];
                                loadErrorKeyBytes[constants[9]] = (byte) constants[1];
                                loadErrorKeyBytes[constants[10]] = (byte) constants[84];
                                loadErrorKeyBytes[constants[12]] = (byte) constants[1];
                                loadErrorKeyBytes[constants[13]] = (byte) constants[90];
                                loadErrorKeyBytes[constants[15]] = (byte) constants[1];
                                loadErrorKeyBytes[constants[16]] = (byte) constants[65];
                                loadErrorKeyBytes[constants[18]] = (byte) constants[1];
                                loadErrorKeyBytes[constants[19]] = (byte) constants[91];
                                loadErrorKeyBytes[constants[21]] = (byte) constants[1];
                                loadErrorKeyBytes[constants[22]] = (byte) constants[14];
                                String loadErrorKey = StringDecoder.pairsToString(loadErrorKeyBytes);
                                // The alert text array has its own length from the table. Its
                                // positions reuse many entries that also serve as values
                                // elsewhere.
                                byte[] loadErrorBytes = new byte[constants[98]];
                                loadErrorBytes[constants[1]] = (byte) constants[1];
                                loadErrorBytes[constants[2]] = (byte) constants[99];
                                loadErrorBytes[constants[4]] = (byte) constants[1];
                                loadErrorBytes[constants[5]] = (byte) constants[35];
                                loadErrorBytes[constants[7]] = (byte) constants[1];
                                loadErrorBytes[constants[8]] = (byte) constants[91];
                                loadErrorBytes[constants[9]] = (byte) constants[1];
                                loadErrorBytes[constants[10]] = (byte) constants[82];
                                loadErrorBytes[constants[12]] = (byte) constants[1];
                                loadErrorBytes[constants[13]] = (byte) constants[100];
                                loadErrorBytes[constants[15]] = (byte) constants[1];
                                loadErrorBytes[constants[16]] = (byte) constants[67];
                                loadErrorBytes[constants[18]] = (byte) constants[1];
                                loadErrorBytes[constants[19]] = (byte) constants[45];
                                loadErrorBytes[constants[21]] = (byte) constants[1];
                                loadErrorBytes[constants[22]] = (byte) constants[101];
                                loadErrorBytes[constants[0]] = (byte) constants[1];
                                loadErrorBytes[constants[31]] = (byte) constants[48];
                                loadErrorBytes[constants[33]] = (byte) constants[1];
                                loadErrorBytes[constants[34]] = (byte) constants[102];
                                loadErrorBytes[constants[36]] = (byte) constants[1];
                                loadErrorBytes[constants[37]] = (byte) constants[91];
                                loadErrorBytes[constants[38]] = (byte) constants[1];
                                loadErrorBytes[constants[39]] = (byte) constants[77];
                                loadErrorBytes[constants[40]] = (byte) constants[1];
                                loadErrorBytes[constants[41]] = (byte) constants[103];
                                loadErrorBytes[constants[43]] = (byte) constants[1];
                                loadErrorBytes[constants[44]] = (byte) constants[6];
                                loadErrorBytes[constants[46]] = (byte) constants[1];
                                loadErrorBytes[constants[47]] = (byte) constants[6];
                                loadErrorBytes[constants[49]] = (byte) constants[1];
                                loadErrorBytes[constants[50]] = (byte) constants[51];
                                loadErrorBytes[constants[52]] = (byte) constants[1];
                                loadErrorBytes[constants[53]] = (byte) constants[6];
                                loadErrorBytes[constants[54]] = (byte) constants[1];
                                loadErrorBytes[constants[55]] = (byte) constants[62];
                                loadErrorBytes[constants[57]] = (byte) constants[1];
                                loadErrorBytes[constants[58]] = (byte) constants[67];
                                loadErrorBytes[constants[60]] = (byte) constants[1];
                                loadErrorBytes[constants[61]] = (byte) constants[76];
                                loadErrorBytes[constants[63]] = (byte) constants[1];
                                loadErrorBytes[constants[64]] = (byte) constants[104];
                                loadErrorBytes[constants[66]] = (byte) constants[1];
                                loadErrorBytes[constants[67]] = (byte) constants[85];
                                loadErrorBytes[constants[68]] = (byte) constants[1];
                                loadErrorBytes[constants[69]] = (byte) constants[32];
                                loadErrorBytes[constants[71]] = (byte) constants[1];
                                loadErrorBytes[constants[72]] = (byte) constants[100];
                                loadErrorBytes[constants[23]] = (byte) constants[1];
                                loadErrorBytes[constants[82]] = (byte) constants[30];
                                loadErrorBytes[constants[6]] = (byte) constants[1];
                                loadErrorBytes[constants[17]] = (byte) constants[78];
                                loadErrorBytes[constants[51]] = (byte) constants[1];
                                loadErrorBytes[constants[90]] = (byte) constants[23];
                                loadErrorBytes[constants[20]] = (byte) constants[1];
                                loadErrorBytes[constants[3]] = (byte) constants[93];
                                loadErrorBytes[constants[65]] = (byte) constants[1];
                                loadErrorBytes[constants[84]] = (byte) constants[42];
                                loadErrorBytes[constants[105]] = (byte) constants[1];
                                loadErrorBytes[constants[106]] = (byte) constants[95];
                                loadErrorBytes[constants[107]] = (byte) constants[1];
                                loadErrorBytes[constants[70]] = (byte) constants[48];
                                loadErrorBytes[constants[108]] = (byte) constants[1];
                                loadErrorBytes[constants[109]] = (byte) constants[32];
                                loadErrorBytes[constants[110]] = (byte) constants[1];
                                loadErrorBytes[constants[96]] = (byte) constants[101];
                                loadErrorBytes[constants[103]] = (byte) constants[1];
                                loadErrorBytes[constants[94]] = (byte) constants[102];
                                loadErrorBytes[constants[111]] = (byte) constants[1];
                                loadErrorBytes[constants[112]] = (byte) constants[6];
                                loadErrorBytes[constants[113]] = (byte) constants[1];
                                loadErrorBytes[constants[35]] = (byte) constants[80];
                                loadErrorBytes[constants[75]] = (byte) constants[1];
                                loadErrorBytes[constants[25]] = (byte) constants[45];
                                loadErrorBytes[constants[114]] = (byte) constants[1];
                                loadErrorBytes[constants[26]] = (byte) constants[82];
                                loadErrorBytes[constants[115]] = (byte) constants[1];
                                loadErrorBytes[constants[77]] = (byte) constants[45];
                                loadErrorBytes[constants[88]] = (byte) constants[1];
                                loadErrorBytes[constants[81]] = (byte) constants[100];
                                loadErrorBytes[constants[28]] = (byte) constants[1];
                                loadErrorBytes[constants[80]] = (byte) constants[104];
                                loadErrorBytes[constants[116]] = (byte) constants[1];
                                loadErrorBytes[constants[24]] = (byte) constants[26];
                                loadErrorBytes[constants[32]] = (byte) constants[1];
                                loadErrorBytes[constants[89]] = (byte) constants[77];
                                loadErrorBytes[constants[86]] = (byte) constants[1];
                                loadErrorBytes[constants[101]] = (byte) constants[70];
                                // Only the decoded fixed text is shown; the caught exception is
                                // neither displayed nor printed here.
                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(loadErrorKey,
                                        StringDecoder.pairsToString(loadErrorBytes)));
                            }
                        } else {
                            // On a mismatch the next line from the server becomes the alert text,
                            // and done is unchanged, so polling continues. If the server sends
                            // nothing more, showAlert receives null.
                            GameCanvas.showAlert(rdr.readLine());
                        }
                    } catch (Exception e) {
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
                        // The connection-error text is built like the other strings, from a longer
                        // array whose length also comes from the table.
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
                        GameCanvas.showAlert(
                                StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(errorBytes)));
                    }
                } catch (Exception ignored) {
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Fills all 124 entries from string-literal lengths, XOR, shifts and a few sums. Nothing
     * depends on input and no entry reads another, so the assignments could run in any order. The
     * same entry can serve as an array size, a position, a stored value or the port.
     */
    private static void initConstants() {
        // Allocating a new array replaces any table left from an earlier call.
        constants = new int[124];
        // Precedence decides these values. + and - bind tighter than shifts, shifts bind tighter
        // than &, and & binds tighter than ^. Adding or removing parentheses in any line can
        // change its result.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = (0xe ^ 0x3d ^ (0x22 ^ 0x37) << " ".length())
                & ((2 ^ 0xd) << "   ".length() ^ (0xc7 ^ 0xa6) ^ -" ".length());
        constants[2] = " ".length();
        constants[3] = 0x39 ^ 0xe;
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (0x64 ^ 0x7d) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x50 ^ 0x55;
        constants[9] = "   ".length() << " ".length();
        constants[10] = 0xf1 ^ 0x90 ^ (0x53 ^ 0x60) << " ".length();
        constants[11] = (0x99 ^ 0x90 ^ (0x98 ^ 0x85) << " ".length()) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 0x82 ^ 0x8b;
        constants[14] = ((0x21 ^ 0x2e) << "   ".length() ^ (0x6d ^ 0xc)) << (" ".length() << " ".length());
        constants[15] = (0x5c ^ 0x59) << " ".length();
        constants[16] = 2 ^ 0x27 ^ (9 ^ 0x1e) << " ".length();
        constants[17] = (0x2a ^ 0x2f) << (" ".length() << " ".length()) ^ (0xa6 ^ 0x81);
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0x39 ^ 0x34;
        constants[20] = (0x5c ^ 0x47) << " ".length();
        constants[21] = ((0x97 ^ 0x82) << (" ".length() << " ".length()) ^ (0x2a ^ 0x79)) << " ".length();
        constants[22] = 0xbe ^ 0xb1;
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 0xf7 ^ 0xa4;
        // Evaluation order here: the four-term sum first, then the shift on the parenthesised XOR,
        // then the final XOR between the two.
        constants[25] = 105 + 143 - 72 + 47 ^ (0x8e ^ 0xc5) << " ".length();
        constants[26] = 0x4d ^ 0x70 ^ (0 ^ 0x3b) << " ".length();
        constants[27] = 0xdf ^ 0xa8;
        constants[28] = ((0xbd ^ 0xaa) << " ".length() ^ (0x2a ^ 1)) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0xdd ^ 0xc0 ^ (0x25 ^ 0x30) << " ".length()) << " ".length();
        constants[30] = ("   ".length() << "   ".length() ^ (0x31 ^ 0x1c)) << " ".length();
        constants[31] = 0xac ^ 0xbd;
        constants[32] = (0x25 ^ 0x30) << (" ".length() << " ".length());
        constants[33] = (0x10 ^ 0x19) << " ".length();
        constants[34] = (0x4b ^ 0x62) << " ".length() ^ (0xd ^ 0x4c);
        constants[35] = (0x2a ^ 0x23) << (" ".length() << " ".length()) ^ (0xd3 ^ 0xb0);
        constants[36] = (0xbf ^ 0xba) << (" ".length() << " ".length());
        constants[37] = 0x9f ^ 0x8a;
        constants[38] = ((0xa5 ^ 0xa0) << (" ".length() << (" ".length() << " ".length())) ^ (0x1a ^ 0x41))
                << " ".length();
        constants[39] = (0x2e ^ 0x21) << " ".length() ^ (0x82 ^ 0x8b);
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x24 ^ 0x3d;
        constants[42] = (0x4d ^ 0x56) << (" ".length() << " ".length());
        constants[43] = (0x38 ^ 0x35) << " ".length();
        constants[44] = 0x94 ^ 0x8f;
        constants[45] = (0x3b ^ 0x76 ^ (0x3d ^ 0x38) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[46] = (149 + 179 - 297 + 166 ^ (0xc ^ 0x6d) << " ".length()) << (" ".length() << " ".length());
        constants[47] = 14 + 10 - -70 + 125 ^ (0x51 ^ 0x32) << " ".length();
        constants[48] = 0x54 ^ 0x39;
        constants[49] = ((0x55 ^ 0x48) << " ".length() ^ (0 ^ 0x35)) << " ".length();
        constants[50] = 0x6a ^ 0x4b ^ (0x4c ^ 0x53) << " ".length();
        constants[51] = (0xbb ^ 0xb6) << (" ".length() << " ".length());
        constants[52] = " ".length() << (0xaa ^ 0xaf);
        constants[53] = 6 ^ 0x27;
        constants[54] = (135 + 125 - 124 + 45 ^ (0xa2 ^ 0x8b) << (" ".length() << " ".length())) << " ".length();
        constants[55] = 0x62 ^ 0x41;
        constants[56] = 156 + 73 - 75 + 53 ^ (0xb6 ^ 0xb3) << (0x60 ^ 0x65);
        constants[57] = (0x6c ^ 0x65) << (" ".length() << " ".length());
        constants[58] = 0x7c ^ 0x59;
        constants[59] = 0xfc ^ 0x97;
        constants[60] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xbe ^ 0x9d))
                << " ".length();
        constants[61] = 204 + 93 - 275 + 205 ^ (0x80 ^ 0xb1) << (" ".length() << " ".length());
        constants[62] = 0x68 ^ 0xf;
        constants[63] = ((0x5a ^ 0x51) << " ".length() ^ (0xaf ^ 0xbc)) << "   ".length();
        constants[64] = 0x95 ^ 0xbc;
        constants[65] = (0x1f ^ 0x18) << "   ".length();
        constants[66] = (0xe6 ^ 0x9f ^ (2 ^ 0x19) << (" ".length() << " ".length())) << " ".length();
        // & binds tighter than ^, so the inverted mask is applied only to the shifted term, and
        // that result is then XORed with the first two constants.
        constants[67] = 0x73 ^ 0x58 ^ (0x84 ^ 0x9f) << " ".length() & ~((0x85 ^ 0x9e) << " ".length());
        constants[68] = (0x7a ^ 0x71) << (" ".length() << " ".length());
        constants[69] = 0x65 ^ 0x48;
        constants[70] = (0x45 ^ 0xa) << " ".length() ^ 147 + 59 - 146 + 103;
        constants[71] = (57 + 19 - -22 + 35 ^ (0x72 ^ 0x3b) << " ".length()) << " ".length();
        constants[72] = 0x38 ^ 0x17;
        // The four terms are summed before the trailing shift, because additive operators bind
        // tighter than <<. The whole sum is therefore shifted left by one, which doubles it.
        constants[73] = (92 + 49 - -10 + 50 << (" ".length() << (" ".length() << " ".length())))
                + (10 + 25 - 14 + 186 << "   ".length()) - ((0x7c ^ 0x35) << (0xaa ^ 0xaf)) + (331 + 552 - 842 + 756)
                << " ".length();
        constants[74] = (0x41 ^ 0x72 ^ " ".length() << " ".length()) << " ".length();
        constants[75] = ((0x3c ^ 0x5b) << " ".length() ^ 153 + 188 - 277 + 135) << "   ".length();
        constants[76] = (0xf5 ^ 0x86) << " ".length() ^ 37 + 39 - 42 + 115;
        constants[77] = 0x7e ^ 0x33;
        constants[78] = 0xb7 ^ 0x86 ^ (0x1d ^ 0xc) << (" ".length() << " ".length());
        constants[79] = ("   ".length() ^ (0xa3 ^ 0xb4) << " ".length()) << " ".length();
        constants[80] = (0x8e ^ 0xa3) << " ".length() ^ (0x6c ^ 0x67);
        constants[81] = (0x27 ^ 0x14) << (" ".length() << " ".length()) ^ 115 + 88 - 167 + 95;
        constants[82] = 0x31 ^ 0;
        constants[83] = 0x77 ^ 0x16;
        constants[84] = 0x4b ^ 0x72;
        constants[85] = (0x63 ^ 0x6e) << "   ".length();
        constants[86] = (7 ^ 0x2c) << " ".length();
        constants[87] = 0xd7 ^ 0xae;
        constants[88] = (0xb2 ^ 0x95) << " ".length();
        constants[89] = (0xbe ^ 0xb7) << (" ".length() << (" ".length() << " ".length())) ^ 13 + 187 - 71 + 68;
        constants[90] = 0x74 ^ 0x41;
        constants[91] = 0xcc ^ 0xaf;
        constants[92] = (0x43 ^ 0x7a) << " ".length();
        constants[93] = 0xf0 ^ 0x95;
        constants[94] = 0xe8 ^ 0xab;
        constants[95] = 0x71 ^ 0;
        constants[96] = (1 ^ 0x1e) << "   ".length() ^ 106 + 47 - 73 + 105;
        constants[97] = (0x46 ^ 0x59 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
        constants[98] = (0x67 ^ 0x40 ^ (0x1d ^ 0x16) << (" ".length() << " ".length())) << "   ".length();
        constants[99] = (0x59 ^ 0x56) << (" ".length() << " ".length()) ^ (0xc ^ 0x59);
        constants[100] = 105 + 77 - 177 + 122 ^ (0x62 ^ 0x71) << " ".length();
        constants[101] = 0x90 ^ 0xc7;
        constants[102] = (0xbe ^ 0x83) << " ".length();
        constants[103] = ((0xb7 ^ 0xaa) << (" ".length() << " ".length()) ^ (0xf8 ^ 0xad)) << " ".length();
        constants[104] = ((0x20 ^ 0x77) << " ".length() ^ 31 + 61 - 58 + 115) << " ".length();
        constants[105] = (0x53 ^ 0x4e) << " ".length();
        constants[106] = 0x29 ^ 0x12;
        constants[107] = (" ".length() << "   ".length() ^ (2 ^ 5)) << (" ".length() << " ".length());
        constants[108] = (0x9c ^ 0x83) << " ".length();
        constants[109] = 0xb1 ^ 0x8e;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0x17 ^ 6) << (" ".length() << " ".length());
        constants[112] = 8 ^ 0x4d;
        constants[113] = (0x7d ^ 0x68 ^ (0x40 ^ 0x5b) << " ".length()) << " ".length();
        constants[114] = (0 ^ 0x25) << " ".length();
        constants[115] = ((0xce ^ 0xc7) << (" ".length() << " ".length()) ^ (8 ^ 0x3f)) << (" ".length() << " ".length());
        constants[116] = (96 + 131 - 145 + 75 ^ (0x98 ^ 0xb5) << (" ".length() << " ".length())) << " ".length();
        constants[117] = ("   ".length() << "   ".length() ^ (0x66 ^ 0x79))
                << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 0x6a ^ 0x31;
        constants[119] = ((0x8a ^ 0xa5) << (" ".length() << " ".length()) ^ 127 + 43 - 133 + 134)
                << (" ".length() << " ".length());
        constants[120] = 0xfe ^ 0xa3;
        constants[121] = (2 ^ 0x5b ^ (4 ^ 0x3f) << " ".length()) << " ".length();
        constants[122] = (8 ^ 0xf) << "   ".length() ^ (0xda ^ 0xbd);
        constants[123] = "   ".length() << ((0x45 ^ 0x40) << (" ".length() << " ".length()) ^ (8 ^ 0x19));
    }

    /**
     * Loop guards use the negation of this, so each loop runs while the index is below the count.
     * A count at or below the start value runs no iterations.
     */
    private static boolean isAtLeast(int i, int count) {
        return i >= count;
    }

    /**
     * Callers pass a flag as 1 or 0, so isNonZero(flag ? 1 : 0) is true exactly when the flag is
     * true.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * With the same 1 or 0 encoding, isZero(flag ? 1 : 0) is true exactly when the flag is false.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Drops all static state. After this, runSync returns at once because done is false. Every
     * pass reads the table, so cinitclone must run before done is set to true again.
     */
    public static void clears() {
        done = false;
        authenticated = false;
        items = null;
        greeted = false;
        constants = null;
    }

    /**
     * Throws its argument unchanged, cast to the type parameter. At the call site T is inferred as
     * RuntimeException, so the compiler asks for no throws clause even when the Throwable is
     * checked. The method never returns; its return type only lets the caller write throw in front
     * of the call so the compiler treats that branch as ended.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked and performs no test, so no ClassCastException
        // arises here whatever the argument's type.
        throw (T) thrown;
    }
}
