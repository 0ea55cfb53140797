/*
 * Runs a server selection screen and the network pass that loads its data. Cell sizes and origins
 * are set once in the constructor. handleInput and onPause turn key presses, taps and a frame
 * countdown into selectedIndex and a call to selectEntry. render draws three cells with layered
 * character previews and text taken from parallel per-cell arrays. loadServers is a static polling
 * loop that repeats a socket exchange until one pass stores the message lines, the entry table and
 * the list items, then clears loaded. Every number, including layout sizes, key indices, result
 * ids and the bytes passed to StringDecoder, is read from a static table that must be filled
 * before the constructor or loadServers runs.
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

/**
 * Screen that shows up to three server cells with character previews and lets
 * the player pick one. Also polls a remote host for the server list and the
 * entry table.
 */
public final class ServerBrowser extends GameCanvas3 implements ResultListener
 {
	/**
	 * Current cell, 0 to 2, or -1 when nothing is selected. Keys wrap it, a tap sets it, and a
	 * pointer-up outside the strip sets it to -1, which makes both selection paths skip
	 * selectEntry.
	 */
	public int selectedIndex;
    /**
     * Index into World.models for the layer drawn last, whose readiness render checks. It must
     * cover cells 0 to 2 wherever names[i] is non-null.
     */
    public int spriteIdA[];
    /**
     * Index into World.models for the second layer render draws. Read only for cells whose name is
     * non-null.
     */
    public int spriteIdB[];
    /**
     * Index into World.models for the third layer render draws. Read only for cells whose name is
     * non-null.
     */
    public int spriteIdC[];
    /**
     * Index into World.models for the layer render draws first, under the others.
     */
    public int spriteIdD[];
    /**
     * Per-cell number appended after infoLabels[1] and a decoded string on the second text line.
     */
    public int subtitles[];
    /**
     * Server name per cell. A null entry marks an empty cell: nothing is drawn in it, and
     * selecting it opens LobbyView. It needs at least three elements because render reads indices
     * 0 to 2.
     */
    public String names[];
    /**
     * Extra per-cell text. In the touch layout it is shown only on screens wider than
     * constants[10].
     */
    public String notes[];
    /**
     * Per-cell kind passed to Player.modelForKind when the first layer's model cannot be used.
     */
    public byte kinds[];
    
    /**
     * Name last sent by selectEntry. cinitclone sets it to an empty string and clears() sets it to
     * null.
     */
    public static String selectedName;
    // keeps loadServers() polling until the server list has been applied
    public static boolean loaded;
    /**
     * True only after the host's first reply line matched the expected string. Every failure path
     * sets it back to false, so the next pass sends the handshake again.
     */
    public static boolean authorized;
    /**
     * Accumulates trimmed list items from successful passes. clears() sets it to null, so
     * cinitclone must run again before the next load.
     */
    public static ServerLink5 entries;
    /**
     * Set once a handshake has been written. From then on the waiting screen is not shown on later
     * passes.
     */
    public static boolean pendingSend;
    
    /**
     * Lazily created by randomState and dropped by clears().
     */
    private static ServerBrowser instance;
    private int cellWidth;
    private int cellHeight;
    private int cellGap;
    /**
     * Left edge of the first cell. Cell i starts at originX + i * (cellWidth + cellGap).
     */
    private int originX;
    /**
     * Top of the cell strip, used by render for drawing and by handleInput for hit tests.
     */
    private int originY;
    /**
     * Select soft key. The constructor also stores it in firstButton on non-touch screens.
     */
    private Widget primaryButton;
    /**
     * Frames left before a tap becomes a selection. onPause decrements it and fires on reaching
     * zero.
     */
    private int delay;
    /**
     * True while no cell has a name. The constructor sets it, show() clears it on the first
     * non-null name, and nothing shown sets it back.
     */
    public boolean ready;
    private int leftInset;
    private int rightInset;
    /**
     * Table of every number this class uses. Several indices serve both as layout values and as
     * bytes for StringDecoder, so changing one entry changes all its uses.
     */
    private static int[] constants;
    
    /**
     * Must run before the constructor or loadServers, because both read constants and entries. The
     * static initializer calls it once, and it must be called again after clears().
     */
    public static void cinitclone()
    {
        // Builds the table first so later code can index it.
        initConstants();
        selectedName = "";
        entries = new ServerLink5();
    }
    
    /**
     * Evaluates 130 constant expressions into the table. Only integer arithmetic and
     * String.length() are involved, so the result is the same on every call.
     */
    private static void initConstants() {
    	constants = new int[130];
    	// Entry 0 is one and entry 1 is one shifted left once, two. They serve as the unit step,
    	// the halving shift and the middle index.
    	constants[0] = " ".length();
    	constants[1] = " ".length() << " ".length();
    	constants[2] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    	constants[3] = 0x2f ^ 0x7a;
    	constants[4] = ("   ".length() << " ".length() ^ "   ".length())
    			<< (" ".length() << " ".length() ^ (0x40 ^ 0x47));
    	constants[5] = " ".length() << (75 + 43 - -8 + 39 ^ (0x8a ^ 0x8f) << (0x51 ^ 0x54));
    	constants[6] = 0x61 ^ 0x66;
    	// Entry 7 is three, the cell count used for loops, strip width and key wrapping.
    	constants[7] = "   ".length();
    	constants[8] = 0x18 ^ 0x1d;
    	constants[9] = ((0x68 ^ 0x21) << " ".length() ^ 79 + 77 - 7 + 2) << " ".length();
    	constants[10] = ((0xa5 ^ 0x8a) << (" ".length() << " ".length()) ^ 48 + 84 - -21 + 12) << "   ".length();
    	constants[11] = (0x10 ^ 0x35) << " ".length();
    	constants[12] = 44 + 107 - 39 + 35 ^ (0xd1 ^ 0x94) << " ".length();
    	constants[13] = (0x75 ^ 0x42) << " ".length();
    	constants[14] = ((0x4e ^ 0xf) << " ".length() ^ 95 + 47 - 123 + 116) << (" ".length() << " ".length());
    	constants[15] = (0x10 ^ 0x15) << ("   ".length() << " ".length());
    	constants[16] = "   ".length() << " ".length();
    	constants[17] = (0x6d ^ 0x10 ^ (0x56 ^ 0x67) << " ".length() & ~((0x5a ^ 0x6b) << " ".length()))
    			<< "   ".length();
    	constants[18] = (101 + 106 - 104 + 54 << (" ".length() << " ".length())) + (68 + 182 - 125 + 378)
    			- (91 + 141 - 196 + 123) + (4 ^ 0x19);
    	constants[19] = ((0x15 ^ 0x3a) << " ".length() ^ (0x72 ^ 0x27)) << "   ".length();
    	constants[20] = (90 + 27 - 26 + 52 ^ (0xd ^ 0x4c) << " ".length()) << " ".length();
    	// Here << binds tighter than & and &, in turn, tighter than ^. Both operands reduce to the
    	// same value, and a value masked with its own complement is zero. Entry 21 therefore
    	// serves as the first index and as false.
    	constants[21] = ((0x3a ^ 0x33) << "   ".length() ^ (0x8b ^ 0xa2))
    			& (0x49 ^ 0 ^ (0x54 ^ 0x51) << "   ".length() ^ -" ".length());
    	constants[22] = " ".length() << (" ".length() << " ".length());
    	// Entry 23 is minus one, the "no selection" value handleInput writes.
    	constants[23] = -" ".length();
    	constants[24] = (0x69 ^ 2 ^ (0x95 ^ 0xac) << " ".length()) << (" ".length() << " ".length());
    	constants[25] = " ".length() << "   ".length();
    	constants[26] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    	// Read only by loadServers, as the socket port.
    	constants[27] = (131 + 11 - 9 + 10 ^ (0xcb ^ 0x8a) << " ".length()) << (" ".length() << " ".length());
    	constants[28] = 0x4b ^ 4 ^ (0x85 ^ 0xb8) << " ".length();
    	constants[29] = (0x36 ^ 0x31) << "   ".length();
    	constants[30] = (22 + 117 - -14 + 10 ^ (4 ^ 0x59) << " ".length()) << " ".length();
    	constants[31] = 0xdc ^ 0xc3 ^ (0x91 ^ 0x9a) << " ".length();
    	constants[32] = 0x11 ^ 0x5e ^ (0x8d ^ 0x9c) << (" ".length() << " ".length());
    	constants[33] = (0x57 ^ 0x64) << " ".length();
    	constants[34] = "   ".length() << (" ".length() << " ".length());
    	constants[35] = 0xba ^ 0xc7 ^ (0x76 ^ 0x71) << (" ".length() << (" ".length() << " ".length()));
    	constants[36] = (0xb7 ^ 0xb0) << " ".length();
    	constants[37] = (0x45 ^ 0x4a) << "   ".length() ^ (0x31 ^ 0x46);
    	constants[38] = "   ".length() << "   ".length();
    	constants[39] = (125 + 67 - 124 + 65 ^ (0x17 ^ 0x3a) << (" ".length() << " ".length())) << " ".length();
    	constants[40] = 0x3a ^ 0x79;
    	constants[41] = 0x6b ^ 0x3c;
    	constants[42] = ((0xf3 ^ 0xc2) << " ".length() & ~((0x9a ^ 0xab) << " ".length()) ^ (3 ^ 0x18))
    			<< (" ".length() << " ".length());
    	constants[43] = (0x8b ^ 0x9a) << (" ".length() << " ".length());
    	constants[44] = (0x3c ^ 0x17) << " ".length();
    	constants[45] = 0x2d ^ 0x38 ^ " ".length() << (" ".length() << " ".length());
    	constants[46] = ((0x5d ^ 0x3a) << " ".length() ^ 14 + 96 - -62 + 27) << "   ".length();
    	constants[47] = ((0x42 ^ 0x73) << " ".length() ^ (3 ^ 0x68)) << " ".length();
    	constants[48] = 0x4e ^ 0x5d;
    	constants[49] = 0x4b ^ 0x2c ^ "   ".length() << " ".length();
    	constants[50] = 141 + 41 - 64 + 35 ^ (0x2e ^ 0xd) << (" ".length() << " ".length());
    	constants[51] = (0x15 ^ 0x1e) << " ".length();
    	constants[52] = 0xd5 ^ 0xc2;
    	constants[53] = "   ".length() << (" ".length() << " ".length()) ^ (0x77 ^ 0x46);
    	constants[54] = 0x99 ^ 0xb4;
    	constants[55] = (0x26 ^ 0x21) << (" ".length() << " ".length());
    	constants[56] = (0x30 ^ 0x49 ^ (0xad ^ 0xa0) << "   ".length()) << " ".length();
    	constants[57] = 0xa ^ 0x3d;
    	constants[58] = 0x74 ^ 0x49 ^ (0x55 ^ 0x52) << " ".length();
    	constants[59] = (0xff ^ 0xb2 ^ (0x33 ^ 0x18) << " ".length()) << " ".length();
    	constants[60] = 0xd6 ^ 0x85;
    	constants[61] = 0x69 ^ 0x64 ^ (0x3c ^ 0x2d) << (" ".length() << " ".length());
    	constants[62] = 0x63 ^ 0x28;
    	constants[63] = 0x20 ^ 0x57;
    	constants[64] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (9 ^ 0x1c))
    			<< (" ".length() << (" ".length() << " ".length()));
    	constants[65] = (0x5f ^ 0x6a) << " ".length();
    	constants[66] = (0xa2 ^ 0xb7) << (" ".length() << " ".length());
    	constants[67] = 0xd5 ^ 0x92;
    	constants[68] = 16 + 153 - 107 + 119 ^ (0xc4 ^ 0x93) << " ".length();
    	constants[69] = (0x54 ^ 0x49) << (" ".length() << " ".length());
    	constants[70] = 0x3b ^ 0x26;
    	constants[71] = (0x12 ^ 0x23) << " ".length() ^ (0x16 ^ 0x19);
    	constants[72] = ((0x1d ^ 0x24) << " ".length() ^ (0xfc ^ 0x81)) << " ".length();
    	constants[73] = 0x47 ^ 0x20 ^ (0x4f ^ 0x40) << "   ".length();
    	constants[74] = 0x6b ^ 0x2e ^ (0x31 ^ 0x28) << (" ".length() << " ".length());
    	constants[75] = 0xb8 ^ 0x9b;
    	constants[76] = 0x33 ^ 0x2e ^ (0x95 ^ 0xac) << " ".length();
    	constants[77] = (0xad ^ 0xa4) << (" ".length() << " ".length());
    	constants[78] = 131 + 112 - 192 + 82 ^ (0x1d ^ 0x18) << (0x45 ^ 0x40);
    	constants[79] = 0x29 ^ 0x42;
    	constants[80] = ((0x1d ^ 0x14) << "   ".length() ^ (0x23 ^ 0x78)) << " ".length();
    	constants[81] = 0x88 ^ 0xaf;
    	constants[82] = (0x5a ^ 0x2f) << " ".length() ^ 114 + 34 - 123 + 116;
    	constants[83] = (0x62 ^ 0x67) << "   ".length();
    	constants[84] = (0x6f ^ 0x54) << (" ".length() << " ".length()) ^ 79 + 146 - 140 + 112;
    	constants[85] = (0xc ^ 0x19) << " ".length();
    	constants[86] = (0xbd ^ 0xaa) << " ".length() ^ (0x89 ^ 0x8c);
    	constants[87] = (0x7e ^ 0x75) << (" ".length() << " ".length());
    	constants[88] = ((0xff ^ 0xbe) << " ".length() ^ 75 + 12 - 27 + 89) << " ".length();
    	constants[89] = (0x7e ^ 0x67) << (" ".length() << " ".length()) ^ (0xc9 ^ 0x82);
    	constants[90] = 763 + 170 - 295 + 899
    		+ (1507 + 1473 - 844 + 129)
    		- (1493 + 799 - 2076 + 2083)
    		+ (852 + 852 - 1090 + 301 << " ".length()) << " ".length();
    	constants[91] = 0xde ^ 0xad;
    	constants[92] = 0x5a ^ 0x17;
    	constants[93] = (0x81 ^ 0x9c) << (" ".length() << " ".length()) ^ " ".length();
    	constants[94] = (0xc0 ^ 0x99 ^ (0x7f ^ 0x62) << (" ".length() << " ".length())) << " ".length();
    	constants[95] = (0x1d ^ 0x28) << (" ".length() << " ".length()) ^ 64 + 94 - 107 + 82;
    	constants[96] = 0x1e ^ 0x51;
    	constants[97] = (0xaa ^ 0x8f) << (" ".length() << " ".length()) ^ 72 + 6 - -36 + 51;
    	constants[98] = 0x7d ^ 0x44;
    	constants[99] = ((0x47 ^ 0x72) << " ".length() ^ (0x60 ^ 7)) << "   ".length();
    	constants[100] = (0x2d ^ 0x56) << " ".length() ^ 112 + 95 - 115 + 51;
    	constants[101] = ((0xbd ^ 0xb6) << " ".length() ^ (0x29 ^ 0x18)) << " ".length();
    	constants[102] = (0x50 ^ 0x77) << " ".length() ^ (0xe9 ^ 0xc4);
    	constants[103] = (16 + 35 - -83 + 51 ^ " ".length() << (0x2d ^ 0x2a)) << " ".length();
    	constants[104] = 0xe ^ 0x6b;
    	constants[105] = (0x58 ^ 0x7d) << " ".length() ^ (0x9b ^ 0xa0);
    	constants[106] = 0x73 ^ 0x32;
    	constants[107] = ((0xd7 ^ 0x8e) << " ".length() ^ 41 + 117 - 79 + 110) << "   ".length();
    	constants[108] = 0x67 ^ 0xe;
    	constants[109] = 0xf ^ 0x56;
    	constants[110] = (0x11 ^ 0x2c) << " ".length();
    	constants[111] = (0x2f ^ 0xe) << " ".length();
    	constants[112] = (0x64 ^ 0x5f) << " ".length();
    	constants[113] = (93 + 50 - 52 + 52 ^ (0x2a ^ 0x63) << " ".length()) << " ".length();
    	constants[114] = 0x3a ^ 0x75 ^ (0xbc ^ 0xa1) << (" ".length() << " ".length());
    	constants[115] = (0x5f ^ 0x50) << (" ".length() << " ".length());
    	constants[116] = ((0x4a ^ 0x69) << " ".length() ^ (0x13 ^ 0x4a)) << " ".length();
    	constants[117] = 0x83 ^ 0xbc;
    	constants[118] = " ".length() << ("   ".length() << " ".length());
    	constants[119] = 0xef ^ 0x8a ^ " ".length() << (0x68 ^ 0x6d);
    	constants[120] = (6 ^ 0x25) << " ".length();
    	constants[121] = ((0xae ^ 0xab) << " ".length() ^ (0xd8 ^ 0xc1)) << (" ".length() << " ".length());
    	constants[122] = (0x58 ^ 0x71) << " ".length();
    	constants[123] = ((0x66 ^ 0x73) << "   ".length() ^ 23 + 57 - 52 + 147)
    			<< (" ".length() << (" ".length() << " ".length()));
    	constants[124] = (0xb5 ^ 0xaa) << (" ".length() << " ".length()) ^ (0x7a ^ 0x5d);
    	constants[125] = (0x5f ^ 0x48) << (" ".length() << " ".length());
    	constants[126] = (0x4f ^ 0x32) << " ".length() ^ 65 + 37 - -15 + 50;
    	constants[127] = (0x96 ^ 0xb9) << " ".length();
    	constants[128] = 0xb ^ 0x54;
    	constants[129] = "   ".length() << (0x38 ^ 0x3d);
    }
    
    /**
     * Resets static state.
     */
    public static void clears()
    {
        // Drops the singleton, so the next randomState builds a new screen from the current table.
        instance = null;
        selectedName = null;
        loaded = false;
        authorized = false;
        // Nulls the list and the table. Any later use of them before cinitclone fails.
        entries = null;
        pendingSend = false;
		constants = null;
    }
    
    /**
     * Returns singleton instance.
     */
    public static ServerBrowser randomState()
    {
        // Creates the screen on first use and returns the same object afterwards, until clears()
        // drops it.
        if(isNull(instance))
            instance = new ServerBrowser();
        return instance;
    }
    
    /**
     * Lays out the cells and soft keys based on screen size and input mode.
     */
    public ServerBrowser()
    {
        // Starts true because entry 0 is non-zero. show() later clears it if any name is present.
        ready = constants[0] != 0;
    	// Both insets are half the screen height, minus or plus two.
    	leftInset = GameCanvas.screenHeight / constants[1] - constants[1];
    	rightInset = GameCanvas.screenHeight / constants[1] + constants[1];
        // Default cell size. Screens narrower than constants[4] get the narrower width
        // constants[5].
        cellWidth = constants[2];
        cellHeight = constants[3];
        if(isLessThan(GameCanvas.screenWidth, constants[4]))
            cellWidth = constants[5];
        cellGap = constants[6];
        // Subtraction binds tighter than >>, so this halves the width left after three cells and
        // then subtracts constants[8]. For example, width 240 with 60-pixel cells gives (240 -
        // 180) >> 1 = 30 before the offset. The gaps are not included in this centring.
        originX = (GameCanvas.screenWidth - constants[7] * cellWidth >> constants[0]) - constants[8];
        // Centres the strip on GameCanvas.cellHeight by subtracting half the cell height, then
        // moves it by constants[9].
        originY = GameCanvas.cellHeight - (cellHeight >> constants[0]) + constants[9];
        // Wide touch screens replace all sizes. originX is then recomputed, because it depends on
        // cellWidth.
        if(isNonZero((GameCanvas.touchEnabled ? 1 : 0)) && isGreaterThan(GameCanvas.screenWidth, constants[10]))
        {
            cellWidth = constants[11];
            cellGap = constants[12];
            cellHeight = constants[13];
            originX = (GameCanvas.screenWidth - constants[7] * cellWidth >> constants[0]) - constants[14];
            // In the touch layout the strip is centred on GameCanvas.cellHeight with no extra
            // shift.
            originY = GameCanvas.cellHeight - (cellHeight >> constants[0]);
            // Touch screens narrower than constants[15] use a smaller gap and a smaller left
            // offset.
            if(isLessThan(GameCanvas.screenWidth, constants[15]))
            {
                cellGap = constants[16];
                originX = (GameCanvas.screenWidth - constants[7] * cellWidth >> constants[0]) - constants[16];
            }
        }
        // Cleared first, so firstButton is set only by the assignment below.
        firstButton = null; 
        // The select and blank keys share result id constants[17]. The exit key reports
        // constants[18] through onResult, since this class is their listener.
        primaryButton = new Widget(Resources.selectText, this, constants[17], null);
        secondButton = new Widget("", this, constants[17], null);
        thirdButton = new Widget(Resources.exitText, this, constants[18], null);
        // Makes the first soft key the select widget on non-touch screens.
        firstButton = primaryButton;
        // Touch screens lose both left keys, so there a selection comes only from tapping a cell:
        // pointer-up, then the countdown in onPause, then selectEntry.
        if(isNonZero((GameCanvas.touchEnabled ? 1 : 0)))
        {
            secondButton = null;
            firstButton = null;
        }
        // On wider touch screens the exit key is placed constants[19] right of the horizontal
        // centre and constants[20] above the bottom edge.
        if(isNonZero((GameCanvas.touchEnabled ? 1 : 0)) && isAtLeast(GameCanvas.screenWidth, constants[15]))
        {
            thirdButton.x = GameCanvas.screenWidth / constants[1] + constants[19];
            thirdButton.y = GameCanvas.screenHeight - constants[20];
        }
    }
    
    /**
     * Sends the selected server's name, or returns to the game screen when the
     * selected cell is empty.
     */
    private void selectEntry()
    {
        // selectedIndex must be 0 to 2 here. Its callers skip the -1 that a pointer-up outside
        // the strip sets.
        if(isNotNull(names[selectedIndex]))
        {
            // Stored before sending, so selectedName holds the name that was sent.
            selectedName = names[selectedIndex];
            // Sends the cell's name as a message through the PacketSender singleton.
            PacketSender.getInstance().sendMessage(names[selectedIndex]);
            // Shows the wait text and turns the HUD on, because entry 0 is non-zero.
            GameCanvas.showErrorMessage(Resources.waitText);
            GameCanvas.hudVisible = constants[0] != 0;
        } else
        {
            // An empty cell switches to the lobby view instead of sending anything.
            LobbyView.pickRandomFont().show();
        }
    }
    
    /**
     * Updates server list navigation based on input.
     */
    @Override
    public final void handleInput()
    {
        // Runs before the key state is cleared at the end, so the base class still sees this
        // frame's input.
        super.handleInput();
        // Key constants[16] moves right and wraps past the last cell. From 2, the step gives 3,
        // which is at least three, so the selection becomes 0. From -1 it goes to 0.
        if(isNonZero((GameCanvas.keyPressed[constants[16]] ? 1 : 0)))
        {
            selectedIndex += constants[0];
            if(isAtLeast(selectedIndex, constants[7]))
                selectedIndex = constants[21];
        }
        // Key constants[22] moves left and wraps below zero. From 0 it gives -1 and becomes 2.
        // From -1 it gives -2 and also becomes 2.
        if(isNonZero((GameCanvas.keyPressed[constants[22]] ? 1 : 0)))
        {
            selectedIndex -= constants[0];
            if(isNegative(selectedIndex))
                selectedIndex = constants[1];
        }
        // The hit area is three cell-plus-gap widths wide starting at originX, so it also covers
        // the gap after the last cell.
        if(isNonZero((GameCanvas.pointerDown ? 1 : 0)) && isNonZero((GameCanvas.isPointerInArea(originX, originY, constants[7] * (cellWidth + cellGap), cellHeight) ? 1 : 0)))
        {
            // Converts the pointer's offset into a cell number. For example, with 60-pixel cells
            // and 10-pixel gaps, an offset of 150 gives 150 / 70 = 2.
            int i = (GameCanvas.pointerX - originX) / (cellWidth + cellGap);
            // Clamps the result to 0 to 2 when the area test and this division disagree at the
            // edges. Java integer division truncates toward zero, so small negative offsets
            // already yield 0.
            if(isGreaterThan(i, constants[1]))
                i = constants[1];
            if(isNegative(i))
                i = constants[21];
            selectedIndex = i;
        }
        // Lifting the pointer inside the strip starts a countdown of constants[8] frames. Lifting
        // it outside sets the selection to -1, so a countdown already running ends without
        // selecting.
        if(isNonZero((GameCanvas.pointerUp ? 1 : 0)))
            if(isNonZero((GameCanvas.isPointerInArea(originX, originY, constants[7] * (cellWidth + cellGap), cellHeight) ? 1 : 0)))
                delay = constants[8];
            else
                selectedIndex = constants[23];
        // Clears held and pressed keys so that one press moves the selection exactly one step.
        GameCanvas.resetKeyHeld();
        GameCanvas.resetKeyPressed();
    }
    
    /**
     * Advances the background offset and fires a delayed selection.
     */
    @Override
    public final void onPause()
    {
        // Moves the background one pixel per call. Once the offset passes three screen widths plus
        // constants[24], it restarts at constants[24], so the scroll loops.
        if(isGreaterThan(World.scrollX += constants[0], GameCanvas.screenWidth * constants[7] + constants[24]))
            World.scrollX = constants[24];
        // The countdown fires selectEntry once, on the call that brings delay to zero, and only if
        // a cell is still selected.
        if(isPositive(delay))
        {
            delay -= constants[0];
            if(isZero(delay) && isNonNegative(selectedIndex))
                selectEntry();
        }
    }
    
    /**
     * Shows the server list screen, or the game screen when no server is listed.
     */
    @Override
    public final void show()
    {
        // Releases tile images and asks the VM to collect garbage before the base show runs.
        TileMap.releaseImages();
        System.gc();
        super.show();
        // Any named cell clears ready and stops the scan. Cells after it are not checked.
        for (int i = constants[21]; !isAtLeast(i, names.length); i++)
        {
			if (isNotNull(names[i]))
            {
                ready = constants[21] != 0;
			    break;
			}
		}

		// Still true means every name is null, so the screen hands over to the lobby view at once.
		if (isNonZero(ready ? 1 : 0))
        {
            LobbyView.pickRandomFont().show();
        }
    }
    
    /**
     * Draws the cells, the character previews and the server texts.
     */
    @Override
    public final void render(ScaledGraphics graphics)
    {
        // The backdrop is painted first and the cells over it.
        GameCanvas.drawBackdrop(graphics);
        for (int i = constants[21]; !isAtLeast(i, constants[7]); i++)
        {
			// Only the selected cell uses the highlighted fill. The frame is drawn over both fill
			// styles.
			if (intsEqual(selectedIndex, i))
            {
                Painter.drawSelectedCell(originX + i * (cellWidth + cellGap), originY, cellWidth, cellHeight, graphics);
			}
			else
            {
                Painter.drawCell(originX + i * (cellWidth + cellGap), originY, cellWidth, cellHeight, graphics);
			}
            Painter.drawCellFrame(originX + i * (cellWidth + cellGap), originY, cellWidth, cellHeight, graphics);
		}

		// Contents are drawn in a second pass, so every cell's fill lies underneath all previews
		// and text.
		for (int i = constants[21]; !isAtLeast(i, constants[7]); i++)
        {
			if (isNotNull(names[i]))
            {
				// Looks up four models per cell. Only the first one is checked below, and the
				// other three are used as they are.
				RemoteClient3 remoteClient = World.models[spriteIdA[i]];
				RemoteClient3 remoteClient2 = World.models[spriteIdB[i]];
				RemoteClient3 remoteClient3 = World.models[spriteIdC[i]];
				RemoteClient3 remoteClient4 = World.models[spriteIdD[i]];
                // The first model needs at least constants[25] slots and every slot loaded. At the
                // first null slot, or one whose sprite Renderer2.ensureReady rejects, it is
                // replaced by Player.modelForKind(kinds[i]).
                if(isNotNull(remoteClient.slots) && isAtLeast(remoteClient.slots.length, constants[25]))
                {
                    // fall back to the default model as soon as a slot is missing or not loaded
                    for(int slot = constants[21]; !isAtLeast(slot, remoteClient.slots.length); slot++)
                    {
                        if(isNotNull(remoteClient.slots[slot]) && !isZero((Renderer2.ensureReady(remoteClient.slots[slot].spriteId) ? 1 : 0)))
                            continue;
                        // Prepares the player models before asking for the one for this cell's
                        // kind.
                        Player.prepareModels();
                        remoteClient = Player.modelForKind(kinds[i]);
                        break;
                    }
                } else
                {
                    // A model with no slots, or too few, falls back the same way.
                    Player.prepareModels();
                    remoteClient = Player.modelForKind(kinds[i]);
                }
				// Horizontal centre of cell i. For example, with originX 30, i = 1, width 60 and
				// gap 10: 30 + 70 + 30 = 130.
				int drawX = originX + i * (cellWidth + cellGap) + cellWidth / constants[1];
                // Non-touch layout: previews sit below the cell's middle by constants[26], and
                // only the selected cell's text is drawn.
                if(isZero((GameCanvas.touchEnabled ? 1 : 0)))
                {
				    int drawY = originY + cellHeight / constants[1] + constants[26];
                    // Layers are drawn in the order fourth, second, third, first. Each uses
                    // Player.offsets[0][k]: [0] picks the slot, [1] is added to x and [2] is
                    // subtracted from y. The slot's own offsetX and offsetY are then added.
                    Renderer2.drawFrame(graphics, remoteClient4.slots[Player.offsets[constants[21]][constants[7]][constants[21]]].spriteId, (drawX + Player.offsets[constants[21]][constants[7]][constants[0]]) + remoteClient4.slots[Player.offsets[constants[21]][constants[7]][constants[21]]].offsetX, drawY - Player.offsets[constants[21]][constants[7]][constants[1]] + remoteClient4.slots[Player.offsets[constants[21]][constants[7]][constants[21]]].offsetY, constants[21], constants[21]);
                    Renderer2.drawFrame(graphics, remoteClient2.slots[Player.offsets[constants[21]][constants[0]][constants[21]]].spriteId, (drawX + Player.offsets[constants[21]][constants[0]][constants[0]]) + remoteClient2.slots[Player.offsets[constants[21]][constants[0]][constants[21]]].offsetX, drawY - Player.offsets[constants[21]][constants[0]][constants[1]] + remoteClient2.slots[Player.offsets[constants[21]][constants[0]][constants[21]]].offsetY, constants[21], constants[21]);
                    Renderer2.drawFrame(graphics, remoteClient3.slots[Player.offsets[constants[21]][constants[1]][constants[21]]].spriteId, (drawX + Player.offsets[constants[21]][constants[1]][constants[0]]) + remoteClient3.slots[Player.offsets[constants[21]][constants[1]][constants[21]]].offsetX, drawY - Player.offsets[constants[21]][constants[1]][constants[1]] + remoteClient3.slots[Player.offsets[constants[21]][constants[1]][constants[21]]].offsetY, constants[21], constants[21]);
                    Renderer2.drawFrame(graphics, remoteClient.slots[Player.offsets[constants[21]][constants[21]][constants[21]]].spriteId, (drawX + Player.offsets[constants[21]][constants[21]][constants[0]]) + remoteClient.slots[Player.offsets[constants[21]][constants[21]][constants[21]]].offsetX, drawY - Player.offsets[constants[21]][constants[21]][constants[1]] + remoteClient.slots[Player.offsets[constants[21]][constants[21]][constants[21]]].offsetY, constants[21], constants[21]);
                    // The selected cell's name, subtitle and note are drawn stacked above the
                    // strip, at GameCanvas.cellWidth horizontally, each line a fixed distance
                    // above originY.
                    if(intsEqual(selectedIndex, i))
                    {
                        BitmapFont bitmapfont = BitmapFont.fontO;
                        // infoLabels[0], a decoded string and the name form the first line.
                        bitmapfont.drawString(graphics, Resources.infoLabels[constants[21]] + StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                            (byte) constants[21], (byte) constants[27], (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[29], (byte) constants[21], (byte) constants[30],
                            (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[33], (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[27] }), StringDecoder.pairsToString(new byte[] {
                            (byte) constants[21], (byte) constants[39], (byte) constants[21], (byte) constants[24], (byte) constants[21], (byte) constants[40], (byte) constants[21], (byte) constants[41],
                            (byte) constants[21], (byte) constants[42], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[43], (byte) constants[21], (byte) constants[44],
                            (byte) constants[21], (byte) constants[46], (byte) constants[21], (byte) constants[49], (byte) constants[21], (byte) constants[29], (byte) constants[21], (byte) constants[53] })) + names[i], GameCanvas.cellWidth, originY - constants[54], constants[1]);
                        bitmapfont = BitmapFont.fontE;
                        // The second line is infoLabels[1], the same decoded string and the
                        // subtitle number, drawn with a shadow in fontB.
                        bitmapfont.drawShadowedString(graphics, Resources.infoLabels[constants[0]] + StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                            (byte) constants[21], (byte) constants[27], (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[29], (byte) constants[21], (byte) constants[30],
                            (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[33], (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[27] }), StringDecoder.pairsToString(new byte[] {
                            (byte) constants[21], (byte) constants[39], (byte) constants[21], (byte) constants[24], (byte) constants[21], (byte) constants[40], (byte) constants[21], (byte) constants[41],
                            (byte) constants[21], (byte) constants[42], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[43], (byte) constants[21], (byte) constants[44],
                            (byte) constants[21], (byte) constants[46], (byte) constants[21], (byte) constants[49], (byte) constants[21], (byte) constants[29], (byte) constants[21], (byte) constants[53] })) + subtitles[i], GameCanvas.cellWidth, originY - constants[55], constants[1], BitmapFont.fontB);
                        // The note is drawn without a label, lower than the subtitle.
                        BitmapFont.fontE.drawShadowedString(graphics, notes[i], GameCanvas.cellWidth, originY - constants[26], constants[1], BitmapFont.fontB);
					}
				}
                else
                {
				    // Touch layout: previews sit constants[8] above the cell's middle, and every
				    // named cell shows its own text below them.
				    int drawY = originY + cellHeight / constants[1] - constants[8];

                    Renderer2.drawFrame(graphics, remoteClient4.slots[Player.offsets[constants[21]][constants[7]][constants[21]]].spriteId, (drawX + Player.offsets[constants[21]][constants[7]][constants[0]]) + remoteClient4.slots[Player.offsets[constants[21]][constants[7]][constants[21]]].offsetX, drawY - Player.offsets[constants[21]][constants[7]][constants[1]] + remoteClient4.slots[Player.offsets[constants[21]][constants[7]][constants[21]]].offsetY, constants[21], constants[21]);
                    Renderer2.drawFrame(graphics, remoteClient2.slots[Player.offsets[constants[21]][constants[0]][constants[21]]].spriteId, (drawX + Player.offsets[constants[21]][constants[0]][constants[0]]) + remoteClient2.slots[Player.offsets[constants[21]][constants[0]][constants[21]]].offsetX, drawY - Player.offsets[constants[21]][constants[0]][constants[1]] + remoteClient2.slots[Player.offsets[constants[21]][constants[0]][constants[21]]].offsetY, constants[21], constants[21]);
                    Renderer2.drawFrame(graphics, remoteClient3.slots[Player.offsets[constants[21]][constants[1]][constants[21]]].spriteId, (drawX + Player.offsets[constants[21]][constants[1]][constants[0]]) + remoteClient3.slots[Player.offsets[constants[21]][constants[1]][constants[21]]].offsetX, drawY - Player.offsets[constants[21]][constants[1]][constants[1]] + remoteClient3.slots[Player.offsets[constants[21]][constants[1]][constants[21]]].offsetY, constants[21], constants[21]);
                    Renderer2.drawFrame(graphics, remoteClient.slots[Player.offsets[constants[21]][constants[21]][constants[21]]].spriteId, (drawX + Player.offsets[constants[21]][constants[21]][constants[0]]) + remoteClient.slots[Player.offsets[constants[21]][constants[21]][constants[21]]].offsetX, drawY - Player.offsets[constants[21]][constants[21]][constants[1]] + remoteClient.slots[Player.offsets[constants[21]][constants[21]][constants[21]]].offsetY, constants[21], constants[21]);

                    // Under each preview come the name, then the subtitle line at a larger offset.
                    BitmapFont.fontO.drawString(graphics, names[i], drawX, originY + cellHeight / constants[1] + constants[8], constants[1]);
                    BitmapFont.fontE.drawString(graphics, Resources.infoLabels[constants[0]] + StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                        (byte) constants[21], (byte) constants[27], (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[29], (byte) constants[21], (byte) constants[30],
                        (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[33], (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[27] }), StringDecoder.pairsToString(new byte[] {
                        (byte) constants[21], (byte) constants[39], (byte) constants[21], (byte) constants[24], (byte) constants[21], (byte) constants[40], (byte) constants[21], (byte) constants[41],
                        (byte) constants[21], (byte) constants[42], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[43], (byte) constants[21], (byte) constants[44],
                        (byte) constants[21], (byte) constants[46], (byte) constants[21], (byte) constants[49], (byte) constants[21], (byte) constants[29], (byte) constants[21], (byte) constants[53] })) + subtitles[i], drawX, originY + cellHeight / constants[1] + constants[51], constants[1]);
                    // The note is drawn only on screens wider than constants[10].
                    if(isGreaterThan(GameCanvas.screenWidth, constants[10]))
                        BitmapFont.fontE.drawString(graphics, notes[i], drawX, originY + cellHeight / constants[1] + constants[56], constants[1]);
				}
			}
		}

		// Drawn last, so the soft keys appear over the cells.
		super.render(graphics);
    }
    
    /**
     * Handles soft key result.
     */
    @Override
    public final void onResult(int resultType, Object payload)
    {
        // Result ids come from the widgets built in the constructor.
        switch(resultType)
        {
        // Select runs only when a cell is selected. After a tap outside the strip, selectedIndex
        // is -1 and nothing happens.
        case 1000: 
            if(isNonNegative(selectedIndex))
                selectEntry();
            break;

        // Exit disconnects the socket client before the midlet quits.
        case 1001: 
            SocketClient3.getInstance().disconnect();
            UpdateMidlet.instance.quit();
            break;
        }
    }
    
    /**
     * Repeatedly connects to the remote host while {@link #loaded} is set,
     * reads the server list and the entry table, and shows any error to the user.
     */
    public static void loadServers()
    {
		// The caller must set loaded to true first. The loop ends only after a pass fully applies
		// the table. Every other outcome, including a rejected reply, waits and tries again.
		while (!isZero(loaded ? 1 : 0)) {
            try
            {
                // The waiting screen is shown only until the first handshake has been sent.
                if(isZero((pendingSend ? 1 : 0)))
                    GameCanvas.showWaiting();
                // Each pass waits 3120 ms before connecting. An interrupt here is swallowed by the
                // outermost catch and the loop goes on.
                Thread.sleep(3120L);
                // The host name is rebuilt from the table on every pass.
                String host = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                    (byte) constants[21], (byte) constants[57], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[57], (byte) constants[21], (byte) constants[33],
                    (byte) constants[21], (byte) constants[24], (byte) constants[21], (byte) constants[58], (byte) constants[21], (byte) constants[59], (byte) constants[21], (byte) constants[30] }), StringDecoder.pairsToString(new byte[] {
                    (byte) constants[21], (byte) constants[60], (byte) constants[21], (byte) constants[61], (byte) constants[21], (byte) constants[62], (byte) constants[21], (byte) constants[63],
                    (byte) constants[21], (byte) constants[64], (byte) constants[21], (byte) constants[60], (byte) constants[21], (byte) constants[13], (byte) constants[21], (byte) constants[65],
                    (byte) constants[21], (byte) constants[66], (byte) constants[21], (byte) constants[67], (byte) constants[21], (byte) constants[63], (byte) constants[21], (byte) constants[57],
                    (byte) constants[21], (byte) constants[42], (byte) constants[21], (byte) constants[69], (byte) constants[21], (byte) constants[71], (byte) constants[21], (byte) constants[27],
                    (byte) constants[21], (byte) constants[63], (byte) constants[21], (byte) constants[76], (byte) constants[21], (byte) constants[79], (byte) constants[21], (byte) constants[82],
                    (byte) constants[21], (byte) constants[29], (byte) constants[21], (byte) constants[63], (byte) constants[21], (byte) constants[53], (byte) constants[21], (byte) constants[53] }));
                final int port = constants[90];

                // try-with-resources closes the socket at the end of every pass, whether it
                // succeeds or fails.
                try (Socket socket = SocketFactory.open(host, port))
                {
                    OutputStream outputstream = socket.getOutputStream();
                    // Auto-flush is on (entry 0 is non-zero), so println sends the handshake
                    // immediately. Both directions use UTF-8.
                    PrintWriter printwriter = new PrintWriter(new OutputStreamWriter(outputstream, StandardCharsets.UTF_8), constants[0] != 0);
                    InputStream inputstream = socket.getInputStream();
                    BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(inputstream, StandardCharsets.UTF_8));
                    // The handshake goes out only while not authorized. After a failure it is sent
                    // again on the next pass.
                    if(isZero(authorized ? 1 : 0))
                    {
                        printwriter.println(LobbyScreen.handshake);
                        pendingSend = constants[0] != 0;
                    }
                    // If the stream ends, readLine returns null and trim throws. The socket-level
                    // catch then clears authorized and shows its message.
                    String reply = bufferedreader.readLine().trim();
                    // Authorization depends only on this one line matching a decoded string
                    // exactly, after trimming.
                    authorized = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                        (byte) constants[21], (byte) constants[59], (byte) constants[21], (byte) constants[39], (byte) constants[21], (byte) constants[29], (byte) constants[21], (byte) constants[59],
                        (byte) constants[21], (byte) constants[39], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[57], (byte) constants[21], (byte) constants[58] }), StringDecoder.pairsToString(new byte[] {
                        (byte) constants[21], (byte) constants[42], (byte) constants[21], (byte) constants[46], (byte) constants[21], (byte) constants[91], (byte) constants[21], (byte) constants[92],
                        (byte) constants[21], (byte) constants[91], (byte) constants[21], (byte) constants[93], (byte) constants[21], (byte) constants[94], (byte) constants[21], (byte) constants[95],
                        (byte) constants[21], (byte) constants[96], (byte) constants[21], (byte) constants[63], (byte) constants[21], (byte) constants[82], (byte) constants[21], (byte) constants[53] })));
                    if(isNonZero((authorized ? 1 : 0)))
                    {
                        // Stream layout after the reply: a header line, a count, that many body
                        // lines, a footer, the entry line, then the list line.
                        String header = bufferedreader.readLine();
                        // A count that is not a number throws NumberFormatException, which the
                        // socket-level catch handles. A count of zero or less reads no body lines.
                        int lineCount = Integer.parseInt(bufferedreader.readLine());
                        StringBuffer stringbuffer = new StringBuffer();
                        // Reads up to lineCount lines and stops early at end of stream. Each line
                        // is followed by the same decoded separator. For example, with a count of
                        // 3 but only two lines left, two lines are joined and the footer read
                        // returns null.
                        for(int i = constants[21]; !isAtLeast(i, lineCount); i++)
                        {
                            String line = bufferedreader.readLine();
                            if(isNull(line))
                                break;
                            stringbuffer.append(line).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                                (byte) constants[21], (byte) constants[2], (byte) constants[21], (byte) constants[97], (byte) constants[21], (byte) constants[39], (byte) constants[21], (byte) constants[49],
                                (byte) constants[21], (byte) constants[27], (byte) constants[21], (byte) constants[57], (byte) constants[21], (byte) constants[97], (byte) constants[21], (byte) constants[98] }), StringDecoder.pairsToString(new byte[] {
                                (byte) constants[21], (byte) constants[99], (byte) constants[21], (byte) constants[44], (byte) constants[21], (byte) constants[24], (byte) constants[21], (byte) constants[100],
                                (byte) constants[21], (byte) constants[57], (byte) constants[21], (byte) constants[76], (byte) constants[21], (byte) constants[71], (byte) constants[21], (byte) constants[64],
                                (byte) constants[21], (byte) constants[101], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[3], (byte) constants[21], (byte) constants[53] })));
                        }
                        String footer = bufferedreader.readLine();
                        String entryLine = bufferedreader.readLine();
                        String listLine = bufferedreader.readLine();
                        // The list line is split here, outside the inner try. A failure at this
                        // point reaches the socket-level catch instead.
                        String listItems[] = Network.split(listLine, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                            (byte) constants[21], (byte) constants[24], (byte) constants[21], (byte) constants[2], (byte) constants[21], (byte) constants[58], (byte) constants[21], (byte) constants[28],
                            (byte) constants[21], (byte) constants[2], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[102], (byte) constants[21], (byte) constants[27] }), StringDecoder.pairsToString(new byte[] {
                            (byte) constants[21], (byte) constants[58], (byte) constants[21], (byte) constants[42], (byte) constants[21], (byte) constants[103], (byte) constants[21], (byte) constants[64],
                            (byte) constants[21], (byte) constants[66], (byte) constants[21], (byte) constants[58], (byte) constants[21], (byte) constants[60], (byte) constants[21], (byte) constants[65],
                            (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[99], (byte) constants[21], (byte) constants[82], (byte) constants[21], (byte) constants[53] })));

                        // The overlay is cleared before the table is parsed.
                        GameCanvas.overlay = null;
                        try
						{
                            // Entries are split with the same decoded separator as the list line.
                            String entryItems[] = Network.split(entryLine, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                                (byte) constants[21], (byte) constants[24], (byte) constants[21], (byte) constants[2], (byte) constants[21], (byte) constants[58], (byte) constants[21], (byte) constants[28],
                                (byte) constants[21], (byte) constants[2], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[102], (byte) constants[21], (byte) constants[27] }), StringDecoder.pairsToString(new byte[] {
                                (byte) constants[21], (byte) constants[58], (byte) constants[21], (byte) constants[42], (byte) constants[21], (byte) constants[103], (byte) constants[21], (byte) constants[64],
                                (byte) constants[21], (byte) constants[66], (byte) constants[21], (byte) constants[58], (byte) constants[21], (byte) constants[60], (byte) constants[21], (byte) constants[65],
                                (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[99], (byte) constants[21], (byte) constants[82], (byte) constants[21], (byte) constants[53] })));
                            // Five parallel arrays sized to the entry count replace the previous
                            // ones before any entry is parsed.
                            UpdateMidlet.entryNames = new String[entryItems.length];
                            UpdateMidlet.entryPaths = new String[entryItems.length];
                            UpdateMidlet.entrySizes = new short[entryItems.length];
                            UpdateMidlet.entryFlags = new byte[entryItems.length];
                            UpdateMidlet.entryIndices = new int[entryItems.length];
                            for(int i = constants[21]; !isAtLeast(i, entryItems.length); i++)
                            {
                                // Each entry is trimmed and then split into at least four fields:
                                // name, path, size and flag.
                                String entry = entryItems[i].trim();
                                String fields[] = Network.split(entry, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                                    (byte) constants[21], (byte) constants[104], (byte) constants[21], (byte) constants[57], (byte) constants[21], (byte) constants[49], (byte) constants[21], (byte) constants[102],
                                    (byte) constants[21], (byte) constants[2], (byte) constants[21], (byte) constants[57], (byte) constants[21], (byte) constants[29], (byte) constants[21], (byte) constants[59] }), StringDecoder.pairsToString(new byte[] {
                                    (byte) constants[21], (byte) constants[27], (byte) constants[21], (byte) constants[40], (byte) constants[21], (byte) constants[46], (byte) constants[21], (byte) constants[59],
                                    (byte) constants[21], (byte) constants[2], (byte) constants[21], (byte) constants[58], (byte) constants[21], (byte) constants[105], (byte) constants[21], (byte) constants[106],
                                    (byte) constants[21], (byte) constants[107], (byte) constants[21], (byte) constants[96], (byte) constants[21], (byte) constants[2], (byte) constants[21], (byte) constants[53] })));
                                UpdateMidlet.entryNames[i] = fields[constants[21]];
                                UpdateMidlet.entryPaths[i] = fields[constants[0]];
                                // A size outside the short range or a non-numeric field throws
                                // NumberFormatException. An entry with fewer than four fields
                                // throws an index exception. The inner catch handles both.
                                UpdateMidlet.entrySizes[i] = Short.parseShort(fields[constants[1]]);
                                UpdateMidlet.entryFlags[i] = Byte.parseByte(fields[constants[7]]);
                                // Records each entry's position in the table.
                                UpdateMidlet.entryIndices[i] = i;
                            }

                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // The header, the joined body and the footer are always added as three
                            // messages, in that order.
                            MainScreen2.messages.addElement(header);
                            MainScreen2.messages.addElement(stringbuffer.toString());
                            MainScreen2.messages.addElement(footer);
                            // Items are appended to entries, not swapped in, after the ones already
                            // there.
                            for(int i = constants[21]; !isAtLeast(i, listItems.length); i++)
                                entries.addElement(listItems[i].trim());

                            // The index is saved and the messages printed only after both the
                            // message list and entries have been updated.
                            UpdateMidlet.saveIndex();
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            // Ends the polling loop. This is the only place that clears loaded.
                            loaded = constants[21] != 0;
                        }
                        catch(Exception exception)
                        {
                            // A parse failure builds a decoded message, clears authorized so the
                            // next pass sends the handshake again, and shows the message. loaded
                            // stays set, so the loop retries.
                            String message = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                                (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[98], (byte) constants[21], (byte) constants[29], (byte) constants[21], (byte) constants[98],
                                (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[29], (byte) constants[21], (byte) constants[102], (byte) constants[21], (byte) constants[24] }), StringDecoder.pairsToString(new byte[] {
                                (byte) constants[21], (byte) constants[108], (byte) constants[21], (byte) constants[67], (byte) constants[21], (byte) constants[102], (byte) constants[21], (byte) constants[97],
                                (byte) constants[21], (byte) constants[109], (byte) constants[21], (byte) constants[86], (byte) constants[21], (byte) constants[69], (byte) constants[21], (byte) constants[41],
                                (byte) constants[21], (byte) constants[71], (byte) constants[21], (byte) constants[110], (byte) constants[21], (byte) constants[102], (byte) constants[21], (byte) constants[92],
                                (byte) constants[21], (byte) constants[111], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[27],
                                (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[82], (byte) constants[21], (byte) constants[86], (byte) constants[21], (byte) constants[91],
                                (byte) constants[21], (byte) constants[112], (byte) constants[21], (byte) constants[99], (byte) constants[21], (byte) constants[66], (byte) constants[21], (byte) constants[109],
                                (byte) constants[21], (byte) constants[65], (byte) constants[21], (byte) constants[93], (byte) constants[21], (byte) constants[2], (byte) constants[21], (byte) constants[104],
                                (byte) constants[21], (byte) constants[42], (byte) constants[21], (byte) constants[105], (byte) constants[21], (byte) constants[71], (byte) constants[21], (byte) constants[66],
                                (byte) constants[21], (byte) constants[41], (byte) constants[21], (byte) constants[110], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[95],
                                (byte) constants[21], (byte) constants[69], (byte) constants[21], (byte) constants[97], (byte) constants[21], (byte) constants[69], (byte) constants[21], (byte) constants[109],
                                (byte) constants[21], (byte) constants[112], (byte) constants[21], (byte) constants[62], (byte) constants[21], (byte) constants[92], (byte) constants[21], (byte) constants[53] }));
                            authorized = constants[21] != 0;
                            GameCanvas.showPrompt(message);
                        }
                    } else
                    {
                        // On a rejected reply, the next line from the host is shown as the prompt,
                        // and the loop tries again after the delay.
                        GameCanvas.showPrompt(bufferedreader.readLine());
                    }
                }
                catch(Exception exception)
                {
                    // Any exception during connect, read or parse outside the inner try lands
                    // here. It prints the trace, clears authorized and shows a fixed decoded
                    // message.
                    exception.printStackTrace();
                    authorized = constants[21] != 0;
                    String message = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                        (byte) constants[21], (byte) constants[2], (byte) constants[21], (byte) constants[24], (byte) constants[21], (byte) constants[102], (byte) constants[21], (byte) constants[33],
                        (byte) constants[21], (byte) constants[97], (byte) constants[21], (byte) constants[59], (byte) constants[21], (byte) constants[57], (byte) constants[21], (byte) constants[24] }), StringDecoder.pairsToString(new byte[] {
                        (byte) constants[21], (byte) constants[60], (byte) constants[21], (byte) constants[110], (byte) constants[21], (byte) constants[106], (byte) constants[21], (byte) constants[123],
                        (byte) constants[21], (byte) constants[67], (byte) constants[21], (byte) constants[106], (byte) constants[21], (byte) constants[103], (byte) constants[21], (byte) constants[104],
                        (byte) constants[21], (byte) constants[96], (byte) constants[21], (byte) constants[108], (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[63],
                        (byte) constants[21], (byte) constants[24], (byte) constants[21], (byte) constants[102], (byte) constants[21], (byte) constants[122], (byte) constants[21], (byte) constants[63],
                        (byte) constants[21], (byte) constants[97], (byte) constants[21], (byte) constants[33], (byte) constants[21], (byte) constants[41], (byte) constants[21], (byte) constants[3],
                        (byte) constants[21], (byte) constants[120], (byte) constants[21], (byte) constants[111], (byte) constants[21], (byte) constants[101], (byte) constants[21], (byte) constants[86],
                        (byte) constants[21], (byte) constants[100], (byte) constants[21], (byte) constants[101], (byte) constants[21], (byte) constants[91], (byte) constants[21], (byte) constants[120],
                        (byte) constants[21], (byte) constants[98], (byte) constants[21], (byte) constants[69], (byte) constants[21], (byte) constants[120], (byte) constants[21], (byte) constants[96],
                        (byte) constants[21], (byte) constants[27], (byte) constants[21], (byte) constants[64], (byte) constants[21], (byte) constants[89], (byte) constants[21], (byte) constants[65],
                        (byte) constants[21], (byte) constants[41], (byte) constants[21], (byte) constants[27], (byte) constants[21], (byte) constants[58], (byte) constants[21], (byte) constants[93],
                        (byte) constants[21], (byte) constants[64], (byte) constants[21], (byte) constants[108], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[66],
                        (byte) constants[21], (byte) constants[11], (byte) constants[21], (byte) constants[71], (byte) constants[21], (byte) constants[82], (byte) constants[21], (byte) constants[95],
                        (byte) constants[21], (byte) constants[39], (byte) constants[21], (byte) constants[122], (byte) constants[21], (byte) constants[104], (byte) constants[21], (byte) constants[101],
                        (byte) constants[21], (byte) constants[24], (byte) constants[21], (byte) constants[82], (byte) constants[21], (byte) constants[53], (byte) constants[21], (byte) constants[53] }));
                    GameCanvas.showPrompt(message);
                }
            }
            catch(final Exception ex) {}
        }
    }
	/**
	 * One-line comparison helpers used throughout instead of plain operators. Boolean flags reach
	 * isZero and isNonZero as 1 or 0 through a ternary.
	 */
	private static boolean intsEqual(final int n, final int n2) {
		return n == n2;
	}
	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}
    /**
     * Each of these returns the comparison its name states, with no side effects.
     */
    private static boolean isLessThan(int a, int b) {return a < b;}
    private static boolean isGreaterThan(int a, int b) {return a > b;}
    private static boolean isNotNull(Object arg) {return arg != null;}
    private static boolean isNull(Object arg) {return arg == null;}
    private static boolean isNonZero(int arg) {return arg != 0;}
    private static boolean isZero(int arg) {return arg == 0;}
    private static boolean isNonNegative(int arg) {return arg >= 0;}
    private static boolean isNegative(int arg) {return arg < 0;}
    private static boolean isPositive(int arg) {return arg > 0;}
    static {Static.regClass(135); cinitclone();}
    
}
