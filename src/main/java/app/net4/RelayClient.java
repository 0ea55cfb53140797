/*
 * Keeps a per-tab chat scrollback and runs a static loop that fetches server data from a relay
 * over a socket. appendBlock and appendLines wrap incoming text with Fonts.splitter, add the
 * pieces to lines, cap the history at 50 entries, and scroll ChatView to the end only if it was
 * already showing this tab's last line. connectLoop sleeps, connects, sends GameScreen.handshake
 * and checks the first reply line. If that line is accepted, it reads a fixed sequence of lines
 * into LoadScreen.serverInfo, remoteList and the MainMidlet tables, then sets stopped to false,
 * which ends the loop. Every method indexes the static constants table, which the static
 * initializer fills through cinitclone; clears drops that table and the other static state, so
 * cinitclone must run again before anything else is called.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class RelayClient {
    public String host;
    /**
     * Scrollback for this tab, used as a vector of display lines; the appending methods add to it
     * and trimHistory removes from it.
     */
    public ChatClient lines = new ChatClient();
    public int port;
    /**
     * connectLoop only runs while this is true. It starts false, so a caller has to set it to true
     * before calling connectLoop or the loop body is skipped entirely; a fully successful pass
     * sets it back to false.
     */
    public static boolean stopped = false;
    /**
     * Set to false when each connection opens, then set from the comparison of the first reply
     * line; the branch that reads the server data runs only when it is true.
     */
    public static boolean authenticated = false;
    /**
     * Collects the trimmed entries of the last data line on each successful pass. cinitclone
     * replaces it with an empty list and clears sets it to null, so code that reads it has to cope
     * with both states.
     */
    public static ChatClient remoteList = null;
    /**
     * Becomes true once a handshake line has been written. While it is false, every pass shows the
     * quit prompt before sleeping; inside this class only clears resets it.
     */
    public static boolean helloSent = false;
    /**
     * Integer table that every method indexes for numbers, loop starts, boolean values and the
     * bytes handed to StringCrypt. It stays null until initConstants runs and becomes null again
     * after clears, and any indexing in between throws NullPointerException.
     */
    private static int[] constants;

    static {
        Static.regClass(160);
        // Running cinitclone during class initialization means constants and remoteList exist
        // before any method that reads them is called.
        cinitclone();
    }

    /**
     * Rebuilds the two static objects that clears drops. Calling it while remoteList still holds
     * entries replaces the list with an empty one, so the gathered entries are lost.
     */
    public static void cinitclone() {
        initConstants();
        remoteList = new ChatClient();
    }

    /**
     * Only stores the two values; lines already starts empty from its field initializer.
     */
    public RelayClient(String h, int p) {
        this.host = h;
        this.port = p;
    }

    public RelayClient() {
    }

    /**
     * Adds a header line for nick, then each wrapped piece of msg as its own prefixed line, trims
     * the history and keeps the view pinned to the bottom if it was there before.
     */
    public final void appendBlock(String nick, String msg) {
        // Starts as 0 from constants[0] and becomes 1 only when the chat view is showing, this
        // instance is the current tab and the scroll index sits on the last line.
        int wasAtBottom = constants[0];
        // The check has to happen before anything is added, because the size changes afterward.
        // Example: with 10 lines and scrollIndex 9, the test 9 == 10 - 1 passes; after three lines
        // are added, the same test against 12 would fail and the view would stop following new
        // text.
        if (isNonZero(ChatView.isShowing ? 1 : 0) && refEquals(TabSet.getInstance().current(), this) && intEquals(ChatView.scrollIndex, this.lines.size() - constants[1])) {
            wasAtBottom = constants[1];
        }
        // The header line is the string that StringCrypt.decryptBlowfish returns for two byte
        // arrays assembled from constants, followed directly by nick.
        this.lines.addElement(new StringBuffer().append(StringCrypt.decryptBlowfish(
                StringCrypt.bytesToString(new byte[]{
                        (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[3],
                        (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[11],
                        (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[17],
                        (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[3]}),
                StringCrypt.bytesToString(new byte[]{
                        (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[23],
                        (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[25],
                        (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27],
                        (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[29],
                        (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[34],
                        (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[40]})))
                .append(nick).toString());
        // wrapText splits msg into a ChatClient of pieces, with constants[41] (160) as its second
        // argument. The loop below reads the pieces by index and adds each one as a separate line.
        ChatClient parts = Fonts.splitter.wrapText(msg, constants[41]);
        // Written as !intAtLeast(i, n), which means i < n, so the loop covers pieces 0 through
        // size - 1 and does nothing when wrapText returns no pieces.
        for (int i = constants[0]; !intAtLeast(i, parts.size()); i++) {
            // Each piece is prefixed with a string decrypted from a different pair of byte arrays
            // than the header's prefix, so wrapped lines and the header line begin with separate
            // strings.
            this.lines.addElement(new StringBuffer().append(StringCrypt.decryptBlowfish(
                    StringCrypt.bytesToString(new byte[]{
                            (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[29],
                            (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[8],
                            (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[14],
                            (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[44]}),
                    StringCrypt.bytesToString(new byte[]{
                            (byte) constants[0], (byte) constants[34], (byte) constants[0], (byte) constants[37],
                            (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[31],
                            (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[28],
                            (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[47],
                            (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[48],
                            (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[40]})))
                    .append(parts.elementAt(i)).toString());
        }
        // Trim before scrolling, so the history cap applies to the lines just added as well and
        // the scroll lands on the last remaining line.
        trimHistory();
        // Scrolls only when the view was following the end before this call. A reader who had
        // scrolled up keeps their position, even though trimming may have shifted the lines under
        // it.
        if (isNonZero(wasAtBottom)) {
            ChatView.getInstance().scrollToEnd();
        }
    }

    private void trimHistory() {
        // The loop keeps running while the size is above 50, so one call also handles a message
        // that overshoots the cap by many lines.
        while (!intAtMost(this.lines.size(), constants[29])) {
            this.lines.removeElementAt(constants[1]);
        }
    }

    /**
     * Same flow as appendBlock, but with no header and no prefix: the wrapped pieces are added
     * exactly as wrapText returns them.
     */
    public final void appendLines(String msg) {
        int wasAtBottom = constants[0];
        // As in appendBlock, the bottom check runs before the size grows; otherwise the comparison
        // with size - 1 would look at the new last line.
        if (isNonZero(ChatView.isShowing ? 1 : 0) && refEquals(TabSet.getInstance().current(), this) && intEquals(ChatView.scrollIndex, this.lines.size() - constants[1])) {
            wasAtBottom = constants[1];
        }
        // Uses the same wrap argument as appendBlock (constants[41]), so both methods break text
        // the same way.
        ChatClient parts = Fonts.splitter.wrapText(msg, constants[41]);
        for (int i = constants[0]; !intAtLeast(i, parts.size()); i++) {
            this.lines.addElement(parts.elementAt(i));
        }
        // Trimming happens after all the pieces are in, so a message longer than the cap leaves
        // only its last pieces plus the kept first entry.
        trimHistory();
        if (isNonZero(wasAtBottom)) {
            ChatView.getInstance().scrollToEnd();
        }
    }

    // Keeps contacting the relay until it has delivered the server data.
    public static void connectLoop() {
        // The loop continues while stopped is true. Only a pass that reaches the end of the inner
        // parsing try sets it to false; every failure path leaves it true and leads to another
        // attempt.
        while (!isZero(stopped ? 1 : 0)) {
            try {
                // Until a handshake has gone out once, each pass shows the quit prompt before
                // waiting. After the first handshake is written, the prompt is no longer shown.
                if (isZero(helloSent ? 1 : 0)) {
                    MainCanvas.showQuitPrompt();
                }
                // Waits 3120 ms before every attempt, including the first. An interrupt here goes
                // to the empty outer catch and the loop just continues while stopped stays true.
                Thread.sleep(3120L);
                // The host name comes from StringCrypt.decryptBlowfish over two byte arrays built
                // from constants; the port is constants[90] (6666).
                String h = StringCrypt.decryptBlowfish(
                        StringCrypt.bytesToString(new byte[]{
                                (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[29],
                                (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[49],
                                (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[51],
                                (byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[29]}),
                        StringCrypt.bytesToString(new byte[]{
                                (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[54],
                                (byte) constants[0], (byte) constants[55], (byte) constants[0], (byte) constants[23],
                                (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[53],
                                (byte) constants[0], (byte) constants[57], (byte) constants[0], (byte) constants[46],
                                (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[59],
                                (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[43],
                                (byte) constants[0], (byte) constants[61], (byte) constants[0], (byte) constants[64],
                                (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[69],
                                (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[74],
                                (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[80],
                                (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[23],
                                (byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[40]}));
                int p = constants[90];
                // Try-with-resources closes the socket at the end of every pass, whether it
                // succeeds, is rejected or throws, so each retry starts on a fresh connection.
                try (Socket socket = SocketConnector.open(h, p)) {
                    // The second argument turns on auto-flush. Because of that, println pushes the
                    // handshake out at once; without it, the handshake could sit in the buffer
                    // while the readLine below waits for a reply to it.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[1] != 0);
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // Each pass opens a new connection, so authentication starts over and the
                    // handshake is sent on every pass.
                    authenticated = constants[0] != 0;
                    if (isZero(authenticated ? 1 : 0)) {
                        out.println(GameScreen.handshake);
                        helloSent = constants[1] != 0;
                    }
                    // If the server closes without sending a line, readLine returns null and trim
                    // throws NullPointerException. The catch at the end of the socket block
                    // handles that and shows its status text.
                    String s = in.readLine().trim();
                    // The reply is accepted only when the trimmed line exactly equals the
                    // decrypted string; case and inner spaces must match.
                    authenticated = s.equals(StringCrypt.decryptBlowfish(
                            StringCrypt.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[11],
                                    (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[52],
                                    (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[29],
                                    (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[51]}),
                            StringCrypt.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[61], (byte) constants[0], (byte) constants[91],
                                    (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[26],
                                    (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[93],
                                    (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[94],
                                    (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[23],
                                    (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[40]})));
                    // After acceptance the server must send, in order: a chat name line, a count
                    // line, that many name lines, a message line, the table line and the list
                    // line.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // This line goes into serverInfo exactly as read, without trimming.
                        String chatName = in.readLine();
                        String localChatNames = in.readLine();
                        // Runs outside the inner try, so a count line that is not a number, or is
                        // null, ends up in the outer catch with its generic status. A count of 0
                        // or less skips the loop and leaves the name buffer empty.
                        int count = Integer.parseInt(localChatNames);
                        StringBuffer serverNamesBuf = new StringBuffer();
                        // Reads exactly count further lines, so a wrong count shifts every line
                        // read after it.
                        for (int i = constants[0]; !intAtLeast(i, count); i++) {
                            // Each name is followed by a decrypted separator, including the last
                            // one. Example: two names n1 and n2 produce n1, separator, n2,
                            // separator. A null line appends the text "null", as StringBuffer
                            // does.
                            serverNamesBuf.append(in.readLine()).append(StringCrypt.decryptBlowfish(
                                    StringCrypt.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[3],
                                            (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[96],
                                            (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[43],
                                            (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[14]}),
                                    StringCrypt.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[98],
                                            (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[99],
                                            (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[74],
                                            (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[56],
                                            (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[29],
                                            (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[40]})));
                        }
                        // A message line and the table line come next; the final list line is
                        // split further down.
                        String chatMessage = in.readLine();
                        String remote = in.readLine();
                        String localChatNames2 = in.readLine();
                        // The list line is split on a decrypted delimiter. remoteList is appended
                        // to and never cleared here.
                        String[] remotes = ClientState.splitString(localChatNames2, StringCrypt.decryptBlowfish(
                                StringCrypt.bytesToString(new byte[]{
                                        (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[44],
                                        (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[42],
                                        (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[29],
                                        (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[69]}),
                                StringCrypt.bytesToString(new byte[]{
                                        (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[61],
                                        (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[56],
                                        (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[51],
                                        (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[46],
                                        (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[97],
                                        (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[40]})));
                        // The active dialog is cleared before the table is parsed, so it stays
                        // cleared even if parsing then fails.
                        MainCanvas.activeDialog = null;
                        // Failures in this block show their own status and leave stopped true, so
                        // the whole exchange is repeated on the next pass.
                        try {
                            // The table line is split with the same pair of byte arrays that is
                            // used for the list line, giving one entry per element of ds.
                            String[] ds = ClientState.splitString(remote, StringCrypt.decryptBlowfish(
                                    StringCrypt.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[44],
                                            (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[42],
                                            (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[29],
                                            (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[69]}),
                                    StringCrypt.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[61],
                                            (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[56],
                                            (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[51],
                                            (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[46],
                                            (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[97],
                                            (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[40]})));
                            // The five parallel arrays are replaced with new ones sized to the
                            // number of entries, and index i3 refers to the same entry in all of
                            // them. If an entry fails, only the entries before it are filled,
                            // until a later pass replaces the arrays again.
                            MainMidlet.names = new String[ds.length];
                            MainMidlet.values = new String[ds.length];
                            MainMidlet.sizes = new short[ds.length];
                            MainMidlet.kinds = new byte[ds.length];
                            MainMidlet.ids = new int[ds.length];
                            for (int i3 = constants[0]; !intAtLeast(i3, ds.length); i3++) {
                                // Each entry is trimmed and split on a third decrypted delimiter.
                                // It needs at least four fields; fewer throws
                                // ArrayIndexOutOfBoundsException into the inner catch, and any
                                // extra fields are ignored.
                                String[] sub = ClientState.splitString(ds[i3].trim(), StringCrypt.decryptBlowfish(
                                        StringCrypt.bytesToString(new byte[]{
                                                (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[43],
                                                (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[8],
                                                (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[43],
                                                (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[52]}),
                                        StringCrypt.bytesToString(new byte[]{
                                                (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[101],
                                                (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[52],
                                                (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[51],
                                                (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[103],
                                                (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[95],
                                                (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[40]})));
                                // Field 0 goes to names and field 1 to values, both untrimmed
                                // beyond the trim of the whole entry.
                                MainMidlet.names[i3] = sub[constants[0]];
                                MainMidlet.values[i3] = sub[constants[1]];
                                // Field 2 must parse as a short (-32768 to 32767) and field 3, at
                                // the next line, as a byte (-128 to 127). Example: a field 3 of
                                // "200" throws NumberFormatException and sends this pass to the
                                // inner catch.
                                MainMidlet.sizes[i3] = Short.parseShort(sub[constants[4]]);
                                MainMidlet.kinds[i3] = Byte.parseByte(sub[constants[5]]);
                                // ids stores each entry's position, so after a complete parse
                                // ids[k] equals k for every k.
                                MainMidlet.ids[i3] = i3;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // serverInfo receives exactly three entries in this order. It is not
                            // cleared here, so a repeated pass appends three more.
                            LoadScreen.serverInfo.addElement(chatName);
                            // The middle entry is the buffer of all server names joined with their
                            // trailing separators.
                            LoadScreen.serverInfo.addElement(serverNamesBuf.toString());
                            LoadScreen.serverInfo.addElement(chatMessage);

                            for (int i2 = constants[0]; !intAtLeast(i2, remotes.length); i2++) {
                                // Entries are trimmed one by one; an empty trailing piece from the
                                // split would still be added as an empty string.
                                remoteList.addElement(remotes[i2].trim());
                            }

                            // Data is saved before the screens are rebuilt. If any of these four
                            // calls throws, the inner catch runs and the pass counts as failed
                            // even though the entries were already appended.
                            MainMidlet.saveData();
                            RecordStorage.printMessages();
                            MainCanvas.initScreens();
                            MainCanvas.menuPanel.refresh();
                            // stopped = false is the only exit from connectLoop; the socket is
                            // then closed by the try-with-resources before the loop condition is
                            // checked.
                            stopped = constants[0] != 0;
                        } catch (Exception e) {
                            // Shows a decrypted status text when the table or list could not be
                            // used. The loop then sleeps and retries, resending the handshake on a
                            // new socket.
                            MainCanvas.showStatus(StringCrypt.decryptBlowfish(
                                    StringCrypt.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[14],
                                            (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[14],
                                            (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[83],
                                            (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[50]}),
                                    StringCrypt.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[59],
                                            (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[3],
                                            (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[85],
                                            (byte) constants[0], (byte) constants[64], (byte) constants[0], (byte) constants[27],
                                            (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[107],
                                            (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[26],
                                            (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[29],
                                            (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[69],
                                            (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[80],
                                            (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[92],
                                            (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[97],
                                            (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[106],
                                            (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[93],
                                            (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[17],
                                            (byte) constants[0], (byte) constants[61], (byte) constants[0], (byte) constants[102],
                                            (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[58],
                                            (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[107],
                                            (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[94],
                                            (byte) constants[0], (byte) constants[64], (byte) constants[0], (byte) constants[3],
                                            (byte) constants[0], (byte) constants[64], (byte) constants[0], (byte) constants[106],
                                            (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[55],
                                            (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[40]})));
                        }
                    } else {
                        // On rejection, the line after the reply is shown as the status and
                        // stopped stays true, so the loop retries after the next sleep.
                        MainCanvas.showStatus(in.readLine());
                    }
                } catch (Exception ex) {
                    // Catches connection, read and count errors for this pass; the stack trace is
                    // printed and a decrypted status text is shown before the next attempt.
                    ex.printStackTrace();
                    MainCanvas.showStatus(StringCrypt.decryptBlowfish(
                            StringCrypt.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[50],
                                    (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[49],
                                    (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[52],
                                    (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[50]}),
                            StringCrypt.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[107],
                                    (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[118],
                                    (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[103],
                                    (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[17],
                                    (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[24],
                                    (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[23],
                                    (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[8],
                                    (byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[23],
                                    (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[49],
                                    (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[100],
                                    (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[25],
                                    (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[85],
                                    (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[47],
                                    (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[116],
                                    (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[64],
                                    (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[95],
                                    (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[56],
                                    (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[46],
                                    (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[69],
                                    (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[93],
                                    (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[24],
                                    (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[58],
                                    (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[45],
                                    (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[94],
                                    (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[117],
                                    (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[47],
                                    (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[80],
                                    (byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[40]})));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Fills the 125-entry table. Indices 0 and 1 serve as 0 and 1 and as false and true. Index 29
     * (50) is the history cap, 41 (160) the wrap argument and 90 (6666) the port, while 4 and 5 (2
     * and 3) are field positions within a table entry.
     */
    private static void initConstants() {
        constants = new int[125];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 16;
        constants[3] = 49;
        constants[4] = 2;
        constants[5] = 3;
        constants[6] = 4;
        constants[7] = 5;
        constants[8] = 99;
        constants[9] = 6;
        constants[10] = 7;
        constants[11] = 98;
        constants[12] = 8;
        constants[13] = 9;
        constants[14] = 57;
        constants[15] = 10;
        constants[16] = 11;
        constants[17] = 101;
        constants[18] = 12;
        constants[19] = 13;
        constants[20] = 14;
        constants[21] = 15;
        constants[22] = 24;
        constants[23] = 119;
        constants[24] = 105;
        constants[25] = 66;
        constants[26] = 77;
        constants[27] = 87;
        constants[28] = 90;
        constants[29] = 50;
        constants[30] = 17;
        constants[31] = 114;
        constants[32] = 18;
        constants[33] = 19;
        constants[34] = 76;
        constants[35] = 20;
        constants[36] = 21;
        constants[37] = 69;
        constants[38] = 22;
        constants[39] = 23;
        constants[40] = 61;
        constants[41] = 160;
        constants[42] = 53;
        constants[43] = 55;
        constants[44] = 48;
        constants[45] = 109;
        constants[46] = 106;
        constants[47] = 78;
        constants[48] = 74;
        constants[49] = 102;
        constants[50] = 100;
        constants[51] = 51;
        constants[52] = 54;
        constants[53] = 83;
        constants[54] = 73;
        constants[55] = 75;
        constants[56] = 80;
        constants[57] = 110;
        constants[58] = 84;
        constants[59] = 71;
        constants[60] = 25;
        constants[61] = 108;
        constants[62] = 26;
        constants[63] = 27;
        constants[64] = 116;
        constants[65] = 28;
        constants[66] = 29;
        constants[67] = 30;
        constants[68] = 31;
        constants[69] = 52;
        constants[70] = 32;
        constants[71] = 33;
        constants[72] = 34;
        constants[73] = 35;
        constants[74] = 111;
        constants[75] = 36;
        constants[76] = 37;
        constants[77] = 107;
        constants[78] = 38;
        constants[79] = 39;
        constants[80] = 103;
        constants[81] = 40;
        constants[82] = 41;
        constants[83] = 56;
        constants[84] = 42;
        constants[85] = 43;
        constants[86] = 44;
        constants[87] = 45;
        constants[88] = 46;
        constants[89] = 47;
        constants[90] = 6666;
        constants[91] = 72;
        constants[92] = 115;
        constants[93] = 117;
        constants[94] = 81;
        constants[95] = 79;
        constants[96] = 97;
        constants[97] = 104;
        constants[98] = 86;
        constants[99] = 121;
        constants[100] = 85;
        constants[101] = 67;
        constants[102] = 113;
        constants[103] = 65;
        constants[104] = 120;
        constants[105] = 88;
        constants[106] = 89;
        constants[107] = 122;
        constants[108] = 118;
        constants[109] = 58;
        constants[110] = 59;
        constants[111] = 60;
        constants[112] = 62;
        constants[113] = 63;
        constants[114] = 64;
        constants[115] = 68;
        constants[116] = 70;
        constants[117] = 82;
        constants[118] = 112;
        constants[119] = 91;
        constants[120] = 92;
        constants[121] = 93;
        constants[122] = 94;
        constants[123] = 95;
        constants[124] = 96;
    }

    private static boolean intEquals(int i, int j) {
        return i == j;
    }

    /**
     * Loops written as !intAtLeast(i, n) run while i < n.
     */
    private static boolean intAtLeast(int i, int j) {
        return i >= j;
    }

    /**
     * trimHistory uses !intAtMost(size, cap), which means size > cap.
     */
    private static boolean intAtMost(int i, int j) {
        return i <= j;
    }

    private static boolean refEquals(Object o, Object o1) {
        return o == o1;
    }

    /**
     * Boolean fields are turned into 1 or 0 before the call, so isNonZero(x ? 1 : 0) is true
     * exactly when x is true.
     */
    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Resets the three flags to false and drops remoteList and constants. Afterward connectLoop
     * returns at once because stopped is false, and any method that indexes constants throws
     * NullPointerException until cinitclone runs again, since the static initializer runs only
     * once per class load.
     */
    public static void clears() {
        stopped = false;
        authenticated = false;
        remoteList = null;
        helloSent = false;
        constants = null;
    }
}
