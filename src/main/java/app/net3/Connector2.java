/*
 * Runs a retrying connect-and-load loop and a delayed shutdown task for a network client. Each
 * pass of connect waits, opens a socket to a host decrypted at run time, sends the handshake
 * token, and compares the first reply with another decrypted string. On a match it reads a header
 * line, a counted block of lines, a closing line, an item table and an address list. It fills the
 * AppMain item arrays, Messages.items and the shared ServerList from these, then saves and
 * refreshes the UI and clears done so the loop ends. A mismatch or a failure shows a warning, and
 * the next pass tries again on a new connection. Array sizes, indices and flag values all come
 * from the constants table, which the static initializer builds before any other code here runs;
 * run, the Runnable entry point, waits twenty seconds and then closes and resets
 * SocketClient3.instance if it has started.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds all of its state in static fields, so every caller of connect and every thread running run
 * share one set of flags and one address list.
 */
public final class Connector2
implements Runnable {
    /**
     * Loop flag for connect. The loop runs only while it is true, and a fully loaded session sets
     * it to false. It starts false by default, and clears() sets it false again, so it must be set
     * true elsewhere before connect makes any attempt.
     */
    public static boolean done;
    /**
     * The result of the last reply check. Each attempt clears it before sending the handshake
     * token.
     */
    public static boolean authorized;
    /**
     * Shared list of addresses that a successful session appends to. Only cinitclone replaces it,
     * and clears() sets it to null.
     */
    public static ServerList addresses;
    /**
     * Set once the handshake token has been written on any connection. While it is false, each
     * pass of connect calls MainCanvas.updateConnecting before sleeping.
     */
    public static boolean helloSent;
    /**
     * Table of 124 ints that supplies every array size, index, byte value and boolean used by
     * connect and run. It is null until initConstants runs and again after clears().
     */
    private static int[] constants;

    static {
        // Runs once, when the class is first initialised, before cinitclone builds the constants
        // table.
        Static.regClass(13);
        // Must follow the registration call and must finish before connect or run reads constants,
        // because both index into the table without any null check.
        Connector2.cinitclone();
    }

    /**
     * Public so that state dropped by clears() can be rebuilt. The constants table is built first,
     * then a new, empty ServerList replaces any old list along with its entries.
     */
    public static void cinitclone()
    {
        // Must come first: nothing else in this method needs the table, but every later use of the
        // class does.
        Connector2.initConstants();
        // Replaces the list rather than emptying it, so anyone holding a reference to the old list
        // keeps the old entries.
        addresses = new ServerList();
    }

    /**
     * Package-private and without state; an instance is only needed as the Runnable whose run
     * method does the delayed shutdown.
     */
    Connector2() {
    }

    /**
     * Waits, then tears down SocketClient3.instance only if it reports having started. When
     * started is false, this method has no effect beyond the wait.
     */
    @Override
    public final void run() {
        try {
            // Waits 20 000 ms, that is 20 seconds. An interrupt only cuts the wait short, because
            // the exception is swallowed and the check below still runs.
            Thread.sleep(20000L);
            "".length();
            if (null != null) {
                return;
            }
        } catch (InterruptedException interruptedException) {
            // empty catch block
        }
        // Reads started once. If another thread sets it after this check, nothing is closed or
        // reset here.
        if (Connector2.isTrue(SocketClient3.instance.started ? 1 : 0)) {
            try {
                // Any failure while closing is ignored, so the flags and the handler below are
                // reset even when the connection was already closed or broken.
                SocketClient3.instance.connection.close();
                "".length();
                if (" ".length() << " ".length() > "   ".length()) {
                    return;
                }
            } catch (Exception exception) {
                // empty catch block
            }
            // constants[0] is 1, so verbose becomes true.
            SocketClient3.verbose = constants[0] != 0;
            // constants[1] is 0, so started becomes false, and opened does too on the next line.
            SocketClient3.instance.started = constants[1] != 0;
            SocketClient3.instance.opened = constants[1] != 0;
            // Called last, after both flags have been cleared.
            SocketClient3.instance.handler.reset();
        }
    }

    /**
     * Blocks the calling thread until a session loads fully or a non-Exception Throwable escapes.
     * There is no cap on attempts: while done stays true, a failed pass is followed by another
     * after the same wait.
     */
    public static void connect() {
        try {
            "".length();
            if (" ".length() << " ".length() == 0) {
                return;
            }
            // isFalse(done) is true when done is false, so the negation keeps the loop running
            // only while done is true. The check runs before every pass, including after the
            // continue that ends a successful session.
            while (!Connector2.isFalse(done ? 1 : 0)) {
                try {
                    // Shows connecting progress only until the first handshake token has been
                    // sent; after that, later retries skip this call.
                    if (Connector2.isFalse(helloSent ? 1 : 0)) {
                        MainCanvas.updateConnecting();
                    }
                    // Waits 3 120 ms before every attempt, the first one included, which also
                    // spaces out retries after a failure.
                    Thread.sleep(3120L);
                    // The first of two byte arrays that are decoded into strings and passed to
                    // decryptBlowfish to produce the host string. Its length is constants[2],
                    // which is 16.
                    byte[] arrby = new byte[constants[2]];
                    arrby[constants[1]] = (byte)constants[1];
                    arrby[constants[0]] = (byte)constants[3];
                    arrby[constants[4]] = (byte)constants[1];
                    arrby[constants[5]] = (byte)constants[6];
                    arrby[constants[7]] = (byte)constants[1];
                    arrby[constants[8]] = (byte)constants[3];
                    arrby[constants[9]] = (byte)constants[1];
                    arrby[constants[10]] = (byte)constants[11];
                    arrby[constants[12]] = (byte)constants[1];
                    arrby[constants[13]] = (byte)constants[14];
                    arrby[constants[15]] = (byte)constants[1];
                    arrby[constants[16]] = (byte)constants[17];
                    arrby[constants[18]] = (byte)constants[1];
                    arrby[constants[19]] = (byte)constants[20];
                    arrby[constants[21]] = (byte)constants[1];
                    arrby[constants[22]] = (byte)constants[6];
                    // Turns the filled array into the first input string for decryptBlowfish.
                    String string = StringDecoder.decodeBytePairs(arrby);
                    // Second input array for the host string. Its length is constants[23], which
                    // is 48, and it is filled in the same pattern as the first array.
                    byte[] arrby2 = new byte[constants[23]];
                    arrby2[constants[1]] = (byte)constants[1];
                    arrby2[constants[0]] = (byte)constants[24];
                    arrby2[constants[4]] = (byte)constants[1];
                    arrby2[constants[5]] = (byte)constants[25];
                    arrby2[constants[7]] = (byte)constants[1];
                    arrby2[constants[8]] = (byte)constants[26];
                    arrby2[constants[9]] = (byte)constants[1];
                    arrby2[constants[10]] = (byte)constants[27];
                    arrby2[constants[12]] = (byte)constants[1];
                    arrby2[constants[13]] = (byte)constants[28];
                    arrby2[constants[15]] = (byte)constants[1];
                    arrby2[constants[16]] = (byte)constants[24];
                    arrby2[constants[18]] = (byte)constants[1];
                    arrby2[constants[19]] = (byte)constants[29];
                    arrby2[constants[21]] = (byte)constants[1];
                    arrby2[constants[22]] = (byte)constants[30];
                    arrby2[constants[2]] = (byte)constants[1];
                    arrby2[constants[31]] = (byte)constants[32];
                    arrby2[constants[33]] = (byte)constants[1];
                    arrby2[constants[34]] = (byte)constants[35];
                    arrby2[constants[36]] = (byte)constants[1];
                    arrby2[constants[37]] = (byte)constants[27];
                    arrby2[constants[38]] = (byte)constants[1];
                    arrby2[constants[39]] = (byte)constants[3];
                    arrby2[constants[40]] = (byte)constants[1];
                    arrby2[constants[41]] = (byte)constants[42];
                    arrby2[constants[43]] = (byte)constants[1];
                    arrby2[constants[44]] = (byte)constants[45];
                    arrby2[constants[46]] = (byte)constants[1];
                    arrby2[constants[47]] = (byte)constants[48];
                    arrby2[constants[49]] = (byte)constants[1];
                    arrby2[constants[50]] = (byte)constants[51];
                    arrby2[constants[52]] = (byte)constants[1];
                    arrby2[constants[53]] = (byte)constants[27];
                    arrby2[constants[54]] = (byte)constants[1];
                    arrby2[constants[55]] = (byte)constants[56];
                    arrby2[constants[57]] = (byte)constants[1];
                    arrby2[constants[58]] = (byte)constants[59];
                    arrby2[constants[60]] = (byte)constants[1];
                    arrby2[constants[61]] = (byte)constants[62];
                    arrby2[constants[63]] = (byte)constants[1];
                    arrby2[constants[64]] = (byte)constants[65];
                    arrby2[constants[66]] = (byte)constants[1];
                    arrby2[constants[67]] = (byte)constants[27];
                    arrby2[constants[68]] = (byte)constants[1];
                    arrby2[constants[69]] = (byte)constants[70];
                    arrby2[constants[71]] = (byte)constants[1];
                    arrby2[constants[72]] = (byte)constants[70];
                    // Second input string for decryptBlowfish.
                    String string2 = StringDecoder.decodeBytePairs(arrby2);
                    // string3 is the decrypted host string passed to SocketFactory.open. Both
                    // inputs are rebuilt on every pass rather than kept between passes.
                    String string3 = StringDecoder.decryptBlowfish(string, string2);
                    // Taken from constants[73] and passed with the host string to
                    // SocketFactory.open.
                    int n = constants[73];
                    // Any Exception that escapes the socket handling below lands in the handler
                    // that prints a stack trace and shows a warning, after which the loop tries
                    // again.
                    try {
                        // first failure; a later failure while closing the socket is attached as suppressed
                        Throwable throwable = null;
                        // Opening, the whole session and closing share this try, so a failure in
                        // any of them is merged with a close failure before it is rethrown.
                        try {
                            // Failures while opening come straight to the outer catch with
                            // throwable still null, so they are rethrown unchanged.
                            Socket socket = SocketFactory.open(string3, n);
                            // break session leaves this block and jumps to the normal socket close
                            // below. This path is used after the item-table failure warning so
                            // that the socket is still closed.
                            session: {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // Uses UTF-8 for writing and for reading on the next lines, so
                                    // the token and the replies must both use that encoding.
                                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[0] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    // Every reply is read one line at a time through this reader,
                                    // so the server's line order fixes what each readLine call
                                    // gets.
                                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                    // The token is sent only while not authorized. autoflush is on
                                    // (constants[0] is 1), so println sends the line at once.
                                    // Each pass opens a new connection, which gets the handshake again.
                                    authorized = constants[1] != 0;
                                    if (Connector2.isFalse(authorized ? 1 : 0)) {
                                        // The token comes from GameMenuScreen.handshakeToken as it
                                        // is at the time of this call, not from a copy kept here.
                                        printWriter.println(GameMenuScreen.handshakeToken);
                                        // Set right after the write, so later passes skip
                                        // updateConnecting even if this session then fails.
                                        helloSent = constants[0] != 0;
                                    }
                                    // The first reply line, trimmed. If the server closes the
                                    // stream first, readLine returns null and trim throws
                                    // NullPointerException; the catch below closes the socket and
                                    // rethrows it.
                                    String string4 = bufferedReader.readLine().trim();
                                    // First input array for the expected reply, of length
                                    // constants[2].
                                    byte[] arrby3 = new byte[constants[2]];
                                    arrby3[constants[1]] = (byte)constants[1];
                                    arrby3[constants[0]] = (byte)constants[20];
                                    arrby3[constants[4]] = (byte)constants[1];
                                    arrby3[constants[5]] = (byte)constants[74];
                                    arrby3[constants[7]] = (byte)constants[1];
                                    arrby3[constants[8]] = (byte)constants[65];
                                    arrby3[constants[9]] = (byte)constants[1];
                                    arrby3[constants[10]] = (byte)constants[20];
                                    arrby3[constants[12]] = (byte)constants[1];
                                    arrby3[constants[13]] = (byte)constants[74];
                                    arrby3[constants[15]] = (byte)constants[1];
                                    arrby3[constants[16]] = (byte)constants[6];
                                    arrby3[constants[18]] = (byte)constants[1];
                                    arrby3[constants[19]] = (byte)constants[3];
                                    arrby3[constants[21]] = (byte)constants[1];
                                    arrby3[constants[22]] = (byte)constants[17];
                                    String string5 = StringDecoder.decodeBytePairs(arrby3);
                                    // Second input array for the expected reply. Its length is
                                    // constants[40], which is 24.
                                    byte[] arrby4 = new byte[constants[40]];
                                    arrby4[constants[1]] = (byte)constants[1];
                                    arrby4[constants[0]] = (byte)constants[42];
                                    arrby4[constants[4]] = (byte)constants[1];
                                    arrby4[constants[5]] = (byte)constants[75];
                                    arrby4[constants[7]] = (byte)constants[1];
                                    arrby4[constants[8]] = (byte)constants[76];
                                    arrby4[constants[9]] = (byte)constants[1];
                                    arrby4[constants[10]] = (byte)constants[77];
                                    arrby4[constants[12]] = (byte)constants[1];
                                    arrby4[constants[13]] = (byte)constants[76];
                                    arrby4[constants[15]] = (byte)constants[1];
                                    arrby4[constants[16]] = (byte)constants[78];
                                    arrby4[constants[18]] = (byte)constants[1];
                                    arrby4[constants[19]] = (byte)constants[79];
                                    arrby4[constants[21]] = (byte)constants[1];
                                    arrby4[constants[22]] = (byte)constants[80];
                                    arrby4[constants[2]] = (byte)constants[1];
                                    arrby4[constants[31]] = (byte)constants[81];
                                    arrby4[constants[33]] = (byte)constants[1];
                                    arrby4[constants[34]] = (byte)constants[27];
                                    arrby4[constants[36]] = (byte)constants[1];
                                    arrby4[constants[37]] = (byte)constants[62];
                                    arrby4[constants[38]] = (byte)constants[1];
                                    arrby4[constants[39]] = (byte)constants[70];
                                    String string6 = StringDecoder.decodeBytePairs(arrby4);
                                    // string7 is the decrypted reply that the trimmed first line
                                    // must match.
                                    String string7 = StringDecoder.decryptBlowfish(string5, string6);
                                    // An exact, case-sensitive comparison after trimming. Only a
                                    // match sets authorized and leads on to the data lines;
                                    // anything else takes the warning branch.
                                    authorized = string4.equals(string7);
                                    // The rest of the session expects lines in this fixed order:
                                    // header, count, count body lines, closing line, item table,
                                    // address list.
                                    if (Connector2.isTrue(authorized ? 1 : 0)) {
                                        // The header line, kept unchanged. It becomes the first of
                                        // the three entries added to Messages.items.
                                        String string8 = bufferedReader.readLine();
                                        // The number of body lines that follow. If the line is not
                                        // an integer, parseInt throws NumberFormatException; if
                                        // the line is missing, it throws as well. Both go through
                                        // the socket-closing catch and end in a warning.
                                        int n2 = Integer.parseInt(bufferedReader.readLine());
                                        StringBuffer stringBuffer = new StringBuffer();
                                        // Counter for the body loop, starting at 0 because
                                        // constants[1] is 0.
                                        int n3 = constants[1];
                                        "".length();
                                        if (-"  ".length() >= 0) {
                                            return;
                                        }
                                        // Reads exactly n2 lines; a count of zero or less reads
                                        // none. For example, with n2 = 2 and lines "a" and "b",
                                        // the buffer ends as "a" + sep + "b" + sep, sep being the
                                        // decrypted separator.
                                        while (!Connector2.isAtLeast(n3, n2)) {
                                            // StringBuffer.append returns the same buffer, so
                                            // stringBuffer2 and stringBuffer refer to one object.
                                            // A missing line is appended as the text "null".
                                            StringBuffer stringBuffer2 = stringBuffer.append(bufferedReader.readLine());
                                            // First input array for the separator that follows
                                            // each body line.
                                            byte[] arrby5 = new byte[constants[2]];
                                            arrby5[constants[1]] = (byte)constants[1];
                                            arrby5[constants[0]] = (byte)constants[23];
                                            arrby5[constants[4]] = (byte)constants[1];
                                            arrby5[constants[5]] = (byte)constants[82];
                                            arrby5[constants[7]] = (byte)constants[1];
                                            arrby5[constants[8]] = (byte)constants[74];
                                            arrby5[constants[9]] = (byte)constants[1];
                                            arrby5[constants[10]] = (byte)constants[83];
                                            arrby5[constants[12]] = (byte)constants[1];
                                            arrby5[constants[13]] = (byte)constants[51];
                                            arrby5[constants[15]] = (byte)constants[1];
                                            arrby5[constants[16]] = (byte)constants[3];
                                            arrby5[constants[18]] = (byte)constants[1];
                                            arrby5[constants[19]] = (byte)constants[82];
                                            arrby5[constants[21]] = (byte)constants[1];
                                            arrby5[constants[22]] = (byte)constants[84];
                                            String string9 = StringDecoder.decodeBytePairs(arrby5);
                                            // Second input array for the body separator, of length
                                            // constants[40].
                                            byte[] arrby6 = new byte[constants[40]];
                                            arrby6[constants[1]] = (byte)constants[1];
                                            arrby6[constants[0]] = (byte)constants[85];
                                            arrby6[constants[4]] = (byte)constants[1];
                                            arrby6[constants[5]] = (byte)constants[86];
                                            arrby6[constants[7]] = (byte)constants[1];
                                            arrby6[constants[8]] = (byte)constants[14];
                                            arrby6[constants[9]] = (byte)constants[1];
                                            arrby6[constants[10]] = (byte)constants[87];
                                            arrby6[constants[12]] = (byte)constants[1];
                                            arrby6[constants[13]] = (byte)constants[3];
                                            arrby6[constants[15]] = (byte)constants[1];
                                            arrby6[constants[16]] = (byte)constants[56];
                                            arrby6[constants[18]] = (byte)constants[1];
                                            arrby6[constants[19]] = (byte)constants[48];
                                            arrby6[constants[21]] = (byte)constants[1];
                                            arrby6[constants[22]] = (byte)constants[28];
                                            arrby6[constants[2]] = (byte)constants[1];
                                            arrby6[constants[31]] = (byte)constants[88];
                                            arrby6[constants[33]] = (byte)constants[1];
                                            arrby6[constants[34]] = (byte)constants[6];
                                            arrby6[constants[36]] = (byte)constants[1];
                                            arrby6[constants[37]] = (byte)constants[89];
                                            arrby6[constants[38]] = (byte)constants[1];
                                            arrby6[constants[39]] = (byte)constants[70];
                                            String string10 = StringDecoder.decodeBytePairs(arrby6);
                                            // The separator is decrypted again on every pass from
                                            // the same constant bytes.
                                            String string11 = StringDecoder.decryptBlowfish(string9, string10);
                                            // Each line, the last one included, is followed by the
                                            // separator, so the joined body ends with it.
                                            stringBuffer2.append(string11);
                                            "".length();
                                            // Advances the counter so the loop stops after n2
                                            // lines.
                                            ++n3;
                                        }
                                        // The closing line. It becomes the third entry of
                                        // Messages.items.
                                        String string12 = bufferedReader.readLine();
                                        // The whole item table on one line, split below into
                                        // entries and then into fields.
                                        String string13 = bufferedReader.readLine();
                                        // The address list on one line, split just below into
                                        // addresses.
                                        String string14 = bufferedReader.readLine();
                                        // First input array for the separator used in the address
                                        // list.
                                        byte[] arrby7 = new byte[constants[2]];
                                        arrby7[constants[1]] = (byte)constants[1];
                                        arrby7[constants[0]] = (byte)constants[14];
                                        arrby7[constants[4]] = (byte)constants[1];
                                        arrby7[constants[5]] = (byte)constants[23];
                                        arrby7[constants[7]] = (byte)constants[1];
                                        arrby7[constants[8]] = (byte)constants[17];
                                        arrby7[constants[9]] = (byte)constants[1];
                                        arrby7[constants[10]] = (byte)constants[90];
                                        arrby7[constants[12]] = (byte)constants[1];
                                        arrby7[constants[13]] = (byte)constants[23];
                                        arrby7[constants[15]] = (byte)constants[1];
                                        arrby7[constants[16]] = (byte)constants[6];
                                        arrby7[constants[18]] = (byte)constants[1];
                                        arrby7[constants[19]] = (byte)constants[91];
                                        arrby7[constants[21]] = (byte)constants[1];
                                        arrby7[constants[22]] = (byte)constants[51];
                                        String string15 = StringDecoder.decodeBytePairs(arrby7);
                                        // Second input array for the address separator.
                                        byte[] arrby8 = new byte[constants[40]];
                                        arrby8[constants[1]] = (byte)constants[1];
                                        arrby8[constants[0]] = (byte)constants[17];
                                        arrby8[constants[4]] = (byte)constants[1];
                                        arrby8[constants[5]] = (byte)constants[42];
                                        arrby8[constants[7]] = (byte)constants[1];
                                        arrby8[constants[8]] = (byte)constants[92];
                                        arrby8[constants[9]] = (byte)constants[1];
                                        arrby8[constants[10]] = (byte)constants[28];
                                        arrby8[constants[12]] = (byte)constants[1];
                                        arrby8[constants[13]] = (byte)constants[32];
                                        arrby8[constants[15]] = (byte)constants[1];
                                        arrby8[constants[16]] = (byte)constants[17];
                                        arrby8[constants[18]] = (byte)constants[1];
                                        arrby8[constants[19]] = (byte)constants[24];
                                        arrby8[constants[21]] = (byte)constants[1];
                                        arrby8[constants[22]] = (byte)constants[30];
                                        arrby8[constants[2]] = (byte)constants[1];
                                        arrby8[constants[31]] = (byte)constants[90];
                                        arrby8[constants[33]] = (byte)constants[1];
                                        arrby8[constants[34]] = (byte)constants[85];
                                        arrby8[constants[36]] = (byte)constants[1];
                                        arrby8[constants[37]] = (byte)constants[62];
                                        arrby8[constants[38]] = (byte)constants[1];
                                        arrby8[constants[39]] = (byte)constants[70];
                                        String string16 = StringDecoder.decodeBytePairs(arrby8);
                                        String string17 = StringDecoder.decryptBlowfish(string15, string16);
                                        // Split right away, but nothing from it is stored until
                                        // the item table has been parsed.
                                        String[] arrstring = GameLoop.split(string14, string17);
                                        // Index for the address loop further down, starting at 0.
                                        int n4 = constants[1];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        // Cleared before the table is parsed, so the dialog is
                                        // gone even if parsing fails and a warning is shown.
                                        MainCanvas.activeDialog = null;
                                        // Any Exception while parsing the table or storing results
                                        // takes the warning path below instead of the
                                        // socket-closing catch, so the session ends quietly and
                                        // the loop retries.
                                        try {
                                            // This pair of arrays holds the same byte values as
                                            // the address-separator pair, so string21 comes from
                                            // the same inputs as string17.
                                            byte[] arrby9 = new byte[constants[2]];
                                            arrby9[constants[1]] = (byte)constants[1];
                                            arrby9[constants[0]] = (byte)constants[14];
                                            arrby9[constants[4]] = (byte)constants[1];
                                            arrby9[constants[5]] = (byte)constants[23];
                                            arrby9[constants[7]] = (byte)constants[1];
                                            arrby9[constants[8]] = (byte)constants[17];
                                            arrby9[constants[9]] = (byte)constants[1];
                                            arrby9[constants[10]] = (byte)constants[90];
                                            arrby9[constants[12]] = (byte)constants[1];
                                            arrby9[constants[13]] = (byte)constants[23];
                                            arrby9[constants[15]] = (byte)constants[1];
                                            arrby9[constants[16]] = (byte)constants[6];
                                            arrby9[constants[18]] = (byte)constants[1];
                                            arrby9[constants[19]] = (byte)constants[91];
                                            arrby9[constants[21]] = (byte)constants[1];
                                            arrby9[constants[22]] = (byte)constants[51];
                                            String string19 = StringDecoder.decodeBytePairs(arrby9);
                                            byte[] arrby10 = new byte[constants[40]];
                                            arrby10[constants[1]] = (byte)constants[1];
                                            arrby10[constants[0]] = (byte)constants[17];
                                            arrby10[constants[4]] = (byte)constants[1];
                                            arrby10[constants[5]] = (byte)constants[42];
                                            arrby10[constants[7]] = (byte)constants[1];
                                            arrby10[constants[8]] = (byte)constants[92];
                                            arrby10[constants[9]] = (byte)constants[1];
                                            arrby10[constants[10]] = (byte)constants[28];
                                            arrby10[constants[12]] = (byte)constants[1];
                                            arrby10[constants[13]] = (byte)constants[32];
                                            arrby10[constants[15]] = (byte)constants[1];
                                            arrby10[constants[16]] = (byte)constants[17];
                                            arrby10[constants[18]] = (byte)constants[1];
                                            arrby10[constants[19]] = (byte)constants[24];
                                            arrby10[constants[21]] = (byte)constants[1];
                                            arrby10[constants[22]] = (byte)constants[30];
                                            arrby10[constants[2]] = (byte)constants[1];
                                            arrby10[constants[31]] = (byte)constants[90];
                                            arrby10[constants[33]] = (byte)constants[1];
                                            arrby10[constants[34]] = (byte)constants[85];
                                            arrby10[constants[36]] = (byte)constants[1];
                                            arrby10[constants[37]] = (byte)constants[62];
                                            arrby10[constants[38]] = (byte)constants[1];
                                            arrby10[constants[39]] = (byte)constants[70];
                                            String string20 = StringDecoder.decodeBytePairs(arrby10);
                                            String string21 = StringDecoder.decryptBlowfish(string19, string20);
                                            // Each element of the array is one item entry.
                                            String[] arrstring2 = GameLoop.split(string13, string21);
                                            // The five arrays are parallel and all have the entry
                                            // count as their length. They are assigned before any
                                            // entry is parsed, so entries after a failing one keep
                                            // default values: null for the strings and 0 for the
                                            // numbers.
                                            AppMain.itemNames = new String[arrstring2.length];
                                            AppMain.itemValues = new String[arrstring2.length];
                                            AppMain.itemCodes = new short[arrstring2.length];
                                            AppMain.itemKinds = new byte[arrstring2.length];
                                            AppMain.itemIds = new int[arrstring2.length];
                                            // Entry index. It is used both to fill the arrays and
                                            // as the stored id.
                                            int n5 = constants[1];
                                            "".length();
                                            if ((((0x27 ^ 0x30) << (" ".length() << " ".length()) ^ (0xc5 ^ 0xc2))
                                                    & ((0xf7 ^ 0x80) << " ".length() ^ 62 + 155 - 178 + 142
                                                    ^ -" ".length())) < 0) {
                                                return;
                                            }
                                            // Walks every entry in order; an empty table allocates
                                            // zero-length arrays and skips the loop.
                                            while (!Connector2.isAtLeast(n5, arrstring2.length)) {
                                                // Trimmed so that whitespace around the separators
                                                // in the table line does not reach the fields.
                                                String string22 = arrstring2[n5].trim();
                                                // First input array for the field separator inside
                                                // one entry.
                                                byte[] arrby11 = new byte[constants[2]];
                                                arrby11[constants[1]] = (byte)constants[1];
                                                arrby11[constants[0]] = (byte)constants[93];
                                                arrby11[constants[4]] = (byte)constants[1];
                                                arrby11[constants[5]] = (byte)constants[3];
                                                arrby11[constants[7]] = (byte)constants[1];
                                                arrby11[constants[8]] = (byte)constants[83];
                                                arrby11[constants[9]] = (byte)constants[1];
                                                arrby11[constants[10]] = (byte)constants[91];
                                                arrby11[constants[12]] = (byte)constants[1];
                                                arrby11[constants[13]] = (byte)constants[23];
                                                arrby11[constants[15]] = (byte)constants[1];
                                                arrby11[constants[16]] = (byte)constants[3];
                                                arrby11[constants[18]] = (byte)constants[1];
                                                arrby11[constants[19]] = (byte)constants[65];
                                                arrby11[constants[21]] = (byte)constants[1];
                                                arrby11[constants[22]] = (byte)constants[20];
                                                String string23 = StringDecoder.decodeBytePairs(arrby11);
                                                // Second input array for the field separator.
                                                byte[] arrby12 = new byte[constants[40]];
                                                arrby12[constants[1]] = (byte)constants[1];
                                                arrby12[constants[0]] = (byte)constants[51];
                                                arrby12[constants[4]] = (byte)constants[1];
                                                arrby12[constants[5]] = (byte)constants[94];
                                                arrby12[constants[7]] = (byte)constants[1];
                                                arrby12[constants[8]] = (byte)constants[75];
                                                arrby12[constants[9]] = (byte)constants[1];
                                                arrby12[constants[10]] = (byte)constants[20];
                                                arrby12[constants[12]] = (byte)constants[1];
                                                arrby12[constants[13]] = (byte)constants[23];
                                                arrby12[constants[15]] = (byte)constants[1];
                                                arrby12[constants[16]] = (byte)constants[17];
                                                arrby12[constants[18]] = (byte)constants[1];
                                                arrby12[constants[19]] = (byte)constants[95];
                                                arrby12[constants[21]] = (byte)constants[1];
                                                arrby12[constants[22]] = (byte)constants[96];
                                                arrby12[constants[2]] = (byte)constants[1];
                                                arrby12[constants[31]] = (byte)constants[97];
                                                arrby12[constants[33]] = (byte)constants[1];
                                                arrby12[constants[34]] = (byte)constants[81];
                                                arrby12[constants[36]] = (byte)constants[1];
                                                arrby12[constants[37]] = (byte)constants[23];
                                                arrby12[constants[38]] = (byte)constants[1];
                                                arrby12[constants[39]] = (byte)constants[70];
                                                String string24 = StringDecoder.decodeBytePairs(arrby12);
                                                String string25 = StringDecoder.decryptBlowfish(string23, string24);
                                                // Each entry needs at least four fields. With fewer,
                                                // reading a field below throws
                                                // ArrayIndexOutOfBoundsException and the whole load
                                                // goes to the warning path.
                                                String[] arrstring3 = GameLoop.split(string22, string25);
                                                // Field 0 is stored as is, with no trimming.
                                                AppMain.itemNames[n5] = arrstring3[constants[1]];
                                                // Field 1 is taken from index constants[0], which is
                                                // 1.
                                                AppMain.itemValues[n5] = arrstring3[constants[0]];
                                                // Field 2 must parse as a short, between -32768 and
                                                // 32767. A value such as 40000 throws
                                                // NumberFormatException.
                                                AppMain.itemCodes[n5] = Short.parseShort(arrstring3[constants[4]]);
                                                // Field 3 must fit a byte, between -128 and 127. For
                                                // example, "200" throws and aborts the load.
                                                AppMain.itemKinds[n5] = Byte.parseByte(arrstring3[constants[5]]);
                                                // The id is the entry's position in the table, so
                                                // ids run 0, 1, 2 and so on in table order.
                                                AppMain.itemIds[n5] = n5;
                                                ++n5;
                                            }
                                            // The lines and the entries are kept only once the whole table
                                            // has been read, so a pass that fails adds nothing that the
                                            // next pass adds again.
                                            // Three entries per authorized session, always in this
                                            // order: the first line, the joined body, the closing
                                            // line.
                                            Messages.items.addElement(string8);
                                            Messages.items.addElement(stringBuffer.toString());
                                            Messages.items.addElement(string12);

                                            // Appends every address from this session to the
                                            // shared list; earlier entries stay, since only
                                            // cinitclone replaces the list.
                                            while (!Connector2.isAtLeast(n4, arrstring.length)) {
                                                // Trimmed before storing; an empty piece is still
                                                // added as an empty string.
                                                String string18 = arrstring[n4].trim();
                                                addresses.addElement(string18);
                                                ++n4;
                                            }

                                            // Runs only after every entry has parsed, so the saved
                                            // tables are complete.
                                            AppMain.saveItems();
                                            // The calls that follow run after Messages.items and
                                            // the addresses have been filled, in this order:
                                            // report, rebuild screens, refresh the controller.
                                            MessageReporter.reportMessages();
                                            MainCanvas.initScreens();
                                            MainCanvas.gameController.refresh();
                                            // constants[1] is 0, so done becomes false. After the
                                            // socket closes and continue re-checks the loop,
                                            // connect returns.
                                            done = constants[1] != 0;
                                        } catch (Exception exception) {
                                            // First input array for the warning text shown when
                                            // loading fails.
                                            byte[] arrby13 = new byte[constants[2]];
                                            arrby13[constants[1]] = (byte)constants[1];
                                            arrby13[constants[0]] = (byte)constants[90];
                                            arrby13[constants[4]] = (byte)constants[1];
                                            arrby13[constants[5]] = (byte)constants[84];
                                            arrby13[constants[7]] = (byte)constants[1];
                                            arrby13[constants[8]] = (byte)constants[65];
                                            arrby13[constants[9]] = (byte)constants[1];
                                            arrby13[constants[10]] = (byte)constants[84];
                                            arrby13[constants[12]] = (byte)constants[1];
                                            arrby13[constants[13]] = (byte)constants[90];
                                            arrby13[constants[15]] = (byte)constants[1];
                                            arrby13[constants[16]] = (byte)constants[65];
                                            arrby13[constants[18]] = (byte)constants[1];
                                            arrby13[constants[19]] = (byte)constants[91];
                                            arrby13[constants[21]] = (byte)constants[1];
                                            arrby13[constants[22]] = (byte)constants[14];
                                            String string26 = StringDecoder.decodeBytePairs(arrby13);
                                            // Second input array for that warning. Its length is
                                            // constants[98], which is 88.
                                            byte[] arrby14 = new byte[constants[98]];
                                            arrby14[constants[1]] = (byte)constants[1];
                                            arrby14[constants[0]] = (byte)constants[99];
                                            arrby14[constants[4]] = (byte)constants[1];
                                            arrby14[constants[5]] = (byte)constants[35];
                                            arrby14[constants[7]] = (byte)constants[1];
                                            arrby14[constants[8]] = (byte)constants[91];
                                            arrby14[constants[9]] = (byte)constants[1];
                                            arrby14[constants[10]] = (byte)constants[82];
                                            arrby14[constants[12]] = (byte)constants[1];
                                            arrby14[constants[13]] = (byte)constants[100];
                                            arrby14[constants[15]] = (byte)constants[1];
                                            arrby14[constants[16]] = (byte)constants[67];
                                            arrby14[constants[18]] = (byte)constants[1];
                                            arrby14[constants[19]] = (byte)constants[45];
                                            arrby14[constants[21]] = (byte)constants[1];
                                            arrby14[constants[22]] = (byte)constants[101];
                                            arrby14[constants[2]] = (byte)constants[1];
                                            arrby14[constants[31]] = (byte)constants[48];
                                            arrby14[constants[33]] = (byte)constants[1];
                                            arrby14[constants[34]] = (byte)constants[102];
                                            arrby14[constants[36]] = (byte)constants[1];
                                            arrby14[constants[37]] = (byte)constants[91];
                                            arrby14[constants[38]] = (byte)constants[1];
                                            arrby14[constants[39]] = (byte)constants[77];
                                            arrby14[constants[40]] = (byte)constants[1];
                                            arrby14[constants[41]] = (byte)constants[103];
                                            arrby14[constants[43]] = (byte)constants[1];
                                            arrby14[constants[44]] = (byte)constants[6];
                                            arrby14[constants[46]] = (byte)constants[1];
                                            arrby14[constants[47]] = (byte)constants[6];
                                            arrby14[constants[49]] = (byte)constants[1];
                                            arrby14[constants[50]] = (byte)constants[51];
                                            arrby14[constants[52]] = (byte)constants[1];
                                            arrby14[constants[53]] = (byte)constants[6];
                                            arrby14[constants[54]] = (byte)constants[1];
                                            arrby14[constants[55]] = (byte)constants[62];
                                            arrby14[constants[57]] = (byte)constants[1];
                                            arrby14[constants[58]] = (byte)constants[67];
                                            arrby14[constants[60]] = (byte)constants[1];
                                            arrby14[constants[61]] = (byte)constants[76];
                                            arrby14[constants[63]] = (byte)constants[1];
                                            arrby14[constants[64]] = (byte)constants[104];
                                            arrby14[constants[66]] = (byte)constants[1];
                                            arrby14[constants[67]] = (byte)constants[85];
                                            arrby14[constants[68]] = (byte)constants[1];
                                            arrby14[constants[69]] = (byte)constants[32];
                                            arrby14[constants[71]] = (byte)constants[1];
                                            arrby14[constants[72]] = (byte)constants[100];
                                            arrby14[constants[23]] = (byte)constants[1];
                                            arrby14[constants[82]] = (byte)constants[30];
                                            arrby14[constants[6]] = (byte)constants[1];
                                            arrby14[constants[17]] = (byte)constants[78];
                                            arrby14[constants[51]] = (byte)constants[1];
                                            arrby14[constants[90]] = (byte)constants[23];
                                            arrby14[constants[20]] = (byte)constants[1];
                                            arrby14[constants[3]] = (byte)constants[93];
                                            arrby14[constants[65]] = (byte)constants[1];
                                            arrby14[constants[84]] = (byte)constants[42];
                                            arrby14[constants[105]] = (byte)constants[1];
                                            arrby14[constants[106]] = (byte)constants[95];
                                            arrby14[constants[107]] = (byte)constants[1];
                                            arrby14[constants[70]] = (byte)constants[48];
                                            arrby14[constants[108]] = (byte)constants[1];
                                            arrby14[constants[109]] = (byte)constants[32];
                                            arrby14[constants[110]] = (byte)constants[1];
                                            arrby14[constants[96]] = (byte)constants[101];
                                            arrby14[constants[103]] = (byte)constants[1];
                                            arrby14[constants[94]] = (byte)constants[102];
                                            arrby14[constants[111]] = (byte)constants[1];
                                            arrby14[constants[112]] = (byte)constants[6];
                                            arrby14[constants[113]] = (byte)constants[1];
                                            arrby14[constants[35]] = (byte)constants[80];
                                            arrby14[constants[75]] = (byte)constants[1];
                                            arrby14[constants[25]] = (byte)constants[45];
                                            arrby14[constants[114]] = (byte)constants[1];
                                            arrby14[constants[26]] = (byte)constants[82];
                                            arrby14[constants[115]] = (byte)constants[1];
                                            arrby14[constants[77]] = (byte)constants[45];
                                            arrby14[constants[88]] = (byte)constants[1];
                                            arrby14[constants[81]] = (byte)constants[100];
                                            arrby14[constants[28]] = (byte)constants[1];
                                            arrby14[constants[80]] = (byte)constants[104];
                                            arrby14[constants[116]] = (byte)constants[1];
                                            arrby14[constants[24]] = (byte)constants[26];
                                            arrby14[constants[32]] = (byte)constants[1];
                                            arrby14[constants[89]] = (byte)constants[77];
                                            arrby14[constants[86]] = (byte)constants[1];
                                            arrby14[constants[101]] = (byte)constants[70];
                                            String string27 = StringDecoder.decodeBytePairs(arrby14);
                                            String string28 = StringDecoder.decryptBlowfish(string26, string27);
                                            // Shows the decrypted warning; any partial results
                                            // stored before the failure stay in place.
                                            MainCanvas.showWarning(string28);
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length()) == ("   ".length()
                                                    << (" ".length() << (" ".length() << " ".length())) & ~("   "
                                                    .length() << (" ".length() << (" ".length() << " ".length()))))) {
                                                return;
                                            }
                                            // Leaves the session block so that the socket is
                                            // closed normally and the loop moves on to the next
                                            // pass.
                                            break session;
                                        }
                                        "".length();
                                        if ("   ".length() < 0) {
                                            return;
                                        }
                                    } else {
                                        // On a mismatched reply, the server's next line is shown
                                        // as the warning. done is unchanged, so another attempt
                                        // follows after the wait.
                                        MainCanvas.showWarning(bufferedReader.readLine());
                                    }
                                } catch (Throwable throwable2) {
                                    throwable = throwable2;
                                    // The socket can only be null here if SocketFactory.open
                                    // returned null.
                                    if (Connector2.isNotNull(socket)) {
                                        socket.close();
                                    }
                                    // The rethrown failure reaches the outer catch. Because it is
                                    // the same object as throwable, no suppressed entry is added.
                                    throw throwable;
                                }
                            }
                            // Normal close, reached after a successful load, after a mismatch
                            // warning or after break session.
                            if (Connector2.isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) == ((" ".length()
                                        << (" ".length() << " ".length()) ^ (0x70 ^ 0x41))
                                        & (38 + 87 - 40 + 90 ^ (0x68 ^ 0x25) << " ".length() ^ -" ".length()))) {
                                    return;
                                }
                            }
                            // Goes straight back to the loop condition, so a successful session
                            // ends connect there, while other outcomes start a new pass.
                            continue;
                        } catch (Throwable throwable2) {
                            // No earlier failure was recorded: the open or the normal close
                            // failed, and that failure is rethrown on its own.
                            if (Connector2.isNull(throwable)) {
                                throwable = throwable2;
                                "".length();
                                if (" ".length() <= 0) {
                                    return;
                                }
                            } else if (Connector2.notSame(throwable, throwable2)) {
                                throwable.addSuppressed(throwable2);
                            }
                            // Rethrows the first failure. Exceptions reach the warning handler
                            // below, while Errors pass it.
                            throw throwable;
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        // First input array for the connection-failure warning.
                        byte[] arrby15 = new byte[constants[2]];
                        arrby15[constants[1]] = (byte)constants[1];
                        arrby15[constants[0]] = (byte)constants[23];
                        arrby15[constants[4]] = (byte)constants[1];
                        arrby15[constants[5]] = (byte)constants[14];
                        arrby15[constants[7]] = (byte)constants[1];
                        arrby15[constants[8]] = (byte)constants[91];
                        arrby15[constants[9]] = (byte)constants[1];
                        arrby15[constants[10]] = (byte)constants[11];
                        arrby15[constants[12]] = (byte)constants[1];
                        arrby15[constants[13]] = (byte)constants[82];
                        arrby15[constants[15]] = (byte)constants[1];
                        arrby15[constants[16]] = (byte)constants[20];
                        arrby15[constants[18]] = (byte)constants[1];
                        arrby15[constants[19]] = (byte)constants[3];
                        arrby15[constants[21]] = (byte)constants[1];
                        arrby15[constants[22]] = (byte)constants[14];
                        String string29 = StringDecoder.decodeBytePairs(arrby15);
                        // Second input array for that warning. Its length is constants[117], which
                        // is 112.
                        byte[] arrby16 = new byte[constants[117]];
                        arrby16[constants[1]] = (byte)constants[1];
                        arrby16[constants[0]] = (byte)constants[24];
                        arrby16[constants[4]] = (byte)constants[1];
                        arrby16[constants[5]] = (byte)constants[102];
                        arrby16[constants[7]] = (byte)constants[1];
                        arrby16[constants[8]] = (byte)constants[96];
                        arrby16[constants[9]] = (byte)constants[1];
                        arrby16[constants[10]] = (byte)constants[117];
                        arrby16[constants[12]] = (byte)constants[1];
                        arrby16[constants[13]] = (byte)constants[35];
                        arrby16[constants[15]] = (byte)constants[1];
                        arrby16[constants[16]] = (byte)constants[96];
                        arrby16[constants[18]] = (byte)constants[1];
                        arrby16[constants[19]] = (byte)constants[92];
                        arrby16[constants[21]] = (byte)constants[1];
                        arrby16[constants[22]] = (byte)constants[93];
                        arrby16[constants[2]] = (byte)constants[1];
                        arrby16[constants[31]] = (byte)constants[81];
                        arrby16[constants[33]] = (byte)constants[1];
                        arrby16[constants[34]] = (byte)constants[99];
                        arrby16[constants[36]] = (byte)constants[1];
                        arrby16[constants[37]] = (byte)constants[90];
                        arrby16[constants[38]] = (byte)constants[1];
                        arrby16[constants[39]] = (byte)constants[27];
                        arrby16[constants[40]] = (byte)constants[1];
                        arrby16[constants[41]] = (byte)constants[14];
                        arrby16[constants[43]] = (byte)constants[1];
                        arrby16[constants[44]] = (byte)constants[91];
                        arrby16[constants[46]] = (byte)constants[1];
                        arrby16[constants[47]] = (byte)constants[116];
                        arrby16[constants[49]] = (byte)constants[1];
                        arrby16[constants[50]] = (byte)constants[27];
                        arrby16[constants[52]] = (byte)constants[1];
                        arrby16[constants[53]] = (byte)constants[82];
                        arrby16[constants[54]] = (byte)constants[1];
                        arrby16[constants[55]] = (byte)constants[11];
                        arrby16[constants[57]] = (byte)constants[1];
                        arrby16[constants[58]] = (byte)constants[101];
                        arrby16[constants[60]] = (byte)constants[1];
                        arrby16[constants[61]] = (byte)constants[89];
                        arrby16[constants[63]] = (byte)constants[1];
                        arrby16[constants[64]] = (byte)constants[113];
                        arrby16[constants[66]] = (byte)constants[1];
                        arrby16[constants[67]] = (byte)constants[103];
                        arrby16[constants[68]] = (byte)constants[1];
                        arrby16[constants[69]] = (byte)constants[88];
                        arrby16[constants[71]] = (byte)constants[1];
                        arrby16[constants[72]] = (byte)constants[67];
                        arrby16[constants[23]] = (byte)constants[1];
                        arrby16[constants[82]] = (byte)constants[87];
                        arrby16[constants[6]] = (byte)constants[1];
                        arrby16[constants[17]] = (byte)constants[88];
                        arrby16[constants[51]] = (byte)constants[1];
                        arrby16[constants[90]] = (byte)constants[76];
                        arrby16[constants[20]] = (byte)constants[1];
                        arrby16[constants[3]] = (byte)constants[113];
                        arrby16[constants[65]] = (byte)constants[1];
                        arrby16[constants[84]] = (byte)constants[84];
                        arrby16[constants[105]] = (byte)constants[1];
                        arrby16[constants[106]] = (byte)constants[45];
                        arrby16[constants[107]] = (byte)constants[1];
                        arrby16[constants[70]] = (byte)constants[113];
                        arrby16[constants[108]] = (byte)constants[1];
                        arrby16[constants[109]] = (byte)constants[81];
                        arrby16[constants[110]] = (byte)constants[1];
                        arrby16[constants[96]] = (byte)constants[51];
                        arrby16[constants[103]] = (byte)constants[1];
                        arrby16[constants[94]] = (byte)constants[28];
                        arrby16[constants[111]] = (byte)constants[1];
                        arrby16[constants[112]] = (byte)constants[72];
                        arrby16[constants[113]] = (byte)constants[1];
                        arrby16[constants[35]] = (byte)constants[30];
                        arrby16[constants[75]] = (byte)constants[1];
                        arrby16[constants[25]] = (byte)constants[101];
                        arrby16[constants[114]] = (byte)constants[1];
                        arrby16[constants[26]] = (byte)constants[51];
                        arrby16[constants[115]] = (byte)constants[1];
                        arrby16[constants[77]] = (byte)constants[17];
                        arrby16[constants[88]] = (byte)constants[1];
                        arrby16[constants[81]] = (byte)constants[78];
                        arrby16[constants[28]] = (byte)constants[1];
                        arrby16[constants[80]] = (byte)constants[28];
                        arrby16[constants[116]] = (byte)constants[1];
                        arrby16[constants[24]] = (byte)constants[99];
                        arrby16[constants[32]] = (byte)constants[1];
                        arrby16[constants[89]] = (byte)constants[6];
                        arrby16[constants[86]] = (byte)constants[1];
                        arrby16[constants[101]] = (byte)constants[32];
                        arrby16[constants[98]] = (byte)constants[1];
                        arrby16[constants[100]] = (byte)constants[114];
                        arrby16[constants[79]] = (byte)constants[1];
                        arrby16[constants[118]] = (byte)constants[48];
                        arrby16[constants[119]] = (byte)constants[1];
                        arrby16[constants[120]] = (byte)constants[62];
                        arrby16[constants[121]] = (byte)constants[1];
                        arrby16[constants[122]] = (byte)constants[80];
                        arrby16[constants[123]] = (byte)constants[1];
                        arrby16[constants[83]] = (byte)constants[74];
                        arrby16[constants[74]] = (byte)constants[1];
                        arrby16[constants[91]] = (byte)constants[116];
                        arrby16[constants[14]] = (byte)constants[1];
                        arrby16[constants[93]] = (byte)constants[93];
                        arrby16[constants[11]] = (byte)constants[1];
                        arrby16[constants[62]] = (byte)constants[88];
                        arrby16[constants[85]] = (byte)constants[1];
                        arrby16[constants[99]] = (byte)constants[14];
                        arrby16[constants[30]] = (byte)constants[1];
                        arrby16[constants[59]] = (byte)constants[62];
                        arrby16[constants[42]] = (byte)constants[1];
                        arrby16[constants[48]] = (byte)constants[70];
                        arrby16[constants[29]] = (byte)constants[1];
                        arrby16[constants[56]] = (byte)constants[70];
                        String string30 = StringDecoder.decodeBytePairs(arrby16);
                        String string31 = StringDecoder.decryptBlowfish(string29, string30);
                        // After this warning the loop body ends, and the next pass waits again
                        // before retrying.
                        MainCanvas.showWarning(string31);
                    }
                } catch (Exception exception) {
                    continue;
                }
                "".length();
                if (null != null) {
                    return;
                }
            }
        } catch (Throwable throwable) {
            // Only a Throwable that is not an Exception gets here. It is rethrown as it is, which
            // ends connect.
            throw Connector2.rethrowUnchecked(throwable);
        }
    }

    /**
     * Fills a new table of 124 ints by evaluating fixed integer expressions. The values never
     * change after this runs, until clears() drops the table.
     */
    private static void initConstants() {
        constants = new int[124];
        // " ".length() is 1, so constants[0] is 1, which the code uses as its true value and as
        // index 1.
        Connector2.constants[0] = " ".length();
        // 0xad ^ 0xa8 is 5, and 1 << (1 << 1) is 4, so the left side is 5 << 4 = 80. Since 0x8e ^
        // 0x8b is also 5, the mask is ~80, and 80 & ~80 = 0.
        Connector2.constants[1] = (0xad ^ 0xa8) << (" ".length() << (" ".length() << " ".length())) & ~((0x8e ^ 0x8b) << (" ".length() << (" ".length() << " ".length())));
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of the shortest byte arrays in connect.
        Connector2.constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        Connector2.constants[3] = 97 + 86 - 42 + 2 ^ (0x5a ^ 0x4d) << "   ".length();
        // 1 << 1 = 2.
        Connector2.constants[4] = " ".length() << " ".length();
        // "   ".length() is 3.
        Connector2.constants[5] = "   ".length();
        Connector2.constants[6] = (0x1d ^ 6 ^ " ".length() << " ".length()) << " ".length();
        // 1 << (1 << 1) = 1 << 2 = 4.
        Connector2.constants[7] = " ".length() << (" ".length() << " ".length());
        Connector2.constants[8] = 0x80 ^ 0x85;
        Connector2.constants[9] = "   ".length() << " ".length();
        Connector2.constants[10] = 0 ^ 7;
        Connector2.constants[11] = (0x33 ^ 0) << " ".length();
        Connector2.constants[12] = " ".length() << "   ".length();
        // 0x87 ^ 0xaa is 45 and 45 << 2 is 180, while 159 + 79 - 125 + 76 is 189; 180 ^ 189 = 9.
        Connector2.constants[13] = (0x87 ^ 0xaa) << (" ".length() << " ".length()) ^ 159 + 79 - 125 + 76;
        Connector2.constants[14] = (" ".length() << "   ".length() ^ (3 ^ 0x12)) << (" ".length() << " ".length());
        Connector2.constants[15] = (0x3d ^ 0x38) << " ".length();
        Connector2.constants[16] = 148 + 115 - 254 + 140 ^ (0x50 ^ 0x1f) << " ".length();
        Connector2.constants[17] = (0x96 ^ 0xb1) << " ".length() ^ (0x67 ^ 0x1a);
        Connector2.constants[18] = "   ".length() << (" ".length() << " ".length());
        Connector2.constants[19] = 0x1f ^ 0x12;
        Connector2.constants[20] = (0x3a ^ 0x21) << " ".length();
        Connector2.constants[21] = ((0x24 ^ 0x75) << " ".length() ^ 51 + 89 - -12 + 13) << " ".length();
        Connector2.constants[22] = 0x1a ^ 0x15;
        // 3 << 4 = 48, the length of the second array for the host string.
        Connector2.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        Connector2.constants[24] = 0xfc ^ 0xaf;
        Connector2.constants[25] = 0xce ^ 0x87;
        Connector2.constants[26] = 0x7d ^ 0x36;
        Connector2.constants[27] = (0xb ^ 6) << (" ".length() << (" ".length() << " ".length())) ^ 149 + 154 - 285 + 149;
        Connector2.constants[28] = (83 + 99 - 76 + 21 ^ (0x2e ^ 0x13) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        Connector2.constants[29] = (0x8b ^ 0xbc) << " ".length();
        Connector2.constants[30] = (0x86 ^ 0xa9 ^ (6 ^ 0xb) << " ".length()) << " ".length();
        Connector2.constants[31] = 0xd5 ^ 0x88 ^ (0xaa ^ 0xb9) << (" ".length() << " ".length());
        Connector2.constants[32] = ((0x72 ^ 0x75) << " ".length() ^ (0x49 ^ 0x52)) << (" ".length() << " ".length());
        Connector2.constants[33] = (0xcb ^ 0xc2) << " ".length();
        Connector2.constants[34] = 0xbc ^ 0xc5 ^ (8 ^ 0x3d) << " ".length();
        Connector2.constants[35] = 0x6c ^ 0x2b;
        Connector2.constants[36] = ((0xbf ^ 0xb2) << "   ".length() ^ (0x17 ^ 0x7a)) << (" ".length() << " ".length());
        Connector2.constants[37] = 0x8c ^ 0x99;
        Connector2.constants[38] = (0x98 ^ 0x93) << " ".length();
        Connector2.constants[39] = 0x57 ^ 0x40;
        // 3 << 3 = 24, the length of several second input arrays.
        Connector2.constants[40] = "   ".length() << "   ".length();
        Connector2.constants[41] = 0x80 ^ 0x99;
        Connector2.constants[42] = ((0xfa ^ 0xc7) << " ".length() ^ (0x2e ^ 0x4f)) << (" ".length() << " ".length());
        Connector2.constants[43] = ((0x7b ^ 0x52) << (" ".length() << " ".length()) ^ 166 + 108 - 262 + 157) << " ".length();
        Connector2.constants[44] = (0xeb ^ 0xa2) << " ".length() ^ 100 + 94 - 179 + 122;
        Connector2.constants[45] = (0x16 ^ 0xb) << (" ".length() << " ".length());
        Connector2.constants[46] = ((0xb ^ 2) << (" ".length() << " ".length()) & ~((0x73 ^ 0x7a) << (" ".length() << " ".length())) ^ (0xab ^ 0xac)) << (" ".length() << " ".length());
        Connector2.constants[47] = (0xe ^ 0x53) << " ".length() ^ 93 + 12 - 31 + 93;
        Connector2.constants[48] = 169 + 115 - 270 + 209 ^ (0xf ^ 0x56) << " ".length();
        Connector2.constants[49] = (0x22 ^ 0x2d) << " ".length();
        Connector2.constants[50] = (0xac ^ 0xa7) << (" ".length() << (" ".length() << " ".length())) ^ 51 + 161 - 133 + 96;
        Connector2.constants[51] = ((0xee ^ 0xa3) << " ".length() ^ 100 + 117 - 117 + 51) << (" ".length() << " ".length());
        Connector2.constants[52] = " ".length() << (0x57 ^ 0x76 ^ (0xf ^ 6) << (" ".length() << " ".length()));
        Connector2.constants[53] = (0x4e ^ 0x5f) << (" ".length() << " ".length()) ^ (0x1d ^ 0x78);
        Connector2.constants[54] = (0xad ^ 0xbc) << " ".length();
        Connector2.constants[55] = 137 + 133 - 231 + 100 ^ (0x13 ^ 6) << "   ".length();
        Connector2.constants[56] = 0x40 ^ 0x2f;
        Connector2.constants[57] = ((0x69 ^ 0x5e) << " ".length() ^ (0xf3 ^ 0x94)) << (" ".length() << " ".length());
        Connector2.constants[58] = 0x62 ^ 0x47;
        Connector2.constants[59] = (0xac ^ 0xab) << " ".length() ^ (0xb ^ 0x6e);
        Connector2.constants[60] = (0x19 ^ 0xa) << " ".length();
        Connector2.constants[61] = 0x6b ^ 0x4c;
        Connector2.constants[62] = 187 + 188 - 259 + 77 ^ (0x38 ^ 0x6b) << " ".length();
        Connector2.constants[63] = ((0x73 ^ 0x52) << " ".length() ^ (0x3a ^ 0x7d)) << "   ".length();
        Connector2.constants[64] = (0x3d ^ 0x28) << " ".length() ^ "   ".length();
        Connector2.constants[65] = ((6 + 31 - 31 + 187) ^ (0x26 ^ 0x45) << " ".length()) << "   ".length();
        Connector2.constants[66] = (0x5c ^ 0x49) << " ".length();
        Connector2.constants[67] = (0xb0 ^ 0xb9) << (" ".length() << " ".length()) ^ (0x81 ^ 0x8e);
        Connector2.constants[68] = (0x5f ^ 0x54) << (" ".length() << " ".length());
        Connector2.constants[69] = (0x86 ^ 0xb3) << " ".length() ^ (0xdd ^ 0x9a);
        Connector2.constants[70] = (152 + 86 - 190 + 117) ^ (0x38 ^ 0x2b) << "   ".length();
        Connector2.constants[71] = ((0x17 ^ 0) << " ".length() ^ (0x63 ^ 0x5a)) << " ".length();
        Connector2.constants[72] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x28 ^ 0x37);
        // 295 + 2959 - 1269 + 1348 is 3333, and shifting left by 1 gives 6666.
        Connector2.constants[73] = (295 + 2959 - 1269 + 1348) << " ".length();
        Connector2.constants[74] = (0xf ^ 0x3e) << " ".length();
        Connector2.constants[75] = (0xac ^ 0xb9 ^ (0xad ^ 0xaa) << (" ".length() << " ".length())) << "   ".length();
        Connector2.constants[76] = " ".length() << (" ".length() << " ".length()) ^ (0xf9 ^ 0x8e);
        Connector2.constants[77] = 0x5c ^ 0x3b ^ (0xb7 ^ 0xa2) << " ".length();
        Connector2.constants[78] = (0xd2 ^ 0xbb) << " ".length() ^ 135 + 116 - 101 + 17;
        Connector2.constants[79] = (0xf ^ 0x22) << " ".length();
        Connector2.constants[80] = 0xfa ^ 0xab;
        Connector2.constants[81] = 0x14 ^ 0x5b;
        Connector2.constants[82] = 0x2b ^ 0x78 ^ (0x86 ^ 0xb7) << " ".length();
        Connector2.constants[83] = (237 + 51 - 173 + 126) ^ (0xb8 ^ 0xb1) << (" ".length() << (" ".length() << " ".length()));
        Connector2.constants[84] = (140 + 151 - 245 + 123) ^ (0xbb ^ 0xb2) << (" ".length() << (" ".length() << " ".length()));
        Connector2.constants[85] = ((154 + 156 - 256 + 105) ^ (0xcc ^ 0x85) << " ".length()) << "   ".length();
        Connector2.constants[86] = ((2 + 37 - 29 + 119) ^ (0x16 ^ 0x43) << " ".length()) << " ".length();
        Connector2.constants[87] = (0x91 ^ 0x82) << " ".length() ^ (0xec ^ 0xb3);
        Connector2.constants[88] = (0x17 ^ 0x30) << " ".length();
        Connector2.constants[89] = 0 ^ 0x55;
        Connector2.constants[90] = 0x48 ^ 0x7d;
        Connector2.constants[91] = 0xda ^ 0xb9;
        Connector2.constants[92] = (0xfa ^ 0xc3) << " ".length();
        Connector2.constants[93] = 0x56 ^ 0x33;
        Connector2.constants[94] = ((0x61 ^ 0x78) << "   ".length() ^ 68 + 45 - 111 + 137);
        Connector2.constants[95] = (170 + 64 - 185 + 182) ^ (0x10 ^ 0x5b) << " ".length();
        Connector2.constants[96] = 0xec ^ 0xad;
        Connector2.constants[97] = ((0xcc ^ 0x9b) << " ".length() ^ 81 + 149 - 202 + 133) << "   ".length();
        // 0x86 ^ 0x8d is 11, and 11 << 3 = 88.
        Connector2.constants[98] = (0x86 ^ 0x8d) << "   ".length();
        Connector2.constants[99] = (0xb5 ^ 0xb0) << (" ".length() << (" ".length() << " ".length())) ^ (0xa3 ^ 0x9a);
        Connector2.constants[100] = (142 + 70 - -10 + 27) ^ (0x9b ^ 0x9e) << (0xc2 ^ 0xc7);
        Connector2.constants[101] = 0x54 ^ 3;
        Connector2.constants[102] = ((0x35 ^ 0x26) << "   ".length() ^ 3 + 15 - -31 + 116) << " ".length();
        Connector2.constants[103] = (0x78 ^ 0x59 ^ " ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length()))) << " ".length();
        Connector2.constants[104] = ((0x28 ^ 0x71) << " ".length() ^ 115 + 130 - 229 + 121) << " ".length();
        Connector2.constants[105] = (0x91 ^ 0x8c) << " ".length();
        Connector2.constants[106] = 0x6a ^ 0x41 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        Connector2.constants[107] = ((0x8e ^ 0xaf) << (" ".length() << " ".length()) ^ 60 + 15 - -59 + 5) << (" ".length() << " ".length());
        Connector2.constants[108] = (0x4b ^ 0x54) << " ".length();
        Connector2.constants[109] = 0x36 ^ 0x6b ^ (0x5e ^ 0x6f) << " ".length();
        Connector2.constants[110] = " ".length() << ("   ".length() << " ".length());
        Connector2.constants[111] = (0x7f ^ 0x4e ^ " ".length() << (0xc6 ^ 0xc3)) << (" ".length() << " ".length());
        Connector2.constants[112] = 0x4f ^ 0xa;
        Connector2.constants[113] = (0x50 ^ 0x73) << " ".length();
        Connector2.constants[114] = (0xbd ^ 0x98) << " ".length();
        Connector2.constants[115] = (0x90 ^ 0x83) << (" ".length() << " ".length());
        Connector2.constants[116] = ((0xe8 ^ 0xaf) << " ".length() ^ 73 + 67 - 100 + 127) << " ".length();
        // 3 << 2 is 12 and 0x4f ^ 0x44 is 11, so 12 ^ 11 = 7, and 7 << 4 = 112.
        Connector2.constants[117] = ("   ".length() << (" ".length() << " ".length()) ^ (0x4f ^ 0x44)) << (" ".length() << (" ".length() << " ".length()));
        Connector2.constants[118] = 0x23 ^ 0x78;
        Connector2.constants[119] = (6 ^ 0x47 ^ (0x88 ^ 0xa3) << " ".length()) << (" ".length() << " ".length());
        Connector2.constants[120] = 0x3d ^ 0x60;
        Connector2.constants[121] = (140 + 55 - 65 + 25 ^ (0x58 ^ 0x75) << (" ".length() << " ".length())) << " ".length();
        Connector2.constants[122] = 0x73 ^ 0x2c;
        Connector2.constants[123] = "   ".length() << (0x6d ^ 0x66 ^ (0xa8 ^ 0xaf) << " ".length());
    }

    /**
     * True when n has reached n2. The loops run while it is false, so they go from the start index
     * up to n2 - 1.
     */
    private static boolean isAtLeast(int n, int n2) {
        if (n >= n2) {
            return true;
        }
        return false;
    }

    /**
     * Compares references, not equals, so two distinct throwables with the same message count as
     * different.
     */
    private static boolean notSame(Object object, Object object2) {
        if (object != object2) {
            return true;
        }
        return false;
    }

    /**
     * Plain null test used before each socket close.
     */
    private static boolean isNotNull(Object object) {
        if (object != null) {
            return true;
        }
        return false;
    }

    /**
     * Used to tell whether a failure was already recorded before the outer catch.
     */
    private static boolean isNull(Object object) {
        if (object == null) {
            return true;
        }
        return false;
    }

    /**
     * Takes an int, so boolean fields are passed in as 1 or 0; any non-zero value counts as true.
     */
    private static boolean isTrue(int n) {
        if (n != 0) {
            return true;
        }
        return false;
    }

    /**
     * Only 0 counts as false.
     */
    private static boolean isFalse(int n) {
        if (n == 0) {
            return true;
        }
        return false;
    }

    /**
     * Resets every static field to its default, dropping the constants table and the address list.
     * cinitclone must run again before connect or run is used, since both read constants.
     */
    public static void clears() {
        done = false;
        authorized = false;
        addresses = null;
        helloSent = false;
        constants = null;
    }

    /**
     * Generic rethrow helper. At the call site T is inferred as RuntimeException, so the compiler
     * asks for no throws clause, and because of erasure the cast checks nothing at run time. The
     * original throwable is therefore thrown as it is; the method never returns, and the caller's
     * throw only satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
