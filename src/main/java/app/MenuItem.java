/*
 * A menu entry that stores a position, a size, a label or an image, an action id and an optional
 * handler. It draws itself through ScaledGraphics and turns pointer state read from GameCanvas
 * into one action call. The static half is a blocking session loop: each pass waits, rebuilds its
 * strings from small byte tables, opens a socket, sends MainMenuScreen.requestPayload and checks
 * the first reply line. On a match it loads text lines, entries and a table of named values into
 * ConnectScreen, MenuItem.entries and GlobalState, then stops the loop. Every method reads the
 * shared static constants table, so cinitclone must have run before any constructor or call, and
 * clears leaves the class unusable until cinitclone runs again.
 */
package app;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/**
 * Screens may set the public fields directly after construction, for example image or handler. The
 * class itself only reads them in paint, updateFocus and activate. All instances share the static
 * constants table, the entries list and the session flags.
 */
public final class MenuItem
{
    /**
     * posX and posY are the top-left corner used by paint and by the hit rectangle in updateFocus.
     * activateIfFocused does nothing unless both are above zero, so an item left at the default 0
     * can only fire through a direct call to activate.
     */
    public int posX;
    public int posY;
    /**
     * width and height are copied from GameCanvas3.cellWidth and cellHeight when the item is
     * built, and a later change to those statics does not reach existing items. Only the hit test
     * in updateFocus reads them; paint places the background and text without them.
     */
    public int width;
    public int height;
    /**
     * label is drawn when image is null. The exact literal "" also suppresses the background image
     * in paint.
     */
    public String label;
    /**
     * Only an actionId greater than zero does anything in activate. 0 or a negative id makes the
     * item inert while it still draws and tracks focus.
     */
    public int actionId;
    private Image normalImage;
    private Image pressedImage;
    /**
     * When image is non-null, paint draws only this image and skips both the background and the
     * label.
     */
    public Image image;
    /**
     * When handler is set, it receives every activation instead of the current BaseScreen
     * instance.
     */
    public Callback handler;
    /**
     * selected is true only if the pointer was held down inside the widened hit area during the
     * latest updateFocus call. paint uses it to choose between the two BaseScreen background
     * images.
     */
    public boolean selected;
    /**
     * data is handed unchanged, together with actionId, to whichever receiver activate picks.
     */
    public Object data;
    public String[] options;
    /**
     * runSession keeps looping while stopped is true and sets it to false after a fully loaded
     * reply. The field starts false and cinitclone does not touch it, so it must be set to true
     * before runSession is called, or the loop body never runs.
     */
    public static boolean stopped;
    /**
     * authenticated holds the result of the most recent reply check. runSession resets it to false
     * at the start of every connection, before anything is sent.
     */
    public static boolean authenticated;
    /**
     * entries collects the trimmed entry strings from a successful reply. cinitclone replaces it
     * with a new empty ServerList and clears sets it to null, so callers must not keep an old
     * reference across either call.
     */
    public static ServerList entries;
    /**
     * helloSent turns true once a payload has been written to a socket. While it is false, each
     * pass of runSession begins by calling GameCanvas.showExitDialog.
     */
    public static boolean helloSent;
    /**
     * The constants table supplies the indices, lengths, offsets and byte values used by every
     * constructor and method. It is null after clears until cinitclone fills it again, and any use
     * in that window throws a NullPointerException.
     */
    private static int[] constants;

    // Lookup table of small integers used for indices, sizes and byte values below.
    private static void initConstants0()
    {
        // The array holds 124 slots because the highest index written below is 123. A new entry
        // needs a larger array, or the store throws ArrayIndexOutOfBoundsException during class
        // initialization.
        constants = new int[124];
        // The expression masks a value with its own complement: 0x24 ^ 0x2F is 11, shifted left 3
        // gives 88, and 88 & ~88 is 0. Entry 0 is therefore 0 and entry 5 is 1, and the rest of
        // the class converts these two to false and true through != 0.
        constants[0] = (0x24 ^ 0x2F) << 3 & ~((0xAB ^ 0xA0) << 3);
        constants[1] = 1 << 1;
        // Entry 2 is 3 and entry 4 is 6 (3 << 1). updateFocus uses them to widen the hit rectangle
        // by 3 pixels on every side, which makes it 6 pixels wider and taller in total.
        constants[2] = 3;
        // Entry 3 is 9 << 2, that is 36. paint uses it as the horizontal offset of the label text
        // from posX.
        constants[3] = (0x33 ^ 0x3A) << (1 << 1);
        constants[4] = 3 << 1;
        constants[5] = 1;
        // Entry 6 is 1 << 4, that is 16. It is the length of every key byte array built in
        // runSession.
        constants[6] = 1 << (1 << (1 << 1));
        constants[7] = 52 ^ 3;
        constants[8] = (0x6F ^ 0x76) << 1;
        // Entry 9 is 4. Together with entries 0, 1, 2, 5, 10 and 11 it supplies the indices 0 to 7
        // used when the byte arrays are filled in order.
        constants[9] = 1 << (1 << 1);
        constants[10] = 110+16-108+149 ^ (0x65 ^ 0x34) << 1;
        constants[11] = 0x14 ^ 0xB ^ 3 << 3;
        constants[12] = ((0xE1 ^ 0xC4) << (1 << 1) ^ 119+162-255+141) << 1;
        constants[13] = 1 << 3;
        constants[14] = (0x57 ^ 0x10) << 1 ^ 102+125-101+9;
        constants[15] = (91+116-125+65 ^ (0x1B ^ 0x5E) << 1) << (1 << 1);
        constants[16] = (1 << (0x51 ^ 0x54) ^ (0x34 ^ 0x11)) << 1;
        constants[17] = 0x6B ^ 0x60;
        constants[18] = 0x63 ^ 0x50;
        constants[19] = 3 << (1 << 1);
        constants[20] = (0x56 ^ 0x15) << 1 ^ 47+125-34+1;
        constants[21] = (0x11 ^ 0xA) << 1;
        constants[22] = (25+122-143+137 ^ (0x3C ^ 0x79) << 1) << 1;
        constants[23] = 0x53 ^ 0x1A ^ (4 ^ 0x27) << 1;
        // Entry 24 is 3 << 4, that is 48. It is the length of the host byte array, and it is also
        // used as an index into the longer error-text arrays.
        constants[24] = 3 << (1 << (1 << 1));
        constants[25] = 81 + 104 - 139 + 81 ^ (0xB4 ^ 0xBF) << (1 << 1);
        constants[26] = 0xC7 ^ 0x8E;
        constants[27] = 0x47 ^ 0xC;
        constants[28] = 0x77 ^ 0;
        constants[29] = (0xED ^ 0xC2 ^ (0xA2 ^ 0xB7) << 1) << (1 << (1 << 1));
        constants[30] = ((0x63 ^ 0x46) << 1 ^ (0x3D ^ 0x40)) << 1;
        constants[31] = (0x60 ^ 0x55) << 1;
        constants[32] = 0x66 ^ 0x77;
        constants[33] = (3 << (1 << 1) ^ (0x67 ^ 0x7E)) << (1 << 1);
        constants[34] = (0x48 ^ 0x41) << 1;
        constants[35] = 0x30 ^ 0x23;
        constants[36] = 0x30 ^ 0x77;
        constants[37] = ((0xAF ^ 0xA8) << (1 << 1) ^ (0x11 ^ 8)) << (1 << 1);
        constants[38] = (0x8F ^ 0x84) << (1 << 1) ^ (0x85 ^ 0xBC);
        constants[39] = (0x67 ^ 0x6C) << 1;
        constants[40] = 71+28+23+63 ^ (0x4C ^ 0x1B) << 1;
        // Entry 41 is 3 << 3, that is 24. It is the length of the expected-reply, suffix and
        // delimiter byte arrays.
        constants[41] = 3 << 3;
        constants[42] = 7 ^ 0x1E;
        constants[43] = (0x2D ^ 0x36) << (1 << 1);
        constants[44] = (31+142-117+111 ^ (0xCC ^ 0x99) << 1) << 1;
        constants[45] = 27+116-77+61 ^ (0xBA ^ 0xA3) << (1 << 1);
        constants[46] = (0x50 ^ 0x4D) << (1 << 1);
        constants[47] = (0x5C ^ 0x41 ^ (0x38 ^ 0x35) << 1) << (1 << 1);
        constants[48] = (0x57 ^ 0x64) << 1 ^ (0x3D ^ 0x46);
        constants[49] = 0x3A ^ 0x57;
        constants[50] = (0x32 ^ 0x2F ^ (5 ^ 0xC) << 1) << 1;
        constants[51] = 0x5A ^ 0xF ^ (0x19 ^ 0x3C) << 1;
        constants[52] = ((0x46 ^ 0x15) << 1 ^ 89+130-186+138) << (1 << 1);
        constants[53] = 1 << (0xC1 ^ 0xC4);
        constants[54] = 53+100-18+42 ^ (0x38 ^ 0x31) << (1 << (1 << 1));
        constants[55] = (140+12-76+97 ^ (0x21 ^ 0xE) << (1 << 1)) << 1;
        constants[56] = 0x18 ^ 0x3B;
        constants[57] = (0x5B ^ 0x60) << (1 << 1) ^ 15+33-8+91;
        constants[58] = 0xAA ^ 0x8F;
        constants[59] = (0xBD ^ 0xBA) << (1 << (1 << 1)) ^ (0xB6 ^ 0xAD);
        constants[60] = ((0x6A ^ 0x61) << 3 ^ (0x7E ^ 0x35)) << 1;
        constants[61] = (0xBF ^ 0x8E) << 1 ^ (0x22 ^ 0x67);
        constants[62] = 0xA1 ^ 0x8A ^ (0x33 ^ 0x20) << (1 << 1);
        constants[63] = ((0x32 ^ 0x1D) << (1 << 1) ^ 134+173-212+90) << 3;
        constants[64] = 0x74 ^ 0x5D;
        constants[65] = ((0x91 ^ 0x80) << (1 << 1) ^ (0xC2 ^ 0x81)) << 3;
        constants[66] = (0xB0 ^ 0xA5) << 1;
        constants[67] = 9 ^ 0x22;
        constants[68] = (0x56 ^ 0x23 ^ (0x60 ^ 0x5F) << 1) << (1 << 1);
        constants[69] = (0xAF ^ 0xBC) << 3 ^ 12+15-16+170;
        constants[70] = 0x88 ^ 0xB5;
        constants[71] = (0x67 ^ 0x7E ^ (0x7F ^ 0x78) << 1) << 1;
        constants[72] = 0x9B ^ 0xB4;
        // The sum 3124 + 1178 - 2320 + 1351 is 3333, and the shift doubles it to 6666. runSession
        // passes this entry as the port to SocketFactory.open.
        constants[73] = 3124+1178-2320+1351 << 1;
        constants[74] = (116+4+4+37 ^ (0x29 ^ 0x20) << (1 << (1 << 1))) << 1;
        constants[75] = (3 << (1 << (1 << 1)) ^ (0x5E ^ 0x67)) << 3;
        constants[76] = 0xE0 ^ 0x93;
        constants[77] = (0x83 ^ 0x9A) << (1 << 1) ^ (0x4C ^ 0x65);
        constants[78] = (0x1A ^ 0x23) << 1 ^ (0x46 ^ 0x41);
        constants[79] = ((0x68 ^ 0x57) << 1 ^ (0xE5 ^ 0xB6)) << 1;
        constants[80] = (0x59 ^ 0x6A) << 1 ^ (0x7B ^ 0x4C);
        constants[81] = 5+156-46+94 ^ (0xEC ^ 0xA3) << 1;
        constants[82] = (0xD ^ 6) << (1 << 1) ^ (0x71 ^ 0x6C);
        constants[83] = 3 ^ (0x47 ^ 0x76) << 1;
        constants[84] = 0x89 ^ 0xB0;
        constants[85] = (0xD9 ^ 0x80 ^ (0xB6 ^ 0xA3) << (1 << 1)) << 3;
        constants[86] = ((0x83 ^ 0xA6) << (1 << 1) ^ 158+67-165+131) << 1;
        constants[87] = (0x15 ^ 0xA) << 1 ^ (0x5E ^ 0x19);
        constants[88] = (0xBB ^ 0x9C) << 1;
        constants[89] = (0xB0 ^ 0xC5) << 1 ^ 40+63-23+111;
        constants[90] = 0xA3 ^ 0x96;
        constants[91] = 0x19 ^ 8 ^ (0x83 ^ 0xBA) << 1;
        constants[92] = ((0xC3 ^ 0x80) << 1 ^ 153+33-15+20) << 1;
        constants[93] = 87+187-157+94 ^ (0xC7 ^ 0x9C) << 1;
        constants[94] = 174+79-149+125 ^ (0x32 ^ 0x61) << 1;
        constants[95] = 3 ^ (0x79 ^ 0x40) << 1;
        constants[96] = 7 ^ 0xA ^ (0x22 ^ 0x31) << (1 << 1);
        constants[97] = (0xA3 ^ 0xAC) << 3;
        // Entry 98 works out to 88: 0x1C ^ 9 is 21, (0xB7 ^ 0xB8) << 1 is 30, 21 ^ 30 is 11, and
        // 11 << 3 is 88. It is the length of the parse-error byte array.
        constants[98] = (0x1C ^ 9 ^ (0xB7 ^ 0xB8) << 1) << 3;
        constants[99] = 0xDB ^ 0xB2;
        constants[100] = 0x4D ^ 0x14;
        constants[101] = 0xF ^ 0x58;
        constants[102] = (0x47 ^ 0x7A) << 1;
        constants[103] = (176+45-15+21 ^ (0x12 ^ 0x73) << 1) << 1;
        constants[104] = (0xBD ^ 0x86) << 1;
        constants[105] = (0x96 ^ 0x8B) << 1;
        constants[106] = 0x56 ^ 0x6D;
        constants[107] = ((0xCD ^ 0xC6) << (1 << (1 << 1)) ^ 150+16-59+84) << (1 << 1);
        constants[108] = (0x90 ^ 0x8F) << 1;
        constants[109] = 101+65-46+19 ^ (9 ^ 0x24) << (1 << 1);
        constants[110] = 1 << (3 << 1);
        constants[111] = (0xD6 ^ 0xC7) << (1 << 1);
        constants[112] = 0x29 ^ 0x6C;
        constants[113] = (170+52-100+55 ^ (0xD7 ^ 0x9E) << 1) << 1;
        constants[114] = (0x1E ^ 0x3F ^ 1 << (1 << 1)) << 1;
        constants[115] = ((0xBB ^ 0xA6) << 1 ^ (0x50 ^ 0x79)) << (1 << 1);
        constants[116] = ((8 ^ 0x1F) << 1 ^ (0x81 ^ 0x86)) << 1;
        // Entry 117 is 7 << 4, that is 112. It is the length of the connection-error byte array,
        // the longest table built in runSession.
        constants[117] = (0x75 ^ 0x72) << (1 << (1 << 1));
        constants[118] = 0x3F ^ 0x64;
        constants[119] = (0x58 ^ 0x4F) << (1 << 1);
        constants[120] = 0x8B ^ 0xC0 ^ (0x18 ^ 0x13) << 1;
        constants[121] = (0xEF ^ 0xC0) << 1;
        constants[122] = 0xF2 ^ 0xAD;
        // Entry 123 is the last slot of the table. Its exponent works out to 164 ^ 161, that is 5,
        // so the entry is 3 << 5, or 96, and it serves as an index into the connection-error
        // array.
        constants[123] = 3 << ((0x92 ^ 0xBB) << (1 << 1) ^ 35+95-82+113);
    }
    static { Static.regClass(98); cinitclone(); }

    /**
     * cinitclone runs from the static initializer and can be called again after clears to restore
     * the class. The table has to be filled first because constructors and runSession index into
     * it. The entries list is replaced, not emptied, so strings loaded earlier are dropped
     * together with the old list object.
     */
    public static void cinitclone()
    {
        initConstants0();
        entries = new ServerList();
    }

    /**
     * The loops in runSession use the negation, !isAtLeast(i, n), as their i < n condition. A
     * count of 0 or below therefore skips the loop body entirely.
     */
    private static boolean isAtLeast(final int value, final int limit) {
        return value >= limit;
    }
    
    /**
     * This compares references and not string contents. paint relies on it to spot the exact ""
     * literal.
     */
    private static boolean notSame(final Object first, final Object second) {
        return first != second;
    }
    
    /**
     * activate and paint use this to choose between the optional handler or image and the fallback
     * behaviour.
     */
    private static boolean isNotNull(final Object value) {
        return value != null;
    }
    
    private static boolean isNull(final Object value) {
        return value == null;
    }
    
    /**
     * Boolean fields are turned into 1 or 0 before they reach this check. isNonZero(flag ? 1 : 0)
     * is simply true when the flag is true.
     */
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    /**
     * This is the inverse of isNonZero. It is used the same way on booleans converted to 1 or 0,
     * for example in the while condition of runSession.
     */
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    /**
     * Zero counts as not positive. An actionId, posX or posY of 0 fails this test exactly like a
     * negative value.
     */
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    /**
     * This is the only constructor that sets every field it takes and also clears both stored
     * images. The default position and size are written first and then overwritten by the
     * arguments. The cell size is read twice from GameCanvas3, so both reads give the same result
     * unless another thread changes it in between.
     */
    public MenuItem(final String label, final Callback handler, final int actionId, final Object data, final int posX, final int posY) {
        this.posX = MenuItem.constants[0];
        this.posY = MenuItem.constants[0];
        this.width = GameCanvas3.cellWidth;
        this.height = GameCanvas3.cellHeight;
        // constants[0] is 0, so every new item starts unselected.
        this.selected = (MenuItem.constants[0] != 0);
        this.label = label;
        this.actionId = actionId;
        this.handler = handler;
        this.data = data;
        // The caller's coordinates replace the default 0. Positive values here are what later lets
        // activateIfFocused react to the pointer.
        this.posX = posX;
        this.posY = posY;
        this.width = GameCanvas3.cellWidth;
        this.height = GameCanvas3.cellHeight;
        this.normalImage = null;
        this.pressedImage = null;
    }
    
    /**
     * The position stays at 0,0 with this constructor. Until a caller assigns posX and posY above
     * zero, activateIfFocused ignores the item, although paint still draws it at the origin.
     */
    public MenuItem(final String label, final Callback handler, final int actionId, final Object data) {
        this.posX = MenuItem.constants[0];
        this.posY = MenuItem.constants[0];
        this.width = GameCanvas3.cellWidth;
        this.height = GameCanvas3.cellHeight;
        this.selected = (MenuItem.constants[0] != 0);
        this.label = label;
        this.actionId = actionId;
        this.handler = handler;
        this.data = data;
    }
    
    /**
     * No handler is set here, so activate sends this item's id and data to
     * BaseScreen.getInstance().dispatch.
     */
    public MenuItem(final String label, final int actionId, final Object data) {
        this.posX = MenuItem.constants[0];
        this.posY = MenuItem.constants[0];
        this.width = GameCanvas3.cellWidth;
        this.height = GameCanvas3.cellHeight;
        this.selected = (MenuItem.constants[0] != 0);
        this.label = label;
        this.actionId = actionId;
        this.data = data;
    }
    
    /**
     * The handler and data stay null and the position stays 0,0. An activation therefore
     * dispatches the id with null data through BaseScreen.
     */
    public MenuItem(final String label, final int actionId) {
        this.posX = MenuItem.constants[0];
        this.posY = MenuItem.constants[0];
        this.width = GameCanvas3.cellWidth;
        this.height = GameCanvas3.cellHeight;
        this.selected = (MenuItem.constants[0] != 0);
        this.label = label;
        this.actionId = actionId;
    }
    
    /**
     * This constructor places the item but leaves handler and data null. Activations go to
     * BaseScreen with null data.
     */
    public MenuItem(final String label, final int actionId, final int posX, final int posY) {
        this.posX = MenuItem.constants[0];
        this.posY = MenuItem.constants[0];
        this.width = GameCanvas3.cellWidth;
        this.height = GameCanvas3.cellHeight;
        this.selected = (MenuItem.constants[0] != 0);
        this.label = label;
        this.actionId = actionId;
        this.posX = posX;
        this.posY = posY;
    }
    
    /**
     * activate performs the item's action without any focus or pointer check. activateIfFocused
     * calls it after a completed press, and callers may also call it directly, for example from
     * key input.
     */
    public final void activate() {
        // Items whose actionId is 0 or negative return without calling anything.
        if (isPositive(this.actionId)) {
            // A set handler takes priority, and BaseScreen is not told about the event at all.
            if (isNotNull(this.handler)) {
                this.handler.onEvent(this.actionId, this.data);
            } else {
                // The fallback goes to whatever screen BaseScreen.getInstance() returns at the
                // moment of activation, not to a screen fixed when the item was built.
                BaseScreen.getInstance().dispatch(this.actionId, this.data);
            }
        }
    }
    
    /**
     * paint draws either the image or the background plus label. It never draws both, and it does
     * not change any state.
     */
    public final void paint(final ScaledGraphics scaledGraphics) {
        if (isNotNull(this.image)) {
            // The position passed is posX plus half the image width and posY plus half the image
            // height, with anchor constants[2] (3). For a 40 by 20 image at posX 10 and posY 10,
            // the point passed is 30, 20.
            scaledGraphics.drawImage(this.image, this.posX + ScaledGraphics.getImageWidth(this.image) / MenuItem.constants[1], this.posY + ScaledGraphics.getImageHeight(this.image) / MenuItem.constants[1], MenuItem.constants[2]);
        }
        else {
            // Only the literal "" skips the background, because the comparison is by reference.
            // The label text is drawn in either case.
            if (notSame(this.label, "")) {
                // selected picks BaseScreen.selectedImage while the pointer is held inside the
                // item and BaseScreen.unselectedImage otherwise. Both are drawn at the top-left
                // corner with anchor constants[0] (0).
                if (isZero(this.selected ? 1 : 0)) {
                    scaledGraphics.drawImage(BaseScreen.unselectedImage, this.posX, this.posY, MenuItem.constants[0]);
                }
                else {
                    scaledGraphics.drawImage(BaseScreen.selectedImage, this.posX, this.posY, MenuItem.constants[0]);
                }
            }
            // The text is placed 36 pixels right of and 6 pixels below the item's corner, with
            // constants[1] (2) as the last argument to BitmapFont.fontSlotD.drawString. For an
            // item at 100, 50, the text is drawn at 136, 56.
            BitmapFont.fontSlotD.drawString(scaledGraphics, this.label, this.posX + MenuItem.constants[3], this.posY + MenuItem.constants[4], MenuItem.constants[1]);
        }
    }
    
    /**
     * updateFocus recomputes selected on every call and reports a completed press. A press is
     * complete when the pointer is inside the widened rectangle and GameCanvas reports
     * pointerReleased and pointerDragged together.
     */
    public final boolean updateFocus() {
        // selected is cleared first, so it only stays true if this call finds the pointer down
        // inside the area. Moving off the item unselects it on the next call.
        this.selected = (MenuItem.constants[0] != 0);
        // The rectangle is widened by 3 on each side. An item at 100, 50 with a 80 by 30 cell is
        // tested against the area from 97, 47 with size 86 by 36.
        if (isNonZero(GameCanvas.isPointerInArea(this.posX - MenuItem.constants[2], this.posY - MenuItem.constants[2], this.width + MenuItem.constants[4], this.height + MenuItem.constants[4]) ? 1 : 0)) {
            // Holding the pointer down inside the area marks the item selected, which paint shows
            // with the selected background.
            if (isNonZero(GameCanvas.pointerDown ? 1 : 0)) {
                this.selected = (MenuItem.constants[5] != 0);
            }
            // This returns true only when both GameCanvas.pointerReleased and
            // GameCanvas.pointerDragged are set. A release without the dragged flag leaves the
            // method returning false.
            if (isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(GameCanvas.pointerDragged ? 1 : 0)) {
                return MenuItem.constants[5] != 0;
            }
        }
        // Every other case, including a pointer outside the area, returns false (constants[0] is
        // 0).
        return MenuItem.constants[0] != 0;
    }
    
    /**
     * activateIfFocused is meant to be called once per input update for each visible item. It
     * fires the action at most once per completed press, because it clears the shared pointerDown
     * flag afterwards.
     */
    public final void activateIfFocused() {
        // The && operators short-circuit, so updateFocus is not called at all for items with posX
        // or posY at 0 or below. Such items keep whatever selected value they had before.
        if (isPositive(this.posX) && isPositive(this.posY) && isNonZero(this.updateFocus() ? 1 : 0)) {
            this.activate();
            // Clearing the shared GameCanvas.pointerDown flag stops other items, and this one,
            // from treating the same press as still held on their next updateFocus.
            GameCanvas.pointerDown = (MenuItem.constants[0] != 0);
            // The item is unselected right away, so the next frame draws the unselected background
            // even though the pointer has not moved.
            this.selected = (MenuItem.constants[0] != 0);
        }
    }
    
    // Keeps connecting to the server while the flag is set; a fully loaded reply clears it.
    public static void runSession() {
        // The loop repeats until a pass completes the whole load and clears stopped. Failed
        // connections, rejected replies and parse errors all leave the flag set, so the loop tries
        // again after the next pause.
        while (!isZero(MenuItem.stopped ? 1 : 0)) {
            // This try catches anything thrown outside the socket block, such as an
            // InterruptedException from sleep or a failure while building the host strings. It
            // drops the error silently and starts the next pass.
            try {
                // Until one payload has been sent, every pass starts by showing
                // GameCanvas.showExitDialog, before the pause and the connection attempt.
                if (isZero(MenuItem.helloSent ? 1 : 0)) {
                    GameCanvas.showExitDialog();
                }
                // Every pass waits 3120 milliseconds before connecting, including the first. The
                // shortest gap between attempts is therefore about three seconds plus the
                // connection time.
                Thread.sleep(3120L);
                // Each 16-byte key array is filled in index order: positions 0, 2, 4 up to 14 get
                // constants[0], which is 0, and the odd positions 1 to 15 get entries from the
                // table. The same pairing is used for every key below, and each result is handed
                // to StringCipher.decodePairs.
                final byte[] hostKeyBytes = new byte[MenuItem.constants[6]];
                hostKeyBytes[MenuItem.constants[0]] = (byte)MenuItem.constants[0];
                hostKeyBytes[MenuItem.constants[5]] = (byte)MenuItem.constants[7];
                hostKeyBytes[MenuItem.constants[1]] = (byte)MenuItem.constants[0];
                hostKeyBytes[MenuItem.constants[2]] = (byte)MenuItem.constants[8];
                hostKeyBytes[MenuItem.constants[9]] = (byte)MenuItem.constants[0];
                hostKeyBytes[MenuItem.constants[10]] = (byte)MenuItem.constants[7];
                hostKeyBytes[MenuItem.constants[4]] = (byte)MenuItem.constants[0];
                hostKeyBytes[MenuItem.constants[11]] = (byte)MenuItem.constants[12];
                hostKeyBytes[MenuItem.constants[13]] = (byte)MenuItem.constants[0];
                hostKeyBytes[MenuItem.constants[14]] = (byte)MenuItem.constants[15];
                hostKeyBytes[MenuItem.constants[16]] = (byte)MenuItem.constants[0];
                hostKeyBytes[MenuItem.constants[17]] = (byte)MenuItem.constants[18];
                hostKeyBytes[MenuItem.constants[19]] = (byte)MenuItem.constants[0];
                hostKeyBytes[MenuItem.constants[20]] = (byte)MenuItem.constants[21];
                hostKeyBytes[MenuItem.constants[22]] = (byte)MenuItem.constants[0];
                hostKeyBytes[MenuItem.constants[23]] = (byte)MenuItem.constants[8];
                // decodePairs turns the byte array into the key string. That string is used only
                // as the first argument of the blowfishDecrypt call that yields the host.
                final String hostKey = StringCipher.decodePairs(hostKeyBytes);
                // The host bytes are held in a 48-byte array (constants[24]) and written in the
                // same index order as the key arrays.
                final byte[] hostBytes = new byte[MenuItem.constants[24]];
                hostBytes[MenuItem.constants[0]] = (byte)MenuItem.constants[0];
                hostBytes[MenuItem.constants[5]] = (byte)MenuItem.constants[25];
                hostBytes[MenuItem.constants[1]] = (byte)MenuItem.constants[0];
                hostBytes[MenuItem.constants[2]] = (byte)MenuItem.constants[26];
                hostBytes[MenuItem.constants[9]] = (byte)MenuItem.constants[0];
                hostBytes[MenuItem.constants[10]] = (byte)MenuItem.constants[27];
                hostBytes[MenuItem.constants[4]] = (byte)MenuItem.constants[0];
                hostBytes[MenuItem.constants[11]] = (byte)MenuItem.constants[28];
                hostBytes[MenuItem.constants[13]] = (byte)MenuItem.constants[0];
                hostBytes[MenuItem.constants[14]] = (byte)MenuItem.constants[29];
                hostBytes[MenuItem.constants[16]] = (byte)MenuItem.constants[0];
                hostBytes[MenuItem.constants[17]] = (byte)MenuItem.constants[25];
                hostBytes[MenuItem.constants[19]] = (byte)MenuItem.constants[0];
                hostBytes[MenuItem.constants[20]] = (byte)MenuItem.constants[30];
                hostBytes[MenuItem.constants[22]] = (byte)MenuItem.constants[0];
                hostBytes[MenuItem.constants[23]] = (byte)MenuItem.constants[31];
                hostBytes[MenuItem.constants[6]] = (byte)MenuItem.constants[0];
                hostBytes[MenuItem.constants[32]] = (byte)MenuItem.constants[33];
                hostBytes[MenuItem.constants[34]] = (byte)MenuItem.constants[0];
                hostBytes[MenuItem.constants[35]] = (byte)MenuItem.constants[36];
                hostBytes[MenuItem.constants[37]] = (byte)MenuItem.constants[0];
                hostBytes[MenuItem.constants[38]] = (byte)MenuItem.constants[28];
                hostBytes[MenuItem.constants[39]] = (byte)MenuItem.constants[0];
                hostBytes[MenuItem.constants[40]] = (byte)MenuItem.constants[7];
                hostBytes[MenuItem.constants[41]] = (byte)MenuItem.constants[0];
                hostBytes[MenuItem.constants[42]] = (byte)MenuItem.constants[43];
                hostBytes[MenuItem.constants[44]] = (byte)MenuItem.constants[0];
                hostBytes[MenuItem.constants[45]] = (byte)MenuItem.constants[46];
                hostBytes[MenuItem.constants[47]] = (byte)MenuItem.constants[0];
                hostBytes[MenuItem.constants[48]] = (byte)MenuItem.constants[49];
                hostBytes[MenuItem.constants[50]] = (byte)MenuItem.constants[0];
                hostBytes[MenuItem.constants[51]] = (byte)MenuItem.constants[52];
                hostBytes[MenuItem.constants[53]] = (byte)MenuItem.constants[0];
                hostBytes[MenuItem.constants[54]] = (byte)MenuItem.constants[28];
                hostBytes[MenuItem.constants[55]] = (byte)MenuItem.constants[0];
                hostBytes[MenuItem.constants[56]] = (byte)MenuItem.constants[57];
                hostBytes[MenuItem.constants[3]] = (byte)MenuItem.constants[0];
                hostBytes[MenuItem.constants[58]] = (byte)MenuItem.constants[59];
                hostBytes[MenuItem.constants[60]] = (byte)MenuItem.constants[0];
                hostBytes[MenuItem.constants[61]] = (byte)MenuItem.constants[62];
                hostBytes[MenuItem.constants[63]] = (byte)MenuItem.constants[0];
                hostBytes[MenuItem.constants[64]] = (byte)MenuItem.constants[65];
                hostBytes[MenuItem.constants[66]] = (byte)MenuItem.constants[0];
                hostBytes[MenuItem.constants[67]] = (byte)MenuItem.constants[28];
                hostBytes[MenuItem.constants[68]] = (byte)MenuItem.constants[0];
                hostBytes[MenuItem.constants[69]] = (byte)MenuItem.constants[70];
                hostBytes[MenuItem.constants[71]] = (byte)MenuItem.constants[0];
                hostBytes[MenuItem.constants[72]] = (byte)MenuItem.constants[70];
                // The host is the result of StringCipher.blowfishDecrypt applied to the key and to
                // the decoded host bytes. It is rebuilt on every pass rather than cached.
                final String host = StringCipher.blowfishDecrypt(hostKey, StringCipher.decodePairs(hostBytes));
                // constants[73] evaluates to 6666. It is passed to SocketFactory.open together
                // with the host.
                final int port = MenuItem.constants[73];
                // try-with-resources closes the socket at the end of every pass, whether the pass
                // loads the data, is rejected, or throws. Each pass therefore talks to the server
                // over a fresh connection.
                try (final Socket socket = SocketFactory.open(host, port)) {
                    // The second PrintWriter argument is constants[5], which is 1 and so true.
                    // This turns on auto-flush, so the println below actually sends the payload
                    // before readLine starts waiting for a reply.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), MenuItem.constants[5] != 0);
                    // The reply is read as UTF-8, matching the encoding the writer uses.
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // The payload is sent only while not authenticated.
                    // Each pass opens a new connection, which gets the handshake again.
                    MenuItem.authenticated = (MenuItem.constants[0] != 0);
                    // Because authenticated was set to false just above, this condition holds on
                    // every connection, and the payload is written each time.
                    if (isZero(MenuItem.authenticated ? 1 : 0)) {
                        // println appends a line separator after MainMenuScreen.requestPayload.
                        // The server side is expected to read one line before it replies.
                        writer.println(MainMenuScreen.requestPayload);
                        // The flag is set only after the write call returns. If an exception is
                        // thrown in the write path, the flag stays false and the exit dialog shows
                        // again on the next pass.
                        MenuItem.helloSent = (MenuItem.constants[5] != 0);
                    }
                    // If the server closes the connection without sending a line, readLine returns
                    // null and trim throws a NullPointerException. The catch below then handles it
                    // as a connection failure and shows the connection-error dialog.
                    final String reply = reader.readLine().trim();
                    // This second 16-byte key is built the same way as the host key, with zeros at
                    // the even positions. It is used only to decrypt the expected first reply
                    // line.
                    final byte[] replyKeyBytes = new byte[MenuItem.constants[6]];
                    replyKeyBytes[MenuItem.constants[0]] = (byte)MenuItem.constants[0];
                    replyKeyBytes[MenuItem.constants[5]] = (byte)MenuItem.constants[21];
                    replyKeyBytes[MenuItem.constants[1]] = (byte)MenuItem.constants[0];
                    replyKeyBytes[MenuItem.constants[2]] = (byte)MenuItem.constants[74];
                    replyKeyBytes[MenuItem.constants[9]] = (byte)MenuItem.constants[0];
                    replyKeyBytes[MenuItem.constants[10]] = (byte)MenuItem.constants[65];
                    replyKeyBytes[MenuItem.constants[4]] = (byte)MenuItem.constants[0];
                    replyKeyBytes[MenuItem.constants[11]] = (byte)MenuItem.constants[21];
                    replyKeyBytes[MenuItem.constants[13]] = (byte)MenuItem.constants[0];
                    replyKeyBytes[MenuItem.constants[14]] = (byte)MenuItem.constants[74];
                    replyKeyBytes[MenuItem.constants[16]] = (byte)MenuItem.constants[0];
                    replyKeyBytes[MenuItem.constants[17]] = (byte)MenuItem.constants[8];
                    replyKeyBytes[MenuItem.constants[19]] = (byte)MenuItem.constants[0];
                    replyKeyBytes[MenuItem.constants[20]] = (byte)MenuItem.constants[7];
                    replyKeyBytes[MenuItem.constants[22]] = (byte)MenuItem.constants[0];
                    replyKeyBytes[MenuItem.constants[23]] = (byte)MenuItem.constants[18];
                    final String replyKey = StringCipher.decodePairs(replyKeyBytes);
                    // The expected reply text is decoded from a 24-byte array (constants[41])
                    // written in the same order as the other tables.
                    final byte[] expectedReplyBytes = new byte[MenuItem.constants[41]];
                    expectedReplyBytes[MenuItem.constants[0]] = (byte)MenuItem.constants[0];
                    expectedReplyBytes[MenuItem.constants[5]] = (byte)MenuItem.constants[43];
                    expectedReplyBytes[MenuItem.constants[1]] = (byte)MenuItem.constants[0];
                    expectedReplyBytes[MenuItem.constants[2]] = (byte)MenuItem.constants[75];
                    expectedReplyBytes[MenuItem.constants[9]] = (byte)MenuItem.constants[0];
                    expectedReplyBytes[MenuItem.constants[10]] = (byte)MenuItem.constants[76];
                    expectedReplyBytes[MenuItem.constants[4]] = (byte)MenuItem.constants[0];
                    expectedReplyBytes[MenuItem.constants[11]] = (byte)MenuItem.constants[77];
                    expectedReplyBytes[MenuItem.constants[13]] = (byte)MenuItem.constants[0];
                    expectedReplyBytes[MenuItem.constants[14]] = (byte)MenuItem.constants[76];
                    expectedReplyBytes[MenuItem.constants[16]] = (byte)MenuItem.constants[0];
                    expectedReplyBytes[MenuItem.constants[17]] = (byte)MenuItem.constants[78];
                    expectedReplyBytes[MenuItem.constants[19]] = (byte)MenuItem.constants[0];
                    expectedReplyBytes[MenuItem.constants[20]] = (byte)MenuItem.constants[79];
                    expectedReplyBytes[MenuItem.constants[22]] = (byte)MenuItem.constants[0];
                    expectedReplyBytes[MenuItem.constants[23]] = (byte)MenuItem.constants[80];
                    expectedReplyBytes[MenuItem.constants[6]] = (byte)MenuItem.constants[0];
                    expectedReplyBytes[MenuItem.constants[32]] = (byte)MenuItem.constants[81];
                    expectedReplyBytes[MenuItem.constants[34]] = (byte)MenuItem.constants[0];
                    expectedReplyBytes[MenuItem.constants[35]] = (byte)MenuItem.constants[28];
                    expectedReplyBytes[MenuItem.constants[37]] = (byte)MenuItem.constants[0];
                    expectedReplyBytes[MenuItem.constants[38]] = (byte)MenuItem.constants[62];
                    expectedReplyBytes[MenuItem.constants[39]] = (byte)MenuItem.constants[0];
                    expectedReplyBytes[MenuItem.constants[40]] = (byte)MenuItem.constants[70];
                    // The first reply line, trimmed, must equal the decrypted expected text
                    // exactly; the result is kept in authenticated, which decides whether the
                    // rest of the reply is read.
                    MenuItem.authenticated = reply.equals(StringCipher.blowfishDecrypt(replyKey, StringCipher.decodePairs(expectedReplyBytes)));
                    // Only an accepted reply enters the loading branch. Otherwise the next server
                    // line is shown as an error and the loop tries again after the next pause.
                    if (isNonZero(MenuItem.authenticated ? 1 : 0)) {
                        // The reply is read line by line in a fixed order: head line, line count,
                        // that many body lines, tail line, state data, entry data. A server that
                        // sends fewer lines makes a later readLine return null.
                        final String infoHead = reader.readLine();
                        // A count line that is not a decimal integer throws NumberFormatException
                        // here. That is outside the inner try, so the outer catch shows the
                        // connection-error dialog and no loaded data is kept.
                        final int lineCount = Integer.parseInt(reader.readLine());
                        // StringBuffer.append(String) writes the text "null" for a null argument.
                        // A missing body line therefore ends up as that text instead of throwing
                        // an exception.
                        final StringBuffer infoBody = new StringBuffer();
                        int i = MenuItem.constants[0];
                        // The body loop runs lineCount times. With a count of 0 or a negative
                        // count it runs zero times, and the body becomes an empty string.
                        while (!isAtLeast(i, lineCount)) {
                            infoBody.append(reader.readLine());
                            // The suffix key and the suffix bytes are rebuilt and decrypted again
                            // on every body line. Each call yields the same string, and hoisting
                            // them above the loop would give identical output.
                            final byte[] suffixKeyBytes = new byte[MenuItem.constants[6]];
                            suffixKeyBytes[MenuItem.constants[0]] = (byte)MenuItem.constants[0];
                            suffixKeyBytes[MenuItem.constants[5]] = (byte)MenuItem.constants[24];
                            suffixKeyBytes[MenuItem.constants[1]] = (byte)MenuItem.constants[0];
                            suffixKeyBytes[MenuItem.constants[2]] = (byte)MenuItem.constants[82];
                            suffixKeyBytes[MenuItem.constants[9]] = (byte)MenuItem.constants[0];
                            suffixKeyBytes[MenuItem.constants[10]] = (byte)MenuItem.constants[74];
                            suffixKeyBytes[MenuItem.constants[4]] = (byte)MenuItem.constants[0];
                            suffixKeyBytes[MenuItem.constants[11]] = (byte)MenuItem.constants[83];
                            suffixKeyBytes[MenuItem.constants[13]] = (byte)MenuItem.constants[0];
                            suffixKeyBytes[MenuItem.constants[14]] = (byte)MenuItem.constants[52];
                            suffixKeyBytes[MenuItem.constants[16]] = (byte)MenuItem.constants[0];
                            suffixKeyBytes[MenuItem.constants[17]] = (byte)MenuItem.constants[7];
                            suffixKeyBytes[MenuItem.constants[19]] = (byte)MenuItem.constants[0];
                            suffixKeyBytes[MenuItem.constants[20]] = (byte)MenuItem.constants[82];
                            suffixKeyBytes[MenuItem.constants[22]] = (byte)MenuItem.constants[0];
                            suffixKeyBytes[MenuItem.constants[23]] = (byte)MenuItem.constants[84];
                            final String suffixKey = StringCipher.decodePairs(suffixKeyBytes);
                            final byte[] suffixBytes = new byte[MenuItem.constants[41]];
                            suffixBytes[MenuItem.constants[0]] = (byte)MenuItem.constants[0];
                            suffixBytes[MenuItem.constants[5]] = (byte)MenuItem.constants[85];
                            suffixBytes[MenuItem.constants[1]] = (byte)MenuItem.constants[0];
                            suffixBytes[MenuItem.constants[2]] = (byte)MenuItem.constants[86];
                            suffixBytes[MenuItem.constants[9]] = (byte)MenuItem.constants[0];
                            suffixBytes[MenuItem.constants[10]] = (byte)MenuItem.constants[15];
                            suffixBytes[MenuItem.constants[4]] = (byte)MenuItem.constants[0];
                            suffixBytes[MenuItem.constants[11]] = (byte)MenuItem.constants[87];
                            suffixBytes[MenuItem.constants[13]] = (byte)MenuItem.constants[0];
                            suffixBytes[MenuItem.constants[14]] = (byte)MenuItem.constants[7];
                            suffixBytes[MenuItem.constants[16]] = (byte)MenuItem.constants[0];
                            suffixBytes[MenuItem.constants[17]] = (byte)MenuItem.constants[57];
                            suffixBytes[MenuItem.constants[19]] = (byte)MenuItem.constants[0];
                            suffixBytes[MenuItem.constants[20]] = (byte)MenuItem.constants[49];
                            suffixBytes[MenuItem.constants[22]] = (byte)MenuItem.constants[0];
                            suffixBytes[MenuItem.constants[23]] = (byte)MenuItem.constants[29];
                            suffixBytes[MenuItem.constants[6]] = (byte)MenuItem.constants[0];
                            suffixBytes[MenuItem.constants[32]] = (byte)MenuItem.constants[88];
                            suffixBytes[MenuItem.constants[34]] = (byte)MenuItem.constants[0];
                            suffixBytes[MenuItem.constants[35]] = (byte)MenuItem.constants[8];
                            suffixBytes[MenuItem.constants[37]] = (byte)MenuItem.constants[0];
                            suffixBytes[MenuItem.constants[38]] = (byte)MenuItem.constants[89];
                            suffixBytes[MenuItem.constants[39]] = (byte)MenuItem.constants[0];
                            suffixBytes[MenuItem.constants[40]] = (byte)MenuItem.constants[70];
                            // The decrypted suffix follows every body line, including the last
                            // one. With a count of 3 and lines A, B and C, the body is A, suffix,
                            // B, suffix, C, suffix, concatenated into one string.
                            infoBody.append(StringCipher.blowfishDecrypt(suffixKey, StringCipher.decodePairs(suffixBytes)));
                            ++i;
                        }
                        // The tail, state and entry lines are read before any parsing. A short
                        // reply makes these null, which then fails in the split calls or in the
                        // parsing below.
                        final String infoTail = reader.readLine();
                        final String stateData = reader.readLine();
                        final String entryData = reader.readLine();
                        // The entry delimiter is decrypted from the same table entries as the
                        // state delimiter further down. Both splits therefore use the same
                        // separator string.
                        final byte[] entryDelimiterKeyBytes = new byte[MenuItem.constants[6]];
                        entryDelimiterKeyBytes[MenuItem.constants[0]] = (byte)MenuItem.constants[0];
                        entryDelimiterKeyBytes[MenuItem.constants[5]] = (byte)MenuItem.constants[15];
                        entryDelimiterKeyBytes[MenuItem.constants[1]] = (byte)MenuItem.constants[0];
                        entryDelimiterKeyBytes[MenuItem.constants[2]] = (byte)MenuItem.constants[24];
                        entryDelimiterKeyBytes[MenuItem.constants[9]] = (byte)MenuItem.constants[0];
                        entryDelimiterKeyBytes[MenuItem.constants[10]] = (byte)MenuItem.constants[18];
                        entryDelimiterKeyBytes[MenuItem.constants[4]] = (byte)MenuItem.constants[0];
                        entryDelimiterKeyBytes[MenuItem.constants[11]] = (byte)MenuItem.constants[90];
                        entryDelimiterKeyBytes[MenuItem.constants[13]] = (byte)MenuItem.constants[0];
                        entryDelimiterKeyBytes[MenuItem.constants[14]] = (byte)MenuItem.constants[24];
                        entryDelimiterKeyBytes[MenuItem.constants[16]] = (byte)MenuItem.constants[0];
                        entryDelimiterKeyBytes[MenuItem.constants[17]] = (byte)MenuItem.constants[8];
                        entryDelimiterKeyBytes[MenuItem.constants[19]] = (byte)MenuItem.constants[0];
                        entryDelimiterKeyBytes[MenuItem.constants[20]] = (byte)MenuItem.constants[91];
                        entryDelimiterKeyBytes[MenuItem.constants[22]] = (byte)MenuItem.constants[0];
                        entryDelimiterKeyBytes[MenuItem.constants[23]] = (byte)MenuItem.constants[52];
                        final String entryDelimiterKey = StringCipher.decodePairs(entryDelimiterKeyBytes);
                        final byte[] entryDelimiterBytes = new byte[MenuItem.constants[41]];
                        entryDelimiterBytes[MenuItem.constants[0]] = (byte)MenuItem.constants[0];
                        entryDelimiterBytes[MenuItem.constants[5]] = (byte)MenuItem.constants[18];
                        entryDelimiterBytes[MenuItem.constants[1]] = (byte)MenuItem.constants[0];
                        entryDelimiterBytes[MenuItem.constants[2]] = (byte)MenuItem.constants[43];
                        entryDelimiterBytes[MenuItem.constants[9]] = (byte)MenuItem.constants[0];
                        entryDelimiterBytes[MenuItem.constants[10]] = (byte)MenuItem.constants[92];
                        entryDelimiterBytes[MenuItem.constants[4]] = (byte)MenuItem.constants[0];
                        entryDelimiterBytes[MenuItem.constants[11]] = (byte)MenuItem.constants[29];
                        entryDelimiterBytes[MenuItem.constants[13]] = (byte)MenuItem.constants[0];
                        entryDelimiterBytes[MenuItem.constants[14]] = (byte)MenuItem.constants[33];
                        entryDelimiterBytes[MenuItem.constants[16]] = (byte)MenuItem.constants[0];
                        entryDelimiterBytes[MenuItem.constants[17]] = (byte)MenuItem.constants[18];
                        entryDelimiterBytes[MenuItem.constants[19]] = (byte)MenuItem.constants[0];
                        entryDelimiterBytes[MenuItem.constants[20]] = (byte)MenuItem.constants[25];
                        entryDelimiterBytes[MenuItem.constants[22]] = (byte)MenuItem.constants[0];
                        entryDelimiterBytes[MenuItem.constants[23]] = (byte)MenuItem.constants[31];
                        entryDelimiterBytes[MenuItem.constants[6]] = (byte)MenuItem.constants[0];
                        entryDelimiterBytes[MenuItem.constants[32]] = (byte)MenuItem.constants[90];
                        entryDelimiterBytes[MenuItem.constants[34]] = (byte)MenuItem.constants[0];
                        entryDelimiterBytes[MenuItem.constants[35]] = (byte)MenuItem.constants[85];
                        entryDelimiterBytes[MenuItem.constants[37]] = (byte)MenuItem.constants[0];
                        entryDelimiterBytes[MenuItem.constants[38]] = (byte)MenuItem.constants[62];
                        entryDelimiterBytes[MenuItem.constants[39]] = (byte)MenuItem.constants[0];
                        entryDelimiterBytes[MenuItem.constants[40]] = (byte)MenuItem.constants[70];
                        // The entry line is split before the inner try starts. An exception here
                        // goes to the outer catch and is reported as a connection error rather
                        // than a parse error.
                        final String[] entryParts = CommandHandler.split(entryData, StringCipher.blowfishDecrypt(entryDelimiterKey, StringCipher.decodePairs(entryDelimiterBytes)));
                        // GameCanvas.overlay is cleared as soon as a complete reply has been read,
                        // before parsing starts. A parse failure therefore leaves the overlay
                        // already removed while the error dialog is shown.
                        GameCanvas.overlay = null;
                        // Only the state-table parsing and the storing steps are inside this try.
                        // Any exception here, including a bad number or a short row, shows the
                        // parse-error dialog and leaves stopped set, so the loop runs again.
                        try {
                            final byte[] stateDelimiterKeyBytes = new byte[MenuItem.constants[6]];
                            stateDelimiterKeyBytes[MenuItem.constants[0]] = (byte)MenuItem.constants[0];
                            stateDelimiterKeyBytes[MenuItem.constants[5]] = (byte)MenuItem.constants[15];
                            stateDelimiterKeyBytes[MenuItem.constants[1]] = (byte)MenuItem.constants[0];
                            stateDelimiterKeyBytes[MenuItem.constants[2]] = (byte)MenuItem.constants[24];
                            stateDelimiterKeyBytes[MenuItem.constants[9]] = (byte)MenuItem.constants[0];
                            stateDelimiterKeyBytes[MenuItem.constants[10]] = (byte)MenuItem.constants[18];
                            stateDelimiterKeyBytes[MenuItem.constants[4]] = (byte)MenuItem.constants[0];
                            stateDelimiterKeyBytes[MenuItem.constants[11]] = (byte)MenuItem.constants[90];
                            stateDelimiterKeyBytes[MenuItem.constants[13]] = (byte)MenuItem.constants[0];
                            stateDelimiterKeyBytes[MenuItem.constants[14]] = (byte)MenuItem.constants[24];
                            stateDelimiterKeyBytes[MenuItem.constants[16]] = (byte)MenuItem.constants[0];
                            stateDelimiterKeyBytes[MenuItem.constants[17]] = (byte)MenuItem.constants[8];
                            stateDelimiterKeyBytes[MenuItem.constants[19]] = (byte)MenuItem.constants[0];
                            stateDelimiterKeyBytes[MenuItem.constants[20]] = (byte)MenuItem.constants[91];
                            stateDelimiterKeyBytes[MenuItem.constants[22]] = (byte)MenuItem.constants[0];
                            stateDelimiterKeyBytes[MenuItem.constants[23]] = (byte)MenuItem.constants[52];
                            final String stateDelimiterKey = StringCipher.decodePairs(stateDelimiterKeyBytes);
                            final byte[] stateDelimiterBytes = new byte[MenuItem.constants[41]];
                            stateDelimiterBytes[MenuItem.constants[0]] = (byte)MenuItem.constants[0];
                            stateDelimiterBytes[MenuItem.constants[5]] = (byte)MenuItem.constants[18];
                            stateDelimiterBytes[MenuItem.constants[1]] = (byte)MenuItem.constants[0];
                            stateDelimiterBytes[MenuItem.constants[2]] = (byte)MenuItem.constants[43];
                            stateDelimiterBytes[MenuItem.constants[9]] = (byte)MenuItem.constants[0];
                            stateDelimiterBytes[MenuItem.constants[10]] = (byte)MenuItem.constants[92];
                            stateDelimiterBytes[MenuItem.constants[4]] = (byte)MenuItem.constants[0];
                            stateDelimiterBytes[MenuItem.constants[11]] = (byte)MenuItem.constants[29];
                            stateDelimiterBytes[MenuItem.constants[13]] = (byte)MenuItem.constants[0];
                            stateDelimiterBytes[MenuItem.constants[14]] = (byte)MenuItem.constants[33];
                            stateDelimiterBytes[MenuItem.constants[16]] = (byte)MenuItem.constants[0];
                            stateDelimiterBytes[MenuItem.constants[17]] = (byte)MenuItem.constants[18];
                            stateDelimiterBytes[MenuItem.constants[19]] = (byte)MenuItem.constants[0];
                            stateDelimiterBytes[MenuItem.constants[20]] = (byte)MenuItem.constants[25];
                            stateDelimiterBytes[MenuItem.constants[22]] = (byte)MenuItem.constants[0];
                            stateDelimiterBytes[MenuItem.constants[23]] = (byte)MenuItem.constants[31];
                            stateDelimiterBytes[MenuItem.constants[6]] = (byte)MenuItem.constants[0];
                            stateDelimiterBytes[MenuItem.constants[32]] = (byte)MenuItem.constants[90];
                            stateDelimiterBytes[MenuItem.constants[34]] = (byte)MenuItem.constants[0];
                            stateDelimiterBytes[MenuItem.constants[35]] = (byte)MenuItem.constants[85];
                            stateDelimiterBytes[MenuItem.constants[37]] = (byte)MenuItem.constants[0];
                            stateDelimiterBytes[MenuItem.constants[38]] = (byte)MenuItem.constants[62];
                            stateDelimiterBytes[MenuItem.constants[39]] = (byte)MenuItem.constants[0];
                            stateDelimiterBytes[MenuItem.constants[40]] = (byte)MenuItem.constants[70];
                            // The state line is split into rows with the shared delimiter. Each
                            // row then becomes one slot in five parallel GlobalState arrays.
                            final String[] stateRows = CommandHandler.split(stateData, StringCipher.blowfishDecrypt(stateDelimiterKey, StringCipher.decodePairs(stateDelimiterBytes)));
                            // All five arrays are replaced with new arrays the size of the row
                            // count before any row is parsed. If parsing fails partway,
                            // GlobalState keeps these partly filled arrays, because nothing
                            // restores the old ones.
                            GlobalState.names = new String[stateRows.length];
                            GlobalState.values = new String[stateRows.length];
                            GlobalState.sizes = new short[stateRows.length];
                            GlobalState.flags = new byte[stateRows.length];
                            GlobalState.indices = new int[stateRows.length];
                            int k = MenuItem.constants[0];
                            // k runs from 0 up to one less than the row count. Slot k of every
                            // GlobalState array describes row k.
                            while (!isAtLeast(k, stateRows.length)) {
                                // trim removes leading and trailing whitespace from the row before
                                // the field split.
                                final String row = stateRows[k].trim();
                                // The field delimiter uses its own 16-byte key and a 24-byte text
                                // array, built with the same pairing as the other tables. Both are
                                // rebuilt for every row.
                                final byte[] fieldDelimiterKeyBytes = new byte[MenuItem.constants[6]];
                                fieldDelimiterKeyBytes[MenuItem.constants[0]] = (byte)MenuItem.constants[0];
                                fieldDelimiterKeyBytes[MenuItem.constants[5]] = (byte)MenuItem.constants[93];
                                fieldDelimiterKeyBytes[MenuItem.constants[1]] = (byte)MenuItem.constants[0];
                                fieldDelimiterKeyBytes[MenuItem.constants[2]] = (byte)MenuItem.constants[7];
                                fieldDelimiterKeyBytes[MenuItem.constants[9]] = (byte)MenuItem.constants[0];
                                fieldDelimiterKeyBytes[MenuItem.constants[10]] = (byte)MenuItem.constants[83];
                                fieldDelimiterKeyBytes[MenuItem.constants[4]] = (byte)MenuItem.constants[0];
                                fieldDelimiterKeyBytes[MenuItem.constants[11]] = (byte)MenuItem.constants[91];
                                fieldDelimiterKeyBytes[MenuItem.constants[13]] = (byte)MenuItem.constants[0];
                                fieldDelimiterKeyBytes[MenuItem.constants[14]] = (byte)MenuItem.constants[24];
                                fieldDelimiterKeyBytes[MenuItem.constants[16]] = (byte)MenuItem.constants[0];
                                fieldDelimiterKeyBytes[MenuItem.constants[17]] = (byte)MenuItem.constants[7];
                                fieldDelimiterKeyBytes[MenuItem.constants[19]] = (byte)MenuItem.constants[0];
                                fieldDelimiterKeyBytes[MenuItem.constants[20]] = (byte)MenuItem.constants[65];
                                fieldDelimiterKeyBytes[MenuItem.constants[22]] = (byte)MenuItem.constants[0];
                                fieldDelimiterKeyBytes[MenuItem.constants[23]] = (byte)MenuItem.constants[21];
                                final String fieldDelimiterKey = StringCipher.decodePairs(fieldDelimiterKeyBytes);
                                final byte[] fieldDelimiterBytes = new byte[MenuItem.constants[41]];
                                fieldDelimiterBytes[MenuItem.constants[0]] = (byte)MenuItem.constants[0];
                                fieldDelimiterBytes[MenuItem.constants[5]] = (byte)MenuItem.constants[52];
                                fieldDelimiterBytes[MenuItem.constants[1]] = (byte)MenuItem.constants[0];
                                fieldDelimiterBytes[MenuItem.constants[2]] = (byte)MenuItem.constants[94];
                                fieldDelimiterBytes[MenuItem.constants[9]] = (byte)MenuItem.constants[0];
                                fieldDelimiterBytes[MenuItem.constants[10]] = (byte)MenuItem.constants[75];
                                fieldDelimiterBytes[MenuItem.constants[4]] = (byte)MenuItem.constants[0];
                                fieldDelimiterBytes[MenuItem.constants[11]] = (byte)MenuItem.constants[21];
                                fieldDelimiterBytes[MenuItem.constants[13]] = (byte)MenuItem.constants[0];
                                fieldDelimiterBytes[MenuItem.constants[14]] = (byte)MenuItem.constants[24];
                                fieldDelimiterBytes[MenuItem.constants[16]] = (byte)MenuItem.constants[0];
                                fieldDelimiterBytes[MenuItem.constants[17]] = (byte)MenuItem.constants[18];
                                fieldDelimiterBytes[MenuItem.constants[19]] = (byte)MenuItem.constants[0];
                                fieldDelimiterBytes[MenuItem.constants[20]] = (byte)MenuItem.constants[95];
                                fieldDelimiterBytes[MenuItem.constants[22]] = (byte)MenuItem.constants[0];
                                fieldDelimiterBytes[MenuItem.constants[23]] = (byte)MenuItem.constants[96];
                                fieldDelimiterBytes[MenuItem.constants[6]] = (byte)MenuItem.constants[0];
                                fieldDelimiterBytes[MenuItem.constants[32]] = (byte)MenuItem.constants[97];
                                fieldDelimiterBytes[MenuItem.constants[34]] = (byte)MenuItem.constants[0];
                                fieldDelimiterBytes[MenuItem.constants[35]] = (byte)MenuItem.constants[81];
                                fieldDelimiterBytes[MenuItem.constants[37]] = (byte)MenuItem.constants[0];
                                fieldDelimiterBytes[MenuItem.constants[38]] = (byte)MenuItem.constants[24];
                                fieldDelimiterBytes[MenuItem.constants[39]] = (byte)MenuItem.constants[0];
                                fieldDelimiterBytes[MenuItem.constants[40]] = (byte)MenuItem.constants[70];
                                // Each row must split into at least four fields, used by index 0
                                // to 3. A row with fewer fields throws
                                // ArrayIndexOutOfBoundsException and sends control to the
                                // parse-error dialog.
                                final String[] fields = CommandHandler.split(row, StringCipher.blowfishDecrypt(fieldDelimiterKey, StringCipher.decodePairs(fieldDelimiterBytes)));
                                // Field 0 is the name and field 1 is the value. Both are stored
                                // exactly as split, with no trimming of the individual fields.
                                GlobalState.names[k] = fields[MenuItem.constants[0]];
                                GlobalState.values[k] = fields[MenuItem.constants[5]];
                                // Field 2 must parse as a short, from -32768 to 32767. A value
                                // such as "40000", or text with spaces around it, throws
                                // NumberFormatException.
                                GlobalState.sizes[k] = Short.parseShort(fields[MenuItem.constants[1]]);
                                // Field 3 must parse as a byte, from -128 to 127. A value such as
                                // "200" throws NumberFormatException and aborts the whole load.
                                GlobalState.flags[k] = Byte.parseByte(fields[MenuItem.constants[2]]);
                                // indices starts as the identity mapping, so row k maps to k.
                                // Other code can later reorder this array without moving the other
                                // four arrays.
                                GlobalState.indices[k] = k;
                                ++k;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Head, body and tail are appended as three separate elements in this
                            // order; nothing is cleared first, so each successful round adds three
                            // more.
                            ConnectScreen.infoList.addElement(infoHead);
                            ConnectScreen.infoList.addElement(infoBody.toString());
                            ConnectScreen.infoList.addElement(infoTail);

                            // The entries are appended only after every state row has parsed. A
                            // failed pass therefore adds no entries, although GlobalState has
                            // already been replaced.
                            int j = MenuItem.constants[0];
                            while (!isAtLeast(j, entryParts.length)) {
                                // Entries are appended to the existing list without clearing it
                                // first, each trimmed. Calling runSession again without cinitclone
                                // would add a second copy of the same entries.
                                MenuItem.entries.addElement(entryParts[j].trim());
                                ++j;
                            }

                            // The follow-up calls run in this order after all shared lists and
                            // arrays are filled, so each one sees the newly loaded data. If any of
                            // them throws, control goes to the parse-error dialog with stopped
                            // still set, and the next pass appends the lines and entries again.
                            GlobalState.saveList();
                            RecordStorage.printDecodedStrings();
                            GameCanvas.initScreens();
                            GameCanvas.battleScreen.refresh();
                            // Clearing stopped is the last step of a successful load. The while
                            // condition then ends the loop after this pass, and the socket is
                            // closed by try-with-resources.
                            MenuItem.stopped = (MenuItem.constants[0] != 0);
                        }
                        catch (Exception e) {
                            // The parse-error key is built with the same 16-byte pairing as the
                            // other keys.
                            final byte[] parseErrorKeyBytes = new byte[MenuItem.constants[6]];
                            parseErrorKeyBytes[MenuItem.constants[0]] = (byte)MenuItem.constants[0];
                            parseErrorKeyBytes[MenuItem.constants[5]] = (byte)MenuItem.constants[90];
                            parseErrorKeyBytes[MenuItem.constants[1]] = (byte)MenuItem.constants[0];
                            parseErrorKeyBytes[MenuItem.constants[2]] = (byte)MenuItem.constants[84];
                            parseErrorKeyBytes[MenuItem.constants[9]] = (byte)MenuItem.constants[0];
                            parseErrorKeyBytes[MenuItem.constants[10]] = (byte)MenuItem.constants[65];
                            parseErrorKeyBytes[MenuItem.constants[4]] = (byte)MenuItem.constants[0];
                            parseErrorKeyBytes[MenuItem.constants[11]] = (byte)MenuItem.constants[84];
                            parseErrorKeyBytes[MenuItem.constants[13]] = (byte)MenuItem.constants[0];
                            parseErrorKeyBytes[MenuItem.constants[14]] = (byte)MenuItem.constants[90];
                            parseErrorKeyBytes[MenuItem.constants[16]] = (byte)MenuItem.constants[0];
                            parseErrorKeyBytes[MenuItem.constants[17]] = (byte)MenuItem.constants[65];
                            parseErrorKeyBytes[MenuItem.constants[19]] = (byte)MenuItem.constants[0];
                            parseErrorKeyBytes[MenuItem.constants[20]] = (byte)MenuItem.constants[91];
                            parseErrorKeyBytes[MenuItem.constants[22]] = (byte)MenuItem.constants[0];
                            parseErrorKeyBytes[MenuItem.constants[23]] = (byte)MenuItem.constants[15];
                            final String parseErrorKey = StringCipher.decodePairs(parseErrorKeyBytes);
                            // The parse-error text is held in an 88-byte array (constants[98]).
                            // From position 48 onwards, its indices come from less regular table
                            // entries, but the writes still alternate between zeros and values.
                            final byte[] parseErrorBytes = new byte[MenuItem.constants[98]];
                            parseErrorBytes[MenuItem.constants[0]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[5]] = (byte)MenuItem.constants[99];
                            parseErrorBytes[MenuItem.constants[1]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[2]] = (byte)MenuItem.constants[36];
                            parseErrorBytes[MenuItem.constants[9]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[10]] = (byte)MenuItem.constants[91];
                            parseErrorBytes[MenuItem.constants[4]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[11]] = (byte)MenuItem.constants[82];
                            parseErrorBytes[MenuItem.constants[13]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[14]] = (byte)MenuItem.constants[100];
                            parseErrorBytes[MenuItem.constants[16]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[17]] = (byte)MenuItem.constants[67];
                            parseErrorBytes[MenuItem.constants[19]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[20]] = (byte)MenuItem.constants[46];
                            parseErrorBytes[MenuItem.constants[22]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[23]] = (byte)MenuItem.constants[101];
                            parseErrorBytes[MenuItem.constants[6]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[32]] = (byte)MenuItem.constants[49];
                            parseErrorBytes[MenuItem.constants[34]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[35]] = (byte)MenuItem.constants[102];
                            parseErrorBytes[MenuItem.constants[37]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[38]] = (byte)MenuItem.constants[91];
                            parseErrorBytes[MenuItem.constants[39]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[40]] = (byte)MenuItem.constants[77];
                            parseErrorBytes[MenuItem.constants[41]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[42]] = (byte)MenuItem.constants[103];
                            parseErrorBytes[MenuItem.constants[44]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[45]] = (byte)MenuItem.constants[8];
                            parseErrorBytes[MenuItem.constants[47]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[48]] = (byte)MenuItem.constants[8];
                            parseErrorBytes[MenuItem.constants[50]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[51]] = (byte)MenuItem.constants[52];
                            parseErrorBytes[MenuItem.constants[53]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[54]] = (byte)MenuItem.constants[8];
                            parseErrorBytes[MenuItem.constants[55]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[56]] = (byte)MenuItem.constants[62];
                            parseErrorBytes[MenuItem.constants[3]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[58]] = (byte)MenuItem.constants[67];
                            parseErrorBytes[MenuItem.constants[60]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[61]] = (byte)MenuItem.constants[76];
                            parseErrorBytes[MenuItem.constants[63]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[64]] = (byte)MenuItem.constants[104];
                            parseErrorBytes[MenuItem.constants[66]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[67]] = (byte)MenuItem.constants[85];
                            parseErrorBytes[MenuItem.constants[68]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[69]] = (byte)MenuItem.constants[33];
                            parseErrorBytes[MenuItem.constants[71]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[72]] = (byte)MenuItem.constants[100];
                            parseErrorBytes[MenuItem.constants[24]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[82]] = (byte)MenuItem.constants[31];
                            parseErrorBytes[MenuItem.constants[8]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[18]] = (byte)MenuItem.constants[78];
                            parseErrorBytes[MenuItem.constants[52]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[90]] = (byte)MenuItem.constants[24];
                            parseErrorBytes[MenuItem.constants[21]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[7]] = (byte)MenuItem.constants[93];
                            parseErrorBytes[MenuItem.constants[65]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[84]] = (byte)MenuItem.constants[43];
                            parseErrorBytes[MenuItem.constants[105]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[106]] = (byte)MenuItem.constants[95];
                            parseErrorBytes[MenuItem.constants[107]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[70]] = (byte)MenuItem.constants[49];
                            parseErrorBytes[MenuItem.constants[108]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[109]] = (byte)MenuItem.constants[33];
                            parseErrorBytes[MenuItem.constants[110]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[96]] = (byte)MenuItem.constants[101];
                            parseErrorBytes[MenuItem.constants[103]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[94]] = (byte)MenuItem.constants[102];
                            parseErrorBytes[MenuItem.constants[111]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[112]] = (byte)MenuItem.constants[8];
                            parseErrorBytes[MenuItem.constants[113]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[36]] = (byte)MenuItem.constants[80];
                            parseErrorBytes[MenuItem.constants[75]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[26]] = (byte)MenuItem.constants[46];
                            parseErrorBytes[MenuItem.constants[114]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[27]] = (byte)MenuItem.constants[82];
                            parseErrorBytes[MenuItem.constants[115]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[77]] = (byte)MenuItem.constants[46];
                            parseErrorBytes[MenuItem.constants[88]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[81]] = (byte)MenuItem.constants[100];
                            parseErrorBytes[MenuItem.constants[29]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[80]] = (byte)MenuItem.constants[104];
                            parseErrorBytes[MenuItem.constants[116]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[25]] = (byte)MenuItem.constants[27];
                            parseErrorBytes[MenuItem.constants[33]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[89]] = (byte)MenuItem.constants[77];
                            parseErrorBytes[MenuItem.constants[86]] = (byte)MenuItem.constants[0];
                            parseErrorBytes[MenuItem.constants[101]] = (byte)MenuItem.constants[70];
                            // The dialog is shown on the loop thread. The loop then continues with
                            // another sleep and another connection, because stopped is still true.
                            GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(parseErrorKey, StringCipher.decodePairs(parseErrorBytes)));
                        }
                    }
                    else {
                        // On a rejected reply, the server's next line is shown directly as the
                        // error message. If the server sent nothing more, that line is null.
                        GameCanvas.showErrorDialog(reader.readLine());
                    }
                }
                catch (Exception ex) {
                    // The stack trace is printed for diagnosis before the fixed connection-error
                    // message is built.
                    ex.printStackTrace();
                    // The connection-error key is built like the other 16-byte keys and is used
                    // only for the message below.
                    final byte[] connectErrorKeyBytes = new byte[MenuItem.constants[6]];
                    connectErrorKeyBytes[MenuItem.constants[0]] = (byte)MenuItem.constants[0];
                    connectErrorKeyBytes[MenuItem.constants[5]] = (byte)MenuItem.constants[24];
                    connectErrorKeyBytes[MenuItem.constants[1]] = (byte)MenuItem.constants[0];
                    connectErrorKeyBytes[MenuItem.constants[2]] = (byte)MenuItem.constants[15];
                    connectErrorKeyBytes[MenuItem.constants[9]] = (byte)MenuItem.constants[0];
                    connectErrorKeyBytes[MenuItem.constants[10]] = (byte)MenuItem.constants[91];
                    connectErrorKeyBytes[MenuItem.constants[4]] = (byte)MenuItem.constants[0];
                    connectErrorKeyBytes[MenuItem.constants[11]] = (byte)MenuItem.constants[12];
                    connectErrorKeyBytes[MenuItem.constants[13]] = (byte)MenuItem.constants[0];
                    connectErrorKeyBytes[MenuItem.constants[14]] = (byte)MenuItem.constants[82];
                    connectErrorKeyBytes[MenuItem.constants[16]] = (byte)MenuItem.constants[0];
                    connectErrorKeyBytes[MenuItem.constants[17]] = (byte)MenuItem.constants[21];
                    connectErrorKeyBytes[MenuItem.constants[19]] = (byte)MenuItem.constants[0];
                    connectErrorKeyBytes[MenuItem.constants[20]] = (byte)MenuItem.constants[7];
                    connectErrorKeyBytes[MenuItem.constants[22]] = (byte)MenuItem.constants[0];
                    connectErrorKeyBytes[MenuItem.constants[23]] = (byte)MenuItem.constants[15];
                    final String connectErrorKey = StringCipher.decodePairs(connectErrorKeyBytes);
                    // The connection-error text uses the 112-byte array (constants[117]), the
                    // largest in the method. It is filled with the same zero-and-value pairing.
                    final byte[] connectErrorBytes = new byte[MenuItem.constants[117]];
                    connectErrorBytes[MenuItem.constants[0]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[5]] = (byte)MenuItem.constants[25];
                    connectErrorBytes[MenuItem.constants[1]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[2]] = (byte)MenuItem.constants[102];
                    connectErrorBytes[MenuItem.constants[9]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[10]] = (byte)MenuItem.constants[96];
                    connectErrorBytes[MenuItem.constants[4]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[11]] = (byte)MenuItem.constants[117];
                    connectErrorBytes[MenuItem.constants[13]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[14]] = (byte)MenuItem.constants[36];
                    connectErrorBytes[MenuItem.constants[16]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[17]] = (byte)MenuItem.constants[96];
                    connectErrorBytes[MenuItem.constants[19]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[20]] = (byte)MenuItem.constants[92];
                    connectErrorBytes[MenuItem.constants[22]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[23]] = (byte)MenuItem.constants[93];
                    connectErrorBytes[MenuItem.constants[6]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[32]] = (byte)MenuItem.constants[81];
                    connectErrorBytes[MenuItem.constants[34]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[35]] = (byte)MenuItem.constants[99];
                    connectErrorBytes[MenuItem.constants[37]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[38]] = (byte)MenuItem.constants[90];
                    connectErrorBytes[MenuItem.constants[39]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[40]] = (byte)MenuItem.constants[28];
                    connectErrorBytes[MenuItem.constants[41]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[42]] = (byte)MenuItem.constants[15];
                    connectErrorBytes[MenuItem.constants[44]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[45]] = (byte)MenuItem.constants[91];
                    connectErrorBytes[MenuItem.constants[47]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[48]] = (byte)MenuItem.constants[116];
                    connectErrorBytes[MenuItem.constants[50]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[51]] = (byte)MenuItem.constants[28];
                    connectErrorBytes[MenuItem.constants[53]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[54]] = (byte)MenuItem.constants[82];
                    connectErrorBytes[MenuItem.constants[55]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[56]] = (byte)MenuItem.constants[12];
                    connectErrorBytes[MenuItem.constants[3]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[58]] = (byte)MenuItem.constants[101];
                    connectErrorBytes[MenuItem.constants[60]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[61]] = (byte)MenuItem.constants[89];
                    connectErrorBytes[MenuItem.constants[63]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[64]] = (byte)MenuItem.constants[113];
                    connectErrorBytes[MenuItem.constants[66]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[67]] = (byte)MenuItem.constants[103];
                    connectErrorBytes[MenuItem.constants[68]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[69]] = (byte)MenuItem.constants[88];
                    connectErrorBytes[MenuItem.constants[71]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[72]] = (byte)MenuItem.constants[67];
                    connectErrorBytes[MenuItem.constants[24]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[82]] = (byte)MenuItem.constants[87];
                    connectErrorBytes[MenuItem.constants[8]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[18]] = (byte)MenuItem.constants[88];
                    connectErrorBytes[MenuItem.constants[52]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[90]] = (byte)MenuItem.constants[76];
                    connectErrorBytes[MenuItem.constants[21]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[7]] = (byte)MenuItem.constants[113];
                    connectErrorBytes[MenuItem.constants[65]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[84]] = (byte)MenuItem.constants[84];
                    connectErrorBytes[MenuItem.constants[105]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[106]] = (byte)MenuItem.constants[46];
                    connectErrorBytes[MenuItem.constants[107]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[70]] = (byte)MenuItem.constants[113];
                    connectErrorBytes[MenuItem.constants[108]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[109]] = (byte)MenuItem.constants[81];
                    connectErrorBytes[MenuItem.constants[110]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[96]] = (byte)MenuItem.constants[52];
                    connectErrorBytes[MenuItem.constants[103]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[94]] = (byte)MenuItem.constants[29];
                    connectErrorBytes[MenuItem.constants[111]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[112]] = (byte)MenuItem.constants[72];
                    connectErrorBytes[MenuItem.constants[113]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[36]] = (byte)MenuItem.constants[31];
                    connectErrorBytes[MenuItem.constants[75]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[26]] = (byte)MenuItem.constants[101];
                    connectErrorBytes[MenuItem.constants[114]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[27]] = (byte)MenuItem.constants[52];
                    connectErrorBytes[MenuItem.constants[115]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[77]] = (byte)MenuItem.constants[18];
                    connectErrorBytes[MenuItem.constants[88]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[81]] = (byte)MenuItem.constants[78];
                    connectErrorBytes[MenuItem.constants[29]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[80]] = (byte)MenuItem.constants[29];
                    connectErrorBytes[MenuItem.constants[116]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[25]] = (byte)MenuItem.constants[99];
                    connectErrorBytes[MenuItem.constants[33]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[89]] = (byte)MenuItem.constants[8];
                    connectErrorBytes[MenuItem.constants[86]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[101]] = (byte)MenuItem.constants[33];
                    connectErrorBytes[MenuItem.constants[98]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[100]] = (byte)MenuItem.constants[114];
                    connectErrorBytes[MenuItem.constants[79]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[118]] = (byte)MenuItem.constants[49];
                    connectErrorBytes[MenuItem.constants[119]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[120]] = (byte)MenuItem.constants[62];
                    connectErrorBytes[MenuItem.constants[121]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[122]] = (byte)MenuItem.constants[80];
                    connectErrorBytes[MenuItem.constants[123]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[83]] = (byte)MenuItem.constants[74];
                    connectErrorBytes[MenuItem.constants[74]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[91]] = (byte)MenuItem.constants[116];
                    connectErrorBytes[MenuItem.constants[15]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[93]] = (byte)MenuItem.constants[93];
                    connectErrorBytes[MenuItem.constants[12]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[62]] = (byte)MenuItem.constants[88];
                    connectErrorBytes[MenuItem.constants[85]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[99]] = (byte)MenuItem.constants[15];
                    connectErrorBytes[MenuItem.constants[31]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[59]] = (byte)MenuItem.constants[62];
                    connectErrorBytes[MenuItem.constants[43]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[49]] = (byte)MenuItem.constants[70];
                    connectErrorBytes[MenuItem.constants[30]] = (byte)MenuItem.constants[0];
                    connectErrorBytes[MenuItem.constants[57]] = (byte)MenuItem.constants[70];
                    // After the dialog is shown, the loop continues. The next attempt follows
                    // after the 3120-millisecond pause at the top of the loop.
                    GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(connectErrorKey, StringCipher.decodePairs(connectErrorBytes)));
                }
            }
            catch (Exception ignored) {}
        }
    }

    /**
     * clears resets every static of the class, including the table. After this call, any
     * constructor, any instance method and runSession throw NullPointerException until cinitclone
     * runs again. Setting stopped to false also makes a running runSession leave its loop once the
     * current pass ends, unless that pass fails first on the missing table.
     */
    public static void clears() {
        MenuItem.stopped = false;
        MenuItem.authenticated = false;
        // Code that still holds the old entries list keeps it. Only this static reference is
        // cleared, and cinitclone later puts a new empty list in its place.
        MenuItem.entries = null;
        MenuItem.helloSent = false;
        MenuItem.constants = null;
    }
}
