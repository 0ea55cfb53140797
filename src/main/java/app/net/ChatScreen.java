/*
 * Implements a one-line text field drawn on a canvas, plus a static routine that loads item data
 * over a socket. Key presses arrive through handleKey, which edits text and cursorPos either by
 * inserting the key code as a character or by multi-tap cycling through per-key letter strings;
 * each edit rebuilds maskedText and then, through updateScroll, the horizontal scrollOffset that
 * paint and paintText read. tick must be called regularly: it commits a pending multi-tap letter
 * when multiTapCountdown runs out, drives cursor blinking and opens the platform TextBox when a
 * touch lands on the field. runNetworkLoop needs no instance and fills ItemTable, Messages.items
 * and dataList from one parsed server reply. Every numeric setting comes from the constants array,
 * which the static initializer fills before any instance field initializer can read it.
 */
package app.net;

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
 * Receives results through the Listener callback onResult; all instances share the static key
 * tables, timing table and session flag, so every field on screen uses the same letter layout and
 * entry mode.
 */
public final class ChatScreen implements Listener {
    /**
     * Set by comparing a constants slot with zero, the pattern used throughout for booleans; this
     * works in an instance initializer only because the static block has already filled constants.
     */
    private boolean active = intNotEquals(constants[2], 0);
    /**
     * Selects which entry of charWidths is loaded into multiTapCountdown; cinitclone sets it and
     * only clears changes it afterwards.
     */
    private static int tableIndex;
    /**
     * Read only as tick counts: each new or cycled multi-tap letter reloads multiTapCountdown from
     * charWidths[tableIndex], so that entry decides how long a letter stays open for cycling.
     */
    private static int[] charWidths;
    /**
     * Height of the cursor bar; static, so the most recently constructed instance decides it for
     * all fields.
     */
    private static int lineHeight;
    /**
     * One letter string per key, indexed by key minus constants[17]; multi-tap uses it unless
     * inputMode is constants[0] or constants[7], which select upperKeys instead.
     */
    private static String[] lowerKeys;
    private static String[] upperKeys;
    public String title = "";
    /**
     * Drawn by paint and paintText whenever the chosen visible string is empty; it is never
     * written into text.
     */
    public String placeholder = "";
    /**
     * The edited content; every edit keeps cursorPos between zero and its length, and insertChar
     * and the new-letter branch of handleKey add only while its length is below maxLength.
     */
    private String text = "";
    /**
     * Built only in inputMode constants[0]: each character is hidden behind an appended
     * StringDecoder unit, except the one just typed while multiTapCountdown is positive.
     */
    private String maskedText = "";
    /**
     * Working copy of whatever is drawn, reassigned at each paint and each scroll update.
     */
    private String visibleText = "";
    /**
     * Insertion point as a character index into text; the cursor bar is drawn after the measured
     * width of the first cursorPos characters of the visible string.
     */
    private int cursorPos = constants[2];
    /**
     * Counts tick calls; paint divides it by constants[11] and takes the result modulo
     * constants[0] to decide the blink phase.
     */
    private int tickCounter = constants[2];
    /**
     * Upper bound on text length, also passed to the TextBox; reset sets it from constants[55].
     */
    private int maxLength = constants[58];
    /**
     * Horizontal pixel shift added to the text x position; updateScroll clamps it back to
     * constants[2] whenever it turns positive.
     */
    private int scrollOffset = constants[2];
    /**
     * Key whose letters are being cycled; the no-key value constants[59] means the next letter key
     * starts a new character instead of replacing the last one.
     */
    private int pendingKey = constants[59];
    /**
     * Ticks left before the pending letter is committed; while nonzero the cursor is hidden and,
     * in masked mode, the last typed character stays readable.
     */
    private int multiTapCountdown = constants[2];
    /**
     * Position inside the current key's letter string; advanced modulo that string's length, so
     * repeated presses wrap around to the first letter.
     */
    private int letterIndex = constants[2];
    /**
     * Set to constants[14] after each cursor move and counted down by tick; while positive the
     * cursor is drawn steadily instead of blinking.
     */
    private int scrollCountdown = constants[14];
    /**
     * Chooses the TextBox constraints, whether text is masked, which key table is used and which
     * characters insertChar accepts; set through setInputMode.
     */
    private int inputMode = constants[2];
    /**
     * Once set, handleKey inserts keys at or above constants[16] directly instead of through
     * multi-tap; it is stored with Refresher.saveInt, restored by the constructor, and reset only
     * by clears.
     */
    public static boolean sessionActive;
    private static int sessionTimer;
    /**
     * Letter case state cycled by the nextKeyCode key: zero gives lower case, constants[4] upper
     * case for one letter, constants[0] upper case until changed, and any other value the last
     * character of the key's string.
     */
    private int caseMode = constants[2];
    /**
     * Key code that cycles caseMode instead of entering a letter; cinitclone sets it from
     * constants[6].
     */
    private static int nextKeyCode;
    public static Canvas canvas;
    public static MIDlet midlet;
    /**
     * Field rectangle in screen pixels, used both for drawing and for the touch hit tests in tick.
     */
    public int originX;
    public int originY;
    public int width;
    public int height;
    /**
     * Controls the box style and whether the cursor is drawn; tick clears it when a touch misses
     * the field.
     */
    public boolean focused;
    public boolean modified;
    public String inputTitle = "";
    /**
     * Menu entry that reports back to this field; built in the constructor with this instance as
     * its target.
     */
    public MenuItem form;
    /**
     * Recreated for each TextBox, so each box carries its own OK command object.
     */
    private Command okCommand;
    /**
     * Set once the client id line has been written; until then each pass of runNetworkLoop first
     * shows the retry dialog.
     */
    public static boolean helloSent;

    /**
     * Hands editing to the platform TextBox: the box starts with the current text and maxLength,
     * carries an OK command and a second command of type constants[7], and reports to an
     * InputCommands listener that gets both this field and the box. The string is set only after
     * the constraints because a MIDP TextBox empties contents that do not fit newly set
     * constraints.
     */
    public final void openInputBox() {
        okCommand = new Command(Labels.okLabel, constants[9], constants[2]);
        TextBox box;
        (box = new TextBox(inputTitle, "", maxLength, constants[2])).addCommand(okCommand);
        box.addCommand(new Command(StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))), constants[7], constants[2]));
        box.setCommandListener(new InputCommands(this, box));
        block: {
            try {
                // Mode constants[0] gets constraint constants[54], mode constants[4] gets
                // constants[0], any other mode constants[2]; a failure here is printed and the box
                // is still filled and shown.
                if (intEquals(inputMode, constants[0])) {
                    box.setConstraints(constants[54]);
                    "".length();
                    if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length()))
                    { return; }
                    break block;
                }
                if (intEquals(inputMode, constants[4])) {
                    box.setConstraints(constants[0]);
                    "".length();
                    if (-((0xb6 ^ 0xa1) << "   ".length() ^ 124 + 35 - 74 + 104) >= 0) { return; }
                    break block;
                }
                box.setConstraints(constants[2]);
            } catch (Exception error) {
                error.printStackTrace();
                break block;
            }
            "".length();
            if (-" ".length() != -" ".length()) { return; }
        }
        box.setString(text);
        box.setMaxSize(maxLength);
        "".length();
        // Makes the box the current screen of the MIDlet's display, so key input goes to the
        // platform editor until another screen replaces it.
        Display.getDisplay(midlet).setCurrent(box);
    }

    /**
     * Lays the field out as a wide line: x at constants[51], width the settings view width minus
     * constants[16], height BaseScreen.baseY plus constants[0], focused, limit constants[55].
     * Because it ends with openInputBox, calling it also switches the display away from the
     * canvas.
     */
    public final void reset() {
        inputTitle = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        originX = constants[51];
        width = Screens.settingsScreen.getViewWidth() - constants[16];
        height = BaseScreen.baseY + constants[0];
        focused = intNotEquals(constants[4], 0);
        setMaxLength(constants[55]);
        openInputBox();
    }

    /**
     * Accepts a character in any of three inclusive ranges, constants[17] to constants[34],
     * constants[56] to constants[57], or constants[44] to constants[47]; insertChar applies the
     * same ranges in modes constants[0] and constants[7].
     */
    public static boolean isInputChar(char c) {
        if (isGreaterOrEqual(c, constants[17]) && !isGreater(c, constants[34])
                || isGreaterOrEqual(c, constants[56]) && !isGreater(c, constants[57])
                || isGreaterOrEqual(c, constants[44]) && !isGreater(c, constants[47])) {
            return intNotEquals(constants[4], 0);
        }
        return intNotEquals(constants[2], 0);
    }

    /**
     * Each construction resets the shared session timer and remeasures the shared lineHeight, and
     * sets sessionActive when the first stored byte under a StringDecoder key equals constants[4];
     * any other stored value leaves the flag as it was instead of clearing it.
     */
    public ChatScreen() {
        text = "";
        lineHeight = Fonts.fontO.getLineHeight() + constants[4];
        form = new MenuItem(Labels.menuLabel, this, constants[60], null);
        sessionTimer = constants[2];
        if (intEquals(Refresher.loadFirstByte(StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")))), constants[4])) {
            sessionActive = intNotEquals(constants[4], 0);
        }
    }

    /**
     * Removes the character left of the cursor and moves the cursor back one place; at position
     * zero or on empty text nothing changes. For "abc" with cursorPos 2 the result is "ac" with
     * cursorPos 1. pendingKey is reset so a following press of the same key starts a new letter
     * instead of overwriting the one before the deleted character.
     */
    public final void backspace() {
        if (isPositive(cursorPos) && isPositive(text.length())) {
            text = String.valueOf(new StringBuilder(String.valueOf(text.substring(constants[2], cursorPos - constants[4])))
                    .append(text.substring(cursorPos, text.length())));
            cursorPos -= constants[4];
            pendingKey = constants[59];
            updateScroll();
            buildMaskedText();
        }
    }

    /**
     * Recomputes scrollOffset in three ordered steps: pull the text back when scrolling has left
     * empty space after its end, then bring the cursor inside from the left or right edge, and
     * last clamp so the text start never moves right of its margin.
     */
    private void updateScroll() {
        // The measured string must be the drawn one, so masked mode measures maskedText;
        // insertChar and handleKey rebuild the mask before calling here.
        if (intEquals(inputMode, constants[0])) {
            visibleText = maskedText;
            "".length();
            if (-" ".length() >= " ".length() << (" ".length() << " ".length())) { return; }
        } else {
            visibleText = text;
        }
        // Example: text 150 px wide at offset -80 ends at x 70; if that is left of width minus
        // constants[9] and constants[42], the offset becomes width minus constants[14] minus 150,
        // closing the gap at the right.
        if (isNegative(scrollOffset) && isLess(Fonts.fontO.measureWidth(visibleText) + scrollOffset, width - constants[9] - constants[42])) {
            scrollOffset = width - constants[14] - Fonts.fontO.measureWidth(visibleText);
        }
        // Cursor at or left of x zero: with a 120 px prefix and offset -130 the cursor sits at
        // -10, so the offset becomes -120 plus constants[55], putting the cursor constants[55]
        // pixels into view.
        if (isNotPositive(scrollOffset + Fonts.fontO.measureWidth(visibleText.substring(constants[2], cursorPos)))) {
            scrollOffset = -Fonts.fontO.measureWidth(visibleText.substring(constants[2], cursorPos));
            scrollOffset += constants[55];
            "".length();
            if (" ".length() == -" ".length()) { return; }
        } else if (isGreaterOrEqual(scrollOffset + Fonts.fontO.measureWidth(visibleText.substring(constants[2], cursorPos)), width - constants[12])) {
            scrollOffset = width - constants[14] - Fonts.fontO.measureWidth(visibleText.substring(constants[2], cursorPos)) - constants[13];
        }
        // Clamping last keeps short text at its left margin even when the cursor step above pushed
        // the offset positive.
        if (isPositive(scrollOffset)) {
            scrollOffset = constants[2];
        }
    }

    /**
     * Inserts ch at the cursor and advances it, only while text is shorter than maxLength; in
     * inputMode constants[0] or constants[7] the character must also lie in a range that
     * isInputChar accepts, otherwise the call does nothing. For "ac" with cursorPos 1 and ch 'b'
     * the text becomes "abc" and cursorPos 2.
     */
    private void insertChar(int ch) {
        if ((intNotEquals(inputMode, constants[0]) && !intEquals(inputMode, constants[7])
                || isGreaterOrEqual(ch, constants[17]) && !isGreater(ch, constants[34])
                || isGreaterOrEqual(ch, constants[56]) && !isGreater(ch, constants[57])
                || isGreaterOrEqual(ch, constants[44]) && isLessOrEqual(ch, constants[47])) && isLess(text.length(), maxLength)) {
            String updated = String.valueOf(new StringBuilder(String.valueOf(text.substring(constants[2], cursorPos))).append((char)ch));
            // The tail after the cursor is appended only when the cursor is not already at the end
            // of the text.
            if (isLess(cursorPos, text.length())) {
                updated = String.valueOf(new StringBuilder(String.valueOf(updated)).append(text.substring(cursorPos, text.length())));
            }
            text = updated;
            cursorPos += constants[4];
            // The mask is rebuilt before scrolling because updateScroll measures maskedText in
            // masked mode.
            buildMaskedText();
            updateScroll();
        }
    }

    // Multi-tap text entry: repeated presses of the same key cycle through its letters.
    public final boolean handleKey(int key) {
        // Keys constants[13], constants[61] and constants[62] all act as delete and skip the rest;
        // every other key passes through session, case-key, letter and cursor handling in that
        // order.
        if (intNotEquals(key, constants[13]) && intNotEquals(key, constants[61]) && intNotEquals(key, constants[62])) {
            // The first key in the range constants[56] to constants[47] switches the field to
            // direct entry for good and stores the flag so later constructions restore it.
            if (isGreaterOrEqual(key, constants[56]) && isLessOrEqual(key, constants[47]) && isZero(sessionActive ? 1 : 0)) {
                sessionActive = intNotEquals(constants[4], 0);
                sessionTimer = constants[2];
                Refresher.saveInt(StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))), constants[4]);
            }
            // In direct entry, keys at or above constants[16] go straight to insertChar and count
            // as handled even when the text is full; smaller codes continue to the multi-tap
            // handling below.
            if (isNonZero(sessionActive ? 1 : 0)) {
                // A second constants[63] press, while pendingKey still holds it, after at least
                // one tick and with that character just left of the cursor, replaces it by
                // constants[64] instead of adding another copy.
                if (intEquals(key, constants[63])) {
                    if (intEquals(key, pendingKey) && isLess(multiTapCountdown, charWidths[tableIndex])
                            && isPositive(cursorPos) && intEquals(text.charAt(cursorPos - constants[4]), key)) {
                        text = String
                                .valueOf(new StringBuilder(String.valueOf(text.substring(constants[2], cursorPos - constants[4]))).append((char)constants[64])
                                .append(text.substring(cursorPos, text.length())));
                        visibleText = text;
                        buildMaskedText();
                        updateScroll();
                        pendingKey = constants[59];
                        return intNotEquals(constants[2], 0);
                    }
                    pendingKey = constants[63];
                    // Starting the countdown on the first press is what lets the next press be
                    // matched; tick resets pendingKey when it runs out, which ends the window.
                    multiTapCountdown = charWidths[tableIndex];
                }
                if (isGreaterOrEqual(key, constants[16])) {
                    insertChar(key);
                    return intNotEquals(constants[2], 0);
                }
            }
            // The case key cycles caseMode from constants[2] up to constants[7] and wraps; a
            // one-tick countdown hides the cursor briefly, and storing the key as pendingKey lets
            // tick keep a one-shot upper case when that countdown ends.
            if (intEquals(key, nextKeyCode)) {
                caseMode += constants[4];
                if (isGreater(caseMode, constants[7])) {
                    caseMode = constants[2];
                }
                multiTapCountdown = constants[4];
                pendingKey = key;
                return intNotEquals(constants[2], 0);
            }
            // Two more key codes are folded onto constants[65] and constants[66] so they fall
            // inside the letter range checked below.
            if (intEquals(key, constants[36])) {
                key = constants[65];
            }
            if (intEquals(key, constants[38])) {
                key = constants[66];
            }
            // Letter keys: mode constants[4] inserts the key code itself as a character, while
            // mode zero, constants[0] and constants[7] use multi-tap; any other nonzero mode drops
            // the key.
            if (isGreaterOrEqual(key, constants[17]) && isLessOrEqual(key, constants[66])) {
                if (isNonZero(inputMode) && intNotEquals(inputMode, constants[0]) && intNotEquals(inputMode, constants[7])) {
                    if (intEquals(inputMode, constants[4])) {
                        insertChar(key);
                        multiTapCountdown = constants[4];
                        "".length();
                        if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
                            return ((0x5b ^ 0x76 ^ (0x86 ^ 0x97) << " ".length()) << " ".length()
                                    & (((0x7b ^ 0x74) << (" ".length() << " ".length()) ^ (0x82 ^ 0xb1)) << " ".length() ^ -" ".length())
                                    & 1) != 0;
                        }
                    }
                } else {
                    ChatScreen self = this;
                    String[] keys;
                    // Masked mode constants[0] and mode constants[7] cycle through upperKeys,
                    // every other multi-tap mode through lowerKeys; the row used is key minus
                    // constants[17].
                    if (intNotEquals(inputMode, constants[0]) && intNotEquals(self.inputMode, constants[7])) {
                        keys = lowerKeys;
                        "".length();
                        if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
                            return ((0xab ^ 0x9c) & ~(0x1d ^ 0x2a) & 1) != 0;
                        }
                    } else {
                        keys = upperKeys;
                    }
                    // A repeat of the pending key rewrites the character left of the cursor with
                    // the next letter; the cursor stays put and only the timeout restarts. With a
                    // key string of "abc", three presses show a, then b, then c, and a fourth
                    // wraps to a.
                    if (intEquals(key, self.pendingKey)) {
                        self.letterIndex = (self.letterIndex + constants[4]) % keys[key - constants[17]].length();
                        char charAt = keys[key - constants[17]].charAt(self.letterIndex);
                        char toLowerCase;
                        // caseMode zero lower-cases the letter, constants[4] and constants[0]
                        // upper-case it, and any other value ignores letterIndex and takes the
                        // last character of the key's string.
                        if (isZero(self.caseMode)) {
                            toLowerCase = Character.toLowerCase(charAt);
                            "".length();
                            if (null != null) {
                                return ((0xa4 ^ 0xb7) & ~(0xb8 ^ 0xab) & 1) != 0;
                            }
                        } else if (intEquals(self.caseMode, constants[4])) {
                            toLowerCase = Character.toUpperCase(charAt);
                            "".length();
                            if ("   ".length() <= 0) {
                                return ("   ".length() << (0xbb ^ 0xbe) & ~("   ".length() << (0x5b ^ 0x5e)) & 1) != 0;
                            }
                        } else if (intEquals(self.caseMode, constants[0])) {
                            toLowerCase = Character.toUpperCase(charAt);
                            "".length();
                            if ("   ".length() < 0) {
                                return ((0x69 ^ 0x44 ^ " ".length() << (0x8f ^ 0x8a)) << (" ".length() << " ".length())
                                        & ((0x90 ^ 0xab ^ (0x25 ^ 0x3e) << " ".length()) << (" ".length() << " ".length()) ^ -" ".length()) & 1) != 0;
                            }
                        } else {
                            toLowerCase = keys[key - constants[17]].charAt(keys[key - constants[17]].length() - constants[4]);
                        }
                        String updated = String.valueOf(
                                new StringBuilder(String.valueOf(self.text.substring(constants[2], self.cursorPos - constants[4]))).append(toLowerCase));
                        if (isLess(self.cursorPos, self.text.length())) {
                            updated = String.valueOf(
                                    new StringBuilder(String.valueOf(updated)).append(self.text.substring(self.cursorPos, self.text.length())));
                        }
                        self.text = updated;
                        self.multiTapCountdown = charWidths[tableIndex];
                        // Only the mask is rebuilt here; the text length and cursor position are
                        // unchanged by a replacement.
                        self.buildMaskedText();
                        "".length();
                        if (" ".length() == 0) {
                            return ((0xe4 ^ 0xb7) & ~(0x7b ^ 0x28) & 1) != 0;
                        }
                    } else if (isLess(self.text.length(), self.maxLength)) {
                        // One-shot upper case survives only into a letter typed with no key
                        // pending; a new letter started while another key is still pending drops
                        // caseMode back to constants[2].
                        if (intEquals(self.caseMode, constants[4]) && intNotEquals(self.pendingKey, constants[59])) {
                            self.caseMode = constants[2];
                        }
                        // New letters always start from the first character of the key's string.
                        self.letterIndex = constants[2];
                        char charAt = keys[key - constants[17]].charAt(self.letterIndex);
                        char toLowerCase;
                        if (isZero(self.caseMode)) {
                            toLowerCase = Character.toLowerCase(charAt);
                            "".length();
                            if (((0x7f ^ 0x24) & ~(0xc4 ^ 0x9f)) != 0) {
                                return ((0x2f ^ 0x68) & ~(0x2a ^ 0x6d) & 1) != 0;
                            }
                        } else if (intEquals(self.caseMode, constants[4])) {
                            toLowerCase = Character.toUpperCase(charAt);
                            "".length();
                            if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
                                return ((29 + 36 - -13 + 77 ^ (0x54 ^ 0x5f) << (" ".length() << (" ".length() << " ".length()))) & (12 + 30 - -40 + 45
                                        ^ (0xa9 ^ 0xbc) << (" ".length() << " ".length()) ^ -" ".length()) & 1) != 0;
                            }
                        } else if (intEquals(self.caseMode, constants[0])) {
                            toLowerCase = Character.toUpperCase(charAt);
                            "".length();
                            if (" ".length() << " ".length() <= 0) {
                                return (((0x5d ^ 0x70) << (" ".length() << " ".length()) ^ 60 + 83 - 111 + 157) << "   ".length() & (((0xc4 ^ 0xc1)
                                        << (" ".length() << " ".length()) ^ (0xa ^ 0x17)) << "   ".length() ^ -" ".length()) & 1) != 0;
                            }
                        } else {
                            toLowerCase = keys[key - constants[17]].charAt(keys[key - constants[17]].length() - constants[4]);
                        }
                        // The letter is inserted at the cursor, which then advances; unlike a
                        // repeat press this changes the length, so the scroll is updated too.
                        String updated = String.valueOf(new StringBuilder(String.valueOf(self.text.substring(constants[2], self.cursorPos))).append(toLowerCase));
                        if (isLess(self.cursorPos, self.text.length())) {
                            updated = String.valueOf(
                                    new StringBuilder(String.valueOf(updated)).append(self.text.substring(self.cursorPos, self.text.length())));
                        }
                        self.text = updated;
                        self.multiTapCountdown = charWidths[tableIndex];
                        self.cursorPos += constants[4];
                        self.buildMaskedText();
                        self.updateScroll();
                        // Recording the key makes its next press within the timeout cycle this
                        // letter instead of adding a new one.
                        self.pendingKey = key;
                    }
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                        return ((128 + 79 - 116 + 52 ^ (0x83 ^ 0xa2) << (" ".length() << " ".length())) << "   ".length()
                                & (((0x4f ^ 0x2a) << " ".length() ^ 129 + 87 - 47 + 24) << "   ".length() ^ -" ".length()) & 1) != 0;
                    }
                }
            } else {
                // Any key outside the letter range ends the pending letter at once instead of
                // waiting for tick.
                letterIndex = constants[2];
                pendingKey = constants[59];
                // constants[5] and constants[48] move the cursor one place left or right and keep
                // it drawn steadily; at either end of the text the key falls through to the final
                // return.
                if (intEquals(key, constants[5])) {
                    if (isPositive(cursorPos)) {
                        cursorPos -= constants[4];
                        updateScroll();
                        scrollCountdown = constants[14];
                        return intNotEquals(constants[2], 0);
                    }
                } else if (intEquals(key, constants[48])) {
                    if (isLess(cursorPos, text.length())) {
                        cursorPos += constants[4];
                        updateScroll();
                        scrollCountdown = constants[14];
                        return intNotEquals(constants[2], 0);
                    }
                } else {
                    // constants[67] deletes; any other key is stored as pendingKey, which a
                    // following new letter treats as a pending key when deciding whether to drop
                    // one-shot upper case.
                    if (intEquals(key, constants[67])) {
                        backspace();
                        return intNotEquals(constants[2], 0);
                    }
                    pendingKey = key;
                }
            }
            return intNotEquals(constants[4], 0);
        }
        backspace();
        return intNotEquals(constants[4], 0);
    }

    /**
     * Draws the field in a titled box with its cursor. The clip is first widened to the whole
     * screen for the box, then narrowed to the inner area before the cursor is drawn, so a cursor
     * scrolled past the edge is cut off.
     */
    public final void paint(Graphics2 graphics) {
        graphics.setClip(constants[2], constants[2], ClientUi.screenWidth, ClientUi.screenHeight);
        boolean focusedNow = focused;
        if (intEquals(inputMode, constants[0])) {
            visibleText = maskedText;
            "".length();
            if (((0x2c ^ 0x61) & ~(0xd2 ^ 0x9f)) <= -" ".length()) { return; }
        } else {
            visibleText = text;
        }
        // cursorPos never exceeds the text length, so with empty text it is zero and the prefix
        // taken below stays in range for the placeholder.
        if (isNonZero(visibleText.equals("") ? 1 : 0)) {
            visibleText = placeholder;
        }
        // The text starts constants[9] pixels in from originX, shifted by scrollOffset, which is
        // why the margins in updateScroll are measured against width.
        Renderer.drawTitledBox(graphics, focusedNow, originX, originY, width, height,
                constants[9] + scrollOffset + originX, originY + (height - Fonts.fontO.getLineHeight()) / constants[0], visibleText);
        graphics.setClip(originX + constants[7], originY + constants[4], width - constants[9], height - constants[9]);
        graphics.setColor(constants[2]);
        // The cursor appears only when focused and no letter is pending, then either steadily
        // while scrollCountdown is positive or on ticks where tickCounter divided by constants[11]
        // is a multiple of constants[0].
        if (isNonZero(focused ? 1 : 0)
                && isZero(multiTapCountdown)
                && (!isNotPositive(scrollCountdown)
                        || isZero(tickCounter / constants[11] % constants[0]))) {
            graphics.setColor(constants[68]);
            // Bar x uses the same prefix width as updateScroll, starts constants[11] from originX
            // and steps back constants[4] so it sits just left of the next character; it is
            // constants[4] wide and lineHeight tall.
            graphics.fillRect(
                    constants[11] + scrollOffset + originX + Fonts.fontO.measureWidth(visibleText.substring(constants[2], cursorPos)) - constants[4],
                    originY + (height - lineHeight) / constants[0] + constants[4], constants[4], lineHeight);
        }
    }

    /**
     * Same text and cursor drawing as paint but through Renderer.drawLabeledBox, which takes no
     * height, and without setting any clip, so the caller's clip governs box, text and cursor.
     */
    public final void paintText(Graphics2 graphics) {
        boolean focusedNow = focused;
        if (intEquals(inputMode, constants[0])) {
            visibleText = maskedText;
            "".length();
            if ("   ".length() <= -" ".length()) { return; }
        } else {
            visibleText = text;
        }
        if (isNonZero(visibleText.equals("") ? 1 : 0)) {
            visibleText = placeholder;
        }
        Renderer.drawLabeledBox(graphics, focusedNow, originX, originY, width,
                constants[9] + scrollOffset + originX, originY + (height - Fonts.fontO.getLineHeight()) / constants[0], visibleText);
        graphics.setColor(constants[2]);
        if (isNonZero(focused ? 1 : 0)
                && isZero(multiTapCountdown)
                && (!isNotPositive(scrollCountdown)
                        || isZero(tickCounter / constants[11] % constants[0]))) {
            graphics.setColor(constants[68]);
            graphics.fillRect(
                    constants[11] + scrollOffset + originX + Fonts.fontO.measureWidth(visibleText.substring(constants[2], cursorPos)) - constants[4],
                    originY + (height - lineHeight) / constants[0] + constants[4], constants[4], lineHeight);
        }
    }

    /**
     * Rebuilds maskedText from text in inputMode constants[0] and leaves it untouched in every
     * other mode.
     */
    private void buildMaskedText() {
        if (intEquals(inputMode, constants[0])) {
            maskedText = "";
            int index = constants[2];
            "".length();
            if (" ".length() != " ".length()) { return; }
            // One StringDecoder unit is appended for each character of text.
            for (; !isGreaterOrEqual(index, text.length()); index++) {
                maskedText = String.valueOf(new StringBuilder(String.valueOf(maskedText)).append(StringDecoder.decryptBlowfish(
                        StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")))));
            }
            // While a letter is still open, the character left of the cursor is spliced back in
            // from text, so the user sees what multi-tap selected until tick commits it and calls
            // this again.
            if (isPositive(multiTapCountdown) && isPositive(cursorPos)) {
                maskedText = String.valueOf(new StringBuilder(String.valueOf(maskedText.substring(constants[2], cursorPos - constants[4])))
                        .append(text.charAt(cursorPos - constants[4])).append(maskedText.substring(cursorPos, maskedText.length())));
            }
            return;
        }
    }

    /**
     * Per-frame update that must be called regularly, since only it ends multi-tap letters, stops
     * the steady cursor and turns touches into opening the TextBox.
     */
    public final void tick() {
        tickCounter += constants[4];
        if (isPositive(multiTapCountdown)) {
            multiTapCountdown -= constants[4];
            // At zero the letter is committed: cycling stops, a one-shot upper case is dropped
            // unless the last key was the case key itself, and the rebuilt mask hides the revealed
            // character.
            if (isZero(multiTapCountdown)) {
                letterIndex = constants[2];
                if (intEquals(caseMode, constants[4]) && intNotEquals(pendingKey, nextKeyCode)) {
                    caseMode = constants[2];
                }
                pendingKey = constants[59];
                buildMaskedText();
            }
        }
        if (isPositive(scrollCountdown)) {
            scrollCountdown -= constants[4];
        }
        // Inside the AppContext screen the field's y is shifted up by the scroller position before
        // the hit test; on other screens screen coordinates are used directly. A hit opens the
        // TextBox, a miss removes focus.
        if (isNonZero(ClientUi.touchActive ? 1 : 0)) {
            if (isSame(ClientUi.currentScreen, AppContext.instance)) {
                // AppContext.instance is created on demand before its scroller is read.
                if (isNull(AppContext.instance)) {
                    AppContext.instance = new AppContext();
                }
                int scrollerY = AppContext.instance.scroller.position;
                if (isZero(ClientUi.hitTest(originX, originY - scrollerY, width, height) ? 1 : 0)) {
                    focused = intNotEquals(constants[2], 0);
                    return;
                }
                openInputBox();
                "".length();
                if ("   ".length() <= (
                        (0xda ^ 0x99 ^ (0x64 ^ 0x61) << " ".length()) & (0x2e ^ 0xb ^ (0xa ^ 0x11) << (" ".length() << " ".length()) ^ -" ".length())))
                { return; }
            } else {
                if (isNonZero(ClientUi.hitTest(originX, originY, width, height) ? 1 : 0)) {
                    openInputBox();
                    return;
                }
                focused = intNotEquals(constants[2], 0);
            }
        }
    }

    public final String getText() {
        return text;
    }

    /**
     * Replaces the content and puts the cursor after the last character; a null argument is
     * ignored. Pending multi-tap state is cleared first, so the mask hides every character and no
     * later repeat press overwrites the new text.
     */
    public final void setText(String text) {
        if (isNotNull(text)) {
            pendingKey = constants[59];
            multiTapCountdown = constants[2];
            letterIndex = constants[2];
            this.text = text;
            visibleText = text;
            buildMaskedText();
            // cursorPos is set before updateScroll because scrolling measures the prefix up to the
            // cursor.
            cursorPos = text.length();
            updateScroll();
        }
    }

    /**
     * Affects later inserts and the next TextBox; text already longer than the new limit is kept
     * as is.
     */
    public final void setMaxLength(int max) {
        maxLength = max;
    }

    /**
     * Takes effect at the next edit, paint or TextBox; the mask is not rebuilt here.
     */
    public final void setInputMode(int mode) {
        inputMode = mode;
    }

    /**
     * Listener callback: result code 1000 deletes one character; every other code is ignored.
     */
    @Override
    public final void onResult(int code, Object data) {
        switch (code) {
        case 1000:
            backspace();
            break;
        }
    }

    // Polls the server while the flag is set; a fully parsed reply clears it.
    public static void runNetworkLoop() {
        try {
            "".length();
            if (" ".length() != " ".length()) { return; }
            while (!isZero(finished ? 1 : 0)) {
                try {
                    // Until the client id has been sent once, each pass starts by showing the
                    // retry dialog.
                    if (isZero(helloSent ? 1 : 0)) {
                        ClientUi.showRetryDialog();
                    }
                    // Waits 3.12 seconds before every connection attempt, including the first one
                    // and each retry.
                    Thread.sleep(3120L);
                    String host = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
                    int port = constants[69];
                    try {
                        Throwable primary = null;
                        Object lock = null;
                        try {
                            // The handling around the socket does by hand what try-with-resources
                            // does: the first failure is kept in primary, the socket is closed,
                            // and a failure while closing is attached to it as suppressed.
                            Socket socket = SocketFactory.open(host, port);
                            session: {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // The writer flushes on println, so the id line is sent before
                                    // readLine blocks waiting for the reply.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                                            intNotEquals(constants[4], 0));
                                    InputStream inputStream = socket.getInputStream();
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                    // authorized is reset for each connection, and the id line is
                                    // written whenever that reset leaves it unset.
                                    authorized = intNotEquals(constants[2], 0);
                                    if (isZero(authorized ? 1 : 0)) {
                                        writer.println(Protocol.clientId);
                                        helloSent = intNotEquals(constants[4], 0);
                                    }
                                    // A closed connection makes readLine return null, so trim
                                    // throws; that lands in the socket handler below and ends the
                                    // pass with a notice.
                                    String response = reader.readLine();
                                    authorized = response.trim()
                                            .equals(StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                                                    StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))));
                                    // After an accepted first line the reply is read in this
                                    // order: a title line, a count N, N body lines, a footer line,
                                    // an item line and a data line.
                                    if (isNonZero(authorized ? 1 : 0)) {
                                        String title = reader.readLine();
                                        // A count that is not a decimal integer throws here,
                                        // before any shared table or list is touched.
                                        int count = Integer.parseInt(reader.readLine());
                                        StringBuffer buffer = new StringBuffer();
                                        int index = constants[2];
                                        "".length();
                                        if (" ".length() << " ".length() == 0) { return; }
                                        // Each body line is followed by one StringDecoder
                                        // separator in the buffer; a count of zero or less leaves
                                        // the buffer empty.
                                        for (; !isGreaterOrEqual(index, count); index++) {
                                            buffer.append(reader.readLine()).append(StringDecoder.decryptBlowfish(
                                                    StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                                                    StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))));
                                            "".length();
                                        }
                                        String footer = reader.readLine();
                                        String itemsLine = reader.readLine();
                                        String[] parts = Splitter.split(reader.readLine(), StringDecoder.decryptBlowfish(
                                                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                                                StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))));
                                        // The dialog is cleared once the header lines are read,
                                        // even when the item line then fails to parse.
                                        ClientUi.dialog = null;
                                        try {
                                            String[] entries = Splitter.split(itemsLine,
                                                    StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                                                            StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))));
                                            // All five ItemTable arrays are replaced at once,
                                            // sized to the number of entries, and indexes maps
                                            // each slot to its own position.
                                            ItemTable.names = new String[entries.length];
                                            ItemTable.codes = new String[entries.length];
                                            ItemTable.sizes = new short[entries.length];
                                            ItemTable.flags = new byte[entries.length];
                                            ItemTable.indexes = new int[entries.length];
                                            int index2 = constants[2];
                                            "".length();
                                            if (-" ".length() >= " ".length() << (" ".length() << " ".length())) { return; }
                                            for (; !isGreaterOrEqual(index2, entries.length); index2++) {
                                                // Each trimmed entry is split into name, code, a
                                                // short size and a byte flag; an entry with fewer
                                                // fields or an out-of-range number throws and goes
                                                // to the notice below.
                                                String[] fields = Splitter.split(entries[index2].trim(),
                                                        StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                                                                StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))));
                                                ItemTable.names[index2] = fields[constants[2]];
                                                ItemTable.codes[index2] = fields[constants[4]];
                                                ItemTable.sizes[index2] = Short.parseShort(fields[constants[0]]);
                                                ItemTable.flags[index2] = Byte.parseByte(fields[constants[7]]);
                                                ItemTable.indexes[index2] = index2;
                                            }
                                            // The lines and the data list are kept only once the whole table has been
                                            // read, so a pass that fails adds nothing that the next pass adds again.
                                            Messages.items.addElement(title);
                                            Messages.items.addElement(buffer.toString());
                                            Messages.items.addElement(footer);
                                            int index1 = constants[2];
                                            "".length();
                                            if ("   ".length() < " ".length() << " ".length()) { return; }
                                            // Each part of the data line is trimmed and appended
                                            // to the shared dataList that cinitclone creates.
                                            for (; !isGreaterOrEqual(index1, parts.length); index1++) {
                                                dataList.addElement(parts[index1].trim());
                                            }
                                            // Runs only after the table arrays and both lists are
                                            // complete; then settings are saved, the screen size
                                            // is recomputed and the shop view refreshed.
                                            ItemTable.build();
                                            Refresher.saveInt0();
                                            ClientUi.initScreenSize();
                                            ClientUi.shop.refresh();
                                            finished = intNotEquals(constants[2], 0);
                                        } catch (Exception parseError) {
                                            // A parse failure shows a notice and leaves the
                                            // session block, so the socket is closed normally and
                                            // the loop tries again.
                                            ClientUi.showNotice(StringDecoder.decryptBlowfish(
                                                    StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                                                    StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))));
                                            "".length();
                                            if (" ".length() << " ".length() > " ".length() << " ".length()) { return; }
                                            break session;
                                        }
                                        "".length();
                                        if ("   ".length() < 0) { return; }
                                    } else {
                                        // An unaccepted first line is followed by a line that is
                                        // shown to the user as is.
                                        ClientUi.showNotice(reader.readLine());
                                    }
                                } catch (Throwable failure) {
                                    // The socket is closed and the same failure rethrown so the
                                    // outer handler sees it unchanged.
                                    primary = failure;
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    throw primary;
                                }
                            }
                            // Normal close after a completed exchange; continue then starts the
                            // next pass, which runs only if finished is still set.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if ((((0x50 ^ 7) << " ".length() ^ 141 + 118 - 190 + 116) & (
                                        "   ".length() << " ".length() ^ (0x13 ^ 2) ^ -" ".length())) != 0) {
                                    return;
                                }
                            }
                            continue;
                        } catch (Throwable failure) {
                            // A failure with no earlier one becomes primary itself; a close
                            // failure after an earlier failure is added as suppressed, and the
                            // reference check avoids adding a Throwable to itself, which
                            // addSuppressed rejects.
                            if (isNull(primary)) {
                                primary = failure;
                                "".length();
                                if (" ".length() << " ".length() < (" ".length() << "   ".length()
                                        & ~(" ".length() << "   ".length()))) { return; }
                            } else if (notSame(primary, failure)) {
                                primary.addSuppressed(failure);
                            }
                            throw primary;
                        }
                    } catch (Exception error) {
                        // Any Exception from connecting, reading or closing is printed and
                        // reported with a notice, then the loop waits and retries; Errors are not
                        // caught here and leave the loop.
                        error.printStackTrace();
                        ClientUi.showNotice(StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decode2(StringDecoder.decryptBlowfish("", ""))));
                    }
                } catch (Exception error) {
                    // An interrupted sleep or any other Exception in this pass just starts the
                    // next pass.
                    continue;
                }
                "".length();
                if ("   ".length() <= -" ".length()) { return; }
            }
        } catch (Throwable undeclared) {
            // rethrow lets the original Throwable leave unwrapped, although this method declares
            // no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * Every numeric setting of the class is read from this array, so initConstants must fill it
     * before any other static or instance code runs; clears sets it to null.
     */
    private static int[] constants;

    static {
        // The static block runs before any instance exists, which the instance field initializers
        // rely on since they read constants.
        Static.regClass(103);
        cinitclone();
    }

    /**
     * Public so static state can be rebuilt after clears; it starts with initConstants because
     * everything else it sets reads the array.
     */
    public static void cinitclone() {
        initConstants();
        tableIndex = constants[0];
        // tableIndex is constants[0] and slot constants[0] of this table holds constants[6], so
        // multi-tap letters stay open for constants[6] ticks.
        int[] table = new int[constants[1]];
        table[constants[2]] = constants[3];
        table[constants[4]] = constants[5];
        table[constants[0]] = constants[6];
        table[constants[7]] = constants[8];
        table[constants[9]] = constants[10];
        table[constants[11]] = constants[9];
        table[constants[10]] = constants[0];
        charWidths = table;
        // lineHeight stays at constants[2] until a constructor measures the font.
        lineHeight = constants[2];
        // One letter string for each of constants[12] keys; handleKey indexes it with key minus
        // constants[17], and upperKeys below uses the same layout.
        String[] lowerArr = new String[constants[12]];
        lowerArr[constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        lowerArr[constants[4]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        lowerArr[constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        lowerArr[constants[7]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        lowerArr[constants[9]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        lowerArr[constants[11]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        lowerArr[constants[10]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        lowerArr[constants[1]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        lowerArr[constants[13]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        lowerArr[constants[8]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        lowerArr[constants[14]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        lowerArr[constants[6]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        lowerKeys = lowerArr;
        String[] upperArr = new String[constants[12]];
        upperArr[constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        upperArr[constants[4]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        upperArr[constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        upperArr[constants[7]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        upperArr[constants[9]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        upperArr[constants[11]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        upperArr[constants[10]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        upperArr[constants[1]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        upperArr[constants[13]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        upperArr[constants[8]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        upperArr[constants[14]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        upperArr[constants[6]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        upperKeys = upperArr;
        String[] filler = new String[constants[9]];
        filler[constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        filler[constants[4]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        filler[constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        filler[constants[7]] = StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode2(StringDecoder.decryptBlowfish("", "")));
        String[] fillerAlias = filler;
        // The case key is set from constants[6], the same slot that gives the multi-tap timeout.
        nextKeyCode = constants[6];
        // Rows are constants[0] values long except the one at slot constants[5], which is
        // constants[7] long.
        int[][] rows = new int[constants[15]][];
        int slot = constants[2];
        int[] row2 = new int[constants[0]];
        row2[constants[2]] = constants[16];
        row2[constants[4]] = constants[17];
        rows[slot] = row2;
        int slot1 = constants[4];
        int[] row3 = new int[constants[0]];
        row3[constants[2]] = constants[18];
        row3[constants[4]] = constants[19];
        rows[slot1] = row3;
        int slot2 = constants[0];
        int[] row4 = new int[constants[0]];
        row4[constants[2]] = constants[20];
        row4[constants[4]] = constants[21];
        rows[slot2] = row4;
        int slot3 = constants[7];
        int[] row5 = new int[constants[0]];
        row5[constants[2]] = constants[22];
        row5[constants[4]] = constants[23];
        rows[slot3] = row5;
        int slot4 = constants[9];
        int[] row6 = new int[constants[0]];
        row6[constants[2]] = constants[24];
        row6[constants[4]] = constants[25];
        rows[slot4] = row6;
        int slot5 = constants[11];
        int[] row7 = new int[constants[0]];
        row7[constants[2]] = constants[26];
        row7[constants[4]] = constants[27];
        rows[slot5] = row7;
        int slot6 = constants[10];
        int[] row8 = new int[constants[0]];
        row8[constants[2]] = constants[28];
        row8[constants[4]] = constants[29];
        rows[slot6] = row8;
        int slot7 = constants[1];
        int[] row9 = new int[constants[0]];
        row9[constants[2]] = constants[30];
        row9[constants[4]] = constants[31];
        rows[slot7] = row9;
        int slot8 = constants[13];
        int[] row10 = new int[constants[0]];
        row10[constants[2]] = constants[32];
        row10[constants[4]] = constants[33];
        rows[slot8] = row10;
        int slot9 = constants[8];
        int[] row11 = new int[constants[0]];
        row11[constants[2]] = constants[34];
        row11[constants[4]] = constants[35];
        rows[slot9] = row11;
        int slot10 = constants[14];
        int[] row12 = new int[constants[0]];
        row12[constants[2]] = constants[36];
        row12[constants[4]] = constants[37];
        rows[slot10] = row12;
        int slot11 = constants[6];
        int[] row13 = new int[constants[0]];
        row13[constants[2]] = constants[38];
        row13[constants[4]] = constants[39];
        rows[slot11] = row13;
        int slot12 = constants[12];
        int[] row14 = new int[constants[0]];
        row14[constants[2]] = constants[40];
        row14[constants[4]] = constants[41];
        rows[slot12] = row14;
        int slot13 = constants[42];
        int[] row15 = new int[constants[0]];
        row15[constants[2]] = constants[43];
        row15[constants[4]] = constants[44];
        rows[slot13] = row15;
        int slot14 = constants[5];
        int[] row16 = new int[constants[7]];
        row16[constants[2]] = constants[45];
        row16[constants[4]] = constants[46];
        row16[constants[0]] = constants[47];
        rows[slot14] = row16;
        int slot15 = constants[48];
        int[] row17 = new int[constants[0]];
        row17[constants[2]] = constants[49];
        row17[constants[4]] = constants[50];
        rows[slot15] = row17;
        int slot16 = constants[51];
        int[] row18 = new int[constants[0]];
        row18[constants[2]] = constants[52];
        row18[constants[4]] = constants[53];
        rows[slot16] = row18;
        int[][] allRows = rows;
        // dataList is created last; runNetworkLoop appends to it, so it must exist before the loop
        // parses a reply.
        ChatScreen.dataList = new MessageList();
    }

    /**
     * Keeps runNetworkLoop polling while true; it starts false, so the loop returns at once unless
     * a caller sets it first.
     */
    public static boolean finished;
    /**
     * True when the first reply line of the latest connection matched the expected StringDecoder
     * value.
     */
    public static boolean authorized;
    /**
     * Collects the trimmed parts of the data line from each reply that parses completely.
     */
    public static MessageList dataList;
    /**
     * Fills all 70 slots from integer expressions that read no other slot, so the assignment order
     * does not matter.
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
        constants[68] = 2627451 + 245503 - 2103262 + 3147929 + (431565 + 1167374 - 147401 + 750049) - (261220 + 140341 - 215079 + 837601 << (" ".length() << " ".length())) + (1696161 + 170850 - 1278282 + 2980800) << " ".length();
        constants[69] = 2575 + 3097 - 5474 + 3135 << " ".length();
    }

    /**
     * Each helper from here on returns the plain Java comparison it is named for, on ints or on
     * object references, and the code above calls them in place of the operators.
     */
    private static boolean intEquals(int i, int i1) {
        return i == i1;
    }

    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isLessOrEqual(int i, int i1) {
        return i <= i1;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    /**
     * Compares references, not contents; the socket handling uses it to tell a new close failure
     * from the failure already kept.
     */
    private static boolean notSame(Object o, Object o1) {
        return o != o1;
    }

    private static boolean isSame(Object o, Object o1) {
        return o == o1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Booleans are passed to these int tests as 1 or 0, as in isZero(helloSent ? 1 : 0).
     */
    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean intNotEquals(int i, int i1) {
        return i != i1;
    }

    /**
     * Returns every static field to its default, including constants and the key tables;
     * cinitclone must run again before any instance is built or any table is read, since the null
     * arrays would throw.
     */
    public static void clears() {
        tableIndex = 0;
        charWidths = null;
        lineHeight = 0;
        lowerKeys = null;
        upperKeys = null;
        sessionActive = false;
        sessionTimer = 0;
        nextKeyCode = 0;
        canvas = null;
        midlet = null;
        finished = false;
        authorized = false;
        dataList = null;
        helloSent = false;
        constants = null;
    }

    /**
     * The cast to T is erased at run time, so the argument is thrown as is; at the call site T is
     * inferred as an unchecked type, which lets callers write throw rethrow(t) without declaring
     * anything, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
