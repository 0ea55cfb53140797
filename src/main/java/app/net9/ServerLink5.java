/*
 * Runs a blocking retry loop that opens a plain socket to a remote server, writes one request
 * line, checks the server's first reply line against an expected string, and then reads a fixed
 * sequence of lines that fill shared state in RecordTable, ConnectScreen and the entries list.
 * Every string it needs (host, expected reply, suffix, delimiters, error texts) is rebuilt on each
 * use from integer slots that initConstants computes once, through StringCipher.decodePairs and
 * then StringCipher.blowfishDecrypt. The loop runs while the static stopped flag is true; a fully
 * parsed reply clears the flag, while a failure shows a dialog through Controller and leaves it
 * set, so the next pass retries.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Raw TCP session to the remote server (plain socket I/O, no URLConnection).
 */
public final class ServerLink5 {
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
    public int sixth;
    public int seventh;
    public int eighth;
    public int ninth;
    public int tenth;
    public int eleventh;
    public int twelfth;
    public int thirteenth;
    /**
     * Loop condition of runSession. Nothing in this class sets it to true, so a caller must set it
     * before calling runSession, or the method returns at once. A fully loaded reply sets it to
     * false, which ends the loop after that pass, and clears also resets it to false.
     */
    public static boolean stopped;
    /**
     * Holds the result of the last handshake comparison. Each pass clears it before sending the
     * request payload.
     */
    public static boolean authenticated;
    /**
     * List that receives the trimmed list items of a successful pass. initStatics creates it and
     * clears sets it to null, so initStatics must run again before a pass reaches the append, or
     * that append throws and lands in the load-error handler.
     */
    public static ServerList entries;
    /**
     * Set to true once the request line has been written, and reset only by clears. While it is
     * false, every pass shows Controller's exit dialog before its pause, so that dialog appears on
     * each retry until a pass gets as far as sending.
     */
    public static boolean greeted;
    /**
     * Integer slots that supply every array length, array index, byte value, loop start, boolean
     * flag and the port used in runSession. Many slots are reused across unrelated strings, so
     * changing one entry in initConstants changes each string and flag that reads it.
     */
    private static int[] constants;

    static {
        // The registration call runs before initStatics, and initStatics has to run here because
        // runSession reads the constants array on its first statement that builds a string;
        // without it the first pass would throw and be skipped by the outermost catch.
        Static.regClass(131);
        initStatics();
    }

    /**
     * Builds the constant slots first and then a new, empty ServerList, replacing any list that
     * was there. Calling it again after clears restores both fields, which runSession needs before
     * a pass can build its strings or append list items.
     */
    public static void initStatics() {
        initConstants();
        entries = new ServerList();
    }

    /**
     * Blocks the calling thread. Each pass pauses, rebuilds the host, connects, exchanges lines
     * and closes the socket; the method returns only after a pass that sets stopped to false, or
     * immediately when stopped is already false. No exception leaves it: the inner handlers show
     * an error dialog, and the outermost handler moves on to the next pass.
     */
    public static void runSession() {
        // Keeps reconnecting until the server data has been loaded.
        while (stopped) {
            try {
                // Before any request has been sent, each pass first shows the exit dialog; once
                // greeted is true this call is skipped for the rest of the session and later
                // sessions until clears runs.
                if (!greeted) {
                    Controller.showExitDialog();
                }
                // The pause comes before the connection, so even the first attempt waits 3120 ms,
                // and retries happen at most once per 3.12 seconds plus connect and read time. An
                // interruption here throws InterruptedException, which the outermost catch turns
                // into a new pass.
                Thread.sleep(3120L);
                // The array length is constants[0], which works out to 16. Each assignment takes
                // both its index and its value from constants, so each index must stay below 16; a
                // wrong slot throws ArrayIndexOutOfBoundsException, which escapes to the outermost
                // catch and silently starts the next pass.
                byte[] hostFirstBytes = new byte[constants[0]];
                hostFirstBytes[constants[1]] = (byte) constants[1];
                hostFirstBytes[constants[2]] = (byte) constants[3];
                hostFirstBytes[constants[4]] = (byte) constants[1];
                hostFirstBytes[constants[5]] = (byte) constants[6];
                hostFirstBytes[constants[7]] = (byte) constants[1];
                hostFirstBytes[constants[8]] = (byte) constants[3];
                hostFirstBytes[constants[9]] = (byte) constants[1];
                hostFirstBytes[constants[10]] = (byte) constants[11];
                hostFirstBytes[constants[12]] = (byte) constants[1];
                hostFirstBytes[constants[13]] = (byte) constants[14];
                hostFirstBytes[constants[15]] = (byte) constants[1];
                hostFirstBytes[constants[16]] = (byte) constants[17];
                hostFirstBytes[constants[18]] = (byte) constants[1];
                hostFirstBytes[constants[19]] = (byte) constants[20];
                hostFirstBytes[constants[21]] = (byte) constants[1];
                hostFirstBytes[constants[22]] = (byte) constants[6];
                // The first decoded string acts as the first argument of the later blowfishDecrypt
                // call; it is rebuilt on every pass rather than cached.
                String hostFirst = StringCipher.decodePairs(hostFirstBytes);
                // This array is constants[23] long, which is 3 << 4 = 48, so the indexes drawn
                // from constants here, such as constants[52] = 32, must all stay below 48.
                byte[] hostSecondBytes = new byte[constants[23]];
                hostSecondBytes[constants[1]] = (byte) constants[1];
                hostSecondBytes[constants[2]] = (byte) constants[24];
                hostSecondBytes[constants[4]] = (byte) constants[1];
                hostSecondBytes[constants[5]] = (byte) constants[25];
                hostSecondBytes[constants[7]] = (byte) constants[1];
                hostSecondBytes[constants[8]] = (byte) constants[26];
                hostSecondBytes[constants[9]] = (byte) constants[1];
                hostSecondBytes[constants[10]] = (byte) constants[27];
                hostSecondBytes[constants[12]] = (byte) constants[1];
                hostSecondBytes[constants[13]] = (byte) constants[28];
                hostSecondBytes[constants[15]] = (byte) constants[1];
                hostSecondBytes[constants[16]] = (byte) constants[24];
                hostSecondBytes[constants[18]] = (byte) constants[1];
                hostSecondBytes[constants[19]] = (byte) constants[29];
                hostSecondBytes[constants[21]] = (byte) constants[1];
                hostSecondBytes[constants[22]] = (byte) constants[30];
                hostSecondBytes[constants[0]] = (byte) constants[1];
                hostSecondBytes[constants[31]] = (byte) constants[32];
                hostSecondBytes[constants[33]] = (byte) constants[1];
                hostSecondBytes[constants[34]] = (byte) constants[35];
                hostSecondBytes[constants[36]] = (byte) constants[1];
                hostSecondBytes[constants[37]] = (byte) constants[27];
                hostSecondBytes[constants[38]] = (byte) constants[1];
                hostSecondBytes[constants[39]] = (byte) constants[3];
                hostSecondBytes[constants[40]] = (byte) constants[1];
                hostSecondBytes[constants[41]] = (byte) constants[42];
                hostSecondBytes[constants[43]] = (byte) constants[1];
                hostSecondBytes[constants[44]] = (byte) constants[45];
                hostSecondBytes[constants[46]] = (byte) constants[1];
                hostSecondBytes[constants[47]] = (byte) constants[48];
                hostSecondBytes[constants[49]] = (byte) constants[1];
                hostSecondBytes[constants[50]] = (byte) constants[51];
                hostSecondBytes[constants[52]] = (byte) constants[1];
                hostSecondBytes[constants[53]] = (byte) constants[27];
                hostSecondBytes[constants[54]] = (byte) constants[1];
                hostSecondBytes[constants[55]] = (byte) constants[56];
                hostSecondBytes[constants[57]] = (byte) constants[1];
                hostSecondBytes[constants[58]] = (byte) constants[59];
                hostSecondBytes[constants[60]] = (byte) constants[1];
                hostSecondBytes[constants[61]] = (byte) constants[62];
                hostSecondBytes[constants[63]] = (byte) constants[1];
                hostSecondBytes[constants[64]] = (byte) constants[65];
                hostSecondBytes[constants[66]] = (byte) constants[1];
                hostSecondBytes[constants[67]] = (byte) constants[27];
                hostSecondBytes[constants[68]] = (byte) constants[1];
                hostSecondBytes[constants[69]] = (byte) constants[70];
                hostSecondBytes[constants[71]] = (byte) constants[1];
                hostSecondBytes[constants[72]] = (byte) constants[70];
                // The host name is produced from the two decoded strings on each pass. Any
                // exception thrown while decoding happens outside the socket try, so it skips the
                // connect-error dialog and goes straight to the outermost catch, which starts
                // another pass without showing anything.
                String host = StringCipher.blowfishDecrypt(hostFirst, StringCipher.decodePairs(hostSecondBytes));
                // The port slot works out to (2017 + 921 - 2544 + 2939) << 1 = 3333 << 1 = 6666.
                int port = constants[73];
                // try-with-resources closes the socket at the end of every pass, whether the pass
                // loads data, gets a wrong reply or throws, so each pass starts with a fresh
                // connection; closing the socket also closes its streams, which is why the writer
                // and reader are never closed on their own.
                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // constants[2] is 1, so autoflush is on and println pushes the request out at
                    // once. Without the flush the server would never see the line, and the
                    // blocking readLine below would wait for a reply that cannot come.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StandardCharsets.UTF_8), constants[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StandardCharsets.UTF_8));
                    // The payload is sent only while authenticated is false.
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = constants[1] != 0;
                    // authenticated was set to false on the line above, so in this code the
                    // condition holds on every pass and the request line is written before any
                    // reply is read.
                    if (!authenticated) {
                        writer.println(MainMenuScreen.requestPayload);
                        // constants[2] is 1, so greeted becomes true, but only after println
                        // returned; a failure while writing leaves it false and the next pass
                        // shows the exit dialog again.
                        greeted = constants[2] != 0;
                    }
                    // Blocks until the server sends a line. If the server closes the connection
                    // first, readLine returns null, the trim call throws NullPointerException, and
                    // the connect-error dialog below is shown.
                    String response = reader.readLine().trim();
                    // Same 16-slot layout as the host arrays; this pair, together with the 24-slot
                    // array below, yields the string the reply has to match.
                    byte[] expectedFirstBytes = new byte[constants[0]];
                    expectedFirstBytes[constants[1]] = (byte) constants[1];
                    expectedFirstBytes[constants[2]] = (byte) constants[20];
                    expectedFirstBytes[constants[4]] = (byte) constants[1];
                    expectedFirstBytes[constants[5]] = (byte) constants[74];
                    expectedFirstBytes[constants[7]] = (byte) constants[1];
                    expectedFirstBytes[constants[8]] = (byte) constants[65];
                    expectedFirstBytes[constants[9]] = (byte) constants[1];
                    expectedFirstBytes[constants[10]] = (byte) constants[20];
                    expectedFirstBytes[constants[12]] = (byte) constants[1];
                    expectedFirstBytes[constants[13]] = (byte) constants[74];
                    expectedFirstBytes[constants[15]] = (byte) constants[1];
                    expectedFirstBytes[constants[16]] = (byte) constants[6];
                    expectedFirstBytes[constants[18]] = (byte) constants[1];
                    expectedFirstBytes[constants[19]] = (byte) constants[3];
                    expectedFirstBytes[constants[21]] = (byte) constants[1];
                    expectedFirstBytes[constants[22]] = (byte) constants[17];
                    String expectedFirst = StringCipher.decodePairs(expectedFirstBytes);
                    // Length constants[40] is 3 << 3 = 24, so every index taken from constants in
                    // this array must stay below 24.
                    byte[] expectedSecondBytes = new byte[constants[40]];
                    expectedSecondBytes[constants[1]] = (byte) constants[1];
                    expectedSecondBytes[constants[2]] = (byte) constants[42];
                    expectedSecondBytes[constants[4]] = (byte) constants[1];
                    expectedSecondBytes[constants[5]] = (byte) constants[75];
                    expectedSecondBytes[constants[7]] = (byte) constants[1];
                    expectedSecondBytes[constants[8]] = (byte) constants[76];
                    expectedSecondBytes[constants[9]] = (byte) constants[1];
                    expectedSecondBytes[constants[10]] = (byte) constants[77];
                    expectedSecondBytes[constants[12]] = (byte) constants[1];
                    expectedSecondBytes[constants[13]] = (byte) constants[76];
                    expectedSecondBytes[constants[15]] = (byte) constants[1];
                    expectedSecondBytes[constants[16]] = (byte) constants[78];
                    expectedSecondBytes[constants[18]] = (byte) constants[1];
                    expectedSecondBytes[constants[19]] = (byte) constants[79];
                    expectedSecondBytes[constants[21]] = (byte) constants[1];
                    expectedSecondBytes[constants[22]] = (byte) constants[80];
                    expectedSecondBytes[constants[0]] = (byte) constants[1];
                    expectedSecondBytes[constants[31]] = (byte) constants[81];
                    expectedSecondBytes[constants[33]] = (byte) constants[1];
                    expectedSecondBytes[constants[34]] = (byte) constants[27];
                    expectedSecondBytes[constants[36]] = (byte) constants[1];
                    expectedSecondBytes[constants[37]] = (byte) constants[62];
                    expectedSecondBytes[constants[38]] = (byte) constants[1];
                    expectedSecondBytes[constants[39]] = (byte) constants[70];
                    // The match is an exact, case-sensitive String.equals on the trimmed reply;
                    // surrounding spaces are removed by the trim, but any other difference sends
                    // the pass to the else branch, which shows the server's next line as an error.
                    authenticated = response.equals(StringCipher.blowfishDecrypt(expectedFirst,
                            StringCipher.decodePairs(expectedSecondBytes)));
                    // Once matched, the reply is read in a fixed order: header line, line count,
                    // that many body lines, footer line, table line and list line. Reading any of
                    // them in a different order would shift every later field onto the wrong line.
                    if (authenticated) {
                        String header = reader.readLine();
                        // The count line must be a plain decimal int; anything else throws
                        // NumberFormatException, which reaches the connect-error handler. A count
                        // of zero or a negative count reads no body lines and leaves the body
                        // empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();
                        // The loop starts at constants[1], which is 0, so exactly lineCount lines
                        // are read; for a count of 3 the loop reads three lines.
                        for (int lineIndex = constants[1]; lineIndex < lineCount; lineIndex++) {
                            // append returns the same buffer, so current is body itself. Each line
                            // is followed by the decoded suffix: two lines "a" and "b" with suffix
                            // S give "aSbS". A null line from a closed stream is appended as the
                            // text "null" rather than throwing.
                            StringBuffer current = body.append(reader.readLine());
                            // The suffix pair is rebuilt and decoded on every loop iteration, so a
                            // long body repeats the same decoding work once per line.
                            byte[] suffixFirstBytes = new byte[constants[0]];
                            suffixFirstBytes[constants[1]] = (byte) constants[1];
                            suffixFirstBytes[constants[2]] = (byte) constants[23];
                            suffixFirstBytes[constants[4]] = (byte) constants[1];
                            suffixFirstBytes[constants[5]] = (byte) constants[82];
                            suffixFirstBytes[constants[7]] = (byte) constants[1];
                            suffixFirstBytes[constants[8]] = (byte) constants[74];
                            suffixFirstBytes[constants[9]] = (byte) constants[1];
                            suffixFirstBytes[constants[10]] = (byte) constants[83];
                            suffixFirstBytes[constants[12]] = (byte) constants[1];
                            suffixFirstBytes[constants[13]] = (byte) constants[51];
                            suffixFirstBytes[constants[15]] = (byte) constants[1];
                            suffixFirstBytes[constants[16]] = (byte) constants[3];
                            suffixFirstBytes[constants[18]] = (byte) constants[1];
                            suffixFirstBytes[constants[19]] = (byte) constants[82];
                            suffixFirstBytes[constants[21]] = (byte) constants[1];
                            suffixFirstBytes[constants[22]] = (byte) constants[84];
                            String suffixFirst = StringCipher.decodePairs(suffixFirstBytes);
                            byte[] suffixSecondBytes = new byte[constants[40]];
                            suffixSecondBytes[constants[1]] = (byte) constants[1];
                            suffixSecondBytes[constants[2]] = (byte) constants[85];
                            suffixSecondBytes[constants[4]] = (byte) constants[1];
                            suffixSecondBytes[constants[5]] = (byte) constants[86];
                            suffixSecondBytes[constants[7]] = (byte) constants[1];
                            suffixSecondBytes[constants[8]] = (byte) constants[14];
                            suffixSecondBytes[constants[9]] = (byte) constants[1];
                            suffixSecondBytes[constants[10]] = (byte) constants[87];
                            suffixSecondBytes[constants[12]] = (byte) constants[1];
                            suffixSecondBytes[constants[13]] = (byte) constants[3];
                            suffixSecondBytes[constants[15]] = (byte) constants[1];
                            suffixSecondBytes[constants[16]] = (byte) constants[56];
                            suffixSecondBytes[constants[18]] = (byte) constants[1];
                            suffixSecondBytes[constants[19]] = (byte) constants[48];
                            suffixSecondBytes[constants[21]] = (byte) constants[1];
                            suffixSecondBytes[constants[22]] = (byte) constants[28];
                            suffixSecondBytes[constants[0]] = (byte) constants[1];
                            suffixSecondBytes[constants[31]] = (byte) constants[88];
                            suffixSecondBytes[constants[33]] = (byte) constants[1];
                            suffixSecondBytes[constants[34]] = (byte) constants[6];
                            suffixSecondBytes[constants[36]] = (byte) constants[1];
                            suffixSecondBytes[constants[37]] = (byte) constants[89];
                            suffixSecondBytes[constants[38]] = (byte) constants[1];
                            suffixSecondBytes[constants[39]] = (byte) constants[70];
                            // The suffix is appended after each line, including the last one, so
                            // the body always ends with it whenever at least one line was read.
                            current.append(StringCipher.blowfishDecrypt(suffixFirst,
                                    StringCipher.decodePairs(suffixSecondBytes)));
                        }
                        // These three lines follow the body directly; if the server sends fewer
                        // lines than the count promised, the reads shift and the table or list
                        // text ends up holding the wrong content.
                        String footer = reader.readLine();
                        String tableData = reader.readLine();
                        String listData = reader.readLine();
                        // The delimiter for the list line is built here from its own 16-slot and
                        // 24-slot arrays.
                        byte[] delimiterFirstBytes = new byte[constants[0]];
                        delimiterFirstBytes[constants[1]] = (byte) constants[1];
                        delimiterFirstBytes[constants[2]] = (byte) constants[14];
                        delimiterFirstBytes[constants[4]] = (byte) constants[1];
                        delimiterFirstBytes[constants[5]] = (byte) constants[23];
                        delimiterFirstBytes[constants[7]] = (byte) constants[1];
                        delimiterFirstBytes[constants[8]] = (byte) constants[17];
                        delimiterFirstBytes[constants[9]] = (byte) constants[1];
                        delimiterFirstBytes[constants[10]] = (byte) constants[90];
                        delimiterFirstBytes[constants[12]] = (byte) constants[1];
                        delimiterFirstBytes[constants[13]] = (byte) constants[23];
                        delimiterFirstBytes[constants[15]] = (byte) constants[1];
                        delimiterFirstBytes[constants[16]] = (byte) constants[6];
                        delimiterFirstBytes[constants[18]] = (byte) constants[1];
                        delimiterFirstBytes[constants[19]] = (byte) constants[91];
                        delimiterFirstBytes[constants[21]] = (byte) constants[1];
                        delimiterFirstBytes[constants[22]] = (byte) constants[51];
                        String delimiterFirst = StringCipher.decodePairs(delimiterFirstBytes);
                        byte[] delimiterSecondBytes = new byte[constants[40]];
                        delimiterSecondBytes[constants[1]] = (byte) constants[1];
                        delimiterSecondBytes[constants[2]] = (byte) constants[17];
                        delimiterSecondBytes[constants[4]] = (byte) constants[1];
                        delimiterSecondBytes[constants[5]] = (byte) constants[42];
                        delimiterSecondBytes[constants[7]] = (byte) constants[1];
                        delimiterSecondBytes[constants[8]] = (byte) constants[92];
                        delimiterSecondBytes[constants[9]] = (byte) constants[1];
                        delimiterSecondBytes[constants[10]] = (byte) constants[28];
                        delimiterSecondBytes[constants[12]] = (byte) constants[1];
                        delimiterSecondBytes[constants[13]] = (byte) constants[32];
                        delimiterSecondBytes[constants[15]] = (byte) constants[1];
                        delimiterSecondBytes[constants[16]] = (byte) constants[17];
                        delimiterSecondBytes[constants[18]] = (byte) constants[1];
                        delimiterSecondBytes[constants[19]] = (byte) constants[24];
                        delimiterSecondBytes[constants[21]] = (byte) constants[1];
                        delimiterSecondBytes[constants[22]] = (byte) constants[30];
                        delimiterSecondBytes[constants[0]] = (byte) constants[1];
                        delimiterSecondBytes[constants[31]] = (byte) constants[90];
                        delimiterSecondBytes[constants[33]] = (byte) constants[1];
                        delimiterSecondBytes[constants[34]] = (byte) constants[85];
                        delimiterSecondBytes[constants[36]] = (byte) constants[1];
                        delimiterSecondBytes[constants[37]] = (byte) constants[62];
                        delimiterSecondBytes[constants[38]] = (byte) constants[1];
                        delimiterSecondBytes[constants[39]] = (byte) constants[70];
                        // listData comes from readLine and may be null if the stream ended; the
                        // split runs before the inner try, so a failure here is handled by the
                        // connect-error dialog rather than the load-error dialog.
                        String[] listItems = TextUtil.split(listData, StringCipher.blowfishDecrypt(delimiterFirst,
                                StringCipher.decodePairs(delimiterSecondBytes)));
                        // The active dialog reference is cleared before parsing starts; this
                        // happens even when parsing later fails and the load-error dialog is
                        // shown.
                        Controller.activeDialog = null;
                        // Failures from here on, while parsing the table or refreshing screens,
                        // show the load-error dialog instead of the connect-error one, and leave
                        // stopped set so the loop retries.
                        try {
                            // The row delimiter arrays hold the same index and value slots as the
                            // list delimiter arrays above, so table rows are split with the same
                            // decoded delimiter as list items.
                            byte[] rowDelimiterFirstBytes = new byte[constants[0]];
                            rowDelimiterFirstBytes[constants[1]] = (byte) constants[1];
                            rowDelimiterFirstBytes[constants[2]] = (byte) constants[14];
                            rowDelimiterFirstBytes[constants[4]] = (byte) constants[1];
                            rowDelimiterFirstBytes[constants[5]] = (byte) constants[23];
                            rowDelimiterFirstBytes[constants[7]] = (byte) constants[1];
                            rowDelimiterFirstBytes[constants[8]] = (byte) constants[17];
                            rowDelimiterFirstBytes[constants[9]] = (byte) constants[1];
                            rowDelimiterFirstBytes[constants[10]] = (byte) constants[90];
                            rowDelimiterFirstBytes[constants[12]] = (byte) constants[1];
                            rowDelimiterFirstBytes[constants[13]] = (byte) constants[23];
                            rowDelimiterFirstBytes[constants[15]] = (byte) constants[1];
                            rowDelimiterFirstBytes[constants[16]] = (byte) constants[6];
                            rowDelimiterFirstBytes[constants[18]] = (byte) constants[1];
                            rowDelimiterFirstBytes[constants[19]] = (byte) constants[91];
                            rowDelimiterFirstBytes[constants[21]] = (byte) constants[1];
                            rowDelimiterFirstBytes[constants[22]] = (byte) constants[51];
                            String rowDelimiterFirst = StringCipher.decodePairs(rowDelimiterFirstBytes);
                            byte[] rowDelimiterSecondBytes = new byte[constants[40]];
                            rowDelimiterSecondBytes[constants[1]] = (byte) constants[1];
                            rowDelimiterSecondBytes[constants[2]] = (byte) constants[17];
                            rowDelimiterSecondBytes[constants[4]] = (byte) constants[1];
                            rowDelimiterSecondBytes[constants[5]] = (byte) constants[42];
                            rowDelimiterSecondBytes[constants[7]] = (byte) constants[1];
                            rowDelimiterSecondBytes[constants[8]] = (byte) constants[92];
                            rowDelimiterSecondBytes[constants[9]] = (byte) constants[1];
                            rowDelimiterSecondBytes[constants[10]] = (byte) constants[28];
                            rowDelimiterSecondBytes[constants[12]] = (byte) constants[1];
                            rowDelimiterSecondBytes[constants[13]] = (byte) constants[32];
                            rowDelimiterSecondBytes[constants[15]] = (byte) constants[1];
                            rowDelimiterSecondBytes[constants[16]] = (byte) constants[17];
                            rowDelimiterSecondBytes[constants[18]] = (byte) constants[1];
                            rowDelimiterSecondBytes[constants[19]] = (byte) constants[24];
                            rowDelimiterSecondBytes[constants[21]] = (byte) constants[1];
                            rowDelimiterSecondBytes[constants[22]] = (byte) constants[30];
                            rowDelimiterSecondBytes[constants[0]] = (byte) constants[1];
                            rowDelimiterSecondBytes[constants[31]] = (byte) constants[90];
                            rowDelimiterSecondBytes[constants[33]] = (byte) constants[1];
                            rowDelimiterSecondBytes[constants[34]] = (byte) constants[85];
                            rowDelimiterSecondBytes[constants[36]] = (byte) constants[1];
                            rowDelimiterSecondBytes[constants[37]] = (byte) constants[62];
                            rowDelimiterSecondBytes[constants[38]] = (byte) constants[1];
                            rowDelimiterSecondBytes[constants[39]] = (byte) constants[70];
                            // Splits the table line into rows; the count of rows sets the size of
                            // every RecordTable array below.
                            String[] rows = TextUtil.split(tableData, StringCipher.blowfishDecrypt(rowDelimiterFirst,
                                    StringCipher.decodePairs(rowDelimiterSecondBytes)));
                            // Five parallel arrays are replaced with new ones of rows.length
                            // entries, so the index of a row is the same in titles, details,
                            // codes, types and order.
                            RecordTable.titles = new String[rows.length];
                            RecordTable.details = new String[rows.length];
                            RecordTable.codes = new short[rows.length];
                            RecordTable.types = new byte[rows.length];
                            RecordTable.order = new int[rows.length];
                            // The row loop also starts at constants[1], which is 0, so each split
                            // piece becomes one record, including an empty piece if the split
                            // yields one.
                            for (int row = constants[1]; row < rows.length; row++) {
                                // Trimming first removes surrounding spaces before the field
                                // split, so padding around a row does not end up in the title or
                                // the last field.
                                String rowText = rows[row].trim();
                                // The field delimiter pair differs from the row and list
                                // delimiters; it is rebuilt for every row of the table.
                                byte[] fieldDelimiterFirstBytes = new byte[constants[0]];
                                fieldDelimiterFirstBytes[constants[1]] = (byte) constants[1];
                                fieldDelimiterFirstBytes[constants[2]] = (byte) constants[93];
                                fieldDelimiterFirstBytes[constants[4]] = (byte) constants[1];
                                fieldDelimiterFirstBytes[constants[5]] = (byte) constants[3];
                                fieldDelimiterFirstBytes[constants[7]] = (byte) constants[1];
                                fieldDelimiterFirstBytes[constants[8]] = (byte) constants[83];
                                fieldDelimiterFirstBytes[constants[9]] = (byte) constants[1];
                                fieldDelimiterFirstBytes[constants[10]] = (byte) constants[91];
                                fieldDelimiterFirstBytes[constants[12]] = (byte) constants[1];
                                fieldDelimiterFirstBytes[constants[13]] = (byte) constants[23];
                                fieldDelimiterFirstBytes[constants[15]] = (byte) constants[1];
                                fieldDelimiterFirstBytes[constants[16]] = (byte) constants[3];
                                fieldDelimiterFirstBytes[constants[18]] = (byte) constants[1];
                                fieldDelimiterFirstBytes[constants[19]] = (byte) constants[65];
                                fieldDelimiterFirstBytes[constants[21]] = (byte) constants[1];
                                fieldDelimiterFirstBytes[constants[22]] = (byte) constants[20];
                                String fieldDelimiterFirst = StringCipher.decodePairs(fieldDelimiterFirstBytes);
                                byte[] fieldDelimiterSecondBytes = new byte[constants[40]];
                                fieldDelimiterSecondBytes[constants[1]] = (byte) constants[1];
                                fieldDelimiterSecondBytes[constants[2]] = (byte) constants[51];
                                fieldDelimiterSecondBytes[constants[4]] = (byte) constants[1];
                                fieldDelimiterSecondBytes[constants[5]] = (byte) constants[94];
                                fieldDelimiterSecondBytes[constants[7]] = (byte) constants[1];
                                fieldDelimiterSecondBytes[constants[8]] = (byte) constants[75];
                                fieldDelimiterSecondBytes[constants[9]] = (byte) constants[1];
                                fieldDelimiterSecondBytes[constants[10]] = (byte) constants[20];
                                fieldDelimiterSecondBytes[constants[12]] = (byte) constants[1];
                                fieldDelimiterSecondBytes[constants[13]] = (byte) constants[23];
                                fieldDelimiterSecondBytes[constants[15]] = (byte) constants[1];
                                fieldDelimiterSecondBytes[constants[16]] = (byte) constants[17];
                                fieldDelimiterSecondBytes[constants[18]] = (byte) constants[1];
                                fieldDelimiterSecondBytes[constants[19]] = (byte) constants[95];
                                fieldDelimiterSecondBytes[constants[21]] = (byte) constants[1];
                                fieldDelimiterSecondBytes[constants[22]] = (byte) constants[96];
                                fieldDelimiterSecondBytes[constants[0]] = (byte) constants[1];
                                fieldDelimiterSecondBytes[constants[31]] = (byte) constants[97];
                                fieldDelimiterSecondBytes[constants[33]] = (byte) constants[1];
                                fieldDelimiterSecondBytes[constants[34]] = (byte) constants[81];
                                fieldDelimiterSecondBytes[constants[36]] = (byte) constants[1];
                                fieldDelimiterSecondBytes[constants[37]] = (byte) constants[23];
                                fieldDelimiterSecondBytes[constants[38]] = (byte) constants[1];
                                fieldDelimiterSecondBytes[constants[39]] = (byte) constants[70];
                                // fields needs at least four entries; a row with fewer makes the
                                // indexing below throw ArrayIndexOutOfBoundsException, which is
                                // caught by the load-error handler.
                                String[] fields = TextUtil.split(rowText, StringCipher.blowfishDecrypt(fieldDelimiterFirst,
                                        StringCipher.decodePairs(fieldDelimiterSecondBytes)));
                                // Field 0 is the title and field 1 the detail text, stored as they
                                // come from the split without trimming.
                                RecordTable.titles[row] = fields[constants[1]];
                                RecordTable.details[row] = fields[constants[2]];
                                // Field 2 must parse as a short, from -32768 to 32767; "40000" or
                                // " 12" with a space throws NumberFormatException and the whole
                                // load fails.
                                RecordTable.codes[row] = Short.parseShort(fields[constants[4]]);
                                // Field 3 must parse as a byte, from -128 to 127; a value such as
                                // "200" throws NumberFormatException.
                                RecordTable.types[row] = Byte.parseByte(fields[constants[5]]);
                                // order starts as the identity mapping, so order[5] is 5 before
                                // anything else rearranges it.
                                RecordTable.order[row] = row;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Three elements are added every time a pass gets this far.
                            ConnectScreen.infoList.addElement(header);
                            // The body buffer with all its lines and suffixes is stored as one
                            // element between header and footer.
                            ConnectScreen.infoList.addElement(body.toString());
                            ConnectScreen.infoList.addElement(footer);

                            // Items are trimmed and appended without clearing entries first.
                            for (int itemIndex = constants[1]; itemIndex < listItems.length; itemIndex++) {
                                entries.addElement(listItems[itemIndex].trim());
                            }

                            // These refresh calls run only after the table arrays, info list and
                            // entries are filled, so they see the new data.
                            RecordTable.rebuild();
                            Catalog.update();
                            Controller.refreshLists();
                            Controller.menuList.refresh();
                            // constants[1] is 0, so this sets stopped to false; the loop ends when
                            // the condition is checked again after this pass closes its socket.
                            stopped = constants[1] != 0;
                        } catch (Exception e1) {
                            // The load-error text is built from a 16-slot array and a longer
                            // second array.
                            byte[] loadErrorFirstBytes = new byte[constants[0]];
                            loadErrorFirstBytes[constants[1]] = (byte) constants[1];
                            loadErrorFirstBytes[constants[2]] = (byte) constants[90];
                            loadErrorFirstBytes[constants[4]] = (byte) constants[1];
                            loadErrorFirstBytes[constants[5]] = (byte) constants[84];
                            loadErrorFirstBytes[constants[7]] = (byte) constants[1];
                            loadErrorFirstBytes[constants[8]] = (byte) constants[65];
                            loadErrorFirstBytes[constants[9]] = (byte) constants[1];
                            loadErrorFirstBytes[constants[10]] = (byte) constants[84];
                            loadErrorFirstBytes[constants[12]] = (byte) constants[1];
                            loadErrorFirstBytes[constants[13]] = (byte) constants[90];
                            loadErrorFirstBytes[constants[15]] = (byte) constants[1];
                            loadErrorFirstBytes[constants[16]] = (byte) constants[65];
                            loadErrorFirstBytes[constants[18]] = (byte) constants[1];
                            loadErrorFirstBytes[constants[19]] = (byte) constants[91];
                            loadErrorFirstBytes[constants[21]] = (byte) constants[1];
                            loadErrorFirstBytes[constants[22]] = (byte) constants[14];
                            String loadErrorFirst = StringCipher.decodePairs(loadErrorFirstBytes);
                            // Length constants[98] is (0x9c ^ 0x97) << 3 = 11 << 3 = 88, so all 88
                            // slots must be covered by indexes that stay below 88.
                            byte[] loadErrorSecondBytes = new byte[constants[98]];
                            loadErrorSecondBytes[constants[1]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[2]] = (byte) constants[99];
                            loadErrorSecondBytes[constants[4]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[5]] = (byte) constants[35];
                            loadErrorSecondBytes[constants[7]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[8]] = (byte) constants[91];
                            loadErrorSecondBytes[constants[9]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[10]] = (byte) constants[82];
                            loadErrorSecondBytes[constants[12]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[13]] = (byte) constants[100];
                            loadErrorSecondBytes[constants[15]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[16]] = (byte) constants[67];
                            loadErrorSecondBytes[constants[18]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[19]] = (byte) constants[45];
                            loadErrorSecondBytes[constants[21]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[22]] = (byte) constants[101];
                            loadErrorSecondBytes[constants[0]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[31]] = (byte) constants[48];
                            loadErrorSecondBytes[constants[33]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[34]] = (byte) constants[102];
                            loadErrorSecondBytes[constants[36]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[37]] = (byte) constants[91];
                            loadErrorSecondBytes[constants[38]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[39]] = (byte) constants[77];
                            loadErrorSecondBytes[constants[40]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[41]] = (byte) constants[103];
                            loadErrorSecondBytes[constants[43]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[44]] = (byte) constants[6];
                            loadErrorSecondBytes[constants[46]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[47]] = (byte) constants[6];
                            loadErrorSecondBytes[constants[49]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[50]] = (byte) constants[51];
                            loadErrorSecondBytes[constants[52]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[53]] = (byte) constants[6];
                            loadErrorSecondBytes[constants[54]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[55]] = (byte) constants[62];
                            loadErrorSecondBytes[constants[57]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[58]] = (byte) constants[67];
                            loadErrorSecondBytes[constants[60]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[61]] = (byte) constants[76];
                            loadErrorSecondBytes[constants[63]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[64]] = (byte) constants[104];
                            loadErrorSecondBytes[constants[66]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[67]] = (byte) constants[85];
                            loadErrorSecondBytes[constants[68]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[69]] = (byte) constants[32];
                            loadErrorSecondBytes[constants[71]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[72]] = (byte) constants[100];
                            loadErrorSecondBytes[constants[23]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[82]] = (byte) constants[30];
                            loadErrorSecondBytes[constants[6]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[17]] = (byte) constants[78];
                            loadErrorSecondBytes[constants[51]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[90]] = (byte) constants[23];
                            loadErrorSecondBytes[constants[20]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[3]] = (byte) constants[93];
                            loadErrorSecondBytes[constants[65]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[84]] = (byte) constants[42];
                            loadErrorSecondBytes[constants[105]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[106]] = (byte) constants[95];
                            loadErrorSecondBytes[constants[107]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[70]] = (byte) constants[48];
                            loadErrorSecondBytes[constants[108]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[109]] = (byte) constants[32];
                            loadErrorSecondBytes[constants[110]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[96]] = (byte) constants[101];
                            loadErrorSecondBytes[constants[103]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[94]] = (byte) constants[102];
                            loadErrorSecondBytes[constants[111]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[112]] = (byte) constants[6];
                            loadErrorSecondBytes[constants[113]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[35]] = (byte) constants[80];
                            loadErrorSecondBytes[constants[75]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[25]] = (byte) constants[45];
                            loadErrorSecondBytes[constants[114]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[26]] = (byte) constants[82];
                            loadErrorSecondBytes[constants[115]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[77]] = (byte) constants[45];
                            loadErrorSecondBytes[constants[88]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[81]] = (byte) constants[100];
                            loadErrorSecondBytes[constants[28]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[80]] = (byte) constants[104];
                            loadErrorSecondBytes[constants[116]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[24]] = (byte) constants[26];
                            loadErrorSecondBytes[constants[32]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[89]] = (byte) constants[77];
                            loadErrorSecondBytes[constants[86]] = (byte) constants[1];
                            loadErrorSecondBytes[constants[101]] = (byte) constants[70];
                            // The dialog text is decoded only when this error occurs, not in
                            // advance.
                            Controller.showErrorDialog(StringCipher.blowfishDecrypt(loadErrorFirst,
                                    StringCipher.decodePairs(loadErrorSecondBytes)));
                        }
                    } else {
                        // On a mismatched reply, the server's next line is passed to the error
                        // dialog as its message, and the loop continues with another pass after
                        // the pause.
                        Controller.showErrorDialog(reader.readLine());
                    }
                } catch (Exception e) {
                    // The stack trace goes to standard error before the dialog is shown, so the
                    // cause is still recorded if building the dialog text throws.
                    e.printStackTrace();
                    byte[] connectErrorFirstBytes = new byte[constants[0]];
                    connectErrorFirstBytes[constants[1]] = (byte) constants[1];
                    connectErrorFirstBytes[constants[2]] = (byte) constants[23];
                    connectErrorFirstBytes[constants[4]] = (byte) constants[1];
                    connectErrorFirstBytes[constants[5]] = (byte) constants[14];
                    connectErrorFirstBytes[constants[7]] = (byte) constants[1];
                    connectErrorFirstBytes[constants[8]] = (byte) constants[91];
                    connectErrorFirstBytes[constants[9]] = (byte) constants[1];
                    connectErrorFirstBytes[constants[10]] = (byte) constants[11];
                    connectErrorFirstBytes[constants[12]] = (byte) constants[1];
                    connectErrorFirstBytes[constants[13]] = (byte) constants[82];
                    connectErrorFirstBytes[constants[15]] = (byte) constants[1];
                    connectErrorFirstBytes[constants[16]] = (byte) constants[20];
                    connectErrorFirstBytes[constants[18]] = (byte) constants[1];
                    connectErrorFirstBytes[constants[19]] = (byte) constants[3];
                    connectErrorFirstBytes[constants[21]] = (byte) constants[1];
                    connectErrorFirstBytes[constants[22]] = (byte) constants[14];
                    String connectErrorFirst = StringCipher.decodePairs(connectErrorFirstBytes);
                    // Length constants[117] is (0xba ^ 0xbd) << 4 = 7 << 4 = 112, the longest
                    // array in the method, so its indexes must stay below 112.
                    byte[] connectErrorSecondBytes = new byte[constants[117]];
                    connectErrorSecondBytes[constants[1]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[2]] = (byte) constants[24];
                    connectErrorSecondBytes[constants[4]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[5]] = (byte) constants[102];
                    connectErrorSecondBytes[constants[7]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[8]] = (byte) constants[96];
                    connectErrorSecondBytes[constants[9]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[10]] = (byte) constants[117];
                    connectErrorSecondBytes[constants[12]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[13]] = (byte) constants[35];
                    connectErrorSecondBytes[constants[15]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[16]] = (byte) constants[96];
                    connectErrorSecondBytes[constants[18]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[19]] = (byte) constants[92];
                    connectErrorSecondBytes[constants[21]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[22]] = (byte) constants[93];
                    connectErrorSecondBytes[constants[0]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[31]] = (byte) constants[81];
                    connectErrorSecondBytes[constants[33]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[34]] = (byte) constants[99];
                    connectErrorSecondBytes[constants[36]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[37]] = (byte) constants[90];
                    connectErrorSecondBytes[constants[38]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[39]] = (byte) constants[27];
                    connectErrorSecondBytes[constants[40]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[41]] = (byte) constants[14];
                    connectErrorSecondBytes[constants[43]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[44]] = (byte) constants[91];
                    connectErrorSecondBytes[constants[46]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[47]] = (byte) constants[116];
                    connectErrorSecondBytes[constants[49]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[50]] = (byte) constants[27];
                    connectErrorSecondBytes[constants[52]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[53]] = (byte) constants[82];
                    connectErrorSecondBytes[constants[54]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[55]] = (byte) constants[11];
                    connectErrorSecondBytes[constants[57]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[58]] = (byte) constants[101];
                    connectErrorSecondBytes[constants[60]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[61]] = (byte) constants[89];
                    connectErrorSecondBytes[constants[63]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[64]] = (byte) constants[113];
                    connectErrorSecondBytes[constants[66]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[67]] = (byte) constants[103];
                    connectErrorSecondBytes[constants[68]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[69]] = (byte) constants[88];
                    connectErrorSecondBytes[constants[71]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[72]] = (byte) constants[67];
                    connectErrorSecondBytes[constants[23]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[82]] = (byte) constants[87];
                    connectErrorSecondBytes[constants[6]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[17]] = (byte) constants[88];
                    connectErrorSecondBytes[constants[51]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[90]] = (byte) constants[76];
                    connectErrorSecondBytes[constants[20]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[3]] = (byte) constants[113];
                    connectErrorSecondBytes[constants[65]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[84]] = (byte) constants[84];
                    connectErrorSecondBytes[constants[105]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[106]] = (byte) constants[45];
                    connectErrorSecondBytes[constants[107]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[70]] = (byte) constants[113];
                    connectErrorSecondBytes[constants[108]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[109]] = (byte) constants[81];
                    connectErrorSecondBytes[constants[110]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[96]] = (byte) constants[51];
                    connectErrorSecondBytes[constants[103]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[94]] = (byte) constants[28];
                    connectErrorSecondBytes[constants[111]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[112]] = (byte) constants[72];
                    connectErrorSecondBytes[constants[113]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[35]] = (byte) constants[30];
                    connectErrorSecondBytes[constants[75]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[25]] = (byte) constants[101];
                    connectErrorSecondBytes[constants[114]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[26]] = (byte) constants[51];
                    connectErrorSecondBytes[constants[115]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[77]] = (byte) constants[17];
                    connectErrorSecondBytes[constants[88]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[81]] = (byte) constants[78];
                    connectErrorSecondBytes[constants[28]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[80]] = (byte) constants[28];
                    connectErrorSecondBytes[constants[116]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[24]] = (byte) constants[99];
                    connectErrorSecondBytes[constants[32]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[89]] = (byte) constants[6];
                    connectErrorSecondBytes[constants[86]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[101]] = (byte) constants[32];
                    connectErrorSecondBytes[constants[98]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[100]] = (byte) constants[114];
                    connectErrorSecondBytes[constants[79]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[118]] = (byte) constants[48];
                    connectErrorSecondBytes[constants[119]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[120]] = (byte) constants[62];
                    connectErrorSecondBytes[constants[121]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[122]] = (byte) constants[80];
                    connectErrorSecondBytes[constants[123]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[83]] = (byte) constants[74];
                    connectErrorSecondBytes[constants[74]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[91]] = (byte) constants[116];
                    connectErrorSecondBytes[constants[14]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[93]] = (byte) constants[93];
                    connectErrorSecondBytes[constants[11]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[62]] = (byte) constants[88];
                    connectErrorSecondBytes[constants[85]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[99]] = (byte) constants[14];
                    connectErrorSecondBytes[constants[30]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[59]] = (byte) constants[62];
                    connectErrorSecondBytes[constants[42]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[48]] = (byte) constants[70];
                    connectErrorSecondBytes[constants[29]] = (byte) constants[1];
                    connectErrorSecondBytes[constants[56]] = (byte) constants[70];
                    // If showing this dialog throws, the exception escapes to the outermost catch,
                    // which starts the next pass.
                    Controller.showErrorDialog(StringCipher.blowfishDecrypt(connectErrorFirst,
                            StringCipher.decodePairs(connectErrorSecondBytes)));
                }
            } catch (Exception e) {
                // continue simply re-checks stopped; since failures never change that flag, the
                // loop keeps retrying until a pass loads data or stopped is cleared elsewhere.
                continue;
            }
        }
    }

    /**
     * Computes each of the 124 slots from fixed integer arithmetic with shifts, XOR, addition and
     * subtraction; Java precedence applies: + and - before shifts, shifts before &, & before ^.
     * The results never change between calls, so calling it again rebuilds identical values.
     */
    private static void initConstants() {
        constants = new int[124];
        // 1 << 1 is 2, 1 << 2 is 4, and 1 << 4 is 16, the length of each first array of a pair.
        constants[0] = 1 << (1 << (1 << 1));
        // The left part is 36 ^ 107 = 79; the right part is 215 ^ 152 ^ -1, which is 79 ^ -1, that
        // is ~79. 79 & ~79 is 0, so this slot is 0, used as the zero index, the loop start and the
        // false flag.
        constants[1] = ((9 ^ 0) << (1 << 1) ^ (0xcf ^ 0xa4))
                & (108 + 191 - 223 + 139 ^ (0xbd ^ 0xae) << 3 ^ -1);
        // This slot is 1; it serves as an index and, compared with zero, as the true value for
        // autoflush and greeted.
        constants[2] = 1;
        constants[3] = 0x56 ^ 0x61;
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = (0x66 ^ 3 ^ (0x78 ^ 0x67) << (1 << 1)) << 1;
        constants[7] = 1 << (1 << 1);
        constants[8] = 0xbe ^ 0xbb;
        constants[9] = 3 << 1;
        constants[10] = 0xb9 ^ 0x9a ^ (0xbe ^ 0xb7) << (1 << 1);
        constants[11] = (0x24 ^ 0x17) << 1;
        constants[12] = 1 << 3;
        constants[13] = 0x49 ^ 0x40;
        constants[14] = (0x8b ^ 0xaa ^ (0x88 ^ 0x8f) << 3) << (1 << 1);
        constants[15] = (0x23 ^ 0x5a ^ (0xaf ^ 0xb0) << (1 << 1)) << 1;
        constants[16] = 0x83 ^ 0x88;
        constants[17] = 0x84 ^ 0xb7;
        constants[18] = 3 << (1 << 1);
        constants[19] = 118 + 151 - 170 + 88 ^ (0xd0 ^ 0x8b) << 1;
        constants[20] = (132 + 141 - 177 + 89 ^ (0x54 ^ 5) << 1) << 1;
        constants[21] = (0x70 ^ 0x59 ^ (0x42 ^ 0x55) << 1) << 1;
        constants[22] = 9 ^ 6;
        // 1 << (1 << 1) is 4, so this is 3 << 4 = 48, the length of the second host array.
        constants[23] = 3 << (1 << (1 << 1));
        constants[24] = 131 + 141 - 260 + 229 ^ (0x7d ^ 0x2c) << 1;
        constants[25] = 0x61 ^ 0x28;
        constants[26] = (0xee ^ 0x87) << 1 ^ 110 + 0 - 67 + 110;
        constants[27] = 20 + 69 - 24 + 62 ^ 1 << 3;
        constants[28] = ((4 ^ 0x41) << 1 ^ 76 + 90 - 97 + 74) << (1 << (1 << 1));
        constants[29] = (0x19 ^ 0x2e) << 1;
        constants[30] = (0x7f ^ 0x4a) << 1;
        constants[31] = 0x5a ^ 0x4b;
        constants[32] = (0xa4 ^ 0xb1) << (1 << 1);
        constants[33] = ((0xd1 ^ 0xc6) << (1 << 1) ^ (0xcc ^ 0x99)) << 1;
        constants[34] = (0x1a ^ 0x1f) << (1 << (1 << 1)) ^ (0x23 ^ 0x60);
        constants[35] = 0xfe ^ 0xb9;
        constants[36] = (0xb0 ^ 0x9f ^ (0xbc ^ 0xa9) << 1) << (1 << 1);
        constants[37] = (0x23 ^ 0x2c) << 1 ^ (0x80 ^ 0x8b);
        constants[38] = (97 + 56 - 148 + 150 ^ (0xb5 ^ 0xbc) << (1 << (1 << 1))) << 1;
        constants[39] = 0x4f ^ 0x58;
        // 3 << 3 is 24, the length of the second array for the expected reply, suffix and
        // delimiters.
        constants[40] = 3 << 3;
        constants[41] = 0x3d ^ 0x24;
        constants[42] = (0x57 ^ 0x4c) << (1 << 1);
        constants[43] = (0x66 ^ 0x6b) << 1;
        constants[44] = (0x5d ^ 0x32) << 1 ^ 172 + 141 - 285 + 169;
        constants[45] = (0x16 ^ 0xb) << (1 << 1);
        constants[46] = (0x3c ^ 0x13 ^ (0x5f ^ 0x5a) << 3) << (1 << 1);
        constants[47] = (0x4e ^ 0x63) << (1 << 1) ^ 55 + 140 - 170 + 144;
        constants[48] = 0xa8 ^ 0xc5;
        constants[49] = (0x3e ^ 0x31) << 1;
        constants[50] = 0x40 ^ 0x5f;
        constants[51] = (0x38 ^ 0x35) << (1 << 1);
        // (0xcc ^ 0xc7) << 3 is 11 << 3 = 88, 0x61 ^ 0x3c is 93, and 88 ^ 93 is 5, so the slot is
        // 1 << 5 = 32, an index into the 48-slot array.
        constants[52] = 1 << ((0xcc ^ 0xc7) << 3 ^ (0x61 ^ 0x3c));
        constants[53] = 0x4d ^ 0x6c;
        constants[54] = (0x68 ^ 0x79) << 1;
        constants[55] = 0x3b ^ 0x18;
        constants[56] = 0x4e ^ 0x21;
        constants[57] = (0x1c ^ 0x35 ^ 1 << (0x9e ^ 0x9b)) << (1 << 1);
        constants[58] = (0x83 ^ 0xa6) << 1 ^ (0x5d ^ 0x32);
        constants[59] = 0x40 ^ 0x2b;
        constants[60] = (149 + 125 - 225 + 138 ^ (0x75 ^ 0x60) << 3) << 1;
        constants[61] = (0x51 ^ 0x1a) << 1 ^ 43 + 73 - 40 + 101;
        constants[62] = 0x5d ^ 0x3a;
        constants[63] = (0x45 ^ 6 ^ (0x86 ^ 0xa5) << 1) << 3;
        constants[64] = (0xc ^ 0x11) << 3 ^ 112 + 123 - 187 + 145;
        constants[65] = (0x24 ^ 0x23) << 3;
        constants[66] = (0x1c ^ 9) << 1;
        constants[67] = 0xfd ^ 0x9c ^ (0x2c ^ 9) << 1;
        constants[68] = (7 ^ 0x7c ^ (0x84 ^ 0x83) << (1 << (1 << 1))) << (1 << 1);
        constants[69] = 83 + 125 - 202 + 147 ^ (0x27 ^ 0xa) << (1 << 1);
        constants[70] = 0x6b ^ 0x56;
        constants[71] = (3 << 1 ^ (0xb1 ^ 0xa0)) << 1;
        constants[72] = (0xb2 ^ 0xad) << 1 ^ (0x44 ^ 0x55);
        constants[73] = 2017 + 921 - 2544 + 2939 << 1;
        constants[74] = (0x9d ^ 0xac) << 1;
        constants[75] = (0xcd ^ 0xc4) << 3;
        constants[76] = 3 << (1 << 1) ^ 63 + 47 - 43 + 60;
        constants[77] = 0xe0 ^ 0xad;
        constants[78] = 0xd7 ^ 0xa2;
        constants[79] = (0x5c ^ 0x71) << 1;
        constants[80] = 0xcd ^ 0x9c;
        constants[81] = 118 + 64 - 148 + 93 ^ 3 << (1 << (1 << 1));
        constants[82] = 0xa8 ^ 0x99;
        constants[83] = (0xdf ^ 0xb6) << 1 ^ 10 + 101 - -61 + 7;
        constants[84] = 0xae ^ 0x97;
        constants[85] = (0xce ^ 0xc3) << 3;
        constants[86] = ((0xcf ^ 0xc4) << 1 ^ (0x3f ^ 2)) << 1;
        constants[87] = 188 + 31 - 79 + 69 ^ (0x4d ^ 0x58) << 3;
        constants[88] = ((0x45 ^ 0x52) << 1 ^ (0x17 ^ 0x1e)) << 1;
        constants[89] = 0x95 ^ 0xc0;
        constants[90] = 0xab ^ 0x9e;
        constants[91] = (0x6a ^ 0x7d) << (1 << 1) ^ (0x59 ^ 0x66);
        constants[92] = ((0x32 ^ 0x3d) << 1 & ~((0x3a ^ 0x35) << 1) ^ (0xfb ^ 0xc2)) << 1;
        constants[93] = (0x7f ^ 0x62) << 1 ^ (0xd8 ^ 0x87);
        constants[94] = 0x4e ^ 0xd;
        constants[95] = 101 + 86 - 84 + 120 ^ (0x6a ^ 0x3d) << 1;
        constants[96] = 0x1e ^ 0x5f;
        constants[97] = (0xa1 ^ 0xae) << 3;
        constants[98] = (0x9c ^ 0x97) << 3;
        constants[99] = 0x1d ^ 0x14 ^ 3 << (0x3b ^ 0x3e);
        constants[100] = (6 ^ 1) << (1 << (1 << 1)) ^ (0xed ^ 0xc4);
        constants[101] = (0x50 ^ 0x5f) << 3 ^ (0x7e ^ 0x51);
        constants[102] = (0xab ^ 0x96) << 1;
        constants[103] = ((0x2f ^ 0x22) << 3 ^ (0x62 ^ 0x2b)) << 1;
        constants[104] = ((0x83 ^ 0x9e) << (1 << 1) ^ (0xd0 ^ 0x9f)) << 1;
        constants[105] = ((0x21 ^ 0x24) << 3 ^ (0x35 ^ 0)) << 1;
        constants[106] = 0x7a ^ 0x41;
        constants[107] = ((0x70 ^ 0x6b) << 1 ^ (0xaa ^ 0x93)) << (1 << 1);
        constants[108] = (0x5e ^ 0x33 ^ (0xbb ^ 0x82) << 1) << 1;
        constants[109] = 0xad ^ 0x92;
        constants[110] = 1 << (3 << 1);
        constants[111] = ((0x15 ^ 0x50) << 1 ^ 53 + 21 - -64 + 17) << (1 << 1);
        constants[112] = 0x75 ^ 0x30;
        constants[113] = (41 + 12 - -28 + 150 ^ (0xb6 ^ 0x87) << (1 << 1)) << 1;
        constants[114] = (0x94 ^ 0xb1) << 1;
        constants[115] = (0xd0 ^ 0xc3) << (1 << 1);
        constants[116] = (0x5b ^ 0x72) << 1;
        constants[117] = (0xba ^ 0xbd) << (1 << (1 << 1));
        constants[118] = 0x98 ^ 0xc3;
        constants[119] = (0x34 ^ 0x23) << (1 << 1);
        constants[120] = (6 ^ 0x7b) << 1 ^ 61 + 79 - 35 + 62;
        constants[121] = (0x3e ^ 0x7d ^ (0x79 ^ 0x62) << (1 << 1)) << 1;
        constants[122] = (0xd9 ^ 0xbe) << 1 ^ 74 + 95 - 80 + 56;
        constants[123] = 3 << (0x6f ^ 0x6a);
    }

    /**
     * Resets every static field to its default; with stopped false, runSession returns at once,
     * and with constants and entries null, initStatics must run again before a pass can build
     * strings or add items.
     */
    public static void clears() {
        stopped = false;
        authenticated = false;
        entries = null;
        greeted = false;
        constants = null;
    }
}
