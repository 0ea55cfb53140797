/*
 * Runs a blocking poll loop that, on each pass, builds a host name and a port from a table of
 * ints, opens a socket, writes a handshake line, and checks the first reply line against an
 * expected token. The host, the token, the separators and the status messages are each built the
 * same way: byte arrays are filled from the table, decoded, and passed with a key to
 * StringCrypt.decryptBlowfish. On a matching reply it reads a header, a counted block of lines, a
 * footer, a record list and an item list. It then fills MainMidlet's parallel arrays, appends to
 * LoadScreen.serverInfo and items, saves, and shows the menu. All state is static and shared: the
 * static initializer fills the table and creates items, clears drops both, and failures show a
 * status text before the loop retries.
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
 * Most of the work here is static: randomTile and every field run without an instance, and only
 * onPause uses the inherited screen role. Because the fields are static, every instance and every
 * thread calling randomTile reads and changes the same flags, list and table.
 */
public class DefaultStore extends BaseScreen
{
    /**
     * Filled by initConstants during class initialization. Every array length, slot index, filler
     * byte, the port, the autoFlush flag and each loop start in randomTile is read from here. It
     * must therefore be non-null and long enough for the highest index read whenever randomTile
     * runs.
     */
    private static int[] constants;
    /**
     * Loop guard for randomTile: the poll loop keeps running while this is false. It is tested
     * only at the top of a pass, so a change made during a pass takes effect after that pass,
     * including its network reads, has finished. randomTile writes it after a fully processed
     * reply, and clears resets it.
     */
    public static boolean stopped;
    /**
     * Result of the latest reply check. randomTile resets it as each connection opens, then stores
     * whether the trimmed first reply line equals the decrypted expected token. Only a true result
     * leads to reading the data block, and the value then lasts until the next connection resets
     * it.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed item name from a successful pass. cinitclone creates it and clears
     * sets it to null, while randomTile only adds to it. Names from every successful pass
     * therefore accumulate, and cinitclone must have run after any clears before a pass reaches
     * the add.
     */
    public static ChatClient items;
    /**
     * Set from constants[2] right after the handshake line is written. While it is false, each
     * pass of randomTile calls GameController.showQuitPrompt before its pause; clears sets it back
     * to false.
     */
    public static boolean greeted;
    
    /**
     * Sets up no instance state, because everything this class uses is static and prepared by the
     * static initializer.
     */
    public DefaultStore() {}
    
    /**
     * When this screen pauses, GameController rebuilds its screens first. The screen returned by
     * LoadScreen.randomTile is then shown; that method is separate from the static randomTile
     * declared in this class.
     */
    @Override
    public final void onPause() {
        GameController.initScreens();
        LoadScreen.randomTile().show();
    }
    
    /**
     * Blocking loop. Each pass may prompt, then pauses, rebuilds the host and port, connects,
     * writes the handshake and checks the reply. On success it reads and stores the whole data
     * block; any failure shows a status text and the loop goes round again. It returns only when
     * stopped is true at the top of a pass, and every pass, the first included, waits 3120 ms
     * before connecting.
     */
    public static void randomTile() {
        
        // isZero applied to the 1 or 0 form of stopped is a plain negation, so the body runs while
        // stopped is false.
        while (!isZero(stopped ? 1 : 0)) {
            // This try catches whatever escapes the inner handlers, including exceptions thrown
            // while the failure status is being built or shown, and turns each of them into a
            // silent retry.
            try {
                // greeted is false on the first pass and again after clears, so the quit prompt
                // comes before the first pause. Once a handshake has been written and greeted set,
                // later passes skip the prompt.
                if (isZero(greeted ? 1 : 0))
                    GameController.showQuitPrompt();
                // Fixed 3120 ms pause before every connection attempt, so passes after a failure
                // or after a completed pass are spaced out rather than reconnecting at once. If
                // the thread is interrupted, Thread.sleep throws InterruptedException and clears
                // the interrupt status. The outermost catch absorbs the exception, and the loop
                // returns to its stopped check.
                Thread.sleep(3120L);
                // Key bytes for the host text. The array length and every slot index come from the
                // table, and every other assignment writes the same entry, constants[1], as its
                // value. Each key and each message below uses the same shape of index and value
                // pairs, so an entry used as an index here moves slots in every array that reads
                // it.
                byte[] hostKeyBytes = new byte[constants[0]];
                hostKeyBytes[constants[1]] = (byte) constants[1];
                hostKeyBytes[constants[2]] = (byte) constants[3];
                hostKeyBytes[constants[4]] = (byte) constants[1];
                hostKeyBytes[constants[5]] = (byte) constants[6];
                hostKeyBytes[constants[7]] = (byte) constants[1];
                hostKeyBytes[constants[8]] = (byte) constants[3];
                hostKeyBytes[constants[9]] = (byte) constants[1];
                hostKeyBytes[constants[10]] = (byte) constants[11];
                hostKeyBytes[constants[12]] = (byte) constants[1];
                hostKeyBytes[constants[13]] = (byte) constants[14];
                hostKeyBytes[constants[15]] = (byte) constants[1];
                hostKeyBytes[constants[16]] = (byte) constants[17];
                hostKeyBytes[constants[18]] = (byte) constants[1];
                hostKeyBytes[constants[19]] = (byte) constants[20];
                hostKeyBytes[constants[21]] = (byte) constants[1];
                hostKeyBytes[constants[22]] = (byte) constants[6];
                // StringCrypt.decodeChars turns the filled bytes into the key string. The key is
                // rebuilt on every pass rather than cached, so edits to the table take effect only
                // when the class is initialized again.
                String hostKey = StringCrypt.decodeChars(hostKeyBytes);
                // Encoded host text, filled in the same index and value pattern. Its length comes
                // from constants[23], while the key array uses constants[0].
                byte[] hostBytes = new byte[constants[23]];
                hostBytes[constants[1]] = (byte) constants[1];
                hostBytes[constants[2]] = (byte) constants[24];
                hostBytes[constants[4]] = (byte) constants[1];
                hostBytes[constants[5]] = (byte) constants[25];
                hostBytes[constants[7]] = (byte) constants[1];
                hostBytes[constants[8]] = (byte) constants[26];
                hostBytes[constants[9]] = (byte) constants[1];
                hostBytes[constants[10]] = (byte) constants[27];
                hostBytes[constants[12]] = (byte) constants[1];
                hostBytes[constants[13]] = (byte) constants[28];
                hostBytes[constants[15]] = (byte) constants[1];
                hostBytes[constants[16]] = (byte) constants[24];
                hostBytes[constants[18]] = (byte) constants[1];
                hostBytes[constants[19]] = (byte) constants[29];
                hostBytes[constants[21]] = (byte) constants[1];
                hostBytes[constants[22]] = (byte) constants[30];
                hostBytes[constants[0]] = (byte) constants[1];
                hostBytes[constants[31]] = (byte) constants[32];
                hostBytes[constants[33]] = (byte) constants[1];
                hostBytes[constants[34]] = (byte) constants[35];
                hostBytes[constants[36]] = (byte) constants[1];
                hostBytes[constants[37]] = (byte) constants[27];
                hostBytes[constants[38]] = (byte) constants[1];
                hostBytes[constants[39]] = (byte) constants[3];
                hostBytes[constants[40]] = (byte) constants[1];
                hostBytes[constants[41]] = (byte) constants[42];
                hostBytes[constants[43]] = (byte) constants[1];
                hostBytes[constants[44]] = (byte) constants[45];
                hostBytes[constants[46]] = (byte) constants[1];
                hostBytes[constants[47]] = (byte) constants[48];
                hostBytes[constants[49]] = (byte) constants[1];
                hostBytes[constants[50]] = (byte) constants[51];
                hostBytes[constants[52]] = (byte) constants[1];
                hostBytes[constants[53]] = (byte) constants[27];
                hostBytes[constants[54]] = (byte) constants[1];
                hostBytes[constants[55]] = (byte) constants[56];
                hostBytes[constants[57]] = (byte) constants[1];
                hostBytes[constants[58]] = (byte) constants[59];
                hostBytes[constants[60]] = (byte) constants[1];
                hostBytes[constants[61]] = (byte) constants[62];
                hostBytes[constants[63]] = (byte) constants[1];
                hostBytes[constants[64]] = (byte) constants[65];
                hostBytes[constants[66]] = (byte) constants[1];
                hostBytes[constants[67]] = (byte) constants[27];
                hostBytes[constants[68]] = (byte) constants[1];
                hostBytes[constants[69]] = (byte) constants[70];
                hostBytes[constants[71]] = (byte) constants[1];
                hostBytes[constants[72]] = (byte) constants[70];
                // The host comes from decoding the text bytes and passing them, with the key just
                // built, to StringCrypt.decryptBlowfish. The key and the encoded text are read
                // from separate table entries, so both must be kept in step whenever either one
                // changes.
                String host = StringCrypt.decryptBlowfish(hostKey, StringCrypt.decodeChars(hostBytes));
                // The port is read straight from the table, not decrypted, and is passed with the
                // host to SocketUtil.open.
                int port = constants[73];
                try {
                    // try-with-resources closes the socket when the block ends: after success,
                    // after a rejected reply, or when an exception leaves the block. The writer
                    // and reader only wrap the socket's streams and are not closed separately.
                    try (Socket socket = SocketUtil.open(host, port)) {
                        OutputStream socketOut = socket.getOutputStream();
                        // The second PrintWriter argument is autoFlush, taken from the table. With
                        // autoFlush on, println pushes the handshake onto the socket at once.
                        // Without it, the line could stay buffered while the reader below blocks
                        // waiting for a reply.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(socketOut, StandardCharsets.UTF_8), constants[2] != 0);
                        InputStream socketIn = socket.getInputStream();
                        // Both directions name UTF-8 explicitly, so the handshake and every reply
                        // line use one encoding whatever the platform default charset is.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(socketIn, StandardCharsets.UTF_8));
                        // The handshake is sent while authenticated is false.
                        // Each pass opens a new connection, which gets the handshake again.
                        authenticated = constants[1] != 0;
                        if (isZero(authenticated ? 1 : 0)) {
                            // println ends the handshake with the platform line separator. It is
                            // written before the first readLine, so the server must answer only
                            // after receiving it.
                            writer.println(GameScreen.handshake);
                            // Once set, greeted stays set across passes and connections. The quit
                            // prompt at the top of the loop therefore appears only until the first
                            // handshake has been written.
                            greeted = constants[2] != 0;
                        }
                        // The first reply line is trimmed so that surrounding spaces or a trailing
                        // carriage return do not spoil the comparison. If the server closes
                        // without sending a line, readLine returns null and trim throws
                        // NullPointerException. The outer catch then handles it like any
                        // connection failure.
                        String reply = reader.readLine().trim();
                        // Key for the expected reply token, built like the host key but from
                        // different value entries.
                        byte[] replyKeyBytes = new byte[constants[0]];
                        replyKeyBytes[constants[1]] = (byte) constants[1];
                        replyKeyBytes[constants[2]] = (byte) constants[20];
                        replyKeyBytes[constants[4]] = (byte) constants[1];
                        replyKeyBytes[constants[5]] = (byte) constants[74];
                        replyKeyBytes[constants[7]] = (byte) constants[1];
                        replyKeyBytes[constants[8]] = (byte) constants[65];
                        replyKeyBytes[constants[9]] = (byte) constants[1];
                        replyKeyBytes[constants[10]] = (byte) constants[20];
                        replyKeyBytes[constants[12]] = (byte) constants[1];
                        replyKeyBytes[constants[13]] = (byte) constants[74];
                        replyKeyBytes[constants[15]] = (byte) constants[1];
                        replyKeyBytes[constants[16]] = (byte) constants[6];
                        replyKeyBytes[constants[18]] = (byte) constants[1];
                        replyKeyBytes[constants[19]] = (byte) constants[3];
                        replyKeyBytes[constants[21]] = (byte) constants[1];
                        replyKeyBytes[constants[22]] = (byte) constants[17];
                        String replyKey = StringCrypt.decodeChars(replyKeyBytes);
                        // Encoded expected token. Its length, constants[40], is shared with the
                        // line-ending and separator arrays built later.
                        byte[] expectedBytes = new byte[constants[40]];
                        expectedBytes[constants[1]] = (byte) constants[1];
                        expectedBytes[constants[2]] = (byte) constants[42];
                        expectedBytes[constants[4]] = (byte) constants[1];
                        expectedBytes[constants[5]] = (byte) constants[75];
                        expectedBytes[constants[7]] = (byte) constants[1];
                        expectedBytes[constants[8]] = (byte) constants[76];
                        expectedBytes[constants[9]] = (byte) constants[1];
                        expectedBytes[constants[10]] = (byte) constants[77];
                        expectedBytes[constants[12]] = (byte) constants[1];
                        expectedBytes[constants[13]] = (byte) constants[76];
                        expectedBytes[constants[15]] = (byte) constants[1];
                        expectedBytes[constants[16]] = (byte) constants[78];
                        expectedBytes[constants[18]] = (byte) constants[1];
                        expectedBytes[constants[19]] = (byte) constants[79];
                        expectedBytes[constants[21]] = (byte) constants[1];
                        expectedBytes[constants[22]] = (byte) constants[80];
                        expectedBytes[constants[0]] = (byte) constants[1];
                        expectedBytes[constants[31]] = (byte) constants[81];
                        expectedBytes[constants[33]] = (byte) constants[1];
                        expectedBytes[constants[34]] = (byte) constants[27];
                        expectedBytes[constants[36]] = (byte) constants[1];
                        expectedBytes[constants[37]] = (byte) constants[62];
                        expectedBytes[constants[38]] = (byte) constants[1];
                        expectedBytes[constants[39]] = (byte) constants[70];
                        // The comparison is an exact, case-sensitive String.equals on the trimmed
                        // reply. Any other text, including a reply that differs only in case,
                        // leaves authenticated false and sends control to the else branch.
                        authenticated = reply.equals(StringCrypt.decryptBlowfish(replyKey, StringCrypt.decodeChars(expectedBytes)));
                        // Success path. The rest of the reply is read in a fixed order: header,
                        // line count, that many lines, footer, record list line, item list line.
                        // Each read consumes exactly one line, so a server that sends them in
                        // another order shifts every later field.
                        if (isNonZero(authenticated ? 1 : 0)) {
                            // The header is kept exactly as read, without trimming, and is null if
                            // the stream ends here; it is only stored later.
                            String header = reader.readLine();
                            // The second line must be a plain decimal integer. Integer.parseInt
                            // throws NumberFormatException for anything else, including
                            // surrounding spaces or null. Because the inner try starts further
                            // down, that exception reaches the outer catch. A count of zero or
                            // less skips the line loop entirely.
                            int lineCount = Integer.parseInt(reader.readLine());
                            // Collects the body lines, each followed by the decrypted line ending.
                            StringBuffer text = new StringBuffer();
                            // The loop counter starts at the same table entry that every other
                            // loop here starts from.
                            int line = constants[1];
                            
                            // Runs exactly lineCount times and reads one line per pass. Example:
                            // with lineCount 2 and the lines a then b, text becomes a, ending, b,
                            // ending. The result therefore ends with the line ending whenever at
                            // least one line is read.
                            while (!(line >= lineCount)) {
                                // append returns the same buffer, so appended and text are one
                                // object. If the stream ends early, readLine returns null, and
                                // StringBuffer.append adds the four characters null instead of
                                // failing. The loop then keeps going until the count is reached.
                                StringBuffer appended = text.append(reader.readLine());
                                // The line-ending key and encoded text are rebuilt from the same
                                // table entries on every iteration, so each pass gives the
                                // decryption identical inputs.
                                byte[] lineKeyBytes = new byte[constants[0]];
                                lineKeyBytes[constants[1]] = (byte) constants[1];
                                lineKeyBytes[constants[2]] = (byte) constants[23];
                                lineKeyBytes[constants[4]] = (byte) constants[1];
                                lineKeyBytes[constants[5]] = (byte) constants[82];
                                lineKeyBytes[constants[7]] = (byte) constants[1];
                                lineKeyBytes[constants[8]] = (byte) constants[74];
                                lineKeyBytes[constants[9]] = (byte) constants[1];
                                lineKeyBytes[constants[10]] = (byte) constants[83];
                                lineKeyBytes[constants[12]] = (byte) constants[1];
                                lineKeyBytes[constants[13]] = (byte) constants[51];
                                lineKeyBytes[constants[15]] = (byte) constants[1];
                                lineKeyBytes[constants[16]] = (byte) constants[3];
                                lineKeyBytes[constants[18]] = (byte) constants[1];
                                lineKeyBytes[constants[19]] = (byte) constants[82];
                                lineKeyBytes[constants[21]] = (byte) constants[1];
                                lineKeyBytes[constants[22]] = (byte) constants[84];
                                String lineKey = StringCrypt.decodeChars(lineKeyBytes);
                                byte[] lineEndBytes = new byte[constants[40]];
                                lineEndBytes[constants[1]] = (byte) constants[1];
                                lineEndBytes[constants[2]] = (byte) constants[85];
                                lineEndBytes[constants[4]] = (byte) constants[1];
                                lineEndBytes[constants[5]] = (byte) constants[86];
                                lineEndBytes[constants[7]] = (byte) constants[1];
                                lineEndBytes[constants[8]] = (byte) constants[14];
                                lineEndBytes[constants[9]] = (byte) constants[1];
                                lineEndBytes[constants[10]] = (byte) constants[87];
                                lineEndBytes[constants[12]] = (byte) constants[1];
                                lineEndBytes[constants[13]] = (byte) constants[3];
                                lineEndBytes[constants[15]] = (byte) constants[1];
                                lineEndBytes[constants[16]] = (byte) constants[56];
                                lineEndBytes[constants[18]] = (byte) constants[1];
                                lineEndBytes[constants[19]] = (byte) constants[48];
                                lineEndBytes[constants[21]] = (byte) constants[1];
                                lineEndBytes[constants[22]] = (byte) constants[28];
                                lineEndBytes[constants[0]] = (byte) constants[1];
                                lineEndBytes[constants[31]] = (byte) constants[88];
                                lineEndBytes[constants[33]] = (byte) constants[1];
                                lineEndBytes[constants[34]] = (byte) constants[6];
                                lineEndBytes[constants[36]] = (byte) constants[1];
                                lineEndBytes[constants[37]] = (byte) constants[89];
                                lineEndBytes[constants[38]] = (byte) constants[1];
                                lineEndBytes[constants[39]] = (byte) constants[70];
                                // The decrypted line ending is appended after every body line, the
                                // last one included, and it is the only separator between lines
                                // inside text.
                                String lineEnd = StringCrypt.decryptBlowfish(lineKey, StringCrypt.decodeChars(lineEndBytes));
                                appended.append(lineEnd);
                                line++;
                            }
                            // Footer, record list line and item list line follow the last body
                            // line directly. None of the three is trimmed here; the record and
                            // item lines are split further down.
                            String footer = reader.readLine();
                            String recordsLine = reader.readLine();
                            String itemsLine = reader.readLine();
                            // Key for the item separator, taken from its own table entries.
                            byte[] listKeyBytes = new byte[constants[0]];
                            listKeyBytes[constants[1]] = (byte) constants[1];
                            listKeyBytes[constants[2]] = (byte) constants[14];
                            listKeyBytes[constants[4]] = (byte) constants[1];
                            listKeyBytes[constants[5]] = (byte) constants[23];
                            listKeyBytes[constants[7]] = (byte) constants[1];
                            listKeyBytes[constants[8]] = (byte) constants[17];
                            listKeyBytes[constants[9]] = (byte) constants[1];
                            listKeyBytes[constants[10]] = (byte) constants[90];
                            listKeyBytes[constants[12]] = (byte) constants[1];
                            listKeyBytes[constants[13]] = (byte) constants[23];
                            listKeyBytes[constants[15]] = (byte) constants[1];
                            listKeyBytes[constants[16]] = (byte) constants[6];
                            listKeyBytes[constants[18]] = (byte) constants[1];
                            listKeyBytes[constants[19]] = (byte) constants[91];
                            listKeyBytes[constants[21]] = (byte) constants[1];
                            listKeyBytes[constants[22]] = (byte) constants[51];
                            String listKey = StringCrypt.decodeChars(listKeyBytes);
                            byte[] listSeparatorBytes = new byte[constants[40]];
                            listSeparatorBytes[constants[1]] = (byte) constants[1];
                            listSeparatorBytes[constants[2]] = (byte) constants[17];
                            listSeparatorBytes[constants[4]] = (byte) constants[1];
                            listSeparatorBytes[constants[5]] = (byte) constants[42];
                            listSeparatorBytes[constants[7]] = (byte) constants[1];
                            listSeparatorBytes[constants[8]] = (byte) constants[92];
                            listSeparatorBytes[constants[9]] = (byte) constants[1];
                            listSeparatorBytes[constants[10]] = (byte) constants[28];
                            listSeparatorBytes[constants[12]] = (byte) constants[1];
                            listSeparatorBytes[constants[13]] = (byte) constants[32];
                            listSeparatorBytes[constants[15]] = (byte) constants[1];
                            listSeparatorBytes[constants[16]] = (byte) constants[17];
                            listSeparatorBytes[constants[18]] = (byte) constants[1];
                            listSeparatorBytes[constants[19]] = (byte) constants[24];
                            listSeparatorBytes[constants[21]] = (byte) constants[1];
                            listSeparatorBytes[constants[22]] = (byte) constants[30];
                            listSeparatorBytes[constants[0]] = (byte) constants[1];
                            listSeparatorBytes[constants[31]] = (byte) constants[90];
                            listSeparatorBytes[constants[33]] = (byte) constants[1];
                            listSeparatorBytes[constants[34]] = (byte) constants[85];
                            listSeparatorBytes[constants[36]] = (byte) constants[1];
                            listSeparatorBytes[constants[37]] = (byte) constants[62];
                            listSeparatorBytes[constants[38]] = (byte) constants[1];
                            listSeparatorBytes[constants[39]] = (byte) constants[70];
                            // Item names are split with the separator decrypted from listKey and
                            // listSeparatorBytes. splitString is called before the inner try, so
                            // an exception from it reaches the outer catch and shows the
                            // connection-failure text rather than the parse-error text.
                            String[] itemNames = ClientState.splitString(itemsLine, StringCrypt.decryptBlowfish(listKey, StringCrypt.decodeChars(listSeparatorBytes)));
                            
                            // The active dialog is cleared before parsing starts, so it stays
                            // cleared whether parsing then succeeds or fails.
                            GameController.activeDialog = null;
                            // Record parsing and the publishing of results all sit inside this
                            // try. A bad record therefore produces the parse-error status below
                            // instead of the general failure status.
                            try {
                                // This key and the separator below are filled from exactly the
                                // same table entries as listKeyBytes and listSeparatorBytes.
                                // Records and item names are therefore split on the same separator
                                // string.
                                byte[] recordKeyBytes = new byte[constants[0]];
                                recordKeyBytes[constants[1]] = (byte) constants[1];
                                recordKeyBytes[constants[2]] = (byte) constants[14];
                                recordKeyBytes[constants[4]] = (byte) constants[1];
                                recordKeyBytes[constants[5]] = (byte) constants[23];
                                recordKeyBytes[constants[7]] = (byte) constants[1];
                                recordKeyBytes[constants[8]] = (byte) constants[17];
                                recordKeyBytes[constants[9]] = (byte) constants[1];
                                recordKeyBytes[constants[10]] = (byte) constants[90];
                                recordKeyBytes[constants[12]] = (byte) constants[1];
                                recordKeyBytes[constants[13]] = (byte) constants[23];
                                recordKeyBytes[constants[15]] = (byte) constants[1];
                                recordKeyBytes[constants[16]] = (byte) constants[6];
                                recordKeyBytes[constants[18]] = (byte) constants[1];
                                recordKeyBytes[constants[19]] = (byte) constants[91];
                                recordKeyBytes[constants[21]] = (byte) constants[1];
                                recordKeyBytes[constants[22]] = (byte) constants[51];
                                String recordKey = StringCrypt.decodeChars(recordKeyBytes);
                                byte[] recordSeparatorBytes = new byte[constants[40]];
                                recordSeparatorBytes[constants[1]] = (byte) constants[1];
                                recordSeparatorBytes[constants[2]] = (byte) constants[17];
                                recordSeparatorBytes[constants[4]] = (byte) constants[1];
                                recordSeparatorBytes[constants[5]] = (byte) constants[42];
                                recordSeparatorBytes[constants[7]] = (byte) constants[1];
                                recordSeparatorBytes[constants[8]] = (byte) constants[92];
                                recordSeparatorBytes[constants[9]] = (byte) constants[1];
                                recordSeparatorBytes[constants[10]] = (byte) constants[28];
                                recordSeparatorBytes[constants[12]] = (byte) constants[1];
                                recordSeparatorBytes[constants[13]] = (byte) constants[32];
                                recordSeparatorBytes[constants[15]] = (byte) constants[1];
                                recordSeparatorBytes[constants[16]] = (byte) constants[17];
                                recordSeparatorBytes[constants[18]] = (byte) constants[1];
                                recordSeparatorBytes[constants[19]] = (byte) constants[24];
                                recordSeparatorBytes[constants[21]] = (byte) constants[1];
                                recordSeparatorBytes[constants[22]] = (byte) constants[30];
                                recordSeparatorBytes[constants[0]] = (byte) constants[1];
                                recordSeparatorBytes[constants[31]] = (byte) constants[90];
                                recordSeparatorBytes[constants[33]] = (byte) constants[1];
                                recordSeparatorBytes[constants[34]] = (byte) constants[85];
                                recordSeparatorBytes[constants[36]] = (byte) constants[1];
                                recordSeparatorBytes[constants[37]] = (byte) constants[62];
                                recordSeparatorBytes[constants[38]] = (byte) constants[1];
                                recordSeparatorBytes[constants[39]] = (byte) constants[70];
                                // Splits the record list into one string per record. The number of
                                // pieces sets the size of every MainMidlet array below.
                                String[] records = ClientState.splitString(recordsLine, StringCrypt.decryptBlowfish(recordKey, StringCrypt.decodeChars(recordSeparatorBytes)));
                                // The five MainMidlet arrays are replaced, not extended, and each
                                // has one slot per record. Data from earlier passes is gone from
                                // this point on, even if a later record then fails to parse.
                                MainMidlet.names = new String[records.length];
                                MainMidlet.values = new String[records.length];
                                MainMidlet.sizes = new short[records.length];
                                MainMidlet.kinds = new byte[records.length];
                                MainMidlet.ids = new int[records.length];
                                // The start index comes from the same table entry that serves as
                                // the filler value and as the first field position.
                                int index = constants[1];
                                
                                // Walks the records in order; index is both the array slot and the
                                // stored id.
                                while (!(index >= records.length)) {
                                    // Each record is trimmed before splitting, so spaces around a
                                    // record do not reach its first or last field.
                                    String record = records[index].trim();
                                    // The field key and field separator are rebuilt for every
                                    // record from table entries other than those used for the
                                    // record separator.
                                    byte[] fieldKeyBytes = new byte[constants[0]];
                                    fieldKeyBytes[constants[1]] = (byte) constants[1];
                                    fieldKeyBytes[constants[2]] = (byte) constants[93];
                                    fieldKeyBytes[constants[4]] = (byte) constants[1];
                                    fieldKeyBytes[constants[5]] = (byte) constants[3];
                                    fieldKeyBytes[constants[7]] = (byte) constants[1];
                                    fieldKeyBytes[constants[8]] = (byte) constants[83];
                                    fieldKeyBytes[constants[9]] = (byte) constants[1];
                                    fieldKeyBytes[constants[10]] = (byte) constants[91];
                                    fieldKeyBytes[constants[12]] = (byte) constants[1];
                                    fieldKeyBytes[constants[13]] = (byte) constants[23];
                                    fieldKeyBytes[constants[15]] = (byte) constants[1];
                                    fieldKeyBytes[constants[16]] = (byte) constants[3];
                                    fieldKeyBytes[constants[18]] = (byte) constants[1];
                                    fieldKeyBytes[constants[19]] = (byte) constants[65];
                                    fieldKeyBytes[constants[21]] = (byte) constants[1];
                                    fieldKeyBytes[constants[22]] = (byte) constants[20];
                                    String fieldKey = StringCrypt.decodeChars(fieldKeyBytes);
                                    byte[] fieldSeparatorBytes = new byte[constants[40]];
                                    fieldSeparatorBytes[constants[1]] = (byte) constants[1];
                                    fieldSeparatorBytes[constants[2]] = (byte) constants[51];
                                    fieldSeparatorBytes[constants[4]] = (byte) constants[1];
                                    fieldSeparatorBytes[constants[5]] = (byte) constants[94];
                                    fieldSeparatorBytes[constants[7]] = (byte) constants[1];
                                    fieldSeparatorBytes[constants[8]] = (byte) constants[75];
                                    fieldSeparatorBytes[constants[9]] = (byte) constants[1];
                                    fieldSeparatorBytes[constants[10]] = (byte) constants[20];
                                    fieldSeparatorBytes[constants[12]] = (byte) constants[1];
                                    fieldSeparatorBytes[constants[13]] = (byte) constants[23];
                                    fieldSeparatorBytes[constants[15]] = (byte) constants[1];
                                    fieldSeparatorBytes[constants[16]] = (byte) constants[17];
                                    fieldSeparatorBytes[constants[18]] = (byte) constants[1];
                                    fieldSeparatorBytes[constants[19]] = (byte) constants[95];
                                    fieldSeparatorBytes[constants[21]] = (byte) constants[1];
                                    fieldSeparatorBytes[constants[22]] = (byte) constants[96];
                                    fieldSeparatorBytes[constants[0]] = (byte) constants[1];
                                    fieldSeparatorBytes[constants[31]] = (byte) constants[97];
                                    fieldSeparatorBytes[constants[33]] = (byte) constants[1];
                                    fieldSeparatorBytes[constants[34]] = (byte) constants[81];
                                    fieldSeparatorBytes[constants[36]] = (byte) constants[1];
                                    fieldSeparatorBytes[constants[37]] = (byte) constants[23];
                                    fieldSeparatorBytes[constants[38]] = (byte) constants[1];
                                    fieldSeparatorBytes[constants[39]] = (byte) constants[70];
                                    // Each record must split into at least four fields. A record
                                    // with fewer fields throws ArrayIndexOutOfBoundsException,
                                    // which the inner catch turns into the parse-error status.
                                    String[] fields = ClientState.splitString(record, StringCrypt.decryptBlowfish(fieldKey, StringCrypt.decodeChars(fieldSeparatorBytes)));
                                    // Name and value are stored as the raw field strings without
                                    // trimming; only size and kind are parsed into numbers.
                                    MainMidlet.names[index] = fields[constants[1]];
                                    MainMidlet.values[index] = fields[constants[2]];
                                    // Short.parseShort accepts only -32768 to 32767, and
                                    // Byte.parseByte only -128 to 127. A larger number, a stray
                                    // space or an empty field throws NumberFormatException. This
                                    // slot and every later one then keep their array defaults,
                                    // null for strings and 0 for numbers.
                                    MainMidlet.sizes[index] = Short.parseShort(fields[constants[4]]);
                                    MainMidlet.kinds[index] = Byte.parseByte(fields[constants[5]]);
                                    // ids stores the record's position, not a value sent by the
                                    // server, so ids[i] equals i for every filled slot.
                                    MainMidlet.ids[index] = index;
                                    index++;
                                }
                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                // Three entries are added per successful pass, in order header, text,
                                // footer. The list is never cleared here, so repeated passes keep
                                // appending. A null footer is added as null.
                                LoadScreen.serverInfo.addElement(header);
                                LoadScreen.serverInfo.addElement(text.toString());
                                LoadScreen.serverInfo.addElement(footer);

                                // The item loop counter starts from the same table entry as the
                                // other loops.
                                int n = constants[1];

                                while (!(n >= itemNames.length)) {
                                    // Each item name is trimmed before it is added, so padding
                                    // around the separator does not end up in the list.
                                    String itemName = itemNames[n].trim();
                                    // Nothing here clears items or checks for duplicates, so each
                                    // successful pass appends its full item list again. If clears
                                    // has left items null, this call throws, and the inner catch
                                    // shows the parse-error status.
                                    items.addElement(itemName);
                                    n++;
                                }

                                // Saving happens only after the arrays, serverInfo and items have
                                // all been updated for this pass. If any record fails, the jump to
                                // the catch skips the save.
                                MainMidlet.saveData();
                                // printMessages, the screen rebuild and the menu display also sit
                                // inside the inner try. A failure in any of them shows the
                                // parse-error status, even though the data has already been stored
                                // and saved.
                                RecordStorage.printMessages();
                                GameController.initScreens();
                                GameController.menuPanel.show();
                                // stopped is assigned from constants[1], the same entry that
                                // resets authenticated as each connection opens. The loop
                                // condition reads this value to decide whether another pass
                                // follows.
                                stopped = constants[1] != 0;
                            }
                            catch (Exception error) {
                                // Key for the parse-error text. It is used only for this message,
                                // and like the others it is decoded from the table on every use.
                                byte[] errorKeyBytes = new byte[constants[0]];
                                errorKeyBytes[constants[1]] = (byte) constants[1];
                                errorKeyBytes[constants[2]] = (byte) constants[90];
                                errorKeyBytes[constants[4]] = (byte) constants[1];
                                errorKeyBytes[constants[5]] = (byte) constants[84];
                                errorKeyBytes[constants[7]] = (byte) constants[1];
                                errorKeyBytes[constants[8]] = (byte) constants[65];
                                errorKeyBytes[constants[9]] = (byte) constants[1];
                                errorKeyBytes[constants[10]] = (byte) constants[84];
                                errorKeyBytes[constants[12]] = (byte) constants[1];
                                errorKeyBytes[constants[13]] = (byte) constants[90];
                                errorKeyBytes[constants[15]] = (byte) constants[1];
                                errorKeyBytes[constants[16]] = (byte) constants[65];
                                errorKeyBytes[constants[18]] = (byte) constants[1];
                                errorKeyBytes[constants[19]] = (byte) constants[91];
                                errorKeyBytes[constants[21]] = (byte) constants[1];
                                errorKeyBytes[constants[22]] = (byte) constants[14];
                                String errorKey = StringCrypt.decodeChars(errorKeyBytes);
                                // Encoded parse-error text, sized by constants[98] and filled with
                                // the usual index and value pairs. Its later slots use
                                // higher-numbered entries as indices than the host array does.
                                byte[] errorBytes = new byte[constants[98]];
                                errorBytes[constants[1]] = (byte) constants[1];
                                errorBytes[constants[2]] = (byte) constants[99];
                                errorBytes[constants[4]] = (byte) constants[1];
                                errorBytes[constants[5]] = (byte) constants[35];
                                errorBytes[constants[7]] = (byte) constants[1];
                                errorBytes[constants[8]] = (byte) constants[91];
                                errorBytes[constants[9]] = (byte) constants[1];
                                errorBytes[constants[10]] = (byte) constants[82];
                                errorBytes[constants[12]] = (byte) constants[1];
                                errorBytes[constants[13]] = (byte) constants[100];
                                errorBytes[constants[15]] = (byte) constants[1];
                                errorBytes[constants[16]] = (byte) constants[67];
                                errorBytes[constants[18]] = (byte) constants[1];
                                errorBytes[constants[19]] = (byte) constants[45];
                                errorBytes[constants[21]] = (byte) constants[1];
                                errorBytes[constants[22]] = (byte) constants[101];
                                errorBytes[constants[0]] = (byte) constants[1];
                                errorBytes[constants[31]] = (byte) constants[48];
                                errorBytes[constants[33]] = (byte) constants[1];
                                errorBytes[constants[34]] = (byte) constants[102];
                                errorBytes[constants[36]] = (byte) constants[1];
                                errorBytes[constants[37]] = (byte) constants[91];
                                errorBytes[constants[38]] = (byte) constants[1];
                                errorBytes[constants[39]] = (byte) constants[77];
                                errorBytes[constants[40]] = (byte) constants[1];
                                errorBytes[constants[41]] = (byte) constants[103];
                                errorBytes[constants[43]] = (byte) constants[1];
                                errorBytes[constants[44]] = (byte) constants[6];
                                errorBytes[constants[46]] = (byte) constants[1];
                                errorBytes[constants[47]] = (byte) constants[6];
                                errorBytes[constants[49]] = (byte) constants[1];
                                errorBytes[constants[50]] = (byte) constants[51];
                                errorBytes[constants[52]] = (byte) constants[1];
                                errorBytes[constants[53]] = (byte) constants[6];
                                errorBytes[constants[54]] = (byte) constants[1];
                                errorBytes[constants[55]] = (byte) constants[62];
                                errorBytes[constants[57]] = (byte) constants[1];
                                errorBytes[constants[58]] = (byte) constants[67];
                                errorBytes[constants[60]] = (byte) constants[1];
                                errorBytes[constants[61]] = (byte) constants[76];
                                errorBytes[constants[63]] = (byte) constants[1];
                                errorBytes[constants[64]] = (byte) constants[104];
                                errorBytes[constants[66]] = (byte) constants[1];
                                errorBytes[constants[67]] = (byte) constants[85];
                                errorBytes[constants[68]] = (byte) constants[1];
                                errorBytes[constants[69]] = (byte) constants[32];
                                errorBytes[constants[71]] = (byte) constants[1];
                                errorBytes[constants[72]] = (byte) constants[100];
                                errorBytes[constants[23]] = (byte) constants[1];
                                errorBytes[constants[82]] = (byte) constants[30];
                                errorBytes[constants[6]] = (byte) constants[1];
                                errorBytes[constants[17]] = (byte) constants[78];
                                errorBytes[constants[51]] = (byte) constants[1];
                                errorBytes[constants[90]] = (byte) constants[23];
                                errorBytes[constants[20]] = (byte) constants[1];
                                errorBytes[constants[3]] = (byte) constants[93];
                                errorBytes[constants[65]] = (byte) constants[1];
                                errorBytes[constants[84]] = (byte) constants[42];
                                errorBytes[constants[105]] = (byte) constants[1];
                                errorBytes[constants[106]] = (byte) constants[95];
                                errorBytes[constants[107]] = (byte) constants[1];
                                errorBytes[constants[70]] = (byte) constants[48];
                                errorBytes[constants[108]] = (byte) constants[1];
                                errorBytes[constants[109]] = (byte) constants[32];
                                errorBytes[constants[110]] = (byte) constants[1];
                                errorBytes[constants[96]] = (byte) constants[101];
                                errorBytes[constants[103]] = (byte) constants[1];
                                errorBytes[constants[94]] = (byte) constants[102];
                                errorBytes[constants[111]] = (byte) constants[1];
                                errorBytes[constants[112]] = (byte) constants[6];
                                errorBytes[constants[113]] = (byte) constants[1];
                                errorBytes[constants[35]] = (byte) constants[80];
                                errorBytes[constants[75]] = (byte) constants[1];
                                errorBytes[constants[25]] = (byte) constants[45];
                                errorBytes[constants[114]] = (byte) constants[1];
                                errorBytes[constants[26]] = (byte) constants[82];
                                errorBytes[constants[115]] = (byte) constants[1];
                                errorBytes[constants[77]] = (byte) constants[45];
                                errorBytes[constants[88]] = (byte) constants[1];
                                errorBytes[constants[81]] = (byte) constants[100];
                                errorBytes[constants[28]] = (byte) constants[1];
                                errorBytes[constants[80]] = (byte) constants[104];
                                errorBytes[constants[116]] = (byte) constants[1];
                                errorBytes[constants[24]] = (byte) constants[26];
                                errorBytes[constants[32]] = (byte) constants[1];
                                errorBytes[constants[89]] = (byte) constants[77];
                                errorBytes[constants[86]] = (byte) constants[1];
                                errorBytes[constants[101]] = (byte) constants[70];
                                String errorMessage = StringCrypt.decryptBlowfish(errorKey, StringCrypt.decodeChars(errorBytes));
                                // Shows the decrypted parse-error text. The loop then moves on to
                                // its next pass after the usual pause.
                                GameController.showStatus(errorMessage);
                            }
                        } else {
                            // Rejected reply: the next line is taken as the server's own message
                            // and shown unchanged. If the stream has already ended, readLine
                            // returns null, and that null is what showStatus receives.
                            GameController.showStatus(reader.readLine());
                        }
                    }
                }
                catch (Exception e) {
                    // The stack trace is printed before the message is built, so the cause is
                    // recorded even if building or showing the message throws in turn.
                    e.printStackTrace();
                    // Key for the failure text, built from its own table entries in the same
                    // pattern.
                    byte[] failKeyBytes = new byte[constants[0]];
                    failKeyBytes[constants[1]] = (byte) constants[1];
                    failKeyBytes[constants[2]] = (byte) constants[23];
                    failKeyBytes[constants[4]] = (byte) constants[1];
                    failKeyBytes[constants[5]] = (byte) constants[14];
                    failKeyBytes[constants[7]] = (byte) constants[1];
                    failKeyBytes[constants[8]] = (byte) constants[91];
                    failKeyBytes[constants[9]] = (byte) constants[1];
                    failKeyBytes[constants[10]] = (byte) constants[11];
                    failKeyBytes[constants[12]] = (byte) constants[1];
                    failKeyBytes[constants[13]] = (byte) constants[82];
                    failKeyBytes[constants[15]] = (byte) constants[1];
                    failKeyBytes[constants[16]] = (byte) constants[20];
                    failKeyBytes[constants[18]] = (byte) constants[1];
                    failKeyBytes[constants[19]] = (byte) constants[3];
                    failKeyBytes[constants[21]] = (byte) constants[1];
                    failKeyBytes[constants[22]] = (byte) constants[14];
                    String failKey = StringCrypt.decodeChars(failKeyBytes);
                    // Encoded failure text, the longest array in this method, sized by
                    // constants[117] and filled with the same index and value pairs.
                    byte[] failBytes = new byte[constants[117]];
                    failBytes[constants[1]] = (byte) constants[1];
                    failBytes[constants[2]] = (byte) constants[24];
                    failBytes[constants[4]] = (byte) constants[1];
                    failBytes[constants[5]] = (byte) constants[102];
                    failBytes[constants[7]] = (byte) constants[1];
                    failBytes[constants[8]] = (byte) constants[96];
                    failBytes[constants[9]] = (byte) constants[1];
                    failBytes[constants[10]] = (byte) constants[117];
                    failBytes[constants[12]] = (byte) constants[1];
                    failBytes[constants[13]] = (byte) constants[35];
                    failBytes[constants[15]] = (byte) constants[1];
                    failBytes[constants[16]] = (byte) constants[96];
                    failBytes[constants[18]] = (byte) constants[1];
                    failBytes[constants[19]] = (byte) constants[92];
                    failBytes[constants[21]] = (byte) constants[1];
                    failBytes[constants[22]] = (byte) constants[93];
                    failBytes[constants[0]] = (byte) constants[1];
                    failBytes[constants[31]] = (byte) constants[81];
                    failBytes[constants[33]] = (byte) constants[1];
                    failBytes[constants[34]] = (byte) constants[99];
                    failBytes[constants[36]] = (byte) constants[1];
                    failBytes[constants[37]] = (byte) constants[90];
                    failBytes[constants[38]] = (byte) constants[1];
                    failBytes[constants[39]] = (byte) constants[27];
                    failBytes[constants[40]] = (byte) constants[1];
                    failBytes[constants[41]] = (byte) constants[14];
                    failBytes[constants[43]] = (byte) constants[1];
                    failBytes[constants[44]] = (byte) constants[91];
                    failBytes[constants[46]] = (byte) constants[1];
                    failBytes[constants[47]] = (byte) constants[116];
                    failBytes[constants[49]] = (byte) constants[1];
                    failBytes[constants[50]] = (byte) constants[27];
                    failBytes[constants[52]] = (byte) constants[1];
                    failBytes[constants[53]] = (byte) constants[82];
                    failBytes[constants[54]] = (byte) constants[1];
                    failBytes[constants[55]] = (byte) constants[11];
                    failBytes[constants[57]] = (byte) constants[1];
                    failBytes[constants[58]] = (byte) constants[101];
                    failBytes[constants[60]] = (byte) constants[1];
                    failBytes[constants[61]] = (byte) constants[89];
                    failBytes[constants[63]] = (byte) constants[1];
                    failBytes[constants[64]] = (byte) constants[113];
                    failBytes[constants[66]] = (byte) constants[1];
                    failBytes[constants[67]] = (byte) constants[103];
                    failBytes[constants[68]] = (byte) constants[1];
                    failBytes[constants[69]] = (byte) constants[88];
                    failBytes[constants[71]] = (byte) constants[1];
                    failBytes[constants[72]] = (byte) constants[67];
                    failBytes[constants[23]] = (byte) constants[1];
                    failBytes[constants[82]] = (byte) constants[87];
                    failBytes[constants[6]] = (byte) constants[1];
                    failBytes[constants[17]] = (byte) constants[88];
                    failBytes[constants[51]] = (byte) constants[1];
                    failBytes[constants[90]] = (byte) constants[76];
                    failBytes[constants[20]] = (byte) constants[1];
                    failBytes[constants[3]] = (byte) constants[113];
                    failBytes[constants[65]] = (byte) constants[1];
                    failBytes[constants[84]] = (byte) constants[84];
                    failBytes[constants[105]] = (byte) constants[1];
                    failBytes[constants[106]] = (byte) constants[45];
                    failBytes[constants[107]] = (byte) constants[1];
                    failBytes[constants[70]] = (byte) constants[113];
                    failBytes[constants[108]] = (byte) constants[1];
                    failBytes[constants[109]] = (byte) constants[81];
                    failBytes[constants[110]] = (byte) constants[1];
                    failBytes[constants[96]] = (byte) constants[51];
                    failBytes[constants[103]] = (byte) constants[1];
                    failBytes[constants[94]] = (byte) constants[28];
                    failBytes[constants[111]] = (byte) constants[1];
                    failBytes[constants[112]] = (byte) constants[72];
                    failBytes[constants[113]] = (byte) constants[1];
                    failBytes[constants[35]] = (byte) constants[30];
                    failBytes[constants[75]] = (byte) constants[1];
                    failBytes[constants[25]] = (byte) constants[101];
                    failBytes[constants[114]] = (byte) constants[1];
                    failBytes[constants[26]] = (byte) constants[51];
                    failBytes[constants[115]] = (byte) constants[1];
                    failBytes[constants[77]] = (byte) constants[17];
                    failBytes[constants[88]] = (byte) constants[1];
                    failBytes[constants[81]] = (byte) constants[78];
                    failBytes[constants[28]] = (byte) constants[1];
                    failBytes[constants[80]] = (byte) constants[28];
                    failBytes[constants[116]] = (byte) constants[1];
                    failBytes[constants[24]] = (byte) constants[99];
                    failBytes[constants[32]] = (byte) constants[1];
                    failBytes[constants[89]] = (byte) constants[6];
                    failBytes[constants[86]] = (byte) constants[1];
                    failBytes[constants[101]] = (byte) constants[32];
                    failBytes[constants[98]] = (byte) constants[1];
                    failBytes[constants[100]] = (byte) constants[114];
                    failBytes[constants[79]] = (byte) constants[1];
                    failBytes[constants[118]] = (byte) constants[48];
                    failBytes[constants[119]] = (byte) constants[1];
                    failBytes[constants[120]] = (byte) constants[62];
                    failBytes[constants[121]] = (byte) constants[1];
                    failBytes[constants[122]] = (byte) constants[80];
                    failBytes[constants[123]] = (byte) constants[1];
                    failBytes[constants[83]] = (byte) constants[74];
                    failBytes[constants[74]] = (byte) constants[1];
                    failBytes[constants[91]] = (byte) constants[116];
                    failBytes[constants[14]] = (byte) constants[1];
                    failBytes[constants[93]] = (byte) constants[93];
                    failBytes[constants[11]] = (byte) constants[1];
                    failBytes[constants[62]] = (byte) constants[88];
                    failBytes[constants[85]] = (byte) constants[1];
                    failBytes[constants[99]] = (byte) constants[14];
                    failBytes[constants[30]] = (byte) constants[1];
                    failBytes[constants[59]] = (byte) constants[62];
                    failBytes[constants[42]] = (byte) constants[1];
                    failBytes[constants[48]] = (byte) constants[70];
                    failBytes[constants[29]] = (byte) constants[1];
                    failBytes[constants[56]] = (byte) constants[70];
                    // The decrypted failure text becomes the status. Nothing else is reset here:
                    // authenticated keeps whatever this pass stored, and greeted stays as it was.
                    String failMessage = StringCrypt.decryptBlowfish(failKey, StringCrypt.decodeChars(failBytes));
                    GameController.showStatus(failMessage);
                }
            }
            catch (Exception ignored) {
                // continue goes straight back to the stopped check, so the next pass still begins
                // with the greeted check and the pause.
                continue;
            }
        }
    }
    
    static {
        // Static.regClass is called with 127 first; cinitclone then fills the table and creates
        // items. Both run once, when the class is initialized.
        Static.regClass(127);
        cinitclone();
    }
    
    /**
     * Rebuilds the constants table and replaces items with a new ChatClient, dropping the
     * reference to any items gathered before. This is the way to restore the state that clears
     * removes, and it must run before randomTile is used again.
     */
    public static void cinitclone() {
        initConstants();
        items = new ChatClient();
    }
    
    /**
     * Builds the table of 0x7c entries using only string lengths, shifts, xor, addition,
     * subtraction and and-not. Every entry is therefore a fixed value, the same on every run.
     * Entries serve as array lengths, slot indices, byte values, the port and flags, and many are
     * shared across these roles. Changing one entry affects every place that reads it.
     */
    private static void initConstants() {
        constants = new int[0x7c];
        // Java precedence decides each value. Unary ~ binds tightest, then + and -, then shifts,
        // then &, then ^. A mixed expression such as a ^ b << c is therefore read as a ^ (b << c).
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Both sides are shifted by the same string length before the mask: the left result is
        // kept only where the complement of the right one has bits set.
        constants[1] = (0xb0 ^ 0xb9) << "   ".length() & ~((0x7f ^ 0x76) << "   ".length());
        constants[2] = " ".length();
        constants[3] = 0x65 ^ 0x52;
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (0x29 ^ 0x30) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x99 ^ 0x9c;
        constants[9] = "   ".length() << " ".length();
        constants[10] = 0xa2 ^ 0xa5;
        constants[11] = (0x30 ^ 3) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 0xb2 ^ 0xbb;
        constants[14] = (9 ^ 0x10) << (" ".length() << " ".length());
        constants[15] = (0x8d ^ 0x88) << " ".length();
        constants[16] = 0xce ^ 0x81 ^ (0xd4 ^ 0xc5) << (" ".length() << " ".length());
        constants[17] = 0x78 ^ 0x4b;
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0x70 ^ 0x7d;
        constants[20] = (0x3d ^ 0x26) << " ".length();
        constants[21] = (0x87 ^ 0x9c ^ (0x39 ^ 0x3e) << (" ".length() << " ".length())) << " ".length();
        constants[22] = 0x8d ^ 0x82;
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 0x65 ^ 0x36;
        constants[25] = (0x13 ^ 0x1a) << (" ".length() << " ".length()) ^ (0xe9 ^ 0x84);
        constants[26] = 0x8c ^ 0xc7;
        // The chain 4 + 80 - 30 + 113 is summed first and then xored with the shifted term, not
        // added to it.
        constants[27] = (0x79 ^ 0x74) << (" ".length() << (" ".length() << " ".length())) ^ 4 + 80 - 30 + 113;
        constants[28] = (0x44 ^ 0x41) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0x5c ^ 0x6b) << " ".length();
        constants[30] = (0xf1 ^ 0xc4) << " ".length();
        constants[31] = 0x97 ^ 0x86;
        constants[32] = (0xa1 ^ 0xb4) << (" ".length() << " ".length());
        constants[33] = (0xbe ^ 0xb7) << " ".length();
        constants[34] = (0x91 ^ 0xaa) << " ".length() ^ (0x59 ^ 0x3c);
        constants[35] = 0x2b ^ 0x6c;
        constants[36] = ((0x60 ^ 0x69) << (" ".length() << (" ".length() << " ".length())) ^ 142 + 130 - 201 + 78) << (" ".length() << " ".length());
        constants[37] = 0x9a ^ 0x8f;
        constants[38] = (0x47 ^ 0x32 ^ (0x51 ^ 0x6e) << " ".length()) << " ".length();
        constants[39] = 0x7b ^ 0x6c;
        constants[40] = "   ".length() << "   ".length();
        // 0 + 58 - -42 + 43 subtracts a negative, which adds 42. The whole sum is then xored with
        // the shifted term on the right.
        constants[41] = 0 + 58 - -42 + 43 ^ (0xe ^ 0x45) << " ".length();
        constants[42] = (0x10 ^ 0xb) << (" ".length() << " ".length());
        constants[43] = (132 + 95 - 90 + 4 ^ " ".length() << (0xbc ^ 0xbb)) << " ".length();
        constants[44] = 0xca ^ 0x83 ^ (1 ^ 0x28) << " ".length();
        constants[45] = (22 + 125 - 72 + 98 ^ (0xa5 ^ 0xae) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        constants[46] = (0x7f ^ 0x78) << (" ".length() << " ".length());
        constants[47] = 0x94 ^ 0x89;
        constants[48] = 0xe2 ^ 0x8f;
        constants[49] = (0x71 ^ 0x7e) << " ".length();
        constants[50] = "   ".length() << (" ".length() << " ".length()) ^ (0xac ^ 0xbf);
        constants[51] = (0x3b ^ 0x36) << (" ".length() << " ".length());
        constants[52] = " ".length() << (0xf9 ^ 0x88 ^ (0x98 ^ 0x85) << (" ".length() << " ".length()));
        constants[53] = 0x26 ^ 7;
        constants[54] = (0x7c ^ 0x6d) << " ".length();
        constants[55] = 11 + 88 - -42 + 14 ^ (0x9d ^ 0x8a) << "   ".length();
        constants[56] = 0x4d ^ 0x22;
        constants[57] = ((0x35 ^ 0x30) << (" ".length() << " ".length()) ^ (0x48 ^ 0x55)) << (" ".length() << " ".length());
        constants[58] = (0xc ^ 0x37) << " ".length() ^ (0x15 ^ 0x46);
        constants[59] = 0x38 ^ 0x67 ^ (0xa6 ^ 0xab) << (" ".length() << " ".length());
        constants[60] = ("   ".length() << (0xb8 ^ 0xbd) ^ (0xe5 ^ 0x96)) << " ".length();
        constants[61] = (0x7f ^ 0x3e) << " ".length() ^ 118 + 135 - 242 + 154;
        constants[62] = 7 ^ 0x60;
        constants[63] = (0x2d ^ 0x28) << "   ".length();
        constants[64] = 0x45 ^ 0x28 ^ (0x29 ^ 0x38) << (" ".length() << " ".length());
        constants[65] = (6 ^ 1) << "   ".length();
        constants[66] = ((0x4f ^ 0x18) << " ".length() ^ 48 + 170 - 176 + 145) << " ".length();
        constants[67] = 0x8a ^ 0xa1;
        constants[68] = (39 + 161 - 56 + 63 ^ (0x83 ^ 0xb2) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[69] = 0x71 ^ 0x5c;
        constants[70] = 0xa ^ 0x19 ^ (0x87 ^ 0x90) << " ".length();
        constants[71] = ((0x67 ^ 0x2c) << " ".length() ^ 119 + 1 - 95 + 104) << " ".length();
        constants[72] = 0x72 ^ 0x5d;
        // Port entry. Because + and - bind tighter than <<, the whole sum is computed first and
        // then shifted left by one string length.
        constants[73] = 3141 + 116 - 697 + 773 << " ".length();
        constants[74] = ((0x35 ^ 0x2e) << " ".length() ^ (0x65 ^ 0x62)) << " ".length();
        constants[75] = ((0x44 ^ 3) << " ".length() ^ 110 + 100 - 123 + 48) << "   ".length();
        constants[76] = 0xfc ^ 0x8f;
        constants[77] = (0x1d ^ 0x3e) << (" ".length() << " ".length()) ^ 10 + 186 - 40 + 37;
        constants[78] = 0x39 ^ 0xa ^ (0x60 ^ 0x43) << " ".length();
        constants[79] = (0xcd ^ 0x9e ^ (0x80 ^ 0xbf) << " ".length()) << " ".length();
        constants[80] = (0xb7 ^ 0xba) << (" ".length() << (" ".length() << " ".length())) ^ 41 + 122 - 53 + 19;
        constants[81] = 0x66 ^ 0x29;
        constants[82] = 0x11 ^ 0x16 ^ (0xba ^ 0xa1) << " ".length();
        constants[83] = 0x7e ^ 0x1f;
        constants[84] = 0x12 ^ 0x45 ^ (0xaf ^ 0x98) << " ".length();
        constants[85] = (0x69 ^ 0x72 ^ (0x7a ^ 0x71) << " ".length()) << "   ".length();
        constants[86] = ((0x1e ^ 5) << (" ".length() << " ".length()) ^ (0x1c ^ 0x5b)) << " ".length();
        constants[87] = 0xe0 ^ 0x99;
        constants[88] = (0xb4 ^ 0x9f ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        constants[89] = (0xec ^ 0x97) << " ".length() ^ 129 + 50 - 133 + 117;
        // & binds tighter than ^, so the masked pair on the right is computed first and then xored
        // into the left pair.
        constants[90] = 0xbf ^ 0x8a ^ (0x50 ^ 0x4b) & ~(0x42 ^ 0x59);
        constants[91] = (0x2b ^ 0x5a) << " ".length() ^ 125 + 97 - 122 + 29;
        constants[92] = (" ".length() << " ".length() ^ (0x79 ^ 0x42)) << " ".length();
        constants[93] = 0xe9 ^ 0xc6 ^ (2 ^ 0x27) << " ".length();
        constants[94] = 0xbc ^ 0xb1 ^ (0x6a ^ 0x4d) << " ".length();
        constants[95] = 0x43 ^ 0x32;
        constants[96] = 0xc3 ^ 0x82;
        constants[97] = (113 + 16 - 92 + 128 ^ (0xe5 ^ 0xb0) << " ".length()) << "   ".length();
        constants[98] = (0xa4 ^ 0xaf) << "   ".length();
        constants[99] = 0x48 ^ 0x21;
        constants[100] = 0x9a ^ 0xc3;
        constants[101] = 0x60 ^ 0x37;
        constants[102] = (0x18 ^ 0x25) << " ".length();
        constants[103] = (0x20 ^ 0x19 ^ "   ".length() << "   ".length()) << " ".length();
        constants[104] = (23 + 161 - 28 + 35 ^ (0x2b ^ 0xa) << (" ".length() << " ".length())) << " ".length();
        constants[105] = (0x9e ^ 0x83) << " ".length();
        constants[106] = (0xbf ^ 0xae) << " ".length() ^ (0x84 ^ 0x9d);
        constants[107] = (0xc8 ^ 0xc7) << (" ".length() << " ".length());
        constants[108] = ((0x25 ^ 0x2e) << (" ".length() << (" ".length() << " ".length())) ^ 80 + 106 - 16 + 5) << " ".length();
        constants[109] = 0x7d ^ 0x42;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0xb3 ^ 0xa2) << (" ".length() << " ".length());
        constants[112] = 0x35 ^ 0x70;
        constants[113] = ((5 ^ 0xc) << (" ".length() << " ".length()) ^ (0xc3 ^ 0xc4)) << " ".length();
        constants[114] = ((0x8b ^ 0x80) << "   ".length() ^ (0x5c ^ 0x21)) << " ".length();
        constants[115] = (0xb3 ^ 0xa0) << (" ".length() << " ".length());
        constants[116] = (0xb7 ^ 0x9e) << " ".length();
        constants[117] = (0x60 ^ 0x67) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 0x50 ^ 0xb;
        constants[119] = ((7 ^ 0x14) << "   ".length() ^ 30 + 102 - 79 + 90) << (" ".length() << " ".length());
        constants[120] = (0xde ^ 0xb3) << " ".length() ^ 76 + 20 - -14 + 25;
        constants[121] = ((0xa0 ^ 0xb9) << (" ".length() << " ".length()) ^ (0x13 ^ 0x58)) << " ".length();
        constants[122] = 186 + 121 - 106 + 16 ^ (0x23 ^ 0x60) << " ".length();
        constants[123] = "   ".length() << (0x5d ^ 0x58);
    }
    
    /**
     * Returns true exactly when its argument is non-zero; with the 1 or 0 form of a flag, that
     * means the flag was true.
     */
    private static boolean isNonZero(final int val) {
        return val != 0;
    }
    
    /**
     * Returns true exactly when its argument is zero; with the 1 or 0 form of a flag, that means
     * the flag was false.
     */
    private static boolean isZero(final int val) {
        return val == 0;
    }
    
    /**
     * Resets every static flag to false, drops items and drops the table. Until cinitclone runs
     * again, randomTile cannot build any of its arrays, and a successful pass cannot add items.
     */
    public static void clears() {
        stopped = false;
        authenticated = false;
        items = null;
        greeted = false;
        constants = null;
    }
    
}
