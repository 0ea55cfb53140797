/*
 * Runs a polling loop that, while loggedIn is set, waits, connects to a server whose address is
 * decrypted at run time, sends the client id and checks the server's greeting against a decrypted
 * expected reply. On a match it reads a fixed sequence of lines, fills ItemTable from the item
 * line, appends the text lines to MessageBoard and the message parts to messages, refreshes the UI
 * and clears loggedIn. On any failure it shows a message and tries again on the next pass. The
 * fixed strings it uses (host, expected greeting, delimiters and its own messages) are each
 * rebuilt from byte arrays indexed and filled from the int table that initConstants builds, so
 * that table must exist before anything else runs. putItem, getItem and findItemByName share the
 * items store of Block objects, and clears() drops all of this static state at once.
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
import java.util.Enumeration;

/**
 * All members are static, so the connection state is process-wide: connectLoop and any other code
 * reading loggedIn, authenticated or flushEach work on the same fields.
 */
public final class ServerConnector3 {
    /**
     * Store of Block objects keyed by each block's version as a Short; created in cinitclone and
     * set to null by clears(), so the item methods need cinitclone to have run since the last
     * clears().
     */
    public static KeyedStore items;
    /**
     * Loop flag for connectLoop: the loop runs while it is true, and a pass that finishes the
     * whole download sets it false from the zero entry constants[2]. Nothing in this class sets it
     * true, so it must be set before connectLoop is called or the loop body never runs.
     */
    public static boolean loggedIn;
    /**
     * Result of the latest greeting check: cleared at the start of each connection, then set to
     * whether the server's first line equals the decrypted expected reply.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed part of the message line after a successful download; parts are only
     * appended here, never removed.
     */
    public static SessionClient3 messages;
    /**
     * Starts false, which makes each pass show the connecting screen; it turns true once the
     * client id has been written, so from then on passes skip that screen. Only clears() sets it
     * back to false.
     */
    public static boolean flushEach;
    /**
     * Table of 124 ints from initConstants. Its entries serve as array lengths, array indexes,
     * byte values for the string tables, booleans compared with zero, and the port. Every method
     * that reads it throws NullPointerException once clears() has set it to null.
     */
    private static int[] constants;
    
    static {
        // Registration with Static runs first, then cinitclone; since cinitclone builds the
        // constants table before anything else, any later call into this class finds the table
        // ready.
        Static.regClass(2);
        ServerConnector3.cinitclone();
    }
    
    /**
     * Builds the constants table first, because the other members index into it, then replaces
     * items and messages with fresh empty stores. It does not touch the three boolean flags, so
     * after clears() they stay false.
     */
    public static void cinitclone() {
        ServerConnector3.initConstants();
        ServerConnector3.items = new KeyedStore();
        ServerConnector3.messages = new SessionClient3();
    }
    
    /**
     * Stores the block under a new Short of its version. Since each call makes a fresh Short,
     * getItem can find it again only if the store matches keys by equals rather than by identity.
     */
    public static void putItem(final Block block) {
        ServerConnector3.items.store(new Short(block.version), block);
    }
    
    /**
     * Looks up by a boxed copy of n and casts the result to Block, so anything stored under that
     * key must be a Block or the cast throws ClassCastException.
     */
    public static Block getItem(final short n) {
        return (Block)ServerConnector3.items.lookup(new Short(n));
    }
    
    /**
     * Returns the width field of the block stored under n; it dereferences the lookup result with
     * no check, so a caller should pass only a version that has been stored.
     */
    public static short getItemGroup(final short n) {
        return getItem(n).width;
    }
    
    /**
     * Linear scan over every stored block, returning the first one the enumeration yields whose
     * host equals s and whose flags pass the filter below, or null when none does. When several
     * blocks match, which one comes back depends on the enumeration order of the store's table,
     * which this code does not fix.
     */
    public static Block findItemByName(final String s, final byte b) {
        // Enumerates the values held in the store's table field directly.
        final Enumeration elements = ServerConnector3.items.table.elements();
        // The ternary-to-int and isFalse pair is a negated hasMoreElements check, so the loop ends
        // when the enumeration is exhausted.
        while (!isFalse(elements.hasMoreElements() ? 1 : 0)) {
            final Block block = (Block)elements.nextElement();
            // A block matches when its host equals s and either its flags equal constants[0],
            // which is 1 << 1 = 2, or its flags equal b. Example: a block with flags 2 matches for
            // any b, while a block with flags 5 matches only when b is 5. equals is called on the
            // block's host, so a block with a null host throws NullPointerException, while a null
            // s simply never matches.
            if (isTrue(block.host.equals(s) ? 1 : 0) && (!intNotEquals(block.flags, ServerConnector3.constants[0]) || intEquals(block.flags, b))) {
                return block;
            }
        }
        return null;
    }
    
    // Keeps polling the server while loggedIn is set; a successful item download clears it.
    public static void connectLoop() {
        // This outer try only routes Throwables that escape the loop through rethrow at the end;
        // ordinary Exceptions are handled inside each pass.
        try {
            // loggedIn is read once per pass, so clearing it from elsewhere stops the loop only
            // after the current pass, including its delay and connection, has ended.
            while (!isFalse(ServerConnector3.loggedIn ? 1 : 0)) {
                try {
                    // Until the client id has first been sent, each pass shows the connecting
                    // screen before waiting.
                    if (isFalse(ServerConnector3.flushEach ? 1 : 0)) {
                        ClientUi.showConnecting();
                    }
                    // Waits 3120 ms, about 3.1 s, before every attempt, the first one included, so
                    // a failed pass is retried no sooner than that; an InterruptedException here
                    // skips the pass through the outermost per-pass catch.
                    Thread.sleep(3120L);
                    // Builds the Blowfish key for the host. The array length comes from
                    // constants[1], which is 16, and each pair of assignments stores the zero
                    // entry constants[2] in one slot and a value entry in another before
                    // pairsToString turns the array into the key string. The same pattern, with
                    // different entries, builds every key and cipher text below.
                    final byte[] hostKeyBytes = new byte[ServerConnector3.constants[1]];
                    hostKeyBytes[ServerConnector3.constants[2]] = (byte) ServerConnector3.constants[2];
                    hostKeyBytes[ServerConnector3.constants[3]] = (byte) ServerConnector3.constants[4];
                    hostKeyBytes[ServerConnector3.constants[0]] = (byte) ServerConnector3.constants[2];
                    hostKeyBytes[ServerConnector3.constants[5]] = (byte) ServerConnector3.constants[6];
                    hostKeyBytes[ServerConnector3.constants[7]] = (byte) ServerConnector3.constants[2];
                    hostKeyBytes[ServerConnector3.constants[8]] = (byte) ServerConnector3.constants[4];
                    hostKeyBytes[ServerConnector3.constants[9]] = (byte) ServerConnector3.constants[2];
                    hostKeyBytes[ServerConnector3.constants[10]] = (byte) ServerConnector3.constants[11];
                    hostKeyBytes[ServerConnector3.constants[12]] = (byte) ServerConnector3.constants[2];
                    hostKeyBytes[ServerConnector3.constants[13]] = (byte) ServerConnector3.constants[14];
                    hostKeyBytes[ServerConnector3.constants[15]] = (byte) ServerConnector3.constants[2];
                    hostKeyBytes[ServerConnector3.constants[16]] = (byte) ServerConnector3.constants[17];
                    hostKeyBytes[ServerConnector3.constants[18]] = (byte) ServerConnector3.constants[2];
                    hostKeyBytes[ServerConnector3.constants[19]] = (byte) ServerConnector3.constants[20];
                    hostKeyBytes[ServerConnector3.constants[21]] = (byte) ServerConnector3.constants[2];
                    hostKeyBytes[ServerConnector3.constants[22]] = (byte) ServerConnector3.constants[6];
                    // pairsToString receives the finished array; the resulting key string is used
                    // only to decrypt the host below.
                    final String hostKey = StringDecoder.pairsToString(hostKeyBytes);
                    // Cipher text for the host, built the same way with its own length entry; it
                    // is decrypted with hostKey only after both arrays are complete.
                    final byte[] hostBytes = new byte[ServerConnector3.constants[23]];
                    hostBytes[ServerConnector3.constants[2]] = (byte) ServerConnector3.constants[2];
                    hostBytes[ServerConnector3.constants[3]] = (byte) ServerConnector3.constants[24];
                    hostBytes[ServerConnector3.constants[0]] = (byte) ServerConnector3.constants[2];
                    hostBytes[ServerConnector3.constants[5]] = (byte) ServerConnector3.constants[25];
                    hostBytes[ServerConnector3.constants[7]] = (byte) ServerConnector3.constants[2];
                    hostBytes[ServerConnector3.constants[8]] = (byte) ServerConnector3.constants[26];
                    hostBytes[ServerConnector3.constants[9]] = (byte) ServerConnector3.constants[2];
                    hostBytes[ServerConnector3.constants[10]] = (byte) ServerConnector3.constants[27];
                    hostBytes[ServerConnector3.constants[12]] = (byte) ServerConnector3.constants[2];
                    hostBytes[ServerConnector3.constants[13]] = (byte) ServerConnector3.constants[28];
                    hostBytes[ServerConnector3.constants[15]] = (byte) ServerConnector3.constants[2];
                    hostBytes[ServerConnector3.constants[16]] = (byte) ServerConnector3.constants[24];
                    hostBytes[ServerConnector3.constants[18]] = (byte) ServerConnector3.constants[2];
                    hostBytes[ServerConnector3.constants[19]] = (byte) ServerConnector3.constants[29];
                    hostBytes[ServerConnector3.constants[21]] = (byte) ServerConnector3.constants[2];
                    hostBytes[ServerConnector3.constants[22]] = (byte) ServerConnector3.constants[30];
                    hostBytes[ServerConnector3.constants[1]] = (byte) ServerConnector3.constants[2];
                    hostBytes[ServerConnector3.constants[31]] = (byte) ServerConnector3.constants[32];
                    hostBytes[ServerConnector3.constants[33]] = (byte) ServerConnector3.constants[2];
                    hostBytes[ServerConnector3.constants[34]] = (byte) ServerConnector3.constants[35];
                    hostBytes[ServerConnector3.constants[36]] = (byte) ServerConnector3.constants[2];
                    hostBytes[ServerConnector3.constants[37]] = (byte) ServerConnector3.constants[27];
                    hostBytes[ServerConnector3.constants[38]] = (byte) ServerConnector3.constants[2];
                    hostBytes[ServerConnector3.constants[39]] = (byte) ServerConnector3.constants[4];
                    hostBytes[ServerConnector3.constants[40]] = (byte) ServerConnector3.constants[2];
                    hostBytes[ServerConnector3.constants[41]] = (byte) ServerConnector3.constants[42];
                    hostBytes[ServerConnector3.constants[43]] = (byte) ServerConnector3.constants[2];
                    hostBytes[ServerConnector3.constants[44]] = (byte) ServerConnector3.constants[45];
                    hostBytes[ServerConnector3.constants[46]] = (byte) ServerConnector3.constants[2];
                    hostBytes[ServerConnector3.constants[47]] = (byte) ServerConnector3.constants[48];
                    hostBytes[ServerConnector3.constants[49]] = (byte) ServerConnector3.constants[2];
                    hostBytes[ServerConnector3.constants[50]] = (byte) ServerConnector3.constants[51];
                    hostBytes[ServerConnector3.constants[52]] = (byte) ServerConnector3.constants[2];
                    hostBytes[ServerConnector3.constants[53]] = (byte) ServerConnector3.constants[27];
                    hostBytes[ServerConnector3.constants[54]] = (byte) ServerConnector3.constants[2];
                    hostBytes[ServerConnector3.constants[55]] = (byte) ServerConnector3.constants[56];
                    hostBytes[ServerConnector3.constants[57]] = (byte) ServerConnector3.constants[2];
                    hostBytes[ServerConnector3.constants[58]] = (byte) ServerConnector3.constants[59];
                    hostBytes[ServerConnector3.constants[60]] = (byte) ServerConnector3.constants[2];
                    hostBytes[ServerConnector3.constants[61]] = (byte) ServerConnector3.constants[62];
                    hostBytes[ServerConnector3.constants[63]] = (byte) ServerConnector3.constants[2];
                    hostBytes[ServerConnector3.constants[64]] = (byte) ServerConnector3.constants[65];
                    hostBytes[ServerConnector3.constants[66]] = (byte) ServerConnector3.constants[2];
                    hostBytes[ServerConnector3.constants[67]] = (byte) ServerConnector3.constants[27];
                    hostBytes[ServerConnector3.constants[68]] = (byte) ServerConnector3.constants[2];
                    hostBytes[ServerConnector3.constants[69]] = (byte) ServerConnector3.constants[70];
                    hostBytes[ServerConnector3.constants[71]] = (byte) ServerConnector3.constants[2];
                    hostBytes[ServerConnector3.constants[72]] = (byte) ServerConnector3.constants[70];
                    // The host is decrypted anew on each pass and lives only in this local, so the
                    // decrypt has to succeed before any socket is opened.
                    final String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostBytes));
                    // The port comes straight from a table entry, so host and port are the same on
                    // every pass.
                    final int port = ServerConnector3.constants[73];
                    try {
                        // closes the socket like try-with-resources, keeping the first failure
                        Throwable primary = null;
                        try {
                            // If opening fails, the exception goes straight to the outer catch
                            // with primary still null, so it becomes the failure reported to the
                            // user.
                            final Socket socket = SocketFactory.open(host, port);
                            // The exchange label lets the parse-error handler leave the block with
                            // break, which falls through to the normal close rather than to the
                            // failure handler.
                            exchange: {
                                try {
                                    final OutputStream outputStream = socket.getOutputStream();
                                    // Autoflush is constants[3] != 0, that is 1 != 0, true, so
                                    // each println is flushed at once; without it the client id
                                    // could sit in the buffer while readLine below blocks waiting
                                    // for the server. Both directions use UTF-8 so the text does
                                    // not depend on the platform charset.
                                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), ServerConnector3.constants[3] != 0);
                                    final InputStream inputStream = socket.getInputStream();
                                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                    // Each pass opens a new connection, which gets the handshake again.
                                    ServerConnector3.authenticated = (ServerConnector3.constants[2] != 0);
                                    // Because authenticated was cleared just above, this branch is
                                    // taken on every pass.
                                    if (isFalse(ServerConnector3.authenticated ? 1 : 0)) {
                                        // The client id is the first line the server receives on
                                        // each connection.
                                        printWriter.println(Protocol.clientId);
                                        // From the first sent id on, flushEach stays true, which
                                        // stops the connecting screen from showing on later
                                        // passes.
                                        ServerConnector3.flushEach = (ServerConnector3.constants[3] != 0);
                                    }
                                    // Blocks until the server sends a line. If the server closes
                                    // first, readLine returns null and trim throws
                                    // NullPointerException, which takes the generic failure path
                                    // with the socket closed.
                                    final String greeting = bufferedReader.readLine().trim();
                                    // Key for the expected greeting, built like hostKey; the
                                    // cipher text that follows takes its length from
                                    // constants[40].
                                    final byte[] replyKeyBytes = new byte[ServerConnector3.constants[1]];
                                    replyKeyBytes[ServerConnector3.constants[2]] = (byte) ServerConnector3.constants[2];
                                    replyKeyBytes[ServerConnector3.constants[3]] = (byte) ServerConnector3.constants[20];
                                    replyKeyBytes[ServerConnector3.constants[0]] = (byte) ServerConnector3.constants[2];
                                    replyKeyBytes[ServerConnector3.constants[5]] = (byte) ServerConnector3.constants[74];
                                    replyKeyBytes[ServerConnector3.constants[7]] = (byte) ServerConnector3.constants[2];
                                    replyKeyBytes[ServerConnector3.constants[8]] = (byte) ServerConnector3.constants[65];
                                    replyKeyBytes[ServerConnector3.constants[9]] = (byte) ServerConnector3.constants[2];
                                    replyKeyBytes[ServerConnector3.constants[10]] = (byte) ServerConnector3.constants[20];
                                    replyKeyBytes[ServerConnector3.constants[12]] = (byte) ServerConnector3.constants[2];
                                    replyKeyBytes[ServerConnector3.constants[13]] = (byte) ServerConnector3.constants[74];
                                    replyKeyBytes[ServerConnector3.constants[15]] = (byte) ServerConnector3.constants[2];
                                    replyKeyBytes[ServerConnector3.constants[16]] = (byte) ServerConnector3.constants[6];
                                    replyKeyBytes[ServerConnector3.constants[18]] = (byte) ServerConnector3.constants[2];
                                    replyKeyBytes[ServerConnector3.constants[19]] = (byte) ServerConnector3.constants[4];
                                    replyKeyBytes[ServerConnector3.constants[21]] = (byte) ServerConnector3.constants[2];
                                    replyKeyBytes[ServerConnector3.constants[22]] = (byte) ServerConnector3.constants[17];
                                    final String replyKey = StringDecoder.pairsToString(replyKeyBytes);
                                    // Expected-reply cipher text; like every table here it is
                                    // rebuilt on each pass.
                                    final byte[] replyBytes = new byte[ServerConnector3.constants[40]];
                                    replyBytes[ServerConnector3.constants[2]] = (byte) ServerConnector3.constants[2];
                                    replyBytes[ServerConnector3.constants[3]] = (byte) ServerConnector3.constants[42];
                                    replyBytes[ServerConnector3.constants[0]] = (byte) ServerConnector3.constants[2];
                                    replyBytes[ServerConnector3.constants[5]] = (byte) ServerConnector3.constants[75];
                                    replyBytes[ServerConnector3.constants[7]] = (byte) ServerConnector3.constants[2];
                                    replyBytes[ServerConnector3.constants[8]] = (byte) ServerConnector3.constants[76];
                                    replyBytes[ServerConnector3.constants[9]] = (byte) ServerConnector3.constants[2];
                                    replyBytes[ServerConnector3.constants[10]] = (byte) ServerConnector3.constants[77];
                                    replyBytes[ServerConnector3.constants[12]] = (byte) ServerConnector3.constants[2];
                                    replyBytes[ServerConnector3.constants[13]] = (byte) ServerConnector3.constants[76];
                                    replyBytes[ServerConnector3.constants[15]] = (byte) ServerConnector3.constants[2];
                                    replyBytes[ServerConnector3.constants[16]] = (byte) ServerConnector3.constants[78];
                                    replyBytes[ServerConnector3.constants[18]] = (byte) ServerConnector3.constants[2];
                                    replyBytes[ServerConnector3.constants[19]] = (byte) ServerConnector3.constants[79];
                                    replyBytes[ServerConnector3.constants[21]] = (byte) ServerConnector3.constants[2];
                                    replyBytes[ServerConnector3.constants[22]] = (byte) ServerConnector3.constants[80];
                                    replyBytes[ServerConnector3.constants[1]] = (byte) ServerConnector3.constants[2];
                                    replyBytes[ServerConnector3.constants[31]] = (byte) ServerConnector3.constants[81];
                                    replyBytes[ServerConnector3.constants[33]] = (byte) ServerConnector3.constants[2];
                                    replyBytes[ServerConnector3.constants[34]] = (byte) ServerConnector3.constants[27];
                                    replyBytes[ServerConnector3.constants[36]] = (byte) ServerConnector3.constants[2];
                                    replyBytes[ServerConnector3.constants[37]] = (byte) ServerConnector3.constants[62];
                                    replyBytes[ServerConnector3.constants[38]] = (byte) ServerConnector3.constants[2];
                                    replyBytes[ServerConnector3.constants[39]] = (byte) ServerConnector3.constants[70];
                                    // The handshake succeeds only when the trimmed greeting equals
                                    // the decrypted reply exactly, case included; otherwise the
                                    // else branch shows the server's next line.
                                    ServerConnector3.authenticated = greeting.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.pairsToString(replyBytes)));
                                    if (isTrue(ServerConnector3.authenticated ? 1 : 0)) {
                                        // After an accepted greeting the server must send, in
                                        // order: a title line, a line holding a decimal count n, n
                                        // body lines, a footer line, the item line and the message
                                        // line. Reading out of step with that order makes later
                                        // lines land in the wrong variables.
                                        final String title = bufferedReader.readLine();
                                        // Integer.parseInt throws NumberFormatException on a count
                                        // that is not a decimal int, surrounding spaces included
                                        // since this line is not trimmed; that happens outside the
                                        // guarded parse and so takes the generic failure path.
                                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                                        final StringBuffer body = new StringBuffer();
                                        // Reads exactly lineCount lines; a count of zero or less
                                        // reads none and leaves body empty.
                                        for (int i = ServerConnector3.constants[2]; !intGreaterOrEqual(i, lineCount); ++i) {
                                            // append returns the same buffer, so appended is body
                                            // itself; a null line is appended as the four
                                            // characters null.
                                            final StringBuffer appended = body.append(bufferedReader.readLine());
                                            // The separator key and cipher text are rebuilt inside
                                            // the loop, once per body line, and the decrypted
                                            // separator goes after every line, the last one too.
                                            // Example: with a count of 2 and lines A and B, body
                                            // becomes A, separator, B, separator.
                                            final byte[] separatorKeyBytes = new byte[ServerConnector3.constants[1]];
                                            separatorKeyBytes[ServerConnector3.constants[2]] = (byte) ServerConnector3.constants[2];
                                            separatorKeyBytes[ServerConnector3.constants[3]] = (byte) ServerConnector3.constants[23];
                                            separatorKeyBytes[ServerConnector3.constants[0]] = (byte) ServerConnector3.constants[2];
                                            separatorKeyBytes[ServerConnector3.constants[5]] = (byte) ServerConnector3.constants[82];
                                            separatorKeyBytes[ServerConnector3.constants[7]] = (byte) ServerConnector3.constants[2];
                                            separatorKeyBytes[ServerConnector3.constants[8]] = (byte) ServerConnector3.constants[74];
                                            separatorKeyBytes[ServerConnector3.constants[9]] = (byte) ServerConnector3.constants[2];
                                            separatorKeyBytes[ServerConnector3.constants[10]] = (byte) ServerConnector3.constants[83];
                                            separatorKeyBytes[ServerConnector3.constants[12]] = (byte) ServerConnector3.constants[2];
                                            separatorKeyBytes[ServerConnector3.constants[13]] = (byte) ServerConnector3.constants[51];
                                            separatorKeyBytes[ServerConnector3.constants[15]] = (byte) ServerConnector3.constants[2];
                                            separatorKeyBytes[ServerConnector3.constants[16]] = (byte) ServerConnector3.constants[4];
                                            separatorKeyBytes[ServerConnector3.constants[18]] = (byte) ServerConnector3.constants[2];
                                            separatorKeyBytes[ServerConnector3.constants[19]] = (byte) ServerConnector3.constants[82];
                                            separatorKeyBytes[ServerConnector3.constants[21]] = (byte) ServerConnector3.constants[2];
                                            separatorKeyBytes[ServerConnector3.constants[22]] = (byte) ServerConnector3.constants[84];
                                            // The separator key string is created once per body
                                            // line, so a large count repeats this work that many
                                            // times.
                                            final String separatorKey = StringDecoder.pairsToString(separatorKeyBytes);
                                            final byte[] separatorBytes = new byte[ServerConnector3.constants[40]];
                                            separatorBytes[ServerConnector3.constants[2]] = (byte) ServerConnector3.constants[2];
                                            separatorBytes[ServerConnector3.constants[3]] = (byte) ServerConnector3.constants[85];
                                            separatorBytes[ServerConnector3.constants[0]] = (byte) ServerConnector3.constants[2];
                                            separatorBytes[ServerConnector3.constants[5]] = (byte) ServerConnector3.constants[86];
                                            separatorBytes[ServerConnector3.constants[7]] = (byte) ServerConnector3.constants[2];
                                            separatorBytes[ServerConnector3.constants[8]] = (byte) ServerConnector3.constants[14];
                                            separatorBytes[ServerConnector3.constants[9]] = (byte) ServerConnector3.constants[2];
                                            separatorBytes[ServerConnector3.constants[10]] = (byte) ServerConnector3.constants[87];
                                            separatorBytes[ServerConnector3.constants[12]] = (byte) ServerConnector3.constants[2];
                                            separatorBytes[ServerConnector3.constants[13]] = (byte) ServerConnector3.constants[4];
                                            separatorBytes[ServerConnector3.constants[15]] = (byte) ServerConnector3.constants[2];
                                            separatorBytes[ServerConnector3.constants[16]] = (byte) ServerConnector3.constants[56];
                                            separatorBytes[ServerConnector3.constants[18]] = (byte) ServerConnector3.constants[2];
                                            separatorBytes[ServerConnector3.constants[19]] = (byte) ServerConnector3.constants[48];
                                            separatorBytes[ServerConnector3.constants[21]] = (byte) ServerConnector3.constants[2];
                                            separatorBytes[ServerConnector3.constants[22]] = (byte) ServerConnector3.constants[28];
                                            separatorBytes[ServerConnector3.constants[1]] = (byte) ServerConnector3.constants[2];
                                            separatorBytes[ServerConnector3.constants[31]] = (byte) ServerConnector3.constants[88];
                                            separatorBytes[ServerConnector3.constants[33]] = (byte) ServerConnector3.constants[2];
                                            separatorBytes[ServerConnector3.constants[34]] = (byte) ServerConnector3.constants[6];
                                            separatorBytes[ServerConnector3.constants[36]] = (byte) ServerConnector3.constants[2];
                                            separatorBytes[ServerConnector3.constants[37]] = (byte) ServerConnector3.constants[89];
                                            separatorBytes[ServerConnector3.constants[38]] = (byte) ServerConnector3.constants[2];
                                            separatorBytes[ServerConnector3.constants[39]] = (byte) ServerConnector3.constants[70];
                                            // Appends the decrypted separator right after the line
                                            // just read.
                                            appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.pairsToString(separatorBytes)));
                                        }
                                        // Footer, item line and message line follow the body in
                                        // that order; none is trimmed here, and the item and
                                        // message lines are split below with their parts trimmed
                                        // one by one.
                                        final String footer = bufferedReader.readLine();
                                        final String itemData = bufferedReader.readLine();
                                        final String messageData = bufferedReader.readLine();
                                        // Key for the delimiter that splits the message line,
                                        // built the same way as the keys above.
                                        final byte[] listKeyBytes = new byte[ServerConnector3.constants[1]];
                                        listKeyBytes[ServerConnector3.constants[2]] = (byte) ServerConnector3.constants[2];
                                        listKeyBytes[ServerConnector3.constants[3]] = (byte) ServerConnector3.constants[14];
                                        listKeyBytes[ServerConnector3.constants[0]] = (byte) ServerConnector3.constants[2];
                                        listKeyBytes[ServerConnector3.constants[5]] = (byte) ServerConnector3.constants[23];
                                        listKeyBytes[ServerConnector3.constants[7]] = (byte) ServerConnector3.constants[2];
                                        listKeyBytes[ServerConnector3.constants[8]] = (byte) ServerConnector3.constants[17];
                                        listKeyBytes[ServerConnector3.constants[9]] = (byte) ServerConnector3.constants[2];
                                        listKeyBytes[ServerConnector3.constants[10]] = (byte) ServerConnector3.constants[90];
                                        listKeyBytes[ServerConnector3.constants[12]] = (byte) ServerConnector3.constants[2];
                                        listKeyBytes[ServerConnector3.constants[13]] = (byte) ServerConnector3.constants[23];
                                        listKeyBytes[ServerConnector3.constants[15]] = (byte) ServerConnector3.constants[2];
                                        listKeyBytes[ServerConnector3.constants[16]] = (byte) ServerConnector3.constants[6];
                                        listKeyBytes[ServerConnector3.constants[18]] = (byte) ServerConnector3.constants[2];
                                        listKeyBytes[ServerConnector3.constants[19]] = (byte) ServerConnector3.constants[91];
                                        listKeyBytes[ServerConnector3.constants[21]] = (byte) ServerConnector3.constants[2];
                                        listKeyBytes[ServerConnector3.constants[22]] = (byte) ServerConnector3.constants[51];
                                        final String listKey = StringDecoder.pairsToString(listKeyBytes);
                                        final byte[] listBytes = new byte[ServerConnector3.constants[40]];
                                        listBytes[ServerConnector3.constants[2]] = (byte) ServerConnector3.constants[2];
                                        listBytes[ServerConnector3.constants[3]] = (byte) ServerConnector3.constants[17];
                                        listBytes[ServerConnector3.constants[0]] = (byte) ServerConnector3.constants[2];
                                        listBytes[ServerConnector3.constants[5]] = (byte) ServerConnector3.constants[42];
                                        listBytes[ServerConnector3.constants[7]] = (byte) ServerConnector3.constants[2];
                                        listBytes[ServerConnector3.constants[8]] = (byte) ServerConnector3.constants[92];
                                        listBytes[ServerConnector3.constants[9]] = (byte) ServerConnector3.constants[2];
                                        listBytes[ServerConnector3.constants[10]] = (byte) ServerConnector3.constants[28];
                                        listBytes[ServerConnector3.constants[12]] = (byte) ServerConnector3.constants[2];
                                        listBytes[ServerConnector3.constants[13]] = (byte) ServerConnector3.constants[32];
                                        listBytes[ServerConnector3.constants[15]] = (byte) ServerConnector3.constants[2];
                                        listBytes[ServerConnector3.constants[16]] = (byte) ServerConnector3.constants[17];
                                        listBytes[ServerConnector3.constants[18]] = (byte) ServerConnector3.constants[2];
                                        listBytes[ServerConnector3.constants[19]] = (byte) ServerConnector3.constants[24];
                                        listBytes[ServerConnector3.constants[21]] = (byte) ServerConnector3.constants[2];
                                        listBytes[ServerConnector3.constants[22]] = (byte) ServerConnector3.constants[30];
                                        listBytes[ServerConnector3.constants[1]] = (byte) ServerConnector3.constants[2];
                                        listBytes[ServerConnector3.constants[31]] = (byte) ServerConnector3.constants[90];
                                        listBytes[ServerConnector3.constants[33]] = (byte) ServerConnector3.constants[2];
                                        listBytes[ServerConnector3.constants[34]] = (byte) ServerConnector3.constants[85];
                                        listBytes[ServerConnector3.constants[36]] = (byte) ServerConnector3.constants[2];
                                        listBytes[ServerConnector3.constants[37]] = (byte) ServerConnector3.constants[62];
                                        listBytes[ServerConnector3.constants[38]] = (byte) ServerConnector3.constants[2];
                                        listBytes[ServerConnector3.constants[39]] = (byte) ServerConnector3.constants[70];
                                        // Splits the message line on the decrypted delimiter
                                        // before the guarded block, so a failure here takes the
                                        // generic failure path rather than the parse-error
                                        // message.
                                        final String[] messageParts = Splitter.split(messageData, StringDecoder.decryptBlowfish(listKey, StringDecoder.pairsToString(listBytes)));
                                        // Pending UI state is cleared as soon as the message line
                                        // has been split and before the item table is parsed, so
                                        // it stays cleared even when parsing then fails.
                                        ClientUi.pending = null;
                                        try {
                                            // This key and the cipher text after it use the same
                                            // table entries, in the same order, as the
                                            // message-line key and cipher text, so the item line
                                            // is split on the same delimiter as the message line.
                                            final byte[] itemKeyBytes = new byte[ServerConnector3.constants[1]];
                                            itemKeyBytes[ServerConnector3.constants[2]] = (byte) ServerConnector3.constants[2];
                                            itemKeyBytes[ServerConnector3.constants[3]] = (byte) ServerConnector3.constants[14];
                                            itemKeyBytes[ServerConnector3.constants[0]] = (byte) ServerConnector3.constants[2];
                                            itemKeyBytes[ServerConnector3.constants[5]] = (byte) ServerConnector3.constants[23];
                                            itemKeyBytes[ServerConnector3.constants[7]] = (byte) ServerConnector3.constants[2];
                                            itemKeyBytes[ServerConnector3.constants[8]] = (byte) ServerConnector3.constants[17];
                                            itemKeyBytes[ServerConnector3.constants[9]] = (byte) ServerConnector3.constants[2];
                                            itemKeyBytes[ServerConnector3.constants[10]] = (byte) ServerConnector3.constants[90];
                                            itemKeyBytes[ServerConnector3.constants[12]] = (byte) ServerConnector3.constants[2];
                                            itemKeyBytes[ServerConnector3.constants[13]] = (byte) ServerConnector3.constants[23];
                                            itemKeyBytes[ServerConnector3.constants[15]] = (byte) ServerConnector3.constants[2];
                                            itemKeyBytes[ServerConnector3.constants[16]] = (byte) ServerConnector3.constants[6];
                                            itemKeyBytes[ServerConnector3.constants[18]] = (byte) ServerConnector3.constants[2];
                                            itemKeyBytes[ServerConnector3.constants[19]] = (byte) ServerConnector3.constants[91];
                                            itemKeyBytes[ServerConnector3.constants[21]] = (byte) ServerConnector3.constants[2];
                                            itemKeyBytes[ServerConnector3.constants[22]] = (byte) ServerConnector3.constants[51];
                                            final String itemKey = StringDecoder.pairsToString(itemKeyBytes);
                                            final byte[] itemBytes = new byte[ServerConnector3.constants[40]];
                                            itemBytes[ServerConnector3.constants[2]] = (byte) ServerConnector3.constants[2];
                                            itemBytes[ServerConnector3.constants[3]] = (byte) ServerConnector3.constants[17];
                                            itemBytes[ServerConnector3.constants[0]] = (byte) ServerConnector3.constants[2];
                                            itemBytes[ServerConnector3.constants[5]] = (byte) ServerConnector3.constants[42];
                                            itemBytes[ServerConnector3.constants[7]] = (byte) ServerConnector3.constants[2];
                                            itemBytes[ServerConnector3.constants[8]] = (byte) ServerConnector3.constants[92];
                                            itemBytes[ServerConnector3.constants[9]] = (byte) ServerConnector3.constants[2];
                                            itemBytes[ServerConnector3.constants[10]] = (byte) ServerConnector3.constants[28];
                                            itemBytes[ServerConnector3.constants[12]] = (byte) ServerConnector3.constants[2];
                                            itemBytes[ServerConnector3.constants[13]] = (byte) ServerConnector3.constants[32];
                                            itemBytes[ServerConnector3.constants[15]] = (byte) ServerConnector3.constants[2];
                                            itemBytes[ServerConnector3.constants[16]] = (byte) ServerConnector3.constants[17];
                                            itemBytes[ServerConnector3.constants[18]] = (byte) ServerConnector3.constants[2];
                                            itemBytes[ServerConnector3.constants[19]] = (byte) ServerConnector3.constants[24];
                                            itemBytes[ServerConnector3.constants[21]] = (byte) ServerConnector3.constants[2];
                                            itemBytes[ServerConnector3.constants[22]] = (byte) ServerConnector3.constants[30];
                                            itemBytes[ServerConnector3.constants[1]] = (byte) ServerConnector3.constants[2];
                                            itemBytes[ServerConnector3.constants[31]] = (byte) ServerConnector3.constants[90];
                                            itemBytes[ServerConnector3.constants[33]] = (byte) ServerConnector3.constants[2];
                                            itemBytes[ServerConnector3.constants[34]] = (byte) ServerConnector3.constants[85];
                                            itemBytes[ServerConnector3.constants[36]] = (byte) ServerConnector3.constants[2];
                                            itemBytes[ServerConnector3.constants[37]] = (byte) ServerConnector3.constants[62];
                                            itemBytes[ServerConnector3.constants[38]] = (byte) ServerConnector3.constants[2];
                                            itemBytes[ServerConnector3.constants[39]] = (byte) ServerConnector3.constants[70];
                                            // itemEntries.length sets the size of every ItemTable
                                            // array; a zero-length result leaves empty arrays and
                                            // skips the loop.
                                            final String[] itemEntries = Splitter.split(itemData, StringDecoder.decryptBlowfish(itemKey, StringDecoder.pairsToString(itemBytes)));
                                            // The five ItemTable arrays are replaced up front,
                                            // before any entry is parsed; if an entry then fails,
                                            // they stay in place with only the slots before it
                                            // filled, while MessageBoard and messages receive
                                            // nothing.
                                            ItemTable.names = new String[itemEntries.length];
                                            ItemTable.labels = new String[itemEntries.length];
                                            ItemTable.sizes = new short[itemEntries.length];
                                            ItemTable.flags = new byte[itemEntries.length];
                                            ItemTable.indexes = new int[itemEntries.length];
                                            // One pass per entry: each is trimmed, split on its
                                            // own decrypted delimiter and stored at the same index
                                            // k in all five arrays.
                                            for (int k = ServerConnector3.constants[2]; !intGreaterOrEqual(k, itemEntries.length); ++k) {
                                                final String entry = itemEntries[k].trim();
                                                // The field delimiter's key and cipher text are
                                                // rebuilt for every entry and use different table
                                                // entries from the item-line delimiter.
                                                final byte[] fieldKeyBytes = new byte[ServerConnector3.constants[1]];
                                                fieldKeyBytes[ServerConnector3.constants[2]] = (byte) ServerConnector3.constants[2];
                                                fieldKeyBytes[ServerConnector3.constants[3]] = (byte) ServerConnector3.constants[93];
                                                fieldKeyBytes[ServerConnector3.constants[0]] = (byte) ServerConnector3.constants[2];
                                                fieldKeyBytes[ServerConnector3.constants[5]] = (byte) ServerConnector3.constants[4];
                                                fieldKeyBytes[ServerConnector3.constants[7]] = (byte) ServerConnector3.constants[2];
                                                fieldKeyBytes[ServerConnector3.constants[8]] = (byte) ServerConnector3.constants[83];
                                                fieldKeyBytes[ServerConnector3.constants[9]] = (byte) ServerConnector3.constants[2];
                                                fieldKeyBytes[ServerConnector3.constants[10]] = (byte) ServerConnector3.constants[91];
                                                fieldKeyBytes[ServerConnector3.constants[12]] = (byte) ServerConnector3.constants[2];
                                                fieldKeyBytes[ServerConnector3.constants[13]] = (byte) ServerConnector3.constants[23];
                                                fieldKeyBytes[ServerConnector3.constants[15]] = (byte) ServerConnector3.constants[2];
                                                fieldKeyBytes[ServerConnector3.constants[16]] = (byte) ServerConnector3.constants[4];
                                                fieldKeyBytes[ServerConnector3.constants[18]] = (byte) ServerConnector3.constants[2];
                                                fieldKeyBytes[ServerConnector3.constants[19]] = (byte) ServerConnector3.constants[65];
                                                fieldKeyBytes[ServerConnector3.constants[21]] = (byte) ServerConnector3.constants[2];
                                                fieldKeyBytes[ServerConnector3.constants[22]] = (byte) ServerConnector3.constants[20];
                                                // fieldKey feeds only the decrypt that produces this
                                                // entry's field delimiter.
                                                final String fieldKey = StringDecoder.pairsToString(fieldKeyBytes);
                                                final byte[] fieldBytes = new byte[ServerConnector3.constants[40]];
                                                fieldBytes[ServerConnector3.constants[2]] = (byte) ServerConnector3.constants[2];
                                                fieldBytes[ServerConnector3.constants[3]] = (byte) ServerConnector3.constants[51];
                                                fieldBytes[ServerConnector3.constants[0]] = (byte) ServerConnector3.constants[2];
                                                fieldBytes[ServerConnector3.constants[5]] = (byte) ServerConnector3.constants[94];
                                                fieldBytes[ServerConnector3.constants[7]] = (byte) ServerConnector3.constants[2];
                                                fieldBytes[ServerConnector3.constants[8]] = (byte) ServerConnector3.constants[75];
                                                fieldBytes[ServerConnector3.constants[9]] = (byte) ServerConnector3.constants[2];
                                                fieldBytes[ServerConnector3.constants[10]] = (byte) ServerConnector3.constants[20];
                                                fieldBytes[ServerConnector3.constants[12]] = (byte) ServerConnector3.constants[2];
                                                fieldBytes[ServerConnector3.constants[13]] = (byte) ServerConnector3.constants[23];
                                                fieldBytes[ServerConnector3.constants[15]] = (byte) ServerConnector3.constants[2];
                                                fieldBytes[ServerConnector3.constants[16]] = (byte) ServerConnector3.constants[17];
                                                fieldBytes[ServerConnector3.constants[18]] = (byte) ServerConnector3.constants[2];
                                                fieldBytes[ServerConnector3.constants[19]] = (byte) ServerConnector3.constants[95];
                                                fieldBytes[ServerConnector3.constants[21]] = (byte) ServerConnector3.constants[2];
                                                fieldBytes[ServerConnector3.constants[22]] = (byte) ServerConnector3.constants[96];
                                                fieldBytes[ServerConnector3.constants[1]] = (byte) ServerConnector3.constants[2];
                                                fieldBytes[ServerConnector3.constants[31]] = (byte) ServerConnector3.constants[97];
                                                fieldBytes[ServerConnector3.constants[33]] = (byte) ServerConnector3.constants[2];
                                                fieldBytes[ServerConnector3.constants[34]] = (byte) ServerConnector3.constants[81];
                                                fieldBytes[ServerConnector3.constants[36]] = (byte) ServerConnector3.constants[2];
                                                fieldBytes[ServerConnector3.constants[37]] = (byte) ServerConnector3.constants[23];
                                                fieldBytes[ServerConnector3.constants[38]] = (byte) ServerConnector3.constants[2];
                                                fieldBytes[ServerConnector3.constants[39]] = (byte) ServerConnector3.constants[70];
                                                // Each entry needs at least four fields: fewer makes
                                                // the indexing below throw
                                                // ArrayIndexOutOfBoundsException, which the
                                                // parse-error handler catches. Extra fields are
                                                // ignored.
                                                final String[] fields = Splitter.split(entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.pairsToString(fieldBytes)));
                                                // Field 0 is taken as the name and field 1 as the
                                                // label, both as split, without further trimming.
                                                ItemTable.names[k] = fields[ServerConnector3.constants[2]];
                                                ItemTable.labels[k] = fields[ServerConnector3.constants[3]];
                                                // Field 2 must parse as a short, -32768 to 32767,
                                                // and field 3 as a byte, -128 to 127; a value out of
                                                // range or not a decimal number throws
                                                // NumberFormatException. Example: an entry whose
                                                // fields are a, b, 40 and 3 stores size 40 and flag
                                                // 3.
                                                ItemTable.sizes[k] = Short.parseShort(fields[ServerConnector3.constants[0]]);
                                                ItemTable.flags[k] = Byte.parseByte(fields[ServerConnector3.constants[5]]);
                                                // Each slot's index starts as its own position, so
                                                // entry k maps to k before rebuild runs.
                                                ItemTable.indexes[k] = k;
                                            }
                                            // The lines and the entries are kept only once the whole table
                                            // has been read, so a pass that fails adds nothing that the
                                            // next pass adds again.
                                            MessageBoard.entries.addElement(title);
                                            MessageBoard.entries.addElement(body.toString());
                                            MessageBoard.entries.addElement(footer);

                                            // Trims each message part and appends it to messages
                                            // in order, counting from the zero entry up to the
                                            // number of parts.
                                            for (int j = ServerConnector3.constants[2]; !intGreaterOrEqual(j, messageParts.length); ++j) {
                                                ServerConnector3.messages.addElement(messageParts[j].trim());
                                            }

                                            // rebuild runs only after all five arrays are filled,
                                            // and the refresh calls then update the views in this
                                            // order.
                                            ItemTable.rebuild();
                                            Refresher.refresh();
                                            ClientUi.refresh();
                                            ClientUi.mainScreen.update();
                                            // loggedIn is cleared last, with constants[2] != 0,
                                            // that is 0 != 0, false; an exception in any of the
                                            // calls above reaches the handler below with the flag
                                            // still set, so the loop tries again.
                                            ServerConnector3.loggedIn = (ServerConnector3.constants[2] != 0);
                                        }
                                        catch (Exception ex) {
                                            final byte[] errorKeyBytes = new byte[ServerConnector3.constants[1]];
                                            errorKeyBytes[ServerConnector3.constants[2]] = (byte) ServerConnector3.constants[2];
                                            errorKeyBytes[ServerConnector3.constants[3]] = (byte) ServerConnector3.constants[90];
                                            errorKeyBytes[ServerConnector3.constants[0]] = (byte) ServerConnector3.constants[2];
                                            errorKeyBytes[ServerConnector3.constants[5]] = (byte) ServerConnector3.constants[84];
                                            errorKeyBytes[ServerConnector3.constants[7]] = (byte) ServerConnector3.constants[2];
                                            errorKeyBytes[ServerConnector3.constants[8]] = (byte) ServerConnector3.constants[65];
                                            errorKeyBytes[ServerConnector3.constants[9]] = (byte) ServerConnector3.constants[2];
                                            errorKeyBytes[ServerConnector3.constants[10]] = (byte) ServerConnector3.constants[84];
                                            errorKeyBytes[ServerConnector3.constants[12]] = (byte) ServerConnector3.constants[2];
                                            errorKeyBytes[ServerConnector3.constants[13]] = (byte) ServerConnector3.constants[90];
                                            errorKeyBytes[ServerConnector3.constants[15]] = (byte) ServerConnector3.constants[2];
                                            errorKeyBytes[ServerConnector3.constants[16]] = (byte) ServerConnector3.constants[65];
                                            errorKeyBytes[ServerConnector3.constants[18]] = (byte) ServerConnector3.constants[2];
                                            errorKeyBytes[ServerConnector3.constants[19]] = (byte) ServerConnector3.constants[91];
                                            errorKeyBytes[ServerConnector3.constants[21]] = (byte) ServerConnector3.constants[2];
                                            errorKeyBytes[ServerConnector3.constants[22]] = (byte) ServerConnector3.constants[14];
                                            // The error key string, like the message itself,
                                            // exists only while this handler runs.
                                            final String errorKey = StringDecoder.pairsToString(errorKeyBytes);
                                            // Cipher text for the parse-error message, built only
                                            // on this path with its own length entry.
                                            final byte[] errorBytes = new byte[ServerConnector3.constants[98]];
                                            errorBytes[ServerConnector3.constants[2]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[3]] = (byte) ServerConnector3.constants[99];
                                            errorBytes[ServerConnector3.constants[0]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[5]] = (byte) ServerConnector3.constants[35];
                                            errorBytes[ServerConnector3.constants[7]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[8]] = (byte) ServerConnector3.constants[91];
                                            errorBytes[ServerConnector3.constants[9]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[10]] = (byte) ServerConnector3.constants[82];
                                            errorBytes[ServerConnector3.constants[12]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[13]] = (byte) ServerConnector3.constants[100];
                                            errorBytes[ServerConnector3.constants[15]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[16]] = (byte) ServerConnector3.constants[67];
                                            errorBytes[ServerConnector3.constants[18]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[19]] = (byte) ServerConnector3.constants[45];
                                            errorBytes[ServerConnector3.constants[21]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[22]] = (byte) ServerConnector3.constants[101];
                                            errorBytes[ServerConnector3.constants[1]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[31]] = (byte) ServerConnector3.constants[48];
                                            errorBytes[ServerConnector3.constants[33]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[34]] = (byte) ServerConnector3.constants[102];
                                            errorBytes[ServerConnector3.constants[36]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[37]] = (byte) ServerConnector3.constants[91];
                                            errorBytes[ServerConnector3.constants[38]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[39]] = (byte) ServerConnector3.constants[77];
                                            errorBytes[ServerConnector3.constants[40]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[41]] = (byte) ServerConnector3.constants[103];
                                            errorBytes[ServerConnector3.constants[43]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[44]] = (byte) ServerConnector3.constants[6];
                                            errorBytes[ServerConnector3.constants[46]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[47]] = (byte) ServerConnector3.constants[6];
                                            errorBytes[ServerConnector3.constants[49]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[50]] = (byte) ServerConnector3.constants[51];
                                            errorBytes[ServerConnector3.constants[52]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[53]] = (byte) ServerConnector3.constants[6];
                                            errorBytes[ServerConnector3.constants[54]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[55]] = (byte) ServerConnector3.constants[62];
                                            errorBytes[ServerConnector3.constants[57]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[58]] = (byte) ServerConnector3.constants[67];
                                            errorBytes[ServerConnector3.constants[60]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[61]] = (byte) ServerConnector3.constants[76];
                                            errorBytes[ServerConnector3.constants[63]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[64]] = (byte) ServerConnector3.constants[104];
                                            errorBytes[ServerConnector3.constants[66]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[67]] = (byte) ServerConnector3.constants[85];
                                            errorBytes[ServerConnector3.constants[68]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[69]] = (byte) ServerConnector3.constants[32];
                                            errorBytes[ServerConnector3.constants[71]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[72]] = (byte) ServerConnector3.constants[100];
                                            errorBytes[ServerConnector3.constants[23]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[82]] = (byte) ServerConnector3.constants[30];
                                            errorBytes[ServerConnector3.constants[6]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[17]] = (byte) ServerConnector3.constants[78];
                                            errorBytes[ServerConnector3.constants[51]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[90]] = (byte) ServerConnector3.constants[23];
                                            errorBytes[ServerConnector3.constants[20]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[4]] = (byte) ServerConnector3.constants[93];
                                            errorBytes[ServerConnector3.constants[65]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[84]] = (byte) ServerConnector3.constants[42];
                                            errorBytes[ServerConnector3.constants[105]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[106]] = (byte) ServerConnector3.constants[95];
                                            errorBytes[ServerConnector3.constants[107]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[70]] = (byte) ServerConnector3.constants[48];
                                            errorBytes[ServerConnector3.constants[108]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[109]] = (byte) ServerConnector3.constants[32];
                                            errorBytes[ServerConnector3.constants[110]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[96]] = (byte) ServerConnector3.constants[101];
                                            errorBytes[ServerConnector3.constants[103]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[94]] = (byte) ServerConnector3.constants[102];
                                            errorBytes[ServerConnector3.constants[111]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[112]] = (byte) ServerConnector3.constants[6];
                                            errorBytes[ServerConnector3.constants[113]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[35]] = (byte) ServerConnector3.constants[80];
                                            errorBytes[ServerConnector3.constants[75]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[25]] = (byte) ServerConnector3.constants[45];
                                            errorBytes[ServerConnector3.constants[114]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[26]] = (byte) ServerConnector3.constants[82];
                                            errorBytes[ServerConnector3.constants[115]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[77]] = (byte) ServerConnector3.constants[45];
                                            errorBytes[ServerConnector3.constants[88]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[81]] = (byte) ServerConnector3.constants[100];
                                            errorBytes[ServerConnector3.constants[28]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[80]] = (byte) ServerConnector3.constants[104];
                                            errorBytes[ServerConnector3.constants[116]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[24]] = (byte) ServerConnector3.constants[26];
                                            errorBytes[ServerConnector3.constants[32]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[89]] = (byte) ServerConnector3.constants[77];
                                            errorBytes[ServerConnector3.constants[86]] = (byte) ServerConnector3.constants[2];
                                            errorBytes[ServerConnector3.constants[101]] = (byte) ServerConnector3.constants[70];
                                            // Shows the fixed message; on this path the caught
                                            // exception itself is not printed, unlike in the
                                            // failure handler.
                                            ClientUi.showMessage(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(errorBytes)));
                                            // Leaves the labelled block without passing through
                                            // the failure handler, so the socket is closed by the
                                            // normal close after it and the loop continues.
                                            break exchange;
                                        }
                                    }
                                    else {
                                        // On a rejected greeting the server's next line is shown
                                        // as is; nothing is stored, loggedIn stays set and the
                                        // next pass reconnects.
                                        ClientUi.showMessage(bufferedReader.readLine());
                                    }
                                }
                                catch (Throwable bodyFailure) {
                                    primary = bodyFailure;
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    // Rethrows the original failure so the outer catch sees the
                                    // same object it already holds as primary.
                                    throw primary;
                                }
                            }
                            // Normal close, reached after a full exchange, a rejected greeting or
                            // the parse-error break.
                            if (isNotNull(socket)) {
                                socket.close();
                            }
                            // Goes straight to the loop test, which ends the loop only if this
                            // pass cleared loggedIn.
                            continue;
                        }
                        catch (Throwable failure) {
                            // primary is null when opening or the normal close failed, so that
                            // failure becomes primary. When the body had already failed and
                            // closing then threw, the close failure is attached to the body's
                            // failure; the identity check matters because addSuppressed throws
                            // IllegalArgumentException when handed the very exception it is called
                            // on.
                            if (isNull(primary)) {
                                primary = failure;
                            }
                            else if (notSame(primary, failure)) {
                                primary.addSuppressed(failure);
                            }
                            throw primary;
                        }
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                        final byte[] failureKeyBytes = new byte[ServerConnector3.constants[1]];
                        failureKeyBytes[ServerConnector3.constants[2]] = (byte) ServerConnector3.constants[2];
                        failureKeyBytes[ServerConnector3.constants[3]] = (byte) ServerConnector3.constants[23];
                        failureKeyBytes[ServerConnector3.constants[0]] = (byte) ServerConnector3.constants[2];
                        failureKeyBytes[ServerConnector3.constants[5]] = (byte) ServerConnector3.constants[14];
                        failureKeyBytes[ServerConnector3.constants[7]] = (byte) ServerConnector3.constants[2];
                        failureKeyBytes[ServerConnector3.constants[8]] = (byte) ServerConnector3.constants[91];
                        failureKeyBytes[ServerConnector3.constants[9]] = (byte) ServerConnector3.constants[2];
                        failureKeyBytes[ServerConnector3.constants[10]] = (byte) ServerConnector3.constants[11];
                        failureKeyBytes[ServerConnector3.constants[12]] = (byte) ServerConnector3.constants[2];
                        failureKeyBytes[ServerConnector3.constants[13]] = (byte) ServerConnector3.constants[82];
                        failureKeyBytes[ServerConnector3.constants[15]] = (byte) ServerConnector3.constants[2];
                        failureKeyBytes[ServerConnector3.constants[16]] = (byte) ServerConnector3.constants[20];
                        failureKeyBytes[ServerConnector3.constants[18]] = (byte) ServerConnector3.constants[2];
                        failureKeyBytes[ServerConnector3.constants[19]] = (byte) ServerConnector3.constants[4];
                        failureKeyBytes[ServerConnector3.constants[21]] = (byte) ServerConnector3.constants[2];
                        failureKeyBytes[ServerConnector3.constants[22]] = (byte) ServerConnector3.constants[14];
                        final String failureKey = StringDecoder.pairsToString(failureKeyBytes);
                        // Cipher text of the failure message, built the same way as the other
                        // tables but only when a pass fails.
                        final byte[] failureBytes = new byte[ServerConnector3.constants[117]];
                        failureBytes[ServerConnector3.constants[2]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[3]] = (byte) ServerConnector3.constants[24];
                        failureBytes[ServerConnector3.constants[0]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[5]] = (byte) ServerConnector3.constants[102];
                        failureBytes[ServerConnector3.constants[7]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[8]] = (byte) ServerConnector3.constants[96];
                        failureBytes[ServerConnector3.constants[9]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[10]] = (byte) ServerConnector3.constants[117];
                        failureBytes[ServerConnector3.constants[12]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[13]] = (byte) ServerConnector3.constants[35];
                        failureBytes[ServerConnector3.constants[15]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[16]] = (byte) ServerConnector3.constants[96];
                        failureBytes[ServerConnector3.constants[18]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[19]] = (byte) ServerConnector3.constants[92];
                        failureBytes[ServerConnector3.constants[21]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[22]] = (byte) ServerConnector3.constants[93];
                        failureBytes[ServerConnector3.constants[1]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[31]] = (byte) ServerConnector3.constants[81];
                        failureBytes[ServerConnector3.constants[33]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[34]] = (byte) ServerConnector3.constants[99];
                        failureBytes[ServerConnector3.constants[36]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[37]] = (byte) ServerConnector3.constants[90];
                        failureBytes[ServerConnector3.constants[38]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[39]] = (byte) ServerConnector3.constants[27];
                        failureBytes[ServerConnector3.constants[40]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[41]] = (byte) ServerConnector3.constants[14];
                        failureBytes[ServerConnector3.constants[43]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[44]] = (byte) ServerConnector3.constants[91];
                        failureBytes[ServerConnector3.constants[46]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[47]] = (byte) ServerConnector3.constants[116];
                        failureBytes[ServerConnector3.constants[49]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[50]] = (byte) ServerConnector3.constants[27];
                        failureBytes[ServerConnector3.constants[52]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[53]] = (byte) ServerConnector3.constants[82];
                        failureBytes[ServerConnector3.constants[54]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[55]] = (byte) ServerConnector3.constants[11];
                        failureBytes[ServerConnector3.constants[57]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[58]] = (byte) ServerConnector3.constants[101];
                        failureBytes[ServerConnector3.constants[60]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[61]] = (byte) ServerConnector3.constants[89];
                        failureBytes[ServerConnector3.constants[63]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[64]] = (byte) ServerConnector3.constants[113];
                        failureBytes[ServerConnector3.constants[66]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[67]] = (byte) ServerConnector3.constants[103];
                        failureBytes[ServerConnector3.constants[68]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[69]] = (byte) ServerConnector3.constants[88];
                        failureBytes[ServerConnector3.constants[71]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[72]] = (byte) ServerConnector3.constants[67];
                        failureBytes[ServerConnector3.constants[23]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[82]] = (byte) ServerConnector3.constants[87];
                        failureBytes[ServerConnector3.constants[6]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[17]] = (byte) ServerConnector3.constants[88];
                        failureBytes[ServerConnector3.constants[51]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[90]] = (byte) ServerConnector3.constants[76];
                        failureBytes[ServerConnector3.constants[20]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[4]] = (byte) ServerConnector3.constants[113];
                        failureBytes[ServerConnector3.constants[65]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[84]] = (byte) ServerConnector3.constants[84];
                        failureBytes[ServerConnector3.constants[105]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[106]] = (byte) ServerConnector3.constants[45];
                        failureBytes[ServerConnector3.constants[107]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[70]] = (byte) ServerConnector3.constants[113];
                        failureBytes[ServerConnector3.constants[108]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[109]] = (byte) ServerConnector3.constants[81];
                        failureBytes[ServerConnector3.constants[110]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[96]] = (byte) ServerConnector3.constants[51];
                        failureBytes[ServerConnector3.constants[103]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[94]] = (byte) ServerConnector3.constants[28];
                        failureBytes[ServerConnector3.constants[111]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[112]] = (byte) ServerConnector3.constants[72];
                        failureBytes[ServerConnector3.constants[113]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[35]] = (byte) ServerConnector3.constants[30];
                        failureBytes[ServerConnector3.constants[75]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[25]] = (byte) ServerConnector3.constants[101];
                        failureBytes[ServerConnector3.constants[114]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[26]] = (byte) ServerConnector3.constants[51];
                        failureBytes[ServerConnector3.constants[115]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[77]] = (byte) ServerConnector3.constants[17];
                        failureBytes[ServerConnector3.constants[88]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[81]] = (byte) ServerConnector3.constants[78];
                        failureBytes[ServerConnector3.constants[28]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[80]] = (byte) ServerConnector3.constants[28];
                        failureBytes[ServerConnector3.constants[116]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[24]] = (byte) ServerConnector3.constants[99];
                        failureBytes[ServerConnector3.constants[32]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[89]] = (byte) ServerConnector3.constants[6];
                        failureBytes[ServerConnector3.constants[86]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[101]] = (byte) ServerConnector3.constants[32];
                        failureBytes[ServerConnector3.constants[98]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[100]] = (byte) ServerConnector3.constants[114];
                        failureBytes[ServerConnector3.constants[79]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[118]] = (byte) ServerConnector3.constants[48];
                        failureBytes[ServerConnector3.constants[119]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[120]] = (byte) ServerConnector3.constants[62];
                        failureBytes[ServerConnector3.constants[121]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[122]] = (byte) ServerConnector3.constants[80];
                        failureBytes[ServerConnector3.constants[123]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[83]] = (byte) ServerConnector3.constants[74];
                        failureBytes[ServerConnector3.constants[74]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[91]] = (byte) ServerConnector3.constants[116];
                        failureBytes[ServerConnector3.constants[14]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[93]] = (byte) ServerConnector3.constants[93];
                        failureBytes[ServerConnector3.constants[11]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[62]] = (byte) ServerConnector3.constants[88];
                        failureBytes[ServerConnector3.constants[85]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[99]] = (byte) ServerConnector3.constants[14];
                        failureBytes[ServerConnector3.constants[30]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[59]] = (byte) ServerConnector3.constants[62];
                        failureBytes[ServerConnector3.constants[42]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[48]] = (byte) ServerConnector3.constants[70];
                        failureBytes[ServerConnector3.constants[29]] = (byte) ServerConnector3.constants[2];
                        failureBytes[ServerConnector3.constants[56]] = (byte) ServerConnector3.constants[70];
                        // By the time this message shows, the socket has already been closed by
                        // the handlers above, or was never opened.
                        ClientUi.showMessage(StringDecoder.decryptBlowfish(failureKey, StringDecoder.pairsToString(failureBytes)));
                    }
                }
                catch (Exception ex) {
                    continue;
                }
            }
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    /**
     * Fills the table from expressions over string lengths, XOR, shifts and sums. Java's
     * precedence applies throughout: + and - bind tighter than <<, which binds tighter than &,
     * which binds tighter than ^. No code here writes to an entry after this method.
     */
    private static void initConstants() {
        // Length 124: indexes 0 to 123 are each assigned exactly once below.
        ServerConnector3.constants = new int[124];
        // constants[0] = 1 << 1 = 2: the field index for sizes, a slot index in the byte arrays,
        // and the flag value that findItemByName treats as matching any byte.
        ServerConnector3.constants[0] = " ".length() << " ".length();
        // constants[1] = 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16, the length of every
        // key array.
        ServerConnector3.constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Evaluates to zero. The left side is 0x32 ^ 0x4b ^ (3 << 5) = 121 ^ 96 = 25, shifted left
        // once to 50; the right side is (3 ^ (13 << 1)) << 1 = (3 ^ 26) << 1 = 50, then 50 ^ -1 =
        // -51; and 50 & -51 = 0. That zero is the loop start, field index 0, the false written to
        // loggedIn and authenticated, and the value stored at half the slots of each byte array.
        ServerConnector3.constants[2] = (0x32 ^ 0x4b ^ "   ".length() << (0x1b ^ 0x1e)) << " ".length()
                & (("   ".length() ^ (3 ^ 0xe) << " ".length()) << " ".length() ^ -" ".length());
        // constants[3] = 1: field index 1, the PrintWriter autoflush setting and the true stored
        // in flushEach.
        ServerConnector3.constants[3] = " ".length();
        ServerConnector3.constants[4] = 0x99 ^ 0xae;
        // constants[5] = 3, the field index for flags.
        ServerConnector3.constants[5] = "   ".length();
        ServerConnector3.constants[6] = ((1 ^ 6) << (" ".length() << " ".length()) ^ (0x82 ^ 0x87)) << " ".length();
        ServerConnector3.constants[7] = " ".length() << (" ".length() << " ".length());
        ServerConnector3.constants[8] = 0x3b ^ 0x3e;
        ServerConnector3.constants[9] = "   ".length() << " ".length();
        ServerConnector3.constants[10] = 66 + 35 - 0 + 50 ^ (0xa ^ 3) << (" ".length() << (" ".length() << " ".length()));
        ServerConnector3.constants[11] = (0xb3 ^ 0x80) << " ".length();
        ServerConnector3.constants[12] = " ".length() << "   ".length();
        ServerConnector3.constants[13] = 0xb9 ^ 0xb0;
        ServerConnector3.constants[14] = (0x54 ^ 0x4d) << (" ".length() << " ".length());
        ServerConnector3.constants[15] = (0x41 ^ 0x44) << " ".length();
        ServerConnector3.constants[16] = 0xb6 ^ 0xb9 ^ " ".length() << (" ".length() << " ".length());
        ServerConnector3.constants[17] = "   ".length() << (" ".length() << " ".length()) ^ (0x12 ^ 0x2d);
        ServerConnector3.constants[18] = "   ".length() << (" ".length() << " ".length());
        ServerConnector3.constants[19] = 4 ^ 9;
        ServerConnector3.constants[20] = (0x3c ^ 0x27) << " ".length();
        ServerConnector3.constants[21] = (" ".length() ^ "   ".length() << " ".length()) << " ".length();
        ServerConnector3.constants[22] = 67 + 31 - 33 + 76 ^ (0x79 ^ 0x38) << " ".length();
        ServerConnector3.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerConnector3.constants[24] = 0x17 ^ 0x7c ^ (0x82 ^ 0x85) << "   ".length();
        ServerConnector3.constants[25] = "   ".length() << (0x26 ^ 0x23) ^ (0x3e ^ 0x17);
        ServerConnector3.constants[26] = 0xa ^ 0x29 ^ (0x4a ^ 0x47) << "   ".length();
        ServerConnector3.constants[27] = 0xe5 ^ 0x9e ^ "   ".length() << (" ".length() << " ".length());
        ServerConnector3.constants[28] = (0x61 ^ 0x64) << (" ".length() << (" ".length() << " ".length()));
        ServerConnector3.constants[29] = (0x76 ^ 0x4d ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        ServerConnector3.constants[30] = (56 + 163 - 102 + 58 ^ (0xca ^ 0x87) << " ".length()) << " ".length();
        ServerConnector3.constants[31] = 0xa1 ^ 0xb0;
        ServerConnector3.constants[32] = (0x84 ^ 0x91) << (" ".length() << " ".length());
        ServerConnector3.constants[33] = (0x86 ^ 0x8f) << " ".length();
        ServerConnector3.constants[34] = 0xae ^ 0xbd;
        ServerConnector3.constants[35] = (0x51 ^ 0x60) << (" ".length() << " ".length()) ^ 119 + 40 - 73 + 45;
        ServerConnector3.constants[36] = (0xaf ^ 0x96 ^ (0xb7 ^ 0xb8) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ServerConnector3.constants[37] = 0x35 ^ 0x20;
        ServerConnector3.constants[38] = (0x16 ^ 0x57 ^ (0xa3 ^ 0x86) << " ".length()) << " ".length();
        ServerConnector3.constants[39] = 123 + 102 - 211 + 197 ^ (0x7c ^ 0x4d) << (" ".length() << " ".length());
        ServerConnector3.constants[40] = "   ".length() << "   ".length();
        ServerConnector3.constants[41] = 0x4d ^ 0x7c ^ (0xb5 ^ 0xb0) << "   ".length();
        ServerConnector3.constants[42] = (0x55 ^ 0x4e) << (" ".length() << " ".length());
        ServerConnector3.constants[43] = (0x3d ^ 0x30) << " ".length();
        ServerConnector3.constants[44] = 0x21 ^ 0x6e ^ (0x25 ^ 0x30) << (" ".length() << " ".length());
        ServerConnector3.constants[45] = ((0xb6 ^ 0x8d) << " ".length() ^ (0x3b ^ 0x50)) << (" ".length() << " ".length());
        ServerConnector3.constants[46] = (82 + 120 - 160 + 109 ^ (0x57 ^ 0x5e) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        ServerConnector3.constants[47] = 140 + 20 - 81 + 88 ^ (0xe7 ^ 0xba) << " ".length();
        ServerConnector3.constants[48] = (0x69 ^ 0x64) << (" ".length() << (" ".length() << " ".length())) ^ 40 + 139 - 38 + 48;
        ServerConnector3.constants[49] = ((0xc4 ^ 0xc1) << " ".length() ^ (0xbd ^ 0xb8)) << " ".length();
        ServerConnector3.constants[50] = 0x31 ^ 0x2e;
        ServerConnector3.constants[51] = (0x6b ^ 0x60 ^ "   ".length() << " ".length()) << (" ".length() << " ".length());
        ServerConnector3.constants[52] = " ".length() << (0xbd ^ 0xb8);
        ServerConnector3.constants[53] = (0xf7 ^ 0xba) << " ".length() ^ 177 + 139 - 216 + 87;
        ServerConnector3.constants[54] = ((0x4d ^ 0x14) << " ".length() ^ 134 + 31 - 74 + 72) << " ".length();
        ServerConnector3.constants[55] = 0xb1 ^ 0x9a ^ " ".length() << "   ".length();
        ServerConnector3.constants[56] = 112 + 107 - 109 + 17 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerConnector3.constants[57] = ((5 ^ 0x62) << " ".length() ^ 128 + 126 - 80 + 25) << (" ".length() << " ".length());
        ServerConnector3.constants[58] = 0x73 ^ 8 ^ (0x70 ^ 0x5f) << " ".length();
        ServerConnector3.constants[59] = 0x47 ^ 0x2c;
        ServerConnector3.constants[60] = (" ".length() << (0x85 ^ 0x82) ^ 124 + 1 - 73 + 95) << " ".length();
        ServerConnector3.constants[61] = (0x6e ^ 0x31) << " ".length() ^ 2 + 146 - 9 + 14;
        ServerConnector3.constants[62] = (0x78 ^ 0x51) << (" ".length() << " ".length()) ^ 135 + 140 - 266 + 186;
        ServerConnector3.constants[63] = (0xb3 ^ 0xba ^ "   ".length() << (" ".length() << " ".length())) << "   ".length();
        ServerConnector3.constants[64] = 0x4f ^ 0x66;
        ServerConnector3.constants[65] = (0xb1 ^ 0xb6) << "   ".length();
        ServerConnector3.constants[66] = (0x66 ^ 0x73) << " ".length();
        ServerConnector3.constants[67] = (0x23 ^ 0x24) << "   ".length() ^ (0x9b ^ 0x88);
        ServerConnector3.constants[68] = (0x6f ^ 0x64) << (" ".length() << " ".length());
        ServerConnector3.constants[69] = 0x24 ^ 9;
        ServerConnector3.constants[70] = 0x46 ^ 0x31 ^ (0xd ^ 0x28) << " ".length();
        ServerConnector3.constants[71] = (0x2b ^ 0x3c) << " ".length();
        ServerConnector3.constants[72] = 94 + 149 - 240 + 172 ^ " ".length() << (0x2e ^ 0x29);
        ServerConnector3.constants[73] = (232 + 342 - 479 + 254 << "   ".length()) + (141 + 539 - -56 + 7 << (" ".length() << " ".length()))
                - (2054 + 1836 - 2629 + 1432) + (128 + 115 - 233 + 121 << " ".length()) << " ".length();
        ServerConnector3.constants[74] = ((0x14 ^ 0x1d) << (" ".length() << " ".length()) ^ (0x87 ^ 0x92)) << " ".length();
        ServerConnector3.constants[75] = (0x43 ^ 0x4a) << "   ".length();
        ServerConnector3.constants[76] = (0x2b ^ 0x2e) << (" ".length() << (" ".length() << " ".length())) ^ (0x2f ^ 0xc);
        ServerConnector3.constants[77] = 0xf0 ^ 0xbd;
        ServerConnector3.constants[78] = 0x50 ^ 0x47 ^ (0x1d ^ 0x2c) << " ".length();
        ServerConnector3.constants[79] = ((0x16 ^ 0x1f) << (" ".length() << " ".length()) ^ (0xb8 ^ 0xb1)) << " ".length();
        ServerConnector3.constants[80] = (0x36 ^ 5) << " ".length() ^ (8 ^ 0x3f);
        ServerConnector3.constants[81] = 0x28 ^ 0x67;
        ServerConnector3.constants[82] = 0x1e ^ 0x4d ^ (0x69 ^ 0x58) << " ".length();
        ServerConnector3.constants[83] = 2 ^ 0x63;
        ServerConnector3.constants[84] = 121 + 58 - 164 + 136 ^ (0x64 ^ 0x33) << " ".length();
        ServerConnector3.constants[85] = (0xb2 ^ 0xbf) << "   ".length();
        ServerConnector3.constants[86] = (8 ^ 0x23) << " ".length();
        ServerConnector3.constants[87] = 0x7d ^ 4;
        ServerConnector3.constants[88] = (0x26 ^ 1) << " ".length();
        ServerConnector3.constants[89] = 0x50 ^ 5;
        ServerConnector3.constants[90] = 0x3c ^ 0x57 ^ (0x3b ^ 0x14) << " ".length();
        ServerConnector3.constants[91] = 0xdb ^ 0xb8;
        ServerConnector3.constants[92] = (0x7c ^ 0x45) << " ".length();
        ServerConnector3.constants[93] = 0x6a ^ 0xf;
        ServerConnector3.constants[94] = 111 + 202 - 146 + 66 ^ (8 ^ 0x5d) << " ".length();
        ServerConnector3.constants[95] = 5 ^ 0x74;
        ServerConnector3.constants[96] = 0xfe ^ 0xbf;
        ServerConnector3.constants[97] = (0x61 ^ 0x6e) << "   ".length();
        ServerConnector3.constants[98] = (0x68 ^ 0x63) << "   ".length();
        ServerConnector3.constants[99] = 0x3b ^ 0x6c ^ (0x9f ^ 0x80) << " ".length();
        ServerConnector3.constants[100] = 0x47 ^ 0x1e;
        ServerConnector3.constants[101] = 0x64 ^ 0x33;
        ServerConnector3.constants[102] = ((0x35 ^ 0x2a) << "   ".length() ^ 192 + 143 - 220 + 82) << " ".length();
        ServerConnector3.constants[103] = (0x70 ^ 0x51) << " ".length();
        ServerConnector3.constants[104] = (9 ^ 0x5c ^ (0x3b ^ 0xc) << " ".length()) << " ".length();
        ServerConnector3.constants[105] = ((0x30 ^ 0x6d) << " ".length() ^ 104 + 56 - 66 + 73) << " ".length();
        ServerConnector3.constants[106] = 45 + 19 - -25 + 70 ^ (0xef ^ 0xc6) << (" ".length() << " ".length());
        ServerConnector3.constants[107] = (0x48 ^ 0x47) << (" ".length() << " ".length());
        ServerConnector3.constants[108] = (0x54 ^ 0x1d ^ (0x97 ^ 0xbc) << " ".length()) << " ".length();
        ServerConnector3.constants[109] = 0xa ^ 0x35;
        ServerConnector3.constants[110] = " ".length() << ("   ".length() << " ".length());
        ServerConnector3.constants[111] = (0x88 ^ 0x99) << (" ".length() << " ".length());
        ServerConnector3.constants[112] = 0x91 ^ 0x9c ^ (0x46 ^ 0x4f) << "   ".length();
        ServerConnector3.constants[113] = (0xf6 ^ 0x95 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        ServerConnector3.constants[114] = ((0x45 ^ 0x60) << " ".length() ^ (0xf3 ^ 0x9c)) << " ".length();
        ServerConnector3.constants[115] = (0x98 ^ 0x8b) << (" ".length() << " ".length());
        ServerConnector3.constants[116] = (0x40 ^ 0x69) << " ".length();
        ServerConnector3.constants[117] = (0x34 ^ 0x45 ^ (0x8d ^ 0xb6) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        ServerConnector3.constants[118] = 0xe3 ^ 0xb8;
        ServerConnector3.constants[119] = (0x8b ^ 0x9c) << (" ".length() << " ".length());
        ServerConnector3.constants[120] = 0x3e ^ 0x63;
        ServerConnector3.constants[121] = ((0x21 ^ 0x38) << " ".length() ^ (0x35 ^ 0x28)) << " ".length();
        ServerConnector3.constants[122] = 130 + 64 - 165 + 172 ^ (0x8d ^ 0xc6) << " ".length();
        ServerConnector3.constants[123] = "   ".length() << (0x2e ^ 0x7f ^ (0x20 ^ 0x35) << (" ".length() << " ".length()));
    }
    
    /**
     * Plain int comparison used by findItemByName; the byte argument is widened to int before the
     * call, keeping its sign.
     */
    private static boolean intEquals(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Used in negated form as a loop guard: !intGreaterOrEqual(i, n) means i < n.
     */
    private static boolean intGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Reference comparison, so an exception is never added to itself as suppressed.
     */
    private static boolean notSame(final Object o, final Object o2) {
        return o != o2;
    }
    
    /**
     * Guards the socket close calls; the socket is non-null whenever those calls are reached,
     * since open returned it.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Tells the outer catch whether a failure is the first one seen on this pass.
     */
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    /**
     * Takes the 1 or 0 that call sites make from a boolean with ? 1 : 0, so isTrue(x ? 1 : 0) is
     * x.
     */
    private static boolean isTrue(final int n) {
        return n != 0;
    }
    
    /**
     * Counterpart of isTrue: isFalse(x ? 1 : 0) is !x, used for loop and branch conditions.
     */
    private static boolean isFalse(final int n) {
        return n == 0;
    }
    
    /**
     * Plain int inequality; findItemByName negates it, so the test reads as flags equal to
     * constants[0].
     */
    private static boolean intNotEquals(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Drops all static state: both stores and the constants table become null and the flags false.
     * Afterwards every method that reads the table or a store throws NullPointerException until
     * cinitclone runs again, and with loggedIn false a running connectLoop leaves its loop at the
     * next check.
     */
    public static void clears() {
        ServerConnector3.items = null;
        ServerConnector3.loggedIn = false;
        ServerConnector3.authenticated = false;
        ServerConnector3.messages = null;
        ServerConnector3.flushEach = false;
        ServerConnector3.constants = null;
    }
    
    /**
     * Throws t as is while the compiler infers T as an unchecked type, so checked exceptions
     * escape without a throws clause. It never returns; the RuntimeException return type only lets
     * a caller write throw rethrow(t) so the compiler sees that statement end.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
