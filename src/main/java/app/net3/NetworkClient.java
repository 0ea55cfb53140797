/*
 * Connects to a game server on a timer until a full load succeeds, then fills shared static tables
 * from its reply. On each pass, syncLoop waits, opens a socket, sends ClientInfo.clientId and
 * reads a greeting line. If the greeting matches, it reads a fixed series of lines: a header, a
 * player count with that many message lines, a session token, an item table and a server list.
 * These feed ItemTable, ServerData.items and serverList before the app screens are started. The
 * static initializer fills the constants table that every encoded string and index depends on, and
 * clears drops that state again.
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
 * Instances only pair an index with a RemoteSession for getValue, while all connection state is
 * static and shared by the static initializer, syncLoop and clears.
 */
public final class NetworkClient {
    /**
     * Position in pageSet.entries that getValue reads; it must be within that array's bounds.
     */
    public int index;
    public MapObject store;
    public Player config;
    public RemoteSession pageSet;
    public boolean ready;
    /**
     * Loop flag for syncLoop: while it is true the loop keeps retrying, and a fully loaded reply
     * sets it to false; it is false at class load unless set elsewhere.
     */
    public static boolean done;
    /**
     * Whether the last greeting matched; syncLoop resets it to false at the start of every
     * connected pass before comparing again.
     */
    public static boolean authorized;
    /**
     * Collects trimmed server names from the last line of a successful reply; cinitclone replaces
     * it with an empty list and clears sets it to null.
     */
    public static ServerList serverList;
    /**
     * Set once the client id has been written, so later passes skip App.prepareConnection; clears
     * resets it to false.
     */
    public static boolean pendingRefresh;

    static
    {
        // Runs once when the class is initialized, so constants is filled before syncLoop or any
        // encoded string can read it.
        Static.regClass(167);
        cinitclone();
    }

    /**
     * initConstants must run first because all later decoding reads constants. Calling this again
     * after clears restores both the table and an empty serverList, dropping any names gathered
     * before.
     */
    public static void cinitclone() {
        initConstants();

        serverList = new ServerList();
    }

    /**
     * Reads pageSet.entries[index].value directly. A null pageSet or an index outside the entries
     * array throws instead of returning a default; for example, index 2 returns entries[2].value.
     */
    public final int getValue() {
        return pageSet.entries[index].value;
    }

    // Polls the server every few seconds for as long as done is set; a successful load clears it
    public static void syncLoop() {
        // done is checked only at the top of each pass, so a pass already under way always runs to
        // its end before the loop can stop.
        while (done) {
            // The outer try swallows anything that escapes a pass, including an
            // InterruptedException from the sleep and any throw from prepareConnection,
            // showMessage or the string decoding, so the loop simply goes round again while done
            // is true.
            try {
                // Until a pass has connected and written the id, pendingRefresh stays false and
                // App.prepareConnection runs before every attempt; after a failed openSocket it
                // runs again on the next pass.
                if (!pendingRefresh) App.prepareConnection();

                // Every pass, including the first, waits 3120 ms before connecting, so retries
                // come a little over three seconds apart.
                Thread.sleep(3120L);

                // The host is rebuilt on every pass by decoding two byte arrays drawn from
                // constants and passing both to StringCodec.decryptBlowfish; if constants is null
                // after clears, this throws and the outer catch hides it.
                String host = StringCodec.decryptBlowfish(StringCodec.decodeBytePairs(new byte[] {
                                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11],
                                (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17],
                                (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6]
                        }),
                        StringCodec.decodeBytePairs(new byte[] {
                                (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25],
                                (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
                                (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[24],
                                (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30],
                                (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[35],
                                (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[3],
                                (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[45],
                                (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[51],
                                (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[56],
                                (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[62],
                                (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[27],
                                (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]
                        }));

                // try-with-resources closes the socket after every pass, whether the pass succeeds
                // or throws, so each attempt starts on a fresh connection; constants[73] is passed
                // as the port.
                try (Socket socket = SocketUtil.openSocket(host, constants[73])) {
                    OutputStream outputStream = socket.getOutputStream();
                    // constants[2] is 1, so autoflush is true and println sends the id at once,
                    // before readLine blocks waiting for the greeting.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // The id is sent while authorized is false.
                    // Each pass opens a new connection, which gets the handshake again.
                    authorized = constants[1] != 0;
                    // authorized was just set to false (constants[1] is 0), so this branch runs on
                    // every connected pass and the id is always written first.
                    if (!authorized) {
                        writer.println(ClientInfo.clientId);
                        // constants[2] is 1, so pendingRefresh becomes true and later passes skip
                        // App.prepareConnection.
                        pendingRefresh = constants[2] != 0;
                    }
                    // If the server closes the stream, readLine returns null and trim throws a
                    // NullPointerException, which the catch below turns into a stack trace and a
                    // message.
                    String greeting = reader.readLine().trim();

                    // The comparison is exact and case-sensitive; only surrounding whitespace is
                    // ignored, because of the trim above.
                    authorized = greeting.equals(StringCodec.decryptBlowfish(StringCodec.decodeBytePairs(new byte[] {
                                    (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74],
                                    (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20],
                                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17]
                            }),
                            StringCodec.decodeBytePairs(new byte[] {
                                    (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75],
                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77],
                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78],
                                    (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80],
                                    (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27],
                                    (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                            })));

                    // On a mismatch, done stays true, so the loop retries on the next pass after
                    // the usual wait.
                    if (!authorized) {
                        // The line after a rejected greeting is shown as the message; if the
                        // server sends no further line, showMessage is given null.
                        App.showMessage(reader.readLine());
                    } else {
                        // The server must send lines in exactly this order: header, player count,
                        // that many message lines, session token, item table and server list. A
                        // missing or extra line shifts every later field.
                        String header = reader.readLine();
                        String rawPlayerCount = reader.readLine();
                        // A non-numeric count throws NumberFormatException, which reaches the
                        // connection catch below rather than the item-table catch.
                        int playerCount = Integer.parseInt(rawPlayerCount);
                        // A count of zero or less skips the loop, so the joined message is the
                        // empty string.
                        StringBuffer maintenanceMessage = new StringBuffer();

                        // The loop starts at constants[1], which is 0, and reads exactly
                        // playerCount further lines.
                        for (int i2 = constants[1]; i2 < playerCount; i2++) {
                            maintenanceMessage.append(reader.readLine());
                            // A decoded suffix follows every line, including the last; for
                            // example, with a count of 2 and lines a and b, the result is a,
                            // suffix, b, suffix.
                            maintenanceMessage.append(StringCodec.decryptBlowfish(StringCodec.decodeBytePairs(new byte[] {
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82],
                                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83],
                                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3],
                                            (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84]
                                    }),
                                    StringCodec.decodeBytePairs(new byte[] {
                                            (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86],
                                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87],
                                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56],
                                            (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28],
                                            (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6],
                                            (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70]
                                    })));
                        }

                        // These three lines are read before any parsing, so a malformed table
                        // still uses up the whole reply.
                        String sessionToken = reader.readLine();
                        String itemTable = reader.readLine();
                        String serverListLine = reader.readLine();
                        // This split uses the same two byte arrays as the item-table split below,
                        // so server names and table rows share one separator. A failure here
                        // happens outside the inner try and gets the connection message.
                        String[] parts = TextUtil.split(serverListLine, StringCodec.decryptBlowfish(StringCodec.decodeBytePairs(new byte[] {
                                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                        (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]
                                }),
                                StringCodec.decodeBytePairs(new byte[] {
                                        (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                        (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                        (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                                })));

                        // Cleared before the table is parsed, so the dialog is dropped even when
                        // parsing then fails.
                        App.activeDialog = null;

                        // Everything from table parsing to the final screen calls is guarded
                        // together, so any throw there shows the table message and leaves done
                        // true for another try.
                        try {
                            String[] rows = TextUtil.split(itemTable, StringCodec.decryptBlowfish(StringCodec.decodeBytePairs(new byte[] {
                                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                            (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]
                                    }),
                                    StringCodec.decodeBytePairs(new byte[] {
                                            (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                            (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                            (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                            (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                            (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                                    })));
                            // All five parallel arrays are replaced before any row is parsed. If a
                            // row fails, rows before it stay filled, and the rest keep null or
                            // zero until a later pass replaces the arrays again.
                            ItemTable.names = new String[rows.length];
                            ItemTable.values = new String[rows.length];
                            ItemTable.sizes = new short[rows.length];
                            ItemTable.flags = new byte[rows.length];
                            ItemTable.indexes = new int[rows.length];

                            for (int i2 = constants[1]; i2 < rows.length; i2++) {
                                // Only the whole row is trimmed; single fields are not, so a field
                                // like " 5" makes Short.parseShort throw.
                                String row = rows[i2].trim();
                                // Rows are split into fields with a second separator, decoded from
                                // its own pair of byte arrays.
                                String[] values = TextUtil.split(row, StringCodec.decryptBlowfish(StringCodec.decodeBytePairs(new byte[] {
                                                (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3],
                                                (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91],
                                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3],
                                                (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20]
                                        }),
                                        StringCodec.decodeBytePairs(new byte[] {
                                                (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94],
                                                (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20],
                                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17],
                                                (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96],
                                                (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81],
                                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70]
                                        })));
                                // The field indexes trace to 0, 1, 2 and 3 (constants[1], [2], [4]
                                // and [5]). Fields past the fourth are ignored, and a row with
                                // fewer than four fields throws ArrayIndexOutOfBoundsException
                                // into the table catch.
                                ItemTable.names[i2] = values[constants[1]];
                                ItemTable.values[i2] = values[constants[2]];
                                // The size must fit a short, from -32768 to 32767; for example,
                                // "40000" throws NumberFormatException.
                                ItemTable.sizes[i2] = Short.parseShort(values[constants[4]]);
                                // The flag must fit a byte, from -128 to 127; for example, "200"
                                // throws.
                                ItemTable.flags[i2] = Byte.parseByte(values[constants[5]]);
                                // Each entry starts with its own row position as its index, so the
                                // initial order matches the server's row order.
                                ItemTable.indexes[i2] = i2;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // These three entries are appended, not replaced, once the item table
                            // has been parsed.
                            ServerData.items.addElement(header);
                            // Order in ServerData.items is header, then the joined message, then
                            // the session token, all added after whatever the list already holds.
                            ServerData.items.addElement(maintenanceMessage.toString());
                            ServerData.items.addElement(sessionToken);

                            // Each name is trimmed before it is added. serverList is static and is
                            // not emptied here, so names add to any already present.
                            for (int i2 = constants[1]; i2 < parts.length; i2++) {
                                serverList.addElement(parts[i2].trim());
                            }

                            // If any of these four calls throws, the three ServerData entries and
                            // the server names have already been added and done stays true, so the
                            // next pass adds them again.
                            ItemTable.load();
                            Display.refresh();
                            App.initScreens();
                            App.gameController.reset();
                            // constants[1] is 0, so done becomes false and the while loop ends
                            // after this pass; this is the only line in the loop that stops it.
                            done = constants[1] != 0;
                        } catch (Exception ignored) {
                            // Shown when table parsing or any of the screen calls throws; the
                            // exception itself is discarded without a stack trace.
                            App.showMessage(StringCodec.decryptBlowfish(StringCodec.decodeBytePairs(new byte[] {
                                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84],
                                            (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84],
                                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65],
                                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14]
                                    }),
                                    StringCodec.decodeBytePairs(new byte[] {
                                            (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[35],
                                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[82],
                                            (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[67],
                                            (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[101],
                                            (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[102],
                                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[77],
                                            (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[6],
                                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[51],
                                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[62],
                                            (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[76],
                                            (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[85],
                                            (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[100],
                                            (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[78],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[93],
                                            (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[95],
                                            (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[32],
                                            (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102],
                                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[80],
                                            (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[82],
                                            (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[100],
                                            (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[26],
                                            (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[70]
                                    })));
                        }
                    }
                } catch (Exception e) {
                    // Reached for socket failures, a null greeting or other missing line, a bad
                    // player count, a failed server-list split and errors while closing the
                    // socket. The trace is printed before the decoded message is shown.
                    e.printStackTrace();
                    App.showMessage(StringCodec.decryptBlowfish(StringCodec.decodeBytePairs(new byte[] {
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14],
                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11],
                                    (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14]
                            }),
                            StringCodec.decodeBytePairs(new byte[] {
                                    (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[102],
                                    (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[117],
                                    (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[96],
                                    (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[93],
                                    (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[99],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[27],
                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[91],
                                    (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[27],
                                    (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[11],
                                    (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[89],
                                    (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[103],
                                    (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[67],
                                    (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[88],
                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[113],
                                    (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[45],
                                    (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[81],
                                    (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[30],
                                    (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[51],
                                    (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[78],
                                    (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[99],
                                    (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[32],
                                    (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[48],
                                    (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[80],
                                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[116],
                                    (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[88],
                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[62],
                                    (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]
                            })));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Filled by initConstants and set to null by clears. Every encoded string, the port and the
     * field indexes in syncLoop read from it.
     */
    private static int[] constants;

    // Number table used for the encoded strings, indexes and the port above
    private static void initConstants() {
        // The table holds 124 entries, indexes 0 to 123. syncLoop uses entries 1 and 2 (0 and 1)
        // as false, true and start indexes, entries 4 and 5 as field indexes, entry 73 as the
        // port, and many others as bytes inside the arrays passed to StringCodec.decodeBytePairs.
        constants = new int[124];
        constants[0] = 16;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 55;
        constants[4] = 2;
        constants[5] = 3;
        constants[6] = 50;
        constants[7] = 4;
        constants[8] = 5;
        constants[9] = 6;
        constants[10] = 7;
        constants[11] = 102;
        constants[12] = 8;
        constants[13] = 9;
        constants[14] = 100;
        constants[15] = 10;
        constants[16] = 11;
        constants[17] = 51;
        constants[18] = 12;
        constants[19] = 13;
        constants[20] = 54;
        constants[21] = 14;
        constants[22] = 15;
        constants[23] = 48;
        constants[24] = 83;
        constants[25] = 73;
        constants[26] = 75;
        constants[27] = 119;
        constants[28] = 80;
        constants[29] = 110;
        constants[30] = 106;
        constants[31] = 17;
        constants[32] = 84;
        constants[33] = 18;
        constants[34] = 19;
        constants[35] = 71;
        constants[36] = 20;
        constants[37] = 21;
        constants[38] = 22;
        constants[39] = 23;
        constants[40] = 24;
        constants[41] = 25;
        constants[42] = 108;
        constants[43] = 26;
        constants[44] = 27;
        constants[45] = 116;
        constants[46] = 28;
        constants[47] = 29;
        constants[48] = 109;
        constants[49] = 30;
        constants[50] = 31;
        constants[51] = 52;
        constants[52] = 32;
        constants[53] = 33;
        constants[54] = 34;
        constants[55] = 35;
        constants[56] = 111;
        constants[57] = 36;
        constants[58] = 37;
        constants[59] = 107;
        constants[60] = 38;
        constants[61] = 39;
        constants[62] = 103;
        constants[63] = 40;
        constants[64] = 41;
        constants[65] = 56;
        constants[66] = 42;
        constants[67] = 43;
        constants[68] = 44;
        constants[69] = 45;
        constants[70] = 61;
        constants[71] = 46;
        constants[72] = 47;
        constants[73] = 6666;
        constants[74] = 98;
        constants[75] = 72;
        constants[76] = 115;
        constants[77] = 77;
        constants[78] = 117;
        constants[79] = 90;
        constants[80] = 81;
        constants[81] = 79;
        constants[82] = 49;
        constants[83] = 97;
        constants[84] = 57;
        constants[85] = 104;
        constants[86] = 86;
        constants[87] = 121;
        constants[88] = 78;
        constants[89] = 85;
        constants[90] = 53;
        constants[91] = 99;
        constants[92] = 114;
        constants[93] = 101;
        constants[94] = 67;
        constants[95] = 113;
        constants[96] = 65;
        constants[97] = 120;
        constants[98] = 88;
        constants[99] = 105;
        constants[100] = 89;
        constants[101] = 87;
        constants[102] = 122;
        constants[103] = 66;
        constants[104] = 118;
        constants[105] = 58;
        constants[106] = 59;
        constants[107] = 60;
        constants[108] = 62;
        constants[109] = 63;
        constants[110] = 64;
        constants[111] = 68;
        constants[112] = 69;
        constants[113] = 70;
        constants[114] = 74;
        constants[115] = 76;
        constants[116] = 82;
        constants[117] = 112;
        constants[118] = 91;
        constants[119] = 92;
        constants[120] = 93;
        constants[121] = 94;
        constants[122] = 95;
        constants[123] = 96;
    }

    /**
     * Resets the four static flags and references to their defaults. After this, syncLoop returns
     * at once unless done is set again, and it cannot build its strings until cinitclone refills
     * constants.
     */
    public static void clears() {
        done = false;
        authorized = false;
        // A later cinitclone call creates a new empty list; code that adds to serverList before
        // then would get a NullPointerException.
        serverList = null;
        pendingRefresh = false;
        // Once this is null, any pass of syncLoop throws when it builds its first byte array, and
        // the outer catch hides that throw.
        constants = null;
    }
}
