/*
 * Moves a single entity each frame and, separately, pulls startup data from a remote server in a
 * retry loop. update works only on instance fields plus World. While state is 1 to 3 the entity
 * falls with velX pulled toward -2..2. When velY reaches 6, state moves out of that range and the
 * entity homes on the first player until it touches that player's box and removes itself from
 * World.entities. connectLoop uses only static state: each pass connects to port 6666, sends
 * Protocol.clientId and, when the reply matches, fills ItemTable, Messages.items and messages,
 * then refreshes the client views. initStatics must have run, as the static block ensures, before
 * either method reads constants or limits.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ServerConnector3
{
    /**
     * Position and per-update velocity, in the same units as Player.x and Player.y; update adds
     * velocity to position before it changes velocity.
     */
    private int posX;
    private int posY;
    private int velX;
    private int velY;
    /**
     * Counts homing updates and wraps from 4 back to 0, so between updates it stays in 0..3.
     */
    private int timer;
    /**
     * Last homing target: the first player's x, and y minus that player's height. It is set only
     * while homing, so a turn from falling aims at the last homed point, or at 0,0 on a new
     * object.
     */
    private int targetX;
    private int targetY;
    /**
     * Passed with the angle to MathUtil.cosMul and sinMul; set to 11 at the turn and raised by one
     * on every homing update.
     */
    private int heading;
    /**
     * 1, 2 or 3 selects the falling branch of update; any other value, including the default 0,
     * selects homing.
     */
    private int state;
    /**
     * {4, 1, 4} after initStatics; only the first entry is read, as the wrap point for timer.
     */
    private static int[] limits;
    /**
     * connectLoop repeats while this is false.
     */
    public static boolean stopped;
    /**
     * Cleared at the start of each connection, then set to whether the server's first reply line
     * matched.
     */
    public static boolean authorized;
    public static MessageList messages;
    /**
     * Set true once the client id has been sent; until then each pass calls
     * ClientUi.showExitDialog before sleeping.
     */
    public static boolean greeted;
    private static int[] constants;

    static {
        // Runs initStatics when the class loads, so constants and limits are in place before
        // update or connectLoop read them.
        Static.regClass(66);
        initStatics();
    }


    /**
     * Fills constants first, since every index and value below comes from it. limits gets length
     * constants[0], 3, and becomes {4, 1, 4}. messages is replaced by a new MessageList, which
     * drops the list held before.
     */
    public static void initStatics()
    {
        initConstants();

        final int[] array = new int[(constants[0])];
        array[(constants[1])] = constants[2];
        array[(constants[3])] = constants[4];
        array[(constants[5])] = constants[6];
        final int[] array2 = array;
        final int[] array3 = new int[constants[0]];
        array3[constants[1]] = constants[2];
        array3[constants[3]] = constants[4];
        array3[constants[5]] = constants[6];
        final int[] array4 = array3;
        final int[] array5 = new int[constants[0]];
        array5[constants[1]] = constants[7];
        array5[constants[3]] = constants[3];
        array5[constants[5]] = constants[7];
        limits = array5;
        messages = new MessageList();
    }

    public final void update() {
        // The homing test is state <= 0 or state >= 4, since constants[7] is 4.
        if (!isPositive(this.state) || !isLess(this.state, constants[7])) {
            // Home in on the first player and disappear on contact
            final Player player = (Player) World.players.elementAt(constants[1]);
            // targetY sits height above y; for example, y 200 and height 32 give 184.
            this.targetX = player.x;
            this.targetY = player.y - player.height;
            // Position moves with the previous update's velocity before the new velocity is
            // computed, so a moving target is followed one update late.
            this.posX += this.velX;
            this.posY += this.velY;
            ++this.heading;
            // Both components use the same angle from the offset to the target. heading is 11
            // right after a turn and 12 on the first homing update.
            this.velX = MathUtil.cosMul(MathUtil.atan2(this.targetX - this.posX, this.targetY - this.posY), this.heading);
            this.velY = MathUtil.sinMul(MathUtil.atan2(this.targetX - this.posX, this.targetY - this.posY), this.heading);
            ++this.timer;
            // timer counts 1, 2, 3, 4, and the 4 is reset to 0 by limits[0].
            if (isEqual(this.timer, limits[constants[1]])) {
                this.timer = constants[1];
            }
            // Contact is a box strictly inside targetX ± width and targetY ± height; with width 16
            // and targetX 100, posX 85..115 qualifies.
            if (isLess(this.posX, this.targetX + player.width) && isGreater(this.posX, this.targetX - player.width) && isLess(this.posY, this.targetY + player.height) && isGreater(this.posY, this.targetY - player.height)) {
                World.entities.removeElement(this);
            }
        }
        else {
            // Fall under gravity until the vertical speed reaches the turn-around value
            this.posX += this.velX;
            this.posY += this.velY;
            // velY grows by 2 each update and the turn test is an exact match on 6. It is met only
            // from an even starting velY no greater than 6; for example, -4 reaches 6 after five
            // updates.
            this.velY += constants[5];
            // velX moves one step per update toward -2..2; 5 becomes 4, then 3, then stays at 2.
            if (isLess(this.velX, constants[8])) {
                ++this.velX;
            }
            if (isGreater(this.velX, constants[5])) {
                --this.velX;
            }
            if (isEqual(this.velY, constants[9])) {
                // State 2 turns to 0, and states 1 and 3 turn to 4. Both results lie outside 1..3,
                // so the next update homes.
                if (isEqual(this.state, constants[5])) {
                    this.state = constants[1];
                }
                else {
                    this.state = constants[7];
                }
                // heading restarts at 11 and the first homing velocity is set here, aimed at
                // targetX and targetY as they were last homed.
                this.heading = constants[6];
                this.velX = MathUtil.cosMul(MathUtil.atan2(this.targetX - this.posX, this.targetY - this.posY), this.heading);
                this.velY = MathUtil.sinMul(MathUtil.atan2(this.targetX - this.posX, this.targetY - this.posY), this.heading);
            }
        }
    }

    /**
     * Blocks its thread for at least 3120 ms per pass and on every socket read. Each pass opens,
     * uses and closes one socket.
     */
    public static void connectLoop() {
        while (!isZero(stopped ? 1 : 0)) {
            try {
                if (isZero(greeted ? 1 : 0)) {
                    ClientUi.showExitDialog();
                }
                Thread.sleep(3120L);
                // The host name is computed each pass with StringDecoder from two byte arrays. A
                // failure here, or an interrupted sleep, falls to the outer catch, and the loop
                // tries again.
                final String hostKey = StringDecoder.decodeBytePairs(new byte[] { 0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50 });
                final String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(new byte[] { 0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61 }));
                // try-with-resources closes the socket however the pass ends; the port is
                // constants[74], 6666.
                try (Socket socket = Connections.open(host, constants[74])) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on because constants[3] is 1, so println sends the id at once.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[3] != 0);
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    authorized = (constants[1] != 0);
                    // authorized was just cleared, so the id is sent on every connection and
                    // greeted is true after the first.
                    if (isZero(authorized ? 1 : 0)) {
                        printWriter.println(Protocol.clientId);
                        greeted = (constants[3] != 0);
                    }
                    // At end of stream readLine returns null and trim throws; the catch at the end
                    // of this connection reports that as a failure.
                    final String reply = bufferedReader.readLine().trim();
                    // The trimmed first line must equal a value computed with StringDecoder;
                    // otherwise the next line is shown as the server's message.
                    authorized = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 }), StringDecoder.decodeBytePairs(new byte[] { 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61 })));
                    if (isNonZero(authorized ? 1 : 0)) {
                        // Reply: header, body line count, body lines, footer, item list, message list
                        final String line = bufferedReader.readLine();
                        // A count that is not a number throws NumberFormatException, which the
                        // catch at the end of this connection handles.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // Reads up to lineCount lines and stops early at end of stream. Each line
                        // is followed by a separator from StringDecoder, so the body also ends
                        // with one; a count of 0 or less gives an empty body.
                        for (int i = constants[1]; !isAtLeast(i, lineCount); ++i) {
                            final String bodyLine = bufferedReader.readLine();
                            if (bodyLine == null) {
                                break;
                            }
                            sb.append(bodyLine).append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 }), StringDecoder.decodeBytePairs(new byte[] { 0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61 })));
                        }
                        final String line2 = bufferedReader.readLine();
                        final String line3 = bufferedReader.readLine();
                        // line3 holds the item entries and line4 the messages, and both are split
                        // by the same separator string.
                        final String line4 = bufferedReader.readLine();
                        final String[] messageLines = Splitter.split(line4, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringDecoder.decodeBytePairs(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
                        // ClientUi.cache is cleared before parsing, even if parsing then fails.
                        ClientUi.cache = null;
                        try {
                            final String[] entries = Splitter.split(line3, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringDecoder.decodeBytePairs(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
                            // The five ItemTable arrays are replaced before any entry is read. A
                            // failure partway leaves them sized for the new list, with the later
                            // slots null or zero.
                            ItemTable.names = new String[entries.length];
                            ItemTable.descriptions = new String[entries.length];
                            ItemTable.sizes = new short[entries.length];
                            ItemTable.flags = new byte[entries.length];
                            ItemTable.indexes = new int[entries.length];
                            for (int j = constants[1]; !isAtLeast(j, entries.length); ++j) {
                                // Each entry needs at least four fields: name, description, a
                                // short size and a byte flag. Fewer fields or an out-of-range
                                // number throws and aborts the whole list.
                                final String[] fields = Splitter.split(entries[j].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 }), StringDecoder.decodeBytePairs(new byte[] { 0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61 })));
                                ItemTable.names[j] = fields[constants[1]];
                                ItemTable.descriptions[j] = fields[constants[3]];
                                ItemTable.sizes[j] = Short.parseShort(fields[constants[5]]);
                                ItemTable.flags[j] = Byte.parseByte(fields[constants[0]]);
                                // indexes starts as the identity order 0..n-1 before
                                // ItemTable.rebuild runs.
                                ItemTable.indexes[j] = j;
                            }
                            // The lines and the messages are kept only once every entry has been
                            // read, so a pass that fails adds nothing that the next pass adds again.
                            Messages.items.addElement(line);
                            Messages.items.addElement(sb.toString());
                            Messages.items.addElement(line2);
                            for (int k = constants[1]; !isAtLeast(k, messageLines.length); ++k) {
                                messages.addElement(messageLines[k].trim());
                            }
                            // Rebuild and the view refreshes run only after the three lines and
                            // all messages have been added.
                            ItemTable.rebuild();
                            Refresher.refresh();
                            ClientUi.reload();
                            ClientUi.view.refresh();
                            stopped = (constants[1] != 0);
                        }
                        catch (Exception parseError) {
                            // Any parse failure is shown as a fixed message computed with
                            // StringDecoder; the loop then tries again.
                            ClientUi.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100 }), StringDecoder.decodeBytePairs(new byte[] { 0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61 })));
                        }
                    }
                    else {
                        ClientUi.showMessage(bufferedReader.readLine());
                    }
                }
                catch (Exception ex) {
                    // Connection, read and count failures print the trace and show a different
                    // fixed message.
                    ex.printStackTrace();
                    ClientUi.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100 }), StringDecoder.decodeBytePairs(new byte[] { 0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61 })));
                }
            }
            // Any other failure just waits for the next attempt
            catch (Exception ex2) {}
        }
    }

    /**
     * Holds 125 values read by index. constants[1] is 0 and serves as the start index and the
     * false value, constants[3] is 1, and constants[74] is the port 6666.
     */
    private static void initConstants() {
        constants = new int[125];
        constants[0] = 3;
        constants[1] = 0;
        constants[2] = 10;
        constants[3] = 1;
        constants[4] = 5;
        constants[5] = 2;
        constants[6] = 11;
        constants[7] = 4;
        constants[8] = -2;
        constants[9] = 6;
        constants[10] = 16;
        constants[11] = 55;
        constants[12] = 50;
        constants[13] = 7;
        constants[14] = 102;
        constants[15] = 8;
        constants[16] = 9;
        constants[17] = 100;
        constants[18] = 51;
        constants[19] = 12;
        constants[20] = 13;
        constants[21] = 54;
        constants[22] = 14;
        constants[23] = 15;
        constants[24] = 48;
        constants[25] = 83;
        constants[26] = 73;
        constants[27] = 75;
        constants[28] = 119;
        constants[29] = 80;
        constants[30] = 110;
        constants[31] = 106;
        constants[32] = 17;
        constants[33] = 84;
        constants[34] = 18;
        constants[35] = 19;
        constants[36] = 71;
        constants[37] = 20;
        constants[38] = 21;
        constants[39] = 22;
        constants[40] = 23;
        constants[41] = 24;
        constants[42] = 25;
        constants[43] = 108;
        constants[44] = 26;
        constants[45] = 27;
        constants[46] = 116;
        constants[47] = 28;
        constants[48] = 29;
        constants[49] = 109;
        constants[50] = 30;
        constants[51] = 31;
        constants[52] = 52;
        constants[53] = 32;
        constants[54] = 33;
        constants[55] = 34;
        constants[56] = 35;
        constants[57] = 111;
        constants[58] = 36;
        constants[59] = 37;
        constants[60] = 107;
        constants[61] = 38;
        constants[62] = 39;
        constants[63] = 103;
        constants[64] = 40;
        constants[65] = 41;
        constants[66] = 56;
        constants[67] = 42;
        constants[68] = 43;
        constants[69] = 44;
        constants[70] = 45;
        constants[71] = 61;
        constants[72] = 46;
        constants[73] = 47;
        constants[74] = 6666;
        constants[75] = 98;
        constants[76] = 72;
        constants[77] = 115;
        constants[78] = 77;
        constants[79] = 117;
        constants[80] = 90;
        constants[81] = 81;
        constants[82] = 79;
        constants[83] = 49;
        constants[84] = 97;
        constants[85] = 57;
        constants[86] = 104;
        constants[87] = 86;
        constants[88] = 121;
        constants[89] = 78;
        constants[90] = 85;
        constants[91] = 53;
        constants[92] = 99;
        constants[93] = 114;
        constants[94] = 101;
        constants[95] = 67;
        constants[96] = 113;
        constants[97] = 65;
        constants[98] = 120;
        constants[99] = 88;
        constants[100] = 105;
        constants[101] = 89;
        constants[102] = 87;
        constants[103] = 122;
        constants[104] = 66;
        constants[105] = 118;
        constants[106] = 58;
        constants[107] = 59;
        constants[108] = 60;
        constants[109] = 62;
        constants[110] = 63;
        constants[111] = 64;
        constants[112] = 68;
        constants[113] = 69;
        constants[114] = 70;
        constants[115] = 74;
        constants[116] = 76;
        constants[117] = 82;
        constants[118] = 112;
        constants[119] = 91;
        constants[120] = 92;
        constants[121] = 93;
        constants[122] = 94;
        constants[123] = 95;
        constants[124] = 96;
    }

    /**
     * The helpers below are plain int comparisons; the boolean flags go through isZero and
     * isNonZero as 1 or 0.
     */
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * Sets every static field back to its default. Afterward constants, limits and messages are
     * null, so initStatics must run again before update or connectLoop.
     */
    public static void clears() {
        limits = null;
        stopped = false;
        authorized = false;
        messages = null;
        greeted = false;
        constants = null;
    }
}
