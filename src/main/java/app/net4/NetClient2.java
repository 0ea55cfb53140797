/*
 * Runs a polling client that, while pending is true, waits, connects to a host and port built from
 * the constant table, sends the client id and compares the server's first reply line with an
 * expected status. On a match it reads a title, a counted run of body lines, a footer, an item
 * line and a line-data line. It fills ItemTable's parallel arrays, adds the three text parts to
 * Messages.items and the split pieces to lines, then has the UI refresh. The static initializer
 * builds the table and the list before any use, and clears drops both, so cinitclone must run
 * again before polling resumes.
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
 * Instances carry only the three short values and two byte fields set at construction; runLoop
 * works entirely on the static fields, so no instance is needed to poll the server.
 */
public final class NetClient2 {
    /**
     * Receives the third constructor argument, narrowed to short, so argument order and field
     * order differ.
     */
    public short first;
    /**
     * Receives the first constructor argument, narrowed to short.
     */
    public short second;
    /**
     * Receives the second constructor argument, narrowed to short.
     */
    public short third;
    public byte tag;
    /**
     * Read from slot 0 of the constant table each time an instance is built. The static
     * initializer has filled the table by then, but after clears the table is null, and building
     * an instance throws NullPointerException until cinitclone runs again.
     */
    public byte ident = (byte) NetClient2.constants[0];
    /**
     * Drives the polling loop: runLoop makes passes only while this is true and returns at once
     * when it is false. Only a pass that stores a full reply assigns it, from slot 0 of the table,
     * and clears resets it. Interrupts and every error path leave it unchanged.
     */
    public static boolean pending;
    /**
     * Holds the result of the most recent status comparison, not a lasting login. Every
     * connection clears it and sends the client id again.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed pieces of the line-data reply on each successful pass. runLoop only
     * appends and never empties it, so pieces from several passes pile up until clears sets the
     * field to null.
     */
    public static MessageList lines;
    /**
     * Stays false until the client id has been written once. While it is false, each pass calls
     * ClientUi.beforeConnect before the wait.
     */
    public static boolean greeted;
    /**
     * Table of every array size, array index and byte value that runLoop writes, plus the port
     * number. initConstants builds it once and clears sets it to null.
     */
    private static int[] constants;

    static {
        // Runs when the class is first loaded, so the table and the list exist before any instance
        // field initializer or runLoop reads them; Static.regClass is called before cinitclone.
        Static.regClass(24);
        cinitclone();
    }

    /**
     * Builds the constant table and gives lines a new MessageList. Calling it after clears
     * restores the state runLoop needs, and any pieces collected earlier are dropped with the old
     * list.
     */
    public static void cinitclone() {
        initConstants();
        lines = new MessageList();
    }

    /**
     * Stores the arguments in rotated order: n4 goes to first, n2 to second and n3 to third. Each
     * cast keeps only the low 16 bits, so 70000 is stored as 4464 and 40000 as -25536.
     */
    public NetClient2(int n2, int n3, int n4) {
        first = (short) n4;
        second = (short) n2;
        third = (short) n3;
    }

    /**
     * Polls the server while a load is pending: sends the client id, checks the answer and
     * fills the message list, the line list and the item table from the reply.
     */
    public static void runLoop() {
        "".length();
        if (-" ".length() != -" ".length()) {
            return;
        }
        // The test is read again before every pass, so clearing pending from elsewhere ends the
        // loop once the pass in progress finishes. A pass that fails or is refused leaves pending
        // as it was, and the loop tries again.
        while (!isZero(pending ? 1 : 0)) {
            try {
                // The UI gets its pre-connect call only until the id has first been sent. Once
                // greeted is set, the call is skipped for the rest of this loop and in any later
                // call to runLoop.
                if (isZero(greeted ? 1 : 0)) {
                    ClientUi.beforeConnect();
                }
                // Each pass waits 3120 ms before connecting, so even with instant replies there
                // are at most about 19 attempts a minute (60000 / 3120 ≈ 19.2). An
                // InterruptedException from this wait lands in the outermost catch, which starts
                // the next pass, so interrupting the thread does not end the loop.
                Thread.sleep(3120L);
                // The host key is assembled in a new array on every pass. Each slot index and each
                // byte value is read from the constant table, and every other write takes its
                // value from slot 0. StringDecoder.fromBytes then turns the array into the key
                // string.
                byte[] hostKeyBytes = new byte[constants[1]];
                hostKeyBytes[constants[0]] = (byte) constants[0];
                hostKeyBytes[constants[2]] = (byte) constants[3];
                hostKeyBytes[constants[4]] = (byte) constants[0];
                hostKeyBytes[constants[5]] = (byte) constants[6];
                hostKeyBytes[constants[7]] = (byte) constants[0];
                hostKeyBytes[constants[8]] = (byte) constants[3];
                hostKeyBytes[constants[9]] = (byte) constants[0];
                hostKeyBytes[constants[10]] = (byte) constants[11];
                hostKeyBytes[constants[12]] = (byte) constants[0];
                hostKeyBytes[constants[13]] = (byte) constants[14];
                hostKeyBytes[constants[15]] = (byte) constants[0];
                hostKeyBytes[constants[16]] = (byte) constants[17];
                hostKeyBytes[constants[18]] = (byte) constants[0];
                hostKeyBytes[constants[19]] = (byte) constants[20];
                hostKeyBytes[constants[21]] = (byte) constants[0];
                hostKeyBytes[constants[22]] = (byte) constants[6];
                String hostKey = StringDecoder.fromBytes(hostKeyBytes);
                // The host bytes use the same write pattern with a larger size from slot 23. They
                // reuse the key's index slots for the first part and further slots for the rest,
                // so editing a shared table slot changes the key, this array and the other strings
                // below together.
                byte[] hostBytes = new byte[constants[23]];
                hostBytes[constants[0]] = (byte) constants[0];
                hostBytes[constants[2]] = (byte) constants[24];
                hostBytes[constants[4]] = (byte) constants[0];
                hostBytes[constants[5]] = (byte) constants[25];
                hostBytes[constants[7]] = (byte) constants[0];
                hostBytes[constants[8]] = (byte) constants[26];
                hostBytes[constants[9]] = (byte) constants[0];
                hostBytes[constants[10]] = (byte) constants[27];
                hostBytes[constants[12]] = (byte) constants[0];
                hostBytes[constants[13]] = (byte) constants[28];
                hostBytes[constants[15]] = (byte) constants[0];
                hostBytes[constants[16]] = (byte) constants[24];
                hostBytes[constants[18]] = (byte) constants[0];
                hostBytes[constants[19]] = (byte) constants[29];
                hostBytes[constants[21]] = (byte) constants[0];
                hostBytes[constants[22]] = (byte) constants[30];
                hostBytes[constants[1]] = (byte) constants[0];
                hostBytes[constants[31]] = (byte) constants[32];
                hostBytes[constants[33]] = (byte) constants[0];
                hostBytes[constants[34]] = (byte) constants[35];
                hostBytes[constants[36]] = (byte) constants[0];
                hostBytes[constants[37]] = (byte) constants[27];
                hostBytes[constants[38]] = (byte) constants[0];
                hostBytes[constants[39]] = (byte) constants[3];
                hostBytes[constants[40]] = (byte) constants[0];
                hostBytes[constants[41]] = (byte) constants[42];
                hostBytes[constants[43]] = (byte) constants[0];
                hostBytes[constants[44]] = (byte) constants[45];
                hostBytes[constants[46]] = (byte) constants[0];
                hostBytes[constants[47]] = (byte) constants[48];
                hostBytes[constants[49]] = (byte) constants[0];
                hostBytes[constants[50]] = (byte) constants[51];
                hostBytes[constants[52]] = (byte) constants[0];
                hostBytes[constants[53]] = (byte) constants[27];
                hostBytes[constants[54]] = (byte) constants[0];
                hostBytes[constants[55]] = (byte) constants[56];
                hostBytes[constants[57]] = (byte) constants[0];
                hostBytes[constants[58]] = (byte) constants[59];
                hostBytes[constants[60]] = (byte) constants[0];
                hostBytes[constants[61]] = (byte) constants[62];
                hostBytes[constants[63]] = (byte) constants[0];
                hostBytes[constants[64]] = (byte) constants[65];
                hostBytes[constants[66]] = (byte) constants[0];
                hostBytes[constants[67]] = (byte) constants[27];
                hostBytes[constants[68]] = (byte) constants[0];
                hostBytes[constants[69]] = (byte) constants[70];
                hostBytes[constants[71]] = (byte) constants[0];
                hostBytes[constants[72]] = (byte) constants[70];
                // The host name is StringDecoder.decode of the key string and the string made from
                // the host bytes. Both inputs come only from the table, so the host is the same on
                // every pass.
                String host = StringDecoder.decode(hostKey, StringDecoder.fromBytes(hostBytes));
                // The port is read directly from slot 73 of the table, not from the decoded
                // strings.
                int port = constants[73];
                // Failures while connecting or talking to the server land in the catch below,
                // which prints the trace and shows a message. Failures before this point, such as
                // in the wait or in building the host, reach only the outer catch and pass
                // silently.
                try {
                    // SocketOpener opens the socket, and try-with-resources closes it at the end
                    // of each pass, whether the pass succeeds or throws. Every pass therefore
                    // starts on a new connection.
                    try (Socket socket = SocketOpener.open(host, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        // Output is UTF-8, and the autoFlush flag is slot 2 compared with zero.
                        // Slot 2 is the length of a one-space string, so the flag is on and
                        // println sends the id at once instead of leaving it buffered while
                        // readLine below waits for an answer.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                StandardCharsets.UTF_8), constants[2] != 0);
                        // The reader also decodes UTF-8, so both directions of the exchange use
                        // the same charset.
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                StandardCharsets.UTF_8));
                        // The id is sent only while the status has not matched on this
                        // connection.
                        // Each pass opens a new connection, which gets the handshake again.
                        authorized = constants[0] != 0;
                        if (isZero(authorized ? 1 : 0)) {
                            // The id goes out as a single line before the status is read, because
                            // the next step blocks in readLine until the server sends a line.
                            writer.println(Protocol.clientId);
                            // Slot 2 is nonzero, so greeted becomes true once the id has been
                            // written, which stops the beforeConnect calls on later passes.
                            greeted = constants[2] != 0;
                        }
                        // The first reply line is the status, and trim drops surrounding spaces
                        // before the exact comparison below. If the server closes without sending
                        // a line, readLine returns null and trim throws NullPointerException,
                        // which the connection catch reports as a failed attempt.
                        String status = reader.readLine().trim();
                        // The expected status is built like the host: a key array the same size as
                        // the host key, then a value array sized from slot 40. Both are written
                        // with alternating slot-0 bytes.
                        byte[] okKeyBytes = new byte[constants[1]];
                        okKeyBytes[constants[0]] = (byte) constants[0];
                        okKeyBytes[constants[2]] = (byte) constants[20];
                        okKeyBytes[constants[4]] = (byte) constants[0];
                        okKeyBytes[constants[5]] = (byte) constants[74];
                        okKeyBytes[constants[7]] = (byte) constants[0];
                        okKeyBytes[constants[8]] = (byte) constants[65];
                        okKeyBytes[constants[9]] = (byte) constants[0];
                        okKeyBytes[constants[10]] = (byte) constants[20];
                        okKeyBytes[constants[12]] = (byte) constants[0];
                        okKeyBytes[constants[13]] = (byte) constants[74];
                        okKeyBytes[constants[15]] = (byte) constants[0];
                        okKeyBytes[constants[16]] = (byte) constants[6];
                        okKeyBytes[constants[18]] = (byte) constants[0];
                        okKeyBytes[constants[19]] = (byte) constants[3];
                        okKeyBytes[constants[21]] = (byte) constants[0];
                        okKeyBytes[constants[22]] = (byte) constants[17];
                        String okKey = StringDecoder.fromBytes(okKeyBytes);
                        byte[] okBytes = new byte[constants[40]];
                        okBytes[constants[0]] = (byte) constants[0];
                        okBytes[constants[2]] = (byte) constants[42];
                        okBytes[constants[4]] = (byte) constants[0];
                        okBytes[constants[5]] = (byte) constants[75];
                        okBytes[constants[7]] = (byte) constants[0];
                        okBytes[constants[8]] = (byte) constants[76];
                        okBytes[constants[9]] = (byte) constants[0];
                        okBytes[constants[10]] = (byte) constants[77];
                        okBytes[constants[12]] = (byte) constants[0];
                        okBytes[constants[13]] = (byte) constants[76];
                        okBytes[constants[15]] = (byte) constants[0];
                        okBytes[constants[16]] = (byte) constants[78];
                        okBytes[constants[18]] = (byte) constants[0];
                        okBytes[constants[19]] = (byte) constants[79];
                        okBytes[constants[21]] = (byte) constants[0];
                        okBytes[constants[22]] = (byte) constants[80];
                        okBytes[constants[1]] = (byte) constants[0];
                        okBytes[constants[31]] = (byte) constants[81];
                        okBytes[constants[33]] = (byte) constants[0];
                        okBytes[constants[34]] = (byte) constants[27];
                        okBytes[constants[36]] = (byte) constants[0];
                        okBytes[constants[37]] = (byte) constants[62];
                        okBytes[constants[38]] = (byte) constants[0];
                        okBytes[constants[39]] = (byte) constants[70];
                        // The comparison is exact and case-sensitive after the trim. A status that
                        // differs in letter case or has extra characters inside fails the match
                        // and takes the else branch.
                        authorized = status.equals(StringDecoder.decode(okKey, StringDecoder.fromBytes(okBytes)));
                        if (isNonZero(authorized ? 1 : 0)) {
                            // After a match the server sends, in this order, a title line, a count
                            // line, that many body lines, a footer, the item line and the
                            // line-data line. Each readLine below takes the next line, so a
                            // missing or extra line shifts every later field.
                            String title = reader.readLine();
                            // The count is parsed as a decimal int. A non-numeric or missing line
                            // throws NumberFormatException here, outside the item try, so it is
                            // reported through the connection catch rather than the parse-error
                            // message.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();
                            int lineIndex = constants[0];
                            "".length();
                            if ((0x48 ^ 0x4d) == 0) {
                                return;
                            }
                            // Each body line is followed by the decoded separator, including the
                            // last one, so body lines "a" and "b" give a, separator, b, separator.
                            // The loop ends when atLeast reports that the index has reached the
                            // count.
                            for (; !atLeast(lineIndex, lineCount); lineIndex++) {
                                // append returns the same buffer, so appended and body are one
                                // object, and the separator below lands right after the line just
                                // read. If the stream ends early, readLine returns null, which
                                // StringBuffer appends as the text null.
                                StringBuffer appended = body.append(reader.readLine());
                                // The separator is rebuilt and decoded from the same slots on
                                // every step, so every body line gets the same separator.
                                byte[] separatorKeyBytes = new byte[constants[1]];
                                separatorKeyBytes[constants[0]] = (byte) constants[0];
                                separatorKeyBytes[constants[2]] = (byte) constants[23];
                                separatorKeyBytes[constants[4]] = (byte) constants[0];
                                separatorKeyBytes[constants[5]] = (byte) constants[82];
                                separatorKeyBytes[constants[7]] = (byte) constants[0];
                                separatorKeyBytes[constants[8]] = (byte) constants[74];
                                separatorKeyBytes[constants[9]] = (byte) constants[0];
                                separatorKeyBytes[constants[10]] = (byte) constants[83];
                                separatorKeyBytes[constants[12]] = (byte) constants[0];
                                separatorKeyBytes[constants[13]] = (byte) constants[51];
                                separatorKeyBytes[constants[15]] = (byte) constants[0];
                                separatorKeyBytes[constants[16]] = (byte) constants[3];
                                separatorKeyBytes[constants[18]] = (byte) constants[0];
                                separatorKeyBytes[constants[19]] = (byte) constants[82];
                                separatorKeyBytes[constants[21]] = (byte) constants[0];
                                separatorKeyBytes[constants[22]] = (byte) constants[84];
                                String separatorKey = StringDecoder.fromBytes(separatorKeyBytes);
                                byte[] separatorBytes = new byte[constants[40]];
                                separatorBytes[constants[0]] = (byte) constants[0];
                                separatorBytes[constants[2]] = (byte) constants[85];
                                separatorBytes[constants[4]] = (byte) constants[0];
                                separatorBytes[constants[5]] = (byte) constants[86];
                                separatorBytes[constants[7]] = (byte) constants[0];
                                separatorBytes[constants[8]] = (byte) constants[14];
                                separatorBytes[constants[9]] = (byte) constants[0];
                                separatorBytes[constants[10]] = (byte) constants[87];
                                separatorBytes[constants[12]] = (byte) constants[0];
                                separatorBytes[constants[13]] = (byte) constants[3];
                                separatorBytes[constants[15]] = (byte) constants[0];
                                separatorBytes[constants[16]] = (byte) constants[56];
                                separatorBytes[constants[18]] = (byte) constants[0];
                                separatorBytes[constants[19]] = (byte) constants[48];
                                separatorBytes[constants[21]] = (byte) constants[0];
                                separatorBytes[constants[22]] = (byte) constants[28];
                                separatorBytes[constants[1]] = (byte) constants[0];
                                separatorBytes[constants[31]] = (byte) constants[88];
                                separatorBytes[constants[33]] = (byte) constants[0];
                                separatorBytes[constants[34]] = (byte) constants[6];
                                separatorBytes[constants[36]] = (byte) constants[0];
                                separatorBytes[constants[37]] = (byte) constants[89];
                                separatorBytes[constants[38]] = (byte) constants[0];
                                separatorBytes[constants[39]] = (byte) constants[70];
                                appended.append(StringDecoder.decode(separatorKey,
                                        StringDecoder.fromBytes(separatorBytes)));
                                "".length();
                            }
                            // These three reads follow the body directly: footer goes into
                            // Messages.items, itemData feeds ItemTable and lineData feeds lines.
                            String footer = reader.readLine();
                            String itemData = reader.readLine();
                            String lineData = reader.readLine();
                            // The delimiter for the line-data reply uses exactly the same key and
                            // value slot pattern as the item delimiter built below, so both
                            // replies are split on the same string.
                            byte[] delimiterKeyBytes = new byte[constants[1]];
                            delimiterKeyBytes[constants[0]] = (byte) constants[0];
                            delimiterKeyBytes[constants[2]] = (byte) constants[14];
                            delimiterKeyBytes[constants[4]] = (byte) constants[0];
                            delimiterKeyBytes[constants[5]] = (byte) constants[23];
                            delimiterKeyBytes[constants[7]] = (byte) constants[0];
                            delimiterKeyBytes[constants[8]] = (byte) constants[17];
                            delimiterKeyBytes[constants[9]] = (byte) constants[0];
                            delimiterKeyBytes[constants[10]] = (byte) constants[90];
                            delimiterKeyBytes[constants[12]] = (byte) constants[0];
                            delimiterKeyBytes[constants[13]] = (byte) constants[23];
                            delimiterKeyBytes[constants[15]] = (byte) constants[0];
                            delimiterKeyBytes[constants[16]] = (byte) constants[6];
                            delimiterKeyBytes[constants[18]] = (byte) constants[0];
                            delimiterKeyBytes[constants[19]] = (byte) constants[91];
                            delimiterKeyBytes[constants[21]] = (byte) constants[0];
                            delimiterKeyBytes[constants[22]] = (byte) constants[51];
                            String delimiterKey = StringDecoder.fromBytes(delimiterKeyBytes);
                            byte[] delimiterBytes = new byte[constants[40]];
                            delimiterBytes[constants[0]] = (byte) constants[0];
                            delimiterBytes[constants[2]] = (byte) constants[17];
                            delimiterBytes[constants[4]] = (byte) constants[0];
                            delimiterBytes[constants[5]] = (byte) constants[42];
                            delimiterBytes[constants[7]] = (byte) constants[0];
                            delimiterBytes[constants[8]] = (byte) constants[92];
                            delimiterBytes[constants[9]] = (byte) constants[0];
                            delimiterBytes[constants[10]] = (byte) constants[28];
                            delimiterBytes[constants[12]] = (byte) constants[0];
                            delimiterBytes[constants[13]] = (byte) constants[32];
                            delimiterBytes[constants[15]] = (byte) constants[0];
                            delimiterBytes[constants[16]] = (byte) constants[17];
                            delimiterBytes[constants[18]] = (byte) constants[0];
                            delimiterBytes[constants[19]] = (byte) constants[24];
                            delimiterBytes[constants[21]] = (byte) constants[0];
                            delimiterBytes[constants[22]] = (byte) constants[30];
                            delimiterBytes[constants[1]] = (byte) constants[0];
                            delimiterBytes[constants[31]] = (byte) constants[90];
                            delimiterBytes[constants[33]] = (byte) constants[0];
                            delimiterBytes[constants[34]] = (byte) constants[85];
                            delimiterBytes[constants[36]] = (byte) constants[0];
                            delimiterBytes[constants[37]] = (byte) constants[62];
                            delimiterBytes[constants[38]] = (byte) constants[0];
                            delimiterBytes[constants[39]] = (byte) constants[70];
                            // The split runs before the item try, so an exception from Splitter
                            // here reaches the connection catch. The pieces themselves are stored
                            // only after the item table has been parsed.
                            String[] lineParts = Splitter.split(lineData,
                                    StringDecoder.decode(delimiterKey, StringDecoder.fromBytes(delimiterBytes)));
                            // The index for storing the line pieces is set here but used only
                            // after the item loop, inside the try.
                            int partIndex = constants[0];
                            "".length();
                            if ((("   ".length() << (" ".length() << (" ".length() << " ".length()))
                                    ^ (0xad ^ 0xb8)) << " ".length() & (((0xaf ^ 0xa2) << "   ".length()
                                    ^ (0x77 ^ 0x3a)) << " ".length() ^ -" ".length())) != 0) {
                                return;
                            }
                            // ClientUi.current is cleared before parsing. If parsing then fails,
                            // it stays null, because the success path below is skipped.
                            ClientUi.current = null;
                            try {
                                byte[] itemDelimiterKeyBytes = new byte[constants[1]];
                                itemDelimiterKeyBytes[constants[0]] = (byte) constants[0];
                                itemDelimiterKeyBytes[constants[2]] = (byte) constants[14];
                                itemDelimiterKeyBytes[constants[4]] = (byte) constants[0];
                                itemDelimiterKeyBytes[constants[5]] = (byte) constants[23];
                                itemDelimiterKeyBytes[constants[7]] = (byte) constants[0];
                                itemDelimiterKeyBytes[constants[8]] = (byte) constants[17];
                                itemDelimiterKeyBytes[constants[9]] = (byte) constants[0];
                                itemDelimiterKeyBytes[constants[10]] = (byte) constants[90];
                                itemDelimiterKeyBytes[constants[12]] = (byte) constants[0];
                                itemDelimiterKeyBytes[constants[13]] = (byte) constants[23];
                                itemDelimiterKeyBytes[constants[15]] = (byte) constants[0];
                                itemDelimiterKeyBytes[constants[16]] = (byte) constants[6];
                                itemDelimiterKeyBytes[constants[18]] = (byte) constants[0];
                                itemDelimiterKeyBytes[constants[19]] = (byte) constants[91];
                                itemDelimiterKeyBytes[constants[21]] = (byte) constants[0];
                                itemDelimiterKeyBytes[constants[22]] = (byte) constants[51];
                                String itemDelimiterKey = StringDecoder.fromBytes(itemDelimiterKeyBytes);
                                byte[] itemDelimiterBytes = new byte[constants[40]];
                                itemDelimiterBytes[constants[0]] = (byte) constants[0];
                                itemDelimiterBytes[constants[2]] = (byte) constants[17];
                                itemDelimiterBytes[constants[4]] = (byte) constants[0];
                                itemDelimiterBytes[constants[5]] = (byte) constants[42];
                                itemDelimiterBytes[constants[7]] = (byte) constants[0];
                                itemDelimiterBytes[constants[8]] = (byte) constants[92];
                                itemDelimiterBytes[constants[9]] = (byte) constants[0];
                                itemDelimiterBytes[constants[10]] = (byte) constants[28];
                                itemDelimiterBytes[constants[12]] = (byte) constants[0];
                                itemDelimiterBytes[constants[13]] = (byte) constants[32];
                                itemDelimiterBytes[constants[15]] = (byte) constants[0];
                                itemDelimiterBytes[constants[16]] = (byte) constants[17];
                                itemDelimiterBytes[constants[18]] = (byte) constants[0];
                                itemDelimiterBytes[constants[19]] = (byte) constants[24];
                                itemDelimiterBytes[constants[21]] = (byte) constants[0];
                                itemDelimiterBytes[constants[22]] = (byte) constants[30];
                                itemDelimiterBytes[constants[1]] = (byte) constants[0];
                                itemDelimiterBytes[constants[31]] = (byte) constants[90];
                                itemDelimiterBytes[constants[33]] = (byte) constants[0];
                                itemDelimiterBytes[constants[34]] = (byte) constants[85];
                                itemDelimiterBytes[constants[36]] = (byte) constants[0];
                                itemDelimiterBytes[constants[37]] = (byte) constants[62];
                                itemDelimiterBytes[constants[38]] = (byte) constants[0];
                                itemDelimiterBytes[constants[39]] = (byte) constants[70];
                                // The item line is split into one entry per item, and the number
                                // of entries sets the length of all five ItemTable arrays.
                                String[] itemEntries = Splitter.split(itemData,
                                        StringDecoder.decode(itemDelimiterKey,
                                                StringDecoder.fromBytes(itemDelimiterBytes)));
                                // All five arrays are replaced before any entry is parsed. If
                                // parsing fails partway, they keep their full length with the
                                // unparsed slots still null or zero, and the previous table
                                // contents are gone either way.
                                ItemTable.names = new String[itemEntries.length];
                                ItemTable.labels = new String[itemEntries.length];
                                ItemTable.sizes = new short[itemEntries.length];
                                ItemTable.flags = new byte[itemEntries.length];
                                ItemTable.indexes = new int[itemEntries.length];
                                int itemIndex = constants[0];
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) == 0) {
                                    return;
                                }
                                // One step per entry: entry i fills slot i of every array, so the
                                // five arrays stay parallel.
                                for (; !atLeast(itemIndex, itemEntries.length); itemIndex++) {
                                    // Trimming removes spaces left around the entry by the item
                                    // split before it is split into fields.
                                    String entry = itemEntries[itemIndex].trim();
                                    // The field separator is built from its own key and value
                                    // slots, in the same alternating pattern as the other strings.
                                    byte[] fieldKeyBytes = new byte[constants[1]];
                                    fieldKeyBytes[constants[0]] = (byte) constants[0];
                                    fieldKeyBytes[constants[2]] = (byte) constants[93];
                                    fieldKeyBytes[constants[4]] = (byte) constants[0];
                                    fieldKeyBytes[constants[5]] = (byte) constants[3];
                                    fieldKeyBytes[constants[7]] = (byte) constants[0];
                                    fieldKeyBytes[constants[8]] = (byte) constants[83];
                                    fieldKeyBytes[constants[9]] = (byte) constants[0];
                                    fieldKeyBytes[constants[10]] = (byte) constants[91];
                                    fieldKeyBytes[constants[12]] = (byte) constants[0];
                                    fieldKeyBytes[constants[13]] = (byte) constants[23];
                                    fieldKeyBytes[constants[15]] = (byte) constants[0];
                                    fieldKeyBytes[constants[16]] = (byte) constants[3];
                                    fieldKeyBytes[constants[18]] = (byte) constants[0];
                                    fieldKeyBytes[constants[19]] = (byte) constants[65];
                                    fieldKeyBytes[constants[21]] = (byte) constants[0];
                                    fieldKeyBytes[constants[22]] = (byte) constants[20];
                                    String fieldKey = StringDecoder.fromBytes(fieldKeyBytes);
                                    byte[] fieldBytes = new byte[constants[40]];
                                    fieldBytes[constants[0]] = (byte) constants[0];
                                    fieldBytes[constants[2]] = (byte) constants[51];
                                    fieldBytes[constants[4]] = (byte) constants[0];
                                    fieldBytes[constants[5]] = (byte) constants[94];
                                    fieldBytes[constants[7]] = (byte) constants[0];
                                    fieldBytes[constants[8]] = (byte) constants[75];
                                    fieldBytes[constants[9]] = (byte) constants[0];
                                    fieldBytes[constants[10]] = (byte) constants[20];
                                    fieldBytes[constants[12]] = (byte) constants[0];
                                    fieldBytes[constants[13]] = (byte) constants[23];
                                    fieldBytes[constants[15]] = (byte) constants[0];
                                    fieldBytes[constants[16]] = (byte) constants[17];
                                    fieldBytes[constants[18]] = (byte) constants[0];
                                    fieldBytes[constants[19]] = (byte) constants[95];
                                    fieldBytes[constants[21]] = (byte) constants[0];
                                    fieldBytes[constants[22]] = (byte) constants[96];
                                    fieldBytes[constants[1]] = (byte) constants[0];
                                    fieldBytes[constants[31]] = (byte) constants[97];
                                    fieldBytes[constants[33]] = (byte) constants[0];
                                    fieldBytes[constants[34]] = (byte) constants[81];
                                    fieldBytes[constants[36]] = (byte) constants[0];
                                    fieldBytes[constants[37]] = (byte) constants[23];
                                    fieldBytes[constants[38]] = (byte) constants[0];
                                    fieldBytes[constants[39]] = (byte) constants[70];
                                    // Each entry has to split into enough fields for the four
                                    // reads below. Too few make one of them throw
                                    // ArrayIndexOutOfBoundsException, which the catch below
                                    // reports as a parse error.
                                    String[] fields = Splitter.split(entry,
                                            StringDecoder.decode(fieldKey, StringDecoder.fromBytes(fieldBytes)));
                                    ItemTable.names[itemIndex] = fields[constants[0]];
                                    ItemTable.labels[itemIndex] = fields[constants[2]];
                                    // The size field must be a decimal short from -32768 to 32767.
                                    // A value of 40000 or a blank field throws
                                    // NumberFormatException and goes to the parse-error catch.
                                    ItemTable.sizes[itemIndex] = Short.parseShort(fields[constants[4]]);
                                    // The flag field must fit a byte, from -128 to 127; a value of
                                    // 200 fails the same way.
                                    ItemTable.flags[itemIndex] = Byte.parseByte(fields[constants[5]]);
                                    // indexes starts as the identity mapping, with entry i holding
                                    // i, before ItemTable.update runs.
                                    ItemTable.indexes[itemIndex] = itemIndex;
                                }
                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                // Title, body and footer are added as three consecutive elements in
                                // that order, once the item data has been parsed.
                                Messages.items.addElement(title);
                                // toString takes a snapshot of the body, with every separator
                                // appended after each line.
                                Messages.items.addElement(body.toString());
                                Messages.items.addElement(footer);

                                // A line-data reply that splits into three pieces adds three
                                // trimmed strings to lines, after whatever the list already held.
                                for (; !atLeast(partIndex, lineParts.length); partIndex++) {
                                    lines.addElement(lineParts[partIndex].trim());
                                }

                                // The refresh calls run only after the table, the messages and the
                                // lines are all stored, so each one sees the complete new data:
                                // ItemTable.update first, then Refresher, then the UI reload and
                                // the main view.
                                ItemTable.update();
                                Refresher.refresh();
                                ClientUi.reload();
                                ClientUi.mainView.refresh();
                                // Only a pass that reaches this point changes pending, taking the
                                // new value from slot 0 of the table. Every failure path leaves
                                // pending unchanged, so the next pass retries.
                                pending = constants[0] != 0;
                            } catch (Exception error) {
                                // The message text is built like the other strings: its own key,
                                // then a longer value array sized from slot 98.
                                byte[] errorKeyBytes = new byte[constants[1]];
                                errorKeyBytes[constants[0]] = (byte) constants[0];
                                errorKeyBytes[constants[2]] = (byte) constants[90];
                                errorKeyBytes[constants[4]] = (byte) constants[0];
                                errorKeyBytes[constants[5]] = (byte) constants[84];
                                errorKeyBytes[constants[7]] = (byte) constants[0];
                                errorKeyBytes[constants[8]] = (byte) constants[65];
                                errorKeyBytes[constants[9]] = (byte) constants[0];
                                errorKeyBytes[constants[10]] = (byte) constants[84];
                                errorKeyBytes[constants[12]] = (byte) constants[0];
                                errorKeyBytes[constants[13]] = (byte) constants[90];
                                errorKeyBytes[constants[15]] = (byte) constants[0];
                                errorKeyBytes[constants[16]] = (byte) constants[65];
                                errorKeyBytes[constants[18]] = (byte) constants[0];
                                errorKeyBytes[constants[19]] = (byte) constants[91];
                                errorKeyBytes[constants[21]] = (byte) constants[0];
                                errorKeyBytes[constants[22]] = (byte) constants[14];
                                String errorKey = StringDecoder.fromBytes(errorKeyBytes);
                                byte[] errorBytes = new byte[constants[98]];
                                errorBytes[constants[0]] = (byte) constants[0];
                                errorBytes[constants[2]] = (byte) constants[99];
                                errorBytes[constants[4]] = (byte) constants[0];
                                errorBytes[constants[5]] = (byte) constants[35];
                                errorBytes[constants[7]] = (byte) constants[0];
                                errorBytes[constants[8]] = (byte) constants[91];
                                errorBytes[constants[9]] = (byte) constants[0];
                                errorBytes[constants[10]] = (byte) constants[82];
                                errorBytes[constants[12]] = (byte) constants[0];
                                errorBytes[constants[13]] = (byte) constants[100];
                                errorBytes[constants[15]] = (byte) constants[0];
                                errorBytes[constants[16]] = (byte) constants[67];
                                errorBytes[constants[18]] = (byte) constants[0];
                                errorBytes[constants[19]] = (byte) constants[45];
                                errorBytes[constants[21]] = (byte) constants[0];
                                errorBytes[constants[22]] = (byte) constants[101];
                                errorBytes[constants[1]] = (byte) constants[0];
                                errorBytes[constants[31]] = (byte) constants[48];
                                errorBytes[constants[33]] = (byte) constants[0];
                                errorBytes[constants[34]] = (byte) constants[102];
                                errorBytes[constants[36]] = (byte) constants[0];
                                errorBytes[constants[37]] = (byte) constants[91];
                                errorBytes[constants[38]] = (byte) constants[0];
                                errorBytes[constants[39]] = (byte) constants[77];
                                errorBytes[constants[40]] = (byte) constants[0];
                                errorBytes[constants[41]] = (byte) constants[103];
                                errorBytes[constants[43]] = (byte) constants[0];
                                errorBytes[constants[44]] = (byte) constants[6];
                                errorBytes[constants[46]] = (byte) constants[0];
                                errorBytes[constants[47]] = (byte) constants[6];
                                errorBytes[constants[49]] = (byte) constants[0];
                                errorBytes[constants[50]] = (byte) constants[51];
                                errorBytes[constants[52]] = (byte) constants[0];
                                errorBytes[constants[53]] = (byte) constants[6];
                                errorBytes[constants[54]] = (byte) constants[0];
                                errorBytes[constants[55]] = (byte) constants[62];
                                errorBytes[constants[57]] = (byte) constants[0];
                                errorBytes[constants[58]] = (byte) constants[67];
                                errorBytes[constants[60]] = (byte) constants[0];
                                errorBytes[constants[61]] = (byte) constants[76];
                                errorBytes[constants[63]] = (byte) constants[0];
                                errorBytes[constants[64]] = (byte) constants[104];
                                errorBytes[constants[66]] = (byte) constants[0];
                                errorBytes[constants[67]] = (byte) constants[85];
                                errorBytes[constants[68]] = (byte) constants[0];
                                errorBytes[constants[69]] = (byte) constants[32];
                                errorBytes[constants[71]] = (byte) constants[0];
                                errorBytes[constants[72]] = (byte) constants[100];
                                errorBytes[constants[23]] = (byte) constants[0];
                                errorBytes[constants[82]] = (byte) constants[30];
                                errorBytes[constants[6]] = (byte) constants[0];
                                errorBytes[constants[17]] = (byte) constants[78];
                                errorBytes[constants[51]] = (byte) constants[0];
                                errorBytes[constants[90]] = (byte) constants[23];
                                errorBytes[constants[20]] = (byte) constants[0];
                                errorBytes[constants[3]] = (byte) constants[93];
                                errorBytes[constants[65]] = (byte) constants[0];
                                errorBytes[constants[84]] = (byte) constants[42];
                                errorBytes[constants[105]] = (byte) constants[0];
                                errorBytes[constants[106]] = (byte) constants[95];
                                errorBytes[constants[107]] = (byte) constants[0];
                                errorBytes[constants[70]] = (byte) constants[48];
                                errorBytes[constants[108]] = (byte) constants[0];
                                errorBytes[constants[109]] = (byte) constants[32];
                                errorBytes[constants[110]] = (byte) constants[0];
                                errorBytes[constants[96]] = (byte) constants[101];
                                errorBytes[constants[103]] = (byte) constants[0];
                                errorBytes[constants[94]] = (byte) constants[102];
                                errorBytes[constants[111]] = (byte) constants[0];
                                errorBytes[constants[112]] = (byte) constants[6];
                                errorBytes[constants[113]] = (byte) constants[0];
                                errorBytes[constants[35]] = (byte) constants[80];
                                errorBytes[constants[75]] = (byte) constants[0];
                                errorBytes[constants[25]] = (byte) constants[45];
                                errorBytes[constants[114]] = (byte) constants[0];
                                errorBytes[constants[26]] = (byte) constants[82];
                                errorBytes[constants[115]] = (byte) constants[0];
                                errorBytes[constants[77]] = (byte) constants[45];
                                errorBytes[constants[88]] = (byte) constants[0];
                                errorBytes[constants[81]] = (byte) constants[100];
                                errorBytes[constants[28]] = (byte) constants[0];
                                errorBytes[constants[80]] = (byte) constants[104];
                                errorBytes[constants[116]] = (byte) constants[0];
                                errorBytes[constants[24]] = (byte) constants[26];
                                errorBytes[constants[32]] = (byte) constants[0];
                                errorBytes[constants[89]] = (byte) constants[77];
                                errorBytes[constants[86]] = (byte) constants[0];
                                errorBytes[constants[101]] = (byte) constants[70];
                                // The decoded message goes to the UI. The socket is closed when
                                // the try-with-resources block ends right after this.
                                ClientUi.showMessage(StringDecoder.decode(errorKey, StringDecoder.fromBytes(errorBytes)));
                                "".length();
                                if ((0xb7 ^ 0xb2) <= 0) {
                                    return;
                                }
                            }
                            "".length();
                            if (("   ".length() << " ".length()
                                    & ("   ".length() << " ".length() ^ -" ".length()))
                                    > " ".length() << (" ".length() << " ".length())) {
                                return;
                            }
                        } else {
                            // When the status does not match, the next reply line is shown as the
                            // message. If the server sent no further line, null is passed on to
                            // showMessage.
                            ClientUi.showMessage(reader.readLine());
                        }
                    }
                    // After a pass that did not throw, control goes straight back to the loop
                    // test.
                    continue;
                } catch (Exception e) {
                    // The trace is printed before the message is built, so it is recorded even if
                    // building or showing the message throws.
                    e.printStackTrace();
                    // Built from its own key and a value array sized from slot 117, longer than
                    // the other value arrays.
                    byte[] failKeyBytes = new byte[constants[1]];
                    failKeyBytes[constants[0]] = (byte) constants[0];
                    failKeyBytes[constants[2]] = (byte) constants[23];
                    failKeyBytes[constants[4]] = (byte) constants[0];
                    failKeyBytes[constants[5]] = (byte) constants[14];
                    failKeyBytes[constants[7]] = (byte) constants[0];
                    failKeyBytes[constants[8]] = (byte) constants[91];
                    failKeyBytes[constants[9]] = (byte) constants[0];
                    failKeyBytes[constants[10]] = (byte) constants[11];
                    failKeyBytes[constants[12]] = (byte) constants[0];
                    failKeyBytes[constants[13]] = (byte) constants[82];
                    failKeyBytes[constants[15]] = (byte) constants[0];
                    failKeyBytes[constants[16]] = (byte) constants[20];
                    failKeyBytes[constants[18]] = (byte) constants[0];
                    failKeyBytes[constants[19]] = (byte) constants[3];
                    failKeyBytes[constants[21]] = (byte) constants[0];
                    failKeyBytes[constants[22]] = (byte) constants[14];
                    String failKey = StringDecoder.fromBytes(failKeyBytes);
                    byte[] failBytes = new byte[constants[117]];
                    failBytes[constants[0]] = (byte) constants[0];
                    failBytes[constants[2]] = (byte) constants[24];
                    failBytes[constants[4]] = (byte) constants[0];
                    failBytes[constants[5]] = (byte) constants[102];
                    failBytes[constants[7]] = (byte) constants[0];
                    failBytes[constants[8]] = (byte) constants[96];
                    failBytes[constants[9]] = (byte) constants[0];
                    failBytes[constants[10]] = (byte) constants[117];
                    failBytes[constants[12]] = (byte) constants[0];
                    failBytes[constants[13]] = (byte) constants[35];
                    failBytes[constants[15]] = (byte) constants[0];
                    failBytes[constants[16]] = (byte) constants[96];
                    failBytes[constants[18]] = (byte) constants[0];
                    failBytes[constants[19]] = (byte) constants[92];
                    failBytes[constants[21]] = (byte) constants[0];
                    failBytes[constants[22]] = (byte) constants[93];
                    failBytes[constants[1]] = (byte) constants[0];
                    failBytes[constants[31]] = (byte) constants[81];
                    failBytes[constants[33]] = (byte) constants[0];
                    failBytes[constants[34]] = (byte) constants[99];
                    failBytes[constants[36]] = (byte) constants[0];
                    failBytes[constants[37]] = (byte) constants[90];
                    failBytes[constants[38]] = (byte) constants[0];
                    failBytes[constants[39]] = (byte) constants[27];
                    failBytes[constants[40]] = (byte) constants[0];
                    failBytes[constants[41]] = (byte) constants[14];
                    failBytes[constants[43]] = (byte) constants[0];
                    failBytes[constants[44]] = (byte) constants[91];
                    failBytes[constants[46]] = (byte) constants[0];
                    failBytes[constants[47]] = (byte) constants[116];
                    failBytes[constants[49]] = (byte) constants[0];
                    failBytes[constants[50]] = (byte) constants[27];
                    failBytes[constants[52]] = (byte) constants[0];
                    failBytes[constants[53]] = (byte) constants[82];
                    failBytes[constants[54]] = (byte) constants[0];
                    failBytes[constants[55]] = (byte) constants[11];
                    failBytes[constants[57]] = (byte) constants[0];
                    failBytes[constants[58]] = (byte) constants[101];
                    failBytes[constants[60]] = (byte) constants[0];
                    failBytes[constants[61]] = (byte) constants[89];
                    failBytes[constants[63]] = (byte) constants[0];
                    failBytes[constants[64]] = (byte) constants[113];
                    failBytes[constants[66]] = (byte) constants[0];
                    failBytes[constants[67]] = (byte) constants[103];
                    failBytes[constants[68]] = (byte) constants[0];
                    failBytes[constants[69]] = (byte) constants[88];
                    failBytes[constants[71]] = (byte) constants[0];
                    failBytes[constants[72]] = (byte) constants[67];
                    failBytes[constants[23]] = (byte) constants[0];
                    failBytes[constants[82]] = (byte) constants[87];
                    failBytes[constants[6]] = (byte) constants[0];
                    failBytes[constants[17]] = (byte) constants[88];
                    failBytes[constants[51]] = (byte) constants[0];
                    failBytes[constants[90]] = (byte) constants[76];
                    failBytes[constants[20]] = (byte) constants[0];
                    failBytes[constants[3]] = (byte) constants[113];
                    failBytes[constants[65]] = (byte) constants[0];
                    failBytes[constants[84]] = (byte) constants[84];
                    failBytes[constants[105]] = (byte) constants[0];
                    failBytes[constants[106]] = (byte) constants[45];
                    failBytes[constants[107]] = (byte) constants[0];
                    failBytes[constants[70]] = (byte) constants[113];
                    failBytes[constants[108]] = (byte) constants[0];
                    failBytes[constants[109]] = (byte) constants[81];
                    failBytes[constants[110]] = (byte) constants[0];
                    failBytes[constants[96]] = (byte) constants[51];
                    failBytes[constants[103]] = (byte) constants[0];
                    failBytes[constants[94]] = (byte) constants[28];
                    failBytes[constants[111]] = (byte) constants[0];
                    failBytes[constants[112]] = (byte) constants[72];
                    failBytes[constants[113]] = (byte) constants[0];
                    failBytes[constants[35]] = (byte) constants[30];
                    failBytes[constants[75]] = (byte) constants[0];
                    failBytes[constants[25]] = (byte) constants[101];
                    failBytes[constants[114]] = (byte) constants[0];
                    failBytes[constants[26]] = (byte) constants[51];
                    failBytes[constants[115]] = (byte) constants[0];
                    failBytes[constants[77]] = (byte) constants[17];
                    failBytes[constants[88]] = (byte) constants[0];
                    failBytes[constants[81]] = (byte) constants[78];
                    failBytes[constants[28]] = (byte) constants[0];
                    failBytes[constants[80]] = (byte) constants[28];
                    failBytes[constants[116]] = (byte) constants[0];
                    failBytes[constants[24]] = (byte) constants[99];
                    failBytes[constants[32]] = (byte) constants[0];
                    failBytes[constants[89]] = (byte) constants[6];
                    failBytes[constants[86]] = (byte) constants[0];
                    failBytes[constants[101]] = (byte) constants[32];
                    failBytes[constants[98]] = (byte) constants[0];
                    failBytes[constants[100]] = (byte) constants[114];
                    failBytes[constants[79]] = (byte) constants[0];
                    failBytes[constants[118]] = (byte) constants[48];
                    failBytes[constants[119]] = (byte) constants[0];
                    failBytes[constants[120]] = (byte) constants[62];
                    failBytes[constants[121]] = (byte) constants[0];
                    failBytes[constants[122]] = (byte) constants[80];
                    failBytes[constants[123]] = (byte) constants[0];
                    failBytes[constants[83]] = (byte) constants[74];
                    failBytes[constants[74]] = (byte) constants[0];
                    failBytes[constants[91]] = (byte) constants[116];
                    failBytes[constants[14]] = (byte) constants[0];
                    failBytes[constants[93]] = (byte) constants[93];
                    failBytes[constants[11]] = (byte) constants[0];
                    failBytes[constants[62]] = (byte) constants[88];
                    failBytes[constants[85]] = (byte) constants[0];
                    failBytes[constants[99]] = (byte) constants[14];
                    failBytes[constants[30]] = (byte) constants[0];
                    failBytes[constants[59]] = (byte) constants[62];
                    failBytes[constants[42]] = (byte) constants[0];
                    failBytes[constants[48]] = (byte) constants[70];
                    failBytes[constants[29]] = (byte) constants[0];
                    failBytes[constants[56]] = (byte) constants[70];
                    // Showing the message is the last step of the failed pass. pending is not
                    // touched, so the next pass starts after the usual wait.
                    ClientUi.showMessage(StringDecoder.decode(failKey, StringDecoder.fromBytes(failBytes)));
                }
            } catch (Exception e) {
                continue;
            }
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    /**
     * Fills the table from expressions made only of literals, string lengths and bit operators, so
     * it is the same on every run. runLoop reads sizes, indexes, byte values and the port from it,
     * and many strings share slots, so editing one slot can change several decoded strings at
     * once.
     */
    private static void initConstants() {
        // The length is the highest slot read, 123, plus one; reading any higher slot would throw
        // ArrayIndexOutOfBoundsException.
        constants = new int[124];
        constants[0] = (" ".length() << ("   ".length() << " ".length()) ^ (0xf7 ^ 0x9e)) << " ".length()
                & ((" ".length() << (" ".length() << " ".length()) ^ (2 ^ 0x2f)) << " ".length() ^ -" ".length());
        constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Slot 2 is the length of a one-space string, 1. runLoop compares it with zero for the
        // writer's autoFlush flag and for greeted.
        constants[2] = " ".length();
        constants[3] = 0x41 ^ 0x76;
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = ((0x7b ^ 0x48) << " ".length() ^ 96 + 72 - 163 + 122) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = "   ".length() << " ".length() ^ "   ".length();
        constants[9] = "   ".length() << " ".length();
        constants[10] = 159 + 131 - 260 + 153 ^ (0x6b ^ 0x60) << (" ".length() << (" ".length() << " ".length()));
        constants[11] = (0x81 ^ 0xb2) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 0x78 ^ 0x7f ^ (0x3a ^ 0x3d) << " ".length();
        constants[14] = (0xbd ^ 0xa4) << (" ".length() << " ".length());
        constants[15] = (0x5a ^ 0x5f) << " ".length();
        constants[16] = 0x21 ^ 0x52 ^ (0x93 ^ 0x9c) << "   ".length();
        constants[17] = 0xc2 ^ 0xad ^ (0x22 ^ 0x35) << (" ".length() << " ".length());
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0x6a ^ 0x67;
        constants[20] = ((0xd4 ^ 0x8d) << " ".length() ^ 44 + 128 - 135 + 132) << " ".length();
        constants[21] = (0x47 ^ 6 ^ (0xa0 ^ 0x83) << " ".length()) << " ".length();
        constants[22] = 0x6e ^ 0x61;
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 0x24 ^ 0x77;
        constants[25] = 0xe9 ^ 0xa0;
        constants[26] = (0x3e ^ 0x25) << (" ".length() << " ".length()) ^ (0x19 ^ 0x3e);
        constants[27] = 0xee ^ 0x99;
        constants[28] = (0x13 ^ 0x16) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0x22 ^ 0x15) << " ".length();
        constants[30] = (11 + 0 - -70 + 62 ^ (0x51 ^ 0xc) << " ".length()) << " ".length();
        constants[31] = (0x3d ^ 0x1a) << (" ".length() << " ".length()) ^ 87 + 124 - 121 + 51;
        constants[32] = (0x6c ^ 0x79) << (" ".length() << " ".length());
        constants[33] = (0x2b ^ 0x22) << " ".length();
        constants[34] = 0x13 ^ 0;
        constants[35] = (0x31 ^ 6) << " ".length() ^ (0x86 ^ 0xaf);
        constants[36] = (44 + 45 - -21 + 57 ^ (0x78 ^ 0x29) << " ".length()) << (" ".length() << " ".length());
        constants[37] = 0xb5 ^ 0xa0;
        constants[38] = ((0x98 ^ 0x9d) << (0x7c ^ 0x79) ^ 74 + 133 - 159 + 123) << " ".length();
        constants[39] = (0x12 ^ 0x1f) << " ".length() ^ (0xad ^ 0xa0);
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x8c ^ 0x95;
        constants[42] = ((0x39 ^ 0x26) << (" ".length() << " ".length()) ^ (5 ^ 0x62)) << (" ".length() << " ".length());
        constants[43] = ((0x8a ^ 0x9d) << "   ".length() ^ 169 + 100 - 251 + 163) << " ".length();
        constants[44] = 0x13 ^ 8;
        constants[45] = ((0xb8 ^ 0xb3) << (" ".length() << (" ".length() << " ".length())) ^ 96 + 60 - 109 + 126)
                << (" ".length() << " ".length());
        constants[46] = (0x45 ^ 0x42) << (" ".length() << " ".length());
        constants[47] = 0x2d ^ 0x30;
        constants[48] = 0x57 ^ 0x3a;
        constants[49] = (0x39 ^ 0x36) << " ".length();
        constants[50] = 0xb0 ^ 0xaf;
        constants[51] = (0x84 ^ 0x89) << (" ".length() << " ".length());
        constants[52] = " ".length() << (0x79 ^ 0x7c);
        constants[53] = 0x6d ^ 0x4c;
        constants[54] = (0x1c ^ 0xd) << " ".length();
        constants[55] = (0x48 ^ 0x69) & ~(0xb0 ^ 0x91) ^ (0xb ^ 0x28);
        constants[56] = 0xd0 ^ 0xbf;
        constants[57] = (0x82 ^ 0x8b) << (" ".length() << " ".length());
        constants[58] = (0x21 ^ 0x62) << " ".length() ^ 14 + 20 - -107 + 22;
        constants[59] = 0x19 ^ 0x72;
        constants[60] = ((0x51 ^ 0x5e) << (" ".length() << " ".length()) ^ (0x4d ^ 0x62)) << " ".length();
        constants[61] = (0xec ^ 0xb3) << " ".length() ^ 72 + 93 - 34 + 22;
        constants[62] = (0x9b ^ 0xa6) << (" ".length() << " ".length()) ^ 139 + 63 - 138 + 83;
        constants[63] = ((0x70 ^ 0x49) << " ".length() ^ (0xdd ^ 0xaa)) << "   ".length();
        constants[64] = (0x6c ^ 0x65) << (" ".length() << (" ".length() << " ".length())) ^ 18 + 109 - -38 + 20;
        constants[65] = (0xcf ^ 0x92 ^ (0x37 ^ 0x1a) << " ".length()) << "   ".length();
        constants[66] = (0xec ^ 0x85 ^ (0x2b ^ 0x34) << (" ".length() << " ".length())) << " ".length();
        constants[67] = (0x8c ^ 0x93) << (" ".length() << " ".length()) ^ (0x96 ^ 0xc1);
        constants[68] = ((0x94 ^ 0x85) << (" ".length() << " ".length()) ^ (0x60 ^ 0x2f)) << (" ".length() << " ".length());
        constants[69] = (0x65 ^ 0x6c) << (" ".length() << " ".length()) ^ (0x8a ^ 0x83);
        constants[70] = 0x5f ^ 0x62;
        constants[71] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xb7 ^ 0x90)) << " ".length();
        constants[72] = 0xec ^ 0xc3;
        // Slot 73 is the port passed to SocketOpener.open.
        constants[73] = 2930 + 625 - 1914 + 1692 << " ".length();
        constants[74] = (0xb ^ 0x3a) << " ".length();
        constants[75] = ((0xcc ^ 0x8d) << " ".length() ^ 46 + 63 - -7 + 23) << "   ".length();
        constants[76] = (0x99 ^ 0x94) << " ".length() ^ (0x77 ^ 0x1e);
        constants[77] = 0x29 ^ 0x64;
        constants[78] = 0xc9 ^ 0xbc;
        constants[79] = ((0xa9 ^ 0xa6) << "   ".length() ^ (0x57 ^ 2)) << " ".length();
        constants[80] = (0x6d ^ 0) << " ".length() ^ 72 + 25 - -5 + 37;
        constants[81] = 0x6a ^ 0x25;
        constants[82] = 0xa5 ^ 0x94;
        constants[83] = 0xf2 ^ 0x93;
        constants[84] = (0x93 ^ 0x98) << " ".length() ^ (0xa5 ^ 0x8a);
        constants[85] = (3 ^ 0xe) << "   ".length();
        constants[86] = ("   ".length() << "   ".length() ^ (0xc ^ 0x3f)) << " ".length();
        constants[87] = 0x57 ^ 0x24 ^ (0x7b ^ 0x7e) << " ".length();
        constants[88] = (0xbf ^ 0x98) << " ".length();
        constants[89] = 0x63 ^ 0x66 ^ (0x8e ^ 0x8b) << (" ".length() << (" ".length() << " ".length()));
        constants[90] = 0x96 ^ 0xab ^ " ".length() << "   ".length();
        constants[91] = 0x76 ^ 0x15;
        constants[92] = (0x9b ^ 0xa2) << " ".length();
        constants[93] = 0x39 ^ 0x5c;
        constants[94] = 0x39 ^ 0x7a;
        constants[95] = 0x45 ^ 0x32 ^ "   ".length() << " ".length();
        constants[96] = (0xd ^ 0x14) << (" ".length() << " ".length()) ^ (0x5b ^ 0x7e);
        constants[97] = (0x14 ^ 0x2b ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
        constants[98] = (0x38 ^ 0x51 ^ (0x70 ^ 0x41) << " ".length()) << "   ".length();
        constants[99] = 0xf7 ^ 0x9e;
        constants[100] = 0xa2 ^ 0xad ^ (0x7d ^ 0x56) << " ".length();
        constants[101] = 0xb1 ^ 0xac ^ (0x68 ^ 0x4d) << " ".length();
        constants[102] = (7 + 117 - 120 + 125 ^ (0x60 ^ 0x4f) << (" ".length() << " ".length())) << " ".length();
        constants[103] = (0x9f ^ 0x88 ^ (0x48 ^ 0x53) << " ".length()) << " ".length();
        constants[104] = ((0xb2 ^ 0x9b) << (" ".length() << " ".length()) ^ 111 + 0 - -46 + 2) << " ".length();
        constants[105] = (0x9f ^ 0x82) << " ".length();
        constants[106] = 0xd4 ^ 0xb9 ^ (0x9e ^ 0xb5) << " ".length();
        constants[107] = ((0x7c ^ 0x4b) << " ".length() ^ (0xed ^ 0x8c)) << (" ".length() << " ".length());
        constants[108] = ((0xa3 ^ 0xb4) << (" ".length() << " ".length()) ^ (0x6f ^ 0x2c)) << " ".length();
        constants[109] = 0x60 ^ 0x5f;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (" ".length() << (" ".length() << " ".length()) ^ (2 ^ 0x17)) << (" ".length() << " ".length());
        constants[112] = (0xa1 ^ 0xbe) << "   ".length() ^ 78 + 33 - 41 + 119;
        constants[113] = (0x2e ^ 0x4d ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[114] = (0x73 ^ 0x56) << " ".length();
        constants[115] = (34 + 59 - 10 + 82 ^ (0x2e ^ 0x75) << " ".length()) << (" ".length() << " ".length());
        constants[116] = (0x28 ^ 1) << " ".length();
        constants[117] = (0x14 ^ 0x13) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = (0x35 ^ 0xe) << (" ".length() << " ".length()) ^ 55 + 74 - 121 + 175;
        constants[119] = (0xa6 ^ 0xb1) << (" ".length() << " ".length());
        constants[120] = 0x21 ^ 0x7c;
        constants[121] = (0x8a ^ 0xa5) << " ".length();
        constants[122] = 0xf7 ^ 0xa8;
        constants[123] = "   ".length() << (0xa2 ^ 0xa7);
    }

    /**
     * Loops run while this is false, that is while n is below n2; when the start already reaches
     * the count, the body never runs.
     */
    private static boolean atLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean notSame(Object object, Object object2) {
        return object != object2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    /**
     * Used on flags first turned into 1 or 0, so it is true exactly when the flag was true.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Counterpart of isNonZero: true exactly when the 1-or-0 flag was false. The loop test and the
     * id and greeted checks use it.
     */
    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Resets every static flag and drops the table and the line list. Afterwards runLoop returns
     * at once because pending is false. Before pending is set again, cinitclone has to run, since
     * every pass reads constants and lines.
     */
    public static void clears() {
        pending = false;
        authorized = false;
        lines = null;
        greeted = false;
        constants = null;
    }
}
