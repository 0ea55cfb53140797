/*
 * Runs a map screen that either shows a full map with place markers, names and visit stars, or a
 * small-screen overview with dots for creatures, servers, map objects, areas and the player. Keys,
 * taps and drags move a cursor and scroll the view. Nearly every number comes from the constants
 * table, which the static initializer fills before it builds the mapPosX and mapPosY place tables.
 * enter loads images and calls layout to set scroll bounds and the cursor start; handleClicks then
 * updates cursor, selection and scroll each frame, and render reads that shared static state. The
 * three buttons send action codes 1000, 1001 and 14004 to onResult, while networkLoop is a
 * separate blocking loop that fetches a catalog and news lines from a server until one pass parses
 * fully.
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

public final class MapScreen extends BaseScreen implements ResultHandler {
    /**
     * The single screen object, created on first use by randomKind and dropped by clears.
     */
    private static MapScreen instance;
    /**
     * Chooses the overview mode (true) or the full map (false); layout, render and onResult branch
     * on it, and while it is set layout leaves leftPiece null.
     */
    private boolean smallScreen;
    /**
     * The three images are loaded together in enter only while backgroundImage is null; onExit
     * nulls the background and star, so the next enter loads all three again.
     */
    private static Image backgroundImage;
    private static Image starIcon;
    private static Image avatarIcon;
    /**
     * Size of the full-map image, measured in enter and compared with the screen size to centre
     * the image and to pick its anchor in render.
     */
    private static int imageWidth;
    private static int imageHeight;
    /**
     * Cursor position in map coordinates, before the view offset; the avatar is drawn here and
     * findNearest compares it with each place position.
     */
    private static int cursorX;
    private static int cursorY;
    /**
     * Index of the place under the cursor, or -1 (constants[245]) when there is none.
     */
    private static int selectedIndex;
    /**
     * Frame counter that handleClicks steps by one and wraps to 0 once it passes constants[255].
     */
    private static int frameTick;
    /**
     * Scroll position the view eases toward; it is the map point shown at the view's top-left, so
     * centring on the cursor means cursor minus screen centre.
     */
    private static int targetX;
    private static int targetY;
    /**
     * Per-frame step, twice the remaining gap, added into the fraction accumulators below.
     */
    private static int scrollVelX;
    private static int scrollVelY;
    /**
     * Hold the low 4 bits of scroll movement between frames so gaps too small for a whole pixel
     * still add up and reach the target.
     */
    private static int scrollFracX;
    private static int scrollFracY;
    /**
     * Current scroll position, kept within 0..maxX and 0..maxY and subtracted from all map drawing
     * through translate in render.
     */
    private static int posX;
    private static int posY;
    /**
     * Largest allowed scroll position, set by layout and never below 0.
     */
    private static int maxX;
    private static int maxY;
    /**
     * Place index reported by World.findFocus each frame; a negative value means no focused place.
     */
    private static int focusIndex;
    /**
     * Screen shift added to every place position so a map image smaller than the screen sits
     * centred; changed only in enter.
     */
    private static int offsetX;
    private static int offsetY;
    /**
     * Per-place x and y tables of 193 entries filled by cinitclone; a place whose x and y are both
     * 1 is treated by render as having no marker.
     */
    private static int[] mapPosX;
    private static int[] mapPosY;
    /**
     * Largest cursor coordinates, set by layout and already reduced by the 10-pixel margin.
     */
    private int dialogMaxX;
    private int dialogMaxY;
    /**
     * Top-left corner where the overview image is drawn so it sits centred; every overview dot is
     * offset by it.
     */
    private int dragMinX;
    private int dragMinY;
    /**
     * True while a drag that started above the button row is moving the view; starts false because
     * constants[0] is 0, and the table is ready since static initialization runs before any
     * instance initializer.
     */
    private boolean grabbing = MapScreen.constants[0] != 0;
    /**
     * Last pointer position seen during a drag, so each frame applies only the movement since the
     * previous one.
     */
    private int grabLastX;
    private int grabLastY;
    /**
     * Selection held before the latest findNearest; -1 turns off the send that a repeated tap on
     * the same place would trigger.
     */
    private static int previousIndex;
    /**
     * Keeps networkLoop repeating; set to false only after a reply has been parsed and applied in
     * full.
     */
    public static boolean running;
    /**
     * Whether the first reply line in the current pass matched the expected text.
     */
    public static boolean connected;
    /**
     * Receives the trimmed message lines from a successful network pass; cinitclone creates a new
     * one.
     */
    public static SessionList session;
    /**
     * Set after the first handshake is written; while it is true, later passes skip
     * Game.reconnect.
     */
    public static boolean sendPending;
    /**
     * Lookup table behind almost every number in the class; initConstants must fill it before any
     * other member runs, and clears sets it to null.
     */
    private static int[] constants;

    static {
        Static.regClass(64);
        // Building the tables here means they exist before any instance or static method is used;
        // after clears, cinitclone has to run again before the class is usable.
        cinitclone();
    }

    /**
     * Fills the constants table first and then builds both place tables and a new session; the
     * order matters because every index and value below is read from constants.
     */
    public static void cinitclone() {
        initConstants();
        // A null background makes the next enter load the map images again.
        backgroundImage = null;
        // Offsets start at 0 (constants[0] is 0x49 & ~0x49) and stay there unless enter finds the
        // screen larger than the map image.
        offsetX = constants[0];
        offsetY = constants[0];
        // The array length is constants[1] = 4 + 138 + 31 + 20 = 193, and the largest index
        // written, constants[220] = 3 << 6 = 192, is the last slot.
        int[] xs = new int[constants[1]];
        // Index 0 gets x 1 here and y 1 in the second table, so render draws no marker for place
        // 0.
        xs[constants[0]] = constants[2];
        xs[constants[2]] = constants[3];
        xs[constants[4]] = constants[5];
        xs[constants[6]] = constants[7];
        xs[constants[8]] = constants[9];
        xs[constants[10]] = constants[11];
        xs[constants[12]] = constants[13];
        xs[constants[14]] = constants[15];
        xs[constants[16]] = constants[3];
        xs[constants[17]] = constants[18];
        xs[constants[19]] = constants[20];
        xs[constants[21]] = constants[22];
        xs[constants[23]] = constants[24];
        xs[constants[25]] = constants[26];
        xs[constants[27]] = constants[28];
        xs[constants[29]] = constants[30];
        xs[constants[31]] = constants[32];
        xs[constants[33]] = constants[34];
        xs[constants[35]] = constants[36];
        xs[constants[37]] = constants[38];
        xs[constants[39]] = constants[40];
        xs[constants[41]] = constants[42];
        xs[constants[43]] = constants[44];
        xs[constants[45]] = constants[46];
        xs[constants[47]] = constants[48];
        xs[constants[49]] = constants[50];
        xs[constants[51]] = constants[52];
        xs[constants[53]] = constants[54];
        xs[constants[55]] = constants[15];
        xs[constants[56]] = constants[57];
        xs[constants[58]] = constants[59];
        xs[constants[46]] = constants[60];
        xs[constants[61]] = constants[62];
        xs[constants[63]] = constants[64];
        xs[constants[65]] = constants[36];
        xs[constants[66]] = constants[67];
        xs[constants[68]] = constants[69];
        xs[constants[70]] = constants[71];
        xs[constants[72]] = constants[73];
        xs[constants[74]] = constants[75];
        xs[constants[76]] = constants[77];
        xs[constants[78]] = constants[79];
        xs[constants[80]] = constants[81];
        xs[constants[82]] = constants[83];
        xs[constants[84]] = constants[85];
        xs[constants[86]] = constants[87];
        xs[constants[88]] = constants[65];
        xs[constants[89]] = constants[90];
        xs[constants[91]] = constants[76];
        xs[constants[92]] = constants[93];
        xs[constants[94]] = constants[44];
        xs[constants[95]] = constants[96];
        xs[constants[90]] = constants[97];
        xs[constants[98]] = constants[99];
        xs[constants[100]] = constants[101];
        xs[constants[50]] = constants[102];
        xs[constants[103]] = constants[2];
        xs[constants[104]] = constants[105];
        xs[constants[106]] = constants[107];
        xs[constants[44]] = constants[108];
        xs[constants[109]] = constants[110];
        xs[constants[111]] = constants[112];
        xs[constants[75]] = constants[113];
        xs[constants[114]] = constants[45];
        xs[constants[115]] = constants[40];
        xs[constants[116]] = constants[117];
        xs[constants[118]] = constants[119];
        xs[constants[120]] = constants[121];
        xs[constants[122]] = constants[26];
        xs[constants[123]] = constants[39];
        xs[constants[124]] = constants[88];
        xs[constants[113]] = constants[124];
        xs[constants[125]] = constants[93];
        xs[constants[126]] = constants[4];
        // From here on each listed index gets 1 (constants[2] is " ".length()), which together
        // with the matching run in ys marks those places as having no position on the map.
        xs[constants[127]] = constants[2];
        xs[constants[128]] = constants[2];
        xs[constants[129]] = constants[2];
        xs[constants[130]] = constants[2];
        xs[constants[93]] = constants[2];
        xs[constants[131]] = constants[2];
        xs[constants[132]] = constants[2];
        xs[constants[52]] = constants[2];
        xs[constants[96]] = constants[2];
        xs[constants[133]] = constants[2];
        xs[constants[134]] = constants[2];
        xs[constants[135]] = constants[2];
        xs[constants[136]] = constants[2];
        xs[constants[137]] = constants[2];
        xs[constants[138]] = constants[2];
        xs[constants[139]] = constants[2];
        xs[constants[42]] = constants[2];
        xs[constants[140]] = constants[2];
        xs[constants[77]] = constants[2];
        xs[constants[141]] = constants[2];
        xs[constants[142]] = constants[2];
        xs[constants[143]] = constants[2];
        xs[constants[144]] = constants[2];
        xs[constants[145]] = constants[2];
        xs[constants[146]] = constants[2];
        xs[constants[81]] = constants[2];
        xs[constants[147]] = constants[2];
        xs[constants[148]] = constants[2];
        xs[constants[149]] = constants[2];
        xs[constants[150]] = constants[2];
        xs[constants[151]] = constants[2];
        xs[constants[152]] = constants[2];
        xs[constants[153]] = constants[2];
        xs[constants[154]] = constants[2];
        xs[constants[155]] = constants[2];
        xs[constants[156]] = constants[2];
        xs[constants[157]] = constants[2];
        xs[constants[54]] = constants[2];
        xs[constants[158]] = constants[2];
        xs[constants[159]] = constants[2];
        xs[constants[97]] = constants[2];
        xs[constants[160]] = constants[2];
        xs[constants[40]] = constants[2];
        xs[constants[79]] = constants[2];
        xs[constants[161]] = constants[2];
        xs[constants[162]] = constants[2];
        xs[constants[163]] = constants[2];
        xs[constants[164]] = constants[2];
        xs[constants[165]] = constants[2];
        xs[constants[166]] = constants[2];
        xs[constants[167]] = constants[2];
        xs[constants[13]] = constants[2];
        xs[constants[117]] = constants[2];
        xs[constants[168]] = constants[2];
        xs[constants[169]] = constants[2];
        xs[constants[170]] = constants[2];
        xs[constants[171]] = constants[2];
        xs[constants[172]] = constants[2];
        xs[constants[173]] = constants[2];
        xs[constants[174]] = constants[2];
        xs[constants[83]] = constants[2];
        xs[constants[175]] = constants[2];
        xs[constants[176]] = constants[2];
        xs[constants[177]] = constants[2];
        xs[constants[178]] = constants[2];
        xs[constants[179]] = constants[2];
        xs[constants[5]] = constants[2];
        xs[constants[180]] = constants[2];
        xs[constants[102]] = constants[2];
        xs[constants[181]] = constants[2];
        xs[constants[182]] = constants[2];
        xs[constants[183]] = constants[2];
        xs[constants[184]] = constants[2];
        xs[constants[110]] = constants[2];
        xs[constants[15]] = constants[2];
        xs[constants[185]] = constants[2];
        xs[constants[186]] = constants[2];
        xs[constants[187]] = constants[2];
        xs[constants[188]] = constants[2];
        xs[constants[189]] = constants[2];
        xs[constants[85]] = constants[2];
        xs[constants[190]] = constants[2];
        xs[constants[3]] = constants[2];
        xs[constants[191]] = constants[2];
        xs[constants[101]] = constants[2];
        xs[constants[192]] = constants[2];
        xs[constants[193]] = constants[2];
        xs[constants[194]] = constants[2];
        xs[constants[195]] = constants[2];
        xs[constants[196]] = constants[2];
        xs[constants[197]] = constants[2];
        xs[constants[198]] = constants[2];
        xs[constants[199]] = constants[2];
        xs[constants[200]] = constants[2];
        xs[constants[201]] = constants[2];
        xs[constants[202]] = constants[2];
        xs[constants[203]] = constants[2];
        xs[constants[204]] = constants[2];
        xs[constants[205]] = constants[2];
        xs[constants[18]] = constants[2];
        xs[constants[7]] = constants[2];
        xs[constants[87]] = constants[2];
        xs[constants[206]] = constants[2];
        xs[constants[207]] = constants[2];
        xs[constants[208]] = constants[2];
        xs[constants[99]] = constants[2];
        xs[constants[209]] = constants[2];
        xs[constants[210]] = constants[2];
        xs[constants[211]] = constants[2];
        xs[constants[212]] = constants[2];
        xs[constants[213]] = constants[2];
        xs[constants[214]] = constants[2];
        xs[constants[215]] = constants[2];
        xs[constants[57]] = constants[2];
        xs[constants[216]] = constants[2];
        xs[constants[217]] = constants[2];
        xs[constants[218]] = constants[2];
        xs[constants[219]] = constants[2];
        xs[constants[220]] = constants[2];
        mapPosX = xs;
        // Built with the same length and the same index order as xs, so each y pairs with the x at
        // the same index.
        int[] ys = new int[constants[1]];
        ys[constants[0]] = constants[2];
        ys[constants[2]] = constants[122];
        ys[constants[4]] = constants[128];
        ys[constants[6]] = constants[138];
        ys[constants[8]] = constants[132];
        ys[constants[10]] = constants[154];
        ys[constants[12]] = constants[137];
        ys[constants[14]] = constants[97];
        ys[constants[16]] = constants[176];
        ys[constants[17]] = constants[193];
        ys[constants[19]] = constants[201];
        ys[constants[21]] = constants[9];
        ys[constants[23]] = constants[221];
        ys[constants[25]] = constants[59];
        ys[constants[27]] = constants[222];
        ys[constants[29]] = constants[223];
        ys[constants[31]] = constants[224];
        ys[constants[33]] = constants[225];
        ys[constants[35]] = constants[226];
        ys[constants[37]] = constants[227];
        ys[constants[39]] = constants[54];
        ys[constants[41]] = constants[96];
        ys[constants[43]] = constants[131];
        ys[constants[45]] = constants[44];
        ys[constants[47]] = constants[201];
        ys[constants[49]] = constants[63];
        ys[constants[51]] = constants[55];
        ys[constants[53]] = constants[65];
        ys[constants[55]] = constants[86];
        ys[constants[56]] = constants[39];
        ys[constants[58]] = constants[100];
        ys[constants[46]] = constants[84];
        ys[constants[61]] = constants[37];
        ys[constants[63]] = constants[76];
        ys[constants[65]] = constants[109];
        ys[constants[66]] = constants[147];
        ys[constants[68]] = constants[87];
        ys[constants[70]] = constants[198];
        ys[constants[72]] = constants[83];
        ys[constants[74]] = constants[210];
        ys[constants[76]] = constants[20];
        ys[constants[78]] = constants[228];
        ys[constants[80]] = constants[229];
        ys[constants[82]] = constants[230];
        ys[constants[84]] = constants[59];
        ys[constants[86]] = constants[229];
        ys[constants[88]] = constants[11];
        ys[constants[89]] = constants[231];
        ys[constants[91]] = constants[232];
        ys[constants[92]] = constants[233];
        ys[constants[94]] = constants[234];
        ys[constants[95]] = constants[235];
        ys[constants[90]] = constants[236];
        ys[constants[98]] = constants[237];
        ys[constants[100]] = constants[48];
        ys[constants[50]] = constants[233];
        ys[constants[103]] = constants[4];
        ys[constants[104]] = constants[238];
        ys[constants[106]] = constants[239];
        ys[constants[44]] = constants[179];
        ys[constants[109]] = constants[31];
        ys[constants[111]] = constants[35];
        ys[constants[75]] = constants[228];
        ys[constants[114]] = constants[240];
        ys[constants[115]] = constants[241];
        ys[constants[116]] = constants[215];
        ys[constants[118]] = constants[163];
        ys[constants[120]] = constants[162];
        ys[constants[122]] = constants[175];
        ys[constants[123]] = constants[154];
        ys[constants[124]] = constants[13];
        ys[constants[113]] = constants[117];
        ys[constants[125]] = constants[15];
        ys[constants[126]] = constants[6];
        // This run repeats the indices of the xs run that sets 1, so both coordinates are 1 for
        // those places.
        ys[constants[127]] = constants[2];
        ys[constants[128]] = constants[2];
        ys[constants[129]] = constants[2];
        ys[constants[130]] = constants[2];
        ys[constants[93]] = constants[2];
        ys[constants[131]] = constants[2];
        ys[constants[132]] = constants[2];
        ys[constants[52]] = constants[2];
        ys[constants[96]] = constants[2];
        ys[constants[133]] = constants[2];
        ys[constants[134]] = constants[2];
        ys[constants[135]] = constants[2];
        ys[constants[136]] = constants[2];
        ys[constants[137]] = constants[2];
        ys[constants[138]] = constants[2];
        ys[constants[139]] = constants[2];
        ys[constants[42]] = constants[2];
        ys[constants[140]] = constants[2];
        ys[constants[77]] = constants[2];
        ys[constants[141]] = constants[2];
        ys[constants[142]] = constants[2];
        ys[constants[143]] = constants[2];
        ys[constants[144]] = constants[2];
        ys[constants[145]] = constants[2];
        ys[constants[146]] = constants[2];
        ys[constants[81]] = constants[2];
        ys[constants[147]] = constants[2];
        ys[constants[148]] = constants[2];
        ys[constants[149]] = constants[2];
        ys[constants[150]] = constants[2];
        ys[constants[151]] = constants[2];
        ys[constants[152]] = constants[2];
        ys[constants[153]] = constants[2];
        ys[constants[154]] = constants[2];
        ys[constants[155]] = constants[2];
        ys[constants[156]] = constants[2];
        ys[constants[157]] = constants[2];
        ys[constants[54]] = constants[2];
        ys[constants[158]] = constants[2];
        ys[constants[159]] = constants[2];
        ys[constants[97]] = constants[2];
        ys[constants[160]] = constants[2];
        ys[constants[40]] = constants[2];
        ys[constants[79]] = constants[2];
        ys[constants[161]] = constants[2];
        ys[constants[162]] = constants[2];
        ys[constants[163]] = constants[2];
        ys[constants[164]] = constants[2];
        ys[constants[165]] = constants[2];
        ys[constants[166]] = constants[2];
        ys[constants[167]] = constants[2];
        ys[constants[13]] = constants[2];
        ys[constants[117]] = constants[2];
        ys[constants[168]] = constants[2];
        ys[constants[169]] = constants[2];
        ys[constants[170]] = constants[2];
        ys[constants[171]] = constants[2];
        ys[constants[172]] = constants[2];
        ys[constants[173]] = constants[2];
        ys[constants[174]] = constants[2];
        ys[constants[83]] = constants[2];
        ys[constants[175]] = constants[2];
        ys[constants[176]] = constants[2];
        ys[constants[177]] = constants[2];
        ys[constants[178]] = constants[2];
        ys[constants[179]] = constants[2];
        ys[constants[5]] = constants[2];
        ys[constants[180]] = constants[2];
        ys[constants[102]] = constants[2];
        ys[constants[181]] = constants[2];
        ys[constants[182]] = constants[2];
        ys[constants[183]] = constants[2];
        ys[constants[184]] = constants[2];
        ys[constants[110]] = constants[2];
        ys[constants[15]] = constants[2];
        ys[constants[185]] = constants[2];
        ys[constants[186]] = constants[2];
        ys[constants[187]] = constants[2];
        ys[constants[188]] = constants[2];
        ys[constants[189]] = constants[2];
        ys[constants[85]] = constants[2];
        ys[constants[190]] = constants[2];
        ys[constants[3]] = constants[2];
        ys[constants[191]] = constants[2];
        ys[constants[101]] = constants[2];
        ys[constants[192]] = constants[2];
        ys[constants[193]] = constants[2];
        ys[constants[194]] = constants[2];
        ys[constants[195]] = constants[2];
        ys[constants[196]] = constants[2];
        ys[constants[197]] = constants[2];
        ys[constants[198]] = constants[2];
        ys[constants[199]] = constants[2];
        ys[constants[200]] = constants[2];
        ys[constants[201]] = constants[2];
        ys[constants[202]] = constants[2];
        ys[constants[203]] = constants[2];
        ys[constants[204]] = constants[2];
        ys[constants[205]] = constants[2];
        ys[constants[18]] = constants[2];
        ys[constants[7]] = constants[2];
        ys[constants[87]] = constants[2];
        ys[constants[206]] = constants[2];
        ys[constants[207]] = constants[2];
        ys[constants[208]] = constants[2];
        ys[constants[99]] = constants[2];
        ys[constants[209]] = constants[2];
        ys[constants[210]] = constants[2];
        ys[constants[211]] = constants[2];
        ys[constants[212]] = constants[2];
        ys[constants[213]] = constants[2];
        ys[constants[214]] = constants[2];
        ys[constants[215]] = constants[2];
        ys[constants[57]] = constants[2];
        ys[constants[216]] = constants[2];
        ys[constants[217]] = constants[2];
        ys[constants[218]] = constants[2];
        ys[constants[219]] = constants[2];
        ys[constants[220]] = constants[2];
        mapPosY = ys;
        // A new session list replaces any earlier one, so messages from a previous network pass
        // are not kept across a rebuild.
        session = new SessionList();
    }

    /**
     * Creates the three buttons with their action codes: right sends 1000 ((0xbc ^ 0xc1) << 3 =
     * 125 << 3), middle sends 1001, and left sends 14004 (3501 << 2); onResult switches on these
     * values. previousIndex starts at -1 so the first selection cannot send.
     */
    public MapScreen() {
        rightPiece = new Button(Assets.labelRight, this, constants[242], null);
        middlePiece = new Button(Assets.labelMiddle, this, constants[243], null);
        leftPiece = new Button(StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")),
                StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))),
                this, constants[244], null);
        previousIndex = constants[245];
    }

    /**
     * Recomputes scroll bounds, cursor limits, cursor start and scroll target for the current
     * mode; enter calls it and onResult calls it again after toggling smallScreen.
     */
    private void layout() {
        // In overview mode the left button is removed; handleClicks checks for null before moving
        // it.
        if (isNonZero(smallScreen ? 1 : 0)) {
            leftPiece = null;
        } else {
            leftPiece = new Button(StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")),
                    StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))),
                    this, constants[244], null);
        }
        // The overview uses the image held by ConstantTable, not the full-map backgroundImage of
        // this class.
        int mapWidth = ScaledGraphics.getImageWidth(ConstantTable.backgroundImage);
        // Centres the overview image, clamped to 0 when the image is wider or taller than the
        // screen; for example a 240-wide screen and a 160-wide image give (240 - 160) / 2 = 40.
        // The vertical form first reserves 20 pixels (constants[39]).
        dragMinX = (Game.width - mapWidth) / constants[4];
        dragMinY = (Game.height - constants[39] - ScaledGraphics.getImageHeight(ConstantTable.backgroundImage)) / constants[4];
        if (isNegative(dragMinX)) {
            dragMinX = constants[0];
        }
        if (isNegative(dragMinY)) {
            dragMinY = constants[0];
        }
        if (isNonZero(smallScreen ? 1 : 0)) {
            // The overview can scroll 20 pixels past the image horizontally and 40 (constants[76])
            // vertically beyond what fits on screen.
            maxX = mapWidth + constants[39] - Game.width;
            maxY = ScaledGraphics.getImageHeight(ConstantTable.backgroundImage) + constants[76] - Game.height;
            // Cursor limits follow the image plus the same margins, but never less than the screen
            // width or the screen height minus 26 (constants[51]).
            dialogMaxX = mapWidth + constants[39];
            dialogMaxY = ScaledGraphics.getImageHeight(ConstantTable.backgroundImage) + constants[76];
            if (isLess(dialogMaxY, Game.height - constants[51])) {
                dialogMaxY = Game.height - constants[51];
            }
            if (isLess(dialogMaxX, Game.width)) {
                dialogMaxX = Game.width;
            }
            // Starts the cursor at the player's spot on the overview, dividing the player's width
            // and height fields by 12 (constants[23] = 3 << 2), the same scale render uses for the
            // player dot.
            cursorX = dragMinX + Session.player().width / constants[23];
            cursorY = dragMinY + Session.player().height / constants[23];
        } else {
            // Full-map mode uses a fixed scroll extent of 340 (constants[246] = 85 << 2) minus the
            // screen size, and starts the cursor on the current place's marker.
            maxX = constants[246] - Game.width;
            maxY = constants[246] - Game.height;
            cursorX = mapPosX[ConstantTable.currentStage] + offsetX;
            cursorY = mapPosY[ConstantTable.currentStage] + offsetY;
            // Cursor limits for the full map are fixed values plus the centring offsets: 330
            // horizontally and 310 vertically (constants[67] = 155 << 1).
            dialogMaxX = constants[247] + offsetX;
            dialogMaxY = constants[67] + offsetY;
        }
        // Takes 10 off both limits, the same margin render adds with translate(10, 10), so the
        // cursor stays within the drawn area.
        dialogMaxX -= constants[19];
        dialogMaxY -= constants[19];
        // A screen bigger than the scroll extent would give a negative limit, so the limit is
        // clamped to 0 and the view cannot scroll.
        if (isNegative(maxX)) {
            maxX = constants[0];
        }
        if (isNegative(maxY)) {
            maxY = constants[0];
        }
        // Scrolling restarts from 0 and the target is the cursor minus the screen centre, so
        // handleClicks eases the view from the top-left toward the cursor. For example cursor x
        // 300 and centre x 120 give target 180, and posX is still held to maxX on the way.
        posY = constants[0];
        posX = constants[0];
        targetY = constants[0];
        targetX = constants[0];
        targetX = cursorX - Game.centerX;
        targetY = cursorY - Game.centerY;
    }

    /**
     * Returns the one instance, creating it on the first call.
     */
    public static MapScreen randomKind() {
        if (isNull(instance)) {
            instance = new MapScreen();
        }
        return instance;
    }

    @Override
    public final void enter() {
        // The base enter runs first, then sprite images and the cached image are freed before the
        // map images are loaded, so both sets are not held at the same time.
        super.enter();
        SpriteCache.unloadImages();
        ConstantTable.releaseCachedImage();
        // The buttons are rebuilt on every entry; this restores leftPiece, and layout removes it
        // again if smallScreen is still set.
        rightPiece = new Button(Assets.labelRight, this, constants[242], null);
        middlePiece = new Button(Assets.labelMiddle, this, constants[243], null);
        leftPiece = new Button(StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")),
                StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))),
                this, constants[244], null);
        // The three images are loaded only when the background is missing, which is the case on
        // first entry and after onExit or clears.
        if (isNull(backgroundImage)) {
            backgroundImage = Game.loadImage(StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")),
                    StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))));
            starIcon = Game.loadImage(StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")),
                    StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))));
            avatarIcon = Game.loadImage(StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")),
                    StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))));
            imageWidth = ScaledGraphics.getImageWidth(backgroundImage);
            imageHeight = ScaledGraphics.getImageHeight(backgroundImage);
        }
        // Offsets change only when the screen exceeds the image; for example width 320, image 240
        // and centre 160 give 160 - 120 - 12 = 28. A smaller screen keeps the previous offset.
        if (isGreater(Game.width, imageWidth)) {
            offsetX = Game.centerX - imageWidth / constants[4] - constants[23];
        }
        if (isGreater(Game.height, imageHeight)) {
            offsetY = Game.centerY - imageHeight / constants[4];
        }
        // layout reads the offsets just set, and findNearest then selects any place already under
        // the starting cursor.
        layout();
        findNearest();
        // The fonts are released while the map is shown and onExit loads the same list back;
        // labelFont appears twice in both lists.
        Font.titleFont.unload();
        Font.subtitleFont.unload();
        Font.menuFont.unload();
        Font.labelFont.unload();
        Font.labelFont.unload();
        Font.timerFont.unload();
        Font.largeFont.unload();
        Font.mediumFont.unload();
        Font.smallFont.unload();
        Font.numberFont.unload();
        Font.buttonFont.unload();
        Font.boldFont.unload();
        Font.italicFont.unload();
        Font.defaultFont.unload();
        Font.tinyFont.unload();
        System.gc();
        // Cleared after findNearest so a tap straight after entering does not count as a second
        // tap on a place the start cursor already selected.
        previousIndex = constants[245];
        // Records the current place index in ConstantTable.heightUnit on every entry.
        ConstantTable.heightUnit = ConstantTable.currentStage;
    }

    @Override
    public final void onExit() {
        // Only the background and star are released; avatarIcon stays, but enter reloads all three
        // because it tests the background alone.
        super.onExit();
        backgroundImage = null;
        starIcon = null;
        System.gc();
        // Restores what enter released: ConstantTable images, sprite images and every font enter
        // unloaded.
        ConstantTable.swapImages();
        SpriteCache.loadImages();
        Font.titleFont.load();
        Font.subtitleFont.load();
        Font.menuFont.load();
        Font.labelFont.load();
        Font.labelFont.load();
        Font.timerFont.load();
        Font.largeFont.load();
        Font.mediumFont.load();
        Font.smallFont.load();
        Font.numberFont.load();
        Font.buttonFont.load();
        Font.boldFont.load();
        Font.italicFont.load();
        Font.defaultFont.load();
        Font.tinyFont.load();
    }

    @Override
    public final void render(ScaledGraphics graphics) {
        // Becomes 1 once a star marker is drawn; it decides between the hint text and the HUD star
        // line, and where the selection text goes.
        int hasMarker = constants[0];
        // Clears the whole screen to colour 0, then shifts by the 10-pixel margin and by minus the
        // scroll, so everything up to the next translate is drawn in map coordinates.
        graphics.setColor(constants[0]);
        graphics.fillRect(constants[0], constants[0], Game.width, Game.height);
        graphics.translate(constants[19], constants[19]);
        graphics.translate(-posX, -posY);
        if (isNonZero(smallScreen ? 1 : 0)) {
            // Minimap: draw creatures, servers, objects and areas as dots
            graphics.drawImage(ConstantTable.backgroundImage, dragMinX, dragMinY, constants[0]);
            // Each creature becomes a dot at its position divided by 12. Its colour compares
            // altFireType with the player's grounded value plus or minus 2: with grounded 5,
            // values 2 and below take the first colour, 8 and above the second, and 3 to 7 the
            // third.
            for (int index = constants[0]; !isGreaterOrEqual(index, World.creatures.size()); index++) {
                Creature creature;
                int dotX = (creature = (Creature) World.creatures.elementAt(index)).posX / constants[23];
                int dotY = creature.posY / constants[23];
                if (isLess(creature.altFireType, Session.player().grounded - constants[4])) {
                    graphics.setColor(constants[248]);
                } else if (isGreater(creature.altFireType, Session.player().grounded + constants[4])) {
                    graphics.setColor(constants[249]);
                } else {
                    graphics.setColor(constants[250]);
                }
                // A 3x3 dot (constants[6]) centred by stepping back one pixel.
                graphics.fillRect(dragMinX + dotX - constants[2], dragMinY + dotY - constants[2], constants[6], constants[6]);
            }
            // Servers are drawn only if they have a config that is not the player's own; the dot
            // shows on 8 of every 10 frames (frameCount % 10 below 8) as a 5x5 outline around a
            // 3x3 core.
            for (int index = constants[0]; !isGreaterOrEqual(index, World.servers.size()); index++) {
                ServerEntry server;
                if (isNotNull((server = (ServerEntry) World.servers.elementAt(index)).config)
                        && isNotSame(server.config, Session.player())) {
                    int dotX = server.config.width / constants[23];
                    int dotY = server.config.height / constants[23];
                    if (isLess(Game.frameCount % constants[19], constants[16])) {
                        graphics.setColor(constants[251]);
                        graphics.fillRect(dragMinX + dotX - constants[4], dragMinY + dotY - constants[4], constants[10], constants[10]);
                        graphics.setColor(constants[252]);
                        graphics.fillRect(dragMinX + dotX - constants[2], dragMinY + dotY - constants[2], constants[6], constants[6]);
                    }
                }
            }
            // These World calls run on every overview frame, before the map objects are read.
            World.getInstance();
            World.npcJobs();
            // Every map object gets an outlined dot and a star and sets hasMarker, so the hint
            // line at the bottom appears only when there are no map objects.
            for (int index = constants[0]; !isGreaterOrEqual(index, World.mapObjects.size()); index++) {
                MapObject mapObject;
                int dotX = (mapObject = (MapObject) World.mapObjects.elementAt(index)).posX / constants[23];
                int dotY = mapObject.posY / constants[23];
                graphics.setColor(constants[251]);
                graphics.fillRect(dragMinX + dotX - constants[4], dragMinY + dotY - constants[4], constants[10], constants[10]);
                graphics.setColor(constants[252]);
                graphics.fillRect(dragMinX + dotX - constants[2], dragMinY + dotY - constants[2], constants[6], constants[6]);
                graphics.drawImage(starIcon, dragMinX + dotX, dragMinY + dotY, constants[6]);
                hasMarker = constants[2];
            }
            // Each area is placed at the average of its origin and extent, scaled by 12; for
            // example originX 240 and extentX 480 give 720 / 2 / 12 = 30.
            for (int index = constants[0]; !isGreaterOrEqual(index, ConstantTable.messageQueue.size()); index = (byte) (index + constants[2])) {
                Area area;
                int dotX = ((area = (Area) ConstantTable.messageQueue.elementAt(index)).originX + area.extentX) / constants[4] / constants[23];
                int dotY = (area.originY + area.extentY) / constants[4] / constants[23];
                if (isLess(Game.frameCount % constants[19], constants[16])) {
                    graphics.setColor(constants[0]);
                    graphics.fillRect(dragMinX + dotX - constants[4], dragMinY + dotY - constants[4], constants[10], constants[10]);
                    graphics.setColor(constants[251]);
                    graphics.fillRect(dragMinX + dotX - constants[2], dragMinY + dotY - constants[2], constants[6], constants[6]);
                }
            }
            // The player's outline is always drawn; its inner dot shows only when frameCount % 10
            // is above 5, that is on 4 of every 10 frames.
            int playerX = Session.player().width / constants[23];
            int playerY = Session.player().height / constants[23];
            graphics.setColor(constants[251]);
            graphics.fillRect(dragMinX + playerX - constants[4], dragMinY + playerY - constants[4], constants[10], constants[10]);
            if (isGreater(Game.frameCount % constants[19], constants[10])) {
                graphics.setColor(constants[253]);
                graphics.fillRect(dragMinX + playerX - constants[2], dragMinY + playerY - constants[2], constants[6], constants[6]);
            }
            // The avatar is drawn 2 pixels left of the cursor, after all dots so it lies on top of
            // them.
            graphics.drawImage(avatarIcon, cursorX - constants[4], cursorY, constants[0]);
            super.render(graphics);
            if (isZero(hasMarker)) {
                // The hint text is drawn 17 pixels (constants[33] = 0x11) above the bottom edge.
                Font.dialogFont.drawString(graphics, ConstantTable.hudSubtext, constants[19], Game.height - constants[33], constants[0]);
            }
        } else {
            // The anchor matches the offset cases in enter: centred when the screen is both wider
            // and taller, top-centred when only wider, left-centred when only taller, else the
            // top-left at 0, so markers placed with the offsets line up with the image.
            if (isGreater(Game.width, imageWidth) && isGreater(Game.height, imageHeight)) {
                graphics.drawImage(backgroundImage, Game.centerX, Game.centerY, Layer.CENTER);
            } else if (isGreater(Game.width, imageWidth)) {
                graphics.drawImage(backgroundImage, Game.centerX, constants[0], Layer.TOP_CENTER);
            } else if (isGreater(Game.height, imageHeight)) {
                graphics.drawImage(backgroundImage, constants[0], Game.centerY, Layer.LEFT_CENTER);
            } else {
                graphics.drawImage(backgroundImage, constants[0], constants[0], constants[0]);
            }
            // Labels and markers are drawn only when the current place index lies inside the
            // dialogLines table.
            if (isLess(ConstantTable.currentStage, ConstantTable.dialogLines.length) && isNonNegative(ConstantTable.currentStage)) {
                int stageAlign = constants[0];
                // The highlight is drawn unless the current place is at (1, 1), the no-marker
                // value. The alignment passed on splits by x: below 100 (constants[147]) gives 0,
                // above 200 (constants[254]) gives 1, anything between gives 2. The focus and
                // selection labels use the same split.
                if (!isEqual(mapPosX[ConstantTable.currentStage], constants[2]) || notEqual(mapPosY[ConstantTable.currentStage], constants[2])) {
                    int align;
                    if (isLess(mapPosX[ConstantTable.currentStage], constants[147])) {
                        align = constants[0];
                    } else if (isGreater(mapPosX[ConstantTable.currentStage], constants[254])) {
                        align = constants[2];
                    } else {
                        align = constants[4];
                    }
                    stageAlign = align;
                    Game.drawHighlight(mapPosX[ConstantTable.currentStage] + offsetX, mapPosY[ConstantTable.currentStage] + offsetY, graphics, constants[0] != 0);
                }
                // Holds the y, in map coordinates without the offset, of the label already drawn,
                // or 0 if none, so the selection name can be moved clear of it.
                int labelY = constants[0];
                // A focused place takes its label in place of the current place's label and also
                // gets a star.
                if (isNonNegative(focusIndex)) {
                    int align;
                    if (isLess(mapPosX[focusIndex], constants[147])) {
                        align = constants[0];
                    } else if (isGreater(mapPosX[focusIndex], constants[254])) {
                        align = constants[2];
                    } else {
                        align = constants[4];
                    }
                    int focusAlign = align;
                    Font.dialogFont.drawStringOutlined(graphics, ConstantTable.dialogLines[focusIndex], mapPosX[focusIndex] + offsetX,
                            mapPosY[focusIndex] + offsetY - constants[39], focusAlign, Font.scoreFont);
                    graphics.drawImage(starIcon, mapPosX[focusIndex] + offsetX, mapPosY[focusIndex] + offsetY, constants[6]);
                    hasMarker = constants[2];
                    labelY = mapPosY[focusIndex] - constants[39];
                } else if (!isEqual(mapPosX[ConstantTable.currentStage], constants[2]) || notEqual(mapPosY[ConstantTable.currentStage], constants[2])) {
                    labelY = mapPosY[ConstantTable.currentStage] - constants[39];
                    Font.captionFont.drawStringOutlined(graphics, ConstantTable.dialogLines[ConstantTable.currentStage],
                            mapPosX[ConstantTable.currentStage] + offsetX, mapPosY[ConstantTable.currentStage] + offsetY - constants[39],
                            stageAlign, Font.scoreFont);
                }
                // A star is drawn for each MapVisit attached to the player whose size field is a
                // valid index into the place tables; values outside that range are skipped.
                for (int index = constants[0]; !isGreaterOrEqual(index, Session.player().attached.size()); index++) {
                    MapVisit visit;
                    if (isNonNegative((visit = (MapVisit) Session.player().attached.elementAt(index)).size) && isLess(visit.size, mapPosX.length)) {
                        graphics.drawImage(starIcon, mapPosX[visit.size] + offsetX, mapPosY[visit.size] + offsetY, constants[6]);
                    }
                }
                // The selected name is drawn only when it would not repeat a label already shown:
                // without a focus it must differ from the current place, and with a focus it must
                // differ from the focused place.
                if (isNonNegative(selectedIndex) && (isNegative(focusIndex) && !isEqual(ConstantTable.currentStage, selectedIndex)
                        || isNonNegative(focusIndex) && notEqual(selectedIndex, focusIndex))) {
                    int align;
                    if (isLess(mapPosX[selectedIndex], constants[147])) {
                        align = constants[0];
                    } else if (isGreater(mapPosX[selectedIndex], constants[254])) {
                        align = constants[2];
                    } else {
                        align = constants[4];
                    }
                    int selectedAlign = align;
                    int nameX = mapPosX[selectedIndex];
                    int nameY;
                    // Keep the selected name from overlapping the other label
                    if (isGreater(nameY = mapPosY[selectedIndex] - constants[39], labelY)
                            && isLess(nameY - labelY, constants[58])) {
                        // For example with labelY 80, a name at 100 is 20 below, under the
                        // 30-pixel limit (constants[58]), so it moves to 140; a name at 70 is 10
                        // above, under the 20 limit, so it moves to 65.
                        nameY += 40;
                    }
                    if (isLess(nameY, labelY) && isLess(labelY - nameY, constants[39])) {
                        nameY -= 5;
                    }
                    Font.captionFont.drawStringOutlined(graphics, ConstantTable.dialogLines[selectedIndex], nameX + offsetX, nameY + offsetY,
                            selectedAlign, Font.scoreFont);
                }
            }
            // The avatar is drawn last on the map so it sits above labels and stars; the translate
            // is then undone so the base screen and HUD draw in screen coordinates.
            graphics.drawImage(avatarIcon, cursorX - constants[4], cursorY, constants[0]);
            graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
            super.render(graphics);
        }
        // Shows a prefix and the selected index only for indices above 0; the line moves down to y
        // 18 (constants[35] = 9 << 1) when the star line below takes the top, otherwise it is
        // drawn at y 5.
        if (isPositive(selectedIndex)) {
            int textY;
            if (isNonZero(hasMarker)) {
                textY = constants[35];
            } else {
                textY = constants[10];
            }
            Font.captionFont.drawStringOutlined(graphics,
                    String.valueOf(new StringBuilder(StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")),
                            StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")))).append(selectedIndex)),
                    constants[10], textY, constants[0], Font.scoreFont);
        }
        if (isNonZero(hasMarker)) {
            // The HUD star sits at (10, 10) with its label at x 20, y 5.
            graphics.drawImage(starIcon, constants[19], constants[19], constants[6]);
            Font.dialogFont.drawString(graphics, Assets.hudLabel, constants[39], constants[10], constants[0]);
        }
    }

    @Override
    public final void handleClicks() {
        super.handleClicks();
        // Steps the counter by one each frame and wraps it to 0 after constants[255] (625 << 4 =
        // 10000).
        if (isGreater(frameTick += constants[2], constants[255])) {
            frameTick = constants[0];
        }
        // Smoothly scroll the view toward the target position
        if (!isEqual(posX, targetX) || notEqual(posY, targetY)) {
            // For a gap of 80 the step is 160, the accumulator becomes 160, posX gains 160 >> 4 =
            // 10 and the accumulator keeps 160 & 15 = 0, so each frame covers about an eighth of
            // the remaining gap. Negative gaps round down because the shift keeps the sign.
            scrollVelX = targetX - posX << constants[2];
            scrollVelY = targetY - posY << constants[2];
            scrollFracX += scrollVelX;
            posX += scrollFracX >> constants[8];
            scrollFracX &= constants[29];
            scrollFracY += scrollVelY;
            posY += scrollFracY >> constants[8];
            scrollFracY &= constants[29];
            // The position is clamped even when the target lies outside the range, as a cursor
            // near the map edge can produce.
            if (isNegative(posX)) {
                posX = constants[0];
            }
            if (isGreater(posX, maxX)) {
                posX = maxX;
            }
            if (isNegative(posY)) {
                posY = constants[0];
            }
            if (isGreater(posY, maxY)) {
                posY = maxY;
            }
        }
        // Set to 1 when any direction key moved the cursor this frame; each key moves it 4 pixels
        // (constants[8] = 1 << 2).
        int moved = constants[0];
        // Key index 2 moves the cursor up, 8 down, 4 left and 6 right; up and left stop 10 pixels
        // before the offset, and down and right stop at dialogMaxY and dialogMaxX.
        if (isNonZero(Game.keysDown[constants[4]] ? 1 : 0)) {
            if (isLess(cursorY -= constants[8], offsetY - constants[19])) {
                cursorY = offsetY - constants[19];
            }
            moved = constants[2];
        }
        if (isNonZero(Game.keysDown[constants[16]] ? 1 : 0)) {
            if (isGreater(cursorY += constants[8], dialogMaxY)) {
                cursorY = dialogMaxY;
            }
            moved = constants[2];
        }
        if (isNonZero(Game.keysDown[constants[8]] ? 1 : 0)) {
            if (isLess(cursorX -= constants[8], offsetX - constants[19])) {
                cursorX = offsetX - constants[19];
            }
            moved = constants[2];
        }
        if (isNonZero(Game.keysDown[constants[12]] ? 1 : 0)) {
            if (isGreater(cursorX += constants[8], dialogMaxX)) {
                cursorX = dialogMaxX;
            }
            moved = constants[2];
        }
        // After a key move the view is centred on the cursor again, and the selection is set to -1
        // before findNearest. previousIndex therefore becomes -1, so key movement alone never
        // triggers the send in findNearest; only the tap path below can.
        if (isNonZero(moved)) {
            targetX = cursorX - Game.centerX;
            targetY = cursorY - Game.centerY;
            selectedIndex = constants[245];
            findNearest();
        }
        World.getInstance();
        // Refreshed every frame, so the focus label in render follows the World state.
        focusIndex = World.findFocus();
        // Only a press above the button row (height minus cellHeight) starts a grab; clearing
        // pointerPressed keeps the same press from being handled again later.
        if (isNonZero(Game.pointerPressed ? 1 : 0) && isLess(Game.pointerY, Game.height - BaseScreen.cellHeight)) {
            Game.pointerPressed = constants[0] != 0;
            grabbing = constants[2] != 0;
            grabLastX = Game.pointerX;
            grabLastY = Game.pointerY;
        } else if (isNonZero(Game.pointerHeld ? 1 : 0) && isNonZero(grabbing ? 1 : 0)) {
            // Dragging moves the view opposite to the pointer, clamps it to the scroll range and
            // sets posX and posY directly, so the view follows the pointer with no easing.
            targetX -= Game.pointerX - grabLastX;
            targetY -= Game.pointerY - grabLastY;
            if (isNegative(targetX)) {
                targetX = constants[0];
            }
            if (isNegative(targetY)) {
                targetY = constants[0];
            }
            if (isGreater(targetX, maxX)) {
                targetX = maxX;
            }
            if (isGreater(targetY, maxY)) {
                targetY = maxY;
            }
            posX = targetX;
            posY = targetY;
            grabLastX = Game.pointerX;
            grabLastY = Game.pointerY;
        }
        if (isNonZero(Game.dragEnded ? 1 : 0)) {
            int deltaX = Math.abs(Game.dragX - Game.pointerX);
            int deltaY = Math.abs(Game.dragY - Game.pointerY);
            // A short drag counts as a tap and moves the cursor there
            if (isLess(deltaX, constants[19]) && isLess(deltaY, constants[19])) {
                cursorX = posX + Game.dragX - constants[16];
                cursorY = posY + Game.dragY - constants[16];
                findNearest();
            }
            // Any finished drag ends the grab and clears the flag so the same release is not
            // handled twice.
            grabbing = constants[0] != 0;
            Game.dragEnded = constants[0] != 0;
        }
        // Buttons are repositioned only when the layout changes and the width is at least 320
        // (constants[256] = 5 << 6): left at centre minus 160, middle at centre minus 35, right at
        // centre plus 88, all 26 pixels above the bottom.
        if (isNonZero(Game.layoutChanged ? 1 : 0) && isGreaterOrEqual(Game.width, constants[256])) {
            // The left piece is null while smallScreen is on
            if (isNotNull(this.leftPiece)) {
                this.leftPiece.posX = Game.width / constants[4] - constants[193];
            }
            this.middlePiece.posX = Game.width / constants[4] - constants[66];
            this.rightPiece.posX = Game.width / constants[4] + constants[138];
            int buttonY = Game.height - constants[51];
            this.rightPiece.posY = buttonY;
            this.middlePiece.posY = buttonY;
            if (isNotNull(this.leftPiece)) {
                this.leftPiece.posY = buttonY;
            }
        }
    }

    /**
     * Saves the old selection, then scans places from index 0 and selects the first whose marker
     * is strictly within 10 pixels of the cursor on both axes, offsets included. For example
     * cursor (105, 50) and marker (100, 45) with zero offsets differ by 5 and 5, which matches.
     * With no match the selection stays -1.
     */
    private static void findNearest() {
        previousIndex = selectedIndex;
        selectedIndex = constants[245];
        int index = constants[0];
        while (!isGreaterOrEqual(index, mapPosX.length)) {
            if (!isLess(MathUtil.abs(cursorX - (mapPosX[index] + offsetX)), constants[19])
                    || !isLess(MathUtil.abs(cursorY - (mapPosY[index] + offsetY)), constants[19])) {
                index++;
                continue;
            }
            selectedIndex = index;
            // A tap on the map already selected sends the choice
            if (notEqual(previousIndex, constants[245]) && isEqual(previousIndex, selectedIndex)) {
                // Sends the repeated place index through PacketSender and clears both fields, so a
                // third tap selects the place again without sending.
                PacketSender.getInstance().sendByte(selectedIndex);
                previousIndex = constants[245];
                selectedIndex = constants[245];
                return;
            }
            break;
        }
    }

    @Override
    public final void onResult(int action, Object data) {
        switch (action) {
            case 1000:
                // When the player's active value is not positive, or alive equals constants[27],
                // middlePiece is replaced with the World target and active is reset to 0; the
                // World screen is entered in every case.
                if (!isPositive(Session.player().active) || isEqual(Session.player().alive, constants[27])) {
                    middlePiece = World.getInstance().target;
                    Session.player().active = constants[0];
                }
                World.getInstance().enter();
                return;
            case 1001:
                {
                    // Flips smallScreen through a 0 or 1 value and reruns layout, so bounds,
                    // cursor start and the left button fit the new mode.
                    int toggled;
                    if (isNonZero(smallScreen ? 1 : 0)) {
                        toggled = constants[0];
                    } else {
                        toggled = constants[2];
                    }
                    smallScreen = (toggled & 1) != 0;
                    layout();
                    return;
                }
            case 14004:
                // Starts a MapChangeTask on a new thread with the current selection, which can be
                // -1 when nothing is selected.
                new Thread(new MapChangeTask(selectedIndex)).start();
                break;
            default:
                break;
        }
    }

    /**
     * Blocking loop meant to run off the drawing thread; it repeats while running is true and
     * stops only after a pass in which the full reply was parsed and applied.
     */
    public static void networkLoop() {
        while (!isZero(running ? 1 : 0)) {
            try {
                // Game.reconnect runs only until the first handshake has been written, because
                // sendPending then stays true.
                if (isZero(sendPending ? 1 : 0)) {
                    Game.reconnect();
                }
                // Each attempt, the first included, waits 3120 ms; an interrupted sleep is caught
                // by the outermost catch and the loop goes round again.
                Thread.sleep(3120L);
                String host = StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")),
                        StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")));
                int port = constants[257];
                try {
                    // try-with-resources closes the socket at the end of every pass, whether the
                    // pass succeeds or fails.
                    try (Socket socket = SocketFactory.connect(host, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        // The writer flushes on println (constants[2] != 0 is true), so the
                        // handshake is sent at once.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                StandardCharsets.UTF_8), constants[2] != 0);
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                StandardCharsets.UTF_8));
                        // Each pass opens a new connection, which gets the handshake again.
                        connected = constants[0] != 0;
                        if (isZero(connected ? 1 : 0)) {
                            writer.println(GameScreen.handshake);
                            sendPending = constants[2] != 0;
                        }
                        // The first reply line is trimmed and compared with the expected text; a
                        // closed stream gives null, and the NullPointerException lands in the
                        // catch below, which shows an error before the next attempt.
                        connected = reader.readLine().trim()
                                .equals(StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")),
                                        StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))));
                        if (isNonZero(connected ? 1 : 0)) {
                            // A reply that matched must then hold, in order: a title line, a count
                            // line, that many body lines (each stored with a separator appended),
                            // a footer line, a catalog line and a messages line. A count that does
                            // not parse ends the pass through the outer catch.
                            String title = reader.readLine();
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer buffer = new StringBuffer();
                            for (int line = constants[0]; !isGreaterOrEqual(line, lineCount); line++) {
                                buffer.append(reader.readLine())
                                        .append(StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")),
                                                StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))));
                            }
                            String footer = reader.readLine();
                            String catalogLine = reader.readLine();
                            String[] messages = ConstantTables.split(reader.readLine(),
                                    StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")),
                                            StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))));
                            // The earlier load error is cleared before parsing, so a later failure
                            // can set it afresh.
                            Game.loadError = null;
                            try {
                                String[] entries = ConstantTables.split(catalogLine,
                                        StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")),
                                                StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))));
                                // New arrays sized to the entry count replace the old ones before
                                // any entry is parsed, so a failure midway leaves them partly
                                // filled while the error is shown and the loop runs again.
                                MainMidlet.names = new String[entries.length];
                                MainMidlet.titles = new String[entries.length];
                                MainMidlet.sizes = new short[entries.length];
                                MainMidlet.flags = new byte[entries.length];
                                MainMidlet.ids = new int[entries.length];
                                for (int index = constants[0]; !isGreaterOrEqual(index, entries.length); index++) {
                                    // Each entry must split into at least four fields: name,
                                    // title, a short size and a byte flag; the id is the entry's
                                    // position, and a missing or malformed field raises an
                                    // exception caught below.
                                    String[] fields = ConstantTables.split(entries[index].trim(),
                                            StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")),
                                                    StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))));
                                    MainMidlet.names[index] = fields[constants[0]];
                                    MainMidlet.titles[index] = fields[constants[2]];
                                    MainMidlet.sizes[index] = Short.parseShort(fields[constants[4]]);
                                    MainMidlet.flags[index] = Byte.parseByte(fields[constants[6]]);
                                    MainMidlet.ids[index] = index;
                                }
                                // The lines and the messages are kept only once the whole table has been
                                // read, so a pass that fails adds nothing that the next pass adds again.
                                NewsFeed.entries.addElement(title);
                                NewsFeed.entries.addElement(buffer.toString());
                                NewsFeed.entries.addElement(footer);
                                for (int index = constants[0]; !isGreaterOrEqual(index, messages.length); index++) {
                                    session.addElement(messages[index].trim());
                                }
                                // After the data is stored it is saved, logged and applied, the
                                // panel is refreshed, and running is cleared so the loop ends once
                                // this pass returns.
                                MainMidlet.saveCatalog();
                                RecordStorage.decodeAndLog();
                                Game.reset();
                                Game.panel.refresh();
                                running = constants[0] != 0;
                            } catch (Exception e) {
                                Game.showError(StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")),
                                        StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))));
                            }
                        } else {
                            // When the first line does not match, the following server line is
                            // shown as the error message.
                            Game.showError(reader.readLine());
                        }
                    }
                } catch (Exception e) {
                    // Connection and read failures are logged and shown, and the loop tries again.
                    e.printStackTrace();
                    Game.showError(StringCodec.decryptBlowfish(StringCodec.decodeXor(StringCodec.decryptBlowfish("", "")),
                            StringCodec.decodeXor(StringCodec.decryptBlowfish("", ""))));
                }
            } catch (Exception e) {
                // Any other failure, such as an interrupted sleep or a failing reconnect, skips
                // silently to the next pass.
                continue;
            }
        }
    }

    // Fills the lookup table of integer constants used throughout this class
    private static void initConstants() {
        // 258 slots cover indices 0 to 257, the highest index this class reads.
        constants = new int[258];
        // 0x70 ^ 0x39 and 0x52 ^ 0x1b are both 0x49, so the result is 0x49 & ~0x49 = 0, the value
        // used for zero and false throughout.
        constants[0] = (0x70 ^ 0x39) & ~(0x52 ^ 0x1b);
        constants[1] = 4 + 138 - -31 + 20;
        // " ".length() is 1; most later values are built from it, and this one is also used for
        // true and as the no-marker coordinate.
        constants[2] = " ".length();
        constants[3] = (191 + 188 - 264 + 112 ^ (0x5f ^ 0x6e) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        // 1 << 1 = 2, the divisor used for centring.
        constants[4] = " ".length() << " ".length();
        constants[5] = (50 + 114 - 106 + 101 ^ (0xb4 ^ 0x9b) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        // "   ".length() = 3, the dot size and the anchor passed with star images.
        constants[6] = "   ".length();
        constants[7] = (0x55 ^ 2) << " ".length();
        // 1 << 2 = 4, the scroll fraction shift and the cursor step per key frame.
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = ((0x28 ^ 0x37) << " ".length() ^ (0x9b ^ 0x94)) << (" ".length() << " ".length());
        constants[10] = 0xaa ^ 0xc5 ^ (0x60 ^ 0x55) << " ".length();
        constants[11] = ((0x6d ^ 0x64) << " ".length()) + ((0x3e ^ 0x13) << (" ".length() << " ".length()))
                - ((0x66 ^ 0x51) << " ".length()) + (0x39 ^ 0x52);
        constants[12] = "   ".length() << " ".length();
        constants[13] = 0x9d ^ 0x80 ^ "   ".length() << (0x19 ^ 0x1c);
        constants[14] = (0xbd ^ 0xb6) << "   ".length() ^ (0x1d ^ 0x42);
        constants[15] = ((0x3b ^ 0x1c) << " ".length() ^ (0xc0 ^ 0xab)) << (" ".length() << " ".length());
        constants[16] = " ".length() << "   ".length();
        constants[17] = 0x25 ^ 0x2c;
        constants[18] = (" ".length() << "   ".length()) + ((0x4a ^ 0x5b) << "   ".length())
                - ((0x2e ^ 0xd) << " ".length()) + (0xde ^ 0xbd);
        // 5 << 1 = 10, the screen margin, the tap threshold and the findNearest radius.
        constants[19] = (0x12 ^ 0x17) << " ".length();
        constants[20] = (0xe5 ^ 0x88) + (169 + 129 - 129 + 26) - (49 + 92 - -42 + 84) + ((0xd ^ 0x5c) << " ".length());
        constants[21] = (0x6f ^ 0x4a) << " ".length() ^ (0x69 ^ 0x28);
        constants[22] = ((0x3f ^ 0x1c) << (" ".length() << " ".length())) + (0x87 ^ 0xa0) - -(0xac ^ 0xab) + (0x4a ^ 0x5b);
        // 3 << 2 = 12, the scale from world positions to overview dots.
        constants[23] = "   ".length() << (" ".length() << " ".length());
        constants[24] = (91 + 63 - 26 + 69 ^ (0xf1 ^ 0xa4) << " ".length()) << " ".length();
        constants[25] = (0x63 ^ 0x6c) << "   ".length() ^ (0x3d ^ 0x48);
        constants[26] = (0xb8 ^ 0x99) << "   ".length();
        constants[27] = (29 + 27 - -25 + 52 ^ (7 ^ 0x46) << " ".length()) << " ".length();
        constants[28] = 74 + 59 - 67 + 217;
        // 0x3e ^ 0x31 = 15, the mask that keeps the scroll fraction between frames.
        constants[29] = 0x3e ^ 0x31;
        constants[30] = 230 + 173 - 288 + 162;
        constants[31] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[32] = 34 + 17 - 3 + 101 << " ".length();
        constants[33] = 0x40 ^ 0x51;
        constants[34] = ((8 ^ 0x31) << " ".length()) + (13 + 83 - -78 + 101) - (299 + 255 - 476 + 243)
                + (182 + 136 - 310 + 231);
        constants[35] = (0x75 ^ 0x7c) << " ".length();
        constants[36] = 158 + 287 - 136 + 2;
        constants[37] = 0x27 ^ 0x34;
        constants[38] = 225 + 80 - 147 + 157;
        constants[39] = (0x4a ^ 0x4f) << (" ".length() << " ".length());
        constants[40] = (0x97 ^ 0x8a) << (" ".length() << " ".length());
        constants[41] = 0x2b ^ 0x3e;
        constants[42] = (3 ^ 0x2e) << " ".length();
        constants[43] = (0xbd ^ 0xb6) << " ".length();
        constants[44] = 0x72 ^ 0x49;
        constants[45] = (0x8e ^ 0x91) << " ".length() ^ (0x38 ^ 0x11);
        constants[46] = 0x1e ^ 1;
        constants[47] = "   ".length() << "   ".length();
        constants[48] = (0x1f ^ 0x20) << (" ".length() << " ".length());
        constants[49] = (0x27 ^ 2) << " ".length() ^ (0xc6 ^ 0x95);
        constants[50] = 0x17 ^ 0x20;
        constants[51] = (0x9b ^ 0x96) << " ".length();
        constants[52] = (0xaf ^ 0xaa) << (" ".length() << " ".length()) ^ (0x48 ^ 0xd);
        constants[53] = 0xc ^ 0x5f ^ (0x66 ^ 0x6f) << "   ".length();
        constants[54] = (0x33 ^ 6) << " ".length() ^ (0xbd ^ 0xb8);
        constants[55] = (55 + 115 - 37 + 20 ^ (0x7a ^ 0x35) << " ".length()) << (" ".length() << " ".length());
        constants[56] = (0x51 ^ 0x5c) << (" ".length() << " ".length()) ^ (0x9d ^ 0xb4);
        constants[57] = 42 + 84 - 5 + 66;
        constants[58] = (0x4a ^ 0x45) << " ".length();
        constants[59] = 112 + 58 - 124 + 173;
        constants[60] = (0x3b ^ 0x2a) + ((0x50 ^ 1) << " ".length()) - -(0x18 ^ 0x24) + ((0xb9 ^ 0xbe) << " ".length());
        constants[61] = " ".length() << (0x2c ^ 0x29);
        constants[62] = (0x43 ^ 0x68) + ((0xf5 ^ 0xc4) << " ".length()) - (0x7f ^ 0x58) + (0x97 ^ 0xb2) << " ".length();
        constants[63] = 0x3c ^ 0x79 ^ (0x1d ^ 4) << (" ".length() << " ".length());
        constants[64] = (0x1b ^ 0x30 ^ (0x4c ^ 0x4b) << "   ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[65] = ((0x49 ^ 0x56) << " ".length() ^ (0x7f ^ 0x50)) << " ".length();
        constants[66] = (0x64 ^ 0x55) << " ".length() ^ (0x30 ^ 0x71);
        constants[67] = 46 + 28 - -66 + 15 << " ".length();
        constants[68] = (59 + 158 - 183 + 141 ^ (0x76 ^ 0x25) << " ".length()) << (" ".length() << " ".length());
        constants[69] = ((0xb1 ^ 0xa4) << (" ".length() << " ".length()) ^ (0x19 ^ 0xa)) << (" ".length() << " ".length());
        constants[70] = 0x53 ^ 0x76;
        constants[71] = 52 + 307 - 114 + 64;
        constants[72] = ((0xad ^ 0x98) << " ".length() ^ (0xd0 ^ 0xa9)) << " ".length();
        constants[73] = 143 + 84 - 156 + 76 << " ".length();
        constants[74] = 12 + 161 - 113 + 121 ^ (0x23 ^ 0x6a) << " ".length();
        constants[75] = ((0x51 ^ 0x5a) << "   ".length() ^ (2 ^ 0x45)) << " ".length();
        constants[76] = (141 + 59 - 113 + 92 ^ (0x22 ^ 0x79) << " ".length()) << "   ".length();
        constants[77] = (4 ^ 0x13) << (" ".length() << " ".length());
        constants[78] = 0x32 ^ 0x1b;
        constants[79] = 0x2d ^ 0x58;
        constants[80] = (0xbc ^ 0xa9) << " ".length();
        constants[81] = 0x23 ^ 0x40;
        constants[82] = 114 + 88 - 135 + 86 ^ (0xc7 ^ 0x9e) << " ".length();
        constants[83] = (6 ^ 0x45) << " ".length();
        constants[84] = ((0x2b ^ 0x70) << " ".length() ^ 186 + 104 - 116 + 15) << (" ".length() << " ".length());
        constants[85] = (0xf7 ^ 0xba) << " ".length();
        constants[86] = 0x6a ^ 0x47;
        constants[87] = 130 + 170 - 200 + 75;
        constants[88] = (0x5c ^ 0x69 ^ (0x5c ^ 0x4d) << " ".length()) << " ".length();
        constants[89] = 0x51 ^ 0x7e;
        constants[90] = (0x51 ^ 0x5c) << (" ".length() << " ".length());
        constants[91] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[92] = 0x63 ^ 0x52;
        constants[93] = ((0x15 ^ 0x22) << " ".length() ^ (0x5d ^ 0x14)) << " ".length();
        constants[94] = (0xf ^ 0x16) << " ".length();
        constants[95] = 8 ^ 0x3b;
        constants[96] = (0 ^ 0x3f ^ (0xc ^ 7) << " ".length()) << " ".length();
        constants[97] = ((0x77 ^ 0x6a) << " ".length() ^ "   ".length()) << " ".length();
        constants[98] = (0x25 ^ 0x32) << (" ".length() << " ".length()) ^ (0x19 ^ 0x70);
        constants[99] = ((0x53 ^ 0x72) << (" ".length() << " ".length())) + ((0xa7 ^ 0xaa) << " ".length())
                - (" ".length() << "   ".length()) + (0xa8 ^ 0xb5);
        constants[100] = ((0x1f ^ 0x16) << "   ".length() ^ (0x32 ^ 0x61)) << " ".length();
        constants[101] = (36 + 106 - 108 + 165 ^ (0x3e ^ 0x2f) << "   ".length()) << " ".length();
        constants[102] = (0x31 ^ 0x76) << " ".length();
        constants[103] = (0x17 ^ 0x10) << "   ".length();
        constants[104] = 42 + 24 - -62 + 7 ^ (0x26 ^ 0x79) << " ".length();
        constants[105] = 10 + 70 - 69 + 204;
        constants[106] = (74 + 141 - 145 + 153 ^ (0xdb ^ 0xba) << " ".length()) << " ".length();
        constants[107] = 30 + 111 - 26 + 104 + ((0xd5 ^ 0xc0) << " ".length()) - ((0x33 ^ 0x6a) << " ".length())
                + ((0x81 ^ 0x8c) << (" ".length() << (" ".length() << " ".length())));
        constants[108] = ((0xf ^ 0x74) << " ".length() ^ 33 + 80 - 51 + 81) << " ".length();
        constants[109] = ((0x79 ^ 0x2e) << " ".length() ^ 108 + 83 - 61 + 31) << (" ".length() << " ".length());
        constants[110] = ((0x34 ^ 0x27) << (" ".length() << " ".length())) + (0x74 ^ 0x41)
                - ((0x48 ^ 0x4f) << "   ".length()) + ((0x98 ^ 0xbd) << " ".length());
        constants[111] = 0xc3 ^ 0x86 ^ (0x37 ^ 0x38) << "   ".length();
        constants[112] = 273 + 232 - 346 + 142;
        constants[113] = 0x3e ^ 0x79;
        constants[114] = 0x36 ^ 9;
        constants[115] = " ".length() << ("   ".length() << " ".length());
        constants[116] = 0x7a ^ 0x3b;
        constants[117] = (0x17 ^ 0x28) << " ".length();
        constants[118] = (0xae ^ 0x8f) << " ".length();
        constants[119] = 197 + 228 - 367 + 247;
        constants[120] = 0x73 ^ 0x30;
        constants[121] = (0xff ^ 0x88) + (0xaa ^ 0xc3) - ((0x83 ^ 0x8e) << "   ".length()) + (0xb7 ^ 0xa0) << " ".length();
        constants[122] = (0x2e ^ 0x3f) << (" ".length() << " ".length());
        constants[123] = 0x12 ^ 0x57;
        constants[124] = (92 + 90 - 45 + 8 ^ (0xec ^ 0xb5) << " ".length()) << " ".length();
        constants[125] = ((0x38 ^ 0x2b) << "   ".length() ^ 136 + 55 - 159 + 113) << "   ".length();
        constants[126] = 0x32 ^ 0x7b;
        constants[127] = (0x36 ^ 0x13) << " ".length();
        constants[128] = (0xe4 ^ 0x8f) << " ".length() ^ 81 + 95 - 173 + 154;
        constants[129] = (0x28 ^ 0x3b) << (" ".length() << " ".length());
        constants[130] = 0x2d ^ 0x60;
        constants[131] = 0x67 ^ 0x28;
        constants[132] = (0x61 ^ 0x44 ^ " ".length() << (0x52 ^ 0x57)) << (" ".length() << (" ".length() << " ".length()));
        constants[133] = 0xfa ^ 0xa9;
        constants[134] = (" ".length() << (0x6f ^ 0x68) ^ 5 + 72 - 49 + 121) << (" ".length() << " ".length());
        constants[135] = (0xee ^ 0xc3) << " ".length() ^ (0x9c ^ 0x93);
        constants[136] = (0x70 ^ 0x5b) << " ".length();
        constants[137] = 0xed ^ 0xba;
        constants[138] = (89 + 76 - 148 + 110 ^ (0x29 ^ 0x34) << (" ".length() << " ".length())) << "   ".length();
        constants[139] = 0x46 ^ 0x2d ^ (0x9a ^ 0x83) << " ".length();
        constants[140] = (0x99 ^ 0x90) << "   ".length() ^ (0x52 ^ 0x41);
        constants[141] = 0x4a ^ 0x31 ^ (0 ^ 0x13) << " ".length();
        constants[142] = (0xbe ^ 0x91) << " ".length();
        constants[143] = 92 + 59 - -13 + 43 ^ (0x49 ^ 0x40) << (" ".length() << (" ".length() << " ".length()));
        constants[144] = "   ".length() << ((0x6c ^ 0x7b) << " ".length() ^ (0xaa ^ 0x81));
        constants[145] = (0xfc ^ 0xc1) << " ".length() ^ (0xdf ^ 0xc4);
        constants[146] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x8a ^ 0xab))
                << " ".length();
        constants[147] = (0xb2 ^ 0xa7 ^ "   ".length() << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[148] = (0x13 ^ 0x14) << (" ".length() << " ".length()) ^ (0xff ^ 0x86);
        constants[149] = ((0x88 ^ 0xc1) << " ".length() ^ 29 + 12 - -14 + 106) << " ".length();
        constants[150] = (0x1e ^ 0x2f) << " ".length() ^ (0x89 ^ 0x8c);
        constants[151] = (3 ^ 0xe) << "   ".length();
        constants[152] = 0x37 ^ 0x5e;
        constants[153] = ((0x1f ^ 0x3a) << " ".length() ^ 12 + 68 - -36 + 11) << " ".length();
        constants[154] = (0x63 ^ 0x74) << (" ".length() << " ".length()) ^ (8 ^ 0x3f);
        constants[155] = (0x4c ^ 0x57) << (" ".length() << " ".length());
        constants[156] = 0x71 ^ 0x1c;
        constants[157] = (0xc1 ^ 0xa4 ^ (0xb1 ^ 0x98) << " ".length()) << " ".length();
        constants[158] = (37 + 95 - 90 + 95 ^ (0x4a ^ 0xd) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[159] = 92 + 100 - 176 + 111 << " ".length() ^ 51 + 3 - -67 + 22;
        constants[160] = 0x13 ^ 0x16 ^ (0xfc ^ 0xc7) << " ".length();
        constants[161] = (0x64 ^ 0x5f) << " ".length();
        constants[162] = 0xc1 ^ 0xb6;
        constants[163] = (0x79 ^ 0x76) << "   ".length();
        constants[164] = 0x15 ^ 0x6c;
        constants[165] = (0x9c ^ 0xa1) << " ".length();
        constants[166] = 0x13 ^ 0x5a ^ (0x64 ^ 0x7d) << " ".length();
        constants[167] = ((0x17 ^ 0x4e) << " ".length() ^ 19 + 28 - -116 + 10) << (" ".length() << " ".length());
        constants[168] = 49 + 88 - 11 + 1;
        constants[169] = " ".length() << (107 + 159 - 96 + 29 ^ "   ".length() << ("   ".length() << " ".length()));
        constants[170] = 74 + 70 - 22 + 5 + (0x34 ^ 0x43) - ((1 ^ 0x4c) << " ".length()) + (0x93 ^ 0xb6);
        constants[171] = ((0xd1 ^ 0xc4) << (" ".length() << " ".length()) ^ (0x75 ^ 0x60)) << " ".length();
        constants[172] = 114 + 21 - 49 + 45;
        constants[173] = (0x32 ^ 0x13) << (" ".length() << " ".length());
        constants[174] = 103 + 56 - 51 + 25;
        constants[175] = ("   ".length() << " ".length()) + (0x27 ^ 0x2e) - -(0x67 ^ 0x57)
                + ((0x48 ^ 0x41) << "   ".length());
        constants[176] = (6 ^ 0x17) << "   ".length();
        constants[177] = (0x63 ^ 0x74) + ((0x47 ^ 0x4a) << " ".length()) - (0x6a ^ 0x63) + (0xe6 ^ 0x87);
        constants[178] = ((0x8c ^ 0x87) << " ".length() ^ (0x29 ^ 0x7a)) << " ".length();
        constants[179] = 54 + 7 - -7 + 71;
        constants[180] = 44 + 30 - 29 + 96;
        constants[181] = ((0x19 ^ 0xc) << " ".length()) + ("   ".length() << (0x2e ^ 0x2b)) - ((0x13 ^ 0) << " ".length())
                + (0xeb ^ 0xc0);
        constants[182] = (0x36 ^ 0x3f) << (" ".length() << (" ".length() << " ".length()));
        constants[183] = (0x7b ^ 0x1e) + ((0x52 ^ 0x4d) << (" ".length() << " ".length())) - (219 + 24 - 164 + 144)
                + (40 + 111 - 149 + 141);
        constants[184] = (0xb ^ 0x32 ^ (0x2a ^ 0x2d) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[185] = ((1 ^ 0x12) << " ".length()) + ((0xb8 ^ 0xa9) << (" ".length() << " ".length())) - -(0xe6 ^ 0xc1)
                + (" ".length() << (" ".length() << " ".length()));
        constants[186] = (0x13 ^ 0x58) << " ".length();
        constants[187] = 98 + 41 - 40 + 52;
        constants[188] = (0xb5 ^ 0xa6) << "   ".length();
        constants[189] = (0x5c ^ 0x3d) + (0x24 ^ 0x1d) - ((0x6d ^ 0x7e) << (" ".length() << " ".length())) + (0 ^ 0x4b);
        constants[190] = 87 + 70 - 30 + 28;
        constants[191] = (" ".length() << " ".length())
                + ((0x77 ^ 0x7e) << (" ".length() << (" ".length() << " ".length()))) - (0xe1 ^ 0x80)
                + ((0x7e ^ 0x65) << (" ".length() << " ".length()));
        constants[192] = 36 + 133 - 77 + 67;
        constants[193] = (" ".length() << (" ".length() << " ".length()) ^ " ".length())
                << (11 + 7 - -29 + 84 ^ (0x65 ^ 0x26) << " ".length());
        constants[194] = 150 + 64 - 186 + 133;
        constants[195] = (146 + 109 - 221 + 203 ^ (0x94 ^ 0xbb) << (" ".length() << " ".length())) << " ".length();
        constants[196] = ((0x8d ^ 0x8a) << "   ".length()) + (0x7f ^ 0x1e)
                - ((0x5d ^ 0x50) << (" ".length() << " ".length())) + ((0xac ^ 0xb3) << " ".length());
        constants[197] = (0x8b ^ 0xa2) << (" ".length() << " ".length());
        constants[198] = 156 + 88 - 190 + 111;
        constants[199] = (0xc9 ^ 0x9a) << " ".length();
        constants[200] = ("   ".length() << " ".length())
                + ((0x40 ^ 0x47) << (" ".length() << (" ".length() << " ".length()))) - (0x2c ^ 0x5f)
                + ((0x2f ^ 6) << (" ".length() << " ".length()));
        constants[201] = ((0xb1 ^ 0xb6) << "   ".length() ^ (0x61 ^ 0x4c)) << "   ".length();
        constants[202] = (0x53 ^ 2) + (0x6c ^ 0x35) - (" ".length() << ("   ".length() << " ".length())) + (0x89 ^ 0xb6);
        constants[203] = (0x49 ^ 0x1c) << " ".length();
        constants[204] = 79 + 55 - 52 + 77 + ((0x86 ^ 0x8b) << "   ".length())
                - ((0x6c ^ 0x5b) << (" ".length() << " ".length())) + (" ".length() << (0x8f ^ 0x88));
        constants[205] = ((0xa0 ^ 0xab) << (" ".length() << " ".length()) ^ (3 ^ 4)) << (" ".length() << " ".length());
        constants[206] = (0x77 ^ 0x7c) << (" ".length() << (" ".length() << " ".length()));
        constants[207] = ((0x61 ^ 0x7e) << " ".length()) + ((0x3d ^ 0x32) << " ".length())
                - ((0xa3 ^ 0xb2) << " ".length()) + (0x20 ^ 0x57);
        constants[208] = (0 ^ 0x2f ^ (0x4c ^ 0x77) << " ".length()) << " ".length();
        constants[209] = (0xae ^ 0x83) << (" ".length() << " ".length());
        constants[210] = 18 + 137 - 113 + 113 + ((0x5f ^ 0xe) << " ".length()) - (73 + 271 - 135 + 76)
                + (104 + 103 - 104 + 46);
        constants[211] = ((0xb6 ^ 0x91) << " ".length() ^ (0xd3 ^ 0xc6)) << " ".length();
        constants[212] = ((8 ^ 5) << " ".length()) + ((0x9e ^ 0x99) << (" ".length() << (" ".length() << " ".length())))
                - ((0x6b ^ 0x4c) << " ".length()) + (0xf8 ^ 0x83);
        constants[213] = (0x88 ^ 0x9f) << "   ".length();
        constants[214] = ((0xea ^ 0xa5) << " ".length()) + (4 + 112 - -9 + 22) - (217 + 9 - -29 + 44)
                + (68 + 171 - 76 + 16);
        constants[215] = (0x19 ^ 0x44) << " ".length();
        constants[216] = (0x36 ^ 0x19) << (" ".length() << " ".length());
        constants[217] = 45 + 61 - -29 + 54;
        constants[218] = ("   ".length() << "   ".length() ^ (0x67 ^ 0x20)) << " ".length();
        constants[219] = ((0x3c ^ 0x33) << " ".length()) + (0x66 ^ 0x37) - -(0x50 ^ 0x6b) + (0x3f ^ 0x2a);
        constants[220] = "   ".length() << ("   ".length() << " ".length());
        constants[221] = (0x8f ^ 0x94) << "   ".length();
        constants[222] = ((0x44 ^ 0x6d) << " ".length() ^ (0x1b ^ 0x56)) << "   ".length();
        constants[223] = 100 + 244 - 234 + 155;
        constants[224] = (0xe6 ^ 0xa3) << (" ".length() << " ".length());
        constants[225] = (0xb3 ^ 0xa8 ^ (0x6d ^ 0x40) << " ".length()) << (" ".length() << " ".length());
        constants[226] = ((0x7d ^ 0x74) << (" ".length() << " ".length()) ^ (0x36 ^ 0xf)) << "   ".length();
        constants[227] = (8 ^ 0x3b) << (" ".length() << " ".length());
        constants[228] = ((0x6a ^ 0x6f) << (0x70 ^ 0x75) ^ 63 + 91 - -5 + 14)
                << (" ".length() << (" ".length() << " ".length()));
        constants[229] = (0xef ^ 0xa8) + ((0x76 ^ 0x61) << "   ".length()) - (0x5c ^ 0x79) + "   ".length();
        constants[230] = (0x31 ^ 6) << (" ".length() << " ".length());
        constants[231] = 94 + 158 - 214 + 169 + (0x70 ^ 0x29) - (77 + 81 - 27 + 6) + ((9 ^ 0x14) << " ".length());
        constants[232] = (0xf2 ^ 0x89) << " ".length();
        constants[233] = (0x54 ^ 0x69) << (" ".length() << " ".length());
        constants[234] = (0xe0 ^ 0x9d) << " ".length();
        constants[235] = 154 + 167 - 276 + 218;
        constants[236] = ((0xd4 ^ 0xc7) << (" ".length() << " ".length())) + (0x49 ^ 0x5c) - (0x65 ^ 0x78) + (0x1c ^ 0x23)
                << " ".length();
        constants[237] = 207 + 106 - 159 + 69 + (69 + 49 - 42 + 99) - (21 + 28 - -144 + 28)
                + (" ".length() << ("   ".length() << " ".length()));
        constants[238] = (0x61 ^ 0x6e) << (" ".length() << (" ".length() << " ".length()));
        constants[239] = 107 + 50 - 5 + 45;
        constants[240] = 175 + 56 - 80 + 72;
        constants[241] = 231 + 3 - 198 + 203;
        // The three action codes that tie the buttons to onResult: 1000, 1001 and 14004.
        constants[242] = (0xbc ^ 0xc1) << "   ".length();
        constants[243] = 219 + 106 - -340 + 336;
        constants[244] = 3304 + 93 - 281 + 385 << (" ".length() << " ".length());
        // -1, used as the no-selection value for selectedIndex and previousIndex.
        constants[245] = -" ".length();
        constants[246] = (0x1c ^ 0x49) << (" ".length() << " ".length());
        constants[247] = ((0x44 ^ 3) << " ".length()) + (121 + 47 - 146 + 123) - ((0x79 ^ 0x2c) << " ".length())
                + ("   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[248] = 1483223 + 3204664 - 2485935 + 3390453 << " ".length();
        constants[249] = ((0xac ^ 0x93) << (" ".length() << " ".length()))
                + ((0x2f ^ 0x16) << (" ".length() << " ".length())) - (136 + 144 - 185 + 56 << " ".length())
                + (0x37 ^ 0x7a) << (" ".length() << (" ".length() << (" ".length() << " ".length())));
        constants[250] = 3375 + 40357 - -6316 + 15487 << (" ".length() << "   ".length());
        constants[251] = 628888 + 2950535 - -1753122 + 11444670;
        constants[252] = 211 + 139 - 244 + 149 << (" ".length() << "   ".length());
        constants[253] = ((3 ^ 0x10) << (" ".length() << " ".length())) + (0x3e ^ 3)
                - ((0x67 ^ 0x74) << (" ".length() << " ".length())) + ((0xe ^ 0x6f) << " ".length());
        constants[254] = ((0x99 ^ 0xa2) << " ".length() ^ (0xc6 ^ 0xa9)) << "   ".length();
        constants[255] = 322 + 140 - 351 + 514 << (" ".length() << (" ".length() << " ".length()));
        constants[256] = (0x83 ^ 0x86) << ("   ".length() << " ".length());
        constants[257] = 2948 + 1072 - 1790 + 1103 << " ".length();
    }

    /**
     * These helpers wrap the plain comparison and null-test operators that every condition in the
     * class goes through.
     */
    private static boolean isEqual(int i1, int i2) {
        return i1 == i2;
    }

    private static boolean isGreaterOrEqual(int i1, int i2) {
        return i1 >= i2;
    }

    private static boolean isLess(int i1, int i2) {
        return i1 < i2;
    }

    private static boolean isGreater(int i1, int i2) {
        return i1 > i2;
    }

    private static boolean isNotSame(Object o1, Object o2) {
        return o1 != o2;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean notEqual(int i1, int i2) {
        return i1 != i2;
    }

    /**
     * Resets every static to its default; note that selectedIndex and previousIndex become 0
     * rather than -1. Because constants becomes null and every method reads it, cinitclone must
     * run before the class is used again, and randomKind will then build a new instance.
     */
    public static void clears() {
        instance = null;
        backgroundImage = null;
        starIcon = null;
        avatarIcon = null;
        imageWidth = 0;
        imageHeight = 0;
        cursorX = 0;
        cursorY = 0;
        selectedIndex = 0;
        frameTick = 0;
        targetX = 0;
        targetY = 0;
        scrollVelX = 0;
        scrollVelY = 0;
        scrollFracX = 0;
        scrollFracY = 0;
        posX = 0;
        posY = 0;
        maxX = 0;
        maxY = 0;
        focusIndex = 0;
        offsetX = 0;
        offsetY = 0;
        mapPosX = null;
        mapPosY = null;
        previousIndex = 0;
        running = false;
        connected = false;
        session = null;
        sendPending = false;
        constants = null;
    }
}
