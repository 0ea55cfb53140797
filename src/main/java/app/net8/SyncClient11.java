/*
 * Runs a blocking sync loop that, while loaded is true, waits, opens a socket to a host decrypted
 * from a byte table, sends the lobby handshake and reads a line-based reply into state held by
 * other classes. A reply whose first line matches an expected challenge is read as a description,
 * a counted message body, a category line, an item table and a section list. The items fill the
 * parallel UpdateMidlet arrays, the text lines go to MainScreen2.messages and the sections go to
 * entries. Only a fully processed reply clears loaded and ends the loop; most failures show a
 * prompt and the loop tries again. The class initializer fills the constants table that every
 * decoding step and both typeCode checks read, and clears resets the static state.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances only carry the constructor's values and the two typeCode range checks; all network
 * work is static and shares the static fields below.
 */
public final class SyncClient11 {
    /**
     * Set only by the constructor; of the instance fields, only typeCode is read in this class, by
     * isValid and isComplete.
     */
    public short port;
    public byte typeCode;
    public byte version;
    public String host;
    public String label;
    public byte mode;
    public short count;
    public short limit;
    public boolean active;
    /**
     * Loop flag for connectAndSync: the loop runs only while it is true, and a successful pass
     * sets it to false. Nothing in this class sets it to true, so a caller must set it before
     * starting the loop.
     */
    public static boolean loaded;
    /**
     * Holds whether the server's first reply line matched the expected challenge; each pass resets
     * it to false before reading that line.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed section strings of a successful pass, in reply order; cinitclone
     * creates it and clears sets it to null.
     */
    public static ServerLink5 entries;
    /**
     * False until a handshake has been sent; while false, each pass shows the waiting screen
     * before its pause. Each pass that sends the handshake sets it to true, and clears sets it
     * back to false.
     */
    public static boolean sent;

    static {
        // Static.regClass runs before cinitclone, so the constants table is still null while that
        // call runs.
        Static.regClass(129);
        // cinitclone must run here because every method in the class reads constants.
        cinitclone();
    }

    /**
     * Copies each argument into the field of the same name with no checks, so isValid and
     * isComplete are the only range checks on typeCode.
     */
    public SyncClient11(short port, byte typeCode, byte version, String host, String label, byte mode, short count, short limit, boolean active){this.port=port;this.typeCode=typeCode;this.version=version;this.host=host;this.label=label;this.mode=mode;this.count=count;this.limit=limit;this.active=active;}

    /**
     * True only for typeCode 0 through 15, because index 0 holds 15. The branches compare 1 with
     * 0, giving true, and 0 with itself, giving false. For example, 16 or any negative byte gives
     * false.
     */
    public final boolean isValid() {
        return this.typeCode >= 0 && this.typeCode <= constants[0] ? constants[1] != constants[2] : constants[2] != constants[2];
    }

    /**
     * True only for typeCode 23 through 25, the values at indices 3 and 4. For example, 24 gives
     * true, while 22 or 26 gives false.
     */
    public final boolean isComplete() {
        return this.typeCode >= constants[3] && this.typeCode <= constants[4] ? constants[1] != constants[2] : constants[2] != constants[2];
    }
    /**
     * Fills constants before anything else reads it. It then creates a fresh, empty entries list,
     * which also restores entries after clears has set it to null.
     */
    public static void cinitclone() {
		initConstants();
		entries = new ServerLink5();
	}

    /**
     * Blocks the calling thread and repeats whole connect-and-read passes until loaded becomes
     * false. It returns at once if loaded is false on entry.
     */
    public static void connectAndSync() {
        // Checked once per pass, so clears or a successful pass stops the loop only at the next
        // check.
        while (loaded) {
            try {
                // The waiting screen appears only before the first handshake has gone out.
                if (sent == false) {
                    GameCanvas.showWaiting();
                }
                // The 3120 ms pause comes before every attempt, the first included, so a failed
                // pass retries about three seconds later. An interrupt here goes to the outermost
                // catch and only starts the next pass.
                Thread.sleep(3120L);
                // Every table alternates index 2, which holds 0, with a data value, so each pair
                // is a zero followed by one data byte. pairsToString turns the pairs into the text
                // that decryptBlowfish then reads together with a key built the same way.
                String encrypted = StringDecoder.pairsToString(new byte[]{
                        (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[9],
                        (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[14],
                        (byte)constants[2], (byte)constants[17], (byte)constants[2], (byte)constants[20],
                        (byte)constants[2], (byte)constants[23], (byte)constants[2], (byte)constants[9]});
                // Key for the decryption two statements below, built from a longer table in the
                // same pair layout.
                String key = StringDecoder.pairsToString(new byte[]{
                        (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[27],
                        (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[29],
                        (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[26],
                        (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[32],
                        (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[37],
                        (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[6],
                        (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[45],
                        (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[51],
                        (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[56],
                        (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[62],
                        (byte)constants[2], (byte)constants[65], (byte)constants[2], (byte)constants[29],
                        (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[70]});
                // The decrypted text becomes the first argument to SocketFactory.open.
                String token = StringDecoder.decryptBlowfish(encrypted, key);
                // The try-with-resources closes the socket on every path out of the pass, a thrown
                // exception included. The second argument is 6666, the value at index 73.
                try (Socket socket = SocketFactory.open(token, constants[73])) {
                    // Autoflush is on because 1 != 0 is true, so println pushes the handshake out
                    // before the blocking readLine below waits for a reply.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), (boolean)(constants[1] != constants[2]));
                    // Both directions use UTF-8, so the handshake and the server's lines are
                    // encoded and decoded the same way.
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // Reset each pass so a match from an earlier connection never carries over.
                    // Because it is false here, the test below always passes and every pass sends
                    // the handshake.
                    SyncClient11.authenticated = constants[2] != constants[2];
                    if (authenticated == false) {
                        out.println(LobbyScreen.handshake);
                        // Set to true, which turns off the waiting screen for later passes.
                        sent = constants[1] != constants[2];
                    }
                    // readLine returns null if the server closes first; trim then throws
                    // NullPointerException, and the outer catch shows the failure prompt.
                    String challenge = in.readLine().trim();
                    // equals is exact and case-sensitive, so any other line, including one that
                    // differs only by case, takes the else branch.
                    SyncClient11.authenticated = challenge.equals(StringDecoder.decryptBlowfish(
                            StringDecoder.pairsToString(new byte[]{
                                    (byte)constants[2], (byte)constants[23], (byte)constants[2], (byte)constants[74],
                                    (byte)constants[2], (byte)constants[65], (byte)constants[2], (byte)constants[23],
                                    (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[9],
                                    (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[20]}),
                            StringDecoder.pairsToString(new byte[]{
                                    (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[75],
                                    (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[77],
                                    (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[78],
                                    (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[80],
                                    (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[29],
                                    (byte)constants[2], (byte)constants[62], (byte)constants[2], (byte)constants[70]})));
                    if (authenticated) {
                        // count is shared by the three loops below, and each loop resets it to 0
                        // before it starts.
                        int count;
                        // The reply order after the challenge is fixed: description, line count,
                        // that many body lines, category, item table, section list. Reading them
                        // in any other order would shift every field.
                        String desc = in.readLine();
                        // A missing or non-numeric line makes parseInt throw
                        // NumberFormatException, which the outer catch handles. A count of 0 or
                        // less skips the loop and leaves content empty.
                        int msgCount = Integer.parseInt(in.readLine());
                        StringBuffer content = new StringBuffer();
                        // The message body spans msgCount lines, each followed by a separator.
                        for (count = constants[2]; count < msgCount; ++count) {
                            String line = in.readLine();
                            // A stream that ends early stops the read with EOFException instead of
                            // appending the text null to the body.
                            if (line == null) {
                                throw new EOFException();
                            }
                            // The separator follows every line, the last one included. For
                            // example, msgCount 2 with lines a and b builds a, separator, b,
                            // separator.
                            content.append(line).append(StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[]{
                                            (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[82],
                                            (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[83],
                                            (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[6],
                                            (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[84]}),
                                    StringDecoder.pairsToString(new byte[]{
                                            (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[86],
                                            (byte)constants[2], (byte)constants[17], (byte)constants[2], (byte)constants[87],
                                            (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[56],
                                            (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[30],
                                            (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[9],
                                            (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[70]})));
                        }
                        // category is stored as read, without trimming. catRaw holds the item
                        // table and modRaw holds the section list.
                        String category = in.readLine();
                        String catRaw = in.readLine();
                        String modRaw = in.readLine();
                        // modRaw is split before the inner try, so an exception here goes to the
                        // outer catch and its prompt, not to the table-error prompt.
                        String[] sections = Network.split(modRaw, StringDecoder.decryptBlowfish(
                                StringDecoder.pairsToString(new byte[]{
                                        (byte)constants[2], (byte)constants[17], (byte)constants[2], (byte)constants[25],
                                        (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[90],
                                        (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[9],
                                        (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[51]}),
                                StringDecoder.pairsToString(new byte[]{
                                        (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[42],
                                        (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[30],
                                        (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[20],
                                        (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[32],
                                        (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[85],
                                        (byte)constants[2], (byte)constants[62], (byte)constants[2], (byte)constants[70]})));
                        // overlay is cleared before the item table is parsed, so it stays null
                        // even when parsing fails.
                        GameCanvas.overlay = null;
                        try {
                            // Uses the same delimiter as the section split, built from the same
                            // two tables.
                            String[] itemDefs = Network.split(catRaw, StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[]{
                                            (byte)constants[2], (byte)constants[17], (byte)constants[2], (byte)constants[25],
                                            (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[90],
                                            (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[9],
                                            (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[51]}),
                                    StringDecoder.pairsToString(new byte[]{
                                            (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[42],
                                            (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[30],
                                            (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[20],
                                            (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[32],
                                            (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[85],
                                            (byte)constants[2], (byte)constants[62], (byte)constants[2], (byte)constants[70]})));
                            // Five parallel arrays of one length, where index i in each describes
                            // item i. They replace any earlier arrays before parsing starts, so a
                            // parse that stops early leaves them holding only the items before the
                            // one that failed.
                            UpdateMidlet.entryNames = new String[itemDefs.length];
                            UpdateMidlet.entryPaths = new String[itemDefs.length];
                            UpdateMidlet.entrySizes = new short[itemDefs.length];
                            UpdateMidlet.entryFlags = new byte[itemDefs.length];
                            UpdateMidlet.entryIndices = new int[itemDefs.length];
                            // Each item splits into name, path, size and flags.
                            for (count = constants[2]; count < itemDefs.length; ++count) {
                                // Each item is trimmed and then split on a second delimiter. An
                                // item with fewer than four parts throws
                                // ArrayIndexOutOfBoundsException at the reads below and lands in
                                // the catch that shows the table-error prompt.
                                String[] parts = Network.split(itemDefs[count].trim(), StringDecoder.decryptBlowfish(
                                        StringDecoder.pairsToString(new byte[]{
                                                (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[6],
                                                (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[91],
                                                (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[6],
                                                (byte)constants[2], (byte)constants[65], (byte)constants[2], (byte)constants[23]}),
                                        StringDecoder.pairsToString(new byte[]{
                                                (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[94],
                                                (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[23],
                                                (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[20],
                                                (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[96],
                                                (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[81],
                                                (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[70]})));
                                // The name is at part 0 and the path at part 1, since indices 2
                                // and 1 of the table hold 0 and 1.
                                UpdateMidlet.entryNames[count] = parts[constants[2]];
                                UpdateMidlet.entryPaths[count] = parts[constants[1]];
                                // The size must parse as a short (-32768 to 32767) and the flags
                                // as a byte (-128 to 127). For example, a size of 40000 throws
                                // NumberFormatException and fails the whole table.
                                UpdateMidlet.entrySizes[count] = Short.parseShort(parts[constants[7]]);
                                UpdateMidlet.entryFlags[count] = Byte.parseByte(parts[constants[8]]);
                                // entryIndices starts in identity order 0, 1, 2 and so on, one
                                // value per item.
                                UpdateMidlet.entryIndices[count] = count;
                            }
                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            MainScreen2.messages.addElement(desc);
                            // The body goes in between the description and the category, so these
                            // three messages keep their reply order.
                            MainScreen2.messages.addElement(content.toString());
                            MainScreen2.messages.addElement(category);
                            // Each section is trimmed before it is added, and entries keeps them
                            // in reply order after any earlier contents.
                            for (count = constants[2]; count < sections.length; ++count) {
                                entries.addElement(sections[count].trim());
                            }

                            // These calls run only after the new table and messages are stored, so
                            // saving and redrawing see the fresh data.
                            UpdateMidlet.saveIndex();
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            // Clearing loaded is the only way the loop ends from inside. It is the
                            // last step, so an exception in any call above leaves loaded true and
                            // the whole pass repeats.
                            SyncClient11.loaded = constants[2] != constants[2];
                        } catch (Exception exception) {
                            // A failure in the table or any later step shows this decrypted
                            // prompt. loaded stays true, so the next pass reconnects and reads the
                            // whole reply again.
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[]{
                                            (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[84],
                                            (byte)constants[2], (byte)constants[65], (byte)constants[2], (byte)constants[84],
                                            (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[65],
                                            (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[17]}),
                                    StringDecoder.pairsToString(new byte[]{
                                            (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[37],
                                            (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[82],
                                            (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[67],
                                            (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[101],
                                            (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[102],
                                            (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[77],
                                            (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[9],
                                            (byte)constants[2], (byte)constants[9], (byte)constants[2], (byte)constants[51],
                                            (byte)constants[2], (byte)constants[9], (byte)constants[2], (byte)constants[62],
                                            (byte)constants[2], (byte)constants[67], (byte)constants[2], (byte)constants[76],
                                            (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[85],
                                            (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[100],
                                            (byte)constants[2], (byte)constants[32], (byte)constants[2], (byte)constants[78],
                                            (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[93],
                                            (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[95],
                                            (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[34],
                                            (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[102],
                                            (byte)constants[2], (byte)constants[9], (byte)constants[2], (byte)constants[80],
                                            (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[82],
                                            (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[100],
                                            (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[28],
                                            (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[70]})));
                        }
                    } else {
                        // After a mismatched challenge, the server's next line is shown as the
                        // prompt as is. The socket then closes and loaded stays true, so the loop
                        // retries after the pause.
                        String errorMsg = in.readLine();
                        GameCanvas.showPrompt(errorMsg);
                    }
                } catch (Exception exception) {
                    // Connection, read and parse errors outside the inner try end up here. The
                    // stack trace is printed and a fixed decrypted prompt is shown before the next
                    // pass begins.
                    exception.printStackTrace();
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(
                            StringDecoder.pairsToString(new byte[]{
                                    (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[17],
                                    (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[14],
                                    (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[23],
                                    (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[17]}),
                            StringDecoder.pairsToString(new byte[]{
                                    (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[102],
                                    (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[117],
                                    (byte)constants[2], (byte)constants[37], (byte)constants[2], (byte)constants[96],
                                    (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[93],
                                    (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[99],
                                    (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[29],
                                    (byte)constants[2], (byte)constants[17], (byte)constants[2], (byte)constants[91],
                                    (byte)constants[2], (byte)constants[116], (byte)constants[2], (byte)constants[29],
                                    (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[14],
                                    (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[89],
                                    (byte)constants[2], (byte)constants[113], (byte)constants[2], (byte)constants[103],
                                    (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[67],
                                    (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[88],
                                    (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[113],
                                    (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[45],
                                    (byte)constants[2], (byte)constants[113], (byte)constants[2], (byte)constants[81],
                                    (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[30],
                                    (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[32],
                                    (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[51],
                                    (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[78],
                                    (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[99],
                                    (byte)constants[2], (byte)constants[9], (byte)constants[2], (byte)constants[34],
                                    (byte)constants[2], (byte)constants[114], (byte)constants[2], (byte)constants[48],
                                    (byte)constants[2], (byte)constants[62], (byte)constants[2], (byte)constants[80],
                                    (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[116],
                                    (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[88],
                                    (byte)constants[2], (byte)constants[17], (byte)constants[2], (byte)constants[62],
                                    (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[70]})));
                }
            } catch (Exception ignored) {
                // Any failure, including an interrupted sleep, just starts the next attempt.
                continue;
            }
        }
    }

    // Lookup table for the encoded byte values used above.
    private static int[] constants;
    /**
     * Fills all 124 slots with fixed values. Indices 0 to 4, 7 and 8 act as bounds and small
     * integers in the logic, index 73 is the socket argument, and most of the rest supply data
     * bytes for the pair tables.
     */
    private static void initConstants(){
    // Valid indices run from 0 to 123; the highest index read anywhere in the class is 117.
    constants = new int[124];
	// Inclusive upper bound of the isValid range.
	constants[0] = 15;
	// Indices 1 and 2 hold 1 and 0. Compared with each other they give true and false, and index 2
	// is also the starting value of every loop and the first byte of every pair.
	constants[1] = 1;
	constants[2] = 0;
	// With index 4 below, sets the inclusive range 23 to 25 for isComplete.
	constants[3] = 23;
	constants[4] = 25;
	constants[5] = 16;
	constants[6] = 55;
	// With index 8, gives the part positions of size and flags in an item, after the name at 0 and
	// the path at 1.
	constants[7] = 2;
	constants[8] = 3;
	constants[9] = 50;
	constants[10] = 4;
	constants[11] = 5;
	constants[12] = 6;
	constants[13] = 7;
	constants[14] = 102;
	constants[15] = 8;
	constants[16] = 9;
	constants[17] = 100;
	constants[18] = 10;
	constants[19] = 11;
	constants[20] = 51;
	constants[21] = 12;
	constants[22] = 13;
	constants[23] = 54;
	constants[24] = 14;
	constants[25] = 48;
	constants[26] = 83;
	constants[27] = 73;
	constants[28] = 75;
	constants[29] = 119;
	constants[30] = 80;
	constants[31] = 110;
	constants[32] = 106;
	constants[33] = 17;
	constants[34] = 84;
	constants[35] = 18;
	constants[36] = 19;
	constants[37] = 71;
	constants[38] = 20;
	constants[39] = 21;
	constants[40] = 22;
	constants[41] = 24;
	constants[42] = 108;
	constants[43] = 26;
	constants[44] = 27;
	constants[45] = 116;
	constants[46] = 28;
	constants[47] = 29;
	constants[48] = 109;
	constants[49] = 30;
	constants[50] = 31;
	constants[51] = 52;
	constants[52] = 32;
	constants[53] = 33;
	constants[54] = 34;
	constants[55] = 35;
	constants[56] = 111;
	constants[57] = 36;
	constants[58] = 37;
	constants[59] = 107;
	constants[60] = 38;
	constants[61] = 39;
	constants[62] = 103;
	constants[63] = 40;
	constants[64] = 41;
	constants[65] = 56;
	constants[66] = 42;
	constants[67] = 43;
	constants[68] = 44;
	constants[69] = 45;
	constants[70] = 61;
	constants[71] = 46;
	constants[72] = 47;
	// Second argument to SocketFactory.open for every connection attempt.
	constants[73] = 6666;
	constants[74] = 98;
	constants[75] = 72;
	constants[76] = 115;
	constants[77] = 77;
	constants[78] = 117;
	constants[79] = 90;
	constants[80] = 81;
	constants[81] = 79;
	constants[82] = 49;
	constants[83] = 97;
	constants[84] = 57;
	constants[85] = 104;
	constants[86] = 86;
	constants[87] = 121;
	constants[88] = 78;
	constants[89] = 85;
	constants[90] = 53;
	constants[91] = 99;
	constants[92] = 114;
	constants[93] = 101;
	constants[94] = 67;
	constants[95] = 113;
	constants[96] = 65;
	constants[97] = 120;
	constants[98] = 88;
	constants[99] = 105;
	constants[100] = 89;
	constants[101] = 87;
	constants[102] = 122;
	constants[103] = 66;
	constants[104] = 118;
	constants[105] = 58;
	constants[106] = 59;
	constants[107] = 60;
	constants[108] = 62;
	constants[109] = 63;
	constants[110] = 64;
	constants[111] = 68;
	constants[112] = 69;
	constants[113] = 70;
	constants[114] = 74;
	constants[115] = 76;
	constants[116] = 82;
	constants[117] = 112;
	constants[118] = 91;
	constants[119] = 92;
	constants[120] = 93;
	constants[121] = 94;
	constants[122] = 95;
	constants[123] = 96;
    }

    /**
     * Resets the four static flags and references and drops constants. Setting loaded to false
     * ends a running loop at its next check. Afterwards, anything that reads constants, including
     * isValid, isComplete and connectAndSync, needs cinitclone to rebuild the table first.
     */
    public static void clears() {
        loaded = false;
        authenticated = false;
        entries = null;
        sent = false;
        constants = null;
    }

}
