/*
 * Runs a retrying client loop that connects to a server and loads tables from it. Each pass waits,
 * builds its address, port and expected reply from byte arrays run through
 * StringDecoder.decodePairs and StringDecoder.decryptBlowfish, sends MenuScreen2.handshakeMessage
 * and compares the first reply line with the expected value. On a match it reads a header, a
 * counted body, a footer, an item table and an entry list into MainApp's item arrays,
 * MessageBoard.messages and Pose.entries, then saves the items and rebuilds GameScreen. The passes
 * share static state: stopped, authenticated, helloSent, entries and the intConstants table. The
 * class initializer must fill intConstants before the constructor or run is used, and after clears
 * it must be filled again through cinitclone.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Each instance holds only a label and a version pair. All networking and parsing lives in static
 * members that share class-wide state, so every caller of run sees the same flags, listing and
 * constant table.
 */
public final class Pose
{
    /**
     * Set only by the constructor in the shown code; run never reads it.
     */
    public short majorVersion;
    public short minorVersion;
    /**
     * Stored as given by the constructor, so a null label is kept as null.
     */
    public String label;
    /**
     * The constructor sets it from intConstants[0], the same flag expression run compares its
     * other flags against. Nothing shown here changes it after construction.
     */
    public boolean connected;
    /**
     * run keeps looping while this differs from the flag expression intConstants[0] != 0. The
     * successful end of a pass assigns that same expression here, which makes the loop test fail
     * and lets run return.
     */
    public static boolean stopped;
    /**
     * Each pass first resets this, then sets it to whether the server's first reply line equals
     * the decrypted expected value. A mismatch sends run down the warning-and-retry branch.
     */
    public static boolean authenticated;
    /**
     * Entries parsed from the server are appended here, never replaced. Every pass that gets
     * through the item table adds its entries again on top of earlier ones.
     */
    public static ServerListing entries;
    /**
     * Within this class it is set by the handshake step, to the truth of intConstants[2] != 0, and
     * cleared by clears. At the top of each pass, GameScreen.showExit is called when it equals the
     * flag expression intConstants[0] != 0.
     */
    public static boolean helloSent;
    
    /**
     * A table of 124 integers filled by initConstants. run draws every array length, array index,
     * byte value, the port and the flag values from it, so it must be non-null before run or the
     * constructor executes, or both throw NullPointerException.
     */
    private static int[] intConstants;
    
    static {
        // Runs before cinitclone. The static initializer therefore completes the constant table
        // and the listing only after this call returns.
        Static.regClass(67);
        // Filling the table here means any first use of Pose, whether construction or run, finds
        // intConstants ready.
        cinitclone();
    }
    
    /**
     * Rebuilds the static state that clears drops, so calling it after clears restores a usable
     * class. It can also be called at other times, but then it replaces Pose.entries with an empty
     * listing and discards whatever earlier passes appended.
     */
    public static void cinitclone() {
        // Must come first, because the rest of the class reads intConstants before doing anything
        // else.
        initConstants();
        // Replaces the listing outright, including a null left by clears, so later appends in run
        // have a target.
        Pose.entries = new ServerListing();
    }
    
    /**
     * Reads intConstants[0] for the connected flag, so it depends on the static initializer having
     * run and on clears not having been called since the last cinitclone.
     */
    public Pose(final String label, final short majorVersion, final short minorVersion) {
        this.connected = (Pose.intConstants[0] != 0);
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.label = label;
    }
    
    /**
     * Repeatedly contacts the server until the handshake succeeds and the
     * item and entry lists have been loaded.
     */
    public static void run() {
        // The test is re-evaluated before each pass. A rejected handshake, a parse failure or any
        // exception leaves stopped unchanged, so the loop goes round again after the next pause.
        // This test sits outside every try, so a null table, for example after clears, throws out
        // of run instead of being retried.
        while (Pose.stopped != (Pose.intConstants[0] != 0)) {
            try {
                // Compares helloSent with the flag expression on every pass, before the pause.
                // This check runs before the current pass writes the handshake, so it sees the
                // value left by an earlier pass or by clears.
                if (Pose.helloSent == (Pose.intConstants[0] != 0)) {
                    GameScreen.showExit();
                }
                // The 3120 ms pause comes before every connection attempt, the first one included,
                // so retries are spaced at least that far apart. An InterruptedException thrown
                // here is caught by the outermost catch, which simply starts the next pass.
                Thread.sleep(3120L);
                // Builds the first byte array for the connection address. Its length and every
                // index and value come from intConstants, so changing any referenced table entry
                // changes the bytes fed to decodePairs.
                final byte[] array = new byte[Pose.intConstants[1]];
                array[Pose.intConstants[0]] = (byte)Pose.intConstants[0];
                array[Pose.intConstants[2]] = (byte)Pose.intConstants[3];
                array[Pose.intConstants[4]] = (byte)Pose.intConstants[0];
                array[Pose.intConstants[5]] = (byte)Pose.intConstants[6];
                array[Pose.intConstants[7]] = (byte)Pose.intConstants[0];
                array[Pose.intConstants[8]] = (byte)Pose.intConstants[3];
                array[Pose.intConstants[9]] = (byte)Pose.intConstants[0];
                array[Pose.intConstants[10]] = (byte)Pose.intConstants[11];
                array[Pose.intConstants[12]] = (byte)Pose.intConstants[0];
                array[Pose.intConstants[13]] = (byte)Pose.intConstants[14];
                array[Pose.intConstants[15]] = (byte)Pose.intConstants[0];
                array[Pose.intConstants[16]] = (byte)Pose.intConstants[17];
                array[Pose.intConstants[18]] = (byte)Pose.intConstants[0];
                array[Pose.intConstants[19]] = (byte)Pose.intConstants[20];
                array[Pose.intConstants[21]] = (byte)Pose.intConstants[0];
                array[Pose.intConstants[22]] = (byte)Pose.intConstants[6];
                // decodePairs turns the array into the string that becomes the first argument of
                // decryptBlowfish for the address.
                final String s = StringDecoder.decodePairs(array);
                // A second array, longer than the first and built the same way, is decoded to give
                // the second argument of that decryptBlowfish call.
                final byte[] array2 = new byte[Pose.intConstants[23]];
                array2[Pose.intConstants[0]] = (byte)Pose.intConstants[0];
                array2[Pose.intConstants[2]] = (byte)Pose.intConstants[24];
                array2[Pose.intConstants[4]] = (byte)Pose.intConstants[0];
                array2[Pose.intConstants[5]] = (byte)Pose.intConstants[25];
                array2[Pose.intConstants[7]] = (byte)Pose.intConstants[0];
                array2[Pose.intConstants[8]] = (byte)Pose.intConstants[26];
                array2[Pose.intConstants[9]] = (byte)Pose.intConstants[0];
                array2[Pose.intConstants[10]] = (byte)Pose.intConstants[27];
                array2[Pose.intConstants[12]] = (byte)Pose.intConstants[0];
                array2[Pose.intConstants[13]] = (byte)Pose.intConstants[28];
                array2[Pose.intConstants[15]] = (byte)Pose.intConstants[0];
                array2[Pose.intConstants[16]] = (byte)Pose.intConstants[24];
                array2[Pose.intConstants[18]] = (byte)Pose.intConstants[0];
                array2[Pose.intConstants[19]] = (byte)Pose.intConstants[29];
                array2[Pose.intConstants[21]] = (byte)Pose.intConstants[0];
                array2[Pose.intConstants[22]] = (byte)Pose.intConstants[30];
                array2[Pose.intConstants[1]] = (byte)Pose.intConstants[0];
                array2[Pose.intConstants[31]] = (byte)Pose.intConstants[32];
                array2[Pose.intConstants[33]] = (byte)Pose.intConstants[0];
                array2[Pose.intConstants[34]] = (byte)Pose.intConstants[35];
                array2[Pose.intConstants[36]] = (byte)Pose.intConstants[0];
                array2[Pose.intConstants[37]] = (byte)Pose.intConstants[27];
                array2[Pose.intConstants[38]] = (byte)Pose.intConstants[0];
                array2[Pose.intConstants[39]] = (byte)Pose.intConstants[3];
                array2[Pose.intConstants[40]] = (byte)Pose.intConstants[0];
                array2[Pose.intConstants[41]] = (byte)Pose.intConstants[42];
                array2[Pose.intConstants[43]] = (byte)Pose.intConstants[0];
                array2[Pose.intConstants[44]] = (byte)Pose.intConstants[45];
                array2[Pose.intConstants[46]] = (byte)Pose.intConstants[0];
                array2[Pose.intConstants[47]] = (byte)Pose.intConstants[48];
                array2[Pose.intConstants[49]] = (byte)Pose.intConstants[0];
                array2[Pose.intConstants[50]] = (byte)Pose.intConstants[51];
                array2[Pose.intConstants[52]] = (byte)Pose.intConstants[0];
                array2[Pose.intConstants[53]] = (byte)Pose.intConstants[27];
                array2[Pose.intConstants[54]] = (byte)Pose.intConstants[0];
                array2[Pose.intConstants[55]] = (byte)Pose.intConstants[56];
                array2[Pose.intConstants[57]] = (byte)Pose.intConstants[0];
                array2[Pose.intConstants[58]] = (byte)Pose.intConstants[59];
                array2[Pose.intConstants[60]] = (byte)Pose.intConstants[0];
                array2[Pose.intConstants[61]] = (byte)Pose.intConstants[62];
                array2[Pose.intConstants[63]] = (byte)Pose.intConstants[0];
                array2[Pose.intConstants[64]] = (byte)Pose.intConstants[65];
                array2[Pose.intConstants[66]] = (byte)Pose.intConstants[0];
                array2[Pose.intConstants[67]] = (byte)Pose.intConstants[27];
                array2[Pose.intConstants[68]] = (byte)Pose.intConstants[0];
                array2[Pose.intConstants[69]] = (byte)Pose.intConstants[70];
                array2[Pose.intConstants[71]] = (byte)Pose.intConstants[0];
                array2[Pose.intConstants[72]] = (byte)Pose.intConstants[70];
                // The decrypted result becomes the first argument of SocketFactory.open. It is
                // rebuilt on every pass, not cached between passes.
                final String s2 = StringDecoder.decryptBlowfish(s, StringDecoder.decodePairs(array2));
                // The port is read from the table on each pass. Editing intConstants[73] in
                // initConstants changes the port for every attempt.
                final int n = Pose.intConstants[73];
                // try-with-resources closes the socket at the end of each pass, after the continue
                // on a rejected reply, and when an exception escapes to the outer catch. Every
                // pass therefore starts on a new connection.
                try (Socket socket = SocketFactory.open(s2, n)) {
                    // intConstants[2] is the length of a one-character string, which is 1, so
                    // autoflush is on. println then sends the handshake at once, and the readLine
                    // that follows does not wait on an unsent buffer.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), Pose.intConstants[2] != 0);
                    // Reads and writes both use UTF-8, so non-ASCII text in the handshake or the
                    // tables must be UTF-8 on the server side as well.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // The handshake is written only while authenticated is false.
                    // Each pass opens a new connection, which gets the handshake again.
                    Pose.authenticated = (Pose.intConstants[0] != 0);
                    // authenticated was assigned the same expression on the line before, so this
                    // branch runs on every pass.
                    if (Pose.authenticated == (Pose.intConstants[0] != 0)) {
                        // handshakeMessage is read at send time, so a new value set between passes
                        // goes out on the next attempt. PrintWriter prints a null reference as the
                        // text "null".
                        printWriter.println(MenuScreen2.handshakeMessage);
                        // Set only after the handshake line has been written; a failure inside
                        // println does not surface as an exception from PrintWriter.
                        Pose.helloSent = (Pose.intConstants[2] != 0);
                    }
                    // Blocks until the server sends a line. If the stream ends first, readLine
                    // returns null and trim throws NullPointerException, which the outer catch
                    // reports with a stack trace and a warning.
                    final String trim = bufferedReader.readLine().trim();
                    // Builds the pair array for the first argument of the decryption that yields
                    // the expected reply.
                    final byte[] array3 = new byte[Pose.intConstants[1]];
                    array3[Pose.intConstants[0]] = (byte)Pose.intConstants[0];
                    array3[Pose.intConstants[2]] = (byte)Pose.intConstants[20];
                    array3[Pose.intConstants[4]] = (byte)Pose.intConstants[0];
                    array3[Pose.intConstants[5]] = (byte)Pose.intConstants[74];
                    array3[Pose.intConstants[7]] = (byte)Pose.intConstants[0];
                    array3[Pose.intConstants[8]] = (byte)Pose.intConstants[65];
                    array3[Pose.intConstants[9]] = (byte)Pose.intConstants[0];
                    array3[Pose.intConstants[10]] = (byte)Pose.intConstants[20];
                    array3[Pose.intConstants[12]] = (byte)Pose.intConstants[0];
                    array3[Pose.intConstants[13]] = (byte)Pose.intConstants[74];
                    array3[Pose.intConstants[15]] = (byte)Pose.intConstants[0];
                    array3[Pose.intConstants[16]] = (byte)Pose.intConstants[6];
                    array3[Pose.intConstants[18]] = (byte)Pose.intConstants[0];
                    array3[Pose.intConstants[19]] = (byte)Pose.intConstants[3];
                    array3[Pose.intConstants[21]] = (byte)Pose.intConstants[0];
                    array3[Pose.intConstants[22]] = (byte)Pose.intConstants[17];
                    final String s3 = StringDecoder.decodePairs(array3);
                    // Builds the matching second argument for that decryption.
                    final byte[] array4 = new byte[Pose.intConstants[40]];
                    array4[Pose.intConstants[0]] = (byte)Pose.intConstants[0];
                    array4[Pose.intConstants[2]] = (byte)Pose.intConstants[42];
                    array4[Pose.intConstants[4]] = (byte)Pose.intConstants[0];
                    array4[Pose.intConstants[5]] = (byte)Pose.intConstants[75];
                    array4[Pose.intConstants[7]] = (byte)Pose.intConstants[0];
                    array4[Pose.intConstants[8]] = (byte)Pose.intConstants[76];
                    array4[Pose.intConstants[9]] = (byte)Pose.intConstants[0];
                    array4[Pose.intConstants[10]] = (byte)Pose.intConstants[77];
                    array4[Pose.intConstants[12]] = (byte)Pose.intConstants[0];
                    array4[Pose.intConstants[13]] = (byte)Pose.intConstants[76];
                    array4[Pose.intConstants[15]] = (byte)Pose.intConstants[0];
                    array4[Pose.intConstants[16]] = (byte)Pose.intConstants[78];
                    array4[Pose.intConstants[18]] = (byte)Pose.intConstants[0];
                    array4[Pose.intConstants[19]] = (byte)Pose.intConstants[79];
                    array4[Pose.intConstants[21]] = (byte)Pose.intConstants[0];
                    array4[Pose.intConstants[22]] = (byte)Pose.intConstants[80];
                    array4[Pose.intConstants[1]] = (byte)Pose.intConstants[0];
                    array4[Pose.intConstants[31]] = (byte)Pose.intConstants[81];
                    array4[Pose.intConstants[33]] = (byte)Pose.intConstants[0];
                    array4[Pose.intConstants[34]] = (byte)Pose.intConstants[27];
                    array4[Pose.intConstants[36]] = (byte)Pose.intConstants[0];
                    array4[Pose.intConstants[37]] = (byte)Pose.intConstants[62];
                    array4[Pose.intConstants[38]] = (byte)Pose.intConstants[0];
                    array4[Pose.intConstants[39]] = (byte)Pose.intConstants[70];
                    // An exact, case-sensitive comparison. Only the received line is trimmed, so
                    // surrounding whitespace on the server side is tolerated but any other
                    // difference counts as a rejection.
                    Pose.authenticated = trim.equals(StringDecoder.decryptBlowfish(s3, StringDecoder.decodePairs(array4)));
                    // On rejection the next line is read as the warning text, and continue closes
                    // the socket and starts a new pass after the pause. When the stream has ended,
                    // that line is null and is passed to showWarning as null.
                    if (Pose.authenticated == (Pose.intConstants[0] != 0)) {
                        GameScreen.showWarning(bufferedReader.readLine());
                        continue;
                    }
                    // The first line after a match is kept as the header message. It is stored
                    // only after the item table parses, as the later block shows.
                    final String line = bufferedReader.readLine();
                    // The second line gives the number of body lines. Non-numeric text or a null
                    // line throws NumberFormatException, which goes to the outer catch. A zero or
                    // negative count reads no body lines.
                    final int int1 = Integer.parseInt(bufferedReader.readLine());
                    // Collects the body lines into one string; it is new on every pass, so nothing
                    // carries over from a failed attempt.
                    final StringBuffer sb = new StringBuffer();
                    // The counter starts at intConstants[0] and rises by one per body line until
                    // isAtLeast reports it has reached the announced count.
                    int n2 = Pose.intConstants[0];
                    // Each iteration reads exactly one line and then appends one fixed decoded
                    // string after it, including after the last line. For a count of 2 with lines
                    // "a" and "b" and that string written X, the buffer holds "a", X, "b", X.
                    while (!isAtLeast(n2, int1)) {
                        // If the stream ends early, readLine returns null and StringBuffer.append
                        // writes the text "null" for it. The loop then keeps reading nulls until
                        // the count is reached.
                        sb.append(bufferedReader.readLine());
                        // Builds the first argument for the fixed string appended after each body
                        // line. It is rebuilt on every iteration even though the result never
                        // changes.
                        final byte[] array5 = new byte[Pose.intConstants[1]];
                        array5[Pose.intConstants[0]] = (byte)Pose.intConstants[0];
                        array5[Pose.intConstants[2]] = (byte)Pose.intConstants[23];
                        array5[Pose.intConstants[4]] = (byte)Pose.intConstants[0];
                        array5[Pose.intConstants[5]] = (byte)Pose.intConstants[82];
                        array5[Pose.intConstants[7]] = (byte)Pose.intConstants[0];
                        array5[Pose.intConstants[8]] = (byte)Pose.intConstants[74];
                        array5[Pose.intConstants[9]] = (byte)Pose.intConstants[0];
                        array5[Pose.intConstants[10]] = (byte)Pose.intConstants[83];
                        array5[Pose.intConstants[12]] = (byte)Pose.intConstants[0];
                        array5[Pose.intConstants[13]] = (byte)Pose.intConstants[51];
                        array5[Pose.intConstants[15]] = (byte)Pose.intConstants[0];
                        array5[Pose.intConstants[16]] = (byte)Pose.intConstants[3];
                        array5[Pose.intConstants[18]] = (byte)Pose.intConstants[0];
                        array5[Pose.intConstants[19]] = (byte)Pose.intConstants[82];
                        array5[Pose.intConstants[21]] = (byte)Pose.intConstants[0];
                        array5[Pose.intConstants[22]] = (byte)Pose.intConstants[84];
                        final String s4 = StringDecoder.decodePairs(array5);
                        // Builds the second argument for that same decryption.
                        final byte[] array6 = new byte[Pose.intConstants[40]];
                        array6[Pose.intConstants[0]] = (byte)Pose.intConstants[0];
                        array6[Pose.intConstants[2]] = (byte)Pose.intConstants[85];
                        array6[Pose.intConstants[4]] = (byte)Pose.intConstants[0];
                        array6[Pose.intConstants[5]] = (byte)Pose.intConstants[86];
                        array6[Pose.intConstants[7]] = (byte)Pose.intConstants[0];
                        array6[Pose.intConstants[8]] = (byte)Pose.intConstants[14];
                        array6[Pose.intConstants[9]] = (byte)Pose.intConstants[0];
                        array6[Pose.intConstants[10]] = (byte)Pose.intConstants[87];
                        array6[Pose.intConstants[12]] = (byte)Pose.intConstants[0];
                        array6[Pose.intConstants[13]] = (byte)Pose.intConstants[3];
                        array6[Pose.intConstants[15]] = (byte)Pose.intConstants[0];
                        array6[Pose.intConstants[16]] = (byte)Pose.intConstants[56];
                        array6[Pose.intConstants[18]] = (byte)Pose.intConstants[0];
                        array6[Pose.intConstants[19]] = (byte)Pose.intConstants[48];
                        array6[Pose.intConstants[21]] = (byte)Pose.intConstants[0];
                        array6[Pose.intConstants[22]] = (byte)Pose.intConstants[28];
                        array6[Pose.intConstants[1]] = (byte)Pose.intConstants[0];
                        array6[Pose.intConstants[31]] = (byte)Pose.intConstants[88];
                        array6[Pose.intConstants[33]] = (byte)Pose.intConstants[0];
                        array6[Pose.intConstants[34]] = (byte)Pose.intConstants[6];
                        array6[Pose.intConstants[36]] = (byte)Pose.intConstants[0];
                        array6[Pose.intConstants[37]] = (byte)Pose.intConstants[89];
                        array6[Pose.intConstants[38]] = (byte)Pose.intConstants[0];
                        array6[Pose.intConstants[39]] = (byte)Pose.intConstants[70];
                        // Appends the decrypted fixed string, then advances the counter, so the
                        // loop ends after exactly int1 reads when int1 is positive.
                        sb.append(StringDecoder.decryptBlowfish(s4, StringDecoder.decodePairs(array6)));
                        ++n2;
                    }
                    // Read in fixed order after the body: this line is the footer message, the
                    // next feeds the item table and the third feeds the entry list. A server
                    // sending them in another order would have them parsed as the wrong parts.
                    final String line2 = bufferedReader.readLine();
                    final String line3 = bufferedReader.readLine();
                    final String line4 = bufferedReader.readLine();
                    // Builds the first argument of the delimiter decryption used to split the
                    // entry list.
                    final byte[] array7 = new byte[Pose.intConstants[1]];
                    array7[Pose.intConstants[0]] = (byte)Pose.intConstants[0];
                    array7[Pose.intConstants[2]] = (byte)Pose.intConstants[14];
                    array7[Pose.intConstants[4]] = (byte)Pose.intConstants[0];
                    array7[Pose.intConstants[5]] = (byte)Pose.intConstants[23];
                    array7[Pose.intConstants[7]] = (byte)Pose.intConstants[0];
                    array7[Pose.intConstants[8]] = (byte)Pose.intConstants[17];
                    array7[Pose.intConstants[9]] = (byte)Pose.intConstants[0];
                    array7[Pose.intConstants[10]] = (byte)Pose.intConstants[90];
                    array7[Pose.intConstants[12]] = (byte)Pose.intConstants[0];
                    array7[Pose.intConstants[13]] = (byte)Pose.intConstants[23];
                    array7[Pose.intConstants[15]] = (byte)Pose.intConstants[0];
                    array7[Pose.intConstants[16]] = (byte)Pose.intConstants[6];
                    array7[Pose.intConstants[18]] = (byte)Pose.intConstants[0];
                    array7[Pose.intConstants[19]] = (byte)Pose.intConstants[91];
                    array7[Pose.intConstants[21]] = (byte)Pose.intConstants[0];
                    array7[Pose.intConstants[22]] = (byte)Pose.intConstants[51];
                    final String s5 = StringDecoder.decodePairs(array7);
                    // Builds the second argument for that delimiter decryption.
                    final byte[] array8 = new byte[Pose.intConstants[40]];
                    array8[Pose.intConstants[0]] = (byte)Pose.intConstants[0];
                    array8[Pose.intConstants[2]] = (byte)Pose.intConstants[17];
                    array8[Pose.intConstants[4]] = (byte)Pose.intConstants[0];
                    array8[Pose.intConstants[5]] = (byte)Pose.intConstants[42];
                    array8[Pose.intConstants[7]] = (byte)Pose.intConstants[0];
                    array8[Pose.intConstants[8]] = (byte)Pose.intConstants[92];
                    array8[Pose.intConstants[9]] = (byte)Pose.intConstants[0];
                    array8[Pose.intConstants[10]] = (byte)Pose.intConstants[28];
                    array8[Pose.intConstants[12]] = (byte)Pose.intConstants[0];
                    array8[Pose.intConstants[13]] = (byte)Pose.intConstants[32];
                    array8[Pose.intConstants[15]] = (byte)Pose.intConstants[0];
                    array8[Pose.intConstants[16]] = (byte)Pose.intConstants[17];
                    array8[Pose.intConstants[18]] = (byte)Pose.intConstants[0];
                    array8[Pose.intConstants[19]] = (byte)Pose.intConstants[24];
                    array8[Pose.intConstants[21]] = (byte)Pose.intConstants[0];
                    array8[Pose.intConstants[22]] = (byte)Pose.intConstants[30];
                    array8[Pose.intConstants[1]] = (byte)Pose.intConstants[0];
                    array8[Pose.intConstants[31]] = (byte)Pose.intConstants[90];
                    array8[Pose.intConstants[33]] = (byte)Pose.intConstants[0];
                    array8[Pose.intConstants[34]] = (byte)Pose.intConstants[85];
                    array8[Pose.intConstants[36]] = (byte)Pose.intConstants[0];
                    array8[Pose.intConstants[37]] = (byte)Pose.intConstants[62];
                    array8[Pose.intConstants[38]] = (byte)Pose.intConstants[0];
                    array8[Pose.intConstants[39]] = (byte)Pose.intConstants[70];
                    // Split outside the inner try, so a failure here reaches the outer catch and
                    // its warning, not the item-table warning.
                    final String[] split = CommandRunner.split(line4, StringDecoder.decryptBlowfish(s5, StringDecoder.decodePairs(array8)));
                    // Cleared on every pass that gets past the handshake, before the item table is
                    // parsed, whether that parse then succeeds or fails.
                    GameScreen.pendingResult = null;
                    // Failures in this block, in item parsing, in storing messages and entries, or
                    // in the follow-up calls, go to the inner catch. That catch shows one warning
                    // and leaves stopped unchanged, so run retries.
                    try {
                        // Rebuilds the same delimiter as the entry list; both arrays here repeat
                        // the entry-list arrays entry for entry, so item rows are split the same
                        // way.
                        final byte[] array9 = new byte[Pose.intConstants[1]];
                        array9[Pose.intConstants[0]] = (byte)Pose.intConstants[0];
                        array9[Pose.intConstants[2]] = (byte)Pose.intConstants[14];
                        array9[Pose.intConstants[4]] = (byte)Pose.intConstants[0];
                        array9[Pose.intConstants[5]] = (byte)Pose.intConstants[23];
                        array9[Pose.intConstants[7]] = (byte)Pose.intConstants[0];
                        array9[Pose.intConstants[8]] = (byte)Pose.intConstants[17];
                        array9[Pose.intConstants[9]] = (byte)Pose.intConstants[0];
                        array9[Pose.intConstants[10]] = (byte)Pose.intConstants[90];
                        array9[Pose.intConstants[12]] = (byte)Pose.intConstants[0];
                        array9[Pose.intConstants[13]] = (byte)Pose.intConstants[23];
                        array9[Pose.intConstants[15]] = (byte)Pose.intConstants[0];
                        array9[Pose.intConstants[16]] = (byte)Pose.intConstants[6];
                        array9[Pose.intConstants[18]] = (byte)Pose.intConstants[0];
                        array9[Pose.intConstants[19]] = (byte)Pose.intConstants[91];
                        array9[Pose.intConstants[21]] = (byte)Pose.intConstants[0];
                        array9[Pose.intConstants[22]] = (byte)Pose.intConstants[51];
                        final String s6 = StringDecoder.decodePairs(array9);
                        // Second argument for the item-table delimiter, again identical to the
                        // entry-list one.
                        final byte[] array10 = new byte[Pose.intConstants[40]];
                        array10[Pose.intConstants[0]] = (byte)Pose.intConstants[0];
                        array10[Pose.intConstants[2]] = (byte)Pose.intConstants[17];
                        array10[Pose.intConstants[4]] = (byte)Pose.intConstants[0];
                        array10[Pose.intConstants[5]] = (byte)Pose.intConstants[42];
                        array10[Pose.intConstants[7]] = (byte)Pose.intConstants[0];
                        array10[Pose.intConstants[8]] = (byte)Pose.intConstants[92];
                        array10[Pose.intConstants[9]] = (byte)Pose.intConstants[0];
                        array10[Pose.intConstants[10]] = (byte)Pose.intConstants[28];
                        array10[Pose.intConstants[12]] = (byte)Pose.intConstants[0];
                        array10[Pose.intConstants[13]] = (byte)Pose.intConstants[32];
                        array10[Pose.intConstants[15]] = (byte)Pose.intConstants[0];
                        array10[Pose.intConstants[16]] = (byte)Pose.intConstants[17];
                        array10[Pose.intConstants[18]] = (byte)Pose.intConstants[0];
                        array10[Pose.intConstants[19]] = (byte)Pose.intConstants[24];
                        array10[Pose.intConstants[21]] = (byte)Pose.intConstants[0];
                        array10[Pose.intConstants[22]] = (byte)Pose.intConstants[30];
                        array10[Pose.intConstants[1]] = (byte)Pose.intConstants[0];
                        array10[Pose.intConstants[31]] = (byte)Pose.intConstants[90];
                        array10[Pose.intConstants[33]] = (byte)Pose.intConstants[0];
                        array10[Pose.intConstants[34]] = (byte)Pose.intConstants[85];
                        array10[Pose.intConstants[36]] = (byte)Pose.intConstants[0];
                        array10[Pose.intConstants[37]] = (byte)Pose.intConstants[62];
                        array10[Pose.intConstants[38]] = (byte)Pose.intConstants[0];
                        array10[Pose.intConstants[39]] = (byte)Pose.intConstants[70];
                        // Each element of split2 is one item row, and its length sets the size of
                        // all five MainApp arrays.
                        final String[] split2 = CommandRunner.split(line3, StringDecoder.decryptBlowfish(s6, StringDecoder.decodePairs(array10)));
                        // All five arrays are replaced before any row is parsed. If a later row
                        // fails, they keep the new length with the remaining slots at their
                        // defaults: null for the strings and 0 for the numbers.
                        MainApp.itemNames = new String[split2.length];
                        MainApp.itemValues = new String[split2.length];
                        MainApp.itemCodes = new short[split2.length];
                        MainApp.itemLevels = new byte[split2.length];
                        MainApp.itemIndexes = new int[split2.length];
                        // Row counter, starting at intConstants[0] and stopping once isAtLeast
                        // reports it has reached split2.length.
                        int n4 = Pose.intConstants[0];
                        while (!isAtLeast(n4, split2.length)) {
                            // Trimmed before splitting, so leading or trailing spaces on a row do
                            // not end up inside the first or last field.
                            final String trim2 = split2[n4].trim();
                            // Builds the first argument of the field delimiter, which differs from
                            // the row delimiter.
                            final byte[] array11 = new byte[Pose.intConstants[1]];
                            array11[Pose.intConstants[0]] = (byte)Pose.intConstants[0];
                            array11[Pose.intConstants[2]] = (byte)Pose.intConstants[93];
                            array11[Pose.intConstants[4]] = (byte)Pose.intConstants[0];
                            array11[Pose.intConstants[5]] = (byte)Pose.intConstants[3];
                            array11[Pose.intConstants[7]] = (byte)Pose.intConstants[0];
                            array11[Pose.intConstants[8]] = (byte)Pose.intConstants[83];
                            array11[Pose.intConstants[9]] = (byte)Pose.intConstants[0];
                            array11[Pose.intConstants[10]] = (byte)Pose.intConstants[91];
                            array11[Pose.intConstants[12]] = (byte)Pose.intConstants[0];
                            array11[Pose.intConstants[13]] = (byte)Pose.intConstants[23];
                            array11[Pose.intConstants[15]] = (byte)Pose.intConstants[0];
                            array11[Pose.intConstants[16]] = (byte)Pose.intConstants[3];
                            array11[Pose.intConstants[18]] = (byte)Pose.intConstants[0];
                            array11[Pose.intConstants[19]] = (byte)Pose.intConstants[65];
                            array11[Pose.intConstants[21]] = (byte)Pose.intConstants[0];
                            array11[Pose.intConstants[22]] = (byte)Pose.intConstants[20];
                            final String s7 = StringDecoder.decodePairs(array11);
                            // Second argument for the field delimiter decryption.
                            final byte[] array12 = new byte[Pose.intConstants[40]];
                            array12[Pose.intConstants[0]] = (byte)Pose.intConstants[0];
                            array12[Pose.intConstants[2]] = (byte)Pose.intConstants[51];
                            array12[Pose.intConstants[4]] = (byte)Pose.intConstants[0];
                            array12[Pose.intConstants[5]] = (byte)Pose.intConstants[94];
                            array12[Pose.intConstants[7]] = (byte)Pose.intConstants[0];
                            array12[Pose.intConstants[8]] = (byte)Pose.intConstants[75];
                            array12[Pose.intConstants[9]] = (byte)Pose.intConstants[0];
                            array12[Pose.intConstants[10]] = (byte)Pose.intConstants[20];
                            array12[Pose.intConstants[12]] = (byte)Pose.intConstants[0];
                            array12[Pose.intConstants[13]] = (byte)Pose.intConstants[23];
                            array12[Pose.intConstants[15]] = (byte)Pose.intConstants[0];
                            array12[Pose.intConstants[16]] = (byte)Pose.intConstants[17];
                            array12[Pose.intConstants[18]] = (byte)Pose.intConstants[0];
                            array12[Pose.intConstants[19]] = (byte)Pose.intConstants[95];
                            array12[Pose.intConstants[21]] = (byte)Pose.intConstants[0];
                            array12[Pose.intConstants[22]] = (byte)Pose.intConstants[96];
                            array12[Pose.intConstants[1]] = (byte)Pose.intConstants[0];
                            array12[Pose.intConstants[31]] = (byte)Pose.intConstants[97];
                            array12[Pose.intConstants[33]] = (byte)Pose.intConstants[0];
                            array12[Pose.intConstants[34]] = (byte)Pose.intConstants[81];
                            array12[Pose.intConstants[36]] = (byte)Pose.intConstants[0];
                            array12[Pose.intConstants[37]] = (byte)Pose.intConstants[23];
                            array12[Pose.intConstants[38]] = (byte)Pose.intConstants[0];
                            array12[Pose.intConstants[39]] = (byte)Pose.intConstants[70];
                            // Fields are taken at table indexes intConstants[0], [2], [4] and [5].
                            // A row with too few fields throws ArrayIndexOutOfBoundsException,
                            // which the inner catch turns into the item warning.
                            final String[] split3 = CommandRunner.split(trim2, StringDecoder.decryptBlowfish(s7, StringDecoder.decodePairs(array12)));
                            // Name and value fields are stored without further trimming, so spaces
                            // around the field delimiter stay in them.
                            MainApp.itemNames[n4] = split3[Pose.intConstants[0]];
                            MainApp.itemValues[n4] = split3[Pose.intConstants[2]];
                            // Short.parseShort accepts -32768 through 32767 and rejects
                            // surrounding spaces. A field such as "40000" or " 5" throws
                            // NumberFormatException and aborts the rest of the table.
                            MainApp.itemCodes[n4] = Short.parseShort(split3[Pose.intConstants[4]]);
                            // Byte.parseByte accepts -128 through 127. For example "200" throws,
                            // and the inner catch handles it like any other bad row.
                            MainApp.itemLevels[n4] = Byte.parseByte(split3[Pose.intConstants[5]]);
                            // Each slot records its own row position, so the value at index k is k
                            // right after parsing.
                            MainApp.itemIndexes[n4] = n4;
                            ++n4;
                        }
                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        // Header, joined body and footer are added as three separate elements, in
                        // that order, once the items have been parsed.
                        MessageBoard.messages.addElement(line);
                        // The joined body, with the fixed decoded string after each line as built
                        // above.
                        MessageBoard.messages.addElement(sb.toString());
                        MessageBoard.messages.addElement(line2);

                        // Walks split in its own order, so the listing keeps the server's order
                        // for the entries of this pass.
                        int n3 = Pose.intConstants[0];
                        while (!isAtLeast(n3, split.length)) {
                            // Each entry is trimmed before it is appended; entries are not checked
                            // for duplicates against earlier contents of the listing.
                            Pose.entries.addElement(split[n3].trim());
                            ++n3;
                        }

                        // Called after the arrays are filled, so it sees this pass's items. An
                        // exception here still lands in the inner catch, after the messages and
                        // entries have already been added.
                        MainApp.saveItems();
                        // Runs after saveItems and before the screens are rebuilt, in that order.
                        GlobalState.printDecodedStrings();
                        // Screens are rebuilt only after all tables and lists are in place, then
                        // the status panel is refreshed.
                        GameScreen.initScreens();
                        GameScreen.statusPanel.refresh();
                        // Gives stopped the value the loop test treats as finished. The while
                        // condition then fails, and run returns once this pass closes its socket.
                        Pose.stopped = (Pose.intConstants[0] != 0);
                    }
                    catch (Exception ex) {
                        // Builds the first argument for the item-failure warning text.
                        final byte[] array13 = new byte[Pose.intConstants[1]];
                        array13[Pose.intConstants[0]] = (byte)Pose.intConstants[0];
                        array13[Pose.intConstants[2]] = (byte)Pose.intConstants[90];
                        array13[Pose.intConstants[4]] = (byte)Pose.intConstants[0];
                        array13[Pose.intConstants[5]] = (byte)Pose.intConstants[84];
                        array13[Pose.intConstants[7]] = (byte)Pose.intConstants[0];
                        array13[Pose.intConstants[8]] = (byte)Pose.intConstants[65];
                        array13[Pose.intConstants[9]] = (byte)Pose.intConstants[0];
                        array13[Pose.intConstants[10]] = (byte)Pose.intConstants[84];
                        array13[Pose.intConstants[12]] = (byte)Pose.intConstants[0];
                        array13[Pose.intConstants[13]] = (byte)Pose.intConstants[90];
                        array13[Pose.intConstants[15]] = (byte)Pose.intConstants[0];
                        array13[Pose.intConstants[16]] = (byte)Pose.intConstants[65];
                        array13[Pose.intConstants[18]] = (byte)Pose.intConstants[0];
                        array13[Pose.intConstants[19]] = (byte)Pose.intConstants[91];
                        array13[Pose.intConstants[21]] = (byte)Pose.intConstants[0];
                        array13[Pose.intConstants[22]] = (byte)Pose.intConstants[14];
                        final String s8 = StringDecoder.decodePairs(array13);
                        // The second argument here is longer than the others; its length comes
                        // from intConstants[98].
                        final byte[] array14 = new byte[Pose.intConstants[98]];
                        array14[Pose.intConstants[0]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[2]] = (byte)Pose.intConstants[99];
                        array14[Pose.intConstants[4]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[5]] = (byte)Pose.intConstants[35];
                        array14[Pose.intConstants[7]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[8]] = (byte)Pose.intConstants[91];
                        array14[Pose.intConstants[9]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[10]] = (byte)Pose.intConstants[82];
                        array14[Pose.intConstants[12]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[13]] = (byte)Pose.intConstants[100];
                        array14[Pose.intConstants[15]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[16]] = (byte)Pose.intConstants[67];
                        array14[Pose.intConstants[18]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[19]] = (byte)Pose.intConstants[45];
                        array14[Pose.intConstants[21]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[22]] = (byte)Pose.intConstants[101];
                        array14[Pose.intConstants[1]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[31]] = (byte)Pose.intConstants[48];
                        array14[Pose.intConstants[33]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[34]] = (byte)Pose.intConstants[102];
                        array14[Pose.intConstants[36]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[37]] = (byte)Pose.intConstants[91];
                        array14[Pose.intConstants[38]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[39]] = (byte)Pose.intConstants[77];
                        array14[Pose.intConstants[40]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[41]] = (byte)Pose.intConstants[103];
                        array14[Pose.intConstants[43]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[44]] = (byte)Pose.intConstants[6];
                        array14[Pose.intConstants[46]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[47]] = (byte)Pose.intConstants[6];
                        array14[Pose.intConstants[49]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[50]] = (byte)Pose.intConstants[51];
                        array14[Pose.intConstants[52]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[53]] = (byte)Pose.intConstants[6];
                        array14[Pose.intConstants[54]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[55]] = (byte)Pose.intConstants[62];
                        array14[Pose.intConstants[57]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[58]] = (byte)Pose.intConstants[67];
                        array14[Pose.intConstants[60]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[61]] = (byte)Pose.intConstants[76];
                        array14[Pose.intConstants[63]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[64]] = (byte)Pose.intConstants[104];
                        array14[Pose.intConstants[66]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[67]] = (byte)Pose.intConstants[85];
                        array14[Pose.intConstants[68]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[69]] = (byte)Pose.intConstants[32];
                        array14[Pose.intConstants[71]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[72]] = (byte)Pose.intConstants[100];
                        array14[Pose.intConstants[23]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[82]] = (byte)Pose.intConstants[30];
                        array14[Pose.intConstants[6]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[17]] = (byte)Pose.intConstants[78];
                        array14[Pose.intConstants[51]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[90]] = (byte)Pose.intConstants[23];
                        array14[Pose.intConstants[20]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[3]] = (byte)Pose.intConstants[93];
                        array14[Pose.intConstants[65]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[84]] = (byte)Pose.intConstants[42];
                        array14[Pose.intConstants[105]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[106]] = (byte)Pose.intConstants[95];
                        array14[Pose.intConstants[107]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[70]] = (byte)Pose.intConstants[48];
                        array14[Pose.intConstants[108]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[109]] = (byte)Pose.intConstants[32];
                        array14[Pose.intConstants[110]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[96]] = (byte)Pose.intConstants[101];
                        array14[Pose.intConstants[103]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[94]] = (byte)Pose.intConstants[102];
                        array14[Pose.intConstants[111]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[112]] = (byte)Pose.intConstants[6];
                        array14[Pose.intConstants[113]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[35]] = (byte)Pose.intConstants[80];
                        array14[Pose.intConstants[75]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[25]] = (byte)Pose.intConstants[45];
                        array14[Pose.intConstants[114]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[26]] = (byte)Pose.intConstants[82];
                        array14[Pose.intConstants[115]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[77]] = (byte)Pose.intConstants[45];
                        array14[Pose.intConstants[88]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[81]] = (byte)Pose.intConstants[100];
                        array14[Pose.intConstants[28]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[80]] = (byte)Pose.intConstants[104];
                        array14[Pose.intConstants[116]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[24]] = (byte)Pose.intConstants[26];
                        array14[Pose.intConstants[32]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[89]] = (byte)Pose.intConstants[77];
                        array14[Pose.intConstants[86]] = (byte)Pose.intConstants[0];
                        array14[Pose.intConstants[101]] = (byte)Pose.intConstants[70];
                        // Shows the item-failure warning; the loop then goes on to the next pass
                        // with a new connection.
                        GameScreen.showWarning(StringDecoder.decryptBlowfish(s8, StringDecoder.decodePairs(array14)));
                        "".length();
                        if (-"  ".length() > 0) {
                            return;
                        }
                    }
                }
                catch (Exception ex2) {
                    // Covers connection errors, a missing or unreadable first line, a bad count,
                    // failed reads of the body and footer, and a failed entry-list split. The
                    // stack trace is printed before the warning text is built.
                    ex2.printStackTrace();
                    // Builds the first argument for the general connection-failure warning, which
                    // differs from the item-failure one.
                    final byte[] array15 = new byte[Pose.intConstants[1]];
                    array15[Pose.intConstants[0]] = (byte)Pose.intConstants[0];
                    array15[Pose.intConstants[2]] = (byte)Pose.intConstants[23];
                    array15[Pose.intConstants[4]] = (byte)Pose.intConstants[0];
                    array15[Pose.intConstants[5]] = (byte)Pose.intConstants[14];
                    array15[Pose.intConstants[7]] = (byte)Pose.intConstants[0];
                    array15[Pose.intConstants[8]] = (byte)Pose.intConstants[91];
                    array15[Pose.intConstants[9]] = (byte)Pose.intConstants[0];
                    array15[Pose.intConstants[10]] = (byte)Pose.intConstants[11];
                    array15[Pose.intConstants[12]] = (byte)Pose.intConstants[0];
                    array15[Pose.intConstants[13]] = (byte)Pose.intConstants[82];
                    array15[Pose.intConstants[15]] = (byte)Pose.intConstants[0];
                    array15[Pose.intConstants[16]] = (byte)Pose.intConstants[20];
                    array15[Pose.intConstants[18]] = (byte)Pose.intConstants[0];
                    array15[Pose.intConstants[19]] = (byte)Pose.intConstants[3];
                    array15[Pose.intConstants[21]] = (byte)Pose.intConstants[0];
                    array15[Pose.intConstants[22]] = (byte)Pose.intConstants[14];
                    final String s9 = StringDecoder.decodePairs(array15);
                    // Second argument for the general warning, with a length taken from
                    // intConstants[117].
                    final byte[] array16 = new byte[Pose.intConstants[117]];
                    array16[Pose.intConstants[0]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[2]] = (byte)Pose.intConstants[24];
                    array16[Pose.intConstants[4]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[5]] = (byte)Pose.intConstants[102];
                    array16[Pose.intConstants[7]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[8]] = (byte)Pose.intConstants[96];
                    array16[Pose.intConstants[9]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[10]] = (byte)Pose.intConstants[117];
                    array16[Pose.intConstants[12]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[13]] = (byte)Pose.intConstants[35];
                    array16[Pose.intConstants[15]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[16]] = (byte)Pose.intConstants[96];
                    array16[Pose.intConstants[18]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[19]] = (byte)Pose.intConstants[92];
                    array16[Pose.intConstants[21]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[22]] = (byte)Pose.intConstants[93];
                    array16[Pose.intConstants[1]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[31]] = (byte)Pose.intConstants[81];
                    array16[Pose.intConstants[33]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[34]] = (byte)Pose.intConstants[99];
                    array16[Pose.intConstants[36]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[37]] = (byte)Pose.intConstants[90];
                    array16[Pose.intConstants[38]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[39]] = (byte)Pose.intConstants[27];
                    array16[Pose.intConstants[40]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[41]] = (byte)Pose.intConstants[14];
                    array16[Pose.intConstants[43]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[44]] = (byte)Pose.intConstants[91];
                    array16[Pose.intConstants[46]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[47]] = (byte)Pose.intConstants[116];
                    array16[Pose.intConstants[49]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[50]] = (byte)Pose.intConstants[27];
                    array16[Pose.intConstants[52]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[53]] = (byte)Pose.intConstants[82];
                    array16[Pose.intConstants[54]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[55]] = (byte)Pose.intConstants[11];
                    array16[Pose.intConstants[57]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[58]] = (byte)Pose.intConstants[101];
                    array16[Pose.intConstants[60]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[61]] = (byte)Pose.intConstants[89];
                    array16[Pose.intConstants[63]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[64]] = (byte)Pose.intConstants[113];
                    array16[Pose.intConstants[66]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[67]] = (byte)Pose.intConstants[103];
                    array16[Pose.intConstants[68]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[69]] = (byte)Pose.intConstants[88];
                    array16[Pose.intConstants[71]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[72]] = (byte)Pose.intConstants[67];
                    array16[Pose.intConstants[23]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[82]] = (byte)Pose.intConstants[87];
                    array16[Pose.intConstants[6]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[17]] = (byte)Pose.intConstants[88];
                    array16[Pose.intConstants[51]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[90]] = (byte)Pose.intConstants[76];
                    array16[Pose.intConstants[20]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[3]] = (byte)Pose.intConstants[113];
                    array16[Pose.intConstants[65]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[84]] = (byte)Pose.intConstants[84];
                    array16[Pose.intConstants[105]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[106]] = (byte)Pose.intConstants[45];
                    array16[Pose.intConstants[107]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[70]] = (byte)Pose.intConstants[113];
                    array16[Pose.intConstants[108]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[109]] = (byte)Pose.intConstants[81];
                    array16[Pose.intConstants[110]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[96]] = (byte)Pose.intConstants[51];
                    array16[Pose.intConstants[103]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[94]] = (byte)Pose.intConstants[28];
                    array16[Pose.intConstants[111]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[112]] = (byte)Pose.intConstants[72];
                    array16[Pose.intConstants[113]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[35]] = (byte)Pose.intConstants[30];
                    array16[Pose.intConstants[75]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[25]] = (byte)Pose.intConstants[101];
                    array16[Pose.intConstants[114]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[26]] = (byte)Pose.intConstants[51];
                    array16[Pose.intConstants[115]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[77]] = (byte)Pose.intConstants[17];
                    array16[Pose.intConstants[88]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[81]] = (byte)Pose.intConstants[78];
                    array16[Pose.intConstants[28]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[80]] = (byte)Pose.intConstants[28];
                    array16[Pose.intConstants[116]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[24]] = (byte)Pose.intConstants[99];
                    array16[Pose.intConstants[32]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[89]] = (byte)Pose.intConstants[6];
                    array16[Pose.intConstants[86]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[101]] = (byte)Pose.intConstants[32];
                    array16[Pose.intConstants[98]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[100]] = (byte)Pose.intConstants[114];
                    array16[Pose.intConstants[79]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[118]] = (byte)Pose.intConstants[48];
                    array16[Pose.intConstants[119]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[120]] = (byte)Pose.intConstants[62];
                    array16[Pose.intConstants[121]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[122]] = (byte)Pose.intConstants[80];
                    array16[Pose.intConstants[123]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[83]] = (byte)Pose.intConstants[74];
                    array16[Pose.intConstants[74]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[91]] = (byte)Pose.intConstants[116];
                    array16[Pose.intConstants[14]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[93]] = (byte)Pose.intConstants[93];
                    array16[Pose.intConstants[11]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[62]] = (byte)Pose.intConstants[88];
                    array16[Pose.intConstants[85]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[99]] = (byte)Pose.intConstants[14];
                    array16[Pose.intConstants[30]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[59]] = (byte)Pose.intConstants[62];
                    array16[Pose.intConstants[42]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[48]] = (byte)Pose.intConstants[70];
                    array16[Pose.intConstants[29]] = (byte)Pose.intConstants[0];
                    array16[Pose.intConstants[56]] = (byte)Pose.intConstants[70];
                    // After this warning the pass ends, and the while test runs again with stopped
                    // unchanged.
                    GameScreen.showWarning(StringDecoder.decryptBlowfish(s9, StringDecoder.decodePairs(array16)));
                }
            }
            catch (Exception ex3) {
                // Catches anything thrown by the pause or by the warning paths themselves, for
                // example an exception while building a warning. The pass is dropped silently and
                // the loop continues.
                continue;
            }
        }
    }
    
    // Fills the lookup table of integer constants used throughout this class.
    private static void initConstants() {
        // Index 123 is the highest referenced, so the length of 124 leaves no unused slot at the
        // end.
        Pose.intConstants = new int[124];
        // Every entry is computed only from literals and the lengths of space strings, so the
        // table is the same on every run. In Java, + binds tighter than << and >>, which bind
        // tighter than &, then ^. This line is therefore one masked expression, with ^ -1 flipping
        // every bit of the right-hand operand before the &.
        Pose.intConstants[0] = ((0x9C ^ 0xAF ^ (0x49 ^ 0x58) << " ".length()) << (" ".length() << " ".length()) & ((97 + 31 - 92 + 107 ^ (0x52 ^ 0x1D) << " ".length()) << (" ".length() << " ".length()) ^ -" ".length()));
        Pose.intConstants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // The length of a one-character string, 1. run uses this entry as its true value for
        // autoflush and for helloSent.
        Pose.intConstants[2] = " ".length();
        Pose.intConstants[3] = (1 ^ 0x36);
        // Shifts 1 left by 1; the shift is applied before any surrounding ^ would be.
        Pose.intConstants[4] = " ".length() << " ".length();
        Pose.intConstants[5] = "   ".length();
        Pose.intConstants[6] = (((0x22 ^ 0x31) << "   ".length() ^ 4 + 47 - -24 + 54) << " ".length());
        Pose.intConstants[7] = " ".length() << (" ".length() << " ".length());
        Pose.intConstants[8] = (0x60 ^ 0x65);
        Pose.intConstants[9] = "   ".length() << " ".length();
        // Because << binds tighter than ^, this is the first hex XOR result XORed with the second
        // one shifted left by one.
        Pose.intConstants[10] = ((0x7B ^ 0x16) ^ (0xAC ^ 0x99) << " ".length());
        Pose.intConstants[11] = (0x91 ^ 0xA2) << " ".length();
        Pose.intConstants[12] = " ".length() << "   ".length();
        Pose.intConstants[13] = ("   ".length() ^ (0x9A ^ 0x9F) << " ".length());
        Pose.intConstants[14] = ((0x69 ^ 0x3E) << " ".length() ^ 167 + 100 - 130 + 46) << (" ".length() << " ".length());
        Pose.intConstants[15] = (88 + 120 - 177 + 114 ^ (0x3A ^ 0x1F) << (" ".length() << " ".length())) << " ".length();
        Pose.intConstants[16] = (0x2F ^ 0x24);
        Pose.intConstants[17] = (0x23 ^ 0x10);
        Pose.intConstants[18] = "   ".length() << (" ".length() << " ".length());
        Pose.intConstants[19] = (0xBC ^ 0xB1);
        Pose.intConstants[20] = (0x7C ^ 0x67) << " ".length();
        Pose.intConstants[21] = (0x5E ^ 0x59) << " ".length();
        Pose.intConstants[22] = (0xB5 ^ 0xBA);
        Pose.intConstants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        Pose.intConstants[24] = (0xDE ^ 0x8D);
        Pose.intConstants[25] = (0x8B ^ 0xC2);
        Pose.intConstants[26] = ((0x34 ^ 0x73) << " ".length() ^ 139 + 109 - 103 + 52);
        Pose.intConstants[27] = (0x79 ^ 0xE);
        Pose.intConstants[28] = (0x27 ^ 0x22) << (" ".length() << (" ".length() << " ".length()));
        Pose.intConstants[29] = (((0xB ^ 0x2A) << (" ".length() << " ".length()) ^ 157 + 16 - 157 + 163) << " ".length());
        Pose.intConstants[30] = (7 ^ 0x32) << " ".length();
        Pose.intConstants[31] = (0xD6 ^ 0xC7);
        Pose.intConstants[32] = (0x8C ^ 0x99) << (" ".length() << " ".length());
        Pose.intConstants[33] = (0xCB ^ 0xC2) << " ".length();
        Pose.intConstants[34] = ((0x2B ^ 0x20) << " ".length() ^ (0x15 ^ 0x10));
        Pose.intConstants[35] = (" ".length() << "   ".length() ^ (0xE9 ^ 0xA6));
        Pose.intConstants[36] = ((0xB6 ^ 0x87) ^ (0x76 ^ 0x7B) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        Pose.intConstants[37] = (0x3C ^ 0x29);
        Pose.intConstants[38] = (0xA8 ^ 0xA3) << " ".length();
        Pose.intConstants[39] = (0xA ^ 0x1D);
        Pose.intConstants[40] = "   ".length() << "   ".length();
        Pose.intConstants[41] = ((0x38 ^ 0x6F) << " ".length() ^ 129 + 25 - 1 + 30);
        Pose.intConstants[42] = (0xDE ^ 0xC5) << (" ".length() << " ".length());
        Pose.intConstants[43] = (0x6D ^ 0x60) << " ".length();
        Pose.intConstants[44] = ((0x77 ^ 0x5A) ^ (0xA3 ^ 0xB8) << " ".length());
        Pose.intConstants[45] = (0x2D ^ 0x30) << (" ".length() << " ".length());
        Pose.intConstants[46] = (((0xB7 ^ 0x82) << " ".length() ^ (0xCD ^ 0xA0)) << (" ".length() << " ".length()));
        Pose.intConstants[47] = ((0x7E ^ 0x2F) ^ (0xD6 ^ 0xC5) << (" ".length() << " ".length()));
        Pose.intConstants[48] = ((0x63 ^ 0x6) << " ".length() ^ 52 + 54 - 66 + 127);
        Pose.intConstants[49] = (0x9C ^ 0x93) << " ".length();
        Pose.intConstants[50] = (0xAA ^ 0xB5);
        Pose.intConstants[51] = (0xA0 ^ 0xAD) << (" ".length() << " ".length());
        Pose.intConstants[52] = " ".length() << (4 ^ 0x1);
        Pose.intConstants[53] = (0x5B ^ 0x7A);
        Pose.intConstants[54] = (149 + 15 - 130 + 139 ^ (0x97 ^ 0xB8) << (" ".length() << " ".length())) << " ".length();
        Pose.intConstants[55] = ((0xDF ^ 0xB8) ^ (0x3D ^ 0x2C) << (" ".length() << " ".length()));
        Pose.intConstants[56] = (0x7C ^ 0x13);
        Pose.intConstants[57] = (0x5F ^ 0x56) << (" ".length() << " ".length());
        Pose.intConstants[58] = (0x0 ^ 0x25);
        Pose.intConstants[59] = ((0xEF ^ 0x96) << " ".length() ^ 118 + 28 - 143 + 150);
        Pose.intConstants[60] = (64 + 40 - 11 + 74 ^ (0xA6 ^ 0x8B) << (" ".length() << " ".length())) << " ".length();
        Pose.intConstants[61] = ((0x27 ^ 0x2A) << "   ".length() ^ (0x18 ^ 0x57));
        Pose.intConstants[62] = ((0x60 ^ 0x1D) << " ".length() ^ 121 + 128 - 180 + 88);
        Pose.intConstants[63] = ((0x64 ^ 0xB ^ (0x5E ^ 0x6B) << " ".length()) << "   ".length());
        Pose.intConstants[64] = ((0x52 ^ 0x47) << (" ".length() << " ".length()) ^ (0x1D ^ 0x60));
        Pose.intConstants[65] = ((0x64 ^ 0x33) ^ (0xC6 ^ 0xC3) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
        Pose.intConstants[66] = ((0x1F ^ 0x72) ^ (0x5E ^ 0x51) << "   ".length()) << " ".length();
        Pose.intConstants[67] = (0x5B ^ 0x68) ^ "   ".length() << "   ".length();
        Pose.intConstants[68] = (((0x65 ^ 0x68) << " ".length() ^ (0x46 ^ 0x57)) << (" ".length() << " ".length()));
        Pose.intConstants[69] = (0x78 ^ 0x55);
        Pose.intConstants[70] = ("   ".length() << " ".length() ^ (0x7B ^ 0x40));
        Pose.intConstants[71] = (((0x26 ^ 0x15) << " ".length() ^ (0x67 ^ 0x16)) << " ".length());
        Pose.intConstants[72] = ((0x5B ^ 0x70) << " ".length() ^ (0x48 ^ 0x31));
        // The sum is computed first and then shifted left by one, because + binds tighter than <<.
        // This entry is the port that run passes to SocketFactory.open.
        Pose.intConstants[73] = 1353 + 2935 - 2245 + 1290 << " ".length();
        Pose.intConstants[74] = (0x86 ^ 0xB7) << " ".length();
        Pose.intConstants[75] = ((0x39 ^ 0x2A) ^ (0x34 ^ 0x39) << " ".length()) << "   ".length();
        Pose.intConstants[76] = (0xCF ^ 0xC2) ^ (0xBA ^ 0x85) << " ".length();
        Pose.intConstants[77] = (206 + 162 - 290 + 149 ^ (0x20 ^ 0x77) << " ".length());
        Pose.intConstants[78] = (0x48 ^ 0x3D);
        Pose.intConstants[79] = ((0x9A ^ 0x91) << (" ".length() << " ".length()) ^ " ".length()) << " ".length();
        Pose.intConstants[80] = (0x31 ^ 0x68) ^ " ".length() << "   ".length();
        Pose.intConstants[81] = (0x36 ^ 0x79);
        Pose.intConstants[82] = (0x5D ^ 0x6C);
        Pose.intConstants[83] = (0x10 ^ 0x71);
        Pose.intConstants[84] = (0x74 ^ 0x4D);
        Pose.intConstants[85] = (0x62 ^ 0x6F) << "   ".length();
        Pose.intConstants[86] = (0x73 ^ 0x58) << " ".length();
        Pose.intConstants[87] = (0x7D ^ 0x4);
        Pose.intConstants[88] = ((0x71 ^ 0x78) ^ (0x93 ^ 0x84) << " ".length()) << " ".length();
        Pose.intConstants[89] = ((0x15 ^ 0x64) << " ".length() ^ 148 + 137 - 159 + 57);
        Pose.intConstants[90] = ((0xA6 ^ 0x95) << " ".length() ^ (0xC4 ^ 0x97));
        Pose.intConstants[91] = ((0x1C ^ 0x27) << " ".length() ^ (0x89 ^ 0x9C));
        Pose.intConstants[92] = (0xAC ^ 0x95) << " ".length();
        Pose.intConstants[93] = (0xDD ^ 0xB8);
        Pose.intConstants[94] = ((0x9E ^ 0xAB) << " ".length() ^ (0x5E ^ 0x77));
        // & binds tighter than ^, so this is the first XOR result XORed with the masked pair; x ^
        // -1 equals ~x.
        Pose.intConstants[95] = (0x1E ^ 0x6F) ^ (0x12 ^ 0x51) & (0x70 ^ 0x33 ^ -1);
        Pose.intConstants[96] = (0xF2 ^ 0xB3);
        Pose.intConstants[97] = (0x9C ^ 0x93) << "   ".length();
        Pose.intConstants[98] = (((0x69 ^ 0x6E) << (" ".length() << (" ".length() << " ".length())) ^ (0x6A ^ 0x11)) << "   ".length());
        Pose.intConstants[99] = (0xCE ^ 0xA7);
        Pose.intConstants[100] = ((0x7C ^ 0x6D) << (" ".length() << " ".length()) ^ (0x20 ^ 0x3D));
        Pose.intConstants[101] = ((0x7C ^ 0x5D) ^ (0x8D ^ 0xB6) << " ".length());
        Pose.intConstants[102] = (7 ^ 0x3A) << " ".length();
        Pose.intConstants[103] = (0x28 ^ 0x9) << " ".length();
        Pose.intConstants[104] = ((0x65 ^ 0x2A) ^ (0x48 ^ 0x55) << (" ".length() << " ".length())) << " ".length();
        Pose.intConstants[105] = ((0x59 ^ 0x2C) ^ (0x55 ^ 0x58) << "   ".length()) << " ".length();
        Pose.intConstants[106] = (0x78 ^ 0x43);
        Pose.intConstants[107] = (0x27 ^ 0x28) << (" ".length() << " ".length());
        Pose.intConstants[108] = (0xB4 ^ 0xAB) << " ".length();
        Pose.intConstants[109] = (0x2A ^ 0x15);
        Pose.intConstants[110] = " ".length() << ("   ".length() << " ".length());
        Pose.intConstants[111] = (79 + 67 - 109 + 146 ^ (0xB ^ 0x58) << " ".length()) << (" ".length() << " ".length());
        Pose.intConstants[112] = 185 + 67 - 228 + 171 ^ (0x3F ^ 0x7C) << " ".length();
        Pose.intConstants[113] = (94 + 127 - 165 + 73 ^ (0x28 ^ 0x79) << " ".length()) << " ".length();
        Pose.intConstants[114] = (0x74 ^ 0x51) << " ".length();
        Pose.intConstants[115] = (0x78 ^ 0x6B) << (" ".length() << " ".length());
        Pose.intConstants[116] = (((0x59 ^ 0x62) << " ".length() ^ (0xED ^ 0xB2)) << " ".length());
        Pose.intConstants[117] = (0x4 ^ 0x3) << (" ".length() << (" ".length() << " ".length()));
        Pose.intConstants[118] = ((0x5D ^ 0x5A) << (" ".length() << (" ".length() << " ".length())) ^ (0x32 ^ 0x19));
        Pose.intConstants[119] = (0x21 ^ 0x36) << (" ".length() << " ".length());
        Pose.intConstants[120] = (0x1 ^ 0x5C);
        Pose.intConstants[121] = ((81 + 114 - 191 + 131 ^ (0x7 ^ 0x12) << "   ".length()) << " ".length());
        Pose.intConstants[122] = ((0x8 ^ 0xF) << " ".length() ^ (0xC9 ^ 0x98));
        // The shift amount is a whole parenthesized expression, evaluated before the shift of the
        // three-character string's length.
        Pose.intConstants[123] = ("   ".length() << ((19 + 20 - -110 + 36) ^ (0xAA ^ 0x85) << (" ".length() << " ".length())));
    }
    
    /**
     * Used with ! as a loop guard, so loops run while n is below n2. For n = 2 and n2 = 3 it
     * returns false and the loop continues; at n = 3 it returns true and the loop stops.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Returns the flags to false and drops both the listing and the constant table. Until
     * cinitclone runs again, the constructor and run throw NullPointerException on intConstants,
     * and run's throw escapes its loop because the while test is outside every try.
     */
    public static void clears() {
        Pose.stopped = false;
        Pose.authenticated = false;
        Pose.entries = null;
        Pose.helloSent = false;
        Pose.intConstants = null;
    }
}
