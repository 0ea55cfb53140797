/*
 * Provides a rectangular on-screen control that draws either an icon or a labelled button, tracks
 * pointer focus and sends its action id to a listener. It also holds a static network routine that
 * reconnects to a server on each pass, sends a handshake line and compares the first reply with an
 * expected string. On a match it reads a session id, a counted block of text lines, a date-time
 * line, an entry table and an item list, and stores them in static state of other classes.
 * Instances and the routine both read the static constants table, so initStatics must have run
 * before either is used. The intended per-frame order is updateFocus, or press (which calls it),
 * then draw.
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

import javax.microedition.lcdui.Image;

/**
 * Final class whose state is public mutable fields that callers read and set directly; nothing
 * here copies or validates what they assign.
 */
public final class Widget {
    /**
     * Read from GameCanvas3.tileWidth when the instance is created, so a later change to the tile
     * size does not resize widgets that already exist.
     */
    public int width = GameCanvas3.tileWidth;
    /**
     * Only a value above zero is dispatched by activate; zero or a negative id leaves the widget
     * inert when pressed.
     */
    public int actionId;
    public String label;
    /**
     * When null, activate sends the action to the World singleton instead of to a listener.
     */
    public ResultListener handler;
    /**
     * Passed unchanged as the second argument of onResult; it may be null.
     */
    public Object actionData;
    /**
     * Taken from GameCanvas3.tileHeight at construction, like width, and used to size the pointer
     * hit area in updateFocus.
     */
    public int height = GameCanvas3.tileHeight;
    /**
     * When non-null, draw shows only this image, centred on the widget's corner, with no label and
     * no button background.
     */
    public Image icon;
    /**
     * Set true once the handshake line has been written on a pass; while it is false each pass
     * shows the waiting screen before sleeping.
     */
    public static boolean connected;
    /**
     * runNetworkSession loops only while this is true and sets it false after a full successful
     * read, so a caller must set it true before starting the session.
     */
    public static boolean loaded;
    private Image normalIcon;
    /**
     * Cleared at the start of each connection and then set to the result of comparing the server's
     * first line with the expected reply.
     */
    public static boolean handshakeOk;
    /**
     * Table of 124 ints built by initConstants; instance field initializers and every method index
     * into it, so it must be non-null whenever a widget is built or used.
     */
    private static int[] constants;
    private Image focusIcon;
    /**
     * Collects the trimmed item-list fields from a successful network pass; created by initStatics
     * and set to null by clears.
     */
    public static ServerLink5 items;

    /**
     * x and y start at constants[0], which is zero, and press ignores a widget whose x or y is not
     * above zero.
     */
    public int x = Widget.constants[0];
    public int y = Widget.constants[0];

    /**
     * Public array that no code here reads or writes.
     */
    public String[] tags;
    /**
     * Starts false; updateFocus recomputes it on each call and draw picks the button image from
     * it.
     */
    public boolean focused = (Widget.constants[0] != 0);

    static {
        // Runs once at class initialisation, before any instance initializer can read constants,
        // so the table exists for the first widget built.
        Static.regClass(98);
        // Builds the constants table and the items list in that order.
        initStatics();
    }

    /**
     * Public so the static state can be built again after clears has set constants and items to
     * null.
     */
    public static void initStatics() {
        {
            // Must run first: the field initializers and every method of the class read from the
            // table it fills.
            initConstants();
            // A fresh list each time, so calling initStatics again drops any items added by
            // earlier network passes.
            items = new ServerLink5();
        }
    }

    /**
     * The only constructor that sets handler, data and position together; it also re-reads the
     * tile size and sets both private images to null.
     */
    public Widget(final String label, final ResultListener handler, final int actionId, final Object actionData, final int x, final int y) {
        super();
        this.label = label;
        this.actionId = actionId;
        this.handler = handler;
        this.actionData = actionData;
        this.x = x;
        this.y = y;
        this.width = GameCanvas3.tileWidth;
        this.height = GameCanvas3.tileHeight;
        this.normalIcon = null;
        this.focusIcon = null;
    }

    /**
     * Leaves x and y at zero, so press does nothing until a caller assigns a position above zero
     * to both.
     */
    public Widget(final String label, final ResultListener handler, final int actionId, final Object actionData) {
        super();
        this.label = label;
        this.actionId = actionId;
        this.handler = handler;
        this.actionData = actionData;
    }

    /**
     * No handler is set, so activate routes the action to World; position stays at zero.
     */
    public Widget(final String label, final int actionId, final Object actionData) {
        super();
        this.label = label;
        this.actionId = actionId;
        this.actionData = actionData;
    }

    /**
     * Only label and id; actionData stays null and press is ignored until x and y are set.
     */
    public Widget(final String label, final int actionId) {
        super();
        this.label = label;
        this.actionId = actionId;
    }

    /**
     * Positions the widget but sets no handler or data, so activate calls World with a null data
     * argument.
     */
    public Widget(final String label, final int actionId, final int x, final int y) {
        super();
        this.label = label;
        this.actionId = actionId;
        this.x = x;
        this.y = y;
    }

    /**
     * Sends the widget's action once; press calls this only after a completed tap inside the
     * widget.
     */
    public final void activate() {
        // Zero and negative ids are skipped, so an id of 0 marks a widget that shows but does
        // nothing.
        if (isPositive(this.actionId)) {
            if (isNotNull(this.handler)) {
                // The listener receives the id and data exactly as stored in the fields.
                this.handler.onResult(this.actionId, this.actionData);
            }
            else {
                // Fallback when no listener is attached: the shared World instance handles the
                // action.
                World.getInstance().onResult(this.actionId, this.actionData);
            }
        }
    }

    /**
     * Renders one frame of the widget; an icon takes precedence, otherwise the button background
     * (for any non-empty label) plus the label text.
     */
    public final void draw(final ScaledGraphics scaledGraphics) {
        if (isNotNull(this.icon)) {
            // Offsets the icon by half its scaled size and uses anchor argument constants[2] (3);
            // for example a 20x10 icon at (100,50) is passed the point (110,55).
            scaledGraphics.drawImage(this.icon, this.x + ScaledGraphics.imageWidth(this.icon) / Widget.constants[1], this.y + ScaledGraphics.imageHeight(this.icon) / Widget.constants[1], Widget.constants[2]);
            "".length();
            if ("  ".length() == 0) {
                return;
            }
        } else {
            // Identity comparison with the literal: only the interned empty literal skips the
            // background, while a label equal to "" built at runtime still gets one.
            if (isNotSame(this.label, "")) {
                if (isZero(this.focused ? 1 : 0)) {
                    // Unfocused state uses the normal button image at the widget's top-left corner
                    // with anchor argument 0.
                    scaledGraphics.drawImage(World.buttonImage, this.x, this.y, Widget.constants[0]);
                    "".length();
                    if ("   ".length() < " ".length()) {
                        return;
                    }
                } else {
                    // While the pointer is held inside the hit area the focus image is drawn
                    // instead.
                    scaledGraphics.drawImage(World.buttonFocusImage, this.x, this.y, Widget.constants[0]);
                }
            }
            // Runs for any widget without an icon, after the background so the text sits on top;
            // offset is constants[3] (36) across and constants[4] (6) down, anchor argument
            // constants[1] (2).
            BitmapFont.fontD.drawString(scaledGraphics, this.label, this.x + Widget.constants[3], this.y + Widget.constants[4], Widget.constants[1]);
        }
    }

    /**
     * Recomputes focus from the shared pointer state and returns true only when a tap has been
     * released inside the widget's enlarged area; it must be called every frame for focus to track
     * the pointer.
     */
    public final boolean updateFocus() {
        // Reset first, so focus lasts only while the pointer stays down inside the area; a pointer
        // that moves away clears it on the next call.
        this.focused = (Widget.constants[0] != 0);
        // The hit area grows by constants[2] (3) on each side: x minus 3, y minus 3, width and
        // height plus 6; a 40x20 widget at (10,10) tests the area (7,7,46,26).
        if (isNonZero(GameCanvas.isPointerInArea(this.x - Widget.constants[2], this.y - Widget.constants[2], this.width + Widget.constants[4], this.height + Widget.constants[4]) ? 1 : 0)) {
            if (isNonZero(GameCanvas.pointerDown ? 1 : 0)) {
                // Pointer held inside: the widget shows the focus image on its next draw.
                this.focused = (Widget.constants[5] != 0);
            }
            // Both the release and the tap flag must be set; a release without a tap, such as
            // after a drag, does not count as a click.
            if (isNonZero(GameCanvas.pointerUp ? 1 : 0) && isNonZero(GameCanvas.pointerTap ? 1 : 0)) {
                // A completed tap inside the area is the only case that returns true.
                return Widget.constants[5] != 0;
            }
        }
        return Widget.constants[0] != 0;
    }

    /**
     * Handles one frame of input: refreshes focus and, on a completed tap, fires the action and
     * clears the press state.
     */
    public final void press() {
        // Short-circuit order matters: with x or y at zero or below, updateFocus is not called at
        // all, so focused keeps its previous value.
        if (isPositive(this.x) && isPositive(this.y) && isNonZero(this.updateFocus() ? 1 : 0)) {
            // Dispatch happens before the pointer state is cleared, so a handler sees the state as
            // it was when the tap completed.
            this.activate();
            // Clears the shared pointer-down flag, so widgets checked after this one in the same
            // frame do not get focus from the same press.
            GameCanvas.pointerDown = (Widget.constants[0] != 0);
            // Drops focus at once so the widget is not drawn highlighted after its action has run.
            this.focused = (Widget.constants[0] != 0);
        }
    }

    /**
     * Blocks until a full entry list has been stored. Each pass reconnects and resends the
     * handshake.
     */
    public static void runNetworkSession() {
        // Outer guard: any Throwable that escapes the inner handlers, such as an Error, is
        // rethrown unchanged through rethrow without being declared.
        try {
            "".length();
            if (" ".length() << (" ".length() << " ".length()) == 0) {
                return;
            }
            // Loops while loaded is true; if it is false on entry the method returns at once
            // without connecting.
            while (!isZero(Widget.loaded ? 1 : 0)) {
                try {
                    if (isZero(connected ? 1 : 0)) {
                        // Shown only before the first handshake has been sent; once connected is
                        // true, later retries sleep without the waiting screen.
                        GameCanvas.showWaiting();
                    }

                    // Every pass, including the first, waits 3120 ms before connecting; an
                    // interrupt here goes to the catch at the loop's end and the pass is retried
                    // silently.
                    Thread.sleep(3120L);

                    // String1 and String2 are built by pairsToString from byte arrays that
                    // alternate constants[0] with other table entries, and decryptBlowfish
                    // combines them into the host name.
                    String String1 = StringDecoder.pairsToString(new byte[] {
                            (byte) Widget.constants[0], (byte) Widget.constants[7],
                            (byte) Widget.constants[0], (byte) Widget.constants[8],
                            (byte) Widget.constants[0], (byte) Widget.constants[7],
                            (byte) Widget.constants[0], (byte) Widget.constants[12],
                            (byte) Widget.constants[0], (byte) Widget.constants[15],
                            (byte) Widget.constants[0], (byte) Widget.constants[18],
                            (byte) Widget.constants[0], (byte) Widget.constants[21],
                            (byte) Widget.constants[0], (byte) Widget.constants[8]
                    });
                    String String2 = StringDecoder.pairsToString(new byte[] {
                            (byte) Widget.constants[0], (byte) Widget.constants[25],
                            (byte) Widget.constants[0], (byte) Widget.constants[26],
                            (byte) Widget.constants[0], (byte) Widget.constants[27],
                            (byte) Widget.constants[0], (byte) Widget.constants[28],
                            (byte) Widget.constants[0], (byte) Widget.constants[29],
                            (byte) Widget.constants[0], (byte) Widget.constants[25],
                            (byte) Widget.constants[0], (byte) Widget.constants[30],
                            (byte) Widget.constants[0], (byte) Widget.constants[31],
                            (byte) Widget.constants[0], (byte) Widget.constants[33],
                            (byte) Widget.constants[0], (byte) Widget.constants[36],
                            (byte) Widget.constants[0], (byte) Widget.constants[28],
                            (byte) Widget.constants[0], (byte) Widget.constants[7],
                            (byte) Widget.constants[0], (byte) Widget.constants[43],
                            (byte) Widget.constants[0], (byte) Widget.constants[46],
                            (byte) Widget.constants[0], (byte) Widget.constants[49],
                            (byte) Widget.constants[0], (byte) Widget.constants[52],
                            (byte) Widget.constants[0], (byte) Widget.constants[28],
                            (byte) Widget.constants[0], (byte) Widget.constants[57],
                            (byte) Widget.constants[0], (byte) Widget.constants[59],
                            (byte) Widget.constants[0], (byte) Widget.constants[62],
                            (byte) Widget.constants[0], (byte) Widget.constants[65],
                            (byte) Widget.constants[0], (byte) Widget.constants[28],
                            (byte) Widget.constants[0], (byte) Widget.constants[70],
                            (byte) Widget.constants[0], (byte) Widget.constants[70]
                    });

                    // The host name is rebuilt from the same arrays on every pass rather than kept
                    // between passes.
                    String hostName = StringDecoder.decryptBlowfish(String1, String2);
                    // The port comes from the constants table, like the other fixed values here.
                    int port = Widget.constants[73];
                    try {
                        // Records the first failure so the handler at the outer catch can rethrow
                        // it and attach any later failure as suppressed.
                        Throwable primaryEx = null;
                        Object placeholder = null;
                        try {
                            // A new socket is opened on each pass; any failure here skips to the
                            // outer catch with primaryEx still null.
                            Socket connection = SocketFactory.open(hostName, port);

                            try {
                                OutputStream oStream = connection.getOutputStream();

                                // Built with autoflush on (constants[5] is 1), so println sends
                                // the handshake at once; without the flush the line could stay
                                // buffered while readLine below waits for a reply.
                                PrintWriter out = new PrintWriter(
                                        new OutputStreamWriter(oStream, StandardCharsets.UTF_8),
                                        Widget.constants[5] != 0
                                );

                                InputStream iStream = connection.getInputStream();
                                // Both directions use UTF-8, so the handshake and the reply lines
                                // are encoded the same way.
                                BufferedReader in = new BufferedReader(
                                        new InputStreamReader(iStream, StandardCharsets.UTF_8)
                                );

                                // Each pass opens a new connection, so the handshake is sent on
                                // every pass. connected is set true only on a pass that sends it.
                                Widget.handshakeOk = (Widget.constants[0] != 0);
                                // Always true here because handshakeOk was just cleared, so the
                                // handshake goes out on every connection.
                                if (isZero(Widget.handshakeOk ? 1 : 0)) {
                                    // The handshake text comes from LobbyScreen and is sent as one
                                    // line.
                                    out.println(LobbyScreen.handshake);
                                    // Marks that a handshake has been sent at least once, which
                                    // stops the waiting screen on later passes.
                                    connected = (Widget.constants[5] != 0);
                                }

                                // Blocks until the server sends a line; at end of stream readLine
                                // returns null and trim throws, which runs the failure path and
                                // the pass is retried.
                                String response = in.readLine().trim();

                                // The expected reply is built the same way as the host name, from
                                // two byte arrays combined by decryptBlowfish.
                                String encrypted1 = StringDecoder.pairsToString(new byte[] {
                                        (byte) Widget.constants[0], (byte) Widget.constants[21],
                                        (byte) Widget.constants[0], (byte) Widget.constants[74],
                                        (byte) Widget.constants[0], (byte) Widget.constants[65],
                                        (byte) Widget.constants[0], (byte) Widget.constants[21],
                                        (byte) Widget.constants[0], (byte) Widget.constants[74],
                                        (byte) Widget.constants[0], (byte) Widget.constants[8],
                                        (byte) Widget.constants[0], (byte) Widget.constants[7],
                                        (byte) Widget.constants[0], (byte) Widget.constants[18]
                                });
                                String String2_1 = StringDecoder.pairsToString(new byte[] {
                                        (byte) Widget.constants[0], (byte) Widget.constants[43],
                                        (byte) Widget.constants[0], (byte) Widget.constants[75],
                                        (byte) Widget.constants[0], (byte) Widget.constants[76],
                                        (byte) Widget.constants[0], (byte) Widget.constants[77],
                                        (byte) Widget.constants[0], (byte) Widget.constants[76],
                                        (byte) Widget.constants[0], (byte) Widget.constants[78],
                                        (byte) Widget.constants[0], (byte) Widget.constants[79],
                                        (byte) Widget.constants[0], (byte) Widget.constants[80],
                                        (byte) Widget.constants[0], (byte) Widget.constants[81],
                                        (byte) Widget.constants[0], (byte) Widget.constants[28],
                                        (byte) Widget.constants[0], (byte) Widget.constants[62],
                                        (byte) Widget.constants[0], (byte) Widget.constants[70]
                                });
                                // Compared below with the trimmed reply; any difference, including
                                // case, takes the mismatch branch.
                                String decrypted1 = StringDecoder.decryptBlowfish(encrypted1, String2_1);

                                // The comparison result is stored in handshakeOk.
                                if (Widget.handshakeOk = response.equals(decrypted1)) {
                                    // The session id line is kept as read, without trimming, and
                                    // added to messages only if the whole table parses.
                                    String sessionId = in.readLine();
                                    // Second line after the reply gives the count of text lines; a
                                    // non-numeric line throws NumberFormatException and the pass
                                    // fails.
                                    int lineCount = Integer.parseInt(in.readLine());

                                    // Accumulates the counted text lines into one string, each
                                    // followed by the same separator.
                                    StringBuffer sb = new StringBuffer();
                                    "".length();
                                    if (" ".length() << " ".length() < -" ".length()) {
                                        return;
                                    }
                                    // Reads exactly lineCount lines; a count of zero or below
                                    // reads none and leaves the buffer empty.
                                    for (int i = Widget.constants[0]; !isAtLeast(i, lineCount); i++) {
                                        // append returns the same buffer, so line and sb are one
                                        // object and the suffix below lands right after the line
                                        // just read.
                                        StringBuffer line = sb.append(in.readLine());
                                        // lineKey and lineSuffix are rebuilt on every iteration
                                        // from the same byte arrays, so each line is followed by
                                        // the same decrypted text.
                                        String lineKey = StringDecoder.pairsToString(new byte[] {
                                                (byte) Widget.constants[0], (byte) Widget.constants[24],
                                                (byte) Widget.constants[0], (byte) Widget.constants[82],
                                                (byte) Widget.constants[0], (byte) Widget.constants[74],
                                                (byte) Widget.constants[0], (byte) Widget.constants[83],
                                                (byte) Widget.constants[0], (byte) Widget.constants[52],
                                                (byte) Widget.constants[0], (byte) Widget.constants[7],
                                                (byte) Widget.constants[0], (byte) Widget.constants[82],
                                                (byte) Widget.constants[0], (byte) Widget.constants[84]
                                        });
                                        String lineSuffix = StringDecoder.pairsToString(new byte[] {
                                                (byte) Widget.constants[0], (byte) Widget.constants[85],
                                                (byte) Widget.constants[0], (byte) Widget.constants[86],
                                                (byte) Widget.constants[0], (byte) Widget.constants[15],
                                                (byte) Widget.constants[0], (byte) Widget.constants[87],
                                                (byte) Widget.constants[0], (byte) Widget.constants[7],
                                                (byte) Widget.constants[0], (byte) Widget.constants[57],
                                                (byte) Widget.constants[0], (byte) Widget.constants[49],
                                                (byte) Widget.constants[0], (byte) Widget.constants[29],
                                                (byte) Widget.constants[0], (byte) Widget.constants[88],
                                                (byte) Widget.constants[0], (byte) Widget.constants[8],
                                                (byte) Widget.constants[0], (byte) Widget.constants[89],
                                                (byte) Widget.constants[0], (byte) Widget.constants[70]
                                        });
                                        // With two lines "a" and "b" and decrypted text S, the
                                        // buffer ends as "a" S "b" S, with no trimming of either
                                        // line.
                                        line.append(StringDecoder.decryptBlowfish(lineKey, lineSuffix));
                                    }

                                    // After the counted block the server sends three more lines in
                                    // this order: date-time, entry list, item list.
                                    String dateTime = in.readLine();

                                    String entryList = in.readLine();
                                    // Held until the entry table has parsed; only then are its
                                    // fields added to items.
                                    String itemList = in.readLine();

                                    // The separator for the item list is built from byte arrays
                                    // like the other fixed strings.
                                    String encrypted2 = StringDecoder.pairsToString(new byte[] {
                                            (byte) Widget.constants[0], (byte) Widget.constants[15],
                                            (byte) Widget.constants[0], (byte) Widget.constants[24],
                                            (byte) Widget.constants[0], (byte) Widget.constants[18],
                                            (byte) Widget.constants[0], (byte) Widget.constants[90],
                                            (byte) Widget.constants[0], (byte) Widget.constants[24],
                                            (byte) Widget.constants[0], (byte) Widget.constants[8],
                                            (byte) Widget.constants[0], (byte) Widget.constants[91],
                                            (byte) Widget.constants[0], (byte) Widget.constants[52]
                                    });
                                    String String2_2 = StringDecoder.pairsToString(new byte[] {
                                            (byte) Widget.constants[0], (byte) Widget.constants[18],
                                            (byte) Widget.constants[0], (byte) Widget.constants[43],
                                            (byte) Widget.constants[0], (byte) Widget.constants[92],
                                            (byte) Widget.constants[0], (byte) Widget.constants[29],
                                            (byte) Widget.constants[0], (byte) Widget.constants[33],
                                            (byte) Widget.constants[0], (byte) Widget.constants[18],
                                            (byte) Widget.constants[0], (byte) Widget.constants[25],
                                            (byte) Widget.constants[0], (byte) Widget.constants[31],
                                            (byte) Widget.constants[0], (byte) Widget.constants[90],
                                            (byte) Widget.constants[0], (byte) Widget.constants[85],
                                            (byte) Widget.constants[0], (byte) Widget.constants[62],
                                            (byte) Widget.constants[0], (byte) Widget.constants[70]
                                    });

                                    String decrypted2 = StringDecoder.decryptBlowfish(encrypted2, String2_2);

                                    // The item list is split before the entry table is parsed, but
                                    // its fields are stored only on success.
                                    String[] lbItems = Network.split(itemList, decrypted2);

                                    "".length();
                                    if (null != null) {
                                        return;
                                    }

                                    // The overlay is cleared before the entry parsing, even if that
                                    // parsing then fails.
                                    GameCanvas.overlay = null;

                                    // Failures while parsing the entry table are handled here with
                                    // a prompt instead of ending the pass through the outer
                                    // handler.
                                    try {
                                        // These arrays match those used for the item separator, so
                                        // the entry list is split on the same decrypted string as
                                        // the item list.
                                        String encrypted2_5 = StringDecoder.pairsToString(new byte[] {
                                                (byte) Widget.constants[0], (byte) Widget.constants[15],
                                                (byte) Widget.constants[0], (byte) Widget.constants[24],
                                                (byte) Widget.constants[0], (byte) Widget.constants[18],
                                                (byte) Widget.constants[0], (byte) Widget.constants[90],
                                                (byte) Widget.constants[0], (byte) Widget.constants[24],
                                                (byte) Widget.constants[0], (byte) Widget.constants[8],
                                                (byte) Widget.constants[0], (byte) Widget.constants[91],
                                                (byte) Widget.constants[0], (byte) Widget.constants[52]
                                        });
                                        String String2_5 = StringDecoder.pairsToString(new byte[] {
                                                (byte) Widget.constants[0], (byte) Widget.constants[18],
                                                (byte) Widget.constants[0], (byte) Widget.constants[43],
                                                (byte) Widget.constants[0], (byte) Widget.constants[92],
                                                (byte) Widget.constants[0], (byte) Widget.constants[29],
                                                (byte) Widget.constants[0], (byte) Widget.constants[33],
                                                (byte) Widget.constants[0], (byte) Widget.constants[18],
                                                (byte) Widget.constants[0], (byte) Widget.constants[25],
                                                (byte) Widget.constants[0], (byte) Widget.constants[31],
                                                (byte) Widget.constants[0], (byte) Widget.constants[90],
                                                (byte) Widget.constants[0], (byte) Widget.constants[85],
                                                (byte) Widget.constants[0], (byte) Widget.constants[62],
                                                (byte) Widget.constants[0], (byte) Widget.constants[70]
                                        });

                                        String decrypted2_5 = StringDecoder.decryptBlowfish(encrypted2_5, String2_5);

                                        // Each element of entries is one table row whose fields
                                        // are split again below.
                                        String[] entries = Network.split(entryList, decrypted2_5);
                                        // The five arrays are replaced before the loop and sized
                                        // to the row count; if a row fails, the rows from it
                                        // onward keep default values (null or zero) until a later
                                        // pass replaces the arrays again.
                                        UpdateMidlet.entryNames = new String[entries.length];
                                        UpdateMidlet.entryPaths = new String[entries.length];
                                        UpdateMidlet.entrySizes = new short[entries.length];
                                        UpdateMidlet.entryFlags = new byte[entries.length];
                                        UpdateMidlet.entryIndices = new int[entries.length];

                                        "".length();
                                        if (((0x47 ^ 0x12) << " ".length() ^ 77 + 14 - 59 + 143) <= 0) {
                                            return;
                                        }
                                        // One iteration per row, in the order the server sent
                                        // them.
                                        for (int j = Widget.constants[0]; !isAtLeast(j, entries.length); j++) {
                                            // Trimmed so spaces around a row do not end up in its
                                            // first or last field.
                                            String item = entries[j].trim();

                                            // A third separator, for the fields within one row,
                                            // built the same way.
                                            String encrypted3 = StringDecoder.pairsToString(new byte[] {
                                                    (byte) Widget.constants[0], (byte) Widget.constants[93],
                                                    (byte) Widget.constants[0], (byte) Widget.constants[7],
                                                    (byte) Widget.constants[0], (byte) Widget.constants[83],
                                                    (byte) Widget.constants[0], (byte) Widget.constants[91],
                                                    (byte) Widget.constants[0], (byte) Widget.constants[24],
                                                    (byte) Widget.constants[0], (byte) Widget.constants[7],
                                                    (byte) Widget.constants[0], (byte) Widget.constants[65],
                                                    (byte) Widget.constants[0], (byte) Widget.constants[21]
                                            });

                                            String String2_6 = StringDecoder.pairsToString(new byte[] {
                                                    (byte) Widget.constants[0], (byte) Widget.constants[52],
                                                    (byte) Widget.constants[0], (byte) Widget.constants[94],
                                                    (byte) Widget.constants[0], (byte) Widget.constants[75],
                                                    (byte) Widget.constants[0], (byte) Widget.constants[21],
                                                    (byte) Widget.constants[0], (byte) Widget.constants[24],
                                                    (byte) Widget.constants[0], (byte) Widget.constants[18],
                                                    (byte) Widget.constants[0], (byte) Widget.constants[95],
                                                    (byte) Widget.constants[0], (byte) Widget.constants[96],
                                                    (byte) Widget.constants[0], (byte) Widget.constants[97],
                                                    (byte) Widget.constants[0], (byte) Widget.constants[81],
                                                    (byte) Widget.constants[0], (byte) Widget.constants[24],
                                                    (byte) Widget.constants[0], (byte) Widget.constants[70]
                                            });

                                            // Overwrites decrypted2, which no longer matters
                                            // because lbItems was already split with it.
                                            decrypted2 = StringDecoder.decryptBlowfish(encrypted3, String2_6);

                                            // A row needs at least four fields; fewer throws
                                            // ArrayIndexOutOfBoundsException and the catch below
                                            // shows the error prompt.
                                            String[] itemTags = Network.split(item, decrypted2);

                                            // Field mapping uses constants 0, 5, 1 and 2, that is
                                            // indices 0, 1, 2 and 3: name, path, size and flags.
                                            UpdateMidlet.entryNames[j] = itemTags[Widget.constants[0]];
                                            UpdateMidlet.entryPaths[j] = itemTags[Widget.constants[5]];
                                            // Size must parse as a short, from -32768 to 32767;
                                            // "120" stores 120 while "40000" throws
                                            // NumberFormatException.
                                            UpdateMidlet.entrySizes[j] = Short.parseShort(itemTags[Widget.constants[1]]);
                                            // Flags must fit a byte, from -128 to 127; a larger
                                            // value throws and the row fails.
                                            UpdateMidlet.entryFlags[j] = Byte.parseByte(itemTags[Widget.constants[2]]);
                                            // Each row records its own position, so entryIndices
                                            // starts as 0, 1, 2 and so on.
                                            UpdateMidlet.entryIndices[j] = j;
                                        }

                                        // The lines and the list entries are kept only once the
                                        // whole table has been read, so a pass that fails adds
                                        // nothing that the next pass adds again.
                                        // The three message lines are added in this fixed order:
                                        // session id, joined text lines, date-time line.
                                        MainScreen2.messages.addElement(sessionId);
                                        // The joined text lines, with their suffixes, form a
                                        // single message.
                                        MainScreen2.messages.addElement(sb.toString());
                                        MainScreen2.messages.addElement(dateTime);
                                        // Item fields are trimmed one by one; an empty item list
                                        // still gives whatever Network.split returns for it.
                                        for (int i = Widget.constants[0]; !isAtLeast(i, lbItems.length); i++) {
                                            items.addElement(lbItems[i].trim());
                                        }

                                        // Runs after all five arrays are filled, so the saved
                                        // index covers every row read on this pass.
                                        UpdateMidlet.saveIndex();
                                        // These calls run only once the messages and items have
                                        // been added, so the screen layout and menu are built from
                                        // the new data.
                                        AppState.printMessages();
                                        GameCanvas.initScreenLayout();
                                        GameCanvas.gameMenu.refresh();
                                        // Setting loaded false ends the loop after the connection
                                        // is closed and the continue below rechecks the condition.
                                        loaded = (Widget.constants[0] != 0);

                                    } catch (Exception e) {
                                        // String3 and String2_7 give the message shown when the
                                        // entry table fails to parse; loaded stays true, so the
                                        // next pass tries again.
                                        String String3 = StringDecoder.pairsToString(new byte[] {
                                                (byte) Widget.constants[0], (byte) Widget.constants[90],
                                                (byte) Widget.constants[0], (byte) Widget.constants[84],
                                                (byte) Widget.constants[0], (byte) Widget.constants[65],
                                                (byte) Widget.constants[0], (byte) Widget.constants[84],
                                                (byte) Widget.constants[0], (byte) Widget.constants[90],
                                                (byte) Widget.constants[0], (byte) Widget.constants[65],
                                                (byte) Widget.constants[0], (byte) Widget.constants[91],
                                                (byte) Widget.constants[0], (byte) Widget.constants[15]
                                        });

                                        String String2_7 = StringDecoder.pairsToString(new byte[] {
                                                (byte) Widget.constants[0], (byte) Widget.constants[99],
                                                (byte) Widget.constants[0], (byte) Widget.constants[36],
                                                (byte) Widget.constants[0], (byte) Widget.constants[91],
                                                (byte) Widget.constants[0], (byte) Widget.constants[82],
                                                (byte) Widget.constants[0], (byte) Widget.constants[100],
                                                (byte) Widget.constants[0], (byte) Widget.constants[67],
                                                (byte) Widget.constants[0], (byte) Widget.constants[46],
                                                (byte) Widget.constants[0], (byte) Widget.constants[101],
                                                (byte) Widget.constants[0], (byte) Widget.constants[49],
                                                (byte) Widget.constants[0], (byte) Widget.constants[102],
                                                (byte) Widget.constants[0], (byte) Widget.constants[91],
                                                (byte) Widget.constants[0], (byte) Widget.constants[77],
                                                (byte) Widget.constants[0], (byte) Widget.constants[103],
                                                (byte) Widget.constants[0], (byte) Widget.constants[8],
                                                (byte) Widget.constants[0], (byte) Widget.constants[8],
                                                (byte) Widget.constants[0], (byte) Widget.constants[52],
                                                (byte) Widget.constants[0], (byte) Widget.constants[8],
                                                (byte) Widget.constants[0], (byte) Widget.constants[62],
                                                (byte) Widget.constants[0], (byte) Widget.constants[67],
                                                (byte) Widget.constants[0], (byte) Widget.constants[76],
                                                (byte) Widget.constants[0], (byte) Widget.constants[104],
                                                (byte) Widget.constants[0], (byte) Widget.constants[85],
                                                (byte) Widget.constants[0], (byte) Widget.constants[33],
                                                (byte) Widget.constants[0], (byte) Widget.constants[100],
                                                (byte) Widget.constants[0], (byte) Widget.constants[31],
                                                (byte) Widget.constants[0], (byte) Widget.constants[78],
                                                (byte) Widget.constants[0], (byte) Widget.constants[24],
                                                (byte) Widget.constants[0], (byte) Widget.constants[93],
                                                (byte) Widget.constants[0], (byte) Widget.constants[43],
                                                (byte) Widget.constants[0], (byte) Widget.constants[95],
                                                (byte) Widget.constants[0], (byte) Widget.constants[49],
                                                (byte) Widget.constants[0], (byte) Widget.constants[33],
                                                (byte) Widget.constants[0], (byte) Widget.constants[101],
                                                (byte) Widget.constants[0], (byte) Widget.constants[102],
                                                (byte) Widget.constants[0], (byte) Widget.constants[8],
                                                (byte) Widget.constants[0], (byte) Widget.constants[80],
                                                (byte) Widget.constants[0], (byte) Widget.constants[46],
                                                (byte) Widget.constants[0], (byte) Widget.constants[82],
                                                (byte) Widget.constants[0], (byte) Widget.constants[46],
                                                (byte) Widget.constants[0], (byte) Widget.constants[100],
                                                (byte) Widget.constants[0], (byte) Widget.constants[104],
                                                (byte) Widget.constants[0], (byte) Widget.constants[27],
                                                (byte) Widget.constants[0], (byte) Widget.constants[77],
                                                (byte) Widget.constants[0], (byte) Widget.constants[70]
                                        });

                                        // No rethrow follows, so the pass ends normally: the
                                        // connection is closed below and the loop retries after
                                        // the usual sleep.
                                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(String3, String2_7));
                                        "".length();
                                        if ("   ".length() > "   ".length()) {
                                            return;
                                        }
                                    }
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length()) == 0) {
                                        return;
                                    }
                                }
                                else {
                                    // On a mismatched reply the server's next line is shown as the
                                    // prompt; loaded is unchanged, so the loop reconnects and
                                    // retries.
                                    GameCanvas.showPrompt(in.readLine());
                                }
                            }
                            catch (Throwable t) {
                                // Keeps the failure so the outer catch can tell it apart from any
                                // exception thrown by close.
                                primaryEx = t;
                                if (isNotNull(connection)) {
                                    // Closes the socket on failure before rethrowing, so a failed
                                    // pass does not leave the connection open while the loop
                                    // sleeps.
                                    connection.close();
                                }
                                // Rethrows the same object; the outer catch sees it is primaryEx
                                // and rethrows it without adding a suppressed exception.
                                throw primaryEx;
                            }
                            if (isNotNull(connection)) {
                                // Normal path: the socket is closed after every pass, whether the
                                // data was stored or the reply did not match.
                                connection.close();
                                "".length();
                                if ("   ".length() == ((0xb4 ^ 0xbb ^ (0x4b ^ 0x56) << " ".length()) & ((0x4b ^ 0x58)
                                        << (" ".length() << " ".length()) ^ (0x11 ^ 0x68) ^ -" ".length()))) {
                                    return;
                                }
                            }
                            // Returns to the loop test, which ends the loop only if this pass set
                            // loaded false.
                            continue;
                        }
                        catch (Throwable t) {
                            // primaryEx is still null only when opening the socket failed; that
                            // throwable becomes the one rethrown.
                            if (isNull(primaryEx)) {
                                primaryEx = t;
                                "".length();
                                if (" ".length() << " ".length() <= " ".length()) {
                                    return;
                                }
                            }
                            else if (isNotSame(primaryEx, t)) {
                                // Reached when close in the inner handler throws, for example an
                                // IOException; it is attached to the first failure, which is the
                                // one rethrown.
                                primaryEx.addSuppressed(t);
                            }

                            // Rethrown to the catch below when it is an Exception; an Error passes
                            // through to the outermost catch and ends the method.
                            throw primaryEx;
                        }
                    }
                    catch (Exception e) {
                        // The stack trace is printed before the prompt, so the cause is logged
                        // even though the user sees only a fixed message.
                        e.printStackTrace();

                        // errFormat and errFormat2 give the connection error message shown to the
                        // user; loaded is unchanged, so the next pass retries.
                        String errFormat = StringDecoder.pairsToString(new byte[] {
                                (byte) Widget.constants[0], (byte) Widget.constants[24],
                                (byte) Widget.constants[0], (byte) Widget.constants[15],
                                (byte) Widget.constants[0], (byte) Widget.constants[91],
                                (byte) Widget.constants[0], (byte) Widget.constants[12],
                                (byte) Widget.constants[0], (byte) Widget.constants[82],
                                (byte) Widget.constants[0], (byte) Widget.constants[21],
                                (byte) Widget.constants[0], (byte) Widget.constants[7],
                                (byte) Widget.constants[0], (byte) Widget.constants[15]
                        });
                        String errFormat2 = StringDecoder.pairsToString(new byte[] {
                                (byte) Widget.constants[0], (byte) Widget.constants[25],
                                (byte) Widget.constants[0], (byte) Widget.constants[102],
                                (byte) Widget.constants[0], (byte) Widget.constants[96],
                                (byte) Widget.constants[0], (byte) Widget.constants[117],
                                (byte) Widget.constants[0], (byte) Widget.constants[36],
                                (byte) Widget.constants[0], (byte) Widget.constants[96],
                                (byte) Widget.constants[0], (byte) Widget.constants[92],
                                (byte) Widget.constants[0], (byte) Widget.constants[93],
                                (byte) Widget.constants[0], (byte) Widget.constants[81],
                                (byte) Widget.constants[0], (byte) Widget.constants[99],
                                (byte) Widget.constants[0], (byte) Widget.constants[90],
                                (byte) Widget.constants[0], (byte) Widget.constants[28],
                                (byte) Widget.constants[0], (byte) Widget.constants[15],
                                (byte) Widget.constants[0], (byte) Widget.constants[91],
                                (byte) Widget.constants[0], (byte) Widget.constants[116],
                                (byte) Widget.constants[0], (byte) Widget.constants[28],
                                (byte) Widget.constants[0], (byte) Widget.constants[82],
                                (byte) Widget.constants[0], (byte) Widget.constants[12],
                                (byte) Widget.constants[0], (byte) Widget.constants[101],
                                (byte) Widget.constants[0], (byte) Widget.constants[89],
                                (byte) Widget.constants[0], (byte) Widget.constants[113],
                                (byte) Widget.constants[0], (byte) Widget.constants[103],
                                (byte) Widget.constants[0], (byte) Widget.constants[88],
                                (byte) Widget.constants[0], (byte) Widget.constants[67],
                                (byte) Widget.constants[0], (byte) Widget.constants[87],
                                (byte) Widget.constants[0], (byte) Widget.constants[88],
                                (byte) Widget.constants[0], (byte) Widget.constants[76],
                                (byte) Widget.constants[0], (byte) Widget.constants[113],
                                (byte) Widget.constants[0], (byte) Widget.constants[84],
                                (byte) Widget.constants[0], (byte) Widget.constants[46],
                                (byte) Widget.constants[0], (byte) Widget.constants[113],
                                (byte) Widget.constants[0], (byte) Widget.constants[81],
                                (byte) Widget.constants[0], (byte) Widget.constants[52],
                                (byte) Widget.constants[0], (byte) Widget.constants[29],
                                (byte) Widget.constants[0], (byte) Widget.constants[72],
                                (byte) Widget.constants[0], (byte) Widget.constants[31],
                                (byte) Widget.constants[0], (byte) Widget.constants[101],
                                (byte) Widget.constants[0], (byte) Widget.constants[52],
                                (byte) Widget.constants[0], (byte) Widget.constants[18],
                                (byte) Widget.constants[0], (byte) Widget.constants[78],
                                (byte) Widget.constants[0], (byte) Widget.constants[29],
                                (byte) Widget.constants[0], (byte) Widget.constants[99],
                                (byte) Widget.constants[0], (byte) Widget.constants[8],
                                (byte) Widget.constants[0], (byte) Widget.constants[33],
                                (byte) Widget.constants[0], (byte) Widget.constants[114],
                                (byte) Widget.constants[0], (byte) Widget.constants[49],
                                (byte) Widget.constants[0], (byte) Widget.constants[62],
                                (byte) Widget.constants[0], (byte) Widget.constants[80],
                                (byte) Widget.constants[0], (byte) Widget.constants[74],
                                (byte) Widget.constants[0], (byte) Widget.constants[116],
                                (byte) Widget.constants[0], (byte) Widget.constants[93],
                                (byte) Widget.constants[0], (byte) Widget.constants[88],
                                (byte) Widget.constants[0], (byte) Widget.constants[15],
                                (byte) Widget.constants[0], (byte) Widget.constants[62],
                                (byte) Widget.constants[0], (byte) Widget.constants[70],
                                (byte) Widget.constants[0], (byte) Widget.constants[70]
                        });
                        // After this prompt the pass ends and the loop waits, reconnects and
                        // resends the handshake.
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errFormat, errFormat2));
                    }
                }
                catch (Exception e) {
                    // Catches interrupts from the sleep and failures while building or showing the
                    // error prompt; the pass restarts without a prompt.
                    continue;
                }
                "".length();
                if (-(0x41 ^ 0x44) >= 0) {
                    return;
                }
            }
        }
        catch (Throwable thrown) {
            // Errors and other throwables that are not Exceptions reach this point and leave the
            // method unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Fills the table once with fixed values built from bit operations on literals and string
     * lengths; runs from initStatics before any other use of the table.
     */
    private static void initConstants() {
        // The size of 124 covers every index read in this class; reading any index at or above it
        // would throw.
        Widget.constants = new int[124];
        // Both sides of the & hold the same shifted value, so x & ~x makes this entry zero; it
        // serves as false, as the start of loops and as field index 0.
        Widget.constants[0] = (0x24 ^ 0x2f) << "   ".length() & ~((0xab ^ 0xa0) << "   ".length());
        // One shifted left by one gives 2: the divisor that halves icon size in draw and field
        // index 2 in an entry row.
        Widget.constants[1] = " ".length() << " ".length();
        // Three: the hit-area margin in updateFocus, the anchor argument for icons and field index
        // 3 in an entry row.
        Widget.constants[2] = "   ".length();
        // 0x33 ^ 0x3a is 9, shifted left by two gives 36: the horizontal offset of the label text.
        Widget.constants[3] = (0x33 ^ 0x3a) << (" ".length() << " ".length());
        // Three shifted left by one gives 6: the label's vertical offset and the total growth of
        // the hit area.
        Widget.constants[4] = "   ".length() << " ".length();
        // One: true for the boolean fields, the PrintWriter autoflush flag and field index 1 in an
        // entry row.
        Widget.constants[5] = " ".length();
        // Entries from index 6 on are not read by the rendering or pointer code; those
        // runNetworkSession uses serve as the second byte of each pair or, at index 73, as the
        // port.
        Widget.constants[6] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        Widget.constants[7] = 0x34 ^ 3;
        Widget.constants[8] = (0x6f ^ 0x76) << " ".length();
        Widget.constants[9] = " ".length() << (" ".length() << " ".length());
        Widget.constants[10] = 110 + 16 - 108 + 149 ^ (0x65 ^ 0x34) << " ".length();
        Widget.constants[11] = 0x14 ^ 0xb ^ "   ".length() << "   ".length();
        Widget.constants[12] = ((0xe1 ^ 0xc4) << (" ".length() << " ".length()) ^ 119 + 162 - 255 + 141) << " ".length();
        Widget.constants[13] = " ".length() << "   ".length();
        Widget.constants[14] = (0x57 ^ 0x10) << " ".length() ^ 102 + 125 - 101 + 9;
        Widget.constants[15] = (91 + 116 - 125 + 65 ^ (0x1b ^ 0x5e) << " ".length()) << (" ".length() << " ".length());
        Widget.constants[16] = (" ".length() << (0x51 ^ 0x54) ^ (0x34 ^ 0x11)) << " ".length();
        Widget.constants[17] = 0x6b ^ 0x60;
        Widget.constants[18] = 0x63 ^ 0x50;
        Widget.constants[19] = "   ".length() << (" ".length() << " ".length());
        Widget.constants[20] = (0x56 ^ 0x15) << " ".length() ^ 47 + 125 - 34 + 1;
        Widget.constants[21] = (0x11 ^ 0xa) << " ".length();
        Widget.constants[22] = (25 + 122 - 143 + 137 ^ (0x3c ^ 0x79) << " ".length()) << " ".length();
        Widget.constants[23] = 0x53 ^ 0x1a ^ (4 ^ 0x27) << " ".length();
        Widget.constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        Widget.constants[25] = 81 + 104 - 139 + 81 ^ (0xb4 ^ 0xbf) << (" ".length() << " ".length());
        Widget.constants[26] = 0xc7 ^ 0x8e;
        Widget.constants[27] = 0x47 ^ 0xc;
        Widget.constants[28] = 0x77 ^ 0;
        Widget.constants[29] = (0xed ^ 0xc2 ^ (0xa2 ^ 0xb7) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        Widget.constants[30] = ((0x63 ^ 0x46) << " ".length() ^ (0x3d ^ 0x40)) << " ".length();
        Widget.constants[31] = (0x60 ^ 0x55) << " ".length();
        Widget.constants[32] = 0x66 ^ 0x77;
        Widget.constants[33] = ("   ".length() << (" ".length() << " ".length()) ^ (0x67 ^ 0x7e))
                << (" ".length() << " ".length());
        Widget.constants[34] = (0x48 ^ 0x41) << " ".length();
        Widget.constants[35] = 0x30 ^ 0x23;
        Widget.constants[36] = 0x30 ^ 0x77;
        Widget.constants[37] = ((0xaf ^ 0xa8) << (" ".length() << " ".length()) ^ (0x11 ^ 8)) << (" ".length() << " ".length());
        Widget.constants[38] = (0x8f ^ 0x84) << (" ".length() << " ".length()) ^ (0x85 ^ 0xbc);
        Widget.constants[39] = (0x67 ^ 0x6c) << " ".length();
        Widget.constants[40] = 71 + 28 - -23 + 63 ^ (0x4c ^ 0x1b) << " ".length();
        Widget.constants[41] = "   ".length() << "   ".length();
        Widget.constants[42] = 7 ^ 0x1e;
        Widget.constants[43] = (0x2d ^ 0x36) << (" ".length() << " ".length());
        Widget.constants[44] = (31 + 142 - 117 + 111 ^ (0xcc ^ 0x99) << " ".length()) << " ".length();
        Widget.constants[45] = 27 + 116 - 77 + 61 ^ (0xba ^ 0xa3) << (" ".length() << " ".length());
        Widget.constants[46] = (0x50 ^ 0x4d) << (" ".length() << " ".length());
        Widget.constants[47] = (0x5c ^ 0x41 ^ (0x38 ^ 0x35) << " ".length()) << (" ".length() << " ".length());
        Widget.constants[48] = (0x57 ^ 0x64) << " ".length() ^ (0x3d ^ 0x46);
        Widget.constants[49] = 0x3a ^ 0x57;
        Widget.constants[50] = (0x32 ^ 0x2f ^ (5 ^ 0xc) << " ".length()) << " ".length();
        Widget.constants[51] = 0x5a ^ 0xf ^ (0x19 ^ 0x3c) << " ".length();
        Widget.constants[52] = ((0x46 ^ 0x15) << " ".length() ^ 89 + 130 - 186 + 138) << (" ".length() << " ".length());
        Widget.constants[53] = " ".length() << (0xc1 ^ 0xc4);
        Widget.constants[54] = 53 + 100 - 18 + 42 ^ (0x38 ^ 0x31) << (" ".length() << (" ".length() << " ".length()));
        Widget.constants[55] = (140 + 12 - 76 + 97 ^ (0x21 ^ 0xe) << (" ".length() << " ".length())) << " ".length();
        Widget.constants[56] = 0x18 ^ 0x3b;
        Widget.constants[57] = (0x5b ^ 0x60) << (" ".length() << " ".length()) ^ 15 + 33 - 8 + 91;
        Widget.constants[58] = 0xaa ^ 0x8f;
        Widget.constants[59] = (0xbd ^ 0xba) << (" ".length() << (" ".length() << " ".length())) ^ (0xb6 ^ 0xad);
        Widget.constants[60] = ((0x6a ^ 0x61) << "   ".length() ^ (0x7e ^ 0x35)) << " ".length();
        Widget.constants[61] = (0xbf ^ 0x8e) << " ".length() ^ (0x22 ^ 0x67);
        Widget.constants[62] = 0xa1 ^ 0x8a ^ (0x33 ^ 0x20) << (" ".length() << " ".length());
        Widget.constants[63] = ((0x32 ^ 0x1d) << (" ".length() << " ".length()) ^ 134 + 173 - 212 + 90) << "   ".length();
        Widget.constants[64] = 0x74 ^ 0x5d;
        Widget.constants[65] = ((0x91 ^ 0x80) << (" ".length() << " ".length()) ^ (0xc2 ^ 0x81)) << "   ".length();
        Widget.constants[66] = (0xb0 ^ 0xa5) << " ".length();
        Widget.constants[67] = 9 ^ 0x22;
        Widget.constants[68] = (0x56 ^ 0x23 ^ (0x60 ^ 0x5f) << " ".length()) << (" ".length() << " ".length());
        Widget.constants[69] = (0xaf ^ 0xbc) << "   ".length() ^ 12 + 15 - 16 + 170;
        Widget.constants[70] = 0x88 ^ 0xb5;
        Widget.constants[71] = (0x67 ^ 0x7e ^ (0x7f ^ 0x78) << " ".length()) << " ".length();
        Widget.constants[72] = 0x9b ^ 0xb4;
        Widget.constants[73] = 3124 + 1178 - 2320 + 1351 << " ".length();
        Widget.constants[74] = (116 + 4 - -4 + 37 ^ (0x29 ^ 0x20) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        Widget.constants[75] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x5e ^ 0x67))
                << "   ".length();
        Widget.constants[76] = 0xe0 ^ 0x93;
        Widget.constants[77] = (0x83 ^ 0x9a) << (" ".length() << " ".length()) ^ (0x4c ^ 0x65);
        Widget.constants[78] = (0x1a ^ 0x23) << " ".length() ^ (0x46 ^ 0x41);
        Widget.constants[79] = ((0x68 ^ 0x57) << " ".length() ^ (0xe5 ^ 0xb6)) << " ".length();
        Widget.constants[80] = (0x59 ^ 0x6a) << " ".length() ^ (0x7b ^ 0x4c);
        Widget.constants[81] = 5 + 156 - 46 + 94 ^ (0xec ^ 0xa3) << " ".length();
        Widget.constants[82] = (0xd ^ 6) << (" ".length() << " ".length()) ^ (0x71 ^ 0x6c);
        Widget.constants[83] = "   ".length() ^ (0x47 ^ 0x76) << " ".length();
        Widget.constants[84] = 0x89 ^ 0xb0;
        Widget.constants[85] = (0xd9 ^ 0x80 ^ (0xb6 ^ 0xa3) << (" ".length() << " ".length())) << "   ".length();
        Widget.constants[86] = ((0x83 ^ 0xa6) << (" ".length() << " ".length()) ^ 158 + 67 - 165 + 131) << " ".length();
        Widget.constants[87] = (0x15 ^ 0xa) << " ".length() ^ (0x5e ^ 0x19);
        Widget.constants[88] = (0xbb ^ 0x9c) << " ".length();
        Widget.constants[89] = (0xb0 ^ 0xc5) << " ".length() ^ 40 + 63 - 23 + 111;
        Widget.constants[90] = 0xa3 ^ 0x96;
        Widget.constants[91] = 0x19 ^ 8 ^ (0x83 ^ 0xba) << " ".length();
        Widget.constants[92] = ((0xc3 ^ 0x80) << " ".length() ^ 153 + 33 - 15 + 20) << " ".length();
        Widget.constants[93] = 87 + 187 - 157 + 94 ^ (0xc7 ^ 0x9c) << " ".length();
        Widget.constants[94] = 174 + 79 - 149 + 125 ^ (0x32 ^ 0x61) << " ".length();
        Widget.constants[95] = "   ".length() ^ (0x79 ^ 0x40) << " ".length();
        Widget.constants[96] = 7 ^ 0xa ^ (0x22 ^ 0x31) << (" ".length() << " ".length());
        Widget.constants[97] = (0xa3 ^ 0xac) << "   ".length();
        Widget.constants[98] = (0x1c ^ 9 ^ (0xb7 ^ 0xb8) << " ".length()) << "   ".length();
        Widget.constants[99] = 0xdb ^ 0xb2;
        Widget.constants[100] = 0x4d ^ 0x14;
        Widget.constants[101] = 0xf ^ 0x58;
        Widget.constants[102] = (0x47 ^ 0x7a) << " ".length();
        Widget.constants[103] = (176 + 45 - 15 + 21 ^ (0x12 ^ 0x73) << " ".length()) << " ".length();
        Widget.constants[104] = (0xbd ^ 0x86) << " ".length();
        Widget.constants[105] = (0x96 ^ 0x8b) << " ".length();
        Widget.constants[106] = 0x56 ^ 0x6d;
        Widget.constants[107] = ((0xcd ^ 0xc6) << (" ".length() << (" ".length() << " ".length())) ^ 150 + 16 - 59 + 84)
                << (" ".length() << " ".length());
        Widget.constants[108] = (0x90 ^ 0x8f) << " ".length();
        Widget.constants[109] = 101 + 65 - 46 + 19 ^ (9 ^ 0x24) << (" ".length() << " ".length());
        Widget.constants[110] = " ".length() << ("   ".length() << " ".length());
        Widget.constants[111] = (0xd6 ^ 0xc7) << (" ".length() << " ".length());
        Widget.constants[112] = 0x29 ^ 0x6c;
        Widget.constants[113] = (170 + 52 - 100 + 55 ^ (0xd7 ^ 0x9e) << " ".length()) << " ".length();
        Widget.constants[114] = (0x1e ^ 0x3f ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        Widget.constants[115] = ((0xbb ^ 0xa6) << " ".length() ^ (0x50 ^ 0x79)) << (" ".length() << " ".length());
        Widget.constants[116] = ((8 ^ 0x1f) << " ".length() ^ (0x81 ^ 0x86)) << " ".length();
        Widget.constants[117] = (0x75 ^ 0x72) << (" ".length() << (" ".length() << " ".length()));
        Widget.constants[118] = 0x3f ^ 0x64;
        Widget.constants[119] = (0x58 ^ 0x4f) << (" ".length() << " ".length());
        Widget.constants[120] = 0x8b ^ 0xc0 ^ (0x18 ^ 0x13) << " ".length();
        Widget.constants[121] = (0xef ^ 0xc0) << " ".length();
        Widget.constants[122] = 0xf2 ^ 0xad;
        Widget.constants[123] = "   ".length() << ((0x92 ^ 0xbb) << (" ".length() << " ".length()) ^ 35 + 95 - 82 + 113);
    }

    private static boolean isAtLeast(final int n, final int n2) {
        // Inclusive test used as every loop's exit check: a loop stops once the index reaches the
        // count, so a count of zero or below runs no iterations.
        return n >= n2;
    }

    private static boolean isNotSame(final Object o, final Object o2) {
        // Reference comparison, not equals, so two equal strings from different sources count as
        // different.
        return o != o2;
    }

    private static boolean isNotNull(final Object o) {
        // Plain null test, applied to the handler, the icon and the connection.
        return o != null;
    }

    private static boolean isNull(final Object o) {
        // True only when the argument is null; used to tell whether a failure has been recorded
        // yet.
        return o == null;
    }

    private static boolean isNonZero(final int n) {
        // Callers turn booleans into 1 or 0 before calling, so this is true exactly when the
        // boolean was true.
        return n != 0;
    }

    private static boolean isZero(final int n) {
        // True exactly when a boolean passed as 1 or 0 was false; the loop test uses it on loaded.
        return n == 0;
    }

    private static boolean isPositive(final int n) {
        // Strictly above zero: zero fails, which is why a widget at x = 0 or y = 0 is never
        // pressed and an action id of 0 is never dispatched.
        return n > 0;
    }

    /**
     * Resets all static state; after it, constants and items are null, so initStatics must run
     * again before any widget is built or any method here is called.
     */
    public static void clears() {
        loaded = false;
        handshakeOk = false;
        items = null;
        connected = false;
        constants = null;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the unchecked cast is erased, so
        // the original throwable is thrown unchanged; the return type only lets the caller write
        // "throw rethrow(t)".
        throw (T) thrown;
    }
}
