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
 * One connection entry per server session, plus the static state used while fetching the server
 * and entry lists. World.remoteSyncs is cast to this type element by element, so only
 * instances of this class may be stored there.
 */
public final class RemoteSync2 {
    /**
     * Set by the second constructor and by refreshSessions. Set back to null by clearSession.
     */
    public Player owner;
    public int kind;
    public short variant;
    public int index;
    /**
     * Only the second constructor assigns this, so entries built with the first constructor keep
     * 0.
     */
    public int serverId;
    public boolean secure;
    public String name;
    /**
     * runConnection loops only while this is true, so it must be set before the call or no attempt
     * is made. A successful load sets it back to false.
     */
    public static boolean done;
    /**
     * True once the last reply matched. Each pass clears it first, so every new connection sends
     * the handshake request.
     */
    public static boolean authenticated;
    /**
     * Appended to by runConnection and never emptied there. It is null after clears().
     */
    public static ServerLink5 entries;
    /**
     * While false, every pass of runConnection opens the exit dialog before connecting.
     */
    public static boolean greeted;
    /**
     * Filled by initConstants. The constructors and runConnection index into it without checks, so
     * they throw NullPointerException after clears() until initStatics runs again.
     */
    private static int[] constants;

    static {
        // Registration runs before initStatics, so it still happens if building the tables throws.
        Static.regClass(105);
        initStatics();
    }

    /**
     * The constants must exist before any constructor runs. Calling this again rebuilds them and
     * replaces entries with an empty list, which drops entries already collected. It is also the
     * way back from clears().
     */
    public static void initStatics() {
        initConstants();
        entries = new ServerLink5();
    }

    /**
     * The variant is taken from constants[0..6] by connectFlags. Any other flag value leaves
     * variant at 0. serverId stays 0, secure stays false and owner stays null.
     */
    public RemoteSync2(byte connectFlags, int modeCode, String serverKind, int connectedIndex) {
        switch (connectFlags) {
            case 0: {
                // The cast to short wraps any table value above 32767.
                this.variant = (short)constants[0];
                "".length();
                if ((((0xFD ^ 0xB6) << " ".length() ^ 104 + 154 - 157 + 66) & (0xDD ^ 0xAC ^ " ".length() << ("   ".length() << " ".length()) ^ -" ".length())) > 0) {
                    throw null;
                }
                break;
            }
            case 1: {
                this.variant = (short)constants[1];
                "".length();
                if (((0xF8 ^ 0xAD) & ~(0x7A ^ 0x2F)) < 0) {
                    throw null;
                }
                break;
            }
            case 2: {
                this.variant = (short)constants[2];
                "".length();
                if (-"   ".length() >= 0) {
                    throw null;
                }
                break;
            }
            case 3: {
                this.variant = (short)constants[3];
                "".length();
                if (" ".length() << " ".length() <= 0) {
                    throw null;
                }
                break;
            }
            case 4: {
                this.variant = (short)constants[4];
                "".length();
                if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                    throw null;
                }
                break;
            }
            case 5: {
                this.variant = (short)constants[5];
                "".length();
                if (-(0x16 ^ 0x13) >= 0) {
                    throw null;
                }
                break;
            }
            case 6: {
                this.variant = (short)constants[6];
                break;
            }
        }
        // The name is stored as given, and null is accepted.
        this.name = serverKind;
        this.kind = modeCode;
        this.index = connectedIndex;
    }

    /**
     * The variant follows the same 0..6 mapping as the other constructor. The session is then
     * bound by id, so Session.current() must not be null here.
     */
    public RemoteSync2(int sessionId, byte connectFlags, String serverKind, boolean protocolSecure) {
        this.serverId = sessionId;
        this.secure = protocolSecure;
        switch (connectFlags) {
            case 0: {
                this.variant = (short)constants[0];
                "".length();
                if ("   ".length() < 0) {
                    throw null;
                }
                break;
            }
            case 1: {
                this.variant = (short)constants[1];
                "".length();
                if ((0x32 ^ 0x37) <= 0) {
                    throw null;
                }
                break;
            }
            case 2: {
                this.variant = (short)constants[2];
                "".length();
                if (-" ".length() > " ".length() << " ".length()) {
                    throw null;
                }
                break;
            }
            case 3: {
                this.variant = (short)constants[3];
                "".length();
                if (((0x72 ^ 0x1D ^ (0x5E ^ 0x51) << (" ".length() << " ".length())) & ((0xA3 ^ 0xA8) << "   ".length() ^ (0x29 ^ 0x22) ^ -" ".length())) >= " ".length()) {
                    throw null;
                }
                break;
            }
            case 4: {
                this.variant = (short)constants[4];
                "".length();
                if (" ".length() > " ".length()) {
                    throw null;
                }
                break;
            }
            case 5: {
                this.variant = (short)constants[5];
                "".length();
                if (-"   ".length() >= 0) {
                    throw null;
                }
                break;
            }
            case 6: {
                this.variant = (short)constants[6];
                break;
            }
        }
        this.name = serverKind;
        // The current session is reused directly. Other ids are looked up in World.
        if (intsEqual(sessionId, Player.current().id)) {
            this.owner = Player.current();
            "".length();
            if (" ".length() == 0) {
                throw null;
            }
        } else {
            this.owner = World.findPlayer(sessionId);
        }
    }

    /**
     * Rebinds every stored entry except the one for the current session to whatever
     * World.findPlayer returns now. Entries for the current session keep their existing binding.
     */
    public static void refreshSessions() {
        // constants[7] is 0, so the scan starts at the first element.
        int i = constants[7];
        "".length();
        if (" ".length() >= "   ".length()) {
            return;
        }
        // The size is read on every pass, so elements added during the loop are also visited.
        while (!intAtLeast(i, World.remoteSyncs.size())) {
            RemoteSync2 existing;
            if (intsDiffer((existing = (RemoteSync2)World.remoteSyncs.elementAt(i)).serverId, Player.current().id)) {
                existing.owner = World.findPlayer(existing.serverId);
            }
            ++i;
        }
    }

    /**
     * Only the first entry whose serverId matches is cleared, and the method returns at once.
     * Later duplicates with the same id keep their session. If nothing matches, nothing changes.
     */
    public static void clearSession(int sessionToClear) {
        int j = constants[7];
        "".length();
        if (-"  ".length() > 0) {
            return;
        }
        while (!intAtLeast(j, World.remoteSyncs.size())) {
            final RemoteSync2 currentEntry;
            if (intsEqual((currentEntry = (RemoteSync2)World.remoteSyncs.elementAt(j)).serverId, sessionToClear)) {
                currentEntry.owner = null;
                return;
            }
            ++j;
        }
    }

    /**
     * Blocking fetch of the bulletin, the entry list and the server list. Each pass waits,
     * connects, optionally sends the handshake, then reads a fixed sequence of lines. Any failure
     * leaves done set, so the loop tries again on the next pass.
     */
    public static void runConnection() {
        "".length();
        if ((((0x66 ^ 0x79) << " ".length() ^ (0xC7 ^ 0xA8)) & (69 + 46 - 53 + 89 ^ (0x47 ^ 0x24) << " ".length() ^ -" ".length())) != 0) {
            return;
        }
        // Retries while the flag is set; it is cleared once the server lists are loaded.
        while (!isZero(RemoteSync2.done ? 1 : 0)) {
            try {
                // This is shown on every pass until the handshake has been sent at least once.
                if (isZero(RemoteSync2.greeted ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }

                // The wait comes before the connection, so even the first attempt is delayed by
                // 3120 ms (about 3.1 s).
                Thread.sleep(3120L);
                // The host is decrypted again on each pass. A failure here is caught by the outer
                // catch and retried without any dialog.
                String hostKey = StringDecoder.pairsToString(new byte[] { (byte) constants[7], (byte) constants[10], (byte) constants[7], (byte) constants[13], (byte) constants[7], (byte) constants[10], (byte) constants[7], (byte) constants[18], (byte) constants[7], (byte) constants[21], (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[27], (byte) constants[7], (byte) constants[13] });
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(new byte[] { (byte) constants[7], (byte) constants[31], (byte) constants[7], (byte) constants[32], (byte) constants[7], (byte) constants[33], (byte) constants[7], (byte) constants[34], (byte) constants[7], (byte) constants[35], (byte) constants[7], (byte) constants[31], (byte) constants[7], (byte) constants[36], (byte) constants[7], (byte) constants[37], (byte) constants[7], (byte) constants[39], (byte) constants[7], (byte) constants[42], (byte) constants[7], (byte) constants[34], (byte) constants[7], (byte) constants[10], (byte) constants[7], (byte) constants[49], (byte) constants[7], (byte) constants[52], (byte) constants[7], (byte) constants[55], (byte) constants[7], (byte) constants[58], (byte) constants[7], (byte) constants[34], (byte) constants[7], (byte) constants[63], (byte) constants[7], (byte) constants[66], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[72], (byte) constants[7], (byte) constants[34], (byte) constants[7], (byte) constants[77], (byte) constants[7], (byte) constants[77] }));
                int port = constants[80];
                // try-with-resources closes the socket at the end of every pass, including passes
                // that throw.
                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream out = socket.getOutputStream();
                    // Autoflush is on because constants[9] is 1. Without it the println would sit
                    // in the buffer while readLine blocks waiting for a reply.
                    PrintWriter pw = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[9] != 0);
                    InputStream in = socket.getInputStream();
                    BufferedReader br = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, so the request is sent on every pass.
                    RemoteSync2.authenticated = constants[7] != 0;
                    if (isZero(RemoteSync2.authenticated ? 1 : 0)) {
                        pw.println(LobbyScreen.handshake);
                        // constants[9] is 1, so this sets greeted to true.
                        RemoteSync2.greeted = constants[9] != 0;
                    }
                    // If the server closes the stream, readLine returns null and trim() throws.
                    // That lands in the inner catch and shows the connection error.
                    String reply = br.readLine().trim();
                    String replyKey = StringDecoder.pairsToString(new byte[] { (byte) constants[7], (byte) constants[27], (byte) constants[7], (byte) constants[81], (byte) constants[7], (byte) constants[72], (byte) constants[7], (byte) constants[27], (byte) constants[7], (byte) constants[81], (byte) constants[7], (byte) constants[13], (byte) constants[7], (byte) constants[10], (byte) constants[7], (byte) constants[24] });
                    String replyData = StringDecoder.pairsToString(new byte[] { (byte) constants[7], (byte) constants[49], (byte) constants[7], (byte) constants[82], (byte) constants[7], (byte) constants[83], (byte) constants[7], (byte) constants[84], (byte) constants[7], (byte) constants[83], (byte) constants[7], (byte) constants[85], (byte) constants[7], (byte) constants[86], (byte) constants[7], (byte) constants[87], (byte) constants[7], (byte) constants[88], (byte) constants[7], (byte) constants[34], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[77] });
                    // The trimmed first line must match the decrypted expected reply exactly. The
                    // result is kept for later passes.
                    RemoteSync2.authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, replyData));
                    if (isNonZero(RemoteSync2.authenticated ? 1 : 0)) {
                        // The reply lines must arrive in this order: header, line count, that many
                        // body lines, footer, server line, entry line. Reading them in any other
                        // order shifts every later field.
                        String header = br.readLine();
                        // A non-numeric count throws NumberFormatException, which is handled as a
                        // connection error. A count of 0 or less gives an empty body.
                        int lineCount = Integer.parseInt(br.readLine());
                        StringBuffer body = new StringBuffer();
                        int j = constants[7];
                        "".length();
                        if (("   ".length() << (0x75 ^ 0x2 ^ (0x40 ^ 0x79) << " ".length()) & ("   ".length() << (82 + 104 - 154 + 109 ^ (0x74 ^ 0x65) << "   ".length()) ^ -" ".length())) >= " ".length()) {
                            return;
                        }
                        while (!intAtLeast(j, lineCount)) {
                            // A null line is appended as the text "null".
                            StringBuffer current = body.append(br.readLine());
                            String suffixKey = StringDecoder.pairsToString(new byte[] { (byte) constants[7], (byte) constants[30], (byte) constants[7], (byte) constants[89], (byte) constants[7], (byte) constants[81], (byte) constants[7], (byte) constants[90], (byte) constants[7], (byte) constants[58], (byte) constants[7], (byte) constants[10], (byte) constants[7], (byte) constants[89], (byte) constants[7], (byte) constants[91] });
                            String suffixData = StringDecoder.pairsToString(new byte[] { (byte) constants[7], (byte) constants[92], (byte) constants[7], (byte) constants[93], (byte) constants[7], (byte) constants[21], (byte) constants[7], (byte) constants[94], (byte) constants[7], (byte) constants[10], (byte) constants[7], (byte) constants[63], (byte) constants[7], (byte) constants[55], (byte) constants[7], (byte) constants[35], (byte) constants[7], (byte) constants[95], (byte) constants[7], (byte) constants[13], (byte) constants[7], (byte) constants[96], (byte) constants[7], (byte) constants[77] });
                            // Every body line is followed by the same decrypted suffix. For
                            // example, 3 lines give line1+s+line2+s+line3+s.
                            current.append(StringDecoder.decryptBlowfish(suffixKey, suffixData));
                            "".length();
                            ++j;
                        }
                        String footer = br.readLine();
                        String serverLine = br.readLine();
                        String entryLine = br.readLine();
                        String listKey = StringDecoder.pairsToString(new byte[] { (byte) constants[7], (byte) constants[21], (byte) constants[7], (byte) constants[30], (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[97], (byte) constants[7], (byte) constants[30], (byte) constants[7], (byte) constants[13], (byte) constants[7], (byte) constants[98], (byte) constants[7], (byte) constants[58] });
                        // The entry line and the server line are split with the same decrypted
                        // separator.
                        String[] entryParts = Network.split(entryLine, StringDecoder.decryptBlowfish(listKey, StringDecoder.pairsToString(new byte[] { (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[49], (byte) constants[7], (byte) constants[99], (byte) constants[7], (byte) constants[35], (byte) constants[7], (byte) constants[39], (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[31], (byte) constants[7], (byte) constants[37], (byte) constants[7], (byte) constants[97], (byte) constants[7], (byte) constants[92], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[77] })));
                        // The overlay is cleared before the server list is parsed, so it stays
                        // cleared even if parsing fails.
                        GameCanvas.overlay = null;
                        try {
                            String serverListKey = StringDecoder.pairsToString(new byte[] { (byte) constants[7], (byte) constants[21], (byte) constants[7], (byte) constants[30], (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[97], (byte) constants[7], (byte) constants[30], (byte) constants[7], (byte) constants[13], (byte) constants[7], (byte) constants[98], (byte) constants[7], (byte) constants[58] });
                            String[] servers = Network.split(serverLine, StringDecoder.decryptBlowfish(serverListKey, StringDecoder.pairsToString(new byte[] { (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[49], (byte) constants[7], (byte) constants[99], (byte) constants[7], (byte) constants[35], (byte) constants[7], (byte) constants[39], (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[31], (byte) constants[7], (byte) constants[37], (byte) constants[7], (byte) constants[97], (byte) constants[7], (byte) constants[92], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[77] })));
                            // These five arrays are parallel, and position i in each describes the
                            // same server. They are replaced before filling, so a parse failure
                            // leaves them partly filled.
                            UpdateMidlet.entryNames = new String[servers.length];
                            UpdateMidlet.entryPaths = new String[servers.length];
                            UpdateMidlet.entrySizes = new short[servers.length];
                            UpdateMidlet.entryFlags = new byte[servers.length];
                            UpdateMidlet.entryIndices = new int[servers.length];
                            int index = constants[7];
                            "".length();
                            if (null != null) {
                                return;
                            }
                            while (!intAtLeast(index, servers.length)) {
                                String serverText = servers[index].trim();
                                String fieldKey = StringDecoder.pairsToString(new byte[] { (byte) constants[7], (byte) constants[100], (byte) constants[7], (byte) constants[10], (byte) constants[7], (byte) constants[90], (byte) constants[7], (byte) constants[98], (byte) constants[7], (byte) constants[30], (byte) constants[7], (byte) constants[10], (byte) constants[7], (byte) constants[72], (byte) constants[7], (byte) constants[27] });
                                String fieldData = StringDecoder.pairsToString(new byte[] { (byte) constants[7], (byte) constants[58], (byte) constants[7], (byte) constants[101], (byte) constants[7], (byte) constants[82], (byte) constants[7], (byte) constants[27], (byte) constants[7], (byte) constants[30], (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[102], (byte) constants[7], (byte) constants[103], (byte) constants[7], (byte) constants[104], (byte) constants[7], (byte) constants[88], (byte) constants[7], (byte) constants[30], (byte) constants[7], (byte) constants[77] });
                                String[] fields = Network.split(serverText, StringDecoder.decryptBlowfish(fieldKey, fieldData));
                                // Each server needs at least four fields: 0, 1, 2, 3
                                // (constants[7], [9], [11], [12]). Fewer fields throw
                                // ArrayIndexOutOfBoundsException into the load error handler.
                                UpdateMidlet.entryNames[index] = fields[constants[7]];
                                UpdateMidlet.entryPaths[index] = fields[constants[9]];
                                // The size must fit a short (-32768..32767) and the flag must fit
                                // a byte (-128..127). Anything else throws NumberFormatException.
                                UpdateMidlet.entrySizes[index] = Short.parseShort(fields[constants[11]]);
                                UpdateMidlet.entryFlags[index] = Byte.parseByte(fields[constants[12]]);
                                // This keeps the original list position, so it can still be found
                                // after the arrays are reordered.
                                UpdateMidlet.entryIndices[index] = index;
                                ++index;
                            }
                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // The bulletin gets its three lines only after the whole body has been
                            // read, so a failure earlier adds nothing.
                            MainScreen2.messages.addElement(header);
                            MainScreen2.messages.addElement(body.toString());
                            MainScreen2.messages.addElement(footer);
                            int k = constants[7];
                            "".length();
                            if (" ".length() << (" ".length() << " ".length()) == " ".length()) {
                                return;
                            }
                            while (!intAtLeast(k, entryParts.length)) {
                                // Entries are trimmed before they are stored, so surrounding spaces
                                // from the server are dropped.
                                RemoteSync2.entries.addElement(entryParts[k].trim());
                                ++k;
                            }

                            // The screens are saved and rebuilt only after every server parsed.
                            UpdateMidlet.saveIndex();
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            // constants[7] is 0, so this sets done to false and ends the loop
                            // after this pass.
                            RemoteSync2.done = constants[7] != 0;
                        } catch (Exception e1) {
                            // This is a load failure after a valid handshake. done stays true, so
                            // the whole exchange repeats after the delay.
                            String loadErrorKey = StringDecoder.pairsToString(new byte[] { (byte) constants[7], (byte) constants[97], (byte) constants[7], (byte) constants[91], (byte) constants[7], (byte) constants[72], (byte) constants[7], (byte) constants[91], (byte) constants[7], (byte) constants[97], (byte) constants[7], (byte) constants[72], (byte) constants[7], (byte) constants[98], (byte) constants[7], (byte) constants[21] });
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(loadErrorKey, StringDecoder.pairsToString(new byte[] { (byte) constants[7], (byte) constants[106], (byte) constants[7], (byte) constants[42], (byte) constants[7], (byte) constants[98], (byte) constants[7], (byte) constants[89], (byte) constants[7], (byte) constants[107], (byte) constants[7], (byte) constants[74], (byte) constants[7], (byte) constants[52], (byte) constants[7], (byte) constants[108], (byte) constants[7], (byte) constants[55], (byte) constants[7], (byte) constants[109], (byte) constants[7], (byte) constants[98], (byte) constants[7], (byte) constants[84], (byte) constants[7], (byte) constants[110], (byte) constants[7], (byte) constants[13], (byte) constants[7], (byte) constants[13], (byte) constants[7], (byte) constants[58], (byte) constants[7], (byte) constants[13], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[74], (byte) constants[7], (byte) constants[83], (byte) constants[7], (byte) constants[111], (byte) constants[7], (byte) constants[92], (byte) constants[7], (byte) constants[39], (byte) constants[7], (byte) constants[107], (byte) constants[7], (byte) constants[37], (byte) constants[7], (byte) constants[85], (byte) constants[7], (byte) constants[30], (byte) constants[7], (byte) constants[100], (byte) constants[7], (byte) constants[49], (byte) constants[7], (byte) constants[102], (byte) constants[7], (byte) constants[55], (byte) constants[7], (byte) constants[39], (byte) constants[7], (byte) constants[108], (byte) constants[7], (byte) constants[109], (byte) constants[7], (byte) constants[13], (byte) constants[7], (byte) constants[87], (byte) constants[7], (byte) constants[52], (byte) constants[7], (byte) constants[89], (byte) constants[7], (byte) constants[52], (byte) constants[7], (byte) constants[107], (byte) constants[7], (byte) constants[111], (byte) constants[7], (byte) constants[33], (byte) constants[7], (byte) constants[84], (byte) constants[7], (byte) constants[77] })));
                            "".length();
                            if ("   ".length() <= -" ".length()) {
                                return;
                            }
                        }
                        "".length();
                        if (" ".length() << " ".length() > " ".length() << " ".length()) {
                            return;
                        }
                    } else {
                        // On a rejected handshake the next line is shown as the error text, and
                        // the loop retries.
                        GameCanvas.showPrompt(br.readLine());
                    }
                } catch (Exception ex) {
                    // Any read, parse or socket failure lands here. done is unchanged, so the loop
                    // retries.
                    ex.printStackTrace();
                    String connectErrorKey = StringDecoder.pairsToString(new byte[] { (byte) constants[7], (byte) constants[30], (byte) constants[7], (byte) constants[21], (byte) constants[7], (byte) constants[98], (byte) constants[7], (byte) constants[18], (byte) constants[7], (byte) constants[89], (byte) constants[7], (byte) constants[27], (byte) constants[7], (byte) constants[10], (byte) constants[7], (byte) constants[21] });
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.pairsToString(new byte[] { (byte) constants[7], (byte) constants[31], (byte) constants[7], (byte) constants[109], (byte) constants[7], (byte) constants[103], (byte) constants[7], (byte) constants[124], (byte) constants[7], (byte) constants[42], (byte) constants[7], (byte) constants[103], (byte) constants[7], (byte) constants[99], (byte) constants[7], (byte) constants[100], (byte) constants[7], (byte) constants[88], (byte) constants[7], (byte) constants[106], (byte) constants[7], (byte) constants[97], (byte) constants[7], (byte) constants[34], (byte) constants[7], (byte) constants[21], (byte) constants[7], (byte) constants[98], (byte) constants[7], (byte) constants[123], (byte) constants[7], (byte) constants[34], (byte) constants[7], (byte) constants[89], (byte) constants[7], (byte) constants[18], (byte) constants[7], (byte) constants[108], (byte) constants[7], (byte) constants[96], (byte) constants[7], (byte) constants[120], (byte) constants[7], (byte) constants[110], (byte) constants[7], (byte) constants[95], (byte) constants[7], (byte) constants[74], (byte) constants[7], (byte) constants[94], (byte) constants[7], (byte) constants[95], (byte) constants[7], (byte) constants[83], (byte) constants[7], (byte) constants[120], (byte) constants[7], (byte) constants[91], (byte) constants[7], (byte) constants[52], (byte) constants[7], (byte) constants[120], (byte) constants[7], (byte) constants[88], (byte) constants[7], (byte) constants[58], (byte) constants[7], (byte) constants[35], (byte) constants[7], (byte) constants[79], (byte) constants[7], (byte) constants[37], (byte) constants[7], (byte) constants[108], (byte) constants[7], (byte) constants[58], (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[85], (byte) constants[7], (byte) constants[35], (byte) constants[7], (byte) constants[106], (byte) constants[7], (byte) constants[13], (byte) constants[7], (byte) constants[39], (byte) constants[7], (byte) constants[121], (byte) constants[7], (byte) constants[55], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[87], (byte) constants[7], (byte) constants[81], (byte) constants[7], (byte) constants[123], (byte) constants[7], (byte) constants[100], (byte) constants[7], (byte) constants[95], (byte) constants[7], (byte) constants[21], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[77], (byte) constants[7], (byte) constants[77] })));
                }
            } catch (Exception e) {
                // Failures outside the socket block, such as an interrupted sleep or a host
                // decryption error, are retried silently.
                continue;
            }
            "".length();
            if (" ".length() << " ".length() > " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
    }

    /**
     * 131 precomputed ints. They serve as loop starts, field indices, flag values and byte values
     * for Codec.decodePairs. Each (byte) cast keeps only the low 8 bits.
     */
    private static void initConstants() {
        constants = new int[131];
        constants[0] = (34 + 27 - -74 + 0 << " ".length()) + (160 + 388 - 101 + 20) - ((0x7C ^ 0x41) << " ".length()) + (" ".length() << (0x9A ^ 0x9F));
        constants[1] = 571 + 86 - 247 + 181 << " ".length();
        constants[2] = 198 + 1051 - 602 + 534;
        constants[3] = 139 + 131 - 108 + 225 + (75 + 42 - -51 + 87 << " ".length()) - (178 + 121 - 125 + 33 << (" ".length() << " ".length())) + (122 + 54 - 45 + 156 << " ".length());
        constants[4] = 220 + 541 - 578 + 462;
        constants[5] = 47 + 11 - 18 + 129 << (" ".length() << " ".length());
        constants[6] = (127 + 69 - 75 + 16 << (" ".length() << " ".length())) + (1044 + 284 - 1107 + 850) - ((0x77 ^ 0x54) << (0xAE ^ 0xAB)) + (80 + 132 - 154 + 97 << (" ".length() << " ".length()));
        // x & ~x for x = 16 gives 0. This is the start index used by every loop, and it is also
        // false in the done assignment.
        constants[7] = " ".length() << (" ".length() << (" ".length() << " ".length())) & ~(" ".length() << (" ".length() << (" ".length() << " ".length())));
        constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // 1 serves as true for autoflush and greeted, and as field index 1.
        constants[9] = " ".length();
        constants[10] = 0x87 ^ 0xA4 ^ (0x11 ^ 0x14) << (" ".length() << " ".length());
        // 1 << 1 = 2, used as the third field index.
        constants[11] = " ".length() << " ".length();
        // 3, used as the fourth field index.
        constants[12] = "   ".length();
        constants[13] = (0x8F ^ 0x96) << " ".length();
        constants[14] = " ".length() << (" ".length() << " ".length());
        constants[15] = (0x21 ^ 0x10) << " ".length() ^ (0xF6 ^ 0x91);
        constants[16] = "   ".length() << " ".length();
        constants[17] = 82 + 15 - 84 + 174 ^ (0xA9 ^ 0x86) << (" ".length() << " ".length());
        constants[18] = (0x3B ^ 0x4A ^ (0x75 ^ 0x54) << " ".length()) << " ".length();
        constants[19] = " ".length() << "   ".length();
        constants[20] = 0x46 ^ 0x4F;
        constants[21] = (0xA2 ^ 0xBB) << (" ".length() << " ".length());
        constants[22] = (0x82 ^ 0x87) << " ".length();
        constants[23] = 0x94 ^ 0x9F;
        constants[24] = 0x73 ^ 0x40;
        constants[25] = "   ".length() << (" ".length() << " ".length());
        constants[26] = 0x46 ^ 0x2B ^ "   ".length() << (0x3D ^ 0x38);
        constants[27] = (0x48 ^ 0x35 ^ (0x54 ^ 0x67) << " ".length()) << " ".length();
        constants[28] = (0x98 ^ 0x9F) << " ".length();
        constants[29] = 8 ^ 7;
        constants[30] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[31] = 0xD4 ^ 0x87;
        constants[32] = 0xCE ^ 0xC1 ^ (0x6B ^ 0x48) << " ".length();
        constants[33] = 0x4B ^ 0;
        constants[34] = 0xC6 ^ 0xA7 ^ (0x18 ^ 0x13) << " ".length();
        constants[35] = (7 ^ 2) << (" ".length() << (" ".length() << " ".length()));
        constants[36] = (0x7E ^ 0x49) << " ".length();
        constants[37] = (0x76 ^ 0x43) << " ".length();
        constants[38] = (0x2B ^ 0x2C) << (" ".length() << " ".length()) ^ (8 ^ 5);
        constants[39] = (61 + 11 - -24 + 73 ^ (0x3D ^ 0x12) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[40] = (0xE ^ 7) << " ".length();
        constants[41] = 0x49 ^ 0x22 ^ (0x77 ^ 0x78) << "   ".length();
        constants[42] = 0xEC ^ 0xAB;
        constants[43] = ((0x3D ^ 4) << " ".length() ^ (0xD6 ^ 0xA1)) << (" ".length() << " ".length());
        constants[44] = 0x1B ^ 0x68 ^ (0x26 ^ 0x15) << " ".length();
        constants[45] = (0xBB ^ 0xB0) << " ".length();
        constants[46] = 0xC5 ^ 0xB0 ^ (0x33 ^ 2) << " ".length();
        constants[47] = "   ".length() << "   ".length();
        constants[48] = 0x6F ^ 0x76;
        constants[49] = (0x71 ^ 0x28 ^ (0x37 ^ 0x16) << " ".length()) << (" ".length() << " ".length());
        constants[50] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x5B ^ 0x46)) << " ".length();
        constants[51] = 0x3B ^ 0x20;
        constants[52] = (0xA8 ^ 0x93 ^ (0x65 ^ 0x76) << " ".length()) << (" ".length() << " ".length());
        constants[53] = (0x4A ^ 0x4D) << (" ".length() << " ".length());
        constants[54] = 0x78 ^ 0x65;
        constants[55] = 0xCE ^ 0xA3;
        constants[56] = (0x48 ^ 0x19 ^ (0x6B ^ 0x44) << " ".length()) << " ".length();
        constants[57] = 0xAB ^ 0xB4;
        constants[58] = ((0xD7 ^ 0xC0) << "   ".length() ^ 24 + 96 - -57 + 4) << (" ".length() << " ".length());
        constants[59] = " ".length() << (0xBC ^ 0xB9);
        constants[60] = (0x8F ^ 0x88) << (" ".length() << (" ".length() << " ".length())) ^ (0x35 ^ 0x64);
        constants[61] = (8 ^ 0x19) << " ".length();
        constants[62] = 0x69 ^ 0x4A;
        constants[63] = " ".length() << ("   ".length() << " ".length()) ^ (0xB0 ^ 0x9F);
        constants[64] = ((0x9E ^ 0x8F) << " ".length() ^ (0x4D ^ 0x66)) << (" ".length() << " ".length());
        constants[65] = (0x8F ^ 0xA2) << (" ".length() << " ".length()) ^ 29 + 92 - 83 + 107;
        constants[66] = 155 + 14 - 136 + 140 ^ (0x66 ^ 5) << " ".length();
        constants[67] = (0xD8 ^ 0xA9 ^ (0x90 ^ 0xA1) << " ".length()) << " ".length();
        constants[68] = 0x75 ^ 0x18 ^ (9 ^ 0x2C) << " ".length();
        constants[69] = (0x34 ^ 0x21) << (" ".length() << " ".length()) ^ (0x9B ^ 0xA8);
        constants[70] = ((0x6B ^ 0x74) << (" ".length() << " ".length()) ^ (0x37 ^ 0x4E)) << "   ".length();
        constants[71] = 0x13 ^ 0x68 ^ (0x52 ^ 0x7B) << " ".length();
        constants[72] = (0x5F ^ 0x58) << "   ".length();
        constants[73] = (41 + 131 - 3 + 0 ^ (0x8E ^ 0xA1) << (" ".length() << " ".length())) << " ".length();
        constants[74] = 0xEE ^ 0xC5;
        constants[75] = (40 + 130 - 142 + 111 ^ " ".length() << (0x7C ^ 0x7B)) << (" ".length() << " ".length());
        constants[76] = 0xC8 ^ 0xA3 ^ (0x7B ^ 0x58) << " ".length();
        constants[77] = 236 + 65 - 191 + 143 ^ "   ".length() << ("   ".length() << " ".length());
        constants[78] = ("   ".length() ^ (0x28 ^ 0x2D) << (" ".length() << " ".length())) << " ".length();
        constants[79] = (0x34 ^ 1) << " ".length() ^ (0xC8 ^ 0x8D);
        constants[80] = 651 + 1123 - 1688 + 1673 + (236 + 301 - 461 + 239 << " ".length()) - (405 + 581 - 546 + 241 << " ".length()) + (78 + 973 - 723 + 825 << " ".length()) << " ".length();
        constants[81] = (0x59 ^ 0x68) << " ".length();
        constants[82] = (0x25 ^ 0x2C) << "   ".length();
        constants[83] = 0x56 ^ 0x25;
        constants[84] = 0x61 ^ 0x32 ^ (0x37 ^ 0x38) << " ".length();
        constants[85] = (0xD ^ 0x60) << " ".length() ^ 116 + 174 - 284 + 169;
        constants[86] = (0x30 ^ 0x1D) << " ".length();
        constants[87] = 85 + 25 - -76 + 59 ^ (0x4C ^ 0x65) << (" ".length() << " ".length());
        constants[88] = 0xCC ^ 0x83;
        constants[89] = 0x9C ^ 0xAD;
        constants[90] = 4 ^ 0x65;
        constants[91] = 0x57 ^ 0x6E;
        constants[92] = ((0xB2 ^ 0x95) << (" ".length() << " ".length()) ^ 76 + 14 - 85 + 140) << "   ".length();
        constants[93] = (0x6F ^ 0x44) << " ".length();
        constants[94] = 206 + 200 - 361 + 162 ^ (0x1F ^ 0x44) << " ".length();
        constants[95] = (0xF7 ^ 0xC6 ^ (0xAE ^ 0xA5) << " ".length()) << " ".length();
        constants[96] = 87 + 127 - 106 + 135 ^ (0xE ^ 0x5D) << " ".length();
        constants[97] = "   ".length() << (" ".length() << " ".length()) ^ (0x54 ^ 0x6D);
        constants[98] = (0xB3 ^ 0xA4) << " ".length() ^ (0x50 ^ 0x1D);
        constants[99] = (247 + 147 - 295 + 150 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[100] = 0xEF ^ 0x80 ^ (0x9B ^ 0x9E) << " ".length();
        constants[101] = " ".length() ^ (7 ^ 0x26) << " ".length();
        constants[102] = (0x3F ^ 0x2C) << (" ".length() << " ".length()) ^ (0x9A ^ 0xA7);
        constants[103] = 0x31 ^ 0x70;
        constants[104] = (0x7D ^ 0x72) << "   ".length();
        constants[105] = (195 + 175 - 253 + 84 ^ (0x2E ^ 0x4F) << " ".length()) << "   ".length();
        constants[106] = (0x4D ^ 0x4A) << (0x9E ^ 0x9B) ^ 49 + 135 - 136 + 89;
        constants[107] = " ".length() << "   ".length() ^ (0x27 ^ 0x76);
        constants[108] = 0x2C ^ 0x7B;
        constants[109] = ((0x6B ^ 0x6E) << "   ".length() ^ (0x34 ^ 0x21)) << " ".length();
        constants[110] = (0x6D ^ 0x4C) << " ".length();
        constants[111] = (0x49 ^ 0x72) << " ".length();
        constants[112] = (0x6E ^ 0x73) << " ".length();
        constants[113] = " ".length() << (" ".length() << " ".length()) ^ (0x9C ^ 0xA3);
        constants[114] = (0x2F ^ 0x14 ^ (0xAF ^ 0xA2) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[115] = (0xB4 ^ 0xAB) << " ".length();
        constants[116] = 0xBA ^ 0x85;
        constants[117] = " ".length() << ("   ".length() << " ".length());
        constants[118] = (0x2D ^ 0x2A ^ (0x1C ^ 0x17) << " ".length()) << (" ".length() << " ".length());
        constants[119] = (0x4B ^ 0x44) << "   ".length() ^ (0x87 ^ 0xBA);
        constants[120] = (" ".length() << "   ".length() ^ (0x65 ^ 0x4E)) << " ".length();
        constants[121] = (" ".length() << (5 ^ 2) ^ 38 + 1 - -59 + 67) << " ".length();
        constants[122] = (0xB ^ 0x18) << (" ".length() << " ".length());
        constants[123] = ((0x29 ^ 0x32) << " ".length() ^ (0x98 ^ 0x87)) << " ".length();
        constants[124] = (0x8B ^ 0x8C) << (" ".length() << (" ".length() << " ".length()));
        constants[125] = 139 + 56 - 140 + 152 ^ (0xB ^ 0x2E) << (" ".length() << " ".length());
        constants[126] = (0x2A ^ 0x3D) << (" ".length() << " ".length());
        constants[127] = 0xE ^ 0x53;
        constants[128] = (0x19 ^ 0x48 ^ (0x87 ^ 0xB8) << " ".length()) << " ".length();
        constants[129] = (0x1B ^ 0x3A) << " ".length() ^ (9 ^ 0x14);
        constants[130] = "   ".length() << ((0x77 ^ 0x68) << (" ".length() << " ".length()) ^ (0x32 ^ 0x4B));
    }

    private static boolean intsEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean intAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean intsDiffer(final int n, final int n2) {
        return n != n2;
    }

    /**
     * Resets every static to its initial state, including the constant table. After this call,
     * runConnection, both constructors and entries.addElement throw until initStatics runs again.
     */
    public static void clears() {
        RemoteSync2.done = false;
        RemoteSync2.authenticated = false;
        RemoteSync2.entries = null;
        RemoteSync2.greeted = false;
        RemoteSync2.constants = null;
    }
}
