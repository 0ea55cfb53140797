/*
 * Fetches startup data from a server in a retry loop and publishes it into static state shared
 * with screen classes. run() waits, opens a socket to a fixed port, sends LobbyScreen.handshake
 * and compares the first reply line with an expected value. On a match it reads a header, body,
 * footer, item table and list, fills the UpdateMidlet entry arrays, appends to
 * MainScreen2.messages and items, then saves, refreshes and shows the menu, clearing done to stop.
 * Any failure shows a prompt and the loop tries again. Instances separately wrap a Hashtable
 * behind get and put.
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

public final class ConnectionWorker2 {
    /**
     * Backing table for get, put and hashCode.
     */
    public Hashtable values = new Hashtable();
    /**
     * Loop flag for run: it repeats only while this is true, so it must be set before run is
     * called; the loop clears it only after a full load, and clears() also resets it.
     */
    public static boolean done;
    /**
     * Result of the last greeting check; it is reset at the start of every connection.
     */
    public static boolean authenticated;


    /**
     * Receives the trimmed list entries. It is created at class load and by cinitclone and set to
     * null by clears, so cinitclone must run again before another load, or addElement throws and
     * the load is reported as failed.
     */
    public static ServerLink5 items;
    /**
     * Becomes true once the handshake line has been sent, which stops the waiting display on later
     * passes; only clears() resets it.
     */
    public static boolean greeted;

    static {
        Static.regClass(134);
        // Makes items exist as soon as the class is loaded.
        cinitclone();
    }

    public static void cinitclone() {
        items = new ServerLink5();
    }

    public final Object get(final Object key) {
        return this.values.get(key);
    }

    @Override
    public final boolean equals(final Object other) {
        // Compares the wrapped table with the argument itself, so two workers holding equal tables
        // are not equal to each other; a worker is equal to itself.
        return this == other || this.values.equals(other);
    }

    @Override
    public final int hashCode() {
        // Uses the table's hash, so workers with equal tables hash alike even though equals tells
        // them apart.
        return this.values.hashCode();
    }

    public final void put(final Object key, final Object value) {
        this.values.put(key, value);
    }

    public static void run() {
        // polls the server while the flag is set; it is cleared once the item table has been loaded
        while (ConnectionWorker2.done) {
            try {
                if (!ConnectionWorker2.greeted) {
                    GameCanvas.showWaiting();
                }
                // Waits 3120 ms before every attempt, the first included, so failed passes retry
                // at that pace.
                Thread.sleep(3120L);
                final String host = StringDecoder.decryptBlowfish(
                        StringDecoder.pairsToString(new byte[] {
                                0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50 }),
                        StringDecoder.pairsToString(new byte[] {
                                0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
                                0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52,
                                0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61 }));
                final int port = 6666;
                // try-with-resources closes the socket at the end of every pass, on success or on
                // exception.
                try (Socket socket = SocketFactory.open(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // Auto-flush makes println send the handshake at once; without it the readLine
                    // below would wait for a reply to a line never sent.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
                    final InputStream inputStream = socket.getInputStream();
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each pass opens a fresh socket, so the id is sent first on every connection.
                    ConnectionWorker2.authenticated = false;
                    if (!ConnectionWorker2.authenticated) {
                        writer.println(LobbyScreen.handshake);
                        ConnectionWorker2.greeted = true;
                    }
                    // A closed connection makes readLine return null, so trim throws and the catch
                    // around the socket shows its prompt.
                    final String greeting = reader.readLine().trim();
                    ConnectionWorker2.authenticated = greeting.equals(StringDecoder.decryptBlowfish(
                            StringDecoder.pairsToString(new byte[] {
                                    0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 }),
                            StringDecoder.pairsToString(new byte[] {
                                    0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81,
                                    0, 79, 0, 119, 0, 103, 0, 61 })));
                    if (ConnectionWorker2.authenticated) {
                        // reply: header, body line count, body lines, footer, item table, list
                        final String header = reader.readLine();
                        // A non-numeric count throws NumberFormatException into the catch around
                        // the socket; a negative count skips the loop and leaves the body empty.
                        final int lineCount = Integer.parseInt(reader.readLine());
                        final StringBuffer body = new StringBuffer();
                        for (int line = 0; line < lineCount; ++line) {
                            // Each body line is followed by the value decryptBlowfish returns for
                            // these arguments, so three lines give line, value, line, value, line,
                            // value.
                            body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[] {
                                            0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 }),
                                    StringDecoder.pairsToString(new byte[] {
                                            0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80,
                                            0, 78, 0, 50, 0, 85, 0, 61 })));
                        }
                        final String footer = reader.readLine();
                        final String tableSpec = reader.readLine();
                        final String listSpec = reader.readLine();
                        // The list is split before the table parse starts, so a failure here
                        // reaches the catch around the socket rather than the table prompt.
                        final String[] entries = Network.split(listSpec, StringDecoder.decryptBlowfish(
                                StringDecoder.pairsToString(new byte[] {
                                        0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }),
                                StringDecoder.pairsToString(new byte[] {
                                        0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                        0, 53, 0, 104, 0, 103, 0, 61 })));
                        // The overlay is cleared before parsing, so it stays cleared even if the
                        // table turns out bad.
                        GameCanvas.overlay = null;
                        try {
                            // Uses the same second argument as the list split above.
                            final String[] records = Network.split(tableSpec, StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[] {
                                            0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }),
                                    StringDecoder.pairsToString(new byte[] {
                                            0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                            0, 53, 0, 104, 0, 103, 0, 61 })));
                            // The five arrays are replaced together and share one index, so entry
                            // i is described by element i of each.
                            UpdateMidlet.entryNames = new String[records.length];
                            UpdateMidlet.entryPaths = new String[records.length];
                            UpdateMidlet.entrySizes = new short[records.length];
                            UpdateMidlet.entryFlags = new byte[records.length];
                            UpdateMidlet.entryIndices = new int[records.length];
                            for (int index = 0; index < records.length; ++index) {
                                final String record = records[index].trim();
                                // Each record needs at least four fields; fewer throw
                                // ArrayIndexOutOfBoundsException into the catch below.
                                final String[] fields = Network.split(record, StringDecoder.decryptBlowfish(
                                        StringDecoder.pairsToString(new byte[] {
                                                0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 }),
                                        StringDecoder.pairsToString(new byte[] {
                                                0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65,
                                                0, 120, 0, 79, 0, 48, 0, 61 })));
                                UpdateMidlet.entryNames[index] = fields[0];
                                UpdateMidlet.entryPaths[index] = fields[1];
                                // The size must fit a short and the flags a byte: a size of 40000
                                // or flags of 200 throw NumberFormatException, the catch shows its
                                // prompt, done stays true and the load is tried again after the
                                // next wait.
                                UpdateMidlet.entrySizes[index] = Short.parseShort(fields[2]);
                                UpdateMidlet.entryFlags[index] = Byte.parseByte(fields[3]);
                                // Starts as the identity order, 0, 1, 2 and so on.
                                UpdateMidlet.entryIndices[index] = index;
                            }
                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            MainScreen2.messages.addElement(header);
                            MainScreen2.messages.addElement(body.toString());
                            MainScreen2.messages.addElement(footer);
                            for (int index = 0; index < entries.length; ++index) {
                                ConnectionWorker2.items.addElement(entries[index].trim());
                            }

                            UpdateMidlet.saveIndex();
                            AppState.refresh();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.show();
                            // Ends the loop; this is reached only after every step above
                            // succeeded.
                            ConnectionWorker2.done = false;
                        }
                        catch (Exception ex) {
                            // done is left set, so the whole exchange is repeated on the next
                            // pass.
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[] {
                                            0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100 }),
                                    StringDecoder.pairsToString(new byte[] {
                                            0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87,
                                            0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52,
                                            0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
                                            0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84,
                                            0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89,
                                            0, 118, 0, 75, 0, 77, 0, 61 })));
                        }
                    }
                    else {
                        // On a mismatched greeting the next line is shown as the prompt and done
                        // stays true, so the server is contacted again.
                        GameCanvas.showPrompt(reader.readLine());
                    }
                }
                catch (Exception ex) {
                    // Covers connection, read and count failures, including a null greeting; done
                    // stays set, so the loop retries.
                    ex.printStackTrace();
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(
                            StringDecoder.pairsToString(new byte[] {
                                    0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100 }),
                            StringDecoder.pairsToString(new byte[] {
                                    0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
                                    0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119,
                                    0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
                                    0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                                    0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117,
                                    0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
                                    0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61 })));
                }
            }
            catch (Exception ex) {
                // try again on the next pass
                continue;
            }
        }
    }

    /**
     * Resets every static flag and drops items; run does nothing until done is set again, and
     * cinitclone must recreate items before entries can be stored.
     */
    public static void clears() {
        done = false;
        authenticated = false;
        items = null;
        greeted = false;
    }
}
