/*
 * Loads bitmap fonts whose glyphs are rectangles cut from one image, then measures, draws and
 * word-wraps text with them; it also runs a polling loop that fetches a session from a server.
 * Each font maps a character to a glyph row by its position in the font's charset string, with
 * rows read from a binary resource of shorts and the image taken from GameCanvas.loadImage. The
 * static initializer fills the constants table before building the twenty shared fonts, since the
 * constructor and the drawing and wrapping methods index through it. runUpdateLoop shares static
 * flags with the rest of the client, fills AppMidlet's item arrays and the report and message
 * lists, and stops once a full reply has been applied. clears resets all of this static state.
 */
package f;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class BitmapFont {


        /**
         * Characters this font can show; a character's index here is its row in glyphs, so the
         * order must match the rows in the glyph resource.
         */
        private String charset;
        /**
         * Extra pixels added after each glyph's width when advancing the pen; it may be negative,
         * as it is for fontO, so that neighbors overlap.
         */
        private int spacing;
        /**
         * Sheet holding every glyph; loadImage sets it, unloadImage clears it, and the draw
         * methods pass it to drawRegion as it is.
         */
        private Image image;
        /**
         * One row per glyph with four entries: source x, source y, width and height within the
         * image, in the order drawRegion takes them; entry 2 is also the advance width.
         */
        private int[][] glyphs;
        /**
         * Keeps its default of 0 if the glyph table is empty or fails before its first row.
         */
        private int lineHeight;
        /**
         * Kept so loadImage can fetch the sheet again after unloadImage.
         */
        private String imagePath;
    /**
     * Charset shared by fontA through fontO; fontP through fontT each decode their own.
     */
    private static String defaultCharset;
    /**
     * Shared fonts built once by cinitclone and set to null by clears; of these, only fontO is
     * built with spacing -1.
     */
    public static BitmapFont fontA;
    public static BitmapFont fontB;
    public static BitmapFont fontC;
    public static BitmapFont fontD;
    public static BitmapFont fontE;
    public static BitmapFont fontF;
    public static BitmapFont fontG;
    public static BitmapFont fontH;
    public static BitmapFont fontI;
    public static BitmapFont fontJ;
    public static BitmapFont fontK;
    public static BitmapFont fontL;
    public static BitmapFont fontM;
    public static BitmapFont fontN;
    public static BitmapFont fontO;
    public static BitmapFont fontP;
    public static BitmapFont fontQ;
    public static BitmapFont fontR;
    public static BitmapFont fontS;
    public static BitmapFont fontT;
  /**
   * runUpdateLoop keeps polling while this is true; inside the loop it is cleared only after a
   * reply has been fully applied.
   */
  public static boolean connecting;
  /**
   * Holds whether the last status line matched the expected reply; each connection resets it to
   * false first.
   */
  public static boolean authorized;
  /**
   * Receives one trimmed entry per message line from the server reply; created in cinitclone after
   * the fonts.
   */
  public static ServerLink5 messages;
  /**
   * Set once the request line has been written; while it is false, each pass first calls
   * GameCanvas.showRetry.
   */
  public static boolean sentHello;
    // Table of small integer constants used throughout the class.
    private static int[] constants;

    static {
        Static.regClass(75);
        cinitclone();
    }

    /**
     * Builds all static state; initConstants must run first because the constructor reads
     * constants for its indices and loop bounds. Calling this again replaces every font and the
     * messages list.
     */
    public static void cinitclone() {
        initConstants();
        // Decoded once and passed to fonts A through O, so they all share one charset string.
        defaultCharset = StringCodec.decode(StringCodec.reveal(StringCodec.decode("", ""))
                , StringCodec.reveal(StringCodec.decode("", "")));
        // Arguments are the charset, the image path, the glyph table path, the spacing and a byte
        // the constructor ignores; fonts A through N get spacing 0.
        fontA = new BitmapFont(defaultCharset
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , constants[0]
                , (byte) constants[0]);
        fontB = new BitmapFont(defaultCharset
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , constants[0]
                , (byte) constants[0]);
        fontC = new BitmapFont(defaultCharset
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , constants[0]
                , (byte) constants[0]);
        fontD = new BitmapFont(defaultCharset
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , constants[0]
                , (byte) constants[0]);
        fontE = new BitmapFont(defaultCharset
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , constants[0]
                , (byte) constants[0]);
        fontF = new BitmapFont(defaultCharset
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , constants[0]
                , (byte) constants[0]);
        fontG = new BitmapFont(defaultCharset
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , constants[0]
                , (byte) constants[0]);
        fontH = new BitmapFont(defaultCharset
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , constants[0]
                , (byte) constants[0]);
        fontI = new BitmapFont(defaultCharset
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , constants[0]
                , (byte) constants[0]);
        fontJ = new BitmapFont(defaultCharset
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , constants[0]
                , (byte) constants[0]);
        fontK = new BitmapFont(defaultCharset
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , constants[0]
                , (byte) constants[0]);
        fontL = new BitmapFont(defaultCharset
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , constants[0]
                , (byte) constants[0]);
        fontM = new BitmapFont(defaultCharset
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , constants[0]
                , (byte) constants[0]);
        fontN = new BitmapFont(defaultCharset
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , constants[0]
                , (byte) constants[0]);
        // Spacing -1: with a glyph width of 6, each character advances 5 pixels, so adjacent
        // glyphs overlap by one column.
        fontO = new BitmapFont(defaultCharset
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , constants[1]
                , (byte) constants[0]);
        // From here on, each font decodes its own charset instead of sharing defaultCharset.
        fontP = new BitmapFont(StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , constants[0]
                , (byte) constants[0]);
        fontQ = new BitmapFont(StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , constants[0]
                , (byte) constants[0]);
        fontR = new BitmapFont(StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , constants[0]
                , (byte) constants[0]);
        fontS = new BitmapFont(StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , constants[0]
                , (byte) constants[0]);
        fontT = new BitmapFont(StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", "")))
                , constants[0]
                , (byte) constants[0]);
        // Created last; runUpdateLoop appends server messages to it.
        messages = new ServerLink5();
    }

        /**
         * Sets the fields, loads the image, then reads the glyph table: a short count followed by
         * four shorts per glyph in charset order. Errors are printed or swallowed rather than
         * thrown, so the font still exists with whatever was set; without a glyph row 0, measuring
         * or drawing any character throws, since unknown characters fall back to row 0.
         */
        private BitmapFont(String charset, String imagePath, String glyphPath, int spacing, byte unused) {
            try {
                DataInputStream dataStream = null;
                this.charset = charset;
                this.spacing = spacing;
                // imagePath must be assigned before loadImage, which reads it.
                this.imagePath = imagePath;
                loadImage();
                try {
                    // The glyph table is a classpath resource; DataInputStream reads its shorts
                    // big-endian.
                    dataStream = new DataInputStream(getClass().getResourceAsStream(glyphPath));
                    int glyphCount = constants[0];
                    {
                        // The count is a signed short, so a count of 0 yields an empty glyphs
                        // array and lineHeight stays 0.
                        glyphCount = dataStream.readShort();
                    }
                    this.glyphs = new int[glyphCount][];
                    for (int glyphIndex = constants[0]; !(glyphIndex >= glyphs.length); glyphIndex++) {
                        this.glyphs[glyphIndex] = new int[constants[2]];
                        // Columns 0 to 3 receive source x, source y, width and height, in the
                        // order they appear in the file.
                        this.glyphs[glyphIndex][constants[0]] = dataStream.readShort();
                        this.glyphs[glyphIndex][constants[3]] = dataStream.readShort();
                        this.glyphs[glyphIndex][constants[4]] = dataStream.readShort();
                        this.glyphs[glyphIndex][constants[5]] = dataStream.readShort();
                        // This is overwritten for every row, so only the last glyph's height is
                        // kept as the line height.
                        this.lineHeight = this.glyphs[glyphIndex][constants[5]];
                    }
                } catch (Exception ignored) {
                    try {
                        // When the resource is absent, the stream wraps null, so readShort and
                        // then close both throw; that second exception is not an IOException and
                        // reaches the outer handler.
                        dataStream.close();
                    } catch (IOException closeError) {
                        closeError.printStackTrace();
                    }
                }
            } catch (Exception error) {
                error.printStackTrace();
            }
        }

        /**
         * Fetches the sheet again from imagePath; call it after unloadImage and before drawing.
         */
        public final void loadImage() {
            this.image = GameCanvas.loadImage(this.imagePath);
        }

        /**
         * Only the image is dropped; the charset and glyph rows stay, so stringWidth and wrapText
         * keep working without the sheet.
         */
        public final void unloadImage() {
            this.image = null;
        }

        /**
         * Returns the height of the last glyph read from the glyph table.
         *
         * @return the glyph height in pixels.
         */
        public final int getLineHeight() {
            return this.lineHeight;
        }

        /**
         * Returns the width in pixels of the specified string if this Font object was used to display it.
         *
         * @param text the specified String to be measured.
         * @return the total advance width for showing the specified String in this Font.
         */
        public final int stringWidth(String text) {
            // Sums each character's glyph width plus spacing, so the result includes one trailing
            // spacing: with widths 5 and spacing 1, "ab" measures 12, and an empty string measures
            // 0.
            int width = constants[0];
            int glyphIndex = constants[0];
            while (!(glyphIndex >= text.length())) {
                // Characters missing from the charset give -1 and are measured as glyph 0.
                int charIndex = charset.indexOf(text.charAt(glyphIndex));
                if (charIndex == constants[1]) {
                    charIndex = constants[0];
                }
                width += this.glyphs[charIndex][constants[4]] + this.spacing;
                glyphIndex++;
            }
            return width;
        }

        /**
         * Draws the specified String using the current font onto the graphics.
         *
         * @param g the graphics to render the text.
         * @param text the text to render.
         * @param x the x location to render the string.
         * @param y the y location to render the string.
         * @param alignment use 0 for left alignment, 1 for right alignment and any other value for centered rendering.
         */
        public final void drawString (ScaledGraphics g, String text, int x, int y, int alignment) {
            int len = text.length();
            int tx;
            // Right alignment ends the text at x, and centered text starts half its width to the
            // left: a 30 pixel string at x=100 starts at 70 when right aligned and at 85 when
            // centered.
            if (alignment == 0) {
                tx = x;
            } else if (alignment == constants[3]) {
                tx = x - stringWidth(text);
            } else {
                tx = x - (stringWidth(text) >> constants[3]);
            }
            for (int i = constants[0]; !(i >= len); i++) {
                // Missing characters draw as glyph 0, the same fallback stringWidth uses, so the
                // drawn width matches the measured one.
                int charIndex = charset.indexOf(text.charAt(i));
                if (charIndex == constants[1]) {
                    charIndex = constants[0];
                }
                if (charIndex > constants[1]) {
                    // Copies the glyph's source rectangle from the sheet to the pen position tx,
                    // y; the last argument is the anchor shared by every draw call in this class.
                    g.drawRegion(this.image, this.glyphs[charIndex][constants[0]], this.glyphs[charIndex][constants[3]], this.glyphs[charIndex][constants[4]], this.glyphs[charIndex][constants[5]], constants[0], tx, y, constants[6]);
                }
                // Advances the pen by the same amount that stringWidth adds per character.
                tx += this.glyphs[charIndex][constants[4]] + this.spacing;
            }
        }

        /**
         * Draws the specified String using the current font onto the graphics, with a shadow
         * drawn one pixel to the right and one pixel below using the image of another font.
         *
         * @param g the graphics to render the text.
         * @param text the text to render.
         * @param x the x location to render the string.
         * @param y the y location to render the string.
         * @param alignment use 0 for left alignment, 1 for right alignment and any other value for centered rendering.
         * @param outlineFont the font whose image is used for the shadow.
         */
        public final void drawStringOutlined(ScaledGraphics g, String text, int x, int y, int alignment, BitmapFont outlineFont) {
            int len = text.length();
            int tx;
            if (alignment == 0) {
                tx = x;
            } else if (alignment == constants[3]) {
                tx = x - stringWidth(text);
            } else {
                tx = x - (stringWidth(text) >> constants[3]);
            }
            for (int i = constants[0]; !(i >= len); i++) {
                int charIndex = charset.indexOf(text.charAt(i));
                if (charIndex == constants[1]) {
                    charIndex = constants[0];
                }
                if (charIndex > constants[1]) {
                    // Both shadow copies use this font's glyph rectangles on the other font's
                    // image, so that image must place its glyphs at the same positions.
                    g.drawRegion(outlineFont.image, this.glyphs[charIndex][constants[0]], this.glyphs[charIndex][constants[3]], this.glyphs[charIndex][constants[4]], this.glyphs[charIndex][constants[5]], constants[0], tx + constants[3], y, constants[6]);
                    g.drawRegion(outlineFont.image, this.glyphs[charIndex][constants[0]], this.glyphs[charIndex][constants[3]], this.glyphs[charIndex][constants[4]], this.glyphs[charIndex][constants[5]], constants[0], tx, y + constants[3], constants[6]);
                    // The main glyph is drawn last so it covers the two offset copies.
                    g.drawRegion(this.image, this.glyphs[charIndex][constants[0]], this.glyphs[charIndex][constants[3]], this.glyphs[charIndex][constants[4]], this.glyphs[charIndex][constants[5]], constants[0], tx, y, constants[6]);
                }
                // The offsets leave the advance unchanged, so the shadow reaches one pixel past
                // stringWidth at the right and one pixel below.
                tx += this.glyphs[charIndex][constants[4]] + this.spacing;
            }
        }

        /**
         * Performs word wrap for the specified string, breaking at newlines and, where possible, at spaces.
         *
         * @param text the text to wrap.
         * @param width the maximum width of the area.
         * @return one or more string lines containing the wrapping text.
         */
        public final ServerLink5 wrapText(String text, int width) {
            // Rebuilds the line one character at a time and measures it after each character, so a
            // break is found as soon as the line grows past width.
            ServerLink5 lines = new ServerLink5();
            String line = "";
            for (int i = constants[0]; !(i >= text.length()); i++) {
                // A line break ends the current line even when it is empty, so two breaks in a row
                // yield an empty line.
                if (text.charAt(i) == constants[7]) {
                    lines.addElement(line);
                    line = "";
                } else {
                    line = line + text.charAt(i);
                    if (stringWidth(line) > width) {
                        int backtrack = constants[0];
                        {
                            // Starts at the character that just overflowed and scans back for the
                            // nearest space.
                            backtrack = line.length() - constants[3];
                        }
                        while (backtrack >= 0 && line.charAt(backtrack) != constants[8]) {
                            backtrack--;
                        }
                        // no space: the character that overflowed starts the next line (one alone stays on its line)
                        if (backtrack < 0) {
                            backtrack = Math.max(line.length() - constants[3], constants[3]);
                            i -= constants[3];
                        }
                        // The space itself goes into neither line.
                        lines.addElement(line.substring(constants[0], backtrack));
                        // Rewinds i so the loop's increment resumes just after the break point.
                        // With 6 pixel advances, width 20 and text "ab cde", "ab c" (24) overflows
                        // at i=3; the space is at 2, so "ab" is added, i becomes 3-2+1=2, and the
                        // next pass reads 'c' again at 3.
                        i = i - (line.length() - backtrack) + constants[3];
                        line = "";
                    }
                    // The last line is added only once the final character is reached and the line
                    // holds more than blanks; a trailing break or a final run of spaces adds no
                    // line, and empty text gives an empty list.
                    if (i == text.length() - constants[3] && line.trim().equals("") == false) {
                        lines.addElement(line);
                    }
                }
            }
            return lines;
        }

        /**
         * Performs word wrap for the specified string, breaking at newlines and, where possible, at spaces.
         *
         * @param text the text to wrap.
         * @param width the maximum width of the area.
         * @return the wrapped lines as an array.
         */
        public final String[] wrapLines(String text, int width) {
            // Copies wrapText's lines in the order they were added, converting each with toString.
            ServerLink5 lines = wrapText(text, width);
            String[] wrappedLines = new String[lines.size()];
            for (int i = constants[0]; !(i >= lines.size()); i++) {
                wrappedLines[i] = lines.elementAt(i).toString();
            }
            return wrappedLines;
        }

    // Polls the server while connecting is set, until the session data has been received.
    public static void runUpdateLoop() {
        // Each pass is one full request and reply on a new socket; any failure leaves connecting
        // set, so the next pass retries after the same pause.
        while (connecting) {
            try {
                if (!sentHello) {
                    GameCanvas.showRetry();
                }
                // Waits 3120 milliseconds before every attempt, the first one included.
                Thread.sleep(3120);
                final String host = StringCodec.decode(StringCodec.reveal(StringCodec.decode("", ""))
                        , StringCodec.reveal(StringCodec.decode("", "")));
                final int port = constants[9];
                // try-with-resources closes the socket at the end of each pass, whether or not the
                // reply was applied.
                try (Socket socket = SocketConnector.connect(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on, so println sends the request line right away.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[3] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    {
                        // authorized starts each pass as false, so the request line is written on
                        // every connection; sentHello is then set, which skips showRetry on later
                        // passes.
                        authorized = constants[0] != 0;
                        if (!authorized) {
                            writer.println(MainCanvas.requestLine);
                            sentHello = constants[3] != 0;
                        }
                        String statusLine = reader.readLine();
                        // Trimmed so surrounding whitespace does not break the match; a closed
                        // connection gives null here, and the exception reaches the outer handler
                        // below.
                        authorized = statusLine.trim().equals(StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", ""))));
                        if (authorized) {
                            // An accepted reply continues, in order, with a header line, a row
                            // count, that many rows, a footer, one line of items and one line of
                            // messages.
                            String reportHeader = reader.readLine();
                            // A count that is not a number throws here, outside the inner handler,
                            // so the generic failure message below is shown.
                            int rowCount = Integer.parseInt(reader.readLine());
                            StringBuffer rowsBuffer = new StringBuffer();
                            for (int lineIndex = constants[0]; lineIndex < rowCount; lineIndex++) {
                                // Each row is followed by the decoded separator, the last row
                                // included, and the joined rows become a single report entry.
                                rowsBuffer.append(reader.readLine()).append(StringCodec.decode(StringCodec.reveal(StringCodec.decode("", ""))
                                        , StringCodec.reveal(StringCodec.decode("", ""))));
                            }
                            String reportFooter = reader.readLine();
                            String configLine = reader.readLine();
                            String[] configLines = ClientState.split(
                                    reader.readLine()
                                    , StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", ""))));
                            // Cleared before the items are parsed, whether or not the parse then
                            // succeeds.
                            GameCanvas.activeDialog = null;
                            try {
                                String[] menuItems = ClientState.split(configLine, StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")),
                                        StringCodec.reveal(StringCodec.decode("", ""))));
                                // All five arrays are sized to the item count and indexed
                                // together, so index i in each describes the same item.
                                AppMidlet.names = new String[menuItems.length];
                                AppMidlet.values = new String[menuItems.length];
                                AppMidlet.sizes = new short[menuItems.length];
                                AppMidlet.kinds = new byte[menuItems.length];
                                AppMidlet.ids = new int[menuItems.length];
                                for (int i = constants[0]; i < menuItems.length; i++) {
                                    // Each item must split into at least four fields, for names,
                                    // values, sizes and kinds; fewer fields or a non-numeric size
                                    // or kind throws into the handler below.
                                    String[] parts = ClientState.split(menuItems[i].trim(), StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")),
                                            StringCodec.reveal(StringCodec.decode("", ""))));
                                    AppMidlet.names[i] = parts[constants[0]];
                                    AppMidlet.values[i] = parts[constants[3]];
                                    AppMidlet.sizes[i] = Short.parseShort(parts[constants[4]]);
                                    AppMidlet.kinds[i] = Byte.parseByte(parts[constants[5]]);
                                    // ids record each item's position in the received order.
                                    AppMidlet.ids[i] = i;
                                }
                                // The report lines and the messages are kept only once the whole table has been
                                // read, so a pass that fails adds nothing that the next pass adds again.
                                MenuScreen.reportLines.addElement(reportHeader);
                                MenuScreen.reportLines.addElement(rowsBuffer.toString());
                                MenuScreen.reportLines.addElement(reportFooter);
                                for (int i = constants[0]; i < configLines.length; i++) {
                                    messages.addElement(configLines[i].trim());
                                }
                                // Saving, showing the messages and opening the menu happen only
                                // after every item has parsed.
                                AppMidlet.saveData();
                                Messages.showMessages();
                                GameCanvas.initSession();
                                GameCanvas.menuScreen.show();
                                // Ends the loop once this pass finishes; every failure path in
                                // this pass leaves connecting set.
                                connecting = constants[0] != 0;
                            } catch (Exception e) {
                                // A failed parse, or a failure in the steps after it, shows a
                                // fixed message, and the next pass tries again.
                                GameCanvas.showMessage(StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", ""))));
                            }
                        } else {
                            // On a status mismatch, the server's next line is shown as the
                            // message.
                            GameCanvas.showMessage(reader.readLine());
                        }
                    }
                } catch (Exception e) {
                    // Connection and read errors show a fixed message, and connecting stays set.
                    e.printStackTrace();
                    GameCanvas.showMessage(StringCodec.decode(StringCodec.reveal(StringCodec.decode("", "")), StringCodec.reveal(StringCodec.decode("", ""))));
                }
            } catch (Exception e) {
            }
        }
    }
    /**
     * Rebuilt on every cinitclone call. Apart from loop starts and glyph columns, index 1 is
     * indexOf's not-found result, indexes 7 and 8 hold the characters wrapText treats as line
     * break and space, index 6 is the drawRegion anchor, and index 9 is the port that
     * runUpdateLoop connects to.
     */
    private static void initConstants() {
        constants = new int[10];
        constants[0] = 1 << (1 << (1 << 1)) & (1 << (1 << (1 << 1)) ^ -1);
        constants[1] = -1;
        constants[2] = 1 << (1 << 1);
        constants[3] = 1;
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = (0x3c ^ 0x39) << (1 << 1);
        constants[7] = (31 + 94 - 36 + 86 ^ (0x3d ^ 0x68) << 1) << 1;
        constants[8] = 1 << (0x9a ^ 0x9f);
        constants[9] = 68 + 3291 - 3281 + 3255 << 1;
    }
/**
 * Resets every static field to its default. Afterwards constants is null, so cinitclone must run
 * again before fonts are built, text is measured, drawn or wrapped, or the loop polls; font
 * objects held elsewhere keep their own fields.
 */
public static void clears()
{
    defaultCharset = null;
    fontA = null;
    fontB = null;
    fontC = null;
    fontD = null;
    fontE = null;
    fontF = null;
    fontG = null;
    fontH = null;
    fontI = null;
    fontJ = null;
    fontK = null;
    fontL = null;
    fontM = null;
    fontN = null;
    fontO = null;
    fontP = null;
    fontQ = null;
    fontR = null;
    fontS = null;
    fontT = null;
    connecting = false;
    authorized = false;
    messages = null;
    sentHello = false;
    constants = null;
}
}
