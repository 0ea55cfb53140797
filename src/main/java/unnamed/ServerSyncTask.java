/*
 * Polls a remote server until one pass succeeds, then loads what it sends into the game's shared
 * state. run() and the static runAlternate() repeat the same cycle against two different
 * endpoints. Each pass waits 3120 ms, builds a host string through StringCodec, connects, sends
 * GameScreen.handshake, checks the server's first reply line against an expected code, and reads a
 * fixed sequence of lines. A successful pass fills the MainMidlet catalog arrays, appends to
 * ConnectScreen2.log and to serverList or secondaryList, saves and refreshes the views, then
 * clears its loop flag; a failing pass shows a message and the loop tries again. Every flag, size,
 * index and byte value comes from the constants table, which the static initializer fills first
 * and clears() nulls.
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
 * Implementing Runnable lets an instance's run() execute on its own thread, so its 3120 ms sleeps
 * and blocking socket reads happen there. runAlternate() is static and blocks whichever thread
 * calls it. Apart from stopped, all state is static, so every instance and both loops read and
 * write the same fields.
 */
public class ServerSyncTask implements Runnable
{
    // The polling loop in run() keeps going while this flag is set
    private boolean stopped;
    /**
     * Set to false just before each handshake and then to the result of comparing the server's
     * first line with the expected code. It is read only inside the same pass, so a value left
     * over from an earlier pass never affects the next one.
     */
    private static boolean authenticated;
    /**
     * Receives the trimmed catalog-response lines from a successful run() pass. initStatics() and
     * the constructor replace it with an empty list, and clears() sets it to null; in that state
     * the addElement call in run() throws, which lands in the inner catch and shows the error
     * message instead of finishing the pass.
     */
    public static SessionClient3 serverList;
    /**
     * Starts false, so Game.showWaiting runs before the first connection. It becomes true once a
     * handshake has been written and nothing in run() sets it back, so later retries skip the
     * waiting screen. Only the constructor and clears() reset it.
     */
    private static boolean needsFlush;
    // The polling loop in runAlternate() keeps going while this flag is set
    public static boolean stoppedAlt;
    /**
     * runAlternate()'s counterpart of authenticated: reset to false before each handshake, then
     * set to the outcome of the code comparison for that one connection.
     */
    public static boolean authenticatedAlt;
    /**
     * Receives the trimmed catalog-response lines from a successful runAlternate() pass, in the
     * order the server sent them. Like serverList, initStatics() replaces it and clears() nulls
     * it.
     */
    public static SessionClient3 secondaryList;
    /**
     * Plays the role for runAlternate() that needsFlush plays for run(): false until the first
     * handshake is written, then true, which stops Game.showWaiting on every later retry.
     */
    public static boolean greetingSent;
    // Integer table used for flags, sizes and the encoded byte strings
    private static int[] constants;

    static {
        // Runs once, when the class is loaded, so the constants table and both lists exist before
        // the constructor or any static method first reads them.
        Static.regClass(95);
        initStatics();
    }

    /**
     * Builds the constants table before the lists. Every other method indexes into constants, so
     * calling this after clears() is what makes the class usable again. It gives both lists new
     * empty instances but leaves every boolean flag as it was.
     */
    public static void initStatics() {
        initConstants();
        serverList = new SessionClient3();
        secondaryList = new SessionClient3();
    }

    /**
     * A new instance always starts with stopped false, so this branch runs on every construction.
     * It arms run()'s loop (constants[0] is 1, giving true), clears the shared authenticated and
     * needsFlush flags (constants[1] is 0, giving false) and swaps serverList for an empty list.
     * Because those fields are static, this resets them for every instance, and entries added by
     * earlier passes are dropped. If clears() has nulled constants, this line throws
     * NullPointerException.
     */
    public ServerSyncTask() {
        if (isZero(stopped ? 1 : 0)) {
            stopped = constants[0] != 0;
            authenticated = constants[1] != 0;
            needsFlush = constants[1] != 0;
            serverList = new SessionClient3();
        }
    }

    /**
     * Returns true as soon as any string in KeyNormalizer.entries occurs inside text once text is
     * lowercased; the entries themselves are not lowercased, so an entry containing capitals never
     * matches. Example: text "Hello World" becomes "hello world", the entry "world" gives indexOf
     * 6, which differs from constants[2] (-1), so the method returns true. An empty entries vector
     * gives false. An empty entry string matches any text because indexOf("") is 0. A null text
     * throws NullPointerException once the vector is non-empty, and a non-String element throws
     * ClassCastException.
     */
    public static boolean matchesAnyEntry(String text) {
        if (isPositive(KeyNormalizer.entries.size())) {
            // constants[1] is 0, so the scan starts at the first element.
            int idx = constants[1];
            "".length();
            if (" ".length() > " ".length()) {
                return ((0x84 ^ 0x93 ^ (0x6c ^ 0x63) << (" ".length() << " ".length()))
                        & ((0x4d ^ 0x44) << "   ".length() ^ (0x5c ^ 0x3f) ^ -" ".length()) & 1) != 0;
            }
            // isAtLeast stops the scan when idx reaches the vector's size. The size is read again
            // on every pass, so elements added during the scan are still visited.
            for (; !isAtLeast(idx, KeyNormalizer.entries.size()); idx++) {
                String p = (String) KeyNormalizer.entries.elementAt(idx);
                // toLowerCase() with no argument uses the default locale, and it is called afresh
                // for every entry. A result other than -1 means the entry was found somewhere in
                // the text.
                if (notEqual(text.toLowerCase().indexOf(p), constants[2])) {
                    return constants[0] != 0;
                }
            }
        }
        // Reached when the vector is empty or no entry occurs in the text. constants[1] is 0, so
        // the result is false.
        return constants[1] != 0;
    }

    /**
     * Makes connection passes until one completes in full, then sets stopped to false and returns.
     * A pass can end in four ways: success, which ends the loop; a parse failure after the code
     * check, which shows the error message; a code mismatch, which shows the server's next line;
     * or any other exception, which shows the failure message. Every way but success keeps stopped
     * true, so the loop sleeps and connects again.
     */
    @Override
    public void run() {
        "".length();
        if (((0x84 ^ 0x83) << (" ".length() << " ".length()) & ~((0xb6 ^ 0xb1) << (" ".length() << " ".length())))
                > "   ".length()) {
            return;
        }
        // Loops while stopped is true. The constructor sets it true, and only the success path
        // inside the loop sets it false, so a run() on an instance whose stopped is false returns
        // at once.
        while (!isZero(stopped ? 1 : 0)) {
            try {
                // needsFlush is false only until the first handshake has been written, so the
                // waiting screen appears before the first attempt and not before the retries that
                // follow.
                if (isZero(needsFlush ? 1 : 0)) {
                    Game.showWaiting();
                }
                // The delay comes before every attempt, including the first one. An
                // InterruptedException thrown here skips the whole pass and goes to the outermost
                // catch.
                Thread.sleep(3120L);
                // The 16-entry array (constants[3] is 1 << (1 << (1 << 1)) = 16) is filled at
                // indices 0 to 15 in order, since constants[1], [0], [5], [6], [8] and so on are
                // 0, 1, 2, 3, 4 and onward. Every even slot receives constants[1], which is zero.
                // The result is passed to StringCodec.decryptBlowfish as its first argument.
                byte[] hostIdBytes = new byte[constants[3]];
                hostIdBytes[constants[1]] = (byte) constants[1];
                hostIdBytes[constants[0]] = (byte) constants[4];
                hostIdBytes[constants[5]] = (byte) constants[1];
                hostIdBytes[constants[6]] = (byte) constants[7];
                hostIdBytes[constants[8]] = (byte) constants[1];
                hostIdBytes[constants[9]] = (byte) constants[10];
                hostIdBytes[constants[11]] = (byte) constants[1];
                hostIdBytes[constants[12]] = (byte) constants[13];
                hostIdBytes[constants[14]] = (byte) constants[1];
                hostIdBytes[constants[15]] = (byte) constants[16];
                hostIdBytes[constants[17]] = (byte) constants[1];
                hostIdBytes[constants[18]] = (byte) constants[19];
                hostIdBytes[constants[20]] = (byte) constants[1];
                hostIdBytes[constants[21]] = (byte) constants[10];
                hostIdBytes[constants[22]] = (byte) constants[1];
                hostIdBytes[constants[23]] = (byte) constants[24];
                String hostId = StringCodec.pairsToString(hostIdBytes);
                // The 48-entry array (constants[25] is 3 << 4) is filled the same way, with even
                // slots zero, and its last index constants[71] is 47. After pairsToString it
                // becomes decryptBlowfish's second argument.
                byte[] hostDataBytes = new byte[constants[25]];
                hostDataBytes[constants[1]] = (byte) constants[1];
                hostDataBytes[constants[0]] = (byte) constants[26];
                hostDataBytes[constants[5]] = (byte) constants[1];
                hostDataBytes[constants[6]] = (byte) constants[27];
                hostDataBytes[constants[8]] = (byte) constants[1];
                hostDataBytes[constants[9]] = (byte) constants[28];
                hostDataBytes[constants[11]] = (byte) constants[1];
                hostDataBytes[constants[12]] = (byte) constants[29];
                hostDataBytes[constants[14]] = (byte) constants[1];
                hostDataBytes[constants[15]] = (byte) constants[4];
                hostDataBytes[constants[17]] = (byte) constants[1];
                hostDataBytes[constants[18]] = (byte) constants[25];
                hostDataBytes[constants[20]] = (byte) constants[1];
                hostDataBytes[constants[21]] = (byte) constants[30];
                hostDataBytes[constants[22]] = (byte) constants[1];
                hostDataBytes[constants[23]] = (byte) constants[31];
                hostDataBytes[constants[3]] = (byte) constants[1];
                hostDataBytes[constants[32]] = (byte) constants[28];
                hostDataBytes[constants[33]] = (byte) constants[1];
                hostDataBytes[constants[34]] = (byte) constants[35];
                hostDataBytes[constants[36]] = (byte) constants[1];
                hostDataBytes[constants[37]] = (byte) constants[38];
                hostDataBytes[constants[39]] = (byte) constants[1];
                hostDataBytes[constants[40]] = (byte) constants[41];
                hostDataBytes[constants[42]] = (byte) constants[1];
                hostDataBytes[constants[43]] = (byte) constants[44];
                hostDataBytes[constants[45]] = (byte) constants[1];
                hostDataBytes[constants[46]] = (byte) constants[7];
                hostDataBytes[constants[47]] = (byte) constants[1];
                hostDataBytes[constants[48]] = (byte) constants[10];
                hostDataBytes[constants[49]] = (byte) constants[1];
                hostDataBytes[constants[50]] = (byte) constants[26];
                hostDataBytes[constants[51]] = (byte) constants[1];
                hostDataBytes[constants[52]] = (byte) constants[53];
                hostDataBytes[constants[54]] = (byte) constants[1];
                hostDataBytes[constants[55]] = (byte) constants[26];
                hostDataBytes[constants[56]] = (byte) constants[1];
                hostDataBytes[constants[57]] = (byte) constants[58];
                hostDataBytes[constants[59]] = (byte) constants[1];
                hostDataBytes[constants[60]] = (byte) constants[61];
                hostDataBytes[constants[62]] = (byte) constants[1];
                hostDataBytes[constants[63]] = (byte) constants[31];
                hostDataBytes[constants[64]] = (byte) constants[1];
                hostDataBytes[constants[65]] = (byte) constants[66];
                hostDataBytes[constants[67]] = (byte) constants[1];
                hostDataBytes[constants[68]] = (byte) constants[69];
                hostDataBytes[constants[70]] = (byte) constants[1];
                hostDataBytes[constants[71]] = (byte) constants[69];
                // The host is rebuilt from the tables on every pass, and this happens outside the
                // inner try. An exception here skips the failure message and goes straight to the
                // outermost catch.
                String host = StringCodec.decryptBlowfish(hostId, StringCodec.pairsToString(hostDataBytes));
                // run() connects to the port in constants[72]; runAlternate() uses constants[125]
                // instead, and the two passes also use different host tables.
                int port = constants[72];
                // try-with-resources closes the socket at the end of every pass, whether the pass
                // succeeds, the code check fails or something throws. No connection is carried
                // over to the next retry. Exceptions from SocketFactory.connect are handled by the
                // catch that follows this block.
                try (Socket sock = SocketFactory.connect(host, port)) {
                    OutputStream socketOut = sock.getOutputStream();
                    // constants[0] is 1, so auto-flush is on and println sends the handshake at
                    // once. Without it, the handshake could stay in the buffer while readLine
                    // waits for a reply that never comes.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(socketOut, StandardCharsets.UTF_8),
                            constants[0] != 0);
                    InputStream socketIn = sock.getInputStream();
                    // Both directions use UTF-8 explicitly, so the handshake and the reply lines
                    // do not depend on the platform's default charset.
                    BufferedReader in = new BufferedReader(new InputStreamReader(socketIn, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = constants[1] != 0;
                    if (isZero(authenticated ? 1 : 0)) {
                        out.println(GameScreen.handshake);
                        // Setting this flag after the first handshake is what keeps showWaiting
                        // from running on the retries that follow.
                        needsFlush = constants[0] != 0;
                    }
                    // If the server closes the connection before sending a line, readLine returns
                    // null, trim() throws NullPointerException, and the pass ends in the outer
                    // catch with the failure message.
                    String code = in.readLine().trim();
                    // The expected-code tables here use the same bytes as the ones in
                    // runAlternate(), so both endpoints must answer with the same code. The
                    // 16-entry table is built like the host one, with even slots zero.
                    byte[] expectedCodeBytes = new byte[constants[3]];
                    expectedCodeBytes[constants[1]] = (byte) constants[1];
                    expectedCodeBytes[constants[0]] = (byte) constants[73];
                    expectedCodeBytes[constants[5]] = (byte) constants[1];
                    expectedCodeBytes[constants[6]] = (byte) constants[58];
                    expectedCodeBytes[constants[8]] = (byte) constants[1];
                    expectedCodeBytes[constants[9]] = (byte) constants[19];
                    expectedCodeBytes[constants[11]] = (byte) constants[1];
                    expectedCodeBytes[constants[12]] = (byte) constants[73];
                    expectedCodeBytes[constants[14]] = (byte) constants[1];
                    expectedCodeBytes[constants[15]] = (byte) constants[58];
                    expectedCodeBytes[constants[17]] = (byte) constants[1];
                    expectedCodeBytes[constants[18]] = (byte) constants[4];
                    expectedCodeBytes[constants[20]] = (byte) constants[1];
                    expectedCodeBytes[constants[21]] = (byte) constants[74];
                    expectedCodeBytes[constants[22]] = (byte) constants[1];
                    expectedCodeBytes[constants[23]] = (byte) constants[7];
                    String expectedCode = StringCodec.pairsToString(expectedCodeBytes);
                    // A 24-entry array (constants[42] is 3 << 3), again filled at indices 0 to 23
                    // in order with even slots zero. Its last index, constants[40], works out to
                    // 23.
                    byte[] codeDataBytes = new byte[constants[42]];
                    codeDataBytes[constants[1]] = (byte) constants[1];
                    codeDataBytes[constants[0]] = (byte) constants[75];
                    codeDataBytes[constants[5]] = (byte) constants[1];
                    codeDataBytes[constants[6]] = (byte) constants[76];
                    codeDataBytes[constants[8]] = (byte) constants[1];
                    codeDataBytes[constants[9]] = (byte) constants[77];
                    codeDataBytes[constants[11]] = (byte) constants[1];
                    codeDataBytes[constants[12]] = (byte) constants[78];
                    codeDataBytes[constants[14]] = (byte) constants[1];
                    codeDataBytes[constants[15]] = (byte) constants[77];
                    codeDataBytes[constants[17]] = (byte) constants[1];
                    codeDataBytes[constants[18]] = (byte) constants[30];
                    codeDataBytes[constants[20]] = (byte) constants[1];
                    codeDataBytes[constants[21]] = (byte) constants[79];
                    codeDataBytes[constants[22]] = (byte) constants[1];
                    codeDataBytes[constants[23]] = (byte) constants[26];
                    codeDataBytes[constants[3]] = (byte) constants[1];
                    codeDataBytes[constants[32]] = (byte) constants[80];
                    codeDataBytes[constants[33]] = (byte) constants[1];
                    codeDataBytes[constants[34]] = (byte) constants[66];
                    codeDataBytes[constants[36]] = (byte) constants[1];
                    codeDataBytes[constants[37]] = (byte) constants[29];
                    codeDataBytes[constants[39]] = (byte) constants[1];
                    codeDataBytes[constants[40]] = (byte) constants[69];
                    // The comparison is exact and case-sensitive. Only the received line is
                    // trimmed, so leading or trailing spaces from the server are ignored, but any
                    // other difference in the text fails the check.
                    authenticated = code.equals(StringCodec.decryptBlowfish(expectedCode,
                            StringCodec.pairsToString(codeDataBytes)));
                    // On a match, the server must send exactly five more lines in this order:
                    // three log lines, the manifest and the catalog responses. The code gives them
                    // no other meaning than that position.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        String errLine = in.readLine();
                        String notice = in.readLine();
                        String ver = in.readLine();
                        String jsonCount = in.readLine();
                        String responses = in.readLine();
                        // The separator for splitting the responses line is decoded from these
                        // tables. They hold the same bytes as the resCodec tables below, so
                        // responses and jsonCount are split on the same separator.
                        byte[] catCodecBytes = new byte[constants[3]];
                        catCodecBytes[constants[1]] = (byte) constants[1];
                        catCodecBytes[constants[0]] = (byte) constants[13];
                        catCodecBytes[constants[5]] = (byte) constants[1];
                        catCodecBytes[constants[6]] = (byte) constants[25];
                        catCodecBytes[constants[8]] = (byte) constants[1];
                        catCodecBytes[constants[9]] = (byte) constants[7];
                        catCodecBytes[constants[11]] = (byte) constants[1];
                        catCodecBytes[constants[12]] = (byte) constants[81];
                        catCodecBytes[constants[14]] = (byte) constants[1];
                        catCodecBytes[constants[15]] = (byte) constants[25];
                        catCodecBytes[constants[17]] = (byte) constants[1];
                        catCodecBytes[constants[18]] = (byte) constants[4];
                        catCodecBytes[constants[20]] = (byte) constants[1];
                        catCodecBytes[constants[21]] = (byte) constants[82];
                        catCodecBytes[constants[22]] = (byte) constants[1];
                        catCodecBytes[constants[23]] = (byte) constants[28];
                        String catCodec = StringCodec.pairsToString(catCodecBytes);
                        byte[] catDataBytes = new byte[constants[42]];
                        catDataBytes[constants[1]] = (byte) constants[1];
                        catDataBytes[constants[0]] = (byte) constants[7];
                        catDataBytes[constants[5]] = (byte) constants[1];
                        catDataBytes[constants[6]] = (byte) constants[75];
                        catDataBytes[constants[8]] = (byte) constants[1];
                        catDataBytes[constants[9]] = (byte) constants[83];
                        catDataBytes[constants[11]] = (byte) constants[1];
                        catDataBytes[constants[12]] = (byte) constants[84];
                        catDataBytes[constants[14]] = (byte) constants[1];
                        catDataBytes[constants[15]] = (byte) constants[53];
                        catDataBytes[constants[17]] = (byte) constants[1];
                        catDataBytes[constants[18]] = (byte) constants[7];
                        catDataBytes[constants[20]] = (byte) constants[1];
                        catDataBytes[constants[21]] = (byte) constants[85];
                        catDataBytes[constants[22]] = (byte) constants[1];
                        catDataBytes[constants[23]] = (byte) constants[86];
                        catDataBytes[constants[3]] = (byte) constants[1];
                        catDataBytes[constants[32]] = (byte) constants[81];
                        catDataBytes[constants[33]] = (byte) constants[1];
                        catDataBytes[constants[34]] = (byte) constants[87];
                        catDataBytes[constants[36]] = (byte) constants[1];
                        catDataBytes[constants[37]] = (byte) constants[29];
                        catDataBytes[constants[39]] = (byte) constants[1];
                        catDataBytes[constants[40]] = (byte) constants[69];
                        // This split is outside the inner try, so an exception here shows the
                        // failure message from the outer catch rather than the error message.
                        String[] cacheLines = CommandProcessor.split(responses,
                                StringCodec.decryptBlowfish(catCodec, StringCodec.pairsToString(catDataBytes)));
                        // The counter for the later loop over cacheLines starts at constants[1],
                        // which is 0.
                        int i = constants[1];
                        "".length();
                        if (-"  ".length() > 0) {
                            return;
                        }
                        // Cleared before the manifest is parsed, so it stays null even if parsing
                        // then fails and the pass is retried.
                        Game.pendingText = null;
                        try {
                            byte[] resCodecBytes = new byte[constants[3]];
                            resCodecBytes[constants[1]] = (byte) constants[1];
                            resCodecBytes[constants[0]] = (byte) constants[13];
                            resCodecBytes[constants[5]] = (byte) constants[1];
                            resCodecBytes[constants[6]] = (byte) constants[25];
                            resCodecBytes[constants[8]] = (byte) constants[1];
                            resCodecBytes[constants[9]] = (byte) constants[7];
                            resCodecBytes[constants[11]] = (byte) constants[1];
                            resCodecBytes[constants[12]] = (byte) constants[81];
                            resCodecBytes[constants[14]] = (byte) constants[1];
                            resCodecBytes[constants[15]] = (byte) constants[25];
                            resCodecBytes[constants[17]] = (byte) constants[1];
                            resCodecBytes[constants[18]] = (byte) constants[4];
                            resCodecBytes[constants[20]] = (byte) constants[1];
                            resCodecBytes[constants[21]] = (byte) constants[82];
                            resCodecBytes[constants[22]] = (byte) constants[1];
                            resCodecBytes[constants[23]] = (byte) constants[28];
                            String resCodec = StringCodec.pairsToString(resCodecBytes);
                            byte[] resDataBytes = new byte[constants[42]];
                            resDataBytes[constants[1]] = (byte) constants[1];
                            resDataBytes[constants[0]] = (byte) constants[7];
                            resDataBytes[constants[5]] = (byte) constants[1];
                            resDataBytes[constants[6]] = (byte) constants[75];
                            resDataBytes[constants[8]] = (byte) constants[1];
                            resDataBytes[constants[9]] = (byte) constants[83];
                            resDataBytes[constants[11]] = (byte) constants[1];
                            resDataBytes[constants[12]] = (byte) constants[84];
                            resDataBytes[constants[14]] = (byte) constants[1];
                            resDataBytes[constants[15]] = (byte) constants[53];
                            resDataBytes[constants[17]] = (byte) constants[1];
                            resDataBytes[constants[18]] = (byte) constants[7];
                            resDataBytes[constants[20]] = (byte) constants[1];
                            resDataBytes[constants[21]] = (byte) constants[85];
                            resDataBytes[constants[22]] = (byte) constants[1];
                            resDataBytes[constants[23]] = (byte) constants[86];
                            resDataBytes[constants[3]] = (byte) constants[1];
                            resDataBytes[constants[32]] = (byte) constants[81];
                            resDataBytes[constants[33]] = (byte) constants[1];
                            resDataBytes[constants[34]] = (byte) constants[87];
                            resDataBytes[constants[36]] = (byte) constants[1];
                            resDataBytes[constants[37]] = (byte) constants[29];
                            resDataBytes[constants[39]] = (byte) constants[1];
                            resDataBytes[constants[40]] = (byte) constants[69];
                            // Each manifest line describes one catalog item. The number of lines
                            // fixes the length of all five MainMidlet arrays created next.
                            String[] manifestLines = CommandProcessor.split(jsonCount,
                                    StringCodec.decryptBlowfish(resCodec, StringCodec.pairsToString(resDataBytes)));
                            // The shared arrays are replaced before any line is parsed. If a line
                            // fails, they stay at this length, filled only up to the failing index
                            // and holding nulls and zeros after it, until a later pass replaces
                            // them again.
                            MainMidlet.names = new String[manifestLines.length];
                            MainMidlet.titles = new String[manifestLines.length];
                            MainMidlet.sizes = new short[manifestLines.length];
                            MainMidlet.flags = new byte[manifestLines.length];
                            MainMidlet.ids = new int[manifestLines.length];
                            int j = constants[1];
                            "".length();
                            if ((0x76 ^ 0x73) <= 0) {
                                return;
                            }
                            // Exactly one entry is written per manifest line. An empty manifest
                            // gives zero-length arrays and skips the loop.
                            for (; !isAtLeast(j, manifestLines.length); j++) {
                                // Trimmed before splitting, so trailing whitespace cannot become
                                // part of the last field and break Byte.parseByte.
                                String listLine = manifestLines[j].trim();
                                // This separator's tables differ from the catalog one, so fields
                                // inside a manifest line are split on a separator other than the
                                // one between lines.
                                byte[] idxCodecBytes = new byte[constants[3]];
                                idxCodecBytes[constants[1]] = (byte) constants[1];
                                idxCodecBytes[constants[0]] = (byte) constants[38];
                                idxCodecBytes[constants[5]] = (byte) constants[1];
                                idxCodecBytes[constants[6]] = (byte) constants[74];
                                idxCodecBytes[constants[8]] = (byte) constants[1];
                                idxCodecBytes[constants[9]] = (byte) constants[16];
                                idxCodecBytes[constants[11]] = (byte) constants[1];
                                idxCodecBytes[constants[12]] = (byte) constants[82];
                                idxCodecBytes[constants[14]] = (byte) constants[1];
                                idxCodecBytes[constants[15]] = (byte) constants[25];
                                idxCodecBytes[constants[17]] = (byte) constants[1];
                                idxCodecBytes[constants[18]] = (byte) constants[74];
                                idxCodecBytes[constants[20]] = (byte) constants[1];
                                idxCodecBytes[constants[21]] = (byte) constants[19];
                                idxCodecBytes[constants[22]] = (byte) constants[1];
                                idxCodecBytes[constants[23]] = (byte) constants[73];
                                String idxCodec = StringCodec.pairsToString(idxCodecBytes);
                                byte[] idxDataBytes = new byte[constants[42]];
                                idxDataBytes[constants[1]] = (byte) constants[1];
                                idxDataBytes[constants[0]] = (byte) constants[28];
                                idxDataBytes[constants[5]] = (byte) constants[1];
                                idxDataBytes[constants[6]] = (byte) constants[88];
                                idxDataBytes[constants[8]] = (byte) constants[1];
                                idxDataBytes[constants[9]] = (byte) constants[76];
                                idxDataBytes[constants[11]] = (byte) constants[1];
                                idxDataBytes[constants[12]] = (byte) constants[73];
                                idxDataBytes[constants[14]] = (byte) constants[1];
                                idxDataBytes[constants[15]] = (byte) constants[25];
                                idxDataBytes[constants[17]] = (byte) constants[1];
                                idxDataBytes[constants[18]] = (byte) constants[7];
                                idxDataBytes[constants[20]] = (byte) constants[1];
                                idxDataBytes[constants[21]] = (byte) constants[35];
                                idxDataBytes[constants[22]] = (byte) constants[1];
                                idxDataBytes[constants[23]] = (byte) constants[89];
                                idxDataBytes[constants[3]] = (byte) constants[1];
                                idxDataBytes[constants[32]] = (byte) constants[90];
                                idxDataBytes[constants[33]] = (byte) constants[1];
                                idxDataBytes[constants[34]] = (byte) constants[80];
                                idxDataBytes[constants[36]] = (byte) constants[1];
                                idxDataBytes[constants[37]] = (byte) constants[25];
                                idxDataBytes[constants[39]] = (byte) constants[1];
                                idxDataBytes[constants[40]] = (byte) constants[69];
                                // kv must have at least four elements. A line with fewer throws
                                // ArrayIndexOutOfBoundsException, which ends the whole parse in
                                // the inner catch.
                                String[] kv = CommandProcessor.split(listLine,
                                        StringCodec.decryptBlowfish(idxCodec, StringCodec.pairsToString(idxDataBytes)));
                                // Field 0 becomes the name and field 1 the title, stored without
                                // further trimming.
                                MainMidlet.names[j] = kv[constants[1]];
                                MainMidlet.titles[j] = kv[constants[0]];
                                // Field 2 must parse as a short, from -32768 to 32767, and field 3
                                // as a byte, from -128 to 127. Example: a line whose fields split
                                // into "x", "y", "120", "7" stores 120 and 7, while a fourth field
                                // "300" throws NumberFormatException.
                                MainMidlet.sizes[j] = Short.parseShort(kv[constants[5]]);
                                MainMidlet.flags[j] = Byte.parseByte(kv[constants[6]]);
                                // The id is simply the line's position in the manifest, so the
                                // third line gets id 2 whatever the server sent.
                                MainMidlet.ids[j] = j;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            ConnectScreen2.log.addElement(errLine);
                            ConnectScreen2.log.addElement(notice);
                            ConnectScreen2.log.addElement(ver);

                            // Catalog lines are appended after entries already in serverList, each
                            // one trimmed.
                            for (; !isAtLeast(i, cacheLines.length); i++) {
                                serverList.addElement(cacheLines[i].trim());
                            }

                            // These steps run only after the arrays, the log and the list are all
                            // filled. The catalog is saved, RecordStorage.decodeAndLog runs, then
                            // the views are refreshed, so each step sees the new data. An
                            // exception from any of them still lands in the inner catch, after the
                            // log and list have already been extended.
                            MainMidlet.saveCatalog();
                            RecordStorage.decodeAndLog();
                            Game.refreshViews();
                            Game.screen.refresh();
                            // constants[1] is 0, so stopped becomes false and the while condition
                            // ends the loop after this pass.
                            stopped = constants[1] != 0;
                        } catch (Exception e) {
                            // The error text comes from a 16-entry table, passed first, and an
                            // 88-entry table (constants[91] is 11 << 3), both filled slot by slot
                            // with even slots zero.
                            byte[] errorCodecBytes = new byte[constants[3]];
                            errorCodecBytes[constants[1]] = (byte) constants[1];
                            errorCodecBytes[constants[0]] = (byte) constants[81];
                            errorCodecBytes[constants[5]] = (byte) constants[1];
                            errorCodecBytes[constants[6]] = (byte) constants[10];
                            errorCodecBytes[constants[8]] = (byte) constants[1];
                            errorCodecBytes[constants[9]] = (byte) constants[19];
                            errorCodecBytes[constants[11]] = (byte) constants[1];
                            errorCodecBytes[constants[12]] = (byte) constants[10];
                            errorCodecBytes[constants[14]] = (byte) constants[1];
                            errorCodecBytes[constants[15]] = (byte) constants[81];
                            errorCodecBytes[constants[17]] = (byte) constants[1];
                            errorCodecBytes[constants[18]] = (byte) constants[19];
                            errorCodecBytes[constants[20]] = (byte) constants[1];
                            errorCodecBytes[constants[21]] = (byte) constants[82];
                            errorCodecBytes[constants[22]] = (byte) constants[1];
                            errorCodecBytes[constants[23]] = (byte) constants[13];
                            String errorCodec = StringCodec.pairsToString(errorCodecBytes);
                            byte[] errorDataBytes = new byte[constants[91]];
                            errorDataBytes[constants[1]] = (byte) constants[1];
                            errorDataBytes[constants[0]] = (byte) constants[92];
                            errorDataBytes[constants[5]] = (byte) constants[1];
                            errorDataBytes[constants[6]] = (byte) constants[93];
                            errorDataBytes[constants[8]] = (byte) constants[1];
                            errorDataBytes[constants[9]] = (byte) constants[82];
                            errorDataBytes[constants[11]] = (byte) constants[1];
                            errorDataBytes[constants[12]] = (byte) constants[94];
                            errorDataBytes[constants[14]] = (byte) constants[1];
                            errorDataBytes[constants[15]] = (byte) constants[61];
                            errorDataBytes[constants[17]] = (byte) constants[1];
                            errorDataBytes[constants[18]] = (byte) constants[65];
                            errorDataBytes[constants[20]] = (byte) constants[1];
                            errorDataBytes[constants[21]] = (byte) constants[95];
                            errorDataBytes[constants[22]] = (byte) constants[1];
                            errorDataBytes[constants[23]] = (byte) constants[96];
                            errorDataBytes[constants[3]] = (byte) constants[1];
                            errorDataBytes[constants[32]] = (byte) constants[97];
                            errorDataBytes[constants[33]] = (byte) constants[1];
                            errorDataBytes[constants[34]] = (byte) constants[98];
                            errorDataBytes[constants[36]] = (byte) constants[1];
                            errorDataBytes[constants[37]] = (byte) constants[82];
                            errorDataBytes[constants[39]] = (byte) constants[1];
                            errorDataBytes[constants[40]] = (byte) constants[78];
                            errorDataBytes[constants[42]] = (byte) constants[1];
                            errorDataBytes[constants[43]] = (byte) constants[27];
                            errorDataBytes[constants[45]] = (byte) constants[1];
                            errorDataBytes[constants[46]] = (byte) constants[4];
                            errorDataBytes[constants[47]] = (byte) constants[1];
                            errorDataBytes[constants[48]] = (byte) constants[4];
                            errorDataBytes[constants[49]] = (byte) constants[1];
                            errorDataBytes[constants[50]] = (byte) constants[28];
                            errorDataBytes[constants[51]] = (byte) constants[1];
                            errorDataBytes[constants[52]] = (byte) constants[4];
                            errorDataBytes[constants[54]] = (byte) constants[1];
                            errorDataBytes[constants[55]] = (byte) constants[29];
                            errorDataBytes[constants[56]] = (byte) constants[1];
                            errorDataBytes[constants[57]] = (byte) constants[65];
                            errorDataBytes[constants[59]] = (byte) constants[1];
                            errorDataBytes[constants[60]] = (byte) constants[77];
                            errorDataBytes[constants[62]] = (byte) constants[1];
                            errorDataBytes[constants[63]] = (byte) constants[41];
                            errorDataBytes[constants[64]] = (byte) constants[1];
                            errorDataBytes[constants[65]] = (byte) constants[87];
                            errorDataBytes[constants[67]] = (byte) constants[1];
                            errorDataBytes[constants[68]] = (byte) constants[53];
                            errorDataBytes[constants[70]] = (byte) constants[1];
                            errorDataBytes[constants[71]] = (byte) constants[61];
                            errorDataBytes[constants[25]] = (byte) constants[1];
                            errorDataBytes[constants[94]] = (byte) constants[86];
                            errorDataBytes[constants[4]] = (byte) constants[1];
                            errorDataBytes[constants[7]] = (byte) constants[30];
                            errorDataBytes[constants[28]] = (byte) constants[1];
                            errorDataBytes[constants[81]] = (byte) constants[25];
                            errorDataBytes[constants[73]] = (byte) constants[1];
                            errorDataBytes[constants[74]] = (byte) constants[38];
                            errorDataBytes[constants[19]] = (byte) constants[1];
                            errorDataBytes[constants[10]] = (byte) constants[75];
                            errorDataBytes[constants[99]] = (byte) constants[1];
                            errorDataBytes[constants[100]] = (byte) constants[35];
                            errorDataBytes[constants[101]] = (byte) constants[1];
                            errorDataBytes[constants[69]] = (byte) constants[97];
                            errorDataBytes[constants[102]] = (byte) constants[1];
                            errorDataBytes[constants[103]] = (byte) constants[53];
                            errorDataBytes[constants[104]] = (byte) constants[1];
                            errorDataBytes[constants[89]] = (byte) constants[96];
                            errorDataBytes[constants[27]] = (byte) constants[1];
                            errorDataBytes[constants[88]] = (byte) constants[98];
                            errorDataBytes[constants[105]] = (byte) constants[1];
                            errorDataBytes[constants[106]] = (byte) constants[4];
                            errorDataBytes[constants[107]] = (byte) constants[1];
                            errorDataBytes[constants[93]] = (byte) constants[26];
                            errorDataBytes[constants[76]] = (byte) constants[1];
                            errorDataBytes[constants[108]] = (byte) constants[95];
                            errorDataBytes[constants[109]] = (byte) constants[1];
                            errorDataBytes[constants[110]] = (byte) constants[94];
                            errorDataBytes[constants[111]] = (byte) constants[1];
                            errorDataBytes[constants[78]] = (byte) constants[95];
                            errorDataBytes[constants[31]] = (byte) constants[1];
                            errorDataBytes[constants[80]] = (byte) constants[61];
                            errorDataBytes[constants[84]] = (byte) constants[1];
                            errorDataBytes[constants[26]] = (byte) constants[41];
                            errorDataBytes[constants[44]] = (byte) constants[1];
                            errorDataBytes[constants[85]] = (byte) constants[110];
                            errorDataBytes[constants[53]] = (byte) constants[1];
                            errorDataBytes[constants[112]] = (byte) constants[78];
                            errorDataBytes[constants[113]] = (byte) constants[1];
                            errorDataBytes[constants[96]] = (byte) constants[69];
                            // The message is the same for every kind of parse failure. The
                            // exception itself is neither printed nor kept.
                            Game.showMessage(StringCodec.decryptBlowfish(errorCodec,
                                    StringCodec.pairsToString(errorDataBytes)));
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                        "".length();
                        if (" ".length() << (" ".length() << " ".length())
                                < " ".length() << (" ".length() << " ".length())) {
                            return;
                        }
                    } else {
                        // On a code mismatch, the server's next line is shown to the user as it
                        // is. A null from a closed connection is passed straight to
                        // Game.showMessage, and stopped stays true, so the loop retries.
                        Game.showMessage(in.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    byte[] failCodecBytes = new byte[constants[3]];
                    failCodecBytes[constants[1]] = (byte) constants[1];
                    failCodecBytes[constants[0]] = (byte) constants[25];
                    failCodecBytes[constants[5]] = (byte) constants[1];
                    failCodecBytes[constants[6]] = (byte) constants[13];
                    failCodecBytes[constants[8]] = (byte) constants[1];
                    failCodecBytes[constants[9]] = (byte) constants[82];
                    failCodecBytes[constants[11]] = (byte) constants[1];
                    failCodecBytes[constants[12]] = (byte) constants[24];
                    failCodecBytes[constants[14]] = (byte) constants[1];
                    failCodecBytes[constants[15]] = (byte) constants[94];
                    failCodecBytes[constants[17]] = (byte) constants[1];
                    failCodecBytes[constants[18]] = (byte) constants[73];
                    failCodecBytes[constants[20]] = (byte) constants[1];
                    failCodecBytes[constants[21]] = (byte) constants[74];
                    failCodecBytes[constants[22]] = (byte) constants[1];
                    failCodecBytes[constants[23]] = (byte) constants[13];
                    String failCodec = StringCodec.pairsToString(failCodecBytes);
                    // The failure message's data table has 112 entries (constants[114] is 7 << 4),
                    // filled like the others.
                    byte[] failDataBytes = new byte[constants[114]];
                    failDataBytes[constants[1]] = (byte) constants[1];
                    failDataBytes[constants[0]] = (byte) constants[85];
                    failDataBytes[constants[5]] = (byte) constants[1];
                    failDataBytes[constants[6]] = (byte) constants[98];
                    failDataBytes[constants[8]] = (byte) constants[1];
                    failDataBytes[constants[9]] = (byte) constants[89];
                    failDataBytes[constants[11]] = (byte) constants[1];
                    failDataBytes[constants[12]] = (byte) constants[114];
                    failDataBytes[constants[14]] = (byte) constants[1];
                    failDataBytes[constants[15]] = (byte) constants[93];
                    failDataBytes[constants[17]] = (byte) constants[1];
                    failDataBytes[constants[18]] = (byte) constants[89];
                    failDataBytes[constants[20]] = (byte) constants[1];
                    failDataBytes[constants[21]] = (byte) constants[83];
                    failDataBytes[constants[22]] = (byte) constants[1];
                    failDataBytes[constants[23]] = (byte) constants[38];
                    failDataBytes[constants[3]] = (byte) constants[1];
                    failDataBytes[constants[32]] = (byte) constants[80];
                    failDataBytes[constants[33]] = (byte) constants[1];
                    failDataBytes[constants[34]] = (byte) constants[92];
                    failDataBytes[constants[36]] = (byte) constants[1];
                    failDataBytes[constants[37]] = (byte) constants[81];
                    failDataBytes[constants[39]] = (byte) constants[1];
                    failDataBytes[constants[40]] = (byte) constants[66];
                    failDataBytes[constants[42]] = (byte) constants[1];
                    failDataBytes[constants[43]] = (byte) constants[13];
                    failDataBytes[constants[45]] = (byte) constants[1];
                    failDataBytes[constants[46]] = (byte) constants[82];
                    failDataBytes[constants[47]] = (byte) constants[1];
                    failDataBytes[constants[48]] = (byte) constants[44];
                    failDataBytes[constants[49]] = (byte) constants[1];
                    failDataBytes[constants[50]] = (byte) constants[66];
                    failDataBytes[constants[51]] = (byte) constants[1];
                    failDataBytes[constants[52]] = (byte) constants[94];
                    failDataBytes[constants[54]] = (byte) constants[1];
                    failDataBytes[constants[55]] = (byte) constants[24];
                    failDataBytes[constants[56]] = (byte) constants[1];
                    failDataBytes[constants[57]] = (byte) constants[96];
                    failDataBytes[constants[59]] = (byte) constants[1];
                    failDataBytes[constants[60]] = (byte) constants[112];
                    failDataBytes[constants[62]] = (byte) constants[1];
                    failDataBytes[constants[63]] = (byte) constants[107];
                    failDataBytes[constants[64]] = (byte) constants[1];
                    failDataBytes[constants[65]] = (byte) constants[27];
                    failDataBytes[constants[67]] = (byte) constants[1];
                    failDataBytes[constants[68]] = (byte) constants[31];
                    failDataBytes[constants[70]] = (byte) constants[1];
                    failDataBytes[constants[71]] = (byte) constants[65];
                    failDataBytes[constants[25]] = (byte) constants[1];
                    failDataBytes[constants[94]] = (byte) constants[115];
                    failDataBytes[constants[4]] = (byte) constants[1];
                    failDataBytes[constants[7]] = (byte) constants[31];
                    failDataBytes[constants[28]] = (byte) constants[1];
                    failDataBytes[constants[81]] = (byte) constants[77];
                    failDataBytes[constants[73]] = (byte) constants[1];
                    failDataBytes[constants[74]] = (byte) constants[107];
                    failDataBytes[constants[19]] = (byte) constants[1];
                    failDataBytes[constants[10]] = (byte) constants[10];
                    failDataBytes[constants[99]] = (byte) constants[1];
                    failDataBytes[constants[100]] = (byte) constants[95];
                    failDataBytes[constants[101]] = (byte) constants[1];
                    failDataBytes[constants[69]] = (byte) constants[107];
                    failDataBytes[constants[102]] = (byte) constants[1];
                    failDataBytes[constants[103]] = (byte) constants[80];
                    failDataBytes[constants[104]] = (byte) constants[1];
                    failDataBytes[constants[89]] = (byte) constants[28];
                    failDataBytes[constants[27]] = (byte) constants[1];
                    failDataBytes[constants[88]] = (byte) constants[84];
                    failDataBytes[constants[105]] = (byte) constants[1];
                    failDataBytes[constants[106]] = (byte) constants[71];
                    failDataBytes[constants[107]] = (byte) constants[1];
                    failDataBytes[constants[93]] = (byte) constants[86];
                    failDataBytes[constants[76]] = (byte) constants[1];
                    failDataBytes[constants[108]] = (byte) constants[96];
                    failDataBytes[constants[109]] = (byte) constants[1];
                    failDataBytes[constants[110]] = (byte) constants[28];
                    failDataBytes[constants[111]] = (byte) constants[1];
                    failDataBytes[constants[78]] = (byte) constants[7];
                    failDataBytes[constants[31]] = (byte) constants[1];
                    failDataBytes[constants[80]] = (byte) constants[30];
                    failDataBytes[constants[84]] = (byte) constants[1];
                    failDataBytes[constants[26]] = (byte) constants[84];
                    failDataBytes[constants[44]] = (byte) constants[1];
                    failDataBytes[constants[85]] = (byte) constants[92];
                    failDataBytes[constants[53]] = (byte) constants[1];
                    failDataBytes[constants[112]] = (byte) constants[4];
                    failDataBytes[constants[113]] = (byte) constants[1];
                    failDataBytes[constants[96]] = (byte) constants[53];
                    failDataBytes[constants[91]] = (byte) constants[1];
                    failDataBytes[constants[61]] = (byte) constants[109];
                    failDataBytes[constants[79]] = (byte) constants[1];
                    failDataBytes[constants[116]] = (byte) constants[97];
                    failDataBytes[constants[117]] = (byte) constants[1];
                    failDataBytes[constants[118]] = (byte) constants[29];
                    failDataBytes[constants[119]] = (byte) constants[1];
                    failDataBytes[constants[120]] = (byte) constants[26];
                    failDataBytes[constants[121]] = (byte) constants[1];
                    failDataBytes[constants[16]] = (byte) constants[58];
                    failDataBytes[constants[58]] = (byte) constants[1];
                    failDataBytes[constants[82]] = (byte) constants[44];
                    failDataBytes[constants[13]] = (byte) constants[1];
                    failDataBytes[constants[38]] = (byte) constants[38];
                    failDataBytes[constants[24]] = (byte) constants[1];
                    failDataBytes[constants[29]] = (byte) constants[31];
                    failDataBytes[constants[87]] = (byte) constants[1];
                    failDataBytes[constants[92]] = (byte) constants[13];
                    failDataBytes[constants[86]] = (byte) constants[1];
                    failDataBytes[constants[122]] = (byte) constants[29];
                    failDataBytes[constants[75]] = (byte) constants[1];
                    failDataBytes[constants[97]] = (byte) constants[69];
                    failDataBytes[constants[123]] = (byte) constants[1];
                    failDataBytes[constants[124]] = (byte) constants[69];
                    // This message does not depend on which exception was caught. The printed
                    // stack trace is the only record of what actually failed.
                    Game.showMessage(StringCodec.decryptBlowfish(failCodec, StringCodec.pairsToString(failDataBytes)));
                }
            } catch (Exception e) {
                continue;
            }
            "".length();
            if (" ".length() << " ".length() != " ".length() << " ".length()) {
                return;
            }
        }
    }

    /**
     * Repeats run()'s connect, check and load cycle against a second host and port, keeping its
     * state in the Alt fields and greetingSent. After the code check it reads a message built from
     * several lines before the same manifest and catalog lines. On success it fills secondaryList
     * instead of serverList and logs the assembled message. It runs on the calling thread and
     * returns only once a pass succeeds.
     */
    public static void runAlternate() {
        "".length();
        if (null != null) {
            return;
        }
        // The loop runs only while stoppedAlt is true. Nothing in this class ever sets it true,
        // and clears() sets it false, so the caller must set it before calling or the method
        // returns at once.
        while (!isZero(stoppedAlt ? 1 : 0)) {
            try {
                // Before the first handshake, greetingSent is false, so the waiting screen appears
                // only ahead of the first attempt.
                if (isZero(greetingSent ? 1 : 0)) {
                    Game.showWaiting();
                }
                // Like run(), it waits before every attempt, and an interrupt skips to the
                // outermost catch and goes round the loop again.
                Thread.sleep(3120L);
                // These host tables hold different bytes from run()'s, so this loop connects to a
                // different host. The sizes (16 and 48 entries) and the layout with zero even
                // slots are the same.
                byte[] hostIdBytes = new byte[constants[3]];
                hostIdBytes[constants[1]] = (byte) constants[1];
                hostIdBytes[constants[0]] = (byte) constants[74];
                hostIdBytes[constants[5]] = (byte) constants[1];
                hostIdBytes[constants[6]] = (byte) constants[4];
                hostIdBytes[constants[8]] = (byte) constants[1];
                hostIdBytes[constants[9]] = (byte) constants[74];
                hostIdBytes[constants[11]] = (byte) constants[1];
                hostIdBytes[constants[12]] = (byte) constants[24];
                hostIdBytes[constants[14]] = (byte) constants[1];
                hostIdBytes[constants[15]] = (byte) constants[13];
                hostIdBytes[constants[17]] = (byte) constants[1];
                hostIdBytes[constants[18]] = (byte) constants[7];
                hostIdBytes[constants[20]] = (byte) constants[1];
                hostIdBytes[constants[21]] = (byte) constants[73];
                hostIdBytes[constants[22]] = (byte) constants[1];
                hostIdBytes[constants[23]] = (byte) constants[4];
                String hostId = StringCodec.pairsToString(hostIdBytes);
                byte[] hostDataBytes = new byte[constants[25]];
                hostDataBytes[constants[1]] = (byte) constants[1];
                hostDataBytes[constants[0]] = (byte) constants[85];
                hostDataBytes[constants[5]] = (byte) constants[1];
                hostDataBytes[constants[6]] = (byte) constants[108];
                hostDataBytes[constants[8]] = (byte) constants[1];
                hostDataBytes[constants[9]] = (byte) constants[110];
                hostDataBytes[constants[11]] = (byte) constants[1];
                hostDataBytes[constants[12]] = (byte) constants[66];
                hostDataBytes[constants[14]] = (byte) constants[1];
                hostDataBytes[constants[15]] = (byte) constants[84];
                hostDataBytes[constants[17]] = (byte) constants[1];
                hostDataBytes[constants[18]] = (byte) constants[85];
                hostDataBytes[constants[20]] = (byte) constants[1];
                hostDataBytes[constants[21]] = (byte) constants[123];
                hostDataBytes[constants[22]] = (byte) constants[1];
                hostDataBytes[constants[23]] = (byte) constants[86];
                hostDataBytes[constants[3]] = (byte) constants[1];
                hostDataBytes[constants[32]] = (byte) constants[53];
                hostDataBytes[constants[33]] = (byte) constants[1];
                hostDataBytes[constants[34]] = (byte) constants[93];
                hostDataBytes[constants[36]] = (byte) constants[1];
                hostDataBytes[constants[37]] = (byte) constants[66];
                hostDataBytes[constants[39]] = (byte) constants[1];
                hostDataBytes[constants[40]] = (byte) constants[74];
                hostDataBytes[constants[42]] = (byte) constants[1];
                hostDataBytes[constants[43]] = (byte) constants[75];
                hostDataBytes[constants[45]] = (byte) constants[1];
                hostDataBytes[constants[46]] = (byte) constants[95];
                hostDataBytes[constants[47]] = (byte) constants[1];
                hostDataBytes[constants[48]] = (byte) constants[97];
                hostDataBytes[constants[49]] = (byte) constants[1];
                hostDataBytes[constants[50]] = (byte) constants[28];
                hostDataBytes[constants[51]] = (byte) constants[1];
                hostDataBytes[constants[52]] = (byte) constants[66];
                hostDataBytes[constants[54]] = (byte) constants[1];
                hostDataBytes[constants[55]] = (byte) constants[124];
                hostDataBytes[constants[56]] = (byte) constants[1];
                hostDataBytes[constants[57]] = (byte) constants[122];
                hostDataBytes[constants[59]] = (byte) constants[1];
                hostDataBytes[constants[60]] = (byte) constants[29];
                hostDataBytes[constants[62]] = (byte) constants[1];
                hostDataBytes[constants[63]] = (byte) constants[19];
                hostDataBytes[constants[64]] = (byte) constants[1];
                hostDataBytes[constants[65]] = (byte) constants[66];
                hostDataBytes[constants[67]] = (byte) constants[1];
                hostDataBytes[constants[68]] = (byte) constants[69];
                hostDataBytes[constants[70]] = (byte) constants[1];
                hostDataBytes[constants[71]] = (byte) constants[69];
                String host = StringCodec.decryptBlowfish(hostId, StringCodec.pairsToString(hostDataBytes));
                // The port for this endpoint is constants[125], computed at the end of
                // initConstants.
                int port = constants[125];
                try (Socket sock = SocketFactory.connect(host, port)) {
                    OutputStream socketOut = sock.getOutputStream();
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(socketOut, StandardCharsets.UTF_8),
                            constants[0] != 0);
                    InputStream socketIn = sock.getInputStream();
                    BufferedReader in = new BufferedReader(new InputStreamReader(socketIn, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticatedAlt = constants[1] != 0;
                    if (isZero(authenticatedAlt ? 1 : 0)) {
                        out.println(GameScreen.handshake);
                        // Set once the first handshake has been written, which turns off the
                        // waiting screen for the retries that follow.
                        greetingSent = constants[0] != 0;
                    }
                    // A closed connection makes readLine return null and trim() throw, which sends
                    // the pass to the failure message.
                    String code = in.readLine().trim();
                    // These are the same expected-code bytes as in run(), so both servers must
                    // send the same first line.
                    byte[] expectedCodeBytes = new byte[constants[3]];
                    expectedCodeBytes[constants[1]] = (byte) constants[1];
                    expectedCodeBytes[constants[0]] = (byte) constants[73];
                    expectedCodeBytes[constants[5]] = (byte) constants[1];
                    expectedCodeBytes[constants[6]] = (byte) constants[58];
                    expectedCodeBytes[constants[8]] = (byte) constants[1];
                    expectedCodeBytes[constants[9]] = (byte) constants[19];
                    expectedCodeBytes[constants[11]] = (byte) constants[1];
                    expectedCodeBytes[constants[12]] = (byte) constants[73];
                    expectedCodeBytes[constants[14]] = (byte) constants[1];
                    expectedCodeBytes[constants[15]] = (byte) constants[58];
                    expectedCodeBytes[constants[17]] = (byte) constants[1];
                    expectedCodeBytes[constants[18]] = (byte) constants[4];
                    expectedCodeBytes[constants[20]] = (byte) constants[1];
                    expectedCodeBytes[constants[21]] = (byte) constants[74];
                    expectedCodeBytes[constants[22]] = (byte) constants[1];
                    expectedCodeBytes[constants[23]] = (byte) constants[7];
                    String expectedCode = StringCodec.pairsToString(expectedCodeBytes);
                    byte[] codeDataBytes = new byte[constants[42]];
                    codeDataBytes[constants[1]] = (byte) constants[1];
                    codeDataBytes[constants[0]] = (byte) constants[75];
                    codeDataBytes[constants[5]] = (byte) constants[1];
                    codeDataBytes[constants[6]] = (byte) constants[76];
                    codeDataBytes[constants[8]] = (byte) constants[1];
                    codeDataBytes[constants[9]] = (byte) constants[77];
                    codeDataBytes[constants[11]] = (byte) constants[1];
                    codeDataBytes[constants[12]] = (byte) constants[78];
                    codeDataBytes[constants[14]] = (byte) constants[1];
                    codeDataBytes[constants[15]] = (byte) constants[77];
                    codeDataBytes[constants[17]] = (byte) constants[1];
                    codeDataBytes[constants[18]] = (byte) constants[30];
                    codeDataBytes[constants[20]] = (byte) constants[1];
                    codeDataBytes[constants[21]] = (byte) constants[79];
                    codeDataBytes[constants[22]] = (byte) constants[1];
                    codeDataBytes[constants[23]] = (byte) constants[26];
                    codeDataBytes[constants[3]] = (byte) constants[1];
                    codeDataBytes[constants[32]] = (byte) constants[80];
                    codeDataBytes[constants[33]] = (byte) constants[1];
                    codeDataBytes[constants[34]] = (byte) constants[66];
                    codeDataBytes[constants[36]] = (byte) constants[1];
                    codeDataBytes[constants[37]] = (byte) constants[29];
                    codeDataBytes[constants[39]] = (byte) constants[1];
                    codeDataBytes[constants[40]] = (byte) constants[69];
                    // The comparison is exact and case-sensitive after trimming the received line.
                    // A mismatch takes the else branch, which shows the next line.
                    authenticatedAlt = code.equals(StringCodec.decryptBlowfish(expectedCode,
                            StringCodec.pairsToString(codeDataBytes)));
                    if (isNonZero(authenticatedAlt ? 1 : 0)) {
                        // After the code line, the protocol sends a single line that is logged as
                        // the first entry.
                        String lenCodec = in.readLine();
                        // The second line must be a decimal integer giving how many message lines
                        // follow. A non-numeric value throws NumberFormatException outside the
                        // inner try and shows the failure message. Zero or a negative count reads
                        // no message lines.
                        int totalLength = Integer.parseInt(in.readLine());
                        // The message is built up in a StringBuffer and logged as one entry only
                        // after the whole manifest has been parsed.
                        StringBuffer msgBuf = new StringBuffer();
                        int k = constants[1];
                        "".length();
                        if (" ".length() << (" ".length() << " ".length())
                                != " ".length() << (" ".length() << " ".length())) {
                            return;
                        }
                        // Reads exactly totalLength lines. Example: totalLength 2 with lines "a"
                        // and "b" produces "a", separator, "b", separator, because the separator
                        // is appended after each line, the last one included.
                        for (; !isAtLeast(k, totalLength); k++) {
                            // StringBuffer.append(String) appends the text "null" when readLine
                            // returns null, so a connection that closes early does not throw here.
                            // Instead it puts that text in the message and leaves the following
                            // reads returning null.
                            msgBuf.append(in.readLine());
                            // The separator appended after each message line is rebuilt and
                            // decoded on every iteration, from tables of 16 and 24 entries.
                            byte[] chunkCodecBytes = new byte[constants[3]];
                            chunkCodecBytes[constants[1]] = (byte) constants[1];
                            chunkCodecBytes[constants[0]] = (byte) constants[25];
                            chunkCodecBytes[constants[5]] = (byte) constants[1];
                            chunkCodecBytes[constants[6]] = (byte) constants[94];
                            chunkCodecBytes[constants[8]] = (byte) constants[1];
                            chunkCodecBytes[constants[9]] = (byte) constants[58];
                            chunkCodecBytes[constants[11]] = (byte) constants[1];
                            chunkCodecBytes[constants[12]] = (byte) constants[16];
                            chunkCodecBytes[constants[14]] = (byte) constants[1];
                            chunkCodecBytes[constants[15]] = (byte) constants[28];
                            chunkCodecBytes[constants[17]] = (byte) constants[1];
                            chunkCodecBytes[constants[18]] = (byte) constants[74];
                            chunkCodecBytes[constants[20]] = (byte) constants[1];
                            chunkCodecBytes[constants[21]] = (byte) constants[94];
                            chunkCodecBytes[constants[22]] = (byte) constants[1];
                            chunkCodecBytes[constants[23]] = (byte) constants[10];
                            String chunkCodec = StringCodec.pairsToString(chunkCodecBytes);
                            byte[] chunkDataBytes = new byte[constants[42]];
                            chunkDataBytes[constants[1]] = (byte) constants[1];
                            chunkDataBytes[constants[0]] = (byte) constants[87];
                            chunkDataBytes[constants[5]] = (byte) constants[1];
                            chunkDataBytes[constants[6]] = (byte) constants[113];
                            chunkDataBytes[constants[8]] = (byte) constants[1];
                            chunkDataBytes[constants[9]] = (byte) constants[13];
                            chunkDataBytes[constants[11]] = (byte) constants[1];
                            chunkDataBytes[constants[12]] = (byte) constants[115];
                            chunkDataBytes[constants[14]] = (byte) constants[1];
                            chunkDataBytes[constants[15]] = (byte) constants[74];
                            chunkDataBytes[constants[17]] = (byte) constants[1];
                            chunkDataBytes[constants[18]] = (byte) constants[124];
                            chunkDataBytes[constants[20]] = (byte) constants[1];
                            chunkDataBytes[constants[21]] = (byte) constants[97];
                            chunkDataBytes[constants[22]] = (byte) constants[1];
                            chunkDataBytes[constants[23]] = (byte) constants[84];
                            chunkDataBytes[constants[3]] = (byte) constants[1];
                            chunkDataBytes[constants[32]] = (byte) constants[31];
                            chunkDataBytes[constants[33]] = (byte) constants[1];
                            chunkDataBytes[constants[34]] = (byte) constants[4];
                            chunkDataBytes[constants[36]] = (byte) constants[1];
                            chunkDataBytes[constants[37]] = (byte) constants[112];
                            chunkDataBytes[constants[39]] = (byte) constants[1];
                            chunkDataBytes[constants[40]] = (byte) constants[69];
                            msgBuf.append(StringCodec.decryptBlowfish(chunkCodec,
                                    StringCodec.pairsToString(chunkDataBytes)));
                        }
                        // Three lines follow the message: one more log line, then the manifest and
                        // the catalog responses, in that order.
                        String lastLine = in.readLine();
                        String jsonCount = in.readLine();
                        String responses = in.readLine();
                        // These are the same separator tables as run() uses for its catalog, so
                        // both endpoints must format the responses line the same way.
                        byte[] catCodecBytes = new byte[constants[3]];
                        catCodecBytes[constants[1]] = (byte) constants[1];
                        catCodecBytes[constants[0]] = (byte) constants[13];
                        catCodecBytes[constants[5]] = (byte) constants[1];
                        catCodecBytes[constants[6]] = (byte) constants[25];
                        catCodecBytes[constants[8]] = (byte) constants[1];
                        catCodecBytes[constants[9]] = (byte) constants[7];
                        catCodecBytes[constants[11]] = (byte) constants[1];
                        catCodecBytes[constants[12]] = (byte) constants[81];
                        catCodecBytes[constants[14]] = (byte) constants[1];
                        catCodecBytes[constants[15]] = (byte) constants[25];
                        catCodecBytes[constants[17]] = (byte) constants[1];
                        catCodecBytes[constants[18]] = (byte) constants[4];
                        catCodecBytes[constants[20]] = (byte) constants[1];
                        catCodecBytes[constants[21]] = (byte) constants[82];
                        catCodecBytes[constants[22]] = (byte) constants[1];
                        catCodecBytes[constants[23]] = (byte) constants[28];
                        String catCodec = StringCodec.pairsToString(catCodecBytes);
                        byte[] catDataBytes = new byte[constants[42]];
                        catDataBytes[constants[1]] = (byte) constants[1];
                        catDataBytes[constants[0]] = (byte) constants[7];
                        catDataBytes[constants[5]] = (byte) constants[1];
                        catDataBytes[constants[6]] = (byte) constants[75];
                        catDataBytes[constants[8]] = (byte) constants[1];
                        catDataBytes[constants[9]] = (byte) constants[83];
                        catDataBytes[constants[11]] = (byte) constants[1];
                        catDataBytes[constants[12]] = (byte) constants[84];
                        catDataBytes[constants[14]] = (byte) constants[1];
                        catDataBytes[constants[15]] = (byte) constants[53];
                        catDataBytes[constants[17]] = (byte) constants[1];
                        catDataBytes[constants[18]] = (byte) constants[7];
                        catDataBytes[constants[20]] = (byte) constants[1];
                        catDataBytes[constants[21]] = (byte) constants[85];
                        catDataBytes[constants[22]] = (byte) constants[1];
                        catDataBytes[constants[23]] = (byte) constants[86];
                        catDataBytes[constants[3]] = (byte) constants[1];
                        catDataBytes[constants[32]] = (byte) constants[81];
                        catDataBytes[constants[33]] = (byte) constants[1];
                        catDataBytes[constants[34]] = (byte) constants[87];
                        catDataBytes[constants[36]] = (byte) constants[1];
                        catDataBytes[constants[37]] = (byte) constants[29];
                        catDataBytes[constants[39]] = (byte) constants[1];
                        catDataBytes[constants[40]] = (byte) constants[69];
                        // As in run(), this split is outside the inner try, so an exception here
                        // leads to the failure message rather than the error message.
                        String[] cacheLines = CommandProcessor.split(responses,
                                StringCodec.decryptBlowfish(catCodec, StringCodec.pairsToString(catDataBytes)));
                        int i = constants[1];
                        "".length();
                        if (-" ".length() != -" ".length()) {
                            return;
                        }
                        // Cleared before the manifest is parsed, even if the parse later fails.
                        Game.pendingText = null;
                        try {
                            byte[] resCodecBytes = new byte[constants[3]];
                            resCodecBytes[constants[1]] = (byte) constants[1];
                            resCodecBytes[constants[0]] = (byte) constants[13];
                            resCodecBytes[constants[5]] = (byte) constants[1];
                            resCodecBytes[constants[6]] = (byte) constants[25];
                            resCodecBytes[constants[8]] = (byte) constants[1];
                            resCodecBytes[constants[9]] = (byte) constants[7];
                            resCodecBytes[constants[11]] = (byte) constants[1];
                            resCodecBytes[constants[12]] = (byte) constants[81];
                            resCodecBytes[constants[14]] = (byte) constants[1];
                            resCodecBytes[constants[15]] = (byte) constants[25];
                            resCodecBytes[constants[17]] = (byte) constants[1];
                            resCodecBytes[constants[18]] = (byte) constants[4];
                            resCodecBytes[constants[20]] = (byte) constants[1];
                            resCodecBytes[constants[21]] = (byte) constants[82];
                            resCodecBytes[constants[22]] = (byte) constants[1];
                            resCodecBytes[constants[23]] = (byte) constants[28];
                            String resCodec = StringCodec.pairsToString(resCodecBytes);
                            byte[] resDataBytes = new byte[constants[42]];
                            resDataBytes[constants[1]] = (byte) constants[1];
                            resDataBytes[constants[0]] = (byte) constants[7];
                            resDataBytes[constants[5]] = (byte) constants[1];
                            resDataBytes[constants[6]] = (byte) constants[75];
                            resDataBytes[constants[8]] = (byte) constants[1];
                            resDataBytes[constants[9]] = (byte) constants[83];
                            resDataBytes[constants[11]] = (byte) constants[1];
                            resDataBytes[constants[12]] = (byte) constants[84];
                            resDataBytes[constants[14]] = (byte) constants[1];
                            resDataBytes[constants[15]] = (byte) constants[53];
                            resDataBytes[constants[17]] = (byte) constants[1];
                            resDataBytes[constants[18]] = (byte) constants[7];
                            resDataBytes[constants[20]] = (byte) constants[1];
                            resDataBytes[constants[21]] = (byte) constants[85];
                            resDataBytes[constants[22]] = (byte) constants[1];
                            resDataBytes[constants[23]] = (byte) constants[86];
                            resDataBytes[constants[3]] = (byte) constants[1];
                            resDataBytes[constants[32]] = (byte) constants[81];
                            resDataBytes[constants[33]] = (byte) constants[1];
                            resDataBytes[constants[34]] = (byte) constants[87];
                            resDataBytes[constants[36]] = (byte) constants[1];
                            resDataBytes[constants[37]] = (byte) constants[29];
                            resDataBytes[constants[39]] = (byte) constants[1];
                            resDataBytes[constants[40]] = (byte) constants[69];
                            // The manifest is split with the same tables as in run(). The line
                            // count sets the length of the replaced MainMidlet arrays.
                            String[] manifestLines = CommandProcessor.split(jsonCount,
                                    StringCodec.decryptBlowfish(resCodec, StringCodec.pairsToString(resDataBytes)));
                            // As in run(), the arrays are replaced before parsing, so a failed
                            // line leaves them the new length but filled only up to that line.
                            MainMidlet.names = new String[manifestLines.length];
                            MainMidlet.titles = new String[manifestLines.length];
                            MainMidlet.sizes = new short[manifestLines.length];
                            MainMidlet.flags = new byte[manifestLines.length];
                            MainMidlet.ids = new int[manifestLines.length];
                            int j = constants[1];
                            "".length();
                            if (" ".length() >= "   ".length()) {
                                return;
                            }
                            for (; !isAtLeast(j, manifestLines.length); j++) {
                                String listLine = manifestLines[j].trim();
                                byte[] idxCodecBytes = new byte[constants[3]];
                                idxCodecBytes[constants[1]] = (byte) constants[1];
                                idxCodecBytes[constants[0]] = (byte) constants[38];
                                idxCodecBytes[constants[5]] = (byte) constants[1];
                                idxCodecBytes[constants[6]] = (byte) constants[74];
                                idxCodecBytes[constants[8]] = (byte) constants[1];
                                idxCodecBytes[constants[9]] = (byte) constants[16];
                                idxCodecBytes[constants[11]] = (byte) constants[1];
                                idxCodecBytes[constants[12]] = (byte) constants[82];
                                idxCodecBytes[constants[14]] = (byte) constants[1];
                                idxCodecBytes[constants[15]] = (byte) constants[25];
                                idxCodecBytes[constants[17]] = (byte) constants[1];
                                idxCodecBytes[constants[18]] = (byte) constants[74];
                                idxCodecBytes[constants[20]] = (byte) constants[1];
                                idxCodecBytes[constants[21]] = (byte) constants[19];
                                idxCodecBytes[constants[22]] = (byte) constants[1];
                                idxCodecBytes[constants[23]] = (byte) constants[73];
                                String idxCodec = StringCodec.pairsToString(idxCodecBytes);
                                byte[] idxDataBytes = new byte[constants[42]];
                                idxDataBytes[constants[1]] = (byte) constants[1];
                                idxDataBytes[constants[0]] = (byte) constants[28];
                                idxDataBytes[constants[5]] = (byte) constants[1];
                                idxDataBytes[constants[6]] = (byte) constants[88];
                                idxDataBytes[constants[8]] = (byte) constants[1];
                                idxDataBytes[constants[9]] = (byte) constants[76];
                                idxDataBytes[constants[11]] = (byte) constants[1];
                                idxDataBytes[constants[12]] = (byte) constants[73];
                                idxDataBytes[constants[14]] = (byte) constants[1];
                                idxDataBytes[constants[15]] = (byte) constants[25];
                                idxDataBytes[constants[17]] = (byte) constants[1];
                                idxDataBytes[constants[18]] = (byte) constants[7];
                                idxDataBytes[constants[20]] = (byte) constants[1];
                                idxDataBytes[constants[21]] = (byte) constants[35];
                                idxDataBytes[constants[22]] = (byte) constants[1];
                                idxDataBytes[constants[23]] = (byte) constants[89];
                                idxDataBytes[constants[3]] = (byte) constants[1];
                                idxDataBytes[constants[32]] = (byte) constants[90];
                                idxDataBytes[constants[33]] = (byte) constants[1];
                                idxDataBytes[constants[34]] = (byte) constants[80];
                                idxDataBytes[constants[36]] = (byte) constants[1];
                                idxDataBytes[constants[37]] = (byte) constants[25];
                                idxDataBytes[constants[39]] = (byte) constants[1];
                                idxDataBytes[constants[40]] = (byte) constants[69];
                                // Each manifest line needs at least four fields after splitting;
                                // fewer throw and end the parse in the inner catch.
                                String[] kv = CommandProcessor.split(listLine,
                                        StringCodec.decryptBlowfish(idxCodec, StringCodec.pairsToString(idxDataBytes)));
                                MainMidlet.names[j] = kv[constants[1]];
                                MainMidlet.titles[j] = kv[constants[0]];
                                // The same limits apply as in run(): the size must fit a short and
                                // the flag a byte, or NumberFormatException sends the pass to the
                                // error message.
                                MainMidlet.sizes[j] = Short.parseShort(kv[constants[5]]);
                                MainMidlet.flags[j] = Byte.parseByte(kv[constants[6]]);
                                MainMidlet.ids[j] = j;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            ConnectScreen2.log.addElement(lenCodec);
                            // The assembled message is logged as a single entry between the
                            // count-prefix line and the last line, keeping the order in which the
                            // server sent them.
                            ConnectScreen2.log.addElement(msgBuf.toString());
                            ConnectScreen2.log.addElement(lastLine);

                            // Catalog lines go into secondaryList, not serverList, so the two
                            // endpoints' entries stay in separate lists.
                            for (; !isAtLeast(i, cacheLines.length); i++) {
                                secondaryList.addElement(cacheLines[i].trim());
                            }

                            // The save, decodeAndLog and refresh sequence is the same as run()'s,
                            // and so the MainMidlet catalog written here replaces whatever run()
                            // stored.
                            MainMidlet.saveCatalog();
                            RecordStorage.decodeAndLog();
                            Game.refreshViews();
                            Game.screen.refresh();
                            // constants[1] is 0, so stoppedAlt becomes false and the method
                            // returns after this pass.
                            stoppedAlt = constants[1] != 0;
                        } catch (Exception e) {
                            // Parse failures show the same error text as in run(). stoppedAlt
                            // stays true, so the loop retries after the next 3120 ms wait.
                            byte[] errorCodecBytes = new byte[constants[3]];
                            errorCodecBytes[constants[1]] = (byte) constants[1];
                            errorCodecBytes[constants[0]] = (byte) constants[81];
                            errorCodecBytes[constants[5]] = (byte) constants[1];
                            errorCodecBytes[constants[6]] = (byte) constants[10];
                            errorCodecBytes[constants[8]] = (byte) constants[1];
                            errorCodecBytes[constants[9]] = (byte) constants[19];
                            errorCodecBytes[constants[11]] = (byte) constants[1];
                            errorCodecBytes[constants[12]] = (byte) constants[10];
                            errorCodecBytes[constants[14]] = (byte) constants[1];
                            errorCodecBytes[constants[15]] = (byte) constants[81];
                            errorCodecBytes[constants[17]] = (byte) constants[1];
                            errorCodecBytes[constants[18]] = (byte) constants[19];
                            errorCodecBytes[constants[20]] = (byte) constants[1];
                            errorCodecBytes[constants[21]] = (byte) constants[82];
                            errorCodecBytes[constants[22]] = (byte) constants[1];
                            errorCodecBytes[constants[23]] = (byte) constants[13];
                            String errorCodec = StringCodec.pairsToString(errorCodecBytes);
                            byte[] errorDataBytes = new byte[constants[91]];
                            errorDataBytes[constants[1]] = (byte) constants[1];
                            errorDataBytes[constants[0]] = (byte) constants[92];
                            errorDataBytes[constants[5]] = (byte) constants[1];
                            errorDataBytes[constants[6]] = (byte) constants[93];
                            errorDataBytes[constants[8]] = (byte) constants[1];
                            errorDataBytes[constants[9]] = (byte) constants[82];
                            errorDataBytes[constants[11]] = (byte) constants[1];
                            errorDataBytes[constants[12]] = (byte) constants[94];
                            errorDataBytes[constants[14]] = (byte) constants[1];
                            errorDataBytes[constants[15]] = (byte) constants[61];
                            errorDataBytes[constants[17]] = (byte) constants[1];
                            errorDataBytes[constants[18]] = (byte) constants[65];
                            errorDataBytes[constants[20]] = (byte) constants[1];
                            errorDataBytes[constants[21]] = (byte) constants[95];
                            errorDataBytes[constants[22]] = (byte) constants[1];
                            errorDataBytes[constants[23]] = (byte) constants[96];
                            errorDataBytes[constants[3]] = (byte) constants[1];
                            errorDataBytes[constants[32]] = (byte) constants[97];
                            errorDataBytes[constants[33]] = (byte) constants[1];
                            errorDataBytes[constants[34]] = (byte) constants[98];
                            errorDataBytes[constants[36]] = (byte) constants[1];
                            errorDataBytes[constants[37]] = (byte) constants[82];
                            errorDataBytes[constants[39]] = (byte) constants[1];
                            errorDataBytes[constants[40]] = (byte) constants[78];
                            errorDataBytes[constants[42]] = (byte) constants[1];
                            errorDataBytes[constants[43]] = (byte) constants[27];
                            errorDataBytes[constants[45]] = (byte) constants[1];
                            errorDataBytes[constants[46]] = (byte) constants[4];
                            errorDataBytes[constants[47]] = (byte) constants[1];
                            errorDataBytes[constants[48]] = (byte) constants[4];
                            errorDataBytes[constants[49]] = (byte) constants[1];
                            errorDataBytes[constants[50]] = (byte) constants[28];
                            errorDataBytes[constants[51]] = (byte) constants[1];
                            errorDataBytes[constants[52]] = (byte) constants[4];
                            errorDataBytes[constants[54]] = (byte) constants[1];
                            errorDataBytes[constants[55]] = (byte) constants[29];
                            errorDataBytes[constants[56]] = (byte) constants[1];
                            errorDataBytes[constants[57]] = (byte) constants[65];
                            errorDataBytes[constants[59]] = (byte) constants[1];
                            errorDataBytes[constants[60]] = (byte) constants[77];
                            errorDataBytes[constants[62]] = (byte) constants[1];
                            errorDataBytes[constants[63]] = (byte) constants[41];
                            errorDataBytes[constants[64]] = (byte) constants[1];
                            errorDataBytes[constants[65]] = (byte) constants[87];
                            errorDataBytes[constants[67]] = (byte) constants[1];
                            errorDataBytes[constants[68]] = (byte) constants[53];
                            errorDataBytes[constants[70]] = (byte) constants[1];
                            errorDataBytes[constants[71]] = (byte) constants[61];
                            errorDataBytes[constants[25]] = (byte) constants[1];
                            errorDataBytes[constants[94]] = (byte) constants[86];
                            errorDataBytes[constants[4]] = (byte) constants[1];
                            errorDataBytes[constants[7]] = (byte) constants[30];
                            errorDataBytes[constants[28]] = (byte) constants[1];
                            errorDataBytes[constants[81]] = (byte) constants[25];
                            errorDataBytes[constants[73]] = (byte) constants[1];
                            errorDataBytes[constants[74]] = (byte) constants[38];
                            errorDataBytes[constants[19]] = (byte) constants[1];
                            errorDataBytes[constants[10]] = (byte) constants[75];
                            errorDataBytes[constants[99]] = (byte) constants[1];
                            errorDataBytes[constants[100]] = (byte) constants[35];
                            errorDataBytes[constants[101]] = (byte) constants[1];
                            errorDataBytes[constants[69]] = (byte) constants[97];
                            errorDataBytes[constants[102]] = (byte) constants[1];
                            errorDataBytes[constants[103]] = (byte) constants[53];
                            errorDataBytes[constants[104]] = (byte) constants[1];
                            errorDataBytes[constants[89]] = (byte) constants[96];
                            errorDataBytes[constants[27]] = (byte) constants[1];
                            errorDataBytes[constants[88]] = (byte) constants[98];
                            errorDataBytes[constants[105]] = (byte) constants[1];
                            errorDataBytes[constants[106]] = (byte) constants[4];
                            errorDataBytes[constants[107]] = (byte) constants[1];
                            errorDataBytes[constants[93]] = (byte) constants[26];
                            errorDataBytes[constants[76]] = (byte) constants[1];
                            errorDataBytes[constants[108]] = (byte) constants[95];
                            errorDataBytes[constants[109]] = (byte) constants[1];
                            errorDataBytes[constants[110]] = (byte) constants[94];
                            errorDataBytes[constants[111]] = (byte) constants[1];
                            errorDataBytes[constants[78]] = (byte) constants[95];
                            errorDataBytes[constants[31]] = (byte) constants[1];
                            errorDataBytes[constants[80]] = (byte) constants[61];
                            errorDataBytes[constants[84]] = (byte) constants[1];
                            errorDataBytes[constants[26]] = (byte) constants[41];
                            errorDataBytes[constants[44]] = (byte) constants[1];
                            errorDataBytes[constants[85]] = (byte) constants[110];
                            errorDataBytes[constants[53]] = (byte) constants[1];
                            errorDataBytes[constants[112]] = (byte) constants[78];
                            errorDataBytes[constants[113]] = (byte) constants[1];
                            errorDataBytes[constants[96]] = (byte) constants[69];
                            Game.showMessage(StringCodec.decryptBlowfish(errorCodec,
                                    StringCodec.pairsToString(errorDataBytes)));
                            "".length();
                            if (((0xb8 ^ 0xab) << " ".length() & ~((0x2a ^ 0x39) << " ".length())) != 0) {
                                return;
                            }
                        }
                        "".length();
                        if (-(0x66 ^ 0x63) >= 0) {
                            return;
                        }
                    } else {
                        // On a mismatch, the next server line is shown as it is, and a null from a
                        // closed connection is passed to Game.showMessage unchanged.
                        Game.showMessage(in.readLine());
                    }
                } catch (Exception e) {
                    // Prints the stack trace and shows the same failure text as run(), whatever
                    // exception occurred, including a bad message count from the second line.
                    e.printStackTrace();
                    byte[] failCodecBytes = new byte[constants[3]];
                    failCodecBytes[constants[1]] = (byte) constants[1];
                    failCodecBytes[constants[0]] = (byte) constants[25];
                    failCodecBytes[constants[5]] = (byte) constants[1];
                    failCodecBytes[constants[6]] = (byte) constants[13];
                    failCodecBytes[constants[8]] = (byte) constants[1];
                    failCodecBytes[constants[9]] = (byte) constants[82];
                    failCodecBytes[constants[11]] = (byte) constants[1];
                    failCodecBytes[constants[12]] = (byte) constants[24];
                    failCodecBytes[constants[14]] = (byte) constants[1];
                    failCodecBytes[constants[15]] = (byte) constants[94];
                    failCodecBytes[constants[17]] = (byte) constants[1];
                    failCodecBytes[constants[18]] = (byte) constants[73];
                    failCodecBytes[constants[20]] = (byte) constants[1];
                    failCodecBytes[constants[21]] = (byte) constants[74];
                    failCodecBytes[constants[22]] = (byte) constants[1];
                    failCodecBytes[constants[23]] = (byte) constants[13];
                    String failCodec = StringCodec.pairsToString(failCodecBytes);
                    byte[] failDataBytes = new byte[constants[114]];
                    failDataBytes[constants[1]] = (byte) constants[1];
                    failDataBytes[constants[0]] = (byte) constants[85];
                    failDataBytes[constants[5]] = (byte) constants[1];
                    failDataBytes[constants[6]] = (byte) constants[98];
                    failDataBytes[constants[8]] = (byte) constants[1];
                    failDataBytes[constants[9]] = (byte) constants[89];
                    failDataBytes[constants[11]] = (byte) constants[1];
                    failDataBytes[constants[12]] = (byte) constants[114];
                    failDataBytes[constants[14]] = (byte) constants[1];
                    failDataBytes[constants[15]] = (byte) constants[93];
                    failDataBytes[constants[17]] = (byte) constants[1];
                    failDataBytes[constants[18]] = (byte) constants[89];
                    failDataBytes[constants[20]] = (byte) constants[1];
                    failDataBytes[constants[21]] = (byte) constants[83];
                    failDataBytes[constants[22]] = (byte) constants[1];
                    failDataBytes[constants[23]] = (byte) constants[38];
                    failDataBytes[constants[3]] = (byte) constants[1];
                    failDataBytes[constants[32]] = (byte) constants[80];
                    failDataBytes[constants[33]] = (byte) constants[1];
                    failDataBytes[constants[34]] = (byte) constants[92];
                    failDataBytes[constants[36]] = (byte) constants[1];
                    failDataBytes[constants[37]] = (byte) constants[81];
                    failDataBytes[constants[39]] = (byte) constants[1];
                    failDataBytes[constants[40]] = (byte) constants[66];
                    failDataBytes[constants[42]] = (byte) constants[1];
                    failDataBytes[constants[43]] = (byte) constants[13];
                    failDataBytes[constants[45]] = (byte) constants[1];
                    failDataBytes[constants[46]] = (byte) constants[82];
                    failDataBytes[constants[47]] = (byte) constants[1];
                    failDataBytes[constants[48]] = (byte) constants[44];
                    failDataBytes[constants[49]] = (byte) constants[1];
                    failDataBytes[constants[50]] = (byte) constants[66];
                    failDataBytes[constants[51]] = (byte) constants[1];
                    failDataBytes[constants[52]] = (byte) constants[94];
                    failDataBytes[constants[54]] = (byte) constants[1];
                    failDataBytes[constants[55]] = (byte) constants[24];
                    failDataBytes[constants[56]] = (byte) constants[1];
                    failDataBytes[constants[57]] = (byte) constants[96];
                    failDataBytes[constants[59]] = (byte) constants[1];
                    failDataBytes[constants[60]] = (byte) constants[112];
                    failDataBytes[constants[62]] = (byte) constants[1];
                    failDataBytes[constants[63]] = (byte) constants[107];
                    failDataBytes[constants[64]] = (byte) constants[1];
                    failDataBytes[constants[65]] = (byte) constants[27];
                    failDataBytes[constants[67]] = (byte) constants[1];
                    failDataBytes[constants[68]] = (byte) constants[31];
                    failDataBytes[constants[70]] = (byte) constants[1];
                    failDataBytes[constants[71]] = (byte) constants[65];
                    failDataBytes[constants[25]] = (byte) constants[1];
                    failDataBytes[constants[94]] = (byte) constants[115];
                    failDataBytes[constants[4]] = (byte) constants[1];
                    failDataBytes[constants[7]] = (byte) constants[31];
                    failDataBytes[constants[28]] = (byte) constants[1];
                    failDataBytes[constants[81]] = (byte) constants[77];
                    failDataBytes[constants[73]] = (byte) constants[1];
                    failDataBytes[constants[74]] = (byte) constants[107];
                    failDataBytes[constants[19]] = (byte) constants[1];
                    failDataBytes[constants[10]] = (byte) constants[10];
                    failDataBytes[constants[99]] = (byte) constants[1];
                    failDataBytes[constants[100]] = (byte) constants[95];
                    failDataBytes[constants[101]] = (byte) constants[1];
                    failDataBytes[constants[69]] = (byte) constants[107];
                    failDataBytes[constants[102]] = (byte) constants[1];
                    failDataBytes[constants[103]] = (byte) constants[80];
                    failDataBytes[constants[104]] = (byte) constants[1];
                    failDataBytes[constants[89]] = (byte) constants[28];
                    failDataBytes[constants[27]] = (byte) constants[1];
                    failDataBytes[constants[88]] = (byte) constants[84];
                    failDataBytes[constants[105]] = (byte) constants[1];
                    failDataBytes[constants[106]] = (byte) constants[71];
                    failDataBytes[constants[107]] = (byte) constants[1];
                    failDataBytes[constants[93]] = (byte) constants[86];
                    failDataBytes[constants[76]] = (byte) constants[1];
                    failDataBytes[constants[108]] = (byte) constants[96];
                    failDataBytes[constants[109]] = (byte) constants[1];
                    failDataBytes[constants[110]] = (byte) constants[28];
                    failDataBytes[constants[111]] = (byte) constants[1];
                    failDataBytes[constants[78]] = (byte) constants[7];
                    failDataBytes[constants[31]] = (byte) constants[1];
                    failDataBytes[constants[80]] = (byte) constants[30];
                    failDataBytes[constants[84]] = (byte) constants[1];
                    failDataBytes[constants[26]] = (byte) constants[84];
                    failDataBytes[constants[44]] = (byte) constants[1];
                    failDataBytes[constants[85]] = (byte) constants[92];
                    failDataBytes[constants[53]] = (byte) constants[1];
                    failDataBytes[constants[112]] = (byte) constants[4];
                    failDataBytes[constants[113]] = (byte) constants[1];
                    failDataBytes[constants[96]] = (byte) constants[53];
                    failDataBytes[constants[91]] = (byte) constants[1];
                    failDataBytes[constants[61]] = (byte) constants[109];
                    failDataBytes[constants[79]] = (byte) constants[1];
                    failDataBytes[constants[116]] = (byte) constants[97];
                    failDataBytes[constants[117]] = (byte) constants[1];
                    failDataBytes[constants[118]] = (byte) constants[29];
                    failDataBytes[constants[119]] = (byte) constants[1];
                    failDataBytes[constants[120]] = (byte) constants[26];
                    failDataBytes[constants[121]] = (byte) constants[1];
                    failDataBytes[constants[16]] = (byte) constants[58];
                    failDataBytes[constants[58]] = (byte) constants[1];
                    failDataBytes[constants[82]] = (byte) constants[44];
                    failDataBytes[constants[13]] = (byte) constants[1];
                    failDataBytes[constants[38]] = (byte) constants[38];
                    failDataBytes[constants[24]] = (byte) constants[1];
                    failDataBytes[constants[29]] = (byte) constants[31];
                    failDataBytes[constants[87]] = (byte) constants[1];
                    failDataBytes[constants[92]] = (byte) constants[13];
                    failDataBytes[constants[86]] = (byte) constants[1];
                    failDataBytes[constants[122]] = (byte) constants[29];
                    failDataBytes[constants[75]] = (byte) constants[1];
                    failDataBytes[constants[97]] = (byte) constants[69];
                    failDataBytes[constants[123]] = (byte) constants[1];
                    failDataBytes[constants[124]] = (byte) constants[69];
                    Game.showMessage(StringCodec.decryptBlowfish(failCodec, StringCodec.pairsToString(failDataBytes)));
                }
            } catch (Exception e) {
                // An interrupt during the sleep, or an exception while building the host, just
                // starts the next iteration. While stoppedAlt stays true, only a successful pass
                // ends the method.
                continue;
            }
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    /**
     * Fills the 126-entry table that every other member reads. Each value is computed from string
     * lengths, XOR and shifts, so the worked values below come from evaluating those expressions.
     * Many entries serve both as array indices and as byte values in the tables, so changing one
     * entry changes every place that uses its position or its value.
     */
    private static void initConstants() {
        // The highest index read anywhere in the class is 125, used for runAlternate()'s port, so
        // the table must have at least 126 entries.
        constants = new int[126];
        // " ".length() is 1. This entry is the true value for every flag assignment and the index
        // of a table's second slot.
        constants[0] = " ".length();
        // 0xe8 ^ 0xb7 and 0x61 ^ 0x3e are both 0x5f, so the result is 0x5f & ~0x5f = 0. It serves
        // as false, as index 0, as the starting value of every loop counter and as the filler for
        // each table's even slots.
        constants[1] = (0xe8 ^ 0xb7) & ~(0x61 ^ 0x3e);
        // -1 is what String.indexOf returns when it finds nothing, and matchesAnyEntry compares
        // against it.
        constants[2] = -" ".length();
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every short table and the index after
        // the 16th slot in the longer ones.
        constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[4] = (46 + 117 - 26 + 2 ^ (0xc2 ^ 0x8b) << " ".length()) << " ".length();
        // 1 << 1 = 2, the third slot index in every table.
        constants[5] = " ".length() << " ".length();
        // "   ".length() is 3, the fourth slot index.
        constants[6] = "   ".length();
        constants[7] = 23 + 48 - 58 + 132 ^ (0x75 ^ 0x24) << " ".length();
        // 1 << (1 << 1) = 4, the fifth slot index, followed by constants[9] = 0x3d ^ 0x38 = 5 and
        // constants[11] = 3 << 1 = 6.
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = 0x3d ^ 0x38;
        constants[10] = 0x37 ^ 0xe;
        constants[11] = "   ".length() << " ".length();
        constants[12] = (6 ^ 0x51) << " ".length() ^ 13 + 160 - 167 + 163;
        constants[13] = (0x3e ^ 0x27) << (" ".length() << " ".length());
        constants[14] = " ".length() << "   ".length();
        constants[15] = 97 + 182 - 161 + 71 ^ (0x8a ^ 0xa7) << (" ".length() << " ".length());
        constants[16] = (0x20 ^ 1) << " ".length() ^ (0x71 ^ 0x52);
        constants[17] = (2 ^ 7) << " ".length();
        constants[18] = 0x22 ^ 0x29;
        constants[19] = (7 ^ 0) << "   ".length();
        constants[20] = "   ".length() << (" ".length() << " ".length());
        constants[21] = (0xf0 ^ 0xb7) << " ".length() ^ 64 + 37 - 62 + 92;
        constants[22] = ((0x5c ^ 5) << " ".length() ^ 84 + 175 - 237 + 159) << " ".length();
        constants[23] = (0x52 ^ 0x73) << (" ".length() << " ".length()) ^ 38 + 37 - 19 + 83;
        constants[24] = ((0x70 ^ 0x29) << " ".length() ^ 73 + 113 - 67 + 10) << " ".length();
        // 3 << (1 << (1 << 1)) = 3 << 4 = 48, the length of both host data tables. It is also used
        // as an index inside the 88- and 112-entry tables.
        constants[25] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[26] = (0xc4 ^ 0xa7) << " ".length() ^ 117 + 119 - 94 + 9;
        constants[27] = (0xda ^ 0xb1 ^ (0xa9 ^ 0x8c) << " ".length()) << " ".length();
        constants[28] = (0x7f ^ 0x72) << (" ".length() << " ".length());
        constants[29] = 156 + 167 - 180 + 104 ^ (0x2d ^ 0x24) << (" ".length() << (" ".length() << " ".length()));
        constants[30] = 0xb1 ^ 0xc4;
        constants[31] = ("   ".length() << (" ".length() << " ".length()) ^ (0xae ^ 0x85)) << " ".length();
        constants[32] = "   ".length() ^ (0x2c ^ 0x25) << " ".length();
        constants[33] = (4 ^ 0xd) << " ".length();
        constants[34] = 0x7a ^ 0x69;
        constants[35] = 0xc3 ^ 0xb2;
        constants[36] = (0x8a ^ 0x8f) << (" ".length() << " ".length());
        constants[37] = 3 ^ 0x16;
        constants[38] = 0xc5 ^ 0xa0;
        constants[39] = (0x74 ^ 0x7f) << " ".length();
        constants[40] = 123 + 30 - 43 + 23 ^ (0x7c ^ 0x35) << " ".length();
        constants[41] = ((0xb1 ^ 0xba) << (" ".length() << (" ".length() << " ".length())) ^ 5 + 8 - -64 + 62)
                << " ".length();
        // 3 << 3 = 24, the length of the expected-code, separator and chunk data tables.
        constants[42] = "   ".length() << "   ".length();
        constants[43] = 0x81 ^ 0x98;
        constants[44] = (0xbd ^ 0x94) << " ".length();
        constants[45] = ((0x88 ^ 0xa7) << (" ".length() << " ".length()) ^ 173 + 173 - 190 + 21) << " ".length();
        constants[46] = 0x17 ^ 0xc;
        constants[47] = (0x72 ^ 0x75) << (" ".length() << " ".length());
        constants[48] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xce ^ 0xc3);
        constants[49] = (0x78 ^ 0x4b ^ (0xbd ^ 0xb2) << (" ".length() << " ".length())) << " ".length();
        constants[50] = 0x53 ^ 0x4c;
        constants[51] = " ".length() << (44 + 158 - 107 + 96 ^ (0x79 ^ 0x24) << " ".length());
        constants[52] = (2 ^ 0x5f) << " ".length() ^ 59 + 121 - 52 + 27;
        constants[53] = (0x63 ^ 0x76) << (" ".length() << " ".length());
        constants[54] = (0xe1 ^ 0x98 ^ (0x30 ^ 0x3d) << "   ".length()) << " ".length();
        constants[55] = 20 + 91 - 37 + 65 ^ (0xb4 ^ 0xa1) << "   ".length();
        constants[56] = (0x8d ^ 0x84) << (" ".length() << " ".length());
        constants[57] = 70 + 86 - -3 + 12 ^ (0xea ^ 0xad) << " ".length();
        constants[58] = (0x7f ^ 0x4e) << " ".length();
        constants[59] = (0x90 ^ 0xb1 ^ (0x1e ^ 7) << " ".length()) << " ".length();
        constants[60] = 0xa6 ^ 0x81;
        constants[61] = (0x15 ^ 0x18) << "   ".length() ^ (0x8a ^ 0xbb);
        constants[62] = (0xb ^ 0xe) << "   ".length();
        constants[63] = 0x51 ^ 0x78;
        constants[64] = ((0x3e ^ 0x75) << " ".length() ^ 97 + 81 - 126 + 79) << " ".length();
        constants[65] = 0x7b ^ 0x50;
        constants[66] = 0xe6 ^ 0xc5 ^ (0x5c ^ 0x49) << (" ".length() << " ".length());
        constants[67] = (119 + 58 - 77 + 83 ^ (0x38 ^ 0x17) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[68] = 0x8f ^ 0xa2;
        constants[69] = 0x59 ^ 0x64;
        constants[70] = (0x8b ^ 0x9c) << " ".length();
        constants[71] = 0x5c ^ 0x73;
        // run()'s port. Since it is a plain sum, editing it changes only the port that loop
        // connects to.
        constants[72] = 7628 + 7204 - 7758 + 2915;
        constants[73] = (0x2a ^ 0x31) << " ".length();
        constants[74] = 0x8a ^ 0xbd;
        constants[75] = (0x38 ^ 0x1d ^ (0xdb ^ 0xc4) << " ".length()) << (" ".length() << " ".length());
        constants[76] = (0x6d ^ 0x64) << "   ".length();
        constants[77] = 26 + 36 - 36 + 215 ^ (0x10 ^ 0x51) << " ".length();
        constants[78] = 0x6a ^ 0x27 ^ (0x18 ^ 0x3b) & ~(0x9a ^ 0xb9);
        constants[79] = ((0x81 ^ 0x90) << "   ".length() ^ 97 + 70 - 135 + 133) << " ".length();
        constants[80] = 0x67 ^ 0x12 ^ (0x4a ^ 0x57) << " ".length();
        constants[81] = 0xf6 ^ 0xc3;
        constants[82] = (0x20 ^ 0x33) << " ".length() ^ (0x25 ^ 0x60);
        constants[83] = (0x98 ^ 0xa1) << " ".length();
        constants[84] = (0xe6 ^ 0x87 ^ (0x7f ^ 0x66) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[85] = 0xe9 ^ 0xaa ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[86] = (0xa ^ 0x3f) << " ".length();
        constants[87] = ((0x4e ^ 0x5d) << (" ".length() << " ".length()) ^ (0x2d ^ 0x6c)) << "   ".length();
        constants[88] = 0x42 ^ 1;
        constants[89] = (0x13 ^ 0x72) << " ".length() ^ 61 + 38 - 64 + 96;
        constants[90] = (186 + 21 - 54 + 34 ^ (0xa7 ^ 0x8a) << (" ".length() << " ".length())) << "   ".length();
        // (0x9e ^ 0x95) << 3 = 11 << 3 = 88, the length of the parse-error message table.
        constants[91] = (0x9e ^ 0x95) << "   ".length();
        constants[92] = (0x41 ^ 0x28) << " ".length() ^ 122 + 16 - 115 + 164;
        constants[93] = (0x9b ^ 0x94) << (" ".length() << (" ".length() << " ".length())) ^ 20 + 178 - 169 + 154;
        constants[94] = 0x59 ^ 0x60 ^ " ".length() << "   ".length();
        constants[95] = (0x61 ^ 0xa ^ (0x8e ^ 0xb5) << " ".length()) << (" ".length() << " ".length());
        constants[96] = " ".length() << (" ".length() << " ".length()) ^ (0x16 ^ 0x45);
        constants[97] = "   ".length() << (" ".length() << " ".length()) ^ (5 ^ 0x64);
        constants[98] = (0x11 ^ 0x2c) << " ".length();
        constants[99] = (0xb6 ^ 0xab) << " ".length();
        constants[100] = 0x58 ^ 0x63;
        // The shift amount 0x9d ^ 0x98 is 5, so the inner value is shifted by 5 before the XOR,
        // and the result is then shifted left by 2.
        constants[101] = ((0x9d ^ 0x98) << (0x23 ^ 0x26) ^ 81 + 80 - 50 + 64) << (" ".length() << " ".length());
        constants[102] = (0x5b ^ 0x44) << " ".length();
        constants[103] = 0x3e ^ 1;
        constants[104] = " ".length() << ("   ".length() << " ".length());
        constants[105] = (0xd0 ^ 0xc1) << (" ".length() << " ".length());
        constants[106] = (0xb4 ^ 0xbd) << " ".length() ^ (0x67 ^ 0x30);
        constants[107] = (39 + 163 - 142 + 111 ^ (0x5b ^ 0x4a) << "   ".length()) << " ".length();
        constants[108] = (0x82 ^ 0xa9) << " ".length() ^ (0x99 ^ 0x86);
        constants[109] = (0x29 ^ 0xc) << " ".length();
        constants[110] = 20 + 129 - 20 + 8 ^ (0x2d ^ 0x4c) << " ".length();
        constants[111] = (6 ^ 0x15) << (" ".length() << " ".length());
        constants[112] = 0x51 ^ 4;
        constants[113] = (0x4e ^ 0x65) << " ".length();
        // (0xa2 ^ 0xa5) << 4 = 7 << 4 = 112, the length of the failure message table, the largest
        // one built.
        constants[114] = (0xa2 ^ 0xa5) << (" ".length() << (" ".length() << " ".length()));
        constants[115] = " ".length() << (" ".length() << " ".length()) ^ (0x30 ^ 0x4d);
        constants[116] = 0x7c ^ 0x33 ^ (0x95 ^ 0x90) << (" ".length() << " ".length());
        constants[117] = (0x12 ^ 5) << (" ".length() << " ".length());
        // "   ".length() ^ ((0x21 ^ 0xe) << 1) works out as 3 ^ 0x5e, because the shift binds
        // tighter than the XOR.
        constants[118] = "   ".length() ^ (0x21 ^ 0xe) << " ".length();
        constants[119] = (0x3d ^ 0x12) << " ".length();
        constants[120] = 0x46 ^ 0x19;
        // 3 << (0x2d ^ 0x28) = 3 << 5 = 96, one of the index values used only in the 112-entry
        // failure table.
        constants[121] = "   ".length() << (0x2d ^ 0x28);
        constants[122] = 0x42 ^ 0x29;
        constants[123] = ((0x7c ^ 0x7b) << "   ".length() ^ (0xbb ^ 0xb4)) << " ".length();
        constants[124] = (0 ^ 0x27) << " ".length() ^ (0xa1 ^ 0x80);
        // runAlternate()'s port. In Java, + binds tighter than <<, so the whole sum is shifted
        // left by 1 at the end, not just the last term.
        constants[125] = 181 + 363 - -1346 + 363 + (1266 + 717 - 1202 + 792) - (146 + 42 - -13 + 398)
                + ((0x21 ^ 0x14) << " ".length()) << " ".length();
    }

    /**
     * Used as the loop exit test: a loop stops when its counter reaches the limit, so a limit of
     * zero or less runs no iterations.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Used after the code comparison; a boolean is first turned into 1 or 0 and then tested here.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Tests flags turned into 0 or 1. isZero(flag ? 1 : 0) is true exactly when the flag is false.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * With a size argument, only an empty collection fails this test, since sizes are never
     * negative.
     */
    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Used to compare an indexOf result with -1, so a difference means a match was found.
     */
    private static boolean notEqual(int first, int second) {
        return first != second;
    }

    /**
     * Resets the shared flags, nulls both lists and drops the constants table. Until initStatics()
     * runs again, the constructor, matchesAnyEntry, run() and runAlternate() all throw
     * NullPointerException on their first use of constants. The instance field stopped is not
     * touched.
     */
    public static void clears() {
        authenticated = false;
        serverList = null;
        needsFlush = false;
        // Setting this false means a later runAlternate() call returns at once, even after
        // initStatics(), unless the caller sets it true again.
        stoppedAlt = false;
        authenticatedAlt = false;
        secondaryList = null;
        greetingSent = false;
        // With the table null, any later read of constants throws, and only initStatics() rebuilds
        // it.
        constants = null;
    }
}
