/*
 * A screen button that draws an image or a labelled background, tracks hover from pointer state,
 * and on a click passes its kind and data to its owner's onResult or to the World singleton. The
 * same type holds static session state and runSession. While connected is set, runSession
 * repeatedly opens a socket and sends GameScreen.handshake. When the server's status line matches
 * a string built at run time, it reads a header, a counted block of lines, a footer, a catalog
 * line and an entries line, fills MainMidlet's parallel arrays, appends to ConnectScreen2.log and
 * entries, then saves and reloads the game. Every literal index, size, offset and the port are
 * read from the constants table that initConstants builds during class initialisation. clears()
 * nulls that table, so cinitclone must run again before any constructor or method is used.
 */
package unnamed;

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
 * Instances are individual UI buttons that share the static table and session fields below. The
 * instance field initialisers read the constants table, so a Button can only be constructed while
 * that table is non-null.
 */
public final class Button {
    /**
     * Lookup table of 124 ints that every array index, array length, drawing offset, boolean test
     * and the port in this class is read from. It is filled by initConstants and set to null by
     * clears().
     */
    private static int[] constants;
    /**
     * Label drawn by paint when no image is set. paint compares it to the literal "" by identity
     * (!=), not by equals, so only that very literal skips the background image; an empty string
     * built at run time still gets a background.
     */
    public String name;
    public String[] labels;
    /**
     * Action code passed to the handler. activate only fires when it is strictly positive, so a
     * kind of 0 or below makes the button draw and track hover but do nothing when clicked.
     */
    public int kind;
    /**
     * Receiver of onResult(kind, data) on activation. When it is null, which is the case for every
     * constructor that takes no owner, activation goes to World.getInstance().handleAction
     * instead.
     */
    public ResultHandler owner;
    /**
     * Opaque payload handed unchanged to whichever handler activate picks. It is null for the
     * constructors that take no data.
     */
    public Object data;
    /**
     * Default position taken from the table. handleClick only reacts when both posX and posY are
     * strictly positive, so a button has to be placed at positive coordinates to respond to
     * clicks.
     */
    public int posX = Button.constants[0];
    public int posY = Button.constants[0];
    /**
     * Hit-box size, copied from MultiplayerScreen's cell size in every constructor. checkHit
     * widens it by a table margin on each axis before testing the pointer.
     */
    public int width;
    public int height;
    /**
     * True while the pointer is pressed inside the widened hit box, as set by checkHit. paint uses
     * it to choose World.buttonHoverImage over World.buttonImage. checkHit and handleClick both
     * reset it from the table.
     */
    public boolean hovered = Button.constants[0] != 0;
    /**
     * When non-null, paint draws only this image, offset from posX/posY by its own size divided by
     * a table entry, and draws no label or background.
     */
    public Image image;
    private Image normalImage;
    private Image hoverImage;
    /**
     * Loop condition of runSession. It must already be set when runSession is entered, or the loop
     * body never runs. Only a fully parsed catalog or clears() resets it.
     */
    public static boolean connected;
    /**
     * Set from the status-line match and cleared at the start of each connection, so the
     * handshake is sent once on every new connection.
     */
    public static boolean loggedIn;
    /**
     * Collects the trimmed items of each entries line the server sends. It is created fresh by
     * cinitclone and set to null by clears().
     */
    public static MessageList entries;
    /**
     * Set as soon as a handshake has been written. From then on runSession skips Game.refresh
     * before each sleep. Nothing in runSession resets it, so only clears() brings refreshing back.
     */
    public static boolean pending;

    static {
        // Registers the class with Static and then builds the table and entries list. This happens
        // during class initialisation, so the table exists before any instance field initialiser
        // reads it.
        Static.regClass(98);
        cinitclone();
    }

    /**
     * Rebuilds the constants table and starts a new, empty entries list. It is the counterpart of
     * clears(), and it has to be called again after clears() before any Button is constructed or
     * painted.
     */
    public static void cinitclone() {
        initConstants();
        Button.entries = new MessageList();
    }

    /**
     * Button with an owner and data at the default position. Size comes from the current
     * MultiplayerScreen cell size, so a later change of that size does not affect buttons that
     * already exist.
     */
    public Button(final String name, final ResultHandler owner, final int kind, final Object data) {
        this.width = MultiplayerScreen.cellWidth;
        this.height = MultiplayerScreen.cellHeight;
        this.name = name;
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    /**
     * Same as the owner constructor but placed at an explicit position. This is the only
     * constructor that sets the two private images, and it sets them to null.
     */
    public Button(final String name, final ResultHandler owner, final int kind, final Object data, final int posX, final int posY) {
        this.width = MultiplayerScreen.cellWidth;
        this.height = MultiplayerScreen.cellHeight;
        this.name = name;
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.posX = posX;
        this.posY = posY;
        this.width = MultiplayerScreen.cellWidth;
        this.height = MultiplayerScreen.cellHeight;
        this.normalImage = null;
        this.hoverImage = null;
    }

    /**
     * Ownerless button with data. Because owner stays null, activation always goes to
     * World.handleAction.
     */
    public Button(final String name, final int kind, final Object data) {
        this.width = MultiplayerScreen.cellWidth;
        this.height = MultiplayerScreen.cellHeight;
        this.name = name;
        this.kind = kind;
        this.data = data;
    }

    /**
     * Minimal ownerless button. Data stays null and the position stays at the table default, so
     * unless posX/posY are set afterwards, handleClick's positivity check decides whether it can
     * ever be clicked.
     */
    public Button(final String name, final int kind) {
        this.width = MultiplayerScreen.cellWidth;
        this.height = MultiplayerScreen.cellHeight;
        this.name = name;
        this.kind = kind;
    }

    /**
     * Ownerless, data-less button at an explicit position. This is suited to buttons that only
     * need their kind delivered to World.handleAction.
     */
    public Button(final String name, final int kind, final int posX, final int posY) {
        this.width = MultiplayerScreen.cellWidth;
        this.height = MultiplayerScreen.cellHeight;
        this.name = name;
        this.kind = kind;
        this.posX = posX;
        this.posY = posY;
    }

    /**
     * Dispatches this button's kind and data. An owner is preferred over the World singleton, and
     * nothing happens for a non-positive kind. There is no hit test here; handleClick calls this
     * only after checkHit has reported a completed click.
     */
    public final void activate() {
        if (isPositive(this.kind)) {
            if (isNotNull(this.owner)) {
                this.owner.onResult(this.kind, this.data);
            } else {
                World.getInstance().handleAction(this.kind, this.data);
            }
        }
    }

    /**
     * Draws either the image or the background plus label. In the label path the background is
     * chosen by hovered, and the label is drawn in both cases with fg.headerFont at fixed table
     * offsets from posX/posY.
     */
    public final void paint(final ScaledGraphics graphics) {
        if (isNotNull(this.image)) {
            graphics.drawImage(this.image, this.posX + ScaledGraphics.getImageWidth(this.image) / Button.constants[1], this.posY + ScaledGraphics.getImageHeight(this.image) / Button.constants[1], Button.constants[2]);
        } else {
            if (isNotSame(this.name, "")) {
                // A false hovered gives zero, so this branch draws the normal background and the
                // other branch draws the hover background.
                if (isZero(this.hovered ? 1 : 0)) {
                    graphics.drawImage(World.buttonImage, this.posX, this.posY, Button.constants[0]);
                    if (" ".length() < -" ".length()) {
                        return;
                    }
                } else {
                    graphics.drawImage(World.buttonHoverImage, this.posX, this.posY, Button.constants[0]);
                }
            }
            // The label is drawn even when the background was skipped for the literal "", so an
            // empty label still passes through drawString.
            fg.headerFont.drawString(graphics, this.name, this.posX + Button.constants[3], this.posY + Button.constants[4], Button.constants[1]);
        }
    }

    /**
     * Returns true only for a completed click. The pointer has to be inside the hit box enlarged
     * by table margins on each side, and Game.pointerReleased and Game.pointerClicked both have to
     * be set. As a side effect it recomputes hovered from scratch: it is reset first and set again
     * only while Game.pointerPressed holds inside the box.
     */
    public final boolean checkHit() {
        this.hovered = (Button.constants[0] != 0);
        // The rectangle passed to Game.isPointerInside starts a table margin left of and above the
        // button and is wider and taller by another table entry, so clicks just outside the drawn
        // edge still count.
        if (isNonZero(Game.isPointerInside(this.posX - Button.constants[2], this.posY - Button.constants[2], this.width + Button.constants[4], this.height + Button.constants[4]) ? 1 : 0)) {
            if (isNonZero(Game.pointerPressed ? 1 : 0)) {
                this.hovered = (Button.constants[5] != 0);
            }
            // Both release and click flags must be set together. A pointer that is only pressed
            // inside marks the button as hovered but never returns true.
            if (isNonZero(Game.pointerReleased ? 1 : 0) && isNonZero(Game.pointerClicked ? 1 : 0)) {
                return Button.constants[5] != 0;
            }
        }
        return Button.constants[0] != 0;
    }

    public final void handleClick() {
        // The position test runs before checkHit, and && short-circuits it, so a button at a
        // non-positive position does not even update hovered. After a successful activation,
        // Game.pointerPressed is cleared. Buttons checked later in the same pass therefore no
        // longer see a press, although the release and click flags are left as they are.
        if (isPositive(this.posX) && isPositive(this.posY) && isNonZero(this.checkHit() ? 1 : 0)) {
            this.activate();
            Game.pointerPressed = (Button.constants[0] != 0);
            this.hovered = (Button.constants[0] != 0);
        }
    }

    /**
     * Blocking session loop, meant to run on its own thread because every pass sleeps and then
     * does socket I/O. Each pass rebuilds the host and port, connects, and runs one handshake and
     * read sequence. On failure it shows a message and keeps looping; on a complete catalog load
     * it clears connected and returns.
     */
    public static void runSession() {
        // Retries every few seconds while the flag is set; a fully loaded catalog clears it.
        while (!isZero(Button.connected ? 1 : 0)) {
            try {
                // Game.refresh runs only before the first handshake has been sent. Once pending is
                // set, passes go straight to the sleep.
                if (isZero(Button.pending ? 1 : 0)) {
                    Game.refresh();
                }
                // The sleep comes before the connection attempt, so even the first connection is
                // made only after 3120 ms, and every retry is spaced by at least that much.
                Thread.sleep(3120L);
                // The key for the host string is assembled from table values and turned into text
                // by StringCodec.pairsToString. The same build-then-convert pattern is used for
                // every string in this method.
                final byte[] hostKeyData = new byte[Button.constants[6]];
                hostKeyData[Button.constants[0]] = (byte) Button.constants[0];
                hostKeyData[Button.constants[5]] = (byte) Button.constants[7];
                hostKeyData[Button.constants[1]] = (byte) Button.constants[0];
                hostKeyData[Button.constants[2]] = (byte) Button.constants[8];
                hostKeyData[Button.constants[9]] = (byte) Button.constants[0];
                hostKeyData[Button.constants[10]] = (byte) Button.constants[7];
                hostKeyData[Button.constants[4]] = (byte) Button.constants[0];
                hostKeyData[Button.constants[11]] = (byte) Button.constants[12];
                hostKeyData[Button.constants[13]] = (byte) Button.constants[0];
                hostKeyData[Button.constants[14]] = (byte) Button.constants[15];
                hostKeyData[Button.constants[16]] = (byte) Button.constants[0];
                hostKeyData[Button.constants[17]] = (byte) Button.constants[18];
                hostKeyData[Button.constants[19]] = (byte) Button.constants[0];
                hostKeyData[Button.constants[20]] = (byte) Button.constants[21];
                hostKeyData[Button.constants[22]] = (byte) Button.constants[0];
                hostKeyData[Button.constants[23]] = (byte) Button.constants[8];
                final String hostKey = StringCodec.pairsToString(hostKeyData);
                final byte[] hostData = new byte[Button.constants[24]];
                hostData[Button.constants[0]] = (byte) Button.constants[0];
                hostData[Button.constants[5]] = (byte) Button.constants[25];
                hostData[Button.constants[1]] = (byte) Button.constants[0];
                hostData[Button.constants[2]] = (byte) Button.constants[26];
                hostData[Button.constants[9]] = (byte) Button.constants[0];
                hostData[Button.constants[10]] = (byte) Button.constants[27];
                hostData[Button.constants[4]] = (byte) Button.constants[0];
                hostData[Button.constants[11]] = (byte) Button.constants[28];
                hostData[Button.constants[13]] = (byte) Button.constants[0];
                hostData[Button.constants[14]] = (byte) Button.constants[29];
                hostData[Button.constants[16]] = (byte) Button.constants[0];
                hostData[Button.constants[17]] = (byte) Button.constants[25];
                hostData[Button.constants[19]] = (byte) Button.constants[0];
                hostData[Button.constants[20]] = (byte) Button.constants[30];
                hostData[Button.constants[22]] = (byte) Button.constants[0];
                hostData[Button.constants[23]] = (byte) Button.constants[31];
                hostData[Button.constants[6]] = (byte) Button.constants[0];
                hostData[Button.constants[32]] = (byte) Button.constants[33];
                hostData[Button.constants[34]] = (byte) Button.constants[0];
                hostData[Button.constants[35]] = (byte) Button.constants[36];
                hostData[Button.constants[37]] = (byte) Button.constants[0];
                hostData[Button.constants[38]] = (byte) Button.constants[28];
                hostData[Button.constants[39]] = (byte) Button.constants[0];
                hostData[Button.constants[40]] = (byte) Button.constants[7];
                hostData[Button.constants[41]] = (byte) Button.constants[0];
                hostData[Button.constants[42]] = (byte) Button.constants[43];
                hostData[Button.constants[44]] = (byte) Button.constants[0];
                hostData[Button.constants[45]] = (byte) Button.constants[46];
                hostData[Button.constants[47]] = (byte) Button.constants[0];
                hostData[Button.constants[48]] = (byte) Button.constants[49];
                hostData[Button.constants[50]] = (byte) Button.constants[0];
                hostData[Button.constants[51]] = (byte) Button.constants[52];
                hostData[Button.constants[53]] = (byte) Button.constants[0];
                hostData[Button.constants[54]] = (byte) Button.constants[28];
                hostData[Button.constants[55]] = (byte) Button.constants[0];
                hostData[Button.constants[56]] = (byte) Button.constants[57];
                hostData[Button.constants[3]] = (byte) Button.constants[0];
                hostData[Button.constants[58]] = (byte) Button.constants[59];
                hostData[Button.constants[60]] = (byte) Button.constants[0];
                hostData[Button.constants[61]] = (byte) Button.constants[62];
                hostData[Button.constants[63]] = (byte) Button.constants[0];
                hostData[Button.constants[64]] = (byte) Button.constants[65];
                hostData[Button.constants[66]] = (byte) Button.constants[0];
                hostData[Button.constants[67]] = (byte) Button.constants[28];
                hostData[Button.constants[68]] = (byte) Button.constants[0];
                hostData[Button.constants[69]] = (byte) Button.constants[70];
                hostData[Button.constants[71]] = (byte) Button.constants[0];
                hostData[Button.constants[72]] = (byte) Button.constants[70];
                // Host name is the result of StringCodec.decryptBlowfish on the two strings built
                // above. It is recomputed on every pass, not cached.
                final String host = StringCodec.decryptBlowfish(hostKey, StringCodec.pairsToString(hostData));
                // Port comes from the constants table, so clears() running concurrently makes this
                // line throw. That exception ends up in the outer catch that ignores it.
                final int port = Button.constants[73];
                // try-with-resources closes the socket at the end of every pass, including when
                // parsing throws, so each retry opens a fresh connection and resends the
                // handshake.
                try (final Socket socket = fl.open(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // Both directions use UTF-8 explicitly, so the server's lines and the
                    // handshake are encoded the same way whatever the platform default charset is.
                    // The autoflush flag of the PrintWriter is taken from the table.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), Button.constants[5] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // The handshake is written only while loggedIn is false. loggedIn is cleared
                    // for each new connection, so every connection sends it once before reading.
                    Button.loggedIn = (Button.constants[0] != 0);
                    if (isZero(Button.loggedIn ? 1 : 0)) {
                        printWriter.println(GameScreen.handshake);
                        // Marking pending here stops Game.refresh on every later pass, even if
                        // this connection fails right after.
                        Button.pending = (Button.constants[5] != 0);
                    }
                    // BufferedReader.readLine returns null when the server closes the stream. The
                    // trim call then throws a NullPointerException, which is handled by the catch
                    // for this connection: it prints the stack trace, shows the failure message
                    // and retries.
                    final String status = bufferedReader.readLine().trim();
                    final byte[] expectedKeyData = new byte[Button.constants[6]];
                    expectedKeyData[Button.constants[0]] = (byte) Button.constants[0];
                    expectedKeyData[Button.constants[5]] = (byte) Button.constants[21];
                    expectedKeyData[Button.constants[1]] = (byte) Button.constants[0];
                    expectedKeyData[Button.constants[2]] = (byte) Button.constants[74];
                    expectedKeyData[Button.constants[9]] = (byte) Button.constants[0];
                    expectedKeyData[Button.constants[10]] = (byte) Button.constants[65];
                    expectedKeyData[Button.constants[4]] = (byte) Button.constants[0];
                    expectedKeyData[Button.constants[11]] = (byte) Button.constants[21];
                    expectedKeyData[Button.constants[13]] = (byte) Button.constants[0];
                    expectedKeyData[Button.constants[14]] = (byte) Button.constants[74];
                    expectedKeyData[Button.constants[16]] = (byte) Button.constants[0];
                    expectedKeyData[Button.constants[17]] = (byte) Button.constants[8];
                    expectedKeyData[Button.constants[19]] = (byte) Button.constants[0];
                    expectedKeyData[Button.constants[20]] = (byte) Button.constants[7];
                    expectedKeyData[Button.constants[22]] = (byte) Button.constants[0];
                    expectedKeyData[Button.constants[23]] = (byte) Button.constants[18];
                    final String expectedKey = StringCodec.pairsToString(expectedKeyData);
                    final byte[] expectedData = new byte[Button.constants[41]];
                    expectedData[Button.constants[0]] = (byte) Button.constants[0];
                    expectedData[Button.constants[5]] = (byte) Button.constants[43];
                    expectedData[Button.constants[1]] = (byte) Button.constants[0];
                    expectedData[Button.constants[2]] = (byte) Button.constants[75];
                    expectedData[Button.constants[9]] = (byte) Button.constants[0];
                    expectedData[Button.constants[10]] = (byte) Button.constants[76];
                    expectedData[Button.constants[4]] = (byte) Button.constants[0];
                    expectedData[Button.constants[11]] = (byte) Button.constants[77];
                    expectedData[Button.constants[13]] = (byte) Button.constants[0];
                    expectedData[Button.constants[14]] = (byte) Button.constants[76];
                    expectedData[Button.constants[16]] = (byte) Button.constants[0];
                    expectedData[Button.constants[17]] = (byte) Button.constants[78];
                    expectedData[Button.constants[19]] = (byte) Button.constants[0];
                    expectedData[Button.constants[20]] = (byte) Button.constants[79];
                    expectedData[Button.constants[22]] = (byte) Button.constants[0];
                    expectedData[Button.constants[23]] = (byte) Button.constants[80];
                    expectedData[Button.constants[6]] = (byte) Button.constants[0];
                    expectedData[Button.constants[32]] = (byte) Button.constants[81];
                    expectedData[Button.constants[34]] = (byte) Button.constants[0];
                    expectedData[Button.constants[35]] = (byte) Button.constants[28];
                    expectedData[Button.constants[37]] = (byte) Button.constants[0];
                    expectedData[Button.constants[38]] = (byte) Button.constants[62];
                    expectedData[Button.constants[39]] = (byte) Button.constants[0];
                    expectedData[Button.constants[40]] = (byte) Button.constants[70];
                    // loggedIn becomes true only when the trimmed status line equals the run-time
                    // string exactly, including case. Any other line sends control to the else
                    // branch, which shows the server's next line.
                    Button.loggedIn = status.equals(StringCodec.decryptBlowfish(expectedKey, StringCodec.pairsToString(expectedData)));
                    if (isNonZero(Button.loggedIn ? 1 : 0)) {
                        // Header, body and footer are kept in locals and added to
                        // ConnectScreen2.log only after the catalog has been parsed.
                        final String header = bufferedReader.readLine();
                        // Integer.parseInt throws NumberFormatException for a missing or
                        // non-numeric count, which goes to the catch for this connection. A count
                        // of 0 or less skips the loop below and leaves the body empty.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        int i = Button.constants[0];
                        "".length();
                        if (" ".length() << " ".length() < -" ".length()) {
                            return;
                        }
                        // Reads exactly lineCount lines and appends a separator after each, the
                        // last included. With a count of 2 and lines "a" and "b", the body becomes
                        // a, separator, b, separator. If the stream ends early,
                        // StringBuffer.append(null) adds the four characters "null" for each
                        // missing line instead of failing.
                        while (!isAtLeast(i, lineCount)) {
                            sb.append(bufferedReader.readLine());
                            // The separator key and data are rebuilt and run through
                            // decryptBlowfish once per line, not once per block, so the cost grows
                            // with lineCount.
                            final byte[] separatorKeyData = new byte[Button.constants[6]];
                            separatorKeyData[Button.constants[0]] = (byte) Button.constants[0];
                            separatorKeyData[Button.constants[5]] = (byte) Button.constants[24];
                            separatorKeyData[Button.constants[1]] = (byte) Button.constants[0];
                            separatorKeyData[Button.constants[2]] = (byte) Button.constants[82];
                            separatorKeyData[Button.constants[9]] = (byte) Button.constants[0];
                            separatorKeyData[Button.constants[10]] = (byte) Button.constants[74];
                            separatorKeyData[Button.constants[4]] = (byte) Button.constants[0];
                            separatorKeyData[Button.constants[11]] = (byte) Button.constants[83];
                            separatorKeyData[Button.constants[13]] = (byte) Button.constants[0];
                            separatorKeyData[Button.constants[14]] = (byte) Button.constants[52];
                            separatorKeyData[Button.constants[16]] = (byte) Button.constants[0];
                            separatorKeyData[Button.constants[17]] = (byte) Button.constants[7];
                            separatorKeyData[Button.constants[19]] = (byte) Button.constants[0];
                            separatorKeyData[Button.constants[20]] = (byte) Button.constants[82];
                            separatorKeyData[Button.constants[22]] = (byte) Button.constants[0];
                            separatorKeyData[Button.constants[23]] = (byte) Button.constants[84];
                            final String separatorKey = StringCodec.pairsToString(separatorKeyData);
                            final byte[] separatorData = new byte[Button.constants[41]];
                            separatorData[Button.constants[0]] = (byte) Button.constants[0];
                            separatorData[Button.constants[5]] = (byte) Button.constants[85];
                            separatorData[Button.constants[1]] = (byte) Button.constants[0];
                            separatorData[Button.constants[2]] = (byte) Button.constants[86];
                            separatorData[Button.constants[9]] = (byte) Button.constants[0];
                            separatorData[Button.constants[10]] = (byte) Button.constants[15];
                            separatorData[Button.constants[4]] = (byte) Button.constants[0];
                            separatorData[Button.constants[11]] = (byte) Button.constants[87];
                            separatorData[Button.constants[13]] = (byte) Button.constants[0];
                            separatorData[Button.constants[14]] = (byte) Button.constants[7];
                            separatorData[Button.constants[16]] = (byte) Button.constants[0];
                            separatorData[Button.constants[17]] = (byte) Button.constants[57];
                            separatorData[Button.constants[19]] = (byte) Button.constants[0];
                            separatorData[Button.constants[20]] = (byte) Button.constants[49];
                            separatorData[Button.constants[22]] = (byte) Button.constants[0];
                            separatorData[Button.constants[23]] = (byte) Button.constants[29];
                            separatorData[Button.constants[6]] = (byte) Button.constants[0];
                            separatorData[Button.constants[32]] = (byte) Button.constants[88];
                            separatorData[Button.constants[34]] = (byte) Button.constants[0];
                            separatorData[Button.constants[35]] = (byte) Button.constants[8];
                            separatorData[Button.constants[37]] = (byte) Button.constants[0];
                            separatorData[Button.constants[38]] = (byte) Button.constants[89];
                            separatorData[Button.constants[39]] = (byte) Button.constants[0];
                            separatorData[Button.constants[40]] = (byte) Button.constants[70];
                            sb.append(StringCodec.decryptBlowfish(separatorKey, StringCodec.pairsToString(separatorData)));
                            ++i;
                            "".length();
                        }
                        // After the counted block, the protocol expects three more lines in this
                        // fixed order: footer, catalog, entries. Reading them in a different order
                        // would mix up the fields parsed below.
                        final String footer = bufferedReader.readLine();
                        final String catalogLine = bufferedReader.readLine();
                        final String entriesLine = bufferedReader.readLine();
                        final byte[] listSeparatorKeyData = new byte[Button.constants[6]];
                        listSeparatorKeyData[Button.constants[0]] = (byte) Button.constants[0];
                        listSeparatorKeyData[Button.constants[5]] = (byte) Button.constants[15];
                        listSeparatorKeyData[Button.constants[1]] = (byte) Button.constants[0];
                        listSeparatorKeyData[Button.constants[2]] = (byte) Button.constants[24];
                        listSeparatorKeyData[Button.constants[9]] = (byte) Button.constants[0];
                        listSeparatorKeyData[Button.constants[10]] = (byte) Button.constants[18];
                        listSeparatorKeyData[Button.constants[4]] = (byte) Button.constants[0];
                        listSeparatorKeyData[Button.constants[11]] = (byte) Button.constants[90];
                        listSeparatorKeyData[Button.constants[13]] = (byte) Button.constants[0];
                        listSeparatorKeyData[Button.constants[14]] = (byte) Button.constants[24];
                        listSeparatorKeyData[Button.constants[16]] = (byte) Button.constants[0];
                        listSeparatorKeyData[Button.constants[17]] = (byte) Button.constants[8];
                        listSeparatorKeyData[Button.constants[19]] = (byte) Button.constants[0];
                        listSeparatorKeyData[Button.constants[20]] = (byte) Button.constants[91];
                        listSeparatorKeyData[Button.constants[22]] = (byte) Button.constants[0];
                        listSeparatorKeyData[Button.constants[23]] = (byte) Button.constants[52];
                        final String listSeparatorKey = StringCodec.pairsToString(listSeparatorKeyData);
                        final byte[] listSeparatorData = new byte[Button.constants[41]];
                        listSeparatorData[Button.constants[0]] = (byte) Button.constants[0];
                        listSeparatorData[Button.constants[5]] = (byte) Button.constants[18];
                        listSeparatorData[Button.constants[1]] = (byte) Button.constants[0];
                        listSeparatorData[Button.constants[2]] = (byte) Button.constants[43];
                        listSeparatorData[Button.constants[9]] = (byte) Button.constants[0];
                        listSeparatorData[Button.constants[10]] = (byte) Button.constants[92];
                        listSeparatorData[Button.constants[4]] = (byte) Button.constants[0];
                        listSeparatorData[Button.constants[11]] = (byte) Button.constants[29];
                        listSeparatorData[Button.constants[13]] = (byte) Button.constants[0];
                        listSeparatorData[Button.constants[14]] = (byte) Button.constants[33];
                        listSeparatorData[Button.constants[16]] = (byte) Button.constants[0];
                        listSeparatorData[Button.constants[17]] = (byte) Button.constants[18];
                        listSeparatorData[Button.constants[19]] = (byte) Button.constants[0];
                        listSeparatorData[Button.constants[20]] = (byte) Button.constants[25];
                        listSeparatorData[Button.constants[22]] = (byte) Button.constants[0];
                        listSeparatorData[Button.constants[23]] = (byte) Button.constants[31];
                        listSeparatorData[Button.constants[6]] = (byte) Button.constants[0];
                        listSeparatorData[Button.constants[32]] = (byte) Button.constants[90];
                        listSeparatorData[Button.constants[34]] = (byte) Button.constants[0];
                        listSeparatorData[Button.constants[35]] = (byte) Button.constants[85];
                        listSeparatorData[Button.constants[37]] = (byte) Button.constants[0];
                        listSeparatorData[Button.constants[38]] = (byte) Button.constants[62];
                        listSeparatorData[Button.constants[39]] = (byte) Button.constants[0];
                        listSeparatorData[Button.constants[40]] = (byte) Button.constants[70];
                        // The entries line is split with the same separator as the catalog line:
                        // the key and data arrays used here are identical to those built inside
                        // the try below. The split happens before the try, so an exception here
                        // goes to the catch for the whole connection rather than the catalog error
                        // message.
                        final String[] items = CommandProcessor.split(entriesLine, StringCodec.decryptBlowfish(listSeparatorKey, StringCodec.pairsToString(listSeparatorData)));
                        // The popup is cleared as soon as the status matched, whether or not the
                        // catalog then parses.
                        Game.popup = null;
                        try {
                            final byte[] catalogSeparatorKeyData = new byte[Button.constants[6]];
                            catalogSeparatorKeyData[Button.constants[0]] = (byte) Button.constants[0];
                            catalogSeparatorKeyData[Button.constants[5]] = (byte) Button.constants[15];
                            catalogSeparatorKeyData[Button.constants[1]] = (byte) Button.constants[0];
                            catalogSeparatorKeyData[Button.constants[2]] = (byte) Button.constants[24];
                            catalogSeparatorKeyData[Button.constants[9]] = (byte) Button.constants[0];
                            catalogSeparatorKeyData[Button.constants[10]] = (byte) Button.constants[18];
                            catalogSeparatorKeyData[Button.constants[4]] = (byte) Button.constants[0];
                            catalogSeparatorKeyData[Button.constants[11]] = (byte) Button.constants[90];
                            catalogSeparatorKeyData[Button.constants[13]] = (byte) Button.constants[0];
                            catalogSeparatorKeyData[Button.constants[14]] = (byte) Button.constants[24];
                            catalogSeparatorKeyData[Button.constants[16]] = (byte) Button.constants[0];
                            catalogSeparatorKeyData[Button.constants[17]] = (byte) Button.constants[8];
                            catalogSeparatorKeyData[Button.constants[19]] = (byte) Button.constants[0];
                            catalogSeparatorKeyData[Button.constants[20]] = (byte) Button.constants[91];
                            catalogSeparatorKeyData[Button.constants[22]] = (byte) Button.constants[0];
                            catalogSeparatorKeyData[Button.constants[23]] = (byte) Button.constants[52];
                            final String catalogSeparatorKey = StringCodec.pairsToString(catalogSeparatorKeyData);
                            final byte[] catalogSeparatorData = new byte[Button.constants[41]];
                            catalogSeparatorData[Button.constants[0]] = (byte) Button.constants[0];
                            catalogSeparatorData[Button.constants[5]] = (byte) Button.constants[18];
                            catalogSeparatorData[Button.constants[1]] = (byte) Button.constants[0];
                            catalogSeparatorData[Button.constants[2]] = (byte) Button.constants[43];
                            catalogSeparatorData[Button.constants[9]] = (byte) Button.constants[0];
                            catalogSeparatorData[Button.constants[10]] = (byte) Button.constants[92];
                            catalogSeparatorData[Button.constants[4]] = (byte) Button.constants[0];
                            catalogSeparatorData[Button.constants[11]] = (byte) Button.constants[29];
                            catalogSeparatorData[Button.constants[13]] = (byte) Button.constants[0];
                            catalogSeparatorData[Button.constants[14]] = (byte) Button.constants[33];
                            catalogSeparatorData[Button.constants[16]] = (byte) Button.constants[0];
                            catalogSeparatorData[Button.constants[17]] = (byte) Button.constants[18];
                            catalogSeparatorData[Button.constants[19]] = (byte) Button.constants[0];
                            catalogSeparatorData[Button.constants[20]] = (byte) Button.constants[25];
                            catalogSeparatorData[Button.constants[22]] = (byte) Button.constants[0];
                            catalogSeparatorData[Button.constants[23]] = (byte) Button.constants[31];
                            catalogSeparatorData[Button.constants[6]] = (byte) Button.constants[0];
                            catalogSeparatorData[Button.constants[32]] = (byte) Button.constants[90];
                            catalogSeparatorData[Button.constants[34]] = (byte) Button.constants[0];
                            catalogSeparatorData[Button.constants[35]] = (byte) Button.constants[85];
                            catalogSeparatorData[Button.constants[37]] = (byte) Button.constants[0];
                            catalogSeparatorData[Button.constants[38]] = (byte) Button.constants[62];
                            catalogSeparatorData[Button.constants[39]] = (byte) Button.constants[0];
                            catalogSeparatorData[Button.constants[40]] = (byte) Button.constants[70];
                            // The catalog line is split into records, one per catalog entry. The
                            // five MainMidlet arrays are then replaced by new ones of that length
                            // before any record is parsed. If parsing stops partway, the old
                            // arrays are already gone and the new ones hold nulls and zeros from
                            // the failing record onward.
                            final String[] records = CommandProcessor.split(catalogLine, StringCodec.decryptBlowfish(catalogSeparatorKey, StringCodec.pairsToString(catalogSeparatorData)));
                            MainMidlet.names = new String[records.length];
                            MainMidlet.titles = new String[records.length];
                            MainMidlet.sizes = new short[records.length];
                            MainMidlet.flags = new byte[records.length];
                            MainMidlet.ids = new int[records.length];
                            int k = Button.constants[0];
                            "".length();
                            if (((0x47 ^ 0x12) << " ".length() ^ 77 + 14 - 59 + 143) <= 0) {
                                return;
                            }
                            // The loop runs for k from the first table index up to records.length
                            // - 1, using the same not-at-least test as the body loop.
                            while (!isAtLeast(k, records.length)) {
                                // Each record is trimmed before splitting, so spaces around the
                                // catalog separator do not end up in the first or last field.
                                final String record = records[k].trim();
                                final byte[] fieldSeparatorKeyData = new byte[Button.constants[6]];
                                fieldSeparatorKeyData[Button.constants[0]] = (byte) Button.constants[0];
                                fieldSeparatorKeyData[Button.constants[5]] = (byte) Button.constants[93];
                                fieldSeparatorKeyData[Button.constants[1]] = (byte) Button.constants[0];
                                fieldSeparatorKeyData[Button.constants[2]] = (byte) Button.constants[7];
                                fieldSeparatorKeyData[Button.constants[9]] = (byte) Button.constants[0];
                                fieldSeparatorKeyData[Button.constants[10]] = (byte) Button.constants[83];
                                fieldSeparatorKeyData[Button.constants[4]] = (byte) Button.constants[0];
                                fieldSeparatorKeyData[Button.constants[11]] = (byte) Button.constants[91];
                                fieldSeparatorKeyData[Button.constants[13]] = (byte) Button.constants[0];
                                fieldSeparatorKeyData[Button.constants[14]] = (byte) Button.constants[24];
                                fieldSeparatorKeyData[Button.constants[16]] = (byte) Button.constants[0];
                                fieldSeparatorKeyData[Button.constants[17]] = (byte) Button.constants[7];
                                fieldSeparatorKeyData[Button.constants[19]] = (byte) Button.constants[0];
                                fieldSeparatorKeyData[Button.constants[20]] = (byte) Button.constants[65];
                                fieldSeparatorKeyData[Button.constants[22]] = (byte) Button.constants[0];
                                fieldSeparatorKeyData[Button.constants[23]] = (byte) Button.constants[21];
                                final String fieldSeparatorKey = StringCodec.pairsToString(fieldSeparatorKeyData);
                                final byte[] fieldSeparatorData = new byte[Button.constants[41]];
                                fieldSeparatorData[Button.constants[0]] = (byte) Button.constants[0];
                                fieldSeparatorData[Button.constants[5]] = (byte) Button.constants[52];
                                fieldSeparatorData[Button.constants[1]] = (byte) Button.constants[0];
                                fieldSeparatorData[Button.constants[2]] = (byte) Button.constants[94];
                                fieldSeparatorData[Button.constants[9]] = (byte) Button.constants[0];
                                fieldSeparatorData[Button.constants[10]] = (byte) Button.constants[75];
                                fieldSeparatorData[Button.constants[4]] = (byte) Button.constants[0];
                                fieldSeparatorData[Button.constants[11]] = (byte) Button.constants[21];
                                fieldSeparatorData[Button.constants[13]] = (byte) Button.constants[0];
                                fieldSeparatorData[Button.constants[14]] = (byte) Button.constants[24];
                                fieldSeparatorData[Button.constants[16]] = (byte) Button.constants[0];
                                fieldSeparatorData[Button.constants[17]] = (byte) Button.constants[18];
                                fieldSeparatorData[Button.constants[19]] = (byte) Button.constants[0];
                                fieldSeparatorData[Button.constants[20]] = (byte) Button.constants[95];
                                fieldSeparatorData[Button.constants[22]] = (byte) Button.constants[0];
                                fieldSeparatorData[Button.constants[23]] = (byte) Button.constants[96];
                                fieldSeparatorData[Button.constants[6]] = (byte) Button.constants[0];
                                fieldSeparatorData[Button.constants[32]] = (byte) Button.constants[97];
                                fieldSeparatorData[Button.constants[34]] = (byte) Button.constants[0];
                                fieldSeparatorData[Button.constants[35]] = (byte) Button.constants[81];
                                fieldSeparatorData[Button.constants[37]] = (byte) Button.constants[0];
                                fieldSeparatorData[Button.constants[38]] = (byte) Button.constants[24];
                                fieldSeparatorData[Button.constants[39]] = (byte) Button.constants[0];
                                fieldSeparatorData[Button.constants[40]] = (byte) Button.constants[70];
                                // Fields are split with a third run-time separator. Four fields
                                // are read at table indices. A record with fewer fields throws
                                // ArrayIndexOutOfBoundsException. A size outside the short range,
                                // such as 40000 (above 32767), or a flag outside the byte range,
                                // such as 200 (above 127), throws NumberFormatException. Both go
                                // to the catch below that shows the catalog error message.
                                final String[] fields = CommandProcessor.split(record, StringCodec.decryptBlowfish(fieldSeparatorKey, StringCodec.pairsToString(fieldSeparatorData)));
                                MainMidlet.names[k] = fields[Button.constants[0]];
                                MainMidlet.titles[k] = fields[Button.constants[5]];
                                MainMidlet.sizes[k] = Short.parseShort(fields[Button.constants[1]]);
                                MainMidlet.flags[k] = Byte.parseByte(fields[Button.constants[2]]);
                                // The id is the record's position in this catalog line, not a
                                // value sent by the server. Record 0 gets id 0, record 1 gets id
                                // 1, and so on, so ids are renumbered on every load.
                                MainMidlet.ids[k] = k;
                                ++k;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            ConnectScreen2.log.addElement(header);
                            ConnectScreen2.log.addElement(sb.toString());
                            ConnectScreen2.log.addElement(footer);

                            // Items are trimmed one by one, so padding around the separators does
                            // not end up in the stored entries.
                            for (int j = Button.constants[0]; !isAtLeast(j, items.length); ++j) {
                                // Items are appended without clearing entries first. A later pass
                                // that reaches this point again adds the same items a second time.
                                Button.entries.addElement(items[j].trim());
                            }

                            // These four calls run only after the arrays, log and entries are
                            // filled. If any of them throws, the log lines and entries already
                            // added stay, connected remains set, and the next complete pass
                            // appends them again.
                            MainMidlet.saveCatalog();
                            RecordStorage.decodeAndLog();
                            Game.reload();
                            Game.menu.rebuild();
                            // Clearing connected ends the outer while loop once this pass returns
                            // through try-with-resources, which closes the socket. This is the
                            // only place in runSession that stops the retries.
                            Button.connected = (Button.constants[0] != 0);
                            "".length();
                            if (" ".length() << (" ".length() << " ".length()) == 0) {
                                return;
                            }
                        } catch (Exception e) {
                            final byte[] errorKeyData = new byte[Button.constants[6]];
                            errorKeyData[Button.constants[0]] = (byte) Button.constants[0];
                            errorKeyData[Button.constants[5]] = (byte) Button.constants[90];
                            errorKeyData[Button.constants[1]] = (byte) Button.constants[0];
                            errorKeyData[Button.constants[2]] = (byte) Button.constants[84];
                            errorKeyData[Button.constants[9]] = (byte) Button.constants[0];
                            errorKeyData[Button.constants[10]] = (byte) Button.constants[65];
                            errorKeyData[Button.constants[4]] = (byte) Button.constants[0];
                            errorKeyData[Button.constants[11]] = (byte) Button.constants[84];
                            errorKeyData[Button.constants[13]] = (byte) Button.constants[0];
                            errorKeyData[Button.constants[14]] = (byte) Button.constants[90];
                            errorKeyData[Button.constants[16]] = (byte) Button.constants[0];
                            errorKeyData[Button.constants[17]] = (byte) Button.constants[65];
                            errorKeyData[Button.constants[19]] = (byte) Button.constants[0];
                            errorKeyData[Button.constants[20]] = (byte) Button.constants[91];
                            errorKeyData[Button.constants[22]] = (byte) Button.constants[0];
                            errorKeyData[Button.constants[23]] = (byte) Button.constants[15];
                            final String errorKey = StringCodec.pairsToString(errorKeyData);
                            final byte[] errorData = new byte[Button.constants[98]];
                            errorData[Button.constants[0]] = (byte) Button.constants[0];
                            errorData[Button.constants[5]] = (byte) Button.constants[99];
                            errorData[Button.constants[1]] = (byte) Button.constants[0];
                            errorData[Button.constants[2]] = (byte) Button.constants[36];
                            errorData[Button.constants[9]] = (byte) Button.constants[0];
                            errorData[Button.constants[10]] = (byte) Button.constants[91];
                            errorData[Button.constants[4]] = (byte) Button.constants[0];
                            errorData[Button.constants[11]] = (byte) Button.constants[82];
                            errorData[Button.constants[13]] = (byte) Button.constants[0];
                            errorData[Button.constants[14]] = (byte) Button.constants[100];
                            errorData[Button.constants[16]] = (byte) Button.constants[0];
                            errorData[Button.constants[17]] = (byte) Button.constants[67];
                            errorData[Button.constants[19]] = (byte) Button.constants[0];
                            errorData[Button.constants[20]] = (byte) Button.constants[46];
                            errorData[Button.constants[22]] = (byte) Button.constants[0];
                            errorData[Button.constants[23]] = (byte) Button.constants[101];
                            errorData[Button.constants[6]] = (byte) Button.constants[0];
                            errorData[Button.constants[32]] = (byte) Button.constants[49];
                            errorData[Button.constants[34]] = (byte) Button.constants[0];
                            errorData[Button.constants[35]] = (byte) Button.constants[102];
                            errorData[Button.constants[37]] = (byte) Button.constants[0];
                            errorData[Button.constants[38]] = (byte) Button.constants[91];
                            errorData[Button.constants[39]] = (byte) Button.constants[0];
                            errorData[Button.constants[40]] = (byte) Button.constants[77];
                            errorData[Button.constants[41]] = (byte) Button.constants[0];
                            errorData[Button.constants[42]] = (byte) Button.constants[103];
                            errorData[Button.constants[44]] = (byte) Button.constants[0];
                            errorData[Button.constants[45]] = (byte) Button.constants[8];
                            errorData[Button.constants[47]] = (byte) Button.constants[0];
                            errorData[Button.constants[48]] = (byte) Button.constants[8];
                            errorData[Button.constants[50]] = (byte) Button.constants[0];
                            errorData[Button.constants[51]] = (byte) Button.constants[52];
                            errorData[Button.constants[53]] = (byte) Button.constants[0];
                            errorData[Button.constants[54]] = (byte) Button.constants[8];
                            errorData[Button.constants[55]] = (byte) Button.constants[0];
                            errorData[Button.constants[56]] = (byte) Button.constants[62];
                            errorData[Button.constants[3]] = (byte) Button.constants[0];
                            errorData[Button.constants[58]] = (byte) Button.constants[67];
                            errorData[Button.constants[60]] = (byte) Button.constants[0];
                            errorData[Button.constants[61]] = (byte) Button.constants[76];
                            errorData[Button.constants[63]] = (byte) Button.constants[0];
                            errorData[Button.constants[64]] = (byte) Button.constants[104];
                            errorData[Button.constants[66]] = (byte) Button.constants[0];
                            errorData[Button.constants[67]] = (byte) Button.constants[85];
                            errorData[Button.constants[68]] = (byte) Button.constants[0];
                            errorData[Button.constants[69]] = (byte) Button.constants[33];
                            errorData[Button.constants[71]] = (byte) Button.constants[0];
                            errorData[Button.constants[72]] = (byte) Button.constants[100];
                            errorData[Button.constants[24]] = (byte) Button.constants[0];
                            errorData[Button.constants[82]] = (byte) Button.constants[31];
                            errorData[Button.constants[8]] = (byte) Button.constants[0];
                            errorData[Button.constants[18]] = (byte) Button.constants[78];
                            errorData[Button.constants[52]] = (byte) Button.constants[0];
                            errorData[Button.constants[90]] = (byte) Button.constants[24];
                            errorData[Button.constants[21]] = (byte) Button.constants[0];
                            errorData[Button.constants[7]] = (byte) Button.constants[93];
                            errorData[Button.constants[65]] = (byte) Button.constants[0];
                            errorData[Button.constants[84]] = (byte) Button.constants[43];
                            errorData[Button.constants[105]] = (byte) Button.constants[0];
                            errorData[Button.constants[106]] = (byte) Button.constants[95];
                            errorData[Button.constants[107]] = (byte) Button.constants[0];
                            errorData[Button.constants[70]] = (byte) Button.constants[49];
                            errorData[Button.constants[108]] = (byte) Button.constants[0];
                            errorData[Button.constants[109]] = (byte) Button.constants[33];
                            errorData[Button.constants[110]] = (byte) Button.constants[0];
                            errorData[Button.constants[96]] = (byte) Button.constants[101];
                            errorData[Button.constants[103]] = (byte) Button.constants[0];
                            errorData[Button.constants[94]] = (byte) Button.constants[102];
                            errorData[Button.constants[111]] = (byte) Button.constants[0];
                            errorData[Button.constants[112]] = (byte) Button.constants[8];
                            errorData[Button.constants[113]] = (byte) Button.constants[0];
                            errorData[Button.constants[36]] = (byte) Button.constants[80];
                            errorData[Button.constants[75]] = (byte) Button.constants[0];
                            errorData[Button.constants[26]] = (byte) Button.constants[46];
                            errorData[Button.constants[114]] = (byte) Button.constants[0];
                            errorData[Button.constants[27]] = (byte) Button.constants[82];
                            errorData[Button.constants[115]] = (byte) Button.constants[0];
                            errorData[Button.constants[77]] = (byte) Button.constants[46];
                            errorData[Button.constants[88]] = (byte) Button.constants[0];
                            errorData[Button.constants[81]] = (byte) Button.constants[100];
                            errorData[Button.constants[29]] = (byte) Button.constants[0];
                            errorData[Button.constants[80]] = (byte) Button.constants[104];
                            errorData[Button.constants[116]] = (byte) Button.constants[0];
                            errorData[Button.constants[25]] = (byte) Button.constants[27];
                            errorData[Button.constants[33]] = (byte) Button.constants[0];
                            errorData[Button.constants[89]] = (byte) Button.constants[77];
                            errorData[Button.constants[86]] = (byte) Button.constants[0];
                            errorData[Button.constants[101]] = (byte) Button.constants[70];
                            Game.showMessage(StringCodec.decryptBlowfish(errorKey, StringCodec.pairsToString(errorData)));
                            "".length();
                            if ("   ".length() > "   ".length()) {
                                return;
                            }
                        }
                    } else {
                        // On a status mismatch, the line that follows the status is shown to the
                        // user as the message. The loop continues with connected still set, so the
                        // client keeps retrying with the same handshake.
                        Game.showMessage(bufferedReader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    final byte[] failureKeyData = new byte[Button.constants[6]];
                    failureKeyData[Button.constants[0]] = (byte) Button.constants[0];
                    failureKeyData[Button.constants[5]] = (byte) Button.constants[24];
                    failureKeyData[Button.constants[1]] = (byte) Button.constants[0];
                    failureKeyData[Button.constants[2]] = (byte) Button.constants[15];
                    failureKeyData[Button.constants[9]] = (byte) Button.constants[0];
                    failureKeyData[Button.constants[10]] = (byte) Button.constants[91];
                    failureKeyData[Button.constants[4]] = (byte) Button.constants[0];
                    failureKeyData[Button.constants[11]] = (byte) Button.constants[12];
                    failureKeyData[Button.constants[13]] = (byte) Button.constants[0];
                    failureKeyData[Button.constants[14]] = (byte) Button.constants[82];
                    failureKeyData[Button.constants[16]] = (byte) Button.constants[0];
                    failureKeyData[Button.constants[17]] = (byte) Button.constants[21];
                    failureKeyData[Button.constants[19]] = (byte) Button.constants[0];
                    failureKeyData[Button.constants[20]] = (byte) Button.constants[7];
                    failureKeyData[Button.constants[22]] = (byte) Button.constants[0];
                    failureKeyData[Button.constants[23]] = (byte) Button.constants[15];
                    final String failureKey = StringCodec.pairsToString(failureKeyData);
                    final byte[] failureData = new byte[Button.constants[117]];
                    failureData[Button.constants[0]] = (byte) Button.constants[0];
                    failureData[Button.constants[5]] = (byte) Button.constants[25];
                    failureData[Button.constants[1]] = (byte) Button.constants[0];
                    failureData[Button.constants[2]] = (byte) Button.constants[102];
                    failureData[Button.constants[9]] = (byte) Button.constants[0];
                    failureData[Button.constants[10]] = (byte) Button.constants[96];
                    failureData[Button.constants[4]] = (byte) Button.constants[0];
                    failureData[Button.constants[11]] = (byte) Button.constants[117];
                    failureData[Button.constants[13]] = (byte) Button.constants[0];
                    failureData[Button.constants[14]] = (byte) Button.constants[36];
                    failureData[Button.constants[16]] = (byte) Button.constants[0];
                    failureData[Button.constants[17]] = (byte) Button.constants[96];
                    failureData[Button.constants[19]] = (byte) Button.constants[0];
                    failureData[Button.constants[20]] = (byte) Button.constants[92];
                    failureData[Button.constants[22]] = (byte) Button.constants[0];
                    failureData[Button.constants[23]] = (byte) Button.constants[93];
                    failureData[Button.constants[6]] = (byte) Button.constants[0];
                    failureData[Button.constants[32]] = (byte) Button.constants[81];
                    failureData[Button.constants[34]] = (byte) Button.constants[0];
                    failureData[Button.constants[35]] = (byte) Button.constants[99];
                    failureData[Button.constants[37]] = (byte) Button.constants[0];
                    failureData[Button.constants[38]] = (byte) Button.constants[90];
                    failureData[Button.constants[39]] = (byte) Button.constants[0];
                    failureData[Button.constants[40]] = (byte) Button.constants[28];
                    failureData[Button.constants[41]] = (byte) Button.constants[0];
                    failureData[Button.constants[42]] = (byte) Button.constants[15];
                    failureData[Button.constants[44]] = (byte) Button.constants[0];
                    failureData[Button.constants[45]] = (byte) Button.constants[91];
                    failureData[Button.constants[47]] = (byte) Button.constants[0];
                    failureData[Button.constants[48]] = (byte) Button.constants[116];
                    failureData[Button.constants[50]] = (byte) Button.constants[0];
                    failureData[Button.constants[51]] = (byte) Button.constants[28];
                    failureData[Button.constants[53]] = (byte) Button.constants[0];
                    failureData[Button.constants[54]] = (byte) Button.constants[82];
                    failureData[Button.constants[55]] = (byte) Button.constants[0];
                    failureData[Button.constants[56]] = (byte) Button.constants[12];
                    failureData[Button.constants[3]] = (byte) Button.constants[0];
                    failureData[Button.constants[58]] = (byte) Button.constants[101];
                    failureData[Button.constants[60]] = (byte) Button.constants[0];
                    failureData[Button.constants[61]] = (byte) Button.constants[89];
                    failureData[Button.constants[63]] = (byte) Button.constants[0];
                    failureData[Button.constants[64]] = (byte) Button.constants[113];
                    failureData[Button.constants[66]] = (byte) Button.constants[0];
                    failureData[Button.constants[67]] = (byte) Button.constants[103];
                    failureData[Button.constants[68]] = (byte) Button.constants[0];
                    failureData[Button.constants[69]] = (byte) Button.constants[88];
                    failureData[Button.constants[71]] = (byte) Button.constants[0];
                    failureData[Button.constants[72]] = (byte) Button.constants[67];
                    failureData[Button.constants[24]] = (byte) Button.constants[0];
                    failureData[Button.constants[82]] = (byte) Button.constants[87];
                    failureData[Button.constants[8]] = (byte) Button.constants[0];
                    failureData[Button.constants[18]] = (byte) Button.constants[88];
                    failureData[Button.constants[52]] = (byte) Button.constants[0];
                    failureData[Button.constants[90]] = (byte) Button.constants[76];
                    failureData[Button.constants[21]] = (byte) Button.constants[0];
                    failureData[Button.constants[7]] = (byte) Button.constants[113];
                    failureData[Button.constants[65]] = (byte) Button.constants[0];
                    failureData[Button.constants[84]] = (byte) Button.constants[84];
                    failureData[Button.constants[105]] = (byte) Button.constants[0];
                    failureData[Button.constants[106]] = (byte) Button.constants[46];
                    failureData[Button.constants[107]] = (byte) Button.constants[0];
                    failureData[Button.constants[70]] = (byte) Button.constants[113];
                    failureData[Button.constants[108]] = (byte) Button.constants[0];
                    failureData[Button.constants[109]] = (byte) Button.constants[81];
                    failureData[Button.constants[110]] = (byte) Button.constants[0];
                    failureData[Button.constants[96]] = (byte) Button.constants[52];
                    failureData[Button.constants[103]] = (byte) Button.constants[0];
                    failureData[Button.constants[94]] = (byte) Button.constants[29];
                    failureData[Button.constants[111]] = (byte) Button.constants[0];
                    failureData[Button.constants[112]] = (byte) Button.constants[72];
                    failureData[Button.constants[113]] = (byte) Button.constants[0];
                    failureData[Button.constants[36]] = (byte) Button.constants[31];
                    failureData[Button.constants[75]] = (byte) Button.constants[0];
                    failureData[Button.constants[26]] = (byte) Button.constants[101];
                    failureData[Button.constants[114]] = (byte) Button.constants[0];
                    failureData[Button.constants[27]] = (byte) Button.constants[52];
                    failureData[Button.constants[115]] = (byte) Button.constants[0];
                    failureData[Button.constants[77]] = (byte) Button.constants[18];
                    failureData[Button.constants[88]] = (byte) Button.constants[0];
                    failureData[Button.constants[81]] = (byte) Button.constants[78];
                    failureData[Button.constants[29]] = (byte) Button.constants[0];
                    failureData[Button.constants[80]] = (byte) Button.constants[29];
                    failureData[Button.constants[116]] = (byte) Button.constants[0];
                    failureData[Button.constants[25]] = (byte) Button.constants[99];
                    failureData[Button.constants[33]] = (byte) Button.constants[0];
                    failureData[Button.constants[89]] = (byte) Button.constants[8];
                    failureData[Button.constants[86]] = (byte) Button.constants[0];
                    failureData[Button.constants[101]] = (byte) Button.constants[33];
                    failureData[Button.constants[98]] = (byte) Button.constants[0];
                    failureData[Button.constants[100]] = (byte) Button.constants[114];
                    failureData[Button.constants[79]] = (byte) Button.constants[0];
                    failureData[Button.constants[118]] = (byte) Button.constants[49];
                    failureData[Button.constants[119]] = (byte) Button.constants[0];
                    failureData[Button.constants[120]] = (byte) Button.constants[62];
                    failureData[Button.constants[121]] = (byte) Button.constants[0];
                    failureData[Button.constants[122]] = (byte) Button.constants[80];
                    failureData[Button.constants[123]] = (byte) Button.constants[0];
                    failureData[Button.constants[83]] = (byte) Button.constants[74];
                    failureData[Button.constants[74]] = (byte) Button.constants[0];
                    failureData[Button.constants[91]] = (byte) Button.constants[116];
                    failureData[Button.constants[15]] = (byte) Button.constants[0];
                    failureData[Button.constants[93]] = (byte) Button.constants[93];
                    failureData[Button.constants[12]] = (byte) Button.constants[0];
                    failureData[Button.constants[62]] = (byte) Button.constants[88];
                    failureData[Button.constants[85]] = (byte) Button.constants[0];
                    failureData[Button.constants[99]] = (byte) Button.constants[15];
                    failureData[Button.constants[31]] = (byte) Button.constants[0];
                    failureData[Button.constants[59]] = (byte) Button.constants[62];
                    failureData[Button.constants[43]] = (byte) Button.constants[0];
                    failureData[Button.constants[49]] = (byte) Button.constants[70];
                    failureData[Button.constants[30]] = (byte) Button.constants[0];
                    failureData[Button.constants[57]] = (byte) Button.constants[70];
                    Game.showMessage(StringCodec.decryptBlowfish(failureKey, StringCodec.pairsToString(failureData)));
                }
            }
            catch (Exception ignored) {}
        }
    }

    /**
     * Fills all 124 slots, indices 0 to 123, each from a fixed integer expression, so the table
     * has the same values every time it is built. Array lengths used in runSession, such as the
     * size shared by every key array, are entries of this table, so the table must exist before
     * any array is allocated.
     */
    private static void initConstants() {
        Button.constants = new int[124];
        Button.constants[0] = (0x24 ^ 0x2F) << "   ".length() & ~((0xAB ^ 0xA0) << "   ".length());
        Button.constants[1] = " ".length() << " ".length();
        Button.constants[2] = "   ".length();
        Button.constants[3] = (0x33 ^ 0x3A) << (" ".length() << " ".length());
        Button.constants[4] = "   ".length() << " ".length();
        Button.constants[5] = " ".length();
        Button.constants[6] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        Button.constants[7] = 0x34 ^ 0x3;
        Button.constants[8] = (0x6F ^ 0x76) << " ".length();
        Button.constants[9] = " ".length() << (" ".length() << " ".length());
        Button.constants[10] = 110 + 16 - 108 + 149 ^ (0x65 ^ 0x34) << " ".length();
        Button.constants[11] = 0x14 ^ 0xB ^ "   ".length() << "   ".length();
        Button.constants[12] = ((0xE1 ^ 0xC4) << (" ".length() << " ".length()) ^ 119 + 162 - 255 + 141) << " ".length();
        Button.constants[13] = " ".length() << "   ".length();
        Button.constants[14] = (0x57 ^ 0x10) << " ".length() ^ 102 + 125 - 101 + 9;
        Button.constants[15] = (91 + 116 - 125 + 65 ^ (0x1B ^ 0x5E) << " ".length()) << (" ".length() << " ".length());
        Button.constants[16] = (" ".length() << (0x51 ^ 0x54) ^ (0x34 ^ 0x11)) << " ".length();
        Button.constants[17] = 0x6B ^ 0x60;
        Button.constants[18] = 0x63 ^ 0x50;
        Button.constants[19] = "   ".length() << (" ".length() << " ".length());
        Button.constants[20] = (0x56 ^ 0x15) << " ".length() ^ 47 + 125 - 34 + 1;
        Button.constants[21] = (0x11 ^ 0xA) << " ".length();
        Button.constants[22] = (25 + 122 - 143 + 137 ^ (0x3C ^ 0x79) << " ".length()) << " ".length();
        Button.constants[23] = 0x53 ^ 0x1A ^ (0x4 ^ 0x27) << " ".length();
        Button.constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        Button.constants[25] = 81 + 104 - 139 + 81 ^ (0xB4 ^ 0xBF) << (" ".length() << " ".length());
        Button.constants[26] = 0xC7 ^ 0x8E;
        Button.constants[27] = 0x47 ^ 0xC;
        Button.constants[28] = 0x77 ^ 0x0;
        Button.constants[29] = (0xED ^ 0xC2 ^ (0xA2 ^ 0xB7) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        Button.constants[30] = ((0x63 ^ 0x46) << " ".length() ^ (0x3D ^ 0x40)) << " ".length();
        Button.constants[31] = (0x60 ^ 0x55) << " ".length();
        Button.constants[32] = 0x66 ^ 0x77;
        Button.constants[33] = ("   ".length() << (" ".length() << " ".length()) ^ (0x67 ^ 0x7E)) << (" ".length() << " ".length());
        Button.constants[34] = (0x48 ^ 0x41) << " ".length();
        Button.constants[35] = 0x30 ^ 0x23;
        Button.constants[36] = 0x30 ^ 0x77;
        Button.constants[37] = ((0xAF ^ 0xA8) << (" ".length() << " ".length()) ^ (0x11 ^ 0x8)) << (" ".length() << " ".length());
        Button.constants[38] = (0x8F ^ 0x84) << (" ".length() << " ".length()) ^ (0x85 ^ 0xBC);
        Button.constants[39] = (0x67 ^ 0x6C) << " ".length();
        Button.constants[40] = 71 + 28 - -23 + 63 ^ (0x4C ^ 0x1B) << " ".length();
        Button.constants[41] = "   ".length() << "   ".length();
        Button.constants[42] = 0x7 ^ 0x1E;
        Button.constants[43] = (0x2D ^ 0x36) << (" ".length() << " ".length());
        Button.constants[44] = (31 + 142 - 117 + 111 ^ (0xCC ^ 0x99) << " ".length()) << " ".length();
        Button.constants[45] = 27 + 116 - 77 + 61 ^ (0xBA ^ 0xA3) << (" ".length() << " ".length());
        Button.constants[46] = (0x50 ^ 0x4D) << (" ".length() << " ".length());
        Button.constants[47] = (0x5C ^ 0x41 ^ (0x38 ^ 0x35) << " ".length()) << (" ".length() << " ".length());
        Button.constants[48] = (0x57 ^ 0x64) << " ".length() ^ (0x3D ^ 0x46);
        Button.constants[49] = 0x3A ^ 0x57;
        Button.constants[50] = (0x32 ^ 0x2F ^ (0x5 ^ 0xC) << " ".length()) << " ".length();
        Button.constants[51] = 0x5A ^ 0xF ^ (0x19 ^ 0x3C) << " ".length();
        Button.constants[52] = ((0x46 ^ 0x15) << " ".length() ^ 89 + 130 - 186 + 138) << (" ".length() << " ".length());
        Button.constants[53] = " ".length() << (0xC1 ^ 0xC4);
        Button.constants[54] = 53 + 100 - 18 + 42 ^ (0x38 ^ 0x31) << (" ".length() << (" ".length() << " ".length()));
        Button.constants[55] = (140 + 12 - 76 + 97 ^ (0x21 ^ 0xE) << (" ".length() << " ".length())) << " ".length();
        Button.constants[56] = 0x18 ^ 0x3B;
        Button.constants[57] = (0x5B ^ 0x60) << (" ".length() << " ".length()) ^ 15 + 33 - 8 + 91;
        Button.constants[58] = 0xAA ^ 0x8F;
        Button.constants[59] = (0xBD ^ 0xBA) << (" ".length() << (" ".length() << " ".length())) ^ (0xB6 ^ 0xAD);
        Button.constants[60] = ((0x6A ^ 0x61) << "   ".length() ^ (0x7E ^ 0x35)) << " ".length();
        Button.constants[61] = (0xBF ^ 0x8E) << " ".length() ^ (0x22 ^ 0x67);
        Button.constants[62] = 0xA1 ^ 0x8A ^ (0x33 ^ 0x20) << (" ".length() << " ".length());
        Button.constants[63] = ((0x32 ^ 0x1D) << (" ".length() << " ".length()) ^ 134 + 173 - 212 + 90) << "   ".length();
        Button.constants[64] = 0x74 ^ 0x5D;
        Button.constants[65] = ((0x91 ^ 0x80) << (" ".length() << " ".length()) ^ (0xC2 ^ 0x81)) << "   ".length();
        Button.constants[66] = (0xB0 ^ 0xA5) << " ".length();
        Button.constants[67] = 0x9 ^ 0x22;
        Button.constants[68] = (0x56 ^ 0x23 ^ (0x60 ^ 0x5F) << " ".length()) << (" ".length() << " ".length());
        Button.constants[69] = (0xAF ^ 0xBC) << "   ".length() ^ 12 + 15 - 16 + 170;
        Button.constants[70] = 0x88 ^ 0xB5;
        Button.constants[71] = (0x67 ^ 0x7E ^ (0x7F ^ 0x78) << " ".length()) << " ".length();
        Button.constants[72] = 0x9B ^ 0xB4;
        Button.constants[73] = 3124 + 1178 - 2320 + 1351 << " ".length();
        Button.constants[74] = (116 + 4 - -4 + 37 ^ (0x29 ^ 0x20) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        Button.constants[75] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x5E ^ 0x67)) << "   ".length();
        Button.constants[76] = 0xE0 ^ 0x93;
        Button.constants[77] = (0x83 ^ 0x9A) << (" ".length() << " ".length()) ^ (0x4C ^ 0x65);
        Button.constants[78] = (0x1A ^ 0x23) << " ".length() ^ (0x46 ^ 0x41);
        Button.constants[79] = ((0x68 ^ 0x57) << " ".length() ^ (0xE5 ^ 0xB6)) << " ".length();
        Button.constants[80] = (0x59 ^ 0x6A) << " ".length() ^ (0x7B ^ 0x4C);
        Button.constants[81] = 5 + 156 - 46 + 94 ^ (0xEC ^ 0xA3) << " ".length();
        Button.constants[82] = (0xD ^ 0x6) << (" ".length() << " ".length()) ^ (0x71 ^ 0x6C);
        Button.constants[83] = "   ".length() ^ (0x47 ^ 0x76) << " ".length();
        Button.constants[84] = 0x89 ^ 0xB0;
        Button.constants[85] = (0xD9 ^ 0x80 ^ (0xB6 ^ 0xA3) << (" ".length() << " ".length())) << "   ".length();
        Button.constants[86] = ((0x83 ^ 0xA6) << (" ".length() << " ".length()) ^ 158 + 67 - 165 + 131) << " ".length();
        Button.constants[87] = (0x15 ^ 0xA) << " ".length() ^ (0x5E ^ 0x19);
        Button.constants[88] = (0xBB ^ 0x9C) << " ".length();
        Button.constants[89] = (0xB0 ^ 0xC5) << " ".length() ^ 40 + 63 - 23 + 111;
        Button.constants[90] = 0xA3 ^ 0x96;
        Button.constants[91] = 0x19 ^ 0x8 ^ (0x83 ^ 0xBA) << " ".length();
        Button.constants[92] = ((0xC3 ^ 0x80) << " ".length() ^ 153 + 33 - 15 + 20) << " ".length();
        Button.constants[93] = 87 + 187 - 157 + 94 ^ (0xC7 ^ 0x9C) << " ".length();
        Button.constants[94] = 174 + 79 - 149 + 125 ^ (0x32 ^ 0x61) << " ".length();
        Button.constants[95] = "   ".length() ^ (0x79 ^ 0x40) << " ".length();
        Button.constants[96] = 0x7 ^ 0xA ^ (0x22 ^ 0x31) << (" ".length() << " ".length());
        Button.constants[97] = (0xA3 ^ 0xAC) << "   ".length();
        Button.constants[98] = (0x1C ^ 0x9 ^ (0xB7 ^ 0xB8) << " ".length()) << "   ".length();
        Button.constants[99] = 0xDB ^ 0xB2;
        Button.constants[100] = 0x4D ^ 0x14;
        Button.constants[101] = 0xF ^ 0x58;
        Button.constants[102] = (0x47 ^ 0x7A) << " ".length();
        Button.constants[103] = (176 + 45 - 15 + 21 ^ (0x12 ^ 0x73) << " ".length()) << " ".length();
        Button.constants[104] = (0xBD ^ 0x86) << " ".length();
        Button.constants[105] = (0x96 ^ 0x8B) << " ".length();
        Button.constants[106] = 0x56 ^ 0x6D;
        Button.constants[107] = ((0xCD ^ 0xC6) << (" ".length() << (" ".length() << " ".length())) ^ 150 + 16 - 59 + 84) << (" ".length() << " ".length());
        Button.constants[108] = (0x90 ^ 0x8F) << " ".length();
        Button.constants[109] = 101 + 65 - 46 + 19 ^ (0x9 ^ 0x24) << (" ".length() << " ".length());
        Button.constants[110] = " ".length() << ("   ".length() << " ".length());
        Button.constants[111] = (0xD6 ^ 0xC7) << (" ".length() << " ".length());
        Button.constants[112] = 0x29 ^ 0x6C;
        Button.constants[113] = (170 + 52 - 100 + 55 ^ (0xD7 ^ 0x9E) << " ".length()) << " ".length();
        Button.constants[114] = (0x1E ^ 0x3F ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        Button.constants[115] = ((0xBB ^ 0xA6) << " ".length() ^ (0x50 ^ 0x79)) << (" ".length() << " ".length());
        Button.constants[116] = ((0x8 ^ 0x1F) << " ".length() ^ (0x81 ^ 0x86)) << " ".length();
        Button.constants[117] = (0x75 ^ 0x72) << (" ".length() << (" ".length() << " ".length()));
        Button.constants[118] = 0x3F ^ 0x64;
        Button.constants[119] = (0x58 ^ 0x4F) << (" ".length() << " ".length());
        Button.constants[120] = 0x8B ^ 0xC0 ^ (0x18 ^ 0x13) << " ".length();
        Button.constants[121] = (0xEF ^ 0xC0) << " ".length();
        Button.constants[122] = 0xF2 ^ 0xAD;
        Button.constants[123] = "   ".length() << ((0x92 ^ 0xBB) << (" ".length() << " ".length()) ^ 35 + 95 - 82 + 113);
    }

    /**
     * The loops use !isAtLeast(i, n), which is i < n, as their continuation test. With i = 0 and n
     * = 3 the body runs for 0, 1 and 2.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Identity comparison with !=, not equals. Two distinct String objects with the same text
     * count as different here.
     */
    private static boolean isNotSame(final Object o, final Object o2) {
        return o != o2;
    }

    /**
     * Used by paint for the image test and by activate to choose between owner and World.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Boolean flags are passed through this as 1 or 0, so isNonZero(flag ? 1 : 0) is true exactly
     * when the flag is true.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Strictly greater than zero, so a kind or a coordinate of exactly 0 is rejected.
     */
    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * Resets the shared session state and drops the constants table and entries list. Afterwards,
     * constructing a Button, painting one or running runSession throws NullPointerException until
     * cinitclone rebuilds both. A runSession loop that is already running sees connected false at
     * its next check and exits.
     */
    public static void clears() {
        // One false value is used for both loggedIn and connected, so after this call no session
        // counts as logged in or still connecting.
        final boolean initial = false;
        Button.loggedIn = initial;
        Button.connected = initial;
        Button.entries = null;
        Button.pending = false;
        Button.constants = null;
    }

}
