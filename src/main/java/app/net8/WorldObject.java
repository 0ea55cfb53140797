/*
 * Selects and draws an effect for world objects that extend Player, and loads server text and an
 * entry table into shared lists on a retry loop. update gives an object an effect only while it
 * has none, based on the current player's state, tool, quest and the world's selected type. draw
 * then shows the effect, advancing it in step with the frame counter, and resetChain clears it
 * again for every object in World.objects. connectAndLoad repeats connect, handshake and read
 * passes until one completes, then fills UpdateMidlet's entry arrays, MainScreen2.messages and
 * this class's messages list. All static state is built by the static initializer through
 * cinitclone, and every method indexes the constant table, so after clears nothing here works
 * until cinitclone runs again.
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

/**
 * Each instance keeps a position, a category and a shared definition entry. The definition's
 * retries field decides which drawing path runs, and update compares it against tool types and the
 * world's selected type.
 */
public final class WorldObject extends Player {

    /**
     * Shared entry taken from definitions in the constructor. retries picks the drawing path and
     * the effect matches, timeout, status and index pick the three model parts, and label is the
     * drawn name.
     */
    public RemoteClient2 definition;
    /**
     * Must be filled before any WorldObject is constructed: the constructor indexes it directly,
     * so a null table throws NullPointerException and an index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static RemoteClient2[] definitions;
    /**
     * loaded is the loop condition of connectAndLoad: while it is true another pass runs, and only
     * a complete load sets it back to false. handshakeOk is reset to false at the start of every
     * connection and then holds whether that connection's reply matched.
     */
    public static boolean loaded, handshakeOk;
    /**
     * Receives the trimmed items of the message list after each successful load. cinitclone
     * creates it and clears sets it to null, so adding to it after clears throws.
     */
    public static ServerLink5 messages;
    /**
     * Set once the handshake line has been written to any connection. While it is false, each pass
     * of connectAndLoad shows the waiting screen before its delay; only clears sets it back to
     * false.
     */
    public static boolean greeted;
    /**
     * Integer table of 129 entries built by initConstants. Every comparison, index, size and
     * offset in this class reads from it, so it must be non-null before any other method runs.
     */
    private static int[] constant;

    static {
        // Registers this class with Static under the number 68 before any static state is built.
        Static.regClass(68);
        // Runs the same setup that cinitclone exposes, so class loading and a later manual
        // reinitialisation produce the same state.
        cinitclone();
    }

    /**
     * The constant table is built first because everything else in this class indexes it. Calling
     * this after clears restores both the table and a new messages list; the flags and definitions
     * are not restored here.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ServerLink5();
    }

    /**
     * Copies position and category and looks up the shared definition by index. The id argument is
     * not stored. definitions must already be loaded and definitionIndex must be inside its range,
     * or the lookup throws.
     */
    public WorldObject(int id, int category, int x, int y, int definitionIndex) {
        this.x = x;
        this.y = y;
        this.category = category;
        this.definition = definitions[definitionIndex];
    }

    /**
     * Clears the effect of every object in World.objects and sets its frame to constant[1], which
     * is -1. Every element is cast to WorldObject, so any other type in the list throws
     * ClassCastException partway through, after earlier objects were already cleared.
     */
    public static void resetChain() {
        // constant[0] evaluates to 0, so the walk starts at the first element. The size is re-read
        // on every pass, so the bound follows the list's current length.
        int index = constant[0];
        while (true) {
            if (intAtLeast(index, World.objects.size())) return;
            WorldObject object = (WorldObject) World.objects.elementAt(index);
            object.effect = null;
            object.effectFrame = constant[1];
            ++index;
        }
    }

    @Override
    public final void update() {
        // An effect is chosen only while none is assigned. Once set, it stays until resetChain
        // clears it, so later calls skip straight to super.update.
        if (isNull(this.effect)) {
            // Maps a tool kind to a type code. The array has constant[2] = 7 slots: kind 0 maps to
            // -1, kinds 1 and 2 share constant[4], kinds 3 and 4 share constant[7], and kinds 5
            // and 6 share constant[10].
            byte[] typeTable = new byte[constant[2]];
            typeTable[constant[0]] = (byte) constant[1];
            typeTable[constant[3]] = (byte) constant[4];
            typeTable[constant[5]] = (byte) constant[4];
            typeTable[constant[6]] = (byte) constant[7];
            typeTable[constant[8]] = (byte) constant[7];
            typeTable[constant[9]] = (byte) constant[10];
            typeTable[constant[11]] = (byte) constant[10];
            // Alias used in the test below. The table is rebuilt on each call that reaches this
            // point, which happens only while effect is still null.
            byte[] toolTypes = typeTable;
            // Tool path: the current player's state must lie between constant[4] and constant[7]
            // inclusive (9 to 10), the tool kind must be above zero, and the mapped code must
            // equal definition.retries. Example: state 9 and kind 3 give typeTable[3] =
            // constant[7] = 10, so only an object whose retries is 10 matches. A kind of 7 or more
            // throws ArrayIndexOutOfBoundsException here.
            if (intAtLeast(Player.current().state, constant[4]) && intAtMost(Player.current().state, constant[7]) && isPositive(Player.current().tool.kind) && intEquals(toolTypes[Player.current().tool.kind], this.definition.retries)) {
                // When a quest is active on this path, the effect is set only on the quest's final
                // step. On any other step nothing is set, and the selection branch below is not
                // tried either.
                if (isNotNull(Player.current().quest)) {
                    // step + 1 == steps.length means the current step is the last one. Example:
                    // with 4 steps, step 3 gives 3 + 1 = 4, so it matches; step 2 gives 3 and does
                    // not.
                    if (isNotNull(Player.current().quest) && intEquals(Player.current().quest.step + constant[3], Player.current().quest.steps.length)) {
                        // Final-step effect at World.effects[constant[12]], which is index 62.
                        // Resetting the frame to 0 makes the animation start from its first frame.
                        this.effect = World.effects[constant[12]];
                        this.effectFrame = constant[0];
                    }
                } else {
                    // With no quest, a tool match always gets the effect at
                    // World.effects[constant[13]], which is index 57.
                    this.effect = World.effects[constant[13]];
                    this.effectFrame = constant[0];
                }
            } else {
                // Reached whenever the tool test fails. prepareSelection is called before
                // selectedType on every such call, so that the selected type is read after the
                // preparation step.
                World.prepareSelection();
                byte selected = World.selectedType();
                // Without a quest, a selection equal to retries gets the same effect, index 57, as
                // the quest-free tool match.
                if (isNull(Player.current().quest) && intEquals(selected, this.definition.retries)) {
                    this.effect = World.effects[constant[13]];
                    this.effectFrame = constant[0];
                } else {
                    // With a quest, a matching selection always gets an effect: index 62 on the
                    // final step and index 57 on any earlier step. The tool path instead gives no
                    // effect before the final step.
                    if (isNotNull(Player.current().quest)) {
                        // The double negation is a plain equality test: the branch runs only when
                        // the selected type equals definition.retries.
                        if (!notEqualInt(selected, this.definition.retries)) {
                            if (intEquals(Player.current().quest.step + constant[3], Player.current().quest.steps.length)) {
                                this.effect = World.effects[constant[12]];
                            } else {
                                this.effect = World.effects[constant[13]];
                            }

                            // The frame is reset in both outcomes, so either effect starts from
                            // frame 0.
                            this.effectFrame = constant[0];
                        }
                    }
                }
            }
        }

        // Runs on every call, whether or not an effect was just chosen.
        super.update();
    }

    @Override
    public final void draw(ScaledGraphics graphics) {
        // Hidden objects, and objects of category constant[14] (15), draw nothing at all: no
        // effect, no label and no animation step. The ternary turns the visibility flag into 1 or
        // 0 for the zero test.
        if (isZero(this.isVisible() ? constant[3] : constant[0]) || intEquals(this.category, constant[14])) return;

        // A non-zero drawMode hands drawing entirely to Player. This also skips the effect, so
        // effectFrame does not advance while drawMode is set.
        if (isNonZero(this.drawMode)) {
            super.draw(graphics);
            return;
        }

        // With no definition, nothing is drawn past this point.
        if (isNotNull(this.definition)) {
            // For retries equal to constant[15] (13), the object is one fixed frame, constant[18]
            // = 1060. When it is the current player's target, the marker frame constant[16] = 988
            // is drawn first at y - height - 1, so it sits above the object.
            if (intEquals(this.definition.retries, constant[15])) {
                if (isNotNull(Player.current().target) && Player.current().target.equals(this)) {
                    Renderer2.drawFrame(graphics, constant[16], this.x, this.y - height - constant[3], constant[0], constant[17]);
                }

                Renderer2.drawFrame(graphics, constant[18], this.x, this.y, constant[0], constant[17]);
                // Draws the current value of TileMap.fadeLevel as text above the frame. Its y is y
                // - constant[7] - constant[5] - the height of fontO, which is y - 10 - 2 minus
                // that height; fontE does the drawing, but fontO's height sets the gap.
                BitmapFont.fontE.drawString(graphics, String.valueOf(TileMap.fadeLevel), this.x, this.y - constant[7] - constant[5] - BitmapFont.fontO.getHeight(), constant[5]);
            } else {
                // For retries equal to constant[19] (31), the frame is constant[20] = 1291. The
                // same target marker is drawn at the same place as in the case above.
                if (intEquals(this.definition.retries, constant[19])) {
                    if (isNotNull(Player.current().target) && Player.current().target.equals(this)) {
                        Renderer2.drawFrame(graphics, constant[16], this.x, this.y - height - constant[3], constant[0], constant[17]);
                    }

                    Renderer2.drawFrame(graphics, constant[20], this.x, this.y, constant[0], constant[17]);
                } else if (intEquals(this.definition.retries, constant[21])) {
                    if (isNotNull(Player.current().target) && Player.current().target.equals(this)) {
                        Renderer2.drawFrame(graphics, constant[16], this.x, this.y - height - constant[3], constant[0], constant[17]);
                    }

                    Renderer2.drawFrame(graphics, constant[22], this.x, this.y, constant[0], constant[17]);
                } else {
                    // definition.timeout, status and index pick the three part sets, and each must
                    // be a valid index into World.models.
                    RemoteClient3 first = World.models[this.definition.timeout];
                    RemoteClient3 second = World.models[this.definition.status];
                    RemoteClient3 third = World.models[this.definition.index];
                    // Player.offsets[pose][part] holds a slot index at [0], an x shift at [1] and
                    // a y shift at [2]. Facing direction 1 adds both x shifts; any other direction
                    // subtracts them and passes 2 and 24 instead of 0 and 0 as the last two
                    // arguments. The y shift is always subtracted and the slot's offsetY is always
                    // added. Example: offsets {2, 5, 8} and slot 2 with offsetX 3 give x + 5 + 3
                    // when facing 1, and x - 5 - 3 otherwise.
                    if (intEquals(this.direction, constant[3])) {
                        // Parts are drawn in the order first, second, third, so each later part is
                        // painted over the earlier ones where they overlap.
                        Renderer2.drawFrame(graphics, first.slots[Player.offsets[this.pose][constant[0]][constant[0]]].spriteId, this.x + Player.offsets[this.pose][constant[0]][constant[3]] + first.slots[Player.offsets[this.pose][constant[0]][constant[0]]].offsetX, this.y - Player.offsets[this.pose][constant[0]][constant[5]] + first.slots[Player.offsets[this.pose][constant[0]][constant[0]]].offsetY, constant[0], constant[0]);
                        Renderer2.drawFrame(graphics, second.slots[Player.offsets[this.pose][constant[3]][constant[0]]].spriteId, this.x + Player.offsets[this.pose][constant[3]][constant[3]] + second.slots[Player.offsets[this.pose][constant[3]][constant[0]]].offsetX, this.y - Player.offsets[this.pose][constant[3]][constant[5]] + second.slots[Player.offsets[this.pose][constant[3]][constant[0]]].offsetY, constant[0], constant[0]);
                        Renderer2.drawFrame(graphics, third.slots[Player.offsets[this.pose][constant[5]][constant[0]]].spriteId, this.x + Player.offsets[this.pose][constant[5]][constant[3]] + third.slots[Player.offsets[this.pose][constant[5]][constant[0]]].offsetX, this.y - Player.offsets[this.pose][constant[5]][constant[5]] + third.slots[Player.offsets[this.pose][constant[5]][constant[0]]].offsetY, constant[0], constant[0]);
                    } else {
                        Renderer2.drawFrame(graphics, first.slots[Player.offsets[this.pose][constant[0]][constant[0]]].spriteId, this.x - Player.offsets[this.pose][constant[0]][constant[3]] - first.slots[Player.offsets[this.pose][constant[0]][constant[0]]].offsetX, this.y - Player.offsets[this.pose][constant[0]][constant[5]] + first.slots[Player.offsets[this.pose][constant[0]][constant[0]]].offsetY, constant[5], constant[23]);
                        Renderer2.drawFrame(graphics, second.slots[Player.offsets[this.pose][constant[3]][constant[0]]].spriteId, this.x - Player.offsets[this.pose][constant[3]][constant[3]] - second.slots[Player.offsets[this.pose][constant[3]][constant[0]]].offsetX, this.y - Player.offsets[this.pose][constant[3]][constant[5]] + second.slots[Player.offsets[this.pose][constant[3]][constant[0]]].offsetY, constant[5], constant[23]);
                        Renderer2.drawFrame(graphics, third.slots[Player.offsets[this.pose][constant[5]][constant[0]]].spriteId, this.x - Player.offsets[this.pose][constant[5]][constant[3]] - third.slots[Player.offsets[this.pose][constant[5]][constant[0]]].offsetX, this.y - Player.offsets[this.pose][constant[5]][constant[5]] + third.slots[Player.offsets[this.pose][constant[5]][constant[0]]].offsetY, constant[5], constant[23]);
                    }

                    // The effect frame is drawn only when there is an effect and its frame index
                    // is not negative. resetChain sets both, to null and -1, so a reset object
                    // shows no effect until update assigns a new one at frame 0.
                    if (isNonNegative(this.effectFrame) && isNotNull(this.effect) && isZero(this.drawMode)) {
                        // The current effect frame supplies the sprite id in z and an x and y
                        // offset from the object's position. It is drawn after the model parts, so
                        // it appears on top of them.
                        Renderer2.drawFrame(graphics, this.effect.frames[this.effectFrame].z, this.x + this.effect.frames[this.effectFrame].x, this.y + this.effect.frames[this.effectFrame].y, constant[0], constant[6]);
                        // advance the effect animation every second frame
                        if (isZero(GameCanvas.frameCounter % constant[5])) {
                            // The frame wraps to 0 when it reaches the frame count. Example: with
                            // 4 frames the sequence is 0, 1, 2, 3, 0, and each frame stays on
                            // screen for two counter ticks.
                            this.effectFrame += constant[3];
                            if (intAtLeast(this.effectFrame, this.effect.frames.length)) {
                                this.effectFrame = constant[0];
                            }
                        }
                    }

                    // The label is drawn with a fontK shadow. When the object is targeted, the
                    // label rises to y - height - fontO height - 7 and the marker is drawn at y -
                    // height - 2. Otherwise the label sits at y - height - 3 - fontO height and no
                    // marker is drawn.
                    if (isNotNull(Player.current().target) && Player.current().target.equals(this)) {
                        BitmapFont.fontI.drawShadowedString(graphics, this.definition.label, this.x, this.y - height - BitmapFont.fontO.getHeight() - constant[2], constant[5], BitmapFont.fontK);
                        Renderer2.drawFrame(graphics, constant[16], this.x, this.y - height - constant[5], constant[0], constant[17]);
                    } else {
                        BitmapFont.fontI.drawShadowedString(graphics, this.definition.label, this.x, this.y - height - constant[6] - BitmapFont.fontO.getHeight(), constant[5], BitmapFont.fontK);
                    }
                }
            }
        }
    }

    /**
     * Runs only if loaded is already true on entry, and repeats until a full load sets it to
     * false. Each pass waits, opens a fresh socket, sends the handshake, checks the reply and,
     * on success, reads header, line count, body, footer, entry list and message list in that
     * fixed order. Any failure leaves loaded unchanged, so the next pass starts over on a new
     * connection.
     */
    public static void connectAndLoad() {
        // Reads constant whichever value loaded has, so after clears this condition itself throws
        // NullPointerException.
        while (!isZero(loaded ? constant[3] : constant[0])) {
            try {
                // The waiting screen is shown only until the handshake line has been sent once;
                // after that, passes retry without it.
                if (isZero(greeted ? constant[3] : constant[0])) {
                    GameCanvas.showWaiting();
                }
                // Every pass waits 3120 ms first, including the very first one. An interrupt
                // raises InterruptedException, which the outer catch absorbs, so the loop carries
                // on instead of stopping.
                Thread.sleep(3120L);
                // The key and data arrays below are rebuilt on every pass from the constant table
                // and are only ever handed to StringDecoder. Each index and value is paired exactly
                // as written, and changing any one of them changes the decoded result.
                byte[] hostKeyBytes = new byte[constant[24]];
                hostKeyBytes[constant[0]] = (byte) constant[0];
                hostKeyBytes[constant[3]] = (byte) constant[25];
                hostKeyBytes[constant[5]] = (byte) constant[0];
                hostKeyBytes[constant[6]] = (byte) constant[26];
                hostKeyBytes[constant[8]] = (byte) constant[0];
                hostKeyBytes[constant[9]] = (byte) constant[25];
                hostKeyBytes[constant[11]] = (byte) constant[0];
                hostKeyBytes[constant[2]] = (byte) constant[27];
                hostKeyBytes[constant[28]] = (byte) constant[0];
                hostKeyBytes[constant[4]] = (byte) constant[29];
                hostKeyBytes[constant[7]] = (byte) constant[0];
                hostKeyBytes[constant[10]] = (byte) constant[30];
                hostKeyBytes[constant[31]] = (byte) constant[0];
                hostKeyBytes[constant[15]] = (byte) constant[32];
                hostKeyBytes[constant[33]] = (byte) constant[0];
                hostKeyBytes[constant[14]] = (byte) constant[26];
                // Each key is the result of pairsToString on its byte array. Each text is the
                // result of decryptBlowfish with its key and the pairsToString result of its own
                // byte array.
                String hostKey = StringDecoder.pairsToString(hostKeyBytes);
                byte[] hostBytes = new byte[constant[34]];
                hostBytes[constant[0]] = (byte) constant[0];
                hostBytes[constant[3]] = (byte) constant[35];
                hostBytes[constant[5]] = (byte) constant[0];
                hostBytes[constant[6]] = (byte) constant[36];
                hostBytes[constant[8]] = (byte) constant[0];
                hostBytes[constant[9]] = (byte) constant[37];
                hostBytes[constant[11]] = (byte) constant[0];
                hostBytes[constant[2]] = (byte) constant[38];
                hostBytes[constant[28]] = (byte) constant[0];
                hostBytes[constant[4]] = (byte) constant[39];
                hostBytes[constant[7]] = (byte) constant[0];
                hostBytes[constant[10]] = (byte) constant[35];
                hostBytes[constant[31]] = (byte) constant[0];
                hostBytes[constant[15]] = (byte) constant[40];
                hostBytes[constant[33]] = (byte) constant[0];
                hostBytes[constant[14]] = (byte) constant[41];
                hostBytes[constant[24]] = (byte) constant[0];
                hostBytes[constant[42]] = (byte) constant[43];
                hostBytes[constant[44]] = (byte) constant[0];
                hostBytes[constant[45]] = (byte) constant[46];
                hostBytes[constant[47]] = (byte) constant[0];
                hostBytes[constant[48]] = (byte) constant[38];
                hostBytes[constant[49]] = (byte) constant[0];
                hostBytes[constant[50]] = (byte) constant[25];
                hostBytes[constant[23]] = (byte) constant[0];
                hostBytes[constant[51]] = (byte) constant[52];
                hostBytes[constant[53]] = (byte) constant[0];
                hostBytes[constant[21]] = (byte) constant[54];
                hostBytes[constant[55]] = (byte) constant[0];
                hostBytes[constant[56]] = (byte) constant[57];
                hostBytes[constant[58]] = (byte) constant[0];
                hostBytes[constant[19]] = (byte) constant[59];
                hostBytes[constant[60]] = (byte) constant[0];
                hostBytes[constant[17]] = (byte) constant[38];
                hostBytes[constant[61]] = (byte) constant[0];
                hostBytes[constant[62]] = (byte) constant[63];
                hostBytes[constant[64]] = (byte) constant[0];
                hostBytes[constant[65]] = (byte) constant[66];
                hostBytes[constant[67]] = (byte) constant[0];
                hostBytes[constant[68]] = (byte) constant[69];
                hostBytes[constant[70]] = (byte) constant[0];
                hostBytes[constant[71]] = (byte) constant[72];
                hostBytes[constant[73]] = (byte) constant[0];
                hostBytes[constant[74]] = (byte) constant[38];
                hostBytes[constant[75]] = (byte) constant[0];
                hostBytes[constant[76]] = (byte) constant[77];
                hostBytes[constant[78]] = (byte) constant[0];
                hostBytes[constant[79]] = (byte) constant[77];
                // Failures from this point up to the socket call reach the outer catch, which
                // retries silently without showing a prompt.
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostBytes));
                // The port is a fixed value from the constant table, used unchanged on every pass.
                int port = constant[80];

                // try-with-resources closes the socket on every exit from this block: a full load,
                // a reply mismatch, or an exception. A failed open goes to the inner catch, which
                // shows the error prompt before the next pass.
                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The second argument is true because constant[3] is 1, so each println
                    // flushes at once and the handshake line goes out before the reply is read.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constant[3] != 0);
                    InputStream inputStream = socket.getInputStream();
                    // Reads and writes both use UTF-8, so the server must send its lines in that
                    // encoding for the comparisons below to match.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, so the handshake line is sent on every
                    // pass.
                    handshakeOk = (constant[0] != 0);
                    if (isZero(handshakeOk ? constant[3] : constant[0])) {
                        writer.println(LobbyScreen.handshake);
                        // From now on, passes skip the waiting screen, even if this connection
                        // goes on to fail.
                        greeted = (constant[3] != 0);
                    }

                    // readLine returns null if the server closes the stream before replying. The
                    // trim below then throws NullPointerException, which leads to the error prompt
                    // and a new pass.
                    String line = reader.readLine();
                    // Trimming drops surrounding whitespace, such as a trailing carriage return,
                    // before the exact comparison.
                    String reply = line.trim();
                    byte[] replyKeyBytes = new byte[constant[24]];
                    replyKeyBytes[constant[0]] = (byte) constant[0];
                    replyKeyBytes[constant[3]] = (byte) constant[32];
                    replyKeyBytes[constant[5]] = (byte) constant[0];
                    replyKeyBytes[constant[6]] = (byte) constant[81];
                    replyKeyBytes[constant[8]] = (byte) constant[0];
                    replyKeyBytes[constant[9]] = (byte) constant[72];
                    replyKeyBytes[constant[11]] = (byte) constant[0];
                    replyKeyBytes[constant[2]] = (byte) constant[32];
                    replyKeyBytes[constant[28]] = (byte) constant[0];
                    replyKeyBytes[constant[4]] = (byte) constant[81];
                    replyKeyBytes[constant[7]] = (byte) constant[0];
                    replyKeyBytes[constant[10]] = (byte) constant[26];
                    replyKeyBytes[constant[31]] = (byte) constant[0];
                    replyKeyBytes[constant[15]] = (byte) constant[25];
                    replyKeyBytes[constant[33]] = (byte) constant[0];
                    replyKeyBytes[constant[14]] = (byte) constant[30];
                    String replyKey = StringDecoder.pairsToString(replyKeyBytes);
                    byte[] replyBytes = new byte[constant[23]];
                    replyBytes[constant[0]] = (byte) constant[0];
                    replyBytes[constant[3]] = (byte) constant[52];
                    replyBytes[constant[5]] = (byte) constant[0];
                    replyBytes[constant[6]] = (byte) constant[82];
                    replyBytes[constant[8]] = (byte) constant[0];
                    replyBytes[constant[9]] = (byte) constant[83];
                    replyBytes[constant[11]] = (byte) constant[0];
                    replyBytes[constant[2]] = (byte) constant[84];
                    replyBytes[constant[28]] = (byte) constant[0];
                    replyBytes[constant[4]] = (byte) constant[83];
                    replyBytes[constant[7]] = (byte) constant[0];
                    replyBytes[constant[10]] = (byte) constant[85];
                    replyBytes[constant[31]] = (byte) constant[0];
                    replyBytes[constant[15]] = (byte) constant[86];
                    replyBytes[constant[33]] = (byte) constant[0];
                    replyBytes[constant[14]] = (byte) constant[87];
                    replyBytes[constant[24]] = (byte) constant[0];
                    replyBytes[constant[42]] = (byte) constant[88];
                    replyBytes[constant[44]] = (byte) constant[0];
                    replyBytes[constant[45]] = (byte) constant[38];
                    replyBytes[constant[47]] = (byte) constant[0];
                    replyBytes[constant[48]] = (byte) constant[69];
                    replyBytes[constant[49]] = (byte) constant[0];
                    replyBytes[constant[50]] = (byte) constant[77];
                    // The reply must equal the decrypted expected text exactly, case included.
                    // Anything else sets handshakeOk to false.
                    handshakeOk = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.pairsToString(replyBytes)));
                    // On a match, the reads below must follow the server's line order exactly. On
                    // a mismatch, the next line is shown as a prompt instead.
                    if (isNonZero(handshakeOk ? constant[3] : constant[0])) {
                        // The header is only kept; it is added to MainScreen2.messages after the
                        // entry table parses.
                        String header = reader.readLine();
                        // A count that is not numeric throws NumberFormatException, which goes to
                        // the outer error catch rather than the entry-failure catch. A count of
                        // zero or less skips the loop and leaves the body empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();

                        // Each body line is appended and then followed by the decrypted separator,
                        // so the separator also follows the last line. Example: count 2 with lines
                        // a and b gives a, S, b, S, where S is the separator. A line missing at
                        // end of stream arrives as null, and StringBuffer.append adds it as the
                        // four characters null.
                        for (int i = constant[0]; !intAtLeast(i, lineCount); ++i) {
                            // append returns the same buffer, so appended and buffer are one
                            // object and both appends go into the body.
                            StringBuffer appended = buffer.append(reader.readLine());
                            byte[] lineKeyBytes = new byte[constant[24]];
                            lineKeyBytes[constant[0]] = (byte) constant[0];
                            lineKeyBytes[constant[3]] = (byte) constant[34];
                            lineKeyBytes[constant[5]] = (byte) constant[0];
                            lineKeyBytes[constant[6]] = (byte) constant[89];
                            lineKeyBytes[constant[8]] = (byte) constant[0];
                            lineKeyBytes[constant[9]] = (byte) constant[81];
                            lineKeyBytes[constant[11]] = (byte) constant[0];
                            lineKeyBytes[constant[2]] = (byte) constant[90];
                            lineKeyBytes[constant[28]] = (byte) constant[0];
                            lineKeyBytes[constant[4]] = (byte) constant[59];
                            lineKeyBytes[constant[7]] = (byte) constant[0];
                            lineKeyBytes[constant[10]] = (byte) constant[25];
                            lineKeyBytes[constant[31]] = (byte) constant[0];
                            lineKeyBytes[constant[15]] = (byte) constant[89];
                            lineKeyBytes[constant[33]] = (byte) constant[0];
                            lineKeyBytes[constant[14]] = (byte) constant[13];
                            String lineKey = StringDecoder.pairsToString(lineKeyBytes);
                            byte[] lineBytes = new byte[constant[23]];
                            lineBytes[constant[0]] = (byte) constant[0];
                            lineBytes[constant[3]] = (byte) constant[91];
                            lineBytes[constant[5]] = (byte) constant[0];
                            lineBytes[constant[6]] = (byte) constant[92];
                            lineBytes[constant[8]] = (byte) constant[0];
                            lineBytes[constant[9]] = (byte) constant[29];
                            lineBytes[constant[11]] = (byte) constant[0];
                            lineBytes[constant[2]] = (byte) constant[93];
                            lineBytes[constant[28]] = (byte) constant[0];
                            lineBytes[constant[4]] = (byte) constant[25];
                            lineBytes[constant[7]] = (byte) constant[0];
                            lineBytes[constant[10]] = (byte) constant[63];
                            lineBytes[constant[31]] = (byte) constant[0];
                            lineBytes[constant[15]] = (byte) constant[57];
                            lineBytes[constant[33]] = (byte) constant[0];
                            lineBytes[constant[14]] = (byte) constant[39];
                            lineBytes[constant[24]] = (byte) constant[0];
                            lineBytes[constant[42]] = (byte) constant[94];
                            lineBytes[constant[44]] = (byte) constant[0];
                            lineBytes[constant[45]] = (byte) constant[26];
                            lineBytes[constant[47]] = (byte) constant[0];
                            lineBytes[constant[48]] = (byte) constant[95];
                            lineBytes[constant[49]] = (byte) constant[0];
                            lineBytes[constant[50]] = (byte) constant[77];
                            // The separator is decrypted again on every iteration from the same
                            // pairs, so every line is followed by the same text.
                            appended.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.pairsToString(lineBytes)));
                        }

                        // The three trailing lines are read in the fixed order footer, entry list,
                        // message list; a server sending them in another order would feed the
                        // wrong line to each parser.
                        String footer = reader.readLine();
                        String entryList = reader.readLine();
                        String messageList = reader.readLine();
                        byte[] listKeyBytes = new byte[constant[24]];
                        listKeyBytes[constant[0]] = (byte) constant[0];
                        listKeyBytes[constant[3]] = (byte) constant[29];
                        listKeyBytes[constant[5]] = (byte) constant[0];
                        listKeyBytes[constant[6]] = (byte) constant[34];
                        listKeyBytes[constant[8]] = (byte) constant[0];
                        listKeyBytes[constant[9]] = (byte) constant[30];
                        listKeyBytes[constant[11]] = (byte) constant[0];
                        listKeyBytes[constant[2]] = (byte) constant[96];
                        listKeyBytes[constant[28]] = (byte) constant[0];
                        listKeyBytes[constant[4]] = (byte) constant[34];
                        listKeyBytes[constant[7]] = (byte) constant[0];
                        listKeyBytes[constant[10]] = (byte) constant[26];
                        listKeyBytes[constant[31]] = (byte) constant[0];
                        listKeyBytes[constant[15]] = (byte) constant[97];
                        listKeyBytes[constant[33]] = (byte) constant[0];
                        listKeyBytes[constant[14]] = (byte) constant[59];
                        String listKey = StringDecoder.pairsToString(listKeyBytes);
                        byte[] listBytes = new byte[constant[23]];
                        listBytes[constant[0]] = (byte) constant[0];
                        listBytes[constant[3]] = (byte) constant[30];
                        listBytes[constant[5]] = (byte) constant[0];
                        listBytes[constant[6]] = (byte) constant[52];
                        listBytes[constant[8]] = (byte) constant[0];
                        listBytes[constant[9]] = (byte) constant[98];
                        listBytes[constant[11]] = (byte) constant[0];
                        listBytes[constant[2]] = (byte) constant[39];
                        listBytes[constant[28]] = (byte) constant[0];
                        listBytes[constant[4]] = (byte) constant[43];
                        listBytes[constant[7]] = (byte) constant[0];
                        listBytes[constant[10]] = (byte) constant[30];
                        listBytes[constant[31]] = (byte) constant[0];
                        listBytes[constant[15]] = (byte) constant[35];
                        listBytes[constant[33]] = (byte) constant[0];
                        listBytes[constant[14]] = (byte) constant[41];
                        listBytes[constant[24]] = (byte) constant[0];
                        listBytes[constant[42]] = (byte) constant[96];
                        listBytes[constant[44]] = (byte) constant[0];
                        listBytes[constant[45]] = (byte) constant[91];
                        listBytes[constant[47]] = (byte) constant[0];
                        listBytes[constant[48]] = (byte) constant[69];
                        listBytes[constant[49]] = (byte) constant[0];
                        listBytes[constant[50]] = (byte) constant[77];
                        // The message list is split here, before the entry table is parsed. Its
                        // items are added only after the table parses, so a failed parse discards
                        // them.
                        String[] items = Network.split(messageList, StringDecoder.decryptBlowfish(listKey, StringDecoder.pairsToString(listBytes)));

                        // The overlay is cleared before the table is parsed, so it stays cleared
                        // even if the parse below fails.
                        GameCanvas.overlay = null;

                        // Failures while parsing entries or in the final update calls land in the
                        // nearby catch. That catch shows the failure prompt and leaves loaded
                        // true, so the loop tries again.
                        try {
                            byte[] entryKeyBytes = new byte[constant[24]];
                            entryKeyBytes[constant[0]] = (byte) constant[0];
                            entryKeyBytes[constant[3]] = (byte) constant[29];
                            entryKeyBytes[constant[5]] = (byte) constant[0];
                            entryKeyBytes[constant[6]] = (byte) constant[34];
                            entryKeyBytes[constant[8]] = (byte) constant[0];
                            entryKeyBytes[constant[9]] = (byte) constant[30];
                            entryKeyBytes[constant[11]] = (byte) constant[0];
                            entryKeyBytes[constant[2]] = (byte) constant[96];
                            entryKeyBytes[constant[28]] = (byte) constant[0];
                            entryKeyBytes[constant[4]] = (byte) constant[34];
                            entryKeyBytes[constant[7]] = (byte) constant[0];
                            entryKeyBytes[constant[10]] = (byte) constant[26];
                            entryKeyBytes[constant[31]] = (byte) constant[0];
                            entryKeyBytes[constant[15]] = (byte) constant[97];
                            entryKeyBytes[constant[33]] = (byte) constant[0];
                            entryKeyBytes[constant[14]] = (byte) constant[59];
                            String entryKey = StringDecoder.pairsToString(entryKeyBytes);
                            byte[] entryBytes = new byte[constant[23]];
                            entryBytes[constant[0]] = (byte) constant[0];
                            entryBytes[constant[3]] = (byte) constant[30];
                            entryBytes[constant[5]] = (byte) constant[0];
                            entryBytes[constant[6]] = (byte) constant[52];
                            entryBytes[constant[8]] = (byte) constant[0];
                            entryBytes[constant[9]] = (byte) constant[98];
                            entryBytes[constant[11]] = (byte) constant[0];
                            entryBytes[constant[2]] = (byte) constant[39];
                            entryBytes[constant[28]] = (byte) constant[0];
                            entryBytes[constant[4]] = (byte) constant[43];
                            entryBytes[constant[7]] = (byte) constant[0];
                            entryBytes[constant[10]] = (byte) constant[30];
                            entryBytes[constant[31]] = (byte) constant[0];
                            entryBytes[constant[15]] = (byte) constant[35];
                            entryBytes[constant[33]] = (byte) constant[0];
                            entryBytes[constant[14]] = (byte) constant[41];
                            entryBytes[constant[24]] = (byte) constant[0];
                            entryBytes[constant[42]] = (byte) constant[96];
                            entryBytes[constant[44]] = (byte) constant[0];
                            entryBytes[constant[45]] = (byte) constant[91];
                            entryBytes[constant[47]] = (byte) constant[0];
                            entryBytes[constant[48]] = (byte) constant[69];
                            entryBytes[constant[49]] = (byte) constant[0];
                            entryBytes[constant[50]] = (byte) constant[77];
                            // The key and data pairs here are the same as those used for the
                            // message list, so both lists are split on the same delimiter.
                            String[] entries = Network.split(entryList, StringDecoder.decryptBlowfish(entryKey, StringDecoder.pairsToString(entryBytes)));
                            // The five parallel arrays are replaced by new arrays sized to the
                            // entry count, and all of them share index i. If a later entry fails
                            // to parse, the slots after it keep the default values of a new array.
                            UpdateMidlet.entryNames = new String[entries.length];
                            UpdateMidlet.entryPaths = new String[entries.length];
                            UpdateMidlet.entrySizes = new short[entries.length];
                            UpdateMidlet.entryFlags = new byte[entries.length];
                            UpdateMidlet.entryIndices = new int[entries.length];

                            for (int i = constant[0]; !intAtLeast(i, entries.length); ++i) {
                                // Each trimmed entry is split into fields with a separate
                                // delimiter. Fields 0 to 3 hold name, path, size and flags; an
                                // entry with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException and leads to the failure prompt.
                                String entry = entries[i].trim();
                                byte[] fieldKeyBytes = new byte[constant[24]];
                                fieldKeyBytes[constant[0]] = (byte) constant[0];
                                fieldKeyBytes[constant[3]] = (byte) constant[99];
                                fieldKeyBytes[constant[5]] = (byte) constant[0];
                                fieldKeyBytes[constant[6]] = (byte) constant[25];
                                fieldKeyBytes[constant[8]] = (byte) constant[0];
                                fieldKeyBytes[constant[9]] = (byte) constant[90];
                                fieldKeyBytes[constant[11]] = (byte) constant[0];
                                fieldKeyBytes[constant[2]] = (byte) constant[97];
                                fieldKeyBytes[constant[28]] = (byte) constant[0];
                                fieldKeyBytes[constant[4]] = (byte) constant[34];
                                fieldKeyBytes[constant[7]] = (byte) constant[0];
                                fieldKeyBytes[constant[10]] = (byte) constant[25];
                                fieldKeyBytes[constant[31]] = (byte) constant[0];
                                fieldKeyBytes[constant[15]] = (byte) constant[72];
                                fieldKeyBytes[constant[33]] = (byte) constant[0];
                                fieldKeyBytes[constant[14]] = (byte) constant[32];
                                String fieldKey = StringDecoder.pairsToString(fieldKeyBytes);
                                byte[] fieldBytes = new byte[constant[23]];
                                fieldBytes[constant[0]] = (byte) constant[0];
                                fieldBytes[constant[3]] = (byte) constant[59];
                                fieldBytes[constant[5]] = (byte) constant[0];
                                fieldBytes[constant[6]] = (byte) constant[100];
                                fieldBytes[constant[8]] = (byte) constant[0];
                                fieldBytes[constant[9]] = (byte) constant[82];
                                fieldBytes[constant[11]] = (byte) constant[0];
                                fieldBytes[constant[2]] = (byte) constant[32];
                                fieldBytes[constant[28]] = (byte) constant[0];
                                fieldBytes[constant[4]] = (byte) constant[34];
                                fieldBytes[constant[7]] = (byte) constant[0];
                                fieldBytes[constant[10]] = (byte) constant[30];
                                fieldBytes[constant[31]] = (byte) constant[0];
                                fieldBytes[constant[15]] = (byte) constant[101];
                                fieldBytes[constant[33]] = (byte) constant[0];
                                fieldBytes[constant[14]] = (byte) constant[102];
                                fieldBytes[constant[24]] = (byte) constant[0];
                                fieldBytes[constant[42]] = (byte) constant[103];
                                fieldBytes[constant[44]] = (byte) constant[0];
                                fieldBytes[constant[45]] = (byte) constant[88];
                                fieldBytes[constant[47]] = (byte) constant[0];
                                fieldBytes[constant[48]] = (byte) constant[34];
                                fieldBytes[constant[49]] = (byte) constant[0];
                                fieldBytes[constant[50]] = (byte) constant[77];
                                String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.pairsToString(fieldBytes)));
                                UpdateMidlet.entryNames[i] = fields[constant[0]];
                                UpdateMidlet.entryPaths[i] = fields[constant[3]];
                                // The size must fit a short, from -32768 to 32767; for example
                                // 40000 throws NumberFormatException.
                                UpdateMidlet.entrySizes[i] = Short.parseShort(fields[constant[5]]);
                                // The flags must fit a byte, from -128 to 127; a value such as 200
                                // throws NumberFormatException.
                                UpdateMidlet.entryFlags[i] = Byte.parseByte(fields[constant[6]]);
                                // Each index records the entry's position in the received order,
                                // starting at 0.
                                UpdateMidlet.entryIndices[i] = i;
                            }

                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again. Header, joined body and footer are added to
                            // MainScreen2.messages in this order.
                            MainScreen2.messages.addElement(header);
                            MainScreen2.messages.addElement(buffer.toString());
                            MainScreen2.messages.addElement(footer);
                            // Message items go to this class's own list, not to
                            // MainScreen2.messages, each trimmed first.
                            for (int i = constant[0]; !intAtLeast(i, items.length); ++i) {
                                messages.addElement(items[i].trim());
                            }

                            // saveIndex runs only after all entry arrays are filled. Then the
                            // messages are printed, the screen layout is rebuilt and the game menu
                            // refreshed, in that order.
                            UpdateMidlet.saveIndex();
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            // Clearing loaded ends the loop once this pass finishes, because the
                            // loop condition is checked next.
                            loaded = (constant[0] != 0);
                        } catch (Exception e) {
                            byte[] failKeyBytes = new byte[constant[24]];
                            failKeyBytes[constant[0]] = (byte) constant[0];
                            failKeyBytes[constant[3]] = (byte) constant[96];
                            failKeyBytes[constant[5]] = (byte) constant[0];
                            failKeyBytes[constant[6]] = (byte) constant[13];
                            failKeyBytes[constant[8]] = (byte) constant[0];
                            failKeyBytes[constant[9]] = (byte) constant[72];
                            failKeyBytes[constant[11]] = (byte) constant[0];
                            failKeyBytes[constant[2]] = (byte) constant[13];
                            failKeyBytes[constant[28]] = (byte) constant[0];
                            failKeyBytes[constant[4]] = (byte) constant[96];
                            failKeyBytes[constant[7]] = (byte) constant[0];
                            failKeyBytes[constant[10]] = (byte) constant[72];
                            failKeyBytes[constant[31]] = (byte) constant[0];
                            failKeyBytes[constant[15]] = (byte) constant[97];
                            failKeyBytes[constant[33]] = (byte) constant[0];
                            failKeyBytes[constant[14]] = (byte) constant[29];
                            String failKey = StringDecoder.pairsToString(failKeyBytes);
                            byte[] failBytes = new byte[constant[104]];
                            failBytes[constant[0]] = (byte) constant[0];
                            failBytes[constant[3]] = (byte) constant[105];
                            failBytes[constant[5]] = (byte) constant[0];
                            failBytes[constant[6]] = (byte) constant[46];
                            failBytes[constant[8]] = (byte) constant[0];
                            failBytes[constant[9]] = (byte) constant[97];
                            failBytes[constant[11]] = (byte) constant[0];
                            failBytes[constant[2]] = (byte) constant[89];
                            failBytes[constant[28]] = (byte) constant[0];
                            failBytes[constant[4]] = (byte) constant[106];
                            failBytes[constant[7]] = (byte) constant[0];
                            failBytes[constant[10]] = (byte) constant[74];
                            failBytes[constant[31]] = (byte) constant[0];
                            failBytes[constant[15]] = (byte) constant[54];
                            failBytes[constant[33]] = (byte) constant[0];
                            failBytes[constant[14]] = (byte) constant[107];
                            failBytes[constant[24]] = (byte) constant[0];
                            failBytes[constant[42]] = (byte) constant[57];
                            failBytes[constant[44]] = (byte) constant[0];
                            failBytes[constant[45]] = (byte) constant[108];
                            failBytes[constant[47]] = (byte) constant[0];
                            failBytes[constant[48]] = (byte) constant[97];
                            failBytes[constant[49]] = (byte) constant[0];
                            failBytes[constant[50]] = (byte) constant[84];
                            failBytes[constant[23]] = (byte) constant[0];
                            failBytes[constant[51]] = (byte) constant[109];
                            failBytes[constant[53]] = (byte) constant[0];
                            failBytes[constant[21]] = (byte) constant[26];
                            failBytes[constant[55]] = (byte) constant[0];
                            failBytes[constant[56]] = (byte) constant[26];
                            failBytes[constant[58]] = (byte) constant[0];
                            failBytes[constant[19]] = (byte) constant[59];
                            failBytes[constant[60]] = (byte) constant[0];
                            failBytes[constant[17]] = (byte) constant[26];
                            failBytes[constant[61]] = (byte) constant[0];
                            failBytes[constant[62]] = (byte) constant[69];
                            failBytes[constant[64]] = (byte) constant[0];
                            failBytes[constant[65]] = (byte) constant[74];
                            failBytes[constant[67]] = (byte) constant[0];
                            failBytes[constant[68]] = (byte) constant[83];
                            failBytes[constant[70]] = (byte) constant[0];
                            failBytes[constant[71]] = (byte) constant[110];
                            failBytes[constant[73]] = (byte) constant[0];
                            failBytes[constant[74]] = (byte) constant[91];
                            failBytes[constant[75]] = (byte) constant[0];
                            failBytes[constant[76]] = (byte) constant[43];
                            failBytes[constant[78]] = (byte) constant[0];
                            failBytes[constant[79]] = (byte) constant[106];
                            failBytes[constant[34]] = (byte) constant[0];
                            failBytes[constant[89]] = (byte) constant[41];
                            failBytes[constant[26]] = (byte) constant[0];
                            failBytes[constant[30]] = (byte) constant[85];
                            failBytes[constant[59]] = (byte) constant[0];
                            failBytes[constant[96]] = (byte) constant[34];
                            failBytes[constant[32]] = (byte) constant[0];
                            failBytes[constant[25]] = (byte) constant[99];
                            failBytes[constant[72]] = (byte) constant[0];
                            failBytes[constant[13]] = (byte) constant[52];
                            failBytes[constant[111]] = (byte) constant[0];
                            failBytes[constant[112]] = (byte) constant[101];
                            failBytes[constant[113]] = (byte) constant[0];
                            failBytes[constant[77]] = (byte) constant[57];
                            failBytes[constant[12]] = (byte) constant[0];
                            failBytes[constant[114]] = (byte) constant[43];
                            failBytes[constant[115]] = (byte) constant[0];
                            failBytes[constant[102]] = (byte) constant[107];
                            failBytes[constant[109]] = (byte) constant[0];
                            failBytes[constant[100]] = (byte) constant[108];
                            failBytes[constant[116]] = (byte) constant[0];
                            failBytes[constant[117]] = (byte) constant[26];
                            failBytes[constant[118]] = (byte) constant[0];
                            failBytes[constant[46]] = (byte) constant[87];
                            failBytes[constant[82]] = (byte) constant[0];
                            failBytes[constant[36]] = (byte) constant[54];
                            failBytes[constant[119]] = (byte) constant[0];
                            failBytes[constant[37]] = (byte) constant[89];
                            failBytes[constant[120]] = (byte) constant[0];
                            failBytes[constant[84]] = (byte) constant[54];
                            failBytes[constant[94]] = (byte) constant[0];
                            failBytes[constant[88]] = (byte) constant[106];
                            failBytes[constant[39]] = (byte) constant[0];
                            failBytes[constant[87]] = (byte) constant[110];
                            failBytes[constant[121]] = (byte) constant[0];
                            failBytes[constant[35]] = (byte) constant[37];
                            failBytes[constant[43]] = (byte) constant[0];
                            failBytes[constant[95]] = (byte) constant[84];
                            failBytes[constant[92]] = (byte) constant[0];
                            failBytes[constant[107]] = (byte) constant[77];
                            // Shows the decrypted failure text. loaded stays true, so the next
                            // pass opens a fresh connection and reads everything again.
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failKey, StringDecoder.pairsToString(failBytes)));
                        }
                    } else {
                        // On a reply mismatch, the server's next line is shown as the prompt, and
                        // the loop retries after the usual delay.
                        GameCanvas.showPrompt(reader.readLine());
                    }
                } catch (Exception e) {
                    // The stack trace is printed before the decrypted error text is shown as a
                    // prompt.
                    e.printStackTrace();
                    byte[] errorKeyBytes = new byte[constant[24]];
                    errorKeyBytes[constant[0]] = (byte) constant[0];
                    errorKeyBytes[constant[3]] = (byte) constant[34];
                    errorKeyBytes[constant[5]] = (byte) constant[0];
                    errorKeyBytes[constant[6]] = (byte) constant[29];
                    errorKeyBytes[constant[8]] = (byte) constant[0];
                    errorKeyBytes[constant[9]] = (byte) constant[97];
                    errorKeyBytes[constant[11]] = (byte) constant[0];
                    errorKeyBytes[constant[2]] = (byte) constant[27];
                    errorKeyBytes[constant[28]] = (byte) constant[0];
                    errorKeyBytes[constant[4]] = (byte) constant[89];
                    errorKeyBytes[constant[7]] = (byte) constant[0];
                    errorKeyBytes[constant[10]] = (byte) constant[32];
                    errorKeyBytes[constant[31]] = (byte) constant[0];
                    errorKeyBytes[constant[15]] = (byte) constant[25];
                    errorKeyBytes[constant[33]] = (byte) constant[0];
                    errorKeyBytes[constant[14]] = (byte) constant[29];
                    String errorKey = StringDecoder.pairsToString(errorKeyBytes);
                    byte[] errorBytes = new byte[constant[122]];
                    errorBytes[constant[0]] = (byte) constant[0];
                    errorBytes[constant[3]] = (byte) constant[35];
                    errorBytes[constant[5]] = (byte) constant[0];
                    errorBytes[constant[6]] = (byte) constant[108];
                    errorBytes[constant[8]] = (byte) constant[0];
                    errorBytes[constant[9]] = (byte) constant[102];
                    errorBytes[constant[11]] = (byte) constant[0];
                    errorBytes[constant[2]] = (byte) constant[122];
                    errorBytes[constant[28]] = (byte) constant[0];
                    errorBytes[constant[4]] = (byte) constant[46];
                    errorBytes[constant[7]] = (byte) constant[0];
                    errorBytes[constant[10]] = (byte) constant[102];
                    errorBytes[constant[31]] = (byte) constant[0];
                    errorBytes[constant[15]] = (byte) constant[98];
                    errorBytes[constant[33]] = (byte) constant[0];
                    errorBytes[constant[14]] = (byte) constant[99];
                    errorBytes[constant[24]] = (byte) constant[0];
                    errorBytes[constant[42]] = (byte) constant[88];
                    errorBytes[constant[44]] = (byte) constant[0];
                    errorBytes[constant[45]] = (byte) constant[105];
                    errorBytes[constant[47]] = (byte) constant[0];
                    errorBytes[constant[48]] = (byte) constant[96];
                    errorBytes[constant[49]] = (byte) constant[0];
                    errorBytes[constant[50]] = (byte) constant[38];
                    errorBytes[constant[23]] = (byte) constant[0];
                    errorBytes[constant[51]] = (byte) constant[29];
                    errorBytes[constant[53]] = (byte) constant[0];
                    errorBytes[constant[21]] = (byte) constant[97];
                    errorBytes[constant[55]] = (byte) constant[0];
                    errorBytes[constant[56]] = (byte) constant[121];
                    errorBytes[constant[58]] = (byte) constant[0];
                    errorBytes[constant[19]] = (byte) constant[38];
                    errorBytes[constant[60]] = (byte) constant[0];
                    errorBytes[constant[17]] = (byte) constant[89];
                    errorBytes[constant[61]] = (byte) constant[0];
                    errorBytes[constant[62]] = (byte) constant[27];
                    errorBytes[constant[64]] = (byte) constant[0];
                    errorBytes[constant[65]] = (byte) constant[107];
                    errorBytes[constant[67]] = (byte) constant[0];
                    errorBytes[constant[68]] = (byte) constant[95];
                    errorBytes[constant[70]] = (byte) constant[0];
                    errorBytes[constant[71]] = (byte) constant[118];
                    errorBytes[constant[73]] = (byte) constant[0];
                    errorBytes[constant[74]] = (byte) constant[109];
                    errorBytes[constant[75]] = (byte) constant[0];
                    errorBytes[constant[76]] = (byte) constant[94];
                    errorBytes[constant[78]] = (byte) constant[0];
                    errorBytes[constant[79]] = (byte) constant[74];
                    errorBytes[constant[34]] = (byte) constant[0];
                    errorBytes[constant[89]] = (byte) constant[93];
                    errorBytes[constant[26]] = (byte) constant[0];
                    errorBytes[constant[30]] = (byte) constant[94];
                    errorBytes[constant[59]] = (byte) constant[0];
                    errorBytes[constant[96]] = (byte) constant[83];
                    errorBytes[constant[32]] = (byte) constant[0];
                    errorBytes[constant[25]] = (byte) constant[118];
                    errorBytes[constant[72]] = (byte) constant[0];
                    errorBytes[constant[13]] = (byte) constant[13];
                    errorBytes[constant[111]] = (byte) constant[0];
                    errorBytes[constant[112]] = (byte) constant[54];
                    errorBytes[constant[113]] = (byte) constant[0];
                    errorBytes[constant[77]] = (byte) constant[118];
                    errorBytes[constant[12]] = (byte) constant[0];
                    errorBytes[constant[114]] = (byte) constant[88];
                    errorBytes[constant[115]] = (byte) constant[0];
                    errorBytes[constant[102]] = (byte) constant[59];
                    errorBytes[constant[109]] = (byte) constant[0];
                    errorBytes[constant[100]] = (byte) constant[39];
                    errorBytes[constant[116]] = (byte) constant[0];
                    errorBytes[constant[117]] = (byte) constant[79];
                    errorBytes[constant[118]] = (byte) constant[0];
                    errorBytes[constant[46]] = (byte) constant[41];
                    errorBytes[constant[82]] = (byte) constant[0];
                    errorBytes[constant[36]] = (byte) constant[107];
                    errorBytes[constant[119]] = (byte) constant[0];
                    errorBytes[constant[37]] = (byte) constant[59];
                    errorBytes[constant[120]] = (byte) constant[0];
                    errorBytes[constant[84]] = (byte) constant[30];
                    errorBytes[constant[94]] = (byte) constant[0];
                    errorBytes[constant[88]] = (byte) constant[85];
                    errorBytes[constant[39]] = (byte) constant[0];
                    errorBytes[constant[87]] = (byte) constant[39];
                    errorBytes[constant[121]] = (byte) constant[0];
                    errorBytes[constant[35]] = (byte) constant[105];
                    errorBytes[constant[43]] = (byte) constant[0];
                    errorBytes[constant[95]] = (byte) constant[26];
                    errorBytes[constant[92]] = (byte) constant[0];
                    errorBytes[constant[107]] = (byte) constant[43];
                    errorBytes[constant[104]] = (byte) constant[0];
                    errorBytes[constant[106]] = (byte) constant[119];
                    errorBytes[constant[86]] = (byte) constant[0];
                    errorBytes[constant[123]] = (byte) constant[57];
                    errorBytes[constant[124]] = (byte) constant[0];
                    errorBytes[constant[125]] = (byte) constant[69];
                    errorBytes[constant[126]] = (byte) constant[0];
                    errorBytes[constant[127]] = (byte) constant[87];
                    errorBytes[constant[128]] = (byte) constant[0];
                    errorBytes[constant[90]] = (byte) constant[81];
                    errorBytes[constant[81]] = (byte) constant[0];
                    errorBytes[constant[97]] = (byte) constant[121];
                    errorBytes[constant[29]] = (byte) constant[0];
                    errorBytes[constant[99]] = (byte) constant[99];
                    errorBytes[constant[27]] = (byte) constant[0];
                    errorBytes[constant[69]] = (byte) constant[94];
                    errorBytes[constant[91]] = (byte) constant[0];
                    errorBytes[constant[105]] = (byte) constant[29];
                    errorBytes[constant[41]] = (byte) constant[0];
                    errorBytes[constant[66]] = (byte) constant[69];
                    errorBytes[constant[52]] = (byte) constant[0];
                    errorBytes[constant[57]] = (byte) constant[77];
                    errorBytes[constant[40]] = (byte) constant[0];
                    errorBytes[constant[63]] = (byte) constant[77];
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(errorBytes)));
                }
            } catch (Exception ignored) {
                // Anything that escapes, including interrupts and exceptions thrown while building
                // the prompts above, is dropped and the loop goes straight to its next condition
                // check.
                continue;
            }
        }
    }

    // Fills the lookup table of integer constants used throughout this class.
    private static void initConstants() {
        // Each entry is plain int arithmetic. In Java, addition and subtraction bind tighter than
        // shifts, shifts tighter than XOR, and XOR tighter than AND, and the traced values below
        // follow that order.
        constant = new int[129];
        // Left side: 0x26 ^ 0x65 is 0x43, 0x24 ^ 0x15 is 49 and shifted gives 98 (0x62), 0x43 ^
        // 0x62 is 33, and shifted gives 66. The right side also reduces to 66 ^ -1, which is ~66,
        // so the result is 66 & ~66 = 0.
        constant[0] = (0x26 ^ 0x65 ^ (0x24 ^ 0x15) << " ".length()) << " ".length()
                & ((0xc4 ^ 0xbf ^ (7 ^ 0x2a) << " ".length()) << " ".length() ^ -" ".length());
        constant[1] = -" ".length();
        constant[2] = 0xae ^ 0xa9;
        constant[3] = " ".length();
        // " ".length() is 1, so the shift amount is 1 << (1 << 1) = 4 and the left part is 1 << 4
        // = 16. The right part is 0x2d ^ 0x34 = 25, so the entry is 16 ^ 25 = 9.
        constant[4] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2d ^ 0x34);
        constant[5] = " ".length() << " ".length();
        constant[6] = "   ".length();
        // 0x73 ^ 0x4c is 63, and (0xb4 ^ 0xa9) << 1 is 58. 63 ^ 58 is 5, and shifted once gives
        // 10.
        constant[7] = (0x73 ^ 0x4c ^ (0xb4 ^ 0xa9) << " ".length()) << " ".length();
        constant[8] = " ".length() << (" ".length() << " ".length());
        constant[9] = 0x38 ^ 0x3d;
        constant[10] = 0xa ^ 1;
        constant[11] = "   ".length() << " ".length();
        // The sum is 183 and (0x21 ^ 0x34) << 3 is 21 * 8 = 168. 183 ^ 168 is 31, and shifted once
        // gives 62, the final-step effect index used by update.
        constant[12] = (125 + 162 - 136 + 32 ^ (0x21 ^ 0x34) << "   ".length()) << " ".length();
        constant[13] = 0x2e ^ 0x17;
        constant[14] = 0x17 ^ 0x18;
        constant[15] = 0x79 ^ 0x74;
        // The additions give 247 before the shift, and shifting by 1 << 1 = 2 gives 988, the frame
        // used as the target marker.
        constant[16] = 17 + 225 - 133 + 138 << (" ".length() << " ".length());
        constant[17] = 0xe2 ^ 0xc3;
        // 147 + 244 - 130 + 4 = 265, and because the shift applies to the whole sum, the entry is
        // 265 << 2 = 1060.
        constant[18] = 34 + 134 - 98 + 77 + ((0xb4 ^ 0x89) << (" ".length() << " ".length()))
                - ((0x28 ^ 0x69) << " ".length()) + (" ".length() << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constant[19] = 0x86 ^ 0x99;
        constant[20] = 285 + 732 - 552 + 826;
        // The sum is 133 and (0xd7 ^ 0x98) << 1 is 158. 133 ^ 158 = 27, the retries value of the
        // third fixed-frame case.
        constant[21] = 70 + 40 - 8 + 31 ^ (0xd7 ^ 0x98) << " ".length();
        constant[22] = 116 + 20 - 3 + 20 << "   ".length();
        constant[23] = "   ".length() << "   ".length();
        constant[24] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constant[25] = 0x4f ^ 0x78;
        constant[26] = (0xd4 ^ 0xb9 ^ (0x4d ^ 0x50) << (" ".length() << " ".length())) << " ".length();
        constant[27] = (0xbf ^ 0x8c) << " ".length();
        constant[28] = " ".length() << "   ".length();
        constant[29] = (0x29 ^ 0x36 ^ "   ".length() << " ".length()) << (" ".length() << " ".length());
        constant[30] = (0x3b ^ 0x2c) << (" ".length() << " ".length()) ^ (0x59 ^ 0x36);
        constant[31] = "   ".length() << (" ".length() << " ".length());
        constant[32] = (0xbf ^ 0xa4) << " ".length();
        constant[33] = (0x1b ^ 0x30 ^ (0x1e ^ 0x15) << (" ".length() << " ".length())) << " ".length();
        constant[34] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constant[35] = 0x16 ^ 0x45;
        constant[36] = 0xb ^ 0x42;
        constant[37] = (0xf7 ^ 0x84) << " ".length() ^ 96 + 17 - 110 + 170;
        constant[38] = 0x54 ^ 0x23;
        constant[39] = (32 + 89 - -16 + 22 ^ (0x1e ^ 0x53) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constant[40] = (0x9a ^ 0xad) << " ".length();
        constant[41] = (0x62 ^ 0x35 ^ (0x5f ^ 0x6e) << " ".length()) << " ".length();
        constant[42] = (0x37 ^ 0x6a) << " ".length() ^ 78 + 156 - 186 + 123;
        constant[43] = (0x4e ^ 0x5d ^ "   ".length() << " ".length()) << (" ".length() << " ".length());
        constant[44] = (154 + 31 - 31 + 15 ^ (0x68 ^ 0x6d) << (0x40 ^ 0x45)) << " ".length();
        constant[45] = 0x31 ^ 0x22;
        constant[46] = 0x3c ^ 0x7b;
        constant[47] = (0x54 ^ 0x51) << (" ".length() << " ".length());
        constant[48] = 0x98 ^ 0x8d;
        constant[49] = ((0xda ^ 0x8d) << " ".length() ^ 32 + 92 - 97 + 138) << " ".length();
        constant[50] = (0x37 ^ 0x28) << " ".length() ^ (0x39 ^ 0x10);
        constant[51] = "   ".length() << "   ".length() ^ " ".length();
        constant[52] = (58 + 13 - 17 + 163 ^ (3 ^ 0x62) << " ".length()) << (" ".length() << " ".length());
        constant[53] = (103 + 90 - 181 + 143 ^ (0xe5 ^ 0xae) << " ".length()) << " ".length();
        constant[54] = (20 + 3 - -126 + 20 ^ (0x1a ^ 0x37) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constant[55] = (0xa8 ^ 0xaf) << (" ".length() << " ".length());
        constant[56] = 1 ^ 0x1c;
        constant[57] = 0xf4 ^ 0xb7 ^ (0xbf ^ 0xa8) << " ".length();
        constant[58] = (137 + 97 - 224 + 137 ^ (0xe5 ^ 0xc2) << (" ".length() << " ".length())) << " ".length();
        constant[59] = (0x93 ^ 0xb8 ^ (0x6a ^ 0x79) << " ".length()) << (" ".length() << " ".length());
        constant[60] = " ".length() << (0xc0 ^ 0xc5);
        constant[61] = (0x2c ^ 0x3d) << " ".length();
        constant[62] = 0x8a ^ 0xa9;
        constant[63] = 0xef ^ 0x80
                ^ (0x18 ^ 0xb) << (" ".length() << " ".length()) & ~((0x77 ^ 0x64) << (" ".length() << " ".length()));
        constant[64] = (0x60 ^ 0x69) << (" ".length() << " ".length());
        constant[65] = 0xe4 ^ 0xc1;
        constant[66] = 0xe3 ^ 0x88;
        constant[67] = (0x74 ^ 0x67) << " ".length();
        constant[68] = 0x6f ^ 0x7a ^ (0x90 ^ 0x89) << " ".length();
        constant[69] = (0xb9 ^ 0xaa) << (" ".length() << " ".length()) ^ (0xbe ^ 0x95);
        constant[70] = (0xdf ^ 0xae ^ (0x1a ^ 7) << (" ".length() << " ".length())) << "   ".length();
        constant[71] = 0x16 ^ 0x3f;
        constant[72] = (0x1a ^ 0x15 ^ " ".length() << "   ".length()) << "   ".length();
        constant[73] = (67 + 134 - 101 + 49 ^ " ".length() << (0x9a ^ 0x9d)) << " ".length();
        constant[74] = 0x58 ^ 0x73;
        constant[75] = (0x71 ^ 0x7a) << (" ".length() << " ".length());
        constant[76] = 0x84 ^ 0xa3 ^ (0x69 ^ 0x6c) << " ".length();
        constant[77] = (0x47 ^ 0x52) << (" ".length() << " ".length()) ^ (0xce ^ 0xa7);
        constant[78] = ((0x84 ^ 0x93) << (" ".length() << " ".length()) ^ (0x55 ^ 0x1e)) << " ".length();
        constant[79] = 0x7d ^ 0x52;
        constant[80] = 2286 + 2032 - 2765 + 1780 << " ".length();
        constant[81] = (0x83 ^ 0xb2) << " ".length();
        constant[82] = (0xee ^ 0xa9 ^ (0xad ^ 0x8a) << " ".length()) << "   ".length();
        constant[83] = (0xa5 ^ 0xa0) << (" ".length() << (" ".length() << " ".length())) ^ (0x4e ^ 0x6d);
        constant[84] = 109 + 51 - 154 + 247 ^ (0x18 ^ 0x13) << (" ".length() << (" ".length() << " ".length()));
        constant[85] = 0xdf ^ 0xaa;
        constant[86] = (0xaf ^ 0x82) << " ".length();
        constant[87] = 0 + 86 - -21 + 20 << " ".length() ^ 141 + 124 - 116 + 26;
        constant[88] = 0x5e ^ 0x11;
        constant[89] = 0x55 ^ 0x6e ^ (0x4e ^ 0x4b) << " ".length();
        constant[90] = 0x50 ^ 0x31;
        constant[91] = (56 + 122 - 57 + 60 ^ (0x76 ^ 0x61) << "   ".length()) << "   ".length();
        constant[92] = (0x98 ^ 0xb3) << " ".length();
        constant[93] = 0xe ^ 0x77;
        constant[94] = ((0x7b ^ 0x5a) << (" ".length() << " ".length()) ^ 150 + 45 - 49 + 17) << " ".length();
        constant[95] = (0xba ^ 0xa1) << "   ".length() ^ 55 + 80 - 43 + 49;
        constant[96] = 0xa6 ^ 0x93;
        constant[97] = (0x2a ^ 0x15) << (" ".length() << " ".length()) ^ 125 + 4 - 59 + 89;
        constant[98] = (0x93 ^ 0xaa) << " ".length();
        constant[99] = 0x30 ^ 0x55;
        constant[100] = 0x6a ^ 0x29;
        constant[101] = 0xb0 ^ 0xc1;
        constant[102] = 0xa ^ 0x47 ^ "   ".length() << (" ".length() << " ".length());
        constant[103] = (129 + 103 - 174 + 133 ^ (0x6f ^ 0x64) << (" ".length() << (" ".length() << " ".length())))
                << "   ".length();
        constant[104] = (0x63 ^ 0x68) << "   ".length();
        constant[105] = 0x95 ^ 0xae ^ (0x99 ^ 0xb0) << " ".length();
        constant[106] = 0x17 ^ 0x4e;
        constant[107] = 0xff ^ 0xa8;
        constant[108] = (0x3f ^ 2) << " ".length();
        constant[109] = ((0x94 ^ 0x8b) << " ".length() ^ (0xb1 ^ 0xae)) << " ".length();
        constant[110] = ((0xad ^ 0xa0) << " ".length() ^ (0x94 ^ 0xb5)) << " ".length();
        constant[111] = ((0x5f ^ 0x40) << (" ".length() << " ".length()) ^ (0x64 ^ 5)) << " ".length();
        constant[112] = 0x5c ^ 0x6f ^ " ".length() << "   ".length();
        constant[113] = ((0xce ^ 0xc7) << (" ".length() << (" ".length() << " ".length())) ^ 130 + 55 - 129 + 103)
                << (" ".length() << " ".length());
        constant[114] = (0x5b ^ 0x72) << (" ".length() << " ".length()) ^ 49 + 135 - 139 + 110;
        constant[115] = " ".length() << ("   ".length() << " ".length());
        constant[116] = (60 + 84 - 133 + 202 ^ (0x19 ^ 0x28) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constant[117] = (0x26 ^ 0x5d) << " ".length() ^ 32 + 55 - 46 + 138;
        constant[118] = (0xa7 ^ 0x84) << " ".length();
        constant[119] = (0xe4 ^ 0xc1) << " ".length();
        constant[120] = ((0xd3 ^ 0xc4) << "   ".length() ^ 140 + 39 - 164 + 156) << (" ".length() << " ".length());
        constant[121] = (0xa4 ^ 0x8d) << " ".length();
        constant[122] = ((0xfd ^ 0x9e) << " ".length() ^ 86 + 94 - 23 + 36)
                << (" ".length() << (" ".length() << " ".length()));
        constant[123] = 0xd7 ^ 0x8c;
        constant[124] = (0xd0 ^ 0xad ^ (0x6b ^ 0x5e) << " ".length()) << (" ".length() << " ".length());
        constant[125] = 0xf8 ^ 0xa5;
        constant[126] = (0x1b ^ 0x34) << " ".length();
        constant[127] = (0x42 ^ 0x75) << " ".length() ^ (0xad ^ 0x9c);
        constant[128] = "   ".length() << (0x46 ^ 0x43);
    }

    /**
     * These helpers return exactly the result of the Java operator in each name and keep no state;
     * the conditions above are built from them.
     */
    private static boolean intEquals(int first, int second) {
        return first == second;
    }

    private static boolean intAtLeast(int first, int second) {
        return first >= second;
    }

    private static boolean intAtMost(int first, int second) {
        return first <= second;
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

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean notEqualInt(int first, int second) {
        return first != second;
    }

    /**
     * Resets every static field, the constant table included. Until cinitclone runs again,
     * constructing, updating, drawing, resetChain and even the loop test of connectAndLoad all
     * index the null table and throw NullPointerException.
     */
    public static void clears() {
        definitions = null;
        loaded = false;
        handshakeOk = false;
        messages = null;
        greeted = false;
        constant = null;
    }
}
