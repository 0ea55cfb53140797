/*
 * Polls a server on a fixed sleep until it delivers a data set the client can load, then fills the
 * shared item tables and screens from it. pollServer runs while the static finished flag is true.
 * Each pass opens a fresh socket, sends Protocol.clientId and compares the first reply line with a
 * decrypted expected value to set authenticated. On a match it reads a header, a counted body, a
 * footer, an item line and a list line, parses the item line into ItemTable's parallel arrays,
 * appends to ServerMessage.lines and items, refreshes tables and screens, and clears finished to
 * stop. Every string and small number comes from the constants table that doInit fills, so
 * initStatics must run before any pass.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * All state that pollServer reads and writes is static, so every caller in the program shares one
 * set of flags, one constants table and one items list.
 */
public final class SyncClient14 {
    // Small integers used as indices, lengths and encoded string bytes.
    private static int[] constants;

    public byte flags;
    public String host;
    public int port;

    public int retries;
    public int timeout;

    public String[] names;
    public Entry[] entries;

    /**
     * Loop condition of pollServer: it must already be true when pollServer is called for any pass
     * to run, and a fully successful load sets it false, which ends the loop.
     */
    public static boolean finished;
    /**
     * Cleared at the start of each connection, then set from whether the first reply line equals
     * the decrypted expected text; only a true value leads to reading the data lines.
     */
    public static boolean authenticated;
    /**
     * Created by initStatics and only appended to by a successful pass, so entries from more than
     * one successful load would accumulate here.
     */
    public static ElementList items;
    /**
     * False until the client id has been sent once; while it is false, each pass begins by calling
     * MainCanvas.showExitDialog.
     */
    public static boolean greeted;

    static {
        Static.regClass(38);
        // Runs after regClass, so the constants table and the items list exist before pollServer
        // or clears can be called.
        initStatics();
    }

    /**
     * Builds the constants table, then a new empty items list; calling it again also restores both
     * after clears has set them to null.
     */
    public static void initStatics() {
        doInit();
        // A new empty list, so items appended by earlier loads are dropped whenever this runs
        // again.
        items = new ElementList();
    }

    /**
     * Polls the server every few seconds while {@link #finished} is set, and loads the
     * received item data once the server has accepted the client.
     */
    public static void pollServer() {
        // Tested only at the top of each pass, so clearing finished from elsewhere stops the loop
        // only after the current pass has finished or failed.
        while (finished) {
            try {
                // constants[1] is 0, so this holds while greeted is false, that is, before any
                // connection has sent the client id; the dialog comes before the sleep.
                if (constants[1] == (greeted ? 1 : 0)) {
                    MainCanvas.showExitDialog();
                }
                // Waits 3120 ms before every connection attempt, the first included, so retries
                // after a failure are spaced by at least that much; an interrupt here falls to the
                // outermost catch and the loop goes on.
                Thread.sleep(3120L);
                // The host name is rebuilt on every pass by decrypting one byte sequence with
                // another from the table; an exception here also falls to the outermost catch and
                // the pass is retried without a warning.
                String host = TextCipher.decrypt(TextCipher.fromBytes(new byte[]{(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6]}), TextCipher.fromBytes(new byte[]{(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]}));
                int port = constants[73];
                // try-with-resources closes the socket at the end of each pass, whether it
                // succeeded or failed, so no connection carries over to the next pass.
                try (Socket socket = Connector.open(host, port)) {
                    // The second argument is constants[2] != 0, which is true and turns on
                    // autoflush; println therefore sends the client id at once, before the
                    // blocking readLine below waits for the server's reply.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[2] != 0);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = constants[1] != 0;
                    // authenticated was just set false and constants[1] is 0, so this test always
                    // holds and the client id is sent on every connection.
                    if (constants[1] == (authenticated ? 1 : 0)) {
                        writer.println(Protocol.clientId);
                        // Set true because constants[2] is 1, so later passes skip the exit
                        // dialog.
                        greeted = constants[2] != 0;
                    }

                    // Blocks until the server sends a line; if the stream ends first, readLine
                    // returns null and trim throws, which the outer catch reports as a connection
                    // warning.
                    String reply = reader.readLine().trim();
                    // The trimmed reply must match the decrypted expected value exactly; any other
                    // line is a refusal, handled by the else branch below.
                    authenticated = reply.equals(TextCipher.decrypt(TextCipher.fromBytes(new byte[]{(byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17]}), TextCipher.fromBytes(new byte[]{(byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]})));
                    // constants[2] is 1, so this branch runs exactly when authenticated is true.
                    if (constants[2] == (authenticated ? 1 : 0)) {
                        // After acceptance the reply is read in this order: header line, a decimal
                        // line count, that many body lines, footer, item line and list line.
                        String header = reader.readLine();
                        // A non-numeric count throws NumberFormatException outside the inner try,
                        // so the outer catch reports it as a connection warning; a zero or
                        // negative count leaves the body empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();

                        // constants[1] is 0, so the loop reads exactly lineCount lines; for a
                        // count of 3 it reads three lines, each followed by the same decrypted
                        // separator, so the body also ends with one.
                        for (int line = constants[1]; line < lineCount; ++line) {
                            body.append(reader.readLine()).append(TextCipher.decrypt(TextCipher.fromBytes(new byte[]{(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84]}), TextCipher.fromBytes(new byte[]{(byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70]})));
                        }

                        // Footer, item data and list data are all read before any parsing, so the
                        // whole reply is consumed before the inner try can fail.
                        String footer = reader.readLine();
                        String itemData = reader.readLine();
                        String listData = reader.readLine();
                        // The list line is split with the same decrypted delimiter as the item
                        // rows below; the result is only stored once the item rows have parsed.
                        String[] listEntries = Splitter.split(listData, TextCipher.decrypt(TextCipher.fromBytes(new byte[]{(byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]}), TextCipher.fromBytes(new byte[]{(byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]})));

                        // Clears the canvas's active dialog before parsing; it stays cleared even
                        // if parsing then fails and a warning is shown.
                        MainCanvas.activeDialog = null;

                        try {
                            // Each piece of the item line becomes one ItemTable slot, and all five
                            // arrays are replaced here, sized to the number of pieces.
                            String[] rows = Splitter.split(itemData, TextCipher.decrypt(TextCipher.fromBytes(new byte[]{(byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]}), TextCipher.fromBytes(new byte[]{(byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]})));
                            // The five arrays are parallel: the same index in each describes the
                            // same item.
                            ItemTable.names = new String[rows.length];
                            ItemTable.values = new String[rows.length];
                            ItemTable.sizes = new short[rows.length];
                            ItemTable.flags = new byte[rows.length];
                            ItemTable.indexes = new int[rows.length];

                            for (int row = constants[1]; row < rows.length; ++row) {
                                // Trimmed so spaces around the row delimiter do not end up in the
                                // name or in the numbers parsed below.
                                String rowText = rows[row].trim();
                                // Each row is split by a second decrypted delimiter, and fields
                                // are read at constants[1], [2], [4] and [5], which are 0, 1, 2
                                // and 3; a row with fewer than four fields, or a size or flag
                                // outside short or byte range, throws into the inner catch.
                                String[] fields = Splitter.split(rowText, TextCipher.decrypt(TextCipher.fromBytes(new byte[]{(byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20]}), TextCipher.fromBytes(new byte[]{(byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70]})));
                                ItemTable.names[row] = fields[constants[1]];
                                ItemTable.values[row] = fields[constants[2]];
                                ItemTable.sizes[row] = Short.parseShort(fields[constants[4]]);
                                ItemTable.flags[row] = Byte.parseByte(fields[constants[5]]);
                                // Each index starts as its own row number, so the third row gets
                                // 2.
                                ItemTable.indexes[row] = row;
                            }

                            // The lines and the list entries are kept only once every row has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again. Header, body and footer are appended as three elements, in
                            // this order.
                            ServerMessage.lines.addElement(header);
                            ServerMessage.lines.addElement(body.toString());
                            ServerMessage.lines.addElement(footer);

                            // Entries are trimmed and appended to the shared items list, which is
                            // not cleared first.
                            for (int index = constants[1]; index < listEntries.length; ++index) {
                                items.addElement(listEntries[index].trim());
                            }

                            // Runs only after every row is filled and the lines and entries are
                            // appended; then Refresher, the canvas screens and the game controller
                            // are refreshed in this order.
                            ItemTable.build();
                            Refresher.refresh();
                            MainCanvas.initScreens();
                            MainCanvas.gameController.reload();
                            // Set false, since constants[1] is 0, only after every step above
                            // succeeded, so the while test ends the loop; any earlier failure
                            // leaves it true and the data is requested again on the next pass.
                            finished = constants[1] != 0;
                        } catch (Exception e) {
                            // A parse or refresh failure shows a decrypted warning and leaves
                            // finished true, so after the next sleep the client connects and asks
                            // for the data again.
                            MainCanvas.showWarning(TextCipher.decrypt(TextCipher.fromBytes(new byte[]{(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14]}), TextCipher.fromBytes(new byte[]{(byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[70]})));
                        }
                    } else {
                        // On refusal the server's following line is shown as the warning, and
                        // finished is unchanged, so the client keeps retrying.
                        MainCanvas.showWarning(reader.readLine());
                    }
                } catch (Exception e) {
                    // Covers I/O errors, a closed stream and a bad line count: the stack trace is
                    // printed and a fixed decrypted warning shown, then the loop continues.
                    e.printStackTrace();
                    MainCanvas.showWarning(TextCipher.decrypt(TextCipher.fromBytes(new byte[]{(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14]}), TextCipher.fromBytes(new byte[]{(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[117], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]})));
                }
            } catch (Exception e) {
                // Any other failure is ignored; the next pass tries again.
                continue;
            }
        }
    }

    private static void doInit() {
        constants = new int[124];
        // Each entry is a constant integer expression under Java precedence, where + and - bind
        // tighter than shifts and shifts tighter than & and ^; for example, 1 << (1 << (1 << 1))
        // is 1 << (1 << 2), which is 1 << 4, or 16.
        constants[0] = 1 << (1 << (1 << 1));
        // 24 & ~24 is 0; pollServer uses this zero as the loop start, the first field index and
        // the false value it compares flags against.
        constants[1] = 3 << 3 & ~(3 << 3);
        // pollServer uses this 1 as the true value, the autoflush switch and the index of an
        // item's value field.
        constants[2] = 1;
        constants[3] = 0x7f ^ 0x48;
        // This 2, like the 3 below, is a field index into an item row: the size field and the flag
        // field.
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = (37 + 54 - 77 + 131 ^ (0xf ^ 0x1e) << 3) << 1;
        constants[7] = 1 << (1 << 1);
        constants[8] = 35 + 49 - 34 + 77 ^ (0x67 ^ 0x5a) << 1;
        constants[9] = 3 << 1;
        constants[10] = 1 << (1 << 1) ^ 3;
        constants[11] = (0x3c ^ 0xf) << 1;
        constants[12] = 1 << 3;
        constants[13] = 0x74 ^ 0x7d;
        constants[14] = (0x61 ^ 0x4c ^ (0x2a ^ 0x27) << (1 << 1)) << (1 << 1);
        constants[15] = (0x3f ^ 0x3a) << 1;
        constants[16] = (0x20 ^ 0x29) << 3 ^ (0x1a ^ 0x59);
        constants[17] = 0x13 ^ 0x20;
        constants[18] = 3 << (1 << 1);
        constants[19] = 3 << (1 << (1 << 1)) ^ (0x7f ^ 0x42);
        constants[20] = (0x3e ^ 0x67 ^ (0xb1 ^ 0x90) << 1) << 1;
        constants[21] = (0x3d ^ 0x3a) << 1;
        constants[22] = 1 << (1 << 1) ^ (0x6d ^ 0x66);
        constants[23] = 3 << (1 << (1 << 1));
        constants[24] = (0x52 ^ 0x6b) << 1 ^ (0x41 ^ 0x60);
        constants[25] = 127 + 208 - 250 + 154 ^ (0x6f ^ 0x3c) << 1;
        constants[26] = (0xa3 ^ 0xa4) << 3 ^ (0x42 ^ 0x31);
        constants[27] = 0xcd ^ 0xba;
        constants[28] = (0x92 ^ 0x97) << (1 << (1 << 1));
        constants[29] = ((0x29 ^ 0x26) << (1 << (1 << 1)) ^ 2 + 81 - 65 + 181) << 1;
        constants[30] = (8 ^ 0x57 ^ (4 ^ 0x31) << 1) << 1;
        constants[31] = 0xd6 ^ 0xc7;
        constants[32] = (0xd7 ^ 0xc2) << (1 << 1);
        constants[33] = (0xa6 ^ 0x9b ^ (0xbd ^ 0xb0) << (1 << 1)) << 1;
        constants[34] = (0x8c ^ 0xa7) << 1 ^ (0x57 ^ 0x12);
        constants[35] = 73 + 65 - 59 + 134 ^ (0x37 ^ 0x7e) << 1;
        constants[36] = (0x30 ^ 0x7b ^ (0x76 ^ 0x51) << 1) << (1 << 1);
        constants[37] = 0x44 ^ 0x51;
        constants[38] = (0x3b ^ 0x30) << 1;
        constants[39] = 0xf9 ^ 0x92 ^ (0x48 ^ 0x57) << (1 << 1);
        constants[40] = 3 << 3;
        constants[41] = 0x7f ^ 0x66;
        constants[42] = (0xb5 ^ 0x82 ^ (0x73 ^ 0x78) << (1 << 1)) << (1 << 1);
        constants[43] = (0x28 ^ 0x25) << 1;
        constants[44] = 0x2c ^ 0x37;
        constants[45] = ((0x2b ^ 0x68) << 1 ^ 88 + 69 - 104 + 102) << (1 << 1);
        constants[46] = (0x9b ^ 0x9c) << (1 << 1);
        constants[47] = (5 ^ 0xa) << 1 ^ 3;
        constants[48] = (0x44 ^ 0x49) << (1 << 1) ^ (0xd5 ^ 0x8c);
        constants[49] = (123 + 38 - 32 + 4 ^ (0x3e ^ 0x7b) << 1) << 1;
        constants[50] = 0x7f ^ 0x40 ^ 1 << (0x4b ^ 0x4e);
        constants[51] = ((0x74 ^ 0x43) << 1 ^ (0x55 ^ 0x36)) << (1 << 1);
        constants[52] = 1 << (0x47 ^ 0x54 ^ (0x91 ^ 0x9a) << 1);
        constants[53] = 0xb1 ^ 0xc2 ^ (0x9c ^ 0xb5) << 1;
        constants[54] = ((0x31 ^ 0x3a) << (1 << (1 << 1)) ^ 154 + 153 - 170 + 24) << 1;
        constants[55] = 0x7f ^ 0x5c;
        constants[56] = 188 + 170 - 146 + 25 ^ (0xe9 ^ 0xa8) << 1;
        constants[57] = (147 + 144 - 116 + 14 ^ (0x8d ^ 0xa0) << (1 << 1)) << (1 << 1);
        constants[58] = 0x27 ^ 2;
        constants[59] = 0xdf ^ 0xb4;
        constants[60] = (0x4f ^ 0x5c) << 1;
        constants[61] = 0x97 ^ 0xb0;
        constants[62] = 0xc5 ^ 0xa2;
        constants[63] = ((0xc8 ^ 0xc7) << (1 << 1) ^ (0x7f ^ 0x46)) << 3;
        constants[64] = 0x50 ^ 0x79;
        constants[65] = ((0x1c ^ 0x37) << 1 ^ (0xff ^ 0xae)) << 3;
        constants[66] = (0x74 ^ 0x61) << 1;
        constants[67] = 0xcf ^ 0x8c ^ (0x19 ^ 0x14) << 3;
        constants[68] = (0x7f ^ 0x74) << (1 << 1);
        constants[69] = 0x3e ^ 0x13;
        constants[70] = 88 + 46 - 98 + 119 ^ (0xe8 ^ 0xbb) << 1;
        constants[71] = (0xb ^ 0x1c) << 1;
        constants[72] = 0x1b ^ 0x34;
        // Computed once here and used by pollServer as the port; subtracting the negative literal
        // adds it, so the sum is shifted left by one.
        constants[73] = 222 + 1632 - -534 + 945 << 1;
        constants[74] = (84 + 83 - 113 + 73 ^ (0x83 ^ 0xa4) << 1) << 1;
        constants[75] = (0xba ^ 0xb3) << 3;
        constants[76] = 153 + 26 - 116 + 184 ^ (0xe4 ^ 0xc5) << (1 << 1);
        constants[77] = 8 ^ 0x15 ^ (0x96 ^ 0x93) << (1 << (1 << 1));
        constants[78] = 0x19 ^ 0x40 ^ (0xb3 ^ 0xb8) << (1 << 1);
        constants[79] = ((0x41 ^ 0x18) << 1 ^ 96 + 67 - 62 + 58) << 1;
        constants[80] = 0x5c ^ 0xd;
        constants[81] = 0x4d ^ 2;
        constants[82] = 0xb4 ^ 0x85;
        constants[83] = (0x69 ^ 0x56) << 1 ^ (0x89 ^ 0x96);
        constants[84] = 0xbe ^ 0x87;
        constants[85] = (86 + 79 - 85 + 67 ^ (0x48 ^ 7) << 1) << 3;
        constants[86] = (0x71 ^ 6 ^ (0x84 ^ 0x93) << (1 << 1)) << 1;
        constants[87] = (0x68 ^ 0x7f) << 1 ^ (0xd7 ^ 0x80);
        constants[88] = (0x3c ^ 0x1b) << 1;
        constants[89] = 0x6e ^ 0x3b;
        constants[90] = 0x5e ^ 0x6b;
        constants[91] = 0xfb ^ 0x98;
        constants[92] = (0x46 ^ 0x7f) << 1;
        constants[93] = 0x35 ^ 0x50;
        constants[94] = 0x56 ^ 0x15;
        constants[95] = 0xb2 ^ 0xc3;
        constants[96] = (0x5d ^ 0x6a) << (1 << 1) ^ 34 + 91 - -5 + 27;
        constants[97] = (0x12 ^ 0x1d) << 3;
        constants[98] = (0x7f ^ 0x74) << 3;
        constants[99] = 0x8a ^ 0xb3 ^ (0x6f ^ 0x6a) << (1 << (1 << 1));
        constants[100] = 3 << (1 << 1) ^ (0xdf ^ 0x8a);
        constants[101] = 0xc6 ^ 0x91;
        constants[102] = ((0x14 ^ 0x5f) << 1 ^ 87 + 132 - 117 + 69) << 1;
        constants[103] = ((0x2a ^ 0x19) << 1 ^ (0xf1 ^ 0xb6)) << 1;
        constants[104] = (0x8a ^ 0x91 ^ 1 << (0x6c ^ 0x69)) << 1;
        constants[105] = (0x5a ^ 0x47) << 1;
        constants[106] = 0xb1 ^ 0x8a;
        constants[107] = ((0x2d ^ 0x34) << 3 ^ 124 + 14 - 50 + 111) << (1 << 1);
        constants[108] = (0x92 ^ 0xa1 ^ (0x14 ^ 0x1f) << (1 << 1)) << 1;
        constants[109] = 0xbd ^ 0x82;
        constants[110] = 1 << (3 << 1);
        constants[111] = ((0x3f ^ 0x2c) << 3 ^ 16 + 78 - 43 + 86) << (1 << 1);
        constants[112] = (0x38 ^ 0x19) << 1 ^ (0x5a ^ 0x5d);
        constants[113] = (0x8d ^ 0xa2 ^ 3 << (1 << 1)) << 1;
        constants[114] = (5 ^ 0x20) << 1;
        constants[115] = (0x80 ^ 0x93) << (1 << 1);
        constants[116] = ((0xd4 ^ 0xc5) << (1 << 1) ^ (0xf0 ^ 0x9d)) << 1;
        constants[117] = (26 + 122 - 100 + 145 ^ (0xb ^ 0x68) << 1) << (1 << (1 << 1));
        constants[118] = 0x2d ^ 0x76;
        constants[119] = ((0x28 ^ 0x3d) << 1 ^ (0xab ^ 0x96)) << (1 << 1);
        constants[120] = 1 << 1 ^ (0xdd ^ 0x82);
        constants[121] = (0x75 ^ 0x5a) << 1;
        constants[122] = 0xf5 ^ 0xaa;
        constants[123] = 3 << (0x54 ^ 0x51);
    }

    /**
     * Resets the flags to false and drops the table and the items list; pollServer indexes
     * constants on every pass, so initStatics must run again before another poll.
     */
    public static void clears() {
        finished = false;
        authenticated = false;
        items = null;
        greeted = false;
        constants = null;
    }
}
