/*
 * Runs a retry loop that connects to a server, sends a login line, checks the first reply line
 * against an expected value and, on a match, loads a title, a counted block of text, a footer, a
 * code table and an entry list from the following lines. Each string the loop needs, such as the
 * host, the expected reply, the separators and the error texts, is built the same way: two byte
 * arrays are filled from the int table, turned into text by StringDecoder.bytesToChars and passed
 * to StringDecoder.decryptBlowfish as cipher text and key. The parsed code lines fill the parallel
 * arrays in Codes, the text goes into Messages.items and the entries go into items. After that
 * Codes.build, Refresher.refresh, GameCanvas.initSession and the menu screen run in that order.
 * The static flags running, loginSent and accepted carry state from one pass to the next, and any
 * failure shows a message through GameCanvas.showMessage before the loop tries again after its
 * pause.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Every member is static, so all callers share one set of flags and lists; two threads inside run
 * at once would both write accepted, loginSent, items and the Codes arrays.
 */
public final class CodeTables {
    private static short[] shorts;
    /**
     * Tested only at the top of each pass in run, so setting it from elsewhere takes effect after
     * the current pass, including its 3120 ms sleep, has finished. Inside run it is changed only
     * after a complete successful load.
     */
    public static boolean running;
    /**
     * Set again on every pass from the comparison with the server's first reply line. Each pass
     * clears it first, so the login line is sent on every pass before the reply is read and
     * checked.
     */
    public static boolean accepted;
    /**
     * Gets one trimmed element for each part of the entry list on each successful load. Nothing in
     * run clears it first, so a second successful pass would append the same entries again after
     * the first set.
     */
    public static ItemList items;
    /**
     * Once set after the login line is written, nothing in this class resets it, so
     * GameCanvas.refreshSession is no longer called on later passes.
     */
    public static boolean loginSent;
    /**
     * Supplies every array length, array index, byte value and the port used by run. Indexes up to
     * 209 are read, so the table must have at least 210 entries, or a pass throws and the failure
     * is handled by whichever catch surrounds that step.
     */
    private static int[] ints;

    // Connects to the server, logs in and loads the message and code tables it sends.
    public static void run() {
        // The flag is turned into 1 or 0 for isZero; the test runs once per pass, before any
        // network work.
        while (!isZero(running ? 1 : 0)) {
            try {
                // Until a login line has gone out, each pass first asks GameCanvas to refresh its
                // session, before the sleep and before the connection is opened.
                if (isZero(loginSent ? 1 : 0)) {
                    GameCanvas.refreshSession();
                }
                // This pause comes before every connection attempt, so it also spaces out retries
                // after a failure; with both catch blocks falling through, a server that is down
                // is tried again about every 3.12 seconds. An InterruptedException from the sleep
                // lands in the outermost catch, which just continues, so interrupting the thread
                // does not end the loop; only the running flag does.
                Thread.sleep(3120L);
                // Cipher text for the host name: an array of length ints[31] whose slots, chosen
                // by ints entries, take bytes also taken from ints.
                byte[] hostBytes = new byte[ints[31]];
                hostBytes[ints[174]] = (byte) ints[174];
                hostBytes[ints[1]] = (byte) ints[106];
                hostBytes[ints[3]] = (byte) ints[174];
                hostBytes[ints[5]] = (byte) ints[97];
                hostBytes[ints[7]] = (byte) ints[174];
                hostBytes[ints[9]] = (byte) ints[106];
                hostBytes[ints[11]] = (byte) ints[174];
                hostBytes[ints[13]] = (byte) ints[186];
                hostBytes[ints[15]] = (byte) ints[174];
                hostBytes[ints[17]] = (byte) ints[195];
                hostBytes[ints[19]] = (byte) ints[174];
                hostBytes[ints[21]] = (byte) ints[99];
                hostBytes[ints[23]] = (byte) ints[174];
                hostBytes[ints[25]] = (byte) ints[6];
                hostBytes[ints[27]] = (byte) ints[174];
                hostBytes[ints[29]] = (byte) ints[97];
                // The filled bytes become the character form that decryptBlowfish takes as its
                // data argument.
                String hostData = StringDecoder.bytesToChars(hostBytes);
                // Key for the host, of length ints[93], built in the same slot-by-slot way and
                // converted with bytesToChars before use.
                byte[] hostKeyBytes = new byte[ints[93]];
                hostKeyBytes[ints[174]] = (byte) ints[174];
                hostKeyBytes[ints[1]] = (byte) ints[161];
                hostKeyBytes[ints[3]] = (byte) ints[174];
                hostKeyBytes[ints[5]] = (byte) ints[141];
                hostKeyBytes[ints[7]] = (byte) ints[174];
                hostKeyBytes[ints[9]] = (byte) ints[145];
                hostKeyBytes[ints[11]] = (byte) ints[174];
                hostKeyBytes[ints[13]] = (byte) ints[194];
                hostKeyBytes[ints[15]] = (byte) ints[174];
                hostKeyBytes[ints[17]] = (byte) ints[155];
                hostKeyBytes[ints[19]] = (byte) ints[174];
                hostKeyBytes[ints[21]] = (byte) ints[161];
                hostKeyBytes[ints[23]] = (byte) ints[174];
                hostKeyBytes[ints[25]] = (byte) ints[188];
                hostKeyBytes[ints[27]] = (byte) ints[174];
                hostKeyBytes[ints[29]] = (byte) ints[197];
                hostKeyBytes[ints[31]] = (byte) ints[174];
                hostKeyBytes[ints[33]] = (byte) ints[163];
                hostKeyBytes[ints[2]] = (byte) ints[174];
                hostKeyBytes[ints[36]] = (byte) ints[8];
                hostKeyBytes[ints[38]] = (byte) ints[174];
                hostKeyBytes[ints[40]] = (byte) ints[194];
                hostKeyBytes[ints[42]] = (byte) ints[174];
                hostKeyBytes[ints[44]] = (byte) ints[106];
                hostKeyBytes[ints[46]] = (byte) ints[174];
                hostKeyBytes[ints[48]] = (byte) ints[198];
                hostKeyBytes[ints[50]] = (byte) ints[174];
                hostKeyBytes[ints[52]] = (byte) ints[182];
                hostKeyBytes[ints[54]] = (byte) ints[174];
                hostKeyBytes[ints[56]] = (byte) ints[185];
                hostKeyBytes[ints[58]] = (byte) ints[174];
                hostKeyBytes[ints[60]] = (byte) ints[101];
                hostKeyBytes[ints[62]] = (byte) ints[174];
                hostKeyBytes[ints[64]] = (byte) ints[194];
                hostKeyBytes[ints[66]] = (byte) ints[174];
                hostKeyBytes[ints[68]] = (byte) ints[189];
                hostKeyBytes[ints[4]] = (byte) ints[174];
                hostKeyBytes[ints[71]] = (byte) ints[12];
                hostKeyBytes[ints[73]] = (byte) ints[174];
                hostKeyBytes[ints[75]] = (byte) ints[193];
                hostKeyBytes[ints[77]] = (byte) ints[174];
                hostKeyBytes[ints[79]] = (byte) ints[108];
                hostKeyBytes[ints[81]] = (byte) ints[174];
                hostKeyBytes[ints[83]] = (byte) ints[194];
                hostKeyBytes[ints[85]] = (byte) ints[174];
                hostKeyBytes[ints[87]] = (byte) ints[118];
                hostKeyBytes[ints[89]] = (byte) ints[174];
                hostKeyBytes[ints[91]] = (byte) ints[118];
                // This decryption runs before the inner try, so if it throws, the exception skips
                // the failure message and goes straight to the outermost catch, which starts the
                // next pass without showing anything.
                String host = StringDecoder.decryptBlowfish(hostData, StringDecoder.bytesToChars(hostKeyBytes));
                // The port is read directly from the table with no decryption.
                int port = ints[199];
                try {
                    // try-with-resources closes the socket at the end of the block, so the socket
                    // is closed whether the load succeeds, the code table fails or an exception
                    // escapes. If Connector.open throws, the catch at the end of the pass prints
                    // the stack trace and shows the failure message.
                    try (Socket socket = Connector.open(host, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        // The autoFlush argument comes from ints[1] != 0. The login line below
                        // only reaches the server before readLine blocks if autoFlush is on; with
                        // that entry zero, the line would stay in the buffer and both sides would
                        // wait.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                StandardCharsets.UTF_8), ints[1] != 0);
                        // Both directions use UTF-8, so a non-ASCII character in the login request
                        // or in any reply line is encoded and decoded the same way on this side.
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                StandardCharsets.UTF_8));
                        // The login line goes out while not accepted. The server must
                        // answer before any other line is read.
                        // Each pass opens a new connection, which gets the handshake again.
                        accepted = ints[174] != 0;
                        if (isZero(accepted ? 1 : 0)) {
                            // println ends the request with the platform line separator, so the
                            // ending the server sees depends on the system this code runs on.
                            writer.println(LoginData.request);
                            // Set from ints[1] != 0, the same entry that switches on autoFlush for
                            // the writer.
                            loginSent = ints[1] != 0;
                        }
                        // readLine returns null if the server closes the stream first; trim then
                        // throws a NullPointerException, which goes to the outer catch and shows
                        // the failure message. The trim means a reply that differs from the
                        // expected value only by leading or trailing spaces still matches.
                        String reply = reader.readLine().trim();
                        // Cipher text for the expected reply, of length ints[31]; its key below
                        // has length ints[46].
                        byte[] expectedBytes = new byte[ints[31]];
                        expectedBytes[ints[174]] = (byte) ints[174];
                        expectedBytes[ints[1]] = (byte) ints[6];
                        expectedBytes[ints[3]] = (byte) ints[174];
                        expectedBytes[ints[5]] = (byte) ints[187];
                        expectedBytes[ints[7]] = (byte) ints[174];
                        expectedBytes[ints[9]] = (byte) ints[108];
                        expectedBytes[ints[11]] = (byte) ints[174];
                        expectedBytes[ints[13]] = (byte) ints[6];
                        expectedBytes[ints[15]] = (byte) ints[174];
                        expectedBytes[ints[17]] = (byte) ints[187];
                        expectedBytes[ints[19]] = (byte) ints[174];
                        expectedBytes[ints[21]] = (byte) ints[97];
                        expectedBytes[ints[23]] = (byte) ints[174];
                        expectedBytes[ints[25]] = (byte) ints[106];
                        expectedBytes[ints[27]] = (byte) ints[174];
                        expectedBytes[ints[29]] = (byte) ints[99];
                        // Converted to characters so it can be passed to decryptBlowfish together
                        // with the key.
                        String expectedData = StringDecoder.bytesToChars(expectedBytes);
                        byte[] expectedKeyBytes = new byte[ints[46]];
                        expectedKeyBytes[ints[174]] = (byte) ints[174];
                        expectedKeyBytes[ints[1]] = (byte) ints[198];
                        expectedKeyBytes[ints[3]] = (byte) ints[174];
                        expectedKeyBytes[ints[5]] = (byte) ints[139];
                        expectedKeyBytes[ints[7]] = (byte) ints[174];
                        expectedKeyBytes[ints[9]] = (byte) ints[192];
                        expectedKeyBytes[ints[11]] = (byte) ints[174];
                        expectedKeyBytes[ints[13]] = (byte) ints[149];
                        expectedKeyBytes[ints[15]] = (byte) ints[174];
                        expectedKeyBytes[ints[17]] = (byte) ints[192];
                        expectedKeyBytes[ints[19]] = (byte) ints[174];
                        expectedKeyBytes[ints[21]] = (byte) ints[191];
                        expectedKeyBytes[ints[23]] = (byte) ints[174];
                        expectedKeyBytes[ints[25]] = (byte) ints[173];
                        expectedKeyBytes[ints[27]] = (byte) ints[174];
                        expectedKeyBytes[ints[29]] = (byte) ints[157];
                        expectedKeyBytes[ints[31]] = (byte) ints[174];
                        expectedKeyBytes[ints[33]] = (byte) ints[153];
                        expectedKeyBytes[ints[2]] = (byte) ints[174];
                        expectedKeyBytes[ints[36]] = (byte) ints[194];
                        expectedKeyBytes[ints[38]] = (byte) ints[174];
                        expectedKeyBytes[ints[40]] = (byte) ints[193];
                        expectedKeyBytes[ints[42]] = (byte) ints[174];
                        expectedKeyBytes[ints[44]] = (byte) ints[118];
                        // The match uses String.equals, so it is exact and case-sensitive. Only
                        // the reply is trimmed, not the decrypted value, so if that value had
                        // surrounding whitespace, no reply could ever match it.
                        accepted = reply.equals(StringDecoder.decryptBlowfish(expectedData, StringDecoder.bytesToChars(expectedKeyBytes)));
                        // A match reads the full body below; any other first line makes the code
                        // read one more line and show it as the server's message.
                        if (isNonZero(accepted ? 1 : 0)) {
                            // The title is kept as read, without trimming, and goes into
                            // Messages.items unchanged.
                            String title = reader.readLine();
                            // Integer.parseInt accepts only an optional sign and digits; padded
                            // text such as "3 " or a null line throws a NumberFormatException.
                            // This happens outside the inner try, so it shows the outer failure
                            // message rather than the code-table error.
                            int lineCount = Integer.parseInt(reader.readLine());
                            // Collects the counted lines into one string; each line is followed by
                            // a decrypted line ending.
                            StringBuffer text = new StringBuffer();
                            // One line is read on each pass of this loop, counting from ints[174]
                            // until isAtLeast reports the counter has reached lineCount.
                            for (int line = ints[174]; !isAtLeast(line, lineCount); line++) {
                                // StringBuffer.append returns the same buffer, so appended is text
                                // itself and the suffix added below goes onto text. A null line,
                                // from a stream that ended early, is appended as the four
                                // characters "null".
                                StringBuffer appended = text.append(reader.readLine());
                                // The cipher text and key for the line ending are rebuilt from the
                                // same table entries on every pass of the loop, so N lines mean N
                                // decryptions.
                                byte[] lineEndBytes = new byte[ints[31]];
                                lineEndBytes[ints[174]] = (byte) ints[174];
                                lineEndBytes[ints[1]] = (byte) ints[93];
                                lineEndBytes[ints[3]] = (byte) ints[174];
                                lineEndBytes[ints[5]] = (byte) ints[95];
                                lineEndBytes[ints[7]] = (byte) ints[174];
                                lineEndBytes[ints[9]] = (byte) ints[187];
                                lineEndBytes[ints[11]] = (byte) ints[174];
                                lineEndBytes[ints[13]] = (byte) ints[179];
                                lineEndBytes[ints[15]] = (byte) ints[174];
                                lineEndBytes[ints[17]] = (byte) ints[101];
                                lineEndBytes[ints[19]] = (byte) ints[174];
                                lineEndBytes[ints[21]] = (byte) ints[106];
                                lineEndBytes[ints[23]] = (byte) ints[174];
                                lineEndBytes[ints[25]] = (byte) ints[95];
                                lineEndBytes[ints[27]] = (byte) ints[174];
                                lineEndBytes[ints[29]] = (byte) ints[110];
                                // Character form of the line-ending cipher text for the decryption
                                // call below.
                                String lineEndData = StringDecoder.bytesToChars(lineEndBytes);
                                byte[] lineEndKeyBytes = new byte[ints[46]];
                                lineEndKeyBytes[ints[174]] = (byte) ints[174];
                                lineEndKeyBytes[ints[1]] = (byte) ints[184];
                                lineEndKeyBytes[ints[3]] = (byte) ints[174];
                                lineEndKeyBytes[ints[5]] = (byte) ints[167];
                                lineEndKeyBytes[ints[7]] = (byte) ints[174];
                                lineEndKeyBytes[ints[9]] = (byte) ints[195];
                                lineEndKeyBytes[ints[11]] = (byte) ints[174];
                                lineEndKeyBytes[ints[13]] = (byte) ints[200];
                                lineEndKeyBytes[ints[15]] = (byte) ints[174];
                                lineEndKeyBytes[ints[17]] = (byte) ints[106];
                                lineEndKeyBytes[ints[19]] = (byte) ints[174];
                                lineEndKeyBytes[ints[21]] = (byte) ints[189];
                                lineEndKeyBytes[ints[23]] = (byte) ints[174];
                                lineEndKeyBytes[ints[25]] = (byte) ints[185];
                                lineEndKeyBytes[ints[27]] = (byte) ints[174];
                                lineEndKeyBytes[ints[29]] = (byte) ints[155];
                                lineEndKeyBytes[ints[31]] = (byte) ints[174];
                                lineEndKeyBytes[ints[33]] = (byte) ints[151];
                                lineEndKeyBytes[ints[2]] = (byte) ints[174];
                                lineEndKeyBytes[ints[36]] = (byte) ints[97];
                                lineEndKeyBytes[ints[38]] = (byte) ints[174];
                                lineEndKeyBytes[ints[40]] = (byte) ints[165];
                                lineEndKeyBytes[ints[42]] = (byte) ints[174];
                                lineEndKeyBytes[ints[44]] = (byte) ints[118];
                                // The suffix is added after every line, including the last, so the
                                // text always ends with it unless the count reads no lines.
                                appended.append(StringDecoder.decryptBlowfish(lineEndData, StringDecoder.bytesToChars(lineEndKeyBytes)));
                            }
                            // Footer, code list and entry list must follow the counted lines in
                            // exactly this order, one line each; a server that sends an extra text
                            // line would shift every later field by one.
                            String footer = reader.readLine();
                            String codeList = reader.readLine();
                            String entryList = reader.readLine();
                            // Separator for the entry list. Its cipher text and key use the same
                            // table entries as the code-list separator built inside the inner try,
                            // so both lists are split on the same text.
                            byte[] separatorBytes = new byte[ints[31]];
                            separatorBytes[ints[174]] = (byte) ints[174];
                            separatorBytes[ints[1]] = (byte) ints[195];
                            separatorBytes[ints[3]] = (byte) ints[174];
                            separatorBytes[ints[5]] = (byte) ints[93];
                            separatorBytes[ints[7]] = (byte) ints[174];
                            separatorBytes[ints[9]] = (byte) ints[99];
                            separatorBytes[ints[11]] = (byte) ints[174];
                            separatorBytes[ints[13]] = (byte) ints[103];
                            separatorBytes[ints[15]] = (byte) ints[174];
                            separatorBytes[ints[17]] = (byte) ints[93];
                            separatorBytes[ints[19]] = (byte) ints[174];
                            separatorBytes[ints[21]] = (byte) ints[97];
                            separatorBytes[ints[23]] = (byte) ints[174];
                            separatorBytes[ints[25]] = (byte) ints[180];
                            separatorBytes[ints[27]] = (byte) ints[174];
                            separatorBytes[ints[29]] = (byte) ints[101];
                            String separatorData = StringDecoder.bytesToChars(separatorBytes);
                            byte[] separatorKeyBytes = new byte[ints[46]];
                            separatorKeyBytes[ints[174]] = (byte) ints[174];
                            separatorKeyBytes[ints[1]] = (byte) ints[99];
                            separatorKeyBytes[ints[3]] = (byte) ints[174];
                            separatorKeyBytes[ints[5]] = (byte) ints[198];
                            separatorKeyBytes[ints[7]] = (byte) ints[174];
                            separatorKeyBytes[ints[9]] = (byte) ints[201];
                            separatorKeyBytes[ints[11]] = (byte) ints[174];
                            separatorKeyBytes[ints[13]] = (byte) ints[155];
                            separatorKeyBytes[ints[15]] = (byte) ints[174];
                            separatorKeyBytes[ints[17]] = (byte) ints[163];
                            separatorKeyBytes[ints[19]] = (byte) ints[174];
                            separatorKeyBytes[ints[21]] = (byte) ints[99];
                            separatorKeyBytes[ints[23]] = (byte) ints[174];
                            separatorKeyBytes[ints[25]] = (byte) ints[161];
                            separatorKeyBytes[ints[27]] = (byte) ints[174];
                            separatorKeyBytes[ints[29]] = (byte) ints[197];
                            separatorKeyBytes[ints[31]] = (byte) ints[174];
                            separatorKeyBytes[ints[33]] = (byte) ints[103];
                            separatorKeyBytes[ints[2]] = (byte) ints[174];
                            separatorKeyBytes[ints[36]] = (byte) ints[184];
                            separatorKeyBytes[ints[38]] = (byte) ints[174];
                            separatorKeyBytes[ints[40]] = (byte) ints[193];
                            separatorKeyBytes[ints[42]] = (byte) ints[174];
                            separatorKeyBytes[ints[44]] = (byte) ints[118];
                            // This split is outside the inner try, so an exception here shows the
                            // outer failure message, and GameCanvas.pending has not yet been
                            // cleared.
                            String[] parts = StringSplitter.split(entryList, StringDecoder.decryptBlowfish(separatorData, StringDecoder.bytesToChars(separatorKeyBytes)));
                            // Cleared before the code table is parsed, so it stays cleared even
                            // if that parse fails.
                            GameCanvas.pending = null;
                            // Any exception from here up to the end of a successful load shows the
                            // code-table error message instead of the outer failure message;
                            // running keeps its value, so the loop tries again after the next
                            // pause.
                            try {
                                byte[] codeSeparatorBytes = new byte[ints[31]];
                                codeSeparatorBytes[ints[174]] = (byte) ints[174];
                                codeSeparatorBytes[ints[1]] = (byte) ints[195];
                                codeSeparatorBytes[ints[3]] = (byte) ints[174];
                                codeSeparatorBytes[ints[5]] = (byte) ints[93];
                                codeSeparatorBytes[ints[7]] = (byte) ints[174];
                                codeSeparatorBytes[ints[9]] = (byte) ints[99];
                                codeSeparatorBytes[ints[11]] = (byte) ints[174];
                                codeSeparatorBytes[ints[13]] = (byte) ints[103];
                                codeSeparatorBytes[ints[15]] = (byte) ints[174];
                                codeSeparatorBytes[ints[17]] = (byte) ints[93];
                                codeSeparatorBytes[ints[19]] = (byte) ints[174];
                                codeSeparatorBytes[ints[21]] = (byte) ints[97];
                                codeSeparatorBytes[ints[23]] = (byte) ints[174];
                                codeSeparatorBytes[ints[25]] = (byte) ints[180];
                                codeSeparatorBytes[ints[27]] = (byte) ints[174];
                                codeSeparatorBytes[ints[29]] = (byte) ints[101];
                                // Converted to characters for the decryption that yields the
                                // separator between code lines.
                                String codeSeparatorData = StringDecoder.bytesToChars(codeSeparatorBytes);
                                byte[] codeSeparatorKeyBytes = new byte[ints[46]];
                                codeSeparatorKeyBytes[ints[174]] = (byte) ints[174];
                                codeSeparatorKeyBytes[ints[1]] = (byte) ints[99];
                                codeSeparatorKeyBytes[ints[3]] = (byte) ints[174];
                                codeSeparatorKeyBytes[ints[5]] = (byte) ints[198];
                                codeSeparatorKeyBytes[ints[7]] = (byte) ints[174];
                                codeSeparatorKeyBytes[ints[9]] = (byte) ints[201];
                                codeSeparatorKeyBytes[ints[11]] = (byte) ints[174];
                                codeSeparatorKeyBytes[ints[13]] = (byte) ints[155];
                                codeSeparatorKeyBytes[ints[15]] = (byte) ints[174];
                                codeSeparatorKeyBytes[ints[17]] = (byte) ints[163];
                                codeSeparatorKeyBytes[ints[19]] = (byte) ints[174];
                                codeSeparatorKeyBytes[ints[21]] = (byte) ints[99];
                                codeSeparatorKeyBytes[ints[23]] = (byte) ints[174];
                                codeSeparatorKeyBytes[ints[25]] = (byte) ints[161];
                                codeSeparatorKeyBytes[ints[27]] = (byte) ints[174];
                                codeSeparatorKeyBytes[ints[29]] = (byte) ints[197];
                                codeSeparatorKeyBytes[ints[31]] = (byte) ints[174];
                                codeSeparatorKeyBytes[ints[33]] = (byte) ints[103];
                                codeSeparatorKeyBytes[ints[2]] = (byte) ints[174];
                                codeSeparatorKeyBytes[ints[36]] = (byte) ints[184];
                                codeSeparatorKeyBytes[ints[38]] = (byte) ints[174];
                                codeSeparatorKeyBytes[ints[40]] = (byte) ints[193];
                                codeSeparatorKeyBytes[ints[42]] = (byte) ints[174];
                                codeSeparatorKeyBytes[ints[44]] = (byte) ints[118];
                                // Each element of codeLines describes one code; the count of
                                // elements sets the size of all five Codes arrays below.
                                String[] codeLines = StringSplitter.split(codeList, StringDecoder.decryptBlowfish(codeSeparatorData, StringDecoder.bytesToChars(codeSeparatorKeyBytes)));
                                // The five arrays are parallel: slot i in each describes code i.
                                // They are replaced before any line is parsed, so a failure
                                // partway leaves them partly filled. For example, if the third of
                                // three lines fails, slots 0 and 1 hold data while slot 2 in names
                                // stays null or in sizes stays 0.
                                Codes.names = new String[codeLines.length];
                                Codes.indexes = new String[codeLines.length];
                                Codes.sizes = new short[codeLines.length];
                                Codes.kinds = new byte[codeLines.length];
                                Codes.order = new int[codeLines.length];
                                for (int index = ints[174]; !isAtLeast(index, codeLines.length); index++) {
                                    // Trimming here lets a code line carry spaces around it
                                    // without those spaces ending up in the first or last field.
                                    String codeLine = codeLines[index].trim();
                                    // The field separator is rebuilt and decrypted again for every
                                    // code line, from the same table entries each time.
                                    byte[] fieldSeparatorBytes = new byte[ints[31]];
                                    fieldSeparatorBytes[ints[174]] = (byte) ints[174];
                                    fieldSeparatorBytes[ints[1]] = (byte) ints[181];
                                    fieldSeparatorBytes[ints[3]] = (byte) ints[174];
                                    fieldSeparatorBytes[ints[5]] = (byte) ints[106];
                                    fieldSeparatorBytes[ints[7]] = (byte) ints[174];
                                    fieldSeparatorBytes[ints[9]] = (byte) ints[179];
                                    fieldSeparatorBytes[ints[11]] = (byte) ints[174];
                                    fieldSeparatorBytes[ints[13]] = (byte) ints[180];
                                    fieldSeparatorBytes[ints[15]] = (byte) ints[174];
                                    fieldSeparatorBytes[ints[17]] = (byte) ints[93];
                                    fieldSeparatorBytes[ints[19]] = (byte) ints[174];
                                    fieldSeparatorBytes[ints[21]] = (byte) ints[106];
                                    fieldSeparatorBytes[ints[23]] = (byte) ints[174];
                                    fieldSeparatorBytes[ints[25]] = (byte) ints[108];
                                    fieldSeparatorBytes[ints[27]] = (byte) ints[174];
                                    fieldSeparatorBytes[ints[29]] = (byte) ints[6];
                                    // Character form of the field separator's cipher text.
                                    String fieldSeparatorData = StringDecoder.bytesToChars(fieldSeparatorBytes);
                                    byte[] fieldSeparatorKeyBytes = new byte[ints[46]];
                                    fieldSeparatorKeyBytes[ints[174]] = (byte) ints[174];
                                    fieldSeparatorKeyBytes[ints[1]] = (byte) ints[101];
                                    fieldSeparatorKeyBytes[ints[3]] = (byte) ints[174];
                                    fieldSeparatorKeyBytes[ints[5]] = (byte) ints[130];
                                    fieldSeparatorKeyBytes[ints[7]] = (byte) ints[174];
                                    fieldSeparatorKeyBytes[ints[9]] = (byte) ints[139];
                                    fieldSeparatorKeyBytes[ints[11]] = (byte) ints[174];
                                    fieldSeparatorKeyBytes[ints[13]] = (byte) ints[6];
                                    fieldSeparatorKeyBytes[ints[15]] = (byte) ints[174];
                                    fieldSeparatorKeyBytes[ints[17]] = (byte) ints[93];
                                    fieldSeparatorKeyBytes[ints[19]] = (byte) ints[174];
                                    fieldSeparatorKeyBytes[ints[21]] = (byte) ints[99];
                                    fieldSeparatorKeyBytes[ints[23]] = (byte) ints[174];
                                    fieldSeparatorKeyBytes[ints[25]] = (byte) ints[183];
                                    fieldSeparatorKeyBytes[ints[27]] = (byte) ints[174];
                                    fieldSeparatorKeyBytes[ints[29]] = (byte) ints[126];
                                    fieldSeparatorKeyBytes[ints[31]] = (byte) ints[174];
                                    fieldSeparatorKeyBytes[ints[33]] = (byte) ints[196];
                                    fieldSeparatorKeyBytes[ints[2]] = (byte) ints[174];
                                    fieldSeparatorKeyBytes[ints[36]] = (byte) ints[153];
                                    fieldSeparatorKeyBytes[ints[38]] = (byte) ints[174];
                                    fieldSeparatorKeyBytes[ints[40]] = (byte) ints[93];
                                    fieldSeparatorKeyBytes[ints[42]] = (byte) ints[174];
                                    fieldSeparatorKeyBytes[ints[44]] = (byte) ints[118];
                                    // A line split into fewer fields than are read below throws
                                    // ArrayIndexOutOfBoundsException, which is caught as a
                                    // code-table error.
                                    String[] fields = StringSplitter.split(codeLine, StringDecoder.decryptBlowfish(fieldSeparatorData, StringDecoder.bytesToChars(fieldSeparatorKeyBytes)));
                                    // Name and index are kept as text; only the next two fields
                                    // are parsed as numbers.
                                    Codes.names[index] = fields[ints[174]];
                                    Codes.indexes[index] = fields[ints[1]];
                                    // Short.parseShort accepts -32768 to 32767, so a size field of
                                    // "40000" throws a NumberFormatException.
                                    Codes.sizes[index] = Short.parseShort(fields[ints[3]]);
                                    // Byte.parseByte accepts -128 to 127, so a kind field of "200"
                                    // throws and the whole load reports the code-table error.
                                    Codes.kinds[index] = Byte.parseByte(fields[ints[5]]);
                                    // The order array starts as the identity, for example [0, 1,
                                    // 2] for three codes, before Codes.build runs.
                                    Codes.order[index] = index;
                                }
                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                // Title, text and footer are added as three consecutive elements in
                                // this order.
                                Messages.items.addElement(title);
                                // The text buffer is turned into an immutable string here; later
                                // changes to the buffer would not affect the stored element.
                                Messages.items.addElement(text.toString());
                                Messages.items.addElement(footer);

                                // Entries are added in the order the server sent them, with
                                // surrounding whitespace trimmed from each.
                                for (int n = ints[174]; !isAtLeast(n, parts.length); n++) {
                                    items.addElement(parts[n].trim());
                                }

                                // Runs only after the Codes arrays, Messages.items and items are
                                // all filled, so build sees the complete tables from this pass.
                                Codes.build();
                                // Refresh, session set-up and showing the menu follow in this
                                // order; an exception from any of them is still caught as a
                                // code-table error even though the tables were already stored.
                                Refresher.refresh();
                                GameCanvas.initSession();
                                GameCanvas.menuScreen.show();
                                // This is the only place in run that changes running. If the entry
                                // is zero the loop ends after this pass; otherwise another
                                // connection follows after the next pause.
                                running = ints[174] != 0;
                            } catch (Exception ex) {
                                // Cipher text for the code-table error message; its key below has
                                // length ints[171].
                                byte[] errorBytes = new byte[ints[31]];
                                errorBytes[ints[174]] = (byte) ints[174];
                                errorBytes[ints[1]] = (byte) ints[103];
                                errorBytes[ints[3]] = (byte) ints[174];
                                errorBytes[ints[5]] = (byte) ints[110];
                                errorBytes[ints[7]] = (byte) ints[174];
                                errorBytes[ints[9]] = (byte) ints[108];
                                errorBytes[ints[11]] = (byte) ints[174];
                                errorBytes[ints[13]] = (byte) ints[110];
                                errorBytes[ints[15]] = (byte) ints[174];
                                errorBytes[ints[17]] = (byte) ints[103];
                                errorBytes[ints[19]] = (byte) ints[174];
                                errorBytes[ints[21]] = (byte) ints[108];
                                errorBytes[ints[23]] = (byte) ints[174];
                                errorBytes[ints[25]] = (byte) ints[180];
                                errorBytes[ints[27]] = (byte) ints[174];
                                errorBytes[ints[29]] = (byte) ints[195];
                                // Character form of the error cipher text for the decryption
                                // passed to showMessage.
                                String errorData = StringDecoder.bytesToChars(errorBytes);
                                byte[] errorKeyBytes = new byte[ints[171]];
                                errorKeyBytes[ints[174]] = (byte) ints[174];
                                errorKeyBytes[ints[1]] = (byte) ints[190];
                                errorKeyBytes[ints[3]] = (byte) ints[174];
                                errorKeyBytes[ints[5]] = (byte) ints[8];
                                errorKeyBytes[ints[7]] = (byte) ints[174];
                                errorKeyBytes[ints[9]] = (byte) ints[180];
                                errorKeyBytes[ints[11]] = (byte) ints[174];
                                errorKeyBytes[ints[13]] = (byte) ints[95];
                                errorKeyBytes[ints[15]] = (byte) ints[174];
                                errorKeyBytes[ints[17]] = (byte) ints[10];
                                errorKeyBytes[ints[19]] = (byte) ints[174];
                                errorKeyBytes[ints[21]] = (byte) ints[83];
                                errorKeyBytes[ints[23]] = (byte) ints[174];
                                errorKeyBytes[ints[25]] = (byte) ints[182];
                                errorKeyBytes[ints[27]] = (byte) ints[174];
                                errorKeyBytes[ints[29]] = (byte) ints[169];
                                errorKeyBytes[ints[31]] = (byte) ints[174];
                                errorKeyBytes[ints[33]] = (byte) ints[185];
                                errorKeyBytes[ints[2]] = (byte) ints[174];
                                errorKeyBytes[ints[36]] = (byte) ints[202];
                                errorKeyBytes[ints[38]] = (byte) ints[174];
                                errorKeyBytes[ints[40]] = (byte) ints[180];
                                errorKeyBytes[ints[42]] = (byte) ints[174];
                                errorKeyBytes[ints[44]] = (byte) ints[149];
                                errorKeyBytes[ints[46]] = (byte) ints[174];
                                errorKeyBytes[ints[48]] = (byte) ints[128];
                                errorKeyBytes[ints[50]] = (byte) ints[174];
                                errorKeyBytes[ints[52]] = (byte) ints[97];
                                errorKeyBytes[ints[54]] = (byte) ints[174];
                                errorKeyBytes[ints[56]] = (byte) ints[97];
                                errorKeyBytes[ints[58]] = (byte) ints[174];
                                errorKeyBytes[ints[60]] = (byte) ints[101];
                                errorKeyBytes[ints[62]] = (byte) ints[174];
                                errorKeyBytes[ints[64]] = (byte) ints[97];
                                errorKeyBytes[ints[66]] = (byte) ints[174];
                                errorKeyBytes[ints[68]] = (byte) ints[193];
                                errorKeyBytes[ints[4]] = (byte) ints[174];
                                errorKeyBytes[ints[71]] = (byte) ints[83];
                                errorKeyBytes[ints[73]] = (byte) ints[174];
                                errorKeyBytes[ints[75]] = (byte) ints[192];
                                errorKeyBytes[ints[77]] = (byte) ints[174];
                                errorKeyBytes[ints[79]] = (byte) ints[203];
                                errorKeyBytes[ints[81]] = (byte) ints[174];
                                errorKeyBytes[ints[83]] = (byte) ints[184];
                                errorKeyBytes[ints[85]] = (byte) ints[174];
                                errorKeyBytes[ints[87]] = (byte) ints[163];
                                errorKeyBytes[ints[89]] = (byte) ints[174];
                                errorKeyBytes[ints[91]] = (byte) ints[10];
                                errorKeyBytes[ints[93]] = (byte) ints[174];
                                errorKeyBytes[ints[95]] = (byte) ints[197];
                                errorKeyBytes[ints[97]] = (byte) ints[174];
                                errorKeyBytes[ints[99]] = (byte) ints[191];
                                errorKeyBytes[ints[101]] = (byte) ints[174];
                                errorKeyBytes[ints[103]] = (byte) ints[93];
                                errorKeyBytes[ints[6]] = (byte) ints[174];
                                errorKeyBytes[ints[106]] = (byte) ints[181];
                                errorKeyBytes[ints[108]] = (byte) ints[174];
                                errorKeyBytes[ints[110]] = (byte) ints[198];
                                errorKeyBytes[ints[112]] = (byte) ints[174];
                                errorKeyBytes[ints[114]] = (byte) ints[183];
                                errorKeyBytes[ints[116]] = (byte) ints[174];
                                errorKeyBytes[ints[118]] = (byte) ints[185];
                                errorKeyBytes[ints[120]] = (byte) ints[174];
                                errorKeyBytes[ints[122]] = (byte) ints[163];
                                errorKeyBytes[ints[124]] = (byte) ints[174];
                                errorKeyBytes[ints[126]] = (byte) ints[169];
                                errorKeyBytes[ints[128]] = (byte) ints[174];
                                errorKeyBytes[ints[130]] = (byte) ints[202];
                                errorKeyBytes[ints[132]] = (byte) ints[174];
                                errorKeyBytes[ints[134]] = (byte) ints[97];
                                errorKeyBytes[ints[136]] = (byte) ints[174];
                                errorKeyBytes[ints[8]] = (byte) ints[157];
                                errorKeyBytes[ints[139]] = (byte) ints[174];
                                errorKeyBytes[ints[141]] = (byte) ints[182];
                                errorKeyBytes[ints[143]] = (byte) ints[174];
                                errorKeyBytes[ints[145]] = (byte) ints[95];
                                errorKeyBytes[ints[147]] = (byte) ints[174];
                                errorKeyBytes[ints[149]] = (byte) ints[182];
                                errorKeyBytes[ints[151]] = (byte) ints[174];
                                errorKeyBytes[ints[153]] = (byte) ints[10];
                                errorKeyBytes[ints[155]] = (byte) ints[174];
                                errorKeyBytes[ints[157]] = (byte) ints[203];
                                errorKeyBytes[ints[159]] = (byte) ints[174];
                                errorKeyBytes[ints[161]] = (byte) ints[145];
                                errorKeyBytes[ints[163]] = (byte) ints[174];
                                errorKeyBytes[ints[165]] = (byte) ints[149];
                                errorKeyBytes[ints[167]] = (byte) ints[174];
                                errorKeyBytes[ints[169]] = (byte) ints[118];
                                // Only the message is shown; the exception itself is dropped, and
                                // the loop starts a new pass after the pause because running is
                                // unchanged.
                                GameCanvas.showMessage(StringDecoder.decryptBlowfish(errorData, StringDecoder.bytesToChars(errorKeyBytes)));
                            }
                        } else {
                            // When the first reply does not match, the server's next line is shown
                            // as-is. If the stream has already ended, this passes null to
                            // showMessage.
                            GameCanvas.showMessage(reader.readLine());
                        }
                    }
                } catch (Exception e) {
                    // The stack trace goes to standard error before the message is shown; this
                    // catch covers connection errors, read errors, a bad line count and failures
                    // of the entry-list split.
                    e.printStackTrace();
                    // Cipher text for the general failure message, of length ints[31]; its key
                    // below has length ints[204].
                    byte[] failBytes = new byte[ints[31]];
                    failBytes[ints[174]] = (byte) ints[174];
                    failBytes[ints[1]] = (byte) ints[93];
                    failBytes[ints[3]] = (byte) ints[174];
                    failBytes[ints[5]] = (byte) ints[195];
                    failBytes[ints[7]] = (byte) ints[174];
                    failBytes[ints[9]] = (byte) ints[180];
                    failBytes[ints[11]] = (byte) ints[174];
                    failBytes[ints[13]] = (byte) ints[186];
                    failBytes[ints[15]] = (byte) ints[174];
                    failBytes[ints[17]] = (byte) ints[95];
                    failBytes[ints[19]] = (byte) ints[174];
                    failBytes[ints[21]] = (byte) ints[6];
                    failBytes[ints[23]] = (byte) ints[174];
                    failBytes[ints[25]] = (byte) ints[106];
                    failBytes[ints[27]] = (byte) ints[174];
                    failBytes[ints[29]] = (byte) ints[195];
                    // Character form of the failure cipher text for the decryption below.
                    String failData = StringDecoder.bytesToChars(failBytes);
                    byte[] failKeyBytes = new byte[ints[204]];
                    failKeyBytes[ints[174]] = (byte) ints[174];
                    failKeyBytes[ints[1]] = (byte) ints[161];
                    failKeyBytes[ints[3]] = (byte) ints[174];
                    failKeyBytes[ints[5]] = (byte) ints[202];
                    failKeyBytes[ints[7]] = (byte) ints[174];
                    failKeyBytes[ints[9]] = (byte) ints[126];
                    failKeyBytes[ints[11]] = (byte) ints[174];
                    failKeyBytes[ints[13]] = (byte) ints[204];
                    failKeyBytes[ints[15]] = (byte) ints[174];
                    failKeyBytes[ints[17]] = (byte) ints[8];
                    failKeyBytes[ints[19]] = (byte) ints[174];
                    failKeyBytes[ints[21]] = (byte) ints[126];
                    failKeyBytes[ints[23]] = (byte) ints[174];
                    failKeyBytes[ints[25]] = (byte) ints[201];
                    failKeyBytes[ints[27]] = (byte) ints[174];
                    failKeyBytes[ints[29]] = (byte) ints[181];
                    failKeyBytes[ints[31]] = (byte) ints[174];
                    failKeyBytes[ints[33]] = (byte) ints[153];
                    failKeyBytes[ints[2]] = (byte) ints[174];
                    failKeyBytes[ints[36]] = (byte) ints[190];
                    failKeyBytes[ints[38]] = (byte) ints[174];
                    failKeyBytes[ints[40]] = (byte) ints[103];
                    failKeyBytes[ints[42]] = (byte) ints[174];
                    failKeyBytes[ints[44]] = (byte) ints[194];
                    failKeyBytes[ints[46]] = (byte) ints[174];
                    failKeyBytes[ints[48]] = (byte) ints[195];
                    failKeyBytes[ints[50]] = (byte) ints[174];
                    failKeyBytes[ints[52]] = (byte) ints[180];
                    failKeyBytes[ints[54]] = (byte) ints[174];
                    failKeyBytes[ints[56]] = (byte) ints[159];
                    failKeyBytes[ints[58]] = (byte) ints[174];
                    failKeyBytes[ints[60]] = (byte) ints[194];
                    failKeyBytes[ints[62]] = (byte) ints[174];
                    failKeyBytes[ints[64]] = (byte) ints[95];
                    failKeyBytes[ints[66]] = (byte) ints[174];
                    failKeyBytes[ints[68]] = (byte) ints[186];
                    failKeyBytes[ints[4]] = (byte) ints[174];
                    failKeyBytes[ints[71]] = (byte) ints[169];
                    failKeyBytes[ints[73]] = (byte) ints[174];
                    failKeyBytes[ints[75]] = (byte) ints[165];
                    failKeyBytes[ints[77]] = (byte) ints[174];
                    failKeyBytes[ints[79]] = (byte) ints[136];
                    failKeyBytes[ints[81]] = (byte) ints[174];
                    failKeyBytes[ints[83]] = (byte) ints[128];
                    failKeyBytes[ints[85]] = (byte) ints[174];
                    failKeyBytes[ints[87]] = (byte) ints[151];
                    failKeyBytes[ints[89]] = (byte) ints[174];
                    failKeyBytes[ints[91]] = (byte) ints[83];
                    failKeyBytes[ints[93]] = (byte) ints[174];
                    failKeyBytes[ints[95]] = (byte) ints[200];
                    failKeyBytes[ints[97]] = (byte) ints[174];
                    failKeyBytes[ints[99]] = (byte) ints[151];
                    failKeyBytes[ints[101]] = (byte) ints[174];
                    failKeyBytes[ints[103]] = (byte) ints[192];
                    failKeyBytes[ints[6]] = (byte) ints[174];
                    failKeyBytes[ints[106]] = (byte) ints[136];
                    failKeyBytes[ints[108]] = (byte) ints[174];
                    failKeyBytes[ints[110]] = (byte) ints[110];
                    failKeyBytes[ints[112]] = (byte) ints[174];
                    failKeyBytes[ints[114]] = (byte) ints[182];
                    failKeyBytes[ints[116]] = (byte) ints[174];
                    failKeyBytes[ints[118]] = (byte) ints[136];
                    failKeyBytes[ints[120]] = (byte) ints[174];
                    failKeyBytes[ints[122]] = (byte) ints[153];
                    failKeyBytes[ints[124]] = (byte) ints[174];
                    failKeyBytes[ints[126]] = (byte) ints[101];
                    failKeyBytes[ints[128]] = (byte) ints[174];
                    failKeyBytes[ints[130]] = (byte) ints[155];
                    failKeyBytes[ints[132]] = (byte) ints[174];
                    failKeyBytes[ints[134]] = (byte) ints[91];
                    failKeyBytes[ints[136]] = (byte) ints[174];
                    failKeyBytes[ints[8]] = (byte) ints[197];
                    failKeyBytes[ints[139]] = (byte) ints[174];
                    failKeyBytes[ints[141]] = (byte) ints[169];
                    failKeyBytes[ints[143]] = (byte) ints[174];
                    failKeyBytes[ints[145]] = (byte) ints[101];
                    failKeyBytes[ints[147]] = (byte) ints[174];
                    failKeyBytes[ints[149]] = (byte) ints[99];
                    failKeyBytes[ints[151]] = (byte) ints[174];
                    failKeyBytes[ints[153]] = (byte) ints[191];
                    failKeyBytes[ints[155]] = (byte) ints[174];
                    failKeyBytes[ints[157]] = (byte) ints[155];
                    failKeyBytes[ints[159]] = (byte) ints[174];
                    failKeyBytes[ints[161]] = (byte) ints[190];
                    failKeyBytes[ints[163]] = (byte) ints[174];
                    failKeyBytes[ints[165]] = (byte) ints[97];
                    failKeyBytes[ints[167]] = (byte) ints[174];
                    failKeyBytes[ints[169]] = (byte) ints[163];
                    failKeyBytes[ints[171]] = (byte) ints[174];
                    failKeyBytes[ints[10]] = (byte) ints[143];
                    failKeyBytes[ints[173]] = (byte) ints[174];
                    failKeyBytes[ints[0]] = (byte) ints[185];
                    failKeyBytes[ints[205]] = (byte) ints[174];
                    failKeyBytes[ints[206]] = (byte) ints[193];
                    failKeyBytes[ints[207]] = (byte) ints[174];
                    failKeyBytes[ints[208]] = (byte) ints[157];
                    failKeyBytes[ints[209]] = (byte) ints[174];
                    failKeyBytes[ints[179]] = (byte) ints[187];
                    failKeyBytes[ints[187]] = (byte) ints[174];
                    failKeyBytes[ints[180]] = (byte) ints[159];
                    failKeyBytes[ints[195]] = (byte) ints[174];
                    failKeyBytes[ints[181]] = (byte) ints[181];
                    failKeyBytes[ints[186]] = (byte) ints[174];
                    failKeyBytes[ints[193]] = (byte) ints[151];
                    failKeyBytes[ints[184]] = (byte) ints[174];
                    failKeyBytes[ints[190]] = (byte) ints[195];
                    failKeyBytes[ints[197]] = (byte) ints[174];
                    failKeyBytes[ints[12]] = (byte) ints[193];
                    failKeyBytes[ints[198]] = (byte) ints[174];
                    failKeyBytes[ints[185]] = (byte) ints[118];
                    failKeyBytes[ints[188]] = (byte) ints[174];
                    failKeyBytes[ints[189]] = (byte) ints[118];
                    // If building or decrypting this message throws, the outermost catch swallows
                    // that exception too and the loop starts its next pass.
                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(failData, StringDecoder.bytesToChars(failKeyBytes)));
                }
            } catch (Exception e) {
                // ignored; the next pass tries again
                continue;
            }
        }
    }
}
