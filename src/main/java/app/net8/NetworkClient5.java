/*
 * Runs a blocking poll loop that, while the static dataLoaded flag is set, waits 3120 ms, opens a
 * new socket to a host and port taken from a built-in integer table, writes a handshake and reads
 * a line-based reply. An accepted reply is followed by a header, a counted body, a footer, an
 * entry table and an item list. The entries are parsed into parallel arrays handed to
 * UpdateMidlet, the three text parts go to MainScreen2.messages and the item names to the shared
 * items list, and then the flag is cleared, which ends the loop. The host, the expected reply, the
 * separators and the prompts are all produced at run time by StringDecoder from byte arrays filled
 * from the integer table, so initConstants must run before runClient. The static initializer does
 * that through cinitclone, and clears undoes it.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Keeps its client state in static fields, so every caller in the same class loader shares one set
 * of flags, one table and one item list, whatever instance it holds.
 */
public final class NetworkClient5 {
    public int retryCount;
    /**
     * Loop condition of runClient. It starts false, and this class only ever sets it to false:
     * after a successful load and in clears. Other code therefore has to set it to true before
     * runClient does anything. While it stays true, every failed or rejected pass is simply
     * retried.
     */
    public static boolean dataLoaded = false;
    public String userAgent;
    /**
     * Reset to false at the start of every connection. It becomes true only when the first reply
     * line, trimmed, equals the decrypted expected string, and it then stays true until the next
     * pass or clears resets it.
     */
    public static boolean authenticated = false;
    public String serverHost;
    /**
     * Gets one trimmed name per item on each loaded pass and is never emptied first. It is null after
     * clears until cinitclone runs.
     */
    public static ServerLink5 items;
    /**
     * Becomes true once a handshake has been written, and runClient never sets it back. The
     * waiting screen therefore appears only on passes before the first handshake. Only clears
     * resets it.
     */
    public static boolean handshakeSent = false;
    /**
     * Table of 124 ints filled by initConstants. Every array length, array index, byte value, loop
     * start and boolean in runClient is read from it, and so is the port. It must be filled before
     * runClient reads it, and after clears it stays null until cinitclone runs.
     */
    private static int[] intConstants;

    static {
        // Runs once, when the class is initialized: the registration call comes first, then
        // cinitclone builds the table and an empty items list. Both are therefore in place before
        // any static method of this class can run.
        Static.regClass(99);
        cinitclone();
    }

    /**
     * Rebuilds the state that clears drops: first the integer table, then a new, empty items list.
     * It does not touch the three flags, so after clears they stay false until other code sets
     * them.
     */
    public static void cinitclone() {
        // initConstants allocates a new array on every call, so calling this again replaces the
        // table with one holding the same values.
        initConstants();
        // A new list also discards the items that earlier passes added. If this call is skipped
        // after clears, the add on a loaded pass hits a null list, and that pass ends in the inner
        // error prompt.
        items = new ServerLink5();
    }

    /**
     * Blocks the calling thread for as long as dataLoaded holds. Each pass sleeps, connects and
     * then takes one of these paths. A full load stores the data and clears the flag. A parse
     * failure after an accepted reply shows the error prompt. A rejected reply shows the server's
     * next line. A connection or protocol failure prints a stack trace and shows the failure
     * prompt. An interrupt, or a failure outside the socket block, silently skips the pass. Only
     * the first path ends the loop, and no Exception leaves the method.
     */
    public static void runClient() {
        // Keeps polling the server for as long as the flag stays set
        while (dataLoaded) {
            try {
                // The waiting screen is shown on each pass until the first handshake has been
                // written. Later retries do not show it.
                if (!handshakeSent) {
                    GameCanvas.showWaiting();
                }
                // The pause also comes before the first connection, so even the first attempt
                // starts 3120 ms after the call. An interrupt here throws InterruptedException,
                // which only the outermost catch handles: the pass is skipped and dataLoaded is
                // checked again.
                Thread.sleep(3120L);
                // Builds the host ciphertext. The array length, each index and each byte value are
                // looked up in intConstants, and pairsToString turns the filled array into a
                // string. The same scheme, with other table entries, produces the key below and
                // every other fixed string in this method.
                byte[] hostData = new byte[intConstants[0]];
                hostData[intConstants[1]] = (byte) intConstants[1];
                hostData[intConstants[2]] = (byte) intConstants[3];
                hostData[intConstants[4]] = (byte) intConstants[1];
                hostData[intConstants[5]] = (byte) intConstants[6];
                hostData[intConstants[7]] = (byte) intConstants[1];
                hostData[intConstants[8]] = (byte) intConstants[3];
                hostData[intConstants[9]] = (byte) intConstants[1];
                hostData[intConstants[10]] = (byte) intConstants[11];
                hostData[intConstants[12]] = (byte) intConstants[1];
                hostData[intConstants[13]] = (byte) intConstants[14];
                hostData[intConstants[15]] = (byte) intConstants[1];
                hostData[intConstants[16]] = (byte) intConstants[17];
                hostData[intConstants[18]] = (byte) intConstants[1];
                hostData[intConstants[19]] = (byte) intConstants[20];
                hostData[intConstants[21]] = (byte) intConstants[1];
                hostData[intConstants[22]] = (byte) intConstants[6];
                // This string is only the ciphertext. It becomes the host name once
                // decryptBlowfish applies the key string built next.
                String hostCipher = StringDecoder.pairsToString(hostData);
                // The key array has its own length entry, separate from the ciphertext's. An index
                // beyond that length raises ArrayIndexOutOfBoundsException before the socket block
                // is reached, so the outermost catch turns it into a silent, skipped pass.
                byte[] hostKeyData = new byte[intConstants[23]];
                hostKeyData[intConstants[1]] = (byte) intConstants[1];
                hostKeyData[intConstants[2]] = (byte) intConstants[24];
                hostKeyData[intConstants[4]] = (byte) intConstants[1];
                hostKeyData[intConstants[5]] = (byte) intConstants[25];
                hostKeyData[intConstants[7]] = (byte) intConstants[1];
                hostKeyData[intConstants[8]] = (byte) intConstants[26];
                hostKeyData[intConstants[9]] = (byte) intConstants[1];
                hostKeyData[intConstants[10]] = (byte) intConstants[27];
                hostKeyData[intConstants[12]] = (byte) intConstants[1];
                hostKeyData[intConstants[13]] = (byte) intConstants[28];
                hostKeyData[intConstants[15]] = (byte) intConstants[1];
                hostKeyData[intConstants[16]] = (byte) intConstants[24];
                hostKeyData[intConstants[18]] = (byte) intConstants[1];
                hostKeyData[intConstants[19]] = (byte) intConstants[29];
                hostKeyData[intConstants[21]] = (byte) intConstants[1];
                hostKeyData[intConstants[22]] = (byte) intConstants[30];
                hostKeyData[intConstants[0]] = (byte) intConstants[1];
                hostKeyData[intConstants[31]] = (byte) intConstants[32];
                hostKeyData[intConstants[33]] = (byte) intConstants[1];
                hostKeyData[intConstants[34]] = (byte) intConstants[35];
                hostKeyData[intConstants[36]] = (byte) intConstants[1];
                hostKeyData[intConstants[37]] = (byte) intConstants[27];
                hostKeyData[intConstants[38]] = (byte) intConstants[1];
                hostKeyData[intConstants[39]] = (byte) intConstants[3];
                hostKeyData[intConstants[40]] = (byte) intConstants[1];
                hostKeyData[intConstants[41]] = (byte) intConstants[42];
                hostKeyData[intConstants[43]] = (byte) intConstants[1];
                hostKeyData[intConstants[44]] = (byte) intConstants[45];
                hostKeyData[intConstants[46]] = (byte) intConstants[1];
                hostKeyData[intConstants[47]] = (byte) intConstants[48];
                hostKeyData[intConstants[49]] = (byte) intConstants[1];
                hostKeyData[intConstants[50]] = (byte) intConstants[51];
                hostKeyData[intConstants[52]] = (byte) intConstants[1];
                hostKeyData[intConstants[53]] = (byte) intConstants[27];
                hostKeyData[intConstants[54]] = (byte) intConstants[1];
                hostKeyData[intConstants[55]] = (byte) intConstants[56];
                hostKeyData[intConstants[57]] = (byte) intConstants[1];
                hostKeyData[intConstants[58]] = (byte) intConstants[59];
                hostKeyData[intConstants[60]] = (byte) intConstants[1];
                hostKeyData[intConstants[61]] = (byte) intConstants[62];
                hostKeyData[intConstants[63]] = (byte) intConstants[1];
                hostKeyData[intConstants[64]] = (byte) intConstants[65];
                hostKeyData[intConstants[66]] = (byte) intConstants[1];
                hostKeyData[intConstants[67]] = (byte) intConstants[27];
                hostKeyData[intConstants[68]] = (byte) intConstants[1];
                hostKeyData[intConstants[69]] = (byte) intConstants[70];
                hostKeyData[intConstants[71]] = (byte) intConstants[1];
                hostKeyData[intConstants[72]] = (byte) intConstants[70];
                // The host is decrypted again on every pass; nothing from an earlier pass is
                // reused. A decoding failure here also ends in the outermost catch, with no
                // prompt.
                String host = StringDecoder.decryptBlowfish(hostCipher, StringDecoder.pairsToString(hostKeyData));
                // The port is a fixed table entry, computed once by initConstants.
                int port = intConstants[73];
                // The try-with-resources closes the socket at the end of each pass, whether the
                // pass succeeds or throws. Failures while opening or using it go to the catch that
                // shows the failure prompt.
                try (Socket socket = SocketFactory.open(host, port)) {
                    // Auto-flush is on because the tested entry is 1, so println sends the
                    // handshake at once. Without it, the line could stay in the buffer while
                    // readLine blocks waiting for a reply that never comes.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(),
                            StandardCharsets.UTF_8), intConstants[2] != 0);
                    // Reads the reply as UTF-8 lines, the same encoding the writer uses for the
                    // handshake.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(),
                            StandardCharsets.UTF_8));
                    // Each pass opens a new connection, so the handshake is written on every pass,
                    // also after a pass that logged in but failed later.
                    authenticated = intConstants[1] != 0;
                    if (!authenticated) {
                        // println ends the handshake with the platform line separator, which the
                        // server has to accept as the end of a line.
                        writer.println(LobbyScreen.handshake);
                        // The tested entry is 1, so this sets the flag to true, and later passes
                        // no longer show the waiting screen.
                        handshakeSent = intConstants[2] != 0;
                    }
                    // If the server closes without sending a line, readLine returns null and trim
                    // throws NullPointerException, which leads to the failure prompt. Trimming
                    // also strips leading and trailing whitespace before the comparison.
                    String reply = reader.readLine().trim();
                    // Builds the ciphertext of the reply that counts as acceptance. Its key array
                    // below uses length entry 40, which is 3 << 3 = 24.
                    byte[] okData = new byte[intConstants[0]];
                    okData[intConstants[1]] = (byte) intConstants[1];
                    okData[intConstants[2]] = (byte) intConstants[20];
                    okData[intConstants[4]] = (byte) intConstants[1];
                    okData[intConstants[5]] = (byte) intConstants[74];
                    okData[intConstants[7]] = (byte) intConstants[1];
                    okData[intConstants[8]] = (byte) intConstants[65];
                    okData[intConstants[9]] = (byte) intConstants[1];
                    okData[intConstants[10]] = (byte) intConstants[20];
                    okData[intConstants[12]] = (byte) intConstants[1];
                    okData[intConstants[13]] = (byte) intConstants[74];
                    okData[intConstants[15]] = (byte) intConstants[1];
                    okData[intConstants[16]] = (byte) intConstants[6];
                    okData[intConstants[18]] = (byte) intConstants[1];
                    okData[intConstants[19]] = (byte) intConstants[3];
                    okData[intConstants[21]] = (byte) intConstants[1];
                    okData[intConstants[22]] = (byte) intConstants[17];
                    String okCipher = StringDecoder.pairsToString(okData);
                    byte[] okKeyData = new byte[intConstants[40]];
                    okKeyData[intConstants[1]] = (byte) intConstants[1];
                    okKeyData[intConstants[2]] = (byte) intConstants[42];
                    okKeyData[intConstants[4]] = (byte) intConstants[1];
                    okKeyData[intConstants[5]] = (byte) intConstants[75];
                    okKeyData[intConstants[7]] = (byte) intConstants[1];
                    okKeyData[intConstants[8]] = (byte) intConstants[76];
                    okKeyData[intConstants[9]] = (byte) intConstants[1];
                    okKeyData[intConstants[10]] = (byte) intConstants[77];
                    okKeyData[intConstants[12]] = (byte) intConstants[1];
                    okKeyData[intConstants[13]] = (byte) intConstants[76];
                    okKeyData[intConstants[15]] = (byte) intConstants[1];
                    okKeyData[intConstants[16]] = (byte) intConstants[78];
                    okKeyData[intConstants[18]] = (byte) intConstants[1];
                    okKeyData[intConstants[19]] = (byte) intConstants[79];
                    okKeyData[intConstants[21]] = (byte) intConstants[1];
                    okKeyData[intConstants[22]] = (byte) intConstants[80];
                    okKeyData[intConstants[0]] = (byte) intConstants[1];
                    okKeyData[intConstants[31]] = (byte) intConstants[81];
                    okKeyData[intConstants[33]] = (byte) intConstants[1];
                    okKeyData[intConstants[34]] = (byte) intConstants[27];
                    okKeyData[intConstants[36]] = (byte) intConstants[1];
                    okKeyData[intConstants[37]] = (byte) intConstants[62];
                    okKeyData[intConstants[38]] = (byte) intConstants[1];
                    okKeyData[intConstants[39]] = (byte) intConstants[70];
                    // Exact, case-sensitive comparison of the trimmed reply with the decrypted
                    // string. Any other reply takes the else branch and leaves dataLoaded set for
                    // another pass.
                    authenticated = reply.equals(StringDecoder.decryptBlowfish(okCipher, StringDecoder.pairsToString(okKeyData)));
                    if (authenticated) {
                        // After acceptance, the reply continues in a fixed order: a header line, a
                        // line holding the body line count, that many body lines, a footer line,
                        // the entry list line and the item list line. Reading them in any other
                        // order would shift every later part.
                        String header = reader.readLine();
                        // A missing or non-numeric count makes Integer.parseInt throw
                        // NumberFormatException before anything is stored, which leads to the
                        // failure prompt. A count of zero or less skips the loop and leaves the
                        // body empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();
                        // Starts at index 0, because intConstants[1] is 0, and reads exactly
                        // lineCount lines.
                        for (int i = intConstants[1]; i < lineCount; i++) {
                            String line = reader.readLine();
                            // A body shorter than the announced count ends here. The EOFException
                            // goes to the failure prompt, and nothing from this pass is kept.
                            if (line == null) {
                                throw new EOFException();
                            }
                            // StringBuffer.append returns the same buffer, so appending the
                            // separator to appended adds it to body right after the line.
                            StringBuffer appended = body.append(line);
                            // The separator is built and decrypted again inside the loop, once per
                            // body line, rather than once before it.
                            byte[] separatorData = new byte[intConstants[0]];
                            separatorData[intConstants[1]] = (byte) intConstants[1];
                            separatorData[intConstants[2]] = (byte) intConstants[23];
                            separatorData[intConstants[4]] = (byte) intConstants[1];
                            separatorData[intConstants[5]] = (byte) intConstants[82];
                            separatorData[intConstants[7]] = (byte) intConstants[1];
                            separatorData[intConstants[8]] = (byte) intConstants[74];
                            separatorData[intConstants[9]] = (byte) intConstants[1];
                            separatorData[intConstants[10]] = (byte) intConstants[83];
                            separatorData[intConstants[12]] = (byte) intConstants[1];
                            separatorData[intConstants[13]] = (byte) intConstants[51];
                            separatorData[intConstants[15]] = (byte) intConstants[1];
                            separatorData[intConstants[16]] = (byte) intConstants[3];
                            separatorData[intConstants[18]] = (byte) intConstants[1];
                            separatorData[intConstants[19]] = (byte) intConstants[82];
                            separatorData[intConstants[21]] = (byte) intConstants[1];
                            separatorData[intConstants[22]] = (byte) intConstants[84];
                            String separatorCipher = StringDecoder.pairsToString(separatorData);
                            byte[] separatorKeyData = new byte[intConstants[40]];
                            separatorKeyData[intConstants[1]] = (byte) intConstants[1];
                            separatorKeyData[intConstants[2]] = (byte) intConstants[85];
                            separatorKeyData[intConstants[4]] = (byte) intConstants[1];
                            separatorKeyData[intConstants[5]] = (byte) intConstants[86];
                            separatorKeyData[intConstants[7]] = (byte) intConstants[1];
                            separatorKeyData[intConstants[8]] = (byte) intConstants[14];
                            separatorKeyData[intConstants[9]] = (byte) intConstants[1];
                            separatorKeyData[intConstants[10]] = (byte) intConstants[87];
                            separatorKeyData[intConstants[12]] = (byte) intConstants[1];
                            separatorKeyData[intConstants[13]] = (byte) intConstants[3];
                            separatorKeyData[intConstants[15]] = (byte) intConstants[1];
                            separatorKeyData[intConstants[16]] = (byte) intConstants[56];
                            separatorKeyData[intConstants[18]] = (byte) intConstants[1];
                            separatorKeyData[intConstants[19]] = (byte) intConstants[48];
                            separatorKeyData[intConstants[21]] = (byte) intConstants[1];
                            separatorKeyData[intConstants[22]] = (byte) intConstants[28];
                            separatorKeyData[intConstants[0]] = (byte) intConstants[1];
                            separatorKeyData[intConstants[31]] = (byte) intConstants[88];
                            separatorKeyData[intConstants[33]] = (byte) intConstants[1];
                            separatorKeyData[intConstants[34]] = (byte) intConstants[6];
                            separatorKeyData[intConstants[36]] = (byte) intConstants[1];
                            separatorKeyData[intConstants[37]] = (byte) intConstants[89];
                            separatorKeyData[intConstants[38]] = (byte) intConstants[1];
                            separatorKeyData[intConstants[39]] = (byte) intConstants[70];
                            // A separator follows every line, the last one included. For a count
                            // of 2 with the lines a and b, the body becomes a, separator, b,
                            // separator.
                            appended.append(StringDecoder.decryptBlowfish(separatorCipher, StringDecoder.pairsToString(separatorKeyData)));
                        }
                        String footer = reader.readLine();
                        // The entry table arrives on one line and the item names on the next. Both
                        // are split below with the same delimiter.
                        String entryList = reader.readLine();
                        String itemList = reader.readLine();
                        // Builds the item delimiter. Its cipher and key arrays use exactly the
                        // same table entries as the entry delimiter inside the try, so both lists
                        // are split on the same string.
                        byte[] delimiterData = new byte[intConstants[0]];
                        delimiterData[intConstants[1]] = (byte) intConstants[1];
                        delimiterData[intConstants[2]] = (byte) intConstants[14];
                        delimiterData[intConstants[4]] = (byte) intConstants[1];
                        delimiterData[intConstants[5]] = (byte) intConstants[23];
                        delimiterData[intConstants[7]] = (byte) intConstants[1];
                        delimiterData[intConstants[8]] = (byte) intConstants[17];
                        delimiterData[intConstants[9]] = (byte) intConstants[1];
                        delimiterData[intConstants[10]] = (byte) intConstants[90];
                        delimiterData[intConstants[12]] = (byte) intConstants[1];
                        delimiterData[intConstants[13]] = (byte) intConstants[23];
                        delimiterData[intConstants[15]] = (byte) intConstants[1];
                        delimiterData[intConstants[16]] = (byte) intConstants[6];
                        delimiterData[intConstants[18]] = (byte) intConstants[1];
                        delimiterData[intConstants[19]] = (byte) intConstants[91];
                        delimiterData[intConstants[21]] = (byte) intConstants[1];
                        delimiterData[intConstants[22]] = (byte) intConstants[51];
                        String delimiterCipher = StringDecoder.pairsToString(delimiterData);
                        byte[] delimiterKeyData = new byte[intConstants[40]];
                        delimiterKeyData[intConstants[1]] = (byte) intConstants[1];
                        delimiterKeyData[intConstants[2]] = (byte) intConstants[17];
                        delimiterKeyData[intConstants[4]] = (byte) intConstants[1];
                        delimiterKeyData[intConstants[5]] = (byte) intConstants[42];
                        delimiterKeyData[intConstants[7]] = (byte) intConstants[1];
                        delimiterKeyData[intConstants[8]] = (byte) intConstants[92];
                        delimiterKeyData[intConstants[9]] = (byte) intConstants[1];
                        delimiterKeyData[intConstants[10]] = (byte) intConstants[28];
                        delimiterKeyData[intConstants[12]] = (byte) intConstants[1];
                        delimiterKeyData[intConstants[13]] = (byte) intConstants[32];
                        delimiterKeyData[intConstants[15]] = (byte) intConstants[1];
                        delimiterKeyData[intConstants[16]] = (byte) intConstants[17];
                        delimiterKeyData[intConstants[18]] = (byte) intConstants[1];
                        delimiterKeyData[intConstants[19]] = (byte) intConstants[24];
                        delimiterKeyData[intConstants[21]] = (byte) intConstants[1];
                        delimiterKeyData[intConstants[22]] = (byte) intConstants[30];
                        delimiterKeyData[intConstants[0]] = (byte) intConstants[1];
                        delimiterKeyData[intConstants[31]] = (byte) intConstants[90];
                        delimiterKeyData[intConstants[33]] = (byte) intConstants[1];
                        delimiterKeyData[intConstants[34]] = (byte) intConstants[85];
                        delimiterKeyData[intConstants[36]] = (byte) intConstants[1];
                        delimiterKeyData[intConstants[37]] = (byte) intConstants[62];
                        delimiterKeyData[intConstants[38]] = (byte) intConstants[1];
                        delimiterKeyData[intConstants[39]] = (byte) intConstants[70];
                        // The item list is split outside the inner try and before the overlay is
                        // cleared. A failure here therefore leads to the failure prompt, not the
                        // error prompt. The parts are stored only after every entry has parsed.
                        String[] itemParts = Network.split(itemList, StringDecoder.decryptBlowfish(delimiterCipher, StringDecoder.pairsToString(delimiterKeyData)));
                        // The overlay is dropped before parsing starts, and it stays null even if
                        // parsing fails below.
                        GameCanvas.overlay = null;
                        // Everything from here to the menu refresh is covered by the error prompt.
                        // A bad entry, a bad number or a failure in the follow-up calls shows that
                        // prompt, and dataLoaded stays set, so the next pass downloads the whole
                        // reply again.
                        try {
                            byte[] entryDelimiterData = new byte[intConstants[0]];
                            entryDelimiterData[intConstants[1]] = (byte) intConstants[1];
                            entryDelimiterData[intConstants[2]] = (byte) intConstants[14];
                            entryDelimiterData[intConstants[4]] = (byte) intConstants[1];
                            entryDelimiterData[intConstants[5]] = (byte) intConstants[23];
                            entryDelimiterData[intConstants[7]] = (byte) intConstants[1];
                            entryDelimiterData[intConstants[8]] = (byte) intConstants[17];
                            entryDelimiterData[intConstants[9]] = (byte) intConstants[1];
                            entryDelimiterData[intConstants[10]] = (byte) intConstants[90];
                            entryDelimiterData[intConstants[12]] = (byte) intConstants[1];
                            entryDelimiterData[intConstants[13]] = (byte) intConstants[23];
                            entryDelimiterData[intConstants[15]] = (byte) intConstants[1];
                            entryDelimiterData[intConstants[16]] = (byte) intConstants[6];
                            entryDelimiterData[intConstants[18]] = (byte) intConstants[1];
                            entryDelimiterData[intConstants[19]] = (byte) intConstants[91];
                            entryDelimiterData[intConstants[21]] = (byte) intConstants[1];
                            entryDelimiterData[intConstants[22]] = (byte) intConstants[51];
                            // Rebuilt from the same table entries as the item delimiter above, so
                            // it yields the same ciphertext and key.
                            String entryDelimiterCipher = StringDecoder.pairsToString(entryDelimiterData);
                            byte[] entryDelimiterKeyData = new byte[intConstants[40]];
                            entryDelimiterKeyData[intConstants[1]] = (byte) intConstants[1];
                            entryDelimiterKeyData[intConstants[2]] = (byte) intConstants[17];
                            entryDelimiterKeyData[intConstants[4]] = (byte) intConstants[1];
                            entryDelimiterKeyData[intConstants[5]] = (byte) intConstants[42];
                            entryDelimiterKeyData[intConstants[7]] = (byte) intConstants[1];
                            entryDelimiterKeyData[intConstants[8]] = (byte) intConstants[92];
                            entryDelimiterKeyData[intConstants[9]] = (byte) intConstants[1];
                            entryDelimiterKeyData[intConstants[10]] = (byte) intConstants[28];
                            entryDelimiterKeyData[intConstants[12]] = (byte) intConstants[1];
                            entryDelimiterKeyData[intConstants[13]] = (byte) intConstants[32];
                            entryDelimiterKeyData[intConstants[15]] = (byte) intConstants[1];
                            entryDelimiterKeyData[intConstants[16]] = (byte) intConstants[17];
                            entryDelimiterKeyData[intConstants[18]] = (byte) intConstants[1];
                            entryDelimiterKeyData[intConstants[19]] = (byte) intConstants[24];
                            entryDelimiterKeyData[intConstants[21]] = (byte) intConstants[1];
                            entryDelimiterKeyData[intConstants[22]] = (byte) intConstants[30];
                            entryDelimiterKeyData[intConstants[0]] = (byte) intConstants[1];
                            entryDelimiterKeyData[intConstants[31]] = (byte) intConstants[90];
                            entryDelimiterKeyData[intConstants[33]] = (byte) intConstants[1];
                            entryDelimiterKeyData[intConstants[34]] = (byte) intConstants[85];
                            entryDelimiterKeyData[intConstants[36]] = (byte) intConstants[1];
                            entryDelimiterKeyData[intConstants[37]] = (byte) intConstants[62];
                            entryDelimiterKeyData[intConstants[38]] = (byte) intConstants[1];
                            entryDelimiterKeyData[intConstants[39]] = (byte) intConstants[70];
                            // Splits the entry table into one string per entry. Each entry is then
                            // split again, on its own field delimiter.
                            String[] entries = Network.split(entryList, StringDecoder.decryptBlowfish(entryDelimiterCipher, StringDecoder.pairsToString(entryDelimiterKeyData)));
                            // Five parallel arrays, each as long as the entry count, so index i in
                            // any of them refers to the same entry.
                            String[] entryNames = new String[entries.length];
                            String[] entryPaths = new String[entries.length];
                            short[] entrySizes = new short[entries.length];
                            byte[] entryFlags = new byte[entries.length];
                            int[] entryIndices = new int[entries.length];
                            for (int i = intConstants[1]; i < entries.length; i++) {
                                // Whitespace around the entry is removed before the split, so
                                // padding never reaches the first or last field.
                                String entry = entries[i].trim();
                                // The field delimiter's arrays use other table entries than the
                                // list delimiter's. It is rebuilt and decrypted for every entry.
                                byte[] fieldDelimiterData = new byte[intConstants[0]];
                                fieldDelimiterData[intConstants[1]] = (byte) intConstants[1];
                                fieldDelimiterData[intConstants[2]] = (byte) intConstants[93];
                                fieldDelimiterData[intConstants[4]] = (byte) intConstants[1];
                                fieldDelimiterData[intConstants[5]] = (byte) intConstants[3];
                                fieldDelimiterData[intConstants[7]] = (byte) intConstants[1];
                                fieldDelimiterData[intConstants[8]] = (byte) intConstants[83];
                                fieldDelimiterData[intConstants[9]] = (byte) intConstants[1];
                                fieldDelimiterData[intConstants[10]] = (byte) intConstants[91];
                                fieldDelimiterData[intConstants[12]] = (byte) intConstants[1];
                                fieldDelimiterData[intConstants[13]] = (byte) intConstants[23];
                                fieldDelimiterData[intConstants[15]] = (byte) intConstants[1];
                                fieldDelimiterData[intConstants[16]] = (byte) intConstants[3];
                                fieldDelimiterData[intConstants[18]] = (byte) intConstants[1];
                                fieldDelimiterData[intConstants[19]] = (byte) intConstants[65];
                                fieldDelimiterData[intConstants[21]] = (byte) intConstants[1];
                                fieldDelimiterData[intConstants[22]] = (byte) intConstants[20];
                                String fieldDelimiterCipher = StringDecoder.pairsToString(fieldDelimiterData);
                                byte[] fieldDelimiterKeyData = new byte[intConstants[40]];
                                fieldDelimiterKeyData[intConstants[1]] = (byte) intConstants[1];
                                fieldDelimiterKeyData[intConstants[2]] = (byte) intConstants[51];
                                fieldDelimiterKeyData[intConstants[4]] = (byte) intConstants[1];
                                fieldDelimiterKeyData[intConstants[5]] = (byte) intConstants[94];
                                fieldDelimiterKeyData[intConstants[7]] = (byte) intConstants[1];
                                fieldDelimiterKeyData[intConstants[8]] = (byte) intConstants[75];
                                fieldDelimiterKeyData[intConstants[9]] = (byte) intConstants[1];
                                fieldDelimiterKeyData[intConstants[10]] = (byte) intConstants[20];
                                fieldDelimiterKeyData[intConstants[12]] = (byte) intConstants[1];
                                fieldDelimiterKeyData[intConstants[13]] = (byte) intConstants[23];
                                fieldDelimiterKeyData[intConstants[15]] = (byte) intConstants[1];
                                fieldDelimiterKeyData[intConstants[16]] = (byte) intConstants[17];
                                fieldDelimiterKeyData[intConstants[18]] = (byte) intConstants[1];
                                fieldDelimiterKeyData[intConstants[19]] = (byte) intConstants[95];
                                fieldDelimiterKeyData[intConstants[21]] = (byte) intConstants[1];
                                fieldDelimiterKeyData[intConstants[22]] = (byte) intConstants[96];
                                fieldDelimiterKeyData[intConstants[0]] = (byte) intConstants[1];
                                fieldDelimiterKeyData[intConstants[31]] = (byte) intConstants[97];
                                fieldDelimiterKeyData[intConstants[33]] = (byte) intConstants[1];
                                fieldDelimiterKeyData[intConstants[34]] = (byte) intConstants[81];
                                fieldDelimiterKeyData[intConstants[36]] = (byte) intConstants[1];
                                fieldDelimiterKeyData[intConstants[37]] = (byte) intConstants[23];
                                fieldDelimiterKeyData[intConstants[38]] = (byte) intConstants[1];
                                fieldDelimiterKeyData[intConstants[39]] = (byte) intConstants[70];
                                String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(fieldDelimiterCipher, StringDecoder.pairsToString(fieldDelimiterKeyData)));
                                // Each entry needs at least four fields. The limit entry is 3, so
                                // an entry that splits into three fields throws, while four or
                                // more pass and any fifth field onward is ignored. A null split
                                // result is rejected the same way.
                                if (fields == null || fields.length <= intConstants[5]) {
                                    throw new IllegalArgumentException();
                                }
                                // Fields 0 and 1 are stored exactly as split, so whitespace inside
                                // the entry, next to the delimiter, is kept.
                                entryNames[i] = fields[intConstants[1]];
                                entryPaths[i] = fields[intConstants[2]];
                                // Short.parseShort accepts -32768 to 32767 and Byte.parseByte
                                // accepts -128 to 127. A value outside those ranges, or a field
                                // with spaces or letters, throws NumberFormatException and brings
                                // up the error prompt. For example, a size of 4000 is stored,
                                // while 40000 fails.
                                entrySizes[i] = Short.parseShort(fields[intConstants[4]]);
                                entryFlags[i] = Byte.parseByte(fields[intConstants[5]]);
                                // Each index starts as its own position, 0 to n - 1, so
                                // UpdateMidlet receives the identity order.
                                entryIndices[i] = i;
                            }
                            // The arrays are published only after every entry has parsed, so a bad
                            // entry leaves the previously stored UpdateMidlet arrays in place.
                            // Each array is replaced whole and is not merged with earlier ones.
                            UpdateMidlet.entryNames = entryNames;
                            UpdateMidlet.entryPaths = entryPaths;
                            UpdateMidlet.entrySizes = entrySizes;
                            UpdateMidlet.entryFlags = entryFlags;
                            UpdateMidlet.entryIndices = entryIndices;
                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            MainScreen2.messages.addElement(header);
                            // body.toString provides the assembled text, trailing separator
                            // included, as the second of the three messages added per pass.
                            MainScreen2.messages.addElement(body.toString());
                            MainScreen2.messages.addElement(footer);
                            for (int i = intConstants[1]; i < itemParts.length; i++) {
                                items.addElement(itemParts[i].trim());
                            }

                            // saveIndex runs only after the new arrays are in UpdateMidlet. Then
                            // the messages are printed, the layout is rebuilt and the menu is
                            // refreshed. A throw from any of these still shows the error prompt
                            // and keeps the loop running, even though the data is already stored.
                            UpdateMidlet.saveIndex();
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            // The tested entry is 0, so this clears the flag. It is the only place
                            // in the loop that does so, which means only a fully processed reply
                            // ends runClient.
                            dataLoaded = intConstants[1] != 0;
                        } catch (Exception ex) {
                            byte[] errorData = new byte[intConstants[0]];
                            errorData[intConstants[1]] = (byte) intConstants[1];
                            errorData[intConstants[2]] = (byte) intConstants[90];
                            errorData[intConstants[4]] = (byte) intConstants[1];
                            errorData[intConstants[5]] = (byte) intConstants[84];
                            errorData[intConstants[7]] = (byte) intConstants[1];
                            errorData[intConstants[8]] = (byte) intConstants[65];
                            errorData[intConstants[9]] = (byte) intConstants[1];
                            errorData[intConstants[10]] = (byte) intConstants[84];
                            errorData[intConstants[12]] = (byte) intConstants[1];
                            errorData[intConstants[13]] = (byte) intConstants[90];
                            errorData[intConstants[15]] = (byte) intConstants[1];
                            errorData[intConstants[16]] = (byte) intConstants[65];
                            errorData[intConstants[18]] = (byte) intConstants[1];
                            errorData[intConstants[19]] = (byte) intConstants[91];
                            errorData[intConstants[21]] = (byte) intConstants[1];
                            errorData[intConstants[22]] = (byte) intConstants[14];
                            String errorCipher = StringDecoder.pairsToString(errorData);
                            // This prompt's key array has its own length entry, 88, larger than
                            // the other keys' except the failure key's. Its indices run past those
                            // used by the shorter keys.
                            byte[] errorKeyData = new byte[intConstants[98]];
                            errorKeyData[intConstants[1]] = (byte) intConstants[1];
                            errorKeyData[intConstants[2]] = (byte) intConstants[99];
                            errorKeyData[intConstants[4]] = (byte) intConstants[1];
                            errorKeyData[intConstants[5]] = (byte) intConstants[35];
                            errorKeyData[intConstants[7]] = (byte) intConstants[1];
                            errorKeyData[intConstants[8]] = (byte) intConstants[91];
                            errorKeyData[intConstants[9]] = (byte) intConstants[1];
                            errorKeyData[intConstants[10]] = (byte) intConstants[82];
                            errorKeyData[intConstants[12]] = (byte) intConstants[1];
                            errorKeyData[intConstants[13]] = (byte) intConstants[100];
                            errorKeyData[intConstants[15]] = (byte) intConstants[1];
                            errorKeyData[intConstants[16]] = (byte) intConstants[67];
                            errorKeyData[intConstants[18]] = (byte) intConstants[1];
                            errorKeyData[intConstants[19]] = (byte) intConstants[45];
                            errorKeyData[intConstants[21]] = (byte) intConstants[1];
                            errorKeyData[intConstants[22]] = (byte) intConstants[101];
                            errorKeyData[intConstants[0]] = (byte) intConstants[1];
                            errorKeyData[intConstants[31]] = (byte) intConstants[48];
                            errorKeyData[intConstants[33]] = (byte) intConstants[1];
                            errorKeyData[intConstants[34]] = (byte) intConstants[102];
                            errorKeyData[intConstants[36]] = (byte) intConstants[1];
                            errorKeyData[intConstants[37]] = (byte) intConstants[91];
                            errorKeyData[intConstants[38]] = (byte) intConstants[1];
                            errorKeyData[intConstants[39]] = (byte) intConstants[77];
                            errorKeyData[intConstants[40]] = (byte) intConstants[1];
                            errorKeyData[intConstants[41]] = (byte) intConstants[103];
                            errorKeyData[intConstants[43]] = (byte) intConstants[1];
                            errorKeyData[intConstants[44]] = (byte) intConstants[6];
                            errorKeyData[intConstants[46]] = (byte) intConstants[1];
                            errorKeyData[intConstants[47]] = (byte) intConstants[6];
                            errorKeyData[intConstants[49]] = (byte) intConstants[1];
                            errorKeyData[intConstants[50]] = (byte) intConstants[51];
                            errorKeyData[intConstants[52]] = (byte) intConstants[1];
                            errorKeyData[intConstants[53]] = (byte) intConstants[6];
                            errorKeyData[intConstants[54]] = (byte) intConstants[1];
                            errorKeyData[intConstants[55]] = (byte) intConstants[62];
                            errorKeyData[intConstants[57]] = (byte) intConstants[1];
                            errorKeyData[intConstants[58]] = (byte) intConstants[67];
                            errorKeyData[intConstants[60]] = (byte) intConstants[1];
                            errorKeyData[intConstants[61]] = (byte) intConstants[76];
                            errorKeyData[intConstants[63]] = (byte) intConstants[1];
                            errorKeyData[intConstants[64]] = (byte) intConstants[104];
                            errorKeyData[intConstants[66]] = (byte) intConstants[1];
                            errorKeyData[intConstants[67]] = (byte) intConstants[85];
                            errorKeyData[intConstants[68]] = (byte) intConstants[1];
                            errorKeyData[intConstants[69]] = (byte) intConstants[32];
                            errorKeyData[intConstants[71]] = (byte) intConstants[1];
                            errorKeyData[intConstants[72]] = (byte) intConstants[100];
                            errorKeyData[intConstants[23]] = (byte) intConstants[1];
                            errorKeyData[intConstants[82]] = (byte) intConstants[30];
                            errorKeyData[intConstants[6]] = (byte) intConstants[1];
                            errorKeyData[intConstants[17]] = (byte) intConstants[78];
                            errorKeyData[intConstants[51]] = (byte) intConstants[1];
                            errorKeyData[intConstants[90]] = (byte) intConstants[23];
                            errorKeyData[intConstants[20]] = (byte) intConstants[1];
                            errorKeyData[intConstants[3]] = (byte) intConstants[93];
                            errorKeyData[intConstants[65]] = (byte) intConstants[1];
                            errorKeyData[intConstants[84]] = (byte) intConstants[42];
                            errorKeyData[intConstants[105]] = (byte) intConstants[1];
                            errorKeyData[intConstants[106]] = (byte) intConstants[95];
                            errorKeyData[intConstants[107]] = (byte) intConstants[1];
                            errorKeyData[intConstants[70]] = (byte) intConstants[48];
                            errorKeyData[intConstants[108]] = (byte) intConstants[1];
                            errorKeyData[intConstants[109]] = (byte) intConstants[32];
                            errorKeyData[intConstants[110]] = (byte) intConstants[1];
                            errorKeyData[intConstants[96]] = (byte) intConstants[101];
                            errorKeyData[intConstants[103]] = (byte) intConstants[1];
                            errorKeyData[intConstants[94]] = (byte) intConstants[102];
                            errorKeyData[intConstants[111]] = (byte) intConstants[1];
                            errorKeyData[intConstants[112]] = (byte) intConstants[6];
                            errorKeyData[intConstants[113]] = (byte) intConstants[1];
                            errorKeyData[intConstants[35]] = (byte) intConstants[80];
                            errorKeyData[intConstants[75]] = (byte) intConstants[1];
                            errorKeyData[intConstants[25]] = (byte) intConstants[45];
                            errorKeyData[intConstants[114]] = (byte) intConstants[1];
                            errorKeyData[intConstants[26]] = (byte) intConstants[82];
                            errorKeyData[intConstants[115]] = (byte) intConstants[1];
                            errorKeyData[intConstants[77]] = (byte) intConstants[45];
                            errorKeyData[intConstants[88]] = (byte) intConstants[1];
                            errorKeyData[intConstants[81]] = (byte) intConstants[100];
                            errorKeyData[intConstants[28]] = (byte) intConstants[1];
                            errorKeyData[intConstants[80]] = (byte) intConstants[104];
                            errorKeyData[intConstants[116]] = (byte) intConstants[1];
                            errorKeyData[intConstants[24]] = (byte) intConstants[26];
                            errorKeyData[intConstants[32]] = (byte) intConstants[1];
                            errorKeyData[intConstants[89]] = (byte) intConstants[77];
                            errorKeyData[intConstants[86]] = (byte) intConstants[1];
                            errorKeyData[intConstants[101]] = (byte) intConstants[70];
                            // Shows the decrypted error text. The loop goes on, because dataLoaded
                            // is not changed on this path.
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorCipher, StringDecoder.pairsToString(errorKeyData)));
                        }
                    } else {
                        // A rejected reply is followed by one more line, which is shown as the
                        // prompt; if that line is missing, the prompt receives null. dataLoaded
                        // stays set, so the next pass sends the handshake again.
                        GameCanvas.showPrompt(reader.readLine());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    byte[] failData = new byte[intConstants[0]];
                    failData[intConstants[1]] = (byte) intConstants[1];
                    failData[intConstants[2]] = (byte) intConstants[23];
                    failData[intConstants[4]] = (byte) intConstants[1];
                    failData[intConstants[5]] = (byte) intConstants[14];
                    failData[intConstants[7]] = (byte) intConstants[1];
                    failData[intConstants[8]] = (byte) intConstants[91];
                    failData[intConstants[9]] = (byte) intConstants[1];
                    failData[intConstants[10]] = (byte) intConstants[11];
                    failData[intConstants[12]] = (byte) intConstants[1];
                    failData[intConstants[13]] = (byte) intConstants[82];
                    failData[intConstants[15]] = (byte) intConstants[1];
                    failData[intConstants[16]] = (byte) intConstants[20];
                    failData[intConstants[18]] = (byte) intConstants[1];
                    failData[intConstants[19]] = (byte) intConstants[3];
                    failData[intConstants[21]] = (byte) intConstants[1];
                    failData[intConstants[22]] = (byte) intConstants[14];
                    String failCipher = StringDecoder.pairsToString(failData);
                    // The longest key array in the method, with its own length entry.
                    byte[] failKeyData = new byte[intConstants[117]];
                    failKeyData[intConstants[1]] = (byte) intConstants[1];
                    failKeyData[intConstants[2]] = (byte) intConstants[24];
                    failKeyData[intConstants[4]] = (byte) intConstants[1];
                    failKeyData[intConstants[5]] = (byte) intConstants[102];
                    failKeyData[intConstants[7]] = (byte) intConstants[1];
                    failKeyData[intConstants[8]] = (byte) intConstants[96];
                    failKeyData[intConstants[9]] = (byte) intConstants[1];
                    failKeyData[intConstants[10]] = (byte) intConstants[117];
                    failKeyData[intConstants[12]] = (byte) intConstants[1];
                    failKeyData[intConstants[13]] = (byte) intConstants[35];
                    failKeyData[intConstants[15]] = (byte) intConstants[1];
                    failKeyData[intConstants[16]] = (byte) intConstants[96];
                    failKeyData[intConstants[18]] = (byte) intConstants[1];
                    failKeyData[intConstants[19]] = (byte) intConstants[92];
                    failKeyData[intConstants[21]] = (byte) intConstants[1];
                    failKeyData[intConstants[22]] = (byte) intConstants[93];
                    failKeyData[intConstants[0]] = (byte) intConstants[1];
                    failKeyData[intConstants[31]] = (byte) intConstants[81];
                    failKeyData[intConstants[33]] = (byte) intConstants[1];
                    failKeyData[intConstants[34]] = (byte) intConstants[99];
                    failKeyData[intConstants[36]] = (byte) intConstants[1];
                    failKeyData[intConstants[37]] = (byte) intConstants[90];
                    failKeyData[intConstants[38]] = (byte) intConstants[1];
                    failKeyData[intConstants[39]] = (byte) intConstants[27];
                    failKeyData[intConstants[40]] = (byte) intConstants[1];
                    failKeyData[intConstants[41]] = (byte) intConstants[14];
                    failKeyData[intConstants[43]] = (byte) intConstants[1];
                    failKeyData[intConstants[44]] = (byte) intConstants[91];
                    failKeyData[intConstants[46]] = (byte) intConstants[1];
                    failKeyData[intConstants[47]] = (byte) intConstants[116];
                    failKeyData[intConstants[49]] = (byte) intConstants[1];
                    failKeyData[intConstants[50]] = (byte) intConstants[27];
                    failKeyData[intConstants[52]] = (byte) intConstants[1];
                    failKeyData[intConstants[53]] = (byte) intConstants[82];
                    failKeyData[intConstants[54]] = (byte) intConstants[1];
                    failKeyData[intConstants[55]] = (byte) intConstants[11];
                    failKeyData[intConstants[57]] = (byte) intConstants[1];
                    failKeyData[intConstants[58]] = (byte) intConstants[101];
                    failKeyData[intConstants[60]] = (byte) intConstants[1];
                    failKeyData[intConstants[61]] = (byte) intConstants[89];
                    failKeyData[intConstants[63]] = (byte) intConstants[1];
                    failKeyData[intConstants[64]] = (byte) intConstants[113];
                    failKeyData[intConstants[66]] = (byte) intConstants[1];
                    failKeyData[intConstants[67]] = (byte) intConstants[103];
                    failKeyData[intConstants[68]] = (byte) intConstants[1];
                    failKeyData[intConstants[69]] = (byte) intConstants[88];
                    failKeyData[intConstants[71]] = (byte) intConstants[1];
                    failKeyData[intConstants[72]] = (byte) intConstants[67];
                    failKeyData[intConstants[23]] = (byte) intConstants[1];
                    failKeyData[intConstants[82]] = (byte) intConstants[87];
                    failKeyData[intConstants[6]] = (byte) intConstants[1];
                    failKeyData[intConstants[17]] = (byte) intConstants[88];
                    failKeyData[intConstants[51]] = (byte) intConstants[1];
                    failKeyData[intConstants[90]] = (byte) intConstants[76];
                    failKeyData[intConstants[20]] = (byte) intConstants[1];
                    failKeyData[intConstants[3]] = (byte) intConstants[113];
                    failKeyData[intConstants[65]] = (byte) intConstants[1];
                    failKeyData[intConstants[84]] = (byte) intConstants[84];
                    failKeyData[intConstants[105]] = (byte) intConstants[1];
                    failKeyData[intConstants[106]] = (byte) intConstants[45];
                    failKeyData[intConstants[107]] = (byte) intConstants[1];
                    failKeyData[intConstants[70]] = (byte) intConstants[113];
                    failKeyData[intConstants[108]] = (byte) intConstants[1];
                    failKeyData[intConstants[109]] = (byte) intConstants[81];
                    failKeyData[intConstants[110]] = (byte) intConstants[1];
                    failKeyData[intConstants[96]] = (byte) intConstants[51];
                    failKeyData[intConstants[103]] = (byte) intConstants[1];
                    failKeyData[intConstants[94]] = (byte) intConstants[28];
                    failKeyData[intConstants[111]] = (byte) intConstants[1];
                    failKeyData[intConstants[112]] = (byte) intConstants[72];
                    failKeyData[intConstants[113]] = (byte) intConstants[1];
                    failKeyData[intConstants[35]] = (byte) intConstants[30];
                    failKeyData[intConstants[75]] = (byte) intConstants[1];
                    failKeyData[intConstants[25]] = (byte) intConstants[101];
                    failKeyData[intConstants[114]] = (byte) intConstants[1];
                    failKeyData[intConstants[26]] = (byte) intConstants[51];
                    failKeyData[intConstants[115]] = (byte) intConstants[1];
                    failKeyData[intConstants[77]] = (byte) intConstants[17];
                    failKeyData[intConstants[88]] = (byte) intConstants[1];
                    failKeyData[intConstants[81]] = (byte) intConstants[78];
                    failKeyData[intConstants[28]] = (byte) intConstants[1];
                    failKeyData[intConstants[80]] = (byte) intConstants[28];
                    failKeyData[intConstants[116]] = (byte) intConstants[1];
                    failKeyData[intConstants[24]] = (byte) intConstants[99];
                    failKeyData[intConstants[32]] = (byte) intConstants[1];
                    failKeyData[intConstants[89]] = (byte) intConstants[6];
                    failKeyData[intConstants[86]] = (byte) intConstants[1];
                    failKeyData[intConstants[101]] = (byte) intConstants[32];
                    failKeyData[intConstants[98]] = (byte) intConstants[1];
                    failKeyData[intConstants[100]] = (byte) intConstants[114];
                    failKeyData[intConstants[79]] = (byte) intConstants[1];
                    failKeyData[intConstants[118]] = (byte) intConstants[48];
                    failKeyData[intConstants[119]] = (byte) intConstants[1];
                    failKeyData[intConstants[120]] = (byte) intConstants[62];
                    failKeyData[intConstants[121]] = (byte) intConstants[1];
                    failKeyData[intConstants[122]] = (byte) intConstants[80];
                    failKeyData[intConstants[123]] = (byte) intConstants[1];
                    failKeyData[intConstants[83]] = (byte) intConstants[74];
                    failKeyData[intConstants[74]] = (byte) intConstants[1];
                    failKeyData[intConstants[91]] = (byte) intConstants[116];
                    failKeyData[intConstants[14]] = (byte) intConstants[1];
                    failKeyData[intConstants[93]] = (byte) intConstants[93];
                    failKeyData[intConstants[11]] = (byte) intConstants[1];
                    failKeyData[intConstants[62]] = (byte) intConstants[88];
                    failKeyData[intConstants[85]] = (byte) intConstants[1];
                    failKeyData[intConstants[99]] = (byte) intConstants[14];
                    failKeyData[intConstants[30]] = (byte) intConstants[1];
                    failKeyData[intConstants[59]] = (byte) intConstants[62];
                    failKeyData[intConstants[42]] = (byte) intConstants[1];
                    failKeyData[intConstants[48]] = (byte) intConstants[70];
                    failKeyData[intConstants[29]] = (byte) intConstants[1];
                    failKeyData[intConstants[56]] = (byte) intConstants[70];
                    // If decoding or showing this prompt throws, the outermost catch takes over
                    // and the pass ends without any prompt.
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failCipher, StringDecoder.pairsToString(failKeyData)));
                }
            } catch (Exception ex) {
                continue;
            }
        }
    }

    /**
     * Fills the table from fixed expressions only (literal lengths, XOR, shifts, sums and masks),
     * so every call yields the same 124 values. Java precedence decides each value: + and - bind
     * before <<, which binds before &, and & before ^. For example, entry 10 is (0x2e ^ 0x7b) << 1
     * ^ (98 + 104 - 69 + 40) = 170 ^ 173 = 7.
     */
    private static void initConstants() {
        intConstants = new int[124];
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16. It is the length of every ciphertext array and also
        // serves as an index in the longer key arrays.
        intConstants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // (1 << 1) & ~(1 << 1) = 2 & ~2 = 0. runClient uses it as every loop start and as the
        // source of each false flag.
        intConstants[1] = " ".length() << " ".length() & ~(" ".length() << " ".length());
        // 1. It is the source of each true flag and of the writer's auto-flush.
        intConstants[2] = " ".length();
        intConstants[3] = 0x33 ^ 4;
        // 1 << 1 = 2. Together with entry 5 (3) and entry 7 (4), it continues the index sequence
        // 0, 1, 2, 3, 4 that the array fills use.
        intConstants[4] = " ".length() << " ".length();
        intConstants[5] = "   ".length();
        intConstants[6] = (4 ^ 0x1d) << " ".length();
        intConstants[7] = " ".length() << (" ".length() << " ".length());
        intConstants[8] = (0x9f ^ 0x94) << "   ".length() ^ (0x26 ^ 0x7b);
        intConstants[9] = "   ".length() << " ".length();
        intConstants[10] = (0x2e ^ 0x7b) << " ".length() ^ 98 + 104 - 69 + 40;
        intConstants[11] = (0x5e ^ 0x47 ^ (0x16 ^ 3) << " ".length()) << " ".length();
        // 1 << 3 = 8.
        intConstants[12] = " ".length() << "   ".length();
        intConstants[13] = 0x49 ^ 0x40;
        intConstants[14] = ((0x2d ^ 2) << (" ".length() << " ".length()) ^ 36 + 149 - 24 + 4)
                << (" ".length() << " ".length());
        intConstants[15] = (0xb7 ^ 0xb2) << " ".length();
        intConstants[16] = (0x9f ^ 0x90) << "   ".length() ^ (0x21 ^ 0x52);
        intConstants[17] = 6 ^ 9 ^ (0x52 ^ 0x5d) << (" ".length() << " ".length());
        // 3 << (1 << 1) = 3 << 2 = 12.
        intConstants[18] = "   ".length() << (" ".length() << " ".length());
        intConstants[19] = 0x82 ^ 0x8f;
        intConstants[20] = (0x62 ^ 0x27 ^ (0x90 ^ 0xbf) << " ".length()) << " ".length();
        intConstants[21] = ((0x66 ^ 0x61) << (" ".length() << " ".length()) ^ (0xd9 ^ 0xc2)) << " ".length();
        intConstants[22] = (0x13 ^ 0x34) << (" ".length() << " ".length()) ^ 110 + 27 - 27 + 37;
        // 3 << (1 << (1 << 1)) = 3 << 4 = 48. It is the length of the host key array and an index
        // in the longer keys.
        intConstants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        intConstants[24] = (0x56 ^ 0x5d) << (" ".length() << " ".length()) ^ 125 + 20 - 47 + 29;
        intConstants[25] = 0xa ^ 0x43;
        intConstants[26] = 0x38 ^ 0x73;
        intConstants[27] = 0xa ^ 0x7d;
        intConstants[28] = (0x73 ^ 0x76) << (" ".length() << (" ".length() << " ".length()));
        intConstants[29] = (0xac ^ 0x9b) << " ".length();
        intConstants[30] = (0xb3 ^ 0xa8 ^ (0xbd ^ 0xaa) << " ".length()) << " ".length();
        intConstants[31] = (0x6a ^ 0x21) << " ".length() ^ 124 + 119 - 111 + 3;
        intConstants[32] = (0x3c ^ 0x29) << (" ".length() << " ".length());
        intConstants[33] = ((0x59 ^ 0x1e) << " ".length() ^ 99 + 85 - 57 + 8) << " ".length();
        intConstants[34] = 0x38 ^ 0x2b;
        intConstants[35] = 0x22 ^ 0x65;
        intConstants[36] = (88 + 111 - 132 + 104 ^ (0xe1 ^ 0xb6) << " ".length()) << (" ".length() << " ".length());
        intConstants[37] = (0xb0 ^ 0xa9) << " ".length() ^ (0xa5 ^ 0x82);
        intConstants[38] = (0x57 ^ 0x5c) << " ".length();
        intConstants[39] = (0xa7 ^ 0x8e) & ~(0x9c ^ 0xb5) ^ (0x77 ^ 0x60);
        // 3 << 3 = 24. It is the key length for the reply, the body separator and the three
        // delimiters, and an index in the longer keys.
        intConstants[40] = "   ".length() << "   ".length();
        intConstants[41] = (0x7f ^ 0x20) << " ".length() ^ 101 + 3 - 69 + 132;
        intConstants[42] = (0xa4 ^ 0xc5 ^ (0x7e ^ 0x43) << " ".length()) << (" ".length() << " ".length());
        intConstants[43] = (0x6f ^ 0x42 ^ " ".length() << (0x9d ^ 0x98)) << " ".length();
        intConstants[44] = 0x94 ^ 0x8f;
        intConstants[45] = (0x1a ^ 7) << (" ".length() << " ".length());
        intConstants[46] = (0x7b ^ 0x14 ^ (0xa4 ^ 0xa9) << "   ".length()) << (" ".length() << " ".length());
        intConstants[47] = 0x93 ^ 0x8e;
        intConstants[48] = 0x44 ^ 0x79 ^ (0x7a ^ 0x7f) << (" ".length() << (" ".length() << " ".length()));
        intConstants[49] = (0x6e ^ 0x43 ^ (0xb0 ^ 0xa1) << " ".length()) << " ".length();
        intConstants[50] = 0x8a ^ 0xb5 ^ " ".length() << (0x2e ^ 0x2b);
        intConstants[51] = (0xa0 ^ 0xaf ^ " ".length() << " ".length()) << (" ".length() << " ".length());
        intConstants[52] = " ".length() << (0x63 ^ 0x66);
        intConstants[53] = (0xc1 ^ 0x8e) & ~(0x26 ^ 0x69) ^ (0x3c ^ 0x1d);
        intConstants[54] = ((0xac ^ 0xb9) << (" ".length() << " ".length()) ^ (0xff ^ 0xba)) << " ".length();
        intConstants[55] = 0x32 ^ 0x51 ^ " ".length() << ("   ".length() << " ".length());
        intConstants[56] = 0x2d ^ 0x76 ^ (0x33 ^ 0x3e) << (" ".length() << " ".length());
        intConstants[57] = ("   ".length() << " ".length() ^ (0x78 ^ 0x77)) << (" ".length() << " ".length());
        intConstants[58] = 0x22 ^ 7;
        intConstants[59] = 0x36 ^ 0x5d;
        intConstants[60] = ((0xbb ^ 0x8c) << " ".length() ^ (0xd2 ^ 0xaf)) << " ".length();
        intConstants[61] = (0x1e ^ 0x1b) << " ".length() ^ (0x48 ^ 0x65);
        intConstants[62] = (0x71 ^ 0x7e) << (" ".length() << " ".length()) ^ (0x76 ^ 0x2d);
        intConstants[63] = (0x6d ^ 0x68) << "   ".length();
        intConstants[64] = 0x5d ^ 0x74;
        intConstants[65] = (112 + 39 - 129 + 133 ^ (0x7b ^ 0x5c) << (" ".length() << " ".length())) << "   ".length();
        intConstants[66] = (0xa4 ^ 0x8b ^ (0xa2 ^ 0xbf) << " ".length()) << " ".length();
        intConstants[67] = (0x81 ^ 0xa0) << " ".length() ^ (0x6b ^ 2);
        intConstants[68] = (0x62 ^ 0x69) << (" ".length() << " ".length());
        intConstants[69] = 0x3c ^ 0x6d ^ (0x54 ^ 0x4b) << (" ".length() << " ".length());
        intConstants[70] = (0x20 ^ 0xb) << " ".length() ^ (0xc5 ^ 0xae);
        intConstants[71] = (0x72 ^ 0x65) << " ".length();
        intConstants[72] = 0x1c ^ 0x33;
        // The port. The sums are evaluated before the shifts, and the whole bracketed total is
        // shifted left once more at the end, because << binds more weakly than + and -.
        intConstants[73] = (392 + 538 - 804 + 955 << " ".length()) + (481 + 830 - 1167 + 691)
                - (559 + 160 - 304 + 244 << (" ".length() << " ".length()))
                + (520 + 218 - 378 + 383 << (" ".length() << " ".length())) << " ".length();
        intConstants[74] = ((0xfa ^ 0xa1) << " ".length() ^ 134 + 50 - 118 + 69) << " ".length();
        intConstants[75] = (0x19 ^ 0x10) << "   ".length();
        intConstants[76] = 65 + 92 - -37 + 53 ^ (0x43 ^ 0x62) << (" ".length() << " ".length());
        intConstants[77] = 0x66 ^ 0x2b;
        intConstants[78] = 73 + 110 - 137 + 81 ^ (0x3a ^ 0x3f) << " ".length();
        intConstants[79] = (0x91 ^ 0xbc) << " ".length();
        intConstants[80] = 0xe ^ 0x5f;
        intConstants[81] = 0xe6 ^ 0xa9;
        intConstants[82] = 0x4b ^ 0x7a;
        intConstants[83] = (0x57 ^ 0x42) << " ".length() ^ (0x41 ^ 0xa);
        intConstants[84] = 0x14 ^ 0x2d;
        intConstants[85] = (0x31 ^ 0x3c) << "   ".length();
        intConstants[86] = (0x48 ^ 0x63) << " ".length();
        intConstants[87] = 0x12 ^ 0x5f ^ (0x2a ^ 0x27) << (" ".length() << " ".length());
        intConstants[88] = ((9 ^ 0x1e) << "   ".length() ^ 83 + 4 - 1 + 73) << " ".length();
        intConstants[89] = 0xf9 ^ 0xac;
        intConstants[90] = 0xb2 ^ 0x8f ^ " ".length() << "   ".length();
        intConstants[91] = 0x41 ^ 0 ^ (0x90 ^ 0x81) << " ".length();
        intConstants[92] = (0x83 ^ 0xba) << " ".length();
        intConstants[93] = 0xd0 ^ 0xa3 ^ (0xaa ^ 0xa1) << " ".length();
        intConstants[94] = 0xd1 ^ 0x92;
        intConstants[95] = 129 + 71 - 132 + 151 ^ (0x93 ^ 0xc6) << " ".length();
        intConstants[96] = 215 + 33 - 82 + 53 ^ (0xf0 ^ 0xbd) << " ".length();
        intConstants[97] = (0xf0 ^ 0xad ^ (0x4f ^ 0x66) << " ".length()) << "   ".length();
        // (0x8c ^ 0x87) << 3 = 11 << 3 = 88. It is the length of the error key array.
        intConstants[98] = (0x8c ^ 0x87) << "   ".length();
        intConstants[99] = 0x27 ^ 0x4e;
        intConstants[100] = 0xfe ^ 0xa7;
        intConstants[101] = (0xcb ^ 0xaa) << " ".length() ^ 86 + 19 - 61 + 105;
        intConstants[102] = (0x7d ^ 0x40) << " ".length();
        intConstants[103] = (0x41 ^ 0x1e ^ (0x72 ^ 0x4d) << " ".length()) << " ".length();
        intConstants[104] = (0x41 ^ 0x7a) << " ".length();
        intConstants[105] = (55 + 101 - 40 + 37 ^ (0x6f ^ 0x4e) << (" ".length() << " ".length())) << " ".length();
        intConstants[106] = 0x2a ^ 0x11;
        intConstants[107] = (0x9d ^ 0x92) << (" ".length() << " ".length());
        intConstants[108] = ((0x2f ^ 0x18) << (" ".length() << " ".length()) ^ 50 + 6 - -49 + 90) << " ".length();
        intConstants[109] = 0x7b ^ 0x44;
        intConstants[110] = " ".length() << ("   ".length() << " ".length());
        intConstants[111] = ((0xbe ^ 0x93) << " ".length() ^ (0x76 ^ 0x3d)) << (" ".length() << " ".length());
        intConstants[112] = 0x78 ^ 0x3d;
        intConstants[113] = (0x1d ^ 0x60 ^ (0xb2 ^ 0x9d) << " ".length()) << " ".length();
        intConstants[114] = (75 + 160 - 82 + 14 ^ (0xc7 ^ 0x86) << " ".length()) << " ".length();
        intConstants[115] = ((0x19 ^ 0x38) << " ".length() ^ (0xc2 ^ 0x93)) << (" ".length() << " ".length());
        intConstants[116] = (" ".length() << ("   ".length() << " ".length()) ^ (0xe8 ^ 0x81)) << " ".length();
        // ((0x6b ^ 0x66) << 3 ^ (0xd ^ 0x62)) << 4 = (104 ^ 111) << 4 = 7 << 4 = 112. It is the
        // length of the failure key, the largest length entry in the table.
        intConstants[117] = ((0x6b ^ 0x66) << "   ".length() ^ (0xd ^ 0x62))
                << (" ".length() << (" ".length() << " ".length()));
        intConstants[118] = 0xa7 ^ 0x88 ^ (0xa8 ^ 0xb5) << (" ".length() << " ".length());
        intConstants[119] = (0xa1 ^ 0xac ^ (0x71 ^ 0x7c) << " ".length()) << (" ".length() << " ".length());
        intConstants[120] = 0x11 ^ 0x28 ^ (0x2d ^ 0x34) << (" ".length() << " ".length());
        intConstants[121] = (0x3c ^ 0x13) << " ".length();
        intConstants[122] = 0x69 ^ 0x36;
        // 3 << (0x86 ^ 0x83) = 3 << 5 = 96. It is one of the indices of the failure key.
        intConstants[123] = "   ".length() << (0x86 ^ 0x83);
    }

    /**
     * Drops the static state: the three flags go back to false, and the list and the table become
     * null. A loop that sees the cleared flag leaves at its next check. cinitclone has to run
     * before the next load, or both the table lookups and the items list fail.
     */
    public static void clears() {
        NetworkClient5.dataLoaded = false;
        NetworkClient5.authenticated = false;
        // Nulls the list instead of emptying it, so code that holds the old list keeps its items
        // while this class has none.
        NetworkClient5.items = null;
        NetworkClient5.handshakeSent = false;
        NetworkClient5.intConstants = null;
    }
}
