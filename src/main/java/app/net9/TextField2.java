/*
 * Provides a single-line text entry field for a keypad-driven canvas. Key codes enter through
 * handleKey, which inserts characters directly, cycles the characters of a key on repeated presses
 * (multi-tap), moves the cursor or deletes. Edits refresh the masked copy and the horizontal
 * scroll offset that paint and paintText use to draw the field and its blinking cursor. tick is
 * meant to run once per frame: it counts down the multi-tap commit and cursor-solid timers, and a
 * pointer press inside the field opens a native TextBox editor through openEditor. A static
 * pollServer loop connects to a server, sends a request and, on an accepted reply, parses it into
 * shared static lists before rebuilding screens. Most numeric values are read from the constants
 * table, which the static initializer fills before any instance exists.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.EOFException;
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
 * Implements Callback so the delete MenuItem built in the constructor can call back into onEvent.
 * Text and editing state belong to each instance, while the key tables, the delay table and the
 * server session flags are static and shared by every field.
 */
public final class TextField2 implements Callback {

    /**
     * Field rectangle in canvas pixels. paint, paintText and the pointer hit test in tick all read
     * it, and updateScroll takes the visible width from width.
     */
    public int posX;
    public int posY;
    public int width;
    public int height;
    /**
     * paint draws the cursor only while this is set. setup sets it, and tick clears it when a
     * press lands outside the field.
     */
    public boolean focused;
    private boolean ready = constants[2] != 0;
    /**
     * Index into modeTable that selects how many ticks a multi-tap character stays open for
     * replacement.
     */
    private static int modeIndex;
    /**
     * Per-index delay counts. handleKey copies the selected value into pendingCharTimer after each
     * multi-tap press.
     */
    private static int[] modeTable;
    /**
     * Height of the cursor bar, recomputed from the font by every constructor. Because it is
     * static, the most recently built field sets it for all fields.
     */
    private static int lineHeight;
    /**
     * Per-key character strings used by multi-tap when inputMode is zero. keyCharsUpper serves
     * inputMode constants[0] and constants[7].
     */
    private static String[] keyCharsLower;
    private static String[] keyCharsUpper;
    public String hint = "";
    public String defaultText = "";
    /**
     * Raw edited string. The editing methods keep cursorPos between 0 and its length, so the
     * substring calls in editing and painting stay in range.
     */
    private String text = "";
    /**
     * Copy of text with each character replaced by a mask string, kept current only while
     * inputMode equals constants[0]. The character just typed may be left visible.
     */
    private String maskedText = "";
    /**
     * Scratch string reassigned from maskedText, text or defaultText before each measure or draw.
     * Its value between calls is not relied on.
     */
    private String displayText = "";
    private int cursorPos = constants[2];
    private int tickCount = constants[2];
    private int maxLength = constants[58];
    private int scrollOffset = constants[2];
    /**
     * Key whose character is still open for multi-tap replacement. constants[59] is the
     * no-pending-key value, written whenever a pending character commits or editing moves
     * elsewhere.
     */
    private int lastKey = constants[59];
    /**
     * Ticks left before the open multi-tap character commits. While positive, paint hides the
     * cursor and updateMaskedText shows the last typed character in clear.
     */
    private int pendingCharTimer = constants[2];
    private int charIndex = constants[2];
    /**
     * Ticks during which the cursor is drawn solid instead of blinking. It is reloaded with
     * constants[14] after each left or right cursor move.
     */
    private int repeatTimer = constants[14];
    /**
     * Selects how keys are read. Zero uses multi-tap with the lower table. constants[0] uses the
     * upper table and masks the text. constants[7] uses the upper table without masking.
     * constants[4] inserts character-key codes directly. openEditor also maps it to TextBox
     * constraints.
     */
    private int inputMode = constants[2];
    /**
     * Once set, handleKey inserts every key code at or above constants[16] directly and skips
     * multi-tap. The constructor restores it from a stored byte.
     */
    public static boolean trialActive;
    private static int pendingCount;
    /**
     * Letter-case state that repeatKey cycles from constants[2] upward, wrapping after
     * constants[7]. The value constants[4] acts as a one-shot that reverts after the next
     * character commits.
     */
    private int caseMode = constants[2];
    /**
     * Key code that cycles caseMode instead of typing a character.
     */
    private static int repeatKey;
    public static javax.microedition.lcdui.Canvas canvas;
    /**
     * openEditor reads this to reach the Display, so it must be assigned before any editor opens.
     */
    public static javax.microedition.midlet.MIDlet midlet;
    public boolean dirty;
    public String title = "";
    public MenuItem menu;
    private Command okCommand;
    /**
     * pollServer keeps retrying while this is set. It is cleared only after a reply has been fully
     * parsed and stored.
     */
    public static boolean sessionReady;
    public static boolean serverAccepted;
    /**
     * Item names parsed from the server reply. cinitclone recreates the list, and each successful
     * pollServer pass appends to it.
     */
    public static ServerList items;
    /**
     * Set once the request payload has been written. From then on, pollServer stops showing the
     * loading screen before each attempt.
     */
    public static boolean handshakeSent;
    /**
     * Integer table filled by initConstants. Instance field initializers read it, so it must exist
     * before any TextField2 is constructed.
     */
    private static int[] constants;

    static {
        // Class initialization builds every table before the first instance exists, which the
        // instance field initializers above depend on.
        Static.regClass(103);
        cinitclone();
    }

    /**
     * Rebuilds every static table from scratch. It is public so that state discarded by clears can
     * be restored, and after clears it must run before a new field is created.
     */
    public static void cinitclone() {
        // Must come first: every index and value below is read from constants.
        initConstants();
        modeIndex = constants[0];
        // multi-tap commit delays, indexed by modeIndex
        int[] delays = new int[constants[1]];
        delays[constants[2]] = constants[3];
        delays[constants[4]] = constants[5];
        delays[constants[0]] = constants[6];
        delays[constants[7]] = constants[8];
        delays[constants[9]] = constants[10];
        delays[constants[11]] = constants[9];
        delays[constants[10]] = constants[0];
        modeTable = delays;
        // Placeholder only; the constructor replaces it with the font-based height.
        lineHeight = constants[2];
        // Holds constants[12] strings, one per character key. handleKey picks the entry at key
        // minus constants[17] and cycles through that string's characters.
        String[] lower = new String[constants[12]];
        lower[constants[2]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        lower[constants[4]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        lower[constants[0]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        lower[constants[7]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        lower[constants[9]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        lower[constants[11]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        lower[constants[10]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        lower[constants[1]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        lower[constants[13]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        lower[constants[8]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        lower[constants[14]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        lower[constants[6]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        keyCharsLower = lower;
        // Same layout as the lower table, used by the masked mode and by mode constants[7].
        String[] upper = new String[constants[12]];
        upper[constants[2]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        upper[constants[4]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        upper[constants[0]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        upper[constants[7]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        upper[constants[9]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        upper[constants[11]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        upper[constants[10]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        upper[constants[1]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        upper[constants[13]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        upper[constants[8]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        upper[constants[14]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        upper[constants[6]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        keyCharsUpper = upper;
        String[] extraStrings = new String[constants[9]];
        extraStrings[constants[2]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        extraStrings[constants[4]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        extraStrings[constants[0]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        extraStrings[constants[7]] = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        repeatKey = constants[6];
        int[][] pairs = new int[constants[15]][];
        pairs[constants[2]] = new int[] {constants[16], constants[17]};
        pairs[constants[4]] = new int[] {constants[18], constants[19]};
        pairs[constants[0]] = new int[] {constants[20], constants[21]};
        pairs[constants[7]] = new int[] {constants[22], constants[23]};
        pairs[constants[9]] = new int[] {constants[24], constants[25]};
        pairs[constants[11]] = new int[] {constants[26], constants[27]};
        pairs[constants[10]] = new int[] {constants[28], constants[29]};
        pairs[constants[1]] = new int[] {constants[30], constants[31]};
        pairs[constants[13]] = new int[] {constants[32], constants[33]};
        pairs[constants[8]] = new int[] {constants[34], constants[35]};
        pairs[constants[14]] = new int[] {constants[36], constants[37]};
        pairs[constants[6]] = new int[] {constants[38], constants[39]};
        pairs[constants[12]] = new int[] {constants[40], constants[41]};
        pairs[constants[42]] = new int[] {constants[43], constants[44]};
        pairs[constants[5]] = new int[] {constants[45], constants[46], constants[47]};
        pairs[constants[48]] = new int[] {constants[49], constants[50]};
        pairs[constants[51]] = new int[] {constants[52], constants[53]};
        // A fresh list on each call, so a rebuild drops items stored by earlier server passes.
        items = new ServerList();
    }

    public final void openEditor() {
        // A new OK command is built on every call, using the shared label from Assets. The box is
        // limited to maxLength characters.
        okCommand = new Command(Assets.okLabel, constants[9], constants[2]);
        javax.microedition.lcdui.TextBox box = new javax.microedition.lcdui.TextBox(this.title, "", this.maxLength, constants[2]);
        box.addCommand(this.okCommand);
        box.addCommand(new Command(StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(
                StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))), constants[7], constants[2]));
        // ServerSync receives both this field and the box, so the command handler can reach both
        // when a command fires.
        box.setCommandListener(new ServerSync(this, box));
        // Constraints follow inputMode: constants[0] gets constants[54], constants[4] gets
        // constants[0], and any other mode gets constants[2]. An exception here is printed and the
        // editor still opens.
        try {
            if (intEquals(this.inputMode, constants[0])) {
                box.setConstraints(constants[54]);
                if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                    return;
                }
            } else if (intEquals(this.inputMode, constants[4])) {
                box.setConstraints(constants[0]);
                if (-((0xb6 ^ 0xa1) << "   ".length() ^ 124 + 35 - 74 + 104) >= 0) {
                    return;
                }
            } else {
                box.setConstraints(constants[2]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (-" ".length() != -" ".length()) {
            return;
        }
        // The current text is loaded after the constraints are set. setString and setMaxSize run
        // outside the try, so an exception from them reaches the caller and the box is not shown.
        box.setString(this.text);
        box.setMaxSize(this.maxLength);
        // Replaces the current screen with the native editor.
        javax.microedition.lcdui.Display.getDisplay(midlet).setCurrent(box);
    }

    /**
     * Configures a full-width entry: a fixed left inset, a width derived from the screen width, a
     * height from GameCanvas3.originOffset, focus on, and a length cap of constants[55]. It then
     * opens the native editor at once, so midlet must already be set.
     */
    public final void setup() {
        this.title = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(
                StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
        this.posX = constants[51];
        this.width = GameCanvas2.instance.getScreenWidth() - constants[16];
        this.height = GameCanvas3.originOffset + constants[0];
        this.focused = constants[4] != 0;
        this.setMaxLength(constants[55]);
        this.openEditor();
    }

    /**
     * Accepts a character in any of three inclusive ranges: constants[17] to constants[34],
     * constants[56] to constants[57], and constants[44] to constants[47]. insertChar applies the
     * same ranges in modes constants[0] and constants[7].
     */
    public static boolean isAllowedChar(final char c) {
        if ((isAtLeast(c, constants[17]) && !isGreaterThan(c, constants[34])) ||
                (isAtLeast(c, constants[56]) && !isGreaterThan(c, constants[57])) ||
                (isAtLeast(c, constants[44]) && !isGreaterThan(c, constants[47]))) {
            return constants[4] != 0;
        }
        return constants[2] != 0;
    }

    public TextField2() {
        this.text = "";
        // Requires BitmapFont.fontSlotO to be loaded before any field is created.
        lineHeight = BitmapFont.fontSlotO.getHeight() + constants[4];
        // The MenuItem is handed this instance so its events reach onEvent.
        this.menu = new MenuItem(Assets.deleteLabel, this, constants[60], null);
        pendingCount = constants[2];
        // Only a stored byte equal to constants[4] sets trialActive. Nothing here clears the flag,
        // so a value set earlier in the session survives new instances.
        if (intEquals(RecordStorage.readByte(StringCipher.blowfishDecrypt(
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))
        )), constants[4])) {
            trialActive = (constants[4] != 0);
        }
    }

    /**
     * Removes the character before the cursor. With text "abcd" and cursorPos 2, the result is "a"
     * plus "cd", giving "acd", and cursorPos becomes 1. Nothing happens at position 0 or on empty
     * text.
     */
    public final void deleteChar() {
        if (isPositive(this.cursorPos) && isPositive(this.text.length())) {
            this.text = String.valueOf(new StringBuilder(String.valueOf(this.text.substring(constants[2], this.cursorPos - constants[4]))).append(this.text.substring(this.cursorPos, this.text.length())));
            --this.cursorPos;
            // Ends any multi-tap run, so the next press of the same key starts a new character
            // instead of replacing a neighbour.
            this.lastKey = constants[59];
            this.updateScroll();
            this.updateMaskedText();
        }
    }

    /**
     * Recomputes scrollOffset, a zero-or-negative pixel shift applied to the text so the cursor
     * stays inside the field. paint adds this shift to the x positions of both the text and the
     * cursor.
     */
    private void updateScroll() {
        // In masked mode the masked string is measured, so the scroll matches what is drawn.
        if (intEquals(this.inputMode, constants[0])) {
            this.displayText = this.maskedText;
            if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
                return;
            }
        } else {
            this.displayText = this.text;
        }
        // When the text is shifted left but its end now sits before the right margin, for example
        // after a delete, the shift is reduced so the end lines up with width minus constants[14].
        if (isNegative(this.scrollOffset) && isLessThan(BitmapFont.fontSlotO.measureWidth(this.displayText) + this.scrollOffset, this.width - constants[9] - constants[42])) {
            this.scrollOffset = this.width - constants[14] - BitmapFont.fontSlotO.measureWidth(this.displayText);
        }
        // When the cursor is at or left of the field's left edge, the text is shifted so the
        // prefix ends at the edge, and constants[55] pixels are then added back as a margin.
        if (isNotPositive(this.scrollOffset + BitmapFont.fontSlotO.measureWidth(this.displayText.substring(constants[2], this.cursorPos)))) {
            this.scrollOffset = -BitmapFont.fontSlotO.measureWidth(this.displayText.substring(constants[2], this.cursorPos));
            this.scrollOffset += constants[55];
            if (" ".length() == -" ".length()) {
                return;
            }
        } else if (isAtLeast(this.scrollOffset + BitmapFont.fontSlotO.measureWidth(this.displayText.substring(constants[2], this.cursorPos)), this.width - constants[12])) {
            this.scrollOffset = this.width - constants[14] - BitmapFont.fontSlotO.measureWidth(this.displayText.substring(constants[2], this.cursorPos)) - constants[13];
        }
        // Clamp: the text never starts to the right of its home position. This also undoes the
        // margin added when the cursor is near the start.
        if (isPositive(this.scrollOffset)) {
            this.scrollOffset = constants[2];
        }
    }

    /**
     * Inserts one character at the cursor. Modes constants[0] and constants[7] accept only the
     * isAllowedChar ranges, while other modes accept any code. The length check applies in every
     * mode, so input at maxLength is silently dropped.
     */
    private void insertChar(final int c) {
        if (((isNotEqual(this.inputMode, constants[0]) && !intEquals(this.inputMode, constants[7])) ||
                (isAtLeast(c, constants[17]) && !isGreaterThan(c, constants[34])) ||
                (isAtLeast(c, constants[56]) && !isGreaterThan(c, constants[57])) ||
                (isAtLeast(c, constants[44]) && isAtMost(c, constants[47]))) && isLessThan(this.text.length(), this.maxLength)) {
            // Example: text "ac", cursorPos 1 and c 'b' give "a" plus 'b'. The tail "c" is then
            // appended to make "abc", and cursorPos becomes 2.
            String newText = String.valueOf(new StringBuilder(String.valueOf(this.text.substring(constants[2], this.cursorPos))).append((char) c));
            if (isLessThan(this.cursorPos, this.text.length())) {
                newText = String.valueOf(new StringBuilder(String.valueOf(newText)).append(this.text.substring(this.cursorPos, this.text.length())));
            }
            this.text = newText;
            ++this.cursorPos;
            // The mask is rebuilt before updateScroll, so the scroll measures the string that will
            // be drawn.
            this.updateMaskedText();
            this.updateScroll();
        }
    }

    /**
     * Early returns after handling a key yield constants[2] != 0. Reaching either final return,
     * including the delete keys and cursor moves blocked at an end, yields constants[4] != 0.
     */
    public final boolean handleKey(final int key) {
        // Key codes constants[13], constants[61] and constants[62] skip all of this and delete the
        // character before the cursor at the bottom.
        if (isNotEqual(key, constants[13]) && isNotEqual(key, constants[61]) && isNotEqual(key, constants[62])) {
            // The first key between constants[56] and constants[47] sets trialActive and stores
            // constants[4] under the record the constructor reads.
            if (isAtLeast(key, constants[56]) && isAtMost(key, constants[47]) && isZero(trialActive ? 1 : 0)) {
                trialActive = (constants[4] != 0);
                TextField2.pendingCount = constants[2];
                RecordStorage.saveByte(StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(
                        StringCipher.blowfishDecrypt("", "")),
                        StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))), constants[4]);
            }
            if (isNonZero(trialActive ? 1 : 0)) {
                // Pressing key constants[63] twice within the modeTable window, with that same
                // code already before the cursor, turns that character into constants[64] instead
                // of adding a second one.
                if (intEquals(key, constants[63])) {
                    if (intEquals(key, this.lastKey) && isLessThan(this.pendingCharTimer, TextField2.modeTable[TextField2.modeIndex]) && isPositive(this.cursorPos) && intEquals(this.text.charAt(this.cursorPos - constants[4]), key)) {
                        // The text is rebuilt as the prefix minus one, the replacement character,
                        // then the tail, so cursorPos still points just after the replaced
                        // character.
                        this.text = String.valueOf(new StringBuilder(String.valueOf(this.text.substring(constants[2], this.cursorPos - constants[4]))).append((char) constants[64]).append(this.text.substring(this.cursorPos, this.text.length())));
                        this.displayText = this.text;
                        this.updateMaskedText();
                        this.updateScroll();
                        // Cleared so that a third press inserts normally instead of replacing
                        // again.
                        this.lastKey = constants[59];
                        return constants[2] != 0;
                    }
                    // Arms the window for the double-press check above. The key itself is then
                    // inserted below if it is at least constants[16].
                    this.lastKey = constants[63];
                    this.pendingCharTimer = TextField2.modeTable[TextField2.modeIndex];
                }
                // With trialActive set, every key code at or above constants[16] becomes a
                // character and the multi-tap path is never reached.
                if (isAtLeast(key, constants[16])) {
                    this.insertChar(key);
                    return constants[2] != 0;
                }
            }
            // cycles the letter case used by multi-tap input
            if (intEquals(key, TextField2.repeatKey)) {
                // caseMode advances by constants[4] and wraps back to constants[2] after
                // constants[7].
                this.caseMode += constants[4];
                if (isGreaterThan(this.caseMode, constants[7])) {
                    this.caseMode = constants[2];
                }
                // A one-tick timer lets tick commit at once. Because lastKey is repeatKey, that
                // commit does not revert a one-shot case.
                this.pendingCharTimer = constants[4];
                this.lastKey = key;
                return constants[2] != 0;
            }
            // Key constants[36] is remapped to constants[65], and key constants[38] to
            // constants[66], so both reach the table lookup below.
            int resolvedKey = key;
            if (intEquals(key, constants[36])) {
                resolvedKey = constants[65];
            }
            if (intEquals(key, constants[38])) {
                resolvedKey = constants[66];
            }
            // Codes constants[17] through constants[66] are character keys. Everything else falls
            // to the navigation and editing branch.
            if (isAtLeast(resolvedKey, constants[17]) && isAtMost(resolvedKey, constants[66])) {
                TextField2 inst;
                String[] keyChars;
                // Any nonzero mode other than constants[0] and constants[7] skips multi-tap. Of
                // those modes, only constants[4] acts, inserting the key code itself.
                if (isNonZero(this.inputMode) && isNotEqual(this.inputMode, constants[0]) && isNotEqual(this.inputMode, constants[7])) {
                    if (intEquals(this.inputMode, constants[4])) {
                        this.insertChar(resolvedKey);
                        // A one-tick timer briefly hides the cursor and commits on the next tick.
                        this.pendingCharTimer = constants[4];
                        if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
                            return ((0x5b ^ 0x76 ^ (0x86 ^ 0x97) << " ".length()) << " ".length() & (((0x7b ^ 0x74) << (" ".length() << " ".length()) ^ (0x82 ^ 0xb1)) << " ".length() ^ -" ".length()) & 1) != 0x0;
                        }
                    }
                } else {
                    // multi-tap: repeated presses of the same key cycle through its characters
                    final int resolvedKey2 = resolvedKey;
                    inst = this;
                    // Table choice: inputMode zero uses keyCharsLower, and constants[0] or
                    // constants[7] use keyCharsUpper.
                    if (isNotEqual(this.inputMode, constants[0]) && isNotEqual(inst.inputMode, constants[7])) {
                        keyChars = TextField2.keyCharsLower;
                        if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
                            return ((0xab ^ 0x9c) & ~(0x1d ^ 0x2a) & 1) != 0x0;
                        }
                    } else {
                        keyChars = TextField2.keyCharsUpper;
                    }
                    // The same key pressed again while its character is open steps to the next
                    // character of that key's string and overwrites the character before the
                    // cursor. For a three-character string, four presses give indices 0, 1, 2,
                    // then 0 again through the modulo.
                    if (intEquals(resolvedKey2, inst.lastKey)) {
                        inst.charIndex = (inst.charIndex + constants[4]) % keyChars[resolvedKey2 - constants[17]].length();
                        final char baseChar = keyChars[resolvedKey2 - constants[17]].charAt(inst.charIndex);
                        char outChar;
                        // Case handling: zero lowercases, constants[4] or constants[0] uppercases,
                        // and any other value takes the string's last character whatever charIndex
                        // is.
                        if (isZero(inst.caseMode)) {
                            outChar = Character.toLowerCase(baseChar);
                            if (null != null) {
                                return ((0xa4 ^ 0xb7) & ~(0xb8 ^ 0xab) & 1) != 0x0;
                            }
                        } else if (intEquals(inst.caseMode, constants[4])) {
                            outChar = Character.toUpperCase(baseChar);
                            if ("   ".length() <= 0) {
                                return ("   ".length() << (0xbb ^ 0xbe) & ~("   ".length() << (0x5b ^ 0x5e)) & 1) != 0x0;
                            }
                        } else if (intEquals(inst.caseMode, constants[0])) {
                            outChar = Character.toUpperCase(baseChar);
                            if ("   ".length() < 0) {
                                return ((0x69 ^ 0x44 ^ " ".length() << (0x8f ^ 0x8a)) << (" ".length() << " ".length()) & ((0x90 ^ 0xab ^ (0x25 ^ 0x3e) << " ".length()) << (" ".length() << " ".length()) ^ -" ".length()) & 1) != 0x0;
                            }
                        } else {
                            outChar = keyChars[resolvedKey2 - constants[17]].charAt(keyChars[resolvedKey2 - constants[17]].length() - constants[4]);
                        }
                        // The prefix stops one short of cursorPos, so this replaces instead of
                        // inserting and cursorPos does not move.
                        String newText = String.valueOf(new StringBuilder(String.valueOf(inst.text.substring(constants[2], inst.cursorPos - constants[4]))).append(outChar));
                        if (isLessThan(inst.cursorPos, inst.text.length())) {
                            newText = String.valueOf(new StringBuilder(String.valueOf(newText)).append(inst.text.substring(inst.cursorPos, inst.text.length())));
                        }
                        inst.text = newText;
                        // Restarting the timer keeps the character open for another full window
                        // after each press.
                        inst.pendingCharTimer = TextField2.modeTable[TextField2.modeIndex];
                        inst.updateMaskedText();
                        if (" ".length() == 0) {
                            return ((0xe4 ^ 0xb7) & ~(0x7b ^ 0x28) & 1) != 0x0;
                        }
                    } else if (isLessThan(inst.text.length(), inst.maxLength)) {
                        // A one-shot upper case is dropped when a previous character is still
                        // open, so it covers only one character.
                        if (intEquals(inst.caseMode, constants[4]) && isNotEqual(inst.lastKey, constants[59])) {
                            inst.caseMode = constants[2];
                        }
                        // A new character always starts from the first character of the key's
                        // string.
                        inst.charIndex = constants[2];
                        final char baseChar = keyChars[resolvedKey2 - constants[17]].charAt(inst.charIndex);
                        char outChar;
                        if (isZero(inst.caseMode)) {
                            outChar = Character.toLowerCase(baseChar);
                            if (((0x7f ^ 0x24) & ~(0xc4 ^ 0x9f)) != 0x0) {
                                return ((0x2f ^ 0x68) & ~(0x2a ^ 0x6d) & 1) != 0x0;
                            }
                        } else if (intEquals(inst.caseMode, constants[4])) {
                            outChar = Character.toUpperCase(baseChar);
                            if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
                                return ((29 + 36 - -13 + 77 ^ (0x54 ^ 0x5f) << (" ".length() << (" ".length() << " ".length()))) & (12 + 30 - -40 + 45 ^ (0xa9 ^ 0xbc) << (" ".length() << " ".length()) ^ -" ".length()) & 1) != 0x0;
                            }
                        } else if (intEquals(inst.caseMode, constants[0])) {
                            outChar = Character.toUpperCase(baseChar);
                            if (" ".length() << " ".length() <= 0) {
                                return (((0x5d ^ 0x70) << (" ".length() << " ".length()) ^ 60 + 83 - 111 + 157) << "   ".length() & (((0xc4 ^ 0xc1) << (" ".length() << " ".length()) ^ (0xa ^ 0x17)) << "   ".length() ^ -" ".length()) & 1) != 0x0;
                            }
                        } else {
                            outChar = keyChars[resolvedKey2 - constants[17]].charAt(keyChars[resolvedKey2 - constants[17]].length() - constants[4]);
                        }
                        // Unlike the replace path, this inserts at the cursor, so cursorPos
                        // advances and the scroll is recomputed.
                        String newText = String.valueOf(new StringBuilder(String.valueOf(inst.text.substring(constants[2], inst.cursorPos))).append(outChar));
                        if (isLessThan(inst.cursorPos, inst.text.length())) {
                            newText = String.valueOf(new StringBuilder(String.valueOf(newText)).append(inst.text.substring(inst.cursorPos, inst.text.length())));
                        }
                        inst.text = newText;
                        inst.pendingCharTimer = TextField2.modeTable[TextField2.modeIndex];
                        inst.cursorPos += constants[4];
                        inst.updateMaskedText();
                        inst.updateScroll();
                        // Remembered so that a repeat of this key within the window takes the
                        // replace path.
                        inst.lastKey = resolvedKey2;
                    }
                    if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                        return ((128 + 79 - 116 + 52 ^ (0x83 ^ 0xa2) << (" ".length() << " ".length())) << "   ".length() & (((0x4f ^ 0x2a) << " ".length() ^ 129 + 87 - 47 + 24) << "   ".length() ^ -" ".length()) & 1) != 0x0;
                    }
                }
            } else {
                // Any non-character key ends the multi-tap run at once instead of waiting for the
                // timer.
                this.charIndex = constants[2];
                this.lastKey = constants[59];
                // constants[5] moves the cursor left and constants[48] moves it right, and each
                // move reloads repeatTimer so the cursor stays solid while moving. At either end
                // the key is not consumed and falls through to the final return.
                if (intEquals(key, constants[5])) {
                    if (isPositive(this.cursorPos)) {
                        --this.cursorPos;
                        this.updateScroll();
                        this.repeatTimer = constants[14];
                        return constants[2] != 0;
                    }
                } else if (intEquals(key, constants[48])) {
                    if (isLessThan(this.cursorPos, this.text.length())) {
                        ++this.cursorPos;
                        this.updateScroll();
                        this.repeatTimer = constants[14];
                        return constants[2] != 0;
                    }
                } else {
                    // constants[67] deletes the character before the cursor.
                    if (intEquals(key, constants[67])) {
                        this.deleteChar();
                        return constants[2] != 0;
                    }
                    this.lastKey = key;
                }
            }
            return constants[4] != 0;
        }
        // Delete keys end here with constants[4] != 0, the same value as unhandled keys.
        this.deleteChar();
        return constants[4] != 0;
    }

    /**
     * Draws the frame and text through Drawer, then the cursor. The clip is first widened to the
     * whole screen so the frame can be painted. It is then narrowed to the field interior, so text
     * shifted by scrollOffset and the cursor bar are cut at the border.
     */
    public final void paint(final ScaledGraphics g) {
        g.setClip(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
        final boolean isFocused = this.focused;
        if (intEquals(this.inputMode, constants[0])) {
            this.displayText = this.maskedText;
            if ("   ".length() <= -" ".length()) {
                return;
            }
        } else {
            this.displayText = this.text;
        }
        // Empty input shows defaultText instead.
        if (isNonZero(this.displayText.equals("") ? 1 : 0)) {
            this.displayText = this.defaultText;
        }
        // The text starts at posX plus constants[9] plus scrollOffset and is centred vertically on
        // the font height within the field height.
        Drawer.drawField(g, isFocused, this.posX, this.posY, this.width, this.height, this.posX + constants[9] + this.scrollOffset, this.posY + (this.height - BitmapFont.fontSlotO.getHeight()) / constants[0], this.displayText);
        g.setClip(this.posX + constants[7], this.posY + constants[4], this.width - constants[9], this.height - constants[9]);
        g.setColor(constants[2]);
        // the cursor stays solid right after it moves, then blinks
        if (isNonZero(this.focused ? 1 : 0) && isZero(this.pendingCharTimer) && (!isNotPositive(this.repeatTimer) || isZero(this.tickCount / constants[11] % constants[0]))) {
            // The cursor shows while (tickCount / constants[11]) % constants[0] is zero, so once
            // repeatTimer reaches zero it toggles every constants[11] ticks.
            g.setColor(constants[68]);
            // The bar is constants[4] wide and lineHeight tall, placed at the x where the prefix
            // up to cursorPos ends.
            g.fillRect(this.posX + this.scrollOffset + constants[11] + BitmapFont.fontSlotO.measureWidth(this.displayText.substring(constants[2], this.cursorPos)) - constants[4], this.posY + (this.height - TextField2.lineHeight) / constants[0] + constants[4], constants[4], TextField2.lineHeight);
        }
    }

    /**
     * Same text and cursor drawing as paint, but through Drawer.drawFieldText without a height and
     * without setting any clip, so the caller's clip applies.
     */
    public final void paintText(final ScaledGraphics g) {
        final boolean isFocused = this.focused;
        if (intEquals(this.inputMode, constants[0])) {
            this.displayText = this.maskedText;
            if ("   ".length() <= -" ".length()) {
                return;
            }
        } else {
            this.displayText = this.text;
        }
        if (isNonZero(this.displayText.equals("") ? 1 : 0)) {
            this.displayText = this.defaultText;
        }
        Drawer.drawFieldText(g, isFocused, this.posX, this.posY, this.width, this.posX + constants[9] + this.scrollOffset, this.posY + (this.height - BitmapFont.fontSlotO.getHeight()) / constants[0], this.displayText);
        g.setColor(constants[2]);
        if (isNonZero(this.focused ? 1 : 0) && isZero(this.pendingCharTimer) && (!isNotPositive(this.repeatTimer) || isZero(this.tickCount / constants[11] % constants[0]))) {
            g.setColor(constants[68]);
            g.fillRect(this.posX + this.scrollOffset + constants[11] + BitmapFont.fontSlotO.measureWidth(this.displayText.substring(constants[2], this.cursorPos)) - constants[4], this.posY + (this.height - TextField2.lineHeight) / constants[0] + constants[4], constants[4], TextField2.lineHeight);
        }
    }

    /**
     * Only in masked mode, rebuilds maskedText as one mask string per character of text. In other
     * modes maskedText keeps its old value.
     */
    private void updateMaskedText() {
        if (intEquals(this.inputMode, constants[0])) {
            this.maskedText = "";
            int i = constants[2];
            if (" ".length() != " ".length()) {
                return;
            }
            while (!isAtLeast(i, this.text.length())) {
                this.maskedText = String.valueOf(new StringBuilder(String.valueOf(this.maskedText)).append(StringCipher.blowfishDecrypt(
                        StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                        StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")))));
                ++i;
            }
            // the character still being typed is shown unmasked
            if (isPositive(this.pendingCharTimer) && isPositive(this.cursorPos)) {
                // Example with a one-character mask m: text "abc", cursorPos 3 and an open
                // character give "mmc".
                this.maskedText = String.valueOf(new StringBuilder(String.valueOf(this.maskedText.substring(constants[2], this.cursorPos - constants[4]))).append(this.text.charAt(this.cursorPos - constants[4])).append(this.maskedText.substring(this.cursorPos, this.maskedText.length())));
            }
        }
    }

    /**
     * Expected once per frame. Advances the blink counter, counts down both timers, and turns a
     * pointer press into either loss of focus or an editor launch.
     */
    public final void tick() {
        this.tickCount += constants[4];
        if (isPositive(this.pendingCharTimer)) {
            --this.pendingCharTimer;
            // Commit point of a multi-tap character: the next press starts a new character, a
            // one-shot case reverts unless the last key was repeatKey, and the mask hides the
            // revealed character.
            if (isZero(this.pendingCharTimer)) {
                this.charIndex = constants[2];
                if (intEquals(this.caseMode, constants[4]) && isNotEqual(this.lastKey, TextField2.repeatKey)) {
                    this.caseMode = constants[2];
                }
                this.lastKey = constants[59];
                this.updateMaskedText();
            }
        }
        if (isPositive(this.repeatTimer)) {
            --this.repeatTimer;
        }
        if (isNonZero(GameCanvas.pointerPressed ? 1 : 0)) {
            // isSame compares references, so if currentScreen and ServerListScreen.instance are
            // both null this branch runs, and the instance is created before its scroll bar is
            // read.
            if (isSame(GameCanvas.currentScreen, ServerListScreen.instance)) {
                if (isNull(ServerListScreen.instance)) {
                    ServerListScreen.instance = new ServerListScreen();
                }
                // On the list screen the field scrolls with the list, so the hit test shifts posY
                // by the scroll bar position.
                final int scroll = ServerListScreen.instance.scrollBar.scrollY;
                // A press outside only clears focus. A press inside opens the editor and leaves
                // focused unchanged.
                if (isZero(GameCanvas.isPointerInArea(this.posX, this.posY - scroll, this.width, this.height) ? 1 : 0)) {
                    this.focused = (constants[2] != 0);
                    return;
                }
                this.openEditor();
                if ("   ".length() <= ((0xda ^ 0x99 ^ (0x64 ^ 0x61) << " ".length()) & (0x2e ^ 0xb ^ (0xa ^ 0x11) << (" ".length() << " ".length()) ^ -" ".length()))) {
                    return;
                }
            } else {
                if (isNonZero(GameCanvas.isPointerInArea(this.posX, this.posY, this.width, this.height) ? 1 : 0)) {
                    this.openEditor();
                    return;
                }
                this.focused = (constants[2] != 0);
            }
        }
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Replaces the whole text and moves the cursor to its end; null is ignored. Pending multi-tap
     * state is cleared first, so updateMaskedText masks every character. cursorPos is set before
     * updateScroll, which measures up to it.
     */
    public final void setText(final String s) {
        if (isNotNull(s)) {
            this.lastKey = constants[59];
            this.pendingCharTimer = constants[2];
            this.charIndex = constants[2];
            this.text = s;
            this.displayText = s;
            this.updateMaskedText();
            this.cursorPos = s.length();
            this.updateScroll();
        }
    }

    /**
     * Only stores the limit. Existing longer text is kept, and insertChar, the multi-tap path and
     * openEditor read the new value from then on.
     */
    public final void setMaxLength(final int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Does not rebuild maskedText or the scroll; they catch up on the next edit or setText call.
     */
    public final void setInputMode(final int inputMode) {
        this.inputMode = inputMode;
    }

    @Override
    public final void onEvent(final int n, final Object o) {
        switch (n) {
            case 1000: {
                this.deleteChar();
            }
        }
    }

    /**
     * Loops until sessionReady is cleared, sleeping and waiting on the socket, so it blocks its
     * caller for the whole session. Each pass opens a new connection, and try-with-resources
     * closes it at the end of the pass whether it succeeds or not.
     */
    public static void pollServer() {
        while (!isZero(TextField2.sessionReady ? 1 : 0)) {
            try {
                // The loading screen is shown only until the first request has been written.
                if (isZero(TextField2.handshakeSent ? 1 : 0)) {
                    GameCanvas.showLoading();
                }
                // A fixed pause before every attempt, including the first, keeps retries at a
                // steady rate.
                Thread.sleep(0xC30L);
                final String host = StringCipher.blowfishDecrypt(
                        StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                        StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))
                );
                final int port = constants[69];
                try (Socket socket = SocketFactory.connect(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is controlled by constants[4] != 0. With autoflush on, println
                    // sends the request at once.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[4] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    final BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    TextField2.serverAccepted = (constants[2] != 0);
                    if (isZero(TextField2.serverAccepted ? 1 : 0)) {
                        writer.println(MainMenuScreen.requestPayload);
                        TextField2.handshakeSent = (constants[4] != 0);
                    }
                    // Reply layout: a status line. On a match it is followed by a header line, a
                    // body line count, that many body lines, an actions line, a name table line
                    // and an item list line. Otherwise one error line follows.
                    final String line = br.readLine();
                    // A missing status line makes trim throw. The inner catch prints the error,
                    // shows a dialog, and the loop retries.
                    TextField2.serverAccepted = line.trim().equals(StringCipher.blowfishDecrypt(
                            StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                            StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))
                    ));
                    if (isNonZero(TextField2.serverAccepted ? 1 : 0)) {
                        final String header = br.readLine();
                        // A count that is not a number throws NumberFormatException, which is
                        // handled like any other failed pass.
                        final int lineCount = Integer.parseInt(br.readLine());
                        final StringBuffer body = new StringBuffer();
                        int i = constants[2];
                        if ("   ".length() < " ".length() << " ".length()) {
                            return;
                        }
                        // Reads exactly lineCount body lines, appending a separator after each. A
                        // stream that ends early raises EOFException, so a short reply is retried
                        // instead of stored.
                        while (!isAtLeast(i, lineCount)) {
                            final String bodyLine = br.readLine();
                            if (isNull(bodyLine)) {
                                throw new EOFException();
                            }
                            body.append(bodyLine).append(StringCipher.blowfishDecrypt(
                                    StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                                    StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))
                            ));
                            ++i;
                        }
                        final String actions = br.readLine();
                        final String name = br.readLine();
                        final String[] array = CommandHandler.split(br.readLine(), StringCipher.blowfishDecrypt(
                                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                                StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))
                        ));
                        // Clears any overlay before the table is parsed.
                        GameCanvas.overlay = null;
                        try {
                            final String[] nameVer = CommandHandler.split(name, StringCipher.blowfishDecrypt(
                                    StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                                    StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))
                            ));
                            // All five arrays are sized from the name table, so they stay
                            // parallel: index k describes the k-th entry.
                            UpdaterMidlet.names = new String[nameVer.length];
                            UpdaterMidlet.values = new String[nameVer.length];
                            UpdaterMidlet.sizes = new short[nameVer.length];
                            UpdaterMidlet.flags = new byte[nameVer.length];
                            UpdaterMidlet.indices = new int[nameVer.length];
                            int k = constants[2];
                            if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
                                return;
                            }
                            while (!isAtLeast(k, nameVer.length)) {
                                // Each trimmed entry must split into at least four fields: name,
                                // value, a short size and a byte flag. A missing field or an
                                // unparsable number throws into the catch below.
                                final String[] parts = CommandHandler.split(nameVer[k].trim(), StringCipher.blowfishDecrypt(
                                        StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                                        StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))
                                ));
                                UpdaterMidlet.names[k] = parts[constants[2]];
                                UpdaterMidlet.values[k] = parts[constants[4]];
                                UpdaterMidlet.sizes[k] = Short.parseShort(parts[constants[0]]);
                                UpdaterMidlet.flags[k] = Byte.parseByte(parts[constants[7]]);
                                // indices starts as the identity order 0, 1, 2 and onward.
                                UpdaterMidlet.indices[k] = k;
                                ++k;
                            }
                            // The lines and the items are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds again.
                            ConnectScreen.infoList.addElement(header);
                            ConnectScreen.infoList.addElement(body.toString());
                            ConnectScreen.infoList.addElement(actions);
                            int j = constants[2];
                            if ("   ".length() < " ".length() << " ".length()) {
                                return;
                            }
                            while (!isAtLeast(j, array.length)) {
                                TextField2.items.addElement(array[j].trim());
                                ++j;
                            }
                            // Once the lists are filled, they are persisted, the screens are
                            // rebuilt and the battle screen is refreshed. Clearing sessionReady
                            // then ends the loop after this pass.
                            UpdaterMidlet.saveList();
                            RecordStorage.saveAll();
                            GameCanvas.initScreens();
                            GameCanvas.battleScreen.refresh();
                            TextField2.sessionReady = (constants[2] != 0);
                        } catch (Exception e2) {
                            // A parse failure shows an error and moves on to the next pass.
                            // sessionReady stays set, so the request is retried.
                            GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(
                                    StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                                    StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))
                            ));
                            if (" ".length() << " ".length() <= " ".length() << " ".length()) {
                                continue;
                            }
                        }
                    } else {
                        // On a rejected status, the following line is shown as the error message
                        // and the loop tries again after the pause.
                        GameCanvas.showErrorDialog(br.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(
                            StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
                            StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))
                    ));
                }
            } catch (Exception e) {
                // try again on the next pass
            }
            if ("   ".length() <= -" ".length()) {
                return;
            }
        }
    }

    /**
     * Fills the 70-entry table used throughout the class. Each entry is a fixed integer
     * expression, and cinitclone calls this before reading any entry.
     */
    private static void initConstants() {
        constants = new int[70];
        constants[0] = " ".length() << " ".length();
        constants[1] = 0x94 ^ 0x93;
        constants[2] = (0x89 ^ 0x82 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length() & (((0x1a ^ 3) << (" ".length() << " ".length()) ^ 94 + 73 - 124 + 84) << " ".length() ^ -" ".length());
        constants[3] = ((0x19 ^ 0x16) << "   ".length() ^ (0xc0 ^ 0xb1)) << " ".length();
        constants[4] = " ".length();
        constants[5] = (0xb6 ^ 0xaf ^ (0x2d ^ 0x22) << " ".length()) << " ".length();
        constants[6] = 0x84 ^ 0x9d ^ (0xf ^ 6) << " ".length();
        constants[7] = "   ".length();
        constants[8] = 9 ^ 0;
        constants[9] = " ".length() << (" ".length() << " ".length());
        constants[10] = "   ".length() << " ".length();
        constants[11] = (0xfc ^ 0xb7) << " ".length() ^ 114 + 72 - 43 + 4;
        constants[12] = "   ".length() << (" ".length() << " ".length());
        constants[13] = " ".length() << "   ".length();
        constants[14] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x85 ^ 0xb0)) << " ".length();
        constants[15] = 0xae ^ 0xbf;
        constants[16] = " ".length() << (6 ^ 0x19 ^ (0x53 ^ 0x5e) << " ".length());
        constants[17] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[18] = " ".length() << " ".length() ^ (0x85 ^ 0xb6);
        constants[19] = 0xc5 ^ 0x80;
        constants[20] = (0x74 ^ 0x6d) << " ".length();
        constants[21] = (0x70 ^ 0x65) << (" ".length() << " ".length());
        constants[22] = 0x9d ^ 0x8e ^ " ".length() << (0x67 ^ 0x62);
        constants[23] = 0x35 ^ 0x60;
        constants[24] = ((0x3b ^ 0x30) << "   ".length() ^ (0x16 ^ 0x43)) << (" ".length() << " ".length());
        constants[25] = ((0x6e ^ 0x4b) << " ".length() ^ (0x45 ^ 0x1e)) << (" ".length() << " ".length());
        constants[26] = 0x5d ^ 0x3a ^ (0x57 ^ 0x7e) << " ".length();
        constants[27] = (0x5a ^ 0x6d) << " ".length() ^ (0x9f ^ 0xb6);
        constants[28] = (0xa7 ^ 0xbc) << " ".length();
        constants[29] = (0x75 ^ 0x3a ^ (0xa1 ^ 0x94) << " ".length()) << " ".length();
        constants[30] = 0x4d ^ 0x7a;
        constants[31] = (0xaf ^ 0xa8) << (0xc7 ^ 0xc2) ^ 33 + 35 - -93 + 2;
        constants[32] = ((0x99 ^ 0x82) << (" ".length() << " ".length()) ^ (0x2b ^ 0x40)) << "   ".length();
        constants[33] = ((0xb3 ^ 0x80) << " ".length() ^ (0x27 ^ 0x60)) << " ".length();
        constants[34] = 0x4c ^ 0x75;
        constants[35] = (0x69 ^ 0x7c) << " ".length() ^ (0xfd ^ 0x9a);
        constants[36] = (8 + 81 - -28 + 50 ^ (0x51 ^ 8) << " ".length()) << " ".length();
        constants[37] = " ".length() << (0x49 ^ 0x4e);
        constants[38] = 0x36 ^ 0x15;
        constants[39] = 117 + 110 - 154 + 64;
        constants[40] = 0x88 ^ 0xa9;
        constants[41] = (0xb9 ^ 0xa2) << (" ".length() << " ".length()) ^ (0xb5 ^ 0xa8);
        constants[42] = "   ".length() << (" ".length() << " ".length()) ^ " ".length();
        constants[43] = 0x62 ^ 0x5d;
        constants[44] = 0x57 ^ 0x22 ^ (0x3f ^ 0x3a) << (" ".length() << " ".length());
        constants[45] = " ".length() << ("   ".length() << " ".length());
        constants[46] = 2 + 167 - 111 + 133 ^ (0x5d ^ 0x3e) << " ".length();
        constants[47] = (0xfa ^ 0xc7) << " ".length();
        constants[48] = 0x8d ^ 0xaa ^ (0xc2 ^ 0xc7) << "   ".length();
        constants[49] = (0xd1 ^ 0xc6) << " ".length();
        constants[50] = (0x37 ^ 0xa) << (" ".length() << " ".length()) ^ 21 + 124 - 138 + 148;
        constants[51] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[52] = (0x7d ^ 0x76) << (" ".length() << " ".length());
        constants[53] = (0x24 ^ 0x3f) << (" ".length() << " ".length());
        constants[54] = " ".length() << (" ".length() << (" ".length() << (" ".length() << " ".length())));
        constants[55] = (0x1c ^ 0x19) << "   ".length();
        constants[56] = 11 + 163 - 171 + 238 ^ (0x8b ^ 0x80) << (" ".length() << (" ".length() << " ".length()));
        constants[57] = (0x10 ^ 0x3d) << " ".length();
        constants[58] = (0xba ^ 0xc7) << (" ".length() << " ".length());
        constants[59] = -(1084 + 1033 - 592 + 459);
        constants[60] = ("   ".length() << (0x84 ^ 0x81) ^ (0xaa ^ 0xb7)) << "   ".length();
        constants[61] = -(0x5c ^ 0x54);
        constants[62] = (0x59 ^ 0x6a) << (" ".length() << " ".length());
        constants[63] = 0x4c ^ 0x61;
        constants[64] = 0x1a ^ 0x29 ^ (0x64 ^ 0x7f) << (" ".length() << " ".length());
        constants[65] = ((0x12 ^ 0x5d) << " ".length() ^ 70 + 125 - 95 + 31) << " ".length();
        constants[66] = 99 + 82 - 57 + 15 ^ (0xaa ^ 0xa1) << (" ".length() << (" ".length() << " ".length()));
        constants[67] = 0x74 ^ 0xf ^ (0xa2 ^ 0xaf) << "   ".length();
        constants[68] = 2627451 + 245503 - 2103262 + 3147929 + (431565 + 1167374 - 147401 + 750049)
                - (261220 + 140341 - 215079 + 837601 << (" ".length() << " ".length()))
                + (1696161 + 170850 - 1278282 + 2980800) << " ".length();
        constants[69] = 2575 + 3097 - 5474 + 3135 << " ".length();
    }

    /**
     * Comparison helpers: each returns exactly the named primitive comparison and is used in place
     * of the operator throughout the class.
     */
    private static boolean intEquals(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isGreaterThan(final int n, final int n2) {
        return n > n2;
    }

    /**
     * Compares references, not equals.
     */
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Boolean fields are passed as 1 or 0 through a ternary at each call site, so isNonZero and
     * isZero serve as the true and false tests.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    /**
     * Resets every static to its default, dropping the tables, screens and session state; instance
     * fields are untouched. Because field initializers read constants, cinitclone must run again
     * before another field is created.
     */
    public static void clears() {
        modeIndex = 0;
        modeTable = null;
        lineHeight = 0;
        keyCharsLower = null;
        keyCharsUpper = null;
        trialActive = false;
        pendingCount = 0;
        repeatKey = 0;
        canvas = null;
        midlet = null;
        sessionReady = false;
        serverAccepted = false;
        items = null;
        handshakeSent = false;
        constants = null;
    }

}
