/*
 * Moves one object each tick, first arcing under a downward pull and then homing on a player, and
 * runs a blocking loop that connects to a server, checks its reply and loads greetings, messages
 * and an entry table into state held by other classes. The static block registers the class and
 * calls cinitclone, which fills the constants table that update and connectAndSync index for
 * almost every number they use, then sets wrapLimits and messages. update reads and writes only
 * instance fields, plus the shared World lists. connectAndSync writes done, authenticated and
 * resendRequested, and fills MainScreen2.messages, the UpdateMidlet entry arrays and this class's
 * messages. clears drops all static state, so cinitclone must run again before either method is
 * used.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class NetworkClient4 {

    /**
     * Position in the same units as player.x and player.y. Both branches of update add the current
     * velocity to it before any new velocity is computed, so a velocity set in one call only moves
     * the object in the next call.
     */
    private int posX;
    private int posY;
    /**
     * Per-tick velocity. In homing mode it is rebuilt every tick from speed and the angle to the
     * target. In arc mode velY grows by 2 each tick and velX is nudged one step per tick toward
     * the range -2 to 2.
     */
    private int velX;
    private int velY;
    /**
     * Counts homing ticks and goes back to 0 once it reaches wrapLimits[0], which is 4, so it
     * cycles 0, 1, 2, 3. Nothing in this class reads it apart from that wrap check.
     */
    private int timer;
    /**
     * Aim point, written only in the homing branch. When the arc branch switches to homing it aims
     * at whatever these hold at that moment: the values from the last homing tick, or 0 and 0 on
     * an object that has never homed.
     */
    private int targetX;
    private int targetY;
    /**
     * Scale passed to cosScaled and sinScaled. It is reset to 11 when the arc ends and then grows
     * by 1 on each homing tick, so the homing velocity keeps growing until the object hits or
     * leaves the projectile list.
     */
    private int speed;
    /**
     * Selects the branch in update. Values 1 to 3 run the arc branch, and 0, negative values and 4
     * or more run the homing branch. The arc branch sets it to 0 or 4 when it ends, so both exits
     * lead to homing on the next tick.
     */
    private int state;
    /**
     * Filled by cinitclone with three values (4, 1, 4). Only element 0, the wrap point for timer,
     * is read in this class.
     */
    private static int[] wrapLimits;
    /**
     * Loop flag for connectAndSync, which keeps making connection attempts while it is true. A
     * pass that loads everything sets it to false, and clears also sets it to false.
     */
    public static boolean done;
    /**
     * Set to false at the start of every connection pass, so the handshake line is always written.
     * It becomes true only when the server's first reply equals the decrypted expected reply.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed pieces of the split stream line after a pass succeeds. It is created in
     * cinitclone and set to null by clears. Nothing here empties it, so each successful pass
     * appends to what is already there.
     */
    public static app.net8.ServerLink5 messages;
    /**
     * Set to true once a handshake line has been written. While it is false, each pass shows the
     * waiting screen before it sleeps. After the first handshake, later retries skip that screen.
     */
    public static boolean resendRequested;
    /**
     * Table of 125 ints built by initConstants. Almost every index, length, bound and byte in this
     * class is read from it, so any method that runs while it is null throws NullPointerException.
     */
    private static int[] constants;

    static {
        // regClass runs before cinitclone, so at that point constants, wrapLimits and messages are
        // still null.
        Static.regClass(66);
        cinitclone();
    }

    public static void cinitclone() {
        // The table has to be filled first because every index and value below is read from it.
        // The ones used here are constants[0] = 3, constants[1] = 0, constants[2] = 10,
        // constants[3] = 1, constants[4] = 5, constants[5] = 2, constants[6] = 11 and constants[7]
        // = 4.
        initConstants();
        int[] firstLimits = new int[constants[0]];
        firstLimits[constants[1]] = constants[2];
        firstLimits[constants[3]] = constants[4];
        firstLimits[constants[5]] = constants[6];
        int[] secondLimits = new int[constants[0]];
        secondLimits[constants[1]] = constants[2];
        secondLimits[constants[3]] = constants[4];
        secondLimits[constants[5]] = constants[6];
        // Sets wrapLimits to {4, 1, 4}: slot constants[1] (0) gets constants[7] (4), slot
        // constants[3] (1) gets constants[3] (1), and slot constants[5] (2) gets constants[7] (4).
        wrapLimits = new int[constants[0]];
        wrapLimits[constants[1]] = constants[7];
        wrapLimits[constants[3]] = constants[3];
        wrapLimits[constants[5]] = constants[7];
        // A fresh, empty list is made on every call, so calling cinitclone after clears restores a
        // usable messages. Any items added before that call are dropped.
        messages = new ServerLink5();
    }

    /**
     * Advances the object by one tick. A state from 1 to 3 runs the arc branch: it applies gravity
     * and damps velX, and switches to homing when velY reaches 6. Any other state runs the homing
     * branch: it re-aims at the first player every tick, speeds up, and removes the object from
     * World.projectiles on contact.
     */
    public final void update() {
        // constants[7] is 4. For example, state 0 fails isPositive and homes, state 2 passes both
        // tests and arcs, and state 4 fails isLess and homes.
        if (!isPositive(state) || !isLess(state, constants[7])) {
            // The target is always the World.players element at index constants[1]. The cast
            // fails if that element is not a Player.
            app.net8.Player player = (app.net8.Player) app.net8.World.players.elementAt(constants[1]);
            // The aim point is the player's x and a point halfHeight above player.y. Because the
            // hit box below is centred on it, the box spans from player.y minus twice halfHeight
            // up to player.y.
            targetX = player.x;
            targetY = player.y - player.halfHeight;
            // The object moves with the velocity from the previous tick before the new one is
            // computed, so a change of aim shows up one tick later.
            posX += velX;
            posY += velY;
            // speed grows by one each tick. After an arc ends at 11, the first homing ticks use
            // 12, 13, 14 and so on.
            speed += constants[3];
            // Both calls get the same angle from the same differences to the target, so velX and
            // velY are the cosine and sine parts of one heading, each scaled by speed.
            velX = app.net8.ConnectionLoop.cosScaled(
                    app.net8.ConnectionLoop.atan2(targetX - posX, targetY - posY), speed);
            velY = app.net8.ConnectionLoop.sinScaled(
                    app.net8.ConnectionLoop.atan2(targetX - posX, targetY - posY), speed);
            // wrapLimits[0] is 4, so timer goes 1, 2, 3 and then 4, which is set back to 0. The ==
            // test means a timer that starts above 4 never wraps.
            timer += constants[3];
            if (isEqual(timer, wrapLimits[constants[1]])) {
                timer = constants[1];
            }
            // The bounds are strict on all four sides. For example, with targetX 100 and halfWidth
            // 8, posX counts as a hit only from 93 to 107. A position exactly on an edge is not a
            // hit.
            if (isLess(posX, targetX + player.halfWidth) && isGreater(posX, targetX - player.halfWidth)
                    && isLess(posY, targetY + player.halfHeight)
                    && isGreater(posY, targetY - player.halfHeight)) {
                // The object removes itself from the shared projectile list but still returns
                // normally.
                app.net8.World.projectiles.removeElement(this);
            }
            return;
        }
        // Arc branch. The object moves first, then the velocity is changed for the next tick.
        posX += velX;
        posY += velY;
        // constants[5] is 2, so velY grows by 2 each tick. For example, a start of 0 goes 2, 4, 6
        // over three ticks.
        velY += constants[5];
        // constants[8] is -2 and constants[5] is 2. velX moves one step per tick toward that range
        // and is left alone inside it. For example, -5 becomes -4, -3 and then -2, and 4 becomes 3
        // and then 2.
        if (isLess(velX, constants[8])) {
            velX += constants[3];
        }
        if (isGreater(velX, constants[5])) {
            velX -= constants[3];
        }
        // constants[9] is 6, and the test is exact. It fires on the tick when velY becomes 6 after
        // the +2 above, for example on the third tick from 0 or the second tick from 2.
        if (isEqual(velY, constants[9])) {
            // State 2 becomes 0 and states 1 and 3 become 4 (constants[7]). Both values fail the
            // range test at the top, so the next update homes.
            if (isEqual(state, constants[5])) {
                state = constants[1];
            } else {
                state = constants[7];
            }
            // constants[6] is 11. The new velocity aims at the stored target, not at the player's
            // current position, because targetX and targetY are only refreshed in the homing
            // branch.
            speed = constants[6];
            velX = app.net8.ConnectionLoop.cosScaled(
                    app.net8.ConnectionLoop.atan2(targetX - posX, targetY - posY), speed);
            velY = app.net8.ConnectionLoop.sinScaled(
                    app.net8.ConnectionLoop.atan2(targetX - posX, targetY - posY), speed);
        }
    }

    /**
     * This runs while done is true, so it blocks its caller. The sleep suggests it belongs on its
     * own thread.
     */
    public static void connectAndSync() {
        // The loop runs while done is true. Only a pass that loads everything, or a call to clears
        // on another thread, makes it false, so a failing server keeps this loop retrying.
        while (!isZero(done ? 1 : 0)) {
            try {
                // The waiting screen is shown only until a handshake has been written. After that,
                // retries go straight to the sleep.
                if (isZero(resendRequested ? 1 : 0)) {
                    app.net8.GameCanvas.showWaiting();
                }
                // Every pass, the first included, waits 3120 ms before connecting. An
                // InterruptedException from the sleep skips the rest of the pass and is absorbed
                // by the outermost catch, so the loop simply tries again.
                Thread.sleep(3120L);

                // Each key array here and below is 16 bytes (constants[10]), with the indices
                // taken from the table and covering 0 to 15. The string that pairsToString makes
                // from it serves only as the key for the decryptBlowfish call that follows.
                byte[] hostKeyBytes = new byte[constants[10]];
                hostKeyBytes[constants[1]] = (byte) constants[1];
                hostKeyBytes[constants[3]] = (byte) constants[11];
                hostKeyBytes[constants[5]] = (byte) constants[1];
                hostKeyBytes[constants[0]] = (byte) constants[12];
                hostKeyBytes[constants[7]] = (byte) constants[1];
                hostKeyBytes[constants[4]] = (byte) constants[11];
                hostKeyBytes[constants[9]] = (byte) constants[1];
                hostKeyBytes[constants[13]] = (byte) constants[14];
                hostKeyBytes[constants[15]] = (byte) constants[1];
                hostKeyBytes[constants[16]] = (byte) constants[17];
                hostKeyBytes[constants[2]] = (byte) constants[1];
                hostKeyBytes[constants[6]] = (byte) constants[18];
                hostKeyBytes[constants[19]] = (byte) constants[1];
                hostKeyBytes[constants[20]] = (byte) constants[21];
                hostKeyBytes[constants[22]] = (byte) constants[1];
                hostKeyBytes[constants[23]] = (byte) constants[12];
                String hostKey = app.net8.StringDecoder.pairsToString(hostKeyBytes);

                // The host bytes are 48 long (constants[24]). They are rebuilt and decrypted with
                // hostKey on every pass rather than kept between passes, so an error in this step
                // is thrown again on each retry and ends in the outermost catch.
                byte[] hostBytes = new byte[constants[24]];
                hostBytes[constants[1]] = (byte) constants[1];
                hostBytes[constants[3]] = (byte) constants[25];
                hostBytes[constants[5]] = (byte) constants[1];
                hostBytes[constants[0]] = (byte) constants[26];
                hostBytes[constants[7]] = (byte) constants[1];
                hostBytes[constants[4]] = (byte) constants[27];
                hostBytes[constants[9]] = (byte) constants[1];
                hostBytes[constants[13]] = (byte) constants[28];
                hostBytes[constants[15]] = (byte) constants[1];
                hostBytes[constants[16]] = (byte) constants[29];
                hostBytes[constants[2]] = (byte) constants[1];
                hostBytes[constants[6]] = (byte) constants[25];
                hostBytes[constants[19]] = (byte) constants[1];
                hostBytes[constants[20]] = (byte) constants[30];
                hostBytes[constants[22]] = (byte) constants[1];
                hostBytes[constants[23]] = (byte) constants[31];
                hostBytes[constants[10]] = (byte) constants[1];
                hostBytes[constants[32]] = (byte) constants[33];
                hostBytes[constants[34]] = (byte) constants[1];
                hostBytes[constants[35]] = (byte) constants[36];
                hostBytes[constants[37]] = (byte) constants[1];
                hostBytes[constants[38]] = (byte) constants[28];
                hostBytes[constants[39]] = (byte) constants[1];
                hostBytes[constants[40]] = (byte) constants[11];
                hostBytes[constants[41]] = (byte) constants[1];
                hostBytes[constants[42]] = (byte) constants[43];
                hostBytes[constants[44]] = (byte) constants[1];
                hostBytes[constants[45]] = (byte) constants[46];
                hostBytes[constants[47]] = (byte) constants[1];
                hostBytes[constants[48]] = (byte) constants[49];
                hostBytes[constants[50]] = (byte) constants[1];
                hostBytes[constants[51]] = (byte) constants[52];
                hostBytes[constants[53]] = (byte) constants[1];
                hostBytes[constants[54]] = (byte) constants[28];
                hostBytes[constants[55]] = (byte) constants[1];
                hostBytes[constants[56]] = (byte) constants[57];
                hostBytes[constants[58]] = (byte) constants[1];
                hostBytes[constants[59]] = (byte) constants[60];
                hostBytes[constants[61]] = (byte) constants[1];
                hostBytes[constants[62]] = (byte) constants[63];
                hostBytes[constants[64]] = (byte) constants[1];
                hostBytes[constants[65]] = (byte) constants[66];
                hostBytes[constants[67]] = (byte) constants[1];
                hostBytes[constants[68]] = (byte) constants[28];
                hostBytes[constants[69]] = (byte) constants[1];
                hostBytes[constants[70]] = (byte) constants[71];
                hostBytes[constants[72]] = (byte) constants[1];
                hostBytes[constants[73]] = (byte) constants[71];
                String host = app.net8.StringDecoder.decryptBlowfish(hostKey,
                        app.net8.StringDecoder.pairsToString(hostBytes));

                // The port is read from the table just like the host, and both go straight to
                // SocketFactory.open.
                int port = constants[74];
                try {
                    // Any exception from opening the socket skips the protocol and the finally
                    // block and goes to the catch that prints the stack trace and shows the
                    // failure prompt.
                    Socket socket = app.net8.SocketFactory.open(host, port);
                    Throwable primaryError = null;
                    try {
                        OutputStream outputStream = socket.getOutputStream();
                        // The second argument is constants[3] != 0, which is true, so println
                        // flushes at once. Without the flush, the handshake line could stay in the
                        // buffer while readLine below waits for a reply that the server sends only
                        // after reading it.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                StandardCharsets.UTF_8), constants[3] != 0);
                        // Both directions use UTF-8, so the reply and the handshake are compared
                        // and sent as UTF-8 text.
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                StandardCharsets.UTF_8));
                        // Each pass opens a new socket, so the handshake is sent on every pass.
                        // resendRequested is set once the handshake line has been written.
                        authenticated = constants[1] != 0;
                        if (isZero(authenticated ? 1 : 0)) {
                            writer.println(app.net8.LobbyScreen.handshake);
                            resendRequested = constants[3] != 0;
                        }
                        // If the server closes the stream first, readLine returns null and trim
                        // throws NullPointerException. That exception closes the socket in the
                        // finally block and reaches the failure prompt, and then the loop retries.
                        String response = reader.readLine().trim();

                        byte[] replyKeyBytes = new byte[constants[10]];
                        replyKeyBytes[constants[1]] = (byte) constants[1];
                        replyKeyBytes[constants[3]] = (byte) constants[21];
                        replyKeyBytes[constants[5]] = (byte) constants[1];
                        replyKeyBytes[constants[0]] = (byte) constants[75];
                        replyKeyBytes[constants[7]] = (byte) constants[1];
                        replyKeyBytes[constants[4]] = (byte) constants[66];
                        replyKeyBytes[constants[9]] = (byte) constants[1];
                        replyKeyBytes[constants[13]] = (byte) constants[21];
                        replyKeyBytes[constants[15]] = (byte) constants[1];
                        replyKeyBytes[constants[16]] = (byte) constants[75];
                        replyKeyBytes[constants[2]] = (byte) constants[1];
                        replyKeyBytes[constants[6]] = (byte) constants[12];
                        replyKeyBytes[constants[19]] = (byte) constants[1];
                        replyKeyBytes[constants[20]] = (byte) constants[11];
                        replyKeyBytes[constants[22]] = (byte) constants[1];
                        replyKeyBytes[constants[23]] = (byte) constants[18];
                        String replyKey = app.net8.StringDecoder.pairsToString(replyKeyBytes);

                        // The reply bytes are 24 long (constants[41]). The decrypted result is the
                        // exact text the first server line must match.
                        byte[] replyBytes = new byte[constants[41]];
                        replyBytes[constants[1]] = (byte) constants[1];
                        replyBytes[constants[3]] = (byte) constants[43];
                        replyBytes[constants[5]] = (byte) constants[1];
                        replyBytes[constants[0]] = (byte) constants[76];
                        replyBytes[constants[7]] = (byte) constants[1];
                        replyBytes[constants[4]] = (byte) constants[77];
                        replyBytes[constants[9]] = (byte) constants[1];
                        replyBytes[constants[13]] = (byte) constants[78];
                        replyBytes[constants[15]] = (byte) constants[1];
                        replyBytes[constants[16]] = (byte) constants[77];
                        replyBytes[constants[2]] = (byte) constants[1];
                        replyBytes[constants[6]] = (byte) constants[79];
                        replyBytes[constants[19]] = (byte) constants[1];
                        replyBytes[constants[20]] = (byte) constants[80];
                        replyBytes[constants[22]] = (byte) constants[1];
                        replyBytes[constants[23]] = (byte) constants[81];
                        replyBytes[constants[10]] = (byte) constants[1];
                        replyBytes[constants[32]] = (byte) constants[82];
                        replyBytes[constants[34]] = (byte) constants[1];
                        replyBytes[constants[35]] = (byte) constants[28];
                        replyBytes[constants[37]] = (byte) constants[1];
                        replyBytes[constants[38]] = (byte) constants[63];
                        replyBytes[constants[39]] = (byte) constants[1];
                        replyBytes[constants[40]] = (byte) constants[71];
                        String expectedReply = app.net8.StringDecoder.decryptBlowfish(replyKey,
                                app.net8.StringDecoder.pairsToString(replyBytes));

                        // Only the response is trimmed, not the expected reply, and equals is
                        // exact and case-sensitive. Any other first line leads to the branch that
                        // shows the server's next line as a prompt.
                        authenticated = response.equals(expectedReply);
                        if (isNonZero(authenticated ? 1 : 0)) {
                            // After a matching reply the server must send, in this order: a
                            // greeting, a count, that many message lines, a trailing line, an
                            // entry line and a split line. Reading them in any other order would
                            // assign lines to the wrong fields.
                            String greeting = reader.readLine();
                            // A count that is not a number, or a missing line, makes parseInt
                            // throw NumberFormatException, which ends in the failure prompt. A
                            // count of 0 or less skips the loop and leaves the buffer empty.
                            int messageCount = Integer.parseInt(reader.readLine());
                            StringBuffer messageBuffer = new StringBuffer();
                            // Each line received is followed by the decrypted separator. For
                            // example, a count of 2 with lines A and B gives A, separator, B,
                            // separator.
                            for (int index = constants[1]; !isAtLeast(index, messageCount); index++) {
                                messageBuffer.append(reader.readLine());
                                // The separator key and text are rebuilt on every iteration, with
                                // the same bytes each time, so every message line gets the same
                                // separator.
                                byte[] separatorKeyBytes = new byte[constants[10]];
                                separatorKeyBytes[constants[1]] = (byte) constants[1];
                                separatorKeyBytes[constants[3]] = (byte) constants[24];
                                separatorKeyBytes[constants[5]] = (byte) constants[1];
                                separatorKeyBytes[constants[0]] = (byte) constants[83];
                                separatorKeyBytes[constants[7]] = (byte) constants[1];
                                separatorKeyBytes[constants[4]] = (byte) constants[75];
                                separatorKeyBytes[constants[9]] = (byte) constants[1];
                                separatorKeyBytes[constants[13]] = (byte) constants[84];
                                separatorKeyBytes[constants[15]] = (byte) constants[1];
                                separatorKeyBytes[constants[16]] = (byte) constants[52];
                                separatorKeyBytes[constants[2]] = (byte) constants[1];
                                separatorKeyBytes[constants[6]] = (byte) constants[11];
                                separatorKeyBytes[constants[19]] = (byte) constants[1];
                                separatorKeyBytes[constants[20]] = (byte) constants[83];
                                separatorKeyBytes[constants[22]] = (byte) constants[1];
                                separatorKeyBytes[constants[23]] = (byte) constants[85];
                                String separatorKey = app.net8.StringDecoder.pairsToString(separatorKeyBytes);

                                byte[] separatorBytes = new byte[constants[41]];
                                separatorBytes[constants[1]] = (byte) constants[1];
                                separatorBytes[constants[3]] = (byte) constants[86];
                                separatorBytes[constants[5]] = (byte) constants[1];
                                separatorBytes[constants[0]] = (byte) constants[87];
                                separatorBytes[constants[7]] = (byte) constants[1];
                                separatorBytes[constants[4]] = (byte) constants[17];
                                separatorBytes[constants[9]] = (byte) constants[1];
                                separatorBytes[constants[13]] = (byte) constants[88];
                                separatorBytes[constants[15]] = (byte) constants[1];
                                separatorBytes[constants[16]] = (byte) constants[11];
                                separatorBytes[constants[2]] = (byte) constants[1];
                                separatorBytes[constants[6]] = (byte) constants[57];
                                separatorBytes[constants[19]] = (byte) constants[1];
                                separatorBytes[constants[20]] = (byte) constants[49];
                                separatorBytes[constants[22]] = (byte) constants[1];
                                separatorBytes[constants[23]] = (byte) constants[29];
                                separatorBytes[constants[10]] = (byte) constants[1];
                                separatorBytes[constants[32]] = (byte) constants[89];
                                separatorBytes[constants[34]] = (byte) constants[1];
                                separatorBytes[constants[35]] = (byte) constants[12];
                                separatorBytes[constants[37]] = (byte) constants[1];
                                separatorBytes[constants[38]] = (byte) constants[90];
                                separatorBytes[constants[39]] = (byte) constants[1];
                                separatorBytes[constants[40]] = (byte) constants[71];
                                messageBuffer.append(app.net8.StringDecoder.decryptBlowfish(separatorKey,
                                        app.net8.StringDecoder.pairsToString(separatorBytes)));
                            }
                            // This line is read and kept, and is added to MainScreen2.messages
                            // only if the entry parsing below succeeds.
                            String postMessage = reader.readLine();

                            // The first line holds the entry records and the second holds the
                            // items for this class's messages. Both are split with the delimiter
                            // decrypted just below.
                            String streamLine = reader.readLine();
                            String streamSplit = reader.readLine();

                            byte[] delimiterKeyBytes = new byte[constants[10]];
                            delimiterKeyBytes[constants[1]] = (byte) constants[1];
                            delimiterKeyBytes[constants[3]] = (byte) constants[17];
                            delimiterKeyBytes[constants[5]] = (byte) constants[1];
                            delimiterKeyBytes[constants[0]] = (byte) constants[24];
                            delimiterKeyBytes[constants[7]] = (byte) constants[1];
                            delimiterKeyBytes[constants[4]] = (byte) constants[18];
                            delimiterKeyBytes[constants[9]] = (byte) constants[1];
                            delimiterKeyBytes[constants[13]] = (byte) constants[91];
                            delimiterKeyBytes[constants[15]] = (byte) constants[1];
                            delimiterKeyBytes[constants[16]] = (byte) constants[24];
                            delimiterKeyBytes[constants[2]] = (byte) constants[1];
                            delimiterKeyBytes[constants[6]] = (byte) constants[12];
                            delimiterKeyBytes[constants[19]] = (byte) constants[1];
                            delimiterKeyBytes[constants[20]] = (byte) constants[92];
                            delimiterKeyBytes[constants[22]] = (byte) constants[1];
                            delimiterKeyBytes[constants[23]] = (byte) constants[52];
                            String delimiterKey = app.net8.StringDecoder.pairsToString(delimiterKeyBytes);

                            byte[] delimiterBytes = new byte[constants[41]];
                            delimiterBytes[constants[1]] = (byte) constants[1];
                            delimiterBytes[constants[3]] = (byte) constants[18];
                            delimiterBytes[constants[5]] = (byte) constants[1];
                            delimiterBytes[constants[0]] = (byte) constants[43];
                            delimiterBytes[constants[7]] = (byte) constants[1];
                            delimiterBytes[constants[4]] = (byte) constants[93];
                            delimiterBytes[constants[9]] = (byte) constants[1];
                            delimiterBytes[constants[13]] = (byte) constants[29];
                            delimiterBytes[constants[15]] = (byte) constants[1];
                            delimiterBytes[constants[16]] = (byte) constants[33];
                            delimiterBytes[constants[2]] = (byte) constants[1];
                            delimiterBytes[constants[6]] = (byte) constants[18];
                            delimiterBytes[constants[19]] = (byte) constants[1];
                            delimiterBytes[constants[20]] = (byte) constants[25];
                            delimiterBytes[constants[22]] = (byte) constants[1];
                            delimiterBytes[constants[23]] = (byte) constants[31];
                            delimiterBytes[constants[10]] = (byte) constants[1];
                            delimiterBytes[constants[32]] = (byte) constants[91];
                            delimiterBytes[constants[34]] = (byte) constants[1];
                            delimiterBytes[constants[35]] = (byte) constants[86];
                            delimiterBytes[constants[37]] = (byte) constants[1];
                            delimiterBytes[constants[38]] = (byte) constants[63];
                            delimiterBytes[constants[39]] = (byte) constants[1];
                            delimiterBytes[constants[40]] = (byte) constants[71];
                            // The split line is cut into parts here, before the entry parsing, but
                            // the parts reach messages only after every entry has parsed.
                            String[] streamParts = app.net8.Network.split(streamSplit,
                                    app.net8.StringDecoder.decryptBlowfish(delimiterKey,
                                            app.net8.StringDecoder.pairsToString(delimiterBytes)));
                            // The overlay is cleared before parsing starts, so it stays cleared
                            // even when the parsing below fails and the error prompt is shown.
                            app.net8.GameCanvas.overlay = null;
                            try {
                                // These key and data bytes use the same constants, in the same
                                // slots, as delimiterKeyBytes and delimiterBytes above, so the
                                // entry line and the split line are cut with the same delimiter.
                                byte[] entryDelimiterKeyBytes = new byte[constants[10]];
                                entryDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                entryDelimiterKeyBytes[constants[3]] = (byte) constants[17];
                                entryDelimiterKeyBytes[constants[5]] = (byte) constants[1];
                                entryDelimiterKeyBytes[constants[0]] = (byte) constants[24];
                                entryDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                                entryDelimiterKeyBytes[constants[4]] = (byte) constants[18];
                                entryDelimiterKeyBytes[constants[9]] = (byte) constants[1];
                                entryDelimiterKeyBytes[constants[13]] = (byte) constants[91];
                                entryDelimiterKeyBytes[constants[15]] = (byte) constants[1];
                                entryDelimiterKeyBytes[constants[16]] = (byte) constants[24];
                                entryDelimiterKeyBytes[constants[2]] = (byte) constants[1];
                                entryDelimiterKeyBytes[constants[6]] = (byte) constants[12];
                                entryDelimiterKeyBytes[constants[19]] = (byte) constants[1];
                                entryDelimiterKeyBytes[constants[20]] = (byte) constants[92];
                                entryDelimiterKeyBytes[constants[22]] = (byte) constants[1];
                                entryDelimiterKeyBytes[constants[23]] = (byte) constants[52];
                                String entryDelimiterKey = app.net8.StringDecoder.pairsToString(entryDelimiterKeyBytes);

                                byte[] entryDelimiterBytes = new byte[constants[41]];
                                entryDelimiterBytes[constants[1]] = (byte) constants[1];
                                entryDelimiterBytes[constants[3]] = (byte) constants[18];
                                entryDelimiterBytes[constants[5]] = (byte) constants[1];
                                entryDelimiterBytes[constants[0]] = (byte) constants[43];
                                entryDelimiterBytes[constants[7]] = (byte) constants[1];
                                entryDelimiterBytes[constants[4]] = (byte) constants[93];
                                entryDelimiterBytes[constants[9]] = (byte) constants[1];
                                entryDelimiterBytes[constants[13]] = (byte) constants[29];
                                entryDelimiterBytes[constants[15]] = (byte) constants[1];
                                entryDelimiterBytes[constants[16]] = (byte) constants[33];
                                entryDelimiterBytes[constants[2]] = (byte) constants[1];
                                entryDelimiterBytes[constants[6]] = (byte) constants[18];
                                entryDelimiterBytes[constants[19]] = (byte) constants[1];
                                entryDelimiterBytes[constants[20]] = (byte) constants[25];
                                entryDelimiterBytes[constants[22]] = (byte) constants[1];
                                entryDelimiterBytes[constants[23]] = (byte) constants[31];
                                entryDelimiterBytes[constants[10]] = (byte) constants[1];
                                entryDelimiterBytes[constants[32]] = (byte) constants[91];
                                entryDelimiterBytes[constants[34]] = (byte) constants[1];
                                entryDelimiterBytes[constants[35]] = (byte) constants[86];
                                entryDelimiterBytes[constants[37]] = (byte) constants[1];
                                entryDelimiterBytes[constants[38]] = (byte) constants[63];
                                entryDelimiterBytes[constants[39]] = (byte) constants[1];
                                entryDelimiterBytes[constants[40]] = (byte) constants[71];
                                String[] streamLines = app.net8.Network.split(streamLine,
                                        app.net8.StringDecoder.decryptBlowfish(entryDelimiterKey,
                                                app.net8.StringDecoder.pairsToString(entryDelimiterBytes)));
                                // All five arrays are replaced, at the number of entry lines,
                                // before any line is parsed. If a line fails partway, the arrays
                                // keep that length, the slots not reached stay null or zero, and
                                // the error prompt is shown.
                                UpdateMidlet.entryNames = new String[streamLines.length];
                                UpdateMidlet.entryPaths = new String[streamLines.length];
                                UpdateMidlet.entrySizes = new short[streamLines.length];
                                UpdateMidlet.entryFlags = new byte[streamLines.length];
                                UpdateMidlet.entryIndices = new int[streamLines.length];
                                for (int index = constants[1]; !isAtLeast(index, streamLines.length); index++) {
                                    // Each record is trimmed before it is split, so spaces or a
                                    // stray carriage return around a record do not reach the
                                    // fields.
                                    String lineText = streamLines[index].trim();
                                    // This field key and the field bytes below are rebuilt for
                                    // each record, with the same values each time, so every record
                                    // is split on the same field delimiter.
                                    byte[] fieldKeyBytes = new byte[constants[10]];
                                    fieldKeyBytes[constants[1]] = (byte) constants[1];
                                    fieldKeyBytes[constants[3]] = (byte) constants[94];
                                    fieldKeyBytes[constants[5]] = (byte) constants[1];
                                    fieldKeyBytes[constants[0]] = (byte) constants[11];
                                    fieldKeyBytes[constants[7]] = (byte) constants[1];
                                    fieldKeyBytes[constants[4]] = (byte) constants[84];
                                    fieldKeyBytes[constants[9]] = (byte) constants[1];
                                    fieldKeyBytes[constants[13]] = (byte) constants[92];
                                    fieldKeyBytes[constants[15]] = (byte) constants[1];
                                    fieldKeyBytes[constants[16]] = (byte) constants[24];
                                    fieldKeyBytes[constants[2]] = (byte) constants[1];
                                    fieldKeyBytes[constants[6]] = (byte) constants[11];
                                    fieldKeyBytes[constants[19]] = (byte) constants[1];
                                    fieldKeyBytes[constants[20]] = (byte) constants[66];
                                    fieldKeyBytes[constants[22]] = (byte) constants[1];
                                    fieldKeyBytes[constants[23]] = (byte) constants[21];
                                    String fieldKey = app.net8.StringDecoder.pairsToString(fieldKeyBytes);

                                    byte[] fieldBytes = new byte[constants[41]];
                                    fieldBytes[constants[1]] = (byte) constants[1];
                                    fieldBytes[constants[3]] = (byte) constants[52];
                                    fieldBytes[constants[5]] = (byte) constants[1];
                                    fieldBytes[constants[0]] = (byte) constants[95];
                                    fieldBytes[constants[7]] = (byte) constants[1];
                                    fieldBytes[constants[4]] = (byte) constants[76];
                                    fieldBytes[constants[9]] = (byte) constants[1];
                                    fieldBytes[constants[13]] = (byte) constants[21];
                                    fieldBytes[constants[15]] = (byte) constants[1];
                                    fieldBytes[constants[16]] = (byte) constants[24];
                                    fieldBytes[constants[2]] = (byte) constants[1];
                                    fieldBytes[constants[6]] = (byte) constants[18];
                                    fieldBytes[constants[19]] = (byte) constants[1];
                                    fieldBytes[constants[20]] = (byte) constants[96];
                                    fieldBytes[constants[22]] = (byte) constants[1];
                                    fieldBytes[constants[23]] = (byte) constants[97];
                                    fieldBytes[constants[10]] = (byte) constants[1];
                                    fieldBytes[constants[32]] = (byte) constants[98];
                                    fieldBytes[constants[34]] = (byte) constants[1];
                                    fieldBytes[constants[35]] = (byte) constants[82];
                                    fieldBytes[constants[37]] = (byte) constants[1];
                                    fieldBytes[constants[38]] = (byte) constants[24];
                                    fieldBytes[constants[39]] = (byte) constants[1];
                                    fieldBytes[constants[40]] = (byte) constants[71];
                                    String[] lineParts = app.net8.Network.split(lineText,
                                            app.net8.StringDecoder.decryptBlowfish(fieldKey,
                                                    app.net8.StringDecoder.pairsToString(fieldBytes)));
                                    // A record needs at least four fields: name, path, size and
                                    // flags. Fewer fields throw ArrayIndexOutOfBoundsException. A
                                    // size outside -32768 to 32767, or flags outside -128 to 127
                                    // such as "200", throws NumberFormatException. Both go to the
                                    // error prompt below.
                                    UpdateMidlet.entryNames[index] = lineParts[constants[1]];
                                    UpdateMidlet.entryPaths[index] = lineParts[constants[3]];
                                    UpdateMidlet.entrySizes[index] = Short.parseShort(lineParts[constants[5]]);
                                    UpdateMidlet.entryFlags[index] = Byte.parseByte(lineParts[constants[0]]);
                                    // Each entry's index is its own position, 0 to n-1, in the
                                    // order the server sent them.
                                    UpdateMidlet.entryIndices[index] = index;
                                }
                                // The lines and the parts are kept only once every line has been
                                // read, so a pass that fails adds nothing that the next pass adds
                                // again.
                                app.net8.MainScreen2.messages.addElement(greeting);
                                // The joined message lines go in as one element between the
                                // greeting and the trailing line, so MainScreen2.messages grows by
                                // exactly three per successful pass.
                                app.net8.MainScreen2.messages.addElement(messageBuffer.toString());
                                app.net8.MainScreen2.messages.addElement(postMessage);
                                // Each part is trimmed before it is added. Parts from an earlier
                                // successful call are kept, so the list only grows.
                                for (int index = constants[1]; !isAtLeast(index, streamParts.length); index++) {
                                    messages.addElement(streamParts[index].trim());
                                }
                                // The entry arrays and the message lists are filled before these
                                // four calls, so saving, printing, layout and menu refresh all see
                                // the new data. An exception from any of them goes to the error
                                // prompt and the loop repeats.
                                UpdateMidlet.saveIndex();
                                app.net8.AppState.printMessages();
                                app.net8.GameCanvas.initScreenLayout();
                                app.net8.GameCanvas.gameMenu.refresh();
                                // constants[1] is 0, so done becomes false here and the loop exits
                                // once the finally block below has closed the socket.
                                done = constants[1] != 0;
                                // This continue is inside the try that owns the socket, so the
                                // finally block closes the socket before the while condition is
                                // checked again. The loop stops only if the assignment above left
                                // done false. If it did not, the whole exchange repeats after
                                // another sleep.
                                continue;
                            } catch (Exception e) {
                                // This catch covers every Exception from the entry parsing onward.
                                // It shows its own decrypted prompt, then continue closes the
                                // socket through the finally block, and with done still true the
                                // whole exchange runs again after the sleep.
                                byte[] errorLoad = new byte[constants[10]];
                                errorLoad[constants[1]] = (byte) constants[1];
                                errorLoad[constants[3]] = (byte) constants[91];
                                errorLoad[constants[5]] = (byte) constants[1];
                                errorLoad[constants[0]] = (byte) constants[85];
                                errorLoad[constants[7]] = (byte) constants[1];
                                errorLoad[constants[4]] = (byte) constants[66];
                                errorLoad[constants[9]] = (byte) constants[1];
                                errorLoad[constants[13]] = (byte) constants[85];
                                errorLoad[constants[15]] = (byte) constants[1];
                                errorLoad[constants[16]] = (byte) constants[91];
                                errorLoad[constants[2]] = (byte) constants[1];
                                errorLoad[constants[6]] = (byte) constants[66];
                                errorLoad[constants[19]] = (byte) constants[1];
                                errorLoad[constants[20]] = (byte) constants[92];
                                errorLoad[constants[22]] = (byte) constants[1];
                                errorLoad[constants[23]] = (byte) constants[17];
                                String errorName = app.net8.StringDecoder.pairsToString(errorLoad);

                                byte[] errorVerify = new byte[constants[99]];
                                errorVerify[constants[1]] = (byte) constants[1];
                                errorVerify[constants[3]] = (byte) constants[100];
                                errorVerify[constants[5]] = (byte) constants[1];
                                errorVerify[constants[0]] = (byte) constants[36];
                                errorVerify[constants[7]] = (byte) constants[1];
                                errorVerify[constants[4]] = (byte) constants[92];
                                errorVerify[constants[9]] = (byte) constants[1];
                                errorVerify[constants[13]] = (byte) constants[83];
                                errorVerify[constants[15]] = (byte) constants[1];
                                errorVerify[constants[16]] = (byte) constants[101];
                                errorVerify[constants[2]] = (byte) constants[1];
                                errorVerify[constants[6]] = (byte) constants[68];
                                errorVerify[constants[19]] = (byte) constants[1];
                                errorVerify[constants[20]] = (byte) constants[46];
                                errorVerify[constants[22]] = (byte) constants[1];
                                errorVerify[constants[23]] = (byte) constants[102];
                                errorVerify[constants[10]] = (byte) constants[1];
                                errorVerify[constants[32]] = (byte) constants[49];
                                errorVerify[constants[34]] = (byte) constants[1];
                                errorVerify[constants[35]] = (byte) constants[103];
                                errorVerify[constants[37]] = (byte) constants[1];
                                errorVerify[constants[38]] = (byte) constants[92];
                                errorVerify[constants[39]] = (byte) constants[1];
                                errorVerify[constants[40]] = (byte) constants[78];
                                errorVerify[constants[41]] = (byte) constants[1];
                                errorVerify[constants[42]] = (byte) constants[104];
                                errorVerify[constants[44]] = (byte) constants[1];
                                errorVerify[constants[45]] = (byte) constants[12];
                                errorVerify[constants[47]] = (byte) constants[1];
                                errorVerify[constants[48]] = (byte) constants[12];
                                errorVerify[constants[50]] = (byte) constants[1];
                                errorVerify[constants[51]] = (byte) constants[52];
                                errorVerify[constants[53]] = (byte) constants[1];
                                errorVerify[constants[54]] = (byte) constants[12];
                                errorVerify[constants[55]] = (byte) constants[1];
                                errorVerify[constants[56]] = (byte) constants[63];
                                errorVerify[constants[58]] = (byte) constants[1];
                                errorVerify[constants[59]] = (byte) constants[68];
                                errorVerify[constants[61]] = (byte) constants[1];
                                errorVerify[constants[62]] = (byte) constants[77];
                                errorVerify[constants[64]] = (byte) constants[1];
                                errorVerify[constants[65]] = (byte) constants[105];
                                errorVerify[constants[67]] = (byte) constants[1];
                                errorVerify[constants[68]] = (byte) constants[86];
                                errorVerify[constants[69]] = (byte) constants[1];
                                errorVerify[constants[70]] = (byte) constants[33];
                                errorVerify[constants[72]] = (byte) constants[1];
                                errorVerify[constants[73]] = (byte) constants[101];
                                errorVerify[constants[24]] = (byte) constants[1];
                                errorVerify[constants[83]] = (byte) constants[31];
                                errorVerify[constants[12]] = (byte) constants[1];
                                errorVerify[constants[18]] = (byte) constants[79];
                                errorVerify[constants[52]] = (byte) constants[1];
                                errorVerify[constants[91]] = (byte) constants[24];
                                errorVerify[constants[21]] = (byte) constants[1];
                                errorVerify[constants[11]] = (byte) constants[94];
                                errorVerify[constants[66]] = (byte) constants[1];
                                errorVerify[constants[85]] = (byte) constants[43];
                                errorVerify[constants[106]] = (byte) constants[1];
                                errorVerify[constants[107]] = (byte) constants[96];
                                errorVerify[constants[108]] = (byte) constants[1];
                                errorVerify[constants[71]] = (byte) constants[49];
                                errorVerify[constants[109]] = (byte) constants[1];
                                errorVerify[constants[110]] = (byte) constants[33];
                                errorVerify[constants[111]] = (byte) constants[1];
                                errorVerify[constants[97]] = (byte) constants[102];
                                errorVerify[constants[104]] = (byte) constants[1];
                                errorVerify[constants[95]] = (byte) constants[103];
                                errorVerify[constants[112]] = (byte) constants[1];
                                errorVerify[constants[113]] = (byte) constants[12];
                                errorVerify[constants[114]] = (byte) constants[1];
                                errorVerify[constants[36]] = (byte) constants[81];
                                errorVerify[constants[76]] = (byte) constants[1];
                                errorVerify[constants[26]] = (byte) constants[46];
                                errorVerify[constants[115]] = (byte) constants[1];
                                errorVerify[constants[27]] = (byte) constants[83];
                                errorVerify[constants[116]] = (byte) constants[1];
                                errorVerify[constants[78]] = (byte) constants[46];
                                errorVerify[constants[89]] = (byte) constants[1];
                                errorVerify[constants[82]] = (byte) constants[101];
                                errorVerify[constants[29]] = (byte) constants[1];
                                errorVerify[constants[81]] = (byte) constants[105];
                                errorVerify[constants[117]] = (byte) constants[1];
                                errorVerify[constants[25]] = (byte) constants[27];
                                errorVerify[constants[33]] = (byte) constants[1];
                                errorVerify[constants[90]] = (byte) constants[78];
                                errorVerify[constants[87]] = (byte) constants[1];
                                errorVerify[constants[102]] = (byte) constants[71];
                                // The prompt text is decrypted with errorName as its key, and the
                                // continue below skips the server-text prompt after the inner
                                // block.
                                app.net8.GameCanvas.showPrompt(app.net8.StringDecoder.decryptBlowfish(errorName,
                                        app.net8.StringDecoder.pairsToString(errorVerify)));
                                continue;
                            }
                        }
                        // This is reached only when the reply did not match. The server's next
                        // line is shown as it is, the socket closes, and the loop reconnects and
                        // sends the handshake again. A null line is passed through unchanged.
                        app.net8.GameCanvas.showPrompt(reader.readLine());
                    } catch (Throwable t) {
                        // The first failure is stored before it is thrown again, so that an
                        // exception from close in the finally block is attached to it as
                        // suppressed instead of taking its place.
                        primaryError = t;
                        throw t;
                    } finally {
                        // The close is skipped only when open returned null. In that case
                        // getOutputStream has already thrown NullPointerException, which reaches
                        // the failure prompt.
                        if (isNonZero(socket == null ? 0 : 1)) {
                            if (primaryError != null) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    // The close error is added to the first failure, and the first
                                    // failure is what the outer catch prints.
                                    primaryError.addSuppressed(closeError);
                                }
                            } else {
                                // With no earlier failure, an exception from close reaches the
                                // outer catch and shows the failure prompt. After a successful
                                // pass, done is already false, so the loop still ends afterwards.
                                socket.close();
                            }
                        }
                    }
                } catch (Exception outerException) {
                    // The stack trace goes to standard error. The user then sees the decrypted
                    // failure message, and since done is unchanged the loop retries after the
                    // sleep.
                    outerException.printStackTrace();
                    byte[] failureKeyBytes = new byte[constants[10]];
                    failureKeyBytes[constants[1]] = (byte) constants[1];
                    failureKeyBytes[constants[3]] = (byte) constants[24];
                    failureKeyBytes[constants[5]] = (byte) constants[1];
                    failureKeyBytes[constants[0]] = (byte) constants[17];
                    failureKeyBytes[constants[7]] = (byte) constants[1];
                    failureKeyBytes[constants[4]] = (byte) constants[92];
                    failureKeyBytes[constants[9]] = (byte) constants[1];
                    failureKeyBytes[constants[13]] = (byte) constants[14];
                    failureKeyBytes[constants[15]] = (byte) constants[1];
                    failureKeyBytes[constants[16]] = (byte) constants[83];
                    failureKeyBytes[constants[2]] = (byte) constants[1];
                    failureKeyBytes[constants[6]] = (byte) constants[21];
                    failureKeyBytes[constants[19]] = (byte) constants[1];
                    failureKeyBytes[constants[20]] = (byte) constants[11];
                    failureKeyBytes[constants[22]] = (byte) constants[1];
                    failureKeyBytes[constants[23]] = (byte) constants[17];
                    String failureKey = app.net8.StringDecoder.pairsToString(failureKeyBytes);

                    byte[] failureBytes = new byte[constants[118]];
                    failureBytes[constants[1]] = (byte) constants[1];
                    failureBytes[constants[3]] = (byte) constants[25];
                    failureBytes[constants[5]] = (byte) constants[1];
                    failureBytes[constants[0]] = (byte) constants[103];
                    failureBytes[constants[7]] = (byte) constants[1];
                    failureBytes[constants[4]] = (byte) constants[97];
                    failureBytes[constants[9]] = (byte) constants[1];
                    failureBytes[constants[13]] = (byte) constants[118];
                    failureBytes[constants[15]] = (byte) constants[1];
                    failureBytes[constants[16]] = (byte) constants[36];
                    failureBytes[constants[2]] = (byte) constants[1];
                    failureBytes[constants[6]] = (byte) constants[97];
                    failureBytes[constants[19]] = (byte) constants[1];
                    failureBytes[constants[20]] = (byte) constants[93];
                    failureBytes[constants[22]] = (byte) constants[1];
                    failureBytes[constants[23]] = (byte) constants[94];
                    failureBytes[constants[10]] = (byte) constants[1];
                    failureBytes[constants[32]] = (byte) constants[82];
                    failureBytes[constants[34]] = (byte) constants[1];
                    failureBytes[constants[35]] = (byte) constants[100];
                    failureBytes[constants[37]] = (byte) constants[1];
                    failureBytes[constants[38]] = (byte) constants[91];
                    failureBytes[constants[39]] = (byte) constants[1];
                    failureBytes[constants[40]] = (byte) constants[28];
                    failureBytes[constants[41]] = (byte) constants[1];
                    failureBytes[constants[42]] = (byte) constants[17];
                    failureBytes[constants[44]] = (byte) constants[1];
                    failureBytes[constants[45]] = (byte) constants[92];
                    failureBytes[constants[47]] = (byte) constants[1];
                    failureBytes[constants[48]] = (byte) constants[117];
                    failureBytes[constants[50]] = (byte) constants[1];
                    failureBytes[constants[51]] = (byte) constants[28];
                    failureBytes[constants[53]] = (byte) constants[1];
                    failureBytes[constants[54]] = (byte) constants[83];
                    failureBytes[constants[55]] = (byte) constants[1];
                    failureBytes[constants[56]] = (byte) constants[14];
                    failureBytes[constants[58]] = (byte) constants[1];
                    failureBytes[constants[59]] = (byte) constants[102];
                    failureBytes[constants[61]] = (byte) constants[1];
                    failureBytes[constants[62]] = (byte) constants[90];
                    failureBytes[constants[64]] = (byte) constants[1];
                    failureBytes[constants[65]] = (byte) constants[114];
                    failureBytes[constants[67]] = (byte) constants[1];
                    failureBytes[constants[68]] = (byte) constants[104];
                    failureBytes[constants[69]] = (byte) constants[1];
                    failureBytes[constants[70]] = (byte) constants[89];
                    failureBytes[constants[72]] = (byte) constants[1];
                    failureBytes[constants[73]] = (byte) constants[68];
                    failureBytes[constants[24]] = (byte) constants[1];
                    failureBytes[constants[83]] = (byte) constants[88];
                    failureBytes[constants[12]] = (byte) constants[1];
                    failureBytes[constants[18]] = (byte) constants[89];
                    failureBytes[constants[52]] = (byte) constants[1];
                    failureBytes[constants[91]] = (byte) constants[77];
                    failureBytes[constants[21]] = (byte) constants[1];
                    failureBytes[constants[11]] = (byte) constants[114];
                    failureBytes[constants[66]] = (byte) constants[1];
                    failureBytes[constants[85]] = (byte) constants[85];
                    failureBytes[constants[106]] = (byte) constants[1];
                    failureBytes[constants[107]] = (byte) constants[46];
                    failureBytes[constants[108]] = (byte) constants[1];
                    failureBytes[constants[71]] = (byte) constants[114];
                    failureBytes[constants[109]] = (byte) constants[1];
                    failureBytes[constants[110]] = (byte) constants[82];
                    failureBytes[constants[111]] = (byte) constants[1];
                    failureBytes[constants[97]] = (byte) constants[52];
                    failureBytes[constants[104]] = (byte) constants[1];
                    failureBytes[constants[95]] = (byte) constants[29];
                    failureBytes[constants[112]] = (byte) constants[1];
                    failureBytes[constants[113]] = (byte) constants[73];
                    failureBytes[constants[114]] = (byte) constants[1];
                    failureBytes[constants[36]] = (byte) constants[31];
                    failureBytes[constants[76]] = (byte) constants[1];
                    failureBytes[constants[26]] = (byte) constants[102];
                    failureBytes[constants[115]] = (byte) constants[1];
                    failureBytes[constants[27]] = (byte) constants[52];
                    failureBytes[constants[116]] = (byte) constants[1];
                    failureBytes[constants[78]] = (byte) constants[18];
                    failureBytes[constants[89]] = (byte) constants[1];
                    failureBytes[constants[82]] = (byte) constants[79];
                    failureBytes[constants[29]] = (byte) constants[1];
                    failureBytes[constants[81]] = (byte) constants[29];
                    failureBytes[constants[117]] = (byte) constants[1];
                    failureBytes[constants[25]] = (byte) constants[100];
                    failureBytes[constants[33]] = (byte) constants[1];
                    failureBytes[constants[90]] = (byte) constants[12];
                    failureBytes[constants[87]] = (byte) constants[1];
                    failureBytes[constants[102]] = (byte) constants[33];
                    failureBytes[constants[99]] = (byte) constants[1];
                    failureBytes[constants[101]] = (byte) constants[115];
                    failureBytes[constants[80]] = (byte) constants[1];
                    failureBytes[constants[119]] = (byte) constants[49];
                    failureBytes[constants[120]] = (byte) constants[1];
                    failureBytes[constants[121]] = (byte) constants[63];
                    failureBytes[constants[122]] = (byte) constants[1];
                    failureBytes[constants[123]] = (byte) constants[81];
                    failureBytes[constants[124]] = (byte) constants[1];
                    failureBytes[constants[84]] = (byte) constants[75];
                    failureBytes[constants[75]] = (byte) constants[1];
                    failureBytes[constants[92]] = (byte) constants[117];
                    failureBytes[constants[17]] = (byte) constants[1];
                    failureBytes[constants[94]] = (byte) constants[94];
                    failureBytes[constants[14]] = (byte) constants[1];
                    failureBytes[constants[63]] = (byte) constants[89];
                    failureBytes[constants[86]] = (byte) constants[1];
                    failureBytes[constants[100]] = (byte) constants[17];
                    failureBytes[constants[31]] = (byte) constants[1];
                    failureBytes[constants[60]] = (byte) constants[63];
                    failureBytes[constants[43]] = (byte) constants[1];
                    failureBytes[constants[49]] = (byte) constants[71];
                    failureBytes[constants[30]] = (byte) constants[1];
                    failureBytes[constants[57]] = (byte) constants[71];
                    String failureMessage = app.net8.StringDecoder.decryptBlowfish(failureKey,
                            app.net8.StringDecoder.pairsToString(failureBytes));
                    // The prompt stays up while the loop sleeps and tries again. A later pass that
                    // shows another prompt or the waiting screen replaces it through GameCanvas.
                    app.net8.GameCanvas.showPrompt(failureMessage);
                }
            } catch (Exception retryException) {
                // retry loop
            }
        }
    }

    /**
     * Fills all 125 entries, indices 0 to 124, from string lengths (1 for one space, 2 for two, 3
     * for three), XOR, shifts and sums. Java applies + and - first, then shifts, then ^, then &.
     * For example, constants[2] is (0x92 ^ 0x97) << 1, which is 5 << 1 = 10, and constants[9] is 3
     * << 1 = 6.
     */
    private static void initConstants() {
        constants = new int[125];
        constants[0] = "   ".length();
        // The left side is 0x2B ^ (0x25 << 1), which is 43 ^ 74 = 97. The right side is 217 ^ (23
        // << 3) ^ -1, which is 217 ^ 184 ^ -1 = 97 ^ -1 = -98, that is ~97. So the & gives 0, the
        // zero used as the first index and as the false value for done and authenticated.
        constants[1] = (0x43 ^ 0x68 ^ (0x15 ^ 0x30) << " ".length())
                & (189 + 88 - 91 + 31 ^ (0x18 ^ 0xf) << "   ".length() ^ -" ".length());
        constants[2] = (0x92 ^ 0x97) << " ".length();
        constants[3] = " ".length();
        constants[4] = 0x64 ^ 0x61;
        constants[5] = " ".length() << " ".length();
        constants[6] = 4 ^ 0xf;
        constants[7] = " ".length() << (" ".length() << " ".length());
        // This is -2, the lower bound for velX in the arc branch of update. Its partner, the upper
        // bound, is constants[5] = 2.
        constants[8] = -"  ".length();
        constants[9] = "   ".length() << " ".length();
        // This is 1 << (1 << (1 << 1)), which is 1 << 4 = 16, the length of every key array in
        // connectAndSync.
        constants[10] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[11] = 0x6a ^ 0x5d;
        constants[12] = (0x6c ^ 0x75) << " ".length();
        constants[13] = 0xa4 ^ 0xa3;
        constants[14] = (0x78 ^ 0x4b) << " ".length();
        constants[15] = " ".length() << "   ".length();
        constants[16] = 0x43 ^ 0x4a;
        constants[17] = (0xbc ^ 0xa5) << (" ".length() << " ".length());
        constants[18] = (5 ^ 0xc) << (" ".length() << (" ".length() << " ".length()))
                ^ 54 + 46 - 64 + 127;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 158 + 41 - 88 + 92 ^ (0xe1 ^ 0x82) << " ".length();
        constants[21] = ((0x35 ^ 0x20) << "   ".length() ^ 177 + 60 - 77 + 19) << " ".length();
        constants[22] = ((0xa0 ^ 0x8d) << (" ".length() << " ".length()) ^ 36 + 14 - -80 + 49)
                << " ".length();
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
        // The port passed to SocketFactory.open. Because of precedence, the final << 1 shifts the
        // whole sum before it, not only the last term.
        constants[74] = ((0xa5 ^ 0x84) << (0xbe ^ 0xbb))
                + (748 + 120 - 148 + 77 << (" ".length() << " ".length()))
                - (1242 + 1418 - 2595 + 1516 << " ".length())
                + (1666 + 1677 - 2873 + 1781) << " ".length();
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
        constants[97] = (0x85 ^ 0x8a) << (" ".length() << (" ".length() << " ".length()))
                ^ 131 + 156 - 198 + 88;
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
        constants[108] = (0x7f ^ 0x24 ^ (0x1c ^ 9) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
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

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    /**
     * In the loops, !isAtLeast(index, n) means index < n, so they run from 0 to n-1 and do nothing
     * when n is 0 or less.
     */
    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    /**
     * Callers pass a boolean as flag ? 1 : 0, so isNonZero tests whether the flag is true.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * With the same flag ? 1 : 0 pattern, isZero tests whether a flag is false. For example,
     * isZero(done ? 1 : 0) is true once done is false.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Zero is not positive, so state 0 fails this test and update homes.
     */
    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Resets every static field to null or false but leaves instance fields alone. Afterwards,
     * update throws NullPointerException at its first read of constants, and connectAndSync
     * returns at once because done is false. Calling cinitclone rebuilds constants, wrapLimits and
     * messages, but done must be set to true again before another sync.
     */
    public static void clears() {
        wrapLimits = null;
        done = false;
        authenticated = false;
        messages = null;
        resendRequested = false;
        constants = null;
    }
}
