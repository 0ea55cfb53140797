/*
 * Shows a connection panel for a stored target and runs a blocking exchange with a remote server
 * that returns text lines, a list of entries and a table of named records. The static initialiser
 * fills the constants table before anything else runs, and every index, byte and number below is
 * read from that table; clears() empties it, so cinitclone() must run again before any other
 * method is used. setTarget, connect and connectDefault store the host, subtitle, port and flags
 * that render reads on each call. runUpdateLoop repeats while finished is true, and on a matching
 * reply passes the parsed data to ConnectScreen, UpdaterMidlet and GameCanvas.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * All state is static, so every caller shares one target, one set of flags and one entries list,
 * and no field is guarded by a lock; runUpdateLoop blocks in sleep and socket reads, so it holds
 * whichever thread calls it until the loop ends, while render reads the same fields.
 */
public final class UpdateClient {
    /**
     * Set true by setTarget once a non-null host is stored, and false by reset and clears; render
     * draws nothing while it is false.
     */
    static boolean ready;
    /**
     * Text drawn by render unless Camera.label is non-null; reset stores an empty string here,
     * while clears stores null.
     */
    private static String host;
    /**
     * Optional second line of the panel; connect and connectDefault always pass null, so only a
     * direct setTarget call with a subtitle makes render use the two-line layout.
     */
    private static String subtitle;
    /**
     * Compared with constants[2] in render: while pending is true the panel is drawn only when
     * port is at most that value. reset and clears set it to 0.
     */
    public static int port;
    /**
     * Set true by connect and connectDefault even when the host they pass is null and setTarget
     * therefore stored nothing; render uses it to choose between the pending layout and the plain
     * ones.
     */
    public static boolean pending;
    /**
     * Loop condition of runUpdateLoop: the loop runs while this is true and is cleared after a
     * pass that completes the record table and the follow-up calls. If it is false when
     * runUpdateLoop is called, the method returns at once without connecting.
     */
    public static boolean finished;
    /**
     * Cleared at the start of each connection, then set from an exact comparison of the server's
     * first reply line with the expected string.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed items of the fourth line after the parts; each successful pass appends,
     * and nothing here removes items, so entries from earlier passes stay until cinitclone or
     * clears replaces the list.
     */
    public static ServerList entries;
    /**
     * Becomes true once the payload has been written to a socket; while it is false, each loop
     * pass first calls GameCanvas.showExitDialog.
     */
    public static boolean requested;
    // Table that every index, byte value and number in this class is read from
    private static int[] constants;
    
    static {
        // Registration with the number 73 runs before the table is built, so it has already
        // happened even if building the table throws.
        Static.regClass(73);
        cinitclone();
    }
    
    /**
     * Rebuilds the constants table first and then a new, empty entries list, dropping any items
     * gathered before. The static block calls it once; it must be called again after clears(),
     * because every other method indexes constants and would otherwise throw NullPointerException.
     */
    public static void cinitclone() {
        initConstants();
        UpdateClient.entries = new ServerList();
    }
    
    /**
     * A null host leaves every field unchanged, including subtitle and port, so this method cannot
     * clear a target; reset does that. For a non-null host, ready becomes true because
     * constants[0] is the length of a one-space string, which is 1.
     */
    public static void setTarget(final String host, final String subtitle, final int port) {
        if (isNotNull(host)) {
            UpdateClient.ready = (UpdateClient.constants[0] != 0);
            UpdateClient.host = host;
            UpdateClient.subtitle = subtitle;
            UpdateClient.port = port;
        }
    }
    
    /**
     * Targets Assets.defaultServer with no subtitle and the port from constants[1], then marks the
     * target pending. pending is set even if Assets.defaultServer is null, in which case ready,
     * host and port keep their earlier values.
     */
    public static void connectDefault() {
        setTarget(Assets.defaultServer, null, UpdateClient.constants[1]);
        UpdateClient.pending = (UpdateClient.constants[0] != 0);
    }
    
    /**
     * Same steps as connectDefault with a caller-supplied host; connect(null) still sets pending
     * to true while leaving the earlier target in place.
     */
    public static void connect(final String s) {
        setTarget(s, null, UpdateClient.constants[1]);
        UpdateClient.pending = (UpdateClient.constants[0] != 0);
    }
    
    public static void render(final ScaledGraphics scaledGraphics) {
        // Camera.label, when non-null, replaces the stored host for this call only; the host field
        // itself is not changed.
        String host = UpdateClient.host;
        if (isNotNull(Camera.label)) {
            host = Camera.label;
        }
        // Draws only when all three tests hold: a target is ready; either it is not pending or
        // port is at most constants[2]; and the HUD is not hidden. Booleans are turned into 1 or 0
        // for the int helpers, so each test is a plain truth check. For example, a ready, pending
        // target whose port is above constants[2] draws nothing at all.
        if (isNonZero(UpdateClient.ready ? 1 : 0) && (!isNonZero(UpdateClient.pending ? 1 : 0) || isLessOrEqual(UpdateClient.port, UpdateClient.constants[2])) && isZero(World.hudHidden ? 1 : 0)) {
            // Panel values from the table: constants[3] is 1 << (3 << 1) = 64, constants[4] is
            // (0x3a ^ 0x3f) << 1 = 10, constants[5] is 1 << (0x9b ^ 0x9c) = 1 << 7 = 128, and
            // constants[6] works out to 5 << 3 = 40. The parentheses matter because << binds
            // tighter than ^ in Java.
            Drawer.drawPanel(GameCanvas.cellWidth - UpdateClient.constants[3], UpdateClient.constants[4], UpdateClient.constants[5], UpdateClient.constants[6], scaledGraphics);
            if (isNonZero(UpdateClient.pending ? 1 : 0)) {
                // The effect's x is cellWidth minus half the host's width minus 10, since
                // constants[7] is 1 << 1 = 2; for a host 60 units wide that is cellWidth - 30 - 10
                // = cellWidth - 40. Its y is constants[8], which is 30, and the final argument is
                // false because constants[9] is 0.
                GameCanvas.paintEffect(GameCanvas.cellWidth - BitmapFont.fontSlotO.measureWidth(host) / UpdateClient.constants[7] - UpdateClient.constants[4], UpdateClient.constants[8], scaledGraphics, UpdateClient.constants[9] != 0);
                // The host is drawn at cellWidth + 5, as constants[10] is 0x9d ^ 0x98 = 5, on row
                // constants[11], the same row the one-line layout uses.
                BitmapFont.fontSlotO.drawString(scaledGraphics, host, GameCanvas.cellWidth + UpdateClient.constants[10], UpdateClient.constants[11], UpdateClient.constants[7]);
            }
            else if (isNotNull(UpdateClient.subtitle)) {
                BitmapFont.fontSlotO.drawString(scaledGraphics, host, GameCanvas.cellWidth, UpdateClient.constants[12], UpdateClient.constants[7]);
                BitmapFont.fontSlotI.drawString(scaledGraphics, UpdateClient.subtitle, GameCanvas.cellWidth, UpdateClient.constants[13], UpdateClient.constants[7]);
            }
            else {
                // Without pending or a subtitle, a single line on row constants[11]: (0x71 ^ 0x5c)
                // << 2 is 45 << 2 = 180, and 180 ^ 163 = 23, which lies between the two-line rows
                // 18 and 32.
                BitmapFont.fontSlotO.drawString(scaledGraphics, host, GameCanvas.cellWidth, UpdateClient.constants[11], UpdateClient.constants[7]);
            }
        }
    }
    
    /**
     * Returns the target to its idle state using constants[9], which is 0: pending and ready
     * become false and port becomes 0. host becomes an empty string rather than null, and entries,
     * finished, authenticated and requested are left as they are.
     */
    public static void reset() {
        UpdateClient.host = "";
        UpdateClient.subtitle = null;
        UpdateClient.pending = (UpdateClient.constants[9] != 0);
        UpdateClient.port = UpdateClient.constants[9];
        UpdateClient.ready = (UpdateClient.constants[9] != 0);
    }
    
    /**
     * Blocks the calling thread in a cycle of pause, connect, exchange and parse, and returns only
     * once finished is false. Every exception is caught inside, so no failure leaves the method;
     * where a dialog applies it is shown, and the loop tries again after the next pause.
     */
    public static void runUpdateLoop() {
        // Retries the server exchange after each pause for as long as the flag stays set
        while (!isZero(UpdateClient.finished ? 1 : 0)) {
            // Two levels of catch: the one at the socket turns failures of a pass into an error
            // dialog, while this outer one drops anything else, such as an interrupt during the
            // sleep or an exception thrown while a dialog is shown, and goes straight to the next
            // pass.
            try {
                // The exit dialog is shown on every pass until a payload has been sent once;
                // nothing in this class sets requested back to false except clears.
                if (isZero(UpdateClient.requested ? 1 : 0)) {
                    GameCanvas.showExitDialog();
                }
                // Waits 3120 ms before every attempt, the first one included, which also spaces
                // out the retries after a failed pass.
                Thread.sleep(3120L);
                // Array of constants[14] slots, where constants[14] is 1 << (1 << (1 << 1)) = 1 <<
                // 4 = 16, filled slot by slot from the table; together with the 48-slot array
                // built next it gives the two inputs from which blowfishDecrypt yields serverHost,
                // so changing any table entry used here changes the address reached.
                final byte[] array = new byte[UpdateClient.constants[14]];
                array[UpdateClient.constants[9]] = (byte)UpdateClient.constants[9];
                array[UpdateClient.constants[0]] = (byte)UpdateClient.constants[15];
                array[UpdateClient.constants[7]] = (byte)UpdateClient.constants[9];
                array[UpdateClient.constants[16]] = (byte)UpdateClient.constants[17];
                array[UpdateClient.constants[18]] = (byte)UpdateClient.constants[9];
                array[UpdateClient.constants[10]] = (byte)UpdateClient.constants[15];
                array[UpdateClient.constants[19]] = (byte)UpdateClient.constants[9];
                array[UpdateClient.constants[20]] = (byte)UpdateClient.constants[21];
                array[UpdateClient.constants[22]] = (byte)UpdateClient.constants[9];
                array[UpdateClient.constants[23]] = (byte)UpdateClient.constants[24];
                array[UpdateClient.constants[4]] = (byte)UpdateClient.constants[9];
                array[UpdateClient.constants[25]] = (byte)UpdateClient.constants[26];
                array[UpdateClient.constants[27]] = (byte)UpdateClient.constants[9];
                array[UpdateClient.constants[28]] = (byte)UpdateClient.constants[29];
                array[UpdateClient.constants[30]] = (byte)UpdateClient.constants[9];
                array[UpdateClient.constants[31]] = (byte)UpdateClient.constants[17];
                // decodePairs turns a filled byte array into a string; every array in this method
                // goes through it before reaching blowfishDecrypt.
                final String decodePairs = StringCipher.decodePairs(array);
                // This array has constants[32] slots, 3 << (1 << 2) = 3 << 4 = 48.
                final byte[] array2 = new byte[UpdateClient.constants[32]];
                array2[UpdateClient.constants[9]] = (byte)UpdateClient.constants[9];
                array2[UpdateClient.constants[0]] = (byte)UpdateClient.constants[33];
                array2[UpdateClient.constants[7]] = (byte)UpdateClient.constants[9];
                array2[UpdateClient.constants[16]] = (byte)UpdateClient.constants[34];
                array2[UpdateClient.constants[18]] = (byte)UpdateClient.constants[9];
                array2[UpdateClient.constants[10]] = (byte)UpdateClient.constants[35];
                array2[UpdateClient.constants[19]] = (byte)UpdateClient.constants[9];
                array2[UpdateClient.constants[20]] = (byte)UpdateClient.constants[36];
                array2[UpdateClient.constants[22]] = (byte)UpdateClient.constants[9];
                array2[UpdateClient.constants[23]] = (byte)UpdateClient.constants[37];
                array2[UpdateClient.constants[4]] = (byte)UpdateClient.constants[9];
                array2[UpdateClient.constants[25]] = (byte)UpdateClient.constants[33];
                array2[UpdateClient.constants[27]] = (byte)UpdateClient.constants[9];
                array2[UpdateClient.constants[28]] = (byte)UpdateClient.constants[38];
                array2[UpdateClient.constants[30]] = (byte)UpdateClient.constants[9];
                array2[UpdateClient.constants[31]] = (byte)UpdateClient.constants[39];
                array2[UpdateClient.constants[14]] = (byte)UpdateClient.constants[9];
                array2[UpdateClient.constants[40]] = (byte)UpdateClient.constants[41];
                array2[UpdateClient.constants[12]] = (byte)UpdateClient.constants[9];
                array2[UpdateClient.constants[42]] = (byte)UpdateClient.constants[43];
                array2[UpdateClient.constants[44]] = (byte)UpdateClient.constants[9];
                array2[UpdateClient.constants[45]] = (byte)UpdateClient.constants[36];
                array2[UpdateClient.constants[46]] = (byte)UpdateClient.constants[9];
                array2[UpdateClient.constants[11]] = (byte)UpdateClient.constants[15];
                array2[UpdateClient.constants[47]] = (byte)UpdateClient.constants[9];
                array2[UpdateClient.constants[48]] = (byte)UpdateClient.constants[49];
                array2[UpdateClient.constants[50]] = (byte)UpdateClient.constants[9];
                array2[UpdateClient.constants[51]] = (byte)UpdateClient.constants[52];
                array2[UpdateClient.constants[53]] = (byte)UpdateClient.constants[9];
                array2[UpdateClient.constants[54]] = (byte)UpdateClient.constants[55];
                array2[UpdateClient.constants[8]] = (byte)UpdateClient.constants[9];
                array2[UpdateClient.constants[56]] = (byte)UpdateClient.constants[57];
                array2[UpdateClient.constants[13]] = (byte)UpdateClient.constants[9];
                array2[UpdateClient.constants[58]] = (byte)UpdateClient.constants[36];
                array2[UpdateClient.constants[59]] = (byte)UpdateClient.constants[9];
                array2[UpdateClient.constants[60]] = (byte)UpdateClient.constants[61];
                array2[UpdateClient.constants[62]] = (byte)UpdateClient.constants[9];
                array2[UpdateClient.constants[63]] = (byte)UpdateClient.constants[64];
                array2[UpdateClient.constants[65]] = (byte)UpdateClient.constants[9];
                array2[UpdateClient.constants[66]] = (byte)UpdateClient.constants[67];
                array2[UpdateClient.constants[6]] = (byte)UpdateClient.constants[9];
                array2[UpdateClient.constants[68]] = (byte)UpdateClient.constants[69];
                array2[UpdateClient.constants[70]] = (byte)UpdateClient.constants[9];
                array2[UpdateClient.constants[71]] = (byte)UpdateClient.constants[36];
                array2[UpdateClient.constants[72]] = (byte)UpdateClient.constants[9];
                array2[UpdateClient.constants[73]] = (byte)UpdateClient.constants[74];
                array2[UpdateClient.constants[75]] = (byte)UpdateClient.constants[9];
                array2[UpdateClient.constants[76]] = (byte)UpdateClient.constants[74];
                final String decodePairs2 = StringCipher.decodePairs(array2);
                // The host is rebuilt from the table on every pass and kept only in this local
                // variable, so no field holds it between attempts.
                final String serverHost = StringCipher.blowfishDecrypt(decodePairs, decodePairs2);
                // The port also comes from the table and is the same on every pass; it is separate
                // from the port field used by render.
                final int serverPort = UpdateClient.constants[77];
                // try-with-resources closes the socket when the pass ends, whether normally, by an
                // exception or after an error dialog, so each pass uses a fresh connection.
                // Exceptions from SocketConnector.open reach the catch below and show the
                // connection error.
                try (final Socket socket = SocketConnector.open(serverHost, serverPort)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // The second argument turns on auto-flush, since constants[0] is 1, so println
                    // sends the payload at once; without it the request could stay in the buffer
                    // while readLine below waits for a reply.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), UpdateClient.constants[0] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    // Both directions use UTF-8, so the payload and every reply line are encoded
                    // the same way.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    UpdateClient.authenticated = (UpdateClient.constants[9] != 0);
                    // authenticated was just set to false, so this test always passes and the
                    // payload is sent on every connection.
                    if (isZero(UpdateClient.authenticated ? 1 : 0)) {
                        printWriter.println(MainMenuScreen.requestPayload);
                        // Set only after println returns, so a pass that fails before or during
                        // the write leaves requested false and the next pass shows the exit dialog
                        // again.
                        UpdateClient.requested = (UpdateClient.constants[0] != 0);
                    }
                    // First reply line, trimmed so that surrounding whitespace does not spoil the
                    // comparison. If the server closes the stream first, readLine returns null and
                    // trim throws NullPointerException, which the catch below turns into the
                    // connection error dialog.
                    final String response = bufferedReader.readLine().trim();
                    // array3 (16 slots) and array4 (constants[47] slots, 3 << 3 = 24) give the two
                    // inputs for the expected reply string.
                    final byte[] array3 = new byte[UpdateClient.constants[14]];
                    array3[UpdateClient.constants[9]] = (byte)UpdateClient.constants[9];
                    array3[UpdateClient.constants[0]] = (byte)UpdateClient.constants[29];
                    array3[UpdateClient.constants[7]] = (byte)UpdateClient.constants[9];
                    array3[UpdateClient.constants[16]] = (byte)UpdateClient.constants[78];
                    array3[UpdateClient.constants[18]] = (byte)UpdateClient.constants[9];
                    array3[UpdateClient.constants[10]] = (byte)UpdateClient.constants[69];
                    array3[UpdateClient.constants[19]] = (byte)UpdateClient.constants[9];
                    array3[UpdateClient.constants[20]] = (byte)UpdateClient.constants[29];
                    array3[UpdateClient.constants[22]] = (byte)UpdateClient.constants[9];
                    array3[UpdateClient.constants[23]] = (byte)UpdateClient.constants[78];
                    array3[UpdateClient.constants[4]] = (byte)UpdateClient.constants[9];
                    array3[UpdateClient.constants[25]] = (byte)UpdateClient.constants[17];
                    array3[UpdateClient.constants[27]] = (byte)UpdateClient.constants[9];
                    array3[UpdateClient.constants[28]] = (byte)UpdateClient.constants[15];
                    array3[UpdateClient.constants[30]] = (byte)UpdateClient.constants[9];
                    array3[UpdateClient.constants[31]] = (byte)UpdateClient.constants[26];
                    final String decodePairs3 = StringCipher.decodePairs(array3);
                    final byte[] array4 = new byte[UpdateClient.constants[47]];
                    array4[UpdateClient.constants[9]] = (byte)UpdateClient.constants[9];
                    array4[UpdateClient.constants[0]] = (byte)UpdateClient.constants[49];
                    array4[UpdateClient.constants[7]] = (byte)UpdateClient.constants[9];
                    array4[UpdateClient.constants[16]] = (byte)UpdateClient.constants[79];
                    array4[UpdateClient.constants[18]] = (byte)UpdateClient.constants[9];
                    array4[UpdateClient.constants[10]] = (byte)UpdateClient.constants[80];
                    array4[UpdateClient.constants[19]] = (byte)UpdateClient.constants[9];
                    array4[UpdateClient.constants[20]] = (byte)UpdateClient.constants[81];
                    array4[UpdateClient.constants[22]] = (byte)UpdateClient.constants[9];
                    array4[UpdateClient.constants[23]] = (byte)UpdateClient.constants[80];
                    array4[UpdateClient.constants[4]] = (byte)UpdateClient.constants[9];
                    array4[UpdateClient.constants[25]] = (byte)UpdateClient.constants[82];
                    array4[UpdateClient.constants[27]] = (byte)UpdateClient.constants[9];
                    array4[UpdateClient.constants[28]] = (byte)UpdateClient.constants[83];
                    array4[UpdateClient.constants[30]] = (byte)UpdateClient.constants[9];
                    array4[UpdateClient.constants[31]] = (byte)UpdateClient.constants[84];
                    array4[UpdateClient.constants[14]] = (byte)UpdateClient.constants[9];
                    array4[UpdateClient.constants[40]] = (byte)UpdateClient.constants[85];
                    array4[UpdateClient.constants[12]] = (byte)UpdateClient.constants[9];
                    array4[UpdateClient.constants[42]] = (byte)UpdateClient.constants[36];
                    array4[UpdateClient.constants[44]] = (byte)UpdateClient.constants[9];
                    array4[UpdateClient.constants[45]] = (byte)UpdateClient.constants[67];
                    array4[UpdateClient.constants[46]] = (byte)UpdateClient.constants[9];
                    array4[UpdateClient.constants[11]] = (byte)UpdateClient.constants[74];
                    // The reply is accepted only on an exact, case-sensitive match with the
                    // decrypted string; any other text goes to the else branch, which shows the
                    // server's next line instead.
                    UpdateClient.authenticated = response.equals(StringCipher.blowfishDecrypt(decodePairs3, StringCipher.decodePairs(array4)));
                    if (isNonZero(UpdateClient.authenticated ? 1 : 0)) {
                        // After a match the server must send, in order, one info line, a count
                        // line, that many parts, and then three more lines; the reads follow that
                        // order strictly, so a line out of place shifts every field after it.
                        final String line = bufferedReader.readLine();
                        // A count that is not a decimal int throws NumberFormatException, and so
                        // does a null line at end of stream; both end in the connection error
                        // dialog. A count of 0 or less reads no parts and leaves the buffer empty.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        // Buffer for the joined parts; it becomes the second item added to the
                        // info list.
                        final StringBuffer sb = new StringBuffer();
                        // The counter starts at constants[9], which is 0, and runs while i <
                        // lineCount; for a count of 3 it reads parts 0, 1 and 2.
                        for (int i = UpdateClient.constants[9]; !isGreaterOrEqual(i, lineCount); ++i) {
                            final String part = bufferedReader.readLine();
                            // A stream that ends before lineCount parts is reported as
                            // EOFException here, so the text null is never appended to the buffer.
                            if (part == null) {
                                throw new EOFException();
                            }
                            // append returns the same buffer, so sb2 and sb are one object and the
                            // text appended through sb2 below lands in sb as well.
                            final StringBuffer sb2 = sb.append(part);
                            // array5 and array6 are rebuilt on every iteration from the same table
                            // entries, so each part is followed by the same decrypted text; for
                            // parts A and B the buffer ends as A, text, B, text.
                            final byte[] array5 = new byte[UpdateClient.constants[14]];
                            array5[UpdateClient.constants[9]] = (byte)UpdateClient.constants[9];
                            array5[UpdateClient.constants[0]] = (byte)UpdateClient.constants[32];
                            array5[UpdateClient.constants[7]] = (byte)UpdateClient.constants[9];
                            array5[UpdateClient.constants[16]] = (byte)UpdateClient.constants[86];
                            array5[UpdateClient.constants[18]] = (byte)UpdateClient.constants[9];
                            array5[UpdateClient.constants[10]] = (byte)UpdateClient.constants[78];
                            array5[UpdateClient.constants[19]] = (byte)UpdateClient.constants[9];
                            array5[UpdateClient.constants[20]] = (byte)UpdateClient.constants[87];
                            array5[UpdateClient.constants[22]] = (byte)UpdateClient.constants[9];
                            array5[UpdateClient.constants[23]] = (byte)UpdateClient.constants[57];
                            array5[UpdateClient.constants[4]] = (byte)UpdateClient.constants[9];
                            array5[UpdateClient.constants[25]] = (byte)UpdateClient.constants[15];
                            array5[UpdateClient.constants[27]] = (byte)UpdateClient.constants[9];
                            array5[UpdateClient.constants[28]] = (byte)UpdateClient.constants[86];
                            array5[UpdateClient.constants[30]] = (byte)UpdateClient.constants[9];
                            array5[UpdateClient.constants[31]] = (byte)UpdateClient.constants[88];
                            final String decodePairs4 = StringCipher.decodePairs(array5);
                            final byte[] array6 = new byte[UpdateClient.constants[47]];
                            array6[UpdateClient.constants[9]] = (byte)UpdateClient.constants[9];
                            array6[UpdateClient.constants[0]] = (byte)UpdateClient.constants[89];
                            array6[UpdateClient.constants[7]] = (byte)UpdateClient.constants[9];
                            array6[UpdateClient.constants[16]] = (byte)UpdateClient.constants[90];
                            array6[UpdateClient.constants[18]] = (byte)UpdateClient.constants[9];
                            array6[UpdateClient.constants[10]] = (byte)UpdateClient.constants[24];
                            array6[UpdateClient.constants[19]] = (byte)UpdateClient.constants[9];
                            array6[UpdateClient.constants[20]] = (byte)UpdateClient.constants[91];
                            array6[UpdateClient.constants[22]] = (byte)UpdateClient.constants[9];
                            array6[UpdateClient.constants[23]] = (byte)UpdateClient.constants[15];
                            array6[UpdateClient.constants[4]] = (byte)UpdateClient.constants[9];
                            array6[UpdateClient.constants[25]] = (byte)UpdateClient.constants[61];
                            array6[UpdateClient.constants[27]] = (byte)UpdateClient.constants[9];
                            array6[UpdateClient.constants[28]] = (byte)UpdateClient.constants[55];
                            array6[UpdateClient.constants[30]] = (byte)UpdateClient.constants[9];
                            array6[UpdateClient.constants[31]] = (byte)UpdateClient.constants[37];
                            array6[UpdateClient.constants[14]] = (byte)UpdateClient.constants[9];
                            array6[UpdateClient.constants[40]] = (byte)UpdateClient.constants[92];
                            array6[UpdateClient.constants[12]] = (byte)UpdateClient.constants[9];
                            array6[UpdateClient.constants[42]] = (byte)UpdateClient.constants[17];
                            array6[UpdateClient.constants[44]] = (byte)UpdateClient.constants[9];
                            array6[UpdateClient.constants[45]] = (byte)UpdateClient.constants[93];
                            array6[UpdateClient.constants[46]] = (byte)UpdateClient.constants[9];
                            array6[UpdateClient.constants[11]] = (byte)UpdateClient.constants[74];
                            final String decodePairs5 = StringCipher.decodePairs(array6);
                            // The decrypted text is appended after every part, the last one
                            // included.
                            sb2.append(StringCipher.blowfishDecrypt(decodePairs4, decodePairs5));
                        }
                        // line2 becomes the third info item, line3 carries the record table and
                        // line4 the entries; readLine returns null for any of them if the stream
                        // ends here.
                        final String line2 = bufferedReader.readLine();
                        final String line3 = bufferedReader.readLine();
                        final String line4 = bufferedReader.readLine();
                        // array7 and array8 give the separator used to split line4 into entries.
                        final byte[] array7 = new byte[UpdateClient.constants[14]];
                        array7[UpdateClient.constants[9]] = (byte)UpdateClient.constants[9];
                        array7[UpdateClient.constants[0]] = (byte)UpdateClient.constants[24];
                        array7[UpdateClient.constants[7]] = (byte)UpdateClient.constants[9];
                        array7[UpdateClient.constants[16]] = (byte)UpdateClient.constants[32];
                        array7[UpdateClient.constants[18]] = (byte)UpdateClient.constants[9];
                        array7[UpdateClient.constants[10]] = (byte)UpdateClient.constants[26];
                        array7[UpdateClient.constants[19]] = (byte)UpdateClient.constants[9];
                        array7[UpdateClient.constants[20]] = (byte)UpdateClient.constants[94];
                        array7[UpdateClient.constants[22]] = (byte)UpdateClient.constants[9];
                        array7[UpdateClient.constants[23]] = (byte)UpdateClient.constants[32];
                        array7[UpdateClient.constants[4]] = (byte)UpdateClient.constants[9];
                        array7[UpdateClient.constants[25]] = (byte)UpdateClient.constants[17];
                        array7[UpdateClient.constants[27]] = (byte)UpdateClient.constants[9];
                        array7[UpdateClient.constants[28]] = (byte)UpdateClient.constants[95];
                        array7[UpdateClient.constants[30]] = (byte)UpdateClient.constants[9];
                        array7[UpdateClient.constants[31]] = (byte)UpdateClient.constants[57];
                        final String decodePairs6 = StringCipher.decodePairs(array7);
                        final byte[] array8 = new byte[UpdateClient.constants[47]];
                        array8[UpdateClient.constants[9]] = (byte)UpdateClient.constants[9];
                        array8[UpdateClient.constants[0]] = (byte)UpdateClient.constants[26];
                        array8[UpdateClient.constants[7]] = (byte)UpdateClient.constants[9];
                        array8[UpdateClient.constants[16]] = (byte)UpdateClient.constants[49];
                        array8[UpdateClient.constants[18]] = (byte)UpdateClient.constants[9];
                        array8[UpdateClient.constants[10]] = (byte)UpdateClient.constants[96];
                        array8[UpdateClient.constants[19]] = (byte)UpdateClient.constants[9];
                        array8[UpdateClient.constants[20]] = (byte)UpdateClient.constants[37];
                        array8[UpdateClient.constants[22]] = (byte)UpdateClient.constants[9];
                        array8[UpdateClient.constants[23]] = (byte)UpdateClient.constants[41];
                        array8[UpdateClient.constants[4]] = (byte)UpdateClient.constants[9];
                        array8[UpdateClient.constants[25]] = (byte)UpdateClient.constants[26];
                        array8[UpdateClient.constants[27]] = (byte)UpdateClient.constants[9];
                        array8[UpdateClient.constants[28]] = (byte)UpdateClient.constants[33];
                        array8[UpdateClient.constants[30]] = (byte)UpdateClient.constants[9];
                        array8[UpdateClient.constants[31]] = (byte)UpdateClient.constants[39];
                        array8[UpdateClient.constants[14]] = (byte)UpdateClient.constants[9];
                        array8[UpdateClient.constants[40]] = (byte)UpdateClient.constants[94];
                        array8[UpdateClient.constants[12]] = (byte)UpdateClient.constants[9];
                        array8[UpdateClient.constants[42]] = (byte)UpdateClient.constants[89];
                        array8[UpdateClient.constants[44]] = (byte)UpdateClient.constants[9];
                        array8[UpdateClient.constants[45]] = (byte)UpdateClient.constants[67];
                        array8[UpdateClient.constants[46]] = (byte)UpdateClient.constants[9];
                        array8[UpdateClient.constants[11]] = (byte)UpdateClient.constants[74];
                        // line4 is split here, but its items are added to entries only after the
                        // record table has been read in full.
                        final String[] split = TextSplitter.split(line4, StringCipher.blowfishDecrypt(decodePairs6, StringCipher.decodePairs(array8)));
                        // The overlay is cleared before the record table is parsed, so it stays
                        // null even if the parse below fails.
                        GameCanvas.overlay = null;
                        // Catches failures in the record table and in the follow-up calls and
                        // shows its own error dialog; finished stays true, so the loop tries again
                        // after the next pause.
                        try {
                            // array9 and array10 are filled with exactly the same table entries as
                            // array7 and array8, so this split of line3 gets the same inputs as
                            // the split of line4.
                            final byte[] array9 = new byte[UpdateClient.constants[14]];
                            array9[UpdateClient.constants[9]] = (byte)UpdateClient.constants[9];
                            array9[UpdateClient.constants[0]] = (byte)UpdateClient.constants[24];
                            array9[UpdateClient.constants[7]] = (byte)UpdateClient.constants[9];
                            array9[UpdateClient.constants[16]] = (byte)UpdateClient.constants[32];
                            array9[UpdateClient.constants[18]] = (byte)UpdateClient.constants[9];
                            array9[UpdateClient.constants[10]] = (byte)UpdateClient.constants[26];
                            array9[UpdateClient.constants[19]] = (byte)UpdateClient.constants[9];
                            array9[UpdateClient.constants[20]] = (byte)UpdateClient.constants[94];
                            array9[UpdateClient.constants[22]] = (byte)UpdateClient.constants[9];
                            array9[UpdateClient.constants[23]] = (byte)UpdateClient.constants[32];
                            array9[UpdateClient.constants[4]] = (byte)UpdateClient.constants[9];
                            array9[UpdateClient.constants[25]] = (byte)UpdateClient.constants[17];
                            array9[UpdateClient.constants[27]] = (byte)UpdateClient.constants[9];
                            array9[UpdateClient.constants[28]] = (byte)UpdateClient.constants[95];
                            array9[UpdateClient.constants[30]] = (byte)UpdateClient.constants[9];
                            array9[UpdateClient.constants[31]] = (byte)UpdateClient.constants[57];
                            final String decodePairs7 = StringCipher.decodePairs(array9);
                            final byte[] array10 = new byte[UpdateClient.constants[47]];
                            array10[UpdateClient.constants[9]] = (byte)UpdateClient.constants[9];
                            array10[UpdateClient.constants[0]] = (byte)UpdateClient.constants[26];
                            array10[UpdateClient.constants[7]] = (byte)UpdateClient.constants[9];
                            array10[UpdateClient.constants[16]] = (byte)UpdateClient.constants[49];
                            array10[UpdateClient.constants[18]] = (byte)UpdateClient.constants[9];
                            array10[UpdateClient.constants[10]] = (byte)UpdateClient.constants[96];
                            array10[UpdateClient.constants[19]] = (byte)UpdateClient.constants[9];
                            array10[UpdateClient.constants[20]] = (byte)UpdateClient.constants[37];
                            array10[UpdateClient.constants[22]] = (byte)UpdateClient.constants[9];
                            array10[UpdateClient.constants[23]] = (byte)UpdateClient.constants[41];
                            array10[UpdateClient.constants[4]] = (byte)UpdateClient.constants[9];
                            array10[UpdateClient.constants[25]] = (byte)UpdateClient.constants[26];
                            array10[UpdateClient.constants[27]] = (byte)UpdateClient.constants[9];
                            array10[UpdateClient.constants[28]] = (byte)UpdateClient.constants[33];
                            array10[UpdateClient.constants[30]] = (byte)UpdateClient.constants[9];
                            array10[UpdateClient.constants[31]] = (byte)UpdateClient.constants[39];
                            array10[UpdateClient.constants[14]] = (byte)UpdateClient.constants[9];
                            array10[UpdateClient.constants[40]] = (byte)UpdateClient.constants[94];
                            array10[UpdateClient.constants[12]] = (byte)UpdateClient.constants[9];
                            array10[UpdateClient.constants[42]] = (byte)UpdateClient.constants[89];
                            array10[UpdateClient.constants[44]] = (byte)UpdateClient.constants[9];
                            array10[UpdateClient.constants[45]] = (byte)UpdateClient.constants[67];
                            array10[UpdateClient.constants[46]] = (byte)UpdateClient.constants[9];
                            array10[UpdateClient.constants[11]] = (byte)UpdateClient.constants[74];
                            final String[] split2 = TextSplitter.split(line3, StringCipher.blowfishDecrypt(decodePairs7, StringCipher.decodePairs(array10)));
                            // All five UpdaterMidlet arrays are replaced, sized to the record
                            // count, before any record is parsed; if a later record throws, they
                            // keep the records read so far, with null or zero in the remaining
                            // slots.
                            UpdaterMidlet.names = new String[split2.length];
                            UpdaterMidlet.values = new String[split2.length];
                            UpdaterMidlet.sizes = new short[split2.length];
                            UpdaterMidlet.flags = new byte[split2.length];
                            UpdaterMidlet.indices = new int[split2.length];
                            int index = UpdateClient.constants[9];
                            // Runs index from 0 while index < split2.length, one record per step.
                            while (!isGreaterOrEqual(index, split2.length)) {
                                // Each record is trimmed before it is split into fields.
                                final String record = split2[index].trim();
                                // array11 and array12 give the separator between a record's
                                // fields; they are rebuilt for every record from the same table
                                // entries.
                                final byte[] array11 = new byte[UpdateClient.constants[14]];
                                array11[UpdateClient.constants[9]] = (byte)UpdateClient.constants[9];
                                array11[UpdateClient.constants[0]] = (byte)UpdateClient.constants[97];
                                array11[UpdateClient.constants[7]] = (byte)UpdateClient.constants[9];
                                array11[UpdateClient.constants[16]] = (byte)UpdateClient.constants[15];
                                array11[UpdateClient.constants[18]] = (byte)UpdateClient.constants[9];
                                array11[UpdateClient.constants[10]] = (byte)UpdateClient.constants[87];
                                array11[UpdateClient.constants[19]] = (byte)UpdateClient.constants[9];
                                array11[UpdateClient.constants[20]] = (byte)UpdateClient.constants[95];
                                array11[UpdateClient.constants[22]] = (byte)UpdateClient.constants[9];
                                array11[UpdateClient.constants[23]] = (byte)UpdateClient.constants[32];
                                array11[UpdateClient.constants[4]] = (byte)UpdateClient.constants[9];
                                array11[UpdateClient.constants[25]] = (byte)UpdateClient.constants[15];
                                array11[UpdateClient.constants[27]] = (byte)UpdateClient.constants[9];
                                array11[UpdateClient.constants[28]] = (byte)UpdateClient.constants[69];
                                array11[UpdateClient.constants[30]] = (byte)UpdateClient.constants[9];
                                array11[UpdateClient.constants[31]] = (byte)UpdateClient.constants[29];
                                final String decodePairs8 = StringCipher.decodePairs(array11);
                                final byte[] array12 = new byte[UpdateClient.constants[47]];
                                array12[UpdateClient.constants[9]] = (byte)UpdateClient.constants[9];
                                array12[UpdateClient.constants[0]] = (byte)UpdateClient.constants[57];
                                array12[UpdateClient.constants[7]] = (byte)UpdateClient.constants[9];
                                array12[UpdateClient.constants[16]] = (byte)UpdateClient.constants[98];
                                array12[UpdateClient.constants[18]] = (byte)UpdateClient.constants[9];
                                array12[UpdateClient.constants[10]] = (byte)UpdateClient.constants[79];
                                array12[UpdateClient.constants[19]] = (byte)UpdateClient.constants[9];
                                array12[UpdateClient.constants[20]] = (byte)UpdateClient.constants[29];
                                array12[UpdateClient.constants[22]] = (byte)UpdateClient.constants[9];
                                array12[UpdateClient.constants[23]] = (byte)UpdateClient.constants[32];
                                array12[UpdateClient.constants[4]] = (byte)UpdateClient.constants[9];
                                array12[UpdateClient.constants[25]] = (byte)UpdateClient.constants[26];
                                array12[UpdateClient.constants[27]] = (byte)UpdateClient.constants[9];
                                array12[UpdateClient.constants[28]] = (byte)UpdateClient.constants[99];
                                array12[UpdateClient.constants[30]] = (byte)UpdateClient.constants[9];
                                array12[UpdateClient.constants[31]] = (byte)UpdateClient.constants[100];
                                array12[UpdateClient.constants[14]] = (byte)UpdateClient.constants[9];
                                array12[UpdateClient.constants[40]] = (byte)UpdateClient.constants[101];
                                array12[UpdateClient.constants[12]] = (byte)UpdateClient.constants[9];
                                array12[UpdateClient.constants[42]] = (byte)UpdateClient.constants[85];
                                array12[UpdateClient.constants[44]] = (byte)UpdateClient.constants[9];
                                array12[UpdateClient.constants[45]] = (byte)UpdateClient.constants[32];
                                array12[UpdateClient.constants[46]] = (byte)UpdateClient.constants[9];
                                array12[UpdateClient.constants[11]] = (byte)UpdateClient.constants[74];
                                // A record needs at least four fields; with fewer, the reads below
                                // throw ArrayIndexOutOfBoundsException, and any fields beyond the
                                // fourth are ignored.
                                final String[] split3 = TextSplitter.split(record, StringCipher.blowfishDecrypt(decodePairs8, StringCipher.decodePairs(array12)));
                                // The field indices come from the table as 0, 1, 2 and 3
                                // (constants[9], constants[0], constants[7] and constants[16],
                                // where constants[16] is the length of a three-space string),
                                // giving name, value, size and flag.
                                UpdaterMidlet.names[index] = split3[UpdateClient.constants[9]];
                                UpdaterMidlet.values[index] = split3[UpdateClient.constants[0]];
                                // The size must fit a short, -32768 to 32767, and the flag a byte,
                                // -128 to 127; a size of 40000 or a non-numeric flag throws
                                // NumberFormatException and ends the pass in the record error
                                // dialog.
                                UpdaterMidlet.sizes[index] = Short.parseShort(split3[UpdateClient.constants[7]]);
                                UpdaterMidlet.flags[index] = Byte.parseByte(split3[UpdateClient.constants[16]]);
                                // indices starts as the identity order 0, 1, 2 and so on, one slot
                                // per record.
                                UpdaterMidlet.indices[index] = index;
                                ++index;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            ConnectScreen.infoList.addElement(line);
                            // The info list receives three items in a fixed order: the first info
                            // line, the joined parts and line2.
                            ConnectScreen.infoList.addElement(sb.toString());
                            ConnectScreen.infoList.addElement(line2);

                            // Each item of the line4 split is trimmed and appended to entries; no
                            // item is filtered out, so empty items are stored as empty strings.
                            int j = UpdateClient.constants[9];
                            while (!isGreaterOrEqual(j, split.length)) {
                                UpdateClient.entries.addElement(split[j].trim());
                                ++j;
                            }

                            // These four calls run only after the record arrays and both lists are
                            // filled, and in the order written.
                            UpdaterMidlet.saveList();
                            RecordStorage.printDecodedStrings();
                            GameCanvas.initScreens();
                            GameCanvas.battleScreen.refresh();
                            // Clearing finished, with constants[9] being 0, ends the while loop
                            // after this pass; it is the only place in this method that clears the
                            // flag.
                            UpdateClient.finished = (UpdateClient.constants[9] != 0);
                        }
                        catch (Exception ex) {
                            // array13 and array14 give the message shown when the record table or
                            // the follow-up calls fail; array14 has constants[102] slots, (8 ^ 3)
                            // << 3 = 11 << 3 = 88.
                            final byte[] array13 = new byte[UpdateClient.constants[14]];
                            array13[UpdateClient.constants[9]] = (byte)UpdateClient.constants[9];
                            array13[UpdateClient.constants[0]] = (byte)UpdateClient.constants[94];
                            array13[UpdateClient.constants[7]] = (byte)UpdateClient.constants[9];
                            array13[UpdateClient.constants[16]] = (byte)UpdateClient.constants[88];
                            array13[UpdateClient.constants[18]] = (byte)UpdateClient.constants[9];
                            array13[UpdateClient.constants[10]] = (byte)UpdateClient.constants[69];
                            array13[UpdateClient.constants[19]] = (byte)UpdateClient.constants[9];
                            array13[UpdateClient.constants[20]] = (byte)UpdateClient.constants[88];
                            array13[UpdateClient.constants[22]] = (byte)UpdateClient.constants[9];
                            array13[UpdateClient.constants[23]] = (byte)UpdateClient.constants[94];
                            array13[UpdateClient.constants[4]] = (byte)UpdateClient.constants[9];
                            array13[UpdateClient.constants[25]] = (byte)UpdateClient.constants[69];
                            array13[UpdateClient.constants[27]] = (byte)UpdateClient.constants[9];
                            array13[UpdateClient.constants[28]] = (byte)UpdateClient.constants[95];
                            array13[UpdateClient.constants[30]] = (byte)UpdateClient.constants[9];
                            array13[UpdateClient.constants[31]] = (byte)UpdateClient.constants[24];
                            final String decodePairs9 = StringCipher.decodePairs(array13);
                            final byte[] array14 = new byte[UpdateClient.constants[102]];
                            array14[UpdateClient.constants[9]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[0]] = (byte)UpdateClient.constants[103];
                            array14[UpdateClient.constants[7]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[16]] = (byte)UpdateClient.constants[43];
                            array14[UpdateClient.constants[18]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[10]] = (byte)UpdateClient.constants[95];
                            array14[UpdateClient.constants[19]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[20]] = (byte)UpdateClient.constants[86];
                            array14[UpdateClient.constants[22]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[23]] = (byte)UpdateClient.constants[104];
                            array14[UpdateClient.constants[4]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[25]] = (byte)UpdateClient.constants[71];
                            array14[UpdateClient.constants[27]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[28]] = (byte)UpdateClient.constants[52];
                            array14[UpdateClient.constants[30]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[31]] = (byte)UpdateClient.constants[105];
                            array14[UpdateClient.constants[14]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[40]] = (byte)UpdateClient.constants[55];
                            array14[UpdateClient.constants[12]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[42]] = (byte)UpdateClient.constants[106];
                            array14[UpdateClient.constants[44]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[45]] = (byte)UpdateClient.constants[95];
                            array14[UpdateClient.constants[46]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[11]] = (byte)UpdateClient.constants[81];
                            array14[UpdateClient.constants[47]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[48]] = (byte)UpdateClient.constants[107];
                            array14[UpdateClient.constants[50]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[51]] = (byte)UpdateClient.constants[17];
                            array14[UpdateClient.constants[53]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[54]] = (byte)UpdateClient.constants[17];
                            array14[UpdateClient.constants[8]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[56]] = (byte)UpdateClient.constants[57];
                            array14[UpdateClient.constants[13]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[58]] = (byte)UpdateClient.constants[17];
                            array14[UpdateClient.constants[59]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[60]] = (byte)UpdateClient.constants[67];
                            array14[UpdateClient.constants[62]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[63]] = (byte)UpdateClient.constants[71];
                            array14[UpdateClient.constants[65]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[66]] = (byte)UpdateClient.constants[80];
                            array14[UpdateClient.constants[6]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[68]] = (byte)UpdateClient.constants[108];
                            array14[UpdateClient.constants[70]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[71]] = (byte)UpdateClient.constants[89];
                            array14[UpdateClient.constants[72]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[73]] = (byte)UpdateClient.constants[41];
                            array14[UpdateClient.constants[75]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[76]] = (byte)UpdateClient.constants[104];
                            array14[UpdateClient.constants[32]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[86]] = (byte)UpdateClient.constants[39];
                            array14[UpdateClient.constants[17]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[26]] = (byte)UpdateClient.constants[82];
                            array14[UpdateClient.constants[57]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[94]] = (byte)UpdateClient.constants[32];
                            array14[UpdateClient.constants[29]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[15]] = (byte)UpdateClient.constants[97];
                            array14[UpdateClient.constants[69]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[88]] = (byte)UpdateClient.constants[49];
                            array14[UpdateClient.constants[109]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[110]] = (byte)UpdateClient.constants[99];
                            array14[UpdateClient.constants[111]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[74]] = (byte)UpdateClient.constants[55];
                            array14[UpdateClient.constants[112]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[113]] = (byte)UpdateClient.constants[41];
                            array14[UpdateClient.constants[3]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[100]] = (byte)UpdateClient.constants[105];
                            array14[UpdateClient.constants[107]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[98]] = (byte)UpdateClient.constants[106];
                            array14[UpdateClient.constants[114]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[115]] = (byte)UpdateClient.constants[17];
                            array14[UpdateClient.constants[116]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[43]] = (byte)UpdateClient.constants[84];
                            array14[UpdateClient.constants[79]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[34]] = (byte)UpdateClient.constants[52];
                            array14[UpdateClient.constants[117]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[35]] = (byte)UpdateClient.constants[86];
                            array14[UpdateClient.constants[118]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[81]] = (byte)UpdateClient.constants[52];
                            array14[UpdateClient.constants[92]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[85]] = (byte)UpdateClient.constants[104];
                            array14[UpdateClient.constants[37]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[84]] = (byte)UpdateClient.constants[108];
                            array14[UpdateClient.constants[119]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[33]] = (byte)UpdateClient.constants[35];
                            array14[UpdateClient.constants[41]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[93]] = (byte)UpdateClient.constants[81];
                            array14[UpdateClient.constants[90]] = (byte)UpdateClient.constants[9];
                            array14[UpdateClient.constants[105]] = (byte)UpdateClient.constants[74];
                            // Only the message is shown here; unlike the outer catch, this one
                            // prints no stack trace.
                            GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(decodePairs9, StringCipher.decodePairs(array14)));
                        }
                    }
                    else {
                        // On a non-matching reply the next line is shown as the error text; if the
                        // stream has already ended, readLine returns null and null is passed to
                        // the dialog.
                        GameCanvas.showErrorDialog(bufferedReader.readLine());
                    }
                }
                catch (Exception ex2) {
                    // Covers connection, reply and count failures; the stack trace is printed
                    // before the dialog is shown.
                    ex2.printStackTrace();
                    // array15 and array16 give the connection error text; array16 has
                    // constants[120] slots, where constants[120] is (42 ^ 45) << 4 = 7 << 4 = 112.
                    final byte[] array15 = new byte[UpdateClient.constants[14]];
                    array15[UpdateClient.constants[9]] = (byte)UpdateClient.constants[9];
                    array15[UpdateClient.constants[0]] = (byte)UpdateClient.constants[32];
                    array15[UpdateClient.constants[7]] = (byte)UpdateClient.constants[9];
                    array15[UpdateClient.constants[16]] = (byte)UpdateClient.constants[24];
                    array15[UpdateClient.constants[18]] = (byte)UpdateClient.constants[9];
                    array15[UpdateClient.constants[10]] = (byte)UpdateClient.constants[95];
                    array15[UpdateClient.constants[19]] = (byte)UpdateClient.constants[9];
                    array15[UpdateClient.constants[20]] = (byte)UpdateClient.constants[21];
                    array15[UpdateClient.constants[22]] = (byte)UpdateClient.constants[9];
                    array15[UpdateClient.constants[23]] = (byte)UpdateClient.constants[86];
                    array15[UpdateClient.constants[4]] = (byte)UpdateClient.constants[9];
                    array15[UpdateClient.constants[25]] = (byte)UpdateClient.constants[29];
                    array15[UpdateClient.constants[27]] = (byte)UpdateClient.constants[9];
                    array15[UpdateClient.constants[28]] = (byte)UpdateClient.constants[15];
                    array15[UpdateClient.constants[30]] = (byte)UpdateClient.constants[9];
                    array15[UpdateClient.constants[31]] = (byte)UpdateClient.constants[24];
                    final String decodePairs10 = StringCipher.decodePairs(array15);
                    final byte[] array16 = new byte[UpdateClient.constants[120]];
                    array16[UpdateClient.constants[9]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[0]] = (byte)UpdateClient.constants[33];
                    array16[UpdateClient.constants[7]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[16]] = (byte)UpdateClient.constants[106];
                    array16[UpdateClient.constants[18]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[10]] = (byte)UpdateClient.constants[100];
                    array16[UpdateClient.constants[19]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[20]] = (byte)UpdateClient.constants[120];
                    array16[UpdateClient.constants[22]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[23]] = (byte)UpdateClient.constants[43];
                    array16[UpdateClient.constants[4]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[25]] = (byte)UpdateClient.constants[100];
                    array16[UpdateClient.constants[27]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[28]] = (byte)UpdateClient.constants[96];
                    array16[UpdateClient.constants[30]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[31]] = (byte)UpdateClient.constants[97];
                    array16[UpdateClient.constants[14]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[40]] = (byte)UpdateClient.constants[85];
                    array16[UpdateClient.constants[12]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[42]] = (byte)UpdateClient.constants[103];
                    array16[UpdateClient.constants[44]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[45]] = (byte)UpdateClient.constants[94];
                    array16[UpdateClient.constants[46]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[11]] = (byte)UpdateClient.constants[36];
                    array16[UpdateClient.constants[47]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[48]] = (byte)UpdateClient.constants[24];
                    array16[UpdateClient.constants[50]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[51]] = (byte)UpdateClient.constants[95];
                    array16[UpdateClient.constants[53]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[54]] = (byte)UpdateClient.constants[119];
                    array16[UpdateClient.constants[8]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[56]] = (byte)UpdateClient.constants[36];
                    array16[UpdateClient.constants[13]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[58]] = (byte)UpdateClient.constants[86];
                    array16[UpdateClient.constants[59]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[60]] = (byte)UpdateClient.constants[21];
                    array16[UpdateClient.constants[62]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[63]] = (byte)UpdateClient.constants[105];
                    array16[UpdateClient.constants[65]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[66]] = (byte)UpdateClient.constants[93];
                    array16[UpdateClient.constants[6]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[68]] = (byte)UpdateClient.constants[116];
                    array16[UpdateClient.constants[70]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[71]] = (byte)UpdateClient.constants[107];
                    array16[UpdateClient.constants[72]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[73]] = (byte)UpdateClient.constants[92];
                    array16[UpdateClient.constants[75]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[76]] = (byte)UpdateClient.constants[71];
                    array16[UpdateClient.constants[32]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[86]] = (byte)UpdateClient.constants[91];
                    array16[UpdateClient.constants[17]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[26]] = (byte)UpdateClient.constants[92];
                    array16[UpdateClient.constants[57]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[94]] = (byte)UpdateClient.constants[80];
                    array16[UpdateClient.constants[29]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[15]] = (byte)UpdateClient.constants[116];
                    array16[UpdateClient.constants[69]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[88]] = (byte)UpdateClient.constants[88];
                    array16[UpdateClient.constants[109]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[110]] = (byte)UpdateClient.constants[52];
                    array16[UpdateClient.constants[111]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[74]] = (byte)UpdateClient.constants[116];
                    array16[UpdateClient.constants[112]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[113]] = (byte)UpdateClient.constants[85];
                    array16[UpdateClient.constants[3]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[100]] = (byte)UpdateClient.constants[57];
                    array16[UpdateClient.constants[107]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[98]] = (byte)UpdateClient.constants[37];
                    array16[UpdateClient.constants[114]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[115]] = (byte)UpdateClient.constants[76];
                    array16[UpdateClient.constants[116]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[43]] = (byte)UpdateClient.constants[39];
                    array16[UpdateClient.constants[79]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[34]] = (byte)UpdateClient.constants[105];
                    array16[UpdateClient.constants[117]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[35]] = (byte)UpdateClient.constants[57];
                    array16[UpdateClient.constants[118]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[81]] = (byte)UpdateClient.constants[26];
                    array16[UpdateClient.constants[92]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[85]] = (byte)UpdateClient.constants[82];
                    array16[UpdateClient.constants[37]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[84]] = (byte)UpdateClient.constants[37];
                    array16[UpdateClient.constants[119]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[33]] = (byte)UpdateClient.constants[103];
                    array16[UpdateClient.constants[41]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[93]] = (byte)UpdateClient.constants[17];
                    array16[UpdateClient.constants[90]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[105]] = (byte)UpdateClient.constants[41];
                    array16[UpdateClient.constants[102]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[104]] = (byte)UpdateClient.constants[117];
                    array16[UpdateClient.constants[83]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[121]] = (byte)UpdateClient.constants[55];
                    array16[UpdateClient.constants[122]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[123]] = (byte)UpdateClient.constants[67];
                    array16[UpdateClient.constants[124]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[125]] = (byte)UpdateClient.constants[84];
                    array16[UpdateClient.constants[126]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[87]] = (byte)UpdateClient.constants[78];
                    array16[UpdateClient.constants[78]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[95]] = (byte)UpdateClient.constants[119];
                    array16[UpdateClient.constants[24]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[97]] = (byte)UpdateClient.constants[97];
                    array16[UpdateClient.constants[21]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[67]] = (byte)UpdateClient.constants[92];
                    array16[UpdateClient.constants[89]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[103]] = (byte)UpdateClient.constants[24];
                    array16[UpdateClient.constants[39]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[64]] = (byte)UpdateClient.constants[67];
                    array16[UpdateClient.constants[49]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[55]] = (byte)UpdateClient.constants[74];
                    array16[UpdateClient.constants[38]] = (byte)UpdateClient.constants[9];
                    array16[UpdateClient.constants[61]] = (byte)UpdateClient.constants[74];
                    // finished is untouched here, so after the dialog the loop continues with
                    // another pause and attempt.
                    GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(decodePairs10, StringCipher.decodePairs(array16)));
                }
            }
            catch (Exception ex3) {
                // Goes straight back to the loop test; the exception is dropped without a trace or
                // a dialog.
                continue;
            }
        }
    }
    
    /**
     * Fills all 127 slots once per call from string lengths, XORs, sums and shifts. In Java +
     * binds tighter than <<, and << tighter than ^, which decides how each line groups. Example
     * for slot 9: 48 + 17 + 30 + 46 = 141, (0x6f ^ 0x2a) << 1 = 69 << 1 = 138, 141 ^ 138 = 7, and
     * 7 << 2 = 28; the right side is 28 ^ -1, which is ~28, so the slot holds 28 & ~28 = 0.
     */
    private static void initConstants() {
        (UpdateClient.constants = new int[127])[0] = " ".length();
        // Port passed by connect and connectDefault; the whole sum is taken first and then shifted
        // left by 3, because + binds tighter than <<.
        UpdateClient.constants[1] = ((0x9f ^ 0x84) << " ".length()) + (13 + 346 - 103 + 153) - ((0x38 ^ 0x65) << " ".length()) + ((0x1d ^ 0x4a) << (" ".length() << " ".length())) << "   ".length();
        // Port threshold used by render; again the sum is computed first and then shifted left by
        // 1.
        UpdateClient.constants[2] = (86 + 215 - 31 + 159 << " ".length()) + ((0x76 ^ 0x6f) << " ".length()) - -(483 + 280 - 411 + 696) + (438 + 520 - 850 + 431) << " ".length();
        UpdateClient.constants[3] = " ".length() << ("   ".length() << " ".length());
        UpdateClient.constants[4] = (0x3a ^ 0x3f) << " ".length();
        UpdateClient.constants[5] = " ".length() << (0x9b ^ 0x9c);
        UpdateClient.constants[6] = ((0x19 ^ 0x58) << " ".length() ^ 17 + 48 - 16 + 86) << "   ".length();
        // 2, used to halve the host's width in render and as the last drawString argument.
        UpdateClient.constants[7] = " ".length() << " ".length();
        UpdateClient.constants[8] = (0xec ^ 0xad ^ (0xf ^ 0x28) << " ".length()) << " ".length();
        UpdateClient.constants[9] = (48 + 17 - -30 + 46 ^ (0x6f ^ 0x2a) << " ".length()) << (" ".length() << " ".length()) & ((0x4c ^ 0xb ^ " ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length()) ^ -" ".length());
        UpdateClient.constants[10] = 0x9d ^ 0x98;
        // (0x71 ^ 0x5c) << 2 = 45 << 2 = 180, and 151 + 38 - 110 + 84 = 163, so the slot holds 180
        // ^ 163 = 23.
        UpdateClient.constants[11] = (0x71 ^ 0x5c) << (" ".length() << " ".length()) ^ 151 + 38 - 110 + 84;
        // 0xc2 ^ 0x81 = 67 and (0x19 ^ 0x3c) << 1 = 74; 67 ^ 74 = 9, and 9 << 1 = 18.
        UpdateClient.constants[12] = (0xc2 ^ 0x81 ^ (0x19 ^ 0x3c) << " ".length()) << " ".length();
        UpdateClient.constants[13] = " ".length() << (0xa5 ^ 0xa0);
        // 16, the length of the shortest arrays in runUpdateLoop.
        UpdateClient.constants[14] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        UpdateClient.constants[15] = 0x37 ^ 0;
        // 3, the index of a record's flag field.
        UpdateClient.constants[16] = "   ".length();
        UpdateClient.constants[17] = (0x1a ^ 3) << " ".length();
        UpdateClient.constants[18] = " ".length() << (" ".length() << " ".length());
        UpdateClient.constants[19] = "   ".length() << " ".length();
        UpdateClient.constants[20] = 0x4d ^ 0x4a;
        UpdateClient.constants[21] = (0x2c ^ 5 ^ (0x21 ^ 0x2c) << " ".length()) << " ".length();
        UpdateClient.constants[22] = " ".length() << "   ".length();
        UpdateClient.constants[23] = 0x8b ^ 0xa0 ^ (0x84 ^ 0x95) << " ".length();
        UpdateClient.constants[24] = (0x98 ^ 0x81) << (" ".length() << " ".length());
        UpdateClient.constants[25] = 0xa4 ^ 0xaf;
        UpdateClient.constants[26] = 0x62 ^ 0x51;
        UpdateClient.constants[27] = "   ".length() << (" ".length() << " ".length());
        UpdateClient.constants[28] = 0x6c ^ 0x71 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        UpdateClient.constants[29] = (0xa4 ^ 0xbf) << " ".length();
        UpdateClient.constants[30] = (0x85 ^ 0x82) << " ".length();
        UpdateClient.constants[31] = (0xb7 ^ 0xb2) << (" ".length() << " ".length()) ^ (0x23 ^ 0x38);
        UpdateClient.constants[32] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        UpdateClient.constants[33] = (0x4f ^ 0x70) << (" ".length() << " ".length()) ^ 59 + 50 - 35 + 101;
        UpdateClient.constants[34] = 0x62 ^ 0x2b;
        UpdateClient.constants[35] = 0x2c ^ 0x67;
        UpdateClient.constants[36] = 0x1c ^ 0x6b;
        UpdateClient.constants[37] = ((0x5a ^ 0x7d) << (" ".length() << " ".length()) ^ 118 + 33 - 143 + 145) << (" ".length() << (" ".length() << " ".length()));
        UpdateClient.constants[38] = (0x2e ^ 0x67 ^ (0x65 ^ 0x5a) << " ".length()) << " ".length();
        UpdateClient.constants[39] = (0x1a ^ 0x2f) << " ".length();
        UpdateClient.constants[40] = 0x4b ^ 0x5a;
        UpdateClient.constants[41] = (0xb5 ^ 0xa0) << (" ".length() << " ".length());
        UpdateClient.constants[42] = 0x39 ^ 0x2a;
        UpdateClient.constants[43] = 0x17 ^ 0x50;
        UpdateClient.constants[44] = (160 + 37 - 65 + 33 ^ (0x8e ^ 0x8b) << (0xc2 ^ 0xc7)) << (" ".length() << " ".length());
        UpdateClient.constants[45] = 0xb5 ^ 0xa0;
        UpdateClient.constants[46] = (0xa ^ 1) << " ".length();
        // 24, 3 << 3, the length of the middle-sized arrays in runUpdateLoop.
        UpdateClient.constants[47] = "   ".length() << "   ".length();
        UpdateClient.constants[48] = 0xc9 ^ 0x94 ^ (0 ^ 0x11) << (" ".length() << " ".length());
        UpdateClient.constants[49] = ((0x15 ^ 0x30) << " ".length() ^ (0x6d ^ 0x3c)) << (" ".length() << " ".length());
        UpdateClient.constants[50] = ((0x48 ^ 0x4d) << (" ".length() << (" ".length() << " ".length())) ^ (0x7d ^ 0x20)) << " ".length();
        UpdateClient.constants[51] = 0x58 ^ 0x43;
        UpdateClient.constants[52] = (0xa5 ^ 0xb8) << (" ".length() << " ".length());
        UpdateClient.constants[53] = (" ".length() ^ "   ".length() << " ".length()) << (" ".length() << " ".length());
        UpdateClient.constants[54] = 0xdd ^ 0xc0;
        UpdateClient.constants[55] = 9 + 133 - -11 + 22 ^ (0x7d ^ 0x1c) << " ".length();
        UpdateClient.constants[56] = (0x10 ^ 0x1f) << " ".length() ^ " ".length();
        UpdateClient.constants[57] = (0xb ^ 6) << (" ".length() << " ".length());
        UpdateClient.constants[58] = 0x70 ^ 0x51;
        UpdateClient.constants[59] = (5 ^ 0x14) << " ".length();
        UpdateClient.constants[60] = (0x82 ^ 0xa5) << (" ".length() << " ".length()) ^ 46 + 23 - -69 + 53;
        UpdateClient.constants[61] = (0x46 ^ 0x5b) << (" ".length() << " ".length()) ^ (0x62 ^ 0x79);
        UpdateClient.constants[62] = (0xa2 ^ 0xab) << (" ".length() << " ".length());
        UpdateClient.constants[63] = (0xa8 ^ 0xa7) << "   ".length() ^ (0x3e ^ 0x63);
        UpdateClient.constants[64] = 0x33 ^ 0x58;
        UpdateClient.constants[65] = (0x77 ^ 0x64) << " ".length();
        UpdateClient.constants[66] = 0x2e ^ 9;
        UpdateClient.constants[67] = " ".length() << " ".length() ^ (0xa6 ^ 0xc3);
        UpdateClient.constants[68] = 0xbe ^ 0x97;
        UpdateClient.constants[69] = (0x84 ^ 0x83) << "   ".length();
        UpdateClient.constants[70] = (0x8c ^ 0x99) << " ".length();
        UpdateClient.constants[71] = 0x4d ^ 0x66;
        UpdateClient.constants[72] = (0x6e ^ 0x27 ^ (0x1d ^ 0x3c) << " ".length()) << (" ".length() << " ".length());
        UpdateClient.constants[73] = 0x12 ^ 0x3f;
        UpdateClient.constants[74] = 0x4c ^ 0x31 ^ " ".length() << ("   ".length() << " ".length());
        UpdateClient.constants[75] = (0x23 ^ 0x34) << " ".length();
        UpdateClient.constants[76] = 0xe8 ^ 0xc7;
        // Port used by runUpdateLoop; as in slot 1, the sums are added before the final shift left
        // by 1.
        UpdateClient.constants[77] = ((0x70 ^ 0x75) << " ".length()) + (323 + 114 - 397 + 299 << "   ".length()) - -(194 + 168 - 346 + 274) + (320 + 104 - 352 + 249) << " ".length();
        UpdateClient.constants[78] = (0x5d ^ 0 ^ (0x78 ^ 0x63) << (" ".length() << " ".length())) << " ".length();
        UpdateClient.constants[79] = (0x65 ^ 0x6c) << "   ".length();
        UpdateClient.constants[80] = 0x34 ^ 0x47;
        UpdateClient.constants[81] = 0x45 ^ 0x68 ^ "   ".length() << (0x4f ^ 0x4a);
        UpdateClient.constants[82] = 0xdf ^ 0xaa;
        UpdateClient.constants[83] = (0x79 ^ 0x54) << " ".length();
        UpdateClient.constants[84] = (0x3a ^ 0x3f) << " ".length() ^ (0x63 ^ 0x38);
        UpdateClient.constants[85] = (0x2f ^ 0x3e) << "   ".length() ^ 112 + 69 - 164 + 182;
        UpdateClient.constants[86] = 17 + 42 - -50 + 42 ^ (0xdc ^ 0x8f) << " ".length();
        UpdateClient.constants[87] = 0x67 ^ 0x20 ^ (0x19 ^ 0xa) << " ".length();
        UpdateClient.constants[88] = 0x54 ^ 0x6d;
        UpdateClient.constants[89] = (0x31 ^ 0x3c) << "   ".length();
        UpdateClient.constants[90] = (0x51 ^ 0x2a ^ (0x3d ^ 0x38) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        UpdateClient.constants[91] = 0xe6 ^ 0x9f;
        UpdateClient.constants[92] = ((0x5c ^ 0x4b) << (" ".length() << " ".length()) ^ (0x2e ^ 0x55)) << " ".length();
        UpdateClient.constants[93] = 0x4d ^ 0x18;
        UpdateClient.constants[94] = (0x53 ^ 0x5a) << " ".length() ^ (0x5e ^ 0x79);
        UpdateClient.constants[95] = 0xc3 ^ 0xa6 ^ "   ".length() << " ".length();
        UpdateClient.constants[96] = (0x4c ^ 0x7d ^ " ".length() << "   ".length()) << " ".length();
        UpdateClient.constants[97] = 0x73 ^ 0x16;
        UpdateClient.constants[98] = "   ".length() << "   ".length() ^ (0x6b ^ 0x30);
        UpdateClient.constants[99] = 0xfb ^ 0x8a;
        UpdateClient.constants[100] = 0x1f ^ 0x5e;
        UpdateClient.constants[101] = (" ".length() << (" ".length() << " ".length()) ^ (0xcf ^ 0xc4)) << "   ".length();
        // 88, (8 ^ 3) << 3, the length of the record error message array.
        UpdateClient.constants[102] = (8 ^ 3) << "   ".length();
        UpdateClient.constants[103] = 0x7f ^ 0x16;
        UpdateClient.constants[104] = (0x74 ^ 0x47) << " ".length() ^ (0x70 ^ 0x4f);
        UpdateClient.constants[105] = 0x97 ^ 0xc0;
        UpdateClient.constants[106] = (3 + 5 - -144 + 17 ^ (0xa9 ^ 0x8c) << (" ".length() << " ".length())) << " ".length();
        UpdateClient.constants[107] = (102 + 71 - 108 + 122 ^ (0x32 ^ 0x7f) << " ".length()) << " ".length();
        UpdateClient.constants[108] = ((0x3e ^ 0x67) << " ".length() ^ 28 + 134 - 122 + 97) << " ".length();
        UpdateClient.constants[109] = (49 + 85 - -75 + 8 ^ (0x57 ^ 0x66) << (" ".length() << " ".length())) << " ".length();
        UpdateClient.constants[110] = (0x78 ^ 0x67) << "   ".length() ^ 128 + 154 - 242 + 155;
        UpdateClient.constants[111] = ((0x5e ^ 0x43) << (" ".length() << " ".length()) ^ (0x44 ^ 0x3f)) << (" ".length() << " ".length());
        UpdateClient.constants[112] = (0xb4 ^ 0xab) << " ".length();
        UpdateClient.constants[113] = (0x40 ^ 0x13) << " ".length() ^ 44 + 130 - 43 + 22;
        UpdateClient.constants[114] = (0x17 ^ 0xa ^ "   ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
        UpdateClient.constants[115] = "   ".length() << "   ".length() ^ (0x2c ^ 0x71);
        UpdateClient.constants[116] = (0x1f ^ 0x3c) << " ".length();
        UpdateClient.constants[117] = (0x47 ^ 0x62) << " ".length();
        UpdateClient.constants[118] = (0x44 ^ 0x57) << (" ".length() << " ".length());
        UpdateClient.constants[119] = (0x89 ^ 0xa0) << " ".length();
        // 112, ((21 << 1) ^ 45) << 4 = 7 << 4, the length of the connection error message array.
        UpdateClient.constants[120] = ((0x59 ^ 0x4c) << " ".length() ^ (0xeb ^ 0xc6)) << (" ".length() << (" ".length() << " ".length()));
        UpdateClient.constants[121] = 0xb ^ 0x26 ^ (0xa3 ^ 0x98) << " ".length();
        UpdateClient.constants[122] = (0x44 ^ 0x53) << (" ".length() << " ".length());
        UpdateClient.constants[123] = 0x37 ^ 0x6a;
        UpdateClient.constants[124] = (0x6c ^ 0x55 ^ (0x39 ^ 0x32) << " ".length()) << " ".length();
        UpdateClient.constants[125] = 61 + 194 - 110 + 106 ^ (0x31 ^ 0x18) << (" ".length() << " ".length());
        // Last slot: 3 << (0xaa ^ 0xaf) = 3 << 5 = 96.
        UpdateClient.constants[126] = "   ".length() << (0xaa ^ 0xaf);
    }
    
    /**
     * The loops write index < length as not isGreaterOrEqual(index, length).
     */
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Used only by render for the port threshold check.
     */
    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Takes an int, so callers pass booleans as b ? 1 : 0; isZero below is its exact negation.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Sets every static field, the constants table and entries included, back to the Java
     * defaults. Afterwards any method that reads constants throws NullPointerException until
     * cinitclone runs again, and runUpdateLoop returns at once because finished is false.
     */
    public static void clears() {
        UpdateClient.ready = false;
        UpdateClient.host = null;
        UpdateClient.subtitle = null;
        UpdateClient.port = 0;
        UpdateClient.pending = false;
        UpdateClient.finished = false;
        UpdateClient.authenticated = false;
        UpdateClient.entries = null;
        UpdateClient.requested = false;
        UpdateClient.constants = null;
    }
}
