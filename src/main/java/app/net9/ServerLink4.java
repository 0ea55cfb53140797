/*
 * Draws a sprite with a shrinking, optionally blinking overlay while a window of durationMs after
 * startTime is open, and runs a static loop that keeps connecting to a server until it returns an
 * item table that parses. Both draw and isActive compute the elapsed time the same way, so they
 * agree on whether the window is open. The loop runs while the static stopped flag is true. Each
 * pass sleeps, connects, sends MainMenuScreen.requestPayload, checks the first reply line, then
 * reads a title, a counted body, a footer, an item line and a message line. Parsed items fill
 * parallel arrays in UpdaterMidlet, text goes to ConnectScreen.infoList and messageList, and
 * stopped is cleared; every number used comes from the private constants table.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances carry the per-object draw state, and the static members carry the connection loop's
 * shared flags. Creating an instance reads the constants table in its initializer, so the static
 * initializer must have filled that table first.
 */
public final class ServerLink4 {

    /**
     * Its total field is passed to SpriteCache.drawSprite as the sprite to draw on each call to
     * draw.
     */
    public ServerLink6 drawTimer;
    public short flags;
    /**
     * durationMs is the length in milliseconds of the window that starts at startTime. draw and
     * isActive both treat the window as open while the elapsed time is below it.
     */
    public int tickCount, lastTick, durationMs;
    /**
     * Compared against System.currentTimeMillis, so it must be set on the same millisecond clock.
     */
    public long startTime;
    /**
     * baseWidth and baseHeight are the fallbacks that getWidth and getHeight return when their
     * CommandHandler flags are off.
     */
    public int baseWidth, baseHeight, spare, idList;
    public NetworkClient2[] entries;
    /**
     * When true during the window, the overlay color alternates on GameCanvas.animTick. It starts
     * false and draw resets it to false once the window has ended.
     */
    public boolean visible;

    /**
     * stopped keeps runConnectionLoop going while true and becomes false only after a fully parsed
     * reply or a call to clears(). authenticated holds whether the last reply's first line matched
     * the expected string.
     */
    public static boolean stopped, authenticated;
    /**
     * Receives one trimmed entry per message in each successful reply. It is created in cinitclone
     * and set to null by clears().
     */
    public static ServerList messageList;
    /**
     * False until the first request payload is sent, so showExitDialog is called at the start of
     * each pass until then and skipped afterwards, unless clears() resets it.
     */
    public static boolean needsRefresh;

    { visible = constants[0] != 0; }

    /**
     * Draws the sprite at (x, y), then, only while the window is open, covers an 18-pixel square
     * centred on the point with a bar whose top moves down as time passes. Once the window has
     * ended it draws no bar and clears visible.
     */
    public final void draw(int x, int y, ScaledGraphics graphics) {
        // The sprite is always drawn, whether or not the window is open, with constants[0] (0) and
        // Colors.spriteColor as the last arguments.
        SpriteCache.drawSprite(graphics, this.drawTimer.total, x, y, constants[0], Colors.spriteColor);
        long elapsed = System.currentTimeMillis() - startTime;
        // The division on the progress line happens only inside this branch, where elapsed is
        // below durationMs.
        if (elapsed < durationMs) {
            // Default overlay color 0x333333 from constants[1].
            graphics.setColor(constants[1]);
            // With constants[2] = 6 and constants[3] = 2, animTick values whose remainder is 3, 4
            // or 5 switch to 0x444444. The bar blinks three ticks on and three off, but only while
            // visible is true.
            if (visible && GameCanvas.animTick % constants[2] > constants[3])
                graphics.setColor(constants[4]);
            // The hard-coded 18 matches the square size in constants[6], so the bar shrinks from
            // full height to zero across the window. With elapsed 500 and durationMs 1000 the
            // offset is 500 * 18 / 1000 = 9. The fill then starts at (x - 9, y) and is 18 wide and
            // 9 high. The multiply is done in long, so large elapsed values cannot overflow int
            // before the division.
            int progressHeight = (int) (elapsed * 18L / durationMs);
            graphics.fillRect(x - constants[5], y - constants[5] + progressHeight, constants[6],
                    constants[6] - progressHeight);
            return;
        }
        // Reached only after the window has ended, so blinking stays off until other code sets
        // visible again.
        visible = constants[0] != 0;
    }

    /**
     * Returns true while the window started at startTime is still open and false once durationMs
     * milliseconds have passed, using the same test as draw.
     */
    public final boolean isActive() {
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed < durationMs)
            return constants[7] != 0;
        return constants[0] != 0;
    }

    /**
     * Returns CommandHandler.fpsCap instead of the instance width whenever CommandHandler.active2
     * is set, so the shared value overrides every instance.
     */
    public final int getWidth() {
        return (CommandHandler.active2 ? CommandHandler.fpsCap : baseWidth);
    }

    /**
     * Same override pattern as getWidth: CommandHandler.clickCount2 replaces baseHeight while
     * CommandHandler.dirty2 is set.
     */
    public final int getHeight() {
        return (CommandHandler.dirty2 ? CommandHandler.clickCount2 : baseHeight);
    }

    // Keeps contacting the server until the item list has been loaded successfully.
    public static void runConnectionLoop() {
        // If stopped is already false when this is called, no connection is attempted. The loop
        // ends only when a reply parses fully or clears() runs on another thread.
        while (stopped) {
            try {
                if (!needsRefresh)
                    GameCanvas.showExitDialog();
                // Every attempt, including the first, waits 3120 ms, so retries are at least that
                // far apart. An InterruptedException here skips the rest of the pass and goes to
                // the outermost catch, which swallows it before stopped is checked again.
                Thread.sleep(3120L);
                // The host is rebuilt on every pass by passing two byte tables to
                // StringCipher.blowfishDecrypt. Failures here also land in the outermost catch and
                // are swallowed without any dialog.
                String host = StringCipher.blowfishDecrypt(
                        StringCipher.decodePairs(
                                new byte[]{(byte) constants[0], (byte) constants[9],
                                        (byte) constants[0], (byte) constants[11],
                                        (byte) constants[0], (byte) constants[9],
                                        (byte) constants[0], (byte) constants[15],
                                        (byte) constants[0], (byte) constants[17],
                                        (byte) constants[0], (byte) constants[20],
                                        (byte) constants[0], (byte) constants[23],
                                        (byte) constants[0], (byte) constants[11]}),
                        StringCipher.decodePairs(
                                new byte[]{(byte) constants[0], (byte) constants[27],
                                        (byte) constants[0], (byte) constants[28],
                                        (byte) constants[0], (byte) constants[29],
                                        (byte) constants[0], (byte) constants[30],
                                        (byte) constants[0], (byte) constants[31],
                                        (byte) constants[0], (byte) constants[27],
                                        (byte) constants[0], (byte) constants[32],
                                        (byte) constants[0], (byte) constants[33],
                                        (byte) constants[0], (byte) constants[35],
                                        (byte) constants[0], (byte) constants[37],
                                        (byte) constants[0], (byte) constants[30],
                                        (byte) constants[0], (byte) constants[9],
                                        (byte) constants[0], (byte) constants[44],
                                        (byte) constants[0], (byte) constants[47],
                                        (byte) constants[0], (byte) constants[50],
                                        (byte) constants[0], (byte) constants[53],
                                        (byte) constants[0], (byte) constants[30],
                                        (byte) constants[0], (byte) constants[58],
                                        (byte) constants[0], (byte) constants[61],
                                        (byte) constants[0], (byte) constants[64],
                                        (byte) constants[0], (byte) constants[67],
                                        (byte) constants[0], (byte) constants[30],
                                        (byte) constants[0], (byte) constants[72],
                                        (byte) constants[0], (byte) constants[72]}));
                // Connects with the host and constants[75] (6666). Try-with-resources closes the
                // socket at the end of each pass, and on any exception, so a new connection is
                // opened every time.
                try (Socket socket = SocketFactory.connect(host, constants[75])) {
                    // constants[7] is 1, so auto-flush is on and println pushes the request out at
                    // once. Without the flush the request could stay buffered while readLine below
                    // waits for a reply.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(),
                            StandardCharsets.UTF_8), (constants[7] != 0));
                    BufferedReader reader = new BufferedReader
                            (new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // The request payload is sent only while not authenticated.
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = (constants[0] != 0);
                    // authenticated was set to false on the line above, so this branch runs on
                    // every pass and needsRefresh becomes true after the first send.
                    if (!authenticated) {
                        writer.println(MainMenuScreen.requestPayload);
                        needsRefresh = (constants[7] != 0);
                    }
                    // If the server closes the connection first, readLine returns null and trim
                    // throws. The outer catch for this connection then reports it and the loop
                    // retries.
                    String response = reader.readLine().trim();
                    // The trimmed first line must equal the decoded string exactly, since equals
                    // is case-sensitive. Any other line routes to the else branch, which shows the
                    // next line as an error.
                    authenticated = response.equals(StringCipher.blowfishDecrypt(
                            StringCipher.decodePairs(
                                    new byte[]{(byte) constants[0], (byte) constants[23],
                                            (byte) constants[0], (byte) constants[76],
                                            (byte) constants[0], (byte) constants[67],
                                            (byte) constants[0], (byte) constants[23],
                                            (byte) constants[0], (byte) constants[76],
                                            (byte) constants[0], (byte) constants[11],
                                            (byte) constants[0], (byte) constants[9],
                                            (byte) constants[0], (byte) constants[20]}),
                            StringCipher.decodePairs(
                                    new byte[]{(byte) constants[0], (byte) constants[44],
                                            (byte) constants[0], (byte) constants[77],
                                            (byte) constants[0], (byte) constants[78],
                                            (byte) constants[0], (byte) constants[79],
                                            (byte) constants[0], (byte) constants[78],
                                            (byte) constants[0], (byte) constants[80],
                                            (byte) constants[0], (byte) constants[81],
                                            (byte) constants[0], (byte) constants[82],
                                            (byte) constants[0], (byte) constants[83],
                                            (byte) constants[0], (byte) constants[30],
                                            (byte) constants[0], (byte) constants[64],
                                            (byte) constants[0], (byte) constants[72]})));
                    // Everything in this block consumes reply lines in a fixed order: title,
                    // count, count body lines, footer, item line, message line. A server that
                    // sends them in another order is parsed wrongly.
                    if (authenticated) {
                        String title = reader.readLine();
                        // A line that is not a decimal integer throws NumberFormatException, which
                        // lands in the outer catch for this connection. A count of zero or less
                        // reads no body lines and leaves the body empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // Collects the body lines into the single second entry added to infoList.
                        StringBuffer sb = new StringBuffer();
                        for (int i = constants[0]; i < lineCount; ++i) {
                            // Each body line gets the same decoded suffix appended. With a count
                            // of 3, three lines are read and three suffixes are added, one after
                            // each line.
                            sb.append(reader.readLine()).append(StringCipher.blowfishDecrypt(
                                    StringCipher.decodePairs(
                                            new byte[]{(byte) constants[0], (byte) constants[26],
                                                    (byte) constants[0], (byte) constants[84],
                                                    (byte) constants[0], (byte) constants[76],
                                                    (byte) constants[0], (byte) constants[85],
                                                    (byte) constants[0], (byte) constants[53],
                                                    (byte) constants[0], (byte) constants[9],
                                                    (byte) constants[0], (byte) constants[84],
                                                    (byte) constants[0], (byte) constants[86]}),
                                    StringCipher.decodePairs(
                                            new byte[]{(byte) constants[0], (byte) constants[87],
                                                    (byte) constants[0], (byte) constants[88],
                                                    (byte) constants[0], (byte) constants[17],
                                                    (byte) constants[0], (byte) constants[89],
                                                    (byte) constants[0], (byte) constants[9],
                                                    (byte) constants[0], (byte) constants[58],
                                                    (byte) constants[0], (byte) constants[50],
                                                    (byte) constants[0], (byte) constants[31],
                                                    (byte) constants[0], (byte) constants[90],
                                                    (byte) constants[0], (byte) constants[11],
                                                    (byte) constants[0], (byte) constants[91],
                                                    (byte) constants[0], (byte) constants[72]})));
                        }
                        // The footer is taken from the line right after the last body line, so the
                        // count must match the number of body lines sent.
                        String footer = reader.readLine();
                        // Held unparsed until after the message line is read and split.
                        String itemData = reader.readLine();
                        // The message line is read after the item line, so the server must send
                        // items first, then messages. Entries are appended to messageList, once
                        // the items have parsed, without clearing it.
                        String[] messages = CommandHandler.split(reader.readLine(), StringCipher.blowfishDecrypt(
                                StringCipher.decodePairs(
                                        new byte[]{(byte) constants[0], (byte) constants[17],
                                                (byte) constants[0], (byte) constants[26],
                                                (byte) constants[0], (byte) constants[20],
                                                (byte) constants[0], (byte) constants[92],
                                                (byte) constants[0], (byte) constants[26],
                                                (byte) constants[0], (byte) constants[11],
                                                (byte) constants[0], (byte) constants[93],
                                                (byte) constants[0], (byte) constants[53]}),
                                StringCipher.decodePairs(
                                        new byte[]{(byte) constants[0], (byte) constants[20],
                                                (byte) constants[0], (byte) constants[44],
                                                (byte) constants[0], (byte) constants[94],
                                                (byte) constants[0], (byte) constants[31],
                                                (byte) constants[0], (byte) constants[35],
                                                (byte) constants[0], (byte) constants[20],
                                                (byte) constants[0], (byte) constants[27],
                                                (byte) constants[0], (byte) constants[33],
                                                (byte) constants[0], (byte) constants[92],
                                                (byte) constants[0], (byte) constants[87],
                                                (byte) constants[0], (byte) constants[64],
                                                (byte) constants[0], (byte) constants[72]})));
                        // Cleared before the item table is parsed, so it stays null even if the
                        // parse below fails.
                        GameCanvas.overlay = null;
                        try {
                            // Split with the same two byte tables as the message line, so items
                            // and messages use one separator.
                            String[] items = CommandHandler.split(itemData,
                                    StringCipher.blowfishDecrypt(
                                            StringCipher.decodePairs(
                                                    new byte[]{(byte) constants[0], (byte) constants[17],
                                                            (byte) constants[0], (byte) constants[26],
                                                            (byte) constants[0], (byte) constants[20],
                                                            (byte) constants[0], (byte) constants[92],
                                                            (byte) constants[0], (byte) constants[26],
                                                            (byte) constants[0], (byte) constants[11],
                                                            (byte) constants[0], (byte) constants[93],
                                                            (byte) constants[0], (byte) constants[53]}),
                                            StringCipher.decodePairs(
                                                    new byte[]{(byte) constants[0], (byte) constants[20],
                                                            (byte) constants[0], (byte) constants[44],
                                                            (byte) constants[0], (byte) constants[94],
                                                            (byte) constants[0], (byte) constants[31],
                                                            (byte) constants[0], (byte) constants[35],
                                                            (byte) constants[0], (byte) constants[20],
                                                            (byte) constants[0], (byte) constants[27],
                                                            (byte) constants[0], (byte) constants[33],
                                                            (byte) constants[0], (byte) constants[92],
                                                            (byte) constants[0], (byte) constants[87],
                                                            (byte) constants[0], (byte) constants[64],
                                                            (byte) constants[0], (byte) constants[72]})));
                            // The five arrays are replaced together at the same length before any
                            // item is parsed. If item 5 fails, entries 0 to 4 stay filled and the
                            // rest keep their default null or zero until a later pass replaces
                            // them.
                            UpdaterMidlet.names = new String[items.length];
                            UpdaterMidlet.values = new String[items.length];
                            UpdaterMidlet.sizes = new short[items.length];
                            UpdaterMidlet.flags = new byte[items.length];
                            UpdaterMidlet.indices = new int[items.length];
                            // Starts at constants[0] (0), so every item from the first is parsed.
                            for (int i = constants[0]; i < items.length; ++i) {
                                // Trimmed before splitting, so spaces around the item separator do
                                // not end up in the first or last field.
                                String item = items[i].trim();
                                // Decoded again for every item and gives the same string each
                                // time.
                                String separator = StringCipher.blowfishDecrypt(
                                        StringCipher.decodePairs(
                                                new byte[]{(byte) constants[0], (byte) constants[95],
                                                        (byte) constants[0], (byte) constants[9],
                                                        (byte) constants[0], (byte) constants[85],
                                                        (byte) constants[0], (byte) constants[93],
                                                        (byte) constants[0], (byte) constants[26],
                                                        (byte) constants[0], (byte) constants[9],
                                                        (byte) constants[0], (byte) constants[67],
                                                        (byte) constants[0], (byte) constants[23]}),
                                        StringCipher.decodePairs(
                                                new byte[]{(byte) constants[0], (byte) constants[53],
                                                        (byte) constants[0], (byte) constants[96],
                                                        (byte) constants[0], (byte) constants[77],
                                                        (byte) constants[0], (byte) constants[23],
                                                        (byte) constants[0], (byte) constants[26],
                                                        (byte) constants[0], (byte) constants[20],
                                                        (byte) constants[0], (byte) constants[97],
                                                        (byte) constants[0], (byte) constants[98],
                                                        (byte) constants[0], (byte) constants[99],
                                                        (byte) constants[0], (byte) constants[83],
                                                        (byte) constants[0], (byte) constants[26],
                                                        (byte) constants[0], (byte) constants[72]}));
                                // Each item needs at least four fields, read through constants[0],
                                // [7], [3] and [10] as indices 0 to 3. Fewer fields throw
                                // ArrayIndexOutOfBoundsException, which goes to the catch below.
                                String[] parts = CommandHandler.split(item, separator);
                                UpdaterMidlet.names[i] = parts[constants[0]];
                                UpdaterMidlet.values[i] = parts[constants[7]];
                                // Short.parseShort accepts only -32768 to 32767, and
                                // Byte.parseByte on the next line only -128 to 127. Anything
                                // outside those ranges, or non-numeric, throws
                                // NumberFormatException and fails the whole table.
                                UpdaterMidlet.sizes[i] = Short.parseShort(parts[constants[3]]);
                                UpdaterMidlet.flags[i] = Byte.parseByte(parts[constants[10]]);
                                // Starts as the identity mapping, so indices[i] == i right after
                                // loading.
                                UpdaterMidlet.indices[i] = i;

                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Three entries are added on every successful login, in the order title,
                            // body, footer. Nothing here clears infoList first.
                            ConnectScreen.infoList.addElement(title);
                            // The body is added as one entry, even when it was built from several
                            // lines.
                            ConnectScreen.infoList.addElement(sb.toString());
                            ConnectScreen.infoList.addElement(footer);

                            // Runs only after every item has parsed, so a failed table adds no
                            // messages.
                            for (int i = constants[0]; i < messages.length; ++i) {
                                messageList.addElement(messages[i].trim());
                            }

                            // Called after the arrays are filled and both lists have grown, so it
                            // sees the new table.
                            UpdaterMidlet.saveList();
                            RecordStorage.printDecodedStrings();

                            // initScreens runs before battleScreen.refresh, and both run only on a
                            // fully parsed reply.
                            GameCanvas.initScreens();
                            GameCanvas.battleScreen.refresh();
                            // Only this path ends the loop. constants[0] is 0, so stopped becomes
                            // false and the while condition fails on its next check.
                            ServerLink4.stopped = (constants[0] != 0);
                        } catch (Exception e) {
                            // An item parse failure shows this message and leaves stopped true.
                            // The next pass reconnects and sends the request again.
                            GameCanvas.showErrorDialog(
                                    StringCipher.blowfishDecrypt(
                                            StringCipher.decodePairs(
                                                    new byte[]{(byte) constants[0], (byte) constants[92],
                                                            (byte) constants[0], (byte) constants[86],
                                                            (byte) constants[0], (byte) constants[67],
                                                            (byte) constants[0], (byte) constants[86],
                                                            (byte) constants[0], (byte) constants[92],
                                                            (byte) constants[0], (byte) constants[67],
                                                            (byte) constants[0], (byte) constants[93],
                                                            (byte) constants[0], (byte) constants[17]}),
                                            StringCipher.decodePairs(
                                                    new byte[]{(byte) constants[0], (byte) constants[101],
                                                            (byte) constants[0], (byte) constants[37],
                                                            (byte) constants[0], (byte) constants[93],
                                                            (byte) constants[0], (byte) constants[84],
                                                            (byte) constants[0], (byte) constants[102],
                                                            (byte) constants[0], (byte) constants[69],
                                                            (byte) constants[0], (byte) constants[47],
                                                            (byte) constants[0], (byte) constants[103],
                                                            (byte) constants[0], (byte) constants[50],
                                                            (byte) constants[0], (byte) constants[104],
                                                            (byte) constants[0], (byte) constants[93],
                                                            (byte) constants[0], (byte) constants[79],
                                                            (byte) constants[0], (byte) constants[105],
                                                            (byte) constants[0], (byte) constants[11],
                                                            (byte) constants[0], (byte) constants[11],
                                                            (byte) constants[0], (byte) constants[53],
                                                            (byte) constants[0], (byte) constants[11],
                                                            (byte) constants[0], (byte) constants[64],
                                                            (byte) constants[0], (byte) constants[69],
                                                            (byte) constants[0], (byte) constants[78],
                                                            (byte) constants[0], (byte) constants[106],
                                                            (byte) constants[0], (byte) constants[87],
                                                            (byte) constants[0], (byte) constants[35],
                                                            (byte) constants[0], (byte) constants[102],
                                                            (byte) constants[0], (byte) constants[33],
                                                            (byte) constants[0], (byte) constants[80],
                                                            (byte) constants[0], (byte) constants[26],
                                                            (byte) constants[0], (byte) constants[95],
                                                            (byte) constants[0], (byte) constants[44],
                                                            (byte) constants[0], (byte) constants[97],
                                                            (byte) constants[0], (byte) constants[50],
                                                            (byte) constants[0], (byte) constants[35],
                                                            (byte) constants[0], (byte) constants[103],
                                                            (byte) constants[0], (byte) constants[104],
                                                            (byte) constants[0], (byte) constants[11],
                                                            (byte) constants[0], (byte) constants[82],
                                                            (byte) constants[0], (byte) constants[47],
                                                            (byte) constants[0], (byte) constants[84],
                                                            (byte) constants[0], (byte) constants[47],
                                                            (byte) constants[0], (byte) constants[102],
                                                            (byte) constants[0], (byte) constants[106],
                                                            (byte) constants[0], (byte) constants[29],
                                                            (byte) constants[0], (byte) constants[79],
                                                            (byte) constants[0], (byte) constants[72]})));
                        }

                    } else {
                        // Shows whatever line the server sends after a first line that does not
                        // match. stopped is unchanged, so the loop tries again after the next
                        // sleep.
                        GameCanvas.showErrorDialog(reader.readLine());
                    }
                } catch (Exception e) {
                    // Reached for connect failures, stream errors, a missing line, or a bad count.
                    // The stack trace is printed before the dialog, and the loop continues.
                    e.printStackTrace();
                    GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(
                            StringCipher.decodePairs(
                                    new byte[]{(byte) constants[0], (byte) constants[26],
                                            (byte) constants[0], (byte) constants[17],
                                            (byte) constants[0], (byte) constants[93],
                                            (byte) constants[0], (byte) constants[15],
                                            (byte) constants[0], (byte) constants[84],
                                            (byte) constants[0], (byte) constants[23],
                                            (byte) constants[0], (byte) constants[9],
                                            (byte) constants[0], (byte) constants[17]
                                    }),
                            StringCipher.decodePairs(
                                    new byte[]{(byte) constants[0], (byte) constants[27],
                                            (byte) constants[0], (byte) constants[104],
                                            (byte) constants[0], (byte) constants[98],
                                            (byte) constants[0], (byte) constants[119],
                                            (byte) constants[0], (byte) constants[37],
                                            (byte) constants[0], (byte) constants[98],
                                            (byte) constants[0], (byte) constants[94],
                                            (byte) constants[0], (byte) constants[95],
                                            (byte) constants[0], (byte) constants[83],
                                            (byte) constants[0], (byte) constants[101],
                                            (byte) constants[0], (byte) constants[92],
                                            (byte) constants[0], (byte) constants[30],
                                            (byte) constants[0], (byte) constants[17],
                                            (byte) constants[0], (byte) constants[93],
                                            (byte) constants[0], (byte) constants[118],
                                            (byte) constants[0], (byte) constants[30],
                                            (byte) constants[0], (byte) constants[84],
                                            (byte) constants[0], (byte) constants[15],
                                            (byte) constants[0], (byte) constants[103],
                                            (byte) constants[0], (byte) constants[91],
                                            (byte) constants[0], (byte) constants[115],
                                            (byte) constants[0], (byte) constants[105],
                                            (byte) constants[0], (byte) constants[90],
                                            (byte) constants[0], (byte) constants[69],
                                            (byte) constants[0], (byte) constants[89],
                                            (byte) constants[0], (byte) constants[90],
                                            (byte) constants[0], (byte) constants[78],
                                            (byte) constants[0], (byte) constants[115],
                                            (byte) constants[0], (byte) constants[86],
                                            (byte) constants[0], (byte) constants[47],
                                            (byte) constants[0], (byte) constants[115],
                                            (byte) constants[0], (byte) constants[83],
                                            (byte) constants[0], (byte) constants[53],
                                            (byte) constants[0], (byte) constants[31],
                                            (byte) constants[0], (byte) constants[74],
                                            (byte) constants[0], (byte) constants[33],
                                            (byte) constants[0], (byte) constants[103],
                                            (byte) constants[0], (byte) constants[53],
                                            (byte) constants[0], (byte) constants[20],
                                            (byte) constants[0], (byte) constants[80],
                                            (byte) constants[0], (byte) constants[31],
                                            (byte) constants[0], (byte) constants[101],
                                            (byte) constants[0], (byte) constants[11],
                                            (byte) constants[0], (byte) constants[35],
                                            (byte) constants[0], (byte) constants[116],
                                            (byte) constants[0], (byte) constants[50],
                                            (byte) constants[0], (byte) constants[64],
                                            (byte) constants[0], (byte) constants[82],
                                            (byte) constants[0], (byte) constants[76],
                                            (byte) constants[0], (byte) constants[118],
                                            (byte) constants[0], (byte) constants[95],
                                            (byte) constants[0], (byte) constants[90],
                                            (byte) constants[0], (byte) constants[17],
                                            (byte) constants[0], (byte) constants[64],
                                            (byte) constants[0], (byte) constants[72],
                                            (byte) constants[0], (byte) constants[72]
                                    })));
                }

            } catch (Exception ignored) {
            }
        }
    }

    static {
        // Runs before cinitclone, so it is called before the constants table exists.
        Static.regClass(165);
        // Must run before any instance is created or runConnectionLoop is called, since both read
        // the table it fills.
        cinitclone();
    }

    /**
     * Fills the constants table first and then creates a fresh messageList. After clears(),
     * calling it again restores both.
     */
    public static void cinitclone() {
        initConstants();
        // A new empty list, so entries from before clears() are not carried over.
        messageList = new ServerList();
    }

    // Lookup table for numeric constants and encoded string bytes.
    private static void initConstants() {
        // Sized 126 to match the highest index written below, 125.
        constants = new int[126];
        // Index 0 is read as false, as the start of every loop, as field index 0 and as the first
        // byte of many table pairs.
        constants[0] = 0;
        constants[1] = 0x333333;
        constants[2] = 6;
        // Used both as the blink threshold in draw and as the index of the short field in each
        // item.
        constants[3] = 2;
        constants[4] = 0x444444;
        constants[5] = 9;
        // The overlay square size. draw also hard-codes the same 18 in its progress calculation.
        constants[6] = 18;
        // Read as true in isActive and for auto-flush, as field index 1 in each item, and as the
        // value stored in needsRefresh.
        constants[7] = 1;
        constants[8] = 16;
        constants[9] = 55;
        // Index of the byte field in each item.
        constants[10] = 3;
        constants[11] = 50;
        constants[12] = 4;
        constants[13] = 5;
        constants[14] = 7;
        constants[15] = 102;
        constants[16] = 8;
        constants[17] = 100;
        constants[18] = 10;
        constants[19] = 11;
        constants[20] = 51;
        constants[21] = 12;
        constants[22] = 13;
        constants[23] = 54;
        constants[24] = 14;
        constants[25] = 15;
        constants[26] = 48;
        constants[27] = 83;
        constants[28] = 73;
        constants[29] = 75;
        constants[30] = 119;
        constants[31] = 80;
        constants[32] = 110;
        constants[33] = 106;
        constants[34] = 17;
        constants[35] = 84;
        constants[36] = 19;
        constants[37] = 71;
        constants[38] = 20;
        constants[39] = 21;
        constants[40] = 22;
        constants[41] = 23;
        constants[42] = 24;
        constants[43] = 25;
        constants[44] = 108;
        constants[45] = 26;
        constants[46] = 27;
        constants[47] = 116;
        constants[48] = 28;
        constants[49] = 29;
        constants[50] = 109;
        constants[51] = 30;
        constants[52] = 31;
        constants[53] = 52;
        constants[54] = 32;
        constants[55] = 33;
        constants[56] = 34;
        constants[57] = 35;
        constants[58] = 111;
        constants[59] = 36;
        constants[60] = 37;
        constants[61] = 107;
        constants[62] = 38;
        constants[63] = 39;
        constants[64] = 103;
        constants[65] = 40;
        constants[66] = 41;
        constants[67] = 56;
        constants[68] = 42;
        constants[69] = 43;
        constants[70] = 44;
        constants[71] = 45;
        constants[72] = 61;
        constants[73] = 46;
        constants[74] = 47;
        // Passed to SocketFactory.connect alongside the decoded host.
        constants[75] = 6666;
        constants[76] = 98;
        constants[77] = 72;
        constants[78] = 115;
        constants[79] = 77;
        constants[80] = 117;
        constants[81] = 90;
        constants[82] = 81;
        constants[83] = 79;
        constants[84] = 49;
        constants[85] = 97;
        constants[86] = 57;
        constants[87] = 104;
        constants[88] = 86;
        constants[89] = 121;
        constants[90] = 78;
        constants[91] = 85;
        constants[92] = 53;
        constants[93] = 99;
        constants[94] = 114;
        constants[95] = 101;
        constants[96] = 67;
        constants[97] = 113;
        constants[98] = 65;
        constants[99] = 120;
        constants[100] = 88;
        constants[101] = 105;
        constants[102] = 89;
        constants[103] = 87;
        constants[104] = 122;
        constants[105] = 66;
        constants[106] = 118;
        constants[107] = 58;
        constants[108] = 59;
        constants[109] = 60;
        constants[110] = 62;
        constants[111] = 63;
        constants[112] = 64;
        constants[113] = 68;
        constants[114] = 69;
        constants[115] = 70;
        constants[116] = 74;
        constants[117] = 76;
        constants[118] = 82;
        constants[119] = 112;
        constants[120] = 91;
        constants[121] = 92;
        constants[122] = 93;
        constants[123] = 94;
        constants[124] = 95;
        constants[125] = 96;
    }

    /**
     * Resets every static flag to false and drops both messageList and the constants table.
     * Creating an instance or calling runConnectionLoop afterwards needs cinitclone first, since
     * both read the table.
     */
    public static void clears() {
        stopped = false;
        authenticated = false;
        messageList = null;
        needsRefresh = false;
        // Dropped last. Any instance drawn after this reads a null table.
        constants = null;
    }

    /**
     * Filled only by initConstants and shared by all instances and the connection loop.
     */
    private static int[] constants;

}
