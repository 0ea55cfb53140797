/*
 * Runs a repeating connection loop that contacts a server, sends a handshake and checks the first
 * reply line against an expected status. On a match it reads a title, a counted block of body
 * lines, a footer, an entry table and a server list, then passes them to the update, screen and
 * canvas classes. All control state is static: pending keeps the loop going, sent decides whether
 * the default screen is shown before each wait, authorized holds the latest status check, and
 * serverList gathers names across passes. The codes table must be filled by initCodes, through the
 * static initializer and cinitclone, before connectLoop runs; clears empties it again. Instances
 * are also Hashtables whose get, put, remove and clear are synchronized and delegate to the
 * superclass.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

/**
 * Instance methods only delegate to Hashtable under the instance lock; every other member is
 * static and shared by all instances.
 */
public final class ClientSession2 extends Hashtable {
    /**
     * The value a NetworkClient reports for this entry when it is the selected one.
     */
    public int value;
    /**
     * Table of ints read by index throughout connectLoop for loop starts, field positions, flags,
     * the port and the bytes passed to StringDecoder; filled by initCodes and set to null by
     * clears.
     */
    private static int[] codes;
    /**
     * Loop condition of connectLoop; inside the loop it changes only after a fully parsed reply,
     * and clears sets it to false so the loop ends at its next check.
     */
    public static boolean pending;
    /**
     * Reset from the table at the start of each connection, then set to the result of the status
     * comparison for that connection.
     */
    public static boolean authorized;
    /**
     * Collects trimmed server names from every successful pass; cinitclone replaces it with a new
     * instance and clears sets it to null.
     */
    public static ServerLink5 serverList;
    /**
     * While false, each pass shows GameCanvas's default screen before waiting; it is set from the
     * table right after the handshake line is written.
     */
    public static boolean sent;

    /**
     * Takes only String keys, unlike put; Hashtable.put throws NullPointerException for a null key
     * or value and returns the value it replaced, or null.
     */
    public final synchronized Object putValue(String key, Object value) {
        return super.put(key, value);
    }

    @Override
    public final synchronized void clear() {
        super.clear();
    }

    @Override
    public final synchronized Object remove(Object key) {
        // Returns the removed value, or null when the key was absent.
        return super.remove(key);
    }

    /**
     * Returns null when the key is absent; only String keys can be passed here.
     */
    public final synchronized Object getValue(String key) {
        return super.get(key);
    }

    /**
     * Blocks its caller while pending holds, making one connection attempt per pass. Exceptions
     * are reported and retried; any Error leaves the loop and reaches the caller unchanged through
     * rethrow.
     */
    public static void connectLoop() {
        try {
            while (pending) {
                try {
                    // Once the handshake has been sent and sent stays set, later passes skip the
                    // default screen.
                    if (!sent) {
                        GameCanvas.showDefault();
                    }

                    // Every pass, the first included, waits 3120 ms before connecting. An
                    // interrupt during the wait throws InterruptedException into the retry
                    // handler, which clears the interrupt flag and continues, so interrupting the
                    // thread does not end the loop.
                    Thread.sleep(3120L);
                    // The host name is produced on every pass by StringDecoder.decryptBlowfish
                    // from a key and a text, both built as byte arrays from table entries.
                    String hostKey = StringDecoder.pairsToString(new byte[]{(byte) codes[1], (byte) codes[3], (byte) codes[1], (byte) codes[6], (byte) codes[1], (byte) codes[3], (byte) codes[1], (byte) codes[11], (byte) codes[1], (byte) codes[14], (byte) codes[1], (byte) codes[17], (byte) codes[1], (byte) codes[20], (byte) codes[1], (byte) codes[6]});
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(new byte[]{(byte) codes[1], (byte) codes[24], (byte) codes[1], (byte) codes[25], (byte) codes[1], (byte) codes[26], (byte) codes[1], (byte) codes[27], (byte) codes[1], (byte) codes[28], (byte) codes[1], (byte) codes[24], (byte) codes[1], (byte) codes[29], (byte) codes[1], (byte) codes[30], (byte) codes[1], (byte) codes[32], (byte) codes[1], (byte) codes[35], (byte) codes[1], (byte) codes[27], (byte) codes[1], (byte) codes[3], (byte) codes[1], (byte) codes[42], (byte) codes[1], (byte) codes[45], (byte) codes[1], (byte) codes[48], (byte) codes[1], (byte) codes[51], (byte) codes[1], (byte) codes[27], (byte) codes[1], (byte) codes[56], (byte) codes[1], (byte) codes[59], (byte) codes[1], (byte) codes[62], (byte) codes[1], (byte) codes[65], (byte) codes[1], (byte) codes[27], (byte) codes[1], (byte) codes[70], (byte) codes[1], (byte) codes[70]}));
                    // The port also comes from the table, so host and port both depend on
                    // initCodes having run.
                    int port = codes[73];

                    try {
                        // Any failure to connect here lands in the handler that prints the stack
                        // trace and shows the failure prompt.
                        Socket socket = SocketFactory.open(host, port);
                        // Holds the first error raised while the socket is in use, so that a later
                        // error from close is attached to it instead of replacing it.
                        Throwable failure = null;

                        try {
                            OutputStream outputStream = socket.getOutputStream();
                            // The autoflush flag comes from the table; with autoflush on, println
                            // flushes the handshake to the socket before the blocking readLine
                            // below waits for a reply.
                            PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), codes[2] != 0);
                            InputStream inputStream = socket.getInputStream();
                            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                            // Each attempt opens a new connection, so authorized is cleared and
                            // the handshake is sent on every attempt.
                            authorized = codes[1] != 0;
                            if (!authorized) {
                                writer.println(LobbyScreen.handshake);
                                sent = codes[2] != 0;
                            }

                            // readLine returns null when the server closes the stream; trim then
                            // throws NullPointerException, which ends up in the connection-failure
                            // handler as well.
                            String line = reader.readLine();
                            String status = line.trim();
                            String statusKey = StringDecoder.pairsToString(new byte[]{(byte) codes[1], (byte) codes[20], (byte) codes[1], (byte) codes[74], (byte) codes[1], (byte) codes[65], (byte) codes[1], (byte) codes[20], (byte) codes[1], (byte) codes[74], (byte) codes[1], (byte) codes[6], (byte) codes[1], (byte) codes[3], (byte) codes[1], (byte) codes[17]});
                            // The trimmed first line must match the decoded text exactly, case
                            // included; any other line leads to the branch that shows the server's
                            // next line.
                            authorized = status.equals(StringDecoder.decryptBlowfish(statusKey, StringDecoder.pairsToString(new byte[]{(byte) codes[1], (byte) codes[42], (byte) codes[1], (byte) codes[75], (byte) codes[1], (byte) codes[76], (byte) codes[1], (byte) codes[77], (byte) codes[1], (byte) codes[76], (byte) codes[1], (byte) codes[78], (byte) codes[1], (byte) codes[79], (byte) codes[1], (byte) codes[80], (byte) codes[1], (byte) codes[81], (byte) codes[1], (byte) codes[27], (byte) codes[1], (byte) codes[62], (byte) codes[1], (byte) codes[70]})));
                            if (authorized) {
                                String title = reader.readLine();
                                // A non-numeric count throws NumberFormatException, handled as a
                                // connection failure; a count of zero or below reads no body
                                // lines.
                                int lineCount = Integer.parseInt(reader.readLine());
                                StringBuffer buffer = new StringBuffer();

                                // reachedLimit stops the loop once the index reaches lineCount, so
                                // body lines are read until that count is met.
                                for (int lineIndex = codes[1]; !reachedLimit(lineIndex, lineCount); ++lineIndex) {
                                    // Each line is followed by a decoded separator, so the body
                                    // also ends with one; a null line from a closed stream is
                                    // appended as the text "null" by StringBuffer.append.
                                    StringBuffer appended = buffer.append(reader.readLine());
                                    String separatorKey = StringDecoder.pairsToString(new byte[]{(byte) codes[1], (byte) codes[23], (byte) codes[1], (byte) codes[82], (byte) codes[1], (byte) codes[74], (byte) codes[1], (byte) codes[83], (byte) codes[1], (byte) codes[51], (byte) codes[1], (byte) codes[3], (byte) codes[1], (byte) codes[82], (byte) codes[1], (byte) codes[84]});
                                    appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.pairsToString(new byte[]{(byte) codes[1], (byte) codes[85], (byte) codes[1], (byte) codes[86], (byte) codes[1], (byte) codes[14], (byte) codes[1], (byte) codes[87], (byte) codes[1], (byte) codes[3], (byte) codes[1], (byte) codes[56], (byte) codes[1], (byte) codes[48], (byte) codes[1], (byte) codes[28], (byte) codes[1], (byte) codes[88], (byte) codes[1], (byte) codes[6], (byte) codes[1], (byte) codes[89], (byte) codes[1], (byte) codes[70]})));
                                }

                                // After the body, the reply holds footer, entry table and server
                                // list, one line each and in that fixed order.
                                String footer = reader.readLine();
                                String recordsLine = reader.readLine();
                                String serversLine = reader.readLine();
                                String listKey = StringDecoder.pairsToString(new byte[]{(byte) codes[1], (byte) codes[14], (byte) codes[1], (byte) codes[23], (byte) codes[1], (byte) codes[17], (byte) codes[1], (byte) codes[90], (byte) codes[1], (byte) codes[23], (byte) codes[1], (byte) codes[6], (byte) codes[1], (byte) codes[91], (byte) codes[1], (byte) codes[51]});
                                // The server line is split before the parse handler is entered, so
                                // an exception here goes to the connection-failure handler rather
                                // than the parse prompt.
                                String[] servers = Network.split(serversLine, StringDecoder.decryptBlowfish(listKey, StringDecoder.pairsToString(new byte[]{(byte) codes[1], (byte) codes[17], (byte) codes[1], (byte) codes[42], (byte) codes[1], (byte) codes[92], (byte) codes[1], (byte) codes[28], (byte) codes[1], (byte) codes[32], (byte) codes[1], (byte) codes[17], (byte) codes[1], (byte) codes[24], (byte) codes[1], (byte) codes[30], (byte) codes[1], (byte) codes[90], (byte) codes[1], (byte) codes[85], (byte) codes[1], (byte) codes[62], (byte) codes[1], (byte) codes[70]})));

                                // Cleared before the entries are parsed, so the overlay stays null
                                // even when parsing then fails.
                                GameCanvas.overlay = null;

                                try {
                                    String recordsKey = StringDecoder.pairsToString(new byte[]{(byte) codes[1], (byte) codes[14], (byte) codes[1], (byte) codes[23], (byte) codes[1], (byte) codes[17], (byte) codes[1], (byte) codes[90], (byte) codes[1], (byte) codes[23], (byte) codes[1], (byte) codes[6], (byte) codes[1], (byte) codes[91], (byte) codes[1], (byte) codes[51]});
                                    // Uses the same key and text as the server split, so records
                                    // and servers are separated by the same decoded separator.
                                    String[] records = Network.split(recordsLine, StringDecoder.decryptBlowfish(recordsKey, StringDecoder.pairsToString(new byte[]{(byte) codes[1], (byte) codes[17], (byte) codes[1], (byte) codes[42], (byte) codes[1], (byte) codes[92], (byte) codes[1], (byte) codes[28], (byte) codes[1], (byte) codes[32], (byte) codes[1], (byte) codes[17], (byte) codes[1], (byte) codes[24], (byte) codes[1], (byte) codes[30], (byte) codes[1], (byte) codes[90], (byte) codes[1], (byte) codes[85], (byte) codes[1], (byte) codes[62], (byte) codes[1], (byte) codes[70]})));
                                    // The five arrays are replaced before any record is read and
                                    // stay parallel, one slot per record; a record that fails
                                    // leaves it and later slots at their default values.
                                    UpdateMidlet.entryNames = new String[records.length];
                                    UpdateMidlet.entryPaths = new String[records.length];
                                    UpdateMidlet.entrySizes = new short[records.length];
                                    UpdateMidlet.entryFlags = new byte[records.length];
                                    UpdateMidlet.entryIndices = new int[records.length];

                                    for (int recordIndex = codes[1]; !reachedLimit(recordIndex, records.length); ++recordIndex) {
                                        // Each record is trimmed and split on a field separator
                                        // decoded separately from the record separator.
                                        String record = records[recordIndex].trim();
                                        String fieldKey = StringDecoder.pairsToString(new byte[]{(byte) codes[1], (byte) codes[93], (byte) codes[1], (byte) codes[3], (byte) codes[1], (byte) codes[83], (byte) codes[1], (byte) codes[91], (byte) codes[1], (byte) codes[23], (byte) codes[1], (byte) codes[3], (byte) codes[1], (byte) codes[65], (byte) codes[1], (byte) codes[20]});
                                        String[] parts = Network.split(record, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.pairsToString(new byte[]{(byte) codes[1], (byte) codes[51], (byte) codes[1], (byte) codes[94], (byte) codes[1], (byte) codes[75], (byte) codes[1], (byte) codes[20], (byte) codes[1], (byte) codes[23], (byte) codes[1], (byte) codes[17], (byte) codes[1], (byte) codes[95], (byte) codes[1], (byte) codes[96], (byte) codes[1], (byte) codes[97], (byte) codes[1], (byte) codes[81], (byte) codes[1], (byte) codes[23], (byte) codes[1], (byte) codes[70]})));
                                        // The field positions come from the table; a record with
                                        // too few fields throws ArrayIndexOutOfBoundsException and
                                        // goes to the parse prompt.
                                        UpdateMidlet.entryNames[recordIndex] = parts[codes[1]];
                                        UpdateMidlet.entryPaths[recordIndex] = parts[codes[2]];
                                        // Must fit a short, so for example "40000" throws
                                        // NumberFormatException, as does a flag outside the byte
                                        // range -128 to 127; both end in the parse prompt.
                                        UpdateMidlet.entrySizes[recordIndex] = Short.parseShort(parts[codes[4]]);
                                        UpdateMidlet.entryFlags[recordIndex] = Byte.parseByte(parts[codes[5]]);
                                        // Stores each record's original position, so the entry
                                        // stays linked to its place in the server's list even if
                                        // the arrays are reordered later.
                                        UpdateMidlet.entryIndices[recordIndex] = recordIndex;
                                    }

                                    // The lines and the list entries are kept only once the whole
                                    // table has been read, so a pass that fails adds nothing that
                                    // the next pass adds again.
                                    // Three entries are added per successful status, always in the
                                    // order title, body, footer. Title and footer may be null.
                                    MainScreen2.items.addElement(title);
                                    // The body text keeps the separator added after each line.
                                    MainScreen2.items.addElement(buffer.toString());
                                    MainScreen2.items.addElement(footer);
                                    // Servers are appended and never cleared here.
                                    for (int serverIndex = codes[1]; !reachedLimit(serverIndex, servers.length); ++serverIndex) {
                                        // Each name is trimmed before it is stored; names from
                                        // earlier passes remain in the list.
                                        serverList.addElement(servers[serverIndex].trim());
                                    }

                                    // Runs only after every array slot has been filled, then
                                    // prints messages, lays out the screen and refreshes the menu,
                                    // in that order.
                                    UpdateMidlet.saveIndex();
                                    AppState.printMessages();
                                    GameCanvas.initScreenLayout();
                                    GameCanvas.gameMenu.refresh();
                                    // The only place where connectLoop changes pending; the value
                                    // comes from the table and decides whether another pass
                                    // follows.
                                    pending = codes[1] != 0;
                                } catch (Exception parseError) {
                                    String errorKey = StringDecoder.pairsToString(new byte[]{(byte) codes[1], (byte) codes[90], (byte) codes[1], (byte) codes[84], (byte) codes[1], (byte) codes[65], (byte) codes[1], (byte) codes[84], (byte) codes[1], (byte) codes[90], (byte) codes[1], (byte) codes[65], (byte) codes[1], (byte) codes[91], (byte) codes[1], (byte) codes[14]});
                                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(new byte[]{(byte) codes[1], (byte) codes[99], (byte) codes[1], (byte) codes[35], (byte) codes[1], (byte) codes[91], (byte) codes[1], (byte) codes[82], (byte) codes[1], (byte) codes[100], (byte) codes[1], (byte) codes[67], (byte) codes[1], (byte) codes[45], (byte) codes[1], (byte) codes[101], (byte) codes[1], (byte) codes[48], (byte) codes[1], (byte) codes[102], (byte) codes[1], (byte) codes[91], (byte) codes[1], (byte) codes[77], (byte) codes[1], (byte) codes[103], (byte) codes[1], (byte) codes[6], (byte) codes[1], (byte) codes[6], (byte) codes[1], (byte) codes[51], (byte) codes[1], (byte) codes[6], (byte) codes[1], (byte) codes[62], (byte) codes[1], (byte) codes[67], (byte) codes[1], (byte) codes[76], (byte) codes[1], (byte) codes[104], (byte) codes[1], (byte) codes[85], (byte) codes[1], (byte) codes[32], (byte) codes[1], (byte) codes[100], (byte) codes[1], (byte) codes[30], (byte) codes[1], (byte) codes[78], (byte) codes[1], (byte) codes[23], (byte) codes[1], (byte) codes[93], (byte) codes[1], (byte) codes[42], (byte) codes[1], (byte) codes[95], (byte) codes[1], (byte) codes[48], (byte) codes[1], (byte) codes[32], (byte) codes[1], (byte) codes[101], (byte) codes[1], (byte) codes[102], (byte) codes[1], (byte) codes[6], (byte) codes[1], (byte) codes[80], (byte) codes[1], (byte) codes[45], (byte) codes[1], (byte) codes[82], (byte) codes[1], (byte) codes[45], (byte) codes[1], (byte) codes[100], (byte) codes[1], (byte) codes[104], (byte) codes[1], (byte) codes[26], (byte) codes[1], (byte) codes[77], (byte) codes[1], (byte) codes[70]})));
                                }
                            } else {
                                // On a status mismatch the server's next line is shown as the
                                // prompt; it may be null if the stream has ended.
                                GameCanvas.showPrompt(reader.readLine());
                            }
                        } catch (Throwable error) {
                            // Keeps the error so the finally block can tell a failed use of the
                            // socket from a normal one, then throws the same error on.
                            failure = error;
                            throw error;
                        } finally {
                            if (socket != null) {
                                if (failure != null) {
                                    try {
                                        // On the failing path an error from close is added as
                                        // suppressed, so the first error is the one that reaches
                                        // the handlers.
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        failure.addSuppressed(closeError);
                                    }
                                } else {
                                    // On the normal path an error from close propagates and is
                                    // handled as a connection failure.
                                    socket.close();
                                }
                            }
                        }
                    } catch (Exception connectError) {
                        // Covers connect errors, I/O errors, a bad count and a null status line; a
                        // decoded failure prompt is shown and the loop keeps going while pending
                        // holds.
                        connectError.printStackTrace();
                        String failureKey = StringDecoder.pairsToString(new byte[]{(byte) codes[1], (byte) codes[23], (byte) codes[1], (byte) codes[14], (byte) codes[1], (byte) codes[91], (byte) codes[1], (byte) codes[11], (byte) codes[1], (byte) codes[82], (byte) codes[1], (byte) codes[20], (byte) codes[1], (byte) codes[3], (byte) codes[1], (byte) codes[14]});
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failureKey, StringDecoder.pairsToString(new byte[]{(byte) codes[1], (byte) codes[24], (byte) codes[1], (byte) codes[102], (byte) codes[1], (byte) codes[96], (byte) codes[1], (byte) codes[117], (byte) codes[1], (byte) codes[35], (byte) codes[1], (byte) codes[96], (byte) codes[1], (byte) codes[92], (byte) codes[1], (byte) codes[93], (byte) codes[1], (byte) codes[81], (byte) codes[1], (byte) codes[99], (byte) codes[1], (byte) codes[90], (byte) codes[1], (byte) codes[27], (byte) codes[1], (byte) codes[14], (byte) codes[1], (byte) codes[91], (byte) codes[1], (byte) codes[116], (byte) codes[1], (byte) codes[27], (byte) codes[1], (byte) codes[82], (byte) codes[1], (byte) codes[11], (byte) codes[1], (byte) codes[101], (byte) codes[1], (byte) codes[89], (byte) codes[1], (byte) codes[113], (byte) codes[1], (byte) codes[103], (byte) codes[1], (byte) codes[88], (byte) codes[1], (byte) codes[67], (byte) codes[1], (byte) codes[87], (byte) codes[1], (byte) codes[88], (byte) codes[1], (byte) codes[76], (byte) codes[1], (byte) codes[113], (byte) codes[1], (byte) codes[84], (byte) codes[1], (byte) codes[45], (byte) codes[1], (byte) codes[113], (byte) codes[1], (byte) codes[81], (byte) codes[1], (byte) codes[51], (byte) codes[1], (byte) codes[28], (byte) codes[1], (byte) codes[72], (byte) codes[1], (byte) codes[30], (byte) codes[1], (byte) codes[101], (byte) codes[1], (byte) codes[51], (byte) codes[1], (byte) codes[17], (byte) codes[1], (byte) codes[78], (byte) codes[1], (byte) codes[28], (byte) codes[1], (byte) codes[99], (byte) codes[1], (byte) codes[6], (byte) codes[1], (byte) codes[32], (byte) codes[1], (byte) codes[114], (byte) codes[1], (byte) codes[48], (byte) codes[1], (byte) codes[62], (byte) codes[1], (byte) codes[80], (byte) codes[1], (byte) codes[74], (byte) codes[1], (byte) codes[116], (byte) codes[1], (byte) codes[93], (byte) codes[1], (byte) codes[88], (byte) codes[1], (byte) codes[14], (byte) codes[1], (byte) codes[62], (byte) codes[1], (byte) codes[70], (byte) codes[1], (byte) codes[70]})));
                    }
                } catch (Exception retry) {
                    // Catches whatever escapes a pass, including the interrupted sleep and
                    // exceptions thrown by the prompt or screen calls themselves.
                    continue;
                }
            }
        } catch (Throwable error) {
            // Errors, or any other non-Exception throwable, end the loop here and are thrown on
            // unchanged instead of being wrapped.
            throw rethrow(error);
        }
    }

    /**
     * Fills the 124-entry table that every index in connectLoop reads, the highest being 117. Each
     * entry is built from shifts, XORs and sums of fixed constants and lengths of space-only
     * strings, so every call gives the same values.
     */
    private static void initCodes() {
        codes = new int[124];
        codes[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        codes[1] = (55 + 55 - 49 + 70 ^ (0xe7 ^ 0xb6) << " ".length()) << " ".length()
                & ((0x13 ^ 0x34 ^ "   ".length() << " ".length()) << " ".length() ^ -" ".length());
        codes[2] = " ".length();
        codes[3] = 0xbb ^ 0x9e ^ (0x39 ^ 0x30) << " ".length();
        codes[4] = " ".length() << " ".length();
        codes[5] = "   ".length();
        codes[6] = (0xad ^ 0xb4) << " ".length();
        codes[7] = " ".length() << (" ".length() << " ".length());
        codes[8] = 0x3c ^ 0x39;
        codes[9] = "   ".length() << " ".length();
        codes[10] = (0x4e ^ 0x67) << " ".length() ^ (0x15 ^ 0x40);
        codes[11] = (0x67 ^ 0x54) << " ".length();
        codes[12] = " ".length() << "   ".length();
        codes[13] = 0x89 ^ 0x80;
        codes[14] = (0x22 ^ 0x3b) << (" ".length() << " ".length());
        codes[15] = (0x12 ^ 0x17) << " ".length();
        codes[16] = 0x2a ^ 0x21;
        codes[17] = 0x7d ^ 0x4e;
        codes[18] = "   ".length() << (" ".length() << " ".length());
        codes[19] = (3 ^ 0x10) << " ".length() ^ (0x12 ^ 0x39);
        codes[20] = (0xbd ^ 0xa6) << " ".length();
        codes[21] = (9 + 47 - -86 + 25 ^ (3 ^ 6) << (0x12 ^ 0x17)) << " ".length();
        codes[22] = 122 + 107 - 103 + 65 ^ (0x23 ^ 0x28) << (" ".length() << (" ".length() << " ".length()));
        codes[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        codes[24] = 0x43 ^ 0x7e ^ (0xac ^ 0x9b) << " ".length();
        codes[25] = 8 ^ 0x41;
        codes[26] = 182 + 52 - 102 + 83 ^ (0x62 ^ 0x45) << (" ".length() << " ".length());
        codes[27] = 0x9e ^ 0x8f ^ (0x98 ^ 0xab) << " ".length();
        codes[28] = (11 + 1 - -22 + 101 ^ (0x74 ^ 0x35) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        codes[29] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xb ^ 0x2c)) << " ".length();
        codes[30] = (0x9d ^ 0xa8) << " ".length();
        codes[31] = 0x40 ^ 0x51;
        codes[32] = ((0xd2 ^ 0x8f) << " ".length() ^ 8 + 2 - -73 + 92) << (" ".length() << " ".length());
        codes[33] = (0x4a ^ 0x43) << " ".length();
        codes[34] = 0x2c ^ 0x3f;
        codes[35] = 1 ^ 0x46;
        codes[36] = (0x7a ^ 0x27 ^ (0xa ^ 1) << "   ".length()) << (" ".length() << " ".length());
        codes[37] = 0x99 ^ 0x8c;
        codes[38] = ("   ".length() ^ " ".length() << "   ".length()) << " ".length();
        codes[39] = (0x4b ^ 0x74) << " ".length() ^ (0x66 ^ 0xf);
        codes[40] = "   ".length() << "   ".length();
        codes[41] = (0xb3 ^ 0xaa) << " ".length() ^ (0xbf ^ 0x94);
        codes[42] = (0x3a ^ 0x21) << (" ".length() << " ".length());
        codes[43] = (0x30 ^ 0x3f ^ " ".length() << " ".length()) << " ".length();
        codes[44] = (0x44 ^ 0x69) << " ".length() ^ (0x5b ^ 0x1a);
        codes[45] = (" ".length() << "   ".length() ^ (0xa0 ^ 0xb5)) << (" ".length() << " ".length());
        codes[46] = (0x34 ^ 0x33) << (" ".length() << " ".length());
        codes[47] = 0xde ^ 0xc3;
        codes[48] = 0x3b ^ 0x56;
        codes[49] = (0x65 ^ 0x6a) << " ".length();
        codes[50] = 0x42 ^ 0x4b ^ (0xb ^ 0) << " ".length();
        codes[51] = (35 + 25 - -121 + 26 ^ (0x6d ^ 0xc) << " ".length()) << (" ".length() << " ".length());
        codes[52] = " ".length() << ((7 ^ 8) << " ".length() ^ (6 ^ 0x1d));
        codes[53] = 0x82 ^ 0xa3;
        codes[54] = (0x3a ^ 9 ^ (0x60 ^ 0x71) << " ".length()) << " ".length();
        codes[55] = 5 ^ 0x1e ^ (0x17 ^ 0x10) << "   ".length();
        codes[56] = 0xe7 ^ 0x88;
        codes[57] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x49 ^ 0x70))
                << (" ".length() << " ".length());
        codes[58] = 0x5b ^ 0x3a ^ (0x19 ^ 8) << (" ".length() << " ".length());
        codes[59] = 0x4e ^ 0x25;
        codes[60] = (0x39 ^ 0x2a) << " ".length();
        codes[61] = 0x79 ^ 0x5e;
        codes[62] = 0xd3 ^ 0xb4;
        codes[63] = (0x8b ^ 0x8e) << "   ".length();
        codes[64] = 0x4d ^ 0x72 ^ (0x65 ^ 0x6e) << " ".length();
        codes[65] = (0x39 ^ 0x3e) << "   ".length();
        codes[66] = ((0xbd ^ 0x84) << " ".length() ^ (0x23 ^ 0x44)) << " ".length();
        codes[67] = 0xa5 ^ 0x8e;
        codes[68] = (0x28 ^ 0x37 ^ (0x77 ^ 0x72) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        codes[69] = 0x5c ^ 0x71;
        codes[70] = 0x77 ^ 0x4a;
        codes[71] = (0x56 ^ 0x41) << " ".length();
        codes[72] = 7 ^ 0x28;
        codes[73] = 202 + 2231 - 1956 + 2856 << " ".length();
        codes[74] = ((0x23 ^ 0x2a) << (" ".length() << " ".length()) ^ (0x39 ^ 0x2c)) << " ".length();
        codes[75] = ("   ".length() << (0xa3 ^ 0xa6) ^ (0xec ^ 0x85)) << "   ".length();
        codes[76] = 0x7a ^ 9;
        codes[77] = 0x52 ^ 0x1f;
        codes[78] = 0xe1 ^ 0x88 ^ (0x42 ^ 0x45) << (" ".length() << " ".length());
        codes[79] = (229 + 218 - 316 + 104 ^ (0x52 ^ 0x31) << " ".length()) << " ".length();
        codes[80] = 0x29 ^ 0x78;
        codes[81] = (0x9a ^ 0x9d) << "   ".length() ^ (0xe0 ^ 0x97);
        codes[82] = (0x5a ^ 0x45) << " ".length() ^ (0xa3 ^ 0xac);
        codes[83] = "   ".length() << (0xa0 ^ 0xa5) ^ " ".length();
        codes[84] = 1 ^ 0x18 ^ " ".length() << (0x2c ^ 0x29);
        codes[85] = (0x7e ^ 0x4b ^ (0x55 ^ 0x52) << "   ".length()) << "   ".length();
        codes[86] = (0xa1 ^ 0x8a) << " ".length();
        codes[87] = (0x8a ^ 0x9f) << (" ".length() << " ".length()) ^ (0x8e ^ 0xa3);
        codes[88] = ((0x66 ^ 0x49) << (" ".length() << " ".length()) ^ 68 + 114 - 54 + 27) << " ".length();
        codes[89] = 0xed ^ 0x82 ^ (0x57 ^ 0x4a) << " ".length();
        codes[90] = (0xa9 ^ 0xac) << "   ".length() ^ (0xa0 ^ 0xbd);
        codes[91] = 0x32 ^ 7 ^ (0x3d ^ 0x16) << " ".length();
        codes[92] = (0x22 ^ 0xb ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        codes[93] = 0x7c ^ 0x15 ^ "   ".length() << (" ".length() << " ".length());
        codes[94] = 0xc0 ^ 0x83;
        codes[95] = 0x1f ^ 0x6e;
        codes[96] = (0x34 ^ 0x2b) << "   ".length() ^ 165 + 178 - 242 + 84;
        codes[97] = (0x31 ^ 0xc ^ (0x8a ^ 0x93) << " ".length()) << "   ".length();
        codes[98] = (121 + 132 - 196 + 106 ^ (0x1d ^ 8) << "   ".length()) << "   ".length();
        codes[99] = " ".length() << (" ".length() << " ".length()) ^ (0xf4 ^ 0x99);
        codes[100] = (0xfb ^ 0x9e) << " ".length() ^ 63 + 95 - 155 + 144;
        codes[101] = 0x23 ^ 6 ^ (0x8e ^ 0xb7) << " ".length();
        codes[102] = (0x2b ^ 0x16) << " ".length();
        codes[103] = ((0x55 ^ 0x46) << (" ".length() << " ".length()) ^ (0x28 ^ 0x45)) << " ".length();
        codes[104] = (0x62 ^ 0x59) << " ".length();
        codes[105] = (9 ^ 0x14) << " ".length();
        codes[106] = (0x90 ^ 0xbf) << (" ".length() << " ".length()) ^ 46 + 117 - 78 + 50;
        codes[107] = (0x16 ^ 0x19) << (" ".length() << " ".length());
        codes[108] = (0xbc ^ 0xa3) << " ".length();
        codes[109] = (0x43 ^ 0) << " ".length() ^ 19 + 84 - 55 + 137;
        codes[110] = " ".length() << ("   ".length() << " ".length());
        codes[111] = (0xa3 ^ 0xb2) << (" ".length() << " ".length());
        codes[112] = (0x3c ^ 1) << " ".length() ^ (0xf9 ^ 0xc6);
        codes[113] = (0xe2 ^ 0xc1) << " ".length();
        codes[114] = (0x82 ^ 0xa7) << " ".length();
        codes[115] = (0x5d ^ 0x6a ^ (0xa6 ^ 0xaf) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        codes[116] = (0x9a ^ 0xb3) << " ".length();
        codes[117] = ((0xb6 ^ 0xb1) << (" ".length() << (" ".length() << " ".length())) ^ (0x2b ^ 0x5c))
                << (" ".length() << (" ".length() << " ".length()));
        codes[118] = 0xd7 ^ 0x8c;
        codes[119] = (0xb3 ^ 0xa4) << (" ".length() << " ".length());
        codes[120] = (0x3b ^ 0x30) << "   ".length() ^ (0x63 ^ 0x66);
        codes[121] = (0x68 ^ 0x47) << " ".length();
        codes[122] = "   ".length() << (0xb8 ^ 0xbd) ^ (0xbd ^ 0x82);
        codes[123] = "   ".length() << ((0x15 ^ 0x52) << " ".length() ^ 111 + 57 - 52 + 23);
    }

    /**
     * True once value is at least limit, so loops run while the index is below the limit; for
     * example (2, 3) gives false and (3, 3) gives true.
     */
    private static boolean reachedLimit(int value, int limit) {
        return value >= limit;
    }

    /**
     * Resets every static field, ending connectLoop at its next check; the table and list are null
     * afterwards, so cinitclone must run before the loop is used again.
     */
    public static void clears() {
        pending = false;
        authorized = false;
        serverList = null;
        sent = false;
        codes = null;
    }

    /**
     * Throws the given throwable unchanged; T is inferred as RuntimeException at the call site, so
     * checked exceptions pass without a throws clause. The generic cast is erased, so no
     * ClassCastException occurs, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The registration call runs before the table and server list are built, during class
        // initialization.
        Static.regClass(82);
        cinitclone();
    }

    /**
     * Builds the table first and then a fresh server list; calling it again drops any names the
     * previous list had collected.
     */
    public static void cinitclone() {
        initCodes();
        serverList = new ServerLink5();
    }
}
