/*
 * Runs the game's map screen: it shows either a world map of labelled nodes or a minimap of the
 * current area, moves a cursor and an eased camera over it, and lets the player pick a node and
 * send that pick to the server. One shared instance is made lazily; enter() swaps the game's
 * sprite, tile and font images for the map images and exit() swaps them back. Each frame
 * handleInput() updates cursor, camera and selection in static fields, and render() draws from
 * them. Node positions come from two tables built from the constants table, which must be filled
 * first. connectAndLoad() separately polls a server until a handshake and item load succeed.
 */
package app.net6;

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
 * Also listens for the results of its own three soft-key buttons, so their presses come back
 * through onResult() with the number each Button was given.
 */
public final class GameScreen2 extends GameLoop implements ResultListener {
	/**
	 * The one shared screen, created by pickRandomFont() and dropped by clears().
	 */
	private static GameScreen2 instance;
	// true while the minimap of the current area is shown instead of the world map
	private boolean minimapMode;
	/**
	 * Map images, loaded together in enter() only while backgroundImage is null; exit() drops the
	 * first two but keeps playerImage.
	 */
	private static Image backgroundImage, markerImage, playerImage;
	/**
	 * Size of backgroundImage after scaling, compared with the screen size to decide in which
	 * directions the world map is smaller than the screen.
	 */
	private static int imageWidth, imageHeight;
	/**
	 * viewX and viewY are the cursor position in map coordinates, where playerImage is drawn;
	 * selectedIndex holds the node picked by updateCameraTarget() or the sentinel constants[245];
	 * frameCounter is this screen's own wrapping tick count.
	 */
	private static int viewX, viewY, selectedIndex, frameCounter;
	/**
	 * cameraX/Y is the current scroll and targetX/Y where it is easing to; accumX/Y carry the
	 * fractional remainder of that easing from one frame to the next, while deltaX/Y only hold the
	 * latest frame's scaled gap.
	 */
	private static int targetX, targetY, deltaX, deltaY, accumX, accumY, cameraX, cameraY;
	/**
	 * maxCameraX/Y cap the scroll at the far edge of the map; hoveredIndex is replaced from
	 * World.findHoveredIndex() every frame; offsetX/Y shift every node position by one shared
	 * amount when the world map image is smaller than the screen.
	 */
	private static int maxCameraX, maxCameraY, hoveredIndex, offsetX, offsetY;
	/**
	 * Parallel tables of node positions on the world map, indexed by node number; a node whose x
	 * and y both equal constants[2] counts as having no position, so render() gives it no status
	 * marker and no current-node label.
	 */
	private static int[] x_tooltips, y_tooltips;
	/**
	 * boundsRight/Bottom limit how far the cursor may move; originX/Y is the top-left corner of
	 * the minimap image in map coordinates.
	 */
	private int boundsRight, boundsBottom, originX, originY;
	/**
	 * Read from the constants table when an instance is built, so that table has to exist before
	 * any instance is made.
	 */
	private boolean dragging = constants[0] != 0;
	/**
	 * Pointer position seen on the previous dragged frame, used to turn pointer motion into a
	 * scroll delta.
	 */
	private int lastMouseX, lastMouseY;
	/**
	 * Selection before the latest updateCameraTarget() call; when it equals the new selection, the
	 * same node was picked twice in a row.
	 */
	private static int previousIndex;
	/**
	 * Keeps connectAndLoad() looping while set; that loop clears it only after a complete
	 * successful load.
	 */
	public static boolean connecting;
	/**
	 * Result of the latest handshake reply; reset at the start of every connection.
	 */
	public static boolean authorized;
	/**
	 * Receives one trimmed entry per item of the last reply line in a successful connectAndLoad()
	 * pass; created anew by initStatics() and set to null by clears().
	 */
	public static ServerListing messageListing;
	/**
	 * Set once the handshake has been written; until then every pass of connectAndLoad() first
	 * calls GameScreen.showExit().
	 */
	public static boolean handshakeSent;
	/**
	 * Integer values read by index throughout the class; filled only by initConstants().
	 */
	private static int[] constants;

	/**
	 * Fills the constants table first, because every later line indexes into it, then builds both
	 * position tables and a fresh message listing. It runs from the static block when the class
	 * loads and has to run again after clears(), which leaves the constants, both tables and the
	 * listing null.
	 */
	public static void initStatics() {
		initConstants();
		GameScreen2.backgroundImage = null;
		// Offsets start at constants[0]; enter() overwrites them only when the screen is larger
		// than the world map image in that direction.
		GameScreen2.offsetX = constants[0];
		GameScreen2.offsetY = constants[0];
		// Both tables have constants[1] entries; render() checks each relayClient.slot against
		// x_tooltips.length before using it. Any slot not written below keeps Java's default of
		// zero.
		final int[] x_tooltips = new int[constants[1]];
		// The entry at index constants[0] gets constants[2] in both tables, the pair render()
		// treats as a node with no map position.
		x_tooltips[constants[0]] = constants[2];
		x_tooltips[constants[2]] = constants[3];
		x_tooltips[constants[4]] = constants[5];
		x_tooltips[constants[6]] = constants[7];
		x_tooltips[constants[8]] = constants[9];
		x_tooltips[constants[10]] = constants[11];
		x_tooltips[constants[12]] = constants[13];
		x_tooltips[constants[14]] = constants[15];
		x_tooltips[constants[16]] = constants[3];
		x_tooltips[constants[17]] = constants[18];
		x_tooltips[constants[19]] = constants[20];
		x_tooltips[constants[21]] = constants[22];
		x_tooltips[constants[23]] = constants[24];
		x_tooltips[constants[25]] = constants[26];
		x_tooltips[constants[27]] = constants[28];
		x_tooltips[constants[29]] = constants[30];
		x_tooltips[constants[31]] = constants[32];
		x_tooltips[constants[33]] = constants[34];
		x_tooltips[constants[35]] = constants[36];
		x_tooltips[constants[37]] = constants[38];
		x_tooltips[constants[39]] = constants[40];
		x_tooltips[constants[41]] = constants[42];
		x_tooltips[constants[43]] = constants[44];
		x_tooltips[constants[45]] = constants[46];
		x_tooltips[constants[47]] = constants[48];
		x_tooltips[constants[49]] = constants[50];
		x_tooltips[constants[51]] = constants[52];
		x_tooltips[constants[53]] = constants[54];
		x_tooltips[constants[55]] = constants[15];
		x_tooltips[constants[56]] = constants[57];
		x_tooltips[constants[58]] = constants[59];
		x_tooltips[constants[46]] = constants[60];
		x_tooltips[constants[61]] = constants[62];
		x_tooltips[constants[63]] = constants[64];
		x_tooltips[constants[65]] = constants[36];
		x_tooltips[constants[66]] = constants[67];
		x_tooltips[constants[68]] = constants[69];
		x_tooltips[constants[70]] = constants[71];
		x_tooltips[constants[72]] = constants[73];
		x_tooltips[constants[74]] = constants[75];
		x_tooltips[constants[76]] = constants[77];
		x_tooltips[constants[78]] = constants[79];
		x_tooltips[constants[80]] = constants[81];
		x_tooltips[constants[82]] = constants[83];
		x_tooltips[constants[84]] = constants[85];
		x_tooltips[constants[86]] = constants[87];
		x_tooltips[constants[88]] = constants[65];
		x_tooltips[constants[89]] = constants[90];
		x_tooltips[constants[91]] = constants[76];
		x_tooltips[constants[92]] = constants[93];
		x_tooltips[constants[94]] = constants[44];
		x_tooltips[constants[95]] = constants[96];
		x_tooltips[constants[90]] = constants[97];
		x_tooltips[constants[98]] = constants[99];
		x_tooltips[constants[100]] = constants[101];
		x_tooltips[constants[50]] = constants[102];
		x_tooltips[constants[103]] = constants[2];
		x_tooltips[constants[104]] = constants[105];
		x_tooltips[constants[106]] = constants[107];
		x_tooltips[constants[44]] = constants[108];
		x_tooltips[constants[109]] = constants[110];
		x_tooltips[constants[111]] = constants[112];
		x_tooltips[constants[75]] = constants[113];
		x_tooltips[constants[114]] = constants[45];
		x_tooltips[constants[115]] = constants[40];
		x_tooltips[constants[116]] = constants[117];
		x_tooltips[constants[118]] = constants[119];
		x_tooltips[constants[120]] = constants[121];
		x_tooltips[constants[122]] = constants[26];
		x_tooltips[constants[123]] = constants[39];
		x_tooltips[constants[124]] = constants[88];
		x_tooltips[constants[113]] = constants[124];
		x_tooltips[constants[125]] = constants[93];
		x_tooltips[constants[126]] = constants[4];
		// From here on each written x slot gets constants[2], and the y table below writes
		// constants[2] to the same indexes, so all of these nodes count as unplaced;
		// updateCameraTarget() still tests them at constants[2] plus the offsets.
		x_tooltips[constants[127]] = constants[2];
		x_tooltips[constants[128]] = constants[2];
		x_tooltips[constants[129]] = constants[2];
		x_tooltips[constants[130]] = constants[2];
		x_tooltips[constants[93]] = constants[2];
		x_tooltips[constants[131]] = constants[2];
		x_tooltips[constants[132]] = constants[2];
		x_tooltips[constants[52]] = constants[2];
		x_tooltips[constants[96]] = constants[2];
		x_tooltips[constants[133]] = constants[2];
		x_tooltips[constants[134]] = constants[2];
		x_tooltips[constants[135]] = constants[2];
		x_tooltips[constants[136]] = constants[2];
		x_tooltips[constants[137]] = constants[2];
		x_tooltips[constants[138]] = constants[2];
		x_tooltips[constants[139]] = constants[2];
		x_tooltips[constants[42]] = constants[2];
		x_tooltips[constants[140]] = constants[2];
		x_tooltips[constants[77]] = constants[2];
		x_tooltips[constants[141]] = constants[2];
		x_tooltips[constants[142]] = constants[2];
		x_tooltips[constants[143]] = constants[2];
		x_tooltips[constants[144]] = constants[2];
		x_tooltips[constants[145]] = constants[2];
		x_tooltips[constants[146]] = constants[2];
		x_tooltips[constants[81]] = constants[2];
		x_tooltips[constants[147]] = constants[2];
		x_tooltips[constants[148]] = constants[2];
		x_tooltips[constants[149]] = constants[2];
		x_tooltips[constants[150]] = constants[2];
		x_tooltips[constants[151]] = constants[2];
		x_tooltips[constants[152]] = constants[2];
		x_tooltips[constants[153]] = constants[2];
		x_tooltips[constants[154]] = constants[2];
		x_tooltips[constants[155]] = constants[2];
		x_tooltips[constants[156]] = constants[2];
		x_tooltips[constants[157]] = constants[2];
		x_tooltips[constants[54]] = constants[2];
		x_tooltips[constants[158]] = constants[2];
		x_tooltips[constants[159]] = constants[2];
		x_tooltips[constants[97]] = constants[2];
		x_tooltips[constants[160]] = constants[2];
		x_tooltips[constants[40]] = constants[2];
		x_tooltips[constants[79]] = constants[2];
		x_tooltips[constants[161]] = constants[2];
		x_tooltips[constants[162]] = constants[2];
		x_tooltips[constants[163]] = constants[2];
		x_tooltips[constants[164]] = constants[2];
		x_tooltips[constants[165]] = constants[2];
		x_tooltips[constants[166]] = constants[2];
		x_tooltips[constants[167]] = constants[2];
		x_tooltips[constants[13]] = constants[2];
		x_tooltips[constants[117]] = constants[2];
		x_tooltips[constants[168]] = constants[2];
		x_tooltips[constants[169]] = constants[2];
		x_tooltips[constants[170]] = constants[2];
		x_tooltips[constants[171]] = constants[2];
		x_tooltips[constants[172]] = constants[2];
		x_tooltips[constants[173]] = constants[2];
		x_tooltips[constants[174]] = constants[2];
		x_tooltips[constants[83]] = constants[2];
		x_tooltips[constants[175]] = constants[2];
		x_tooltips[constants[176]] = constants[2];
		x_tooltips[constants[177]] = constants[2];
		x_tooltips[constants[178]] = constants[2];
		x_tooltips[constants[179]] = constants[2];
		x_tooltips[constants[5]] = constants[2];
		x_tooltips[constants[180]] = constants[2];
		x_tooltips[constants[102]] = constants[2];
		x_tooltips[constants[181]] = constants[2];
		x_tooltips[constants[182]] = constants[2];
		x_tooltips[constants[183]] = constants[2];
		x_tooltips[constants[184]] = constants[2];
		x_tooltips[constants[110]] = constants[2];
		x_tooltips[constants[15]] = constants[2];
		x_tooltips[constants[185]] = constants[2];
		x_tooltips[constants[186]] = constants[2];
		x_tooltips[constants[187]] = constants[2];
		x_tooltips[constants[188]] = constants[2];
		x_tooltips[constants[189]] = constants[2];
		x_tooltips[constants[85]] = constants[2];
		x_tooltips[constants[190]] = constants[2];
		x_tooltips[constants[3]] = constants[2];
		x_tooltips[constants[191]] = constants[2];
		x_tooltips[constants[101]] = constants[2];
		x_tooltips[constants[192]] = constants[2];
		x_tooltips[constants[193]] = constants[2];
		x_tooltips[constants[194]] = constants[2];
		x_tooltips[constants[195]] = constants[2];
		x_tooltips[constants[196]] = constants[2];
		x_tooltips[constants[197]] = constants[2];
		x_tooltips[constants[198]] = constants[2];
		x_tooltips[constants[199]] = constants[2];
		x_tooltips[constants[200]] = constants[2];
		x_tooltips[constants[201]] = constants[2];
		x_tooltips[constants[202]] = constants[2];
		x_tooltips[constants[203]] = constants[2];
		x_tooltips[constants[204]] = constants[2];
		x_tooltips[constants[205]] = constants[2];
		x_tooltips[constants[18]] = constants[2];
		x_tooltips[constants[7]] = constants[2];
		x_tooltips[constants[87]] = constants[2];
		x_tooltips[constants[206]] = constants[2];
		x_tooltips[constants[207]] = constants[2];
		x_tooltips[constants[208]] = constants[2];
		x_tooltips[constants[99]] = constants[2];
		x_tooltips[constants[209]] = constants[2];
		x_tooltips[constants[210]] = constants[2];
		x_tooltips[constants[211]] = constants[2];
		x_tooltips[constants[212]] = constants[2];
		x_tooltips[constants[213]] = constants[2];
		x_tooltips[constants[214]] = constants[2];
		x_tooltips[constants[215]] = constants[2];
		x_tooltips[constants[57]] = constants[2];
		x_tooltips[constants[216]] = constants[2];
		x_tooltips[constants[217]] = constants[2];
		x_tooltips[constants[218]] = constants[2];
		x_tooltips[constants[219]] = constants[2];
		x_tooltips[constants[220]] = constants[2];
		// The local table is stored in the field only after every slot has been written.
		GameScreen2.x_tooltips = x_tooltips;
		// Same length and the same index order as the x table, so x_tooltips[i] and y_tooltips[i]
		// together give the position of node i.
		final int[] y_tooltips = new int[constants[1]];
		y_tooltips[constants[0]] = constants[2];
		y_tooltips[constants[2]] = constants[122];
		y_tooltips[constants[4]] = constants[128];
		y_tooltips[constants[6]] = constants[138];
		y_tooltips[constants[8]] = constants[132];
		y_tooltips[constants[10]] = constants[154];
		y_tooltips[constants[12]] = constants[137];
		y_tooltips[constants[14]] = constants[97];
		y_tooltips[constants[16]] = constants[176];
		y_tooltips[constants[17]] = constants[193];
		y_tooltips[constants[19]] = constants[201];
		y_tooltips[constants[21]] = constants[9];
		y_tooltips[constants[23]] = constants[221];
		y_tooltips[constants[25]] = constants[59];
		y_tooltips[constants[27]] = constants[222];
		y_tooltips[constants[29]] = constants[223];
		y_tooltips[constants[31]] = constants[224];
		y_tooltips[constants[33]] = constants[225];
		y_tooltips[constants[35]] = constants[226];
		y_tooltips[constants[37]] = constants[227];
		y_tooltips[constants[39]] = constants[54];
		y_tooltips[constants[41]] = constants[96];
		y_tooltips[constants[43]] = constants[131];
		y_tooltips[constants[45]] = constants[44];
		y_tooltips[constants[47]] = constants[201];
		y_tooltips[constants[49]] = constants[63];
		y_tooltips[constants[51]] = constants[55];
		y_tooltips[constants[53]] = constants[65];
		y_tooltips[constants[55]] = constants[86];
		y_tooltips[constants[56]] = constants[39];
		y_tooltips[constants[58]] = constants[100];
		y_tooltips[constants[46]] = constants[84];
		y_tooltips[constants[61]] = constants[37];
		y_tooltips[constants[63]] = constants[76];
		y_tooltips[constants[65]] = constants[109];
		y_tooltips[constants[66]] = constants[147];
		y_tooltips[constants[68]] = constants[87];
		y_tooltips[constants[70]] = constants[198];
		y_tooltips[constants[72]] = constants[83];
		y_tooltips[constants[74]] = constants[210];
		y_tooltips[constants[76]] = constants[20];
		y_tooltips[constants[78]] = constants[228];
		y_tooltips[constants[80]] = constants[229];
		y_tooltips[constants[82]] = constants[230];
		y_tooltips[constants[84]] = constants[59];
		y_tooltips[constants[86]] = constants[229];
		y_tooltips[constants[88]] = constants[11];
		y_tooltips[constants[89]] = constants[231];
		y_tooltips[constants[91]] = constants[232];
		y_tooltips[constants[92]] = constants[233];
		y_tooltips[constants[94]] = constants[234];
		y_tooltips[constants[95]] = constants[235];
		y_tooltips[constants[90]] = constants[236];
		y_tooltips[constants[98]] = constants[237];
		y_tooltips[constants[100]] = constants[48];
		y_tooltips[constants[50]] = constants[233];
		y_tooltips[constants[103]] = constants[4];
		y_tooltips[constants[104]] = constants[238];
		y_tooltips[constants[106]] = constants[239];
		y_tooltips[constants[44]] = constants[179];
		y_tooltips[constants[109]] = constants[31];
		y_tooltips[constants[111]] = constants[35];
		y_tooltips[constants[75]] = constants[228];
		y_tooltips[constants[114]] = constants[240];
		y_tooltips[constants[115]] = constants[241];
		y_tooltips[constants[116]] = constants[215];
		y_tooltips[constants[118]] = constants[163];
		y_tooltips[constants[120]] = constants[162];
		y_tooltips[constants[122]] = constants[175];
		y_tooltips[constants[123]] = constants[154];
		y_tooltips[constants[124]] = constants[13];
		y_tooltips[constants[113]] = constants[117];
		y_tooltips[constants[125]] = constants[15];
		y_tooltips[constants[126]] = constants[6];
		y_tooltips[constants[127]] = constants[2];
		y_tooltips[constants[128]] = constants[2];
		y_tooltips[constants[129]] = constants[2];
		y_tooltips[constants[130]] = constants[2];
		y_tooltips[constants[93]] = constants[2];
		y_tooltips[constants[131]] = constants[2];
		y_tooltips[constants[132]] = constants[2];
		y_tooltips[constants[52]] = constants[2];
		y_tooltips[constants[96]] = constants[2];
		y_tooltips[constants[133]] = constants[2];
		y_tooltips[constants[134]] = constants[2];
		y_tooltips[constants[135]] = constants[2];
		y_tooltips[constants[136]] = constants[2];
		y_tooltips[constants[137]] = constants[2];
		y_tooltips[constants[138]] = constants[2];
		y_tooltips[constants[139]] = constants[2];
		y_tooltips[constants[42]] = constants[2];
		y_tooltips[constants[140]] = constants[2];
		y_tooltips[constants[77]] = constants[2];
		y_tooltips[constants[141]] = constants[2];
		y_tooltips[constants[142]] = constants[2];
		y_tooltips[constants[143]] = constants[2];
		y_tooltips[constants[144]] = constants[2];
		y_tooltips[constants[145]] = constants[2];
		y_tooltips[constants[146]] = constants[2];
		y_tooltips[constants[81]] = constants[2];
		y_tooltips[constants[147]] = constants[2];
		y_tooltips[constants[148]] = constants[2];
		y_tooltips[constants[149]] = constants[2];
		y_tooltips[constants[150]] = constants[2];
		y_tooltips[constants[151]] = constants[2];
		y_tooltips[constants[152]] = constants[2];
		y_tooltips[constants[153]] = constants[2];
		y_tooltips[constants[154]] = constants[2];
		y_tooltips[constants[155]] = constants[2];
		y_tooltips[constants[156]] = constants[2];
		y_tooltips[constants[157]] = constants[2];
		y_tooltips[constants[54]] = constants[2];
		y_tooltips[constants[158]] = constants[2];
		y_tooltips[constants[159]] = constants[2];
		y_tooltips[constants[97]] = constants[2];
		y_tooltips[constants[160]] = constants[2];
		y_tooltips[constants[40]] = constants[2];
		y_tooltips[constants[79]] = constants[2];
		y_tooltips[constants[161]] = constants[2];
		y_tooltips[constants[162]] = constants[2];
		y_tooltips[constants[163]] = constants[2];
		y_tooltips[constants[164]] = constants[2];
		y_tooltips[constants[165]] = constants[2];
		y_tooltips[constants[166]] = constants[2];
		y_tooltips[constants[167]] = constants[2];
		y_tooltips[constants[13]] = constants[2];
		y_tooltips[constants[117]] = constants[2];
		y_tooltips[constants[168]] = constants[2];
		y_tooltips[constants[169]] = constants[2];
		y_tooltips[constants[170]] = constants[2];
		y_tooltips[constants[171]] = constants[2];
		y_tooltips[constants[172]] = constants[2];
		y_tooltips[constants[173]] = constants[2];
		y_tooltips[constants[174]] = constants[2];
		y_tooltips[constants[83]] = constants[2];
		y_tooltips[constants[175]] = constants[2];
		y_tooltips[constants[176]] = constants[2];
		y_tooltips[constants[177]] = constants[2];
		y_tooltips[constants[178]] = constants[2];
		y_tooltips[constants[179]] = constants[2];
		y_tooltips[constants[5]] = constants[2];
		y_tooltips[constants[180]] = constants[2];
		y_tooltips[constants[102]] = constants[2];
		y_tooltips[constants[181]] = constants[2];
		y_tooltips[constants[182]] = constants[2];
		y_tooltips[constants[183]] = constants[2];
		y_tooltips[constants[184]] = constants[2];
		y_tooltips[constants[110]] = constants[2];
		y_tooltips[constants[15]] = constants[2];
		y_tooltips[constants[185]] = constants[2];
		y_tooltips[constants[186]] = constants[2];
		y_tooltips[constants[187]] = constants[2];
		y_tooltips[constants[188]] = constants[2];
		y_tooltips[constants[189]] = constants[2];
		y_tooltips[constants[85]] = constants[2];
		y_tooltips[constants[190]] = constants[2];
		y_tooltips[constants[3]] = constants[2];
		y_tooltips[constants[191]] = constants[2];
		y_tooltips[constants[101]] = constants[2];
		y_tooltips[constants[192]] = constants[2];
		y_tooltips[constants[193]] = constants[2];
		y_tooltips[constants[194]] = constants[2];
		y_tooltips[constants[195]] = constants[2];
		y_tooltips[constants[196]] = constants[2];
		y_tooltips[constants[197]] = constants[2];
		y_tooltips[constants[198]] = constants[2];
		y_tooltips[constants[199]] = constants[2];
		y_tooltips[constants[200]] = constants[2];
		y_tooltips[constants[201]] = constants[2];
		y_tooltips[constants[202]] = constants[2];
		y_tooltips[constants[203]] = constants[2];
		y_tooltips[constants[204]] = constants[2];
		y_tooltips[constants[205]] = constants[2];
		y_tooltips[constants[18]] = constants[2];
		y_tooltips[constants[7]] = constants[2];
		y_tooltips[constants[87]] = constants[2];
		y_tooltips[constants[206]] = constants[2];
		y_tooltips[constants[207]] = constants[2];
		y_tooltips[constants[208]] = constants[2];
		y_tooltips[constants[99]] = constants[2];
		y_tooltips[constants[209]] = constants[2];
		y_tooltips[constants[210]] = constants[2];
		y_tooltips[constants[211]] = constants[2];
		y_tooltips[constants[212]] = constants[2];
		y_tooltips[constants[213]] = constants[2];
		y_tooltips[constants[214]] = constants[2];
		y_tooltips[constants[215]] = constants[2];
		y_tooltips[constants[57]] = constants[2];
		y_tooltips[constants[216]] = constants[2];
		y_tooltips[constants[217]] = constants[2];
		y_tooltips[constants[218]] = constants[2];
		y_tooltips[constants[219]] = constants[2];
		y_tooltips[constants[220]] = constants[2];
		GameScreen2.y_tooltips = y_tooltips;
		// A new listing replaces any earlier one, so entries added by an earlier connectAndLoad()
		// pass are dropped whenever this runs again.
		GameScreen2.messageListing = new ServerListing();
	}

	/**
	 * Creates the three soft keys with this screen as their listener and the integers
	 * constants[242], constants[243] and constants[244]; enter() rebuilds the same three buttons,
	 * so the labels taken from Assets are read again each time the screen is shown.
	 */
	public GameScreen2() {
		this.thirdItem = new Button(Assets.labelBack, this, constants[242], null);
		this.secondItem = new Button(Assets.labelMap, this, constants[243], null);
		this.firstItem = new Button(StringDecoder.decryptBlowfish(
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
				this, constants[244], null);
		// constants[245] is also the value updateCameraTarget() stores when no node lies under the
		// cursor.
		GameScreen2.previousIndex = constants[245];
	}

	/**
	 * Recomputes where the current map sits and how far the cursor and camera may go for whichever
	 * mode is active, then restarts the camera at the origin so that handleInput() eases it back
	 * to the cursor. Called from enter() after the offsets are set and from onResult() each time
	 * the mode is toggled.
	 */
	private void updateLayout() {
		if (isNonZero(this.minimapMode ? 1 : 0)) {
			// The minimap has no first soft key; handleInput() checks firstItem for null before
			// placing it.
			this.firstItem = null;
			 "".length();
			if (-"  ".length() >= 0) {
				return;
			}
		} else {
			this.firstItem = new Button(StringDecoder.decryptBlowfish(
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
					this, constants[244], null);
		}
		// The minimap image is TileMap.imageH; its scaled size sets the origin in both modes,
		// though only minimap mode draws it.
		final int scaledWidth = ScaledGraphics.getScaledWidth(TileMap.imageH);
		// The width or height the minimap leaves free on the screen, divided by constants[4]; the
		// vertical figure also leaves constants[39] out of the screen height. When the minimap is
		// larger than the screen the difference is negative, and the clamps below pin the origin
		// to zero.
		this.originX = (GameScreen.screenWidth - scaledWidth) / constants[4];
		this.originY = (GameScreen.screenHeight - constants[39]
				- ScaledGraphics.getScaledHeight(TileMap.imageH)) / constants[4];
		if (isNegative(this.originX)) {
			this.originX = constants[0];
		}
		if (isNegative(this.originY)) {
			this.originY = constants[0];
		}
		// Minimap mode: the scroll range is the minimap plus a margin, less the screen size; the
		// cursor bounds cover the same extent but are raised to at least the screen width and to
		// the screen height less constants[51], so the cursor can still reach the screen edges on
		// a small map.
		if (isNonZero(this.minimapMode ? 1 : 0)) {
			GameScreen2.maxCameraX = scaledWidth + constants[39] - GameScreen.screenWidth;
			GameScreen2.maxCameraY = ScaledGraphics.getScaledHeight(TileMap.imageH) + constants[76]
					- GameScreen.screenHeight;
			this.boundsRight = scaledWidth + constants[39];
			this.boundsBottom = ScaledGraphics.getScaledHeight(TileMap.imageH) + constants[76];
			if (isLess(this.boundsBottom, GameScreen.screenHeight - constants[51])) {
				this.boundsBottom = GameScreen.screenHeight - constants[51];
			}
			if (isLess(this.boundsRight, GameScreen.screenWidth)) {
				this.boundsRight = GameScreen.screenWidth;
			}
			// Starts the cursor on the player's dot: render() turns world positions into minimap
			// dots by dividing by constants[23], the same divisor used here.
			GameScreen2.viewX = this.originX + Player.getInstance().width / constants[23];
			GameScreen2.viewY = this.originY + Player.getInstance().height / constants[23];
			 "".length();
			if (null != null) {
				return;
			}
		} else {
			// World map mode: the scroll range is constants[246] less the screen size, the cursor
			// starts on the current node's position, and its bounds are fixed extents shifted by
			// the same offsets as the node positions.
			GameScreen2.maxCameraX = constants[246] - GameScreen.screenWidth;
			GameScreen2.maxCameraY = constants[246] - GameScreen.screenHeight;
			// TileMap.currentNode has to be a valid index into the position tables whenever the
			// world map is laid out.
			GameScreen2.viewX = GameScreen2.x_tooltips[TileMap.currentNode] + GameScreen2.offsetX;
			GameScreen2.viewY = GameScreen2.y_tooltips[TileMap.currentNode] + GameScreen2.offsetY;
			this.boundsRight = constants[247] + GameScreen2.offsetX;
			this.boundsBottom = constants[67] + GameScreen2.offsetY;
		}
		// In both modes the cursor bounds are pulled in by constants[19].
		this.boundsRight -= constants[19];
		this.boundsBottom -= constants[19];
		// A map smaller than the screen gives a negative range; clamping it to zero keeps the
		// camera still in that direction.
		if (isNegative(GameScreen2.maxCameraX)) {
			GameScreen2.maxCameraX = constants[0];
		}
		if (isNegative(GameScreen2.maxCameraY)) {
			GameScreen2.maxCameraY = constants[0];
		}
		// The camera restarts at the origin and the target is set so that the cursor appears
		// tileWidth, tileHeight into the view; handleInput() then eases the camera toward it over
		// several frames. Example: a cursor at viewX = 300 with tileWidth = 120 gives targetX =
		// 180, and the camera step is later capped at maxCameraX.
		final int cameraStart = constants[0];
		GameScreen2.cameraY = cameraStart;
		GameScreen2.cameraX = cameraStart;
		final int targetStart = constants[0];
		GameScreen2.targetY = targetStart;
		GameScreen2.targetX = targetStart;
		GameScreen2.targetX = GameScreen2.viewX - GameScreen.tileWidth;
		GameScreen2.targetY = GameScreen2.viewY - GameScreen.tileHeight;
	}

	/**
	 * Lazily creates the single screen on the first call and returns that same object until
	 * clears() drops it; after clears() the constants table must be rebuilt before a new one can
	 * be constructed, since the constructor and the dragging field read it.
	 */
	public static GameScreen2 pickRandomFont() {
		if (isNull(GameScreen2.instance)) {
			GameScreen2.instance = new GameScreen2();
		}
		return GameScreen2.instance;
	}

	/**
	 * Shows the map screen: frees the game's sprite and tile images, loads the map images if none
	 * are held, lays out the current mode, selects the node under the cursor and frees the font
	 * images. exit() reverses each of these steps.
	 */
	@Override
	public final void enter() {
		super.enter();
		// The sprite and tile images are freed before the map images are loaded below.
		SpriteCache.releaseImages();
		TileMap.releaseBuffer();
		// Buttons are rebuilt on every entry, which also restores firstItem if the minimap had
		// removed it; updateLayout() below removes it again while minimapMode is still set, since
		// that flag is kept across entries.
		this.thirdItem = new Button(Assets.labelBack, this, constants[242], null);
		this.secondItem = new Button(Assets.labelMap, this, constants[243], null);
		this.firstItem = new Button(
				StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
				this, constants[244], null);
		// All three map images load together, gated only on backgroundImage; exit() clears that
		// field, so each entry after an exit reloads all three, playerImage included.
		if (isNull(GameScreen2.backgroundImage)) {
			GameScreen2.backgroundImage = GameScreen.loadImage(StringDecoder.decryptBlowfish(
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
			GameScreen2.markerImage = GameScreen.loadImage(StringDecoder.decryptBlowfish(
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
			GameScreen2.playerImage = GameScreen.loadImage(StringDecoder.decryptBlowfish(
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
			GameScreen2.imageWidth = ScaledGraphics.getScaledWidth(GameScreen2.backgroundImage);
			GameScreen2.imageHeight = ScaledGraphics.getScaledHeight(GameScreen2.backgroundImage);
		}
		// When the screen is larger than the world map image, node positions are shifted toward
		// where render() places the smaller image; otherwise the offset keeps its earlier value,
		// which is constants[0] unless a previous entry changed it.
		if (isGreater(GameScreen.screenWidth, GameScreen2.imageWidth)) {
			GameScreen2.offsetX = GameScreen.tileWidth - GameScreen2.imageWidth / constants[4] - constants[23];
		}
		if (isGreater(GameScreen.screenHeight, GameScreen2.imageHeight)) {
			GameScreen2.offsetY = GameScreen.tileHeight - GameScreen2.imageHeight / constants[4];
		}
		// updateLayout() must come after the offsets, because world map mode places the cursor and
		// bounds with them; updateCameraTarget() then selects a node the cursor already lies on,
		// such as the current node.
		this.updateLayout();
		updateCameraTarget();
		// The font images stay released while the map is shown, and the System.gc() call follows
		// their release; exit() loads each of them again.
		BitmapFont.fontR.releaseImage();
		BitmapFont.fontT.releaseImage();
		BitmapFont.fontQ.releaseImage();
		BitmapFont.fontS.releaseImage();
		BitmapFont.fontS.releaseImage();
		BitmapFont.fontP.releaseImage();
		BitmapFont.fontG.releaseImage();
		BitmapFont.fontM.releaseImage();
		BitmapFont.fontH.releaseImage();
		BitmapFont.fontN.releaseImage();
		BitmapFont.fontL.releaseImage();
		BitmapFont.fontB.releaseImage();
		BitmapFont.fontC.releaseImage();
		BitmapFont.fontA.releaseImage();
		BitmapFont.fontE.releaseImage();
		System.gc();
		GameScreen2.previousIndex = constants[245];
		// Records the node the map was opened on.
		TileMap.savedNode = TileMap.currentNode;
	}

	/**
	 * Drops two of the map images and asks for a collection before reloading the tile, sprite and
	 * font images that enter() released, so the dropped images can be reclaimed before the reload;
	 * playerImage is kept.
	 */
	@Override
	public final void exit() {
		super.exit();
		GameScreen2.backgroundImage = null;
		GameScreen2.markerImage = null;
		System.gc();
		TileMap.swapImages();
		SpriteCache.loadImages();
		BitmapFont.fontR.loadImage();
		BitmapFont.fontT.loadImage();
		BitmapFont.fontQ.loadImage();
		BitmapFont.fontS.loadImage();
		BitmapFont.fontS.loadImage();
		BitmapFont.fontP.loadImage();
		BitmapFont.fontG.loadImage();
		BitmapFont.fontM.loadImage();
		BitmapFont.fontH.loadImage();
		BitmapFont.fontN.loadImage();
		BitmapFont.fontL.loadImage();
		BitmapFont.fontB.loadImage();
		BitmapFont.fontC.loadImage();
		BitmapFont.fontA.loadImage();
		BitmapFont.fontE.loadImage();
	}

	/**
	 * Draws one frame from the static state that handleInput() maintains. Both modes clear the
	 * screen, shift drawing by a margin of constants[19] and then by the negative camera scroll,
	 * so the map content below is drawn in map coordinates. markerDrawn records whether a marker
	 * was drawn this frame, which switches the legend on at the end.
	 */
	@Override
	public final void render(final ScaledGraphics scaledGraphics) {
		int markerDrawn = constants[0];
		scaledGraphics.setColor(constants[0]);
		scaledGraphics.fillRect(constants[0], constants[0], GameScreen.screenWidth, GameScreen.screenHeight);
		scaledGraphics.translate(constants[19], constants[19]);
		scaledGraphics.translate(-GameScreen2.cameraX, -GameScreen2.cameraY);
		if (isNonZero(this.minimapMode ? 1 : 0)) {
			// Minimap mode: each dot is placed by dividing a world position by constants[23] and
			// adding the minimap origin.
			scaledGraphics.drawImage(TileMap.imageH, this.originX, this.originY, constants[0]);
			int i = constants[0];
			 "".length();
			if (-" ".length() >= "   ".length()) {
				return;
			}
			while (!isAtLeast(i, World.creatures.size())) {
				final Creature creature = (Creature) World.creatures.elementAt(i);
				final int dotX = creature.posX / constants[23];
				final int dotY = creature.posY / constants[23];
				// Creature dots take one of three colours by comparing creature.id with the
				// player's level: more than constants[4] below it, more than constants[4] above
				// it, or within that band. Example with constants[4] written as d: at level 10 an
				// id below 10 − d gets the first colour.
				if (isLess(creature.id, Player.getInstance().level - constants[4])) {
					scaledGraphics.setColor(constants[248]);
					 "".length();
					if (" ".length() << (" ".length() << " ".length()) < 0) {
						return;
					}
				} else if (isGreater(creature.id, Player.getInstance().level + constants[4])) {
					scaledGraphics.setColor(constants[249]);
					 "".length();
					if (null != null) {
						return;
					}
				} else {
					scaledGraphics.setColor(constants[250]);
				}
				// Each dot is a square of side constants[6], moved back by constants[2] so it
				// surrounds the scaled point.
				scaledGraphics.fillRect(this.originX + dotX - constants[2], this.originY + dotY - constants[2],
						constants[6], constants[6]);
				++i;
			}
			i = constants[0];
			 "".length();
			if (-(0xA1 ^ 0xA5) >= 0) {
				return;
			}
			while (!isAtLeast(i, World.actors.size())) {
				final NetworkSync networkSync = (NetworkSync) World.actors.elementAt(i);
				// Only actors whose owner is set and is not the player are drawn; the player gets
				// its own dot further down.
				if (isNotNull(networkSync.owner) && isNotSame(networkSync.owner, Player.getInstance())) {
					final int dotX = networkSync.owner.width / constants[23];
					final int dotY = networkSync.owner.height / constants[23];
					// Blinks with the shared GameScreen.frameCounter: drawn only while the
					// counter's remainder by constants[19] is below constants[16].
					if (isLess(GameScreen.frameCounter % constants[19], constants[16])) {
						scaledGraphics.setColor(constants[251]);
						scaledGraphics.fillRect(this.originX + dotX - constants[4], this.originY + dotY - constants[4],
								constants[10], constants[10]);
						scaledGraphics.setColor(constants[252]);
						scaledGraphics.fillRect(this.originX + dotX - constants[2], this.originY + dotY - constants[2],
								constants[6], constants[6]);
					}
				}
				++i;
			}
			// The values returned by refreshState() and refreshBounds() are not used here.
			World.refreshState();
			 "".length();
			World.refreshBounds();
			 "".length();
			i = constants[0];
			 "".length();
			if (" ".length() << " ".length() <= ("   ".length() << (0x3C ^ 0x39)
					& ~("   ".length() << (0x44 ^ 0x41)))) {
				return;
			}
			while (!isAtLeast(i, World.units.size())) {
				// Every unit is drawn with a markerImage, which sets markerDrawn and so turns on
				// the legend at the end of render().
				final Unit unit = (Unit) World.units.elementAt(i);
				final int dotX = unit.posX / constants[23];
				final int dotY = unit.posY / constants[23];
				scaledGraphics.setColor(constants[251]);
				scaledGraphics.fillRect(this.originX + dotX - constants[4], this.originY + dotY - constants[4],
						constants[10], constants[10]);
				scaledGraphics.setColor(constants[252]);
				scaledGraphics.fillRect(this.originX + dotX - constants[2], this.originY + dotY - constants[2],
						constants[6], constants[6]);
				scaledGraphics.drawImage(GameScreen2.markerImage, this.originX + dotX, this.originY + dotY, constants[6]);
				markerDrawn = constants[2];
				++i;
			}
			i = constants[0];
			 "".length();
			if ("   ".length() <= ((0x68 ^ 0xb) & ~(0x60 ^ 0x3))) {
				return;
			}
			while (!isAtLeast(i, TileMap.entities.size())) {
				final RemoteClient5 remoteClient5 = (RemoteClient5) TileMap.entities.elementAt(i);
				// Entities are placed at their origin plus their span, divided by constants[4] and
				// then by the minimap divisor constants[23].
				final int dotX = (remoteClient5.originX + remoteClient5.spanX) / constants[4] / constants[23];
				final int dotY = (remoteClient5.originY + remoteClient5.spanY) / constants[4] / constants[23];
				if (isLess(GameScreen.frameCounter % constants[19], constants[16])) {
					scaledGraphics.setColor(constants[0]);
					scaledGraphics.fillRect(this.originX + dotX - constants[4], this.originY + dotY - constants[4],
							constants[10], constants[10]);
					scaledGraphics.setColor(constants[251]);
					scaledGraphics.fillRect(this.originX + dotX - constants[2], this.originY + dotY - constants[2],
							constants[6], constants[6]);
				}
				i = (byte) (i + constants[2]);
			}
			// The player's outer square is drawn every frame; the inner square blinks, drawn only
			// while the counter's remainder by constants[19] exceeds constants[10].
			final int playerX = Player.getInstance().width / constants[23];
			final int playerY = Player.getInstance().height / constants[23];
			scaledGraphics.setColor(constants[251]);
			scaledGraphics.fillRect(this.originX + playerX - constants[4], this.originY + playerY - constants[4],
					constants[10], constants[10]);
			if (isGreater(GameScreen.frameCounter % constants[19], constants[10])) {
				scaledGraphics.setColor(constants[253]);
				scaledGraphics.fillRect(this.originX + playerX - constants[2], this.originY + playerY - constants[2],
						constants[6], constants[6]);
			}
			// The cursor image is drawn at viewX − constants[4], viewY in both modes.
			scaledGraphics.drawImage(GameScreen2.playerImage, GameScreen2.viewX - constants[4], GameScreen2.viewY,
					constants[0]);
			super.render(scaledGraphics);
			// With no unit markers on the minimap, TileMap.hostName is drawn near the bottom
			// instead of the legend.
			if (isZero(markerDrawn)) {
				BitmapFont.fontI.drawText(scaledGraphics, TileMap.hostName, constants[19],
						GameScreen.screenHeight - constants[33], constants[0]);
				 "".length();
				if ((0x29 ^ 0x2C) == 0x0) {
					return;
				}
			}
		} else {
			// World map mode: in each direction where the screen is larger than the image, the
			// background is anchored on tileWidth or tileHeight with a centre anchor; in the other
			// directions it is pinned at zero, giving four placements.
			if (isGreater(GameScreen.screenWidth, GameScreen2.imageWidth)
					&& isGreater(GameScreen.screenHeight, GameScreen2.imageHeight)) {
				scaledGraphics.drawImage(GameScreen2.backgroundImage, GameScreen.tileWidth, GameScreen.tileHeight,
						Layer.CENTER);
				 "".length();
				if (null != null) {
					return;
				}
			} else if (isGreater(GameScreen.screenWidth, GameScreen2.imageWidth)) {
				scaledGraphics.drawImage(GameScreen2.backgroundImage, GameScreen.tileWidth, constants[0],
						Layer.TOP_CENTER);
				 "".length();
				if (null != null) {
					return;
				}
			} else if (isGreater(GameScreen.screenHeight, GameScreen2.imageHeight)) {
				scaledGraphics.drawImage(GameScreen2.backgroundImage, constants[0], GameScreen.tileHeight,
						Layer.LEFT_CENTER);
				 "".length();
				if (((0x38 ^ 0x15) << " ".length() & ~((0x4F ^ 0x62) << " ".length())) == " ".length()) {
					return;
				}
			} else {
				scaledGraphics.drawImage(GameScreen2.backgroundImage, constants[0], constants[0], constants[0]);
			}
			// Labels are drawn only while the current node is a valid index into TileMap.labels;
			// the same index is then used for the position tables.
			if (isLess(TileMap.currentNode, TileMap.labels.length) && isNonNegative(TileMap.currentNode)) {
				int nodeAnchor = constants[0];
				// A placed current node gets a status marker, and its label anchor is chosen from
				// its x position: constants[0] below constants[147], constants[2] above
				// constants[254], constants[4] in between; nodeAnchor keeps that choice for the
				// label drawn further down.
				if (!isEqual(GameScreen2.x_tooltips[TileMap.currentNode], constants[2])
						|| isNotEqual(GameScreen2.y_tooltips[TileMap.currentNode], constants[2])) {
					int anchor;
					if (isLess(GameScreen2.x_tooltips[TileMap.currentNode], constants[147])) {
						anchor = constants[0];
						 "".length();
						if (" ".length() << " ".length() == 0x0) {
							return;
						}
					} else if (isGreater(GameScreen2.x_tooltips[TileMap.currentNode], constants[254])) {
						anchor = constants[2];
						 "".length();
						if (" ".length() <= 0) {
							return;
						}
					} else {
						anchor = constants[4];
					}
					nodeAnchor = anchor;
					GameScreen.drawStatus(GameScreen2.x_tooltips[TileMap.currentNode] + GameScreen2.offsetX,
							GameScreen2.y_tooltips[TileMap.currentNode] + GameScreen2.offsetY, scaledGraphics,
							constants[0] != 0);
				}
				int labelY = constants[0];
				// A hovered node takes priority: its label is drawn in fontI constants[39] above
				// the node, with a marker on the node, and labelY records that label's height for
				// the overlap check below. Otherwise the current node's label is drawn in fontJ
				// with nodeAnchor.
				if (isNonNegative(GameScreen2.hoveredIndex)) {
					int anchor;
					if (isLess(GameScreen2.x_tooltips[GameScreen2.hoveredIndex], constants[147])) {
						anchor = constants[0];
						 "".length();
						if ((((0x74 ^ 0x71) << (" ".length() << " ".length()) ^ (0x19 ^ 0x20))
								& (" ".length() << (" ".length() << (" ".length() << " ".length()))
										^ (0x3E ^ 0x3) ^ -" ".length())) > " ".length() << (" ".length() << " ".length())) {
							return;
						}
					} else if (isGreater(GameScreen2.x_tooltips[GameScreen2.hoveredIndex], constants[254])) {
						anchor = constants[2];
						 "".length();
						if (null != null) {
							return;
						}
					} else {
						anchor = constants[4];
					}
					final int hoverAnchor = anchor;
					BitmapFont.fontI.drawTextShadowed(scaledGraphics, TileMap.labels[GameScreen2.hoveredIndex],
							GameScreen2.x_tooltips[GameScreen2.hoveredIndex] + GameScreen2.offsetX,
							GameScreen2.y_tooltips[GameScreen2.hoveredIndex] + GameScreen2.offsetY - constants[39],
							hoverAnchor, BitmapFont.fontK);
					scaledGraphics.drawImage(GameScreen2.markerImage,
							GameScreen2.x_tooltips[GameScreen2.hoveredIndex] + GameScreen2.offsetX,
							GameScreen2.y_tooltips[GameScreen2.hoveredIndex] + GameScreen2.offsetY, constants[6]);
					markerDrawn = constants[2];
					labelY = GameScreen2.y_tooltips[GameScreen2.hoveredIndex] - constants[39];
					 "".length();
					if (null != null) {
						return;
					}
				} else if (!isEqual(GameScreen2.x_tooltips[TileMap.currentNode], constants[2])
						|| isNotEqual(GameScreen2.y_tooltips[TileMap.currentNode], constants[2])) {
					labelY = GameScreen2.y_tooltips[TileMap.currentNode] - constants[39];
					BitmapFont.fontJ.drawTextShadowed(scaledGraphics, TileMap.labels[TileMap.currentNode],
							GameScreen2.x_tooltips[TileMap.currentNode] + GameScreen2.offsetX,
							GameScreen2.y_tooltips[TileMap.currentNode] + GameScreen2.offsetY - constants[39],
							nodeAnchor, BitmapFont.fontK);
				}
				int i = constants[0];
				 "".length();
				if (-" ".length() >= "   ".length()) {
					return;
				}
				// Every session whose slot is a valid node index gets a marker on that node;
				// sessions with slots out of range are skipped.
				while (!isAtLeast(i, Player.getInstance().sessions.size())) {
					final RelayClient relayClient = (RelayClient) Player.getInstance().sessions.elementAt(i);
					if (isNonNegative(relayClient.slot) && isLess(relayClient.slot, GameScreen2.x_tooltips.length)) {
						scaledGraphics.drawImage(GameScreen2.markerImage,
								GameScreen2.x_tooltips[relayClient.slot] + GameScreen2.offsetX,
								GameScreen2.y_tooltips[relayClient.slot] + GameScreen2.offsetY, constants[6]);
					}
					++i;
				}
				// The selected label is drawn only when it would not repeat a label already shown:
				// with nothing hovered it must differ from the current node, and with a node
				// hovered it must differ from that node.
				if (isNonNegative(GameScreen2.selectedIndex) && ((isNegative(GameScreen2.hoveredIndex)
						&& !isEqual(TileMap.currentNode, GameScreen2.selectedIndex)) || (isNonNegative(
								GameScreen2.hoveredIndex) && isNotEqual(GameScreen2.selectedIndex, GameScreen2.hoveredIndex)))) {
					int anchor;
					if (isLess(GameScreen2.x_tooltips[GameScreen2.selectedIndex], constants[147])) {
						anchor = constants[0];
						 "".length();
						if (" ".length() << " ".length() > " ".length() << (" ".length() << " ".length())) {
							return;
						}
					} else if (isGreater(GameScreen2.x_tooltips[GameScreen2.selectedIndex], constants[254])) {
						anchor = constants[2];
						 "".length();
						if (null != null) {
							return;
						}
					} else {
						anchor = constants[4];
					}
					final int selectedAnchor = anchor;
					final int selectedX = GameScreen2.x_tooltips[GameScreen2.selectedIndex];
					int selectedY;
					// keep the selected label from overlapping the label drawn above
					if (isGreater(selectedY = GameScreen2.y_tooltips[GameScreen2.selectedIndex] - constants[39], labelY)
							&& isLess(selectedY - labelY, constants[58])) {
						selectedY += 40;
					}
					if (isLess(selectedY, labelY) && isLess(labelY - selectedY, constants[39])) {
						selectedY -= 5;
					}
					BitmapFont.fontJ.drawTextShadowed(scaledGraphics, TileMap.labels[GameScreen2.selectedIndex],
							selectedX + GameScreen2.offsetX, selectedY + GameScreen2.offsetY, selectedAnchor,
							BitmapFont.fontK);
				}
			}
			scaledGraphics.drawImage(GameScreen2.playerImage, GameScreen2.viewX - constants[4], GameScreen2.viewY,
					constants[0]);
			// The translation is undone before the base class draws, so everything it draws, and
			// the overlay below, is placed in screen coordinates.
			scaledGraphics.translate(-scaledGraphics.getOffsetX(), -scaledGraphics.getOffsetY());
			super.render(scaledGraphics);
		}
		// Only a positive selectedIndex shows its number, so node zero and the sentinel show
		// nothing; the line moves from constants[10] to constants[35] when the legend is drawn, so
		// the two do not share a line.
		if (isPositive(GameScreen2.selectedIndex)) {
			int textY;
			if (isNonZero(markerDrawn)) {
				textY = constants[35];
				 "".length();
				if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
					return;
				}
			} else {
				textY = constants[10];
			}
			final int indexY = textY;
			BitmapFont.fontJ.drawTextShadowed(scaledGraphics,
					String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
							.append(GameScreen2.selectedIndex)),
					constants[10], indexY, constants[0], BitmapFont.fontK);
		}
		// Legend: a marker at the top-left with Assets.labelC beside it, shown whenever a unit
		// marker or a hovered-node marker was drawn this frame.
		if (isNonZero(markerDrawn)) {
			scaledGraphics.drawImage(GameScreen2.markerImage, constants[19], constants[19], constants[6]);
			BitmapFont.fontI.drawText(scaledGraphics, Assets.labelC, constants[39], constants[10], constants[0]);
		}
	}

	/**
	 * Advances one frame of input: eases the camera, moves the cursor with keys, refreshes the
	 * hovered node, turns pointer drags into scrolling and short presses into taps, and places the
	 * soft keys on wide touch screens. Selection changes all go through updateCameraTarget(), and
	 * render() then shows them.
	 */
	@Override
	public final void handleInput() {
		super.handleInput();
		// This class's own counter, set back to constants[0] once it passes constants[255]; the
		// blinking in render() reads GameScreen.frameCounter instead.
		if (isGreater(GameScreen2.frameCounter += constants[2], constants[255])) {
			GameScreen2.frameCounter = constants[0];
		}
		// ease the camera towards its target using fixed-point steps
		if (!isEqual(GameScreen2.cameraX, GameScreen2.targetX) || isNotEqual(GameScreen2.cameraY, GameScreen2.targetY)) {
			// Each frame the gap to the target, shifted left by constants[2], is added to the
			// accumulator; accum >> constants[8] is the whole step taken and the mask
			// constants[29] keeps the remainder. The camera thus covers a fixed share of the
			// remaining gap per frame and slows near the target. Example, with shifts s and r: a
			// gap of 64 moves the camera about 64·2^s/2^r pixels this frame.
			GameScreen2.deltaX = (GameScreen2.targetX - GameScreen2.cameraX << constants[2]);
			GameScreen2.deltaY = (GameScreen2.targetY - GameScreen2.cameraY << constants[2]);
			GameScreen2.accumX += GameScreen2.deltaX;
			GameScreen2.cameraX += GameScreen2.accumX >> constants[8];
			GameScreen2.accumX &= constants[29];
			GameScreen2.accumY += GameScreen2.deltaY;
			GameScreen2.cameraY += GameScreen2.accumY >> constants[8];
			GameScreen2.accumY &= constants[29];
			// Clamping after each step keeps the scroll within 0..maxCamera even when the target
			// lies outside that range, which cursor-based targets can.
			if (isNegative(GameScreen2.cameraX)) {
				GameScreen2.cameraX = constants[0];
			}
			if (isGreater(GameScreen2.cameraX, GameScreen2.maxCameraX)) {
				GameScreen2.cameraX = GameScreen2.maxCameraX;
			}
			if (isNegative(GameScreen2.cameraY)) {
				GameScreen2.cameraY = constants[0];
			}
			if (isGreater(GameScreen2.cameraY, GameScreen2.maxCameraY)) {
				GameScreen2.cameraY = GameScreen2.maxCameraY;
			}
		}
		// Each held direction key moves the cursor by constants[8] per frame; moves that decrease
		// a coordinate stop at the offset less constants[19], and moves that increase one stop at
		// the layout bounds.
		int moved = constants[0];
		if (isNonZero(GameScreen.keysDown[constants[4]] ? 1 : 0)) {
			if (isLess(GameScreen2.viewY -= constants[8], GameScreen2.offsetY - constants[19])) {
				GameScreen2.viewY = GameScreen2.offsetY - constants[19];
			}
			moved = constants[2];
		}
		if (isNonZero(GameScreen.keysDown[constants[16]] ? 1 : 0)) {
			if (isGreater(GameScreen2.viewY += constants[8], this.boundsBottom)) {
				GameScreen2.viewY = this.boundsBottom;
			}
			moved = constants[2];
		}
		if (isNonZero(GameScreen.keysDown[constants[8]] ? 1 : 0)) {
			if (isLess(GameScreen2.viewX -= constants[8], GameScreen2.offsetX - constants[19])) {
				GameScreen2.viewX = GameScreen2.offsetX - constants[19];
			}
			moved = constants[2];
		}
		if (isNonZero(GameScreen.keysDown[constants[12]] ? 1 : 0)) {
			if (isGreater(GameScreen2.viewX += constants[8], this.boundsRight)) {
				GameScreen2.viewX = this.boundsRight;
			}
			moved = constants[2];
		}
		// After key movement the camera retargets to the cursor, and the selection is cleared
		// before updateCameraTarget(), so previousIndex becomes the sentinel and moving onto a
		// node only selects it without sending it.
		if (isNonZero(moved)) {
			GameScreen2.targetX = GameScreen2.viewX - GameScreen.tileWidth;
			GameScreen2.targetY = GameScreen2.viewY - GameScreen.tileHeight;
			GameScreen2.selectedIndex = constants[245];
			updateCameraTarget();
		}
		World.refreshState();
		 "".length();
		// refreshState() is called before the hovered node is looked up, and the result replaces
		// hoveredIndex on every frame.
		GameScreen2.hoveredIndex = World.findHoveredIndex();
		// A press above the bottom row of height GameLoop.cellHeight starts a drag and consumes
		// the press flag; presses in that row do not start a drag.
		if (isNonZero(GameScreen.pointerPressed ? 1 : 0)
				&& isLess(GameScreen.pointerY, GameScreen.screenHeight - GameLoop.cellHeight)) {
			GameScreen.pointerPressed = (constants[0] != 0);
			this.dragging = (constants[2] != 0);
			this.lastMouseX = GameScreen.pointerX;
			this.lastMouseY = GameScreen.pointerY;
			 "".length();
			if (" ".length() != " ".length()) {
				return;
			}
		} else if (isNonZero(GameScreen.pointerHeld ? 1 : 0) && isNonZero(this.dragging ? 1 : 0)) {
			// While dragging, the target moves opposite to the pointer, is clamped to
			// 0..maxCamera, and the camera jumps straight to it, skipping the easing. Example: the
			// pointer moving from x = 100 to 90 adds 10 to targetX, so the map follows the finger
			// to the left.
			GameScreen2.targetX -= GameScreen.pointerX - this.lastMouseX;
			GameScreen2.targetY -= GameScreen.pointerY - this.lastMouseY;
			if (isNegative(GameScreen2.targetX)) {
				GameScreen2.targetX = constants[0];
			}
			if (isNegative(GameScreen2.targetY)) {
				GameScreen2.targetY = constants[0];
			}
			if (isGreater(GameScreen2.targetX, GameScreen2.maxCameraX)) {
				GameScreen2.targetX = GameScreen2.maxCameraX;
			}
			if (isGreater(GameScreen2.targetY, GameScreen2.maxCameraY)) {
				GameScreen2.targetY = GameScreen2.maxCameraY;
			}
			GameScreen2.cameraX = GameScreen2.targetX;
			GameScreen2.cameraY = GameScreen2.targetY;
			this.lastMouseX = GameScreen.pointerX;
			this.lastMouseY = GameScreen.pointerY;
		}
		// On release, a pointer that ended within constants[19] of GameScreen.dragX and dragY on
		// both axes counts as a tap: the cursor moves to that point, turned into map coordinates
		// by adding the camera scroll and subtracting constants[16], and updateCameraTarget() runs
		// without clearing the selection, so tapping the selected node again sends it. The drag
		// ends in either case.
		if (isNonZero(GameScreen.pointerReleased ? 1 : 0)) {
			final int dragDistanceX = GameScreen.dragX - GameScreen.pointerX;
			final int dragDistanceY = GameScreen.dragY - GameScreen.pointerY;
			// a short drag counts as a tap and moves the cursor there
			if (isLess(ConstantTables.absolute(dragDistanceX), constants[19])
					&& isLess(ConstantTables.absolute(dragDistanceY), constants[19])) {
				GameScreen2.viewX = GameScreen2.cameraX + GameScreen.dragX - constants[16];
				GameScreen2.viewY = GameScreen2.cameraY + GameScreen.dragY - constants[16];
				updateCameraTarget();
			}
			this.dragging = (constants[0] != 0);
			GameScreen.pointerReleased = (constants[0] != 0);
		}
		// On touch screens at least constants[256] wide, the soft keys are placed around
		// screenWidth / constants[4] and share one row constants[51] above the bottom; this runs
		// every frame, so the layout follows a change of screen size.
		if (isNonZero(GameScreen.touchActive ? 1 : 0) && isAtLeast(GameScreen.screenWidth, constants[256])) {
			// the left soft key is absent while the minimap is shown
			if (isNotNull(this.firstItem)) {
				this.firstItem.posX = GameScreen.screenWidth / constants[4] - constants[193];
			}
			this.secondItem.posX = GameScreen.screenWidth / constants[4] - constants[66];
			this.thirdItem.posX = GameScreen.screenWidth / constants[4] + constants[138];
			final Button firstItem = this.firstItem;
			final Button secondItem = this.secondItem;
			final Button thirdItem = this.thirdItem;
			final int posY = GameScreen.screenHeight - constants[51];
			thirdItem.posY = posY;
			secondItem.posY = posY;
			if (isNotNull(firstItem)) {
				firstItem.posY = posY;
			}
		}
	}

	// Selects the node under the cursor; a tap on the node already selected sends it to the server.
	private static void updateCameraTarget() {
		// previousIndex takes the old selection before the scan, so picking the same node as last
		// time is what triggers the send below.
		GameScreen2.previousIndex = GameScreen2.selectedIndex;
		GameScreen2.selectedIndex = constants[245];
		int i = constants[0];
		 "".length();
		if (-"   ".length() > 0) {
			return;
		}
		// Nodes are scanned in index order, and the first whose position plus the offsets lies
		// within constants[19] of the cursor on both axes wins; if none is that close,
		// selectedIndex stays the sentinel. Unplaced nodes are scanned too, at constants[2] plus
		// the offsets.
		while (!isAtLeast(i, GameScreen2.x_tooltips.length)) {
			if (isLess(ConstantTables
					.absolute(GameScreen2.viewX - (GameScreen2.x_tooltips[i] + GameScreen2.offsetX)), constants[19])
					&& isLess(ConstantTables.absolute(
							GameScreen2.viewY - (GameScreen2.y_tooltips[i] + GameScreen2.offsetY)),
							constants[19])) {
				GameScreen2.selectedIndex = i;
				// A second pick of the same node sends its number through
				// PacketSender.sendByteValue() and resets both fields to the sentinel, so the next
				// pick of that node starts the cycle again.
				if (isNotEqual(GameScreen2.previousIndex, constants[245])
						&& isEqual(GameScreen2.previousIndex, GameScreen2.selectedIndex)) {
					PacketSender.getInstance().sendByteValue(GameScreen2.selectedIndex);
					GameScreen2.previousIndex = constants[245];
					GameScreen2.selectedIndex = constants[245];
					break;
				}
				break;
			} else {
				++i;
			}
		}
	}

	/**
	 * Handles button results by number: 1000 enters the object World.refreshState() returns, 1001
	 * toggles between the world map and the minimap, and 14004 starts a SyncTask2 for the current
	 * selection on its own thread; any other number is ignored.
	 */
	@Override
	public final void onResult(final int buttonId, final Object source) {
		switch (buttonId) {
			case 1000: {
				// When the player's visible value is not positive or hasCorner equals
				// constants[27], the second button is replaced by that object's targetButton and
				// visible is reset to constants[0] before the object is entered.
				if (!isPositive(Player.getInstance().visible) || isEqual(Player.getInstance().hasCorner, constants[27])) {
					this.secondItem = World.refreshState().targetButton;
					Player.getInstance().visible = constants[0];
				}
				World.refreshState().enter();
				return;
			}
			case 1001: {
				// nextMode is the opposite of the current mode; only its lowest bit sets
				// minimapMode, and updateLayout() has to follow so that the bounds, the origin and
				// the first soft key match the new mode.
				int nextMode;
				if (isNonZero(this.minimapMode ? 1 : 0)) {
					nextMode = constants[0];
					 "".length();
					if (((0x19 ^ 0x1C ^ (0x93 ^ 0x98) << (" ".length() << " ".length()))
							& ((0xBE ^ 0xBB) << (0xC4 ^ 0xC1) ^ 82 + 2 - 76 + 129 ^ -" ".length())) != 0x0) {
						return;
					}
				} else {
					nextMode = constants[2];
				}
				this.minimapMode = ((nextMode & 1) != 0x0);
				this.updateLayout();
				return;
			}
			case 14004: {
				// The selected index is read here and handed to the task, so later selection
				// changes on this screen do not reach it; it can be the sentinel if nothing is
				// selected.
				new Thread(new SyncTask2(GameScreen2.selectedIndex)).start();
				break;
			}
			default: {
				break;
			}
		}
	}

	// Polls the server until the handshake is accepted and the item table has been loaded.
	public static void connectAndLoad() {
		 "".length();
		if (" ".length() <= -" ".length()) {
			return;
		}
		// Each pass is a full attempt on a new connection, and a failure anywhere in it is
		// reported before the loop tries again, so this returns only once connecting has been
		// cleared after a complete load; it blocks the calling thread for all of that time.
		while (!isZero(GameScreen2.connecting ? 1 : 0)) {
			try {
				// Until the first handshake has been written, every pass calls
				// GameScreen.showExit() before waiting; a pass that fails before writing leaves
				// handshakeSent false, so the call repeats on the next pass.
				if (isZero(GameScreen2.handshakeSent ? 1 : 0)) {
					GameScreen.showExit();
				}
				// Every pass, the first included, waits 3120 ms before connecting; an interrupted
				// sleep is caught by the outermost handler, which moves on to the next pass.
				Thread.sleep(3120L);
				final String host = StringDecoder.decryptBlowfish(
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
				final int port = constants[257];
				// try-with-resources closes the socket at the end of each pass, whether the pass
				// succeeds or throws, so every retry opens its own connection.
				try (final Socket socket = SocketFactory.create(host, port)) {
					final OutputStream outputStream = socket.getOutputStream();
					// The second argument is PrintWriter's autoFlush flag; println flushes only
					// when it is set, and the readLine below blocks until the reply arrives.
					final PrintWriter printWriter = new PrintWriter(
							new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
					final InputStream inputStream = socket.getInputStream();
					final BufferedReader bufferedReader = new BufferedReader(
							new InputStreamReader(inputStream, StandardCharsets.UTF_8));
					// Each pass opens a new connection, which gets the handshake again.
					GameScreen2.authorized = (constants[0] != 0);
					if (isZero(GameScreen2.authorized ? 1 : 0)) {
						printWriter.println(MenuScreen2.handshakeMessage);
						GameScreen2.handshakeSent = (constants[2] != 0);
					}
					// The first reply line, trimmed, must match exactly for authorization; if the
					// server closes without sending a line, readLine() returns null and trim()
					// throws, which the handler further down reports before the next pass.
					GameScreen2.authorized = bufferedReader.readLine().trim().equals(StringDecoder.decryptBlowfish(
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
					if (isNonZero(GameScreen2.authorized ? 1 : 0)) {
						// After acceptance the reply is read as a title line, a line with the
						// body's line count, that many body lines, a footer line, the item line
						// and the listing line. A count that is not a number throws
						// NumberFormatException into the catch of this pass; a count of zero or
						// less leaves the body empty.
						final String title = bufferedReader.readLine();
						final int lineCount = Integer.parseInt(bufferedReader.readLine());
						final StringBuffer body = new StringBuffer();
						int i = constants[0];
						 "".length();
						if (-" ".length() > "   ".length()) {
							return;
						}
						while (!isAtLeast(i, lineCount)) {
							// Each body line is followed by the same separator string, the last
							// line included.
							body.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(
									StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
									StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
							 "".length();
							++i;
						}
						final String footer = bufferedReader.readLine();
						final String itemData = bufferedReader.readLine();
						final String[] entries = CommandRunner.split(bufferedReader.readLine(),
								StringDecoder.decryptBlowfish(
										StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
										StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
						// Pending text on GameScreen is cleared before parsing, even when the
						// parsing then fails.
						GameScreen.pendingText = null;
						try {
							final String[] items = CommandRunner.split(itemData,
									StringDecoder.decryptBlowfish(
											StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
											StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
							// The five item arrays are replaced before any item is parsed; if a
							// later item fails they keep the entries parsed so far, with defaults
							// after them, until a later pass replaces them again.
							MainApp.itemNames = new String[items.length];
							MainApp.itemValues = new String[items.length];
							MainApp.itemCodes = new short[items.length];
							MainApp.itemLevels = new byte[items.length];
							MainApp.itemIndexes = new int[items.length];
							int k = constants[0];
							 "".length();
							if (-"  ".length() >= 0) {
								return;
							}
							while (!isAtLeast(k, items.length)) {
								// Each trimmed item must split into at least four fields: name,
								// value, a code that fits a short and a level that fits a byte. A
								// missing field or an out-of-range number, such as a level of 200,
								// throws; the catch below shows a warning and leaves connecting
								// set, so the whole exchange is repeated.
								final String[] fields = CommandRunner.split(items[k].trim(),
										StringDecoder.decryptBlowfish(
												StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
												StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
								MainApp.itemNames[k] = fields[constants[0]];
								MainApp.itemValues[k] = fields[constants[2]];
								MainApp.itemCodes[k] = Short.parseShort(fields[constants[4]]);
								MainApp.itemLevels[k] = Byte.parseByte(fields[constants[6]]);
								// itemIndexes starts as the identity mapping: item k at index k.
								MainApp.itemIndexes[k] = k;
								++k;
							}
							// The lines and the message listing are kept only once the whole table has been
							// read, so a pass that fails adds nothing that the next pass adds again.
							GameScreen3.messages.addElement(title);
							GameScreen3.messages.addElement(body.toString());
							GameScreen3.messages.addElement(footer);
							int j = constants[0];
							 "".length();
							if (null != null) {
								return;
							}
							// Listing entries are trimmed before being added.
							while (!isAtLeast(j, entries.length)) {
								GameScreen2.messageListing.addElement(entries[j].trim());
								++j;
							}
							// Only once everything is stored are the items saved and the other
							// screens and the sound set up; clearing connecting last ends the loop
							// after this pass.
							MainApp.saveItems();
							GlobalState.printDecodedStrings();
							GameScreen.initScreens();
							GameScreen.soundManager.init();
							GameScreen2.connecting = (constants[0] != 0);
						} catch (Exception ex) {
							GameScreen.showWarning(StringDecoder.decryptBlowfish(
									StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
									StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
							 "".length();
							if (" ".length() <= 0) {
								return;
							}
						}
					} else {
						// On rejection, the server's next reply line is shown as the warning.
						GameScreen.showWarning(bufferedReader.readLine());
					}
				} catch (Exception ex) {
					// Connection, reading and count errors end up here: the trace is printed, a
					// warning is shown, and the loop goes round again.
					ex.printStackTrace();
					GameScreen.showWarning(StringDecoder.decryptBlowfish(
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
				}
			} catch (Exception ex) {
				// Catches failures outside the connection block, such as an interrupted sleep, and
				// moves straight to the next pass without a warning.
				continue;
			}
			 "".length();
			if (((0x5F ^ 0x56) << "   ".length() & ~((0x56 ^ 0x5F) << "   ".length())) > 0x0) {
				return;
			}
		}
	}

	/**
	 * Allocates the 258-entry table and fills each slot from a fixed integer expression; the rest
	 * of the class reads these values only through the table by index, so this must run before any
	 * of it. clears() discards the table, and initStatics() calls this again to rebuild it.
	 */
	private static void initConstants() {
		constants = new int[258];
		constants[0] = (0x70 ^ 0x39) & ~(0x52 ^ 0x1b);
		constants[1] = 4 + 138 - -31 + 20;
		constants[2] = " ".length();
		constants[3] = (191 + 188 - 264 + 112 ^ (0x5f ^ 0x6e) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		constants[4] = " ".length() << " ".length();
		constants[5] = (50 + 114 - 106 + 101 ^ (0xb4 ^ 0x9b) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		constants[6] = "   ".length();
		constants[7] = (0x55 ^ 2) << " ".length();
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
		constants[19] = (0x12 ^ 0x17) << " ".length();
		constants[20] = (0xe5 ^ 0x88) + (169 + 129 - 129 + 26) - (49 + 92 - -42 + 84) + ((0xd ^ 0x5c) << " ".length());
		constants[21] = (0x6f ^ 0x4a) << " ".length() ^ (0x69 ^ 0x28);
		constants[22] = ((0x3f ^ 0x1c) << (" ".length() << " ".length())) + (0x87 ^ 0xa0) - -(0xac ^ 0xab) + (0x4a ^ 0x5b);
		constants[23] = "   ".length() << (" ".length() << " ".length());
		constants[24] = (91 + 63 - 26 + 69 ^ (0xf1 ^ 0xa4) << " ".length()) << " ".length();
		constants[25] = (0x63 ^ 0x6c) << "   ".length() ^ (0x3d ^ 0x48);
		constants[26] = (0xb8 ^ 0x99) << "   ".length();
		constants[27] = (29 + 27 - -25 + 52 ^ (7 ^ 0x46) << " ".length()) << " ".length();
		constants[28] = 74 + 59 - 67 + 217;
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
		constants[242] = (0xbc ^ 0xc1) << "   ".length();
		constants[243] = 219 + 106 - -340 + 336;
		constants[244] = 3304 + 93 - 281 + 385 << (" ".length() << " ".length());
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
	 * Plain comparison helpers that the conditions across the class call; each returns exactly the
	 * result of the Java operator it wraps.
	 */
	private static boolean isEqual(final int a, final int b) {
		return a == b;
	}

	private static boolean isAtLeast(final int a, final int b) {
		return a >= b;
	}

	private static boolean isLess(final int a, final int b) {
		return a < b;
	}

	private static boolean isGreater(final int a, final int b) {
		return a > b;
	}

	private static boolean isNotSame(final Object a, final Object b) {
		return a != b;
	}

	private static boolean isNotNull(final Object value) {
		return value != null;
	}

	private static boolean isNull(final Object value) {
		return value == null;
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	private static boolean isNonNegative(final int value) {
		return value >= 0;
	}

	private static boolean isNegative(final int value) {
		return value < 0;
	}

	private static boolean isPositive(final int value) {
		return value > 0;
	}

	private static boolean isNotEqual(final int a, final int b) {
		return a != b;
	}

	/**
	 * Resets every static field to its Java default and drops the shared instance. Afterwards
	 * selectedIndex and previousIndex are 0 rather than the sentinel, and the constants, both
	 * position tables and messageListing are null, so initStatics() has to run again before the
	 * constructor, the screen or connectAndLoad() is used.
	 */
	public static void clears() {
		instance = null;
		backgroundImage = null;
		markerImage = null;
		playerImage = null;
		imageWidth = 0;
		imageHeight = 0;
		viewX = 0;
		viewY = 0;
		selectedIndex = 0;
		frameCounter = 0;
		targetX = 0;
		targetY = 0;
		deltaX = 0;
		deltaY = 0;
		accumX = 0;
		accumY = 0;
		cameraX = 0;
		cameraY = 0;
		maxCameraX = 0;
		maxCameraY = 0;
		hoveredIndex = 0;
		offsetX = 0;
		offsetY = 0;
		x_tooltips = null;
		y_tooltips = null;
		previousIndex = 0;
		connecting = false;
		authorized = false;
		messageListing = null;
		handshakeSent = false;
		constants = null;
	}

	static {
		// Static.regClass(64) runs first, then initStatics() builds the tables once when the class
		// is loaded.
		Static.regClass(64);
		initStatics();
	}
}
