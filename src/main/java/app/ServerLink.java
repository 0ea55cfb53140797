/*
 * Runs a client loop that waits, connects to a server, exchanges lines of UTF-8 text with it, and
 * repeats while a static flag stays set. The host, the port, the expected status reply, every
 * separator and every message shown to the user come from a table of integers filled when the
 * class loads. Each string is rebuilt on every use as a byte array, turned into text by
 * StringDecoder.bytesToChars, and passed to StringDecoder.decryptBlowfish together with a second
 * array that serves as the key. When the trimmed status line matches, the rest of the reply is
 * parsed into report lines, entries and five parallel item arrays on AppMidlet, and then the data
 * is saved and the menu is shown. A different status line, a parse error or a connection error is
 * shown through GameCanvas.showText. The static initializer fills the table and the entry list
 * before any method runs, and clears() resets all five static fields.
 */
package app;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Every shown method is static and works only on the static fields below, so a single copy of this
 * state serves the whole program.
 */
public final class ServerLink {
    public int retryCount;

    public String hostName;

    public NetClient[] tasks;

    /**
     * Loop condition for runClient, tested at the top of every pass. A pass that stores its data
     * reassigns it from the table. clears() sets it to false, so a running loop stops at its next
     * check.
     */
    public static boolean finished;

    /**
     * Written twice on each connection: first from a table value before the request decision, then
     * with the result of the status comparison. Because the field is static, it keeps the outcome
     * of the latest pass after runClient loops or returns.
     */
    public static boolean authenticated;

    /**
     * Collects one trimmed string for each part of the entry line on every successful session.
     * Only cinitclone creates it, and clears() sets it to null, so entries build up across
     * sessions until one of those two runs.
     */
    public static EntryList entries;

    /**
     * Stays false until the request line has been written. While it is false, each pass calls
     * GameCanvas.showRetry before sleeping. clears() sets it back to false, so the prompt returns
     * after a reset.
     */
    public static boolean helloSent;

    /**
     * Table of 124 integers filled once by initConstants. In runClient every array length, index,
     * byte value, boolean flag and loop start, and the port, are read from it. Many entries serve
     * several of these roles at once, so editing one entry can change more than one string.
     */
    private static int[] constants;

    static {
        // Runs once, when the class is loaded, and passes its number to Static.regClass before
        // cinitclone. By the time runClient or clears() can be called, both the table and the
        // entry list already exist.
        Static.regClass(159);
        cinitclone();
    }

    /**
     * Rebuilds the table and replaces the entry list with a new EntryList. This is the only shown
     * way to restore both after clears() has set them to null. Calling it while a session is
     * storing entries drops the entries already added to the old list.
     */
    public static void cinitclone() {
        initConstants();
        entries = new EntryList();
    }

    /**
     * Blocks the calling thread. Each pass sleeps, rebuilds the host and its key, opens one
     * socket, handles one request and reply, and closes the socket. Exceptions are caught at two
     * levels, so a failed pass only leads to the next one. An Error, as opposed to an Exception,
     * is not caught and ends the method.
     */
    public static void runClient() {
        // Keeps polling the server while the flag is set; a successful session clears it.
        while (finished)
            try {
                // The retry prompt appears on every pass until a request line has actually been
                // written. Later passes go straight to the sleep.
                if (!helloSent)
                    GameCanvas.showRetry();
                // Fixed pause of 3120 ms before every attempt, including the first, so the server
                // is contacted at most once per pause plus the connection time. An interrupt
                // throws InterruptedException, which the outermost empty catch absorbs, and the
                // loop then tests finished again.
                Thread.sleep(3120L);
                // Host ciphertext. The length, each index and each byte are table lookups. Every
                // second assignment writes constants[1], the same entry used as the loop start and
                // the false flag elsewhere, so the array alternates that value with the data
                // bytes. Every ciphertext in this method uses constants[0] for its length.
                byte[] encryptedHostBytes = new byte[constants[0]];
                encryptedHostBytes[constants[1]] = (byte) constants[1];
                encryptedHostBytes[constants[2]] = (byte) constants[3];
                encryptedHostBytes[constants[4]] = (byte) constants[1];
                encryptedHostBytes[constants[5]] = (byte) constants[6];
                encryptedHostBytes[constants[7]] = (byte) constants[1];
                encryptedHostBytes[constants[8]] = (byte) constants[3];
                encryptedHostBytes[constants[9]] = (byte) constants[1];
                encryptedHostBytes[constants[10]] = (byte) constants[11];
                encryptedHostBytes[constants[12]] = (byte) constants[1];
                encryptedHostBytes[constants[13]] = (byte) constants[14];
                encryptedHostBytes[constants[15]] = (byte) constants[1];
                encryptedHostBytes[constants[16]] = (byte) constants[17];
                encryptedHostBytes[constants[18]] = (byte) constants[1];
                encryptedHostBytes[constants[19]] = (byte) constants[20];
                encryptedHostBytes[constants[21]] = (byte) constants[1];
                encryptedHostBytes[constants[22]] = (byte) constants[6];
                // The array is converted and used on each pass and never cached, so every attempt
                // rebuilds the host from the table.
                String encryptedHost = StringDecoder.bytesToChars(encryptedHostBytes);
                // Key for the host, built the same way. Its length comes from constants[23], and
                // it has three times as many assignments as the host array above.
                byte[] hostKeyBytes = new byte[constants[23]];
                hostKeyBytes[constants[1]] = (byte) constants[1];
                hostKeyBytes[constants[2]] = (byte) constants[24];
                hostKeyBytes[constants[4]] = (byte) constants[1];
                hostKeyBytes[constants[5]] = (byte) constants[25];
                hostKeyBytes[constants[7]] = (byte) constants[1];
                hostKeyBytes[constants[8]] = (byte) constants[26];
                hostKeyBytes[constants[9]] = (byte) constants[1];
                hostKeyBytes[constants[10]] = (byte) constants[27];
                hostKeyBytes[constants[12]] = (byte) constants[1];
                hostKeyBytes[constants[13]] = (byte) constants[28];
                hostKeyBytes[constants[15]] = (byte) constants[1];
                hostKeyBytes[constants[16]] = (byte) constants[24];
                hostKeyBytes[constants[18]] = (byte) constants[1];
                hostKeyBytes[constants[19]] = (byte) constants[29];
                hostKeyBytes[constants[21]] = (byte) constants[1];
                hostKeyBytes[constants[22]] = (byte) constants[30];
                hostKeyBytes[constants[0]] = (byte) constants[1];
                hostKeyBytes[constants[31]] = (byte) constants[32];
                hostKeyBytes[constants[33]] = (byte) constants[1];
                hostKeyBytes[constants[34]] = (byte) constants[35];
                hostKeyBytes[constants[36]] = (byte) constants[1];
                hostKeyBytes[constants[37]] = (byte) constants[27];
                hostKeyBytes[constants[38]] = (byte) constants[1];
                hostKeyBytes[constants[39]] = (byte) constants[3];
                hostKeyBytes[constants[40]] = (byte) constants[1];
                hostKeyBytes[constants[41]] = (byte) constants[42];
                hostKeyBytes[constants[43]] = (byte) constants[1];
                hostKeyBytes[constants[44]] = (byte) constants[45];
                hostKeyBytes[constants[46]] = (byte) constants[1];
                hostKeyBytes[constants[47]] = (byte) constants[48];
                hostKeyBytes[constants[49]] = (byte) constants[1];
                hostKeyBytes[constants[50]] = (byte) constants[51];
                hostKeyBytes[constants[52]] = (byte) constants[1];
                hostKeyBytes[constants[53]] = (byte) constants[27];
                hostKeyBytes[constants[54]] = (byte) constants[1];
                hostKeyBytes[constants[55]] = (byte) constants[56];
                hostKeyBytes[constants[57]] = (byte) constants[1];
                hostKeyBytes[constants[58]] = (byte) constants[59];
                hostKeyBytes[constants[60]] = (byte) constants[1];
                hostKeyBytes[constants[61]] = (byte) constants[62];
                hostKeyBytes[constants[63]] = (byte) constants[1];
                hostKeyBytes[constants[64]] = (byte) constants[65];
                hostKeyBytes[constants[66]] = (byte) constants[1];
                hostKeyBytes[constants[67]] = (byte) constants[27];
                hostKeyBytes[constants[68]] = (byte) constants[1];
                hostKeyBytes[constants[69]] = (byte) constants[70];
                hostKeyBytes[constants[71]] = (byte) constants[1];
                hostKeyBytes[constants[72]] = (byte) constants[70];
                // The host name is whatever decryptBlowfish returns for this ciphertext and key.
                // Changing a table entry used in either array changes this host, and also every
                // other string that reads the same entry.
                String host = StringDecoder.decryptBlowfish(encryptedHost, StringDecoder.bytesToChars(hostKeyBytes));
                // The port is also a single table entry, so the endpoint can only be changed in
                // initConstants.
                int port = constants[73];
                try {
                    // If connect throws, the exception goes straight to the connection-failure
                    // handler at the bottom. The try/finally below is never entered, so nothing
                    // needs closing.
                    Socket socket = SocketFactory.connect(host, port);
                    // Remembers the error that escaped the body, so that a close failure in the
                    // finally block is attached to it instead of replacing it.
                    Throwable primaryError = null;
                    try {
                        OutputStream outputStream = socket.getOutputStream();
                        // Auto-flush is taken from table entry constants[2]. The writer is never
                        // flushed explicitly, so the request line reaches the server before
                        // readLine blocks only if that flag is true.
                        PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), (constants[2] != 0));
                        InputStream inputStream = socket.getInputStream();
                        // Each readLine below consumes exactly one line, so the order of the calls
                        // fixes the reply layout. The status line comes first. On success it is
                        // followed by a header, a count, that many body lines, a footer, the item
                        // line and the entry line.
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // The request line is sent only while not authenticated.
                        // Each pass opens a new connection, which gets the handshake again.
                        authenticated = (constants[1] != 0);
                        // The decision uses the value just written from the table, not the result
                        // of an earlier pass, because the flag is overwritten at the start of
                        // every connection.
                        if (!authenticated) {
                            // Written as a single line. If MainCanvas.requestLine is null,
                            // PrintWriter sends the text null instead of failing.
                            printWriter.println(MainCanvas.requestLine);
                            // Set only after println returns, so a connection that fails while
                            // writing still shows the retry prompt on the next pass.
                            helloSent = (constants[2] != 0);
                        }
                        // Blocks until the server sends a line. At end of stream readLine returns
                        // null, trim then throws NullPointerException, and the pass ends in the
                        // connection-failure handler after the socket is closed.
                        String statusLine = bufferedReader.readLine();
                        String status = statusLine.trim();
                        // Expected status ciphertext. Its key below takes its length from
                        // constants[40], the same length used for the separator, entry delimiter,
                        // item delimiter and field delimiter keys.
                        byte[] expectedBytes = new byte[constants[0]];
                        expectedBytes[constants[1]] = (byte) constants[1];
                        expectedBytes[constants[2]] = (byte) constants[20];
                        expectedBytes[constants[4]] = (byte) constants[1];
                        expectedBytes[constants[5]] = (byte) constants[74];
                        expectedBytes[constants[7]] = (byte) constants[1];
                        expectedBytes[constants[8]] = (byte) constants[65];
                        expectedBytes[constants[9]] = (byte) constants[1];
                        expectedBytes[constants[10]] = (byte) constants[20];
                        expectedBytes[constants[12]] = (byte) constants[1];
                        expectedBytes[constants[13]] = (byte) constants[74];
                        expectedBytes[constants[15]] = (byte) constants[1];
                        expectedBytes[constants[16]] = (byte) constants[6];
                        expectedBytes[constants[18]] = (byte) constants[1];
                        expectedBytes[constants[19]] = (byte) constants[3];
                        expectedBytes[constants[21]] = (byte) constants[1];
                        expectedBytes[constants[22]] = (byte) constants[17];
                        // Converted just like the host ciphertext. The result only becomes a
                        // usable string after decryptBlowfish applies the key.
                        String encryptedExpected = StringDecoder.bytesToChars(expectedBytes);
                        byte[] expectedKeyBytes = new byte[constants[40]];
                        expectedKeyBytes[constants[1]] = (byte) constants[1];
                        expectedKeyBytes[constants[2]] = (byte) constants[42];
                        expectedKeyBytes[constants[4]] = (byte) constants[1];
                        expectedKeyBytes[constants[5]] = (byte) constants[75];
                        expectedKeyBytes[constants[7]] = (byte) constants[1];
                        expectedKeyBytes[constants[8]] = (byte) constants[76];
                        expectedKeyBytes[constants[9]] = (byte) constants[1];
                        expectedKeyBytes[constants[10]] = (byte) constants[77];
                        expectedKeyBytes[constants[12]] = (byte) constants[1];
                        expectedKeyBytes[constants[13]] = (byte) constants[76];
                        expectedKeyBytes[constants[15]] = (byte) constants[1];
                        expectedKeyBytes[constants[16]] = (byte) constants[78];
                        expectedKeyBytes[constants[18]] = (byte) constants[1];
                        expectedKeyBytes[constants[19]] = (byte) constants[79];
                        expectedKeyBytes[constants[21]] = (byte) constants[1];
                        expectedKeyBytes[constants[22]] = (byte) constants[80];
                        expectedKeyBytes[constants[0]] = (byte) constants[1];
                        expectedKeyBytes[constants[31]] = (byte) constants[81];
                        expectedKeyBytes[constants[33]] = (byte) constants[1];
                        expectedKeyBytes[constants[34]] = (byte) constants[27];
                        expectedKeyBytes[constants[36]] = (byte) constants[1];
                        expectedKeyBytes[constants[37]] = (byte) constants[62];
                        expectedKeyBytes[constants[38]] = (byte) constants[1];
                        expectedKeyBytes[constants[39]] = (byte) constants[70];
                        // This returned text is what the trimmed status line must equal exactly
                        // for the data branch to run.
                        String expected = StringDecoder.decryptBlowfish(encryptedExpected, StringDecoder.bytesToChars(expectedKeyBytes));
                        // Leading and trailing whitespace is removed from the server's line before
                        // comparing, but case and inner spacing must match exactly. The result is
                        // stored in the static flag.
                        authenticated = status.equals(expected);
                        // Success branch. The header and count are read outside the inner try. A
                        // missing or non-numeric count line makes parseInt throw
                        // NumberFormatException, which is reported through the connection-failure
                        // text, not the parse-error text.
                        if (authenticated) {
                            String reportHeader = bufferedReader.readLine();
                            int lineCount = Integer.parseInt(bufferedReader.readLine());
                            // Collects the report body. Its content is only added to
                            // MenuScreen.reportLines if the inner try gets that far.
                            StringBuffer stringBuffer = new StringBuffer();
                            // Reads exactly lineCount more lines. A count of zero or less reads
                            // none and leaves the body empty. Each line is followed by the
                            // separator, so the body ends with one. For example, a count of 2 with
                            // lines a and b gives a, separator, b, separator. A null line is
                            // appended as the text null.
                            for (int lineIndex = constants[1]; lineIndex < lineCount; lineIndex++) {
                                String reportLine = bufferedReader.readLine();
                                stringBuffer.append(reportLine);
                                // The separator and its key are rebuilt and passed through
                                // decryptBlowfish inside the loop, once for each report line.
                                byte[] separatorBytes = new byte[constants[0]];
                                separatorBytes[constants[1]] = (byte) constants[1];
                                separatorBytes[constants[2]] = (byte) constants[23];
                                separatorBytes[constants[4]] = (byte) constants[1];
                                separatorBytes[constants[5]] = (byte) constants[82];
                                separatorBytes[constants[7]] = (byte) constants[1];
                                separatorBytes[constants[8]] = (byte) constants[74];
                                separatorBytes[constants[9]] = (byte) constants[1];
                                separatorBytes[constants[10]] = (byte) constants[83];
                                separatorBytes[constants[12]] = (byte) constants[1];
                                separatorBytes[constants[13]] = (byte) constants[51];
                                separatorBytes[constants[15]] = (byte) constants[1];
                                separatorBytes[constants[16]] = (byte) constants[3];
                                separatorBytes[constants[18]] = (byte) constants[1];
                                separatorBytes[constants[19]] = (byte) constants[82];
                                separatorBytes[constants[21]] = (byte) constants[1];
                                separatorBytes[constants[22]] = (byte) constants[84];
                                // The separator ciphertext has the same length as every other
                                // ciphertext. Its key length matches the one used for the expected
                                // status.
                                String encryptedSeparator = StringDecoder.bytesToChars(separatorBytes);
                                byte[] separatorKeyBytes = new byte[constants[40]];
                                separatorKeyBytes[constants[1]] = (byte) constants[1];
                                separatorKeyBytes[constants[2]] = (byte) constants[85];
                                separatorKeyBytes[constants[4]] = (byte) constants[1];
                                separatorKeyBytes[constants[5]] = (byte) constants[86];
                                separatorKeyBytes[constants[7]] = (byte) constants[1];
                                separatorKeyBytes[constants[8]] = (byte) constants[14];
                                separatorKeyBytes[constants[9]] = (byte) constants[1];
                                separatorKeyBytes[constants[10]] = (byte) constants[87];
                                separatorKeyBytes[constants[12]] = (byte) constants[1];
                                separatorKeyBytes[constants[13]] = (byte) constants[3];
                                separatorKeyBytes[constants[15]] = (byte) constants[1];
                                separatorKeyBytes[constants[16]] = (byte) constants[56];
                                separatorKeyBytes[constants[18]] = (byte) constants[1];
                                separatorKeyBytes[constants[19]] = (byte) constants[48];
                                separatorKeyBytes[constants[21]] = (byte) constants[1];
                                separatorKeyBytes[constants[22]] = (byte) constants[28];
                                separatorKeyBytes[constants[0]] = (byte) constants[1];
                                separatorKeyBytes[constants[31]] = (byte) constants[88];
                                separatorKeyBytes[constants[33]] = (byte) constants[1];
                                separatorKeyBytes[constants[34]] = (byte) constants[6];
                                separatorKeyBytes[constants[36]] = (byte) constants[1];
                                separatorKeyBytes[constants[37]] = (byte) constants[89];
                                separatorKeyBytes[constants[38]] = (byte) constants[1];
                                separatorKeyBytes[constants[39]] = (byte) constants[70];
                                // Appended after every body line, including the last.
                                String separator = StringDecoder.decryptBlowfish(encryptedSeparator, StringDecoder.bytesToChars(separatorKeyBytes));
                                stringBuffer.append(separator);
                            }
                            // The footer, item line and entry line are all read before any parsing
                            // starts, so the reply is fully consumed even if a split or parse
                            // below fails.
                            String reportFooter = bufferedReader.readLine();
                            String itemData = bufferedReader.readLine();
                            String entryData = bufferedReader.readLine();
                            // Entry delimiter ciphertext. Line for line it reads the same table
                            // entries as the item delimiter built inside the inner try, for both
                            // the bytes and the key, so both splits receive identical ciphertext
                            // and key.
                            byte[] entryDelimiterBytes = new byte[constants[0]];
                            entryDelimiterBytes[constants[1]] = (byte) constants[1];
                            entryDelimiterBytes[constants[2]] = (byte) constants[14];
                            entryDelimiterBytes[constants[4]] = (byte) constants[1];
                            entryDelimiterBytes[constants[5]] = (byte) constants[23];
                            entryDelimiterBytes[constants[7]] = (byte) constants[1];
                            entryDelimiterBytes[constants[8]] = (byte) constants[17];
                            entryDelimiterBytes[constants[9]] = (byte) constants[1];
                            entryDelimiterBytes[constants[10]] = (byte) constants[90];
                            entryDelimiterBytes[constants[12]] = (byte) constants[1];
                            entryDelimiterBytes[constants[13]] = (byte) constants[23];
                            entryDelimiterBytes[constants[15]] = (byte) constants[1];
                            entryDelimiterBytes[constants[16]] = (byte) constants[6];
                            entryDelimiterBytes[constants[18]] = (byte) constants[1];
                            entryDelimiterBytes[constants[19]] = (byte) constants[91];
                            entryDelimiterBytes[constants[21]] = (byte) constants[1];
                            entryDelimiterBytes[constants[22]] = (byte) constants[51];
                            // Turned into a string here; it only becomes a delimiter after
                            // decryptBlowfish runs with the key below.
                            String encryptedEntryDelimiter = StringDecoder.bytesToChars(entryDelimiterBytes);
                            byte[] entryDelimiterKeyBytes = new byte[constants[40]];
                            entryDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                            entryDelimiterKeyBytes[constants[2]] = (byte) constants[17];
                            entryDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                            entryDelimiterKeyBytes[constants[5]] = (byte) constants[42];
                            entryDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                            entryDelimiterKeyBytes[constants[8]] = (byte) constants[92];
                            entryDelimiterKeyBytes[constants[9]] = (byte) constants[1];
                            entryDelimiterKeyBytes[constants[10]] = (byte) constants[28];
                            entryDelimiterKeyBytes[constants[12]] = (byte) constants[1];
                            entryDelimiterKeyBytes[constants[13]] = (byte) constants[32];
                            entryDelimiterKeyBytes[constants[15]] = (byte) constants[1];
                            entryDelimiterKeyBytes[constants[16]] = (byte) constants[17];
                            entryDelimiterKeyBytes[constants[18]] = (byte) constants[1];
                            entryDelimiterKeyBytes[constants[19]] = (byte) constants[24];
                            entryDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                            entryDelimiterKeyBytes[constants[22]] = (byte) constants[30];
                            entryDelimiterKeyBytes[constants[0]] = (byte) constants[1];
                            entryDelimiterKeyBytes[constants[31]] = (byte) constants[90];
                            entryDelimiterKeyBytes[constants[33]] = (byte) constants[1];
                            entryDelimiterKeyBytes[constants[34]] = (byte) constants[85];
                            entryDelimiterKeyBytes[constants[36]] = (byte) constants[1];
                            entryDelimiterKeyBytes[constants[37]] = (byte) constants[62];
                            entryDelimiterKeyBytes[constants[38]] = (byte) constants[1];
                            entryDelimiterKeyBytes[constants[39]] = (byte) constants[70];
                            // The key is kept in its own variable rather than built inline, unlike
                            // the host and status keys.
                            String entryDelimiterKey = StringDecoder.bytesToChars(entryDelimiterKeyBytes);
                            String entryDelimiter = StringDecoder.decryptBlowfish(encryptedEntryDelimiter, entryDelimiterKey);
                            // Split before the inner try. If ClientState.split throws here, for
                            // example on a null entry line, the connection-failure text is shown
                            // instead of the parse-error text.
                            String[] entryParts = ClientState.split(entryData, entryDelimiter);
                            // The active dialog is cleared before the item table is parsed,
                            // whether or not that parse succeeds.
                            GameCanvas.activeDialog = null;
                            try {
                                // Item delimiter, rebuilt from the same entries as the entry
                                // delimiter above. Unlike the entry delimiter, a failure here
                                // lands in the parse-error branch.
                                byte[] itemDelimiterBytes = new byte[constants[0]];
                                itemDelimiterBytes[constants[1]] = (byte) constants[1];
                                itemDelimiterBytes[constants[2]] = (byte) constants[14];
                                itemDelimiterBytes[constants[4]] = (byte) constants[1];
                                itemDelimiterBytes[constants[5]] = (byte) constants[23];
                                itemDelimiterBytes[constants[7]] = (byte) constants[1];
                                itemDelimiterBytes[constants[8]] = (byte) constants[17];
                                itemDelimiterBytes[constants[9]] = (byte) constants[1];
                                itemDelimiterBytes[constants[10]] = (byte) constants[90];
                                itemDelimiterBytes[constants[12]] = (byte) constants[1];
                                itemDelimiterBytes[constants[13]] = (byte) constants[23];
                                itemDelimiterBytes[constants[15]] = (byte) constants[1];
                                itemDelimiterBytes[constants[16]] = (byte) constants[6];
                                itemDelimiterBytes[constants[18]] = (byte) constants[1];
                                itemDelimiterBytes[constants[19]] = (byte) constants[91];
                                itemDelimiterBytes[constants[21]] = (byte) constants[1];
                                itemDelimiterBytes[constants[22]] = (byte) constants[51];
                                // Converted the same way as the entry delimiter ciphertext.
                                String encryptedItemDelimiter = StringDecoder.bytesToChars(itemDelimiterBytes);
                                byte[] itemDelimiterKeyBytes = new byte[constants[40]];
                                itemDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                itemDelimiterKeyBytes[constants[2]] = (byte) constants[17];
                                itemDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                                itemDelimiterKeyBytes[constants[5]] = (byte) constants[42];
                                itemDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                                itemDelimiterKeyBytes[constants[8]] = (byte) constants[92];
                                itemDelimiterKeyBytes[constants[9]] = (byte) constants[1];
                                itemDelimiterKeyBytes[constants[10]] = (byte) constants[28];
                                itemDelimiterKeyBytes[constants[12]] = (byte) constants[1];
                                itemDelimiterKeyBytes[constants[13]] = (byte) constants[32];
                                itemDelimiterKeyBytes[constants[15]] = (byte) constants[1];
                                itemDelimiterKeyBytes[constants[16]] = (byte) constants[17];
                                itemDelimiterKeyBytes[constants[18]] = (byte) constants[1];
                                itemDelimiterKeyBytes[constants[19]] = (byte) constants[24];
                                itemDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                                itemDelimiterKeyBytes[constants[22]] = (byte) constants[30];
                                itemDelimiterKeyBytes[constants[0]] = (byte) constants[1];
                                itemDelimiterKeyBytes[constants[31]] = (byte) constants[90];
                                itemDelimiterKeyBytes[constants[33]] = (byte) constants[1];
                                itemDelimiterKeyBytes[constants[34]] = (byte) constants[85];
                                itemDelimiterKeyBytes[constants[36]] = (byte) constants[1];
                                itemDelimiterKeyBytes[constants[37]] = (byte) constants[62];
                                itemDelimiterKeyBytes[constants[38]] = (byte) constants[1];
                                itemDelimiterKeyBytes[constants[39]] = (byte) constants[70];
                                // Same key text as the entry delimiter key.
                                String itemDelimiterKey = StringDecoder.bytesToChars(itemDelimiterKeyBytes);
                                String itemDelimiter = StringDecoder.decryptBlowfish(encryptedItemDelimiter, itemDelimiterKey);
                                // Each element of items becomes one row of the five AppMidlet
                                // arrays. All five are replaced with new arrays of items.length
                                // before any row is filled. A failure part-way leaves them
                                // replaced, with the remaining rows at default values: null, zero
                                // or false.
                                String[] items = ClientState.split(itemData, itemDelimiter);
                                AppMidlet.names = new String[items.length];
                                AppMidlet.values = new String[items.length];
                                AppMidlet.sizes = new short[items.length];
                                AppMidlet.kinds = new byte[items.length];
                                AppMidlet.ids = new int[items.length];
                                // Loop over every item. There is no bound other than items.length,
                                // so an empty split gives five empty arrays.
                                for (int itemIndex = constants[1]; itemIndex < items.length; itemIndex++) {
                                    // Whitespace around each item is removed before it is split
                                    // into fields.
                                    String item = items[itemIndex].trim();
                                    // The field delimiter and its key are rebuilt for every item,
                                    // from entries different from those of the other delimiters.
                                    byte[] fieldDelimiterBytes = new byte[constants[0]];
                                    fieldDelimiterBytes[constants[1]] = (byte) constants[1];
                                    fieldDelimiterBytes[constants[2]] = (byte) constants[93];
                                    fieldDelimiterBytes[constants[4]] = (byte) constants[1];
                                    fieldDelimiterBytes[constants[5]] = (byte) constants[3];
                                    fieldDelimiterBytes[constants[7]] = (byte) constants[1];
                                    fieldDelimiterBytes[constants[8]] = (byte) constants[83];
                                    fieldDelimiterBytes[constants[9]] = (byte) constants[1];
                                    fieldDelimiterBytes[constants[10]] = (byte) constants[91];
                                    fieldDelimiterBytes[constants[12]] = (byte) constants[1];
                                    fieldDelimiterBytes[constants[13]] = (byte) constants[23];
                                    fieldDelimiterBytes[constants[15]] = (byte) constants[1];
                                    fieldDelimiterBytes[constants[16]] = (byte) constants[3];
                                    fieldDelimiterBytes[constants[18]] = (byte) constants[1];
                                    fieldDelimiterBytes[constants[19]] = (byte) constants[65];
                                    fieldDelimiterBytes[constants[21]] = (byte) constants[1];
                                    fieldDelimiterBytes[constants[22]] = (byte) constants[20];
                                    // Same length and the same alternating pattern as the other
                                    // ciphertexts.
                                    String encryptedFieldDelimiter = StringDecoder.bytesToChars(fieldDelimiterBytes);
                                    byte[] fieldDelimiterKeyBytes = new byte[constants[40]];
                                    fieldDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                    fieldDelimiterKeyBytes[constants[2]] = (byte) constants[51];
                                    fieldDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                                    fieldDelimiterKeyBytes[constants[5]] = (byte) constants[94];
                                    fieldDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                                    fieldDelimiterKeyBytes[constants[8]] = (byte) constants[75];
                                    fieldDelimiterKeyBytes[constants[9]] = (byte) constants[1];
                                    fieldDelimiterKeyBytes[constants[10]] = (byte) constants[20];
                                    fieldDelimiterKeyBytes[constants[12]] = (byte) constants[1];
                                    fieldDelimiterKeyBytes[constants[13]] = (byte) constants[23];
                                    fieldDelimiterKeyBytes[constants[15]] = (byte) constants[1];
                                    fieldDelimiterKeyBytes[constants[16]] = (byte) constants[17];
                                    fieldDelimiterKeyBytes[constants[18]] = (byte) constants[1];
                                    fieldDelimiterKeyBytes[constants[19]] = (byte) constants[95];
                                    fieldDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                                    fieldDelimiterKeyBytes[constants[22]] = (byte) constants[96];
                                    fieldDelimiterKeyBytes[constants[0]] = (byte) constants[1];
                                    fieldDelimiterKeyBytes[constants[31]] = (byte) constants[97];
                                    fieldDelimiterKeyBytes[constants[33]] = (byte) constants[1];
                                    fieldDelimiterKeyBytes[constants[34]] = (byte) constants[81];
                                    fieldDelimiterKeyBytes[constants[36]] = (byte) constants[1];
                                    fieldDelimiterKeyBytes[constants[37]] = (byte) constants[23];
                                    fieldDelimiterKeyBytes[constants[38]] = (byte) constants[1];
                                    fieldDelimiterKeyBytes[constants[39]] = (byte) constants[70];
                                    // The key is separate from the delimiter key built outside the
                                    // loop.
                                    String fieldDelimiterKey = StringDecoder.bytesToChars(fieldDelimiterKeyBytes);
                                    String fieldDelimiter = StringDecoder.decryptBlowfish(encryptedFieldDelimiter, fieldDelimiterKey);
                                    // The four fields are read at positions given by table
                                    // entries. If the split yields too few parts, the lookup
                                    // throws ArrayIndexOutOfBoundsException and the parse-error
                                    // text is shown. Extra parts are ignored.
                                    String[] fields = ClientState.split(item, fieldDelimiter);
                                    AppMidlet.names[itemIndex] = fields[constants[1]];
                                    AppMidlet.values[itemIndex] = fields[constants[2]];
                                    // Must fit a short. A size field of 40000 makes
                                    // Short.parseShort throw NumberFormatException, and the whole
                                    // item table is rejected.
                                    AppMidlet.sizes[itemIndex] = Short.parseShort(fields[constants[4]]);
                                    // Must fit a byte, from -128 to 127. A kind of 200 throws
                                    // NumberFormatException in the same way.
                                    AppMidlet.kinds[itemIndex] = Byte.parseByte(fields[constants[5]]);
                                    // Records the item's position in the reply, so ids[i] equals i
                                    // right after a parse.
                                    AppMidlet.ids[itemIndex] = itemIndex;
                                }
                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                // Exactly three elements are added per successful session, in this
                                // order: header, joined body, footer. Any code that reads reportLines
                                // depends on that grouping.
                                MenuScreen.reportLines.addElement(reportHeader);
                                // The joined body, holding every report line with its trailing
                                // separator, sits between header and footer.
                                MenuScreen.reportLines.addElement(stringBuffer.toString());
                                MenuScreen.reportLines.addElement(reportFooter);

                                // Adds one trimmed entry for each part of the entry line, after
                                // the report lines. Entries from earlier sessions stay in the
                                // list.
                                for (int k = constants[1]; k < entryParts.length; k++) {
                                    String entry = entryParts[k].trim();
                                    entries.addElement(entry);
                                }

                                // Saving, showing messages, starting the session and showing the
                                // menu happen in this order, only after the arrays, report lines
                                // and entries are all in place.
                                AppMidlet.saveData();
                                Messages.showMessages();
                                GameCanvas.initSession();
                                GameCanvas.menuScreen.show();
                                // The last step of a successful parse. If any earlier step in this
                                // try throws, this line is skipped and the loop flag keeps its
                                // current value, so polling continues.
                                finished = (constants[1] != 0);
                            } catch (Exception exception) {
                                // Parse-error branch. It catches Exceptions thrown by the item
                                // table, the stores and the follow-up calls. Its key is longer
                                // than the delimiter keys: its length comes from constants[98].
                                byte[] errorBytes = new byte[constants[0]];
                                errorBytes[constants[1]] = (byte) constants[1];
                                errorBytes[constants[2]] = (byte) constants[90];
                                errorBytes[constants[4]] = (byte) constants[1];
                                errorBytes[constants[5]] = (byte) constants[84];
                                errorBytes[constants[7]] = (byte) constants[1];
                                errorBytes[constants[8]] = (byte) constants[65];
                                errorBytes[constants[9]] = (byte) constants[1];
                                errorBytes[constants[10]] = (byte) constants[84];
                                errorBytes[constants[12]] = (byte) constants[1];
                                errorBytes[constants[13]] = (byte) constants[90];
                                errorBytes[constants[15]] = (byte) constants[1];
                                errorBytes[constants[16]] = (byte) constants[65];
                                errorBytes[constants[18]] = (byte) constants[1];
                                errorBytes[constants[19]] = (byte) constants[91];
                                errorBytes[constants[21]] = (byte) constants[1];
                                errorBytes[constants[22]] = (byte) constants[14];
                                // Same ciphertext length as the other messages. The exception is
                                // not printed in this branch.
                                String encryptedError = StringDecoder.bytesToChars(errorBytes);
                                byte[] errorKeyBytes = new byte[constants[98]];
                                errorKeyBytes[constants[1]] = (byte) constants[1];
                                errorKeyBytes[constants[2]] = (byte) constants[99];
                                errorKeyBytes[constants[4]] = (byte) constants[1];
                                errorKeyBytes[constants[5]] = (byte) constants[35];
                                errorKeyBytes[constants[7]] = (byte) constants[1];
                                errorKeyBytes[constants[8]] = (byte) constants[91];
                                errorKeyBytes[constants[9]] = (byte) constants[1];
                                errorKeyBytes[constants[10]] = (byte) constants[82];
                                errorKeyBytes[constants[12]] = (byte) constants[1];
                                errorKeyBytes[constants[13]] = (byte) constants[100];
                                errorKeyBytes[constants[15]] = (byte) constants[1];
                                errorKeyBytes[constants[16]] = (byte) constants[67];
                                errorKeyBytes[constants[18]] = (byte) constants[1];
                                errorKeyBytes[constants[19]] = (byte) constants[45];
                                errorKeyBytes[constants[21]] = (byte) constants[1];
                                errorKeyBytes[constants[22]] = (byte) constants[101];
                                errorKeyBytes[constants[0]] = (byte) constants[1];
                                errorKeyBytes[constants[31]] = (byte) constants[48];
                                errorKeyBytes[constants[33]] = (byte) constants[1];
                                errorKeyBytes[constants[34]] = (byte) constants[102];
                                errorKeyBytes[constants[36]] = (byte) constants[1];
                                errorKeyBytes[constants[37]] = (byte) constants[91];
                                errorKeyBytes[constants[38]] = (byte) constants[1];
                                errorKeyBytes[constants[39]] = (byte) constants[77];
                                errorKeyBytes[constants[40]] = (byte) constants[1];
                                errorKeyBytes[constants[41]] = (byte) constants[103];
                                errorKeyBytes[constants[43]] = (byte) constants[1];
                                errorKeyBytes[constants[44]] = (byte) constants[6];
                                errorKeyBytes[constants[46]] = (byte) constants[1];
                                errorKeyBytes[constants[47]] = (byte) constants[6];
                                errorKeyBytes[constants[49]] = (byte) constants[1];
                                errorKeyBytes[constants[50]] = (byte) constants[51];
                                errorKeyBytes[constants[52]] = (byte) constants[1];
                                errorKeyBytes[constants[53]] = (byte) constants[6];
                                errorKeyBytes[constants[54]] = (byte) constants[1];
                                errorKeyBytes[constants[55]] = (byte) constants[62];
                                errorKeyBytes[constants[57]] = (byte) constants[1];
                                errorKeyBytes[constants[58]] = (byte) constants[67];
                                errorKeyBytes[constants[60]] = (byte) constants[1];
                                errorKeyBytes[constants[61]] = (byte) constants[76];
                                errorKeyBytes[constants[63]] = (byte) constants[1];
                                errorKeyBytes[constants[64]] = (byte) constants[104];
                                errorKeyBytes[constants[66]] = (byte) constants[1];
                                errorKeyBytes[constants[67]] = (byte) constants[85];
                                errorKeyBytes[constants[68]] = (byte) constants[1];
                                errorKeyBytes[constants[69]] = (byte) constants[32];
                                errorKeyBytes[constants[71]] = (byte) constants[1];
                                errorKeyBytes[constants[72]] = (byte) constants[100];
                                errorKeyBytes[constants[23]] = (byte) constants[1];
                                errorKeyBytes[constants[82]] = (byte) constants[30];
                                errorKeyBytes[constants[6]] = (byte) constants[1];
                                errorKeyBytes[constants[17]] = (byte) constants[78];
                                errorKeyBytes[constants[51]] = (byte) constants[1];
                                errorKeyBytes[constants[90]] = (byte) constants[23];
                                errorKeyBytes[constants[20]] = (byte) constants[1];
                                errorKeyBytes[constants[3]] = (byte) constants[93];
                                errorKeyBytes[constants[65]] = (byte) constants[1];
                                errorKeyBytes[constants[84]] = (byte) constants[42];
                                errorKeyBytes[constants[105]] = (byte) constants[1];
                                errorKeyBytes[constants[106]] = (byte) constants[95];
                                errorKeyBytes[constants[107]] = (byte) constants[1];
                                errorKeyBytes[constants[70]] = (byte) constants[48];
                                errorKeyBytes[constants[108]] = (byte) constants[1];
                                errorKeyBytes[constants[109]] = (byte) constants[32];
                                errorKeyBytes[constants[110]] = (byte) constants[1];
                                errorKeyBytes[constants[96]] = (byte) constants[101];
                                errorKeyBytes[constants[103]] = (byte) constants[1];
                                errorKeyBytes[constants[94]] = (byte) constants[102];
                                errorKeyBytes[constants[111]] = (byte) constants[1];
                                errorKeyBytes[constants[112]] = (byte) constants[6];
                                errorKeyBytes[constants[113]] = (byte) constants[1];
                                errorKeyBytes[constants[35]] = (byte) constants[80];
                                errorKeyBytes[constants[75]] = (byte) constants[1];
                                errorKeyBytes[constants[25]] = (byte) constants[45];
                                errorKeyBytes[constants[114]] = (byte) constants[1];
                                errorKeyBytes[constants[26]] = (byte) constants[82];
                                errorKeyBytes[constants[115]] = (byte) constants[1];
                                errorKeyBytes[constants[77]] = (byte) constants[45];
                                errorKeyBytes[constants[88]] = (byte) constants[1];
                                errorKeyBytes[constants[81]] = (byte) constants[100];
                                errorKeyBytes[constants[28]] = (byte) constants[1];
                                errorKeyBytes[constants[80]] = (byte) constants[104];
                                errorKeyBytes[constants[116]] = (byte) constants[1];
                                errorKeyBytes[constants[24]] = (byte) constants[26];
                                errorKeyBytes[constants[32]] = (byte) constants[1];
                                errorKeyBytes[constants[89]] = (byte) constants[77];
                                errorKeyBytes[constants[86]] = (byte) constants[1];
                                errorKeyBytes[constants[101]] = (byte) constants[70];
                                // The key is turned into text once, just before use.
                                String errorKey = StringDecoder.bytesToChars(errorKeyBytes);
                                String errorMessage = StringDecoder.decryptBlowfish(encryptedError, errorKey);
                                // Shows the returned parse-error text. Unlike the
                                // connection-failure handler, this branch prints no stack trace.
                                GameCanvas.showText(errorMessage);
                            }
                        } else {
                            // Status mismatch. The next line from the server is shown as is. If
                            // the stream has ended, showText receives null.
                            GameCanvas.showText(bufferedReader.readLine());
                        }
                    } catch (Throwable throwable) {
                        primaryError = throwable;
                        // Rethrown after being recorded, so the finally block can tell a failed
                        // body from a normal one. Exceptions then reach the connection-failure
                        // handler. Errors pass it and the outermost catch as well.
                        throw throwable;
                    } finally {
                        // If connect returned null, the body already failed at getOutputStream,
                        // and this check skips the close.
                        if (socket != null)
                            if (primaryError != null) {
                                // A close failure after a failed body is attached to the first
                                // error as suppressed, so the first error is the one that reaches
                                // the handler.
                                try {
                                    socket.close();
                                } catch (Throwable throwable) {
                                    primaryError.addSuppressed(throwable);
                                }
                            } else {
                                // After a normal exchange, a close failure goes to the handler
                                // below and shows the failure text, even though the data may
                                // already be stored and the loop flag reassigned.
                                socket.close();
                            }
                    }
                } catch (Exception exception) {
                    // Handles a failed connect, a null status line, a bad count, and exceptions
                    // rethrown from the body. It prints the stack trace and then shows a failure
                    // message built like the others.
                    exception.printStackTrace();
                    byte[] failureBytes = new byte[constants[0]];
                    failureBytes[constants[1]] = (byte) constants[1];
                    failureBytes[constants[2]] = (byte) constants[23];
                    failureBytes[constants[4]] = (byte) constants[1];
                    failureBytes[constants[5]] = (byte) constants[14];
                    failureBytes[constants[7]] = (byte) constants[1];
                    failureBytes[constants[8]] = (byte) constants[91];
                    failureBytes[constants[9]] = (byte) constants[1];
                    failureBytes[constants[10]] = (byte) constants[11];
                    failureBytes[constants[12]] = (byte) constants[1];
                    failureBytes[constants[13]] = (byte) constants[82];
                    failureBytes[constants[15]] = (byte) constants[1];
                    failureBytes[constants[16]] = (byte) constants[20];
                    failureBytes[constants[18]] = (byte) constants[1];
                    failureBytes[constants[19]] = (byte) constants[3];
                    failureBytes[constants[21]] = (byte) constants[1];
                    failureBytes[constants[22]] = (byte) constants[14];
                    String encryptedFailure = StringDecoder.bytesToChars(failureBytes);
                    // The failure key is the longest key here. Its length comes from
                    // constants[117], and it reuses several entries that other arrays use as byte
                    // values.
                    byte[] failureKeyBytes = new byte[constants[117]];
                    failureKeyBytes[constants[1]] = (byte) constants[1];
                    failureKeyBytes[constants[2]] = (byte) constants[24];
                    failureKeyBytes[constants[4]] = (byte) constants[1];
                    failureKeyBytes[constants[5]] = (byte) constants[102];
                    failureKeyBytes[constants[7]] = (byte) constants[1];
                    failureKeyBytes[constants[8]] = (byte) constants[96];
                    failureKeyBytes[constants[9]] = (byte) constants[1];
                    failureKeyBytes[constants[10]] = (byte) constants[117];
                    failureKeyBytes[constants[12]] = (byte) constants[1];
                    failureKeyBytes[constants[13]] = (byte) constants[35];
                    failureKeyBytes[constants[15]] = (byte) constants[1];
                    failureKeyBytes[constants[16]] = (byte) constants[96];
                    failureKeyBytes[constants[18]] = (byte) constants[1];
                    failureKeyBytes[constants[19]] = (byte) constants[92];
                    failureKeyBytes[constants[21]] = (byte) constants[1];
                    failureKeyBytes[constants[22]] = (byte) constants[93];
                    failureKeyBytes[constants[0]] = (byte) constants[1];
                    failureKeyBytes[constants[31]] = (byte) constants[81];
                    failureKeyBytes[constants[33]] = (byte) constants[1];
                    failureKeyBytes[constants[34]] = (byte) constants[99];
                    failureKeyBytes[constants[36]] = (byte) constants[1];
                    failureKeyBytes[constants[37]] = (byte) constants[90];
                    failureKeyBytes[constants[38]] = (byte) constants[1];
                    failureKeyBytes[constants[39]] = (byte) constants[27];
                    failureKeyBytes[constants[40]] = (byte) constants[1];
                    failureKeyBytes[constants[41]] = (byte) constants[14];
                    failureKeyBytes[constants[43]] = (byte) constants[1];
                    failureKeyBytes[constants[44]] = (byte) constants[91];
                    failureKeyBytes[constants[46]] = (byte) constants[1];
                    failureKeyBytes[constants[47]] = (byte) constants[116];
                    failureKeyBytes[constants[49]] = (byte) constants[1];
                    failureKeyBytes[constants[50]] = (byte) constants[27];
                    failureKeyBytes[constants[52]] = (byte) constants[1];
                    failureKeyBytes[constants[53]] = (byte) constants[82];
                    failureKeyBytes[constants[54]] = (byte) constants[1];
                    failureKeyBytes[constants[55]] = (byte) constants[11];
                    failureKeyBytes[constants[57]] = (byte) constants[1];
                    failureKeyBytes[constants[58]] = (byte) constants[101];
                    failureKeyBytes[constants[60]] = (byte) constants[1];
                    failureKeyBytes[constants[61]] = (byte) constants[89];
                    failureKeyBytes[constants[63]] = (byte) constants[1];
                    failureKeyBytes[constants[64]] = (byte) constants[113];
                    failureKeyBytes[constants[66]] = (byte) constants[1];
                    failureKeyBytes[constants[67]] = (byte) constants[103];
                    failureKeyBytes[constants[68]] = (byte) constants[1];
                    failureKeyBytes[constants[69]] = (byte) constants[88];
                    failureKeyBytes[constants[71]] = (byte) constants[1];
                    failureKeyBytes[constants[72]] = (byte) constants[67];
                    failureKeyBytes[constants[23]] = (byte) constants[1];
                    failureKeyBytes[constants[82]] = (byte) constants[87];
                    failureKeyBytes[constants[6]] = (byte) constants[1];
                    failureKeyBytes[constants[17]] = (byte) constants[88];
                    failureKeyBytes[constants[51]] = (byte) constants[1];
                    failureKeyBytes[constants[90]] = (byte) constants[76];
                    failureKeyBytes[constants[20]] = (byte) constants[1];
                    failureKeyBytes[constants[3]] = (byte) constants[113];
                    failureKeyBytes[constants[65]] = (byte) constants[1];
                    failureKeyBytes[constants[84]] = (byte) constants[84];
                    failureKeyBytes[constants[105]] = (byte) constants[1];
                    failureKeyBytes[constants[106]] = (byte) constants[45];
                    failureKeyBytes[constants[107]] = (byte) constants[1];
                    failureKeyBytes[constants[70]] = (byte) constants[113];
                    failureKeyBytes[constants[108]] = (byte) constants[1];
                    failureKeyBytes[constants[109]] = (byte) constants[81];
                    failureKeyBytes[constants[110]] = (byte) constants[1];
                    failureKeyBytes[constants[96]] = (byte) constants[51];
                    failureKeyBytes[constants[103]] = (byte) constants[1];
                    failureKeyBytes[constants[94]] = (byte) constants[28];
                    failureKeyBytes[constants[111]] = (byte) constants[1];
                    failureKeyBytes[constants[112]] = (byte) constants[72];
                    failureKeyBytes[constants[113]] = (byte) constants[1];
                    failureKeyBytes[constants[35]] = (byte) constants[30];
                    failureKeyBytes[constants[75]] = (byte) constants[1];
                    failureKeyBytes[constants[25]] = (byte) constants[101];
                    failureKeyBytes[constants[114]] = (byte) constants[1];
                    failureKeyBytes[constants[26]] = (byte) constants[51];
                    failureKeyBytes[constants[115]] = (byte) constants[1];
                    failureKeyBytes[constants[77]] = (byte) constants[17];
                    failureKeyBytes[constants[88]] = (byte) constants[1];
                    failureKeyBytes[constants[81]] = (byte) constants[78];
                    failureKeyBytes[constants[28]] = (byte) constants[1];
                    failureKeyBytes[constants[80]] = (byte) constants[28];
                    failureKeyBytes[constants[116]] = (byte) constants[1];
                    failureKeyBytes[constants[24]] = (byte) constants[99];
                    failureKeyBytes[constants[32]] = (byte) constants[1];
                    failureKeyBytes[constants[89]] = (byte) constants[6];
                    failureKeyBytes[constants[86]] = (byte) constants[1];
                    failureKeyBytes[constants[101]] = (byte) constants[32];
                    failureKeyBytes[constants[98]] = (byte) constants[1];
                    failureKeyBytes[constants[100]] = (byte) constants[114];
                    failureKeyBytes[constants[79]] = (byte) constants[1];
                    failureKeyBytes[constants[118]] = (byte) constants[48];
                    failureKeyBytes[constants[119]] = (byte) constants[1];
                    failureKeyBytes[constants[120]] = (byte) constants[62];
                    failureKeyBytes[constants[121]] = (byte) constants[1];
                    failureKeyBytes[constants[122]] = (byte) constants[80];
                    failureKeyBytes[constants[123]] = (byte) constants[1];
                    failureKeyBytes[constants[83]] = (byte) constants[74];
                    failureKeyBytes[constants[74]] = (byte) constants[1];
                    failureKeyBytes[constants[91]] = (byte) constants[116];
                    failureKeyBytes[constants[14]] = (byte) constants[1];
                    failureKeyBytes[constants[93]] = (byte) constants[93];
                    failureKeyBytes[constants[11]] = (byte) constants[1];
                    failureKeyBytes[constants[62]] = (byte) constants[88];
                    failureKeyBytes[constants[85]] = (byte) constants[1];
                    failureKeyBytes[constants[99]] = (byte) constants[14];
                    failureKeyBytes[constants[30]] = (byte) constants[1];
                    failureKeyBytes[constants[59]] = (byte) constants[62];
                    failureKeyBytes[constants[42]] = (byte) constants[1];
                    failureKeyBytes[constants[48]] = (byte) constants[70];
                    failureKeyBytes[constants[29]] = (byte) constants[1];
                    failureKeyBytes[constants[56]] = (byte) constants[70];
                    // The key is converted to text once, just before decryptBlowfish.
                    String failureKey = StringDecoder.bytesToChars(failureKeyBytes);
                    String failureMessage = StringDecoder.decryptBlowfish(encryptedFailure, failureKey);
                    // The pass ends after this. If finished is still true, the next pass begins
                    // with the pause.
                    GameCanvas.showText(failureMessage);
                }
            } catch (Exception exception) {}
    }

    /**
     * Fills all 124 slots with constant expressions of shifts, XORs and sums. It reads no other
     * state, so every call produces the same table.
     */
    private static void initConstants() {
        // The length must cover index 123, the highest index runClient reads. A shorter table
        // would make runClient throw ArrayIndexOutOfBoundsException, which its catches would
        // absorb.
        constants = new int[124];
        constants[0] = 1 << (1 << (1 << 1));
        // The shift binds tighter than &, so the left shifted value is masked by the complement of
        // the right shifted value.
        constants[1] = (0x81 ^ 0x8a) << 1 & ~((0x9e ^ 0x95) << 1);
        constants[2] = 1;
        constants[3] = 0x85 ^ 0xb2;
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = (0xac ^ 0xb5) << 1;
        constants[7] = 1 << (1 << 1);
        constants[8] = (0x59 ^ 0x4a) << 1 ^ (0xb2 ^ 0x91);
        constants[9] = 3 << 1;
        // Additive operators bind tighter than shifts, and shifts tighter than ^, so this is the
        // four-term sum XORed with the shifted group.
        constants[10] = 120 + 72 - 74 + 29 ^ (0x5a ^ 0x7f) << (1 << 1);
        constants[11] = (0x9b ^ 0xa8) << 1;
        constants[12] = 1 << 3;
        constants[13] = 0x75 ^ 0x7c;
        constants[14] = (0xae ^ 0xb7) << (1 << 1);
        constants[15] = (3 << (1 << (1 << 1)) ^ (0x22 ^ 0x17)) << 1;
        constants[16] = (0xa9 ^ 0xae) << (1 << 1) ^ (0x68 ^ 0x7f);
        constants[17] = 0xf1 ^ 0xc2;
        constants[18] = 3 << (1 << 1);
        constants[19] = 0xb ^ 6;
        constants[20] = (0x41 ^ 0x5a) << 1;
        constants[21] = ((0x66 ^ 0x39) << 1 ^ 180 + 101 - 243 + 147) << 1;
        constants[22] = 0x5b ^ 0x54;
        constants[23] = 3 << (1 << (1 << 1));
        constants[24] = 0x48 ^ 0x1b;
        constants[25] = 0x31 ^ 0x78;
        constants[26] = 0xdc ^ 0x97;
        constants[27] = 0x65 ^ 0x12;
        constants[28] = ((0x9a ^ 0xb3) << 1 ^ (0xd3 ^ 0x84)) << (1 << (1 << 1));
        constants[29] = ((0x29 ^ 0x20) << 1 ^ (0x50 ^ 0x75)) << 1;
        constants[30] = (0x5a ^ 0x6f) << 1;
        // "- -98" subtracts a negative literal, so it adds 98 to the sum before the XOR.
        constants[31] = (0x54 ^ 0x11) << 1 ^ 18 + 10 - -98 + 29;
        constants[32] = (0x54 ^ 0x41) << (1 << 1);
        constants[33] = (0x4f ^ 0x46) << 1;
        constants[34] = 0x59 ^ 0x4a;
        constants[35] = 0x47 ^ 0;
        constants[36] = (0x3d ^ 0x38) << (1 << 1);
        constants[37] = (0x42 ^ 0x4d) << 3 ^ (0x48 ^ 0x25);
        constants[38] = (0xb1 ^ 0xba) << 1;
        constants[39] = 0x47 ^ 0x50;
        constants[40] = 3 << 3;
        // The & is applied before the ^, so the masked value is then XORed with the last group.
        constants[41] = (0x6c ^ 0x4f) << 1 & ~((0x4d ^ 0x6e) << 1) ^ (0xbe ^ 0xa7);
        constants[42] = (0x47 ^ 0x5c) << (1 << 1);
        constants[43] = (0xf5 ^ 0xb6 ^ (2 ^ 0x25) << 1) << 1;
        constants[44] = 0x3c ^ 0x27;
        constants[45] = (170 + 154 - 302 + 165 ^ (2 ^ 0x51) << 1) << (1 << 1);
        constants[46] = (0xbe ^ 0x85 ^ (0x90 ^ 0x9f) << (1 << 1)) << (1 << 1);
        constants[47] = (0xb3 ^ 0xbe) << 3 ^ (0x6c ^ 0x19);
        constants[48] = (0x6e ^ 0x6b) << (1 << 1) ^ (0x15 ^ 0x6c);
        constants[49] = (109 + 60 - 133 + 109 ^ (0x54 ^ 0x1b) << 1) << 1;
        constants[50] = 0x66 ^ 0x79;
        constants[51] = (0x52 ^ 0x5f) << (1 << 1);
        constants[52] = 1 << (0x51 ^ 0x30 ^ (0x5e ^ 0x47) << (1 << 1));
        constants[53] = 0x42 ^ 0x2d ^ (0x17 ^ 0x30) << 1;
        constants[54] = (0x88 ^ 0xc3 ^ (0x5c ^ 0x71) << 1) << 1;
        constants[55] = 0x9e ^ 0xbd;
        constants[56] = 0x6c ^ 3;
        constants[57] = ((0x30 ^ 0x71) << 1 ^ 78 + 43 - 7 + 25) << (1 << 1);
        constants[58] = (0x70 ^ 0x7b) << 3 ^ (0xbc ^ 0xc1);
        constants[59] = 3 << (3 << 1) ^ 9 + 157 - 2 + 7;
        constants[60] = ((0x4b ^ 0x4e) << (1 << (1 << 1)) ^ (0x1d ^ 0x5e)) << 1;
        constants[61] = 0x53 ^ 0x74;
        constants[62] = 3 << (1 << (1 << 1)) ^ (0x5e ^ 9);
        constants[63] = (0x52 ^ 0x57) << 3;
        constants[64] = 0x3f ^ 0x16;
        constants[65] = (63 + 139 - 120 + 99 ^ (0x66 ^ 0x3f) << 1) << 3;
        constants[66] = ((0x72 ^ 0x5b) << 1 ^ (0x5a ^ 0x1d)) << 1;
        constants[67] = 0x64 ^ 0x1d ^ (0x39 ^ 0x10) << 1;
        constants[68] = (0xce ^ 0xc5) << (1 << 1);
        constants[69] = 0xa1 ^ 0x8c;
        constants[70] = 0x79 ^ 0x44;
        constants[71] = (0x72 ^ 0x65) << 1;
        constants[72] = 0x88 ^ 0xa7;
        // The port. Because << binds more loosely than + and -, the final shift applies to the
        // whole sum spanning both lines, not only to the last group.
        constants[73] = 569 + 1534 - -95 + 891 + (420 + 400 - 778 + 441)
                - (498 + 166 - 515 + 368 << (1 << 1)) + (1766 + 1092 - 1513 + 484) << 1;
        constants[74] = (0x14 ^ 0x25) << 1;
        constants[75] = (0xb0 ^ 0xb9) << 3;
        constants[76] = 0x3a ^ 0x49;
        constants[77] = 0x13 ^ 0x5e;
        constants[78] = (0x1e ^ 0x33) << 1 ^ (2 ^ 0x2d);
        constants[79] = ((0xe3 ^ 0x94) << 1 ^ 134 + 189 - 229 + 101) << 1;
        constants[80] = 0x31 ^ 0x60;
        constants[81] = 0xef ^ 0xa0;
        constants[82] = (0x91 ^ 0x8c) << 1 ^ (0xba ^ 0xb1);
        constants[83] = 34 + 136 - 11 + 94 ^ (0xb3 ^ 0x94) << (1 << 1);
        constants[84] = 0xa9 ^ 0x90;
        constants[85] = (1 << (0x7e ^ 0x7b) ^ (0x28 ^ 5)) << 3;
        constants[86] = (51 + 122 - 44 + 10 ^ (0x75 ^ 0x70) << (0x37 ^ 0x32)) << 1;
        constants[87] = 0x56 ^ 0xd ^ (0xaf ^ 0xbe) << 1;
        constants[88] = (0x69 ^ 0x4e) << 1;
        constants[89] = (0x7e ^ 0x7b) << 1 ^ (0x9a ^ 0xc5);
        constants[90] = 0x5e ^ 0x6b;
        constants[91] = 0x25 ^ 0x46;
        constants[92] = (0x67 ^ 0x5e) << 1;
        constants[93] = 0x67 ^ 0x28 ^ (0x4a ^ 0x5f) << 1;
        constants[94] = 105 + 5 - 43 + 144 ^ (0x61 ^ 0x68) << (1 << (1 << 1));
        constants[95] = 0x4b ^ 0x3a;
        constants[96] = (0xc ^ 0x65) << 1 ^ 43 + 67 - -31 + 6;
        constants[97] = ((0x81 ^ 0x84) << 1 ^ (0xf ^ 0xa)) << 3;
        constants[98] = ((0x16 ^ 0x33) << (1 << 1) ^ 111 + 38 - 80 + 90) << 3;
        constants[99] = (0x54 ^ 0x59) << (1 << (1 << 1)) ^ 18 + 176 - 115 + 106;
        constants[100] = 0x49 ^ 0x10;
        constants[101] = 0xf7 ^ 0xa0;
        constants[102] = ((0x69 ^ 0x58) << 1 ^ (0x5b ^ 4)) << 1;
        constants[103] = ((0x2c ^ 0x3f) << 3 ^ 14 + 80 - 21 + 112) << 1;
        constants[104] = (0x97 ^ 0xac) << 1;
        constants[105] = (109 + 107 - 180 + 91 ^ (7 ^ 0x36) << 1) << 1;
        constants[106] = 5 ^ 0x3e;
        constants[107] = (0x8d ^ 0x82) << (1 << 1);
        constants[108] = ((0x76 ^ 0x63) << 3 ^ 22 + 59 - -39 + 63) << 1;
        constants[109] = (0xb7 ^ 0x90) << 1 ^ (0xcd ^ 0xbc);
        constants[110] = 1 << (3 << 1);
        constants[111] = (0x4b ^ 0x5a) << (1 << 1);
        constants[112] = 0x61 ^ 0x24;
        constants[113] = (0xae ^ 0xb5 ^ (0x88 ^ 0x8f) << 3) << 1;
        constants[114] = ((0x6b ^ 0x72) << 1 ^ (0xb ^ 0x1c)) << 1;
        constants[115] = (150 + 153 - 249 + 159 ^ (0x7b ^ 0x18) << 1) << (1 << 1);
        constants[116] = (0x95 ^ 0xbc) << 1;
        constants[117] = (116 + 83 - 169 + 97 ^ (0x40 ^ 0x4f) << 3) << (1 << (1 << 1));
        constants[118] = 0xce ^ 0xa9 ^ (0x78 ^ 0x77) << (1 << 1);
        constants[119] = ((3 ^ 0x3c) << 1 ^ (0x19 ^ 0x70)) << (1 << 1);
        constants[120] = (0x16 ^ 0x19) << 3 ^ (0xa1 ^ 0x84);
        constants[121] = (0x85 ^ 0xaa) << 1;
        constants[122] = 0x9b ^ 0xc4;
        constants[123] = 3 << (0x1e ^ 0x1b);
    }

    /**
     * Resets every static field. A pass already running hits a NullPointerException at its next
     * table read, and the outermost empty catch absorbs it. The loop then stops because finished
     * is false. cinitclone must run before runClient is used again.
     */
    public static void clears() {
        finished = false;
        authenticated = false;
        entries = null;
        helloSent = false;
        constants = null;
    }
}
