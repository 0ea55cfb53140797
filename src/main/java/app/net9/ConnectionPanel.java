/*
 * Runs a three-slot menu panel and, on a separate path, a loop that keeps asking a game server for
 * startup data until one full download succeeds. render draws the background and the three
 * MenuItem slots. handleKey turns device key codes into GameCanvas key flags, and update reads
 * those flags back to activate the matching slot. runConnectionLoop works only through static
 * state: stopRequested keeps it running, authenticated decides whether a request is sent, and
 * pendingFlush decides whether the exit dialog shows. A successful round fills
 * ConnectScreen.infoList, messageList and the StringDecoderTarget tables; cinitclone must have run
 * first, since most methods index the constants table.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Declares no abstract methods of its own. Each instance holds three MenuItem slots that render
 * draws and update activates. All connection state is static, so it is shared by every instance
 * and by whatever thread runs runConnectionLoop. The slots are package-private and nothing in this
 * class assigns them, so they stay null until a subclass or other code in the package sets them;
 * update skips a null slot.
 */
public abstract class ConnectionPanel {
    /**
     * Activated by update when keyPressed at constants[5] is set, which handleKey does for codes
     * -21 and -6, or when GameCanvas3.canMove reports true for it.
     */
    MenuItem primarySlot;
    /**
     * Activated by update when keyPressed at constants[6] is set, which handleKey does for codes
     * -5 and 10, or when canMove reports true; this slot is checked before the other two.
     */
    MenuItem secondarySlot;
    /**
     * Activated by update when keyPressed at constants[4] is set, which handleKey does for codes
     * -22 and -7, or when canMove reports true; it is checked last.
     */
    MenuItem tertiarySlot;
    /**
     * Keeps runConnectionLoop repeating. It must already be set when the loop is entered, or the
     * loop body never runs. Within this class it is cleared only after a complete download and by
     * clears().
     */
    public static boolean stopRequested;
    /**
     * Holds the result of comparing the server's first reply line with the expected string. While
     * it is false, each round writes the request line again. Both failure handlers in the loop set
     * it back to false.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed names from the node list of a successful round. cinitclone creates it,
     * and clears() sets it to null.
     */
    public static ServerList messageList;
    /**
     * Becomes true right after a request line has been written. Within this class only clears()
     * resets it, so once it is true, later rounds no longer show the exit dialog.
     */
    public static boolean pendingFlush;
    // Table of small integers used as array indices and as encoded byte values.
    private static int[] constants;
    
    static {
        // Runs once, when the class loads: first Static.regClass(8), then cinitclone, so that
        // constants and messageList exist before any other member of the class is used.
        Static.regClass(8);
        cinitclone();
    }
    
    /**
     * Public so that the same setup can be repeated after clears() has nulled both the table and
     * the list. Calling it again builds a new constants table and replaces messageList with a new
     * ServerList. Names collected before that call are then no longer reachable through this
     * class.
     */
    public static void cinitclone() {
        // The table is built first because the rest of the class reads its entries as indices,
        // byte values and flag values.
        initConstants();
        ConnectionPanel.messageList = new ServerList();
    }
    
    /**
     * Resets the translation and the clip, then draws the background and then the three slots on
     * top of it.
     */
    public void render(final ScaledGraphics callerGraphics) {
        // Translating by the negative of the current origin cancels any earlier translate. For
        // example, an origin of (10, 20) becomes (0, 0), so the clip and the drawing below work in
        // screen coordinates.
        callerGraphics.translate(-callerGraphics.getOriginX(), -callerGraphics.getOriginY());
        // The clip starts at constants[0], which is zero, on both axes and spans
        // GameCanvas.screenWidth by screenHeight, so it covers the whole screen.
        callerGraphics.setClip(ConnectionPanel.constants[0], ConnectionPanel.constants[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
        // The background comes first so that drawMenuItems, which is passed the three slots as
        // they stand (possibly null), paints over it.
        Drawer.drawBackground(callerGraphics);
        Drawer.drawMenuItems(callerGraphics, this.primarySlot, this.secondarySlot, this.tertiarySlot);
    }
    
    /**
     * Maps device key codes onto GameCanvas input slots. Each recognised code sets both keyHeld
     * and keyPressed at one index to constants[2] != 0. That is true, since constants[2] is the
     * length of a one-space string. Two codes share each index. update later decides which slot to
     * activate by testing three of these indices.
     */
    public void handleKey(final int keyCode) {
        switch (keyCode) {
            // Codes -39 and -2 set index constants[1]. update in this class does not test this
            // index.
            case -39:
            case -2: {
                GameCanvas.keyHeld[constants[1]] = (ConnectionPanel.constants[2] != 0);
                GameCanvas.keyPressed[constants[1]] = (ConnectionPanel.constants[2] != 0);
                return;
            }
            // Codes -38 and -1 set index constants[3], which update in this class also does not
            // test.
            case -38:
            case -1: {
                GameCanvas.keyHeld[constants[3]] = (ConnectionPanel.constants[2] != 0);
                GameCanvas.keyPressed[constants[3]] = (ConnectionPanel.constants[2] != 0);
                return;
            }
            // Codes -22 and -7 set index constants[4], which update uses to activate tertiarySlot.
            case -22:
            case -7: {
                GameCanvas.keyHeld[constants[4]] = (ConnectionPanel.constants[2] != 0);
                GameCanvas.keyPressed[constants[4]] = (ConnectionPanel.constants[2] != 0);
                return;
            }
            // Codes -21 and -6 set index constants[5], which update ties to primarySlot.
            case -21:
            case -6: {
                GameCanvas.keyHeld[constants[5]] = (ConnectionPanel.constants[2] != 0);
                GameCanvas.keyPressed[constants[5]] = (ConnectionPanel.constants[2] != 0);
                return;
            }
            // Codes -5 and 10 set index constants[6], which update ties to secondarySlot. Pressing
            // either key therefore activates the secondary item on the next update.
            case -5:
            case 10: {
                GameCanvas.keyHeld[constants[6]] = (ConnectionPanel.constants[2] != 0);
                GameCanvas.keyPressed[constants[6]] = (ConnectionPanel.constants[2] != 0);
                return;
            }
            // Every other code, including every positive code except 10, leaves all flags
            // unchanged.
            default: {
                return;
            }
        }
    }
    
    /**
     * Checks the three slots in a fixed order: secondary, then primary, then tertiary. It
     * activates each slot whose key flag is pressed or for which GameCanvas3.canMove returns true,
     * so more than one slot can fire in one call. Each branch clears its own pressed flag before
     * activating. The two reset calls at the end run on every call, whether or not any slot fired.
     */
    public void update() {
        // canMove is called only when the key flag is false, because || short-circuits. For
        // example, with keyPressed[constants[6]] true, canMove(secondarySlot) is not called in
        // this update.
        if (this.secondarySlot != null && (GameCanvas.keyPressed[constants[6]] || GameCanvas3.canMove(this.secondarySlot))) {
            // The pressed flag and both pointer flags are cleared before activate(), so nothing
            // that activate() reads still sees this press or a pending pointer drag or release.
            GameCanvas.keyPressed[constants[6]] = (ConnectionPanel.constants[0] != 0);
            GameCanvas.pointerDragged = (ConnectionPanel.constants[0] != 0);
            // lastHitSide is set to constants[7], which is -1, both before activate() and after
            // it. As a result, whatever activate() stores there does not outlast this branch.
            GameCanvas3.lastHitSide = ConnectionPanel.constants[7];
            GameCanvas.pointerReleased = (ConnectionPanel.constants[0] != 0);
            if (this.secondarySlot != null) {
                this.secondarySlot.activate();
            }
            GameCanvas3.lastHitSide = ConnectionPanel.constants[7];
        }
        // Primary is checked after secondary. If both are triggered in the same call, secondary's
        // activate() runs first, and primary's branch then runs against the flags that activation
        // left.
        if (this.primarySlot != null && (GameCanvas.keyPressed[constants[5]] || GameCanvas3.canMove(this.primarySlot))) {
            GameCanvas.keyPressed[constants[5]] = (ConnectionPanel.constants[0] != 0);
            GameCanvas.pointerDragged = (ConnectionPanel.constants[0] != 0);
            GameCanvas3.lastHitSide = ConnectionPanel.constants[7];
            GameCanvas.pointerReleased = (ConnectionPanel.constants[0] != 0);
            if (this.primarySlot != null) {
                this.primarySlot.activate();
            }
            GameCanvas3.lastHitSide = ConnectionPanel.constants[7];
        }
        // Tertiary is checked last, on index constants[4]. It goes through the same clearing of
        // the pressed flag, pointer flags and lastHitSide as the other two branches.
        if (this.tertiarySlot != null && (GameCanvas.keyPressed[constants[4]] || GameCanvas3.canMove(this.tertiarySlot))) {
            GameCanvas.keyPressed[constants[4]] = (ConnectionPanel.constants[0] != 0);
            GameCanvas.pointerDragged = (ConnectionPanel.constants[0] != 0);
            GameCanvas.pointerReleased = (ConnectionPanel.constants[0] != 0);
            GameCanvas3.lastHitSide = ConnectionPanel.constants[7];
            if (this.tertiarySlot != null) {
                this.tertiarySlot.activate();
            }
            GameCanvas3.lastHitSide = ConnectionPanel.constants[7];
        }
        // Called after all three checks have read the flags, so every branch sees the input
        // exactly as handleKey left it.
        GameCanvas.resetKeyPressed();
        GameCanvas.resetKeyHeld();
    }
    
    // Contacts the server every few seconds while stopRequested is set; a complete download clears it.
    public static void runConnectionLoop() {
        "".length();
        if (-" ".length() > 0) {
            return;
        }
        // Each pass may show the exit dialog, then sleeps 3120 ms, then makes one socket round.
        // The condition is tested again after every pass, so a round that clears stopRequested
        // ends the loop once that round finishes. The calling thread stays in this loop, for at
        // least 3120 ms per pass, until stopRequested is cleared.
        while (ConnectionPanel.stopRequested) {
            try {
                // Until a request line has been written, each pass shows the exit dialog again.
                // That happens about every 3.1 seconds, plus however long a failed connection
                // attempt takes.
                if (!ConnectionPanel.pendingFlush) {
                    GameCanvas.showExitDialog();
                }
                // The sleep comes before the connection, so even the first attempt waits 3120 ms.
                // An InterruptedException here goes to the outer catch, which starts the next pass
                // instead of ending the loop.
                Thread.sleep(3120L);
                // The host is rebuilt on every pass. Every second assignment writes constants[0],
                // and decodePairs turns the filled array into the ciphertext that blowfishDecrypt
                // uses below. The array length matches the number of assignments.
                byte[] hostCipherBytes = new byte[constants[8]];
                hostCipherBytes[constants[0]] = (byte) constants[0];
                hostCipherBytes[constants[2]] = (byte) constants[9];
                hostCipherBytes[constants[3]] = (byte) constants[0];
                hostCipherBytes[constants[10]] = (byte) constants[11];
                hostCipherBytes[constants[12]] = (byte) constants[0];
                hostCipherBytes[constants[6]] = (byte) constants[9];
                hostCipherBytes[constants[13]] = (byte) constants[0];
                hostCipherBytes[constants[14]] = (byte) constants[15];
                hostCipherBytes[constants[1]] = (byte) constants[0];
                hostCipherBytes[constants[16]] = (byte) constants[17];
                hostCipherBytes[constants[18]] = (byte) constants[0];
                hostCipherBytes[constants[19]] = (byte) constants[20];
                hostCipherBytes[constants[5]] = (byte) constants[0];
                hostCipherBytes[constants[4]] = (byte) constants[21];
                hostCipherBytes[constants[22]] = (byte) constants[0];
                hostCipherBytes[constants[23]] = (byte) constants[11];
                // hostCipher depends only on the table, so it is the same string on every pass. It
                // is not used on its own, only together with the decoded key below.
                String hostCipher = StringCipher.decodePairs(hostCipherBytes);
                // Built the same way as the ciphertext array but longer, with one slot for each of
                // its assignments. Its decoded string is the key that blowfishDecrypt pairs with
                // hostCipher.
                byte[] hostKeyBytes = new byte[constants[24]];
                hostKeyBytes[constants[0]] = (byte) constants[0];
                hostKeyBytes[constants[2]] = (byte) constants[25];
                hostKeyBytes[constants[3]] = (byte) constants[0];
                hostKeyBytes[constants[10]] = (byte) constants[26];
                hostKeyBytes[constants[12]] = (byte) constants[0];
                hostKeyBytes[constants[6]] = (byte) constants[27];
                hostKeyBytes[constants[13]] = (byte) constants[0];
                hostKeyBytes[constants[14]] = (byte) constants[28];
                hostKeyBytes[constants[1]] = (byte) constants[0];
                hostKeyBytes[constants[16]] = (byte) constants[29];
                hostKeyBytes[constants[18]] = (byte) constants[0];
                hostKeyBytes[constants[19]] = (byte) constants[25];
                hostKeyBytes[constants[5]] = (byte) constants[0];
                hostKeyBytes[constants[4]] = (byte) constants[30];
                hostKeyBytes[constants[22]] = (byte) constants[0];
                hostKeyBytes[constants[23]] = (byte) constants[31];
                hostKeyBytes[constants[8]] = (byte) constants[0];
                hostKeyBytes[constants[32]] = (byte) constants[33];
                hostKeyBytes[constants[34]] = (byte) constants[0];
                hostKeyBytes[constants[35]] = (byte) constants[36];
                hostKeyBytes[constants[37]] = (byte) constants[0];
                hostKeyBytes[constants[38]] = (byte) constants[28];
                hostKeyBytes[constants[39]] = (byte) constants[0];
                hostKeyBytes[constants[40]] = (byte) constants[9];
                hostKeyBytes[constants[41]] = (byte) constants[0];
                hostKeyBytes[constants[42]] = (byte) constants[43];
                hostKeyBytes[constants[44]] = (byte) constants[0];
                hostKeyBytes[constants[45]] = (byte) constants[46];
                hostKeyBytes[constants[47]] = (byte) constants[0];
                hostKeyBytes[constants[48]] = (byte) constants[49];
                hostKeyBytes[constants[50]] = (byte) constants[0];
                hostKeyBytes[constants[51]] = (byte) constants[52];
                hostKeyBytes[constants[53]] = (byte) constants[0];
                hostKeyBytes[constants[54]] = (byte) constants[28];
                hostKeyBytes[constants[55]] = (byte) constants[0];
                hostKeyBytes[constants[56]] = (byte) constants[57];
                hostKeyBytes[constants[58]] = (byte) constants[0];
                hostKeyBytes[constants[59]] = (byte) constants[60];
                hostKeyBytes[constants[61]] = (byte) constants[0];
                hostKeyBytes[constants[62]] = (byte) constants[63];
                hostKeyBytes[constants[64]] = (byte) constants[0];
                hostKeyBytes[constants[65]] = (byte) constants[66];
                hostKeyBytes[constants[67]] = (byte) constants[0];
                hostKeyBytes[constants[68]] = (byte) constants[28];
                hostKeyBytes[constants[69]] = (byte) constants[0];
                hostKeyBytes[constants[70]] = (byte) constants[71];
                hostKeyBytes[constants[72]] = (byte) constants[0];
                hostKeyBytes[constants[73]] = (byte) constants[71];
                // Decryption happens inside the outer try but before the socket try. An exception
                // here is therefore caught by the outer catch, and the round is skipped without
                // any dialog.
                String serverHost = StringCipher.blowfishDecrypt(hostCipher, StringCipher.decodePairs(hostKeyBytes));
                // The port is a fixed table entry, identical on every pass.
                final int serverPort = ConnectionPanel.constants[74];
                try {
                    // try-with-resources closes the socket at the end of each round, whether it
                    // succeeds or fails. Each pass therefore opens a new connection, and a request
                    // sent earlier is not carried over to it. The writer and reader below wrap
                    // this socket's streams and are not closed separately.
                    try (Socket gameSocket = SocketFactory.open(serverHost, serverPort)) {
                        final OutputStream rawOutput = gameSocket.getOutputStream();
                        // The second argument is constants[2] != 0, which is true, so PrintWriter
                        // flushes on every println. The request therefore reaches the socket
                        // before the blocking read further down.
                        final PrintWriter socketWriter = new PrintWriter(new OutputStreamWriter(rawOutput, StandardCharsets.UTF_8), ConnectionPanel.constants[2] != 0);
                        final InputStream rawInput = gameSocket.getInputStream();
                        // Both directions name UTF-8 explicitly, so the bytes read and written do
                        // not depend on the platform's default charset.
                        final BufferedReader socketReader = new BufferedReader(new InputStreamReader(rawInput, StandardCharsets.UTF_8));
                        // The request is sent only while not authenticated. A failed round clears
                        // authenticated, so the next round sends the request again on its new
                        // socket. pendingFlush is set only after println, so the exit dialog
                        // keeps appearing until a request has actually been written.
                        if (!ConnectionPanel.authenticated) {
                            socketWriter.println(MainMenuScreen.requestPayload);
                            ConnectionPanel.pendingFlush = (ConnectionPanel.constants[2] != 0);
                        }
                        // Blocks until the server sends a line. If the stream ends first, readLine
                        // returns null and trim() throws NullPointerException. The catch at the
                        // end of the socket round then clears authenticated and shows the failure
                        // dialog.
                        final String incoming = socketReader.readLine().trim();
                        // The expected reply is decoded from its own pair of arrays, in the same
                        // pattern as the host. It is the same string on every pass.
                        byte[] expectedCipherBytes = new byte[constants[8]];
                        expectedCipherBytes[constants[0]] = (byte) constants[0];
                        expectedCipherBytes[constants[2]] = (byte) constants[21];
                        expectedCipherBytes[constants[3]] = (byte) constants[0];
                        expectedCipherBytes[constants[10]] = (byte) constants[75];
                        expectedCipherBytes[constants[12]] = (byte) constants[0];
                        expectedCipherBytes[constants[6]] = (byte) constants[66];
                        expectedCipherBytes[constants[13]] = (byte) constants[0];
                        expectedCipherBytes[constants[14]] = (byte) constants[21];
                        expectedCipherBytes[constants[1]] = (byte) constants[0];
                        expectedCipherBytes[constants[16]] = (byte) constants[75];
                        expectedCipherBytes[constants[18]] = (byte) constants[0];
                        expectedCipherBytes[constants[19]] = (byte) constants[11];
                        expectedCipherBytes[constants[5]] = (byte) constants[0];
                        expectedCipherBytes[constants[4]] = (byte) constants[9];
                        expectedCipherBytes[constants[22]] = (byte) constants[0];
                        expectedCipherBytes[constants[23]] = (byte) constants[20];
                        String expectedCipher = StringCipher.decodePairs(expectedCipherBytes);
                        byte[] expectedKeyBytes = new byte[constants[41]];
                        expectedKeyBytes[constants[0]] = (byte) constants[0];
                        expectedKeyBytes[constants[2]] = (byte) constants[43];
                        expectedKeyBytes[constants[3]] = (byte) constants[0];
                        expectedKeyBytes[constants[10]] = (byte) constants[76];
                        expectedKeyBytes[constants[12]] = (byte) constants[0];
                        expectedKeyBytes[constants[6]] = (byte) constants[77];
                        expectedKeyBytes[constants[13]] = (byte) constants[0];
                        expectedKeyBytes[constants[14]] = (byte) constants[78];
                        expectedKeyBytes[constants[1]] = (byte) constants[0];
                        expectedKeyBytes[constants[16]] = (byte) constants[77];
                        expectedKeyBytes[constants[18]] = (byte) constants[0];
                        expectedKeyBytes[constants[19]] = (byte) constants[79];
                        expectedKeyBytes[constants[5]] = (byte) constants[0];
                        expectedKeyBytes[constants[4]] = (byte) constants[80];
                        expectedKeyBytes[constants[22]] = (byte) constants[0];
                        expectedKeyBytes[constants[23]] = (byte) constants[81];
                        expectedKeyBytes[constants[8]] = (byte) constants[0];
                        expectedKeyBytes[constants[32]] = (byte) constants[82];
                        expectedKeyBytes[constants[34]] = (byte) constants[0];
                        expectedKeyBytes[constants[35]] = (byte) constants[28];
                        expectedKeyBytes[constants[37]] = (byte) constants[0];
                        expectedKeyBytes[constants[38]] = (byte) constants[63];
                        expectedKeyBytes[constants[39]] = (byte) constants[0];
                        expectedKeyBytes[constants[40]] = (byte) constants[71];
                        final String expected = StringCipher.blowfishDecrypt(expectedCipher, StringCipher.decodePairs(expectedKeyBytes));
                        // An exact, case-sensitive comparison, with only the incoming side
                        // trimmed. On a mismatch, authenticated stays false, the else branch reads
                        // one more line as the error text, and the next round sends the request
                        // again.
                        ConnectionPanel.authenticated = incoming.equals(expected);
                        if (ConnectionPanel.authenticated) {
                            // After a match, the server is read in this order: a welcome line, a
                            // count line, that many body lines, an info line, a node-name line and
                            // a node-list line. A missing or non-numeric count line makes
                            // Integer.parseInt throw NumberFormatException, which ends the round
                            // in the outer failure handler.
                            final String welcomeMessage = socketReader.readLine();
                            final int maxTime = Integer.parseInt(socketReader.readLine());
                            final StringBuffer builder = new StringBuffer();
                            int i = ConnectionPanel.constants[0];
                            "".length();
                            if ("  ".length() << (" ".length() << " ".length()) != "  ".length() << (" ".length() << " ".length())) {
                                return;
                            }
                            // Runs while i is below maxTime, reading one body line per pass. For
                            // example, with maxTime 2 and lines A and B, builder holds A,
                            // separator, B, separator. A count of zero or less reads no lines and
                            // leaves builder empty. A line lost to end of stream is appended as
                            // the text null, because StringBuffer.append(String) does that for
                            // null.
                            while (!isAtLeast(i, maxTime)) {
                                builder.append(socketReader.readLine());
                                // The separator is decoded again on each pass, with the same
                                // result every time, because its arrays never change.
                                byte[] separatorCipherBytes = new byte[constants[8]];
                                separatorCipherBytes[constants[0]] = (byte) constants[0];
                                separatorCipherBytes[constants[2]] = (byte) constants[24];
                                separatorCipherBytes[constants[3]] = (byte) constants[0];
                                separatorCipherBytes[constants[10]] = (byte) constants[83];
                                separatorCipherBytes[constants[12]] = (byte) constants[0];
                                separatorCipherBytes[constants[6]] = (byte) constants[75];
                                separatorCipherBytes[constants[13]] = (byte) constants[0];
                                separatorCipherBytes[constants[14]] = (byte) constants[84];
                                separatorCipherBytes[constants[1]] = (byte) constants[0];
                                separatorCipherBytes[constants[16]] = (byte) constants[52];
                                separatorCipherBytes[constants[18]] = (byte) constants[0];
                                separatorCipherBytes[constants[19]] = (byte) constants[9];
                                separatorCipherBytes[constants[5]] = (byte) constants[0];
                                separatorCipherBytes[constants[4]] = (byte) constants[83];
                                separatorCipherBytes[constants[22]] = (byte) constants[0];
                                separatorCipherBytes[constants[23]] = (byte) constants[85];
                                String separatorCipher = StringCipher.decodePairs(separatorCipherBytes);
                                byte[] separatorKeyBytes = new byte[constants[41]];
                                separatorKeyBytes[constants[0]] = (byte) constants[0];
                                separatorKeyBytes[constants[2]] = (byte) constants[86];
                                separatorKeyBytes[constants[3]] = (byte) constants[0];
                                separatorKeyBytes[constants[10]] = (byte) constants[87];
                                separatorKeyBytes[constants[12]] = (byte) constants[0];
                                separatorKeyBytes[constants[6]] = (byte) constants[17];
                                separatorKeyBytes[constants[13]] = (byte) constants[0];
                                separatorKeyBytes[constants[14]] = (byte) constants[88];
                                separatorKeyBytes[constants[1]] = (byte) constants[0];
                                separatorKeyBytes[constants[16]] = (byte) constants[9];
                                separatorKeyBytes[constants[18]] = (byte) constants[0];
                                separatorKeyBytes[constants[19]] = (byte) constants[57];
                                separatorKeyBytes[constants[5]] = (byte) constants[0];
                                separatorKeyBytes[constants[4]] = (byte) constants[49];
                                separatorKeyBytes[constants[22]] = (byte) constants[0];
                                separatorKeyBytes[constants[23]] = (byte) constants[29];
                                separatorKeyBytes[constants[8]] = (byte) constants[0];
                                separatorKeyBytes[constants[32]] = (byte) constants[89];
                                separatorKeyBytes[constants[34]] = (byte) constants[0];
                                separatorKeyBytes[constants[35]] = (byte) constants[11];
                                separatorKeyBytes[constants[37]] = (byte) constants[0];
                                separatorKeyBytes[constants[38]] = (byte) constants[90];
                                separatorKeyBytes[constants[39]] = (byte) constants[0];
                                separatorKeyBytes[constants[40]] = (byte) constants[71];
                                // The separator follows every body line, including the last, so
                                // whenever at least one line was read, builder ends with it.
                                builder.append(StringCipher.blowfishDecrypt(separatorCipher, StringCipher.decodePairs(separatorKeyBytes)));
                                ++i;
                            }
                            // These three lines are read only after all body lines. nodeName feeds
                            // the StringDecoderTarget tables, and nodeList feeds messageList.
                            final String info = socketReader.readLine();
                            final String nodeName = socketReader.readLine();
                            final String nodeList = socketReader.readLine();
                            byte[] delimiterCipherBytes = new byte[constants[8]];
                            delimiterCipherBytes[constants[0]] = (byte) constants[0];
                            delimiterCipherBytes[constants[2]] = (byte) constants[17];
                            delimiterCipherBytes[constants[3]] = (byte) constants[0];
                            delimiterCipherBytes[constants[10]] = (byte) constants[24];
                            delimiterCipherBytes[constants[12]] = (byte) constants[0];
                            delimiterCipherBytes[constants[6]] = (byte) constants[20];
                            delimiterCipherBytes[constants[13]] = (byte) constants[0];
                            delimiterCipherBytes[constants[14]] = (byte) constants[91];
                            delimiterCipherBytes[constants[1]] = (byte) constants[0];
                            delimiterCipherBytes[constants[16]] = (byte) constants[24];
                            delimiterCipherBytes[constants[18]] = (byte) constants[0];
                            delimiterCipherBytes[constants[19]] = (byte) constants[11];
                            delimiterCipherBytes[constants[5]] = (byte) constants[0];
                            delimiterCipherBytes[constants[4]] = (byte) constants[92];
                            delimiterCipherBytes[constants[22]] = (byte) constants[0];
                            delimiterCipherBytes[constants[23]] = (byte) constants[52];
                            String delimiterCipher = StringCipher.decodePairs(delimiterCipherBytes);
                            byte[] delimiterKeyBytes = new byte[constants[41]];
                            delimiterKeyBytes[constants[0]] = (byte) constants[0];
                            delimiterKeyBytes[constants[2]] = (byte) constants[20];
                            delimiterKeyBytes[constants[3]] = (byte) constants[0];
                            delimiterKeyBytes[constants[10]] = (byte) constants[43];
                            delimiterKeyBytes[constants[12]] = (byte) constants[0];
                            delimiterKeyBytes[constants[6]] = (byte) constants[93];
                            delimiterKeyBytes[constants[13]] = (byte) constants[0];
                            delimiterKeyBytes[constants[14]] = (byte) constants[29];
                            delimiterKeyBytes[constants[1]] = (byte) constants[0];
                            delimiterKeyBytes[constants[16]] = (byte) constants[33];
                            delimiterKeyBytes[constants[18]] = (byte) constants[0];
                            delimiterKeyBytes[constants[19]] = (byte) constants[20];
                            delimiterKeyBytes[constants[5]] = (byte) constants[0];
                            delimiterKeyBytes[constants[4]] = (byte) constants[25];
                            delimiterKeyBytes[constants[22]] = (byte) constants[0];
                            delimiterKeyBytes[constants[23]] = (byte) constants[31];
                            delimiterKeyBytes[constants[8]] = (byte) constants[0];
                            delimiterKeyBytes[constants[32]] = (byte) constants[91];
                            delimiterKeyBytes[constants[34]] = (byte) constants[0];
                            delimiterKeyBytes[constants[35]] = (byte) constants[86];
                            delimiterKeyBytes[constants[37]] = (byte) constants[0];
                            delimiterKeyBytes[constants[38]] = (byte) constants[63];
                            delimiterKeyBytes[constants[39]] = (byte) constants[0];
                            delimiterKeyBytes[constants[40]] = (byte) constants[71];
                            // names is split from nodeList before the parse block. If that split
                            // throws, the outer failure handler catches it and no
                            // StringDecoderTarget array has been touched yet.
                            final String[] names = TextUtil.split(nodeList, StringCipher.blowfishDecrypt(delimiterCipher, StringCipher.decodePairs(delimiterKeyBytes)));
                            int j = ConnectionPanel.constants[0];
                            "".length();
                            if ("   ".length() <= -" ".length()) {
                                return;
                            }
                            // overlay is cleared before parsing starts, so it stays null even when
                            // the parse below fails.
                            GameCanvas.overlay = null;
                            // Exceptions from this block go to the catch below, which shows its
                            // own message. They do not reach the outer failure handler. Because
                            // stopRequested is still set, the loop tries again on the next pass.
                            try {
                                // These two arrays hold the same values at the same indices as
                                // delimiterCipherBytes and delimiterKeyBytes above. levelFields is
                                // therefore split on the same delimiter as names.
                                byte[] levelDelimiterCipherBytes = new byte[constants[8]];
                                levelDelimiterCipherBytes[constants[0]] = (byte) constants[0];
                                levelDelimiterCipherBytes[constants[2]] = (byte) constants[17];
                                levelDelimiterCipherBytes[constants[3]] = (byte) constants[0];
                                levelDelimiterCipherBytes[constants[10]] = (byte) constants[24];
                                levelDelimiterCipherBytes[constants[12]] = (byte) constants[0];
                                levelDelimiterCipherBytes[constants[6]] = (byte) constants[20];
                                levelDelimiterCipherBytes[constants[13]] = (byte) constants[0];
                                levelDelimiterCipherBytes[constants[14]] = (byte) constants[91];
                                levelDelimiterCipherBytes[constants[1]] = (byte) constants[0];
                                levelDelimiterCipherBytes[constants[16]] = (byte) constants[24];
                                levelDelimiterCipherBytes[constants[18]] = (byte) constants[0];
                                levelDelimiterCipherBytes[constants[19]] = (byte) constants[11];
                                levelDelimiterCipherBytes[constants[5]] = (byte) constants[0];
                                levelDelimiterCipherBytes[constants[4]] = (byte) constants[92];
                                levelDelimiterCipherBytes[constants[22]] = (byte) constants[0];
                                levelDelimiterCipherBytes[constants[23]] = (byte) constants[52];
                                String levelDelimiterCipher = StringCipher.decodePairs(levelDelimiterCipherBytes);
                                byte[] levelDelimiterKeyBytes = new byte[constants[41]];
                                levelDelimiterKeyBytes[constants[0]] = (byte) constants[0];
                                levelDelimiterKeyBytes[constants[2]] = (byte) constants[20];
                                levelDelimiterKeyBytes[constants[3]] = (byte) constants[0];
                                levelDelimiterKeyBytes[constants[10]] = (byte) constants[43];
                                levelDelimiterKeyBytes[constants[12]] = (byte) constants[0];
                                levelDelimiterKeyBytes[constants[6]] = (byte) constants[93];
                                levelDelimiterKeyBytes[constants[13]] = (byte) constants[0];
                                levelDelimiterKeyBytes[constants[14]] = (byte) constants[29];
                                levelDelimiterKeyBytes[constants[1]] = (byte) constants[0];
                                levelDelimiterKeyBytes[constants[16]] = (byte) constants[33];
                                levelDelimiterKeyBytes[constants[18]] = (byte) constants[0];
                                levelDelimiterKeyBytes[constants[19]] = (byte) constants[20];
                                levelDelimiterKeyBytes[constants[5]] = (byte) constants[0];
                                levelDelimiterKeyBytes[constants[4]] = (byte) constants[25];
                                levelDelimiterKeyBytes[constants[22]] = (byte) constants[0];
                                levelDelimiterKeyBytes[constants[23]] = (byte) constants[31];
                                levelDelimiterKeyBytes[constants[8]] = (byte) constants[0];
                                levelDelimiterKeyBytes[constants[32]] = (byte) constants[91];
                                levelDelimiterKeyBytes[constants[34]] = (byte) constants[0];
                                levelDelimiterKeyBytes[constants[35]] = (byte) constants[86];
                                levelDelimiterKeyBytes[constants[37]] = (byte) constants[0];
                                levelDelimiterKeyBytes[constants[38]] = (byte) constants[63];
                                levelDelimiterKeyBytes[constants[39]] = (byte) constants[0];
                                levelDelimiterKeyBytes[constants[40]] = (byte) constants[71];
                                String[] levelFields = TextUtil.split(nodeName, StringCipher.blowfishDecrypt(levelDelimiterCipher, StringCipher.decodePairs(levelDelimiterKeyBytes)));
                                // All five StringDecoderTarget arrays are replaced before any
                                // field is parsed, each sized to the field count. If a later field
                                // fails to parse, the remaining entries keep Java's defaults (null
                                // or zero) until a later round replaces the arrays.
                                StringDecoderTarget.names = new String[levelFields.length];
                                StringDecoderTarget.values = new String[levelFields.length];
                                StringDecoderTarget.sizes = new short[levelFields.length];
                                StringDecoderTarget.flags = new byte[levelFields.length];
                                StringDecoderTarget.indices = new int[levelFields.length];
                                int k = ConnectionPanel.constants[0];
                                "".length();
                                if ("".length() >= (0x53 ^ 0x54)) {
                                    return;
                                }
                                // Handles one field per pass. For example, three fields give k =
                                // 0, 1 and 2, and indices ends up {0, 1, 2}.
                                while (!isAtLeast(k, levelFields.length)) {
                                    // Each field is trimmed before it is split, so spaces around a
                                    // field never reach names or the number parsers.
                                    final String node = levelFields[k].trim();
                                    byte[] partDelimiterCipherBytes = new byte[constants[8]];
                                    partDelimiterCipherBytes[constants[0]] = (byte) constants[0];
                                    partDelimiterCipherBytes[constants[2]] = (byte) constants[94];
                                    partDelimiterCipherBytes[constants[3]] = (byte) constants[0];
                                    partDelimiterCipherBytes[constants[10]] = (byte) constants[9];
                                    partDelimiterCipherBytes[constants[12]] = (byte) constants[0];
                                    partDelimiterCipherBytes[constants[6]] = (byte) constants[84];
                                    partDelimiterCipherBytes[constants[13]] = (byte) constants[0];
                                    partDelimiterCipherBytes[constants[14]] = (byte) constants[92];
                                    partDelimiterCipherBytes[constants[1]] = (byte) constants[0];
                                    partDelimiterCipherBytes[constants[16]] = (byte) constants[24];
                                    partDelimiterCipherBytes[constants[18]] = (byte) constants[0];
                                    partDelimiterCipherBytes[constants[19]] = (byte) constants[9];
                                    partDelimiterCipherBytes[constants[5]] = (byte) constants[0];
                                    partDelimiterCipherBytes[constants[4]] = (byte) constants[66];
                                    partDelimiterCipherBytes[constants[22]] = (byte) constants[0];
                                    partDelimiterCipherBytes[constants[23]] = (byte) constants[21];
                                    String partDelimiterCipher = StringCipher.decodePairs(partDelimiterCipherBytes);
                                    byte[] partDelimiterKeyBytes = new byte[constants[41]];
                                    partDelimiterKeyBytes[constants[0]] = (byte) constants[0];
                                    partDelimiterKeyBytes[constants[2]] = (byte) constants[52];
                                    partDelimiterKeyBytes[constants[3]] = (byte) constants[0];
                                    partDelimiterKeyBytes[constants[10]] = (byte) constants[95];
                                    partDelimiterKeyBytes[constants[12]] = (byte) constants[0];
                                    partDelimiterKeyBytes[constants[6]] = (byte) constants[76];
                                    partDelimiterKeyBytes[constants[13]] = (byte) constants[0];
                                    partDelimiterKeyBytes[constants[14]] = (byte) constants[21];
                                    partDelimiterKeyBytes[constants[1]] = (byte) constants[0];
                                    partDelimiterKeyBytes[constants[16]] = (byte) constants[24];
                                    partDelimiterKeyBytes[constants[18]] = (byte) constants[0];
                                    partDelimiterKeyBytes[constants[19]] = (byte) constants[20];
                                    partDelimiterKeyBytes[constants[5]] = (byte) constants[0];
                                    partDelimiterKeyBytes[constants[4]] = (byte) constants[96];
                                    partDelimiterKeyBytes[constants[22]] = (byte) constants[0];
                                    partDelimiterKeyBytes[constants[23]] = (byte) constants[97];
                                    partDelimiterKeyBytes[constants[8]] = (byte) constants[0];
                                    partDelimiterKeyBytes[constants[32]] = (byte) constants[98];
                                    partDelimiterKeyBytes[constants[34]] = (byte) constants[0];
                                    partDelimiterKeyBytes[constants[35]] = (byte) constants[82];
                                    partDelimiterKeyBytes[constants[37]] = (byte) constants[0];
                                    partDelimiterKeyBytes[constants[38]] = (byte) constants[24];
                                    partDelimiterKeyBytes[constants[39]] = (byte) constants[0];
                                    partDelimiterKeyBytes[constants[40]] = (byte) constants[71];
                                    // Each field must split into at least four parts; any extra
                                    // parts are ignored. Fewer parts throw
                                    // ArrayIndexOutOfBoundsException. A size outside
                                    // -32768..32767, or a flag outside -128..127 such as 200,
                                    // throws NumberFormatException. Either exception ends the
                                    // parse in the catch below.
                                    final String[] parts = TextUtil.split(node, StringCipher.blowfishDecrypt(partDelimiterCipher, StringCipher.decodePairs(partDelimiterKeyBytes)));
                                    // The parts are read in fixed order from indices 0 to 3: name,
                                    // value, size as a short, flag as a byte.
                                    StringDecoderTarget.names[k] = parts[ConnectionPanel.constants[0]];
                                    StringDecoderTarget.values[k] = parts[ConnectionPanel.constants[2]];
                                    StringDecoderTarget.sizes[k] = Short.parseShort(parts[ConnectionPanel.constants[3]]);
                                    StringDecoderTarget.flags[k] = Byte.parseByte(parts[ConnectionPanel.constants[10]]);
                                    // Records only k, the field's position in nodeName, so every
                                    // filled entry starts with indices[k] equal to k.
                                    StringDecoderTarget.indices[k] = k;
                                    ++k;
                                }
                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                // Three entries are appended to ConnectScreen.infoList in fixed
                                // order: welcome, joined body, info. The list is not cleared here,
                                // so each round that gets this far adds three more.
                                ConnectScreen.infoList.addElement(welcomeMessage);
                                ConnectScreen.infoList.addElement(builder.toString());
                                ConnectScreen.infoList.addElement(info);

                                // Every name from nodeList is trimmed and appended. messageList is
                                // not cleared first, so names from any earlier round that got this
                                // far stay in it.
                                while (!isAtLeast(j, names.length)) {
                                    ConnectionPanel.messageList.addElement(names[j].trim());
                                    ++j;
                                }

                                // These four calls run only after every table and list has been
                                // filled, in this order: save, print, rebuild the screens, refresh
                                // the battle screen. An exception from any of them still lands in
                                // the catch below, after infoList and messageList have already
                                // grown.
                                StringDecoderTarget.saveList();
                                RecordStorage.printDecodedStrings();
                                GameCanvas.initScreens();
                                GameCanvas.battleScreen.refresh();
                                // This is the only place in this method that clears stopRequested.
                                // The continue after the socket round then re-tests the condition,
                                // and the loop exits.
                                ConnectionPanel.stopRequested = (ConnectionPanel.constants[0] != 0);
                            }
                            catch (Exception ex3) {
                                // On a parse failure, authenticated is cleared so the next round
                                // sends the request again. An error message decoded from its own
                                // arrays is then shown. stopRequested stays set, so another
                                // attempt follows after the usual sleep.
                                ConnectionPanel.authenticated = (ConnectionPanel.constants[0] != 0);
                                byte[] errorCipherBytes = new byte[constants[8]];
                                errorCipherBytes[constants[0]] = (byte) constants[0];
                                errorCipherBytes[constants[2]] = (byte) constants[91];
                                errorCipherBytes[constants[3]] = (byte) constants[0];
                                errorCipherBytes[constants[10]] = (byte) constants[85];
                                errorCipherBytes[constants[12]] = (byte) constants[0];
                                errorCipherBytes[constants[6]] = (byte) constants[66];
                                errorCipherBytes[constants[13]] = (byte) constants[0];
                                errorCipherBytes[constants[14]] = (byte) constants[85];
                                errorCipherBytes[constants[1]] = (byte) constants[0];
                                errorCipherBytes[constants[16]] = (byte) constants[91];
                                errorCipherBytes[constants[18]] = (byte) constants[0];
                                errorCipherBytes[constants[19]] = (byte) constants[66];
                                errorCipherBytes[constants[5]] = (byte) constants[0];
                                errorCipherBytes[constants[4]] = (byte) constants[92];
                                errorCipherBytes[constants[22]] = (byte) constants[0];
                                errorCipherBytes[constants[23]] = (byte) constants[17];
                                String errorCipher = StringCipher.decodePairs(errorCipherBytes);
                                byte[] errorKeyBytes = new byte[constants[99]];
                                errorKeyBytes[constants[0]] = (byte) constants[0];
                                errorKeyBytes[constants[2]] = (byte) constants[100];
                                errorKeyBytes[constants[3]] = (byte) constants[0];
                                errorKeyBytes[constants[10]] = (byte) constants[36];
                                errorKeyBytes[constants[12]] = (byte) constants[0];
                                errorKeyBytes[constants[6]] = (byte) constants[92];
                                errorKeyBytes[constants[13]] = (byte) constants[0];
                                errorKeyBytes[constants[14]] = (byte) constants[83];
                                errorKeyBytes[constants[1]] = (byte) constants[0];
                                errorKeyBytes[constants[16]] = (byte) constants[101];
                                errorKeyBytes[constants[18]] = (byte) constants[0];
                                errorKeyBytes[constants[19]] = (byte) constants[68];
                                errorKeyBytes[constants[5]] = (byte) constants[0];
                                errorKeyBytes[constants[4]] = (byte) constants[46];
                                errorKeyBytes[constants[22]] = (byte) constants[0];
                                errorKeyBytes[constants[23]] = (byte) constants[102];
                                errorKeyBytes[constants[8]] = (byte) constants[0];
                                errorKeyBytes[constants[32]] = (byte) constants[49];
                                errorKeyBytes[constants[34]] = (byte) constants[0];
                                errorKeyBytes[constants[35]] = (byte) constants[103];
                                errorKeyBytes[constants[37]] = (byte) constants[0];
                                errorKeyBytes[constants[38]] = (byte) constants[92];
                                errorKeyBytes[constants[39]] = (byte) constants[0];
                                errorKeyBytes[constants[40]] = (byte) constants[78];
                                errorKeyBytes[constants[41]] = (byte) constants[0];
                                errorKeyBytes[constants[42]] = (byte) constants[104];
                                errorKeyBytes[constants[44]] = (byte) constants[0];
                                errorKeyBytes[constants[45]] = (byte) constants[11];
                                errorKeyBytes[constants[47]] = (byte) constants[0];
                                errorKeyBytes[constants[48]] = (byte) constants[11];
                                errorKeyBytes[constants[50]] = (byte) constants[0];
                                errorKeyBytes[constants[51]] = (byte) constants[52];
                                errorKeyBytes[constants[53]] = (byte) constants[0];
                                errorKeyBytes[constants[54]] = (byte) constants[11];
                                errorKeyBytes[constants[55]] = (byte) constants[0];
                                errorKeyBytes[constants[56]] = (byte) constants[63];
                                errorKeyBytes[constants[58]] = (byte) constants[0];
                                errorKeyBytes[constants[59]] = (byte) constants[68];
                                errorKeyBytes[constants[61]] = (byte) constants[0];
                                errorKeyBytes[constants[62]] = (byte) constants[77];
                                errorKeyBytes[constants[64]] = (byte) constants[0];
                                errorKeyBytes[constants[65]] = (byte) constants[105];
                                errorKeyBytes[constants[67]] = (byte) constants[0];
                                errorKeyBytes[constants[68]] = (byte) constants[86];
                                errorKeyBytes[constants[69]] = (byte) constants[0];
                                errorKeyBytes[constants[70]] = (byte) constants[33];
                                errorKeyBytes[constants[72]] = (byte) constants[0];
                                errorKeyBytes[constants[73]] = (byte) constants[101];
                                errorKeyBytes[constants[24]] = (byte) constants[0];
                                errorKeyBytes[constants[83]] = (byte) constants[31];
                                errorKeyBytes[constants[11]] = (byte) constants[0];
                                errorKeyBytes[constants[20]] = (byte) constants[79];
                                errorKeyBytes[constants[52]] = (byte) constants[0];
                                errorKeyBytes[constants[91]] = (byte) constants[24];
                                errorKeyBytes[constants[21]] = (byte) constants[0];
                                errorKeyBytes[constants[9]] = (byte) constants[94];
                                errorKeyBytes[constants[66]] = (byte) constants[0];
                                errorKeyBytes[constants[85]] = (byte) constants[43];
                                errorKeyBytes[constants[106]] = (byte) constants[0];
                                errorKeyBytes[constants[107]] = (byte) constants[96];
                                errorKeyBytes[constants[108]] = (byte) constants[0];
                                errorKeyBytes[constants[71]] = (byte) constants[49];
                                errorKeyBytes[constants[109]] = (byte) constants[0];
                                errorKeyBytes[constants[110]] = (byte) constants[33];
                                errorKeyBytes[constants[111]] = (byte) constants[0];
                                errorKeyBytes[constants[97]] = (byte) constants[102];
                                errorKeyBytes[constants[104]] = (byte) constants[0];
                                errorKeyBytes[constants[95]] = (byte) constants[103];
                                errorKeyBytes[constants[112]] = (byte) constants[0];
                                errorKeyBytes[constants[113]] = (byte) constants[11];
                                errorKeyBytes[constants[114]] = (byte) constants[0];
                                errorKeyBytes[constants[36]] = (byte) constants[81];
                                errorKeyBytes[constants[76]] = (byte) constants[0];
                                errorKeyBytes[constants[26]] = (byte) constants[46];
                                errorKeyBytes[constants[115]] = (byte) constants[0];
                                errorKeyBytes[constants[27]] = (byte) constants[83];
                                errorKeyBytes[constants[116]] = (byte) constants[0];
                                errorKeyBytes[constants[78]] = (byte) constants[46];
                                errorKeyBytes[constants[89]] = (byte) constants[0];
                                errorKeyBytes[constants[82]] = (byte) constants[101];
                                errorKeyBytes[constants[29]] = (byte) constants[0];
                                errorKeyBytes[constants[81]] = (byte) constants[105];
                                errorKeyBytes[constants[117]] = (byte) constants[0];
                                errorKeyBytes[constants[25]] = (byte) constants[27];
                                errorKeyBytes[constants[33]] = (byte) constants[0];
                                errorKeyBytes[constants[90]] = (byte) constants[78];
                                errorKeyBytes[constants[87]] = (byte) constants[0];
                                errorKeyBytes[constants[102]] = (byte) constants[71];
                                GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(errorCipher, StringCipher.decodePairs(errorKeyBytes)));
                                "".length();
                                if (" ".length() == " ".length() << " ".length()) {
                                    return;
                                }
                            }
                            "".length();
                            if (" ".length() >= "   ".length()) {
                                return;
                            }
                        }
                        else {
                            // The server's next line is shown as received, without trimming. If
                            // the stream has ended, readLine returns null and that null is passed
                            // to showErrorDialog unchanged.
                            final String errMessage = socketReader.readLine();
                            // This branch alone shows a message taken from the server; the other
                            // dialogs use strings decoded from the table.
                            GameCanvas.showErrorDialog(errMessage);
                        }
                    }
                    "".length();
                    if (-(0x6d ^ 0x69) > 0) {
                        return;
                    }
                    // Ends the pass normally. The while condition then decides whether another
                    // round follows.
                    continue;
                }
                catch (Exception ex4) {
                    // Catches any failure of the socket round outside the parse block, such as a
                    // connection error, a stream that ends before the first reply, or a bad count
                    // line. authenticated is cleared and the stack trace printed before the
                    // decoded failure message is shown.
                    ConnectionPanel.authenticated = (ConnectionPanel.constants[0] != 0);
                    ex4.printStackTrace();
                    byte[] failureCipherBytes = new byte[constants[8]];
                    failureCipherBytes[constants[0]] = (byte) constants[0];
                    failureCipherBytes[constants[2]] = (byte) constants[24];
                    failureCipherBytes[constants[3]] = (byte) constants[0];
                    failureCipherBytes[constants[10]] = (byte) constants[17];
                    failureCipherBytes[constants[12]] = (byte) constants[0];
                    failureCipherBytes[constants[6]] = (byte) constants[92];
                    failureCipherBytes[constants[13]] = (byte) constants[0];
                    failureCipherBytes[constants[14]] = (byte) constants[15];
                    failureCipherBytes[constants[1]] = (byte) constants[0];
                    failureCipherBytes[constants[16]] = (byte) constants[83];
                    failureCipherBytes[constants[18]] = (byte) constants[0];
                    failureCipherBytes[constants[19]] = (byte) constants[21];
                    failureCipherBytes[constants[5]] = (byte) constants[0];
                    failureCipherBytes[constants[4]] = (byte) constants[9];
                    failureCipherBytes[constants[22]] = (byte) constants[0];
                    failureCipherBytes[constants[23]] = (byte) constants[17];
                    String failureCipher = StringCipher.decodePairs(failureCipherBytes);
                    byte[] failureKeyBytes = new byte[constants[118]];
                    failureKeyBytes[constants[0]] = (byte) constants[0];
                    failureKeyBytes[constants[2]] = (byte) constants[25];
                    failureKeyBytes[constants[3]] = (byte) constants[0];
                    failureKeyBytes[constants[10]] = (byte) constants[103];
                    failureKeyBytes[constants[12]] = (byte) constants[0];
                    failureKeyBytes[constants[6]] = (byte) constants[97];
                    failureKeyBytes[constants[13]] = (byte) constants[0];
                    failureKeyBytes[constants[14]] = (byte) constants[118];
                    failureKeyBytes[constants[1]] = (byte) constants[0];
                    failureKeyBytes[constants[16]] = (byte) constants[36];
                    failureKeyBytes[constants[18]] = (byte) constants[0];
                    failureKeyBytes[constants[19]] = (byte) constants[97];
                    failureKeyBytes[constants[5]] = (byte) constants[0];
                    failureKeyBytes[constants[4]] = (byte) constants[93];
                    failureKeyBytes[constants[22]] = (byte) constants[0];
                    failureKeyBytes[constants[23]] = (byte) constants[94];
                    failureKeyBytes[constants[8]] = (byte) constants[0];
                    failureKeyBytes[constants[32]] = (byte) constants[82];
                    failureKeyBytes[constants[34]] = (byte) constants[0];
                    failureKeyBytes[constants[35]] = (byte) constants[100];
                    failureKeyBytes[constants[37]] = (byte) constants[0];
                    failureKeyBytes[constants[38]] = (byte) constants[91];
                    failureKeyBytes[constants[39]] = (byte) constants[0];
                    failureKeyBytes[constants[40]] = (byte) constants[28];
                    failureKeyBytes[constants[41]] = (byte) constants[0];
                    failureKeyBytes[constants[42]] = (byte) constants[17];
                    failureKeyBytes[constants[44]] = (byte) constants[0];
                    failureKeyBytes[constants[45]] = (byte) constants[92];
                    failureKeyBytes[constants[47]] = (byte) constants[0];
                    failureKeyBytes[constants[48]] = (byte) constants[117];
                    failureKeyBytes[constants[50]] = (byte) constants[0];
                    failureKeyBytes[constants[51]] = (byte) constants[28];
                    failureKeyBytes[constants[53]] = (byte) constants[0];
                    failureKeyBytes[constants[54]] = (byte) constants[83];
                    failureKeyBytes[constants[55]] = (byte) constants[0];
                    failureKeyBytes[constants[56]] = (byte) constants[15];
                    failureKeyBytes[constants[58]] = (byte) constants[0];
                    failureKeyBytes[constants[59]] = (byte) constants[102];
                    failureKeyBytes[constants[61]] = (byte) constants[0];
                    failureKeyBytes[constants[62]] = (byte) constants[90];
                    failureKeyBytes[constants[64]] = (byte) constants[0];
                    failureKeyBytes[constants[65]] = (byte) constants[114];
                    failureKeyBytes[constants[67]] = (byte) constants[0];
                    failureKeyBytes[constants[68]] = (byte) constants[104];
                    failureKeyBytes[constants[69]] = (byte) constants[0];
                    failureKeyBytes[constants[70]] = (byte) constants[89];
                    failureKeyBytes[constants[72]] = (byte) constants[0];
                    failureKeyBytes[constants[73]] = (byte) constants[68];
                    failureKeyBytes[constants[24]] = (byte) constants[0];
                    failureKeyBytes[constants[83]] = (byte) constants[88];
                    failureKeyBytes[constants[11]] = (byte) constants[0];
                    failureKeyBytes[constants[20]] = (byte) constants[89];
                    failureKeyBytes[constants[52]] = (byte) constants[0];
                    failureKeyBytes[constants[91]] = (byte) constants[77];
                    failureKeyBytes[constants[21]] = (byte) constants[0];
                    failureKeyBytes[constants[9]] = (byte) constants[114];
                    failureKeyBytes[constants[66]] = (byte) constants[0];
                    failureKeyBytes[constants[85]] = (byte) constants[85];
                    failureKeyBytes[constants[106]] = (byte) constants[0];
                    failureKeyBytes[constants[107]] = (byte) constants[46];
                    failureKeyBytes[constants[108]] = (byte) constants[0];
                    failureKeyBytes[constants[71]] = (byte) constants[114];
                    failureKeyBytes[constants[109]] = (byte) constants[0];
                    failureKeyBytes[constants[110]] = (byte) constants[82];
                    failureKeyBytes[constants[111]] = (byte) constants[0];
                    failureKeyBytes[constants[97]] = (byte) constants[52];
                    failureKeyBytes[constants[104]] = (byte) constants[0];
                    failureKeyBytes[constants[95]] = (byte) constants[29];
                    failureKeyBytes[constants[112]] = (byte) constants[0];
                    failureKeyBytes[constants[113]] = (byte) constants[73];
                    failureKeyBytes[constants[114]] = (byte) constants[0];
                    failureKeyBytes[constants[36]] = (byte) constants[31];
                    failureKeyBytes[constants[76]] = (byte) constants[0];
                    failureKeyBytes[constants[26]] = (byte) constants[102];
                    failureKeyBytes[constants[115]] = (byte) constants[0];
                    failureKeyBytes[constants[27]] = (byte) constants[52];
                    failureKeyBytes[constants[116]] = (byte) constants[0];
                    failureKeyBytes[constants[78]] = (byte) constants[20];
                    failureKeyBytes[constants[89]] = (byte) constants[0];
                    failureKeyBytes[constants[82]] = (byte) constants[79];
                    failureKeyBytes[constants[29]] = (byte) constants[0];
                    failureKeyBytes[constants[81]] = (byte) constants[29];
                    failureKeyBytes[constants[117]] = (byte) constants[0];
                    failureKeyBytes[constants[25]] = (byte) constants[100];
                    failureKeyBytes[constants[33]] = (byte) constants[0];
                    failureKeyBytes[constants[90]] = (byte) constants[11];
                    failureKeyBytes[constants[87]] = (byte) constants[0];
                    failureKeyBytes[constants[102]] = (byte) constants[33];
                    failureKeyBytes[constants[99]] = (byte) constants[0];
                    failureKeyBytes[constants[101]] = (byte) constants[115];
                    failureKeyBytes[constants[80]] = (byte) constants[0];
                    failureKeyBytes[constants[119]] = (byte) constants[49];
                    failureKeyBytes[constants[120]] = (byte) constants[0];
                    failureKeyBytes[constants[121]] = (byte) constants[63];
                    failureKeyBytes[constants[122]] = (byte) constants[0];
                    failureKeyBytes[constants[123]] = (byte) constants[81];
                    failureKeyBytes[constants[124]] = (byte) constants[0];
                    failureKeyBytes[constants[84]] = (byte) constants[75];
                    failureKeyBytes[constants[75]] = (byte) constants[0];
                    failureKeyBytes[constants[92]] = (byte) constants[117];
                    failureKeyBytes[constants[17]] = (byte) constants[0];
                    failureKeyBytes[constants[94]] = (byte) constants[94];
                    failureKeyBytes[constants[15]] = (byte) constants[0];
                    failureKeyBytes[constants[63]] = (byte) constants[89];
                    failureKeyBytes[constants[86]] = (byte) constants[0];
                    failureKeyBytes[constants[100]] = (byte) constants[17];
                    failureKeyBytes[constants[31]] = (byte) constants[0];
                    failureKeyBytes[constants[60]] = (byte) constants[63];
                    failureKeyBytes[constants[43]] = (byte) constants[0];
                    failureKeyBytes[constants[49]] = (byte) constants[71];
                    failureKeyBytes[constants[30]] = (byte) constants[0];
                    failureKeyBytes[constants[57]] = (byte) constants[71];
                    // Shown on every failed round, so a server that stays unreachable produces one
                    // dialog per pass. That is about every 3120 ms plus the time the failed
                    // connect takes.
                    GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(failureCipher, StringCipher.decodePairs(failureKeyBytes)));
                }
            }
            catch (Exception ex) {
                // Catches failures outside the socket round, such as an interrupted sleep, an
                // error while decoding the host, or an exception thrown inside the failure
                // handler. They are dropped without a message, and the next pass starts with the
                // usual sleep.
                continue;
            }
            "".length();
            if ("   ".length() <= (((0x59 ^ 0x52) << "   ".length() ^ (0x28 ^ 0x67)) << " ".length()
                    & ((145 + 9 - 51 + 106 ^ (0xe8 ^ 0x8b) << " ".length()) << " ".length() ^ -" ".length()))) {
                return;
            }
        }
    }
    
    private static void initConstants() {
        // Fills all 125 entries from integer literals and string lengths, one assignment for each
        // index from 0 to 124. Index-type entries are small: constants[2] is 1, constants[3] is 2,
        // constants[10] is 3 and constants[7] is -1. constants[0] ANDs a value with its own
        // complement, because 0x9c ^ 0x8d and 0x33 ^ 0x22 are both 0x11, so it is 0. Flags
        // assigned constants[0] != 0 become false, and those assigned constants[2] != 0 become
        // true.
        constants = new int[125];
        constants[0] = (0x9c ^ 0x8d) << (" ".length() << " ".length()) & ~((0x33 ^ 0x22) << (" ".length() << " ".length()));
        constants[1] = " ".length() << "   ".length();
        constants[2] = " ".length();
        constants[3] = " ".length() << " ".length();
        constants[4] = 0xcc ^ 0xc1;
        constants[5] = "   ".length() << (" ".length() << " ".length());
        constants[6] = 0x75 ^ 0x70;
        constants[7] = -" ".length();
        // This is 1 << (1 << (1 << 1)), that is 1 << 4 = 16. It is the length of every ciphertext
        // array in runConnectionLoop, each filled by sixteen assignments.
        constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[9] = 45 + 207 - 171 + 160 ^ (0x19 ^ 0x7a) << " ".length();
        constants[10] = "   ".length();
        constants[11] = (0xdb ^ 0xc2) << " ".length();
        constants[12] = " ".length() << (" ".length() << " ".length());
        constants[13] = "   ".length() << " ".length();
        constants[14] = 0x53 ^ 0x54;
        constants[15] = (0x53 ^ 0x60) << " ".length();
        constants[16] = 0x9c ^ 0x95;
        constants[17] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x9d ^ 0x94))
                << (" ".length() << " ".length());
        constants[18] = (0x81 ^ 0x84) << " ".length();
        constants[19] = 0xac ^ 0xa7;
        constants[20] = 0x5b ^ 0x68;
        constants[21] = (8 ^ 0x13) << " ".length();
        constants[22] = ((0xb3 ^ 0xa8) << (" ".length() << " ".length()) ^ (0x4e ^ 0x25)) << " ".length();
        constants[23] = "   ".length() << (" ".length() << " ".length()) ^ "   ".length();
        // This is 3 << 4 = 48, the length of hostKeyBytes, which is filled by forty-eight
        // assignments.
        constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[25] = " ".length() << ("   ".length() << " ".length()) ^ (0x88 ^ 0x9b);
        constants[26] = (0x54 ^ 0x4d) << (" ".length() << " ".length()) ^ (0x48 ^ 0x65);
        constants[27] = 185 + 184 - 298 + 180 ^ (0xc8 ^ 0xc3) << (" ".length() << (" ".length() << " ".length()));
        constants[28] = 0x5a ^ 0x2d;
        constants[29] = (0xd2 ^ 0x81 ^ (0x9e ^ 0xb5) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[30] = (0xf7 ^ 0xc0) << " ".length();
        constants[31] = (0xa9 ^ 0xa6 ^ (0xb4 ^ 0xa9) << " ".length()) << " ".length();
        constants[32] = 0x94 ^ 0x85;
        constants[33] = (5 ^ 0x10) << (" ".length() << " ".length());
        constants[34] = (0x6c ^ 0x65) << " ".length();
        constants[35] = 0x7a ^ 0x33 ^ (0xa2 ^ 0x8f) << " ".length();
        constants[36] = 0x18 ^ 0x5f;
        constants[37] = (0x94 ^ 0x91) << (" ".length() << " ".length());
        constants[38] = 0x49 ^ 0x5c;
        constants[39] = ((0xf0 ^ 0xbf) << " ".length() ^ 109 + 42 - 110 + 108) << " ".length();
        constants[40] = 0xcd ^ 0x84 ^ (0x29 ^ 6) << " ".length();
        // This is 3 << 3 = 24, the length of the expected, separator, delimiter and part-delimiter
        // key arrays, each filled by twenty-four assignments.
        constants[41] = "   ".length() << "   ".length();
        constants[42] = 0x7a ^ 0x63;
        constants[43] = (0x92 ^ 0x89) << (" ".length() << " ".length());
        constants[44] = ((0x5e ^ 0x47) << "   ".length() ^ 61 + 106 - 163 + 193) << " ".length();
        constants[45] = 0x1e ^ 5;
        constants[46] = (0x30 ^ 0x2d) << (" ".length() << " ".length());
        constants[47] = (0x9b ^ 0x9c) << (" ".length() << " ".length());
        constants[48] = 0x81 ^ 0x9c;
        constants[49] = 0x17 ^ 0x7a;
        constants[50] = (0x72 ^ 0x7d) << " ".length();
        constants[51] = 0xb1 ^ 0xae;
        constants[52] = ((0x19 ^ 0x22) << " ".length() ^ (0x24 ^ 0x5f)) << (" ".length() << " ".length());
        constants[53] = " ".length() << (0xa0 ^ 0xa5);
        constants[54] = (0xb3 ^ 0xba) << " ".length() ^ (0x11 ^ 0x22);
        constants[55] = (0x61 ^ 0x70) << " ".length();
        constants[56] = 0x4a ^ 0x69;
        constants[57] = (0x88 ^ 0x9b) << (" ".length() << " ".length()) ^ (0xa ^ 0x29);
        constants[58] = (0x8f ^ 0xc6 ^ " ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
        constants[59] = (0x20 ^ 7) << " ".length() ^ (0x18 ^ 0x73);
        constants[60] = 0xf1 ^ 0x9a;
        constants[61] = (0x71 ^ 0x66 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        constants[62] = 0x7e ^ 0x59;
        constants[63] = 0x9f ^ 0xc6 ^ (0x7c ^ 0x63) << " ".length();
        constants[64] = (0x8b ^ 0x8e) << "   ".length();
        constants[65] = " ".length() << (0x38 ^ 0x3f) ^ 138 + 83 - 139 + 87;
        constants[66] = (0x90 ^ 0x97) << "   ".length();
        constants[67] = (0xde ^ 0xa5 ^ (0x50 ^ 0x67) << " ".length()) << " ".length();
        constants[68] = 41 + 90 - -43 + 61 ^ "   ".length() << ("   ".length() << " ".length());
        constants[69] = (0x5f ^ 0x60 ^ (0x79 ^ 0x74) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[70] = (0xb4 ^ 0x97) << (" ".length() << " ".length()) ^ 5 + 132 - 33 + 57;
        constants[71] = (0x84 ^ 0x8b) << " ".length() ^ (0xa3 ^ 0x80);
        constants[72] = ((0x9b ^ 0x84) << " ".length() ^ (0x5b ^ 0x72)) << " ".length();
        constants[73] = 67 + 109 - 171 + 156 ^ (0x76 ^ 0x31) << " ".length();
        constants[74] = 2338 + 1888 - 1741 + 848 << " ".length();
        constants[75] = (0x52 ^ 0x63) << " ".length();
        constants[76] = (91 + 164 - 189 + 119 ^ (0xb ^ 0) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
        constants[77] = 0x25 ^ 0x56;
        constants[78] = 28 + 186 - 98 + 87 ^ (5 ^ 0x46) << " ".length();
        constants[79] = (0xe2 ^ 0x8b) << " ".length() ^ 52 + 82 - 30 + 63;
        constants[80] = (49 + 24 - -67 + 27 ^ (0x77 ^ 0x32) << " ".length()) << " ".length();
        constants[81] = 0x74 ^ 0x65 ^ " ".length() << ("   ".length() << " ".length());
        constants[82] = 0xb3 ^ 0xac ^ (0xa2 ^ 0xa7) << (" ".length() << (" ".length() << " ".length()));
        constants[83] = 0x27 ^ 0x16;
        constants[84] = 163 + 86 - 110 + 64 ^ (0xf7 ^ 0xa2) << " ".length();
        constants[85] = 42 + 96 - 107 + 136 ^ (0xcf ^ 0x80) << " ".length();
        constants[86] = (0x5f ^ 0x52) << "   ".length();
        constants[87] = (8 ^ 0x1d ^ (0x3a ^ 0x25) << " ".length()) << " ".length();
        constants[88] = 0xfc ^ 0x85;
        constants[89] = ((0x61 ^ 0x66) << (" ".length() << " ".length()) ^ (0x75 ^ 0x4e)) << " ".length();
        constants[90] = 0xd2 ^ 0x87;
        constants[91] = 0xc7 ^ 0xae ^ (0x9d ^ 0x8a) << (" ".length() << " ".length());
        constants[92] = 0x14 ^ 0xf ^ (0x6b ^ 0x64) << "   ".length();
        constants[93] = (0x20 ^ 0x19) << " ".length();
        constants[94] = 0x58 ^ 0x3d;
        constants[95] = 0xb9 ^ 0xa8 ^ (0x6d ^ 0x44) << " ".length();
        constants[96] = (0x7e ^ 7) << " ".length() ^ 107 + 104 - 195 + 115;
        constants[97] = (0xf3 ^ 0xc4) << (" ".length() << " ".length()) ^ 85 + 77 - 121 + 116;
        constants[98] = ((5 ^ 0x10) << "   ".length() ^ 161 + 108 - 203 + 101) << "   ".length();
        constants[99] = (" ".length() << (" ".length() << " ".length()) ^ (0xa0 ^ 0xaf)) << "   ".length();
        constants[100] = 113 + 207 - 310 + 203 ^ (0x78 ^ 0x57) << (" ".length() << " ".length());
        constants[101] = (0x10 ^ 9) << " ".length() ^ (0xd2 ^ 0xb9);
        constants[102] = 0xfe ^ 0xc3 ^ (0x1c ^ 0x29) << " ".length();
        constants[103] = (0xb3 ^ 0xae ^ " ".length() << (0x8c ^ 0x89)) << " ".length();
        constants[104] = (0 ^ 0x21) << " ".length();
        constants[105] = ("   ".length() << " ".length() ^ (0xbe ^ 0x83)) << " ".length();
        constants[106] = (0x57 ^ 0x4a) << " ".length();
        constants[107] = 0x30 ^ 0x5f ^ (0x13 ^ 6) << (" ".length() << " ".length());
        constants[108] = (0x74 ^ 0x7b) << (" ".length() << " ".length());
        constants[109] = (79 + 50 - 98 + 126 ^ (0x74 ^ 0x35) << " ".length()) << " ".length();
        constants[110] = 213 + 117 - 190 + 113 ^ (0xf3 ^ 0x92) << " ".length();
        constants[111] = " ".length() << ("   ".length() << " ".length());
        constants[112] = (146 + 96 - 75 + 12 ^ (0x7f ^ 0x2e) << " ".length()) << (" ".length() << " ".length());
        constants[113] = 0x50 ^ 0x49 ^ (0x4d ^ 0x5a) << (" ".length() << " ".length());
        constants[114] = ((0xcb ^ 0x82) << " ".length() ^ 51 + 145 - 36 + 17) << " ".length();
        constants[115] = (0xa5 ^ 0x80) << " ".length();
        constants[116] = (98 + 119 - 180 + 128 ^ (0x74 ^ 0x2f) << " ".length()) << (" ".length() << " ".length());
        constants[117] = (0x48 ^ 0x1b ^ (0x24 ^ 0x19) << " ".length()) << " ".length();
        constants[118] = ((0x1e ^ 0x3f) << (" ".length() << " ".length()) ^ 93 + 110 - 116 + 44)
                << (" ".length() << (" ".length() << " ".length()));
        constants[119] = 0xfd ^ 0xa6;
        constants[120] = ((0xbc ^ 0xaf) << (" ".length() << " ".length()) ^ (0x9c ^ 0xc7)) << (" ".length() << " ".length());
        constants[121] = 0xc5 ^ 0x98;
        constants[122] = (0x55 ^ 0x38 ^ (0x99 ^ 0xb8) << " ".length()) << " ".length();
        constants[123] = 0x39 ^ 0x66;
        constants[124] = "   ".length() << (0x89 ^ 0x8c);
    }
    
    /**
     * A plain n >= n2 test. The loops run while it is false, that is while the counter is below
     * the limit, so a limit of zero or less gives no passes.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Sets the four flags and messageList back to their defaults and drops the constants table.
     * After this, any method that indexes constants throws NullPointerException until cinitclone
     * is called again. The static initializer does not run a second time.
     */
    public static void clears() {
        stopRequested = false;
        authenticated = false;
        messageList = null;
        pendingFlush = false;
        constants = null;
    }
}
