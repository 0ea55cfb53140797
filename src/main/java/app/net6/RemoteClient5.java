/*
 * Polls a server at a fixed interval until it sends an item table, then loads that table into
 * MainApp's static arrays and refreshes the game screens. runSessionLoop runs while the static
 * pending flag is true. Each pass sleeps, builds the host, delimiters and messages from the ints
 * table through StringDecoder, opens a socket, sends MenuScreen2.handshakeLine and reads a reply
 * made of lines. The static initializer fills ints and creates serverListing through cinitclone.
 * clears() drops all of that static state, so cinitclone must run again before the loop is used
 * after a clear.
 */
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
 * Instances only hold four short values from the constructor. All the networking is static and
 * shares the class's static fields, so only one session loop should run at a time.
 */
public final class RemoteClient5 {

    /**
     * Set only by the constructor; runSessionLoop is static and never reads these four values.
     */
    public short first;
    public short second;
    public short third;
    public short fourth;
    /**
     * Starts false, so a caller must set it to true before runSessionLoop does anything. The loop
     * sets it back to false only after a reply whose items all parse; every failed pass leaves it
     * true so the loop retries.
     */
    public static boolean pending = false;
    /**
     * Recomputed from every server reply. Each new connection clears it and sends the
     * handshake line.
     */
    public static boolean accepted = false;
    /**
     * Created by cinitclone and set to null by clears(). Each pass that parses its items appends
     * to it, so entries from several loads build up until clears() runs.
     */
    public static ServerListing serverListing = null;
    /**
     * While this is false, every pass calls GameScreen.showExit before sleeping. It becomes true
     * once a handshake line has been written, and only clears() resets it.
     */
    public static boolean handshakeSent = false;
    /**
     * Constant table of 124 entries built by initConstants and read throughout runSessionLoop for
     * indexes, flags, the port and the bytes given to StringDecoder. clears() sets it to null.
     */
    private static int[] ints;

    static {
        // Runs once when the class loads, so the ints table and serverListing exist before any
        // static method is called.
        Static.regClass(85);
        cinitclone();
    }
    /**
     * Order matters: initConstants must fill ints before anything reads it. Calling this again
     * after clears() rebuilds both the table and an empty listing.
     */
    public static void cinitclone() {
        initConstants();
        serverListing = new ServerListing();
    }

    public RemoteClient5(short first, short second, short third, short fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    // Polls the server every few seconds until the item list has been loaded.
    public static void runSessionLoop() {
        // The flag is checked once per pass, so a change made by another thread takes effect only
        // after the current pass ends. Every exception is caught inside the body, so only pending
        // ending up false stops the loop.
        while (RemoteClient5.pending) {
            try {
                // The exit screen is shown on each pass until a handshake has been sent.
                if (!RemoteClient5.handshakeSent) {
                    GameScreen.showExit();
                }

                // The 3120 ms sleep comes before every attempt, including the first. An
                // InterruptedException is absorbed by the outer catch and the loop goes on.
                Thread.sleep(3120L);
                // The host string is derived again on every pass from a key and a cipher text:
                // decodePairs turns each byte array into a string, and decryptBlowfish combines
                // the two.
                String hostKey = StringDecoder.decodePairs(new byte[]{(byte) ints[1], (byte) ints[3], (byte) ints[1], (byte) ints[6], (byte) ints[1], (byte) ints[3], (byte) ints[1], (byte) ints[11], (byte) ints[1], (byte) ints[14], (byte) ints[1], (byte) ints[17], (byte) ints[1], (byte) ints[20], (byte) ints[1], (byte) ints[6]});
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodePairs(new byte[]{
                        (byte) ints[1], (byte) ints[24], (byte) ints[1], (byte) ints[25], (byte) ints[1], (byte) ints[26], (byte) ints[1], (byte) ints[27],
                        (byte) ints[1], (byte) ints[28], (byte) ints[1], (byte) ints[24], (byte) ints[1], (byte) ints[29], (byte) ints[1], (byte) ints[30],
                        (byte) ints[1], (byte) ints[32], (byte) ints[1], (byte) ints[35], (byte) ints[1], (byte) ints[27], (byte) ints[1], (byte) ints[3],
                        (byte) ints[1], (byte) ints[42], (byte) ints[1], (byte) ints[45], (byte) ints[1], (byte) ints[48], (byte) ints[1], (byte) ints[51],
                        (byte) ints[1], (byte) ints[27], (byte) ints[1], (byte) ints[56], (byte) ints[1], (byte) ints[59], (byte) ints[1], (byte) ints[62],
                        (byte) ints[1], (byte) ints[65], (byte) ints[1], (byte) ints[27], (byte) ints[1], (byte) ints[70], (byte) ints[1], (byte) ints[70]}));
                // The port is read from the constant table, not from any input.
                int port = ints[73];

                // The try-with-resources closes the socket at the end of every pass, whether it
                // succeeds or fails. The reader and writer wrap its streams and are not closed on
                // their own.
                try (Socket socket = SocketFactory.createSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // ints[2] is 1, so autoflush is on and println sends the handshake at once.
                    // Without the flush, the readLine below could block while the line was still
                    // in the buffer.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), ints[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    RemoteClient5.accepted = ints[1] != 0;
                    if (!RemoteClient5.accepted) {
                        writer.println(MenuScreen2.handshakeLine);
                        // ints[2] is 1, so this marks the handshake as sent, which stops the
                        // showExit call on later passes.
                        RemoteClient5.handshakeSent = ints[2] != 0;
                    }

                    // readLine returns null when the server closes the stream without replying.
                    // The trim then throws, and the connectionError handler shows the failure
                    // warning.
                    String response = reader.readLine().trim();
                    String responseKey = StringDecoder.decodePairs(new byte[]{(byte) ints[1], (byte) ints[20], (byte) ints[1], (byte) ints[74], (byte) ints[1], (byte) ints[65], (byte) ints[1], (byte) ints[20], (byte) ints[1], (byte) ints[74], (byte) ints[1], (byte) ints[6], (byte) ints[1], (byte) ints[3], (byte) ints[1], (byte) ints[17]});
                    String expectedResponse = StringDecoder.decryptBlowfish(responseKey, StringDecoder.decodePairs(new byte[]{
                            (byte) ints[1], (byte) ints[42], (byte) ints[1], (byte) ints[75], (byte) ints[1], (byte) ints[76], (byte) ints[1], (byte) ints[77],
                            (byte) ints[1], (byte) ints[76], (byte) ints[1], (byte) ints[78], (byte) ints[1], (byte) ints[79], (byte) ints[1], (byte) ints[80],
                            (byte) ints[1], (byte) ints[81], (byte) ints[1], (byte) ints[27], (byte) ints[1], (byte) ints[62], (byte) ints[1], (byte) ints[70]}));
                    // The trimmed status line must equal the decrypted expected text exactly. If
                    // it does not, the next line of the reply is shown as the warning.
                    RemoteClient5.accepted = response.equals(expectedResponse);
                    if (RemoteClient5.accepted) {
                        // After the status line the reply carries, in this order: a first line, a
                        // line count, that many body lines, a last line, an item data line and a
                        // list data line.
                        String firstLine = reader.readLine();
                        // A count that is not a number throws outside the inner try, so it reaches
                        // the connectionError handler rather than the item-error handler.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();

                        // The loop starts at ints[1], which is 0. A count of zero or less leaves
                        // the body empty.
                        for (int lineIndex = ints[1]; lineIndex < lineCount; ++lineIndex) {
                            String bodyLine = reader.readLine();
                            // Ending the stream early inside the body is made an EOFException, so
                            // the pass fails as a connection error.
                            if (bodyLine == null) {
                                throw new EOFException();
                            }
                            body.append(bodyLine);
                            String separatorKey = StringDecoder.decodePairs(new byte[]{(byte) ints[1], (byte) ints[23], (byte) ints[1], (byte) ints[82], (byte) ints[1], (byte) ints[74], (byte) ints[1], (byte) ints[83], (byte) ints[1], (byte) ints[51], (byte) ints[1], (byte) ints[3], (byte) ints[1], (byte) ints[82], (byte) ints[1], (byte) ints[84]});
                            String separatorCipher = StringDecoder.decodePairs(new byte[]{
                                    (byte) ints[1], (byte) ints[85], (byte) ints[1], (byte) ints[86], (byte) ints[1], (byte) ints[14], (byte) ints[1], (byte) ints[87],
                                    (byte) ints[1], (byte) ints[3], (byte) ints[1], (byte) ints[56], (byte) ints[1], (byte) ints[48], (byte) ints[1], (byte) ints[28],
                                    (byte) ints[1], (byte) ints[88], (byte) ints[1], (byte) ints[6], (byte) ints[1], (byte) ints[89], (byte) ints[1], (byte) ints[70]});
                            // A decrypted separator follows every body line, including the last
                            // one. For a count of 2, the body is line1, separator, line2,
                            // separator.
                            body.append(StringDecoder.decryptBlowfish(separatorKey, separatorCipher));
                        }

                        // These three reads are not checked for null the way body lines are.
                        String lastLine = reader.readLine();
                        String itemData = reader.readLine();
                        String listData = reader.readLine();
                        // The key and cipher here are the same byte sequences as those for
                        // itemListDelimiter below, so the list data and the item data are split on
                        // the same delimiter.
                        String listKey = StringDecoder.decodePairs(new byte[]{(byte) ints[1], (byte) ints[14], (byte) ints[1], (byte) ints[23], (byte) ints[1], (byte) ints[17], (byte) ints[1], (byte) ints[90], (byte) ints[1], (byte) ints[23], (byte) ints[1], (byte) ints[6], (byte) ints[1], (byte) ints[91], (byte) ints[1], (byte) ints[51]});
                        String listDelimiter = StringDecoder.decryptBlowfish(listKey, StringDecoder.decodePairs(new byte[]{
                                (byte) ints[1], (byte) ints[17], (byte) ints[1], (byte) ints[42], (byte) ints[1], (byte) ints[92], (byte) ints[1], (byte) ints[28],
                                (byte) ints[1], (byte) ints[32], (byte) ints[1], (byte) ints[17], (byte) ints[1], (byte) ints[24], (byte) ints[1], (byte) ints[30],
                                (byte) ints[1], (byte) ints[90], (byte) ints[1], (byte) ints[85], (byte) ints[1], (byte) ints[62], (byte) ints[1], (byte) ints[70]}));
                        // Entries are trimmed and appended to the listing once the items have
                        // parsed; the listing is never cleared here.
                        String[] entries = CommandRunner.split(listData, listDelimiter);

                        // The pending choice is cleared before the items are parsed and stays
                        // cleared even if parsing fails.
                        GameScreen.pendingChoice = null;

                        try {
                            String itemListKey = StringDecoder.decodePairs(new byte[]{(byte) ints[1], (byte) ints[14], (byte) ints[1], (byte) ints[23], (byte) ints[1], (byte) ints[17], (byte) ints[1], (byte) ints[90], (byte) ints[1], (byte) ints[23], (byte) ints[1], (byte) ints[6], (byte) ints[1], (byte) ints[91], (byte) ints[1], (byte) ints[51]});
                            String itemListDelimiter = StringDecoder.decryptBlowfish(itemListKey, StringDecoder.decodePairs(new byte[]{
                                    (byte) ints[1], (byte) ints[17], (byte) ints[1], (byte) ints[42], (byte) ints[1], (byte) ints[92], (byte) ints[1], (byte) ints[28],
                                    (byte) ints[1], (byte) ints[32], (byte) ints[1], (byte) ints[17], (byte) ints[1], (byte) ints[24], (byte) ints[1], (byte) ints[30],
                                    (byte) ints[1], (byte) ints[90], (byte) ints[1], (byte) ints[85], (byte) ints[1], (byte) ints[62], (byte) ints[1], (byte) ints[70]}));
                            String[] items = CommandRunner.split(itemData, itemListDelimiter);
                            // The five arrays are replaced at once, sized to the item count. If a
                            // later item fails to parse, they stay in place with only the items
                            // before it filled in, and the remaining slots are null or zero.
                            MainApp.itemNames = new String[items.length];
                            MainApp.itemValues = new String[items.length];
                            MainApp.itemCodes = new short[items.length];
                            MainApp.itemLevels = new byte[items.length];
                            MainApp.itemIndexes = new int[items.length];

                            for (int itemIndex = ints[1]; itemIndex < items.length; ++itemIndex) {
                                // Each item is trimmed and then split into fields using a third
                                // decrypted delimiter.
                                String item = items[itemIndex].trim();
                                String fieldKey = StringDecoder.decodePairs(new byte[]{(byte) ints[1], (byte) ints[93], (byte) ints[1], (byte) ints[3], (byte) ints[1], (byte) ints[83], (byte) ints[1], (byte) ints[91], (byte) ints[1], (byte) ints[23], (byte) ints[1], (byte) ints[3], (byte) ints[1], (byte) ints[65], (byte) ints[1], (byte) ints[20]});
                                String fieldCipher = StringDecoder.decodePairs(new byte[]{
                                        (byte) ints[1], (byte) ints[51], (byte) ints[1], (byte) ints[94], (byte) ints[1], (byte) ints[75], (byte) ints[1], (byte) ints[20],
                                        (byte) ints[1], (byte) ints[23], (byte) ints[1], (byte) ints[17], (byte) ints[1], (byte) ints[95], (byte) ints[1], (byte) ints[96],
                                        (byte) ints[1], (byte) ints[97], (byte) ints[1], (byte) ints[81], (byte) ints[1], (byte) ints[23], (byte) ints[1], (byte) ints[70]});
                                String fieldDelimiter = StringDecoder.decryptBlowfish(fieldKey, fieldCipher);
                                String[] fields = CommandRunner.split(item, fieldDelimiter);
                                // Field order is name, value, code, level. ints[1], ints[2],
                                // ints[4] and ints[5] are 0, 1, 2 and 3. For example, fields a, b,
                                // 7, 2 give name a, value b, code 7 and level 2.
                                MainApp.itemNames[itemIndex] = fields[ints[1]];
                                MainApp.itemValues[itemIndex] = fields[ints[2]];
                                // A code outside -32768 to 32767 or a level outside -128 to 127
                                // throws NumberFormatException. An item with fewer than four
                                // fields throws ArrayIndexOutOfBoundsException. Both go to the
                                // itemError handler.
                                MainApp.itemCodes[itemIndex] = Short.parseShort(fields[ints[4]]);
                                MainApp.itemLevels[itemIndex] = Byte.parseByte(fields[ints[5]]);
                                // Each index is stored as its own position, 0 to n-1.
                                MainApp.itemIndexes[itemIndex] = itemIndex;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Three messages are added per accepted reply, once the items have
                            // parsed.
                            GameScreen3.messages.addElement(firstLine);
                            GameScreen3.messages.addElement(body.toString());
                            GameScreen3.messages.addElement(lastLine);

                            for (int entryIndex = ints[1]; entryIndex < entries.length; ++entryIndex) {
                                RemoteClient5.serverListing.addElement(entries[entryIndex].trim());
                            }

                            // Runs only after every item has parsed. The items are saved before
                            // the screens are rebuilt and refreshed.
                            MainApp.saveItems();
                            GlobalState.printDecodedStrings();
                            GameScreen.initScreens();
                            GameScreen.screens.refresh();
                            // ints[1] is 0, so pending becomes false and the loop ends after this
                            // pass. This is the only place the loop stops by itself.
                            RemoteClient5.pending = ints[1] != 0;
                        } catch (Exception itemError) {
                            String errorKey = StringDecoder.decodePairs(new byte[]{(byte) ints[1], (byte) ints[90], (byte) ints[1], (byte) ints[84], (byte) ints[1], (byte) ints[65], (byte) ints[1], (byte) ints[84], (byte) ints[1], (byte) ints[90], (byte) ints[1], (byte) ints[65], (byte) ints[1], (byte) ints[91], (byte) ints[1], (byte) ints[14]});
                            String errorCipher = StringDecoder.decodePairs(new byte[]{
                                    (byte) ints[1], (byte) ints[99], (byte) ints[1], (byte) ints[35], (byte) ints[1], (byte) ints[91], (byte) ints[1], (byte) ints[82],
                                    (byte) ints[1], (byte) ints[100], (byte) ints[1], (byte) ints[67], (byte) ints[1], (byte) ints[45], (byte) ints[1], (byte) ints[101],
                                    (byte) ints[1], (byte) ints[48], (byte) ints[1], (byte) ints[102], (byte) ints[1], (byte) ints[91], (byte) ints[1], (byte) ints[77],
                                    (byte) ints[1], (byte) ints[103], (byte) ints[1], (byte) ints[6], (byte) ints[1], (byte) ints[6], (byte) ints[1], (byte) ints[51],
                                    (byte) ints[1], (byte) ints[6], (byte) ints[1], (byte) ints[62], (byte) ints[1], (byte) ints[67], (byte) ints[1], (byte) ints[76],
                                    (byte) ints[1], (byte) ints[104], (byte) ints[1], (byte) ints[85], (byte) ints[1], (byte) ints[32], (byte) ints[1], (byte) ints[100],
                                    (byte) ints[1], (byte) ints[30], (byte) ints[1], (byte) ints[78], (byte) ints[1], (byte) ints[23], (byte) ints[1], (byte) ints[93],
                                    (byte) ints[1], (byte) ints[42], (byte) ints[1], (byte) ints[95], (byte) ints[1], (byte) ints[48], (byte) ints[1], (byte) ints[32],
                                    (byte) ints[1], (byte) ints[101], (byte) ints[1], (byte) ints[102], (byte) ints[1], (byte) ints[6], (byte) ints[1], (byte) ints[80],
                                    (byte) ints[1], (byte) ints[45], (byte) ints[1], (byte) ints[82], (byte) ints[1], (byte) ints[45], (byte) ints[1], (byte) ints[100],
                                    (byte) ints[1], (byte) ints[104], (byte) ints[1], (byte) ints[26], (byte) ints[1], (byte) ints[77], (byte) ints[1], (byte) ints[70]});
                            GameScreen.showWarning(StringDecoder.decryptBlowfish(errorKey, errorCipher));
                        }
                    } else {
                        // On a rejected status, the server's next line is shown as the warning
                        // text, and a null line is passed on unchanged. The loop retries.
                        GameScreen.showWarning(reader.readLine());
                    }
                } catch (Exception connectionError) {
                    connectionError.printStackTrace();
                    String failureKey = StringDecoder.decodePairs(new byte[]{(byte) ints[1], (byte) ints[23], (byte) ints[1], (byte) ints[14], (byte) ints[1], (byte) ints[91], (byte) ints[1], (byte) ints[11], (byte) ints[1], (byte) ints[82], (byte) ints[1], (byte) ints[20], (byte) ints[1], (byte) ints[3], (byte) ints[1], (byte) ints[14]});
                    String failureCipher = StringDecoder.decodePairs(new byte[]{
                            (byte) ints[1], (byte) ints[24], (byte) ints[1], (byte) ints[102], (byte) ints[1], (byte) ints[96], (byte) ints[1], (byte) ints[117],
                            (byte) ints[1], (byte) ints[35], (byte) ints[1], (byte) ints[96], (byte) ints[1], (byte) ints[92], (byte) ints[1], (byte) ints[93],
                            (byte) ints[1], (byte) ints[81], (byte) ints[1], (byte) ints[99], (byte) ints[1], (byte) ints[90], (byte) ints[1], (byte) ints[27],
                            (byte) ints[1], (byte) ints[14], (byte) ints[1], (byte) ints[91], (byte) ints[1], (byte) ints[116], (byte) ints[1], (byte) ints[27],
                            (byte) ints[1], (byte) ints[82], (byte) ints[1], (byte) ints[11], (byte) ints[1], (byte) ints[101], (byte) ints[1], (byte) ints[89],
                            (byte) ints[1], (byte) ints[113], (byte) ints[1], (byte) ints[103], (byte) ints[1], (byte) ints[88], (byte) ints[1], (byte) ints[67],
                            (byte) ints[1], (byte) ints[87], (byte) ints[1], (byte) ints[88], (byte) ints[1], (byte) ints[76], (byte) ints[1], (byte) ints[113],
                            (byte) ints[1], (byte) ints[84], (byte) ints[1], (byte) ints[45], (byte) ints[1], (byte) ints[113], (byte) ints[1], (byte) ints[81],
                            (byte) ints[1], (byte) ints[51], (byte) ints[1], (byte) ints[28], (byte) ints[1], (byte) ints[72], (byte) ints[1], (byte) ints[30],
                            (byte) ints[1], (byte) ints[101], (byte) ints[1], (byte) ints[51], (byte) ints[1], (byte) ints[17], (byte) ints[1], (byte) ints[78],
                            (byte) ints[1], (byte) ints[28], (byte) ints[1], (byte) ints[99], (byte) ints[1], (byte) ints[6], (byte) ints[1], (byte) ints[32],
                            (byte) ints[1], (byte) ints[114], (byte) ints[1], (byte) ints[48], (byte) ints[1], (byte) ints[62], (byte) ints[1], (byte) ints[80],
                            (byte) ints[1], (byte) ints[74], (byte) ints[1], (byte) ints[116], (byte) ints[1], (byte) ints[93], (byte) ints[1], (byte) ints[88],
                            (byte) ints[1], (byte) ints[14], (byte) ints[1], (byte) ints[62], (byte) ints[1], (byte) ints[70], (byte) ints[1], (byte) ints[70]});
                    GameScreen.showWarning(StringDecoder.decryptBlowfish(failureKey, failureCipher));
                }
            } catch (Exception ignored) {
                // any other failure just waits for the next attempt
            }
        }
    }

    /**
     * Each entry is a constant integer expression, so the table is the same on every call. A few
     * of the entries read as plain numbers: ints[2] is 1, ints[4] is 2 and ints[5] is 3.
     */
    private static void initConstants() {
        ints = new int[124];
        ints[0] = 1 << (1 << (1 << 1));
        // Traced: the left side is (0x09 ^ 0x22) << 1 = 0x56, and the right side is ((32 ^ 11) <<
        // 1) ^ -1 = ~0x56. Their AND is 0.
        ints[1] = (0x13 ^ 0x1a ^ (0xbf ^ 0xae) << 1) << 1 & ((1 << (0x34 ^ 0x31) ^ (0x45 ^ 0x4e)) << 1 ^ -1);
        ints[2] = 1;
        ints[3] = 0xe ^ 0x39;
        ints[4] = 1 << 1;
        ints[5] = 3;
        ints[6] = (142 + 21 - 66 + 72 ^ (0xc9 ^ 0xc2) << (1 << (1 << 1))) << 1;
        ints[7] = 1 << (1 << 1);
        ints[8] = 0x38 ^ 0x3d;
        ints[9] = 3 << 1;
        ints[10] = 0x30 ^ 0x37;
        ints[11] = ((0x94 ^ 0x8d) << 1 ^ 1) << 1;
        ints[12] = 1 << 3;
        ints[13] = 0x82 ^ 0x97 ^ (0x78 ^ 0x7f) << (1 << 1);
        ints[14] = (0x10 ^ 0x47 ^ (0x6d ^ 0x4a) << 1) << (1 << 1);
        ints[15] = ((0xec ^ 0xb5) << 1 ^ 103 + 157 - 172 + 95) << 1;
        ints[16] = 54 + 82 - 110 + 141 ^ (0x21 ^ 0xa) << (1 << 1);
        ints[17] = 0x25 ^ 0x16;
        ints[18] = 3 << (1 << 1);
        ints[19] = 0xa0 ^ 0xad;
        ints[20] = (1 ^ 0x1a) << 1;
        ints[21] = (0x14 ^ 0x13) << 1;
        ints[22] = 0x4d ^ 0x14 ^ (0x62 ^ 0x49) << 1;
        ints[23] = 3 << (1 << (1 << 1));
        ints[24] = 0x5e ^ 0xd;
        ints[25] = 0x7c ^ 9 ^ (0x84 ^ 0x8b) << (1 << 1);
        ints[26] = 188 + 201 - 235 + 61 ^ (0x4e ^ 0x69) << (1 << 1);
        ints[27] = 0x8f ^ 0xb6 ^ (0xb3 ^ 0x94) << 1;
        ints[28] = (0x4e ^ 0x4b) << (1 << (1 << 1));
        ints[29] = (0x6f ^ 0x4e ^ (0x45 ^ 0x4e) << 1) << 1;
        ints[30] = (0xb7 ^ 0x82) << 1;
        ints[31] = 16 + 25 - -72 + 50 ^ (0x50 ^ 9) << 1;
        ints[32] = (0x28 ^ 0xd ^ 3 << (1 << (1 << 1))) << (1 << 1);
        ints[33] = (0x8e ^ 0x87) << 1;
        ints[34] = 0x5a ^ 0x49;
        ints[35] = 0x5d ^ 0x4c ^ (0x23 ^ 8) << 1;
        ints[36] = ((0x60 ^ 0x73) << 3 ^ 38 + 140 - 146 + 125) << (1 << 1);
        ints[37] = 0x76 ^ 0x63;
        ints[38] = (8 ^ 0x67 ^ (0xb9 ^ 0xa0) << (1 << 1)) << 1;
        ints[39] = (0x45 ^ 0x4a) << 3 ^ (0xd9 ^ 0xb6);
        ints[40] = 3 << 3;
        ints[41] = 0xa5 ^ 0xbc;
        ints[42] = (0x5d ^ 0x5a ^ (0x24 ^ 0x23) << (1 << 1)) << (1 << 1);
        ints[43] = (0xad ^ 0xc4 ^ (0x51 ^ 0x48) << (1 << 1)) << 1;
        ints[44] = 1 << 1 ^ (0x82 ^ 0x9b);
        ints[45] = (147 + 146 - 230 + 156 ^ (0x6f ^ 0xc) << 1) << (1 << 1);
        ints[46] = (0x79 ^ 0x7e) << (1 << 1);
        ints[47] = 110 + 6 - 114 + 153 ^ (0x7d ^ 0x3e) << 1;
        ints[48] = (0x72 ^ 0x1b) << 1 ^ 73 + 56 - 38 + 100;
        ints[49] = (0x47 ^ 0x48) << 1;
        ints[50] = 0x33 ^ 0x2c;
        ints[51] = (0xac ^ 0xa1) << (1 << 1);
        ints[52] = 1 << ((0x83 ^ 0xb8) << 1 ^ (9 ^ 0x7a));
        ints[53] = 0x27 ^ 6;
        ints[54] = ((0xf ^ 0x2c) << 1 ^ (0x23 ^ 0x74)) << 1;
        ints[55] = 0x42 ^ 0x61;
        ints[56] = 0x7a ^ 0x15;
        ints[57] = (17 + 86 - 59 + 91 ^ (0x7b ^ 0x3c) << 1) << (1 << 1);
        ints[58] = 0xb7 ^ 0x92;
        ints[59] = 0x5e ^ 0x37 ^ 1 << 1;
        ints[60] = ((0x7b ^ 0x72) << (1 << 1) ^ (0x67 ^ 0x50)) << 1;
        ints[61] = (0x6a ^ 0x7f) << 1 ^ (0x6c ^ 0x61);
        ints[62] = 0x78 ^ 0x1f;
        ints[63] = (0x4b ^ 0x4e) << 3;
        ints[64] = 0x7c ^ 0x2d ^ (0xa9 ^ 0xa6) << 3;
        ints[65] = (0x89 ^ 0x8e) << 3;
        ints[66] = (1 << (1 << 1) ^ (0xd5 ^ 0xc4)) << 1;
        ints[67] = 3 << 1 ^ (0x28 ^ 5);
        ints[68] = (0xbb ^ 0xb0) << (1 << 1);
        ints[69] = 0x85 ^ 0xa8;
        ints[70] = (0xec ^ 0xc3) << 1 ^ (0xfb ^ 0x98);
        ints[71] = (0x43 ^ 0x54) << 1;
        ints[72] = 0x7f ^ 0x36 ^ (0x7a ^ 0x49) << 1;
        ints[73] = 981 + 1124 - 135 + 1363 << 1;
        ints[74] = (0xe ^ 0x3f) << 1;
        ints[75] = (0x5c ^ 0x55) << 3;
        ints[76] = 0xfd ^ 0x8e;
        ints[77] = 5 ^ 0x48;
        ints[78] = (0xb ^ 0x38) << (1 << 1) ^ 52 + 23 - 18 + 128;
        ints[79] = ((0xe2 ^ 0xa7) << 1 ^ 78 + 70 - 109 + 128) << 1;
        ints[80] = 0x53 ^ 2;
        ints[81] = 0x43 ^ 0xc;
        ints[82] = 0x4a ^ 0x19 ^ (0x11 ^ 0x20) << 1;
        ints[83] = 23 + 125 - 27 + 124 ^ (0xb2 ^ 0x97) << (1 << 1);
        ints[84] = 0xd5 ^ 0xc2 ^ (0x5d ^ 0x4a) << 1;
        ints[85] = (0x6b ^ 0x66) << 3;
        ints[86] = ((0xca ^ 0x9f) << 1 ^ 37 + 37 - 35 + 90) << 1;
        ints[87] = 0xcd ^ 0xb4;
        ints[88] = (0x7f ^ 0x58) << 1;
        ints[89] = 0x6b ^ 0x3e;
        ints[90] = 0x9b ^ 0x86 ^ (4 ^ 1) << 3;
        ints[91] = 1 << (1 << 1) ^ (0x48 ^ 0x2f);
        ints[92] = (94 + 111 - 145 + 83 ^ (0x18 ^ 0x43) << 1) << 1;
        ints[93] = 0xa2 ^ 0xc7;
        ints[94] = 0xe1 ^ 0xa2;
        ints[95] = 0xe7 ^ 0x96;
        ints[96] = 0x21 ^ 0x60;
        ints[97] = (0x2d ^ 0x22) << 3;
        ints[98] = ((0x5f ^ 0x10) << 1 ^ 61 + 45 - -39 + 4) << 3;
        ints[99] = 0x36 ^ 0x5f;
        ints[100] = 0xd8 ^ 0x81;
        ints[101] = 0x63 ^ 0x34;
        ints[102] = ((0x98 ^ 0x81) << (1 << 1) ^ (0x1c ^ 0x45)) << 1;
        ints[103] = ((0x67 ^ 0x6e) << 1 ^ (9 ^ 0x3a)) << 1;
        ints[104] = (0x41 ^ 0x7a) << 1;
        ints[105] = (0x47 ^ 0x5a) << 1;
        ints[106] = (5 ^ 2) << (1 << (1 << 1)) ^ (0xc5 ^ 0x8e);
        ints[107] = (0x5d ^ 0x52) << (1 << 1);
        ints[108] = (0x38 ^ 0x6f ^ (0x72 ^ 0x7b) << 3) << 1;
        ints[109] = (0x63 ^ 0x74) << (1 << 1) ^ (0x2c ^ 0x4f);
        ints[110] = 1 << (3 << 1);
        ints[111] = (0xbe ^ 0xaf) << (1 << 1);
        ints[112] = (0x34 ^ 0x2b) << 1 ^ (0x45 ^ 0x3e);
        ints[113] = (0x7f ^ 0x5c) << 1;
        ints[114] = ((0x1f ^ 0x28) << 1 ^ (0x45 ^ 0xe)) << 1;
        ints[115] = (0x6d ^ 0x7e) << (1 << 1);
        ints[116] = (0x4a ^ 0x63) << 1;
        ints[117] = (0x20 ^ 0x27) << (1 << (1 << 1));
        ints[118] = (0x6d ^ 0x6a) << 1 ^ (0x2d ^ 0x78);
        ints[119] = (0x7b ^ 0x6c) << (1 << 1);
        ints[120] = 0x2b ^ 0x76;
        ints[121] = (0xde ^ 0x89 ^ (0x7f ^ 0x70) << 3) << 1;
        ints[122] = 0xc1 ^ 0x9e;
        ints[123] = 3 << (1 << 1 ^ (0xc6 ^ 0xc1));
    }

    /**
     * Resets all static state. With pending false, the loop exits at once. Before pending is set
     * true again, cinitclone must run, or the first table read in the loop throws on each pass and
     * the outer catch keeps it retrying.
     */
    public static void clears() {
        RemoteClient5.pending = false;
        RemoteClient5.accepted = false;
        RemoteClient5.serverListing = null;
        RemoteClient5.handshakeSent = false;
        RemoteClient5.ints = null;
    }
}
