/*
 * Holds a connection's wrapped message lines and runs a loop that fetches an entry table from a
 * server. appendEncoded and addAll wrap text into the per-instance messages list, cap it at 50
 * lines, and ask World to refresh only when the view sat on the last line before the append.
 * runClient loops while stopped is set: it sends a handshake, checks the reply, reads a fixed
 * sequence of lines, fills the UpdateMidlet entry arrays, and appends to MainScreen2.messages and
 * the shared received list. A successful pass clears stopped and ends the loop. The static flags
 * and received list are shared by every instance; clears resets them.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ServerLink {

    /**
     * Set by the two-argument constructor; runClient does not read it and connects to its own host
     * and port 6666.
     */
    public int port;

    /**
     * Wrapped display lines for this link; trimMessages keeps index 0 and drops the lines after
     * it.
     */
    public ServerLink5 messages = new ServerLink5();

    public String host;

    /**
     * Loop flag for runClient: it repeats while this is true, and a successful pass sets it to
     * false.
     */
    public static boolean stopped;

    /**
     * Outcome of the last handshake reply; it is reset to false at the start of each pass.
     */
    public static boolean authenticated;

    /**
     * Items from the last reply line, shared across all instances. cinitclone creates it and
     * clears sets it to null, so cinitclone must run again before a later successful pass adds to
     * it.
     */
    public static ServerLink5 received;

    /**
     * Set once a handshake has been sent; while it is false, each pass first calls
     * GameCanvas.showWaiting.
     */
    public static boolean greeted;

    /**
     * A command waiting to run: while running is set, GameCanvas's loop hands retries (the command
     * number, when above 0) to World.request once the clock passes lastTime, and clears running.
     */
    public static boolean running;

    public static long lastTime;

    public static int retries;

    public ServerLink(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /**
     * Appends a prefixed title line, then each wrapped line of text with its own prefix, and trims
     * to 50 lines.
     */
    public final void appendEncoded(String title, String text) {
        boolean atLastLine = false;
        // The follow check runs before anything is added. Example: with 10 lines and World.queued
        // at 9, the view is on the last line, so refresh runs after the new lines go in.
        if (isNonZero(World.animFrame ? 1 : 0) && isSame(ClientState.getInstance().getSelected(), this)
                && isEqual(World.queued, messages.size() - 1)) {
            atLastLine = true;
        }
        messages.addElement(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 49, 0, 49, 0, 99, 0, 98, 0, 57, 0, 101, 0, 98, 0, 49}), StringDecoder.pairsToString(new byte[]{0, 49, 0, 119, 0, 105, 0, 66, 0, 77, 0, 87, 0, 90, 0, 50, 0, 114, 0, 76, 0, 69, 0, 61}))).append(title).toString());
        // Text is wrapped by BitmapFont.fontI with 160 passed as the limit, giving one list
        // element per output line.
        ServerLink5 lines = BitmapFont.fontI.wrapText(text, 160);
        for (int i = 0; !isAtLeast(i, lines.size()); i++) {
            messages.addElement(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 49, 0, 50, 0, 50, 0, 99, 0, 53, 0, 57, 0, 55, 0, 48}), StringDecoder.pairsToString(new byte[]{0, 76, 0, 69, 0, 109, 0, 114, 0, 106, 0, 90, 0, 87, 0, 78, 0, 66, 0, 74, 0, 119, 0, 61}))).append(lines.elementAt(i)).toString());
        }
        // Trimming happens after all lines are in, so a long text can push out older lines,
        // including some of its own early ones.
        trimMessages();
        if (isNonZero(atLastLine ? 1 : 0)) {
            World.getInstance().refresh();
        }
    }

    // Keeps at most 50 entries by dropping the oldest ones after the first.
    private void trimMessages() {
        while (true) {
            // Example: with 53 lines, index 1 is removed three times, leaving 50 lines with index
            // 0 unchanged.
            if (isAtMost(messages.size(), 50)) {
                break;
            }
            messages.removeElementAt(1);
        }
    }

    /**
     * Same as appendEncoded but without a title or line prefixes: only the wrapped lines of str
     * are added.
     */
    public final void addAll(String str) {
        boolean atLastLine = false;
        if (isNonZero(World.animFrame ? 1 : 0) && isSame(ClientState.getInstance().getSelected(), this)
                && isEqual(World.queued, messages.size() - 1)) {
            atLastLine = true;
        }
        ServerLink5 lines = BitmapFont.fontI.wrapText(str, 160);
        for (int i = 0; !isAtLeast(i, lines.size()); i++) {
            messages.addElement(lines.elementAt(i));
        }
        trimMessages();
        if (isNonZero(atLastLine ? 1 : 0)) {
            World.getInstance().refresh();
        }
    }

    // Polls the server until the entry list has been received and applied.
    public static void runClient() {
        while (!isZero(stopped ? 1 : 0)) {
            try {
                if (isZero(greeted ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // Each pass waits 3120 ms before connecting, which also paces the retries after a
                // failed pass.
                Thread.sleep(3120L);
                String serverHost = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}), StringDecoder.pairsToString(new byte[]{0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
                int serverPort = 6666;
                try (Socket socket = SocketFactory.open(serverHost, serverPort)) {
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // Each pass opens a new socket, so the handshake is sent on every pass, and
                    // greeted stops showExit from being called on later passes.
                    authenticated = false;
                    if (isZero(authenticated ? 1 : 0)) {
                        printWriter.println(LobbyScreen.handshake);
                        greeted = true;
                    }
                    // A closed stream makes readLine return null, so trim throws; the outer catch
                    // then shows the error prompt and the loop retries.
                    String reply = bufferedReader.readLine().trim();
                    authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}), StringDecoder.pairsToString(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        String title = bufferedReader.readLine();
                        StringBuffer stringBuffer = new StringBuffer();
                        // Reply layout after the accepted handshake: title, body line count, that
                        // many body lines, footer, entry list, received list. A count that is not
                        // a number fails here and reaches the outer catch.
                        int count = Integer.parseInt(bufferedReader.readLine());
                        for (int i = 0; !isAtLeast(i, count); i++) {
                            String line = bufferedReader.readLine();
                            if (line == null) {
                                throw new EOFException();
                            }
                            // The separator is appended after every body line, including the last.
                            stringBuffer.append(line).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}), StringDecoder.pairsToString(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                        }
                        String footer = bufferedReader.readLine();
                        String entryList = bufferedReader.readLine();
                        String receivedList = bufferedReader.readLine();
                        String[] items = Network.split(receivedList, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecoder.pairsToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                        GameCanvas.overlay = null;
                        try {
                            String[] entries = Network.split(entryList, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecoder.pairsToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                            // All five arrays are replaced with the entry count before any entry
                            // is parsed. A parse failure therefore leaves them partly filled until
                            // a later pass succeeds.
                            UpdateMidlet.entryNames = new String[entries.length];
                            UpdateMidlet.entryPaths = new String[entries.length];
                            UpdateMidlet.entrySizes = new short[entries.length];
                            UpdateMidlet.entryFlags = new byte[entries.length];
                            UpdateMidlet.entryIndices = new int[entries.length];
                            for (int i = 0; !isAtLeast(i, entries.length); i++) {
                                String entry = entries[i].trim();
                                // Each entry must split into at least four fields: name, path, a
                                // short size and a byte flag. Fewer fields or a value out of range
                                // throws into the inner catch.
                                String[] parts = Network.split(entry, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}), StringDecoder.pairsToString(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                                UpdateMidlet.entryNames[i] = parts[0];
                                UpdateMidlet.entryPaths[i] = parts[1];
                                UpdateMidlet.entrySizes[i] = Short.parseShort(parts[2]);
                                UpdateMidlet.entryFlags[i] = Byte.parseByte(parts[3]);
                                // Each index starts as its own position in the table as read.
                                UpdateMidlet.entryIndices[i] = i;
                            }
                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            MainScreen2.messages.addElement(title);
                            MainScreen2.messages.addElement(stringBuffer.toString());
                            MainScreen2.messages.addElement(footer);
                            for (int i = 0; !isAtLeast(i, items.length); i++) {
                                received.addElement(items[i].trim());
                            }

                            // The index is saved and the screens are rebuilt only after the
                            // messages and received items are in place.
                            UpdateMidlet.saveIndex();
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            // Clearing stopped ends the while loop after this pass.
                            stopped = false;
                        } catch (Exception e) {
                            // Clearing stopped is skipped on failure, so the loop tries again
                            // after the next wait.
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}), StringDecoder.pairsToString(new byte[]{0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61})));
                        }
                    } else {
                        // On a rejected handshake, the server's next line is shown as the prompt
                        // text and stopped stays set.
                        GameCanvas.showPrompt(bufferedReader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}), StringDecoder.pairsToString(new byte[]{0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Leaves host null and port 0; messages is still created by its field initializer.
     */
    public ServerLink() {
    }

    public static void cinitclone() {
        received = new ServerLink5();
    }

    /**
     * Comparison helpers used by the loop and follow checks; booleans reach isZero and isNonZero
     * as 0 or 1.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    static {
        // Runs when the class loads, so received exists before any pass adds to it.
        Static.regClass(160);
        cinitclone();
    }

    /**
     * Returns the shared flags to their defaults. Because received becomes null, cinitclone must
     * run before the next successful pass adds items.
     */
    public static void clears() {
        stopped = false;
        authenticated = false;
        received = null;
        greeted = false;
    }
}
