/*
 * Polls a server until it delivers the game's item table and server list. Each pass of poll waits,
 * opens a socket to a host decrypted at run time, sends MainMenuScreen.payload and checks the
 * first reply line against an expected decrypted string. On a match it reads a fixed sequence of
 * lines, fills ItemTable's parallel arrays, appends lines to ConnectScreen.infoList and entries to
 * servers, then clears running so the loop ends. On a mismatch or an error it shows a dialog and
 * tries again. The state lives in static flags shared with the rest of the game, and clears resets
 * all of them.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ServerPoller {
    public short priority;
    public byte level;
    public byte kind;
    /**
     * poll loops while this is true, so a caller must set it before calling poll, and only a
     * complete load at the end of a pass sets it back to false.
     */
    public static boolean running;
    public static boolean authenticated;
    /**
     * Created by cinitclone and set to null by clears, so cinitclone has to run again after clears
     * before a poll pass reaches the server list.
     */
    public static ServerList servers;
    /**
     * Becomes true once a payload has been written on some pass, and stays true until clears.
     */
    public static boolean greetingSent;

    static {
        Static.regClass(44);
        cinitclone();
    }

    /**
     * Gives servers a fresh empty list, both at class load and whenever a caller needs to restore
     * it after clears.
     */
    public static void cinitclone() {
        servers = new ServerList();
    }

    /**
     * Blocks the calling thread until a pass completes a full load. If running is false on entry,
     * it returns at once without connecting.
     */
    public static void poll() {
        while (running) {
            try {
                if (!greetingSent) {
                    // Until a payload has been sent on some pass, every pass calls showExitDialog
                    // before it waits.
                    GameCanvas.showExitDialog();
                }
                // The wait comes before each connection attempt, so even the first attempt starts
                // after about three seconds. An interrupt lands in the outer catch and the loop
                // goes on.
                Thread.sleep(3120L);
                String host = StringCipher.blowfishDecrypt(
                        StringCipher.decodePairs(new byte[]{
                            0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50
                        }),
                        StringCipher.decodePairs(new byte[]{
                            0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
                            0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52,
                            0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61
                        })
                );
                // Try-with-resources closes the socket on every way out of the block, including
                // the exceptions caught below.
                try (Socket socket = SocketFactory.open(host, 6666)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Autoflush makes println push the payload out at once. Without it, the line
                    // could stay buffered while readLine below waits for a reply that never comes.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // The payload is sent only while not authenticated.
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = false;
                    if (!authenticated) {
                        printWriter.println(MainMenuScreen.payload);
                        greetingSent = true;
                    }
                    // A closed stream gives null here, and trim then throws, so the pass ends in
                    // the catch below with the generic dialog.
                    String replyLine = bufferedReader.readLine();
                    String reply = replyLine.trim();
                    String expectedReply = StringCipher.blowfishDecrypt(
                            StringCipher.decodePairs(new byte[]{
                                0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51
                            }),
                            StringCipher.decodePairs(new byte[]{
                                0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81,
                                0, 79, 0, 119, 0, 103, 0, 61
                            })
                    );
                    // A match takes the data path below. Any other reply leads to the else branch,
                    // which shows the next server line as a message.
                    authenticated = reply.equals(expectedReply);
                    if (authenticated) {
                        // The server must send, in order: one info line, a count, that many lines,
                        // another info line, the item line and the server line.
                        String line1 = bufferedReader.readLine();
                        String lineCountRaw = bufferedReader.readLine();
                        // A non-numeric count throws NumberFormatException, which is caught by the
                        // outer catch. A zero or negative count skips the loop.
                        int lineCount = Integer.parseInt(lineCountRaw);

                        StringBuffer joinedLines = new StringBuffer();
                        for (int z = 0; z < lineCount; z++) {
                            // A decrypted separator follows every line, including the last. For
                            // example, a count of 2 with lines a and b gives a, separator, b,
                            // separator.
                            joinedLines.append(bufferedReader.readLine()).append(StringCipher.blowfishDecrypt(
                                    StringCipher.decodePairs(new byte[]{
                                        0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57
                                    }),
                                    StringCipher.decodePairs(new byte[]{
                                        0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80,
                                        0, 78, 0, 50, 0, 85, 0, 61
                                    })
                            ));
                        }
                        String infoLine = bufferedReader.readLine();

                        String itemLine = bufferedReader.readLine();
                        String serverLine = bufferedReader.readLine();

                        // Built from the same byte arrays as key below, so the server line and the
                        // item line are split with the same separator.
                        String listSeparator = StringCipher.blowfishDecrypt(
                                StringCipher.decodePairs(new byte[]{
                                    0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52
                                }),
                                StringCipher.decodePairs(new byte[]{
                                    0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                    0, 53, 0, 104, 0, 103, 0, 61
                                })
                        );
                        String[] serverEntries = TextUtil.split(serverLine, listSeparator);
                        // The overlay is cleared as soon as the handshake succeeds, even if
                        // parsing the item table then fails.
                        GameCanvas.overlay = null;

                        try {
                            String key = StringCipher.blowfishDecrypt(
                                    StringCipher.decodePairs(new byte[]{
                                        0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52
                                    }),
                                    StringCipher.decodePairs(new byte[]{
                                        0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                        0, 53, 0, 104, 0, 103, 0, 61
                                    })
                            );
                            String[] split = TextUtil.split(itemLine, key);
                            // New arrays replace the previous table, all sized to the entry count
                            // and indexed in parallel by entry position.
                            ItemTable.names = new String[split.length];
                            ItemTable.values = new String[split.length];
                            ItemTable.sizes = new short[split.length];
                            ItemTable.flags = new byte[split.length];
                            ItemTable.indices = new int[split.length];

                            for (int i = 0; i < split.length; i++) {
                                String trimmed = split[i].trim();
                                String fieldSeparator = StringCipher.blowfishDecrypt(
                                        StringCipher.decodePairs(new byte[]{
                                            0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54
                                        }),
                                        StringCipher.decodePairs(new byte[]{
                                            0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65,
                                            0, 120, 0, 79, 0, 48, 0, 61
                                        })
                                );
                                // Each entry holds name, value, size and flags, in that order.
                                String[] fields = TextUtil.split(trimmed, fieldSeparator);
                                ItemTable.names[i] = fields[0];
                                ItemTable.values[i] = fields[1];
                                // Short.parseShort and Byte.parseByte throw on text out of range,
                                // such as 300 for a byte. An entry with fewer than four fields
                                // throws on the index. Both cases go to itemError below, which
                                // leaves running true so the next pass retries.
                                ItemTable.sizes[i] = Short.parseShort(fields[2]);
                                ItemTable.flags[i] = Byte.parseByte(fields[3]);
                                // Starts as the identity mapping, so index i points back to entry
                                // i.
                                ItemTable.indices[i] = i;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            ConnectScreen.infoList.addElement(line1);
                            ConnectScreen.infoList.addElement(joinedLines.toString());
                            ConnectScreen.infoList.addElement(infoLine);

                            for (int i2 = 0; i2 < serverEntries.length; i2++) {
                                // Each entry is trimmed and appended, so spaces around the
                                // separator are dropped from each entry.
                                servers.addElement(serverEntries[i2].trim());
                            }

                            // These follow-up steps run only after the table, info lines and
                            // server list are all filled.
                            ItemTable.saveList();
                            RecordStorage.printDecodedStrings();
                            GameCanvas.initScreens();
                            GameCanvas.battleScreen.refresh();
                            // The loop ends after this pass; nothing else in poll stops it.
                            running = false;
                        } catch (Exception itemError) {
                            GameCanvas.showPlainDialog(
                                StringCipher.blowfishDecrypt(
                                        StringCipher.decodePairs(new byte[]{
                                            0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100
                                        }),
                                        StringCipher.decodePairs(new byte[]{
                                            0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87,
                                            0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52,
                                            0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
                                            0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84,
                                            0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89,
                                            0, 118, 0, 75, 0, 77, 0, 61
                                        })
                                )
                            );
                        }
                    } else {
                        GameCanvas.showPlainDialog(bufferedReader.readLine());
                    }
                } catch (Exception v) {
                    // This covers connect failures, a dropped stream, a bad count and an exception
                    // from the mismatch branch. running is unchanged, so polling goes on after a
                    // fixed decrypted message.
                    v.printStackTrace();
                    GameCanvas.showPlainDialog(
                        StringCipher.blowfishDecrypt(
                                StringCipher.decodePairs(new byte[]{
                                    0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100
                                }),
                                StringCipher.decodePairs(new byte[]{
                                    0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
                                    0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119,
                                    0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
                                    0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                                    0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117,
                                    0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
                                    0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61
                                })
                        )
                    );
                }
            } catch (Exception ignored) {
                // Keep polling until a successful load clears the running flag.
            }
        }
    }

    /**
     * Resets every static flag to its starting value and drops the server list. A poll started
     * afterwards returns at once until running is set again.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        servers = null;
        greetingSent = false;
    }
}
