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
 * Holds the client side of the server exchange in static state. run() polls until the server has
 * delivered a complete session, and clears() resets that state. The instance fields are not read
 * by the static methods shown here.
 */
public final class ServerLink3 {
    public Message session;
    public int port;
    public int timeout;
    public int version;
    public String message = "";
    public static boolean ready;
    public static boolean authenticated;
    public static ServerListing entries;
    public static boolean connected;
    private static int[] constants;
    
    static {
        // The class registers itself and initialises its statics when first loaded, so run() can
        // be called without separate setup.
        Static.regClass(54);
        initStatics();
    }
    
    /**
     * Fills the constants table before anything else, because run() reads it on every pass. It
     * also installs a fresh, empty entry listing.
     */
    public static void initStatics() {
        initConstants();
        entries = new ServerListing();
    }
    
    public static void run() {
        try {
            "".length();
            if (((0x98 ^ 0x8f) << (" ".length() << " ".length()) & ~((0x35 ^ 0x22) << (" ".length() << " ".length())))
                    != 0) {
                return;
            }
            // Polls until ready becomes true. Only the end of a fully parsed item list sets ready,
            // so every failed or partial exchange leads to another attempt.
            while (!isZero(ready ? 1 : 0)) {
                try {
                    // connected starts false and becomes true only after a handshake is sent.
                    // Until then, showExit() is called at the start of every pass, including the
                    // first.
                    if (isZero(ServerLink3.connected ? 1 : 0)) {
                        GameScreen.showExit();
                    }
                    // Each attempt waits 3120 ms first, including the very first one. An
                    // InterruptedException here reaches the catch at the bottom of the loop, which
                    // skips this attempt and goes straight to the next wait.
                    Thread.sleep(3120L);
                    byte[] hostData = new byte[constants[0]];
                    hostData[constants[1]] = (byte) constants[1];
                    hostData[constants[2]] = (byte) constants[3];
                    hostData[constants[4]] = (byte) constants[1];
                    hostData[constants[5]] = (byte) constants[6];
                    hostData[constants[7]] = (byte) constants[1];
                    hostData[constants[8]] = (byte) constants[3];
                    hostData[constants[9]] = (byte) constants[1];
                    hostData[constants[10]] = (byte) constants[11];
                    hostData[constants[12]] = (byte) constants[1];
                    hostData[constants[13]] = (byte) constants[14];
                    hostData[constants[15]] = (byte) constants[1];
                    hostData[constants[16]] = (byte) constants[17];
                    hostData[constants[18]] = (byte) constants[1];
                    hostData[constants[19]] = (byte) constants[20];
                    hostData[constants[21]] = (byte) constants[1];
                    hostData[constants[22]] = (byte) constants[6];
                    String hostCipher = StringDecoder.fromBytes(hostData);
                    byte[] hostKey = new byte[constants[23]];
                    hostKey[constants[1]] = (byte) constants[1];
                    hostKey[constants[2]] = (byte) constants[24];
                    hostKey[constants[4]] = (byte) constants[1];
                    hostKey[constants[5]] = (byte) constants[25];
                    hostKey[constants[7]] = (byte) constants[1];
                    hostKey[constants[8]] = (byte) constants[26];
                    hostKey[constants[9]] = (byte) constants[1];
                    hostKey[constants[10]] = (byte) constants[27];
                    hostKey[constants[12]] = (byte) constants[1];
                    hostKey[constants[13]] = (byte) constants[28];
                    hostKey[constants[15]] = (byte) constants[1];
                    hostKey[constants[16]] = (byte) constants[24];
                    hostKey[constants[18]] = (byte) constants[1];
                    hostKey[constants[19]] = (byte) constants[29];
                    hostKey[constants[21]] = (byte) constants[1];
                    hostKey[constants[22]] = (byte) constants[30];
                    hostKey[constants[0]] = (byte) constants[1];
                    hostKey[constants[31]] = (byte) constants[32];
                    hostKey[constants[33]] = (byte) constants[1];
                    hostKey[constants[34]] = (byte) constants[35];
                    hostKey[constants[36]] = (byte) constants[1];
                    hostKey[constants[37]] = (byte) constants[27];
                    hostKey[constants[38]] = (byte) constants[1];
                    hostKey[constants[39]] = (byte) constants[3];
                    hostKey[constants[40]] = (byte) constants[1];
                    hostKey[constants[41]] = (byte) constants[42];
                    hostKey[constants[43]] = (byte) constants[1];
                    hostKey[constants[44]] = (byte) constants[45];
                    hostKey[constants[46]] = (byte) constants[1];
                    hostKey[constants[47]] = (byte) constants[48];
                    hostKey[constants[49]] = (byte) constants[1];
                    hostKey[constants[50]] = (byte) constants[51];
                    hostKey[constants[52]] = (byte) constants[1];
                    hostKey[constants[53]] = (byte) constants[27];
                    hostKey[constants[54]] = (byte) constants[1];
                    hostKey[constants[55]] = (byte) constants[56];
                    hostKey[constants[57]] = (byte) constants[1];
                    hostKey[constants[58]] = (byte) constants[59];
                    hostKey[constants[60]] = (byte) constants[1];
                    hostKey[constants[61]] = (byte) constants[62];
                    hostKey[constants[63]] = (byte) constants[1];
                    hostKey[constants[64]] = (byte) constants[65];
                    hostKey[constants[66]] = (byte) constants[1];
                    hostKey[constants[67]] = (byte) constants[27];
                    hostKey[constants[68]] = (byte) constants[1];
                    hostKey[constants[69]] = (byte) constants[70];
                    hostKey[constants[71]] = (byte) constants[1];
                    hostKey[constants[72]] = (byte) constants[70];
                    // The host name is decoded again on every pass from the two runtime-built byte
                    // arrays. Nothing is cached between attempts.
                    String host = StringDecoder.decryptBlowfish(hostCipher, StringDecoder.fromBytes(hostKey));
                    // run() is static, so this local is the port used for the connection. The
                    // instance field of the same name is not involved.
                    int port = constants[73];
                    try {
                        // Hand-expanded try-with-resources around the socket
                        Throwable e = null;
                        Object o = null;
                        try {
                            // All socket traffic for one attempt happens on this one connection. A
                            // fresh socket is opened on every pass of the loop.
                            Socket socket = SocketFactory.connect(host, port);
                            handled: {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // Auto-flush is on, because constants[2] is " ".length(),
                                    // which is 1, and 1 != 0 is true. That makes println() send
                                    // the handshake at once. Without it, the handshake could stay
                                    // buffered while readLine() below blocks waiting for a reply.
                                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StandardCharsets.UTF_8), constants[2] != 0);
                                    // Both directions use UTF-8, so the server must encode and
                                    // decode lines the same way.
                                    InputStream inputStream = socket.getInputStream();
                                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                                            StandardCharsets.UTF_8));
                                    // The handshake is sent only while not yet authenticated.
                                    // Each pass opens a new connection, which gets the handshake again.
                                    authenticated = constants[1] != 0;
                                    if (isZero(authenticated ? 1 : 0)) {
                                        printWriter.println(MenuScreen2.handshakeMessage);
                                        // Marking the link as connected stops the showExit() call
                                        // at the top of later passes.
                                        ServerLink3.connected = constants[2] != 0;
                                    }
                                    // If the server closes the stream before sending a line,
                                    // readLine() returns null and trim() throws a
                                    // NullPointerException. That failure is handled by the general
                                    // failure warning below.
                                    String trim = bufferedReader.readLine().trim();
                                    byte[] replyData = new byte[constants[0]];
                                    replyData[constants[1]] = (byte) constants[1];
                                    replyData[constants[2]] = (byte) constants[20];
                                    replyData[constants[4]] = (byte) constants[1];
                                    replyData[constants[5]] = (byte) constants[74];
                                    replyData[constants[7]] = (byte) constants[1];
                                    replyData[constants[8]] = (byte) constants[65];
                                    replyData[constants[9]] = (byte) constants[1];
                                    replyData[constants[10]] = (byte) constants[20];
                                    replyData[constants[12]] = (byte) constants[1];
                                    replyData[constants[13]] = (byte) constants[74];
                                    replyData[constants[15]] = (byte) constants[1];
                                    replyData[constants[16]] = (byte) constants[6];
                                    replyData[constants[18]] = (byte) constants[1];
                                    replyData[constants[19]] = (byte) constants[3];
                                    replyData[constants[21]] = (byte) constants[1];
                                    replyData[constants[22]] = (byte) constants[17];
                                    String information = StringDecoder.fromBytes(replyData);
                                    byte[] replyKey = new byte[constants[40]];
                                    replyKey[constants[1]] = (byte) constants[1];
                                    replyKey[constants[2]] = (byte) constants[42];
                                    replyKey[constants[4]] = (byte) constants[1];
                                    replyKey[constants[5]] = (byte) constants[75];
                                    replyKey[constants[7]] = (byte) constants[1];
                                    replyKey[constants[8]] = (byte) constants[76];
                                    replyKey[constants[9]] = (byte) constants[1];
                                    replyKey[constants[10]] = (byte) constants[77];
                                    replyKey[constants[12]] = (byte) constants[1];
                                    replyKey[constants[13]] = (byte) constants[76];
                                    replyKey[constants[15]] = (byte) constants[1];
                                    replyKey[constants[16]] = (byte) constants[78];
                                    replyKey[constants[18]] = (byte) constants[1];
                                    replyKey[constants[19]] = (byte) constants[79];
                                    replyKey[constants[21]] = (byte) constants[1];
                                    replyKey[constants[22]] = (byte) constants[80];
                                    replyKey[constants[0]] = (byte) constants[1];
                                    replyKey[constants[31]] = (byte) constants[81];
                                    replyKey[constants[33]] = (byte) constants[1];
                                    replyKey[constants[34]] = (byte) constants[27];
                                    replyKey[constants[36]] = (byte) constants[1];
                                    replyKey[constants[37]] = (byte) constants[62];
                                    replyKey[constants[38]] = (byte) constants[1];
                                    replyKey[constants[39]] = (byte) constants[70];
                                    // Authentication is an exact string match between the trimmed
                                    // first reply and a decoded expected value. The result
                                    // replaces the previous state on every pass, so a mismatch
                                    // clears an earlier success.
                                    authenticated = trim.equals(StringDecoder.decryptBlowfish(information,
                                            StringDecoder.fromBytes(replyKey)));
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        // After a successful check, the server must send these
                                        // lines in this order: a header line, a count, that many
                                        // body lines, a trailer line, the item list line and the
                                        // entry list line.
                                        String line = bufferedReader.readLine();
                                        // A missing or non-numeric count throws
                                        // NumberFormatException. A zero or negative count reads no
                                        // body lines and produces an empty body message.
                                        int int1 = Integer.parseInt(bufferedReader.readLine());
                                        StringBuffer sb2 = new StringBuffer();
                                        int n3 = constants[1];
                                        "".length();
                                        if (" ".length() << " ".length() < ((0x39 ^ 0x2c)
                                                << (" ".length() << " ".length())
                                                & ~((0x2f ^ 0x3a) << (" ".length() << " ".length())) & ~((0x9b ^ 0x94)
                                                << (" ".length() << " ".length())
                                                & ~((0x7c ^ 0x73) << (" ".length() << " ".length()))))) {
                                            return;
                                        }
                                        // Reads exactly int1 body lines, and never stops early on
                                        // content.
                                        for (; !isAtLeast(n3, int1); n3++) {
                                            String part = bufferedReader.readLine();
                                            // If the stream ends before the promised number of
                                            // body lines arrives, this is reported as an
                                            // EOFException, not a silent short body.
                                            if (isNull(part)) {
                                                throw new EOFException();
                                            }
                                            StringBuffer appended = sb2.append(part);
                                            byte[] lineData = new byte[constants[0]];
                                            lineData[constants[1]] = (byte) constants[1];
                                            lineData[constants[2]] = (byte) constants[23];
                                            lineData[constants[4]] = (byte) constants[1];
                                            lineData[constants[5]] = (byte) constants[82];
                                            lineData[constants[7]] = (byte) constants[1];
                                            lineData[constants[8]] = (byte) constants[74];
                                            lineData[constants[9]] = (byte) constants[1];
                                            lineData[constants[10]] = (byte) constants[83];
                                            lineData[constants[12]] = (byte) constants[1];
                                            lineData[constants[13]] = (byte) constants[51];
                                            lineData[constants[15]] = (byte) constants[1];
                                            lineData[constants[16]] = (byte) constants[3];
                                            lineData[constants[18]] = (byte) constants[1];
                                            lineData[constants[19]] = (byte) constants[82];
                                            lineData[constants[21]] = (byte) constants[1];
                                            lineData[constants[22]] = (byte) constants[84];
                                            String string3 = StringDecoder.fromBytes(lineData);
                                            byte[] lineKey = new byte[constants[40]];
                                            lineKey[constants[1]] = (byte) constants[1];
                                            lineKey[constants[2]] = (byte) constants[85];
                                            lineKey[constants[4]] = (byte) constants[1];
                                            lineKey[constants[5]] = (byte) constants[86];
                                            lineKey[constants[7]] = (byte) constants[1];
                                            lineKey[constants[8]] = (byte) constants[14];
                                            lineKey[constants[9]] = (byte) constants[1];
                                            lineKey[constants[10]] = (byte) constants[87];
                                            lineKey[constants[12]] = (byte) constants[1];
                                            lineKey[constants[13]] = (byte) constants[3];
                                            lineKey[constants[15]] = (byte) constants[1];
                                            lineKey[constants[16]] = (byte) constants[56];
                                            lineKey[constants[18]] = (byte) constants[1];
                                            lineKey[constants[19]] = (byte) constants[48];
                                            lineKey[constants[21]] = (byte) constants[1];
                                            lineKey[constants[22]] = (byte) constants[28];
                                            lineKey[constants[0]] = (byte) constants[1];
                                            lineKey[constants[31]] = (byte) constants[88];
                                            lineKey[constants[33]] = (byte) constants[1];
                                            lineKey[constants[34]] = (byte) constants[6];
                                            lineKey[constants[36]] = (byte) constants[1];
                                            lineKey[constants[37]] = (byte) constants[89];
                                            lineKey[constants[38]] = (byte) constants[1];
                                            lineKey[constants[39]] = (byte) constants[70];
                                            // Each body line is followed by the same decoded
                                            // separator, including the last one. For example, two
                                            // lines "a" and "b" with separator s give "asbs".
                                            appended.append(StringDecoder.decryptBlowfish(string3,
                                                    StringDecoder.fromBytes(lineKey)));
                                            "".length();
                                        }
                                        String line2 = bufferedReader.readLine();
                                        String line3 = bufferedReader.readLine();
                                        String line4 = bufferedReader.readLine();
                                        byte[] entryData = new byte[constants[0]];
                                        entryData[constants[1]] = (byte) constants[1];
                                        entryData[constants[2]] = (byte) constants[14];
                                        entryData[constants[4]] = (byte) constants[1];
                                        entryData[constants[5]] = (byte) constants[23];
                                        entryData[constants[7]] = (byte) constants[1];
                                        entryData[constants[8]] = (byte) constants[17];
                                        entryData[constants[9]] = (byte) constants[1];
                                        entryData[constants[10]] = (byte) constants[90];
                                        entryData[constants[12]] = (byte) constants[1];
                                        entryData[constants[13]] = (byte) constants[23];
                                        entryData[constants[15]] = (byte) constants[1];
                                        entryData[constants[16]] = (byte) constants[6];
                                        entryData[constants[18]] = (byte) constants[1];
                                        entryData[constants[19]] = (byte) constants[91];
                                        entryData[constants[21]] = (byte) constants[1];
                                        entryData[constants[22]] = (byte) constants[51];
                                        String string5 = StringDecoder.fromBytes(entryData);
                                        byte[] entryKey = new byte[constants[40]];
                                        entryKey[constants[1]] = (byte) constants[1];
                                        entryKey[constants[2]] = (byte) constants[17];
                                        entryKey[constants[4]] = (byte) constants[1];
                                        entryKey[constants[5]] = (byte) constants[42];
                                        entryKey[constants[7]] = (byte) constants[1];
                                        entryKey[constants[8]] = (byte) constants[92];
                                        entryKey[constants[9]] = (byte) constants[1];
                                        entryKey[constants[10]] = (byte) constants[28];
                                        entryKey[constants[12]] = (byte) constants[1];
                                        entryKey[constants[13]] = (byte) constants[32];
                                        entryKey[constants[15]] = (byte) constants[1];
                                        entryKey[constants[16]] = (byte) constants[17];
                                        entryKey[constants[18]] = (byte) constants[1];
                                        entryKey[constants[19]] = (byte) constants[24];
                                        entryKey[constants[21]] = (byte) constants[1];
                                        entryKey[constants[22]] = (byte) constants[30];
                                        entryKey[constants[0]] = (byte) constants[1];
                                        entryKey[constants[31]] = (byte) constants[90];
                                        entryKey[constants[33]] = (byte) constants[1];
                                        entryKey[constants[34]] = (byte) constants[85];
                                        entryKey[constants[36]] = (byte) constants[1];
                                        entryKey[constants[37]] = (byte) constants[62];
                                        entryKey[constants[38]] = (byte) constants[1];
                                        entryKey[constants[39]] = (byte) constants[70];
                                        // The entry line is split on a decoded delimiter. If line4
                                        // is null, the outcome depends on CommandRunner.split.
                                        String[] entryParts = CommandRunner.split(line4,
                                                StringDecoder.decryptBlowfish(string5, StringDecoder.fromBytes(entryKey)));
                                        int n5 = constants[1];
                                        "".length();
                                        if (" ".length() << " ".length()
                                                >= " ".length() << (" ".length() << " ".length())) {
                                            return;
                                        }
                                        // pending is cleared before item parsing, whether or not
                                        // that parsing succeeds.
                                        GameScreen.pending = null;
                                        try {
                                            byte[] itemData = new byte[constants[0]];
                                            itemData[constants[1]] = (byte) constants[1];
                                            itemData[constants[2]] = (byte) constants[14];
                                            itemData[constants[4]] = (byte) constants[1];
                                            itemData[constants[5]] = (byte) constants[23];
                                            itemData[constants[7]] = (byte) constants[1];
                                            itemData[constants[8]] = (byte) constants[17];
                                            itemData[constants[9]] = (byte) constants[1];
                                            itemData[constants[10]] = (byte) constants[90];
                                            itemData[constants[12]] = (byte) constants[1];
                                            itemData[constants[13]] = (byte) constants[23];
                                            itemData[constants[15]] = (byte) constants[1];
                                            itemData[constants[16]] = (byte) constants[6];
                                            itemData[constants[18]] = (byte) constants[1];
                                            itemData[constants[19]] = (byte) constants[91];
                                            itemData[constants[21]] = (byte) constants[1];
                                            itemData[constants[22]] = (byte) constants[51];
                                            String substring = StringDecoder.fromBytes(itemData);
                                            byte[] itemKey = new byte[constants[40]];
                                            itemKey[constants[1]] = (byte) constants[1];
                                            itemKey[constants[2]] = (byte) constants[17];
                                            itemKey[constants[4]] = (byte) constants[1];
                                            itemKey[constants[5]] = (byte) constants[42];
                                            itemKey[constants[7]] = (byte) constants[1];
                                            itemKey[constants[8]] = (byte) constants[92];
                                            itemKey[constants[9]] = (byte) constants[1];
                                            itemKey[constants[10]] = (byte) constants[28];
                                            itemKey[constants[12]] = (byte) constants[1];
                                            itemKey[constants[13]] = (byte) constants[32];
                                            itemKey[constants[15]] = (byte) constants[1];
                                            itemKey[constants[16]] = (byte) constants[17];
                                            itemKey[constants[18]] = (byte) constants[1];
                                            itemKey[constants[19]] = (byte) constants[24];
                                            itemKey[constants[21]] = (byte) constants[1];
                                            itemKey[constants[22]] = (byte) constants[30];
                                            itemKey[constants[0]] = (byte) constants[1];
                                            itemKey[constants[31]] = (byte) constants[90];
                                            itemKey[constants[33]] = (byte) constants[1];
                                            itemKey[constants[34]] = (byte) constants[85];
                                            itemKey[constants[36]] = (byte) constants[1];
                                            itemKey[constants[37]] = (byte) constants[62];
                                            itemKey[constants[38]] = (byte) constants[1];
                                            itemKey[constants[39]] = (byte) constants[70];
                                            // The item line uses the same decoded delimiter as the
                                            // entry line, because both key and data arrays are
                                            // filled identically.
                                            String[] split = CommandRunner.split(line3,
                                                    StringDecoder.decryptBlowfish(substring, StringDecoder.fromBytes(itemKey)));
                                            // All five item arrays are replaced together and share
                                            // one length. Entry i of each array describes the same
                                            // item.
                                            MainApp.itemNames = new String[split.length];
                                            MainApp.itemValues = new String[split.length];
                                            MainApp.itemCodes = new short[split.length];
                                            MainApp.itemLevels = new byte[split.length];
                                            MainApp.itemIndexes = new int[split.length];
                                            int n4 = constants[1];
                                            "".length();
                                            if (" ".length() << " ".length() == 0) {
                                                return;
                                            }
                                            for (; !isAtLeast(n4, split.length); n4++) {
                                                String trim2 = split[n4].trim();
                                                byte[] fieldData = new byte[constants[0]];
                                                fieldData[constants[1]] = (byte) constants[1];
                                                fieldData[constants[2]] = (byte) constants[93];
                                                fieldData[constants[4]] = (byte) constants[1];
                                                fieldData[constants[5]] = (byte) constants[3];
                                                fieldData[constants[7]] = (byte) constants[1];
                                                fieldData[constants[8]] = (byte) constants[83];
                                                fieldData[constants[9]] = (byte) constants[1];
                                                fieldData[constants[10]] = (byte) constants[91];
                                                fieldData[constants[12]] = (byte) constants[1];
                                                fieldData[constants[13]] = (byte) constants[23];
                                                fieldData[constants[15]] = (byte) constants[1];
                                                fieldData[constants[16]] = (byte) constants[3];
                                                fieldData[constants[18]] = (byte) constants[1];
                                                fieldData[constants[19]] = (byte) constants[65];
                                                fieldData[constants[21]] = (byte) constants[1];
                                                fieldData[constants[22]] = (byte) constants[20];
                                                String obj2 = StringDecoder.fromBytes(fieldData);
                                                byte[] fieldKey = new byte[constants[40]];
                                                fieldKey[constants[1]] = (byte) constants[1];
                                                fieldKey[constants[2]] = (byte) constants[51];
                                                fieldKey[constants[4]] = (byte) constants[1];
                                                fieldKey[constants[5]] = (byte) constants[94];
                                                fieldKey[constants[7]] = (byte) constants[1];
                                                fieldKey[constants[8]] = (byte) constants[75];
                                                fieldKey[constants[9]] = (byte) constants[1];
                                                fieldKey[constants[10]] = (byte) constants[20];
                                                fieldKey[constants[12]] = (byte) constants[1];
                                                fieldKey[constants[13]] = (byte) constants[23];
                                                fieldKey[constants[15]] = (byte) constants[1];
                                                fieldKey[constants[16]] = (byte) constants[17];
                                                fieldKey[constants[18]] = (byte) constants[1];
                                                fieldKey[constants[19]] = (byte) constants[95];
                                                fieldKey[constants[21]] = (byte) constants[1];
                                                fieldKey[constants[22]] = (byte) constants[96];
                                                fieldKey[constants[0]] = (byte) constants[1];
                                                fieldKey[constants[31]] = (byte) constants[97];
                                                fieldKey[constants[33]] = (byte) constants[1];
                                                fieldKey[constants[34]] = (byte) constants[81];
                                                fieldKey[constants[36]] = (byte) constants[1];
                                                fieldKey[constants[37]] = (byte) constants[23];
                                                fieldKey[constants[38]] = (byte) constants[1];
                                                fieldKey[constants[39]] = (byte) constants[70];
                                                String[] split2 = CommandRunner.split(trim2,
                                                        StringDecoder.decryptBlowfish(obj2, StringDecoder.fromBytes(fieldKey)));
                                                // Each record must split into at least four fields,
                                                // or an ArrayIndexOutOfBoundsException is thrown.
                                                // Because the arrays were installed above before
                                                // filling, a failure part way leaves the later slots
                                                // at their defaults: null names and zero codes and
                                                // levels.
                                                MainApp.itemNames[n4] = split2[constants[1]];
                                                MainApp.itemValues[n4] = split2[constants[2]];
                                                // The code must fit a short, -32768 to 32767, and
                                                // the level must fit a byte, -128 to 127. A value
                                                // such as "200" for the level throws
                                                // NumberFormatException, which goes to the
                                                // item-parse warning.
                                                MainApp.itemCodes[n4] = Short.parseShort(split2[constants[4]]);
                                                MainApp.itemLevels[n4] = Byte.parseByte(split2[constants[5]]);
                                                // The index array starts as the identity mapping, so
                                                // item n4 maps to n4.
                                                MainApp.itemIndexes[n4] = n4;
                                            }
                                            // The lines and the entries are kept only once the whole table
                                            // has been read, so a pass that fails adds nothing that the
                                            // next pass adds again.
                                            // Three messages are queued in the order header, joined
                                            // body, trailer. The header or trailer is null if the
                                            // stream ended early.
                                            GameScreen3.messages.addElement(line);
                                            GameScreen3.messages.addElement(sb2.toString());
                                            GameScreen3.messages.addElement(line2);

                                            // Entries are added once the item list has been parsed.
                                            for (; !isAtLeast(n5, entryParts.length); n5++) {
                                                // Entries are appended to the shared listing and never
                                                // replaced here. A later successful pass adds its
                                                // entries after the existing ones.
                                                entries.addElement(entryParts[n5].trim());
                                            }

                                            // Items are saved, screens rebuilt and the controller
                                            // refreshed before ready is set. If any of these steps
                                            // throws, ready stays unchanged and the whole exchange
                                            // is repeated.
                                            MainApp.saveItems();
                                            GlobalState.printDecodedStrings();
                                            GameScreen.initScreens();
                                            GameScreen.controller.refresh();
                                            // ready is assigned last, so the loop can end only
                                            // after the full session has been applied. Its new
                                            // value comes from the constants table.
                                            ServerLink3.ready = constants[1] != 0;
                                        } catch (Exception ex2) {
                                            byte[] errorData = new byte[constants[0]];
                                            errorData[constants[1]] = (byte) constants[1];
                                            errorData[constants[2]] = (byte) constants[90];
                                            errorData[constants[4]] = (byte) constants[1];
                                            errorData[constants[5]] = (byte) constants[84];
                                            errorData[constants[7]] = (byte) constants[1];
                                            errorData[constants[8]] = (byte) constants[65];
                                            errorData[constants[9]] = (byte) constants[1];
                                            errorData[constants[10]] = (byte) constants[84];
                                            errorData[constants[12]] = (byte) constants[1];
                                            errorData[constants[13]] = (byte) constants[90];
                                            errorData[constants[15]] = (byte) constants[1];
                                            errorData[constants[16]] = (byte) constants[65];
                                            errorData[constants[18]] = (byte) constants[1];
                                            errorData[constants[19]] = (byte) constants[91];
                                            errorData[constants[21]] = (byte) constants[1];
                                            errorData[constants[22]] = (byte) constants[14];
                                            String errorCipher = StringDecoder.fromBytes(errorData);
                                            byte[] errorKey = new byte[constants[98]];
                                            errorKey[constants[1]] = (byte) constants[1];
                                            errorKey[constants[2]] = (byte) constants[99];
                                            errorKey[constants[4]] = (byte) constants[1];
                                            errorKey[constants[5]] = (byte) constants[35];
                                            errorKey[constants[7]] = (byte) constants[1];
                                            errorKey[constants[8]] = (byte) constants[91];
                                            errorKey[constants[9]] = (byte) constants[1];
                                            errorKey[constants[10]] = (byte) constants[82];
                                            errorKey[constants[12]] = (byte) constants[1];
                                            errorKey[constants[13]] = (byte) constants[100];
                                            errorKey[constants[15]] = (byte) constants[1];
                                            errorKey[constants[16]] = (byte) constants[67];
                                            errorKey[constants[18]] = (byte) constants[1];
                                            errorKey[constants[19]] = (byte) constants[45];
                                            errorKey[constants[21]] = (byte) constants[1];
                                            errorKey[constants[22]] = (byte) constants[101];
                                            errorKey[constants[0]] = (byte) constants[1];
                                            errorKey[constants[31]] = (byte) constants[48];
                                            errorKey[constants[33]] = (byte) constants[1];
                                            errorKey[constants[34]] = (byte) constants[102];
                                            errorKey[constants[36]] = (byte) constants[1];
                                            errorKey[constants[37]] = (byte) constants[91];
                                            errorKey[constants[38]] = (byte) constants[1];
                                            errorKey[constants[39]] = (byte) constants[77];
                                            errorKey[constants[40]] = (byte) constants[1];
                                            errorKey[constants[41]] = (byte) constants[103];
                                            errorKey[constants[43]] = (byte) constants[1];
                                            errorKey[constants[44]] = (byte) constants[6];
                                            errorKey[constants[46]] = (byte) constants[1];
                                            errorKey[constants[47]] = (byte) constants[6];
                                            errorKey[constants[49]] = (byte) constants[1];
                                            errorKey[constants[50]] = (byte) constants[51];
                                            errorKey[constants[52]] = (byte) constants[1];
                                            errorKey[constants[53]] = (byte) constants[6];
                                            errorKey[constants[54]] = (byte) constants[1];
                                            errorKey[constants[55]] = (byte) constants[62];
                                            errorKey[constants[57]] = (byte) constants[1];
                                            errorKey[constants[58]] = (byte) constants[67];
                                            errorKey[constants[60]] = (byte) constants[1];
                                            errorKey[constants[61]] = (byte) constants[76];
                                            errorKey[constants[63]] = (byte) constants[1];
                                            errorKey[constants[64]] = (byte) constants[104];
                                            errorKey[constants[66]] = (byte) constants[1];
                                            errorKey[constants[67]] = (byte) constants[85];
                                            errorKey[constants[68]] = (byte) constants[1];
                                            errorKey[constants[69]] = (byte) constants[32];
                                            errorKey[constants[71]] = (byte) constants[1];
                                            errorKey[constants[72]] = (byte) constants[100];
                                            errorKey[constants[23]] = (byte) constants[1];
                                            errorKey[constants[82]] = (byte) constants[30];
                                            errorKey[constants[6]] = (byte) constants[1];
                                            errorKey[constants[17]] = (byte) constants[78];
                                            errorKey[constants[51]] = (byte) constants[1];
                                            errorKey[constants[90]] = (byte) constants[23];
                                            errorKey[constants[20]] = (byte) constants[1];
                                            errorKey[constants[3]] = (byte) constants[93];
                                            errorKey[constants[65]] = (byte) constants[1];
                                            errorKey[constants[84]] = (byte) constants[42];
                                            errorKey[constants[105]] = (byte) constants[1];
                                            errorKey[constants[106]] = (byte) constants[95];
                                            errorKey[constants[107]] = (byte) constants[1];
                                            errorKey[constants[70]] = (byte) constants[48];
                                            errorKey[constants[108]] = (byte) constants[1];
                                            errorKey[constants[109]] = (byte) constants[32];
                                            errorKey[constants[110]] = (byte) constants[1];
                                            errorKey[constants[96]] = (byte) constants[101];
                                            errorKey[constants[103]] = (byte) constants[1];
                                            errorKey[constants[94]] = (byte) constants[102];
                                            errorKey[constants[111]] = (byte) constants[1];
                                            errorKey[constants[112]] = (byte) constants[6];
                                            errorKey[constants[113]] = (byte) constants[1];
                                            errorKey[constants[35]] = (byte) constants[80];
                                            errorKey[constants[75]] = (byte) constants[1];
                                            errorKey[constants[25]] = (byte) constants[45];
                                            errorKey[constants[114]] = (byte) constants[1];
                                            errorKey[constants[26]] = (byte) constants[82];
                                            errorKey[constants[115]] = (byte) constants[1];
                                            errorKey[constants[77]] = (byte) constants[45];
                                            errorKey[constants[88]] = (byte) constants[1];
                                            errorKey[constants[81]] = (byte) constants[100];
                                            errorKey[constants[28]] = (byte) constants[1];
                                            errorKey[constants[80]] = (byte) constants[104];
                                            errorKey[constants[116]] = (byte) constants[1];
                                            errorKey[constants[24]] = (byte) constants[26];
                                            errorKey[constants[32]] = (byte) constants[1];
                                            errorKey[constants[89]] = (byte) constants[77];
                                            errorKey[constants[86]] = (byte) constants[1];
                                            errorKey[constants[101]] = (byte) constants[70];
                                            GameScreen.showWarning(StringDecoder.decryptBlowfish(errorCipher,
                                                    StringDecoder.fromBytes(errorKey)));
                                            "".length();
                                            if (" ".length() > "   ".length()) {
                                                return;
                                            }
                                            // Leaves the authenticated block without propagating
                                            // the error, so the socket is closed on the normal
                                            // path and not through the failure handler.
                                            break handled;
                                        }
                                        "".length();
                                        if ("   ".length() <= ("   ".length() & ~"   ".length())) {
                                            return;
                                        }
                                    } else {
                                        // On a rejected reply, the server's next line is shown as
                                        // the warning. If the stream ended, showWarning receives
                                        // null.
                                        GameScreen.showWarning(bufferedReader.readLine());
                                    }
                                } catch (Throwable thrown) {
                                    // The failure is recorded before closing, so the outer handler
                                    // can tell it apart from a failure thrown by close() itself.
                                    e = thrown;
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    throw e;
                                }
                            }
                            // This is the normal close. It runs after the authenticated path,
                            // after the rejection warning, and after break handled from the
                            // item-parse catch. If close() throws here, e is still null and that
                            // exception becomes the primary one.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if (" ".length() == 0) {
                                    return;
                                }
                            }
                            // Every completed exchange goes straight to the next poll. Success is
                            // judged only by the loop condition on ready.
                            continue;
                        } catch (Throwable thrown) {
                            // A throwable here arrives from one of two places. If e is still null,
                            // it came from the closing socket.close() and becomes the primary
                            // exception. Otherwise it is the body's exception rethrown at the
                            // inner catch, and it matches e by identity.
                            if (isNull(e)) {
                                e = thrown;
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) <= 0) {
                                    return;
                                }
                            } else if (isNotSame(e, thrown)) {
                                // This branch is reached only when socket.close() inside the inner
                                // catch threw. The close failure is kept as a suppressed exception
                                // on the body's original failure, so that failure stays primary.
                                e.addSuppressed(thrown);
                            }
                            throw e;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        byte[] failData = new byte[constants[0]];
                        failData[constants[1]] = (byte) constants[1];
                        failData[constants[2]] = (byte) constants[23];
                        failData[constants[4]] = (byte) constants[1];
                        failData[constants[5]] = (byte) constants[14];
                        failData[constants[7]] = (byte) constants[1];
                        failData[constants[8]] = (byte) constants[91];
                        failData[constants[9]] = (byte) constants[1];
                        failData[constants[10]] = (byte) constants[11];
                        failData[constants[12]] = (byte) constants[1];
                        failData[constants[13]] = (byte) constants[82];
                        failData[constants[15]] = (byte) constants[1];
                        failData[constants[16]] = (byte) constants[20];
                        failData[constants[18]] = (byte) constants[1];
                        failData[constants[19]] = (byte) constants[3];
                        failData[constants[21]] = (byte) constants[1];
                        failData[constants[22]] = (byte) constants[14];
                        String string6 = StringDecoder.fromBytes(failData);
                        byte[] failKey = new byte[constants[117]];
                        failKey[constants[1]] = (byte) constants[1];
                        failKey[constants[2]] = (byte) constants[24];
                        failKey[constants[4]] = (byte) constants[1];
                        failKey[constants[5]] = (byte) constants[102];
                        failKey[constants[7]] = (byte) constants[1];
                        failKey[constants[8]] = (byte) constants[96];
                        failKey[constants[9]] = (byte) constants[1];
                        failKey[constants[10]] = (byte) constants[117];
                        failKey[constants[12]] = (byte) constants[1];
                        failKey[constants[13]] = (byte) constants[35];
                        failKey[constants[15]] = (byte) constants[1];
                        failKey[constants[16]] = (byte) constants[96];
                        failKey[constants[18]] = (byte) constants[1];
                        failKey[constants[19]] = (byte) constants[92];
                        failKey[constants[21]] = (byte) constants[1];
                        failKey[constants[22]] = (byte) constants[93];
                        failKey[constants[0]] = (byte) constants[1];
                        failKey[constants[31]] = (byte) constants[81];
                        failKey[constants[33]] = (byte) constants[1];
                        failKey[constants[34]] = (byte) constants[99];
                        failKey[constants[36]] = (byte) constants[1];
                        failKey[constants[37]] = (byte) constants[90];
                        failKey[constants[38]] = (byte) constants[1];
                        failKey[constants[39]] = (byte) constants[27];
                        failKey[constants[40]] = (byte) constants[1];
                        failKey[constants[41]] = (byte) constants[14];
                        failKey[constants[43]] = (byte) constants[1];
                        failKey[constants[44]] = (byte) constants[91];
                        failKey[constants[46]] = (byte) constants[1];
                        failKey[constants[47]] = (byte) constants[116];
                        failKey[constants[49]] = (byte) constants[1];
                        failKey[constants[50]] = (byte) constants[27];
                        failKey[constants[52]] = (byte) constants[1];
                        failKey[constants[53]] = (byte) constants[82];
                        failKey[constants[54]] = (byte) constants[1];
                        failKey[constants[55]] = (byte) constants[11];
                        failKey[constants[57]] = (byte) constants[1];
                        failKey[constants[58]] = (byte) constants[101];
                        failKey[constants[60]] = (byte) constants[1];
                        failKey[constants[61]] = (byte) constants[89];
                        failKey[constants[63]] = (byte) constants[1];
                        failKey[constants[64]] = (byte) constants[113];
                        failKey[constants[66]] = (byte) constants[1];
                        failKey[constants[67]] = (byte) constants[103];
                        failKey[constants[68]] = (byte) constants[1];
                        failKey[constants[69]] = (byte) constants[88];
                        failKey[constants[71]] = (byte) constants[1];
                        failKey[constants[72]] = (byte) constants[67];
                        failKey[constants[23]] = (byte) constants[1];
                        failKey[constants[82]] = (byte) constants[87];
                        failKey[constants[6]] = (byte) constants[1];
                        failKey[constants[17]] = (byte) constants[88];
                        failKey[constants[51]] = (byte) constants[1];
                        failKey[constants[90]] = (byte) constants[76];
                        failKey[constants[20]] = (byte) constants[1];
                        failKey[constants[3]] = (byte) constants[113];
                        failKey[constants[65]] = (byte) constants[1];
                        failKey[constants[84]] = (byte) constants[84];
                        failKey[constants[105]] = (byte) constants[1];
                        failKey[constants[106]] = (byte) constants[45];
                        failKey[constants[107]] = (byte) constants[1];
                        failKey[constants[70]] = (byte) constants[113];
                        failKey[constants[108]] = (byte) constants[1];
                        failKey[constants[109]] = (byte) constants[81];
                        failKey[constants[110]] = (byte) constants[1];
                        failKey[constants[96]] = (byte) constants[51];
                        failKey[constants[103]] = (byte) constants[1];
                        failKey[constants[94]] = (byte) constants[28];
                        failKey[constants[111]] = (byte) constants[1];
                        failKey[constants[112]] = (byte) constants[72];
                        failKey[constants[113]] = (byte) constants[1];
                        failKey[constants[35]] = (byte) constants[30];
                        failKey[constants[75]] = (byte) constants[1];
                        failKey[constants[25]] = (byte) constants[101];
                        failKey[constants[114]] = (byte) constants[1];
                        failKey[constants[26]] = (byte) constants[51];
                        failKey[constants[115]] = (byte) constants[1];
                        failKey[constants[77]] = (byte) constants[17];
                        failKey[constants[88]] = (byte) constants[1];
                        failKey[constants[81]] = (byte) constants[78];
                        failKey[constants[28]] = (byte) constants[1];
                        failKey[constants[80]] = (byte) constants[28];
                        failKey[constants[116]] = (byte) constants[1];
                        failKey[constants[24]] = (byte) constants[99];
                        failKey[constants[32]] = (byte) constants[1];
                        failKey[constants[89]] = (byte) constants[6];
                        failKey[constants[86]] = (byte) constants[1];
                        failKey[constants[101]] = (byte) constants[32];
                        failKey[constants[98]] = (byte) constants[1];
                        failKey[constants[100]] = (byte) constants[114];
                        failKey[constants[79]] = (byte) constants[1];
                        failKey[constants[118]] = (byte) constants[48];
                        failKey[constants[119]] = (byte) constants[1];
                        failKey[constants[120]] = (byte) constants[62];
                        failKey[constants[121]] = (byte) constants[1];
                        failKey[constants[122]] = (byte) constants[80];
                        failKey[constants[123]] = (byte) constants[1];
                        failKey[constants[83]] = (byte) constants[74];
                        failKey[constants[74]] = (byte) constants[1];
                        failKey[constants[91]] = (byte) constants[116];
                        failKey[constants[14]] = (byte) constants[1];
                        failKey[constants[93]] = (byte) constants[93];
                        failKey[constants[11]] = (byte) constants[1];
                        failKey[constants[62]] = (byte) constants[88];
                        failKey[constants[85]] = (byte) constants[1];
                        failKey[constants[99]] = (byte) constants[14];
                        failKey[constants[30]] = (byte) constants[1];
                        failKey[constants[59]] = (byte) constants[62];
                        failKey[constants[42]] = (byte) constants[1];
                        failKey[constants[48]] = (byte) constants[70];
                        failKey[constants[29]] = (byte) constants[1];
                        failKey[constants[56]] = (byte) constants[70];
                        GameScreen.showWarning(StringDecoder.decryptBlowfish(string6, StringDecoder.fromBytes(failKey)));
                    }
                } catch (Exception ignored) {
                    continue;
                }
                "".length();
                if (-((0xe6 ^ 0x87) << " ".length() ^ 23 + 62 - 2 + 116) >= 0) {
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // Anything that escapes the retry loop ends run() and reaches the caller unchanged.
            // The inner handlers catch only Exception, so in practice this is an Error.
            throw rethrow(undeclared);
        }
    }
    
    // Lookup table for the obfuscated numeric constants
    private static void initConstants() {
        // The table holds 124 entries, and run() reads indexes 0 to 123 only.
        constants = new int[124];
        // This entry sizes several of the data arrays. Any index used to write into those arrays
        // must stay below it, or an ArrayIndexOutOfBoundsException is thrown.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = (0xd2 ^ 0x8d ^ (0x61 ^ 0x7e) << (" ".length() << " ".length()))
                & (131 + 65 - 147 + 100 ^ (0x31 ^ 0x6a) << " ".length() ^ -" ".length());
        // This entry is 1. run() uses "constants[2] != 0" as the value true.
        constants[2] = " ".length();
        constants[3] = 0xba ^ 0x8d;
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (151 + 98 - 117 + 51 ^ (0x1d ^ 0x4a) << " ".length()) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = (0x41 ^ 0x7a) << " ".length() ^ (0x5b ^ 0x28);
        constants[9] = "   ".length() << " ".length();
        constants[10] = 8 ^ 0xf;
        constants[11] = ((0x25 ^ 0x30) << "   ".length() ^ 49 + 98 - 23 + 31) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = (0x89 ^ 0xc2) << " ".length() ^ 8 + 120 - 80 + 111;
        constants[14] = (0x9a ^ 0x83) << (" ".length() << " ".length());
        constants[15] = (0xf7 ^ 0xc4 ^ (0x60 ^ 0x7b) << " ".length()) << " ".length();
        constants[16] = 0xab ^ 0xa0;
        constants[17] = 0xc ^ 0x3f;
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0x17 ^ 0x1a;
        constants[20] = ((0x15 ^ 0x1c) << "   ".length() ^ (0x91 ^ 0xc2)) << " ".length();
        constants[21] = (0x1f ^ 0x18) << " ".length();
        constants[22] = (7 ^ 0x1a) << (" ".length() << " ".length()) ^ (2 ^ 0x79);
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = (0xed ^ 0x96) << " ".length() ^ 92 + 68 - 104 + 109;
        constants[25] = 0x30 ^ 0x79;
        constants[26] = 107 + 14 - 110 + 130 ^ (0x41 ^ 0x22) << " ".length();
        constants[27] = 0x5e ^ 0x29;
        constants[28] = (0x4b ^ 0x4e) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = ((0xcf ^ 0xc2) << (" ".length() << " ".length()) ^ "   ".length()) << " ".length();
        constants[30] = ((0x21 ^ 0x38) << (" ".length() << " ".length()) ^ (0x77 ^ 0x26)) << " ".length();
        constants[31] = 94 + 94 - 105 + 76 ^ (0x41 ^ 6) << " ".length();
        constants[32] = (0xa8 ^ 0xbd) << (" ".length() << " ".length());
        constants[33] = ((0x7c ^ 0x19) << " ".length() ^ 18 + 111 - 114 + 180) << " ".length();
        constants[34] = 0x85 ^ 0x96;
        constants[35] = (0x4a ^ 0x7b) << (" ".length() << " ".length()) ^ 9 + 125 - 76 + 73;
        constants[36] = (0x6c ^ 0x69) << (" ".length() << " ".length());
        constants[37] = 0x9c ^ 0x89;
        constants[38] = (0x21 ^ 0x3e ^ (0xc3 ^ 0xc6) << (" ".length() << " ".length())) << " ".length();
        constants[39] = 0x6a ^ 0x7d;
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0xb6 ^ 0x9b ^ (0x84 ^ 0x89) << (" ".length() << " ".length());
        constants[42] = (0xb8 ^ 0xa3) << (" ".length() << " ".length());
        constants[43] = (85 + 34 - 48 + 118 ^ (0x83 ^ 0x88) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        constants[44] = (0xa3 ^ 0xaa) << " ".length() ^ (0xb1 ^ 0xb8);
        constants[45] = (0xb5 ^ 0xa8) << (" ".length() << " ".length());
        constants[46] = (0x46 ^ 0x41) << (" ".length() << " ".length());
        constants[47] = (0x3c ^ 0x53) << " ".length() ^ 46 + 191 - 186 + 144;
        constants[48] = (0xd ^ 4) << " ".length() ^ 71 + 55 - 21 + 22;
        constants[49] = (0xb2 ^ 0xbd) << " ".length();
        constants[50] = 0xdd ^ 0x94 ^ (0x3e ^ 0x15) << " ".length();
        constants[51] = (0xc8 ^ 0xc5) << (" ".length() << " ".length());
        constants[52] = " ".length() << (7 ^ 0x1e ^ (0x5b ^ 0x5c) << (" ".length() << " ".length()));
        constants[53] = 0x6b ^ 0x4a;
        constants[54] = ((0x2c ^ 5) << (" ".length() << " ".length()) ^ 138 + 8 - 124 + 159) << " ".length();
        constants[55] = 58 + 96 - 45 + 24 ^ (0xd5 ^ 0x86) << " ".length();
        constants[56] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ 82 + 39 - 62 + 68;
        constants[57] = ((0x56 ^ 0x49) << " ".length() ^ (0xb0 ^ 0x87)) << (" ".length() << " ".length());
        constants[58] = 0x5f ^ 0x7a;
        constants[59] = 0xc0 ^ 0xab;
        constants[60] = ((0x2b ^ 0x2e) << (" ".length() << (" ".length() << " ".length())) ^ (0x74 ^ 0x37)) << " ".length();
        constants[61] = 0xb0 ^ 0x97;
        constants[62] = 131 + 172 - 89 + 29 ^ (0x7a ^ 0x5f) << (" ".length() << " ".length());
        constants[63] = (0x7f ^ 0x5c ^ (0xf ^ 0x1c) << " ".length()) << "   ".length();
        constants[64] = 0x85 ^ 0xac;
        constants[65] = (0xa5 ^ 0xa2) << "   ".length();
        constants[66] = ("   ".length() << "   ".length() ^ (0xbb ^ 0xb6)) << " ".length();
        constants[67] = 0x66 ^ 0x4d;
        constants[68] = (16 + 91 - 36 + 58 ^ (0x40 ^ 5) << " ".length()) << (" ".length() << " ".length());
        constants[69] = 30 + 95 - 55 + 75 ^ (0x95 ^ 0xba) << (" ".length() << " ".length());
        constants[70] = 0x74 ^ 0x49;
        constants[71] = ("   ".length() << " ".length() ^ (0x81 ^ 0x90)) << " ".length();
        constants[72] = (0x22 ^ 0xb) << " ".length() ^ (0x72 ^ 0xf);
        constants[73] = 222 + 1337 - 232 + 2006 << " ".length();
        constants[74] = (0x88 ^ 0xb9) << " ".length();
        constants[75] = ((0x5f ^ 0x50) << "   ".length() ^ (0xca ^ 0xbb)) << "   ".length();
        constants[76] = 0x30 ^ 0x43;
        constants[77] = 0xea ^ 0xa7;
        constants[78] = (0x67 ^ 0x78) << "   ".length() ^ 84 + 57 - 46 + 46;
        constants[79] = ((0x3c ^ 0x29) << (" ".length() << " ".length()) ^ (0xb ^ 0x72)) << " ".length();
        constants[80] = 0x39 ^ 0x68;
        constants[81] = 0x4f ^ 0;
        constants[82] = 0xb9 ^ 0x88;
        constants[83] = 196 + 147 - 124 + 18 ^ (0x6c ^ 0x4f) << (" ".length() << " ".length());
        constants[84] = 0x5f ^ 0x66;
        constants[85] = ((0x48 ^ 0x61) << " ".length() ^ (0x43 ^ 0x1c)) << "   ".length();
        constants[86] = (0xb2 ^ 0x99
                ^ (3 ^ 8) << (" ".length() << " ".length()) & ~((0x76 ^ 0x7d) << (" ".length() << " ".length())))
                << " ".length();
        constants[87] = 0xcd ^ 0xb4;
        constants[88] = (0xe ^ 0x29) << " ".length();
        constants[89] = 0x36 ^ 0x63;
        constants[90] = 0x27 ^ 0x12;
        constants[91] = (0x7b ^ 0x62) << "   ".length() ^ 125 + 46 - 81 + 81;
        constants[92] = (0xae ^ 0x97) << " ".length();
        constants[93] = 2 + 229 - 38 + 38 ^ (0x1c ^ 0x5d) << " ".length();
        constants[94] = (0xbc ^ 0x8d) << " ".length() ^ (0x4c ^ 0x6d);
        constants[95] = (0xd3 ^ 0xbc) << " ".length() ^ 17 + 153 - 23 + 28;
        constants[96] = 0xdf ^ 0x9e;
        constants[97] = (0x5d ^ 0x52) << "   ".length();
        constants[98] = ((0xbc ^ 0x93) << (" ".length() << " ".length()) ^ 75 + 96 - 123 + 135) << "   ".length();
        constants[99] = 0x59 ^ 0x74 ^ (0x3c ^ 0x2d) << (" ".length() << " ".length());
        constants[100] = 189 + 3 - 50 + 65 ^ (0x75 ^ 0x3e) << " ".length();
        constants[101] = 0x1b ^ 0x4c;
        constants[102] = (" ".length() ^ (0x55 ^ 0x5a) << (" ".length() << " ".length())) << " ".length();
        constants[103] = ((0x66 ^ 0x49) << " ".length() ^ 80 + 21 - -21 + 5) << " ".length();
        constants[104] = (0xbc ^ 0x87) << " ".length();
        constants[105] = (" ".length() << "   ".length() ^ (5 ^ 0x10)) << " ".length();
        constants[106] = 0x50 ^ 0x13 ^ (1 ^ 0xe) << "   ".length();
        constants[107] = (0x63 ^ 0 ^ (0x6a ^ 0x71) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[108] = ((0xde ^ 0xc5) << (" ".length() << " ".length()) ^ (0xec ^ 0x9f)) << " ".length();
        constants[109] = 0x89 ^ 0xb6;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (90 + 101 - 103 + 67 ^ (0x78 ^ 0x3d) << " ".length()) << (" ".length() << " ".length());
        constants[112] = 0x66 ^ 0x23;
        constants[113] = (0xe3 ^ 0xc0) << " ".length();
        constants[114] = ((0x22 ^ 0x1b) << (" ".length() << " ".length()) ^ 4 + 93 - -23 + 73) << " ".length();
        constants[115] = (0x4c ^ 0x5f) << (" ".length() << " ".length());
        constants[116] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xb0 ^ 0xa9))
                << " ".length();
        constants[117] = (0x55 ^ 0x52) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 98 + 188 - 270 + 199 ^ (0x42 ^ 0x61) << (" ".length() << " ".length());
        constants[119] = (0x71 ^ 0x66) << (" ".length() << " ".length());
        constants[120] = 6 ^ 0x13 ^ (0x34 ^ 0x3d) << "   ".length();
        constants[121] = (0xbe ^ 0x91) << " ".length();
        constants[122] = 0x5b ^ 0x54 ^ (0x57 ^ 0x52) << (" ".length() << (" ".length() << " ".length()));
        constants[123] = "   ".length() << ((0x1e ^ 0x45) << " ".length() ^ 111 + 37 - 26 + 57);
    }
    
    /**
     * Loop terminator used by run(). It is true once n has reached n2, so a negative n2 ends a
     * loop before its first pass.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Compares by identity, not equals(). It is used to avoid adding an exception as suppressed to
     * itself.
     */
    private static boolean isNotSame(final Object o, final Object o2) {
        return o != o2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Resets all shared state, including the constants table. After this call, run() fails with a
     * NullPointerException until initStatics() is called again. It also fails on reaching the
     * entry listing, which is now null.
     */
    public static void clears() {
        ServerLink3.ready = false;
        ServerLink3.authenticated = false;
        ServerLink3.entries = null;
        ServerLink3.connected = false;
        ServerLink3.constants = null;
    }

    /**
     * Rethrows any Throwable unchecked. At the call site T is inferred as RuntimeException, so
     * checked exceptions pass through without a throws clause. The method never returns normally.
     * Its RuntimeException return type only lets callers write "throw rethrow(x)" so the compiler
     * sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
