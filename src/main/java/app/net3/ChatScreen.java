/*
 * Implements a single-line text field for keypad phones and a static loop that loads data from a
 * server. Key presses become characters either directly, once a full keyboard has been seen, or by
 * multi-tap, where repeated presses of one key cycle through that key's character set. The text is
 * kept with a cursor, an optional mask and a horizontal scroll offset, and is drawn by paint or
 * paintText. tick must run once per frame: it ends multi-tap cycles, blinks the caret and opens a
 * native TextBox through show when the pointer is released over the field. pollServer reconnects
 * while dataLoaded is set, sends the client id, and stores the reply's message lines, entries and
 * item table.
 */
package app.net3;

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
 * As a SendResultListener the field receives result codes in onResult; code 1000 deletes a
 * character, and the MenuItem built in the constructor carries that same code.
 */
public final class ChatScreen implements SendResultListener {

    /**
     * Position and size of the field in screen pixels; the caret and the text are placed relative
     * to originX and originY.
     */
    public int originX;
    public int originY;
    public int width;
    public int height;
    public boolean focused;
    private boolean active = false;
    /**
     * Index into repeatDelays; cinitclone sets it to 2, which gives an 11-tick window for repeated
     * presses.
     */
    private static int delayIndex;
    /**
     * Tick counts for the multi-tap window; only the entry at delayIndex is read.
     */
    private static int[] repeatDelays;
    /**
     * Caret height, set in the constructor to the default font height plus one.
     */
    private static int cursorHeight;
    /**
     * Character sets for multi-tap, indexed by keyCode - 48, so '0'..'9' map to 0..9 and '*' and
     * '#', remapped to 58 and 59, map to 10 and 11. The array has 12 entries to match.
     */
    private static String[] keyCharsets;
    /**
     * Character sets used in place of keyCharsets when inputMode is 2 or 3.
     */
    private static String[] secureKeyCharsets;
    public String defaultText = "";
    public String hint = "";
    private String text = "";
    /**
     * Text shown in inputMode 2; updateMask rebuilds it after every change to text.
     */
    private String maskedText = "";
    /**
     * Whichever of text, maskedText or hint is being measured or drawn; paint and updateScroll
     * reassign it each time before use.
     */
    private String displayText = "";
    /**
     * Insertion index into text, kept between 0 and text.length().
     */
    private int cursor = 0;
    /**
     * Frame counter advanced by tick; the caret blinks on tick / 5.
     */
    private int tick = 0;
    private int maxLength = 500;
    /**
     * Horizontal offset of the text in pixels, kept at 0 or below by updateScroll.
     */
    private int scrollX = 0;
    /**
     * Last key that may still extend a multi-tap cycle; -1984 means no key is pending.
     */
    private int pendingKey = -1984;
    /**
     * Frames left in the multi-tap window; while it is above zero the caret is hidden and, in mode
     * 2, the last character stays unmasked.
     */
    private int repeatTimer = 0;
    /**
     * Position inside the pending key's character set; it is reset to 0 whenever a cycle ends.
     */
    private int multiTapIndex = 0;
    /**
     * Frames for which the caret stays solid after a cursor move, overriding the blink.
     */
    private int blinkTimer = 10;
    /**
     * 0 is multi-tap with keyCharsets, 1 inserts digits directly, 2 is masked multi-tap limited to
     * ASCII letters and digits, and 3 is the same limit without a mask.
     */
    private int inputMode = 0;
    /**
     * Set once a letter key code arrives, which marks a full keyboard; it is stored through
     * MessageReporter so later instances start in that mode.
     */
    public static boolean shiftOn;
    private static int lastKey;
    /**
     * Cycled 0..3 by caseToggleKey. 0 gives lower case, 1 gives upper case for one character, 2
     * gives upper case until toggled again, and 3 types the last character of the key's set.
     */
    private int caseMode = 0;
    /**
     * Key code that advances caseMode, set to 11 by cinitclone.
     */
    private static int caseToggleKey;
    public static Canvas canvas;
    public static MIDlet midlet;
    public boolean changed;
    public String title = "";
    public MenuItem form;
    private Command okCommand;
    /**
     * Keeps pollServer looping; it is cleared after a complete load.
     */
    public static boolean dataLoaded;
    /**
     * Result of the latest handshake in pollServer.
     */
    public static boolean handshakeOk;
    /**
     * Trimmed entries appended by each successful pollServer pass.
     */
    public static MessageList entries;
    /**
     * Set once the client id has been written. Until then, each pollServer pass first shows the
     * exit dialog.
     */
    public static boolean helloSent;

    static {
        Static.regClass(103);
        cinitclone();
    }

    /**
     * Fills the shared static tables. It runs from the static initializer and must run again after
     * clears, because handleKey indexes repeatDelays and the charset arrays directly.
     */
    public static void cinitclone() {
        delayIndex = 2;
        repeatDelays = new int[]{18, 14, 11, 9, 6, 4, 2};
        cursorHeight = 0;
        keyCharsets = new String[]{(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))};
        secureKeyCharsets = new String[]{(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))};
        String[] extraCharsets = new String[]{(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), (StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))};

        caseToggleKey = 11;

        int[][] keyCodePairs = new int[][]{{32, 48}, {49, 69}, {50, 84}, {51, 85}, {52, 68}, {53, 71}, {54, 74}, {55, 67}, {56, 66}, {57, 77}, {42, 128}, {35, 137}, {33, 113}, {63, 97}, {64, 121, 122}, {46, 111}, {44, 108}};
        entries = new MessageList();
    }

    /**
     * Opens a native TextBox that mirrors the field. It carries an OK command (type 4), a cancel
     * command (type 3) with a decoded label, and a ChatConnector listener that gets both this
     * field and the box.
     */
    public final void show() {
        this.okCommand = new Command(Labels.okLabel, 4, 0);
        TextBox box;
        (box = new TextBox(this.title, "", this.maxLength, 0)).addCommand(this.okCommand);
        box.addCommand(new Command(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), 3, 0));
        box.setCommandListener(new ChatConnector(this, box));

        // In MIDP 65536 is PASSWORD, 2 is NUMERIC and 0 is ANY. The constraints are set while the
        // box is still empty, and setString runs after them, so the text is checked against the
        // chosen constraints.
        try {
            if (this.inputMode == 2) {
                box.setConstraints(65536);
            } else if (this.inputMode == 1) {
                box.setConstraints(2);
            } else {
                box.setConstraints(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        box.setString(this.text);
        box.setMaxSize(this.maxLength);
        Display.getDisplay(midlet).setCurrent(box);
    }

    /**
     * Sets up the field as a centred input: a 16-pixel margin on each side, one line plus 2 pixels
     * high, focused and limited to 40 characters, and then opens the native box at once.
     */
    public final void initialize() {
        this.title = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        this.originX = 16;
        this.width = GameCanvas.instance.screenWidth() - 32;
        this.height = Layout.lineHeight + 2;
        this.focused = true;
        this.setMaxLength(40);
        this.show();
    }

    /**
     * Accepts only ASCII digits and letters, so '_' or any accented letter returns false;
     * insertChar applies the same ranges in modes 2 and 3.
     */
    public static boolean isAllowedChar(char c) {
        return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z';
    }

    /**
     * Measures the caret from the default font and restores shiftOn when the stored flag reads 1.
     */
    public ChatScreen() {
        this.text = "";
        cursorHeight = BitmapFont.defaultFont.getHeight() + 1;
        this.form = new MenuItem(Labels.chatLabel, this, 1000, null);
        lastKey = 0;
        if (MessageReporter.readFlag(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))) == 1) {
            shiftOn = true;
        }

    }

    /**
     * Deletes the character before the cursor. For example, "abc" with the cursor at 2 becomes
     * "ac" with the cursor at 1. Clearing pendingKey makes the next key start a new character
     * instead of cycling the one now in front of the cursor.
     */
    public final void backspace() {
        if (this.cursor > 0 && this.text.length() > 0) {
            this.text = this.text.substring(0, this.cursor - 1) + this.text.substring(this.cursor, this.text.length());
            --this.cursor;
            this.pendingKey = -1984;
            this.updateScroll();
            this.updateMask();
        }

    }

    /**
     * Keeps the caret inside the visible width. When the caret's pixel position, scrollX plus the
     * prefix width, falls to 0 or below, the text is shifted so the caret sits 40 pixels in. When
     * it reaches width - 12, the caret is placed at width - 18. For example, width 200, prefix 250
     * and scrollX 0 give 250 ≥ 188, so scrollX becomes 200 - 10 - 250 - 8 = -68 and the caret
     * lands at 182. The final clamp stops the text from starting right of its padding.
     */
    private void updateScroll() {
        if (this.inputMode == 2) {
            this.displayText = this.maskedText;
        } else {
            this.displayText = this.text;
        }

        // Once text has been deleted so that the whole string fits, the offset is pulled back so
        // the end of the text is not left far from the right edge.
        if (this.scrollX < 0 && this.scrollX + BitmapFont.defaultFont.stringWidth(this.displayText) < this.width - 4 - 13) {
            this.scrollX = this.width - 10 - BitmapFont.defaultFont.stringWidth(this.displayText);
        }

        if (this.scrollX + BitmapFont.defaultFont.stringWidth(this.displayText.substring(0, this.cursor)) <= 0) {
            this.scrollX = -BitmapFont.defaultFont.stringWidth(this.displayText.substring(0, this.cursor)) + 40;
        } else if (this.scrollX + BitmapFont.defaultFont.stringWidth(this.displayText.substring(0, this.cursor)) >= this.width - 12) {
            this.scrollX = this.width - 10 - BitmapFont.defaultFont.stringWidth(this.displayText.substring(0, this.cursor)) - 8;
        }

        if (this.scrollX > 0) {
            this.scrollX = 0;
        }

    }

    /**
     * Inserts one character at the cursor. In modes 2 and 3 only ASCII digits and letters pass,
     * and at maxLength the key is dropped silently. The mask is rebuilt before scrolling because
     * updateScroll measures maskedText in mode 2.
     */
    private void insertChar(int keyCode) {
        if (this.inputMode != 2 && this.inputMode != 3 || keyCode >= 48 && keyCode <= 57 || keyCode >= 65 && keyCode <= 90 || keyCode >= 97 && keyCode <= 122) {
            if (this.text.length() < this.maxLength) {
                String newText;
                if (this.cursor < this.text.length()) {
                    newText = this.text.substring(0, this.cursor) + (char) keyCode;
                    newText = newText + this.text.substring(this.cursor, this.text.length());
                } else {
                    newText = this.text.substring(0, this.cursor) + (char) keyCode;
                }

                this.text = newText;
                ++this.cursor;
                this.updateMask();
                this.updateScroll();
            }

        }
    }

    /**
     * Returns false when the field consumed the key by an early return. It returns true otherwise,
     * including after multi-tap input, a failed cursor move, or backspace through codes 8, -8 or
     * 204, so callers cannot read true as "ignored".
     */
    public final boolean handleKey(int keyCode) {
        if (keyCode != 8 && keyCode != -8 && keyCode != 204) {
            // Any code from 65 to 122 switches the field to full-keyboard input for good, and the
            // choice is saved.
            if (keyCode >= 65 && keyCode <= 122 && !shiftOn) {
                shiftOn = true;
                lastKey = 0;
                MessageReporter.saveInt(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), 1);
            }

            if (shiftOn) {
                // The check repeatTimer < the delay means at least one tick must pass: two '-'
                // presses in the same frame insert "--", while a second press within 11 ticks
                // gives "_".
                if (keyCode == 45) {
                    // a second '-' within the repeat delay replaces the previous one with '_'
                    if (keyCode == this.pendingKey && this.repeatTimer < repeatDelays[delayIndex] && this.cursor > 0 && this.text.charAt(this.cursor - 1) == keyCode) {
                        this.text = this.text.substring(0, this.cursor - 1) + (char) 95 + this.text.substring(this.cursor, this.text.length());
                        this.displayText = this.text;
                        this.updateMask();
                        this.updateScroll();
                        this.pendingKey = -1984;
                        return false;
                    }

                    this.pendingKey = 45;
                    this.repeatTimer = repeatDelays[delayIndex];
                }

                // With a full keyboard, printable codes are inserted as typed; codes below 32 fall
                // through to the case, navigation and backspace handling below.
                if (keyCode >= 32) {
                    this.insertChar(keyCode);
                    return false;
                }
            }

            if (keyCode == caseToggleKey) {
                ++this.caseMode;
                if (this.caseMode > 3) {
                    this.caseMode = 0;
                }

                // A timer of 1 with pendingKey set to the toggle lets tick end the window next
                // frame without cancelling caseMode 1.
                this.repeatTimer = 1;
                this.pendingKey = keyCode;
                return false;
            }

            // '*' and '#' become 58 and 59 so they fall in the 48..59 range and index entries 10
            // and 11 of the charset arrays.
            if (keyCode == 42) {
                keyCode = 58;
            }

            if (keyCode == 35) {
                keyCode = 59;
            }

            char typed;
            if (keyCode >= 48 && keyCode <= 59) {
                if (this.inputMode != 0 && this.inputMode != 2 && this.inputMode != 3) {
                    if (this.inputMode == 1) {
                        // In mode 1 the key's own code is inserted, and the one-tick timer only
                        // hides the caret for a frame.
                        this.insertChar(keyCode);
                        this.repeatTimer = 1;
                    }
                } else {
                    String[] charsets;
                    if (this.inputMode != 2 && this.inputMode != 3) {
                        charsets = keyCharsets;
                    } else {
                        charsets = secureKeyCharsets;
                    }

                    // repeated presses of the same key cycle through its characters
                    if (keyCode == this.pendingKey) {
                        // The pending key is pressed again, so the character before the cursor is
                        // replaced by the next one in that key's set. The index wraps, so with a
                        // 4-character set an index of 3 goes back to 0. The cursor does not move,
                        // which relies on pendingKey being set only after a character was
                        // inserted.
                        this.multiTapIndex = (this.multiTapIndex + 1) % charsets[keyCode - 48].length();
                        char ch = charsets[keyCode - 48].charAt(this.multiTapIndex);
                        if (this.caseMode == 0) {
                            typed = Character.toLowerCase(ch);
                        } else if (this.caseMode == 1) {
                            typed = Character.toUpperCase(ch);
                        } else if (this.caseMode == 2) {
                            typed = Character.toUpperCase(ch);
                        } else {
                            // caseMode 3 always takes the last character of the set, whatever the
                            // tap count.
                            typed = charsets[keyCode - 48].charAt(charsets[keyCode - 48].length() - 1);
                        }

                        String newText;
                        if (this.cursor < this.text.length()) {
                            newText = this.text.substring(0, this.cursor - 1) + typed;
                            newText = newText + this.text.substring(this.cursor, this.text.length());
                        } else {
                            newText = this.text.substring(0, this.cursor - 1) + typed;
                        }

                        this.text = newText;
                        // Restarting the timer before updateMask keeps the replaced character
                        // unmasked in mode 2.
                        this.repeatTimer = repeatDelays[delayIndex];
                        this.updateMask();
                    } else if (this.text.length() < this.maxLength) {
                        // A one-shot capital ends once a previous key is still pending. For
                        // example, after the toggle, tick clears pendingKey, so the next '2' is
                        // typed in upper case; when its window expires, tick returns caseMode to
                        // 0.
                        if (this.caseMode == 1 && this.pendingKey != -1984) {
                            this.caseMode = 0;
                        }

                        this.multiTapIndex = 0;
                        char ch = charsets[keyCode - 48].charAt(this.multiTapIndex);
                        if (this.caseMode == 0) {
                            typed = Character.toLowerCase(ch);
                        } else if (this.caseMode == 1) {
                            typed = Character.toUpperCase(ch);
                        } else if (this.caseMode == 2) {
                            typed = Character.toUpperCase(ch);
                        } else {
                            typed = charsets[keyCode - 48].charAt(charsets[keyCode - 48].length() - 1);
                        }

                        String newText;
                        if (this.cursor < this.text.length()) {
                            newText = this.text.substring(0, this.cursor) + typed;
                            newText = newText + this.text.substring(this.cursor, this.text.length());
                        } else {
                            newText = this.text.substring(0, this.cursor) + typed;
                        }

                        this.text = newText;
                        this.repeatTimer = repeatDelays[delayIndex];
                        ++this.cursor;
                        this.updateMask();
                        this.updateScroll();
                        // Remembering the key lets a second press within the window cycle this
                        // character instead of adding a new one.
                        this.pendingKey = keyCode;
                    }
                }
            } else {
                // Any other key ends a multi-tap cycle, so the next digit starts a fresh
                // character.
                this.multiTapIndex = 0;
                this.pendingKey = -1984;
                // 14 moves the cursor left and 15 moves it right. Each move resets blinkTimer so
                // the caret shows solid at its new place; at either end the key is not consumed
                // and true is returned.
                if (keyCode == 14) {
                    if (this.cursor > 0) {
                        --this.cursor;
                        this.updateScroll();
                        this.blinkTimer = 10;
                        return false;
                    }
                } else if (keyCode == 15) {
                    if (this.cursor < this.text.length()) {
                        ++this.cursor;
                        this.updateScroll();
                        this.blinkTimer = 10;
                        return false;
                    }
                } else {
                    // 19 deletes like backspace but reports the key as consumed.
                    if (keyCode == 19) {
                        this.backspace();
                        return false;
                    }

                    this.pendingKey = keyCode;
                }
            }

            return true;
        } else {
            this.backspace();
            return true;
        }
    }

    /**
     * Draws the full frame and the caret. The hint replaces empty text, and since the cursor is
     * then 0, the caret sits at the start. The caret shows only when focused and no multi-tap
     * window is open, and then either while blinkTimer runs or during ticks 0-4 of each 10-tick
     * blink period.
     */
    public final void paint(ScaledGraphics g) {
        g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        boolean hasFocus = this.focused;

        if (this.inputMode == 2) {
            this.displayText = this.maskedText;
        } else {
            this.displayText = this.text;
        }

        if (this.displayText.equals("")) {
            this.displayText = this.hint;
        }

        ClientScreen.drawFrame(g, hasFocus, this.originX, this.originY, this.width, this.height, this.originX + this.scrollX + 4, this.originY + (this.height - BitmapFont.defaultFont.getHeight()) / 2, this.displayText);
        // The caret is clipped to the inside of the frame so a scrolled caret cannot draw over the
        // border.
        g.setClip(this.originX + 3, this.originY + 1, this.width - 4, this.height - 4);
        g.setColor(0);
        if (this.focused && this.repeatTimer == 0 && (this.blinkTimer > 0 || this.tick / 5 % 2 == 0)) {
            g.setColor(0xAAAAAA);
            // The caret x is the text start (originX + scrollX + 4), plus 1, plus the pixel width
            // of the text before the cursor, minus 1.
            g.fillRect(this.originX + this.scrollX + 5 + BitmapFont.defaultFont.stringWidth(this.displayText.substring(0, this.cursor)) - 1, this.originY + (this.height - cursorHeight) / 2 + 1, 1, cursorHeight);
        }

    }

    /**
     * Same as paint but with the small frame, and it sets no clip, so the caller's clip applies.
     */
    public final void paintText(ScaledGraphics g) {
        boolean hasFocus = this.focused;

        if (this.inputMode == 2) {
            this.displayText = this.maskedText;
        } else {
            this.displayText = this.text;
        }

        if (this.displayText.equals("")) {
            this.displayText = this.hint;
        }

        ClientScreen.drawFrameSmall(g, hasFocus, this.originX, this.originY, this.width, this.originX + this.scrollX + 4, this.originY + (this.height - BitmapFont.defaultFont.getHeight()) / 2, this.displayText);
        g.setColor(0);
        if (this.focused && this.repeatTimer == 0 && (this.blinkTimer > 0 || this.tick / 5 % 2 == 0)) {
            g.setColor(0xAAAAAA);
            g.fillRect(this.originX + this.scrollX + 5 + BitmapFont.defaultFont.stringWidth(this.displayText.substring(0, this.cursor)) - 1, this.originY + (this.height - cursorHeight) / 2 + 1, 1, cursorHeight);
        }

    }

    /**
     * Acts only in mode 2, appending one decoded mask unit per character of text. While
     * repeatTimer runs, the character before the cursor is shown in clear so the user can see
     * which multi-tap choice is current.
     */
    private void updateMask() {
        if (this.inputMode == 2) {
            this.maskedText = "";

            for (int i = 0; i < this.text.length(); ++i) {
                this.maskedText = this.maskedText + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
            }

            // the character just typed stays visible while the repeat timer runs
            if (this.repeatTimer > 0 && this.cursor > 0) {
                this.maskedText = this.maskedText.substring(0, this.cursor - 1) + this.text.charAt(this.cursor - 1) + this.maskedText.substring(this.cursor, this.maskedText.length());
            }
        }

    }

    /**
     * Must run once per frame. When the multi-tap window reaches 0, it commits the character, ends
     * a one-shot capital unless the last key was the case toggle, and re-masks the text.
     */
    public final void tick() {
        ++this.tick;
        if (this.repeatTimer > 0) {
            --this.repeatTimer;
            if (this.repeatTimer == 0) {
                this.multiTapIndex = 0;
                if (this.caseMode == 1 && this.pendingKey != caseToggleKey) {
                    this.caseMode = 0;
                }

                this.pendingKey = -1984;
                this.updateMask();
            }
        }

        if (this.blinkTimer > 0) {
            --this.blinkTimer;
        }

        // A pointer release inside the field opens the native box, and one outside removes focus.
        // On the lobby screen the field's y is shifted by the scroll bar offset, because the field
        // scrolls with the lobby content.
        if (MainCanvas.pointerReleased) {
            if (MainCanvas.currentScreen == LobbyScreen2.instance) {
                if (LobbyScreen2.instance == null) {
                    LobbyScreen2.instance = new LobbyScreen2();
                }

                int scrollOffset = LobbyScreen2.instance.scrollBar.offset;
                if (!MainCanvas.isPointerInArea(this.originX, this.originY - scrollOffset, this.width, this.height)) {
                    this.focused = false;
                    return;
                }

                this.show();
            } else {
                if (MainCanvas.isPointerInArea(this.originX, this.originY, this.width, this.height)) {
                    this.show();
                    return;
                }

                this.focused = false;
            }
        }

    }

    public final String getText() {
        return this.text;
    }

    /**
     * Null is ignored. The multi-tap state is cleared first, so updateMask reveals no character,
     * and then the cursor moves to the end of the new text.
     */
    public final void setText(String newText) {
        if (newText != null) {
            this.pendingKey = -1984;
            this.repeatTimer = 0;
            this.multiTapIndex = 0;
            this.text = newText;
            this.displayText = newText;
            this.updateMask();
            this.cursor = newText.length();
            this.updateScroll();
        }

    }

    /**
     * Affects only later inserts and the next show; text already longer than this limit is not
     * cut.
     */
    public final void setMaxLength(int length) {
        this.maxLength = length;
    }

    /**
     * The mode takes effect on the next key, paint or show; the current mask is not rebuilt here.
     */
    public final void setInputMode(int mode) {
        this.inputMode = mode;
    }

    @Override
    public final void onResult(int code, Object result) {
        switch (code) {
            case 1000:
                this.backspace();
                break;
            default:
                break;
        }
    }

    /**
     * Runs one connection per pass while dataLoaded holds, sleeping 3120 ms before each one. An
     * interruption or any other failure outside the socket block skips to the next pass. A pass
     * that fails leaves dataLoaded set, so the request is repeated until a load completes.
     */
    public static void pollServer() {
        while (dataLoaded) {
            try {
                if (!helloSent) {
                    MainCanvas.showExitDialog();
                }

                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
                int port = 6666;

                // The socket is closed at the end of each pass. Autoflush on the PrintWriter sends
                // the client id as soon as println returns.
                try (Socket sock = SocketFactory.open(host, port)) {
                    OutputStream outputStream = sock.getOutputStream();
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
                    InputStream inputStream = sock.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    handshakeOk = false;
                    if (!handshakeOk) {
                        writer.println(Protocol.clientId);
                        helloSent = true;
                    }

                    // A missing reply line makes trim throw, which is caught below and reported as
                    // a warning.
                    String reply = reader.readLine();
                    handshakeOk = reply.trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                    if (handshakeOk) {
                        // After the accepted reply come: a header line, a count line, that many
                        // body lines, a footer line, an item line and an entry line. For example,
                        // a count of 3 reads three lines and appends each with the decoded
                        // separator.
                        String header = reader.readLine();
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();

                        for (int i = 0; i < lineCount; ++i) {
                            body.append(reader.readLine());
                            body.append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        }

                        String footer = reader.readLine();
                        String itemData = reader.readLine();
                        String[] entryList = Splitter.split(reader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));

                        MainCanvas.activeDialog = null;

                        try {
                            String[] items = Splitter.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            ItemTable.names = new String[items.length];
                            ItemTable.values = new String[items.length];
                            ItemTable.sizes = new short[items.length];
                            ItemTable.flags = new byte[items.length];
                            ItemTable.indexes = new int[items.length];

                            for (int i = 0; i < items.length; ++i) {
                                // Each item record splits into name, value, size and flag, in that
                                // order. A record with fewer than four fields, or a size or flag
                                // that does not parse as short or byte, throws and sends the pass
                                // to the warning below.
                                String[] fields = Splitter.split(items[i].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                                ItemTable.names[i] = fields[0];
                                ItemTable.values[i] = fields[1];
                                ItemTable.sizes[i] = Short.parseShort(fields[2]);
                                ItemTable.flags[i] = Byte.parseByte(fields[3]);
                                ItemTable.indexes[i] = i;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds again.
                            Messages.items.addElement(header);
                            Messages.items.addElement(body.toString());
                            Messages.items.addElement(footer);
                            for (int i = 0; i < entryList.length; ++i) {
                                entries.addElement(entryList[i].trim());
                            }

                            // Clearing dataLoaded last ends the loop only after the table is saved
                            // and the screens are rebuilt.
                            ItemTable.save();
                            MessageReporter.reportMessages();
                            MainCanvas.initScreens();
                            MainCanvas.gameController.refresh();
                            dataLoaded = false;
                        } catch (Exception e) {
                            MainCanvas.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        }
                    } else {
                        // When the handshake fails, the next line of the reply is shown as the
                        // warning text.
                        MainCanvas.showWarning(reader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MainCanvas.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception e) {
                continue;
            }
        }
    }

    /**
     * Resets every static to its default or null. Anything that indexes the key tables needs
     * cinitclone to run again first.
     */
    public static void clears() {
        delayIndex = 0;
        repeatDelays = null;
        cursorHeight = 0;
        keyCharsets = null;
        secureKeyCharsets = null;
        shiftOn = false;
        lastKey = 0;
        caseToggleKey = 0;
        canvas = null;
        midlet = null;
        dataLoaded = false;
        handshakeOk = false;
        entries = null;
        helloSent = false;
    }
}
