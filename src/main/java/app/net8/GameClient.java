/*
 * Holds the client's static connection state and runs the loop that fetches its setup from a
 * server. A table keyed by port stores SyncClient11 entries, which register, get, getLevel and
 * findByName read. On each pass connectLoop opens a socket and sends LobbyScreen.handshake when
 * authenticated starts out false. If the first reply line matches, it reads a title, a counted
 * body, a type, an entry list and a name list. The entry list fills UpdateMidlet's parallel
 * arrays, the three message lines go to MainScreen2.messages and the names go to queue. Every
 * string and number the loop uses comes from the constants table, which the static initializer
 * fills through initState and clears nulls.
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
import java.util.Enumeration;

/**
 * All members are static, so there is one shared connection state per class loader, and every
 * caller sees the same table, queue and flags.
 */
public final class GameClient {
    /**
     * Maps a Short built from an entry's port to its SyncClient11. It is created by initState and
     * set to null by clears, so register, get and findByName throw NullPointerException between a
     * clears call and the next initState.
     */
    public static ConnectionWorker2 table;
    /**
     * Condition of the connectLoop while loop: the loop repeats only while this is true. A caller
     * must therefore set it true before calling connectLoop, and the loop ends once a pass stores
     * the value from constant slot 2 into it.
     */
    public static boolean stopped = false;
    /**
     * Set each pass from the server's first reply line. Each pass clears it first, so every new
     * connection sends the handshake.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed names split from the third of the last three lines of a matching reply,
     * one element per name, in reply order.
     */
    public static ServerLink5 queue;
    /**
     * Set only when the handshake line is written. While it is false, every pass of connectLoop
     * calls GameCanvas.showWaiting before sleeping.
     */
    public static boolean greeted;
    /**
     * Fixed integer table that connectLoop reads for socket settings, field indices, loop starts
     * and the bytes of every encoded string. It is null after clears.
     */
    private static int[] constants;

    static {
        // Runs once when the class is loaded, so constants, table and queue exist before any
        // static method can be called from outside.
        Static.regClass(2);
        // Because initialization happens here, a later clears call leaves the class unusable until
        // initState is called explicitly again.
        GameClient.initState();
    }

    /**
     * Rebuilds all shared state. Calling it again replaces table and queue with new empty objects,
     * so any registered entry and queued name is dropped, while the flags are left as they were.
     */
    public static void initState() {
        GameClient.initConstants();
        GameClient.table = new ConnectionWorker2();
        GameClient.queue = new ServerLink5();
    }

    /**
     * Stores the entry under its port boxed as a Short. Lookups by get use the same boxing, so the
     * key types match; what happens on a second entry with the same port depends on
     * ConnectionWorker2.put.
     */
    public static void register(final SyncClient11 e) {
        table.put(new Short(e.port), e);
    }

    /**
     * Looks up by port and casts the stored value to SyncClient11. It returns whatever table.get
     * yields for a port that was never registered.
     */
    public static SyncClient11 get(final short i2) {
        return (SyncClient11) GameClient.table.get(new Short(i2));
    }

    /**
     * If get yields null for this port, reading count throws NullPointerException, so callers
     * should only pass ports that have been registered.
     */
    public static short getLevel(final short i2) {
        return GameClient.get(i2).count;
    }

    // Returns the first entry with this host whose version is either the shared one or the given one.
    public static SyncClient11 findByName(final String s, final byte dev) {
        // Reads the values collection directly rather than through a copy, so registering during
        // the walk changes what this enumeration sees.
        final Enumeration vals = GameClient.table.values.elements();
        while (GameClient.isTrue(vals.hasMoreElements() ? 1 : 0)) {
            final SyncClient11 i;
            if (!GameClient.isTrue((i = (SyncClient11) vals.nextElement()).host.equals(s) ? 1 : 0)) {
                continue;
            }
            // When the version equals constant slot 0, the entry is returned whatever dev is.
            // Otherwise it must equal dev: a version of 5 is returned for a dev of 5 and skipped
            // for a dev of 4, and the walk then moves on to the next value.
            if (GameClient.differs(i.version, GameClient.constants[0])) {
                if (GameClient.equalInts(i.version, dev)) {
                    return i;
                }
                continue;
            } else {
                return i;
            }
        }
        return null;
    }

    // Keeps reconnecting to the server until its configuration has been loaded.
    public static void connectLoop() {
        // The double negation reduces to "while stopped is true", so the loop body never runs if
        // stopped is still false on entry.
        while (!GameClient.isFalse(GameClient.stopped ? 1 : 0)) {
            try {
                // Until a handshake has been sent at least once, the waiting screen is shown again
                // on every pass.
                if (GameClient.isFalse(GameClient.greeted ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // The pause comes before the connect, so even the first attempt waits about three
                // seconds, and failed passes retry at that same interval.
                Thread.sleep(3120L);
                // The host name is rebuilt on every pass by StringDecoder from two byte arrays,
                // each of which alternates constant slot 2 with another slot. Any exception from
                // this step reaches the outermost catch and is swallowed, and the loop retries.
                final String host = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) GameClient.constants[2], (byte) GameClient.constants[4], (byte) GameClient.constants[2], (byte) GameClient.constants[6], (byte) GameClient.constants[2], (byte) GameClient.constants[4], (byte) GameClient.constants[2], (byte) GameClient.constants[11], (byte) GameClient.constants[2], (byte) GameClient.constants[14], (byte) GameClient.constants[2], (byte) GameClient.constants[17], (byte) GameClient.constants[2], (byte) GameClient.constants[20], (byte) GameClient.constants[2], (byte) GameClient.constants[6]}), StringDecoder.pairsToString(new byte[]{(byte) GameClient.constants[2], (byte) GameClient.constants[24], (byte) GameClient.constants[2], (byte) GameClient.constants[25], (byte) GameClient.constants[2], (byte) GameClient.constants[26], (byte) GameClient.constants[2], (byte) GameClient.constants[27], (byte) GameClient.constants[2], (byte) GameClient.constants[28], (byte) GameClient.constants[2], (byte) GameClient.constants[24], (byte) GameClient.constants[2], (byte) GameClient.constants[29], (byte) GameClient.constants[2], (byte) GameClient.constants[30], (byte) GameClient.constants[2], (byte) GameClient.constants[32], (byte) GameClient.constants[2], (byte) GameClient.constants[35], (byte) GameClient.constants[2], (byte) GameClient.constants[27], (byte) GameClient.constants[2], (byte) GameClient.constants[4], (byte) GameClient.constants[2], (byte) GameClient.constants[42], (byte) GameClient.constants[2], (byte) GameClient.constants[45], (byte) GameClient.constants[2], (byte) GameClient.constants[48], (byte) GameClient.constants[2], (byte) GameClient.constants[51], (byte) GameClient.constants[2], (byte) GameClient.constants[27], (byte) GameClient.constants[2], (byte) GameClient.constants[56], (byte) GameClient.constants[2], (byte) GameClient.constants[59], (byte) GameClient.constants[2], (byte) GameClient.constants[62], (byte) GameClient.constants[2], (byte) GameClient.constants[65], (byte) GameClient.constants[2], (byte) GameClient.constants[27], (byte) GameClient.constants[2], (byte) GameClient.constants[70], (byte) GameClient.constants[2], (byte) GameClient.constants[70]}));
                final int port = GameClient.constants[73];
                // The try-with-resources closes the socket at the end of every pass, whether it
                // succeeds or fails, so nothing carries over between attempts except the static
                // fields.
                try (final Socket sock = SocketFactory.open(host, port)) {
                    final OutputStream os = sock.getOutputStream();
                    // The second argument is PrintWriter's auto-flush flag. The handshake written
                    // by println reaches the server only if this writer flushes, because the
                    // writer is never flushed explicitly.
                    final PrintWriter out = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), GameClient.constants[3] != 0);
                    final InputStream is = sock.getInputStream();
                    // Both directions use UTF-8, and the protocol is read strictly line by line,
                    // so every field below is one readLine call.
                    final BufferedReader br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, so the handshake is sent on every pass.
                    GameClient.authenticated = (GameClient.constants[2] != 0);
                    // The handshake is written only when the value just stored from constant slot
                    // 2 is false, and greeted is updated in the same branch.
                    if (GameClient.isFalse(GameClient.authenticated ? 1 : 0)) {
                        out.println(LobbyScreen.handshake);
                        GameClient.greeted = (GameClient.constants[3] != 0);
                    }
                    // If the server closes the stream first, readLine returns null and trim throws
                    // NullPointerException. The catch below then shows its prompt, and the loop
                    // tries again.
                    final String resp = br.readLine().trim();
                    // Plain string equality after trimming, so any extra characters in the middle
                    // of the line or any change in case count as a rejection.
                    GameClient.authenticated = resp.equals(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) GameClient.constants[2], (byte) GameClient.constants[20], (byte) GameClient.constants[2], (byte) GameClient.constants[74], (byte) GameClient.constants[2], (byte) GameClient.constants[65], (byte) GameClient.constants[2], (byte) GameClient.constants[20], (byte) GameClient.constants[2], (byte) GameClient.constants[74], (byte) GameClient.constants[2], (byte) GameClient.constants[6], (byte) GameClient.constants[2], (byte) GameClient.constants[4], (byte) GameClient.constants[2], (byte) GameClient.constants[17]}), StringDecoder.pairsToString(new byte[]{(byte) GameClient.constants[2], (byte) GameClient.constants[42], (byte) GameClient.constants[2], (byte) GameClient.constants[75], (byte) GameClient.constants[2], (byte) GameClient.constants[76], (byte) GameClient.constants[2], (byte) GameClient.constants[77], (byte) GameClient.constants[2], (byte) GameClient.constants[76], (byte) GameClient.constants[2], (byte) GameClient.constants[78], (byte) GameClient.constants[2], (byte) GameClient.constants[79], (byte) GameClient.constants[2], (byte) GameClient.constants[80], (byte) GameClient.constants[2], (byte) GameClient.constants[81], (byte) GameClient.constants[2], (byte) GameClient.constants[27], (byte) GameClient.constants[2], (byte) GameClient.constants[62], (byte) GameClient.constants[2], (byte) GameClient.constants[70]})));
                    if (GameClient.isTrue(GameClient.authenticated ? 1 : 0)) {
                        // The title is kept untrimmed and may be null if the stream ends here.
                        final String title = br.readLine();
                        // The body line count. A count that is not a number throws
                        // NumberFormatException, which is handled by the outer catch, so nothing
                        // below runs for that pass.
                        final int n = Integer.parseInt(br.readLine());
                        final StringBuffer body = new StringBuffer();
                        // Reads lines from the start value in slot 2 up to n, exclusive, and each
                        // line is followed by the same decrypted separator, including the last
                        // one. With a count at or below the start value, no body line is read and
                        // the body stays empty.
                        for (int i = GameClient.constants[2]; !GameClient.atLeast(i, n); ++i) {
                            body.append(br.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) GameClient.constants[2], (byte) GameClient.constants[23], (byte) GameClient.constants[2], (byte) GameClient.constants[82], (byte) GameClient.constants[2], (byte) GameClient.constants[74], (byte) GameClient.constants[2], (byte) GameClient.constants[83], (byte) GameClient.constants[2], (byte) GameClient.constants[51], (byte) GameClient.constants[2], (byte) GameClient.constants[4], (byte) GameClient.constants[2], (byte) GameClient.constants[82], (byte) GameClient.constants[2], (byte) GameClient.constants[84]}), StringDecoder.pairsToString(new byte[]{(byte) GameClient.constants[2], (byte) GameClient.constants[85], (byte) GameClient.constants[2], (byte) GameClient.constants[86], (byte) GameClient.constants[2], (byte) GameClient.constants[14], (byte) GameClient.constants[2], (byte) GameClient.constants[87], (byte) GameClient.constants[2], (byte) GameClient.constants[4], (byte) GameClient.constants[2], (byte) GameClient.constants[56], (byte) GameClient.constants[2], (byte) GameClient.constants[48], (byte) GameClient.constants[2], (byte) GameClient.constants[28], (byte) GameClient.constants[2], (byte) GameClient.constants[88], (byte) GameClient.constants[2], (byte) GameClient.constants[6], (byte) GameClient.constants[2], (byte) GameClient.constants[89], (byte) GameClient.constants[2], (byte) GameClient.constants[70]})));
                        }
                        // The last three fixed lines follow directly after the body lines, so a
                        // body count that is off shifts these reads by that amount.
                        final String mtype = br.readLine();
                        final String imgList = br.readLine();
                        final String cfgRaw = br.readLine();
                        // The names for queue come from the third of these lines. It is split with
                        // the same encoded separator that is used for the entry list just below.
                        final String[] imgNames = Network.split(cfgRaw, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) GameClient.constants[2], (byte) GameClient.constants[14], (byte) GameClient.constants[2], (byte) GameClient.constants[23], (byte) GameClient.constants[2], (byte) GameClient.constants[17], (byte) GameClient.constants[2], (byte) GameClient.constants[90], (byte) GameClient.constants[2], (byte) GameClient.constants[23], (byte) GameClient.constants[2], (byte) GameClient.constants[6], (byte) GameClient.constants[2], (byte) GameClient.constants[91], (byte) GameClient.constants[2], (byte) GameClient.constants[51]}), StringDecoder.pairsToString(new byte[]{(byte) GameClient.constants[2], (byte) GameClient.constants[17], (byte) GameClient.constants[2], (byte) GameClient.constants[42], (byte) GameClient.constants[2], (byte) GameClient.constants[92], (byte) GameClient.constants[2], (byte) GameClient.constants[28], (byte) GameClient.constants[2], (byte) GameClient.constants[32], (byte) GameClient.constants[2], (byte) GameClient.constants[17], (byte) GameClient.constants[2], (byte) GameClient.constants[24], (byte) GameClient.constants[2], (byte) GameClient.constants[30], (byte) GameClient.constants[2], (byte) GameClient.constants[90], (byte) GameClient.constants[2], (byte) GameClient.constants[85], (byte) GameClient.constants[2], (byte) GameClient.constants[62], (byte) GameClient.constants[2], (byte) GameClient.constants[70]})));
                        // The overlay is cleared before parsing, so it stays null even when the
                        // parsing below fails.
                        GameCanvas.overlay = null;
                        try {
                            // A failure anywhere in this inner block is reported by the inner
                            // catch rather than the outer one, so the user sees the parse-failure
                            // prompt instead of the connection prompt.
                            final String[] tokens = Network.split(imgList, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) GameClient.constants[2], (byte) GameClient.constants[14], (byte) GameClient.constants[2], (byte) GameClient.constants[23], (byte) GameClient.constants[2], (byte) GameClient.constants[17], (byte) GameClient.constants[2], (byte) GameClient.constants[90], (byte) GameClient.constants[2], (byte) GameClient.constants[23], (byte) GameClient.constants[2], (byte) GameClient.constants[6], (byte) GameClient.constants[2], (byte) GameClient.constants[91], (byte) GameClient.constants[2], (byte) GameClient.constants[51]}), StringDecoder.pairsToString(new byte[]{(byte) GameClient.constants[2], (byte) GameClient.constants[17], (byte) GameClient.constants[2], (byte) GameClient.constants[42], (byte) GameClient.constants[2], (byte) GameClient.constants[92], (byte) GameClient.constants[2], (byte) GameClient.constants[28], (byte) GameClient.constants[2], (byte) GameClient.constants[32], (byte) GameClient.constants[2], (byte) GameClient.constants[17], (byte) GameClient.constants[2], (byte) GameClient.constants[24], (byte) GameClient.constants[2], (byte) GameClient.constants[30], (byte) GameClient.constants[2], (byte) GameClient.constants[90], (byte) GameClient.constants[2], (byte) GameClient.constants[85], (byte) GameClient.constants[2], (byte) GameClient.constants[62], (byte) GameClient.constants[2], (byte) GameClient.constants[70]})));
                            // The five arrays are replaced before any entry is parsed. After a
                            // failure in the middle of the list they keep the new length and hold
                            // only the entries parsed so far.
                            UpdateMidlet.entryNames = new String[tokens.length];
                            UpdateMidlet.entryPaths = new String[tokens.length];
                            UpdateMidlet.entrySizes = new short[tokens.length];
                            UpdateMidlet.entryFlags = new byte[tokens.length];
                            UpdateMidlet.entryIndices = new int[tokens.length];
                            // One entry per token. Each token is trimmed and split into fields,
                            // and the fields at the indices stored in slots 2, 3, 0 and 5 become
                            // the name, path, size and flag.
                            for (int k = GameClient.constants[2]; !GameClient.atLeast(k, tokens.length); ++k) {
                                final String entry = tokens[k].trim();
                                // An entry with too few fields throws
                                // ArrayIndexOutOfBoundsException when it is indexed below. That
                                // exception is handled by the inner catch like a bad number.
                                final String[] t = Network.split(entry, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) GameClient.constants[2], (byte) GameClient.constants[93], (byte) GameClient.constants[2], (byte) GameClient.constants[4], (byte) GameClient.constants[2], (byte) GameClient.constants[83], (byte) GameClient.constants[2], (byte) GameClient.constants[91], (byte) GameClient.constants[2], (byte) GameClient.constants[23], (byte) GameClient.constants[2], (byte) GameClient.constants[4], (byte) GameClient.constants[2], (byte) GameClient.constants[65], (byte) GameClient.constants[2], (byte) GameClient.constants[20]}), StringDecoder.pairsToString(new byte[]{(byte) GameClient.constants[2], (byte) GameClient.constants[51], (byte) GameClient.constants[2], (byte) GameClient.constants[94], (byte) GameClient.constants[2], (byte) GameClient.constants[75], (byte) GameClient.constants[2], (byte) GameClient.constants[20], (byte) GameClient.constants[2], (byte) GameClient.constants[23], (byte) GameClient.constants[2], (byte) GameClient.constants[17], (byte) GameClient.constants[2], (byte) GameClient.constants[95], (byte) GameClient.constants[2], (byte) GameClient.constants[96], (byte) GameClient.constants[2], (byte) GameClient.constants[97], (byte) GameClient.constants[2], (byte) GameClient.constants[81], (byte) GameClient.constants[2], (byte) GameClient.constants[23], (byte) GameClient.constants[2], (byte) GameClient.constants[70]})));
                                UpdateMidlet.entryNames[k] = t[GameClient.constants[2]];
                                UpdateMidlet.entryPaths[k] = t[GameClient.constants[3]];
                                // Short.parseShort and Byte.parseByte reject text that is not a
                                // number or is out of range, for example 40000 for a size or 200
                                // for a flag, with NumberFormatException.
                                UpdateMidlet.entrySizes[k] = Short.parseShort(t[GameClient.constants[0]]);
                                UpdateMidlet.entryFlags[k] = Byte.parseByte(t[GameClient.constants[5]]);
                                // Starts as the identity mapping, so entry k initially points at
                                // row k.
                                UpdateMidlet.entryIndices[k] = k;
                            }
                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again. Each message adds three elements in the order title, body,
                            // type. Readers of messages rely on this grouping of three.
                            MainScreen2.messages.addElement(title);
                            MainScreen2.messages.addElement(body.toString());
                            MainScreen2.messages.addElement(mtype);
                            // Each name is trimmed before it is queued. Splitting an empty third
                            // line may still queue an element, depending on Network.split.
                            for (int j = GameClient.constants[2]; !GameClient.atLeast(j, imgNames.length); ++j) {
                                GameClient.queue.addElement(imgNames[j].trim());
                            }

                            // The index is saved only after all the arrays are filled, so what is
                            // stored always matches the list parsed in this pass.
                            UpdateMidlet.saveIndex();
                            // The follow-up calls run in a fixed order: save, print, lay out the
                            // screen, then refresh the menu. An exception in any of them skips the
                            // rest and lands in the inner catch, even though the messages and
                            // names have already been added.
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            // This is the last step of a good pass, so the loop stops only after
                            // everything above has succeeded. Any earlier failure leaves stopped
                            // unchanged and causes another attempt.
                            GameClient.stopped = (GameClient.constants[2] != 0);
                        } catch (Exception e2) {
                            // Reports a bad entry list or a failed follow-up call. The pass then
                            // ends with the socket closed, and the loop retries after the next
                            // pause.
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) GameClient.constants[2], (byte) GameClient.constants[90], (byte) GameClient.constants[2], (byte) GameClient.constants[84], (byte) GameClient.constants[2], (byte) GameClient.constants[65], (byte) GameClient.constants[2], (byte) GameClient.constants[84], (byte) GameClient.constants[2], (byte) GameClient.constants[90], (byte) GameClient.constants[2], (byte) GameClient.constants[65], (byte) GameClient.constants[2], (byte) GameClient.constants[91], (byte) GameClient.constants[2], (byte) GameClient.constants[14]}), StringDecoder.pairsToString(new byte[]{(byte) GameClient.constants[2], (byte) GameClient.constants[99], (byte) GameClient.constants[2], (byte) GameClient.constants[35], (byte) GameClient.constants[2], (byte) GameClient.constants[91], (byte) GameClient.constants[2], (byte) GameClient.constants[82], (byte) GameClient.constants[2], (byte) GameClient.constants[100], (byte) GameClient.constants[2], (byte) GameClient.constants[67], (byte) GameClient.constants[2], (byte) GameClient.constants[45], (byte) GameClient.constants[2], (byte) GameClient.constants[101], (byte) GameClient.constants[2], (byte) GameClient.constants[48], (byte) GameClient.constants[2], (byte) GameClient.constants[102], (byte) GameClient.constants[2], (byte) GameClient.constants[91], (byte) GameClient.constants[2], (byte) GameClient.constants[77], (byte) GameClient.constants[2], (byte) GameClient.constants[103], (byte) GameClient.constants[2], (byte) GameClient.constants[6], (byte) GameClient.constants[2], (byte) GameClient.constants[6], (byte) GameClient.constants[2], (byte) GameClient.constants[51], (byte) GameClient.constants[2], (byte) GameClient.constants[6], (byte) GameClient.constants[2], (byte) GameClient.constants[62], (byte) GameClient.constants[2], (byte) GameClient.constants[67], (byte) GameClient.constants[2], (byte) GameClient.constants[76], (byte) GameClient.constants[2], (byte) GameClient.constants[104], (byte) GameClient.constants[2], (byte) GameClient.constants[85], (byte) GameClient.constants[2], (byte) GameClient.constants[32], (byte) GameClient.constants[2], (byte) GameClient.constants[100], (byte) GameClient.constants[2], (byte) GameClient.constants[30], (byte) GameClient.constants[2], (byte) GameClient.constants[78], (byte) GameClient.constants[2], (byte) GameClient.constants[23], (byte) GameClient.constants[2], (byte) GameClient.constants[93], (byte) GameClient.constants[2], (byte) GameClient.constants[42], (byte) GameClient.constants[2], (byte) GameClient.constants[95], (byte) GameClient.constants[2], (byte) GameClient.constants[48], (byte) GameClient.constants[2], (byte) GameClient.constants[32], (byte) GameClient.constants[2], (byte) GameClient.constants[101], (byte) GameClient.constants[2], (byte) GameClient.constants[102], (byte) GameClient.constants[2], (byte) GameClient.constants[6], (byte) GameClient.constants[2], (byte) GameClient.constants[80], (byte) GameClient.constants[2], (byte) GameClient.constants[45], (byte) GameClient.constants[2], (byte) GameClient.constants[82], (byte) GameClient.constants[2], (byte) GameClient.constants[45], (byte) GameClient.constants[2], (byte) GameClient.constants[100], (byte) GameClient.constants[2], (byte) GameClient.constants[104], (byte) GameClient.constants[2], (byte) GameClient.constants[26], (byte) GameClient.constants[2], (byte) GameClient.constants[77], (byte) GameClient.constants[2], (byte) GameClient.constants[70]})));
                        }
                    } else {
                        // On a mismatched first line, the server's next line is shown as the
                        // prompt text as it is. It is null if the stream has already ended.
                        GameCanvas.showPrompt(br.readLine());
                    }
                } catch (Exception e3) {
                    // Socket, read and parse-count failures are printed and then reported through
                    // a fixed prompt, and the loop goes on.
                    e3.printStackTrace();
                    // If showPrompt itself throws, the outermost catch swallows it.
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) GameClient.constants[2], (byte) GameClient.constants[23], (byte) GameClient.constants[2], (byte) GameClient.constants[14], (byte) GameClient.constants[2], (byte) GameClient.constants[91], (byte) GameClient.constants[2], (byte) GameClient.constants[11], (byte) GameClient.constants[2], (byte) GameClient.constants[82], (byte) GameClient.constants[2], (byte) GameClient.constants[20], (byte) GameClient.constants[2], (byte) GameClient.constants[4], (byte) GameClient.constants[2], (byte) GameClient.constants[14]}), StringDecoder.pairsToString(new byte[]{(byte) GameClient.constants[2], (byte) GameClient.constants[24], (byte) GameClient.constants[2], (byte) GameClient.constants[102], (byte) GameClient.constants[2], (byte) GameClient.constants[96], (byte) GameClient.constants[2], (byte) GameClient.constants[117], (byte) GameClient.constants[2], (byte) GameClient.constants[35], (byte) GameClient.constants[2], (byte) GameClient.constants[96], (byte) GameClient.constants[2], (byte) GameClient.constants[92], (byte) GameClient.constants[2], (byte) GameClient.constants[93], (byte) GameClient.constants[2], (byte) GameClient.constants[81], (byte) GameClient.constants[2], (byte) GameClient.constants[99], (byte) GameClient.constants[2], (byte) GameClient.constants[90], (byte) GameClient.constants[2], (byte) GameClient.constants[27], (byte) GameClient.constants[2], (byte) GameClient.constants[14], (byte) GameClient.constants[2], (byte) GameClient.constants[91], (byte) GameClient.constants[2], (byte) GameClient.constants[116], (byte) GameClient.constants[2], (byte) GameClient.constants[27], (byte) GameClient.constants[2], (byte) GameClient.constants[82], (byte) GameClient.constants[2], (byte) GameClient.constants[11], (byte) GameClient.constants[2], (byte) GameClient.constants[101], (byte) GameClient.constants[2], (byte) GameClient.constants[89], (byte) GameClient.constants[2], (byte) GameClient.constants[113], (byte) GameClient.constants[2], (byte) GameClient.constants[103], (byte) GameClient.constants[2], (byte) GameClient.constants[88], (byte) GameClient.constants[2], (byte) GameClient.constants[67], (byte) GameClient.constants[2], (byte) GameClient.constants[87], (byte) GameClient.constants[2], (byte) GameClient.constants[88], (byte) GameClient.constants[2], (byte) GameClient.constants[76], (byte) GameClient.constants[2], (byte) GameClient.constants[113], (byte) GameClient.constants[2], (byte) GameClient.constants[84], (byte) GameClient.constants[2], (byte) GameClient.constants[45], (byte) GameClient.constants[2], (byte) GameClient.constants[113], (byte) GameClient.constants[2], (byte) GameClient.constants[81], (byte) GameClient.constants[2], (byte) GameClient.constants[51], (byte) GameClient.constants[2], (byte) GameClient.constants[28], (byte) GameClient.constants[2], (byte) GameClient.constants[72], (byte) GameClient.constants[2], (byte) GameClient.constants[30], (byte) GameClient.constants[2], (byte) GameClient.constants[101], (byte) GameClient.constants[2], (byte) GameClient.constants[51], (byte) GameClient.constants[2], (byte) GameClient.constants[17], (byte) GameClient.constants[2], (byte) GameClient.constants[78], (byte) GameClient.constants[2], (byte) GameClient.constants[28], (byte) GameClient.constants[2], (byte) GameClient.constants[99], (byte) GameClient.constants[2], (byte) GameClient.constants[6], (byte) GameClient.constants[2], (byte) GameClient.constants[32], (byte) GameClient.constants[2], (byte) GameClient.constants[114], (byte) GameClient.constants[2], (byte) GameClient.constants[48], (byte) GameClient.constants[2], (byte) GameClient.constants[62], (byte) GameClient.constants[2], (byte) GameClient.constants[80], (byte) GameClient.constants[2], (byte) GameClient.constants[74], (byte) GameClient.constants[2], (byte) GameClient.constants[116], (byte) GameClient.constants[2], (byte) GameClient.constants[93], (byte) GameClient.constants[2], (byte) GameClient.constants[88], (byte) GameClient.constants[2], (byte) GameClient.constants[14], (byte) GameClient.constants[2], (byte) GameClient.constants[62], (byte) GameClient.constants[2], (byte) GameClient.constants[70], (byte) GameClient.constants[2], (byte) GameClient.constants[70]})));
                }
            } catch (Exception e) {
            }
        }
    }

    // Integer table used as indices and byte values for the encoded strings.
    private static void initConstants() {
        // The table has 124 slots, and each one is assigned once from string lengths, shifts, XORs
        // and sums. The values are fixed after this runs, and this method must run before
        // connectLoop or findByName reads any slot.
        GameClient.constants = new int[124];
        GameClient.constants[0] = " ".length() << " ".length();
        GameClient.constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        GameClient.constants[2] = (0x32 ^ 0x4b ^ "   ".length() << (0x1b ^ 0x1e)) << " ".length()
                & (("   ".length() ^ (3 ^ 0xe) << " ".length()) << " ".length() ^ -" ".length());
        GameClient.constants[3] = " ".length();
        GameClient.constants[4] = 0x99 ^ 0xae;
        GameClient.constants[5] = "   ".length();
        GameClient.constants[6] = ((1 ^ 6) << (" ".length() << " ".length()) ^ (0x82 ^ 0x87)) << " ".length();
        GameClient.constants[7] = " ".length() << (" ".length() << " ".length());
        GameClient.constants[8] = 0x3b ^ 0x3e;
        GameClient.constants[9] = "   ".length() << " ".length();
        GameClient.constants[10] = 66 + 35 - 0 + 50 ^ (0xa ^ 3) << (" ".length() << (" ".length() << " ".length()));
        GameClient.constants[11] = (0xb3 ^ 0x80) << " ".length();
        GameClient.constants[12] = " ".length() << "   ".length();
        GameClient.constants[13] = 0xb9 ^ 0xb0;
        GameClient.constants[14] = (0x54 ^ 0x4d) << (" ".length() << " ".length());
        GameClient.constants[15] = (0x41 ^ 0x44) << " ".length();
        GameClient.constants[16] = 0xb6 ^ 0xb9 ^ " ".length() << (" ".length() << " ".length());
        GameClient.constants[17] = "   ".length() << (" ".length() << " ".length()) ^ (0x12 ^ 0x2d);
        GameClient.constants[18] = "   ".length() << (" ".length() << " ".length());
        GameClient.constants[19] = 4 ^ 9;
        GameClient.constants[20] = (0x3c ^ 0x27) << " ".length();
        GameClient.constants[21] = (" ".length() ^ "   ".length() << " ".length()) << " ".length();
        GameClient.constants[22] = 67 + 31 - 33 + 76 ^ (0x79 ^ 0x38) << " ".length();
        GameClient.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        GameClient.constants[24] = 0x17 ^ 0x7c ^ (0x82 ^ 0x85) << "   ".length();
        GameClient.constants[25] = "   ".length() << (0x26 ^ 0x23) ^ (0x3e ^ 0x17);
        GameClient.constants[26] = 0xa ^ 0x29 ^ (0x4a ^ 0x47) << "   ".length();
        GameClient.constants[27] = 0xe5 ^ 0x9e ^ "   ".length() << (" ".length() << " ".length());
        GameClient.constants[28] = (0x61 ^ 0x64) << (" ".length() << (" ".length() << " ".length()));
        GameClient.constants[29] = (0x76 ^ 0x4d ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        GameClient.constants[30] = (56 + 163 - 102 + 58 ^ (0xca ^ 0x87) << " ".length()) << " ".length();
        GameClient.constants[31] = 0xa1 ^ 0xb0;
        GameClient.constants[32] = (0x84 ^ 0x91) << (" ".length() << " ".length());
        GameClient.constants[33] = (0x86 ^ 0x8f) << " ".length();
        GameClient.constants[34] = 0xae ^ 0xbd;
        GameClient.constants[35] = (0x51 ^ 0x60) << (" ".length() << " ".length()) ^ 119 + 40 - 73 + 45;
        GameClient.constants[36] = (0xaf ^ 0x96 ^ (0xb7 ^ 0xb8) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        GameClient.constants[37] = 0x35 ^ 0x20;
        GameClient.constants[38] = (0x16 ^ 0x57 ^ (0xa3 ^ 0x86) << " ".length()) << " ".length();
        GameClient.constants[39] = 123 + 102 - 211 + 197 ^ (0x7c ^ 0x4d) << (" ".length() << " ".length());
        GameClient.constants[40] = "   ".length() << "   ".length();
        GameClient.constants[41] = 0x4d ^ 0x7c ^ (0xb5 ^ 0xb0) << "   ".length();
        GameClient.constants[42] = (0x55 ^ 0x4e) << (" ".length() << " ".length());
        GameClient.constants[43] = (0x3d ^ 0x30) << " ".length();
        GameClient.constants[44] = 0x21 ^ 0x6e ^ (0x25 ^ 0x30) << (" ".length() << " ".length());
        GameClient.constants[45] = ((0xb6 ^ 0x8d) << " ".length() ^ (0x3b ^ 0x50)) << (" ".length() << " ".length());
        GameClient.constants[46] = (82 + 120 - 160 + 109 ^ (0x57 ^ 0x5e) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        GameClient.constants[47] = 140 + 20 - 81 + 88 ^ (0xe7 ^ 0xba) << " ".length();
        GameClient.constants[48] = (0x69 ^ 0x64) << (" ".length() << (" ".length() << " ".length())) ^ 40 + 139 - 38 + 48;
        GameClient.constants[49] = ((0xc4 ^ 0xc1) << " ".length() ^ (0xbd ^ 0xb8)) << " ".length();
        GameClient.constants[50] = 0x31 ^ 0x2e;
        GameClient.constants[51] = (0x6b ^ 0x60 ^ "   ".length() << " ".length()) << (" ".length() << " ".length());
        GameClient.constants[52] = " ".length() << (0xbd ^ 0xb8);
        GameClient.constants[53] = (0xf7 ^ 0xba) << " ".length() ^ 177 + 139 - 216 + 87;
        GameClient.constants[54] = ((0x4d ^ 0x14) << " ".length() ^ 134 + 31 - 74 + 72) << " ".length();
        GameClient.constants[55] = 0xb1 ^ 0x9a ^ " ".length() << "   ".length();
        GameClient.constants[56] = 112 + 107 - 109 + 17 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        GameClient.constants[57] = ((5 ^ 0x62) << " ".length() ^ 128 + 126 - 80 + 25) << (" ".length() << " ".length());
        GameClient.constants[58] = 0x73 ^ 8 ^ (0x70 ^ 0x5f) << " ".length();
        GameClient.constants[59] = 0x47 ^ 0x2c;
        GameClient.constants[60] = (" ".length() << (0x85 ^ 0x82) ^ 124 + 1 - 73 + 95) << " ".length();
        GameClient.constants[61] = (0x6e ^ 0x31) << " ".length() ^ 2 + 146 - 9 + 14;
        GameClient.constants[62] = (0x78 ^ 0x51) << (" ".length() << " ".length()) ^ 135 + 140 - 266 + 186;
        GameClient.constants[63] = (0xb3 ^ 0xba ^ "   ".length() << (" ".length() << " ".length())) << "   ".length();
        GameClient.constants[64] = 0x4f ^ 0x66;
        GameClient.constants[65] = (0xb1 ^ 0xb6) << "   ".length();
        GameClient.constants[66] = (0x66 ^ 0x73) << " ".length();
        GameClient.constants[67] = (0x23 ^ 0x24) << "   ".length() ^ (0x9b ^ 0x88);
        GameClient.constants[68] = (0x6f ^ 0x64) << (" ".length() << " ".length());
        GameClient.constants[69] = 0x24 ^ 9;
        GameClient.constants[70] = 0x46 ^ 0x31 ^ (0xd ^ 0x28) << " ".length();
        GameClient.constants[71] = (0x2b ^ 0x3c) << " ".length();
        GameClient.constants[72] = 94 + 149 - 240 + 172 ^ " ".length() << (0x2e ^ 0x29);
        // The port number for the socket comes only from this slot, so changing the expression
        // changes where every pass connects.
        GameClient.constants[73] = (232 + 342 - 479 + 254 << "   ".length()) + (141 + 539 - -56 + 7 << (" ".length() << " ".length()))
                - (2054 + 1836 - 2629 + 1432) + (128 + 115 - 233 + 121 << " ".length()) << " ".length();
        GameClient.constants[74] = ((0x14 ^ 0x1d) << (" ".length() << " ".length()) ^ (0x87 ^ 0x92)) << " ".length();
        GameClient.constants[75] = (0x43 ^ 0x4a) << "   ".length();
        GameClient.constants[76] = (0x2b ^ 0x2e) << (" ".length() << (" ".length() << " ".length())) ^ (0x2f ^ 0xc);
        GameClient.constants[77] = 0xf0 ^ 0xbd;
        GameClient.constants[78] = 0x50 ^ 0x47 ^ (0x1d ^ 0x2c) << " ".length();
        GameClient.constants[79] = ((0x16 ^ 0x1f) << (" ".length() << " ".length()) ^ (0xb8 ^ 0xb1)) << " ".length();
        GameClient.constants[80] = (0x36 ^ 5) << " ".length() ^ (8 ^ 0x3f);
        GameClient.constants[81] = 0x28 ^ 0x67;
        GameClient.constants[82] = 0x1e ^ 0x4d ^ (0x69 ^ 0x58) << " ".length();
        GameClient.constants[83] = 2 ^ 0x63;
        GameClient.constants[84] = 121 + 58 - 164 + 136 ^ (0x64 ^ 0x33) << " ".length();
        GameClient.constants[85] = (0xb2 ^ 0xbf) << "   ".length();
        GameClient.constants[86] = (8 ^ 0x23) << " ".length();
        GameClient.constants[87] = 0x7d ^ 4;
        GameClient.constants[88] = (0x26 ^ 1) << " ".length();
        GameClient.constants[89] = 0x50 ^ 5;
        GameClient.constants[90] = 0x3c ^ 0x57 ^ (0x3b ^ 0x14) << " ".length();
        GameClient.constants[91] = 0xdb ^ 0xb8;
        GameClient.constants[92] = (0x7c ^ 0x45) << " ".length();
        GameClient.constants[93] = 0x6a ^ 0xf;
        GameClient.constants[94] = 111 + 202 - 146 + 66 ^ (8 ^ 0x5d) << " ".length();
        GameClient.constants[95] = 5 ^ 0x74;
        GameClient.constants[96] = 0xfe ^ 0xbf;
        GameClient.constants[97] = (0x61 ^ 0x6e) << "   ".length();
        GameClient.constants[98] = (0x68 ^ 0x63) << "   ".length();
        GameClient.constants[99] = 0x3b ^ 0x6c ^ (0x9f ^ 0x80) << " ".length();
        GameClient.constants[100] = 0x47 ^ 0x1e;
        GameClient.constants[101] = 0x64 ^ 0x33;
        GameClient.constants[102] = ((0x35 ^ 0x2a) << "   ".length() ^ 192 + 143 - 220 + 82) << " ".length();
        GameClient.constants[103] = (0x70 ^ 0x51) << " ".length();
        GameClient.constants[104] = (9 ^ 0x5c ^ (0x3b ^ 0xc) << " ".length()) << " ".length();
        GameClient.constants[105] = ((0x30 ^ 0x6d) << " ".length() ^ 104 + 56 - 66 + 73) << " ".length();
        GameClient.constants[106] = 45 + 19 - -25 + 70 ^ (0xef ^ 0xc6) << (" ".length() << " ".length());
        GameClient.constants[107] = (0x48 ^ 0x47) << (" ".length() << " ".length());
        GameClient.constants[108] = (0x54 ^ 0x1d ^ (0x97 ^ 0xbc) << " ".length()) << " ".length();
        GameClient.constants[109] = 0xa ^ 0x35;
        GameClient.constants[110] = " ".length() << ("   ".length() << " ".length());
        GameClient.constants[111] = (0x88 ^ 0x99) << (" ".length() << " ".length());
        GameClient.constants[112] = 0x91 ^ 0x9c ^ (0x46 ^ 0x4f) << "   ".length();
        GameClient.constants[113] = (0xf6 ^ 0x95 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        GameClient.constants[114] = ((0x45 ^ 0x60) << " ".length() ^ (0xf3 ^ 0x9c)) << " ".length();
        GameClient.constants[115] = (0x98 ^ 0x8b) << (" ".length() << " ".length());
        GameClient.constants[116] = (0x40 ^ 0x69) << " ".length();
        GameClient.constants[117] = (0x34 ^ 0x45 ^ (0x8d ^ 0xb6) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        GameClient.constants[118] = 0xe3 ^ 0xb8;
        GameClient.constants[119] = (0x8b ^ 0x9c) << (" ".length() << " ".length());
        GameClient.constants[120] = 0x3e ^ 0x63;
        GameClient.constants[121] = ((0x21 ^ 0x38) << " ".length() ^ (0x35 ^ 0x28)) << " ".length();
        GameClient.constants[122] = 130 + 64 - 165 + 172 ^ (0x8d ^ 0xc6) << " ".length();
        GameClient.constants[123] = "   ".length() << (0x2e ^ 0x7f ^ (0x20 ^ 0x35) << (" ".length() << " ".length()));
    }

    /**
     * This helper and the ones below are one-line comparisons. isTrue and isFalse take ints
     * because callers turn booleans into 1 or 0 with the conditional operator before passing them.
     */
    private static boolean equalInts(final int i, final int j) {
        return i == j;
    }

    /**
     * Used as the exit test of the loops, which run while the index is below the bound. For
     * example, atLeast(3, 3) is true, so index 3 is never read for a length of 3.
     */
    private static boolean atLeast(final int i, final int j) {
        return i >= j;
    }

    private static boolean differs(final int i, final int j) {
        return i != j;
    }

    private static boolean isTrue(final int i) {
        return i != 0;
    }

    private static boolean isFalse(final int i) {
        return i == 0;
    }

    /**
     * Resets every static field, including constants. After this, connectLoop and findByName throw
     * NullPointerException until initState runs, and stopped being false means connectLoop would
     * not loop.
     */
    public static void clears() {
        GameClient.table = null;
        GameClient.stopped = false;
        GameClient.authenticated = false;
        GameClient.queue = null;
        GameClient.greeted = false;
        GameClient.constants = null;
    }
}
