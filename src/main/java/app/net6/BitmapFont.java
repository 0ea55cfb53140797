/*
 * Loads bitmap fonts and draws text with them, and also runs a polling loop that fetches game data
 * from a server. Each font pairs an image with a metrics resource of glyph rectangles, and finds a
 * character's rectangle by that character's position in its glyph string. The font methods
 * measure, draw (plain or with a shadow copy) and wrap strings, and they share one lookup rule: an
 * unknown character uses glyph 0. The static loop repeats connect, handshake and read until a full
 * reply has been parsed. It then fills the item arrays in MainApp, appends to GameScreen3.messages
 * and serverList, and clears dataLoaded so the loop ends.
 */
package app.net6;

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
     * Pixels added after every glyph's width when advancing the pen. It may be negative, as with
     * fontO's -1, which makes neighbouring glyphs overlap by one pixel.
     */
    private int lineSpacing;
    /**
     * Ends up as the height of the last glyph read from the metrics, and stays 0 if the metrics
     * never loaded.
     */
    private int lineHeight;
    private Image image;
    /**
     * The index of a character in this string is its row in glyphs, so its order must match the
     * order of the rectangles in the metrics resource.
     */
    private String glyphChars;
    /**
     * One row per glyph in the form {x, y, width, height}. It stays null if the metrics stream
     * could not be opened.
     */
    private int[][] glyphs;
    /**
     * Character set shared by fontA through fontO. cinitclone assigns it before building them.
     */
    private static String defaultGlyphChars;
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
     * Kept so that loadImage can fetch the image again after releaseImage has dropped it.
     */
    private String resourcePath;
    /**
     * runNetworkLoop keeps polling only while this is true. The loop sets it false after a
     * complete pass, and clears also sets it false.
     */
    public static boolean dataLoaded;
    /**
     * Result of comparing the server's first reply line. Each round resets it before it sends the
     * handshake.
     */
    public static boolean handshakeOk;
    /**
     * Receives the trimmed server entries after a pass succeeds. It is created empty in
     * cinitclone.
     */
    public static ServerListing serverList;
    /**
     * Set once a handshake line has been written. Until then, each polling round calls
     * GameScreen.showExit before it sleeps.
     */
    public static boolean helloSent;

    /**
     * Builds every static font in declaration order, then the shared list. The constructor catches
     * its own exceptions, so each font field is assigned even when its resources are missing.
     */
    public static void cinitclone() {
        defaultGlyphChars = StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", "")));
        // The arguments are the character set, the image resource path, the metrics resource path,
        // the extra spacing and a byte.
        fontA = new BitmapFont(defaultGlyphChars, StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), 0, (byte) 0);
        fontB = new BitmapFont(defaultGlyphChars, StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), 0, (byte) 0);
        fontC = new BitmapFont(defaultGlyphChars, StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), 0, (byte) 0);
        fontD = new BitmapFont(defaultGlyphChars, StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), 0, (byte) 0);
        fontE = new BitmapFont(defaultGlyphChars, StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), 0, (byte) 0);
        fontF = new BitmapFont(defaultGlyphChars, StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), 0, (byte) 0);
        fontG = new BitmapFont(defaultGlyphChars, StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), 0, (byte) 0);
        fontH = new BitmapFont(defaultGlyphChars, StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), 0, (byte) 0);
        fontI = new BitmapFont(defaultGlyphChars, StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), 0, (byte) 0);
        fontJ = new BitmapFont(defaultGlyphChars, StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), 0, (byte) 0);
        fontK = new BitmapFont(defaultGlyphChars, StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), 0, (byte) 0);
        fontL = new BitmapFont(defaultGlyphChars, StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), 0, (byte) 0);
        fontM = new BitmapFont(defaultGlyphChars, StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), 0, (byte) 0);
        fontN = new BitmapFont(defaultGlyphChars, StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), 0, (byte) 0);
        // With spacing -1, two glyphs of width 5 measure 5 - 1 + 5 - 1 = 8 pixels instead of 10.
        fontO = new BitmapFont(defaultGlyphChars, StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), -1, (byte) 0);
        // fontP through fontT pass their own character strings instead of defaultGlyphChars, so
        // their metrics must follow those strings.
        fontP = new BitmapFont(StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), 0, (byte) 0);
        fontQ = new BitmapFont(StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), 0, (byte) 0);
        fontR = new BitmapFont(StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), 0, (byte) 0);
        fontS = new BitmapFont(StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), 0, (byte) 0);
        fontT = new BitmapFont(StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))), 0, (byte) 0);
        // Starts empty, and runNetworkLoop appends to it after a successful pass.
        serverList = new ServerListing();
    }

    /**
     * The metrics resource is a signed short glyph count followed by four shorts per glyph. The
     * image loads first and the metrics second, and failures in either stage are printed, never
     * thrown, so a font can exist with a null image or null glyphs.
     */
    private BitmapFont(String glyphChars, String resourcePath, String metricsPath, int lineSpacing, byte b) {
        try {
            this.glyphChars = glyphChars;
            this.lineSpacing = lineSpacing;
            this.resourcePath = resourcePath;
            DataInputStream dataInputStream = null;
            // Must come after resourcePath is assigned, because loadImage reads that field.
            this.loadImage();
            try {
                dataInputStream = new DataInputStream(this.getClass().getResourceAsStream(metricsPath));
                // A negative count makes the array allocation throw, and the handler below catches
                // it.
                this.glyphs = new int[dataInputStream.readShort()][];
                for (int glyph = 0; glyph < this.glyphs.length; glyph++) {
                    // x, y, width and height of the glyph inside the font image
                    this.glyphs[glyph] = new int[4];
                    this.glyphs[glyph][0] = dataInputStream.readShort();
                    this.glyphs[glyph][1] = dataInputStream.readShort();
                    this.glyphs[glyph][2] = dataInputStream.readShort();
                    this.glyphs[glyph][3] = dataInputStream.readShort();
                    // Overwritten on every row, so the last glyph decides the height. If the last
                    // row has height 9, getLineHeight returns 9.
                    this.lineHeight = this.glyphs[glyph][3];
                }
            }
            catch (Exception exception) {
                try {
                    dataInputStream.close();
                }
                catch (IOException iOException) {
                    iOException.printStackTrace();
                }
            }
        }
        catch (Exception exception) {
            // Any failure that reaches here is printed and swallowed, leaving the fields set so
            // far.
            exception.printStackTrace();
        }
    }

    /**
     * Reloads from the stored path through GameScreen.loadImage. Callers can pair it with
     * releaseImage to drop the image and restore it later.
     */
    public final void loadImage() {
        this.image = GameScreen.loadImage(this.resourcePath);
    }

    /**
     * Until loadImage runs again, drawing passes a null image to drawRegion, while measureWidth
     * keeps working because it reads only glyphs.
     */
    public final void releaseImage() {
        this.image = null;
    }

    public final int getLineHeight() {
        return this.lineHeight;
    }

    /**
     * Adds width plus spacing for every character, including the last one. For "ab" with widths 4
     * and 5, spacing 0 gives 9 and spacing 1 gives 11. An empty string gives 0.
     */
    public final int measureWidth(String string) {
        int width = 0;
        for (int i = 0; i < string.length(); i++) {
            int glyph;
            // characters missing from the font fall back to the first glyph
            if ((glyph = this.glyphChars.indexOf(string.charAt(i))) == -1) {
                glyph = 0;
            }
            // Unknown characters count with glyph 0's width, so this matches what drawText
            // advances.
            width += this.glyphs[glyph][2] + this.lineSpacing;
        }
        return width;
    }

    // align: 0 = left, 1 = right, anything else = centered on x
    public final void drawText(ScaledGraphics scaledGraphics, String string, int x, int y, int align) {
        int length = string.length();
        int drawX;
        // With width 30 and x = 100, left alignment starts at 100, right alignment at 70 and
        // centering at 85.
        if (align == 0) {
            drawX = x;
        } else if (align == 1) {
            drawX = x - this.measureWidth(string);
        } else {
            // The shift halves the width and rounds down for non-negative widths, so a width of 31
            // centres from x - 15.
            drawX = x - (this.measureWidth(string) >> 1);
        }
        for (int i = 0; i < length; i++) {
            int glyph;
            if ((glyph = this.glyphChars.indexOf(string.charAt(i))) == -1) {
                glyph = 0;
            }
            if (glyph > -1) {
                // Copies this glyph's rectangle from the font image, with the text row's top-left
                // corner at (drawX, y).
                scaledGraphics.drawRegion(this.image, this.glyphs[glyph][0], this.glyphs[glyph][1], this.glyphs[glyph][2], this.glyphs[glyph][3], 0, drawX, y, 20);
            }
            // Advances by the same width plus spacing that measureWidth adds, so right and centred
            // text ends where it was measured.
            drawX += this.glyphs[glyph][2] + this.lineSpacing;
        }
    }

    // draws the shadow font's glyphs one pixel right and one pixel down, then this font on top
    public final void drawTextShadowed(ScaledGraphics scaledGraphics, String string, int x, int y, int align, BitmapFont bitmapFont) {
        int length = string.length();
        int drawX;
        if (align == 0) {
            drawX = x;
        } else if (align == 1) {
            drawX = x - this.measureWidth(string);
        } else {
            drawX = x - (this.measureWidth(string) >> 1);
        }
        for (int i = 0; i < length; i++) {
            int glyph;
            if ((glyph = this.glyphChars.indexOf(string.charAt(i))) == -1) {
                glyph = 0;
            }
            if (glyph > -1) {
                // The offsets are drawn as two separate copies, so the shadow shows along the
                // right edge and the bottom edge but not at the diagonal corner.
                scaledGraphics.drawRegion(bitmapFont.image, this.glyphs[glyph][0], this.glyphs[glyph][1], this.glyphs[glyph][2], this.glyphs[glyph][3], 0, drawX + 1, y, 20);
                scaledGraphics.drawRegion(bitmapFont.image, this.glyphs[glyph][0], this.glyphs[glyph][1], this.glyphs[glyph][2], this.glyphs[glyph][3], 0, drawX, y + 1, 20);
                scaledGraphics.drawRegion(this.image, this.glyphs[glyph][0], this.glyphs[glyph][1], this.glyphs[glyph][2], this.glyphs[glyph][3], 0, drawX, y, 20);
            }
            drawX += this.glyphs[glyph][2] + this.lineSpacing;
        }
    }

    // splits text into lines at '\n' and, when a line gets wider than maxWidth, at its last space
    public final ServerListing wrapText(String string, int maxWidth) {
        ServerListing serverListing = new ServerListing();
        String line = "";
        for (int i = 0; i < string.length(); i++) {
            if (string.charAt(i) == '\n') {
                // A newline always closes the current line, even an empty one, so blank lines are
                // kept.
                serverListing.addElement(line);
                line = "";
            } else {
                line = String.valueOf(new StringBuilder(String.valueOf(line)).append(string.charAt(i)));
                if (this.measureWidth(line) > maxWidth) {
                    int cut = line.length() - 1;
                    while (cut >= 0 && line.charAt(cut) != ' ') {
                        cut--;
                    }
                    // no space: the character that overflowed starts the next line (one alone stays on its line)
                    if (cut < 0) {
                        // Example: "abcd" overflowing at i = 3 gives cut 3 and i = 2. "abc" is
                        // emitted, i becomes 2 - 1 + 1 = 2, and the loop goes on with 'd'.
                        cut = Math.max(line.length() - 1, 1);
                        i--;
                    }
                    serverListing.addElement(line.substring(0, cut));
                    // Rewinds i so the characters after the cut are read again into a fresh line.
                    i = i - (line.length() - cut) + 1;
                    line = "";
                }
                // The trailing text is emitted only when the last character has been reached. Text
                // that is blank after trimming is dropped, so input ending in spaces adds no line,
                // and empty input gives an empty list.
                if (i == string.length() - 1 && !line.trim().equals("")) {
                    serverListing.addElement(line);
                }
            }
        }
        return serverListing;
    }

    /**
     * Same lines as wrapText in the same order, each converted with toString.
     */
    public final String[] wrapLines(String string, int maxWidth) {
        ServerListing serverListing;
        String[] stringArray = new String[(serverListing = this.wrapText(string, maxWidth)).size()];
        for (int i = 0; i < serverListing.size(); i++) {
            stringArray[i] = serverListing.elementAt(i).toString();
        }
        return stringArray;
    }

    // polls the server until the item data has been received
    public static void runNetworkLoop() {
        while (dataLoaded) {
            try {
                if (!helloSent) {
                    GameScreen.showExit();
                }
                // The pause runs before every attempt, including the first, and it also spaces out
                // the retries after a failure.
                Thread.sleep(3120L);
                String host = StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", "")));
                int port = 6666;
                // try-with-resources closes the socket on every path. The reader and writer only
                // wrap this socket's streams.
                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Autoflush makes println send the handshake at once, which is needed because
                    // the code then blocks in readLine waiting for the answer.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Reset on every round so that a result left over from an earlier round cannot
                    // skip the check below.
                    handshakeOk = false;
                    if (!handshakeOk) {
                        writer.println(MenuScreen2.handshakeMessage);
                        helloSent = true;
                    }
                    // readLine returns null when the server closes the stream. trim then throws,
                    // and the catch below shows a warning so the loop retries.
                    handshakeOk = reader.readLine().trim().equals(StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))));
                    if (handshakeOk) {
                        String messageTitle = reader.readLine();
                        // A count that isn't a number throws and is handled as a failed round. A
                        // negative count reads no body lines.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer messageBody = new StringBuffer();
                        for (int i = 0; i < lineCount; i++) {
                            messageBody.append(reader.readLine()).append(StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))));
                        }
                        String messageFooter = reader.readLine();
                        String itemData = reader.readLine();
                        String[] serverEntries = CommandRunner.split(reader.readLine(), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))));
                        // Cleared as soon as an accepted reply header has been read, before the
                        // item table is parsed.
                        GameScreen.pendingPrompt = null;
                        try {
                            String[] items = CommandRunner.split(itemData, StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))));
                            // All five arrays are replaced before any row is parsed. If a row
                            // fails, they stay partly filled until a later pass replaces them.
                            MainApp.itemNames = new String[items.length];
                            MainApp.itemValues = new String[items.length];
                            MainApp.itemCodes = new short[items.length];
                            MainApp.itemLevels = new byte[items.length];
                            MainApp.itemIndexes = new int[items.length];
                            for (int i = 0; i < items.length; i++) {
                                // Each row needs at least four fields: name, value, a short code
                                // and a byte level. Extra fields are ignored. A short row, or a
                                // level outside -128 to 127 such as "200", throws and leads to the
                                // warning below.
                                String[] fields = CommandRunner.split(items[i].trim(), StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))));
                                MainApp.itemNames[i] = fields[0];
                                MainApp.itemValues[i] = fields[1];
                                MainApp.itemCodes[i] = Short.parseShort(fields[2]);
                                MainApp.itemLevels[i] = Byte.parseByte(fields[3]);
                                // Each item starts with its own table position as its index.
                                MainApp.itemIndexes[i] = i;
                            }
                            // The messages and the server list are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds again.
                            GameScreen3.messages.addElement(messageTitle);
                            GameScreen3.messages.addElement(messageBody.toString());
                            GameScreen3.messages.addElement(messageFooter);
                            for (int i = 0; i < serverEntries.length; i++) {
                                serverList.addElement(serverEntries[i].trim());
                            }
                            // dataLoaded is cleared last, so the loop ends only once saving and
                            // screen setup have run without throwing.
                            MainApp.saveItems();
                            GlobalState.printDecodedStrings();
                            GameScreen.initScreens();
                            GameScreen.overlay.refresh();
                            dataLoaded = false;
                        }
                        catch (Exception exception) {
                            // A table that fails to parse shows a warning, and dataLoaded stays
                            // true so the next round tries again.
                            GameScreen.showWarning(StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))));
                        }
                    } else {
                        // When the acknowledgement does not match, the server's next line is shown
                        // as the warning text.
                        GameScreen.showWarning(reader.readLine());
                    }
                }
                catch (Exception exception) {
                    // Connection and read failures are printed and shown as a warning, then the
                    // outer loop waits and retries.
                    exception.printStackTrace();
                    GameScreen.showWarning(StringDecoder.decodeString(StringDecoder.unscramble(StringDecoder.decodeString("", "")), StringDecoder.unscramble(StringDecoder.decodeString("", ""))));
                }
            }
            catch (Exception exception) {
                // try again on the next round
            }
        }
    }

    static {
        // Runs once when the class loads: first the registration call, then cinitclone, so every
        // static font is assigned before any other member is reached.
        Static.regClass(75);
        BitmapFont.cinitclone();
    }

    /**
     * Nulls every static font, the glyph set and the server list, and resets all three flags.
     * After this, the static fonts and serverList throw NullPointerException until cinitclone
     * reassigns them. A running runNetworkLoop exits once its current round ends, because
     * dataLoaded is now false.
     */
    public static void clears() {
        fontG = null;
        fontF = null;
        fontE = null;
        fontD = null;
        fontC = null;
        fontB = null;
        fontA = null;
        defaultGlyphChars = null;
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
        handshakeOk = false;
        serverList = null;
        helloSent = false;
        dataLoaded = false;
    }
}
