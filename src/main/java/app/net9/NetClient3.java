/*
 * Runs a retrying download loop. Each pass waits, rebuilds a host, a handshake string and several
 * delimiters from byte tables through StringCipher, connects, sends MainMenuScreen.requestPayload
 * and compares the first reply line with the expected string. On a match it reads a header, a
 * counted block of lines, a footer, an entry line and a message line, fills parallel arrays on
 * UpdaterMidlet, appends to ConnectScreen.infoList and messages, then runs the save and screen
 * setup calls. Static flags carry state between passes and to other classes, and the constants
 * table built at class load supplies every index, length and byte value used.
 */
package app.net9;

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
 * All the behaviour here is static. Other classes see its results through the static fields below
 * and through the UpdaterMidlet, ConnectScreen and GameCanvas fields that runClient writes.
 */
public final class NetClient3 {
    public int limit;
    public ServerLink5[] inbound, outbound;
    /**
     * runClient keeps looping only while this is true. A pass that finishes loading sets it to
     * false, because constants[1] is 0, and that ends the loop. Every failure path leaves it
     * unchanged, so the loop retries. clears also sets it to false.
     */
    public static boolean loaded;
    /**
     * Set to false at the start of every connection, then set to whether the trimmed first reply
     * line equals the decrypted expected string. That result chooses between the data path and the
     * server-message path.
     */
    public static boolean handshakeOk;
    /**
     * Trimmed message parts from each successful pass are appended here in order. cinitclone
     * creates it and clears sets it to null, so cinitclone must run again after clears before a
     * pass reaches the append loop.
     */
    public static ServerList messages;
    /**
     * Starts false, so runClient shows the exit dialog at the top of each pass until a payload has
     * been sent once. After that it stays true until clears resets it.
     */
    public static boolean greeted;
    static {
        // Runs once, when the class is first initialised. The constants table and the messages
        // list exist before any static method runs, so runClient can index constants from its
        // first line.
        Static.regClass(58);
        cinitclone();
    }

    /**
     * initConstants must run first, because constants is read by every other step in runClient.
     * Calling this again after clears rebuilds the table and gives a new empty messages list. It
     * does not touch loaded, handshakeOk or greeted.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ServerList();
    }

    /**
     * Blocks the calling thread until a pass completes the whole load, and returns at once if
     * loaded is false on entry. Each pass uses a new socket. Failures show a dialog (or nothing,
     * for errors before connecting) and the loop tries again. The outermost catch swallows
     * everything else, including an interrupt during the sleep, so no exception leaves this
     * method.
     */
    public static void runClient() {
        // isZero(loaded ? 1 : 0) is true when loaded is false, so the negation keeps the loop
        // running while loaded is true. The successful branch at the end of the data path is the
        // only place here that makes the condition fail.
        while (!isZero(loaded ? 1 : 0)) {
            try {
                String host;
                byte[] b1;
                byte[] buf;
                String encodedHost;
                byte[] b3;
                // Shows the exit dialog before the sleep on every pass that starts while greeted
                // is still false. Once a payload has gone out, later passes skip it.
                if (isZero(greeted ? 1 : 0)) {
                    GameCanvas.showExitDialog();
                }
                // Waits 3120 ms before every attempt, including the first, so repeated failures
                // retry at this pace instead of spinning. An InterruptedException here skips the
                // rest of the pass through the outermost catch and the loop continues.
                Thread.sleep(3120L);
                {
                    // Builds a 16-byte table, since constants[0] is 16. Each index from 0 to 15 is
                    // written exactly once: even indices take constants[1] and odd ones take other
                    // table entries. decodePairs turns the table into the encoded host string.
                    buf = new byte[constants[0]];
                    buf[constants[1]] = (byte) constants[1];
                    buf[constants[2]] = (byte) constants[3];
                    buf[constants[4]] = (byte) constants[1];
                    buf[constants[5]] = (byte) constants[6];
                    buf[constants[7]] = (byte) constants[1];
                    buf[constants[8]] = (byte) constants[3];
                    buf[constants[9]] = (byte) constants[1];
                    buf[constants[10]] = (byte) constants[11];
                    buf[constants[12]] = (byte) constants[1];
                    buf[constants[13]] = (byte) constants[14];
                    buf[constants[15]] = (byte) constants[1];
                    buf[constants[16]] = (byte) constants[17];
                    buf[constants[18]] = (byte) constants[1];
                    buf[constants[19]] = (byte) constants[20];
                    buf[constants[21]] = (byte) constants[1];
                    buf[constants[22]] = (byte) constants[6];
                }
                // The host is produced in two steps: decodePairs yields an encoded string, then
                // blowfishDecrypt applies the key built in the next block.
                encodedHost = StringCipher.decodePairs(buf);
                {
                    // Builds a 48-byte table (constants[23]) in the same even/odd pattern, with
                    // indices 0 to 47 each set once. Its decodePairs result is the key for
                    // decrypting encodedHost.
                    b1 = new byte[constants[23]];
                    b1[constants[1]] = (byte) constants[1];
                    b1[constants[2]] = (byte) constants[24];
                    b1[constants[4]] = (byte) constants[1];
                    b1[constants[5]] = (byte) constants[25];
                    b1[constants[7]] = (byte) constants[1];
                    b1[constants[8]] = (byte) constants[26];
                    b1[constants[9]] = (byte) constants[1];
                    b1[constants[10]] = (byte) constants[27];
                    b1[constants[12]] = (byte) constants[1];
                    b1[constants[13]] = (byte) constants[28];
                    b1[constants[15]] = (byte) constants[1];
                    b1[constants[16]] = (byte) constants[24];
                    b1[constants[18]] = (byte) constants[1];
                    b1[constants[19]] = (byte) constants[29];
                    b1[constants[21]] = (byte) constants[1];
                    b1[constants[22]] = (byte) constants[30];
                    b1[constants[0]] = (byte) constants[1];
                    b1[constants[31]] = (byte) constants[32];
                    b1[constants[33]] = (byte) constants[1];
                    b1[constants[34]] = (byte) constants[35];
                    b1[constants[36]] = (byte) constants[1];
                    b1[constants[37]] = (byte) constants[27];
                    b1[constants[38]] = (byte) constants[1];
                    b1[constants[39]] = (byte) constants[3];
                    b1[constants[40]] = (byte) constants[1];
                    b1[constants[41]] = (byte) constants[42];
                    b1[constants[43]] = (byte) constants[1];
                    b1[constants[44]] = (byte) constants[45];
                    b1[constants[46]] = (byte) constants[1];
                    b1[constants[47]] = (byte) constants[48];
                    b1[constants[49]] = (byte) constants[1];
                    b1[constants[50]] = (byte) constants[51];
                    b1[constants[52]] = (byte) constants[1];
                    b1[constants[53]] = (byte) constants[27];
                    b1[constants[54]] = (byte) constants[1];
                    b1[constants[55]] = (byte) constants[56];
                    b1[constants[57]] = (byte) constants[1];
                    b1[constants[58]] = (byte) constants[59];
                    b1[constants[60]] = (byte) constants[1];
                    b1[constants[61]] = (byte) constants[62];
                    b1[constants[63]] = (byte) constants[1];
                    b1[constants[64]] = (byte) constants[65];
                    b1[constants[66]] = (byte) constants[1];
                    b1[constants[67]] = (byte) constants[27];
                    b1[constants[68]] = (byte) constants[1];
                    b1[constants[69]] = (byte) constants[70];
                    b1[constants[71]] = (byte) constants[1];
                    b1[constants[72]] = (byte) constants[70];
                }
                // This call sits outside the socket try. Any exception from decoding or decryption
                // goes straight to the outermost catch: no dialog appears and the loop simply
                // retries after the next sleep.
                host = StringCipher.blowfishDecrypt(encodedHost, StringCipher.decodePairs(b1));
                // The second argument to SocketFactory.create comes from constants[73].
                // initConstants computes it as (1324 + 929 - 2022 + 3102) << 1, that is 3333
                // doubled to 6666.
                int n = constants[73];
                // try-with-resources closes the socket at the end of every pass, whether it loads,
                // reads a server message or throws. The next pass therefore always opens a new
                // connection and sends the payload again.
                try (Socket socket = SocketFactory.create(host, n)) {
                    OutputStream os = socket.getOutputStream();
                    // The second PrintWriter argument is constants[2] != 0, which is true, so
                    // autoflush is on and println pushes the payload out at once. Without that,
                    // the request could stay buffered while readLine below waits for a reply that
                    // never comes.
                    PrintWriter pw = new PrintWriter(
                            new OutputStreamWriter(os, StandardCharsets.UTF_8),
                            constants[2] != 0);
                    InputStream is = socket.getInputStream();
                    // Both directions name UTF-8 explicitly, so the payload text and the compared
                    // reply do not depend on the platform default charset.
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(is, StandardCharsets.UTF_8));

                    // Each pass opens a new connection, which gets the handshake again.
                    handshakeOk = constants[1] != 0;
                    // handshakeOk was set to false on the line above, so this branch runs on every
                    // connection and the payload is always sent before anything is read.
                    if (isZero(handshakeOk ? 1 : 0)) {
                        // println adds the line separator, so the server can treat the payload as
                        // one line.
                        pw.println(MainMenuScreen.requestPayload);
                        // constants[2] is 1, so greeted becomes true. That stops the exit dialog
                        // on later passes.
                        greeted = constants[2] != 0;
                    }

                    // trim drops surrounding whitespace, such as a trailing carriage return,
                    // before the exact comparison below. If the server closes first, readLine
                    // returns null and trim throws NullPointerException, which lands in the catch
                    // that shows the failure dialog.
                    String reply = reader.readLine().trim();
                    {
                        // Another 16-byte table with the same layout as the host table. Its
                        // decodePairs result is the encoded form of the reply the server must
                        // send.
                        b3 = new byte[constants[0]];
                        b3[constants[1]] = (byte) constants[1];
                        b3[constants[2]] = (byte) constants[20];
                        b3[constants[4]] = (byte) constants[1];
                        b3[constants[5]] = (byte) constants[74];
                        b3[constants[7]] = (byte) constants[1];
                        b3[constants[8]] = (byte) constants[65];
                        b3[constants[9]] = (byte) constants[1];
                        b3[constants[10]] = (byte) constants[20];
                        b3[constants[12]] = (byte) constants[1];
                        b3[constants[13]] = (byte) constants[74];
                        b3[constants[15]] = (byte) constants[1];
                        b3[constants[16]] = (byte) constants[6];
                        b3[constants[18]] = (byte) constants[1];
                        b3[constants[19]] = (byte) constants[3];
                        b3[constants[21]] = (byte) constants[1];
                        b3[constants[22]] = (byte) constants[17];
                    }
                    String encodedExpected = StringCipher.decodePairs(b3);
                    {
                        // Builds a 24-byte key table (constants[40] is 24) with indices 0 to 23
                        // each set once. The decrypted result is compared inside the same block,
                        // so a decryption failure goes to the pass-level catch.
                        byte[] keyBytes = new byte[constants[40]];
                        keyBytes[constants[1]] = (byte) constants[1];
                        keyBytes[constants[2]] = (byte) constants[42];
                        keyBytes[constants[4]] = (byte) constants[1];
                        keyBytes[constants[5]] = (byte) constants[75];
                        keyBytes[constants[7]] = (byte) constants[1];
                        keyBytes[constants[8]] = (byte) constants[76];
                        keyBytes[constants[9]] = (byte) constants[1];
                        keyBytes[constants[10]] = (byte) constants[77];
                        keyBytes[constants[12]] = (byte) constants[1];
                        keyBytes[constants[13]] = (byte) constants[76];
                        keyBytes[constants[15]] = (byte) constants[1];
                        keyBytes[constants[16]] = (byte) constants[78];
                        keyBytes[constants[18]] = (byte) constants[1];
                        keyBytes[constants[19]] = (byte) constants[79];
                        keyBytes[constants[21]] = (byte) constants[1];
                        keyBytes[constants[22]] = (byte) constants[80];
                        keyBytes[constants[0]] = (byte) constants[1];
                        keyBytes[constants[31]] = (byte) constants[81];
                        keyBytes[constants[33]] = (byte) constants[1];
                        keyBytes[constants[34]] = (byte) constants[27];
                        keyBytes[constants[36]] = (byte) constants[1];
                        keyBytes[constants[37]] = (byte) constants[62];
                        keyBytes[constants[38]] = (byte) constants[1];
                        keyBytes[constants[39]] = (byte) constants[70];
                        // The comparison is exact and case-sensitive against the decrypted string.
                        // Any difference, including extra text inside the line, sends control to
                        // the else branch that reads and shows a server message.
                        handshakeOk = reply.equals(
                                StringCipher.blowfishDecrypt(encodedExpected,
                                        StringCipher.decodePairs(keyBytes)));
                    }
                    // On this path the server must send, in this order: a header line, a line
                    // count, that many text lines, a footer, an entry line and a message line.
                    // Reading is strictly sequential, so a missing line shifts every later field.
                    if (isNonZero(handshakeOk ? 1 : 0)) {
                        String header = reader.readLine();
                        // parseInt throws NumberFormatException when the count line is missing
                        // (null), padded with spaces or not numeric, and the pass-level catch
                        // shows the failure dialog. A count of 0 or less reads no lines and leaves
                        // text empty. For example, "3" makes the loop below read exactly three
                        // lines.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer text = new StringBuffer();
                        int lineIndex = constants[1];
                        // Reads exactly lineCount lines. isAtLeast(lineIndex, lineCount) stops the
                        // loop once the index reaches the count, and lineIndex starts at
                        // constants[1], which is 0.
                        while (true) {
                            if (isAtLeast(lineIndex, lineCount)) {
                                break;
                            } else {
                                String line = reader.readLine();
                                // If the stream ends inside the counted block, this throws
                                // EOFException rather than appending the text "null". The whole
                                // pass then fails into the pass-level catch, and nothing from it
                                // reaches infoList.
                                if (line == null) {
                                    throw new EOFException();
                                }
                                // append returns the same buffer, so appended and text are one
                                // object and the separator added below follows this line. Example:
                                // with lineCount 2 and lines a and b, the buffer ends as a,
                                // separator, b, separator, so the last line is followed by a
                                // separator too.
                                StringBuffer appended = text.append(line);
                                String encodedSeparator = null;
                                {
                                    // The encoded separator and its 24-byte key are rebuilt and
                                    // decrypted on every iteration. The tables never change, so
                                    // each iteration yields the same separator string.
                                    byte[] keyBytes = new byte[constants[0]];
                                    keyBytes[constants[1]] = (byte) constants[1];
                                    keyBytes[constants[2]] = (byte) constants[23];
                                    keyBytes[constants[4]] = (byte) constants[1];
                                    keyBytes[constants[5]] = (byte) constants[82];
                                    keyBytes[constants[7]] = (byte) constants[1];
                                    keyBytes[constants[8]] = (byte) constants[74];
                                    keyBytes[constants[9]] = (byte) constants[1];
                                    keyBytes[constants[10]] = (byte) constants[83];
                                    keyBytes[constants[12]] = (byte) constants[1];
                                    keyBytes[constants[13]] = (byte) constants[51];
                                    keyBytes[constants[15]] = (byte) constants[1];
                                    keyBytes[constants[16]] = (byte) constants[3];
                                    keyBytes[constants[18]] = (byte) constants[1];
                                    keyBytes[constants[19]] = (byte) constants[82];
                                    keyBytes[constants[21]] = (byte) constants[1];
                                    keyBytes[constants[22]] = (byte) constants[84];
                                    encodedSeparator = StringCipher.decodePairs(keyBytes);
                                }
                                String separator = null;
                                {
                                    byte[] keyBytes = new byte[constants[40]];
                                    keyBytes[constants[1]] = (byte) constants[1];
                                    keyBytes[constants[2]] = (byte) constants[85];
                                    keyBytes[constants[4]] = (byte) constants[1];
                                    keyBytes[constants[5]] = (byte) constants[86];
                                    keyBytes[constants[7]] = (byte) constants[1];
                                    keyBytes[constants[8]] = (byte) constants[14];
                                    keyBytes[constants[9]] = (byte) constants[1];
                                    keyBytes[constants[10]] = (byte) constants[87];
                                    keyBytes[constants[12]] = (byte) constants[1];
                                    keyBytes[constants[13]] = (byte) constants[3];
                                    keyBytes[constants[15]] = (byte) constants[1];
                                    keyBytes[constants[16]] = (byte) constants[56];
                                    keyBytes[constants[18]] = (byte) constants[1];
                                    keyBytes[constants[19]] = (byte) constants[48];
                                    keyBytes[constants[21]] = (byte) constants[1];
                                    keyBytes[constants[22]] = (byte) constants[28];
                                    keyBytes[constants[0]] = (byte) constants[1];
                                    keyBytes[constants[31]] = (byte) constants[88];
                                    keyBytes[constants[33]] = (byte) constants[1];
                                    keyBytes[constants[34]] = (byte) constants[6];
                                    keyBytes[constants[36]] = (byte) constants[1];
                                    keyBytes[constants[37]] = (byte) constants[89];
                                    keyBytes[constants[38]] = (byte) constants[1];
                                    keyBytes[constants[39]] = (byte) constants[70];
                                    separator = StringCipher
                                            .blowfishDecrypt(encodedSeparator, StringCipher.decodePairs(keyBytes));
                                }
                                // The separator is appended after every line, so its decrypted
                                // string must be computed before the loop advances. A decryption
                                // failure here ends the pass through the pass-level catch.
                                appended.append(separator);
                                lineIndex++;
                            }
                        }
                        // Read immediately after the counted block. It may be null if the stream
                        // ends here, and it is stored in infoList as it is.
                        String footer = reader.readLine();

                        String encodedDelimiter = null;
                        // The entry line comes before the message line, and each is read whole.
                        // Either is null if the stream has ended, which makes the corresponding
                        // split below fail.
                        String entryData = reader.readLine();
                        String messageData = reader.readLine();
                        {
                            // Builds the encoded message delimiter from a 16-byte table, and in
                            // the next block its 24-byte key. The entry delimiter inside the inner
                            // try is built from the same constant indices, so both delimiters are
                            // the same string.
                            byte[] keyBytes = new byte[constants[0]];
                            keyBytes[constants[1]] = (byte) constants[1];
                            keyBytes[constants[2]] = (byte) constants[14];
                            keyBytes[constants[4]] = (byte) constants[1];
                            keyBytes[constants[5]] = (byte) constants[23];
                            keyBytes[constants[7]] = (byte) constants[1];
                            keyBytes[constants[8]] = (byte) constants[17];
                            keyBytes[constants[9]] = (byte) constants[1];
                            keyBytes[constants[10]] = (byte) constants[90];
                            keyBytes[constants[12]] = (byte) constants[1];
                            keyBytes[constants[13]] = (byte) constants[23];
                            keyBytes[constants[15]] = (byte) constants[1];
                            keyBytes[constants[16]] = (byte) constants[6];
                            keyBytes[constants[18]] = (byte) constants[1];
                            keyBytes[constants[19]] = (byte) constants[91];
                            keyBytes[constants[21]] = (byte) constants[1];
                            keyBytes[constants[22]] = (byte) constants[51];
                            encodedDelimiter = StringCipher.decodePairs(keyBytes);
                        }
                        String delimiterKey = null;
                        {
                            byte[] keyBytes = new byte[constants[40]];
                            keyBytes[constants[1]] = (byte) constants[1];
                            keyBytes[constants[2]] = (byte) constants[17];
                            keyBytes[constants[4]] = (byte) constants[1];
                            keyBytes[constants[5]] = (byte) constants[42];
                            keyBytes[constants[7]] = (byte) constants[1];
                            keyBytes[constants[8]] = (byte) constants[92];
                            keyBytes[constants[9]] = (byte) constants[1];
                            keyBytes[constants[10]] = (byte) constants[28];
                            keyBytes[constants[12]] = (byte) constants[1];
                            keyBytes[constants[13]] = (byte) constants[32];
                            keyBytes[constants[15]] = (byte) constants[1];
                            keyBytes[constants[16]] = (byte) constants[17];
                            keyBytes[constants[18]] = (byte) constants[1];
                            keyBytes[constants[19]] = (byte) constants[24];
                            keyBytes[constants[21]] = (byte) constants[1];
                            keyBytes[constants[22]] = (byte) constants[30];
                            keyBytes[constants[0]] = (byte) constants[1];
                            keyBytes[constants[31]] = (byte) constants[90];
                            keyBytes[constants[33]] = (byte) constants[1];
                            keyBytes[constants[34]] = (byte) constants[85];
                            keyBytes[constants[36]] = (byte) constants[1];
                            keyBytes[constants[37]] = (byte) constants[62];
                            keyBytes[constants[38]] = (byte) constants[1];
                            keyBytes[constants[39]] = (byte) constants[70];
                            delimiterKey = StringCipher.decodePairs(keyBytes);
                        }
                        String delimiter = StringCipher.blowfishDecrypt(encodedDelimiter, delimiterKey);
                        // messageData is split here, before the inner try. A failure in this split
                        // (for example a null line) therefore goes to the pass-level catch and its
                        // dialog, not to the inner error dialog.
                        String[] messageParts = CommandHandler.split(messageData, delimiter);

                        // Cleared before any parsing, so the overlay stays null even when the
                        // parse below fails and the pass is retried.
                        GameCanvas.overlay = null;
                        // Failures from here to the end of the data path go to the catch below,
                        // which shows its own decrypted error text. The socket is still closed by
                        // the outer try-with-resources.
                        try {
                            String encodedEntryDelimiter = null;
                            {
                                // Same indices and values as the message-delimiter tables above,
                                // so entryDelimiter decrypts to the same string that split
                                // messageData.
                                byte[] bytes = new byte[constants[0]];
                                bytes[constants[1]] = (byte) constants[1];
                                bytes[constants[2]] = (byte) constants[14];
                                bytes[constants[4]] = (byte) constants[1];
                                bytes[constants[5]] = (byte) constants[23];
                                bytes[constants[7]] = (byte) constants[1];
                                bytes[constants[8]] = (byte) constants[17];
                                bytes[constants[9]] = (byte) constants[1];
                                bytes[constants[10]] = (byte) constants[90];
                                bytes[constants[12]] = (byte) constants[1];
                                bytes[constants[13]] = (byte) constants[23];
                                bytes[constants[15]] = (byte) constants[1];
                                bytes[constants[16]] = (byte) constants[6];
                                bytes[constants[18]] = (byte) constants[1];
                                bytes[constants[19]] = (byte) constants[91];
                                bytes[constants[21]] = (byte) constants[1];
                                bytes[constants[22]] = (byte) constants[51];
                                encodedEntryDelimiter = StringCipher.decodePairs(bytes);
                            }
                            String entryDelimiterKey = null;
                            {
                                byte[] bytes = new byte[constants[40]];
                                bytes[constants[1]] = (byte) constants[1];
                                bytes[constants[2]] = (byte) constants[17];
                                bytes[constants[4]] = (byte) constants[1];
                                bytes[constants[5]] = (byte) constants[42];
                                bytes[constants[7]] = (byte) constants[1];
                                bytes[constants[8]] = (byte) constants[92];
                                bytes[constants[9]] = (byte) constants[1];
                                bytes[constants[10]] = (byte) constants[28];
                                bytes[constants[12]] = (byte) constants[1];
                                bytes[constants[13]] = (byte) constants[32];
                                bytes[constants[15]] = (byte) constants[1];
                                bytes[constants[16]] = (byte) constants[17];
                                bytes[constants[18]] = (byte) constants[1];
                                bytes[constants[19]] = (byte) constants[24];
                                bytes[constants[21]] = (byte) constants[1];
                                bytes[constants[22]] = (byte) constants[30];
                                bytes[constants[0]] = (byte) constants[1];
                                bytes[constants[31]] = (byte) constants[90];
                                bytes[constants[33]] = (byte) constants[1];
                                bytes[constants[34]] = (byte) constants[85];
                                bytes[constants[36]] = (byte) constants[1];
                                bytes[constants[37]] = (byte) constants[62];
                                bytes[constants[38]] = (byte) constants[1];
                                bytes[constants[39]] = (byte) constants[70];
                                entryDelimiterKey = StringCipher.decodePairs(bytes);
                            }
                            String entryDelimiter = StringCipher.blowfishDecrypt(encodedEntryDelimiter,
                                    entryDelimiterKey);
                            String[] entries = CommandHandler.split(entryData, entryDelimiter);

                            // The five parallel arrays are replaced by new ones sized to the entry
                            // count before any entry is parsed, so index i in each refers to the
                            // same entry. If parsing stops early, later slots keep their defaults:
                            // null, 0 or 0.
                            UpdaterMidlet.names = new String[entries.length];
                            UpdaterMidlet.values = new String[entries.length];
                            UpdaterMidlet.sizes = new short[entries.length];
                            UpdaterMidlet.flags = new byte[entries.length];
                            UpdaterMidlet.indices = new int[entries.length];

                            // Visits each entry once, starting at constants[1], which is 0. If
                            // entryData splits into zero parts, the arrays stay empty and the loop
                            // body never runs.
                            for (int entryIndex = constants[1]; !isAtLeast(entryIndex, entries.length); entryIndex++) {
                                // Trimming removes whitespace around the whole entry only. Spaces
                                // inside a numeric field still reach parseShort or parseByte
                                // unchanged.
                                String entry = entries[entryIndex].trim();
                                String encodedFieldDelimiter = null;
                                {
                                    // Builds the encoded field delimiter from a 16-byte table and
                                    // its key from a 24-byte table, in the same even/odd layout as
                                    // the other tables. The delimiter is re-derived for every
                                    // entry.
                                    byte[] bytes = new byte[constants[0]];
                                    bytes[constants[1]] = (byte) constants[1];
                                    bytes[constants[2]] = (byte) constants[93];
                                    bytes[constants[4]] = (byte) constants[1];
                                    bytes[constants[5]] = (byte) constants[3];
                                    bytes[constants[7]] = (byte) constants[1];
                                    bytes[constants[8]] = (byte) constants[83];
                                    bytes[constants[9]] = (byte) constants[1];
                                    bytes[constants[10]] = (byte) constants[91];
                                    bytes[constants[12]] = (byte) constants[1];
                                    bytes[constants[13]] = (byte) constants[23];
                                    bytes[constants[15]] = (byte) constants[1];
                                    bytes[constants[16]] = (byte) constants[3];
                                    bytes[constants[18]] = (byte) constants[1];
                                    bytes[constants[19]] = (byte) constants[65];
                                    bytes[constants[21]] = (byte) constants[1];
                                    bytes[constants[22]] = (byte) constants[20];
                                    encodedFieldDelimiter = StringCipher.decodePairs(bytes);
                                }
                                String fieldDelimiterKey = null;
                                {
                                    byte[] bytes = new byte[constants[40]];
                                    bytes[constants[1]] = (byte) constants[1];
                                    bytes[constants[2]] = (byte) constants[51];
                                    bytes[constants[4]] = (byte) constants[1];
                                    bytes[constants[5]] = (byte) constants[94];
                                    bytes[constants[7]] = (byte) constants[1];
                                    bytes[constants[8]] = (byte) constants[75];
                                    bytes[constants[9]] = (byte) constants[1];
                                    bytes[constants[10]] = (byte) constants[20];
                                    bytes[constants[12]] = (byte) constants[1];
                                    bytes[constants[13]] = (byte) constants[23];
                                    bytes[constants[15]] = (byte) constants[1];
                                    bytes[constants[16]] = (byte) constants[17];
                                    bytes[constants[18]] = (byte) constants[1];
                                    bytes[constants[19]] = (byte) constants[95];
                                    bytes[constants[21]] = (byte) constants[1];
                                    bytes[constants[22]] = (byte) constants[96];
                                    bytes[constants[0]] = (byte) constants[1];
                                    bytes[constants[31]] = (byte) constants[97];
                                    bytes[constants[33]] = (byte) constants[1];
                                    bytes[constants[34]] = (byte) constants[81];
                                    bytes[constants[36]] = (byte) constants[1];
                                    bytes[constants[37]] = (byte) constants[23];
                                    bytes[constants[38]] = (byte) constants[1];
                                    bytes[constants[39]] = (byte) constants[70];
                                    fieldDelimiterKey = StringCipher.decodePairs(bytes);
                                }
                                String fieldDelimiter = StringCipher.blowfishDecrypt(encodedFieldDelimiter, fieldDelimiterKey);
                                // Each entry must give at least four fields, in the order name,
                                // value, size and flag; extra fields are ignored. Fewer fields
                                // throw ArrayIndexOutOfBoundsException. A size outside
                                // -32768..32767 or a flag outside -128..127 throws
                                // NumberFormatException. Both go to the inner catch. Example:
                                // fields x, y, 300, 5 store names[i] = x, values[i] = y, sizes[i]
                                // = 300, flags[i] = 5.
                                String[] fields = CommandHandler.split(entry, fieldDelimiter);
                                UpdaterMidlet.names[entryIndex] = fields[constants[1]];
                                UpdaterMidlet.values[entryIndex] = fields[constants[2]];
                                UpdaterMidlet.sizes[entryIndex] = Short.parseShort(fields[constants[4]]);
                                UpdaterMidlet.flags[entryIndex] = Byte.parseByte(fields[constants[5]]);
                                // Records each entry's position in the server's order. The other
                                // arrays hold the data, and this one starts out as the identity
                                // mapping 0, 1, 2 and so on.
                                UpdaterMidlet.indices[entryIndex] = entryIndex;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            ConnectScreen.infoList.addElement(header);
                            // text becomes one string holding every counted line with its trailing
                            // separators, between header and footer. Each successful pass adds
                            // exactly three elements to infoList.
                            ConnectScreen.infoList.addElement(text.toString());
                            ConnectScreen.infoList.addElement(footer);

                            // Appends every part of messageData in split order, each trimmed,
                            // including any empty parts the split returns. messages must be
                            // non-null here, so after clears, cinitclone has to run before a pass
                            // gets this far.
                            int i = constants[1];
                            while (true) {
                                if (isAtLeast(i, messageParts.length)) {
                                    break;
                                } else {
                                    String trimmed = messageParts[i].trim();
                                    messages.addElement(trimmed);
                                    i++;
                                }
                            }

                            // These four calls run only after the arrays, infoList and messages
                            // are filled, and in this order. An exception from any of them falls
                            // to the inner catch and leaves loaded unchanged, so the whole
                            // download runs again on the next pass.
                            UpdaterMidlet.saveList();
                            RecordStorage.printDecodedStrings();
                            GameCanvas.initScreens();
                            GameCanvas.battleScreen.refresh();
                            // constants[1] is 0, so this sets loaded to false, and the while
                            // condition then ends runClient after this pass.
                            loaded = constants[1] != 0;
                        } catch (Exception e) {
                            // Builds the encoded error text from a 16-byte table. It is decrypted
                            // only after an inner failure, so the success path never builds these
                            // tables.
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
                            String encodedError = StringCipher.decodePairs(errorBytes);
                            // Builds an 88-byte key table (constants[98] is 88). Indices 48 to 87
                            // are reached through table entries whose values run over that range,
                            // so the writes are not in index order, but each index from 0 to 87 is
                            // set exactly once.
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
                            // Shows the decrypted error text. Afterwards the pass ends, the socket
                            // closes and, because loaded is unchanged, the loop retries after the
                            // next sleep.
                            GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(encodedError, StringCipher.decodePairs(errorKeyBytes)));
                        }
                    } else {
                        // Server-message path: one more line is read and shown exactly as
                        // received. If the stream has already ended, the value is null and is
                        // passed to showErrorDialog as null.
                        String message = reader.readLine();
                        GameCanvas.showErrorDialog(message);
                    }
                } catch (Exception ee) {
                    ee.printStackTrace();
                    String encodedFailure = null;
                    {
                        // Builds the encoded failure message from a 16-byte table, in the same
                        // even/odd layout as the tables on the success path.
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
                        encodedFailure = StringCipher.decodePairs(failureBytes);
                    }
                    String failureKey = null;
                    {
                        // Builds a 112-byte key table (constants[117] is 112). Indices above 87
                        // are reached through entries whose values run from 88 to 111, and each
                        // index from 0 to 111 is set exactly once.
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
                        failureKey = StringCipher.decodePairs(failureKeyBytes);
                    }
                    // If decryption itself throws here, the exception escapes this catch, reaches
                    // the outermost catch, and the pass ends with no dialog.
                    String failure = StringCipher.blowfishDecrypt(encodedFailure, failureKey);
                    GameCanvas.showErrorDialog(failure);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Filled by initConstants and read by runClient for every array length, index, byte value,
     * flag and the SocketFactory argument. It is null after clears until cinitclone runs again.
     */
    private static int[] constants;

    /**
     * Fills all 124 entries from string lengths, XORs, sums and shifts. " ".length() is 1 and "
     * ".length() is 3, and each trailing comment gives the value the expression evaluates to. Java
     * binds + and - tighter than shifts, and shifts tighter than ^ and &, which these expressions
     * rely on.
     */
    private static void initConstants() {
        constants = new int[124];
        // Shifts group from the right: 1 << (1 << (1 << 1)) becomes 1 << (1 << 2), then 1 << 4,
        // which is 16. That is the length of every short table in runClient.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length())); /* 16 */
        // The left side evaluates to 0x29 ^ 0x30, which is 25. The right side is (19 << 3) ^ 129 ^
        // -1, that is 25 ^ -1, which is ~25. Since x & ~x is 0 for any x, the entry is 0, the
        // value written to every even table slot and used as the starting index and the false
        // flag.
        constants[1] = (0x63 ^ 0x4A ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) & ((0x8C ^ 0x9F) << "   ".length() ^ (55 + 80 - 33 + 27) ^ -" ".length()); /* 0 */
        // 1 here; runClient uses it as the true flag for autoflush and greeted, and as the index
        // of the second field of each entry.
        constants[2] = " ".length(); /* 1 */
        // Additive operators bind first, then the shift, then ^. That gives 245 ^ (0x61 << 1),
        // which is 245 ^ 194 = 55, matching the comment.
        constants[3] = (20 + 41 - -106 + 78) ^ (0xFF ^ 0x9E) << " ".length(); /* 55 */
        constants[4] = " ".length() << " ".length(); /* 2 */
        constants[5] = "   ".length(); /* 3 */
        constants[6] = (0 ^ 0x19) << " ".length(); /* 50 */
        constants[7] = " ".length() << (" ".length() << " ".length()); /* 4 */
        constants[8] = (0x9C ^ 0xA5 ^ (3 ^ 0xC) << (" ".length() << " ".length())); /* 5 */
        constants[9] = "   ".length() << " ".length(); /* 6 */
        constants[10] = 0xD8 ^ 0x99 ^ ((0x4A ^ 0x69) << " ".length()); /* 7 */
        constants[11] = (0x29 ^ 0x1A) << " ".length(); /* 102 */
        constants[12] = " ".length() << "   ".length(); /* 8 */
        constants[13] = 134 + 24 - 12 + 11 ^ (0x22 ^ 0x7) << (" ".length() << " ".length()); /* 9 */
        constants[14] = (0xDE ^ 0xC7) << (" ".length() << " ".length()); /* 100 */
        constants[15] = ((0x4C ^ 0x7B ^ (1 ^ 0x18) << " ".length()) << " ".length()); /* 10 */
        constants[16] = 0x4B ^ 0x40; /* 11 */
        constants[17] = 0x8D ^ 0xA4 ^ (0x7E ^ 0x73) << " ".length(); /* 51 */
        constants[18] = "   ".length() << (" ".length() << " ".length()); /* 12 */
        constants[19] = 0x6D ^ 0x60; /* 13 */
        constants[20] = (0x3A ^ 0x21) << " ".length(); /* 54 */
        constants[21] = ((0x40 ^ 0x53) << "   ".length() ^ (109 + 102 - 187 + 135)) << " ".length(); /* 14 */
        constants[22] = 0x14 ^ 0x1B; /* 15 */
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length())); /* 48 */
        constants[24] = 0xEB ^ 0xB8; /* 83 */
        constants[25] = (0x91 ^ 0xBA) << " ".length() ^ (0xAB ^ 0xB4); /* 73 */
        constants[26] = 0x2B ^ 0x60; /* 75 */
        constants[27] = (0x56 ^ 0x39) << " ".length() ^ (108 + 148 - 210 + 123); /* 119 */
        constants[28] = (0x78 ^ 0x7D) << (" ".length() << (" ".length() << " ".length())); /* 80 */
        constants[29] = ((0x42 ^ 0x6B ^ (0x2E ^ 0x21) << " ".length()) << " ".length()); /* 110 */
        constants[30] = (0x5A ^ 0x6F) << " ".length(); /* 106 */
        constants[31] = (0x67 ^ 0x24) << " ".length() ^ (70 + 30 - 24 + 75); /* 17 */
        constants[32] = (121 + 109 - 174 + 93 ^ " ".length() << (0x91 ^ 0x96)) << (" ".length() << " ".length()); /* 84 */
        constants[33] = (0xCB ^ 0xC2) << " ".length(); /* 18 */
        constants[34] = 0x5F ^ 0x28 ^ (0x6F ^ 0x76) << (" ".length() << " ".length()); /* 19 */
        constants[35] = 100 + 4 - 86 + 205 ^ (0x32 ^ 0x21) << "   ".length(); /* 71 */
        constants[36] = (2 ^ 7) << (" ".length() << " ".length()); /* 20 */
        constants[37] = 0x94 ^ 0x81; /* 21 */
        constants[38] = ((0x46 ^ 0x67) << " ".length() ^ (0xFC ^ 0xB5)) << " ".length(); /* 22 */
        constants[39] = 0xAF ^ 0xB8; /* 23 */
        constants[40] = "   ".length() << "   ".length(); /* 24 */
        constants[41] = 0x7D ^ 0x64; /* 25 */
        constants[42] = (0x47 ^ 0x5C) << (" ".length() << " ".length()); /* 108 */
        constants[43] = ((0x61 ^ 0x54) << " ".length() ^ (0xF3 ^ 0x94)) << " ".length(); /* 26 */
        constants[44] = 30 + 66 - 54 + 137 ^ (0x68 ^ 0x7D) << "   ".length(); /* 27 */
        constants[45] = ((0x1D ^ 0x56) << " ".length() ^ (30 + 67 - 33 + 75)) << (" ".length() << " ".length()); /* 116 */
        constants[46] = (128 + 111 - 167 + 65 ^ (0xE3 ^ 0xA4) << " ".length()) << (" ".length() << " ".length()); /* 28 */
        constants[47] = 0x9A ^ 0x87; /* 29 */
        constants[48] = 0xB ^ 0x66; /* 109 */
        constants[49] = (0x4 ^ 0xB) << " ".length(); /* 30 */
        constants[50] = 0xD8 ^ 0x97 ^ ((0x4D ^ 0x48) << (" ".length() << (" ".length() << " ".length()))); /* 31 */
        constants[51] = ((93 + 159 - 91 + 20 ^ (0x48 ^ 0x5F) << "   ".length()) << (" ".length() << " ".length())); /* 52 */
        constants[52] = " ".length() << (0xF ^ 0xA); /* 32 */
        constants[53] = 0x23 ^ 0x2; /* 33 */
        constants[54] = (0x83 ^ 0xA6 ^ (0x0 ^ 0xD) << (" ".length() << " ".length())) << " ".length(); /* 34 */
        constants[55] = 0xB0 ^ 0x93; /* 35 */
        constants[56] = 0xCC ^ 0xA3; /* 111 */
        constants[57] = ((0x38 ^ 0x79 ^ (0xB2 ^ 0xBB) << "   ".length()) << (" ".length() << " ".length())); /* 36 */
        constants[58] = 0x29 ^ 0xC; /* 37 */
        constants[59] = 0xFC ^ 0xA5 ^ (0x3E ^ 0x27) << " ".length(); /* 107 */
        constants[60] = (0x41 ^ 0x52) << " ".length(); /* 38 */
        constants[61] = 0x78 ^ 0x5F; /* 39 */
        constants[62] = " ".length() ^ (0xC ^ 0x3F) << " ".length(); /* 103 */
        constants[63] = ((0xF ^ 0x3A) << " ".length() ^ (0xDB ^ 0xB4)) << "   ".length(); /* 40 */
        constants[64] = 0x8A ^ 0xA3; /* 41 */
        constants[65] = (0x75 ^ 0x72) << "   ".length(); /* 56 */
        constants[66] = (0x26 ^ 0x33) << " ".length(); /* 42 */
        constants[67] = 0x28 ^ 0x3; /* 43 */
        constants[68] = ((0x1B ^ 0x26) << " ".length() ^ (0x23 ^ 0x52)) << (" ".length() << " ".length()); /* 44 */
        constants[69] = 0xB8 ^ 0x95; /* 45 */
        constants[70] = (0x94 ^ 0x9D) << " ".length() ^ (0x66 ^ 0x49); /* 61 */
        constants[71] = ((0xD7 ^ 0x9A ^ (0x8A ^ 0xA7) << " ".length()) << " ".length()); /* 46 */
        constants[72] = 78 + 77 - 149 + 135 ^ (0x58 ^ 0x9) << " ".length(); /* 47 */
        // The sum 1324 + 929 - 2022 + 3102 is 3333, and the shift by 1 doubles it to 6666, the
        // value runClient passes to SocketFactory.create.
        constants[73] = 1324 + 929 - 2022 + 3102 << " ".length(); /* 6666 */
        constants[74] = (0x2D ^ 0x1C) << " ".length(); /* 98 */
        constants[75] = ((0x23 ^ 0x68 ^ (0x25 ^ 0x4) << " ".length()) << "   ".length()); /* 72 */
        constants[76] = 0xC9 ^ 0xBA; /* 115 */
        constants[77] = 0x64 ^ 0x29; /* 77 */
        constants[78] = 160 + 127 - 230 + 140 ^ (0x80 ^ 0x8B) << (" ".length() << (" ".length() << " ".length())); /* 117 */
        constants[79] = ((0x2E ^ 0x7F) << " ".length() ^ (42 + 13 - -37 + 51)) << " ".length(); /* 90 */
        constants[80] = 0xEA ^ 0xBB; /* 81 */
        constants[81] = 0x7E ^ 0x31; /* 79 */
        constants[82] = (0x4D ^ 0x78) << " ".length() ^ (0xFC ^ 0xA7); /* 49 */
        constants[83] = "   ".length() << "   ".length() ^ (0xFD ^ 0x84); /* 97 */
        constants[84] = 0xFF ^ 0xC6; /* 57 */
        constants[85] = ((0xF7 ^ 0xBC) << " ".length() ^ (103 + 104 - 131 + 79)) << "   ".length(); /* 104 */
        constants[86] = ((0x3C ^ 0x2B) << "   ".length() ^ (87 + 84 - 130 + 106)) << " ".length(); /* 86 */
        constants[87] = (0x3B ^ 0x20) << "   ".length() ^ (40 + 44 - -60 + 17); /* 121 */
        constants[88] = ((0x83 ^ 0x9C) << (" ".length() << " ".length()) ^ (0x76 ^ 0x2D)) << " ".length(); /* 78 */
        constants[89] = 0xE ^ 0x5B; /* 85 */
        constants[90] = 0x87 ^ 0xB2; /* 53 */
        constants[91] = 0x6E ^ 0xD; /* 99 */
        constants[92] = (0x52 ^ 0x2F ^ (0x9E ^ 0x8F) << (" ".length() << " ".length())) << " ".length(); /* 114 */
        constants[93] = 0x71 ^ 0x12 ^ "   ".length() << " ".length(); /* 101 */
        constants[94] = (0x28 ^ 0xD) << " ".length() ^ (0x74 ^ 0x7D); /* 67 */
        constants[95] = 0xB7 ^ 0xC6; /* 113 */
        constants[96] = 0x5F ^ 0x1E; /* 65 */
        constants[97] = (0x8A ^ 0x85) << "   ".length(); /* 120 */
        constants[98] = (0xCA ^ 0xC1) << "   ".length(); /* 88 */
        constants[99] = 0x2C ^ 0x45; /* 105 */
        constants[100] = 190 + 209 - 288 + 118 ^ (0x60 ^ 0x4F) << (" ".length() << " ".length()); /* 89 */
        constants[101] = 0x19 ^ 0x4E; /* 87 */
        constants[102] = (132 + 58 - 119 + 116 ^ (0xF7 ^ 0xB4) << " ".length()) << " ".length(); /* 122 */
        constants[103] = (0x52 ^ 0x73) << " ".length(); /* 66 */
        constants[104] = ((0x7D ^ 0x36) << " ".length() ^ (65 + 8 - 37 + 137)) << " ".length(); /* 118 */
        constants[105] = (82 + 74 - 117 + 142 ^ (0x13 ^ 0x6) << "   ".length()) << " ".length(); /* 58 */
        constants[106] = 0x2B ^ 0x1E ^ (0x6B ^ 0x6C) << " ".length(); /* 59 */
        constants[107] = ((0x90 ^ 0xA9) << " ".length() ^ (0x4A ^ 0x37)) << (" ".length() << " ".length()); /* 60 */
        constants[108] = (0x26 ^ 0x39) << " ".length(); /* 62 */
        constants[109] = (0x4E ^ 0x4B) << "   ".length() ^ (0xA3 ^ 0xB4); /* 63 */
        constants[110] = " ".length() << ("   ".length() << " ".length()); /* 64 */
        constants[111] = ((0x40 ^ 0xF ^ (0x48 ^ 0x67) << " ".length()) << (" ".length() << " ".length())); /* 68 */
        constants[112] = 0x61 ^ 0x24; /* 69 */
        constants[113] = (0x3E ^ 0x1D) << " ".length(); /* 70 */
        constants[114] = (0xE0 ^ 0xC5) << " ".length(); /* 74 */
        constants[115] = (" ".length() << "   ".length() ^ (0x4D ^ 0x56)) << (" ".length() << " ".length()); /* 76 */
        constants[116] = (0x21 ^ 0x8) << " ".length(); /* 82 */
        constants[117] = (0x47 ^ 0x40) << (" ".length() << (" ".length() << " ".length())); /* 112 */
        constants[118] = (0x6D ^ 0x32 ^ " ".length() << (" ".length() << " ".length())); /* 91 */
        constants[119] = (0x15 ^ 0x2) << (" ".length() << " ".length()); /* 92 */
        constants[120] = 0x20 ^ 0x7D; /* 93 */
        constants[121] = (0x17 ^ 0x38) << " ".length(); /* 94 */
        constants[122] = (0xDB ^ 0xAE) << " ".length() ^ (165 + 164 - 274 + 126); /* 95 */
        constants[123] = "   ".length() << (0x2A ^ 0x2F); /* 96 */
    }

    /**
     * The exit test of every loop in runClient: a loop over n items stops as soon as its index
     * reaches n, so with n equal to 0 no iteration runs.
     */
    private static boolean isAtLeast(int x, int y) {
        return x >= y;
    }

    /**
     * Used with booleans converted to 1 or 0, so isNonZero(flag ? 1 : 0) has the same truth value
     * as the flag itself.
     */
    private static boolean isNonZero(int x) {
        return x != 0;
    }

    /**
     * Used with booleans converted to 1 or 0, so isZero(flag ? 1 : 0) is true exactly when the
     * flag is false.
     */
    private static boolean isZero(int x) {
        return x == 0;
    }

    /**
     * Resets every static field, including the constants table. After this, cinitclone must run
     * again before any table lookup. Because loaded becomes false, a later runClient returns at
     * once unless another class first sets loaded to true.
     */
    public static void clears() {
        loaded = false;
        handshakeOk = false;
        messages = null;
        greeted = false;
        constants = null;
    }

}
