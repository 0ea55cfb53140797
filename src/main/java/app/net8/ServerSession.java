/*
 * Fetches a startup table from a remote server, and keeps a per-instance list of sprite animations
 * that is drawn and advanced. connect() loops with a 3120 ms pause before each pass; on each pass
 * it opens a socket, writes LobbyScreen.handshake and compares the first reply line with an
 * expected value. On a match it reads a named block of lines, a list line and an entry line. It
 * then fills the UpdateMidlet entry arrays, appends to MainScreen2.messages and
 * ServerSession.entries, and sets loaded, which ends the loop. The static flags loaded,
 * authenticated and needsRefresh are shared with other screens. The drawing, pruning and connect
 * methods all index the consts table, so cinitclone() must have run first.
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

/**
 * Holds two kinds of state: the instance list items, which the paint and prune methods walk, and
 * static session state that connect() writes and other classes read.
 */
public class ServerSession {

    // ── Instance state ────────────────────────────────────────────────────────

    /** Animations drawn and advanced by this instance. */
    public ServerLink5 items = new ServerLink5();

    // ── Static session state ──────────────────────────────────────────────────

    /** Ends the connection loop in {@link #connect()} once true. */
    public static boolean loaded;

    /** Whether the server's last reply matched the expected answer. */
    public static boolean authenticated;

    /** Trimmed entries received from the server. */
    public static ServerLink5 entries;

    /** Set once the handshake has been sent; while false the loop keeps calling GameCanvas.showWaiting(). */
    public static boolean needsRefresh;

    /**
     * Table of 124 ints built by initConstants(). Slots 0, 1, 2 and 3 hold 0, 4, 10 and 1, which
     * serve as the loop start and false, the extra drop for reversed items, a line count, and
     * true. It is null after clears() until cinitclone() runs again.
     */
    private static int[] consts;

    static {
        // Runs once, when the class is first loaded: it calls Static.regClass with 97, then builds
        // the constants and the entries list, so both exist before any static method runs.
        Static.regClass(97);
        cinitclone();
    }

    /**
     * Rebuilds the constants before it creates the entries list, and can be called again after
     * clears() to restore a working state. A fresh list replaces any earlier one, so entries
     * gathered before are dropped.
     */
    public static void cinitclone() {
        initConstants();
        entries = new ServerLink5();
    }

    // ── Instance methods ──────────────────────────────────────────────────────

    /**
     * Draws every item; looping items are drawn lower by the gap plus a fixed offset.
     */
    public final void paint(ScaledGraphics graphics, int x, int y, int gap) {
        // Starts at consts[0], which is 0, and re-reads items.size() on every test; null slots are
        // skipped. A reversed item is drawn at y + gap + consts[1]: for y = 10 and gap = 6 that is
        // 10 + 6 + 4 = 20, while other items stay at y = 10.
        int i = consts[0];
        for (; i < this.items.size(); ++i) {
            SpriteAnimator item = (SpriteAnimator) this.items.elementAt(i);
            if (item != null) {
                int drawY = item.reversed ? (y + gap + consts[1]) : y;
                item.drawCurrent(graphics, x, drawY);
            }
        }
    }

    /**
     * Uses the same y rule as paint(), shifting reversed items down by gap plus 4, but draws each
     * item through drawCurrentFlipped instead of drawCurrent.
     */
    public final void paintAt(ScaledGraphics graphics, int x, int y, int gap) {
        int i = consts[0];
        for (; i < this.items.size(); ++i) {
            SpriteAnimator item = (SpriteAnimator) this.items.elementAt(i);
            if (item != null) {
                int drawY = item.reversed ? (y + gap + consts[1]) : y;
                item.drawCurrentFlipped(graphics, x, drawY);
            }
        }
    }

    /**
     * Advances each item one step with update(), then removes it if that step set cycled, so an
     * item leaves the list in the same call that ends its cycle. The list changes while the index
     * loop runs, so the size is re-read on each test.
     */
    public final void pruneItems(byte level, int lines) {
        int i = consts[0];
        for (; i < this.items.size(); ++i) {
            SpriteAnimator item = (SpriteAnimator) this.items.elementAt(i);
            if (item != null) {
                item.update();
                if (item.cycled) {
                    this.items.removeElement(item);
                }
            }
        }
        // After the per-item pass, two level and lines pairs empty the whole list: level 0 with 10
        // lines here, and level 1 with 0 lines below. For level 0 with 9 lines neither pair
        // matches, and the surviving items stay.
        if (level == consts[0] && lines == consts[2]) {
            this.items.removeAllElements();
        }
        if (level == consts[3] && lines == consts[0]) {
            this.items.removeAllElements();
        }
    }

    /**
     * Matches pruneItems() step for step, including both clearing cases, so a change to one of
     * them usually needs the same change in the other.
     */
    public final void pruneItemsAgain(byte level, int lines) {
        int i = consts[0];
        for (; i < this.items.size(); ++i) {
            SpriteAnimator item = (SpriteAnimator) this.items.elementAt(i);
            if (item != null) {
                item.update();
                if (item.cycled) {
                    this.items.removeElement(item);
                }
            }
        }
        if (level == consts[0] && lines == consts[2]) {
            this.items.removeAllElements();
        }
        if (level == consts[3] && lines == consts[0]) {
            this.items.removeAllElements();
        }
    }

    // ── Static methods ────────────────────────────────────────────────────────

    public static void connect() {
        // Blocks the calling thread until loaded becomes true, so it needs a thread other than the
        // one that paints. Each pass is independent: it opens, uses and closes its own socket.
        while (!ServerSession.loaded) {
            try {
                // needsRefresh becomes true only after a handshake has been written, so the
                // waiting screen is shown only on passes before the first handshake went out.
                if (!ServerSession.needsRefresh) {
                    GameCanvas.showWaiting();
                }
                // A fixed 3120 ms pause comes before every attempt, the first included. An
                // interrupt here lands in the outermost catch, and the loop carries on.
                Thread.sleep(3120L);
                // The host name is decrypted from two byte-pair arrays on each pass instead of
                // being kept in a field.
                String host = StringDecoder.decryptBlowfish(
                        StringDecoder.pairsToString(new byte[] {(byte) consts[0], (byte) consts[5], (byte) consts[0], (byte) consts[8], (byte) consts[0], (byte) consts[5], (byte) consts[0], (byte) consts[12], (byte) consts[0], (byte) consts[15], (byte) consts[0], (byte) consts[18], (byte) consts[0], (byte) consts[21], (byte) consts[0], (byte) consts[8]}),
                        StringDecoder.pairsToString(new byte[] {(byte) consts[0], (byte) consts[24], (byte) consts[0], (byte) consts[25], (byte) consts[0], (byte) consts[26], (byte) consts[0], (byte) consts[27], (byte) consts[0], (byte) consts[28], (byte) consts[0], (byte) consts[24], (byte) consts[0], (byte) consts[29], (byte) consts[0], (byte) consts[30], (byte) consts[0], (byte) consts[32], (byte) consts[0], (byte) consts[35], (byte) consts[0], (byte) consts[27], (byte) consts[0], (byte) consts[5], (byte) consts[0], (byte) consts[42], (byte) consts[0], (byte) consts[45], (byte) consts[0], (byte) consts[48], (byte) consts[0], (byte) consts[51], (byte) consts[0], (byte) consts[27], (byte) consts[0], (byte) consts[56], (byte) consts[0], (byte) consts[59], (byte) consts[0], (byte) consts[62], (byte) consts[0], (byte) consts[65], (byte) consts[0], (byte) consts[27], (byte) consts[0], (byte) consts[70], (byte) consts[0], (byte) consts[70]}));
                int port = consts[73];
                // try-with-resources closes the socket at the end of the pass, whether the pass
                // succeeds or throws, so no connection outlives its pass.
                try (Socket session = SocketFactory.open(host, port)) {
                    OutputStream out = session.getOutputStream();
                    // consts[3] is 1, so the writer flushes on each println, and the handshake
                    // leaves before the blocking read below.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), consts[3] != 0);
                    InputStream in = session.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, so the handshake is sent on every pass.
                    ServerSession.authenticated = (consts[0] != 0);
                    // consts[0] is 0, so authenticated is false at this point on every pass and
                    // this branch runs each time. needsRefresh is set to true right after the
                    // write.
                    if (!ServerSession.authenticated) {
                        writer.println(LobbyScreen.handshake);
                        ServerSession.needsRefresh = (consts[3] != 0);
                    }
                    // If the stream is closed, readLine returns null and trim throws; the catch
                    // below then shows the general prompt. Trimming removes stray spaces or a
                    // trailing carriage return before the comparison.
                    String response = reader.readLine().trim();
                    String expectedHash = StringDecoder.pairsToString(new byte[] {(byte) consts[0], (byte) consts[21], (byte) consts[0], (byte) consts[74], (byte) consts[0], (byte) consts[65], (byte) consts[0], (byte) consts[21], (byte) consts[0], (byte) consts[74], (byte) consts[0], (byte) consts[8], (byte) consts[0], (byte) consts[5], (byte) consts[0], (byte) consts[18]});
                    // authenticated ends up true only when the trimmed reply equals the decrypted
                    // expected value exactly, case included.
                    ServerSession.authenticated = response.equals(StringDecoder.decryptBlowfish(expectedHash,
                            StringDecoder.pairsToString(new byte[] {(byte) consts[0], (byte) consts[42], (byte) consts[0], (byte) consts[75], (byte) consts[0], (byte) consts[76], (byte) consts[0], (byte) consts[77], (byte) consts[0], (byte) consts[76], (byte) consts[0], (byte) consts[78], (byte) consts[0], (byte) consts[79], (byte) consts[0], (byte) consts[80], (byte) consts[0], (byte) consts[81], (byte) consts[0], (byte) consts[27], (byte) consts[0], (byte) consts[62], (byte) consts[0], (byte) consts[70]})));
                    if (ServerSession.authenticated) {
                        // On a match the stream must carry these lines in this order: a name, a
                        // count, that many content lines, a closing line, a list line and an entry
                        // line.
                        String filename = reader.readLine();
                        // A count that is not a number throws NumberFormatException outside the
                        // inner try, so the connection prompt appears rather than the parse
                        // prompt. A count of 0 or less reads no content lines.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer content = new StringBuffer();
                        int i = consts[0];
                        while (i < lineCount) {
                            // Every content line is followed by the same decrypted separator, the
                            // last one included: with a count of 2 and lines a and b, the buffer
                            // holds a, separator, b, separator. A null line is appended as the
                            // text null.
                            content.append(reader.readLine()).append(StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[] {(byte) consts[0], (byte) consts[23], (byte) consts[0], (byte) consts[82], (byte) consts[0], (byte) consts[74], (byte) consts[0], (byte) consts[83], (byte) consts[0], (byte) consts[51], (byte) consts[0], (byte) consts[5], (byte) consts[0], (byte) consts[82], (byte) consts[0], (byte) consts[84]}),
                                    StringDecoder.pairsToString(new byte[] {(byte) consts[0], (byte) consts[85], (byte) consts[0], (byte) consts[86], (byte) consts[0], (byte) consts[15], (byte) consts[0], (byte) consts[87], (byte) consts[0], (byte) consts[5], (byte) consts[0], (byte) consts[56], (byte) consts[0], (byte) consts[48], (byte) consts[0], (byte) consts[28], (byte) consts[0], (byte) consts[88], (byte) consts[0], (byte) consts[8], (byte) consts[0], (byte) consts[89], (byte) consts[0], (byte) consts[70]})));
                            ++i;
                        }
                        // These three lines are all read before any of them is parsed. The closing
                        // line is stored as received, without trimming.
                        String terminator = reader.readLine();
                        String listLine = reader.readLine();
                        String entryLine = reader.readLine();
                        // The entry line is split on the same decrypted delimiter that is used for
                        // the list line below.
                        String[] listEntries = Network.split(entryLine, StringDecoder.decryptBlowfish(
                                StringDecoder.pairsToString(new byte[] {(byte) consts[0], (byte) consts[15], (byte) consts[0], (byte) consts[23], (byte) consts[0], (byte) consts[18], (byte) consts[0], (byte) consts[90], (byte) consts[0], (byte) consts[23], (byte) consts[0], (byte) consts[8], (byte) consts[0], (byte) consts[91], (byte) consts[0], (byte) consts[51]}),
                                StringDecoder.pairsToString(new byte[] {(byte) consts[0], (byte) consts[18], (byte) consts[0], (byte) consts[42], (byte) consts[0], (byte) consts[92], (byte) consts[0], (byte) consts[28], (byte) consts[0], (byte) consts[32], (byte) consts[0], (byte) consts[18], (byte) consts[0], (byte) consts[24], (byte) consts[0], (byte) consts[30], (byte) consts[0], (byte) consts[90], (byte) consts[0], (byte) consts[85], (byte) consts[0], (byte) consts[62], (byte) consts[0], (byte) consts[70]})));
                        // The overlay is cleared before parsing begins, so it stays cleared even
                        // if the parsing then fails.
                        GameCanvas.overlay = null;
                        try {
                            String[] entries = Network.split(listLine, StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[] {(byte) consts[0], (byte) consts[15], (byte) consts[0], (byte) consts[23], (byte) consts[0], (byte) consts[18], (byte) consts[0], (byte) consts[90], (byte) consts[0], (byte) consts[23], (byte) consts[0], (byte) consts[8], (byte) consts[0], (byte) consts[91], (byte) consts[0], (byte) consts[51]}),
                                    StringDecoder.pairsToString(new byte[] {(byte) consts[0], (byte) consts[18], (byte) consts[0], (byte) consts[42], (byte) consts[0], (byte) consts[92], (byte) consts[0], (byte) consts[28], (byte) consts[0], (byte) consts[32], (byte) consts[0], (byte) consts[18], (byte) consts[0], (byte) consts[24], (byte) consts[0], (byte) consts[30], (byte) consts[0], (byte) consts[90], (byte) consts[0], (byte) consts[85], (byte) consts[0], (byte) consts[62], (byte) consts[0], (byte) consts[70]})));
                            // The five UpdateMidlet arrays are replaced by new ones, sized to the
                            // list, before any row is parsed. If a later row fails, they keep the
                            // rows parsed so far, with zero or null in the rest.
                            UpdateMidlet.entryNames = new String[entries.length];
                            UpdateMidlet.entryPaths = new String[entries.length];
                            UpdateMidlet.entrySizes = new short[entries.length];
                            UpdateMidlet.entryFlags = new byte[entries.length];
                            UpdateMidlet.entryIndices = new int[entries.length];
                            for (i = consts[0]; i < entries.length; ++i) {
                                String line = entries[i].trim();
                                // Each row is trimmed and then split into fields in the order
                                // name, path, size and flag. A row with fewer than four fields
                                // throws ArrayIndexOutOfBoundsException into the catch below.
                                String[] fields = Network.split(line, StringDecoder.decryptBlowfish(
                                        StringDecoder.pairsToString(new byte[] {(byte) consts[0], (byte) consts[93], (byte) consts[0], (byte) consts[5], (byte) consts[0], (byte) consts[83], (byte) consts[0], (byte) consts[91], (byte) consts[0], (byte) consts[23], (byte) consts[0], (byte) consts[5], (byte) consts[0], (byte) consts[65], (byte) consts[0], (byte) consts[21]}),
                                        StringDecoder.pairsToString(new byte[] {(byte) consts[0], (byte) consts[51], (byte) consts[0], (byte) consts[94], (byte) consts[0], (byte) consts[75], (byte) consts[0], (byte) consts[21], (byte) consts[0], (byte) consts[23], (byte) consts[0], (byte) consts[18], (byte) consts[0], (byte) consts[95], (byte) consts[0], (byte) consts[96], (byte) consts[0], (byte) consts[97], (byte) consts[0], (byte) consts[81], (byte) consts[0], (byte) consts[23], (byte) consts[0], (byte) consts[70]})));
                                UpdateMidlet.entryNames[i] = fields[consts[0]];
                                UpdateMidlet.entryPaths[i] = fields[consts[3]];
                                // The size must fit a short (-32768 to 32767) and the flag must
                                // fit a byte (-128 to 127). A size such as 40000 throws
                                // NumberFormatException and aborts the whole table.
                                UpdateMidlet.entrySizes[i] = Short.parseShort(fields[consts[6]]);
                                UpdateMidlet.entryFlags[i] = Byte.parseByte(fields[consts[7]]);
                                // Records each row's own position, so row 3 stores 3.
                                UpdateMidlet.entryIndices[i] = i;
                            }
                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again. Stores three consecutive elements in order: the name, then the
                            // content, then the closing line. Readers of messages depend on this
                            // order.
                            MainScreen2.messages.addElement(filename);
                            MainScreen2.messages.addElement(content.toString());
                            MainScreen2.messages.addElement(terminator);
                            // List entries are trimmed before they join the static entries list.
                            // Duplicates are kept in the order they arrive.
                            for (i = consts[0]; i < listEntries.length; ++i) {
                                ServerSession.entries.addElement(listEntries[i].trim());
                            }

                            // These calls run only after the table, the messages and the entries
                            // are complete. They save the index, print the messages, lay out the
                            // screen, and then refresh the menu.
                            UpdateMidlet.saveIndex();
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            // consts[3] is 1, so loaded becomes true, and the while test ends the
                            // loop once this pass has closed its socket.
                            ServerSession.loaded = (consts[3] != 0);
                        }
                        catch (Exception e) {
                            // Any failure while building the table shows a fixed decrypted prompt.
                            // loaded stays false, so the next pass reconnects and reads everything
                            // again.
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[] {(byte) consts[0], (byte) consts[90], (byte) consts[0], (byte) consts[84], (byte) consts[0], (byte) consts[65], (byte) consts[0], (byte) consts[84], (byte) consts[0], (byte) consts[90], (byte) consts[0], (byte) consts[65], (byte) consts[0], (byte) consts[91], (byte) consts[0], (byte) consts[15]}),
                                    StringDecoder.pairsToString(new byte[] {(byte) consts[0], (byte) consts[99], (byte) consts[0], (byte) consts[35], (byte) consts[0], (byte) consts[91], (byte) consts[0], (byte) consts[82], (byte) consts[0], (byte) consts[100], (byte) consts[0], (byte) consts[67], (byte) consts[0], (byte) consts[45], (byte) consts[0], (byte) consts[101],
                                            (byte) consts[0], (byte) consts[48], (byte) consts[0], (byte) consts[102], (byte) consts[0], (byte) consts[91], (byte) consts[0], (byte) consts[77], (byte) consts[0], (byte) consts[103], (byte) consts[0], (byte) consts[8], (byte) consts[0], (byte) consts[8], (byte) consts[0], (byte) consts[51],
                                            (byte) consts[0], (byte) consts[8], (byte) consts[0], (byte) consts[62], (byte) consts[0], (byte) consts[67], (byte) consts[0], (byte) consts[76], (byte) consts[0], (byte) consts[104], (byte) consts[0], (byte) consts[85], (byte) consts[0], (byte) consts[32], (byte) consts[0], (byte) consts[100],
                                            (byte) consts[0], (byte) consts[30], (byte) consts[0], (byte) consts[78], (byte) consts[0], (byte) consts[23], (byte) consts[0], (byte) consts[93], (byte) consts[0], (byte) consts[42], (byte) consts[0], (byte) consts[95], (byte) consts[0], (byte) consts[48], (byte) consts[0], (byte) consts[32],
                                            (byte) consts[0], (byte) consts[101], (byte) consts[0], (byte) consts[102], (byte) consts[0], (byte) consts[8], (byte) consts[0], (byte) consts[80], (byte) consts[0], (byte) consts[45], (byte) consts[0], (byte) consts[82], (byte) consts[0], (byte) consts[45], (byte) consts[0], (byte) consts[100],
                                            (byte) consts[0], (byte) consts[104], (byte) consts[0], (byte) consts[26], (byte) consts[0], (byte) consts[77], (byte) consts[0], (byte) consts[70]})));
                        }
                    } else {
                        // On a mismatch, the server's next line is shown as the prompt, and the
                        // loop tries again after the pause.
                        GameCanvas.showPrompt(reader.readLine());
                    }
                }
                catch (Exception e) {
                    // Covers failures of the socket, the reads, the count and the handshake. The
                    // stack trace goes to standard error and a fixed decrypted prompt is shown
                    // before the next pass.
                    e.printStackTrace();
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(
                            StringDecoder.pairsToString(new byte[] {(byte) consts[0], (byte) consts[23], (byte) consts[0], (byte) consts[15], (byte) consts[0], (byte) consts[91], (byte) consts[0], (byte) consts[12], (byte) consts[0], (byte) consts[82], (byte) consts[0], (byte) consts[21], (byte) consts[0], (byte) consts[5], (byte) consts[0], (byte) consts[15]}),
                            StringDecoder.pairsToString(new byte[] {(byte) consts[0], (byte) consts[24], (byte) consts[0], (byte) consts[102], (byte) consts[0], (byte) consts[96], (byte) consts[0], (byte) consts[117], (byte) consts[0], (byte) consts[35], (byte) consts[0], (byte) consts[96], (byte) consts[0], (byte) consts[92], (byte) consts[0], (byte) consts[93],
                                    (byte) consts[0], (byte) consts[81], (byte) consts[0], (byte) consts[99], (byte) consts[0], (byte) consts[90], (byte) consts[0], (byte) consts[27], (byte) consts[0], (byte) consts[15], (byte) consts[0], (byte) consts[91], (byte) consts[0], (byte) consts[116], (byte) consts[0], (byte) consts[27],
                                    (byte) consts[0], (byte) consts[82], (byte) consts[0], (byte) consts[12], (byte) consts[0], (byte) consts[101], (byte) consts[0], (byte) consts[89], (byte) consts[0], (byte) consts[113], (byte) consts[0], (byte) consts[103], (byte) consts[0], (byte) consts[88], (byte) consts[0], (byte) consts[67],
                                    (byte) consts[0], (byte) consts[87], (byte) consts[0], (byte) consts[88], (byte) consts[0], (byte) consts[76], (byte) consts[0], (byte) consts[113], (byte) consts[0], (byte) consts[84], (byte) consts[0], (byte) consts[45], (byte) consts[0], (byte) consts[113], (byte) consts[0], (byte) consts[81],
                                    (byte) consts[0], (byte) consts[51], (byte) consts[0], (byte) consts[28], (byte) consts[0], (byte) consts[72], (byte) consts[0], (byte) consts[30], (byte) consts[0], (byte) consts[101], (byte) consts[0], (byte) consts[51], (byte) consts[0], (byte) consts[18], (byte) consts[0], (byte) consts[78],
                                    (byte) consts[0], (byte) consts[28], (byte) consts[0], (byte) consts[99], (byte) consts[0], (byte) consts[8], (byte) consts[0], (byte) consts[32], (byte) consts[0], (byte) consts[114], (byte) consts[0], (byte) consts[48], (byte) consts[0], (byte) consts[62], (byte) consts[0], (byte) consts[80],
                                    (byte) consts[0], (byte) consts[74], (byte) consts[0], (byte) consts[116], (byte) consts[0], (byte) consts[93], (byte) consts[0], (byte) consts[88], (byte) consts[0], (byte) consts[15], (byte) consts[0], (byte) consts[62], (byte) consts[0], (byte) consts[70], (byte) consts[0], (byte) consts[70]})));
                }
            }
            catch (Exception e) {
                // ignored; the loop tries again on the next pass
            }
        }
    }

    private static void initConstants() {
        // Fills all 124 slots from constant integer expressions under Java precedence: + and -
        // bind tighter than shifts, shifts tighter than ^, and & binds looser than ^. For slot 2:
        // 0xb8 ^ 0xbf is 7, 7 ^ 2 is 5, 5 & ~2 is 5, and 5 << 1 gives 10.
        consts = new int[124];
        // Both sides of the & reduce to 80. On the left, 9 << 2 is 36, 36 ^ 33 is 5, and 5 << 4 is
        // 80. On the right, 31 ^ 26 is 5, and 5 << 4 is 80. Then 80 & ~80 leaves 0.
        consts[0] = ((0x95 ^ 0x9c) << (1 << 1) ^ (0x4f ^ 0x6e)) << (1 << (1 << 1)) & ((0x52 ^ 0x4d ^ (0x41 ^ 0x4c) << 1) << (1 << (1 << 1)) ^ -1);
        // 1 << (1 << 1) is 1 << 2, which is 4. This is the extra drop added to reversed items in
        // paint() and paintAt().
        consts[1] = 1 << (1 << 1);
        consts[2] = (0xb8 ^ 0xbf ^ 1 << 1 & ~(1 << 1)) << 1;
        // Holds 1, which serves as true in the flag assignments, as the index of the path field,
        // and as the level that clears the items.
        consts[3] = 1;
        consts[4] = 1 << (1 << (1 << 1));
        consts[5] = (0x31 ^ 0x3e) << (1 << (1 << 1)) ^ 63 + 123 - 61 + 74;
        // Slots 6 and 7 hold 2 and 3, the positions of the size and flag fields in each list row.
        consts[6] = 1 << 1;
        consts[7] = 3;
        consts[8] = (0x42 ^ 0x31 ^ (0x92 ^ 0xa7) << 1) << 1;
        consts[9] = (0xe ^ 0x4f) << 1 ^ 80 + 103 - 54 + 6;
        consts[10] = 3 << 1;
        consts[11] = 0x73 ^ 0x74;
        consts[12] = ((0x45 ^ 0x50) << (1 << 1) ^ (0xda ^ 0xbd)) << 1;
        consts[13] = 1 << 3;
        consts[14] = 0xa3 ^ 0x9a ^ 3 << (1 << (1 << 1));
        consts[15] = (0x16 ^ 0xf) << (1 << 1);
        consts[16] = ((0x69 ^ 0x4e) << 1 ^ (0x30 ^ 0x7b)) << 1;
        consts[17] = 0x1d ^ 0x16;
        consts[18] = (0x5e ^ 0x65) << 1 ^ (0x17 ^ 0x52);
        consts[19] = 3 << (1 << 1);
        consts[20] = 8 ^ 5;
        consts[21] = (0x96 ^ 0x8d) << 1;
        consts[22] = 0x32 ^ 0x3d;
        consts[23] = 3 << (1 << (1 << 1));
        consts[24] = 0xc8 ^ 0x9b;
        consts[25] = (0x5d ^ 0x50) << (1 << 1) ^ (0x4d ^ 0x30);
        consts[26] = (0x4c ^ 0x45) << (1 << 1) ^ (0x7d ^ 0x12);
        consts[27] = 0xe7 ^ 0x90;
        consts[28] = (0x6d ^ 0x68) << (1 << (1 << 1));
        consts[29] = (0x5f ^ 0x68) << 1;
        consts[30] = (0x77 ^ 0x42) << 1;
        consts[31] = 104 + 118 - 108 + 21 ^ (0x3a ^ 0x71) << 1;
        consts[32] = (0x6d ^ 0x68 ^ 1 << (1 << (1 << 1))) << (1 << 1);
        consts[33] = ((0x94 ^ 0x9f) << (1 << (1 << 1)) ^ 183 + 25 - 135 + 112) << 1;
        consts[34] = 0xd3 ^ 0xc0;
        consts[35] = 0x6b ^ 0x2c;
        consts[36] = (0x3a ^ 0x3f) << (1 << 1);
        consts[37] = 0x4f ^ 0x5a;
        consts[38] = ((0xb9 ^ 0xa8) << 1 ^ (0x12 ^ 0x3b)) << 1;
        consts[39] = (0x44 ^ 0x4f) << (1 << (1 << 1)) ^ 16 + 20 - -112 + 19;
        consts[40] = 3 << 3;
        consts[41] = 0xa3 ^ 0xba;
        consts[42] = ((0x60 ^ 0x43) << (1 << 1) ^ 20 + 57 - 46 + 120) << (1 << 1);
        consts[43] = (3 << (0x9d ^ 0x98) & ~(3 << (0x4a ^ 0x4f)) ^ (0x20 ^ 0x2d)) << 1;
        consts[44] = 110 + 125 - 218 + 150 ^ (0x5f ^ 0x70) << (1 << 1);
        consts[45] = (0x4b ^ 0x30 ^ (8 ^ 0x3b) << 1) << (1 << 1);
        consts[46] = ((0x67 ^ 0x4c) << 1 ^ (0xdc ^ 0x8d)) << (1 << 1);
        consts[47] = (0x29 ^ 0x6a) << 1 ^ 115 + 89 - 59 + 10;
        consts[48] = 0x14 ^ 0x79;
        consts[49] = (0x48 ^ 0x47) << 1;
        consts[50] = 0x40 ^ 0x5f;
        consts[51] = ((0xc ^ 3) << (1 << 1) ^ (0x5c ^ 0x6d)) << (1 << 1);
        consts[52] = 1 << (2 ^ 0x3b ^ (0xb4 ^ 0xbb) << (1 << 1));
        consts[53] = 3 << 1 ^ (0xab ^ 0x8c);
        consts[54] = ((0xde ^ 0xc1) << (1 << 1) ^ (0x7d ^ 0x10)) << 1;
        consts[55] = (0x7d ^ 0x50) << 1 ^ (0xbc ^ 0xc5);
        consts[56] = 58 + 93 - 138 + 230 ^ (0x18 ^ 0x3f) << (1 << 1);
        consts[57] = ((0x8b ^ 0x9a) << 3 ^ 88 + 92 - 113 + 62) << (1 << 1);
        consts[58] = 0x9d ^ 0xb8;
        consts[59] = (3 ^ 6) << 3 ^ (0xf0 ^ 0xb3);
        consts[60] = (0xd4 ^ 0xc7) << 1;
        consts[61] = 0x70 ^ 0x57;
        consts[62] = 0x74 ^ 0x13;
        consts[63] = (0x1e ^ 0x1b) << 3;
        consts[64] = 0x5a ^ 0x73;
        consts[65] = (0x6e ^ 0x69) << 3;
        consts[66] = (0x5a ^ 0x4f) << 1;
        consts[67] = 0x5c ^ 0x77;
        consts[68] = (0x40 ^ 0x4b) << (1 << 1);
        consts[69] = (0xde ^ 0x8b) << 1 ^ 76 + 58 - 16 + 17;
        consts[70] = 0xac ^ 0x91;
        consts[71] = ((0xda ^ 0xc5) << 1 ^ (0xbe ^ 0x97)) << 1;
        consts[72] = 3 << (1 << 1) ^ (0x24 ^ 7);
        // Gives the port passed to SocketFactory.open. Because + and - bind tighter than <<, the
        // whole sum is shifted left by one at the end.
        consts[73] = ((0x84 ^ 0x9d) << (3 << 1)) + (437 + 746 - -272 + 30 << 1)
                - (1165 + 563 - 677 + 134 << 1) + (1037 + 29 - 1027 + 1094) << 1;
        consts[74] = (0xa8 ^ 0x99) << 1;
        consts[75] = (4 + 9 - -23 + 129 ^ (0x2f ^ 4) << (1 << 1)) << 3;
        consts[76] = 0x3a ^ 0x49;
        consts[77] = 110 + 2 - 53 + 68 << 1 ^ 46 + 54 - -68 + 11;
        consts[78] = (0x94 ^ 0xa3) << (1 << 1) ^ 92 + 6 - 81 + 152;
        consts[79] = ((0x1d ^ 0x1a) << 3 ^ (0x8f ^ 0x9a)) << 1;
        consts[80] = (0x45 ^ 0x40) << 1 ^ (0x35 ^ 0x6e);
        consts[81] = 187 + 12 - 78 + 108 ^ (0x65 ^ 0x30) << 1;
        consts[82] = (0x90 ^ 0x9f) << 1 ^ (0xa ^ 0x25);
        consts[83] = (0x77 ^ 0x64) << (1 << 1) ^ (0x4f ^ 0x62);
        consts[84] = 24 + 77 - -33 + 31 ^ (0xe4 ^ 0xc3) << (1 << 1);
        consts[85] = (0x85 ^ 0x88) << 3;
        consts[86] = (157 + 27 - 165 + 156 ^ (0x5c ^ 0x7d) << (1 << 1)) << 1;
        consts[87] = 0xf7 ^ 0x8e;
        consts[88] = (0x60 ^ 0x47) << 1;
        consts[89] = 0x6d ^ 0x48 ^ (0x29 ^ 0x2e) << (1 << (1 << 1));
        consts[90] = 148 + 116 - 220 + 105 ^ (0x4a ^ 0x4f) << (0x12 ^ 0x17);
        consts[91] = 1 ^ 0x62;
        consts[92] = (1 << (3 << 1) ^ (0xbd ^ 0xc4)) << 1;
        consts[93] = 0xe ^ 0x6b;
        consts[94] = 0x1b ^ 0x58;
        consts[95] = 0x78 ^ 9;
        consts[96] = (0x9e ^ 0xaf) << 1 ^ (0xa5 ^ 0x86);
        consts[97] = (0xcd ^ 0xc2) << 3;
        consts[98] = (0x96 ^ 0x81 ^ (0x44 ^ 0x43) << (1 << 1)) << 3;
        consts[99] = (0xc8 ^ 0xc3) << 3 ^ (0x36 ^ 7);
        consts[100] = 141 + 217 - 200 + 69 ^ (0xe9 ^ 0xb4) << 1;
        consts[101] = 0xd ^ 0x5a;
        consts[102] = (0x13 ^ 4 ^ (0x15 ^ 0) << 1) << 1;
        consts[103] = (0x4c ^ 0x6d) << 1;
        consts[104] = ((0x36 ^ 0x21) << 3 ^ 81 + 82 - 135 + 103) << 1;
        consts[105] = (0x78 ^ 0x2f ^ (0xa5 ^ 0x80) << 1) << 1;
        consts[106] = 1 << (0x44 ^ 0x41) ^ (0xad ^ 0xb6);
        consts[107] = (0x43 ^ 0x4c) << (1 << 1);
        consts[108] = (0xc0 ^ 0x9b ^ (0xd3 ^ 0xc2) << (1 << 1)) << 1;
        consts[109] = 0x8a ^ 0xab ^ (0xca ^ 0xc5) << 1;
        consts[110] = 1 << (3 << 1);
        consts[111] = (0x62 ^ 0x73) << (1 << 1);
        consts[112] = 0xcf ^ 0x8a;
        consts[113] = ((0x17 ^ 0x32) << 1 ^ (0x5b ^ 0x32)) << 1;
        consts[114] = (0x5d ^ 0x78) << 1;
        consts[115] = (0x36 ^ 0x25) << (1 << 1);
        consts[116] = (0x8f ^ 0xa6) << 1;
        consts[117] = (49 + 155 - 66 + 21 ^ (0x34 ^ 0x27) << 3) << (1 << (1 << 1));
        consts[118] = (0x57 ^ 0x46) << (1 << 1) ^ (0x88 ^ 0x97);
        consts[119] = (0x33 ^ 0x24) << (1 << 1);
        consts[120] = 31 + 100 - 60 + 84 ^ (0x6b ^ 8) << 1;
        consts[121] = (0xf ^ 0x20) << 1;
        consts[122] = 0xcc ^ 0xa3 ^ 3 << (1 << (1 << 1));
        consts[123] = 3 << (0x4a ^ 0x33 ^ (0x74 ^ 0x6b) << (1 << 1));
    }

    /**
     * Resets every static to its starting value and sets entries and consts to null, so
     * cinitclone() must run again before any method that reads consts. needsRefresh goes back to
     * false, so a later connect() shows the waiting screen again. The instance items lists are not
     * touched.
     */
    public static void clears() {
        loaded = false;
        authenticated = false;
        entries = null;
        needsRefresh = false;
        consts = null;
    }
}
