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
 * Background network task. Each instance sends one byte pair tagged with its slot, and the static
 * runClientLoop runs the connect, check and load cycle against the server.
 */
public final class SocketTask implements Runnable {
    /**
     * Sent as the first value of the byte pair in run(). It is fixed per instance.
     */
    private final int slot;
    /**
     * Keeps runClientLoop going. The loop checks it only at the top of each pass, so clearing it
     * mid-attempt ends the loop after the current attempt.
     */
    public static boolean runClient;
    /**
     * Set from the server's first reply line. Each attempt clears it first, so every attempt sends
     * the request line.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed message parts from each successful load. It is recreated by cinitclone
     * and nulled by clears.
     */
    public static ServerLink5 messages;
    /**
     * Set to true once a request line has been sent. After that, the retry prompt is no longer
     * shown before each attempt.
     */
    public static boolean reconnecting;
    // Integer table used for array indices, lengths and character codes.
    private static int[] constants;

    static {
        // The registration call runs before cinitclone, so it must not depend on the constants
        // table or messages.
        Static.regClass(39);
        cinitclone();
    }

    /**
     * Builds the constants table before anything else reads it. Every index used in this class
     * comes from that table, so run() and runClientLoop fail with a NullPointerException if this
     * has not run. It also restores the state nulled by clears().
     */
    public static void cinitclone() {
        // This must stay first, ahead of the ServerLink5 construction and any later use of the
        // table.
        initConstants();
        messages = new ServerLink5();
    }

    SocketTask(int slot) {
        this.slot = slot;
    }

    @Override
    public final void run() {
        // There are two paths. With a live sprite the player is moved and the unit index stays at
        // its default. Without one, a unit is looked up instead, and the method gives up if none
        // is found.
        Sprite3 sprite = World.findSprite(constants[0]);
        // constants[1] is -1, so the sprite path sends -1 as the unit index.
        int unitIndex = constants[1];
        // A sprite whose state equals constants[2] is treated like no sprite, and the code falls
        // through to the unit lookup.
        if (isNotNull(sprite) && notEqual(sprite.mode, constants[2])) {
            // Walk towards the sprite when it is not within reach.
            if (!isAtMost(Math.abs(sprite.x - Player.position().x), constants[3])
                    || isGreater(Math.abs(sprite.y - Player.position().y), constants[3])) {
                // The move is only requested here. Sending still goes ahead in the same call
                // without waiting for the player to arrive.
                Player.moveTo(sprite.x, sprite.y);
            }
        } else {
            // The unit lookup is only allowed in six map modes. Any other mode returns without
            // sending anything.
            if (notEqual(TileMap.gameState, constants[4]) && notEqual(TileMap.gameState, constants[5])
                    && notEqual(TileMap.gameState, constants[6]) && notEqual(TileMap.gameState, constants[7])
                    && notEqual(TileMap.gameState, constants[8]) && notEqual(TileMap.gameState, constants[9])) {
                return;
            }
            // The assignments inside the condition are deliberate. If the first id gives a
            // non-negative index, short-circuiting keeps it. Otherwise the second id's result
            // replaces it. Both negative means no unit, and nothing is sent.
            if (isNegative(unitIndex = CommandHandler.indexOfUnit(constants[10]))
                    && isNegative(unitIndex = CommandHandler.indexOfUnit(constants[11]))) {
                return;
            }
        }
        // Reached on the sprite path, or after a successful unit lookup.
        PacketSender.getInstance().sendBytePair(this.slot, unitIndex);
        try {
            // Pause after each send to space out repeated runs. An interrupt is only printed,
            // which clears the thread's interrupt flag, and run() still returns normally.
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs until runClient is false. One pass waits, connects, sends the request if needed, checks
     * the reply, and then loads the report, messages and picture list. Every failure leaves
     * runClient set, so the next pass retries.
     */
    public static void runClientLoop() {
        while (!isZero(runClient ? 1 : 0)) {
            try {
                // The retry prompt appears only until the first request line has gone out.
                if (isZero(reconnecting ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // The wait also comes before the very first attempt, so every connection starts at
                // least 3120 ms after the loop is entered or the previous attempt ends.
                Thread.sleep(3120L);
                byte[] hostKeyBytes = new byte[constants[12]];
                hostKeyBytes[constants[13]] = (byte) constants[13];
                hostKeyBytes[constants[14]] = (byte) constants[15];
                hostKeyBytes[constants[16]] = (byte) constants[13];
                hostKeyBytes[constants[17]] = (byte) constants[18];
                hostKeyBytes[constants[19]] = (byte) constants[13];
                hostKeyBytes[constants[20]] = (byte) constants[15];
                hostKeyBytes[constants[21]] = (byte) constants[13];
                hostKeyBytes[constants[22]] = (byte) constants[23];
                hostKeyBytes[constants[24]] = (byte) constants[13];
                hostKeyBytes[constants[25]] = (byte) constants[26];
                hostKeyBytes[constants[27]] = (byte) constants[13];
                hostKeyBytes[constants[28]] = (byte) constants[29];
                hostKeyBytes[constants[30]] = (byte) constants[13];
                hostKeyBytes[constants[0]] = (byte) constants[31];
                hostKeyBytes[constants[32]] = (byte) constants[13];
                hostKeyBytes[constants[2]] = (byte) constants[18];
                String hostKey = StringDecoder.pairsToString(hostKeyBytes);
                byte[] hostBytes = new byte[constants[33]];
                hostBytes[constants[13]] = (byte) constants[13];
                hostBytes[constants[14]] = (byte) constants[34];
                hostBytes[constants[16]] = (byte) constants[13];
                hostBytes[constants[17]] = (byte) constants[35];
                hostBytes[constants[19]] = (byte) constants[13];
                hostBytes[constants[20]] = (byte) constants[36];
                hostBytes[constants[21]] = (byte) constants[13];
                hostBytes[constants[22]] = (byte) constants[37];
                hostBytes[constants[24]] = (byte) constants[13];
                hostBytes[constants[25]] = (byte) constants[38];
                hostBytes[constants[27]] = (byte) constants[13];
                hostBytes[constants[28]] = (byte) constants[34];
                hostBytes[constants[30]] = (byte) constants[13];
                hostBytes[constants[0]] = (byte) constants[39];
                hostBytes[constants[32]] = (byte) constants[13];
                hostBytes[constants[2]] = (byte) constants[40];
                hostBytes[constants[12]] = (byte) constants[13];
                hostBytes[constants[41]] = (byte) constants[42];
                hostBytes[constants[43]] = (byte) constants[13];
                hostBytes[constants[44]] = (byte) constants[45];
                hostBytes[constants[46]] = (byte) constants[13];
                hostBytes[constants[47]] = (byte) constants[37];
                hostBytes[constants[3]] = (byte) constants[13];
                hostBytes[constants[48]] = (byte) constants[15];
                hostBytes[constants[49]] = (byte) constants[13];
                hostBytes[constants[50]] = (byte) constants[51];
                hostBytes[constants[52]] = (byte) constants[13];
                hostBytes[constants[53]] = (byte) constants[54];
                hostBytes[constants[55]] = (byte) constants[13];
                hostBytes[constants[56]] = (byte) constants[57];
                hostBytes[constants[58]] = (byte) constants[13];
                hostBytes[constants[59]] = (byte) constants[60];
                hostBytes[constants[61]] = (byte) constants[13];
                hostBytes[constants[62]] = (byte) constants[37];
                hostBytes[constants[63]] = (byte) constants[13];
                hostBytes[constants[11]] = (byte) constants[64];
                hostBytes[constants[65]] = (byte) constants[13];
                hostBytes[constants[10]] = (byte) constants[66];
                hostBytes[constants[67]] = (byte) constants[13];
                hostBytes[constants[68]] = (byte) constants[5];
                hostBytes[constants[69]] = (byte) constants[13];
                hostBytes[constants[70]] = (byte) constants[71];
                hostBytes[constants[72]] = (byte) constants[13];
                hostBytes[constants[73]] = (byte) constants[37];
                hostBytes[constants[74]] = (byte) constants[13];
                hostBytes[constants[75]] = (byte) constants[76];
                hostBytes[constants[77]] = (byte) constants[13];
                hostBytes[constants[78]] = (byte) constants[76];
                // The host is recomputed on every attempt rather than cached between passes.
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostBytes));
                int port = constants[79];
                // try-with-resources closes the socket after each attempt, whether it succeeds or
                // fails. A failure to open lands in the catch at the end of this block and is
                // reported as a connection failure.
                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // constants[14] is 1, so auto-flush is on. println therefore pushes the
                    // request out before the blocking readLine below. Without auto-flush, both
                    // ends could wait on each other.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StandardCharsets.UTF_8), constants[14] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StandardCharsets.UTF_8));
                    // Each attempt opens a new connection, so the request line is sent on every
                    // attempt.
                    authenticated = constants[13] != 0;
                    if (isZero(authenticated ? 1 : 0)) {
                        writer.println(LobbyScreen.handshake);
                        reconnecting = constants[14] != 0;
                    }
                    // If the server closes before replying, readLine returns null and trim()
                    // throws. That is caught below and shown as a connection failure. Only this
                    // first line is trimmed, so a trailing space on any other line stays part of
                    // its value.
                    String response = reader.readLine().trim();
                    byte[] replyKeyBytes = new byte[constants[12]];
                    replyKeyBytes[constants[13]] = (byte) constants[13];
                    replyKeyBytes[constants[14]] = (byte) constants[31];
                    replyKeyBytes[constants[16]] = (byte) constants[13];
                    replyKeyBytes[constants[17]] = (byte) constants[80];
                    replyKeyBytes[constants[19]] = (byte) constants[13];
                    replyKeyBytes[constants[20]] = (byte) constants[71];
                    replyKeyBytes[constants[21]] = (byte) constants[13];
                    replyKeyBytes[constants[22]] = (byte) constants[31];
                    replyKeyBytes[constants[24]] = (byte) constants[13];
                    replyKeyBytes[constants[25]] = (byte) constants[80];
                    replyKeyBytes[constants[27]] = (byte) constants[13];
                    replyKeyBytes[constants[28]] = (byte) constants[18];
                    replyKeyBytes[constants[30]] = (byte) constants[13];
                    replyKeyBytes[constants[0]] = (byte) constants[15];
                    replyKeyBytes[constants[32]] = (byte) constants[13];
                    replyKeyBytes[constants[2]] = (byte) constants[29];
                    String replyKey = StringDecoder.pairsToString(replyKeyBytes);
                    byte[] replyBytes = new byte[constants[49]];
                    replyBytes[constants[13]] = (byte) constants[13];
                    replyBytes[constants[14]] = (byte) constants[51];
                    replyBytes[constants[16]] = (byte) constants[13];
                    replyBytes[constants[17]] = (byte) constants[81];
                    replyBytes[constants[19]] = (byte) constants[13];
                    replyBytes[constants[20]] = (byte) constants[82];
                    replyBytes[constants[21]] = (byte) constants[13];
                    replyBytes[constants[22]] = (byte) constants[83];
                    replyBytes[constants[24]] = (byte) constants[13];
                    replyBytes[constants[25]] = (byte) constants[82];
                    replyBytes[constants[27]] = (byte) constants[13];
                    replyBytes[constants[28]] = (byte) constants[84];
                    replyBytes[constants[30]] = (byte) constants[13];
                    replyBytes[constants[0]] = (byte) constants[85];
                    replyBytes[constants[32]] = (byte) constants[13];
                    replyBytes[constants[2]] = (byte) constants[86];
                    replyBytes[constants[12]] = (byte) constants[13];
                    replyBytes[constants[41]] = (byte) constants[87];
                    replyBytes[constants[43]] = (byte) constants[13];
                    replyBytes[constants[44]] = (byte) constants[37];
                    replyBytes[constants[46]] = (byte) constants[13];
                    replyBytes[constants[47]] = (byte) constants[5];
                    replyBytes[constants[3]] = (byte) constants[13];
                    replyBytes[constants[48]] = (byte) constants[76];
                    // The first reply line tells whether the server accepted the request.
                    authenticated = response.equals(StringDecoder.decryptBlowfish(replyKey,
                            StringDecoder.pairsToString(replyBytes)));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // After acceptance the server sends, in this order: a header, a line
                        // count, that many body lines, a footer, the picture list and the message
                        // list.
                        String header = reader.readLine();
                        // A non-numeric count throws NumberFormatException, which goes to the
                        // outer failure handler. At that point authenticated is already true.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();
                        // The count comes from the server. Zero or a negative value gives an empty
                        // body.
                        for (int line = constants[13]; !isAtLeast(line, lineCount); line++) {
                            // If the stream ends early, StringBuffer.append(String) adds the text
                            // "null" for the missing line instead of throwing.
                            StringBuffer appended = body.append(reader.readLine());
                            byte[] lineEndKeyBytes = new byte[constants[12]];
                            lineEndKeyBytes[constants[13]] = (byte) constants[13];
                            lineEndKeyBytes[constants[14]] = (byte) constants[33];
                            lineEndKeyBytes[constants[16]] = (byte) constants[13];
                            lineEndKeyBytes[constants[17]] = (byte) constants[88];
                            lineEndKeyBytes[constants[19]] = (byte) constants[13];
                            lineEndKeyBytes[constants[20]] = (byte) constants[80];
                            lineEndKeyBytes[constants[21]] = (byte) constants[13];
                            lineEndKeyBytes[constants[22]] = (byte) constants[89];
                            lineEndKeyBytes[constants[24]] = (byte) constants[13];
                            lineEndKeyBytes[constants[25]] = (byte) constants[60];
                            lineEndKeyBytes[constants[27]] = (byte) constants[13];
                            lineEndKeyBytes[constants[28]] = (byte) constants[15];
                            lineEndKeyBytes[constants[30]] = (byte) constants[13];
                            lineEndKeyBytes[constants[0]] = (byte) constants[88];
                            lineEndKeyBytes[constants[32]] = (byte) constants[13];
                            lineEndKeyBytes[constants[2]] = (byte) constants[90];
                            String lineEndKey = StringDecoder.pairsToString(lineEndKeyBytes);
                            byte[] lineEndBytes = new byte[constants[49]];
                            lineEndBytes[constants[13]] = (byte) constants[13];
                            lineEndBytes[constants[14]] = (byte) constants[91];
                            lineEndBytes[constants[16]] = (byte) constants[13];
                            lineEndBytes[constants[17]] = (byte) constants[92];
                            lineEndBytes[constants[19]] = (byte) constants[13];
                            lineEndBytes[constants[20]] = (byte) constants[26];
                            lineEndBytes[constants[21]] = (byte) constants[13];
                            lineEndBytes[constants[22]] = (byte) constants[93];
                            lineEndBytes[constants[24]] = (byte) constants[13];
                            lineEndBytes[constants[25]] = (byte) constants[15];
                            lineEndBytes[constants[27]] = (byte) constants[13];
                            lineEndBytes[constants[28]] = (byte) constants[64];
                            lineEndBytes[constants[30]] = (byte) constants[13];
                            lineEndBytes[constants[0]] = (byte) constants[57];
                            lineEndBytes[constants[32]] = (byte) constants[13];
                            lineEndBytes[constants[2]] = (byte) constants[38];
                            lineEndBytes[constants[12]] = (byte) constants[13];
                            lineEndBytes[constants[41]] = (byte) constants[94];
                            lineEndBytes[constants[43]] = (byte) constants[13];
                            lineEndBytes[constants[44]] = (byte) constants[18];
                            lineEndBytes[constants[46]] = (byte) constants[13];
                            lineEndBytes[constants[47]] = (byte) constants[95];
                            lineEndBytes[constants[3]] = (byte) constants[13];
                            lineEndBytes[constants[48]] = (byte) constants[76];
                            // Every body line, including the last one, is followed by the same
                            // decoded line ending.
                            appended.append(StringDecoder.decryptBlowfish(lineEndKey,
                                    StringDecoder.pairsToString(lineEndBytes)));
                        }
                        String footer = reader.readLine();
                        // The picture list comes before the message list on the wire, but messages
                        // are split first.
                        String pictureData = reader.readLine();
                        String messageData = reader.readLine();
                        byte[] listKeyBytes = new byte[constants[12]];
                        listKeyBytes[constants[13]] = (byte) constants[13];
                        listKeyBytes[constants[14]] = (byte) constants[26];
                        listKeyBytes[constants[16]] = (byte) constants[13];
                        listKeyBytes[constants[17]] = (byte) constants[33];
                        listKeyBytes[constants[19]] = (byte) constants[13];
                        listKeyBytes[constants[20]] = (byte) constants[29];
                        listKeyBytes[constants[21]] = (byte) constants[13];
                        listKeyBytes[constants[22]] = (byte) constants[96];
                        listKeyBytes[constants[24]] = (byte) constants[13];
                        listKeyBytes[constants[25]] = (byte) constants[33];
                        listKeyBytes[constants[27]] = (byte) constants[13];
                        listKeyBytes[constants[28]] = (byte) constants[18];
                        listKeyBytes[constants[30]] = (byte) constants[13];
                        listKeyBytes[constants[0]] = (byte) constants[4];
                        listKeyBytes[constants[32]] = (byte) constants[13];
                        listKeyBytes[constants[2]] = (byte) constants[60];
                        String listKey = StringDecoder.pairsToString(listKeyBytes);
                        byte[] listSeparatorBytes = new byte[constants[49]];
                        listSeparatorBytes[constants[13]] = (byte) constants[13];
                        listSeparatorBytes[constants[14]] = (byte) constants[29];
                        listSeparatorBytes[constants[16]] = (byte) constants[13];
                        listSeparatorBytes[constants[17]] = (byte) constants[51];
                        listSeparatorBytes[constants[19]] = (byte) constants[13];
                        listSeparatorBytes[constants[20]] = (byte) constants[97];
                        listSeparatorBytes[constants[21]] = (byte) constants[13];
                        listSeparatorBytes[constants[22]] = (byte) constants[38];
                        listSeparatorBytes[constants[24]] = (byte) constants[13];
                        listSeparatorBytes[constants[25]] = (byte) constants[42];
                        listSeparatorBytes[constants[27]] = (byte) constants[13];
                        listSeparatorBytes[constants[28]] = (byte) constants[29];
                        listSeparatorBytes[constants[30]] = (byte) constants[13];
                        listSeparatorBytes[constants[0]] = (byte) constants[34];
                        listSeparatorBytes[constants[32]] = (byte) constants[13];
                        listSeparatorBytes[constants[2]] = (byte) constants[40];
                        listSeparatorBytes[constants[12]] = (byte) constants[13];
                        listSeparatorBytes[constants[41]] = (byte) constants[96];
                        listSeparatorBytes[constants[43]] = (byte) constants[13];
                        listSeparatorBytes[constants[44]] = (byte) constants[91];
                        listSeparatorBytes[constants[46]] = (byte) constants[13];
                        listSeparatorBytes[constants[47]] = (byte) constants[5];
                        listSeparatorBytes[constants[3]] = (byte) constants[13];
                        listSeparatorBytes[constants[48]] = (byte) constants[76];
                        // Each part is trimmed before it is stored.
                        String[] messageParts = Network.split(messageData,
                                StringDecoder.decryptBlowfish(listKey, StringDecoder.pairsToString(listSeparatorBytes)));
                        // The dialog is cleared before the picture list is parsed, so it stays
                        // closed even if parsing fails.
                        GameCanvas.overlay = null;
                        try {
                            byte[] pictureKeyBytes = new byte[constants[12]];
                            pictureKeyBytes[constants[13]] = (byte) constants[13];
                            pictureKeyBytes[constants[14]] = (byte) constants[26];
                            pictureKeyBytes[constants[16]] = (byte) constants[13];
                            pictureKeyBytes[constants[17]] = (byte) constants[33];
                            pictureKeyBytes[constants[19]] = (byte) constants[13];
                            pictureKeyBytes[constants[20]] = (byte) constants[29];
                            pictureKeyBytes[constants[21]] = (byte) constants[13];
                            pictureKeyBytes[constants[22]] = (byte) constants[96];
                            pictureKeyBytes[constants[24]] = (byte) constants[13];
                            pictureKeyBytes[constants[25]] = (byte) constants[33];
                            pictureKeyBytes[constants[27]] = (byte) constants[13];
                            pictureKeyBytes[constants[28]] = (byte) constants[18];
                            pictureKeyBytes[constants[30]] = (byte) constants[13];
                            pictureKeyBytes[constants[0]] = (byte) constants[4];
                            pictureKeyBytes[constants[32]] = (byte) constants[13];
                            pictureKeyBytes[constants[2]] = (byte) constants[60];
                            String pictureKey = StringDecoder.pairsToString(pictureKeyBytes);
                            byte[] pictureSeparatorBytes = new byte[constants[49]];
                            pictureSeparatorBytes[constants[13]] = (byte) constants[13];
                            pictureSeparatorBytes[constants[14]] = (byte) constants[29];
                            pictureSeparatorBytes[constants[16]] = (byte) constants[13];
                            pictureSeparatorBytes[constants[17]] = (byte) constants[51];
                            pictureSeparatorBytes[constants[19]] = (byte) constants[13];
                            pictureSeparatorBytes[constants[20]] = (byte) constants[97];
                            pictureSeparatorBytes[constants[21]] = (byte) constants[13];
                            pictureSeparatorBytes[constants[22]] = (byte) constants[38];
                            pictureSeparatorBytes[constants[24]] = (byte) constants[13];
                            pictureSeparatorBytes[constants[25]] = (byte) constants[42];
                            pictureSeparatorBytes[constants[27]] = (byte) constants[13];
                            pictureSeparatorBytes[constants[28]] = (byte) constants[29];
                            pictureSeparatorBytes[constants[30]] = (byte) constants[13];
                            pictureSeparatorBytes[constants[0]] = (byte) constants[34];
                            pictureSeparatorBytes[constants[32]] = (byte) constants[13];
                            pictureSeparatorBytes[constants[2]] = (byte) constants[40];
                            pictureSeparatorBytes[constants[12]] = (byte) constants[13];
                            pictureSeparatorBytes[constants[41]] = (byte) constants[96];
                            pictureSeparatorBytes[constants[43]] = (byte) constants[13];
                            pictureSeparatorBytes[constants[44]] = (byte) constants[91];
                            pictureSeparatorBytes[constants[46]] = (byte) constants[13];
                            pictureSeparatorBytes[constants[47]] = (byte) constants[5];
                            pictureSeparatorBytes[constants[3]] = (byte) constants[13];
                            pictureSeparatorBytes[constants[48]] = (byte) constants[76];
                            String[] pictureEntries = Network.split(pictureData,
                                    StringDecoder.decryptBlowfish(pictureKey, StringDecoder.pairsToString(pictureSeparatorBytes)));
                            // All five arrays are replaced before any entry is parsed. If an entry
                            // fails, they stay at full length, with the remaining slots holding
                            // null or 0.
                            UpdateMidlet.entryNames = new String[pictureEntries.length];
                            UpdateMidlet.entryPaths = new String[pictureEntries.length];
                            UpdateMidlet.entrySizes = new short[pictureEntries.length];
                            UpdateMidlet.entryFlags = new byte[pictureEntries.length];
                            UpdateMidlet.entryIndices = new int[pictureEntries.length];
                            // Entries are processed in list order, and each position is used as
                            // the index into all five arrays.
                            for (int index = constants[13]; !isAtLeast(index, pictureEntries.length); index++) {
                                String entry = pictureEntries[index].trim();
                                byte[] fieldKeyBytes = new byte[constants[12]];
                                fieldKeyBytes[constants[13]] = (byte) constants[13];
                                fieldKeyBytes[constants[14]] = (byte) constants[98];
                                fieldKeyBytes[constants[16]] = (byte) constants[13];
                                fieldKeyBytes[constants[17]] = (byte) constants[15];
                                fieldKeyBytes[constants[19]] = (byte) constants[13];
                                fieldKeyBytes[constants[20]] = (byte) constants[89];
                                fieldKeyBytes[constants[21]] = (byte) constants[13];
                                fieldKeyBytes[constants[22]] = (byte) constants[4];
                                fieldKeyBytes[constants[24]] = (byte) constants[13];
                                fieldKeyBytes[constants[25]] = (byte) constants[33];
                                fieldKeyBytes[constants[27]] = (byte) constants[13];
                                fieldKeyBytes[constants[28]] = (byte) constants[15];
                                fieldKeyBytes[constants[30]] = (byte) constants[13];
                                fieldKeyBytes[constants[0]] = (byte) constants[71];
                                fieldKeyBytes[constants[32]] = (byte) constants[13];
                                fieldKeyBytes[constants[2]] = (byte) constants[31];
                                String fieldKey = StringDecoder.pairsToString(fieldKeyBytes);
                                byte[] fieldSeparatorBytes = new byte[constants[49]];
                                fieldSeparatorBytes[constants[13]] = (byte) constants[13];
                                fieldSeparatorBytes[constants[14]] = (byte) constants[60];
                                fieldSeparatorBytes[constants[16]] = (byte) constants[13];
                                fieldSeparatorBytes[constants[17]] = (byte) constants[99];
                                fieldSeparatorBytes[constants[19]] = (byte) constants[13];
                                fieldSeparatorBytes[constants[20]] = (byte) constants[81];
                                fieldSeparatorBytes[constants[21]] = (byte) constants[13];
                                fieldSeparatorBytes[constants[22]] = (byte) constants[31];
                                fieldSeparatorBytes[constants[24]] = (byte) constants[13];
                                fieldSeparatorBytes[constants[25]] = (byte) constants[33];
                                fieldSeparatorBytes[constants[27]] = (byte) constants[13];
                                fieldSeparatorBytes[constants[28]] = (byte) constants[29];
                                fieldSeparatorBytes[constants[30]] = (byte) constants[13];
                                fieldSeparatorBytes[constants[0]] = (byte) constants[100];
                                fieldSeparatorBytes[constants[32]] = (byte) constants[13];
                                fieldSeparatorBytes[constants[2]] = (byte) constants[101];
                                fieldSeparatorBytes[constants[12]] = (byte) constants[13];
                                fieldSeparatorBytes[constants[41]] = (byte) constants[102];
                                fieldSeparatorBytes[constants[43]] = (byte) constants[13];
                                fieldSeparatorBytes[constants[44]] = (byte) constants[87];
                                fieldSeparatorBytes[constants[46]] = (byte) constants[13];
                                fieldSeparatorBytes[constants[47]] = (byte) constants[33];
                                fieldSeparatorBytes[constants[3]] = (byte) constants[13];
                                fieldSeparatorBytes[constants[48]] = (byte) constants[76];
                                // Each entry needs at least four fields. Fewer fields throw
                                // ArrayIndexOutOfBoundsException, which goes to the catch below.
                                String[] fields = Network.split(entry,
                                        StringDecoder.decryptBlowfish(fieldKey, StringDecoder.pairsToString(fieldSeparatorBytes)));
                                UpdateMidlet.entryNames[index] = fields[constants[13]];
                                UpdateMidlet.entryPaths[index] = fields[constants[14]];
                                // The size must fit a short, from -32768 to 32767, and the kind
                                // must fit a byte, from -128 to 127. Otherwise
                                // NumberFormatException goes to the catch below.
                                UpdateMidlet.entrySizes[index] = Short.parseShort(fields[constants[16]]);
                                UpdateMidlet.entryFlags[index] = Byte.parseByte(fields[constants[17]]);
                                // An id is simply the entry's position in this list.
                                UpdateMidlet.entryIndices[index] = index;
                            }
                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again. Header, body and footer are always added as three entries in
                            // this order, even when the body is empty.
                            MainScreen2.messages.addElement(header);
                            MainScreen2.messages.addElement(body.toString());
                            MainScreen2.messages.addElement(footer);
                            for (int part = constants[13]; !isAtLeast(part, messageParts.length); part++) {
                                messages.addElement(messageParts[part].trim());
                            }

                            // Saving happens only after every entry has parsed, so a failed list
                            // is never written.
                            UpdateMidlet.saveIndex();
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            // constants[13] works out to 0, because both shifts give 3 << 5 = 96
                            // and 96 & ~96 = 0. This stops the loop after a complete load.
                            runClient = constants[13] != 0;
                        } catch (Exception e1) {
                            byte[] errorKeyBytes = new byte[constants[12]];
                            errorKeyBytes[constants[13]] = (byte) constants[13];
                            errorKeyBytes[constants[14]] = (byte) constants[96];
                            errorKeyBytes[constants[16]] = (byte) constants[13];
                            errorKeyBytes[constants[17]] = (byte) constants[90];
                            errorKeyBytes[constants[19]] = (byte) constants[13];
                            errorKeyBytes[constants[20]] = (byte) constants[71];
                            errorKeyBytes[constants[21]] = (byte) constants[13];
                            errorKeyBytes[constants[22]] = (byte) constants[90];
                            errorKeyBytes[constants[24]] = (byte) constants[13];
                            errorKeyBytes[constants[25]] = (byte) constants[96];
                            errorKeyBytes[constants[27]] = (byte) constants[13];
                            errorKeyBytes[constants[28]] = (byte) constants[71];
                            errorKeyBytes[constants[30]] = (byte) constants[13];
                            errorKeyBytes[constants[0]] = (byte) constants[4];
                            errorKeyBytes[constants[32]] = (byte) constants[13];
                            errorKeyBytes[constants[2]] = (byte) constants[26];
                            String errorKey = StringDecoder.pairsToString(errorKeyBytes);
                            byte[] errorBytes = new byte[constants[103]];
                            errorBytes[constants[13]] = (byte) constants[13];
                            errorBytes[constants[14]] = (byte) constants[104];
                            errorBytes[constants[16]] = (byte) constants[13];
                            errorBytes[constants[17]] = (byte) constants[45];
                            errorBytes[constants[19]] = (byte) constants[13];
                            errorBytes[constants[20]] = (byte) constants[4];
                            errorBytes[constants[21]] = (byte) constants[13];
                            errorBytes[constants[22]] = (byte) constants[88];
                            errorBytes[constants[24]] = (byte) constants[13];
                            errorBytes[constants[25]] = (byte) constants[105];
                            errorBytes[constants[27]] = (byte) constants[13];
                            errorBytes[constants[28]] = (byte) constants[73];
                            errorBytes[constants[30]] = (byte) constants[13];
                            errorBytes[constants[0]] = (byte) constants[54];
                            errorBytes[constants[32]] = (byte) constants[13];
                            errorBytes[constants[2]] = (byte) constants[106];
                            errorBytes[constants[12]] = (byte) constants[13];
                            errorBytes[constants[41]] = (byte) constants[57];
                            errorBytes[constants[43]] = (byte) constants[13];
                            errorBytes[constants[44]] = (byte) constants[107];
                            errorBytes[constants[46]] = (byte) constants[13];
                            errorBytes[constants[47]] = (byte) constants[4];
                            errorBytes[constants[3]] = (byte) constants[13];
                            errorBytes[constants[48]] = (byte) constants[83];
                            errorBytes[constants[49]] = (byte) constants[13];
                            errorBytes[constants[50]] = (byte) constants[108];
                            errorBytes[constants[52]] = (byte) constants[13];
                            errorBytes[constants[53]] = (byte) constants[18];
                            errorBytes[constants[55]] = (byte) constants[13];
                            errorBytes[constants[56]] = (byte) constants[18];
                            errorBytes[constants[58]] = (byte) constants[13];
                            errorBytes[constants[59]] = (byte) constants[60];
                            errorBytes[constants[61]] = (byte) constants[13];
                            errorBytes[constants[62]] = (byte) constants[18];
                            errorBytes[constants[63]] = (byte) constants[13];
                            errorBytes[constants[11]] = (byte) constants[5];
                            errorBytes[constants[65]] = (byte) constants[13];
                            errorBytes[constants[10]] = (byte) constants[73];
                            errorBytes[constants[67]] = (byte) constants[13];
                            errorBytes[constants[68]] = (byte) constants[82];
                            errorBytes[constants[69]] = (byte) constants[13];
                            errorBytes[constants[70]] = (byte) constants[109];
                            errorBytes[constants[72]] = (byte) constants[13];
                            errorBytes[constants[73]] = (byte) constants[91];
                            errorBytes[constants[74]] = (byte) constants[13];
                            errorBytes[constants[75]] = (byte) constants[42];
                            errorBytes[constants[77]] = (byte) constants[13];
                            errorBytes[constants[78]] = (byte) constants[105];
                            errorBytes[constants[33]] = (byte) constants[13];
                            errorBytes[constants[88]] = (byte) constants[40];
                            errorBytes[constants[18]] = (byte) constants[13];
                            errorBytes[constants[29]] = (byte) constants[84];
                            errorBytes[constants[60]] = (byte) constants[13];
                            errorBytes[constants[96]] = (byte) constants[33];
                            errorBytes[constants[31]] = (byte) constants[13];
                            errorBytes[constants[15]] = (byte) constants[98];
                            errorBytes[constants[71]] = (byte) constants[13];
                            errorBytes[constants[90]] = (byte) constants[51];
                            errorBytes[constants[110]] = (byte) constants[13];
                            errorBytes[constants[111]] = (byte) constants[100];
                            errorBytes[constants[112]] = (byte) constants[13];
                            errorBytes[constants[76]] = (byte) constants[57];
                            errorBytes[constants[113]] = (byte) constants[13];
                            errorBytes[constants[114]] = (byte) constants[42];
                            errorBytes[constants[115]] = (byte) constants[13];
                            errorBytes[constants[101]] = (byte) constants[106];
                            errorBytes[constants[108]] = (byte) constants[13];
                            errorBytes[constants[99]] = (byte) constants[107];
                            errorBytes[constants[116]] = (byte) constants[13];
                            errorBytes[constants[117]] = (byte) constants[18];
                            errorBytes[constants[118]] = (byte) constants[13];
                            errorBytes[constants[45]] = (byte) constants[86];
                            errorBytes[constants[81]] = (byte) constants[13];
                            errorBytes[constants[35]] = (byte) constants[54];
                            errorBytes[constants[119]] = (byte) constants[13];
                            errorBytes[constants[36]] = (byte) constants[88];
                            errorBytes[constants[120]] = (byte) constants[13];
                            errorBytes[constants[83]] = (byte) constants[54];
                            errorBytes[constants[94]] = (byte) constants[13];
                            errorBytes[constants[87]] = (byte) constants[105];
                            errorBytes[constants[38]] = (byte) constants[13];
                            errorBytes[constants[86]] = (byte) constants[109];
                            errorBytes[constants[121]] = (byte) constants[13];
                            errorBytes[constants[34]] = (byte) constants[36];
                            errorBytes[constants[42]] = (byte) constants[13];
                            errorBytes[constants[95]] = (byte) constants[83];
                            errorBytes[constants[92]] = (byte) constants[13];
                            errorBytes[constants[106]] = (byte) constants[76];
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorKey,
                                    StringDecoder.pairsToString(errorBytes)));
                        }
                    } else {
                        // The server's second line is shown as is. It is null if the stream has
                        // ended. The loop then tries again and resends the request, because
                        // authenticated is false.
                        GameCanvas.showPrompt(reader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    byte[] failureKeyBytes = new byte[constants[12]];
                    failureKeyBytes[constants[13]] = (byte) constants[13];
                    failureKeyBytes[constants[14]] = (byte) constants[33];
                    failureKeyBytes[constants[16]] = (byte) constants[13];
                    failureKeyBytes[constants[17]] = (byte) constants[26];
                    failureKeyBytes[constants[19]] = (byte) constants[13];
                    failureKeyBytes[constants[20]] = (byte) constants[4];
                    failureKeyBytes[constants[21]] = (byte) constants[13];
                    failureKeyBytes[constants[22]] = (byte) constants[23];
                    failureKeyBytes[constants[24]] = (byte) constants[13];
                    failureKeyBytes[constants[25]] = (byte) constants[88];
                    failureKeyBytes[constants[27]] = (byte) constants[13];
                    failureKeyBytes[constants[28]] = (byte) constants[31];
                    failureKeyBytes[constants[30]] = (byte) constants[13];
                    failureKeyBytes[constants[0]] = (byte) constants[15];
                    failureKeyBytes[constants[32]] = (byte) constants[13];
                    failureKeyBytes[constants[2]] = (byte) constants[26];
                    String failureKey = StringDecoder.pairsToString(failureKeyBytes);
                    byte[] failureBytes = new byte[constants[122]];
                    failureBytes[constants[13]] = (byte) constants[13];
                    failureBytes[constants[14]] = (byte) constants[34];
                    failureBytes[constants[16]] = (byte) constants[13];
                    failureBytes[constants[17]] = (byte) constants[107];
                    failureBytes[constants[19]] = (byte) constants[13];
                    failureBytes[constants[20]] = (byte) constants[101];
                    failureBytes[constants[21]] = (byte) constants[13];
                    failureBytes[constants[22]] = (byte) constants[122];
                    failureBytes[constants[24]] = (byte) constants[13];
                    failureBytes[constants[25]] = (byte) constants[45];
                    failureBytes[constants[27]] = (byte) constants[13];
                    failureBytes[constants[28]] = (byte) constants[101];
                    failureBytes[constants[30]] = (byte) constants[13];
                    failureBytes[constants[0]] = (byte) constants[97];
                    failureBytes[constants[32]] = (byte) constants[13];
                    failureBytes[constants[2]] = (byte) constants[98];
                    failureBytes[constants[12]] = (byte) constants[13];
                    failureBytes[constants[41]] = (byte) constants[87];
                    failureBytes[constants[43]] = (byte) constants[13];
                    failureBytes[constants[44]] = (byte) constants[104];
                    failureBytes[constants[46]] = (byte) constants[13];
                    failureBytes[constants[47]] = (byte) constants[96];
                    failureBytes[constants[3]] = (byte) constants[13];
                    failureBytes[constants[48]] = (byte) constants[37];
                    failureBytes[constants[49]] = (byte) constants[13];
                    failureBytes[constants[50]] = (byte) constants[26];
                    failureBytes[constants[52]] = (byte) constants[13];
                    failureBytes[constants[53]] = (byte) constants[4];
                    failureBytes[constants[55]] = (byte) constants[13];
                    failureBytes[constants[56]] = (byte) constants[121];
                    failureBytes[constants[58]] = (byte) constants[13];
                    failureBytes[constants[59]] = (byte) constants[37];
                    failureBytes[constants[61]] = (byte) constants[13];
                    failureBytes[constants[62]] = (byte) constants[88];
                    failureBytes[constants[63]] = (byte) constants[13];
                    failureBytes[constants[11]] = (byte) constants[23];
                    failureBytes[constants[65]] = (byte) constants[13];
                    failureBytes[constants[10]] = (byte) constants[106];
                    failureBytes[constants[67]] = (byte) constants[13];
                    failureBytes[constants[68]] = (byte) constants[95];
                    failureBytes[constants[69]] = (byte) constants[13];
                    failureBytes[constants[70]] = (byte) constants[118];
                    failureBytes[constants[72]] = (byte) constants[13];
                    failureBytes[constants[73]] = (byte) constants[108];
                    failureBytes[constants[74]] = (byte) constants[13];
                    failureBytes[constants[75]] = (byte) constants[94];
                    failureBytes[constants[77]] = (byte) constants[13];
                    failureBytes[constants[78]] = (byte) constants[73];
                    failureBytes[constants[33]] = (byte) constants[13];
                    failureBytes[constants[88]] = (byte) constants[93];
                    failureBytes[constants[18]] = (byte) constants[13];
                    failureBytes[constants[29]] = (byte) constants[94];
                    failureBytes[constants[60]] = (byte) constants[13];
                    failureBytes[constants[96]] = (byte) constants[82];
                    failureBytes[constants[31]] = (byte) constants[13];
                    failureBytes[constants[15]] = (byte) constants[118];
                    failureBytes[constants[71]] = (byte) constants[13];
                    failureBytes[constants[90]] = (byte) constants[90];
                    failureBytes[constants[110]] = (byte) constants[13];
                    failureBytes[constants[111]] = (byte) constants[54];
                    failureBytes[constants[112]] = (byte) constants[13];
                    failureBytes[constants[76]] = (byte) constants[118];
                    failureBytes[constants[113]] = (byte) constants[13];
                    failureBytes[constants[114]] = (byte) constants[87];
                    failureBytes[constants[115]] = (byte) constants[13];
                    failureBytes[constants[101]] = (byte) constants[60];
                    failureBytes[constants[108]] = (byte) constants[13];
                    failureBytes[constants[99]] = (byte) constants[38];
                    failureBytes[constants[116]] = (byte) constants[13];
                    failureBytes[constants[117]] = (byte) constants[78];
                    failureBytes[constants[118]] = (byte) constants[13];
                    failureBytes[constants[45]] = (byte) constants[40];
                    failureBytes[constants[81]] = (byte) constants[13];
                    failureBytes[constants[35]] = (byte) constants[106];
                    failureBytes[constants[119]] = (byte) constants[13];
                    failureBytes[constants[36]] = (byte) constants[60];
                    failureBytes[constants[120]] = (byte) constants[13];
                    failureBytes[constants[83]] = (byte) constants[29];
                    failureBytes[constants[94]] = (byte) constants[13];
                    failureBytes[constants[87]] = (byte) constants[84];
                    failureBytes[constants[38]] = (byte) constants[13];
                    failureBytes[constants[86]] = (byte) constants[38];
                    failureBytes[constants[121]] = (byte) constants[13];
                    failureBytes[constants[34]] = (byte) constants[104];
                    failureBytes[constants[42]] = (byte) constants[13];
                    failureBytes[constants[95]] = (byte) constants[18];
                    failureBytes[constants[92]] = (byte) constants[13];
                    failureBytes[constants[106]] = (byte) constants[42];
                    failureBytes[constants[103]] = (byte) constants[13];
                    failureBytes[constants[105]] = (byte) constants[119];
                    failureBytes[constants[85]] = (byte) constants[13];
                    failureBytes[constants[123]] = (byte) constants[57];
                    failureBytes[constants[124]] = (byte) constants[13];
                    failureBytes[constants[125]] = (byte) constants[5];
                    failureBytes[constants[126]] = (byte) constants[13];
                    failureBytes[constants[127]] = (byte) constants[86];
                    failureBytes[constants[128]] = (byte) constants[13];
                    failureBytes[constants[89]] = (byte) constants[80];
                    failureBytes[constants[80]] = (byte) constants[13];
                    failureBytes[constants[4]] = (byte) constants[121];
                    failureBytes[constants[26]] = (byte) constants[13];
                    failureBytes[constants[98]] = (byte) constants[98];
                    failureBytes[constants[23]] = (byte) constants[13];
                    failureBytes[constants[5]] = (byte) constants[94];
                    failureBytes[constants[91]] = (byte) constants[13];
                    failureBytes[constants[104]] = (byte) constants[26];
                    failureBytes[constants[40]] = (byte) constants[13];
                    failureBytes[constants[66]] = (byte) constants[5];
                    failureBytes[constants[51]] = (byte) constants[13];
                    failureBytes[constants[57]] = (byte) constants[76];
                    failureBytes[constants[39]] = (byte) constants[13];
                    failureBytes[constants[64]] = (byte) constants[76];
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failureKey,
                            StringDecoder.pairsToString(failureBytes)));
                }
            } catch (Exception e) {
                // This catches problems outside the connection block, such as an interrupted wait.
                // The pass is skipped, and runClient is checked again before retrying.
                continue;
            }
        }
    }

    /**
     * Fills a 129-entry table, indices 0 through 128. No entry reads another, so the order of
     * assignment does not matter. Every entry is read as an array index, an array length or a byte
     * value elsewhere in this class.
     */
    private static void initConstants() {
        constants = new int[129];
        constants[0] = 0x4d ^ 0x50 ^ 1 << (1 << (1 << 1));
        constants[1] = -1;
        constants[2] = (0x38 ^ 0x13) << (1 << 1) ^ 143 + 134 - 175 + 61;
        constants[3] = (0xe ^ 5) << 1;
        constants[4] = 80 + 225 - 196 + 126 ^ (0x9b ^ 0x8a) << 3;
        constants[5] = 0x62 ^ 5;
        constants[6] = (0x50 ^ 0xd ^ (0x65 ^ 0x6a) << 1) << 1;
        constants[7] = 124 + 89 - 142 + 64;
        constants[8] = (0xdb ^ 0x9e ^ (0x2f ^ 0x3a) << (1 << 1)) << 3;
        constants[9] = 85 + 116 - 77 + 13;
        constants[10] = (0x84 ^ 0x83) << 1 ^ (0x15 ^ 0x3e);
        constants[11] = 0x69 ^ 0x62 ^ (0x81 ^ 0x84) << 3;
        constants[12] = 1 << (1 << (1 << 1));
        // This evaluates to 0. Both sides shift 3 left by 5, giving 96, and 96 & ~96 = 0. It
        // serves as the first index, the loop start and the false flag.
        constants[13] = 3 << ((0x3a ^ 0x3d) << 1 ^ (0x94 ^ 0x9f))
                & (3 << (0xb7 ^ 0xb8 ^ (0xf ^ 0xa) << 1) ^ -1);
        // This is 1. It serves as the second index and as the true flag for auto-flush and
        // reconnecting.
        constants[14] = 1;
        constants[15] = (0x8b ^ 0x80) << (1 << (1 << 1)) ^ 52 + 46 - 23 + 60;
        constants[16] = 1 << 1;
        constants[17] = 3;
        constants[18] = (4 ^ 0x1d) << 1;
        constants[19] = 1 << (1 << 1);
        constants[20] = 0x6a ^ 0x6f;
        constants[21] = 3 << 1;
        constants[22] = (0x81 ^ 0x98) << 1 ^ (0x80 ^ 0xb5);
        constants[23] = (0x6c ^ 0x5f) << 1;
        constants[24] = 1 << 3;
        constants[25] = 0xaa ^ 0xa3;
        constants[26] = (0x48 ^ 7 ^ (0xa7 ^ 0x8c) << 1) << (1 << 1);
        constants[27] = (0x25 ^ 0x20) << 1;
        constants[28] = 0xa4 ^ 0xaf;
        constants[29] = 0xf8 ^ 0x89 ^ (0x1b ^ 0x3a) << 1;
        constants[30] = 3 << (1 << 1);
        constants[31] = (0x2e ^ 0x35) << 1;
        constants[32] = (0xa1 ^ 0xa6) << 1;
        constants[33] = 3 << (1 << (1 << 1));
        constants[34] = (0x47 ^ 0x78) << 1 ^ (0xee ^ 0xc3);
        constants[35] = 0x78 ^ 0x31;
        constants[36] = 5 ^ 0x1a ^ (0x18 ^ 0xd) << (1 << 1);
        constants[37] = 216 + 118 - 248 + 163 ^ (0xfa ^ 0xbd) << 1;
        constants[38] = (0x57 ^ 0x52) << (1 << (1 << 1));
        constants[39] = ((0x9f ^ 0xb0) << (1 << 1) ^ 103 + 82 - 135 + 89) << 1;
        constants[40] = (0x71 ^ 0x44) << 1;
        constants[41] = (0x91 ^ 0x9c) << 1 ^ (0x9a ^ 0x91);
        constants[42] = (0x7c ^ 0x69) << (1 << 1);
        constants[43] = (49 + 146 - 53 + 27 ^ (0x38 ^ 0x3d) << (0x24 ^ 0x21)) << 1;
        constants[44] = (0x92 ^ 0xc3) << 1 ^ 35 + 111 - 95 + 126;
        constants[45] = (0x8e ^ 0x85) << 1 ^ (0x71 ^ 0x20);
        constants[46] = (0x1d ^ 0x18) << (1 << 1);
        constants[47] = (0xa7 ^ 0xb4) << 3 ^ 128 + 21 - 58 + 50;
        constants[48] = 0x4b ^ 0x5c;
        constants[49] = 3 << 3;
        constants[50] = (0x27 ^ 0x76) << 1 ^ 89 + 82 - 51 + 67;
        constants[51] = (0x6d ^ 0x76) << (1 << 1);
        constants[52] = (1 << (1 << (1 << 1)) ^ (0xbe ^ 0xa3)) << 1;
        constants[53] = 0xc2 ^ 0xc7 ^ (0x88 ^ 0x87) << 1;
        constants[54] = (0x3e ^ 0x23) << (1 << 1);
        constants[55] = (0x4b ^ 0x4c) << (1 << 1);
        constants[56] = 0xd8 ^ 0xc5;
        constants[57] = 0xe1 ^ 0x8c;
        constants[58] = ((0x64 ^ 0x4d) << 1 ^ (0xcb ^ 0x96)) << 1;
        constants[59] = 12 + 17 - -93 + 49 ^ (0x32 ^ 0x1f) << (1 << 1);
        constants[60] = (0x52 ^ 0x5f) << (1 << 1);
        constants[61] = 1 << (0x27 ^ 0x14 ^ (0xa2 ^ 0xb9) << 1);
        constants[62] = 0x23 ^ 2;
        constants[63] = (0x19 ^ 8) << 1;
        constants[64] = 0x1e ^ 0x75 ^ 1 << (1 << 1);
        constants[65] = (0x2e ^ 0x27) << (1 << 1);
        constants[66] = (0x98 ^ 0xbb) << 1 ^ (0x8d ^ 0xa0);
        constants[67] = (3 ^ 0x14 ^ 1 << (1 << 1)) << 1;
        constants[68] = 0x42 ^ 0x65;
        constants[69] = (0x48 ^ 0x4d) << 3;
        constants[70] = (0 ^ 0xb) << (1 << 1) ^ (0x4e ^ 0x4b);
        constants[71] = ((6 ^ 0x1b) << (1 << 1) ^ (0xf6 ^ 0x85)) << 3;
        constants[72] = (0x7b ^ 0x36 ^ (0x43 ^ 0x48) << 3) << 1;
        constants[73] = (0x28 ^ 0xf) << (1 << 1) ^ 9 + 83 - -56 + 35;
        constants[74] = (0x65 ^ 0x22 ^ (0x38 ^ 0x2b) << (1 << 1)) << (1 << 1);
        constants[75] = 0x34 ^ 0x19;
        constants[76] = 0x37 ^ 0xa;
        constants[77] = (0x34 ^ 0x23) << 1;
        constants[78] = 0x47 ^ 0x68;
        constants[79] = (173 + 216 - 294 + 698 << 1) + (347 + 147 - -38 + 107 << 1)
                - (273 + 0 - -471 + 11 << 1) + (1287 + 706 - 232 + 218) << 1;
        constants[80] = (0x71 ^ 0x40) << 1;
        constants[81] = (16 + 71 - 9 + 129 ^ (8 ^ 0x6b) << 1) << 3;
        constants[82] = 0 ^ 0x73;
        constants[83] = 0x2e ^ 0x63;
        constants[84] = 0xe2 ^ 0x97;
        constants[85] = (0x97 ^ 0xba) << 1;
        constants[86] = 0xd8 ^ 0x89;
        constants[87] = 0xa0 ^ 0xc5 ^ (0xba ^ 0xaf) << 1;
        constants[88] = 0xa5 ^ 0x94;
        constants[89] = 39 + 36 - 60 + 228 ^ (0xc0 ^ 0x89) << 1;
        constants[90] = 0xf5 ^ 0xc0 ^ 3 << (1 << 1);
        constants[91] = (0x1e ^ 0x13) << 3;
        constants[92] = (0x8f ^ 0xa4) << 1;
        constants[93] = 112 + 139 - 223 + 175 ^ (0x29 ^ 0x70) << 1;
        constants[94] = (0x53 ^ 0x74) << 1;
        constants[95] = 0x1c ^ 0x49;
        constants[96] = 0x97 ^ 0xa2;
        constants[97] = (0x78 ^ 0x25 ^ (0x7d ^ 0x64) << (1 << 1)) << 1;
        constants[98] = 0x4f ^ 0x78 ^ (0x84 ^ 0xad) << 1;
        constants[99] = 0x1a ^ 0x59;
        constants[100] = 0xfb ^ 0x8a;
        constants[101] = (0xdd ^ 0xac) << 1 ^ 3 + 141 - 141 + 160;
        constants[102] = ((0x75 ^ 0x46) << (1 << 1) ^ 3 + 150 - -35 + 7) << 3;
        constants[103] = (2 ^ 9) << 3;
        constants[104] = 3 << 1 ^ (0x44 ^ 0x2b);
        constants[105] = (0xed ^ 0x9c) << 1 ^ 67 + 76 - -44 + 0;
        constants[106] = 1 << (0x2d ^ 0x28) ^ (0x22 ^ 0x55);
        constants[107] = (73 + 97 - 169 + 168 ^ (0xa4 ^ 0x81) << (1 << 1)) << 1;
        constants[108] = (0x8f ^ 0x80 ^ (0x97 ^ 0x80) << 1) << 1;
        constants[109] = (0x71 ^ 0x4a) << 1;
        constants[110] = (0x19 ^ 4) << 1;
        constants[111] = 0xab ^ 0x90;
        constants[112] = (0x21 ^ 0x2e) << (1 << 1);
        constants[113] = (0x19 ^ 6) << 1;
        constants[114] = (0x31 ^ 0x24) << (1 << 1) ^ (0xf0 ^ 0x9b);
        constants[115] = 1 << (3 << 1);
        constants[116] = ((0x5e ^ 5) << 1 ^ 70 + 54 - 19 + 62) << (1 << 1);
        constants[117] = 0x36 ^ 0x73;
        constants[118] = ((0x9a ^ 0x9f) << (0x71 ^ 0x74) ^ 72 + 105 - 54 + 8) << 1;
        constants[119] = (0x6d ^ 0x48) << 1;
        constants[120] = ((0x78 ^ 0x77) << (1 << 1) ^ (0x81 ^ 0xae)) << (1 << 1);
        constants[121] = (0xa0 ^ 0x89) << 1;
        constants[122] = (0x4a ^ 0x4d) << (1 << (1 << 1));
        constants[123] = 0x41 ^ 0x1a;
        constants[124] = (0x41 ^ 0x56) << (1 << 1);
        constants[125] = 62 + 118 - 105 + 156 ^ (5 ^ 0x58) << 1;
        constants[126] = ((0x62 ^ 0x4b) << (1 << 1) ^ 61 + 11 - -63 + 4) << 1;
        constants[127] = 174 + 131 - 269 + 185 ^ (0x3c ^ 0x7d) << 1;
        constants[128] = 3 << (0x83 ^ 0x86);
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    /**
     * Resets all shared state. constants becomes null, so run() or another loop pass throws
     * NullPointerException until cinitclone() runs again. Because runClient is false, an active
     * loop exits at its next check.
     */
    public static void clears() {
        runClient = false;
        authenticated = false;
        messages = null;
        reconnecting = false;
        constants = null;
    }
}
