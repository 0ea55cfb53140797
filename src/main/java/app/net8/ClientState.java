/*
 * Keeps a list of client tabs with a wrapping selection cursor, a list of distinct names, and a
 * loop that loads start-up data from a server. A shared instance is created lazily: its
 * constructor adds four tabs built from the Resources text tables and then fills each one, and
 * updateItem and addItem add more tabs later. syncWithServer keeps opening a connection, sends the
 * handshake and checks the first reply line. When that line matches, it reads a title, a counted
 * body, a footer, an entry table and an entry list, and passes them to UpdateMidlet, MainScreen2
 * and GameCanvas. Every method reads the static constants table, so initStatics must run before
 * any use, and it must run again after clears sets that table to null.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds per-instance tab state (items, names, selectedIndex) beside static state shared by the
 * class and the network loop. resetInstance and clears drop the shared instance, so the next
 * getInstance builds a fresh set of tabs.
 */
public final class ClientState {
    /**
     * Ordered tabs that selectedIndex points into. The constructor puts four tabs at positions 0
     * to 3, and addItem only appends after them, so those four keep their positions.
     */
    public ServerLink5 items = new ServerLink5();
    /**
     * Shared instance returned by getInstance. It stays null until the first call, and again after
     * resetInstance or clears.
     */
    private static ClientState instance;
    /**
     * Starts at constants[1], which is 0, so this initializer needs the static block to have
     * filled constants before any instance is built. It is not range-checked, and getSelected uses
     * it directly as a list index.
     */
    public int selectedIndex = constants[1];
    public static boolean firstFlag;
    public static boolean secondFlag;
    public static boolean thirdFlag;
    public static boolean fourthFlag;
    /**
     * Each string appears at most once in names when it is added through addName, because addName
     * skips values that are already present. removeName and containsName rely on that.
     */
    public ServerLink5 names = new ServerLink5();
    /**
     * Loop condition of syncWithServer. Only a pass that reads and applies every server line sets
     * it true, and clears sets it back to false.
     */
    public static boolean finished;
    /**
     * Each session first sets this false, then sets it to whether the first reply line matched the
     * expected string.
     */
    public static boolean authenticated;
    /**
     * Gets the trimmed entries of the last line the server sends after its table. initStatics
     * replaces it with an empty list and clears sets it to null.
     */
    public static ServerLink5 remoteEntries;
    /**
     * Set true once the handshake has been written. After that, each later pass of syncWithServer
     * skips showWaiting at the top of the loop.
     */
    public static boolean resendPending;
    /**
     * Table of ints used as indexes, counts, flags and byte values throughout the class. It is
     * null until initConstants runs and null again after clears, and any method reading it in that
     * state throws NullPointerException.
     */
    private static int[] constants;

    static {
        // Runs once when the class loads, before initStatics, so the registration happens before
        // the constants exist.
        Static.regClass(142);
        // Must run in the static block so that the instance field initializer for selectedIndex,
        // and every constructor step, can already index constants.
        initStatics();
    }

    /**
     * Rebuilds the constants table and replaces remoteEntries with a new empty list. Calling it
     * again after clears makes the class usable again, and it drops any entries gathered earlier.
     */
    public static void initStatics() {
        // Has to come before anything else here, because the list creation and every later method
        // read the table.
        initConstants();
        remoteEntries = new ServerLink5();
    }

    /**
     * Moves the cursor one tab forward and wraps to the first tab. With four tabs, index 3 becomes
     * 4, and 4 is past size minus 1 (which is 3), so the cursor goes back to 0.
     */
    public final void next() {
        this.selectedIndex += constants[0];
        // The check uses a strict greater-than against the last valid index, so index 3 of four
        // tabs is kept and only 4 wraps. With an empty list, size minus 1 is -1, so any index
        // wraps to 0.
        if (isAfter(this.selectedIndex, this.items.size() - constants[0])) {
            this.selectedIndex = constants[1];
        }
    }

    /**
     * Moves the cursor one tab back and wraps to the last tab. From 0 it goes to -1, which is
     * negative, so with four tabs it becomes 3.
     */
    public final void previous() {
        this.selectedIndex -= constants[0];
        // With an empty list this sets the cursor to -1, and getSelected would then fail on that
        // index.
        if (isNegative(this.selectedIndex)) {
            this.selectedIndex = this.items.size() - constants[0];
        }
    }

    /**
     * Sets the cursor directly with no bounds check. The caller must pass a valid position in
     * items before getSelected is used.
     */
    public final void setSelectedIndex(int n) {
        this.selectedIndex = n;
    }

    /**
     * Puts the cursor on the position that items.indexOf reports for tab. The result is stored
     * unchecked, so a tab that is not in items leaves whatever indexOf returns for a missing
     * element.
     */
    public final void selectItem(ServerLink tab) {
        this.selectedIndex = this.items.indexOf(tab);
    }

    /**
     * Points the cursor at the newest tab, which is the one addItem appended last. On an empty
     * list it becomes -1.
     */
    public final void selectLast() {
        this.selectedIndex = this.items.size() - constants[0];
    }

    /**
     * Creates the shared instance on the first call, or the first call after resetInstance or
     * clears, and returns the same object until then.
     */
    public static ClientState getInstance() {
        // The assignment and the return happen in one expression, so the new object is both stored
        // and returned.
        return isNull(instance) ? ClientState.instance = new ClientState() : instance;
    }

    /**
     * Adds four tabs, titled with element 0 of each Resources tab-text table, then looks each one
     * up again by that title and adds text lines to it. Each line is one decoded prefix followed
     * by a later element of the same table.
     */
    public ClientState() {
        // The second arguments are constants[1], constants[0], constants[2] and constants[3],
        // which evaluate to 0, 1, 3 and 4 in that order.
        this.items.addElement(new ServerLink(Resources.firstTabTexts[constants[1]],
                constants[1]));
        this.items.addElement(new ServerLink(Resources.secondTabTexts[constants[1]],
                constants[0]));
        this.items.addElement(new ServerLink(Resources.thirdTabTexts[constants[1]],
                constants[2]));
        this.items.addElement(new ServerLink(Resources.fourthTabTexts[constants[1]],
                constants[3]));
        // The lookup must follow the four addElement calls, because findItem only searches items.
        // It returns the first tab whose host equals this text, so the four titles must differ for
        // each tab to get its own lines.
        final ServerLink thirdTab = this.findItem(Resources.thirdTabTexts[constants[1]]);
        // Every text line in this constructor starts with the same prefix, decoded from the same
        // two pair arrays. Only the Resources element appended after it changes.
        final StringBuilder sb = new StringBuilder(StringDecoder.decryptBlowfish(
                StringDecoder.pairsToString(new byte[] {
                        (byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[7],
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                        (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[5] }),
                StringDecoder.pairsToString(new byte[] {
                        (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26],
                        (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28],
                        (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[29],
                        (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
                        (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[36],
                        (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42] })));
        // constants[0] is 1, so the first line of the third tab ends with thirdTabTexts[1].
        sb.append(Resources.thirdTabTexts[constants[0]]);
        // The StringBuilder is turned into a String before addAll. The third tab gets its lines in
        // the order element 1, element 2, element 3.
        thirdTab.addAll(String.valueOf(sb));
        // constants[6] is 2, so this second line ends with thirdTabTexts[2].
        thirdTab.addAll(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(
                StringDecoder.pairsToString(new byte[] {
                        (byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[7],
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                        (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[5] }),
                StringDecoder.pairsToString(new byte[] {
                        (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26],
                        (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28],
                        (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[29],
                        (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
                        (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[36],
                        (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42] })))
                .append(Resources.thirdTabTexts[constants[6]])));
        // constants[2] is 3, so this third line ends with thirdTabTexts[3]. The table must
        // therefore hold at least four elements, or this throws ArrayIndexOutOfBoundsException.
        thirdTab.addAll(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(
                StringDecoder.pairsToString(new byte[] {
                        (byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[7],
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                        (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[5] }),
                StringDecoder.pairsToString(new byte[] {
                        (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26],
                        (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28],
                        (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[29],
                        (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
                        (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[36],
                        (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42] })))
                .append(Resources.thirdTabTexts[constants[2]])));
        // The second, fourth and first tabs each get one line, using element 1 of their own table.
        // If any of these lookups returned null, the following addAll would throw
        // NullPointerException.
        final ServerLink secondTab = this.findItem(Resources.secondTabTexts[constants[1]]);
        secondTab.addAll(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(
                StringDecoder.pairsToString(new byte[] {
                        (byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[7],
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                        (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[5] }),
                StringDecoder.pairsToString(new byte[] {
                        (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26],
                        (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28],
                        (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[29],
                        (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
                        (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[36],
                        (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42] })))
                .append(Resources.secondTabTexts[constants[0]])));
        // Same pattern for the fourth tab: the shared prefix followed by fourthTabTexts[1].
        final ServerLink fourthTab = this.findItem(Resources.fourthTabTexts[constants[1]]);
        fourthTab.addAll(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(
                StringDecoder.pairsToString(new byte[] {
                        (byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[7],
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                        (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[5] }),
                StringDecoder.pairsToString(new byte[] {
                        (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26],
                        (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28],
                        (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[29],
                        (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
                        (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[36],
                        (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42] })))
                .append(Resources.fourthTabTexts[constants[0]])));
        // The first tab is filled last, but its position in items stays 0, because the filling
        // order does not change the list order.
        final ServerLink firstTab = this.findItem(Resources.firstTabTexts[constants[1]]);
        firstTab.addAll(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(
                StringDecoder.pairsToString(new byte[] {
                        (byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[7],
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                        (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[5] }),
                StringDecoder.pairsToString(new byte[] {
                        (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26],
                        (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28],
                        (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[29],
                        (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
                        (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[36],
                        (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42] })))
                .append(Resources.firstTabTexts[constants[0]])));
    }

    /**
     * Scans items from index 0 and returns the first ServerLink whose host equals the argument, or
     * null when none does. With duplicate hosts only the earliest one is returned. updateItem uses
     * the null result to decide whether to create a tab.
     */
    public final ServerLink findItem(final String anotherString) {
        int i = constants[1];
        "".length();
        if (2 <= 1) {
            return null;
        }
        // The loop stops once i reaches items.size(), so an empty list gives null at once.
        while (!isAtOrPast(i, items.size())) {
            final ServerLink feedClient;
            // equals is called on the tab's host, not on the argument. A null argument therefore
            // just fails to match every tab, and the method returns null.
            if (isNonZero((((ServerLink) (feedClient = (ServerLink) items
                    .elementAt(i))).host.equals(anotherString)) ? 1 : 0)) {
                return feedClient;
            }
            ++i;
        }
        return null;
    }

    /**
     * Finds the tab whose host equals s, creating and appending one through addItem if none
     * exists, and then passes s2 and s3 to its appendEncoded. Repeated calls with the same s reuse
     * one tab instead of adding duplicates.
     */
    public final void updateItem(final String s, final String s2,
            final String s3) {
        ServerLink addItem;
        // The result of findItem is assigned and tested in one step. Only a null result leads to
        // addItem.
        if (isNull(addItem = this.findItem(s))) {
            addItem = this.addItem(s);
        }
        // This runs for found and new tabs alike, so a new tab gets its hint line (when hints are
        // on) before this appended content.
        addItem.appendEncoded(s2, s3);
    }

    /**
     * Returns the tab at the cursor. A cursor outside 0 to size minus 1, such as -1 after previous
     * on an empty list, makes elementAt throw.
     */
    public final ServerLink getSelected() {
        return (ServerLink) this.items.elementAt(this.selectedIndex);
    }

    /**
     * Builds a tab with host s and second argument constants[6], which is 2, and appends it after
     * all existing tabs. selectedIndex is left unchanged, so the caller must move the cursor
     * itself, for example with selectLast.
     */
    public final ServerLink addItem(final String s) {
        final ServerLink feedClient = new ServerLink(s, constants[6]);
        // Adds the hint line only when GameCanvas.hintsDisabled is false. The boolean is turned
        // into 1 or 0 and tested for zero.
        if (isZero(GameCanvas.hintsDisabled ? 1 : 0)) {
            // The hint line is a decoded prefix followed by Resources.newTabText. It goes in
            // before the tab joins items.
            feedClient.addAll(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(
                    StringDecoder.pairsToString(new byte[] {
                            (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[44],
                            (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[15],
                            (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[7],
                            (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[47] }),
                    StringDecoder.pairsToString(new byte[] {
                            (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[46],
                            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9],
                            (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[49],
                            (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[47],
                            (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[44],
                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[42] })))
                    .append(Resources.newTabText)));
        }
        // Appends at the end, so earlier positions, including the constructor's four tabs, keep
        // their indexes.
        this.items.addElement(feedClient);
        return feedClient;
    }

    /**
     * Appends s to names unless an equal string is already there. That keeps names free of
     * duplicates, so removeName only ever needs to remove one element.
     */
    public final void addName(final String s) {
        int i = constants[1];
        "".length();
        if (-1 > 2) {
            return;
        }
        // Linear scan. The loop ends when i reaches names.size(), and an empty list falls straight
        // through to the append.
        while (!isAtOrPast(i, this.names.size())) {
            // Elements are cast to String and compared with equals. A null s matches nothing and
            // is appended, while a null element already stored would throw here.
            if (isNonZero((((String) this.names.elementAt(i)).equals(s)) ? 1
                    : 0)) {
                // A match returns at once, so a duplicate is ignored without any change.
                return;
            }
            ++i;
        }
        // Reached only when no stored string equals s.
        this.names.addElement(s);
    }

    /**
     * Reports whether names holds a string equal to s, using the same scan as addName.
     */
    public final boolean containsName(final String s) {
        int i = constants[1];
        "".length();
        if (null != null) {
            return ((49 ^ 55 ^ (52 ^ 49) << (0 << 1)) & (42 ^ 9 ^ (92 ^ 85)
                    << (0 << 1) ^ -1)) != 0x0;
        }
        while (!isAtOrPast(i, this.names.size())) {
            if (isNonZero((((String) this.names.elementAt(i)).equals(s)) ? 1
                    : 0)) {
                // constants[0] is 1, so this returns true on the first match.
                return constants[0] != 0;
            }
            ++i;
        }
        // constants[1] is 0, so this returns false when the scan ends with no match, including on
        // an empty list.
        return constants[1] != 0;
    }

    /**
     * Removes the first string equal to the argument and stops. If the name is absent, names is
     * left unchanged.
     */
    public final void removeName(final String anotherString) {
        int i = constants[1];
        "".length();
        if (" ".length() <= 0) {
            return;
        }
        // The scan stops at the first match, so if duplicates were placed in the public names list
        // by other code, only the earliest one is removed.
        while (!isAtOrPast(i, this.names.size())) {
            if (isNonZero((((String) this.names.elementAt(i)).equals(anotherString)) ? 1
                    : 0)) {
                // Removal happens inside the loop, but the immediate return means the shifted
                // indexes after it are never visited.
                this.names.removeElementAt(i);
                return;
            }
            ++i;
        }
    }

    /**
     * Drops the shared instance but leaves every static flag and list alone, unlike clears. The
     * next getInstance then builds four fresh tabs.
     */
    public static void resetInstance() {
        ClientState.instance = null;
    }

    // Reconnects every few seconds until finished is set; each session reads a title,
    // a counted block of lines, a footer, the entry list and the catalogue.
    public static void syncWithServer() {
        // There is no retry limit: the loop keeps running until a pass sets finished. Each pass
        // opens its own connection, and any failure leads to another attempt after the next sleep.
        while (isZero(ClientState.finished ? 1 : 0)) {
            try {
                // showWaiting runs only before the first handshake. After resendPending turns true
                // it is skipped on every retry.
                if (isZero(ClientState.resendPending ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // Waits 3120 ms before every attempt, the first one included. An interrupt during
                // this sleep is caught by the outermost catch and the loop simply goes on.
                Thread.sleep(3120L);
                // packChars and packChars2 are used only to build the host string passed to
                // SocketFactory.open.
                final String packChars = StringDecoder.pairsToString(new byte[] {
                        (byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[52],
                        (byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[53],
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[21],
                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[52] });
                final String packChars2 = StringDecoder.pairsToString(new byte[] {
                        (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[55],
                        (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[56],
                        (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[54],
                        (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[59],
                        (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[61],
                        (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[5],
                        (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[66],
                        (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[50],
                        (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[76],
                        (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[82],
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[56],
                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42] });
                // Computed again on each pass. It becomes the first argument of
                // SocketFactory.open.
                final String decryptBlowfish = StringDecoder.decryptBlowfish(packChars, packChars2);
                // Taken from the constants table and passed as the second argument of
                // SocketFactory.open.
                final int i = constants[90];
                // try-with-resources closes the socket when the pass ends, whether it succeeded or
                // threw. Failures while opening or reading go to the catch of this try.
                try (final Socket socket = SocketFactory.open(decryptBlowfish, i)) {
                    // constants[0] is 1, so autoflush is on, and println sends the handshake at
                    // once. Without the flush, the readLine that follows could wait forever for a
                    // reply to data that was never sent.
                    final PrintWriter printWriter = new PrintWriter(
                            new OutputStreamWriter(socket.getOutputStream(),
                                    StandardCharsets.UTF_8),
                            constants[0] != 0);
                    // Both directions use UTF-8, so the server's lines are decoded with the same
                    // charset the handshake is encoded in.
                    final BufferedReader bufferedReader = new BufferedReader(
                            new InputStreamReader(socket.getInputStream(),
                                    StandardCharsets.UTF_8));
                    // Each session opens a new connection, so the login line is sent on every
                    // session.
                    ClientState.authenticated = (constants[1] != 0);
                    // Because authenticated was just set false, this branch always runs. It then
                    // marks resendPending, which changes only the showWaiting check at the top of
                    // later passes.
                    if (isZero(ClientState.authenticated ? 1 : 0)) {
                        printWriter.println(LobbyScreen.handshake);
                        ClientState.resendPending = (constants[0] != 0);
                    }
                    // A closed stream makes readLine return null, and trim then throws
                    // NullPointerException, which the outer catch handles like any connection
                    // failure.
                    final String trim = bufferedReader.readLine().trim();
                    // authenticated is assigned the result of the comparison and tested in the
                    // same expression. A mismatch leaves it false and takes the else branch.
                    if (ClientState.authenticated = trim.equals(StringDecoder.decryptBlowfish(
                            StringDecoder.pairsToString(new byte[] {
                                    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[45],
                                    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12],
                                    (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[52],
                                    (byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[21] }),
                            StringDecoder.pairsToString(new byte[] {
                                    (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[91],
                                    (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[51],
                                    (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[93],
                                    (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[36],
                                    (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[56],
                                    (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[42] })))) {
                        final String infoTitle = bufferedReader.readLine();
                        // Number of body lines that follow. Text that is not numeric, or a null
                        // line, throws before the inner try, so it is handled by the outer catch.
                        // A count of 0 or less reads no body lines and leaves the body empty.
                        final int int1 = Integer.parseInt(bufferedReader.readLine());
                        // Collects the body. Every line read gets the decoded separator after it,
                        // the last one included. With a count of 3 the body is L1, sep, L2, sep,
                        // L3, sep.
                        final StringBuffer sb = new StringBuffer();
                        int j = constants[1];
                        // Reads exactly int1 lines. If the server sends fewer, the next readLine
                        // blocks or returns null, and a null is added to the body as text.
                        while (!isAtOrPast(j, int1)) {
                            sb.append(bufferedReader.readLine());
                            sb.append(StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[] {
                                            (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[47],
                                            (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[15],
                                            (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[5],
                                            (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[43] }),
                                    StringDecoder.pairsToString(new byte[] {
                                            (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[95],
                                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[96],
                                            (byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[76],
                                            (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[57],
                                            (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[52],
                                            (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[42] })));
                            "".length();
                            ++j;
                        }
                        // After the body come three more lines in a fixed order: footer, entry
                        // table, entry list. All are read before any parsing, so a failure in the
                        // table still leaves the stream fully read for this pass.
                        final String line = bufferedReader.readLine();
                        final String line2 = bufferedReader.readLine();
                        final String line3 = bufferedReader.readLine();
                        // Only the third line is split here, before the inner try. The table line
                        // is split inside the try with the same decoded delimiter.
                        final String[] split = Network.split(line3, StringDecoder.decryptBlowfish(
                                StringDecoder.pairsToString(new byte[] {
                                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[28],
                                        (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[46],
                                        (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[52],
                                        (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[50] }),
                                StringDecoder.pairsToString(new byte[] {
                                        (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[63],
                                        (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[57],
                                        (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[21],
                                        (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[59],
                                        (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[33],
                                        (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[42] })));
                        // Cleared before the table is parsed, so the overlay is gone even when the
                        // parse then fails and a prompt is shown.
                        GameCanvas.overlay = null;
                        try {
                            // Splits the table line into records, one per entry. Each record is
                            // later split into four fields.
                            final String[] split3 = Network.split(line2, StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[] {
                                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[28],
                                            (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[46],
                                            (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[52],
                                            (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[50] }),
                                    StringDecoder.pairsToString(new byte[] {
                                            (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[63],
                                            (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[57],
                                            (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[21],
                                            (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[59],
                                            (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[33],
                                            (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[42] })));
                            // The five UpdateMidlet arrays run in parallel and are sized to the
                            // record count, so index n2 in every array describes the same record.
                            // They are replaced here, before any field is parsed.
                            UpdateMidlet.entryNames = new String[split3.length];
                            UpdateMidlet.entryPaths = new String[split3.length];
                            UpdateMidlet.entrySizes = new short[split3.length];
                            UpdateMidlet.entryFlags = new byte[split3.length];
                            UpdateMidlet.entryIndices = new int[split3.length];
                            String[] split4;
                            int n2;
                            for (n2 = constants[1], "".length(); !isAtOrPast(
                                    n2, split3.length); ++n2) {
                                // Each record is trimmed before its fields are split, so spaces
                                // around a record do not reach the name field.
                                final String trim2 = split3[n2].trim();
                                // Splits a record with a second decoded delimiter. Fields 0 to 3
                                // must all be present, or a missing index throws
                                // ArrayIndexOutOfBoundsException, which leads to the catch below.
                                split4 = Network.split(trim2, StringDecoder.decryptBlowfish(
                                        StringDecoder.pairsToString(new byte[] {
                                                (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[5],
                                                (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[44],
                                                (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[5],
                                                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12] }),
                                        StringDecoder.pairsToString(new byte[] {
                                                (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[99],
                                                (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[12],
                                                (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[21],
                                                (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[101],
                                                (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[49],
                                                (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[42] })));
                                // Field 0 goes to entryNames and field 1 to entryPaths, both kept
                                // as text without further checks.
                                UpdateMidlet.entryNames[n2] = split4[constants[1]];
                                UpdateMidlet.entryPaths[n2] = split4[constants[0]];
                                // Field 2 must fit in a short. A value such as 40000 is above
                                // 32767, so parseShort throws NumberFormatException, the inner
                                // catch shows its prompt and finished stays false.
                                UpdateMidlet.entrySizes[n2] = Short
                                        .parseShort(split4[constants[6]]);
                                // Field 3 is parsed as a byte and must lie between -128 and 127,
                                // with the same failure path as the size field.
                                UpdateMidlet.entryFlags[n2] = Byte
                                        .parseByte(split4[constants[2]]);
                                // Each entry records its own position in the table, so record 2
                                // gets index 2.
                                UpdateMidlet.entryIndices[n2] = n2;
                            }
                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again. The three info elements are appended as title, joined body and
                            // footer, in that order.
                            MainScreen2.messages.addElement(infoTitle);
                            // Stored between the title and the footer, as one string made of all
                            // body lines and their separators.
                            MainScreen2.messages.addElement(sb.toString());
                            MainScreen2.messages.addElement(line);
                            int l;
                            // Appends the trimmed entries of the third line to remoteEntries,
                            // after any entries it already holds, keeping the order the server
                            // sent.
                            for ("".length(), l = constants[1]; !isAtOrPast(
                                    l, split.length); ++l) {
                                ClientState.remoteEntries
                                        .addElement(split[l].trim());
                            }

                            // These calls run only after every array slot and all three messages
                            // are filled, and in this order. An exception from any of them is
                            // caught below, shows the same prompt as a parse failure, and leaves
                            // finished false.
                            UpdateMidlet.saveIndex();
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            // constants[0] is 1, so this assigns true, and the loop ends after a
                            // full load.
                            ClientState.finished = (constants[0] != 0);
                        } catch (Exception ex) {
                            // Any exception from the table parse or the calls after it lands here.
                            // The loop then sleeps and tries again on a new connection, where the
                            // title, body, footer and table are read again.
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[] {
                                            (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[43],
                                            (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[43],
                                            (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[18],
                                            (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[9] }),
                                    StringDecoder.pairsToString(new byte[] {
                                            (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[61],
                                            (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[47],
                                            (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[30],
                                            (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[27],
                                            (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[105],
                                            (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[51],
                                            (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[52],
                                            (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[50],
                                            (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[82],
                                            (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[92],
                                            (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[33],
                                            (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[39],
                                            (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[93],
                                            (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[7],
                                            (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[100],
                                            (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[60],
                                            (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[105],
                                            (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[36],
                                            (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[47],
                                            (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[39],
                                            (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[26],
                                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[42] })));
                        }
                    } else {
                        // On a mismatch the next line from the server is shown as the prompt, and
                        // the loop retries after the sleep, sending the handshake again.
                        GameCanvas.showPrompt(bufferedReader.readLine());
                    }
                } catch (Exception ex2) {
                    // Handles a failed connection, a closed stream, a bad body count and any other
                    // failure outside the inner try. The stack trace is printed, a fixed decoded
                    // prompt is shown, and the loop retries.
                    ex2.printStackTrace();
                    // The prompt text comes from the same StringDecoder steps as every other fixed
                    // string in this class.
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(
                            StringDecoder.pairsToString(new byte[] {
                                    (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[9],
                                    (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[53],
                                    (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[12],
                                    (byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[9] }),
                            StringDecoder.pairsToString(new byte[] {
                                    (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[105],
                                    (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[117],
                                    (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[101],
                                    (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[7],
                                    (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[104],
                                    (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[56],
                                    (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[44],
                                    (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[56],
                                    (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[53],
                                    (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[98],
                                    (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[106],
                                    (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[30],
                                    (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[97],
                                    (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[31],
                                    (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[66],
                                    (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[49],
                                    (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[57],
                                    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[59],
                                    (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[50],
                                    (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[93],
                                    (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[104],
                                    (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[60],
                                    (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[69],
                                    (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[36],
                                    (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[116],
                                    (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[97],
                                    (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[82],
                                    (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42] })));
                }
            } catch (Exception ex4) {
            }
        }
    }

    /**
     * Rebuilds all 124 entries of the table on each call, each from string lengths, shifts and
     * XORs. The entries used above as counts and indexes evaluate to 0, 1, 2, 3 and 4.
     */
    private static void initConstants() {
        // A new array is assigned, so a reference to the old table held elsewhere keeps its old
        // values.
        ClientState.constants = new int[124];
        // The length of a one-space string, so constants[0] is 1. The class uses it as the step
        // size, as the value true, and as the second element of each text table.
        ClientState.constants[0] = " ".length();
        // 0x2a XOR 0x49 is 0x63, and 0x63 AND NOT 0x63 is 0, so the whole expression is 0.
        // constants[1] is therefore the start index for every scan and the value false.
        ClientState.constants[1] = (0x2a ^ 0x49) & ~(0 ^ 0x63) & ~((0xfc ^ 0xc1) & ~(0x9a ^ 0xa7));
        // The length of a three-space string, 3. It is used as the fourth tab's table element
        // index and as the byte field index in table records.
        ClientState.constants[2] = "   ".length();
        // 1 shifted left by (1 shifted left by 1), which is 1 << 2, or 4. It is the second
        // constructor argument of the fourth tab.
        ClientState.constants[3] = " ".length() << (" ".length() << " ".length());
        ClientState.constants[4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ClientState.constants[5] = 0x95 ^ 0xa2;
        // 1 << 1, which is 2. It is the second argument of tabs made by addItem and the index of
        // the size field in table records.
        ClientState.constants[6] = " ".length() << " ".length();
        ClientState.constants[7] = 0x14 ^ 0x71;
        ClientState.constants[8] = (0xa7 ^ 0xb2) << " ".length() ^ (7 ^ 0x28);
        ClientState.constants[9] = (0xb7 ^ 0xae) << (" ".length() << " ".length());
        ClientState.constants[10] = "   ".length() << " ".length();
        ClientState.constants[11] = 0x28 ^ 0x2f;
        ClientState.constants[12] = (0x77 ^ 0x6c) << " ".length();
        ClientState.constants[13] = " ".length() << "   ".length();
        ClientState.constants[14] = (0x7b ^ 0x46) << " ".length() ^ (0x6a ^ 0x19);
        ClientState.constants[15] = 0xa5 ^ 0xc4;
        ClientState.constants[16] = ((0x41 ^ 0x58) << (" ".length() << " ".length()) ^ (0x6d ^ 0xc)) << " ".length();
        ClientState.constants[17] = 37 + 48 - -17 + 45 ^ (0x68 ^ 0x7b) << "   ".length();
        ClientState.constants[18] = (0xc7 ^ 0x98 ^ (0x26 ^ 0x2d) << "   ".length()) << "   ".length();
        ClientState.constants[19] = "   ".length() << (" ".length() << " ".length());
        ClientState.constants[20] = 144 + 168 - 309 + 172 ^ (0x28 ^ 0x79) << " ".length();
        ClientState.constants[21] = (0xcf ^ 0xc0) << (" ".length() << (" ".length() << " ".length())) ^ 152 + 8 - 34 + 69;
        ClientState.constants[22] = (0x9a ^ 0x9d) << " ".length();
        ClientState.constants[23] = "   ".length() << (0x1e ^ 0x1b) ^ (0xd6 ^ 0xb9);
        ClientState.constants[24] = "   ".length() << "   ".length();
        ClientState.constants[25] = (110 + 30 - 2 + 35 ^ (0x7d ^ 0x52) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        ClientState.constants[26] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x53 ^ 8);
        ClientState.constants[27] = 0x77 ^ 0x20;
        ClientState.constants[28] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ClientState.constants[29] = ((0xb4 ^ 0xa1) << (" ".length() << " ".length()) ^ (0xd6 ^ 0xbb)) << " ".length();
        ClientState.constants[30] = 0x3e ^ 0x15;
        ClientState.constants[31] = ((0x67 ^ 0x74) << (" ".length() << " ".length()) ^ (0x5c ^ 0x33)) << " ".length();
        ClientState.constants[32] = (7 ^ 0x1e) << (" ".length() << " ".length()) ^ (0xa ^ 0x7f);
        ClientState.constants[33] = (0xf3 ^ 0x80 ^ (0x9c ^ 0xa3) << " ".length()) << "   ".length();
        ClientState.constants[34] = ((0x70 ^ 0x7d) << " ".length() ^ (0xa3 ^ 0xb0)) << " ".length();
        ClientState.constants[35] = 0x92 ^ 0x81;
        ClientState.constants[36] = 0x58 ^ 0x15 ^ (0x8b ^ 0x8c) << (" ".length() << " ".length());
        ClientState.constants[37] = (119 + 128 - 172 + 62 ^ (0xa7 ^ 0x84) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        ClientState.constants[38] = 82 + 108 - 161 + 106 ^ (0x7b ^ 0x32) << " ".length();
        ClientState.constants[39] = 0xe ^ 0x57;
        ClientState.constants[40] = (86 + 61 - 100 + 110 ^ (0xd4 ^ 0x9f) << " ".length()) << " ".length();
        ClientState.constants[41] = 7 ^ 0x10;
        ClientState.constants[42] = 0xb9 ^ 0x84;
        ClientState.constants[43] = 0x49 ^ 0x70;
        ClientState.constants[44] = 0xd6 ^ 0xb5;
        ClientState.constants[45] = (0x60 ^ 0x51) << " ".length();
        ClientState.constants[46] = 0x2e ^ 0x41 ^ (0x12 ^ 0x3f) << " ".length();
        ClientState.constants[47] = 0xa0 ^ 0x91;
        ClientState.constants[48] = (0x3b ^ 0) << " ".length();
        ClientState.constants[49] = 0xc8 ^ 0x87;
        ClientState.constants[50] = (0xf8 ^ 0xb5 ^ " ".length() << ("   ".length() << " ".length()))
                << (" ".length() << " ".length());
        ClientState.constants[51] = (0x17 ^ 0x7c) << " ".length() ^ 8 + 67 - -6 + 74;
        ClientState.constants[52] = (0x2a ^ 0x33) << " ".length();
        ClientState.constants[53] = (65 + 176 - 100 + 36 ^ (0xc7 ^ 0x86) << " ".length()) << " ".length();
        ClientState.constants[54] = 0x11 ^ 0x42;
        ClientState.constants[55] = 0xe2 ^ 0xab;
        ClientState.constants[56] = "   ".length() ^ (0xab ^ 0xb6) << (" ".length() << " ".length());
        ClientState.constants[57] = (0xa6 ^ 0xa3) << (" ".length() << (" ".length() << " ".length()));
        ClientState.constants[58] = (0x2b ^ 0x72 ^ (0x1a ^ 0x2d) << " ".length()) << " ".length();
        ClientState.constants[59] = ((0x54 ^ 0x2d) << " ".length() ^ 153 + 23 - -20 + 3) << " ".length();
        ClientState.constants[60] = ((0xa8 ^ 0xbd) << "   ".length() ^ 123 + 128 - 82 + 20) << (" ".length() << " ".length());
        ClientState.constants[61] = "   ".length() << "   ".length() ^ (0x3d ^ 0x62);
        ClientState.constants[62] = 0xbf ^ 0xa6;
        ClientState.constants[63] = (8 ^ 0x13) << (" ".length() << " ".length());
        ClientState.constants[64] = (0x3c ^ 1 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        ClientState.constants[65] = 0x36 ^ 0xf ^ (0x88 ^ 0x99) << " ".length();
        ClientState.constants[66] = (0x5c ^ 0x41) << (" ".length() << " ".length());
        ClientState.constants[67] = (0x18 ^ 0x1f) << (" ".length() << " ".length());
        ClientState.constants[68] = (0xb ^ 0x38) << " ".length() ^ (0x2d ^ 0x56);
        ClientState.constants[69] = (0x91 ^ 0x9a) << (" ".length() << " ".length()) ^ (0x85 ^ 0xc4);
        ClientState.constants[70] = ((0x61 ^ 0x26) << " ".length() ^ 38 + 73 - 92 + 110) << " ".length();
        ClientState.constants[71] = 0x8d ^ 0x92;
        ClientState.constants[72] = " ".length() << (0x8d ^ 0xc4 ^ (0xf ^ 0x1c) << (" ".length() << " ".length()));
        ClientState.constants[73] = 0x7b ^ 0x5a;
        ClientState.constants[74] = (0x28 ^ 0x39) << " ".length();
        ClientState.constants[75] = (0x4f ^ 0x74) << " ".length() ^ (0xed ^ 0xb8);
        ClientState.constants[76] = 146 + 155 - 142 + 54 ^ (0xde ^ 0x83) << " ".length();
        ClientState.constants[77] = (0xd5 ^ 0xc4 ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        ClientState.constants[78] = 86 + 32 - 9 + 42 ^ (0x5c ^ 5) << " ".length();
        ClientState.constants[79] = 148 + 144 - 114 + 69 ^ (0x87 ^ 0xa0) << (" ".length() << " ".length());
        ClientState.constants[80] = (0x92 ^ 0x81) << " ".length();
        ClientState.constants[81] = 0x1c ^ 0x3b;
        ClientState.constants[82] = 0xb ^ 0x5e ^ (0xaf ^ 0xb6) << " ".length();
        ClientState.constants[83] = (0x4e ^ 0x4b) << "   ".length();
        ClientState.constants[84] = 0x64 ^ 0x4d;
        ClientState.constants[85] = ((0x41 ^ 0x5a) << " ".length() ^ (0x7a ^ 0x59)) << " ".length();
        ClientState.constants[86] = (0xd6 ^ 0xbb ^ (0x80 ^ 0xb3) << " ".length()) << (" ".length() << " ".length());
        ClientState.constants[87] = 32 + 42 - -62 + 35 ^ (0xcf ^ 0x8c) << " ".length();
        ClientState.constants[88] = (165 + 153 - 174 + 69 ^ (0x19 ^ 0x78) << " ".length()) << " ".length();
        ClientState.constants[89] = 0x29 ^ 6;
        ClientState.constants[90] = 3214 + 1692 - 4068 + 2495 << " ".length();
        ClientState.constants[91] = (0x4c ^ 0x45) << "   ".length();
        ClientState.constants[92] = 1 ^ 0x72;
        ClientState.constants[93] = 0x61 ^ 0x14;
        ClientState.constants[94] = ((0x81 ^ 0x9a) << (" ".length() << " ".length()) ^ (0x7c ^ 0x3d)) << " ".length();
        ClientState.constants[95] = (0x58 ^ 0x73) << " ".length();
        ClientState.constants[96] = 0x44 ^ 0x3d;
        ClientState.constants[97] = (0x68 ^ 0x47 ^ " ".length() << "   ".length()) << " ".length();
        ClientState.constants[98] = 0x74 ^ 9 ^ (0x5d ^ 0x58) << "   ".length();
        ClientState.constants[99] = (0x84 ^ 0x93) << (" ".length() << " ".length()) ^ (0x97 ^ 0x88);
        ClientState.constants[100] = 0xb4 ^ 0xc5;
        ClientState.constants[101] = 3 ^ 0x42;
        ClientState.constants[102] = (0x8f ^ 0x80) << "   ".length();
        ClientState.constants[103] = (0x1b ^ 0x10) << "   ".length();
        ClientState.constants[104] = 0x41 ^ 0x28;
        ClientState.constants[105] = ((0xa ^ 0x35) << (" ".length() << " ".length()) ^ 41 + 147 - 102 + 107) << " ".length();
        ClientState.constants[106] = (0x9d ^ 0xbc) << " ".length();
        ClientState.constants[107] = (0x44 ^ 0x59) << " ".length();
        ClientState.constants[108] = 0xdd ^ 0xba ^ (0x9e ^ 0x89) << (" ".length() << " ".length());
        ClientState.constants[109] = ((0x4e ^ 0x67) << " ".length() ^ (0x47 ^ 0x1a)) << (" ".length() << " ".length());
        ClientState.constants[110] = (31 + 118 - 124 + 142 ^ (0x2d ^ 0x3a) << "   ".length()) << " ".length();
        ClientState.constants[111] = 0x5d ^ 0x62;
        ClientState.constants[112] = " ".length() << ("   ".length() << " ".length());
        ClientState.constants[113] = (0x80 ^ 0xbf) << (" ".length() << " ".length()) ^ 19 + 69 - -41 + 56;
        ClientState.constants[114] = (0x61 ^ 0x44) << " ".length();
        ClientState.constants[115] = ((0x41 ^ 0x56) << (" ".length() << " ".length()) ^ (0xc0 ^ 0x8f))
                << (" ".length() << " ".length());
        ClientState.constants[116] = ((0x5f ^ 0x56) << "   ".length() ^ (0xe1 ^ 0x80)) << " ".length();
        ClientState.constants[117] = (0x48 ^ 0x4f) << (" ".length() << (" ".length() << " ".length()));
        ClientState.constants[118] = 0x2d ^ 0x76;
        ClientState.constants[119] = (0x30 ^ 0x41 ^ (1 ^ 0x32) << " ".length()) << (" ".length() << " ".length());
        ClientState.constants[120] = 236 + 149 - 363 + 217 ^ (9 ^ 0x50) << " ".length();
        ClientState.constants[121] = ((0x7f ^ 0x56) << (" ".length() << " ".length()) ^ 70 + 119 - 160 + 110) << " ".length();
        ClientState.constants[122] = (0xb2 ^ 0xbd) << (" ".length() << " ".length()) ^ (0xdb ^ 0xb8);
        ClientState.constants[123] = "   ".length() << (0xc7 ^ 0xc2);
    }

    /**
     * Loop-exit test used by every scan in this class: a scan stops once the index reaches the
     * list size.
     */
    private static boolean isAtOrPast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Strict greater-than, so next wraps only after the index passes the last valid position.
     */
    private static boolean isAfter(final int n, final int n2) {
        return n > n2;
    }

    /**
     * Null test used by getInstance and updateItem to decide whether to create an object.
     */
    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Used with a boolean turned into 1 or 0, so it returns true exactly when that boolean was
     * true.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * The counterpart of isNonZero: returns true exactly when the boolean behind the 1 or 0 was
     * false.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Only previous uses this, to detect stepping back past position 0.
     */
    private static boolean isNegative(final int n) {
        return n < 0;
    }

    /**
     * Resets the class to its unloaded state: the instance goes, the flags become false, and
     * remoteEntries and the constants table become null. initStatics must run before any instance
     * is built or any method here is called again.
     */
    public static void clears() {
        // Same effect as resetInstance, so the next getInstance builds new tabs, but only after
        // constants has been restored.
        ClientState.instance = null;
        ClientState.firstFlag = false;
        ClientState.secondFlag = false;
        ClientState.thirdFlag = false;
        ClientState.fourthFlag = false;
        // With finished false again, a later syncWithServer call loops until it completes a full
        // load.
        ClientState.finished = false;
        ClientState.authenticated = false;
        // After this, remoteEntries stays null until initStatics creates a new list, so a load
        // that reaches the entry loop would throw before that.
        ClientState.remoteEntries = null;
        ClientState.resendPending = false;
        // Cleared last. Every instance method and syncWithServer read this table and throw
        // NullPointerException until initConstants runs again.
        ClientState.constants = null;
    }

}
