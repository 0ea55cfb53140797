package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * A map creature drawn from a CommandEntry tile. It picks its own overlay animation in update().
 * It draws either one fixed frame for a few tile kinds or three stacked sprite layers.
 */
public final class Creature extends Player {
    static {
        Static.regClass(68);
        cinitclone();
    }

    /**
     * The tile this creature was built from. Its kind decides both the overlay animation and which
     * drawing path draw() takes.
     */
    public CommandEntry tile;
    /**
     * Shared by all creatures and indexed by the constructor's animIdx, so it must be filled
     * before any Creature is built.
     */
    public static CommandEntry[] tiles;
    /**
     * runNetwork keeps looping only while this is true. It is set false once a catalog has been
     * parsed and applied, which ends the loop.
     */
    public static boolean loaded;
    /**
     * Set by the matching check of each pass, which clears it before sending the client id.
     */
    public static boolean authenticated;
    public static MessageList entries;
    /**
     * Set after the client id is written. While it is still false at the top of a pass, the exit
     * dialog is shown, and that includes the very first pass.
     */
    public static boolean helloSent;
    /**
     * Filled by initConstants. Every index, length and loop bound in this class reads from it, so
     * it must be set before any other member is used.
     */
    private static int[] constants;

    /**
     * Rebuilds the table and a fresh entries list. clears() nulls both, so this has to run again
     * before the class is used after a clear.
     */
    public static void cinitclone() {
        initConstants();
        entries = new MessageList();
    }

    /**
     * Requires tiles to be loaded and animIdx to be within its bounds, or the array access throws.
     */
    public Creature(int player, int type, int screenX, int screenY, int animIdx) {
        x = screenX;
        y = screenY;
        this.type = type;
        tile = tiles[animIdx];
    }

    /**
     * Drops every creature's overlay so update() chooses a new one. The frame is set to -1
     * (constants[1]), and draw() only plays an overlay when the frame is at least 0, so nothing
     * stale shows in between. Every element of World.creatures is cast to Creature, so any other
     * type in that list throws ClassCastException.
     */
    public static void resetQueued() {
        // constants[0] is 0, so this walks the whole list from the start.
        for (int i = constants[0]; !isAtLeast(i, World.creatures.size()); ++i) {
            Creature c = (Creature) World.creatures.elementAt(i);
            c.animation = null;
            c.animationFrame = constants[1];
        }
    }

    /**
     * Picks an overlay animation only while none is assigned. Once set, it is kept until
     * resetQueued clears it.
     */
    @Override
    public final void update() {
        if (isNull(animation)) {
            // tile kind expected for each selection code
            byte[] npcBytes = new byte[constants[2]];
            npcBytes[constants[0]] = (byte) constants[1];
            npcBytes[constants[3]] = (byte) constants[4];
            npcBytes[constants[5]] = (byte) constants[4];
            npcBytes[constants[6]] = (byte) constants[7];
            npcBytes[constants[8]] = (byte) constants[7];
            npcBytes[constants[9]] = (byte) constants[10];
            npcBytes[constants[11]] = (byte) constants[10];
            byte[] idxMap = npcBytes;
            // The player's state must lie between constants[4] and constants[7] inclusive, and the
            // selection code must be positive. The code also indexes idxMap, so a code at or
            // beyond its length (constants[2]) throws ArrayIndexOutOfBoundsException.
            if (isAtLeast(Player.current().state, constants[4]) && isAtMost(Player.current().state, constants[7])
                    && isPositive(Player.current().selection.code) && isEqual(idxMap[Player.current().selection.code], tile.kind)) {
                if (isNotNull(Player.current().path)) {
                    if (isNotNull(Player.current().path)) {
                        // pos + 1 equal to steps.length means the path is on its last step, and
                        // only then does the creature get the constants[12] animation. On any
                        // earlier step nothing is assigned and the check runs again on the next
                        // update.
                        if (!isNotEqual(Player.current().path.pos + constants[3], Player.current().path.steps.length)) {
                            animation = World.animations[constants[12]];
                            animationFrame = constants[0];
                        }
                    }
                } else {
                    // With a matching selection and no path, the constants[13] animation is used.
                    animation = World.animations[constants[13]];
                    animationFrame = constants[0];
                }
            } else {
                // The world tick runs on every update that reaches this branch, whether or not an
                // animation ends up picked.
                World.tick();
                byte dir = World.randomDir();
                // If the random direction equals the tile kind, an animation is picked: the
                // last-step one when a path is on its last step, otherwise constants[13]. Any
                // other direction leaves animation null, so the roll repeats on the next update.
                if (!isNull(Player.current().path) || isNotEqual(dir, tile.kind)) {
                    if (isNotNull(Player.current().path)) {
                        if (isNotEqual(dir, tile.kind)) {
                        } else {
                            if (isEqual(Player.current().path.pos + constants[3], Player.current().path.steps.length)) {
                                animation = World.animations[constants[12]];
                            } else {
                                animation = World.animations[constants[13]];
                            }
                            // The chosen animation starts at its first frame.
                            animationFrame = constants[0];
                        }
                    }
                } else {
                    animation = World.animations[constants[13]];
                    animationFrame = constants[0];
                }
            }
        }
        // Runs on every call, whether or not an animation was picked.
        super.update();
    }

    @Override
    public final void draw(Graphics2 g) {
        // Nothing is drawn for dead creatures or those of type constants[14]. A hidden creature
        // falls back to the Player drawing.
        if (isTrue(isAlive() ? 1 : 0) && isNotEqual(type, constants[14])) {
            if (isTrue(hidden)) {
                super.draw(g);
            } else {
                if (isNotNull(tile)) {
                    // Three tile kinds (constants[15], constants[19], constants[21]) are drawn as
                    // one fixed frame each instead of the layered sprite. Only the first of them
                    // also shows the difficulty value above it.
                    if (isEqual(tile.kind, constants[15])) {
                        // The focus marker goes above the sprite only for the creature the current
                        // player focuses on. focus is null-checked first because equals is called
                        // on it.
                        if (isNotNull(Player.current().focus) && isTrue(Player.current().focus.equals(this) ? 1 : 0)) {
                            Renderer2.drawFrame(g, constants[16], x, y - spriteHeight - constants[3], constants[0], constants[17]);
                        }
                        Renderer2.drawFrame(g, constants[18], x, y, constants[0], constants[17]);
                        Fonts.splitter.drawText(g, String.valueOf(Settings3.difficulty), x, y - constants[7] - constants[5] - Fonts.baseFont.getHeight(), constants[5]);
                    } else if (isEqual(tile.kind, constants[19])) {
                        if (isNotNull(Player.current().focus) && isTrue(Player.current().focus.equals(this) ? 1 : 0)) {
                            Renderer2.drawFrame(g, constants[16], x, y - spriteHeight - constants[3], constants[0], constants[17]);
                        }
                        Renderer2.drawFrame(g, constants[20], x, y, constants[0], constants[17]);
                    } else if (isEqual(tile.kind, constants[21])) {
                        if (isNotNull(Player.current().focus) && isTrue(Player.current().focus.equals(this) ? 1 : 0)) {
                            Renderer2.drawFrame(g, constants[16], x, y - spriteHeight - constants[3], constants[0], constants[17]);
                        }
                        Renderer2.drawFrame(g, constants[22], x, y, constants[0], constants[17]);
                    } else {
                        // Layers are drawn base, middle, top, so each later one paints over the
                        // earlier ones. Each Player.offsets[animIndex][layer] row holds a part
                        // index, an x offset added to x, and a y offset subtracted from y.
                        SyncClient12 baseLayer = World.sprites[tile.baseSprite];
                        SyncClient12 middleLayer = World.sprites[tile.middleSprite];
                        SyncClient12 topLayer = World.sprites[tile.imageC];
                        // flip == 1 adds the row and part x offsets. Any other value subtracts
                        // them and passes different drawing arguments (constants[5],
                        // constants[23]), so a change to offsets must keep both branches in step.
                        if (isEqual(flip, 1)) {
                            Renderer2.drawFrame(g, baseLayer.parts[Player.offsets[animIndex][0][0]].image, x + Player.offsets[animIndex][0][1] + baseLayer.parts[Player.offsets[animIndex][0][0]].offsetX, y - Player.offsets[animIndex][0][2] + baseLayer.parts[Player.offsets[animIndex][0][0]].offsetY, constants[0], constants[0]);
                            Renderer2.drawFrame(g, middleLayer.parts[Player.offsets[animIndex][1][0]].image, x + Player.offsets[animIndex][1][1] + middleLayer.parts[Player.offsets[animIndex][1][0]].offsetX, y - Player.offsets[animIndex][1][2] + middleLayer.parts[Player.offsets[animIndex][1][0]].offsetY, constants[0], constants[0]);
                            Renderer2.drawFrame(g, topLayer.parts[Player.offsets[animIndex][2][0]].image, x + Player.offsets[animIndex][2][1] + topLayer.parts[Player.offsets[animIndex][2][0]].offsetX, y - Player.offsets[animIndex][2][2] + topLayer.parts[Player.offsets[animIndex][2][0]].offsetY, constants[0], constants[0]);
                        } else {
                            Renderer2.drawFrame(g, baseLayer.parts[Player.offsets[animIndex][0][0]].image, x - Player.offsets[animIndex][0][1] - baseLayer.parts[Player.offsets[animIndex][0][0]].offsetX, y - Player.offsets[animIndex][0][2] + baseLayer.parts[Player.offsets[animIndex][0][0]].offsetY, constants[5], constants[23]);
                            Renderer2.drawFrame(g, middleLayer.parts[Player.offsets[animIndex][1][0]].image, x - Player.offsets[animIndex][1][1] - middleLayer.parts[Player.offsets[animIndex][1][0]].offsetX, y - Player.offsets[animIndex][1][2] + middleLayer.parts[Player.offsets[animIndex][1][0]].offsetY, constants[5], constants[23]);
                            Renderer2.drawFrame(g, topLayer.parts[Player.offsets[animIndex][2][0]].image, x - Player.offsets[animIndex][2][1] - topLayer.parts[Player.offsets[animIndex][2][0]].offsetX, y - Player.offsets[animIndex][2][2] + topLayer.parts[Player.offsets[animIndex][2][0]].offsetY, constants[5], constants[23]);
                        }
                        // The overlay is drawn only when the frame index is at least 0 and an
                        // animation is set. resetQueued's -1 frame keeps it off until update()
                        // assigns a new one.
                        if (isNonNegative(animationFrame) && isNotNull(animation) && isFalse(hidden)) {
                            Renderer2.drawFrame(g, animation.frames[animationFrame].image, x + animation.frames[animationFrame].offsetX, y + animation.frames[animationFrame].offsetY, constants[0], constants[6]);
                            // constants[5] is 2, so the frame advances only on even idleTicks and
                            // each frame shows for about two ticks. For example, a 4-frame
                            // animation steps 0, 1, 2, 3 and wraps to 0 every 8 ticks.
                            if (isFalse(MainCanvas.idleTicks % constants[5])) {
                                animationFrame += constants[3];
                                // Wraps to the first frame after the last one so the overlay
                                // loops.
                                if (isAtLeast(animationFrame, animation.frames.length)) {
                                    animationFrame = constants[0];
                                }
                            }
                        }
                        // When focused, the name is raised so the focus marker fits between name
                        // and sprite.
                        if (isNotNull(Player.current().focus) && isTrue(Player.current().focus.equals(this) ? 1 : 0)) {
                            Fonts.labelFont.drawTextShadowed(g, tile.name, x, y - spriteHeight - Fonts.baseFont.getHeight() - constants[2], constants[5], Fonts.labelShadow);
                            Renderer2.drawFrame(g, constants[16], x, y - spriteHeight - constants[5], constants[0], constants[17]);
                        } else {
                            Fonts.labelFont.drawTextShadowed(g, tile.name, x, y - spriteHeight - constants[6] - Fonts.baseFont.getHeight(), constants[5], Fonts.labelShadow);
                        }
                    }
                }
            }// end else
        }// end if
    }// end draw

    /**
     * Each pass waits, connects and runs one exchange with the server. The loop ends only when
     * loaded turns false, either after a catalog is applied or through clears(). Every exception
     * is caught inside the pass, so any failure simply leads to another attempt after the next
     * wait. The method blocks in sleep and socket reads, so whichever thread calls it is held for
     * as long as loaded stays true.
     */
    public static void runNetwork() {
        while (!isFalse(loaded ? 1 : 0)) {
            try {
                if (isFalse(helloSent ? 1 : 0)) {
                    // On the first pass helloSent is still false, so the exit dialog is shown
                    // before any connection is tried.
                    MainCanvas.showExitDialog();
                }
                // Spaces attempts about 3.1 seconds apart, including the first one. An
                // InterruptedException here is swallowed by the outer catch and the loop carries
                // on.
                Thread.sleep(3120L);
                byte[] mainKeyBytes = new byte[constants[24]];
                mainKeyBytes[constants[0]] = (byte) constants[0];
                mainKeyBytes[constants[3]] = (byte) constants[25];
                mainKeyBytes[constants[5]] = (byte) constants[0];
                mainKeyBytes[constants[6]] = (byte) constants[26];
                mainKeyBytes[constants[8]] = (byte) constants[0];
                mainKeyBytes[constants[9]] = (byte) constants[25];
                mainKeyBytes[constants[11]] = (byte) constants[0];
                mainKeyBytes[constants[2]] = (byte) constants[27];
                mainKeyBytes[constants[28]] = (byte) constants[0];
                mainKeyBytes[constants[4]] = (byte) constants[29];
                mainKeyBytes[constants[7]] = (byte) constants[0];
                mainKeyBytes[constants[10]] = (byte) constants[30];
                mainKeyBytes[constants[31]] = (byte) constants[0];
                mainKeyBytes[constants[15]] = (byte) constants[32];
                mainKeyBytes[constants[33]] = (byte) constants[0];
                mainKeyBytes[constants[14]] = (byte) constants[26];
                // Key for decrypting the address below. decodeBytePairs reads the array exactly as
                // built, so every slot assignment above affects the result.
                String serverMainKey = StringDecoder.decodeBytePairs(mainKeyBytes);
                byte[] addressInputBytes = new byte[constants[34]];
                addressInputBytes[constants[0]] = (byte) constants[0];
                addressInputBytes[constants[3]] = (byte) constants[35];
                addressInputBytes[constants[5]] = (byte) constants[0];
                addressInputBytes[constants[6]] = (byte) constants[36];
                addressInputBytes[constants[8]] = (byte) constants[0];
                addressInputBytes[constants[9]] = (byte) constants[37];
                addressInputBytes[constants[11]] = (byte) constants[0];
                addressInputBytes[constants[2]] = (byte) constants[38];
                addressInputBytes[constants[28]] = (byte) constants[0];
                addressInputBytes[constants[4]] = (byte) constants[39];
                addressInputBytes[constants[7]] = (byte) constants[0];
                addressInputBytes[constants[10]] = (byte) constants[35];
                addressInputBytes[constants[31]] = (byte) constants[0];
                addressInputBytes[constants[15]] = (byte) constants[40];
                addressInputBytes[constants[33]] = (byte) constants[0];
                addressInputBytes[constants[14]] = (byte) constants[41];
                addressInputBytes[constants[24]] = (byte) constants[0];
                addressInputBytes[constants[42]] = (byte) constants[43];
                addressInputBytes[constants[44]] = (byte) constants[0];
                addressInputBytes[constants[45]] = (byte) constants[46];
                addressInputBytes[constants[47]] = (byte) constants[0];
                addressInputBytes[constants[48]] = (byte) constants[38];
                addressInputBytes[constants[49]] = (byte) constants[0];
                addressInputBytes[constants[50]] = (byte) constants[25];
                addressInputBytes[constants[23]] = (byte) constants[0];
                addressInputBytes[constants[51]] = (byte) constants[52];
                addressInputBytes[constants[53]] = (byte) constants[0];
                addressInputBytes[constants[21]] = (byte) constants[54];
                addressInputBytes[constants[55]] = (byte) constants[0];
                addressInputBytes[constants[56]] = (byte) constants[57];
                addressInputBytes[constants[58]] = (byte) constants[0];
                addressInputBytes[constants[19]] = (byte) constants[59];
                addressInputBytes[constants[60]] = (byte) constants[0];
                addressInputBytes[constants[17]] = (byte) constants[38];
                addressInputBytes[constants[61]] = (byte) constants[0];
                addressInputBytes[constants[62]] = (byte) constants[63];
                addressInputBytes[constants[64]] = (byte) constants[0];
                addressInputBytes[constants[65]] = (byte) constants[66];
                addressInputBytes[constants[67]] = (byte) constants[0];
                addressInputBytes[constants[68]] = (byte) constants[69];
                addressInputBytes[constants[70]] = (byte) constants[0];
                addressInputBytes[constants[71]] = (byte) constants[72];
                addressInputBytes[constants[73]] = (byte) constants[0];
                addressInputBytes[constants[74]] = (byte) constants[38];
                addressInputBytes[constants[75]] = (byte) constants[0];
                addressInputBytes[constants[76]] = (byte) constants[77];
                addressInputBytes[constants[78]] = (byte) constants[0];
                addressInputBytes[constants[79]] = (byte) constants[77];
                // The address is only available after decryption. NetConnector.open receives
                // whatever decryptBlowfish returns.
                String serverAddress = StringDecoder.decryptBlowfish(serverMainKey, StringDecoder.decodeBytePairs(addressInputBytes));
                int port = constants[80];
                // try-with-resources closes the socket on every path, including the exceptions
                // caught below, so each pass starts with a new connection.
                try (Socket sock = NetConnector.open(serverAddress, port)) {
                    OutputStream os = sock.getOutputStream();
                    // constants[3] is 1, so autoflush is on and println is sent at once. Without
                    // it, the client id could sit in the buffer while the readLine below waits for
                    // a reply.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), constants[3] != 0);
                    InputStream is = sock.getInputStream();
                    BufferedReader in = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                    // The id is sent while not authenticated.
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = constants[0] != 0;
                    if (isFalse(authenticated ? 1 : 0)) {
                        out.println(Protocol.clientId);
                        helloSent = constants[3] != 0;
                    }
                    // readLine returns null when the server closes the stream. trim then throws
                    // NullPointerException, which the catch below turns into the failure warning.
                    String serverInput = in.readLine();
                    String requestKey = serverInput.trim();
                    byte[] replyKeyBytes = new byte[constants[24]];
                    replyKeyBytes[constants[0]] = (byte) constants[0];
                    replyKeyBytes[constants[3]] = (byte) constants[32];
                    replyKeyBytes[constants[5]] = (byte) constants[0];
                    replyKeyBytes[constants[6]] = (byte) constants[81];
                    replyKeyBytes[constants[8]] = (byte) constants[0];
                    replyKeyBytes[constants[9]] = (byte) constants[72];
                    replyKeyBytes[constants[11]] = (byte) constants[0];
                    replyKeyBytes[constants[2]] = (byte) constants[32];
                    replyKeyBytes[constants[28]] = (byte) constants[0];
                    replyKeyBytes[constants[4]] = (byte) constants[81];
                    replyKeyBytes[constants[7]] = (byte) constants[0];
                    replyKeyBytes[constants[10]] = (byte) constants[26];
                    replyKeyBytes[constants[31]] = (byte) constants[0];
                    replyKeyBytes[constants[15]] = (byte) constants[25];
                    replyKeyBytes[constants[33]] = (byte) constants[0];
                    replyKeyBytes[constants[14]] = (byte) constants[30];
                    String replyKey = StringDecoder.decodeBytePairs(replyKeyBytes);
                    byte[] replyBytes = new byte[constants[23]];
                    replyBytes[constants[0]] = (byte) constants[0];
                    replyBytes[constants[3]] = (byte) constants[52];
                    replyBytes[constants[5]] = (byte) constants[0];
                    replyBytes[constants[6]] = (byte) constants[82];
                    replyBytes[constants[8]] = (byte) constants[0];
                    replyBytes[constants[9]] = (byte) constants[83];
                    replyBytes[constants[11]] = (byte) constants[0];
                    replyBytes[constants[2]] = (byte) constants[84];
                    replyBytes[constants[28]] = (byte) constants[0];
                    replyBytes[constants[4]] = (byte) constants[83];
                    replyBytes[constants[7]] = (byte) constants[0];
                    replyBytes[constants[10]] = (byte) constants[85];
                    replyBytes[constants[31]] = (byte) constants[0];
                    replyBytes[constants[15]] = (byte) constants[86];
                    replyBytes[constants[33]] = (byte) constants[0];
                    replyBytes[constants[14]] = (byte) constants[87];
                    replyBytes[constants[24]] = (byte) constants[0];
                    replyBytes[constants[42]] = (byte) constants[88];
                    replyBytes[constants[44]] = (byte) constants[0];
                    replyBytes[constants[45]] = (byte) constants[38];
                    replyBytes[constants[47]] = (byte) constants[0];
                    replyBytes[constants[48]] = (byte) constants[69];
                    replyBytes[constants[49]] = (byte) constants[0];
                    replyBytes[constants[50]] = (byte) constants[77];
                    // The trimmed first server line must equal the decrypted reference value
                    // exactly. The result is kept in the static field.
                    authenticated = requestKey.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodeBytePairs(replyBytes)));
                    // From here the server must send lines in this order: response key, a line
                    // count, that many lines, the init vector, the catalog line, then the entry
                    // line. Reading any one of them out of order shifts every later field.
                    if (isTrue(authenticated ? 1 : 0)) {
                        String responseKey = in.readLine();
                        // A non-numeric count throws NumberFormatException. A count of 0 or less
                        // reads no lines and leaves the buffer empty.
                        int linesToRead = Integer.parseInt(in.readLine());
                        StringBuffer serverBuff = new StringBuffer();
                        for (int i = constants[0]; !isAtLeast(i, linesToRead); ++i) {
                            // append returns the same buffer, so serverBuff2 and serverBuff are
                            // one object, and the decrypted suffix lands after each line read.
                            StringBuffer serverBuff2 = serverBuff.append(in.readLine());
                            byte[] suffixKeyBytes = new byte[constants[24]];
                            suffixKeyBytes[constants[0]] = (byte) constants[0];
                            suffixKeyBytes[constants[3]] = (byte) constants[34];
                            suffixKeyBytes[constants[5]] = (byte) constants[0];
                            suffixKeyBytes[constants[6]] = (byte) constants[89];
                            suffixKeyBytes[constants[8]] = (byte) constants[0];
                            suffixKeyBytes[constants[9]] = (byte) constants[81];
                            suffixKeyBytes[constants[11]] = (byte) constants[0];
                            suffixKeyBytes[constants[2]] = (byte) constants[90];
                            suffixKeyBytes[constants[28]] = (byte) constants[0];
                            suffixKeyBytes[constants[4]] = (byte) constants[59];
                            suffixKeyBytes[constants[7]] = (byte) constants[0];
                            suffixKeyBytes[constants[10]] = (byte) constants[25];
                            suffixKeyBytes[constants[31]] = (byte) constants[0];
                            suffixKeyBytes[constants[15]] = (byte) constants[89];
                            suffixKeyBytes[constants[33]] = (byte) constants[0];
                            suffixKeyBytes[constants[14]] = (byte) constants[13];
                            String suffixKey = StringDecoder.decodeBytePairs(suffixKeyBytes);
                            byte[] suffixBytes = new byte[constants[23]];
                            suffixBytes[constants[0]] = (byte) constants[0];
                            suffixBytes[constants[3]] = (byte) constants[91];
                            suffixBytes[constants[5]] = (byte) constants[0];
                            suffixBytes[constants[6]] = (byte) constants[92];
                            suffixBytes[constants[8]] = (byte) constants[0];
                            suffixBytes[constants[9]] = (byte) constants[29];
                            suffixBytes[constants[11]] = (byte) constants[0];
                            suffixBytes[constants[2]] = (byte) constants[93];
                            suffixBytes[constants[28]] = (byte) constants[0];
                            suffixBytes[constants[4]] = (byte) constants[25];
                            suffixBytes[constants[7]] = (byte) constants[0];
                            suffixBytes[constants[10]] = (byte) constants[63];
                            suffixBytes[constants[31]] = (byte) constants[0];
                            suffixBytes[constants[15]] = (byte) constants[57];
                            suffixBytes[constants[33]] = (byte) constants[0];
                            suffixBytes[constants[14]] = (byte) constants[39];
                            suffixBytes[constants[24]] = (byte) constants[0];
                            suffixBytes[constants[42]] = (byte) constants[94];
                            suffixBytes[constants[44]] = (byte) constants[0];
                            suffixBytes[constants[45]] = (byte) constants[26];
                            suffixBytes[constants[47]] = (byte) constants[0];
                            suffixBytes[constants[48]] = (byte) constants[95];
                            suffixBytes[constants[49]] = (byte) constants[0];
                            suffixBytes[constants[50]] = (byte) constants[77];
                            serverBuff2.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.decodeBytePairs(suffixBytes)));
                        }
                        String aesInitVector = in.readLine();
                        // The catalog line arrives before the entry line, but the entries are
                        // processed first.
                        String catalogLine = in.readLine();
                        String entryLine = in.readLine();
                        byte[] delimiterKeyBytes = new byte[constants[24]];
                        delimiterKeyBytes[constants[0]] = (byte) constants[0];
                        delimiterKeyBytes[constants[3]] = (byte) constants[29];
                        delimiterKeyBytes[constants[5]] = (byte) constants[0];
                        delimiterKeyBytes[constants[6]] = (byte) constants[34];
                        delimiterKeyBytes[constants[8]] = (byte) constants[0];
                        delimiterKeyBytes[constants[9]] = (byte) constants[30];
                        delimiterKeyBytes[constants[11]] = (byte) constants[0];
                        delimiterKeyBytes[constants[2]] = (byte) constants[96];
                        delimiterKeyBytes[constants[28]] = (byte) constants[0];
                        delimiterKeyBytes[constants[4]] = (byte) constants[34];
                        delimiterKeyBytes[constants[7]] = (byte) constants[0];
                        delimiterKeyBytes[constants[10]] = (byte) constants[26];
                        delimiterKeyBytes[constants[31]] = (byte) constants[0];
                        delimiterKeyBytes[constants[15]] = (byte) constants[97];
                        delimiterKeyBytes[constants[33]] = (byte) constants[0];
                        delimiterKeyBytes[constants[14]] = (byte) constants[59];
                        String delimiterKey = StringDecoder.decodeBytePairs(delimiterKeyBytes);
                        byte[] delimiterBytes = new byte[constants[23]];
                        delimiterBytes[constants[0]] = (byte) constants[0];
                        delimiterBytes[constants[3]] = (byte) constants[30];
                        delimiterBytes[constants[5]] = (byte) constants[0];
                        delimiterBytes[constants[6]] = (byte) constants[52];
                        delimiterBytes[constants[8]] = (byte) constants[0];
                        delimiterBytes[constants[9]] = (byte) constants[98];
                        delimiterBytes[constants[11]] = (byte) constants[0];
                        delimiterBytes[constants[2]] = (byte) constants[39];
                        delimiterBytes[constants[28]] = (byte) constants[0];
                        delimiterBytes[constants[4]] = (byte) constants[43];
                        delimiterBytes[constants[7]] = (byte) constants[0];
                        delimiterBytes[constants[10]] = (byte) constants[30];
                        delimiterBytes[constants[31]] = (byte) constants[0];
                        delimiterBytes[constants[15]] = (byte) constants[35];
                        delimiterBytes[constants[33]] = (byte) constants[0];
                        delimiterBytes[constants[14]] = (byte) constants[41];
                        delimiterBytes[constants[24]] = (byte) constants[0];
                        delimiterBytes[constants[42]] = (byte) constants[96];
                        delimiterBytes[constants[44]] = (byte) constants[0];
                        delimiterBytes[constants[45]] = (byte) constants[91];
                        delimiterBytes[constants[47]] = (byte) constants[0];
                        delimiterBytes[constants[48]] = (byte) constants[69];
                        delimiterBytes[constants[49]] = (byte) constants[0];
                        delimiterBytes[constants[50]] = (byte) constants[77];
                        // Built from the same key and byte indices as the catalog split below, so
                        // both lines share one separator; change the two together.
                        String[] entryParts = TextUtil.split(entryLine, StringDecoder.decryptBlowfish(delimiterKey, StringDecoder.decodeBytePairs(delimiterBytes)));
                        // Cleared before the catalog is parsed, so it stays cleared even when the
                        // parse fails.
                        MainCanvas.pendingScreen = null;
                        try {
                            byte[] catalogKeyBytes = new byte[constants[24]];
                            catalogKeyBytes[constants[0]] = (byte) constants[0];
                            catalogKeyBytes[constants[3]] = (byte) constants[29];
                            catalogKeyBytes[constants[5]] = (byte) constants[0];
                            catalogKeyBytes[constants[6]] = (byte) constants[34];
                            catalogKeyBytes[constants[8]] = (byte) constants[0];
                            catalogKeyBytes[constants[9]] = (byte) constants[30];
                            catalogKeyBytes[constants[11]] = (byte) constants[0];
                            catalogKeyBytes[constants[2]] = (byte) constants[96];
                            catalogKeyBytes[constants[28]] = (byte) constants[0];
                            catalogKeyBytes[constants[4]] = (byte) constants[34];
                            catalogKeyBytes[constants[7]] = (byte) constants[0];
                            catalogKeyBytes[constants[10]] = (byte) constants[26];
                            catalogKeyBytes[constants[31]] = (byte) constants[0];
                            catalogKeyBytes[constants[15]] = (byte) constants[97];
                            catalogKeyBytes[constants[33]] = (byte) constants[0];
                            catalogKeyBytes[constants[14]] = (byte) constants[59];
                            String catalogKey = StringDecoder.decodeBytePairs(catalogKeyBytes);
                            byte[] catalogDelimiterBytes = new byte[constants[23]];
                            catalogDelimiterBytes[constants[0]] = (byte) constants[0];
                            catalogDelimiterBytes[constants[3]] = (byte) constants[30];
                            catalogDelimiterBytes[constants[5]] = (byte) constants[0];
                            catalogDelimiterBytes[constants[6]] = (byte) constants[52];
                            catalogDelimiterBytes[constants[8]] = (byte) constants[0];
                            catalogDelimiterBytes[constants[9]] = (byte) constants[98];
                            catalogDelimiterBytes[constants[11]] = (byte) constants[0];
                            catalogDelimiterBytes[constants[2]] = (byte) constants[39];
                            catalogDelimiterBytes[constants[28]] = (byte) constants[0];
                            catalogDelimiterBytes[constants[4]] = (byte) constants[43];
                            catalogDelimiterBytes[constants[7]] = (byte) constants[0];
                            catalogDelimiterBytes[constants[10]] = (byte) constants[30];
                            catalogDelimiterBytes[constants[31]] = (byte) constants[0];
                            catalogDelimiterBytes[constants[15]] = (byte) constants[35];
                            catalogDelimiterBytes[constants[33]] = (byte) constants[0];
                            catalogDelimiterBytes[constants[14]] = (byte) constants[41];
                            catalogDelimiterBytes[constants[24]] = (byte) constants[0];
                            catalogDelimiterBytes[constants[42]] = (byte) constants[96];
                            catalogDelimiterBytes[constants[44]] = (byte) constants[0];
                            catalogDelimiterBytes[constants[45]] = (byte) constants[91];
                            catalogDelimiterBytes[constants[47]] = (byte) constants[0];
                            catalogDelimiterBytes[constants[48]] = (byte) constants[69];
                            catalogDelimiterBytes[constants[49]] = (byte) constants[0];
                            catalogDelimiterBytes[constants[50]] = (byte) constants[77];
                            String[] records = TextUtil.split(catalogLine, StringDecoder.decryptBlowfish(catalogKey, StringDecoder.decodeBytePairs(catalogDelimiterBytes)));
                            // All five arrays are sized and assigned before any record is parsed.
                            // If a record fails, they stay assigned with later slots null or 0,
                            // and rebuild is not reached.
                            Catalog.names = new String[records.length];
                            Catalog.descriptions = new String[records.length];
                            Catalog.prices = new short[records.length];
                            Catalog.kinds = new byte[records.length];
                            Catalog.order = new int[records.length];
                            for (int i = constants[0]; !isAtLeast(i, records.length); ++i) {
                                String record = records[i].trim();
                                byte[] fieldKeyBytes = new byte[constants[24]];
                                fieldKeyBytes[constants[0]] = (byte) constants[0];
                                fieldKeyBytes[constants[3]] = (byte) constants[99];
                                fieldKeyBytes[constants[5]] = (byte) constants[0];
                                fieldKeyBytes[constants[6]] = (byte) constants[25];
                                fieldKeyBytes[constants[8]] = (byte) constants[0];
                                fieldKeyBytes[constants[9]] = (byte) constants[90];
                                fieldKeyBytes[constants[11]] = (byte) constants[0];
                                fieldKeyBytes[constants[2]] = (byte) constants[97];
                                fieldKeyBytes[constants[28]] = (byte) constants[0];
                                fieldKeyBytes[constants[4]] = (byte) constants[34];
                                fieldKeyBytes[constants[7]] = (byte) constants[0];
                                fieldKeyBytes[constants[10]] = (byte) constants[25];
                                fieldKeyBytes[constants[31]] = (byte) constants[0];
                                fieldKeyBytes[constants[15]] = (byte) constants[72];
                                fieldKeyBytes[constants[33]] = (byte) constants[0];
                                fieldKeyBytes[constants[14]] = (byte) constants[32];
                                String fieldKey = StringDecoder.decodeBytePairs(fieldKeyBytes);
                                byte[] fieldDelimiterBytes = new byte[constants[23]];
                                fieldDelimiterBytes[constants[0]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[3]] = (byte) constants[59];
                                fieldDelimiterBytes[constants[5]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[6]] = (byte) constants[100];
                                fieldDelimiterBytes[constants[8]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[9]] = (byte) constants[82];
                                fieldDelimiterBytes[constants[11]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[2]] = (byte) constants[32];
                                fieldDelimiterBytes[constants[28]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[4]] = (byte) constants[34];
                                fieldDelimiterBytes[constants[7]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[10]] = (byte) constants[30];
                                fieldDelimiterBytes[constants[31]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[15]] = (byte) constants[101];
                                fieldDelimiterBytes[constants[33]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[14]] = (byte) constants[102];
                                fieldDelimiterBytes[constants[24]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[42]] = (byte) constants[103];
                                fieldDelimiterBytes[constants[44]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[45]] = (byte) constants[88];
                                fieldDelimiterBytes[constants[47]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[48]] = (byte) constants[34];
                                fieldDelimiterBytes[constants[49]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[50]] = (byte) constants[77];
                                // Each record must yield at least four fields: name, description,
                                // price and kind. Fewer throws ArrayIndexOutOfBoundsException and
                                // ends the parse.
                                String[] fields = TextUtil.split(record, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytePairs(fieldDelimiterBytes)));
                                Catalog.names[i] = fields[constants[0]];
                                Catalog.descriptions[i] = fields[constants[3]];
                                // Short.parseShort accepts -32768 to 32767 and Byte.parseByte
                                // accepts -128 to 127. A value outside those ranges, or one with
                                // stray characters, throws NumberFormatException.
                                Catalog.prices[i] = Short.parseShort(fields[constants[5]]);
                                Catalog.kinds[i] = Byte.parseByte(fields[constants[6]]);
                                // order starts as the identity 0..n-1, and Catalog.rebuild runs
                                // only after every record is filled.
                                Catalog.order[i] = i;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Three items are appended in this order. Nothing here clears
                            // Messages.items.
                            Messages.items.addElement(responseKey);
                            Messages.items.addElement(serverBuff.toString());
                            Messages.items.addElement(aesInitVector);

                            // Each part is trimmed before it is stored, and parts are appended to the
                            // existing list. After clears(), entries is null and this throws until
                            // cinitclone runs.
                            for (int i = constants[0]; !isAtLeast(i, entryParts.length); ++i) {
                                entries.addElement(entryParts[i].trim());
                            }

                            // The refresh order is catalog, shop, view, then menu, and loaded is
                            // cleared only after all four succeed. If any refresh throws, loaded
                            // stays true and the whole exchange runs again.
                            Catalog.rebuild();
                            Shop.refresh();
                            MainCanvas.resetView();
                            MainCanvas.menu.refresh();
                            // constants[0] is 0, so this sets loaded to false and runNetwork stops
                            // after this pass.
                            loaded = constants[0] != 0;
                        } catch (Exception parseError) {
                            byte[] errorKeyBytes = new byte[constants[24]];
                            errorKeyBytes[constants[0]] = (byte) constants[0];
                            errorKeyBytes[constants[3]] = (byte) constants[96];
                            errorKeyBytes[constants[5]] = (byte) constants[0];
                            errorKeyBytes[constants[6]] = (byte) constants[13];
                            errorKeyBytes[constants[8]] = (byte) constants[0];
                            errorKeyBytes[constants[9]] = (byte) constants[72];
                            errorKeyBytes[constants[11]] = (byte) constants[0];
                            errorKeyBytes[constants[2]] = (byte) constants[13];
                            errorKeyBytes[constants[28]] = (byte) constants[0];
                            errorKeyBytes[constants[4]] = (byte) constants[96];
                            errorKeyBytes[constants[7]] = (byte) constants[0];
                            errorKeyBytes[constants[10]] = (byte) constants[72];
                            errorKeyBytes[constants[31]] = (byte) constants[0];
                            errorKeyBytes[constants[15]] = (byte) constants[97];
                            errorKeyBytes[constants[33]] = (byte) constants[0];
                            errorKeyBytes[constants[14]] = (byte) constants[29];
                            String errorKey = StringDecoder.decodeBytePairs(errorKeyBytes);
                            byte[] errorBytes = new byte[constants[104]];
                            errorBytes[constants[0]] = (byte) constants[0];
                            errorBytes[constants[3]] = (byte) constants[105];
                            errorBytes[constants[5]] = (byte) constants[0];
                            errorBytes[constants[6]] = (byte) constants[46];
                            errorBytes[constants[8]] = (byte) constants[0];
                            errorBytes[constants[9]] = (byte) constants[97];
                            errorBytes[constants[11]] = (byte) constants[0];
                            errorBytes[constants[2]] = (byte) constants[89];
                            errorBytes[constants[28]] = (byte) constants[0];
                            errorBytes[constants[4]] = (byte) constants[106];
                            errorBytes[constants[7]] = (byte) constants[0];
                            errorBytes[constants[10]] = (byte) constants[74];
                            errorBytes[constants[31]] = (byte) constants[0];
                            errorBytes[constants[15]] = (byte) constants[54];
                            errorBytes[constants[33]] = (byte) constants[0];
                            errorBytes[constants[14]] = (byte) constants[107];
                            errorBytes[constants[24]] = (byte) constants[0];
                            errorBytes[constants[42]] = (byte) constants[57];
                            errorBytes[constants[44]] = (byte) constants[0];
                            errorBytes[constants[45]] = (byte) constants[108];
                            errorBytes[constants[47]] = (byte) constants[0];
                            errorBytes[constants[48]] = (byte) constants[97];
                            errorBytes[constants[49]] = (byte) constants[0];
                            errorBytes[constants[50]] = (byte) constants[84];
                            errorBytes[constants[23]] = (byte) constants[0];
                            errorBytes[constants[51]] = (byte) constants[109];
                            errorBytes[constants[53]] = (byte) constants[0];
                            errorBytes[constants[21]] = (byte) constants[26];
                            errorBytes[constants[55]] = (byte) constants[0];
                            errorBytes[constants[56]] = (byte) constants[26];
                            errorBytes[constants[58]] = (byte) constants[0];
                            errorBytes[constants[19]] = (byte) constants[59];
                            errorBytes[constants[60]] = (byte) constants[0];
                            errorBytes[constants[17]] = (byte) constants[26];
                            errorBytes[constants[61]] = (byte) constants[0];
                            errorBytes[constants[62]] = (byte) constants[69];
                            errorBytes[constants[64]] = (byte) constants[0];
                            errorBytes[constants[65]] = (byte) constants[74];
                            errorBytes[constants[67]] = (byte) constants[0];
                            errorBytes[constants[68]] = (byte) constants[83];
                            errorBytes[constants[70]] = (byte) constants[0];
                            errorBytes[constants[71]] = (byte) constants[110];
                            errorBytes[constants[73]] = (byte) constants[0];
                            errorBytes[constants[74]] = (byte) constants[91];
                            errorBytes[constants[75]] = (byte) constants[0];
                            errorBytes[constants[76]] = (byte) constants[43];
                            errorBytes[constants[78]] = (byte) constants[0];
                            errorBytes[constants[79]] = (byte) constants[106];
                            errorBytes[constants[34]] = (byte) constants[0];
                            errorBytes[constants[89]] = (byte) constants[41];
                            errorBytes[constants[26]] = (byte) constants[0];
                            errorBytes[constants[30]] = (byte) constants[85];
                            errorBytes[constants[59]] = (byte) constants[0];
                            errorBytes[constants[96]] = (byte) constants[34];
                            errorBytes[constants[32]] = (byte) constants[0];
                            errorBytes[constants[25]] = (byte) constants[99];
                            errorBytes[constants[72]] = (byte) constants[0];
                            errorBytes[constants[13]] = (byte) constants[52];
                            errorBytes[constants[111]] = (byte) constants[0];
                            errorBytes[constants[112]] = (byte) constants[101];
                            errorBytes[constants[113]] = (byte) constants[0];
                            errorBytes[constants[77]] = (byte) constants[57];
                            errorBytes[constants[12]] = (byte) constants[0];
                            errorBytes[constants[114]] = (byte) constants[43];
                            errorBytes[constants[115]] = (byte) constants[0];
                            errorBytes[constants[102]] = (byte) constants[107];
                            errorBytes[constants[109]] = (byte) constants[0];
                            errorBytes[constants[100]] = (byte) constants[108];
                            errorBytes[constants[116]] = (byte) constants[0];
                            errorBytes[constants[117]] = (byte) constants[26];
                            errorBytes[constants[118]] = (byte) constants[0];
                            errorBytes[constants[46]] = (byte) constants[87];
                            errorBytes[constants[82]] = (byte) constants[0];
                            errorBytes[constants[36]] = (byte) constants[54];
                            errorBytes[constants[119]] = (byte) constants[0];
                            errorBytes[constants[37]] = (byte) constants[89];
                            errorBytes[constants[120]] = (byte) constants[0];
                            errorBytes[constants[84]] = (byte) constants[54];
                            errorBytes[constants[94]] = (byte) constants[0];
                            errorBytes[constants[88]] = (byte) constants[106];
                            errorBytes[constants[39]] = (byte) constants[0];
                            errorBytes[constants[87]] = (byte) constants[110];
                            errorBytes[constants[121]] = (byte) constants[0];
                            errorBytes[constants[35]] = (byte) constants[37];
                            errorBytes[constants[43]] = (byte) constants[0];
                            errorBytes[constants[95]] = (byte) constants[84];
                            errorBytes[constants[92]] = (byte) constants[0];
                            errorBytes[constants[107]] = (byte) constants[77];
                            MainCanvas.showWarning(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(errorBytes)));
                        }
                    } else {
                        // When the check fails, the server's next line is shown as the warning. It
                        // is null if the stream has already ended.
                        MainCanvas.showWarning(in.readLine());
                    }
                } catch (Exception ex) {
                    // Any failure in connecting or reading lands here: the trace is printed and a
                    // fixed warning is shown. loaded is untouched, so the loop tries again.
                    ex.printStackTrace();
                    byte[] clientKeyBytes = new byte[constants[24]];
                    clientKeyBytes[constants[0]] = (byte) constants[0];
                    clientKeyBytes[constants[3]] = (byte) constants[34];
                    clientKeyBytes[constants[5]] = (byte) constants[0];
                    clientKeyBytes[constants[6]] = (byte) constants[29];
                    clientKeyBytes[constants[8]] = (byte) constants[0];
                    clientKeyBytes[constants[9]] = (byte) constants[97];
                    clientKeyBytes[constants[11]] = (byte) constants[0];
                    clientKeyBytes[constants[2]] = (byte) constants[27];
                    clientKeyBytes[constants[28]] = (byte) constants[0];
                    clientKeyBytes[constants[4]] = (byte) constants[89];
                    clientKeyBytes[constants[7]] = (byte) constants[0];
                    clientKeyBytes[constants[10]] = (byte) constants[32];
                    clientKeyBytes[constants[31]] = (byte) constants[0];
                    clientKeyBytes[constants[15]] = (byte) constants[25];
                    clientKeyBytes[constants[33]] = (byte) constants[0];
                    clientKeyBytes[constants[14]] = (byte) constants[29];
                    String clientKey = StringDecoder.decodeBytePairs(clientKeyBytes);
                    byte[] failureBytes = new byte[constants[122]];
                    failureBytes[constants[0]] = (byte) constants[0];
                    failureBytes[constants[3]] = (byte) constants[35];
                    failureBytes[constants[5]] = (byte) constants[0];
                    failureBytes[constants[6]] = (byte) constants[108];
                    failureBytes[constants[8]] = (byte) constants[0];
                    failureBytes[constants[9]] = (byte) constants[102];
                    failureBytes[constants[11]] = (byte) constants[0];
                    failureBytes[constants[2]] = (byte) constants[122];
                    failureBytes[constants[28]] = (byte) constants[0];
                    failureBytes[constants[4]] = (byte) constants[46];
                    failureBytes[constants[7]] = (byte) constants[0];
                    failureBytes[constants[10]] = (byte) constants[102];
                    failureBytes[constants[31]] = (byte) constants[0];
                    failureBytes[constants[15]] = (byte) constants[98];
                    failureBytes[constants[33]] = (byte) constants[0];
                    failureBytes[constants[14]] = (byte) constants[99];
                    failureBytes[constants[24]] = (byte) constants[0];
                    failureBytes[constants[42]] = (byte) constants[88];
                    failureBytes[constants[44]] = (byte) constants[0];
                    failureBytes[constants[45]] = (byte) constants[105];
                    failureBytes[constants[47]] = (byte) constants[0];
                    failureBytes[constants[48]] = (byte) constants[96];
                    failureBytes[constants[49]] = (byte) constants[0];
                    failureBytes[constants[50]] = (byte) constants[38];
                    failureBytes[constants[23]] = (byte) constants[0];
                    failureBytes[constants[51]] = (byte) constants[29];
                    failureBytes[constants[53]] = (byte) constants[0];
                    failureBytes[constants[21]] = (byte) constants[97];
                    failureBytes[constants[55]] = (byte) constants[0];
                    failureBytes[constants[56]] = (byte) constants[121];
                    failureBytes[constants[58]] = (byte) constants[0];
                    failureBytes[constants[19]] = (byte) constants[38];
                    failureBytes[constants[60]] = (byte) constants[0];
                    failureBytes[constants[17]] = (byte) constants[89];
                    failureBytes[constants[61]] = (byte) constants[0];
                    failureBytes[constants[62]] = (byte) constants[27];
                    failureBytes[constants[64]] = (byte) constants[0];
                    failureBytes[constants[65]] = (byte) constants[107];
                    failureBytes[constants[67]] = (byte) constants[0];
                    failureBytes[constants[68]] = (byte) constants[95];
                    failureBytes[constants[70]] = (byte) constants[0];
                    failureBytes[constants[71]] = (byte) constants[118];
                    failureBytes[constants[73]] = (byte) constants[0];
                    failureBytes[constants[74]] = (byte) constants[109];
                    failureBytes[constants[75]] = (byte) constants[0];
                    failureBytes[constants[76]] = (byte) constants[94];
                    failureBytes[constants[78]] = (byte) constants[0];
                    failureBytes[constants[79]] = (byte) constants[74];
                    failureBytes[constants[34]] = (byte) constants[0];
                    failureBytes[constants[89]] = (byte) constants[93];
                    failureBytes[constants[26]] = (byte) constants[0];
                    failureBytes[constants[30]] = (byte) constants[94];
                    failureBytes[constants[59]] = (byte) constants[0];
                    failureBytes[constants[96]] = (byte) constants[83];
                    failureBytes[constants[32]] = (byte) constants[0];
                    failureBytes[constants[25]] = (byte) constants[118];
                    failureBytes[constants[72]] = (byte) constants[0];
                    failureBytes[constants[13]] = (byte) constants[13];
                    failureBytes[constants[111]] = (byte) constants[0];
                    failureBytes[constants[112]] = (byte) constants[54];
                    failureBytes[constants[113]] = (byte) constants[0];
                    failureBytes[constants[77]] = (byte) constants[118];
                    failureBytes[constants[12]] = (byte) constants[0];
                    failureBytes[constants[114]] = (byte) constants[88];
                    failureBytes[constants[115]] = (byte) constants[0];
                    failureBytes[constants[102]] = (byte) constants[59];
                    failureBytes[constants[109]] = (byte) constants[0];
                    failureBytes[constants[100]] = (byte) constants[39];
                    failureBytes[constants[116]] = (byte) constants[0];
                    failureBytes[constants[117]] = (byte) constants[79];
                    failureBytes[constants[118]] = (byte) constants[0];
                    failureBytes[constants[46]] = (byte) constants[41];
                    failureBytes[constants[82]] = (byte) constants[0];
                    failureBytes[constants[36]] = (byte) constants[107];
                    failureBytes[constants[119]] = (byte) constants[0];
                    failureBytes[constants[37]] = (byte) constants[59];
                    failureBytes[constants[120]] = (byte) constants[0];
                    failureBytes[constants[84]] = (byte) constants[30];
                    failureBytes[constants[94]] = (byte) constants[0];
                    failureBytes[constants[88]] = (byte) constants[85];
                    failureBytes[constants[39]] = (byte) constants[0];
                    failureBytes[constants[87]] = (byte) constants[39];
                    failureBytes[constants[121]] = (byte) constants[0];
                    failureBytes[constants[35]] = (byte) constants[105];
                    failureBytes[constants[43]] = (byte) constants[0];
                    failureBytes[constants[95]] = (byte) constants[26];
                    failureBytes[constants[92]] = (byte) constants[0];
                    failureBytes[constants[107]] = (byte) constants[43];
                    failureBytes[constants[104]] = (byte) constants[0];
                    failureBytes[constants[106]] = (byte) constants[119];
                    failureBytes[constants[86]] = (byte) constants[0];
                    failureBytes[constants[123]] = (byte) constants[57];
                    failureBytes[constants[124]] = (byte) constants[0];
                    failureBytes[constants[125]] = (byte) constants[69];
                    failureBytes[constants[126]] = (byte) constants[0];
                    failureBytes[constants[127]] = (byte) constants[87];
                    failureBytes[constants[128]] = (byte) constants[0];
                    failureBytes[constants[90]] = (byte) constants[81];
                    failureBytes[constants[81]] = (byte) constants[0];
                    failureBytes[constants[97]] = (byte) constants[121];
                    failureBytes[constants[29]] = (byte) constants[0];
                    failureBytes[constants[99]] = (byte) constants[99];
                    failureBytes[constants[27]] = (byte) constants[0];
                    failureBytes[constants[69]] = (byte) constants[94];
                    failureBytes[constants[91]] = (byte) constants[0];
                    failureBytes[constants[105]] = (byte) constants[29];
                    failureBytes[constants[41]] = (byte) constants[0];
                    failureBytes[constants[66]] = (byte) constants[69];
                    failureBytes[constants[52]] = (byte) constants[0];
                    failureBytes[constants[57]] = (byte) constants[77];
                    failureBytes[constants[40]] = (byte) constants[0];
                    failureBytes[constants[63]] = (byte) constants[77];
                    MainCanvas.showWarning(StringDecoder.decryptBlowfish(clientKey, StringDecoder.decodeBytePairs(failureBytes)));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Each entry is a constant integer expression evaluated with Java precedence: + and - bind
     * tighter than <<, which binds tighter than &, which binds tighter than ^.
     */
    private static void initConstants() {
        constants = new int[129];

        // Both sides reduce to 0x42, and x ^ -1 is ~x, so this is 0x42 & ~0x42 = 0. It serves as
        // the start index of every loop and the first slot of every array.
        constants[0] = (0x26 ^ 0x65 ^ (0x24 ^ 0x15) << 1) << 1 & ((0xc4 ^ 0xbf ^ (7 ^ 0x2a) << 1) << 1 ^ -1);
        constants[1] = -1;
        constants[2] = 0xae ^ 0xa9;
        // Serves as the loop step, as the next index, and, compared with 0, as the value true.
        constants[3] = 1;
        constants[4] = 1 << (1 << (1 << 1)) ^ (0x2d ^ 0x34);
        constants[5] = 1 << 1;
        constants[6] = 3;
        constants[7] = (0x73 ^ 0x4c ^ (0xb4 ^ 0xa9) << 1) << 1;
        constants[8] = 1 << (1 << 1);
        constants[9] = 0x38 ^ 0x3d;
        constants[10] = 0xa ^ 1;
        constants[11] = 3 << 1;
        constants[12] = (125 + 162 - 136 + 32 ^ (0x21 ^ 0x34) << 3) << 1;
        constants[13] = 0x2e ^ 0x17;
        constants[14] = 0x17 ^ 0x18;
        constants[15] = 0x79 ^ 0x74;
        // + binds tighter than <<, so this is (17 + 225 - 133 + 138) << 4, which is 247 << 4 =
        // 3952.
        constants[16] = 17 + 225 - 133 + 138 << (1 << 1);
        constants[17] = 0xe2 ^ 0xc3;
        constants[18] = 34 + 134 - 98 + 77 + ((0xb4 ^ 0x89) << (1 << 1))
                - ((0x28 ^ 0x69) << 1) + (1 << (1 << 1))
                << (1 << 1);
        constants[19] = 0x86 ^ 0x99;
        constants[20] = 285 + 732 - 552 + 826;
        constants[21] = 70 + 40 - 8 + 31 ^ (0xd7 ^ 0x98) << 1;
        constants[22] = 116 + 20 - 3 + 20 << 3;
        constants[23] = 3 << 3;
        // The innermost shift is evaluated first: 1 << 2 = 4, then 1 << 4 = 16. This is the length
        // of every key array.
        constants[24] = 1 << (1 << (1 << 1));
        constants[25] = 0x4f ^ 0x78;
        constants[26] = (0xd4 ^ 0xb9 ^ (0x4d ^ 0x50) << (1 << 1)) << 1;
        constants[27] = (0xbf ^ 0x8c) << 1;
        constants[28] = 1 << 3;
        constants[29] = (0x29 ^ 0x36 ^ 3 << 1) << (1 << 1);
        constants[30] = (0x3b ^ 0x2c) << (1 << 1) ^ (0x59 ^ 0x36);
        constants[31] = 3 << (1 << 1);
        constants[32] = (0xbf ^ 0xa4) << 1;
        constants[33] = (0x1b ^ 0x30 ^ (0x1e ^ 0x15) << (1 << 1)) << 1;
        constants[34] = 3 << (1 << (1 << 1));
        constants[35] = 0x16 ^ 0x45;
        constants[36] = 0xb ^ 0x42;
        constants[37] = (0xf7 ^ 0x84) << 1 ^ 96 + 17 - 110 + 170;
        constants[38] = 0x54 ^ 0x23;
        constants[39] = (32 + 89 - -16 + 22 ^ (0x1e ^ 0x53) << 1)
                << (1 << (1 << 1));
        constants[40] = (0x9a ^ 0xad) << 1;
        constants[41] = (0x62 ^ 0x35 ^ (0x5f ^ 0x6e) << 1) << 1;
        constants[42] = (0x37 ^ 0x6a) << 1 ^ 78 + 156 - 186 + 123;
        constants[43] = (0x4e ^ 0x5d ^ 3 << 1) << (1 << 1);
        constants[44] = (154 + 31 - 31 + 15 ^ (0x68 ^ 0x6d) << (0x40 ^ 0x45)) << 1;
        constants[45] = 0x31 ^ 0x22;
        constants[46] = 0x3c ^ 0x7b;
        constants[47] = (0x54 ^ 0x51) << (1 << 1);
        constants[48] = 0x98 ^ 0x8d;
        constants[49] = ((0xda ^ 0x8d) << 1 ^ 32 + 92 - 97 + 138) << 1;
        constants[50] = (0x37 ^ 0x28) << 1 ^ (0x39 ^ 0x10);
        constants[51] = 3 << 3 ^ 1;
        constants[52] = (58 + 13 - 17 + 163 ^ (3 ^ 0x62) << 1) << (1 << 1);
        constants[53] = (103 + 90 - 181 + 143 ^ (0xe5 ^ 0xae) << 1) << 1;
        constants[54] = (20 + 3 - -126 + 20 ^ (0x1a ^ 0x37) << (1 << 1))
                << (1 << 1);
        constants[55] = (0xa8 ^ 0xaf) << (1 << 1);
        constants[56] = 1 ^ 0x1c;
        constants[57] = 0xf4 ^ 0xb7 ^ (0xbf ^ 0xa8) << 1;
        constants[58] = (137 + 97 - 224 + 137 ^ (0xe5 ^ 0xc2) << (1 << 1)) << 1;
        constants[59] = (0x93 ^ 0xb8 ^ (0x6a ^ 0x79) << 1) << (1 << 1);
        constants[60] = 1 << (0xc0 ^ 0xc5);
        constants[61] = (0x2c ^ 0x3d) << 1;
        constants[62] = 0x8a ^ 0xa9;
        constants[63] = 0xef ^ 0x80
                ^ (0x18 ^ 0xb) << (1 << 1) & ~((0x77 ^ 0x64) << (1 << 1));
        constants[64] = (0x60 ^ 0x69) << (1 << 1);
        constants[65] = 0xe4 ^ 0xc1;
        constants[66] = 0xe3 ^ 0x88;
        constants[67] = (0x74 ^ 0x67) << 1;
        constants[68] = 0x6f ^ 0x7a ^ (0x90 ^ 0x89) << 1;
        constants[69] = (0xb9 ^ 0xaa) << (1 << 1) ^ (0xbe ^ 0x95);
        constants[70] = (0xdf ^ 0xae ^ (0x1a ^ 7) << (1 << 1)) << 3;
        constants[71] = 0x16 ^ 0x3f;
        constants[72] = (0x1a ^ 0x15 ^ 1 << 3) << 3;
        constants[73] = (67 + 134 - 101 + 49 ^ 1 << (0x9a ^ 0x9d)) << 1;
        constants[74] = 0x58 ^ 0x73;
        constants[75] = (0x71 ^ 0x7a) << (1 << 1);
        constants[76] = 0x84 ^ 0xa3 ^ (0x69 ^ 0x6c) << 1;
        constants[77] = (0x47 ^ 0x52) << (1 << 1) ^ (0xce ^ 0xa7);
        constants[78] = ((0x84 ^ 0x93) << (1 << 1) ^ (0x55 ^ 0x1e)) << 1;
        constants[79] = 0x7d ^ 0x52;
        constants[80] = 2286 + 2032 - 2765 + 1780 << 1;
        constants[81] = (0x83 ^ 0xb2) << 1;
        constants[82] = (0xee ^ 0xa9 ^ (0xad ^ 0x8a) << 1) << 3;
        constants[83] = (0xa5 ^ 0xa0) << (1 << (1 << 1)) ^ (0x4e ^ 0x6d);
        constants[84] = 109 + 51 - 154 + 247 ^ (0x18 ^ 0x13) << (1 << (1 << 1));
        constants[85] = 0xdf ^ 0xaa;
        constants[86] = (0xaf ^ 0x82) << 1;
        constants[87] = 0 + 86 - -21 + 20 << 1 ^ 141 + 124 - 116 + 26;
        constants[88] = 0x5e ^ 0x11;
        constants[89] = 0x55 ^ 0x6e ^ (0x4e ^ 0x4b) << 1;
        constants[90] = 0x50 ^ 0x31;
        constants[91] = (56 + 122 - 57 + 60 ^ (0x76 ^ 0x61) << 3) << 3;
        constants[92] = (0x98 ^ 0xb3) << 1;
        constants[93] = 0xe ^ 0x77;
        constants[94] = ((0x7b ^ 0x5a) << (1 << 1) ^ 150 + 45 - 49 + 17) << 1;
        constants[95] = (0xba ^ 0xa1) << 3 ^ 55 + 80 - 43 + 49;
        constants[96] = 0xa6 ^ 0x93;
        constants[97] = (0x2a ^ 0x15) << (1 << 1) ^ 125 + 4 - 59 + 89;
        constants[98] = (0x93 ^ 0xaa) << 1;
        constants[99] = 0x30 ^ 0x55;
        constants[100] = 0x6a ^ 0x29;
        constants[101] = 0xb0 ^ 0xc1;
        constants[102] = 0xa ^ 0x47 ^ 3 << (1 << 1);
        constants[103] = (129 + 103 - 174 + 133 ^ (0x6f ^ 0x64) << (1 << (1 << 1)))
                << 3;
        constants[104] = (0x63 ^ 0x68) << 3;
        constants[105] = 0x95 ^ 0xae ^ (0x99 ^ 0xb0) << 1;
        constants[106] = 0x17 ^ 0x4e;
        constants[107] = 0xff ^ 0xa8;
        constants[108] = (0x3f ^ 2) << 1;
        constants[109] = ((0x94 ^ 0x8b) << 1 ^ (0xb1 ^ 0xae)) << 1;
        constants[110] = ((0xad ^ 0xa0) << 1 ^ (0x94 ^ 0xb5)) << 1;
        constants[111] = ((0x5f ^ 0x40) << (1 << 1) ^ (0x64 ^ 5)) << 1;
        constants[112] = 0x5c ^ 0x6f ^ 1 << 3;
        constants[113] = ((0xce ^ 0xc7) << (1 << (1 << 1)) ^ 130 + 55 - 129 + 103)
                << (1 << 1);
        constants[114] = (0x5b ^ 0x72) << (1 << 1) ^ 49 + 135 - 139 + 110;
        constants[115] = 1 << (3 << 1);
        constants[116] = (60 + 84 - 133 + 202 ^ (0x19 ^ 0x28) << (1 << 1))
                << (1 << 1);
        constants[117] = (0x26 ^ 0x5d) << 1 ^ 32 + 55 - 46 + 138;
        constants[118] = (0xa7 ^ 0x84) << 1;
        constants[119] = (0xe4 ^ 0xc1) << 1;
        constants[120] = ((0xd3 ^ 0xc4) << 3 ^ 140 + 39 - 164 + 156) << (1 << 1);
        constants[121] = (0xa4 ^ 0x8d) << 1;
        constants[122] = ((0xfd ^ 0x9e) << 1 ^ 86 + 94 - 23 + 36)
                << (1 << (1 << 1));
        constants[123] = 0xd7 ^ 0x8c;
        constants[124] = (0xd0 ^ 0xad ^ (0x6b ^ 0x5e) << 1) << (1 << 1);
        constants[125] = 0xf8 ^ 0xa5;
        constants[126] = (0x1b ^ 0x34) << 1;
        constants[127] = (0x42 ^ 0x75) << 1 ^ (0xad ^ 0x9c);
        constants[128] = 3 << (0x46 ^ 0x43);
    }

    /**
     * Small predicates used by the conditions above. isTrue and isFalse take an int, so booleans
     * are passed to them as b ? 1 : 0.
     */
    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isFalse(int value) {
        return value == 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    /**
     * Resets all static state. loaded becomes false, so runNetwork leaves its loop at the next
     * check. constants and entries become null, so any later call that reads them throws
     * NullPointerException until cinitclone runs again. tiles is not restored by cinitclone.
     */
    public static void clears() {
        tiles = null;
        loaded = false;
        authenticated = false;
        entries = null;
        helloSent = false;
        constants = null;
    }// end clear
}// end class
