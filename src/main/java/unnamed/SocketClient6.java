/*
 * Builds display strings for one World.links entry and runs a blocking pass loop that fetches a
 * catalog over a socket. An instance pairs a ServerLink taken from World.links with an integer
 * index: describe and buildMessage pass page.address, a string from StringCodec.decryptBlowfish
 * and text derived from the index to ServerLink2.replaceAll, and buildMessage then appends more
 * decoded pieces. The static runLoop repeats sleep, connect, handshake, reply check and line reads
 * while stopped is false, writing into MainMidlet's arrays, ConnectScreen2.log and pending. Every
 * method reads the constants table, so initStatics, run by the static initializer, must fill it
 * before any call, and clears empties it again.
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
 * Instance fields hold per-entry state, while the static flags and pending are shared by every
 * instance and by runLoop. runLoop and clears write the static fields without any synchronized
 * block or volatile modifier, so a reader on another thread gets only the visibility the Java
 * memory model gives plain fields.
 */
public final class SocketClient6 {
    /**
     * Index given as the second constructor argument. describe and buildMessage print it plainly,
     * through formatIndex, or shifted by an offset that depends on page.attempts; for example
     * pageIndex 60 is printed as 58 after the first label when attempts is 16, and as 60 after the
     * second label.
     */
    public int pageIndex;
    public byte kind;
    /**
     * Link looked up in World.links by the two-argument constructor. Its timeout, attempts and
     * address fields choose the branch and give the text that every result starts from. The
     * no-argument constructor leaves it null, so describe or buildMessage then throws
     * NullPointerException on the first field read.
     */
    public ServerLink page;
    /**
     * runLoop re-reads this at the top of each pass and keeps looping while it is false. Within
     * this class it is written only with false, by clears and at the end of a successful catalog
     * pass.
     */
    public static boolean stopped;
    /**
     * Outcome of the latest reply check in runLoop: set false when a connection's streams are
     * open, then set to whether the trimmed first reply line equals the expected decoded string.
     * Its value after a pass tells whether that pass accepted the server's reply, and it stays as
     * it was if the read throws first.
     */
    public static boolean authenticated;
    /**
     * Grows with the trimmed pieces of the last line of every accepted reply. It is created once
     * in initStatics and never emptied here, so pieces from earlier passes stay ahead of later
     * ones. clears sets it to null, and a later append then throws until initStatics runs again.
     */
    public static SessionClient3 pending;
    /**
     * Becomes true right after the handshake line is written. While it is false each pass calls
     * Game.showWaiting before sleeping, so the waiting display is requested on every pass until
     * the first handshake has gone out, and not after that, even when later replies fail the
     * check.
     */
    public static boolean sentHello;
    /**
     * Table of 124 integers filled by initConstants and read by every method for array sizes, slot
     * positions, byte values, branch limits and the connection number. Values the worked examples
     * below rely on: entry 0 is 9, 1 is 16, 2 is 0, 3 is 1, 6 is 3, 8 is 5, 14 is 10, 22 is 24, 25
     * is 50 and 41 is 100.
     */
    private static int[] constants;

    static {
        // Registration with Static.regClass happens before the table is filled. initStatics has to
        // finish inside this block because the first statement of every other method indexes
        // constants, and a null table would make it throw NullPointerException.
        Static.regClass(124);
        initStatics();
    }

    /**
     * Fills the constants table first and only then creates pending, so calling this after clears
     * restores both pieces of static state that clears nulled. The three boolean flags are left
     * alone and keep whatever clears or runLoop last wrote.
     */
    public static void initStatics() {
        initConstants();
        pending = new SessionClient3();
    }

    /**
     * Leaves page null and pageIndex 0; page has to be assigned before describe or buildMessage is
     * called, or the first read of page.timeout or page.attempts throws.
     */
    public SocketClient6() {
    }

    /**
     * n is the position in World.links and n2 the index. An n outside the array throws
     * ArrayIndexOutOfBoundsException here; a null slot is accepted and only fails later when
     * describe or buildMessage reads a field of page.
     */
    public SocketClient6(final int n, final int n2) {
        this.pageIndex = n2;
        this.page = World.links[n];
    }

    /**
     * Result is ServerLink2.replaceAll applied to page.address, a decoded string and the index
     * text. When page.timeout equals constants[0], which is 9, the index text comes from
     * formatIndex, so pageIndex 250 gives "2", the decoded separator and "5"; with any other
     * timeout it is the plain decimal form, "250".
     */
    public final String describe() {
        // Both branches build identical table pairs and so pass the same decoded string to
        // replaceAll; the third argument is the only difference between them.
        if (intsEqual(page.timeout, constants[0])) {
            final String text = formatIndex(pageIndex);
            final String host = page.address;
            // Each 16-slot table (constants[1]) carries constants[2], which is 0, in every even
            // slot and a table value in every odd slot. StringCodec.pairsToString turns it into
            // the first argument of decryptBlowfish.
            byte[] bytes_1 = new byte[constants[1]];
            bytes_1[constants[2]] = (byte)constants[2];
            bytes_1[constants[3]] = (byte)constants[4];
            bytes_1[constants[5]] = (byte)constants[2];
            bytes_1[constants[6]] = (byte)constants[4];
            bytes_1[constants[7]] = (byte)constants[2];
            bytes_1[constants[8]] = (byte)constants[9];
            bytes_1[constants[10]] = (byte)constants[2];
            bytes_1[constants[11]] = (byte)constants[4];
            bytes_1[constants[12]] = (byte)constants[2];
            bytes_1[constants[0]] = (byte)constants[13];
            bytes_1[constants[14]] = (byte)constants[2];
            bytes_1[constants[15]] = (byte)constants[16];
            bytes_1[constants[17]] = (byte)constants[2];
            bytes_1[constants[18]] = (byte)constants[19];
            bytes_1[constants[20]] = (byte)constants[2];
            bytes_1[constants[21]] = (byte)constants[16];
            // Slot positions come from the constants table, so reordering entries in initConstants
            // would scramble every table built in this class.
            String s_2 = StringCodec.pairsToString(bytes_1);
            // Second table of the pair, constants[22] slots, which is 24, with the same even-zero,
            // odd-value layout; its string is the second argument of decryptBlowfish.
            byte[] bytes_2 = new byte[constants[22]];
            bytes_2[constants[2]] = (byte)constants[2];
            bytes_2[constants[3]] = (byte)constants[23];
            bytes_2[constants[5]] = (byte)constants[2];
            bytes_2[constants[6]] = (byte)constants[24];
            bytes_2[constants[7]] = (byte)constants[2];
            bytes_2[constants[8]] = (byte)constants[25];
            bytes_2[constants[10]] = (byte)constants[2];
            bytes_2[constants[11]] = (byte)constants[26];
            bytes_2[constants[12]] = (byte)constants[2];
            bytes_2[constants[0]] = (byte)constants[27];
            bytes_2[constants[14]] = (byte)constants[2];
            bytes_2[constants[15]] = (byte)constants[28];
            bytes_2[constants[17]] = (byte)constants[2];
            bytes_2[constants[18]] = (byte)constants[29];
            bytes_2[constants[20]] = (byte)constants[2];
            bytes_2[constants[21]] = (byte)constants[30];
            bytes_2[constants[1]] = (byte)constants[2];
            bytes_2[constants[31]] = (byte)constants[32];
            bytes_2[constants[33]] = (byte)constants[2];
            bytes_2[constants[34]] = (byte)constants[13];
            bytes_2[constants[35]] = (byte)constants[2];
            bytes_2[constants[36]] = (byte)constants[37];
            bytes_2[constants[38]] = (byte)constants[2];
            bytes_2[constants[39]] = (byte)constants[40];
            // The decoded string is computed afresh on each call and nothing is cached, so every
            // describe call builds two tables, converts both and runs one decryption.
            return ServerLink2.replaceAll(host, StringCodec.decryptBlowfish(s_2, StringCodec.pairsToString(bytes_2)), text);
        }
        // Reached for every timeout other than 9, including 0. String.valueOf prints a negative
        // pageIndex with its minus sign, for example -3 gives "-3".
        final String host = page.address;
        byte[] bytes_3 = new byte[constants[1]];
        bytes_3[constants[2]] = (byte)constants[2];
        bytes_3[constants[3]] = (byte)constants[4];
        bytes_3[constants[5]] = (byte)constants[2];
        bytes_3[constants[6]] = (byte)constants[4];
        bytes_3[constants[7]] = (byte)constants[2];
        bytes_3[constants[8]] = (byte)constants[9];
        bytes_3[constants[10]] = (byte)constants[2];
        bytes_3[constants[11]] = (byte)constants[4];
        bytes_3[constants[12]] = (byte)constants[2];
        bytes_3[constants[0]] = (byte)constants[13];
        bytes_3[constants[14]] = (byte)constants[2];
        bytes_3[constants[15]] = (byte)constants[16];
        bytes_3[constants[17]] = (byte)constants[2];
        bytes_3[constants[18]] = (byte)constants[19];
        bytes_3[constants[20]] = (byte)constants[2];
        bytes_3[constants[21]] = (byte)constants[16];
        String s_3 = StringCodec.pairsToString(bytes_3);
        byte[] bytes_4 = new byte[constants[22]];
        bytes_4[constants[2]] = (byte)constants[2];
        bytes_4[constants[3]] = (byte)constants[23];
        bytes_4[constants[5]] = (byte)constants[2];
        bytes_4[constants[6]] = (byte)constants[24];
        bytes_4[constants[7]] = (byte)constants[2];
        bytes_4[constants[8]] = (byte)constants[25];
        bytes_4[constants[10]] = (byte)constants[2];
        bytes_4[constants[11]] = (byte)constants[26];
        bytes_4[constants[12]] = (byte)constants[2];
        bytes_4[constants[0]] = (byte)constants[27];
        bytes_4[constants[14]] = (byte)constants[2];
        bytes_4[constants[15]] = (byte)constants[28];
        bytes_4[constants[17]] = (byte)constants[2];
        bytes_4[constants[18]] = (byte)constants[29];
        bytes_4[constants[20]] = (byte)constants[2];
        bytes_4[constants[21]] = (byte)constants[30];
        bytes_4[constants[1]] = (byte)constants[2];
        bytes_4[constants[31]] = (byte)constants[32];
        bytes_4[constants[33]] = (byte)constants[2];
        bytes_4[constants[34]] = (byte)constants[13];
        bytes_4[constants[35]] = (byte)constants[2];
        bytes_4[constants[36]] = (byte)constants[37];
        bytes_4[constants[38]] = (byte)constants[2];
        bytes_4[constants[39]] = (byte)constants[40];
        return ServerLink2.replaceAll(host, StringCodec.decryptBlowfish(s_3, StringCodec.pairsToString(bytes_4)), String.valueOf(pageIndex));
    }

    /**
     * Splits n into hundreds, tens and units with constants[41] (100) and constants[14] (10). A
     * multiple of 100 gives only the hundreds: 300 gives "3". A multiple of 10 gives hundreds, the
     * decoded separator and the tens digit: 250 gives "2", separator, "5". Any other value adds
     * the units digit: 257 gives "2", separator, "5", "7". Hundreds are not capped, so 1234 gives
     * "12", separator, "3", "4".
     */
    private static String formatIndex(final int n) {
        // Zero passes this test, so formatIndex(0) returns "0" with no separator; -300 also passes
        // and returns "-3".
        if (isZero(n % constants[41])) {
            return String.valueOf(n / constants[41]);
        }
        String s;
        StringBuilder sb;
        // Only reached when n is not a multiple of 100. Small values still print a hundreds part:
        // 70 gives "0", separator, "7".
        if (isZero(n % constants[14])) {
            sb = new StringBuilder(String.valueOf(n / constants[41]));
            // The separator has its own table pair, different from the one used for the replaceAll
            // pattern. Both branches below build identical separator tables, so the same separator
            // appears whether or not a units digit follows.
            byte[] bytes_6 = new byte[constants[1]];
            bytes_6[constants[2]] = (byte)constants[2];
            bytes_6[constants[3]] = (byte)constants[42];
            bytes_6[constants[5]] = (byte)constants[2];
            bytes_6[constants[6]] = (byte)constants[41];
            bytes_6[constants[7]] = (byte)constants[2];
            bytes_6[constants[8]] = (byte)constants[19];
            bytes_6[constants[10]] = (byte)constants[2];
            bytes_6[constants[11]] = (byte)constants[9];
            bytes_6[constants[12]] = (byte)constants[2];
            bytes_6[constants[0]] = (byte)constants[43];
            bytes_6[constants[14]] = (byte)constants[2];
            bytes_6[constants[15]] = (byte)constants[43];
            bytes_6[constants[17]] = (byte)constants[2];
            bytes_6[constants[18]] = (byte)constants[25];
            bytes_6[constants[20]] = (byte)constants[2];
            bytes_6[constants[21]] = (byte)constants[44];
            // The 16-slot table gives the first argument and the 24-slot table built next gives
            // the second argument of decryptBlowfish.
            String s_1 = StringCodec.pairsToString(bytes_6);
            byte[] bytes_7 = new byte[constants[22]];
            bytes_7[constants[2]] = (byte)constants[2];
            bytes_7[constants[3]] = (byte)constants[45];
            bytes_7[constants[5]] = (byte)constants[2];
            bytes_7[constants[6]] = (byte)constants[46];
            bytes_7[constants[7]] = (byte)constants[2];
            bytes_7[constants[8]] = (byte)constants[32];
            bytes_7[constants[10]] = (byte)constants[2];
            bytes_7[constants[11]] = (byte)constants[37];
            bytes_7[constants[12]] = (byte)constants[2];
            bytes_7[constants[0]] = (byte)constants[47];
            bytes_7[constants[14]] = (byte)constants[2];
            bytes_7[constants[15]] = (byte)constants[48];
            bytes_7[constants[17]] = (byte)constants[2];
            bytes_7[constants[18]] = (byte)constants[49];
            bytes_7[constants[20]] = (byte)constants[2];
            bytes_7[constants[21]] = (byte)constants[50];
            bytes_7[constants[1]] = (byte)constants[2];
            bytes_7[constants[31]] = (byte)constants[51];
            bytes_7[constants[33]] = (byte)constants[2];
            bytes_7[constants[34]] = (byte)constants[26];
            bytes_7[constants[35]] = (byte)constants[2];
            bytes_7[constants[36]] = (byte)constants[52];
            bytes_7[constants[38]] = (byte)constants[2];
            bytes_7[constants[39]] = (byte)constants[40];
            // n % 100 / 10 is the tens digit: for 250 it is 50 / 10 = 5. Appending an int to a
            // StringBuilder writes its decimal form, so no padding is added.
            s = String.valueOf(sb.append(StringCodec.decryptBlowfish(s_1, StringCodec.pairsToString(bytes_7))).append(n % constants[41] / constants[14]));
            "".length();
            if ("   ".length() <= " ".length() << " ".length()) {
                return null;
            }
        } else {
            // Taken when n has a nonzero units digit, such as 257 or 7.
            sb = new StringBuilder(String.valueOf(n / constants[41]));
            byte[] bytes_8 = new byte[constants[1]];
            bytes_8[constants[2]] = (byte)constants[2];
            bytes_8[constants[3]] = (byte)constants[42];
            bytes_8[constants[5]] = (byte)constants[2];
            bytes_8[constants[6]] = (byte)constants[41];
            bytes_8[constants[7]] = (byte)constants[2];
            bytes_8[constants[8]] = (byte)constants[19];
            bytes_8[constants[10]] = (byte)constants[2];
            bytes_8[constants[11]] = (byte)constants[9];
            bytes_8[constants[12]] = (byte)constants[2];
            bytes_8[constants[0]] = (byte)constants[43];
            bytes_8[constants[14]] = (byte)constants[2];
            bytes_8[constants[15]] = (byte)constants[43];
            bytes_8[constants[17]] = (byte)constants[2];
            bytes_8[constants[18]] = (byte)constants[25];
            bytes_8[constants[20]] = (byte)constants[2];
            bytes_8[constants[21]] = (byte)constants[44];
            String s_2 = StringCodec.pairsToString(bytes_8);
            byte[] bytes_9 = new byte[constants[22]];
            bytes_9[constants[2]] = (byte)constants[2];
            bytes_9[constants[3]] = (byte)constants[45];
            bytes_9[constants[5]] = (byte)constants[2];
            bytes_9[constants[6]] = (byte)constants[46];
            bytes_9[constants[7]] = (byte)constants[2];
            bytes_9[constants[8]] = (byte)constants[32];
            bytes_9[constants[10]] = (byte)constants[2];
            bytes_9[constants[11]] = (byte)constants[37];
            bytes_9[constants[12]] = (byte)constants[2];
            bytes_9[constants[0]] = (byte)constants[47];
            bytes_9[constants[14]] = (byte)constants[2];
            bytes_9[constants[15]] = (byte)constants[48];
            bytes_9[constants[17]] = (byte)constants[2];
            bytes_9[constants[18]] = (byte)constants[49];
            bytes_9[constants[20]] = (byte)constants[2];
            bytes_9[constants[21]] = (byte)constants[50];
            bytes_9[constants[1]] = (byte)constants[2];
            bytes_9[constants[31]] = (byte)constants[51];
            bytes_9[constants[33]] = (byte)constants[2];
            bytes_9[constants[34]] = (byte)constants[26];
            bytes_9[constants[35]] = (byte)constants[2];
            bytes_9[constants[36]] = (byte)constants[52];
            bytes_9[constants[38]] = (byte)constants[2];
            bytes_9[constants[39]] = (byte)constants[40];
            // The units digit is appended last: 257 gives 2, separator, 5, 7, and 7 gives 0,
            // separator, 0, 7. For a negative n each part keeps its sign because Java's / and %
            // round toward zero: -257 gives -2, separator, -5, -7.
            s = String.valueOf(sb.append(StringCodec.decryptBlowfish(s_2, StringCodec.pairsToString(bytes_9))).append(n % constants[41] / constants[14]).append(n % constants[14]));
        }
        // Both branches assign s before this point, so the method returns the built text for every
        // non-multiple of 100.
        return s;
    }

    /**
     * Picks one of five layouts from page.attempts. Values 0, 1 and 21 to 26 take the outermost
     * else; 6 to 9 and 19 take the middle else; 2 to 5, 10 to 15, 17, 18 and 20 take the inner
     * else; 16 takes the first inner branch; every other value gives the same text as describe.
     * The four offset layouts start with describe-style text using the plain pageIndex, then
     * append a label, pageIndex minus an offset, a second label, pageIndex and a closing piece.
     */
    public final String buildMessage() {
        Object unusedRef = null;
        int unusedIndex = constants[2];
        String s;
        // First test: a nonzero attempts value other than 1 and 21 to 26 goes deeper. Zero or one
        // of those seven values falls to the else at the bottom, whose offset number is pageIndex
        // minus 49.
        if (isNonZero(page.attempts) && intsDiffer(page.attempts, constants[3]) && intsDiffer(page.attempts, constants[36]) && intsDiffer(page.attempts, constants[38]) && intsDiffer(page.attempts, constants[39]) && intsDiffer(page.attempts, constants[22]) && intsDiffer(page.attempts, constants[53]) && intsDiffer(page.attempts, constants[54])) {
            // Second test: 6, 7, 8, 9 and 19 fall to the else whose offset number is pageIndex
            // minus 9.
            if (intsDiffer(page.attempts, constants[10]) && intsDiffer(page.attempts, constants[11]) && intsDiffer(page.attempts, constants[12]) && intsDiffer(page.attempts, constants[0]) && intsDiffer(page.attempts, constants[34])) {
                // Third test: 2 to 5, 10 to 15, 17, 18 and 20 fall to the else whose offset number
                // is pageIndex minus 4.
                if (intsDiffer(page.attempts, constants[5]) && intsDiffer(page.attempts, constants[6]) && intsDiffer(page.attempts, constants[7]) && intsDiffer(page.attempts, constants[8]) && intsDiffer(page.attempts, constants[14]) && intsDiffer(page.attempts, constants[15]) && intsDiffer(page.attempts, constants[17]) && intsDiffer(page.attempts, constants[18]) && intsDiffer(page.attempts, constants[20]) && intsDiffer(page.attempts, constants[21]) && intsDiffer(page.attempts, constants[31]) && intsDiffer(page.attempts, constants[33]) && intsDiffer(page.attempts, constants[35])) {
                    // Exactly 16 takes the layout whose offset number is pageIndex minus 2. Values
                    // in no group, such as 27 or a negative count, reach the timeout test below
                    // and produce describe's result.
                    if (intsEqual(page.attempts, constants[1])) {
                        // pageIndex - 3 + 1: with pageIndex 60 this is 58, printed after the first
                        // label, while 60 itself is printed after the second label.
                        final int n = pageIndex - constants[6] + constants[3];
                        final String host = page.address;
                        // These first two tables match the pair describe builds, so the message
                        // opens with the same replaceAll result describe gives for a timeout other
                        // than 9.
                        byte[] bytes_1 = new byte[constants[1]];
                        bytes_1[constants[2]] = (byte)constants[2];
                        bytes_1[constants[3]] = (byte)constants[4];
                        bytes_1[constants[5]] = (byte)constants[2];
                        bytes_1[constants[6]] = (byte)constants[4];
                        bytes_1[constants[7]] = (byte)constants[2];
                        bytes_1[constants[8]] = (byte)constants[9];
                        bytes_1[constants[10]] = (byte)constants[2];
                        bytes_1[constants[11]] = (byte)constants[4];
                        bytes_1[constants[12]] = (byte)constants[2];
                        bytes_1[constants[0]] = (byte)constants[13];
                        bytes_1[constants[14]] = (byte)constants[2];
                        bytes_1[constants[15]] = (byte)constants[16];
                        bytes_1[constants[17]] = (byte)constants[2];
                        bytes_1[constants[18]] = (byte)constants[19];
                        bytes_1[constants[20]] = (byte)constants[2];
                        bytes_1[constants[21]] = (byte)constants[16];
                        String s_1 = StringCodec.pairsToString(bytes_1);
                        byte[] bytes_2 = new byte[constants[22]];
                        bytes_2[constants[2]] = (byte)constants[2];
                        bytes_2[constants[3]] = (byte)constants[23];
                        bytes_2[constants[5]] = (byte)constants[2];
                        bytes_2[constants[6]] = (byte)constants[24];
                        bytes_2[constants[7]] = (byte)constants[2];
                        bytes_2[constants[8]] = (byte)constants[25];
                        bytes_2[constants[10]] = (byte)constants[2];
                        bytes_2[constants[11]] = (byte)constants[26];
                        bytes_2[constants[12]] = (byte)constants[2];
                        bytes_2[constants[0]] = (byte)constants[27];
                        bytes_2[constants[14]] = (byte)constants[2];
                        bytes_2[constants[15]] = (byte)constants[28];
                        bytes_2[constants[17]] = (byte)constants[2];
                        bytes_2[constants[18]] = (byte)constants[29];
                        bytes_2[constants[20]] = (byte)constants[2];
                        bytes_2[constants[21]] = (byte)constants[30];
                        bytes_2[constants[1]] = (byte)constants[2];
                        bytes_2[constants[31]] = (byte)constants[32];
                        bytes_2[constants[33]] = (byte)constants[2];
                        bytes_2[constants[34]] = (byte)constants[13];
                        bytes_2[constants[35]] = (byte)constants[2];
                        bytes_2[constants[36]] = (byte)constants[37];
                        bytes_2[constants[38]] = (byte)constants[2];
                        bytes_2[constants[39]] = (byte)constants[40];
                        // The prefix always uses String.valueOf(pageIndex), whatever page.timeout
                        // holds, unlike the two fallback branches further down.
                        StringBuilder sb = new StringBuilder(String.valueOf(ServerLink2.replaceAll(host, StringCodec.decryptBlowfish(s_1, StringCodec.pairsToString(bytes_2)), String.valueOf(pageIndex))));
                        // Tables for the first label, which sits right before the offset number;
                        // all four offset layouts build this same pair.
                        byte[] bytes_3 = new byte[constants[1]];
                        bytes_3[constants[2]] = (byte)constants[2];
                        bytes_3[constants[3]] = (byte)constants[9];
                        bytes_3[constants[5]] = (byte)constants[2];
                        bytes_3[constants[6]] = (byte)constants[47];
                        bytes_3[constants[7]] = (byte)constants[2];
                        bytes_3[constants[8]] = (byte)constants[13];
                        bytes_3[constants[10]] = (byte)constants[2];
                        bytes_3[constants[11]] = (byte)constants[44];
                        bytes_3[constants[12]] = (byte)constants[2];
                        bytes_3[constants[0]] = (byte)constants[25];
                        bytes_3[constants[14]] = (byte)constants[2];
                        bytes_3[constants[15]] = (byte)constants[44];
                        bytes_3[constants[17]] = (byte)constants[2];
                        bytes_3[constants[18]] = (byte)constants[41];
                        bytes_3[constants[20]] = (byte)constants[2];
                        bytes_3[constants[21]] = (byte)constants[44];
                        String s_2 = StringCodec.pairsToString(bytes_3);
                        byte[] bytes_4 = new byte[constants[22]];
                        bytes_4[constants[2]] = (byte)constants[2];
                        bytes_4[constants[3]] = (byte)constants[55];
                        bytes_4[constants[5]] = (byte)constants[2];
                        bytes_4[constants[6]] = (byte)constants[32];
                        bytes_4[constants[7]] = (byte)constants[2];
                        bytes_4[constants[8]] = (byte)constants[32];
                        bytes_4[constants[10]] = (byte)constants[2];
                        bytes_4[constants[11]] = (byte)constants[56];
                        bytes_4[constants[12]] = (byte)constants[2];
                        bytes_4[constants[0]] = (byte)constants[51];
                        bytes_4[constants[14]] = (byte)constants[2];
                        bytes_4[constants[15]] = (byte)constants[32];
                        bytes_4[constants[17]] = (byte)constants[2];
                        bytes_4[constants[18]] = (byte)constants[23];
                        bytes_4[constants[20]] = (byte)constants[2];
                        bytes_4[constants[21]] = (byte)constants[57];
                        bytes_4[constants[1]] = (byte)constants[2];
                        bytes_4[constants[31]] = (byte)constants[58];
                        bytes_4[constants[33]] = (byte)constants[2];
                        bytes_4[constants[34]] = (byte)constants[57];
                        bytes_4[constants[35]] = (byte)constants[2];
                        bytes_4[constants[36]] = (byte)constants[59];
                        bytes_4[constants[38]] = (byte)constants[2];
                        bytes_4[constants[39]] = (byte)constants[40];
                        // StringBuilder.append returns the builder it was called on, so sb, sb_2
                        // and sb_3 name one object and the appends pile up in source order.
                        StringBuilder sb_2 = sb.append(StringCodec.decryptBlowfish(s_2, StringCodec.pairsToString(bytes_4))).append(n);
                        // Tables for the second label, which sits right before the unshifted
                        // pageIndex.
                        byte[] bytes_5 = new byte[constants[1]];
                        bytes_5[constants[2]] = (byte)constants[2];
                        bytes_5[constants[3]] = (byte)constants[4];
                        bytes_5[constants[5]] = (byte)constants[2];
                        bytes_5[constants[6]] = (byte)constants[16];
                        bytes_5[constants[7]] = (byte)constants[2];
                        bytes_5[constants[8]] = (byte)constants[60];
                        bytes_5[constants[10]] = (byte)constants[2];
                        bytes_5[constants[11]] = (byte)constants[4];
                        bytes_5[constants[12]] = (byte)constants[2];
                        bytes_5[constants[0]] = (byte)constants[43];
                        bytes_5[constants[14]] = (byte)constants[2];
                        bytes_5[constants[15]] = (byte)constants[29];
                        bytes_5[constants[17]] = (byte)constants[2];
                        bytes_5[constants[18]] = (byte)constants[25];
                        bytes_5[constants[20]] = (byte)constants[2];
                        bytes_5[constants[21]] = (byte)constants[25];
                        String s_3 = StringCodec.pairsToString(bytes_5);
                        byte[] bytes_6 = new byte[constants[22]];
                        bytes_6[constants[2]] = (byte)constants[2];
                        bytes_6[constants[3]] = (byte)constants[61];
                        bytes_6[constants[5]] = (byte)constants[2];
                        bytes_6[constants[6]] = (byte)constants[47];
                        bytes_6[constants[7]] = (byte)constants[2];
                        bytes_6[constants[8]] = (byte)constants[62];
                        bytes_6[constants[10]] = (byte)constants[2];
                        bytes_6[constants[11]] = (byte)constants[13];
                        bytes_6[constants[12]] = (byte)constants[2];
                        bytes_6[constants[0]] = (byte)constants[63];
                        bytes_6[constants[14]] = (byte)constants[2];
                        bytes_6[constants[15]] = (byte)constants[30];
                        bytes_6[constants[17]] = (byte)constants[2];
                        bytes_6[constants[18]] = (byte)constants[64];
                        bytes_6[constants[20]] = (byte)constants[2];
                        bytes_6[constants[21]] = (byte)constants[65];
                        bytes_6[constants[1]] = (byte)constants[2];
                        bytes_6[constants[31]] = (byte)constants[63];
                        bytes_6[constants[33]] = (byte)constants[2];
                        bytes_6[constants[34]] = (byte)constants[42];
                        bytes_6[constants[35]] = (byte)constants[2];
                        bytes_6[constants[36]] = (byte)constants[66];
                        bytes_6[constants[38]] = (byte)constants[2];
                        bytes_6[constants[39]] = (byte)constants[40];
                        StringBuilder sb_3 = sb_2.append(StringCodec.decryptBlowfish(s_3, StringCodec.pairsToString(bytes_6))).append(pageIndex);
                        // Tables for the closing piece appended after pageIndex; every offset
                        // layout ends with the same piece.
                        byte[] bytes_7 = new byte[constants[1]];
                        bytes_7[constants[2]] = (byte)constants[2];
                        bytes_7[constants[3]] = (byte)constants[19];
                        bytes_7[constants[5]] = (byte)constants[2];
                        bytes_7[constants[6]] = (byte)constants[44];
                        bytes_7[constants[7]] = (byte)constants[2];
                        bytes_7[constants[8]] = (byte)constants[13];
                        bytes_7[constants[10]] = (byte)constants[2];
                        bytes_7[constants[11]] = (byte)constants[43];
                        bytes_7[constants[12]] = (byte)constants[2];
                        bytes_7[constants[0]] = (byte)constants[42];
                        bytes_7[constants[14]] = (byte)constants[2];
                        bytes_7[constants[15]] = (byte)constants[13];
                        bytes_7[constants[17]] = (byte)constants[2];
                        bytes_7[constants[18]] = (byte)constants[67];
                        bytes_7[constants[20]] = (byte)constants[2];
                        bytes_7[constants[21]] = (byte)constants[41];
                        String s_4 = StringCodec.pairsToString(bytes_7);
                        byte[] bytes_8 = new byte[constants[22]];
                        bytes_8[constants[2]] = (byte)constants[2];
                        bytes_8[constants[3]] = (byte)constants[49];
                        bytes_8[constants[5]] = (byte)constants[2];
                        bytes_8[constants[6]] = (byte)constants[51];
                        bytes_8[constants[7]] = (byte)constants[2];
                        bytes_8[constants[8]] = (byte)constants[9];
                        bytes_8[constants[10]] = (byte)constants[2];
                        bytes_8[constants[11]] = (byte)constants[68];
                        bytes_8[constants[12]] = (byte)constants[2];
                        bytes_8[constants[0]] = (byte)constants[44];
                        bytes_8[constants[14]] = (byte)constants[2];
                        bytes_8[constants[15]] = (byte)constants[43];
                        bytes_8[constants[17]] = (byte)constants[2];
                        bytes_8[constants[18]] = (byte)constants[30];
                        bytes_8[constants[20]] = (byte)constants[2];
                        bytes_8[constants[21]] = (byte)constants[69];
                        bytes_8[constants[1]] = (byte)constants[2];
                        bytes_8[constants[31]] = (byte)constants[64];
                        bytes_8[constants[33]] = (byte)constants[2];
                        bytes_8[constants[34]] = (byte)constants[13];
                        bytes_8[constants[35]] = (byte)constants[2];
                        bytes_8[constants[36]] = (byte)constants[66];
                        bytes_8[constants[38]] = (byte)constants[2];
                        bytes_8[constants[39]] = (byte)constants[40];
                        // s now holds the whole message, built as prefix, label, 58, label, 60,
                        // closing piece for pageIndex 60; control leaves the chain and reaches the
                        // single return.
                        s = String.valueOf(sb_3.append(StringCodec.decryptBlowfish(s_4, StringCodec.pairsToString(bytes_8))));
                        "".length();
                        if (null != null) {
                            return null;
                        }
                    }
                    else if (intsEqual(page.timeout, constants[0])) {
                        final String text_2 = formatIndex(pageIndex);
                        final String host_2 = page.address;
                        byte[] bytes_22 = new byte[constants[1]];
                        bytes_22[constants[2]] = (byte)constants[2];
                        bytes_22[constants[3]] = (byte)constants[4];
                        bytes_22[constants[5]] = (byte)constants[2];
                        bytes_22[constants[6]] = (byte)constants[4];
                        bytes_22[constants[7]] = (byte)constants[2];
                        bytes_22[constants[8]] = (byte)constants[9];
                        bytes_22[constants[10]] = (byte)constants[2];
                        bytes_22[constants[11]] = (byte)constants[4];
                        bytes_22[constants[12]] = (byte)constants[2];
                        bytes_22[constants[0]] = (byte)constants[13];
                        bytes_22[constants[14]] = (byte)constants[2];
                        bytes_22[constants[15]] = (byte)constants[16];
                        bytes_22[constants[17]] = (byte)constants[2];
                        bytes_22[constants[18]] = (byte)constants[19];
                        bytes_22[constants[20]] = (byte)constants[2];
                        bytes_22[constants[21]] = (byte)constants[16];
                        String s_11 = StringCodec.pairsToString(bytes_22);
                        byte[] bytes_23 = new byte[constants[22]];
                        bytes_23[constants[2]] = (byte)constants[2];
                        bytes_23[constants[3]] = (byte)constants[23];
                        bytes_23[constants[5]] = (byte)constants[2];
                        bytes_23[constants[6]] = (byte)constants[24];
                        bytes_23[constants[7]] = (byte)constants[2];
                        bytes_23[constants[8]] = (byte)constants[25];
                        bytes_23[constants[10]] = (byte)constants[2];
                        bytes_23[constants[11]] = (byte)constants[26];
                        bytes_23[constants[12]] = (byte)constants[2];
                        bytes_23[constants[0]] = (byte)constants[27];
                        bytes_23[constants[14]] = (byte)constants[2];
                        bytes_23[constants[15]] = (byte)constants[28];
                        bytes_23[constants[17]] = (byte)constants[2];
                        bytes_23[constants[18]] = (byte)constants[29];
                        bytes_23[constants[20]] = (byte)constants[2];
                        bytes_23[constants[21]] = (byte)constants[30];
                        bytes_23[constants[1]] = (byte)constants[2];
                        bytes_23[constants[31]] = (byte)constants[32];
                        bytes_23[constants[33]] = (byte)constants[2];
                        bytes_23[constants[34]] = (byte)constants[13];
                        bytes_23[constants[35]] = (byte)constants[2];
                        bytes_23[constants[36]] = (byte)constants[37];
                        bytes_23[constants[38]] = (byte)constants[2];
                        bytes_23[constants[39]] = (byte)constants[40];
                        s = ServerLink2.replaceAll(host_2, StringCodec.decryptBlowfish(s_11, StringCodec.pairsToString(bytes_23)), text_2);
                        "".length();
                        if (-(0x67 ^ 0x3c ^ (0x7e ^ 0x51) << " ".length()) >= 0) {
                            return null;
                        }
                    }
                    else {
                        // Fallback for attempts outside every group with any other timeout: the
                        // plain decimal pageIndex is used, matching describe's else branch.
                        final String host_3 = page.address;
                        byte[] bytes_24 = new byte[constants[1]];
                        bytes_24[constants[2]] = (byte)constants[2];
                        bytes_24[constants[3]] = (byte)constants[4];
                        bytes_24[constants[5]] = (byte)constants[2];
                        bytes_24[constants[6]] = (byte)constants[4];
                        bytes_24[constants[7]] = (byte)constants[2];
                        bytes_24[constants[8]] = (byte)constants[9];
                        bytes_24[constants[10]] = (byte)constants[2];
                        bytes_24[constants[11]] = (byte)constants[4];
                        bytes_24[constants[12]] = (byte)constants[2];
                        bytes_24[constants[0]] = (byte)constants[13];
                        bytes_24[constants[14]] = (byte)constants[2];
                        bytes_24[constants[15]] = (byte)constants[16];
                        bytes_24[constants[17]] = (byte)constants[2];
                        bytes_24[constants[18]] = (byte)constants[19];
                        bytes_24[constants[20]] = (byte)constants[2];
                        bytes_24[constants[21]] = (byte)constants[16];
                        String s_12 = StringCodec.pairsToString(bytes_24);
                        byte[] bytes_25 = new byte[constants[22]];
                        bytes_25[constants[2]] = (byte)constants[2];
                        bytes_25[constants[3]] = (byte)constants[23];
                        bytes_25[constants[5]] = (byte)constants[2];
                        bytes_25[constants[6]] = (byte)constants[24];
                        bytes_25[constants[7]] = (byte)constants[2];
                        bytes_25[constants[8]] = (byte)constants[25];
                        bytes_25[constants[10]] = (byte)constants[2];
                        bytes_25[constants[11]] = (byte)constants[26];
                        bytes_25[constants[12]] = (byte)constants[2];
                        bytes_25[constants[0]] = (byte)constants[27];
                        bytes_25[constants[14]] = (byte)constants[2];
                        bytes_25[constants[15]] = (byte)constants[28];
                        bytes_25[constants[17]] = (byte)constants[2];
                        bytes_25[constants[18]] = (byte)constants[29];
                        bytes_25[constants[20]] = (byte)constants[2];
                        bytes_25[constants[21]] = (byte)constants[30];
                        bytes_25[constants[1]] = (byte)constants[2];
                        bytes_25[constants[31]] = (byte)constants[32];
                        bytes_25[constants[33]] = (byte)constants[2];
                        bytes_25[constants[34]] = (byte)constants[13];
                        bytes_25[constants[35]] = (byte)constants[2];
                        bytes_25[constants[36]] = (byte)constants[37];
                        bytes_25[constants[38]] = (byte)constants[2];
                        bytes_25[constants[39]] = (byte)constants[40];
                        s = ServerLink2.replaceAll(host_3, StringCodec.decryptBlowfish(s_12, StringCodec.pairsToString(bytes_25)), String.valueOf(pageIndex));
                        "".length();
                        if (" ".length() << " ".length() <= 0) {
                            return null;
                        }
                    }
                }
                else {
                    // pageIndex - 5 + 1: pageIndex 60 gives 56 after the first label.
                    final int n2 = pageIndex - constants[8] + constants[3];
                    final String host_4 = page.address;
                    byte[] bytes_1 = new byte[constants[1]];
                    bytes_1[constants[2]] = (byte)constants[2];
                    bytes_1[constants[3]] = (byte)constants[4];
                    bytes_1[constants[5]] = (byte)constants[2];
                    bytes_1[constants[6]] = (byte)constants[4];
                    bytes_1[constants[7]] = (byte)constants[2];
                    bytes_1[constants[8]] = (byte)constants[9];
                    bytes_1[constants[10]] = (byte)constants[2];
                    bytes_1[constants[11]] = (byte)constants[4];
                    bytes_1[constants[12]] = (byte)constants[2];
                    bytes_1[constants[0]] = (byte)constants[13];
                    bytes_1[constants[14]] = (byte)constants[2];
                    bytes_1[constants[15]] = (byte)constants[16];
                    bytes_1[constants[17]] = (byte)constants[2];
                    bytes_1[constants[18]] = (byte)constants[19];
                    bytes_1[constants[20]] = (byte)constants[2];
                    bytes_1[constants[21]] = (byte)constants[16];
                    String s_1 = StringCodec.pairsToString(bytes_1);
                    byte[] bytes_2 = new byte[constants[22]];
                    bytes_2[constants[2]] = (byte)constants[2];
                    bytes_2[constants[3]] = (byte)constants[23];
                    bytes_2[constants[5]] = (byte)constants[2];
                    bytes_2[constants[6]] = (byte)constants[24];
                    bytes_2[constants[7]] = (byte)constants[2];
                    bytes_2[constants[8]] = (byte)constants[25];
                    bytes_2[constants[10]] = (byte)constants[2];
                    bytes_2[constants[11]] = (byte)constants[26];
                    bytes_2[constants[12]] = (byte)constants[2];
                    bytes_2[constants[0]] = (byte)constants[27];
                    bytes_2[constants[14]] = (byte)constants[2];
                    bytes_2[constants[15]] = (byte)constants[28];
                    bytes_2[constants[17]] = (byte)constants[2];
                    bytes_2[constants[18]] = (byte)constants[29];
                    bytes_2[constants[20]] = (byte)constants[2];
                    bytes_2[constants[21]] = (byte)constants[30];
                    bytes_2[constants[1]] = (byte)constants[2];
                    bytes_2[constants[31]] = (byte)constants[32];
                    bytes_2[constants[33]] = (byte)constants[2];
                    bytes_2[constants[34]] = (byte)constants[13];
                    bytes_2[constants[35]] = (byte)constants[2];
                    bytes_2[constants[36]] = (byte)constants[37];
                    bytes_2[constants[38]] = (byte)constants[2];
                    bytes_2[constants[39]] = (byte)constants[40];
                    // Same prefix and label tables as the attempts-16 layout; the offset number is
                    // the only difference among the four layouts.
                    StringBuilder sb = new StringBuilder(String.valueOf(ServerLink2.replaceAll(host_4, StringCodec.decryptBlowfish(s_1, StringCodec.pairsToString(bytes_2)), String.valueOf(pageIndex))));
                    byte[] bytes_3 = new byte[constants[1]];
                    bytes_3[constants[2]] = (byte)constants[2];
                    bytes_3[constants[3]] = (byte)constants[9];
                    bytes_3[constants[5]] = (byte)constants[2];
                    bytes_3[constants[6]] = (byte)constants[47];
                    bytes_3[constants[7]] = (byte)constants[2];
                    bytes_3[constants[8]] = (byte)constants[13];
                    bytes_3[constants[10]] = (byte)constants[2];
                    bytes_3[constants[11]] = (byte)constants[44];
                    bytes_3[constants[12]] = (byte)constants[2];
                    bytes_3[constants[0]] = (byte)constants[25];
                    bytes_3[constants[14]] = (byte)constants[2];
                    bytes_3[constants[15]] = (byte)constants[44];
                    bytes_3[constants[17]] = (byte)constants[2];
                    bytes_3[constants[18]] = (byte)constants[41];
                    bytes_3[constants[20]] = (byte)constants[2];
                    bytes_3[constants[21]] = (byte)constants[44];
                    String s_2 = StringCodec.pairsToString(bytes_3);
                    byte[] bytes_4 = new byte[constants[22]];
                    bytes_4[constants[2]] = (byte)constants[2];
                    bytes_4[constants[3]] = (byte)constants[55];
                    bytes_4[constants[5]] = (byte)constants[2];
                    bytes_4[constants[6]] = (byte)constants[32];
                    bytes_4[constants[7]] = (byte)constants[2];
                    bytes_4[constants[8]] = (byte)constants[32];
                    bytes_4[constants[10]] = (byte)constants[2];
                    bytes_4[constants[11]] = (byte)constants[56];
                    bytes_4[constants[12]] = (byte)constants[2];
                    bytes_4[constants[0]] = (byte)constants[51];
                    bytes_4[constants[14]] = (byte)constants[2];
                    bytes_4[constants[15]] = (byte)constants[32];
                    bytes_4[constants[17]] = (byte)constants[2];
                    bytes_4[constants[18]] = (byte)constants[23];
                    bytes_4[constants[20]] = (byte)constants[2];
                    bytes_4[constants[21]] = (byte)constants[57];
                    bytes_4[constants[1]] = (byte)constants[2];
                    bytes_4[constants[31]] = (byte)constants[58];
                    bytes_4[constants[33]] = (byte)constants[2];
                    bytes_4[constants[34]] = (byte)constants[57];
                    bytes_4[constants[35]] = (byte)constants[2];
                    bytes_4[constants[36]] = (byte)constants[59];
                    bytes_4[constants[38]] = (byte)constants[2];
                    bytes_4[constants[39]] = (byte)constants[40];
                    StringBuilder sb_2 = sb.append(StringCodec.decryptBlowfish(s_2, StringCodec.pairsToString(bytes_4))).append(n2);
                    byte[] bytes_5 = new byte[constants[1]];
                    bytes_5[constants[2]] = (byte)constants[2];
                    bytes_5[constants[3]] = (byte)constants[4];
                    bytes_5[constants[5]] = (byte)constants[2];
                    bytes_5[constants[6]] = (byte)constants[16];
                    bytes_5[constants[7]] = (byte)constants[2];
                    bytes_5[constants[8]] = (byte)constants[60];
                    bytes_5[constants[10]] = (byte)constants[2];
                    bytes_5[constants[11]] = (byte)constants[4];
                    bytes_5[constants[12]] = (byte)constants[2];
                    bytes_5[constants[0]] = (byte)constants[43];
                    bytes_5[constants[14]] = (byte)constants[2];
                    bytes_5[constants[15]] = (byte)constants[29];
                    bytes_5[constants[17]] = (byte)constants[2];
                    bytes_5[constants[18]] = (byte)constants[25];
                    bytes_5[constants[20]] = (byte)constants[2];
                    bytes_5[constants[21]] = (byte)constants[25];
                    String s_3 = StringCodec.pairsToString(bytes_5);
                    byte[] bytes_6 = new byte[constants[22]];
                    bytes_6[constants[2]] = (byte)constants[2];
                    bytes_6[constants[3]] = (byte)constants[61];
                    bytes_6[constants[5]] = (byte)constants[2];
                    bytes_6[constants[6]] = (byte)constants[47];
                    bytes_6[constants[7]] = (byte)constants[2];
                    bytes_6[constants[8]] = (byte)constants[62];
                    bytes_6[constants[10]] = (byte)constants[2];
                    bytes_6[constants[11]] = (byte)constants[13];
                    bytes_6[constants[12]] = (byte)constants[2];
                    bytes_6[constants[0]] = (byte)constants[63];
                    bytes_6[constants[14]] = (byte)constants[2];
                    bytes_6[constants[15]] = (byte)constants[30];
                    bytes_6[constants[17]] = (byte)constants[2];
                    bytes_6[constants[18]] = (byte)constants[64];
                    bytes_6[constants[20]] = (byte)constants[2];
                    bytes_6[constants[21]] = (byte)constants[65];
                    bytes_6[constants[1]] = (byte)constants[2];
                    bytes_6[constants[31]] = (byte)constants[63];
                    bytes_6[constants[33]] = (byte)constants[2];
                    bytes_6[constants[34]] = (byte)constants[42];
                    bytes_6[constants[35]] = (byte)constants[2];
                    bytes_6[constants[36]] = (byte)constants[66];
                    bytes_6[constants[38]] = (byte)constants[2];
                    bytes_6[constants[39]] = (byte)constants[40];
                    StringBuilder sb_3 = sb_2.append(StringCodec.decryptBlowfish(s_3, StringCodec.pairsToString(bytes_6))).append(pageIndex);
                    byte[] bytes_7 = new byte[constants[1]];
                    bytes_7[constants[2]] = (byte)constants[2];
                    bytes_7[constants[3]] = (byte)constants[19];
                    bytes_7[constants[5]] = (byte)constants[2];
                    bytes_7[constants[6]] = (byte)constants[44];
                    bytes_7[constants[7]] = (byte)constants[2];
                    bytes_7[constants[8]] = (byte)constants[13];
                    bytes_7[constants[10]] = (byte)constants[2];
                    bytes_7[constants[11]] = (byte)constants[43];
                    bytes_7[constants[12]] = (byte)constants[2];
                    bytes_7[constants[0]] = (byte)constants[42];
                    bytes_7[constants[14]] = (byte)constants[2];
                    bytes_7[constants[15]] = (byte)constants[13];
                    bytes_7[constants[17]] = (byte)constants[2];
                    bytes_7[constants[18]] = (byte)constants[67];
                    bytes_7[constants[20]] = (byte)constants[2];
                    bytes_7[constants[21]] = (byte)constants[41];
                    String s_4 = StringCodec.pairsToString(bytes_7);
                    byte[] bytes_8 = new byte[constants[22]];
                    bytes_8[constants[2]] = (byte)constants[2];
                    bytes_8[constants[3]] = (byte)constants[49];
                    bytes_8[constants[5]] = (byte)constants[2];
                    bytes_8[constants[6]] = (byte)constants[51];
                    bytes_8[constants[7]] = (byte)constants[2];
                    bytes_8[constants[8]] = (byte)constants[9];
                    bytes_8[constants[10]] = (byte)constants[2];
                    bytes_8[constants[11]] = (byte)constants[68];
                    bytes_8[constants[12]] = (byte)constants[2];
                    bytes_8[constants[0]] = (byte)constants[44];
                    bytes_8[constants[14]] = (byte)constants[2];
                    bytes_8[constants[15]] = (byte)constants[43];
                    bytes_8[constants[17]] = (byte)constants[2];
                    bytes_8[constants[18]] = (byte)constants[30];
                    bytes_8[constants[20]] = (byte)constants[2];
                    bytes_8[constants[21]] = (byte)constants[69];
                    bytes_8[constants[1]] = (byte)constants[2];
                    bytes_8[constants[31]] = (byte)constants[64];
                    bytes_8[constants[33]] = (byte)constants[2];
                    bytes_8[constants[34]] = (byte)constants[13];
                    bytes_8[constants[35]] = (byte)constants[2];
                    bytes_8[constants[36]] = (byte)constants[66];
                    bytes_8[constants[38]] = (byte)constants[2];
                    bytes_8[constants[39]] = (byte)constants[40];
                    s = String.valueOf(sb_3.append(StringCodec.decryptBlowfish(s_4, StringCodec.pairsToString(bytes_8))));
                    "".length();
                    if (-"   ".length() >= 0) {
                        return null;
                    }
                }
            }
            else {
                // pageIndex - 10 + 1: pageIndex 60 gives 51 after the first label.
                final int n3 = pageIndex - constants[14] + constants[3];
                final String host_5 = page.address;
                byte[] bytes_1 = new byte[constants[1]];
                bytes_1[constants[2]] = (byte)constants[2];
                bytes_1[constants[3]] = (byte)constants[4];
                bytes_1[constants[5]] = (byte)constants[2];
                bytes_1[constants[6]] = (byte)constants[4];
                bytes_1[constants[7]] = (byte)constants[2];
                bytes_1[constants[8]] = (byte)constants[9];
                bytes_1[constants[10]] = (byte)constants[2];
                bytes_1[constants[11]] = (byte)constants[4];
                bytes_1[constants[12]] = (byte)constants[2];
                bytes_1[constants[0]] = (byte)constants[13];
                bytes_1[constants[14]] = (byte)constants[2];
                bytes_1[constants[15]] = (byte)constants[16];
                bytes_1[constants[17]] = (byte)constants[2];
                bytes_1[constants[18]] = (byte)constants[19];
                bytes_1[constants[20]] = (byte)constants[2];
                bytes_1[constants[21]] = (byte)constants[16];
                String s_1 = StringCodec.pairsToString(bytes_1);
                byte[] bytes_2 = new byte[constants[22]];
                bytes_2[constants[2]] = (byte)constants[2];
                bytes_2[constants[3]] = (byte)constants[23];
                bytes_2[constants[5]] = (byte)constants[2];
                bytes_2[constants[6]] = (byte)constants[24];
                bytes_2[constants[7]] = (byte)constants[2];
                bytes_2[constants[8]] = (byte)constants[25];
                bytes_2[constants[10]] = (byte)constants[2];
                bytes_2[constants[11]] = (byte)constants[26];
                bytes_2[constants[12]] = (byte)constants[2];
                bytes_2[constants[0]] = (byte)constants[27];
                bytes_2[constants[14]] = (byte)constants[2];
                bytes_2[constants[15]] = (byte)constants[28];
                bytes_2[constants[17]] = (byte)constants[2];
                bytes_2[constants[18]] = (byte)constants[29];
                bytes_2[constants[20]] = (byte)constants[2];
                bytes_2[constants[21]] = (byte)constants[30];
                bytes_2[constants[1]] = (byte)constants[2];
                bytes_2[constants[31]] = (byte)constants[32];
                bytes_2[constants[33]] = (byte)constants[2];
                bytes_2[constants[34]] = (byte)constants[13];
                bytes_2[constants[35]] = (byte)constants[2];
                bytes_2[constants[36]] = (byte)constants[37];
                bytes_2[constants[38]] = (byte)constants[2];
                bytes_2[constants[39]] = (byte)constants[40];
                StringBuilder sb = new StringBuilder(String.valueOf(ServerLink2.replaceAll(host_5, StringCodec.decryptBlowfish(s_1, StringCodec.pairsToString(bytes_2)), String.valueOf(pageIndex))));
                byte[] bytes_3 = new byte[constants[1]];
                bytes_3[constants[2]] = (byte)constants[2];
                bytes_3[constants[3]] = (byte)constants[9];
                bytes_3[constants[5]] = (byte)constants[2];
                bytes_3[constants[6]] = (byte)constants[47];
                bytes_3[constants[7]] = (byte)constants[2];
                bytes_3[constants[8]] = (byte)constants[13];
                bytes_3[constants[10]] = (byte)constants[2];
                bytes_3[constants[11]] = (byte)constants[44];
                bytes_3[constants[12]] = (byte)constants[2];
                bytes_3[constants[0]] = (byte)constants[25];
                bytes_3[constants[14]] = (byte)constants[2];
                bytes_3[constants[15]] = (byte)constants[44];
                bytes_3[constants[17]] = (byte)constants[2];
                bytes_3[constants[18]] = (byte)constants[41];
                bytes_3[constants[20]] = (byte)constants[2];
                bytes_3[constants[21]] = (byte)constants[44];
                String s_2 = StringCodec.pairsToString(bytes_3);
                byte[] bytes_4 = new byte[constants[22]];
                bytes_4[constants[2]] = (byte)constants[2];
                bytes_4[constants[3]] = (byte)constants[55];
                bytes_4[constants[5]] = (byte)constants[2];
                bytes_4[constants[6]] = (byte)constants[32];
                bytes_4[constants[7]] = (byte)constants[2];
                bytes_4[constants[8]] = (byte)constants[32];
                bytes_4[constants[10]] = (byte)constants[2];
                bytes_4[constants[11]] = (byte)constants[56];
                bytes_4[constants[12]] = (byte)constants[2];
                bytes_4[constants[0]] = (byte)constants[51];
                bytes_4[constants[14]] = (byte)constants[2];
                bytes_4[constants[15]] = (byte)constants[32];
                bytes_4[constants[17]] = (byte)constants[2];
                bytes_4[constants[18]] = (byte)constants[23];
                bytes_4[constants[20]] = (byte)constants[2];
                bytes_4[constants[21]] = (byte)constants[57];
                bytes_4[constants[1]] = (byte)constants[2];
                bytes_4[constants[31]] = (byte)constants[58];
                bytes_4[constants[33]] = (byte)constants[2];
                bytes_4[constants[34]] = (byte)constants[57];
                bytes_4[constants[35]] = (byte)constants[2];
                bytes_4[constants[36]] = (byte)constants[59];
                bytes_4[constants[38]] = (byte)constants[2];
                bytes_4[constants[39]] = (byte)constants[40];
                StringBuilder sb_2 = sb.append(StringCodec.decryptBlowfish(s_2, StringCodec.pairsToString(bytes_4))).append(n3);
                byte[] bytes_5 = new byte[constants[1]];
                bytes_5[constants[2]] = (byte)constants[2];
                bytes_5[constants[3]] = (byte)constants[4];
                bytes_5[constants[5]] = (byte)constants[2];
                bytes_5[constants[6]] = (byte)constants[16];
                bytes_5[constants[7]] = (byte)constants[2];
                bytes_5[constants[8]] = (byte)constants[60];
                bytes_5[constants[10]] = (byte)constants[2];
                bytes_5[constants[11]] = (byte)constants[4];
                bytes_5[constants[12]] = (byte)constants[2];
                bytes_5[constants[0]] = (byte)constants[43];
                bytes_5[constants[14]] = (byte)constants[2];
                bytes_5[constants[15]] = (byte)constants[29];
                bytes_5[constants[17]] = (byte)constants[2];
                bytes_5[constants[18]] = (byte)constants[25];
                bytes_5[constants[20]] = (byte)constants[2];
                bytes_5[constants[21]] = (byte)constants[25];
                String s_3 = StringCodec.pairsToString(bytes_5);
                byte[] bytes_6 = new byte[constants[22]];
                bytes_6[constants[2]] = (byte)constants[2];
                bytes_6[constants[3]] = (byte)constants[61];
                bytes_6[constants[5]] = (byte)constants[2];
                bytes_6[constants[6]] = (byte)constants[47];
                bytes_6[constants[7]] = (byte)constants[2];
                bytes_6[constants[8]] = (byte)constants[62];
                bytes_6[constants[10]] = (byte)constants[2];
                bytes_6[constants[11]] = (byte)constants[13];
                bytes_6[constants[12]] = (byte)constants[2];
                bytes_6[constants[0]] = (byte)constants[63];
                bytes_6[constants[14]] = (byte)constants[2];
                bytes_6[constants[15]] = (byte)constants[30];
                bytes_6[constants[17]] = (byte)constants[2];
                bytes_6[constants[18]] = (byte)constants[64];
                bytes_6[constants[20]] = (byte)constants[2];
                bytes_6[constants[21]] = (byte)constants[65];
                bytes_6[constants[1]] = (byte)constants[2];
                bytes_6[constants[31]] = (byte)constants[63];
                bytes_6[constants[33]] = (byte)constants[2];
                bytes_6[constants[34]] = (byte)constants[42];
                bytes_6[constants[35]] = (byte)constants[2];
                bytes_6[constants[36]] = (byte)constants[66];
                bytes_6[constants[38]] = (byte)constants[2];
                bytes_6[constants[39]] = (byte)constants[40];
                StringBuilder sb_3 = sb_2.append(StringCodec.decryptBlowfish(s_3, StringCodec.pairsToString(bytes_6))).append(pageIndex);
                byte[] bytes_7 = new byte[constants[1]];
                bytes_7[constants[2]] = (byte)constants[2];
                bytes_7[constants[3]] = (byte)constants[19];
                bytes_7[constants[5]] = (byte)constants[2];
                bytes_7[constants[6]] = (byte)constants[44];
                bytes_7[constants[7]] = (byte)constants[2];
                bytes_7[constants[8]] = (byte)constants[13];
                bytes_7[constants[10]] = (byte)constants[2];
                bytes_7[constants[11]] = (byte)constants[43];
                bytes_7[constants[12]] = (byte)constants[2];
                bytes_7[constants[0]] = (byte)constants[42];
                bytes_7[constants[14]] = (byte)constants[2];
                bytes_7[constants[15]] = (byte)constants[13];
                bytes_7[constants[17]] = (byte)constants[2];
                bytes_7[constants[18]] = (byte)constants[67];
                bytes_7[constants[20]] = (byte)constants[2];
                bytes_7[constants[21]] = (byte)constants[41];
                String s_4 = StringCodec.pairsToString(bytes_7);
                byte[] bytes_8 = new byte[constants[22]];
                bytes_8[constants[2]] = (byte)constants[2];
                bytes_8[constants[3]] = (byte)constants[49];
                bytes_8[constants[5]] = (byte)constants[2];
                bytes_8[constants[6]] = (byte)constants[51];
                bytes_8[constants[7]] = (byte)constants[2];
                bytes_8[constants[8]] = (byte)constants[9];
                bytes_8[constants[10]] = (byte)constants[2];
                bytes_8[constants[11]] = (byte)constants[68];
                bytes_8[constants[12]] = (byte)constants[2];
                bytes_8[constants[0]] = (byte)constants[44];
                bytes_8[constants[14]] = (byte)constants[2];
                bytes_8[constants[15]] = (byte)constants[43];
                bytes_8[constants[17]] = (byte)constants[2];
                bytes_8[constants[18]] = (byte)constants[30];
                bytes_8[constants[20]] = (byte)constants[2];
                bytes_8[constants[21]] = (byte)constants[69];
                bytes_8[constants[1]] = (byte)constants[2];
                bytes_8[constants[31]] = (byte)constants[64];
                bytes_8[constants[33]] = (byte)constants[2];
                bytes_8[constants[34]] = (byte)constants[13];
                bytes_8[constants[35]] = (byte)constants[2];
                bytes_8[constants[36]] = (byte)constants[66];
                bytes_8[constants[38]] = (byte)constants[2];
                bytes_8[constants[39]] = (byte)constants[40];
                s = String.valueOf(sb_3.append(StringCodec.decryptBlowfish(s_4, StringCodec.pairsToString(bytes_8))));
                "".length();
                if (-(0xa0 ^ 0xa4) >= 0) {
                    return null;
                }
            }
        }
        else {
            // pageIndex - 50 + 1: pageIndex 60 gives 11, and pageIndex 10 gives -39, which is
            // appended with its minus sign.
            final int n4 = pageIndex - constants[25] + constants[3];
            final String host_6 = page.address;
            byte[] bytes_1 = new byte[constants[1]];
            bytes_1[constants[2]] = (byte)constants[2];
            bytes_1[constants[3]] = (byte)constants[4];
            bytes_1[constants[5]] = (byte)constants[2];
            bytes_1[constants[6]] = (byte)constants[4];
            bytes_1[constants[7]] = (byte)constants[2];
            bytes_1[constants[8]] = (byte)constants[9];
            bytes_1[constants[10]] = (byte)constants[2];
            bytes_1[constants[11]] = (byte)constants[4];
            bytes_1[constants[12]] = (byte)constants[2];
            bytes_1[constants[0]] = (byte)constants[13];
            bytes_1[constants[14]] = (byte)constants[2];
            bytes_1[constants[15]] = (byte)constants[16];
            bytes_1[constants[17]] = (byte)constants[2];
            bytes_1[constants[18]] = (byte)constants[19];
            bytes_1[constants[20]] = (byte)constants[2];
            bytes_1[constants[21]] = (byte)constants[16];
            String s_1 = StringCodec.pairsToString(bytes_1);
            byte[] bytes_2 = new byte[constants[22]];
            bytes_2[constants[2]] = (byte)constants[2];
            bytes_2[constants[3]] = (byte)constants[23];
            bytes_2[constants[5]] = (byte)constants[2];
            bytes_2[constants[6]] = (byte)constants[24];
            bytes_2[constants[7]] = (byte)constants[2];
            bytes_2[constants[8]] = (byte)constants[25];
            bytes_2[constants[10]] = (byte)constants[2];
            bytes_2[constants[11]] = (byte)constants[26];
            bytes_2[constants[12]] = (byte)constants[2];
            bytes_2[constants[0]] = (byte)constants[27];
            bytes_2[constants[14]] = (byte)constants[2];
            bytes_2[constants[15]] = (byte)constants[28];
            bytes_2[constants[17]] = (byte)constants[2];
            bytes_2[constants[18]] = (byte)constants[29];
            bytes_2[constants[20]] = (byte)constants[2];
            bytes_2[constants[21]] = (byte)constants[30];
            bytes_2[constants[1]] = (byte)constants[2];
            bytes_2[constants[31]] = (byte)constants[32];
            bytes_2[constants[33]] = (byte)constants[2];
            bytes_2[constants[34]] = (byte)constants[13];
            bytes_2[constants[35]] = (byte)constants[2];
            bytes_2[constants[36]] = (byte)constants[37];
            bytes_2[constants[38]] = (byte)constants[2];
            bytes_2[constants[39]] = (byte)constants[40];
            StringBuilder sb = new StringBuilder(String.valueOf(ServerLink2.replaceAll(host_6, StringCodec.decryptBlowfish(s_1, StringCodec.pairsToString(bytes_2)), String.valueOf(pageIndex))));
            byte[] bytes_3 = new byte[constants[1]];
            bytes_3[constants[2]] = (byte)constants[2];
            bytes_3[constants[3]] = (byte)constants[9];
            bytes_3[constants[5]] = (byte)constants[2];
            bytes_3[constants[6]] = (byte)constants[47];
            bytes_3[constants[7]] = (byte)constants[2];
            bytes_3[constants[8]] = (byte)constants[13];
            bytes_3[constants[10]] = (byte)constants[2];
            bytes_3[constants[11]] = (byte)constants[44];
            bytes_3[constants[12]] = (byte)constants[2];
            bytes_3[constants[0]] = (byte)constants[25];
            bytes_3[constants[14]] = (byte)constants[2];
            bytes_3[constants[15]] = (byte)constants[44];
            bytes_3[constants[17]] = (byte)constants[2];
            bytes_3[constants[18]] = (byte)constants[41];
            bytes_3[constants[20]] = (byte)constants[2];
            bytes_3[constants[21]] = (byte)constants[44];
            String s_2 = StringCodec.pairsToString(bytes_3);
            byte[] bytes_4 = new byte[constants[22]];
            bytes_4[constants[2]] = (byte)constants[2];
            bytes_4[constants[3]] = (byte)constants[55];
            bytes_4[constants[5]] = (byte)constants[2];
            bytes_4[constants[6]] = (byte)constants[32];
            bytes_4[constants[7]] = (byte)constants[2];
            bytes_4[constants[8]] = (byte)constants[32];
            bytes_4[constants[10]] = (byte)constants[2];
            bytes_4[constants[11]] = (byte)constants[56];
            bytes_4[constants[12]] = (byte)constants[2];
            bytes_4[constants[0]] = (byte)constants[51];
            bytes_4[constants[14]] = (byte)constants[2];
            bytes_4[constants[15]] = (byte)constants[32];
            bytes_4[constants[17]] = (byte)constants[2];
            bytes_4[constants[18]] = (byte)constants[23];
            bytes_4[constants[20]] = (byte)constants[2];
            bytes_4[constants[21]] = (byte)constants[57];
            bytes_4[constants[1]] = (byte)constants[2];
            bytes_4[constants[31]] = (byte)constants[58];
            bytes_4[constants[33]] = (byte)constants[2];
            bytes_4[constants[34]] = (byte)constants[57];
            bytes_4[constants[35]] = (byte)constants[2];
            bytes_4[constants[36]] = (byte)constants[59];
            bytes_4[constants[38]] = (byte)constants[2];
            bytes_4[constants[39]] = (byte)constants[40];
            StringBuilder sb_2 = sb.append(StringCodec.decryptBlowfish(s_2, StringCodec.pairsToString(bytes_4))).append(n4);
            byte[] bytes_5 = new byte[constants[1]];
            bytes_5[constants[2]] = (byte)constants[2];
            bytes_5[constants[3]] = (byte)constants[4];
            bytes_5[constants[5]] = (byte)constants[2];
            bytes_5[constants[6]] = (byte)constants[16];
            bytes_5[constants[7]] = (byte)constants[2];
            bytes_5[constants[8]] = (byte)constants[60];
            bytes_5[constants[10]] = (byte)constants[2];
            bytes_5[constants[11]] = (byte)constants[4];
            bytes_5[constants[12]] = (byte)constants[2];
            bytes_5[constants[0]] = (byte)constants[43];
            bytes_5[constants[14]] = (byte)constants[2];
            bytes_5[constants[15]] = (byte)constants[29];
            bytes_5[constants[17]] = (byte)constants[2];
            bytes_5[constants[18]] = (byte)constants[25];
            bytes_5[constants[20]] = (byte)constants[2];
            bytes_5[constants[21]] = (byte)constants[25];
            String s_3 = StringCodec.pairsToString(bytes_5);
            byte[] bytes_6 = new byte[constants[22]];
            bytes_6[constants[2]] = (byte)constants[2];
            bytes_6[constants[3]] = (byte)constants[61];
            bytes_6[constants[5]] = (byte)constants[2];
            bytes_6[constants[6]] = (byte)constants[47];
            bytes_6[constants[7]] = (byte)constants[2];
            bytes_6[constants[8]] = (byte)constants[62];
            bytes_6[constants[10]] = (byte)constants[2];
            bytes_6[constants[11]] = (byte)constants[13];
            bytes_6[constants[12]] = (byte)constants[2];
            bytes_6[constants[0]] = (byte)constants[63];
            bytes_6[constants[14]] = (byte)constants[2];
            bytes_6[constants[15]] = (byte)constants[30];
            bytes_6[constants[17]] = (byte)constants[2];
            bytes_6[constants[18]] = (byte)constants[64];
            bytes_6[constants[20]] = (byte)constants[2];
            bytes_6[constants[21]] = (byte)constants[65];
            bytes_6[constants[1]] = (byte)constants[2];
            bytes_6[constants[31]] = (byte)constants[63];
            bytes_6[constants[33]] = (byte)constants[2];
            bytes_6[constants[34]] = (byte)constants[42];
            bytes_6[constants[35]] = (byte)constants[2];
            bytes_6[constants[36]] = (byte)constants[66];
            bytes_6[constants[38]] = (byte)constants[2];
            bytes_6[constants[39]] = (byte)constants[40];
            StringBuilder sb_3 = sb_2.append(StringCodec.decryptBlowfish(s_3, StringCodec.pairsToString(bytes_6))).append(pageIndex);
            byte[] bytes_7 = new byte[constants[1]];
            bytes_7[constants[2]] = (byte)constants[2];
            bytes_7[constants[3]] = (byte)constants[19];
            bytes_7[constants[5]] = (byte)constants[2];
            bytes_7[constants[6]] = (byte)constants[44];
            bytes_7[constants[7]] = (byte)constants[2];
            bytes_7[constants[8]] = (byte)constants[13];
            bytes_7[constants[10]] = (byte)constants[2];
            bytes_7[constants[11]] = (byte)constants[43];
            bytes_7[constants[12]] = (byte)constants[2];
            bytes_7[constants[0]] = (byte)constants[42];
            bytes_7[constants[14]] = (byte)constants[2];
            bytes_7[constants[15]] = (byte)constants[13];
            bytes_7[constants[17]] = (byte)constants[2];
            bytes_7[constants[18]] = (byte)constants[67];
            bytes_7[constants[20]] = (byte)constants[2];
            bytes_7[constants[21]] = (byte)constants[41];
            String s_4 = StringCodec.pairsToString(bytes_7);
            byte[] bytes_8 = new byte[constants[22]];
            bytes_8[constants[2]] = (byte)constants[2];
            bytes_8[constants[3]] = (byte)constants[49];
            bytes_8[constants[5]] = (byte)constants[2];
            bytes_8[constants[6]] = (byte)constants[51];
            bytes_8[constants[7]] = (byte)constants[2];
            bytes_8[constants[8]] = (byte)constants[9];
            bytes_8[constants[10]] = (byte)constants[2];
            bytes_8[constants[11]] = (byte)constants[68];
            bytes_8[constants[12]] = (byte)constants[2];
            bytes_8[constants[0]] = (byte)constants[44];
            bytes_8[constants[14]] = (byte)constants[2];
            bytes_8[constants[15]] = (byte)constants[43];
            bytes_8[constants[17]] = (byte)constants[2];
            bytes_8[constants[18]] = (byte)constants[30];
            bytes_8[constants[20]] = (byte)constants[2];
            bytes_8[constants[21]] = (byte)constants[69];
            bytes_8[constants[1]] = (byte)constants[2];
            bytes_8[constants[31]] = (byte)constants[64];
            bytes_8[constants[33]] = (byte)constants[2];
            bytes_8[constants[34]] = (byte)constants[13];
            bytes_8[constants[35]] = (byte)constants[2];
            bytes_8[constants[36]] = (byte)constants[66];
            bytes_8[constants[38]] = (byte)constants[2];
            bytes_8[constants[39]] = (byte)constants[40];
            // For attempts 0 and pageIndex 60 the message reads prefix, label, 11, label, 60,
            // closing piece.
            s = String.valueOf(sb_3.append(StringCodec.decryptBlowfish(s_4, StringCodec.pairsToString(bytes_8))));
        }
        // The four offset layouts return String.valueOf of a builder, which is never null; the two
        // fallbacks return whatever ServerLink2.replaceAll returns.
        return s;
    }

    /**
     * Blocking loop that connects, sends GameScreen.handshake, and reads a fixed
     * sequence of lines to rebuild MainMidlet's catalog. After a matching reply the server must
     * send, in order: a header line, a count, that many body lines, a trailer line, the catalog
     * line and the pending line.
     */
    public static void runLoop() {
        // Any Throwable that escapes a pass and the inner handlers, such as an Error, ends the
        // loop here and is rethrown through sneakyThrow without wrapping.
        try {
            "".length();
            if (-" ".length() > " ".length() << (" ".length() << " ".length())) {
                return;
            }
            // stopped is read once per pass; a change made during a pass takes effect only when
            // control comes back to this test.
            while (!isZero(stopped ? 1 : 0)) {
                try {
                    if (isZero(sentHello ? 1 : 0)) {
                        Game.showWaiting();
                    }
                    // Each pass waits 3120 ms before connecting, the first included, so no
                    // connection is tried within about three seconds of the call. An interrupt
                    // here throws InterruptedException, which the catch at the end of the pass
                    // swallows before the next pass.
                    Thread.sleep(3120L);
                    // Tables for the connection target: a 16-slot first argument and a
                    // constants[29]-slot second argument (48) for decryptBlowfish; the resulting
                    // string s_7 is the first argument of SocketConnector.connect.
                    byte[] bytes_44 = new byte[constants[1]];
                    bytes_44[constants[2]] = (byte)constants[2];
                    bytes_44[constants[3]] = (byte)constants[60];
                    bytes_44[constants[5]] = (byte)constants[2];
                    bytes_44[constants[6]] = (byte)constants[25];
                    bytes_44[constants[7]] = (byte)constants[2];
                    bytes_44[constants[8]] = (byte)constants[60];
                    bytes_44[constants[10]] = (byte)constants[2];
                    bytes_44[constants[11]] = (byte)constants[47];
                    bytes_44[constants[12]] = (byte)constants[2];
                    bytes_44[constants[0]] = (byte)constants[41];
                    bytes_44[constants[14]] = (byte)constants[2];
                    bytes_44[constants[15]] = (byte)constants[4];
                    bytes_44[constants[17]] = (byte)constants[2];
                    bytes_44[constants[18]] = (byte)constants[70];
                    bytes_44[constants[20]] = (byte)constants[2];
                    bytes_44[constants[21]] = (byte)constants[25];
                    String s_6 = StringCodec.pairsToString(bytes_44);
                    byte[] bytes_45 = new byte[constants[29]];
                    bytes_45[constants[2]] = (byte)constants[2];
                    bytes_45[constants[3]] = (byte)constants[58];
                    bytes_45[constants[5]] = (byte)constants[2];
                    bytes_45[constants[6]] = (byte)constants[37];
                    bytes_45[constants[7]] = (byte)constants[2];
                    bytes_45[constants[8]] = (byte)constants[27];
                    bytes_45[constants[10]] = (byte)constants[2];
                    bytes_45[constants[11]] = (byte)constants[71];
                    bytes_45[constants[12]] = (byte)constants[2];
                    bytes_45[constants[0]] = (byte)constants[69];
                    bytes_45[constants[14]] = (byte)constants[2];
                    bytes_45[constants[15]] = (byte)constants[58];
                    bytes_45[constants[17]] = (byte)constants[2];
                    bytes_45[constants[18]] = (byte)constants[72];
                    bytes_45[constants[20]] = (byte)constants[2];
                    bytes_45[constants[21]] = (byte)constants[57];
                    bytes_45[constants[1]] = (byte)constants[2];
                    bytes_45[constants[31]] = (byte)constants[50];
                    bytes_45[constants[33]] = (byte)constants[2];
                    bytes_45[constants[34]] = (byte)constants[73];
                    bytes_45[constants[35]] = (byte)constants[2];
                    bytes_45[constants[36]] = (byte)constants[71];
                    bytes_45[constants[38]] = (byte)constants[2];
                    bytes_45[constants[39]] = (byte)constants[60];
                    bytes_45[constants[22]] = (byte)constants[2];
                    bytes_45[constants[53]] = (byte)constants[23];
                    bytes_45[constants[54]] = (byte)constants[2];
                    bytes_45[constants[74]] = (byte)constants[48];
                    bytes_45[constants[75]] = (byte)constants[2];
                    bytes_45[constants[76]] = (byte)constants[64];
                    bytes_45[constants[77]] = (byte)constants[2];
                    bytes_45[constants[78]] = (byte)constants[9];
                    bytes_45[constants[79]] = (byte)constants[2];
                    bytes_45[constants[80]] = (byte)constants[71];
                    bytes_45[constants[81]] = (byte)constants[2];
                    bytes_45[constants[82]] = (byte)constants[83];
                    bytes_45[constants[84]] = (byte)constants[2];
                    bytes_45[constants[85]] = (byte)constants[86];
                    bytes_45[constants[87]] = (byte)constants[2];
                    bytes_45[constants[88]] = (byte)constants[89];
                    bytes_45[constants[90]] = (byte)constants[2];
                    bytes_45[constants[91]] = (byte)constants[66];
                    bytes_45[constants[92]] = (byte)constants[2];
                    bytes_45[constants[93]] = (byte)constants[71];
                    bytes_45[constants[94]] = (byte)constants[2];
                    bytes_45[constants[95]] = (byte)constants[40];
                    bytes_45[constants[96]] = (byte)constants[2];
                    bytes_45[constants[97]] = (byte)constants[40];
                    String s_7 = StringCodec.decryptBlowfish(s_6, StringCodec.pairsToString(bytes_45));
                    // constants[98] is (949 + 2528 - 1313 + 1169) << 1 = 3333 << 1 = 6666, passed
                    // as the second argument of SocketConnector.connect.
                    final int constant = constants[98];
                    try {
                        // Holds the first Throwable of the session so the outer handler can attach
                        // a later close failure to it as suppressed, the ordering
                        // try-with-resources gives.
                        Throwable failure = null;
                        String pendingLine = null;
                        try {
                            // A connect failure throws before the session block, so failure is
                            // still null in the handler below and the connect error itself goes on
                            // to the error message path.
                            final Socket sendSock = SocketConnector.connect(s_7, constant);
                            // Labelled block so a catalog parse failure can break out to the
                            // ordinary socket close instead of taking the rethrow path.
                            session: {
                                try {
                                    // The socket is opened once per pass and closed before the
                                    // next, so no connection is reused between passes.
                                    final OutputStream out = sendSock.getOutputStream();
                                    // The second argument is constants[3] != 0, which is true, so
                                    // println flushes the writer; without that flush the handshake
                                    // could sit in the buffer while readLine below waits for a
                                    // reply.
                                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[3] != 0);
                                    final InputStream in = sendSock.getInputStream();
                                    // Both directions use UTF-8, so the handshake and every
                                    // received line are encoded and decoded the same way whatever
                                    // the platform default charset is.
                                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                                    // The handshake line is sent only while no reply has
                                    // matched.
                                    // Each pass opens a new connection, which gets the handshake again.
                                    SocketClient6.authenticated = (constants[2] != 0);
                                    // The test reads the value just assigned above, so it holds on
                                    // each connection.
                                    if (isZero(SocketClient6.authenticated ? 1 : 0)) {
                                        // PrintWriter.println ends GameScreen.handshake with the
                                        // platform line separator.
                                        printWriter.println(GameScreen.handshake);
                                        // Set after the write, so Game.showWaiting stops being
                                        // called from the next pass onward, even if this pass's
                                        // reply check fails.
                                        sentHello = (constants[3] != 0);
                                    }
                                    // readLine returns null when the server closes without a line,
                                    // and trim then throws NullPointerException; the session catch
                                    // closes the socket and the error message is shown. Whitespace
                                    // around the reply is removed before the comparison.
                                    final String reply = bufferedReader.readLine().trim();
                                    // Tables for the expected reply; String.equals compares it
                                    // case-sensitively with the trimmed reply.
                                    byte[] bytes_46 = new byte[constants[1]];
                                    bytes_46[constants[2]] = (byte)constants[2];
                                    bytes_46[constants[3]] = (byte)constants[70];
                                    bytes_46[constants[5]] = (byte)constants[2];
                                    bytes_46[constants[6]] = (byte)constants[19];
                                    bytes_46[constants[7]] = (byte)constants[2];
                                    bytes_46[constants[8]] = (byte)constants[66];
                                    bytes_46[constants[10]] = (byte)constants[2];
                                    bytes_46[constants[11]] = (byte)constants[70];
                                    bytes_46[constants[12]] = (byte)constants[2];
                                    bytes_46[constants[0]] = (byte)constants[19];
                                    bytes_46[constants[14]] = (byte)constants[2];
                                    bytes_46[constants[15]] = (byte)constants[25];
                                    bytes_46[constants[17]] = (byte)constants[2];
                                    bytes_46[constants[18]] = (byte)constants[60];
                                    bytes_46[constants[20]] = (byte)constants[2];
                                    bytes_46[constants[21]] = (byte)constants[4];
                                    String s_8 = StringCodec.pairsToString(bytes_46);
                                    byte[] bytes_47 = new byte[constants[22]];
                                    bytes_47[constants[2]] = (byte)constants[2];
                                    bytes_47[constants[3]] = (byte)constants[23];
                                    bytes_47[constants[5]] = (byte)constants[2];
                                    bytes_47[constants[6]] = (byte)constants[45];
                                    bytes_47[constants[7]] = (byte)constants[2];
                                    bytes_47[constants[8]] = (byte)constants[32];
                                    bytes_47[constants[10]] = (byte)constants[2];
                                    bytes_47[constants[11]] = (byte)constants[59];
                                    bytes_47[constants[12]] = (byte)constants[2];
                                    bytes_47[constants[0]] = (byte)constants[32];
                                    bytes_47[constants[14]] = (byte)constants[2];
                                    bytes_47[constants[15]] = (byte)constants[61];
                                    bytes_47[constants[17]] = (byte)constants[2];
                                    bytes_47[constants[18]] = (byte)constants[55];
                                    bytes_47[constants[20]] = (byte)constants[2];
                                    bytes_47[constants[21]] = (byte)constants[99];
                                    bytes_47[constants[1]] = (byte)constants[2];
                                    bytes_47[constants[31]] = (byte)constants[100];
                                    bytes_47[constants[33]] = (byte)constants[2];
                                    bytes_47[constants[34]] = (byte)constants[71];
                                    bytes_47[constants[35]] = (byte)constants[2];
                                    bytes_47[constants[36]] = (byte)constants[89];
                                    bytes_47[constants[38]] = (byte)constants[2];
                                    bytes_47[constants[39]] = (byte)constants[40];
                                    // Any difference, even in case, sends the pass to the else
                                    // branch, which shows the server's next line as a message.
                                    SocketClient6.authenticated = reply.equals(StringCodec.decryptBlowfish(s_8, StringCodec.pairsToString(bytes_47)));
                                    if (isNonZero(SocketClient6.authenticated ? 1 : 0)) {
                                        // The header line is read before the count and only stored
                                        // in ConnectScreen2.log once the catalog has been parsed.
                                        final String line = bufferedReader.readLine();
                                        // The second line must be a decimal integer. A non-numeric
                                        // or missing line makes parseInt throw
                                        // NumberFormatException outside the inner try, so it goes
                                        // through the session catch to the error message. A count
                                        // of zero or less reads no body lines.
                                        final int int1 = Integer.parseInt(bufferedReader.readLine());
                                        // Body lines are joined, each followed by one decoded
                                        // separator, so three lines a, b and c give a, sep, b,
                                        // sep, c, sep with a trailing separator.
                                        final StringBuffer sb_17 = new StringBuffer();
                                        int i = constants[2];
                                        "".length();
                                        if ((0x15 ^ 6 ^ (0x5b ^ 0x50) << " ".length()) == 0) {
                                            return;
                                        }
                                        // Reads exactly int1 lines; if the stream ends early,
                                        // readLine returns null and StringBuffer.append adds the
                                        // text "null" for each missing line.
                                        for (; !isAtLeast(i, int1); i++) {
                                            final StringBuffer appended = sb_17.append(bufferedReader.readLine());
                                            // The separator tables are rebuilt and decrypted on
                                            // every pass of the loop, so a count of 50 costs 50
                                            // decryptions.
                                            byte[] bytes_48 = new byte[constants[1]];
                                            bytes_48[constants[2]] = (byte)constants[2];
                                            bytes_48[constants[3]] = (byte)constants[29];
                                            bytes_48[constants[5]] = (byte)constants[2];
                                            bytes_48[constants[6]] = (byte)constants[67];
                                            bytes_48[constants[7]] = (byte)constants[2];
                                            bytes_48[constants[8]] = (byte)constants[19];
                                            bytes_48[constants[10]] = (byte)constants[2];
                                            bytes_48[constants[11]] = (byte)constants[44];
                                            bytes_48[constants[12]] = (byte)constants[2];
                                            bytes_48[constants[0]] = (byte)constants[9];
                                            bytes_48[constants[14]] = (byte)constants[2];
                                            bytes_48[constants[15]] = (byte)constants[60];
                                            bytes_48[constants[17]] = (byte)constants[2];
                                            bytes_48[constants[18]] = (byte)constants[67];
                                            bytes_48[constants[20]] = (byte)constants[2];
                                            bytes_48[constants[21]] = (byte)constants[16];
                                            String s_9 = StringCodec.pairsToString(bytes_48);
                                            byte[] bytes_49 = new byte[constants[22]];
                                            bytes_49[constants[2]] = (byte)constants[2];
                                            bytes_49[constants[3]] = (byte)constants[65];
                                            bytes_49[constants[5]] = (byte)constants[2];
                                            bytes_49[constants[6]] = (byte)constants[101];
                                            bytes_49[constants[7]] = (byte)constants[2];
                                            bytes_49[constants[8]] = (byte)constants[41];
                                            bytes_49[constants[10]] = (byte)constants[2];
                                            bytes_49[constants[11]] = (byte)constants[46];
                                            bytes_49[constants[12]] = (byte)constants[2];
                                            bytes_49[constants[0]] = (byte)constants[60];
                                            bytes_49[constants[14]] = (byte)constants[2];
                                            bytes_49[constants[15]] = (byte)constants[83];
                                            bytes_49[constants[17]] = (byte)constants[2];
                                            bytes_49[constants[18]] = (byte)constants[64];
                                            bytes_49[constants[20]] = (byte)constants[2];
                                            bytes_49[constants[21]] = (byte)constants[69];
                                            bytes_49[constants[1]] = (byte)constants[2];
                                            bytes_49[constants[31]] = (byte)constants[56];
                                            bytes_49[constants[33]] = (byte)constants[2];
                                            bytes_49[constants[34]] = (byte)constants[25];
                                            bytes_49[constants[35]] = (byte)constants[2];
                                            bytes_49[constants[36]] = (byte)constants[52];
                                            bytes_49[constants[38]] = (byte)constants[2];
                                            bytes_49[constants[39]] = (byte)constants[40];
                                            appended.append(StringCodec.decryptBlowfish(s_9, StringCodec.pairsToString(bytes_49)));
                                            "".length();
                                        }
                                        // line_2 is the trailer logged after the body, line_3 the
                                        // catalog table and line_4 the line split into pending
                                        // pieces; reading them in this order matches the sequence
                                        // the server is expected to send.
                                        final String line_2 = bufferedReader.readLine();
                                        final String line_3 = bufferedReader.readLine();
                                        final String line_4 = bufferedReader.readLine();
                                        // Tables for the delimiter that splits the pending line;
                                        // the identical pair is built again below for the catalog
                                        // line, so both lines use one delimiter.
                                        byte[] bytes_50 = new byte[constants[1]];
                                        bytes_50[constants[2]] = (byte)constants[2];
                                        bytes_50[constants[3]] = (byte)constants[41];
                                        bytes_50[constants[5]] = (byte)constants[2];
                                        bytes_50[constants[6]] = (byte)constants[29];
                                        bytes_50[constants[7]] = (byte)constants[2];
                                        bytes_50[constants[8]] = (byte)constants[4];
                                        bytes_50[constants[10]] = (byte)constants[2];
                                        bytes_50[constants[11]] = (byte)constants[13];
                                        bytes_50[constants[12]] = (byte)constants[2];
                                        bytes_50[constants[0]] = (byte)constants[29];
                                        bytes_50[constants[14]] = (byte)constants[2];
                                        bytes_50[constants[15]] = (byte)constants[25];
                                        bytes_50[constants[17]] = (byte)constants[2];
                                        bytes_50[constants[18]] = (byte)constants[42];
                                        bytes_50[constants[20]] = (byte)constants[2];
                                        bytes_50[constants[21]] = (byte)constants[9];
                                        String s_10 = StringCodec.pairsToString(bytes_50);
                                        byte[] bytes_51 = new byte[constants[22]];
                                        bytes_51[constants[2]] = (byte)constants[2];
                                        bytes_51[constants[3]] = (byte)constants[4];
                                        bytes_51[constants[5]] = (byte)constants[2];
                                        bytes_51[constants[6]] = (byte)constants[23];
                                        bytes_51[constants[7]] = (byte)constants[2];
                                        bytes_51[constants[8]] = (byte)constants[49];
                                        bytes_51[constants[10]] = (byte)constants[2];
                                        bytes_51[constants[11]] = (byte)constants[69];
                                        bytes_51[constants[12]] = (byte)constants[2];
                                        bytes_51[constants[0]] = (byte)constants[50];
                                        bytes_51[constants[14]] = (byte)constants[2];
                                        bytes_51[constants[15]] = (byte)constants[4];
                                        bytes_51[constants[17]] = (byte)constants[2];
                                        bytes_51[constants[18]] = (byte)constants[58];
                                        bytes_51[constants[20]] = (byte)constants[2];
                                        bytes_51[constants[21]] = (byte)constants[57];
                                        bytes_51[constants[1]] = (byte)constants[2];
                                        bytes_51[constants[31]] = (byte)constants[13];
                                        bytes_51[constants[33]] = (byte)constants[2];
                                        bytes_51[constants[34]] = (byte)constants[65];
                                        bytes_51[constants[35]] = (byte)constants[2];
                                        bytes_51[constants[36]] = (byte)constants[89];
                                        bytes_51[constants[38]] = (byte)constants[2];
                                        bytes_51[constants[39]] = (byte)constants[40];
                                        // This split happens before the inner try, so a failure
                                        // here goes through the session catch to the general error
                                        // message rather than the catalog error message.
                                        final String[] split = CommandProcessor.split(line_4, StringCodec.decryptBlowfish(s_10, StringCodec.pairsToString(bytes_51)));
                                        int j = constants[2];
                                        "".length();
                                        if ((((0x53 ^ 0x14) << " ".length() ^ 86 + 76 - 131 + 124)
                                                << (" ".length() << " ".length()) & ((8 ^ 0x33
                                                ^ (0xb2 ^ 0xa5) << " ".length()) << (" ".length() << " ".length())
                                                ^ -" ".length())) != 0) {
                                            return;
                                        }
                                        // Game.popup is cleared before parsing starts, so it stays
                                        // cleared even when parsing below fails.
                                        Game.popup = null;
                                        // Failures from here to the end of the block, such as an
                                        // entry with too few fields or a bad number, are caught
                                        // below, shown as a decoded message, and end the session
                                        // with an ordinary socket close.
                                        try {
                                            byte[] bytes_52 = new byte[constants[1]];
                                            bytes_52[constants[2]] = (byte)constants[2];
                                            bytes_52[constants[3]] = (byte)constants[41];
                                            bytes_52[constants[5]] = (byte)constants[2];
                                            bytes_52[constants[6]] = (byte)constants[29];
                                            bytes_52[constants[7]] = (byte)constants[2];
                                            bytes_52[constants[8]] = (byte)constants[4];
                                            bytes_52[constants[10]] = (byte)constants[2];
                                            bytes_52[constants[11]] = (byte)constants[13];
                                            bytes_52[constants[12]] = (byte)constants[2];
                                            bytes_52[constants[0]] = (byte)constants[29];
                                            bytes_52[constants[14]] = (byte)constants[2];
                                            bytes_52[constants[15]] = (byte)constants[25];
                                            bytes_52[constants[17]] = (byte)constants[2];
                                            bytes_52[constants[18]] = (byte)constants[42];
                                            bytes_52[constants[20]] = (byte)constants[2];
                                            bytes_52[constants[21]] = (byte)constants[9];
                                            String s_11 = StringCodec.pairsToString(bytes_52);
                                            byte[] bytes_53 = new byte[constants[22]];
                                            bytes_53[constants[2]] = (byte)constants[2];
                                            bytes_53[constants[3]] = (byte)constants[4];
                                            bytes_53[constants[5]] = (byte)constants[2];
                                            bytes_53[constants[6]] = (byte)constants[23];
                                            bytes_53[constants[7]] = (byte)constants[2];
                                            bytes_53[constants[8]] = (byte)constants[49];
                                            bytes_53[constants[10]] = (byte)constants[2];
                                            bytes_53[constants[11]] = (byte)constants[69];
                                            bytes_53[constants[12]] = (byte)constants[2];
                                            bytes_53[constants[0]] = (byte)constants[50];
                                            bytes_53[constants[14]] = (byte)constants[2];
                                            bytes_53[constants[15]] = (byte)constants[4];
                                            bytes_53[constants[17]] = (byte)constants[2];
                                            bytes_53[constants[18]] = (byte)constants[58];
                                            bytes_53[constants[20]] = (byte)constants[2];
                                            bytes_53[constants[21]] = (byte)constants[57];
                                            bytes_53[constants[1]] = (byte)constants[2];
                                            bytes_53[constants[31]] = (byte)constants[13];
                                            bytes_53[constants[33]] = (byte)constants[2];
                                            bytes_53[constants[34]] = (byte)constants[65];
                                            bytes_53[constants[35]] = (byte)constants[2];
                                            bytes_53[constants[36]] = (byte)constants[89];
                                            bytes_53[constants[38]] = (byte)constants[2];
                                            bytes_53[constants[39]] = (byte)constants[40];
                                            // Each piece of the catalog line is one entry; an
                                            // empty split result gives zero-length arrays and no
                                            // entries.
                                            final String[] split_2 = CommandProcessor.split(line_3, StringCodec.decryptBlowfish(s_11, StringCodec.pairsToString(bytes_53)));
                                            // All five arrays are replaced with new ones of the
                                            // entry count before any entry is parsed, so a failure
                                            // partway leaves MainMidlet with arrays whose later
                                            // slots hold null or zero.
                                            MainMidlet.names = new String[split_2.length];
                                            MainMidlet.titles = new String[split_2.length];
                                            MainMidlet.sizes = new short[split_2.length];
                                            MainMidlet.flags = new byte[split_2.length];
                                            MainMidlet.ids = new int[split_2.length];
                                            int k = constants[2];
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
                                                return;
                                            }
                                            // Each entry is trimmed as a whole and then split on a
                                            // second delimiter, decoded from its own table pair,
                                            // into its fields.
                                            for (; !isAtLeast(k, split_2.length); k++) {
                                                final String trim3 = split_2[k].trim();
                                                byte[] bytes_54 = new byte[constants[1]];
                                                bytes_54[constants[2]] = (byte)constants[2];
                                                bytes_54[constants[3]] = (byte)constants[43];
                                                bytes_54[constants[5]] = (byte)constants[2];
                                                bytes_54[constants[6]] = (byte)constants[60];
                                                bytes_54[constants[7]] = (byte)constants[2];
                                                bytes_54[constants[8]] = (byte)constants[44];
                                                bytes_54[constants[10]] = (byte)constants[2];
                                                bytes_54[constants[11]] = (byte)constants[42];
                                                bytes_54[constants[12]] = (byte)constants[2];
                                                bytes_54[constants[0]] = (byte)constants[29];
                                                bytes_54[constants[14]] = (byte)constants[2];
                                                bytes_54[constants[15]] = (byte)constants[60];
                                                bytes_54[constants[17]] = (byte)constants[2];
                                                bytes_54[constants[18]] = (byte)constants[66];
                                                bytes_54[constants[20]] = (byte)constants[2];
                                                bytes_54[constants[21]] = (byte)constants[70];
                                                String s_12 = StringCodec.pairsToString(bytes_54);
                                                byte[] bytes_55 = new byte[constants[22]];
                                                bytes_55[constants[2]] = (byte)constants[2];
                                                bytes_55[constants[3]] = (byte)constants[9];
                                                bytes_55[constants[5]] = (byte)constants[2];
                                                bytes_55[constants[6]] = (byte)constants[24];
                                                bytes_55[constants[7]] = (byte)constants[2];
                                                bytes_55[constants[8]] = (byte)constants[45];
                                                bytes_55[constants[10]] = (byte)constants[2];
                                                bytes_55[constants[11]] = (byte)constants[70];
                                                bytes_55[constants[12]] = (byte)constants[2];
                                                bytes_55[constants[0]] = (byte)constants[29];
                                                bytes_55[constants[14]] = (byte)constants[2];
                                                bytes_55[constants[15]] = (byte)constants[4];
                                                bytes_55[constants[17]] = (byte)constants[2];
                                                bytes_55[constants[18]] = (byte)constants[26];
                                                bytes_55[constants[20]] = (byte)constants[2];
                                                bytes_55[constants[21]] = (byte)constants[102];
                                                bytes_55[constants[1]] = (byte)constants[2];
                                                bytes_55[constants[31]] = (byte)constants[103];
                                                bytes_55[constants[33]] = (byte)constants[2];
                                                bytes_55[constants[34]] = (byte)constants[100];
                                                bytes_55[constants[35]] = (byte)constants[2];
                                                bytes_55[constants[36]] = (byte)constants[29];
                                                bytes_55[constants[38]] = (byte)constants[2];
                                                bytes_55[constants[39]] = (byte)constants[40];
                                                // split_3 must have at least four pieces: name,
                                                // title, a short and a byte. Fewer pieces throw
                                                // ArrayIndexOutOfBoundsException, caught below;
                                                // extra pieces are ignored.
                                                final String[] split_3 = CommandProcessor.split(trim3, StringCodec.decryptBlowfish(s_12, StringCodec.pairsToString(bytes_55)));
                                                MainMidlet.names[k] = split_3[constants[2]];
                                                MainMidlet.titles[k] = split_3[constants[3]];
                                                // Short.parseShort accepts -32768 to 32767 and
                                                // Byte.parseByte accepts -128 to 127. Values outside
                                                // those ranges, or fields with spaces around them,
                                                // throw NumberFormatException, since only the whole
                                                // entry was trimmed.
                                                MainMidlet.sizes[k] = Short.parseShort(split_3[constants[5]]);
                                                MainMidlet.flags[k] = Byte.parseByte(split_3[constants[6]]);
                                                // ids[k] is the entry's position, so ids reads 0, 1,
                                                // 2 and so on in the order the server sent the
                                                // entries.
                                                MainMidlet.ids[k] = k;
                                            }
                                            // The lines and the entries are kept only once the whole table
                                            // has been read, so a pass that fails adds nothing that the
                                            // next pass adds again.
                                            // The three log entries always go in this order:
                                            // header, joined body, trailer. They are appended once
                                            // the catalog has been parsed.
                                            ConnectScreen2.log.addElement(line);
                                            // The joined body goes in as one element, trailing
                                            // separator included.
                                            ConnectScreen2.log.addElement(sb_17.toString());
                                            // A trailer that was null because the stream ended is
                                            // still appended.
                                            ConnectScreen2.log.addElement(line_2);

                                            // j starts at constants[2], which is 0, and walks
                                            // every piece of the pending line.
                                            for (; !isAtLeast(j, split.length); j++) {
                                                // Each piece is trimmed before it is stored.
                                                SocketClient6.pending.addElement(split[j].trim());
                                            }

                                            // These four calls run only after the arrays, log and
                                            // pending have been updated, so MainMidlet.saveCatalog
                                            // and RecordStorage.decodeAndLog see the new data, and
                                            // Game.reload runs before Game.menu.refresh.
                                            MainMidlet.saveCatalog();
                                            RecordStorage.decodeAndLog();
                                            Game.reload();
                                            Game.menu.refresh();
                                            stopped = (constants[2] != 0);
                                        }
                                        catch (Exception ex) {
                                            // Parse failure message: a 16-slot table and a
                                            // constants[63]-slot table give the string passed to
                                            // Game.showMessage.
                                            byte[] bytes_56 = new byte[constants[1]];
                                            bytes_56[constants[2]] = (byte)constants[2];
                                            bytes_56[constants[3]] = (byte)constants[13];
                                            bytes_56[constants[5]] = (byte)constants[2];
                                            bytes_56[constants[6]] = (byte)constants[16];
                                            bytes_56[constants[7]] = (byte)constants[2];
                                            bytes_56[constants[8]] = (byte)constants[66];
                                            bytes_56[constants[10]] = (byte)constants[2];
                                            bytes_56[constants[11]] = (byte)constants[16];
                                            bytes_56[constants[12]] = (byte)constants[2];
                                            bytes_56[constants[0]] = (byte)constants[13];
                                            bytes_56[constants[14]] = (byte)constants[2];
                                            bytes_56[constants[15]] = (byte)constants[66];
                                            bytes_56[constants[17]] = (byte)constants[2];
                                            bytes_56[constants[18]] = (byte)constants[42];
                                            bytes_56[constants[20]] = (byte)constants[2];
                                            bytes_56[constants[21]] = (byte)constants[41];
                                            String s_13 = StringCodec.pairsToString(bytes_56);
                                            byte[] bytes_57 = new byte[constants[63]];
                                            bytes_57[constants[2]] = (byte)constants[2];
                                            bytes_57[constants[3]] = (byte)constants[104];
                                            bytes_57[constants[5]] = (byte)constants[2];
                                            bytes_57[constants[6]] = (byte)constants[73];
                                            bytes_57[constants[7]] = (byte)constants[2];
                                            bytes_57[constants[8]] = (byte)constants[42];
                                            bytes_57[constants[10]] = (byte)constants[2];
                                            bytes_57[constants[11]] = (byte)constants[67];
                                            bytes_57[constants[12]] = (byte)constants[2];
                                            bytes_57[constants[0]] = (byte)constants[105];
                                            bytes_57[constants[14]] = (byte)constants[2];
                                            bytes_57[constants[15]] = (byte)constants[93];
                                            bytes_57[constants[17]] = (byte)constants[2];
                                            bytes_57[constants[18]] = (byte)constants[48];
                                            bytes_57[constants[20]] = (byte)constants[2];
                                            bytes_57[constants[21]] = (byte)constants[106];
                                            bytes_57[constants[1]] = (byte)constants[2];
                                            bytes_57[constants[31]] = (byte)constants[64];
                                            bytes_57[constants[33]] = (byte)constants[2];
                                            bytes_57[constants[34]] = (byte)constants[107];
                                            bytes_57[constants[35]] = (byte)constants[2];
                                            bytes_57[constants[36]] = (byte)constants[42];
                                            bytes_57[constants[38]] = (byte)constants[2];
                                            bytes_57[constants[39]] = (byte)constants[59];
                                            bytes_57[constants[22]] = (byte)constants[2];
                                            bytes_57[constants[53]] = (byte)constants[108];
                                            bytes_57[constants[54]] = (byte)constants[2];
                                            bytes_57[constants[74]] = (byte)constants[25];
                                            bytes_57[constants[75]] = (byte)constants[2];
                                            bytes_57[constants[76]] = (byte)constants[25];
                                            bytes_57[constants[77]] = (byte)constants[2];
                                            bytes_57[constants[78]] = (byte)constants[9];
                                            bytes_57[constants[79]] = (byte)constants[2];
                                            bytes_57[constants[80]] = (byte)constants[25];
                                            bytes_57[constants[81]] = (byte)constants[2];
                                            bytes_57[constants[82]] = (byte)constants[89];
                                            bytes_57[constants[84]] = (byte)constants[2];
                                            bytes_57[constants[85]] = (byte)constants[93];
                                            bytes_57[constants[87]] = (byte)constants[2];
                                            bytes_57[constants[88]] = (byte)constants[32];
                                            bytes_57[constants[90]] = (byte)constants[2];
                                            bytes_57[constants[91]] = (byte)constants[30];
                                            bytes_57[constants[92]] = (byte)constants[2];
                                            bytes_57[constants[93]] = (byte)constants[65];
                                            bytes_57[constants[94]] = (byte)constants[2];
                                            bytes_57[constants[95]] = (byte)constants[50];
                                            bytes_57[constants[96]] = (byte)constants[2];
                                            bytes_57[constants[97]] = (byte)constants[105];
                                            bytes_57[constants[29]] = (byte)constants[2];
                                            bytes_57[constants[67]] = (byte)constants[57];
                                            bytes_57[constants[25]] = (byte)constants[2];
                                            bytes_57[constants[4]] = (byte)constants[61];
                                            bytes_57[constants[9]] = (byte)constants[2];
                                            bytes_57[constants[13]] = (byte)constants[29];
                                            bytes_57[constants[70]] = (byte)constants[2];
                                            bytes_57[constants[60]] = (byte)constants[43];
                                            bytes_57[constants[66]] = (byte)constants[2];
                                            bytes_57[constants[16]] = (byte)constants[23];
                                            bytes_57[constants[109]] = (byte)constants[2];
                                            bytes_57[constants[110]] = (byte)constants[26];
                                            bytes_57[constants[111]] = (byte)constants[2];
                                            bytes_57[constants[40]] = (byte)constants[64];
                                            bytes_57[constants[112]] = (byte)constants[2];
                                            bytes_57[constants[113]] = (byte)constants[50];
                                            bytes_57[constants[114]] = (byte)constants[2];
                                            bytes_57[constants[102]] = (byte)constants[106];
                                            bytes_57[constants[108]] = (byte)constants[2];
                                            bytes_57[constants[24]] = (byte)constants[107];
                                            bytes_57[constants[115]] = (byte)constants[2];
                                            bytes_57[constants[28]] = (byte)constants[25];
                                            bytes_57[constants[116]] = (byte)constants[2];
                                            bytes_57[constants[73]] = (byte)constants[99];
                                            bytes_57[constants[45]] = (byte)constants[2];
                                            bytes_57[constants[37]] = (byte)constants[48];
                                            bytes_57[constants[117]] = (byte)constants[2];
                                            bytes_57[constants[27]] = (byte)constants[67];
                                            bytes_57[constants[51]] = (byte)constants[2];
                                            bytes_57[constants[59]] = (byte)constants[48];
                                            bytes_57[constants[56]] = (byte)constants[2];
                                            bytes_57[constants[100]] = (byte)constants[105];
                                            bytes_57[constants[69]] = (byte)constants[2];
                                            bytes_57[constants[99]] = (byte)constants[30];
                                            bytes_57[constants[62]] = (byte)constants[2];
                                            bytes_57[constants[58]] = (byte)constants[27];
                                            bytes_57[constants[50]] = (byte)constants[2];
                                            bytes_57[constants[52]] = (byte)constants[59];
                                            bytes_57[constants[101]] = (byte)constants[2];
                                            bytes_57[constants[106]] = (byte)constants[40];
                                            // The message is shown after the partly filled arrays
                                            // were already installed; the log and pending are left
                                            // unchanged.
                                            Game.showMessage(StringCodec.decryptBlowfish(s_13, StringCodec.pairsToString(bytes_57)));
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                            // break session skips the rethrow path and reaches the
                                            // socket close after the block; the loop then
                                            // continues with the next pass.
                                            break session;
                                        }
                                        "".length();
                                        if (-"  ".length() > 0) {
                                            return;
                                        }
                                    } else {
                                        // Non-matching reply: the following line is shown as it
                                        // arrives, possibly null if the server closed the stream.
                                        // The pass then closes the socket and loops again.
                                        Game.showMessage(bufferedReader.readLine());
                                    }
                                }
                                catch (Throwable thrown) {
                                    // The original failure is recorded before close so that, if
                                    // close throws too, the outer handler can keep the original
                                    // and attach the close error to it.
                                    failure = thrown;
                                    if (isNotNull(sendSock)) {
                                        sendSock.close();
                                    }
                                    // Rethrown into the surrounding catch, which finds failure
                                    // already set.
                                    throw failure;
                                }
                            }
                            // Ordinary exit from the session, a caught parse failure included,
                            // closes the socket here.
                            if (isNotNull(sendSock)) {
                                sendSock.close();
                                "".length();
                                if ("   ".length() != "   ".length()) {
                                    return;
                                }
                            }
                            // continue skips the check at the bottom of the loop and goes straight
                            // to the stopped test.
                            continue;
                        }
                        catch (Throwable thrown) {
                            // failure is null only when the error came from connect or from the
                            // close on the ordinary path; that error becomes the one rethrown.
                            if (isNull(failure)) {
                                failure = thrown;
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
                                    return;
                                }
                            }
                            else if (isNotSame(failure, thrown)) {
                                failure.addSuppressed(thrown);
                            }
                            // An Exception is caught just below; an Error passes that catch and
                            // the one at the end of the pass and reaches the outermost handler,
                            // ending the loop.
                            throw failure;
                        }
                    }
                    catch (Exception ex2) {
                        // Connect, read and protocol failures land here: the stack trace is
                        // printed, a decoded message is shown, and the pass ends so the loop
                        // sleeps and tries again.
                        ex2.printStackTrace();
                        byte[] bytes_58 = new byte[constants[1]];
                        bytes_58[constants[2]] = (byte)constants[2];
                        bytes_58[constants[3]] = (byte)constants[29];
                        bytes_58[constants[5]] = (byte)constants[2];
                        bytes_58[constants[6]] = (byte)constants[41];
                        bytes_58[constants[7]] = (byte)constants[2];
                        bytes_58[constants[8]] = (byte)constants[42];
                        bytes_58[constants[10]] = (byte)constants[2];
                        bytes_58[constants[11]] = (byte)constants[47];
                        bytes_58[constants[12]] = (byte)constants[2];
                        bytes_58[constants[0]] = (byte)constants[67];
                        bytes_58[constants[14]] = (byte)constants[2];
                        bytes_58[constants[15]] = (byte)constants[70];
                        bytes_58[constants[17]] = (byte)constants[2];
                        bytes_58[constants[18]] = (byte)constants[60];
                        bytes_58[constants[20]] = (byte)constants[2];
                        bytes_58[constants[21]] = (byte)constants[41];
                        String s_14 = StringCodec.pairsToString(bytes_58);
                        // Tables for the message: constants[68] slots, which is 112, for the
                        // second argument of decryptBlowfish.
                        byte[] bytes_59 = new byte[constants[68]];
                        bytes_59[constants[2]] = (byte)constants[2];
                        bytes_59[constants[3]] = (byte)constants[58];
                        bytes_59[constants[5]] = (byte)constants[2];
                        bytes_59[constants[6]] = (byte)constants[107];
                        bytes_59[constants[7]] = (byte)constants[2];
                        bytes_59[constants[8]] = (byte)constants[102];
                        bytes_59[constants[10]] = (byte)constants[2];
                        bytes_59[constants[11]] = (byte)constants[68];
                        bytes_59[constants[12]] = (byte)constants[2];
                        bytes_59[constants[0]] = (byte)constants[73];
                        bytes_59[constants[14]] = (byte)constants[2];
                        bytes_59[constants[15]] = (byte)constants[102];
                        bytes_59[constants[17]] = (byte)constants[2];
                        bytes_59[constants[18]] = (byte)constants[49];
                        bytes_59[constants[20]] = (byte)constants[2];
                        bytes_59[constants[21]] = (byte)constants[43];
                        bytes_59[constants[1]] = (byte)constants[2];
                        bytes_59[constants[31]] = (byte)constants[100];
                        bytes_59[constants[33]] = (byte)constants[2];
                        bytes_59[constants[34]] = (byte)constants[104];
                        bytes_59[constants[35]] = (byte)constants[2];
                        bytes_59[constants[36]] = (byte)constants[13];
                        bytes_59[constants[38]] = (byte)constants[2];
                        bytes_59[constants[39]] = (byte)constants[71];
                        bytes_59[constants[22]] = (byte)constants[2];
                        bytes_59[constants[53]] = (byte)constants[41];
                        bytes_59[constants[54]] = (byte)constants[2];
                        bytes_59[constants[74]] = (byte)constants[42];
                        bytes_59[constants[75]] = (byte)constants[2];
                        bytes_59[constants[76]] = (byte)constants[62];
                        bytes_59[constants[77]] = (byte)constants[2];
                        bytes_59[constants[78]] = (byte)constants[71];
                        bytes_59[constants[79]] = (byte)constants[2];
                        bytes_59[constants[80]] = (byte)constants[67];
                        bytes_59[constants[81]] = (byte)constants[2];
                        bytes_59[constants[82]] = (byte)constants[47];
                        bytes_59[constants[84]] = (byte)constants[2];
                        bytes_59[constants[85]] = (byte)constants[106];
                        bytes_59[constants[87]] = (byte)constants[2];
                        bytes_59[constants[88]] = (byte)constants[52];
                        bytes_59[constants[90]] = (byte)constants[2];
                        bytes_59[constants[91]] = (byte)constants[116];
                        bytes_59[constants[92]] = (byte)constants[2];
                        bytes_59[constants[93]] = (byte)constants[108];
                        bytes_59[constants[94]] = (byte)constants[2];
                        bytes_59[constants[95]] = (byte)constants[56];
                        bytes_59[constants[96]] = (byte)constants[2];
                        bytes_59[constants[97]] = (byte)constants[93];
                        bytes_59[constants[29]] = (byte)constants[2];
                        bytes_59[constants[67]] = (byte)constants[46];
                        bytes_59[constants[25]] = (byte)constants[2];
                        bytes_59[constants[4]] = (byte)constants[56];
                        bytes_59[constants[9]] = (byte)constants[2];
                        bytes_59[constants[13]] = (byte)constants[32];
                        bytes_59[constants[70]] = (byte)constants[2];
                        bytes_59[constants[60]] = (byte)constants[116];
                        bytes_59[constants[66]] = (byte)constants[2];
                        bytes_59[constants[16]] = (byte)constants[16];
                        bytes_59[constants[109]] = (byte)constants[2];
                        bytes_59[constants[110]] = (byte)constants[48];
                        bytes_59[constants[111]] = (byte)constants[2];
                        bytes_59[constants[40]] = (byte)constants[116];
                        bytes_59[constants[112]] = (byte)constants[2];
                        bytes_59[constants[113]] = (byte)constants[100];
                        bytes_59[constants[114]] = (byte)constants[2];
                        bytes_59[constants[102]] = (byte)constants[9];
                        bytes_59[constants[108]] = (byte)constants[2];
                        bytes_59[constants[24]] = (byte)constants[69];
                        bytes_59[constants[115]] = (byte)constants[2];
                        bytes_59[constants[28]] = (byte)constants[97];
                        bytes_59[constants[116]] = (byte)constants[2];
                        bytes_59[constants[73]] = (byte)constants[57];
                        bytes_59[constants[45]] = (byte)constants[2];
                        bytes_59[constants[37]] = (byte)constants[106];
                        bytes_59[constants[117]] = (byte)constants[2];
                        bytes_59[constants[27]] = (byte)constants[9];
                        bytes_59[constants[51]] = (byte)constants[2];
                        bytes_59[constants[59]] = (byte)constants[4];
                        bytes_59[constants[56]] = (byte)constants[2];
                        bytes_59[constants[100]] = (byte)constants[61];
                        bytes_59[constants[69]] = (byte)constants[2];
                        bytes_59[constants[99]] = (byte)constants[69];
                        bytes_59[constants[62]] = (byte)constants[2];
                        bytes_59[constants[58]] = (byte)constants[104];
                        bytes_59[constants[50]] = (byte)constants[2];
                        bytes_59[constants[52]] = (byte)constants[25];
                        bytes_59[constants[101]] = (byte)constants[2];
                        bytes_59[constants[106]] = (byte)constants[50];
                        bytes_59[constants[63]] = (byte)constants[2];
                        bytes_59[constants[105]] = (byte)constants[117];
                        bytes_59[constants[55]] = (byte)constants[2];
                        bytes_59[constants[118]] = (byte)constants[64];
                        bytes_59[constants[119]] = (byte)constants[2];
                        bytes_59[constants[120]] = (byte)constants[89];
                        bytes_59[constants[121]] = (byte)constants[2];
                        bytes_59[constants[122]] = (byte)constants[99];
                        bytes_59[constants[123]] = (byte)constants[2];
                        bytes_59[constants[44]] = (byte)constants[19];
                        bytes_59[constants[19]] = (byte)constants[2];
                        bytes_59[constants[42]] = (byte)constants[62];
                        bytes_59[constants[41]] = (byte)constants[2];
                        bytes_59[constants[43]] = (byte)constants[43];
                        bytes_59[constants[47]] = (byte)constants[2];
                        bytes_59[constants[89]] = (byte)constants[56];
                        bytes_59[constants[65]] = (byte)constants[2];
                        bytes_59[constants[104]] = (byte)constants[41];
                        bytes_59[constants[57]] = (byte)constants[2];
                        bytes_59[constants[86]] = (byte)constants[89];
                        bytes_59[constants[23]] = (byte)constants[2];
                        bytes_59[constants[64]] = (byte)constants[40];
                        bytes_59[constants[72]] = (byte)constants[2];
                        bytes_59[constants[83]] = (byte)constants[40];
                        Game.showMessage(StringCodec.decryptBlowfish(s_14, StringCodec.pairsToString(bytes_59)));
                    }
                }
                catch (Exception ex4) {
                    // Exceptions from the sleep, the table building or the message display are
                    // dropped here and the next pass starts.
                    continue;
                }
                "".length();
                if (-"  ".length() >= 0) {
                    return;
                }
            }
        }
        catch (Throwable t2) {
            // Rethrows t2 itself; the throw inside sneakyThrow means the returned value is never
            // produced.
            throw sneakyThrow(t2);
        }
    }

    /**
     * Each entry is a small integer built from XOR, shifts and string lengths, where " ".length()
     * is 1 and "   ".length() is 3. Entries are assigned one at a time and all have to be set
     * before any other method of the class runs.
     */
    private static void initConstants() {
        constants = new int[124];
        // 0x97 ^ 0x9e = 9: the timeout value that makes describe use formatIndex, and an odd slot
        // position in the tables.
        constants[0] = 0x97 ^ 0x9e;
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every first table.
        constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Left side: 0x5f ^ 0x60 = 63 and 61 << 1 = 122, so 63 ^ 122 = 69. Right side: 11 << 3 =
        // 88, 88 ^ 29 = 69, and 69 ^ -1 = ~69. 69 & ~69 = 0, so entry 2 is zero, the filler for
        // even slots and the starting value of the loop counters.
        constants[2] = (0x5f ^ 0x60 ^ (0x19 ^ 0x24) << " ".length())
                & ((0x9a ^ 0x91) << "   ".length() ^ (0xae ^ 0xb3) ^ -" ".length());
        constants[3] = " ".length();
        constants[4] = 0xb7 ^ 0x84;
        // 1 << 1 = 2, which with entries 6, 7 and 8 (3, 4, 5) marks attempts values for the
        // offset-by-4 layout.
        constants[5] = " ".length() << " ".length();
        constants[6] = "   ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0xe ^ 0xb;
        constants[9] = (0xa5 ^ 0xa8) << (" ".length() << " ".length());
        // 3 << 1 = 6, the first attempts value of the offset-by-9 group.
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0xb3 ^ 0xb4;
        constants[12] = " ".length() << "   ".length();
        constants[13] = 137 + 65 - 38 + 23 ^ (0x21 ^ 0x66) << " ".length();
        // (0xc0 ^ 0xc5) << 1 = 5 << 1 = 10, the tens divisor in formatIndex and, less 1, the
        // offset in one buildMessage layout.
        constants[14] = (0xc0 ^ 0xc5) << " ".length();
        constants[15] = 0x41 ^ 0x4a;
        constants[16] = (0x77 ^ 0x7e) << (" ".length() << " ".length()) ^ (0xbd ^ 0xa0);
        constants[17] = "   ".length() << (" ".length() << " ".length());
        constants[18] = 0xa4 ^ 0xa9;
        constants[19] = (0xb2 ^ 0x83) << " ".length();
        constants[20] = (0x15 ^ 0xc ^ (0xcb ^ 0xc4) << " ".length()) << " ".length();
        constants[21] = (0x4c ^ 0x43) << "   ".length() ^ (0xc7 ^ 0xb0);
        // 3 << 3 = 24, the length of the second table in most pairs.
        constants[22] = "   ".length() << "   ".length();
        constants[23] = (0xbf ^ 0xa4) << (" ".length() << " ".length());
        constants[24] = (0x2d ^ 0x3e) << (" ".length() << " ".length()) ^ (0x52 ^ 0x5d);
        // (0x44 ^ 0x5d) << 1 = 25 << 1 = 50; less 1, the offset 49 in the outermost else of
        // buildMessage.
        constants[25] = (0x44 ^ 0x5d) << " ".length();
        constants[26] = (0xd ^ 0x64) << " ".length() ^ 30 + 86 - -9 + 38;
        constants[27] = 199 + 25 - 107 + 122 ^ (0xb4 ^ 0x9d) << (" ".length() << " ".length());
        constants[28] = 0xfc ^ 0xb9;
        constants[29] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[30] = ((0xcc ^ 0xb1) << " ".length() ^ 191 + 189 - 296 + 109) << " ".length();
        constants[31] = 3 ^ 0x12;
        constants[32] = 0x52 ^ 0x21;
        constants[33] = (0x15 ^ 0x1c) << " ".length();
        constants[34] = 0x38 ^ 0x2b;
        constants[35] = ((0x3f ^ 0x16) << " ".length() ^ (0xb ^ 0x5c)) << (" ".length() << " ".length());
        // 9 << 3 = 72, 0x5c ^ 1 = 93, and 72 ^ 93 = 21, the lowest of the attempts values 21 to 26
        // sent to the outermost else.
        constants[36] = (0x18 ^ 0x11) << "   ".length() ^ (0x5c ^ 1);
        constants[37] = 29 + 6 - -91 + 87 ^ (0x87 ^ 0xa0) << (" ".length() << " ".length());
        constants[38] = ((0x59 ^ 0) << " ".length() ^ 116 + 155 - 258 + 172) << " ".length();
        constants[39] = 0x6a ^ 0x7d;
        constants[40] = 0x35 ^ 0x7c ^ (0x6d ^ 0x70) << (" ".length() << " ".length());
        // 0x42 ^ 0xf = 77, 0x28 ^ 0x3d = 21 and 21 << 2 = 84; 77 ^ 84 = 25, and 25 << 2 = 100, the
        // hundreds divisor in formatIndex.
        constants[41] = (0x42 ^ 0xf ^ (0x28 ^ 0x3d) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[42] = 0x5d ^ 0x3e;
        constants[43] = 0xb ^ 0x6e;
        constants[44] = 0x3e ^ 0x5f;
        constants[45] = (0xb6 ^ 0xbf) << "   ".length();
        constants[46] = 0x1b ^ 0x10 ^ (0xaa ^ 0x93) << " ".length();
        constants[47] = (0x39 ^ 0xa) << " ".length();
        constants[48] = (5 + 103 - -11 + 12 ^ (0x2b ^ 0x64) << " ".length()) << (" ".length() << " ".length());
        constants[49] = ((0x4c ^ 0x5d) << " ".length() ^ (0x96 ^ 0x8d)) << " ".length();
        constants[50] = (0xd7 ^ 0xc2) << (" ".length() << " ".length());
        constants[51] = (0x85 ^ 0x96) << (" ".length() << " ".length());
        constants[52] = 0x4b ^ 0x1e;
        constants[53] = 0x6c ^ 0x75;
        constants[54] = ((0x8b ^ 0x9e) << (" ".length() << " ".length()) ^ (0x58 ^ 1)) << " ".length();
        constants[55] = (0xb9 ^ 0x94) << " ".length();
        constants[56] = (0xac ^ 0x8b) << " ".length();
        constants[57] = ((0x12 ^ 0x39) << (" ".length() << " ".length()) ^ 75 + 133 - 158 + 103) << " ".length();
        constants[58] = (0x66 ^ 0x41) << " ".length() ^ (0x66 ^ 0x7b);
        constants[59] = 8 ^ 0x45;
        constants[60] = 0x5e ^ 0x69;
        constants[61] = 0xd6 ^ 0xa3;
        constants[62] = ((0xe9 ^ 0xc6) << " ".length() ^ (0xb7 ^ 0xc0)) << " ".length();
        constants[63] = (0xee ^ 0xa7 ^ (0x21 ^ 0) << " ".length()) << "   ".length();
        constants[64] = 0x65 ^ 8;
        constants[65] = (0x88 ^ 0x85) << "   ".length();
        constants[66] = ((0x29 ^ 0x4a) << " ".length() ^ 51 + 63 - 84 + 163) << "   ".length();
        constants[67] = 0xa5 ^ 0x94;
        constants[68] = (0 ^ 7) << (" ".length() << (" ".length() << " ".length()));
        constants[69] = (0x8e ^ 0xc3 ^ (0x8c ^ 0x85) << "   ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[70] = ((0x9d ^ 0xa8) << " ".length() ^ (0x60 ^ 0x11)) << " ".length();
        constants[71] = 28 + 9 - -180 + 20 ^ (0x3f ^ 0x72) << " ".length();
        constants[72] = (0xa2 ^ 0x95) << " ".length();
        constants[73] = 0xef ^ 0xa8;
        constants[74] = 0x13 ^ 8;
        constants[75] = (0x5f ^ 0x26 ^ (0x66 ^ 0x59) << " ".length()) << (" ".length() << " ".length());
        constants[76] = 62 + 23 - 4 + 90 ^ (0x7e ^ 0x25) << " ".length();
        constants[77] = (0x47 ^ 0x48) << " ".length();
        constants[78] = (0x7c ^ 0x61) << (" ".length() << " ".length()) ^ (2 ^ 0x69);
        constants[79] = " ".length() << (0x31 ^ 0x34);
        constants[80] = 0x37 ^ 0x16;
        constants[81] = ((0x83 ^ 0x8c) << " ".length() ^ (0x66 ^ 0x69)) << " ".length();
        constants[82] = 0x61 ^ 0x6a ^ (0xa4 ^ 0xa1) << "   ".length();
        constants[83] = 4 ^ 0x6b;
        constants[84] = (0x6c ^ 0x65) << (" ".length() << " ".length());
        constants[85] = 0x52 ^ 0x77;
        constants[86] = 56 + 158 - 146 + 127 ^ (0x34 ^ 0x21) << "   ".length();
        constants[87] = (0xd6 ^ 0xb1 ^ (0x88 ^ 0x95) << (" ".length() << " ".length())) << " ".length();
        constants[88] = 0xe4 ^ 0xc3;
        constants[89] = (0x2d ^ 0x38) << (" ".length() << " ".length()) ^ (9 ^ 0x3a);
        constants[90] = (93 + 103 - 125 + 122 ^ (0x6f ^ 0x5e) << (" ".length() << " ".length())) << "   ".length();
        constants[91] = 0x34 ^ 0x1d;
        constants[92] = ((0x32 ^ 0x35) << " ".length() ^ (0x4e ^ 0x55)) << " ".length();
        constants[93] = 26 + 56 - 55 + 118 ^ (0xff ^ 0xa2) << " ".length();
        constants[94] = ((0x44 ^ 0x63) << (" ".length() << " ".length()) ^ 30 + 123 - 115 + 113)
                << (" ".length() << " ".length());
        constants[95] = 0x4f ^ 0x62;
        constants[96] = (0x3c ^ 0x2b) << " ".length();
        constants[97] = 0xbe ^ 0x91;
        // 949 + 2528 - 1313 + 1169 = 3333; + binds tighter than <<, so the shift gives 6666.
        constants[98] = 949 + 2528 - 1313 + 1169 << " ".length();
        constants[99] = " ".length() ^ (0x1e ^ 0x1b) << (" ".length() << (" ".length() << " ".length()));
        constants[100] = 0x56 ^ 0x19;
        constants[101] = (0x1c ^ 0x37) << " ".length();
        constants[102] = (0xc0 ^ 0xb1) << " ".length() ^ 83 + 48 - 7 + 39;
        constants[103] = ((0xa0 ^ 0x93) << (" ".length() << " ".length()) ^ 31 + 166 - 60 + 58) << "   ".length();
        constants[104] = 0x50 ^ 0x39;
        constants[105] = 0xe5 ^ 0x8c ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[106] = 0xd2 ^ 0x9d ^ "   ".length() << "   ".length();
        constants[107] = (0x6a ^ 0x57) << " ".length();
        constants[108] = ((0x71 ^ 0x64) << "   ".length() ^ 72 + 8 - 53 + 110) << " ".length();
        constants[109] = (36 + 82 - 54 + 65 ^ (0xb8 ^ 0x9f) << (" ".length() << " ".length())) << " ".length();
        constants[110] = 0x78 ^ 0x43;
        constants[111] = ((9 ^ 0x2a) << (" ".length() << " ".length()) ^ 108 + 125 - 131 + 29)
                << (" ".length() << " ".length());
        constants[112] = (0x33 ^ 0x2c) << " ".length();
        constants[113] = 0xbf ^ 0x80;
        constants[114] = " ".length() << ("   ".length() << " ".length());
        constants[115] = ((0x55 ^ 0x48) << (" ".length() << " ".length()) ^ (0xe0 ^ 0x85))
                << (" ".length() << " ".length());
        constants[116] = (" ".length() << ("   ".length() << " ".length()) ^ (0 ^ 0x63)) << " ".length();
        constants[117] = (0x10 ^ 0x35) << " ".length();
        constants[118] = 39 + 97 - 123 + 220 ^ (0xfb ^ 0xa2) << " ".length();
        constants[119] = ((0x4b ^ 0x60) << (" ".length() << " ".length()) ^ 48 + 55 - 47 + 131)
                << (" ".length() << " ".length());
        constants[120] = (0x3e ^ 0x2f) << (" ".length() << " ".length()) ^ (0x6d ^ 0x74);
        constants[121] = (0x1e ^ 0x31) << " ".length();
        constants[122] = (0x45 ^ 0xa) << " ".length() ^ 72 + 58 - 61 + 124;
        constants[123] = "   ".length() << (0x9a ^ 0x9f);
    }

    /**
     * Plain int equality, used for the timeout test and the single attempts match.
     */
    private static boolean intsEqual(final int n, final int n_0) {
        return n == n_0;
    }

    /**
     * n >= n_0; the loops run while this is false, so a bound of zero or less runs no iterations.
     */
    private static boolean isAtLeast(final int n, final int n_0) {
        return n >= n_0;
    }

    /**
     * Reference comparison, used to avoid recording a failure as suppressed by itself.
     */
    private static boolean isNotSame(final Object o, final Object o_1) {
        return o != o_1;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Used with a boolean turned into 1 or 0, so it is true exactly when the flag is true.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Also used with boolean flags turned into 1 or 0, and with remainders in formatIndex.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Reference-free int inequality used by the attempts tests in buildMessage.
     */
    private static boolean intsDiffer(final int n, final int n_0) {
        return n != n_0;
    }

    /**
     * Sets the three flags to false, including sentHello, so Game.showWaiting is called again on
     * later passes, and nulls pending and constants. Every method that reads constants then throws
     * NullPointerException until initStatics refills the table.
     */
    public static void clears() {
        stopped = false;
        authenticated = false;
        pending = null;
        sentHello = false;
        constants = null;
    }

    /**
     * The cast to T is unchecked and erased at run time, so t is thrown as it is; callers write
     * throw sneakyThrow(t) only so the compiler accepts the statement as ending the path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T)t;
    }
}
