/*
 * Provides a single-line text input field driven by phone keypad key codes, plus a static loop
 * that fetches a server table over a socket. Key codes enter handleKey, which inserts characters
 * directly, runs multi-tap through the two 12-entry key maps, moves the caret or deletes. update
 * must be called once per frame, because it counts down the multi-tap window, commits the pending
 * character and drives the caret blink. paint or paintCompact then draw the text shifted by
 * scrollOffset, which updateScroll maintains so the caret stays inside the box. Touches and
 * openTextBox hand editing over to a native TextBox, and most numbers are read from consts, so the
 * static initializer must have run before any instance exists.
 */
package app;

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
 * Instances hold per-field editing state. The key maps, repeat delays, shared flags and the server
 * loop are static and shared by all fields. The class implements EventListener so that the delete
 * menu item created in the constructor can call back into onEvent.
 */
public final class ChatScreen implements EventListener {
    /**
     * Box rectangle in screen pixels. paint draws inside it, and update uses it for touch hit
     * tests, shifting posY by the server list scroll when the field sits in that list.
     */
    public int posX;
    public int posY;
    public int width;
    public int height;
    /**
     * The caret is drawn only while this is true, and a touch outside the box clears it in update.
     */
    public boolean focused;
    /**
     * Index into repeatDelays. cinitclone sets it to 2, which gives an 11-frame multi-tap window.
     */
    private static int repeatDelayIndex;
    private boolean locked;
    // Frames before a multi-tap character is committed.
    private static int[] repeatDelays;
    /**
     * Caret height in pixels: the font height plus 1. Each constructor sets it, and cinitclone
     * resets it to 0.
     */
    private static int _lineHeight;
    /**
     * Indexed by key code minus 48: entries 0 to 9 serve the digit keys, and entries 10 and 11
     * serve the star and hash keys after handleKey remaps them to 58 and 59. Each string lists the
     * characters that repeated presses cycle through. Mode 0 uses the primary map; modes 2 and 3
     * use the secondary one.
     */
    private static String[] _primaryKeyMap;
    private static String[] _secondaryKeyMap;
    public String prefix;
    /**
     * Drawn in place of the text whenever the text is empty.
     */
    public String hint;
    /**
     * The real content. caretPos stays between 0 and its length.
     */
    private String text;
    /**
     * In input mode 2, holds one masking piece per character of text, except that the
     * still-pending multi-tap character is shown as itself.
     */
    private String maskedText;
    /**
     * Scratch string chosen by paint, paintCompact and updateScroll: maskedText in mode 2,
     * otherwise text, or the hint when the chosen string is empty.
     */
    private String displayText;
    private int caretPos;
    /**
     * Counts update calls. paint divides it by 5 to blink the caret.
     */
    private int tickCount;
    private int maxLength;
    /**
     * Horizontal text shift in pixels, added to both the text and caret x positions. After
     * updateScroll it is always 0 or negative.
     */
    private int scrollOffset;
    /**
     * Key code of the character still open for multi-tap cycling, or -1984 when none is. Comparing
     * a press against it decides whether the press replaces the last character or starts a new
     * one.
     */
    private int lastKey;
    /**
     * Frames left in the multi-tap window. While it is above 0, the caret is hidden and, in mode
     * 2, the last character shows unmasked.
     */
    private int repeatCount;
    /**
     * Position of the pending character within its key-map string.
     */
    private int charIndex;
    /**
     * Frames during which the caret stays solid after a caret move, before blinking resumes.
     */
    private int idleTimer;
    /**
     * Input modes: 0 is multi-tap with the primary map; 1 inserts the key's own character and uses
     * a numeric TextBox; 2 is masked, uses the secondary map and a password TextBox; 3 uses the
     * secondary map and accepts only ASCII letters and digits.
     */
    private int inputMode;
    /**
     * Once true, handleKey inserts every key code of 32 or more as a character instead of using
     * multi-tap. The constructor restores it from the record store.
     */
    public static boolean enabled;
    private static int lastAction;
    /**
     * Case modes: 0 is lower case, 1 is upper case for one character, 2 is upper case until
     * changed, and 3 takes the last character of the key's map string. The repeat key cycles
     * through them.
     */
    private int caseMode;
    /**
     * Key code 11, which cycles caseMode.
     */
    private static int repeatKey;
    public static Canvas canvas;
    /**
     * openTextBox needs this to reach the Display, so it must be set before a text box opens.
     */
    public static MIDlet midlet;
    public boolean active;
    public String title;
    /**
     * Menu entry with id 1000, which onEvent maps to deleteChar.
     */
    public MenuItem menu;
    /**
     * Recreated on every openTextBox call.
     */
    private Command okCommand;
    /**
     * runServerLoop keeps looping while this is true, and sets it to false once a reply has been
     * fully processed.
     */
    public static boolean stopped;
    /**
     * Set when the trimmed first reply line matches the expected acceptance string.
     */
    public static boolean serverAccepted;
    /**
     * Receives each trimmed item from the last reply line of an accepted server pass.
     */
    public static ChatClient pendingItems;
    /**
     * Set once the handshake has been written. After that, the connecting screen is no longer
     * shown before each pass.
     */
    public static boolean requestSent;
    /**
     * Number table filled by initConstants. Index 2 holds 0, index 4 holds 1 and index 0 holds 2,
     * which is why those indexes appear wherever 0, 1 or 2 is meant.
     */
    private static int[] consts;

    /**
     * A new field starts empty, with the caret at 0, a 500-character limit, no pending key and a
     * caret held solid for 10 frames. The line height is read from BitmapFont.instance, so the
     * font must exist before the first field is built.
     */
    public ChatScreen() {
        this.locked = (consts[2] != 0);
        this.prefix = "";
        this.title = "";
        this.hint = "";
        this.text = "";
        this.maskedText = "";
        this.displayText = "";
        this.caretPos = consts[2];
        this.tickCount = consts[2];
        this.maxLength = consts[58];
        this.scrollOffset = consts[2];
        this.lastKey = consts[59];
        this.repeatCount = consts[2];
        this.charIndex = consts[2];
        this.idleTimer = consts[14];
        this.inputMode = consts[2];
        this.caseMode = consts[2];
        // cinitclone leaves this at 0, so the real caret height comes only from this constructor.
        ChatScreen._lineHeight = BitmapFont.instance.getHeight() + consts[4];
        this.menu = new MenuItem(Labels.delete, this, consts[60], null);
        ChatScreen.lastAction = consts[2];
        // If the record store yields 1 here, the letter detection that handleKey saved in an
        // earlier run is restored, and multi-tap stays off.
        if (isEqual(RecordStorage.readFirstByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), consts[4])) {
            ChatScreen.enabled = (consts[4] != 0);
        }
    }

    /**
     * Hands editing over to a native TextBox: the current text, title and limit go in, and
     * TextInputListener receives the OK (type 4) and cancel (type 3) commands. maxLength must be
     * above 0, because the TextBox constructor rejects a zero limit.
     */
    public final void openTextBox() {
        this.okCommand = new Command(Labels.ok, consts[9], consts[2]);
        final TextBox textBox = new TextBox(this.title, "", this.maxLength, consts[2]);
        textBox.addCommand(this.okCommand);
        textBox.addCommand(new Command(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), consts[7], consts[2]));
        textBox.setCommandListener(new TextInputListener(this, textBox));
        try {
            // Mode 2 asks for PASSWORD (65536), mode 1 for NUMERIC (2), and every other mode for
            // ANY (0). An exception from setConstraints is printed, and the box keeps the ANY
            // constraint it was built with.
            if (isEqual(this.inputMode, consts[0])) {
                textBox.setConstraints(consts[54]);
            }
            else if (isEqual(this.inputMode, consts[4])) {
                textBox.setConstraints(consts[0]);
            }
            else {
                textBox.setConstraints(consts[2]);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // The text goes in only after the constraints are set. Under NUMERIC, setString rejects
        // text that is not a number, and that exception is not caught here.
        textBox.setString(this.text);
        textBox.setMaxSize(this.maxLength);
        Display.getDisplay(ChatScreen.midlet).setCurrent(textBox);
    }

    /**
     * Lays the field out as the chat input (x 16, width 32 less than the screen, height baseY plus
     * 2, focused, at most 40 characters) and then opens the native box immediately.
     */
    public final void openChatInput() {
        this.title = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        this.posX = consts[51];
        this.width = GameCanvas2.instance.getScreenWidth() - consts[16];
        this.height = BaseScreen.baseY + consts[0];
        this.focused = (consts[4] != 0);
        this.setMaxLength(consts[55]);
        this.openTextBox();
    }

    /**
     * True only for ASCII digits 48 to 57, capitals 65 to 90 and small letters 97 to 122. The same
     * ranges gate insertChar in modes 2 and 3.
     */
    public static boolean isAlphanumeric(final char c) {
        return (isAtLeast(c, consts[17]) && !isGreater(c, consts[34])) || (isAtLeast(c, consts[56]) && !isGreater(c, consts[57])) || (isAtLeast(c, consts[44]) && !isGreater(c, consts[47]));
    }

    /**
     * Removes the character before the caret, like backspace, and does nothing with the caret at
     * 0. Resetting lastKey ends any pending multi-tap, so the next press starts a fresh character.
     * Example: text "abc" with the caret at 2 becomes "ac" with the caret at 1.
     */
    public final void deleteChar() {
        if (isPositive(this.caretPos) && isPositive(this.text.length())) {
            this.text = String.valueOf(new StringBuilder(String.valueOf(this.text.substring(consts[2], this.caretPos - consts[4]))).append(this.text.substring(this.caretPos, this.text.length())));
            --this.caretPos;
            this.lastKey = consts[59];
            this.updateScroll();
            this.refreshDisplay();
        }
    }

    /**
     * Picks the text to measure, adjusts scrollOffset in up to three steps, then clamps it to 0 or
     * below. It must run after caretPos changes, since each step measures the text before the
     * caret.
     */
    private void updateScroll() {
        if (isEqual(this.inputMode, consts[0])) {
            this.displayText = this.maskedText;
        }
        else {
            this.displayText = this.text;
        }
        // When the text is scrolled left and its end now falls short of width minus 17, for
        // example after a delete, shift it back so the end sits 10 pixels from the right edge.
        if (isNegative(this.scrollOffset) && isLess(BitmapFont.instance.measureWidth(this.displayText) + this.scrollOffset, this.width - consts[9] - consts[42])) {
            this.scrollOffset = this.width - consts[14] - BitmapFont.instance.measureWidth(this.displayText);
        }
        // Caret left of the box: scroll so the caret lands 40 pixels in. Example: offset -50 and
        // text before the caret 30 wide give -20, so the offset becomes -30 + 40 = 10, which the
        // clamp below turns into 0.
        if (isNotPositive(this.scrollOffset + BitmapFont.instance.measureWidth(this.displayText.substring(consts[2], this.caretPos)))) {
            this.scrollOffset = -BitmapFont.instance.measureWidth(this.displayText.substring(consts[2], this.caretPos));
            this.scrollOffset += consts[55];
        }
        else if (isAtLeast(this.scrollOffset + BitmapFont.instance.measureWidth(this.displayText.substring(consts[2], this.caretPos)), this.width - consts[12])) {
            this.scrollOffset = this.width - consts[14] - BitmapFont.instance.measureWidth(this.displayText.substring(consts[2], this.caretPos)) - consts[13];
        }
        // The text never starts to the right of its left margin.
        if (isPositive(this.scrollOffset)) {
            this.scrollOffset = consts[2];
        }
    }

    /**
     * Inserts one character at the caret and advances the caret. Modes 0 and 1 accept any
     * character, while modes 2 and 3 accept only ASCII letters and digits. Any character is
     * dropped once text holds maxLength characters, so this path never exceeds the limit.
     */
    private void insertChar(final int n) {
        if (((isNotEqual(this.inputMode, consts[0]) && !isEqual(this.inputMode, consts[7])) || (isAtLeast(n, consts[17]) && !isGreater(n, consts[34])) || (isAtLeast(n, consts[56]) && !isGreater(n, consts[57])) || (isAtLeast(n, consts[44]) && isAtMost(n, consts[47]))) && isLess(this.text.length(), this.maxLength)) {
            String string = String.valueOf(new StringBuilder(String.valueOf(this.text.substring(consts[2], this.caretPos))).append((char)n));
            if (isLess(this.caretPos, this.text.length())) {
                string = String.valueOf(new StringBuilder(String.valueOf(string)).append(this.text.substring(this.caretPos, this.text.length())));
            }
            this.text = string;
            ++this.caretPos;
            // The mask is rebuilt before scrolling because updateScroll measures maskedText in
            // mode 2.
            this.refreshDisplay();
            this.updateScroll();
        }
    }

    /**
     * Handles one key code. It returns false on the paths that end early (direct insert, dash
     * substitution, case cycling, caret moves and the key 19 delete) and true when control falls
     * through, which includes multi-tap and the 8, -8 and 204 delete keys.
     */
    public final boolean handleKey(int n) {
        // Key codes 8, -8 and 204 skip everything below and delete the character before the caret.
        if (isNotEqual(n, consts[13]) && isNotEqual(n, consts[61]) && isNotEqual(n, consts[62])) {
            // The first code from 65 to 122 seen while direct entry is off switches it on and
            // saves 1 to the record store, so later runs start with it on.
            if (isAtLeast(n, consts[56]) && isAtMost(n, consts[47]) && isZero(ChatScreen.enabled ? 1 : 0)) {
                ChatScreen.enabled = (consts[4] != 0);
                ChatScreen.lastAction = consts[2];
                RecordStorage.saveByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), consts[4]);
            }
            if (isNonZero(ChatScreen.enabled ? 1 : 0)) {
                // The first dash press primes lastKey and repeatCount below, and the direct insert
                // then adds the dash. A second dash must come when repeatCount is below the full
                // delay, so at least one update must separate the presses. With delay 11, a second
                // press in the same frame still sees 11 and inserts another dash.
                if (isEqual(n, consts[63])) {
                    // '-' pressed again in a row, within the repeat delay, becomes '_'
                    if (isEqual(n, this.lastKey) && isLess(this.repeatCount, ChatScreen.repeatDelays[ChatScreen.repeatDelayIndex]) && isPositive(this.caretPos) && isEqual(this.text.charAt(this.caretPos - consts[4]), n)) {
                        // Only the character before the caret is swapped, so the caret and the
                        // length stay the same.
                        this.text = String.valueOf(new StringBuilder(String.valueOf(this.text.substring(consts[2], this.caretPos - consts[4]))).append((char)consts[64]).append(this.text.substring(this.caretPos, this.text.length())));
                        this.displayText = this.text;
                        this.refreshDisplay();
                        this.updateScroll();
                        // Clearing lastKey means a third dash inserts a new dash instead of
                        // replacing the underscore.
                        this.lastKey = consts[59];
                        return consts[2] != 0;
                    }
                    this.lastKey = consts[63];
                    this.repeatCount = ChatScreen.repeatDelays[ChatScreen.repeatDelayIndex];
                }
                // With direct entry on, every code of 32 or more is inserted as it is, and the
                // multi-tap code below is never reached for it.
                if (isAtLeast(n, consts[16])) {
                    this.insertChar(n);
                    return consts[2] != 0;
                }
            }
            // the repeat key cycles the letter case mode
            if (isEqual(n, ChatScreen.repeatKey)) {
                ++this.caseMode;
                if (isGreater(this.caseMode, consts[7])) {
                    this.caseMode = consts[2];
                }
                // repeatCount 1 hides the caret for one frame. Because lastKey is the repeat key,
                // the update that expires it leaves caseMode 1 in place for the next letter.
                this.repeatCount = consts[4];
                this.lastKey = n;
                return consts[2] != 0;
            }
            // Star and hash become 58 and 59, the two codes after the digits, so they index
            // entries 10 and 11 of the key maps.
            if (isEqual(n, consts[36])) {
                n = consts[65];
            }
            if (isEqual(n, consts[38])) {
                n = consts[66];
            }
            // Multi-tap runs only for codes 48 to 59, and only while direct entry is off or the
            // code is below 32.
            if (isAtLeast(n, consts[17]) && isAtMost(n, consts[66])) {
                if (isZero(this.inputMode) || isEqual(this.inputMode, consts[0]) || isEqual(this.inputMode, consts[7])) {
                    String[] array;
                    if (isEqual(this.inputMode, consts[0]) || isEqual(this.inputMode, consts[7])) {
                        array = ChatScreen._secondaryKeyMap;
                    }
                    else {
                        array = ChatScreen._primaryKeyMap;
                    }
                    // The same key pressed again inside the window cycles to the next character of
                    // the key's string and overwrites the character before the caret, which this
                    // key inserted. Example: a 4-character string goes through indexes 1, 2 and 3,
                    // then back to 0.
                    if (isEqual(n, this.lastKey)) {
                        this.charIndex = (this.charIndex + consts[4]) % array[n - consts[17]].length();
                        final char char1 = array[n - consts[17]].charAt(this.charIndex);
                        char char2;
                        if (isZero(this.caseMode)) {
                            char2 = Character.toLowerCase(char1);
                        }
                        else if (isEqual(this.caseMode, consts[4])) {
                            char2 = Character.toUpperCase(char1);
                        }
                        else if (isEqual(this.caseMode, consts[0])) {
                            char2 = Character.toUpperCase(char1);
                        }
                        else {
                            // caseMode 3 always picks the string's last character, whatever
                            // charIndex is.
                            char2 = array[n - consts[17]].charAt(array[n - consts[17]].length() - consts[4]);
                        }
                        // Overwrites the character at caretPos minus 1 and leaves caretPos
                        // unchanged.
                        String string = String.valueOf(new StringBuilder(String.valueOf(this.text.substring(consts[2], this.caretPos - consts[4]))).append(char2));
                        if (isLess(this.caretPos, this.text.length())) {
                            string = String.valueOf(new StringBuilder(String.valueOf(string)).append(this.text.substring(this.caretPos, this.text.length())));
                        }
                        this.text = string;
                        // Every press restarts the full window.
                        this.repeatCount = ChatScreen.repeatDelays[ChatScreen.repeatDelayIndex];
                        this.refreshDisplay();
                    }
                    else if (isLess(this.text.length(), this.maxLength)) {
                        // caseMode 1 capitalizes a single character: it falls back to 0 when a new
                        // key interrupts one that is still pending.
                        if (isEqual(this.caseMode, consts[4]) && isNotEqual(this.lastKey, consts[59])) {
                            this.caseMode = consts[2];
                        }
                        this.charIndex = consts[2];
                        final char char3 = array[n - consts[17]].charAt(this.charIndex);
                        char char4;
                        if (isZero(this.caseMode)) {
                            char4 = Character.toLowerCase(char3);
                        }
                        else if (isEqual(this.caseMode, consts[4])) {
                            char4 = Character.toUpperCase(char3);
                        }
                        else if (isEqual(this.caseMode, consts[0])) {
                            char4 = Character.toUpperCase(char3);
                        }
                        else {
                            char4 = array[n - consts[17]].charAt(array[n - consts[17]].length() - consts[4]);
                        }
                        String string2 = String.valueOf(new StringBuilder(String.valueOf(this.text.substring(consts[2], this.caretPos))).append(char4));
                        if (isLess(this.caretPos, this.text.length())) {
                            string2 = String.valueOf(new StringBuilder(String.valueOf(string2)).append(this.text.substring(this.caretPos, this.text.length())));
                        }
                        this.text = string2;
                        this.repeatCount = ChatScreen.repeatDelays[ChatScreen.repeatDelayIndex];
                        ++this.caretPos;
                        this.refreshDisplay();
                        this.updateScroll();
                        this.lastKey = n;
                    }
                }
                else if (isEqual(this.inputMode, consts[4])) {
                    this.insertChar(n);
                    this.repeatCount = consts[4];
                }
            }
            else {
                // Any other key ends multi-tap. Codes 14 and 15 move the caret left and right and
                // restart the 10-frame solid caret, and code 19 deletes.
                this.charIndex = consts[2];
                this.lastKey = consts[59];
                if (isEqual(n, consts[5])) {
                    if (isPositive(this.caretPos)) {
                        --this.caretPos;
                        this.updateScroll();
                        this.idleTimer = consts[14];
                        return consts[2] != 0;
                    }
                }
                else if (isEqual(n, consts[48])) {
                    if (isLess(this.caretPos, this.text.length())) {
                        ++this.caretPos;
                        this.updateScroll();
                        this.idleTimer = consts[14];
                        return consts[2] != 0;
                    }
                }
                else {
                    if (isEqual(n, consts[67])) {
                        this.deleteChar();
                        return consts[2] != 0;
                    }
                    // Other codes are kept in lastKey. They lie outside 48 to 59, so they never
                    // match a later multi-tap press.
                    this.lastKey = n;
                }
            }
        }
        else {
            this.deleteChar();
        }
        return consts[4] != 0;
    }

    /**
     * Draws the full box and its text, then the caret. The caret shows only when the field is
     * focused and no multi-tap is pending, and it blinks five frames on and five off unless
     * idleTimer holds it solid. Example: tickCount 12 gives 12 / 5 = 2, which is even, so the
     * caret is drawn.
     */
    public final void paint(final ScaledGraphics scaledGraphics) {
        scaledGraphics.setClip(consts[2], consts[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
        final boolean focused = this.focused;
        if (isEqual(this.inputMode, consts[0])) {
            this.displayText = this.maskedText;
        }
        else {
            this.displayText = this.text;
        }
        if (isNonZero(this.displayText.equals("") ? 1 : 0)) {
            this.displayText = this.hint;
        }
        GameScreen3.drawTitleBox(scaledGraphics, focused, this.posX, this.posY, this.width, this.height, this.posX + consts[9] + this.scrollOffset, this.posY + (this.height - BitmapFont.instance.getHeight()) / consts[0], this.displayText);
        // Clips to the inner box, so text scrolled past either edge is cut off, and then the caret
        // is drawn.
        scaledGraphics.setClip(this.posX + consts[7], this.posY + consts[4], this.width - consts[9], this.height - consts[9]);
        scaledGraphics.setColor(consts[2]);
        if (isNonZero(this.focused ? 1 : 0) && isZero(this.repeatCount) && (!isNotPositive(this.idleTimer) || isZero(this.tickCount / consts[11] % consts[0]))) {
            scaledGraphics.setColor(consts[68]);
            // The caret x is 5 + scrollOffset + posX + the width of the text before the caret,
            // minus 1. It is 1 pixel wide and one line tall, centred vertically and moved down by
            // 1.
            scaledGraphics.fillRect(consts[11] + this.scrollOffset + this.posX + BitmapFont.instance.measureWidth(this.displayText.substring(consts[2], this.caretPos)) - consts[4], this.posY + (this.height - ChatScreen._lineHeight) / consts[0] + consts[4], consts[4], ChatScreen._lineHeight);
        }
    }

    /**
     * Works like paint, but draws through drawCaptionBox without the height argument and sets no
     * clip, so scrolled text is not cut at the box edges.
     */
    public final void paintCompact(final ScaledGraphics scaledGraphics) {
        final boolean focused = this.focused;
        if (isEqual(this.inputMode, consts[0])) {
            this.displayText = this.maskedText;
        }
        else {
            this.displayText = this.text;
        }
        if (isNonZero(this.displayText.equals("") ? 1 : 0)) {
            this.displayText = this.hint;
        }
        GameScreen3.drawCaptionBox(scaledGraphics, focused, this.posX, this.posY, this.width, this.posX + consts[9] + this.scrollOffset, this.posY + (this.height - BitmapFont.instance.getHeight()) / consts[0], this.displayText);
        scaledGraphics.setColor(consts[2]);
        if (isNonZero(this.focused ? 1 : 0) && isZero(this.repeatCount) && (!isNotPositive(this.idleTimer) || isZero(this.tickCount / consts[11] % consts[0]))) {
            scaledGraphics.setColor(consts[68]);
            scaledGraphics.fillRect(consts[11] + this.scrollOffset + this.posX + BitmapFont.instance.measureWidth(this.displayText.substring(consts[2], this.caretPos)) - consts[4], this.posY + (this.height - ChatScreen._lineHeight) / consts[0] + consts[4], consts[4], ChatScreen._lineHeight);
        }
    }

    /**
     * Rebuilds maskedText from text in mode 2 only; other modes leave it untouched. The splice
     * below uses caretPos as a character index into maskedText, so each masking piece must be one
     * character long.
     */
    private void refreshDisplay() {
        if (isEqual(this.inputMode, consts[0])) {
            this.maskedText = "";
            int n = consts[2];
            while (!isAtLeast(n, this.text.length())) {
                // Adds one masking piece per character of text.
                this.maskedText = String.valueOf(new StringBuilder(String.valueOf(this.maskedText)).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
                ++n;
            }
            // keep the character just typed visible until it is committed
            if (isPositive(this.repeatCount) && isPositive(this.caretPos)) {
                this.maskedText = String.valueOf(new StringBuilder(String.valueOf(this.maskedText.substring(consts[2], this.caretPos - consts[4]))).append(this.text.charAt(this.caretPos - consts[4])).append(this.maskedText.substring(this.caretPos, this.maskedText.length())));
            }
        }
    }

    /**
     * Per-frame tick, which must run once each frame because the multi-tap window, the idle timer
     * and the blink all count frames. When repeatCount reaches 0, the pending character is
     * committed: cycling stops, a one-shot capital expires unless the last key was the repeat key,
     * and the mask hides that character.
     */
    public final void update() {
        this.tickCount += consts[4];
        if (isPositive(this.repeatCount)) {
            this.repeatCount -= consts[4];
            if (isZero(this.repeatCount)) {
                this.charIndex = consts[2];
                if (isEqual(this.caseMode, consts[4]) && isNotEqual(this.lastKey, ChatScreen.repeatKey)) {
                    this.caseMode = consts[2];
                }
                this.lastKey = consts[59];
                this.refreshDisplay();
            }
        }
        // Counts down to 0 and stops there. paint blinks the caret once it is 0.
        if (isPositive(this.idleTimer)) {
            --this.idleTimer;
        }
        // When a touch occurs, a field inside the server list is hit-tested with posY minus the
        // list's scroll offset.
        if (isNonZero(GameCanvas.pointerReady ? 1 : 0)) {
            if (isSame(GameCanvas.currentScene, ServerListScreen.instance)) {
                // If the current scene and the instance are both null, the equality check passes,
                // and a new list screen is created before its scroller is read.
                if (isNull(ServerListScreen.instance)) {
                    ServerListScreen.instance = new ServerListScreen();
                }
                final int offsetY = ServerListScreen.instance.scroller.offsetY;
                // A touch outside drops focus and returns; a touch inside opens the native box.
                if (isZero(GameCanvas.isTouchInArea(this.posX, this.posY - offsetY, this.width, this.height) ? 1 : 0)) {
                    this.focused = (consts[2] != 0);
                    return;
                }
                this.openTextBox();
            }
            else {
                // Outside the server list, the box is hit-tested at its own position. A touch
                // inside opens the native box, and a touch outside drops focus.
                if (isNonZero(GameCanvas.isTouchInArea(this.posX, this.posY, this.width, this.height) ? 1 : 0)) {
                    this.openTextBox();
                    return;
                }
                this.focused = (consts[2] != 0);
            }
        }
    }

    /**
     * Returns the real text, even in mode 2.
     */
    public final String getText() {
        return this.text;
    }

    /**
     * Replaces the text, ignoring null, and moves the caret to the end. Multi-tap state is cleared
     * first so refreshDisplay masks every character, and updateScroll runs last because it
     * measures up to the new caret.
     */
    public final void setText(final String text) {
        if (isNotNull(text)) {
            this.lastKey = consts[59];
            this.repeatCount = consts[2];
            this.charIndex = consts[2];
            this.text = text;
            this.displayText = text;
            this.refreshDisplay();
            this.caretPos = text.length();
            this.updateScroll();
        }
    }

    /**
     * Only future inserts and the next openTextBox see the new limit. Text that is already longer
     * is kept.
     */
    public final void setMaxLength(final int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * maskedText is rebuilt only by refreshDisplay, so after a switch it reflects the old mode
     * until the next edit, commit or setText.
     */
    public final void setInputMode(final int inputMode) {
        this.inputMode = inputMode;
    }

    @Override
    public final void onEvent(final int id, final Object data) {
        // Id 1000 is the id the constructor gave the delete menu item. Other ids are ignored.
        switch (id) {
            case 1000:
                this.deleteChar();
                break;
            default:
                break;
        }
    }

    /**
     * Blocks its caller while, as long as stopped is true, it repeats one pass: wait 3120 ms,
     * connect to port 6666, send the handshake and read a line-based reply. An accepted reply
     * fills ServerList, MessageLog and pendingItems, rebuilds the screens and sets stopped to
     * false, which ends the loop. Any failure shows a message, and the next pass tries again.
     */
    public static void runServerLoop() {
        try {
            while (!isZero(ChatScreen.stopped ? 1 : 0)) {
                try {
                    if (isZero(ChatScreen.requestSent ? 1 : 0)) {
                        // The connecting screen appears only until a handshake has been sent once.
                        GameCanvas.showConnecting();
                    }
                    Thread.sleep(3120L);
                    final String host = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
                    final int port = consts[69];
                    try {
                        try (final Socket socket = Connections.open(host, port)) {
                            final OutputStream outputStream = socket.getOutputStream();
                            // Auto-flush is on, so println sends the handshake immediately.
                            final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), consts[4] != 0);
                            final InputStream inputStream = socket.getInputStream();
                            final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                            // This is reset at the start of each pass, so the handshake is sent on
                            // every new connection.
                            ChatScreen.serverAccepted = (consts[2] != 0);
                            if (isZero(ChatScreen.serverAccepted ? 1 : 0)) {
                                writer.println(ClientInfo.handshake);
                                ChatScreen.requestSent = (consts[4] != 0);
                            }
                            // A null reply from a closed connection makes trim throw, and the
                            // catch below that prints the trace reports it as a failed pass.
                            final String reply = reader.readLine();
                            ChatScreen.serverAccepted = reply.trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            if (isNonZero(ChatScreen.serverAccepted ? 1 : 0)) {
                                // An accepted reply is laid out as a header, a line count, that
                                // many body lines, a footer, the server table and then the item
                                // list. Each body line gets a separator appended. A count that is
                                // not a number throws, and the pass fails.
                                final String header = reader.readLine();
                                final int lineCount = Integer.parseInt(reader.readLine());
                                final StringBuffer buffer = new StringBuffer();
                                for (int i = consts[2]; !isAtLeast(i, lineCount); i++) {
                                    buffer.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                                }
                                final String footer = reader.readLine();
                                final String serverData = reader.readLine();
                                final String[] items = TextUtils.split(reader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                                // Any open dialog is dropped before parsing starts.
                                GameCanvas.currentDialog = null;
                                try {
                                    final String[] entries = TextUtils.split(serverData, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                                    ServerList.titles = new String[entries.length];
                                    ServerList.hosts = new String[entries.length];
                                    ServerList.ports = new short[entries.length];
                                    ServerList.flags = new byte[entries.length];
                                    ServerList.indexes = new int[entries.length];
                                    // Each table entry needs at least four fields: title, host,
                                    // port and flag. Ports must fit in a short, so values above
                                    // 32767 fail to parse. indexes start as 0, 1, 2 and so on, in
                                    // table order.
                                    for (int i = consts[2]; !isAtLeast(i, entries.length); i++) {
                                        final String[] fields = TextUtils.split(entries[i].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                                        ServerList.titles[i] = fields[consts[2]];
                                        ServerList.hosts[i] = fields[consts[4]];
                                        ServerList.ports[i] = Short.parseShort(fields[consts[0]]);
                                        ServerList.flags[i] = Byte.parseByte(fields[consts[7]]);
                                        ServerList.indexes[i] = i;
                                    }
                                    // The lines and the pending items are kept only once the whole table has been
                                    // read, so a pass that fails adds nothing that the next pass adds again.
                                    MessageLog.lines.addElement(header);
                                    MessageLog.lines.addElement(buffer.toString());
                                    MessageLog.lines.addElement(footer);
                                    for (int i = consts[2]; !isAtLeast(i, items.length); i++) {
                                        ChatScreen.pendingItems.addElement(items[i].trim());
                                    }
                                    // With everything stored, the data is saved and the screens
                                    // are rebuilt. Setting stopped to false ends the loop after
                                    // this pass.
                                    ServerList.refresh();
                                    RecordStorage.save();
                                    GameCanvas.initScreens();
                                    GameCanvas.loginScreen.refresh();
                                    ChatScreen.stopped = (consts[2] != 0);
                                }
                                catch (Exception ex) {
                                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                                }
                            }
                            else {
                                // When the reply is not the acceptance string, the next line is
                                // shown as the message.
                                GameCanvas.showMessage(reader.readLine());
                            }
                        }
                    }
                    catch (Exception ex) {
                        // Connection and read failures print their trace and show a fixed message,
                        // and the loop tries again after the next wait.
                        ex.printStackTrace();
                        GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                    }
                }
                catch (Exception ex) {
                    // An exception outside the connection, such as an interrupt during the sleep,
                    // just starts the next pass.
                    continue;
                }
            }
        }
        catch (final Throwable t) {
            // Any Throwable that escapes the loop is rethrown unchanged through rethrow, so
            // checked ones need no throws clause.
            throw rethrow(t);
        }
    }

    static {
        // Registers the class under id 103, then fills every static table.
        Static.regClass(103);
        cinitclone();
    }

    /**
     * Fills the static tables. initConstants must come first, since everything here reads consts,
     * and running this again after clears rebuilds the tables.
     */
    public static void cinitclone() {
        initConstants();
        ChatScreen.repeatDelayIndex = consts[0];
        // Multi-tap windows in frames, longest first: 18, 14, 11, 9, 6, 4, 2. With
        // repeatDelayIndex 2, the window is 11 frames.
        final int[] array = new int[consts[1]];
        array[consts[2]] = consts[3];
        array[consts[4]] = consts[5];
        array[consts[0]] = consts[6];
        array[consts[7]] = consts[8];
        array[consts[9]] = consts[10];
        array[consts[11]] = consts[9];
        array[consts[10]] = consts[0];
        ChatScreen.repeatDelays = array;
        ChatScreen._lineHeight = consts[2];
        // Twelve strings, one per key index, in the order of key code minus 48.
        final String[] primaryKeyMap = new String[consts[12]];
        primaryKeyMap[consts[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        primaryKeyMap[consts[4]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        primaryKeyMap[consts[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        primaryKeyMap[consts[7]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        primaryKeyMap[consts[9]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        primaryKeyMap[consts[11]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        primaryKeyMap[consts[10]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        primaryKeyMap[consts[1]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        primaryKeyMap[consts[13]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        primaryKeyMap[consts[8]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        primaryKeyMap[consts[14]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        primaryKeyMap[consts[6]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        ChatScreen._primaryKeyMap = primaryKeyMap;
        // Same layout as the primary map, used in modes 2 and 3.
        final String[] secondaryKeyMap = new String[consts[12]];
        secondaryKeyMap[consts[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        secondaryKeyMap[consts[4]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        secondaryKeyMap[consts[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        secondaryKeyMap[consts[7]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        secondaryKeyMap[consts[9]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        secondaryKeyMap[consts[11]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        secondaryKeyMap[consts[10]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        secondaryKeyMap[consts[1]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        secondaryKeyMap[consts[13]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        secondaryKeyMap[consts[8]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        secondaryKeyMap[consts[14]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        secondaryKeyMap[consts[6]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        ChatScreen._secondaryKeyMap = secondaryKeyMap;
        final String[] array2 = new String[consts[9]];
        array2[consts[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        array2[consts[4]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        array2[consts[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        array2[consts[7]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        final String[] tertiaryKeyMap = array2;
        // Key code 11 becomes the case-cycling key.
        ChatScreen.repeatKey = consts[6];
        final int[][] keyRows = new int[consts[15]][];
        final int n = consts[2];
        final int[] array3 = new int[consts[0]];
        array3[consts[2]] = consts[16];
        array3[consts[4]] = consts[17];
        keyRows[n] = array3;
        final int n2 = consts[4];
        final int[] array4 = new int[consts[0]];
        array4[consts[2]] = consts[18];
        array4[consts[4]] = consts[19];
        keyRows[n2] = array4;
        final int n3 = consts[0];
        final int[] array5 = new int[consts[0]];
        array5[consts[2]] = consts[20];
        array5[consts[4]] = consts[21];
        keyRows[n3] = array5;
        final int n4 = consts[7];
        final int[] array6 = new int[consts[0]];
        array6[consts[2]] = consts[22];
        array6[consts[4]] = consts[23];
        keyRows[n4] = array6;
        final int n5 = consts[9];
        final int[] array7 = new int[consts[0]];
        array7[consts[2]] = consts[24];
        array7[consts[4]] = consts[25];
        keyRows[n5] = array7;
        final int n6 = consts[11];
        final int[] array8 = new int[consts[0]];
        array8[consts[2]] = consts[26];
        array8[consts[4]] = consts[27];
        keyRows[n6] = array8;
        final int n7 = consts[10];
        final int[] array9 = new int[consts[0]];
        array9[consts[2]] = consts[28];
        array9[consts[4]] = consts[29];
        keyRows[n7] = array9;
        final int n8 = consts[1];
        final int[] array10 = new int[consts[0]];
        array10[consts[2]] = consts[30];
        array10[consts[4]] = consts[31];
        keyRows[n8] = array10;
        final int n9 = consts[13];
        final int[] array11 = new int[consts[0]];
        array11[consts[2]] = consts[32];
        array11[consts[4]] = consts[33];
        keyRows[n9] = array11;
        final int n10 = consts[8];
        final int[] array12 = new int[consts[0]];
        array12[consts[2]] = consts[34];
        array12[consts[4]] = consts[35];
        keyRows[n10] = array12;
        final int n11 = consts[14];
        final int[] array13 = new int[consts[0]];
        array13[consts[2]] = consts[36];
        array13[consts[4]] = consts[37];
        keyRows[n11] = array13;
        final int n12 = consts[6];
        final int[] array14 = new int[consts[0]];
        array14[consts[2]] = consts[38];
        array14[consts[4]] = consts[39];
        keyRows[n12] = array14;
        final int n13 = consts[12];
        final int[] array15 = new int[consts[0]];
        array15[consts[2]] = consts[40];
        array15[consts[4]] = consts[41];
        keyRows[n13] = array15;
        final int n14 = consts[42];
        final int[] array16 = new int[consts[0]];
        array16[consts[2]] = consts[43];
        array16[consts[4]] = consts[44];
        keyRows[n14] = array16;
        final int n15 = consts[5];
        final int[] array17 = new int[consts[7]];
        array17[consts[2]] = consts[45];
        array17[consts[4]] = consts[46];
        array17[consts[0]] = consts[47];
        keyRows[n15] = array17;
        final int n16 = consts[48];
        final int[] array18 = new int[consts[0]];
        array18[consts[2]] = consts[49];
        array18[consts[4]] = consts[50];
        keyRows[n16] = array18;
        final int n17 = consts[51];
        final int[] array19 = new int[consts[0]];
        array19[consts[2]] = consts[52];
        array19[consts[4]] = consts[53];
        keyRows[n17] = array19;
        final int[][] keyRows2 = keyRows;
        // Queue that runServerLoop fills from accepted replies.
        ChatScreen.pendingItems = new ChatClient();
    }

    /**
     * Values are read by index throughout the class. Notable ones are 500 for the default length,
     * 40 for the chat length, -1984 for no pending key, 1000 for the delete menu id, 0xAAAAAA for
     * the caret grey and 6666 for the server port.
     */
    private static void initConstants() {
        consts = new int[70];
        consts[0] = 2;
        consts[1] = 7;
        consts[2] = 0;
        consts[3] = 18;
        consts[4] = 1;
        consts[5] = 14;
        consts[6] = 11;
        consts[7] = 3;
        consts[8] = 9;
        consts[9] = 4;
        consts[10] = 6;
        consts[11] = 5;
        consts[12] = 12;
        consts[13] = 8;
        consts[14] = 10;
        consts[15] = 17;
        consts[16] = 32;
        consts[17] = 48;
        consts[18] = 49;
        consts[19] = 69;
        consts[20] = 50;
        consts[21] = 84;
        consts[22] = 51;
        consts[23] = 85;
        consts[24] = 52;
        consts[25] = 68;
        consts[26] = 53;
        consts[27] = 71;
        consts[28] = 54;
        consts[29] = 74;
        consts[30] = 55;
        consts[31] = 67;
        consts[32] = 56;
        consts[33] = 66;
        consts[34] = 57;
        consts[35] = 77;
        consts[36] = 42;
        consts[37] = 128;
        consts[38] = 35;
        consts[39] = 137;
        consts[40] = 33;
        consts[41] = 113;
        consts[42] = 13;
        consts[43] = 63;
        consts[44] = 97;
        consts[45] = 64;
        consts[46] = 121;
        consts[47] = 122;
        consts[48] = 15;
        consts[49] = 46;
        consts[50] = 111;
        consts[51] = 16;
        consts[52] = 44;
        consts[53] = 108;
        consts[54] = 65536;
        consts[55] = 40;
        consts[56] = 65;
        consts[57] = 90;
        consts[58] = 500;
        consts[59] = -1984;
        consts[60] = 1000;
        consts[61] = -8;
        consts[62] = 204;
        consts[63] = 45;
        consts[64] = 95;
        consts[65] = 58;
        consts[66] = 59;
        consts[67] = 19;
        consts[68] = 0xAAAAAA;
        consts[69] = 6666;
    }

    /**
     * Each helper below wraps one comparison, and the class calls them in place of the operators.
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

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNotSame(final Object o, final Object o2) {
        return o != o2;
    }

    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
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
     * Returns every static field to its Java default, including consts. Afterwards, cinitclone
     * must run before any constructor or method that reads consts; otherwise those reads throw
     * NullPointerException.
     */
    public static void clears() {
        repeatDelayIndex = 0;
        repeatDelays = null;
        _lineHeight = 0;
        _primaryKeyMap = null;
        _secondaryKeyMap = null;
        enabled = false;
        lastAction = 0;
        repeatKey = 0;
        canvas = null;
        midlet = null;
        stopped = false;
        serverAccepted = false;
        pendingItems = null;
        requestSent = false;
        consts = null;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable is thrown as it is, neither wrapped nor
     * declared. The RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
