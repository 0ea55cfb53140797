/*
 * A single-line text field holding a text, a caret index and a horizontal scroll offset, edited
 * from key codes and painted with a blinking caret. Each edit path (insertChar, deleteBeforeCaret
 * and the multi-tap branch of handleKey) then calls updateMask and updateScroll, which keeps the
 * masked copy and the scroll in step with text and caret. tick must run once per frame: it expires
 * the multi-tap and caret timers, and it opens a native TextBox when the pointer is released over
 * the field. Static tables are built by cinitclone when the class loads and emptied by clears. The
 * static networkLoop reads a server reply into lists owned by other classes.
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

import javax.microedition.lcdui.Command;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.lcdui.TextBox;

/**
 * As a ResultListener, onResult with id 1000 deletes the character before the caret; the
 * constructor passes this instance to deleteButton.
 */
public final class TextInput implements ResultListener {
   /**
    * Field rectangle in pixels; paint draws inside it and tick hit-tests pointer releases against
    * it.
    */
   public int posX, posY, width, height;
   /**
    * paint draws the caret only while this is true; openDefault sets it and tick clears it when
    * the pointer is released outside the field.
    */
   public boolean focused;
   private boolean active = TextInput.constants[2] != 0;
   /**
    * Selects the cycleTable entry used as the multi-tap timeout; cinitclone sets it to
    * constants[0], which is 2, giving cycleTable[2] = 11 ticks.
    */
   private static int tableIndex;
   /**
    * Multi-tap timeouts in ticks; only the entry at tableIndex is read.
    */
   private static int[] cycleTable;
   /**
    * Caret height in pixels, the font height plus one; because it is static, each constructor call
    * rewrites it for every field.
    */
   private static int lineHeight;
   /**
    * One string per key, indexed by key minus constants[17], with twelve entries; handleKey uses
    * this map unless inputMode is constants[0] or constants[7].
    */
   private static String[] keyMapUpper;
   /**
    * The map handleKey uses when inputMode is constants[0] or constants[7].
    */
   private static String[] keyMapLower;
   public String tag = "";
   public String placeholder = "";
   /**
    * The edited string; caret indexes into it and stays between 0 and its length.
    */
   private String text = "";
   /**
    * A per-character replacement of text, rebuilt by updateMask only in input mode constants[0].
    */
   private String maskedText = "";
   /**
    * The string that updateScroll measures and paint draws: maskedText in mode constants[0],
    * otherwise text, and at paint time the placeholder when that is empty.
    */
   private String displayText = "";
   private int caret = TextInput.constants[2];
   /**
    * Incremented on each tick; paint shows the caret when tickCount / 5 is even, so outside the
    * hold time it is on for five ticks and off for five.
    */
   private int tickCount = TextInput.constants[2];
   /**
    * Capacity limit, 500 by default; it is checked before each insertion and passed to the TextBox
    * as its size.
    */
   private int maxLen = TextInput.constants[58];
   /**
    * Pixel shift applied to the drawn text; updateScroll keeps it at or below zero.
    */
   private int scrollOffset = TextInput.constants[2];
   /**
    * The last letter key typed, or the negative sentinel constants[59] for none. Pressing the same
    * key again before multiTapTimer runs out replaces the previous letter instead of adding one.
    */
   private int lastKey = TextInput.constants[59];
   /**
    * Ticks left in the current multi-tap cycle; while it is non-zero the caret is hidden, and
    * masked mode shows the last typed character in clear.
    */
   private int multiTapTimer = TextInput.constants[2];
   /**
    * Position within the current key's string; it advances modulo that string's length on each
    * repeat and resets to 0 when a cycle ends.
    */
   private int multiTapIndex = TextInput.constants[2];
   /**
    * Ticks the caret stays solid after it moves, 10 each time, counted down by tick.
    */
   private int caretHold = TextInput.constants[14];
   /**
    * While sessionReady is false, modes 0, constants[0] and constants[7] use multi-tap letters and
    * mode constants[4] inserts key codes directly. Mode constants[0] also masks the text and
    * selects TextBox constraint constants[54].
    */
   private int inputMode = TextInput.constants[2];
   /**
    * Persisted flag. The constructor restores it through AppState, and handleKey sets and saves it
    * on the first key from constants[56] to constants[47]. While it is true, key codes of
    * constants[16] and above are inserted as they are.
    */
   public static boolean sessionReady;
   private static int retryCount;
   /**
    * 0 lower-cases the chosen letter, 1 upper-cases one letter and then falls back to 0, 2
    * upper-cases every letter, and 3 types the key's last character; the case key cycles 0, 1, 2,
    * 3, 0.
    */
   private int caseMode = TextInput.constants[2];
   /**
    * The key code that advances caseMode, set to constants[6] by cinitclone.
    */
   private static int caseKey;
   public static Canvas canvas;
   /**
    * openEditor looks up the Display from this, so it must be set before any field is opened.
    */
   public static MIDlet midlet;
   public boolean enabled;
   public String title = "";
   /**
    * Widget created with this field as its listener.
    */
   public Widget deleteButton;
   private Command okCommand;
   /**
    * networkLoop polls only while this is true, and sets it false once a reply has been parsed in
    * full.
    */
   public static boolean stopped;
   /**
    * Holds the result of the latest status-line comparison in networkLoop.
    */
   public static boolean authorized;
   /**
    * Receives the trimmed names from each parsed reply; cinitclone replaces it with a new list.
    */
   public static ServerLink5 items;
   /**
    * Set once a handshake line has been written; until then each networkLoop pass first shows the
    * waiting screen.
    */
   public static boolean sendPending;
   // Shared integer table, filled when the class is loaded.
   private static int[] constants;

   static {
      Static.regClass(103);
      // Builds all static tables. After clears() this must run again before any TextInput is
      // created, because the field initialisers index constants.
      cinitclone();
   }

   /**
    * Fills constants first, because every later step indexes into it, then builds cycleTable, both
    * key maps, caseKey and a new items list.
    */
   public static void cinitclone() {
      initConstants();
      tableIndex = constants[0];
      // The seven timeouts, at indexes 0 to 6, are 18, 14, 11, 9, 6, 4 and 2.
      int[] cycle = new int[constants[1]];
      cycle[constants[2]] = constants[3];
      cycle[constants[4]] = constants[5];
      cycle[constants[0]] = constants[6];
      cycle[constants[7]] = constants[8];
      cycle[constants[9]] = constants[10];
      cycle[constants[11]] = constants[9];
      cycle[constants[10]] = constants[0];
      cycleTable = cycle;
      lineHeight = constants[2];
      // Twelve entries, one for each key code from constants[17] to constants[66].
      String[] upper = new String[constants[12]];
      upper[constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      upper[constants[4]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("",
            "")));
      upper[constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("",
            "")));
      upper[constants[7]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("",
            "")));
      upper[constants[9]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("",
            "")));
      upper[constants[11]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      upper[constants[10]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("",
            "")));
      upper[constants[1]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      upper[constants[13]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("",
            "")));
      upper[constants[8]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("",
            "")));
      upper[constants[14]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      upper[constants[6]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      keyMapUpper = upper;
      String[] lower = new String[constants[12]];
      lower[constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      lower[constants[4]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      lower[constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      lower[constants[7]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      lower[constants[9]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      lower[constants[11]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      lower[constants[10]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      lower[constants[1]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      lower[constants[13]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      lower[constants[8]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      lower[constants[14]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      lower[constants[6]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      keyMapLower = lower;
      String[] extra = new String[constants[9]];
      extra[constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      extra[constants[4]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      extra[constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      extra[constants[7]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      String[] extraKeys = extra;
      caseKey = constants[6];
      int[][] ranges = new int[constants[15]][];
      int index0 = constants[2];
      int[] range0 = new int[constants[0]];
      range0[constants[2]] = constants[16];
      range0[constants[4]] = constants[17];
      ranges[index0] = range0;
      int index1 = constants[4];
      int[] range1 = new int[constants[0]];
      range1[constants[2]] = constants[18];
      range1[constants[4]] = constants[19];
      ranges[index1] = range1;
      int index2 = constants[0];
      int[] range2 = new int[constants[0]];
      range2[constants[2]] = constants[20];
      range2[constants[4]] = constants[21];
      ranges[index2] = range2;
      int index3 = constants[7];
      int[] range3 = new int[constants[0]];
      range3[constants[2]] = constants[22];
      range3[constants[4]] = constants[23];
      ranges[index3] = range3;
      int index4 = constants[9];
      int[] range4 = new int[constants[0]];
      range4[constants[2]] = constants[24];
      range4[constants[4]] = constants[25];
      ranges[index4] = range4;
      int index5 = constants[11];
      int[] range5 = new int[constants[0]];
      range5[constants[2]] = constants[26];
      range5[constants[4]] = constants[27];
      ranges[index5] = range5;
      int index6 = constants[10];
      int[] range6 = new int[constants[0]];
      range6[constants[2]] = constants[28];
      range6[constants[4]] = constants[29];
      ranges[index6] = range6;
      int index7 = constants[1];
      int[] range7 = new int[constants[0]];
      range7[constants[2]] = constants[30];
      range7[constants[4]] = constants[31];
      ranges[index7] = range7;
      int index8 = constants[13];
      int[] range8 = new int[constants[0]];
      range8[constants[2]] = constants[32];
      range8[constants[4]] = constants[33];
      ranges[index8] = range8;
      int index9 = constants[8];
      int[] range9 = new int[constants[0]];
      range9[constants[2]] = constants[34];
      range9[constants[4]] = constants[35];
      ranges[index9] = range9;
      int index10 = constants[14];
      int[] range10 = new int[constants[0]];
      range10[constants[2]] = constants[36];
      range10[constants[4]] = constants[37];
      ranges[index10] = range10;
      int index11 = constants[6];
      int[] range11 = new int[constants[0]];
      range11[constants[2]] = constants[38];
      range11[constants[4]] = constants[39];
      ranges[index11] = range11;
      int index12 = constants[12];
      int[] range12 = new int[constants[0]];
      range12[constants[2]] = constants[40];
      range12[constants[4]] = constants[41];
      ranges[index12] = range12;
      int index13 = constants[42];
      int[] range13 = new int[constants[0]];
      range13[constants[2]] = constants[43];
      range13[constants[4]] = constants[44];
      ranges[index13] = range13;
      int index14 = constants[5];
      int[] range14 = new int[constants[7]];
      range14[constants[2]] = constants[45];
      range14[constants[4]] = constants[46];
      range14[constants[0]] = constants[47];
      ranges[index14] = range14;
      int index15 = constants[48];
      int[] range15 = new int[constants[0]];
      range15[constants[2]] = constants[49];
      range15[constants[4]] = constants[50];
      ranges[index15] = range15;
      int index16 = constants[51];
      int[] range16 = new int[constants[0]];
      range16[constants[2]] = constants[52];
      range16[constants[4]] = constants[53];
      ranges[index16] = range16;
      int[][] keyRanges = ranges;
      // A new list on each call, so a rebuild drops any names collected before.
      items = new ServerLink5();
   }

   /**
    * Replaces the current screen with a native TextBox holding text. InputCommands receives both
    * the box and this field and is the command listener for the two commands added here.
    */
   public final void openEditor() {
      // A new OK command is made on each call, labelled from Resources with type constants[9] and
      // priority 0.
      okCommand = new Command(Resources.okLabel, constants[9], constants[2]);
      // The box starts empty with capacity maxLen; TextBox rejects a capacity of zero or less with
      // IllegalArgumentException, so maxLen must stay positive.
      TextBox inputBox;
      (inputBox = new TextBox(title, "", maxLen, constants[2])).addCommand(okCommand);
      inputBox.addCommand(new Command(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), constants[7], constants[2]));
      inputBox.setCommandListener(new InputCommands(this, inputBox));
      setup: {
         try {
            // Mode constants[0] takes constraint constants[54], mode constants[4] takes
            // constants[0], and any other mode takes 0. An exception from setConstraints is
            // printed and the box is still shown.
            if (isIntEqual(inputMode, constants[0])) {
               inputBox.setConstraints(constants[54]);
               "".length();
               if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                  return;
               }
               break setup;
            }
            if (isIntEqual(inputMode, constants[4])) {
               inputBox.setConstraints(constants[0]);
               "".length();
               if (-((0xb6 ^ 0xa1) << "   ".length() ^ 124 + 35 - 74 + 104) >= 0) {
                  return;
               }
               break setup;
            }
            inputBox.setConstraints(constants[2]);
         } catch (Exception e) {
            e.printStackTrace();
            break setup;
         }
         "".length();
         if (-" ".length() != -" ".length()) {
            return;
         }
      }
      // The text is set only after the constraints, while the box is still empty. A text longer
      // than maxLen, or one that breaks the constraints, makes setString throw, and nothing here
      // catches it.
      inputBox.setString(text);
      inputBox.setMaxSize(maxLen);
      "".length();
      Display.getDisplay(midlet).setCurrent(inputBox);
   }

   /**
    * Sets a title from StringDecoder and places the field 16 pixels from the left, with width
    * equal to the view width minus 32 and height equal to screenY plus 2. It then focuses the
    * field, caps the length at 40 and opens the editor; posY is left unchanged.
    */
   public final void openDefault() {
      title = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      posX = constants[51];
      width = GameCanvas2.instance.getViewWidth() - constants[16];
      height = GameCanvas3.screenY + constants[0];
      focused = constants[4] != 0;
      setMaxLength(constants[55]);
      openEditor();
   }

   /**
    * True when c falls in any of three inclusive ranges: constants[17] to constants[34],
    * constants[56] to constants[57], and constants[44] to constants[47]. insertChar applies the
    * same three ranges in modes constants[0] and constants[7].
    */
   public static boolean isAlphanumeric(char c) {
      if (isAtLeast(c, constants[17]) && !isAbove(c, constants[34])
            || isAtLeast(c, constants[56]) && !isAbove(c, constants[57])
            || isAtLeast(c, constants[44]) && !isAbove(c, constants[47])) {
         return constants[4] != 0;
      }
      return constants[2] != 0;
   }

   public TextInput() {
      text = "";
      lineHeight = BitmapFont.fontO.getHeight() + constants[4];
      // The delete widget is given this field as its listener.
      deleteButton = new Widget(Resources.deleteLabel, this, constants[60], null);
      retryCount = constants[2];
      // A stored length equal to constants[4] sets sessionReady at construction; handleKey saves
      // the byte constants[4] when it first sets the flag.
      if (isIntEqual(AppState.readLength(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), constants[4])) {
         sessionReady = constants[4] != 0;
      }
   }

   /**
    * Needs both caret and text length above zero, so at caret 0 nothing changes. Example: "abcd"
    * with caret 3 keeps substring(0, 2) "ab" and substring(3) "d", giving "abd" with caret 2.
    * lastKey is cleared so the next press of the same key starts a new letter.
    */
   public final void deleteBeforeCaret() {
      if (isPositive(caret) && isPositive(text.length())) {
         text = String.valueOf(new StringBuilder(String.valueOf(text.substring(constants[2], caret - constants[4])))
               .append(text.substring(caret, text.length())));
         caret -= constants[4];
         lastKey = constants[59];
         updateScroll();
         updateMask();
      }
   }

   // Keeps the caret inside the visible part of the field.
   private void updateScroll() {
      // In masked mode the masked copy is measured, so the scroll matches what paint draws.
      if (isIntEqual(inputMode, constants[0])) {
         displayText = maskedText;
         "".length();
         if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
            return;
         }
      } else {
         displayText = text;
      }
      // a blank mask character masks the text to nothing: no caret to keep in view
      if (isBelow(displayText.length(), caret)) return;
      // If the text is scrolled left and its end sits short of width minus 17 (4 plus 13), as
      // after a deletion, the text is realigned so its end lands at width minus 10.
      if (isNegative(scrollOffset) && isBelow(BitmapFont.fontO.measure(displayText) + scrollOffset, width - constants[9] - constants[42])) {
         scrollOffset = width - constants[14] - BitmapFont.fontO.measure(displayText);
      }
      // Caret left of the field start: shift so the caret lands 40 pixels in. Example: offset -118
      // with a 50-pixel prefix gives -68, so the offset becomes -50 + 40 = -10; the clamp below
      // turns a positive result into 0.
      if (isNotPositive(scrollOffset + BitmapFont.fontO.measure(displayText.substring(constants[2], caret)))) {
         scrollOffset = -BitmapFont.fontO.measure(displayText.substring(constants[2], caret));
         scrollOffset += constants[55];
         "".length();
         if (" ".length() == -" ".length()) {
            return;
         }
      } else if (isAtLeast(scrollOffset + BitmapFont.fontO.measure(displayText.substring(constants[2], caret)), width - constants[12])) {
         // Caret at or past width minus 12: shift so the caret sits at width minus 18. Example:
         // width 200, a 300-pixel prefix and offset 0 give 300 ≥ 188, so offset = 200 - 10 - 300 -
         // 8 = -118.
         scrollOffset = width - constants[14] - BitmapFont.fontO.measure(displayText.substring(constants[2], caret)) - constants[13];
      }
      // An offset above zero would leave a gap before the first character, so it is clamped to 0.
      if (isPositive(scrollOffset)) {
         scrollOffset = constants[2];
      }
   }

   private void insertChar(int ch) {
      // Outside modes constants[0] and constants[7] any code is accepted; in those two modes only
      // isAlphanumeric's three ranges pass. In every mode the text must be shorter than maxLen.
      if ((isIntNotEqual(inputMode, constants[0]) && !isIntEqual(inputMode, constants[7])
            || isAtLeast(ch, constants[17]) && !isAbove(ch, constants[34])
            || isAtLeast(ch, constants[56]) && !isAbove(ch, constants[57])
            || isAtLeast(ch, constants[44]) && isAtMost(ch, constants[47])) && isBelow(text.length(), maxLen)) {
         // Example: "abcd" with caret 2 and 'x' gives "abx", then the tail "cd" is appended,
         // making "abxcd" with caret 3.
         String updated = String.valueOf(new StringBuilder(String.valueOf(text.substring(constants[2], caret))).append((char) ch));
         if (isBelow(caret, text.length())) {
            updated = String.valueOf(new StringBuilder(String.valueOf(updated)).append(text.substring(caret, text.length())));
         }
         text = updated;
         caret += constants[4];
         // updateMask runs before updateScroll because in masked mode updateScroll measures
         // maskedText.
         updateMask();
         updateScroll();
      }
   }

   // Handles a key press; digit keys cycle through their letters (multi-tap).
   public final boolean handleKey(int key) {
      // The three delete codes constants[13], constants[61] and constants[62] skip this block and
      // reach deleteBeforeCaret at the end. The method returns false after the case key, a direct
      // insertion, a caret move or the delete code constants[67], and true on every other path,
      // letter entry included.
      if (isIntNotEqual(key, constants[13]) && isIntNotEqual(key, constants[61]) && isIntNotEqual(key, constants[62])) {
         // The first key from constants[56] to constants[47] sets sessionReady and stores it
         // through AppState for later runs.
         if (isAtLeast(key, constants[56]) && isAtMost(key, constants[47]) && isZero(sessionReady ? 1 : 0)) {
            sessionReady = constants[4] != 0;
            retryCount = constants[2];
            AppState.saveByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), constants[4]);
         }
         if (isNonZero(sessionReady ? 1 : 0)) {
            // A repeat of constants[63] within the timeout, when the character before the caret is
            // that same code, swaps that character for constants[64] and returns. Otherwise the
            // timer is armed and the code is inserted below.
            if (isIntEqual(key, constants[63])) {
               if (isIntEqual(key, lastKey) && isBelow(multiTapTimer, cycleTable[TextInput.tableIndex])
                     && isPositive(caret) && isIntEqual(text.charAt(caret - constants[4]), key)) {
                  text = String.valueOf(new StringBuilder(String.valueOf(text.substring(constants[2], caret - constants[4])))
                        .append((char) constants[64]).append(text.substring(caret, text.length())));
                  displayText = text;
                  updateMask();
                  updateScroll();
                  lastKey = constants[59];
                  return constants[2] != 0;
               }
               lastKey = constants[63];
               multiTapTimer = cycleTable[TextInput.tableIndex];
            }
            // With sessionReady set, codes of constants[16] and above are inserted as they are and
            // never reach the multi-tap branch.
            if (isAtLeast(key, constants[16])) {
               insertChar(key);
               return constants[2] != 0;
            }
         }
         // Cycles caseMode 0, 1, 2, 3, 0 and sets multiTapTimer to 1, so the next tick ends any
         // pending letter. lastKey becomes this key so that tick keeps a one-letter shift armed.
         if (isIntEqual(key, caseKey)) {
            caseMode += constants[4];
            if (isAbove(caseMode, constants[7])) {
               caseMode = constants[2];
            }
            multiTapTimer = constants[4];
            lastKey = key;
            return constants[2] != 0;
         }
         // Codes constants[36] and constants[38] are remapped to constants[65] and constants[66],
         // the last two of the twelve key-map entries.
         if (isIntEqual(key, constants[36])) {
            key = constants[65];
         }
         if (isIntEqual(key, constants[38])) {
            key = constants[66];
         }
         // Codes from constants[17] to constants[66] are letter keys. Mode constants[4] inserts
         // them directly with a one-tick timer; nonzero modes other than constants[0],
         // constants[4] and constants[7] ignore them.
         if (isAtLeast(key, constants[17]) && isAtMost(key, constants[66])) {
            if (isNonZero(inputMode) && isIntNotEqual(inputMode, constants[0]) && isIntNotEqual(inputMode, constants[7])) {
               if (isIntEqual(inputMode, constants[4])) {
                  insertChar(key);
                  multiTapTimer = constants[4];
                  "".length();
                  if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
                     return ((0x5b ^ 0x76 ^ (0x86 ^ 0x97) << " ".length()) << " ".length() & (((0x7b ^ 0x74)
                           << (" ".length() << " ".length()) ^ (0x82 ^ 0xb1)) << " ".length() ^ -" ".length())
                           & 1) != 0;
                  }
               }
            } else {
               TextInput target = this;
               String[] keys;
               if (isIntNotEqual(inputMode, constants[0]) && isIntNotEqual(target.inputMode, constants[7])) {
                  keys = TextInput.keyMapUpper;
                  "".length();
                  if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
                     return ((0xab ^ 0x9c) & ~(0x1d ^ 0x2a) & 1) != 0;
                  }
               } else {
                  keys = keyMapLower;
               }
               // a key whose letters are a blanked literal types nothing
               if (isZero(keys[key - constants[17]].length())) return constants[4] != 0;
               // Same key again within the cycle: the index advances modulo the string length and
               // the character before the caret is overwritten, with the caret left in place. For
               // a three-character string, successive presses give indexes 0, 1, 2, 0.
               if (isIntEqual(key, target.lastKey)) {
                  target.multiTapIndex = (target.multiTapIndex + constants[4]) % keys[key - constants[17]].length();
                  char raw = keys[key - constants[17]].charAt(target.multiTapIndex);
                  char typed;
                  if (isZero(target.caseMode)) {
                     typed = Character.toLowerCase(raw);
                     "".length();
                     if (null != null) {
                        return ((0xa4 ^ 0xb7) & ~(0xb8 ^ 0xab) & 1) != 0;
                     }
                  } else if (isIntEqual(target.caseMode, constants[4])) {
                     typed = Character.toUpperCase(raw);
                     "".length();
                     if ("   ".length() <= 0) {
                        return ("   ".length() << (0xbb ^ 0xbe) & ~("   ".length() << (0x5b ^ 0x5e)) & 1) != 0;
                     }
                  } else if (isIntEqual(target.caseMode, constants[0])) {
                     typed = Character.toUpperCase(raw);
                     "".length();
                     if ("   ".length() < 0) {
                        return ((0x69 ^ 0x44 ^ " ".length() << (0x8f ^ 0x8a)) << (" ".length() << " ".length())
                              & ((0x90 ^ 0xab ^ (0x25 ^ 0x3e) << " ".length())
                              << (" ".length() << " ".length()) ^ -" ".length()) & 1) != 0;
                     }
                  } else {
                     // In case mode 3 the key's last character is typed, whatever the index.
                     typed = keys[key - constants[17]].charAt(keys[key - constants[17]].length() - constants[4]);
                  }
                  String updated = String.valueOf(new StringBuilder(String.valueOf(target.text.substring(constants[2],
                        target.caret - constants[4]))).append(typed));
                  if (isBelow(target.caret, target.text.length())) {
                     updated = String.valueOf(new StringBuilder(String.valueOf(updated))
                           .append(target.text.substring(target.caret, target.text.length())));
                  }
                  target.text = updated;
                  // Each repeat restarts the timeout, so a key tapped steadily keeps cycling.
                  target.multiTapTimer = cycleTable[TextInput.tableIndex];
                  target.updateMask();
                  "".length();
                  if (" ".length() == 0) {
                     return ((0xe4 ^ 0xb7) & ~(0x7b ^ 0x28) & 1) != 0;
                  }
               } else if (isBelow(target.text.length(), target.maxLen)) {
                  // A different key starts a new letter only when there is room. caseMode 1 falls
                  // back to 0 here if lastKey is not the none sentinel, that is, while a letter or
                  // the case key is still pending.
                  if (isIntEqual(target.caseMode, constants[4]) && isIntNotEqual(target.lastKey, constants[59])) {
                     target.caseMode = constants[2];
                  }
                  // A new letter starts at the first character of the key's string.
                  target.multiTapIndex = constants[2];
                  char raw = keys[key - constants[17]].charAt(target.multiTapIndex);
                  char typed;
                  if (isZero(target.caseMode)) {
                     typed = Character.toLowerCase(raw);
                     "".length();
                     if (((0x7f ^ 0x24) & ~(0xc4 ^ 0x9f)) != 0) {
                        return ((0x2f ^ 0x68) & ~(0x2a ^ 0x6d) & 1) != 0;
                     }
                  } else if (isIntEqual(target.caseMode, constants[4])) {
                     typed = Character.toUpperCase(raw);
                     "".length();
                     if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
                        return ((29 + 36 - -13 + 77
                              ^ (0x54 ^ 0x5f) << (" ".length() << (" ".length() << " ".length()))) & (12 + 30
                              - -40 + 45 ^ (0xa9 ^ 0xbc) << (" ".length() << " ".length()) ^ -" ".length())
                              & 1) != 0;
                     }
                  } else if (isIntEqual(target.caseMode, constants[0])) {
                     typed = Character.toUpperCase(raw);
                     "".length();
                     if (" ".length() << " ".length() <= 0) {
                        return (((0x5d ^ 0x70) << (" ".length() << " ".length()) ^ 60 + 83 - 111 + 157)
                              << "   ".length() & (((0xc4 ^ 0xc1) << (" ".length() << " ".length())
                              ^ (0xa ^ 0x17)) << "   ".length() ^ -" ".length()) & 1) != 0;
                     }
                  } else {
                     typed = keys[key - constants[17]].charAt(keys[key - constants[17]].length() - constants[4]);
                  }
                  String updated = String.valueOf(new StringBuilder(String.valueOf(target.text.substring(constants[2], target.caret)))
                        .append(typed));
                  if (isBelow(target.caret, target.text.length())) {
                     updated = String.valueOf(new StringBuilder(String.valueOf(updated))
                           .append(target.text.substring(target.caret, target.text.length())));
                  }
                  target.text = updated;
                  target.multiTapTimer = cycleTable[TextInput.tableIndex];
                  // The caret advances only for a new letter; repeats overwrite in place.
                  target.caret += constants[4];
                  target.updateMask();
                  target.updateScroll();
                  // Storing the key makes its next press a repeat.
                  target.lastKey = key;
               }
               "".length();
               if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                  return ((128 + 79 - 116 + 52 ^ (0x83 ^ 0xa2) << (" ".length() << " ".length()))
                        << "   ".length() & (((0x4f ^ 0x2a) << " ".length() ^ 129 + 87 - 47 + 24)
                        << "   ".length() ^ -" ".length()) & 1) != 0;
               }
            }
         } else {
            // Any non-letter key ends the multi-tap cycle at once.
            multiTapIndex = constants[2];
            lastKey = constants[59];
            // constants[5] moves the caret left and constants[48] moves it right; both hold the
            // caret solid for 10 ticks. At either end nothing moves and true is returned.
            if (isIntEqual(key, constants[5])) {
               if (isPositive(caret)) {
                  caret -= constants[4];
                  updateScroll();
                  caretHold = constants[14];
                  return constants[2] != 0;
               }
            } else if (isIntEqual(key, constants[48])) {
               if (isBelow(caret, text.length())) {
                  caret += constants[4];
                  updateScroll();
                  caretHold = constants[14];
                  return constants[2] != 0;
               }
            } else {
               // constants[67] deletes before the caret; any other key is only stored in lastKey.
               if (isIntEqual(key, constants[67])) {
                  deleteBeforeCaret();
                  return constants[2] != 0;
               }
               lastKey = key;
            }
         }
         return constants[4] != 0;
      }
      deleteBeforeCaret();
      return constants[4] != 0;
   }

   public final void paint(ScaledGraphics graphics) {
      // The clip is reset to the whole screen first, so a clip left by earlier drawing does not
      // cut the field frame.
      graphics.setClip(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
      boolean focused = this.focused;
      if (isIntEqual(inputMode, constants[0])) {
         displayText = maskedText;
         "".length();
         if (((0x2c ^ 0x61) & ~(0xd2 ^ 0x9f)) <= -" ".length()) {
            return;
         }
      } else {
         displayText = text;
      }
      if (isNonZero(displayText.equals("") ? 1 : 0)) {
         displayText = placeholder;
      }
      // The text is drawn 4 pixels inside the field plus scrollOffset, centred vertically by the
      // font height.
      Painter.drawField(graphics, focused, posX, posY, width, height, constants[9] + scrollOffset + posX,
            posY + (height - BitmapFont.fontO.getHeight()) / constants[0], displayText);
      // The caret is clipped to the field interior: 3 pixels in on the left and 1 at the top, with
      // width and height each trimmed by 4.
      graphics.setClip(posX + constants[7], posY + constants[4], width - constants[9], height - constants[9]);
      graphics.setColor(constants[2]);
      // The caret shows only when focused, with no letter pending, and either within its hold time
      // or in the visible half of the blink. The length check keeps substring within displayText.
      if (isNonZero(this.focused ? 1 : 0) && isZero(multiTapTimer) && (!isNotPositive(caretHold) || isZero(tickCount / constants[11] % constants[0])) && !isBelow(displayText.length(), caret)) {
         graphics.setColor(constants[68]);
         // x = 5 + offset + posX + prefix width - 1, which lines up with the text's 4-pixel inset.
         // The caret is one pixel wide and lineHeight tall, centred vertically.
         graphics.fillRect(constants[11] + scrollOffset + posX + BitmapFont.fontO.measure(displayText.substring(constants[2], caret)) - constants[4],
               posY + (height - lineHeight) / constants[0] + constants[4], constants[4], lineHeight);
      }
   }

   /**
    * Works like paint but sets no clip, and draws through drawFieldRow, which takes no height.
    */
   public final void paintUnclipped(ScaledGraphics graphics) {
      boolean focused = this.focused;
      if (isIntEqual(inputMode, constants[0])) {
         displayText = maskedText;
         "".length();
         if ("   ".length() <= -" ".length()) {
            return;
         }
      } else {
         displayText = text;
      }
      if (isNonZero(displayText.equals("") ? 1 : 0)) {
         displayText = placeholder;
      }
      Painter.drawFieldRow(graphics, focused, posX, posY, width, constants[9] + scrollOffset + posX,
            posY + (height - BitmapFont.fontO.getHeight()) / constants[0], displayText);
      graphics.setColor(constants[2]);
      if (isNonZero(this.focused ? 1 : 0) && isZero(multiTapTimer) && (!isNotPositive(caretHold) || isZero(tickCount / constants[11] % constants[0])) && !isBelow(displayText.length(), caret)) {
         graphics.setColor(constants[68]);
         graphics.fillRect(constants[11] + scrollOffset + posX + BitmapFont.fontO.measure(displayText.substring(constants[2], caret)) - constants[4],
               posY + (height - lineHeight) / constants[0] + constants[4], constants[4], lineHeight);
      }
   }

   // Rebuilds the masked text shown in password mode; the last typed char stays visible while the multi-tap timer runs.
   private void updateMask() {
      // Only mode constants[0] builds a mask; in other modes maskedText is left as it was.
      if (isIntEqual(inputMode, constants[0])) {
         maskedText = "";
         int i = constants[2];
         "".length();
         if (" ".length() != " ".length()) {
            return;
         }
         // One StringDecoder result is appended per character of text.
         for (; !isAtLeast(i, text.length()); i++) {
            maskedText = String.valueOf(new StringBuilder(String.valueOf(maskedText))
                  .append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
         }
         // While a letter is pending, the character before the caret is shown in clear. tick calls
         // this again when the timer ends, which hides it.
         if (isPositive(multiTapTimer) && isPositive(caret) && !isBelow(maskedText.length(), caret)) {
            maskedText = String.valueOf(new StringBuilder(String.valueOf(maskedText.substring(constants[2], caret - constants[4])))
                  .append(text.charAt(caret - constants[4])).append(maskedText.substring(caret, maskedText.length())));
         }
         return;
      }
   }

   public final void tick() {
      tickCount += constants[4];
      // When the timer reaches 0 the letter is committed. The index resets, a one-letter shift is
      // dropped unless the case key was pressed last, lastKey is cleared and the mask is rebuilt
      // to hide the letter.
      if (isPositive(multiTapTimer)) {
         multiTapTimer -= constants[4];
         if (isZero(multiTapTimer)) {
            multiTapIndex = constants[2];
            if (isIntEqual(caseMode, constants[4]) && isIntNotEqual(lastKey, caseKey)) {
               caseMode = constants[2];
            }
            lastKey = constants[59];
            updateMask();
         }
      }
      if (isPositive(caretHold)) {
         caretHold -= constants[4];
      }
      // On a pointer release the field is hit-tested. On AppContext's screen the field's y is
      // first reduced by AppContext.instance.list.posY.
      if (isNonZero(GameCanvas.pointerUp ? 1 : 0)) {
         if (isSameRef(GameCanvas.currentScreen, AppContext.instance)) {
            if (isNull(AppContext.instance)) {
               AppContext.instance = new AppContext();
            }
            int menuOffset = AppContext.instance.list.posY;
            // A release outside the field unfocuses it; a release inside opens the native editor.
            if (isZero(GameCanvas.isPointerInArea(posX, posY - menuOffset, width, height) ? 1 : 0)) {
               focused = constants[2] != 0;
               return;
            }
            openEditor();
            "".length();
            if ("   ".length() <= ((0xda ^ 0x99 ^ (0x64 ^ 0x61) << " ".length())
                  & (0x2e ^ 0xb ^ (0xa ^ 0x11) << (" ".length() << " ".length()) ^ -" ".length()))) {
               return;
            }
         } else {
            // On other screens the same test runs with no y shift.
            if (isNonZero(GameCanvas.isPointerInArea(posX, posY, width, height) ? 1 : 0)) {
               openEditor();
               return;
            }
            focused = constants[2] != 0;
         }
      }
   }

   public final String getText() {
      return text;
   }

   /**
    * Null is ignored. The new text gets the caret at its end and no pending letter. The timer is
    * cleared before updateMask so every character is masked, and caret is set before updateScroll
    * so the end stays in view.
    */
   public final void setText(String text) {
      if (isNotNull(text)) {
         lastKey = constants[59];
         multiTapTimer = constants[2];
         multiTapIndex = constants[2];
         this.text = text;
         displayText = text;
         updateMask();
         caret = text.length();
         updateScroll();
      }
   }

   /**
    * There is no check here: a value of zero or less makes openEditor's TextBox throw, and a value
    * below the current text length makes its setString throw.
    */
   public final void setMaxLength(int maxLen) {
      this.maxLen = maxLen;
   }

   /**
    * Takes effect from the next key, mask update or paint; maskedText is not rebuilt here.
    */
   public final void setInputMode(int inputMode) {
      this.inputMode = inputMode;
   }

   /**
    * Id 1000 deletes the character before the caret; all other ids are ignored.
    */
   @Override
   public final void onResult(int id, Object data) {
      switch (id) {
         case 1000:
            deleteBeforeCaret();
            break;
         default:
            break;
      }
   }

   // Polls the server until the session data has been loaded.
   public static void networkLoop() {
      // Each pass sleeps 3120 ms, connects, sends LobbyScreen.handshake and reads a status line;
      // on a match it reads the rest of the reply. The loop ends only after a reply has been
      // parsed in full and stopped is cleared.
      try {
         "".length();
         if (" ".length() != " ".length()) {
            return;
         }
         while (!isZero(stopped ? 1 : 0)) {
            try {
               if (isZero(sendPending ? 1 : 0)) {
                  GameCanvas.showWaiting();
               }
               // The sleep comes before connecting, so it also spaces out retries after a failed
               // pass.
               Thread.sleep(3120L);
               String host = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                     StringDecoder.decodeString(StringDecoder.decryptBlowfish("",
                     "")));
               // The host comes from StringDecoder and the port from constants[69].
               int port = constants[69];
               try {
                  Throwable primary = null;
                  Object resource = null;
                  try {
                     Socket socket = SocketFactory.open(host, port);
                     session: {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                 StandardCharsets.UTF_8), constants[4] != 0);
                           InputStream inputStream = socket.getInputStream();
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                 StandardCharsets.UTF_8));
                           // authorized is cleared just before the check, so the handshake line is
                           // written on every pass.
                           TextInput.authorized = constants[2] != 0;
                           if (isZero(TextInput.authorized ? 1 : 0)) {
                              writer.println(LobbyScreen.handshake);
                              sendPending = constants[4] != 0;
                           }
                           // At end of stream readLine returns null and status.trim() throws. That
                           // exception, like any read error, closes the socket and ends in the
                           // prompt of the outer catch.
                           String status = reader.readLine();
                           TextInput.authorized = status.trim()
                                 .equals(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                 StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                           // After the status the reply holds a subject line, a line count, that
                           // many body lines (each followed by a StringDecoder separator), a
                           // footer, an item-table line and a list line.
                           if (isNonZero(TextInput.authorized ? 1 : 0)) {
                              String subject = reader.readLine();
                              // A count that is not a number throws NumberFormatException, which
                              // closes the socket and reaches the outer catch.
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer buffer = new StringBuffer();
                              int line = constants[2];
                              "".length();
                              if (" ".length() << " ".length() == 0) {
                                 return;
                              }
                              // With a count of 0 or less the body stays empty.
                              for (; !isAtLeast(line, lineCount); line++) {
                                 buffer.append(reader.readLine())
                                       .append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("",
                                       "")),
                                       StringDecoder.decodeString(StringDecoder.decryptBlowfish("",
                                       ""))));
                                 "".length();
                              }
                              String footer = reader.readLine();
                              String itemSpec = reader.readLine();
                              String[] listed = Network.split(reader.readLine(),
                                    StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                              GameCanvas.dialog = null;
                              try {
                                 // Each table entry is trimmed and split into four fields: name,
                                 // path, a short size and a byte flag. Its position is stored in
                                 // entryIndices. An entry with fewer fields or a bad number throws
                                 // and is caught below.
                                 String[] entries = Network.split(itemSpec,
                                       StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                       StringDecoder.decodeString(StringDecoder.decryptBlowfish("",
                                       ""))));
                                 // The five UpdateMidlet arrays are replaced before parsing, each
                                 // sized to the entry count.
                                 UpdateMidlet.entryNames = new String[entries.length];
                                 UpdateMidlet.entryPaths = new String[entries.length];
                                 UpdateMidlet.entrySizes = new short[entries.length];
                                 UpdateMidlet.entryFlags = new byte[entries.length];
                                 UpdateMidlet.entryIndices = new int[entries.length];
                                 int index = constants[2];
                                 "".length();
                                 if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
                                    return;
                                 }
                                 for (; !isAtLeast(index, entries.length); index++) {
                                    String[] fields = Network.split(entries[index].trim(),
                                          StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                          StringDecoder.decodeString(StringDecoder.decryptBlowfish("",
                                          ""))));
                                    UpdateMidlet.entryNames[index] = fields[constants[2]];
                                    UpdateMidlet.entryPaths[index] = fields[constants[4]];
                                    UpdateMidlet.entrySizes[index] = Short.parseShort(fields[constants[0]]);
                                    UpdateMidlet.entryFlags[index] = Byte.parseByte(fields[constants[7]]);
                                    UpdateMidlet.entryIndices[index] = index;
                                 }
                                 // The lines and the item list are kept only once the whole table has been
                                 // read, so a pass that fails adds nothing that the next pass adds again.
                                 MainScreen2.messages.addElement(subject);
                                 MainScreen2.messages.addElement(buffer.toString());
                                 MainScreen2.messages.addElement(footer);
                                 int i = constants[2];
                                 "".length();
                                 if ("   ".length() < " ".length() << " ".length()) {
                                    return;
                                 }
                                 for (; !isAtLeast(i, listed.length); i++) {
                                    items.addElement(listed[i].trim());
                                 }
                                 // Once the lists are filled, the index is saved and the app
                                 // state, layout and menu are refreshed. Clearing stopped then
                                 // ends the outer loop.
                                 UpdateMidlet.saveIndex();
                                 AppState.refresh();
                                 GameCanvas.initScreenLayout();
                                 GameCanvas.gameMenu.refresh();
                                 stopped = constants[2] != 0;
                              } catch (Exception parseError) {
                                 GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                       StringDecoder.decodeString(StringDecoder.decryptBlowfish("",
                                       ""))));
                                 "".length();
                                 if (" ".length() << " ".length() > " ".length() << " ".length()) {
                                    return;
                                 }
                                 break session;
                              }
                              "".length();
                              if ("   ".length() < 0) {
                                 return;
                              }
                           } else {
                              // For a non-matching status, the next line is shown as a prompt and
                              // the loop tries again.
                              GameCanvas.showPrompt(reader.readLine());
                           }
                        } catch (Throwable thrown) {
                           primary = thrown;
                           if (isNotNull(socket)) {
                              socket.close();
                           }
                           throw primary;
                        }
                     }
                     if (isNotNull(socket)) {
                        socket.close();
                        "".length();
                        if ((((0x50 ^ 7) << " ".length() ^ 141 + 118 - 190 + 116)
                              & ("   ".length() << " ".length() ^ (0x13 ^ 2) ^ -" ".length())) != 0) {
                           return;
                        }
                     }
                     continue;
                  } catch (Throwable thrown) {
                     if (isNull(primary)) {
                        primary = thrown;
                        "".length();
                        if (" ".length() << " ".length()
                              < (" ".length() << "   ".length() & ~(" ".length() << "   ".length()))) {
                           return;
                        }
                     } else if (isNotSameRef(primary, thrown)) {
                        primary.addSuppressed(thrown);
                     }
                     throw primary;
                  }
               } catch (Exception e) {
                  e.printStackTrace();
                  GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("",
                        ""))));
               }
            } catch (Exception e) {
               // Any exception escaping a pass, such as an interrupted sleep, is dropped and the
               // next pass starts.
               continue;
            }
            "".length();
            if ("   ".length() <= -" ".length()) {
               return;
            }
         }
      } catch (Throwable undeclared$) {
         // Throwables that the per-pass catches do not take, errors included, are rethrown
         // unchecked through rethrow$.
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Each entry is an integer expression over string lengths and literals. For example,
    * constants[4] is " ".length(), which is 1; constants[0] is 1 << 1, which is 2; constants[7] is
    * 3; constants[9] is 4. constants[2] reduces to 54 & ~54, which is 0, so indexes 2, 4, 0 and 7
    * supply 0, 1, 2 and 3 throughout.
    */
   private static void initConstants() {
      // Seventy entries, so every index read elsewhere must stay below 70.
      constants = new int[70];
      constants[0] = " ".length() << " ".length();
      constants[1] = 0x94 ^ 0x93;
      constants[2] = (0x89 ^ 0x82 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length()
            & (((0x1a ^ 3) << (" ".length() << " ".length()) ^ 94 + 73 - 124 + 84) << " ".length() ^ -" ".length());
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
      constants[14] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x85 ^ 0xb0))
            << " ".length();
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
    * Each helper below returns a single Java comparison of its arguments; callers pass boolean
    * flags to the int helpers as 1 or 0.
    */
   private static boolean isIntEqual(int n, int n2) {
      return n == n2;
   }

   private static boolean isAtLeast(int n, int n2) {
      return n >= n2;
   }

   private static boolean isBelow(int n, int n2) {
      return n < n2;
   }

   private static boolean isAtMost(int n, int n2) {
      return n <= n2;
   }

   private static boolean isAbove(int n, int n2) {
      return n > n2;
   }

   private static boolean isNotSameRef(Object o, Object o2) {
      return o != o2;
   }

   private static boolean isSameRef(Object o, Object o2) {
      return o == o2;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   private static boolean isNonZero(int n) {
      return n != 0;
   }

   private static boolean isZero(int n) {
      return n == 0;
   }

   private static boolean isNegative(int n) {
      return n < 0;
   }

   private static boolean isNotPositive(int n) {
      return n <= 0;
   }

   private static boolean isPositive(int n) {
      return n > 0;
   }

   private static boolean isIntNotEqual(int n, int n2) {
      return n != n2;
   }

   /**
    * Resets every static field to its default. Until cinitclone runs again, constructing a
    * TextInput fails because the field initialisers index the null constants array, and handleKey
    * would find cycleTable and the key maps null.
    */
   public static void clears() {
      tableIndex = 0;
      cycleTable = null;
      lineHeight = 0;
      keyMapUpper = null;
      keyMapLower = null;
      sessionReady = false;
      retryCount = 0;
      caseKey = 0;
      canvas = null;
      midlet = null;
      stopped = false;
      authorized = false;
      items = null;
      sendPending = false;
      constants = null;
   }

   /**
    * Rethrows any Throwable without a throws clause: the cast to T is erased, so checked
    * exceptions pass through unchecked. It never returns; the return type only lets a caller write
    * throw rethrow$(...).
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
