/*
 * Keeps a screen position that can be tested against the scene view, and runs a polling loop that
 * fetches data over a socket and spreads it into shared application state. Each pass of runSync
 * waits, derives connection settings from byte tables through StringCodec, sends
 * ConnectScreen2.handshake and checks the first reply line against another derived value. A
 * matching reply is followed by a header line, a counted body, a trailer line, an item table and a
 * list line. These fill MainMidlet's item arrays, GameScreen2.entries and sharedList before the
 * save and refresh calls run. Every index and byte comes from the constants table, which
 * initStatics must fill first.
 */
package app.net7;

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
 * Instances carry only a position and a few public counters, while the sync state lives in static
 * fields shared by every instance and by runSync. Constructing one instance can therefore change
 * what isVisible returns for all the others, through current.
 */
public final class ServerLink2
{
    /**
     * Coordinates compared in isVisible against Scene.viewX and Scene.viewY and their extents.
     * They are set by the constructor and, being public, any caller can change them between
     * checks.
     */
    public int posX;
    public int posY;

    public int count;
    public int pending = 0;

    public byte mode = 0;

    /**
     * Actor chosen by the constructor from Scene.actors, whose state isVisible reads. Because it
     * is static, the latest constructor that finds a match replaces it for every instance, and a
     * scan that finds no match leaves the earlier value in place. clears() sets it to null, which
     * makes isVisible skip the state test altogether.
     */
    public static Actor current;
    /**
     * Loop condition of runSync, read at the start of each pass. If it is false when runSync is
     * called, the method returns without ever connecting. The last step of a fully processed reply
     * reassigns it from the constants table, and clears() resets it to false.
     */
    public static boolean done;
    /**
     * Result of the latest first-line check. Each connection clears it before the handshake is
     * sent.
     */
    public static boolean authenticated;
    /**
     * List that runSync appends the trimmed values of each reply's list line to, without removing
     * anything first. Its contents persist across passes and across runSync calls until
     * initStatics creates a new one. While clears() has left it null, the append step throws and
     * the pass ends in the parsing error dialog.
     */
    public static ServerList sharedList;
    /**
     * Records whether a handshake line has been written. While it is false, each pass shows
     * GameScreen's default message before sleeping. It is reassigned from constants[3] right after
     * the handshake is printed, and within this class only clears() sets it back to false.
     */
    public static boolean sent;
    /**
     * Table of 125 ints that supplies every array size, array index, comparison value, socket
     * argument and byte value used in this class. It is null until initConstants runs and again
     * after clears(), and any use in that state throws NullPointerException.
     */
    private static int[] constants;

    /**
     * Whether this position lies inside the current view and the tracked actor is not in state 8.
     */
    public boolean isVisible() {
        // Each of the four edge tests returns the same constants[0] result as soon as one fails,
        // in the order left, right, top, bottom. The comparisons are strict, so the edges
        // themselves count as inside: with viewX 100 and viewWidth 240, posX values 100 and 340
        // pass the horizontal tests while 99 and 341 fail.
        if (isLessThan(this.posX, Scene.viewX)) {
            return ServerLink2.constants[0] != 0;
        }
        if (isGreaterThan(this.posX, Scene.viewX + Scene.viewWidth)) {
            return ServerLink2.constants[0] != 0;
        }
        if (isLessThan(this.posY, Scene.viewY)) {
            return ServerLink2.constants[0] != 0;
        }
        // The lower limit extends past viewY + viewHeight by constants[1], so a position slightly
        // below the view still passes this test. The upper limit at viewY has no such margin.
        if (isGreaterThan(this.posY, Scene.viewY + Scene.viewHeight + ServerLink2.constants[1])) {
            return ServerLink2.constants[0] != 0;
        }
        // Reached only when the position lies within all four limits. A null current skips the
        // state comparison entirely, so with no tracked actor every in-bounds position gets the
        // constants[3] result.
        if (isNotNull(current) && isEqual(current.state, ServerLink2.constants[2])) {
            return ServerLink2.constants[0] != 0;
        }
        // Only a position inside all limits whose tracked actor, if there is one, has a state
        // other than constants[2] gets this result.
        return ServerLink2.constants[3] != 0;
    }

    /**
     * The position is stored before the scan, so it is already set even if the scan throws.
     */
    public ServerLink2(final int posX, final int posY) {
        this.posX = posX;
        this.posY = posY;
        // The scan starts at index constants[0] and runs to the end of Scene.actors, casting each
        // element to Actor. An element of another type throws ClassCastException out of the
        // constructor, and current keeps whatever the scan had assigned so far.
        int i = ServerLink2.constants[0];
        "".length();
        if (" ".length() << " ".length() == 0) {
            throw null;
        }
        // remember the scene actor whose animIndex2 matches
        while (!isAtLeast(i, Scene.actors.size())) {
            final Actor actor;
            // Every actor whose animIndex2 equals constants[4] is stored, and the loop does not
            // stop at the first hit. When several actors match, the one that comes last in the
            // vector is the one kept.
            if (isEqual((actor = (Actor) Scene.actors.elementAt(i)).animIndex2, ServerLink2.constants[4])) {
                ServerLink2.current = actor;
            }
            ++i;
        }
    }

    // Keeps polling the server while done is set; a successful download clears it.
    public static void runSync() {
        // Wraps the whole loop so that any Throwable escaping the per-pass handlers, such as an
        // Error from the connection block, leaves runSync through rethrow without needing a throws
        // clause.
        try {
            " ".length();
            if ("  ".length() <= 0) {
                return;
            }
            // done is read again before every pass. Reassigning it at the end of a processed
            // reply, or resetting it through clears(), takes effect only after the current pass
            // has finished.
            while (!isZero(ServerLink2.done ? 1 : 0)) {
                try {
                    if (isZero(ServerLink2.sent ? 1 : 0)) {
                        // Because sent changes only after a handshake is written, a pass that
                        // fails earlier, for example because the socket cannot open, shows this
                        // message again on the next pass.
                        GameScreen.showDefaultMessage();
                    }
                    // The 3120 ms pause comes before every attempt, including the first, so a call
                    // never connects sooner than about three seconds. An interrupt throws
                    // InterruptedException into the per-pass catch, which drops it and starts the
                    // next pass.
                    Thread.sleep(3120L);
                    // The connection target is rebuilt on every pass. This table and the longer
                    // one after it become strings through StringCodec.decodePairs. Those two
                    // strings go to StringCodec.decryptBlowfish, and the result is the first
                    // argument of SocketFactory.open. Every size and slot reads the constants
                    // table, so editing an entry in initConstants changes this value too.
                    final byte[] hostArray = new byte[ServerLink2.constants[5]];
                    hostArray[ServerLink2.constants[0]] = (byte) ServerLink2.constants[0];
                    hostArray[ServerLink2.constants[3]] = (byte) ServerLink2.constants[6];
                    hostArray[ServerLink2.constants[7]] = (byte) ServerLink2.constants[0];
                    hostArray[ServerLink2.constants[8]] = (byte) ServerLink2.constants[9];
                    hostArray[ServerLink2.constants[10]] = (byte) ServerLink2.constants[0];
                    hostArray[ServerLink2.constants[11]] = (byte) ServerLink2.constants[6];
                    hostArray[ServerLink2.constants[12]] = (byte) ServerLink2.constants[0];
                    hostArray[ServerLink2.constants[13]] = (byte) ServerLink2.constants[14];
                    hostArray[ServerLink2.constants[2]] = (byte) ServerLink2.constants[0];
                    hostArray[ServerLink2.constants[15]] = (byte) ServerLink2.constants[16];
                    hostArray[ServerLink2.constants[17]] = (byte) ServerLink2.constants[0];
                    hostArray[ServerLink2.constants[18]] = (byte) ServerLink2.constants[19];
                    hostArray[ServerLink2.constants[20]] = (byte) ServerLink2.constants[0];
                    hostArray[ServerLink2.constants[21]] = (byte) ServerLink2.constants[22];
                    hostArray[ServerLink2.constants[23]] = (byte) ServerLink2.constants[0];
                    hostArray[ServerLink2.constants[24]] = (byte) ServerLink2.constants[9];
                    final String hostDecoded = StringCodec.decodePairs(hostArray);
                    final byte[] hostArray2 = new byte[ServerLink2.constants[25]];
                    hostArray2[ServerLink2.constants[0]] = (byte) ServerLink2.constants[0];
                    hostArray2[ServerLink2.constants[3]] = (byte) ServerLink2.constants[26];
                    hostArray2[ServerLink2.constants[7]] = (byte) ServerLink2.constants[0];
                    hostArray2[ServerLink2.constants[8]] = (byte) ServerLink2.constants[27];
                    hostArray2[ServerLink2.constants[10]] = (byte) ServerLink2.constants[0];
                    hostArray2[ServerLink2.constants[11]] = (byte) ServerLink2.constants[28];
                    hostArray2[ServerLink2.constants[12]] = (byte) ServerLink2.constants[0];
                    hostArray2[ServerLink2.constants[13]] = (byte) ServerLink2.constants[29];
                    hostArray2[ServerLink2.constants[2]] = (byte) ServerLink2.constants[0];
                    hostArray2[ServerLink2.constants[15]] = (byte) ServerLink2.constants[30];
                    hostArray2[ServerLink2.constants[17]] = (byte) ServerLink2.constants[0];
                    hostArray2[ServerLink2.constants[18]] = (byte) ServerLink2.constants[26];
                    hostArray2[ServerLink2.constants[20]] = (byte) ServerLink2.constants[0];
                    hostArray2[ServerLink2.constants[21]] = (byte) ServerLink2.constants[31];
                    hostArray2[ServerLink2.constants[23]] = (byte) ServerLink2.constants[0];
                    hostArray2[ServerLink2.constants[24]] = (byte) ServerLink2.constants[32];
                    hostArray2[ServerLink2.constants[5]] = (byte) ServerLink2.constants[0];
                    hostArray2[ServerLink2.constants[33]] = (byte) ServerLink2.constants[34];
                    hostArray2[ServerLink2.constants[35]] = (byte) ServerLink2.constants[0];
                    hostArray2[ServerLink2.constants[36]] = (byte) ServerLink2.constants[37];
                    hostArray2[ServerLink2.constants[38]] = (byte) ServerLink2.constants[0];
                    hostArray2[ServerLink2.constants[39]] = (byte) ServerLink2.constants[29];
                    hostArray2[ServerLink2.constants[40]] = (byte) ServerLink2.constants[0];
                    hostArray2[ServerLink2.constants[41]] = (byte) ServerLink2.constants[6];
                    hostArray2[ServerLink2.constants[42]] = (byte) ServerLink2.constants[0];
                    hostArray2[ServerLink2.constants[43]] = (byte) ServerLink2.constants[44];
                    hostArray2[ServerLink2.constants[45]] = (byte) ServerLink2.constants[0];
                    hostArray2[ServerLink2.constants[46]] = (byte) ServerLink2.constants[47];
                    hostArray2[ServerLink2.constants[48]] = (byte) ServerLink2.constants[0];
                    hostArray2[ServerLink2.constants[49]] = (byte) ServerLink2.constants[50];
                    hostArray2[ServerLink2.constants[1]] = (byte) ServerLink2.constants[0];
                    hostArray2[ServerLink2.constants[51]] = (byte) ServerLink2.constants[52];
                    hostArray2[ServerLink2.constants[53]] = (byte) ServerLink2.constants[0];
                    hostArray2[ServerLink2.constants[54]] = (byte) ServerLink2.constants[29];
                    hostArray2[ServerLink2.constants[55]] = (byte) ServerLink2.constants[0];
                    hostArray2[ServerLink2.constants[56]] = (byte) ServerLink2.constants[57];
                    hostArray2[ServerLink2.constants[58]] = (byte) ServerLink2.constants[0];
                    hostArray2[ServerLink2.constants[59]] = (byte) ServerLink2.constants[60];
                    hostArray2[ServerLink2.constants[61]] = (byte) ServerLink2.constants[0];
                    hostArray2[ServerLink2.constants[62]] = (byte) ServerLink2.constants[63];
                    hostArray2[ServerLink2.constants[64]] = (byte) ServerLink2.constants[0];
                    hostArray2[ServerLink2.constants[65]] = (byte) ServerLink2.constants[66];
                    hostArray2[ServerLink2.constants[67]] = (byte) ServerLink2.constants[0];
                    hostArray2[ServerLink2.constants[68]] = (byte) ServerLink2.constants[29];
                    hostArray2[ServerLink2.constants[69]] = (byte) ServerLink2.constants[0];
                    hostArray2[ServerLink2.constants[70]] = (byte) ServerLink2.constants[71];
                    hostArray2[ServerLink2.constants[72]] = (byte) ServerLink2.constants[0];
                    hostArray2[ServerLink2.constants[73]] = (byte) ServerLink2.constants[71];
                    // Nothing derived here is cached between passes; each pass repeats the table
                    // building and decryption before it opens the socket.
                    final String decrypted = StringCodec.decryptBlowfish(hostDecoded, StringCodec.decodePairs(hostArray2));
                    // The second argument of SocketFactory.open is read from constants[74], the
                    // only use of that entry in the class.
                    final int ia = ServerLink2.constants[74];
                    try {
                        // If the socket cannot be opened, the exception leaves this try for the
                        // connection-level catch. That catch prints the stack trace and shows an
                        // error dialog before the next pass begins.
                        final Socket socket = SocketFactory.open(decrypted, ia);
                        // t records whatever the body throws, so the finally block can attach a
                        // failure from close() to it as suppressed instead of letting the close
                        // failure replace it. This has the same shape as try-with-resources.
                        Throwable t = null;
                        try {
                            final OutputStream outputStream = socket.getOutputStream();
                            // Both directions use UTF-8. The autoFlush flag comes from
                            // constants[3]; when it is nonzero, println pushes the handshake onto
                            // the socket before the blocking readLine below starts waiting for the
                            // reply.
                            final PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), ServerLink2.constants[3] != 0);
                            final InputStream inputStream = socket.getInputStream();
                            // The reader buffers input, so every later line of the reply must be
                            // read through r rather than through the raw stream.
                            final BufferedReader r = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                            // The handshake is written only while not yet authenticated; the
                            // first line is read and checked after it.
                            // Each pass opens a new connection, which gets the handshake again.
                            ServerLink2.authenticated = (ServerLink2.constants[0] != 0);
                            if (isZero(ServerLink2.authenticated ? 1 : 0)) {
                                // The handshake text is whatever ConnectScreen2.handshake holds at
                                // this moment, and println appends the line terminator.
                                out.println(ConnectScreen2.handshake);
                                ServerLink2.sent = (ServerLink2.constants[3] != 0);
                            }
                            // readLine returns null when the server closes before sending a line.
                            // trim() then throws NullPointerException, which the connection-level
                            // catch reports as an error dialog.
                            final String line = r.readLine().trim();
                            // The expected first line is derived the same way as the host: two
                            // byte tables passed through decodePairs and then decryptBlowfish.
                            // Only the received line is trimmed, so it must equal the decrypted
                            // value exactly, including case.
                            final byte[] array = new byte[ServerLink2.constants[5]];
                            array[ServerLink2.constants[0]] = (byte) ServerLink2.constants[0];
                            array[ServerLink2.constants[3]] = (byte) ServerLink2.constants[22];
                            array[ServerLink2.constants[7]] = (byte) ServerLink2.constants[0];
                            array[ServerLink2.constants[8]] = (byte) ServerLink2.constants[75];
                            array[ServerLink2.constants[10]] = (byte) ServerLink2.constants[0];
                            array[ServerLink2.constants[11]] = (byte) ServerLink2.constants[66];
                            array[ServerLink2.constants[12]] = (byte) ServerLink2.constants[0];
                            array[ServerLink2.constants[13]] = (byte) ServerLink2.constants[22];
                            array[ServerLink2.constants[2]] = (byte) ServerLink2.constants[0];
                            array[ServerLink2.constants[15]] = (byte) ServerLink2.constants[75];
                            array[ServerLink2.constants[17]] = (byte) ServerLink2.constants[0];
                            array[ServerLink2.constants[18]] = (byte) ServerLink2.constants[9];
                            array[ServerLink2.constants[20]] = (byte) ServerLink2.constants[0];
                            array[ServerLink2.constants[21]] = (byte) ServerLink2.constants[6];
                            array[ServerLink2.constants[23]] = (byte) ServerLink2.constants[0];
                            array[ServerLink2.constants[24]] = (byte) ServerLink2.constants[19];
                            final String decrypted2 = StringCodec.decodePairs(array);
                            final byte[] array2 = new byte[ServerLink2.constants[42]];
                            array2[ServerLink2.constants[0]] = (byte) ServerLink2.constants[0];
                            array2[ServerLink2.constants[3]] = (byte) ServerLink2.constants[44];
                            array2[ServerLink2.constants[7]] = (byte) ServerLink2.constants[0];
                            array2[ServerLink2.constants[8]] = (byte) ServerLink2.constants[76];
                            array2[ServerLink2.constants[10]] = (byte) ServerLink2.constants[0];
                            array2[ServerLink2.constants[11]] = (byte) ServerLink2.constants[77];
                            array2[ServerLink2.constants[12]] = (byte) ServerLink2.constants[0];
                            array2[ServerLink2.constants[13]] = (byte) ServerLink2.constants[78];
                            array2[ServerLink2.constants[2]] = (byte) ServerLink2.constants[0];
                            array2[ServerLink2.constants[15]] = (byte) ServerLink2.constants[77];
                            array2[ServerLink2.constants[17]] = (byte) ServerLink2.constants[0];
                            array2[ServerLink2.constants[18]] = (byte) ServerLink2.constants[79];
                            array2[ServerLink2.constants[20]] = (byte) ServerLink2.constants[0];
                            array2[ServerLink2.constants[21]] = (byte) ServerLink2.constants[80];
                            array2[ServerLink2.constants[23]] = (byte) ServerLink2.constants[0];
                            array2[ServerLink2.constants[24]] = (byte) ServerLink2.constants[81];
                            array2[ServerLink2.constants[5]] = (byte) ServerLink2.constants[0];
                            array2[ServerLink2.constants[33]] = (byte) ServerLink2.constants[82];
                            array2[ServerLink2.constants[35]] = (byte) ServerLink2.constants[0];
                            array2[ServerLink2.constants[36]] = (byte) ServerLink2.constants[29];
                            array2[ServerLink2.constants[38]] = (byte) ServerLink2.constants[0];
                            array2[ServerLink2.constants[39]] = (byte) ServerLink2.constants[63];
                            array2[ServerLink2.constants[40]] = (byte) ServerLink2.constants[0];
                            array2[ServerLink2.constants[41]] = (byte) ServerLink2.constants[71];
                            // authenticated holds the comparison result for the rest of this pass.
                            // On a mismatch, the else branch reads one more line and shows it as
                            // the error text.
                            ServerLink2.authenticated = line.equals(StringCodec.decryptBlowfish(decrypted2, StringCodec.decodePairs(array2)));
                            if (isNonZero(ServerLink2.authenticated ? 1 : 0)) {
                                // After a matching first line the reply is read strictly in order:
                                // header line, body line count, that many body lines, trailer
                                // line, item table line, then list line. A reply that sends these
                                // in another order shifts every later field.
                                final String line2 = r.readLine();
                                // A count line that is missing (null) or is not a decimal int
                                // makes parseInt throw NumberFormatException into the
                                // connection-level catch. A count of zero or less reads no body
                                // lines and leaves the body empty.
                                final int bc = Integer.parseInt(r.readLine());
                                // The body buffer is created for each reply, so text from
                                // different passes never mixes within one entry.
                                final StringBuffer sb = new StringBuffer();
                                int i = ServerLink2.constants[0];
                                "  ".length();
                                if (-"   ".length() >= 0) {
                                    return;
                                }
                                // Each body line is appended and then followed by a separator
                                // decrypted from array3 and array4, rebuilt on every iteration
                                // with the same result. With a count of 2 and lines "ab" and "cd",
                                // the body becomes "ab" + s + "cd" + s, where s is the separator,
                                // so a non-empty body ends with s.
                                while (!isAtLeast(i, bc)) {
                                    final String part = r.readLine();
                                    // If the stream ends before the counted lines arrive, an
                                    // EOFException is raised here. It lies outside the inner try,
                                    // so it reaches the connection-level catch rather than the
                                    // parsing error dialog.
                                    if (part == null) {
                                        throw new EOFException();
                                    }
                                    // sb2 is the same buffer as sb, since append returns its
                                    // receiver, so the separator appended through sb2 lands in the
                                    // body.
                                    final StringBuffer sb2 = sb.append(part);
                                    final byte[] array3 = new byte[ServerLink2.constants[5]];
                                    array3[ServerLink2.constants[0]] = (byte) ServerLink2.constants[0];
                                    array3[ServerLink2.constants[3]] = (byte) ServerLink2.constants[25];
                                    array3[ServerLink2.constants[7]] = (byte) ServerLink2.constants[0];
                                    array3[ServerLink2.constants[8]] = (byte) ServerLink2.constants[83];
                                    array3[ServerLink2.constants[10]] = (byte) ServerLink2.constants[0];
                                    array3[ServerLink2.constants[11]] = (byte) ServerLink2.constants[75];
                                    array3[ServerLink2.constants[12]] = (byte) ServerLink2.constants[0];
                                    array3[ServerLink2.constants[13]] = (byte) ServerLink2.constants[84];
                                    array3[ServerLink2.constants[2]] = (byte) ServerLink2.constants[0];
                                    array3[ServerLink2.constants[15]] = (byte) ServerLink2.constants[52];
                                    array3[ServerLink2.constants[17]] = (byte) ServerLink2.constants[0];
                                    array3[ServerLink2.constants[18]] = (byte) ServerLink2.constants[6];
                                    array3[ServerLink2.constants[20]] = (byte) ServerLink2.constants[0];
                                    array3[ServerLink2.constants[21]] = (byte) ServerLink2.constants[83];
                                    array3[ServerLink2.constants[23]] = (byte) ServerLink2.constants[0];
                                    array3[ServerLink2.constants[24]] = (byte) ServerLink2.constants[85];
                                    final String decrypted3 = StringCodec.decodePairs(array3);
                                    final byte[] array4 = new byte[ServerLink2.constants[42]];
                                    array4[ServerLink2.constants[0]] = (byte) ServerLink2.constants[0];
                                    array4[ServerLink2.constants[3]] = (byte) ServerLink2.constants[86];
                                    array4[ServerLink2.constants[7]] = (byte) ServerLink2.constants[0];
                                    array4[ServerLink2.constants[8]] = (byte) ServerLink2.constants[87];
                                    array4[ServerLink2.constants[10]] = (byte) ServerLink2.constants[0];
                                    array4[ServerLink2.constants[11]] = (byte) ServerLink2.constants[16];
                                    array4[ServerLink2.constants[12]] = (byte) ServerLink2.constants[0];
                                    array4[ServerLink2.constants[13]] = (byte) ServerLink2.constants[88];
                                    array4[ServerLink2.constants[2]] = (byte) ServerLink2.constants[0];
                                    array4[ServerLink2.constants[15]] = (byte) ServerLink2.constants[6];
                                    array4[ServerLink2.constants[17]] = (byte) ServerLink2.constants[0];
                                    array4[ServerLink2.constants[18]] = (byte) ServerLink2.constants[57];
                                    array4[ServerLink2.constants[20]] = (byte) ServerLink2.constants[0];
                                    array4[ServerLink2.constants[21]] = (byte) ServerLink2.constants[50];
                                    array4[ServerLink2.constants[23]] = (byte) ServerLink2.constants[0];
                                    array4[ServerLink2.constants[24]] = (byte) ServerLink2.constants[30];
                                    array4[ServerLink2.constants[5]] = (byte) ServerLink2.constants[0];
                                    array4[ServerLink2.constants[33]] = (byte) ServerLink2.constants[89];
                                    array4[ServerLink2.constants[35]] = (byte) ServerLink2.constants[0];
                                    array4[ServerLink2.constants[36]] = (byte) ServerLink2.constants[9];
                                    array4[ServerLink2.constants[38]] = (byte) ServerLink2.constants[0];
                                    array4[ServerLink2.constants[39]] = (byte) ServerLink2.constants[90];
                                    array4[ServerLink2.constants[40]] = (byte) ServerLink2.constants[0];
                                    array4[ServerLink2.constants[41]] = (byte) ServerLink2.constants[71];
                                    sb2.append(StringCodec.decryptBlowfish(decrypted3, StringCodec.decodePairs(array4)));
                                    "".length();
                                    ++i;
                                }
                                // line3 becomes the trailer entry exactly as read, even if it is
                                // null. line4 holds the item table and line5 holds the list
                                // values.
                                final String line3 = r.readLine();
                                final String line4 = r.readLine();
                                final String line5 = r.readLine();
                                final byte[] array5 = new byte[ServerLink2.constants[5]];
                                array5[ServerLink2.constants[0]] = (byte) ServerLink2.constants[0];
                                array5[ServerLink2.constants[3]] = (byte) ServerLink2.constants[16];
                                array5[ServerLink2.constants[7]] = (byte) ServerLink2.constants[0];
                                array5[ServerLink2.constants[8]] = (byte) ServerLink2.constants[25];
                                array5[ServerLink2.constants[10]] = (byte) ServerLink2.constants[0];
                                array5[ServerLink2.constants[11]] = (byte) ServerLink2.constants[19];
                                array5[ServerLink2.constants[12]] = (byte) ServerLink2.constants[0];
                                array5[ServerLink2.constants[13]] = (byte) ServerLink2.constants[91];
                                array5[ServerLink2.constants[2]] = (byte) ServerLink2.constants[0];
                                array5[ServerLink2.constants[15]] = (byte) ServerLink2.constants[25];
                                array5[ServerLink2.constants[17]] = (byte) ServerLink2.constants[0];
                                array5[ServerLink2.constants[18]] = (byte) ServerLink2.constants[9];
                                array5[ServerLink2.constants[20]] = (byte) ServerLink2.constants[0];
                                array5[ServerLink2.constants[21]] = (byte) ServerLink2.constants[92];
                                array5[ServerLink2.constants[23]] = (byte) ServerLink2.constants[0];
                                array5[ServerLink2.constants[24]] = (byte) ServerLink2.constants[52];
                                final String decrypted4 = StringCodec.decodePairs(array5);
                                final byte[] array6 = new byte[ServerLink2.constants[42]];
                                array6[ServerLink2.constants[0]] = (byte) ServerLink2.constants[0];
                                array6[ServerLink2.constants[3]] = (byte) ServerLink2.constants[19];
                                array6[ServerLink2.constants[7]] = (byte) ServerLink2.constants[0];
                                array6[ServerLink2.constants[8]] = (byte) ServerLink2.constants[44];
                                array6[ServerLink2.constants[10]] = (byte) ServerLink2.constants[0];
                                array6[ServerLink2.constants[11]] = (byte) ServerLink2.constants[93];
                                array6[ServerLink2.constants[12]] = (byte) ServerLink2.constants[0];
                                array6[ServerLink2.constants[13]] = (byte) ServerLink2.constants[30];
                                array6[ServerLink2.constants[2]] = (byte) ServerLink2.constants[0];
                                array6[ServerLink2.constants[15]] = (byte) ServerLink2.constants[34];
                                array6[ServerLink2.constants[17]] = (byte) ServerLink2.constants[0];
                                array6[ServerLink2.constants[18]] = (byte) ServerLink2.constants[19];
                                array6[ServerLink2.constants[20]] = (byte) ServerLink2.constants[0];
                                array6[ServerLink2.constants[21]] = (byte) ServerLink2.constants[26];
                                array6[ServerLink2.constants[23]] = (byte) ServerLink2.constants[0];
                                array6[ServerLink2.constants[24]] = (byte) ServerLink2.constants[32];
                                array6[ServerLink2.constants[5]] = (byte) ServerLink2.constants[0];
                                array6[ServerLink2.constants[33]] = (byte) ServerLink2.constants[91];
                                array6[ServerLink2.constants[35]] = (byte) ServerLink2.constants[0];
                                array6[ServerLink2.constants[36]] = (byte) ServerLink2.constants[86];
                                array6[ServerLink2.constants[38]] = (byte) ServerLink2.constants[0];
                                array6[ServerLink2.constants[39]] = (byte) ServerLink2.constants[63];
                                array6[ServerLink2.constants[40]] = (byte) ServerLink2.constants[0];
                                array6[ServerLink2.constants[41]] = (byte) ServerLink2.constants[71];
                                // The list line is split before the inner try starts. A failure
                                // here therefore goes to the connection-level catch, and nothing
                                // below runs, not even the overlay reset.
                                final String[] array7 = AudioPlayer.splitString(line5, StringCodec.decryptBlowfish(decrypted4, StringCodec.decodePairs(array6)));
                                int j = ServerLink2.constants[0];
                                "   ".length();
                                if (null != null) {
                                    return;
                                }
                                // The overlay is cleared before item parsing starts, so it stays
                                // cleared even when parsing then fails and the error dialog is
                                // shown.
                                GameScreen.overlay = null;
                                try {
                                    final byte[] array8 = new byte[ServerLink2.constants[5]];
                                    array8[ServerLink2.constants[0]] = (byte) ServerLink2.constants[0];
                                    array8[ServerLink2.constants[3]] = (byte) ServerLink2.constants[16];
                                    array8[ServerLink2.constants[7]] = (byte) ServerLink2.constants[0];
                                    array8[ServerLink2.constants[8]] = (byte) ServerLink2.constants[25];
                                    array8[ServerLink2.constants[10]] = (byte) ServerLink2.constants[0];
                                    array8[ServerLink2.constants[11]] = (byte) ServerLink2.constants[19];
                                    array8[ServerLink2.constants[12]] = (byte) ServerLink2.constants[0];
                                    array8[ServerLink2.constants[13]] = (byte) ServerLink2.constants[91];
                                    array8[ServerLink2.constants[2]] = (byte) ServerLink2.constants[0];
                                    array8[ServerLink2.constants[15]] = (byte) ServerLink2.constants[25];
                                    array8[ServerLink2.constants[17]] = (byte) ServerLink2.constants[0];
                                    array8[ServerLink2.constants[18]] = (byte) ServerLink2.constants[9];
                                    array8[ServerLink2.constants[20]] = (byte) ServerLink2.constants[0];
                                    array8[ServerLink2.constants[21]] = (byte) ServerLink2.constants[92];
                                    array8[ServerLink2.constants[23]] = (byte) ServerLink2.constants[0];
                                    array8[ServerLink2.constants[24]] = (byte) ServerLink2.constants[52];
                                    final String decrypted5 = StringCodec.decodePairs(array8);
                                    final byte[] array9 = new byte[ServerLink2.constants[42]];
                                    array9[ServerLink2.constants[0]] = (byte) ServerLink2.constants[0];
                                    array9[ServerLink2.constants[3]] = (byte) ServerLink2.constants[19];
                                    array9[ServerLink2.constants[7]] = (byte) ServerLink2.constants[0];
                                    array9[ServerLink2.constants[8]] = (byte) ServerLink2.constants[44];
                                    array9[ServerLink2.constants[10]] = (byte) ServerLink2.constants[0];
                                    array9[ServerLink2.constants[11]] = (byte) ServerLink2.constants[93];
                                    array9[ServerLink2.constants[12]] = (byte) ServerLink2.constants[0];
                                    array9[ServerLink2.constants[13]] = (byte) ServerLink2.constants[30];
                                    array9[ServerLink2.constants[2]] = (byte) ServerLink2.constants[0];
                                    array9[ServerLink2.constants[15]] = (byte) ServerLink2.constants[34];
                                    array9[ServerLink2.constants[17]] = (byte) ServerLink2.constants[0];
                                    array9[ServerLink2.constants[18]] = (byte) ServerLink2.constants[19];
                                    array9[ServerLink2.constants[20]] = (byte) ServerLink2.constants[0];
                                    array9[ServerLink2.constants[21]] = (byte) ServerLink2.constants[26];
                                    array9[ServerLink2.constants[23]] = (byte) ServerLink2.constants[0];
                                    array9[ServerLink2.constants[24]] = (byte) ServerLink2.constants[32];
                                    array9[ServerLink2.constants[5]] = (byte) ServerLink2.constants[0];
                                    array9[ServerLink2.constants[33]] = (byte) ServerLink2.constants[91];
                                    array9[ServerLink2.constants[35]] = (byte) ServerLink2.constants[0];
                                    array9[ServerLink2.constants[36]] = (byte) ServerLink2.constants[86];
                                    array9[ServerLink2.constants[38]] = (byte) ServerLink2.constants[0];
                                    array9[ServerLink2.constants[39]] = (byte) ServerLink2.constants[63];
                                    array9[ServerLink2.constants[40]] = (byte) ServerLink2.constants[0];
                                    array9[ServerLink2.constants[41]] = (byte) ServerLink2.constants[71];
                                    // array8 and array9 are filled from the same constants as
                                    // array5 and array6, so the item table is split on the same
                                    // delimiter as the list line.
                                    final String[] array10 = AudioPlayer.splitString(line4, StringCodec.decryptBlowfish(decrypted5, StringCodec.decodePairs(array9)));
                                    // The five MainMidlet arrays are replaced by new ones sized to
                                    // the entry count before any entry is parsed. If parsing stops
                                    // at entry k, the arrays hold parsed data only below k and
                                    // default nulls or zeros from k on.
                                    MainMidlet.itemNames = new String[array10.length];
                                    MainMidlet.itemValues = new String[array10.length];
                                    MainMidlet.itemPriorities = new short[array10.length];
                                    MainMidlet.itemFlags = new byte[array10.length];
                                    MainMidlet.itemIds = new int[array10.length];
                                    // k indexes the entry array and the five item arrays together.
                                    // All six share one length, so the loop cannot run past the
                                    // item arrays.
                                    int k = ServerLink2.constants[0];
                                    "   ".length();
                                    if (-" ".length() > 0) {
                                        return;
                                    }
                                    // Each entry is trimmed and then split on a third decrypted
                                    // delimiter. The fields at positions constants[0], [3], [7]
                                    // and [8] become name, value, priority and flag. An entry with
                                    // too few fields throws ArrayIndexOutOfBoundsException into
                                    // the inner catch.
                                    while (!isAtLeast(k, array10.length)) {
                                        final byte[] fieldArray = new byte[ServerLink2.constants[5]];
                                        fieldArray[ServerLink2.constants[0]] = (byte) ServerLink2.constants[0];
                                        fieldArray[ServerLink2.constants[3]] = (byte) ServerLink2.constants[94];
                                        fieldArray[ServerLink2.constants[7]] = (byte) ServerLink2.constants[0];
                                        fieldArray[ServerLink2.constants[8]] = (byte) ServerLink2.constants[6];
                                        fieldArray[ServerLink2.constants[10]] = (byte) ServerLink2.constants[0];
                                        fieldArray[ServerLink2.constants[11]] = (byte) ServerLink2.constants[84];
                                        fieldArray[ServerLink2.constants[12]] = (byte) ServerLink2.constants[0];
                                        fieldArray[ServerLink2.constants[13]] = (byte) ServerLink2.constants[92];
                                        fieldArray[ServerLink2.constants[2]] = (byte) ServerLink2.constants[0];
                                        fieldArray[ServerLink2.constants[15]] = (byte) ServerLink2.constants[25];
                                        fieldArray[ServerLink2.constants[17]] = (byte) ServerLink2.constants[0];
                                        fieldArray[ServerLink2.constants[18]] = (byte) ServerLink2.constants[6];
                                        fieldArray[ServerLink2.constants[20]] = (byte) ServerLink2.constants[0];
                                        fieldArray[ServerLink2.constants[21]] = (byte) ServerLink2.constants[66];
                                        fieldArray[ServerLink2.constants[23]] = (byte) ServerLink2.constants[0];
                                        fieldArray[ServerLink2.constants[24]] = (byte) ServerLink2.constants[22];
                                        final String fieldDecoded = StringCodec.decodePairs(fieldArray);
                                        final byte[] fieldArray2 = new byte[ServerLink2.constants[42]];
                                        fieldArray2[ServerLink2.constants[0]] = (byte) ServerLink2.constants[0];
                                        fieldArray2[ServerLink2.constants[3]] = (byte) ServerLink2.constants[52];
                                        fieldArray2[ServerLink2.constants[7]] = (byte) ServerLink2.constants[0];
                                        fieldArray2[ServerLink2.constants[8]] = (byte) ServerLink2.constants[95];
                                        fieldArray2[ServerLink2.constants[10]] = (byte) ServerLink2.constants[0];
                                        fieldArray2[ServerLink2.constants[11]] = (byte) ServerLink2.constants[76];
                                        fieldArray2[ServerLink2.constants[12]] = (byte) ServerLink2.constants[0];
                                        fieldArray2[ServerLink2.constants[13]] = (byte) ServerLink2.constants[22];
                                        fieldArray2[ServerLink2.constants[2]] = (byte) ServerLink2.constants[0];
                                        fieldArray2[ServerLink2.constants[15]] = (byte) ServerLink2.constants[25];
                                        fieldArray2[ServerLink2.constants[17]] = (byte) ServerLink2.constants[0];
                                        fieldArray2[ServerLink2.constants[18]] = (byte) ServerLink2.constants[19];
                                        fieldArray2[ServerLink2.constants[20]] = (byte) ServerLink2.constants[0];
                                        fieldArray2[ServerLink2.constants[21]] = (byte) ServerLink2.constants[96];
                                        fieldArray2[ServerLink2.constants[23]] = (byte) ServerLink2.constants[0];
                                        fieldArray2[ServerLink2.constants[24]] = (byte) ServerLink2.constants[97];
                                        fieldArray2[ServerLink2.constants[5]] = (byte) ServerLink2.constants[0];
                                        fieldArray2[ServerLink2.constants[33]] = (byte) ServerLink2.constants[98];
                                        fieldArray2[ServerLink2.constants[35]] = (byte) ServerLink2.constants[0];
                                        fieldArray2[ServerLink2.constants[36]] = (byte) ServerLink2.constants[82];
                                        fieldArray2[ServerLink2.constants[38]] = (byte) ServerLink2.constants[0];
                                        fieldArray2[ServerLink2.constants[39]] = (byte) ServerLink2.constants[25];
                                        fieldArray2[ServerLink2.constants[40]] = (byte) ServerLink2.constants[0];
                                        fieldArray2[ServerLink2.constants[41]] = (byte) ServerLink2.constants[71];
                                        final String[] array11 = AudioPlayer.splitString(array10[k].trim(), StringCodec.decryptBlowfish(fieldDecoded, StringCodec.decodePairs(fieldArray2)));
                                        // Name and value keep the field text exactly as the split
                                        // returned it; only the whole entry was trimmed before
                                        // splitting.
                                        MainMidlet.itemNames[k] = array11[ServerLink2.constants[0]];
                                        MainMidlet.itemValues[k] = array11[ServerLink2.constants[3]];
                                        // Short.parseShort and Byte.parseByte reject text outside
                                        // their ranges. A priority of "300" parses, but a flag of
                                        // "300" exceeds the byte maximum of 127, throws
                                        // NumberFormatException and ends parsing with the error
                                        // dialog.
                                        MainMidlet.itemPriorities[k] = Short.parseShort(array11[ServerLink2.constants[7]]);
                                        MainMidlet.itemFlags[k] = Byte.parseByte(array11[ServerLink2.constants[8]]);
                                        // Ids equal the loop index k, so they follow the order of
                                        // entries in the reply and ignore the parsed fields.
                                        MainMidlet.itemIds[k] = k;
                                        ++k;
                                    }
                                    // The lines and the entries are kept only once the whole table
                                    // has been read, so a pass that fails adds nothing that the
                                    // next pass adds again.
                                    // Three entries are always appended in this order: header line,
                                    // joined body, trailer line. The list is never cleared here, so
                                    // each pass that gets this far adds three more.
                                    GameScreen2.entries.addElement(line2);
                                    // The body stored here is the joined text from the loop above,
                                    // including the separator after each part.
                                    GameScreen2.entries.addElement(sb.toString());
                                    GameScreen2.entries.addElement(line3);

                                    // Shared-list values are trimmed and appended; nothing is
                                    // removed first. A null line5 throws into the outer catch when
                                    // it is split, and a null sharedList throws into the catch
                                    // below.
                                    while (!isAtLeast(j, array7.length)) {
                                        ServerLink2.sharedList.addElement(array7[j].trim());
                                        ++j;
                                    }

                                    // These calls run only after all entries and list values have
                                    // been stored, in this order: persist the items, show
                                    // messages, rebuild the layout, refresh audio. done is
                                    // reassigned last, so an exception from any of these calls
                                    // leaves done unchanged and the loop fetches again.
                                    MainMidlet.saveItems();
                                    RecordStorage.showMessages();
                                    GameScreen.initLayout();
                                    GameScreen.audio.refresh();
                                    // done is reassigned from constants[0]; the loop ends only if
                                    // this makes it false.
                                    ServerLink2.done = (ServerLink2.constants[0] != 0);
                                }
                                catch (Exception ex) {
                                    // Failures in parsing, storing or refreshing land here, and a
                                    // message decrypted from two more tables is shown. done is
                                    // untouched, so the next pass repeats the whole download.
                                    // Entries and list values added before the failure stay in
                                    // their lists.
                                    final byte[] errorArray = new byte[ServerLink2.constants[5]];
                                    errorArray[ServerLink2.constants[0]] = (byte) ServerLink2.constants[0];
                                    errorArray[ServerLink2.constants[3]] = (byte) ServerLink2.constants[91];
                                    errorArray[ServerLink2.constants[7]] = (byte) ServerLink2.constants[0];
                                    errorArray[ServerLink2.constants[8]] = (byte) ServerLink2.constants[85];
                                    errorArray[ServerLink2.constants[10]] = (byte) ServerLink2.constants[0];
                                    errorArray[ServerLink2.constants[11]] = (byte) ServerLink2.constants[66];
                                    errorArray[ServerLink2.constants[12]] = (byte) ServerLink2.constants[0];
                                    errorArray[ServerLink2.constants[13]] = (byte) ServerLink2.constants[85];
                                    errorArray[ServerLink2.constants[2]] = (byte) ServerLink2.constants[0];
                                    errorArray[ServerLink2.constants[15]] = (byte) ServerLink2.constants[91];
                                    errorArray[ServerLink2.constants[17]] = (byte) ServerLink2.constants[0];
                                    errorArray[ServerLink2.constants[18]] = (byte) ServerLink2.constants[66];
                                    errorArray[ServerLink2.constants[20]] = (byte) ServerLink2.constants[0];
                                    errorArray[ServerLink2.constants[21]] = (byte) ServerLink2.constants[92];
                                    errorArray[ServerLink2.constants[23]] = (byte) ServerLink2.constants[0];
                                    errorArray[ServerLink2.constants[24]] = (byte) ServerLink2.constants[16];
                                    final String errorDecoded = StringCodec.decodePairs(errorArray);
                                    final byte[] errorArray2 = new byte[ServerLink2.constants[99]];
                                    errorArray2[ServerLink2.constants[0]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[3]] = (byte) ServerLink2.constants[100];
                                    errorArray2[ServerLink2.constants[7]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[8]] = (byte) ServerLink2.constants[37];
                                    errorArray2[ServerLink2.constants[10]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[11]] = (byte) ServerLink2.constants[92];
                                    errorArray2[ServerLink2.constants[12]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[13]] = (byte) ServerLink2.constants[83];
                                    errorArray2[ServerLink2.constants[2]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[15]] = (byte) ServerLink2.constants[101];
                                    errorArray2[ServerLink2.constants[17]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[18]] = (byte) ServerLink2.constants[68];
                                    errorArray2[ServerLink2.constants[20]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[21]] = (byte) ServerLink2.constants[47];
                                    errorArray2[ServerLink2.constants[23]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[24]] = (byte) ServerLink2.constants[102];
                                    errorArray2[ServerLink2.constants[5]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[33]] = (byte) ServerLink2.constants[50];
                                    errorArray2[ServerLink2.constants[35]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[36]] = (byte) ServerLink2.constants[103];
                                    errorArray2[ServerLink2.constants[38]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[39]] = (byte) ServerLink2.constants[92];
                                    errorArray2[ServerLink2.constants[40]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[41]] = (byte) ServerLink2.constants[78];
                                    errorArray2[ServerLink2.constants[42]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[43]] = (byte) ServerLink2.constants[104];
                                    errorArray2[ServerLink2.constants[45]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[46]] = (byte) ServerLink2.constants[9];
                                    errorArray2[ServerLink2.constants[48]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[49]] = (byte) ServerLink2.constants[9];
                                    errorArray2[ServerLink2.constants[1]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[51]] = (byte) ServerLink2.constants[52];
                                    errorArray2[ServerLink2.constants[53]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[54]] = (byte) ServerLink2.constants[9];
                                    errorArray2[ServerLink2.constants[55]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[56]] = (byte) ServerLink2.constants[63];
                                    errorArray2[ServerLink2.constants[58]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[59]] = (byte) ServerLink2.constants[68];
                                    errorArray2[ServerLink2.constants[61]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[62]] = (byte) ServerLink2.constants[77];
                                    errorArray2[ServerLink2.constants[64]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[65]] = (byte) ServerLink2.constants[105];
                                    errorArray2[ServerLink2.constants[67]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[68]] = (byte) ServerLink2.constants[86];
                                    errorArray2[ServerLink2.constants[69]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[70]] = (byte) ServerLink2.constants[34];
                                    errorArray2[ServerLink2.constants[72]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[73]] = (byte) ServerLink2.constants[101];
                                    errorArray2[ServerLink2.constants[25]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[83]] = (byte) ServerLink2.constants[32];
                                    errorArray2[ServerLink2.constants[9]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[19]] = (byte) ServerLink2.constants[79];
                                    errorArray2[ServerLink2.constants[52]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[91]] = (byte) ServerLink2.constants[25];
                                    errorArray2[ServerLink2.constants[22]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[6]] = (byte) ServerLink2.constants[94];
                                    errorArray2[ServerLink2.constants[66]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[85]] = (byte) ServerLink2.constants[44];
                                    errorArray2[ServerLink2.constants[106]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[107]] = (byte) ServerLink2.constants[96];
                                    errorArray2[ServerLink2.constants[108]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[71]] = (byte) ServerLink2.constants[50];
                                    errorArray2[ServerLink2.constants[109]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[110]] = (byte) ServerLink2.constants[34];
                                    errorArray2[ServerLink2.constants[111]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[97]] = (byte) ServerLink2.constants[102];
                                    errorArray2[ServerLink2.constants[104]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[95]] = (byte) ServerLink2.constants[103];
                                    errorArray2[ServerLink2.constants[112]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[113]] = (byte) ServerLink2.constants[9];
                                    errorArray2[ServerLink2.constants[114]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[37]] = (byte) ServerLink2.constants[81];
                                    errorArray2[ServerLink2.constants[76]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[27]] = (byte) ServerLink2.constants[47];
                                    errorArray2[ServerLink2.constants[115]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[28]] = (byte) ServerLink2.constants[83];
                                    errorArray2[ServerLink2.constants[116]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[78]] = (byte) ServerLink2.constants[47];
                                    errorArray2[ServerLink2.constants[89]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[82]] = (byte) ServerLink2.constants[101];
                                    errorArray2[ServerLink2.constants[30]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[81]] = (byte) ServerLink2.constants[105];
                                    errorArray2[ServerLink2.constants[117]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[26]] = (byte) ServerLink2.constants[28];
                                    errorArray2[ServerLink2.constants[34]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[90]] = (byte) ServerLink2.constants[78];
                                    errorArray2[ServerLink2.constants[87]] = (byte) ServerLink2.constants[0];
                                    errorArray2[ServerLink2.constants[102]] = (byte) ServerLink2.constants[71];
                                    GameScreen.showErrorDialog(StringCodec.decryptBlowfish(errorDecoded, StringCodec.decodePairs(errorArray2)));
                                    "".length();
                                    if (" ".length() << " ".length() < -" ".length()) {
                                        return;
                                    }
                                }
                            }
                            else {
                                // On a mismatched first line, the next line of the reply is shown
                                // as the error text. If the server has already closed, readLine
                                // yields null, and that null is what gets passed on.
                                GameScreen.showErrorDialog(r.readLine());
                            }
                        }
                        catch (Throwable t2) {
                            // The caught Throwable is stored in t before it is rethrown, so the
                            // finally block takes the branch that suppresses close failures.
                            // Exceptions then reach the connection-level catch, while Errors pass
                            // on to rethrow and end runSync.
                            t = t2;
                            throw t;
                        }
                        finally {
                            // The socket is closed on every path out of the body. When the body
                            // threw, a failure from close() is added to t as suppressed. When the
                            // body finished normally, a failure from close() propagates to the
                            // connection-level catch.
                            if (isNotNull(socket)) {
                                if (t != null) {
                                    try {
                                        socket.close();
                                    }
                                    catch (Throwable exception) {
                                        t.addSuppressed(exception);
                                    }
                                }
                                else {
                                    socket.close();
                                }
                            }
                        }
                    }
                    catch (Exception ex) {
                        // This catch covers opening the socket, I/O errors, missing lines, bad
                        // counts and other failures outside the item-parsing try. The stack trace
                        // goes to standard error and a decrypted message is shown, then the loop
                        // tries again after the next pause.
                        ex.printStackTrace();
                        final byte[] failArray = new byte[ServerLink2.constants[5]];
                        failArray[ServerLink2.constants[0]] = (byte) ServerLink2.constants[0];
                        failArray[ServerLink2.constants[3]] = (byte) ServerLink2.constants[25];
                        failArray[ServerLink2.constants[7]] = (byte) ServerLink2.constants[0];
                        failArray[ServerLink2.constants[8]] = (byte) ServerLink2.constants[16];
                        failArray[ServerLink2.constants[10]] = (byte) ServerLink2.constants[0];
                        failArray[ServerLink2.constants[11]] = (byte) ServerLink2.constants[92];
                        failArray[ServerLink2.constants[12]] = (byte) ServerLink2.constants[0];
                        failArray[ServerLink2.constants[13]] = (byte) ServerLink2.constants[14];
                        failArray[ServerLink2.constants[2]] = (byte) ServerLink2.constants[0];
                        failArray[ServerLink2.constants[15]] = (byte) ServerLink2.constants[83];
                        failArray[ServerLink2.constants[17]] = (byte) ServerLink2.constants[0];
                        failArray[ServerLink2.constants[18]] = (byte) ServerLink2.constants[22];
                        failArray[ServerLink2.constants[20]] = (byte) ServerLink2.constants[0];
                        failArray[ServerLink2.constants[21]] = (byte) ServerLink2.constants[6];
                        failArray[ServerLink2.constants[23]] = (byte) ServerLink2.constants[0];
                        failArray[ServerLink2.constants[24]] = (byte) ServerLink2.constants[16];
                        final String decrypted6 = StringCodec.decodePairs(failArray);
                        final byte[] failArray2 = new byte[ServerLink2.constants[118]];
                        failArray2[ServerLink2.constants[0]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[3]] = (byte) ServerLink2.constants[26];
                        failArray2[ServerLink2.constants[7]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[8]] = (byte) ServerLink2.constants[103];
                        failArray2[ServerLink2.constants[10]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[11]] = (byte) ServerLink2.constants[97];
                        failArray2[ServerLink2.constants[12]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[13]] = (byte) ServerLink2.constants[118];
                        failArray2[ServerLink2.constants[2]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[15]] = (byte) ServerLink2.constants[37];
                        failArray2[ServerLink2.constants[17]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[18]] = (byte) ServerLink2.constants[97];
                        failArray2[ServerLink2.constants[20]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[21]] = (byte) ServerLink2.constants[93];
                        failArray2[ServerLink2.constants[23]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[24]] = (byte) ServerLink2.constants[94];
                        failArray2[ServerLink2.constants[5]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[33]] = (byte) ServerLink2.constants[82];
                        failArray2[ServerLink2.constants[35]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[36]] = (byte) ServerLink2.constants[100];
                        failArray2[ServerLink2.constants[38]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[39]] = (byte) ServerLink2.constants[91];
                        failArray2[ServerLink2.constants[40]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[41]] = (byte) ServerLink2.constants[29];
                        failArray2[ServerLink2.constants[42]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[43]] = (byte) ServerLink2.constants[16];
                        failArray2[ServerLink2.constants[45]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[46]] = (byte) ServerLink2.constants[92];
                        failArray2[ServerLink2.constants[48]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[49]] = (byte) ServerLink2.constants[117];
                        failArray2[ServerLink2.constants[1]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[51]] = (byte) ServerLink2.constants[29];
                        failArray2[ServerLink2.constants[53]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[54]] = (byte) ServerLink2.constants[83];
                        failArray2[ServerLink2.constants[55]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[56]] = (byte) ServerLink2.constants[14];
                        failArray2[ServerLink2.constants[58]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[59]] = (byte) ServerLink2.constants[102];
                        failArray2[ServerLink2.constants[61]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[62]] = (byte) ServerLink2.constants[90];
                        failArray2[ServerLink2.constants[64]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[65]] = (byte) ServerLink2.constants[114];
                        failArray2[ServerLink2.constants[67]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[68]] = (byte) ServerLink2.constants[104];
                        failArray2[ServerLink2.constants[69]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[70]] = (byte) ServerLink2.constants[89];
                        failArray2[ServerLink2.constants[72]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[73]] = (byte) ServerLink2.constants[68];
                        failArray2[ServerLink2.constants[25]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[83]] = (byte) ServerLink2.constants[88];
                        failArray2[ServerLink2.constants[9]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[19]] = (byte) ServerLink2.constants[89];
                        failArray2[ServerLink2.constants[52]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[91]] = (byte) ServerLink2.constants[77];
                        failArray2[ServerLink2.constants[22]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[6]] = (byte) ServerLink2.constants[114];
                        failArray2[ServerLink2.constants[66]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[85]] = (byte) ServerLink2.constants[85];
                        failArray2[ServerLink2.constants[106]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[107]] = (byte) ServerLink2.constants[47];
                        failArray2[ServerLink2.constants[108]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[71]] = (byte) ServerLink2.constants[114];
                        failArray2[ServerLink2.constants[109]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[110]] = (byte) ServerLink2.constants[82];
                        failArray2[ServerLink2.constants[111]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[97]] = (byte) ServerLink2.constants[52];
                        failArray2[ServerLink2.constants[104]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[95]] = (byte) ServerLink2.constants[30];
                        failArray2[ServerLink2.constants[112]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[113]] = (byte) ServerLink2.constants[73];
                        failArray2[ServerLink2.constants[114]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[37]] = (byte) ServerLink2.constants[32];
                        failArray2[ServerLink2.constants[76]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[27]] = (byte) ServerLink2.constants[102];
                        failArray2[ServerLink2.constants[115]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[28]] = (byte) ServerLink2.constants[52];
                        failArray2[ServerLink2.constants[116]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[78]] = (byte) ServerLink2.constants[19];
                        failArray2[ServerLink2.constants[89]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[82]] = (byte) ServerLink2.constants[79];
                        failArray2[ServerLink2.constants[30]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[81]] = (byte) ServerLink2.constants[30];
                        failArray2[ServerLink2.constants[117]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[26]] = (byte) ServerLink2.constants[100];
                        failArray2[ServerLink2.constants[34]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[90]] = (byte) ServerLink2.constants[9];
                        failArray2[ServerLink2.constants[87]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[102]] = (byte) ServerLink2.constants[34];
                        failArray2[ServerLink2.constants[99]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[101]] = (byte) ServerLink2.constants[115];
                        failArray2[ServerLink2.constants[80]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[119]] = (byte) ServerLink2.constants[50];
                        failArray2[ServerLink2.constants[120]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[121]] = (byte) ServerLink2.constants[63];
                        failArray2[ServerLink2.constants[122]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[123]] = (byte) ServerLink2.constants[81];
                        failArray2[ServerLink2.constants[124]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[84]] = (byte) ServerLink2.constants[75];
                        failArray2[ServerLink2.constants[75]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[92]] = (byte) ServerLink2.constants[117];
                        failArray2[ServerLink2.constants[16]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[94]] = (byte) ServerLink2.constants[94];
                        failArray2[ServerLink2.constants[14]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[63]] = (byte) ServerLink2.constants[89];
                        failArray2[ServerLink2.constants[86]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[100]] = (byte) ServerLink2.constants[16];
                        failArray2[ServerLink2.constants[32]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[60]] = (byte) ServerLink2.constants[63];
                        failArray2[ServerLink2.constants[44]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[50]] = (byte) ServerLink2.constants[71];
                        failArray2[ServerLink2.constants[31]] = (byte) ServerLink2.constants[0];
                        failArray2[ServerLink2.constants[57]] = (byte) ServerLink2.constants[71];
                        final String decrypted7 = StringCodec.decodePairs(failArray2);
                        // The message is decrypted again on each failure, so a run of failing
                        // passes shows this dialog once per pass.
                        GameScreen.showErrorDialog(StringCodec.decryptBlowfish(decrypted6, decrypted7));
                    }
                }
                catch (Exception ex4) {
                    // ignored; the next pass retries
                }
                "  ".length();
            }
        }
        catch (Throwable t4) {
            // rethrow lets a checked Throwable leave a method that declares none. The throw inside
            // rethrow happens first, so this outer throw never completes; it exists only so the
            // statement is valid Java.
            throw rethrow(t4);
        }
    }

    /**
     * Fills the 125 entries from string lengths and XOR, shift and addition expressions. No entry
     * refers to another, so the order of these assignments does not matter. Every other member
     * reads this table, however, so it must run before them, and changing any entry alters each
     * array and comparison that reads it.
     */
    private static void initConstants() {
        (ServerLink2.constants = new int[125])[0] = (0xa1 ^ 0xaa) << "   ".length() & ~((0x8d ^ 0x86) << "   ".length());
        ServerLink2.constants[1] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x26 ^ 0x39)) << " ".length();
        ServerLink2.constants[2] = " ".length() << "   ".length();
        ServerLink2.constants[3] = " ".length();
        ServerLink2.constants[4] = (0xe5 ^ 0x80) << " ".length();
        ServerLink2.constants[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerLink2.constants[6] = (0x2a ^ 0x37) << (" ".length() << " ".length()) ^ (0x68 ^ 0x2b);
        ServerLink2.constants[7] = " ".length() << " ".length();
        ServerLink2.constants[8] = "   ".length();
        ServerLink2.constants[9] = (0x7a ^ 0x49 ^ (0x14 ^ 1) << " ".length()) << " ".length();
        ServerLink2.constants[10] = " ".length() << (" ".length() << " ".length());
        ServerLink2.constants[11] = 0x49 ^ 0x60 ^ (0xbb ^ 0xb0) << (" ".length() << " ".length());
        ServerLink2.constants[12] = "   ".length() << " ".length();
        ServerLink2.constants[13] = (0x54 ^ 0x79) << (" ".length() << " ".length()) ^ 105 + 63 - 150 + 161;
        ServerLink2.constants[14] = (123 + 10 - 16 + 48 ^ (0x41 ^ 0xa) << " ".length()) << " ".length();
        ServerLink2.constants[15] = 0x7c ^ 0x75;
        ServerLink2.constants[16] = (" ".length() << "   ".length() ^ (0x99 ^ 0x88)) << (" ".length() << " ".length());
        ServerLink2.constants[17] = ((0x26 ^ 0x21) << (" ".length() << (" ".length() << " ".length())) ^ (0xec ^ 0x99))
                << " ".length();
        ServerLink2.constants[18] = 0x54 ^ 0x5f;
        ServerLink2.constants[19] = 0x4e ^ 0x21 ^ (0xa8 ^ 0xbf) << (" ".length() << " ".length());
        ServerLink2.constants[20] = "   ".length() << (" ".length() << " ".length());
        ServerLink2.constants[21] = "   ".length() << (" ".length() << " ".length()) ^ " ".length();
        ServerLink2.constants[22] = (0x31 ^ 0x2a) << " ".length();
        ServerLink2.constants[23] = (0x5b ^ 0x5c) << " ".length();
        ServerLink2.constants[24] = 2 ^ 0xd;
        ServerLink2.constants[25] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerLink2.constants[26] = 130 + 17 - 123 + 125 ^ (0x67 ^ 4) << " ".length();
        ServerLink2.constants[27] = (0x18 ^ 0xb) << (" ".length() << " ".length()) ^ (0x7e ^ 0x7b);
        ServerLink2.constants[28] = (0x65 ^ 0x62) << "   ".length() ^ (0x1c ^ 0x6f);
        ServerLink2.constants[29] = (1 ^ 0x2c) << (" ".length() << " ".length()) ^ 45 + 182 - 95 + 63;
        ServerLink2.constants[30] = (0x51 ^ 0x6c ^ (0xbd ^ 0xba) << "   ".length())
                << (" ".length() << (" ".length() << " ".length()));
        ServerLink2.constants[31] = ((0x3a ^ 0x43) << " ".length() ^ 9 + 68 - -73 + 47) << " ".length();
        ServerLink2.constants[32] = (0x7b ^ 0x4e) << " ".length();
        ServerLink2.constants[33] = 0x95 ^ 0x84;
        ServerLink2.constants[34] = ((0x5b ^ 0x56) << (" ".length() << " ".length()) ^ (5 ^ 0x24)) << (" ".length() << " ".length());
        ServerLink2.constants[35] = (0x50 ^ 0xb ^ (0x84 ^ 0xad) << " ".length()) << " ".length();
        ServerLink2.constants[36] = 0x1e ^ 0x47 ^ (0xa1 ^ 0x84) << " ".length();
        ServerLink2.constants[37] = (0x1e ^ 1) << "   ".length() ^ 45 + 22 - -11 + 113;
        ServerLink2.constants[38] = (0x38 ^ 0x3d) << (" ".length() << " ".length());
        ServerLink2.constants[39] = (0x10 ^ 0x17) << " ".length() ^ (0xac ^ 0xb7);
        ServerLink2.constants[40] = (0x25 ^ 0x2e) << " ".length();
        ServerLink2.constants[41] = 84 + 173 - 107 + 65 ^ "   ".length() << ("   ".length() << " ".length());
        ServerLink2.constants[42] = "   ".length() << "   ".length();
        ServerLink2.constants[43] = 0x31 ^ 0x28;
        ServerLink2.constants[44] = (" ".length() ^ (0x50 ^ 0x5d) << " ".length()) << (" ".length() << " ".length());
        ServerLink2.constants[45] = (67 + 30 - 68 + 132 ^ (0xb4 ^ 0x9f) << (" ".length() << " ".length())) << " ".length();
        ServerLink2.constants[46] = 0x7a ^ 0x1f ^ (0x97 ^ 0xa8) << " ".length();
        ServerLink2.constants[47] = ((0x63 ^ 0x54) << (" ".length() << " ".length()) ^ 98 + 94 - 37 + 38)
                << (" ".length() << " ".length());
        ServerLink2.constants[48] = (0xaa ^ 0xad ^ (0xaf ^ 0xa8) << "   ".length() & ~((0x43 ^ 0x44) << "   ".length()))
                << (" ".length() << " ".length());
        ServerLink2.constants[49] = 133 + 25 - 149 + 136 ^ (0x4c ^ 0x6f) << (" ".length() << " ".length());
        ServerLink2.constants[50] = (0x85 ^ 0x9a) << "   ".length() ^ 114 + 74 - 40 + 1;
        ServerLink2.constants[51] = 0xb0 ^ 0xaf;
        ServerLink2.constants[52] = (0x49 ^ 0x44) << (" ".length() << " ".length());
        ServerLink2.constants[53] = " ".length() << (0xb0 ^ 0xb5);
        ServerLink2.constants[54] = 0x3f ^ 0x1e;
        ServerLink2.constants[55] = ((0x74 ^ 0x73) << " ".length() ^ (0xbd ^ 0xa2)) << " ".length();
        ServerLink2.constants[56] = (0x11 ^ 0x28) << " ".length() ^ (0x52 ^ 3);
        ServerLink2.constants[57] = 0x11 ^ 0x3c ^ (0xb8 ^ 0x99) << " ".length();
        ServerLink2.constants[58] = (0xc ^ 5) << (" ".length() << " ".length());
        ServerLink2.constants[59] = 0x3c ^ 0x19;
        ServerLink2.constants[60] = 0xc2 ^ 0xa9;
        ServerLink2.constants[61] = (0xbb ^ 0xa8) << " ".length();
        ServerLink2.constants[62] = 0x48 ^ 9 ^ (0x36 ^ 5) << " ".length();
        ServerLink2.constants[63] = (0xad ^ 0xb6) << "   ".length() ^ 141 + 8 - 86 + 128;
        ServerLink2.constants[64] = (0xc5 ^ 0xaa ^ (0xac ^ 0x99) << " ".length()) << "   ".length();
        ServerLink2.constants[65] = 0x7e ^ 0x57;
        ServerLink2.constants[66] = (0xaf ^ 0xa8) << "   ".length();
        ServerLink2.constants[67] = (0xd6 ^ 0xc3) << " ".length();
        ServerLink2.constants[68] = 0xab ^ 0x80;
        ServerLink2.constants[69] = (0xd5 ^ 0xc6 ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        ServerLink2.constants[70] = 0xb1 ^ 0x9c;
        ServerLink2.constants[71] = (1 ^ 0xa) << " ".length() ^ (0xb6 ^ 0x9d);
        ServerLink2.constants[72] = (0x15 ^ 2) << " ".length();
        ServerLink2.constants[73] = 0x6d ^ 0x42;
        // constants[74] is the only entry built from several added terms, and it is used once, as
        // the second argument of SocketFactory.open.
        ServerLink2.constants[74] = 218 + 68 - 220 + 591 + (1491 + 1473 - 804 + 329) - (422 + 159 - 220 + 104)
                + (23 + 132 - 138 + 146 << (" ".length() << " ".length())) << " ".length();
        ServerLink2.constants[75] = ((0xbd ^ 0x8e) << " ".length() ^ (0xc7 ^ 0x90)) << " ".length();
        ServerLink2.constants[76] = ((0x1a ^ 0x1d) << (" ".length() << (" ".length() << " ".length())) ^ (0x36 ^ 0x4f))
                << "   ".length();
        ServerLink2.constants[77] = 194 + 149 - 205 + 57 ^ (0x58 ^ 0x53) << (" ".length() << (" ".length() << " ".length()));
        ServerLink2.constants[78] = 0x22 ^ 0x6f;
        ServerLink2.constants[79] = 195 + 213 - 299 + 116 ^ (0x13 ^ 0x36) << (" ".length() << " ".length());
        ServerLink2.constants[80] = (0x2f ^ 2) << " ".length();
        ServerLink2.constants[81] = 0xea ^ 0xbb;
        ServerLink2.constants[82] = 0xc9 ^ 0x86;
        ServerLink2.constants[83] = 0x48 ^ 0x79;
        ServerLink2.constants[84] = 0x39 ^ 0x58;
        ServerLink2.constants[85] = 0xb7 ^ 0x8e;
        ServerLink2.constants[86] = (0x6e ^ 0x63) << "   ".length();
        ServerLink2.constants[87] = (0x94 ^ 0xbf) << " ".length();
        ServerLink2.constants[88] = 0xbd ^ 0xc4;
        ServerLink2.constants[89] = (0x43 ^ 0x64) << " ".length();
        ServerLink2.constants[90] = 0xfe ^ 0xab;
        ServerLink2.constants[91] = (8 ^ 0x1d) << (" ".length() << " ".length()) ^ (0x12 ^ 0x73);
        ServerLink2.constants[92] = 0xea ^ 0x89;
        ServerLink2.constants[93] = (0x45 ^ 0xe ^ (0x4e ^ 0x77) << " ".length()) << " ".length();
        ServerLink2.constants[94] = 75 + 143 - 88 + 71 ^ (0x84 ^ 0xaf) << (" ".length() << " ".length());
        ServerLink2.constants[95] = 0x66 ^ 0x5d ^ (0x90 ^ 0x9f) << "   ".length();
        ServerLink2.constants[96] = (0xb5 ^ 0xb0) << "   ".length() ^ (0xe5 ^ 0xbc);
        ServerLink2.constants[97] = 65 + 7 - -100 + 25 ^ (0x1f ^ 0x3e) << (" ".length() << " ".length());
        ServerLink2.constants[98] = (6 ^ 0x23 ^ (0x66 ^ 0x73) << " ".length()) << "   ".length();
        ServerLink2.constants[99] = (14 + 70 - 57 + 124 ^ (0x40 ^ 0x67) << (" ".length() << " ".length())) << "   ".length();
        ServerLink2.constants[100] = 0x43 ^ 0xc ^ (0x33 ^ 0x20) << " ".length();
        ServerLink2.constants[101] = 0xb2 ^ 0xbb ^ (0x4b ^ 0x4e) << (" ".length() << (" ".length() << " ".length()));
        ServerLink2.constants[102] = 0xd9 ^ 0x8e;
        ServerLink2.constants[103] = (0x42 ^ 0x7f) << " ".length();
        ServerLink2.constants[104] = (0x1f ^ 0x3e) << " ".length();
        ServerLink2.constants[105] = (0x8b ^ 0xb0) << " ".length();
        ServerLink2.constants[106] = (0x50 ^ 0x4d) << " ".length();
        ServerLink2.constants[107] = (0x9a ^ 0x8d) << " ".length() ^ (0xa2 ^ 0xb7);
        ServerLink2.constants[108] = (0x47 ^ 0x48) << (" ".length() << " ".length());
        ServerLink2.constants[109] = (0x66 ^ 0x79) << " ".length();
        ServerLink2.constants[110] = 0x65 ^ 0x5a;
        ServerLink2.constants[111] = " ".length() << ("   ".length() << " ".length());
        ServerLink2.constants[112] = ("   ".length() << "   ".length() ^ (0xca ^ 0xc3)) << (" ".length() << " ".length());
        ServerLink2.constants[113] = (0x40 ^ 0x7d) << " ".length() ^ (0x6a ^ 0x55);
        ServerLink2.constants[114] = ((0x2a ^ 0x25) << (" ".length() << " ".length()) ^ (0x1b ^ 4)) << " ".length();
        ServerLink2.constants[115] = ((0x38 ^ 0x65) << " ".length() ^ 95 + 108 - 172 + 128) << " ".length();
        ServerLink2.constants[116] = (0x2b ^ 0x38) << (" ".length() << " ".length());
        ServerLink2.constants[117] = (0x48 ^ 0x6d ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        ServerLink2.constants[118] = ((0x9a ^ 0x83) << " ".length() ^ (0x46 ^ 0x73))
                << (" ".length() << (" ".length() << " ".length()));
        ServerLink2.constants[119] = 0xf6 ^ 0xad;
        ServerLink2.constants[120] = ((0x71 ^ 0x3c) << " ".length() ^ 51 + 137 - 49 + 2) << (" ".length() << " ".length());
        ServerLink2.constants[121] = 0x25 ^ 0x78;
        ServerLink2.constants[122] = (0xa3 ^ 0x8c) << " ".length();
        ServerLink2.constants[123] = 0xeb ^ 0xb4;
        ServerLink2.constants[124] = "   ".length() << (66 + 60 - -42 + 11 ^ (0x46 ^ 0x1d) << " ".length());
    }

    /**
     * Each of these small helpers returns exactly the result of its single operator and is used
     * throughout in place of the operator.
     */
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isGreaterThan(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Resets every static field to its default, including the constants table. Until initStatics
     * runs again, the constructor, isVisible and runSync all throw NullPointerException on their
     * first read of the table.
     */
    public static void clears() {
        ServerLink2.current = null;
        ServerLink2.done = false;
        ServerLink2.authenticated = false;
        ServerLink2.sharedList = null;
        ServerLink2.sent = false;
        // Nulling the table is what makes every later member fail. The other fields return to the
        // same defaults they have before initialization.
        ServerLink2.constants = null;
    }

    /**
     * The unchecked cast to T has no effect at run time, so any Throwable, checked or not, is
     * thrown unchanged, and callers need no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }

    static {
        // Class loading registers the class with Static under the number 116 and then fills the
        // static state. This way constants and sharedList are ready before any other member runs.
        Static.regClass(116);
        initStatics();
    }

    /**
     * Refills the constants table and replaces sharedList with a new empty ServerList. Calling it
     * after clears() restores a usable state, but values appended to the earlier list are then no
     * longer reachable through this class.
     */
    public static void initStatics() {
        initConstants();
        ServerLink2.sharedList = new ServerList();
    }
}
