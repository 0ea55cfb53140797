package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/*
 * Moves a marker toward the owner's current target and runs the background server handshake.
 */
public final class SyncClient {
    /*
     * Game context whose target is followed
     */
    private Player world;

    /*
     * Images used by draw(...)
     */
    private RemoteClient3 tiles;

    /*
     * Counts down each update; while it is non-zero the marker keeps moving until it reaches the target area
     */
    public int cooldown;

    /*
     * Current horizontal position of the marker
     */
    public int currentX;

    /*
     * Current vertical position of the marker
     */
    public int currentY;

    /*
     * Horizontal position being moved toward
     */
    private int targetX;

    /*
     * Vertical position being moved toward
     */
    private int targetY;

    /*
     * Doubled horizontal distance to the target on the last step
     */
    private int stepX;

    /*
     * Doubled vertical distance to the target on the last step
     */
    private int stepY;

    /*
     * Horizontal accumulator; its low four bits carry over between steps
     */
    private int velocityX;

    /*
     * Vertical accumulator; its low four bits carry over between steps
     */
    private int velocityY;

    /*
     * The connect loop repeats while this is set; cleared after the server data has been loaded
     */
    public static boolean stopped;

    /*
     * Trimmed entries from the server's list line
     */
    public static ServerLink5 entries;

    /*
     * Image index for each direction sector
     */
    private static byte[] tileTypes;

    /*
     * Angle bounds of the direction sectors
     */
    private static int[] thresholds;

    /*
     * Whether the server accepted the last handshake
     */
    public static boolean loggedIn;

    /*
     * Per-sector value passed to the draw call
     */
    private static int[] tileOffsets;

    /*
     * Set once the request line has been sent
     */
    public static boolean greeted;

    private static int[] constants;

    public SyncClient(Player world, RemoteClient3 tiles) {
        // cooldown starts at 0, so an update with a target moves one step and then resets unless
        // cooldown has been raised. This reads constants, so the static initialiser must have run
        // and clears() must not have run since.
        this.cooldown = constants[39];
        this.world = world;
        this.tiles = tiles;
    }

    public final void update() {
        // With neither target present, the marker is reset on every update.
        if (isNull(this.world.primaryTarget) && isNull(this.world.secondaryTarget)) {
            this.resetPosition();
        } else {
            // Take the target position from whichever target is present
            if (isNotNull(this.world.primaryTarget)) {
                this.targetX = this.world.primaryTarget.x;
                // The target point sits height / 4 above the target's y, which is a quarter of its
                // height.
                this.targetY = this.world.primaryTarget.y - this.world.primaryTarget.height / constants[21];
            } else if (isNotNull(this.world.secondaryTarget)) {
                this.targetX = this.world.secondaryTarget.x;
                this.targetY = this.world.secondaryTarget.y - this.world.secondaryTarget.height / constants[21];
            }

            // Choose the step shift from the remaining distance
            int dx = this.targetX - this.currentX;
            int dy = this.targetY - this.currentY;
            int shift = constants[21];
            // The default shift is 4, which moves about a quarter of the distance per step. A
            // distance sum below 60 selects 3, which moves about half. The sum is signed, so a
            // target above or left of the marker gives a negative sum and also selects 3.
            if (isBelow(dx + dy, constants[40])) {
                shift = constants[3];
            } else if (isBelow(dx + dy, constants[41])) {
                shift = constants[2];
            }

            // Snap when close enough, otherwise move by a fixed-point step
            if (notEqual(this.currentX, this.targetX)) {
                // A remaining distance of 1 to 4 in either direction jumps straight onto the
                // target instead of taking a fixed-point step.
                if (isPositive(dx) && isBelow(dx, constants[4])) {
                    this.currentX = this.targetX;
                } else if (isNegative(dx) && isAbove(dx, constants[42])) {
                    this.currentX = this.targetX;
                } else {
                    // The shift by 2 makes stepX four times the remaining distance. velocityX
                    // keeps the low four bits from the previous step, and the shift below divides
                    // the sum. With dx = 100, shift 4 and no carry, velocityX becomes 400, the
                    // marker moves 25 and 400 & 15 leaves 0. With shift 3 the same step moves 50.
                    this.stepX = this.targetX - this.currentX << constants[2];
                    this.velocityX += this.stepX;
                    // >> is an arithmetic shift, so negative steps round toward negative infinity.
                    // For dx = -7 and shift 4, velocityX is -28, the marker moves -2 and the carry
                    // is -28 & 15 = 4.
                    this.currentX += this.velocityX >> shift;
                    // The mask leaves a carry of 0 to 15 even when the sum was negative, so the
                    // next step's sum is biased upward by at most 15.
                    this.velocityX &= constants[12];
                }
            }

            // Same processing for the vertical axis
            if (notEqual(this.currentY, this.targetY)) {
                if (isPositive(dy) && isBelow(dy, constants[4])) {
                    this.currentY = this.targetY;
                } else if (isNegative(dy) && isAbove(dy, constants[42])) {
                    this.currentY = this.targetY;
                } else {
                    // Same fixed-point rule as the horizontal axis: four times dy is added to the
                    // carry, shifted, then masked to 0..15.
                    this.stepY = this.targetY - this.currentY << constants[2];
                    this.velocityY += this.stepY;
                    this.currentY += this.velocityY >> shift;
                    this.velocityY &= constants[12];
                }
            }

            // Area around the target that counts as arrived
            int left = constants[39];
            int top = constants[39];
            int right = constants[39];
            int bottom = constants[39];
            if (isNotNull(this.world.primaryTarget)) {
                left = this.targetX - this.world.primaryTarget.width / constants[21];
                right = this.targetX + this.world.primaryTarget.width / constants[21];
                top = this.targetY - this.world.primaryTarget.height / constants[21];
                bottom = this.targetY + this.world.primaryTarget.height / constants[21];
            } else if (isNotNull(this.world.secondaryTarget)) {
                left = this.targetX - this.world.secondaryTarget.width / constants[21];
                right = this.targetX + this.world.secondaryTarget.width / constants[21];
                top = this.targetY - this.world.secondaryTarget.height / constants[21];
                bottom = this.targetY + this.world.secondaryTarget.height / constants[21];
            }

            // The cooldown never goes below 0 here. Once it is 0, every update with a target takes
            // one step and then ends in resetPosition.
            if (isPositive(this.cooldown)) {
                --this.cooldown;
            }

            // Keep moving while the cooldown runs and the marker is outside the area
            if (isNonZero(this.cooldown) && (!isAtLeast(this.currentX, left) || !isAtMost(this.currentX, right) || !isAtLeast(this.currentY, top) || isAbove(this.currentY, bottom))) {
                return;
            }

            this.resetPosition();
        }
    }

    /**
     * Ends a move. It runs when no target exists, when the cooldown has run out, or when the
     * marker is inside the arrival area. It clears the world's marker, zeroes all position state
     * and restores movement.
     */
    private void resetPosition() {
        this.world.marker = null;

        // Zeroing the accumulators drops the leftover carry, so the next target starts from a
        // whole position with no fraction.
        this.velocityY = this.velocityX = this.stepY = this.stepX = this.targetY = this.targetX = this.currentY = this.currentX = constants[39];

        this.world.resetMove();
        // resetMove always runs; the world is resumed only in auto mode.
        if (isNonZero(this.world.autoMode ? 1 : 0)) {
            this.world.resumeAuto();
        }

    }

    public final void draw(ScaledGraphics graphics) {
        // Pick the direction sector that contains the angle toward the target
        int angle = ConnectionLoop.atan2(this.targetX - this.currentX, -(this.targetY - this.currentY));
        int index = constants[39];

        int match;
        // thresholds[0] is 0 and thresholds[1..17] rise from 15 to 370, giving 17 ranges for 16
        // sectors. Neighbouring ranges share an end point, and the lower index wins on a tie. An
        // angle outside 0..370 falls back to sector 0.
        while (true) {
            if (isAtLeast(index, thresholds.length - constants[1])) {
                match = constants[39];
                break;
            }

            if (isAtLeast(angle, thresholds[index]) && isAtMost(angle, thresholds[index + constants[1]])) {
                // The last range, 345..370 at index 16, maps to sector 0, so it uses the same
                // image and offset as 0..15.
                if (isAtLeast(index, constants[36])) {
                    index = constants[39];
                }

                match = index;
                break;
            }

            ++index;
        }

        int sector = match;

        try {
            // tileTypes repeats 0, 1, 2, 1 across sectors 0 to 15 and chooses the slot in tiles.
            // tileOffsets is 0 for sectors 0 to 2 and 1 to 7 for the rest. Any exception while
            // drawing is swallowed, so draw does not throw from here.
            Renderer2.drawFrame(graphics, this.tiles.slots[tileTypes[sector]].spriteId, this.currentX, this.currentY, tileOffsets[sector], constants[3]);
        } catch (Exception ignored) {
        }

    }

    /**
     * Loops only while stopped is true. stopped starts false and this class never sets it true, so
     * it must be set before the call. Each pass waits 3120 ms, connects and runs the handshake.
     * The loop ends only after the server data has loaded fully, or when clears() resets stopped.
     * This blocks the calling thread throughout.
     */
    public static void connectLoop() {
        while (!isZero(stopped ? 1 : 0)) {
            try {
                try {
                    if (isZero(greeted ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }

                    // An interrupt during this sleep lands in the outer catch, and the loop
                    // carries on.
                    Thread.sleep(3120L);

                    // Server address
                    String key = StringDecoder.pairsToString(new byte[]{(byte)constants[39], (byte)constants[43], (byte)constants[39], (byte)constants[44], (byte)constants[39], (byte)constants[43], (byte)constants[39], (byte)constants[45], (byte)constants[39], (byte)constants[46], (byte)constants[39], (byte)constants[47], (byte)constants[39], (byte)constants[48], (byte)constants[39], (byte)constants[44]});
                    String value = StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(new byte[]{(byte)constants[39], (byte)constants[50], (byte)constants[39], (byte)constants[51], (byte)constants[39], (byte)constants[22], (byte)constants[39], (byte)constants[52], (byte)constants[39], (byte)constants[53], (byte)constants[39], (byte)constants[50], (byte)constants[39], (byte)constants[54], (byte)constants[39], (byte)constants[55], (byte)constants[39], (byte)constants[56], (byte)constants[39], (byte)constants[57], (byte)constants[39], (byte)constants[52], (byte)constants[39], (byte)constants[43], (byte)constants[39], (byte)constants[60], (byte)constants[39], (byte)constants[63], (byte)constants[39], (byte)constants[66], (byte)constants[39], (byte)constants[20], (byte)constants[39], (byte)constants[52], (byte)constants[39], (byte)constants[72], (byte)constants[39], (byte)constants[74], (byte)constants[39], (byte)constants[77], (byte)constants[39], (byte)constants[80], (byte)constants[39], (byte)constants[52], (byte)constants[39], (byte)constants[85], (byte)constants[39], (byte)constants[85]}));
                    int port = constants[88];

                    try {
                        try (Socket socket = SocketFactory.open(value, port)) {
                            OutputStream out = socket.getOutputStream();
                            // Auto-flush is on because constants[1] is 1, so println sends the
                            // request before readLine blocks waiting for the reply.
                            PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[1] != 0);
                            InputStream in = socket.getInputStream();
                            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                            // Each pass opens a new connection, so the request is sent on every
                            // pass.
                            loggedIn = constants[39] != 0;
                            if (isZero(loggedIn ? 1 : 0)) {
                                writer.println(LobbyScreen.handshake);
                                // Setting greeted stops the retry prompt at the top of later
                                // passes.
                                greeted = constants[1] != 0;
                            }

                            // Compare the server's first line with the expected reply
                            String reply = reader.readLine();
                            reply = reply.trim();
                            String replyKey = StringDecoder.pairsToString(new byte[]{(byte)constants[39], (byte)constants[48], (byte)constants[39], (byte)constants[89], (byte)constants[39], (byte)constants[80], (byte)constants[39], (byte)constants[48], (byte)constants[39], (byte)constants[89], (byte)constants[39], (byte)constants[44], (byte)constants[39], (byte)constants[43], (byte)constants[39], (byte)constants[47]});
                            String replyData = StringDecoder.pairsToString(new byte[]{(byte)constants[39], (byte)constants[60], (byte)constants[39], (byte)constants[90], (byte)constants[39], (byte)constants[91], (byte)constants[39], (byte)constants[92], (byte)constants[39], (byte)constants[91], (byte)constants[39], (byte)constants[93], (byte)constants[39], (byte)constants[94], (byte)constants[39], (byte)constants[95], (byte)constants[39], (byte)constants[96], (byte)constants[39], (byte)constants[52], (byte)constants[39], (byte)constants[77], (byte)constants[39], (byte)constants[85]});
                            loggedIn = reply.equals(StringDecoder.decryptBlowfish(replyKey, replyData));
                            if (isNonZero(loggedIn ? 1 : 0)) {
                                // Report block: a first line, a counted body and a last line
                                String firstLine = reader.readLine();
                                // A non-numeric count throws NumberFormatException into the
                                // connection error handler. A count of 0 or less gives an empty
                                // body.
                                int lineCount = Integer.parseInt(reader.readLine());
                                StringBuffer body = new StringBuffer();

                                for(int row = constants[39]; !isAtLeast(row, lineCount); ++row) {
                                    // Every body line is followed by the same decoded separator,
                                    // including the last line. Appending a null line adds the text
                                    // "null".
                                    body.append(reader.readLine());
                                    String sepKey = StringDecoder.pairsToString(new byte[]{(byte)constants[39], (byte)constants[49], (byte)constants[39], (byte)constants[97], (byte)constants[39], (byte)constants[89], (byte)constants[39], (byte)constants[98], (byte)constants[39], (byte)constants[20], (byte)constants[39], (byte)constants[43], (byte)constants[39], (byte)constants[97], (byte)constants[39], (byte)constants[99]});
                                    String sepData = StringDecoder.pairsToString(new byte[]{(byte)constants[39], (byte)constants[100], (byte)constants[39], (byte)constants[101], (byte)constants[39], (byte)constants[46], (byte)constants[39], (byte)constants[102], (byte)constants[39], (byte)constants[43], (byte)constants[39], (byte)constants[72], (byte)constants[39], (byte)constants[66], (byte)constants[39], (byte)constants[53], (byte)constants[39], (byte)constants[103], (byte)constants[39], (byte)constants[44], (byte)constants[39], (byte)constants[104], (byte)constants[39], (byte)constants[85]});
                                    body.append(StringDecoder.decryptBlowfish(sepKey, sepData));
                                }

                                String lastLine = reader.readLine();
                                String itemLine = reader.readLine();
                                String entryLine = reader.readLine();
                                String listKey = StringDecoder.pairsToString(new byte[]{(byte)constants[39], (byte)constants[46], (byte)constants[39], (byte)constants[49], (byte)constants[39], (byte)constants[47], (byte)constants[39], (byte)constants[105], (byte)constants[39], (byte)constants[49], (byte)constants[39], (byte)constants[44], (byte)constants[39], (byte)constants[106], (byte)constants[39], (byte)constants[20]});
                                String listData = StringDecoder.pairsToString(new byte[]{(byte)constants[39], (byte)constants[47], (byte)constants[39], (byte)constants[60], (byte)constants[39], (byte)constants[107], (byte)constants[39], (byte)constants[53], (byte)constants[39], (byte)constants[56], (byte)constants[39], (byte)constants[47], (byte)constants[39], (byte)constants[50], (byte)constants[39], (byte)constants[55], (byte)constants[39], (byte)constants[105], (byte)constants[39], (byte)constants[100], (byte)constants[39], (byte)constants[77], (byte)constants[39], (byte)constants[85]});
                                String[] entryParts = Network.split(entryLine, StringDecoder.decryptBlowfish(listKey, listData));

                                // The dialog is cleared before the items are parsed, so it stays
                                // cleared even if loading fails.
                                GameCanvas.overlay = null;

                                try {
                                    listKey = StringDecoder.pairsToString(new byte[]{(byte)constants[39], (byte)constants[46], (byte)constants[39], (byte)constants[49], (byte)constants[39], (byte)constants[47], (byte)constants[39], (byte)constants[105], (byte)constants[39], (byte)constants[49], (byte)constants[39], (byte)constants[44], (byte)constants[39], (byte)constants[106], (byte)constants[39], (byte)constants[20]});
                                    listData = StringDecoder.pairsToString(new byte[]{(byte)constants[39], (byte)constants[47], (byte)constants[39], (byte)constants[60], (byte)constants[39], (byte)constants[107], (byte)constants[39], (byte)constants[53], (byte)constants[39], (byte)constants[56], (byte)constants[39], (byte)constants[47], (byte)constants[39], (byte)constants[50], (byte)constants[39], (byte)constants[55], (byte)constants[39], (byte)constants[105], (byte)constants[39], (byte)constants[100], (byte)constants[39], (byte)constants[77], (byte)constants[39], (byte)constants[85]});
                                    String[] items = Network.split(itemLine, StringDecoder.decryptBlowfish(listKey, listData));
                                    // All five AppMidlet arrays are replaced before any item is
                                    // parsed. A failure partway through leaves them partly filled
                                    // and skips saveData.
                                    UpdateMidlet.entryNames = new String[items.length];
                                    UpdateMidlet.entryPaths = new String[items.length];
                                    UpdateMidlet.entrySizes = new short[items.length];
                                    UpdateMidlet.entryFlags = new byte[items.length];
                                    UpdateMidlet.entryIndices = new int[items.length];

                                    for(int row = constants[39]; !isAtLeast(row, items.length); ++row) {
                                        String item = items[row].trim();
                                        listKey = StringDecoder.pairsToString(new byte[]{(byte)constants[39], (byte)constants[108], (byte)constants[39], (byte)constants[43], (byte)constants[39], (byte)constants[98], (byte)constants[39], (byte)constants[106], (byte)constants[39], (byte)constants[49], (byte)constants[39], (byte)constants[43], (byte)constants[39], (byte)constants[80], (byte)constants[39], (byte)constants[48]});
                                        listData = StringDecoder.pairsToString(new byte[]{(byte)constants[39], (byte)constants[20], (byte)constants[39], (byte)constants[109], (byte)constants[39], (byte)constants[90], (byte)constants[39], (byte)constants[48], (byte)constants[39], (byte)constants[49], (byte)constants[39], (byte)constants[47], (byte)constants[39], (byte)constants[110], (byte)constants[39], (byte)constants[111], (byte)constants[39], (byte)constants[112], (byte)constants[39], (byte)constants[96], (byte)constants[39], (byte)constants[49], (byte)constants[39], (byte)constants[77], (byte)constants[39], (byte)constants[85]});
                                        // An item with fewer than four fields, or a size or kind
                                        // outside short or byte range, throws into the load error
                                        // handler.
                                        String[] fields = Network.split(item, StringDecoder.decryptBlowfish(listKey, listData));
                                        // Each item holds four fields; its position is kept as the id
                                        UpdateMidlet.entryNames[row] = fields[constants[39]];
                                        UpdateMidlet.entryPaths[row] = fields[constants[1]];
                                        UpdateMidlet.entrySizes[row] = Short.parseShort(fields[constants[2]]);
                                        UpdateMidlet.entryFlags[row] = Byte.parseByte(fields[constants[3]]);
                                        // The id is the item's position in the line, so reordering
                                        // items on the server changes the ids.
                                        UpdateMidlet.entryIndices[row] = row;
                                    }

                                    // The lines and the list entries are kept only once the whole
                                    // table has been read, so a pass that fails adds nothing that
                                    // the next pass adds again.
                                    // These appends, and those to entries below, are never undone
                                    // here.
                                    MainScreen2.messages.addElement(firstLine);
                                    MainScreen2.messages.addElement(body.toString());
                                    MainScreen2.messages.addElement(lastLine);
                                    for(int index = constants[39]; !isAtLeast(index, entryParts.length); ++index) {
                                        entries.addElement(entryParts[index].trim());
                                    }

                                    UpdateMidlet.saveIndex();
                                    AppState.printMessages();
                                    GameCanvas.initScreenLayout();
                                    GameCanvas.gameMenu.refresh();
                                    // stopped is cleared only after saving, messages, session
                                    // start and menu display have all succeeded. Any failure
                                    // before this keeps the loop running.
                                    stopped = constants[39] != 0;
                                } catch (Exception loadError) {
                                    listKey = StringDecoder.pairsToString(new byte[]{(byte)constants[39], (byte)constants[105], (byte)constants[39], (byte)constants[99], (byte)constants[39], (byte)constants[80], (byte)constants[39], (byte)constants[99], (byte)constants[39], (byte)constants[105], (byte)constants[39], (byte)constants[80], (byte)constants[39], (byte)constants[106], (byte)constants[39], (byte)constants[46]});
                                    listData = StringDecoder.pairsToString(new byte[]{(byte)constants[39], (byte)constants[23], (byte)constants[39], (byte)constants[57], (byte)constants[39], (byte)constants[106], (byte)constants[39], (byte)constants[97], (byte)constants[39], (byte)constants[114], (byte)constants[39], (byte)constants[82], (byte)constants[39], (byte)constants[63], (byte)constants[39], (byte)constants[115], (byte)constants[39], (byte)constants[66], (byte)constants[39], (byte)constants[116], (byte)constants[39], (byte)constants[106], (byte)constants[39], (byte)constants[92], (byte)constants[39], (byte)constants[117], (byte)constants[39], (byte)constants[44], (byte)constants[39], (byte)constants[44], (byte)constants[39], (byte)constants[20], (byte)constants[39], (byte)constants[44], (byte)constants[39], (byte)constants[77], (byte)constants[39], (byte)constants[82], (byte)constants[39], (byte)constants[91], (byte)constants[39], (byte)constants[118], (byte)constants[39], (byte)constants[100], (byte)constants[39], (byte)constants[56], (byte)constants[39], (byte)constants[114], (byte)constants[39], (byte)constants[55], (byte)constants[39], (byte)constants[93], (byte)constants[39], (byte)constants[49], (byte)constants[39], (byte)constants[108], (byte)constants[39], (byte)constants[60], (byte)constants[39], (byte)constants[110], (byte)constants[39], (byte)constants[66], (byte)constants[39], (byte)constants[56], (byte)constants[39], (byte)constants[115], (byte)constants[39], (byte)constants[116], (byte)constants[39], (byte)constants[44], (byte)constants[39], (byte)constants[95], (byte)constants[39], (byte)constants[63], (byte)constants[39], (byte)constants[97], (byte)constants[39], (byte)constants[63], (byte)constants[39], (byte)constants[114], (byte)constants[39], (byte)constants[118], (byte)constants[39], (byte)constants[22], (byte)constants[39], (byte)constants[92], (byte)constants[39], (byte)constants[85]});
                                    GameCanvas.showNotice(StringDecoder.decryptBlowfish(listKey, listData));
                                }
                            } else {
                                // On a mismatched reply the server's next line is shown as it is.
                                // loggedIn is false, so the next pass sends the request again.
                                GameCanvas.showNotice(reader.readLine());
                            }
                        }
                    } catch (Exception connectError) {
                        // This catch covers connect failures, a missing or malformed reply and
                        // short reads. The loop retries on the next pass.
                        connectError.printStackTrace();
                        key = StringDecoder.pairsToString(new byte[]{(byte)constants[39], (byte)constants[49], (byte)constants[39], (byte)constants[46], (byte)constants[39], (byte)constants[106], (byte)constants[39], (byte)constants[45], (byte)constants[39], (byte)constants[97], (byte)constants[39], (byte)constants[48], (byte)constants[39], (byte)constants[43], (byte)constants[39], (byte)constants[46]});
                        value = StringDecoder.pairsToString(new byte[]{(byte)constants[39], (byte)constants[50], (byte)constants[39], (byte)constants[116], (byte)constants[39], (byte)constants[111], (byte)constants[39], (byte)constants[130], (byte)constants[39], (byte)constants[57], (byte)constants[39], (byte)constants[111], (byte)constants[39], (byte)constants[107], (byte)constants[39], (byte)constants[108], (byte)constants[39], (byte)constants[96], (byte)constants[39], (byte)constants[23], (byte)constants[39], (byte)constants[105], (byte)constants[39], (byte)constants[52], (byte)constants[39], (byte)constants[46], (byte)constants[39], (byte)constants[106], (byte)constants[39], (byte)constants[129], (byte)constants[39], (byte)constants[52], (byte)constants[39], (byte)constants[97], (byte)constants[39], (byte)constants[45], (byte)constants[39], (byte)constants[115], (byte)constants[39], (byte)constants[104], (byte)constants[39], (byte)constants[126], (byte)constants[39], (byte)constants[117], (byte)constants[39], (byte)constants[103], (byte)constants[39], (byte)constants[82], (byte)constants[39], (byte)constants[102], (byte)constants[39], (byte)constants[103], (byte)constants[39], (byte)constants[91], (byte)constants[39], (byte)constants[126], (byte)constants[39], (byte)constants[99], (byte)constants[39], (byte)constants[63], (byte)constants[39], (byte)constants[126], (byte)constants[39], (byte)constants[96], (byte)constants[39], (byte)constants[20], (byte)constants[39], (byte)constants[53], (byte)constants[39], (byte)constants[87], (byte)constants[39], (byte)constants[55], (byte)constants[39], (byte)constants[115], (byte)constants[39], (byte)constants[20], (byte)constants[39], (byte)constants[47], (byte)constants[39], (byte)constants[93], (byte)constants[39], (byte)constants[53], (byte)constants[39], (byte)constants[23], (byte)constants[39], (byte)constants[44], (byte)constants[39], (byte)constants[56], (byte)constants[39], (byte)constants[127], (byte)constants[39], (byte)constants[66], (byte)constants[39], (byte)constants[77], (byte)constants[39], (byte)constants[95], (byte)constants[39], (byte)constants[89], (byte)constants[39], (byte)constants[129], (byte)constants[39], (byte)constants[108], (byte)constants[39], (byte)constants[103], (byte)constants[39], (byte)constants[46], (byte)constants[39], (byte)constants[77], (byte)constants[39], (byte)constants[85], (byte)constants[39], (byte)constants[85]});
                        GameCanvas.showNotice(StringDecoder.decryptBlowfish(key, value));
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable thrown) {
                // Errors and other throwables that are not Exceptions end the loop. rethrow passes
                // them on unwrapped.
                throw rethrow(thrown);
            }
        }

    }

    /**
     * initConstants must run first, because every table size and value here is read from
     * constants. This also replaces entries with a new empty list. stopped, loggedIn and greeted
     * are left untouched.
     */
    public static void cinitclone() {
        initConstants();
        // There are 25 slots, but draw reads only 0 to 15. Slots 0, 4, 8 and 12 stay 0.
        tileTypes = new byte[constants[0]];
        tileTypes[constants[1]] = (byte)constants[1];
        tileTypes[constants[2]] = (byte)constants[2];
        tileTypes[constants[3]] = (byte)constants[1];
        tileTypes[constants[4]] = (byte)constants[1];
        tileTypes[constants[5]] = (byte)constants[2];
        tileTypes[constants[6]] = (byte)constants[1];
        tileTypes[constants[7]] = (byte)constants[1];
        tileTypes[constants[8]] = (byte)constants[2];
        tileTypes[constants[9]] = (byte)constants[1];
        tileTypes[constants[10]] = (byte)constants[1];
        tileTypes[constants[11]] = (byte)constants[2];
        tileTypes[constants[12]] = (byte)constants[1];
        tileTypes[constants[13]] = (byte)constants[1];
        tileTypes[constants[14]] = (byte)constants[2];
        tileTypes[constants[15]] = (byte)constants[1];
        tileTypes[constants[16]] = (byte)constants[1];
        tileTypes[constants[17]] = (byte)constants[2];
        tileTypes[constants[18]] = (byte)constants[1];
        // There are 18 slots. Slot 0 stays 0 as the lower bound of sector 0, and the bounds must
        // rise for the sector search to work.
        thresholds = new int[constants[14]];
        thresholds[constants[1]] = constants[12];
        thresholds[constants[2]] = constants[19];
        thresholds[constants[3]] = constants[20];
        thresholds[constants[21]] = constants[22];
        thresholds[constants[4]] = constants[23];
        thresholds[constants[5]] = constants[24];
        thresholds[constants[6]] = constants[25];
        thresholds[constants[26]] = constants[27];
        thresholds[constants[7]] = constants[28];
        thresholds[constants[8]] = constants[29];
        thresholds[constants[9]] = constants[30];
        thresholds[constants[31]] = constants[32];
        thresholds[constants[10]] = constants[33];
        thresholds[constants[11]] = constants[34];
        thresholds[constants[12]] = constants[35];
        thresholds[constants[36]] = constants[37];
        thresholds[constants[13]] = constants[38];
        // One slot per sector, 16 in all. Slots 0 to 2 stay 0.
        tileOffsets = new int[constants[36]];
        tileOffsets[constants[3]] = constants[6];
        tileOffsets[constants[21]] = constants[5];
        tileOffsets[constants[4]] = constants[5];
        tileOffsets[constants[5]] = constants[5];
        tileOffsets[constants[6]] = constants[2];
        tileOffsets[constants[26]] = constants[2];
        tileOffsets[constants[7]] = constants[3];
        tileOffsets[constants[8]] = constants[3];
        tileOffsets[constants[9]] = constants[21];
        tileOffsets[constants[31]] = constants[4];
        tileOffsets[constants[10]] = constants[4];
        tileOffsets[constants[11]] = constants[4];
        tileOffsets[constants[12]] = constants[1];
        entries = new ServerLink5();
    }

    private static void initConstants() {
        constants = new int[137];
        constants[0] = 25;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 5;
        constants[5] = 6;
        constants[6] = 7;
        constants[7] = 9;
        constants[8] = 10;
        constants[9] = 11;
        constants[10] = 13;
        constants[11] = 14;
        constants[12] = 15;
        constants[13] = 17;
        constants[14] = 18;
        constants[15] = 19;
        constants[16] = 21;
        constants[17] = 22;
        constants[18] = 23;
        constants[19] = 37;
        constants[20] = 52;
        constants[21] = 4;
        constants[22] = 75;
        constants[23] = 105;
        constants[24] = 127;
        constants[25] = 142;
        constants[26] = 8;
        constants[27] = 165;
        constants[28] = 195;
        constants[29] = 217;
        constants[30] = 232;
        constants[31] = 12;
        constants[32] = 255;
        constants[33] = 285;
        constants[34] = 307;
        constants[35] = 322;
        constants[36] = 16;
        constants[37] = 345;
        constants[38] = 370;
        constants[39] = 0;
        constants[40] = 60;
        constants[41] = 30;
        constants[42] = -5;
        constants[43] = 55;
        constants[44] = 50;
        constants[45] = 102;
        constants[46] = 100;
        constants[47] = 51;
        constants[48] = 54;
        constants[49] = 48;
        constants[50] = 83;
        constants[51] = 73;
        constants[52] = 119;
        constants[53] = 80;
        constants[54] = 110;
        constants[55] = 106;
        constants[56] = 84;
        constants[57] = 71;
        constants[58] = 20;
        constants[59] = 24;
        constants[60] = 108;
        constants[61] = 26;
        constants[62] = 27;
        constants[63] = 116;
        constants[64] = 28;
        constants[65] = 29;
        constants[66] = 109;
        constants[67] = 31;
        constants[68] = 32;
        constants[69] = 33;
        constants[70] = 34;
        constants[71] = 35;
        constants[72] = 111;
        constants[73] = 36;
        constants[74] = 107;
        constants[75] = 38;
        constants[76] = 39;
        constants[77] = 103;
        constants[78] = 40;
        constants[79] = 41;
        constants[80] = 56;
        constants[81] = 42;
        constants[82] = 43;
        constants[83] = 44;
        constants[84] = 45;
        constants[85] = 61;
        constants[86] = 46;
        constants[87] = 47;
        constants[88] = 6666;
        constants[89] = 98;
        constants[90] = 72;
        constants[91] = 115;
        constants[92] = 77;
        constants[93] = 117;
        constants[94] = 90;
        constants[95] = 81;
        constants[96] = 79;
        constants[97] = 49;
        constants[98] = 97;
        constants[99] = 57;
        constants[100] = 104;
        constants[101] = 86;
        constants[102] = 121;
        constants[103] = 78;
        constants[104] = 85;
        constants[105] = 53;
        constants[106] = 99;
        constants[107] = 114;
        constants[108] = 101;
        constants[109] = 67;
        constants[110] = 113;
        constants[111] = 65;
        constants[112] = 120;
        constants[113] = 88;
        constants[114] = 89;
        constants[115] = 87;
        constants[116] = 122;
        constants[117] = 66;
        constants[118] = 118;
        constants[119] = 58;
        constants[120] = 59;
        constants[121] = 62;
        constants[122] = 63;
        constants[123] = 64;
        constants[124] = 68;
        constants[125] = 69;
        constants[126] = 70;
        constants[127] = 74;
        constants[128] = 76;
        constants[129] = 82;
        constants[130] = 112;
        constants[131] = 91;
        constants[132] = 92;
        constants[133] = 93;
        constants[134] = 94;
        constants[135] = 95;
        constants[136] = 96;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isBelow(int left, int right) {
        return left < right;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isAbove(int left, int right) {
        return left > right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    /**
     * Afterwards the constructor, update and draw throw NullPointerException until cinitclone runs
     * again. A running connectLoop exits at its next check because stopped is now false.
     */
    public static void clears() {
        tileTypes = null;
        thresholds = null;
        tileOffsets = null;
        stopped = false;
        loggedIn = false;
        entries = null;
        greeted = false;
        constants = null;
    }

    /**
     * Throws ex as it is, with no wrapping and no checked declaration: T is inferred as
     * RuntimeException at the call site and the cast is erased. It never returns; the return type
     * only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }

    static {
        // cinitclone runs when the class loads, so the tables exist before any instance is built.
        Static.regClass(115);
        cinitclone();
    }
}
