/*
 * Runs a scrollable map screen with two views, toggled by the centre menu item: a view that draws
 * Camera.logo with live world objects, actors, points and entries scaled down by 12, and a view
 * that draws a fixed map image with named tiles whose positions come from the tileXs and tileYs
 * tables. A keypad cursor (camX, camY) picks tiles, and the view scroll (offsetX, offsetY) eases
 * toward a target each frame or follows a finger drag. Nearly all state is static and shared with
 * the network loop, which downloads an item table and message lines before the client screens are
 * started. Every numeric literal is read from the constants table, so initConstants has to run
 * before anything else touches the class.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class MapScreen extends BaseScreen implements Listener {
  /**
   * Lazily created singleton returned by getInstance; clears sets it back to null.
   */
  private static MapScreen instance;
  /**
   * Chooses the view: true draws the logo with live world markers, false draws the tile map. It
   * starts false, is flipped only by event 1001, and is read by layout, render and the leftItem
   * choice.
   */
  private boolean active;
  /**
   * Loaded once in activate and freed in deactivate; because activate reloads only when this is
   * null, it doubles as the "images are loaded" flag for the cursor and marker images too.
   */
  private static Image mapImage;
  private static Image cursorImage;
  private static Image markerImage;
  /**
   * Pixel size of mapImage, taken right after it loads; activate and render compare it with the
   * screen size to decide whether to centre the map.
   */
  private static int tileWidth;
  private static int tileHeight;
  /**
   * Cursor position in map coordinates, before the scroll offset is applied. Keys move it by 4, a
   * tap sets it, and selectNearest matches it against tile positions.
   */
  private static int camX;
  private static int camY;
  /**
   * Index of the tile under the cursor, or -1 (constants[245]) when none is; render labels it and
   * event 14004 hands it to a Worker.
   */
  private static int targetIndex;
  /**
   * Counts processInput calls and wraps back to 0 once it passes 10000.
   */
  private static int frameCounter;
  /**
   * Scroll position the view is easing toward; processInput moves offsetX/offsetY a fraction of
   * the remaining gap each frame.
   */
  private static int targetX;
  private static int targetY;
  /**
   * Gap to the target, doubled, added into the momentum accumulators every frame.
   */
  private static int deltaX;
  private static int deltaY;
  /**
   * Fixed-point accumulators with four fractional bits: the whole part is added to the offset and
   * the low four bits carry over to the next frame.
   */
  private static int momentumX;
  private static int momentumY;
  /**
   * Current scroll, clamped to 0..maxOffset; render translates by its negation.
   */
  private static int offsetX;
  private static int offsetY;
  /**
   * Largest scroll allowed in each axis; layout works it out per view and never lets it go below
   * 0.
   */
  private static int maxOffsetX;
  private static int maxOffsetY;
  /**
   * Index reported by World.findSelected on each input pass; render draws the selected tile's
   * label and cursor when it is non-negative.
   */
  private static int selected;
  /**
   * Shift added to every tile position so the map image and the tile coordinates line up; activate
   * sets it only when the screen is larger than the map in that axis.
   */
  private static int originX;
  private static int originY;
  /**
   * Per-tile x and y positions inside the map image, 193 entries each; an entry of (1, 1) means
   * the tile has no place on the map and render leaves it unmarked.
   */
  private static int[] tileXs;
  private static int[] tileYs;
  /**
   * Right and bottom limits for cursor movement, set by layout and each pulled in by 10 at the end
   * of it.
   */
  private int viewRight;
  private int viewBottom;
  /**
   * Top-left corner where the logo is drawn in the live view, centring it on screen and never
   * going below 0.
   */
  private int screenOriginX;
  private int screenOriginY;
  /**
   * Set when a pointer drag starts below nothing but above the menu band, and cleared on release;
   * while it is set, pointer movement pans the view directly.
   */
  private boolean dragging = constants[0] != 0;
  private int dragStartX;
  private int dragStartY;
  /**
   * Tile that was picked before the latest selectNearest call; a repeat pick of the same tile is
   * what sends it.
   */
  private static int lastTarget;
  /**
   * Keeps networkLoop going; only a fully parsed download sets it to false.
   */
  public static boolean running;
  public static boolean connected;
  /**
   * Trimmed lines from the last downloaded line, queued in the order they arrived.
   */
  public static MessageList pending;
  public static boolean helloSent;
  /**
   * Lookup table for every numeric literal in the class, filled by initConstants; for example
   * constants[4] is 2, constants[12] is 6 and constants[245] is -1.
   */
  private static int[] constants;

  /**
   * Builds the tile position tables and the pending queue, and resets the map origin to (0, 0). It
   * must run after initConstants, which it calls first, because every index and value here is read
   * from that table.
   */
  public static void initStatics() {
    initConstants();
    mapImage = null;
    originX = constants[0];
    originY = constants[0];
    // Each assignment names its index and its value through constants; for example constants[2] is
    // 1 and constants[3] is 156, so tileXs[1] becomes 156, and constants[4] is 2 and constants[5]
    // is 140, so tileXs[2] becomes 140.
    int[] arrayComponent = new int[constants[1]];
    arrayComponent[constants[0]] = constants[2];
    arrayComponent[constants[2]] = constants[3];
    arrayComponent[constants[4]] = constants[5];
    arrayComponent[constants[6]] = constants[7];
    arrayComponent[constants[8]] = constants[9];
    arrayComponent[constants[10]] = constants[11];
    arrayComponent[constants[12]] = constants[13];
    arrayComponent[constants[14]] = constants[15];
    arrayComponent[constants[16]] = constants[3];
    arrayComponent[constants[17]] = constants[18];
    arrayComponent[constants[19]] = constants[20];
    arrayComponent[constants[21]] = constants[22];
    arrayComponent[constants[23]] = constants[24];
    arrayComponent[constants[25]] = constants[26];
    arrayComponent[constants[27]] = constants[28];
    arrayComponent[constants[29]] = constants[30];
    arrayComponent[constants[31]] = constants[32];
    arrayComponent[constants[33]] = constants[34];
    arrayComponent[constants[35]] = constants[36];
    arrayComponent[constants[37]] = constants[38];
    arrayComponent[constants[39]] = constants[40];
    arrayComponent[constants[41]] = constants[42];
    arrayComponent[constants[43]] = constants[44];
    arrayComponent[constants[45]] = constants[46];
    arrayComponent[constants[47]] = constants[48];
    arrayComponent[constants[49]] = constants[50];
    arrayComponent[constants[51]] = constants[52];
    arrayComponent[constants[53]] = constants[54];
    arrayComponent[constants[55]] = constants[15];
    arrayComponent[constants[56]] = constants[57];
    arrayComponent[constants[58]] = constants[59];
    arrayComponent[constants[46]] = constants[60];
    arrayComponent[constants[61]] = constants[62];
    arrayComponent[constants[63]] = constants[64];
    arrayComponent[constants[65]] = constants[36];
    arrayComponent[constants[66]] = constants[67];
    arrayComponent[constants[68]] = constants[69];
    arrayComponent[constants[70]] = constants[71];
    arrayComponent[constants[72]] = constants[73];
    arrayComponent[constants[74]] = constants[75];
    arrayComponent[constants[76]] = constants[77];
    arrayComponent[constants[78]] = constants[79];
    arrayComponent[constants[80]] = constants[81];
    arrayComponent[constants[82]] = constants[83];
    arrayComponent[constants[84]] = constants[85];
    arrayComponent[constants[86]] = constants[87];
    arrayComponent[constants[88]] = constants[65];
    arrayComponent[constants[89]] = constants[90];
    arrayComponent[constants[91]] = constants[76];
    arrayComponent[constants[92]] = constants[93];
    arrayComponent[constants[94]] = constants[44];
    arrayComponent[constants[95]] = constants[96];
    arrayComponent[constants[90]] = constants[97];
    arrayComponent[constants[98]] = constants[99];
    arrayComponent[constants[100]] = constants[101];
    arrayComponent[constants[50]] = constants[102];
    arrayComponent[constants[103]] = constants[2];
    arrayComponent[constants[104]] = constants[105];
    arrayComponent[constants[106]] = constants[107];
    arrayComponent[constants[44]] = constants[108];
    arrayComponent[constants[109]] = constants[110];
    arrayComponent[constants[111]] = constants[112];
    arrayComponent[constants[75]] = constants[113];
    arrayComponent[constants[114]] = constants[45];
    arrayComponent[constants[115]] = constants[40];
    // From here on most entries get constants[2], which is 1, the x half of the (1, 1) "not on the
    // map" marker that render tests for.
    arrayComponent[constants[116]] = constants[117];
    arrayComponent[constants[118]] = constants[119];
    arrayComponent[constants[120]] = constants[121];
    arrayComponent[constants[122]] = constants[26];
    arrayComponent[constants[123]] = constants[39];
    arrayComponent[constants[124]] = constants[88];
    arrayComponent[constants[113]] = constants[124];
    arrayComponent[constants[125]] = constants[93];
    arrayComponent[constants[126]] = constants[4];
    arrayComponent[constants[127]] = constants[2];
    arrayComponent[constants[128]] = constants[2];
    arrayComponent[constants[129]] = constants[2];
    arrayComponent[constants[130]] = constants[2];
    arrayComponent[constants[93]] = constants[2];
    arrayComponent[constants[131]] = constants[2];
    arrayComponent[constants[132]] = constants[2];
    arrayComponent[constants[52]] = constants[2];
    arrayComponent[constants[96]] = constants[2];
    arrayComponent[constants[133]] = constants[2];
    arrayComponent[constants[134]] = constants[2];
    arrayComponent[constants[135]] = constants[2];
    arrayComponent[constants[136]] = constants[2];
    arrayComponent[constants[137]] = constants[2];
    arrayComponent[constants[138]] = constants[2];
    arrayComponent[constants[139]] = constants[2];
    arrayComponent[constants[42]] = constants[2];
    arrayComponent[constants[140]] = constants[2];
    arrayComponent[constants[77]] = constants[2];
    arrayComponent[constants[141]] = constants[2];
    arrayComponent[constants[142]] = constants[2];
    arrayComponent[constants[143]] = constants[2];
    arrayComponent[constants[144]] = constants[2];
    arrayComponent[constants[145]] = constants[2];
    arrayComponent[constants[146]] = constants[2];
    arrayComponent[constants[81]] = constants[2];
    arrayComponent[constants[147]] = constants[2];
    arrayComponent[constants[148]] = constants[2];
    arrayComponent[constants[149]] = constants[2];
    arrayComponent[constants[150]] = constants[2];
    arrayComponent[constants[151]] = constants[2];
    arrayComponent[constants[152]] = constants[2];
    arrayComponent[constants[153]] = constants[2];
    arrayComponent[constants[154]] = constants[2];
    arrayComponent[constants[155]] = constants[2];
    arrayComponent[constants[156]] = constants[2];
    arrayComponent[constants[157]] = constants[2];
    arrayComponent[constants[54]] = constants[2];
    arrayComponent[constants[158]] = constants[2];
    arrayComponent[constants[159]] = constants[2];
    arrayComponent[constants[97]] = constants[2];
    arrayComponent[constants[160]] = constants[2];
    arrayComponent[constants[40]] = constants[2];
    arrayComponent[constants[79]] = constants[2];
    arrayComponent[constants[161]] = constants[2];
    arrayComponent[constants[162]] = constants[2];
    arrayComponent[constants[163]] = constants[2];
    arrayComponent[constants[164]] = constants[2];
    arrayComponent[constants[165]] = constants[2];
    arrayComponent[constants[166]] = constants[2];
    arrayComponent[constants[167]] = constants[2];
    arrayComponent[constants[13]] = constants[2];
    arrayComponent[constants[117]] = constants[2];
    arrayComponent[constants[168]] = constants[2];
    arrayComponent[constants[169]] = constants[2];
    arrayComponent[constants[170]] = constants[2];
    arrayComponent[constants[171]] = constants[2];
    arrayComponent[constants[172]] = constants[2];
    arrayComponent[constants[173]] = constants[2];
    arrayComponent[constants[174]] = constants[2];
    arrayComponent[constants[83]] = constants[2];
    arrayComponent[constants[175]] = constants[2];
    arrayComponent[constants[176]] = constants[2];
    arrayComponent[constants[177]] = constants[2];
    arrayComponent[constants[178]] = constants[2];
    arrayComponent[constants[179]] = constants[2];
    arrayComponent[constants[5]] = constants[2];
    arrayComponent[constants[180]] = constants[2];
    arrayComponent[constants[102]] = constants[2];
    arrayComponent[constants[181]] = constants[2];
    arrayComponent[constants[182]] = constants[2];
    arrayComponent[constants[183]] = constants[2];
    arrayComponent[constants[184]] = constants[2];
    arrayComponent[constants[110]] = constants[2];
    arrayComponent[constants[15]] = constants[2];
    arrayComponent[constants[185]] = constants[2];
    arrayComponent[constants[186]] = constants[2];
    arrayComponent[constants[187]] = constants[2];
    arrayComponent[constants[188]] = constants[2];
    arrayComponent[constants[189]] = constants[2];
    arrayComponent[constants[85]] = constants[2];
    arrayComponent[constants[190]] = constants[2];
    arrayComponent[constants[3]] = constants[2];
    arrayComponent[constants[191]] = constants[2];
    arrayComponent[constants[101]] = constants[2];
    arrayComponent[constants[192]] = constants[2];
    arrayComponent[constants[193]] = constants[2];
    arrayComponent[constants[194]] = constants[2];
    arrayComponent[constants[195]] = constants[2];
    arrayComponent[constants[196]] = constants[2];
    arrayComponent[constants[197]] = constants[2];
    arrayComponent[constants[198]] = constants[2];
    arrayComponent[constants[199]] = constants[2];
    arrayComponent[constants[200]] = constants[2];
    arrayComponent[constants[201]] = constants[2];
    arrayComponent[constants[202]] = constants[2];
    arrayComponent[constants[203]] = constants[2];
    arrayComponent[constants[204]] = constants[2];
    arrayComponent[constants[205]] = constants[2];
    arrayComponent[constants[18]] = constants[2];
    arrayComponent[constants[7]] = constants[2];
    arrayComponent[constants[87]] = constants[2];
    arrayComponent[constants[206]] = constants[2];
    arrayComponent[constants[207]] = constants[2];
    arrayComponent[constants[208]] = constants[2];
    arrayComponent[constants[99]] = constants[2];
    arrayComponent[constants[209]] = constants[2];
    arrayComponent[constants[210]] = constants[2];
    arrayComponent[constants[211]] = constants[2];
    arrayComponent[constants[212]] = constants[2];
    arrayComponent[constants[213]] = constants[2];
    arrayComponent[constants[214]] = constants[2];
    arrayComponent[constants[215]] = constants[2];
    arrayComponent[constants[57]] = constants[2];
    arrayComponent[constants[216]] = constants[2];
    arrayComponent[constants[217]] = constants[2];
    arrayComponent[constants[218]] = constants[2];
    arrayComponent[constants[219]] = constants[2];
    arrayComponent[constants[220]] = constants[2];
    tileXs = arrayComponent;
    // A second array of the same length is filled for the y positions; tileYs[1] gets
    // constants[122], 68, so tile 1 sits at (156, 68) in the map image before the origin shift.
    arrayComponent = new int[constants[1]];
    // Entry 0 gets 1 here as in tileXs, so tile 0 is at (1, 1) and render treats it as unplaced.
    arrayComponent[constants[0]] = constants[2];
    arrayComponent[constants[2]] = constants[122];
    arrayComponent[constants[4]] = constants[128];
    arrayComponent[constants[6]] = constants[138];
    arrayComponent[constants[8]] = constants[132];
    arrayComponent[constants[10]] = constants[154];
    arrayComponent[constants[12]] = constants[137];
    arrayComponent[constants[14]] = constants[97];
    arrayComponent[constants[16]] = constants[176];
    arrayComponent[constants[17]] = constants[193];
    arrayComponent[constants[19]] = constants[201];
    arrayComponent[constants[21]] = constants[9];
    arrayComponent[constants[23]] = constants[221];
    arrayComponent[constants[25]] = constants[59];
    arrayComponent[constants[27]] = constants[222];
    arrayComponent[constants[29]] = constants[223];
    arrayComponent[constants[31]] = constants[224];
    arrayComponent[constants[33]] = constants[225];
    arrayComponent[constants[35]] = constants[226];
    arrayComponent[constants[37]] = constants[227];
    arrayComponent[constants[39]] = constants[54];
    arrayComponent[constants[41]] = constants[96];
    arrayComponent[constants[43]] = constants[131];
    arrayComponent[constants[45]] = constants[44];
    arrayComponent[constants[47]] = constants[201];
    arrayComponent[constants[49]] = constants[63];
    arrayComponent[constants[51]] = constants[55];
    arrayComponent[constants[53]] = constants[65];
    arrayComponent[constants[55]] = constants[86];
    arrayComponent[constants[56]] = constants[39];
    arrayComponent[constants[58]] = constants[100];
    arrayComponent[constants[46]] = constants[84];
    arrayComponent[constants[61]] = constants[37];
    arrayComponent[constants[63]] = constants[76];
    arrayComponent[constants[65]] = constants[109];
    arrayComponent[constants[66]] = constants[147];
    arrayComponent[constants[68]] = constants[87];
    arrayComponent[constants[70]] = constants[198];
    arrayComponent[constants[72]] = constants[83];
    arrayComponent[constants[74]] = constants[210];
    arrayComponent[constants[76]] = constants[20];
    arrayComponent[constants[78]] = constants[228];
    arrayComponent[constants[80]] = constants[229];
    arrayComponent[constants[82]] = constants[230];
    arrayComponent[constants[84]] = constants[59];
    arrayComponent[constants[86]] = constants[229];
    arrayComponent[constants[88]] = constants[11];
    arrayComponent[constants[89]] = constants[231];
    arrayComponent[constants[91]] = constants[232];
    arrayComponent[constants[92]] = constants[233];
    arrayComponent[constants[94]] = constants[234];
    arrayComponent[constants[95]] = constants[235];
    arrayComponent[constants[90]] = constants[236];
    arrayComponent[constants[98]] = constants[237];
    arrayComponent[constants[100]] = constants[48];
    arrayComponent[constants[50]] = constants[233];
    arrayComponent[constants[103]] = constants[4];
    arrayComponent[constants[104]] = constants[238];
    arrayComponent[constants[106]] = constants[239];
    arrayComponent[constants[44]] = constants[179];
    arrayComponent[constants[109]] = constants[31];
    arrayComponent[constants[111]] = constants[35];
    arrayComponent[constants[75]] = constants[228];
    arrayComponent[constants[114]] = constants[240];
    arrayComponent[constants[115]] = constants[241];
    arrayComponent[constants[116]] = constants[215];
    arrayComponent[constants[118]] = constants[163];
    arrayComponent[constants[120]] = constants[162];
    arrayComponent[constants[122]] = constants[175];
    arrayComponent[constants[123]] = constants[154];
    arrayComponent[constants[124]] = constants[13];
    arrayComponent[constants[113]] = constants[117];
    arrayComponent[constants[125]] = constants[15];
    arrayComponent[constants[126]] = constants[6];
    arrayComponent[constants[127]] = constants[2];
    arrayComponent[constants[128]] = constants[2];
    arrayComponent[constants[129]] = constants[2];
    arrayComponent[constants[130]] = constants[2];
    arrayComponent[constants[93]] = constants[2];
    arrayComponent[constants[131]] = constants[2];
    arrayComponent[constants[132]] = constants[2];
    arrayComponent[constants[52]] = constants[2];
    arrayComponent[constants[96]] = constants[2];
    arrayComponent[constants[133]] = constants[2];
    arrayComponent[constants[134]] = constants[2];
    arrayComponent[constants[135]] = constants[2];
    arrayComponent[constants[136]] = constants[2];
    arrayComponent[constants[137]] = constants[2];
    arrayComponent[constants[138]] = constants[2];
    arrayComponent[constants[139]] = constants[2];
    arrayComponent[constants[42]] = constants[2];
    arrayComponent[constants[140]] = constants[2];
    arrayComponent[constants[77]] = constants[2];
    arrayComponent[constants[141]] = constants[2];
    arrayComponent[constants[142]] = constants[2];
    arrayComponent[constants[143]] = constants[2];
    arrayComponent[constants[144]] = constants[2];
    arrayComponent[constants[145]] = constants[2];
    arrayComponent[constants[146]] = constants[2];
    arrayComponent[constants[81]] = constants[2];
    arrayComponent[constants[147]] = constants[2];
    arrayComponent[constants[148]] = constants[2];
    arrayComponent[constants[149]] = constants[2];
    arrayComponent[constants[150]] = constants[2];
    arrayComponent[constants[151]] = constants[2];
    arrayComponent[constants[152]] = constants[2];
    arrayComponent[constants[153]] = constants[2];
    arrayComponent[constants[154]] = constants[2];
    arrayComponent[constants[155]] = constants[2];
    arrayComponent[constants[156]] = constants[2];
    arrayComponent[constants[157]] = constants[2];
    arrayComponent[constants[54]] = constants[2];
    arrayComponent[constants[158]] = constants[2];
    arrayComponent[constants[159]] = constants[2];
    arrayComponent[constants[97]] = constants[2];
    arrayComponent[constants[160]] = constants[2];
    arrayComponent[constants[40]] = constants[2];
    arrayComponent[constants[79]] = constants[2];
    arrayComponent[constants[161]] = constants[2];
    arrayComponent[constants[162]] = constants[2];
    arrayComponent[constants[163]] = constants[2];
    arrayComponent[constants[164]] = constants[2];
    arrayComponent[constants[165]] = constants[2];
    arrayComponent[constants[166]] = constants[2];
    arrayComponent[constants[167]] = constants[2];
    arrayComponent[constants[13]] = constants[2];
    arrayComponent[constants[117]] = constants[2];
    arrayComponent[constants[168]] = constants[2];
    arrayComponent[constants[169]] = constants[2];
    arrayComponent[constants[170]] = constants[2];
    arrayComponent[constants[171]] = constants[2];
    arrayComponent[constants[172]] = constants[2];
    arrayComponent[constants[173]] = constants[2];
    arrayComponent[constants[174]] = constants[2];
    arrayComponent[constants[83]] = constants[2];
    arrayComponent[constants[175]] = constants[2];
    arrayComponent[constants[176]] = constants[2];
    arrayComponent[constants[177]] = constants[2];
    arrayComponent[constants[178]] = constants[2];
    arrayComponent[constants[179]] = constants[2];
    arrayComponent[constants[5]] = constants[2];
    arrayComponent[constants[180]] = constants[2];
    arrayComponent[constants[102]] = constants[2];
    arrayComponent[constants[181]] = constants[2];
    arrayComponent[constants[182]] = constants[2];
    arrayComponent[constants[183]] = constants[2];
    arrayComponent[constants[184]] = constants[2];
    arrayComponent[constants[110]] = constants[2];
    arrayComponent[constants[15]] = constants[2];
    arrayComponent[constants[185]] = constants[2];
    arrayComponent[constants[186]] = constants[2];
    arrayComponent[constants[187]] = constants[2];
    arrayComponent[constants[188]] = constants[2];
    arrayComponent[constants[189]] = constants[2];
    arrayComponent[constants[85]] = constants[2];
    arrayComponent[constants[190]] = constants[2];
    arrayComponent[constants[3]] = constants[2];
    arrayComponent[constants[191]] = constants[2];
    arrayComponent[constants[101]] = constants[2];
    arrayComponent[constants[192]] = constants[2];
    arrayComponent[constants[193]] = constants[2];
    arrayComponent[constants[194]] = constants[2];
    arrayComponent[constants[195]] = constants[2];
    arrayComponent[constants[196]] = constants[2];
    arrayComponent[constants[197]] = constants[2];
    arrayComponent[constants[198]] = constants[2];
    arrayComponent[constants[199]] = constants[2];
    arrayComponent[constants[200]] = constants[2];
    arrayComponent[constants[201]] = constants[2];
    arrayComponent[constants[202]] = constants[2];
    arrayComponent[constants[203]] = constants[2];
    arrayComponent[constants[204]] = constants[2];
    arrayComponent[constants[205]] = constants[2];
    arrayComponent[constants[18]] = constants[2];
    arrayComponent[constants[7]] = constants[2];
    arrayComponent[constants[87]] = constants[2];
    arrayComponent[constants[206]] = constants[2];
    arrayComponent[constants[207]] = constants[2];
    arrayComponent[constants[208]] = constants[2];
    arrayComponent[constants[99]] = constants[2];
    arrayComponent[constants[209]] = constants[2];
    arrayComponent[constants[210]] = constants[2];
    arrayComponent[constants[211]] = constants[2];
    arrayComponent[constants[212]] = constants[2];
    arrayComponent[constants[213]] = constants[2];
    arrayComponent[constants[214]] = constants[2];
    arrayComponent[constants[215]] = constants[2];
    arrayComponent[constants[57]] = constants[2];
    arrayComponent[constants[216]] = constants[2];
    arrayComponent[constants[217]] = constants[2];
    arrayComponent[constants[218]] = constants[2];
    arrayComponent[constants[219]] = constants[2];
    arrayComponent[constants[220]] = constants[2];
    tileYs = arrayComponent;
    // The pending queue is created last; networkLoop appends to it once a download succeeds.
    pending = new MessageList();
  }

  /**
   * The three menu items carry event ids 1000, 1001 and 14004 (constants 242 to 244), which are
   * the cases onEvent handles, with this screen as their listener.
   */
  public MapScreen() {
    rightItem = new MenuItem(Labels.backText, this, constants[242], null);
    centerItem = new MenuItem(Labels.switchText, this, constants[243], null);
    leftItem =
        new MenuItem(
            StringDecoder.blowfishDecrypt(
                StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", "")),
                StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", ""))),
            this,
            constants[244],
            null);
    // Starts with no previous pick, so the first selectNearest call cannot send a tile.
    lastTarget = constants[245];
  }

  /**
   * Recomputes scroll limits, cursor bounds and the cursor start position for whichever view
   * active selects, then resets the scroll so the view opens with the cursor near the screen
   * centre. Both activate and the 1001 toggle call it; selectNearest relies on the camX and camY
   * it leaves behind.
   */
  private void layout() {
    // The live view has no left menu item, so event 14004 cannot be raised there; the map view
    // rebuilds it each time.
    if (isNonZero(active ? 1 : 0)) {
      leftItem = null;
    } else {
      leftItem =
          new MenuItem(
              StringDecoder.blowfishDecrypt(
                  StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", "")),
                  StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", ""))),
              this,
              constants[244],
              null);
    }
    int logoWidth = Graphics2.getImageWidth(Camera.logo);
    // Centres the logo: for a 240-wide screen and a 180-wide logo the left edge is (240 - 180) / 2
    // = 30; the y version first takes 20 off the screen height.
    screenOriginX = (ClientUi.screenWidth - logoWidth) / constants[4];
    screenOriginY =
        (ClientUi.screenHeight - constants[39] - Graphics2.getImageHeight(Camera.logo)) / constants[4];
    if (isNegative(screenOriginX)) {
      screenOriginX = constants[0];
    }
    if (isNegative(screenOriginY)) {
      screenOriginY = constants[0];
    }
    if (isNonZero(active ? 1 : 0)) {
      // Live view: the scrollable area is the logo plus a 20-pixel margin across and 40 down, but
      // it is never smaller than the screen width or the screen height minus 26, so the cursor can
      // reach the whole visible area.
      maxOffsetX = logoWidth + constants[39] - ClientUi.screenWidth;
      maxOffsetY = Graphics2.getImageHeight(Camera.logo) + constants[76] - ClientUi.screenHeight;
      viewRight = logoWidth + constants[39];
      viewBottom = Graphics2.getImageHeight(Camera.logo) + constants[76];
      if (isLess(viewBottom, ClientUi.screenHeight - constants[51])) {
        viewBottom = ClientUi.screenHeight - constants[51];
      }
      if (isLess(viewRight, ClientUi.screenWidth)) {
        viewRight = ClientUi.screenWidth;
      }
      // World positions are shrunk by 12 to logo pixels, so a player at x 600 puts the cursor 50
      // pixels right of screenOriginX.
      camX = screenOriginX + Player.getEntity().posX / constants[23];
      camY = screenOriginY + Player.getEntity().posY / constants[23];
    } else {
      // Map view: the scrollable area is a fixed 340 square, with cursor limits of 330 by 310 past
      // the origin, and the cursor starts on the tile for Camera.phaseCode.
      maxOffsetX = constants[246] - ClientUi.screenWidth;
      maxOffsetY = constants[246] - ClientUi.screenHeight;
      camX = tileXs[Camera.phaseCode] + originX;
      camY = tileYs[Camera.phaseCode] + originY;
      viewRight = constants[247] + originX;
      viewBottom = constants[67] + originY;
    }
    // Pulls both cursor limits in by 10 to match the 10-pixel translate render applies before
    // drawing.
    viewRight -= constants[19];
    viewBottom -= constants[19];
    if (isNegative(maxOffsetX)) {
      maxOffsetX = constants[0];
    }
    if (isNegative(maxOffsetY)) {
      maxOffsetY = constants[0];
    }
    offsetX = constants[0];
    offsetY = constants[0];
    targetX = constants[0];
    targetY = constants[0];
    // Sets the scroll target so the cursor lands cellWidth and cellHeight in from the view corner;
    // the offset itself starts at 0 and processInput eases toward this target.
    targetX = camX - ClientUi.cellWidth;
    targetY = camY - ClientUi.cellHeight;
  }

  /**
   * Creates the screen on first use and hands back the same one after that, until clears drops it.
   */
  public static MapScreen getInstance() {
    if (isNull(instance)) {
      instance = new MapScreen();
    }
    return instance;
  }

  /**
   * Frees scene images and font images so the map images fit in memory, loads the map images once,
   * fixes the map origin, then runs layout before selectNearest, since the nearest tile is found
   * from the cursor layout sets.
   */
  @Override
  public final void activate() {
    super.activate();
    SceneImages.releaseImages();
    Camera.releaseImage();
    rightItem = new MenuItem(Labels.backText, this, constants[242], null);
    centerItem = new MenuItem(Labels.switchText, this, constants[243], null);
    leftItem =
        new MenuItem(
            StringDecoder.blowfishDecrypt(
                StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", "")),
                StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", ""))),
            this,
            constants[244],
            null);
    // Only a null mapImage triggers loading; deactivate nulls mapImage, so all three images, and
    // the tile size, are reloaded on the next visit.
    if (isNull(mapImage)) {
      mapImage =
          ClientUi.loadImage(
              StringDecoder.blowfishDecrypt(
                  StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", "")),
                  StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", ""))));
      cursorImage =
          ClientUi.loadImage(
              StringDecoder.blowfishDecrypt(
                  StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", "")),
                  StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", ""))));
      markerImage =
          ClientUi.loadImage(
              StringDecoder.blowfishDecrypt(
                  StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", "")),
                  StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", ""))));
      tileWidth = Graphics2.getImageWidth(mapImage);
      tileHeight = Graphics2.getImageHeight(mapImage);
    }
    // When the screen is wider than the map, the origin is moved so the map sits centred on
    // cellWidth, less 12; for a 100-wide map and cellWidth 120 that gives 120 - 50 - 12 = 58.
    if (isGreater(ClientUi.screenWidth, tileWidth)) {
      originX = ClientUi.cellWidth - tileWidth / constants[4] - constants[23];
    }
    if (isGreater(ClientUi.screenHeight, tileHeight)) {
      originY = ClientUi.cellHeight - tileHeight / constants[4];
    }
    layout();
    selectNearest();
    // Font images are released while the map is shown and loaded back in deactivate, in the same
    // order and including the repeated fontSlotS call.
    Fonts.fontSlotR.unloadImage();
    Fonts.fontSlotT.unloadImage();
    Fonts.fontSlotQ.unloadImage();
    Fonts.fontSlotS.unloadImage();
    Fonts.fontSlotS.unloadImage();
    Fonts.fontSlotP.unloadImage();
    Fonts.fontSlotG.unloadImage();
    Fonts.fontSlotM.unloadImage();
    Fonts.fontSlotH.unloadImage();
    Fonts.fontSlotN.unloadImage();
    Fonts.fontSlotL.unloadImage();
    Fonts.fontSlotB.unloadImage();
    Fonts.fontSlotC.unloadImage();
    Fonts.fontSlotA.unloadImage();
    Fonts.fontSlotE.unloadImage();
    System.gc();
    lastTarget = constants[245];
    // Records the current phase code in Camera.heightLimit each time the map opens.
    Camera.heightLimit = Camera.phaseCode;
  }

  /**
   * Undoes activate: drops the map and cursor images, collects garbage, then reloads the scene
   * images and fonts the game screens need.
   */
  @Override
  public final void deactivate() {
    super.deactivate();
    mapImage = null;
    cursorImage = null;
    System.gc();
    Camera.selectFrame();
    SceneImages.loadImages();
    Fonts.fontSlotR.loadImage();
    Fonts.fontSlotT.loadImage();
    Fonts.fontSlotQ.loadImage();
    Fonts.fontSlotS.loadImage();
    Fonts.fontSlotS.loadImage();
    Fonts.fontSlotP.loadImage();
    Fonts.fontSlotG.loadImage();
    Fonts.fontSlotM.loadImage();
    Fonts.fontSlotH.loadImage();
    Fonts.fontSlotN.loadImage();
    Fonts.fontSlotL.loadImage();
    Fonts.fontSlotB.loadImage();
    Fonts.fontSlotC.loadImage();
    Fonts.fontSlotA.loadImage();
    Fonts.fontSlotE.loadImage();
  }

  /**
   * Paints the whole screen each frame: black background, then either the live view or the tile
   * map under a 10-pixel inset and the current scroll, then the target number and, when a point or
   * selected tile was drawn, a cursor-and-hint banner in the top corner. flagged records whether
   * such a marker was drawn.
   */
  @Override
  public final void render(Graphics2 graphics) {
    int flagged = constants[0];
    graphics.setColor(constants[0]);
    graphics.fillRect(constants[0], constants[0], ClientUi.screenWidth, ClientUi.screenHeight);
    // The fixed 10-pixel inset matches the 10 taken off viewRight and viewBottom in layout.
    graphics.translate(constants[19], constants[19]);
    graphics.translate(-offsetX, -offsetY);
    int rowY;
    if (isNonZero(active ? 1 : 0)) {
      graphics.drawImage(Camera.logo, screenOriginX, screenOriginY, constants[0]);
      for (rowY = constants[0]; !isAtLeast(rowY, World.mapObjects.size()); rowY++) {
        int px;
        int py;
        MapObject mapObject;
        // Each map object becomes a 3-by-3 dot one pixel either side of its scaled position.
        px = (mapObject = (MapObject) World.mapObjects.elementAt(rowY)).posX / constants[23];
        py = mapObject.posY / constants[23];
        // The dot colour compares the object's offsetX with the player's centerX within 2 either
        // way: grey when below, red when above, yellow when within that band.
        if (isLess(mapObject.offsetX, Player.getEntity().centerX - constants[4])) {
          graphics.setColor(constants[248]);
        } else if (isGreater(mapObject.offsetX, Player.getEntity().centerX + constants[4])) {
          graphics.setColor(constants[249]);
        } else {
          graphics.setColor(constants[250]);
        }
        graphics.fillRect(
            screenOriginX + px - constants[2],
            screenOriginY + py - constants[2],
            constants[6],
            constants[6]);
      }
      // Other players are drawn as a 5-by-5 white square with a 3-by-3 green core, shown only
      // while animTick % 10 is below 8, so they blink for 2 of every 10 ticks; the local player is
      // skipped because the code below draws it separately.
      for (rowY = constants[0]; !isAtLeast(rowY, World.actors.size()); rowY++) {
        Actor actor;
        if (isNotNull((actor = (Actor) World.actors.elementAt(rowY)).player)
            && notSame(actor.player, Player.getEntity())) {
          int ax = actor.player.posX / constants[23];
          int ay = actor.player.posY / constants[23];
          if (isLess(ClientUi.animTick % constants[19], constants[16])) {
            graphics.setColor(constants[251]);
            graphics.fillRect(
                screenOriginX + ax - constants[4],
                screenOriginY + ay - constants[4],
                constants[10],
                constants[10]);
            graphics.setColor(constants[252]);
            graphics.fillRect(
                screenOriginX + ax - constants[2],
                screenOriginY + ay - constants[2],
                constants[6],
                constants[6]);
          }
        }
      }
      // World.tick and World.flush run before the points list is read, so the points drawn are
      // those after this update.
      World.tick();
      World.flush();
      // Each point gets a white and green marker plus the cursor image, and sets flagged, which
      // turns on the corner banner and hides the status text.
      for (int i1 = constants[0]; !isAtLeast(i1, World.points.size()); ++i1) {
        Point point;
        int sx = (point = (Point) World.points.elementAt(i1)).x / constants[23];
        int sy = point.y / constants[23];
        graphics.setColor(constants[251]);
        graphics.fillRect(
            screenOriginX + sx - constants[4],
            screenOriginY + sy - constants[4],
            constants[10],
            constants[10]);
        graphics.setColor(constants[252]);
        graphics.fillRect(
            screenOriginX + sx - constants[2],
            screenOriginY + sy - constants[2],
            constants[6],
            constants[6]);
        graphics.drawImage(cursorImage, screenOriginX + sx, screenOriginY + sy, constants[6]);
        flagged = constants[2];
      }

      for (int entryIndex = constants[0];
          !isAtLeast(entryIndex, Camera.entities.size());
          entryIndex = (byte) (entryIndex + constants[2])) {
        MapEntry mapEntry;
        // Entries are placed at the middle of their left/right and top/bottom bounds, then shrunk
        // by 12 like every other world position.
        int ex =
            ((mapEntry = (MapEntry) Camera.entities.elementAt(entryIndex)).left + mapEntry.right)
                / constants[4]
                / constants[23];
        int ey = (mapEntry.top + mapEntry.bottom) / constants[4] / constants[23];
        if (isLess(ClientUi.animTick % constants[19], constants[16])) {
          graphics.setColor(constants[0]);
          graphics.fillRect(
              screenOriginX + ex - constants[4],
              screenOriginY + ey - constants[4],
              constants[10],
              constants[10]);
          graphics.setColor(constants[251]);
          graphics.fillRect(
              screenOriginX + ex - constants[2],
              screenOriginY + ey - constants[2],
              constants[6],
              constants[6]);
        }
      }

      // The local player's white square is drawn on every frame, and its blue 3-by-3 core only
      // when animTick % 10 is above 5, so the core flashes on for ticks 6 to 9.
      int hx = Player.getEntity().posX / constants[23];
      int hy = Player.getEntity().posY / constants[23];
      graphics.setColor(constants[251]);
      graphics.fillRect(
          screenOriginX + hx - constants[4],
          screenOriginY + hy - constants[4],
          constants[10],
          constants[10]);
      if (isGreater(ClientUi.animTick % constants[19], constants[10])) {
        graphics.setColor(constants[253]);
        graphics.fillRect(
            screenOriginX + hx - constants[2],
            screenOriginY + hy - constants[2],
            constants[6],
            constants[6]);
      }
      // The cursor marker is drawn 2 pixels left of camX so it straddles the cursor point.
      graphics.drawImage(markerImage, camX - constants[4], camY, constants[0]);
      super.render(graphics);
      // The status text is shown along the bottom only when no point was drawn.
      if (isZero(flagged)) {
        Fonts.splitter.drawString(
            graphics,
            Camera.statusText,
            constants[19],
            ClientUi.screenHeight - constants[33],
            constants[0]);
      }
    } else {
      // With the screen larger than the map in both axes the map is centred on (cellWidth,
      // cellHeight); when only one axis is larger it is centred in that axis alone, and otherwise
      // it is drawn from the top-left corner.
      if (isGreater(ClientUi.screenWidth, tileWidth) && isGreater(ClientUi.screenHeight, tileHeight)) {
        graphics.drawImage(mapImage, ClientUi.cellWidth, ClientUi.cellHeight, Anchor.CENTER);
      } else if (isGreater(ClientUi.screenWidth, tileWidth)) {
        graphics.drawImage(mapImage, ClientUi.cellWidth, constants[0], Anchor.TOP_CENTER);
      } else if (isGreater(ClientUi.screenHeight, tileHeight)) {
        graphics.drawImage(mapImage, constants[0], ClientUi.cellHeight, Anchor.LEFT_CENTER);
      } else {
        graphics.drawImage(mapImage, constants[0], constants[0], constants[0]);
      }
      // Tile labels are drawn only when phaseCode is a valid index into Camera.names, so a
      // negative or too-large phase shows the bare map.
      if (isLess(Camera.phaseCode, Camera.names.length) && isNonNegative(Camera.phaseCode)) {
        int anchor = constants[0];
        if (!isEqual(tileXs[Camera.phaseCode], constants[2])
            || isNotEqual(tileYs[Camera.phaseCode], constants[2])) {
          int align;
          // Horizontal label anchor follows the tile's x: below 100 gives 0, above 200 gives 1,
          // and anything from 100 to 200 gives 2, which keeps labels near the map edges from
          // running off it.
          if (isLess(tileXs[Camera.phaseCode], constants[147])) {
            align = constants[0];
          } else if (isGreater(tileXs[Camera.phaseCode], constants[254])) {
            align = constants[2];
          } else {
            align = constants[4];
          }
          anchor = align;
          ClientUi.paintEffect(
              tileXs[Camera.phaseCode] + originX,
              tileYs[Camera.phaseCode] + originY,
              graphics,
              constants[0] != 0);
        }
        // rowY keeps the y of whichever label is drawn first, so the target label below can be
        // moved away from it; it stays 0 when neither label is drawn.
        int rowYPlaceholder = constants[0];
        rowY = rowYPlaceholder;
        // A selected tile takes priority: its name goes 20 pixels above it with the cursor on it,
        // and it sets flagged; otherwise the current phase tile is labelled if it is placed on the
        // map.
        if (isNonNegative(selected)) {
          int align;
          if (isLess(tileXs[selected], constants[147])) {
            align = constants[0];
          } else if (isGreater(tileXs[selected], constants[254])) {
            align = constants[2];
          } else {
            align = constants[4];
          }
          int alignSel = align;
          Fonts.splitter.drawStringShadow(
              graphics,
              Camera.names[selected],
              tileXs[selected] + originX,
              tileYs[selected] + originY - constants[39],
              alignSel,
              Fonts.fontSlotK);
          graphics.drawImage(
              cursorImage, tileXs[selected] + originX, tileYs[selected] + originY, constants[6]);
          flagged = constants[2];
          rowY = tileYs[selected] - constants[39];
        } else if (!isEqual(tileXs[Camera.phaseCode], constants[2])
            || isNotEqual(tileYs[Camera.phaseCode], constants[2])) {
          rowY = tileYs[Camera.phaseCode] - constants[39];
          Fonts.fontSlotJ.drawStringShadow(
              graphics,
              Camera.names[Camera.phaseCode],
              tileXs[Camera.phaseCode] + originX,
              tileYs[Camera.phaseCode] + originY - constants[39],
              anchor,
              Fonts.fontSlotK);
        }

        // Each of the player's entries whose index falls inside the tile table gets the cursor
        // image on its tile; negative or too-large indices are skipped.
        for (int entryIdx = constants[0];
            !isAtLeast(entryIdx, Player.getEntity().entries.size());
            ++entryIdx) {
          NetworkClient3 entry;
          if (isNonNegative(
                  (entry = (NetworkClient3) Player.getEntity().entries.elementAt(entryIdx)).index)
              && isLess(entry.index, tileXs.length)) {
            graphics.drawImage(
                cursorImage,
                tileXs[entry.index] + originX,
                tileYs[entry.index] + originY,
                constants[6]);
          }
        }

        // The target tile is labelled only when it differs from the label already drawn: from the
        // phase tile when nothing is selected, or from the selected tile otherwise.
        if (isNonNegative(targetIndex)
            && (isNegative(selected) && !isEqual(Camera.phaseCode, targetIndex)
                || isNonNegative(selected) && isNotEqual(targetIndex, selected))) {
          int anchorN;
          if (isLess(tileXs[targetIndex], constants[147])) {
            anchorN = constants[0];
          } else if (isGreater(tileXs[targetIndex], constants[254])) {
            anchorN = constants[2];
          } else {
            anchorN = constants[4];
          }
          int alignN = anchorN;
          int nx = tileXs[targetIndex];
          int ny;
          // Keep the target label from overlapping the label drawn above.
          if (isGreater(ny = tileYs[targetIndex] - constants[39], rowY)
              && isLess(ny - rowY, constants[58])) {
            ny += 40;
          }
          if (isLess(ny, rowY) && isLess(rowY - ny, constants[39])) {
            ny -= 5;
          }
          Fonts.fontSlotJ.drawStringShadow(
              graphics,
              Camera.names[targetIndex],
              nx + originX,
              ny + originY,
              alignN,
              Fonts.fontSlotK);
        }
      }

      graphics.drawImage(markerImage, camX - constants[4], camY, constants[0]);
      // Translation is cleared before super.render so the base screen's menu is drawn in screen
      // coordinates and not scrolled with the map.
      graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
      super.render(graphics);
    }

    // The target number is shown only for indices above 0, so tile 0 and the -1 "none" value show
    // nothing; it goes at y 18 under the banner when flagged is set, and at y 5 when it is not.
    if (isPositive(targetIndex)) {
      int labelY;
      if (isNonZero(flagged)) {
        labelY = constants[35];
      } else {
        labelY = constants[10];
      }
      int labelY2 = labelY;
      Fonts.fontSlotJ.drawStringShadow(
          graphics,
          String.valueOf(
              new StringBuilder(
                      StringDecoder.blowfishDecrypt(
                          StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", "")),
                          StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", ""))))
                  .append(targetIndex)),
          constants[10],
          labelY2,
          constants[0],
          Fonts.fontSlotK);
    }

    if (isNonZero(flagged)) {
      graphics.drawImage(cursorImage, constants[19], constants[19], constants[6]);
      Fonts.splitter.drawString(
          graphics, Labels.hintText, constants[39], constants[10], constants[0]);
    }
  }

  /**
   * Per-frame input and scrolling: eases the scroll toward its target, moves the cursor from held
   * keys, refreshes the selection from World, handles pointer drag and tap, and on wide touch
   * screens places the menu items.
   */
  @Override
  public final void processInput() {
    super.processInput();
    if (isGreater(frameCounter += constants[2], constants[255])) {
      frameCounter = constants[0];
    }
    // Eases the scroll using fixed point with four fractional bits. With a gap of 40 the step is
    // 80 >> 4 = 5 pixels and 0 carries over; with a gap of 35 it is 70 >> 4 = 4 pixels and 6
    // carries over, so each frame covers about an eighth of the gap and small gaps still close
    // through the carry.
    if (!isEqual(offsetX, targetX) || isNotEqual(offsetY, targetY)) {
      deltaX = targetX - offsetX << constants[2];
      deltaY = targetY - offsetY << constants[2];
      momentumX += deltaX;
      offsetX += momentumX >> constants[8];
      // Masking with 15 keeps only the fractional carry; for negative sums the arithmetic shift
      // rounds down and the mask still leaves 0 to 15.
      momentumX &= constants[29];
      momentumY += deltaY;
      offsetY += momentumY >> constants[8];
      momentumY &= constants[29];
      // The eased offset is clamped to the same 0..maxOffset range layout computed.
      if (isNegative(offsetX)) {
        offsetX = constants[0];
      }
      if (isGreater(offsetX, maxOffsetX)) {
        offsetX = maxOffsetX;
      }
      if (isNegative(offsetY)) {
        offsetY = constants[0];
      }
      if (isGreater(offsetY, maxOffsetY)) {
        offsetY = maxOffsetY;
      }
    }
    int moved = constants[0];
    // Held keys at indices 2 and 8 move the cursor 4 pixels up and down, and those at 4 and 6 move
    // it left and right; upward and leftward movement stops 10 short of the origin, and downward
    // and rightward movement stops at viewBottom and viewRight.
    if (isNonZero(ClientUi.keyHeld[constants[4]] ? 1 : 0)) {
      if (isLess(camY -= constants[8], originY - constants[19])) {
        camY = originY - constants[19];
      }
      moved = constants[2];
    }
    if (isNonZero(ClientUi.keyHeld[constants[16]] ? 1 : 0)) {
      if (isGreater(camY += constants[8], viewBottom)) {
        camY = viewBottom;
      }
      moved = constants[2];
    }
    if (isNonZero(ClientUi.keyHeld[constants[8]] ? 1 : 0)) {
      if (isLess(camX -= constants[8], originX - constants[19])) {
        camX = originX - constants[19];
      }
      moved = constants[2];
    }
    if (isNonZero(ClientUi.keyHeld[constants[12]] ? 1 : 0)) {
      if (isGreater(camX += constants[8], viewRight)) {
        camX = viewRight;
      }
      moved = constants[2];
    }
    // After any key movement the scroll target recentres on the cursor. targetIndex is cleared
    // first, so selectNearest records -1 as the previous pick and a key move can only pick a tile,
    // never send it.
    if (isNonZero(moved)) {
      targetX = camX - ClientUi.cellWidth;
      targetY = camY - ClientUi.cellHeight;
      targetIndex = constants[245];
      selectNearest();
    }
    World.tick();
    selected = World.findSelected();
    // A drag starting above the bottom menu band, which is BaseScreen.cellHeight tall, begins a
    // pan; the flag is consumed here so the start point is recorded once.
    if (isNonZero(ClientUi.pointerDragged ? 1 : 0)
        && isLess(ClientUi.pointerY, ClientUi.screenHeight - BaseScreen.cellHeight)) {
      ClientUi.pointerDragged = constants[0] != 0;
      dragging = constants[2] != 0;
      dragStartX = ClientUi.pointerX;
      dragStartY = ClientUi.pointerY;
    } else if (isNonZero(ClientUi.pointerDown ? 1 : 0) && isNonZero(dragging ? 1 : 0)) {
      // While the pointer stays down the view moves opposite to the finger, so the content follows
      // it: a 15-pixel move to the right lowers targetX by 15. The offset snaps to the target with
      // no easing, and the start point moves on so each frame applies only its own motion.
      targetX = targetX - (ClientUi.pointerX - dragStartX);
      targetY = targetY - (ClientUi.pointerY - dragStartY);
      if (isNegative(targetX)) {
        targetX = constants[0];
      }
      if (isNegative(targetY)) {
        targetY = constants[0];
      }
      if (isGreater(targetX, maxOffsetX)) {
        targetX = maxOffsetX;
      }
      if (isGreater(targetY, maxOffsetY)) {
        targetY = maxOffsetY;
      }
      offsetX = targetX;
      offsetY = targetY;
      dragStartX = ClientUi.pointerX;
      dragStartY = ClientUi.pointerY;
    }
    // A release that has moved less than 10 pixels in both axes from the touch start counts as a
    // tap: the cursor goes to the tapped spot in map coordinates less 8, and selectNearest may
    // pick or send that tile. Any release ends the drag.
    if (isNonZero(ClientUi.pointerReleased ? 1 : 0)) {
      int dragX = ClientUi.touchStartX - ClientUi.pointerX;
      int dragY = ClientUi.touchStartY - ClientUi.pointerY;
      if (isLess(MathUtil.abs(dragX), constants[19]) && isLess(MathUtil.abs(dragY), constants[19])) {
        camX = offsetX + ClientUi.touchStartX - constants[16];
        camY = offsetY + ClientUi.touchStartY - constants[16];
        selectNearest();
      }
      dragging = constants[0] != 0;
      ClientUi.pointerReleased = constants[0] != 0;
    }
    // On touch screens at least 320 wide the three menu items are spread around the middle; at 360
    // wide the left, centre and right items start at x 20, 145 and 268, all 26 above the bottom.
    if (isNonZero(ClientUi.touchControls ? 1 : 0) && isAtLeast(ClientUi.screenWidth, constants[256])) {
      if (isNotNull(this.leftItem)) {
        this.leftItem.posX = ClientUi.screenWidth / constants[4] - constants[193];
      }
      this.centerItem.posX = ClientUi.screenWidth / constants[4] - constants[66];
      this.rightItem.posX = ClientUi.screenWidth / constants[4] + constants[138];
      MenuItem leftItem = this.leftItem;
      MenuItem centerItem = this.centerItem;
      MenuItem rightItem = this.rightItem;
      int menuY = ClientUi.screenHeight - constants[51];
      rightItem.posY = menuY;
      centerItem.posY = menuY;
      if (isNotNull(leftItem)) {
        leftItem.posY = menuY;
      }
    }
  }

  // Picks the tile under the cursor; a tap on the tile already picked sends it.
  private static void selectNearest() {
    // The current pick becomes the previous one before the search, so a second tap on the same
    // tile matches lastTarget and sends it. A match needs the cursor within 9 pixels of the tile
    // in both axes, and the first matching index in table order wins. After a send both values go
    // back to -1, so a third tap only picks again.
    lastTarget = targetIndex;
    targetIndex = constants[245];
    for (int index = constants[0]; !isAtLeast(index, tileXs.length); ++index) {
      if (isLess(MathUtil.abs(camX - (tileXs[index] + originX)), constants[19])
          && isLess(MathUtil.abs(camY - (tileYs[index] + originY)), constants[19])) {
        targetIndex = index;
        if (isNotEqual(lastTarget, constants[245]) && isEqual(lastTarget, targetIndex)) {
          Dispatcher2.getInstance().sendByte(targetIndex);
          lastTarget = constants[245];
          targetIndex = constants[245];
        }
        break;
      }
    }
  }

  /**
   * Handles the three menu events. 1000 switches to the screen World.tick returns, first taking
   * its menu item into centerItem when the player has no pending ticks or is at stage 14; 14004
   * starts a Worker thread for the current targetIndex, which may be -1; 1001 flips between the
   * two views and re-runs layout.
   */
  @Override
  public final void onEvent(int eventId, Object payload) {
    switch (eventId) {
      case 1000:
        if (!isPositive(Player.getEntity().pendingTicks)
            || isEqual(Player.getEntity().stage, constants[27])) {
          centerItem = World.tick().menuItem;
          Player.getEntity().pendingTicks = constants[0];
        }
        World.tick().activate();
        return;
      case 14004:
        new Thread(new Worker(targetIndex)).start();
        break;
      case 1001:
        {
          int flagValue;
          if (isNonZero(active ? 1 : 0)) {
            flagValue = constants[0];
          } else {
            flagValue = constants[2];
          }
          // The toggle is built as 0 or 1 and turned back into a boolean, so active simply flips
          // each time.
          active = (flagValue & 1) != 0;
          layout();
          return;
        }
      default:
        break;
    }
  }

  /**
   * Blocks its caller, retrying a download until one parses fully. Each attempt waits 3120 ms,
   * opens a socket to a decoded host on port 6666, sends Protocol.clientId, and checks the first
   * reply line against a decoded string. On a match it reads a title, a line count, that many body
   * lines, a footer, an item table line and a pending line, then stores them and starts the client
   * screens. Any failure shows an error dialog and the loop tries again.
   */
  public static void networkLoop() {
    while (!isZero(running ? 1 : 0)) {
      try {
        if (isZero(helloSent ? 1 : 0)) {
          // Until the client id has been sent once, each pass starts by calling
          // ClientUi.showExitDialog.
          ClientUi.showExitDialog();
        }
        Thread.sleep(3120L);
        String host =
            StringDecoder.blowfishDecrypt(
                StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", "")),
                StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", "")));
        int port = constants[257];

        // try-with-resources closes the socket at the end of every pass, whether it succeeded or
        // failed.
        try (Socket socket = SocketFactory.open(host, port)) {
          OutputStream outputStream = socket.getOutputStream();
          // The writer is built with auto-flush on, so println pushes the client id out at once,
          // before the blocking readLine below.
          PrintWriter writer =
              new PrintWriter(
                  new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                  constants[2] != 0);
          InputStream inputStream = socket.getInputStream();
          BufferedReader reader =
              new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
          // Each pass opens a new connection, which gets the handshake again.
          connected = constants[0] != 0;
          if (isZero(connected ? 1 : 0)) {
            writer.println(Protocol.clientId);
            helloSent = constants[2] != 0;
          }

          // readLine returns null when the server closes early; the trim call then throws and the
          // outer catch handles it like any connection error.
          connected =
              reader
                  .readLine()
                  .trim()
                  .equals(
                      StringDecoder.blowfishDecrypt(
                          StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", "")),
                          StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", ""))));
          if (isNonZero(connected ? 1 : 0)) {
            String title = reader.readLine();
            // The count line must be a plain integer; a bad value throws NumberFormatException
            // outside the inner try, so it reaches the connection error dialog and not the parse
            // error one.
            int parseInt = Integer.parseInt(reader.readLine());
            StringBuffer buffer = new StringBuffer();

            // Each of the counted body lines is joined with a decoded separator after it, so a
            // count of 3 gives three lines each followed by that separator, all in one string.
            for (int lineIndex = constants[0]; !isAtLeast(lineIndex, parseInt); ++lineIndex) {
              buffer
                  .append(reader.readLine())
                  .append(
                      StringDecoder.blowfishDecrypt(
                          StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", "")),
                          StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", ""))));
            }

            String footer = reader.readLine();
            String namesLine = reader.readLine();
            // The last line is split into the entries queued in pending, but they are added only
            // after the item table parses.
            String[] parts =
                Splitter.split(
                    reader.readLine(),
                    StringDecoder.blowfishDecrypt(
                        StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", "")),
                        StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", ""))));

            ClientUi.overlay = null;

            try {
              // Each table entry must split into at least four fields: a name, a value, a short
              // size and a byte flag. Fewer fields or numbers out of range throw into the parse
              // error catch below, which shows a dialog and leaves running true, so the whole
              // download is retried.
              String[] entries =
                  Splitter.split(
                      namesLine,
                      StringDecoder.blowfishDecrypt(
                          StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", "")),
                          StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", ""))));
              // The five parallel arrays are sized to the entry count, and indices[i] is set to i,
              // so all of them line up by position.
              ItemTable.names = new String[entries.length];
              ItemTable.values = new String[entries.length];
              ItemTable.sizes = new short[entries.length];
              ItemTable.flags = new byte[entries.length];
              ItemTable.indices = new int[entries.length];

              for (int fieldIndex = constants[0];
                  !isAtLeast(fieldIndex, entries.length);
                  ++fieldIndex) {
                String[] fields =
                    Splitter.split(
                        entries[fieldIndex].trim(),
                        StringDecoder.blowfishDecrypt(
                            StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", "")),
                            StringDecoder.decodeAlphabetXor(
                                StringDecoder.blowfishDecrypt("", ""))));
                ItemTable.names[fieldIndex] = fields[constants[0]];
                ItemTable.values[fieldIndex] = fields[constants[2]];
                ItemTable.sizes[fieldIndex] = Short.parseShort(fields[constants[4]]);
                ItemTable.flags[fieldIndex] = Byte.parseByte(fields[constants[6]]);
                ItemTable.indices[fieldIndex] = fieldIndex;
              }

              // The lines and the pending lines are kept only once the whole table has been
              // read, so a pass that fails adds nothing that the next pass adds again.
              Messages.items.addElement(title);
              Messages.items.addElement(buffer.toString());
              Messages.items.addElement(footer);
              for (int itemIndex = constants[0]; !isAtLeast(itemIndex, parts.length); ++itemIndex) {
                pending.addElement(parts[itemIndex].trim());
              }
              // The success path saves the table, starts the client screens, activates the current
              // one, and clears running so the loop ends after this pass.
              ItemTable.saveList();
              StringTable.printDecodedStrings();
              ClientUi.initScreens();
              ClientUi.currentScreen.activate();
              running = false;
            } catch (Exception parseError) {
              ClientUi.showErrorDialog(
                  StringDecoder.blowfishDecrypt(
                      StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", "")),
                      StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", ""))));
            }
          } else {
            // When the handshake line does not match, the next line from the server becomes the
            // error dialog text.
            ClientUi.showErrorDialog(reader.readLine());
          }
        } catch (Exception connectionError) {
          // Socket, read and protocol errors are printed and shown, and the loop sleeps and tries
          // again.
          connectionError.printStackTrace();
          ClientUi.showErrorDialog(
              StringDecoder.blowfishDecrypt(
                  StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", "")),
                  StringDecoder.decodeAlphabetXor(StringDecoder.blowfishDecrypt("", ""))));
        }
      } catch (Exception ignored) {
        // Any other failure just waits for the next attempt.
      }
    }
  }

  /**
   * Fills all 258 slots. Most index slots hold their own small number, so that constants[4] is 2
   * and constants[23] is 12; the higher slots hold the event ids 1000, 1001 and 14004, the -1 used
   * for "no tile", the scroll sizes 340 and 330, the colours and the port 6666.
   */
  private static void initConstants() {
    constants = new int[258];
    constants[0] = 0;
    constants[1] = 193;
    constants[2] = 1;
    constants[3] = 156;
    constants[4] = 2;
    constants[5] = 140;
    constants[6] = 3;
    constants[7] = 174;
    constants[8] = 4;
    constants[9] = 196;
    constants[10] = 5;
    constants[11] = 195;
    constants[12] = 6;
    constants[13] = 125;
    constants[14] = 7;
    constants[15] = 148;
    constants[16] = 8;
    constants[17] = 9;
    constants[18] = 173;
    constants[19] = 10;
    constants[20] = 199;
    constants[21] = 11;
    constants[22] = 203;
    constants[23] = 12;
    constants[24] = 222;
    constants[25] = 13;
    constants[26] = 264;
    constants[27] = 14;
    constants[28] = 283;
    constants[29] = 15;
    constants[30] = 277;
    constants[31] = 16;
    constants[32] = 298;
    constants[33] = 17;
    constants[34] = 307;
    constants[35] = 18;
    constants[36] = 311;
    constants[37] = 19;
    constants[38] = 315;
    constants[39] = 20;
    constants[40] = 116;
    constants[41] = 21;
    constants[42] = 90;
    constants[43] = 22;
    constants[44] = 59;
    constants[45] = 23;
    constants[46] = 31;
    constants[47] = 24;
    constants[48] = 252;
    constants[49] = 25;
    constants[50] = 55;
    constants[51] = 26;
    constants[52] = 81;
    constants[53] = 27;
    constants[54] = 111;
    constants[55] = 28;
    constants[56] = 29;
    constants[57] = 187;
    constants[58] = 30;
    constants[59] = 219;
    constants[60] = 253;
    constants[61] = 32;
    constants[62] = 278;
    constants[63] = 33;
    constants[64] = 304;
    constants[65] = 34;
    constants[66] = 35;
    constants[67] = 310;
    constants[68] = 36;
    constants[69] = 284;
    constants[70] = 37;
    constants[71] = 309;
    constants[72] = 38;
    constants[73] = 294;
    constants[74] = 39;
    constants[75] = 62;
    constants[76] = 40;
    constants[77] = 92;
    constants[78] = 41;
    constants[79] = 117;
    constants[80] = 42;
    constants[81] = 99;
    constants[82] = 43;
    constants[83] = 134;
    constants[84] = 44;
    constants[85] = 154;
    constants[86] = 45;
    constants[87] = 175;
    constants[88] = 46;
    constants[89] = 47;
    constants[90] = 52;
    constants[91] = 48;
    constants[92] = 49;
    constants[93] = 78;
    constants[94] = 50;
    constants[95] = 51;
    constants[96] = 82;
    constants[97] = 114;
    constants[98] = 53;
    constants[99] = 179;
    constants[100] = 54;
    constants[101] = 158;
    constants[102] = 142;
    constants[103] = 56;
    constants[104] = 57;
    constants[105] = 215;
    constants[106] = 58;
    constants[107] = 291;
    constants[108] = 242;
    constants[109] = 60;
    constants[110] = 147;
    constants[111] = 61;
    constants[112] = 301;
    constants[113] = 71;
    constants[114] = 63;
    constants[115] = 64;
    constants[116] = 65;
    constants[117] = 126;
    constants[118] = 66;
    constants[119] = 305;
    constants[120] = 67;
    constants[121] = 286;
    constants[122] = 68;
    constants[123] = 69;
    constants[124] = 70;
    constants[125] = 72;
    constants[126] = 73;
    constants[127] = 74;
    constants[128] = 75;
    constants[129] = 76;
    constants[130] = 77;
    constants[131] = 79;
    constants[132] = 80;
    constants[133] = 83;
    constants[134] = 84;
    constants[135] = 85;
    constants[136] = 86;
    constants[137] = 87;
    constants[138] = 88;
    constants[139] = 89;
    constants[140] = 91;
    constants[141] = 93;
    constants[142] = 94;
    constants[143] = 95;
    constants[144] = 96;
    constants[145] = 97;
    constants[146] = 98;
    constants[147] = 100;
    constants[148] = 101;
    constants[149] = 102;
    constants[150] = 103;
    constants[151] = 104;
    constants[152] = 105;
    constants[153] = 106;
    constants[154] = 107;
    constants[155] = 108;
    constants[156] = 109;
    constants[157] = 110;
    constants[158] = 112;
    constants[159] = 113;
    constants[160] = 115;
    constants[161] = 118;
    constants[162] = 119;
    constants[163] = 120;
    constants[164] = 121;
    constants[165] = 122;
    constants[166] = 123;
    constants[167] = 124;
    constants[168] = 127;
    constants[169] = 128;
    constants[170] = 129;
    constants[171] = 130;
    constants[172] = 131;
    constants[173] = 132;
    constants[174] = 133;
    constants[175] = 135;
    constants[176] = 136;
    constants[177] = 137;
    constants[178] = 138;
    constants[179] = 139;
    constants[180] = 141;
    constants[181] = 143;
    constants[182] = 144;
    constants[183] = 145;
    constants[184] = 146;
    constants[185] = 149;
    constants[186] = 150;
    constants[187] = 151;
    constants[188] = 152;
    constants[189] = 153;
    constants[190] = 155;
    constants[191] = 157;
    constants[192] = 159;
    constants[193] = 160;
    constants[194] = 161;
    constants[195] = 162;
    constants[196] = 163;
    constants[197] = 164;
    constants[198] = 165;
    constants[199] = 166;
    constants[200] = 167;
    constants[201] = 168;
    constants[202] = 169;
    constants[203] = 170;
    constants[204] = 171;
    constants[205] = 172;
    constants[206] = 176;
    constants[207] = 177;
    constants[208] = 178;
    constants[209] = 180;
    constants[210] = 181;
    constants[211] = 182;
    constants[212] = 183;
    constants[213] = 184;
    constants[214] = 185;
    constants[215] = 186;
    constants[216] = 188;
    constants[217] = 189;
    constants[218] = 190;
    constants[219] = 191;
    constants[220] = 192;
    constants[221] = 216;
    constants[222] = 248;
    constants[223] = 265;
    constants[224] = 276;
    constants[225] = 260;
    constants[226] = 232;
    constants[227] = 204;
    constants[228] = 208;
    constants[229] = 221;
    constants[230] = 220;
    constants[231] = 217;
    constants[232] = 246;
    constants[233] = 244;
    constants[234] = 250;
    constants[235] = 263;
    constants[236] = 262;
    constants[237] = 241;
    constants[238] = 240;
    constants[239] = 197;
    constants[240] = 223;
    constants[241] = 239;
    constants[242] = 1000;
    constants[243] = 1001;
    constants[244] = 14004;
    constants[245] = -1;
    constants[246] = 340;
    constants[247] = 330;
    constants[248] = 0xAAAAAA;
    constants[249] = 0xFF0000;
    constants[250] = 0xFFFF00;
    constants[251] = 0xFFFFFF;
    constants[252] = 0x00FF00;
    constants[253] = 0x0000FF;
    constants[254] = 200;
    constants[255] = 10000;
    constants[256] = 320;
    constants[257] = 6666;
  }

  /**
   * The small helpers below each wrap a single int or reference comparison; every branch in the
   * class goes through them.
   */
  private static boolean isEqual(final int n, final int n2) {
    return n == n2;
  }

  private static boolean isAtLeast(final int n, final int n2) {
    return n >= n2;
  }

  private static boolean isLess(final int n, final int n2) {
    return n < n2;
  }

  private static boolean isGreater(final int n, final int n2) {
    return n > n2;
  }

  private static boolean notSame(final Object o, final Object o2) {
    return o != o2;
  }

  private static boolean isNotNull(final Object o) {
    return o != null;
  }

  private static boolean isNull(final Object o) {
    return o == null;
  }

  private static boolean isNonZero(final int n) {
    return n != 0;
  }

  private static boolean isZero(final int n) {
    return n == 0;
  }

  private static boolean isNonNegative(final int n) {
    return n >= 0;
  }

  private static boolean isNegative(final int n) {
    return n < 0;
  }

  private static boolean isPositive(final int n) {
    return n > 0;
  }

  private static boolean isNotEqual(final int n, final int n2) {
    return n != n2;
  }

  /**
   * Resets every static to zero or null, including constants and the tile tables, so initStatics
   * has to run again before the class is used; afterwards targetIndex and lastTarget read 0, not
   * -1. Instance fields such as active and the menu items are untouched, but instance is dropped,
   * so getInstance builds a fresh screen.
   */
  public static void clears() {
    MapScreen.instance = null;
    MapScreen.mapImage = null;
    MapScreen.cursorImage = null;
    MapScreen.markerImage = null;
    MapScreen.tileWidth = 0;
    MapScreen.tileHeight = 0;
    MapScreen.camX = 0;
    MapScreen.camY = 0;
    MapScreen.targetIndex = 0;
    MapScreen.frameCounter = 0;
    MapScreen.targetY = 0;
    MapScreen.targetX = 0;
    MapScreen.deltaX = 0;
    MapScreen.deltaY = 0;
    MapScreen.momentumX = 0;
    MapScreen.momentumY = 0;
    MapScreen.offsetX = 0;
    MapScreen.offsetY = 0;
    MapScreen.maxOffsetX = 0;
    MapScreen.maxOffsetY = 0;
    MapScreen.selected = 0;
    MapScreen.originX = 0;
    MapScreen.originY = 0;
    MapScreen.tileXs = null;
    MapScreen.tileYs = null;
    MapScreen.lastTarget = 0;
    MapScreen.running = false;
    MapScreen.connected = false;
    MapScreen.pending = null;
    MapScreen.helloSent = false;
    MapScreen.constants = null;
  }

  static {
    // Registers the class with Static under 64, then builds the constants and tables, so they
    // exist before any constructor or static method runs.
    Static.regClass(64);
    initStatics();
  }
}
