/*
 * Fetches a data set from a server over a socket and installs it into the application's static
 * tables, retrying until one pass succeeds. connectLoop opens a fresh connection on each pass and
 * sends the client id. It checks the first reply line against an expected string, then reads a
 * header, a counted block of lines, a footer, an item line and an entry line. DirectoryList.items
 * and entries are extended only after the item table has parsed, and the screens are rebuilt last.
 * Every literal the exchange needs is rebuilt where it is used from the consts table, so the
 * static initializer must have run initConstants before connectLoop starts. run is a separate
 * Runnable that waits twenty seconds and then tears down GameSession's connection if it is still
 * open; the static flags done, authorized and greeted are shared by these methods and reset by
 * clears.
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
 * Holds no instance state: run reads and writes only GameSession, and every other member is
 * static, so any instance behaves the same and exists only to give run to whatever calls it.
 */
public final class SocketSyncTask implements Runnable
{

    /**
     * Despite its name, true means keep trying. connectLoop loops only while this is true and sets
     * it to false after a pass installs the data. Something must set it to true before connectLoop
     * is called, or the loop body never runs and the method returns at once.
     */
    public static boolean done = false;
    /**
     * Set to false at the start of every connected pass, then to whether the server's first reply
     * line matched the expected string. It decides between reading the data set and showing the
     * server's next line as an alert.
     */
    public static boolean authorized = false;
    /**
     * Receives each trimmed entry from the entry line of a successful pass through addElement.
     * cinitclone creates it and clears sets it to null, so after clears, cinitclone has to run
     * again before another pass can add to it.
     */
    public static ChatClient entries = null;
    /**
     * Becomes true the first time the client id is written; until then each pass shows the quit
     * prompt before it waits. clears puts it back to false.
     */
    public static boolean greeted = false;
    /**
     * Lookup table of every integer the class uses as an array size, array index, byte value, port
     * or boolean source. initConstants fills it once and clears sets it to null.
     */
    private static int[] consts;
    
    
    static {
        // Runs once, when the class is first used and before any static method, so consts is
        // filled before connectLoop or run can read it.
        Static.regClass(13);
        cinitclone();
    }
    
    /**
     * Each of the 124 entries is computed only from literals and string lengths, never from
     * another entry, so the order of these assignments does not matter. The whole method must
     * still finish before any other code indexes consts.
     */
    private static void initConstants() {
        consts = new int[124];
        // The length of a one-space string, so this entry is 1 and any test of the form consts[0]
        // != 0 yields true.
        consts[0] = " ".length();
        // Any value ANDed with its own complement is zero, so this entry is 0 whatever the shifted
        // value is. consts[1] != 0 therefore yields false, and consts[1] also serves as index 0
        // and as the start of every loop.
        consts[1] = (0xAD ^ 0xA8) << " ".length() << " ".length() & ~((0x8E ^ 0x8B) << " ".length() << " ".length());
        consts[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        consts[3] = 97 + 86 - 42 + 2 ^ (0x5A ^ 0x4D) << "   ".length();
        consts[4] = " ".length() << " ".length();
        consts[5] = "   ".length();
        consts[6] = (0x1D ^ 0x6 ^ " ".length() << " ".length()) << " ".length();
        consts[7] = " ".length() << " ".length() << " ".length();
        consts[8] = 0x80 ^ 0x85;
        consts[9] = "   ".length() << " ".length();
        consts[10] = 0 ^ 7;
        consts[11] = (0x33 ^ 0) << " ".length();
        consts[12] = " ".length() << "   ".length();
        consts[13] = (0x87 ^ 0xAA) << " ".length() << " ".length() ^ 159 + 79 - 125 + 76;
        consts[14] = (" ".length() << "   ".length() ^ (3 ^ 0x12)) << " ".length() << " ".length();
        consts[15] = (0x3D ^ 0x38) << " ".length();
        consts[16] = 148 + 115 - 254 + 140 ^ (0x50 ^ 0x1F) << " ".length();
        consts[17] = (0x96 ^ 0xB1) << " ".length() ^ (0x67 ^ 0x1A);
        consts[18] = "   ".length() << " ".length() << " ".length();
        consts[19] = 0x1F ^ 0x12;
        consts[20] = (0x3A ^ 0x21) << " ".length();
        consts[21] = ((0x24 ^ 0x75) << " ".length() ^ 51 + 89 - -12 + 13) << " ".length();
        consts[22] = 0x1A ^ 0x15;
        consts[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        consts[24] = 0xFC ^ 0xAF;
        consts[25] = 0xCE ^ 0x87;
        consts[26] = 0x7D ^ 0x36;
        consts[27] = (0xB ^ 0x6) << (" ".length() << (" ".length() << " ".length())) ^ 149 + 154 - 285 + 149;
        consts[28] = (83 + 99 - 76 + 21 ^ (0x2E ^ 0x13) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        consts[29] = (0x8B ^ 0xBC) << " ".length();
        consts[30] = (0x86 ^ 0xA9 ^ (6 ^ 0xB) << " ".length()) << " ".length();
        consts[31] = (0xAA ^ 0xB9) << " ".length() << " ".length() ^ 0xD5 ^ 0x88;
        consts[32] = ((0x72 ^ 0x75) << " ".length() ^ (0x49 ^ 0x52)) << " ".length() << " ".length();
        consts[33] = (0xCB ^ 0xC2) << " ".length();
        consts[34] = 0xBC ^ 0xC5 ^ (8 ^ 0x3D) << " ".length();
        consts[35] = 0x6C ^ 0x2B;
        consts[36] = (((0xBF ^ 0xB2) << "   ".length()) ^ (0x17 ^ 0x7A)) << " ".length() << " ".length();
        consts[37] = 0x8C ^ 0x99;
        consts[38] = (0x98 ^ 0x93) << " ".length();
        consts[39] = (0x57 ^ 0x40);
        consts[40] = "   ".length() << "   ".length();
        consts[41] = 0x80 ^ 0x99;
        consts[42] = (((0xFA ^ 0xC7) << " ".length() ^ (0x2E ^ 0x4F))) << " ".length() << " ".length();
        consts[43] = ((0x7B ^ 0x52) << " ".length() << " ".length() ^ 166 + 108 - 262 + 157) << " ".length();
        consts[44] = (0xEB ^ 0xA2) << " ".length() ^ 100 + 94 - 179 + 122;
        consts[45] = (0x16 ^ 0xB) << " ".length() << " ".length();
        consts[46] = ((0xB ^ 0x2) << " ".length() << " ".length() & ~((0x73 ^ 0x7A) << " ".length() << " ".length()) ^ (0xAB ^ 0xAC)) << " ".length() << " ".length();
        consts[47] = (0xE ^ 0x53) << " ".length() ^ 93 + 12 - 31 + 93;
        consts[48] = (169 + 115 - 270 + 209 ^ (0xF ^ 0x56) << " ".length());
        consts[49] = (0x22 ^ 0x2D) << " ".length();
        consts[50] = (0xAC ^ 0xA7) << (" ".length() << (" ".length() << " ".length())) ^ 51 + 161 - 133 + 96;
        consts[51] = ((0xEE ^ 0xA3) << " ".length() ^ 100 + 117 - 117 + 51) << " ".length() << " ".length();
        consts[52] = " ".length() << (0x57 ^ 0x76 ^ (0xF ^ 0x6) << " ".length() << " ".length());
        consts[53] = (0x4E ^ 0x5F) << " ".length() << " ".length() ^ (0x1D ^ 0x78);
        consts[54] = (0xAD ^ 0xBC) << " ".length();
        consts[55] = (137 + 133 - 231 + 100 ^ (0x13 ^ 0x6) << "   ".length());
        consts[56] = 0x40 ^ 0x2F;
        consts[57] = ((0x69 ^ 0x5E) << " ".length() ^ (0xF3 ^ 0x94)) << " ".length() << " ".length();
        consts[58] = 0x62 ^ 0x47;
        consts[59] = (0xAC ^ 0xAB) << " ".length() ^ (0xB ^ 0x6E);
        consts[60] = (0x19 ^ 0xA) << " ".length();
        consts[61] = 0x6B ^ 0x4C;
        consts[62] = (187 + 188 - 259 + 77 ^ (0x38 ^ 0x6B) << " ".length());
        consts[63] = ((0x73 ^ 0x52) << " ".length() ^ (0x3A ^ 0x7D)) << "   ".length();
        consts[64] = (0x3D ^ 0x28) << " ".length() ^ "   ".length();
        consts[65] = (6 + 31 - 31 + 187 ^ (0x26 ^ 0x45) << " ".length()) << "   ".length();
        consts[66] = (0x5C ^ 0x49) << " ".length();
        consts[67] = (0xB0 ^ 0xB9) << " ".length() << " ".length() ^ (0x81 ^ 0x8E);
        consts[68] = (0x5F ^ 0x54) << " ".length() << " ".length();
        consts[69] = (0x86 ^ 0xB3) << " ".length() ^ (0xDD ^ 0x9A);
        consts[70] = (152 + 86 - 190 + 117 ^ (0x38 ^ 0x2B) << "   ".length());
        consts[71] = ((0x17 ^ 0) << " ".length() ^ (0x63 ^ 0x5A)) << " ".length();
        consts[72] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x28 ^ 0x37);
        // Unlike most entries this one is a plain sum shifted left; connectLoop uses it as the
        // port number, so it is the one place to change the server port.
        consts[73] = 295 + 2959 - 1269 + 1348 << " ".length();
        consts[74] = (0xF ^ 0x3E) << " ".length();
        consts[75] = (0xAC ^ 0xB9 ^ (0xAD ^ 0xAA) << " ".length() << " ".length()) << "   ".length();
        consts[76] = " ".length() << " ".length() << " ".length() ^ (0xF9 ^ 0x8E);
        consts[77] = 0x5C ^ 0x3B ^ (0xB7 ^ 0xA2) << " ".length();
        consts[78] = (0xD2 ^ 0xBB) << " ".length() ^ 135 + 116 - 101 + 17;
        consts[79] = (0xF ^ 0x22) << " ".length();
        consts[80] = 0xFA ^ 0xAB;
        consts[81] = 0x14 ^ 0x5B;
        consts[82] = 0x2B ^ 0x78 ^ (0x86 ^ 0xB7) << " ".length();
        consts[83] = (237 + 51 - 173 + 126 ^ (0xB8 ^ 0xB1) << (" ".length() << (" ".length() << " ".length())));
        consts[84] = (140 + 151 - 245 + 123 ^ (0xBB ^ 0xB2) << (" ".length() << (" ".length() << " ".length())));
        consts[85] = (154 + 156 - 256 + 105 ^ (0xCC ^ 0x85) << " ".length()) << "   ".length();
        consts[86] = (2 + 37 - 29 + 119 ^ (0x16 ^ 0x43) << " ".length()) << " ".length();
        consts[87] = (0x91 ^ 0x82) << " ".length() ^ (0xEC ^ 0xB3);
        consts[88] = (0x17 ^ 0x30) << " ".length();
        consts[89] = 0 ^ 0x55;
        consts[90] = 0x48 ^ 0x7D;
        consts[91] = 0xDA ^ 0xB9;
        consts[92] = (0xFA ^ 0xC3) << " ".length();
        consts[93] = 0x56 ^ 0x33;
        consts[94] = (0x61 ^ 0x78) << "   ".length() ^ 68 + 45 - 111 + 137;
        consts[95] = 170 + 64 - 185 + 182 ^ (0x10 ^ 0x5B) << " ".length();
        consts[96] = 0xEC ^ 0xAD;
        consts[97] = ((0xCC ^ 0x9B) << " ".length() ^ 81 + 149 - 202 + 133) << "   ".length();
        consts[98] = (0x86 ^ 0x8D) << "   ".length();
        consts[99] = (0xB5 ^ 0xB0) << (" ".length() << (" ".length() << " ".length())) ^ (0xA3 ^ 0x9A);
        consts[100] = (142 + 70 - -10 + 27 ^ (0x9B ^ 0x9E) << (0xC2 ^ 0xC7));
        consts[101] = 0x54 ^ 3;
        consts[102] = ((0x35 ^ 0x26) << "   ".length() ^ 3 + 15 - -31 + 116) << " ".length();
        consts[103] = (0x78 ^ 0x59 ^ " ".length() << " ".length() << " ".length() & ~(" ".length() << " ".length() << " ".length())) << " ".length();
        consts[104] = ((0x28 ^ 0x71) << " ".length() ^ 115 + 130 - 229 + 121) << " ".length();
        consts[105] = (0x91 ^ 0x8C) << " ".length();
        consts[106] = 0x6A ^ 0x41 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        consts[107] = ((0x8E ^ 0xAF) << " ".length() << " ".length() ^ 60 + 15 - -59 + 5) << " ".length() << " ".length();
        consts[108] = (0x4B ^ 0x54) << " ".length();
        consts[109] = 0x36 ^ 0x6B ^ (0x5E ^ 0x6F) << " ".length();
        consts[110] = " ".length() << ("   ".length() << " ".length());
        consts[111] = (0x7F ^ 0x4E ^ " ".length() << (0xC6 ^ 0xC3)) << " ".length() << " ".length();
        consts[112] = 0x4F ^ 0xA;
        consts[113] = (0x50 ^ 0x73) << " ".length();
        consts[114] = (0xBD ^ 0x98) << " ".length();
        consts[115] = (0x90 ^ 0x83) << " ".length() << " ".length();
        consts[116] = ((0xE8 ^ 0xAF) << " ".length() ^ 73 + 67 - 100 + 127) << " ".length();
        consts[117] = ("   ".length() << " ".length() << " ".length() ^ (0x4F ^ 0x44)) << (" ".length() << (" ".length() << " ".length()));
        consts[118] = 0x23 ^ 0x78;
        consts[119] = (6 ^ 0x47 ^ (0x88 ^ 0xA3) << " ".length()) << " ".length() << " ".length();
        consts[120] = 0x3D ^ 0x60;
        consts[121] = (140 + 55 - 65 + 25 ^ (0x58 ^ 0x75) << " ".length() << " ".length()) << " ".length();
        consts[122] = 0x73 ^ 0x2C;
        consts[123] = "   ".length() << (0x6D ^ 0x66 ^ (0xA8 ^ 0xAF) << " ".length());
    }

    /**
     * Rebuilds consts and then replaces entries with a new ChatClient. The static initializer
     * calls it, and calling it again after clears restores everything connectLoop and run read.
     */
    public static void cinitclone()
    {
        initConstants();
        entries = new ChatClient();
    }

    /**
     * Package-private and empty; it sets no fields, because all shared state lives in static
     * fields and in GameSession.
     */
    SocketSyncTask()
    {
    }

    /**
     * Waits twenty seconds, then, if GameSession still reports a connection, closes it, marks a
     * retry as pending, clears the connected and active flags and notifies the listener. If the
     * session disconnected during the wait, nothing happens.
     */
    @Override
    public final void run()
    {
        try
        {
            // 20000 ms. An interrupt ends the wait early but is discarded, so the check below
            // still runs, only sooner.
            Thread.sleep(20000L);
        }
        catch(InterruptedException ex) { }
        // The flag is turned into 1 or 0 and tested for non-zero, which is the same as testing
        // connected itself.
        if(isNonZero(GameSession.instance.connected ? 1 : 0))
        {
            try
            {
                // Any exception from close is discarded, so the flags below are reset and the
                // listener is called even when the connection is already broken.
                GameSession.instance.connection.close();
            }
            catch(Exception ex) { }
            // Because consts[0] is 1, retryPending becomes true; connected and active become false
            // below because consts[1] is 0.
            GameSession.retryPending = consts[0] != 0;
            GameSession.instance.connected = consts[1] != 0;
            GameSession.instance.active = consts[1] != 0;
            // Called last, after all three flags have their new values, so the listener already
            // sees a session marked as disconnected and a retry pending.
            GameSession.instance.listener.onDisconnected();
        }
    }

    /**
     * Repeats a fetch pass until one installs the data. Each pass may show the quit prompt, waits
     * 3120 ms, rebuilds the host name, opens a socket, exchanges the handshake and, when
     * authorized, reads and installs the data set. A failing pass shows an alert or is discarded,
     * and the next pass begins after the same wait.
     */
    public static void connectLoop()
    {
        // Continues while done is true. A pass that installs the data sets done to false, and so
        // does clears from another caller, so the loop ends at this check.
        while(!isZero(done ? 1 : 0)) 
        {
            try
            {
                // Shown on every pass until a client id has been written once, for example on each
                // attempt while the host cannot be reached at all.
                if(isZero(greeted ? 1 : 0)) {
                    ScreenManager.showQuitPrompt();
                }
                // Fixed pause before each attempt, so consecutive failures are spaced at least
                // 3120 ms apart. An interrupt here throws InterruptedException to the last catch,
                // which skips the rest of this pass.
                Thread.sleep(3120L);
                // literals are stored encrypted: a key array and a data array per value
                byte[] hostKeyBytes = new byte[consts[2]];
                hostKeyBytes[consts[1]] = (byte) consts[1];
                hostKeyBytes[consts[0]] = (byte) consts[3];
                hostKeyBytes[consts[4]] = (byte) consts[1];
                hostKeyBytes[consts[5]] = (byte) consts[6];
                hostKeyBytes[consts[7]] = (byte) consts[1];
                hostKeyBytes[consts[8]] = (byte) consts[3];
                hostKeyBytes[consts[9]] = (byte) consts[1];
                hostKeyBytes[consts[10]] = (byte) consts[11];
                hostKeyBytes[consts[12]] = (byte) consts[1];
                hostKeyBytes[consts[13]] = (byte) consts[14];
                hostKeyBytes[consts[15]] = (byte) consts[1];
                hostKeyBytes[consts[16]] = (byte) consts[17];
                hostKeyBytes[consts[18]] = (byte) consts[1];
                hostKeyBytes[consts[19]] = (byte) consts[20];
                hostKeyBytes[consts[21]] = (byte) consts[1];
                hostKeyBytes[consts[22]] = (byte) consts[6];
                String hostKey = StringCrypt.decodeChars(hostKeyBytes);
                // Sized by consts[23], not consts[2], because this array is written at more index
                // entries than the key array, continuing with consts[2] and beyond.
                byte[] hostBytes = new byte[consts[23]];
                hostBytes[consts[1]] = (byte) consts[1];
                hostBytes[consts[0]] = (byte) consts[24];
                hostBytes[consts[4]] = (byte) consts[1];
                hostBytes[consts[5]] = (byte) consts[25];
                hostBytes[consts[7]] = (byte) consts[1];
                hostBytes[consts[8]] = (byte) consts[26];
                hostBytes[consts[9]] = (byte) consts[1];
                hostBytes[consts[10]] = (byte) consts[27];
                hostBytes[consts[12]] = (byte) consts[1];
                hostBytes[consts[13]] = (byte) consts[28];
                hostBytes[consts[15]] = (byte) consts[1];
                hostBytes[consts[16]] = (byte) consts[24];
                hostBytes[consts[18]] = (byte) consts[1];
                hostBytes[consts[19]] = (byte) consts[29];
                hostBytes[consts[21]] = (byte) consts[1];
                hostBytes[consts[22]] = (byte) consts[30];
                hostBytes[consts[2]] = (byte) consts[1];
                hostBytes[consts[31]] = (byte) consts[32];
                hostBytes[consts[33]] = (byte) consts[1];
                hostBytes[consts[34]] = (byte) consts[35];
                hostBytes[consts[36]] = (byte) consts[1];
                hostBytes[consts[37]] = (byte) consts[27];
                hostBytes[consts[38]] = (byte) consts[1];
                hostBytes[consts[39]] = (byte) consts[3];
                hostBytes[consts[40]] = (byte) consts[1];
                hostBytes[consts[41]] = (byte) consts[42];
                hostBytes[consts[43]] = (byte) consts[1];
                hostBytes[consts[44]] = (byte) consts[45];
                hostBytes[consts[46]] = (byte) consts[1];
                hostBytes[consts[47]] = (byte) consts[48];
                hostBytes[consts[49]] = (byte) consts[1];
                hostBytes[consts[50]] = (byte) consts[51];
                hostBytes[consts[52]] = (byte) consts[1];
                hostBytes[consts[53]] = (byte) consts[27];
                hostBytes[consts[54]] = (byte) consts[1];
                hostBytes[consts[55]] = (byte) consts[56];
                hostBytes[consts[57]] = (byte) consts[1];
                hostBytes[consts[58]] = (byte) consts[59];
                hostBytes[consts[60]] = (byte) consts[1];
                hostBytes[consts[61]] = (byte) consts[62];
                hostBytes[consts[63]] = (byte) consts[1];
                hostBytes[consts[64]] = (byte) consts[65];
                hostBytes[consts[66]] = (byte) consts[1];
                hostBytes[consts[67]] = (byte) consts[27];
                hostBytes[consts[68]] = (byte) consts[1];
                hostBytes[consts[69]] = (byte) consts[70];
                hostBytes[consts[71]] = (byte) consts[1];
                hostBytes[consts[72]] = (byte) consts[70];
                // The host name lives only in this local variable and is built again on every
                // pass; nothing keeps it between passes.
                String host = StringCrypt.decrypt(hostKey, StringCrypt.decodeChars(hostBytes));
                // Taken straight from the table, so every pass connects to the same port.
                int port = consts[73];
                // try-with-resources closes the socket at the end of each pass, on success and on
                // failure. A failure inside createSocket itself is caught by the catch below and
                // produces the failure alert.
                try(Socket socket = SocketFactory.createSocket(host, port))
                {
                    OutputStream outputStream = socket.getOutputStream();
                    // consts[0] is 1, so auto-flush is on and println sends the client id at once.
                    // Without it the id could sit in the buffer while readLine below waits for a
                    // reply the server would not send.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), (consts[0] != 0));
                    InputStream inputStream = socket.getInputStream();
                    // Both directions use UTF-8, so the server must send its text in that encoding
                    // for the comparison and the number parsing below to work.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    authorized = consts[1] != 0;
                    // authorized was set to false just above, so this branch is taken on every
                    // pass and the id is always sent before anything is read.
                    if(isZero(authorized ? 1 : 0)) {
                        writer.println(Protocol.clientId);
                        greeted = consts[0] != 0;
                    }
                    // Blocks until the server sends a line. If the stream ends first, readLine
                    // returns null and trim throws NullPointerException, which the catch at the
                    // end of the socket block turns into the failure alert.
                    String reply = reader.readLine().trim();
                    // Built only after the reply has arrived, so a failed read never reaches this
                    // decryption.
                    byte[] replyKeyBytes = new byte[consts[2]];
                    replyKeyBytes[consts[1]] = (byte) consts[1];
                    replyKeyBytes[consts[0]] = (byte) consts[20];
                    replyKeyBytes[consts[4]] = (byte) consts[1];
                    replyKeyBytes[consts[5]] = (byte) consts[74];
                    replyKeyBytes[consts[7]] = (byte) consts[1];
                    replyKeyBytes[consts[8]] = (byte) consts[65];
                    replyKeyBytes[consts[9]] = (byte) consts[1];
                    replyKeyBytes[consts[10]] = (byte) consts[20];
                    replyKeyBytes[consts[12]] = (byte) consts[1];
                    replyKeyBytes[consts[13]] = (byte) consts[74];
                    replyKeyBytes[consts[15]] = (byte) consts[1];
                    replyKeyBytes[consts[16]] = (byte) consts[6];
                    replyKeyBytes[consts[18]] = (byte) consts[1];
                    replyKeyBytes[consts[19]] = (byte) consts[3];
                    replyKeyBytes[consts[21]] = (byte) consts[1];
                    replyKeyBytes[consts[22]] = (byte) consts[17];
                    String replyKey = StringCrypt.decodeChars(replyKeyBytes);
                    byte[] replyBytes = new byte[consts[40]];
                    replyBytes[consts[1]] = (byte) consts[1];
                    replyBytes[consts[0]] = (byte) consts[42];
                    replyBytes[consts[4]] = (byte) consts[1];
                    replyBytes[consts[5]] = (byte) consts[75];
                    replyBytes[consts[7]] = (byte) consts[1];
                    replyBytes[consts[8]] = (byte) consts[76];
                    replyBytes[consts[9]] = (byte) consts[1];
                    replyBytes[consts[10]] = (byte) consts[77];
                    replyBytes[consts[12]] = (byte) consts[1];
                    replyBytes[consts[13]] = (byte) consts[76];
                    replyBytes[consts[15]] = (byte) consts[1];
                    replyBytes[consts[16]] = (byte) consts[78];
                    replyBytes[consts[18]] = (byte) consts[1];
                    replyBytes[consts[19]] = (byte) consts[79];
                    replyBytes[consts[21]] = (byte) consts[1];
                    replyBytes[consts[22]] = (byte) consts[80];
                    replyBytes[consts[2]] = (byte) consts[1];
                    replyBytes[consts[31]] = (byte) consts[81];
                    replyBytes[consts[33]] = (byte) consts[1];
                    replyBytes[consts[34]] = (byte) consts[27];
                    replyBytes[consts[36]] = (byte) consts[1];
                    replyBytes[consts[37]] = (byte) consts[62];
                    replyBytes[consts[38]] = (byte) consts[1];
                    replyBytes[consts[39]] = (byte) consts[70];
                    // Exact, case-sensitive match against the trimmed reply; trimming means
                    // trailing spaces or a stray carriage return from the server do not break it.
                    // Any other text leaves authorized false, and the else branch shows the
                    // server's next line instead.
                    authorized = reply.equals(StringCrypt.decrypt(replyKey, StringCrypt.decodeChars(replyBytes)));
                    if(isNonZero(authorized ? 1 : 0))
                    {
                        // The server must send, one per line and in this order: header, line
                        // count, that many body lines, footer, item line, entry line. Each
                        // readLine consumes exactly one of them.
                        String header = reader.readLine();
                        // A missing or non-numeric count throws NumberFormatException here, before
                        // the inner try, so it produces the connection failure alert rather than
                        // the parse alert.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // body collects each received line followed by the same decrypted suffix
                        // and becomes a single element of DirectoryList.items.
                        StringBuffer body = new StringBuffer();
                        // Reads lineCount lines: a count of 3 reads indexes 0, 1 and 2, and a
                        // count of 0 or less reads none and leaves body empty.
                        for(int line = consts[1]; !reached(line, lineCount); line++)
                        {
                            String text = reader.readLine();
                            // If the stream ends early, the loop keeps what it has; the footer,
                            // item and entry reads after the loop then return null as well.
                            if(text == null) {
                                break;
                            }
                            // append returns the same buffer, so appended and body are one object
                            // and the suffix added below also lands in body.
                            StringBuffer appended = body.append(text);
                            // The key and suffix arrays are rebuilt and decrypted once per body
                            // line, from the same entries each time, so every line gets an
                            // identical suffix.
                            byte[] lineKeyBytes = new byte[consts[2]];
                            lineKeyBytes[consts[1]] = (byte) consts[1];
                            lineKeyBytes[consts[0]] = (byte) consts[23];
                            lineKeyBytes[consts[4]] = (byte) consts[1];
                            lineKeyBytes[consts[5]] = (byte) consts[82];
                            lineKeyBytes[consts[7]] = (byte) consts[1];
                            lineKeyBytes[consts[8]] = (byte) consts[74];
                            lineKeyBytes[consts[9]] = (byte) consts[1];
                            lineKeyBytes[consts[10]] = (byte) consts[83];
                            lineKeyBytes[consts[12]] = (byte) consts[1];
                            lineKeyBytes[consts[13]] = (byte) consts[51];
                            lineKeyBytes[consts[15]] = (byte) consts[1];
                            lineKeyBytes[consts[16]] = (byte) consts[3];
                            lineKeyBytes[consts[18]] = (byte) consts[1];
                            lineKeyBytes[consts[19]] = (byte) consts[82];
                            lineKeyBytes[consts[21]] = (byte) consts[1];
                            lineKeyBytes[consts[22]] = (byte) consts[84];
                            String lineKey = StringCrypt.decodeChars(lineKeyBytes);
                            byte[] lineSuffixBytes = new byte[consts[40]];
                            lineSuffixBytes[consts[1]] = (byte) consts[1];
                            lineSuffixBytes[consts[0]] = (byte) consts[85];
                            lineSuffixBytes[consts[4]] = (byte) consts[1];
                            lineSuffixBytes[consts[5]] = (byte) consts[86];
                            lineSuffixBytes[consts[7]] = (byte) consts[1];
                            lineSuffixBytes[consts[8]] = (byte) consts[14];
                            lineSuffixBytes[consts[9]] = (byte) consts[1];
                            lineSuffixBytes[consts[10]] = (byte) consts[87];
                            lineSuffixBytes[consts[12]] = (byte) consts[1];
                            lineSuffixBytes[consts[13]] = (byte) consts[3];
                            lineSuffixBytes[consts[15]] = (byte) consts[1];
                            lineSuffixBytes[consts[16]] = (byte) consts[56];
                            lineSuffixBytes[consts[18]] = (byte) consts[1];
                            lineSuffixBytes[consts[19]] = (byte) consts[48];
                            lineSuffixBytes[consts[21]] = (byte) consts[1];
                            lineSuffixBytes[consts[22]] = (byte) consts[28];
                            lineSuffixBytes[consts[2]] = (byte) consts[1];
                            lineSuffixBytes[consts[31]] = (byte) consts[88];
                            lineSuffixBytes[consts[33]] = (byte) consts[1];
                            lineSuffixBytes[consts[34]] = (byte) consts[6];
                            lineSuffixBytes[consts[36]] = (byte) consts[1];
                            lineSuffixBytes[consts[37]] = (byte) consts[89];
                            lineSuffixBytes[consts[38]] = (byte) consts[1];
                            lineSuffixBytes[consts[39]] = (byte) consts[70];
                            // With lines a and b, body ends up as a, suffix, b, suffix, so the
                            // suffix also follows the last line.
                            appended.append(StringCrypt.decrypt(lineKey, StringCrypt.decodeChars(lineSuffixBytes)));
                        }
                        String footer = reader.readLine();
                        String itemData = reader.readLine();
                        String entryData = reader.readLine();
                        // This key array and the delimiter array below use the same entries, index
                        // for index, as the item key and delimiter inside the try, so the entry
                        // line and the item line are split on the same delimiter.
                        byte[] entryKeyBytes = new byte[consts[2]];
                        entryKeyBytes[consts[1]] = (byte) consts[1];
                        entryKeyBytes[consts[0]] = (byte) consts[14];
                        entryKeyBytes[consts[4]] = (byte) consts[1];
                        entryKeyBytes[consts[5]] = (byte) consts[23];
                        entryKeyBytes[consts[7]] = (byte) consts[1];
                        entryKeyBytes[consts[8]] = (byte) consts[17];
                        entryKeyBytes[consts[9]] = (byte) consts[1];
                        entryKeyBytes[consts[10]] = (byte) consts[90];
                        entryKeyBytes[consts[12]] = (byte) consts[1];
                        entryKeyBytes[consts[13]] = (byte) consts[23];
                        entryKeyBytes[consts[15]] = (byte) consts[1];
                        entryKeyBytes[consts[16]] = (byte) consts[6];
                        entryKeyBytes[consts[18]] = (byte) consts[1];
                        entryKeyBytes[consts[19]] = (byte) consts[91];
                        entryKeyBytes[consts[21]] = (byte) consts[1];
                        entryKeyBytes[consts[22]] = (byte) consts[51];
                        String entryKey = StringCrypt.decodeChars(entryKeyBytes);
                        byte[] entryDelimiterBytes = new byte[consts[40]];
                        entryDelimiterBytes[consts[1]] = (byte) consts[1];
                        entryDelimiterBytes[consts[0]] = (byte) consts[17];
                        entryDelimiterBytes[consts[4]] = (byte) consts[1];
                        entryDelimiterBytes[consts[5]] = (byte) consts[42];
                        entryDelimiterBytes[consts[7]] = (byte) consts[1];
                        entryDelimiterBytes[consts[8]] = (byte) consts[92];
                        entryDelimiterBytes[consts[9]] = (byte) consts[1];
                        entryDelimiterBytes[consts[10]] = (byte) consts[28];
                        entryDelimiterBytes[consts[12]] = (byte) consts[1];
                        entryDelimiterBytes[consts[13]] = (byte) consts[32];
                        entryDelimiterBytes[consts[15]] = (byte) consts[1];
                        entryDelimiterBytes[consts[16]] = (byte) consts[17];
                        entryDelimiterBytes[consts[18]] = (byte) consts[1];
                        entryDelimiterBytes[consts[19]] = (byte) consts[24];
                        entryDelimiterBytes[consts[21]] = (byte) consts[1];
                        entryDelimiterBytes[consts[22]] = (byte) consts[30];
                        entryDelimiterBytes[consts[2]] = (byte) consts[1];
                        entryDelimiterBytes[consts[31]] = (byte) consts[90];
                        entryDelimiterBytes[consts[33]] = (byte) consts[1];
                        entryDelimiterBytes[consts[34]] = (byte) consts[85];
                        entryDelimiterBytes[consts[36]] = (byte) consts[1];
                        entryDelimiterBytes[consts[37]] = (byte) consts[62];
                        entryDelimiterBytes[consts[38]] = (byte) consts[1];
                        entryDelimiterBytes[consts[39]] = (byte) consts[70];
                        // Split before the inner try, so an exception here goes to the connection
                        // catch and its alert, not to the parse catch.
                        String[] entryParts = StringSplitter.split(entryData, StringCrypt.decrypt(entryKey, StringCrypt.decodeChars(entryDelimiterBytes)));

                        // Cleared before the table is parsed, whether or not parsing then
                        // succeeds.
                        ScreenManager.activeDialog = null;
                        try
                        {
                            // Built from the same entries as entryKeyBytes above; each pass
                            // rebuilds it inside the try.
                            byte[] itemKeyBytes = new byte[consts[2]];
                            itemKeyBytes[consts[1]] = (byte) consts[1];
                            itemKeyBytes[consts[0]] = (byte) consts[14];
                            itemKeyBytes[consts[4]] = (byte) consts[1];
                            itemKeyBytes[consts[5]] = (byte) consts[23];
                            itemKeyBytes[consts[7]] = (byte) consts[1];
                            itemKeyBytes[consts[8]] = (byte) consts[17];
                            itemKeyBytes[consts[9]] = (byte) consts[1];
                            itemKeyBytes[consts[10]] = (byte) consts[90];
                            itemKeyBytes[consts[12]] = (byte) consts[1];
                            itemKeyBytes[consts[13]] = (byte) consts[23];
                            itemKeyBytes[consts[15]] = (byte) consts[1];
                            itemKeyBytes[consts[16]] = (byte) consts[6];
                            itemKeyBytes[consts[18]] = (byte) consts[1];
                            itemKeyBytes[consts[19]] = (byte) consts[91];
                            itemKeyBytes[consts[21]] = (byte) consts[1];
                            itemKeyBytes[consts[22]] = (byte) consts[51];
                            String itemKey = StringCrypt.decodeChars(itemKeyBytes);
                            byte[] itemDelimiterBytes = new byte[consts[40]];
                            itemDelimiterBytes[consts[1]] = (byte) consts[1];
                            itemDelimiterBytes[consts[0]] = (byte) consts[17];
                            itemDelimiterBytes[consts[4]] = (byte) consts[1];
                            itemDelimiterBytes[consts[5]] = (byte) consts[42];
                            itemDelimiterBytes[consts[7]] = (byte) consts[1];
                            itemDelimiterBytes[consts[8]] = (byte) consts[92];
                            itemDelimiterBytes[consts[9]] = (byte) consts[1];
                            itemDelimiterBytes[consts[10]] = (byte) consts[28];
                            itemDelimiterBytes[consts[12]] = (byte) consts[1];
                            itemDelimiterBytes[consts[13]] = (byte) consts[32];
                            itemDelimiterBytes[consts[15]] = (byte) consts[1];
                            itemDelimiterBytes[consts[16]] = (byte) consts[17];
                            itemDelimiterBytes[consts[18]] = (byte) consts[1];
                            itemDelimiterBytes[consts[19]] = (byte) consts[24];
                            itemDelimiterBytes[consts[21]] = (byte) consts[1];
                            itemDelimiterBytes[consts[22]] = (byte) consts[30];
                            itemDelimiterBytes[consts[2]] = (byte) consts[1];
                            itemDelimiterBytes[consts[31]] = (byte) consts[90];
                            itemDelimiterBytes[consts[33]] = (byte) consts[1];
                            itemDelimiterBytes[consts[34]] = (byte) consts[85];
                            itemDelimiterBytes[consts[36]] = (byte) consts[1];
                            itemDelimiterBytes[consts[37]] = (byte) consts[62];
                            itemDelimiterBytes[consts[38]] = (byte) consts[1];
                            itemDelimiterBytes[consts[39]] = (byte) consts[70];
                            // Each part of the item line is one item. The five MainMidlet arrays
                            // below are replaced with arrays of that length before any part is
                            // parsed.
                            String[] itemLines = StringSplitter.split(itemData, StringCrypt.decrypt(itemKey, StringCrypt.decodeChars(itemDelimiterBytes)));
                            // Parallel arrays indexed by item position. Because they are replaced
                            // here, an exception later in the loop leaves them partly filled until
                            // a later pass replaces them again.
                            MainMidlet.names = new String[itemLines.length];
                            MainMidlet.values = new String[itemLines.length];
                            MainMidlet.sizes = new short[itemLines.length];
                            MainMidlet.kinds = new byte[itemLines.length];
                            MainMidlet.ids = new int[itemLines.length];
                            // Runs once per item, from index 0 up to but not including the number
                            // of parts.
                            for(int itemIndex = consts[1]; !reached(itemIndex, itemLines.length); itemIndex++)
                            {
                                String itemLine = itemLines[itemIndex].trim();
                                // Rebuilt for every item. The field key and delimiter come from
                                // different entries than the item key and delimiter.
                                byte[] fieldKeyBytes = new byte[consts[2]];
                                fieldKeyBytes[consts[1]] = (byte) consts[1];
                                fieldKeyBytes[consts[0]] = (byte) consts[93];
                                fieldKeyBytes[consts[4]] = (byte) consts[1];
                                fieldKeyBytes[consts[5]] = (byte) consts[3];
                                fieldKeyBytes[consts[7]] = (byte) consts[1];
                                fieldKeyBytes[consts[8]] = (byte) consts[83];
                                fieldKeyBytes[consts[9]] = (byte) consts[1];
                                fieldKeyBytes[consts[10]] = (byte) consts[91];
                                fieldKeyBytes[consts[12]] = (byte) consts[1];
                                fieldKeyBytes[consts[13]] = (byte) consts[23];
                                fieldKeyBytes[consts[15]] = (byte) consts[1];
                                fieldKeyBytes[consts[16]] = (byte) consts[3];
                                fieldKeyBytes[consts[18]] = (byte) consts[1];
                                fieldKeyBytes[consts[19]] = (byte) consts[65];
                                fieldKeyBytes[consts[21]] = (byte) consts[1];
                                fieldKeyBytes[consts[22]] = (byte) consts[20];
                                String fieldKey = StringCrypt.decodeChars(fieldKeyBytes);
                                byte[] fieldDelimiterBytes = new byte[consts[40]];
                                fieldDelimiterBytes[consts[1]] = (byte) consts[1];
                                fieldDelimiterBytes[consts[0]] = (byte) consts[51];
                                fieldDelimiterBytes[consts[4]] = (byte) consts[1];
                                fieldDelimiterBytes[consts[5]] = (byte) consts[94];
                                fieldDelimiterBytes[consts[7]] = (byte) consts[1];
                                fieldDelimiterBytes[consts[8]] = (byte) consts[75];
                                fieldDelimiterBytes[consts[9]] = (byte) consts[1];
                                fieldDelimiterBytes[consts[10]] = (byte) consts[20];
                                fieldDelimiterBytes[consts[12]] = (byte) consts[1];
                                fieldDelimiterBytes[consts[13]] = (byte) consts[23];
                                fieldDelimiterBytes[consts[15]] = (byte) consts[1];
                                fieldDelimiterBytes[consts[16]] = (byte) consts[17];
                                fieldDelimiterBytes[consts[18]] = (byte) consts[1];
                                fieldDelimiterBytes[consts[19]] = (byte) consts[95];
                                fieldDelimiterBytes[consts[21]] = (byte) consts[1];
                                fieldDelimiterBytes[consts[22]] = (byte) consts[96];
                                fieldDelimiterBytes[consts[2]] = (byte) consts[1];
                                fieldDelimiterBytes[consts[31]] = (byte) consts[97];
                                fieldDelimiterBytes[consts[33]] = (byte) consts[1];
                                fieldDelimiterBytes[consts[34]] = (byte) consts[81];
                                fieldDelimiterBytes[consts[36]] = (byte) consts[1];
                                fieldDelimiterBytes[consts[37]] = (byte) consts[23];
                                fieldDelimiterBytes[consts[38]] = (byte) consts[1];
                                fieldDelimiterBytes[consts[39]] = (byte) consts[70];
                                // Each item must have at least four fields, in the order name,
                                // value, a short and a byte; extra fields are ignored. With fewer
                                // than four, the reads below throw ArrayIndexOutOfBoundsException,
                                // which leads to the parse alert.
                                String[] fields = StringSplitter.split(itemLine, StringCrypt.decrypt(fieldKey, StringCrypt.decodeChars(fieldDelimiterBytes)));
                                MainMidlet.names[itemIndex] = fields[consts[1]];
                                MainMidlet.values[itemIndex] = fields[consts[0]];
                                // Short.parseShort accepts -32768 to 32767, so 40000 throws
                                // NumberFormatException, and Byte.parseByte below accepts only
                                // -128 to 127. Only the whole item line is trimmed, so a space
                                // around a numeric field also makes parsing fail.
                                MainMidlet.sizes[itemIndex] = Short.parseShort(fields[consts[4]]);
                                MainMidlet.kinds[itemIndex] = Byte.parseByte(fields[consts[5]]);
                                // ids records the position itself; the third item gets id 2, so
                                // after a full pass ids[i] equals i for every i.
                                MainMidlet.ids[itemIndex] = itemIndex;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            DirectoryList.items.addElement(header);
                            DirectoryList.items.addElement(body.toString());
                            DirectoryList.items.addElement(footer);

                            for(int entryIndex = consts[1]; !reached(entryIndex, entryParts.length); entryIndex++)
                            {
                                // Trimmed before adding, so " x " is stored as "x". Nothing here
                                // clears entries first, so entries from successful runs of
                                // connectLoop accumulate until clears or cinitclone replaces the
                                // list.
                                entries.addElement(entryParts[entryIndex].trim());
                            }

                            // Runs only after both tables are in place, in this order: save, print
                            // messages, build the screens, refresh the menu panel.
                            MainMidlet.saveData();
                            RecordStorage.printMessages();
                            ScreenManager.initScreens();
                            ScreenManager.menuPanel.refresh();
                            // consts[1] is 0, so done becomes false and the loop stops at its next
                            // check. This is the last step, so an exception from any call above
                            // leaves done true and the loop runs another pass.
                            done = consts[1] != 0;
                        }
                        catch(Exception parseError)
                        {
                            // The key and message arrays for this alert are built only when the
                            // catch runs, so a successful pass never decrypts them.
                            byte[] errorKeyBytes = new byte[consts[2]];
                            errorKeyBytes[consts[1]] = (byte) consts[1];
                            errorKeyBytes[consts[0]] = (byte) consts[90];
                            errorKeyBytes[consts[4]] = (byte) consts[1];
                            errorKeyBytes[consts[5]] = (byte) consts[84];
                            errorKeyBytes[consts[7]] = (byte) consts[1];
                            errorKeyBytes[consts[8]] = (byte) consts[65];
                            errorKeyBytes[consts[9]] = (byte) consts[1];
                            errorKeyBytes[consts[10]] = (byte) consts[84];
                            errorKeyBytes[consts[12]] = (byte) consts[1];
                            errorKeyBytes[consts[13]] = (byte) consts[90];
                            errorKeyBytes[consts[15]] = (byte) consts[1];
                            errorKeyBytes[consts[16]] = (byte) consts[65];
                            errorKeyBytes[consts[18]] = (byte) consts[1];
                            errorKeyBytes[consts[19]] = (byte) consts[91];
                            errorKeyBytes[consts[21]] = (byte) consts[1];
                            errorKeyBytes[consts[22]] = (byte) consts[14];
                            String errorKey = StringCrypt.decodeChars(errorKeyBytes);
                            byte[] errorBytes = new byte[consts[98]];
                            errorBytes[consts[1]] = (byte) consts[1];
                            errorBytes[consts[0]] = (byte) consts[99];
                            errorBytes[consts[4]] = (byte) consts[1];
                            errorBytes[consts[5]] = (byte) consts[35];
                            errorBytes[consts[7]] = (byte) consts[1];
                            errorBytes[consts[8]] = (byte) consts[91];
                            errorBytes[consts[9]] = (byte) consts[1];
                            errorBytes[consts[10]] = (byte) consts[82];
                            errorBytes[consts[12]] = (byte) consts[1];
                            errorBytes[consts[13]] = (byte) consts[100];
                            errorBytes[consts[15]] = (byte) consts[1];
                            errorBytes[consts[16]] = (byte) consts[67];
                            errorBytes[consts[18]] = (byte) consts[1];
                            errorBytes[consts[19]] = (byte) consts[45];
                            errorBytes[consts[21]] = (byte) consts[1];
                            errorBytes[consts[22]] = (byte) consts[101];
                            errorBytes[consts[2]] = (byte) consts[1];
                            errorBytes[consts[31]] = (byte) consts[48];
                            errorBytes[consts[33]] = (byte) consts[1];
                            errorBytes[consts[34]] = (byte) consts[102];
                            errorBytes[consts[36]] = (byte) consts[1];
                            errorBytes[consts[37]] = (byte) consts[91];
                            errorBytes[consts[38]] = (byte) consts[1];
                            errorBytes[consts[39]] = (byte) consts[77];
                            errorBytes[consts[40]] = (byte) consts[1];
                            errorBytes[consts[41]] = (byte) consts[103];
                            errorBytes[consts[43]] = (byte) consts[1];
                            errorBytes[consts[44]] = (byte) consts[6];
                            errorBytes[consts[46]] = (byte) consts[1];
                            errorBytes[consts[47]] = (byte) consts[6];
                            errorBytes[consts[49]] = (byte) consts[1];
                            errorBytes[consts[50]] = (byte) consts[51];
                            errorBytes[consts[52]] = (byte) consts[1];
                            errorBytes[consts[53]] = (byte) consts[6];
                            errorBytes[consts[54]] = (byte) consts[1];
                            errorBytes[consts[55]] = (byte) consts[62];
                            errorBytes[consts[57]] = (byte) consts[1];
                            errorBytes[consts[58]] = (byte) consts[67];
                            errorBytes[consts[60]] = (byte) consts[1];
                            errorBytes[consts[61]] = (byte) consts[76];
                            errorBytes[consts[63]] = (byte) consts[1];
                            errorBytes[consts[64]] = (byte) consts[104];
                            errorBytes[consts[66]] = (byte) consts[1];
                            errorBytes[consts[67]] = (byte) consts[85];
                            errorBytes[consts[68]] = (byte) consts[1];
                            errorBytes[consts[69]] = (byte) consts[32];
                            errorBytes[consts[71]] = (byte) consts[1];
                            errorBytes[consts[72]] = (byte) consts[100];
                            errorBytes[consts[23]] = (byte) consts[1];
                            errorBytes[consts[82]] = (byte) consts[30];
                            errorBytes[consts[6]] = (byte) consts[1];
                            errorBytes[consts[17]] = (byte) consts[78];
                            errorBytes[consts[51]] = (byte) consts[1];
                            errorBytes[consts[90]] = (byte) consts[23];
                            errorBytes[consts[20]] = (byte) consts[1];
                            errorBytes[consts[3]] = (byte) consts[93];
                            errorBytes[consts[65]] = (byte) consts[1];
                            errorBytes[consts[84]] = (byte) consts[42];
                            errorBytes[consts[105]] = (byte) consts[1];
                            errorBytes[consts[106]] = (byte) consts[95];
                            errorBytes[consts[107]] = (byte) consts[1];
                            errorBytes[consts[70]] = (byte) consts[48];
                            errorBytes[consts[108]] = (byte) consts[1];
                            errorBytes[consts[109]] = (byte) consts[32];
                            errorBytes[consts[110]] = (byte) consts[1];
                            errorBytes[consts[96]] = (byte) consts[101];
                            errorBytes[consts[103]] = (byte) consts[1];
                            errorBytes[consts[94]] = (byte) consts[102];
                            errorBytes[consts[111]] = (byte) consts[1];
                            errorBytes[consts[112]] = (byte) consts[6];
                            errorBytes[consts[113]] = (byte) consts[1];
                            errorBytes[consts[35]] = (byte) consts[80];
                            errorBytes[consts[75]] = (byte) consts[1];
                            errorBytes[consts[25]] = (byte) consts[45];
                            errorBytes[consts[114]] = (byte) consts[1];
                            errorBytes[consts[26]] = (byte) consts[82];
                            errorBytes[consts[115]] = (byte) consts[1];
                            errorBytes[consts[77]] = (byte) consts[45];
                            errorBytes[consts[88]] = (byte) consts[1];
                            errorBytes[consts[81]] = (byte) consts[100];
                            errorBytes[consts[28]] = (byte) consts[1];
                            errorBytes[consts[80]] = (byte) consts[104];
                            errorBytes[consts[116]] = (byte) consts[1];
                            errorBytes[consts[24]] = (byte) consts[26];
                            errorBytes[consts[32]] = (byte) consts[1];
                            errorBytes[consts[89]] = (byte) consts[77];
                            errorBytes[consts[86]] = (byte) consts[1];
                            errorBytes[consts[101]] = (byte) consts[70];
                            // The alert text is fixed; the exception itself is neither shown nor
                            // logged on this path.
                            ScreenManager.showAlert(StringCrypt.decrypt(errorKey, StringCrypt.decodeChars(errorBytes)));
                        }
                    } else
                    {
                        // When the reply does not match, the server's next line becomes the alert
                        // text; if the stream has already ended, this passes null to showAlert.
                        ScreenManager.showAlert(reader.readLine());
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    // Like the other alert arrays, these are built only when the catch runs.
                    byte[] failureKeyBytes = new byte[consts[2]];
                    failureKeyBytes[consts[1]] = (byte) consts[1];
                    failureKeyBytes[consts[0]] = (byte) consts[23];
                    failureKeyBytes[consts[4]] = (byte) consts[1];
                    failureKeyBytes[consts[5]] = (byte) consts[14];
                    failureKeyBytes[consts[7]] = (byte) consts[1];
                    failureKeyBytes[consts[8]] = (byte) consts[91];
                    failureKeyBytes[consts[9]] = (byte) consts[1];
                    failureKeyBytes[consts[10]] = (byte) consts[11];
                    failureKeyBytes[consts[12]] = (byte) consts[1];
                    failureKeyBytes[consts[13]] = (byte) consts[82];
                    failureKeyBytes[consts[15]] = (byte) consts[1];
                    failureKeyBytes[consts[16]] = (byte) consts[20];
                    failureKeyBytes[consts[18]] = (byte) consts[1];
                    failureKeyBytes[consts[19]] = (byte) consts[3];
                    failureKeyBytes[consts[21]] = (byte) consts[1];
                    failureKeyBytes[consts[22]] = (byte) consts[14];
                    String failureKey = StringCrypt.decodeChars(failureKeyBytes);
                    byte[] failureBytes = new byte[consts[117]];
                    failureBytes[consts[1]] = (byte) consts[1];
                    failureBytes[consts[0]] = (byte) consts[24];
                    failureBytes[consts[4]] = (byte) consts[1];
                    failureBytes[consts[5]] = (byte) consts[102];
                    failureBytes[consts[7]] = (byte) consts[1];
                    failureBytes[consts[8]] = (byte) consts[96];
                    failureBytes[consts[9]] = (byte) consts[1];
                    failureBytes[consts[10]] = (byte) consts[117];
                    failureBytes[consts[12]] = (byte) consts[1];
                    failureBytes[consts[13]] = (byte) consts[35];
                    failureBytes[consts[15]] = (byte) consts[1];
                    failureBytes[consts[16]] = (byte) consts[96];
                    failureBytes[consts[18]] = (byte) consts[1];
                    failureBytes[consts[19]] = (byte) consts[92];
                    failureBytes[consts[21]] = (byte) consts[1];
                    failureBytes[consts[22]] = (byte) consts[93];
                    failureBytes[consts[2]] = (byte) consts[1];
                    failureBytes[consts[31]] = (byte) consts[81];
                    failureBytes[consts[33]] = (byte) consts[1];
                    failureBytes[consts[34]] = (byte) consts[99];
                    failureBytes[consts[36]] = (byte) consts[1];
                    failureBytes[consts[37]] = (byte) consts[90];
                    failureBytes[consts[38]] = (byte) consts[1];
                    failureBytes[consts[39]] = (byte) consts[27];
                    failureBytes[consts[40]] = (byte) consts[1];
                    failureBytes[consts[41]] = (byte) consts[14];
                    failureBytes[consts[43]] = (byte) consts[1];
                    failureBytes[consts[44]] = (byte) consts[91];
                    failureBytes[consts[46]] = (byte) consts[1];
                    failureBytes[consts[47]] = (byte) consts[116];
                    failureBytes[consts[49]] = (byte) consts[1];
                    failureBytes[consts[50]] = (byte) consts[27];
                    failureBytes[consts[52]] = (byte) consts[1];
                    failureBytes[consts[53]] = (byte) consts[82];
                    failureBytes[consts[54]] = (byte) consts[1];
                    failureBytes[consts[55]] = (byte) consts[11];
                    failureBytes[consts[57]] = (byte) consts[1];
                    failureBytes[consts[58]] = (byte) consts[101];
                    failureBytes[consts[60]] = (byte) consts[1];
                    failureBytes[consts[61]] = (byte) consts[89];
                    failureBytes[consts[63]] = (byte) consts[1];
                    failureBytes[consts[64]] = (byte) consts[113];
                    failureBytes[consts[66]] = (byte) consts[1];
                    failureBytes[consts[67]] = (byte) consts[103];
                    failureBytes[consts[68]] = (byte) consts[1];
                    failureBytes[consts[69]] = (byte) consts[88];
                    failureBytes[consts[71]] = (byte) consts[1];
                    failureBytes[consts[72]] = (byte) consts[67];
                    failureBytes[consts[23]] = (byte) consts[1];
                    failureBytes[consts[82]] = (byte) consts[87];
                    failureBytes[consts[6]] = (byte) consts[1];
                    failureBytes[consts[17]] = (byte) consts[88];
                    failureBytes[consts[51]] = (byte) consts[1];
                    failureBytes[consts[90]] = (byte) consts[76];
                    failureBytes[consts[20]] = (byte) consts[1];
                    failureBytes[consts[3]] = (byte) consts[113];
                    failureBytes[consts[65]] = (byte) consts[1];
                    failureBytes[consts[84]] = (byte) consts[84];
                    failureBytes[consts[105]] = (byte) consts[1];
                    failureBytes[consts[106]] = (byte) consts[45];
                    failureBytes[consts[107]] = (byte) consts[1];
                    failureBytes[consts[70]] = (byte) consts[113];
                    failureBytes[consts[108]] = (byte) consts[1];
                    failureBytes[consts[109]] = (byte) consts[81];
                    failureBytes[consts[110]] = (byte) consts[1];
                    failureBytes[consts[96]] = (byte) consts[51];
                    failureBytes[consts[103]] = (byte) consts[1];
                    failureBytes[consts[94]] = (byte) consts[28];
                    failureBytes[consts[111]] = (byte) consts[1];
                    failureBytes[consts[112]] = (byte) consts[72];
                    failureBytes[consts[113]] = (byte) consts[1];
                    failureBytes[consts[35]] = (byte) consts[30];
                    failureBytes[consts[75]] = (byte) consts[1];
                    failureBytes[consts[25]] = (byte) consts[101];
                    failureBytes[consts[114]] = (byte) consts[1];
                    failureBytes[consts[26]] = (byte) consts[51];
                    failureBytes[consts[115]] = (byte) consts[1];
                    failureBytes[consts[77]] = (byte) consts[17];
                    failureBytes[consts[88]] = (byte) consts[1];
                    failureBytes[consts[81]] = (byte) consts[78];
                    failureBytes[consts[28]] = (byte) consts[1];
                    failureBytes[consts[80]] = (byte) consts[28];
                    failureBytes[consts[116]] = (byte) consts[1];
                    failureBytes[consts[24]] = (byte) consts[99];
                    failureBytes[consts[32]] = (byte) consts[1];
                    failureBytes[consts[89]] = (byte) consts[6];
                    failureBytes[consts[86]] = (byte) consts[1];
                    failureBytes[consts[101]] = (byte) consts[32];
                    failureBytes[consts[98]] = (byte) consts[1];
                    failureBytes[consts[100]] = (byte) consts[114];
                    failureBytes[consts[79]] = (byte) consts[1];
                    failureBytes[consts[118]] = (byte) consts[48];
                    failureBytes[consts[119]] = (byte) consts[1];
                    failureBytes[consts[120]] = (byte) consts[62];
                    failureBytes[consts[121]] = (byte) consts[1];
                    failureBytes[consts[122]] = (byte) consts[80];
                    failureBytes[consts[123]] = (byte) consts[1];
                    failureBytes[consts[83]] = (byte) consts[74];
                    failureBytes[consts[74]] = (byte) consts[1];
                    failureBytes[consts[91]] = (byte) consts[116];
                    failureBytes[consts[14]] = (byte) consts[1];
                    failureBytes[consts[93]] = (byte) consts[93];
                    failureBytes[consts[11]] = (byte) consts[1];
                    failureBytes[consts[62]] = (byte) consts[88];
                    failureBytes[consts[85]] = (byte) consts[1];
                    failureBytes[consts[99]] = (byte) consts[14];
                    failureBytes[consts[30]] = (byte) consts[1];
                    failureBytes[consts[59]] = (byte) consts[62];
                    failureBytes[consts[42]] = (byte) consts[1];
                    failureBytes[consts[48]] = (byte) consts[70];
                    failureBytes[consts[29]] = (byte) consts[1];
                    failureBytes[consts[56]] = (byte) consts[70];
                    // After this alert the pass ends; done is still true, so the loop waits and
                    // tries again.
                    ScreenManager.showAlert(StringCrypt.decrypt(failureKey, StringCrypt.decodeChars(failureBytes)));
                }
            }
            catch(Exception ignored) { }
        }
    }

    /**
     * True once value has reached limit. The loops test its negation, so they run while value is
     * below limit: 0 to 4 for a limit of 5, and not at all for a limit of 0.
     */
    private static boolean reached(int value, int limit) {
        return value >= limit;
    }
    
    /**
     * Takes a flag already turned into 1 or 0, as in the connected and authorized tests.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }
    
    /**
     * The negated form, used for the done, greeted and authorized checks in connectLoop.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets the three flags and drops entries and consts. A running connectLoop stops at its next
     * check because done is now false, and cinitclone has to run again before run or connectLoop
     * can read consts.
     */
    public static void clears()
    {
        SocketSyncTask.done = false;
        SocketSyncTask.authorized = false;
        SocketSyncTask.entries = null;
        SocketSyncTask.greeted = false;
        // After this, the first consts read in run or connectLoop throws NullPointerException
        // until cinitclone rebuilds the table.
        consts = null;
    }

}
