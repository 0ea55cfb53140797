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
 * Base for a screen that draws and drives three menu slots each frame, and also holds the static
 * connection state that runNetworkLoop shares with the rest of the program.
 */
public abstract class ConnectionPanel {

    /**
     * The three slots go to ClientScreen.drawSlots in the order first, second, third. Any of them
     * may be null, and update then skips that slot.
     */
    Widget firstLayer;
    Widget secondLayer;
    Widget thirdLayer;
    /**
     * runNetworkLoop only keeps going while this is true, and it returns at the first check that
     * finds it false. In this class it is cleared only at the end of a complete load, and by
     * clears().
     */
    public static boolean stopped;
    /**
     * Recomputed from the server's first line on every connection. Each connection clears it
     * first, so every connection sends the handshake token.
     */
    public static boolean authenticated;
    public static ServerLink5 serverList;
    /**
     * Becomes true once the handshake token has been written. Until then, every pass of
     * runNetworkLoop shows the exit dialog before it waits.
     */
    public static boolean greeted;
    /**
     * Lookup table built by initConstants and read by every method here except the is* helpers and
     * clears. After clears() it is null, and those methods throw NullPointerException until
     * cinitclone runs again.
     */
    private static int[] constants;


    static {
        // Static.regClass runs first, before constants and serverList exist, so nothing it
        // triggers may call into this class's methods that read them.
        Static.regClass(8);
        cinitclone();
    }

    /**
     * Rebuilds the constant table and puts an empty server list in place. This is the only way in
     * this class to make the other methods usable again after clears().
     */
    public static void cinitclone() {
        initConstants();
        serverList = new ServerLink5();
    }

    public void render(ScaledGraphics graphics) {
        // Translating by the negated origin cancels any translation left from earlier drawing, so
        // the clip and the draws below use absolute screen coordinates.
        graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
        // constants[0] is 0, so the clip starts at the top-left corner and covers the whole
        // screen.
        graphics.setClip(constants[0], constants[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
        Painter.drawSelector(graphics);
        Painter.drawSoftKeys(graphics, this.firstLayer, this.secondLayer, this.thirdLayer);
    }

    /**
     * Maps two setting codes onto one key slot and marks that slot both held and pressed.
     * constants[2] is 1, so the stored flag is true. The pairs are: -2 and -39 to slot 8, -1 and
     * -38 to slot 2, -7 and -22 to slot 13, -6 and -21 to slot 12, -5 and 10 to slot 5. Any other
     * code changes nothing. Slots 5, 12 and 13 are the ones update reads, so those indices must
     * stay in step with it.
     */
    public void applySetting(int setting) {
        switch (setting) {
            case -2:
            case -39:
                GameCanvas.keyHeld[constants[1]] = constants[2] != 0;
                GameCanvas.keyPressed[constants[1]] = constants[2] != 0;
                return;
            case -1:
            case -38:
                GameCanvas.keyHeld[constants[3]] = constants[2] != 0;
                GameCanvas.keyPressed[constants[3]] = constants[2] != 0;
                return;
            case -7:
            case -22:
                GameCanvas.keyHeld[constants[4]] = constants[2] != 0;
                GameCanvas.keyPressed[constants[4]] = constants[2] != 0;
                return;
            case -6:
            case -21:
                GameCanvas.keyHeld[constants[5]] = constants[2] != 0;
                GameCanvas.keyPressed[constants[5]] = constants[2] != 0;
                return;
            case -5:
            case 10:
                GameCanvas.keyHeld[constants[6]] = constants[2] != 0;
                GameCanvas.keyPressed[constants[6]] = constants[2] != 0;
                return;
            default:
                return;
        }
    }

    /**
     * Handles three layers in a fixed order: the second layer with key slot 5, the first with slot
     * 12, the third with slot 13. A layer fires when it is non-null and either its key is pressed
     * or GameCanvas3.canMoveTo reports true for it. More than one layer can fire in the same call.
     */
    public void update() {
        // The int round trips only restate booleans: !isZero(b ? 1 : 0) and isNonZero(b ? 1 : 0)
        // are both just b.
        if (isNotNull(this.secondLayer) && (!isZero(GameCanvas.keyPressed[constants[6]] ? 1 : 0) || isNonZero(GameCanvas3.canMoveTo(this.secondLayer) ? 1 : 0))) {
            // The triggering key and the pointer flags are cleared before activate(), so the
            // activated item sees no pending press from this frame. constants[0] is 0, so each
            // stored flag is false.
            GameCanvas.keyPressed[constants[6]] = constants[0] != 0;
            GameCanvas.pointerTap = constants[0] != 0;
            // direction is set to -1 (constants[7]) both before and after activate, so whatever
            // activate leaves in it is overwritten.
            GameCanvas3.touchedIndex = constants[7];
            GameCanvas.pointerUp = constants[0] != 0;
            if (isNotNull(this.secondLayer)) {
                this.secondLayer.activate();
            }
            GameCanvas3.touchedIndex = constants[7];
        }

        if (isNotNull(this.firstLayer) && (!isZero(GameCanvas.keyPressed[constants[5]] ? 1 : 0) || isNonZero(GameCanvas3.canMoveTo(this.firstLayer) ? 1 : 0))) {
            GameCanvas.keyPressed[constants[5]] = constants[0] != 0;
            GameCanvas.pointerTap = constants[0] != 0;
            GameCanvas3.touchedIndex = constants[7];
            GameCanvas.pointerUp = constants[0] != 0;
            if (isNotNull(this.firstLayer)) {
                this.firstLayer.activate();
            }
            GameCanvas3.touchedIndex = constants[7];
        }

        if (isNotNull(this.thirdLayer) && (!isZero(GameCanvas.keyPressed[constants[4]] ? 1 : 0) || isNonZero(GameCanvas3.canMoveTo(this.thirdLayer) ? 1 : 0))) {
            GameCanvas.keyPressed[constants[4]] = constants[0] != 0;
            GameCanvas.pointerTap = constants[0] != 0;
            GameCanvas.pointerUp = constants[0] != 0;
            GameCanvas3.touchedIndex = constants[7];
            if (isNotNull(this.thirdLayer)) {
                this.thirdLayer.activate();
            }
            GameCanvas3.touchedIndex = constants[7];
        }

        // These two clears run on every call, whether or not any layer fired.
        GameCanvas.resetKeyPressed();
        GameCanvas.resetKeyHeld();
    }


    // Keeps connecting to the server while the flag is set; a complete load of the lists clears it.
    public static void runNetworkLoop() {
        // Each pass does the following. It shows the exit dialog if no token has been sent yet,
        // waits, connects, and on a full load clears stopped so that the next check returns. Every
        // exception inside a pass is caught and the loop goes on, so stopped is the only way out.
        while (true) {
            if (isNonZero(stopped ? 1 : 0)) {
                try {
                    if (isZero(greeted ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }
                    // The 3120 ms pause comes before every attempt, including the first. An
                    // InterruptedException lands in the outer catch and the loop continues, so
                    // interrupting the thread does not end it.
                    Thread.sleep(3120L);
                    // Every byte table here has the same layout: each even index is set to
                    // constants[0], which is 0, and each odd index gets a value. constants[8] is 1
                    // << (1 << (1 << 1)) = 16, so this table covers indices 0 to 15. The other
                    // lengths are constants[41] = 24, constants[24] = 48, constants[99] = 88 and
                    // constants[118] = 112. Each written index must stay below its table's length,
                    // or ArrayIndexOutOfBoundsException is thrown and caught by the outer catch.
                    byte[] hostBytes = new byte[constants[8]];
                    hostBytes[constants[0]] = (byte) constants[0];
                    hostBytes[constants[2]] = (byte) constants[9];
                    hostBytes[constants[3]] = (byte) constants[0];
                    hostBytes[constants[10]] = (byte) constants[11];
                    hostBytes[constants[12]] = (byte) constants[0];
                    hostBytes[constants[6]] = (byte) constants[9];
                    hostBytes[constants[13]] = (byte) constants[0];
                    hostBytes[constants[14]] = (byte) constants[15];
                    hostBytes[constants[1]] = (byte) constants[0];
                    hostBytes[constants[16]] = (byte) constants[17];
                    hostBytes[constants[18]] = (byte) constants[0];
                    hostBytes[constants[19]] = (byte) constants[20];
                    hostBytes[constants[5]] = (byte) constants[0];
                    hostBytes[constants[4]] = (byte) constants[21];
                    hostBytes[constants[22]] = (byte) constants[0];
                    hostBytes[constants[23]] = (byte) constants[11];
                    String hostKey = StringDecoder.pairsToString(hostBytes);
                    byte[] addressBytes = new byte[constants[24]];
                    addressBytes[constants[0]] = (byte) constants[0];
                    addressBytes[constants[2]] = (byte) constants[25];
                    addressBytes[constants[3]] = (byte) constants[0];
                    addressBytes[constants[10]] = (byte) constants[26];
                    addressBytes[constants[12]] = (byte) constants[0];
                    addressBytes[constants[6]] = (byte) constants[27];
                    addressBytes[constants[13]] = (byte) constants[0];
                    addressBytes[constants[14]] = (byte) constants[28];
                    addressBytes[constants[1]] = (byte) constants[0];
                    addressBytes[constants[16]] = (byte) constants[29];
                    addressBytes[constants[18]] = (byte) constants[0];
                    addressBytes[constants[19]] = (byte) constants[25];
                    addressBytes[constants[5]] = (byte) constants[0];
                    addressBytes[constants[4]] = (byte) constants[30];
                    addressBytes[constants[22]] = (byte) constants[0];
                    addressBytes[constants[23]] = (byte) constants[31];
                    addressBytes[constants[8]] = (byte) constants[0];
                    addressBytes[constants[32]] = (byte) constants[33];
                    addressBytes[constants[34]] = (byte) constants[0];
                    addressBytes[constants[35]] = (byte) constants[36];
                    addressBytes[constants[37]] = (byte) constants[0];
                    addressBytes[constants[38]] = (byte) constants[28];
                    addressBytes[constants[39]] = (byte) constants[0];
                    addressBytes[constants[40]] = (byte) constants[9];
                    addressBytes[constants[41]] = (byte) constants[0];
                    addressBytes[constants[42]] = (byte) constants[43];
                    addressBytes[constants[44]] = (byte) constants[0];
                    addressBytes[constants[45]] = (byte) constants[46];
                    addressBytes[constants[47]] = (byte) constants[0];
                    addressBytes[constants[48]] = (byte) constants[49];
                    addressBytes[constants[50]] = (byte) constants[0];
                    addressBytes[constants[51]] = (byte) constants[52];
                    addressBytes[constants[53]] = (byte) constants[0];
                    addressBytes[constants[54]] = (byte) constants[28];
                    addressBytes[constants[55]] = (byte) constants[0];
                    addressBytes[constants[56]] = (byte) constants[57];
                    addressBytes[constants[58]] = (byte) constants[0];
                    addressBytes[constants[59]] = (byte) constants[60];
                    addressBytes[constants[61]] = (byte) constants[0];
                    addressBytes[constants[62]] = (byte) constants[63];
                    addressBytes[constants[64]] = (byte) constants[0];
                    addressBytes[constants[65]] = (byte) constants[66];
                    addressBytes[constants[67]] = (byte) constants[0];
                    addressBytes[constants[68]] = (byte) constants[28];
                    addressBytes[constants[69]] = (byte) constants[0];
                    addressBytes[constants[70]] = (byte) constants[71];
                    addressBytes[constants[72]] = (byte) constants[0];
                    addressBytes[constants[73]] = (byte) constants[71];
                    // In every decryptBlowfish call in this method, the first argument comes from
                    // a 16-byte table and the second from a longer one. Here hostKey fills the
                    // first position.
                    String hostAddress = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(addressBytes));
                    int port = constants[74];
                    // try-with-resources closes the socket on every exit from this block,
                    // including the exceptions caught below. The reader and writer are not closed
                    // on their own.
                    try (Socket socket = SocketFactory.open(hostAddress, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        PrintWriter writer = new PrintWriter(
                                new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // Each connection is new, so the token is written on every pass. greeted is
                        // set right after the write, which stops the exit dialog on later passes.
                        authenticated = constants[0] != 0;
                        if (isZero(authenticated ? 1 : 0)) {
                            writer.println(LobbyScreen.handshake);
                            greeted = constants[2] != 0;
                        }
                        // If the server closes before sending a line, readLine returns null and
                        // trim throws NullPointerException. That is caught below and shown as a
                        // warning.
                        String greeting = reader.readLine().trim();
                        byte[] saltBytes = new byte[constants[8]];
                        saltBytes[constants[0]] = (byte) constants[0];
                        saltBytes[constants[2]] = (byte) constants[21];
                        saltBytes[constants[3]] = (byte) constants[0];
                        saltBytes[constants[10]] = (byte) constants[75];
                        saltBytes[constants[12]] = (byte) constants[0];
                        saltBytes[constants[6]] = (byte) constants[66];
                        saltBytes[constants[13]] = (byte) constants[0];
                        saltBytes[constants[14]] = (byte) constants[21];
                        saltBytes[constants[1]] = (byte) constants[0];
                        saltBytes[constants[16]] = (byte) constants[75];
                        saltBytes[constants[18]] = (byte) constants[0];
                        saltBytes[constants[19]] = (byte) constants[11];
                        saltBytes[constants[5]] = (byte) constants[0];
                        saltBytes[constants[4]] = (byte) constants[9];
                        saltBytes[constants[22]] = (byte) constants[0];
                        saltBytes[constants[23]] = (byte) constants[20];
                        String salt = StringDecoder.pairsToString(saltBytes);
                        byte[] digestBytes = new byte[constants[41]];
                        digestBytes[constants[0]] = (byte) constants[0];
                        digestBytes[constants[2]] = (byte) constants[43];
                        digestBytes[constants[3]] = (byte) constants[0];
                        digestBytes[constants[10]] = (byte) constants[76];
                        digestBytes[constants[12]] = (byte) constants[0];
                        digestBytes[constants[6]] = (byte) constants[77];
                        digestBytes[constants[13]] = (byte) constants[0];
                        digestBytes[constants[14]] = (byte) constants[78];
                        digestBytes[constants[1]] = (byte) constants[0];
                        digestBytes[constants[16]] = (byte) constants[77];
                        digestBytes[constants[18]] = (byte) constants[0];
                        digestBytes[constants[19]] = (byte) constants[79];
                        digestBytes[constants[5]] = (byte) constants[0];
                        digestBytes[constants[4]] = (byte) constants[80];
                        digestBytes[constants[22]] = (byte) constants[0];
                        digestBytes[constants[23]] = (byte) constants[81];
                        digestBytes[constants[8]] = (byte) constants[0];
                        digestBytes[constants[32]] = (byte) constants[82];
                        digestBytes[constants[34]] = (byte) constants[0];
                        digestBytes[constants[35]] = (byte) constants[28];
                        digestBytes[constants[37]] = (byte) constants[0];
                        digestBytes[constants[38]] = (byte) constants[63];
                        digestBytes[constants[39]] = (byte) constants[0];
                        digestBytes[constants[40]] = (byte) constants[71];
                        // The match is exact: the received line is trimmed, but the decrypted
                        // expected value is not. A mismatch sets authenticated back to false, so
                        // the next pass sends the token again.
                        authenticated = greeting.equals(StringDecoder.decryptBlowfish(salt, StringDecoder.pairsToString(digestBytes)));
                        if (isNonZero(authenticated ? 1 : 0)) {
                            String title = reader.readLine();
                            // A missing or non-numeric count throws here. That is handled by the
                            // connection catch below, and the loop retries.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();
                            // Reads at most lineCount lines, and none when the count is zero or
                            // negative. A null line, meaning the stream ended, stops the loop
                            // early without an error.
                            for (int lineIndex = constants[0]; !isAtLeast(lineIndex, lineCount); ++lineIndex) {
                                String bodyLine = reader.readLine();
                                if (!isNotNull(bodyLine)) {
                                    break;
                                }
                                // StringBuffer.append returns the same buffer, so chunk is body.
                                // The decrypted text goes after every line, including the last.
                                // For example, lines "a" and "b" give "a" + S + "b" + S, where S
                                // is that text.
                                StringBuffer chunk = body.append(bodyLine);
                                byte[] chunkKeyA = new byte[constants[8]];
                                chunkKeyA[constants[0]] = (byte) constants[0];
                                chunkKeyA[constants[2]] = (byte) constants[24];
                                chunkKeyA[constants[3]] = (byte) constants[0];
                                chunkKeyA[constants[10]] = (byte) constants[83];
                                chunkKeyA[constants[12]] = (byte) constants[0];
                                chunkKeyA[constants[6]] = (byte) constants[75];
                                chunkKeyA[constants[13]] = (byte) constants[0];
                                chunkKeyA[constants[14]] = (byte) constants[84];
                                chunkKeyA[constants[1]] = (byte) constants[0];
                                chunkKeyA[constants[16]] = (byte) constants[52];
                                chunkKeyA[constants[18]] = (byte) constants[0];
                                chunkKeyA[constants[19]] = (byte) constants[9];
                                chunkKeyA[constants[5]] = (byte) constants[0];
                                chunkKeyA[constants[4]] = (byte) constants[83];
                                chunkKeyA[constants[22]] = (byte) constants[0];
                                chunkKeyA[constants[23]] = (byte) constants[85];
                                String chunkPartA = StringDecoder.pairsToString(chunkKeyA);
                                byte[] chunkKeyB = new byte[constants[41]];
                                chunkKeyB[constants[0]] = (byte) constants[0];
                                chunkKeyB[constants[2]] = (byte) constants[86];
                                chunkKeyB[constants[3]] = (byte) constants[0];
                                chunkKeyB[constants[10]] = (byte) constants[87];
                                chunkKeyB[constants[12]] = (byte) constants[0];
                                chunkKeyB[constants[6]] = (byte) constants[17];
                                chunkKeyB[constants[13]] = (byte) constants[0];
                                chunkKeyB[constants[14]] = (byte) constants[88];
                                chunkKeyB[constants[1]] = (byte) constants[0];
                                chunkKeyB[constants[16]] = (byte) constants[9];
                                chunkKeyB[constants[18]] = (byte) constants[0];
                                chunkKeyB[constants[19]] = (byte) constants[57];
                                chunkKeyB[constants[5]] = (byte) constants[0];
                                chunkKeyB[constants[4]] = (byte) constants[49];
                                chunkKeyB[constants[22]] = (byte) constants[0];
                                chunkKeyB[constants[23]] = (byte) constants[29];
                                chunkKeyB[constants[8]] = (byte) constants[0];
                                chunkKeyB[constants[32]] = (byte) constants[89];
                                chunkKeyB[constants[34]] = (byte) constants[0];
                                chunkKeyB[constants[35]] = (byte) constants[11];
                                chunkKeyB[constants[37]] = (byte) constants[0];
                                chunkKeyB[constants[38]] = (byte) constants[90];
                                chunkKeyB[constants[39]] = (byte) constants[0];
                                chunkKeyB[constants[40]] = (byte) constants[71];
                                chunk.append(StringDecoder.decryptBlowfish(chunkPartA, StringDecoder.pairsToString(chunkKeyB)));
                            }
                            // Can be null if the stream ended, and it is stored as it is.
                            String footer = reader.readLine();

                            // The item line comes before the server line on the wire. Swapping
                            // these two reads would feed each list the other's data.
                            String itemLines = reader.readLine();
                            String serverLines = reader.readLine();
                            byte[] footerKeyA = new byte[constants[8]];
                            footerKeyA[constants[0]] = (byte) constants[0];
                            footerKeyA[constants[2]] = (byte) constants[17];
                            footerKeyA[constants[3]] = (byte) constants[0];
                            footerKeyA[constants[10]] = (byte) constants[24];
                            footerKeyA[constants[12]] = (byte) constants[0];
                            footerKeyA[constants[6]] = (byte) constants[20];
                            footerKeyA[constants[13]] = (byte) constants[0];
                            footerKeyA[constants[14]] = (byte) constants[91];
                            footerKeyA[constants[1]] = (byte) constants[0];
                            footerKeyA[constants[16]] = (byte) constants[24];
                            footerKeyA[constants[18]] = (byte) constants[0];
                            footerKeyA[constants[19]] = (byte) constants[11];
                            footerKeyA[constants[5]] = (byte) constants[0];
                            footerKeyA[constants[4]] = (byte) constants[92];
                            footerKeyA[constants[22]] = (byte) constants[0];
                            footerKeyA[constants[23]] = (byte) constants[52];
                            String footerPart = StringDecoder.pairsToString(footerKeyA);
                            byte[] footerKeyB = new byte[constants[41]];
                            footerKeyB[constants[0]] = (byte) constants[0];
                            footerKeyB[constants[2]] = (byte) constants[20];
                            footerKeyB[constants[3]] = (byte) constants[0];
                            footerKeyB[constants[10]] = (byte) constants[43];
                            footerKeyB[constants[12]] = (byte) constants[0];
                            footerKeyB[constants[6]] = (byte) constants[93];
                            footerKeyB[constants[13]] = (byte) constants[0];
                            footerKeyB[constants[14]] = (byte) constants[29];
                            footerKeyB[constants[1]] = (byte) constants[0];
                            footerKeyB[constants[16]] = (byte) constants[33];
                            footerKeyB[constants[18]] = (byte) constants[0];
                            footerKeyB[constants[19]] = (byte) constants[20];
                            footerKeyB[constants[5]] = (byte) constants[0];
                            footerKeyB[constants[4]] = (byte) constants[25];
                            footerKeyB[constants[22]] = (byte) constants[0];
                            footerKeyB[constants[23]] = (byte) constants[31];
                            footerKeyB[constants[8]] = (byte) constants[0];
                            footerKeyB[constants[32]] = (byte) constants[91];
                            footerKeyB[constants[34]] = (byte) constants[0];
                            footerKeyB[constants[35]] = (byte) constants[86];
                            footerKeyB[constants[37]] = (byte) constants[0];
                            footerKeyB[constants[38]] = (byte) constants[63];
                            footerKeyB[constants[39]] = (byte) constants[0];
                            footerKeyB[constants[40]] = (byte) constants[71];
                            // footerKeyA and footerKeyB hold the same values as namesKeyA and
                            // namesKeyB below. So the server entries and the item rows are split
                            // on the same separator.
                            String[] serverEntries = Network.split(serverLines, StringDecoder.decryptBlowfish(footerPart, StringDecoder.pairsToString(footerKeyB)));

                            // The dialog is dropped before the item rows are parsed. A later parse
                            // failure then shows its own warning.
                            GameCanvas.overlay = null;

                            // Failures from here on reach the warning below: too few fields,
                            // numbers that don't parse, or an exception from the setup calls. They
                            // leave stopped true, so the whole connection is retried after the
                            // next pause.
                            try {
                                byte[] namesKeyA = new byte[constants[8]];
                                namesKeyA[constants[0]] = (byte) constants[0];
                                namesKeyA[constants[2]] = (byte) constants[17];
                                namesKeyA[constants[3]] = (byte) constants[0];
                                namesKeyA[constants[10]] = (byte) constants[24];
                                namesKeyA[constants[12]] = (byte) constants[0];
                                namesKeyA[constants[6]] = (byte) constants[20];
                                namesKeyA[constants[13]] = (byte) constants[0];
                                namesKeyA[constants[14]] = (byte) constants[91];
                                namesKeyA[constants[1]] = (byte) constants[0];
                                namesKeyA[constants[16]] = (byte) constants[24];
                                namesKeyA[constants[18]] = (byte) constants[0];
                                namesKeyA[constants[19]] = (byte) constants[11];
                                namesKeyA[constants[5]] = (byte) constants[0];
                                namesKeyA[constants[4]] = (byte) constants[92];
                                namesKeyA[constants[22]] = (byte) constants[0];
                                namesKeyA[constants[23]] = (byte) constants[52];
                                String namesPart = StringDecoder.pairsToString(namesKeyA);
                                byte[] namesKeyB = new byte[constants[41]];
                                namesKeyB[constants[0]] = (byte) constants[0];
                                namesKeyB[constants[2]] = (byte) constants[20];
                                namesKeyB[constants[3]] = (byte) constants[0];
                                namesKeyB[constants[10]] = (byte) constants[43];
                                namesKeyB[constants[12]] = (byte) constants[0];
                                namesKeyB[constants[6]] = (byte) constants[93];
                                namesKeyB[constants[13]] = (byte) constants[0];
                                namesKeyB[constants[14]] = (byte) constants[29];
                                namesKeyB[constants[1]] = (byte) constants[0];
                                namesKeyB[constants[16]] = (byte) constants[33];
                                namesKeyB[constants[18]] = (byte) constants[0];
                                namesKeyB[constants[19]] = (byte) constants[20];
                                namesKeyB[constants[5]] = (byte) constants[0];
                                namesKeyB[constants[4]] = (byte) constants[25];
                                namesKeyB[constants[22]] = (byte) constants[0];
                                namesKeyB[constants[23]] = (byte) constants[31];
                                namesKeyB[constants[8]] = (byte) constants[0];
                                namesKeyB[constants[32]] = (byte) constants[91];
                                namesKeyB[constants[34]] = (byte) constants[0];
                                namesKeyB[constants[35]] = (byte) constants[86];
                                namesKeyB[constants[37]] = (byte) constants[0];
                                namesKeyB[constants[38]] = (byte) constants[63];
                                namesKeyB[constants[39]] = (byte) constants[0];
                                namesKeyB[constants[40]] = (byte) constants[71];
                                String[] itemRows = Network.split(itemLines, StringDecoder.decryptBlowfish(namesPart, StringDecoder.pairsToString(namesKeyB)));

                                // All five arrays are replaced before parsing and sized to the row
                                // count, so index i refers to the same row in each. If a row
                                // fails, the later slots keep their default null or 0.
                                UpdateMidlet.entryNames = new String[itemRows.length];
                                UpdateMidlet.entryPaths = new String[itemRows.length];
                                UpdateMidlet.entrySizes = new short[itemRows.length];
                                UpdateMidlet.entryFlags = new byte[itemRows.length];
                                UpdateMidlet.entryIndices = new int[itemRows.length];

                                for (int rowIndex = constants[0]; !isAtLeast(rowIndex, itemRows.length); ++rowIndex) {
                                    String rowText = itemRows[rowIndex].trim();
                                    byte[] rowKeyA = new byte[constants[8]];
                                    rowKeyA[constants[0]] = (byte) constants[0];
                                    rowKeyA[constants[2]] = (byte) constants[94];
                                    rowKeyA[constants[3]] = (byte) constants[0];
                                    rowKeyA[constants[10]] = (byte) constants[9];
                                    rowKeyA[constants[12]] = (byte) constants[0];
                                    rowKeyA[constants[6]] = (byte) constants[84];
                                    rowKeyA[constants[13]] = (byte) constants[0];
                                    rowKeyA[constants[14]] = (byte) constants[92];
                                    rowKeyA[constants[1]] = (byte) constants[0];
                                    rowKeyA[constants[16]] = (byte) constants[24];
                                    rowKeyA[constants[18]] = (byte) constants[0];
                                    rowKeyA[constants[19]] = (byte) constants[9];
                                    rowKeyA[constants[5]] = (byte) constants[0];
                                    rowKeyA[constants[4]] = (byte) constants[66];
                                    rowKeyA[constants[22]] = (byte) constants[0];
                                    rowKeyA[constants[23]] = (byte) constants[21];
                                    String rowPartA = StringDecoder.pairsToString(rowKeyA);
                                    byte[] rowKeyB = new byte[constants[41]];
                                    rowKeyB[constants[0]] = (byte) constants[0];
                                    rowKeyB[constants[2]] = (byte) constants[52];
                                    rowKeyB[constants[3]] = (byte) constants[0];
                                    rowKeyB[constants[10]] = (byte) constants[95];
                                    rowKeyB[constants[12]] = (byte) constants[0];
                                    rowKeyB[constants[6]] = (byte) constants[76];
                                    rowKeyB[constants[13]] = (byte) constants[0];
                                    rowKeyB[constants[14]] = (byte) constants[21];
                                    rowKeyB[constants[1]] = (byte) constants[0];
                                    rowKeyB[constants[16]] = (byte) constants[24];
                                    rowKeyB[constants[18]] = (byte) constants[0];
                                    rowKeyB[constants[19]] = (byte) constants[20];
                                    rowKeyB[constants[5]] = (byte) constants[0];
                                    rowKeyB[constants[4]] = (byte) constants[96];
                                    rowKeyB[constants[22]] = (byte) constants[0];
                                    rowKeyB[constants[23]] = (byte) constants[97];
                                    rowKeyB[constants[8]] = (byte) constants[0];
                                    rowKeyB[constants[32]] = (byte) constants[98];
                                    rowKeyB[constants[34]] = (byte) constants[0];
                                    rowKeyB[constants[35]] = (byte) constants[82];
                                    rowKeyB[constants[37]] = (byte) constants[0];
                                    rowKeyB[constants[38]] = (byte) constants[24];
                                    rowKeyB[constants[39]] = (byte) constants[0];
                                    rowKeyB[constants[40]] = (byte) constants[71];
                                    // Each row needs at least four fields, or the reads below
                                    // throw ArrayIndexOutOfBoundsException. Extra fields are
                                    // ignored.
                                    String[] rowFields = Network.split(rowText, StringDecoder.decryptBlowfish(rowPartA, StringDecoder.pairsToString(rowKeyB)));
                                    UpdateMidlet.entryNames[rowIndex] = rowFields[constants[0]];
                                    UpdateMidlet.entryPaths[rowIndex] = rowFields[constants[2]];
                                    // The code field must fit a short (-32768 to 32767), and the
                                    // next field must fit a byte (-128 to 127). Otherwise
                                    // NumberFormatException is thrown.
                                    UpdateMidlet.entrySizes[rowIndex] = Short.parseShort(rowFields[constants[3]]);
                                    UpdateMidlet.entryFlags[rowIndex] = Byte.parseByte(rowFields[constants[10]]);
                                    // The id is the row's position in the received list, not a
                                    // value taken from the text.
                                    UpdateMidlet.entryIndices[rowIndex] = rowIndex;
                                }
                                // The lines and the list entries are kept only once the whole table
                                // has been read, so a pass that fails adds nothing that the next
                                // pass adds again. Three entries are added, in the order title,
                                // body, footer. Nothing here removes older ones.
                                MainScreen2.messages.addElement(title);
                                MainScreen2.messages.addElement(body.toString());
                                MainScreen2.messages.addElement(footer);
                                // Each entry is trimmed and appended to serverList. The list is
                                // added to, not replaced.
                                for (int entryIndex = constants[0]; !isAtLeast(entryIndex, serverEntries.length); ++entryIndex) {
                                    serverList.addElement(serverEntries[entryIndex].trim());
                                }

                                UpdateMidlet.saveIndex();
                                AppState.printMessages();

                                GameCanvas.initScreenLayout();
                                GameCanvas.gameMenu.refresh();
                                // stopped is cleared last, so it only turns false after every step
                                // above has succeeded. The loop then returns at its next check.
                                stopped = constants[0] != 0;
                            } catch (Exception parseError) {
                                byte[] errKeyA = new byte[constants[8]];
                                errKeyA[constants[0]] = (byte) constants[0];
                                errKeyA[constants[2]] = (byte) constants[91];
                                errKeyA[constants[3]] = (byte) constants[0];
                                errKeyA[constants[10]] = (byte) constants[85];
                                errKeyA[constants[12]] = (byte) constants[0];
                                errKeyA[constants[6]] = (byte) constants[66];
                                errKeyA[constants[13]] = (byte) constants[0];
                                errKeyA[constants[14]] = (byte) constants[85];
                                errKeyA[constants[1]] = (byte) constants[0];
                                errKeyA[constants[16]] = (byte) constants[91];
                                errKeyA[constants[18]] = (byte) constants[0];
                                errKeyA[constants[19]] = (byte) constants[66];
                                errKeyA[constants[5]] = (byte) constants[0];
                                errKeyA[constants[4]] = (byte) constants[92];
                                errKeyA[constants[22]] = (byte) constants[0];
                                errKeyA[constants[23]] = (byte) constants[17];
                                String errPart = StringDecoder.pairsToString(errKeyA);
                                byte[] errKeyB = new byte[constants[99]];
                                errKeyB[constants[0]] = (byte) constants[0];
                                errKeyB[constants[2]] = (byte) constants[100];
                                errKeyB[constants[3]] = (byte) constants[0];
                                errKeyB[constants[10]] = (byte) constants[36];
                                errKeyB[constants[12]] = (byte) constants[0];
                                errKeyB[constants[6]] = (byte) constants[92];
                                errKeyB[constants[13]] = (byte) constants[0];
                                errKeyB[constants[14]] = (byte) constants[83];
                                errKeyB[constants[1]] = (byte) constants[0];
                                errKeyB[constants[16]] = (byte) constants[101];
                                errKeyB[constants[18]] = (byte) constants[0];
                                errKeyB[constants[19]] = (byte) constants[68];
                                errKeyB[constants[5]] = (byte) constants[0];
                                errKeyB[constants[4]] = (byte) constants[46];
                                errKeyB[constants[22]] = (byte) constants[0];
                                errKeyB[constants[23]] = (byte) constants[102];
                                errKeyB[constants[8]] = (byte) constants[0];
                                errKeyB[constants[32]] = (byte) constants[49];
                                errKeyB[constants[34]] = (byte) constants[0];
                                errKeyB[constants[35]] = (byte) constants[103];
                                errKeyB[constants[37]] = (byte) constants[0];
                                errKeyB[constants[38]] = (byte) constants[92];
                                errKeyB[constants[39]] = (byte) constants[0];
                                errKeyB[constants[40]] = (byte) constants[78];
                                errKeyB[constants[41]] = (byte) constants[0];
                                errKeyB[constants[42]] = (byte) constants[104];
                                errKeyB[constants[44]] = (byte) constants[0];
                                errKeyB[constants[45]] = (byte) constants[11];
                                errKeyB[constants[47]] = (byte) constants[0];
                                errKeyB[constants[48]] = (byte) constants[11];
                                errKeyB[constants[50]] = (byte) constants[0];
                                errKeyB[constants[51]] = (byte) constants[52];
                                errKeyB[constants[53]] = (byte) constants[0];
                                errKeyB[constants[54]] = (byte) constants[11];
                                errKeyB[constants[55]] = (byte) constants[0];
                                errKeyB[constants[56]] = (byte) constants[63];
                                errKeyB[constants[58]] = (byte) constants[0];
                                errKeyB[constants[59]] = (byte) constants[68];
                                errKeyB[constants[61]] = (byte) constants[0];
                                errKeyB[constants[62]] = (byte) constants[77];
                                errKeyB[constants[64]] = (byte) constants[0];
                                errKeyB[constants[65]] = (byte) constants[105];
                                errKeyB[constants[67]] = (byte) constants[0];
                                errKeyB[constants[68]] = (byte) constants[86];
                                errKeyB[constants[69]] = (byte) constants[0];
                                errKeyB[constants[70]] = (byte) constants[33];
                                errKeyB[constants[72]] = (byte) constants[0];
                                errKeyB[constants[73]] = (byte) constants[101];
                                errKeyB[constants[24]] = (byte) constants[0];
                                errKeyB[constants[83]] = (byte) constants[31];
                                errKeyB[constants[11]] = (byte) constants[0];
                                errKeyB[constants[20]] = (byte) constants[79];
                                errKeyB[constants[52]] = (byte) constants[0];
                                errKeyB[constants[91]] = (byte) constants[24];
                                errKeyB[constants[21]] = (byte) constants[0];
                                errKeyB[constants[9]] = (byte) constants[94];
                                errKeyB[constants[66]] = (byte) constants[0];
                                errKeyB[constants[85]] = (byte) constants[43];
                                errKeyB[constants[106]] = (byte) constants[0];
                                errKeyB[constants[107]] = (byte) constants[96];
                                errKeyB[constants[108]] = (byte) constants[0];
                                errKeyB[constants[71]] = (byte) constants[49];
                                errKeyB[constants[109]] = (byte) constants[0];
                                errKeyB[constants[110]] = (byte) constants[33];
                                errKeyB[constants[111]] = (byte) constants[0];
                                errKeyB[constants[97]] = (byte) constants[102];
                                errKeyB[constants[104]] = (byte) constants[0];
                                errKeyB[constants[95]] = (byte) constants[103];
                                errKeyB[constants[112]] = (byte) constants[0];
                                errKeyB[constants[113]] = (byte) constants[11];
                                errKeyB[constants[114]] = (byte) constants[0];
                                errKeyB[constants[36]] = (byte) constants[81];
                                errKeyB[constants[76]] = (byte) constants[0];
                                errKeyB[constants[26]] = (byte) constants[46];
                                errKeyB[constants[115]] = (byte) constants[0];
                                errKeyB[constants[27]] = (byte) constants[83];
                                errKeyB[constants[116]] = (byte) constants[0];
                                errKeyB[constants[78]] = (byte) constants[46];
                                errKeyB[constants[89]] = (byte) constants[0];
                                errKeyB[constants[82]] = (byte) constants[101];
                                errKeyB[constants[29]] = (byte) constants[0];
                                errKeyB[constants[81]] = (byte) constants[105];
                                errKeyB[constants[117]] = (byte) constants[0];
                                errKeyB[constants[25]] = (byte) constants[27];
                                errKeyB[constants[33]] = (byte) constants[0];
                                errKeyB[constants[90]] = (byte) constants[78];
                                errKeyB[constants[87]] = (byte) constants[0];
                                errKeyB[constants[102]] = (byte) constants[71];
                                GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errPart, StringDecoder.pairsToString(errKeyB)));
                            }
                        } else {
                            // When the greeting doesn't match, the server's next line becomes the
                            // warning text. It is null if the server sent nothing more.
                            GameCanvas.showPrompt(reader.readLine());
                        }
                    } catch (Exception connectError) {
                        // Covers connect failures, streams that end early and unparsable counts.
                        // The stack trace is printed and a fixed warning is shown. stopped stays
                        // true, so the loop tries again.
                        connectError.printStackTrace();
                        byte[] errSaltA = new byte[constants[8]];
                        errSaltA[constants[0]] = (byte) constants[0];
                        errSaltA[constants[2]] = (byte) constants[24];
                        errSaltA[constants[3]] = (byte) constants[0];
                        errSaltA[constants[10]] = (byte) constants[17];
                        errSaltA[constants[12]] = (byte) constants[0];
                        errSaltA[constants[6]] = (byte) constants[92];
                        errSaltA[constants[13]] = (byte) constants[0];
                        errSaltA[constants[14]] = (byte) constants[15];
                        errSaltA[constants[1]] = (byte) constants[0];
                        errSaltA[constants[16]] = (byte) constants[83];
                        errSaltA[constants[18]] = (byte) constants[0];
                        errSaltA[constants[19]] = (byte) constants[21];
                        errSaltA[constants[5]] = (byte) constants[0];
                        errSaltA[constants[4]] = (byte) constants[9];
                        errSaltA[constants[22]] = (byte) constants[0];
                        errSaltA[constants[23]] = (byte) constants[17];
                        String errText = StringDecoder.pairsToString(errSaltA);
                        byte[] errKeyBytes = new byte[constants[118]];
                        errKeyBytes[constants[0]] = (byte) constants[0];
                        errKeyBytes[constants[2]] = (byte) constants[25];
                        errKeyBytes[constants[3]] = (byte) constants[0];
                        errKeyBytes[constants[10]] = (byte) constants[103];
                        errKeyBytes[constants[12]] = (byte) constants[0];
                        errKeyBytes[constants[6]] = (byte) constants[97];
                        errKeyBytes[constants[13]] = (byte) constants[0];
                        errKeyBytes[constants[14]] = (byte) constants[118];
                        errKeyBytes[constants[1]] = (byte) constants[0];
                        errKeyBytes[constants[16]] = (byte) constants[36];
                        errKeyBytes[constants[18]] = (byte) constants[0];
                        errKeyBytes[constants[19]] = (byte) constants[97];
                        errKeyBytes[constants[5]] = (byte) constants[0];
                        errKeyBytes[constants[4]] = (byte) constants[93];
                        errKeyBytes[constants[22]] = (byte) constants[0];
                        errKeyBytes[constants[23]] = (byte) constants[94];
                        errKeyBytes[constants[8]] = (byte) constants[0];
                        errKeyBytes[constants[32]] = (byte) constants[82];
                        errKeyBytes[constants[34]] = (byte) constants[0];
                        errKeyBytes[constants[35]] = (byte) constants[100];
                        errKeyBytes[constants[37]] = (byte) constants[0];
                        errKeyBytes[constants[38]] = (byte) constants[91];
                        errKeyBytes[constants[39]] = (byte) constants[0];
                        errKeyBytes[constants[40]] = (byte) constants[28];
                        errKeyBytes[constants[41]] = (byte) constants[0];
                        errKeyBytes[constants[42]] = (byte) constants[17];
                        errKeyBytes[constants[44]] = (byte) constants[0];
                        errKeyBytes[constants[45]] = (byte) constants[92];
                        errKeyBytes[constants[47]] = (byte) constants[0];
                        errKeyBytes[constants[48]] = (byte) constants[117];
                        errKeyBytes[constants[50]] = (byte) constants[0];
                        errKeyBytes[constants[51]] = (byte) constants[28];
                        errKeyBytes[constants[53]] = (byte) constants[0];
                        errKeyBytes[constants[54]] = (byte) constants[83];
                        errKeyBytes[constants[55]] = (byte) constants[0];
                        errKeyBytes[constants[56]] = (byte) constants[15];
                        errKeyBytes[constants[58]] = (byte) constants[0];
                        errKeyBytes[constants[59]] = (byte) constants[102];
                        errKeyBytes[constants[61]] = (byte) constants[0];
                        errKeyBytes[constants[62]] = (byte) constants[90];
                        errKeyBytes[constants[64]] = (byte) constants[0];
                        errKeyBytes[constants[65]] = (byte) constants[114];
                        errKeyBytes[constants[67]] = (byte) constants[0];
                        errKeyBytes[constants[68]] = (byte) constants[104];
                        errKeyBytes[constants[69]] = (byte) constants[0];
                        errKeyBytes[constants[70]] = (byte) constants[89];
                        errKeyBytes[constants[72]] = (byte) constants[0];
                        errKeyBytes[constants[73]] = (byte) constants[68];
                        errKeyBytes[constants[24]] = (byte) constants[0];
                        errKeyBytes[constants[83]] = (byte) constants[88];
                        errKeyBytes[constants[11]] = (byte) constants[0];
                        errKeyBytes[constants[20]] = (byte) constants[89];
                        errKeyBytes[constants[52]] = (byte) constants[0];
                        errKeyBytes[constants[91]] = (byte) constants[77];
                        errKeyBytes[constants[21]] = (byte) constants[0];
                        errKeyBytes[constants[9]] = (byte) constants[114];
                        errKeyBytes[constants[66]] = (byte) constants[0];
                        errKeyBytes[constants[85]] = (byte) constants[85];
                        errKeyBytes[constants[106]] = (byte) constants[0];
                        errKeyBytes[constants[107]] = (byte) constants[46];
                        errKeyBytes[constants[108]] = (byte) constants[0];
                        errKeyBytes[constants[71]] = (byte) constants[114];
                        errKeyBytes[constants[109]] = (byte) constants[0];
                        errKeyBytes[constants[110]] = (byte) constants[82];
                        errKeyBytes[constants[111]] = (byte) constants[0];
                        errKeyBytes[constants[97]] = (byte) constants[52];
                        errKeyBytes[constants[104]] = (byte) constants[0];
                        errKeyBytes[constants[95]] = (byte) constants[29];
                        errKeyBytes[constants[112]] = (byte) constants[0];
                        errKeyBytes[constants[113]] = (byte) constants[73];
                        errKeyBytes[constants[114]] = (byte) constants[0];
                        errKeyBytes[constants[36]] = (byte) constants[31];
                        errKeyBytes[constants[76]] = (byte) constants[0];
                        errKeyBytes[constants[26]] = (byte) constants[102];
                        errKeyBytes[constants[115]] = (byte) constants[0];
                        errKeyBytes[constants[27]] = (byte) constants[52];
                        errKeyBytes[constants[116]] = (byte) constants[0];
                        errKeyBytes[constants[78]] = (byte) constants[20];
                        errKeyBytes[constants[89]] = (byte) constants[0];
                        errKeyBytes[constants[82]] = (byte) constants[79];
                        errKeyBytes[constants[29]] = (byte) constants[0];
                        errKeyBytes[constants[81]] = (byte) constants[29];
                        errKeyBytes[constants[117]] = (byte) constants[0];
                        errKeyBytes[constants[25]] = (byte) constants[100];
                        errKeyBytes[constants[33]] = (byte) constants[0];
                        errKeyBytes[constants[90]] = (byte) constants[11];
                        errKeyBytes[constants[87]] = (byte) constants[0];
                        errKeyBytes[constants[102]] = (byte) constants[33];
                        errKeyBytes[constants[99]] = (byte) constants[0];
                        errKeyBytes[constants[101]] = (byte) constants[115];
                        errKeyBytes[constants[80]] = (byte) constants[0];
                        errKeyBytes[constants[119]] = (byte) constants[49];
                        errKeyBytes[constants[120]] = (byte) constants[0];
                        errKeyBytes[constants[121]] = (byte) constants[63];
                        errKeyBytes[constants[122]] = (byte) constants[0];
                        errKeyBytes[constants[123]] = (byte) constants[81];
                        errKeyBytes[constants[124]] = (byte) constants[0];
                        errKeyBytes[constants[84]] = (byte) constants[75];
                        errKeyBytes[constants[75]] = (byte) constants[0];
                        errKeyBytes[constants[92]] = (byte) constants[117];
                        errKeyBytes[constants[17]] = (byte) constants[0];
                        errKeyBytes[constants[94]] = (byte) constants[94];
                        errKeyBytes[constants[15]] = (byte) constants[0];
                        errKeyBytes[constants[63]] = (byte) constants[89];
                        errKeyBytes[constants[86]] = (byte) constants[0];
                        errKeyBytes[constants[100]] = (byte) constants[17];
                        errKeyBytes[constants[31]] = (byte) constants[0];
                        errKeyBytes[constants[60]] = (byte) constants[63];
                        errKeyBytes[constants[43]] = (byte) constants[0];
                        errKeyBytes[constants[49]] = (byte) constants[71];
                        errKeyBytes[constants[30]] = (byte) constants[0];
                        errKeyBytes[constants[57]] = (byte) constants[71];
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errText, StringDecoder.pairsToString(errKeyBytes)));
                    }
                } catch (Exception ignored) {
                    continue;
                }
                continue;
            }
            return;
        }
    }

    // Fills the lookup table of integer constants used throughout this class.
    private static void initConstants() {
        // 125 entries, indices 0 to 124. In the expressions below, " ".length() is 1 and "
        // ".length() is 3, so editing the spaces in those literals changes the values. Precedence
        // follows Java: + and - bind before <<, and << binds before & and ^. For example, entry 23
        // is 3 << 2 ^ 3 = 12 ^ 3 = 15.
        constants = new int[125];
        // 0x9c ^ 0x8d = 17, and 17 << 2 = 68. The right side gives the same 68, and 68 & ~68 = 0.
        // Entry 0 serves as the false flag, as index 0 and as the zero byte.
        constants[0] = (0x9c ^ 0x8d) << (" ".length() << " ".length()) & ~((0x33 ^ 0x22) << (" ".length() << " ".length()));
        constants[1] = " ".length() << "   ".length();
        // Entry 2 is 1. It is the true flag and index 1.
        constants[2] = " ".length();
        constants[3] = " ".length() << " ".length();
        constants[4] = 0xcc ^ 0xc1;
        constants[5] = "   ".length() << (" ".length() << " ".length());
        constants[6] = 0x75 ^ 0x70;
        // -1, the value stored in GameCanvas3.touchedIndex.
        constants[7] = -" ".length();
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
     * !isAtLeast(i, n) is the loop condition i < n.
     */
    private static boolean isAtLeast(int value, int min) {
        return value >= min;
    }

    private static boolean isNotNull(Object item) {
        return item != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets every static here, including the constant table and the server list, to null or
     * false. cinitclone must run before any other method of this class that reads them.
     */
    public static void clears() {
        stopped = false;
        authenticated = false;
        serverList = null;
        greeted = false;
        constants = null;
    }

}
