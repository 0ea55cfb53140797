/*
 * Implements a single-line text input for a keypad canvas. Key codes go through keyPressed, which
 * either inserts characters directly once predictive is set, or cycles through per-key letter or
 * symbol strings in multi-tap fashion; update counts down the timer that commits a multi-tap
 * choice, and paint draws the field, scrolled text and a blinking caret. When GameScreen reports
 * activity inside the field's bounds, a native TextBox opens instead, with constraints that follow
 * inputMode. Every numeric literal comes from the static constants array, so cinitclone, which
 * calls initConstants first, must run before any other member is used, and clears empties it
 * again. The static pollServer loop repeatedly connects to a server, sends a handshake, and loads
 * announcements and item tables into other classes until one pass succeeds.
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

import javax.microedition.lcdui.Command;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.lcdui.TextBox;

public final class TextField2 implements ResultListener {
  // multi-tap timeouts in ticks, selected by timeoutIndex
  private static int[] charWidths;
  /**
   * Starts at 2, so the delay used both for multi-tap and for the dash-to-underscore window is
   * charWidths[2] = 11 ticks of update.
   */
  private static int timeoutIndex;
  /**
   * Caret height in pixels, shared by every field: 0 until a field is constructed, then the
   * default font's line height plus 1.
   */
  private static int lineHeight;
  /**
   * Twelve strings indexed by key code minus 48: keys '0' to '9', then the codes 58 and 59 that
   * '*' and '#' are remapped to. Each string is the cycle of characters one key produces in
   * inputMode 0.
   */
  private static String[] keyLetters;
  /**
   * Same layout as keyLetters, used in its place when inputMode is 2 or 3.
   */
  private static String[] VK_SYMBOL;
  /**
   * Once true, every code from 32 up is inserted as typed rather than multi-tapped; it is loaded
   * from a stored byte and saved back, so it persists.
   */
  public static boolean predictive;
  private static int counter;
  /**
   * Key code 11; pressing it cycles caseMode instead of typing.
   */
  private static int multiTapKey;
  public static Canvas canvas;
  public static MIDlet midlet;
  public boolean modified;
  private boolean locked;
  public String title;
  public String label;
  public String placeholder;
  private String text;
  private String displayText;
  private String visibleText;
  public int x;
  public int y;
  public int width;
  public int height;
  /**
   * Index into text where the next character goes, from 0 to text.length().
   */
  private int cursorPos;
  /**
   * Incremented once per update; drives caret blinking.
   */
  private int tick;
  private int maxLength;
  /**
   * Horizontal text offset in pixels; updateScroll keeps it at or below 0.
   */
  private int scrollX;
  /**
   * Last multi-tap key that is still open for cycling, or -1984 (constants[59]) when none is.
   */
  private int pendingKey;
  /**
   * Ticks left before the open multi-tap choice is committed; while it is above 0 the caret is
   * hidden and a password field shows the last character typed.
   */
  private int keyTimer;
  /**
   * Position within the pending key's character string.
   */
  private int charIndex;
  /**
   * Ticks the caret stays solid after a cursor move; set to 10.
   */
  private int repeatTimer;
  /**
   * 0 uses keyLetters, 1 inserts digits directly, 2 is password (VK_SYMBOL, masked display), 3
   * uses VK_SYMBOL; in modes 2 and 3 insertChar only accepts ASCII letters and digits, and other
   * modes ignore keypad keys unless predictive is on.
   */
  private int inputMode;
  /**
   * 0 lowercase, 1 uppercase for one character, 2 uppercase until changed, 3 always the key
   * string's last character.
   */
  private int caseMode;
  public boolean focused;
  /**
   * Button wired back to this field with action 1000, which onResult turns into a backspace.
   */
  public Button menu;
  private Command okCommand;
  /**
   * pollServer loops only while this is true and clears it after a pass that loads everything.
   */
  public static boolean done;
  /**
   * Whether the last status line read matched the expected reply.
   */
  public static boolean authorized;
  /**
   * Receives the trimmed entries of the server's listing line; recreated by each cinitclone call.
   */
  public static ServerListing items;
  /**
   * Set once a handshake has been written; until then each poll pass first calls
   * GameScreen.showExit.
   */
  public static boolean handshakeSent;
  /**
   * Every numeric literal the class uses, filled by initConstants; after clears, any lookup throws
   * a NullPointerException until cinitclone runs again.
   */
  private static int[] constants;

  static {
    // Runs once when the class loads; cinitclone can also be called again later to rebuild the
    // tables after clears.
    Static.regClass(103);
    cinitclone();
  }

  /**
   * Rebuilds every static table; initConstants must come first because every other line indexes
   * constants. It ends by creating a fresh ServerListing, so calling it again drops earlier
   * listing entries.
   */
  public static void cinitclone() {
    initConstants();
    timeoutIndex = constants[0];
    // Builds the seven-entry timeout table: indexes 0 to 6 get 18, 14, 11, 9, 6, 4 and 2 ticks, so
    // a higher timeoutIndex gives a shorter window.
    int[] delays;
    (delays = new int[constants[1]])[constants[2]] = constants[3];
    delays[constants[4]] = constants[5];
    delays[constants[0]] = constants[6];
    delays[constants[7]] = constants[8];
    delays[constants[9]] = constants[10];
    delays[constants[11]] = constants[9];
    delays[constants[10]] = constants[0];
    charWidths = delays;
    // Stays 0 until the first constructor call measures the font.
    lineHeight = constants[2];
    // Twelve entries, one per keypad key including '*' and '#', matching the key − 48 lookup in
    // keyPressed.
    String[] letters;
    (letters = new String[constants[12]])[constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    letters[constants[4]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    letters[constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    letters[constants[7]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    letters[constants[9]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    letters[constants[11]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    letters[constants[10]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    letters[constants[1]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    letters[constants[13]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    letters[constants[8]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    letters[constants[14]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    letters[constants[6]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    keyLetters = letters;
    String[] symbols;
    (symbols = new String[constants[12]])[constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    symbols[constants[4]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    symbols[constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    symbols[constants[7]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    symbols[constants[9]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    symbols[constants[11]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    symbols[constants[10]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    symbols[constants[1]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    symbols[constants[13]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    symbols[constants[8]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    symbols[constants[14]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    symbols[constants[6]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    VK_SYMBOL = symbols;
    String[] labels;
    (labels = new String[constants[9]])[constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    labels[constants[4]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    labels[constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    labels[constants[7]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    multiTapKey = constants[6];
    int[][] keyRanges = new int[constants[15]][];
    int row = constants[2];
    int[] pair = new int[constants[0]];
    pair[constants[2]] = constants[16];
    pair[constants[4]] = constants[17];
    keyRanges[row] = pair;
    row = constants[4];
    pair = new int[constants[0]];
    pair[constants[2]] = constants[18];
    pair[constants[4]] = constants[19];
    keyRanges[row] = pair;
    row = constants[0];
    pair = new int[constants[0]];
    pair[constants[2]] = constants[20];
    pair[constants[4]] = constants[21];
    keyRanges[row] = pair;
    row = constants[7];
    pair = new int[constants[0]];
    pair[constants[2]] = constants[22];
    pair[constants[4]] = constants[23];
    keyRanges[row] = pair;
    row = constants[9];
    pair = new int[constants[0]];
    pair[constants[2]] = constants[24];
    pair[constants[4]] = constants[25];
    keyRanges[row] = pair;
    row = constants[11];
    pair = new int[constants[0]];
    pair[constants[2]] = constants[26];
    pair[constants[4]] = constants[27];
    keyRanges[row] = pair;
    row = constants[10];
    pair = new int[constants[0]];
    pair[constants[2]] = constants[28];
    pair[constants[4]] = constants[29];
    keyRanges[row] = pair;
    row = constants[1];
    pair = new int[constants[0]];
    pair[constants[2]] = constants[30];
    pair[constants[4]] = constants[31];
    keyRanges[row] = pair;
    row = constants[13];
    pair = new int[constants[0]];
    pair[constants[2]] = constants[32];
    pair[constants[4]] = constants[33];
    keyRanges[row] = pair;
    row = constants[8];
    pair = new int[constants[0]];
    pair[constants[2]] = constants[34];
    pair[constants[4]] = constants[35];
    keyRanges[row] = pair;
    row = constants[14];
    pair = new int[constants[0]];
    pair[constants[2]] = constants[36];
    pair[constants[4]] = constants[37];
    keyRanges[row] = pair;
    row = constants[6];
    pair = new int[constants[0]];
    pair[constants[2]] = constants[38];
    pair[constants[4]] = constants[39];
    keyRanges[row] = pair;
    row = constants[12];
    pair = new int[constants[0]];
    pair[constants[2]] = constants[40];
    pair[constants[4]] = constants[41];
    keyRanges[row] = pair;
    row = constants[42];
    pair = new int[constants[0]];
    pair[constants[2]] = constants[43];
    pair[constants[4]] = constants[44];
    keyRanges[row] = pair;
    row = constants[5];
    pair = new int[constants[7]];
    pair[constants[2]] = constants[45];
    pair[constants[4]] = constants[46];
    pair[constants[0]] = constants[47];
    keyRanges[row] = pair;
    row = constants[48];
    pair = new int[constants[0]];
    pair[constants[2]] = constants[49];
    pair[constants[4]] = constants[50];
    keyRanges[row] = pair;
    row = constants[51];
    pair = new int[constants[0]];
    pair[constants[2]] = constants[52];
    pair[constants[4]] = constants[53];
    keyRanges[row] = pair;
    items = new ServerListing();
  }

  public final void showTextBox() {
    // Command type 4 is Command.OK and the second command's type 3 is Command.CANCEL, both at
    // priority 0; ServerConnector is given this field and the box as their listener.
    this.okCommand = new Command(Assets.okLabel, constants[9], constants[2]);
    // The box starts empty, with maxLength as its size and the ANY constraint, so the real text is
    // set only after the constraints below.
    TextBox box;
    (box = new TextBox(this.title, "", this.maxLength, constants[2])).addCommand(this.okCommand);
    box.addCommand(new Command(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), constants[7], constants[2]));
    box.setCommandListener(new ServerConnector(this, box));

    try {
      // inputMode 2 maps to TextField.PASSWORD (65536), 1 to NUMERIC (2), and anything else to ANY
      // (0); a failure is printed and the box keeps ANY.
      if (this.inputMode == constants[0]) {
        box.setConstraints(constants[54]);
      } else if (this.inputMode == constants[4]) {
        box.setConstraints(constants[0]);
      } else {
        box.setConstraints(constants[2]);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    // setString comes after setConstraints because MIDP rejects text that breaks the current
    // constraints, for example letters in a NUMERIC box.
    box.setString(this.text);
    box.setMaxSize(this.maxLength);
    // Replaces the game canvas on screen with the box.
    Display.getDisplay(midlet).setCurrent(box);
  }

  /**
   * Lays the field out at x 16, 32 pixels narrower than the main area and 2 pixels taller than a
   * text line, focuses it, caps input at 40 characters, then opens the native box at once.
   */
  public final void reset() {
    this.title = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    this.x = constants[51];
    this.width = GameCanvas.instance.getMainWidth() - constants[16];
    this.height = UiMetrics.textHeight + constants[0];
    this.focused = constants[4] != 0;
    this.setMaxLength(constants[55]);
    this.showTextBox();
  }

  /**
   * True only for ASCII digits 48–57, uppercase 65–90 and lowercase 97–122; for example '5' (53)
   * passes and '-' (45) does not. insertChar repeats the same test inline.
   */
  public static boolean isAllowed(char ch) {
    return ch >= constants[17] && ch <= constants[34] || ch >= constants[56] && ch <= constants[57] || ch >= constants[44] && ch <= constants[47];
  }

  /**
   * Starts empty and unfocused, with maxLength 500, no pending key, multi-tap lowercase, and
   * repeatTimer 10 so the caret begins solid.
   */
  public TextField2() {
    this.label = "";
    this.placeholder = "";
    this.text = "";
    this.displayText = "";
    this.visibleText = "";
    this.cursorPos = constants[2];
    this.tick = constants[2];
    this.maxLength = constants[58];
    this.scrollX = constants[2];
    this.pendingKey = constants[59];
    this.keyTimer = constants[2];
    this.charIndex = constants[2];
    this.repeatTimer = constants[14];
    this.inputMode = constants[2];
    this.caseMode = constants[2];
    this.locked = constants[2] != 0;
    this.title = "";
    this.text = "";
    // lineHeight is static, so each new field overwrites it for all fields.
    lineHeight = BitmapFont.defaultFont.getLineHeight() + constants[4];
    this.menu = new Button(Assets.deleteLabel, this, constants[60], null);
    counter = constants[2];
    // Turns predictive on when the stored flag byte reads 1; any other value leaves it as it was.
    if (GlobalState.readFirstByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))) == constants[4]) {
      predictive = true;
    }
  }

  /**
   * Removes the character before the caret and does nothing at position 0 or on empty text; for
   * example "abc" with cursorPos 2 becomes "ac" with cursorPos 1.
   */
  public final void backspace() {
    if (this.cursorPos > constants[2] && this.text.length() > constants[2]) {
      this.text = this.text.substring(constants[2], this.cursorPos - constants[4]) + this.text.substring(this.cursorPos, this.text.length());
      --this.cursorPos;
      // Clearing pendingKey stops the next press of the same key from cycling and overwriting the
      // character that now sits before the caret.
      this.pendingKey = constants[59];
      this.updateScroll();
      this.updateDisplay();
    }
  }

  /**
   * Adjusts scrollX so the caret stays inside the field, measuring the masked text in password
   * mode so widths match what paint draws.
   */
  private void updateScroll() {
    if (this.inputMode == constants[0]) {
      this.visibleText = this.displayText;
    } else {
      this.visibleText = this.text;
    }

    // If the text is scrolled left but its end now falls more than 17 pixels short of the right
    // edge, as after a deletion, slide it back so the end lands 10 pixels inside.
    if (this.scrollX < 0 && BitmapFont.defaultFont.measureWidth(this.visibleText) + this.scrollX < this.width - constants[9] - constants[42]) {
      this.scrollX = this.width - constants[14] - BitmapFont.defaultFont.measureWidth(this.visibleText);
    }

    // Caret off the left edge: scroll so it sits 40 pixels in. With a 200-pixel prefix at scrollX
    // -210 the caret is at -10, so scrollX becomes -200 + 40 = -160.
    if (this.scrollX + BitmapFont.defaultFont.measureWidth(this.visibleText.substring(constants[2], this.cursorPos)) <= 0) {
      this.scrollX = -BitmapFont.defaultFont.measureWidth(this.visibleText.substring(constants[2], this.cursorPos));
      this.scrollX += constants[55];
    } else if (this.scrollX + BitmapFont.defaultFont.measureWidth(this.visibleText.substring(constants[2], this.cursorPos)) >= this.width - constants[12]) {
      this.scrollX = this.width - constants[14] - BitmapFont.defaultFont.measureWidth(this.visibleText.substring(constants[2], this.cursorPos)) - constants[13];
    }

    // Never scroll right of the start, so short text stays left-aligned.
    if (this.scrollX > constants[2]) {
      this.scrollX = constants[2];
    }
  }

  /**
   * Inserts one character at the caret while text is shorter than maxLength. The display is
   * refreshed before scrolling because updateScroll measures displayText in password mode.
   */
  private void insertChar(int key) {
    if ((this.inputMode != constants[0] && this.inputMode != constants[7] || key >= constants[17] && key <= constants[34] || key >= constants[56] && key <= constants[57] || key >= constants[44] && key <= constants[47]) && this.text.length() < this.maxLength) {
      String updated = this.text.substring(constants[2], this.cursorPos) + (char) key;
      if (this.cursorPos < this.text.length()) {
        updated = updated + this.text.substring(this.cursorPos, this.text.length());
      }

      this.text = updated;
      ++this.cursorPos;
      this.updateDisplay();
      this.updateScroll();
    }
  }

  /**
   * Handles one key code. Returns false when predictive input, a case-key press, a caret move or
   * key 19 was handled, and true otherwise, including for multi-tap input and the 8, -8 and 204
   * backspace codes.
   */
  public final boolean keyPressed(int key) {
    // Codes 8, -8 and 204 skip all of this and go straight to the backspace at the end.
    if (key != constants[13] && key != constants[61] && key != constants[62]) {
      // The first code from 65 to 122 (letters plus the few punctuation codes between them)
      // switches the field to predictive for good and stores the flag, so later number keys also
      // insert directly.
      if (key >= constants[56] && key <= constants[47] && !predictive) {
        predictive = true;
        counter = constants[2];
        GlobalState.saveByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), constants[4]);
      }

      if (predictive) {
        if (key == constants[63]) {
          // a quickly repeated '-' turns into '_'
          if (key == this.pendingKey && this.keyTimer < charWidths[timeoutIndex] && this.cursorPos > constants[2] && this.text.charAt(this.cursorPos - constants[4]) == key) {
            this.text = this.text.substring(constants[2], this.cursorPos - constants[4]) + (char) constants[64] + this.text.substring(this.cursorPos, this.text.length());
            this.visibleText = this.text;
            this.updateDisplay();
            this.updateScroll();
            this.pendingKey = constants[59];
            return constants[2] != 0;
          }

          // Opens the window: a second '-' within charWidths[2] = 11 ticks replaces this one with
          // '_' (95).
          this.pendingKey = constants[63];
          this.keyTimer = charWidths[timeoutIndex];
        }

        // Any code from 32 up, digits included, is inserted as is and skips multi-tap.
        if (key >= constants[16]) {
          this.insertChar(key);
          return constants[2] != 0;
        }
      }

      // Cycles caseMode 0→1→2→3→0; keyTimer 1 lets update clear pendingKey on the next tick
      // without ending a one-shot uppercase.
      if (key == multiTapKey) {
        this.caseMode += constants[4];
        if (this.caseMode > constants[7]) {
          this.caseMode = constants[2];
        }

        this.keyTimer = constants[4];
        this.pendingKey = key;
        return constants[2] != 0;
      }

      // '*' (42) and '#' (35) become 58 and 59 so they index the last two table entries: 58 − 48 =
      // 10 and 59 − 48 = 11.
      if (key == constants[36]) {
        key = constants[65];
      }

      if (key == constants[38]) {
        key = constants[66];
      }

      // From here, every code from 48 to 59 is a keypad key with an entry in both tables.
      if (key >= constants[17] && key <= constants[66]) {
        // Mode 1 inserts the digit directly; modes other than 0 to 3 ignore keypad keys.
        if (this.inputMode != constants[2] && this.inputMode != constants[0] && this.inputMode != constants[7]) {
          if (this.inputMode == constants[4]) {
            this.insertChar(key);
            this.keyTimer = constants[4];
          }
        } else {
          String[] keyMap;
          if (this.inputMode != constants[0] && this.inputMode != constants[7]) {
            keyMap = keyLetters;
          } else {
            keyMap = VK_SYMBOL;
          }

          if (key == this.pendingKey) {
            // same key again: cycle to the next character and replace the last one
            this.charIndex = (this.charIndex + constants[4]) % keyMap[key - constants[17]].length();
            char picked = keyMap[key - constants[17]].charAt(this.charIndex);
            // caseMode 0 lowercases, 1 and 2 uppercase, and 3 ignores charIndex and always types
            // the key string's last character.
            char typed = this.caseMode == 0 ? Character.toLowerCase(picked) : (this.caseMode == constants[4] ? Character.toUpperCase(picked) : (this.caseMode == constants[0] ? Character.toUpperCase(picked) : keyMap[key - constants[17]].charAt(keyMap[key - constants[17]].length() - constants[4])));
            // Overwrites at cursorPos − 1, where the pending character sits, and leaves cursorPos
            // unchanged; with a three-character string, repeated presses step charIndex 0, 1, 2,
            // 0.
            String updated = this.text.substring(constants[2], this.cursorPos - constants[4]) + typed;
            if (this.cursorPos < this.text.length()) {
              updated = updated + this.text.substring(this.cursorPos, this.text.length());
            }

            this.text = updated;
            // Each further press restarts the commit window.
            this.keyTimer = charWidths[timeoutIndex];
            this.updateDisplay();
          } else if (this.text.length() < this.maxLength) {
            // A one-shot uppercase ends when a new key arrives while another choice is still open;
            // it survives only after update has committed the previous one. A number key pressed
            // in the single tick after the case key also drops it, because pendingKey still holds
            // the case key.
            if (this.caseMode == constants[4] && this.pendingKey != constants[59]) {
              this.caseMode = constants[2];
            }

            this.charIndex = constants[2];
            char picked = keyMap[key - constants[17]].charAt(this.charIndex);
            char typed = this.caseMode == 0 ? Character.toLowerCase(picked) : (this.caseMode == constants[4] ? Character.toUpperCase(picked) : (this.caseMode == constants[0] ? Character.toUpperCase(picked) : keyMap[key - constants[17]].charAt(keyMap[key - constants[17]].length() - constants[4])));
            String updated = this.text.substring(constants[2], this.cursorPos) + typed;
            if (this.cursorPos < this.text.length()) {
              updated = updated + this.text.substring(this.cursorPos, this.text.length());
            }

            this.text = updated;
            this.keyTimer = charWidths[timeoutIndex];
            ++this.cursorPos;
            this.updateDisplay();
            this.updateScroll();
            this.pendingKey = key;
          }
        }
      } else {
        // Any non-keypad key commits the open character by forgetting it.
        this.charIndex = constants[2];
        this.pendingKey = constants[59];
        // 14 moves the caret left and 15 moves it right; repeatTimer 10 keeps the caret visible
        // while it moves.
        if (key == constants[5]) {
          if (this.cursorPos > constants[2]) {
            --this.cursorPos;
            this.updateScroll();
            this.repeatTimer = constants[14];
            return constants[2] != 0;
          }
        } else if (key == constants[48]) {
          if (this.cursorPos < this.text.length()) {
            ++this.cursorPos;
            this.updateScroll();
            this.repeatTimer = constants[14];
            return constants[2] != 0;
          }
        } else {
          // 19 also deletes; any other code becomes pendingKey, which only stops the next keypad
          // press from cycling.
          if (key == constants[67]) {
            this.backspace();
            return constants[2] != 0;
          }

          this.pendingKey = key;
        }
      }

      return constants[4] != 0;
    }

    this.backspace();
    return constants[4] != 0;
  }

  /**
   * Draws the frame and text through Renderer, then clips to the inner area and draws a 1-pixel
   * caret in 0xAAAAAA.
   */
  public final void paint(ScaledGraphics graphics) {
    graphics.setClipRect(constants[2], constants[2], GameScreen.screenWidth, GameScreen.screenHeight);
    boolean hasFocus = this.focused;
    if (this.inputMode == constants[0]) {
      this.visibleText = this.displayText;
    } else {
      this.visibleText = this.text;
    }

    // Empty text shows the placeholder instead; cursorPos is 0 then, so the caret stays at the
    // start.
    if (this.visibleText.equals("")) {
      this.visibleText = this.placeholder;
    }

    // Text starts 4 pixels inside, plus scrollX, and is centred vertically at (height − font line
    // height) / 2.
    Renderer.drawField(graphics, hasFocus, this.x, this.y, this.width, this.height, this.x + constants[9] + this.scrollX, this.y + (this.height - BitmapFont.defaultFont.getLineHeight()) / constants[0], this.visibleText);
    graphics.setClipRect(this.x + constants[7], this.y + constants[4], this.width - constants[9], this.height - constants[9]);
    graphics.setColor(constants[2]);
    // The caret shows only while focused with no multi-tap choice open; tick / 5 % 2 == 0 holds
    // for ticks 0–4, 10–14 and so on, giving 5 ticks on and 5 off unless repeatTimer holds it
    // solid.
    if (this.focused && this.keyTimer == 0 && (this.repeatTimer > 0 || this.tick / constants[11] % constants[0] == 0)) {
      graphics.setColor(constants[68]);
      graphics.fillRect(this.x + this.scrollX + BitmapFont.defaultFont.measureWidth(this.visibleText.substring(constants[2], this.cursorPos)) + constants[11] - constants[4], this.y + (this.height - lineHeight) / constants[0] + constants[4], constants[4], lineHeight);
    }

  }

  /**
   * Same text and caret as paint, but drawn through Renderer.drawFieldCompact, which takes no
   * height, and with no clipping, so scrolled text is not trimmed here.
   */
  public final void paintSimple(ScaledGraphics graphics) {
    boolean hasFocus = this.focused;
    if (this.inputMode == constants[0]) {
      this.visibleText = this.displayText;
    } else {
      this.visibleText = this.text;
    }

    if (this.visibleText.equals("")) {
      this.visibleText = this.placeholder;
    }

    Renderer.drawFieldCompact(graphics, hasFocus, this.x, this.y, this.width, this.x + constants[9] + this.scrollX, this.y + (this.height - BitmapFont.defaultFont.getLineHeight()) / constants[0], this.visibleText);
    graphics.setColor(constants[2]);
    if (this.focused && this.keyTimer == 0 && (this.repeatTimer > 0 || this.tick / constants[11] % constants[0] == 0)) {
      graphics.setColor(constants[68]);
      graphics.fillRect(this.x + this.scrollX + BitmapFont.defaultFont.measureWidth(this.visibleText.substring(constants[2], this.cursorPos)) + constants[11] - constants[4], this.y + (this.height - lineHeight) / constants[0] + constants[4], constants[4], lineHeight);
    }

  }

  // builds the masked text, leaving the character just typed visible while its key timer runs
  private void updateDisplay() {
    // Only password mode (inputMode 2) maintains displayText; updateScroll and paint read text in
    // other modes.
    if (this.inputMode == constants[0]) {
      this.displayText = "";

      for (int i = constants[2]; i < this.text.length(); ++i) {
        // One mask piece per character of text.
        this.displayText = this.displayText + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      }

      // While the commit timer runs, the character before the caret is shown in place of its mask;
      // update calls this again when the timer reaches 0, which masks it.
      if (this.keyTimer > 0 && this.cursorPos > 0) {
        this.displayText = this.displayText.substring(constants[2], this.cursorPos - constants[4]) + this.text.charAt(this.cursorPos - constants[4]) + this.displayText.substring(this.cursorPos, this.displayText.length());
      }

    }
  }

  /**
   * Called once per frame: advances tick, counts down keyTimer and repeatTimer, and opens the
   * native box when GameScreen reports activity inside the field.
   */
  public final void update() {
    ++this.tick;
    if (this.keyTimer > 0) {
      --this.keyTimer;
      // Expiry commits the open character: cycling stops, a one-shot uppercase ends unless the
      // case key was the last key, and a password field masks the revealed character.
      if (this.keyTimer == 0) {
        this.charIndex = constants[2];
        if (this.caseMode == constants[4] && this.pendingKey != multiTapKey) {
          this.caseMode = constants[2];
        }

        this.pendingKey = constants[59];
        this.updateDisplay();
      }
    }

    if (this.repeatTimer > 0) {
      --this.repeatTimer;
    }

    if (GameScreen.active) {
      // On MenuScreen3 the field scrolls with the menu, so the hit test subtracts the scroller's
      // offsetY from y.
      if (GameScreen.currentScreen == MenuScreen3.instance) {
        if (MenuScreen3.instance == null) {
          MenuScreen3.instance = new MenuScreen3();
        }

        int scrollOffset = MenuScreen3.instance.scroller.offsetY;
        if (GameScreen.isInside(this.x, this.y - scrollOffset, this.width, this.height)) {
          this.showTextBox();
        } else {
          // Activity outside the field removes focus.
          this.focused = constants[2] != 0;
        }
      } else if (GameScreen.isInside(this.x, this.y, this.width, this.height)) {
        this.showTextBox();
      } else {
        this.focused = constants[2] != 0;
      }

    }
  }

  public final String getText() {
    return this.text;
  }

  /**
   * Replaces the whole text and ignores null; pending multi-tap state is dropped first, so
   * updateDisplay runs with keyTimer 0 and masks a password fully, and the caret ends after the
   * last character.
   */
  public final void setText(String value) {
    if (value != null) {
      this.pendingKey = constants[59];
      this.keyTimer = constants[2];
      this.charIndex = constants[2];
      this.text = value;
      this.visibleText = value;
      this.updateDisplay();
      this.cursorPos = value.length();
      this.updateScroll();
    }
  }

  public final void setMaxLength(int length) {
    this.maxLength = length;
  }

  /**
   * Changes how later keys and painting behave; the current text and cursor stay as they are.
   */
  public final void setInputMode(int mode) {
    this.inputMode = mode;
  }

  @Override
  public final void onResult(int action, Object data) {
    switch (action) {
      case 1000:
        this.backspace();
        break;
      default:
        break;
    }
  }

  /**
   * Blocks the calling thread and retries roughly every 3.12 seconds while done is true; done
   * starts false, so the loop returns at once unless done is set first.
   */
  public static void pollServer() {
    while (done) {
      try {
        if (!handshakeSent) {
          GameScreen.showExit();
        }

        Thread.sleep(3120L);
        String host = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        int port = constants[69];

        // Connects to port 6666 (constants[69]); try-with-resources closes the socket at the end
        // of each pass.
        try (Socket socket = SocketFactory.connect(host, port)) {
          OutputStream output = socket.getOutputStream();
          // Auto-flush is on, so println sends the handshake at once.
          PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[4] != 0);
          InputStream input = socket.getInputStream();
          BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
          // authorized is reset just before the test, so the handshake is written on every
          // connection.
          authorized = constants[2] != 0;
          if (!authorized) {
            writer.println(ClientInfo.handshakeMessage);
            handshakeSent = constants[4] != 0;
          }

          // A closed stream returns null here and trim throws; the catch below reports it and the
          // loop tries again.
          String status = reader.readLine();
          authorized = status.trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
          if (authorized) {
            // Reply after the status line: heading, a line count, that many body lines, footer,
            // one line of item records, then one line of listing entries.
            String heading = reader.readLine();
            // A non-numeric count throws NumberFormatException, reported by the outer handler.
            int lineCount = Integer.parseInt(reader.readLine());
            StringBuffer body = new StringBuffer();

            for (int i = constants[2]; i < lineCount; ++i) {
              String line = reader.readLine();
              // A stream that ends early keeps the body lines read so far.
              if (line == null) {
                break;
              }

              body.append(line).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            }

            String footer = reader.readLine();
            String itemData = reader.readLine();
            String[] listing = TextUtil.split(reader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));

            // Cleared before parsing, so it stays null even when parsing fails.
            GameScreen.pendingDialog = null;

            try {
              String[] records = TextUtil.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
              String[] names = new String[records.length];
              String[] values = new String[records.length];
              short[] codes = new short[records.length];
              byte[] levels = new byte[records.length];
              int[] indexes = new int[records.length];

              for (int i = constants[2]; i < records.length; ++i) {
                String[] fields = TextUtil.split(records[i].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                // Each record needs at least four fields; a record with three or fewer aborts the
                // whole table through the catch below.
                if (fields == null || fields.length <= constants[7]) {
                  throw new IllegalArgumentException();
                }

                names[i] = fields[constants[2]];
                values[i] = fields[constants[4]];
                // Short.parseShort and Byte.parseByte reject out-of-range text, such as a level of
                // 200, which also aborts the table.
                codes[i] = Short.parseShort(fields[constants[0]]);
                levels[i] = Byte.parseByte(fields[constants[7]]);
                // indexes starts in identity order: 0, 1, 2 and so on.
                indexes[i] = i;
              }

              // The arrays are published only after every record has parsed.
              MainApp.itemNames = names;
              MainApp.itemValues = values;
              MainApp.itemCodes = codes;
              MainApp.itemLevels = levels;
              MainApp.itemIndexes = indexes;

              // The lines and the items are kept only once the whole table has been
              // read, so a pass that fails adds nothing that the next pass adds again.
              Announcements.entries.addElement(heading);
              Announcements.entries.addElement(body.toString());
              Announcements.entries.addElement(footer);
              for (int i = constants[2]; i < listing.length; ++i) {
                items.addElement(listing[i].trim());
              }

              // done is cleared last, so the loop ends only when every call before it returned
              // normally.
              MainApp.saveItems();
              GlobalState.printDecodedStrings();
              GameScreen.initScreens();
              GameScreen.soundManager.reload();
              done = constants[2] != 0;
            } catch (Exception e) {
              GameScreen.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            }
          } else {
            // When the status does not match, the next server line becomes the warning text.
            GameScreen.showWarning(reader.readLine());
          }
        } catch (Exception e) {
          e.printStackTrace();
          GameScreen.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        }
      } catch (Exception e) {
        // try again on the next pass
      }
    }
  }

  /**
   * Fills the 70-entry table; values are found by index, for example constants[17] = 48 is the
   * code for '0' and constants[59] = -1984 marks no pending key.
   */
  private static void initConstants() {
    constants = new int[70];
    constants[0] = 2;
    constants[1] = 7;
    constants[2] = 0;
    constants[3] = 18;
    constants[4] = 1;
    constants[5] = 14;
    constants[6] = 11;
    constants[7] = 3;
    constants[8] = 9;
    constants[9] = 4;
    constants[10] = 6;
    constants[11] = 5;
    constants[12] = 12;
    constants[13] = 8;
    constants[14] = 10;
    constants[15] = 17;
    constants[16] = 32;
    constants[17] = 48;
    constants[18] = 49;
    constants[19] = 69;
    constants[20] = 50;
    constants[21] = 84;
    constants[22] = 51;
    constants[23] = 85;
    constants[24] = 52;
    constants[25] = 68;
    constants[26] = 53;
    constants[27] = 71;
    constants[28] = 54;
    constants[29] = 74;
    constants[30] = 55;
    constants[31] = 67;
    constants[32] = 56;
    constants[33] = 66;
    constants[34] = 57;
    constants[35] = 77;
    constants[36] = 42;
    constants[37] = 128;
    constants[38] = 35;
    constants[39] = 137;
    constants[40] = 33;
    constants[41] = 113;
    constants[42] = 13;
    constants[43] = 63;
    constants[44] = 97;
    constants[45] = 64;
    constants[46] = 121;
    constants[47] = 122;
    constants[48] = 15;
    constants[49] = 46;
    constants[50] = 111;
    constants[51] = 16;
    constants[52] = 44;
    constants[53] = 108;
    constants[54] = 65536;
    constants[55] = 40;
    constants[56] = 65;
    constants[57] = 90;
    constants[58] = 500;
    constants[59] = -1984;
    constants[60] = 1000;
    constants[61] = -8;
    constants[62] = 204;
    constants[63] = 45;
    constants[64] = 95;
    constants[65] = 58;
    constants[66] = 59;
    constants[67] = 19;
    constants[68] = 0xAAAAAA;
    constants[69] = 6666;
  }

  /**
   * Resets every static to its default, including constants and the key tables, so the class
   * cannot be used until cinitclone runs again; instance fields are not touched.
   */
  public static void clears() {
    timeoutIndex = 0;
    charWidths = null;
    lineHeight = 0;
    keyLetters = null;
    VK_SYMBOL = null;
    predictive = false;
    counter = 0;
    multiTapKey = 0;
    canvas = null;
    midlet = null;
    done = false;
    authorized = false;
    items = null;
    handshakeSent = false;
    constants = null;
  }
}
