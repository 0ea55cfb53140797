/*
 * Renders text from a bitmap font and also runs the client's start-up data sync with a server.
 * Each instance maps a character to a glyph by its position in a charset string, and reads each
 * glyph's rectangle in a shared image from a resource table. The instance methods build on that
 * lookup: textWidth measures, drawText and drawTextShadow place glyphs with left, right or centred
 * alignment, and wrapText/wrapLines break text to a pixel width. The static side builds the shared
 * font instances, which needs initConstants to run before any constructor because every index and
 * loop bound comes from the constants table. syncWithServer polls a socket, then fills ItemTable,
 * Messages and updateLines and refreshes GameScreen.
 */
package h;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class BitmapFont {

    /**
     * Charset string shared by fontA through fontO.
     */
    private static String defaultCharset;

    /**
     * A character's index in this string is its row in glyphs; characters missing from it are
     * drawn with glyph 0.
     */
    private String charset;
    private String imagePath;
    // One row per glyph: x, y, width and height in the font image.
    private int[][] glyphs;
    /**
     * Loaded from imagePath by loadImage and set to null by unloadImage; every draw call reads it.
     */
    private Image image;
    /**
     * Extra pixels added after each glyph's width when advancing; fontO is built with -1, so its
     * glyphs overlap by one pixel.
     */
    private int spacing;
    /**
     * Taken from the last glyph row read, so it stays 0 if the table has no rows or fails to load.
     */
    private int height;

    /**
     * syncWithServer loops only while this is true and sets it to false after a pass that fully
     * parses the server's data.
     */
    public static boolean dataLoaded = false;
    /**
     * Cleared before each exchange and set from whether the server's first reply line matches the
     * expected string.
     */
    public static boolean acknowledged = false;
    /**
     * Trimmed entries from the last line of a successful server reply; rebuilt empty by
     * initStatics and nulled by clears.
     */
    public static MessageList updateLines;
    /**
     * While false, each syncWithServer pass first shows GameScreen's default message; it becomes
     * true once the client id has been sent.
     */
    public static boolean helloSent = false;

    /**
     * Shared font instances built by initStatics: fontA to fontN use the default charset with
     * spacing 0, fontO uses it with spacing -1, and fontP to fontT each have their own charset.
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

    static {
        Static.regClass(75);
        // Builds the constants table, charsets and fonts as soon as the class is first used.
        initStatics();
    }

    /**
     * Rebuilds all static state; it can be called again after clears, which nulls everything
     * including constants.
     */
    public static void initStatics() {
        // Must run first: the constructors below index constants and would fail on a null table.
        initConstants();
        defaultCharset = StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")));
        fontA = new BitmapFont(defaultCharset, StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
        fontB = new BitmapFont(defaultCharset, StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
        fontC = new BitmapFont(defaultCharset, StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
        fontD = new BitmapFont(defaultCharset, StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
        fontE = new BitmapFont(defaultCharset, StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
        fontF = new BitmapFont(defaultCharset, StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
        fontG = new BitmapFont(defaultCharset, StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
        fontH = new BitmapFont(defaultCharset, StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
        fontI = new BitmapFont(defaultCharset, StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
        fontJ = new BitmapFont(defaultCharset, StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
        fontK = new BitmapFont(defaultCharset, StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
        fontL = new BitmapFont(defaultCharset, StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
        fontM = new BitmapFont(defaultCharset, StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
        fontN = new BitmapFont(defaultCharset, StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
        fontO = new BitmapFont(defaultCharset, StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), constants[1], (byte)constants[0]);
        fontP = new BitmapFont(StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
        fontQ = new BitmapFont(StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
        fontR = new BitmapFont(StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
        fontS = new BitmapFont(StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
        fontT = new BitmapFont(StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
        updateLines = new MessageList();
    }

    /**
     * Lookup table of fixed numbers used in place of literals; initConstants shows each value,
     * such as 4 ints per glyph row and port 6666.
     */
    private static int[] constants;

    /**
     * Builds a font from a charset, an image path, a glyph table resource and a spacing; the image
     * is loaded before the table is read.
     */
    private BitmapFont(String s, String s1, String s2, int i, byte byte0)
    {
        try
        {
            charset = s;
            spacing = i;
            imagePath = s1;
            DataInputStream datainputstream;
            loadImage();
            datainputstream = null;
            try
            {
                // The resource holds a short glyph count followed by four shorts per glyph, read
                // in order x, y, width, height.
                datainputstream = new DataInputStream(getClass().getResourceAsStream(s2));
                int j = datainputstream.readShort();
                glyphs = new int[j][];
                // Fills rows 0 to count-1; a count of 0 leaves glyphs empty, so any later lookup
                // of glyph 0 throws.
                for(int k = constants[0]; !isAtLeast(k, glyphs.length); k++)
                {
                    glyphs[k] = new int[constants[2]];
                    glyphs[k][constants[0]] = datainputstream.readShort();
                    glyphs[k][constants[3]] = datainputstream.readShort();
                    glyphs[k][constants[4]] = datainputstream.readShort();
                    glyphs[k][constants[5]] = datainputstream.readShort();
                    // Overwritten on every row, so the font's height is that of the last glyph in
                    // the table.
                    height = glyphs[k][constants[5]];
                }

            } catch(Exception _ex) {
                try
                {
                    datainputstream.close();

                } catch(IOException ioexception)
                {
                    ioexception.printStackTrace();
                }
            }
            return;
        } catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Needed again after unloadImage before any draw call, since drawing passes image straight to
     * drawRegion.
     */
    public final void loadImage()
    {
        image = GameScreen.loadImage(imagePath);
    }

    public final void unloadImage()
    {
        image = null;
    }

    public final int getHeight()
    {
        return height;
    }

    /**
     * Sums each character's glyph width plus spacing, so the result includes one trailing spacing;
     * for "ab" with widths 5 and 6 and spacing 1 it returns 13.
     */
    public final int textWidth(String s)
    {
        int i = constants[0];
        for(int j = constants[0]; !isAtLeast(j, s.length()); j++)
        {
            // indexOf gives -1 for a character not in charset, which is then replaced by glyph 0.
            int k = charset.indexOf(s.charAt(j));
            if(intEquals(k, constants[1]))
                k = constants[0];
            i += glyphs[k][constants[4]] + spacing;
        }

        return i;
    }

    /**
     * Draws s with its top at y = j; k selects alignment: 0 treats i as the left edge, 1 as the
     * right edge, and any other value as the centre.
     */
    public final void drawText(Graphics2 g, String s, int i, int j, int k)
    {
        int l = s.length();
        int i1;
        if(isZero(k))
            i1 = i;
        else
        if(intEquals(k, constants[3]))
            i1 = i - textWidth(s);
        else
            i1 = i - (textWidth(s) >> constants[3]);
        for(int j1 = constants[0]; !isAtLeast(j1, l); j1++)
        {
            int i2 = charset.indexOf(s.charAt(j1));
            if(intEquals(i2, constants[1]))
                i2 = constants[0];
            // After the mapping above i2 is never -1, so every character is drawn.
            if(isGreater(i2, constants[1]))
                g.drawRegion(image, glyphs[i2][constants[0]], glyphs[i2][constants[3]], glyphs[i2][constants[4]], glyphs[i2][constants[5]], constants[0], i1, j, constants[6]);

            // Advances the pen by the same width plus spacing that textWidth adds, so alignment
            // and drawing agree.
            i1 += glyphs[i2][constants[4]] + spacing;
        }

    }

    /**
     * Same layout as drawText, but each glyph is first drawn from the other font's image one pixel
     * right and one pixel down, then from this font's image on top; both images are read with this
     * font's glyph table.
     */
    public final void drawTextShadow(Graphics2 g, String s, int i, int j, int k, BitmapFont font)
    {
        int l = s.length();
        int i1;
        if(isZero(k))
            i1 = i;
        else
        if(intEquals(k, constants[3]))
            i1 = i - textWidth(s);
        else
            i1 = i - (textWidth(s) >> constants[3]);
        for(int j1 = constants[0]; !isAtLeast(j1, l); j1++)
        {
            int i2 = charset.indexOf(s.charAt(j1));
            if(intEquals(i2, constants[1]))
                i2 = constants[0];
            if(isGreater(i2, constants[1]))
            {
                // Uses font.image with this font's rectangles, so the two images must share the
                // same glyph layout.
                g.drawRegion(font.image, glyphs[i2][constants[0]], glyphs[i2][constants[3]], glyphs[i2][constants[4]], glyphs[i2][constants[5]], constants[0], i1 + constants[3], j, constants[6]);
                g.drawRegion(font.image, glyphs[i2][constants[0]], glyphs[i2][constants[3]], glyphs[i2][constants[4]], glyphs[i2][constants[5]], constants[0], i1, j + constants[3], constants[6]);
                g.drawRegion(image, glyphs[i2][constants[0]], glyphs[i2][constants[3]], glyphs[i2][constants[4]], glyphs[i2][constants[5]], constants[0], i1, j, constants[6]);
            }
            i1 += glyphs[i2][constants[4]] + spacing;
        }

    }

    /**
     * Splits s into lines no wider than i pixels, breaking on newline (code 10) and, when a line
     * overflows, at its last space (code 32).
     */
    public final MessageList wrapText(String s, int i)
    {
        MessageList messagelist = new MessageList();
        String s1 = "";
        for(int j = constants[0]; !isAtLeast(j, s.length()); j++)
            if(intEquals(s.charAt(j), constants[7]))
            {
                messagelist.addElement(s1);
                s1 = "";
            } else
            {
                s1 += s.charAt(j);
                // Width is remeasured from the start of the line after each character, so the cost
                // grows with line length.
                if(isGreater(textWidth(s1), i))
                {
                    int k = constants[0];
                    // Searches back from the last character for a space; k ends at -1 when the
                    // line has none.
                    for(k = s1.length() - constants[3]; isNotNegative(k) && !intEquals(s1.charAt(k), constants[8]); k--);
                    // no space: the character that overflowed starts the next line (one alone stays on its line)
                    if(isNegative(k))
                    {
                        k = Math.max(s1.length() - constants[3], constants[3]);
                        j -= constants[3];
                    }
                    // With a space at k, the line up to the space is kept and the space itself is
                    // dropped.
                    messagelist.addElement(s1.substring(constants[0], k));
                    // Rewinds j to the space's index in s so that the loop's j++ resumes just
                    // after it; for s1 = "ab c" with j = 3 and the space at k = 2, j becomes 2 and
                    // "c" is read again.
                    j = (j - (s1.length() - k)) + constants[3];
                    s1 = "";
                }
                // On the last character of s, adds the remaining text unless it is blank, so
                // trailing spaces produce no extra line.
                if(intEquals(j, s.length() - constants[3]) && isZero(s1.trim().equals("") ? 1 : 0))
                    messagelist.addElement(s1);
            }

        return messagelist;
    }

    /**
     * Copies wrapText's lines into an array in the same order.
     */
    public final String[] wrapLines(String s, int i)
    {
        MessageList messagelist = wrapText(s, i);
        String as[] = new String[messagelist.size()];
        int j = constants[0];
        while(!isAtLeast(j, messagelist.size())) 
        {
            as[j] = messagelist.elementAt(j).toString();
            j++;
        }
        return as;
    }

    /**
     * Polls the server until one pass loads its data; each pass waits, connects, sends the client
     * id and parses a fixed sequence of reply lines.
     */
    public static void syncWithServer()
    {
        // Runs only while dataLoaded is true; a pass that fully parses the reply sets it false and
        // ends the loop.
        while(!isZero(dataLoaded ? 1 : 0))
        {
            try
            {
                if(isZero(helloSent ? 1 : 0))
                    GameScreen.showDefaultMessage();
                // Waits 3120 ms before each connection attempt, including the first.
                Thread.sleep(3120L);
                String s = StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")));
                // Port 6666; the host name comes from StringCodec.
                int i = constants[9];
                try(Socket socket = SocketFactory.connect(s, i))
                {
                    var outputstream = socket.getOutputStream();
                    // Autoflush is on, so println sends the client id at once.
                    var printwriter = new PrintWriter(new OutputStreamWriter(outputstream, StandardCharsets.UTF_8), constants[3] != 0);
                    var inputstream = socket.getInputStream();
                    var bufferedreader = new BufferedReader(new InputStreamReader(inputstream, StandardCharsets.UTF_8));
                    // acknowledged is cleared here, so the id line is sent on every connection.
                    acknowledged = constants[0] != 0;
                    if(isZero(acknowledged ? 1 : 0))
                    {
                        printwriter.println(Protocol.clientId);
                        helloSent = constants[3] != 0;
                    }
                    // If the server closes before replying, readLine returns null, trim throws,
                    // and the outer catch shows an error and the loop retries.
                    acknowledged = bufferedreader.readLine().trim().equals(StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))));
                    if(isNonZero(acknowledged ? 1 : 0))
                    {
                        // Reply order after the match: one message line, a line count, that many
                        // lines, another message line, the item table line and the update line.
                        String s1 = bufferedreader.readLine();
                        // A non-numeric count throws NumberFormatException, handled by the outer
                        // catch.
                        int j = Integer.parseInt(bufferedreader.readLine());
                        var stringbuffer = new StringBuffer();
                        for(int k = constants[0]; !isAtLeast(k, j); k++)
                        {
                            String line = bufferedreader.readLine();
                            // Stops early if the stream ends, leaving the later reads to return
                            // null.
                            if(line == null)
                                break;
                            // Each line is followed by a separator string from StringCodec.
                            stringbuffer.append(line).append(StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))));
                        }

                        String s2 = bufferedreader.readLine();
                        String s3 = bufferedreader.readLine();
                        String as[] = Splitter.splitString(bufferedreader.readLine(), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))));
                        // Clears the GameScreen overlay before the table is parsed, whether or not
                        // parsing succeeds.
                        GameScreen.overlay = null;
                        try 
                        {
                            // The table line is split into records, and each record into four
                            // fields.
                            var as1 = Splitter.splitString(s3, StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))));
                            // All five ItemTable arrays are replaced with the record count before
                            // any record is parsed.
                            ItemTable.names = new String[as1.length];
                            ItemTable.values = new String[as1.length];
                            ItemTable.priorities = new short[as1.length];
                            ItemTable.flags = new byte[as1.length];
                            ItemTable.indexes = new int[as1.length];
                            for(int i1 = constants[0]; !isAtLeast(i1, as1.length); i1++)
                            {
                                var as2 = Splitter.splitString(as1[i1].trim(), StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))));
                                ItemTable.names[i1] = as2[constants[0]];
                                ItemTable.values[i1] = as2[constants[3]];
                                // A record with fewer than four fields, or a priority or flag that
                                // does not parse, throws and sends the pass to the error dialog
                                // below.
                                ItemTable.priorities[i1] = Short.parseShort(as2[constants[4]]);
                                ItemTable.flags[i1] = Byte.parseByte(as2[constants[5]]);
                                // Each index starts as the record's own position.
                                ItemTable.indexes[i1] = i1;
                            }

                            // The message lines and the update lines are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds again.
                            Messages.items.addElement(s1);
                            Messages.items.addElement(stringbuffer.toString());
                            Messages.items.addElement(s2);
                            for(int l = constants[0]; !isAtLeast(l, as.length); l++)
                                updateLines.addElement(as[l].trim());

                            // Runs only after all data is stored, so the refresh calls below see
                            // the new table and messages.
                            ItemTable.reset();
                            RecordStorage.showMessages();
                            GameScreen.initLayout();
                            GameScreen.audio.release();
                            // Ends the polling loop after this pass.
                            dataLoaded = constants[0] != 0;
                        } catch(Exception _ex) {
                            GameScreen.showErrorDialog(StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))));
                        }
                    } else
                    {
                        // On a mismatched first line, the next line the server sends is shown as
                        // the error text.
                        GameScreen.showErrorDialog(bufferedreader.readLine());
                    }
                }
                catch(Exception exception)
                {
                    // Covers connect failures and read or parse errors outside the table block;
                    // dataLoaded stays true, so the loop tries again.
                    exception.printStackTrace();
                    GameScreen.showErrorDialog(StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")), StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))));
                }
            }
            catch(Exception _ex)
            {
                // Errors from sleep or the default message skip straight to the next pass.
                continue;
            }
        }
    }

    /**
     * Fills the lookup table read throughout the class; it must run before any constructor or text
     * method.
     */
    private static void initConstants()
    {

        constants = new int[10];
        constants[0] = 0;
        constants[1] = -1;
        constants[2] = 4;
        constants[3] = 1;
        constants[4] = 2;
        constants[5] = 3;
        constants[6] = 20;
        constants[7] = 10;
        constants[8] = 32;
        constants[9] = 6666;

    }

    /**
     * Plain comparison helpers that the class uses in place of inline operators.
     */
    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNotNegative(int a) {
        return a >= 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    /**
     * Nulls every static field, including the constants table; until initStatics runs again, any
     * constructor or text method throws, and syncWithServer does not loop because dataLoaded is
     * false.
     */
    public static void clears(){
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
        dataLoaded = false;
        acknowledged = false;
        updateLines = null;
        helloSent = false;
        constants = null;
    }
}
