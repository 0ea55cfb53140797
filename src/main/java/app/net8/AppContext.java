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
 * Screen with seven text entries, drawn under eight labels inside a centred panel. It also owns
 * the static retry loop (randomTile) that fetches the server list and item table. It is its own
 * ResultCallback, so the top button's result comes back to onEvent here.
 */
public final class AppContext extends GameCanvas3 implements ResultListener {
    /**
     * Set by every constructor, so it points at the most recently built menu. clears() sets it
     * back to null.
     */
    public static AppContext instance;
    private int originX;
    private int originY;
    private int panelWidth;
    private int panelBottom;
    private int itemWidth;
    private int itemX;
    private int selectedIndex;
    /**
     * Holds seven entries (constants[0] = 7). This is one fewer than labels, so label index 7 has
     * no input field.
     */
    private TextInput[] entries;
    /**
     * Eight slots (constants[1] = 8). Every slot is filled in the constructor, and render draws
     * all eight.
     */
    private String[] labels;
    /**
     * One starting text per label slot. Only indices 0 to 6 are read, because the fill loop stops
     * at entries.length.
     */
    private String[] hints;
    /**
     * Scroll list whose row height and row count are set in render. It also supplies the session
     * that onClick polls.
     */
    public Scroller list;
    /**
     * While true, randomTile keeps looping. The loop clears it only after the item table has been
     * stored and the menu screen shown.
     */
    public static boolean loading;
    /**
     * Result of the last handshake comparison. Each pass clears it first, so every new connection
     * sends the request line before reading.
     */
    public static boolean authenticated;
    /**
     * Filled by randomTile with one trimmed name per piece of the server data line. It is replaced
     * by a fresh empty list whenever cinitclone runs.
     */
    public static ServerLink5 serverList;
    /**
     * Set as soon as the request line is written, before any reply is read. From then on,
     * randomTile stops calling showRetry on later passes.
     */
    public static boolean greeted;
    /**
     * Read by index everywhere in this class, so reordering or resizing initConstantTable changes
     * every lookup.
     */
    private static int[] constants;

    static {
        // Must stay ahead of cinitclone. The constructor and all methods index constants, and that
        // table exists only after cinitclone has run.
        Static.regClass(29);
        // The static initializer runs once per class load. After clears() nulls the table,
        // cinitclone has to be called again before another ServerMenu can be built.
        cinitclone();
    }

    /**
     * Layout follows from the constant table: the panel is 200 wide and centred on
     * GameCanvas.tileWidth, and entries are 160 wide, stacked 50 apart.
     */
    public AppContext() {
        // The array is allocated empty. The loop below creates every element, so entries[i] is
        // never null after construction.
        entries = new TextInput[constants[0]];
        // Labels are assigned at indices 0, 1, 2, 3, 4, 5, 6 and 7 (constants 2, 4, 6, 7, 9, 10,
        // 12, 0), which covers the whole array.
        labels = new String[constants[1]];
        labels[constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                (byte) constants[2], (byte) constants[5], (byte) constants[2], (byte) constants[8],
                (byte) constants[2], (byte) constants[11], (byte) constants[2], (byte) constants[13],
                (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[18],
                (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[24]}),
                StringDecoder.pairsToString(new byte[]{
                        (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[26],
                        (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28],
                        (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30],
                        (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[32],
                        (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[37],
                        (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[11],
                        (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[47],
                        (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[53],
                        (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[58],
                        (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[5],
                        (byte) constants[2], (byte) constants[11], (byte) constants[2], (byte) constants[68],
                        (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[71]}));
        labels[constants[4]] = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[24],
                (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[21],
                (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[11],
                (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[30]}),
                StringDecoder.pairsToString(new byte[]{
                        (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[76],
                        (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[8],
                        (byte) constants[2], (byte) constants[11], (byte) constants[2], (byte) constants[68],
                        (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[78],
                        (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[79],
                        (byte) constants[2], (byte) constants[5], (byte) constants[2], (byte) constants[21],
                        (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[81],
                        (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[83],
                        (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[15],
                        (byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[5],
                        (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[21],
                        (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[86],
                        (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[87],
                        (byte) constants[2], (byte) constants[68], (byte) constants[2], (byte) constants[85],
                        (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[85],
                        (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[53]}));
        labels[constants[6]] = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[74],
                (byte) constants[2], (byte) constants[8], (byte) constants[2], (byte) constants[11],
                (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[18],
                (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[74]}),
                StringDecoder.pairsToString(new byte[]{
                        (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[25],
                        (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[84],
                        (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[95],
                        (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[97],
                        (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[84],
                        (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[47],
                        (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[32],
                        (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[26],
                        (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[79],
                        (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[58],
                        (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[18],
                        (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[80],
                        (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[84],
                        (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[58],
                        (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[13],
                        (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[100],
                        (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[37],
                        (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[82],
                        (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[58],
                        (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[30],
                        (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[18],
                        (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[71]}));
        labels[constants[7]] = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[5],
                (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[112],
                (byte) constants[2], (byte) constants[11], (byte) constants[2], (byte) constants[87],
                (byte) constants[2], (byte) constants[11], (byte) constants[2], (byte) constants[11]}),
                StringDecoder.pairsToString(new byte[]{
                        (byte) constants[2], (byte) constants[112], (byte) constants[2], (byte) constants[113],
                        (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[82],
                        (byte) constants[2], (byte) constants[68], (byte) constants[2], (byte) constants[81],
                        (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[8],
                        (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[108],
                        (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[71]}));
        labels[constants[9]] = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                (byte) constants[2], (byte) constants[112], (byte) constants[2], (byte) constants[21],
                (byte) constants[2], (byte) constants[11], (byte) constants[2], (byte) constants[13],
                (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[13],
                (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[21]}),
                StringDecoder.pairsToString(new byte[]{
                        (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[61],
                        (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[86],
                        (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[27],
                        (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[84],
                        (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[111],
                        (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[82],
                        (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[11],
                        (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[77],
                        (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[87],
                        (byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[34],
                        (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[25],
                        (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[31],
                        (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[110],
                        (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[61],
                        (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[99],
                        (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[112]}));
        labels[constants[10]] = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[21],
                (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[15],
                (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[81],
                (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[21]}),
                StringDecoder.pairsToString(new byte[]{
                        (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[98],
                        (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[25],
                        (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[11],
                        (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[98],
                        (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[87],
                        (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[112],
                        (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[15],
                        (byte) constants[2], (byte) constants[114], (byte) constants[2], (byte) constants[5],
                        (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[27],
                        (byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[30],
                        (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[97],
                        (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[71]}));
        labels[constants[12]] = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                (byte) constants[2], (byte) constants[11], (byte) constants[2], (byte) constants[13],
                (byte) constants[2], (byte) constants[112], (byte) constants[2], (byte) constants[24],
                (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[87],
                (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[18]}),
                StringDecoder.pairsToString(new byte[]{
                        (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[21],
                        (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[111],
                        (byte) constants[2], (byte) constants[8], (byte) constants[2], (byte) constants[24],
                        (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[110],
                        (byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[32],
                        (byte) constants[2], (byte) constants[103], (byte) constants[2], (byte) constants[94],
                        (byte) constants[2], (byte) constants[114], (byte) constants[2], (byte) constants[100],
                        (byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[47],
                        (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[98],
                        (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[68],
                        (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[28],
                        (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[5],
                        (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[103],
                        (byte) constants[2], (byte) constants[112], (byte) constants[2], (byte) constants[25],
                        (byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[105],
                        (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[79],
                        (byte) constants[2], (byte) constants[109], (byte) constants[2], (byte) constants[11],
                        (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[67],
                        (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[53],
                        (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[96],
                        (byte) constants[2], (byte) constants[11], (byte) constants[2], (byte) constants[47],
                        (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[96],
                        (byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[67],
                        (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[73],
                        (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[74],
                        (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[99],
                        (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[25],
                        (byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[102],
                        (byte) constants[2], (byte) constants[11], (byte) constants[2], (byte) constants[99],
                        (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[112],
                        (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[28],
                        (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[102],
                        (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[11],
                        (byte) constants[2], (byte) constants[114], (byte) constants[2], (byte) constants[34],
                        (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[25],
                        (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[105],
                        (byte) constants[2], (byte) constants[109], (byte) constants[2], (byte) constants[15],
                        (byte) constants[2], (byte) constants[123], (byte) constants[2], (byte) constants[113],
                        (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[47],
                        (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[50],
                        (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[8],
                        (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[13],
                        (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[81],
                        (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[34],
                        (byte) constants[2], (byte) constants[109], (byte) constants[2], (byte) constants[13],
                        (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[37],
                        (byte) constants[2], (byte) constants[68], (byte) constants[2], (byte) constants[40],
                        (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[29]}));
        labels[constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[112],
                (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[13],
                (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[88],
                (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[81]}),
                StringDecoder.pairsToString(new byte[]{
                        (byte) constants[2], (byte) constants[68], (byte) constants[2], (byte) constants[88],
                        (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[84],
                        (byte) constants[2], (byte) constants[123], (byte) constants[2], (byte) constants[114],
                        (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[95],
                        (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[34],
                        (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[99],
                        (byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[98],
                        (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[100],
                        (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[95],
                        (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[114],
                        (byte) constants[2], (byte) constants[5], (byte) constants[2], (byte) constants[111],
                        (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[15],
                        (byte) constants[2], (byte) constants[113], (byte) constants[2], (byte) constants[58],
                        (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[76],
                        (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[111],
                        (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[110],
                        (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[87],
                        (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[83],
                        (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[26],
                        (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[74],
                        (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[112],
                        (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[67],
                        (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[27],
                        (byte) constants[2], (byte) constants[109], (byte) constants[2], (byte) constants[105],
                        (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[114],
                        (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[18],
                        (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[47],
                        (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[97],
                        (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[94],
                        (byte) constants[2], (byte) constants[103], (byte) constants[2], (byte) constants[76],
                        (byte) constants[2], (byte) constants[114], (byte) constants[2], (byte) constants[111],
                        (byte) constants[2], (byte) constants[68], (byte) constants[2], (byte) constants[61],
                        (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[123],
                        (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[110],
                        (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[101],
                        (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[31],
                        (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[98],
                        (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[71]}));
        // Same size as labels. Each entry's starting text is hints[i], so every field starts
        // empty.
        hints = new String[constants[1]];
        hints[constants[2]] = "";
        hints[constants[4]] = "";
        hints[constants[6]] = "";
        hints[constants[7]] = "";
        hints[constants[9]] = "";
        hints[constants[10]] = "";
        hints[constants[12]] = "";
        hints[constants[0]] = "";
        // Built before the layout fields. It is configured on every render rather than here.
        list = new Scroller();
        // Publishes the instance before the fields below are set, so a reader of instance during
        // construction sees a partly set-up menu.
        instance = this;
        // Half of panelWidth (constants[11] = 100). This makes tileWidth the panel's horizontal
        // centre; with tileWidth 120 the panel spans 20 to 220.
        originX = GameCanvas.cellWidth - constants[11];
        // Top of the panel frame (constants[16] = 10). The title is drawn 10 below this, and the
        // list starts 25 below it.
        originY = constants[16];
        // Width 200 (constants[193]). Both itemWidth and the hit test in processButtons are
        // derived from it.
        panelWidth = constants[193];
        // Stays 40 pixels (constants[64]) above the bottom of the screen. A screen 320 high gives
        // 280.
        panelBottom = GameCanvas.screenHeight - constants[64];
        // 200 - 40 = 160, leaving a 20-pixel margin on each side inside the panel.
        itemWidth = panelWidth - constants[64];
        // Centres each entry on tileWidth: with tileWidth 120 and width 160, itemX = 120 - 80 =
        // 40.
        itemX = GameCanvas.cellWidth - itemWidth / constants[6];
        int i = constants[2];
        "".length();
        if (" ".length() << (" ".length() << " ".length())
                == ("   ".length() << (4 ^ 1) & ~("   ".length() << (0xb9 ^ 0xbc)))) {
            throw null;
        }
        // Loops from 0 to 6. Entry i shows labels[i] as its content and hints[i] as its text.
        while (!greaterOrEqual(i, entries.length)) {
            entries[i] = new TextInput();
            entries[i].title = labels[i];
            entries[i].posX = itemX;
            // Rows are 50 apart (constants[87]) starting at 50, so entry 0 is at y 50 and entry 6
            // at y 350. Render uses the same step to place the labels.
            entries[i].posY = (i + constants[4]) * constants[87];
            entries[i].width = itemWidth;
            // Two pixels taller than one tile, using screenY from the superclass.
            entries[i].height = screenY + constants[6];
            // Every entry starts unfocused. Only entry 0 is focused, by the check below.
            entries[i].focused = constants[2] != 0;
            // Input mode 3 (constants[7]) is applied to all seven fields alike.
            entries[i].setInputMode(constants[7]);
            // Set after the content and mode, so each field's typed text starts as hints[i], which
            // is always empty here.
            entries[i].setText(hints[i]);
            // Exactly one field starts with keyboard focus. This matches selectedIndex, whose
            // field default is 0.
            if (isZero(i))
                entries[i].focused = constants[4] != 0;
            i++;
        }
        // Action id 1 (constants[4]) here is the only code onEvent acts on. Changing either value
        // disconnects the button from the submit path.
        firstButton = new Widget(Resources.labelText, this, constants[4], null);
    }

    /**
     * Order matters. The constant table must exist before anything else reads it, and serverList
     * is then replaced by an empty list.
     */
    public static void cinitclone() {
        initConstantTable();
        // Any names added by an earlier randomTile run are dropped here.
        serverList = new ServerLink5();
    }

    @Override
    public final void onPause() {
        // The superclass tick runs first, then the shared tick counter and the entries are
        // advanced.
        super.onPause();
        // Shared world counter advanced once per call. It is not local to this screen.
        World.scrollX += constants[4];
        // Wraps at screenWidth * 3 + 100 back to 100 (constants 7 and 11), not to 0. With
        // screenWidth 240 the counter runs from 100 to 820.
        if (greaterThan(World.scrollX, GameCanvas.screenWidth * constants[7] + constants[11]))
            World.scrollX = constants[11];
        int i2 = constants[2];
        "".length();
        if (-" ".length() > 0)
            return;
        // Every entry gets a tick, focused or not.
        while (!greaterOrEqual(i2, entries.length)) {
            entries[i2].tick();
            i2++;
        }
        new SocketClient2();
        SocketClient2 clientSession;
        // Copies the session's status into the selection whenever it is connected or enabled.
        // Otherwise the current selection is kept.
        if (!isZero((clientSession = list.nextFrame()).pendingFlush ? 1 : 0)
                || isNonZero(clientSession.enabled ? 1 : 0))
            selectedIndex = (byte) clientSession.lastStatus;
        list.update();
        clientSession.getClass();
        "".length();
        // A selection of -1 (constants[194]) unfocuses every entry, so onKeyPressed then sends
        // keys nowhere.
        if (intEquals(selectedIndex, constants[194])) {
            int i3 = constants[2];
            "".length();
            if (((0x4b ^ 0x7a ^ " ".length() << (0x70 ^ 0x75)) << " ".length() & (((0xd4 ^ 0xc3)
                    << (" ".length() << " ".length()) ^ (0xf0 ^ 0xbd)) << " ".length() ^ -" ".length())) != 0) {
                return;
            }
            while (!greaterOrEqual(i3, entries.length)) {
                entries[i3].focused = constants[2] != 0;
                i3++;
            }
        }
    }

    /**
     * Keys go only to focused entries. The superclass sees every key first.
     */
    @Override
    public final void onKey(int keyCode) {
        super.onKey(keyCode);
        int i1 = constants[2];
        "".length();
        if (" ".length() << (" ".length() << " ".length()) <= 0) {
            return;
        }
        // Every focused entry gets the key, not just the first one. The constructor and
        // processButtons each leave at most one focused.
        while (!greaterOrEqual(i1, entries.length)) {
            if (isNonZero(entries[i1].focused ? 1 : 0)) {
                entries[i1].handleKey(keyCode);
                "".length();
            }
            i1++;
        }
    }

    /**
     * Moves the selection with key-state slots 2 and 8, re-focuses one entry, and lets a pointer
     * press inside the panel pick an entry by hit test.
     */
    @Override
    public final void handleInput() {
        // Key slot 2 steps the selection down by one, and slot 8 steps it up. When both are set,
        // slot 2 wins because of the else.
        if (isNonZero(GameCanvas.keyPressed[constants[6]] ? 1 : 0)) {
            selectedIndex -= constants[4];
            // Below 0, the selection wraps to labels.length (8), one past the last label. The
            // valid range is therefore 0 to 8, nine positions in all.
            if (isNegative(selectedIndex)) {
                selectedIndex = labels.length;
            }
            // Scroll position is the selection index times the list's row scale. It is recomputed
            // after every change so the list follows the selection.
            list.centerOn(selectedIndex * list.scale);
            "".length();
            if (null != null) {
                return;
            }
        } else if (isNonZero(GameCanvas.keyPressed[constants[1]] ? 1 : 0)) {
            // Above labels.length, the selection wraps to 0. Together with the wrap above, this
            // cycles 0 to 8 in both directions.
            selectedIndex += constants[4];
            if (greaterThan(selectedIndex, labels.length)) {
                selectedIndex = constants[2];
            }
            list.centerOn(selectedIndex * list.scale);
        }
        // Runs after either key moved the selection. It clears the key flags, so holding a key
        // does not repeat the step within the same frame.
        if (!isZero(GameCanvas.keyPressed[constants[6]] ? 1 : 0)
                || isNonZero(GameCanvas.keyPressed[constants[1]] ? 1 : 0)) {
            GameCanvas.resetKeyPressed();
            int i2 = constants[2];
            "".length();
            if ("   ".length() <= 0) {
                return;
            }
            // All entries lose focus before the selected one is re-focused. This keeps the
            // at-most-one-focused rule that onKeyPressed relies on.
            while (!greaterOrEqual(i2, entries.length)) {
                entries[i2].focused = constants[2] != 0;
                i2++;
            }
            // Selections 7 and 8 have no input field (entries has 7 elements). For those, nothing
            // is focused and keys are ignored.
            if (lessThan(selectedIndex, entries.length)) {
                entries[selectedIndex].focused = constants[4] != 0;
            }
            list.centerOn(selectedIndex * list.scale);
        }
        // Pointer selection works only while the pointer is held and inside the panel rectangle.
        if (isNonZero(GameCanvas.isPointerInRectRaw(originX, originY, panelWidth, panelBottom) ? 1 : 0)
                && isNonZero(GameCanvas.pointerDown ? 1 : 0)) {
            int i3 = constants[2];
            "".length();
            if ("   ".length() == 0)
                return;
            // Every entry is tested without stopping early. If rectangles overlapped, the last
            // matching index would win. Focus itself is not moved here; that happens on the next
            // key step or in onClick.
            while (!greaterOrEqual(i3, entries.length)) {
                if (isNonZero(GameCanvas.isPointerInRectRaw(entries[i3].posX, entries[i3].posY, entries[i3].width,
                        entries[i3].height) ? 1 : 0))
                    selectedIndex = i3;
                i3++;
            }
        }
        // The superclass handles its buttons after the selection has been updated.
        super.handleInput();
        // Flags are cleared a second time, after the superclass, so no input from this frame
        // reaches the next one.
        GameCanvas.resetKeyPressed();
    }

    /**
     * Draw order sets stacking: clear, background, frame, title, list, labels, entries, then the
     * superclass on top.
     */
    @Override
    public final void render(ScaledGraphics g) {
        // Color value 0 fills the whole screen before the shared background is painted over it.
        g.setColor(constants[2]);
        g.fillRect(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.drawBackdrop(g);
        Painter.drawCellFrame(originX, originY, panelWidth, panelBottom, g);
        BitmapFont.fontE.drawString(g, Resources.labelText, GameCanvas.cellWidth, originY + constants[16],
                constants[6]);
        // Eight rows, 50 high, starting 25 below the panel top (constants[44]). This matches the
        // 50-pixel step used for entry positions.
        list.configure(labels.length, constants[87], originX,
                originY + constants[44],
                panelWidth, panelBottom - constants[44], constants[4] != 0,
                constants[2]);
        // Same rectangle as configure. The two calls must change together or the list draws
        // outside its region.
        list.draw(g, originX, originY + constants[44], panelWidth, panelBottom - constants[44]);
        int i = constants[2];
        "".length();
        if ("   ".length() < 0) {
            return;
        }
        // Each label sits 13 pixels (constants[20]) above its entry's top. Label i is at (i + 1) *
        // 50 - 13, so label 0 is at y 37.
        while (!greaterOrEqual(i, labels.length)) {
            // The last label (index 7, which has no entry) is drawn in fontL. All others use
            // fontJ.
            if (!intNotEquals(i, labels.length - constants[4]))
                BitmapFont.fontL.drawString(g, labels[i], GameCanvas.cellWidth,
                        (i + constants[4]) * constants[87] - constants[20], constants[6]);
            else {
                BitmapFont.fontJ.drawString(g, labels[i], GameCanvas.cellWidth,
                        (i + constants[4]) * constants[87] - constants[20], constants[6]);
                "".length();
                if (" ".length() << " ".length() > "   ".length()) {
                    return;
                }
            }
            i++;
        }
        int i1 = constants[2];
        "".length();
        if (-" ".length() > 0) {
            return;
        }
        // Entries are painted after the labels, so an entry covers any label text that overlaps
        // it.
        while (!greaterOrEqual(i1, entries.length)) {
            entries[i1].paintUnclipped(g);
            i1++;
        }
        // Runs last so the superclass's buttons draw over this screen.
        super.render(g);
    }

    @Override
    public final void show() {
        super.show();
        // Each time the screen is shown, the list's state is reset rather than kept from the
        // previous visit.
        list.reset();
    }

    @Override
    public final void onResult(int code, Object result) {
        switch (code) {
            // Only code 1 does anything. It is the id given to firstButton in the constructor; all
            // other codes fall through and are ignored.
            case 1:
                // Sends the texts of entries 0 to 6 in index order, one per argument. Adding or
                // reordering entries changes what the server receives in each position.
                PacketSender.getInstance().sendSevenStrings(entries[constants[2]].getText(),
                        entries[constants[4]].getText(), entries[constants[6]].getText(),
                        entries[constants[7]].getText(), entries[constants[9]].getText(),
                        entries[constants[10]].getText(), entries[constants[12]].getText());
                // The pending flag is cleared only after the send call returns.
                GameCanvas.auxFlag = constants[2] != 0;
                // Refreshes the current session after the send, using whatever
                // World.getInstance() returns at that point.
                World.getInstance().refresh();
                break;
            default:
                break;
        }
    }

    // Keeps contacting the server until the server list and the item table have been received.
    public static void randomTile() {
        // Each pass waits 3120 ms, then connects again. A pass that fails for any Exception only
        // shows a status and goes round again. Errors escape through rethrow unchanged.
        try {
            "".length();
            if ((((0x8b ^ 0xb6) << (" ".length() << " ".length()) ^ 55 + 62 - 76 + 154)
                    & ((0 ^ 5) << (" ".length() << " ".length()) ^ (0x58 ^ 0x7b) ^ -" ".length()))
                    != (((0x5d ^ 0x2c ^
                    (0xa6 ^ 0xbf) << (" ".length() << " ".length())) << " ".length()) &
                    ((0x38 ^ 0x13 ^ (0x54 ^ 0x4b) << " ".length()) << " ".length()
                            ^ -" ".length()))) {
                return;
            }
            // Exits only when loading is false. If loading is already false on entry, the method
            // returns at once without connecting.
            while (!isZero(loading ? 1 : 0)) {
                try {
                    // The retry prompt appears only until the first request line has been written,
                    // because greeted is never cleared by this loop.
                    if (isZero(greeted ? 1 : 0))
                        GameCanvas.showWaiting();
                    // The wait also happens before the first attempt. An InterruptedException is
                    // caught by the outermost Exception handler, which continues the loop.
                    Thread.sleep(3120L);
                    String string = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                            (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[87],
                            (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[24],
                            (byte) constants[2], (byte) constants[11], (byte) constants[2], (byte) constants[8],
                            (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[87]}),
                            StringDecoder.pairsToString(new byte[]{
                                    (byte) constants[2], (byte) constants[109], (byte) constants[2], (byte) constants[102],
                                    (byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[68],
                                    (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[109],
                                    (byte) constants[2], (byte) constants[123], (byte) constants[2], (byte) constants[94],
                                    (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[79],
                                    (byte) constants[2], (byte) constants[68], (byte) constants[2], (byte) constants[15],
                                    (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[83],
                                    (byte) constants[2], (byte) constants[122], (byte) constants[2], (byte) constants[21],
                                    (byte) constants[2], (byte) constants[68], (byte) constants[2], (byte) constants[32],
                                    (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[97],
                                    (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[68],
                                    (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[71]}));
                    // The port is computed as (2037 + 2503 - 1751 + 544) << 1, which is 3333 << 1
                    // = 6666.
                    int n = constants[195];
                    try {
                        Throwable t = null;
                        Object o = null;
                        try {
                            // Failures here have no socket to close. They go straight to the catch
                            // below with t still null, and from there to the status handler.
                            Socket socket = SocketFactory.open(string, n);
                            session: {
                                try {
                                    OutputStream os = socket.getOutputStream();
                                    // Autoflush is on (constants[4] = 1), so println sends the
                                    // request line immediately rather than waiting for the writer
                                    // to fill.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(os,
                                            StandardCharsets.UTF_8), constants[4] != 0);
                                    InputStream is = socket.getInputStream();
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(is,
                                            StandardCharsets.UTF_8));
                                    // Each pass opens a new connection, so the request line is
                                    // sent on every pass.
                                    authenticated = constants[2] != 0;
                                    if (isZero(authenticated ? 1 : 0)) {
                                        writer.println(LobbyScreen.handshake);
                                        // Set before the reply arrives, so even a failed handshake
                                        // stops later retry prompts.
                                        greeted = constants[4] != 0;
                                    }
                                    // The first line must be the handshake reply. At end of stream
                                    // readLine gives null, and trim then throws, which sends this
                                    // pass to the status handler.
                                    String response = reader.readLine();
                                    // Surrounding whitespace is removed, so the comparison
                                    // tolerates stray spaces and trailing carriage returns.
                                    String trimmed = response.trim();
                                    String string1 = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                                            (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[106],
                                            (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[18],
                                            (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[87],
                                            (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[8]}),
                                            StringDecoder.pairsToString(new byte[]{
                                                    (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[95],
                                                    (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[105],
                                                    (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[80],
                                                    (byte) constants[2], (byte) constants[114], (byte) constants[2], (byte) constants[108],
                                                    (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[68],
                                                    (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[71]}));
                                    // Must match exactly after trimming. Any other reply leaves
                                    // authenticated false and takes the status-message branch.
                                    authenticated = trimmed.equals(string1);
                                    // After a match, the stream carries: a line, a count, that
                                    // many lines, a line, the item data line and the server data
                                    // line, in that order.
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        // First field kept for DataList.items. It is read before
                                        // the count, so the order of these reads matches the
                                        // stream order.
                                        String string2 = reader.readLine();
                                        // The count of lines that follow. A non-number throws
                                        // NumberFormatException, and a count of 0 or less reads
                                        // none and leaves the block empty.
                                        int int1 = Integer.parseInt(reader.readLine());
                                        StringBuffer sb1 = new StringBuffer();
                                        int i = constants[2];
                                        "".length();
                                        if (((" ".length() << (0xe ^ 0xb) ^ (0x39 ^ 0x52))
                                                & (0xfd ^ 0x88 ^ (0x11 ^ 0xe) << " ".length() ^ -" ".length())) != 0) {
                                            return;
                                        }
                                        // Each line read is followed by the same separator in the
                                        // buffer. Three lines give line, separator, line,
                                        // separator, line, separator, with a separator at the end
                                        // too.
                                        while (!greaterOrEqual(i, int1)) {
                                            StringBuffer sb2 = sb1;
                                            String string3 = reader.readLine();
                                            sb2.append(string3);
                                            StringBuffer sb3 = sb1;
                                            String string4 = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                                                    (byte) constants[2], (byte) constants[5], (byte) constants[2], (byte) constants[37],
                                                    (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[74],
                                                    (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[15],
                                                    (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[88]}),
                                                    StringDecoder.pairsToString(new byte[]{
                                                            (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[78],
                                                            (byte) constants[2], (byte) constants[11], (byte) constants[2], (byte) constants[28],
                                                            (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[32],
                                                            (byte) constants[2], (byte) constants[122], (byte) constants[2], (byte) constants[85],
                                                            (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[87],
                                                            (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[71]}));
                                            sb3.append(string4);
                                            "".length();
                                            i++;
                                        }
                                        // Read only after all counted lines. A short count leaves
                                        // lines unread, and they are then taken as this field and
                                        // the ones after it.
                                        String string5 = reader.readLine();
                                        // Item data comes before server data on the wire, even
                                        // though server data is parsed first below.
                                        String itemData = reader.readLine();
                                        // A null here makes the split below throw, ending the pass
                                        // before any server name is added.
                                        String serverData = reader.readLine();
                                        String[] strings = Network.split(serverData,
                                                StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                                                        (byte) constants[2], (byte) constants[11], (byte) constants[2], (byte) constants[5],
                                                        (byte) constants[2], (byte) constants[8], (byte) constants[2], (byte) constants[81],
                                                        (byte) constants[2], (byte) constants[5], (byte) constants[2], (byte) constants[87],
                                                        (byte) constants[2], (byte) constants[112], (byte) constants[2], (byte) constants[21]}),
                                                        StringDecoder.pairsToString(new byte[]{
                                                                (byte) constants[2], (byte) constants[8], (byte) constants[2], (byte) constants[25],
                                                                (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[85],
                                                                (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[8],
                                                                (byte) constants[2], (byte) constants[109], (byte) constants[2], (byte) constants[94],
                                                                (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[40],
                                                                (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[71]})));
                                        // Clears the active dialog before item parsing, which
                                        // may still fail.
                                        GameCanvas.overlay = null;
                                        try {
                                            String[] strings1 = Network.split(itemData,
                                                    StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                                                            (byte) constants[2], (byte) constants[11], (byte) constants[2], (byte) constants[5],
                                                            (byte) constants[2], (byte) constants[8], (byte) constants[2], (byte) constants[81],
                                                            (byte) constants[2], (byte) constants[5], (byte) constants[2], (byte) constants[87],
                                                            (byte) constants[2], (byte) constants[112], (byte) constants[2], (byte) constants[21]}),
                                                            StringDecoder.pairsToString(new byte[]{
                                                                    (byte) constants[2], (byte) constants[8], (byte) constants[2], (byte) constants[25],
                                                                    (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[85],
                                                                    (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[8],
                                                                    (byte) constants[2], (byte) constants[109], (byte) constants[2], (byte) constants[94],
                                                                    (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[40],
                                                                    (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[71]})));
                                            // All five arrays are replaced before parsing starts.
                                            // A parse failure partway leaves them the new length,
                                            // filled only up to the bad record.
                                            UpdateMidlet.entryNames = new String[strings1.length];
                                            UpdateMidlet.entryPaths = new String[strings1.length];
                                            UpdateMidlet.entrySizes = new short[strings1.length];
                                            UpdateMidlet.entryFlags = new byte[strings1.length];
                                            UpdateMidlet.entryIndices = new int[strings1.length];
                                            int i3 = constants[2];
                                            "".length();
                                            if (null != null)
                                                return;
                                            while (!greaterOrEqual(i3, strings1.length)) {
                                                // Each record is trimmed, then split into four
                                                // fields: name, value, size, kind. A record with
                                                // fewer fields throws out-of-bounds.
                                                String string7 = strings1[i3].trim();
                                                String[] strings2 = Network.split(string7,
                                                        StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                                                                (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[15],
                                                                (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[112],
                                                                (byte) constants[2], (byte) constants[5], (byte) constants[2], (byte) constants[15],
                                                                (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[18]}),
                                                                StringDecoder.pairsToString(new byte[]{
                                                                        (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[26],
                                                                        (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[18],
                                                                        (byte) constants[2], (byte) constants[5], (byte) constants[2], (byte) constants[8],
                                                                        (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[96],
                                                                        (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[107],
                                                                        (byte) constants[2], (byte) constants[5], (byte) constants[2], (byte) constants[71]})));
                                                // Fields 0 and 1 are kept as text. Fields 2 and 3
                                                // must fit a short and a byte, or parsing throws.
                                                UpdateMidlet.entryNames[i3] = strings2[constants[2]];
                                                UpdateMidlet.entryPaths[i3] = strings2[constants[4]];
                                                // The value must be in the short range, -32768 to
                                                // 32767. For example, "40000" throws and sends the
                                                // pass to the status handler below.
                                                UpdateMidlet.entrySizes[i3] = Short.parseShort(strings2[constants[6]]);
                                                UpdateMidlet.entryFlags[i3] = Byte.parseByte(strings2[constants[7]]);
                                                // The id is the record's position in the item data
                                                // line, not a value sent by the server.
                                                UpdateMidlet.entryIndices[i3] = i3;
                                                i3++;
                                            }
                                            // The lines and the list entries are kept only once the
                                            // whole table has been read, so a pass that fails adds
                                            // nothing that the next pass adds again.
                                            // Three elements are appended in a fixed order. Nothing
                                            // clears DataList.items first, so each pass that
                                            // reaches here adds three more.
                                            MainScreen2.messages.addElement(string2);
                                            MainScreen2.messages.addElement(sb1.toString());
                                            MainScreen2.messages.addElement(string5);
                                            int i2 = constants[2];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                            // Each piece is trimmed before it is added. Nothing
                                            // removes earlier names.
                                            while (!greaterOrEqual(i2, strings.length)) {
                                                AppContext.serverList.addElement(strings[i2].trim());
                                                i2++;
                                            }

                                            // These steps run only after every record has parsed.
                                            // They must stay ahead of clearing loading, which ends
                                            // the loop.
                                            UpdateMidlet.saveIndex();
                                            AppState.printMessages();
                                            GameCanvas.initScreenLayout();
                                            GameCanvas.gameMenu.refresh();
                                            // Ends the outer loop. The socket is still closed at
                                            // the end of this pass before the loop condition is
                                            // checked.
                                            loading = constants[2] != 0;
                                        } catch (Exception ex) {
                                            // An item parse failure shows a status, and loading
                                            // stays true. The loop therefore connects again.
                                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                                                    (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[88],
                                                    (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[88],
                                                    (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[30],
                                                    (byte) constants[2], (byte) constants[112], (byte) constants[2], (byte) constants[11]}),
                                                    StringDecoder.pairsToString(new byte[]{
                                                            (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[79],
                                                            (byte) constants[2], (byte) constants[112], (byte) constants[2], (byte) constants[37],
                                                            (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[67],
                                                            (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[111],
                                                            (byte) constants[2], (byte) constants[122], (byte) constants[2], (byte) constants[113],
                                                            (byte) constants[2], (byte) constants[112], (byte) constants[2], (byte) constants[105],
                                                            (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[87],
                                                            (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[21],
                                                            (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[97],
                                                            (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[50],
                                                            (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[40],
                                                            (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[100],
                                                            (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[80],
                                                            (byte) constants[2], (byte) constants[5], (byte) constants[2], (byte) constants[13],
                                                            (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[76],
                                                            (byte) constants[2], (byte) constants[122], (byte) constants[2], (byte) constants[110],
                                                            (byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[113],
                                                            (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[108],
                                                            (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[37],
                                                            (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[100],
                                                            (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[104],
                                                            (byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[71]})));
                                            "".length();
                                            if (" ".length() << " ".length() < 0) {
                                                return;
                                            }
                                            // Leaves the labelled block, so the normal close below
                                            // still runs for this pass.
                                            break session;
                                        }
                                        "".length();
                                        if (((0xa9 ^ 0x90) & ~(0x60 ^ 0x59)) != 0) {
                                            return;
                                        }
                                    } else {
                                        // On a failed handshake, the next line is shown to the
                                        // user as-is. A null line is passed through to showStatus
                                        // unchanged.
                                        String statusMsg = reader.readLine();
                                        GameCanvas.showPrompt(statusMsg);
                                    }
                                } catch (Throwable t1) {
                                    // Remembers the first failure so the outer catch can attach
                                    // any close failure to it.
                                    t = t1;
                                    // Closes the socket on failure before rethrowing, so a failed
                                    // pass does not leave its connection open.
                                    if (notNull(socket))
                                        socket.close();
                                    throw t;
                                }
                            }
                            // Normal close for every pass that got this far, whether it succeeded
                            // or not.
                            if (notNull(socket)) {
                                socket.close();
                                "".length();
                                if (null != null)
                                    return;
                            }
                            // Always goes round again. The loop condition on loading is what
                            // decides whether another connection is made.
                            continue;
                        } catch (Throwable t1) {
                            // t is null when the socket was never made or when the normal close
                            // threw. In that case the new throwable becomes the one rethrown.
                            if (isNull(t)) {
                                t = t1;
                                "".length();
                                if (-(0x27 ^ 0x23) > 0)
                                    return;
                            } else if (notSameRef(t, t1)) {
                                // Mirrors try-with-resources: a different throwable raised while
                                // closing is kept as suppressed on the first one, not lost.
                                t.addSuppressed(t1);
                            }
                            // Rethrown to the handler below. Exceptions are reported there, and
                            // Errors pass through to the outermost catch.
                            throw t;
                        }
                    } catch (Exception ex2) {
                        // Any Exception from connecting, reading or parsing ends up here. It is
                        // printed and shown, and the loop retries after the next wait.
                        ex2.printStackTrace();
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                                (byte) constants[2], (byte) constants[5], (byte) constants[2], (byte) constants[11],
                                (byte) constants[2], (byte) constants[112], (byte) constants[2], (byte) constants[24],
                                (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[18],
                                (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[11]}),
                                StringDecoder.pairsToString(new byte[]{
                                        (byte) constants[2], (byte) constants[109], (byte) constants[2], (byte) constants[113],
                                        (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[84],
                                        (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[96],
                                        (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[13],
                                        (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[61],
                                        (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[68],
                                        (byte) constants[2], (byte) constants[11], (byte) constants[2], (byte) constants[112],
                                        (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[68],
                                        (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[24],
                                        (byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[101],
                                        (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[31],
                                        (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[67],
                                        (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[77],
                                        (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[99],
                                        (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[83],
                                        (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[107],
                                        (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[85],
                                        (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[94],
                                        (byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[21],
                                        (byte) constants[2], (byte) constants[8], (byte) constants[2], (byte) constants[80],
                                        (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[61],
                                        (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[110],
                                        (byte) constants[2], (byte) constants[103], (byte) constants[2], (byte) constants[122],
                                        (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[108],
                                        (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[82],
                                        (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[77],
                                        (byte) constants[2], (byte) constants[11], (byte) constants[2], (byte) constants[97],
                                        (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[71]})));
                    }
                } catch (Exception ex3) {
                    // Catches what the inner handler did not, such as an interrupted sleep, and
                    // starts the next pass at once.
                    continue;
                }
                "".length();
                if (" ".length() << " ".length() == " ".length()) {
                    return;
                }
            }
        } catch (Throwable t2) {
            // Non-Exception throwables leave the method unchanged and unwrapped, even though
            // randomTile declares no checked exceptions.
            throw rethrow(t2);
        }
    }

    // Small integers used throughout this class.
    private static void initConstantTable() {
        // Sized 196 for indices 0 to 195. The last two, the -1 "no selection" value and the port,
        // are read outside the render path.
        constants = new int[196];
        // 0x2a ^ 0x2d = 7, the number of entries and the index of the last label.
        constants[0] = 0x2a ^ 0x2d;
        // 1 << 3 = 8, the label count.
        constants[1] = " ".length() << "   ".length();
        // 0x4a & ~0x4a = 0. This is the zero used for start indices, "false" and the first field.
        constants[2] = (0xad ^ 0x88) << " ".length() & ~((0x35 ^ 0x10) << " ".length());
        constants[3] = " ".length()
                << (" ".length() << (" ".length() << " ".length()));
        // " ".length() = 1. It is used as the step size, as "true", and as the button id.
        constants[4] = " ".length();
        constants[5] = "   ".length()
                << (" ".length() << (" ".length() << " ".length()));
        // 1 << 1 = 2. It serves as the halving divisor for itemX, as a key slot, and as the text
        // anchor argument.
        constants[6] = " ".length() << " ".length();
        constants[7] = "   ".length();
        constants[8] = 0xa4 ^ 0x97;
        constants[9] = " ".length() << (" ".length() << " ".length());
        constants[10] = 6 ^ 3;
        // 0x19 << 2 = 100. This is the panel half-width and the value the world tick wraps back
        // to.
        constants[11] = (0x99 ^ 0x80) << (" ".length() << " ".length());
        constants[12] = "   ".length() << " ".length();
        constants[13] = 0xfd ^ 0x98;
        constants[14] = 46 + 50 - -101 + 8 ^ (0x91 ^ 0xa0)
                << (" ".length() << " ".length());
        constants[15] = 9 + 43 - -40 + 51 ^ (0x67 ^ 0x70)
                << "   ".length();
        // ((5 << 2) ^ 17) << 1 = (20 ^ 17) << 1 = 5 << 1 = 10, the panel top.
        constants[16] =
                ((0x55 ^ 0x50) << (" ".length() << " ".length()) ^ (0x2f ^ 0x3e)) << " ".length();
        constants[17] =
                0x7f ^ 0x3e ^ (9 ^ 0x2c) << " ".length();
        constants[18] = (0xa1 ^ 0xaa ^ " ".length()
                << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        constants[19] = "   ".length() << (" ".length() << " ".length());
        // 0xcf ^ 0xc2 = 13, the distance each label sits above its entry.
        constants[20] = 0xcf ^ 0xc2;
        constants[21] = (0xc0 ^ 0x97 ^ (0x50 ^ 0x7d)
                << " ".length()) << (" ".length() << " ".length());
        constants[22] = (0x3d ^ 0x64 ^ (0x29 ^ 6)
                << " ".length()) << " ".length();
        constants[23] = 0x55 ^ 0x5a;
        constants[24] =
                ((0xc0 ^ 0xb9) << " ".length() ^ 94 + 186 - 130 + 43)
                        << " ".length();
        constants[25] = (0x65 ^ 0x7e) << (" ".length() << " ".length());
        constants[26] =
                0x82 ^ 0xc1;
        constants[27] =
                (120 + 103 - 134 + 48 ^ (0x45 ^ 0x1c)
                        << " ".length()) << " ".length();
        constants[28] = (0x7c ^ 0x6f)
                << " ".length() ^ (0x78 ^ 0x27);
        constants[29] = (0x45 ^ 0x54) << (" ".length() << " ".length());
        constants[30] = (0x2c ^ 0x2b) << "   ".length();
        constants[31] = (0x4e ^ 0x6f) << " ".length();
        constants[32] = 0x6f ^ 0x3a ^ (0x17 ^ 0xa) << " ".length();
        constants[33] = "   ".length() << (" ".length() << " ".length()) ^ (0xbf ^ 0xa2);
        constants[34] = 0x2a ^ 0x41;
        constants[35] = (0x6e ^ 0x67) << " ".length();
        constants[36] = 0x3d ^ 0x56 ^ (0x72 ^ 0x7d) << "   ".length();
        constants[37] = 0x11 ^ 0x20;
        constants[38] =
                (195 + 54 - 184 + 132 ^
                        "   ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
        constants[39] = (0x78 ^ 0x71)
                << " ".length() ^ (0x53 ^ 0x54);
        constants[40] = ((0x58 ^ 0x5f)
                << " ".length() ^ "   ".length()) << "   ".length();
        constants[41] =
                ((0xbb ^ 0xac) << " ".length() ^ (6 ^ 0x23))
                        << " ".length();
        constants[42] = 7 ^ 0x10;
        constants[43] = "   ".length() << "   ".length();
        // 145 ^ (17 << 3) = 145 ^ 136 = 25, the list's offset below the panel top. Shift binds
        // tighter than xor here.
        constants[44] = 94 + 46 - 89 + 94 ^ (0x1d ^ 0xc)
                << "   ".length();
        constants[45] = (68 + 70 - 46 + 51 ^ (0xce ^ 0x8f)
                << " ".length()) << " ".length();
        constants[46] = 0x91 ^ 0x8a;
        constants[47] =
                ((0x22 ^ 0x11) << " ".length() ^ (0x26 ^ 0x4f))
                        << "   ".length();
        constants[48] = (0x26 ^ 0x21)
                << (" ".length() << " ".length());
        constants[49] = 0xd ^ 0x10;
        constants[50] = 0xef ^ 0x9c;
        constants[51] = (0x8b ^ 0x84) << " ".length();
        constants[52] = 3 ^ 0x1c;
        constants[53] = (0x11 ^ 0x1a) << "   ".length();
        constants[54] = " ".length()
                << ((0x52 ^ 0x47)
                << (" ".length() << " ".length()) ^ (0x79 ^ 0x28));
        constants[55] = 2 ^ 0x23;
        constants[56] =
                (28 + 24 - -49 + 48 ^ (0xd ^ 0x2c)
                        << (" ".length() << " ".length())) << " ".length();
        constants[57] =
                28 + 88 - -53 + 8 ^ (0x6a ^ 0x23)
                        << " ".length();
        constants[58] = ((0xb ^ 0x1a)
                << " ".length() ^ (0x2d ^ 0x1c)) << (" ".length() << " ".length());
        constants[59] = (0x7b ^ 0x72) << (" ".length() << " ".length());
        constants[60] = 0x82 ^ 0xa7;
        constants[61] = 0xc2 ^ 0xab;
        constants[62] =
                (0xac ^ 0xa7 ^ "   ".length()
                        << "   ".length()) << " ".length();
        constants[63] =
                0xc8 ^ 0xaf ^ " ".length() << ("   ".length() << " ".length());
        // 5 << 3 = 40. It is both the gap under the panel and the total side margin around
        // entries.
        constants[64] = (0x32 ^ 0x37) << "   ".length();
        constants[65] = 0x1c ^ 0x35;
        constants[66] = ((0x24 ^ 0x39)
                << " ".length() ^ (0x14 ^ 0x3b)) << " ".length();
        constants[67] = 3 ^ 0x14 ^ (0x9a ^ 0x95)
                << (" ".length() << " ".length());
        constants[68] = 11 + 132 - 15 + 65 ^ (0x6e ^ 0x35) << " ".length();
        constants[69] = ((0x38 ^ 0x35)
                << (" ".length() << " ".length()) ^ (0x89 ^ 0xb6)) << (" ".length() << " ".length());
        constants[70] = 0x78 ^ 0x55;
        constants[71] = (0x55 ^ 0x52)
                << (" ".length() << " ".length()) ^ (0x54 ^ 0x75);
        constants[72] =
                (0x1c ^ 0xb) << " ".length();
        constants[73] =
                0xac ^ 0x83;
        constants[74] = 0x10 ^ 0x71;
        constants[75] = " ".length()
                << ("   ".length() << " ".length());
        constants[76] =
                (0x9a ^ 0x9f) << (" ".length() << (" ".length()
                        << " ".length())) ^ (0xbf ^ 0x9e);
        constants[77] = (0x50 ^ 0x77) << " ".length();
        constants[78] =
                (" ".length() << " ".length() ^ (0x8e ^ 0xa7)) << " ".length();
        constants[79] = (0x54 ^ 0x4b)
                << "   ".length() ^ 42 + 138 - 16 + 27;
        constants[80] =
                0x5c ^ 0x29;
        constants[81] =
                (0x5a ^ 0x75) << (" ".length() << " ".length()) ^ 52 + 92 - 83 + 76;
        constants[82] = (0x63 ^ 0x6c ^ (8 ^ 0x1b)
                << " ".length()) << " ".length();
        constants[83] = (0xf4 ^ 0xc5 ^ (0x91 ^ 0x9a)
                << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[84] =
                (0x51 ^ 0x56) << (" ".length() << (" ".length() << " ".length()));
        constants[85] = ((0xba ^ 0xb7)
                << "   ".length() ^ (0xf4 ^ 0x99)) << (" ".length()
                << (" ".length() << " ".length()));
        constants[86] = 0xe8 ^ 0xad;
        // 0x19 << 1 = 50, the row height shared by the list, the entries and the labels.
        constants[87] =
                (0x42 ^ 0x5b) << " ".length();
        constants[88] = 0x7d ^ 0x44;
        constants[89] = (0x48 ^ 0x55) << " ".length();
        constants[90] = 0xa6 ^ 0x9d;
        constants[91] = (0x84 ^ 0x8b) << (" ".length() << " ".length());
        constants[92] =
                (0x8c ^ 0x93) << " ".length();
        constants[93] = 0x45 ^ 0x66 ^ (0x63 ^ 0x64)
                << (" ".length() << " ".length());
        constants[94] = (160 + 90 - 214 + 139 ^ (0x5d ^ 0x10)
                << " ".length()) << " ".length();
        constants[95] =
                (82 + 110 - 83 + 58 ^ (0xd5 ^ 0x82)
                        << " ".length()) << "   ".length();
        constants[96] = 0xd0 ^ 0x91;
        constants[97] = 0xff ^ 0x98;
        constants[98] = (0x96 ^ 0xaf)
                << " ".length();
        constants[99] =
                (0x19 ^ 0x7a ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[100] = "   ".length() << (0xc6 ^ 0xc3) ^ (0x3d ^ 4);
        constants[101] =
                0xf5 ^ 0xa0;
        constants[102] = 0x4b ^ 2;
        constants[103] =
                (0x86 ^ 0xa3) << " ".length();
        constants[104] = 0x6e ^ 0x25;
        constants[105] =
                0x68 ^ 0x25;
        constants[106] =
                (8 ^ 0x39) << " ".length();
        constants[107] =
                0xf ^ 0x40;
        constants[108] =
                0x6b ^ 0x3a;
        constants[109] = (0x1f ^ 0x10) << "   ".length() ^ (0x81 ^ 0xaa);
        constants[110] =
                (0x9d ^ 0x88) << (" ".length() << " ".length());
        constants[111] =
                0x6d ^ 0x3a;
        constants[112] = 0xc6 ^ 0xa5;
        constants[113] =
                (0xfe ^ 0xc3) << " ".length();
        constants[114] =
                (0x19 ^ 0x34) << " ".length();
        constants[115] =
                " ".length() << ("   ".length() << " ".length());
        constants[116] =
                0x78 ^ 0x23;
        constants[117] =
                (0xf6 ^ 0xa9 ^ (0x17 ^ 0x1e)
                        << "   ".length()) << (" ".length() << " ".length());
        constants[118] =
                (0x81 ^ 0xb0) << (" ".length() << " ".length()) ^ 129 + 136 - 161 + 49;
        constants[119] = ((0xab ^ 0xa6)
                << (" ".length() << " ".length()) ^ (0x2d ^ 0x36)) << " ".length();
        constants[120] = 0x6a ^ 0x35;
        constants[121] =
                "   ".length() << (0x13 ^ 0x16);
        constants[122] =
                0x4a ^ 0x27;
        constants[123] = (0x3a ^ 0xd)
                << " ".length();
        constants[124] =
                0x19 ^ 0x62;
        constants[125] =
                ((0xb ^ 0x4c) << " ".length() ^ 33 + 81 - -24 + 7)
                        << (" ".length() << " ".length());
        constants[126] =
                80 + 146 - 187 + 154 ^ (0x4b ^ 0x64) << (" ".length() << " ".length());
        constants[127] =
                (0x55 ^ 0x6a) << " ".length();
        constants[128] =
                17 + 117 - 98 + 91;
        constants[129] =
                " ".length() << (0x10 ^ 0x17);
        constants[130] =
                84 + 116 - 189 + 118;
        constants[131] =
                (7 ^ 0x46) << " ".length();
        constants[132] =
                63 + 78 - 121 + 111;
        constants[133] = ("   ".length() ^ (0x50 ^ 0x41)
                << " ".length()) << (" ".length() << " ".length());
        constants[134] = ((0xd ^ 0x2a)
                << " ".length()) + (0x39 ^ 0x1e) -
                ("   ".length() << (" ".length() << (" ".length() << " ".length()))
                        & ~("   ".length() << (" ".length() << (" ".length() << " ".length()))))
                + (" ".length() << (" ".length() << (" ".length()
                << " ".length())));
        constants[135] =
                (195 + 127 - 285 + 178 ^ (0x38 ^ 0x1d)
                        << (" ".length()
                        << " ".length())) << " ".length();
        constants[136] = ((0xb0 ^ 0xbd)
                << (" ".length() << " ".length())) + ((0x55 ^ 0x50)
                << (" ".length()
                << " ".length())) - ((0x22 ^ 0x2b)
                << " ".length()) + (0x91 ^ 0xc0);
        constants[137] =
                (0xd5 ^ 0xc4) << "   ".length();
        constants[138] =
                64 + 23 - -20 + 30;
        constants[139] =
                (0x1a ^ 0x5f) << " ".length();
        constants[140] = ((0x43 ^ 0x6c)
                << " ".length()) + (0xfb ^ 0xbc) -
                (0xa4 ^ 0x99) + (2 ^ 0x21);
        constants[141] =
                (0xaf ^ 0xa4 ^ (0x4f ^ 0x4a)
                        << "   ".length())
                        << (" ".length() << " ".length());
        constants[142] =
                57 + 132 - 185 + 137;
        constants[143] = (0x7b ^ 0x48 ^ (0xb8 ^ 0xa5)
                << (" ".length() << " ".length())) << " ".length();
        constants[144] = ((0xad ^ 0xa8)
                << (" ".length()
                << (" ".length() << " ".length()))) + ((0xa3 ^ 0xb8)
                << " ".length()) -
                (0xdb ^ 0x96) + ((0x84 ^ 0xaf)
                << " ".length());
        constants[145] =
                ((0xa8 ^ 0xa7) << "   ".length() ^ (0x28 ^ 0x59))
                        << (" ".length() << (" ".length() << " ".length()));
        constants[146] = (0x51 ^ 0x4c) +
                ((0x3f ^ 0x28) << (" ".length() << " ".length())) -
                (" ".length() << "   ".length())
                + (" ".length() << (0x39 ^ 0x3c));
        constants[147] =
                (0x3d ^ 0x7a ^ (0x27 ^ 0x20)
                        << " ".length()) << " ".length();
        constants[148] = ((0x62 ^ 0x5f)
                << " ".length()) + ((0x32 ^ 0x3b)
                << (" ".length()
                << " ".length())) -
                (0x33 ^ 0x58) + ("   ".length()
                << (0x2e ^ 0x2b));
        constants[149] =
                ((0x82 ^ 0xad) << " ".length() ^ (0x6e ^ 0x15))
                        << (" ".length() << " ".length());
        constants[150] =
                10 + 136 - 106 + 109;
        constants[151] =
                ((0x51 ^ 0x6c) << (" ".length()
                        << " ".length()) ^ 97 + 174 - 117 + 37)
                        << " ".length();
        constants[152] = (" ".length() << "   "
                .length()) + (0xa7 ^ 0x9e) -
                ((0x2a ^ 0x3f) << " ".length())
                + (" ".length() << (0xb8 ^ 0xbf));
        constants[153] = (0x3b ^ 0x48 ^ "   ".length()
                << (0x6c ^ 0x69)) << "   ".length();
        constants[154] =
                42 + 23 - -1 + 65 + ((0x3e ^ 0x7b)
                        << " ".length())
                        - ((0 ^ 0x61)
                        << " ".length()) + ((0xe1 ^ 0xc6)
                        << " ".length());
        constants[155] =
                (0x58 ^ 0x15) << " ".length();
        constants[156] =
                (0x37 ^ 0x14) +
                        (0x83 ^ 0xb4) - ((0x65 ^ 0x72)
                        << " ".length()) + (0xfd ^ 0x92);
        constants[157] =
                (0x99 ^ 0xbe) << (" ".length()
                        << " ".length());
        constants[158] =
                111 + 75 - 108 + 79;
        constants[159] =
                ((0x4e ^ 0x41) << (" ".length()
                        << (" ".length() << " ".length())) ^ 69 + 125 - 175 + 172)
                        << " ".length();
        constants[160] =
                19 + 62 - -9 + 69;
        constants[161] =
                (0xc0 ^ 0xc5) << (0x55 ^ 0x50);
        constants[162] =
                38 + 98 - 135 + 160;
        constants[163] =
                (0xf9 ^ 0xa8) << " ".length();
        constants[164] =
                124 + 114 - 192 + 117;
        constants[165] =
                (0x1a ^ 0x33) << (" ".length() << " ".length());
        constants[166] = (" ".length()
                << (" ".length()
                << (" ".length() << " ".length()))) + ((0xbd ^ 0xb8)
                << "   ".length()) -
                " ".length() + ((0xa3 ^ 0x94)
                << " ".length());
        constants[167] =
                (0x1c ^ 0x4f) << " ".length();
        constants[168] =
                (0xfc ^ 0xc3) + ((0x52 ^ 0x7f)
                        << " ".length()) - (0x15 ^ 0x52) + (0xc8 ^ 0x9d);
        constants[169] =
                ((0x9a ^ 0x91) << (" ".length()
                        << (" ".length() << " ".length())) ^ 141 + 12 - 5 + 17)
                        << "   ".length();
        constants[170] =
                (0x72 ^ 0x13) + ((0x71 ^ 0x7c)
                        << "   ".length()) -
                (152 + 22 - 146 + 129)
                + (0x5c ^ 0x21);
        constants[171] =
                (0xd4 ^ 0x81) << " ".length();
        constants[172] =
                ((6 ^ 0xd) << (" ".length()
                        << " ".length())) + ((0xb7 ^ 0xa2)
                        << " ".length()) - ((0x70 ^ 0x51)
                        << " ".length() & ~((0xe6 ^ 0xc7)
                        << " ".length())) +
                        (0x55 ^ 0);
        constants[173] = (0x5d ^ 0x44 ^ (0x22 ^ 0x3b)
                << " ".length())
                << (" ".length()
                << " ".length());
        constants[174] =
                117 + 5 - 15 + 66;
        constants[175] =
                (0x5c ^ 0xb) << " ".length();
        constants[176] =
                159 + 67 - 67 + 16;
        constants[177] =
                (0x33 ^ 0x38) << (" ".length()
                        << (" ".length()
                        << " ".length()));
        constants[178] =
                136 + 48 - 82 + 65 +
                        (50 + 43 - 47 + 83) -
                        (151 + 208 - 291 + 201) + ((0xe3 ^ 0xa8)
                        << " ".length());
        constants[179] =
                (11 + 50 - -75 + 73 ^ (0x72 ^ 0x63)
                        << "   ".length())
                        << " ".length();
        constants[180] =
                27 + 22 - -87 + 43;
        constants[181] =
                (0x55 ^ 0x78) << (" ".length()
                        << " ".length());
        constants[182] =
                (0xf4 ^ 0x8f) + ((0xfc ^ 0xb7)
                        << " ".length()) - ((0x78 ^ 0x2b)
                        << " ".length()) + ((0xe0 ^ 0xc5)
                        << " ".length());
        constants[183] =
                (0x46 ^ 0x17 ^ (0xa7 ^ 0xa2)
                        << " ".length())
                        << " ".length();
        constants[184] =
                70 + 114 - 4 + 3;
        constants[185] =
                (0x57 ^ 0x70 ^ "   ".length()
                        << (" ".length()
                        << (" ".length()
                        << " ".length())))
                        << "   ".length();
        constants[186] =
                168 + 56 - 139 + 100;
        constants[187] =
                (0x60 ^ 0x3d) << " ".length();
        constants[188] =
                111 + 109 - 67 + 34;
        constants[189] =
                (7 ^ 0x28) << (" ".length()
                        << " ".length());
        constants[190] = (0xde ^ 0xbf)
                + (0x10 ^ 0x67) -
                ((0x97 ^ 0xc6) - ((0x52 ^ 0x49) << " ".length()));
        constants[191] =
                (0xd4 ^ 0x8b) << " ".length();
        constants[192] =
                43 + 9 - -113 + 26;
        // 0x19 << 3 = 200, the panel width.
        constants[193] =
                (0xbf ^ 0xa6) << "   ".length();
        // -1, the selection value that makes onClick unfocus every entry.
        constants[194] =
                -" ".length();
        // Additive binds tighter than shift: 3333 << 1 = 6666, the port randomTile connects to.
        constants[195] =
                2037 + 2503 - 1751 + 544 << " ".length();
    }

    /**
     * Plain comparison helpers. Booleans reach isZero and isNonZero as 1 for true and 0 for false.
     */
    private static boolean intEquals(int n, int n2) {
        return n == n2;
    }

    private static boolean greaterOrEqual(int n, int n2) {
        return n >= n2;
    }

    private static boolean lessThan(int n, int n2) {
        return n < n2;
    }

    private static boolean greaterThan(int n, int n2) {
        return n > n2;
    }

    private static boolean notSameRef(Object o, Object o2) {
        return o != o2;
    }

    private static boolean notNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean intNotEquals(int n, int n2) {
        return n != n2;
    }

    /**
     * Resets every static field, including the constant table. Any later constructor or method
     * call indexes a null table until cinitclone runs again.
     */
    public static void clears() {
        instance = null;
        loading = false;
        authenticated = false;
        serverList = null;
        greeted = false;
        // Cleared last. Nothing above reads the table, so the order within this method carries no
        // dependency.
        constants = null;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown without wrapping or
     * a checked-exception declaration. The return type only lets callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
