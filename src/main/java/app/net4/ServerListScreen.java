/*
 * Shows a form of seven text rows under eight labels, and also runs a static loop that polls a
 * server until it has fetched and installed a data table. The constructor decrypts the labels,
 * works out the panel layout from the AppCanvas sizes, and builds one TextField2 per row. Each
 * frame, onPause, handleInput, onKey and render share selectedIndex and the rows' focused flags to
 * move the input focus. Pressing the form's MenuButton reaches onEvent, which sends the seven row
 * texts through PacketSender. runNetworkLoop reconnects every 3120 ms while loaded is true, and a
 * fully parsed reply fills MainMidlet's arrays, LoadScreen.serverInfo and entries before it clears
 * loaded. Every number comes from the constants table, so cinitclone must have run before any
 * instance is built or the loop is started.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * One screen instance owns the rows, the labels and the scroller. The loading state (loaded,
 * authorized, requested, entries) is static, so runNetworkLoop can run without an instance and can
 * share that state with other classes.
 */
public final class ServerListScreen extends GameScreen4 implements ScreenEventListener {
    /**
     * Points at the most recently constructed screen, because the constructor assigns it. clears()
     * sets it back to null.
     */
    public static ServerListScreen instance;
    /**
     * Left edge of the framed panel: tileWidth - 100. It is the first argument to drawPanelFrame,
     * to isTouchInArea and to the scroller.
     */
    private int left;
    /**
     * Top of the panel, fixed at 10. The title is drawn at top + 10, and the scroller area starts
     * at top + 25.
     */
    private int top;
    /**
     * Fixed at 200. It goes in the third argument slot of drawPanelFrame, isTouchInArea and
     * scroller.configure/draw, and listHeight is derived from it.
     */
    private int height;
    /**
     * screenHeight - 40. It is passed as the fourth panel argument, and reduced by 25 for the
     * scroller area.
     */
    private int bottom;
    /**
     * height - 40 = 160. Every row is given this as its width.
     */
    private int listHeight;
    /**
     * tileWidth - listHeight / 2 = tileWidth - 80. Every row gets this x position, so the rows are
     * centred on tileWidth with a width of 160.
     */
    private int scrollBarX;
    /**
     * Current selection. The key branch keeps it in 0..labels.length (0..8), and slot 8 has no
     * row, so nothing is focused there. The scroller can also set it from pendingId, and touch can
     * set it to a row index. A value of -1 makes onPause clear all focus.
     */
    private int selectedIndex;
    /**
     * Sized by constants[0] = 7, so this initializer reads the constants table during
     * construction. If clears() has nulled that table, the initializer throws
     * NullPointerException.
     */
    private TextField2[] rows = new TextField2[constants[0]];
    /**
     * Eight decrypted strings, one more than there are rows. render draws all eight, and the
     * eighth (index 7) is drawn in fontL with no text field under it.
     */
    private String[] labels;
    /**
     * Starting text for each row, passed to setText in the constructor.
     */
    private String[] notes;
    /**
     * Scrolls the panel area. render configures it each frame, and handleInput moves it to
     * selectedIndex * cellSize. In onPause, advance() returns the worker whose pendingId can set
     * the selection.
     */
    public PageScroller scroller;
    /**
     * runNetworkLoop keeps looping only while this is true. A fully parsed table sets it false,
     * which ends the loop at its next check. A rejected reply, a parse failure or a connection
     * failure leaves it unchanged, so another pass follows after the sleep.
     */
    public static boolean loaded;
    /**
     * Set from the reply line of each round. Every round clears it and sends the handshake
     * before reading the reply line.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed entry strings from a successful load, in the order they came.
     * cinitclone creates it and clears() nulls it. The loop appends without clearing it first, so
     * each successful load adds to what is already there.
     */
    public static ChatClient entries;
    /**
     * Becomes true once the handshake line has been written on a connection. While it is false,
     * each loop pass shows the quit prompt before sleeping, so the prompt appears on passes that
     * come before the first handshake is written.
     */
    public static boolean requested;
    /**
     * Lookup table for every integer literal in the class, built by initConstants. Indices, sizes,
     * coordinates, colours and flags are all read from here, so its entries must not be reordered.
     */
    private static int[] constants;

    static {
        // Calls Static.regClass with 29 first, then builds the constant table and the entry list.
        // Both exist before any instance field initializer, such as the rows array size, reads
        // constants.
        Static.regClass(29);
        cinitclone();
    }

    /**
     * Rebuilds the static tables: first the constants, then a new, empty ChatClient for entries.
     * It is public so that state nulled by clears() can be restored before the class is used
     * again.
     */
    public static void cinitclone() {
        initConstants();
        entries = new ChatClient();
    }

    /**
     * Builds the eight labels, the row texts, the layout values and the seven text fields, then
     * adds the MenuButton that sends the form. The labels must be filled before the row loop,
     * because each row takes its title from labels[index8].
     */
    public ServerListScreen() {
        // constants[1] = 8 slots, one per label. The slots are filled in order 0 to 7 by the eight
        // blocks below.
        String[] labelTexts = new String[constants[1]];
        int index = constants[2];
        // Each label is built from two byte arrays. This 16-slot array (constants[3]) is read by
        // decodeChars into the first argument of decryptBlowfish, and a longer array is read into
        // the second. In both arrays the even slots receive constants[2], which is zero.
        byte[] bytes1 = new byte[constants[3]];
        bytes1[constants[2]] = (byte)constants[2];
        bytes1[constants[4]] = (byte)constants[5];
        bytes1[constants[6]] = (byte)constants[2];
        bytes1[constants[7]] = (byte)constants[8];
        bytes1[constants[9]] = (byte)constants[2];
        bytes1[constants[10]] = (byte)constants[11];
        bytes1[constants[12]] = (byte)constants[2];
        bytes1[constants[0]] = (byte)constants[13];
        bytes1[constants[1]] = (byte)constants[2];
        bytes1[constants[14]] = (byte)constants[15];
        bytes1[constants[16]] = (byte)constants[2];
        bytes1[constants[17]] = (byte)constants[18];
        bytes1[constants[19]] = (byte)constants[2];
        bytes1[constants[20]] = (byte)constants[21];
        bytes1[constants[22]] = (byte)constants[2];
        bytes1[constants[23]] = (byte)constants[24];
        // The first decoded string goes into the first argument of decryptBlowfish, and the
        // second, longer string goes into the second. The same argument order holds in every label
        // block and in runNetworkLoop.
        String part = StringCrypt.decodeChars(bytes1);
        // Sized by constants[5] = 48. The highest index written here is constants[73], so the
        // array length must be larger than that value or the write throws
        // ArrayIndexOutOfBoundsException.
        byte[] bytes2 = new byte[constants[5]];
        bytes2[constants[2]] = (byte)constants[2];
        bytes2[constants[4]] = (byte)constants[25];
        bytes2[constants[6]] = (byte)constants[2];
        bytes2[constants[7]] = (byte)constants[26];
        bytes2[constants[9]] = (byte)constants[2];
        bytes2[constants[10]] = (byte)constants[27];
        bytes2[constants[12]] = (byte)constants[2];
        bytes2[constants[0]] = (byte)constants[28];
        bytes2[constants[1]] = (byte)constants[2];
        bytes2[constants[14]] = (byte)constants[29];
        bytes2[constants[16]] = (byte)constants[2];
        bytes2[constants[17]] = (byte)constants[30];
        bytes2[constants[19]] = (byte)constants[2];
        bytes2[constants[20]] = (byte)constants[31];
        bytes2[constants[22]] = (byte)constants[2];
        bytes2[constants[23]] = (byte)constants[32];
        bytes2[constants[3]] = (byte)constants[2];
        bytes2[constants[33]] = (byte)constants[34];
        bytes2[constants[35]] = (byte)constants[2];
        bytes2[constants[36]] = (byte)constants[37];
        bytes2[constants[38]] = (byte)constants[2];
        bytes2[constants[39]] = (byte)constants[40];
        bytes2[constants[41]] = (byte)constants[2];
        bytes2[constants[42]] = (byte)constants[11];
        bytes2[constants[43]] = (byte)constants[2];
        bytes2[constants[44]] = (byte)constants[30];
        bytes2[constants[45]] = (byte)constants[2];
        bytes2[constants[46]] = (byte)constants[47];
        bytes2[constants[48]] = (byte)constants[2];
        bytes2[constants[49]] = (byte)constants[50];
        bytes2[constants[51]] = (byte)constants[2];
        bytes2[constants[52]] = (byte)constants[53];
        bytes2[constants[54]] = (byte)constants[2];
        bytes2[constants[55]] = (byte)constants[18];
        bytes2[constants[56]] = (byte)constants[2];
        bytes2[constants[57]] = (byte)constants[58];
        bytes2[constants[59]] = (byte)constants[2];
        bytes2[constants[60]] = (byte)constants[61];
        bytes2[constants[62]] = (byte)constants[2];
        bytes2[constants[63]] = (byte)constants[5];
        bytes2[constants[64]] = (byte)constants[2];
        bytes2[constants[65]] = (byte)constants[11];
        bytes2[constants[66]] = (byte)constants[2];
        bytes2[constants[67]] = (byte)constants[68];
        bytes2[constants[69]] = (byte)constants[2];
        bytes2[constants[70]] = (byte)constants[71];
        bytes2[constants[72]] = (byte)constants[2];
        bytes2[constants[73]] = (byte)constants[71];
        // Stores label 0. The seven blocks that follow use the same steps for slots constants[4],
        // [6], [7], [9], [10], [12] and [0], which are 1, 2, 3, 4, 5, 6 and 7.
        labelTexts[index] = StringCrypt.decryptBlowfish(part, StringCrypt.decodeChars(bytes2));
        // Slot 1. Its second array is sized by constants[75] = 64, so it is longer than label 0's
        // array.
        int index1 = constants[4];
        byte[] bytes3 = new byte[constants[3]];
        bytes3[constants[2]] = (byte)constants[2];
        bytes3[constants[4]] = (byte)constants[18];
        bytes3[constants[6]] = (byte)constants[2];
        bytes3[constants[7]] = (byte)constants[24];
        bytes3[constants[9]] = (byte)constants[2];
        bytes3[constants[10]] = (byte)constants[30];
        bytes3[constants[12]] = (byte)constants[2];
        bytes3[constants[0]] = (byte)constants[21];
        bytes3[constants[1]] = (byte)constants[2];
        bytes3[constants[14]] = (byte)constants[37];
        bytes3[constants[16]] = (byte)constants[2];
        bytes3[constants[17]] = (byte)constants[11];
        bytes3[constants[19]] = (byte)constants[2];
        bytes3[constants[20]] = (byte)constants[74];
        bytes3[constants[22]] = (byte)constants[2];
        bytes3[constants[23]] = (byte)constants[30];
        String part1 = StringCrypt.decodeChars(bytes3);
        // The 64-slot array is filled in index pairs, and the even member of each pair gets zero.
        // Any change to an index must keep it below 64.
        byte[] bytes4 = new byte[constants[75]];
        bytes4[constants[2]] = (byte)constants[2];
        bytes4[constants[4]] = (byte)constants[76];
        bytes4[constants[6]] = (byte)constants[2];
        bytes4[constants[7]] = (byte)constants[76];
        bytes4[constants[9]] = (byte)constants[2];
        bytes4[constants[10]] = (byte)constants[73];
        bytes4[constants[12]] = (byte)constants[2];
        bytes4[constants[0]] = (byte)constants[8];
        bytes4[constants[1]] = (byte)constants[2];
        bytes4[constants[14]] = (byte)constants[11];
        bytes4[constants[16]] = (byte)constants[2];
        bytes4[constants[17]] = (byte)constants[68];
        bytes4[constants[19]] = (byte)constants[2];
        bytes4[constants[20]] = (byte)constants[77];
        bytes4[constants[22]] = (byte)constants[2];
        bytes4[constants[23]] = (byte)constants[78];
        bytes4[constants[3]] = (byte)constants[2];
        bytes4[constants[33]] = (byte)constants[32];
        bytes4[constants[35]] = (byte)constants[2];
        bytes4[constants[36]] = (byte)constants[79];
        bytes4[constants[38]] = (byte)constants[2];
        bytes4[constants[39]] = (byte)constants[5];
        bytes4[constants[41]] = (byte)constants[2];
        bytes4[constants[42]] = (byte)constants[21];
        bytes4[constants[43]] = (byte)constants[2];
        bytes4[constants[44]] = (byte)constants[80];
        bytes4[constants[45]] = (byte)constants[2];
        bytes4[constants[46]] = (byte)constants[81];
        bytes4[constants[48]] = (byte)constants[2];
        bytes4[constants[49]] = (byte)constants[82];
        bytes4[constants[51]] = (byte)constants[2];
        bytes4[constants[52]] = (byte)constants[83];
        bytes4[constants[54]] = (byte)constants[2];
        bytes4[constants[55]] = (byte)constants[47];
        bytes4[constants[56]] = (byte)constants[2];
        bytes4[constants[57]] = (byte)constants[15];
        bytes4[constants[59]] = (byte)constants[2];
        bytes4[constants[60]] = (byte)constants[84];
        bytes4[constants[62]] = (byte)constants[2];
        bytes4[constants[63]] = (byte)constants[5];
        bytes4[constants[64]] = (byte)constants[2];
        bytes4[constants[65]] = (byte)constants[85];
        bytes4[constants[66]] = (byte)constants[2];
        bytes4[constants[67]] = (byte)constants[21];
        bytes4[constants[69]] = (byte)constants[2];
        bytes4[constants[70]] = (byte)constants[77];
        bytes4[constants[72]] = (byte)constants[2];
        bytes4[constants[73]] = (byte)constants[86];
        bytes4[constants[5]] = (byte)constants[2];
        bytes4[constants[37]] = (byte)constants[76];
        bytes4[constants[87]] = (byte)constants[2];
        bytes4[constants[8]] = (byte)constants[87];
        bytes4[constants[21]] = (byte)constants[2];
        bytes4[constants[81]] = (byte)constants[68];
        bytes4[constants[18]] = (byte)constants[2];
        bytes4[constants[15]] = (byte)constants[85];
        bytes4[constants[30]] = (byte)constants[2];
        bytes4[constants[88]] = (byte)constants[86];
        bytes4[constants[89]] = (byte)constants[2];
        bytes4[constants[90]] = (byte)constants[85];
        bytes4[constants[91]] = (byte)constants[2];
        bytes4[constants[71]] = (byte)constants[79];
        bytes4[constants[92]] = (byte)constants[2];
        bytes4[constants[93]] = (byte)constants[53];
        // Label 1 is stored only after both of its strings have been decoded, so an exception in
        // either one leaves the slot null and stops the constructor.
        labelTexts[index1] = StringCrypt.decryptBlowfish(part1, StringCrypt.decodeChars(bytes4));
        // Slot 2. Its second array is sized by constants[53] = 88, the largest of the first three
        // labels.
        int index2 = constants[6];
        byte[] bytes5 = new byte[constants[3]];
        bytes5[constants[2]] = (byte)constants[2];
        bytes5[constants[4]] = (byte)constants[18];
        bytes5[constants[6]] = (byte)constants[2];
        bytes5[constants[7]] = (byte)constants[74];
        bytes5[constants[9]] = (byte)constants[2];
        bytes5[constants[10]] = (byte)constants[8];
        bytes5[constants[12]] = (byte)constants[2];
        bytes5[constants[0]] = (byte)constants[11];
        bytes5[constants[1]] = (byte)constants[2];
        bytes5[constants[14]] = (byte)constants[15];
        bytes5[constants[16]] = (byte)constants[2];
        bytes5[constants[17]] = (byte)constants[18];
        bytes5[constants[19]] = (byte)constants[2];
        bytes5[constants[20]] = (byte)constants[87];
        bytes5[constants[22]] = (byte)constants[2];
        bytes5[constants[23]] = (byte)constants[74];
        String part2 = StringCrypt.decodeChars(bytes5);
        // Every index written below must stay under 88, which is the array length taken from
        // constants[53].
        byte[] bytes6 = new byte[constants[53]];
        bytes6[constants[2]] = (byte)constants[2];
        bytes6[constants[4]] = (byte)constants[27];
        bytes6[constants[6]] = (byte)constants[2];
        bytes6[constants[7]] = (byte)constants[25];
        bytes6[constants[9]] = (byte)constants[2];
        bytes6[constants[10]] = (byte)constants[81];
        bytes6[constants[12]] = (byte)constants[2];
        bytes6[constants[0]] = (byte)constants[84];
        bytes6[constants[1]] = (byte)constants[2];
        bytes6[constants[14]] = (byte)constants[94];
        bytes6[constants[16]] = (byte)constants[2];
        bytes6[constants[17]] = (byte)constants[95];
        bytes6[constants[19]] = (byte)constants[2];
        bytes6[constants[20]] = (byte)constants[96];
        bytes6[constants[22]] = (byte)constants[2];
        bytes6[constants[23]] = (byte)constants[97];
        bytes6[constants[3]] = (byte)constants[2];
        bytes6[constants[33]] = (byte)constants[77];
        bytes6[constants[35]] = (byte)constants[2];
        bytes6[constants[36]] = (byte)constants[84];
        bytes6[constants[38]] = (byte)constants[2];
        bytes6[constants[39]] = (byte)constants[82];
        bytes6[constants[41]] = (byte)constants[2];
        bytes6[constants[42]] = (byte)constants[47];
        bytes6[constants[43]] = (byte)constants[2];
        bytes6[constants[44]] = (byte)constants[85];
        bytes6[constants[45]] = (byte)constants[2];
        bytes6[constants[46]] = (byte)constants[32];
        bytes6[constants[48]] = (byte)constants[2];
        bytes6[constants[49]] = (byte)constants[98];
        bytes6[constants[51]] = (byte)constants[2];
        bytes6[constants[52]] = (byte)constants[26];
        bytes6[constants[54]] = (byte)constants[2];
        bytes6[constants[55]] = (byte)constants[31];
        bytes6[constants[56]] = (byte)constants[2];
        bytes6[constants[57]] = (byte)constants[79];
        bytes6[constants[59]] = (byte)constants[2];
        bytes6[constants[60]] = (byte)constants[73];
        bytes6[constants[62]] = (byte)constants[2];
        bytes6[constants[63]] = (byte)constants[58];
        bytes6[constants[64]] = (byte)constants[2];
        bytes6[constants[65]] = (byte)constants[21];
        bytes6[constants[66]] = (byte)constants[2];
        bytes6[constants[67]] = (byte)constants[18];
        bytes6[constants[69]] = (byte)constants[2];
        bytes6[constants[70]] = (byte)constants[85];
        bytes6[constants[72]] = (byte)constants[2];
        bytes6[constants[73]] = (byte)constants[80];
        bytes6[constants[5]] = (byte)constants[2];
        bytes6[constants[37]] = (byte)constants[99];
        bytes6[constants[87]] = (byte)constants[2];
        bytes6[constants[8]] = (byte)constants[84];
        bytes6[constants[21]] = (byte)constants[2];
        bytes6[constants[81]] = (byte)constants[76];
        bytes6[constants[18]] = (byte)constants[2];
        bytes6[constants[15]] = (byte)constants[58];
        bytes6[constants[30]] = (byte)constants[2];
        bytes6[constants[88]] = (byte)constants[99];
        bytes6[constants[89]] = (byte)constants[2];
        bytes6[constants[90]] = (byte)constants[13];
        bytes6[constants[91]] = (byte)constants[2];
        bytes6[constants[71]] = (byte)constants[53];
        bytes6[constants[92]] = (byte)constants[2];
        bytes6[constants[93]] = (byte)constants[100];
        bytes6[constants[75]] = (byte)constants[2];
        bytes6[constants[96]] = (byte)constants[101];
        bytes6[constants[31]] = (byte)constants[2];
        bytes6[constants[26]] = (byte)constants[37];
        bytes6[constants[29]] = (byte)constants[2];
        bytes6[constants[86]] = (byte)constants[25];
        bytes6[constants[99]] = (byte)constants[2];
        bytes6[constants[79]] = (byte)constants[82];
        bytes6[constants[95]] = (byte)constants[2];
        bytes6[constants[102]] = (byte)constants[31];
        bytes6[constants[103]] = (byte)constants[2];
        bytes6[constants[104]] = (byte)constants[58];
        bytes6[constants[58]] = (byte)constants[2];
        bytes6[constants[105]] = (byte)constants[106];
        bytes6[constants[77]] = (byte)constants[2];
        bytes6[constants[107]] = (byte)constants[30];
        bytes6[constants[85]] = (byte)constants[2];
        bytes6[constants[108]] = (byte)constants[47];
        bytes6[constants[82]] = (byte)constants[2];
        bytes6[constants[109]] = (byte)constants[18];
        bytes6[constants[110]] = (byte)constants[2];
        bytes6[constants[101]] = (byte)constants[86];
        bytes6[constants[78]] = (byte)constants[2];
        bytes6[constants[111]] = (byte)constants[71];
        // Stores label 2 at index 2.
        labelTexts[index2] = StringCrypt.decryptBlowfish(part2, StringCrypt.decodeChars(bytes6));
        // Slot 3. This block has the shortest second array, sized by constants[43] = 24.
        int index3 = constants[7];
        byte[] bytes7 = new byte[constants[3]];
        bytes7[constants[2]] = (byte)constants[2];
        bytes7[constants[4]] = (byte)constants[18];
        bytes7[constants[6]] = (byte)constants[2];
        bytes7[constants[7]] = (byte)constants[5];
        bytes7[constants[9]] = (byte)constants[2];
        bytes7[constants[10]] = (byte)constants[18];
        bytes7[constants[12]] = (byte)constants[2];
        bytes7[constants[0]] = (byte)constants[112];
        bytes7[constants[1]] = (byte)constants[2];
        bytes7[constants[14]] = (byte)constants[11];
        bytes7[constants[16]] = (byte)constants[2];
        bytes7[constants[17]] = (byte)constants[87];
        bytes7[constants[19]] = (byte)constants[2];
        bytes7[constants[20]] = (byte)constants[11];
        bytes7[constants[22]] = (byte)constants[2];
        bytes7[constants[23]] = (byte)constants[11];
        String part3 = StringCrypt.decodeChars(bytes7);
        byte[] bytes8 = new byte[constants[43]];
        bytes8[constants[2]] = (byte)constants[2];
        bytes8[constants[4]] = (byte)constants[112];
        bytes8[constants[6]] = (byte)constants[2];
        bytes8[constants[7]] = (byte)constants[113];
        bytes8[constants[9]] = (byte)constants[2];
        bytes8[constants[10]] = (byte)constants[77];
        bytes8[constants[12]] = (byte)constants[2];
        bytes8[constants[0]] = (byte)constants[82];
        bytes8[constants[1]] = (byte)constants[2];
        bytes8[constants[14]] = (byte)constants[68];
        bytes8[constants[16]] = (byte)constants[2];
        bytes8[constants[17]] = (byte)constants[81];
        bytes8[constants[19]] = (byte)constants[2];
        bytes8[constants[20]] = (byte)constants[47];
        bytes8[constants[22]] = (byte)constants[2];
        bytes8[constants[23]] = (byte)constants[8];
        bytes8[constants[3]] = (byte)constants[2];
        bytes8[constants[33]] = (byte)constants[27];
        bytes8[constants[35]] = (byte)constants[2];
        bytes8[constants[36]] = (byte)constants[108];
        bytes8[constants[38]] = (byte)constants[2];
        bytes8[constants[39]] = (byte)constants[102];
        bytes8[constants[41]] = (byte)constants[2];
        bytes8[constants[42]] = (byte)constants[71];
        // Stores label 3. Its 24-slot second array is written only up to index constants[42].
        labelTexts[index3] = StringCrypt.decryptBlowfish(part3, StringCrypt.decodeChars(bytes8));
        // Slot 4. It uses a 64-slot second array (constants[75]), like label 1.
        int index4 = constants[9];
        byte[] bytes9 = new byte[constants[3]];
        bytes9[constants[2]] = (byte)constants[2];
        bytes9[constants[4]] = (byte)constants[112];
        bytes9[constants[6]] = (byte)constants[2];
        bytes9[constants[7]] = (byte)constants[21];
        bytes9[constants[9]] = (byte)constants[2];
        bytes9[constants[10]] = (byte)constants[11];
        bytes9[constants[12]] = (byte)constants[2];
        bytes9[constants[0]] = (byte)constants[13];
        bytes9[constants[1]] = (byte)constants[2];
        bytes9[constants[14]] = (byte)constants[37];
        bytes9[constants[16]] = (byte)constants[2];
        bytes9[constants[17]] = (byte)constants[13];
        bytes9[constants[19]] = (byte)constants[2];
        bytes9[constants[20]] = (byte)constants[13];
        bytes9[constants[22]] = (byte)constants[2];
        bytes9[constants[23]] = (byte)constants[21];
        String part4 = StringCrypt.decodeChars(bytes9);
        byte[] bytes10 = new byte[constants[75]];
        bytes10[constants[2]] = (byte)constants[2];
        bytes10[constants[4]] = (byte)constants[87];
        bytes10[constants[6]] = (byte)constants[2];
        bytes10[constants[7]] = (byte)constants[61];
        bytes10[constants[9]] = (byte)constants[2];
        bytes10[constants[10]] = (byte)constants[30];
        bytes10[constants[12]] = (byte)constants[2];
        bytes10[constants[0]] = (byte)constants[86];
        bytes10[constants[1]] = (byte)constants[2];
        bytes10[constants[14]] = (byte)constants[58];
        bytes10[constants[16]] = (byte)constants[2];
        bytes10[constants[17]] = (byte)constants[27];
        bytes10[constants[19]] = (byte)constants[2];
        bytes10[constants[20]] = (byte)constants[40];
        bytes10[constants[22]] = (byte)constants[2];
        bytes10[constants[23]] = (byte)constants[84];
        bytes10[constants[3]] = (byte)constants[2];
        bytes10[constants[33]] = (byte)constants[76];
        bytes10[constants[35]] = (byte)constants[2];
        bytes10[constants[36]] = (byte)constants[111];
        bytes10[constants[38]] = (byte)constants[2];
        bytes10[constants[39]] = (byte)constants[110];
        bytes10[constants[41]] = (byte)constants[2];
        bytes10[constants[42]] = (byte)constants[82];
        bytes10[constants[43]] = (byte)constants[2];
        bytes10[constants[44]] = (byte)constants[37];
        bytes10[constants[45]] = (byte)constants[2];
        bytes10[constants[46]] = (byte)constants[11];
        bytes10[constants[48]] = (byte)constants[2];
        bytes10[constants[49]] = (byte)constants[87];
        bytes10[constants[51]] = (byte)constants[2];
        bytes10[constants[52]] = (byte)constants[77];
        bytes10[constants[54]] = (byte)constants[2];
        bytes10[constants[55]] = (byte)constants[77];
        bytes10[constants[56]] = (byte)constants[2];
        bytes10[constants[57]] = (byte)constants[87];
        bytes10[constants[59]] = (byte)constants[2];
        bytes10[constants[60]] = (byte)constants[78];
        bytes10[constants[62]] = (byte)constants[2];
        bytes10[constants[63]] = (byte)constants[34];
        bytes10[constants[64]] = (byte)constants[2];
        bytes10[constants[65]] = (byte)constants[108];
        bytes10[constants[66]] = (byte)constants[2];
        bytes10[constants[67]] = (byte)constants[25];
        bytes10[constants[69]] = (byte)constants[2];
        bytes10[constants[70]] = (byte)constants[85];
        bytes10[constants[72]] = (byte)constants[2];
        bytes10[constants[73]] = (byte)constants[31];
        bytes10[constants[5]] = (byte)constants[2];
        bytes10[constants[37]] = (byte)constants[24];
        bytes10[constants[87]] = (byte)constants[2];
        bytes10[constants[8]] = (byte)constants[110];
        bytes10[constants[21]] = (byte)constants[2];
        bytes10[constants[81]] = (byte)constants[28];
        bytes10[constants[18]] = (byte)constants[2];
        bytes10[constants[15]] = (byte)constants[61];
        bytes10[constants[30]] = (byte)constants[2];
        bytes10[constants[88]] = (byte)constants[28];
        bytes10[constants[89]] = (byte)constants[2];
        bytes10[constants[90]] = (byte)constants[99];
        bytes10[constants[91]] = (byte)constants[2];
        bytes10[constants[71]] = (byte)constants[88];
        bytes10[constants[92]] = (byte)constants[2];
        bytes10[constants[93]] = (byte)constants[112];
        // Stores label 4 at index 4.
        labelTexts[index4] = StringCrypt.decryptBlowfish(part4, StringCrypt.decodeChars(bytes10));
        // Slot 5. It uses a 48-slot second array (constants[5]), like label 0.
        int index5 = constants[10];
        byte[] bytes11 = new byte[constants[3]];
        bytes11[constants[2]] = (byte)constants[2];
        bytes11[constants[4]] = (byte)constants[87];
        bytes11[constants[6]] = (byte)constants[2];
        bytes11[constants[7]] = (byte)constants[21];
        bytes11[constants[9]] = (byte)constants[2];
        bytes11[constants[10]] = (byte)constants[81];
        bytes11[constants[12]] = (byte)constants[2];
        bytes11[constants[0]] = (byte)constants[15];
        bytes11[constants[1]] = (byte)constants[2];
        bytes11[constants[14]] = (byte)constants[21];
        bytes11[constants[16]] = (byte)constants[2];
        bytes11[constants[17]] = (byte)constants[81];
        bytes11[constants[19]] = (byte)constants[2];
        bytes11[constants[20]] = (byte)constants[18];
        bytes11[constants[22]] = (byte)constants[2];
        bytes11[constants[23]] = (byte)constants[21];
        String part5 = StringCrypt.decodeChars(bytes11);
        byte[] bytes12 = new byte[constants[5]];
        bytes12[constants[2]] = (byte)constants[2];
        bytes12[constants[4]] = (byte)constants[13];
        bytes12[constants[6]] = (byte)constants[2];
        bytes12[constants[7]] = (byte)constants[98];
        bytes12[constants[9]] = (byte)constants[2];
        bytes12[constants[10]] = (byte)constants[15];
        bytes12[constants[12]] = (byte)constants[2];
        bytes12[constants[0]] = (byte)constants[25];
        bytes12[constants[1]] = (byte)constants[2];
        bytes12[constants[14]] = (byte)constants[102];
        bytes12[constants[16]] = (byte)constants[2];
        bytes12[constants[17]] = (byte)constants[11];
        bytes12[constants[19]] = (byte)constants[2];
        bytes12[constants[20]] = (byte)constants[40];
        bytes12[constants[22]] = (byte)constants[2];
        bytes12[constants[23]] = (byte)constants[98];
        bytes12[constants[3]] = (byte)constants[2];
        bytes12[constants[33]] = (byte)constants[73];
        bytes12[constants[35]] = (byte)constants[2];
        bytes12[constants[36]] = (byte)constants[87];
        bytes12[constants[38]] = (byte)constants[2];
        bytes12[constants[39]] = (byte)constants[29];
        bytes12[constants[41]] = (byte)constants[2];
        bytes12[constants[42]] = (byte)constants[112];
        bytes12[constants[43]] = (byte)constants[2];
        bytes12[constants[44]] = (byte)constants[26];
        bytes12[constants[45]] = (byte)constants[2];
        bytes12[constants[46]] = (byte)constants[15];
        bytes12[constants[48]] = (byte)constants[2];
        bytes12[constants[49]] = (byte)constants[114];
        bytes12[constants[51]] = (byte)constants[2];
        bytes12[constants[52]] = (byte)constants[5];
        bytes12[constants[54]] = (byte)constants[2];
        bytes12[constants[55]] = (byte)constants[86];
        bytes12[constants[56]] = (byte)constants[2];
        bytes12[constants[57]] = (byte)constants[27];
        bytes12[constants[59]] = (byte)constants[2];
        bytes12[constants[60]] = (byte)constants[111];
        bytes12[constants[62]] = (byte)constants[2];
        bytes12[constants[63]] = (byte)constants[30];
        bytes12[constants[64]] = (byte)constants[2];
        bytes12[constants[65]] = (byte)constants[31];
        bytes12[constants[66]] = (byte)constants[2];
        bytes12[constants[67]] = (byte)constants[97];
        bytes12[constants[69]] = (byte)constants[2];
        bytes12[constants[70]] = (byte)constants[71];
        bytes12[constants[72]] = (byte)constants[2];
        bytes12[constants[73]] = (byte)constants[71];
        // Stores label 5 at index 5.
        labelTexts[index5] = StringCrypt.decryptBlowfish(part5, StringCrypt.decodeChars(bytes12));
        // Slot 6. It has the longest second array, sized by constants[115] = 192, so its writes
        // run up to constants[192].
        int index6 = constants[12];
        byte[] bytes13 = new byte[constants[3]];
        bytes13[constants[2]] = (byte)constants[2];
        bytes13[constants[4]] = (byte)constants[11];
        bytes13[constants[6]] = (byte)constants[2];
        bytes13[constants[7]] = (byte)constants[13];
        bytes13[constants[9]] = (byte)constants[2];
        bytes13[constants[10]] = (byte)constants[112];
        bytes13[constants[12]] = (byte)constants[2];
        bytes13[constants[0]] = (byte)constants[24];
        bytes13[constants[1]] = (byte)constants[2];
        bytes13[constants[14]] = (byte)constants[15];
        bytes13[constants[16]] = (byte)constants[2];
        bytes13[constants[17]] = (byte)constants[87];
        bytes13[constants[19]] = (byte)constants[2];
        bytes13[constants[20]] = (byte)constants[15];
        bytes13[constants[22]] = (byte)constants[2];
        bytes13[constants[23]] = (byte)constants[18];
        String part6 = StringCrypt.decodeChars(bytes13);
        // The 192-slot array is filled pairwise in the same way as the others. Its indices go
        // through constants[122] to constants[192], so every one of those values must stay below
        // 192.
        byte[] bytes14 = new byte[constants[115]];
        bytes14[constants[2]] = (byte)constants[2];
        bytes14[constants[4]] = (byte)constants[99];
        bytes14[constants[6]] = (byte)constants[2];
        bytes14[constants[7]] = (byte)constants[21];
        bytes14[constants[9]] = (byte)constants[2];
        bytes14[constants[10]] = (byte)constants[53];
        bytes14[constants[12]] = (byte)constants[2];
        bytes14[constants[0]] = (byte)constants[111];
        bytes14[constants[1]] = (byte)constants[2];
        bytes14[constants[14]] = (byte)constants[8];
        bytes14[constants[16]] = (byte)constants[2];
        bytes14[constants[17]] = (byte)constants[24];
        bytes14[constants[19]] = (byte)constants[2];
        bytes14[constants[20]] = (byte)constants[79];
        bytes14[constants[22]] = (byte)constants[2];
        bytes14[constants[23]] = (byte)constants[110];
        bytes14[constants[3]] = (byte)constants[2];
        bytes14[constants[33]] = (byte)constants[84];
        bytes14[constants[35]] = (byte)constants[2];
        bytes14[constants[36]] = (byte)constants[32];
        bytes14[constants[38]] = (byte)constants[2];
        bytes14[constants[39]] = (byte)constants[103];
        bytes14[constants[41]] = (byte)constants[2];
        bytes14[constants[42]] = (byte)constants[94];
        bytes14[constants[43]] = (byte)constants[2];
        bytes14[constants[44]] = (byte)constants[114];
        bytes14[constants[45]] = (byte)constants[2];
        bytes14[constants[46]] = (byte)constants[100];
        bytes14[constants[48]] = (byte)constants[2];
        bytes14[constants[49]] = (byte)constants[111];
        bytes14[constants[51]] = (byte)constants[2];
        bytes14[constants[52]] = (byte)constants[47];
        bytes14[constants[54]] = (byte)constants[2];
        bytes14[constants[55]] = (byte)constants[67];
        bytes14[constants[56]] = (byte)constants[2];
        bytes14[constants[57]] = (byte)constants[98];
        bytes14[constants[59]] = (byte)constants[2];
        bytes14[constants[60]] = (byte)constants[86];
        bytes14[constants[62]] = (byte)constants[2];
        bytes14[constants[63]] = (byte)constants[68];
        bytes14[constants[64]] = (byte)constants[2];
        bytes14[constants[65]] = (byte)constants[98];
        bytes14[constants[66]] = (byte)constants[2];
        bytes14[constants[67]] = (byte)constants[28];
        bytes14[constants[69]] = (byte)constants[2];
        bytes14[constants[70]] = (byte)constants[86];
        bytes14[constants[72]] = (byte)constants[2];
        bytes14[constants[73]] = (byte)constants[5];
        bytes14[constants[5]] = (byte)constants[2];
        bytes14[constants[37]] = (byte)constants[74];
        bytes14[constants[87]] = (byte)constants[2];
        bytes14[constants[8]] = (byte)constants[103];
        bytes14[constants[21]] = (byte)constants[2];
        bytes14[constants[81]] = (byte)constants[112];
        bytes14[constants[18]] = (byte)constants[2];
        bytes14[constants[15]] = (byte)constants[25];
        bytes14[constants[30]] = (byte)constants[2];
        bytes14[constants[88]] = (byte)constants[78];
        bytes14[constants[89]] = (byte)constants[2];
        bytes14[constants[90]] = (byte)constants[105];
        bytes14[constants[91]] = (byte)constants[2];
        bytes14[constants[71]] = (byte)constants[58];
        bytes14[constants[92]] = (byte)constants[2];
        bytes14[constants[93]] = (byte)constants[79];
        bytes14[constants[75]] = (byte)constants[2];
        bytes14[constants[96]] = (byte)constants[109];
        bytes14[constants[31]] = (byte)constants[2];
        bytes14[constants[26]] = (byte)constants[11];
        bytes14[constants[29]] = (byte)constants[2];
        bytes14[constants[86]] = (byte)constants[106];
        bytes14[constants[99]] = (byte)constants[2];
        bytes14[constants[79]] = (byte)constants[67];
        bytes14[constants[95]] = (byte)constants[2];
        bytes14[constants[102]] = (byte)constants[50];
        bytes14[constants[103]] = (byte)constants[2];
        bytes14[constants[104]] = (byte)constants[53];
        bytes14[constants[58]] = (byte)constants[2];
        bytes14[constants[105]] = (byte)constants[107];
        bytes14[constants[77]] = (byte)constants[2];
        bytes14[constants[107]] = (byte)constants[96];
        bytes14[constants[85]] = (byte)constants[2];
        bytes14[constants[108]] = (byte)constants[11];
        bytes14[constants[82]] = (byte)constants[2];
        bytes14[constants[109]] = (byte)constants[47];
        bytes14[constants[110]] = (byte)constants[2];
        bytes14[constants[101]] = (byte)constants[27];
        bytes14[constants[78]] = (byte)constants[2];
        bytes14[constants[111]] = (byte)constants[96];
        bytes14[constants[53]] = (byte)constants[2];
        bytes14[constants[100]] = (byte)constants[104];
        bytes14[constants[114]] = (byte)constants[2];
        bytes14[constants[116]] = (byte)constants[67];
        bytes14[constants[117]] = (byte)constants[2];
        bytes14[constants[118]] = (byte)constants[101];
        bytes14[constants[119]] = (byte)constants[2];
        bytes14[constants[120]] = (byte)constants[73];
        bytes14[constants[121]] = (byte)constants[2];
        bytes14[constants[74]] = (byte)constants[108];
        bytes14[constants[106]] = (byte)constants[2];
        bytes14[constants[112]] = (byte)constants[74];
        bytes14[constants[11]] = (byte)constants[2];
        bytes14[constants[13]] = (byte)constants[81];
        bytes14[constants[24]] = (byte)constants[2];
        bytes14[constants[97]] = (byte)constants[99];
        bytes14[constants[40]] = (byte)constants[2];
        bytes14[constants[61]] = (byte)constants[99];
        bytes14[constants[94]] = (byte)constants[2];
        bytes14[constants[34]] = (byte)constants[25];
        bytes14[constants[25]] = (byte)constants[2];
        bytes14[constants[122]] = (byte)constants[78];
        bytes14[constants[123]] = (byte)constants[2];
        bytes14[constants[32]] = (byte)constants[102];
        bytes14[constants[84]] = (byte)constants[2];
        bytes14[constants[76]] = (byte)constants[11];
        bytes14[constants[98]] = (byte)constants[2];
        bytes14[constants[50]] = (byte)constants[99];
        bytes14[constants[83]] = (byte)constants[2];
        bytes14[constants[80]] = (byte)constants[37];
        bytes14[constants[27]] = (byte)constants[2];
        bytes14[constants[68]] = (byte)constants[112];
        bytes14[constants[47]] = (byte)constants[2];
        bytes14[constants[28]] = (byte)constants[15];
        bytes14[constants[113]] = (byte)constants[2];
        bytes14[constants[124]] = (byte)constants[28];
        bytes14[constants[125]] = (byte)constants[2];
        bytes14[constants[126]] = (byte)constants[106];
        bytes14[constants[127]] = (byte)constants[2];
        bytes14[constants[128]] = (byte)constants[102];
        bytes14[constants[129]] = (byte)constants[2];
        bytes14[constants[130]] = (byte)constants[28];
        bytes14[constants[131]] = (byte)constants[2];
        bytes14[constants[132]] = (byte)constants[11];
        bytes14[constants[133]] = (byte)constants[2];
        bytes14[constants[134]] = (byte)constants[114];
        bytes14[constants[135]] = (byte)constants[2];
        bytes14[constants[136]] = (byte)constants[34];
        bytes14[constants[137]] = (byte)constants[2];
        bytes14[constants[138]] = (byte)constants[99];
        bytes14[constants[139]] = (byte)constants[2];
        bytes14[constants[140]] = (byte)constants[25];
        bytes14[constants[141]] = (byte)constants[2];
        bytes14[constants[142]] = (byte)constants[61];
        bytes14[constants[143]] = (byte)constants[2];
        bytes14[constants[144]] = (byte)constants[105];
        bytes14[constants[145]] = (byte)constants[2];
        bytes14[constants[146]] = (byte)constants[109];
        bytes14[constants[147]] = (byte)constants[2];
        bytes14[constants[148]] = (byte)constants[15];
        bytes14[constants[149]] = (byte)constants[2];
        bytes14[constants[150]] = (byte)constants[123];
        bytes14[constants[151]] = (byte)constants[2];
        bytes14[constants[152]] = (byte)constants[113];
        bytes14[constants[153]] = (byte)constants[2];
        bytes14[constants[154]] = (byte)constants[40];
        bytes14[constants[155]] = (byte)constants[2];
        bytes14[constants[156]] = (byte)constants[47];
        bytes14[constants[157]] = (byte)constants[2];
        bytes14[constants[158]] = (byte)constants[32];
        bytes14[constants[159]] = (byte)constants[2];
        bytes14[constants[160]] = (byte)constants[50];
        bytes14[constants[161]] = (byte)constants[2];
        bytes14[constants[162]] = (byte)constants[53];
        bytes14[constants[163]] = (byte)constants[2];
        bytes14[constants[164]] = (byte)constants[8];
        bytes14[constants[165]] = (byte)constants[2];
        bytes14[constants[166]] = (byte)constants[95];
        bytes14[constants[167]] = (byte)constants[2];
        bytes14[constants[168]] = (byte)constants[13];
        bytes14[constants[169]] = (byte)constants[2];
        bytes14[constants[170]] = (byte)constants[74];
        bytes14[constants[171]] = (byte)constants[2];
        bytes14[constants[172]] = (byte)constants[81];
        bytes14[constants[173]] = (byte)constants[2];
        bytes14[constants[174]] = (byte)constants[110];
        bytes14[constants[175]] = (byte)constants[2];
        bytes14[constants[176]] = (byte)constants[34];
        bytes14[constants[177]] = (byte)constants[2];
        bytes14[constants[178]] = (byte)constants[109];
        bytes14[constants[179]] = (byte)constants[2];
        bytes14[constants[180]] = (byte)constants[13];
        bytes14[constants[181]] = (byte)constants[2];
        bytes14[constants[182]] = (byte)constants[15];
        bytes14[constants[183]] = (byte)constants[2];
        bytes14[constants[184]] = (byte)constants[37];
        bytes14[constants[185]] = (byte)constants[2];
        bytes14[constants[186]] = (byte)constants[68];
        bytes14[constants[187]] = (byte)constants[2];
        bytes14[constants[188]] = (byte)constants[40];
        bytes14[constants[189]] = (byte)constants[2];
        bytes14[constants[190]] = (byte)constants[101];
        bytes14[constants[191]] = (byte)constants[2];
        bytes14[constants[192]] = (byte)constants[29];
        // Stores label 6, the last label that has a text row under it.
        labelTexts[index6] = StringCrypt.decryptBlowfish(part6, StringCrypt.decodeChars(bytes14));
        // Slot 7, which is the label with no matching row. Its second array is sized by
        // constants[153] = 152.
        int index7 = constants[0];
        byte[] bytes15 = new byte[constants[3]];
        bytes15[constants[2]] = (byte)constants[2];
        bytes15[constants[4]] = (byte)constants[87];
        bytes15[constants[6]] = (byte)constants[2];
        bytes15[constants[7]] = (byte)constants[112];
        bytes15[constants[9]] = (byte)constants[2];
        bytes15[constants[10]] = (byte)constants[21];
        bytes15[constants[12]] = (byte)constants[2];
        bytes15[constants[0]] = (byte)constants[13];
        bytes15[constants[1]] = (byte)constants[2];
        bytes15[constants[14]] = (byte)constants[15];
        bytes15[constants[16]] = (byte)constants[2];
        bytes15[constants[17]] = (byte)constants[88];
        bytes15[constants[19]] = (byte)constants[2];
        bytes15[constants[20]] = (byte)constants[21];
        bytes15[constants[22]] = (byte)constants[2];
        bytes15[constants[23]] = (byte)constants[81];
        String part7 = StringCrypt.decodeChars(bytes15);
        byte[] bytes16 = new byte[constants[153]];
        bytes16[constants[2]] = (byte)constants[2];
        bytes16[constants[4]] = (byte)constants[68];
        bytes16[constants[6]] = (byte)constants[2];
        bytes16[constants[7]] = (byte)constants[88];
        bytes16[constants[9]] = (byte)constants[2];
        bytes16[constants[10]] = (byte)constants[107];
        bytes16[constants[12]] = (byte)constants[2];
        bytes16[constants[0]] = (byte)constants[84];
        bytes16[constants[1]] = (byte)constants[2];
        bytes16[constants[14]] = (byte)constants[123];
        bytes16[constants[16]] = (byte)constants[2];
        bytes16[constants[17]] = (byte)constants[114];
        bytes16[constants[19]] = (byte)constants[2];
        bytes16[constants[20]] = (byte)constants[32];
        bytes16[constants[22]] = (byte)constants[2];
        bytes16[constants[23]] = (byte)constants[95];
        bytes16[constants[3]] = (byte)constants[2];
        bytes16[constants[33]] = (byte)constants[32];
        bytes16[constants[35]] = (byte)constants[2];
        bytes16[constants[36]] = (byte)constants[34];
        bytes16[constants[38]] = (byte)constants[2];
        bytes16[constants[39]] = (byte)constants[110];
        bytes16[constants[41]] = (byte)constants[2];
        bytes16[constants[42]] = (byte)constants[99];
        bytes16[constants[43]] = (byte)constants[2];
        bytes16[constants[44]] = (byte)constants[111];
        bytes16[constants[45]] = (byte)constants[2];
        bytes16[constants[46]] = (byte)constants[98];
        bytes16[constants[48]] = (byte)constants[2];
        bytes16[constants[49]] = (byte)constants[86];
        bytes16[constants[51]] = (byte)constants[2];
        bytes16[constants[52]] = (byte)constants[100];
        bytes16[constants[54]] = (byte)constants[2];
        bytes16[constants[55]] = (byte)constants[98];
        bytes16[constants[56]] = (byte)constants[2];
        bytes16[constants[57]] = (byte)constants[95];
        bytes16[constants[59]] = (byte)constants[2];
        bytes16[constants[60]] = (byte)constants[106];
        bytes16[constants[62]] = (byte)constants[2];
        bytes16[constants[63]] = (byte)constants[114];
        bytes16[constants[64]] = (byte)constants[2];
        bytes16[constants[65]] = (byte)constants[5];
        bytes16[constants[66]] = (byte)constants[2];
        bytes16[constants[67]] = (byte)constants[111];
        bytes16[constants[69]] = (byte)constants[2];
        bytes16[constants[70]] = (byte)constants[88];
        bytes16[constants[72]] = (byte)constants[2];
        bytes16[constants[73]] = (byte)constants[15];
        bytes16[constants[5]] = (byte)constants[2];
        bytes16[constants[37]] = (byte)constants[113];
        bytes16[constants[87]] = (byte)constants[2];
        bytes16[constants[8]] = (byte)constants[58];
        bytes16[constants[21]] = (byte)constants[2];
        bytes16[constants[81]] = (byte)constants[98];
        bytes16[constants[18]] = (byte)constants[2];
        bytes16[constants[15]] = (byte)constants[76];
        bytes16[constants[30]] = (byte)constants[2];
        bytes16[constants[88]] = (byte)constants[101];
        bytes16[constants[89]] = (byte)constants[2];
        bytes16[constants[90]] = (byte)constants[111];
        bytes16[constants[91]] = (byte)constants[2];
        bytes16[constants[71]] = (byte)constants[82];
        bytes16[constants[92]] = (byte)constants[2];
        bytes16[constants[93]] = (byte)constants[110];
        bytes16[constants[75]] = (byte)constants[2];
        bytes16[constants[96]] = (byte)constants[21];
        bytes16[constants[31]] = (byte)constants[2];
        bytes16[constants[26]] = (byte)constants[87];
        bytes16[constants[29]] = (byte)constants[2];
        bytes16[constants[86]] = (byte)constants[107];
        bytes16[constants[99]] = (byte)constants[2];
        bytes16[constants[79]] = (byte)constants[83];
        bytes16[constants[95]] = (byte)constants[2];
        bytes16[constants[102]] = (byte)constants[97];
        bytes16[constants[103]] = (byte)constants[2];
        bytes16[constants[104]] = (byte)constants[26];
        bytes16[constants[58]] = (byte)constants[2];
        bytes16[constants[105]] = (byte)constants[27];
        bytes16[constants[77]] = (byte)constants[2];
        bytes16[constants[107]] = (byte)constants[74];
        bytes16[constants[85]] = (byte)constants[2];
        bytes16[constants[108]] = (byte)constants[98];
        bytes16[constants[82]] = (byte)constants[2];
        bytes16[constants[109]] = (byte)constants[112];
        bytes16[constants[110]] = (byte)constants[2];
        bytes16[constants[101]] = (byte)constants[106];
        bytes16[constants[78]] = (byte)constants[2];
        bytes16[constants[111]] = (byte)constants[67];
        bytes16[constants[53]] = (byte)constants[2];
        bytes16[constants[100]] = (byte)constants[101];
        bytes16[constants[114]] = (byte)constants[2];
        bytes16[constants[116]] = (byte)constants[27];
        bytes16[constants[117]] = (byte)constants[2];
        bytes16[constants[118]] = (byte)constants[109];
        bytes16[constants[119]] = (byte)constants[2];
        bytes16[constants[120]] = (byte)constants[105];
        bytes16[constants[121]] = (byte)constants[2];
        bytes16[constants[74]] = (byte)constants[18];
        bytes16[constants[106]] = (byte)constants[2];
        bytes16[constants[112]] = (byte)constants[114];
        bytes16[constants[11]] = (byte)constants[2];
        bytes16[constants[13]] = (byte)constants[27];
        bytes16[constants[24]] = (byte)constants[2];
        bytes16[constants[97]] = (byte)constants[18];
        bytes16[constants[40]] = (byte)constants[2];
        bytes16[constants[61]] = (byte)constants[95];
        bytes16[constants[94]] = (byte)constants[2];
        bytes16[constants[34]] = (byte)constants[47];
        bytes16[constants[25]] = (byte)constants[2];
        bytes16[constants[122]] = (byte)constants[82];
        bytes16[constants[123]] = (byte)constants[2];
        bytes16[constants[32]] = (byte)constants[97];
        bytes16[constants[84]] = (byte)constants[2];
        bytes16[constants[76]] = (byte)constants[87];
        bytes16[constants[98]] = (byte)constants[2];
        bytes16[constants[50]] = (byte)constants[94];
        bytes16[constants[83]] = (byte)constants[2];
        bytes16[constants[80]] = (byte)constants[103];
        bytes16[constants[27]] = (byte)constants[2];
        bytes16[constants[68]] = (byte)constants[76];
        bytes16[constants[47]] = (byte)constants[2];
        bytes16[constants[28]] = (byte)constants[114];
        bytes16[constants[113]] = (byte)constants[2];
        bytes16[constants[124]] = (byte)constants[111];
        bytes16[constants[125]] = (byte)constants[2];
        bytes16[constants[126]] = (byte)constants[68];
        bytes16[constants[127]] = (byte)constants[2];
        bytes16[constants[128]] = (byte)constants[61];
        bytes16[constants[129]] = (byte)constants[2];
        bytes16[constants[130]] = (byte)constants[96];
        bytes16[constants[131]] = (byte)constants[2];
        bytes16[constants[132]] = (byte)constants[123];
        bytes16[constants[133]] = (byte)constants[2];
        bytes16[constants[134]] = (byte)constants[40];
        bytes16[constants[135]] = (byte)constants[2];
        bytes16[constants[136]] = (byte)constants[110];
        bytes16[constants[137]] = (byte)constants[2];
        bytes16[constants[138]] = (byte)constants[27];
        bytes16[constants[139]] = (byte)constants[2];
        bytes16[constants[140]] = (byte)constants[101];
        bytes16[constants[141]] = (byte)constants[2];
        bytes16[constants[142]] = (byte)constants[88];
        bytes16[constants[143]] = (byte)constants[2];
        bytes16[constants[144]] = (byte)constants[31];
        bytes16[constants[145]] = (byte)constants[2];
        bytes16[constants[146]] = (byte)constants[29];
        bytes16[constants[147]] = (byte)constants[2];
        bytes16[constants[148]] = (byte)constants[98];
        bytes16[constants[149]] = (byte)constants[2];
        bytes16[constants[150]] = (byte)constants[100];
        bytes16[constants[151]] = (byte)constants[2];
        bytes16[constants[152]] = (byte)constants[71];
        // Stores label 7. render draws this one in fontL rather than fontJ, because it is the last
        // entry.
        labelTexts[index7] = StringCrypt.decryptBlowfish(part7, StringCrypt.decodeChars(bytes16));
        // The field is set only once all eight slots are filled, so render never sees a partly
        // built array.
        labels = labelTexts;
        // Eight starting texts, all empty. The row loop reads indices 0 to 6, so every row starts
        // blank.
        String[] noteTexts = new String[constants[1]];
        noteTexts[constants[2]] = "";
        noteTexts[constants[4]] = "";
        noteTexts[constants[6]] = "";
        noteTexts[constants[7]] = "";
        noteTexts[constants[9]] = "";
        noteTexts[constants[10]] = "";
        noteTexts[constants[12]] = "";
        noteTexts[constants[0]] = "";
        notes = noteTexts;
        // A new scroller per screen. Its cellSize is used later by handleInput to turn
        // selectedIndex into a scroll offset.
        scroller = new PageScroller();
        // Exposes the screen through the static field before the rows are built.
        instance = this;
        // With constants[11] = 100, the panel starts 100 pixels left of tileWidth. For example, a
        // tileWidth of 120 gives left = 20.
        left = AppCanvas.tileWidth - constants[11];
        top = constants[16];
        // constants[193] = 200. listHeight and scrollBarX both depend on it, so the three values
        // must change together.
        height = constants[193];
        // constants[64] = 40 pixels are kept clear at the bottom of the screen.
        bottom = AppCanvas.screenHeight - constants[64];
        // 200 - 40 = 160, which becomes every row's width.
        listHeight = height - constants[64];
        // tileWidth - 160 / 2. For a tileWidth of 120 this gives 40, so the rows span 40..200
        // around the centre line at 120.
        scrollBarX = AppCanvas.tileWidth - listHeight / constants[6];
        int index8 = constants[2];
        "".length();
        if (" ".length() << (" ".length() << " ".length()) == ("   ".length() << (4 ^ 1) & ~("   ".length() << (0xb9 ^ 0xbc)))) {
            throw null;
        }

        // Loops while index8 < rows.length, giving seven passes (0..6). It reads labels[index8],
        // so labels needs at least seven entries; it has eight.
        while (!intGreaterOrEqual(index8, rows.length)) {
            rows[index8] = new TextField2();
            rows[index8].title = labels[index8];
            rows[index8].posX = scrollBarX;
            // Rows are spaced constants[87] = 50 pixels apart, starting at 50. Row 0 is at y = 50
            // and row 6 at y = 350. Labels are drawn 13 pixels above these y values.
            rows[index8].posY = (index8 + constants[4]) * constants[87];
            rows[index8].width = listHeight;
            // Each field is baseY + 2 high, with baseY taken from GameScreen4.
            rows[index8].height = GameScreen4.baseY + constants[6];
            // constants[2] is zero, so every row starts unfocused. Row 0 is focused a few lines
            // below.
            rows[index8].focused = constants[2] != 0;
            // Input mode constants[7] = 3 is given to every row.
            rows[index8].setInputMode(constants[7]);
            rows[index8].setText(notes[index8]);
            // Only the first row starts focused, which matches selectedIndex starting at 0. onKey
            // then feeds keys to row 0 until the selection moves.
            if (isZero(index8)) {
                rows[index8].focused = constants[4] != 0;
            }

            ++index8;
        }

        // The button's id is constants[4] = 1, and this screen is its listener, so pressing it
        // reaches onEvent with event 1.
        firstButton = new MenuButton(Labels.formTitle, this, constants[4], null);
    }

    /**
     * Runs the per-frame updates. It scrolls the World background, lets every row process input,
     * moves the selection from the scroller's worker when that worker is connected or enabled, and
     * clears all focus when the selection is -1.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // Adds one to World.scrollX, and jumps back to 100 once the value exceeds screenWidth * 3
        // + 100. With a screenWidth of 240, the value runs 100..820, becomes 821, and is reset to
        // 100.
        if (intGreater(World.scrollX += constants[4], AppCanvas.screenWidth * constants[7] + constants[11])) {
            World.scrollX = constants[11];
        }

        int index = constants[2];
        "".length();
        if (-" ".length() > 0) {
            return;
        }

        // Every row gets handleInput, focused or not. Key delivery is limited to focused rows in
        // onKey, not here.
        while (!intGreaterOrEqual(index, rows.length)) {
            rows[index].handleInput();
            ++index;
        }

        new ConnectionWorker2();
        String unused = null;
        ConnectionWorker2 worker;
        // advance() returns the worker used here. If it is connected or enabled, pendingId becomes
        // the selection after a byte cast, which keeps only the low 8 bits as a signed value. For
        // example, 200 becomes -56 and 255 becomes -1.
        if (!isZero((worker = scroller.advance()).connected ? 1 : 0) || isNonZero(worker.enabled ? 1 : 0)) {
            selectedIndex = (byte)worker.pendingId;
        }

        // update() runs after advance(), so the worker's pendingId has been read before the
        // scroller changes state again.
        scroller.update();
        worker.getClass();
        "".length();
        // A selection of -1 (constants[194]) removes focus from every row. The next up key then
        // takes it to -2, which is negative and so jumps to 8; the next down key takes it to 0.
        if (intEquals(selectedIndex, constants[194])) {
            int index1 = constants[2];
            "".length();
            if (((0x4b ^ 0x7a ^ " ".length() << (0x70 ^ 0x75)) << " ".length() & (((0xd4 ^ 0xc3) << (" ".length() << " ".length()) ^ (0xf0 ^ 0xbd)) << " ".length() ^ -" ".length())) != 0) {
                return;
            }

            // Clears the focused flag on all seven rows. selectedIndex stays at -1 until
            // handleInput moves it.
            while (!intGreaterOrEqual(index1, rows.length)) {
                rows[index1].focused = constants[2] != 0;
                ++index1;
            }
        }

    }

    /**
     * Hands the key first to the base screen, and then to each row whose focused flag is set, in
     * row order.
     */
    @Override
    public final void onKey(int key) {
        super.onKey(key);
        int index2 = constants[2];
        "".length();
        if (" ".length() << (" ".length() << " ".length()) <= 0) {
            return;
        }

        // Every focused row gets the key, so if several rows are focused they all receive the same
        // key. In this file, focus is changed by the constructor, by the -1 case in onPause, and
        // by handleInput's key branch.
        while (!intGreaterOrEqual(index2, rows.length)) {
            if (isNonZero(rows[index2].focused ? 1 : 0)) {
                rows[index2].handleKey(key);
                "".length();
            }
            ++index2;
        }
    }

    /**
     * Moves the selection with keyDown[2] and keyDown[8], refocuses the matching row, maps a touch
     * inside the panel to a row index, and then lets the base screen handle input. The key states
     * are cleared before the base call, so the base screen does not see these two keys.
     */
    @Override
    public final void handleInput() {
        // keyDown[2] is checked first, so when both keys are down only the decrement runs.
        if (isNonZero(AppCanvas.keyDown[constants[6]] ? 1 : 0)) {
            // Steps back by one. From 0 this gives -1, which the next check jumps to
            // labels.length.
            selectedIndex -= constants[4];
            if (isNegative(selectedIndex)) {
                // Jumps to labels.length, which is 8, not to the last row index (6). The selection
                // can therefore rest on the eighth label, which has no field.
                selectedIndex = labels.length;
            }

            // The scroll offset is the selection times the scroller's cellSize. For example, a
            // selection of 3 with a cellSize of 50 scrolls to 150.
            scroller.scrollToPosition(selectedIndex * scroller.cellSize);
            "".length();
            if (null != null) {
                return;
            }
        } else if (isNonZero(AppCanvas.keyDown[constants[1]] ? 1 : 0)) {
            // Steps forward with keyDown[8]. From 8 this gives 9, which the next check resets to
            // 0.
            selectedIndex += constants[4];
            // Only values above labels.length wrap, so 8 is still valid and is followed by 0. The
            // full cycle is 0..8, nine stops.
            if (intGreater(selectedIndex, labels.length)) {
                selectedIndex = constants[2];
            }

            scroller.scrollToPosition(selectedIndex * scroller.cellSize);
        }

        // Runs when either key was down. The first operand is simply keyDown[2] written as a
        // negated zero test.
        if (!isZero(AppCanvas.keyDown[constants[6]] ? 1 : 0) || isNonZero(AppCanvas.keyDown[constants[1]] ? 1 : 0)) {
            // Clears the key states at once, so later code in this frame, including
            // super.handleInput, does not handle the same press again.
            AppCanvas.clearKeyDownStates();
            "".length();
            if ("   ".length() <= 0) {
                return;
            }

            int index = constants[2];

            // Unfocuses every row first, so at most one row is focused after a key move.
            while (!intGreaterOrEqual(index, rows.length)) {
                rows[index].focused = constants[2] != 0;
                ++index;
            }

            // Only selections 0..6 have a row. At 7 or 8 the check fails and no row is focused, so
            // onKey reaches no row.
            if (intLess(selectedIndex, rows.length)) {
                rows[selectedIndex].focused = constants[4] != 0;
            }

            // Scrolls to the same offset the branch above already set. This runs whenever either
            // key was down.
            scroller.scrollToPosition(selectedIndex * scroller.cellSize);
        }

        // A touch counts only when it falls inside the panel rectangle and AppCanvas.pointerReady
        // is set.
        if (isNonZero(AppCanvas.isTouchInArea(left, top, height, bottom) ? 1 : 0) && isNonZero(AppCanvas.pointerReady ? 1 : 0)) {
            int index = constants[2];
            "".length();
            if ("   ".length() == 0) {
                return;
            }

            while (!intGreaterOrEqual(index, rows.length)) {
                // Every row whose area contains the touch overwrites the selection, so where rows
                // overlap the higher index wins. This sets only selectedIndex; the focused flags
                // stay as they were.
                if (isNonZero(AppCanvas.isTouchInArea(rows[index].posX, rows[index].posY, rows[index].width, rows[index].height) ? 1 : 0)) {
                    selectedIndex = index;
                }

                ++index;
            }
        }

        // The base screen runs after the row selection, so it sees the key states already cleared
        // by the key branch.
        super.handleInput();
        // Clears the key states once more after the base screen, so nothing carries into the next
        // frame.
        AppCanvas.clearKeyDownStates();
    }

    /**
     * Draws, back to front: a filled background, the scene, the panel frame and title, the
     * scroller, all eight labels, the seven fields, and finally the base screen's layer.
     */
    @Override
    public final void render(ScaledGraphics graphics) {
        // Colour constants[2] = 0. It fills the whole screen before anything else is drawn.
        graphics.setColor(constants[2]);
        graphics.fillRect(constants[2], constants[2], AppCanvas.screenWidth, AppCanvas.screenHeight);
        AppCanvas.drawScene(graphics);
        GameScreen3.drawPanelFrame(left, top, height, bottom, graphics);
        // Draws the title at x = tileWidth, y = top + 10, with anchor constants[6] = 2, the same
        // anchor used for the labels.
        BitmapFont.fontE.drawString(graphics, Labels.formTitle, AppCanvas.tileWidth, top + constants[16], constants[6]);
        // Configures the scroller every frame with 8 cells of 50 pixels over the panel area, minus
        // a 25-pixel title strip. Changes to labels.length or the row spacing therefore reach the
        // scroller without further changes.
        scroller.configure(labels.length, constants[87], left, top + constants[44], height, bottom - constants[44], constants[4] != 0, constants[2]);
        // The scroller is drawn before the labels and rows, so they paint over it.
        scroller.draw(graphics, left, top + constants[44], height, bottom - constants[44]);
        int index = constants[2];
        "".length();
        if ("   ".length() < 0) {
            return;
        }

        // Draws all eight labels, including the eighth, which has no row.
        while (!intGreaterOrEqual(index, labels.length)) {
            // Every label except the last uses fontJ. The last one (index 7) takes the else branch
            // and is drawn in fontL.
            if (intNotEqual(index, labels.length - constants[4])) {
                // y = (index + 1) * 50 - 13. Label 0 is at 37, 13 pixels above row 0 at y = 50,
                // and label 7 is at 387.
                BitmapFont.fontJ.drawString(graphics, labels[index], AppCanvas.tileWidth, (index + constants[4]) * constants[87] - constants[20], constants[6]);
                "".length();
                if (" ".length() << " ".length() > "   ".length()) {
                    return;
                }
            } else {
                BitmapFont.fontL.drawString(graphics, labels[index], AppCanvas.tileWidth, (index + constants[4]) * constants[87] - constants[20], constants[6]);
            }

            ++index;
        }

        int index1 = constants[2];
        "".length();
        if (-" ".length() > 0) {
            return;
        }

        // Rows are painted after the labels, so a field drawn over a label's area covers it.
        while (!intGreaterOrEqual(index1, rows.length)) {
            rows[index1].paintSimple(graphics);
            ++index1;
        }

        // The base screen draws last, on top of the form.
        super.render(graphics);
    }

    /**
     * Resets the scroller each time the screen is shown, after the base screen's own show logic.
     */
    @Override
    public final void show() {
        super.show();
        scroller.reset();
    }

    /**
     * Handles the button with id 1. Any other event is ignored.
     */
    @Override
    public final void onEvent(int event, Object data) {
        switch(event) {
        case 1:
            // Sends the texts of rows 0 to 6, in row order, as the seven arguments, read at the
            // moment the button fires.
            PacketSender.getInstance().sendSevenStrings(rows[constants[2]].getText(), rows[constants[4]].getText(), rows[constants[6]].getText(), rows[constants[7]].getText(), rows[constants[9]].getText(), rows[constants[10]].getText(), rows[constants[12]].getText());
            // Sets AppCanvas.debugMode to false; constants[2] is zero, so the comparison yields
            // false.
            AppCanvas.debugMode = constants[2] != 0;
            // Resets the World singleton after the texts have been handed to PacketSender.
            World.getInstance().reset();
            break;
        default:
            break;
        }
    }

    /**
     * Static loop: each pass sleeps, opens a fresh socket and sends the handshake. An accepted
     * reply leads to reading a header, a counted body, a footer, an item line and an entry line,
     * and installing them. Failures report a status and retry, and only a complete install clears
     * loaded, which ends the loop.
     */
    public static void runNetworkLoop() {
        "".length();
        if ((((0x8b ^ 0xb6) << (" ".length() << " ".length()) ^ 55 + 62 - 76 + 154)
                & ((0 ^ 5) << (" ".length() << " ".length()) ^ (0x58 ^ 0x7b) ^ -" ".length())) != ((0x5d ^ 0x2c
                ^ (0xa6 ^ 0xbf) << (" ".length() << " ".length())) << " ".length()
                & ((0x38 ^ 0x13 ^ (0x54 ^ 0x4b) << " ".length()) << " ".length() ^ -" ".length()))) {
            return;
        }

        // Polls the server until the data has been received and applied
        while (!isZero(loaded ? 1 : 0)) {
            try {
                // requested is set only after a handshake has been written, so this prompt appears
                // on passes before the first socket write succeeds.
                if (isZero(requested ? 1 : 0)) {
                    AppCanvas.showQuitPrompt();
                }

                // Waits 3120 ms before every attempt, including the first. An InterruptedException
                // here is caught by the outer handler, which starts the next pass.
                Thread.sleep(3120L);
                // The host name is built the same way as the labels: a 16-slot array and a 48-slot
                // array decoded into the two arguments of decryptBlowfish.
                byte[] bytes1 = new byte[constants[3]];
                bytes1[constants[2]] = (byte)constants[2];
                bytes1[constants[4]] = (byte)constants[15];
                bytes1[constants[6]] = (byte)constants[2];
                bytes1[constants[7]] = (byte)constants[87];
                bytes1[constants[9]] = (byte)constants[2];
                bytes1[constants[10]] = (byte)constants[15];
                bytes1[constants[12]] = (byte)constants[2];
                bytes1[constants[0]] = (byte)constants[24];
                bytes1[constants[1]] = (byte)constants[2];
                bytes1[constants[14]] = (byte)constants[11];
                bytes1[constants[16]] = (byte)constants[2];
                bytes1[constants[17]] = (byte)constants[8];
                bytes1[constants[19]] = (byte)constants[2];
                bytes1[constants[20]] = (byte)constants[18];
                bytes1[constants[22]] = (byte)constants[2];
                bytes1[constants[23]] = (byte)constants[87];
                String part = StringCrypt.decodeChars(bytes1);
                byte[] bytes2 = new byte[constants[5]];
                bytes2[constants[2]] = (byte)constants[2];
                bytes2[constants[4]] = (byte)constants[109];
                bytes2[constants[6]] = (byte)constants[2];
                bytes2[constants[7]] = (byte)constants[102];
                bytes2[constants[9]] = (byte)constants[2];
                bytes2[constants[10]] = (byte)constants[104];
                bytes2[constants[12]] = (byte)constants[2];
                bytes2[constants[0]] = (byte)constants[68];
                bytes2[constants[1]] = (byte)constants[2];
                bytes2[constants[14]] = (byte)constants[85];
                bytes2[constants[16]] = (byte)constants[2];
                bytes2[constants[17]] = (byte)constants[109];
                bytes2[constants[19]] = (byte)constants[2];
                bytes2[constants[20]] = (byte)constants[123];
                bytes2[constants[22]] = (byte)constants[2];
                bytes2[constants[23]] = (byte)constants[94];
                bytes2[constants[3]] = (byte)constants[2];
                bytes2[constants[33]] = (byte)constants[110];
                bytes2[constants[35]] = (byte)constants[2];
                bytes2[constants[36]] = (byte)constants[79];
                bytes2[constants[38]] = (byte)constants[2];
                bytes2[constants[39]] = (byte)constants[68];
                bytes2[constants[41]] = (byte)constants[2];
                bytes2[constants[42]] = (byte)constants[15];
                bytes2[constants[43]] = (byte)constants[2];
                bytes2[constants[44]] = (byte)constants[25];
                bytes2[constants[45]] = (byte)constants[2];
                bytes2[constants[46]] = (byte)constants[83];
                bytes2[constants[48]] = (byte)constants[2];
                bytes2[constants[49]] = (byte)constants[122];
                bytes2[constants[51]] = (byte)constants[2];
                bytes2[constants[52]] = (byte)constants[21];
                bytes2[constants[54]] = (byte)constants[2];
                bytes2[constants[55]] = (byte)constants[68];
                bytes2[constants[56]] = (byte)constants[2];
                bytes2[constants[57]] = (byte)constants[32];
                bytes2[constants[59]] = (byte)constants[2];
                bytes2[constants[60]] = (byte)constants[34];
                bytes2[constants[62]] = (byte)constants[2];
                bytes2[constants[63]] = (byte)constants[97];
                bytes2[constants[64]] = (byte)constants[2];
                bytes2[constants[65]] = (byte)constants[30];
                bytes2[constants[66]] = (byte)constants[2];
                bytes2[constants[67]] = (byte)constants[68];
                bytes2[constants[69]] = (byte)constants[2];
                bytes2[constants[70]] = (byte)constants[71];
                bytes2[constants[72]] = (byte)constants[2];
                bytes2[constants[73]] = (byte)constants[71];
                String host = StringCrypt.decryptBlowfish(part, StringCrypt.decodeChars(bytes2));
                // The port comes from constants[195].
                int port = constants[195];

                // try-with-resources closes the socket at the end of every pass, whether the pass
                // succeeds or fails. An exception from openSocket goes to the connectionError
                // handler.
                try (Socket socket = SocketConnector.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Auto-flush is on (constants[4] = 1), so println sends the handshake straight
                    // away instead of leaving it in the writer's buffer.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[4] != 0);
                    InputStream inputStream = socket.getInputStream();
                    // The reply is read as UTF-8 text, one line at a time, from the same socket
                    // the handshake went out on.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    authorized = constants[2] != 0;
                    // authorized was just set false, so this branch runs on every pass and each
                    // connection sends the handshake once.
                    if (isZero(authorized ? 1 : 0)) {
                        writer.println(GameScreen.handshake);
                        requested = constants[4] != 0;
                    }

                    // readLine returns null if the server closes the stream before sending a line.
                    // The trim then throws NullPointerException, which ends up in the
                    // connectionError handler.
                    String firstLine = reader.readLine();
                    // Leading and trailing whitespace is dropped, so a reply with a trailing space
                    // still matches the expected text.
                    String reply = firstLine.trim();
                    byte[] bytes3 = new byte[constants[3]];
                    bytes3[constants[2]] = (byte)constants[2];
                    bytes3[constants[4]] = (byte)constants[18];
                    bytes3[constants[6]] = (byte)constants[2];
                    bytes3[constants[7]] = (byte)constants[106];
                    bytes3[constants[9]] = (byte)constants[2];
                    bytes3[constants[10]] = (byte)constants[30];
                    bytes3[constants[12]] = (byte)constants[2];
                    bytes3[constants[0]] = (byte)constants[18];
                    bytes3[constants[1]] = (byte)constants[2];
                    bytes3[constants[14]] = (byte)constants[106];
                    bytes3[constants[16]] = (byte)constants[2];
                    bytes3[constants[17]] = (byte)constants[87];
                    bytes3[constants[19]] = (byte)constants[2];
                    bytes3[constants[20]] = (byte)constants[15];
                    bytes3[constants[22]] = (byte)constants[2];
                    bytes3[constants[23]] = (byte)constants[8];
                    String part1 = StringCrypt.decodeChars(bytes3);
                    byte[] bytes4 = new byte[constants[43]];
                    bytes4[constants[2]] = (byte)constants[2];
                    bytes4[constants[4]] = (byte)constants[25];
                    bytes4[constants[6]] = (byte)constants[2];
                    bytes4[constants[7]] = (byte)constants[95];
                    bytes4[constants[9]] = (byte)constants[2];
                    bytes4[constants[10]] = (byte)constants[50];
                    bytes4[constants[12]] = (byte)constants[2];
                    bytes4[constants[0]] = (byte)constants[105];
                    bytes4[constants[1]] = (byte)constants[2];
                    bytes4[constants[14]] = (byte)constants[50];
                    bytes4[constants[16]] = (byte)constants[2];
                    bytes4[constants[17]] = (byte)constants[80];
                    bytes4[constants[19]] = (byte)constants[2];
                    bytes4[constants[20]] = (byte)constants[114];
                    bytes4[constants[22]] = (byte)constants[2];
                    bytes4[constants[23]] = (byte)constants[108];
                    bytes4[constants[3]] = (byte)constants[2];
                    bytes4[constants[33]] = (byte)constants[107];
                    bytes4[constants[35]] = (byte)constants[2];
                    bytes4[constants[36]] = (byte)constants[68];
                    bytes4[constants[38]] = (byte)constants[2];
                    bytes4[constants[39]] = (byte)constants[97];
                    bytes4[constants[41]] = (byte)constants[2];
                    bytes4[constants[42]] = (byte)constants[71];
                    // Compares the reply, case-sensitively and whole, with the decrypted expected
                    // text. Any other reply goes to the else branch, which shows the next line as
                    // a status.
                    authorized = reply.equals(StringCrypt.decryptBlowfish(part1, StringCrypt.decodeChars(bytes4)));
                    if (isNonZero(authorized ? 1 : 0)) {
                        // First line after the accepted reply. It is kept and added to serverInfo
                        // only after the items have parsed.
                        String header = reader.readLine();
                        // The second line gives how many body lines follow. Text that is not a
                        // number throws NumberFormatException into the connectionError handler,
                        // and 0 or a negative count reads no body lines.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        int line = constants[2];
                        "".length();
                        if (((" ".length() << (0xe ^ 0xb) ^ (0x39 ^ 0x52)) & (0xfd ^ 0x88 ^ (0x11 ^ 0xe) << " ".length() ^ -" ".length())) != 0) {
                            return;
                        }

                        // Reads exactly lineCount lines. If the stream ends early, readLine
                        // returns null and StringBuffer.append adds the four characters "null" for
                        // each missing line.
                        while (!intGreaterOrEqual(line, lineCount)) {
                            // Each body line is appended, and a decrypted separator string is
                            // appended after it. With a count of 2 and lines A and B, the buffer
                            // holds A, separator, B, separator, so a separator follows every line
                            // including the last.
                            StringBuffer appended = buffer.append(reader.readLine());
                            byte[] bytes5 = new byte[constants[3]];
                            bytes5[constants[2]] = (byte)constants[2];
                            bytes5[constants[4]] = (byte)constants[5];
                            bytes5[constants[6]] = (byte)constants[2];
                            bytes5[constants[7]] = (byte)constants[37];
                            bytes5[constants[9]] = (byte)constants[2];
                            bytes5[constants[10]] = (byte)constants[106];
                            bytes5[constants[12]] = (byte)constants[2];
                            bytes5[constants[0]] = (byte)constants[74];
                            bytes5[constants[1]] = (byte)constants[2];
                            bytes5[constants[14]] = (byte)constants[21];
                            bytes5[constants[16]] = (byte)constants[2];
                            bytes5[constants[17]] = (byte)constants[15];
                            bytes5[constants[19]] = (byte)constants[2];
                            bytes5[constants[20]] = (byte)constants[37];
                            bytes5[constants[22]] = (byte)constants[2];
                            bytes5[constants[23]] = (byte)constants[88];
                            String part2 = StringCrypt.decodeChars(bytes5);
                            byte[] bytes6 = new byte[constants[43]];
                            bytes6[constants[2]] = (byte)constants[2];
                            bytes6[constants[4]] = (byte)constants[40];
                            bytes6[constants[6]] = (byte)constants[2];
                            bytes6[constants[7]] = (byte)constants[78];
                            bytes6[constants[9]] = (byte)constants[2];
                            bytes6[constants[10]] = (byte)constants[11];
                            bytes6[constants[12]] = (byte)constants[2];
                            bytes6[constants[0]] = (byte)constants[28];
                            bytes6[constants[1]] = (byte)constants[2];
                            bytes6[constants[14]] = (byte)constants[15];
                            bytes6[constants[16]] = (byte)constants[2];
                            bytes6[constants[17]] = (byte)constants[32];
                            bytes6[constants[19]] = (byte)constants[2];
                            bytes6[constants[20]] = (byte)constants[122];
                            bytes6[constants[22]] = (byte)constants[2];
                            bytes6[constants[23]] = (byte)constants[85];
                            bytes6[constants[3]] = (byte)constants[2];
                            bytes6[constants[33]] = (byte)constants[77];
                            bytes6[constants[35]] = (byte)constants[2];
                            bytes6[constants[36]] = (byte)constants[87];
                            bytes6[constants[38]] = (byte)constants[2];
                            bytes6[constants[39]] = (byte)constants[101];
                            bytes6[constants[41]] = (byte)constants[2];
                            bytes6[constants[42]] = (byte)constants[71];
                            appended.append(StringCrypt.decryptBlowfish(part2, StringCrypt.decodeChars(bytes6)));
                            "".length();
                            ++line;
                        }

                        // After the body come three lines, in this order: footer, item data, entry
                        // data.
                        String footer = reader.readLine();
                        String itemData = reader.readLine();
                        String entryData = reader.readLine();
                        byte[] bytes7 = new byte[constants[3]];
                        bytes7[constants[2]] = (byte)constants[2];
                        bytes7[constants[4]] = (byte)constants[11];
                        bytes7[constants[6]] = (byte)constants[2];
                        bytes7[constants[7]] = (byte)constants[5];
                        bytes7[constants[9]] = (byte)constants[2];
                        bytes7[constants[10]] = (byte)constants[8];
                        bytes7[constants[12]] = (byte)constants[2];
                        bytes7[constants[0]] = (byte)constants[81];
                        bytes7[constants[1]] = (byte)constants[2];
                        bytes7[constants[14]] = (byte)constants[5];
                        bytes7[constants[16]] = (byte)constants[2];
                        bytes7[constants[17]] = (byte)constants[87];
                        bytes7[constants[19]] = (byte)constants[2];
                        bytes7[constants[20]] = (byte)constants[112];
                        bytes7[constants[22]] = (byte)constants[2];
                        bytes7[constants[23]] = (byte)constants[21];
                        String part3 = StringCrypt.decodeChars(bytes7);
                        byte[] bytes8 = new byte[constants[43]];
                        bytes8[constants[2]] = (byte)constants[2];
                        bytes8[constants[4]] = (byte)constants[8];
                        bytes8[constants[6]] = (byte)constants[2];
                        bytes8[constants[7]] = (byte)constants[25];
                        bytes8[constants[9]] = (byte)constants[2];
                        bytes8[constants[10]] = (byte)constants[98];
                        bytes8[constants[12]] = (byte)constants[2];
                        bytes8[constants[0]] = (byte)constants[85];
                        bytes8[constants[1]] = (byte)constants[2];
                        bytes8[constants[14]] = (byte)constants[110];
                        bytes8[constants[16]] = (byte)constants[2];
                        bytes8[constants[17]] = (byte)constants[8];
                        bytes8[constants[19]] = (byte)constants[2];
                        bytes8[constants[20]] = (byte)constants[109];
                        bytes8[constants[22]] = (byte)constants[2];
                        bytes8[constants[23]] = (byte)constants[94];
                        bytes8[constants[3]] = (byte)constants[2];
                        bytes8[constants[33]] = (byte)constants[81];
                        bytes8[constants[35]] = (byte)constants[2];
                        bytes8[constants[36]] = (byte)constants[40];
                        bytes8[constants[38]] = (byte)constants[2];
                        bytes8[constants[39]] = (byte)constants[97];
                        bytes8[constants[41]] = (byte)constants[2];
                        bytes8[constants[42]] = (byte)constants[71];
                        // The entry line is split before the inner try, so a failure here goes to
                        // the connectionError handler rather than the parseError one.
                        String[] entryParts = TextUtil.splitString(entryData, StringCrypt.decryptBlowfish(part3, StringCrypt.decodeChars(bytes8)));
                        int entryIndex = constants[2];
                        "".length();
                        if (null != null) {
                            return;
                        }

                        // The active dialog is dropped before the item list is parsed.
                        AppCanvas.activeDialog = null;

                        // This try covers parsing the items, filling the tables, saving and
                        // rebuilding the screens. Any exception in it jumps to parseError, which
                        // shows a status and leaves loaded true.
                        try {
                            byte[] bytes9 = new byte[constants[3]];
                            bytes9[constants[2]] = (byte)constants[2];
                            bytes9[constants[4]] = (byte)constants[11];
                            bytes9[constants[6]] = (byte)constants[2];
                            bytes9[constants[7]] = (byte)constants[5];
                            bytes9[constants[9]] = (byte)constants[2];
                            bytes9[constants[10]] = (byte)constants[8];
                            bytes9[constants[12]] = (byte)constants[2];
                            bytes9[constants[0]] = (byte)constants[81];
                            bytes9[constants[1]] = (byte)constants[2];
                            bytes9[constants[14]] = (byte)constants[5];
                            bytes9[constants[16]] = (byte)constants[2];
                            bytes9[constants[17]] = (byte)constants[87];
                            bytes9[constants[19]] = (byte)constants[2];
                            bytes9[constants[20]] = (byte)constants[112];
                            bytes9[constants[22]] = (byte)constants[2];
                            bytes9[constants[23]] = (byte)constants[21];
                            String part4 = StringCrypt.decodeChars(bytes9);
                            byte[] bytes10 = new byte[constants[43]];
                            bytes10[constants[2]] = (byte)constants[2];
                            bytes10[constants[4]] = (byte)constants[8];
                            bytes10[constants[6]] = (byte)constants[2];
                            bytes10[constants[7]] = (byte)constants[25];
                            bytes10[constants[9]] = (byte)constants[2];
                            bytes10[constants[10]] = (byte)constants[98];
                            bytes10[constants[12]] = (byte)constants[2];
                            bytes10[constants[0]] = (byte)constants[85];
                            bytes10[constants[1]] = (byte)constants[2];
                            bytes10[constants[14]] = (byte)constants[110];
                            bytes10[constants[16]] = (byte)constants[2];
                            bytes10[constants[17]] = (byte)constants[8];
                            bytes10[constants[19]] = (byte)constants[2];
                            bytes10[constants[20]] = (byte)constants[109];
                            bytes10[constants[22]] = (byte)constants[2];
                            bytes10[constants[23]] = (byte)constants[94];
                            bytes10[constants[3]] = (byte)constants[2];
                            bytes10[constants[33]] = (byte)constants[81];
                            bytes10[constants[35]] = (byte)constants[2];
                            bytes10[constants[36]] = (byte)constants[40];
                            bytes10[constants[38]] = (byte)constants[2];
                            bytes10[constants[39]] = (byte)constants[97];
                            bytes10[constants[41]] = (byte)constants[2];
                            bytes10[constants[42]] = (byte)constants[71];
                            // The item line is split with the same decrypted delimiter as the
                            // entry line, because both arrays are built from identical values.
                            String[] items = TextUtil.splitString(itemData, StringCrypt.decryptBlowfish(part4, StringCrypt.decodeChars(bytes10)));
                            // All five MainMidlet arrays are replaced here, sized to the item
                            // count, before any item is parsed. If an item fails, they keep only
                            // the slots filled before that item.
                            MainMidlet.names = new String[items.length];
                            MainMidlet.values = new String[items.length];
                            MainMidlet.sizes = new short[items.length];
                            MainMidlet.kinds = new byte[items.length];
                            MainMidlet.ids = new int[items.length];
                            int itemIndex = constants[2];
                            "".length();
                            if (null != null) {
                                return;
                            }

                            while (!intGreaterOrEqual(itemIndex, items.length)) {
                                // Each item is trimmed and then split into fields with a second
                                // decrypted delimiter.
                                String item = items[itemIndex].trim();
                                byte[] bytes11 = new byte[constants[3]];
                                bytes11[constants[2]] = (byte)constants[2];
                                bytes11[constants[4]] = (byte)constants[13];
                                bytes11[constants[6]] = (byte)constants[2];
                                bytes11[constants[7]] = (byte)constants[15];
                                bytes11[constants[9]] = (byte)constants[2];
                                bytes11[constants[10]] = (byte)constants[74];
                                bytes11[constants[12]] = (byte)constants[2];
                                bytes11[constants[0]] = (byte)constants[112];
                                bytes11[constants[1]] = (byte)constants[2];
                                bytes11[constants[14]] = (byte)constants[5];
                                bytes11[constants[16]] = (byte)constants[2];
                                bytes11[constants[17]] = (byte)constants[15];
                                bytes11[constants[19]] = (byte)constants[2];
                                bytes11[constants[20]] = (byte)constants[30];
                                bytes11[constants[22]] = (byte)constants[2];
                                bytes11[constants[23]] = (byte)constants[18];
                                String part5 = StringCrypt.decodeChars(bytes11);
                                byte[] bytes12 = new byte[constants[43]];
                                bytes12[constants[2]] = (byte)constants[2];
                                bytes12[constants[4]] = (byte)constants[21];
                                bytes12[constants[6]] = (byte)constants[2];
                                bytes12[constants[7]] = (byte)constants[26];
                                bytes12[constants[9]] = (byte)constants[2];
                                bytes12[constants[10]] = (byte)constants[95];
                                bytes12[constants[12]] = (byte)constants[2];
                                bytes12[constants[0]] = (byte)constants[18];
                                bytes12[constants[1]] = (byte)constants[2];
                                bytes12[constants[14]] = (byte)constants[5];
                                bytes12[constants[16]] = (byte)constants[2];
                                bytes12[constants[17]] = (byte)constants[8];
                                bytes12[constants[19]] = (byte)constants[2];
                                bytes12[constants[20]] = (byte)constants[76];
                                bytes12[constants[22]] = (byte)constants[2];
                                bytes12[constants[23]] = (byte)constants[96];
                                bytes12[constants[3]] = (byte)constants[2];
                                bytes12[constants[33]] = (byte)constants[47];
                                bytes12[constants[35]] = (byte)constants[2];
                                bytes12[constants[36]] = (byte)constants[107];
                                bytes12[constants[38]] = (byte)constants[2];
                                bytes12[constants[39]] = (byte)constants[5];
                                bytes12[constants[41]] = (byte)constants[2];
                                bytes12[constants[42]] = (byte)constants[71];
                                String[] fields = TextUtil.splitString(item, StringCrypt.decryptBlowfish(part5, StringCrypt.decodeChars(bytes12)));
                                // Fields 0 to 3 must exist. An item with fewer than four fields
                                // throws ArrayIndexOutOfBoundsException into parseError, and any
                                // extra fields are ignored.
                                MainMidlet.names[itemIndex] = fields[constants[2]];
                                MainMidlet.values[itemIndex] = fields[constants[4]];
                                // The third field must be a whole number in -32768..32767 and the
                                // fourth in -128..127, or NumberFormatException is thrown. For
                                // example, fields "12" and "3" store 12 and 3.
                                MainMidlet.sizes[itemIndex] = Short.parseShort(fields[constants[6]]);
                                MainMidlet.kinds[itemIndex] = Byte.parseByte(fields[constants[7]]);
                                // Each item's id is its position in the item line: 0 for the
                                // first, 1 for the second, and so on.
                                MainMidlet.ids[itemIndex] = itemIndex;
                                ++itemIndex;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Header, joined body and footer are added to serverInfo in that order,
                            // once the items have parsed.
                            LoadScreen.serverInfo.addElement(header);
                            LoadScreen.serverInfo.addElement(buffer.toString());
                            LoadScreen.serverInfo.addElement(footer);

                            // Adds every entry part, trimmed, to entries in the order received. An
                            // empty entry array adds nothing.
                            while (!intGreaterOrEqual(entryIndex, entryParts.length)) {
                                entries.addElement(entryParts[entryIndex].trim());
                                ++entryIndex;
                            }

                            // These four calls run only after all in-memory tables are filled, in
                            // this order: save, storage init, screen rebuild, menu refresh. An
                            // exception from any of them also lands in parseError.
                            MainMidlet.saveData();
                            DataRecordStorage.init();
                            AppCanvas.initScreens();
                            AppCanvas.menuPanel.refresh();
                            // constants[2] is zero, so loaded becomes false and the while
                            // condition ends the loop after this pass.
                            loaded = constants[2] != 0;
                        } catch (Exception parseError) {
                            byte[] bytes13 = new byte[constants[3]];
                            bytes13[constants[2]] = (byte)constants[2];
                            bytes13[constants[4]] = (byte)constants[81];
                            bytes13[constants[6]] = (byte)constants[2];
                            bytes13[constants[7]] = (byte)constants[88];
                            bytes13[constants[9]] = (byte)constants[2];
                            bytes13[constants[10]] = (byte)constants[30];
                            bytes13[constants[12]] = (byte)constants[2];
                            bytes13[constants[0]] = (byte)constants[88];
                            bytes13[constants[1]] = (byte)constants[2];
                            bytes13[constants[14]] = (byte)constants[81];
                            bytes13[constants[16]] = (byte)constants[2];
                            bytes13[constants[17]] = (byte)constants[30];
                            bytes13[constants[19]] = (byte)constants[2];
                            bytes13[constants[20]] = (byte)constants[112];
                            bytes13[constants[22]] = (byte)constants[2];
                            bytes13[constants[23]] = (byte)constants[11];
                            String part6 = StringCrypt.decodeChars(bytes13);
                            byte[] bytes14 = new byte[constants[53]];
                            bytes14[constants[2]] = (byte)constants[2];
                            bytes14[constants[4]] = (byte)constants[61];
                            bytes14[constants[6]] = (byte)constants[2];
                            bytes14[constants[7]] = (byte)constants[79];
                            bytes14[constants[9]] = (byte)constants[2];
                            bytes14[constants[10]] = (byte)constants[112];
                            bytes14[constants[12]] = (byte)constants[2];
                            bytes14[constants[0]] = (byte)constants[37];
                            bytes14[constants[1]] = (byte)constants[2];
                            bytes14[constants[14]] = (byte)constants[100];
                            bytes14[constants[16]] = (byte)constants[2];
                            bytes14[constants[17]] = (byte)constants[67];
                            bytes14[constants[19]] = (byte)constants[2];
                            bytes14[constants[20]] = (byte)constants[83];
                            bytes14[constants[22]] = (byte)constants[2];
                            bytes14[constants[23]] = (byte)constants[111];
                            bytes14[constants[3]] = (byte)constants[2];
                            bytes14[constants[33]] = (byte)constants[122];
                            bytes14[constants[35]] = (byte)constants[2];
                            bytes14[constants[36]] = (byte)constants[113];
                            bytes14[constants[38]] = (byte)constants[2];
                            bytes14[constants[39]] = (byte)constants[112];
                            bytes14[constants[41]] = (byte)constants[2];
                            bytes14[constants[42]] = (byte)constants[105];
                            bytes14[constants[43]] = (byte)constants[2];
                            bytes14[constants[44]] = (byte)constants[31];
                            bytes14[constants[45]] = (byte)constants[2];
                            bytes14[constants[46]] = (byte)constants[87];
                            bytes14[constants[48]] = (byte)constants[2];
                            bytes14[constants[49]] = (byte)constants[87];
                            bytes14[constants[51]] = (byte)constants[2];
                            bytes14[constants[52]] = (byte)constants[21];
                            bytes14[constants[54]] = (byte)constants[2];
                            bytes14[constants[55]] = (byte)constants[87];
                            bytes14[constants[56]] = (byte)constants[2];
                            bytes14[constants[57]] = (byte)constants[97];
                            bytes14[constants[59]] = (byte)constants[2];
                            bytes14[constants[60]] = (byte)constants[67];
                            bytes14[constants[62]] = (byte)constants[2];
                            bytes14[constants[63]] = (byte)constants[50];
                            bytes14[constants[64]] = (byte)constants[2];
                            bytes14[constants[65]] = (byte)constants[27];
                            bytes14[constants[66]] = (byte)constants[2];
                            bytes14[constants[67]] = (byte)constants[40];
                            bytes14[constants[69]] = (byte)constants[2];
                            bytes14[constants[70]] = (byte)constants[110];
                            bytes14[constants[72]] = (byte)constants[2];
                            bytes14[constants[73]] = (byte)constants[100];
                            bytes14[constants[5]] = (byte)constants[2];
                            bytes14[constants[37]] = (byte)constants[94];
                            bytes14[constants[87]] = (byte)constants[2];
                            bytes14[constants[8]] = (byte)constants[80];
                            bytes14[constants[21]] = (byte)constants[2];
                            bytes14[constants[81]] = (byte)constants[5];
                            bytes14[constants[18]] = (byte)constants[2];
                            bytes14[constants[15]] = (byte)constants[13];
                            bytes14[constants[30]] = (byte)constants[2];
                            bytes14[constants[88]] = (byte)constants[25];
                            bytes14[constants[89]] = (byte)constants[2];
                            bytes14[constants[90]] = (byte)constants[76];
                            bytes14[constants[91]] = (byte)constants[2];
                            bytes14[constants[71]] = (byte)constants[122];
                            bytes14[constants[92]] = (byte)constants[2];
                            bytes14[constants[93]] = (byte)constants[110];
                            bytes14[constants[75]] = (byte)constants[2];
                            bytes14[constants[96]] = (byte)constants[111];
                            bytes14[constants[31]] = (byte)constants[2];
                            bytes14[constants[26]] = (byte)constants[113];
                            bytes14[constants[29]] = (byte)constants[2];
                            bytes14[constants[86]] = (byte)constants[87];
                            bytes14[constants[99]] = (byte)constants[2];
                            bytes14[constants[79]] = (byte)constants[108];
                            bytes14[constants[95]] = (byte)constants[2];
                            bytes14[constants[102]] = (byte)constants[83];
                            bytes14[constants[103]] = (byte)constants[2];
                            bytes14[constants[104]] = (byte)constants[37];
                            bytes14[constants[58]] = (byte)constants[2];
                            bytes14[constants[105]] = (byte)constants[83];
                            bytes14[constants[77]] = (byte)constants[2];
                            bytes14[constants[107]] = (byte)constants[100];
                            bytes14[constants[85]] = (byte)constants[2];
                            bytes14[constants[108]] = (byte)constants[27];
                            bytes14[constants[82]] = (byte)constants[2];
                            bytes14[constants[109]] = (byte)constants[104];
                            bytes14[constants[110]] = (byte)constants[2];
                            bytes14[constants[101]] = (byte)constants[105];
                            bytes14[constants[78]] = (byte)constants[2];
                            bytes14[constants[111]] = (byte)constants[71];
                            AppCanvas.showStatus(StringCrypt.decryptBlowfish(part6, StringCrypt.decodeChars(bytes14)));
                            "".length();
                            if (" ".length() << " ".length() < 0) {
                                return;
                            }
                        }

                        "".length();
                        if (((0xa9 ^ 0x90) & ~(0x60 ^ 0x59)) != 0) {
                            return;
                        }
                    } else {
                        // A rejected reply shows the following line as the status text. If the
                        // server sent no such line, readLine passes null to showStatus.
                        AppCanvas.showStatus(reader.readLine());
                    }
                } catch (Exception connectionError) {
                    connectionError.printStackTrace();
                    byte[] bytes15 = new byte[constants[3]];
                    bytes15[constants[2]] = (byte)constants[2];
                    bytes15[constants[4]] = (byte)constants[5];
                    bytes15[constants[6]] = (byte)constants[2];
                    bytes15[constants[7]] = (byte)constants[11];
                    bytes15[constants[9]] = (byte)constants[2];
                    bytes15[constants[10]] = (byte)constants[112];
                    bytes15[constants[12]] = (byte)constants[2];
                    bytes15[constants[0]] = (byte)constants[24];
                    bytes15[constants[1]] = (byte)constants[2];
                    bytes15[constants[14]] = (byte)constants[37];
                    bytes15[constants[16]] = (byte)constants[2];
                    bytes15[constants[17]] = (byte)constants[18];
                    bytes15[constants[19]] = (byte)constants[2];
                    bytes15[constants[20]] = (byte)constants[15];
                    bytes15[constants[22]] = (byte)constants[2];
                    bytes15[constants[23]] = (byte)constants[11];
                    String part7 = StringCrypt.decodeChars(bytes15);
                    byte[] bytes16 = new byte[constants[84]];
                    bytes16[constants[2]] = (byte)constants[2];
                    bytes16[constants[4]] = (byte)constants[109];
                    bytes16[constants[6]] = (byte)constants[2];
                    bytes16[constants[7]] = (byte)constants[113];
                    bytes16[constants[9]] = (byte)constants[2];
                    bytes16[constants[10]] = (byte)constants[96];
                    bytes16[constants[12]] = (byte)constants[2];
                    bytes16[constants[0]] = (byte)constants[84];
                    bytes16[constants[1]] = (byte)constants[2];
                    bytes16[constants[14]] = (byte)constants[79];
                    bytes16[constants[16]] = (byte)constants[2];
                    bytes16[constants[17]] = (byte)constants[96];
                    bytes16[constants[19]] = (byte)constants[2];
                    bytes16[constants[20]] = (byte)constants[98];
                    bytes16[constants[22]] = (byte)constants[2];
                    bytes16[constants[23]] = (byte)constants[13];
                    bytes16[constants[3]] = (byte)constants[2];
                    bytes16[constants[33]] = (byte)constants[107];
                    bytes16[constants[35]] = (byte)constants[2];
                    bytes16[constants[36]] = (byte)constants[61];
                    bytes16[constants[38]] = (byte)constants[2];
                    bytes16[constants[39]] = (byte)constants[81];
                    bytes16[constants[41]] = (byte)constants[2];
                    bytes16[constants[42]] = (byte)constants[68];
                    bytes16[constants[43]] = (byte)constants[2];
                    bytes16[constants[44]] = (byte)constants[11];
                    bytes16[constants[45]] = (byte)constants[2];
                    bytes16[constants[46]] = (byte)constants[112];
                    bytes16[constants[48]] = (byte)constants[2];
                    bytes16[constants[49]] = (byte)constants[82];
                    bytes16[constants[51]] = (byte)constants[2];
                    bytes16[constants[52]] = (byte)constants[68];
                    bytes16[constants[54]] = (byte)constants[2];
                    bytes16[constants[55]] = (byte)constants[37];
                    bytes16[constants[56]] = (byte)constants[2];
                    bytes16[constants[57]] = (byte)constants[24];
                    bytes16[constants[59]] = (byte)constants[2];
                    bytes16[constants[60]] = (byte)constants[111];
                    bytes16[constants[62]] = (byte)constants[2];
                    bytes16[constants[63]] = (byte)constants[101];
                    bytes16[constants[64]] = (byte)constants[2];
                    bytes16[constants[65]] = (byte)constants[99];
                    bytes16[constants[66]] = (byte)constants[2];
                    bytes16[constants[67]] = (byte)constants[31];
                    bytes16[constants[69]] = (byte)constants[2];
                    bytes16[constants[70]] = (byte)constants[77];
                    bytes16[constants[72]] = (byte)constants[2];
                    bytes16[constants[73]] = (byte)constants[67];
                    bytes16[constants[5]] = (byte)constants[2];
                    bytes16[constants[37]] = (byte)constants[28];
                    bytes16[constants[87]] = (byte)constants[2];
                    bytes16[constants[8]] = (byte)constants[77];
                    bytes16[constants[21]] = (byte)constants[2];
                    bytes16[constants[81]] = (byte)constants[50];
                    bytes16[constants[18]] = (byte)constants[2];
                    bytes16[constants[15]] = (byte)constants[99];
                    bytes16[constants[30]] = (byte)constants[2];
                    bytes16[constants[88]] = (byte)constants[88];
                    bytes16[constants[89]] = (byte)constants[2];
                    bytes16[constants[90]] = (byte)constants[83];
                    bytes16[constants[91]] = (byte)constants[2];
                    bytes16[constants[71]] = (byte)constants[99];
                    bytes16[constants[92]] = (byte)constants[2];
                    bytes16[constants[93]] = (byte)constants[107];
                    bytes16[constants[75]] = (byte)constants[2];
                    bytes16[constants[96]] = (byte)constants[21];
                    bytes16[constants[31]] = (byte)constants[2];
                    bytes16[constants[26]] = (byte)constants[85];
                    bytes16[constants[29]] = (byte)constants[2];
                    bytes16[constants[86]] = (byte)constants[73];
                    bytes16[constants[99]] = (byte)constants[2];
                    bytes16[constants[79]] = (byte)constants[94];
                    bytes16[constants[95]] = (byte)constants[2];
                    bytes16[constants[102]] = (byte)constants[111];
                    bytes16[constants[103]] = (byte)constants[2];
                    bytes16[constants[104]] = (byte)constants[21];
                    bytes16[constants[58]] = (byte)constants[2];
                    bytes16[constants[105]] = (byte)constants[8];
                    bytes16[constants[77]] = (byte)constants[2];
                    bytes16[constants[107]] = (byte)constants[80];
                    bytes16[constants[85]] = (byte)constants[2];
                    bytes16[constants[108]] = (byte)constants[85];
                    bytes16[constants[82]] = (byte)constants[2];
                    bytes16[constants[109]] = (byte)constants[61];
                    bytes16[constants[110]] = (byte)constants[2];
                    bytes16[constants[101]] = (byte)constants[87];
                    bytes16[constants[78]] = (byte)constants[2];
                    bytes16[constants[111]] = (byte)constants[110];
                    bytes16[constants[53]] = (byte)constants[2];
                    bytes16[constants[100]] = (byte)constants[103];
                    bytes16[constants[114]] = (byte)constants[2];
                    bytes16[constants[116]] = (byte)constants[122];
                    bytes16[constants[117]] = (byte)constants[2];
                    bytes16[constants[118]] = (byte)constants[97];
                    bytes16[constants[119]] = (byte)constants[2];
                    bytes16[constants[120]] = (byte)constants[108];
                    bytes16[constants[121]] = (byte)constants[2];
                    bytes16[constants[74]] = (byte)constants[106];
                    bytes16[constants[106]] = (byte)constants[2];
                    bytes16[constants[112]] = (byte)constants[82];
                    bytes16[constants[11]] = (byte)constants[2];
                    bytes16[constants[13]] = (byte)constants[13];
                    bytes16[constants[24]] = (byte)constants[2];
                    bytes16[constants[97]] = (byte)constants[77];
                    bytes16[constants[40]] = (byte)constants[2];
                    bytes16[constants[61]] = (byte)constants[11];
                    bytes16[constants[94]] = (byte)constants[2];
                    bytes16[constants[34]] = (byte)constants[97];
                    bytes16[constants[25]] = (byte)constants[2];
                    bytes16[constants[122]] = (byte)constants[71];
                    bytes16[constants[123]] = (byte)constants[2];
                    bytes16[constants[32]] = (byte)constants[71];
                    AppCanvas.showStatus(StringCrypt.decryptBlowfish(part7, StringCrypt.decodeChars(bytes16)));
                }
            } catch (Exception ignored) {
                continue;
            }

            "".length();
            if (" ".length() << " ".length() == " ".length()) {
                return;
            }
        }
    }

    /**
     * Fills all 196 slots from literal arithmetic. Java precedence matters here: + and - bind
     * before <<, << before &, and & before ^. So a ^ b << c shifts b before the xor.
     */
    private static void initConstants() {
        constants = new int[196];
        // 0x2a ^ 0x2d = 7. This is the number of rows and the array index of label 7.
        constants[0] = 0x2a ^ 0x2d;
        // 1 << 3 = 8. This is the size of labels and notes, and the key index for the down-step in
        // handleInput.
        constants[1] = " ".length() << "   ".length();
        // (0xad ^ 0x88) << 1 = 37 << 1 = 74, and the right side is also 74, so 74 & ~74 = 0. This
        // zero is the start index, the black fill colour and the false flag used throughout.
        constants[2] = (0xad ^ 0x88) << " ".length() & ~((0x35 ^ 0x10) << " ".length());
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every first-part byte array.
        constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // " ".length() is 1. It is used as the true flag, the button id and the event number.
        constants[4] = " ".length();
        constants[5] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[6] = " ".length() << " ".length();
        constants[7] = "   ".length();
        constants[8] = 0xa4 ^ 0x97;
        constants[9] = " ".length() << (" ".length() << " ".length());
        constants[10] = 6 ^ 3;
        // (0x99 ^ 0x80) << 2 = 25 << 2 = 100, the left offset of the panel and the reset value of
        // World.scrollX.
        constants[11] = (0x99 ^ 0x80) << (" ".length() << " ".length());
        constants[12] = "   ".length() << " ".length();
        constants[13] = 0xfd ^ 0x98;
        constants[14] = 46 + 50 - -101 + 8 ^ (0x91 ^ 0xa0) << (" ".length() << " ".length());
        constants[15] = 9 + 43 - -40 + 51 ^ (0x67 ^ 0x70) << "   ".length();
        // ((5 << 2) ^ 0x11) << 1 = (20 ^ 17) << 1 = 5 << 1 = 10. It gives the panel top and the
        // title's offset.
        constants[16] = ((0x55 ^ 0x50) << (" ".length() << " ".length()) ^ (0x2f ^ 0x3e)) << " ".length();
        constants[17] = 0x7f ^ 0x3e ^ (9 ^ 0x2c) << " ".length();
        constants[18] = (0xa1 ^ 0xaa ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[19] = "   ".length() << (" ".length() << " ".length());
        // 0xcf ^ 0xc2 = 13, how far each label sits above its row's y position.
        constants[20] = 0xcf ^ 0xc2;
        constants[21] = (0xc0 ^ 0x97 ^ (0x50 ^ 0x7d) << " ".length()) << (" ".length() << " ".length());
        constants[22] = (0x3d ^ 0x64 ^ (0x29 ^ 6) << " ".length()) << " ".length();
        constants[23] = 0x55 ^ 0x5a;
        constants[24] = ((0xc0 ^ 0xb9) << " ".length() ^ 94 + 186 - 130 + 43) << " ".length();
        constants[25] = (0x65 ^ 0x7e) << (" ".length() << " ".length());
        constants[26] = 0x82 ^ 0xc1;
        constants[27] = (120 + 103 - 134 + 48 ^ (0x45 ^ 0x1c) << " ".length()) << " ".length();
        constants[28] = (0x7c ^ 0x6f) << " ".length() ^ (0x78 ^ 0x27);
        constants[29] = (0x45 ^ 0x54) << (" ".length() << " ".length());
        constants[30] = (0x2c ^ 0x2b) << "   ".length();
        constants[31] = (0x4e ^ 0x6f) << " ".length();
        constants[32] = 0x6f ^ 0x3a ^ (0x17 ^ 0xa) << " ".length();
        constants[33] = "   ".length() << (" ".length() << " ".length()) ^ (0xbf ^ 0xa2);
        constants[34] = 0x2a ^ 0x41;
        constants[35] = (0x6e ^ 0x67) << " ".length();
        constants[36] = 0x3d ^ 0x56 ^ (0x72 ^ 0x7d) << "   ".length();
        constants[37] = 0x11 ^ 0x20;
        constants[38] = (195 + 54 - 184 + 132 ^ "   ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
        constants[39] = (0x78 ^ 0x71) << " ".length() ^ (0x53 ^ 0x54);
        constants[40] = ((0x58 ^ 0x5f) << " ".length() ^ "   ".length()) << "   ".length();
        constants[41] = ((0xbb ^ 0xac) << " ".length() ^ (6 ^ 0x23)) << " ".length();
        constants[42] = 7 ^ 0x10;
        constants[43] = "   ".length() << "   ".length();
        // 94 + 46 - 89 + 94 = 145, and (0x1d ^ 0xc) << 3 = 17 << 3 = 136, so 145 ^ 136 = 25. This
        // is the height of the title strip above the scroller.
        constants[44] = 94 + 46 - 89 + 94 ^ (0x1d ^ 0xc) << "   ".length();
        constants[45] = (68 + 70 - 46 + 51 ^ (0xce ^ 0x8f) << " ".length()) << " ".length();
        constants[46] = 0x91 ^ 0x8a;
        constants[47] = ((0x22 ^ 0x11) << " ".length() ^ (0x26 ^ 0x4f)) << "   ".length();
        constants[48] = (0x26 ^ 0x21) << (" ".length() << " ".length());
        constants[49] = 0xd ^ 0x10;
        constants[50] = 0xef ^ 0x9c;
        constants[51] = (0x8b ^ 0x84) << " ".length();
        constants[52] = 3 ^ 0x1c;
        constants[53] = (0x11 ^ 0x1a) << "   ".length();
        constants[54] = " ".length() << ((0x52 ^ 0x47) << (" ".length() << " ".length()) ^ (0x79 ^ 0x28));
        constants[55] = 2 ^ 0x23;
        constants[56] = (28 + 24 - -49 + 48 ^ (0xd ^ 0x2c) << (" ".length() << " ".length())) << " ".length();
        constants[57] = 28 + 88 - -53 + 8 ^ (0x6a ^ 0x23) << " ".length();
        constants[58] = ((0xb ^ 0x1a) << " ".length() ^ (0x2d ^ 0x1c)) << (" ".length() << " ".length());
        constants[59] = (0x7b ^ 0x72) << (" ".length() << " ".length());
        constants[60] = 0x82 ^ 0xa7;
        constants[61] = 0xc2 ^ 0xab;
        constants[62] = (0xac ^ 0xa7 ^ "   ".length() << "   ".length()) << " ".length();
        constants[63] = 0xc8 ^ 0xaf ^ " ".length() << ("   ".length() << " ".length());
        // (0x32 ^ 0x37) << 3 = 5 << 3 = 40. It sets the bottom margin and is subtracted from the
        // panel height to give the row width.
        constants[64] = (0x32 ^ 0x37) << "   ".length();
        constants[65] = 0x1c ^ 0x35;
        constants[66] = ((0x24 ^ 0x39) << " ".length() ^ (0x14 ^ 0x3b)) << " ".length();
        constants[67] = 3 ^ 0x14 ^ (0x9a ^ 0x95) << (" ".length() << " ".length());
        constants[68] = 11 + 132 - 15 + 65 ^ (0x6e ^ 0x35) << " ".length();
        constants[69] = ((0x38 ^ 0x35) << (" ".length() << " ".length()) ^ (0x89 ^ 0xb6)) << (" ".length() << " ".length());
        constants[70] = 0x78 ^ 0x55;
        constants[71] = (0x55 ^ 0x52) << (" ".length() << " ".length()) ^ (0x54 ^ 0x75);
        constants[72] = (0x1c ^ 0xb) << " ".length();
        constants[73] = 0xac ^ 0x83;
        constants[74] = 0x10 ^ 0x71;
        constants[75] = " ".length() << ("   ".length() << " ".length());
        constants[76] = (0x9a ^ 0x9f) << (" ".length() << (" ".length() << " ".length())) ^ (0xbf ^ 0x9e);
        constants[77] = (0x50 ^ 0x77) << " ".length();
        constants[78] = (" ".length() << " ".length() ^ (0x8e ^ 0xa7)) << " ".length();
        constants[79] = (0x54 ^ 0x4b) << "   ".length() ^ 42 + 138 - 16 + 27;
        constants[80] = 0x5c ^ 0x29;
        constants[81] = (0x5a ^ 0x75) << (" ".length() << " ".length()) ^ 52 + 92 - 83 + 76;
        constants[82] = (0x63 ^ 0x6c ^ (8 ^ 0x1b) << " ".length()) << " ".length();
        constants[83] = (0xf4 ^ 0xc5 ^ (0x91 ^ 0x9a) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[84] = (0x51 ^ 0x56) << (" ".length() << (" ".length() << " ".length()));
        constants[85] = ((0xba ^ 0xb7) << "   ".length() ^ (0xf4 ^ 0x99)) << (" ".length() << (" ".length() << " ".length()));
        constants[86] = 0xe8 ^ 0xad;
        // (0x42 ^ 0x5b) << 1 = 25 << 1 = 50. It is the row and label spacing and the scroller's
        // cell size.
        constants[87] = (0x42 ^ 0x5b) << " ".length();
        constants[88] = 0x7d ^ 0x44;
        constants[89] = (0x48 ^ 0x55) << " ".length();
        constants[90] = 0xa6 ^ 0x9d;
        constants[91] = (0x84 ^ 0x8b) << (" ".length() << " ".length());
        constants[92] = (0x8c ^ 0x93) << " ".length();
        constants[93] = 0x45 ^ 0x66 ^ (0x63 ^ 0x64) << (" ".length() << " ".length());
        constants[94] = (160 + 90 - 214 + 139 ^ (0x5d ^ 0x10) << " ".length()) << " ".length();
        constants[95] = (82 + 110 - 83 + 58 ^ (0xd5 ^ 0x82) << " ".length()) << "   ".length();
        constants[96] = 0xd0 ^ 0x91;
        constants[97] = 0xff ^ 0x98;
        constants[98] = (0x96 ^ 0xaf) << " ".length();
        constants[99] = (0x19 ^ 0x7a ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[100] = "   ".length() << (0xc6 ^ 0xc3) ^ (0x3d ^ 4);
        constants[101] = 0xf5 ^ 0xa0;
        constants[102] = 0x4b ^ 2;
        constants[103] = (0x86 ^ 0xa3) << " ".length();
        constants[104] = 0x6e ^ 0x25;
        constants[105] = 0x68 ^ 0x25;
        constants[106] = (8 ^ 0x39) << " ".length();
        constants[107] = 0xf ^ 0x40;
        constants[108] = 0x6b ^ 0x3a;
        constants[109] = (0x1f ^ 0x10) << "   ".length() ^ (0x81 ^ 0xaa);
        constants[110] = (0x9d ^ 0x88) << (" ".length() << " ".length());
        constants[111] = 0x6d ^ 0x3a;
        constants[112] = 0xc6 ^ 0xa5;
        constants[113] = (0xfe ^ 0xc3) << " ".length();
        constants[114] = (0x19 ^ 0x34) << " ".length();
        constants[115] = "   ".length() << ("   ".length() << " ".length());
        constants[116] = 0x78 ^ 0x23;
        constants[117] = (0xf6 ^ 0xa9 ^ (0x17 ^ 0x1e) << "   ".length()) << (" ".length() << " ".length());
        constants[118] = (0x81 ^ 0xb0) << (" ".length() << " ".length()) ^ 129 + 136 - 161 + 49;
        constants[119] = ((0xab ^ 0xa6) << (" ".length() << " ".length()) ^ (0x2d ^ 0x36)) << " ".length();
        constants[120] = 0x6a ^ 0x35;
        constants[121] = "   ".length() << (0x13 ^ 0x16);
        constants[122] = 0x4a ^ 0x27;
        constants[123] = (0x3a ^ 0xd) << " ".length();
        constants[124] = 0x19 ^ 0x62;
        constants[125] = ((0xb ^ 0x4c) << " ".length() ^ 33 + 81 - -24 + 7) << (" ".length() << " ".length());
        constants[126] = 80 + 146 - 187 + 154 ^ (0x4b ^ 0x64) << (" ".length() << " ".length());
        constants[127] = (0x55 ^ 0x6a) << " ".length();
        constants[128] = 17 + 117 - 98 + 91;
        constants[129] = " ".length() << (0x10 ^ 0x17);
        constants[130] = 84 + 116 - 189 + 118;
        constants[131] = (7 ^ 0x46) << " ".length();
        constants[132] = 63 + 78 - 121 + 111;
        constants[133] = ("   ".length() ^ (0x50 ^ 0x41) << " ".length()) << (" ".length() << " ".length());
        constants[134] = ((0xd ^ 0x2a) << " ".length()) + (0x39 ^ 0x1e) - ("   ".length()
                << (" ".length() << (" ".length() << " ".length()))
                & ~("   ".length() << (" ".length() << (" ".length() << " ".length()))))
                + (" ".length() << (" ".length() << (" ".length() << " ".length())));
        constants[135] = (195 + 127 - 285 + 178 ^ (0x38 ^ 0x1d) << (" ".length() << " ".length())) << " ".length();
        constants[136] = ((0xb0 ^ 0xbd) << (" ".length() << " ".length()))
                + ((0x55 ^ 0x50) << (" ".length() << " ".length())) - ((0x22 ^ 0x2b) << " ".length()) + (0x91 ^ 0xc0);
        constants[137] = (0xd5 ^ 0xc4) << "   ".length();
        constants[138] = 64 + 23 - -20 + 30;
        constants[139] = (0x1a ^ 0x5f) << " ".length();
        constants[140] = ((0x43 ^ 0x6c) << " ".length()) + (0xfb ^ 0xbc) - (0xa4 ^ 0x99) + (2 ^ 0x21);
        constants[141] = (0xaf ^ 0xa4 ^ (0x4f ^ 0x4a) << "   ".length()) << (" ".length() << " ".length());
        constants[142] = 57 + 132 - 185 + 137;
        constants[143] = (0x7b ^ 0x48 ^ (0xb8 ^ 0xa5) << (" ".length() << " ".length())) << " ".length();
        constants[144] = ((0xad ^ 0xa8) << (" ".length() << (" ".length() << " ".length())))
                + ((0xa3 ^ 0xb8) << " ".length()) - (0xdb ^ 0x96) + ((0x84 ^ 0xaf) << " ".length());
        constants[145] = ((0xa8 ^ 0xa7) << "   ".length() ^ (0x28 ^ 0x59))
                << (" ".length() << (" ".length() << " ".length()));
        constants[146] = (0x51 ^ 0x4c) + ((0x3f ^ 0x28) << (" ".length() << " ".length()))
                - (" ".length() << "   ".length()) + (" ".length() << (0x39 ^ 0x3c));
        constants[147] = (0x3d ^ 0x7a ^ (0x27 ^ 0x20) << " ".length()) << " ".length();
        constants[148] = ((0x62 ^ 0x5f) << " ".length()) + ((0x32 ^ 0x3b) << (" ".length() << " ".length())) - (0x33 ^ 0x58)
                + ("   ".length() << (0x2e ^ 0x2b));
        constants[149] = ((0x82 ^ 0xad) << " ".length() ^ (0x6e ^ 0x15)) << (" ".length() << " ".length());
        constants[150] = 10 + 136 - 106 + 109;
        constants[151] = ((0x51 ^ 0x6c) << (" ".length() << " ".length()) ^ 97 + 174 - 117 + 37) << " ".length();
        constants[152] = (" ".length() << "   ".length()) + (0xa7 ^ 0x9e) - ((0x2a ^ 0x3f) << " ".length())
                + (" ".length() << (0xb8 ^ 0xbf));
        constants[153] = (0x3b ^ 0x48 ^ "   ".length() << (0x6c ^ 0x69)) << "   ".length();
        constants[154] = 42 + 23 - -1 + 65 + ((0x3e ^ 0x7b) << " ".length()) - ((0 ^ 0x61) << " ".length())
                + ((0xe1 ^ 0xc6) << " ".length());
        constants[155] = (0x58 ^ 0x15) << " ".length();
        constants[156] = (0x37 ^ 0x14) + (0x83 ^ 0xb4) - ((0x65 ^ 0x72) << " ".length()) + (0xfd ^ 0x92);
        constants[157] = (0x99 ^ 0xbe) << (" ".length() << " ".length());
        constants[158] = 111 + 75 - 108 + 79;
        constants[159] = ((0x4e ^ 0x41) << (" ".length() << (" ".length() << " ".length())) ^ 69 + 125 - 175 + 172)
                << " ".length();
        constants[160] = 19 + 62 - -9 + 69;
        constants[161] = (0xc0 ^ 0xc5) << (0x55 ^ 0x50);
        constants[162] = 38 + 98 - 135 + 160;
        constants[163] = (0xf9 ^ 0xa8) << " ".length();
        constants[164] = 124 + 114 - 192 + 117;
        constants[165] = (0x1a ^ 0x33) << (" ".length() << " ".length());
        constants[166] = (" ".length() << (" ".length() << (" ".length() << " ".length())))
                + ((0xbd ^ 0xb8) << "   ".length()) - " ".length() + ((0xa3 ^ 0x94) << " ".length());
        constants[167] = (0x1c ^ 0x4f) << " ".length();
        constants[168] = (0xfc ^ 0xc3) + ((0x52 ^ 0x7f) << " ".length()) - (0x15 ^ 0x52) + (0xc8 ^ 0x9d);
        constants[169] = ((0x9a ^ 0x91) << (" ".length() << (" ".length() << " ".length())) ^ 141 + 12 - 5 + 17)
                << "   ".length();
        constants[170] = (0x72 ^ 0x13) + ((0x71 ^ 0x7c) << "   ".length()) - (152 + 22 - 146 + 129) + (0x5c ^ 0x21);
        constants[171] = (0xd4 ^ 0x81) << " ".length();
        constants[172] = ((6 ^ 0xd) << (" ".length() << " ".length())) + ((0xb7 ^ 0xa2) << " ".length())
                - ((0x70 ^ 0x51) << " ".length() & ~((0xe6 ^ 0xc7) << " ".length())) + (0x55 ^ 0);
        constants[173] = (0x5d ^ 0x44 ^ (0x22 ^ 0x3b) << " ".length()) << (" ".length() << " ".length());
        constants[174] = 117 + 5 - 15 + 66;
        constants[175] = (0x5c ^ 0xb) << " ".length();
        constants[176] = 159 + 67 - 67 + 16;
        constants[177] = (0x33 ^ 0x38) << (" ".length() << (" ".length() << " ".length()));
        constants[178] = 136 + 48 - 82 + 65 + (50 + 43 - 47 + 83) - (151 + 208 - 291 + 201)
                + ((0xe3 ^ 0xa8) << " ".length());
        constants[179] = (11 + 50 - -75 + 73 ^ (0x72 ^ 0x63) << "   ".length()) << " ".length();
        constants[180] = 27 + 22 - -87 + 43;
        constants[181] = (0x55 ^ 0x78) << (" ".length() << " ".length());
        constants[182] = (0xf4 ^ 0x8f) + ((0xfc ^ 0xb7) << " ".length()) - ((0x78 ^ 0x2b) << " ".length())
                + ((0xe0 ^ 0xc5) << " ".length());
        constants[183] = (0x46 ^ 0x17 ^ (0xa7 ^ 0xa2) << " ".length()) << " ".length();
        constants[184] = 70 + 114 - 4 + 3;
        constants[185] = (0x57 ^ 0x70 ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
                << "   ".length();
        constants[186] = 168 + 56 - 139 + 100;
        constants[187] = (0x60 ^ 0x3d) << " ".length();
        constants[188] = 111 + 109 - 67 + 34;
        constants[189] = (7 ^ 0x28) << (" ".length() << " ".length());
        constants[190] = (0xde ^ 0xbf) + (0x10 ^ 0x67) - (0x97 ^ 0xc6) + ((0x52 ^ 0x49) << " ".length());
        constants[191] = (0xd4 ^ 0x8b) << " ".length();
        constants[192] = 43 + 9 - -113 + 26;
        // (0xbf ^ 0xa6) << 3 = 25 << 3 = 200, the panel height.
        constants[193] = (0xbf ^ 0xa6) << "   ".length();
        // -1 is the selection value that makes onPause clear all focus.
        constants[194] = -" ".length();
        constants[195] = 2037 + 2503 - 1751 + 544 << " ".length();
    }

    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    /**
     * Every loop in this file runs while !intGreaterOrEqual(i, n), which is i < n. A bound of zero
     * or less runs no passes.
     */
    private static boolean intGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean intLess(int a, int b) {
        return a < b;
    }

    private static boolean intGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean intNotEqual(int a, int b) {
        return a != b;
    }

    /**
     * Resets every static to its default and nulls the constants table and entries. Until
     * cinitclone runs again, building a screen or calling runNetworkLoop reads null constants and
     * throws NullPointerException. Because loaded is false, runNetworkLoop would also exit without
     * looping.
     */
    public static void clears() {
        instance = null;
        loaded = false;
        authorized = false;
        entries = null;
        requested = false;
        constants = null;
    }
}
