/*
 * Runs a polling client that repeatedly connects to a server, checks the first reply line against
 * an expected status, and on a match loads a message log, a list of entries and an item table from
 * the reply into shared static state. A static table of 124 integers, filled once by initCodeTable
 * from the class initializer, supplies the sizes, indexes and byte values from which the host,
 * keys, separators and warning texts are rebuilt on each pass through StringDecoder.decodePairs
 * and StringDecoder.decryptBlowfish. runSession loops while finished is true: it sleeps, opens a
 * socket, sends the handshake line unless the just-reset authenticated flag is set, and reads
 * header, counted body lines, footer, item line and list line. Parsed items go into MainApp's
 * parallel arrays, text goes to MessageLog.entries and messages, and the screens are rebuilt
 * before finished is reassigned. clears drops the table and the list, so cinitclone has to run
 * again before runSession can work.
 */
package app.net6;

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
 * All behavior here is static: the session loop, the code table and the flags belong to the class,
 * so every caller and thread that touches NetworkSession sees one shared state, and none of these
 * fields is guarded by synchronization or declared volatile.
 */
@SuppressWarnings("all")
public final class NetworkSession {

    static {
        // Static.regClass is called before cinitclone, so while it runs codeTable and messages are
        // still null.
        Static.regClass(131);
        // Runs as part of class initialization, which the JVM completes before runSession can
        // execute, so the table is filled before runSession reads any entry from it.
        cinitclone();
    }

    /**
     * Rebuilds the shared state in a fixed order, table first and then a new messages list.
     * Because the method is public it can be called again after clears to make runSession usable;
     * messages is replaced rather than emptied, so any entries gathered earlier are dropped from
     * this field when it runs.
     */
    public static void cinitclone() {
        initCodeTable();
        // runSession appends to this list on each successful pass and never replaces it, so this
        // assignment and clears are the only places in this class that reset it.
        NetworkSession.messages = new ServerListing();
    }

    // Lookup table for the indices and byte values from which the encoded strings are assembled.
    private static int[] codeTable;

    /**
     * Allocates the table and writes all 124 entries from constant expressions made of integer
     * literals and lengths of literal strings, so the contents are the same on every run and
     * depend on no input. In runSession the entries serve as array sizes, as array indexes and as
     * byte values copied into those arrays. One entry can serve several roles at once:
     * codeTable[1] is the filler byte in every byte pair, the start value of three loops, the
     * first field index and the source of two boolean assignments, so editing one expression
     * changes all of those uses together.
     */
    private static void initCodeTable() {
        // The length covers indexes 0 through 123, and each of those indexes is assigned exactly
        // once below; runSession reads nothing beyond index 123, but a shorter array would throw
        // ArrayIndexOutOfBoundsException on the first read past its end.
        NetworkSession.codeTable = new int[124];
        // Here and below, " ".length() is one and "   ".length() is three, so each shift amount is
        // built from these small counts and the result is fixed when the class loads.
        NetworkSession.codeTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // The parentheses set the order: the left XOR group is evaluated in full; in the right
        // group the sum is formed first, then the parenthesised XOR is shifted, then the XORs run,
        // and XOR with the negated length of a one-character string, which is -1, inverts every
        // bit; only then are the two groups combined with AND.
        NetworkSession.codeTable[1] = ((9 ^ 0) << (" ".length() << " ".length()) ^ (0xCF ^ 0xA4)) & (108 + 191 - 223 + 139 ^ (0xBD ^ 0xAE) << "   ".length() ^ -" ".length());
        NetworkSession.codeTable[2] = " ".length();
        NetworkSession.codeTable[3] = (0x56 ^ 0x61);
        NetworkSession.codeTable[4] = " ".length() << " ".length();
        NetworkSession.codeTable[5] = "   ".length();
        NetworkSession.codeTable[6] = (0x66 ^ 0x3 ^ (0x78 ^ 0x67) << (" ".length() << " ".length())) << " ".length();
        NetworkSession.codeTable[7] = " ".length() << (" ".length() << " ".length());
        NetworkSession.codeTable[8] = (0xBE ^ 0xBB);
        NetworkSession.codeTable[9] = "   ".length() << " ".length();
        NetworkSession.codeTable[10] = (0xB9 ^ 0x9A ^ (0xBE ^ 0xB7) << (" ".length() << " ".length()));
        NetworkSession.codeTable[11] = (0x24 ^ 0x17) << " ".length();
        NetworkSession.codeTable[12] = " ".length() << "   ".length();
        NetworkSession.codeTable[13] = (0x49 ^ 0x40);
        NetworkSession.codeTable[14] = (0x8B ^ 0xAA ^ (0x88 ^ 0x8F) << "   ".length()) << (" ".length() << " ".length());
        NetworkSession.codeTable[15] = (0x23 ^ 0x5A ^ (0xAF ^ 0xB0) << (" ".length() << " ".length())) << " ".length();
        NetworkSession.codeTable[16] = (0x83 ^ 0x88);
        NetworkSession.codeTable[17] = (0x84 ^ 0xB7);
        NetworkSession.codeTable[18] = "   ".length() << (" ".length() << " ".length());
        // Java evaluates + and - before <<, and << before ^, so the four-term sum is computed
        // first, the parenthesised XOR is shifted left by one, and only then are the two results
        // XORed; adding parentheses around a different subexpression would change the stored
        // value.
        NetworkSession.codeTable[19] = (118 + 151 - 170 + 88 ^ (0xD0 ^ 0x8B) << " ".length());
        NetworkSession.codeTable[20] = (132 + 141 - 177 + 89 ^ (0x54 ^ 0x5) << " ".length()) << " ".length();
        NetworkSession.codeTable[21] = (0x70 ^ 0x59 ^ (0x42 ^ 0x55) << " ".length()) << " ".length();
        NetworkSession.codeTable[22] = (9 ^ 6);
        NetworkSession.codeTable[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        NetworkSession.codeTable[24] = (131 + 141 - 260 + 229 ^ (0x7D ^ 0x2C) << " ".length());
        NetworkSession.codeTable[25] = (0x61 ^ 0x28);
        NetworkSession.codeTable[26] = ((0xEE ^ 0x87) << " ".length() ^ 110 + 0 - 67 + 110);
        NetworkSession.codeTable[27] = (20 + 69 - 24 + 62 ^ " ".length() << "   ".length());
        NetworkSession.codeTable[28] = ((4 ^ 0x41) << " ".length() ^ 76 + 90 - 97 + 74) << (" ".length() << (" ".length() << " ".length()));
        NetworkSession.codeTable[29] = (0x19 ^ 0x2E) << " ".length();
        NetworkSession.codeTable[30] = (0x7F ^ 0x4A) << " ".length();
        NetworkSession.codeTable[31] = (0x5A ^ 0x4B);
        NetworkSession.codeTable[32] = (0xA4 ^ 0xB1) << (" ".length() << " ".length());
        NetworkSession.codeTable[33] = ((0xD1 ^ 0xC6) << (" ".length() << " ".length()) ^ (0xCC ^ 0x99)) << " ".length();
        NetworkSession.codeTable[34] = (0x1A ^ 0x1F) << (" ".length() << (" ".length() << " ".length())) ^ (0x23 ^ 0x60);
        NetworkSession.codeTable[35] = (0xFE ^ 0xB9);
        NetworkSession.codeTable[36] = (0xB0 ^ 0x9F ^ (0xBC ^ 0xA9) << " ".length()) << (" ".length() << " ".length());
        NetworkSession.codeTable[37] = (0x23 ^ 0x2C) << " ".length() ^ (0x80 ^ 0x8B);
        NetworkSession.codeTable[38] = (97 + 56 - 148 + 150 ^ (0xB5 ^ 0xBC) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        NetworkSession.codeTable[39] = (0x4F ^ 0x58);
        NetworkSession.codeTable[40] = "   ".length() << "   ".length();
        NetworkSession.codeTable[41] = (0x3D ^ 0x24);
        NetworkSession.codeTable[42] = (0x57 ^ 0x4C) << (" ".length() << " ".length());
        NetworkSession.codeTable[43] = (0x66 ^ 0x6B) << " ".length();
        NetworkSession.codeTable[44] = (0x5D ^ 0x32) << " ".length() ^ 172 + 141 - 285 + 169;
        NetworkSession.codeTable[45] = (0x16 ^ 0xB) << (" ".length() << " ".length());
        NetworkSession.codeTable[46] = (0x3C ^ 0x13 ^ (0x5F ^ 0x5A) << "   ".length()) << (" ".length() << " ".length());
        NetworkSession.codeTable[47] = (0x4E ^ 0x63) << (" ".length() << " ".length()) ^ 55 + 140 - 170 + 144;
        NetworkSession.codeTable[48] = (0xA8 ^ 0xC5);
        NetworkSession.codeTable[49] = (0x3E ^ 0x31) << " ".length();
        NetworkSession.codeTable[50] = (0x40 ^ 0x5F);
        NetworkSession.codeTable[51] = (0x38 ^ 0x35) << (" ".length() << " ".length());
        NetworkSession.codeTable[52] = " ".length() << ((0xCC ^ 0xC7) << "   ".length() ^ (0x61 ^ 0x3C));
        NetworkSession.codeTable[53] = (0x4D ^ 0x6C);
        NetworkSession.codeTable[54] = (0x68 ^ 0x79) << " ".length();
        NetworkSession.codeTable[55] = (0x3B ^ 0x18);
        NetworkSession.codeTable[56] = (0x4E ^ 0x21);
        // The shift amount on the right is itself an XOR of two literals, so it is evaluated
        // before the shift, and that shifted value is then XORed into the parenthesised group
        // before the outer shift.
        NetworkSession.codeTable[57] = (0x1C ^ 0x35 ^ " ".length() << (0x9E ^ 0x9B)) << (" ".length() << " ".length());
        NetworkSession.codeTable[58] = (0x83 ^ 0xA6) << " ".length() ^ (0x5D ^ 0x32);
        NetworkSession.codeTable[59] = (0x40 ^ 0x2B);
        NetworkSession.codeTable[60] = (149 + 125 - 225 + 138 ^ (0x75 ^ 0x60) << "   ".length()) << " ".length();
        NetworkSession.codeTable[61] = (0x51 ^ 0x1A) << " ".length() ^ 43 + 73 - 40 + 101;
        NetworkSession.codeTable[62] = (0x5D ^ 0x3A);
        NetworkSession.codeTable[63] = (0x45 ^ 0x6 ^ (0x86 ^ 0xA5) << " ".length()) << "   ".length();
        NetworkSession.codeTable[64] = (0xC ^ 0x11) << "   ".length() ^ 112 + 123 - 187 + 145;
        NetworkSession.codeTable[65] = (0x24 ^ 0x23) << "   ".length();
        NetworkSession.codeTable[66] = (0x1C ^ 0x9) << " ".length();
        NetworkSession.codeTable[67] = (0xFD ^ 0x9C ^ (0x2C ^ 0x9) << " ".length());
        NetworkSession.codeTable[68] = (0x7 ^ 0x7C ^ (0x84 ^ 0x83) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        NetworkSession.codeTable[69] = 83 + 125 - 202 + 147 ^ (0x27 ^ 0xA) << (" ".length() << " ".length());
        NetworkSession.codeTable[70] = (0x6B ^ 0x56);
        NetworkSession.codeTable[71] = ("   ".length() << " ".length() ^ (0xB1 ^ 0xA0)) << " ".length();
        NetworkSession.codeTable[72] = (0xB2 ^ 0xAD) << " ".length() ^ (0x44 ^ 0x55);
        // Addition and subtraction bind tighter than <<, so the four-term sum is formed first and
        // then doubled by the shift; this is the entry runSession reads as serverPort, so the
        // connection target depends on this expression alone.
        NetworkSession.codeTable[73] = 2017 + 921 - 2544 + 2939 << " ".length();
        NetworkSession.codeTable[74] = (0x9D ^ 0xAC) << " ".length();
        NetworkSession.codeTable[75] = (0xCD ^ 0xC4) << "   ".length();
        NetworkSession.codeTable[76] = "   ".length() << (" ".length() << " ".length()) ^ 63 + 47 - 43 + 60;
        NetworkSession.codeTable[77] = (0xE0 ^ 0xAD);
        NetworkSession.codeTable[78] = (0xD7 ^ 0xA2);
        NetworkSession.codeTable[79] = (0x5C ^ 0x71) << " ".length();
        NetworkSession.codeTable[80] = (0xCD ^ 0x9C);
        NetworkSession.codeTable[81] = 118 + 64 - 148 + 93 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        NetworkSession.codeTable[82] = (0xA8 ^ 0x99);
        // "- -61" subtracts a negative literal, which adds 61 to the running sum; the sum is then
        // XORed with the shifted group on the left because + binds tighter than ^.
        NetworkSession.codeTable[83] = (0xDF ^ 0xB6) << " ".length() ^ 10 + 101 - -61 + 7;
        NetworkSession.codeTable[84] = (0xAE ^ 0x97);
        NetworkSession.codeTable[85] = (0xCE ^ 0xC3) << "   ".length();
        NetworkSession.codeTable[86] = ((0xCF ^ 0xC4) << " ".length() ^ (0x3F ^ 0x2)) << " ".length();
        NetworkSession.codeTable[87] = 188 + 31 - 79 + 69 ^ (0x4D ^ 0x58) << "   ".length();
        NetworkSession.codeTable[88] = ((0x45 ^ 0x52) << " ".length() ^ (0x17 ^ 0x1E)) << " ".length();
        NetworkSession.codeTable[89] = (0x95 ^ 0xC0);
        NetworkSession.codeTable[90] = (0xAB ^ 0x9E);
        NetworkSession.codeTable[91] = (0x6A ^ 0x7D) << (" ".length() << " ".length()) ^ (0x59 ^ 0x66);
        // & binds tighter than ^, so the shifted left group is first ANDed with the inverted
        // shifted mask, and only that result is XORed with the last group before the outer shift
        // by one.
        NetworkSession.codeTable[92] = ((0x32 ^ 0x3D) << " ".length() & ~((0x3A ^ 0x35) << " ".length()) ^ (0xFB ^ 0xC2)) << " ".length();
        NetworkSession.codeTable[93] = (0x7F ^ 0x62) << " ".length() ^ (0xD8 ^ 0x87);
        NetworkSession.codeTable[94] = (0x4E ^ 0xD);
        NetworkSession.codeTable[95] = 101 + 86 - 84 + 120 ^ (0x6A ^ 0x3D) << " ".length();
        NetworkSession.codeTable[96] = (0x1E ^ 0x5F);
        NetworkSession.codeTable[97] = (0xA1 ^ 0xAE) << "   ".length();
        NetworkSession.codeTable[98] = (0x9C ^ 0x97) << "   ".length();
        NetworkSession.codeTable[99] = (0x1D ^ 0x14 ^ "   ".length() << (0x3B ^ 0x3E));
        NetworkSession.codeTable[100] = (0x6 ^ 0x1) << (" ".length() << (" ".length() << " ".length())) ^ (0xED ^ 0xC4);
        NetworkSession.codeTable[101] = (0x50 ^ 0x5F) << "   ".length() ^ (0x7E ^ 0x51);
        NetworkSession.codeTable[102] = (0xAB ^ 0x96) << " ".length();
        NetworkSession.codeTable[103] = ((0x2F ^ 0x22) << "   ".length() ^ (0x62 ^ 0x2B)) << " ".length();
        NetworkSession.codeTable[104] = ((0x83 ^ 0x9E) << (" ".length() << " ".length()) ^ (0xD0 ^ 0x9F)) << " ".length();
        NetworkSession.codeTable[105] = ((0x21 ^ 0x24) << "   ".length() ^ (0x35 ^ 0)) << " ".length();
        NetworkSession.codeTable[106] = (0x7A ^ 0x41);
        NetworkSession.codeTable[107] = ((0x70 ^ 0x6B) << " ".length() ^ (0xAA ^ 0x93)) << (" ".length() << " ".length());
        NetworkSession.codeTable[108] = (0x5E ^ 0x33 ^ (0xBB ^ 0x82) << " ".length()) << " ".length();
        NetworkSession.codeTable[109] = (0xAD ^ 0x92);
        NetworkSession.codeTable[110] = " ".length() << ("   ".length() << " ".length());
        // As in entry 83, "- -64" adds 64; the sum is XORed with the shifted group, and the whole
        // result is then shifted left by the nested shift amount.
        NetworkSession.codeTable[111] = ((0x15 ^ 0x50) << " ".length() ^ 53 + 21 - -64 + 17) << (" ".length() << " ".length());
        NetworkSession.codeTable[112] = (0x75 ^ 0x30);
        NetworkSession.codeTable[113] = (41 + 12 - -28 + 150 ^ (0xB6 ^ 0x87) << (" ".length() << " ".length())) << " ".length();
        NetworkSession.codeTable[114] = (0x94 ^ 0xB1) << " ".length();
        NetworkSession.codeTable[115] = (0xD0 ^ 0xC3) << (" ".length() << " ".length());
        NetworkSession.codeTable[116] = (0x5B ^ 0x72) << " ".length();
        NetworkSession.codeTable[117] = (0xBA ^ 0xBD) << (" ".length() << (" ".length() << " ".length()));
        NetworkSession.codeTable[118] = (0x98 ^ 0xC3);
        NetworkSession.codeTable[119] = (0x34 ^ 0x23) << (" ".length() << " ".length());
        NetworkSession.codeTable[120] = (0x6 ^ 0x7B) << " ".length() ^ 61 + 79 - 35 + 62;
        NetworkSession.codeTable[121] = (0x3E ^ 0x7D ^ (0x79 ^ 0x62) << (" ".length() << " ".length())) << " ".length();
        NetworkSession.codeTable[122] = (0xD9 ^ 0xBE) << " ".length() ^ 74 + 95 - 80 + 56;
        // The last entry fills index 123, the highest index the table has; it is read by
        // runSession as an index into the failure key array.
        NetworkSession.codeTable[123] = "   ".length() << (0x6F ^ 0x6A);
    }

    /**
     * Loop condition for runSession: the loop only starts, and keeps repeating, while this is
     * true. runSession itself only reassigns it after a fully parsed item table, from
     * codeTable[1], and clears resets it.
     */
    public static boolean finished;
    /**
     * Reassigned from every status line. Each connection clears it before sending the handshake
     * line.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed list entries from each successful pass, in the order they arrived on
     * the list line; duplicates are kept, since addElement is called once per entry without a
     * check.
     */
    public static ServerListing messages;
    /**
     * Read at the top of each pass to decide whether SceneObjectLib.showExit is called, and set
     * right after the handshake line is printed; runSession never resets it, so once it becomes
     * true showExit is skipped on later passes until clears runs.
     */
    public static boolean helloSent;
    public int limit;
    public int step;
    public int offset;
    public int lineCount;
    public int total;
    public int rowCount;
    public int page;
    public int stepCount;
    public int retryCount;
    public int batchSize;
    public int port;
    public int errorCode;
    public int maxRetries;

    /**
     * Blocks the calling thread for as long as finished stays true, running one complete request
     * per pass: sleep, rebuild and decrypt the host, connect, send the handshake, read and check
     * the status line, then read and apply the data lines. Each pass uses a new socket, so no
     * reader position or server state is carried between passes; a failed pass leaves finished
     * unchanged and the loop tries again after the next sleep.
     */
    public static void runSession() {
        try {
            "".length();
            if (-((0x3d ^ 0x78) << " ".length() ^ (0x4d ^ 0xa) << " ".length()) > 0) {
                return;
            }
            // If finished is false when runSession is called, the body never runs and the method
            // returns at once, so finished has to be set before this call.
            while (NetworkSession.finished) {
                try {
                    // showExit is called on every pass until a handshake line has been printed
                    // once, including the first pass and every retry after failures that happened
                    // before the println.
                    if (!NetworkSession.helloSent) {
                        SceneObjectLib.showExit();
                    }
                    // The 3120 ms pause comes before every attempt, including the first, so even a
                    // successful run waits about three seconds. An interrupt makes sleep throw
                    // InterruptedException and clear the interrupt status; that exception reaches
                    // the loopError catch, which continues, so an interrupt does not stop the
                    // loop, only finished does.
                    Thread.sleep(3120L);
                    // Each encoded string is rebuilt in a new array on every pass. The assignments
                    // alternate between storing the entry codeTable[1] and storing a varying
                    // entry, at indexes that also come from the table, and decodePairs turns the
                    // filled array into the string handed on; the host, status, body suffix,
                    // separator and warning arrays all use this same alternating layout.
                    final byte[] hostBytes = new byte[NetworkSession.codeTable[0]];
                    hostBytes[NetworkSession.codeTable[1]] = (byte) NetworkSession.codeTable[1];
                    hostBytes[NetworkSession.codeTable[2]] = (byte) NetworkSession.codeTable[3];
                    hostBytes[NetworkSession.codeTable[4]] = (byte) NetworkSession.codeTable[1];
                    hostBytes[NetworkSession.codeTable[5]] = (byte) NetworkSession.codeTable[6];
                    hostBytes[NetworkSession.codeTable[7]] = (byte) NetworkSession.codeTable[1];
                    hostBytes[NetworkSession.codeTable[8]] = (byte) NetworkSession.codeTable[3];
                    hostBytes[NetworkSession.codeTable[9]] = (byte) NetworkSession.codeTable[1];
                    hostBytes[NetworkSession.codeTable[10]] = (byte) NetworkSession.codeTable[11];
                    hostBytes[NetworkSession.codeTable[12]] = (byte) NetworkSession.codeTable[1];
                    hostBytes[NetworkSession.codeTable[13]] = (byte) NetworkSession.codeTable[14];
                    hostBytes[NetworkSession.codeTable[15]] = (byte) NetworkSession.codeTable[1];
                    hostBytes[NetworkSession.codeTable[16]] = (byte) NetworkSession.codeTable[17];
                    hostBytes[NetworkSession.codeTable[18]] = (byte) NetworkSession.codeTable[1];
                    hostBytes[NetworkSession.codeTable[19]] = (byte) NetworkSession.codeTable[20];
                    hostBytes[NetworkSession.codeTable[21]] = (byte) NetworkSession.codeTable[1];
                    hostBytes[NetworkSession.codeTable[22]] = (byte) NetworkSession.codeTable[6];
                    // decodePairs gives the ciphertext form of the host; it is not a usable host
                    // name until decryptBlowfish below combines it with the key string.
                    final String encodedHost = StringDecoder.decodePairs(hostBytes);
                    // The key is assembled the same way but with its own size entry and its own
                    // pairs of assignments; any slot not assigned keeps Java's default zero byte.
                    final byte[] hostKeyBytes = new byte[NetworkSession.codeTable[23]];
                    hostKeyBytes[NetworkSession.codeTable[1]] = (byte) NetworkSession.codeTable[1];
                    hostKeyBytes[NetworkSession.codeTable[2]] = (byte) NetworkSession.codeTable[24];
                    hostKeyBytes[NetworkSession.codeTable[4]] = (byte) NetworkSession.codeTable[1];
                    hostKeyBytes[NetworkSession.codeTable[5]] = (byte) NetworkSession.codeTable[25];
                    hostKeyBytes[NetworkSession.codeTable[7]] = (byte) NetworkSession.codeTable[1];
                    hostKeyBytes[NetworkSession.codeTable[8]] = (byte) NetworkSession.codeTable[26];
                    hostKeyBytes[NetworkSession.codeTable[9]] = (byte) NetworkSession.codeTable[1];
                    hostKeyBytes[NetworkSession.codeTable[10]] = (byte) NetworkSession.codeTable[27];
                    hostKeyBytes[NetworkSession.codeTable[12]] = (byte) NetworkSession.codeTable[1];
                    hostKeyBytes[NetworkSession.codeTable[13]] = (byte) NetworkSession.codeTable[28];
                    hostKeyBytes[NetworkSession.codeTable[15]] = (byte) NetworkSession.codeTable[1];
                    hostKeyBytes[NetworkSession.codeTable[16]] = (byte) NetworkSession.codeTable[24];
                    hostKeyBytes[NetworkSession.codeTable[18]] = (byte) NetworkSession.codeTable[1];
                    hostKeyBytes[NetworkSession.codeTable[19]] = (byte) NetworkSession.codeTable[29];
                    hostKeyBytes[NetworkSession.codeTable[21]] = (byte) NetworkSession.codeTable[1];
                    hostKeyBytes[NetworkSession.codeTable[22]] = (byte) NetworkSession.codeTable[30];
                    hostKeyBytes[NetworkSession.codeTable[0]] = (byte) NetworkSession.codeTable[1];
                    hostKeyBytes[NetworkSession.codeTable[31]] = (byte) NetworkSession.codeTable[32];
                    hostKeyBytes[NetworkSession.codeTable[33]] = (byte) NetworkSession.codeTable[1];
                    hostKeyBytes[NetworkSession.codeTable[34]] = (byte) NetworkSession.codeTable[35];
                    hostKeyBytes[NetworkSession.codeTable[36]] = (byte) NetworkSession.codeTable[1];
                    hostKeyBytes[NetworkSession.codeTable[37]] = (byte) NetworkSession.codeTable[27];
                    hostKeyBytes[NetworkSession.codeTable[38]] = (byte) NetworkSession.codeTable[1];
                    hostKeyBytes[NetworkSession.codeTable[39]] = (byte) NetworkSession.codeTable[3];
                    hostKeyBytes[NetworkSession.codeTable[40]] = (byte) NetworkSession.codeTable[1];
                    hostKeyBytes[NetworkSession.codeTable[41]] = (byte) NetworkSession.codeTable[42];
                    hostKeyBytes[NetworkSession.codeTable[43]] = (byte) NetworkSession.codeTable[1];
                    hostKeyBytes[NetworkSession.codeTable[44]] = (byte) NetworkSession.codeTable[45];
                    hostKeyBytes[NetworkSession.codeTable[46]] = (byte) NetworkSession.codeTable[1];
                    hostKeyBytes[NetworkSession.codeTable[47]] = (byte) NetworkSession.codeTable[48];
                    hostKeyBytes[NetworkSession.codeTable[49]] = (byte) NetworkSession.codeTable[1];
                    hostKeyBytes[NetworkSession.codeTable[50]] = (byte) NetworkSession.codeTable[51];
                    hostKeyBytes[NetworkSession.codeTable[52]] = (byte) NetworkSession.codeTable[1];
                    hostKeyBytes[NetworkSession.codeTable[53]] = (byte) NetworkSession.codeTable[27];
                    hostKeyBytes[NetworkSession.codeTable[54]] = (byte) NetworkSession.codeTable[1];
                    hostKeyBytes[NetworkSession.codeTable[55]] = (byte) NetworkSession.codeTable[56];
                    hostKeyBytes[NetworkSession.codeTable[57]] = (byte) NetworkSession.codeTable[1];
                    hostKeyBytes[NetworkSession.codeTable[58]] = (byte) NetworkSession.codeTable[59];
                    hostKeyBytes[NetworkSession.codeTable[60]] = (byte) NetworkSession.codeTable[1];
                    hostKeyBytes[NetworkSession.codeTable[61]] = (byte) NetworkSession.codeTable[62];
                    hostKeyBytes[NetworkSession.codeTable[63]] = (byte) NetworkSession.codeTable[1];
                    hostKeyBytes[NetworkSession.codeTable[64]] = (byte) NetworkSession.codeTable[65];
                    hostKeyBytes[NetworkSession.codeTable[66]] = (byte) NetworkSession.codeTable[1];
                    hostKeyBytes[NetworkSession.codeTable[67]] = (byte) NetworkSession.codeTable[27];
                    hostKeyBytes[NetworkSession.codeTable[68]] = (byte) NetworkSession.codeTable[1];
                    hostKeyBytes[NetworkSession.codeTable[69]] = (byte) NetworkSession.codeTable[70];
                    hostKeyBytes[NetworkSession.codeTable[71]] = (byte) NetworkSession.codeTable[1];
                    hostKeyBytes[NetworkSession.codeTable[72]] = (byte) NetworkSession.codeTable[70];
                    // The host exists only as the result of this call. Because both arrays are
                    // rebuilt and decrypted on every pass, the cost recurs on each attempt, and an
                    // exception from either decoding step is thrown before the try-with-resources,
                    // so it goes to the loopError catch, which continues without showing a
                    // warning.
                    final String host = StringDecoder.decryptBlowfish(encodedHost, StringDecoder.decodePairs(hostKeyBytes));
                    // The port comes directly from one table entry, so the connection port can
                    // only change by changing that entry's expression in initCodeTable.
                    final int serverPort = NetworkSession.codeTable[73];
                    // The try-with-resources closes the socket on every exit from the block,
                    // normal or exceptional, and closing a Socket also closes its input and output
                    // streams, so reader and writer need no separate close. A failure inside
                    // SocketConnector.connect is handled by the sessionError catch of this same
                    // statement, which prints the trace, shows the failure warning and lets the
                    // loop retry.
                    try (Socket socket = SocketConnector.connect(host, serverPort)) {
                        final OutputStream outputStream = socket.getOutputStream();
                        // codeTable[2] is assigned the length of a one-character string, so the
                        // test is true and the writer flushes on each println; without that the
                        // handshake line could stay in the buffer while readLine below waits for a
                        // reply that never comes.
                        final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), NetworkSession.codeTable[2] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        // Both directions name UTF-8 explicitly, so the text on the wire does not
                        // depend on the platform's default charset; the server has to send and
                        // expect UTF-8 lines.
                        final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // The handshake is sent only while the status line has not matched.
                        // Each pass opens a new connection, which gets the handshake again.
                        NetworkSession.authenticated = (NetworkSession.codeTable[1] != 0);
                        if (!NetworkSession.authenticated) {
                            // The line is taken from MenuScreen2.handshakeMessage as it stands at
                            // this moment, and PrintWriter.println ends it with the platform line
                            // separator, so the server has to accept either a bare newline or a
                            // carriage return followed by a newline.
                            writer.println(MenuScreen2.handshakeMessage);
                            // codeTable[2] is nonzero, so this sets helloSent to true. PrintWriter
                            // does not throw on write errors, so the flag is set even if the bytes
                            // never reached the server; such a failure shows up later as a null or
                            // failed readLine.
                            NetworkSession.helloSent = (NetworkSession.codeTable[2] != 0);
                        }
                        // readLine blocks until the server sends a full line. At end of stream it
                        // returns null, and trim then throws NullPointerException, which the
                        // sessionError catch handles like any other failed pass. trim removes
                        // surrounding spaces and tabs, so a status line padded with blanks still
                        // compares equal.
                        final String statusLine = reader.readLine().trim();
                        // The expected status text is rebuilt from a ciphertext array sized by the
                        // same entry as the host array and from its own key array, then decrypted
                        // inside the comparison below.
                        final byte[] statusBytes = new byte[NetworkSession.codeTable[0]];
                        statusBytes[NetworkSession.codeTable[1]] = (byte) NetworkSession.codeTable[1];
                        statusBytes[NetworkSession.codeTable[2]] = (byte) NetworkSession.codeTable[20];
                        statusBytes[NetworkSession.codeTable[4]] = (byte) NetworkSession.codeTable[1];
                        statusBytes[NetworkSession.codeTable[5]] = (byte) NetworkSession.codeTable[74];
                        statusBytes[NetworkSession.codeTable[7]] = (byte) NetworkSession.codeTable[1];
                        statusBytes[NetworkSession.codeTable[8]] = (byte) NetworkSession.codeTable[65];
                        statusBytes[NetworkSession.codeTable[9]] = (byte) NetworkSession.codeTable[1];
                        statusBytes[NetworkSession.codeTable[10]] = (byte) NetworkSession.codeTable[20];
                        statusBytes[NetworkSession.codeTable[12]] = (byte) NetworkSession.codeTable[1];
                        statusBytes[NetworkSession.codeTable[13]] = (byte) NetworkSession.codeTable[74];
                        statusBytes[NetworkSession.codeTable[15]] = (byte) NetworkSession.codeTable[1];
                        statusBytes[NetworkSession.codeTable[16]] = (byte) NetworkSession.codeTable[6];
                        statusBytes[NetworkSession.codeTable[18]] = (byte) NetworkSession.codeTable[1];
                        statusBytes[NetworkSession.codeTable[19]] = (byte) NetworkSession.codeTable[3];
                        statusBytes[NetworkSession.codeTable[21]] = (byte) NetworkSession.codeTable[1];
                        statusBytes[NetworkSession.codeTable[22]] = (byte) NetworkSession.codeTable[17];
                        final String encodedStatus = StringDecoder.decodePairs(statusBytes);
                        // This key array is sized by codeTable[40]; the body suffix, separator and
                        // field keys below use the same size entry, while the two warning keys use
                        // larger entries of their own.
                        final byte[] statusKeyBytes = new byte[NetworkSession.codeTable[40]];
                        statusKeyBytes[NetworkSession.codeTable[1]] = (byte) NetworkSession.codeTable[1];
                        statusKeyBytes[NetworkSession.codeTable[2]] = (byte) NetworkSession.codeTable[42];
                        statusKeyBytes[NetworkSession.codeTable[4]] = (byte) NetworkSession.codeTable[1];
                        statusKeyBytes[NetworkSession.codeTable[5]] = (byte) NetworkSession.codeTable[75];
                        statusKeyBytes[NetworkSession.codeTable[7]] = (byte) NetworkSession.codeTable[1];
                        statusKeyBytes[NetworkSession.codeTable[8]] = (byte) NetworkSession.codeTable[76];
                        statusKeyBytes[NetworkSession.codeTable[9]] = (byte) NetworkSession.codeTable[1];
                        statusKeyBytes[NetworkSession.codeTable[10]] = (byte) NetworkSession.codeTable[77];
                        statusKeyBytes[NetworkSession.codeTable[12]] = (byte) NetworkSession.codeTable[1];
                        statusKeyBytes[NetworkSession.codeTable[13]] = (byte) NetworkSession.codeTable[76];
                        statusKeyBytes[NetworkSession.codeTable[15]] = (byte) NetworkSession.codeTable[1];
                        statusKeyBytes[NetworkSession.codeTable[16]] = (byte) NetworkSession.codeTable[78];
                        statusKeyBytes[NetworkSession.codeTable[18]] = (byte) NetworkSession.codeTable[1];
                        statusKeyBytes[NetworkSession.codeTable[19]] = (byte) NetworkSession.codeTable[79];
                        statusKeyBytes[NetworkSession.codeTable[21]] = (byte) NetworkSession.codeTable[1];
                        statusKeyBytes[NetworkSession.codeTable[22]] = (byte) NetworkSession.codeTable[80];
                        statusKeyBytes[NetworkSession.codeTable[0]] = (byte) NetworkSession.codeTable[1];
                        statusKeyBytes[NetworkSession.codeTable[31]] = (byte) NetworkSession.codeTable[81];
                        statusKeyBytes[NetworkSession.codeTable[33]] = (byte) NetworkSession.codeTable[1];
                        statusKeyBytes[NetworkSession.codeTable[34]] = (byte) NetworkSession.codeTable[27];
                        statusKeyBytes[NetworkSession.codeTable[36]] = (byte) NetworkSession.codeTable[1];
                        statusKeyBytes[NetworkSession.codeTable[37]] = (byte) NetworkSession.codeTable[62];
                        statusKeyBytes[NetworkSession.codeTable[38]] = (byte) NetworkSession.codeTable[1];
                        statusKeyBytes[NetworkSession.codeTable[39]] = (byte) NetworkSession.codeTable[70];
                        // The comparison uses equals, so it is exact and case-sensitive.
                        // authenticated is assigned on every pass, true on a match and false
                        // otherwise, and the branch below reads it immediately.
                        NetworkSession.authenticated = statusLine.equals(StringDecoder.decryptBlowfish(encodedStatus, StringDecoder.decodePairs(statusKeyBytes)));
                        if (NetworkSession.authenticated) {
                            // The header is stored as read, without trim; if the stream ends here
                            // it is null, and a null header is still added to MessageLog.entries
                            // if the rest of the pass reaches that point.
                            final String header = reader.readLine();
                            // The count line is parsed without trimming, so only an optional sign
                            // and digits are accepted: "3" parses to 3, while " 3", "3 " or a null
                            // line from a closed stream throw NumberFormatException, which ends
                            // the pass through the sessionError catch before anything is stored.
                            final int bodyLines = Integer.parseInt(reader.readLine());
                            // Collects the body lines and their suffixes into one string, which
                            // becomes a single MessageLog entry later, so the body keeps no line
                            // boundaries apart from the inserted suffixes.
                            final StringBuffer body = new StringBuffer();
                            // The body loop starts at codeTable[1] and stops when lineIndex
                            // reaches bodyLines, so a count not above that start value reads no
                            // body lines and leaves the body empty.
                            int lineIndex = NetworkSession.codeTable[1];
                            "".length();
                            if (null != null) {
                                return;
                            }
                            for (; !(lineIndex >= bodyLines); ++lineIndex) {
                                final String bodyLine = reader.readLine();
                                // End of stream before the promised number of lines raises
                                // EOFException, which the sessionError catch handles; the partly
                                // built body is then discarded and nothing from this pass is
                                // stored.
                                if (bodyLine == null) {
                                    throw new EOFException();
                                }
                                // readLine strips the line terminator, so each line is appended
                                // bare and then followed by the decrypted suffix built below. With
                                // body lines "ab" and "cd" and suffix S, the body becomes
                                // "abScdS", with the suffix after the last line as well.
                                body.append(bodyLine);
                                final byte[] lineBytes = new byte[NetworkSession.codeTable[0]];
                                lineBytes[NetworkSession.codeTable[1]] = (byte) NetworkSession.codeTable[1];
                                lineBytes[NetworkSession.codeTable[2]] = (byte) NetworkSession.codeTable[23];
                                lineBytes[NetworkSession.codeTable[4]] = (byte) NetworkSession.codeTable[1];
                                lineBytes[NetworkSession.codeTable[5]] = (byte) NetworkSession.codeTable[82];
                                lineBytes[NetworkSession.codeTable[7]] = (byte) NetworkSession.codeTable[1];
                                lineBytes[NetworkSession.codeTable[8]] = (byte) NetworkSession.codeTable[74];
                                lineBytes[NetworkSession.codeTable[9]] = (byte) NetworkSession.codeTable[1];
                                lineBytes[NetworkSession.codeTable[10]] = (byte) NetworkSession.codeTable[83];
                                lineBytes[NetworkSession.codeTable[12]] = (byte) NetworkSession.codeTable[1];
                                lineBytes[NetworkSession.codeTable[13]] = (byte) NetworkSession.codeTable[51];
                                lineBytes[NetworkSession.codeTable[15]] = (byte) NetworkSession.codeTable[1];
                                lineBytes[NetworkSession.codeTable[16]] = (byte) NetworkSession.codeTable[3];
                                lineBytes[NetworkSession.codeTable[18]] = (byte) NetworkSession.codeTable[1];
                                lineBytes[NetworkSession.codeTable[19]] = (byte) NetworkSession.codeTable[82];
                                lineBytes[NetworkSession.codeTable[21]] = (byte) NetworkSession.codeTable[1];
                                lineBytes[NetworkSession.codeTable[22]] = (byte) NetworkSession.codeTable[84];
                                // The suffix is rebuilt and decrypted anew for every body line,
                                // although the arrays, and therefore the result, are the same on
                                // each iteration.
                                final String encodedLineEnd = StringDecoder.decodePairs(lineBytes);
                                final byte[] lineKeyBytes = new byte[NetworkSession.codeTable[40]];
                                lineKeyBytes[NetworkSession.codeTable[1]] = (byte) NetworkSession.codeTable[1];
                                lineKeyBytes[NetworkSession.codeTable[2]] = (byte) NetworkSession.codeTable[85];
                                lineKeyBytes[NetworkSession.codeTable[4]] = (byte) NetworkSession.codeTable[1];
                                lineKeyBytes[NetworkSession.codeTable[5]] = (byte) NetworkSession.codeTable[86];
                                lineKeyBytes[NetworkSession.codeTable[7]] = (byte) NetworkSession.codeTable[1];
                                lineKeyBytes[NetworkSession.codeTable[8]] = (byte) NetworkSession.codeTable[14];
                                lineKeyBytes[NetworkSession.codeTable[9]] = (byte) NetworkSession.codeTable[1];
                                lineKeyBytes[NetworkSession.codeTable[10]] = (byte) NetworkSession.codeTable[87];
                                lineKeyBytes[NetworkSession.codeTable[12]] = (byte) NetworkSession.codeTable[1];
                                lineKeyBytes[NetworkSession.codeTable[13]] = (byte) NetworkSession.codeTable[3];
                                lineKeyBytes[NetworkSession.codeTable[15]] = (byte) NetworkSession.codeTable[1];
                                lineKeyBytes[NetworkSession.codeTable[16]] = (byte) NetworkSession.codeTable[56];
                                lineKeyBytes[NetworkSession.codeTable[18]] = (byte) NetworkSession.codeTable[1];
                                lineKeyBytes[NetworkSession.codeTable[19]] = (byte) NetworkSession.codeTable[48];
                                lineKeyBytes[NetworkSession.codeTable[21]] = (byte) NetworkSession.codeTable[1];
                                lineKeyBytes[NetworkSession.codeTable[22]] = (byte) NetworkSession.codeTable[28];
                                lineKeyBytes[NetworkSession.codeTable[0]] = (byte) NetworkSession.codeTable[1];
                                lineKeyBytes[NetworkSession.codeTable[31]] = (byte) NetworkSession.codeTable[88];
                                lineKeyBytes[NetworkSession.codeTable[33]] = (byte) NetworkSession.codeTable[1];
                                lineKeyBytes[NetworkSession.codeTable[34]] = (byte) NetworkSession.codeTable[6];
                                lineKeyBytes[NetworkSession.codeTable[36]] = (byte) NetworkSession.codeTable[1];
                                lineKeyBytes[NetworkSession.codeTable[37]] = (byte) NetworkSession.codeTable[89];
                                lineKeyBytes[NetworkSession.codeTable[38]] = (byte) NetworkSession.codeTable[1];
                                lineKeyBytes[NetworkSession.codeTable[39]] = (byte) NetworkSession.codeTable[70];
                                // Appending the suffix after every line keeps the line breaks the
                                // server sent in a form that survives being stored as one string.
                                body.append(StringDecoder.decryptBlowfish(encodedLineEnd, StringDecoder.decodePairs(lineKeyBytes)));
                                "".length();
                            }
                            // The footer is read raw like the header and stored third, after the
                            // body, in MessageLog.entries.
                            final String footer = reader.readLine();
                            // On the wire, the item line comes before the list line, but it is
                            // parsed only after the list has been split.
                            final String itemData = reader.readLine();
                            // Last line of the reply; its entries are split below but stored only
                            // after the whole item table has parsed.
                            final String listData = reader.readLine();
                            // The assignments here are the same as for the item separator below,
                            // entry for entry, and the two key arrays also match, so the list line
                            // and the item line are split on the same decrypted separator.
                            final byte[] listSeparatorBytes = new byte[NetworkSession.codeTable[0]];
                            listSeparatorBytes[NetworkSession.codeTable[1]] = (byte) NetworkSession.codeTable[1];
                            listSeparatorBytes[NetworkSession.codeTable[2]] = (byte) NetworkSession.codeTable[14];
                            listSeparatorBytes[NetworkSession.codeTable[4]] = (byte) NetworkSession.codeTable[1];
                            listSeparatorBytes[NetworkSession.codeTable[5]] = (byte) NetworkSession.codeTable[23];
                            listSeparatorBytes[NetworkSession.codeTable[7]] = (byte) NetworkSession.codeTable[1];
                            listSeparatorBytes[NetworkSession.codeTable[8]] = (byte) NetworkSession.codeTable[17];
                            listSeparatorBytes[NetworkSession.codeTable[9]] = (byte) NetworkSession.codeTable[1];
                            listSeparatorBytes[NetworkSession.codeTable[10]] = (byte) NetworkSession.codeTable[90];
                            listSeparatorBytes[NetworkSession.codeTable[12]] = (byte) NetworkSession.codeTable[1];
                            listSeparatorBytes[NetworkSession.codeTable[13]] = (byte) NetworkSession.codeTable[23];
                            listSeparatorBytes[NetworkSession.codeTable[15]] = (byte) NetworkSession.codeTable[1];
                            listSeparatorBytes[NetworkSession.codeTable[16]] = (byte) NetworkSession.codeTable[6];
                            listSeparatorBytes[NetworkSession.codeTable[18]] = (byte) NetworkSession.codeTable[1];
                            listSeparatorBytes[NetworkSession.codeTable[19]] = (byte) NetworkSession.codeTable[91];
                            listSeparatorBytes[NetworkSession.codeTable[21]] = (byte) NetworkSession.codeTable[1];
                            listSeparatorBytes[NetworkSession.codeTable[22]] = (byte) NetworkSession.codeTable[51];
                            final String encodedListSeparator = StringDecoder.decodePairs(listSeparatorBytes);
                            final byte[] listKeyBytes = new byte[NetworkSession.codeTable[40]];
                            listKeyBytes[NetworkSession.codeTable[1]] = (byte) NetworkSession.codeTable[1];
                            listKeyBytes[NetworkSession.codeTable[2]] = (byte) NetworkSession.codeTable[17];
                            listKeyBytes[NetworkSession.codeTable[4]] = (byte) NetworkSession.codeTable[1];
                            listKeyBytes[NetworkSession.codeTable[5]] = (byte) NetworkSession.codeTable[42];
                            listKeyBytes[NetworkSession.codeTable[7]] = (byte) NetworkSession.codeTable[1];
                            listKeyBytes[NetworkSession.codeTable[8]] = (byte) NetworkSession.codeTable[92];
                            listKeyBytes[NetworkSession.codeTable[9]] = (byte) NetworkSession.codeTable[1];
                            listKeyBytes[NetworkSession.codeTable[10]] = (byte) NetworkSession.codeTable[28];
                            listKeyBytes[NetworkSession.codeTable[12]] = (byte) NetworkSession.codeTable[1];
                            listKeyBytes[NetworkSession.codeTable[13]] = (byte) NetworkSession.codeTable[32];
                            listKeyBytes[NetworkSession.codeTable[15]] = (byte) NetworkSession.codeTable[1];
                            listKeyBytes[NetworkSession.codeTable[16]] = (byte) NetworkSession.codeTable[17];
                            listKeyBytes[NetworkSession.codeTable[18]] = (byte) NetworkSession.codeTable[1];
                            listKeyBytes[NetworkSession.codeTable[19]] = (byte) NetworkSession.codeTable[24];
                            listKeyBytes[NetworkSession.codeTable[21]] = (byte) NetworkSession.codeTable[1];
                            listKeyBytes[NetworkSession.codeTable[22]] = (byte) NetworkSession.codeTable[30];
                            listKeyBytes[NetworkSession.codeTable[0]] = (byte) NetworkSession.codeTable[1];
                            listKeyBytes[NetworkSession.codeTable[31]] = (byte) NetworkSession.codeTable[90];
                            listKeyBytes[NetworkSession.codeTable[33]] = (byte) NetworkSession.codeTable[1];
                            listKeyBytes[NetworkSession.codeTable[34]] = (byte) NetworkSession.codeTable[85];
                            listKeyBytes[NetworkSession.codeTable[36]] = (byte) NetworkSession.codeTable[1];
                            listKeyBytes[NetworkSession.codeTable[37]] = (byte) NetworkSession.codeTable[62];
                            listKeyBytes[NetworkSession.codeTable[38]] = (byte) NetworkSession.codeTable[1];
                            listKeyBytes[NetworkSession.codeTable[39]] = (byte) NetworkSession.codeTable[70];
                            // CommandRunner.split divides the list line; the entries stay in
                            // listEntries, unused until the item table has been parsed and the log
                            // lines added.
                            final String[] listEntries = CommandRunner.split(listData, StringDecoder.decryptBlowfish(encodedListSeparator, StringDecoder.decodePairs(listKeyBytes)));
                            // Declared outside the try block so that the loop after the log
                            // additions starts from codeTable[1], the same start value used by the
                            // other loops.
                            int entryIndex = NetworkSession.codeTable[1];
                            "".length();
                            if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                                return;
                            }
                            // pendingResult is cleared on every pass that matched the status,
                            // before the item parse, whether or not the parse that follows
                            // succeeds.
                            SceneObjectLib.pendingResult = null;
                            // Everything from the item parse to the final finished assignment sits
                            // in this try, so a bad item, a failed split or an exception from
                            // saving or refreshing ends up in the itemError handler, which shows a
                            // warning instead of leaving the pass through the sessionError catch.
                            try {
                                final byte[] itemSeparatorBytes = new byte[NetworkSession.codeTable[0]];
                                itemSeparatorBytes[NetworkSession.codeTable[1]] = (byte) NetworkSession.codeTable[1];
                                itemSeparatorBytes[NetworkSession.codeTable[2]] = (byte) NetworkSession.codeTable[14];
                                itemSeparatorBytes[NetworkSession.codeTable[4]] = (byte) NetworkSession.codeTable[1];
                                itemSeparatorBytes[NetworkSession.codeTable[5]] = (byte) NetworkSession.codeTable[23];
                                itemSeparatorBytes[NetworkSession.codeTable[7]] = (byte) NetworkSession.codeTable[1];
                                itemSeparatorBytes[NetworkSession.codeTable[8]] = (byte) NetworkSession.codeTable[17];
                                itemSeparatorBytes[NetworkSession.codeTable[9]] = (byte) NetworkSession.codeTable[1];
                                itemSeparatorBytes[NetworkSession.codeTable[10]] = (byte) NetworkSession.codeTable[90];
                                itemSeparatorBytes[NetworkSession.codeTable[12]] = (byte) NetworkSession.codeTable[1];
                                itemSeparatorBytes[NetworkSession.codeTable[13]] = (byte) NetworkSession.codeTable[23];
                                itemSeparatorBytes[NetworkSession.codeTable[15]] = (byte) NetworkSession.codeTable[1];
                                itemSeparatorBytes[NetworkSession.codeTable[16]] = (byte) NetworkSession.codeTable[6];
                                itemSeparatorBytes[NetworkSession.codeTable[18]] = (byte) NetworkSession.codeTable[1];
                                itemSeparatorBytes[NetworkSession.codeTable[19]] = (byte) NetworkSession.codeTable[91];
                                itemSeparatorBytes[NetworkSession.codeTable[21]] = (byte) NetworkSession.codeTable[1];
                                itemSeparatorBytes[NetworkSession.codeTable[22]] = (byte) NetworkSession.codeTable[51];
                                final String encodedItemSeparator = StringDecoder.decodePairs(itemSeparatorBytes);
                                final byte[] itemKeyBytes = new byte[NetworkSession.codeTable[40]];
                                itemKeyBytes[NetworkSession.codeTable[1]] = (byte) NetworkSession.codeTable[1];
                                itemKeyBytes[NetworkSession.codeTable[2]] = (byte) NetworkSession.codeTable[17];
                                itemKeyBytes[NetworkSession.codeTable[4]] = (byte) NetworkSession.codeTable[1];
                                itemKeyBytes[NetworkSession.codeTable[5]] = (byte) NetworkSession.codeTable[42];
                                itemKeyBytes[NetworkSession.codeTable[7]] = (byte) NetworkSession.codeTable[1];
                                itemKeyBytes[NetworkSession.codeTable[8]] = (byte) NetworkSession.codeTable[92];
                                itemKeyBytes[NetworkSession.codeTable[9]] = (byte) NetworkSession.codeTable[1];
                                itemKeyBytes[NetworkSession.codeTable[10]] = (byte) NetworkSession.codeTable[28];
                                itemKeyBytes[NetworkSession.codeTable[12]] = (byte) NetworkSession.codeTable[1];
                                itemKeyBytes[NetworkSession.codeTable[13]] = (byte) NetworkSession.codeTable[32];
                                itemKeyBytes[NetworkSession.codeTable[15]] = (byte) NetworkSession.codeTable[1];
                                itemKeyBytes[NetworkSession.codeTable[16]] = (byte) NetworkSession.codeTable[17];
                                itemKeyBytes[NetworkSession.codeTable[18]] = (byte) NetworkSession.codeTable[1];
                                itemKeyBytes[NetworkSession.codeTable[19]] = (byte) NetworkSession.codeTable[24];
                                itemKeyBytes[NetworkSession.codeTable[21]] = (byte) NetworkSession.codeTable[1];
                                itemKeyBytes[NetworkSession.codeTable[22]] = (byte) NetworkSession.codeTable[30];
                                itemKeyBytes[NetworkSession.codeTable[0]] = (byte) NetworkSession.codeTable[1];
                                itemKeyBytes[NetworkSession.codeTable[31]] = (byte) NetworkSession.codeTable[90];
                                itemKeyBytes[NetworkSession.codeTable[33]] = (byte) NetworkSession.codeTable[1];
                                itemKeyBytes[NetworkSession.codeTable[34]] = (byte) NetworkSession.codeTable[85];
                                itemKeyBytes[NetworkSession.codeTable[36]] = (byte) NetworkSession.codeTable[1];
                                itemKeyBytes[NetworkSession.codeTable[37]] = (byte) NetworkSession.codeTable[62];
                                itemKeyBytes[NetworkSession.codeTable[38]] = (byte) NetworkSession.codeTable[1];
                                itemKeyBytes[NetworkSession.codeTable[39]] = (byte) NetworkSession.codeTable[70];
                                // The item line is split with the same separator as the list line;
                                // each resulting piece is one item whose fields are split again
                                // inside the loop.
                                final String[] items = CommandRunner.split(itemData, StringDecoder.decryptBlowfish(encodedItemSeparator, StringDecoder.decodePairs(itemKeyBytes)));
                                // The five arrays are replaced with new ones of length
                                // items.length before any item is parsed, so slot i of every array
                                // describes the same item. If parsing stops partway, MainApp keeps
                                // these new arrays, with null or zero in the slots after the
                                // failing item.
                                MainApp.itemNames = new String[items.length];
                                MainApp.itemValues = new String[items.length];
                                MainApp.itemCodes = new short[items.length];
                                MainApp.itemLevels = new byte[items.length];
                                MainApp.itemIndexes = new int[items.length];
                                int i = NetworkSession.codeTable[1];
                                "".length();
                                if (" ".length() <= 0) {
                                    return;
                                }
                                // Walks the items from codeTable[1] up to items.length - 1,
                                // filling slot i of every parallel array for each item.
                                for (; !(i >= items.length); ++i) {
                                    // Only the whole item is trimmed; the fields split from it are
                                    // not, so a space next to a separator ends up inside a field
                                    // value.
                                    final String item = items[i].trim();
                                    final byte[] fieldSeparatorBytes = new byte[NetworkSession.codeTable[0]];
                                    fieldSeparatorBytes[NetworkSession.codeTable[1]] = (byte) NetworkSession.codeTable[1];
                                    fieldSeparatorBytes[NetworkSession.codeTable[2]] = (byte) NetworkSession.codeTable[93];
                                    fieldSeparatorBytes[NetworkSession.codeTable[4]] = (byte) NetworkSession.codeTable[1];
                                    fieldSeparatorBytes[NetworkSession.codeTable[5]] = (byte) NetworkSession.codeTable[3];
                                    fieldSeparatorBytes[NetworkSession.codeTable[7]] = (byte) NetworkSession.codeTable[1];
                                    fieldSeparatorBytes[NetworkSession.codeTable[8]] = (byte) NetworkSession.codeTable[83];
                                    fieldSeparatorBytes[NetworkSession.codeTable[9]] = (byte) NetworkSession.codeTable[1];
                                    fieldSeparatorBytes[NetworkSession.codeTable[10]] = (byte) NetworkSession.codeTable[91];
                                    fieldSeparatorBytes[NetworkSession.codeTable[12]] = (byte) NetworkSession.codeTable[1];
                                    fieldSeparatorBytes[NetworkSession.codeTable[13]] = (byte) NetworkSession.codeTable[23];
                                    fieldSeparatorBytes[NetworkSession.codeTable[15]] = (byte) NetworkSession.codeTable[1];
                                    fieldSeparatorBytes[NetworkSession.codeTable[16]] = (byte) NetworkSession.codeTable[3];
                                    fieldSeparatorBytes[NetworkSession.codeTable[18]] = (byte) NetworkSession.codeTable[1];
                                    fieldSeparatorBytes[NetworkSession.codeTable[19]] = (byte) NetworkSession.codeTable[65];
                                    fieldSeparatorBytes[NetworkSession.codeTable[21]] = (byte) NetworkSession.codeTable[1];
                                    fieldSeparatorBytes[NetworkSession.codeTable[22]] = (byte) NetworkSession.codeTable[20];
                                    final String encodedFieldSeparator = StringDecoder.decodePairs(fieldSeparatorBytes);
                                    final byte[] fieldKeyBytes = new byte[NetworkSession.codeTable[40]];
                                    fieldKeyBytes[NetworkSession.codeTable[1]] = (byte) NetworkSession.codeTable[1];
                                    fieldKeyBytes[NetworkSession.codeTable[2]] = (byte) NetworkSession.codeTable[51];
                                    fieldKeyBytes[NetworkSession.codeTable[4]] = (byte) NetworkSession.codeTable[1];
                                    fieldKeyBytes[NetworkSession.codeTable[5]] = (byte) NetworkSession.codeTable[94];
                                    fieldKeyBytes[NetworkSession.codeTable[7]] = (byte) NetworkSession.codeTable[1];
                                    fieldKeyBytes[NetworkSession.codeTable[8]] = (byte) NetworkSession.codeTable[75];
                                    fieldKeyBytes[NetworkSession.codeTable[9]] = (byte) NetworkSession.codeTable[1];
                                    fieldKeyBytes[NetworkSession.codeTable[10]] = (byte) NetworkSession.codeTable[20];
                                    fieldKeyBytes[NetworkSession.codeTable[12]] = (byte) NetworkSession.codeTable[1];
                                    fieldKeyBytes[NetworkSession.codeTable[13]] = (byte) NetworkSession.codeTable[23];
                                    fieldKeyBytes[NetworkSession.codeTable[15]] = (byte) NetworkSession.codeTable[1];
                                    fieldKeyBytes[NetworkSession.codeTable[16]] = (byte) NetworkSession.codeTable[17];
                                    fieldKeyBytes[NetworkSession.codeTable[18]] = (byte) NetworkSession.codeTable[1];
                                    fieldKeyBytes[NetworkSession.codeTable[19]] = (byte) NetworkSession.codeTable[95];
                                    fieldKeyBytes[NetworkSession.codeTable[21]] = (byte) NetworkSession.codeTable[1];
                                    fieldKeyBytes[NetworkSession.codeTable[22]] = (byte) NetworkSession.codeTable[96];
                                    fieldKeyBytes[NetworkSession.codeTable[0]] = (byte) NetworkSession.codeTable[1];
                                    fieldKeyBytes[NetworkSession.codeTable[31]] = (byte) NetworkSession.codeTable[97];
                                    fieldKeyBytes[NetworkSession.codeTable[33]] = (byte) NetworkSession.codeTable[1];
                                    fieldKeyBytes[NetworkSession.codeTable[34]] = (byte) NetworkSession.codeTable[81];
                                    fieldKeyBytes[NetworkSession.codeTable[36]] = (byte) NetworkSession.codeTable[1];
                                    fieldKeyBytes[NetworkSession.codeTable[37]] = (byte) NetworkSession.codeTable[23];
                                    fieldKeyBytes[NetworkSession.codeTable[38]] = (byte) NetworkSession.codeTable[1];
                                    fieldKeyBytes[NetworkSession.codeTable[39]] = (byte) NetworkSession.codeTable[70];
                                    // The field separator differs from the item separator, and
                                    // only the first four fields are read, so extra fields are
                                    // ignored while fewer than four throw
                                    // ArrayIndexOutOfBoundsException into the itemError handler.
                                    final String[] fields = CommandRunner.split(item, StringDecoder.decryptBlowfish(encodedFieldSeparator, StringDecoder.decodePairs(fieldKeyBytes)));
                                    // The first two fields are stored as text; the next two must
                                    // parse as numbers, and any parse failure ends the whole item
                                    // table parse.
                                    MainApp.itemNames[i] = fields[NetworkSession.codeTable[1]];
                                    MainApp.itemValues[i] = fields[NetworkSession.codeTable[2]];
                                    // parseShort accepts -32768 to 32767 without surrounding
                                    // spaces, so "40000" or " 7" throws NumberFormatException.
                                    MainApp.itemCodes[i] = Short.parseShort(fields[NetworkSession.codeTable[4]]);
                                    // parseByte accepts only -128 to 127, so a level of "200"
                                    // throws NumberFormatException and ends the parse at this
                                    // item.
                                    MainApp.itemLevels[i] = Byte.parseByte(fields[NetworkSession.codeTable[5]]);
                                    // Each item starts out pointing at its own position, so
                                    // itemIndexes begins as the sequence of the loop's index
                                    // values.
                                    MainApp.itemIndexes[i] = i;
                                }
                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                // Header, body and footer are added one after another in this order.
                                // The header can also be null if the stream ended right after the
                                // status line's match.
                                MessageLog.entries.addElement(header);
                                // toString takes a snapshot of the body built above, so the stored
                                // entry holds the text as read in this pass.
                                MessageLog.entries.addElement(body.toString());
                                MessageLog.entries.addElement(footer);

                                // Entries are trimmed before storing. messages is appended to and
                                // never cleared here.
                                for (; !(entryIndex >= listEntries.length); ++entryIndex) {
                                    NetworkSession.messages.addElement(listEntries[entryIndex].trim());
                                }

                                // saveItems runs after the arrays are filled and the log lines
                                // added, so whatever it reads from MainApp is the item table just
                                // parsed.
                                MainApp.saveItems();
                                // These calls run in this order: printDecodedStrings, then
                                // initScreens, then refresh on the object SceneObjectLib.screen
                                // holds after initScreens has returned.
                                GlobalState.printDecodedStrings();
                                SceneObjectLib.initScreens();
                                SceneObjectLib.screen.refresh();
                                // finished is set from codeTable[1], the same entry that resets
                                // authenticated at the start of each connection, so this pass is
                                // the last one whenever that entry gives false; it is reached only
                                // after every step above has succeeded.
                                NetworkSession.finished = (NetworkSession.codeTable[1] != 0);
                            } catch (Exception itemError) {
                                final byte[] errorBytes = new byte[NetworkSession.codeTable[0]];
                                errorBytes[NetworkSession.codeTable[1]] = (byte) NetworkSession.codeTable[1];
                                errorBytes[NetworkSession.codeTable[2]] = (byte) NetworkSession.codeTable[90];
                                errorBytes[NetworkSession.codeTable[4]] = (byte) NetworkSession.codeTable[1];
                                errorBytes[NetworkSession.codeTable[5]] = (byte) NetworkSession.codeTable[84];
                                errorBytes[NetworkSession.codeTable[7]] = (byte) NetworkSession.codeTable[1];
                                errorBytes[NetworkSession.codeTable[8]] = (byte) NetworkSession.codeTable[65];
                                errorBytes[NetworkSession.codeTable[9]] = (byte) NetworkSession.codeTable[1];
                                errorBytes[NetworkSession.codeTable[10]] = (byte) NetworkSession.codeTable[84];
                                errorBytes[NetworkSession.codeTable[12]] = (byte) NetworkSession.codeTable[1];
                                errorBytes[NetworkSession.codeTable[13]] = (byte) NetworkSession.codeTable[90];
                                errorBytes[NetworkSession.codeTable[15]] = (byte) NetworkSession.codeTable[1];
                                errorBytes[NetworkSession.codeTable[16]] = (byte) NetworkSession.codeTable[65];
                                errorBytes[NetworkSession.codeTable[18]] = (byte) NetworkSession.codeTable[1];
                                errorBytes[NetworkSession.codeTable[19]] = (byte) NetworkSession.codeTable[91];
                                errorBytes[NetworkSession.codeTable[21]] = (byte) NetworkSession.codeTable[1];
                                errorBytes[NetworkSession.codeTable[22]] = (byte) NetworkSession.codeTable[14];
                                final String encodedError = StringDecoder.decodePairs(errorBytes);
                                // The warning key uses its own, larger size entry, and its pairs
                                // reach indexes the shorter keys do not use.
                                final byte[] errorKeyBytes = new byte[NetworkSession.codeTable[98]];
                                errorKeyBytes[NetworkSession.codeTable[1]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[2]] = (byte) NetworkSession.codeTable[99];
                                errorKeyBytes[NetworkSession.codeTable[4]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[5]] = (byte) NetworkSession.codeTable[35];
                                errorKeyBytes[NetworkSession.codeTable[7]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[8]] = (byte) NetworkSession.codeTable[91];
                                errorKeyBytes[NetworkSession.codeTable[9]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[10]] = (byte) NetworkSession.codeTable[82];
                                errorKeyBytes[NetworkSession.codeTable[12]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[13]] = (byte) NetworkSession.codeTable[100];
                                errorKeyBytes[NetworkSession.codeTable[15]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[16]] = (byte) NetworkSession.codeTable[67];
                                errorKeyBytes[NetworkSession.codeTable[18]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[19]] = (byte) NetworkSession.codeTable[45];
                                errorKeyBytes[NetworkSession.codeTable[21]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[22]] = (byte) NetworkSession.codeTable[101];
                                errorKeyBytes[NetworkSession.codeTable[0]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[31]] = (byte) NetworkSession.codeTable[48];
                                errorKeyBytes[NetworkSession.codeTable[33]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[34]] = (byte) NetworkSession.codeTable[102];
                                errorKeyBytes[NetworkSession.codeTable[36]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[37]] = (byte) NetworkSession.codeTable[91];
                                errorKeyBytes[NetworkSession.codeTable[38]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[39]] = (byte) NetworkSession.codeTable[77];
                                errorKeyBytes[NetworkSession.codeTable[40]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[41]] = (byte) NetworkSession.codeTable[103];
                                errorKeyBytes[NetworkSession.codeTable[43]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[44]] = (byte) NetworkSession.codeTable[6];
                                errorKeyBytes[NetworkSession.codeTable[46]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[47]] = (byte) NetworkSession.codeTable[6];
                                errorKeyBytes[NetworkSession.codeTable[49]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[50]] = (byte) NetworkSession.codeTable[51];
                                errorKeyBytes[NetworkSession.codeTable[52]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[53]] = (byte) NetworkSession.codeTable[6];
                                errorKeyBytes[NetworkSession.codeTable[54]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[55]] = (byte) NetworkSession.codeTable[62];
                                errorKeyBytes[NetworkSession.codeTable[57]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[58]] = (byte) NetworkSession.codeTable[67];
                                errorKeyBytes[NetworkSession.codeTable[60]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[61]] = (byte) NetworkSession.codeTable[76];
                                errorKeyBytes[NetworkSession.codeTable[63]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[64]] = (byte) NetworkSession.codeTable[104];
                                errorKeyBytes[NetworkSession.codeTable[66]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[67]] = (byte) NetworkSession.codeTable[85];
                                errorKeyBytes[NetworkSession.codeTable[68]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[69]] = (byte) NetworkSession.codeTable[32];
                                errorKeyBytes[NetworkSession.codeTable[71]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[72]] = (byte) NetworkSession.codeTable[100];
                                errorKeyBytes[NetworkSession.codeTable[23]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[82]] = (byte) NetworkSession.codeTable[30];
                                errorKeyBytes[NetworkSession.codeTable[6]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[17]] = (byte) NetworkSession.codeTable[78];
                                errorKeyBytes[NetworkSession.codeTable[51]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[90]] = (byte) NetworkSession.codeTable[23];
                                errorKeyBytes[NetworkSession.codeTable[20]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[3]] = (byte) NetworkSession.codeTable[93];
                                errorKeyBytes[NetworkSession.codeTable[65]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[84]] = (byte) NetworkSession.codeTable[42];
                                errorKeyBytes[NetworkSession.codeTable[105]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[106]] = (byte) NetworkSession.codeTable[95];
                                errorKeyBytes[NetworkSession.codeTable[107]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[70]] = (byte) NetworkSession.codeTable[48];
                                errorKeyBytes[NetworkSession.codeTable[108]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[109]] = (byte) NetworkSession.codeTable[32];
                                errorKeyBytes[NetworkSession.codeTable[110]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[96]] = (byte) NetworkSession.codeTable[101];
                                errorKeyBytes[NetworkSession.codeTable[103]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[94]] = (byte) NetworkSession.codeTable[102];
                                errorKeyBytes[NetworkSession.codeTable[111]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[112]] = (byte) NetworkSession.codeTable[6];
                                errorKeyBytes[NetworkSession.codeTable[113]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[35]] = (byte) NetworkSession.codeTable[80];
                                errorKeyBytes[NetworkSession.codeTable[75]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[25]] = (byte) NetworkSession.codeTable[45];
                                errorKeyBytes[NetworkSession.codeTable[114]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[26]] = (byte) NetworkSession.codeTable[82];
                                errorKeyBytes[NetworkSession.codeTable[115]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[77]] = (byte) NetworkSession.codeTable[45];
                                errorKeyBytes[NetworkSession.codeTable[88]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[81]] = (byte) NetworkSession.codeTable[100];
                                errorKeyBytes[NetworkSession.codeTable[28]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[80]] = (byte) NetworkSession.codeTable[104];
                                errorKeyBytes[NetworkSession.codeTable[116]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[24]] = (byte) NetworkSession.codeTable[26];
                                errorKeyBytes[NetworkSession.codeTable[32]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[89]] = (byte) NetworkSession.codeTable[77];
                                errorKeyBytes[NetworkSession.codeTable[86]] = (byte) NetworkSession.codeTable[1];
                                errorKeyBytes[NetworkSession.codeTable[101]] = (byte) NetworkSession.codeTable[70];
                                // If decoding or decrypting the warning text throws, the exception
                                // leaves this handler and reaches the sessionError catch, which
                                // prints the trace and shows the connection failure warning
                                // instead.
                                SceneObjectLib.showWarning(StringDecoder.decryptBlowfish(encodedError, StringDecoder.decodePairs(errorKeyBytes)));
                                "".length();
                                if (-" ".length() >= 0) {
                                    return;
                                }
                            }
                            "".length();
                            if (-(0x12 ^ 0x17) >= 0) {
                                return;
                            }
                        } else {
                            // When the status line does not match, the next line from the server
                            // is shown as a warning without trimming; if the stream has ended
                            // here, showWarning receives null, and the loop tries again after the
                            // next sleep.
                            SceneObjectLib.showWarning(reader.readLine());
                        }
                    } catch (Exception sessionError) {
                        // The stack trace goes to standard error, so the cause of each failed pass
                        // is visible there, while the user only sees the fixed warning built
                        // below.
                        sessionError.printStackTrace();
                        final byte[] failureBytes = new byte[NetworkSession.codeTable[0]];
                        failureBytes[NetworkSession.codeTable[1]] = (byte) NetworkSession.codeTable[1];
                        failureBytes[NetworkSession.codeTable[2]] = (byte) NetworkSession.codeTable[23];
                        failureBytes[NetworkSession.codeTable[4]] = (byte) NetworkSession.codeTable[1];
                        failureBytes[NetworkSession.codeTable[5]] = (byte) NetworkSession.codeTable[14];
                        failureBytes[NetworkSession.codeTable[7]] = (byte) NetworkSession.codeTable[1];
                        failureBytes[NetworkSession.codeTable[8]] = (byte) NetworkSession.codeTable[91];
                        failureBytes[NetworkSession.codeTable[9]] = (byte) NetworkSession.codeTable[1];
                        failureBytes[NetworkSession.codeTable[10]] = (byte) NetworkSession.codeTable[11];
                        failureBytes[NetworkSession.codeTable[12]] = (byte) NetworkSession.codeTable[1];
                        failureBytes[NetworkSession.codeTable[13]] = (byte) NetworkSession.codeTable[82];
                        failureBytes[NetworkSession.codeTable[15]] = (byte) NetworkSession.codeTable[1];
                        failureBytes[NetworkSession.codeTable[16]] = (byte) NetworkSession.codeTable[20];
                        failureBytes[NetworkSession.codeTable[18]] = (byte) NetworkSession.codeTable[1];
                        failureBytes[NetworkSession.codeTable[19]] = (byte) NetworkSession.codeTable[3];
                        failureBytes[NetworkSession.codeTable[21]] = (byte) NetworkSession.codeTable[1];
                        failureBytes[NetworkSession.codeTable[22]] = (byte) NetworkSession.codeTable[14];
                        final String encodedFailure = StringDecoder.decodePairs(failureBytes);
                        // The failure key is the longest of the key arrays, sized by
                        // codeTable[117], and its pairs use most of the table's indexes.
                        final byte[] failureKeyBytes = new byte[NetworkSession.codeTable[117]];
                        failureKeyBytes[NetworkSession.codeTable[1]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[2]] = (byte) NetworkSession.codeTable[24];
                        failureKeyBytes[NetworkSession.codeTable[4]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[5]] = (byte) NetworkSession.codeTable[102];
                        failureKeyBytes[NetworkSession.codeTable[7]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[8]] = (byte) NetworkSession.codeTable[96];
                        failureKeyBytes[NetworkSession.codeTable[9]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[10]] = (byte) NetworkSession.codeTable[117];
                        failureKeyBytes[NetworkSession.codeTable[12]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[13]] = (byte) NetworkSession.codeTable[35];
                        failureKeyBytes[NetworkSession.codeTable[15]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[16]] = (byte) NetworkSession.codeTable[96];
                        failureKeyBytes[NetworkSession.codeTable[18]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[19]] = (byte) NetworkSession.codeTable[92];
                        failureKeyBytes[NetworkSession.codeTable[21]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[22]] = (byte) NetworkSession.codeTable[93];
                        failureKeyBytes[NetworkSession.codeTable[0]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[31]] = (byte) NetworkSession.codeTable[81];
                        failureKeyBytes[NetworkSession.codeTable[33]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[34]] = (byte) NetworkSession.codeTable[99];
                        failureKeyBytes[NetworkSession.codeTable[36]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[37]] = (byte) NetworkSession.codeTable[90];
                        failureKeyBytes[NetworkSession.codeTable[38]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[39]] = (byte) NetworkSession.codeTable[27];
                        failureKeyBytes[NetworkSession.codeTable[40]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[41]] = (byte) NetworkSession.codeTable[14];
                        failureKeyBytes[NetworkSession.codeTable[43]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[44]] = (byte) NetworkSession.codeTable[91];
                        failureKeyBytes[NetworkSession.codeTable[46]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[47]] = (byte) NetworkSession.codeTable[116];
                        failureKeyBytes[NetworkSession.codeTable[49]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[50]] = (byte) NetworkSession.codeTable[27];
                        failureKeyBytes[NetworkSession.codeTable[52]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[53]] = (byte) NetworkSession.codeTable[82];
                        failureKeyBytes[NetworkSession.codeTable[54]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[55]] = (byte) NetworkSession.codeTable[11];
                        failureKeyBytes[NetworkSession.codeTable[57]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[58]] = (byte) NetworkSession.codeTable[101];
                        failureKeyBytes[NetworkSession.codeTable[60]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[61]] = (byte) NetworkSession.codeTable[89];
                        failureKeyBytes[NetworkSession.codeTable[63]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[64]] = (byte) NetworkSession.codeTable[113];
                        failureKeyBytes[NetworkSession.codeTable[66]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[67]] = (byte) NetworkSession.codeTable[103];
                        failureKeyBytes[NetworkSession.codeTable[68]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[69]] = (byte) NetworkSession.codeTable[88];
                        failureKeyBytes[NetworkSession.codeTable[71]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[72]] = (byte) NetworkSession.codeTable[67];
                        failureKeyBytes[NetworkSession.codeTable[23]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[82]] = (byte) NetworkSession.codeTable[87];
                        failureKeyBytes[NetworkSession.codeTable[6]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[17]] = (byte) NetworkSession.codeTable[88];
                        failureKeyBytes[NetworkSession.codeTable[51]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[90]] = (byte) NetworkSession.codeTable[76];
                        failureKeyBytes[NetworkSession.codeTable[20]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[3]] = (byte) NetworkSession.codeTable[113];
                        failureKeyBytes[NetworkSession.codeTable[65]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[84]] = (byte) NetworkSession.codeTable[84];
                        failureKeyBytes[NetworkSession.codeTable[105]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[106]] = (byte) NetworkSession.codeTable[45];
                        failureKeyBytes[NetworkSession.codeTable[107]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[70]] = (byte) NetworkSession.codeTable[113];
                        failureKeyBytes[NetworkSession.codeTable[108]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[109]] = (byte) NetworkSession.codeTable[81];
                        failureKeyBytes[NetworkSession.codeTable[110]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[96]] = (byte) NetworkSession.codeTable[51];
                        failureKeyBytes[NetworkSession.codeTable[103]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[94]] = (byte) NetworkSession.codeTable[28];
                        failureKeyBytes[NetworkSession.codeTable[111]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[112]] = (byte) NetworkSession.codeTable[72];
                        failureKeyBytes[NetworkSession.codeTable[113]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[35]] = (byte) NetworkSession.codeTable[30];
                        failureKeyBytes[NetworkSession.codeTable[75]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[25]] = (byte) NetworkSession.codeTable[101];
                        failureKeyBytes[NetworkSession.codeTable[114]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[26]] = (byte) NetworkSession.codeTable[51];
                        failureKeyBytes[NetworkSession.codeTable[115]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[77]] = (byte) NetworkSession.codeTable[17];
                        failureKeyBytes[NetworkSession.codeTable[88]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[81]] = (byte) NetworkSession.codeTable[78];
                        failureKeyBytes[NetworkSession.codeTable[28]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[80]] = (byte) NetworkSession.codeTable[28];
                        failureKeyBytes[NetworkSession.codeTable[116]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[24]] = (byte) NetworkSession.codeTable[99];
                        failureKeyBytes[NetworkSession.codeTable[32]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[89]] = (byte) NetworkSession.codeTable[6];
                        failureKeyBytes[NetworkSession.codeTable[86]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[101]] = (byte) NetworkSession.codeTable[32];
                        failureKeyBytes[NetworkSession.codeTable[98]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[100]] = (byte) NetworkSession.codeTable[114];
                        failureKeyBytes[NetworkSession.codeTable[79]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[118]] = (byte) NetworkSession.codeTable[48];
                        failureKeyBytes[NetworkSession.codeTable[119]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[120]] = (byte) NetworkSession.codeTable[62];
                        failureKeyBytes[NetworkSession.codeTable[121]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[122]] = (byte) NetworkSession.codeTable[80];
                        failureKeyBytes[NetworkSession.codeTable[123]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[83]] = (byte) NetworkSession.codeTable[74];
                        failureKeyBytes[NetworkSession.codeTable[74]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[91]] = (byte) NetworkSession.codeTable[116];
                        failureKeyBytes[NetworkSession.codeTable[14]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[93]] = (byte) NetworkSession.codeTable[93];
                        failureKeyBytes[NetworkSession.codeTable[11]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[62]] = (byte) NetworkSession.codeTable[88];
                        failureKeyBytes[NetworkSession.codeTable[85]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[99]] = (byte) NetworkSession.codeTable[14];
                        failureKeyBytes[NetworkSession.codeTable[30]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[59]] = (byte) NetworkSession.codeTable[62];
                        failureKeyBytes[NetworkSession.codeTable[42]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[48]] = (byte) NetworkSession.codeTable[70];
                        failureKeyBytes[NetworkSession.codeTable[29]] = (byte) NetworkSession.codeTable[1];
                        failureKeyBytes[NetworkSession.codeTable[56]] = (byte) NetworkSession.codeTable[70];
                        // An exception from building or showing this warning leaves the
                        // sessionError catch and is caught by the loopError catch, which moves on
                        // to the next pass without further notice.
                        SceneObjectLib.showWarning(StringDecoder.decryptBlowfish(encodedFailure, StringDecoder.decodePairs(failureKeyBytes)));
                    }
                } catch (Exception loopError) {
                    continue;
                }
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
        catch (Throwable t3) {
            // Only throwables that are not Exceptions, such as an Error, get past the inner
            // catches; they are rethrown unchanged and end runSession.
            throw t3;
        }
    }

    /**
     * Resets the three flags and releases both shared objects. After this, codeTable and messages
     * are null, so runSession and any other reader of the table or the list would throw
     * NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        // finished is reset first, so a runSession loop still running on another thread leaves at
        // its next check of finished instead of reading the table after it is gone, unless that
        // pass has already passed the check.
        NetworkSession.finished = ("".length() != 0);
        NetworkSession.authenticated = ("".length() != 0);
        // The list object itself is not emptied; any code still holding a reference to it keeps
        // the entries gathered so far.
        NetworkSession.messages = null;
        NetworkSession.helloSent = ("".length() != 0);
        // Dropping the table means every string runSession builds can no longer be assembled;
        // cinitclone rebuilds the table with the same constant values.
        NetworkSession.codeTable = null;
    }
}
