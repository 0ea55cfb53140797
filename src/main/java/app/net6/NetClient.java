/*
 * Holds two jobs that share one table of integer constants: per-instance motion for an object kept
 * in World.effects, and a static loader that pulls game data from a server. Each update() call
 * first moves the object with fixed velocity steps until its vertical speed reaches a set value.
 * After that it steers toward the first player each call and removes itself from World.effects
 * once inside that player's box. run() loops while loaded is true; each pass sleeps, connects,
 * sends a handshake, checks the reply, then reads a header, a counted body, a footer, an item list
 * and a message list into MainApp, GameScreen3 and the messages listing. initTables must fill
 * constants before either path runs, and after clears() it has to run again.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class NetClient {
    /**
     * Position in the same units as Player.x and Player.y; update adds velX and velY to it on
     * every call, in both branches.
     */
    private int posX;
    private int posY;
    /**
     * Per-call position deltas. The first branch nudges velX and grows velY; the homing branch
     * recomputes both from the angle to the target on every call.
     */
    private int velX;
    private int velY;
    /**
     * Animation counter, advanced only in the homing branch and wrapped to 0 when it reaches
     * thresholds[0].
     */
    private int frame;
    /**
     * Point the object steers toward. The homing branch resets it from the first player on every
     * call; the first branch reads whatever value it holds when it switches modes.
     */
    private int targetX;
    private int targetY;
    /**
     * Passed as the second argument to ConstantTables.scaledCos and scaledSin. It is set to
     * constants[6] when the first branch ends and grows by 1 on each homing call.
     */
    private int heading;
    /**
     * Selects the branch in update: values from 1 to 3 run the first branch, and anything else,
     * including 0 and 4, runs the homing branch.
     */
    private int mode;
    /**
     * Three-entry table built by initTables; only entry 0 is read, as the wrap point for frame.
     */
    private static int[] thresholds;
    /**
     * run keeps looping only while this is true, and a fully parsed reply sets it to false.
     * Callers therefore set it before calling run, or run returns at once.
     */
    public static boolean loaded;
    /**
     * Set to false at the start of every connection and to true only when the server's first reply
     * line, trimmed, equals the expected decoded text.
     */
    public static boolean authenticated;
    /**
     * Listing that run appends the trimmed message parts to. initTables replaces it with an empty
     * ServerListing and clears() sets it to null, so adding to it after clears() throws until
     * initTables runs again.
     */
    public static ServerListing messages;
    /**
     * Stays false until the first handshake has been sent; while it is false, each pass of run
     * calls GameScreen.showExit before sleeping.
     */
    public static boolean sendGreeting;
    /**
     * 125 computed integers that every other method indexes. It is null until initConstants runs
     * and again after clears().
     */
    private static int[] constants;

    static {
        // Static.regClass runs first, then initTables, so constants and thresholds are filled
        // before any instance method or run can index them.
        Static.regClass(66);
        initTables();
    }

    /**
     * Rebuilds constants through initConstants, then the thresholds table and an empty messages
     * listing. Calling it again discards the old listing, along with any entries run appended to
     * it. The index constants used here are constants[1] = 0, constants[3] = 1 and constants[5] =
     * 2, and the array length is constants[0] = " ".length() times three, which is 3.
     */
    public static void initTables() {
        initConstants();
        int[] baseThresholds = new int[constants[0]];
        baseThresholds[constants[1]] = constants[2];
        baseThresholds[constants[3]] = constants[4];
        baseThresholds[constants[5]] = constants[6];
        int[] altThresholds = new int[constants[0]];
        altThresholds[constants[1]] = constants[2];
        altThresholds[constants[3]] = constants[4];
        altThresholds[constants[5]] = constants[6];
        // thresholds ends up as {4, 1, 4}, from constants[7] = 1 << 2 = 4 and constants[3] = 1;
        // only thresholds[0], the frame wrap point, is read.
        thresholds = new int[constants[0]];
        thresholds[constants[1]] = constants[7];
        thresholds[constants[3]] = constants[3];
        thresholds[constants[5]] = constants[7];
        // Any entries added by an earlier run are dropped here, because the field now points to a
        // new empty listing.
        messages = new ServerListing();
    }

    /**
     * Advances the object by one step. Modes 1 to 3 apply velocity, grow velY and pull velX into
     * range until velY hits 6, then hand over to homing. Other modes chase the first player's box
     * and remove the object from World.effects on arrival. World.players must hold at least one
     * Player for the homing branch, or elementAt throws.
     */
    public final void update() {
        // constants[7] is 4, so this takes modes 1, 2 and 3. Mode 0 and any negative mode fall to
        // the homing branch.
        if (isPositive(this.mode) && isLess(this.mode, constants[7])) {
            this.posX += this.velX;
            this.posY += this.velY;
            // velY grows by constants[5] = 2 each call. For example, starting at -4 it reads -2,
            // 0, 2, 4 and then 6 after five calls, which triggers the switch below.
            this.velY += constants[5];
            // Pulls velX back toward the range -2..2 (constants[8] = -2, constants[5] = 2) by 1
            // per call. For example, 5 becomes 4, 3 and then 2 and stays there; -4 becomes -3 and
            // then -2.
            if (isLess(this.velX, constants[8])) {
                this.velX += constants[3];
            }
            if (isGreater(this.velX, constants[5])) {
                this.velX -= constants[3];
            }
            // The switch needs velY to land exactly on constants[9] = 6. Because velY only steps
            // by 2, an odd starting velY passes over 6 and the object never leaves this branch.
            if (isEqual(this.velY, constants[9])) {
                // Mode 2 becomes 0 and modes 1 and 3 become 4. Both results fail the range check
                // above, so the next call goes to the homing branch.
                if (isEqual(this.mode, constants[5])) {
                    this.mode = constants[1];
                } else {
                    this.mode = constants[7];
                }
				// heading starts at constants[6] = 4 ^ 0xf = 11. The new velocity points along the
				// angle that arcTan2 returns for the offset to the current target.
				this.heading = constants[6];
				this.velX =  ConstantTables.scaledCos( ConstantTables.arcTan2(this.targetX - this.posX, this.targetY - this.posY),  this.heading);
				this.velY =  ConstantTables.scaledSin( ConstantTables.arcTan2(this.targetX - this.posX, this.targetY - this.posY),  this.heading);
            }
        } else {
            // home in on the first player
            Player hero = (Player)World.players.elementAt(constants[1]);
            // The target is the player's x and a point halfHeight above the player's y, so targetY
            // sits at the vertical centre of the box tested below.
            this.targetX = hero.x;
            this.targetY = hero.y - hero.halfHeight;
            // The position moves by the previous call's velocity before the velocity is re-aimed.
            // Each step therefore follows the direction computed one call earlier.
            this.posX += this.velX;
            this.posY += this.velY;
            // heading grows by 1 per homing call and is passed as the second argument when the
            // velocity is recomputed below.
            this.heading += constants[3];
            this.velX =  ConstantTables.scaledCos( ConstantTables.arcTan2(this.targetX - this.posX, this.targetY - this.posY),  this.heading);
            this.velY =  ConstantTables.scaledSin( ConstantTables.arcTan2(this.targetX - this.posX, this.targetY - this.posY),  this.heading);
            // frame counts 0, 1, 2, 3 and then wraps to 0, since thresholds[0] is 4. The equality
            // test relies on frame starting below 4; a larger value would never wrap.
            this.frame += constants[3];
			if (isEqual(this.frame, thresholds[constants[1]])) {
                this.frame = constants[1];
            }
            // All four bounds are strict. posX must lie inside targetX ± halfWidth and posY inside
            // targetY ± halfHeight, which means between hero.y - 2 * halfHeight and hero.y. A
            // point exactly on an edge does not count as arrival.
            if (isLess(this.posX, this.targetX + hero.halfWidth) && isGreater(this.posX, this.targetX - hero.halfWidth) && isLess(this.posY, this.targetY + hero.halfHeight) && isGreater(this.posY, this.targetY - hero.halfHeight)) {
                // Removal happens after the position update, so the object's last step is already
                // applied when it leaves World.effects.
                World.effects.removeElement(this);
            }
        }
    }

    /**
     * Blocking loop that keeps reconnecting until one reply is fully parsed. Any exception in a
     * pass ends that pass, and the loop goes round again while loaded stays true. It never returns
     * on its own while the server keeps failing, so it belongs on its own thread.
     */
    public static void run() {
        // Repeats while loaded is true. The only place in this class that ends the loop is the
        // successful parse near the end, which stores false.
        while (!isZero(loaded ? 1 : 0)) {
            try {
                // While no handshake has gone out yet, which is every pass before the first
                // connection succeeds, showExit is called first.
                if (isZero(sendGreeting ? 1 : 0)) {
                    GameScreen.showExit();
                }
                // Waits 3.12 seconds before each connection attempt, including the first. An
                // interrupt lands in the outermost catch and simply starts the next pass.
                Thread.sleep(3120L);
                // n is constants[1], which is 0; it fills every other slot of the byte arrays
                // passed to decodePairs below.
                int n = constants[1];
                // The host name is rebuilt on every pass from two byte arrays through decodePairs
                // and decryptBlowfish; only the shown helpers determine its text.
                String host = StringDecoder.decryptBlowfish(
                        StringDecoder.decodePairs(new byte[]{
                                (byte) n, (byte) constants[11], (byte) n, (byte) constants[12],
                                (byte) n, (byte) constants[11], (byte) n, (byte) constants[14],
                                (byte) n, (byte) constants[17], (byte) n, (byte) constants[18],
                                (byte) n, (byte) constants[21], (byte) n, (byte) constants[12]}),
                        StringDecoder.decodePairs(new byte[]{
                                (byte) n, (byte) constants[25], (byte) n, (byte) constants[26],
                                (byte) n, (byte) constants[27], (byte) n, (byte) constants[28],
                                (byte) n, (byte) constants[29], (byte) n, (byte) constants[25],
                                (byte) n, (byte) constants[30], (byte) n, (byte) constants[31],
                                (byte) n, (byte) constants[33], (byte) n, (byte) constants[36],
                                (byte) n, (byte) constants[28], (byte) n, (byte) constants[11],
                                (byte) n, (byte) constants[43], (byte) n, (byte) constants[46],
                                (byte) n, (byte) constants[49], (byte) n, (byte) constants[52],
                                (byte) n, (byte) constants[28], (byte) n, (byte) constants[57],
                                (byte) n, (byte) constants[60], (byte) n, (byte) constants[63],
                                (byte) n, (byte) constants[66], (byte) n, (byte) constants[28],
                                (byte) n, (byte) constants[71], (byte) n, (byte) constants[71]}));
                // The port comes from the constants table, so it can only change through
                // initConstants.
                int port = constants[74];
                // try-with-resources closes the socket, and with it both streams, whether the pass
                // succeeds or throws.
                try (Socket socket = SocketFactory.connect(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The second argument is constants[3] != 0, which is true, so println flushes
                    // the handshake immediately instead of leaving it in the writer's buffer.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[3] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = constants[1] != 0;
                    // authenticated was just set to false, so this branch runs on every
                    // connection, and the handshake is the first line sent each time.
                    if (isZero(authenticated ? 1 : 0)) {
                        printWriter.println(MenuScreen2.handshakeMessage);
                        // constants[3] is 1, so this stores true and stops later passes from
                        // calling showExit.
                        sendGreeting = constants[3] != 0;
                    }
                    // readLine returns null if the server closes first; trim then throws a
                    // NullPointerException, which the catch below reports as a warning before the
                    // loop retries.
                    String string = bufferedReader.readLine().trim();
                    // Only an exact match with the decoded expected text, after trimming the
                    // received line, counts as authenticated. Any other first line sends the
                    // reader to the else branch.
                    authenticated = string.equals(StringDecoder.decryptBlowfish(
                            StringDecoder.decodePairs(new byte[]{
                                    (byte) n, (byte) constants[21], (byte) n, (byte) constants[75],
                                    (byte) n, (byte) constants[66], (byte) n, (byte) constants[21],
                                    (byte) n, (byte) constants[75], (byte) n, (byte) constants[12],
                                    (byte) n, (byte) constants[11], (byte) n, (byte) constants[18]}),
                            StringDecoder.decodePairs(new byte[]{
                                    (byte) n, (byte) constants[43], (byte) n, (byte) constants[76],
                                    (byte) n, (byte) constants[77], (byte) n, (byte) constants[78],
                                    (byte) n, (byte) constants[77], (byte) n, (byte) constants[79],
                                    (byte) n, (byte) constants[80], (byte) n, (byte) constants[81],
                                    (byte) n, (byte) constants[82], (byte) n, (byte) constants[28],
                                    (byte) n, (byte) constants[63], (byte) n, (byte) constants[71]})));
                    // Reply layout after a match: a header line, a decimal count line, that many
                    // body lines, a footer line, an item-list line and a message-list line, in
                    // that order.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // Header line; it is stored in GameScreen3.messages only if item parsing
                        // succeeds.
                        String string2 = bufferedReader.readLine();
                        // A count that is not a decimal integer throws NumberFormatException,
                        // which the outer catch handles. A negative count or 0 reads no body
                        // lines.
                        int n4 = Integer.parseInt(bufferedReader.readLine());
                        StringBuffer stringBuffer = new StringBuffer();
                        int n5 = constants[1];
                        // Reads exactly n4 lines. If the server sends fewer, later readLine calls
                        // consume the footer and list lines instead, and the parse goes wrong from
                        // there.
                        while (!isGreaterOrEqual(n5, n4)) {
                            stringBuffer.append(bufferedReader.readLine());
                            // Each body line is followed by the same decoded separator text, so a
                            // count of 3 gives line, separator, line, separator, line, separator,
                            // with a trailing separator.
                            stringBuffer.append(StringDecoder.decryptBlowfish(
                                    StringDecoder.decodePairs(new byte[]{
                                            (byte) n, (byte) constants[24], (byte) n, (byte) constants[83],
                                            (byte) n, (byte) constants[75], (byte) n, (byte) constants[84],
                                            (byte) n, (byte) constants[52], (byte) n, (byte) constants[11],
                                            (byte) n, (byte) constants[83], (byte) n, (byte) constants[85]}),
                                    StringDecoder.decodePairs(new byte[]{
                                            (byte) n, (byte) constants[86], (byte) n, (byte) constants[87],
                                            (byte) n, (byte) constants[17], (byte) n, (byte) constants[88],
                                            (byte) n, (byte) constants[11], (byte) n, (byte) constants[57],
                                            (byte) n, (byte) constants[49], (byte) n, (byte) constants[29],
                                            (byte) n, (byte) constants[89], (byte) n, (byte) constants[12],
                                            (byte) n, (byte) constants[90], (byte) n, (byte) constants[71]})));
                            // Counts up by constants[3] = 1 until n5 reaches n4.
                            n5 = constants[3] + n5;
                        }
                        // This is the footer, the line right after the body.
                        String footer = bufferedReader.readLine();
                        // Item-list line; it is split and parsed inside the inner try, so a bad
                        // item is reported there instead of in the outer catch.
                        String string3 = bufferedReader.readLine();
                        // Message-list line, split on the same decoded delimiter as the item list.
                        // It is split before the inner try, so a failure here goes to the outer
                        // catch.
                        String[] messageParts = CommandRunner.split(bufferedReader.readLine(), StringDecoder.decryptBlowfish(
                                StringDecoder.decodePairs(new byte[]{
                                        (byte) n, (byte) constants[17], (byte) n, (byte) constants[24],
                                        (byte) n, (byte) constants[18], (byte) n, (byte) constants[91],
                                        (byte) n, (byte) constants[24], (byte) n, (byte) constants[12],
                                        (byte) n, (byte) constants[92], (byte) n, (byte) constants[52]}),
                                StringDecoder.decodePairs(new byte[]{
                                        (byte) n, (byte) constants[18], (byte) n, (byte) constants[43],
                                        (byte) n, (byte) constants[93], (byte) n, (byte) constants[29],
                                        (byte) n, (byte) constants[33], (byte) n, (byte) constants[18],
                                        (byte) n, (byte) constants[25], (byte) n, (byte) constants[31],
                                        (byte) n, (byte) constants[91], (byte) n, (byte) constants[86],
                                        (byte) n, (byte) constants[63], (byte) n, (byte) constants[71]})));
                        // Cleared before parsing begins, so it is null even when item parsing then
                        // fails.
                        GameScreen.cache = null;
                        try {
                            // Uses the same decoded delimiter as messageParts, giving one element
                            // per item entry.
                            String[] stringArray = CommandRunner.split(string3, StringDecoder.decryptBlowfish(
                                    StringDecoder.decodePairs(new byte[]{
                                            (byte) n, (byte) constants[17], (byte) n, (byte) constants[24],
                                            (byte) n, (byte) constants[18], (byte) n, (byte) constants[91],
                                            (byte) n, (byte) constants[24], (byte) n, (byte) constants[12],
                                            (byte) n, (byte) constants[92], (byte) n, (byte) constants[52]}),
                                    StringDecoder.decodePairs(new byte[]{
                                            (byte) n, (byte) constants[18], (byte) n, (byte) constants[43],
                                            (byte) n, (byte) constants[93], (byte) n, (byte) constants[29],
                                            (byte) n, (byte) constants[33], (byte) n, (byte) constants[18],
                                            (byte) n, (byte) constants[25], (byte) n, (byte) constants[31],
                                            (byte) n, (byte) constants[91], (byte) n, (byte) constants[86],
                                            (byte) n, (byte) constants[63], (byte) n, (byte) constants[71]})));
                            // All five MainApp arrays are replaced before any entry is parsed. If
                            // an entry throws, they stay at the new length, filled only up to the
                            // failing index.
                            MainApp.itemNames = new String[stringArray.length];
                            MainApp.itemValues = new String[stringArray.length];
                            MainApp.itemCodes = new short[stringArray.length];
                            MainApp.itemLevels = new byte[stringArray.length];
                            MainApp.itemIndexes = new int[stringArray.length];
                            int n7 = constants[1];
                            while (!isGreaterOrEqual(n7, stringArray.length)) {
                                // Entries are trimmed before their fields are split, so spaces
                                // around the list delimiter do not reach the name field.
                                String string4 = stringArray[n7].trim();
                                // Each entry needs at least four fields split on this second
                                // decoded delimiter; fewer throws ArrayIndexOutOfBoundsException,
                                // which the catch below turns into a warning.
                                String[] stringArray2 = CommandRunner.split(string4, StringDecoder.decryptBlowfish(
                                        StringDecoder.decodePairs(new byte[]{
                                                (byte) n, (byte) constants[94], (byte) n, (byte) constants[11],
                                                (byte) n, (byte) constants[84], (byte) n, (byte) constants[92],
                                                (byte) n, (byte) constants[24], (byte) n, (byte) constants[11],
                                                (byte) n, (byte) constants[66], (byte) n, (byte) constants[21]}),
                                        StringDecoder.decodePairs(new byte[]{
                                                (byte) n, (byte) constants[52], (byte) n, (byte) constants[95],
                                                (byte) n, (byte) constants[76], (byte) n, (byte) constants[21],
                                                (byte) n, (byte) constants[24], (byte) n, (byte) constants[18],
                                                (byte) n, (byte) constants[96], (byte) n, (byte) constants[97],
                                                (byte) n, (byte) constants[98], (byte) n, (byte) constants[82],
                                                (byte) n, (byte) constants[24], (byte) n, (byte) constants[71]})));
                                // Fields map by position: index 0 to name, 1 to value, 2 to code
                                // and 3 (constants[0]) to level.
                                MainApp.itemNames[n7] = stringArray2[constants[1]];
                                MainApp.itemValues[n7] = stringArray2[constants[3]];
                                // The code must fit in a short (-32768..32767) and the level in a
                                // byte (-128..127). For example, a level of 300 throws
                                // NumberFormatException, and the whole parse is abandoned with a
                                // warning.
                                MainApp.itemCodes[n7] = Short.parseShort(stringArray2[constants[5]]);
                                MainApp.itemLevels[n7] = Byte.parseByte(stringArray2[constants[0]]);
                                // Each index records the entry's original position in the list,
                                // which here is simply 0, 1, 2 and so on.
                                MainApp.itemIndexes[n7] = n7;
                                n7 = constants[3] + n7;
                            }
                            // The lines and the listing entries are kept only once every item
                            // has been read, so a pass that fails adds nothing that the next pass
                            // adds again. GameScreen3.messages gets three entries per successful
                            // read.
                            GameScreen3.messages.addElement(string2);
                            // Added in the order header, body, footer, after the header appended
                            // just above.
                            GameScreen3.messages.addElement(stringBuffer.toString());
                            GameScreen3.messages.addElement(footer);
                            int n6 = constants[1];
                            // Walks every message part in order; an empty message list adds
                            // whatever single element CommandRunner.split returns for it.
                            while (!isGreaterOrEqual(n6, messageParts.length)) {
                                // Entries are trimmed and appended to the existing listing.
                                messages.addElement(messageParts[n6].trim());
                                n6 = constants[3] + n6;
                            }
                            // These run only after every item and message has been stored: items
                            // are saved, then the screens are rebuilt and the menu refreshed
                            // against the new data.
                            MainApp.saveItems();
                            GlobalState.printDecodedStrings();
                            GameScreen.initScreens();
                            GameScreen.menu.refresh();
                            // constants[1] is 0, so this stores false; it is the only exit from
                            // the run loop, and it is reached only after everything above
                            // succeeded.
                            loaded = constants[1] != 0;
                        }
                        catch (Exception exception) {
                            // Any exception from item parsing or the follow-up calls lands here.
                            // loaded stays true and the next pass reconnects and repeats the whole
                            // exchange.
                            GameScreen.showWarning(StringDecoder.decryptBlowfish(
                                    StringDecoder.decodePairs(new byte[]{
                                            (byte) n, (byte) constants[91], (byte) n, (byte) constants[85],
                                            (byte) n, (byte) constants[66], (byte) n, (byte) constants[85],
                                            (byte) n, (byte) constants[91], (byte) n, (byte) constants[66],
                                            (byte) n, (byte) constants[92], (byte) n, (byte) constants[17]}),
                                    StringDecoder.decodePairs(new byte[]{
                                            (byte) n, (byte) constants[100], (byte) n, (byte) constants[36],
                                            (byte) n, (byte) constants[92], (byte) n, (byte) constants[83],
                                            (byte) n, (byte) constants[101], (byte) n, (byte) constants[68],
                                            (byte) n, (byte) constants[46], (byte) n, (byte) constants[102],
                                            (byte) n, (byte) constants[49], (byte) n, (byte) constants[103],
                                            (byte) n, (byte) constants[92], (byte) n, (byte) constants[78],
                                            (byte) n, (byte) constants[104], (byte) n, (byte) constants[12],
                                            (byte) n, (byte) constants[12], (byte) n, (byte) constants[52],
                                            (byte) n, (byte) constants[12], (byte) n, (byte) constants[63],
                                            (byte) n, (byte) constants[68], (byte) n, (byte) constants[77],
                                            (byte) n, (byte) constants[105], (byte) n, (byte) constants[86],
                                            (byte) n, (byte) constants[33], (byte) n, (byte) constants[101],
                                            (byte) n, (byte) constants[31], (byte) n, (byte) constants[79],
                                            (byte) n, (byte) constants[24], (byte) n, (byte) constants[94],
                                            (byte) n, (byte) constants[43], (byte) n, (byte) constants[96],
                                            (byte) n, (byte) constants[49], (byte) n, (byte) constants[33],
                                            (byte) n, (byte) constants[102], (byte) n, (byte) constants[103],
                                            (byte) n, (byte) constants[12], (byte) n, (byte) constants[81],
                                            (byte) n, (byte) constants[46], (byte) n, (byte) constants[83],
                                            (byte) n, (byte) constants[46], (byte) n, (byte) constants[101],
                                            (byte) n, (byte) constants[105], (byte) n, (byte) constants[27],
                                            (byte) n, (byte) constants[78], (byte) n, (byte) constants[71]})));
                        }
                    } else {
                        // When the first reply does not match, the server's next line is shown as
                        // the warning text; a null line is passed through as it stands.
                        GameScreen.showWarning(bufferedReader.readLine());
                    }
                }
                catch (Exception exception) {
                    // Connection, handshake and header failures print a stack trace and show a
                    // fixed decoded warning. loaded is untouched, so the loop retries after the
                    // next sleep.
                    exception.printStackTrace();
                    GameScreen.showWarning(StringDecoder.decryptBlowfish(
                            StringDecoder.decodePairs(new byte[]{
                                    (byte) n, (byte) constants[24], (byte) n, (byte) constants[17],
                                    (byte) n, (byte) constants[92], (byte) n, (byte) constants[14],
                                    (byte) n, (byte) constants[83], (byte) n, (byte) constants[21],
                                    (byte) n, (byte) constants[11], (byte) n, (byte) constants[17]}),
                            StringDecoder.decodePairs(new byte[]{
                                    (byte) n, (byte) constants[25], (byte) n, (byte) constants[103],
                                    (byte) n, (byte) constants[97], (byte) n, (byte) constants[118],
                                    (byte) n, (byte) constants[36], (byte) n, (byte) constants[97],
                                    (byte) n, (byte) constants[93], (byte) n, (byte) constants[94],
                                    (byte) n, (byte) constants[82], (byte) n, (byte) constants[100],
                                    (byte) n, (byte) constants[91], (byte) n, (byte) constants[28],
                                    (byte) n, (byte) constants[17], (byte) n, (byte) constants[92],
                                    (byte) n, (byte) constants[117], (byte) n, (byte) constants[28],
                                    (byte) n, (byte) constants[83], (byte) n, (byte) constants[14],
                                    (byte) n, (byte) constants[102], (byte) n, (byte) constants[90],
                                    (byte) n, (byte) constants[114], (byte) n, (byte) constants[104],
                                    (byte) n, (byte) constants[89], (byte) n, (byte) constants[68],
                                    (byte) n, (byte) constants[88], (byte) n, (byte) constants[89],
                                    (byte) n, (byte) constants[77], (byte) n, (byte) constants[114],
                                    (byte) n, (byte) constants[85], (byte) n, (byte) constants[46],
                                    (byte) n, (byte) constants[114], (byte) n, (byte) constants[82],
                                    (byte) n, (byte) constants[52], (byte) n, (byte) constants[29],
                                    (byte) n, (byte) constants[73], (byte) n, (byte) constants[31],
                                    (byte) n, (byte) constants[102], (byte) n, (byte) constants[52],
                                    (byte) n, (byte) constants[18], (byte) n, (byte) constants[79],
                                    (byte) n, (byte) constants[29], (byte) n, (byte) constants[100],
                                    (byte) n, (byte) constants[12], (byte) n, (byte) constants[33],
                                    (byte) n, (byte) constants[115], (byte) n, (byte) constants[49],
                                    (byte) n, (byte) constants[63], (byte) n, (byte) constants[81],
                                    (byte) n, (byte) constants[75], (byte) n, (byte) constants[117],
                                    (byte) n, (byte) constants[94], (byte) n, (byte) constants[89],
                                    (byte) n, (byte) constants[17], (byte) n, (byte) constants[63],
                                    (byte) n, (byte) constants[71], (byte) n, (byte) constants[71]})));
                }
            }
            catch (Exception exception) {
                // try again on the next pass
                continue;
            }
        }
    }

    /**
     * Fills all 125 entries from constant expressions built with string lengths, XOR and shifts,
     * so every value is fixed at run time. The ones read by update include constants[3] = 1,
     * constants[5] = 2, constants[0] = 3 and constants[7] = 4.
     */
    private static void initConstants() {
        // Always allocates a new array, replacing the one that was there before; initTables
        // depends on this running before any index is read.
        constants = new int[125];
        constants[0] = "   ".length();
        // The two halves are bitwise complements of each other (0x61 and ~0x61), so the AND gives
        // constants[1] = 0, the value used as the first index and as the false result.
        constants[1] = (0x43 ^ 0x68 ^ (0x15 ^ 0x30) << " ".length())
                & (189 + 88 - 91 + 31 ^ (0x18 ^ 0xf) << "   ".length() ^ -" ".length());
        constants[2] = (0x92 ^ 0x97) << " ".length();
        constants[3] = " ".length();
        constants[4] = 0x64 ^ 0x61;
        constants[5] = " ".length() << " ".length();
        constants[6] = 4 ^ 0xf;
        constants[7] = " ".length() << (" ".length() << " ".length());
        // -"  ".length() is -2, the lower bound for velX in update.
        constants[8] = -"  ".length();
        // 3 << 1 is 6, the velY value that ends the first branch of update.
        constants[9] = "   ".length() << " ".length();
        constants[10] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[11] = 0x6a ^ 0x5d;
        constants[12] = (0x6c ^ 0x75) << " ".length();
        constants[13] = 0xa4 ^ 0xa3;
        constants[14] = (0x78 ^ 0x4b) << " ".length();
        constants[15] = " ".length() << "   ".length();
        constants[16] = 0x43 ^ 0x4a;
        constants[17] = (0xbc ^ 0xa5) << (" ".length() << " ".length());
        constants[18] = (5 ^ 0xc) << (" ".length() << (" ".length() << " ".length())) ^ 54 + 46 - 64 + 127;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 158 + 41 - 88 + 92 ^ (0xe1 ^ 0x82) << " ".length();
        constants[21] = ((0x35 ^ 0x20) << "   ".length() ^ 177 + 60 - 77 + 19) << " ".length();
        constants[22] = ((0xa0 ^ 0x8d) << (" ".length() << " ".length()) ^ 36 + 14 - -80 + 49) << " ".length();
        constants[23] = (0x70 ^ 0x79) << (" ".length() << " ".length()) ^ (0x8d ^ 0xa6);
        constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[25] = 0x5e ^ 0x7f ^ (0x19 ^ 0x20) << " ".length();
        constants[26] = 0xf8 ^ 0x85 ^ (0x3b ^ 0x36) << (" ".length() << " ".length());
        constants[27] = 0x58 ^ 0x13;
        constants[28] = 0x76 ^ 1;
        constants[29] = (0x1b ^ 0x1e) << (" ".length() << (" ".length() << " ".length()));
        constants[30] = (0x33 ^ 4) << " ".length();
        constants[31] = (0xbd ^ 0x88) << " ".length();
        constants[32] = 100 + 138 - 200 + 115 ^ (0x1d ^ 0xc) << "   ".length();
        constants[33] = (0x44 ^ 0x51) << (" ".length() << " ".length());
        constants[34] = (0x69 ^ 0x60) << " ".length();
        constants[35] = 0x96 ^ 0x85;
        constants[36] = 0x60 ^ 0x27;
        constants[37] = (0x4b ^ 0x4e) << (" ".length() << " ".length());
        constants[38] = (0x49 ^ 0x56) << " ".length() ^ (0xb0 ^ 0x9b);
        constants[39] = (0x69 ^ 0x62) << " ".length();
        constants[40] = 0x2d ^ 0x3a;
        constants[41] = "   ".length() << "   ".length();
        constants[42] = (0x8b ^ 0x82) << (" ".length() << " ".length()) ^ (0x20 ^ 0x1d);
        constants[43] = (0x5d ^ 0x50 ^ (0xb2 ^ 0xb9) << " ".length()) << (" ".length() << " ".length());
        constants[44] = (47 + 143 - 140 + 129 ^ (0x10 ^ 0x4f) << " ".length()) << " ".length();
        constants[45] = 0x1d ^ 6;
        constants[46] = (0x59 ^ 0x44) << (" ".length() << " ".length());
        constants[47] = ((0x53 ^ 0x14) << " ".length() ^ 97 + 114 - 170 + 96) << (" ".length() << " ".length());
        constants[48] = 0x3c ^ 0x15 ^ (0xa4 ^ 0xa9) << (" ".length() << " ".length());
        constants[49] = 0xc7 ^ 0xbc ^ (0xc ^ 7) << " ".length();
        constants[50] = (" ".length() ^ (0x8c ^ 0x8b) << " ".length()) << " ".length();
        constants[51] = 0x91 ^ 0x8e;
        constants[52] = ((0xa5 ^ 0xac) << "   ".length() ^ (0xff ^ 0xba)) << (" ".length() << " ".length());
        constants[53] = " ".length() << (0x14 ^ 0x11);
        constants[54] = 0x8c ^ 0xa7 ^ (0x12 ^ 0x17) << " ".length();
        constants[55] = (0x55 ^ 0x1c ^ (0x1c ^ 0x17) << "   ".length()) << " ".length();
        constants[56] = 0x69 ^ 0x4a;
        constants[57] = 0xf6 ^ 0x99;
        constants[58] = (0x23 ^ 0x68 ^ (0xe6 ^ 0xc7) << " ".length()) << (" ".length() << " ".length());
        constants[59] = 0x74 ^ 0x51;
        constants[60] = 166 + 119 - 246 + 190 ^ (0x3b ^ 0x7c) << " ".length();
        constants[61] = (0x1c ^ 0xf) << " ".length();
        constants[62] = (0x3e ^ 0x21) << (" ".length() << " ".length()) ^ (0x5e ^ 5);
        constants[63] = 0x4c ^ 0x2b;
        constants[64] = (0x67 ^ 0x62) << "   ".length();
        constants[65] = 0xaf ^ 0x86;
        constants[66] = (0x9f ^ 0x98) << "   ".length();
        constants[67] = (0x60 ^ 0x75) << " ".length();
        constants[68] = 0xe ^ 0x25;
        constants[69] = (0x1f ^ 0x7c ^ (0x4b ^ 0x46) << "   ".length()) << (" ".length() << " ".length());
        constants[70] = (0x52 ^ 0x55) << " ".length() ^ (0x3f ^ 0x1c);
        constants[71] = 0x91 ^ 0xac;
        constants[72] = ((0x80 ^ 0xbd) << " ".length() ^ (0xd ^ 0x60)) << " ".length();
        constants[73] = 52 + 98 - 5 + 0 ^ (0x53 ^ 0xc) << " ".length();
        // The port is computed as one expression; a change to any term changes where run connects.
        constants[74] = ((0xa5 ^ 0x84) << (0xbe ^ 0xbb)) + (748 + 120 - 148 + 77 << (" ".length() << " ".length()))
                - (1242 + 1418 - 2595 + 1516 << " ".length()) + (1666 + 1677 - 2873 + 1781) << " ".length();
        constants[75] = ((0x1f ^ 0x36) << " ".length() ^ (0xcb ^ 0xa8)) << " ".length();
        constants[76] = ((0x4e ^ 0x49) << "   ".length() ^ (0x2c ^ 0x1d)) << "   ".length();
        constants[77] = 0xf ^ 0x7c;
        constants[78] = 140 + 61 - 60 + 84 ^ (0x63 ^ 0x48) << (" ".length() << " ".length());
        constants[79] = 0x3f ^ 0x4a;
        constants[80] = ((0xf ^ 0x16) << (" ".length() << " ".length()) ^ (9 ^ 0x40)) << " ".length();
        constants[81] = 0x2f ^ 0x7e;
        constants[82] = 0x82 ^ 0xa7 ^ (0x4c ^ 0x79) << " ".length();
        constants[83] = 0x85 ^ 0xb4;
        constants[84] = 0x72 ^ 0x13;
        constants[85] = 167 + 110 - 139 + 49 ^ (0x5e ^ 0x1f) << " ".length();
        constants[86] = ((0xe ^ 0x27) << " ".length() ^ (0xe6 ^ 0xb9)) << "   ".length();
        constants[87] = (0x7b ^ 0x50) << " ".length();
        constants[88] = 0x4d ^ 0x34;
        constants[89] = ((0xb3 ^ 0xbc) << (" ".length() << " ".length()) ^ (0x2a ^ 0x31)) << " ".length();
        constants[90] = 0x57 ^ 2;
        constants[91] = 0x56 ^ 0x63;
        constants[92] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x31 ^ 0x62);
        constants[93] = ((0xb1 ^ 0x94) << " ".length() ^ (0xcd ^ 0xbe)) << " ".length();
        constants[94] = (5 ^ 0xc) << "   ".length() ^ (0x40 ^ 0x6d);
        constants[95] = 0x41 ^ 2;
        constants[96] = (0x21 ^ 4) << " ".length() ^ (0x31 ^ 0xa);
        constants[97] = (0x85 ^ 0x8a) << (" ".length() << (" ".length() << " ".length())) ^ 131 + 156 - 198 + 88;
        constants[98] = (0x70 ^ 0x7f) << "   ".length();
        constants[99] = (0x1c ^ 0x61 ^ (0xa5 ^ 0x9e) << " ".length()) << "   ".length();
        constants[100] = (0x7c ^ 0x51) << " ".length() ^ (0x78 ^ 0x4b);
        constants[101] = 0xc ^ 0x55;
        constants[102] = 0x78 ^ 0x2d ^ " ".length() << " ".length();
        constants[103] = (55 + 38 - -23 + 23 ^ (0x6d ^ 0x36) << " ".length()) << " ".length();
        constants[104] = (0xbd ^ 0x88 ^ (0x62 ^ 0x67) << (" ".length() << " ".length())) << " ".length();
        constants[105] = (0x32 ^ 5 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        constants[106] = (0xae ^ 0xb3) << " ".length();
        constants[107] = 0x6d ^ 0x2a ^ (0x84 ^ 0x9b) << (" ".length() << " ".length());
        constants[108] = (0x7f ^ 0x24 ^ (0x1c ^ 9) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[109] = (0x24 ^ 0x3b) << " ".length();
        constants[110] = 0x91 ^ 0xae;
        constants[111] = " ".length() << ("   ".length() << " ".length());
        constants[112] = (0x32 ^ 0x23) << (" ".length() << " ".length());
        constants[113] = (0x9d ^ 0xb0) << " ".length() ^ (0x15 ^ 0xa);
        constants[114] = (0xe ^ 0x2d) << " ".length();
        constants[115] = ((0x22 ^ 0x31) << " ".length() ^ "   ".length()) << " ".length();
        constants[116] = (0x3f ^ 2 ^ (0xa6 ^ 0xb1) << " ".length()) << (" ".length() << " ".length());
        constants[117] = (0x69 ^ 0x40) << " ".length();
        constants[118] = (0x78 ^ 0x7f) << (" ".length() << (" ".length() << " ".length()));
        constants[119] = 34 + 103 - 37 + 139 ^ (4 ^ 0x29) << (" ".length() << " ".length());
        constants[120] = (0x79 ^ 0x20 ^ (0x4e ^ 0x69) << " ".length()) << (" ".length() << " ".length());
        constants[121] = 134 + 27 - -4 + 50 ^ (0x69 ^ 0x2c) << " ".length();
        constants[122] = ((0x12 ^ 0x15) << "   ".length() ^ (0x2e ^ 0x39)) << " ".length();
        constants[123] = 29 + 40 - -59 + 123 ^ (0x5a ^ 0x73) << (" ".length() << " ".length());
        constants[124] = "   ".length() << ((0x39 ^ 0x74) << " ".length() ^ 73 + 83 - 26 + 29);
    }

    /**
     * Plain comparison helpers used by update and run in place of the operators. They compare ints
     * directly, so overflow in the arguments is not detected.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotSame(Object obj, Object obj1) {
        return obj != obj1;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Sets every static back to null or false, including constants, so update, run or any reader
     * of messages throws NullPointerException until initTables runs again. Instance fields are
     * left as they are.
     */
    public static void clears() {
        thresholds = null;
        loaded = false;
        authenticated = false;
        messages = null;
        sendGreeting = false;
        constants = null;
    }
}
