/*
 * Polls a server in a loop until it delivers a catalog. On each pass it waits 3120 ms, opens a
 * socket to a host whose name StringCodec builds at run time from byte tables, sends
 * GameScreen.handshake, and checks the first reply line against another decoded string. A matching
 * reply is followed by a header line, a counted block of lines and three more lines. These are
 * split into MainMidlet's parallel catalog arrays, ConnectScreen2.log and the shared entries list;
 * then the catalog is saved, the game view is refreshed and the loop stops. Every array length,
 * slot index, byte value, flag value and the port is read from the constants table, so
 * initConstants must have run, through the static initializer or cinitclone, before a constructor
 * or runLoop is used.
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
 * Each instance holds a name, a Font mode and an int level. All networking state lives in static
 * fields shared by every caller, so runLoop works on the class and needs no object.
 */
public final class SocketClient5 {

    public String name;
    /**
     * Package-private, unlike the other two instance fields; the one-argument constructor sets it
     * to Font.DEFAULT.
     */
    Font mode;
    /**
     * The one-argument constructor defaults this to constants[0]. runLoop also uses that entry as
     * a slot index in its longer key arrays, so changing the table entry changes both.
     */
    public int level;

    /**
     * Filled by initConstants with 124 ints and set to null by clears. The constructor default,
     * runLoop's lengths, indices, bytes, boolean stores and port all read from here, so it must be
     * non-null before any of them run.
     */
    private static int[] constants;
    /**
     * Despite its name, runLoop repeats while this is true and sets it to false after a catalog
     * has loaded. It starts false and clears sets it false, so it must be set true before runLoop
     * does any pass at all.
     */
    public static boolean finished;
    /**
     * Set to false when each connection opens, then to whether the server's first line matched the
     * expected string. It is public, so its last value stays readable after the loop ends.
     */
    public static boolean authenticated;
    /**
     * Created empty by cinitclone and appended to only after a catalog has parsed. clears sets it
     * to null, so a successful pass would fail on it until cinitclone runs again.
     */
    public static SessionClient3 entries;
    /**
     * Set true once the handshake has been sent; from then on runLoop skips Game.showWaiting.
     * Nothing in runLoop sets it back, and only clears resets it.
     */
    public static boolean greeted;

    static {
        // Static.regClass(108) runs first, then cinitclone builds the constants table that the
        // constructors and runLoop index into. Swapping the two calls would not change what the
        // table holds.
        Static.regClass(108);
        SocketClient5.cinitclone();
    }

    /**
     * Rebuilds the table and gives entries a fresh list. It is public because the static
     * initializer runs only once, so this is how the class gets both back after clears has set
     * them to null.
     */
    public static void cinitclone() {
        initConstants();
        // A new list each time, so entries added before a clears and cinitclone are not carried
        // over.
        SocketClient5.entries = new SessionClient3();
    }

    /**
     * Fields are set in the order mode, name, level. level reads constants[0], so this throws
     * NullPointerException if clears has run without a later cinitclone.
     */
    public SocketClient5(String name) {
        this.mode = Font.DEFAULT;
        this.name = name;
        this.level = SocketClient5.constants[0];
    }

    /**
     * Takes all three values as given, with no range check on level and no null check on name or
     * mode. It reads no static state, so it works even while the constants table is null.
     */
    public SocketClient5(String name, final Font mode, final int level1) {
        this.mode = mode;
        this.name = name;
        this.level = level1;
    }

    // Keeps connecting to the server while the flag is set, reads its reply and loads the received lists.
    public static void runLoop() {
        // Every Exception inside the loop is caught by the inner handlers, so only a Throwable
        // that is not an Exception, such as an Error, reaches the catch here. That catch passes it
        // on through rethrow without a throws clause.
        try {
            // Worked through: finished true gives 1, isZero(1) is false and its negation is true,
            // so the pass runs. finished false gives 0, and the loop exits before touching the
            // table.
            while (!SocketClient5.isZero(SocketClient5.finished ? 1 : 0)) {
                // This try swallows any Exception that escapes a pass, including one thrown by
                // printStackTrace or Game.showMessage in the handler below. A failing pass
                // therefore never stops the loop.
                try {
                    try {
                        // True only until the first handshake has gone out, because greeted is set
                        // true right after sending it.
                        if (SocketClient5.isZero(SocketClient5.greeted ? 1 : 0)) {
                            // Called on the thread running runLoop and before the sleep, so the
                            // waiting screen stays up for the whole first delay and connection
                            // attempt.
                            Game.showWaiting();
                        }
                        // Every pass, including the first, waits 3120 ms before connecting. An
                        // interrupt here throws InterruptedException, which the handler below
                        // reports like a failed connection before the loop tries again.
                        Thread.sleep(3120);
                        // Sixteen slots, from constants[1] = 1 << 4. The slots indexed by
                        // constants[2], [5], [8] and so on always receive constants[2], which is
                        // zero, while the alternate slots receive the varying bytes. The array
                        // therefore holds eight zero/value pairs.
                        final byte[] address = new byte[SocketClient5.constants[1]];
                        // First pair: slot constants[2] = 0 gets zero and slot constants[3] = 1
                        // gets the first varying byte. The same two-step pattern runs up to slot
                        // constants[23], which evaluates to 88 ^ 87 = 15, the last of the sixteen.
                        address[SocketClient5.constants[2]] = (byte)SocketClient5.constants[2];
                        address[SocketClient5.constants[3]] = (byte)SocketClient5.constants[4];
                        address[SocketClient5.constants[5]] = (byte)SocketClient5.constants[2];
                        address[SocketClient5.constants[6]] = (byte)SocketClient5.constants[7];
                        address[SocketClient5.constants[8]] = (byte)SocketClient5.constants[2];
                        address[SocketClient5.constants[9]] = (byte)SocketClient5.constants[4];
                        address[SocketClient5.constants[10]] = (byte)SocketClient5.constants[2];
                        address[SocketClient5.constants[11]] = (byte)SocketClient5.constants[12];
                        address[SocketClient5.constants[13]] = (byte)SocketClient5.constants[2];
                        address[SocketClient5.constants[14]] = (byte)SocketClient5.constants[15];
                        address[SocketClient5.constants[16]] = (byte)SocketClient5.constants[2];
                        address[SocketClient5.constants[17]] = (byte)SocketClient5.constants[18];
                        address[SocketClient5.constants[19]] = (byte)SocketClient5.constants[2];
                        address[SocketClient5.constants[20]] = (byte)SocketClient5.constants[21];
                        address[SocketClient5.constants[22]] = (byte)SocketClient5.constants[2];
                        address[SocketClient5.constants[23]] = (byte)SocketClient5.constants[7];
                        // s is the encoded host text. It is decoded only after the key below is
                        // built, and both strings are rebuilt on every pass rather than kept
                        // between passes.
                        final String s = StringCodec.pairsToString(address);
                        // Forty-eight slots, from constants[24] = 3 << 4, in the same zero/value
                        // pattern. Its last slot index, constants[72] = 0x56 ^ 0x79 = 47, matches
                        // that length.
                        final byte[] key = new byte[SocketClient5.constants[24]];
                        key[SocketClient5.constants[2]] = (byte)SocketClient5.constants[2];
                        key[SocketClient5.constants[3]] = (byte)SocketClient5.constants[25];
                        key[SocketClient5.constants[5]] = (byte)SocketClient5.constants[2];
                        key[SocketClient5.constants[6]] = (byte)SocketClient5.constants[26];
                        key[SocketClient5.constants[8]] = (byte)SocketClient5.constants[2];
                        key[SocketClient5.constants[9]] = (byte)SocketClient5.constants[27];
                        key[SocketClient5.constants[10]] = (byte)SocketClient5.constants[2];
                        key[SocketClient5.constants[11]] = (byte)SocketClient5.constants[28];
                        key[SocketClient5.constants[13]] = (byte)SocketClient5.constants[2];
                        key[SocketClient5.constants[14]] = (byte)SocketClient5.constants[29];
                        key[SocketClient5.constants[16]] = (byte)SocketClient5.constants[2];
                        key[SocketClient5.constants[17]] = (byte)SocketClient5.constants[25];
                        key[SocketClient5.constants[19]] = (byte)SocketClient5.constants[2];
                        key[SocketClient5.constants[20]] = (byte)SocketClient5.constants[30];
                        key[SocketClient5.constants[22]] = (byte)SocketClient5.constants[2];
                        key[SocketClient5.constants[23]] = (byte)SocketClient5.constants[31];
                        // From here the indices continue past 15; constants[1], which is also the
                        // sixteen-slot length above, serves as the seventeenth slot index.
                        key[SocketClient5.constants[1]] = (byte)SocketClient5.constants[2];
                        key[SocketClient5.constants[32]] = (byte)SocketClient5.constants[33];
                        key[SocketClient5.constants[34]] = (byte)SocketClient5.constants[2];
                        key[SocketClient5.constants[35]] = (byte)SocketClient5.constants[36];
                        key[SocketClient5.constants[0]] = (byte)SocketClient5.constants[2];
                        key[SocketClient5.constants[37]] = (byte)SocketClient5.constants[28];
                        key[SocketClient5.constants[38]] = (byte)SocketClient5.constants[2];
                        key[SocketClient5.constants[39]] = (byte)SocketClient5.constants[4];
                        key[SocketClient5.constants[40]] = (byte)SocketClient5.constants[2];
                        key[SocketClient5.constants[41]] = (byte)SocketClient5.constants[42];
                        key[SocketClient5.constants[43]] = (byte)SocketClient5.constants[2];
                        key[SocketClient5.constants[44]] = (byte)SocketClient5.constants[45];
                        key[SocketClient5.constants[46]] = (byte)SocketClient5.constants[2];
                        key[SocketClient5.constants[47]] = (byte)SocketClient5.constants[48];
                        key[SocketClient5.constants[49]] = (byte)SocketClient5.constants[2];
                        key[SocketClient5.constants[50]] = (byte)SocketClient5.constants[51];
                        key[SocketClient5.constants[52]] = (byte)SocketClient5.constants[2];
                        key[SocketClient5.constants[53]] = (byte)SocketClient5.constants[28];
                        key[SocketClient5.constants[54]] = (byte)SocketClient5.constants[2];
                        key[SocketClient5.constants[55]] = (byte)SocketClient5.constants[56];
                        key[SocketClient5.constants[57]] = (byte)SocketClient5.constants[2];
                        key[SocketClient5.constants[58]] = (byte)SocketClient5.constants[59];
                        key[SocketClient5.constants[60]] = (byte)SocketClient5.constants[2];
                        key[SocketClient5.constants[61]] = (byte)SocketClient5.constants[62];
                        key[SocketClient5.constants[63]] = (byte)SocketClient5.constants[2];
                        key[SocketClient5.constants[64]] = (byte)SocketClient5.constants[65];
                        key[SocketClient5.constants[66]] = (byte)SocketClient5.constants[2];
                        key[SocketClient5.constants[67]] = (byte)SocketClient5.constants[28];
                        key[SocketClient5.constants[68]] = (byte)SocketClient5.constants[2];
                        key[SocketClient5.constants[69]] = (byte)SocketClient5.constants[70];
                        key[SocketClient5.constants[71]] = (byte)SocketClient5.constants[2];
                        key[SocketClient5.constants[72]] = (byte)SocketClient5.constants[70];
                        // s2 becomes the host argument for SocketFactory.connect. If decoding
                        // throws, the exception reaches the handler below, which shows an error
                        // text and lets the loop retry.
                        final String s2 = StringCodec.decryptBlowfish(s, StringCodec.pairsToString(key));
                        // The port is a fixed entry of the table and cannot be changed at run
                        // time.
                        final int port = SocketClient5.constants[73];
                        // t2 records the body's failure so that an exception from socket.close()
                        // can be attached to it as suppressed instead of replacing it. Java's
                        // try-with-resources follows the same rule.
                        Throwable t2 = null;
                        try {
                            // If connect throws, socket is never assigned and its finally is never
                            // entered. The enclosing catch then receives the exception with t2
                            // still null.
                            final Socket socket = SocketFactory.connect(s2, port);
                            try {
                                final OutputStream outputStream = socket.getOutputStream();
                                // Auto-flush is constants[3] != 0, that is 1 != 0, so it is true.
                                // Each println is therefore pushed out at once; without it the
                                // handshake could sit in the writer's buffer while readLine below
                                // blocks.
                                final PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), SocketClient5.constants[3] != 0);
                                final InputStream inputStream = socket.getInputStream();
                                // Both directions use UTF-8, so the handshake and the reply are
                                // encoded the same way whatever the platform's default charset is.
                                final BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                // Each pass opens a new connection, which gets the handshake again.
                                SocketClient5.authenticated = (SocketClient5.constants[2] != 0);
                                // constants[2] is zero, so authenticated was just set false and
                                // this test is always true at this point.
                                if (SocketClient5.isZero(SocketClient5.authenticated ? 1 : 0)) {
                                    // GameScreen.handshake is read when the line is sent, so a
                                    // change to it takes effect on the next connection.
                                    out.println(GameScreen.handshake);
                                    // constants[3] is 1, so greeted becomes true and later passes
                                    // skip the waiting screen.
                                    SocketClient5.greeted = (SocketClient5.constants[3] != 0);
                                }
                                // Blocks until the server sends a line. If the stream ends first,
                                // readLine returns null and trim throws NullPointerException,
                                // which ends the pass through the outer handler.
                                final String trim = in.readLine().trim();
                                // key2 (sixteen slots) and key3 (twenty-four slots) are decoded
                                // into the reply that the trimmed line must equal. Both are built
                                // after the read, so they cost nothing before the handshake is
                                // answered.
                                final byte[] key2 = new byte[SocketClient5.constants[1]];
                                key2[SocketClient5.constants[2]] = (byte)SocketClient5.constants[2];
                                key2[SocketClient5.constants[3]] = (byte)SocketClient5.constants[21];
                                key2[SocketClient5.constants[5]] = (byte)SocketClient5.constants[2];
                                key2[SocketClient5.constants[6]] = (byte)SocketClient5.constants[74];
                                key2[SocketClient5.constants[8]] = (byte)SocketClient5.constants[2];
                                key2[SocketClient5.constants[9]] = (byte)SocketClient5.constants[65];
                                key2[SocketClient5.constants[10]] = (byte)SocketClient5.constants[2];
                                key2[SocketClient5.constants[11]] = (byte)SocketClient5.constants[21];
                                key2[SocketClient5.constants[13]] = (byte)SocketClient5.constants[2];
                                key2[SocketClient5.constants[14]] = (byte)SocketClient5.constants[74];
                                key2[SocketClient5.constants[16]] = (byte)SocketClient5.constants[2];
                                key2[SocketClient5.constants[17]] = (byte)SocketClient5.constants[7];
                                key2[SocketClient5.constants[19]] = (byte)SocketClient5.constants[2];
                                key2[SocketClient5.constants[20]] = (byte)SocketClient5.constants[4];
                                key2[SocketClient5.constants[22]] = (byte)SocketClient5.constants[2];
                                key2[SocketClient5.constants[23]] = (byte)SocketClient5.constants[18];
                                // s3 is the encoded expected reply, and s4 below is its key.
                                final String s3 = StringCodec.pairsToString(key2);
                                // Twenty-four slots, from constants[40] = 3 << 3. Its last index,
                                // constants[39], works out to 188 ^ 171 = 23, which closes the
                                // zero/value pattern at the final slot.
                                final byte[] key3 = new byte[SocketClient5.constants[40]];
                                key3[SocketClient5.constants[2]] = (byte)SocketClient5.constants[2];
                                key3[SocketClient5.constants[3]] = (byte)SocketClient5.constants[42];
                                key3[SocketClient5.constants[5]] = (byte)SocketClient5.constants[2];
                                key3[SocketClient5.constants[6]] = (byte)SocketClient5.constants[75];
                                key3[SocketClient5.constants[8]] = (byte)SocketClient5.constants[2];
                                key3[SocketClient5.constants[9]] = (byte)SocketClient5.constants[76];
                                key3[SocketClient5.constants[10]] = (byte)SocketClient5.constants[2];
                                key3[SocketClient5.constants[11]] = (byte)SocketClient5.constants[77];
                                key3[SocketClient5.constants[13]] = (byte)SocketClient5.constants[2];
                                key3[SocketClient5.constants[14]] = (byte)SocketClient5.constants[76];
                                key3[SocketClient5.constants[16]] = (byte)SocketClient5.constants[2];
                                key3[SocketClient5.constants[17]] = (byte)SocketClient5.constants[78];
                                key3[SocketClient5.constants[19]] = (byte)SocketClient5.constants[2];
                                key3[SocketClient5.constants[20]] = (byte)SocketClient5.constants[79];
                                key3[SocketClient5.constants[22]] = (byte)SocketClient5.constants[2];
                                key3[SocketClient5.constants[23]] = (byte)SocketClient5.constants[80];
                                key3[SocketClient5.constants[1]] = (byte)SocketClient5.constants[2];
                                key3[SocketClient5.constants[32]] = (byte)SocketClient5.constants[81];
                                key3[SocketClient5.constants[34]] = (byte)SocketClient5.constants[2];
                                key3[SocketClient5.constants[35]] = (byte)SocketClient5.constants[28];
                                key3[SocketClient5.constants[0]] = (byte)SocketClient5.constants[2];
                                key3[SocketClient5.constants[37]] = (byte)SocketClient5.constants[62];
                                key3[SocketClient5.constants[38]] = (byte)SocketClient5.constants[2];
                                key3[SocketClient5.constants[39]] = (byte)SocketClient5.constants[70];
                                final String s4 = StringCodec.pairsToString(key3);
                                // An exact, case-sensitive String.equals on the trimmed reply. Any
                                // other first line leaves authenticated false and takes the else
                                // branch, which shows the next line and lets the loop try again.
                                SocketClient5.authenticated = trim.equals(StringCodec.decryptBlowfish(s3, s4));
                                // The client reads the catalog only after a matching reply, and it
                                // sends nothing more to the server during this pass.
                                if (SocketClient5.isNonZero(SocketClient5.authenticated ? 1 : 0)) {
                                    // s5, the first line after the match, is held until the whole
                                    // table has parsed. It then becomes the first of three lines
                                    // added to ConnectScreen2.log.
                                    final String s5 = in.readLine();
                                    // The next line gives how many lines to gather. A non-numeric
                                    // line, or null at end of stream, makes parseInt throw
                                    // NumberFormatException. That throw sits outside the parse
                                    // handler below, so the pass ends through the outer handler
                                    // with the generic error text.
                                    final int int1 = Integer.parseInt(in.readLine());
                                    final StringBuffer sb = new StringBuffer();
                                    // Runs int1 times, with i counting up from 0 while i < int1. A
                                    // count of zero or a negative count reads nothing and leaves
                                    // sb empty.
                                    for (int i = SocketClient5.constants[2]; !SocketClient5.isAtLeast(i, int1); ++i) {
                                        // If the stream has ended, readLine returns null, and
                                        // StringBuffer appends it as the four characters null
                                        // rather than stopping the loop.
                                        sb.append(in.readLine());
                                        // The separator is rebuilt and decoded for every line, so
                                        // a count of n costs n decodings. The decoded result is
                                        // the same each time because the slot values are fixed.
                                        final byte[] lineKey = new byte[SocketClient5.constants[1]];
                                        lineKey[SocketClient5.constants[2]] = (byte)SocketClient5.constants[2];
                                        lineKey[SocketClient5.constants[3]] = (byte)SocketClient5.constants[24];
                                        lineKey[SocketClient5.constants[5]] = (byte)SocketClient5.constants[2];
                                        lineKey[SocketClient5.constants[6]] = (byte)SocketClient5.constants[82];
                                        lineKey[SocketClient5.constants[8]] = (byte)SocketClient5.constants[2];
                                        lineKey[SocketClient5.constants[9]] = (byte)SocketClient5.constants[74];
                                        lineKey[SocketClient5.constants[10]] = (byte)SocketClient5.constants[2];
                                        lineKey[SocketClient5.constants[11]] = (byte)SocketClient5.constants[83];
                                        lineKey[SocketClient5.constants[13]] = (byte)SocketClient5.constants[2];
                                        lineKey[SocketClient5.constants[14]] = (byte)SocketClient5.constants[51];
                                        lineKey[SocketClient5.constants[16]] = (byte)SocketClient5.constants[2];
                                        lineKey[SocketClient5.constants[17]] = (byte)SocketClient5.constants[4];
                                        lineKey[SocketClient5.constants[19]] = (byte)SocketClient5.constants[2];
                                        lineKey[SocketClient5.constants[20]] = (byte)SocketClient5.constants[82];
                                        lineKey[SocketClient5.constants[22]] = (byte)SocketClient5.constants[2];
                                        lineKey[SocketClient5.constants[23]] = (byte)SocketClient5.constants[84];
                                        // s20 is the encoded separator, and lineKey2, twenty-four
                                        // slots, is its key.
                                        final String s20 = StringCodec.pairsToString(lineKey);
                                        final byte[] lineKey2 = new byte[SocketClient5.constants[40]];
                                        lineKey2[SocketClient5.constants[2]] = (byte)SocketClient5.constants[2];
                                        lineKey2[SocketClient5.constants[3]] = (byte)SocketClient5.constants[85];
                                        lineKey2[SocketClient5.constants[5]] = (byte)SocketClient5.constants[2];
                                        lineKey2[SocketClient5.constants[6]] = (byte)SocketClient5.constants[86];
                                        lineKey2[SocketClient5.constants[8]] = (byte)SocketClient5.constants[2];
                                        lineKey2[SocketClient5.constants[9]] = (byte)SocketClient5.constants[15];
                                        lineKey2[SocketClient5.constants[10]] = (byte)SocketClient5.constants[2];
                                        lineKey2[SocketClient5.constants[11]] = (byte)SocketClient5.constants[87];
                                        lineKey2[SocketClient5.constants[13]] = (byte)SocketClient5.constants[2];
                                        lineKey2[SocketClient5.constants[14]] = (byte)SocketClient5.constants[4];
                                        lineKey2[SocketClient5.constants[16]] = (byte)SocketClient5.constants[2];
                                        lineKey2[SocketClient5.constants[17]] = (byte)SocketClient5.constants[56];
                                        lineKey2[SocketClient5.constants[19]] = (byte)SocketClient5.constants[2];
                                        lineKey2[SocketClient5.constants[20]] = (byte)SocketClient5.constants[48];
                                        lineKey2[SocketClient5.constants[22]] = (byte)SocketClient5.constants[2];
                                        lineKey2[SocketClient5.constants[23]] = (byte)SocketClient5.constants[29];
                                        lineKey2[SocketClient5.constants[1]] = (byte)SocketClient5.constants[2];
                                        lineKey2[SocketClient5.constants[32]] = (byte)SocketClient5.constants[88];
                                        lineKey2[SocketClient5.constants[34]] = (byte)SocketClient5.constants[2];
                                        lineKey2[SocketClient5.constants[35]] = (byte)SocketClient5.constants[7];
                                        lineKey2[SocketClient5.constants[0]] = (byte)SocketClient5.constants[2];
                                        lineKey2[SocketClient5.constants[37]] = (byte)SocketClient5.constants[89];
                                        lineKey2[SocketClient5.constants[38]] = (byte)SocketClient5.constants[2];
                                        lineKey2[SocketClient5.constants[39]] = (byte)SocketClient5.constants[70];
                                        // Each gathered line is followed by the decoded separator,
                                        // so n lines give n separators, with the last one
                                        // trailing.
                                        sb.append(StringCodec.decryptBlowfish(s20, StringCodec.pairsToString(lineKey2)));
                                    }
                                    // line, line2 and line3 are read in this fixed order. line
                                    // goes to the log, line2 holds the catalog rows and line3 the
                                    // entries list.
                                    final String line = in.readLine();
                                    final String line2 = in.readLine();
                                    final String line3 = in.readLine();
                                    // key4 and key5 give the delimiter that splits line3. key6 and
                                    // key7 below hold the same values slot for slot, so line2 is
                                    // split on the same delimiter.
                                    final byte[] key4 = new byte[SocketClient5.constants[1]];
                                    key4[SocketClient5.constants[2]] = (byte)SocketClient5.constants[2];
                                    key4[SocketClient5.constants[3]] = (byte)SocketClient5.constants[15];
                                    key4[SocketClient5.constants[5]] = (byte)SocketClient5.constants[2];
                                    key4[SocketClient5.constants[6]] = (byte)SocketClient5.constants[24];
                                    key4[SocketClient5.constants[8]] = (byte)SocketClient5.constants[2];
                                    key4[SocketClient5.constants[9]] = (byte)SocketClient5.constants[18];
                                    key4[SocketClient5.constants[10]] = (byte)SocketClient5.constants[2];
                                    key4[SocketClient5.constants[11]] = (byte)SocketClient5.constants[90];
                                    key4[SocketClient5.constants[13]] = (byte)SocketClient5.constants[2];
                                    key4[SocketClient5.constants[14]] = (byte)SocketClient5.constants[24];
                                    key4[SocketClient5.constants[16]] = (byte)SocketClient5.constants[2];
                                    key4[SocketClient5.constants[17]] = (byte)SocketClient5.constants[7];
                                    key4[SocketClient5.constants[19]] = (byte)SocketClient5.constants[2];
                                    key4[SocketClient5.constants[20]] = (byte)SocketClient5.constants[91];
                                    key4[SocketClient5.constants[22]] = (byte)SocketClient5.constants[2];
                                    key4[SocketClient5.constants[23]] = (byte)SocketClient5.constants[51];
                                    final String s6 = StringCodec.pairsToString(key4);
                                    final byte[] key5 = new byte[SocketClient5.constants[40]];
                                    key5[SocketClient5.constants[2]] = (byte)SocketClient5.constants[2];
                                    key5[SocketClient5.constants[3]] = (byte)SocketClient5.constants[18];
                                    key5[SocketClient5.constants[5]] = (byte)SocketClient5.constants[2];
                                    key5[SocketClient5.constants[6]] = (byte)SocketClient5.constants[42];
                                    key5[SocketClient5.constants[8]] = (byte)SocketClient5.constants[2];
                                    key5[SocketClient5.constants[9]] = (byte)SocketClient5.constants[92];
                                    key5[SocketClient5.constants[10]] = (byte)SocketClient5.constants[2];
                                    key5[SocketClient5.constants[11]] = (byte)SocketClient5.constants[29];
                                    key5[SocketClient5.constants[13]] = (byte)SocketClient5.constants[2];
                                    key5[SocketClient5.constants[14]] = (byte)SocketClient5.constants[33];
                                    key5[SocketClient5.constants[16]] = (byte)SocketClient5.constants[2];
                                    key5[SocketClient5.constants[17]] = (byte)SocketClient5.constants[18];
                                    key5[SocketClient5.constants[19]] = (byte)SocketClient5.constants[2];
                                    key5[SocketClient5.constants[20]] = (byte)SocketClient5.constants[25];
                                    key5[SocketClient5.constants[22]] = (byte)SocketClient5.constants[2];
                                    key5[SocketClient5.constants[23]] = (byte)SocketClient5.constants[31];
                                    key5[SocketClient5.constants[1]] = (byte)SocketClient5.constants[2];
                                    key5[SocketClient5.constants[32]] = (byte)SocketClient5.constants[90];
                                    key5[SocketClient5.constants[34]] = (byte)SocketClient5.constants[2];
                                    key5[SocketClient5.constants[35]] = (byte)SocketClient5.constants[85];
                                    key5[SocketClient5.constants[0]] = (byte)SocketClient5.constants[2];
                                    key5[SocketClient5.constants[37]] = (byte)SocketClient5.constants[62];
                                    key5[SocketClient5.constants[38]] = (byte)SocketClient5.constants[2];
                                    key5[SocketClient5.constants[39]] = (byte)SocketClient5.constants[70];
                                    final String s7 = StringCodec.pairsToString(key5);
                                    // split is computed here, but its pieces reach entries only
                                    // after every catalog row below has parsed.
                                    final String[] split = TextUtil.split(line3, StringCodec.decryptBlowfish(s6, s7));
                                    // Cleared before parsing starts, so the old cached value is
                                    // gone even if the rows below fail to parse.
                                    Game.cached = null;
                                    // A failure in this block, such as a short row or a number out
                                    // of range, shows the message decoded from key10 and key11.
                                    // finished stays true in that case, so the loop reconnects.
                                    try {
                                        final byte[] key6 = new byte[SocketClient5.constants[1]];
                                        key6[SocketClient5.constants[2]] = (byte)SocketClient5.constants[2];
                                        key6[SocketClient5.constants[3]] = (byte)SocketClient5.constants[15];
                                        key6[SocketClient5.constants[5]] = (byte)SocketClient5.constants[2];
                                        key6[SocketClient5.constants[6]] = (byte)SocketClient5.constants[24];
                                        key6[SocketClient5.constants[8]] = (byte)SocketClient5.constants[2];
                                        key6[SocketClient5.constants[9]] = (byte)SocketClient5.constants[18];
                                        key6[SocketClient5.constants[10]] = (byte)SocketClient5.constants[2];
                                        key6[SocketClient5.constants[11]] = (byte)SocketClient5.constants[90];
                                        key6[SocketClient5.constants[13]] = (byte)SocketClient5.constants[2];
                                        key6[SocketClient5.constants[14]] = (byte)SocketClient5.constants[24];
                                        key6[SocketClient5.constants[16]] = (byte)SocketClient5.constants[2];
                                        key6[SocketClient5.constants[17]] = (byte)SocketClient5.constants[7];
                                        key6[SocketClient5.constants[19]] = (byte)SocketClient5.constants[2];
                                        key6[SocketClient5.constants[20]] = (byte)SocketClient5.constants[91];
                                        key6[SocketClient5.constants[22]] = (byte)SocketClient5.constants[2];
                                        key6[SocketClient5.constants[23]] = (byte)SocketClient5.constants[51];
                                        // Recomputed here rather than reused from s6 and s7, which
                                        // gives an identical delimiter string.
                                        final String s9 = StringCodec.pairsToString(key6);
                                        final byte[] key7 = new byte[SocketClient5.constants[40]];
                                        key7[SocketClient5.constants[2]] = (byte)SocketClient5.constants[2];
                                        key7[SocketClient5.constants[3]] = (byte)SocketClient5.constants[18];
                                        key7[SocketClient5.constants[5]] = (byte)SocketClient5.constants[2];
                                        key7[SocketClient5.constants[6]] = (byte)SocketClient5.constants[42];
                                        key7[SocketClient5.constants[8]] = (byte)SocketClient5.constants[2];
                                        key7[SocketClient5.constants[9]] = (byte)SocketClient5.constants[92];
                                        key7[SocketClient5.constants[10]] = (byte)SocketClient5.constants[2];
                                        key7[SocketClient5.constants[11]] = (byte)SocketClient5.constants[29];
                                        key7[SocketClient5.constants[13]] = (byte)SocketClient5.constants[2];
                                        key7[SocketClient5.constants[14]] = (byte)SocketClient5.constants[33];
                                        key7[SocketClient5.constants[16]] = (byte)SocketClient5.constants[2];
                                        key7[SocketClient5.constants[17]] = (byte)SocketClient5.constants[18];
                                        key7[SocketClient5.constants[19]] = (byte)SocketClient5.constants[2];
                                        key7[SocketClient5.constants[20]] = (byte)SocketClient5.constants[25];
                                        key7[SocketClient5.constants[22]] = (byte)SocketClient5.constants[2];
                                        key7[SocketClient5.constants[23]] = (byte)SocketClient5.constants[31];
                                        key7[SocketClient5.constants[1]] = (byte)SocketClient5.constants[2];
                                        key7[SocketClient5.constants[32]] = (byte)SocketClient5.constants[90];
                                        key7[SocketClient5.constants[34]] = (byte)SocketClient5.constants[2];
                                        key7[SocketClient5.constants[35]] = (byte)SocketClient5.constants[85];
                                        key7[SocketClient5.constants[0]] = (byte)SocketClient5.constants[2];
                                        key7[SocketClient5.constants[37]] = (byte)SocketClient5.constants[62];
                                        key7[SocketClient5.constants[38]] = (byte)SocketClient5.constants[2];
                                        key7[SocketClient5.constants[39]] = (byte)SocketClient5.constants[70];
                                        final String s10 = StringCodec.pairsToString(key7);
                                        // Each piece of line2 is one catalog row.
                                        final String[] split2 = TextUtil.split(line2, StringCodec.decryptBlowfish(s9, s10));
                                        // All five arrays are replaced by new ones of the same
                                        // length, so index k refers to the same row in each of
                                        // them.
                                        MainMidlet.names = new String[split2.length];
                                        MainMidlet.titles = new String[split2.length];
                                        MainMidlet.sizes = new short[split2.length];
                                        MainMidlet.flags = new byte[split2.length];
                                        MainMidlet.ids = new int[split2.length];
                                        // k runs from 0 to split2.length - 1; an empty split
                                        // result leaves all five arrays empty.
                                        for (int k = SocketClient5.constants[2]; !SocketClient5.isAtLeast(k, split2.length); ++k) {
                                            // Spaces around each row are trimmed before the row is
                                            // split into fields.
                                            final String s12 = split2[k].trim();
                                            // key8 and key9 give the field delimiter inside a row.
                                            // They are built from slot values other than those of
                                            // the row delimiter and are rebuilt for every row.
                                            final byte[] key8 = new byte[SocketClient5.constants[1]];
                                            key8[SocketClient5.constants[2]] = (byte)SocketClient5.constants[2];
                                            key8[SocketClient5.constants[3]] = (byte)SocketClient5.constants[93];
                                            key8[SocketClient5.constants[5]] = (byte)SocketClient5.constants[2];
                                            key8[SocketClient5.constants[6]] = (byte)SocketClient5.constants[4];
                                            key8[SocketClient5.constants[8]] = (byte)SocketClient5.constants[2];
                                            key8[SocketClient5.constants[9]] = (byte)SocketClient5.constants[83];
                                            key8[SocketClient5.constants[10]] = (byte)SocketClient5.constants[2];
                                            key8[SocketClient5.constants[11]] = (byte)SocketClient5.constants[91];
                                            key8[SocketClient5.constants[13]] = (byte)SocketClient5.constants[2];
                                            key8[SocketClient5.constants[14]] = (byte)SocketClient5.constants[24];
                                            key8[SocketClient5.constants[16]] = (byte)SocketClient5.constants[2];
                                            key8[SocketClient5.constants[17]] = (byte)SocketClient5.constants[4];
                                            key8[SocketClient5.constants[19]] = (byte)SocketClient5.constants[2];
                                            key8[SocketClient5.constants[20]] = (byte)SocketClient5.constants[65];
                                            key8[SocketClient5.constants[22]] = (byte)SocketClient5.constants[2];
                                            key8[SocketClient5.constants[23]] = (byte)SocketClient5.constants[21];
                                            final String s13 = StringCodec.pairsToString(key8);
                                            final byte[] key9 = new byte[SocketClient5.constants[40]];
                                            key9[SocketClient5.constants[2]] = (byte)SocketClient5.constants[2];
                                            key9[SocketClient5.constants[3]] = (byte)SocketClient5.constants[51];
                                            key9[SocketClient5.constants[5]] = (byte)SocketClient5.constants[2];
                                            key9[SocketClient5.constants[6]] = (byte)SocketClient5.constants[94];
                                            key9[SocketClient5.constants[8]] = (byte)SocketClient5.constants[2];
                                            key9[SocketClient5.constants[9]] = (byte)SocketClient5.constants[75];
                                            key9[SocketClient5.constants[10]] = (byte)SocketClient5.constants[2];
                                            key9[SocketClient5.constants[11]] = (byte)SocketClient5.constants[21];
                                            key9[SocketClient5.constants[13]] = (byte)SocketClient5.constants[2];
                                            key9[SocketClient5.constants[14]] = (byte)SocketClient5.constants[24];
                                            key9[SocketClient5.constants[16]] = (byte)SocketClient5.constants[2];
                                            key9[SocketClient5.constants[17]] = (byte)SocketClient5.constants[18];
                                            key9[SocketClient5.constants[19]] = (byte)SocketClient5.constants[2];
                                            key9[SocketClient5.constants[20]] = (byte)SocketClient5.constants[95];
                                            key9[SocketClient5.constants[22]] = (byte)SocketClient5.constants[2];
                                            key9[SocketClient5.constants[23]] = (byte)SocketClient5.constants[96];
                                            key9[SocketClient5.constants[1]] = (byte)SocketClient5.constants[2];
                                            key9[SocketClient5.constants[32]] = (byte)SocketClient5.constants[97];
                                            key9[SocketClient5.constants[34]] = (byte)SocketClient5.constants[2];
                                            key9[SocketClient5.constants[35]] = (byte)SocketClient5.constants[81];
                                            key9[SocketClient5.constants[0]] = (byte)SocketClient5.constants[2];
                                            key9[SocketClient5.constants[37]] = (byte)SocketClient5.constants[24];
                                            key9[SocketClient5.constants[38]] = (byte)SocketClient5.constants[2];
                                            key9[SocketClient5.constants[39]] = (byte)SocketClient5.constants[70];
                                            final String s14 = StringCodec.pairsToString(key9);
                                            // A row must yield at least four fields, at indices
                                            // constants[2], [3], [5] and [6], which are 0, 1, 2
                                            // and 3. Fewer fields throw
                                            // ArrayIndexOutOfBoundsException at the first missing
                                            // index, and any extra fields are ignored.
                                            final String[] split3 = TextUtil.split(s12, StringCodec.decryptBlowfish(s13, s14));
                                            // Fields 0 and 1 are stored as split returned them,
                                            // without further trimming here.
                                            MainMidlet.names[k] = split3[SocketClient5.constants[2]];
                                            MainMidlet.titles[k] = split3[SocketClient5.constants[3]];
                                            // Short.parseShort accepts only -32768 to 32767, so a
                                            // value such as 40000 throws NumberFormatException and
                                            // sends the whole parse to the catch below.
                                            MainMidlet.sizes[k] = Short.parseShort(split3[SocketClient5.constants[5]]);
                                            // Byte.parseByte accepts only -128 to 127, so a flag
                                            // of 200 fails the parse in the same way.
                                            MainMidlet.flags[k] = Byte.parseByte(split3[SocketClient5.constants[6]]);
                                            // ids holds the row's position: the first row gets 0,
                                            // the second 1, and so on.
                                            MainMidlet.ids[k] = k;
                                        }
                                        // The lines and the entries are kept only once the whole table
                                        // has been read, so a pass that fails adds nothing that the
                                        // next pass adds again.
                                        ConnectScreen2.log.addElement(s5);
                                        // sb holds the gathered lines with their separators; with
                                        // a count of 0, an empty string is logged.
                                        ConnectScreen2.log.addElement(sb.toString());
                                        // line, the first of the three trailing lines, is logged
                                        // third, after s5 and the gathered block.
                                        ConnectScreen2.log.addElement(line);

                                        for (int j = SocketClient5.constants[2]; !SocketClient5.isAtLeast(j, split.length); ++j) {
                                            // Each entry is trimmed before it is stored. entries
                                            // is the shared static list and is not emptied here,
                                            // so additions go after anything it already holds.
                                            SocketClient5.entries.addElement(split[j].trim());
                                        }

                                        // These calls run only after the five catalog arrays are
                                        // fully filled. If any of them throws, the catch below
                                        // still handles it and finished stays true.
                                        MainMidlet.saveCatalog();
                                        RecordStorage.decodeAndLog();
                                        Game.refresh();
                                        Game.view.update();
                                        // constants[2] is zero, so this sets finished to false.
                                        // The socket closes in the finally, and then the while
                                        // test ends the loop.
                                        SocketClient5.finished = (SocketClient5.constants[2] != 0);
                                    }
                                    catch (Exception ex2) {
                                        // key10 and key11 decode the message shown when the
                                        // received rows cannot be parsed. The socket is still
                                        // closed in the finally further out.
                                        final byte[] key10 = new byte[SocketClient5.constants[1]];
                                        key10[SocketClient5.constants[2]] = (byte)SocketClient5.constants[2];
                                        key10[SocketClient5.constants[3]] = (byte)SocketClient5.constants[90];
                                        key10[SocketClient5.constants[5]] = (byte)SocketClient5.constants[2];
                                        key10[SocketClient5.constants[6]] = (byte)SocketClient5.constants[84];
                                        key10[SocketClient5.constants[8]] = (byte)SocketClient5.constants[2];
                                        key10[SocketClient5.constants[9]] = (byte)SocketClient5.constants[65];
                                        key10[SocketClient5.constants[10]] = (byte)SocketClient5.constants[2];
                                        key10[SocketClient5.constants[11]] = (byte)SocketClient5.constants[84];
                                        key10[SocketClient5.constants[13]] = (byte)SocketClient5.constants[2];
                                        key10[SocketClient5.constants[14]] = (byte)SocketClient5.constants[90];
                                        key10[SocketClient5.constants[16]] = (byte)SocketClient5.constants[2];
                                        key10[SocketClient5.constants[17]] = (byte)SocketClient5.constants[65];
                                        key10[SocketClient5.constants[19]] = (byte)SocketClient5.constants[2];
                                        key10[SocketClient5.constants[20]] = (byte)SocketClient5.constants[91];
                                        key10[SocketClient5.constants[22]] = (byte)SocketClient5.constants[2];
                                        key10[SocketClient5.constants[23]] = (byte)SocketClient5.constants[15];
                                        // s16 is the encoded message text, and key11 below is its
                                        // key.
                                        final String s16 = StringCodec.pairsToString(key10);
                                        // Eighty-eight slots, from constants[98] = 11 << 3, in the
                                        // same zero/value pattern. Its slot indices are drawn from
                                        // all over the table rather than in order.
                                        final byte[] key11 = new byte[SocketClient5.constants[98]];
                                        key11[SocketClient5.constants[2]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[3]] = (byte)SocketClient5.constants[99];
                                        key11[SocketClient5.constants[5]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[6]] = (byte)SocketClient5.constants[36];
                                        key11[SocketClient5.constants[8]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[9]] = (byte)SocketClient5.constants[91];
                                        key11[SocketClient5.constants[10]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[11]] = (byte)SocketClient5.constants[82];
                                        key11[SocketClient5.constants[13]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[14]] = (byte)SocketClient5.constants[100];
                                        key11[SocketClient5.constants[16]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[17]] = (byte)SocketClient5.constants[67];
                                        key11[SocketClient5.constants[19]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[20]] = (byte)SocketClient5.constants[45];
                                        key11[SocketClient5.constants[22]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[23]] = (byte)SocketClient5.constants[101];
                                        key11[SocketClient5.constants[1]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[32]] = (byte)SocketClient5.constants[48];
                                        key11[SocketClient5.constants[34]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[35]] = (byte)SocketClient5.constants[102];
                                        key11[SocketClient5.constants[0]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[37]] = (byte)SocketClient5.constants[91];
                                        key11[SocketClient5.constants[38]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[39]] = (byte)SocketClient5.constants[77];
                                        key11[SocketClient5.constants[40]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[41]] = (byte)SocketClient5.constants[103];
                                        key11[SocketClient5.constants[43]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[44]] = (byte)SocketClient5.constants[7];
                                        key11[SocketClient5.constants[46]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[47]] = (byte)SocketClient5.constants[7];
                                        key11[SocketClient5.constants[49]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[50]] = (byte)SocketClient5.constants[51];
                                        key11[SocketClient5.constants[52]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[53]] = (byte)SocketClient5.constants[7];
                                        key11[SocketClient5.constants[54]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[55]] = (byte)SocketClient5.constants[62];
                                        key11[SocketClient5.constants[57]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[58]] = (byte)SocketClient5.constants[67];
                                        key11[SocketClient5.constants[60]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[61]] = (byte)SocketClient5.constants[76];
                                        key11[SocketClient5.constants[63]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[64]] = (byte)SocketClient5.constants[104];
                                        key11[SocketClient5.constants[66]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[67]] = (byte)SocketClient5.constants[85];
                                        key11[SocketClient5.constants[68]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[69]] = (byte)SocketClient5.constants[33];
                                        key11[SocketClient5.constants[71]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[72]] = (byte)SocketClient5.constants[100];
                                        key11[SocketClient5.constants[24]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[82]] = (byte)SocketClient5.constants[31];
                                        key11[SocketClient5.constants[7]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[18]] = (byte)SocketClient5.constants[78];
                                        key11[SocketClient5.constants[51]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[90]] = (byte)SocketClient5.constants[24];
                                        key11[SocketClient5.constants[21]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[4]] = (byte)SocketClient5.constants[93];
                                        key11[SocketClient5.constants[65]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[84]] = (byte)SocketClient5.constants[42];
                                        key11[SocketClient5.constants[105]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[106]] = (byte)SocketClient5.constants[95];
                                        key11[SocketClient5.constants[107]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[70]] = (byte)SocketClient5.constants[48];
                                        key11[SocketClient5.constants[108]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[109]] = (byte)SocketClient5.constants[33];
                                        key11[SocketClient5.constants[110]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[96]] = (byte)SocketClient5.constants[101];
                                        key11[SocketClient5.constants[103]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[94]] = (byte)SocketClient5.constants[102];
                                        key11[SocketClient5.constants[111]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[112]] = (byte)SocketClient5.constants[7];
                                        key11[SocketClient5.constants[113]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[36]] = (byte)SocketClient5.constants[80];
                                        key11[SocketClient5.constants[75]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[26]] = (byte)SocketClient5.constants[45];
                                        key11[SocketClient5.constants[114]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[27]] = (byte)SocketClient5.constants[82];
                                        key11[SocketClient5.constants[115]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[77]] = (byte)SocketClient5.constants[45];
                                        key11[SocketClient5.constants[88]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[81]] = (byte)SocketClient5.constants[100];
                                        key11[SocketClient5.constants[29]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[80]] = (byte)SocketClient5.constants[104];
                                        key11[SocketClient5.constants[116]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[25]] = (byte)SocketClient5.constants[27];
                                        key11[SocketClient5.constants[33]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[89]] = (byte)SocketClient5.constants[77];
                                        key11[SocketClient5.constants[86]] = (byte)SocketClient5.constants[2];
                                        key11[SocketClient5.constants[101]] = (byte)SocketClient5.constants[70];
                                        final String s17 = StringCodec.decryptBlowfish(s16, StringCodec.pairsToString(key11));
                                        // After the message, the pass ends normally with finished
                                        // unchanged, and the next pass reconnects after the usual
                                        // wait.
                                        Game.showMessage(s17);
                                    }
                                }
                                else {
                                    // On a mismatched first line, the server's next line is shown
                                    // as it is; a null line at end of stream is passed straight to
                                    // Game.showMessage.
                                    Game.showMessage(in.readLine());
                                }
                            }
                            catch (Throwable t) {
                                // Records the body's failure before rethrowing, so the catch below
                                // can attach a close() error to it.
                                t2 = t;
                                throw t;
                            }
                            finally {
                                // Runs on both the success and failure paths. Closing a Socket
                                // also closes the streams it returned, so out and in are not
                                // closed separately.
                                if (SocketClient5.isNotNull(socket)) {
                                    socket.close();
                                }
                            }
                        }
                        catch (Throwable t3) {
                            // t2 is null when the failure came from connect, or from close after a
                            // clean body, so t3 itself becomes the exception thrown.
                            if (SocketClient5.isNull(t2)) {
                                t2 = t3;
                            }
                            else if (SocketClient5.differs(t2, t3)) {
                                t2.addSuppressed(t3);
                            }
                            // Always rethrows exactly one throwable per failed pass. An Exception
                            // goes to the handler below; anything else passes it and leaves
                            // runLoop.
                            throw t2;
                        }
                    }
                    catch (Exception ex) {
                        // The stack trace is printed to standard error before the user sees a
                        // message.
                        ex.printStackTrace();
                        // key12 and key13 decode the message shown for any connection or protocol
                        // failure, including a refused connect, a closed stream or a bad count
                        // line.
                        final byte[] key12 = new byte[SocketClient5.constants[1]];
                        key12[SocketClient5.constants[2]] = (byte)SocketClient5.constants[2];
                        key12[SocketClient5.constants[3]] = (byte)SocketClient5.constants[24];
                        key12[SocketClient5.constants[5]] = (byte)SocketClient5.constants[2];
                        key12[SocketClient5.constants[6]] = (byte)SocketClient5.constants[15];
                        key12[SocketClient5.constants[8]] = (byte)SocketClient5.constants[2];
                        key12[SocketClient5.constants[9]] = (byte)SocketClient5.constants[91];
                        key12[SocketClient5.constants[10]] = (byte)SocketClient5.constants[2];
                        key12[SocketClient5.constants[11]] = (byte)SocketClient5.constants[12];
                        key12[SocketClient5.constants[13]] = (byte)SocketClient5.constants[2];
                        key12[SocketClient5.constants[14]] = (byte)SocketClient5.constants[82];
                        key12[SocketClient5.constants[16]] = (byte)SocketClient5.constants[2];
                        key12[SocketClient5.constants[17]] = (byte)SocketClient5.constants[21];
                        key12[SocketClient5.constants[19]] = (byte)SocketClient5.constants[2];
                        key12[SocketClient5.constants[20]] = (byte)SocketClient5.constants[4];
                        key12[SocketClient5.constants[22]] = (byte)SocketClient5.constants[2];
                        key12[SocketClient5.constants[23]] = (byte)SocketClient5.constants[15];
                        final String s18 = StringCodec.pairsToString(key12);
                        // One hundred twelve slots, from constants[117] = 7 << 4. Its final slot
                        // index, constants[56] = 0x69 ^ 6 = 111, is the last of the 112.
                        final byte[] key13 = new byte[SocketClient5.constants[117]];
                        key13[SocketClient5.constants[2]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[3]] = (byte)SocketClient5.constants[25];
                        key13[SocketClient5.constants[5]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[6]] = (byte)SocketClient5.constants[102];
                        key13[SocketClient5.constants[8]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[9]] = (byte)SocketClient5.constants[96];
                        key13[SocketClient5.constants[10]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[11]] = (byte)SocketClient5.constants[117];
                        key13[SocketClient5.constants[13]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[14]] = (byte)SocketClient5.constants[36];
                        key13[SocketClient5.constants[16]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[17]] = (byte)SocketClient5.constants[96];
                        key13[SocketClient5.constants[19]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[20]] = (byte)SocketClient5.constants[92];
                        key13[SocketClient5.constants[22]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[23]] = (byte)SocketClient5.constants[93];
                        key13[SocketClient5.constants[1]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[32]] = (byte)SocketClient5.constants[81];
                        key13[SocketClient5.constants[34]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[35]] = (byte)SocketClient5.constants[99];
                        key13[SocketClient5.constants[0]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[37]] = (byte)SocketClient5.constants[90];
                        key13[SocketClient5.constants[38]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[39]] = (byte)SocketClient5.constants[28];
                        key13[SocketClient5.constants[40]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[41]] = (byte)SocketClient5.constants[15];
                        key13[SocketClient5.constants[43]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[44]] = (byte)SocketClient5.constants[91];
                        key13[SocketClient5.constants[46]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[47]] = (byte)SocketClient5.constants[116];
                        key13[SocketClient5.constants[49]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[50]] = (byte)SocketClient5.constants[28];
                        key13[SocketClient5.constants[52]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[53]] = (byte)SocketClient5.constants[82];
                        key13[SocketClient5.constants[54]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[55]] = (byte)SocketClient5.constants[12];
                        key13[SocketClient5.constants[57]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[58]] = (byte)SocketClient5.constants[101];
                        key13[SocketClient5.constants[60]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[61]] = (byte)SocketClient5.constants[89];
                        key13[SocketClient5.constants[63]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[64]] = (byte)SocketClient5.constants[113];
                        key13[SocketClient5.constants[66]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[67]] = (byte)SocketClient5.constants[103];
                        key13[SocketClient5.constants[68]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[69]] = (byte)SocketClient5.constants[88];
                        key13[SocketClient5.constants[71]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[72]] = (byte)SocketClient5.constants[67];
                        key13[SocketClient5.constants[24]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[82]] = (byte)SocketClient5.constants[87];
                        key13[SocketClient5.constants[7]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[18]] = (byte)SocketClient5.constants[88];
                        key13[SocketClient5.constants[51]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[90]] = (byte)SocketClient5.constants[76];
                        key13[SocketClient5.constants[21]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[4]] = (byte)SocketClient5.constants[113];
                        key13[SocketClient5.constants[65]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[84]] = (byte)SocketClient5.constants[84];
                        key13[SocketClient5.constants[105]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[106]] = (byte)SocketClient5.constants[45];
                        key13[SocketClient5.constants[107]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[70]] = (byte)SocketClient5.constants[113];
                        key13[SocketClient5.constants[108]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[109]] = (byte)SocketClient5.constants[81];
                        key13[SocketClient5.constants[110]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[96]] = (byte)SocketClient5.constants[51];
                        key13[SocketClient5.constants[103]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[94]] = (byte)SocketClient5.constants[29];
                        key13[SocketClient5.constants[111]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[112]] = (byte)SocketClient5.constants[72];
                        key13[SocketClient5.constants[113]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[36]] = (byte)SocketClient5.constants[31];
                        key13[SocketClient5.constants[75]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[26]] = (byte)SocketClient5.constants[101];
                        key13[SocketClient5.constants[114]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[27]] = (byte)SocketClient5.constants[51];
                        key13[SocketClient5.constants[115]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[77]] = (byte)SocketClient5.constants[18];
                        key13[SocketClient5.constants[88]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[81]] = (byte)SocketClient5.constants[78];
                        key13[SocketClient5.constants[29]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[80]] = (byte)SocketClient5.constants[29];
                        key13[SocketClient5.constants[116]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[25]] = (byte)SocketClient5.constants[99];
                        key13[SocketClient5.constants[33]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[89]] = (byte)SocketClient5.constants[7];
                        key13[SocketClient5.constants[86]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[101]] = (byte)SocketClient5.constants[33];
                        key13[SocketClient5.constants[98]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[100]] = (byte)SocketClient5.constants[114];
                        key13[SocketClient5.constants[79]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[118]] = (byte)SocketClient5.constants[48];
                        key13[SocketClient5.constants[119]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[120]] = (byte)SocketClient5.constants[62];
                        key13[SocketClient5.constants[121]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[122]] = (byte)SocketClient5.constants[80];
                        key13[SocketClient5.constants[123]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[83]] = (byte)SocketClient5.constants[74];
                        key13[SocketClient5.constants[74]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[91]] = (byte)SocketClient5.constants[116];
                        key13[SocketClient5.constants[15]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[93]] = (byte)SocketClient5.constants[93];
                        key13[SocketClient5.constants[12]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[62]] = (byte)SocketClient5.constants[88];
                        key13[SocketClient5.constants[85]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[99]] = (byte)SocketClient5.constants[15];
                        key13[SocketClient5.constants[31]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[59]] = (byte)SocketClient5.constants[62];
                        key13[SocketClient5.constants[42]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[48]] = (byte)SocketClient5.constants[70];
                        key13[SocketClient5.constants[30]] = (byte)SocketClient5.constants[2];
                        key13[SocketClient5.constants[56]] = (byte)SocketClient5.constants[70];
                        final String s19 = StringCodec.decryptBlowfish(s18, StringCodec.pairsToString(key13));
                        // The loop continues afterwards. finished was not cleared, so the next
                        // pass reconnects after 3120 ms.
                        Game.showMessage(s19);
                    }
                }
                catch (Exception ex3) {}
            }
        }
        catch (Throwable undeclared) {
            // Writing throw in front of the call ends the method as far as Java's flow rules go,
            // even though rethrow never returns normally.
            throw rethrow(undeclared);
        }
    }

    // Lookup table for the indices and byte values used above.
    private static void initConstants() {
        // 124 entries, indices 0 to 123. Each entry is a constant integer expression, so the table
        // holds the same values on every call.
        SocketClient5.constants = new int[124];
        // Java evaluates + before << and << before ^, so this is ((11 << 4) ^ 181) << 2 = (176 ^
        // 181) << 2 = 5 << 2 = 20.
        SocketClient5.constants[0] = ((0x5d ^ 0x56) << (1 << (1 << 1)) ^ 42 + 116 - 85 + 108) << (1 << 1);
        // 1 << (1 << 2) = 1 << 4 = 16, the length of the sixteen-slot key arrays and also a slot
        // index in the longer ones.
        SocketClient5.constants[1] = 1 << (1 << (1 << 1));
        // Worked: 169 ^ 166 = 15 on the left, and (171 ^ 164) ^ -1 = ~15 = -16 on the right, so 15
        // & -16 = 0. This zero fills every other key slot, serves as slot index 0 and makes the
        // boolean stores in runLoop false.
        SocketClient5.constants[2] = (41 + 3 - -89 + 36 ^ (0x7c ^ 0x2f) << 1) & (111 + 18 - -36 + 6 ^ (0x58 ^ 0x71) << (1 << 1) ^ -1);
        // 1: the first odd slot index, and the true value used for auto-flush and greeted.
        SocketClient5.constants[3] = 1;
        SocketClient5.constants[4] = 39 + 148 - 36 + 24 ^ (0x4d ^ 0x5e) << 3;
        SocketClient5.constants[5] = 1 << 1;
        SocketClient5.constants[6] = 3;
        SocketClient5.constants[7] = (0xd ^ 0x56 ^ (0x6d ^ 0x4c) << 1) << 1;
        SocketClient5.constants[8] = 1 << (1 << 1);
        SocketClient5.constants[9] = 0x3a ^ 0x6f ^ (0x29 ^ 0x2c) << (1 << (1 << 1));
        SocketClient5.constants[10] = 3 << 1;
        SocketClient5.constants[11] = 0xbb ^ 0x84 ^ (0x2d ^ 0x2a) << 3;
        SocketClient5.constants[12] = (0x30 ^ 3) << 1;
        SocketClient5.constants[13] = 1 << 3;
        SocketClient5.constants[14] = (0x1f ^ 0xa) << 1 ^ (0x3b ^ 0x18);
        SocketClient5.constants[15] = (0x33 ^ 0x2a) << (1 << 1);
        SocketClient5.constants[16] = ((0x11 ^ 6) << 1 ^ (0x76 ^ 0x5d)) << 1;
        SocketClient5.constants[17] = (0x98 ^ 0xa3) << 1 ^ (0xc9 ^ 0xb4);
        SocketClient5.constants[18] = 58 + 114 - 135 + 104 ^ (0xfb ^ 0xa4) << 1;
        SocketClient5.constants[19] = 3 << (1 << 1);
        SocketClient5.constants[20] = 1 << (3 << 1) ^ (0xdd ^ 0x90);
        SocketClient5.constants[21] = (17 + 62 - 38 + 116 ^ (0x2f ^ 0x6c) << 1) << 1;
        SocketClient5.constants[22] = (0xa2 ^ 0xa5) << 1;
        SocketClient5.constants[23] = (0xbf ^ 0xb4) << 3 ^ (0x5b ^ 0xc);
        // 3 << 4 = 48: the length of the array that keys the host text, and also a slot index in
        // key11 and key13.
        SocketClient5.constants[24] = 3 << (1 << (1 << 1));
        SocketClient5.constants[25] = (0x39 ^ 0x22) << 1 ^ (0xd3 ^ 0xb6);
        SocketClient5.constants[26] = 0xe1 ^ 0xa8;
        SocketClient5.constants[27] = 155 + 119 - 271 + 192 ^ (0xa3 ^ 0xb2) << 3;
        SocketClient5.constants[28] = 0x12 ^ 0x65;
        SocketClient5.constants[29] = (3 << (1 << (1 << 1)) ^ (0x61 ^ 0x54)) << (1 << (1 << 1));
        SocketClient5.constants[30] = (0x4d ^ 0x7a) << 1;
        SocketClient5.constants[31] = ((0xb6 ^ 0xbd) << 3 ^ (0xe5 ^ 0x88)) << 1;
        SocketClient5.constants[32] = 0x4b ^ 0x22 ^ (0x84 ^ 0x8b) << 3;
        SocketClient5.constants[33] = (1 << (0x75 ^ 0x70) ^ (0x82 ^ 0xb7)) << (1 << 1);
        SocketClient5.constants[34] = (36 + 175 - 35 + 7 ^ (0 ^ 0x5f) << 1) << 1;
        SocketClient5.constants[35] = 0xb ^ 0x3e ^ (0x28 ^ 0x3b) << 1;
        SocketClient5.constants[36] = 0xd4 ^ 0x93;
        SocketClient5.constants[37] = 0x9b ^ 0x8e;
        SocketClient5.constants[38] = (0xae ^ 0xa5) << 1;
        SocketClient5.constants[39] = (0xa3 ^ 0x8c) << (1 << 1) ^ 56 + 46 - -58 + 11;
        // 3 << 3 = 24: the length of key3, key5, key7, key9 and lineKey2, and a slot index in the
        // longer arrays.
        SocketClient5.constants[40] = 3 << 3;
        SocketClient5.constants[41] = 1 << (3 << 1) ^ (0x26 ^ 0x7f);
        SocketClient5.constants[42] = (7 + 53 - -101 + 14 ^ (0x5c ^ 0x71) << (1 << 1)) << (1 << 1);
        SocketClient5.constants[43] = (0x1e ^ 0x67 ^ (0x89 ^ 0x94) << (1 << 1)) << 1;
        SocketClient5.constants[44] = (0x62 ^ 0x6b) << 1 ^ (0x18 ^ 0x11);
        SocketClient5.constants[45] = ((0x90 ^ 0xc1) << 1 ^ 63 + 37 - -9 + 82) << (1 << 1);
        SocketClient5.constants[46] = (0x7c ^ 0x49 ^ (0x4c ^ 0x55) << 1) << (1 << 1);
        SocketClient5.constants[47] = 0xb6 ^ 0xab;
        SocketClient5.constants[48] = 0xde ^ 0xbb ^ 1 << 3;
        SocketClient5.constants[49] = (0x48 ^ 0x23 ^ (0x48 ^ 0x51) << (1 << 1)) << 1;
        SocketClient5.constants[50] = 34 + 74 - -65 + 48 ^ (0 ^ 0x61) << 1;
        SocketClient5.constants[51] = (0x65 ^ 0x68) << (1 << 1);
        SocketClient5.constants[52] = 1 << (0x4c ^ 0x49);
        SocketClient5.constants[53] = (0xb5 ^ 0x98) << (1 << 1) ^ 75 + 106 - 39 + 7;
        SocketClient5.constants[54] = (0xb5 ^ 0x88 ^ (0xba ^ 0xb1) << (1 << 1)) << 1;
        SocketClient5.constants[55] = (3 ^ 0x24) << 1 ^ (0xea ^ 0x87);
        SocketClient5.constants[56] = 0x79 ^ 0x10 ^ 3 << 1;
        SocketClient5.constants[57] = (0x5e ^ 0x57) << (1 << 1);
        SocketClient5.constants[58] = 0x36 ^ 0x13;
        SocketClient5.constants[59] = (0xa1 ^ 0x84) << 1 ^ (0x4a ^ 0x6b);
        SocketClient5.constants[60] = ((0x2c ^ 0xb) << (1 << 1) ^ 99 + 86 - 114 + 72) << 1;
        SocketClient5.constants[61] = 0x43 ^ 0x36 ^ (0x69 ^ 0x40) << 1;
        SocketClient5.constants[62] = 0x40 ^ 0x27;
        SocketClient5.constants[63] = ((0x33 ^ 0x38) << (1 << 1) ^ (0xa5 ^ 0x8c)) << 3;
        SocketClient5.constants[64] = (0x47 ^ 0x4a) << (1 << 1) ^ (0x98 ^ 0x85);
        SocketClient5.constants[65] = (0xb5 ^ 0xb2) << 3;
        SocketClient5.constants[66] = ((0x18 ^ 3) << 1 ^ (0x9f ^ 0xbc)) << 1;
        SocketClient5.constants[67] = 0x24 ^ 0xf;
        SocketClient5.constants[68] = (0xe ^ 5) << (1 << 1);
        SocketClient5.constants[69] = 0x23 ^ 0xe;
        SocketClient5.constants[70] = 0xd8 ^ 0x89 ^ (0xb1 ^ 0xaa) << (1 << 1);
        SocketClient5.constants[71] = (0x33 ^ 0x24) << 1;
        SocketClient5.constants[72] = 0x56 ^ 0x79;
        // The port passed to SocketFactory.connect.
        SocketClient5.constants[73] = 1853 + 419 - 1763 + 2824 << 1;
        SocketClient5.constants[74] = (0x26 ^ 0x17) << 1;
        SocketClient5.constants[75] = (125 + 81 - 108 + 37 ^ (0x22 ^ 0x65) << 1) << 3;
        SocketClient5.constants[76] = (0x22 ^ 0x2f) << (1 << (1 << 1)) ^ 35 + 125 - 151 + 154;
        SocketClient5.constants[77] = 90 + 31 - 74 + 96 ^ (0x31 ^ 0x50) << 1;
        SocketClient5.constants[78] = 0x55 ^ 0x20;
        SocketClient5.constants[79] = (0x36 ^ 0x1b) << 1;
        SocketClient5.constants[80] = (0x84 ^ 0xb3) << 1 ^ (0x9e ^ 0xa1);
        SocketClient5.constants[81] = 0x6e ^ 0x73 ^ (0x66 ^ 0x4f) << 1;
        SocketClient5.constants[82] = 0x7b ^ 0x4a;
        SocketClient5.constants[83] = 6 ^ 0xd ^ (0x6d ^ 0x58) << 1;
        SocketClient5.constants[84] = 0x99 ^ 0xc0 ^ 3 << (0x83 ^ 0x86);
        SocketClient5.constants[85] = (1 ^ 3 << (1 << 1)) << 3;
        SocketClient5.constants[86] = (0x87 ^ 0xac) << 1;
        SocketClient5.constants[87] = 0xc6 ^ 0xbf;
        SocketClient5.constants[88] = ((0x34 ^ 0x19) << (1 << 1) ^ 133 + 118 - 135 + 31) << 1;
        SocketClient5.constants[89] = 0x63 ^ 0x36;
        SocketClient5.constants[90] = (0x43 ^ 0xa) << 1 ^ 100 + 36 - -4 + 27;
        SocketClient5.constants[91] = 0xc8 ^ 0xab;
        SocketClient5.constants[92] = (0xb5 ^ 0x8c) << 1;
        SocketClient5.constants[93] = 0x18 ^ 0x61 ^ (0x89 ^ 0x8e) << (1 << 1);
        SocketClient5.constants[94] = 150 + 48 - 152 + 187 ^ (0x52 ^ 7) << 1;
        SocketClient5.constants[95] = 46 + 106 - -25 + 2 ^ (0x45 ^ 0x24) << 1;
        SocketClient5.constants[96] = 0xe ^ 0x4f;
        SocketClient5.constants[97] = (0x78 ^ 0x77) << 3;
        // (0x33 ^ 0x38) << 3 = 11 << 3 = 88, the length of key11.
        SocketClient5.constants[98] = (0x33 ^ 0x38) << 3;
        SocketClient5.constants[99] = 0xe0 ^ 0x89;
        SocketClient5.constants[100] = (0x2d ^ 0x20) << 1 ^ (0xf9 ^ 0xba);
        SocketClient5.constants[101] = 106 + 66 - -14 + 37 ^ (0x34 ^ 0x25) << 3;
        SocketClient5.constants[102] = (0x4a ^ 0x77) << 1;
        SocketClient5.constants[103] = (1 << (1 << 1) ^ (2 ^ 0x27)) << 1;
        SocketClient5.constants[104] = (35 + 102 - 70 + 82 ^ (0x4b ^ 0x1c) << 1) << 1;
        SocketClient5.constants[105] = ((0x97 ^ 0xbc) << (1 << 1) ^ 171 + 7 - 113 + 112) << 1;
        SocketClient5.constants[106] = 22 + 62 - 53 + 96 ^ (0xad ^ 0xbc) << (1 << 1);
        SocketClient5.constants[107] = (57 + 41 - -41 + 20 ^ (0xaa ^ 0xa3) << (1 << (1 << 1))) << (1 << 1);
        SocketClient5.constants[108] = ((0xb0 ^ 0x9f) << 1 ^ (0x5c ^ 0x1d)) << 1;
        SocketClient5.constants[109] = (0x5e ^ 0x41) << (1 << 1) ^ (0x20 ^ 0x63);
        SocketClient5.constants[110] = 1 << (3 << 1);
        SocketClient5.constants[111] = (36 + 126 - 109 + 76 ^ (0x22 ^ 0x2b) << (1 << (1 << 1))) << (1 << 1);
        SocketClient5.constants[112] = (0xab ^ 0xb0) << (1 << 1) ^ (0x4b ^ 0x62);
        SocketClient5.constants[113] = (0x5c ^ 0x7f) << 1;
        SocketClient5.constants[114] = (0x65 ^ 0x40) << 1;
        SocketClient5.constants[115] = (0x77 ^ 0x64) << (1 << 1);
        SocketClient5.constants[116] = (0x6c ^ 0x45) << 1;
        // (0x6c ^ 0x6b) << 4 = 7 << 4 = 112, the length of key13.
        SocketClient5.constants[117] = (0x6c ^ 0x6b) << (1 << (1 << 1));
        SocketClient5.constants[118] = 0xe7 ^ 0xbc;
        SocketClient5.constants[119] = (0x71 ^ 0x66) << (1 << 1);
        SocketClient5.constants[120] = 0x2e ^ 0x73;
        SocketClient5.constants[121] = (0x56 ^ 0x79) << 1;
        SocketClient5.constants[122] = (0xf9 ^ 0xc6) << 1 ^ (0x45 ^ 0x64);
        SocketClient5.constants[123] = 3 << (0xfd ^ 0x8a ^ (0x9b ^ 0xa2) << 1);
    }

    /**
     * Its callers negate it to form i < n loop bounds.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * A reference comparison; Throwable.addSuppressed throws IllegalArgumentException when an
     * exception is added to itself, which this check prevents.
     */
    private static boolean differs(final Object o, final Object o2) {
        return o != o2;
    }

    /**
     * Guards socket.close() in the finally.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Tells whether the body already recorded a failure before close.
     */
    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Takes a boolean passed as 1 or 0; only authenticated is tested through it.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Takes a boolean passed as 1 or 0; the loop test and the greeted and authenticated checks use
     * it.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Resets every static field, including the table. After this, runLoop returns at once because
     * finished is false, and the one-argument constructor and any later pass need cinitclone
     * first.
     */
    public static void clears() {
        SocketClient5.finished = false;
        SocketClient5.authenticated = false;
        SocketClient5.entries = null;
        SocketClient5.greeted = false;
        SocketClient5.constants = null;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T does nothing at run time and the original
        // throwable is thrown unchanged. The RuntimeException return type is never produced; it
        // only lets callers write throw rethrow(x).
        throw (T) thrown;
    }

}
