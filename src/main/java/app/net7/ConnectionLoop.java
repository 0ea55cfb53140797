/*
 * Runs a menu screen with up to three buttons, plus a network loop that contacts a server, checks
 * its handshake reply and loads a feed and a server table into shared static state. draw paints
 * the background and the buttons. applyFlag turns raw key codes into held-key flags in GameScreen,
 * and update reads those flags, or a touch, to activate the matching MenuButton and then resets
 * key state, so applyFlag must run before update for a key press to count. connectLoop repeats
 * sleep, connect, verify and parse passes while stopped is true. It adds to GameScreen2.entries
 * and listing only after every server entry has parsed into ServerConfig. draw, applyFlag, update
 * and connectLoop all index the constants table, which cinitclone builds during class
 * initialisation and clears discards.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public abstract class ConnectionLoop {

    /**
     * Button that update activates when key slot constants[5] is held (set by codes -6 or -21 in
     * applyFlag) or when it is touched; a null value is skipped, and it is the first button passed
     * to drawButtons.
     */
    MenuButton firstHandler;

    /**
     * Button that update checks first, fired by key slot constants[6] (codes -5 or 10 in
     * applyFlag) or by a touch; a null value is skipped.
     */
    MenuButton secondHandler;

    /**
     * Button that update checks last, fired by key slot constants[4] (codes -22 or -7 in
     * applyFlag) or by a touch; a null value is skipped.
     */
    MenuButton thirdHandler;

    /**
     * Loop flag for connectLoop: passes repeat while it is true. Within this class it turns false
     * only at the end of a fully loaded pass, or through clears.
     */
    public static boolean stopped;

    /**
     * Set false at the start of each connected pass, then set to whether the server's trimmed
     * reply matched the expected text, which picks between reading the feed and showing the
     * server's error line.
     */
    public static boolean authenticated;

    /**
     * Collects the trimmed items of the listing line after a successful load. cinitclone creates a
     * fresh one and clears sets it to null, so connectLoop's appends need cinitclone to have run
     * since the last clears.
     */
    public static ServerList listing;

    /**
     * Becomes true once the handshake line has been written. Until then each pass shows
     * GameScreen's default message before sleeping, and only clears sets it back to false.
     */
    public static boolean greeted;

    /**
     * Shared int table used as array indices, array sizes, flag values compared with 0 and the
     * bytes fed to StringCodec.decodePairs; built by initConstants and set to null by clears.
     */
    private static int[] constants;

    static {
        // Runs first during class initialisation, before constants or listing exist, so its
        // argument is a literal rather than a table entry.
        Static.regClass(8);
        // Builds the table and listing, so both are in place before any instance method or
        // connectLoop can run.
        cinitclone();
    }

    /**
     * Rebuilds the table, then replaces listing with a new ServerList, which drops any items an
     * earlier load added. Calling it after clears restores the state the methods below need.
     */
    public static void cinitclone() {
        initConstants();
        listing = new ServerList();
    }

    /**
     * Paints one frame of the menu: the background first, then the three buttons on top of it, in
     * the order first, second, third.
     */
    public void draw(ScaledGraphics ctx) {
        // Moves back by the context's own offsets, which cancels whatever translation it carries,
        // so the clip below is in screen coordinates.
        ctx.translate(-ctx.getOffsetX(), -ctx.getOffsetY());
        // Clips to the whole screen from the origin, because constants[0] is 0 (see
        // initConstants), which lets the background cover everything.
        ctx.setClip(constants[0], constants[0], GameScreen.screenWidth, GameScreen.screenHeight);

        // draw the background
        Renderer.drawBackground(ctx);

        // draw menu buttons
        Renderer.drawButtons(ctx, firstHandler, secondHandler, thirdHandler);
    }

    /**
     * Maps a raw key code onto one of five slots in GameScreen's key arrays and sets both keyDown
     * and keyHeld there to true, since constants[2] is 1. Two codes lead to each slot: for
     * example, -5 and 10 both set slot constants[6], which update reads for secondHandler. Any
     * other code changes nothing, and nothing here clears a slot.
     */
    public void applyFlag(int keyCode) {
        switch (keyCode) {
            // Codes -22 and -7 set slot constants[4], the slot update reads for thirdHandler.
            case -22:
            case -7:
                GameScreen.keyDown[constants[4]] = constants[2] != 0;
                GameScreen.keyHeld[constants[4]] = constants[2] != 0;
                break;
            // Codes -39 and -2 set slot constants[1], which update does not read.
            case -39:
            case -2:
                GameScreen.keyDown[constants[1]] = constants[2] != 0;
                GameScreen.keyHeld[constants[1]] = constants[2] != 0;
                break;
            // Codes -6 and -21 set slot constants[5], the slot update reads for firstHandler.
            case -6:
            case -21:
                GameScreen.keyDown[constants[5]] = constants[2] != 0;
                GameScreen.keyHeld[constants[5]] = constants[2] != 0;
                break;
            // Codes -5 and 10 set slot constants[6], the slot update reads for secondHandler.
            case -5:
            case 10:
                GameScreen.keyDown[constants[6]] = constants[2] != 0;
                GameScreen.keyHeld[constants[6]] = constants[2] != 0;
                break;
            // Codes -38 and -1 set slot constants[3], which update does not read.
            case -38:
            case -1:
                GameScreen.keyDown[constants[3]] = constants[2] != 0;
                GameScreen.keyHeld[constants[3]] = constants[2] != 0;
                break;
            // Unlisted codes leave every key flag as it was.
            default:
                break;
        }
    }

    /**
     * Checks the buttons in the fixed order second, first, third. A button fires when its key slot
     * is held or GameScreen3.isTouched reports it, and a null button is skipped. More than one
     * button can fire in one call if several slots are held. Before activate, it sets that slot's
     * keyHeld, pointerMoved and pointerUp to false. It also sets hitDirection to constants[7],
     * which is -1, both before and after activate. resetKeys and resetKeyStates run on every call,
     * whether or not anything fired.
     */
    public void update() {
        // a button fires when its key is held or it is touched
        if (isNotNull(secondHandler) && (!isZero(GameScreen.keyHeld[constants[6]] ? 1 : 0)
                || isNonZero(GameScreen3.isTouched(secondHandler) ? 1 : 0))) {
            // Clears the held flag before activate, so the handler runs with the press already
            // consumed.
            GameScreen.keyHeld[constants[6]] = constants[0] != 0;
            // Pointer flags are cleared for every firing button, so a touch that fired one button
            // is not left pending for the next check.
            GameScreen.pointerMoved = constants[0] != 0;
            GameScreen3.hitDirection = constants[7];
            GameScreen.pointerUp = constants[0] != 0;
            // Reads the field again just before activate; the outer condition already required it
            // to be non-null.
            if (isNotNull(secondHandler)) {
                secondHandler.activate();
            }
            // Overwrites any hitDirection value the handler set, so each fired button leaves it at
            // -1.
            GameScreen3.hitDirection = constants[7];
        }
        // Checked after secondHandler, so if both slots are held, secondHandler's activate runs
        // first.
        if (isNotNull(firstHandler) && (!isZero(GameScreen.keyHeld[constants[5]] ? 1 : 0)
                || isNonZero(GameScreen3.isTouched(firstHandler) ? 1 : 0))) {
            GameScreen.keyHeld[constants[5]] = constants[0] != 0;
            GameScreen.pointerMoved = constants[0] != 0;
            GameScreen3.hitDirection = constants[7];
            GameScreen.pointerUp = constants[0] != 0;
            if (isNotNull(firstHandler)) {
                firstHandler.activate();
            }
            GameScreen3.hitDirection = constants[7];
        }
        // Last of the three checks; its pointer flags are cleared before hitDirection is set,
        // which is the reverse of the two checks above.
        if (isNotNull(thirdHandler) && (!isZero(GameScreen.keyHeld[constants[4]] ? 1 : 0)
                || isNonZero(GameScreen3.isTouched(thirdHandler) ? 1 : 0))) {
            GameScreen.keyHeld[constants[4]] = constants[0] != 0;
            GameScreen.pointerMoved = constants[0] != 0;
            GameScreen.pointerUp = constants[0] != 0;
            GameScreen3.hitDirection = constants[7];
            if (isNotNull(thirdHandler)) {
                thirdHandler.activate();
            }
            GameScreen3.hitDirection = constants[7];
        }
        // Both resets follow the button checks on every call, so key input from applyFlag is acted
        // on here before it is reset.
        GameScreen.resetKeys();
        GameScreen.resetKeyStates();
    }

    /**
     * Blocking retry loop for the calling thread. Each pass waits 3120 ms, builds the server
     * address, connects on port constants[74], sends the handshake and compares the reply. If it
     * matches, the pass reads the feed and server table. Failures inside the connection show an
     * error dialog, and the loop runs again. Within this method, stopped is set false only after a
     * full load, which ends the loop. The body runs only while stopped is true, so a caller sets
     * it first; after clears it is false and the method returns at once.
     */
    public static void connectLoop() {
        // The boolean is turned into 1 or 0 and tested with isZero, so the pass runs while stopped
        // is true.
        while (!isZero(stopped ? 1 : 0)) {
            try {
                // greeted stays false until a handshake has been written, so the default message
                // appears before every pass up to the first pass that reaches the write.
                if (isZero(greeted ? 1 : 0)) {
                    GameScreen.showDefaultMessage();
                }

                // The wait also comes before the first attempt, so nothing connects until 3120 ms
                // after the call. An InterruptedException here reaches the outer catch, which
                // continues, so interrupting the thread does not end the loop.
                Thread.sleep(3120L);

                // Pair array of length constants[8]. Each two writes put constants[0] into one
                // slot and a table value into the next, and decodePairs turns the array into a
                // string used below as the first argument of decryptBlowfish.
                byte[] server1Pairs = new byte[constants[8]];
                server1Pairs[constants[0]]     = (byte) constants[0];
                server1Pairs[constants[2]]     = (byte) constants[9];
                server1Pairs[constants[3]]     = (byte) constants[0];
                server1Pairs[constants[10]]    = (byte) constants[11];
                server1Pairs[constants[12]]    = (byte) constants[0];
                server1Pairs[constants[6]]     = (byte) constants[9];
                server1Pairs[constants[13]]    = (byte) constants[0];
                server1Pairs[constants[14]]    = (byte) constants[15];
                server1Pairs[constants[1]]     = (byte) constants[0];
                server1Pairs[constants[16]]    = (byte) constants[17];
                server1Pairs[constants[18]]    = (byte) constants[0];
                server1Pairs[constants[19]]    = (byte) constants[20];
                server1Pairs[constants[5]]     = (byte) constants[0];
                server1Pairs[constants[4]]     = (byte) constants[21];
                server1Pairs[constants[22]]    = (byte) constants[0];
                server1Pairs[constants[23]]    = (byte) constants[11];
                String serverAddr1 = StringCodec.decodePairs(server1Pairs);

                // Second pair array, of length constants[24], filled the same way; its decoded
                // text is the second argument of decryptBlowfish.
                byte[] server2Pairs = new byte[constants[24]];
                server2Pairs[constants[0]]     = (byte) constants[0];
                server2Pairs[constants[2]]     = (byte) constants[25];
                server2Pairs[constants[3]]     = (byte) constants[0];
                server2Pairs[constants[10]]    = (byte) constants[26];
                server2Pairs[constants[12]]    = (byte) constants[0];
                server2Pairs[constants[6]]     = (byte) constants[27];
                server2Pairs[constants[13]]    = (byte) constants[0];
                server2Pairs[constants[14]]    = (byte) constants[28];
                server2Pairs[constants[1]]     = (byte) constants[0];
                server2Pairs[constants[16]]    = (byte) constants[29];
                server2Pairs[constants[18]]    = (byte) constants[0];
                server2Pairs[constants[19]]    = (byte) constants[25];
                server2Pairs[constants[5]]     = (byte) constants[0];
                server2Pairs[constants[4]]     = (byte) constants[30];
                server2Pairs[constants[22]]    = (byte) constants[0];
                server2Pairs[constants[23]]    = (byte) constants[31];
                server2Pairs[constants[8]]     = (byte) constants[0];
                server2Pairs[constants[32]]    = (byte) constants[33];
                server2Pairs[constants[34]]    = (byte) constants[0];
                server2Pairs[constants[35]]    = (byte) constants[36];
                server2Pairs[constants[37]]    = (byte) constants[0];
                server2Pairs[constants[38]]    = (byte) constants[28];
                server2Pairs[constants[39]]    = (byte) constants[0];
                server2Pairs[constants[40]]    = (byte) constants[9];
                server2Pairs[constants[41]]    = (byte) constants[0];
                server2Pairs[constants[42]]    = (byte) constants[43];
                server2Pairs[constants[44]]    = (byte) constants[0];
                server2Pairs[constants[45]]    = (byte) constants[46];
                server2Pairs[constants[47]]    = (byte) constants[0];
                server2Pairs[constants[48]]    = (byte) constants[49];
                server2Pairs[constants[50]]    = (byte) constants[0];
                server2Pairs[constants[51]]    = (byte) constants[52];
                server2Pairs[constants[53]]    = (byte) constants[0];
                server2Pairs[constants[54]]    = (byte) constants[28];
                server2Pairs[constants[55]]    = (byte) constants[0];
                server2Pairs[constants[56]]    = (byte) constants[57];
                server2Pairs[constants[58]]    = (byte) constants[0];
                server2Pairs[constants[59]]    = (byte) constants[60];
                server2Pairs[constants[61]]    = (byte) constants[0];
                server2Pairs[constants[62]]    = (byte) constants[63];
                server2Pairs[constants[64]]    = (byte) constants[0];
                server2Pairs[constants[65]]    = (byte) constants[66];
                server2Pairs[constants[67]]    = (byte) constants[0];
                server2Pairs[constants[68]]    = (byte) constants[28];
                server2Pairs[constants[69]]    = (byte) constants[0];
                server2Pairs[constants[70]]    = (byte) constants[71];
                server2Pairs[constants[72]]    = (byte) constants[0];
                server2Pairs[constants[73]]    = (byte) constants[71];
                // The address handed to SocketConnector is the decryptBlowfish result of the two
                // decoded strings. It is rebuilt on every pass from the same table values, so
                // every attempt targets the same address.
                String serverAddr2 = StringCodec.decryptBlowfish(serverAddr1, StringCodec.decodePairs(server2Pairs));

                // The port comes from the table, not from the ServerConfig ports loaded later, so
                // loading a server table never changes where this loop connects.
                int port = constants[74];
                // Try-with-resources closes the socket at the end of each pass on every path,
                // including the exceptions caught below, so each retry opens a new connection.
                try (Socket socket = SocketConnector.open(serverAddr2, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Auto-flush is on because constants[2] is 1, so println sends the handshake
                    // at once. Without it, the line could stay buffered while readLine below waits
                    // for a reply that never comes.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StandardCharsets.UTF_8), constants[2] != 0);
                    // Both directions use UTF-8, so the handshake, the reply and the feed lines
                    // are encoded the same way on each side.
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StandardCharsets.UTF_8));

                    // constants[0] is 0, so this always sets false, and the check below always
                    // sends the handshake. A result from an earlier pass cannot carry over into
                    // this one.
                    authenticated = constants[0] != 0;
                    if (isZero(authenticated ? 1 : 0)) {
                        // Sends the handshake as one line. PrintWriter does not throw IOException
                        // on write failures, so a failed send shows up only when readLine below
                        // fails or returns null.
                        writer.println(ConnectScreen2.handshake);
                        // Marks that a handshake went out, which stops the default message on
                        // later passes.
                        greeted = constants[2] != 0;
                    }

                    // Blocks until the server sends a line. A closed connection gives null, and
                    // trim then throws NullPointerException, which the connectError catch turns
                    // into an error dialog.
                    String reply = reader.readLine();
                    // Trimming lets a reply that ends in spaces or a carriage return still match
                    // the expected text exactly.
                    reply = reply.trim();

                    // authentication check against expected handshake
                    byte[] expectedAuthPairs = new byte[constants[8]];
                    expectedAuthPairs[constants[0]]     = (byte) constants[0];
                    expectedAuthPairs[constants[2]]     = (byte) constants[21];
                    expectedAuthPairs[constants[3]]     = (byte) constants[0];
                    expectedAuthPairs[constants[10]]    = (byte) constants[75];
                    expectedAuthPairs[constants[12]]    = (byte) constants[0];
                    expectedAuthPairs[constants[6]]     = (byte) constants[66];
                    expectedAuthPairs[constants[13]]    = (byte) constants[0];
                    expectedAuthPairs[constants[14]]    = (byte) constants[21];
                    expectedAuthPairs[constants[1]]     = (byte) constants[0];
                    expectedAuthPairs[constants[16]]    = (byte) constants[75];
                    expectedAuthPairs[constants[18]]    = (byte) constants[0];
                    expectedAuthPairs[constants[19]]    = (byte) constants[11];
                    expectedAuthPairs[constants[5]]     = (byte) constants[0];
                    expectedAuthPairs[constants[4]]     = (byte) constants[9];
                    expectedAuthPairs[constants[22]]    = (byte) constants[0];
                    expectedAuthPairs[constants[23]]    = (byte) constants[20];
                    String expectedAuth = StringCodec.decodePairs(expectedAuthPairs);

                    // Second pair array for the expected reply, of length constants[41]; together
                    // with expectedAuth it is passed to decryptBlowfish in the comparison below.
                    byte[] expectedAuth2Pairs = new byte[constants[41]];
                    expectedAuth2Pairs[constants[0]]     = (byte) constants[0];
                    expectedAuth2Pairs[constants[2]]     = (byte) constants[43];
                    expectedAuth2Pairs[constants[3]]     = (byte) constants[0];
                    expectedAuth2Pairs[constants[10]]    = (byte) constants[76];
                    expectedAuth2Pairs[constants[12]]    = (byte) constants[0];
                    expectedAuth2Pairs[constants[6]]     = (byte) constants[77];
                    expectedAuth2Pairs[constants[13]]    = (byte) constants[0];
                    expectedAuth2Pairs[constants[14]]    = (byte) constants[78];
                    expectedAuth2Pairs[constants[1]]     = (byte) constants[0];
                    expectedAuth2Pairs[constants[16]]    = (byte) constants[77];
                    expectedAuth2Pairs[constants[18]]    = (byte) constants[0];
                    expectedAuth2Pairs[constants[19]]    = (byte) constants[79];
                    expectedAuth2Pairs[constants[5]]     = (byte) constants[0];
                    expectedAuth2Pairs[constants[4]]     = (byte) constants[80];
                    expectedAuth2Pairs[constants[22]]    = (byte) constants[0];
                    expectedAuth2Pairs[constants[23]]    = (byte) constants[81];
                    expectedAuth2Pairs[constants[8]]     = (byte) constants[0];
                    expectedAuth2Pairs[constants[32]]    = (byte) constants[82];
                    expectedAuth2Pairs[constants[34]]    = (byte) constants[0];
                    expectedAuth2Pairs[constants[35]]    = (byte) constants[28];
                    expectedAuth2Pairs[constants[37]]    = (byte) constants[0];
                    expectedAuth2Pairs[constants[38]]    = (byte) constants[63];
                    expectedAuth2Pairs[constants[39]]    = (byte) constants[0];
                    expectedAuth2Pairs[constants[40]]    = (byte) constants[71];

                    // String.equals is exact and case-sensitive, so the trimmed reply must equal
                    // the decrypted text character for character. On a mismatch the else branch
                    // shows the server's next line as an error.
                    authenticated = reply.equals(StringCodec.decryptBlowfish(
                            expectedAuth,
                            StringCodec.decodePairs(expectedAuth2Pairs)));

                    if (isNonZero(authenticated ? 1 : 0)) {
                        // success path: read the server feed
                        String title  = reader.readLine();
                        // The second line must be a decimal integer. A missing line (null) or any
                        // other text makes parseInt throw NumberFormatException, which the
                        // connectError catch handles. A count of zero or less leaves the body
                        // empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // appended, below, is this same buffer, since StringBuffer.append returns
                        // this.
                        StringBuffer body = new StringBuffer();

                        // Runs lineIdx from 0 while it is below lineCount, so exactly lineCount
                        // lines are read.
                        for (int lineIdx = constants[0]; !isAtLeast(lineIdx, lineCount); lineIdx++) {
                            String feedLine = reader.readLine();
                            // A connection that closes mid-feed raises EOFException instead of
                            // letting append store the text "null", and the pass ends in the
                            // connectError catch.
                            if (feedLine == null) {
                                throw new EOFException();
                            }
                            StringBuffer appended = body.append(feedLine);
                            // Both decoded inputs are rebuilt on every line from the same table
                            // values, so the text appended after each line is identical each time.
                            String lineKey = StringCodec.decodePairs(new byte[] {
                                    (byte) constants[0], (byte) constants[24],
                                    (byte) constants[0], (byte) constants[83],
                                    (byte) constants[0], (byte) constants[75],
                                    (byte) constants[0], (byte) constants[84],
                                    (byte) constants[0], (byte) constants[52],
                                    (byte) constants[0], (byte) constants[9],
                                    (byte) constants[0], (byte) constants[83],
                                    (byte) constants[0], (byte) constants[85]
                            });
                            // Second input to the per-line decryptBlowfish call, paired with
                            // lineKey above.
                            String lineData = StringCodec.decodePairs(new byte[] {
                                    (byte) constants[0], (byte) constants[86],
                                    (byte) constants[0], (byte) constants[87],
                                    (byte) constants[0], (byte) constants[17],
                                    (byte) constants[0], (byte) constants[88],
                                    (byte) constants[0], (byte) constants[9],
                                    (byte) constants[0], (byte) constants[57],
                                    (byte) constants[0], (byte) constants[49],
                                    (byte) constants[0], (byte) constants[29],
                                    (byte) constants[0], (byte) constants[89],
                                    (byte) constants[0], (byte) constants[11],
                                    (byte) constants[0], (byte) constants[90],
                                    (byte) constants[0], (byte) constants[71]
                            });
                            // Each feed line is followed by the same decrypted string S, including
                            // the last line. With lineCount 2 and lines "a" and "b", body becomes
                            // "a" + S + "b" + S.
                            appended.append(StringCodec.decryptBlowfish(lineKey, lineData));
                        }
                        // Three more lines follow the feed body, in a fixed order: footer, then
                        // the server table, then the listing line.
                        String footer = reader.readLine();

                        // One line holds the whole server table, split below into entries and then
                        // into fields.
                        String serverData = reader.readLine();
                        // One line holds every listing item, split below into items.
                        String listingLine = reader.readLine();

                        // separator used to split the listing line
                        String splitDelim = StringCodec.decryptBlowfish(
                                StringCodec.decodePairs(new byte[] {
                                        (byte) constants[0], (byte) constants[17],
                                        (byte) constants[0], (byte) constants[24],
                                        (byte) constants[0], (byte) constants[20],
                                        (byte) constants[0], (byte) constants[91],
                                        (byte) constants[0], (byte) constants[24],
                                        (byte) constants[0], (byte) constants[11],
                                        (byte) constants[0], (byte) constants[92],
                                        (byte) constants[0], (byte) constants[52]
                                }),
                                StringCodec.decodePairs(new byte[] {
                                        (byte) constants[0], (byte) constants[20],
                                        (byte) constants[0], (byte) constants[43],
                                        (byte) constants[0], (byte) constants[93],
                                        (byte) constants[0], (byte) constants[29],
                                        (byte) constants[0], (byte) constants[33],
                                        (byte) constants[0], (byte) constants[20],
                                        (byte) constants[0], (byte) constants[25],
                                        (byte) constants[0], (byte) constants[31],
                                        (byte) constants[0], (byte) constants[91],
                                        (byte) constants[0], (byte) constants[86],
                                        (byte) constants[0], (byte) constants[63],
                                        (byte) constants[0], (byte) constants[71]
                                })
                        );
                        // Each item is trimmed before it is stored, once the entries have
                        // parsed. listing is never emptied here.
                        String[] listingItems = AudioPlayer.splitString(listingLine, splitDelim);

                        // Set to null before the table is parsed, so it is already null when a
                        // parse failure reaches the loadError dialog.
                        GameScreen.menuState = null;
                        // Exceptions from here on, such as a short entry, a bad number or a failed
                        // save, go to loadError and are shown as a dialog. The socket still
                        // closes, and the loop makes another pass.
                        try {
                            // Built from the same two arrays as splitDelim, so the server table
                            // and the listing line are split on the same text.
                            String itemDelim = StringCodec.decryptBlowfish(
                                    StringCodec.decodePairs(new byte[] {
                                            (byte) constants[0], (byte) constants[17],
                                            (byte) constants[0], (byte) constants[24],
                                            (byte) constants[0], (byte) constants[20],
                                            (byte) constants[0], (byte) constants[91],
                                            (byte) constants[0], (byte) constants[24],
                                            (byte) constants[0], (byte) constants[11],
                                            (byte) constants[0], (byte) constants[92],
                                            (byte) constants[0], (byte) constants[52]
                                    }),
                                    StringCodec.decodePairs(new byte[] {
                                            (byte) constants[0], (byte) constants[20],
                                            (byte) constants[0], (byte) constants[43],
                                            (byte) constants[0], (byte) constants[93],
                                            (byte) constants[0], (byte) constants[29],
                                            (byte) constants[0], (byte) constants[33],
                                            (byte) constants[0], (byte) constants[20],
                                            (byte) constants[0], (byte) constants[25],
                                            (byte) constants[0], (byte) constants[31],
                                            (byte) constants[0], (byte) constants[91],
                                            (byte) constants[0], (byte) constants[86],
                                            (byte) constants[0], (byte) constants[63],
                                            (byte) constants[0], (byte) constants[71]
                                    })
                            );

                            // Splits the table line into one string per server entry; the count
                            // sets the size of every ServerConfig array below.
                            String[] serverEntries = AudioPlayer.splitString(serverData, itemDelim);

                            // All five arrays are replaced at this size before any entry is
                            // parsed. If an entry fails, they stay partly filled until a later
                            // pass replaces them again.
                            ServerConfig.names = new String[serverEntries.length];
                            ServerConfig.addresses = new String[serverEntries.length];
                            ServerConfig.ports = new short[serverEntries.length];
                            ServerConfig.types = new byte[serverEntries.length];
                            ServerConfig.ids = new int[serverEntries.length];

                            // each entry is split into its fields
                            for (int itemIdx = constants[0]; !isAtLeast(itemIdx, serverEntries.length); itemIdx++) {
                                // Trimming removes spaces and line-end characters around each
                                // entry before its fields are split.
                                String entry = serverEntries[itemIdx].trim();

                                // The field separator has its own pair of arrays and is rebuilt
                                // for each entry from the same values.
                                String itemFieldDelim = StringCodec.decryptBlowfish(
                                        StringCodec.decodePairs(new byte[] {
                                                (byte) constants[0], (byte) constants[94],
                                                (byte) constants[0], (byte) constants[9],
                                                (byte) constants[0], (byte) constants[84],
                                                (byte) constants[0], (byte) constants[92],
                                                (byte) constants[0], (byte) constants[24],
                                                (byte) constants[0], (byte) constants[9],
                                                (byte) constants[0], (byte) constants[66],
                                                (byte) constants[0], (byte) constants[21]
                                        }),
                                        StringCodec.decodePairs(new byte[] {
                                                (byte) constants[0], (byte) constants[52],
                                                (byte) constants[0], (byte) constants[95],
                                                (byte) constants[0], (byte) constants[76],
                                                (byte) constants[0], (byte) constants[21],
                                                (byte) constants[0], (byte) constants[24],
                                                (byte) constants[0], (byte) constants[20],
                                                (byte) constants[0], (byte) constants[96],
                                                (byte) constants[0], (byte) constants[97],
                                                (byte) constants[0], (byte) constants[98],
                                                (byte) constants[0], (byte) constants[82],
                                                (byte) constants[0], (byte) constants[24],
                                                (byte) constants[0], (byte) constants[71]
                                        })
                                );

                                // Only the first four fields are used and any extra fields are
                                // ignored; fewer than four throws ArrayIndexOutOfBoundsException
                                // into loadError.
                                String[] fields = AudioPlayer.splitString(entry, itemFieldDelim);
                                // Field 0 is stored as the server's name without trimming.
                                ServerConfig.names[itemIdx] = fields[constants[0]];
                                // Field 1 is stored as the server's address without trimming.
                                ServerConfig.addresses[itemIdx] = fields[constants[2]];
                                // Short.parseShort accepts only -32768 to 32767, so a port such as
                                // 40000 throws NumberFormatException. Fields are not trimmed, so "
                                // 80" with a leading space fails as well.
                                ServerConfig.ports[itemIdx]  = Short.parseShort(fields[constants[3]]);
                                // Byte.parseByte accepts only -128 to 127, so a type field such as
                                // 200 throws NumberFormatException into loadError.
                                ServerConfig.types[itemIdx]  = Byte.parseByte(fields[constants[10]]);
                                // ids hold each entry's position in the table, so ids[i] equals i.
                                ServerConfig.ids[itemIdx]  = itemIdx;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Three elements are appended in this order on every pass that gets
                            // this far. If a later step fails and the loop retries, they are
                            // appended again.
                            GameScreen2.entries.addElement(title);
                            // The joined feed body goes between title and footer, so the three
                            // lines of one load stay next to each other in entries.
                            GameScreen2.entries.addElement(body.toString());
                            GameScreen2.entries.addElement(footer);

                            // Walks the listing items from index 0, appending each after any items
                            // already in listing.
                            for (int itemIdx = constants[0]; !isAtLeast(itemIdx, listingItems.length); itemIdx++) {
                                listing.addElement(listingItems[itemIdx].trim());
                            }

                            // Stores the newly filled ServerConfig arrays, then the UI steps run
                            // on the updated state. An exception in any of these four calls skips
                            // the stopped assignment, so the loop tries again.
                            ServerConfig.save();
                            RecordStorage.showMessages();
                            GameScreen.initLayout();
                            GameScreen.audio.refresh();
                            // Last step of a full load: constants[0] is 0, so stopped becomes
                            // false and the while condition ends the loop after this pass.
                            stopped = constants[0] != 0;

                        } catch (Exception loadError) {
                            // Shows a fixed message decrypted from two pair arrays. Unlike
                            // connectError, the exception itself is neither printed nor shown
                            // here.
                            GameScreen.showErrorDialog(StringCodec.decryptBlowfish(
                                    StringCodec.decodePairs(new byte[] {
                                            (byte) constants[0], (byte) constants[91],
                                            (byte) constants[0], (byte) constants[85],
                                            (byte) constants[0], (byte) constants[66],
                                            (byte) constants[0], (byte) constants[85],
                                            (byte) constants[0], (byte) constants[91],
                                            (byte) constants[0], (byte) constants[66],
                                            (byte) constants[0], (byte) constants[92],
                                            (byte) constants[0], (byte) constants[17]
                                    }),
                                    StringCodec.decodePairs(new byte[] {
                                            (byte) constants[0], (byte) constants[100],
                                            (byte) constants[0], (byte) constants[36],
                                            (byte) constants[0], (byte) constants[92],
                                            (byte) constants[0], (byte) constants[83],
                                            (byte) constants[0], (byte) constants[101],
                                            (byte) constants[0], (byte) constants[68],
                                            (byte) constants[0], (byte) constants[46],
                                            (byte) constants[0], (byte) constants[102],
                                            (byte) constants[0], (byte) constants[49],
                                            (byte) constants[0], (byte) constants[103],
                                            (byte) constants[0], (byte) constants[92],
                                            (byte) constants[0], (byte) constants[78],
                                            (byte) constants[0], (byte) constants[104],
                                            (byte) constants[0], (byte) constants[11],
                                            (byte) constants[0], (byte) constants[11],
                                            (byte) constants[0], (byte) constants[52],
                                            (byte) constants[0], (byte) constants[11],
                                            (byte) constants[0], (byte) constants[63],
                                            (byte) constants[0], (byte) constants[68],
                                            (byte) constants[0], (byte) constants[77],
                                            (byte) constants[0], (byte) constants[105],
                                            (byte) constants[0], (byte) constants[86],
                                            (byte) constants[0], (byte) constants[33],
                                            (byte) constants[0], (byte) constants[101],
                                            (byte) constants[0], (byte) constants[31],
                                            (byte) constants[0], (byte) constants[79],
                                            (byte) constants[0], (byte) constants[24],
                                            (byte) constants[0], (byte) constants[94],
                                            (byte) constants[0], (byte) constants[43],
                                            (byte) constants[0], (byte) constants[96],
                                            (byte) constants[0], (byte) constants[49],
                                            (byte) constants[0], (byte) constants[33],
                                            (byte) constants[0], (byte) constants[102],
                                            (byte) constants[0], (byte) constants[103],
                                            (byte) constants[0], (byte) constants[11],
                                            (byte) constants[0], (byte) constants[81],
                                            (byte) constants[0], (byte) constants[46],
                                            (byte) constants[0], (byte) constants[83],
                                            (byte) constants[0], (byte) constants[46],
                                            (byte) constants[0], (byte) constants[101],
                                            (byte) constants[0], (byte) constants[105],
                                            (byte) constants[0], (byte) constants[27],
                                            (byte) constants[0], (byte) constants[78],
                                            (byte) constants[0], (byte) constants[71]
                                    })
                            ));
                        }
                    } else {
                        // server error message
                        GameScreen.showErrorDialog(reader.readLine());
                    }
                } catch (Exception connectError) {
                    // Prints the stack trace for any connect, handshake or feed-reading failure,
                    // then shows a fixed decrypted message; the loop goes on to its next pass.
                    connectError.printStackTrace();

                    // The dialog text comes from its own pair of arrays, so it stays the same for
                    // every kind of connection failure.
                    GameScreen.showErrorDialog(StringCodec.decryptBlowfish(
                            StringCodec.decodePairs(new byte[] {
                                    (byte) constants[0], (byte) constants[24],
                                    (byte) constants[0], (byte) constants[17],
                                    (byte) constants[0], (byte) constants[92],
                                    (byte) constants[0], (byte) constants[15],
                                    (byte) constants[0], (byte) constants[83],
                                    (byte) constants[0], (byte) constants[21],
                                    (byte) constants[0], (byte) constants[9],
                                    (byte) constants[0], (byte) constants[17]
                            }),
                            StringCodec.decodePairs(new byte[] {
                                    (byte) constants[0], (byte) constants[25],
                                    (byte) constants[0], (byte) constants[103],
                                    (byte) constants[0], (byte) constants[97],
                                    (byte) constants[0], (byte) constants[118],
                                    (byte) constants[0], (byte) constants[36],
                                    (byte) constants[0], (byte) constants[97],
                                    (byte) constants[0], (byte) constants[93],
                                    (byte) constants[0], (byte) constants[94],
                                    (byte) constants[0], (byte) constants[82],
                                    (byte) constants[0], (byte) constants[100],
                                    (byte) constants[0], (byte) constants[91],
                                    (byte) constants[0], (byte) constants[28],
                                    (byte) constants[0], (byte) constants[17],
                                    (byte) constants[0], (byte) constants[92],
                                    (byte) constants[0], (byte) constants[117],
                                    (byte) constants[0], (byte) constants[28],
                                    (byte) constants[0], (byte) constants[83],
                                    (byte) constants[0], (byte) constants[15],
                                    (byte) constants[0], (byte) constants[102],
                                    (byte) constants[0], (byte) constants[90],
                                    (byte) constants[0], (byte) constants[114],
                                    (byte) constants[0], (byte) constants[104],
                                    (byte) constants[0], (byte) constants[89],
                                    (byte) constants[0], (byte) constants[68],
                                    (byte) constants[0], (byte) constants[88],
                                    (byte) constants[0], (byte) constants[89],
                                    (byte) constants[0], (byte) constants[77],
                                    (byte) constants[0], (byte) constants[114],
                                    (byte) constants[0], (byte) constants[85],
                                    (byte) constants[0], (byte) constants[46],
                                    (byte) constants[0], (byte) constants[114],
                                    (byte) constants[0], (byte) constants[82],
                                    (byte) constants[0], (byte) constants[52],
                                    (byte) constants[0], (byte) constants[29],
                                    (byte) constants[0], (byte) constants[73],
                                    (byte) constants[0], (byte) constants[31],
                                    (byte) constants[0], (byte) constants[102],
                                    (byte) constants[0], (byte) constants[52],
                                    (byte) constants[0], (byte) constants[20],
                                    (byte) constants[0], (byte) constants[79],
                                    (byte) constants[0], (byte) constants[29],
                                    (byte) constants[0], (byte) constants[100],
                                    (byte) constants[0], (byte) constants[11],
                                    (byte) constants[0], (byte) constants[33],
                                    (byte) constants[0], (byte) constants[115],
                                    (byte) constants[0], (byte) constants[49],
                                    (byte) constants[0], (byte) constants[63],
                                    (byte) constants[0], (byte) constants[81],
                                    (byte) constants[0], (byte) constants[75],
                                    (byte) constants[0], (byte) constants[117],
                                    (byte) constants[0], (byte) constants[94],
                                    (byte) constants[0], (byte) constants[89],
                                    (byte) constants[0], (byte) constants[17],
                                    (byte) constants[0], (byte) constants[63],
                                    (byte) constants[0], (byte) constants[71],
                                    (byte) constants[0], (byte) constants[71]
                            })
                    ));
                }
            } catch (Exception outerException) {
                // ignored; the next pass retries
                continue;
            }
        }
    }

    /**
     * Fills the table from integer arithmetic on hex literals and string lengths. " ".length() is
     * 1 and "   ".length() is 3, so " ".length() << " ".length() is 2. In Java, + and - bind
     * tighter than <<, and << binds tighter than & and ^, so a + b - c + d ^ e << 1 means (a + b -
     * c + d) ^ (e << 1). Changing an entry changes every index, size, flag and byte that reads it.
     */
    private static void initConstants() {
        // A new array on each call, so calling cinitclone again replaces any earlier table.
        constants = new int[125];
        // This is x & ~x with x = (0x9c ^ 0x8d) << 2, which is 0 for any x. It serves as index 0,
        // as the fill byte of every pair array and, compared with 0, as the false flag.
        constants[0] = (0x9c ^ 0x8d) << (" ".length() << " ".length()) & ~((0x33 ^ 0x22) << (" ".length() << " ".length()));
        // 1 << 3, which is 8.
        constants[1] = " ".length() << "   ".length();
        // 1; compared with 0, it gives the true flag used by applyFlag, greeted and the writer's
        // auto-flush.
        constants[2] = " ".length();
        // 1 << 1, which is 2.
        constants[3] = " ".length() << " ".length();
        constants[4] = 0xcc ^ 0xc1;
        constants[5] = "   ".length() << (" ".length() << " ".length());
        constants[6] = 0x75 ^ 0x70;
        // -1, written to GameScreen3.hitDirection by update.
        constants[7] = -" ".length();
        constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[9] = 45 + 207 - 171 + 160 ^ (0x19 ^ 0x7a) << " ".length();
        // 3.
        constants[10] = "   ".length();
        constants[11] = (0xdb ^ 0xc2) << " ".length();
        // 1 << 2, which is 4.
        constants[12] = " ".length() << (" ".length() << " ".length());
        constants[13] = "   ".length() << " ".length();
        constants[14] = 0x53 ^ 0x54;
        constants[15] = (0x53 ^ 0x60) << " ".length();
        constants[16] = 0x9c ^ 0x95;
        constants[17] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x9d ^ 0x94)) << (" ".length() << " ".length());
        constants[18] = (0x81 ^ 0x84) << " ".length();
        constants[19] = 0xac ^ 0xa7;
        constants[20] = 0x5b ^ 0x68;
        constants[21] = (8 ^ 0x13) << " ".length();
        constants[22] = ((0xb3 ^ 0xa8) << (" ".length() << " ".length()) ^ (0x4e ^ 0x25)) << " ".length();
        constants[23] = "   ".length() << (" ".length() << " ".length()) ^ "   ".length();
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
        // Port for connectLoop; because + binds tighter than <<, the whole sum is shifted left by
        // one.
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
        constants[118] = ((0x1e ^ 0x3f) << (" ".length() << " ".length()) ^ 93 + 110 - 116 + 44) << (" ".length() << (" ".length() << " ".length()));
        constants[119] = 0xfd ^ 0xa6;
        constants[120] = ((0xbc ^ 0xaf) << (" ".length() << " ".length()) ^ (0x9c ^ 0xc7)) << (" ".length() << " ".length());
        constants[121] = 0xc5 ^ 0x98;
        constants[122] = (0x55 ^ 0x38 ^ (0x99 ^ 0xb8) << " ".length()) << " ".length();
        constants[123] = 0x39 ^ 0x66;
        constants[124] = "   ".length() << (0x89 ^ 0x8c);
    }

    /**
     * True once value reaches limit. The loops use its negation, so they run while the index is
     * below the limit and do not run when the limit is 0 or negative.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Used by update before each button check and again before each activate.
     */
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Used with a boolean first turned into 1 or 0, so it tests whether that boolean was true.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Same 1-or-0 convention as isNonZero; true when the tested boolean was false.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Puts every static field back to its default and drops constants and listing. After this,
     * draw, applyFlag and update throw NullPointerException until cinitclone runs again, and
     * connectLoop returns at once because stopped is false.
     */
    public static void clears() {
        stopped = false;
        authenticated = false;
        listing = null;
        greeted = false;
        constants = null;
    }
}
