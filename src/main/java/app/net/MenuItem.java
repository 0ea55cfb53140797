/*
 * Provides a clickable menu entry that draws itself either as an icon or as a labelled button and
 * runs its action when tapped, plus a static polling loop that downloads a text payload over a
 * socket and loads it into shared game state. For instances, the flow is updateHover, then
 * tryActivate, which calls activate to pass actionId and data either to the item's own
 * StatusListener or to GameState. runNetworkLoop repeats, sleeping before each attempt, until one
 * connection passes the greeting check and the whole payload parses. It then fills
 * MessageStore.messages, the shared lines collection and the MainMidlet arrays, and clears
 * loading. Field initializers, painting, hit testing and the network loop all read the private
 * constants table, so initConstants must have run, through the static initializer or cinitclone,
 * before those are used.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/**
 * Each item holds its position, size, label and action. x and y start at constants[0], which
 * evaluates to 0, and width and height start at the tile size from GameScreen3. tryActivate
 * ignores any item whose x or y is 0 or less. Items built by the constructors that take no
 * coordinates therefore only paint at 0,0 and react to direct activate calls until they are given
 * positive coordinates.
 */
public final class MenuItem {
    /**
     * These initializers run at every construction and read the constants table, so they need it
     * to be filled. The constructors that take x and y overwrite these defaults afterwards.
     */
    public int x = constants[0];
    public int y = constants[0];
    /**
     * width and height set the hit box in updateHover. The shorter constructors keep these
     * tile-sized defaults. Only the six-argument constructor assigns them again, and it uses the
     * same GameScreen3 values.
     */
    public int width = GameScreen3.tileWidth;
    public int height = GameScreen3.tileHeight;
    /**
     * Drawn by paint at a fixed offset from x, y whenever icon is null. It is not drawn at all
     * while an icon is set.
     */
    public String label;
    /**
     * Chooses the button background in paint. updateHover sets it true only while the pointer is
     * inside the box and GameCanvas.touchDown is set, and tryActivate clears it after firing.
     */
    public boolean hovered = constants[0] != 0;
    /**
     * activate dispatches only values above zero. An id of 0 or below makes the item inert, even
     * when it is hit.
     */
    public int actionId;
    /**
     * Passed unchanged, together with actionId, to whichever receiver activate picks. It is null
     * for the two constructors that do not take it.
     */
    public Object data;
    /**
     * When this is null, activate falls back to GameState.getInstance().handleAction. Only the two
     * constructors that take a StatusListener set it.
     */
    public StatusListener handler;
    public String[] tags;
    // The network loop keeps polling while this is set.
    public static boolean loading;
    /**
     * Set when the greeting is accepted; each connection clears it before sending the handshake
     * line.
     */
    public static boolean verified;
    /**
     * Shared collection. A successful pass of runNetworkLoop appends the trimmed pieces of the
     * server's line list to it. cinitclone replaces it with a new empty ServerLink4, and clears
     * sets it to null.
     */
    public static ServerLink4 lines;
    /**
     * Set after a handshake is written. Once it is true, runNetworkLoop stops calling
     * GameCanvas.showRetryDialog at the start of each pass. Only clears sets it back to false;
     * cinitclone leaves it as it is.
     */
    public static boolean sent;
    /**
     * Table of 124 small integers built by initConstants. Array indexes, buffer sizes, boolean
     * flags and drawing offsets in this class are all read from it. It is null after clears until
     * cinitclone runs.
     */
    private static int[] constants;
    private Image iconNormal;
    private Image iconFocus;
    /**
     * When this is non-null, paint draws only this image and skips both the button background and
     * the label.
     */
    public Image icon;

    static {
        // Runs once, when the class is initialized and before any instance can be built, so the
        // field initializers find the constants table already filled.
        Static.regClass(98);
        cinitclone();
    }

    /**
     * Rebuilds the constants table first and then creates an empty lines collection. Both must
     * exist before an item is constructed or a pass of runNetworkLoop completes. The loading,
     * verified and sent flags are not touched, so after clears the loop stays off until loading is
     * set again.
     */
    public static void cinitclone() {
        initConstants();
        // Each call gives a new empty collection, so lines gathered by an earlier successful pass
        // are no longer reachable through this field.
        lines = new ServerLink4();
    }

    /**
     * The only constructor that takes both a listener and an explicit position. It also sets the
     * size and both icon fields again, to the same values the field initializers and object
     * defaults already give.
     */
    public MenuItem(String label, StatusListener statusListener, int actionId, Object data, int x, int y) {
        this.label = label;
        this.actionId = actionId;
        this.handler = statusListener;
        this.data = data;
        this.x = x;
        this.y = y;
        this.width = GameScreen3.tileWidth;
        this.height = GameScreen3.tileHeight;
        this.iconNormal = null;
        this.iconFocus = null;
    }

    /**
     * Keeps the default position of 0,0 and the tile-sized box. tryActivate therefore never fires
     * this item until x and y are set to positive values, though activate can still be called
     * directly.
     */
    public MenuItem(String label, StatusListener statusListener, int actionId, Object data) {
        this.label = label;
        this.actionId = actionId;
        this.handler = statusListener;
        this.data = data;
    }

    /**
     * With no listener, activate sends actionId and data to GameState.getInstance().handleAction.
     * The position stays at 0,0, so tryActivate skips the item.
     */
    public MenuItem(String label, int actionId, Object data) {
        this.label = label;
        this.actionId = actionId;
        this.data = data;
    }

    /**
     * Leaves both data and handler null, so GameState.handleAction receives actionId with a null
     * payload.
     */
    public MenuItem(String label, int actionId) {
        this.label = label;
        this.actionId = actionId;
    }

    /**
     * A positioned item without a listener or data. Positive x and y make it eligible for
     * tryActivate.
     */
    public MenuItem(String label, int actionId, int x, int y) {
        this.label = label;
        this.actionId = actionId;
        this.x = x;
        this.y = y;
    }

    /**
     * Dispatches only when actionId is above zero. For example, an item built with actionId 5 and
     * no listener calls GameState.getInstance().handleAction(5, data), while actionId 0 does
     * nothing. tryActivate calls this after a successful hit test, and a direct call skips both
     * the position check and the hit test.
     */
    public final void activate() {
        if (isPositive(this.actionId)) {
            if (notNull(this.handler)) {
                this.handler.onResult(this.actionId, this.data);
            } else {
                GameState.getInstance().handleAction(this.actionId, this.data);
            }
        }
    }

    /**
     * Draws one of two forms. With an icon set it draws only the icon. Otherwise it draws a
     * background image chosen by hovered, then the label text on top.
     */
    public final void paint(ScaledGraphics scaledGraphics) {
        if (notNull(this.icon)) {
            // The icon is placed at x plus half its width and y plus half its height, since
            // constants[1] evaluates to 2, and is drawn with anchor value constants[2]. For
            // example, a 40 by 20 icon on an item at 10,10 is drawn at 30,20.
            scaledGraphics.drawImage(this.icon, this.x + ScaledGraphics.getImageWidth(this.icon) / constants[1], this.y + ScaledGraphics.getImageHeight(this.icon) / constants[1], constants[2]);
        } else {
            // The background is drawn only when differs finds label and the empty literal to be
            // different references. The text below is drawn either way.
            if (differs(this.label, "")) {
                // hovered false selects GameState.buttonImage and hovered true selects
                // buttonHoverImage. Both are drawn at x, y with anchor value constants[0], so
                // pressing changes only the image, not where it is drawn.
                if (isZero(this.hovered ? 1 : 0)) {
                    scaledGraphics.drawImage(GameState.buttonImage, this.x, this.y, constants[0]);
                } else {
                    scaledGraphics.drawImage(GameState.buttonHoverImage, this.x, this.y, constants[0]);
                }
            }

            // The text is drawn at x + constants[3] and y + constants[4], which evaluate to 36 and
            // 6, using the shared font PngCodec3.fontD with constants[1] (2) as its last argument.
            // Moving the label means changing those two table entries.
            PngCodec3.fontD.drawText(scaledGraphics, this.label, this.x + constants[3], this.y + constants[4], constants[1]);
        }

    }

    /**
     * Hit-tests the pointer against the item's box, grown by constants[2] (3) pixels on every
     * side: the origin moves back by 3 and the width and height grow by constants[4] (6). For
     * example, an item at 100,50 of size 40 by 20 tests the rectangle at 97,47 sized 46 by 26.
     * Inside that box, touchDown marks the item hovered. The result is true only when touchActive
     * and dragging are both set.
     */
    public final boolean updateHover() {
        // Cleared first so that an item the pointer has left stops showing the hover image on the
        // next paint.
        this.hovered = constants[0] != 0;
        if (isNonZero(GameCanvas.pointerIn(this.x - constants[2], this.y - constants[2], this.width + constants[4], this.height + constants[4]) ? 1 : 0)) {
            if (isNonZero(GameCanvas.touchDown ? 1 : 0)) {
                this.hovered = constants[5] != 0;
            }

            // This is the only path that returns true, and that true is what lets tryActivate
            // fire. touchDown on its own changes only the drawn image.
            if (isNonZero(GameCanvas.touchActive ? 1 : 0) && isNonZero(GameCanvas.dragging ? 1 : 0)) {
                return constants[5] != 0;
            }
        }

        return constants[0] != 0;
    }

    /**
     * Fires only for items with both coordinates above zero and a true result from updateHover.
     * After activate, it clears GameCanvas.touchDown and hovered, so items checked after it in the
     * same pass are not drawn as pressed by this touch.
     */
    public final void tryActivate() {
        if (isPositive(this.x) && isPositive(this.y)) {
            if (isNonZero(this.updateHover() ? 1 : 0)) {
                this.activate();
                GameCanvas.touchDown = constants[0] != 0;
                this.hovered = constants[0] != 0;
            }
        }

    }

    /**
     * Blocks the calling thread while loading is true, so loading must be set before the call or
     * the body never runs. Each pass sleeps, opens a new socket to a host and port rebuilt from
     * the constants table, and tries to read and parse one full payload. Only a pass that parses
     * every entry clears loading. Any failure shows a message and lets the loop try again, and
     * anything thrown while handling a pass, including an interrupted sleep, is absorbed by the
     * outermost catch.
     */
    public static void runNetworkLoop() {
        while(!isZero(loading ? 1 : 0)) {
            try {
                if (isZero(sent ? 1 : 0)) {
                    // Shown on each pass until a handshake has been written at least once. After
                    // that, repeated failures are reported only through the messages shown by the
                    // catch blocks.
                    GameCanvas.showRetryDialog();
                }

                // The delay comes before the connection, so even the first attempt starts about
                // three seconds after the call. An InterruptedException here skips the rest of the
                // pass without showing any message.
                Thread.sleep(3120L);
                // The host name is held as encrypted data. A key buffer of constants[6] (16) bytes
                // and a payload buffer are filled entry by entry, with every other entry set to
                // constants[0]. StringCodec.packChars turns each buffer into a String, and
                // StringCodec.decryptBlowfish produces the host. The same key-and-payload pattern
                // recurs below for every fixed string the protocol needs.
                byte[] hostKeyBytes = new byte[constants[6]];
                hostKeyBytes[constants[0]] = (byte)constants[0];
                hostKeyBytes[constants[5]] = (byte)constants[7];
                hostKeyBytes[constants[1]] = (byte)constants[0];
                hostKeyBytes[constants[2]] = (byte)constants[8];
                hostKeyBytes[constants[9]] = (byte)constants[0];
                hostKeyBytes[constants[10]] = (byte)constants[7];
                hostKeyBytes[constants[4]] = (byte)constants[0];
                hostKeyBytes[constants[11]] = (byte)constants[12];
                hostKeyBytes[constants[13]] = (byte)constants[0];
                hostKeyBytes[constants[14]] = (byte)constants[15];
                hostKeyBytes[constants[16]] = (byte)constants[0];
                hostKeyBytes[constants[17]] = (byte)constants[18];
                hostKeyBytes[constants[19]] = (byte)constants[0];
                hostKeyBytes[constants[20]] = (byte)constants[21];
                hostKeyBytes[constants[22]] = (byte)constants[0];
                hostKeyBytes[constants[23]] = (byte)constants[8];
                String hostKey = StringCodec.packChars(hostKeyBytes);
                byte[] hostBytes = new byte[constants[24]];
                hostBytes[constants[0]] = (byte)constants[0];
                hostBytes[constants[5]] = (byte)constants[25];
                hostBytes[constants[1]] = (byte)constants[0];
                hostBytes[constants[2]] = (byte)constants[26];
                hostBytes[constants[9]] = (byte)constants[0];
                hostBytes[constants[10]] = (byte)constants[27];
                hostBytes[constants[4]] = (byte)constants[0];
                hostBytes[constants[11]] = (byte)constants[28];
                hostBytes[constants[13]] = (byte)constants[0];
                hostBytes[constants[14]] = (byte)constants[29];
                hostBytes[constants[16]] = (byte)constants[0];
                hostBytes[constants[17]] = (byte)constants[25];
                hostBytes[constants[19]] = (byte)constants[0];
                hostBytes[constants[20]] = (byte)constants[30];
                hostBytes[constants[22]] = (byte)constants[0];
                hostBytes[constants[23]] = (byte)constants[31];
                hostBytes[constants[6]] = (byte)constants[0];
                hostBytes[constants[32]] = (byte)constants[33];
                hostBytes[constants[34]] = (byte)constants[0];
                hostBytes[constants[35]] = (byte)constants[36];
                hostBytes[constants[37]] = (byte)constants[0];
                hostBytes[constants[38]] = (byte)constants[28];
                hostBytes[constants[39]] = (byte)constants[0];
                hostBytes[constants[40]] = (byte)constants[7];
                hostBytes[constants[41]] = (byte)constants[0];
                hostBytes[constants[42]] = (byte)constants[43];
                hostBytes[constants[44]] = (byte)constants[0];
                hostBytes[constants[45]] = (byte)constants[46];
                hostBytes[constants[47]] = (byte)constants[0];
                hostBytes[constants[48]] = (byte)constants[49];
                hostBytes[constants[50]] = (byte)constants[0];
                hostBytes[constants[51]] = (byte)constants[52];
                hostBytes[constants[53]] = (byte)constants[0];
                hostBytes[constants[54]] = (byte)constants[28];
                hostBytes[constants[55]] = (byte)constants[0];
                hostBytes[constants[56]] = (byte)constants[57];
                hostBytes[constants[3]] = (byte)constants[0];
                hostBytes[constants[58]] = (byte)constants[59];
                hostBytes[constants[60]] = (byte)constants[0];
                hostBytes[constants[61]] = (byte)constants[62];
                hostBytes[constants[63]] = (byte)constants[0];
                hostBytes[constants[64]] = (byte)constants[65];
                hostBytes[constants[66]] = (byte)constants[0];
                hostBytes[constants[67]] = (byte)constants[28];
                hostBytes[constants[68]] = (byte)constants[0];
                hostBytes[constants[69]] = (byte)constants[70];
                hostBytes[constants[71]] = (byte)constants[0];
                hostBytes[constants[72]] = (byte)constants[70];
                String host = StringCodec.decryptBlowfish(hostKey, StringCodec.packChars(hostBytes));
                // The port also comes from the table, so changing the endpoint means changing both
                // the byte tables here and the matching entry in initConstants.
                int port = constants[73];

                // try-with-resources closes the socket whenever the pass ends, whether it
                // succeeds, sets loading to false or throws. A failure inside SocketFactory.open
                // goes to the failure catch at the end of this block.
                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on, since constants[5] evaluates to 1, so println sends the
                    // handshake at once instead of leaving it in the writer's buffer while
                    // readLine below waits for a reply. Both directions use UTF-8.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[5] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // The handshake is sent while verified is false.
                    // Each pass opens a new connection, which gets the handshake again.
                    verified = constants[0] != 0;
                    if (isZero(verified ? 1 : 0)) {
                        writer.println(ChatScreen.handshake);
                        // Set only after the handshake line is written, so a pass that fails to
                        // connect leaves the retry dialog in place for the next pass.
                        sent = constants[5] != 0;
                    }

                    // The first reply line is trimmed before the comparison, so surrounding spaces
                    // or a trailing carriage return do not fail the check. If the server closes
                    // the connection first, readLine returns null and trim throws, and the failure
                    // catch below handles it.
                    String greeting = reader.readLine().trim();
                    // The expected greeting is built from its own key and encrypted bytes and
                    // compared with the received line for exact equality after decryption.
                    byte[] greetingKeyBytes = new byte[constants[6]];
                    greetingKeyBytes[constants[0]] = (byte)constants[0];
                    greetingKeyBytes[constants[5]] = (byte)constants[21];
                    greetingKeyBytes[constants[1]] = (byte)constants[0];
                    greetingKeyBytes[constants[2]] = (byte)constants[74];
                    greetingKeyBytes[constants[9]] = (byte)constants[0];
                    greetingKeyBytes[constants[10]] = (byte)constants[65];
                    greetingKeyBytes[constants[4]] = (byte)constants[0];
                    greetingKeyBytes[constants[11]] = (byte)constants[21];
                    greetingKeyBytes[constants[13]] = (byte)constants[0];
                    greetingKeyBytes[constants[14]] = (byte)constants[74];
                    greetingKeyBytes[constants[16]] = (byte)constants[0];
                    greetingKeyBytes[constants[17]] = (byte)constants[8];
                    greetingKeyBytes[constants[19]] = (byte)constants[0];
                    greetingKeyBytes[constants[20]] = (byte)constants[7];
                    greetingKeyBytes[constants[22]] = (byte)constants[0];
                    greetingKeyBytes[constants[23]] = (byte)constants[18];
                    String greetingKey = StringCodec.packChars(greetingKeyBytes);
                    byte[] greetingBytes = new byte[constants[41]];
                    greetingBytes[constants[0]] = (byte)constants[0];
                    greetingBytes[constants[5]] = (byte)constants[43];
                    greetingBytes[constants[1]] = (byte)constants[0];
                    greetingBytes[constants[2]] = (byte)constants[75];
                    greetingBytes[constants[9]] = (byte)constants[0];
                    greetingBytes[constants[10]] = (byte)constants[76];
                    greetingBytes[constants[4]] = (byte)constants[0];
                    greetingBytes[constants[11]] = (byte)constants[77];
                    greetingBytes[constants[13]] = (byte)constants[0];
                    greetingBytes[constants[14]] = (byte)constants[76];
                    greetingBytes[constants[16]] = (byte)constants[0];
                    greetingBytes[constants[17]] = (byte)constants[78];
                    greetingBytes[constants[19]] = (byte)constants[0];
                    greetingBytes[constants[20]] = (byte)constants[79];
                    greetingBytes[constants[22]] = (byte)constants[0];
                    greetingBytes[constants[23]] = (byte)constants[80];
                    greetingBytes[constants[6]] = (byte)constants[0];
                    greetingBytes[constants[32]] = (byte)constants[81];
                    greetingBytes[constants[34]] = (byte)constants[0];
                    greetingBytes[constants[35]] = (byte)constants[28];
                    greetingBytes[constants[37]] = (byte)constants[0];
                    greetingBytes[constants[38]] = (byte)constants[62];
                    greetingBytes[constants[39]] = (byte)constants[0];
                    greetingBytes[constants[40]] = (byte)constants[70];
                    // This comparison is the only gate between parsing the payload and showing the
                    // server's text as a plain message. On a mismatch, the line that follows is
                    // displayed instead of being parsed.
                    verified = greeting.equals(StringCodec.decryptBlowfish(greetingKey, StringCodec.packChars(greetingBytes)));
                    if (isNonZero(verified ? 1 : 0)) {
                        // Layout after the greeting: a header line, a line holding the body line
                        // count in decimal, that many body lines, a footer line, the entry list
                        // line and the line list line. A non-numeric count throws
                        // NumberFormatException here, outside the inner try, so the outer failure
                        // message reports it.
                        String header = reader.readLine();
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();

                        // Reads exactly lineCount body lines, and a count of 0 or below leaves
                        // body empty. Each line is followed by the decrypted suffix, so a count of
                        // 2 with lines a and b gives a, suffix, b, suffix. If the stream ends
                        // early, readLine returns null and StringBuffer.append adds the four
                        // characters null in its place.
                        for(int line = constants[0]; !atLeast(line, lineCount); ++line) {
                            // append returns the same StringBuffer, so appending to appended below
                            // also extends body.
                            StringBuffer appended = body.append(reader.readLine());
                            // The suffix is rebuilt and decrypted again on every line from the
                            // same key and bytes, so every line gets the same text.
                            byte[] suffixKeyBytes = new byte[constants[6]];
                            suffixKeyBytes[constants[0]] = (byte)constants[0];
                            suffixKeyBytes[constants[5]] = (byte)constants[24];
                            suffixKeyBytes[constants[1]] = (byte)constants[0];
                            suffixKeyBytes[constants[2]] = (byte)constants[82];
                            suffixKeyBytes[constants[9]] = (byte)constants[0];
                            suffixKeyBytes[constants[10]] = (byte)constants[74];
                            suffixKeyBytes[constants[4]] = (byte)constants[0];
                            suffixKeyBytes[constants[11]] = (byte)constants[83];
                            suffixKeyBytes[constants[13]] = (byte)constants[0];
                            suffixKeyBytes[constants[14]] = (byte)constants[52];
                            suffixKeyBytes[constants[16]] = (byte)constants[0];
                            suffixKeyBytes[constants[17]] = (byte)constants[7];
                            suffixKeyBytes[constants[19]] = (byte)constants[0];
                            suffixKeyBytes[constants[20]] = (byte)constants[82];
                            suffixKeyBytes[constants[22]] = (byte)constants[0];
                            suffixKeyBytes[constants[23]] = (byte)constants[84];
                            String suffixKey = StringCodec.packChars(suffixKeyBytes);
                            byte[] suffixBytes = new byte[constants[41]];
                            suffixBytes[constants[0]] = (byte)constants[0];
                            suffixBytes[constants[5]] = (byte)constants[85];
                            suffixBytes[constants[1]] = (byte)constants[0];
                            suffixBytes[constants[2]] = (byte)constants[86];
                            suffixBytes[constants[9]] = (byte)constants[0];
                            suffixBytes[constants[10]] = (byte)constants[15];
                            suffixBytes[constants[4]] = (byte)constants[0];
                            suffixBytes[constants[11]] = (byte)constants[87];
                            suffixBytes[constants[13]] = (byte)constants[0];
                            suffixBytes[constants[14]] = (byte)constants[7];
                            suffixBytes[constants[16]] = (byte)constants[0];
                            suffixBytes[constants[17]] = (byte)constants[57];
                            suffixBytes[constants[19]] = (byte)constants[0];
                            suffixBytes[constants[20]] = (byte)constants[49];
                            suffixBytes[constants[22]] = (byte)constants[0];
                            suffixBytes[constants[23]] = (byte)constants[29];
                            suffixBytes[constants[6]] = (byte)constants[0];
                            suffixBytes[constants[32]] = (byte)constants[88];
                            suffixBytes[constants[34]] = (byte)constants[0];
                            suffixBytes[constants[35]] = (byte)constants[8];
                            suffixBytes[constants[37]] = (byte)constants[0];
                            suffixBytes[constants[38]] = (byte)constants[89];
                            suffixBytes[constants[39]] = (byte)constants[0];
                            suffixBytes[constants[40]] = (byte)constants[70];
                            // This is where the suffix joins the body. The body keeps the suffix
                            // after its last line too, not only between lines.
                            appended.append(StringCodec.decryptBlowfish(suffixKey, StringCodec.packChars(suffixBytes)));
                        }

                        // Read in fixed order after the body: footer, then the entry list, then
                        // the list that fills lines. Reordering these reads would swap the meaning
                        // of the server's lines.
                        String footer = reader.readLine();
                        String entryList = reader.readLine();
                        String lineList = reader.readLine();
                        byte[] separatorKeyBytes = new byte[constants[6]];
                        separatorKeyBytes[constants[0]] = (byte)constants[0];
                        separatorKeyBytes[constants[5]] = (byte)constants[15];
                        separatorKeyBytes[constants[1]] = (byte)constants[0];
                        separatorKeyBytes[constants[2]] = (byte)constants[24];
                        separatorKeyBytes[constants[9]] = (byte)constants[0];
                        separatorKeyBytes[constants[10]] = (byte)constants[18];
                        separatorKeyBytes[constants[4]] = (byte)constants[0];
                        separatorKeyBytes[constants[11]] = (byte)constants[90];
                        separatorKeyBytes[constants[13]] = (byte)constants[0];
                        separatorKeyBytes[constants[14]] = (byte)constants[24];
                        separatorKeyBytes[constants[16]] = (byte)constants[0];
                        separatorKeyBytes[constants[17]] = (byte)constants[8];
                        separatorKeyBytes[constants[19]] = (byte)constants[0];
                        separatorKeyBytes[constants[20]] = (byte)constants[91];
                        separatorKeyBytes[constants[22]] = (byte)constants[0];
                        separatorKeyBytes[constants[23]] = (byte)constants[52];
                        // Key for the separator that splits both the line list here and the entry
                        // list inside the try below.
                        String separatorKey = StringCodec.packChars(separatorKeyBytes);
                        byte[] separatorBytes = new byte[constants[41]];
                        separatorBytes[constants[0]] = (byte)constants[0];
                        separatorBytes[constants[5]] = (byte)constants[18];
                        separatorBytes[constants[1]] = (byte)constants[0];
                        separatorBytes[constants[2]] = (byte)constants[43];
                        separatorBytes[constants[9]] = (byte)constants[0];
                        separatorBytes[constants[10]] = (byte)constants[92];
                        separatorBytes[constants[4]] = (byte)constants[0];
                        separatorBytes[constants[11]] = (byte)constants[29];
                        separatorBytes[constants[13]] = (byte)constants[0];
                        separatorBytes[constants[14]] = (byte)constants[33];
                        separatorBytes[constants[16]] = (byte)constants[0];
                        separatorBytes[constants[17]] = (byte)constants[18];
                        separatorBytes[constants[19]] = (byte)constants[0];
                        separatorBytes[constants[20]] = (byte)constants[25];
                        separatorBytes[constants[22]] = (byte)constants[0];
                        separatorBytes[constants[23]] = (byte)constants[31];
                        separatorBytes[constants[6]] = (byte)constants[0];
                        separatorBytes[constants[32]] = (byte)constants[90];
                        separatorBytes[constants[34]] = (byte)constants[0];
                        separatorBytes[constants[35]] = (byte)constants[85];
                        separatorBytes[constants[37]] = (byte)constants[0];
                        separatorBytes[constants[38]] = (byte)constants[62];
                        separatorBytes[constants[39]] = (byte)constants[0];
                        separatorBytes[constants[40]] = (byte)constants[70];
                        // The line list is split before the inner try, but its pieces are added to
                        // lines only after the entry table has parsed.
                        String[] lineParts = CommandHandler.split(lineList, StringCodec.decryptBlowfish(separatorKey, StringCodec.packChars(separatorBytes)));

                        // The dialog is cleared once a verified payload has been fully read and
                        // before the entries are parsed, so it is already gone when a parse error
                        // is reported below.
                        GameCanvas.dialog = null;

                        try {
                            byte[] listKeyBytes = new byte[constants[6]];
                            listKeyBytes[constants[0]] = (byte)constants[0];
                            listKeyBytes[constants[5]] = (byte)constants[15];
                            listKeyBytes[constants[1]] = (byte)constants[0];
                            listKeyBytes[constants[2]] = (byte)constants[24];
                            listKeyBytes[constants[9]] = (byte)constants[0];
                            listKeyBytes[constants[10]] = (byte)constants[18];
                            listKeyBytes[constants[4]] = (byte)constants[0];
                            listKeyBytes[constants[11]] = (byte)constants[90];
                            listKeyBytes[constants[13]] = (byte)constants[0];
                            listKeyBytes[constants[14]] = (byte)constants[24];
                            listKeyBytes[constants[16]] = (byte)constants[0];
                            listKeyBytes[constants[17]] = (byte)constants[8];
                            listKeyBytes[constants[19]] = (byte)constants[0];
                            listKeyBytes[constants[20]] = (byte)constants[91];
                            listKeyBytes[constants[22]] = (byte)constants[0];
                            listKeyBytes[constants[23]] = (byte)constants[52];
                            // Rebuilt from the same table entries as the separator used for the
                            // line list, so both lists split on the same decrypted text.
                            String listKey = StringCodec.packChars(listKeyBytes);
                            byte[] listSeparatorBytes = new byte[constants[41]];
                            listSeparatorBytes[constants[0]] = (byte)constants[0];
                            listSeparatorBytes[constants[5]] = (byte)constants[18];
                            listSeparatorBytes[constants[1]] = (byte)constants[0];
                            listSeparatorBytes[constants[2]] = (byte)constants[43];
                            listSeparatorBytes[constants[9]] = (byte)constants[0];
                            listSeparatorBytes[constants[10]] = (byte)constants[92];
                            listSeparatorBytes[constants[4]] = (byte)constants[0];
                            listSeparatorBytes[constants[11]] = (byte)constants[29];
                            listSeparatorBytes[constants[13]] = (byte)constants[0];
                            listSeparatorBytes[constants[14]] = (byte)constants[33];
                            listSeparatorBytes[constants[16]] = (byte)constants[0];
                            listSeparatorBytes[constants[17]] = (byte)constants[18];
                            listSeparatorBytes[constants[19]] = (byte)constants[0];
                            listSeparatorBytes[constants[20]] = (byte)constants[25];
                            listSeparatorBytes[constants[22]] = (byte)constants[0];
                            listSeparatorBytes[constants[23]] = (byte)constants[31];
                            listSeparatorBytes[constants[6]] = (byte)constants[0];
                            listSeparatorBytes[constants[32]] = (byte)constants[90];
                            listSeparatorBytes[constants[34]] = (byte)constants[0];
                            listSeparatorBytes[constants[35]] = (byte)constants[85];
                            listSeparatorBytes[constants[37]] = (byte)constants[0];
                            listSeparatorBytes[constants[38]] = (byte)constants[62];
                            listSeparatorBytes[constants[39]] = (byte)constants[0];
                            listSeparatorBytes[constants[40]] = (byte)constants[70];
                            String[] entries = CommandHandler.split(entryList, StringCodec.decryptBlowfish(listKey, StringCodec.packChars(listSeparatorBytes)));
                            // All five MainMidlet arrays are replaced with new arrays of the entry
                            // count before parsing starts. A parse failure part way through leaves
                            // them at that length, with the unparsed slots at their defaults,
                            // until the next pass replaces them again.
                            MainMidlet.names = new String[entries.length];
                            MainMidlet.titles = new String[entries.length];
                            MainMidlet.sizes = new short[entries.length];
                            MainMidlet.flags = new byte[entries.length];
                            MainMidlet.indexes = new int[entries.length];

                            // Each entry is trimmed and split into fields by its own decrypted
                            // separator. Fields 0 to 3, read through constants[0], [5], [1] and
                            // [2], which evaluate to 0, 1, 2 and 3, give name, title, size and
                            // flag. For example, an entry with fields A, B, 120 and 1 stores those
                            // values at its position in the four arrays.
                            for(int index = constants[0]; !atLeast(index, entries.length); ++index) {
                                String entry = entries[index].trim();
                                byte[] fieldKeyBytes = new byte[constants[6]];
                                fieldKeyBytes[constants[0]] = (byte)constants[0];
                                fieldKeyBytes[constants[5]] = (byte)constants[93];
                                fieldKeyBytes[constants[1]] = (byte)constants[0];
                                fieldKeyBytes[constants[2]] = (byte)constants[7];
                                fieldKeyBytes[constants[9]] = (byte)constants[0];
                                fieldKeyBytes[constants[10]] = (byte)constants[83];
                                fieldKeyBytes[constants[4]] = (byte)constants[0];
                                fieldKeyBytes[constants[11]] = (byte)constants[91];
                                fieldKeyBytes[constants[13]] = (byte)constants[0];
                                fieldKeyBytes[constants[14]] = (byte)constants[24];
                                fieldKeyBytes[constants[16]] = (byte)constants[0];
                                fieldKeyBytes[constants[17]] = (byte)constants[7];
                                fieldKeyBytes[constants[19]] = (byte)constants[0];
                                fieldKeyBytes[constants[20]] = (byte)constants[65];
                                fieldKeyBytes[constants[22]] = (byte)constants[0];
                                fieldKeyBytes[constants[23]] = (byte)constants[21];
                                // Key for the field separator, which differs from the list
                                // separator, so a single entry can hold the four fields without
                                // breaking the list.
                                String fieldKey = StringCodec.packChars(fieldKeyBytes);
                                byte[] fieldSeparatorBytes = new byte[constants[41]];
                                fieldSeparatorBytes[constants[0]] = (byte)constants[0];
                                fieldSeparatorBytes[constants[5]] = (byte)constants[52];
                                fieldSeparatorBytes[constants[1]] = (byte)constants[0];
                                fieldSeparatorBytes[constants[2]] = (byte)constants[94];
                                fieldSeparatorBytes[constants[9]] = (byte)constants[0];
                                fieldSeparatorBytes[constants[10]] = (byte)constants[75];
                                fieldSeparatorBytes[constants[4]] = (byte)constants[0];
                                fieldSeparatorBytes[constants[11]] = (byte)constants[21];
                                fieldSeparatorBytes[constants[13]] = (byte)constants[0];
                                fieldSeparatorBytes[constants[14]] = (byte)constants[24];
                                fieldSeparatorBytes[constants[16]] = (byte)constants[0];
                                fieldSeparatorBytes[constants[17]] = (byte)constants[18];
                                fieldSeparatorBytes[constants[19]] = (byte)constants[0];
                                fieldSeparatorBytes[constants[20]] = (byte)constants[95];
                                fieldSeparatorBytes[constants[22]] = (byte)constants[0];
                                fieldSeparatorBytes[constants[23]] = (byte)constants[96];
                                fieldSeparatorBytes[constants[6]] = (byte)constants[0];
                                fieldSeparatorBytes[constants[32]] = (byte)constants[97];
                                fieldSeparatorBytes[constants[34]] = (byte)constants[0];
                                fieldSeparatorBytes[constants[35]] = (byte)constants[81];
                                fieldSeparatorBytes[constants[37]] = (byte)constants[0];
                                fieldSeparatorBytes[constants[38]] = (byte)constants[24];
                                fieldSeparatorBytes[constants[39]] = (byte)constants[0];
                                fieldSeparatorBytes[constants[40]] = (byte)constants[70];
                                String[] fields = CommandHandler.split(entry, StringCodec.decryptBlowfish(fieldKey, StringCodec.packChars(fieldSeparatorBytes)));
                                MainMidlet.names[index] = fields[constants[0]];
                                MainMidlet.titles[index] = fields[constants[5]];
                                // Short.parseShort throws NumberFormatException outside -32768 to
                                // 32767, and Byte.parseByte throws it outside -128 to 127. An
                                // entry with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException. The catch below handles each of
                                // these, and the whole pass is retried.
                                MainMidlet.sizes[index] = Short.parseShort(fields[constants[1]]);
                                MainMidlet.flags[index] = Byte.parseByte(fields[constants[2]]);
                                // indexes starts as the identity mapping, with entry i pointing at
                                // position i, before applyEntries runs.
                                MainMidlet.indexes[index] = index;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Header, body and footer are added as three separate elements in this
                            // order. Readers of MessageStore.messages depend on that grouping.
                            MessageStore.messages.addElement(header);
                            MessageStore.messages.addElement(body.toString());
                            MessageStore.messages.addElement(footer);

                            // Each trimmed piece of the line list is appended to the shared lines
                            // collection. This needs cinitclone to have created lines, since
                            // clears leaves it null.
                            for(int part = constants[0]; !atLeast(part, lineParts.length); ++part) {
                                lines.addElement(lineParts[part].trim());
                            }

                            // These follow-up calls run only after messages, lines and the
                            // MainMidlet arrays are all filled, so they see the complete payload.
                            // An exception from any of them is also handled by the catch below.
                            MainMidlet.applyEntries();
                            RecordStorage.logDecodedMessages();
                            GameCanvas.initScreenSize();
                            GameCanvas.shop.refresh();
                            // Clearing loading ends the while loop after this pass, and the socket
                            // is closed as the try-with-resources block exits.
                            loading = constants[0] != 0;
                        } catch (Exception parseError) {
                            byte[] errorKeyBytes = new byte[constants[6]];
                            errorKeyBytes[constants[0]] = (byte)constants[0];
                            errorKeyBytes[constants[5]] = (byte)constants[90];
                            errorKeyBytes[constants[1]] = (byte)constants[0];
                            errorKeyBytes[constants[2]] = (byte)constants[84];
                            errorKeyBytes[constants[9]] = (byte)constants[0];
                            errorKeyBytes[constants[10]] = (byte)constants[65];
                            errorKeyBytes[constants[4]] = (byte)constants[0];
                            errorKeyBytes[constants[11]] = (byte)constants[84];
                            errorKeyBytes[constants[13]] = (byte)constants[0];
                            errorKeyBytes[constants[14]] = (byte)constants[90];
                            errorKeyBytes[constants[16]] = (byte)constants[0];
                            errorKeyBytes[constants[17]] = (byte)constants[65];
                            errorKeyBytes[constants[19]] = (byte)constants[0];
                            errorKeyBytes[constants[20]] = (byte)constants[91];
                            errorKeyBytes[constants[22]] = (byte)constants[0];
                            errorKeyBytes[constants[23]] = (byte)constants[15];
                            // Key for the error text shown when the entry table or the follow-up
                            // calls fail.
                            String errorKey = StringCodec.packChars(errorKeyBytes);
                            byte[] errorBytes = new byte[constants[98]];
                            errorBytes[constants[0]] = (byte)constants[0];
                            errorBytes[constants[5]] = (byte)constants[99];
                            errorBytes[constants[1]] = (byte)constants[0];
                            errorBytes[constants[2]] = (byte)constants[36];
                            errorBytes[constants[9]] = (byte)constants[0];
                            errorBytes[constants[10]] = (byte)constants[91];
                            errorBytes[constants[4]] = (byte)constants[0];
                            errorBytes[constants[11]] = (byte)constants[82];
                            errorBytes[constants[13]] = (byte)constants[0];
                            errorBytes[constants[14]] = (byte)constants[100];
                            errorBytes[constants[16]] = (byte)constants[0];
                            errorBytes[constants[17]] = (byte)constants[67];
                            errorBytes[constants[19]] = (byte)constants[0];
                            errorBytes[constants[20]] = (byte)constants[46];
                            errorBytes[constants[22]] = (byte)constants[0];
                            errorBytes[constants[23]] = (byte)constants[101];
                            errorBytes[constants[6]] = (byte)constants[0];
                            errorBytes[constants[32]] = (byte)constants[49];
                            errorBytes[constants[34]] = (byte)constants[0];
                            errorBytes[constants[35]] = (byte)constants[102];
                            errorBytes[constants[37]] = (byte)constants[0];
                            errorBytes[constants[38]] = (byte)constants[91];
                            errorBytes[constants[39]] = (byte)constants[0];
                            errorBytes[constants[40]] = (byte)constants[77];
                            errorBytes[constants[41]] = (byte)constants[0];
                            errorBytes[constants[42]] = (byte)constants[103];
                            errorBytes[constants[44]] = (byte)constants[0];
                            errorBytes[constants[45]] = (byte)constants[8];
                            errorBytes[constants[47]] = (byte)constants[0];
                            errorBytes[constants[48]] = (byte)constants[8];
                            errorBytes[constants[50]] = (byte)constants[0];
                            errorBytes[constants[51]] = (byte)constants[52];
                            errorBytes[constants[53]] = (byte)constants[0];
                            errorBytes[constants[54]] = (byte)constants[8];
                            errorBytes[constants[55]] = (byte)constants[0];
                            errorBytes[constants[56]] = (byte)constants[62];
                            errorBytes[constants[3]] = (byte)constants[0];
                            errorBytes[constants[58]] = (byte)constants[67];
                            errorBytes[constants[60]] = (byte)constants[0];
                            errorBytes[constants[61]] = (byte)constants[76];
                            errorBytes[constants[63]] = (byte)constants[0];
                            errorBytes[constants[64]] = (byte)constants[104];
                            errorBytes[constants[66]] = (byte)constants[0];
                            errorBytes[constants[67]] = (byte)constants[85];
                            errorBytes[constants[68]] = (byte)constants[0];
                            errorBytes[constants[69]] = (byte)constants[33];
                            errorBytes[constants[71]] = (byte)constants[0];
                            errorBytes[constants[72]] = (byte)constants[100];
                            errorBytes[constants[24]] = (byte)constants[0];
                            errorBytes[constants[82]] = (byte)constants[31];
                            errorBytes[constants[8]] = (byte)constants[0];
                            errorBytes[constants[18]] = (byte)constants[78];
                            errorBytes[constants[52]] = (byte)constants[0];
                            errorBytes[constants[90]] = (byte)constants[24];
                            errorBytes[constants[21]] = (byte)constants[0];
                            errorBytes[constants[7]] = (byte)constants[93];
                            errorBytes[constants[65]] = (byte)constants[0];
                            errorBytes[constants[84]] = (byte)constants[43];
                            errorBytes[constants[105]] = (byte)constants[0];
                            errorBytes[constants[106]] = (byte)constants[95];
                            errorBytes[constants[107]] = (byte)constants[0];
                            errorBytes[constants[70]] = (byte)constants[49];
                            errorBytes[constants[108]] = (byte)constants[0];
                            errorBytes[constants[109]] = (byte)constants[33];
                            errorBytes[constants[110]] = (byte)constants[0];
                            errorBytes[constants[96]] = (byte)constants[101];
                            errorBytes[constants[103]] = (byte)constants[0];
                            errorBytes[constants[94]] = (byte)constants[102];
                            errorBytes[constants[111]] = (byte)constants[0];
                            errorBytes[constants[112]] = (byte)constants[8];
                            errorBytes[constants[113]] = (byte)constants[0];
                            errorBytes[constants[36]] = (byte)constants[80];
                            errorBytes[constants[75]] = (byte)constants[0];
                            errorBytes[constants[26]] = (byte)constants[46];
                            errorBytes[constants[114]] = (byte)constants[0];
                            errorBytes[constants[27]] = (byte)constants[82];
                            errorBytes[constants[115]] = (byte)constants[0];
                            errorBytes[constants[77]] = (byte)constants[46];
                            errorBytes[constants[88]] = (byte)constants[0];
                            errorBytes[constants[81]] = (byte)constants[100];
                            errorBytes[constants[29]] = (byte)constants[0];
                            errorBytes[constants[80]] = (byte)constants[104];
                            errorBytes[constants[116]] = (byte)constants[0];
                            errorBytes[constants[25]] = (byte)constants[27];
                            errorBytes[constants[33]] = (byte)constants[0];
                            errorBytes[constants[89]] = (byte)constants[77];
                            errorBytes[constants[86]] = (byte)constants[0];
                            errorBytes[constants[101]] = (byte)constants[70];
                            GameCanvas.showMessage(StringCodec.decryptBlowfish(errorKey, StringCodec.packChars(errorBytes)));
                        }
                    } else {
                        // On a greeting mismatch the server's next line is shown as it is. loading
                        // stays true, so the loop retries after the delay.
                        GameCanvas.showMessage(reader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    byte[] failureKeyBytes = new byte[constants[6]];
                    failureKeyBytes[constants[0]] = (byte)constants[0];
                    failureKeyBytes[constants[5]] = (byte)constants[24];
                    failureKeyBytes[constants[1]] = (byte)constants[0];
                    failureKeyBytes[constants[2]] = (byte)constants[15];
                    failureKeyBytes[constants[9]] = (byte)constants[0];
                    failureKeyBytes[constants[10]] = (byte)constants[91];
                    failureKeyBytes[constants[4]] = (byte)constants[0];
                    failureKeyBytes[constants[11]] = (byte)constants[12];
                    failureKeyBytes[constants[13]] = (byte)constants[0];
                    failureKeyBytes[constants[14]] = (byte)constants[82];
                    failureKeyBytes[constants[16]] = (byte)constants[0];
                    failureKeyBytes[constants[17]] = (byte)constants[21];
                    failureKeyBytes[constants[19]] = (byte)constants[0];
                    failureKeyBytes[constants[20]] = (byte)constants[7];
                    failureKeyBytes[constants[22]] = (byte)constants[0];
                    failureKeyBytes[constants[23]] = (byte)constants[15];
                    // Key for the failure text. It has its own key and byte table, separate from
                    // the parse error text above.
                    String failureKey = StringCodec.packChars(failureKeyBytes);
                    byte[] failureBytes = new byte[constants[117]];
                    failureBytes[constants[0]] = (byte)constants[0];
                    failureBytes[constants[5]] = (byte)constants[25];
                    failureBytes[constants[1]] = (byte)constants[0];
                    failureBytes[constants[2]] = (byte)constants[102];
                    failureBytes[constants[9]] = (byte)constants[0];
                    failureBytes[constants[10]] = (byte)constants[96];
                    failureBytes[constants[4]] = (byte)constants[0];
                    failureBytes[constants[11]] = (byte)constants[117];
                    failureBytes[constants[13]] = (byte)constants[0];
                    failureBytes[constants[14]] = (byte)constants[36];
                    failureBytes[constants[16]] = (byte)constants[0];
                    failureBytes[constants[17]] = (byte)constants[96];
                    failureBytes[constants[19]] = (byte)constants[0];
                    failureBytes[constants[20]] = (byte)constants[92];
                    failureBytes[constants[22]] = (byte)constants[0];
                    failureBytes[constants[23]] = (byte)constants[93];
                    failureBytes[constants[6]] = (byte)constants[0];
                    failureBytes[constants[32]] = (byte)constants[81];
                    failureBytes[constants[34]] = (byte)constants[0];
                    failureBytes[constants[35]] = (byte)constants[99];
                    failureBytes[constants[37]] = (byte)constants[0];
                    failureBytes[constants[38]] = (byte)constants[90];
                    failureBytes[constants[39]] = (byte)constants[0];
                    failureBytes[constants[40]] = (byte)constants[28];
                    failureBytes[constants[41]] = (byte)constants[0];
                    failureBytes[constants[42]] = (byte)constants[15];
                    failureBytes[constants[44]] = (byte)constants[0];
                    failureBytes[constants[45]] = (byte)constants[91];
                    failureBytes[constants[47]] = (byte)constants[0];
                    failureBytes[constants[48]] = (byte)constants[116];
                    failureBytes[constants[50]] = (byte)constants[0];
                    failureBytes[constants[51]] = (byte)constants[28];
                    failureBytes[constants[53]] = (byte)constants[0];
                    failureBytes[constants[54]] = (byte)constants[82];
                    failureBytes[constants[55]] = (byte)constants[0];
                    failureBytes[constants[56]] = (byte)constants[12];
                    failureBytes[constants[3]] = (byte)constants[0];
                    failureBytes[constants[58]] = (byte)constants[101];
                    failureBytes[constants[60]] = (byte)constants[0];
                    failureBytes[constants[61]] = (byte)constants[89];
                    failureBytes[constants[63]] = (byte)constants[0];
                    failureBytes[constants[64]] = (byte)constants[113];
                    failureBytes[constants[66]] = (byte)constants[0];
                    failureBytes[constants[67]] = (byte)constants[103];
                    failureBytes[constants[68]] = (byte)constants[0];
                    failureBytes[constants[69]] = (byte)constants[88];
                    failureBytes[constants[71]] = (byte)constants[0];
                    failureBytes[constants[72]] = (byte)constants[67];
                    failureBytes[constants[24]] = (byte)constants[0];
                    failureBytes[constants[82]] = (byte)constants[87];
                    failureBytes[constants[8]] = (byte)constants[0];
                    failureBytes[constants[18]] = (byte)constants[88];
                    failureBytes[constants[52]] = (byte)constants[0];
                    failureBytes[constants[90]] = (byte)constants[76];
                    failureBytes[constants[21]] = (byte)constants[0];
                    failureBytes[constants[7]] = (byte)constants[113];
                    failureBytes[constants[65]] = (byte)constants[0];
                    failureBytes[constants[84]] = (byte)constants[84];
                    failureBytes[constants[105]] = (byte)constants[0];
                    failureBytes[constants[106]] = (byte)constants[46];
                    failureBytes[constants[107]] = (byte)constants[0];
                    failureBytes[constants[70]] = (byte)constants[113];
                    failureBytes[constants[108]] = (byte)constants[0];
                    failureBytes[constants[109]] = (byte)constants[81];
                    failureBytes[constants[110]] = (byte)constants[0];
                    failureBytes[constants[96]] = (byte)constants[52];
                    failureBytes[constants[103]] = (byte)constants[0];
                    failureBytes[constants[94]] = (byte)constants[29];
                    failureBytes[constants[111]] = (byte)constants[0];
                    failureBytes[constants[112]] = (byte)constants[72];
                    failureBytes[constants[113]] = (byte)constants[0];
                    failureBytes[constants[36]] = (byte)constants[31];
                    failureBytes[constants[75]] = (byte)constants[0];
                    failureBytes[constants[26]] = (byte)constants[101];
                    failureBytes[constants[114]] = (byte)constants[0];
                    failureBytes[constants[27]] = (byte)constants[52];
                    failureBytes[constants[115]] = (byte)constants[0];
                    failureBytes[constants[77]] = (byte)constants[18];
                    failureBytes[constants[88]] = (byte)constants[0];
                    failureBytes[constants[81]] = (byte)constants[78];
                    failureBytes[constants[29]] = (byte)constants[0];
                    failureBytes[constants[80]] = (byte)constants[29];
                    failureBytes[constants[116]] = (byte)constants[0];
                    failureBytes[constants[25]] = (byte)constants[99];
                    failureBytes[constants[33]] = (byte)constants[0];
                    failureBytes[constants[89]] = (byte)constants[8];
                    failureBytes[constants[86]] = (byte)constants[0];
                    failureBytes[constants[101]] = (byte)constants[33];
                    failureBytes[constants[98]] = (byte)constants[0];
                    failureBytes[constants[100]] = (byte)constants[114];
                    failureBytes[constants[79]] = (byte)constants[0];
                    failureBytes[constants[118]] = (byte)constants[49];
                    failureBytes[constants[119]] = (byte)constants[0];
                    failureBytes[constants[120]] = (byte)constants[62];
                    failureBytes[constants[121]] = (byte)constants[0];
                    failureBytes[constants[122]] = (byte)constants[80];
                    failureBytes[constants[123]] = (byte)constants[0];
                    failureBytes[constants[83]] = (byte)constants[74];
                    failureBytes[constants[74]] = (byte)constants[0];
                    failureBytes[constants[91]] = (byte)constants[116];
                    failureBytes[constants[15]] = (byte)constants[0];
                    failureBytes[constants[93]] = (byte)constants[93];
                    failureBytes[constants[12]] = (byte)constants[0];
                    failureBytes[constants[62]] = (byte)constants[88];
                    failureBytes[constants[85]] = (byte)constants[0];
                    failureBytes[constants[99]] = (byte)constants[15];
                    failureBytes[constants[31]] = (byte)constants[0];
                    failureBytes[constants[59]] = (byte)constants[62];
                    failureBytes[constants[43]] = (byte)constants[0];
                    failureBytes[constants[49]] = (byte)constants[70];
                    failureBytes[constants[30]] = (byte)constants[0];
                    failureBytes[constants[57]] = (byte)constants[70];
                    GameCanvas.showMessage(StringCodec.decryptBlowfish(failureKey, StringCodec.packChars(failureBytes)));
                }
            } catch (Exception ignored) {
                // try again on the next round
            }
        }

    }

    // Fills the lookup table of small integers used throughout this class.
    private static void initConstants() {
        // Sized for the 124 indexes this class reads, 0 through 123. Each entry is plain integer
        // arithmetic in which " ".length() is 1 and "   ".length() is 3. Shifts bind tighter than
        // ^ and &, and + and - bind tighter than shifts, so reading an entry requires following
        // that precedence.
        constants = new int[124];
        // For example, 0x24 ^ 0x2f is 11, shifted left by 3 that gives 88, and 88 & ~88 is 0. So
        // constants[0] is 0, the value this class uses for false, for the default position and for
        // the first array index.
        constants[0] = (0x24 ^ 0x2f) << "   ".length() & ~((0xab ^ 0xa0) << "   ".length());
        // 1 << 1 = 2, the divisor that halves the icon size in paint and the index of the third
        // byte in each buffer.
        constants[1] = " ".length() << " ".length();
        // 3, the hit-box margin in updateHover and the fourth-field index in the entry parser.
        constants[2] = "   ".length();
        constants[3] = (0x33 ^ 0x3a) << (" ".length() << " ".length());
        constants[4] = "   ".length() << " ".length();
        // 1, which stands for true wherever a flag is compared with zero, such as the autoflush
        // switch and hovered, and serves as index 1 in the buffers and fields.
        constants[5] = " ".length();
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every key buffer in runNetworkLoop.
        constants[6] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[7] = 0x34 ^ 3;
        constants[8] = (0x6f ^ 0x76) << " ".length();
        constants[9] = " ".length() << (" ".length() << " ".length());
        constants[10] = 110 + 16 - 108 + 149 ^ (0x65 ^ 0x34) << " ".length();
        constants[11] = 0x14 ^ 0xb ^ "   ".length() << "   ".length();
        constants[12] = ((0xe1 ^ 0xc4) << (" ".length() << " ".length()) ^ 119 + 162 - 255 + 141) << " ".length();
        constants[13] = " ".length() << "   ".length();
        constants[14] = (0x57 ^ 0x10) << " ".length() ^ 102 + 125 - 101 + 9;
        constants[15] = (91 + 116 - 125 + 65 ^ (0x1b ^ 0x5e) << " ".length()) << (" ".length() << " ".length());
        constants[16] = (" ".length() << (0x51 ^ 0x54) ^ (0x34 ^ 0x11)) << " ".length();
        constants[17] = 0x6b ^ 0x60;
        constants[18] = 0x63 ^ 0x50;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = (0x56 ^ 0x15) << " ".length() ^ 47 + 125 - 34 + 1;
        constants[21] = (0x11 ^ 0xa) << " ".length();
        constants[22] = (25 + 122 - 143 + 137 ^ (0x3c ^ 0x79) << " ".length()) << " ".length();
        constants[23] = 0x53 ^ 0x1a ^ (4 ^ 0x27) << " ".length();
        constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[25] = 81 + 104 - 139 + 81 ^ (0xb4 ^ 0xbf) << (" ".length() << " ".length());
        constants[26] = 0xc7 ^ 0x8e;
        constants[27] = 0x47 ^ 0xc;
        constants[28] = 0x77 ^ 0;
        constants[29] = (0xed ^ 0xc2 ^ (0xa2 ^ 0xb7) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[30] = ((0x63 ^ 0x46) << " ".length() ^ (0x3d ^ 0x40)) << " ".length();
        constants[31] = (0x60 ^ 0x55) << " ".length();
        constants[32] = 0x66 ^ 0x77;
        constants[33] = ("   ".length() << (" ".length() << " ".length()) ^ (0x67 ^ 0x7e))
                << (" ".length() << " ".length());
        constants[34] = (0x48 ^ 0x41) << " ".length();
        constants[35] = 0x30 ^ 0x23;
        constants[36] = 0x30 ^ 0x77;
        constants[37] = ((0xaf ^ 0xa8) << (" ".length() << " ".length()) ^ (0x11 ^ 8)) << (" ".length() << " ".length());
        constants[38] = (0x8f ^ 0x84) << (" ".length() << " ".length()) ^ (0x85 ^ 0xbc);
        constants[39] = (0x67 ^ 0x6c) << " ".length();
        constants[40] = 71 + 28 - -23 + 63 ^ (0x4c ^ 0x1b) << " ".length();
        constants[41] = "   ".length() << "   ".length();
        constants[42] = 7 ^ 0x1e;
        constants[43] = (0x2d ^ 0x36) << (" ".length() << " ".length());
        constants[44] = (31 + 142 - 117 + 111 ^ (0xcc ^ 0x99) << " ".length()) << " ".length();
        constants[45] = 27 + 116 - 77 + 61 ^ (0xba ^ 0xa3) << (" ".length() << " ".length());
        constants[46] = (0x50 ^ 0x4d) << (" ".length() << " ".length());
        constants[47] = (0x5c ^ 0x41 ^ (0x38 ^ 0x35) << " ".length()) << (" ".length() << " ".length());
        constants[48] = (0x57 ^ 0x64) << " ".length() ^ (0x3d ^ 0x46);
        constants[49] = 0x3a ^ 0x57;
        constants[50] = (0x32 ^ 0x2f ^ (5 ^ 0xc) << " ".length()) << " ".length();
        constants[51] = 0x5a ^ 0xf ^ (0x19 ^ 0x3c) << " ".length();
        constants[52] = ((0x46 ^ 0x15) << " ".length() ^ 89 + 130 - 186 + 138) << (" ".length() << " ".length());
        constants[53] = " ".length() << (0xc1 ^ 0xc4);
        constants[54] = 53 + 100 - 18 + 42 ^ (0x38 ^ 0x31) << (" ".length() << (" ".length() << " ".length()));
        constants[55] = (140 + 12 - 76 + 97 ^ (0x21 ^ 0xe) << (" ".length() << " ".length())) << " ".length();
        constants[56] = 0x18 ^ 0x3b;
        constants[57] = (0x5b ^ 0x60) << (" ".length() << " ".length()) ^ 15 + 33 - 8 + 91;
        constants[58] = 0xaa ^ 0x8f;
        constants[59] = (0xbd ^ 0xba) << (" ".length() << (" ".length() << " ".length())) ^ (0xb6 ^ 0xad);
        constants[60] = ((0x6a ^ 0x61) << "   ".length() ^ (0x7e ^ 0x35)) << " ".length();
        constants[61] = (0xbf ^ 0x8e) << " ".length() ^ (0x22 ^ 0x67);
        constants[62] = 0xa1 ^ 0x8a ^ (0x33 ^ 0x20) << (" ".length() << " ".length());
        constants[63] = ((0x32 ^ 0x1d) << (" ".length() << " ".length()) ^ 134 + 173 - 212 + 90) << "   ".length();
        constants[64] = 0x74 ^ 0x5d;
        constants[65] = ((0x91 ^ 0x80) << (" ".length() << " ".length()) ^ (0xc2 ^ 0x81)) << "   ".length();
        constants[66] = (0xb0 ^ 0xa5) << " ".length();
        constants[67] = 9 ^ 0x22;
        constants[68] = (0x56 ^ 0x23 ^ (0x60 ^ 0x5f) << " ".length()) << (" ".length() << " ".length());
        constants[69] = (0xaf ^ 0xbc) << "   ".length() ^ 12 + 15 - 16 + 170;
        constants[70] = 0x88 ^ 0xb5;
        constants[71] = (0x67 ^ 0x7e ^ (0x7f ^ 0x78) << " ".length()) << " ".length();
        constants[72] = 0x9b ^ 0xb4;
        constants[73] = 3124 + 1178 - 2320 + 1351 << " ".length();
        constants[74] = (116 + 4 - -4 + 37 ^ (0x29 ^ 0x20) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        constants[75] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x5e ^ 0x67))
                << "   ".length();
        constants[76] = 0xe0 ^ 0x93;
        constants[77] = (0x83 ^ 0x9a) << (" ".length() << " ".length()) ^ (0x4c ^ 0x65);
        constants[78] = (0x1a ^ 0x23) << " ".length() ^ (0x46 ^ 0x41);
        constants[79] = ((0x68 ^ 0x57) << " ".length() ^ (0xe5 ^ 0xb6)) << " ".length();
        constants[80] = (0x59 ^ 0x6a) << " ".length() ^ (0x7b ^ 0x4c);
        constants[81] = 5 + 156 - 46 + 94 ^ (0xec ^ 0xa3) << " ".length();
        constants[82] = (0xd ^ 6) << (" ".length() << " ".length()) ^ (0x71 ^ 0x6c);
        constants[83] = "   ".length() ^ (0x47 ^ 0x76) << " ".length();
        constants[84] = 0x89 ^ 0xb0;
        constants[85] = (0xd9 ^ 0x80 ^ (0xb6 ^ 0xa3) << (" ".length() << " ".length())) << "   ".length();
        constants[86] = ((0x83 ^ 0xa6) << (" ".length() << " ".length()) ^ 158 + 67 - 165 + 131) << " ".length();
        constants[87] = (0x15 ^ 0xa) << " ".length() ^ (0x5e ^ 0x19);
        constants[88] = (0xbb ^ 0x9c) << " ".length();
        constants[89] = (0xb0 ^ 0xc5) << " ".length() ^ 40 + 63 - 23 + 111;
        constants[90] = 0xa3 ^ 0x96;
        constants[91] = 0x19 ^ 8 ^ (0x83 ^ 0xba) << " ".length();
        constants[92] = ((0xc3 ^ 0x80) << " ".length() ^ 153 + 33 - 15 + 20) << " ".length();
        constants[93] = 87 + 187 - 157 + 94 ^ (0xc7 ^ 0x9c) << " ".length();
        constants[94] = 174 + 79 - 149 + 125 ^ (0x32 ^ 0x61) << " ".length();
        constants[95] = "   ".length() ^ (0x79 ^ 0x40) << " ".length();
        constants[96] = 7 ^ 0xa ^ (0x22 ^ 0x31) << (" ".length() << " ".length());
        constants[97] = (0xa3 ^ 0xac) << "   ".length();
        constants[98] = (0x1c ^ 9 ^ (0xb7 ^ 0xb8) << " ".length()) << "   ".length();
        constants[99] = 0xdb ^ 0xb2;
        constants[100] = 0x4d ^ 0x14;
        constants[101] = 0xf ^ 0x58;
        constants[102] = (0x47 ^ 0x7a) << " ".length();
        constants[103] = (176 + 45 - 15 + 21 ^ (0x12 ^ 0x73) << " ".length()) << " ".length();
        constants[104] = (0xbd ^ 0x86) << " ".length();
        constants[105] = (0x96 ^ 0x8b) << " ".length();
        constants[106] = 0x56 ^ 0x6d;
        constants[107] = ((0xcd ^ 0xc6) << (" ".length() << (" ".length() << " ".length())) ^ 150 + 16 - 59 + 84)
                << (" ".length() << " ".length());
        constants[108] = (0x90 ^ 0x8f) << " ".length();
        constants[109] = 101 + 65 - 46 + 19 ^ (9 ^ 0x24) << (" ".length() << " ".length());
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0xd6 ^ 0xc7) << (" ".length() << " ".length());
        constants[112] = 0x29 ^ 0x6c;
        constants[113] = (170 + 52 - 100 + 55 ^ (0xd7 ^ 0x9e) << " ".length()) << " ".length();
        constants[114] = (0x1e ^ 0x3f ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        constants[115] = ((0xbb ^ 0xa6) << " ".length() ^ (0x50 ^ 0x79)) << (" ".length() << " ".length());
        constants[116] = ((8 ^ 0x1f) << " ".length() ^ (0x81 ^ 0x86)) << " ".length();
        constants[117] = (0x75 ^ 0x72) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 0x3f ^ 0x64;
        constants[119] = (0x58 ^ 0x4f) << (" ".length() << " ".length());
        constants[120] = 0x8b ^ 0xc0 ^ (0x18 ^ 0x13) << " ".length();
        constants[121] = (0xef ^ 0xc0) << " ".length();
        constants[122] = 0xf2 ^ 0xad;
        constants[123] = "   ".length() << ((0x92 ^ 0xbb) << (" ".length() << " ".length()) ^ 35 + 95 - 82 + 113);
    }

    /**
     * Exit test for the counted loops in runNetworkLoop. They continue while value is below limit,
     * so a limit of 0 or less runs no iterations.
     */
    private static boolean atLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Compares references with !=, not string contents. paint uses it to decide whether to draw
     * the background.
     */
    private static boolean differs(Object first, Object second) {
        return first != second;
    }

    /**
     * Used by activate to choose between the item's listener and GameState, and by paint to choose
     * the icon form.
     */
    private static boolean notNull(Object value) {
        return value != null;
    }

    /**
     * Callers pass booleans as 1 for true and 0 for false, so this reads as "is true".
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Counterpart of isNonZero, reading as "is false". The network loop condition negates it to
     * keep running while loading is true.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Strictly greater than zero. An item at x or y equal to 0 is ignored by tryActivate, and an
     * actionId of 0 is ignored by activate.
     */
    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Resets all static state: loading, verified and sent become false, and lines and constants
     * become null. Until cinitclone runs again, constructing an item or calling paint, updateHover
     * or tryActivate on a positioned item throws NullPointerException because each reads
     * constants. runNetworkLoop returns at once because loading is false.
     */
    public static void clears() {
        loading = false;
        verified = false;
        lines = null;
        sent = false;
        constants = null;
    }
}
