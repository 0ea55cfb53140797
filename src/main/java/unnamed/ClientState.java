/*
 * Keeps a list of labelled tabs with a current position, a list of unique names, and a loop that
 * fetches announcements, a catalog and a server list from a remote host. The constructor builds
 * four fixed tabs from the Assets arrays and gives each some intro text. find, put and add look
 * tabs up by label or create them, and the select methods move index around the list, wrapping at
 * both ends. pollServer repeats rounds of wait, connect, handshake and read until one round has
 * stored the catalog in MainMidlet, three entries in Announcements and the trimmed server names in
 * servers. Every member reads the constants table, which the static initializer fills through
 * cinitclone before anything else runs; clears sets the table and all static state back to null or
 * false.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ClientState
{
    /**
     * Ordered list of ConnectionClient tabs. index points into it, and the select methods wrap
     * index around its size.
     */
    public SessionClient3 tabs;
    /**
     * Shared instance built on the first getInstance call. reset and clears set it back to null,
     * so the next call builds a new one with fresh tabs and an empty name list.
     */
    private static ClientState instance;
    /**
     * Position of the current tab in tabs, read by getCurrent. It starts at constants[1], which is
     * 0, so the first tab is current.
     */
    public int index;
    /**
     * This flag and the three below are only set back to false by clears; no other member of this
     * class reads or writes them.
     */
    public static boolean loaded;
    public static boolean started;
    public static boolean closing;
    public static boolean paused;
    /**
     * Names with no duplicates, kept that way by addUnique. contains and removeUnique scan it in
     * order using equals.
     */
    public SessionClient3 uniqueNames;
    /**
     * Loop condition for pollServer. It is set true only after one round has stored the catalog
     * and refreshed the menu, and that ends the loop.
     */
    public static boolean finished;
    /**
     * True when the last first reply line matched the expected decoded string. Each round sets it
     * to false before sending.
     */
    public static boolean handshakeOk;
    /**
     * Server names appended by pollServer, trimmed. cinitclone creates it and clears sets it to
     * null.
     */
    public static SessionClient3 servers;
    /**
     * Set true once a handshake line has been written. While it is false, each round calls
     * Game.showConnecting before the wait.
     */
    public static boolean sentFlag;
    // Table of small integers used as indices, sizes and encoded text bytes.
    private static int[] constants;


    /**
     * Runs from the static initializer. It fills the constants table first, because the next line
     * and every other member index into it, then creates an empty servers list. After clears,
     * calling it again restores both.
     */
    public static void cinitclone()
    {
        initConstants();
        ClientState.servers = new SessionClient3();
    }

    /**
     * Builds the four fixed tabs and appends intro text to each. It needs the constants table,
     * which the static initializer fills before any instance can be made.
     */
    public ClientState()
    {
        this.tabs = new SessionClient3();
        this.uniqueNames = new SessionClient3();
        this.index = ClientState.constants[1];
        // Element 0 of each Assets array is the tab label that find matches later. The second
        // argument comes from constants: 0, 1, 3 and 4 for the first to fourth tab, in that order.
        this.tabs.addElement(new ConnectionClient(Assets.firstTab[ClientState.constants[1]], ClientState.constants[1]));
        this.tabs.addElement(new ConnectionClient(Assets.secondTab[ClientState.constants[1]], ClientState.constants[0]));
        this.tabs.addElement(new ConnectionClient(Assets.thirdTab[ClientState.constants[1]], ClientState.constants[2]));
        this.tabs.addElement(new ConnectionClient(Assets.fourthTab[ClientState.constants[1]], ClientState.constants[3]));
        // Looks the third tab up by the label just used. If an earlier tab had the same label,
        // find would return that one and it would get this text instead.
        final ConnectionClient find = this.find(Assets.thirdTab[ClientState.constants[1]]);
        // Each intro line is a string decoded by StringCodec.decryptBlowfish from a key and data
        // built from the constants table, followed by an Assets entry. All seven intro lines in
        // the constructor use this same decoded prefix. The third tab gets its entries 1, 2 and 3,
        // from constants[0], constants[6] and constants[2], in that order.
        find.appendText(String.valueOf(new StringBuilder(StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[5], (byte)ClientState.constants[1], (byte)ClientState.constants[7], (byte)ClientState.constants[1], (byte)ClientState.constants[9], (byte)ClientState.constants[1], (byte)ClientState.constants[12], (byte)ClientState.constants[1], (byte)ClientState.constants[15], (byte)ClientState.constants[1], (byte)ClientState.constants[18], (byte)ClientState.constants[1], (byte)ClientState.constants[21], (byte)ClientState.constants[1], (byte)ClientState.constants[5] }), StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[25], (byte)ClientState.constants[1], (byte)ClientState.constants[26], (byte)ClientState.constants[1], (byte)ClientState.constants[27], (byte)ClientState.constants[1], (byte)ClientState.constants[28], (byte)ClientState.constants[1], (byte)ClientState.constants[27], (byte)ClientState.constants[1], (byte)ClientState.constants[29], (byte)ClientState.constants[1], (byte)ClientState.constants[30], (byte)ClientState.constants[1], (byte)ClientState.constants[31], (byte)ClientState.constants[1], (byte)ClientState.constants[33], (byte)ClientState.constants[1], (byte)ClientState.constants[36], (byte)ClientState.constants[1], (byte)ClientState.constants[39], (byte)ClientState.constants[1], (byte)ClientState.constants[42] }))) + Assets.thirdTab[ClientState.constants[0]]));
        find.appendText(String.valueOf(new StringBuilder(StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[5], (byte)ClientState.constants[1], (byte)ClientState.constants[7], (byte)ClientState.constants[1], (byte)ClientState.constants[9], (byte)ClientState.constants[1], (byte)ClientState.constants[12], (byte)ClientState.constants[1], (byte)ClientState.constants[15], (byte)ClientState.constants[1], (byte)ClientState.constants[18], (byte)ClientState.constants[1], (byte)ClientState.constants[21], (byte)ClientState.constants[1], (byte)ClientState.constants[5] }), StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[25], (byte)ClientState.constants[1], (byte)ClientState.constants[26], (byte)ClientState.constants[1], (byte)ClientState.constants[27], (byte)ClientState.constants[1], (byte)ClientState.constants[28], (byte)ClientState.constants[1], (byte)ClientState.constants[27], (byte)ClientState.constants[1], (byte)ClientState.constants[29], (byte)ClientState.constants[1], (byte)ClientState.constants[30], (byte)ClientState.constants[1], (byte)ClientState.constants[31], (byte)ClientState.constants[1], (byte)ClientState.constants[33], (byte)ClientState.constants[1], (byte)ClientState.constants[36], (byte)ClientState.constants[1], (byte)ClientState.constants[39], (byte)ClientState.constants[1], (byte)ClientState.constants[42] }))) + Assets.thirdTab[ClientState.constants[6]]));
        find.appendText(String.valueOf(new StringBuilder(StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[5], (byte)ClientState.constants[1], (byte)ClientState.constants[7], (byte)ClientState.constants[1], (byte)ClientState.constants[9], (byte)ClientState.constants[1], (byte)ClientState.constants[12], (byte)ClientState.constants[1], (byte)ClientState.constants[15], (byte)ClientState.constants[1], (byte)ClientState.constants[18], (byte)ClientState.constants[1], (byte)ClientState.constants[21], (byte)ClientState.constants[1], (byte)ClientState.constants[5] }), StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[25], (byte)ClientState.constants[1], (byte)ClientState.constants[26], (byte)ClientState.constants[1], (byte)ClientState.constants[27], (byte)ClientState.constants[1], (byte)ClientState.constants[28], (byte)ClientState.constants[1], (byte)ClientState.constants[27], (byte)ClientState.constants[1], (byte)ClientState.constants[29], (byte)ClientState.constants[1], (byte)ClientState.constants[30], (byte)ClientState.constants[1], (byte)ClientState.constants[31], (byte)ClientState.constants[1], (byte)ClientState.constants[33], (byte)ClientState.constants[1], (byte)ClientState.constants[36], (byte)ClientState.constants[1], (byte)ClientState.constants[39], (byte)ClientState.constants[1], (byte)ClientState.constants[42] }))) + Assets.thirdTab[ClientState.constants[2]]));
        // The second, fourth and first tabs each get one line, using element 1 of their own Assets
        // array, which comes from constants[0].
        final ConnectionClient find4 = this.find(Assets.secondTab[ClientState.constants[1]]);
        find4.appendText(String.valueOf(new StringBuilder(StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[5], (byte)ClientState.constants[1], (byte)ClientState.constants[7], (byte)ClientState.constants[1], (byte)ClientState.constants[9], (byte)ClientState.constants[1], (byte)ClientState.constants[12], (byte)ClientState.constants[1], (byte)ClientState.constants[15], (byte)ClientState.constants[1], (byte)ClientState.constants[18], (byte)ClientState.constants[1], (byte)ClientState.constants[21], (byte)ClientState.constants[1], (byte)ClientState.constants[5] }), StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[25], (byte)ClientState.constants[1], (byte)ClientState.constants[26], (byte)ClientState.constants[1], (byte)ClientState.constants[27], (byte)ClientState.constants[1], (byte)ClientState.constants[28], (byte)ClientState.constants[1], (byte)ClientState.constants[27], (byte)ClientState.constants[1], (byte)ClientState.constants[29], (byte)ClientState.constants[1], (byte)ClientState.constants[30], (byte)ClientState.constants[1], (byte)ClientState.constants[31], (byte)ClientState.constants[1], (byte)ClientState.constants[33], (byte)ClientState.constants[1], (byte)ClientState.constants[36], (byte)ClientState.constants[1], (byte)ClientState.constants[39], (byte)ClientState.constants[1], (byte)ClientState.constants[42] }))) + Assets.secondTab[ClientState.constants[0]]));
        final ConnectionClient find5 = this.find(Assets.fourthTab[ClientState.constants[1]]);
        find5.appendText(String.valueOf(new StringBuilder(StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[5], (byte)ClientState.constants[1], (byte)ClientState.constants[7], (byte)ClientState.constants[1], (byte)ClientState.constants[9], (byte)ClientState.constants[1], (byte)ClientState.constants[12], (byte)ClientState.constants[1], (byte)ClientState.constants[15], (byte)ClientState.constants[1], (byte)ClientState.constants[18], (byte)ClientState.constants[1], (byte)ClientState.constants[21], (byte)ClientState.constants[1], (byte)ClientState.constants[5] }), StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[25], (byte)ClientState.constants[1], (byte)ClientState.constants[26], (byte)ClientState.constants[1], (byte)ClientState.constants[27], (byte)ClientState.constants[1], (byte)ClientState.constants[28], (byte)ClientState.constants[1], (byte)ClientState.constants[27], (byte)ClientState.constants[1], (byte)ClientState.constants[29], (byte)ClientState.constants[1], (byte)ClientState.constants[30], (byte)ClientState.constants[1], (byte)ClientState.constants[31], (byte)ClientState.constants[1], (byte)ClientState.constants[33], (byte)ClientState.constants[1], (byte)ClientState.constants[36], (byte)ClientState.constants[1], (byte)ClientState.constants[39], (byte)ClientState.constants[1], (byte)ClientState.constants[42] }))) + Assets.fourthTab[ClientState.constants[0]]));
        final ConnectionClient find6 = this.find(Assets.firstTab[ClientState.constants[1]]);
        find6.appendText(String.valueOf(new StringBuilder(StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[5], (byte)ClientState.constants[1], (byte)ClientState.constants[7], (byte)ClientState.constants[1], (byte)ClientState.constants[9], (byte)ClientState.constants[1], (byte)ClientState.constants[12], (byte)ClientState.constants[1], (byte)ClientState.constants[15], (byte)ClientState.constants[1], (byte)ClientState.constants[18], (byte)ClientState.constants[1], (byte)ClientState.constants[21], (byte)ClientState.constants[1], (byte)ClientState.constants[5] }), StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[25], (byte)ClientState.constants[1], (byte)ClientState.constants[26], (byte)ClientState.constants[1], (byte)ClientState.constants[27], (byte)ClientState.constants[1], (byte)ClientState.constants[28], (byte)ClientState.constants[1], (byte)ClientState.constants[27], (byte)ClientState.constants[1], (byte)ClientState.constants[29], (byte)ClientState.constants[1], (byte)ClientState.constants[30], (byte)ClientState.constants[1], (byte)ClientState.constants[31], (byte)ClientState.constants[1], (byte)ClientState.constants[33], (byte)ClientState.constants[1], (byte)ClientState.constants[36], (byte)ClientState.constants[1], (byte)ClientState.constants[39], (byte)ClientState.constants[1], (byte)ClientState.constants[42] }))) + Assets.firstTab[ClientState.constants[0]]));
    }

    /**
     * Searches tabs in order by exact label equality and returns the first match. It returns null
     * when no label matches or the list is empty. A null argument is passed to equals, so it never
     * matches.
     */
    public final ConnectionClient find(final String s) {
        // constants[1] is 0, so the loop checks every index from 0 to size minus one.
        for (int i = ClientState.constants[1]; !atLeast(i, this.tabs.size()); ++i) {
            final ConnectionClient connectionClient;
            if (isNonZero((connectionClient = (ConnectionClient)this.tabs.elementAt(i)).label.equals(s) ? 1 : 0)) {
                return connectionClient;
            }
        }
        return null;
    }

    /**
     * Appends two lines to the tab labelled s. If find returns null, add creates that tab first.
     * The new tab goes to the end of tabs, so index keeps pointing at the same tab as before.
     */
    public final void put(final String s, final String s2, final String s3) {
        ConnectionClient add = this.find(s);
        if (isNull(add)) {
            add = this.add(s);
        }
        add.appendLines(s2, s3);
    }

    /**
     * Returns the tab at index with no range check here. The result depends on index being between
     * 0 and size minus one, which setIndex and selectTab do not check.
     */
    public final ConnectionClient getCurrent() {
        return (ConnectionClient)this.tabs.elementAt(this.index);
    }

    /**
     * Moves forward and wraps to 0 past the last tab. With four tabs, index 3 becomes 4, which is
     * greater than 3, so it is reset to 0.
     */
    public final void selectNext() {
        this.index += ClientState.constants[0];
        if (greaterThan(this.index, this.tabs.size() - ClientState.constants[0])) {
            this.index = ClientState.constants[1];
        }
    }

    /**
     * Moves back and wraps to the last tab. With four tabs, index 0 becomes -1, which is negative,
     * so it becomes 3. On an empty list the wrapped value is -1.
     */
    public final void selectPrevious() {
        this.index -= ClientState.constants[0];
        if (isNegative(this.index)) {
            this.index = this.tabs.size() - ClientState.constants[0];
        }
    }

    /**
     * Stores the value as given, with no check against the size of tabs. Callers must pass a valid
     * position before getCurrent is used.
     */
    public final void setIndex(final int n) {
        this.index = n;
    }

    /**
     * index becomes whatever tabs.indexOf reports for this tab, so the tab should be one already
     * in the list.
     */
    public final void selectTab(final ConnectionClient obj) {
        this.index = this.tabs.indexOf(obj);
    }

    /**
     * Points at the last tab, for example right after add has appended one. On an empty list this
     * gives -1.
     */
    public final void selectLast() {
        this.index = this.tabs.size() - ClientState.constants[0];
    }

    /**
     * Creates a tab with second argument constants[6], which is 2, and appends it to the end of
     * tabs. index is not changed, so a caller that wants it shown must call selectLast or
     * selectTab. There is no check for an existing label here; put is the path that reuses a tab.
     */
    public final ConnectionClient add(final String s) {
        final ConnectionClient connectionClient = new ConnectionClient(s, ClientState.constants[6]);
        // Unless Game.hideTabIntro is set, the new tab first gets one line: a decoded prefix
        // followed by Assets.newTabIntro.
        if (isZero(Game.hideTabIntro ? 1 : 0)) {
            connectionClient.appendText(String.valueOf(new StringBuilder(StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[43], (byte)ClientState.constants[1], (byte)ClientState.constants[44], (byte)ClientState.constants[1], (byte)ClientState.constants[28], (byte)ClientState.constants[1], (byte)ClientState.constants[15], (byte)ClientState.constants[1], (byte)ClientState.constants[45], (byte)ClientState.constants[1], (byte)ClientState.constants[7], (byte)ClientState.constants[1], (byte)ClientState.constants[46], (byte)ClientState.constants[1], (byte)ClientState.constants[47] }), StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[27], (byte)ClientState.constants[1], (byte)ClientState.constants[46], (byte)ClientState.constants[1], (byte)ClientState.constants[12], (byte)ClientState.constants[1], (byte)ClientState.constants[9], (byte)ClientState.constants[1], (byte)ClientState.constants[48], (byte)ClientState.constants[1], (byte)ClientState.constants[49], (byte)ClientState.constants[1], (byte)ClientState.constants[50], (byte)ClientState.constants[1], (byte)ClientState.constants[47], (byte)ClientState.constants[1], (byte)ClientState.constants[21], (byte)ClientState.constants[1], (byte)ClientState.constants[44], (byte)ClientState.constants[1], (byte)ClientState.constants[51], (byte)ClientState.constants[1], (byte)ClientState.constants[42] }))) + Assets.newTabIntro));
        }
        this.tabs.addElement(connectionClient);
        return connectionClient;
    }

    /**
     * Appends the name only when no equal entry exists, so uniqueNames holds at most one copy of
     * each. Adding the same name twice leaves a single entry.
     */
    public final void addUnique(final String obj) {
        for (int i = ClientState.constants[1]; !atLeast(i, this.uniqueNames.size()); ++i) {
            if (isNonZero((((String)this.uniqueNames.elementAt(i)).equals(obj) ? 1 : 0))) {
                return;
            }
        }
        this.uniqueNames.addElement(obj);
    }

    /**
     * Returns true at the first equal entry and false after a full scan. constants[0] is 1 and
     * constants[1] is 0, so comparing them with zero gives true and false.
     */
    public final boolean contains(final String obj) {
        for (int i = ClientState.constants[1]; !atLeast(i, this.uniqueNames.size()); ++i) {
            if (isNonZero((((String)this.uniqueNames.elementAt(i)).equals(obj) ? 1 : 0))) {
                return ClientState.constants[0] != 0;
            }
        }
        return ClientState.constants[1] != 0;
    }

    /**
     * Removes the first equal entry and stops. Because addUnique allows one copy per name, that
     * removes the name entirely. An absent name leaves the list as it is.
     */
    public final void removeUnique(final String obj) {
        for (int i = ClientState.constants[1]; !atLeast(i, this.uniqueNames.size()); ++i) {
            if (isNonZero((((String)this.uniqueNames.elementAt(i)).equals(obj) ? 1 : 0))) {
                this.uniqueNames.removeElementAt(i);
                return;
            }
        }
    }

    /**
     * Builds the shared instance on first use and returns the same object on later calls, until
     * reset or clears drop it.
     */
    public static ClientState getInstance() {
        if (isNull(ClientState.instance)) {
            return ClientState.instance = new ClientState();
        }
        return ClientState.instance;
    }

    /**
     * Drops only the shared instance. Unlike clears, the static flags, servers and the constants
     * table are kept.
     */
    public static void reset() {
        ClientState.instance = null;
    }

    // Polls the server while finished is unset; errors are ignored and the next round follows.
    public static void pollServer() {
        // A round runs only while finished is false. The round that stores the catalog sets it,
        // and the loop ends after that round.
        while (isZero(ClientState.finished ? 1 : 0)) {
            try {
                // Until a handshake has been sent once, the connecting screen is shown at the
                // start of each round.
                if (isZero(ClientState.sentFlag ? 1 : 0)) {
                    Game.showConnecting();
                }
                // Waits 3120 milliseconds before every attempt, the first included, so failed
                // rounds are spaced out instead of retried at once.
                Thread.sleep(3120L);
                // The host name is decoded from a key and data built from constants, in the same
                // way as the other strings in this class.
                final String hostKey = StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[5], (byte)ClientState.constants[1], (byte)ClientState.constants[52], (byte)ClientState.constants[1], (byte)ClientState.constants[5], (byte)ClientState.constants[1], (byte)ClientState.constants[53], (byte)ClientState.constants[1], (byte)ClientState.constants[9], (byte)ClientState.constants[1], (byte)ClientState.constants[21], (byte)ClientState.constants[1], (byte)ClientState.constants[12], (byte)ClientState.constants[1], (byte)ClientState.constants[52] });
                final String hostData = StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[54], (byte)ClientState.constants[1], (byte)ClientState.constants[55], (byte)ClientState.constants[1], (byte)ClientState.constants[26], (byte)ClientState.constants[1], (byte)ClientState.constants[56], (byte)ClientState.constants[1], (byte)ClientState.constants[57], (byte)ClientState.constants[1], (byte)ClientState.constants[54], (byte)ClientState.constants[1], (byte)ClientState.constants[58], (byte)ClientState.constants[1], (byte)ClientState.constants[59], (byte)ClientState.constants[1], (byte)ClientState.constants[60], (byte)ClientState.constants[1], (byte)ClientState.constants[61], (byte)ClientState.constants[1], (byte)ClientState.constants[56], (byte)ClientState.constants[1], (byte)ClientState.constants[5], (byte)ClientState.constants[1], (byte)ClientState.constants[63], (byte)ClientState.constants[1], (byte)ClientState.constants[66], (byte)ClientState.constants[1], (byte)ClientState.constants[69], (byte)ClientState.constants[1], (byte)ClientState.constants[50], (byte)ClientState.constants[1], (byte)ClientState.constants[56], (byte)ClientState.constants[1], (byte)ClientState.constants[76], (byte)ClientState.constants[1], (byte)ClientState.constants[79], (byte)ClientState.constants[1], (byte)ClientState.constants[82], (byte)ClientState.constants[1], (byte)ClientState.constants[18], (byte)ClientState.constants[1], (byte)ClientState.constants[56], (byte)ClientState.constants[1], (byte)ClientState.constants[42], (byte)ClientState.constants[1], (byte)ClientState.constants[42] });
                final String host = StringCodec.decryptBlowfish(hostKey, hostData);
                // The port is taken from the table: constants[90] is 6666.
                final int port = ClientState.constants[90];
                // try-with-resources closes the socket at the end of each round, whether it
                // succeeds or fails, so every round uses a fresh connection.
                try (Socket socket = SocketConnector.connect(host, port)) {
                    // Auto-flush is on, since constants[0] is 1. println therefore sends the
                    // handshake at once instead of leaving it buffered while the reader waits for
                    // a reply.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), ClientState.constants[0] != 0);
                    // Both directions use UTF-8, so the server's lines are decoded as UTF-8.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // The handshake line is sent while no reply has matched on this connection.
                    // Each pass opens a new connection, which gets the handshake again.
                    ClientState.handshakeOk = (ClientState.constants[1] != 0);
                    if (isZero(ClientState.handshakeOk ? 1 : 0)) {
                        printWriter.println(GameScreen.handshake);
                        // sentFlag stays true for the rest of the run, so later rounds skip
                        // Game.showConnecting.
                        ClientState.sentFlag = (ClientState.constants[0] != 0);
                    }
                    // The first reply line is trimmed before the comparison. If the stream ends
                    // first, readLine gives null, trim throws, and the outer catch reports the
                    // round as failed.
                    final String reply = bufferedReader.readLine().trim();
                    // The trimmed reply must equal a decoded expected string exactly. Only then
                    // are the data lines read.
                    ClientState.handshakeOk = reply.equals(StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[12], (byte)ClientState.constants[1], (byte)ClientState.constants[45], (byte)ClientState.constants[1], (byte)ClientState.constants[18], (byte)ClientState.constants[1], (byte)ClientState.constants[12], (byte)ClientState.constants[1], (byte)ClientState.constants[45], (byte)ClientState.constants[1], (byte)ClientState.constants[52], (byte)ClientState.constants[1], (byte)ClientState.constants[5], (byte)ClientState.constants[1], (byte)ClientState.constants[21] }), StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[63], (byte)ClientState.constants[1], (byte)ClientState.constants[91], (byte)ClientState.constants[1], (byte)ClientState.constants[92], (byte)ClientState.constants[1], (byte)ClientState.constants[51], (byte)ClientState.constants[1], (byte)ClientState.constants[92], (byte)ClientState.constants[1], (byte)ClientState.constants[93], (byte)ClientState.constants[1], (byte)ClientState.constants[94], (byte)ClientState.constants[1], (byte)ClientState.constants[36], (byte)ClientState.constants[1], (byte)ClientState.constants[49], (byte)ClientState.constants[1], (byte)ClientState.constants[56], (byte)ClientState.constants[1], (byte)ClientState.constants[82], (byte)ClientState.constants[1], (byte)ClientState.constants[42] })));
                    if (isNonZero(ClientState.handshakeOk ? 1 : 0)) {
                        // After a match the lines come in a fixed order: title, a line count, that
                        // many body lines, a footer, the catalog line and the server line.
                        final String title = bufferedReader.readLine();
                        // A count that is not a decimal integer throws NumberFormatException, and
                        // the outer catch reports the round. A count of zero or less leaves the
                        // body empty.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        for (int i = ClientState.constants[1]; !atLeast(i, lineCount); ++i) {
                            // A decoded separator follows each body line. With two lines the body
                            // is line one, separator, line two, separator.
                            sb.append(bufferedReader.readLine());
                            sb.append(StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[28], (byte)ClientState.constants[1], (byte)ClientState.constants[47], (byte)ClientState.constants[1], (byte)ClientState.constants[45], (byte)ClientState.constants[1], (byte)ClientState.constants[15], (byte)ClientState.constants[1], (byte)ClientState.constants[50], (byte)ClientState.constants[1], (byte)ClientState.constants[5], (byte)ClientState.constants[1], (byte)ClientState.constants[47], (byte)ClientState.constants[1], (byte)ClientState.constants[43] }), StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[33], (byte)ClientState.constants[1], (byte)ClientState.constants[95], (byte)ClientState.constants[1], (byte)ClientState.constants[9], (byte)ClientState.constants[1], (byte)ClientState.constants[96], (byte)ClientState.constants[1], (byte)ClientState.constants[5], (byte)ClientState.constants[1], (byte)ClientState.constants[76], (byte)ClientState.constants[1], (byte)ClientState.constants[69], (byte)ClientState.constants[1], (byte)ClientState.constants[57], (byte)ClientState.constants[1], (byte)ClientState.constants[97], (byte)ClientState.constants[1], (byte)ClientState.constants[52], (byte)ClientState.constants[1], (byte)ClientState.constants[98], (byte)ClientState.constants[1], (byte)ClientState.constants[42] })));
                        }
                        final String footer = bufferedReader.readLine();
                        final String catalogLine = bufferedReader.readLine();
                        final String serverLine = bufferedReader.readLine();
                        // Splits the server line on a decoded delimiter. This comes before the
                        // inner try, so an exception here goes to the outer catch and its message.
                        final String[] split = Splitter.split(serverLine, StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[9], (byte)ClientState.constants[1], (byte)ClientState.constants[28], (byte)ClientState.constants[1], (byte)ClientState.constants[21], (byte)ClientState.constants[1], (byte)ClientState.constants[46], (byte)ClientState.constants[1], (byte)ClientState.constants[28], (byte)ClientState.constants[1], (byte)ClientState.constants[52], (byte)ClientState.constants[1], (byte)ClientState.constants[44], (byte)ClientState.constants[1], (byte)ClientState.constants[50] }), StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[21], (byte)ClientState.constants[1], (byte)ClientState.constants[63], (byte)ClientState.constants[1], (byte)ClientState.constants[29], (byte)ClientState.constants[1], (byte)ClientState.constants[57], (byte)ClientState.constants[1], (byte)ClientState.constants[60], (byte)ClientState.constants[1], (byte)ClientState.constants[21], (byte)ClientState.constants[1], (byte)ClientState.constants[54], (byte)ClientState.constants[1], (byte)ClientState.constants[59], (byte)ClientState.constants[1], (byte)ClientState.constants[46], (byte)ClientState.constants[1], (byte)ClientState.constants[33], (byte)ClientState.constants[1], (byte)ClientState.constants[82], (byte)ClientState.constants[1], (byte)ClientState.constants[42] })));
                        // Game.pendingData is cleared before the catalog is rebuilt.
                        Game.pendingData = null;
                        try {
                            // The catalog line is split on the same decoded delimiter as the
                            // server line. Each piece is one catalog record.
                            final String[] split2 = Splitter.split(catalogLine, StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[9], (byte)ClientState.constants[1], (byte)ClientState.constants[28], (byte)ClientState.constants[1], (byte)ClientState.constants[21], (byte)ClientState.constants[1], (byte)ClientState.constants[46], (byte)ClientState.constants[1], (byte)ClientState.constants[28], (byte)ClientState.constants[1], (byte)ClientState.constants[52], (byte)ClientState.constants[1], (byte)ClientState.constants[44], (byte)ClientState.constants[1], (byte)ClientState.constants[50] }), StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[21], (byte)ClientState.constants[1], (byte)ClientState.constants[63], (byte)ClientState.constants[1], (byte)ClientState.constants[29], (byte)ClientState.constants[1], (byte)ClientState.constants[57], (byte)ClientState.constants[1], (byte)ClientState.constants[60], (byte)ClientState.constants[1], (byte)ClientState.constants[21], (byte)ClientState.constants[1], (byte)ClientState.constants[54], (byte)ClientState.constants[1], (byte)ClientState.constants[59], (byte)ClientState.constants[1], (byte)ClientState.constants[46], (byte)ClientState.constants[1], (byte)ClientState.constants[33], (byte)ClientState.constants[1], (byte)ClientState.constants[82], (byte)ClientState.constants[1], (byte)ClientState.constants[42] })));
                            // All five parallel arrays are replaced with arrays sized to the
                            // record count, so record k sits at index k in each of them.
                            MainMidlet.names = new String[split2.length];
                            MainMidlet.titles = new String[split2.length];
                            MainMidlet.sizes = new short[split2.length];
                            MainMidlet.flags = new byte[split2.length];
                            MainMidlet.ids = new int[split2.length];
                            for (int k = ClientState.constants[1]; !atLeast(k, split2.length); ++k) {
                                // Each record is trimmed and split on another decoded delimiter.
                                // At least four fields are needed, since fields 0 to 3 are read.
                                final String[] split3 = Splitter.split(split2[k].trim(), StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[7], (byte)ClientState.constants[1], (byte)ClientState.constants[5], (byte)ClientState.constants[1], (byte)ClientState.constants[15], (byte)ClientState.constants[1], (byte)ClientState.constants[44], (byte)ClientState.constants[1], (byte)ClientState.constants[28], (byte)ClientState.constants[1], (byte)ClientState.constants[5], (byte)ClientState.constants[1], (byte)ClientState.constants[18], (byte)ClientState.constants[1], (byte)ClientState.constants[12] }), StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[50], (byte)ClientState.constants[1], (byte)ClientState.constants[99], (byte)ClientState.constants[1], (byte)ClientState.constants[91], (byte)ClientState.constants[1], (byte)ClientState.constants[12], (byte)ClientState.constants[1], (byte)ClientState.constants[28], (byte)ClientState.constants[1], (byte)ClientState.constants[21], (byte)ClientState.constants[1], (byte)ClientState.constants[100], (byte)ClientState.constants[1], (byte)ClientState.constants[101], (byte)ClientState.constants[1], (byte)ClientState.constants[102], (byte)ClientState.constants[1], (byte)ClientState.constants[49], (byte)ClientState.constants[1], (byte)ClientState.constants[28], (byte)ClientState.constants[1], (byte)ClientState.constants[42] })));
                                // Fields are chosen through constants: name is field 0, title is
                                // field 1, size is field 2 parsed as a short, and flag is field 3
                                // parsed as a byte. A size outside -32768 to 32767, or a flag
                                // outside -128 to 127, throws NumberFormatException, and the catch
                                // below shows its message.
                                MainMidlet.names[k] = split3[ClientState.constants[1]];
                                MainMidlet.titles[k] = split3[ClientState.constants[0]];
                                MainMidlet.sizes[k] = Short.parseShort(split3[ClientState.constants[6]]);
                                MainMidlet.flags[k] = Byte.parseByte(split3[ClientState.constants[2]]);
                                // ids holds each record's own position: 0, 1, 2 and so on.
                                MainMidlet.ids[k] = k;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // The three entries are added together in this order: title, body, footer.
                            // One matching round adds exactly three.
                            Announcements.entries.addElement(title);
                            Announcements.entries.addElement(sb.toString());
                            Announcements.entries.addElement(footer);

                            // Server names are appended to servers, not put in place of earlier
                            // ones. Each is trimmed of surrounding whitespace.
                            for (int j = ClientState.constants[1]; !atLeast(j, split.length); ++j) {
                                ClientState.servers.addElement(split[j].trim());
                            }

                            // Once the data is stored, the catalog is saved,
                            // RecordStorage.decodeAndLog runs, and then the game catalog and the
                            // menu are refreshed, in that order.
                            MainMidlet.saveCatalog();
                            RecordStorage.decodeAndLog();
                            Game.refreshCatalog();
                            Game.menu.refresh();
                            // This is set last, so finished becomes true only when every step
                            // above has completed without throwing. Any failure leaves the loop
                            // running for another round.
                            ClientState.finished = (ClientState.constants[0] != 0);
                        }
                        catch (Exception ex) {
                            // A failure while building, saving or refreshing the catalog shows a
                            // decoded message. finished stays false, so the loop tries again after
                            // the next wait.
                            Game.showMessage(StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[46], (byte)ClientState.constants[1], (byte)ClientState.constants[43], (byte)ClientState.constants[1], (byte)ClientState.constants[18], (byte)ClientState.constants[1], (byte)ClientState.constants[43], (byte)ClientState.constants[1], (byte)ClientState.constants[46], (byte)ClientState.constants[1], (byte)ClientState.constants[18], (byte)ClientState.constants[1], (byte)ClientState.constants[44], (byte)ClientState.constants[1], (byte)ClientState.constants[9] }), StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[104], (byte)ClientState.constants[1], (byte)ClientState.constants[61], (byte)ClientState.constants[1], (byte)ClientState.constants[44], (byte)ClientState.constants[1], (byte)ClientState.constants[47], (byte)ClientState.constants[1], (byte)ClientState.constants[39], (byte)ClientState.constants[1], (byte)ClientState.constants[30], (byte)ClientState.constants[1], (byte)ClientState.constants[66], (byte)ClientState.constants[1], (byte)ClientState.constants[27], (byte)ClientState.constants[1], (byte)ClientState.constants[69], (byte)ClientState.constants[1], (byte)ClientState.constants[105], (byte)ClientState.constants[1], (byte)ClientState.constants[44], (byte)ClientState.constants[1], (byte)ClientState.constants[51], (byte)ClientState.constants[1], (byte)ClientState.constants[106], (byte)ClientState.constants[1], (byte)ClientState.constants[52], (byte)ClientState.constants[1], (byte)ClientState.constants[52], (byte)ClientState.constants[1], (byte)ClientState.constants[50], (byte)ClientState.constants[1], (byte)ClientState.constants[52], (byte)ClientState.constants[1], (byte)ClientState.constants[82], (byte)ClientState.constants[1], (byte)ClientState.constants[30], (byte)ClientState.constants[1], (byte)ClientState.constants[92], (byte)ClientState.constants[1], (byte)ClientState.constants[48], (byte)ClientState.constants[1], (byte)ClientState.constants[33], (byte)ClientState.constants[1], (byte)ClientState.constants[60], (byte)ClientState.constants[1], (byte)ClientState.constants[39], (byte)ClientState.constants[1], (byte)ClientState.constants[59], (byte)ClientState.constants[1], (byte)ClientState.constants[93], (byte)ClientState.constants[1], (byte)ClientState.constants[28], (byte)ClientState.constants[1], (byte)ClientState.constants[7], (byte)ClientState.constants[1], (byte)ClientState.constants[63], (byte)ClientState.constants[1], (byte)ClientState.constants[100], (byte)ClientState.constants[1], (byte)ClientState.constants[69], (byte)ClientState.constants[1], (byte)ClientState.constants[60], (byte)ClientState.constants[1], (byte)ClientState.constants[27], (byte)ClientState.constants[1], (byte)ClientState.constants[105], (byte)ClientState.constants[1], (byte)ClientState.constants[52], (byte)ClientState.constants[1], (byte)ClientState.constants[36], (byte)ClientState.constants[1], (byte)ClientState.constants[66], (byte)ClientState.constants[1], (byte)ClientState.constants[47], (byte)ClientState.constants[1], (byte)ClientState.constants[66], (byte)ClientState.constants[1], (byte)ClientState.constants[39], (byte)ClientState.constants[1], (byte)ClientState.constants[48], (byte)ClientState.constants[1], (byte)ClientState.constants[26], (byte)ClientState.constants[1], (byte)ClientState.constants[51], (byte)ClientState.constants[1], (byte)ClientState.constants[42] })));
                        }
                    }
                    else {
                        // On a mismatch the server's next line is shown as the message, and the
                        // loop runs another round.
                        Game.showMessage(bufferedReader.readLine());
                    }
                }
                catch (Exception ex2) {
                    // Connection, read and parse failures print a stack trace and show a decoded
                    // message. finished stays false, so another round follows.
                    ex2.printStackTrace();
                    Game.showMessage(StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[28], (byte)ClientState.constants[1], (byte)ClientState.constants[9], (byte)ClientState.constants[1], (byte)ClientState.constants[44], (byte)ClientState.constants[1], (byte)ClientState.constants[53], (byte)ClientState.constants[1], (byte)ClientState.constants[47], (byte)ClientState.constants[1], (byte)ClientState.constants[12], (byte)ClientState.constants[1], (byte)ClientState.constants[5], (byte)ClientState.constants[1], (byte)ClientState.constants[9] }), StringCodec.pairsToString(new byte[] { (byte)ClientState.constants[1], (byte)ClientState.constants[54], (byte)ClientState.constants[1], (byte)ClientState.constants[105], (byte)ClientState.constants[1], (byte)ClientState.constants[101], (byte)ClientState.constants[1], (byte)ClientState.constants[117], (byte)ClientState.constants[1], (byte)ClientState.constants[61], (byte)ClientState.constants[1], (byte)ClientState.constants[101], (byte)ClientState.constants[1], (byte)ClientState.constants[29], (byte)ClientState.constants[1], (byte)ClientState.constants[7], (byte)ClientState.constants[1], (byte)ClientState.constants[49], (byte)ClientState.constants[1], (byte)ClientState.constants[104], (byte)ClientState.constants[1], (byte)ClientState.constants[46], (byte)ClientState.constants[1], (byte)ClientState.constants[56], (byte)ClientState.constants[1], (byte)ClientState.constants[9], (byte)ClientState.constants[1], (byte)ClientState.constants[44], (byte)ClientState.constants[1], (byte)ClientState.constants[116], (byte)ClientState.constants[1], (byte)ClientState.constants[56], (byte)ClientState.constants[1], (byte)ClientState.constants[47], (byte)ClientState.constants[1], (byte)ClientState.constants[53], (byte)ClientState.constants[1], (byte)ClientState.constants[27], (byte)ClientState.constants[1], (byte)ClientState.constants[98], (byte)ClientState.constants[1], (byte)ClientState.constants[31], (byte)ClientState.constants[1], (byte)ClientState.constants[106], (byte)ClientState.constants[1], (byte)ClientState.constants[97], (byte)ClientState.constants[1], (byte)ClientState.constants[30], (byte)ClientState.constants[1], (byte)ClientState.constants[96], (byte)ClientState.constants[1], (byte)ClientState.constants[97], (byte)ClientState.constants[1], (byte)ClientState.constants[92], (byte)ClientState.constants[1], (byte)ClientState.constants[31], (byte)ClientState.constants[1], (byte)ClientState.constants[43], (byte)ClientState.constants[1], (byte)ClientState.constants[66], (byte)ClientState.constants[1], (byte)ClientState.constants[31], (byte)ClientState.constants[1], (byte)ClientState.constants[49], (byte)ClientState.constants[1], (byte)ClientState.constants[50], (byte)ClientState.constants[1], (byte)ClientState.constants[57], (byte)ClientState.constants[1], (byte)ClientState.constants[89], (byte)ClientState.constants[1], (byte)ClientState.constants[59], (byte)ClientState.constants[1], (byte)ClientState.constants[27], (byte)ClientState.constants[1], (byte)ClientState.constants[50], (byte)ClientState.constants[1], (byte)ClientState.constants[21], (byte)ClientState.constants[1], (byte)ClientState.constants[93], (byte)ClientState.constants[1], (byte)ClientState.constants[57], (byte)ClientState.constants[1], (byte)ClientState.constants[104], (byte)ClientState.constants[1], (byte)ClientState.constants[52], (byte)ClientState.constants[1], (byte)ClientState.constants[60], (byte)ClientState.constants[1], (byte)ClientState.constants[114], (byte)ClientState.constants[1], (byte)ClientState.constants[69], (byte)ClientState.constants[1], (byte)ClientState.constants[82], (byte)ClientState.constants[1], (byte)ClientState.constants[36], (byte)ClientState.constants[1], (byte)ClientState.constants[45], (byte)ClientState.constants[1], (byte)ClientState.constants[116], (byte)ClientState.constants[1], (byte)ClientState.constants[7], (byte)ClientState.constants[1], (byte)ClientState.constants[97], (byte)ClientState.constants[1], (byte)ClientState.constants[9], (byte)ClientState.constants[1], (byte)ClientState.constants[82], (byte)ClientState.constants[1], (byte)ClientState.constants[42], (byte)ClientState.constants[1], (byte)ClientState.constants[42] })));
                }
            }
            catch (Exception ex3) {
            }
        }
    }

    static {
        // Runs once when the class is initialised. It registers the class through Static.regClass,
        // then fills constants and servers through cinitclone, before any instance or static
        // method uses them.
        Static.regClass(142);
        cinitclone();
    }

    /**
     * Allocates the 124-entry table and fills every slot. Entries 0, 1, 2, 3, 6 and 90 hold 1, 0,
     * 3, 4, 2 and 6666, used as loop starts, tab arguments, field positions and the port. The
     * other entries supply the bytes of the decoded strings.
     */
    private static void initConstants() {
        ClientState.constants = new int[124];
        ClientState.constants[0] = 1;
        ClientState.constants[1] = 0;
        ClientState.constants[2] = 3;
        ClientState.constants[3] = 4;
        ClientState.constants[4] = 16;
        ClientState.constants[5] = 55;
        ClientState.constants[6] = 2;
        ClientState.constants[7] = 101;
        ClientState.constants[8] = 5;
        ClientState.constants[9] = 100;
        ClientState.constants[10] = 6;
        ClientState.constants[11] = 7;
        ClientState.constants[12] = 54;
        ClientState.constants[13] = 8;
        ClientState.constants[14] = 9;
        ClientState.constants[15] = 97;
        ClientState.constants[16] = 10;
        ClientState.constants[17] = 11;
        ClientState.constants[18] = 56;
        ClientState.constants[19] = 12;
        ClientState.constants[20] = 13;
        ClientState.constants[21] = 51;
        ClientState.constants[22] = 14;
        ClientState.constants[23] = 15;
        ClientState.constants[24] = 24;
        ClientState.constants[25] = 68;
        ClientState.constants[26] = 75;
        ClientState.constants[27] = 87;
        ClientState.constants[28] = 48;
        ClientState.constants[29] = 114;
        ClientState.constants[30] = 43;
        ClientState.constants[31] = 70;
        ClientState.constants[32] = 17;
        ClientState.constants[33] = 104;
        ClientState.constants[34] = 18;
        ClientState.constants[35] = 19;
        ClientState.constants[36] = 81;
        ClientState.constants[37] = 20;
        ClientState.constants[38] = 21;
        ClientState.constants[39] = 89;
        ClientState.constants[40] = 22;
        ClientState.constants[41] = 23;
        ClientState.constants[42] = 61;
        ClientState.constants[43] = 57;
        ClientState.constants[44] = 99;
        ClientState.constants[45] = 98;
        ClientState.constants[46] = 53;
        ClientState.constants[47] = 49;
        ClientState.constants[48] = 118;
        ClientState.constants[49] = 79;
        ClientState.constants[50] = 52;
        ClientState.constants[51] = 77;
        ClientState.constants[52] = 50;
        ClientState.constants[53] = 102;
        ClientState.constants[54] = 83;
        ClientState.constants[55] = 73;
        ClientState.constants[56] = 119;
        ClientState.constants[57] = 80;
        ClientState.constants[58] = 110;
        ClientState.constants[59] = 106;
        ClientState.constants[60] = 84;
        ClientState.constants[61] = 71;
        ClientState.constants[62] = 25;
        ClientState.constants[63] = 108;
        ClientState.constants[64] = 26;
        ClientState.constants[65] = 27;
        ClientState.constants[66] = 116;
        ClientState.constants[67] = 28;
        ClientState.constants[68] = 29;
        ClientState.constants[69] = 109;
        ClientState.constants[70] = 30;
        ClientState.constants[71] = 31;
        ClientState.constants[72] = 32;
        ClientState.constants[73] = 33;
        ClientState.constants[74] = 34;
        ClientState.constants[75] = 35;
        ClientState.constants[76] = 111;
        ClientState.constants[77] = 36;
        ClientState.constants[78] = 37;
        ClientState.constants[79] = 107;
        ClientState.constants[80] = 38;
        ClientState.constants[81] = 39;
        ClientState.constants[82] = 103;
        ClientState.constants[83] = 40;
        ClientState.constants[84] = 41;
        ClientState.constants[85] = 42;
        ClientState.constants[86] = 44;
        ClientState.constants[87] = 45;
        ClientState.constants[88] = 46;
        ClientState.constants[89] = 47;
        ClientState.constants[90] = 6666;
        ClientState.constants[91] = 72;
        ClientState.constants[92] = 115;
        ClientState.constants[93] = 117;
        ClientState.constants[94] = 90;
        ClientState.constants[95] = 86;
        ClientState.constants[96] = 121;
        ClientState.constants[97] = 78;
        ClientState.constants[98] = 85;
        ClientState.constants[99] = 67;
        ClientState.constants[100] = 113;
        ClientState.constants[101] = 65;
        ClientState.constants[102] = 120;
        ClientState.constants[103] = 88;
        ClientState.constants[104] = 105;
        ClientState.constants[105] = 122;
        ClientState.constants[106] = 66;
        ClientState.constants[107] = 58;
        ClientState.constants[108] = 59;
        ClientState.constants[109] = 60;
        ClientState.constants[110] = 62;
        ClientState.constants[111] = 63;
        ClientState.constants[112] = 64;
        ClientState.constants[113] = 69;
        ClientState.constants[114] = 74;
        ClientState.constants[115] = 76;
        ClientState.constants[116] = 82;
        ClientState.constants[117] = 112;
        ClientState.constants[118] = 91;
        ClientState.constants[119] = 92;
        ClientState.constants[120] = 93;
        ClientState.constants[121] = 94;
        ClientState.constants[122] = 95;
        ClientState.constants[123] = 96;
    }

    /**
     * Used as a loop test: atLeast(i, size) ends a scan once i reaches the size, so an empty list
     * runs no iterations.
     */
    private static boolean atLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * selectNext uses this to detect a step past the last valid index, which is size minus one.
     */
    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }

    /**
     * Used by find's callers and getInstance to tell a missing tab or instance apart from an
     * existing one.
     */
    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Tests a boolean that has been turned into 1 or 0, so 1 means the condition held.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * The opposite test: 0 means the flag was false, as in the pollServer loop and the
     * hideTabIntro check.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * selectPrevious uses this to wrap from -1 to the last tab.
     */
    private static boolean isNegative(final int n) {
        return n < 0;
    }

    /**
     * Sets every static field back to its default, including constants and servers to null. After
     * this, any member that indexes constants or appends to servers needs cinitclone to run again
     * first.
     */
    public static void clears() {
        ClientState.instance = null;
        ClientState.loaded = false;
        ClientState.started = false;
        ClientState.closing = false;
        ClientState.paused = false;
        ClientState.finished = false;
        ClientState.handshakeOk = false;
        ClientState.servers = null;
        ClientState.sentFlag = false;
        ClientState.constants = null;
    }
}
