/*
 * Runs a polling client that keeps connecting to a server whose host, port and protocol strings
 * are rebuilt at run time from the integer table filled by initConstants and turned into text by
 * StringCodec. Each pass of runClient waits, opens a socket through Connections, sends
 * Credentials.token and compares the server's first line with an expected greeting. On a match it
 * reads a title, a counted body, a footer, a details line and an items line. The details fill the
 * parallel ItemTable arrays, the three text parts go to MessageLog.entries and the items go to
 * messages, and then the item, catalog and controller views are refreshed. The loop runs only
 * while the static running flag is true and clears it after one complete update; the static
 * initializer fills constants and messages first, and clears() nulls both.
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
 * All behaviour lives in static members, so every caller shares one running flag, one messages
 * list and one constants table.
 */
public final class SocketClient3 {

    public int valueA;
    public int valueB;
    public int valueC;
    public int valueD;

    /**
     * Controls the polling loop in runClient. It must be true before any connection attempt is
     * made, and it becomes false after one complete update or through clears; nothing in this
     * class sets it to true.
     */
    public static boolean running;
    /**
     * Set from the server's first line each session. Each session clears it before sending the
     * token.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed item from a successful update. initStatics creates it and clears sets
     * it to null, after which adding items fails inside the update step.
     */
    public static MessageList messages;
    /**
     * Becomes true once a token has been written on any connection and stays true until clears.
     * While it is false, each pass shows the connecting notice before it sleeps.
     */
    public static boolean greeted;

    // Lookup table of obfuscated integer constants, filled by initConstants()
    private static int[] constants;

    static {
        // Runs once, when the class is first initialized. Static.regClass is called with 111, and
        // then initStatics fills the constants table and creates messages, so runClient can rely
        // on both without an explicit setup call.
        Static.regClass(111);
        initStatics();
    }

    /**
     * Public so that callers can rebuild the table and get a fresh messages list, for example
     * after clears. It does not touch running, authenticated or greeted.
     */
    public static void initStatics() {
        // constants is filled first because every step of runClient indexes it. The new
        // MessageList replaces any earlier one, so items added before are dropped.
        initConstants();
        messages = new MessageList();
    }

    /**
     * Blocks the calling thread for as long as running is true and makes one connect, handshake
     * and read cycle per pass. It returns after the first fully successful update or once running
     * is false, and only Throwables that are not Exceptions escape it.
     */
    public static void runClient() {
        // Wraps the whole loop, so anything not caught inside leaves through sneakyThrow. Only a
        // non-Exception Throwable can reach this point.
        try {
            // isZero(running ? 1 : 0) is simply !running. running starts false, so a caller must
            // set it to true before calling runClient, or the method returns at once. The flag is
            // checked again before every pass.
            while (!isZero(running ? 1 : 0)) {
                // Any Exception that escapes a pass, such as InterruptedException from the sleep
                // or an exception thrown by showMessage, is swallowed by the empty catch at the
                // end of this try. The loop then checks running again and starts another pass.
                try {
                    // greeted stays false until the first connection sends the token. The
                    // connecting notice therefore appears before every attempt up to and including
                    // the first one that reaches the server, and never after that.
                    if (isZero(greeted ? 1 : 0)) {
                        Controller.showConnecting();
                    }

                    // Waits 3120 ms before every connection attempt, including the first. Retries
                    // after a failed, rejected or aborted pass are therefore spaced by at least
                    // this delay.
                    Thread.sleep(3120L);

                    // Builds the first key's bytes one index at a time. Both the positions and the
                    // byte values are read from constants, so the array length and its content
                    // depend entirely on initConstants having run. An index outside the array
                    // throws, and the catch for this pass swallows it.
                    byte[] keyBytesA = new byte[constants[0]];
                    keyBytesA[constants[1]] = (byte) constants[1];
                    keyBytesA[constants[2]] = (byte) constants[3];
                    keyBytesA[constants[4]] = (byte) constants[1];
                    keyBytesA[constants[5]] = (byte) constants[6];
                    keyBytesA[constants[7]] = (byte) constants[1];
                    keyBytesA[constants[8]] = (byte) constants[3];
                    keyBytesA[constants[9]] = (byte) constants[1];
                    keyBytesA[constants[10]] = (byte) constants[11];
                    keyBytesA[constants[12]] = (byte) constants[1];
                    keyBytesA[constants[13]] = (byte) constants[14];
                    keyBytesA[constants[15]] = (byte) constants[1];
                    keyBytesA[constants[16]] = (byte) constants[17];
                    keyBytesA[constants[18]] = (byte) constants[1];
                    keyBytesA[constants[19]] = (byte) constants[20];
                    keyBytesA[constants[21]] = (byte) constants[1];
                    keyBytesA[constants[22]] = (byte) constants[6];
                    // StringCodec.decode turns the filled array into the key string that decrypt
                    // receives below, together with the decoded second array.
                    String keyA = StringCodec.decode(keyBytesA);

                    // Built the same way as the key. Once decoded and decrypted with keyA, it
                    // gives the host that is passed to Connections.open.
                    byte[] keyBytesB = new byte[constants[23]];
                    keyBytesB[constants[1]] = (byte) constants[1];
                    keyBytesB[constants[2]] = (byte) constants[24];
                    keyBytesB[constants[4]] = (byte) constants[1];
                    keyBytesB[constants[5]] = (byte) constants[25];
                    keyBytesB[constants[7]] = (byte) constants[1];
                    keyBytesB[constants[8]] = (byte) constants[26];
                    keyBytesB[constants[9]] = (byte) constants[1];
                    keyBytesB[constants[10]] = (byte) constants[27];
                    keyBytesB[constants[12]] = (byte) constants[1];
                    keyBytesB[constants[13]] = (byte) constants[28];
                    keyBytesB[constants[15]] = (byte) constants[1];
                    keyBytesB[constants[16]] = (byte) constants[24];
                    keyBytesB[constants[18]] = (byte) constants[1];
                    keyBytesB[constants[19]] = (byte) constants[29];
                    keyBytesB[constants[21]] = (byte) constants[1];
                    keyBytesB[constants[22]] = (byte) constants[30];
                    keyBytesB[constants[0]] = (byte) constants[1];
                    keyBytesB[constants[31]] = (byte) constants[32];
                    keyBytesB[constants[33]] = (byte) constants[1];
                    keyBytesB[constants[34]] = (byte) constants[35];
                    keyBytesB[constants[36]] = (byte) constants[1];
                    keyBytesB[constants[37]] = (byte) constants[27];
                    keyBytesB[constants[38]] = (byte) constants[1];
                    keyBytesB[constants[39]] = (byte) constants[3];
                    keyBytesB[constants[40]] = (byte) constants[1];
                    keyBytesB[constants[41]] = (byte) constants[42];
                    keyBytesB[constants[43]] = (byte) constants[1];
                    keyBytesB[constants[44]] = (byte) constants[45];
                    keyBytesB[constants[46]] = (byte) constants[1];
                    keyBytesB[constants[47]] = (byte) constants[48];
                    keyBytesB[constants[49]] = (byte) constants[1];
                    keyBytesB[constants[50]] = (byte) constants[51];
                    keyBytesB[constants[52]] = (byte) constants[1];
                    keyBytesB[constants[53]] = (byte) constants[27];
                    keyBytesB[constants[54]] = (byte) constants[1];
                    keyBytesB[constants[55]] = (byte) constants[56];
                    keyBytesB[constants[57]] = (byte) constants[1];
                    keyBytesB[constants[58]] = (byte) constants[59];
                    keyBytesB[constants[60]] = (byte) constants[1];
                    keyBytesB[constants[61]] = (byte) constants[62];
                    keyBytesB[constants[63]] = (byte) constants[1];
                    keyBytesB[constants[64]] = (byte) constants[65];
                    keyBytesB[constants[66]] = (byte) constants[1];
                    keyBytesB[constants[67]] = (byte) constants[27];
                    keyBytesB[constants[68]] = (byte) constants[1];
                    keyBytesB[constants[69]] = (byte) constants[70];
                    keyBytesB[constants[71]] = (byte) constants[1];
                    keyBytesB[constants[72]] = (byte) constants[70];

                    // The host is decoded and decrypted again on every pass instead of being
                    // cached, so this work repeats after each failed attempt.
                    String address = StringCodec.decrypt(keyA, StringCodec.decode(keyBytesB));
                    // The port also comes from the table. Changing the endpoint means changing
                    // this table entry and the byte arrays above, since there is no string literal
                    // to edit.
                    int port = constants[73];

                    // Any Exception thrown while opening, using or closing the socket ends up in
                    // the connectError catch, which logs it and shows a failure message. running
                    // is not changed there, so the loop tries again after the next sleep.
                    try {
                        // Records a throwable raised inside the session, so the outer catch can
                        // tell the original error from one raised later while closing. It stays
                        // null when the session body completes normally.
                        Throwable failure = null;
                        try {
                            // If Connections.open throws, the session block is never entered and
                            // failure is still null. The exception then passes straight through
                            // the merging catch to the connectError handler.
                            Socket socket = Connections.open(address, port);
                            session:
                            {
                                try {
                                    // Both streams are wrapped with UTF-8 explicitly, so the
                                    // exchange does not depend on the platform's default charset.
                                    OutputStream outputStream = socket.getOutputStream();
                                    // constants[2] is " ".length(), which is 1, so the second
                                    // argument is true and the writer flushes on every println.
                                    // Without the flush, the token could stay in the buffer while
                                    // the readLine below blocks waiting for the server.
                                    PrintWriter writer = new PrintWriter(
                                        new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                                        constants[2] != 0
                                    );
                                    InputStream inputStream = socket.getInputStream();
                                    // Reads one line at a time. Every protocol step below is one
                                    // readLine, so the reads must match the server's line order
                                    // exactly.
                                    BufferedReader reader = new BufferedReader(
                                        new InputStreamReader(inputStream, StandardCharsets.UTF_8)
                                    );

                                    // The token goes out only while not yet authenticated.
                                    // Each pass opens a new connection, which gets the handshake again.
                                    authenticated = constants[1] != 0;
                                    // constants[1] evaluates to 0, so authenticated is false at
                                    // this point and this test passes on every pass.
                                    if (isZero(authenticated ? 1 : 0)) {
                                        writer.println(Credentials.token);
                                        // greeted becomes true, since constants[2] is 1, as soon
                                        // as the token has been written. It is set even if the
                                        // greeting then fails, which stops the connecting notice
                                        // on later passes.
                                        greeted = constants[2] != 0;
                                    }

                                    // Blocks until the server sends its first line. If the server
                                    // closes the stream first, readLine returns null and trim
                                    // throws NullPointerException, which closes the socket and
                                    // reaches the connectError handler.
                                    String greeting = reader.readLine().trim();
                                    // Key for the expected greeting, built fresh on every pass in
                                    // the same way as the host key.
                                    byte[] greetBytesA = new byte[constants[0]];
                                    greetBytesA[constants[1]] = (byte) constants[1];
                                    greetBytesA[constants[2]] = (byte) constants[20];
                                    greetBytesA[constants[4]] = (byte) constants[1];
                                    greetBytesA[constants[5]] = (byte) constants[74];
                                    greetBytesA[constants[7]] = (byte) constants[1];
                                    greetBytesA[constants[8]] = (byte) constants[65];
                                    greetBytesA[constants[9]] = (byte) constants[1];
                                    greetBytesA[constants[10]] = (byte) constants[20];
                                    greetBytesA[constants[12]] = (byte) constants[1];
                                    greetBytesA[constants[13]] = (byte) constants[74];
                                    greetBytesA[constants[15]] = (byte) constants[1];
                                    greetBytesA[constants[16]] = (byte) constants[6];
                                    greetBytesA[constants[18]] = (byte) constants[1];
                                    greetBytesA[constants[19]] = (byte) constants[3];
                                    greetBytesA[constants[21]] = (byte) constants[1];
                                    greetBytesA[constants[22]] = (byte) constants[17];
                                    String greetKeyA = StringCodec.decode(greetBytesA);

                                    // Encrypted form of the expected greeting. It is decrypted
                                    // just before the comparison, so the plain greeting never
                                    // appears as a literal in this class.
                                    byte[] greetBytesB = new byte[constants[40]];
                                    greetBytesB[constants[1]] = (byte) constants[1];
                                    greetBytesB[constants[2]] = (byte) constants[42];
                                    greetBytesB[constants[4]] = (byte) constants[1];
                                    greetBytesB[constants[5]] = (byte) constants[75];
                                    greetBytesB[constants[7]] = (byte) constants[1];
                                    greetBytesB[constants[8]] = (byte) constants[76];
                                    greetBytesB[constants[9]] = (byte) constants[1];
                                    greetBytesB[constants[10]] = (byte) constants[77];
                                    greetBytesB[constants[12]] = (byte) constants[1];
                                    greetBytesB[constants[13]] = (byte) constants[76];
                                    greetBytesB[constants[15]] = (byte) constants[1];
                                    greetBytesB[constants[16]] = (byte) constants[78];
                                    greetBytesB[constants[18]] = (byte) constants[1];
                                    greetBytesB[constants[19]] = (byte) constants[79];
                                    greetBytesB[constants[21]] = (byte) constants[1];
                                    greetBytesB[constants[22]] = (byte) constants[80];
                                    greetBytesB[constants[0]] = (byte) constants[1];
                                    greetBytesB[constants[31]] = (byte) constants[81];
                                    greetBytesB[constants[33]] = (byte) constants[1];
                                    greetBytesB[constants[34]] = (byte) constants[27];
                                    greetBytesB[constants[36]] = (byte) constants[1];
                                    greetBytesB[constants[37]] = (byte) constants[62];
                                    greetBytesB[constants[38]] = (byte) constants[1];
                                    greetBytesB[constants[39]] = (byte) constants[70];

                                    // The server's first line decides whether the handshake succeeded
                                    authenticated = greeting.equals(StringCodec.decrypt(greetKeyA, StringCodec.decode(greetBytesB)));

                                    // Only an exact, case-sensitive match with the trimmed
                                    // greeting leads to the data read. Any other first line falls
                                    // through to the branch that shows the server's next line.
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        // The reads that follow assume a fixed order: title, body
                                        // line count, that many body lines, footer, details line
                                        // and items line. A server that sends them in another
                                        // order makes the parsing below fail or store shifted
                                        // values.
                                        String title = reader.readLine();
                                        // Integer.parseInt throws NumberFormatException for a null
                                        // or non-numeric count. That happens outside the update
                                        // try, so it is reported through connectError, not through
                                        // the update-error message. A count of zero or less leaves
                                        // the body empty, because the loop never runs.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        StringBuffer body = new StringBuffer();

                                        // Starts at constants[1], which is 0, and stops when index
                                        // reaches lineCount, so exactly lineCount lines are read.
                                        // For a count of 3 it reads three lines and appends three
                                        // separators.
                                        for (int index = constants[1]; !isAtLeast(index, lineCount); index++) {
                                            // append returns the same buffer, so bodyAppended and
                                            // body are one object, and the separator appended
                                            // below follows this line directly. A null line from a
                                            // closed stream is appended as the text null instead
                                            // of throwing.
                                            StringBuffer bodyAppended = body.append(reader.readLine());
                                            // The separator's key and text are rebuilt and
                                            // decrypted inside the loop, so every body line costs
                                            // a full decode and decrypt.
                                            byte[] lineBytesA = new byte[constants[0]];
                                            lineBytesA[constants[1]] = (byte) constants[1];
                                            lineBytesA[constants[2]] = (byte) constants[23];
                                            lineBytesA[constants[4]] = (byte) constants[1];
                                            lineBytesA[constants[5]] = (byte) constants[82];
                                            lineBytesA[constants[7]] = (byte) constants[1];
                                            lineBytesA[constants[8]] = (byte) constants[74];
                                            lineBytesA[constants[9]] = (byte) constants[1];
                                            lineBytesA[constants[10]] = (byte) constants[83];
                                            lineBytesA[constants[12]] = (byte) constants[1];
                                            lineBytesA[constants[13]] = (byte) constants[51];
                                            lineBytesA[constants[15]] = (byte) constants[1];
                                            lineBytesA[constants[16]] = (byte) constants[3];
                                            lineBytesA[constants[18]] = (byte) constants[1];
                                            lineBytesA[constants[19]] = (byte) constants[82];
                                            lineBytesA[constants[21]] = (byte) constants[1];
                                            lineBytesA[constants[22]] = (byte) constants[84];
                                            String lineKeyA = StringCodec.decode(lineBytesA);

                                            // Encrypted form of the separator that is placed after
                                            // each body line.
                                            byte[] lineBytesB = new byte[constants[40]];
                                            lineBytesB[constants[1]] = (byte) constants[1];
                                            lineBytesB[constants[2]] = (byte) constants[85];
                                            lineBytesB[constants[4]] = (byte) constants[1];
                                            lineBytesB[constants[5]] = (byte) constants[86];
                                            lineBytesB[constants[7]] = (byte) constants[1];
                                            lineBytesB[constants[8]] = (byte) constants[14];
                                            lineBytesB[constants[9]] = (byte) constants[1];
                                            lineBytesB[constants[10]] = (byte) constants[87];
                                            lineBytesB[constants[12]] = (byte) constants[1];
                                            lineBytesB[constants[13]] = (byte) constants[3];
                                            lineBytesB[constants[15]] = (byte) constants[1];
                                            lineBytesB[constants[16]] = (byte) constants[56];
                                            lineBytesB[constants[18]] = (byte) constants[1];
                                            lineBytesB[constants[19]] = (byte) constants[48];
                                            lineBytesB[constants[21]] = (byte) constants[1];
                                            lineBytesB[constants[22]] = (byte) constants[28];
                                            lineBytesB[constants[0]] = (byte) constants[1];
                                            lineBytesB[constants[31]] = (byte) constants[88];
                                            lineBytesB[constants[33]] = (byte) constants[1];
                                            lineBytesB[constants[34]] = (byte) constants[6];
                                            lineBytesB[constants[36]] = (byte) constants[1];
                                            lineBytesB[constants[37]] = (byte) constants[89];
                                            lineBytesB[constants[38]] = (byte) constants[1];
                                            lineBytesB[constants[39]] = (byte) constants[70];

                                            // Appends the decrypted separator after every line,
                                            // including the last one. For the lines a and b the
                                            // body becomes a, separator, b, separator, so the
                                            // stored body always ends with a separator unless it
                                            // is empty.
                                            bodyAppended.append(StringCodec.decrypt(lineKeyA, StringCodec.decode(lineBytesB)));
                                        }

                                        // The footer is the line right after the counted body. If
                                        // the count was too high, footer and details come from
                                        // later lines than intended and the parsing below works on
                                        // the wrong text.
                                        String footer = reader.readLine();

                                        // Both lines are read before any parsing. The details line
                                        // is parsed after the items, inside its own try.
                                        String detailsRaw = reader.readLine();
                                        // Split outside the update try below, so an exception
                                        // thrown by TextUtil.split here is reported as a
                                        // connection failure, not as an update error.
                                        String itemsRaw = reader.readLine();
                                        // Key for the item separator. It is built from exactly the
                                        // same constants entries as detailBytesA inside the try,
                                        // so items and details end up split on the same decrypted
                                        // separator.
                                        byte[] listBytesA = new byte[constants[0]];
                                        listBytesA[constants[1]] = (byte) constants[1];
                                        listBytesA[constants[2]] = (byte) constants[14];
                                        listBytesA[constants[4]] = (byte) constants[1];
                                        listBytesA[constants[5]] = (byte) constants[23];
                                        listBytesA[constants[7]] = (byte) constants[1];
                                        listBytesA[constants[8]] = (byte) constants[17];
                                        listBytesA[constants[9]] = (byte) constants[1];
                                        listBytesA[constants[10]] = (byte) constants[90];
                                        listBytesA[constants[12]] = (byte) constants[1];
                                        listBytesA[constants[13]] = (byte) constants[23];
                                        listBytesA[constants[15]] = (byte) constants[1];
                                        listBytesA[constants[16]] = (byte) constants[6];
                                        listBytesA[constants[18]] = (byte) constants[1];
                                        listBytesA[constants[19]] = (byte) constants[91];
                                        listBytesA[constants[21]] = (byte) constants[1];
                                        listBytesA[constants[22]] = (byte) constants[51];
                                        String listKeyA = StringCodec.decode(listBytesA);

                                        byte[] listBytesB = new byte[constants[40]];
                                        listBytesB[constants[1]] = (byte) constants[1];
                                        listBytesB[constants[2]] = (byte) constants[17];
                                        listBytesB[constants[4]] = (byte) constants[1];
                                        listBytesB[constants[5]] = (byte) constants[42];
                                        listBytesB[constants[7]] = (byte) constants[1];
                                        listBytesB[constants[8]] = (byte) constants[92];
                                        listBytesB[constants[9]] = (byte) constants[1];
                                        listBytesB[constants[10]] = (byte) constants[28];
                                        listBytesB[constants[12]] = (byte) constants[1];
                                        listBytesB[constants[13]] = (byte) constants[32];
                                        listBytesB[constants[15]] = (byte) constants[1];
                                        listBytesB[constants[16]] = (byte) constants[17];
                                        listBytesB[constants[18]] = (byte) constants[1];
                                        listBytesB[constants[19]] = (byte) constants[24];
                                        listBytesB[constants[21]] = (byte) constants[1];
                                        listBytesB[constants[22]] = (byte) constants[30];
                                        listBytesB[constants[0]] = (byte) constants[1];
                                        listBytesB[constants[31]] = (byte) constants[90];
                                        listBytesB[constants[33]] = (byte) constants[1];
                                        listBytesB[constants[34]] = (byte) constants[85];
                                        listBytesB[constants[36]] = (byte) constants[1];
                                        listBytesB[constants[37]] = (byte) constants[62];
                                        listBytesB[constants[38]] = (byte) constants[1];
                                        listBytesB[constants[39]] = (byte) constants[70];
                                        // itemList is not used until the details table and the log
                                        // entries are in place. Its elements are copied into
                                        // messages only at the end of the update.
                                        String[] itemList = TextUtil.split(itemsRaw, StringCodec.decrypt(listKeyA, StringCodec.decode(listBytesB)));

                                        // The cached item list is cleared before the update
                                        // starts, so it stays null even when the update below
                                        // fails and the error message is shown.
                                        Controller.cachedItems = null;
                                        // Every Exception in this block, from a malformed details
                                        // entry to a failing refresh call, is caught below and
                                        // shown as the update-error message. running stays true in
                                        // that case, so the whole session repeats after the next
                                        // sleep.
                                        try {
                                            // Same construction as listBytesA, entry for entry, so
                                            // the decrypted key is the same one.
                                            byte[] detailBytesA = new byte[constants[0]];
                                            detailBytesA[constants[1]] = (byte) constants[1];
                                            detailBytesA[constants[2]] = (byte) constants[14];
                                            detailBytesA[constants[4]] = (byte) constants[1];
                                            detailBytesA[constants[5]] = (byte) constants[23];
                                            detailBytesA[constants[7]] = (byte) constants[1];
                                            detailBytesA[constants[8]] = (byte) constants[17];
                                            detailBytesA[constants[9]] = (byte) constants[1];
                                            detailBytesA[constants[10]] = (byte) constants[90];
                                            detailBytesA[constants[12]] = (byte) constants[1];
                                            detailBytesA[constants[13]] = (byte) constants[23];
                                            detailBytesA[constants[15]] = (byte) constants[1];
                                            detailBytesA[constants[16]] = (byte) constants[6];
                                            detailBytesA[constants[18]] = (byte) constants[1];
                                            detailBytesA[constants[19]] = (byte) constants[91];
                                            detailBytesA[constants[21]] = (byte) constants[1];
                                            detailBytesA[constants[22]] = (byte) constants[51];
                                            String detailKeyA = StringCodec.decode(detailBytesA);

                                            // Same construction as listBytesB, so the details line
                                            // is split on the same separator as the items line.
                                            byte[] detailBytesB = new byte[constants[40]];
                                            detailBytesB[constants[1]] = (byte) constants[1];
                                            detailBytesB[constants[2]] = (byte) constants[17];
                                            detailBytesB[constants[4]] = (byte) constants[1];
                                            detailBytesB[constants[5]] = (byte) constants[42];
                                            detailBytesB[constants[7]] = (byte) constants[1];
                                            detailBytesB[constants[8]] = (byte) constants[92];
                                            detailBytesB[constants[9]] = (byte) constants[1];
                                            detailBytesB[constants[10]] = (byte) constants[28];
                                            detailBytesB[constants[12]] = (byte) constants[1];
                                            detailBytesB[constants[13]] = (byte) constants[32];
                                            detailBytesB[constants[15]] = (byte) constants[1];
                                            detailBytesB[constants[16]] = (byte) constants[17];
                                            detailBytesB[constants[18]] = (byte) constants[1];
                                            detailBytesB[constants[19]] = (byte) constants[24];
                                            detailBytesB[constants[21]] = (byte) constants[1];
                                            detailBytesB[constants[22]] = (byte) constants[30];
                                            detailBytesB[constants[0]] = (byte) constants[1];
                                            detailBytesB[constants[31]] = (byte) constants[90];
                                            detailBytesB[constants[33]] = (byte) constants[1];
                                            detailBytesB[constants[34]] = (byte) constants[85];
                                            detailBytesB[constants[36]] = (byte) constants[1];
                                            detailBytesB[constants[37]] = (byte) constants[62];
                                            detailBytesB[constants[38]] = (byte) constants[1];
                                            detailBytesB[constants[39]] = (byte) constants[70];
                                            // Each element of detailList is one entry. Its fields
                                            // are separated by a different separator, which is
                                            // decrypted inside the loop below.
                                            String[] detailList = TextUtil.split(detailsRaw, StringCodec.decrypt(detailKeyA, StringCodec.decode(detailBytesB)));
                                            // All five ItemTable arrays are replaced with new
                                            // arrays sized to the entry count before any entry is
                                            // parsed, so slot i of every array describes the same
                                            // entry. If the split returns no elements, the arrays
                                            // are empty and the loop below does nothing.
                                            ItemTable.names = new String[detailList.length];
                                            ItemTable.labels = new String[detailList.length];
                                            ItemTable.amounts = new short[detailList.length];
                                            ItemTable.types = new byte[detailList.length];
                                            ItemTable.order = new int[detailList.length];

                                            // Runs from 0 to detailList.length - 1 and fills the
                                            // same slot of every ItemTable array on each step.
                                            for (int detailIndex = constants[1]; !isAtLeast(detailIndex, detailList.length); detailIndex++) {
                                                // Trimmed so that spaces around an entry do not end
                                                // up in its first or last field.
                                                String detailLine = detailList[detailIndex].trim();
                                                // Key for the field separator, rebuilt for every
                                                // entry.
                                                byte[] entryBytesA = new byte[constants[0]];
                                                entryBytesA[constants[1]] = (byte) constants[1];
                                                entryBytesA[constants[2]] = (byte) constants[93];
                                                entryBytesA[constants[4]] = (byte) constants[1];
                                                entryBytesA[constants[5]] = (byte) constants[3];
                                                entryBytesA[constants[7]] = (byte) constants[1];
                                                entryBytesA[constants[8]] = (byte) constants[83];
                                                entryBytesA[constants[9]] = (byte) constants[1];
                                                entryBytesA[constants[10]] = (byte) constants[91];
                                                entryBytesA[constants[12]] = (byte) constants[1];
                                                entryBytesA[constants[13]] = (byte) constants[23];
                                                entryBytesA[constants[15]] = (byte) constants[1];
                                                entryBytesA[constants[16]] = (byte) constants[3];
                                                entryBytesA[constants[18]] = (byte) constants[1];
                                                entryBytesA[constants[19]] = (byte) constants[65];
                                                entryBytesA[constants[21]] = (byte) constants[1];
                                                entryBytesA[constants[22]] = (byte) constants[20];
                                                String entryKeyA = StringCodec.decode(entryBytesA);

                                                // Encrypted field separator, decrypted with
                                                // entryKeyA and handed to TextUtil.split.
                                                byte[] entryBytesB = new byte[constants[40]];
                                                entryBytesB[constants[1]] = (byte) constants[1];
                                                entryBytesB[constants[2]] = (byte) constants[51];
                                                entryBytesB[constants[4]] = (byte) constants[1];
                                                entryBytesB[constants[5]] = (byte) constants[94];
                                                entryBytesB[constants[7]] = (byte) constants[1];
                                                entryBytesB[constants[8]] = (byte) constants[75];
                                                entryBytesB[constants[9]] = (byte) constants[1];
                                                entryBytesB[constants[10]] = (byte) constants[20];
                                                entryBytesB[constants[12]] = (byte) constants[1];
                                                entryBytesB[constants[13]] = (byte) constants[23];
                                                entryBytesB[constants[15]] = (byte) constants[1];
                                                entryBytesB[constants[16]] = (byte) constants[17];
                                                entryBytesB[constants[18]] = (byte) constants[1];
                                                entryBytesB[constants[19]] = (byte) constants[95];
                                                entryBytesB[constants[21]] = (byte) constants[1];
                                                entryBytesB[constants[22]] = (byte) constants[96];
                                                entryBytesB[constants[0]] = (byte) constants[1];
                                                entryBytesB[constants[31]] = (byte) constants[97];
                                                entryBytesB[constants[33]] = (byte) constants[1];
                                                entryBytesB[constants[34]] = (byte) constants[81];
                                                entryBytesB[constants[36]] = (byte) constants[1];
                                                entryBytesB[constants[37]] = (byte) constants[23];
                                                entryBytesB[constants[38]] = (byte) constants[1];
                                                entryBytesB[constants[39]] = (byte) constants[70];

                                                // Each entry must split into at least four parts.
                                                // With fewer, reading index 2 or 3 throws
                                                // ArrayIndexOutOfBoundsException and the whole
                                                // update fails. Any parts after the fourth are
                                                // ignored.
                                                String[] entryParts = TextUtil.split(detailLine, StringCodec.decrypt(entryKeyA, StringCodec.decode(entryBytesB)));
                                                // The indices constants[1], constants[2],
                                                // constants[4] and constants[5] evaluate to 0, 1, 2
                                                // and 3. The four parts therefore fill name, label,
                                                // amount and type, in that order.
                                                ItemTable.names[detailIndex] = entryParts[constants[1]];
                                                ItemTable.labels[detailIndex] = entryParts[constants[2]];
                                                // Short.parseShort accepts only -32768 to 32767,
                                                // with no spaces around the digits, and the parts
                                                // are not trimmed one by one. A value such as 40000
                                                // or " 5" throws NumberFormatException and aborts
                                                // the update.
                                                ItemTable.amounts[detailIndex] = Short.parseShort(entryParts[constants[4]]);
                                                // Byte.parseByte is limited to -128 to 127, so a
                                                // type of 200 fails in the same way.
                                                ItemTable.types[detailIndex] = Byte.parseByte(entryParts[constants[5]]);
                                                // order starts as the identity mapping, with entry i
                                                // at position i. ItemTable.rebuild is called only
                                                // after every slot has been filled.
                                                ItemTable.order[detailIndex] = detailIndex;
                                            }

                                            // The lines and the entries are kept only once the whole table
                                            // has been read, so a pass that fails adds nothing that the
                                            // next pass adds again.
                                            // Exactly three entries are added per successful session,
                                            // always in title, body, footer order. Consumers that read
                                            // the log in triples depend on this order.
                                            MessageLog.entries.addElement(title);
                                            MessageLog.entries.addElement(body.toString());
                                            MessageLog.entries.addElement(footer);

                                            // Equivalent to for (itemIndex = 0; itemIndex <
                                            // itemList.length; itemIndex++). After clears(),
                                            // messages is null and this step throws, which leads to
                                            // the update-error message.
                                            for (int itemIndex = constants[1]; !isAtLeast(itemIndex, itemList.length); itemIndex++) {
                                                // Each item is trimmed and appended to messages
                                                // without clearing what is already there, so items
                                                // from an earlier successful run stay in the list.
                                                messages.addElement(itemList[itemIndex].trim());
                                            }

                                            // These refresh calls run only once ItemTable,
                                            // MessageLog and messages hold the new data. If any of
                                            // them throws, running stays true and the update-error
                                            // message is shown.
                                            ItemTable.rebuild();
                                            Catalog.refresh();
                                            Controller.refresh();
                                            Controller.view.refresh();
                                            // constants[1] is 0, so running becomes false and the
                                            // loop ends after this pass. The socket is still
                                            // closed first, because control continues to the close
                                            // that follows the session block.
                                            running = constants[1] != 0;
                                        } catch (Exception updateError) {
                                            // Reached on any Exception inside the update. The
                                            // exception is neither logged nor shown; only a fixed
                                            // message, decrypted from the two arrays below, is
                                            // displayed.
                                            byte[] errorBytesA = new byte[constants[0]];
                                            errorBytesA[constants[1]] = (byte) constants[1];
                                            errorBytesA[constants[2]] = (byte) constants[90];
                                            errorBytesA[constants[4]] = (byte) constants[1];
                                            errorBytesA[constants[5]] = (byte) constants[84];
                                            errorBytesA[constants[7]] = (byte) constants[1];
                                            errorBytesA[constants[8]] = (byte) constants[65];
                                            errorBytesA[constants[9]] = (byte) constants[1];
                                            errorBytesA[constants[10]] = (byte) constants[84];
                                            errorBytesA[constants[12]] = (byte) constants[1];
                                            errorBytesA[constants[13]] = (byte) constants[90];
                                            errorBytesA[constants[15]] = (byte) constants[1];
                                            errorBytesA[constants[16]] = (byte) constants[65];
                                            errorBytesA[constants[18]] = (byte) constants[1];
                                            errorBytesA[constants[19]] = (byte) constants[91];
                                            errorBytesA[constants[21]] = (byte) constants[1];
                                            errorBytesA[constants[22]] = (byte) constants[14];
                                            String errorKeyA = StringCodec.decode(errorBytesA);

                                            // Encrypted text of the update-error message,
                                            // decrypted with errorKeyA. Its positions reuse many
                                            // constants entries as indices.
                                            byte[] errorBytesB = new byte[constants[98]];
                                            errorBytesB[constants[1]] = (byte) constants[1];
                                            errorBytesB[constants[2]] = (byte) constants[99];
                                            errorBytesB[constants[4]] = (byte) constants[1];
                                            errorBytesB[constants[5]] = (byte) constants[35];
                                            errorBytesB[constants[7]] = (byte) constants[1];
                                            errorBytesB[constants[8]] = (byte) constants[91];
                                            errorBytesB[constants[9]] = (byte) constants[1];
                                            errorBytesB[constants[10]] = (byte) constants[82];
                                            errorBytesB[constants[12]] = (byte) constants[1];
                                            errorBytesB[constants[13]] = (byte) constants[100];
                                            errorBytesB[constants[15]] = (byte) constants[1];
                                            errorBytesB[constants[16]] = (byte) constants[67];
                                            errorBytesB[constants[18]] = (byte) constants[1];
                                            errorBytesB[constants[19]] = (byte) constants[45];
                                            errorBytesB[constants[21]] = (byte) constants[1];
                                            errorBytesB[constants[22]] = (byte) constants[101];
                                            errorBytesB[constants[0]] = (byte) constants[1];
                                            errorBytesB[constants[31]] = (byte) constants[48];
                                            errorBytesB[constants[33]] = (byte) constants[1];
                                            errorBytesB[constants[34]] = (byte) constants[102];
                                            errorBytesB[constants[36]] = (byte) constants[1];
                                            errorBytesB[constants[37]] = (byte) constants[91];
                                            errorBytesB[constants[38]] = (byte) constants[1];
                                            errorBytesB[constants[39]] = (byte) constants[77];
                                            errorBytesB[constants[40]] = (byte) constants[1];
                                            errorBytesB[constants[41]] = (byte) constants[103];
                                            errorBytesB[constants[43]] = (byte) constants[1];
                                            errorBytesB[constants[44]] = (byte) constants[6];
                                            errorBytesB[constants[46]] = (byte) constants[1];
                                            errorBytesB[constants[47]] = (byte) constants[6];
                                            errorBytesB[constants[49]] = (byte) constants[1];
                                            errorBytesB[constants[50]] = (byte) constants[51];
                                            errorBytesB[constants[52]] = (byte) constants[1];
                                            errorBytesB[constants[53]] = (byte) constants[6];
                                            errorBytesB[constants[54]] = (byte) constants[1];
                                            errorBytesB[constants[55]] = (byte) constants[62];
                                            errorBytesB[constants[57]] = (byte) constants[1];
                                            errorBytesB[constants[58]] = (byte) constants[67];
                                            errorBytesB[constants[60]] = (byte) constants[1];
                                            errorBytesB[constants[61]] = (byte) constants[76];
                                            errorBytesB[constants[63]] = (byte) constants[1];
                                            errorBytesB[constants[64]] = (byte) constants[104];
                                            errorBytesB[constants[66]] = (byte) constants[1];
                                            errorBytesB[constants[67]] = (byte) constants[85];
                                            errorBytesB[constants[68]] = (byte) constants[1];
                                            errorBytesB[constants[69]] = (byte) constants[32];
                                            errorBytesB[constants[71]] = (byte) constants[1];
                                            errorBytesB[constants[72]] = (byte) constants[100];
                                            errorBytesB[constants[23]] = (byte) constants[1];
                                            errorBytesB[constants[82]] = (byte) constants[30];
                                            errorBytesB[constants[6]] = (byte) constants[1];
                                            errorBytesB[constants[17]] = (byte) constants[78];
                                            errorBytesB[constants[51]] = (byte) constants[1];
                                            errorBytesB[constants[90]] = (byte) constants[23];
                                            errorBytesB[constants[20]] = (byte) constants[1];
                                            errorBytesB[constants[3]] = (byte) constants[93];
                                            errorBytesB[constants[65]] = (byte) constants[1];
                                            errorBytesB[constants[84]] = (byte) constants[42];
                                            errorBytesB[constants[105]] = (byte) constants[1];
                                            errorBytesB[constants[106]] = (byte) constants[95];
                                            errorBytesB[constants[107]] = (byte) constants[1];
                                            errorBytesB[constants[70]] = (byte) constants[48];
                                            errorBytesB[constants[108]] = (byte) constants[1];
                                            errorBytesB[constants[109]] = (byte) constants[32];
                                            errorBytesB[constants[110]] = (byte) constants[1];
                                            errorBytesB[constants[96]] = (byte) constants[101];
                                            errorBytesB[constants[103]] = (byte) constants[1];
                                            errorBytesB[constants[94]] = (byte) constants[102];
                                            errorBytesB[constants[111]] = (byte) constants[1];
                                            errorBytesB[constants[112]] = (byte) constants[6];
                                            errorBytesB[constants[113]] = (byte) constants[1];
                                            errorBytesB[constants[35]] = (byte) constants[80];
                                            errorBytesB[constants[75]] = (byte) constants[1];
                                            errorBytesB[constants[25]] = (byte) constants[45];
                                            errorBytesB[constants[114]] = (byte) constants[1];
                                            errorBytesB[constants[26]] = (byte) constants[82];
                                            errorBytesB[constants[115]] = (byte) constants[1];
                                            errorBytesB[constants[77]] = (byte) constants[45];
                                            errorBytesB[constants[88]] = (byte) constants[1];
                                            errorBytesB[constants[81]] = (byte) constants[100];
                                            errorBytesB[constants[28]] = (byte) constants[1];
                                            errorBytesB[constants[80]] = (byte) constants[104];
                                            errorBytesB[constants[116]] = (byte) constants[1];
                                            errorBytesB[constants[24]] = (byte) constants[26];
                                            errorBytesB[constants[32]] = (byte) constants[1];
                                            errorBytesB[constants[89]] = (byte) constants[77];
                                            errorBytesB[constants[86]] = (byte) constants[1];
                                            errorBytesB[constants[101]] = (byte) constants[70];
                                            // After this message the session ends normally and the
                                            // socket is closed. Since running is still true, the
                                            // loop tries again.
                                            Controller.showMessage(StringCodec.decrypt(errorKeyA, StringCodec.decode(errorBytesB)));
                                        }
                                    } else {
                                        // Runs when the first line is not the expected greeting:
                                        // the server's next line is shown as it stands. That value
                                        // is null if the server has closed the stream. running is
                                        // not changed, so the client tries again after the next
                                        // sleep.
                                        Controller.showMessage(reader.readLine());
                                    }
                                } catch (Throwable thrown) {
                                    // Keeps the session error, closes the socket so the connection
                                    // does not stay open, and then rethrows the same object, so
                                    // the outer catch can see that it is the original failure.
                                    failure = thrown;
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    throw failure;
                                }

                                // Normal path: closes the socket once the session has finished,
                                // whether or not the greeting matched and whether or not the
                                // update succeeded.
                                if (isNotNull(socket)) {
                                    socket.close();
                                }
                            }
                        } catch (Throwable closeError) {
                            // Keeps the original failure and attaches any error raised while closing
                            if (isNull(failure)) {
                                // failure is null when the throwable came from Connections.open or
                                // from the normal close, so that throwable is the one rethrown.
                                failure = closeError;
                            } else if (isNotSame(failure, closeError)) {
                                // The two differ only when the close in the error path threw a new
                                // throwable. The close error is then attached to the session error
                                // with addSuppressed, so neither is lost.
                                failure.addSuppressed(closeError);
                            }
                            // Exceptions rethrown here are caught just below. Other Throwables
                            // reach the outermost catch of runClient and leave through
                            // sneakyThrow.
                            throw failure;
                        }
                    } catch (Exception connectError) {
                        // Prints the stack trace to standard error and then shows a fixed failure
                        // message. running is unchanged, so the loop tries again after the next
                        // sleep.
                        connectError.printStackTrace();
                        // Key for the connection-failure message.
                        byte[] failBytesA = new byte[constants[0]];
                        failBytesA[constants[1]] = (byte) constants[1];
                        failBytesA[constants[2]] = (byte) constants[23];
                        failBytesA[constants[4]] = (byte) constants[1];
                        failBytesA[constants[5]] = (byte) constants[14];
                        failBytesA[constants[7]] = (byte) constants[1];
                        failBytesA[constants[8]] = (byte) constants[91];
                        failBytesA[constants[9]] = (byte) constants[1];
                        failBytesA[constants[10]] = (byte) constants[11];
                        failBytesA[constants[12]] = (byte) constants[1];
                        failBytesA[constants[13]] = (byte) constants[82];
                        failBytesA[constants[15]] = (byte) constants[1];
                        failBytesA[constants[16]] = (byte) constants[20];
                        failBytesA[constants[18]] = (byte) constants[1];
                        failBytesA[constants[19]] = (byte) constants[3];
                        failBytesA[constants[21]] = (byte) constants[1];
                        failBytesA[constants[22]] = (byte) constants[14];
                        String failKeyA = StringCodec.decode(failBytesA);

                        // Encrypted connection-failure text. Like the other arrays, its length
                        // comes from its own table entry.
                        byte[] failBytesB = new byte[constants[117]];
                        failBytesB[constants[1]] = (byte) constants[1];
                        failBytesB[constants[2]] = (byte) constants[24];
                        failBytesB[constants[4]] = (byte) constants[1];
                        failBytesB[constants[5]] = (byte) constants[102];
                        failBytesB[constants[7]] = (byte) constants[1];
                        failBytesB[constants[8]] = (byte) constants[96];
                        failBytesB[constants[9]] = (byte) constants[1];
                        failBytesB[constants[10]] = (byte) constants[117];
                        failBytesB[constants[12]] = (byte) constants[1];
                        failBytesB[constants[13]] = (byte) constants[35];
                        failBytesB[constants[15]] = (byte) constants[1];
                        failBytesB[constants[16]] = (byte) constants[96];
                        failBytesB[constants[18]] = (byte) constants[1];
                        failBytesB[constants[19]] = (byte) constants[92];
                        failBytesB[constants[21]] = (byte) constants[1];
                        failBytesB[constants[22]] = (byte) constants[93];
                        failBytesB[constants[0]] = (byte) constants[1];
                        failBytesB[constants[31]] = (byte) constants[81];
                        failBytesB[constants[33]] = (byte) constants[1];
                        failBytesB[constants[34]] = (byte) constants[99];
                        failBytesB[constants[36]] = (byte) constants[1];
                        failBytesB[constants[37]] = (byte) constants[90];
                        failBytesB[constants[38]] = (byte) constants[1];
                        failBytesB[constants[39]] = (byte) constants[27];
                        failBytesB[constants[40]] = (byte) constants[1];
                        failBytesB[constants[41]] = (byte) constants[14];
                        failBytesB[constants[43]] = (byte) constants[1];
                        failBytesB[constants[44]] = (byte) constants[91];
                        failBytesB[constants[46]] = (byte) constants[1];
                        failBytesB[constants[47]] = (byte) constants[116];
                        failBytesB[constants[49]] = (byte) constants[1];
                        failBytesB[constants[50]] = (byte) constants[27];
                        failBytesB[constants[52]] = (byte) constants[1];
                        failBytesB[constants[53]] = (byte) constants[82];
                        failBytesB[constants[54]] = (byte) constants[1];
                        failBytesB[constants[55]] = (byte) constants[11];
                        failBytesB[constants[57]] = (byte) constants[1];
                        failBytesB[constants[58]] = (byte) constants[101];
                        failBytesB[constants[60]] = (byte) constants[1];
                        failBytesB[constants[61]] = (byte) constants[89];
                        failBytesB[constants[63]] = (byte) constants[1];
                        failBytesB[constants[64]] = (byte) constants[113];
                        failBytesB[constants[66]] = (byte) constants[1];
                        failBytesB[constants[67]] = (byte) constants[103];
                        failBytesB[constants[68]] = (byte) constants[1];
                        failBytesB[constants[69]] = (byte) constants[88];
                        failBytesB[constants[71]] = (byte) constants[1];
                        failBytesB[constants[72]] = (byte) constants[67];
                        failBytesB[constants[23]] = (byte) constants[1];
                        failBytesB[constants[82]] = (byte) constants[87];
                        failBytesB[constants[6]] = (byte) constants[1];
                        failBytesB[constants[17]] = (byte) constants[88];
                        failBytesB[constants[51]] = (byte) constants[1];
                        failBytesB[constants[90]] = (byte) constants[76];
                        failBytesB[constants[20]] = (byte) constants[1];
                        failBytesB[constants[3]] = (byte) constants[113];
                        failBytesB[constants[65]] = (byte) constants[1];
                        failBytesB[constants[84]] = (byte) constants[84];
                        failBytesB[constants[105]] = (byte) constants[1];
                        failBytesB[constants[106]] = (byte) constants[45];
                        failBytesB[constants[107]] = (byte) constants[1];
                        failBytesB[constants[70]] = (byte) constants[113];
                        failBytesB[constants[108]] = (byte) constants[1];
                        failBytesB[constants[109]] = (byte) constants[81];
                        failBytesB[constants[110]] = (byte) constants[1];
                        failBytesB[constants[96]] = (byte) constants[51];
                        failBytesB[constants[103]] = (byte) constants[1];
                        failBytesB[constants[94]] = (byte) constants[28];
                        failBytesB[constants[111]] = (byte) constants[1];
                        failBytesB[constants[112]] = (byte) constants[72];
                        failBytesB[constants[113]] = (byte) constants[1];
                        failBytesB[constants[35]] = (byte) constants[30];
                        failBytesB[constants[75]] = (byte) constants[1];
                        failBytesB[constants[25]] = (byte) constants[101];
                        failBytesB[constants[114]] = (byte) constants[1];
                        failBytesB[constants[26]] = (byte) constants[51];
                        failBytesB[constants[115]] = (byte) constants[1];
                        failBytesB[constants[77]] = (byte) constants[17];
                        failBytesB[constants[88]] = (byte) constants[1];
                        failBytesB[constants[81]] = (byte) constants[78];
                        failBytesB[constants[28]] = (byte) constants[1];
                        failBytesB[constants[80]] = (byte) constants[28];
                        failBytesB[constants[116]] = (byte) constants[1];
                        failBytesB[constants[24]] = (byte) constants[99];
                        failBytesB[constants[32]] = (byte) constants[1];
                        failBytesB[constants[89]] = (byte) constants[6];
                        failBytesB[constants[86]] = (byte) constants[1];
                        failBytesB[constants[101]] = (byte) constants[32];
                        failBytesB[constants[98]] = (byte) constants[1];
                        failBytesB[constants[100]] = (byte) constants[114];
                        failBytesB[constants[79]] = (byte) constants[1];
                        failBytesB[constants[118]] = (byte) constants[48];
                        failBytesB[constants[119]] = (byte) constants[1];
                        failBytesB[constants[120]] = (byte) constants[62];
                        failBytesB[constants[121]] = (byte) constants[1];
                        failBytesB[constants[122]] = (byte) constants[80];
                        failBytesB[constants[123]] = (byte) constants[1];
                        failBytesB[constants[83]] = (byte) constants[74];
                        failBytesB[constants[74]] = (byte) constants[1];
                        failBytesB[constants[91]] = (byte) constants[116];
                        failBytesB[constants[14]] = (byte) constants[1];
                        failBytesB[constants[93]] = (byte) constants[93];
                        failBytesB[constants[11]] = (byte) constants[1];
                        failBytesB[constants[62]] = (byte) constants[88];
                        failBytesB[constants[85]] = (byte) constants[1];
                        failBytesB[constants[99]] = (byte) constants[14];
                        failBytesB[constants[30]] = (byte) constants[1];
                        failBytesB[constants[59]] = (byte) constants[62];
                        failBytesB[constants[42]] = (byte) constants[1];
                        failBytesB[constants[48]] = (byte) constants[70];
                        failBytesB[constants[29]] = (byte) constants[1];
                        failBytesB[constants[56]] = (byte) constants[70];
                        // Shows the decrypted failure text. If showMessage throws, the empty catch
                        // of this pass swallows the exception.
                        Controller.showMessage(StringCodec.decrypt(failKeyA, StringCodec.decode(failBytesB)));
                    }
                } catch (Exception ignored) {
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows whatever escaped the loop, which can only be a non-Exception Throwable,
            // without wrapping it. Callers therefore see the original type even though runClient
            // declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Fills the 124-entry table from integer expressions built from string lengths, XOR, shifts
     * and sums; " ".length() is 1 and "   ".length() is 3. Entries serve both as array indices and
     * as byte values in runClient, so changing any one entry can move or alter every string built
     * there.
     */
    private static void initConstants() {
        constants = new int[124];
        // The nested shifts are grouped by parentheses from the inside out: 1 << (1 << (1 << 1))
        // is 1 << (1 << 2), that is 1 << 4.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Precedence decides the result here. Shift binds tighter than ^, and ^ tighter than &, so
        // this is (3 << 1) & ((3 << 1) ^ -1), that is 6 & ~6, which is 0. This 0 is the starting
        // index of every loop and the false value assigned to running and authenticated.
        constants[1] = "   ".length() << " ".length() & ("   ".length() << " ".length() ^ -" ".length());
        // Equals 1. It is used as index 1 and as the true value for the writer's autoflush flag
        // and for greeted.
        constants[2] = " ".length();
        // Shift binds tighter than XOR, so the last term is 3 << 1, which is 6, before the three
        // values are XORed together.
        constants[3] = 0x48 ^ 0x79 ^ "   ".length() << " ".length();
        // 1 << 1 is 2, and the next entry is 3. Together with the first two entries, these give
        // the field positions 0 to 3 read from each split details entry.
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (0xce ^ 0xbd ^ (0xf4 ^ 0xc1) << " ".length()) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        // Additive operators bind tighter than shift and XOR, and - -44 adds 44, so the sum here
        // is 9 + 41 + 44 + 85 = 179 before it is XORed with the shifted term.
        constants[8] = 9 + 41 - -44 + 85 ^ (0x31 ^ 0x6a) << " ".length();
        constants[9] = "   ".length() << " ".length();
        constants[10] = 0x48 ^ 0x4f;
        constants[11] = (0x6f ^ 8 ^ (0xd6 ^ 0xc3) << (" ".length() << " ".length())) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 0x4e ^ 0x47;
        constants[14] = (" ".length() << (" ".length() << " ".length()) ^ (0x2f ^ 0x32)) << (" ".length() << " ".length());
        constants[15] = ((0x99 ^ 0x9e) << " ".length() ^ (0x7f ^ 0x74)) << " ".length();
        constants[16] = 151 + 19 - 22 + 53 ^ (0xd7 ^ 0xb6) << " ".length();
        constants[17] = (0x67 ^ 0x44) << " ".length() ^ (0x7e ^ 0xb);
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = (0xab ^ 0xac) << (" ".length() << (" ".length() << " ".length())) ^ (0xef ^ 0x92);
        constants[20] = (0xf6 ^ 0x91 ^ (0xd9 ^ 0xc6) << (" ".length() << " ".length())) << " ".length();
        constants[21] = (0x3d ^ 0x7e ^ (0xb1 ^ 0xa0) << (" ".length() << " ".length())) << " ".length();
        constants[22] = (0x74 ^ 0x55) << " ".length() ^ (0x4f ^ 2);
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 0xbe ^ 0xb3 ^ (0x3b ^ 0x14) << " ".length();
        constants[25] = (0xa0 ^ 0xb5) << (" ".length() << " ".length()) ^ (0x6a ^ 0x77);
        constants[26] = (0x22 ^ 0x5b) << " ".length() ^ 126 + 167 - 133 + 25;
        constants[27] = (0xc7 ^ 0xb0) << " ".length() ^ 143 + 114 - 146 + 42;
        constants[28] = ((0x29 ^ 0x38) << " ".length() ^ (0xbb ^ 0x9c))
                << (" ".length() << (" ".length() << " ".length()));
        constants[29] = ((0x7d ^ 0x32) << " ".length() ^ 22 + 20 - -82 + 45) << " ".length();
        constants[30] = (0x2c ^ 0x19) << " ".length();
        constants[31] = 0xf8 ^ 0xbb ^ (0x59 ^ 0x70) << " ".length();
        constants[32] = (0xb ^ 0x1e) << (" ".length() << " ".length());
        constants[33] = (0x8b ^ 0x82) << " ".length();
        constants[34] = 0x14 ^ 7;
        constants[35] = 0x4e ^ 9;
        constants[36] = (0x3a ^ 0x3f) << (" ".length() << " ".length());
        constants[37] = 0xb1 ^ 0xa0 ^ " ".length() << (" ".length() << " ".length());
        constants[38] = ((0xa ^ 0x41) << " ".length() ^ 2 + 19 - -22 + 114) << " ".length();
        constants[39] = (0x49 ^ 0x62) << (" ".length() << " ".length()) ^ 157 + 185 - 270 + 115;
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x59 ^ 0x40;
        constants[42] = (0x5e ^ 0x45) << (" ".length() << " ".length());
        constants[43] = (6 ^ 0xb) << " ".length();
        constants[44] = 9 ^ 0x12;
        constants[45] = (0x30 ^ 0x2d) << (" ".length() << " ".length());
        constants[46] = (" ".length() << (" ".length() << " ".length()) ^ "   ".length())
                << (" ".length() << " ".length());
        constants[47] = 0x4c ^ 0x51;
        constants[48] = 0xf9 ^ 0x94;
        constants[49] = (0x94 ^ 0xa3 ^ (2 ^ 5) << "   ".length()) << " ".length();
        constants[50] = (0x1f ^ 0x48) << " ".length() ^ 52 + 97 - 59 + 87;
        constants[51] = ((0xee ^ 0xa5) << " ".length() ^ 97 + 51 - 112 + 119) << (" ".length() << " ".length());
        constants[52] = " ".length() << (0x7f ^ 0x7a);
        constants[53] = (0x21 ^ 0x28) << "   ".length() ^ (0x39 ^ 0x50);
        constants[54] = (18 + 159 - 58 + 94 ^ (0x23 ^ 0x12) << (" ".length() << " ".length())) << " ".length();
        constants[55] = 0x5e ^ 0x7d;
        constants[56] = 214 + 149 - 256 + 148 ^ (0x91 ^ 0x98) << (" ".length() << (" ".length() << " ".length()));
        constants[57] = ((0x22 ^ 0x25) << (" ".length() << " ".length()) ^ (0x3f ^ 0x2a))
                << (" ".length() << " ".length());
        constants[58] = (1 ^ 0x2e) << " ".length() ^ (0xe2 ^ 0x99);
        constants[59] = 0x29 ^ 0x42;
        constants[60] = (0x28 ^ 0x3b) << " ".length();
        constants[61] = 0x5d ^ 0x7a;
        constants[62] = 0x43 ^ 0x26 ^ " ".length() << " ".length();
        constants[63] = (0x13 ^ 0x16) << "   ".length();
        constants[64] = 23 + 80 - 36 + 66 ^ (0x7d ^ 0x56) << (" ".length() << " ".length());
        constants[65] = (0x20 ^ 0x27) << "   ".length();
        constants[66] = ((0xe3 ^ 0xba) << " ".length() ^ 100 + 35 - 68 + 100) << " ".length();
        constants[67] = 8 ^ 0x23;
        constants[68] = (0x59 ^ 0x52) << (" ".length() << " ".length());
        constants[69] = 107 + 85 - 73 + 10 ^ (0x29 ^ 2) << (" ".length() << " ".length());
        constants[70] = 0xab ^ 0x96;
        constants[71] = (0x5b ^ 0x4c) << " ".length();
        constants[72] = 0xc ^ 0x6d ^ (0x88 ^ 0xaf) << " ".length();
        // Source of the server port used by runClient. The sum is formed first and then shifted
        // left by one.
        constants[73] = 2498 + 156 - -390 + 289 << " ".length();
        constants[74] = ((0x6c ^ 0x41) << " ".length() ^ (0x65 ^ 0xe)) << " ".length();
        constants[75] = (25 + 100 - -63 + 19 ^ (0x1c ^ 0x7f) << " ".length()) << "   ".length();
        constants[76] = 0x4e ^ 0x3d;
        constants[77] = 0 ^ 0x4d;
        constants[78] = 0xb0 ^ 0xc5;
        constants[79] = (0x38 ^ 0x15) << " ".length();
        constants[80] = 0x55 ^ 4;
        constants[81] = 0x22 ^ 0x6d;
        constants[82] = 0x40 ^ 0xf ^ (0xfb ^ 0xc4) << " ".length();
        constants[83] = 0x46 ^ 0x27;
        constants[84] = 0xbb ^ 0xc2 ^ " ".length() << ("   ".length() << " ".length());
        constants[85] = (0xcd ^ 0xc0) << "   ".length();
        constants[86] = ((0x11 ^ 0x18) << " ".length() ^ (0xa8 ^ 0x91)) << " ".length();
        constants[87] = 0xdf ^ 0xa8 ^ (0x21 ^ 0x26) << " ".length();
        constants[88] = (0x1e ^ 0x39) << " ".length();
        constants[89] = 0xb2 ^ 0xbb ^ (0x6f ^ 0x78) << (" ".length() << " ".length());
        constants[90] = 6 + 8 - -18 + 109 ^ (0xa4 ^ 0xb3) << "   ".length();
        constants[91] = 0xf1 ^ 0x92;
        constants[92] = (0x82 ^ 0xbb) << " ".length();
        constants[93] = "   ".length() << "   ".length() ^ (0xd ^ 0x70);
        constants[94] = 51 + 44 - -104 + 6 ^ (0x16 ^ 0x51) << " ".length();
        constants[95] = 0xc3 ^ 0xb2;
        constants[96] = 0x81 ^ 0xc0;
        constants[97] = (0x7f ^ 0x70) << "   ".length();
        constants[98] = (0xa5 ^ 0xaa ^ " ".length() << (" ".length() << " ".length())) << "   ".length();
        constants[99] = 0x2e ^ 0x47;
        constants[100] = 0x46 ^ 0x67 ^ (0x6e ^ 0x61) << "   ".length();
        constants[101] = (0xb0 ^ 0x9d) << " ".length() ^ (0x83 ^ 0x8e);
        constants[102] = (" ".length() << (0x1c ^ 0x1b) ^ 55 + 186 - 180 + 128) << " ".length();
        constants[103] = (0xa8 ^ 0x89) << " ".length();
        constants[104] = (0x29 ^ 0x12) << " ".length();
        constants[105] = (0x69 ^ 0x74) << " ".length();
        constants[106] = 0xba ^ 0x81;
        // x & ~x is 0 for any x, so the first part drops out and the value reduces to (0x53 ^
        // 0x5c) << 2.
        constants[107] = (" ".length() << (" ".length() << (" ".length() << " ".length()))
                & ~(" ".length() << (" ".length() << (" ".length() << " ".length()))) ^ (0x53 ^ 0x5c))
                << (" ".length() << " ".length());
        constants[108] = ((0x3e ^ 0x7d) << " ".length() ^ 50 + 20 - -38 + 45) << " ".length();
        constants[109] = 0xa6 ^ 0x99;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0x7a ^ 0x6b) << (" ".length() << " ".length());
        constants[112] = 0x36 ^ 0x73;
        constants[113] = (0x13 ^ 0x30) << " ".length();
        constants[114] = (145 + 40 - 22 + 24 ^ (0x23 ^ 0x6c) << " ".length()) << " ".length();
        constants[115] = (115 + 1 - -6 + 31 ^ (0xc8 ^ 0x8d) << " ".length()) << (" ".length() << " ".length());
        constants[116] = ((0xc6 ^ 0xb3) << " ".length() ^ 42 + 115 - 31 + 69) << " ".length();
        constants[117] = (0x7e ^ 0x6b ^ (0x59 ^ 0x50) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = (0xc ^ 0x2f) << " ".length() ^ (0xa8 ^ 0xb5);
        constants[119] = ("   ".length() << (0x1b ^ 0x1e) ^ (0xdd ^ 0xaa)) << (" ".length() << " ".length());
        constants[120] = 0x73 ^ 0x2e;
        constants[121] = (0x8f ^ 0xa0) << " ".length();
        constants[122] = 0x49 ^ 0x64 ^ (0xac ^ 0x95) << " ".length();
        // Last slot. The table has exactly 124 entries, so any index above 123 used in runClient
        // would throw ArrayIndexOutOfBoundsException.
        constants[123] = "   ".length() << (0xeb ^ 0x88 ^ (1 ^ 0x32) << " ".length());
    }

    /**
     * The loops call !isAtLeast(i, n), which is the same as i < n.
     */
    private static boolean isAtLeast(int value, int bound) {
        return value >= bound;
    }

    /**
     * Compares references, not equals. It keeps a throwable from being added as suppressed to
     * itself, which addSuppressed rejects with IllegalArgumentException.
     */
    private static boolean isNotSame(Object a, Object b) {
        return a != b;
    }

    /**
     * Used before each socket close, so a null socket is not dereferenced.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Tells the merging catch whether a session error was recorded before the current throwable
     * arrived.
     */
    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Receives the flag as 0 or 1, so isNonZero(authenticated ? 1 : 0) is just authenticated.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * isZero(flag ? 1 : 0) is true exactly when the flag is false.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets all static state of this class. After it, runClient's loop stops at its next check
     * because running is false, and initStatics must run again before runClient is used, since
     * constants and messages are null. ItemTable, MessageLog and Controller data are left as they
     * are.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        greeted = false;
        constants = null;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so no check happens and the throwable is
        // thrown unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(x) to satisfy the compiler, although the method never returns.
        throw (T) thrown;
    }
}
