package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;

/**
 * Static state for one server session: a cache of entries keyed by short type ids, a message list,
 * and the flags that drive connectLoop. All fields are shared by the whole process.
 */
public final class ServerConnection4 {

    /**
     * Every cache access goes through this field, so putEntry and getEntry throw
     * NullPointerException after clears() until cinitclone runs again.
     */
    public static ServerConnector5 cache;
    /**
     * connectLoop runs only while this is true. It is updated after the entry list has been fully
     * applied.
     */
    public static boolean stopped;
    /**
     * Set by every reply comparison. A failed pass clears it, so each new connection sends the
     * request.
     */
    public static boolean authenticated;
    public static ServerList messages;
    /**
     * While false, each pass shows the exit dialog before its pause.
     */
    public static boolean needsRefresh;

    /**
     * Builds the lookup table before anything that reads it, then replaces the cache and message
     * list. Calling it again drops every cached entry and message but leaves the three flags as
     * they are.
     */
    public static void cinitclone() {
        initTable();
        cache = new ServerConnector5();

        ServerConnection4.messages = new ServerList();
    }

    /**
     * Keys are the entry's typeId boxed as a Short, so lookups must use the same boxed type. A
     * Short key does not match an Integer key holding the same number.
     */
    public static void putEntry(final SessionClient3 mclReg3) {
        ServerConnection4.cache.putEntry(new Short(mclReg3.typeId), mclReg3);
    }

    /**
     * The cast result is whatever the cache returns for the key. The caller gets no default when
     * the id is unknown.
     */
    public static SessionClient3 getEntry(final short n) {
        return (SessionClient3) ServerConnection4.cache.getEntry(new Short(n));
    }

    /**
     * Returns the entry's width. If getEntry returns null for n, this throws NullPointerException.
     */
    public static short getEntryCode(final short n) {
        return ServerConnection4.getEntry(n).width;
    }

    /**
     * Linear scan over every cached entry, returning the first entry whose label equals s and
     * whose mode matches. If several entries qualify, the one returned depends on the table's
     * enumeration order. Returns null when none match, including when s is null, but an entry with
     * a null label throws NullPointerException.
     */
    public static SessionClient3 findEntryByName(final String s, final byte b) {
        final Enumeration elements = ServerConnection4.cache.table.elements();
        while (elements.hasMoreElements()) {
            final SessionClient3 sessionClient3 = (SessionClient3) elements.nextElement();
            // mode intTable[0] matches any requested mode
            if (sessionClient3.label.equals(s) && (sessionClient3.mode == ServerConnection4.intTable[0] || sessionClient3.mode == b)) {
                return sessionClient3;
            }
        }
        return null;
    }

    /**
     * Blocks the calling thread and keeps running while stopped is true, with one connection
     * attempt per pass. The outer catch swallows every exception, including InterruptedException
     * from the sleep, so interrupting the thread does not end the loop; only clearing stopped
     * does.
     */
    public static void connectLoop() {
        while (ServerConnection4.stopped) {
            try {
                if (!ServerConnection4.needsRefresh) {
                    GameCanvas.showExitDialog();
                }
                // Fixed 3120 ms pause before every attempt, so retries after a failure are also at
                // least this far apart.
                Thread.sleep(3120L);
                // The host is decoded again on every pass. A failure here is caught by the outer
                // catch, which skips the pass silently with no dialog.
                final String decode = StringCipher.decodePairs(new byte[] { (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[4], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[6], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[4], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[11], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[14], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[17], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[20], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[6] });
                final String host = StringCipher.blowfishDecrypt(decode, StringCipher.decodePairs(new byte[] { (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[24], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[25], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[26], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[27], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[28], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[24], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[29], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[30], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[32], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[35], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[27], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[4], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[42], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[45], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[48], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[51], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[27], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[56], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[59], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[62], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[65], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[27], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[70], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[70] }));
                final int port = ServerConnection4.intTable[73];
                // try-with-resources closes the socket at the end of every pass, including when an
                // exception is thrown, so each pass starts with a fresh connection.
                try (final Socket socket = SocketFactory.connect(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // Autoflush follows whether intTable[3] is non-zero. If it is off, println
                    // leaves the request in the buffer and the readLine below blocks waiting for a
                    // reply to a request that was never sent.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), ServerConnection4.intTable[3] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // The request is sent only while not authenticated. needsRefresh is set only
                    // after a send, so the exit dialog stops from the next pass onward.
                    if (!ServerConnection4.authenticated) {
                        printWriter.println(MainMenuScreen.requestPayload);
                        ServerConnection4.needsRefresh = (ServerConnection4.intTable[3] != 0);
                    }
                    // readLine returns null when the server closes the stream, and trim then
                    // throws NullPointerException. The inner catch handles it: an error dialog is
                    // shown and the loop retries.
                    final String reply = bufferedReader.readLine().trim();
                    // authenticated is overwritten on every pass. A mismatching first line clears
                    // it, and the request is sent again on the next pass.
                    ServerConnection4.authenticated = reply.equals(StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[] { (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[20], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[74], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[65], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[20], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[74], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[6], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[4], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[17] }), StringCipher.decodePairs(new byte[] { (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[42], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[75], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[76], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[77], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[76], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[78], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[79], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[80], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[81], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[27], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[62], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[70] })));
                    // Reply layout after a match: an info line, a line count N, N text lines, a
                    // second info line, the entry list line, then the message line. Reads are
                    // strictly in this order.
                    if (ServerConnection4.authenticated) {
                        final String line = bufferedReader.readLine();
                        // A non-numeric count throws NumberFormatException, which the outer
                        // handler catches. A count at or below the loop's start value leaves sb
                        // empty.
                        final int int1 = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        for (int i = ServerConnection4.intTable[2]; !(i >= int1); ++i) {
                            // The decoded separator is appended after every line, including the
                            // last one. A null line is appended as the text "null" by
                            // StringBuffer.
                            sb.append(bufferedReader.readLine()).append(StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[] { (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[23], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[82], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[74], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[83], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[51], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[4], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[82], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[84] }), StringCipher.decodePairs(new byte[] { (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[85], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[86], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[14], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[87], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[4], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[56], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[48], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[28], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[88], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[6], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[89], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[70] })));
                        }
                        final String line2 = bufferedReader.readLine();
                        final String line3 = bufferedReader.readLine();
                        final String line4 = bufferedReader.readLine();
                        // Messages are appended and never cleared here, so each successful pass
                        // adds its messages after any earlier ones.
                        final String[] split = CommandHandler.split(line4, StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[] { (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[14], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[23], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[17], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[90], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[23], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[6], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[91], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[51] }), StringCipher.decodePairs(new byte[] { (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[17], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[42], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[92], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[28], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[32], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[17], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[24], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[30], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[90], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[85], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[62], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[70] })));
                        // The overlay is cleared before the entry list is parsed, so it stays
                        // cleared even if parsing fails.
                        GameCanvas.overlay = null;
                        try {
                            // Uses the same encoded delimiter as the message split above.
                            final String[] split2 = CommandHandler.split(line3, StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[] { (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[14], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[23], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[17], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[90], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[23], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[6], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[91], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[51] }), StringCipher.decodePairs(new byte[] { (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[17], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[42], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[92], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[28], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[32], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[17], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[24], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[30], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[90], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[85], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[62], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[70] })));
                            // All five arrays are replaced together and sized to the entry count.
                            // Slot n in each array describes the same entry. The old arrays are
                            // lost at once, so a failure partway through leaves partly filled
                            // arrays, and saveList is not called.
                            UpdaterMidlet.names = new String[split2.length];
                            UpdaterMidlet.values = new String[split2.length];
                            UpdaterMidlet.sizes = new short[split2.length];
                            UpdaterMidlet.flags = new byte[split2.length];
                            UpdaterMidlet.indices = new int[split2.length];
                            int n3 = ServerConnection4.intTable[2];
                            while (!(n3 >= split2.length)) {
                                final String trim = split2[n3].trim();
                                // Each entry must yield at least as many fields as the highest
                                // position read below. Fewer fields throw
                                // ArrayIndexOutOfBoundsException, which the catch at the bottom
                                // handles.
                                final String[] split3 = CommandHandler.split(trim, StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[] { (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[93], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[4], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[83], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[91], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[23], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[4], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[65], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[20] }), StringCipher.decodePairs(new byte[] { (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[51], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[94], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[75], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[20], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[23], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[17], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[95], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[96], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[97], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[81], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[23], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[70] })));
                                UpdaterMidlet.names[n3] = split3[ServerConnection4.intTable[2]];
                                UpdaterMidlet.values[n3] = split3[ServerConnection4.intTable[3]];
                                // The value must fit a short (-32768..32767) or
                                // NumberFormatException is thrown.
                                UpdaterMidlet.sizes[n3] = Short.parseShort(split3[ServerConnection4.intTable[0]]);
                                // The value must fit a byte. For example, "200" is out of range
                                // and throws NumberFormatException.
                                UpdaterMidlet.flags[n3] = Byte.parseByte(split3[ServerConnection4.intTable[5]]);
                                // Starts as the identity order: entry n points at itself.
                                UpdaterMidlet.indices[n3] = n3;
                                ++n3;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // These three items are added once the remaining lines have been read
                            // and parsed.
                            ConnectScreen.infoList.addElement(line);
                            ConnectScreen.infoList.addElement(sb.toString());
                            ConnectScreen.infoList.addElement(line2);

                            for (int n2 = ServerConnection4.intTable[2]; !(n2 >= split.length); ++n2) {
                                ServerConnection4.messages.addElement(split[n2].trim());
                            }

                            // Reached only after every entry parsed. Saving, screen setup, battle
                            // reset and the flag update run in this order, and none of them run if
                            // any entry fails.
                            UpdaterMidlet.saveList();
                            RecordStorage.printDecodedStrings();
                            GameCanvas.initScreens();
                            GameCanvas.battleScreen.reset();
                            ServerConnection4.stopped = (ServerConnection4.intTable[2] != 0);
                        }
                        catch (Exception ex2) {
                            // A parse failure shows a fixed message. stopped is left unchanged and
                            // authenticated is cleared, so the next pass sends the request again
                            // on its fresh connection.
                            ServerConnection4.authenticated = false;
                            GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[] { (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[90], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[84], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[65], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[84], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[90], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[65], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[91], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[14] }), StringCipher.decodePairs(new byte[] { (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[99], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[35], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[91], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[82], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[100], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[67], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[45], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[101], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[48], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[102], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[91], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[77], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[103], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[6], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[6], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[51], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[6], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[62], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[67], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[76], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[104], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[85], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[32], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[100], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[30], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[78], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[23], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[93], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[42], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[95], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[48], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[32], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[101], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[102], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[6], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[80], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[45], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[82], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[45], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[100], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[104], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[26], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[77], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[70] })));
                        }
                    }
                    else {
                        // On a mismatch, the server's next line is shown as the error text.
                        GameCanvas.showErrorDialog(bufferedReader.readLine());
                    }
                }
                catch (Exception ex) {
                    // Any connection, read or parse failure outside the entry-list block ends up
                    // here. The trace is printed, a fixed message is shown, and the loop tries
                    // again after the next pause.
                    ServerConnection4.authenticated = false;
                    ex.printStackTrace();
                    GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[] { (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[23], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[14], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[91], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[11], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[82], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[20], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[4], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[14] }), StringCipher.decodePairs(new byte[] { (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[24], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[102], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[96], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[117], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[35], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[96], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[92], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[93], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[81], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[99], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[90], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[27], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[14], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[91], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[116], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[27], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[82], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[11], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[101], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[89], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[113], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[103], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[88], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[67], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[87], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[88], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[76], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[113], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[84], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[45], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[113], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[81], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[51], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[28], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[72], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[30], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[101], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[51], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[17], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[78], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[28], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[99], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[6], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[32], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[114], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[48], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[62], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[80], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[74], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[116], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[93], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[88], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[14], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[62], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[70], (byte) ServerConnection4.intTable[2], (byte) ServerConnection4.intTable[70] })));
                }
            }
            catch (Exception ignored) {
                // Exceptions from the dialog, the sleep or the host decoding are dropped without
                // any message.
                continue;
            }
        }
    }

    /**
     * Resets every static field, including the lookup table. connectLoop then returns at once
     * because stopped is false. Nothing that indexes the table or the cache may run again until
     * cinitclone rebuilds them, and cinitclone does not touch the flags.
     */
    public static void clears() {
        cache = null;
        stopped = false;
        authenticated = false;
        messages = null;
        needsRefresh = false;
        intTable = null;
    }

    // Constant table from which the encoded strings and the port are built.
    private static int[] intTable;

    /**
     * Fills all 124 slots with values computed from constant expressions. Many entries are shared
     * across the encoded strings, the port, the loop bounds and the field positions, so changing
     * one entry changes every value that indexes it.
     */
    private static void initTable() {
        (ServerConnection4.intTable = new int[124])[0] = " ".length() << " ".length();
        ServerConnection4.intTable[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerConnection4.intTable[2] = (0x32 ^ 0x4b ^ "   ".length() << (0x1b ^ 0x1e)) << " ".length()
                & (("   ".length() ^ (3 ^ 0xe) << " ".length()) << " ".length() ^ -" ".length());
        ServerConnection4.intTable[3] = " ".length();
        ServerConnection4.intTable[4] = 0x99 ^ 0xae;
        ServerConnection4.intTable[5] = "   ".length();
        ServerConnection4.intTable[6] = ((1 ^ 6) << (" ".length() << " ".length()) ^ (0x82 ^ 0x87)) << " ".length();
        ServerConnection4.intTable[7] = " ".length() << (" ".length() << " ".length());
        ServerConnection4.intTable[8] = 0x3b ^ 0x3e;
        ServerConnection4.intTable[9] = "   ".length() << " ".length();
        ServerConnection4.intTable[10] = 66 + 35 - 0 + 50 ^ (0xa ^ 3) << (" ".length() << (" ".length() << " ".length()));
        ServerConnection4.intTable[11] = (0xb3 ^ 0x80) << " ".length();
        ServerConnection4.intTable[12] = " ".length() << "   ".length();
        ServerConnection4.intTable[13] = 0xb9 ^ 0xb0;
        ServerConnection4.intTable[14] = (0x54 ^ 0x4d) << (" ".length() << " ".length());
        ServerConnection4.intTable[15] = (0x41 ^ 0x44) << " ".length();
        ServerConnection4.intTable[16] = 0xb6 ^ 0xb9 ^ " ".length() << (" ".length() << " ".length());
        ServerConnection4.intTable[17] = "   ".length() << (" ".length() << " ".length()) ^ (0x12 ^ 0x2d);
        ServerConnection4.intTable[18] = "   ".length() << (" ".length() << " ".length());
        ServerConnection4.intTable[19] = 4 ^ 9;
        ServerConnection4.intTable[20] = (0x3c ^ 0x27) << " ".length();
        ServerConnection4.intTable[21] = (" ".length() ^ "   ".length() << " ".length()) << " ".length();
        ServerConnection4.intTable[22] = 67 + 31 - 33 + 76 ^ (0x79 ^ 0x38) << " ".length();
        ServerConnection4.intTable[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerConnection4.intTable[24] = 0x17 ^ 0x7c ^ (0x82 ^ 0x85) << "   ".length();
        ServerConnection4.intTable[25] = "   ".length() << (0x26 ^ 0x23) ^ (0x3e ^ 0x17);
        ServerConnection4.intTable[26] = 0xa ^ 0x29 ^ (0x4a ^ 0x47) << "   ".length();
        ServerConnection4.intTable[27] = 0xe5 ^ 0x9e ^ "   ".length() << (" ".length() << " ".length());
        ServerConnection4.intTable[28] = (0x61 ^ 0x64) << (" ".length() << (" ".length() << " ".length()));
        ServerConnection4.intTable[29] = (0x76 ^ 0x4d ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        ServerConnection4.intTable[30] = (56 + 163 - 102 + 58 ^ (0xca ^ 0x87) << " ".length()) << " ".length();
        ServerConnection4.intTable[31] = 0xa1 ^ 0xb0;
        ServerConnection4.intTable[32] = (0x84 ^ 0x91) << (" ".length() << " ".length());
        ServerConnection4.intTable[33] = (0x86 ^ 0x8f) << " ".length();
        ServerConnection4.intTable[34] = 0xae ^ 0xbd;
        ServerConnection4.intTable[35] = (0x51 ^ 0x60) << (" ".length() << " ".length()) ^ 119 + 40 - 73 + 45;
        ServerConnection4.intTable[36] = (0xaf ^ 0x96 ^ (0xb7 ^ 0xb8) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ServerConnection4.intTable[37] = 0x35 ^ 0x20;
        ServerConnection4.intTable[38] = (0x16 ^ 0x57 ^ (0xa3 ^ 0x86) << " ".length()) << " ".length();
        ServerConnection4.intTable[39] = 123 + 102 - 211 + 197 ^ (0x7c ^ 0x4d) << (" ".length() << " ".length());
        ServerConnection4.intTable[40] = "   ".length() << "   ".length();
        ServerConnection4.intTable[41] = 0x4d ^ 0x7c ^ (0xb5 ^ 0xb0) << "   ".length();
        ServerConnection4.intTable[42] = (0x55 ^ 0x4e) << (" ".length() << " ".length());
        ServerConnection4.intTable[43] = (0x3d ^ 0x30) << " ".length();
        ServerConnection4.intTable[44] = 0x21 ^ 0x6e ^ (0x25 ^ 0x30) << (" ".length() << " ".length());
        ServerConnection4.intTable[45] = ((0xb6 ^ 0x8d) << " ".length() ^ (0x3b ^ 0x50)) << (" ".length() << " ".length());
        ServerConnection4.intTable[46] = (82 + 120 - 160 + 109 ^ (0x57 ^ 0x5e) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        ServerConnection4.intTable[47] = 140 + 20 - 81 + 88 ^ (0xe7 ^ 0xba) << " ".length();
        ServerConnection4.intTable[48] = (0x69 ^ 0x64) << (" ".length() << (" ".length() << " ".length())) ^ 40 + 139 - 38 + 48;
        ServerConnection4.intTable[49] = ((0xc4 ^ 0xc1) << " ".length() ^ (0xbd ^ 0xb8)) << " ".length();
        ServerConnection4.intTable[50] = 0x31 ^ 0x2e;
        ServerConnection4.intTable[51] = (0x6b ^ 0x60 ^ "   ".length() << " ".length()) << (" ".length() << " ".length());
        ServerConnection4.intTable[52] = " ".length() << (0xbd ^ 0xb8);
        ServerConnection4.intTable[53] = (0xf7 ^ 0xba) << " ".length() ^ 177 + 139 - 216 + 87;
        ServerConnection4.intTable[54] = ((0x4d ^ 0x14) << " ".length() ^ 134 + 31 - 74 + 72) << " ".length();
        ServerConnection4.intTable[55] = 0xb1 ^ 0x9a ^ " ".length() << "   ".length();
        ServerConnection4.intTable[56] = 112 + 107 - 109 + 17 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerConnection4.intTable[57] = ((5 ^ 0x62) << " ".length() ^ 128 + 126 - 80 + 25) << (" ".length() << " ".length());
        ServerConnection4.intTable[58] = 0x73 ^ 8 ^ (0x70 ^ 0x5f) << " ".length();
        ServerConnection4.intTable[59] = 0x47 ^ 0x2c;
        ServerConnection4.intTable[60] = (" ".length() << (0x85 ^ 0x82) ^ 124 + 1 - 73 + 95) << " ".length();
        ServerConnection4.intTable[61] = (0x6e ^ 0x31) << " ".length() ^ 2 + 146 - 9 + 14;
        ServerConnection4.intTable[62] = (0x78 ^ 0x51) << (" ".length() << " ".length()) ^ 135 + 140 - 266 + 186;
        ServerConnection4.intTable[63] = (0xb3 ^ 0xba ^ "   ".length() << (" ".length() << " ".length())) << "   ".length();
        ServerConnection4.intTable[64] = 0x4f ^ 0x66;
        ServerConnection4.intTable[65] = (0xb1 ^ 0xb6) << "   ".length();
        ServerConnection4.intTable[66] = (0x66 ^ 0x73) << " ".length();
        ServerConnection4.intTable[67] = (0x23 ^ 0x24) << "   ".length() ^ (0x9b ^ 0x88);
        ServerConnection4.intTable[68] = (0x6f ^ 0x64) << (" ".length() << " ".length());
        ServerConnection4.intTable[69] = 0x24 ^ 9;
        ServerConnection4.intTable[70] = 0x46 ^ 0x31 ^ (0xd ^ 0x28) << " ".length();
        ServerConnection4.intTable[71] = (0x2b ^ 0x3c) << " ".length();
        ServerConnection4.intTable[72] = 94 + 149 - 240 + 172 ^ " ".length() << (0x2e ^ 0x29);
        // The connection port in connectLoop comes only from this entry.
        ServerConnection4.intTable[73] = (232 + 342 - 479 + 254 << "   ".length()) + (141 + 539 - -56 + 7 << (" ".length() << " ".length()))
                - (2054 + 1836 - 2629 + 1432) + (128 + 115 - 233 + 121 << " ".length()) << " ".length();
        ServerConnection4.intTable[74] = ((0x14 ^ 0x1d) << (" ".length() << " ".length()) ^ (0x87 ^ 0x92)) << " ".length();
        ServerConnection4.intTable[75] = (0x43 ^ 0x4a) << "   ".length();
        ServerConnection4.intTable[76] = (0x2b ^ 0x2e) << (" ".length() << (" ".length() << " ".length())) ^ (0x2f ^ 0xc);
        ServerConnection4.intTable[77] = 0xf0 ^ 0xbd;
        ServerConnection4.intTable[78] = 0x50 ^ 0x47 ^ (0x1d ^ 0x2c) << " ".length();
        ServerConnection4.intTable[79] = ((0x16 ^ 0x1f) << (" ".length() << " ".length()) ^ (0xb8 ^ 0xb1)) << " ".length();
        ServerConnection4.intTable[80] = (0x36 ^ 5) << " ".length() ^ (8 ^ 0x3f);
        ServerConnection4.intTable[81] = 0x28 ^ 0x67;
        ServerConnection4.intTable[82] = 0x1e ^ 0x4d ^ (0x69 ^ 0x58) << " ".length();
        ServerConnection4.intTable[83] = 2 ^ 0x63;
        ServerConnection4.intTable[84] = 121 + 58 - 164 + 136 ^ (0x64 ^ 0x33) << " ".length();
        ServerConnection4.intTable[85] = (0xb2 ^ 0xbf) << "   ".length();
        ServerConnection4.intTable[86] = (8 ^ 0x23) << " ".length();
        ServerConnection4.intTable[87] = 0x7d ^ 4;
        ServerConnection4.intTable[88] = (0x26 ^ 1) << " ".length();
        ServerConnection4.intTable[89] = 0x50 ^ 5;
        ServerConnection4.intTable[90] = 0x3c ^ 0x57 ^ (0x3b ^ 0x14) << " ".length();
        ServerConnection4.intTable[91] = 0xdb ^ 0xb8;
        ServerConnection4.intTable[92] = (0x7c ^ 0x45) << " ".length();
        ServerConnection4.intTable[93] = 0x6a ^ 0xf;
        ServerConnection4.intTable[94] = 111 + 202 - 146 + 66 ^ (8 ^ 0x5d) << " ".length();
        ServerConnection4.intTable[95] = 5 ^ 0x74;
        ServerConnection4.intTable[96] = 0xfe ^ 0xbf;
        ServerConnection4.intTable[97] = (0x61 ^ 0x6e) << "   ".length();
        ServerConnection4.intTable[98] = (0x68 ^ 0x63) << "   ".length();
        ServerConnection4.intTable[99] = 0x3b ^ 0x6c ^ (0x9f ^ 0x80) << " ".length();
        ServerConnection4.intTable[100] = 0x47 ^ 0x1e;
        ServerConnection4.intTable[101] = 0x64 ^ 0x33;
        ServerConnection4.intTable[102] = ((0x35 ^ 0x2a) << "   ".length() ^ 192 + 143 - 220 + 82) << " ".length();
        ServerConnection4.intTable[103] = (0x70 ^ 0x51) << " ".length();
        ServerConnection4.intTable[104] = (9 ^ 0x5c ^ (0x3b ^ 0xc) << " ".length()) << " ".length();
        ServerConnection4.intTable[105] = ((0x30 ^ 0x6d) << " ".length() ^ 104 + 56 - 66 + 73) << " ".length();
        ServerConnection4.intTable[106] = 45 + 19 - -25 + 70 ^ (0xef ^ 0xc6) << (" ".length() << " ".length());
        ServerConnection4.intTable[107] = (0x48 ^ 0x47) << (" ".length() << " ".length());
        ServerConnection4.intTable[108] = (0x54 ^ 0x1d ^ (0x97 ^ 0xbc) << " ".length()) << " ".length();
        ServerConnection4.intTable[109] = 0xa ^ 0x35;
        ServerConnection4.intTable[110] = " ".length() << ("   ".length() << " ".length());
        ServerConnection4.intTable[111] = (0x88 ^ 0x99) << (" ".length() << " ".length());
        ServerConnection4.intTable[112] = 0x91 ^ 0x9c ^ (0x46 ^ 0x4f) << "   ".length();
        ServerConnection4.intTable[113] = (0xf6 ^ 0x95 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        ServerConnection4.intTable[114] = ((0x45 ^ 0x60) << " ".length() ^ (0xf3 ^ 0x9c)) << " ".length();
        ServerConnection4.intTable[115] = (0x98 ^ 0x8b) << (" ".length() << " ".length());
        ServerConnection4.intTable[116] = (0x40 ^ 0x69) << " ".length();
        ServerConnection4.intTable[117] = (0x34 ^ 0x45 ^ (0x8d ^ 0xb6) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        ServerConnection4.intTable[118] = 0xe3 ^ 0xb8;
        ServerConnection4.intTable[119] = (0x8b ^ 0x9c) << (" ".length() << " ".length());
        ServerConnection4.intTable[120] = 0x3e ^ 0x63;
        ServerConnection4.intTable[121] = ((0x21 ^ 0x38) << " ".length() ^ (0x35 ^ 0x28)) << " ".length();
        ServerConnection4.intTable[122] = 130 + 64 - 165 + 172 ^ (0x8d ^ 0xc6) << " ".length();
        ServerConnection4.intTable[123] = "   ".length() << (0x2e ^ 0x7f ^ (0x20 ^ 0x35) << (" ".length() << " ".length()));
    }

    static {
        // Runs once, when the class is first initialised, so the table, cache and message list
        // exist before any static method is called.
        Static.regClass(2);
        cinitclone();
    }
}
