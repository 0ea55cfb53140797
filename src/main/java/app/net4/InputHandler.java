/*
 * InputHandler is a task that follows camera changes, and it also holds a static loop that loads
 * data from a server. Each instance is set up by configure, which stores a mode and a snapshot of
 * Camera.state and Camera.difficulty2. Each execute call then either finishes the task, restarts
 * it when a watched value has moved, or performs the mode. The static pollServer loop runs while
 * stopped is true. Each pass sends GameScreen.handshake over a fresh socket, checks the first
 * reply line, and on a match fills MainMidlet's parallel arrays, LoadScreen.serverInfo and
 * entries. Every constant, index, array size and the port come from the lookup table, so
 * initLookup must run before any other member is used.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances are driven through execute, and mode decides both what perform receives and which
 * middle part toString returns. The static fields are shared by every instance and by pollServer.
 * They keep their values between passes of the poll loop until clears resets them.
 */
public class InputHandler extends BaseTask {
    /**
     * Set only by configure. It is passed unchanged to perform on each execute that neither
     * finishes nor restarts. toString treats the value 1 as one case and every other value,
     * including 0 and negatives, as the second case.
     */
    public int mode;
    /**
     * This is the poll loop's condition: pollServer keeps running passes while it is true. This
     * class only ever writes false to it, after a fully successful pass or in clears, so the field
     * starts false. A caller must set it to true before calling pollServer, or the loop body is
     * never entered.
     */
    public static boolean stopped;
    /**
     * Reassigned on every connection from the first reply line. Each connection clears it first
     * and starts by sending the handshake line.
     */
    public static boolean authorized;
    /**
     * Created empty by initStatics. pollServer adds each trimmed piece of the reply's last line to
     * it. Nothing here removes or de-duplicates items, so every accepted pass adds its pieces on
     * top of earlier ones. clears sets it to null.
     */
    public static ChatClient entries;
    /**
     * Becomes true after a handshake line has been written, and only clears sets it back to false.
     * pollServer shows the quit prompt at the start of a pass only while this is still false. Once
     * the first handshake has gone out, the prompt is no longer shown.
     */
    public static boolean pending;
    /**
     * A table of 125 ints filled by initLookup and read by every method here. It supplies array
     * sizes, array indices, byte values, flags and the port. The entries are not changed after
     * initLookup runs. clears sets the array to null, and any later read throws
     * NullPointerException until initStatics builds it again.
     */
    private static int[] lookup;

    static {
        // Runs once when the class loads. Static.regClass gets 164 first, then initStatics builds
        // the table and the entries holder that every other member reads.
        Static.regClass(164);
        initStatics();
    }

    /**
     * Order matters: initLookup must fill the table before anything reads it. entries is then
     * replaced by a new ChatClient, which drops whatever earlier polls had added. Because it is
     * public, calling it again restores the two references that clears sets to null.
     */
    public static void initStatics() {
        initLookup();
        entries = new ChatClient();
    }

    /**
     * Prepares this task for a fresh run. super.reset resets the inherited task state, then the
     * current camera values are stored so execute can later detect a change. Call this before
     * execute; otherwise lastState and lastDifficulty keep whatever an earlier run or the default
     * left in them.
     */
    public void configure(final int n) {
        super.reset();
        // This snapshot is the only baseline: execute compares live values against it on every
        // call and never updates it itself. A change made once therefore keeps counting as a
        // change on every later call, until configure runs again.
        this.lastState = Camera.state;
        this.lastDifficulty = Camera.difficulty2;
        this.mode = n;
    }

    /**
     * Chooses one of three actions on each call, in priority order. First, if isDone reports
     * completion for Settings.current(), the task finishes. Second, if Settings.watchChanges is on
     * and the camera has moved since configure, the task restarts. Otherwise perform runs with the
     * stored mode. Completion wins over a detected change, so a finished task never restarts here.
     */
    @Override
    protected void execute() {
        // The boolean from isDone is turned into 1 or 0 and tested with isNonZero, so this branch
        // is taken exactly when isDone returns true.
        if (isNonZero(this.isDone(Settings.current()) ? 1 : 0)) {
            // lookup[0] is " ".length(), which is 1, so finish receives true.
            this.finish(InputHandler.lookup[0] != 0);
            "".length();
            if (" ".length() << " ".length() <= 0) {
                return;
            }
        } else if (isNonZero(Settings.watchChanges ? 1 : 0) && (!intEquals(Camera.state, this.lastState) || intNotEquals(Camera.difficulty2, this.lastDifficulty))) {
            // restart receives the old snapshot values, not the new camera values. The last two
            // arguments are both lookup[1], which is -" ".length(), that is -1.
            this.restart(this.lastState, this.lastDifficulty, InputHandler.lookup[1], InputHandler.lookup[1]);
        } else {
            // Reached on every call where the task is neither done nor restarting, so perform can
            // run many times in a row with the same mode.
            this.perform(this.mode);
        }
    }

    /**
     * Builds the text in three parts, each made the same way. Table entries fill two byte arrays,
     * StringCrypt.decodeChars turns each array into a string, and StringCrypt.decryptBlowfish
     * combines the two strings. The first and last parts are the same for every mode; only the
     * middle part depends on mode.
     */
    @Override
    public String toString() {
        // mode is read once into a local, so the branch below works with one consistent value even
        // if the field changes during the call.
        final int mode = this.mode;
        // The first array of each pair here is lookup[2] bytes. lookup[2] is 1 << (1 << (1 << 1))
        // = 1 << 4 = 16.
        final byte[] array = new byte[InputHandler.lookup[2]];
        // lookup[3] works out to 0, so this store puts 0 into slot 0. Slots reached through
        // lookup[5], lookup[8], lookup[11] and so on also receive lookup[3], while the slots in
        // between receive the other table entries.
        array[InputHandler.lookup[3]] = (byte) InputHandler.lookup[3];
        array[InputHandler.lookup[0]] = (byte) InputHandler.lookup[4];
        array[InputHandler.lookup[5]] = (byte) InputHandler.lookup[3];
        array[InputHandler.lookup[6]] = (byte) InputHandler.lookup[7];
        array[InputHandler.lookup[8]] = (byte) InputHandler.lookup[3];
        array[InputHandler.lookup[9]] = (byte) InputHandler.lookup[10];
        array[InputHandler.lookup[11]] = (byte) InputHandler.lookup[3];
        array[InputHandler.lookup[12]] = (byte) InputHandler.lookup[13];
        array[InputHandler.lookup[14]] = (byte) InputHandler.lookup[3];
        array[InputHandler.lookup[15]] = (byte) InputHandler.lookup[16];
        array[InputHandler.lookup[17]] = (byte) InputHandler.lookup[3];
        array[InputHandler.lookup[18]] = (byte) InputHandler.lookup[19];
        array[InputHandler.lookup[20]] = (byte) InputHandler.lookup[3];
        array[InputHandler.lookup[21]] = (byte) InputHandler.lookup[22];
        array[InputHandler.lookup[23]] = (byte) InputHandler.lookup[3];
        array[InputHandler.lookup[24]] = (byte) InputHandler.lookup[7];
        // This decoded string is used only as the first argument of the decryptBlowfish call that
        // builds the prefix.
        final String decoded = StringCrypt.decodeChars(array);
        // The second array of the prefix pair has lookup[25] slots, which is 1 << (3 << 1) = 64.
        // It must be large enough for the highest index written below, or a store throws
        // ArrayIndexOutOfBoundsException before the method returns.
        final byte[] array2 = new byte[InputHandler.lookup[25]];
        array2[InputHandler.lookup[3]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[0]] = (byte) InputHandler.lookup[26];
        array2[InputHandler.lookup[5]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[6]] = (byte) InputHandler.lookup[27];
        array2[InputHandler.lookup[8]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[9]] = (byte) InputHandler.lookup[28];
        array2[InputHandler.lookup[11]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[12]] = (byte) InputHandler.lookup[29];
        array2[InputHandler.lookup[14]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[15]] = (byte) InputHandler.lookup[30];
        array2[InputHandler.lookup[17]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[18]] = (byte) InputHandler.lookup[31];
        array2[InputHandler.lookup[20]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[21]] = (byte) InputHandler.lookup[32];
        array2[InputHandler.lookup[23]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[24]] = (byte) InputHandler.lookup[33];
        array2[InputHandler.lookup[2]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[34]] = (byte) InputHandler.lookup[35];
        array2[InputHandler.lookup[36]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[37]] = (byte) InputHandler.lookup[38];
        array2[InputHandler.lookup[39]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[40]] = (byte) InputHandler.lookup[41];
        array2[InputHandler.lookup[42]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[43]] = (byte) InputHandler.lookup[44];
        array2[InputHandler.lookup[45]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[46]] = (byte) InputHandler.lookup[47];
        array2[InputHandler.lookup[48]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[49]] = (byte) InputHandler.lookup[50];
        array2[InputHandler.lookup[51]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[52]] = (byte) InputHandler.lookup[53];
        array2[InputHandler.lookup[54]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[55]] = (byte) InputHandler.lookup[41];
        array2[InputHandler.lookup[56]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[57]] = (byte) InputHandler.lookup[58];
        array2[InputHandler.lookup[59]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[60]] = (byte) InputHandler.lookup[61];
        array2[InputHandler.lookup[62]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[63]] = (byte) InputHandler.lookup[64];
        array2[InputHandler.lookup[65]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[66]] = (byte) InputHandler.lookup[28];
        array2[InputHandler.lookup[67]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[68]] = (byte) InputHandler.lookup[69];
        array2[InputHandler.lookup[70]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[53]] = (byte) InputHandler.lookup[64];
        array2[InputHandler.lookup[71]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[72]] = (byte) InputHandler.lookup[33];
        array2[InputHandler.lookup[73]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[30]] = (byte) InputHandler.lookup[27];
        array2[InputHandler.lookup[22]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[38]] = (byte) InputHandler.lookup[26];
        array2[InputHandler.lookup[74]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[4]] = (byte) InputHandler.lookup[64];
        array2[InputHandler.lookup[13]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[19]] = (byte) InputHandler.lookup[38];
        array2[InputHandler.lookup[75]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[76]] = (byte) InputHandler.lookup[77];
        array2[InputHandler.lookup[28]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[33]] = (byte) InputHandler.lookup[78];
        array2[InputHandler.lookup[79]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[80]] = (byte) InputHandler.lookup[81];
        array2[InputHandler.lookup[82]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[83]] = (byte) InputHandler.lookup[84];
        array2[InputHandler.lookup[85]] = (byte) InputHandler.lookup[3];
        array2[InputHandler.lookup[86]] = (byte) InputHandler.lookup[7];
        // Every decryptBlowfish call in this class takes the string from the 16-byte array first
        // and the string from the longer array second. The builder starts with the prefix, and the
        // middle and last parts are appended to it in that order.
        final StringBuilder builder = new StringBuilder(StringCrypt.decryptBlowfish(decoded, StringCrypt.decodeChars(array2)));
        String s;
        // A mode equal to lookup[0], which is 1, selects this pair of arrays. Every other mode
        // value falls to the else branch.
        if (intEquals(mode, InputHandler.lookup[0])) {
            // The middle part for mode 1 is built from a 16-byte array and a second array of
            // lookup[45] slots.
            final byte[] array3 = new byte[InputHandler.lookup[2]];
            array3[InputHandler.lookup[3]] = (byte) InputHandler.lookup[3];
            array3[InputHandler.lookup[0]] = (byte) InputHandler.lookup[16];
            array3[InputHandler.lookup[5]] = (byte) InputHandler.lookup[3];
            array3[InputHandler.lookup[6]] = (byte) InputHandler.lookup[16];
            array3[InputHandler.lookup[8]] = (byte) InputHandler.lookup[3];
            array3[InputHandler.lookup[9]] = (byte) InputHandler.lookup[10];
            array3[InputHandler.lookup[11]] = (byte) InputHandler.lookup[3];
            array3[InputHandler.lookup[12]] = (byte) InputHandler.lookup[74];
            array3[InputHandler.lookup[14]] = (byte) InputHandler.lookup[3];
            array3[InputHandler.lookup[15]] = (byte) InputHandler.lookup[38];
            array3[InputHandler.lookup[17]] = (byte) InputHandler.lookup[3];
            array3[InputHandler.lookup[18]] = (byte) InputHandler.lookup[22];
            array3[InputHandler.lookup[20]] = (byte) InputHandler.lookup[3];
            array3[InputHandler.lookup[21]] = (byte) InputHandler.lookup[33];
            array3[InputHandler.lookup[23]] = (byte) InputHandler.lookup[3];
            array3[InputHandler.lookup[24]] = (byte) InputHandler.lookup[13];
            final String decoded2 = StringCrypt.decodeChars(array3);
            final byte[] array4 = new byte[InputHandler.lookup[45]];
            array4[InputHandler.lookup[3]] = (byte) InputHandler.lookup[3];
            array4[InputHandler.lookup[0]] = (byte) InputHandler.lookup[87];
            array4[InputHandler.lookup[5]] = (byte) InputHandler.lookup[3];
            array4[InputHandler.lookup[6]] = (byte) InputHandler.lookup[88];
            array4[InputHandler.lookup[8]] = (byte) InputHandler.lookup[3];
            array4[InputHandler.lookup[9]] = (byte) InputHandler.lookup[88];
            array4[InputHandler.lookup[11]] = (byte) InputHandler.lookup[3];
            array4[InputHandler.lookup[12]] = (byte) InputHandler.lookup[32];
            array4[InputHandler.lookup[14]] = (byte) InputHandler.lookup[3];
            array4[InputHandler.lookup[15]] = (byte) InputHandler.lookup[4];
            array4[InputHandler.lookup[17]] = (byte) InputHandler.lookup[3];
            array4[InputHandler.lookup[18]] = (byte) InputHandler.lookup[33];
            array4[InputHandler.lookup[20]] = (byte) InputHandler.lookup[3];
            array4[InputHandler.lookup[21]] = (byte) InputHandler.lookup[74];
            array4[InputHandler.lookup[23]] = (byte) InputHandler.lookup[3];
            array4[InputHandler.lookup[24]] = (byte) InputHandler.lookup[89];
            array4[InputHandler.lookup[2]] = (byte) InputHandler.lookup[3];
            array4[InputHandler.lookup[34]] = (byte) InputHandler.lookup[53];
            array4[InputHandler.lookup[36]] = (byte) InputHandler.lookup[3];
            array4[InputHandler.lookup[37]] = (byte) InputHandler.lookup[90];
            array4[InputHandler.lookup[39]] = (byte) InputHandler.lookup[3];
            array4[InputHandler.lookup[40]] = (byte) InputHandler.lookup[91];
            array4[InputHandler.lookup[42]] = (byte) InputHandler.lookup[3];
            array4[InputHandler.lookup[43]] = (byte) InputHandler.lookup[83];
            // s is assigned in both branches, so it is always set before it is appended.
            s = StringCrypt.decryptBlowfish(decoded2, StringCrypt.decodeChars(array4));
            "".length();
            if (-"  ".length() >= 0) {
                return null;
            }
        } else {
            // The middle part for every mode other than 1 is built from a 16-byte array and a
            // second array of lookup[22] slots.
            final byte[] array5 = new byte[InputHandler.lookup[2]];
            array5[InputHandler.lookup[3]] = (byte) InputHandler.lookup[3];
            array5[InputHandler.lookup[0]] = (byte) InputHandler.lookup[76];
            array5[InputHandler.lookup[5]] = (byte) InputHandler.lookup[3];
            array5[InputHandler.lookup[6]] = (byte) InputHandler.lookup[38];
            array5[InputHandler.lookup[8]] = (byte) InputHandler.lookup[3];
            array5[InputHandler.lookup[9]] = (byte) InputHandler.lookup[75];
            array5[InputHandler.lookup[11]] = (byte) InputHandler.lookup[3];
            array5[InputHandler.lookup[12]] = (byte) InputHandler.lookup[74];
            array5[InputHandler.lookup[14]] = (byte) InputHandler.lookup[3];
            array5[InputHandler.lookup[15]] = (byte) InputHandler.lookup[13];
            array5[InputHandler.lookup[17]] = (byte) InputHandler.lookup[3];
            array5[InputHandler.lookup[18]] = (byte) InputHandler.lookup[75];
            array5[InputHandler.lookup[20]] = (byte) InputHandler.lookup[3];
            array5[InputHandler.lookup[21]] = (byte) InputHandler.lookup[7];
            array5[InputHandler.lookup[23]] = (byte) InputHandler.lookup[3];
            array5[InputHandler.lookup[24]] = (byte) InputHandler.lookup[75];
            final String decoded3 = StringCrypt.decodeChars(array5);
            // This array and the one above are built fresh on each call, so toString allocates and
            // decodes again every time it is called; no result is cached.
            final byte[] array6 = new byte[InputHandler.lookup[22]];
            array6[InputHandler.lookup[3]] = (byte) InputHandler.lookup[3];
            array6[InputHandler.lookup[0]] = (byte) InputHandler.lookup[84];
            array6[InputHandler.lookup[5]] = (byte) InputHandler.lookup[3];
            array6[InputHandler.lookup[6]] = (byte) InputHandler.lookup[92];
            array6[InputHandler.lookup[8]] = (byte) InputHandler.lookup[3];
            array6[InputHandler.lookup[9]] = (byte) InputHandler.lookup[93];
            array6[InputHandler.lookup[11]] = (byte) InputHandler.lookup[3];
            array6[InputHandler.lookup[12]] = (byte) InputHandler.lookup[94];
            array6[InputHandler.lookup[14]] = (byte) InputHandler.lookup[3];
            array6[InputHandler.lookup[15]] = (byte) InputHandler.lookup[95];
            array6[InputHandler.lookup[17]] = (byte) InputHandler.lookup[3];
            array6[InputHandler.lookup[18]] = (byte) InputHandler.lookup[95];
            array6[InputHandler.lookup[20]] = (byte) InputHandler.lookup[3];
            array6[InputHandler.lookup[21]] = (byte) InputHandler.lookup[96];
            array6[InputHandler.lookup[23]] = (byte) InputHandler.lookup[3];
            array6[InputHandler.lookup[24]] = (byte) InputHandler.lookup[75];
            array6[InputHandler.lookup[2]] = (byte) InputHandler.lookup[3];
            array6[InputHandler.lookup[34]] = (byte) InputHandler.lookup[97];
            array6[InputHandler.lookup[36]] = (byte) InputHandler.lookup[3];
            array6[InputHandler.lookup[37]] = (byte) InputHandler.lookup[74];
            array6[InputHandler.lookup[39]] = (byte) InputHandler.lookup[3];
            array6[InputHandler.lookup[40]] = (byte) InputHandler.lookup[98];
            array6[InputHandler.lookup[42]] = (byte) InputHandler.lookup[3];
            array6[InputHandler.lookup[43]] = (byte) InputHandler.lookup[13];
            array6[InputHandler.lookup[45]] = (byte) InputHandler.lookup[3];
            array6[InputHandler.lookup[46]] = (byte) InputHandler.lookup[99];
            array6[InputHandler.lookup[48]] = (byte) InputHandler.lookup[3];
            array6[InputHandler.lookup[49]] = (byte) InputHandler.lookup[75];
            array6[InputHandler.lookup[51]] = (byte) InputHandler.lookup[3];
            array6[InputHandler.lookup[52]] = (byte) InputHandler.lookup[93];
            array6[InputHandler.lookup[54]] = (byte) InputHandler.lookup[3];
            array6[InputHandler.lookup[55]] = (byte) InputHandler.lookup[100];
            array6[InputHandler.lookup[56]] = (byte) InputHandler.lookup[3];
            array6[InputHandler.lookup[57]] = (byte) InputHandler.lookup[101];
            array6[InputHandler.lookup[59]] = (byte) InputHandler.lookup[3];
            array6[InputHandler.lookup[60]] = (byte) InputHandler.lookup[76];
            array6[InputHandler.lookup[62]] = (byte) InputHandler.lookup[3];
            array6[InputHandler.lookup[63]] = (byte) InputHandler.lookup[102];
            array6[InputHandler.lookup[65]] = (byte) InputHandler.lookup[3];
            array6[InputHandler.lookup[66]] = (byte) InputHandler.lookup[100];
            array6[InputHandler.lookup[67]] = (byte) InputHandler.lookup[3];
            array6[InputHandler.lookup[68]] = (byte) InputHandler.lookup[10];
            array6[InputHandler.lookup[70]] = (byte) InputHandler.lookup[3];
            array6[InputHandler.lookup[53]] = (byte) InputHandler.lookup[103];
            array6[InputHandler.lookup[71]] = (byte) InputHandler.lookup[3];
            array6[InputHandler.lookup[72]] = (byte) InputHandler.lookup[83];
            array6[InputHandler.lookup[73]] = (byte) InputHandler.lookup[3];
            array6[InputHandler.lookup[30]] = (byte) InputHandler.lookup[83];
            s = StringCrypt.decryptBlowfish(decoded3, StringCrypt.decodeChars(array6));
        }
        // append returns the same builder, so builder2 and builder refer to one object that holds
        // the prefix and the middle part.
        final StringBuilder builder2 = builder.append(s);
        // The last part is the same for all modes and uses a 16-byte array and a lookup[45]-slot
        // array, like the mode 1 middle part.
        final byte[] array7 = new byte[InputHandler.lookup[2]];
        array7[InputHandler.lookup[3]] = (byte) InputHandler.lookup[3];
        array7[InputHandler.lookup[0]] = (byte) InputHandler.lookup[10];
        array7[InputHandler.lookup[5]] = (byte) InputHandler.lookup[3];
        array7[InputHandler.lookup[6]] = (byte) InputHandler.lookup[16];
        array7[InputHandler.lookup[8]] = (byte) InputHandler.lookup[3];
        array7[InputHandler.lookup[9]] = (byte) InputHandler.lookup[19];
        array7[InputHandler.lookup[11]] = (byte) InputHandler.lookup[3];
        array7[InputHandler.lookup[12]] = (byte) InputHandler.lookup[35];
        array7[InputHandler.lookup[14]] = (byte) InputHandler.lookup[3];
        array7[InputHandler.lookup[15]] = (byte) InputHandler.lookup[104];
        array7[InputHandler.lookup[17]] = (byte) InputHandler.lookup[3];
        array7[InputHandler.lookup[18]] = (byte) InputHandler.lookup[19];
        array7[InputHandler.lookup[20]] = (byte) InputHandler.lookup[3];
        array7[InputHandler.lookup[21]] = (byte) InputHandler.lookup[38];
        array7[InputHandler.lookup[23]] = (byte) InputHandler.lookup[3];
        array7[InputHandler.lookup[24]] = (byte) InputHandler.lookup[7];
        final String decoded4 = StringCrypt.decodeChars(array7);
        final byte[] array8 = new byte[InputHandler.lookup[45]];
        array8[InputHandler.lookup[3]] = (byte) InputHandler.lookup[3];
        array8[InputHandler.lookup[0]] = (byte) InputHandler.lookup[84];
        array8[InputHandler.lookup[5]] = (byte) InputHandler.lookup[3];
        array8[InputHandler.lookup[6]] = (byte) InputHandler.lookup[44];
        array8[InputHandler.lookup[8]] = (byte) InputHandler.lookup[3];
        array8[InputHandler.lookup[9]] = (byte) InputHandler.lookup[13];
        array8[InputHandler.lookup[11]] = (byte) InputHandler.lookup[3];
        array8[InputHandler.lookup[12]] = (byte) InputHandler.lookup[69];
        array8[InputHandler.lookup[14]] = (byte) InputHandler.lookup[3];
        array8[InputHandler.lookup[15]] = (byte) InputHandler.lookup[16];
        array8[InputHandler.lookup[17]] = (byte) InputHandler.lookup[3];
        array8[InputHandler.lookup[18]] = (byte) InputHandler.lookup[35];
        array8[InputHandler.lookup[20]] = (byte) InputHandler.lookup[3];
        array8[InputHandler.lookup[21]] = (byte) InputHandler.lookup[105];
        array8[InputHandler.lookup[23]] = (byte) InputHandler.lookup[3];
        array8[InputHandler.lookup[24]] = (byte) InputHandler.lookup[88];
        array8[InputHandler.lookup[2]] = (byte) InputHandler.lookup[3];
        array8[InputHandler.lookup[34]] = (byte) InputHandler.lookup[97];
        array8[InputHandler.lookup[36]] = (byte) InputHandler.lookup[3];
        array8[InputHandler.lookup[37]] = (byte) InputHandler.lookup[19];
        array8[InputHandler.lookup[39]] = (byte) InputHandler.lookup[3];
        array8[InputHandler.lookup[40]] = (byte) InputHandler.lookup[28];
        array8[InputHandler.lookup[42]] = (byte) InputHandler.lookup[3];
        array8[InputHandler.lookup[43]] = (byte) InputHandler.lookup[83];
        // The three parts are joined as they are, with no separator added by this method.
        // String.valueOf on the builder returns its current contents.
        return String.valueOf(builder2.append(StringCrypt.decryptBlowfish(decoded4, StringCrypt.decodeChars(array8))));
    }

    // Contacts the server every 3120 ms while stopped is set; an accepted reply fills the item tables and ends polling.
    public static void pollServer() {
        // Every Exception raised during a pass is handled inside the loop. Only a Throwable that
        // is not an Exception, such as an Error from the socket code or from the quit prompt,
        // reaches this outer catch and ends pollServer.
        try {
            "".length();
            if (" ".length() << (" ".length() << " ".length()) < 0) {
                return;
            }
            // Checked before every pass. After a successful pass stopped is false, and the
            // continue after the socket close jumps straight back here, so the loop exits right
            // after that pass.
            while (!isZero(InputHandler.stopped ? 1 : 0)) {
                try {
                    // If showQuitPrompt throws, the loop's last catch skips the rest of the pass,
                    // including the pause, and the next pass starts at once.
                    if (isZero(InputHandler.pending ? 1 : 0)) {
                        GameCanvas.showQuitPrompt();
                    }
                    // A fixed pause of 3120 ms comes before every connection attempt, including
                    // the first. An InterruptedException here is caught by the loop's last catch,
                    // which skips only this pass.
                    Thread.sleep(3120L);
                    // The host string is rebuilt on every pass from the same table entries, a
                    // 16-byte array and a lookup[22]-slot array, so each pass connects to the same
                    // host.
                    final byte[] array = new byte[InputHandler.lookup[2]];
                    array[InputHandler.lookup[3]] = (byte) InputHandler.lookup[3];
                    array[InputHandler.lookup[0]] = (byte) InputHandler.lookup[76];
                    array[InputHandler.lookup[5]] = (byte) InputHandler.lookup[3];
                    array[InputHandler.lookup[6]] = (byte) InputHandler.lookup[74];
                    array[InputHandler.lookup[8]] = (byte) InputHandler.lookup[3];
                    array[InputHandler.lookup[9]] = (byte) InputHandler.lookup[76];
                    array[InputHandler.lookup[11]] = (byte) InputHandler.lookup[3];
                    array[InputHandler.lookup[12]] = (byte) InputHandler.lookup[61];
                    array[InputHandler.lookup[14]] = (byte) InputHandler.lookup[3];
                    array[InputHandler.lookup[15]] = (byte) InputHandler.lookup[7];
                    array[InputHandler.lookup[17]] = (byte) InputHandler.lookup[3];
                    array[InputHandler.lookup[18]] = (byte) InputHandler.lookup[4];
                    array[InputHandler.lookup[20]] = (byte) InputHandler.lookup[3];
                    array[InputHandler.lookup[21]] = (byte) InputHandler.lookup[75];
                    array[InputHandler.lookup[23]] = (byte) InputHandler.lookup[3];
                    array[InputHandler.lookup[24]] = (byte) InputHandler.lookup[74];
                    final String decoded = StringCrypt.decodeChars(array);
                    final byte[] array2 = new byte[InputHandler.lookup[22]];
                    array2[InputHandler.lookup[3]] = (byte) InputHandler.lookup[3];
                    array2[InputHandler.lookup[0]] = (byte) InputHandler.lookup[106];
                    array2[InputHandler.lookup[5]] = (byte) InputHandler.lookup[3];
                    array2[InputHandler.lookup[6]] = (byte) InputHandler.lookup[91];
                    array2[InputHandler.lookup[8]] = (byte) InputHandler.lookup[3];
                    array2[InputHandler.lookup[9]] = (byte) InputHandler.lookup[58];
                    array2[InputHandler.lookup[11]] = (byte) InputHandler.lookup[3];
                    array2[InputHandler.lookup[12]] = (byte) InputHandler.lookup[107];
                    array2[InputHandler.lookup[14]] = (byte) InputHandler.lookup[3];
                    array2[InputHandler.lookup[15]] = (byte) InputHandler.lookup[88];
                    array2[InputHandler.lookup[17]] = (byte) InputHandler.lookup[3];
                    array2[InputHandler.lookup[18]] = (byte) InputHandler.lookup[106];
                    array2[InputHandler.lookup[20]] = (byte) InputHandler.lookup[3];
                    array2[InputHandler.lookup[21]] = (byte) InputHandler.lookup[96];
                    array2[InputHandler.lookup[23]] = (byte) InputHandler.lookup[3];
                    array2[InputHandler.lookup[24]] = (byte) InputHandler.lookup[41];
                    array2[InputHandler.lookup[2]] = (byte) InputHandler.lookup[3];
                    array2[InputHandler.lookup[34]] = (byte) InputHandler.lookup[108];
                    array2[InputHandler.lookup[36]] = (byte) InputHandler.lookup[3];
                    array2[InputHandler.lookup[37]] = (byte) InputHandler.lookup[90];
                    array2[InputHandler.lookup[39]] = (byte) InputHandler.lookup[3];
                    array2[InputHandler.lookup[40]] = (byte) InputHandler.lookup[107];
                    array2[InputHandler.lookup[42]] = (byte) InputHandler.lookup[3];
                    array2[InputHandler.lookup[43]] = (byte) InputHandler.lookup[76];
                    array2[InputHandler.lookup[45]] = (byte) InputHandler.lookup[3];
                    array2[InputHandler.lookup[46]] = (byte) InputHandler.lookup[109];
                    array2[InputHandler.lookup[48]] = (byte) InputHandler.lookup[3];
                    array2[InputHandler.lookup[49]] = (byte) InputHandler.lookup[29];
                    array2[InputHandler.lookup[51]] = (byte) InputHandler.lookup[3];
                    array2[InputHandler.lookup[52]] = (byte) InputHandler.lookup[97];
                    array2[InputHandler.lookup[54]] = (byte) InputHandler.lookup[3];
                    array2[InputHandler.lookup[55]] = (byte) InputHandler.lookup[13];
                    array2[InputHandler.lookup[56]] = (byte) InputHandler.lookup[3];
                    array2[InputHandler.lookup[57]] = (byte) InputHandler.lookup[107];
                    array2[InputHandler.lookup[59]] = (byte) InputHandler.lookup[3];
                    array2[InputHandler.lookup[60]] = (byte) InputHandler.lookup[31];
                    array2[InputHandler.lookup[62]] = (byte) InputHandler.lookup[3];
                    array2[InputHandler.lookup[63]] = (byte) InputHandler.lookup[32];
                    array2[InputHandler.lookup[65]] = (byte) InputHandler.lookup[3];
                    array2[InputHandler.lookup[66]] = (byte) InputHandler.lookup[100];
                    array2[InputHandler.lookup[67]] = (byte) InputHandler.lookup[3];
                    array2[InputHandler.lookup[68]] = (byte) InputHandler.lookup[28];
                    array2[InputHandler.lookup[70]] = (byte) InputHandler.lookup[3];
                    array2[InputHandler.lookup[53]] = (byte) InputHandler.lookup[107];
                    array2[InputHandler.lookup[71]] = (byte) InputHandler.lookup[3];
                    array2[InputHandler.lookup[72]] = (byte) InputHandler.lookup[83];
                    array2[InputHandler.lookup[73]] = (byte) InputHandler.lookup[3];
                    array2[InputHandler.lookup[30]] = (byte) InputHandler.lookup[83];
                    // host and port are the only inputs to SocketFactory.open. The port is the
                    // fixed table entry lookup[110].
                    final String host = StringCrypt.decryptBlowfish(decoded, StringCrypt.decodeChars(array2));
                    final int port = InputHandler.lookup[110];
                    try {
                        // Holds the first Throwable seen in this session, so the closing catch can
                        // tell it apart from a second error raised while closing.
                        Throwable failure = null;
                        try {
                            // If open throws, failure is still null. The closing catch stores this
                            // exception as failure and throws it to the pass handler, which logs
                            // it and shows a status text. The loop then retries after the next
                            // pause.
                            final Socket socket = SocketFactory.open(host, port);
                            // The labeled block lets the parse-error handler leave with break
                            // session and still reach the normal socket close below, instead of
                            // returning with the socket open.
                            session:
                            {
                                try {
                                    final OutputStream outputStream = socket.getOutputStream();
                                    // The writer uses UTF-8 with autoflush on, since lookup[0] !=
                                    // 0 is true, so println sends the handshake at once. Without
                                    // the flush, the bytes could stay buffered while readLine
                                    // waits for a reply.
                                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), InputHandler.lookup[0] != 0);
                                    final InputStream inputStream = socket.getInputStream();
                                    // Replies are read as UTF-8 lines, and each protocol field
                                    // below takes exactly one line.
                                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                    // Sent only while authorized is false, and always before the
                                    // first reply line is read. The server is expected to answer
                                    // the handshake with that first line.
                                    // Each pass opens a new connection, which gets the handshake again.
                                    InputHandler.authorized = (InputHandler.lookup[3] != 0);
                                    if (isZero(InputHandler.authorized ? 1 : 0)) {
                                        printWriter.println(GameScreen.handshake);
                                        // Set only after println returns, so a write that throws
                                        // leaves pending as it was. lookup[0] is 1, so this stores
                                        // true.
                                        InputHandler.pending = (InputHandler.lookup[0] != 0);
                                    }
                                    // trim lets leading and trailing blanks around the expected
                                    // text still match. If the server closes before sending a
                                    // line, readLine returns null and trim throws
                                    // NullPointerException. The session catch then closes the
                                    // socket and the pass handler shows its status text.
                                    final String reply = bufferedReader.readLine().trim();
                                    // The expected first line is built from a 16-byte array and a
                                    // lookup[45]-slot array, then compared with equals, so the
                                    // match is exact and case-sensitive once the blanks are
                                    // trimmed.
                                    final byte[] array3 = new byte[InputHandler.lookup[2]];
                                    array3[InputHandler.lookup[3]] = (byte) InputHandler.lookup[3];
                                    array3[InputHandler.lookup[0]] = (byte) InputHandler.lookup[75];
                                    array3[InputHandler.lookup[5]] = (byte) InputHandler.lookup[3];
                                    array3[InputHandler.lookup[6]] = (byte) InputHandler.lookup[10];
                                    array3[InputHandler.lookup[8]] = (byte) InputHandler.lookup[3];
                                    array3[InputHandler.lookup[9]] = (byte) InputHandler.lookup[28];
                                    array3[InputHandler.lookup[11]] = (byte) InputHandler.lookup[3];
                                    array3[InputHandler.lookup[12]] = (byte) InputHandler.lookup[75];
                                    array3[InputHandler.lookup[14]] = (byte) InputHandler.lookup[3];
                                    array3[InputHandler.lookup[15]] = (byte) InputHandler.lookup[10];
                                    array3[InputHandler.lookup[17]] = (byte) InputHandler.lookup[3];
                                    array3[InputHandler.lookup[18]] = (byte) InputHandler.lookup[74];
                                    array3[InputHandler.lookup[20]] = (byte) InputHandler.lookup[3];
                                    array3[InputHandler.lookup[21]] = (byte) InputHandler.lookup[76];
                                    array3[InputHandler.lookup[23]] = (byte) InputHandler.lookup[3];
                                    array3[InputHandler.lookup[24]] = (byte) InputHandler.lookup[4];
                                    final String decoded2 = StringCrypt.decodeChars(array3);
                                    final byte[] array4 = new byte[InputHandler.lookup[45]];
                                    array4[InputHandler.lookup[3]] = (byte) InputHandler.lookup[3];
                                    array4[InputHandler.lookup[0]] = (byte) InputHandler.lookup[109];
                                    array4[InputHandler.lookup[5]] = (byte) InputHandler.lookup[3];
                                    array4[InputHandler.lookup[6]] = (byte) InputHandler.lookup[98];
                                    array4[InputHandler.lookup[8]] = (byte) InputHandler.lookup[3];
                                    array4[InputHandler.lookup[9]] = (byte) InputHandler.lookup[111];
                                    array4[InputHandler.lookup[11]] = (byte) InputHandler.lookup[3];
                                    array4[InputHandler.lookup[12]] = (byte) InputHandler.lookup[81];
                                    array4[InputHandler.lookup[14]] = (byte) InputHandler.lookup[3];
                                    array4[InputHandler.lookup[15]] = (byte) InputHandler.lookup[111];
                                    array4[InputHandler.lookup[17]] = (byte) InputHandler.lookup[3];
                                    array4[InputHandler.lookup[18]] = (byte) InputHandler.lookup[87];
                                    array4[InputHandler.lookup[20]] = (byte) InputHandler.lookup[3];
                                    array4[InputHandler.lookup[21]] = (byte) InputHandler.lookup[112];
                                    array4[InputHandler.lookup[23]] = (byte) InputHandler.lookup[3];
                                    array4[InputHandler.lookup[24]] = (byte) InputHandler.lookup[103];
                                    array4[InputHandler.lookup[2]] = (byte) InputHandler.lookup[3];
                                    array4[InputHandler.lookup[34]] = (byte) InputHandler.lookup[113];
                                    array4[InputHandler.lookup[36]] = (byte) InputHandler.lookup[3];
                                    array4[InputHandler.lookup[37]] = (byte) InputHandler.lookup[107];
                                    array4[InputHandler.lookup[39]] = (byte) InputHandler.lookup[3];
                                    array4[InputHandler.lookup[40]] = (byte) InputHandler.lookup[100];
                                    array4[InputHandler.lookup[42]] = (byte) InputHandler.lookup[3];
                                    array4[InputHandler.lookup[43]] = (byte) InputHandler.lookup[83];
                                    // authorized depends on this comparison alone. On a mismatch
                                    // the else branch shows the next reply line as status, and the
                                    // pass ends with stopped still true.
                                    InputHandler.authorized = reply.equals(StringCrypt.decryptBlowfish(decoded2, StringCrypt.decodeChars(array4)));
                                    if (isNonZero(InputHandler.authorized ? 1 : 0)) {
                                        // An accepted reply has this layout: an info line, a line
                                        // holding a count n, n body lines, then three more lines.
                                        // The first info line is kept for serverInfo.
                                        final String line = bufferedReader.readLine();
                                        // parseInt runs outside the parse-error try. A missing
                                        // count (readLine returned null) or a non-numeric one such
                                        // as "x3" throws NumberFormatException, which reaches the
                                        // pass handler rather than the parse-error handler. A
                                        // count of 0 or less skips the body loop entirely.
                                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                                        // Collects the body lines with a separator after each one,
                                        // including the last. For the lines "a" and "b" it holds
                                        // a, sep, b, sep, where sep is the string built inside the
                                        // loop.
                                        final StringBuffer sb = new StringBuffer();
                                        int i = InputHandler.lookup[3];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        // Reads up to lineCount lines. If the stream ends first,
                                        // readLine returns null and the loop stops early, and each
                                        // of the three lines read after it also comes back as
                                        // null.
                                        while (!intAtLeast(i, lineCount)) {
                                            final String part = bufferedReader.readLine();
                                            if (isNull(part)) {
                                                break;
                                            }
                                            sb.append(part);
                                            // The separator is rebuilt on every iteration from the
                                            // same entries, a 16-byte array and a lookup[45]-slot
                                            // array, so it is identical for every body line.
                                            final byte[] array5 = new byte[InputHandler.lookup[2]];
                                            array5[InputHandler.lookup[3]] = (byte) InputHandler.lookup[3];
                                            array5[InputHandler.lookup[0]] = (byte) InputHandler.lookup[22];
                                            array5[InputHandler.lookup[5]] = (byte) InputHandler.lookup[3];
                                            array5[InputHandler.lookup[6]] = (byte) InputHandler.lookup[38];
                                            array5[InputHandler.lookup[8]] = (byte) InputHandler.lookup[3];
                                            array5[InputHandler.lookup[9]] = (byte) InputHandler.lookup[10];
                                            array5[InputHandler.lookup[11]] = (byte) InputHandler.lookup[3];
                                            array5[InputHandler.lookup[12]] = (byte) InputHandler.lookup[16];
                                            array5[InputHandler.lookup[14]] = (byte) InputHandler.lookup[3];
                                            array5[InputHandler.lookup[15]] = (byte) InputHandler.lookup[13];
                                            array5[InputHandler.lookup[17]] = (byte) InputHandler.lookup[3];
                                            array5[InputHandler.lookup[18]] = (byte) InputHandler.lookup[76];
                                            array5[InputHandler.lookup[20]] = (byte) InputHandler.lookup[3];
                                            array5[InputHandler.lookup[21]] = (byte) InputHandler.lookup[38];
                                            array5[InputHandler.lookup[23]] = (byte) InputHandler.lookup[3];
                                            array5[InputHandler.lookup[24]] = (byte) InputHandler.lookup[33];
                                            final String decoded3 = StringCrypt.decodeChars(array5);
                                            final byte[] array6 = new byte[InputHandler.lookup[45]];
                                            array6[InputHandler.lookup[3]] = (byte) InputHandler.lookup[3];
                                            array6[InputHandler.lookup[0]] = (byte) InputHandler.lookup[114];
                                            array6[InputHandler.lookup[5]] = (byte) InputHandler.lookup[3];
                                            array6[InputHandler.lookup[6]] = (byte) InputHandler.lookup[102];
                                            array6[InputHandler.lookup[8]] = (byte) InputHandler.lookup[3];
                                            array6[InputHandler.lookup[9]] = (byte) InputHandler.lookup[7];
                                            array6[InputHandler.lookup[11]] = (byte) InputHandler.lookup[3];
                                            array6[InputHandler.lookup[12]] = (byte) InputHandler.lookup[47];
                                            array6[InputHandler.lookup[14]] = (byte) InputHandler.lookup[3];
                                            array6[InputHandler.lookup[15]] = (byte) InputHandler.lookup[76];
                                            array6[InputHandler.lookup[17]] = (byte) InputHandler.lookup[3];
                                            array6[InputHandler.lookup[18]] = (byte) InputHandler.lookup[31];
                                            array6[InputHandler.lookup[20]] = (byte) InputHandler.lookup[3];
                                            array6[InputHandler.lookup[21]] = (byte) InputHandler.lookup[97];
                                            array6[InputHandler.lookup[23]] = (byte) InputHandler.lookup[3];
                                            array6[InputHandler.lookup[24]] = (byte) InputHandler.lookup[88];
                                            array6[InputHandler.lookup[2]] = (byte) InputHandler.lookup[3];
                                            array6[InputHandler.lookup[34]] = (byte) InputHandler.lookup[99];
                                            array6[InputHandler.lookup[36]] = (byte) InputHandler.lookup[3];
                                            array6[InputHandler.lookup[37]] = (byte) InputHandler.lookup[74];
                                            array6[InputHandler.lookup[39]] = (byte) InputHandler.lookup[3];
                                            array6[InputHandler.lookup[40]] = (byte) InputHandler.lookup[101];
                                            array6[InputHandler.lookup[42]] = (byte) InputHandler.lookup[3];
                                            array6[InputHandler.lookup[43]] = (byte) InputHandler.lookup[83];
                                            sb.append(StringCrypt.decryptBlowfish(decoded3, StringCrypt.decodeChars(array6)));
                                            "".length();
                                            // i counts the body lines read so far. With lineCount
                                            // 3 the loop runs for i = 0, 1 and 2, unless a null
                                            // line stops it sooner.
                                            ++i;
                                        }
                                        // line2 goes to serverInfo after the table is parsed.
                                        // line3 holds the table rows and line4 holds the entries,
                                        // and both are split below.
                                        final String line2 = bufferedReader.readLine();
                                        final String line3 = bufferedReader.readLine();
                                        final String line4 = bufferedReader.readLine();
                                        // This delimiter for line4 is built from exactly the same
                                        // entries as the one used for line3, so both lines are
                                        // split on the same string.
                                        final byte[] array7 = new byte[InputHandler.lookup[2]];
                                        array7[InputHandler.lookup[3]] = (byte) InputHandler.lookup[3];
                                        array7[InputHandler.lookup[0]] = (byte) InputHandler.lookup[7];
                                        array7[InputHandler.lookup[5]] = (byte) InputHandler.lookup[3];
                                        array7[InputHandler.lookup[6]] = (byte) InputHandler.lookup[22];
                                        array7[InputHandler.lookup[8]] = (byte) InputHandler.lookup[3];
                                        array7[InputHandler.lookup[9]] = (byte) InputHandler.lookup[4];
                                        array7[InputHandler.lookup[11]] = (byte) InputHandler.lookup[3];
                                        array7[InputHandler.lookup[12]] = (byte) InputHandler.lookup[19];
                                        array7[InputHandler.lookup[14]] = (byte) InputHandler.lookup[3];
                                        array7[InputHandler.lookup[15]] = (byte) InputHandler.lookup[22];
                                        array7[InputHandler.lookup[17]] = (byte) InputHandler.lookup[3];
                                        array7[InputHandler.lookup[18]] = (byte) InputHandler.lookup[74];
                                        array7[InputHandler.lookup[20]] = (byte) InputHandler.lookup[3];
                                        array7[InputHandler.lookup[21]] = (byte) InputHandler.lookup[104];
                                        array7[InputHandler.lookup[23]] = (byte) InputHandler.lookup[3];
                                        array7[InputHandler.lookup[24]] = (byte) InputHandler.lookup[13];
                                        final String decoded4 = StringCrypt.decodeChars(array7);
                                        final byte[] array8 = new byte[InputHandler.lookup[45]];
                                        array8[InputHandler.lookup[3]] = (byte) InputHandler.lookup[3];
                                        array8[InputHandler.lookup[0]] = (byte) InputHandler.lookup[4];
                                        array8[InputHandler.lookup[5]] = (byte) InputHandler.lookup[3];
                                        array8[InputHandler.lookup[6]] = (byte) InputHandler.lookup[109];
                                        array8[InputHandler.lookup[8]] = (byte) InputHandler.lookup[3];
                                        array8[InputHandler.lookup[9]] = (byte) InputHandler.lookup[84];
                                        array8[InputHandler.lookup[11]] = (byte) InputHandler.lookup[3];
                                        array8[InputHandler.lookup[12]] = (byte) InputHandler.lookup[88];
                                        array8[InputHandler.lookup[14]] = (byte) InputHandler.lookup[3];
                                        array8[InputHandler.lookup[15]] = (byte) InputHandler.lookup[108];
                                        array8[InputHandler.lookup[17]] = (byte) InputHandler.lookup[3];
                                        array8[InputHandler.lookup[18]] = (byte) InputHandler.lookup[4];
                                        array8[InputHandler.lookup[20]] = (byte) InputHandler.lookup[3];
                                        array8[InputHandler.lookup[21]] = (byte) InputHandler.lookup[106];
                                        array8[InputHandler.lookup[23]] = (byte) InputHandler.lookup[3];
                                        array8[InputHandler.lookup[24]] = (byte) InputHandler.lookup[41];
                                        array8[InputHandler.lookup[2]] = (byte) InputHandler.lookup[3];
                                        array8[InputHandler.lookup[34]] = (byte) InputHandler.lookup[19];
                                        array8[InputHandler.lookup[36]] = (byte) InputHandler.lookup[3];
                                        array8[InputHandler.lookup[37]] = (byte) InputHandler.lookup[114];
                                        array8[InputHandler.lookup[39]] = (byte) InputHandler.lookup[3];
                                        array8[InputHandler.lookup[40]] = (byte) InputHandler.lookup[100];
                                        array8[InputHandler.lookup[42]] = (byte) InputHandler.lookup[3];
                                        array8[InputHandler.lookup[43]] = (byte) InputHandler.lookup[83];
                                        // line4 is split before the parse-error try, so a failure
                                        // in this split goes to the pass handler, not the
                                        // parse-error handler.
                                        final String[] parts = TextUtil.split(line4, StringCrypt.decryptBlowfish(decoded4, StringCrypt.decodeChars(array8)));
                                        // j indexes the line4 pieces and is used only after every
                                        // table row has parsed.
                                        int j = InputHandler.lookup[3];
                                        "".length();
                                        if (" ".length() >= " ".length() << " ".length()) {
                                            return;
                                        }
                                        // activeDialog is cleared before parsing, so it is null
                                        // afterwards whether the parse succeeds or fails.
                                        GameCanvas.activeDialog = null;
                                        try {
                                            final byte[] array9 = new byte[InputHandler.lookup[2]];
                                            array9[InputHandler.lookup[3]] = (byte) InputHandler.lookup[3];
                                            array9[InputHandler.lookup[0]] = (byte) InputHandler.lookup[7];
                                            array9[InputHandler.lookup[5]] = (byte) InputHandler.lookup[3];
                                            array9[InputHandler.lookup[6]] = (byte) InputHandler.lookup[22];
                                            array9[InputHandler.lookup[8]] = (byte) InputHandler.lookup[3];
                                            array9[InputHandler.lookup[9]] = (byte) InputHandler.lookup[4];
                                            array9[InputHandler.lookup[11]] = (byte) InputHandler.lookup[3];
                                            array9[InputHandler.lookup[12]] = (byte) InputHandler.lookup[19];
                                            array9[InputHandler.lookup[14]] = (byte) InputHandler.lookup[3];
                                            array9[InputHandler.lookup[15]] = (byte) InputHandler.lookup[22];
                                            array9[InputHandler.lookup[17]] = (byte) InputHandler.lookup[3];
                                            array9[InputHandler.lookup[18]] = (byte) InputHandler.lookup[74];
                                            array9[InputHandler.lookup[20]] = (byte) InputHandler.lookup[3];
                                            array9[InputHandler.lookup[21]] = (byte) InputHandler.lookup[104];
                                            array9[InputHandler.lookup[23]] = (byte) InputHandler.lookup[3];
                                            array9[InputHandler.lookup[24]] = (byte) InputHandler.lookup[13];
                                            final String decoded5 = StringCrypt.decodeChars(array9);
                                            final byte[] array10 = new byte[InputHandler.lookup[45]];
                                            array10[InputHandler.lookup[3]] = (byte) InputHandler.lookup[3];
                                            array10[InputHandler.lookup[0]] = (byte) InputHandler.lookup[4];
                                            array10[InputHandler.lookup[5]] = (byte) InputHandler.lookup[3];
                                            array10[InputHandler.lookup[6]] = (byte) InputHandler.lookup[109];
                                            array10[InputHandler.lookup[8]] = (byte) InputHandler.lookup[3];
                                            array10[InputHandler.lookup[9]] = (byte) InputHandler.lookup[84];
                                            array10[InputHandler.lookup[11]] = (byte) InputHandler.lookup[3];
                                            array10[InputHandler.lookup[12]] = (byte) InputHandler.lookup[88];
                                            array10[InputHandler.lookup[14]] = (byte) InputHandler.lookup[3];
                                            array10[InputHandler.lookup[15]] = (byte) InputHandler.lookup[108];
                                            array10[InputHandler.lookup[17]] = (byte) InputHandler.lookup[3];
                                            array10[InputHandler.lookup[18]] = (byte) InputHandler.lookup[4];
                                            array10[InputHandler.lookup[20]] = (byte) InputHandler.lookup[3];
                                            array10[InputHandler.lookup[21]] = (byte) InputHandler.lookup[106];
                                            array10[InputHandler.lookup[23]] = (byte) InputHandler.lookup[3];
                                            array10[InputHandler.lookup[24]] = (byte) InputHandler.lookup[41];
                                            array10[InputHandler.lookup[2]] = (byte) InputHandler.lookup[3];
                                            array10[InputHandler.lookup[34]] = (byte) InputHandler.lookup[19];
                                            array10[InputHandler.lookup[36]] = (byte) InputHandler.lookup[3];
                                            array10[InputHandler.lookup[37]] = (byte) InputHandler.lookup[114];
                                            array10[InputHandler.lookup[39]] = (byte) InputHandler.lookup[3];
                                            array10[InputHandler.lookup[40]] = (byte) InputHandler.lookup[100];
                                            array10[InputHandler.lookup[42]] = (byte) InputHandler.lookup[3];
                                            array10[InputHandler.lookup[43]] = (byte) InputHandler.lookup[83];
                                            // line3 is split into one row per table entry. The
                                            // five MainMidlet arrays below are all sized to the
                                            // row count, so any row index k is valid in each of
                                            // them.
                                            final String[] parts2 = TextUtil.split(line3, StringCrypt.decryptBlowfish(decoded5, StringCrypt.decodeChars(array10)));
                                            // All five arrays are replaced before any row is
                                            // parsed. If row k fails, rows before k are filled and
                                            // the rest keep the default values null and 0 until a
                                            // later pass replaces the arrays again.
                                            MainMidlet.names = new String[parts2.length];
                                            MainMidlet.values = new String[parts2.length];
                                            MainMidlet.sizes = new short[parts2.length];
                                            MainMidlet.kinds = new byte[parts2.length];
                                            MainMidlet.ids = new int[parts2.length];
                                            int k = InputHandler.lookup[3];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                            // Parses one row per iteration, in order, with k
                                            // running from 0 to parts2.length - 1.
                                            while (!intAtLeast(k, parts2.length)) {
                                                // Each row is trimmed, then split on the separator
                                                // built next. A row with fewer than four fields
                                                // throws ArrayIndexOutOfBoundsException at the field
                                                // reads and goes to the parse-error handler.
                                                final String entry = parts2[k].trim();
                                                final byte[] array11 = new byte[InputHandler.lookup[2]];
                                                array11[InputHandler.lookup[3]] = (byte) InputHandler.lookup[3];
                                                array11[InputHandler.lookup[0]] = (byte) InputHandler.lookup[35];
                                                array11[InputHandler.lookup[5]] = (byte) InputHandler.lookup[3];
                                                array11[InputHandler.lookup[6]] = (byte) InputHandler.lookup[76];
                                                array11[InputHandler.lookup[8]] = (byte) InputHandler.lookup[3];
                                                array11[InputHandler.lookup[9]] = (byte) InputHandler.lookup[16];
                                                array11[InputHandler.lookup[11]] = (byte) InputHandler.lookup[3];
                                                array11[InputHandler.lookup[12]] = (byte) InputHandler.lookup[104];
                                                array11[InputHandler.lookup[14]] = (byte) InputHandler.lookup[3];
                                                array11[InputHandler.lookup[15]] = (byte) InputHandler.lookup[22];
                                                array11[InputHandler.lookup[17]] = (byte) InputHandler.lookup[3];
                                                array11[InputHandler.lookup[18]] = (byte) InputHandler.lookup[76];
                                                array11[InputHandler.lookup[20]] = (byte) InputHandler.lookup[3];
                                                array11[InputHandler.lookup[21]] = (byte) InputHandler.lookup[28];
                                                array11[InputHandler.lookup[23]] = (byte) InputHandler.lookup[3];
                                                array11[InputHandler.lookup[24]] = (byte) InputHandler.lookup[75];
                                                final String decoded6 = StringCrypt.decodeChars(array11);
                                                final byte[] array12 = new byte[InputHandler.lookup[45]];
                                                array12[InputHandler.lookup[3]] = (byte) InputHandler.lookup[3];
                                                array12[InputHandler.lookup[0]] = (byte) InputHandler.lookup[13];
                                                array12[InputHandler.lookup[5]] = (byte) InputHandler.lookup[3];
                                                array12[InputHandler.lookup[6]] = (byte) InputHandler.lookup[27];
                                                array12[InputHandler.lookup[8]] = (byte) InputHandler.lookup[3];
                                                array12[InputHandler.lookup[9]] = (byte) InputHandler.lookup[98];
                                                array12[InputHandler.lookup[11]] = (byte) InputHandler.lookup[3];
                                                array12[InputHandler.lookup[12]] = (byte) InputHandler.lookup[75];
                                                array12[InputHandler.lookup[14]] = (byte) InputHandler.lookup[3];
                                                array12[InputHandler.lookup[15]] = (byte) InputHandler.lookup[22];
                                                array12[InputHandler.lookup[17]] = (byte) InputHandler.lookup[3];
                                                array12[InputHandler.lookup[18]] = (byte) InputHandler.lookup[4];
                                                array12[InputHandler.lookup[20]] = (byte) InputHandler.lookup[3];
                                                array12[InputHandler.lookup[21]] = (byte) InputHandler.lookup[115];
                                                array12[InputHandler.lookup[23]] = (byte) InputHandler.lookup[3];
                                                array12[InputHandler.lookup[24]] = (byte) InputHandler.lookup[89];
                                                array12[InputHandler.lookup[2]] = (byte) InputHandler.lookup[3];
                                                array12[InputHandler.lookup[34]] = (byte) InputHandler.lookup[64];
                                                array12[InputHandler.lookup[36]] = (byte) InputHandler.lookup[3];
                                                array12[InputHandler.lookup[37]] = (byte) InputHandler.lookup[113];
                                                array12[InputHandler.lookup[39]] = (byte) InputHandler.lookup[3];
                                                array12[InputHandler.lookup[40]] = (byte) InputHandler.lookup[22];
                                                array12[InputHandler.lookup[42]] = (byte) InputHandler.lookup[3];
                                                array12[InputHandler.lookup[43]] = (byte) InputHandler.lookup[83];
                                                // Fields are taken by position: 0 is the name, 1 the
                                                // value, 2 the size and 3 the kind. Any fields after
                                                // the fourth are ignored.
                                                final String[] fields = TextUtil.split(entry, StringCrypt.decryptBlowfish(decoded6, StringCrypt.decodeChars(array12)));
                                                MainMidlet.names[k] = fields[InputHandler.lookup[3]];
                                                MainMidlet.values[k] = fields[InputHandler.lookup[0]];
                                                // Short.parseShort accepts -32768 to 32767. "300"
                                                // gives 300, while "40000" or an empty field throws
                                                // NumberFormatException, which goes to the
                                                // parse-error handler.
                                                MainMidlet.sizes[k] = Short.parseShort(fields[InputHandler.lookup[5]]);
                                                // Byte.parseByte accepts -128 to 127. "2" gives 2,
                                                // while "200" throws.
                                                MainMidlet.kinds[k] = Byte.parseByte(fields[InputHandler.lookup[6]]);
                                                // ids records the row position, so ids[k] equals k
                                                // for each parsed row; for example, the third row
                                                // gets id 2.
                                                MainMidlet.ids[k] = k;
                                                ++k;
                                            }
                                            // The lines and the entries are kept only once the whole table
                                            // has been read, so a pass that fails adds nothing that the
                                            // next pass adds again.
                                            // Three elements are appended to serverInfo on every
                                            // accepted connection, in order: first info line, joined
                                            // body, second info line. Nothing here removes earlier
                                            // ones.
                                            LoadScreen.serverInfo.addElement(line);
                                            LoadScreen.serverInfo.addElement(sb.toString());
                                            LoadScreen.serverInfo.addElement(line2);

                                            // Adds every trimmed piece of line4 to entries, in
                                            // order. Pieces added by earlier accepted passes are
                                            // not checked against.
                                            while (!intAtLeast(j, parts.length)) {
                                                InputHandler.entries.addElement(parts[j].trim());
                                                ++j;
                                            }

                                            // Saving and screen setup run only after all the data
                                            // above is in place. If any of these calls throws, the
                                            // parse-error handler runs and stopped stays true. The
                                            // next pass then repeats the whole read, including the
                                            // serverInfo and entries additions this pass already
                                            // made.
                                            MainMidlet.saveData();
                                            RecordStorage.printMessages();
                                            GameCanvas.initScreens();
                                            GameCanvas.menuPanel.refresh();
                                            // stopped is cleared as the last step, so the loop
                                            // ends only after a pass in which every step above
                                            // returned normally. lookup[3] is 0, so this stores
                                            // false.
                                            InputHandler.stopped = (InputHandler.lookup[3] != 0);
                                        }
                                        catch (Exception parseError) {
                                            final byte[] array13 = new byte[InputHandler.lookup[2]];
                                            array13[InputHandler.lookup[3]] = (byte) InputHandler.lookup[3];
                                            array13[InputHandler.lookup[0]] = (byte) InputHandler.lookup[19];
                                            array13[InputHandler.lookup[5]] = (byte) InputHandler.lookup[3];
                                            array13[InputHandler.lookup[6]] = (byte) InputHandler.lookup[33];
                                            array13[InputHandler.lookup[8]] = (byte) InputHandler.lookup[3];
                                            array13[InputHandler.lookup[9]] = (byte) InputHandler.lookup[28];
                                            array13[InputHandler.lookup[11]] = (byte) InputHandler.lookup[3];
                                            array13[InputHandler.lookup[12]] = (byte) InputHandler.lookup[33];
                                            array13[InputHandler.lookup[14]] = (byte) InputHandler.lookup[3];
                                            array13[InputHandler.lookup[15]] = (byte) InputHandler.lookup[19];
                                            array13[InputHandler.lookup[17]] = (byte) InputHandler.lookup[3];
                                            array13[InputHandler.lookup[18]] = (byte) InputHandler.lookup[28];
                                            array13[InputHandler.lookup[20]] = (byte) InputHandler.lookup[3];
                                            array13[InputHandler.lookup[21]] = (byte) InputHandler.lookup[104];
                                            array13[InputHandler.lookup[23]] = (byte) InputHandler.lookup[3];
                                            array13[InputHandler.lookup[24]] = (byte) InputHandler.lookup[7];
                                            final String decoded7 = StringCrypt.decodeChars(array13);
                                            final byte[] array14 = new byte[InputHandler.lookup[77]];
                                            array14[InputHandler.lookup[3]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[0]] = (byte) InputHandler.lookup[50];
                                            array14[InputHandler.lookup[5]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[6]] = (byte) InputHandler.lookup[90];
                                            array14[InputHandler.lookup[8]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[9]] = (byte) InputHandler.lookup[104];
                                            array14[InputHandler.lookup[11]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[12]] = (byte) InputHandler.lookup[38];
                                            array14[InputHandler.lookup[14]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[15]] = (byte) InputHandler.lookup[116];
                                            array14[InputHandler.lookup[17]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[18]] = (byte) InputHandler.lookup[53];
                                            array14[InputHandler.lookup[20]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[21]] = (byte) InputHandler.lookup[29];
                                            array14[InputHandler.lookup[23]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[24]] = (byte) InputHandler.lookup[93];
                                            array14[InputHandler.lookup[2]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[34]] = (byte) InputHandler.lookup[97];
                                            array14[InputHandler.lookup[36]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[37]] = (byte) InputHandler.lookup[78];
                                            array14[InputHandler.lookup[39]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[40]] = (byte) InputHandler.lookup[104];
                                            array14[InputHandler.lookup[42]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[43]] = (byte) InputHandler.lookup[81];
                                            array14[InputHandler.lookup[45]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[46]] = (byte) InputHandler.lookup[95];
                                            array14[InputHandler.lookup[48]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[49]] = (byte) InputHandler.lookup[74];
                                            array14[InputHandler.lookup[51]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[52]] = (byte) InputHandler.lookup[74];
                                            array14[InputHandler.lookup[54]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[55]] = (byte) InputHandler.lookup[13];
                                            array14[InputHandler.lookup[56]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[57]] = (byte) InputHandler.lookup[74];
                                            array14[InputHandler.lookup[59]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[60]] = (byte) InputHandler.lookup[100];
                                            array14[InputHandler.lookup[62]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[63]] = (byte) InputHandler.lookup[53];
                                            array14[InputHandler.lookup[65]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[66]] = (byte) InputHandler.lookup[111];
                                            array14[InputHandler.lookup[67]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[68]] = (byte) InputHandler.lookup[105];
                                            array14[InputHandler.lookup[70]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[53]] = (byte) InputHandler.lookup[114];
                                            array14[InputHandler.lookup[71]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[72]] = (byte) InputHandler.lookup[108];
                                            array14[InputHandler.lookup[73]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[30]] = (byte) InputHandler.lookup[116];
                                            array14[InputHandler.lookup[22]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[38]] = (byte) InputHandler.lookup[41];
                                            array14[InputHandler.lookup[74]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[4]] = (byte) InputHandler.lookup[87];
                                            array14[InputHandler.lookup[13]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[19]] = (byte) InputHandler.lookup[22];
                                            array14[InputHandler.lookup[75]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[76]] = (byte) InputHandler.lookup[35];
                                            array14[InputHandler.lookup[28]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[33]] = (byte) InputHandler.lookup[109];
                                            array14[InputHandler.lookup[79]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[80]] = (byte) InputHandler.lookup[115];
                                            array14[InputHandler.lookup[82]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[83]] = (byte) InputHandler.lookup[97];
                                            array14[InputHandler.lookup[85]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[86]] = (byte) InputHandler.lookup[108];
                                            array14[InputHandler.lookup[25]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[89]] = (byte) InputHandler.lookup[93];
                                            array14[InputHandler.lookup[95]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[27]] = (byte) InputHandler.lookup[78];
                                            array14[InputHandler.lookup[92]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[94]] = (byte) InputHandler.lookup[74];
                                            array14[InputHandler.lookup[117]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[90]] = (byte) InputHandler.lookup[103];
                                            array14[InputHandler.lookup[98]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[91]] = (byte) InputHandler.lookup[29];
                                            array14[InputHandler.lookup[26]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[58]] = (byte) InputHandler.lookup[38];
                                            array14[InputHandler.lookup[44]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[81]] = (byte) InputHandler.lookup[29];
                                            array14[InputHandler.lookup[99]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[113]] = (byte) InputHandler.lookup[116];
                                            array14[InputHandler.lookup[88]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[103]] = (byte) InputHandler.lookup[105];
                                            array14[InputHandler.lookup[118]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[106]] = (byte) InputHandler.lookup[58];
                                            array14[InputHandler.lookup[108]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[101]] = (byte) InputHandler.lookup[81];
                                            array14[InputHandler.lookup[102]] = (byte) InputHandler.lookup[3];
                                            array14[InputHandler.lookup[93]] = (byte) InputHandler.lookup[83];
                                            GameCanvas.showStatus(StringCrypt.decryptBlowfish(decoded7, StringCrypt.decodeChars(array14)));
                                            "".length();
                                            if (-"   ".length() >= 0) {
                                                return;
                                            }
                                            // Jumps to the normal close below. stopped is left
                                            // untouched, so polling continues after the next
                                            // pause.
                                            break session;
                                        }
                                        "".length();
                                        if (((0x91 ^ 0x9e) << " ".length() ^ (0xd8 ^ 0xc3)) <= 0) {
                                            return;
                                        }
                                    }
                                    else {
                                        // On a mismatched first line, the next line is shown as
                                        // status text unchanged. If the server sent nothing more,
                                        // showStatus receives null.
                                        GameCanvas.showStatus(bufferedReader.readLine());
                                    }
                                }
                                catch (Throwable t) {
                                    failure = t;
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    throw failure;
                                }
                            }
                            // The normal close, reached after a success, after break session, and
                            // after the mismatch branch. If close throws, failure is still null,
                            // so that error itself goes on to the pass handler.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if ("   ".length() < ((91 + 52 - 52 + 48
                                        ^ (0xe6 ^ 0xc1) << (" ".length() << " ".length())) << " ".length() & ((0x48
                                        ^ 0x73 ^ (0x5a ^ 0x51) << (" ".length() << " ".length())) << " ".length()
                                        ^ -" ".length()))) {
                                    return;
                                }
                            }
                            // Returns straight to the loop test, so the pass ends here once the
                            // socket is closed.
                            continue;
                        }
                        catch (Throwable t2) {
                            // failure is null here only when open or the normal close threw,
                            // because every error from inside the session is stored by the session
                            // catch before it reaches this point.
                            if (isNull(failure)) {
                                failure = t2;
                                "".length();
                                if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                                    return;
                                }
                            }
                            else if (refNotSame(failure, t2)) {
                                // Reached only when a second, different Throwable arrives, for
                                // example from socket.close inside the session catch. The first
                                // error stays the one that is thrown.
                                failure.addSuppressed(t2);
                            }
                            throw failure;
                        }
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                        final byte[] array15 = new byte[InputHandler.lookup[2]];
                        array15[InputHandler.lookup[3]] = (byte) InputHandler.lookup[3];
                        array15[InputHandler.lookup[0]] = (byte) InputHandler.lookup[22];
                        array15[InputHandler.lookup[5]] = (byte) InputHandler.lookup[3];
                        array15[InputHandler.lookup[6]] = (byte) InputHandler.lookup[7];
                        array15[InputHandler.lookup[8]] = (byte) InputHandler.lookup[3];
                        array15[InputHandler.lookup[9]] = (byte) InputHandler.lookup[104];
                        array15[InputHandler.lookup[11]] = (byte) InputHandler.lookup[3];
                        array15[InputHandler.lookup[12]] = (byte) InputHandler.lookup[61];
                        array15[InputHandler.lookup[14]] = (byte) InputHandler.lookup[3];
                        array15[InputHandler.lookup[15]] = (byte) InputHandler.lookup[38];
                        array15[InputHandler.lookup[17]] = (byte) InputHandler.lookup[3];
                        array15[InputHandler.lookup[18]] = (byte) InputHandler.lookup[75];
                        array15[InputHandler.lookup[20]] = (byte) InputHandler.lookup[3];
                        array15[InputHandler.lookup[21]] = (byte) InputHandler.lookup[76];
                        array15[InputHandler.lookup[23]] = (byte) InputHandler.lookup[3];
                        array15[InputHandler.lookup[24]] = (byte) InputHandler.lookup[7];
                        final String decoded8 = StringCrypt.decodeChars(array15);
                        final byte[] array16 = new byte[InputHandler.lookup[69]];
                        array16[InputHandler.lookup[3]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[0]] = (byte) InputHandler.lookup[106];
                        array16[InputHandler.lookup[5]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[6]] = (byte) InputHandler.lookup[78];
                        array16[InputHandler.lookup[8]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[9]] = (byte) InputHandler.lookup[89];
                        array16[InputHandler.lookup[11]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[12]] = (byte) InputHandler.lookup[69];
                        array16[InputHandler.lookup[14]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[15]] = (byte) InputHandler.lookup[90];
                        array16[InputHandler.lookup[17]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[18]] = (byte) InputHandler.lookup[89];
                        array16[InputHandler.lookup[20]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[21]] = (byte) InputHandler.lookup[84];
                        array16[InputHandler.lookup[23]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[24]] = (byte) InputHandler.lookup[35];
                        array16[InputHandler.lookup[2]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[34]] = (byte) InputHandler.lookup[113];
                        array16[InputHandler.lookup[36]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[37]] = (byte) InputHandler.lookup[50];
                        array16[InputHandler.lookup[39]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[40]] = (byte) InputHandler.lookup[19];
                        array16[InputHandler.lookup[42]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[43]] = (byte) InputHandler.lookup[107];
                        array16[InputHandler.lookup[45]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[46]] = (byte) InputHandler.lookup[7];
                        array16[InputHandler.lookup[48]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[49]] = (byte) InputHandler.lookup[104];
                        array16[InputHandler.lookup[51]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[52]] = (byte) InputHandler.lookup[118];
                        array16[InputHandler.lookup[54]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[55]] = (byte) InputHandler.lookup[107];
                        array16[InputHandler.lookup[56]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[57]] = (byte) InputHandler.lookup[38];
                        array16[InputHandler.lookup[59]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[60]] = (byte) InputHandler.lookup[61];
                        array16[InputHandler.lookup[62]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[63]] = (byte) InputHandler.lookup[93];
                        array16[InputHandler.lookup[65]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[66]] = (byte) InputHandler.lookup[101];
                        array16[InputHandler.lookup[67]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[68]] = (byte) InputHandler.lookup[117];
                        array16[InputHandler.lookup[70]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[53]] = (byte) InputHandler.lookup[95];
                        array16[InputHandler.lookup[71]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[72]] = (byte) InputHandler.lookup[99];
                        array16[InputHandler.lookup[73]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[30]] = (byte) InputHandler.lookup[53];
                        array16[InputHandler.lookup[22]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[38]] = (byte) InputHandler.lookup[47];
                        array16[InputHandler.lookup[74]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[4]] = (byte) InputHandler.lookup[99];
                        array16[InputHandler.lookup[13]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[19]] = (byte) InputHandler.lookup[111];
                        array16[InputHandler.lookup[75]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[76]] = (byte) InputHandler.lookup[117];
                        array16[InputHandler.lookup[28]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[33]] = (byte) InputHandler.lookup[33];
                        array16[InputHandler.lookup[79]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[80]] = (byte) InputHandler.lookup[29];
                        array16[InputHandler.lookup[82]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[83]] = (byte) InputHandler.lookup[117];
                        array16[InputHandler.lookup[85]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[86]] = (byte) InputHandler.lookup[113];
                        array16[InputHandler.lookup[25]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[89]] = (byte) InputHandler.lookup[13];
                        array16[InputHandler.lookup[95]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[27]] = (byte) InputHandler.lookup[88];
                        array16[InputHandler.lookup[92]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[94]] = (byte) InputHandler.lookup[30];
                        array16[InputHandler.lookup[117]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[90]] = (byte) InputHandler.lookup[41];
                        array16[InputHandler.lookup[98]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[91]] = (byte) InputHandler.lookup[93];
                        array16[InputHandler.lookup[26]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[58]] = (byte) InputHandler.lookup[13];
                        array16[InputHandler.lookup[44]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[81]] = (byte) InputHandler.lookup[4];
                        array16[InputHandler.lookup[99]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[113]] = (byte) InputHandler.lookup[87];
                        array16[InputHandler.lookup[88]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[103]] = (byte) InputHandler.lookup[88];
                        array16[InputHandler.lookup[118]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[106]] = (byte) InputHandler.lookup[50];
                        array16[InputHandler.lookup[108]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[101]] = (byte) InputHandler.lookup[74];
                        array16[InputHandler.lookup[102]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[93]] = (byte) InputHandler.lookup[108];
                        array16[InputHandler.lookup[77]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[116]] = (byte) InputHandler.lookup[26];
                        array16[InputHandler.lookup[112]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[119]] = (byte) InputHandler.lookup[97];
                        array16[InputHandler.lookup[120]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[121]] = (byte) InputHandler.lookup[100];
                        array16[InputHandler.lookup[122]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[123]] = (byte) InputHandler.lookup[103];
                        array16[InputHandler.lookup[124]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[16]] = (byte) InputHandler.lookup[10];
                        array16[InputHandler.lookup[10]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[104]] = (byte) InputHandler.lookup[118];
                        array16[InputHandler.lookup[7]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[35]] = (byte) InputHandler.lookup[35];
                        array16[InputHandler.lookup[61]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[100]] = (byte) InputHandler.lookup[99];
                        array16[InputHandler.lookup[114]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[50]] = (byte) InputHandler.lookup[7];
                        array16[InputHandler.lookup[41]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[32]] = (byte) InputHandler.lookup[100];
                        array16[InputHandler.lookup[109]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[97]] = (byte) InputHandler.lookup[83];
                        array16[InputHandler.lookup[96]] = (byte) InputHandler.lookup[3];
                        array16[InputHandler.lookup[31]] = (byte) InputHandler.lookup[83];
                        // If building or showing this status text throws, the loop's last catch
                        // takes it and the loop goes on.
                        GameCanvas.showStatus(StringCrypt.decryptBlowfish(decoded8, StringCrypt.decodeChars(array16)));
                    }
                }
                catch (Exception ignored) {
                    // Any Exception thrown outside the inner handlers, from the quit prompt, the
                    // pause, building the host, or the pass handler itself, skips the rest of this
                    // pass without ending the loop.
                    continue;
                }
                "".length();
                if (("   ".length() << (" ".length() << " ".length())
                        & ("   ".length() << (" ".length() << " ".length()) ^ -" ".length())) < 0) {
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow throws undeclared unchanged. The throw keyword is there only to satisfy the
            // compiler, because rethrow never returns normally.
            throw rethrow(undeclared);
        }
    }

    // Builds the constant table used for array sizes, indices and values above.
    private static void initLookup() {
        (InputHandler.lookup = new int[125])[0] = " ".length();
        // Each entry is computed once from string lengths, shifts and XORs of literals; lookup[0]
        // above is 1 and this entry is -1. The table has 125 slots, indices 0 to 124, and every
        // index read elsewhere in this class must stay below 125.
        InputHandler.lookup[1] = -" ".length();
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the size of the first array in every decode pair.
        InputHandler.lookup[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Traced step by step. Left side: 0x2d ^ 0x32 = 31, 31 << 2 = 124, 0x1f ^ 0x76 = 105, 124
        // ^ 105 = 21, 21 << 1 = 42. Right side: 0x51 ^ 0x1a = 75, 75 << 1 = 150, 36 + 2 - 36 + 129
        // = 131, 150 ^ 131 = 21, 21 << 1 = 42, 42 ^ -1 = ~42. So 42 & ~42 = 0.
        InputHandler.lookup[3] = ((0x2d ^ 0x32) << (" ".length() << " ".length()) ^ (0x1f ^ 0x76)) << " ".length()
                & (((0x51 ^ 0x1a) << " ".length() ^ 36 + 2 - 36 + 129) << " ".length() ^ -" ".length());
        InputHandler.lookup[4] = (0x4a ^ 0x4f) << (" ".length() << " ".length()) ^ (0x2a ^ 0xd);
        // 1 << 1 = 2. Together with lookup[3] = 0, lookup[0] = 1 and lookup[6] = 3, these are the
        // field positions 0 to 3 read from each table row.
        InputHandler.lookup[5] = " ".length() << " ".length();
        InputHandler.lookup[6] = "   ".length();
        InputHandler.lookup[7] = (0x93 ^ 0x8a) << (" ".length() << " ".length());
        InputHandler.lookup[8] = " ".length() << (" ".length() << " ".length());
        InputHandler.lookup[9] = (0x2d ^ 0x2a) << " ".length() ^ (0xcf ^ 0xc4);
        InputHandler.lookup[10] = (0x86 ^ 0xb7) << " ".length();
        InputHandler.lookup[11] = "   ".length() << " ".length();
        InputHandler.lookup[12] = 9 ^ 0xe;
        InputHandler.lookup[13] = ((0x19 ^ 0x4a) << " ".length() ^ 5 + 135 - 20 + 51) << (" ".length() << " ".length());
        InputHandler.lookup[14] = " ".length() << "   ".length();
        InputHandler.lookup[15] = 0x93 ^ 0x9a;
        InputHandler.lookup[16] = 0xa7 ^ 0xc6;
        InputHandler.lookup[17] = (0xe4 ^ 0x99 ^ (0x78 ^ 0x77) << "   ".length()) << " ".length();
        InputHandler.lookup[18] = (0x3f ^ 0x64) << " ".length() ^ 161 + 103 - 243 + 168;
        InputHandler.lookup[19] = (0x5e ^ 0x49) << "   ".length() ^ 132 + 119 - 177 + 67;
        InputHandler.lookup[20] = "   ".length() << (" ".length() << " ".length());
        InputHandler.lookup[21] = 0x60 ^ 0x6d;
        InputHandler.lookup[22] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        InputHandler.lookup[23] = (0x7d ^ 0x7a) << " ".length();
        InputHandler.lookup[24] = 0x88 ^ 0x87;
        InputHandler.lookup[25] = " ".length() << ("   ".length() << " ".length());
        InputHandler.lookup[26] = (0x9e ^ 0xbb) << " ".length();
        InputHandler.lookup[27] = 0xdf ^ 0x9c;
        InputHandler.lookup[28] = (0x49 ^ 0x4e ^ (0x69 ^ 0x40) << " ".length() & ~((3 ^ 0x2a) << " ".length())) << "   ".length();
        InputHandler.lookup[29] = (74 + 49 - 2 + 42 ^ (0x6f ^ 0x30) << " ".length()) << (" ".length() << " ".length());
        InputHandler.lookup[30] = (0x61 ^ 0x4c) << (" ".length() << " ".length()) ^ 50 + 112 - 18 + 11;
        InputHandler.lookup[31] = 8 + 35 - -116 + 48 ^ (0x33 ^ 0x36) << (0x49 ^ 0x4c);
        InputHandler.lookup[32] = 0x4a ^ 0x21;
        InputHandler.lookup[33] = 0x91 ^ 0xae ^ "   ".length() << " ".length();
        InputHandler.lookup[34] = 0x7b ^ 0x58 ^ (0x1f ^ 6) << " ".length();
        InputHandler.lookup[35] = 9 ^ 0x6c;
        InputHandler.lookup[36] = (0x97 ^ 0x9e) << " ".length();
        InputHandler.lookup[37] = 0x10 ^ 3;
        InputHandler.lookup[38] = 0xa ^ 0x3b;
        InputHandler.lookup[39] = (0xa9 ^ 0x8e ^ (0x50 ^ 0x41) << " ".length()) << (" ".length() << " ".length());
        InputHandler.lookup[40] = 0xb7 ^ 0xa2;
        InputHandler.lookup[41] = (0xd ^ 0x38) << " ".length();
        InputHandler.lookup[42] = (0x71 ^ 0x7a) << " ".length();
        InputHandler.lookup[43] = 0xac ^ 0xbb;
        InputHandler.lookup[44] = (0x74 ^ 0x67) << (" ".length() << " ".length());
        InputHandler.lookup[45] = "   ".length() << "   ".length();
        InputHandler.lookup[46] = 0x74 ^ 0x6d;
        InputHandler.lookup[47] = 0x7a ^ 0x3b ^ (0x39 ^ 0x3e) << "   ".length();
        InputHandler.lookup[48] = ((0x18 ^ 0x51) << " ".length() ^ 92 + 142 - 220 + 145) << " ".length();
        InputHandler.lookup[49] = 0x62 ^ 0x79;
        InputHandler.lookup[50] = 0xdf ^ 0xb6;
        InputHandler.lookup[51] = (0x82 ^ 0x85) << (" ".length() << " ".length());
        InputHandler.lookup[52] = (0x24 ^ 0x33) << "   ".length() ^ 145 + 90 - 206 + 136;
        InputHandler.lookup[53] = 0x91 ^ 0xba;
        InputHandler.lookup[54] = (0x71 ^ 0x7e) << " ".length();
        InputHandler.lookup[55] = 154 + 36 - 72 + 45 ^ (0x52 ^ 0x7d) << (" ".length() << " ".length());
        InputHandler.lookup[56] = " ".length() << (0x1e ^ 0x1b);
        InputHandler.lookup[57] = 0x50 ^ 0x71;
        InputHandler.lookup[58] = 0x6f ^ 0x2e ^ (2 ^ 7) << " ".length();
        InputHandler.lookup[59] = ((0x21 ^ 0x12) << " ".length() ^ (0xd3 ^ 0xa4)) << " ".length();
        InputHandler.lookup[60] = (0x87 ^ 0x9a) << (" ".length() << " ".length()) ^ (0xed ^ 0xba);
        InputHandler.lookup[61] = ((0x79 ^ 0x66) << " ".length() ^ (0x44 ^ 0x49)) << " ".length();
        InputHandler.lookup[62] = ((0x3a ^ 0x2d) << " ".length() ^ (0x8f ^ 0xa8)) << (" ".length() << " ".length());
        InputHandler.lookup[63] = 0xa1 ^ 0x84;
        InputHandler.lookup[64] = (0xb ^ 4) << "   ".length();
        InputHandler.lookup[65] = ((5 ^ 0x40) << " ".length() ^ 9 + 42 - 18 + 120) << " ".length();
        InputHandler.lookup[66] = 0x8f ^ 0xb4 ^ (0x31 ^ 0x36) << (" ".length() << " ".length());
        InputHandler.lookup[67] = (0x5a ^ 0x5f) << "   ".length();
        InputHandler.lookup[68] = 0xa5 ^ 0x8c;
        InputHandler.lookup[69] = (0x8e ^ 0x8b ^ " ".length() << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        InputHandler.lookup[70] = (0x92 ^ 0x87) << " ".length();
        InputHandler.lookup[71] = (0x86 ^ 0x8d) << (" ".length() << " ".length());
        InputHandler.lookup[72] = "   ".length() << (0xba ^ 0xbf) ^ (0x26 ^ 0x6b);
        InputHandler.lookup[73] = ((0x71 ^ 0x6a) << " ".length() ^ (0xb4 ^ 0x95)) << " ".length();
        InputHandler.lookup[74] = (0x9f ^ 0x86) << " ".length();
        InputHandler.lookup[75] = (0x77 ^ 0x22 ^ (0x31 ^ 0x16) << " ".length()) << " ".length();
        InputHandler.lookup[76] = 0x20 ^ 0x17;
        InputHandler.lookup[77] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x3e ^ 5))
                << "   ".length();
        InputHandler.lookup[78] = ((0x27 ^ 0xa) << " ".length() ^ (0xeb ^ 0x8c)) << " ".length();
        InputHandler.lookup[79] = ((0xaf ^ 0x8c) << " ".length() ^ (0xed ^ 0xb6)) << " ".length();
        InputHandler.lookup[80] = 0xb0 ^ 0x8b;
        InputHandler.lookup[81] = 0xd ^ 0x40;
        InputHandler.lookup[82] = (134 + 101 - 195 + 121 ^ (0x95 ^ 0xc2) << " ".length()) << (" ".length() << " ".length());
        InputHandler.lookup[83] = (6 ^ 0x5d) << " ".length() ^ 86 + 43 - 5 + 15;
        InputHandler.lookup[84] = ((0x51 ^ 0x7c) << " ".length() ^ (0xf6 ^ 0x95)) << " ".length();
        InputHandler.lookup[85] = (0x5a ^ 0x33 ^ (0x3b ^ 0) << " ".length()) << " ".length();
        InputHandler.lookup[86] = (0x29 ^ 0xa) << " ".length() ^ (0x15 ^ 0x6c);
        InputHandler.lookup[87] = 0xc3 ^ 0xb6;
        InputHandler.lookup[88] = (0xcb ^ 0xa2 ^ (6 ^ 0x1d) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        InputHandler.lookup[89] = 0xc0 ^ 0x81;
        InputHandler.lookup[90] = 0x7a ^ 0x3d;
        InputHandler.lookup[91] = (0xe ^ 0x31) << (" ".length() << " ".length()) ^ 27 + 80 - 74 + 148;
        InputHandler.lookup[92] = ((0x54 ^ 0x59) << (" ".length() << (" ".length() << " ".length())) ^ 70 + 143 - 148 + 128)
                << (" ".length() << " ".length());
        InputHandler.lookup[93] = 0x66 ^ 0x31;
        InputHandler.lookup[94] = 0x7f ^ 0x3a;
        InputHandler.lookup[95] = (0xb1 ^ 0x90) << " ".length();
        InputHandler.lookup[96] = (0x90 ^ 0xa7) << " ".length();
        InputHandler.lookup[97] = 0xc4 ^ 0xa9;
        InputHandler.lookup[98] = ((0x44 ^ 0x65) << " ".length() ^ (0xd9 ^ 0x92)) << "   ".length();
        InputHandler.lookup[99] = (31 + 97 - 74 + 99 ^ (0x20 ^ 0x7f) << " ".length()) << " ".length();
        InputHandler.lookup[100] = 0x49 ^ 0x2e;
        InputHandler.lookup[101] = 0xed ^ 0xb8;
        InputHandler.lookup[102] = ((0xc ^ 0x27) << (" ".length() << " ".length()) ^ 39 + 35 - 38 + 99) << " ".length();
        InputHandler.lookup[103] = (0x2b ^ 0x10) << (" ".length() << " ".length()) ^ 14 + 51 - 31 + 155;
        InputHandler.lookup[104] = 0xaa ^ 0xbb ^ (0x16 ^ 0x2f) << " ".length();
        InputHandler.lookup[105] = (0x7a ^ 0x41) << " ".length();
        InputHandler.lookup[106] = 0x4e ^ 0x1d;
        InputHandler.lookup[107] = (0xfb ^ 0xa0) << " ".length() ^ 88 + 177 - 133 + 61;
        InputHandler.lookup[108] = (0x92 ^ 0x87) << (" ".length() << " ".length());
        InputHandler.lookup[109] = (0x69 ^ 0x72) << (" ".length() << " ".length());
        // This entry is the port pollServer connects to. It is built from sums, shifts and XORs,
        // so changing any literal here changes the port.
        InputHandler.lookup[110] = (335 + 17 - -11 + 144 << " ".length()) + ((0xef ^ 0x80) << "   ".length())
                - -(503 + 992 - 385 + 95) + ((0x6b ^ 0x1a) << " ".length()) << " ".length();
        InputHandler.lookup[111] = 0x7c ^ 0x4b ^ (0xb8 ^ 0xa9) << (" ".length() << " ".length());
        InputHandler.lookup[112] = (0x66 ^ 0x4b) << " ".length();
        InputHandler.lookup[113] = 0x71 ^ 0x3e;
        InputHandler.lookup[114] = (0xb8 ^ 0xad ^ "   ".length() << "   ".length()) << "   ".length();
        InputHandler.lookup[115] = 0xe5 ^ 0x94;
        InputHandler.lookup[116] = (0x53 ^ 0x40) << (" ".length() << " ".length()) ^ (0xa1 ^ 0xb4);
        InputHandler.lookup[117] = (0x8f ^ 0xac) << " ".length();
        InputHandler.lookup[118] = (0x11 ^ 0x38) << " ".length();
        InputHandler.lookup[119] = (0x5e ^ 0x53) << (" ".length() << (" ".length() << " ".length())) ^ 8 + 84 - 27 + 74;
        InputHandler.lookup[120] = (0x8b ^ 0x9c) << (" ".length() << " ".length());
        InputHandler.lookup[121] = 0x31 ^ 0x6c;
        InputHandler.lookup[122] = (0x4a ^ 0x61 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        InputHandler.lookup[123] = 66 + 63 - -16 + 12 ^ (0x4f ^ 0x2e) << " ".length();
        // The last of the 125 entries. Adding a slot means enlarging the array allocated at the
        // top of this method.
        InputHandler.lookup[124] = "   ".length() << ((0x22 ^ 7) << (" ".length() << " ".length()) ^ 61 + 96 - 131 + 119);
    }

    /**
     * The helpers below return plain comparisons of their arguments, so intEquals(a, b) is a == b
     * and the loops run while intAtLeast is false.
     */
    private static boolean intEquals(final int n, final int n2) {
        return n == n2;
    }

    /**
     * intAtLeast(i, n) is i >= n; for example, with n = 3 it first returns true at i = 3, which
     * ends the loop.
     */
    private static boolean intAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Compares identity, not equals, so two distinct throwables with the same message still count
     * as different and one is added as suppressed.
     */
    private static boolean refNotSame(final Object o, final Object o2) {
        return o != o2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Used to end the body loop when readLine returns null at end of stream.
     */
    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * The boolean fields and calls tested with this are first turned into 1 or 0, so isNonZero is
     * true exactly when the original boolean is true.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Used in execute to detect a change in Camera.difficulty2; equal values mean no restart from
     * that field.
     */
    private static boolean intNotEquals(final int n, final int n2) {
        return n != n2;
    }

    /**
     * Resets every static field to its default. Afterwards lookup and entries are null, so
     * execute, toString and any pass of pollServer throw NullPointerException until initStatics
     * runs. MainMidlet's arrays and LoadScreen.serverInfo are not touched.
     */
    public static void clears() {
        InputHandler.stopped = false;
        InputHandler.authorized = false;
        InputHandler.entries = null;
        InputHandler.pending = false;
        InputHandler.lookup = null;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that declares none. At the
     * call in pollServer, T is inferred as RuntimeException and the cast is erased, so the
     * original object is thrown unchanged. The RuntimeException return type is never actually
     * produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
