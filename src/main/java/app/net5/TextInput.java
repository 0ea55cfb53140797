/*
 * Implements a single-line text field for a key-driven canvas UI. It keeps a string and cursor,
 * turns key codes into characters directly or by multi-tap cycling through per-key character
 * tables, masks the text in one input mode, keeps the cursor in view by shifting the text, and
 * paints it with a blinking cursor; it can also hand editing to a native TextBox. The owner is
 * expected to call update() once per tick, since the multi-tap commit, the cursor timer and
 * opening the TextBox all hang on it. Static state (key tables, flags and the CONSTANTS table) is
 * built at class load by cinitclone(), reset by clears(), and shared with connectLoop(), which
 * polls a server until a full reply has been parsed into ItemTable, MenuScreen.reportLines and
 * dataStore.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Command;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.lcdui.TextBox;

/**
 * Instance fields describe one field on screen; the static fields are shared by every field and by
 * connectLoop, so changing them from one field affects all.
 */
public final class TextInput implements ResultCallback
{
    public String title = "";
    public String hintText = "";
    public boolean focused;
    public int posY;
    /**
     * Used as the title of the native TextBox in openTextBox.
     */
    public String content = "";
    public int posX;
    public int width;
    public int height;
    public boolean selected;
    public MenuItem screen;
    private Command okCommand;
    /**
     * The real text; cursorPos always indexes into it, from 0 up to its length.
     */
    private String text = "";
    /**
     * Rebuilt by updateMask only in inputMode 2; it holds one mask piece per character, with the
     * character before the cursor revealed while a multi-tap is pending.
     */
    private String maskedText = "";
    /**
     * Whichever of text, maskedText or hintText was chosen for drawing and measuring on the last
     * paint or scroll update.
     */
    private String displayText = "";
    private int cursorPos;
    /**
     * Counts update() calls; paint derives the cursor blink from it.
     */
    private int tickCount;
    /**
     * Upper bound on text length for key input and for the TextBox; 500 by default, 40 in
     * openWithDefaults.
     */
    private int maxSize;
    /**
     * Horizontal pixel shift of the text inside the field; updateScroll keeps it at 0 or below.
     */
    private int scrollOffset;
    /**
     * While true, connectLoop keeps retrying; it goes false only after a complete reply has been
     * applied, or in clears().
     */
    public static boolean loaded;
    public static boolean serverReady;
    public static ServerLink5 dataStore;
    /**
     * Once true, handleKey inserts every code of 32 or more directly instead of using the
     * multi-tap tables; it is loaded from a stored flag in the constructor and saved the first
     * time a code from 65 to 122 arrives.
     */
    public static boolean activated;
    
    private static int tableIndex;
    /**
     * Per-slot multi-tap timeouts in ticks; only keyMap[tableIndex] is read, which with the values
     * in cinitclone is 11.
     */
    private static int[] keyMap;
    /**
     * Cursor height in pixels; cinitclone sets it to 0 and every constructor overwrites it with
     * the font line height plus 1.
     */
    private static int fontHeight;
    /**
     * Twelve character strings, one per key; handleKey picks entry keyCode - 48, so codes 48 to 59
     * map to entries 0 to 11.
     */
    private static String[] keyChars;
    private static String[] keyCharsAlt;
    /**
     * Code of the key whose character may still be cycled; -1984 means no such key.
     */
    private int lastKey;
    /**
     * Ticks left before the pending multi-tap character is committed; while it is above 0 the
     * cursor is hidden and, in mode 2, the last character stays visible.
     */
    private int repeatCount;
    /**
     * Position inside the current key's character string; reset to 0 on each commit.
     */
    private int cycleIndex;
    /**
     * Ticks during which the cursor is drawn solid after a cursor move; starts at 10.
     */
    private int pendingTimer;
    /**
     * 0 uses keyChars, 2 and 3 use keyCharsAlt and restrict insertChar to ASCII letters and
     * digits, 2 also masks, and 1 inserts digit-key codes directly.
     */
    private int inputMode;
    private static int pendingMode;
    /**
     * 0 lower case, 1 upper case for the next new character only, 2 upper case, 3 the last
     * character of the key's string; cycled by cycleKey.
     */
    private int caseMode;
    /**
     * Key code (11 after cinitclone) that steps caseMode.
     */
    private static int cycleKey;
    private boolean multiline;
    public static MIDlet midlet;
    public static Canvas canvas;
    public static boolean syncPending;
	/**
	 * Every number this class uses is read from this table, so initConstants must fill it before
	 * any other static or instance code runs.
	 */
	private static int[] CONSTANTS;
    
    static {
        // Registration runs before cinitclone, so it happens even if building the tables fails.
        Static.regClass(103);
        cinitclone();
    }
    
    /**
     * Builds all static state; it is also the way to restore it after clears(). The index
     * expressions resolve to plain 0..11, so each table is filled in order.
     */
    public static void cinitclone()
    {
    	// Must come first: every following line reads CONSTANTS.
    	initConstants();
        TextInput.tableIndex = TextInput.CONSTANTS[0];
        // keyMap becomes {18, 14, 11, 9, 6, 4, 2}; with tableIndex 2 the multi-tap timeout is 11
        // ticks.
        int[] keys = new int[TextInput.CONSTANTS[1]];
        keys[TextInput.CONSTANTS[2]] = TextInput.CONSTANTS[3];
        keys[TextInput.CONSTANTS[4]] = TextInput.CONSTANTS[5];
        keys[TextInput.CONSTANTS[0]] = TextInput.CONSTANTS[6];
        keys[TextInput.CONSTANTS[7]] = TextInput.CONSTANTS[8];
        keys[TextInput.CONSTANTS[9]] = TextInput.CONSTANTS[10];
        keys[TextInput.CONSTANTS[11]] = TextInput.CONSTANTS[9];
        keys[TextInput.CONSTANTS[10]] = TextInput.CONSTANTS[0];
        TextInput.keyMap = keys;
        TextInput.fontHeight = TextInput.CONSTANTS[2];
        // Twelve entries, filled at indices 0 through 11, matching the 48..59 key range used by
        // handleKey.
        String[] chars = new String[TextInput.CONSTANTS[12]];
        chars[TextInput.CONSTANTS[2]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        chars[TextInput.CONSTANTS[4]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        chars[TextInput.CONSTANTS[0]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        chars[TextInput.CONSTANTS[7]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        chars[TextInput.CONSTANTS[9]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        chars[TextInput.CONSTANTS[11]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        chars[TextInput.CONSTANTS[10]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        chars[TextInput.CONSTANTS[1]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        chars[TextInput.CONSTANTS[13]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        chars[TextInput.CONSTANTS[8]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        chars[TextInput.CONSTANTS[14]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        chars[TextInput.CONSTANTS[6]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        // keyChars serves inputMode 0; the second array, built the same way, becomes keyCharsAlt
        // for modes 2 and 3.
        TextInput.keyChars = chars;
        chars = new String[TextInput.CONSTANTS[12]];
        chars[TextInput.CONSTANTS[2]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        chars[TextInput.CONSTANTS[4]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        chars[TextInput.CONSTANTS[0]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        chars[TextInput.CONSTANTS[7]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        chars[TextInput.CONSTANTS[9]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        chars[TextInput.CONSTANTS[11]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        chars[TextInput.CONSTANTS[10]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        chars[TextInput.CONSTANTS[1]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        chars[TextInput.CONSTANTS[13]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        chars[TextInput.CONSTANTS[8]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        chars[TextInput.CONSTANTS[14]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        chars[TextInput.CONSTANTS[6]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        TextInput.keyCharsAlt = chars;
        chars = new String[TextInput.CONSTANTS[9]];
        chars[TextInput.CONSTANTS[2]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        chars[TextInput.CONSTANTS[4]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        chars[TextInput.CONSTANTS[0]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        chars[TextInput.CONSTANTS[7]] = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        TextInput.cycleKey = TextInput.CONSTANTS[6];
        int[][] table = new int[TextInput.CONSTANTS[15]][];
        table[TextInput.CONSTANTS[2]] = new int[] { TextInput.CONSTANTS[16], TextInput.CONSTANTS[17] };
        table[TextInput.CONSTANTS[4]] = new int[] { TextInput.CONSTANTS[18], TextInput.CONSTANTS[19] };
        table[TextInput.CONSTANTS[0]] = new int[] { TextInput.CONSTANTS[20], TextInput.CONSTANTS[21] };
        table[TextInput.CONSTANTS[7]] = new int[] { TextInput.CONSTANTS[22], TextInput.CONSTANTS[23] };
        table[TextInput.CONSTANTS[9]] = new int[] { TextInput.CONSTANTS[24], TextInput.CONSTANTS[25] };
        table[TextInput.CONSTANTS[11]] = new int[] { TextInput.CONSTANTS[26], TextInput.CONSTANTS[27] };
        table[TextInput.CONSTANTS[10]] = new int[] { TextInput.CONSTANTS[28], TextInput.CONSTANTS[29] };
        table[TextInput.CONSTANTS[1]] = new int[] { TextInput.CONSTANTS[30], TextInput.CONSTANTS[31] };
        table[TextInput.CONSTANTS[13]] = new int[] { TextInput.CONSTANTS[32], TextInput.CONSTANTS[33] };
        table[TextInput.CONSTANTS[8]] = new int[] { TextInput.CONSTANTS[34], TextInput.CONSTANTS[35] };
        table[TextInput.CONSTANTS[14]] = new int[] { TextInput.CONSTANTS[36], TextInput.CONSTANTS[37] };
        table[TextInput.CONSTANTS[6]] = new int[] { TextInput.CONSTANTS[38], TextInput.CONSTANTS[39] };
        table[TextInput.CONSTANTS[12]] = new int[] { TextInput.CONSTANTS[40], TextInput.CONSTANTS[41] };
        table[TextInput.CONSTANTS[42]] = new int[] { TextInput.CONSTANTS[43], TextInput.CONSTANTS[44] };
        table[TextInput.CONSTANTS[5]] = new int[] { TextInput.CONSTANTS[45], TextInput.CONSTANTS[46], TextInput.CONSTANTS[47] };
        table[TextInput.CONSTANTS[48]] = new int[] { TextInput.CONSTANTS[49], TextInput.CONSTANTS[50] };
        table[TextInput.CONSTANTS[51]] = new int[] { TextInput.CONSTANTS[52], TextInput.CONSTANTS[53] };
        int[][] dummyTable = table;
        // A fresh store is created on every cinitclone call, so entries added by an earlier
        // connectLoop pass are dropped after clears() and re-initialisation.
        TextInput.dataStore = new ServerLink5();
    }
    
    // Shows the native text box for editing the current text
    public final void openTextBox()
    {
        // Command type 4 is Command.OK in MIDP; the instance is kept in okCommand so the listener
        // can tell it apart from the second command.
        this.okCommand = new Command(Resources.okText, TextInput.CONSTANTS[9], TextInput.CONSTANTS[2]);
        // The field's content string becomes the TextBox title; the box starts empty with no
        // constraints, and the current text is loaded only after the constraints are set.
        final TextBox box = new TextBox(this.content, "", this.maxSize, TextInput.CONSTANTS[2]);
        box.addCommand(this.okCommand);
        box.addCommand(new Command(StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", ""))), TextInput.CONSTANTS[7], TextInput.CONSTANTS[2]));
        // ChatConnection receives both this field and the box, so it is what brings edited text
        // back.
        box.setCommandListener(new ChatConnection(this, box));
        try {
            // Mode 2 maps to 65536 (TextField.PASSWORD), mode 1 to 2 (TextField.NUMERIC), any
            // other mode to 0 (TextField.ANY); an exception from setConstraints is only printed
            // and the box is still shown.
            if (inputMode == CONSTANTS[0]) {
                box.setConstraints(TextInput.CONSTANTS[54]);
            } else if (inputMode == CONSTANTS[4]) {
                box.setConstraints(TextInput.CONSTANTS[0]);
            } else {
                box.setConstraints(TextInput.CONSTANTS[2]);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        box.setString(this.text);
        box.setMaxSize(this.maxSize);
        // Replaces the current displayable with the box; the canvas is no longer shown until
        // something switches back.
        Display.getDisplay(TextInput.midlet).setCurrent(box);
    }
    
    /**
     * Sets a standard geometry and opens the native editor at once: x 16, width 32 pixels less
     * than the screen, height one tile plus 2, focused, at most 40 characters.
     */
    public final void openWithDefaults()
    {
        this.content = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
        this.posX = TextInput.CONSTANTS[51];
        this.width = GameCanvas2.instance.getScreenWidth() - TextInput.CONSTANTS[16];
        this.height = ConnectScreen.tileSize + TextInput.CONSTANTS[0];
        this.focused = TextInput.CONSTANTS[4] != 0;
        this.setMaxSize(TextInput.CONSTANTS[55]);
        this.openTextBox();
    }
    
    /**
     * Returns true only for codes 48–57, 65–90 and 97–122, the ASCII digits and letters; the same
     * ranges gate insertChar in modes 2 and 3.
     */
    public static boolean isAlphanumeric(char c) {
        if ((c >= TextInput.CONSTANTS[17] && c <= TextInput.CONSTANTS[34]) || (c >= TextInput.CONSTANTS[56] && c <= TextInput.CONSTANTS[57]) || (c >= TextInput.CONSTANTS[44] && c <= TextInput.CONSTANTS[47])) {
            return TextInput.CONSTANTS[4] != 0;
        }
        return TextInput.CONSTANTS[2] != 0;
    }
    
    /**
     * Sets up a field in mode 0 with no pending key, 500 characters allowed and a solid cursor for
     * the first 10 ticks.
     */
    public TextInput() {
        this.text = "";
        // fontHeight is static, so each new field resets the shared cursor height from the current
        // font.
        TextInput.fontHeight = BitmapFont.fontO.getLineHeight() + TextInput.CONSTANTS[4];
        this.maxSize = TextInput.CONSTANTS[58];
        this.scrollOffset = TextInput.CONSTANTS[2];
        this.lastKey = TextInput.CONSTANTS[59];
        this.repeatCount = TextInput.CONSTANTS[2];
        this.cycleIndex = TextInput.CONSTANTS[2];
        this.pendingTimer = TextInput.CONSTANTS[14];
        this.inputMode = TextInput.CONSTANTS[2];
        this.caseMode = TextInput.CONSTANTS[2];
        this.multiline = (TextInput.CONSTANTS[2] != 0);
        // The menu item carries id 1000, the same code onResult answers with deleteChar.
        this.screen = new MenuItem(Resources.deleteText, this, TextInput.CONSTANTS[60], null);
        TextInput.pendingMode = TextInput.CONSTANTS[2];
        // A stored flag equal to 1 switches every field to direct character input; a missing or
        // different value leaves activated as it was.
        if (Messages.readFlag(StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")))) == TextInput.CONSTANTS[4]) {
            TextInput.activated = TextInput.CONSTANTS[4] != 0;
        }
    }
    
    // Removes the character before the cursor
    public final void deleteChar() {
        // Does nothing with the cursor at 0 or an empty text, so repeated deletes stop cleanly at
        // the start.
        if (this.cursorPos > TextInput.CONSTANTS[2] && this.text.length() > TextInput.CONSTANTS[2]) {
            // Example: text "abcd" with cursor 3 keeps "ab" and "d", giving "abd" and cursor 2.
            this.text = String.valueOf(new StringBuilder(String.valueOf(this.text.substring(TextInput.CONSTANTS[2], this.cursorPos - TextInput.CONSTANTS[4]))).append(this.text.substring(this.cursorPos, this.text.length())));
            --this.cursorPos;
            // Clearing lastKey ends any multi-tap, so the next press of the same key inserts a new
            // character rather than changing a neighbour.
            this.lastKey = TextInput.CONSTANTS[59];
            this.updateScroll();
            this.updateMask();
        }
    }
    
    // Keeps the cursor inside the visible part of the field
    private void updateScroll() {
        // Measures the masked string in mode 2 so the scroll matches what paint draws; both
        // strings have a piece per character, so cursorPos indexes either.
        if (inputMode == CONSTANTS[0]) {
            displayText = maskedText;
        }
        else {
            displayText = text;
        }
        // When scrolled left and the whole text now ends before width - 17, the text is pulled
        // right so its end sits 10 pixels from the edge. Example: width 100, text width 150,
        // offset -100 gives 50 < 83, so offset becomes 100 - 10 - 150 = -60.
        if (scrollOffset < 0 && scrollOffset + BitmapFont.fontO.stringWidth(displayText) < width - CONSTANTS[9] - CONSTANTS[42]) {
            scrollOffset = width - CONSTANTS[14] - BitmapFont.fontO.stringWidth(displayText);
        }
        // A cursor at or left of the field's edge is brought back to 40 pixels in. Example: prefix
        // width 200, offset -210 gives -10, so offset becomes -200 + 40 = -160.
        if (scrollOffset + BitmapFont.fontO.stringWidth(displayText.substring(CONSTANTS[2], cursorPos)) <= 0) {
            scrollOffset = -BitmapFont.fontO.stringWidth(displayText.substring(CONSTANTS[2], cursorPos));
            scrollOffset += CONSTANTS[55];
        }
        else if (scrollOffset + BitmapFont.fontO.stringWidth(displayText.substring(CONSTANTS[2], cursorPos)) >= width - CONSTANTS[12]) {
            // A cursor within 12 pixels of the right edge is placed 18 pixels from it. Example:
            // width 100, prefix width 120, offset 0: 120 ≥ 88, so offset becomes 100 - 10 - 120 -
            // 8 = -38 and the cursor sits at 82.
            scrollOffset = width - CONSTANTS[14] - BitmapFont.fontO.stringWidth(displayText.substring(CONSTANTS[2], cursorPos)) - CONSTANTS[13];
        }
        // The text never starts right of the field's left padding, whichever branch above ran.
        if (scrollOffset > 0) {
            scrollOffset = CONSTANTS[2];
        }
    }
    
    /**
     * Inserts the code as a character at the cursor and advances the cursor; a full field ignores
     * the key.
     */
    private void insertChar(final int keyCode) {
        // Modes 2 and 3 accept only ASCII digits and letters; every other mode accepts any code
        // passed in.
        if ((this.inputMode != CONSTANTS[0] && this.inputMode != CONSTANTS[7]) || (keyCode >= CONSTANTS[17] && keyCode <= CONSTANTS[34]) || (keyCode >= CONSTANTS[56] && keyCode <= CONSTANTS[57]) || (keyCode >= CONSTANTS[44] && keyCode <= CONSTANTS[47])) {
            if (this.text.length() < this.maxSize) {
                String s = String.valueOf(new StringBuilder(String.valueOf(this.text.substring(CONSTANTS[2], this.cursorPos))).append((char)keyCode));
                if (this.cursorPos < this.text.length()) {
                    s = String.valueOf(new StringBuilder(String.valueOf(s)).append(this.text.substring(this.cursorPos, this.text.length())));
                }
                this.text = s;
                ++this.cursorPos;
                // The mask is rebuilt before scrolling because updateScroll measures maskedText in
                // mode 2.
                this.updateMask();
                this.updateScroll();
            }
        }
    }
    
    // Handles a key press; repeated presses of a digit key cycle through its characters
    public final boolean handleKey(int keyCode) {
        // Codes 8, -8 and 204 skip all other handling and delete the character before the cursor.
        if (keyCode != CONSTANTS[13] && keyCode != CONSTANTS[61] && keyCode != CONSTANTS[62]) {
            // The first code from 65 to 122 switches direct input on for all fields and stores the
            // flag, so later sessions start in that state.
            if (keyCode >= CONSTANTS[56] && keyCode <= CONSTANTS[47] && !TextInput.activated) {
                TextInput.activated = TextInput.CONSTANTS[4] != 0;
                TextInput.pendingMode = TextInput.CONSTANTS[2];
                Messages.saveByte(StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", ""))), TextInput.CONSTANTS[4]);
            }
            if (TextInput.activated) {
                // In direct input, code 45 pressed twice within the multi-tap window turns the
                // earlier character into code 95 instead of adding another.
                if (keyCode == CONSTANTS[63]) {
                    // repeatCount must already have dropped below 11, so the second press has to
                    // come at least one tick after the first, and before update() commits it by
                    // clearing lastKey.
                    if (keyCode == this.lastKey && this.repeatCount < TextInput.keyMap[TextInput.tableIndex] && this.cursorPos > TextInput.CONSTANTS[2] && this.text.charAt(this.cursorPos - TextInput.CONSTANTS[4]) == keyCode) {
                        this.text = String.valueOf(new StringBuilder(String.valueOf(this.text.substring(TextInput.CONSTANTS[2], this.cursorPos - TextInput.CONSTANTS[4]))).append((char)TextInput.CONSTANTS[64]).append(this.text.substring(this.cursorPos, this.text.length())));
                        this.displayText = this.text;
                        this.updateMask();
                        this.updateScroll();
                        // Clearing lastKey means a third press of 45 inserts a new character
                        // rather than toggling back.
                        this.lastKey = TextInput.CONSTANTS[59];
                        return TextInput.CONSTANTS[2] != 0;
                    }
                    // Starts the window for a following 45; the code still falls through to
                    // insertChar below, so the first press inserts code 45.
                    this.lastKey = TextInput.CONSTANTS[63];
                    this.repeatCount = TextInput.keyMap[TextInput.tableIndex];
                }
                // Codes below 32 fall through to the multi-tap and navigation handling even in
                // direct input.
                if (keyCode >= TextInput.CONSTANTS[16]) {
                    this.insertChar(keyCode);
                    return TextInput.CONSTANTS[2] != 0;
                }
            }
            // Steps caseMode 0→1→2→3→0; repeatCount 1 hides the cursor for one tick, and the next
            // update() clears lastKey without dropping case 1, because lastKey is still cycleKey
            // then.
            if (keyCode == TextInput.cycleKey) {
                ++this.caseMode;
                if (this.caseMode > TextInput.CONSTANTS[7]) {
                    this.caseMode = TextInput.CONSTANTS[2];
                }
                this.repeatCount = TextInput.CONSTANTS[4];
                this.lastKey = keyCode;
                return TextInput.CONSTANTS[2] != 0;
            }
            // Codes 42 and 35 (Canvas.KEY_STAR and KEY_POUND) become 58 and 59 so that keyCode -
            // 48 reaches table entries 10 and 11.
            if (keyCode == TextInput.CONSTANTS[36]) {
                keyCode = TextInput.CONSTANTS[65];
            }
            else if (keyCode == TextInput.CONSTANTS[38]) {
                keyCode = TextInput.CONSTANTS[66];
            }
            // Only codes 48 to 59 use the character tables; everything else is treated as
            // navigation below.
            if (keyCode >= TextInput.CONSTANTS[17] && keyCode <= TextInput.CONSTANTS[66]) {
                // Mode 1 inserts the raw code; any mode outside 0 to 3 ignores these keys.
                if (this.inputMode != 0 && this.inputMode != TextInput.CONSTANTS[0] && this.inputMode != TextInput.CONSTANTS[7]) {
                    if (this.inputMode == TextInput.CONSTANTS[4]) {
                        this.insertChar(keyCode);
                        this.repeatCount = TextInput.CONSTANTS[4];
                    }
                }
                else {
                    final TextInput textInput = this;
                    String[] array;
                    // Modes 2 and 3 take characters from keyCharsAlt, mode 0 from keyChars.
                    if (this.inputMode == TextInput.CONSTANTS[0] || this.inputMode == TextInput.CONSTANTS[7]) {
                        array = TextInput.keyCharsAlt;
                    }
                    else {
                        array = TextInput.keyChars;
                    }
                    final String[] chars = array;
                    // The same key again within the window replaces the character before the
                    // cursor instead of adding one; the cursor does not move.
                    if (keyCode == textInput.lastKey) {
                        // The index wraps at the length of that key's string, so with an entry of
                        // length n repeated presses give 0, 1, …, n-1, 0.
                        textInput.cycleIndex = (textInput.cycleIndex + TextInput.CONSTANTS[4]) % chars[keyCode - TextInput.CONSTANTS[17]].length();
                        char ch = chars[keyCode - TextInput.CONSTANTS[17]].charAt(textInput.cycleIndex);
                        if (textInput.caseMode == 0) {
                            ch = Character.toLowerCase(ch);
                        }
                        else if (textInput.caseMode == TextInput.CONSTANTS[4]) {
                            ch = Character.toUpperCase(ch);
                        }
                        else if (textInput.caseMode == TextInput.CONSTANTS[0]) {
                            ch = Character.toUpperCase(ch);
                        }
                        else {
                            // Case mode 3 ignores the cycle position and always takes the last
                            // character of the key's string.
                            ch = chars[keyCode - TextInput.CONSTANTS[17]].charAt(chars[keyCode - TextInput.CONSTANTS[17]].length() - TextInput.CONSTANTS[4]);
                        }
                        // lastKey equals this key only after a character was inserted and the
                        // cursor has not moved since, so cursorPos is at least 1 here.
                        String s = String.valueOf(new StringBuilder(String.valueOf(textInput.text.substring(TextInput.CONSTANTS[2], textInput.cursorPos - TextInput.CONSTANTS[4]))).append(ch));
                        if (textInput.cursorPos < textInput.text.length()) {
                            s = String.valueOf(new StringBuilder(String.valueOf(s)).append(textInput.text.substring(textInput.cursorPos, textInput.text.length())));
                        }
                        textInput.text = s;
                        // Each press restarts the 11-tick window, so quick presses keep cycling
                        // the same character.
                        textInput.repeatCount = TextInput.keyMap[TextInput.tableIndex];
                        textInput.updateMask();
                    }
                    else if (textInput.text.length() < textInput.maxSize) {
                        // Mode 1 upper-cases only one character: it survives the first new
                        // character after the case key, because update() has cleared lastKey by
                        // then, but once that character is committed update() sets caseMode back
                        // to 0.
                        if (textInput.caseMode == TextInput.CONSTANTS[4] && textInput.lastKey != TextInput.CONSTANTS[59]) {
                            textInput.caseMode = TextInput.CONSTANTS[2];
                        }
                        // A new key always starts with the first character of its string.
                        textInput.cycleIndex = TextInput.CONSTANTS[2];
                        char ch = chars[keyCode - TextInput.CONSTANTS[17]].charAt(textInput.cycleIndex);
                        if (textInput.caseMode == 0) {
                            ch = Character.toLowerCase(ch);
                        }
                        else if (textInput.caseMode == TextInput.CONSTANTS[4]) {
                            ch = Character.toUpperCase(ch);
                        }
                        else if (textInput.caseMode == TextInput.CONSTANTS[0]) {
                            ch = Character.toUpperCase(ch);
                        }
                        else {
                            ch = chars[keyCode - TextInput.CONSTANTS[17]].charAt(chars[keyCode - TextInput.CONSTANTS[17]].length() - TextInput.CONSTANTS[4]);
                        }
                        String s = String.valueOf(new StringBuilder(String.valueOf(textInput.text.substring(TextInput.CONSTANTS[2], textInput.cursorPos))).append(ch));
                        if (textInput.cursorPos < textInput.text.length()) {
                            s = String.valueOf(new StringBuilder(String.valueOf(s)).append(textInput.text.substring(textInput.cursorPos, textInput.text.length())));
                        }
                        textInput.text = s;
                        textInput.repeatCount = TextInput.keyMap[TextInput.tableIndex];
                        ++textInput.cursorPos;
                        textInput.updateMask();
                        textInput.updateScroll();
                        // Recording the key is what lets the next press of it cycle instead of
                        // insert.
                        textInput.lastKey = keyCode;
                    }
                }
            }
            else {
                // Any other key ends the pending multi-tap, so the next digit key inserts fresh.
                this.cycleIndex = TextInput.CONSTANTS[2];
                this.lastKey = TextInput.CONSTANTS[59];
                // Code 14 moves the cursor left and 15 right; each move restarts the 10-tick solid
                // cursor and returns false, and a move past either end falls through to return
                // true.
                if (keyCode == TextInput.CONSTANTS[5]) {
                    if (this.cursorPos > TextInput.CONSTANTS[2]) {
                        --this.cursorPos;
                        this.updateScroll();
                        this.pendingTimer = TextInput.CONSTANTS[14];
                        return TextInput.CONSTANTS[2] != 0;
                    }
                }
                else if (keyCode == TextInput.CONSTANTS[48]) {
                    if (this.cursorPos < this.text.length()) {
                        ++this.cursorPos;
                        this.updateScroll();
                        this.pendingTimer = TextInput.CONSTANTS[14];
                        return TextInput.CONSTANTS[2] != 0;
                    }
                }
                else {
                    // Code 19 deletes and returns false.
                    if (keyCode == TextInput.CONSTANTS[67]) {
                        this.deleteChar();
                        return TextInput.CONSTANTS[2] != 0;
                    }
                    // An unknown code is stored, so a following digit key differs from it and
                    // inserts a new character.
                    this.lastKey = keyCode;
                }
            }
            // Reached after table input, in mode 1 or in modes outside 0 to 3, after an unknown
            // code and after a cursor move at either end.
            return TextInput.CONSTANTS[4] != 0;
        }
        // Deletion through codes 8, -8 and 204 returns true, unlike code 19 above.
        this.deleteChar();
        return TextInput.CONSTANTS[4] != 0;
    }
    
    /**
     * Draws the field box and text, then the cursor inside a clip of the field's interior; the
     * clip is first widened to the whole screen so the frame is not cut by a clip left from
     * earlier drawing.
     */
    public final void paint(final ScaledGraphics scaledGraphics0) {
    	scaledGraphics0.setClip(TextInput.CONSTANTS[2], TextInput.CONSTANTS[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
        final boolean b = this.focused;
        if (this.inputMode == TextInput.CONSTANTS[0]) {
            this.displayText = this.maskedText;
        }
        else {
            this.displayText = this.text;
        }
        // An empty field shows hintText; the cursor then sits at 0, so the prefix measured below
        // is empty.
        if (this.displayText.equals("")) {
            this.displayText = this.hintText;
        }
        // The text starts 4 pixels in, shifted by scrollOffset, and is centred vertically: posY +
        // (height - lineHeight) / 2.
        DrawUtil.drawInputField(scaledGraphics0, b, this.posX, this.posY, this.width, this.height, this.posX + TextInput.CONSTANTS[9] + this.scrollOffset, this.posY + (this.height - BitmapFont.fontO.getLineHeight()) / TextInput.CONSTANTS[0], this.displayText);
        // Inner clip: 3 pixels in from the left, 1 from the top, 4 narrower and shorter, so text
        // scrolled out of view is cut at the frame.
        scaledGraphics0.setClip(this.posX + TextInput.CONSTANTS[7], this.posY + TextInput.CONSTANTS[4], this.width - TextInput.CONSTANTS[9], this.height - TextInput.CONSTANTS[9]);
        scaledGraphics0.setColor(TextInput.CONSTANTS[2]);
        // Blinking cursor, kept solid for a short while after it moves
        if (this.focused && this.repeatCount == 0 && (this.pendingTimer > 0 || this.tickCount / TextInput.CONSTANTS[11] % TextInput.CONSTANTS[0] == 0)) {
            scaledGraphics0.setColor(TextInput.CONSTANTS[68]);
            // The 1-pixel-wide cursor is placed 4 pixels past posX + scrollOffset + width of the
            // text before the cursor. It blinks 5 ticks on and 5 off (tickCount / 5 even) unless
            // pendingTimer holds it on.
            scaledGraphics0.fillRect(TextInput.CONSTANTS[11] + this.posX + this.scrollOffset + BitmapFont.fontO.stringWidth(this.displayText.substring(TextInput.CONSTANTS[2], this.cursorPos)) - TextInput.CONSTANTS[4], this.posY + (this.height - TextInput.fontHeight) / TextInput.CONSTANTS[0] + TextInput.CONSTANTS[4], TextInput.CONSTANTS[4], TextInput.fontHeight);
        }
    }
    
    /**
     * Same text and cursor placement as paint, drawn as a line instead of a box and without
     * setting or narrowing any clip.
     */
    public final void paintInline(final ScaledGraphics scaledGraphics0) {
        final boolean b = this.focused;
        if (this.inputMode == TextInput.CONSTANTS[0]) {
            this.displayText = this.maskedText;
        }
        else {
            this.displayText = this.text;
        }
        if (this.displayText.equals("")) {
            this.displayText = this.hintText;
        }
        DrawUtil.drawInputLine(scaledGraphics0, b, this.posX, this.posY, this.width, this.posX + TextInput.CONSTANTS[9] + this.scrollOffset, this.posY + (this.height - BitmapFont.fontO.getLineHeight()) / TextInput.CONSTANTS[0], this.displayText);
        scaledGraphics0.setColor(TextInput.CONSTANTS[2]);
        if (this.focused && this.repeatCount == 0 && (this.pendingTimer > 0 || this.tickCount / TextInput.CONSTANTS[11] % TextInput.CONSTANTS[0] == 0)) {
            scaledGraphics0.setColor(TextInput.CONSTANTS[68]);
            scaledGraphics0.fillRect(TextInput.CONSTANTS[11] + this.posX + this.scrollOffset + BitmapFont.fontO.stringWidth(this.displayText.substring(TextInput.CONSTANTS[2], this.cursorPos)) - TextInput.CONSTANTS[4], this.posY + (this.height - TextInput.fontHeight) / TextInput.CONSTANTS[0] + TextInput.CONSTANTS[4], TextInput.CONSTANTS[4], TextInput.fontHeight);
        }
    }
    
    // Rebuilds the masked text, showing the last typed character while it can still change
    private void updateMask() {
        // Only mode 2 has a mask; in other modes maskedText keeps its last value and is not read.
        if (this.inputMode == TextInput.CONSTANTS[0]) {
            this.maskedText = "";
            // One decoded mask piece is appended per character of text.
            for (int i = TextInput.CONSTANTS[2]; i < this.text.length(); ++i) {
                this.maskedText = String.valueOf(new StringBuilder(String.valueOf(this.maskedText)).append(StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")))));
            }
            // While a multi-tap is pending, the real character before the cursor replaces its mask
            // piece so the user can see what is being cycled.
            if (this.repeatCount > 0 && this.cursorPos > 0) {
                this.maskedText = String.valueOf(new StringBuilder(String.valueOf(this.maskedText.substring(TextInput.CONSTANTS[2], this.cursorPos - TextInput.CONSTANTS[4]))).append(this.text.charAt(this.cursorPos - TextInput.CONSTANTS[4])).append(this.maskedText.substring(this.cursorPos, this.maskedText.length())));
            }
        }
    }
    
    /**
     * Per-tick driver: commits multi-tap input, advances the blink and cursor timers, and opens
     * the native editor when the field is hit.
     */
    public final void update() {
        ++this.tickCount;
        // With the 11-tick window, a character entered now is committed on the 11th update()
        // unless another press restarts the count.
        if (this.repeatCount > 0) {
            --this.repeatCount;
            if (this.repeatCount == 0) {
                this.cycleIndex = TextInput.CONSTANTS[2];
                // Ends the one-shot upper case after the character it applied to; it is kept only
                // when the last key was the case key itself.
                if (this.caseMode == TextInput.CONSTANTS[4] && this.lastKey != TextInput.cycleKey) {
                    this.caseMode = TextInput.CONSTANTS[2];
                }
                this.lastKey = TextInput.CONSTANTS[59];
                // Re-masks so the revealed character in mode 2 goes back to a mask piece.
                this.updateMask();
            }
        }
        if (this.pendingTimer > 0) {
            --this.pendingTimer;
        }
        // Focus handling only runs while GameCanvas.visible is true; otherwise the field keeps its
        // focus.
        if (GameCanvas.visible) {
            // On the server menu the field moves with the list, so its y is shifted up by the
            // list's top before the hit test.
            if (GameCanvas.currentScreen == ServerMenu.instance) {
                if (ServerMenu.instance == null) {
                    ServerMenu.instance = new ServerMenu();
                }
                final int b = ServerMenu.instance.list.top;
                // A field outside the hit area loses focus; nothing else changes.
                if (!GameCanvas.isInside(this.posX, this.posY - b, this.width, this.height)) {
                    this.focused = (TextInput.CONSTANTS[2] != 0);
                    return;
                }
                this.openTextBox();
            }
            else if (GameCanvas.isInside(this.posX, this.posY, this.width, this.height)) {
                // A hit opens the native editor, which replaces the current display, on the same
                // tick.
                this.openTextBox();
            }
            else {
                this.focused = (TextInput.CONSTANTS[2] != 0);
            }
        }
    }
    
    /**
     * Returns the real text, never the masked one.
     */
    public final String getText() {
        return this.text;
    }
    
    /**
     * A null argument leaves everything as it was.
     */
    public final void setText(final String s) {
        if (s != null) {
            // Clearing the multi-tap state first makes updateMask mask every character, with none
            // revealed.
            this.lastKey = TextInput.CONSTANTS[59];
            this.repeatCount = TextInput.CONSTANTS[2];
            this.cycleIndex = TextInput.CONSTANTS[2];
            this.text = s;
            this.displayText = s;
            this.updateMask();
            // The cursor goes to the end before updateScroll, because that method measures the
            // text up to the cursor.
            this.cursorPos = s.length();
            this.updateScroll();
        }
    }
    
    /**
     * Only limits later input and the next TextBox; text already longer than the limit is kept.
     */
    public final void setMaxSize(final int maxSize) {
        this.maxSize = maxSize;
    }
    
    /**
     * Only stored; the mask and scroll are refreshed on the next edit, setText or paint.
     */
    public final void setInputMode(final int inputMode) {
        this.inputMode = inputMode;
    }
    
    @Override
    public final void onResult(final int n, final Object o) {
        // 1000 is the id given to the constructor's MenuItem; any other id is ignored.
        if (n == 1000) {
            this.deleteChar();
        }
    }
    
    // Polls the server until the session data has been received
    public static void connectLoop() {
        // Each pass waits, connects once and reads one reply; loaded stays true, and the loop
        // keeps going, until a reply has been fully applied.
        while (TextInput.loaded) {
            try {
                // Once a request has been sent, syncPending suppresses the retry display on later
                // passes.
                if (!TextInput.syncPending) {
                    GameCanvas.showRetry();
                }
                // The 3120 ms wait also comes before the first attempt.
                Thread.sleep(3120L);
                final String host = StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", "")));
                final int port = TextInput.CONSTANTS[69];
                // try-with-resources closes the socket at the end of every pass, whether parsing
                // succeeded or not.
                try (Socket socket = SocketFactory.connect(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on, so println sends the request line at once.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), TextInput.CONSTANTS[4] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // serverReady is set false just before being tested, so the request line is
                    // sent on every pass.
                    TextInput.serverReady = (TextInput.CONSTANTS[2] != 0);
                    if (!TextInput.serverReady) {
                        printWriter.println(MainCanvas.requestLine);
                        TextInput.syncPending = (TextInput.CONSTANTS[4] != 0);
                    }
                    final String line = bufferedReader.readLine();
                    // The first reply line, trimmed, must equal the decoded token; a closed stream
                    // gives null here, and the NullPointerException ends up in the catch below,
                    // which shows a notice.
                    TextInput.serverReady = line.trim().equals(StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", ""))));
                    if (TextInput.serverReady) {
                        // Reply layout after the token: a line, a count n, n lines, a line, the
                        // item table line and the store line.
                        final String line2 = bufferedReader.readLine();
                        // A count that is not a number throws NumberFormatException, handled like
                        // a connection failure.
                        final int n = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // The n lines are joined, each followed by the decoded separator; n of 0
                        // or less gives an empty string.
                        for (int i = TextInput.CONSTANTS[2]; i < n; ++i) {
                            sb.append(bufferedReader.readLine()).append(StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", ""))));
                        }
                        final String line3 = bufferedReader.readLine();
                        final String line4 = bufferedReader.readLine();
                        final String[] split = ClientState.split(bufferedReader.readLine(), StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", ""))));
                        // Any open dialog is cleared before parsing, so it is gone even if parsing
                        // then fails.
                        GameCanvas.activeDialog = null;
                        try {
                            final String[] split2 = ClientState.split(line4, StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", ""))));
                            // All five ItemTable arrays are replaced with the record count of
                            // line4, so they stay parallel.
                            ItemTable.names = new String[split2.length];
                            ItemTable.values = new String[split2.length];
                            ItemTable.sizes = new short[split2.length];
                            ItemTable.kinds = new byte[split2.length];
                            ItemTable.ids = new int[split2.length];
                            for (int j = TextInput.CONSTANTS[2]; j < split2.length; ++j) {
                                // Each record needs four fields: name, value, a short size and a
                                // byte kind; fewer fields, or numbers out of range, throw and lead
                                // to the notice below.
                                final String[] split3 = ClientState.split(split2[j].trim(), StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", ""))));
                                ItemTable.names[j] = split3[TextInput.CONSTANTS[2]];
                                ItemTable.values[j] = split3[TextInput.CONSTANTS[4]];
                                ItemTable.sizes[j] = Short.parseShort(split3[TextInput.CONSTANTS[0]]);
                                ItemTable.kinds[j] = Byte.parseByte(split3[TextInput.CONSTANTS[7]]);
                                // ids are the record positions 0, 1, 2, … in reply order.
                                ItemTable.ids[j] = j;
                            }
                            // The lines and the data store are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds again.
                            MenuScreen.reportLines.addElement(line2);
                            MenuScreen.reportLines.addElement(sb.toString());
                            MenuScreen.reportLines.addElement(line3);
                            for (int i = TextInput.CONSTANTS[2]; i < split.length; ++i) {
                                TextInput.dataStore.addElement(split[i].trim());
                            }
                            // Runs only after the table and the store are filled, so the rebuilt
                            // views see complete data.
                            ItemTable.rebuild();
                            Messages.showMessages();
                            GameCanvas.initSession();
                            GameCanvas.menuScreen.refresh();
                            // Ends the loop; only a reply that reaches this line stops the
                            // polling.
                            TextInput.loaded = (TextInput.CONSTANTS[2] != 0);
                        }
                        catch (Exception ex) {
                            // Table parsing failed; loaded is still true, so the whole request is
                            // repeated on the next pass.
                            GameCanvas.showNotice(StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", ""))));
                        }
                    }
                    else {
                        // Any first line other than the token is treated as a refusal, and the
                        // line after it is shown to the user.
                        GameCanvas.showNotice(bufferedReader.readLine());
                    }
                }
                catch (Exception ex2) {
                    // Connection and reading failures, including null or non-numeric lines, are
                    // reported and retried on the next pass.
                    ex2.printStackTrace();
                    GameCanvas.showNotice(StringDecoder.decodeObfuscated(StringDecoder.decode(StringDecoder.decodeObfuscated("", "")), StringDecoder.decode(StringDecoder.decodeObfuscated("", ""))));
                }
            }
            catch (Exception ex3) {
                // Failures outside the connection block, such as an interrupted sleep, go straight
                // to the next pass.
                continue;
            }
        }
    }
    
    /**
     * Fills the 70-entry table that every other method indexes; cinitclone calls it before reading
     * any entry.
     */
    private static void initConstants() {
    	CONSTANTS = new int[70];
        TextInput.CONSTANTS[0] = 2;
        TextInput.CONSTANTS[1] = 7;
        TextInput.CONSTANTS[2] = 0;
        TextInput.CONSTANTS[3] = 18;
        TextInput.CONSTANTS[4] = 1;
        TextInput.CONSTANTS[5] = 14;
        TextInput.CONSTANTS[6] = 11;
        TextInput.CONSTANTS[7] = 3;
        TextInput.CONSTANTS[8] = 9;
        TextInput.CONSTANTS[9] = 4;
        TextInput.CONSTANTS[10] = 6;
        TextInput.CONSTANTS[11] = 5;
        TextInput.CONSTANTS[12] = 12;
        TextInput.CONSTANTS[13] = 8;
        TextInput.CONSTANTS[14] = 10;
        TextInput.CONSTANTS[15] = 17;
        TextInput.CONSTANTS[16] = 32;
        TextInput.CONSTANTS[17] = 48;
        TextInput.CONSTANTS[18] = 49;
        TextInput.CONSTANTS[19] = 69;
        TextInput.CONSTANTS[20] = 50;
        TextInput.CONSTANTS[21] = 84;
        TextInput.CONSTANTS[22] = 51;
        TextInput.CONSTANTS[23] = 85;
        TextInput.CONSTANTS[24] = 52;
        TextInput.CONSTANTS[25] = 68;
        TextInput.CONSTANTS[26] = 53;
        TextInput.CONSTANTS[27] = 71;
        TextInput.CONSTANTS[28] = 54;
        TextInput.CONSTANTS[29] = 74;
        TextInput.CONSTANTS[30] = 55;
        TextInput.CONSTANTS[31] = 67;
        TextInput.CONSTANTS[32] = 56;
        TextInput.CONSTANTS[33] = 66;
        TextInput.CONSTANTS[34] = 57;
        TextInput.CONSTANTS[35] = 77;
        TextInput.CONSTANTS[36] = 42;
        TextInput.CONSTANTS[37] = 128;
        TextInput.CONSTANTS[38] = 35;
        TextInput.CONSTANTS[39] = 137;
        TextInput.CONSTANTS[40] = 33;
        TextInput.CONSTANTS[41] = 113;
        TextInput.CONSTANTS[42] = 13;
        TextInput.CONSTANTS[43] = 63;
        TextInput.CONSTANTS[44] = 97;
        TextInput.CONSTANTS[45] = 64;
        TextInput.CONSTANTS[46] = 121;
        TextInput.CONSTANTS[47] = 122;
        TextInput.CONSTANTS[48] = 15;
        TextInput.CONSTANTS[49] = 46;
        TextInput.CONSTANTS[50] = 111;
        TextInput.CONSTANTS[51] = 16;
        TextInput.CONSTANTS[52] = 44;
        TextInput.CONSTANTS[53] = 108;
        // 65536 is passed to TextBox.setConstraints for mode 2.
        TextInput.CONSTANTS[54] = 65536;
        TextInput.CONSTANTS[55] = 40;
        TextInput.CONSTANTS[56] = 65;
        TextInput.CONSTANTS[57] = 90;
        // Default maxSize set by the constructor.
        TextInput.CONSTANTS[58] = 500;
        // Sentinel for lastKey meaning no key can be cycled.
        TextInput.CONSTANTS[59] = -1984;
        TextInput.CONSTANTS[60] = 1000;
        TextInput.CONSTANTS[61] = -8;
        TextInput.CONSTANTS[62] = 204;
        TextInput.CONSTANTS[63] = 45;
        TextInput.CONSTANTS[64] = 95;
        TextInput.CONSTANTS[65] = 58;
        TextInput.CONSTANTS[66] = 59;
        TextInput.CONSTANTS[67] = 19;
        // Cursor colour as 0xRRGGBB, a mid grey.
        TextInput.CONSTANTS[68] = 0xAAAAAA;
        // Port used by connectLoop.
        TextInput.CONSTANTS[69] = 6666;
    }
    
    /**
     * Resets the shared state to defaults and drops the tables; afterwards most members fail until
     * cinitclone() runs again, and dataStore must be recreated by it before connectLoop is used.
     */
    public static void clears() {
        tableIndex = 0;
        keyMap = null;
        fontHeight = 0;
        keyChars = null;
        keyCharsAlt = null;
        activated = false;
        pendingMode = 0;
        cycleKey = 0;
        canvas = null;
        midlet = null;
        loaded = false;
        serverReady = false;
        dataStore = null;
        syncPending = false;
        // With CONSTANTS gone, even the constructor and handleKey cannot run until initConstants
        // is called again through cinitclone.
        CONSTANTS = null;
    }
}
