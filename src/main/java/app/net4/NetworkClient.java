/*
 * Drives a three-slot menu screen and a polling connection to a server. draw paints a frame and
 * the left, center and right items. applyFlags maps raw key codes to slots in the GameCanvas key
 * arrays, and update consumes those slots to activate the matching item. connectLoop repeats while
 * the static flag finished is true: it waits, opens a socket, sends GameScreen.handshake and
 * compares the first reply with an expected value. On a match it reads info lines, a record table
 * and a list into MainMidlet, LoadScreen and serverList, then sets finished to false. Each string
 * it needs is rebuilt on every pass from the constants table, which initConstants must fill before
 * connectLoop runs.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds the three slot items as instance state, while the connection flags, the server list and
 * the constants table are static. That static state is shared by every instance and by
 * connectLoop, and clears() resets it.
 */
public abstract class NetworkClient {

    /**
     * Slot item drawn on the left and activated by key slot 12 or by GameScreen4.canMove; null
     * leaves the slot empty and skipped in update.
     */
    MenuItem leftItem;
    /**
     * Slot item activated by key slot 5 or by GameScreen4.canMove; update checks it before the
     * left and right items.
     */
    MenuItem centerItem;
    /**
     * Slot item activated by key slot 13 or by GameScreen4.canMove; a null value skips it in
     * update.
     */
    MenuItem rightItem;
    /**
     * connectLoop keeps retrying only while this is true; a fully parsed reply sets it to false,
     * and clears() sets it to false as well, so nothing else in the shown code stops the loop.
     */
    public static boolean finished;
    /**
     * Set from the comparison of the server's first reply line. Each attempt clears it first, so
     * every attempt sends the handshake.
     */
    public static boolean authenticated;
    /**
     * Receives one trimmed entry per element of the list line after a successful pass; cinitclone
     * creates it and clears() sets it to null, so it must be recreated before connectLoop adds to
     * it again.
     */
    public static ChatClient serverList;
    /**
     * Set once a handshake has been written; while it is false, each pass of connectLoop calls
     * GameCanvas.showQuitPrompt before waiting. clears() sets it back to false.
     */
    public static boolean greeted;
    // Lookup table used to assemble the byte arrays of the encoded strings below.
    private static int[] constants;

    static {
        // Registration runs before cinitclone, so Static.regClass sees the class before the
        // constants table or the server list exists.
        Static.regClass(8);
        cinitclone();
    }

    public NetworkClient() {
    }

    /**
     * The order matters: connectLoop indexes constants, so initConstants must run before it.
     * Calling this after clears() rebuilds both the table and an empty serverList.
     */
    public static void cinitclone() {
        initConstants();
        serverList = new ChatClient();
    }

    /**
     * Paints the screen from the origin regardless of any earlier translation, then draws the
     * frame first so the three slot items are drawn over it.
     */
    public void draw(ScaledGraphics g) {
        // Translating by the negated current offsets moves the origin back to zero; for example,
        // with offsets of 10 and 20 the call is translate(-10, -20), leaving both offsets at zero.
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        // The clip must be set after the translation, since the rectangle is given in the new
        // coordinates and covers the whole screen from (0, 0).
        g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameScreen3.drawFrame(g);
        // Passes the three items in left, center, right order; any of them may be null, and
        // drawSlots receives it as is.
        GameScreen3.drawSlots(g, this.leftItem, this.centerItem, this.rightItem);
    }

    /**
     * Two key codes lead to each slot, and a press sets both the held and the down flag for that
     * slot. Codes not listed fall to the default and change nothing. update reads slots 5, 12 and
     * 13; slots 2 and 8 are only set here.
     */
    public void applyFlags(int keyCode) {
        switch (keyCode) {
            // Codes -39 and -2 both set slot 8.
            case -39:
            case -2:
                GameCanvas.keyHeld[8] = true;
                GameCanvas.keyDown[8] = true;
                break;
            // Codes -38 and -1 both set slot 2.
            case -38:
            case -1:
                GameCanvas.keyHeld[2] = true;
                GameCanvas.keyDown[2] = true;
                break;
            // Codes -22 and -7 both set slot 13, which update uses for the right item.
            case -22:
            case -7:
                GameCanvas.keyHeld[13] = true;
                GameCanvas.keyDown[13] = true;
                break;
            // Codes -21 and -6 both set slot 12, which update uses for the left item.
            case -21:
            case -6:
                GameCanvas.keyHeld[12] = true;
                GameCanvas.keyDown[12] = true;
                break;
            // Codes -5 and 10 both set slot 5, which update uses for the center item.
            case -5:
            case 10:
                GameCanvas.keyHeld[5] = true;
                GameCanvas.keyDown[5] = true;
                break;
            default:
                break;
        }
    }

    /**
     * Checks the center, left and right items in that order, so more than one can be activated in
     * one call when their keys or pointer checks are true together. Each branch first clears its
     * key slot and the pointer flags so activate starts from a clean input state. All key states
     * are cleared at the end, so a press counts for only one call.
     */
    public void update() {
        // The item fires on either its key slot or GameScreen4.canMove for that item; the null
        // check comes first, so canMove is never given a null item here.
        if (this.centerItem != null && (GameCanvas.keyDown[5] || GameScreen4.canMove(this.centerItem))) {
            // Clearing the slot before activate means a key press already handled is not seen
            // again by code that activate runs.
            GameCanvas.keyDown[5] = false;
            GameCanvas.pointerMoved = false;
            // hitSide is reset before and after activate, so any value activate leaves there is
            // discarded before the next branch runs.
            GameScreen4.hitSide = -1;
            GameCanvas.pointerReady = false;
            if (this.centerItem != null) {
                // activate may change shared canvas state, which is why the flags around it are
                // reset on both sides.
                this.centerItem.activate();
            }

            // Resetting here keeps the left and right checks that follow from seeing a hitSide set
            // during the center activation.
            GameScreen4.hitSide = -1;
        }

        // Same pattern as the center item, driven by key slot 12.
        if (this.leftItem != null && (GameCanvas.keyDown[12] || GameScreen4.canMove(this.leftItem))) {
            GameCanvas.keyDown[12] = false;
            GameCanvas.pointerMoved = false;
            GameScreen4.hitSide = -1;
            GameCanvas.pointerReady = false;
            if (this.leftItem != null) {
                this.leftItem.activate();
            }

            GameScreen4.hitSide = -1;
        }

        // Same pattern as the center item, driven by key slot 13; the pointer flags are cleared in
        // a different order here, which has no effect since they are plain assignments.
        if (this.rightItem != null && (GameCanvas.keyDown[13] || GameScreen4.canMove(this.rightItem))) {
            GameCanvas.keyDown[13] = false;
            GameCanvas.pointerMoved = false;
            GameCanvas.pointerReady = false;
            GameScreen4.hitSide = -1;
            if (this.rightItem != null) {
                this.rightItem.activate();
            }

            GameScreen4.hitSide = -1;
        }

        // Clearing both arrays after all three checks drops every press this frame, including
        // slots 2 and 8 that update never reads.
        GameCanvas.clearKeyDownStates();
        GameCanvas.clearKeyHeldStates();
    }

    /**
     * Runs as a blocking loop and returns only once finished is false. Each pass rebuilds its
     * strings, opens a fresh socket and either loads the server data or shows a status message and
     * tries again. It must run after initConstants; after clears() the table is null, but finished
     * is also false, so the loop body does not run.
     */
    public static void connectLoop() {
        // The condition is checked only between passes, so setting finished to false from
        // elsewhere stops the loop after the current pass.
        while (finished) {
            try {
                // Until a handshake has been sent, each pass first asks GameCanvas to show its
                // quit prompt, before the wait.
                if (!greeted) {
                    GameCanvas.showQuitPrompt();
                }

                // Thread.sleep takes milliseconds, so each pass, including the first, waits 3120
                // ms before connecting. An interrupt throws InterruptedException, which the outer
                // catch swallows, and the loop simply goes on to its condition.
                Thread.sleep(3120L);

                // constants[8] evaluates to 1 << (1 << (1 << 1)) = 1 << 4 = 16, so this array has
                // 16 slots; the index entries used below work out to 0 through 15, so each slot is
                // written once.
                byte[] keyBytes = new byte[constants[8]];
                keyBytes[constants[0]] = (byte) constants[0];
                keyBytes[constants[2]] = (byte) constants[9];
                keyBytes[constants[3]] = (byte) constants[0];
                keyBytes[constants[10]] = (byte) constants[11];
                keyBytes[constants[12]] = (byte) constants[0];
                keyBytes[constants[6]] = (byte) constants[9];
                keyBytes[constants[13]] = (byte) constants[0];
                keyBytes[constants[14]] = (byte) constants[15];
                keyBytes[constants[1]] = (byte) constants[0];
                keyBytes[constants[16]] = (byte) constants[17];
                keyBytes[constants[18]] = (byte) constants[0];
                keyBytes[constants[19]] = (byte) constants[20];
                keyBytes[constants[5]] = (byte) constants[0];
                keyBytes[constants[4]] = (byte) constants[21];
                keyBytes[constants[22]] = (byte) constants[0];
                keyBytes[constants[23]] = (byte) constants[11];
                // The decoded key is used only to decrypt the host string below.
                String encryptionKey = StringCrypt.decodeChars(keyBytes);

                // constants[24] evaluates to 3 << (1 << (1 << 1)) = 3 << 4 = 48, so this array
                // holds 48 bytes.
                byte[] hostBytes = new byte[constants[24]];
                hostBytes[constants[0]] = (byte) constants[0];
                hostBytes[constants[2]] = (byte) constants[25];
                hostBytes[constants[3]] = (byte) constants[0];
                hostBytes[constants[10]] = (byte) constants[26];
                hostBytes[constants[12]] = (byte) constants[0];
                hostBytes[constants[6]] = (byte) constants[27];
                hostBytes[constants[13]] = (byte) constants[0];
                hostBytes[constants[14]] = (byte) constants[28];
                hostBytes[constants[1]] = (byte) constants[0];
                hostBytes[constants[16]] = (byte) constants[29];
                hostBytes[constants[18]] = (byte) constants[0];
                hostBytes[constants[19]] = (byte) constants[25];
                hostBytes[constants[5]] = (byte) constants[0];
                hostBytes[constants[4]] = (byte) constants[30];
                hostBytes[constants[22]] = (byte) constants[0];
                hostBytes[constants[23]] = (byte) constants[31];
                hostBytes[constants[8]] = (byte) constants[0];
                hostBytes[constants[32]] = (byte) constants[33];
                hostBytes[constants[34]] = (byte) constants[0];
                hostBytes[constants[35]] = (byte) constants[36];
                hostBytes[constants[37]] = (byte) constants[0];
                hostBytes[constants[38]] = (byte) constants[28];
                hostBytes[constants[39]] = (byte) constants[0];
                hostBytes[constants[40]] = (byte) constants[9];
                hostBytes[constants[41]] = (byte) constants[0];
                hostBytes[constants[42]] = (byte) constants[43];
                hostBytes[constants[44]] = (byte) constants[0];
                hostBytes[constants[45]] = (byte) constants[46];
                hostBytes[constants[47]] = (byte) constants[0];
                hostBytes[constants[48]] = (byte) constants[49];
                hostBytes[constants[50]] = (byte) constants[0];
                hostBytes[constants[51]] = (byte) constants[52];
                hostBytes[constants[53]] = (byte) constants[0];
                hostBytes[constants[54]] = (byte) constants[28];
                hostBytes[constants[55]] = (byte) constants[0];
                hostBytes[constants[56]] = (byte) constants[57];
                hostBytes[constants[58]] = (byte) constants[0];
                hostBytes[constants[59]] = (byte) constants[60];
                hostBytes[constants[61]] = (byte) constants[0];
                hostBytes[constants[62]] = (byte) constants[63];
                hostBytes[constants[64]] = (byte) constants[0];
                hostBytes[constants[65]] = (byte) constants[66];
                hostBytes[constants[67]] = (byte) constants[0];
                hostBytes[constants[68]] = (byte) constants[28];
                hostBytes[constants[69]] = (byte) constants[0];
                hostBytes[constants[70]] = (byte) constants[71];
                hostBytes[constants[72]] = (byte) constants[0];
                hostBytes[constants[73]] = (byte) constants[71];
                // Host resolution happens on every pass, since the strings are not cached between
                // passes.
                String serverHost = StringCrypt.decryptBlowfish(encryptionKey, StringCrypt.decodeChars(hostBytes));
                int serverPort = 6666;

                // try-with-resources closes the socket at the end of each pass, on success and on
                // any exception, so no connection outlives its pass.
                try (Socket socket = SocketFactory.openSocket(serverHost, serverPort)) {
                    OutputStream socketOut = socket.getOutputStream();
                    // Autoflush is true, so println sends the handshake at once; without it the
                    // line could stay buffered while readLine waits for a reply, and the pass
                    // would block.
                    PrintWriter output = new PrintWriter(new OutputStreamWriter(socketOut, StandardCharsets.UTF_8), true);
                    InputStream socketIn = socket.getInputStream();
                    // Both directions use UTF-8, so the reply is decoded with the same charset the
                    // handshake was encoded with.
                    BufferedReader input = new BufferedReader(new InputStreamReader(socketIn, StandardCharsets.UTF_8));
                    // The handshake is sent only while the client is not authenticated.
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = false;
                    if (!authenticated) {
                        // greeted is set only after println returns, so a failure while writing
                        // leaves the quit prompt to be shown again on the next pass.
                        output.println(GameScreen.handshake);
                        greeted = true;
                    }

                    // readLine returns null if the server closes the stream first, and trim then
                    // throws a NullPointerException, which the catch below reports as a connection
                    // failure.
                    String serverResponse = input.readLine().trim();

                    // The 16-byte key is filled in the same index order as the first key, from
                    // different table entries.
                    byte[] decryptionKeyBytes = new byte[constants[8]];
                    decryptionKeyBytes[constants[0]] = (byte) constants[0];
                    decryptionKeyBytes[constants[2]] = (byte) constants[21];
                    decryptionKeyBytes[constants[3]] = (byte) constants[0];
                    decryptionKeyBytes[constants[10]] = (byte) constants[75];
                    decryptionKeyBytes[constants[12]] = (byte) constants[0];
                    decryptionKeyBytes[constants[6]] = (byte) constants[66];
                    decryptionKeyBytes[constants[13]] = (byte) constants[0];
                    decryptionKeyBytes[constants[14]] = (byte) constants[21];
                    decryptionKeyBytes[constants[1]] = (byte) constants[0];
                    decryptionKeyBytes[constants[16]] = (byte) constants[75];
                    decryptionKeyBytes[constants[18]] = (byte) constants[0];
                    decryptionKeyBytes[constants[19]] = (byte) constants[11];
                    decryptionKeyBytes[constants[5]] = (byte) constants[0];
                    decryptionKeyBytes[constants[4]] = (byte) constants[9];
                    decryptionKeyBytes[constants[22]] = (byte) constants[0];
                    decryptionKeyBytes[constants[23]] = (byte) constants[20];
                    String decryptionKey = StringCrypt.decodeChars(decryptionKeyBytes);

                    // constants[41] evaluates to 3 << 3 = 24; the index entries run from 0 through
                    // 23, so all 24 slots are written.
                    byte[] responseBytes = new byte[constants[41]];
                    responseBytes[constants[0]] = (byte) constants[0];
                    responseBytes[constants[2]] = (byte) constants[43];
                    responseBytes[constants[3]] = (byte) constants[0];
                    responseBytes[constants[10]] = (byte) constants[76];
                    responseBytes[constants[12]] = (byte) constants[0];
                    responseBytes[constants[6]] = (byte) constants[77];
                    responseBytes[constants[13]] = (byte) constants[0];
                    responseBytes[constants[14]] = (byte) constants[78];
                    responseBytes[constants[1]] = (byte) constants[0];
                    responseBytes[constants[16]] = (byte) constants[77];
                    responseBytes[constants[18]] = (byte) constants[0];
                    responseBytes[constants[19]] = (byte) constants[79];
                    responseBytes[constants[5]] = (byte) constants[0];
                    responseBytes[constants[4]] = (byte) constants[80];
                    responseBytes[constants[22]] = (byte) constants[0];
                    responseBytes[constants[23]] = (byte) constants[81];
                    responseBytes[constants[8]] = (byte) constants[0];
                    responseBytes[constants[32]] = (byte) constants[82];
                    responseBytes[constants[34]] = (byte) constants[0];
                    responseBytes[constants[35]] = (byte) constants[28];
                    responseBytes[constants[37]] = (byte) constants[0];
                    responseBytes[constants[38]] = (byte) constants[63];
                    responseBytes[constants[39]] = (byte) constants[0];
                    responseBytes[constants[40]] = (byte) constants[71];
                    // The expected reply is rebuilt from the table on every pass rather than kept,
                    // so it needs the table and the decryption to succeed each time.
                    String expectedResponse = StringCrypt.decryptBlowfish(decryptionKey, StringCrypt.decodeChars(responseBytes));
                    // equals is case sensitive and compares against the trimmed server line, so
                    // extra spaces at either end of the reply still match while any other
                    // difference leaves authenticated false.
                    authenticated = serverResponse.equals(expectedResponse);
                    if (authenticated) {
                        // After a match the server must send, in order: a header line, a line
                        // count, that many text lines, a footer line, the record line and the list
                        // line.
                        String infoHeader = input.readLine();
                        // parseInt throws on a null or non-numeric line; that happens outside the
                        // inner try, so the outer catch shows the failure message and the loop
                        // retries.
                        int lineCount = Integer.parseInt(input.readLine());
                        StringBuffer infoText = new StringBuffer();

                        // A count of zero or less skips the loop and leaves infoText empty.
                        for (int line = 0; line < lineCount; line++) {
                            // append returns the same buffer, so appended is infoText itself; a
                            // null line is appended as the four characters "null".
                            StringBuffer appended = infoText.append(input.readLine());
                            // The suffix key and suffix are rebuilt on each iteration, so a count
                            // of n decrypts the same suffix n times and adds it after every line.
                            byte[] suffixKeyBytes = new byte[constants[8]];
                            suffixKeyBytes[constants[0]] = (byte) constants[0];
                            suffixKeyBytes[constants[2]] = (byte) constants[24];
                            suffixKeyBytes[constants[3]] = (byte) constants[0];
                            suffixKeyBytes[constants[10]] = (byte) constants[83];
                            suffixKeyBytes[constants[12]] = (byte) constants[0];
                            suffixKeyBytes[constants[6]] = (byte) constants[75];
                            suffixKeyBytes[constants[13]] = (byte) constants[0];
                            suffixKeyBytes[constants[14]] = (byte) constants[84];
                            suffixKeyBytes[constants[1]] = (byte) constants[0];
                            suffixKeyBytes[constants[16]] = (byte) constants[52];
                            suffixKeyBytes[constants[18]] = (byte) constants[0];
                            suffixKeyBytes[constants[19]] = (byte) constants[9];
                            suffixKeyBytes[constants[5]] = (byte) constants[0];
                            suffixKeyBytes[constants[4]] = (byte) constants[83];
                            suffixKeyBytes[constants[22]] = (byte) constants[0];
                            suffixKeyBytes[constants[23]] = (byte) constants[85];
                            String suffixKey = StringCrypt.decodeChars(suffixKeyBytes);
                            byte[] suffixBytes = new byte[constants[41]];
                            suffixBytes[constants[0]] = (byte) constants[0];
                            suffixBytes[constants[2]] = (byte) constants[86];
                            suffixBytes[constants[3]] = (byte) constants[0];
                            suffixBytes[constants[10]] = (byte) constants[87];
                            suffixBytes[constants[12]] = (byte) constants[0];
                            suffixBytes[constants[6]] = (byte) constants[17];
                            suffixBytes[constants[13]] = (byte) constants[0];
                            suffixBytes[constants[14]] = (byte) constants[88];
                            suffixBytes[constants[1]] = (byte) constants[0];
                            suffixBytes[constants[16]] = (byte) constants[9];
                            suffixBytes[constants[18]] = (byte) constants[0];
                            suffixBytes[constants[19]] = (byte) constants[57];
                            suffixBytes[constants[5]] = (byte) constants[0];
                            suffixBytes[constants[4]] = (byte) constants[49];
                            suffixBytes[constants[22]] = (byte) constants[0];
                            suffixBytes[constants[23]] = (byte) constants[29];
                            suffixBytes[constants[8]] = (byte) constants[0];
                            suffixBytes[constants[32]] = (byte) constants[89];
                            suffixBytes[constants[34]] = (byte) constants[0];
                            suffixBytes[constants[35]] = (byte) constants[11];
                            suffixBytes[constants[37]] = (byte) constants[0];
                            suffixBytes[constants[38]] = (byte) constants[90];
                            suffixBytes[constants[39]] = (byte) constants[0];
                            suffixBytes[constants[40]] = (byte) constants[71];
                            // The decrypted suffix goes straight after each line's text, so the
                            // joined text has one suffix per line, including after the last.
                            appended.append(StringCrypt.decryptBlowfish(suffixKey, StringCrypt.decodeChars(suffixBytes)));
                        }

                        // These three reads must come after exactly lineCount text lines; a server
                        // that sends more or fewer lines shifts every later field.
                        String infoFooter = input.readLine();
                        String recordData = input.readLine();
                        String listData = input.readLine();
                        // The key and separator built here use the same table entries as the
                        // record key and record separator below, so the list and the records are
                        // split on the same separator.
                        byte[] separatorKeyBytes = new byte[constants[8]];
                        separatorKeyBytes[constants[0]] = (byte) constants[0];
                        separatorKeyBytes[constants[2]] = (byte) constants[17];
                        separatorKeyBytes[constants[3]] = (byte) constants[0];
                        separatorKeyBytes[constants[10]] = (byte) constants[24];
                        separatorKeyBytes[constants[12]] = (byte) constants[0];
                        separatorKeyBytes[constants[6]] = (byte) constants[20];
                        separatorKeyBytes[constants[13]] = (byte) constants[0];
                        separatorKeyBytes[constants[14]] = (byte) constants[91];
                        separatorKeyBytes[constants[1]] = (byte) constants[0];
                        separatorKeyBytes[constants[16]] = (byte) constants[24];
                        separatorKeyBytes[constants[18]] = (byte) constants[0];
                        separatorKeyBytes[constants[19]] = (byte) constants[11];
                        separatorKeyBytes[constants[5]] = (byte) constants[0];
                        separatorKeyBytes[constants[4]] = (byte) constants[92];
                        separatorKeyBytes[constants[22]] = (byte) constants[0];
                        separatorKeyBytes[constants[23]] = (byte) constants[52];
                        String separatorKey = StringCrypt.decodeChars(separatorKeyBytes);
                        byte[] separatorBytes = new byte[constants[41]];
                        separatorBytes[constants[0]] = (byte) constants[0];
                        separatorBytes[constants[2]] = (byte) constants[20];
                        separatorBytes[constants[3]] = (byte) constants[0];
                        separatorBytes[constants[10]] = (byte) constants[43];
                        separatorBytes[constants[12]] = (byte) constants[0];
                        separatorBytes[constants[6]] = (byte) constants[93];
                        separatorBytes[constants[13]] = (byte) constants[0];
                        separatorBytes[constants[14]] = (byte) constants[29];
                        separatorBytes[constants[1]] = (byte) constants[0];
                        separatorBytes[constants[16]] = (byte) constants[33];
                        separatorBytes[constants[18]] = (byte) constants[0];
                        separatorBytes[constants[19]] = (byte) constants[20];
                        separatorBytes[constants[5]] = (byte) constants[0];
                        separatorBytes[constants[4]] = (byte) constants[25];
                        separatorBytes[constants[22]] = (byte) constants[0];
                        separatorBytes[constants[23]] = (byte) constants[31];
                        separatorBytes[constants[8]] = (byte) constants[0];
                        separatorBytes[constants[32]] = (byte) constants[91];
                        separatorBytes[constants[34]] = (byte) constants[0];
                        separatorBytes[constants[35]] = (byte) constants[86];
                        separatorBytes[constants[37]] = (byte) constants[0];
                        separatorBytes[constants[38]] = (byte) constants[63];
                        separatorBytes[constants[39]] = (byte) constants[0];
                        separatorBytes[constants[40]] = (byte) constants[71];
                        // The list is split before the inner try, so an error here is handled by
                        // the connection catch, not by the parse catch.
                        String[] listEntries = ClientState.splitString(listData,
                                StringCrypt.decryptBlowfish(separatorKey, StringCrypt.decodeChars(separatorBytes)));

                        // Clears the active dialog before parsing, so it is gone even when the
                        // record table then fails to parse.
                        GameCanvas.activeDialog = null;

                        // Errors from here on, such as too few fields or a number out of range,
                        // are caught by the parse catch below, which shows a status message and
                        // leaves finished true so the loop tries again.
                        try {
                            byte[] recordKeyBytes = new byte[constants[8]];
                            recordKeyBytes[constants[0]] = (byte) constants[0];
                            recordKeyBytes[constants[2]] = (byte) constants[17];
                            recordKeyBytes[constants[3]] = (byte) constants[0];
                            recordKeyBytes[constants[10]] = (byte) constants[24];
                            recordKeyBytes[constants[12]] = (byte) constants[0];
                            recordKeyBytes[constants[6]] = (byte) constants[20];
                            recordKeyBytes[constants[13]] = (byte) constants[0];
                            recordKeyBytes[constants[14]] = (byte) constants[91];
                            recordKeyBytes[constants[1]] = (byte) constants[0];
                            recordKeyBytes[constants[16]] = (byte) constants[24];
                            recordKeyBytes[constants[18]] = (byte) constants[0];
                            recordKeyBytes[constants[19]] = (byte) constants[11];
                            recordKeyBytes[constants[5]] = (byte) constants[0];
                            recordKeyBytes[constants[4]] = (byte) constants[92];
                            recordKeyBytes[constants[22]] = (byte) constants[0];
                            recordKeyBytes[constants[23]] = (byte) constants[52];
                            String recordKey = StringCrypt.decodeChars(recordKeyBytes);
                            byte[] recordSeparatorBytes = new byte[constants[41]];
                            recordSeparatorBytes[constants[0]] = (byte) constants[0];
                            recordSeparatorBytes[constants[2]] = (byte) constants[20];
                            recordSeparatorBytes[constants[3]] = (byte) constants[0];
                            recordSeparatorBytes[constants[10]] = (byte) constants[43];
                            recordSeparatorBytes[constants[12]] = (byte) constants[0];
                            recordSeparatorBytes[constants[6]] = (byte) constants[93];
                            recordSeparatorBytes[constants[13]] = (byte) constants[0];
                            recordSeparatorBytes[constants[14]] = (byte) constants[29];
                            recordSeparatorBytes[constants[1]] = (byte) constants[0];
                            recordSeparatorBytes[constants[16]] = (byte) constants[33];
                            recordSeparatorBytes[constants[18]] = (byte) constants[0];
                            recordSeparatorBytes[constants[19]] = (byte) constants[20];
                            recordSeparatorBytes[constants[5]] = (byte) constants[0];
                            recordSeparatorBytes[constants[4]] = (byte) constants[25];
                            recordSeparatorBytes[constants[22]] = (byte) constants[0];
                            recordSeparatorBytes[constants[23]] = (byte) constants[31];
                            recordSeparatorBytes[constants[8]] = (byte) constants[0];
                            recordSeparatorBytes[constants[32]] = (byte) constants[91];
                            recordSeparatorBytes[constants[34]] = (byte) constants[0];
                            recordSeparatorBytes[constants[35]] = (byte) constants[86];
                            recordSeparatorBytes[constants[37]] = (byte) constants[0];
                            recordSeparatorBytes[constants[38]] = (byte) constants[63];
                            recordSeparatorBytes[constants[39]] = (byte) constants[0];
                            recordSeparatorBytes[constants[40]] = (byte) constants[71];
                            // Each element becomes one table row; its fields are split again with
                            // a separate separator below.
                            String[] records = ClientState.splitString(recordData,
                                    StringCrypt.decryptBlowfish(recordKey, StringCrypt.decodeChars(recordSeparatorBytes)));
                            // The five arrays are replaced before any row is parsed, all sized to
                            // the record count, so they stay aligned by index even when a later
                            // row fails.
                            MainMidlet.names = new String[records.length];
                            MainMidlet.values = new String[records.length];
                            MainMidlet.sizes = new short[records.length];
                            MainMidlet.kinds = new byte[records.length];
                            MainMidlet.ids = new int[records.length];

                            // Rows are written in order, so if row k throws, rows 0 to k - 1 are
                            // filled and the rest keep their default values.
                            for (int index = 0; index < records.length; index++) {
                                // Trimming each row lets spaces around the record separator be
                                // dropped before the fields are split.
                                String record = records[index].trim();
                                byte[] fieldKeyBytes = new byte[constants[8]];
                                fieldKeyBytes[constants[0]] = (byte) constants[0];
                                fieldKeyBytes[constants[2]] = (byte) constants[94];
                                fieldKeyBytes[constants[3]] = (byte) constants[0];
                                fieldKeyBytes[constants[10]] = (byte) constants[9];
                                fieldKeyBytes[constants[12]] = (byte) constants[0];
                                fieldKeyBytes[constants[6]] = (byte) constants[84];
                                fieldKeyBytes[constants[13]] = (byte) constants[0];
                                fieldKeyBytes[constants[14]] = (byte) constants[92];
                                fieldKeyBytes[constants[1]] = (byte) constants[0];
                                fieldKeyBytes[constants[16]] = (byte) constants[24];
                                fieldKeyBytes[constants[18]] = (byte) constants[0];
                                fieldKeyBytes[constants[19]] = (byte) constants[9];
                                fieldKeyBytes[constants[5]] = (byte) constants[0];
                                fieldKeyBytes[constants[4]] = (byte) constants[66];
                                fieldKeyBytes[constants[22]] = (byte) constants[0];
                                fieldKeyBytes[constants[23]] = (byte) constants[21];
                                String fieldKey = StringCrypt.decodeChars(fieldKeyBytes);
                                byte[] fieldSeparatorBytes = new byte[constants[41]];
                                fieldSeparatorBytes[constants[0]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[2]] = (byte) constants[52];
                                fieldSeparatorBytes[constants[3]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[10]] = (byte) constants[95];
                                fieldSeparatorBytes[constants[12]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[6]] = (byte) constants[76];
                                fieldSeparatorBytes[constants[13]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[14]] = (byte) constants[21];
                                fieldSeparatorBytes[constants[1]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[16]] = (byte) constants[24];
                                fieldSeparatorBytes[constants[18]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[19]] = (byte) constants[20];
                                fieldSeparatorBytes[constants[5]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[4]] = (byte) constants[96];
                                fieldSeparatorBytes[constants[22]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[23]] = (byte) constants[97];
                                fieldSeparatorBytes[constants[8]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[32]] = (byte) constants[98];
                                fieldSeparatorBytes[constants[34]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[35]] = (byte) constants[82];
                                fieldSeparatorBytes[constants[37]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[38]] = (byte) constants[24];
                                fieldSeparatorBytes[constants[39]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[40]] = (byte) constants[71];
                                // A row must split into at least four fields; fewer make fields[3]
                                // or an earlier index throw ArrayIndexOutOfBoundsException, and
                                // any fields past the fourth are ignored.
                                String[] fields = ClientState.splitString(record,
                                        StringCrypt.decryptBlowfish(fieldKey, StringCrypt.decodeChars(fieldSeparatorBytes)));
                                MainMidlet.names[index] = fields[0];
                                MainMidlet.values[index] = fields[1];
                                // parseShort accepts only -32768 to 32767 and parseByte only -128
                                // to 127, and neither accepts surrounding spaces; anything else
                                // throws NumberFormatException into the parse catch.
                                MainMidlet.sizes[index] = Short.parseShort(fields[2]);
                                MainMidlet.kinds[index] = Byte.parseByte(fields[3]);
                                // The id is simply the row's position, so row 0 gets id 0 and row
                                // 5 gets id 5, whatever the row contains.
                                MainMidlet.ids[index] = index;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            LoadScreen.serverInfo.addElement(infoHeader);
                            // The three info entries are added as header, joined text, footer, so
                            // each successful pass adds exactly three elements.
                            LoadScreen.serverInfo.addElement(infoText.toString());
                            LoadScreen.serverInfo.addElement(infoFooter);

                            // Each list entry is trimmed before it is added; empty entries are
                            // still added as empty strings.
                            for (int entry = 0; entry < listEntries.length; entry++) {
                                serverList.addElement(listEntries[entry].trim());
                            }

                            // Saving and rebuilding the screens happens only after the table and
                            // lists are all stored, so they see the new data.
                            MainMidlet.saveData();
                            RecordStorage.printMessages();
                            GameCanvas.initScreens();
                            GameCanvas.menuPanel.refresh();
                            // Ends connectLoop after this pass; it is reached only when every step
                            // above has succeeded.
                            finished = false;
                        } catch (Exception parseError) {
                            // The key for the error message is built from the table just like the
                            // others, once per failed pass.
                            byte[] errorKeyBytes = new byte[constants[8]];
                            errorKeyBytes[constants[0]] = (byte) constants[0];
                            errorKeyBytes[constants[2]] = (byte) constants[91];
                            errorKeyBytes[constants[3]] = (byte) constants[0];
                            errorKeyBytes[constants[10]] = (byte) constants[85];
                            errorKeyBytes[constants[12]] = (byte) constants[0];
                            errorKeyBytes[constants[6]] = (byte) constants[66];
                            errorKeyBytes[constants[13]] = (byte) constants[0];
                            errorKeyBytes[constants[14]] = (byte) constants[85];
                            errorKeyBytes[constants[1]] = (byte) constants[0];
                            errorKeyBytes[constants[16]] = (byte) constants[91];
                            errorKeyBytes[constants[18]] = (byte) constants[0];
                            errorKeyBytes[constants[19]] = (byte) constants[66];
                            errorKeyBytes[constants[5]] = (byte) constants[0];
                            errorKeyBytes[constants[4]] = (byte) constants[92];
                            errorKeyBytes[constants[22]] = (byte) constants[0];
                            errorKeyBytes[constants[23]] = (byte) constants[17];
                            String errorKey = StringCrypt.decodeChars(errorKeyBytes);
                            // constants[99] evaluates to (4 ^ 15) << 3 = 11 << 3 = 88, so this
                            // array holds 88 bytes.
                            byte[] errorBytes = new byte[constants[99]];
                            errorBytes[constants[0]] = (byte) constants[0];
                            errorBytes[constants[2]] = (byte) constants[100];
                            errorBytes[constants[3]] = (byte) constants[0];
                            errorBytes[constants[10]] = (byte) constants[36];
                            errorBytes[constants[12]] = (byte) constants[0];
                            errorBytes[constants[6]] = (byte) constants[92];
                            errorBytes[constants[13]] = (byte) constants[0];
                            errorBytes[constants[14]] = (byte) constants[83];
                            errorBytes[constants[1]] = (byte) constants[0];
                            errorBytes[constants[16]] = (byte) constants[101];
                            errorBytes[constants[18]] = (byte) constants[0];
                            errorBytes[constants[19]] = (byte) constants[68];
                            errorBytes[constants[5]] = (byte) constants[0];
                            errorBytes[constants[4]] = (byte) constants[46];
                            errorBytes[constants[22]] = (byte) constants[0];
                            errorBytes[constants[23]] = (byte) constants[102];
                            errorBytes[constants[8]] = (byte) constants[0];
                            errorBytes[constants[32]] = (byte) constants[49];
                            errorBytes[constants[34]] = (byte) constants[0];
                            errorBytes[constants[35]] = (byte) constants[103];
                            errorBytes[constants[37]] = (byte) constants[0];
                            errorBytes[constants[38]] = (byte) constants[92];
                            errorBytes[constants[39]] = (byte) constants[0];
                            errorBytes[constants[40]] = (byte) constants[78];
                            errorBytes[constants[41]] = (byte) constants[0];
                            errorBytes[constants[42]] = (byte) constants[104];
                            errorBytes[constants[44]] = (byte) constants[0];
                            errorBytes[constants[45]] = (byte) constants[11];
                            errorBytes[constants[47]] = (byte) constants[0];
                            errorBytes[constants[48]] = (byte) constants[11];
                            errorBytes[constants[50]] = (byte) constants[0];
                            errorBytes[constants[51]] = (byte) constants[52];
                            errorBytes[constants[53]] = (byte) constants[0];
                            errorBytes[constants[54]] = (byte) constants[11];
                            errorBytes[constants[55]] = (byte) constants[0];
                            errorBytes[constants[56]] = (byte) constants[63];
                            errorBytes[constants[58]] = (byte) constants[0];
                            errorBytes[constants[59]] = (byte) constants[68];
                            errorBytes[constants[61]] = (byte) constants[0];
                            errorBytes[constants[62]] = (byte) constants[77];
                            errorBytes[constants[64]] = (byte) constants[0];
                            errorBytes[constants[65]] = (byte) constants[105];
                            errorBytes[constants[67]] = (byte) constants[0];
                            errorBytes[constants[68]] = (byte) constants[86];
                            errorBytes[constants[69]] = (byte) constants[0];
                            errorBytes[constants[70]] = (byte) constants[33];
                            errorBytes[constants[72]] = (byte) constants[0];
                            errorBytes[constants[73]] = (byte) constants[101];
                            errorBytes[constants[24]] = (byte) constants[0];
                            errorBytes[constants[83]] = (byte) constants[31];
                            errorBytes[constants[11]] = (byte) constants[0];
                            errorBytes[constants[20]] = (byte) constants[79];
                            errorBytes[constants[52]] = (byte) constants[0];
                            errorBytes[constants[91]] = (byte) constants[24];
                            errorBytes[constants[21]] = (byte) constants[0];
                            errorBytes[constants[9]] = (byte) constants[94];
                            errorBytes[constants[66]] = (byte) constants[0];
                            errorBytes[constants[85]] = (byte) constants[43];
                            errorBytes[constants[106]] = (byte) constants[0];
                            errorBytes[constants[107]] = (byte) constants[96];
                            errorBytes[constants[108]] = (byte) constants[0];
                            errorBytes[constants[71]] = (byte) constants[49];
                            errorBytes[constants[109]] = (byte) constants[0];
                            errorBytes[constants[110]] = (byte) constants[33];
                            errorBytes[constants[111]] = (byte) constants[0];
                            errorBytes[constants[97]] = (byte) constants[102];
                            errorBytes[constants[104]] = (byte) constants[0];
                            errorBytes[constants[95]] = (byte) constants[103];
                            errorBytes[constants[112]] = (byte) constants[0];
                            errorBytes[constants[113]] = (byte) constants[11];
                            errorBytes[constants[114]] = (byte) constants[0];
                            errorBytes[constants[36]] = (byte) constants[81];
                            errorBytes[constants[76]] = (byte) constants[0];
                            errorBytes[constants[26]] = (byte) constants[46];
                            errorBytes[constants[115]] = (byte) constants[0];
                            errorBytes[constants[27]] = (byte) constants[83];
                            errorBytes[constants[116]] = (byte) constants[0];
                            errorBytes[constants[78]] = (byte) constants[46];
                            errorBytes[constants[89]] = (byte) constants[0];
                            errorBytes[constants[82]] = (byte) constants[101];
                            errorBytes[constants[29]] = (byte) constants[0];
                            errorBytes[constants[81]] = (byte) constants[105];
                            errorBytes[constants[117]] = (byte) constants[0];
                            errorBytes[constants[25]] = (byte) constants[27];
                            errorBytes[constants[33]] = (byte) constants[0];
                            errorBytes[constants[90]] = (byte) constants[78];
                            errorBytes[constants[87]] = (byte) constants[0];
                            errorBytes[constants[102]] = (byte) constants[71];
                            // Shows the decrypted parse-error message; finished stays true, so the
                            // loop waits and reconnects.
                            GameCanvas.showStatus(StringCrypt.decryptBlowfish(errorKey, StringCrypt.decodeChars(errorBytes)));
                        }
                    } else {
                        // When the reply does not match, the server's next line is shown as the
                        // status; a null line is passed to showStatus as null.
                        GameCanvas.showStatus(input.readLine());
                    }
                } catch (Exception connectionError) {
                    // The stack trace goes to standard error before the status message is built.
                    connectionError.printStackTrace();

                    // The failure key uses the same 16-slot layout as the other keys, from its own
                    // table entries.
                    byte[] failureKeyBytes = new byte[constants[8]];
                    failureKeyBytes[constants[0]] = (byte) constants[0];
                    failureKeyBytes[constants[2]] = (byte) constants[24];
                    failureKeyBytes[constants[3]] = (byte) constants[0];
                    failureKeyBytes[constants[10]] = (byte) constants[17];
                    failureKeyBytes[constants[12]] = (byte) constants[0];
                    failureKeyBytes[constants[6]] = (byte) constants[92];
                    failureKeyBytes[constants[13]] = (byte) constants[0];
                    failureKeyBytes[constants[14]] = (byte) constants[15];
                    failureKeyBytes[constants[1]] = (byte) constants[0];
                    failureKeyBytes[constants[16]] = (byte) constants[83];
                    failureKeyBytes[constants[18]] = (byte) constants[0];
                    failureKeyBytes[constants[19]] = (byte) constants[21];
                    failureKeyBytes[constants[5]] = (byte) constants[0];
                    failureKeyBytes[constants[4]] = (byte) constants[9];
                    failureKeyBytes[constants[22]] = (byte) constants[0];
                    failureKeyBytes[constants[23]] = (byte) constants[17];
                    String failureKey = StringCrypt.decodeChars(failureKeyBytes);

                    // constants[118] evaluates to ((33 << 2) ^ 131) << 4 = (132 ^ 131) << 4 = 7 <<
                    // 4 = 112, so this array holds 112 bytes.
                    byte[] failureBytes = new byte[constants[118]];
                    failureBytes[constants[0]] = (byte) constants[0];
                    failureBytes[constants[2]] = (byte) constants[25];
                    failureBytes[constants[3]] = (byte) constants[0];
                    failureBytes[constants[10]] = (byte) constants[103];
                    failureBytes[constants[12]] = (byte) constants[0];
                    failureBytes[constants[6]] = (byte) constants[97];
                    failureBytes[constants[13]] = (byte) constants[0];
                    failureBytes[constants[14]] = (byte) constants[118];
                    failureBytes[constants[1]] = (byte) constants[0];
                    failureBytes[constants[16]] = (byte) constants[36];
                    failureBytes[constants[18]] = (byte) constants[0];
                    failureBytes[constants[19]] = (byte) constants[97];
                    failureBytes[constants[5]] = (byte) constants[0];
                    failureBytes[constants[4]] = (byte) constants[93];
                    failureBytes[constants[22]] = (byte) constants[0];
                    failureBytes[constants[23]] = (byte) constants[94];
                    failureBytes[constants[8]] = (byte) constants[0];
                    failureBytes[constants[32]] = (byte) constants[82];
                    failureBytes[constants[34]] = (byte) constants[0];
                    failureBytes[constants[35]] = (byte) constants[100];
                    failureBytes[constants[37]] = (byte) constants[0];
                    failureBytes[constants[38]] = (byte) constants[91];
                    failureBytes[constants[39]] = (byte) constants[0];
                    failureBytes[constants[40]] = (byte) constants[28];
                    failureBytes[constants[41]] = (byte) constants[0];
                    failureBytes[constants[42]] = (byte) constants[17];
                    failureBytes[constants[44]] = (byte) constants[0];
                    failureBytes[constants[45]] = (byte) constants[92];
                    failureBytes[constants[47]] = (byte) constants[0];
                    failureBytes[constants[48]] = (byte) constants[117];
                    failureBytes[constants[50]] = (byte) constants[0];
                    failureBytes[constants[51]] = (byte) constants[28];
                    failureBytes[constants[53]] = (byte) constants[0];
                    failureBytes[constants[54]] = (byte) constants[83];
                    failureBytes[constants[55]] = (byte) constants[0];
                    failureBytes[constants[56]] = (byte) constants[15];
                    failureBytes[constants[58]] = (byte) constants[0];
                    failureBytes[constants[59]] = (byte) constants[102];
                    failureBytes[constants[61]] = (byte) constants[0];
                    failureBytes[constants[62]] = (byte) constants[90];
                    failureBytes[constants[64]] = (byte) constants[0];
                    failureBytes[constants[65]] = (byte) constants[114];
                    failureBytes[constants[67]] = (byte) constants[0];
                    failureBytes[constants[68]] = (byte) constants[104];
                    failureBytes[constants[69]] = (byte) constants[0];
                    failureBytes[constants[70]] = (byte) constants[89];
                    failureBytes[constants[72]] = (byte) constants[0];
                    failureBytes[constants[73]] = (byte) constants[68];
                    failureBytes[constants[24]] = (byte) constants[0];
                    failureBytes[constants[83]] = (byte) constants[88];
                    failureBytes[constants[11]] = (byte) constants[0];
                    failureBytes[constants[20]] = (byte) constants[89];
                    failureBytes[constants[52]] = (byte) constants[0];
                    failureBytes[constants[91]] = (byte) constants[77];
                    failureBytes[constants[21]] = (byte) constants[0];
                    failureBytes[constants[9]] = (byte) constants[114];
                    failureBytes[constants[66]] = (byte) constants[0];
                    failureBytes[constants[85]] = (byte) constants[85];
                    failureBytes[constants[106]] = (byte) constants[0];
                    failureBytes[constants[107]] = (byte) constants[46];
                    failureBytes[constants[108]] = (byte) constants[0];
                    failureBytes[constants[71]] = (byte) constants[114];
                    failureBytes[constants[109]] = (byte) constants[0];
                    failureBytes[constants[110]] = (byte) constants[82];
                    failureBytes[constants[111]] = (byte) constants[0];
                    failureBytes[constants[97]] = (byte) constants[52];
                    failureBytes[constants[104]] = (byte) constants[0];
                    failureBytes[constants[95]] = (byte) constants[29];
                    failureBytes[constants[112]] = (byte) constants[0];
                    failureBytes[constants[113]] = (byte) constants[73];
                    failureBytes[constants[114]] = (byte) constants[0];
                    failureBytes[constants[36]] = (byte) constants[31];
                    failureBytes[constants[76]] = (byte) constants[0];
                    failureBytes[constants[26]] = (byte) constants[102];
                    failureBytes[constants[115]] = (byte) constants[0];
                    failureBytes[constants[27]] = (byte) constants[52];
                    failureBytes[constants[116]] = (byte) constants[0];
                    failureBytes[constants[78]] = (byte) constants[20];
                    failureBytes[constants[89]] = (byte) constants[0];
                    failureBytes[constants[82]] = (byte) constants[79];
                    failureBytes[constants[29]] = (byte) constants[0];
                    failureBytes[constants[81]] = (byte) constants[29];
                    failureBytes[constants[117]] = (byte) constants[0];
                    failureBytes[constants[25]] = (byte) constants[100];
                    failureBytes[constants[33]] = (byte) constants[0];
                    failureBytes[constants[90]] = (byte) constants[11];
                    failureBytes[constants[87]] = (byte) constants[0];
                    failureBytes[constants[102]] = (byte) constants[33];
                    failureBytes[constants[99]] = (byte) constants[0];
                    failureBytes[constants[101]] = (byte) constants[115];
                    failureBytes[constants[80]] = (byte) constants[0];
                    failureBytes[constants[119]] = (byte) constants[49];
                    failureBytes[constants[120]] = (byte) constants[0];
                    failureBytes[constants[121]] = (byte) constants[63];
                    failureBytes[constants[122]] = (byte) constants[0];
                    failureBytes[constants[123]] = (byte) constants[81];
                    failureBytes[constants[124]] = (byte) constants[0];
                    failureBytes[constants[84]] = (byte) constants[75];
                    failureBytes[constants[75]] = (byte) constants[0];
                    failureBytes[constants[92]] = (byte) constants[117];
                    failureBytes[constants[17]] = (byte) constants[0];
                    failureBytes[constants[94]] = (byte) constants[94];
                    failureBytes[constants[15]] = (byte) constants[0];
                    failureBytes[constants[63]] = (byte) constants[89];
                    failureBytes[constants[86]] = (byte) constants[0];
                    failureBytes[constants[100]] = (byte) constants[17];
                    failureBytes[constants[31]] = (byte) constants[0];
                    failureBytes[constants[60]] = (byte) constants[63];
                    failureBytes[constants[43]] = (byte) constants[0];
                    failureBytes[constants[49]] = (byte) constants[71];
                    failureBytes[constants[30]] = (byte) constants[0];
                    failureBytes[constants[57]] = (byte) constants[71];
                    // If building or showing this message throws, the outer catch below swallows
                    // it and the loop continues.
                    GameCanvas.showStatus(StringCrypt.decryptBlowfish(failureKey, StringCrypt.decodeChars(failureBytes)));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Fills the 125-entry table that connectLoop uses both as array lengths and indexes and as the
     * byte values it stores. Every entry is computed from literals and from string lengths: "
     * ".length() is 1 and "   ".length() is 3. The table must be filled before connectLoop, and
     * clears() drops it again.
     */
    private static void initConstants() {
        constants = new int[125];
        // Operator precedence makes this ((17 << 2) & ~(17 << 2)), since 0x9c ^ 0x8d and 0x33 ^
        // 0x22 are both 17, so the entry is 68 & ~68 = 0.
        constants[0] = (0x9c ^ 0x8d) << (" ".length() << " ".length()) & ~((0x33 ^ 0x22) << (" ".length() << " ".length()));
        // 1 << 3 = 8.
        constants[1] = " ".length() << "   ".length();
        // Entries 2, 3, 10, 12 and 6 hold 1, 2, 3, 4 and 5, the first index values used when the
        // byte arrays are filled.
        constants[2] = " ".length();
        constants[3] = " ".length() << " ".length();
        constants[4] = 0xcc ^ 0xc1;
        constants[5] = "   ".length() << (" ".length() << " ".length());
        constants[6] = 0x75 ^ 0x70;
        // The unary minus applies to the length, so the entry is -1.
        constants[7] = -" ".length();
        // Shifts nest from the right: 1 << 1 = 2, 1 << 2 = 4, then 1 << 4 = 16, the length of
        // every key array.
        constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Addition binds tighter than the shift and the shift tighter than xor, so the sum is
        // worked out first, then xored with the shifted term.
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
        // (27 << 2) ^ 107 = 108 ^ 107 = 7, and 7 << 1 gives 14, the index the key arrays fill just
        // before the last one.
        constants[22] = ((0xb3 ^ 0xa8) << (" ".length() << " ".length()) ^ (0x4e ^ 0x25)) << " ".length();
        // Shift binds tighter than xor: (3 << 2) ^ 3 = 12 ^ 3 = 15, the last index of a 16-slot
        // key array.
        constants[23] = "   ".length() << (" ".length() << " ".length()) ^ "   ".length();
        // 3 << 4 = 48, the length of the host array.
        constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[25] = " ".length() << ("   ".length() << " ".length()) ^ (0x88 ^ 0x9b);
        constants[26] = (0x54 ^ 0x4d) << (" ".length() << " ".length()) ^ (0x48 ^ 0x65);
        constants[27] = 185 + 184 - 298 + 180 ^ (0xc8 ^ 0xc3) << (" ".length() << (" ".length() << " ".length()));
        constants[28] = 0x5a ^ 0x2d;
        constants[29] = (0xd2 ^ 0x81 ^ (0x9e ^ 0xb5) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[30] = (0xf7 ^ 0xc0) << " ".length();
        constants[31] = (0xa9 ^ 0xa6 ^ (0xb4 ^ 0xa9) << " ".length()) << " ".length();
        // 0x94 ^ 0x85 = 17; together with entries 34, 35, 37, 38 and 39 it supplies indexes 17 to
        // 22 for the 24-byte arrays.
        constants[32] = 0x94 ^ 0x85;
        constants[33] = (5 ^ 0x10) << (" ".length() << " ".length());
        constants[34] = (0x6c ^ 0x65) << " ".length();
        constants[35] = 0x7a ^ 0x33 ^ (0xa2 ^ 0x8f) << " ".length();
        constants[36] = 0x18 ^ 0x5f;
        constants[37] = (0x94 ^ 0x91) << (" ".length() << " ".length());
        constants[38] = 0x49 ^ 0x5c;
        constants[39] = ((0xf0 ^ 0xbf) << " ".length() ^ 109 + 42 - 110 + 108) << " ".length();
        // 0x49 ^ (47 << 1) = 0x49 ^ 0x5e = 23, the last index of a 24-byte array.
        constants[40] = 0xcd ^ 0x84 ^ (0x29 ^ 6) << " ".length();
        // 3 << 3 = 24, the length of the response and separator arrays.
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
        // (4 ^ 15) << 3 = 88, the length of the parse-error array.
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
        // ((33 << 2) ^ 131) << 4 = 7 << 4 = 112, the length of the connection-failure array.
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
     * Resets all static state to its defaults; serverList and constants become null, so cinitclone
     * must run again before connectLoop or any use of serverList.
     */
    public static void clears() {
        // With finished false, a later connectLoop call returns at once, so it never indexes the
        // now null table.
        finished = false;
        authenticated = false;
        serverList = null;
        greeted = false;
        // Dropping the table leaves any later access to constants to throw until initConstants
        // runs again.
        constants = null;
    }
}
