/*
 * Renders text from bitmap font sheets and holds the static startup state that fetches data from a
 * server. Each font pairs a string of characters with a sprite image and a metrics stream of glyph
 * rectangles. The position of a character in that string selects its rectangle, which
 * measureWidth, drawString, drawShadowedString and the wrapping methods all read. cinitclone, run
 * from the static initializer, builds the constant table first, then twenty shared fonts and the
 * message list; clears nulls all of it, so cinitclone must run again before any method here is
 * used. syncWithServer polls a server over a socket until it gets a table it can parse, then fills
 * MainMidlet's arrays, LoadScreen.serverInfo and messages and refreshes the screens.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/**
 * Instances are created only by the private constructor from cinitclone, so the public static font
 * fields are the only instances there are.
 */
public final class BitmapFont {

    /**
     * spacing is added after every glyph, the last one included, in every width sum and drawing
     * advance, and it may be negative (fontO gets -1). height is taken from the last glyph record
     * read.
     */
    private int spacing, height;
    /**
     * Sprite sheet that every glyph rectangle is cut from; null after releaseGlyphImage until
     * loadGlyphImage runs again.
     */
    private Image image;
    /**
     * The character at index n is drawn with glyphs[n], so this string and the record order of the
     * metrics stream must match; characters not in it fall back to glyphs[0].
     */
    private String chars;
    /**
     * One four-int record per glyph: source x, source y, width and height inside image, in the
     * order passed to drawRegion.
     */
    private int[][] glyphs;
    /**
     * Character string shared by fontA through fontO; fontP to fontT are built with their own
     * strings.
     */
    private static String defaultChars;
    public static BitmapFont fontA, fontB, fontC, fontD, fontE, fontF;
    public static BitmapFont fontG, fontH, fontI, fontJ, fontK, fontL;
    public static BitmapFont fontM, fontN, fontO, fontP, fontQ, fontR;
    public static BitmapFont fontS, fontT;

    /**
     * Kept so loadGlyphImage can reload the sheet after releaseGlyphImage has dropped it.
     */
    private String imagePath;
    /**
     * syncWithServer loops only while this is true and sets it to false once a reply has been
     * fully parsed and applied.
     */
    public static boolean ready;
    /**
     * True only when, in the current pass, the server's first reply line matched the expected
     * token; reset to false at the start of every connection.
     */
    public static boolean acknowledged;
    /**
     * List of chat lines; syncWithServer appends the trimmed entries it receives, and clears sets
     * it to null.
     */
    public static ChatClient messages;
    /**
     * Set once the handshake line has been written; while it is false, each polling pass shows the
     * quit prompt before waiting.
     */
    public static boolean helloSent;

    // --- Static Integer Constants ---
    private static int[] constants;

    /**
     * The same slots serve many roles: constants[3] is the count one, the glyph field for source
     * y, the shift that halves a width, the one-pixel shadow offset and, through != 0, the value
     * true. Changing a slot changes every one of those uses.
     */
    private static void initConstants() {
        constants = new int[10];
        constants[0] = 0; // ZERO
        constants[1] = -1; // not found
        constants[2] = 4; // values per glyph record
        constants[3] = 1; // ONE
        constants[4] = 2; // TWO
        constants[5] = 3; // THREE
        constants[6] = 20; // anchor TOP | LEFT
        constants[7] = '\n'; // NEWLINE
        constants[8] = ' '; // SPACE
        constants[9] = 6666; // server port
    }

    static {
        // Runs once when the class is first used, so the constants and fonts exist from then on
        // until clears is called.
        Static.regClass(75);
        cinitclone();
    }

    // --- create constants, fonts and the message list ---
    public static void cinitclone() {
        // Must come first, because the constructor, every loop bound and the spacing arguments
        // below read the constants array.
        initConstants();
        // Built before fontA because fonts A to O all receive this string as their character set.
        defaultChars = StringCrypt.decodeString(
                StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                StringCrypt.unscramble(StringCrypt.decodeString("", ""))
        );

        // Arguments are the character set, the image resource path, the metrics resource path, the
        // spacing and a byte; both paths come from StringCrypt calls, and each construction loads
        // its image and metrics at once.
        fontA = new BitmapFont(defaultChars,
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                constants[0], (byte)0);

        fontB = new BitmapFont(defaultChars,
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                constants[0], (byte)0);

        fontC = new BitmapFont(defaultChars,
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                constants[0], (byte)0);

        fontD = new BitmapFont(defaultChars,
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                constants[0], (byte)0);

        fontE = new BitmapFont(defaultChars,
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                constants[0], (byte)0);

        fontF = new BitmapFont(defaultChars,
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                constants[0], (byte)0);

        fontG = new BitmapFont(defaultChars,
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                constants[0], (byte)0);

        fontH = new BitmapFont(defaultChars,
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                constants[0], (byte)0);

        fontI = new BitmapFont(defaultChars,
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                constants[0], (byte)0);

        fontJ = new BitmapFont(defaultChars,
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                constants[0], (byte)0);

        fontK = new BitmapFont(defaultChars,
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                constants[0], (byte)0);

        fontL = new BitmapFont(defaultChars,
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                constants[0], (byte)0);

        fontM = new BitmapFont(defaultChars,
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                constants[0], (byte)0);

        fontN = new BitmapFont(defaultChars,
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                constants[0], (byte)0);

        // fontO alone is built with spacing constants[1], which is -1, so neighbouring glyphs
        // overlap by one pixel: "ab" with widths 5 and 6 measures 5 - 1 + 6 - 1 = 9.
        fontO = new BitmapFont(defaultChars,
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                constants[1], (byte)0);

        // Fonts P to T take their own character strings, so their glyph order follows those
        // strings, not defaultChars.
        fontP = new BitmapFont(
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                constants[0], (byte)0);

        fontQ = new BitmapFont(
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                constants[0], (byte)0);

        fontR = new BitmapFont(
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                constants[0], (byte)0);

        fontS = new BitmapFont(
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                constants[0], (byte)0);

        fontT = new BitmapFont(
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                ),
                constants[0], (byte)0);

        // Created last; syncWithServer appends chat lines to it.
        messages = new ChatClient();
    }

    /**
     * The image is loaded before the metrics are read, so a failing metrics read still leaves the
     * image set. Any exception is printed and not thrown, which can leave glyphs null or only
     * partly filled.
     */
    private BitmapFont(String chars2, String imagePath2, String strMetricsPath, int spacing2,
                       byte originType) {
        try {
            this.chars = chars2;
            this.spacing = spacing2;
            this.imagePath = imagePath2;
            // Load the metrics data
            DataInputStream in = null;
            loadGlyphImage();
            try {
                in = new DataInputStream(getClass()
                        .getResourceAsStream(strMetricsPath));
                // Stream layout is a big-endian short count followed by four shorts per glyph in
                // record order; a count of 2 takes 2 + 2 × 4 × 2 = 18 bytes.
                int numChars = in.readShort();

                this.glyphs = new int[numChars][];

                for (int i = constants[0]; !intAtLeast(i, this.glyphs.length); i++) {
                    this.glyphs[i] = new int[constants[2]];
                    this.glyphs[i][constants[0]] = in.readShort();
                    this.glyphs[i][constants[3]] = in.readShort();
                    this.glyphs[i][constants[4]] = in.readShort();
                    this.glyphs[i][constants[5]] = in.readShort();
                    // Overwritten on every record, so the font height is the height of the last
                    // record; a count of zero leaves height at 0.
                    this.height = this.glyphs[i][constants[5]];
                }

            } catch (Exception e) {
                in.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the sheet through GameCanvas.loadImage from the stored path; the constructor calls it,
     * and callers call it again after releaseGlyphImage.
     */
    public final void loadGlyphImage() {
        this.image = GameCanvas.loadImage(this.imagePath);
    }

    /**
     * Drops the sheet; drawing before loadGlyphImage runs again hands a null image to drawRegion.
     */
    public final void releaseGlyphImage() {
        this.image = null;
    }

    public final int getHeight() {
        return this.height;
    }

    /**
     * Sums glyph width plus spacing for each character, so the result includes one trailing
     * spacing: "ab" with widths 5 and 6 and spacing 1 gives 6 + 7 = 13. Unknown characters use
     * record 0, so at least one record must exist, and an empty string gives 0.
     */
    public final int measureWidth(String str) {
        int width = constants[0];
        for (int i = constants[0]; !intAtLeast(i, str.length()); i++) {
            char ch = str.charAt(i);

            // indexOf returns the first match, so a character repeated in chars always maps to its
            // first record.
            int index = this.chars.indexOf(ch);

            if (intEquals(index, constants[1])) {
                index = constants[0];
            }

            width += this.glyphs[index][constants[4]]
                    + this.spacing;
        }
        return width;
    }

    /**
     * Aligns x with measureWidth, then places each glyph at x plus the running advance with a
     * top-left anchor, so y is the top of the line. Centring a string 13 wide shifts x left by 13
     * >> 1 = 6; anchor 0 leaves x as the left edge.
     */
    public final void drawString(ScaledGraphics g, String str, int x, int y,
                                 int anchor) {
        // anchor 1 aligns right, any other non-zero value centres
        if (intEquals(anchor, constants[3])) {
            x -= measureWidth(str);
        } else if (!isZero(anchor)) {
            x -= measureWidth(str) >> constants[3];
        }
        int width = constants[0];
        for (int i = constants[0]; !intAtLeast(i, str.length()); i++) {
            char ch = str.charAt(i);

            int index = this.chars.indexOf(ch);

            if (intEquals(index, constants[1])) {
                index = constants[0];
            }
            if (intGreater(index, constants[1])) {
                // Source rectangle comes from the glyph record; transform 0 draws it unrotated and
                // unmirrored.
                g.drawRegion(image, this.glyphs[index][constants[0]],
                        this.glyphs[index][constants[3]],
                        this.glyphs[index][constants[4]],
                        this.glyphs[index][constants[5]],
                        constants[0], x + width, y, constants[6]);
            }
            // Same advance as measureWidth, so the drawn extent matches the measured width used
            // for alignment.
            width += this.glyphs[index][constants[4]] + this.spacing;
        }

    }

    /**
     * Draws each glyph twice from shadow's sheet, one pixel right and one pixel down, then draws
     * this font's glyph over them. The shadow sheet is cut with this font's rectangles, so it must
     * share this font's layout; alignment and advance are the same as in drawString.
     */
    public final void drawShadowedString(ScaledGraphics g, String str, int x,
                                         int y, int anchor, BitmapFont shadow) {
        // anchor 1 aligns right, any other non-zero value centres
        if (intEquals(anchor, constants[3])) {
            x -= measureWidth(str);
        } else if (!isZero(anchor)) {
            x -= measureWidth(str) >> constants[3];
        }
        int width = constants[0];
        for (int i = constants[0]; !intAtLeast(i, str.length()); i++) {
            char ch = str.charAt(i);

            int index = this.chars.indexOf(ch);

            if (intEquals(index, constants[1])) {
                index = constants[0];
            }

            if (intGreater(index, constants[1])) {
                // Shadow copy offset one pixel to the right.
                g.drawRegion(shadow.image,
                        this.glyphs[index][constants[0]],
                        this.glyphs[index][constants[3]],
                        this.glyphs[index][constants[4]],
                        this.glyphs[index][constants[5]],
                        constants[0], x + width + constants[3], y, constants[6]);

                // Shadow copy offset one pixel down.
                g.drawRegion(shadow.image,
                        this.glyphs[index][constants[0]],
                        this.glyphs[index][constants[3]],
                        this.glyphs[index][constants[4]],
                        this.glyphs[index][constants[5]],
                        constants[0], x + width, y + constants[3], constants[6]);

                // Main glyph drawn last so it sits on top of both shadow copies.
                g.drawRegion(image, this.glyphs[index][constants[0]],
                        this.glyphs[index][constants[3]],
                        this.glyphs[index][constants[4]],
                        this.glyphs[index][constants[5]],
                        constants[0], x + width, y, constants[6]);

            }
            width += this.glyphs[index][constants[4]] + this.spacing;
        }

    }

    /**
     * Builds lines one character at a time. A newline ends the current line at once and is not
     * kept, and an empty text gives an empty list. When an added character makes the line wider
     * than wrapWidth, the line is cut at its last space and i is moved back, so the characters
     * after the cut are read again into the next line.
     */
    public final ChatClient wrapText(String text, int wrapWidth) {
        ChatClient wrappedLines = new ChatClient();
        String currentLine = "";

        for (int i = constants[0]; !intAtLeast(i, text.length()); i++) {
            if (intEquals(text.charAt(i), constants[7])) {
                wrappedLines.addElement(currentLine);
                currentLine = "";
                continue;
            }

            currentLine += text.charAt(i);

            // The test is strictly greater, so a line exactly wrapWidth wide is kept whole.
            if (intGreater(measureWidth(currentLine), wrapWidth)) {
                int lastSpace = constants[1];
                // Scans from the end so the cut falls at the last space; the space itself goes
                // into neither line.
                for (int j = currentLine.length()
                        - constants[3]; isNonNegative(j); j--) {
                    if (intEquals(currentLine.charAt(j), constants[8])) {
                        lastSpace = j;
                        break;
                    }
                }

                if (isNegative(lastSpace)) {
                    // no space, force break: the character that overflowed starts the next line (one alone stays on its line)
                    lastSpace = Math.max(currentLine.length() - constants[3], constants[3]);
                    i -= constants[3];
                }

                // Emits the text before the cut; with a space found, that is everything before the
                // space.
                wrappedLines.addElement(currentLine.substring(constants[0], lastSpace));

                // Moves i back to just before the first character of the next line, and the loop's
                // i++ steps onto it. For "ab cd" read from index 0 and overflowing at 'd' (i = 4,
                // lastSpace = 2), i becomes 4 - 3 + 1 = 2, so reading resumes at 'c', index 3.
                i = i - (currentLine.length() - lastSpace) + constants[3];
                currentLine = "";
            }

            // Flushes the final line only when the last character was read without a wrap, and
            // only if the line holds something other than whitespace, so a whitespace-only tail is
            // dropped.
            if (intEquals(i, text.length() - constants[3])
                    && isZero((currentLine.trim().equals("") ? 1
                    : 0))) {
                wrappedLines.addElement(currentLine);
            }
        }

        return wrappedLines;
    }

    /**
     * Copies the list from wrapText into an array, using toString on each element.
     */
    public final String[] wrapLines(String text, int wrapWidth) {
        ChatClient wrappedLines = wrapText(text, wrapWidth);
        String[] lines = new String[wrappedLines.size()];
        for (int i = constants[0]; !intAtLeast(i,
                wrappedLines.size()); i++) {
            lines[i] = wrappedLines.elementAt(i).toString();
        }
        return lines;
    }

    /**
     * Each pass waits, connects, sends the handshake and checks the token. After a matching token
     * it reads the server line, a counted block of description lines, a changes line, the table
     * payload and a chat line. Any failure shows a status text and the loop tries again; only a
     * fully applied table ends the loop.
     */
    public static void syncWithServer() {
        while (!isZero((ready ? 1 : 0))) {
            try {
                if (isZero((helloSent ? 1 : 0))) {
                    GameCanvas
                            .showQuitPrompt();
                }
                // Waits 3120 ms before every connection attempt, the first one included.
                Thread.sleep(3120);

                String host = StringCrypt.decodeString(
                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                );
                int port = constants[9];

                // The socket is closed at the end of each pass by try-with-resources, so every
                // retry opens a new connection.
                try (Socket socket = SocketFactory.connect(host, port)) {
                    // Auto-flush is on (constants[3] != 0 is true), so println sends the handshake
                    // at once.
                    PrintWriter out = new PrintWriter(
                            new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8),
                            constants[3] != 0);
                    BufferedReader input = new BufferedReader(
                            new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));

                    // Reset to false right before the check, so the handshake is sent on every
                    // connection.
                    acknowledged = constants[0] != 0;
                    if (isZero((acknowledged ? 1 : 0))) {
                        out.println(GameScreen.handshake);
                        helloSent = constants[3] != 0;
                    }

                    // If the server closes the stream, readLine returns null and trim throws; the
                    // catch below treats that as a connection failure.
                    acknowledged = input.readLine().trim()
                            .equals(StringCrypt.decodeString(
                                    StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                                    StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                            ));

                    if (isNonZero((acknowledged ? 1 : 0))) {
                        String server = input.readLine();
                        // A count that is not a number throws here, and the socket-level catch
                        // handles it, not the table catch.
                        int lines = Integer.parseInt(input.readLine());
                        StringBuffer desc = new StringBuffer();
                        for (int i = constants[0]; !intAtLeast(i, lines); i++) {
                            // Every description line, the last one too, is followed by the
                            // separator string from StringCrypt.
                            desc.append(input.readLine())
                                    .append(StringCrypt.decodeString(
                                            StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                                            StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                                    ));
                        }
                        String changes = input.readLine();

                        String payload = input.readLine();
                        String[] chats = ClientState.splitString(input.readLine(), StringCrypt.decodeString(
                                StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                                StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                        ));

                        // The active dialog is cleared before the table is parsed, whether or not
                        // parsing succeeds.
                        GameCanvas.activeDialog = null;
                        try {
                            String[] entries = ClientState.splitString(payload, StringCrypt.decodeString(
                                    StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                                    StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                            ));
                            // The five arrays are replaced before any entry is parsed; if an entry
                            // fails, the later slots keep their default null or zero values until
                            // a later pass fills them.
                            MainMidlet.names = new String[entries.length];
                            MainMidlet.values = new String[entries.length];
                            MainMidlet.sizes = new short[entries.length];
                            MainMidlet.kinds = new byte[entries.length];
                            MainMidlet.ids = new int[entries.length];

                            for (int i = constants[0]; !intAtLeast(i, entries.length); i++) {
                                // Each entry needs at least four fields: name, value, a short,
                                // then a byte. Fewer fields or a value out of range throws into
                                // the table catch, and extra fields are ignored.
                                String[] parts = ClientState.splitString(entries[i].trim(), StringCrypt.decodeString(
                                        StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                                        StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                                ));
                                MainMidlet.names[i] = parts[constants[0]];
                                MainMidlet.values[i] = parts[constants[3]];
                                MainMidlet.sizes[i] = Short.parseShort(parts[constants[4]]);
                                MainMidlet.kinds[i] = Byte.parseByte(parts[constants[5]]);
                                // The id is just the entry's position in the payload.
                                MainMidlet.ids[i] = i;
                            }
                            // The lines and the messages are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds again.
                            LoadScreen.serverInfo.addElement(server);
                            LoadScreen.serverInfo.addElement(desc.toString());
                            LoadScreen.serverInfo.addElement(changes);
                            for (int i = constants[0]; !intAtLeast(i, chats.length); i++) {
                                messages.addElement(chats[i].trim());
                            }
                            // Saving, printing, screen setup and the menu refresh run only after
                            // all data is in place, and initScreens runs before menuPanel.refresh.
                            MainMidlet.saveData();
                            RecordStorage.printMessages();
                            GameCanvas.initScreens();
                            GameCanvas.menuPanel.refresh();
                            // Setting ready to false makes the while condition fail, ending
                            // polling after this successful pass.
                            ready = constants[0] != 0;
                        } catch (Exception e) {
                            GameCanvas.showStatus(StringCrypt.decodeString(
                                    StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                                    StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                            ));
                        }
                    } else {
                        // On a token mismatch the next reply line is shown as the status, and the
                        // loop retries on its next pass.
                        GameCanvas.showStatus(input.readLine());
                    }
                } catch (Exception e) {
                    // Any I/O or parse error in this pass is printed and reported with a status
                    // text, and the loop retries.
                    e.printStackTrace();
                    GameCanvas.showStatus(StringCrypt.decodeString(
                            StringCrypt.unscramble(StringCrypt.decodeString("", "")),
                            StringCrypt.unscramble(StringCrypt.decodeString("", ""))
                    ));
                }
            } catch (Exception ex) {
            }
        }
    }

        // --- Helpers ---
        private static boolean intEquals(int a, int b) { return a == b; }
        /**
         * Loops here use !intAtLeast(i, n) as their condition, which means i < n.
         */
        private static boolean intAtLeast(int a, int b) { return a >= b; }
        private static boolean intGreater(int a, int b) { return a > b; }
        private static boolean isNonZero(int value) { return value != 0; }
        private static boolean isZero(int value) { return value == 0; }
        private static boolean isNonNegative(int value) { return value >= 0; }
        private static boolean isNegative(int value) { return value < 0; }

        /**
         * Nulls every static field and resets the three flags; fonts and messages must be rebuilt
         * by cinitclone before use.
         */
        public static void clears() {

            defaultChars = null;
            fontA = fontB = fontC = fontD = fontE = fontF = null;
            fontG = fontH = fontI = fontJ = fontK = fontL = null;
            fontM = fontN = fontO = fontP = fontQ = fontR = null;
            fontS = fontT = null;

            ready = false;
            acknowledged = false;
            messages = null;
            helloSent = false;

            // With constants null, any method here that reads a constant throws
            // NullPointerException until cinitclone runs again.
            constants = null;
        }
}
