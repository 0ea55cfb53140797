/*
 * Implements a single-line text field drawn on a game canvas, with phone-style multi-tap entry,
 * direct typing once a full keyboard is detected, password masking, and a native TextBox that
 * opens when the field is tapped. keyPressed edits the text and cursor, then calls updateMasked
 * and updateScroll so the masked copy and the horizontal scroll follow each edit. update advances
 * the timers every tick and commits an open multi-tap character when its timer reaches zero; paint
 * or paintUnclipped then draw the result. The static tables built by cinitclone are shared by
 * every field and are nulled by clears. pollServer is a separate static loop that keeps connecting
 * to a server, sends the client id and, once accepted, loads messages, an item catalog and a list
 * of server entries.
 */
package unnamed;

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
 * Each instance is one field. Position and size are public and set by callers, and isFocused
 * decides whether the cursor is drawn; update clears it when the pointer lands outside the field.
 */
public final class ChatScreen implements Listener {
   public int x;
   public int y;
   public int width;
   public int height;
   public boolean isFocused;
   private boolean changed = false;
   /**
    * tapDelays[tapDelayIndex] is the multi-tap window in update ticks. With the index at 2, a key
    * press stays open for 11 ticks, and during that time the same key cycles the character instead
    * of adding one.
    */
   private static int tapDelayIndex;
   private static int[] tapDelays;
   /**
    * Shared by all fields: each constructor sets it to the big font height plus one, and paint
    * uses it for the cursor bar's height and vertical centring.
    */
   private static int cursorHeight;
   /**
    * One string of candidate characters per key, indexed by key code minus 48. Digits 0 to 9 give
    * indexes 0 to 9, and '*' and '#' are remapped to 58 and 59 so they use indexes 10 and 11.
    */
   private static String[] keyChars;
   /**
    * Same layout as keyChars, used in password and restricted modes.
    */
   private static String[] restrictedKeyChars;
   public String caption = "";
   public String hintLabel = "";
   /**
    * The typed value; cursor is the insertion index into it and stays between 0 and text.length().
    */
   private String text = "";
   /**
    * In password mode this holds one mask unit per character of text and is rebuilt by
    * updateMasked; other modes leave it untouched.
    */
   private String maskedText = "";
   /**
    * Whichever of text or maskedText is drawn, recomputed by updateScroll and the paint methods;
    * paint swaps in hintLabel when it is empty.
    */
   private String displayText = "";
   private int cursor = 0;
   /**
    * Counts update calls; paint blinks the cursor with ticks / 5 % 2, so it shows for five ticks
    * and hides for five.
    */
   private int ticks = 0;
   /**
    * Upper bound checked before any insertion; it is also passed to the native TextBox.
    */
   private int maxLength = 500;
   /**
    * Horizontal pixel shift of the text. updateScroll keeps it at zero or below, so the text only
    * ever moves left of its start.
    */
   private int scrollOffset = 0;
   // -1984 marks "no previous key"
   private int lastKey = -1984;
   /**
    * Counts down once per update. While it is above zero the cursor is hidden and, in password
    * mode, the latest character is shown unmasked.
    */
   private int tapTimer = 0;
   private int tapIndex = 0;
   /**
    * While above zero the cursor is drawn solid instead of blinking; it is set to 10 after each
    * cursor move.
    */
   private int cursorSolidTicks = 10;
   // 0 = any text, 1 = numeric, 2 = password, 3 = restricted characters
   private int inputMode = 0;
   /**
    * Once true, keyPressed types codes of 32 and above directly. The flag is saved through
    * Refresher and read back in the constructor.
    */
   public static boolean qwertyKeyboard;
   private static int keyboardState;
   // 0 = lower case, 1 = one upper case letter, 2 = upper case, 3 = last character of the key
   private int caseMode = 0;
   /**
    * Key code that cycles caseMode instead of typing.
    */
   private static int shiftKey;
   public static Canvas canvas;
   public static MIDlet midlet;
   public boolean active;
   public String label = "";
   public MenuItem submenu;
   private Command okCommand;
   /**
    * awaitingServer keeps pollServer looping, and accepted holds the result of the last status
    * check. idSent records that the client id has been sent, and serverEntries collects the
    * trimmed entries from an accepted reply.
    */
   public static boolean awaitingServer;
   public static boolean accepted;
   public static SessionClient3 serverEntries;
   public static boolean idSent;

   static {
      Static.regClass(103);
      cinitclone();
   }

   /**
    * Sets every shared table and default. clears nulls the same fields, so this must run again
    * after clears before any field takes key input, because keyPressed indexes tapDelays, keyChars
    * and restrictedKeyChars.
    */
   public static void cinitclone() {
      tapDelayIndex = 2;
      tapDelays = new int[]{18, 14, 11, 9, 6, 4, 2};
      cursorHeight = 0;
      keyChars = new String[]{
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))
      };
      restrictedKeyChars = new String[]{
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))
      };
      String[] unusedStrings = new String[]{
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))
      };
      shiftKey = 11;
      int[][] keyPairs = new int[][]{
         {32, 48},
         {49, 69},
         {50, 84},
         {51, 85},
         {52, 68},
         {53, 71},
         {54, 74},
         {55, 67},
         {56, 66},
         {57, 77},
         {42, 128},
         {35, 137},
         {33, 113},
         {63, 97},
         {64, 121, 122},
         {46, 111},
         {44, 108}
      };
      // Created fresh here so each setup starts with no server entries.
      serverEntries = new SessionClient3();
   }

   /**
    * Hands editing to the platform TextBox, prefilled with the current text and limited to
    * maxLength. The InputCommands listener receives both this field and the box, so its commands
    * can act on either. The first command uses the MIDP OK type (4) and the second the CANCEL type
    * (3).
    */
   public final void showTextBox() {
      this.okCommand = new Command(Labels.ok, 4, 0);
      TextBox box;
      (box = new TextBox(this.label, "", this.maxLength, 0)).addCommand(this.okCommand);
      box.addCommand(new Command(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), 3, 0));
      box.setCommandListener(new InputCommands(this, box));

      // The constraint follows inputMode: TextField.PASSWORD (65536) for mode 2, NUMERIC (2) for
      // mode 1, and ANY (0) for every other mode, including restricted mode 3. Constraints are
      // applied while the box still holds the empty string it was created with.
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
    * Opens the native box for a 40-character entry. With x at 16 and width set to the screen width
    * minus 32, the field leaves a 16-pixel margin on each side.
    */
   public final void showChatInput() {
      this.label = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
      this.x = 16;
      this.width = Screens.settingsScreen.getScreenWidth() - 32;
      this.height = BaseScreen.baseX + 2;
      this.isFocused = true;
      this.setMaxLength(40);
      this.showTextBox();
   }

   /**
    * Tests only the ASCII ranges '0'-'9', 'A'-'Z' and 'a'-'z'; any other character, including
    * accented letters and punctuation, gives false.
    */
   public static boolean isAlphanumeric(char ch) {
      if (ch >= 48 && ch <= 57 || ch >= 65 && ch <= 90 || ch >= 97 && ch <= 122) {
         return true;
      }
      return false;
   }

   /**
    * The submenu's id 1000 is the one onAction treats as delete. The keyboard flag is turned on
    * here only when the stored byte equals 1, and the constructor never sets it back to false.
    */
   public ChatScreen() {
      this.text = "";
      cursorHeight = Fonts.bigFont.getHeight() + 1;
      this.submenu = new MenuItem(Labels.menu, this, 1000, null);
      keyboardState = 0;
      if (Refresher.getFirstByte(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))) == 1) {
         qwertyKeyboard = true;
      }
   }

   /**
    * Removes the character before the cursor and moves the cursor back one; for example, text
    * "abc" with cursor 2 becomes "ac" with cursor 1. Nothing happens at cursor 0. Resetting
    * lastKey makes the next press of the same key start a new character instead of cycling the one
    * just deleted.
    */
   public final void deleteChar() {
      if (this.cursor > 0 && this.text.length() > 0) {
         this.text = String.valueOf(new StringBuilder(String.valueOf(this.text.substring(0, this.cursor - 1))).append(this.text.substring(this.cursor, this.text.length())));
         this.cursor--;
         this.lastKey = -1984;
         this.updateScroll();
         this.updateMasked();
      }
   }

   /**
    * Keeps the cursor inside the visible area by adjusting scrollOffset in three steps. For
    * example, with width 100, no scroll and the cursor after 300 pixels of text, the cursor test
    * gives 300 >= 88. scrollOffset then becomes 100 - 10 - 300 - 8 = -218, and paint places the
    * cursor at x + 86.
    */
   private void updateScroll() {
      if (this.inputMode == 2) {
         this.displayText = this.maskedText;
      } else {
         this.displayText = this.text;
      }

      // When the text is scrolled and its right end has moved left of width - 17, the offset is
      // pulled back so the end sits at width - 10. This uses the room freed by a deletion.
      if (this.scrollOffset < 0 && Fonts.bigFont.measureWidth(this.displayText) + this.scrollOffset < this.width - 4 - 13) {
         this.scrollOffset = this.width - 10 - Fonts.bigFont.measureWidth(this.displayText);
      }

      // A cursor at or left of the field's left edge is brought back to 40 pixels in, so some text
      // before it stays visible.
      if (this.scrollOffset + Fonts.bigFont.measureWidth(this.displayText.substring(0, this.cursor)) <= 0) {
         this.scrollOffset = -Fonts.bigFont.measureWidth(this.displayText.substring(0, this.cursor));
         this.scrollOffset += 40;
      } else if (this.scrollOffset + Fonts.bigFont.measureWidth(this.displayText.substring(0, this.cursor)) >= this.width - 12) {
         // A cursor at or past width - 12 is moved to width - 18, just inside the right edge.
         this.scrollOffset = this.width - 10 - Fonts.bigFont.measureWidth(this.displayText.substring(0, this.cursor)) - 8;
      }

      // The text never scrolls right of its start, so short text stays left-aligned.
      if (this.scrollOffset > 0) {
         this.scrollOffset = 0;
      }
   }

   /**
    * Inserts the code as a character at the cursor and advances the cursor by one; for text "ac",
    * cursor 1 and key 98, the result is "abc" with cursor 2. Input at maxLength is dropped
    * silently.
    */
   private void insertChar(int key) {
      // password and restricted modes only take letters and digits
      if ((this.inputMode != 2 && this.inputMode != 3
            || key >= 48 && key <= 57
            || key >= 65 && key <= 90
            || key >= 97 && key <= 122) && this.text.length() < this.maxLength) {
         String updated = String.valueOf(new StringBuilder(String.valueOf(this.text.substring(0, this.cursor))).append((char) key));
         // The tail is appended only when the cursor is not already at the end.
         if (this.cursor < this.text.length()) {
            updated = String.valueOf(new StringBuilder(String.valueOf(updated)).append(this.text.substring(this.cursor, this.text.length())));
         }

         this.text = updated;
         this.cursor++;
         // Masking is refreshed before scrolling because updateScroll measures maskedText in
         // password mode.
         this.updateMasked();
         this.updateScroll();
      }
   }

   /**
    * Handles one key code. It returns false when the key was used for editing or cursor movement
    * and true otherwise, so the caller can handle it; codes 8, -8 and 204 always delete and return
    * true. With a full keyboard, printable codes go straight to insertChar. Otherwise the digit,
    * '*' and '#' keys run multi-tap: repeating the last key replaces the character before the
    * cursor with the next candidate, and a new key inserts its first candidate.
    */
   public final boolean keyPressed(int key) {
      if (key != 8 && key != -8 && key != 204) {
         // a letter key code means a full keyboard is present; remember it
         if (key >= 65 && key <= 122 && !qwertyKeyboard) {
            qwertyKeyboard = true;
            keyboardState = 0;
            Refresher.saveByte(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), 1);
         }

         if (qwertyKeyboard) {
            if (key == 45) {
               // a second '-' in a row, within the repeat delay, turns the previous one into '_'
               if (key == this.lastKey && this.tapTimer < tapDelays[tapDelayIndex] && this.cursor > 0 && this.text.charAt(this.cursor - 1) == key) {
                  String updated = String.valueOf(new StringBuilder(String.valueOf(this.text.substring(0, this.cursor - 1))).append((char) 95));
                  if (this.cursor < this.text.length()) {
                     updated = String.valueOf(new StringBuilder(String.valueOf(updated)).append(this.text.substring(this.cursor, this.text.length())));
                  }

                  this.text = updated;
                  this.displayText = this.text;
                  this.updateMasked();
                  this.updateScroll();
                  this.lastKey = -1984;
                  return false;
               }

               // A first '-' opens the repeat window and then falls through to be inserted below
               // like any printable code.
               this.lastKey = 45;
               this.tapTimer = tapDelays[tapDelayIndex];
            }

            // Codes below 32 fall through to the shift and navigation handling below.
            if (key >= 32) {
               this.insertChar(key);
               return false;
            }
         }

         // Shift cycles caseMode through 0, 1, 2, 3 and back to 0. Setting tapTimer to 1 and
         // lastKey to the shift key lets update keep one-upper mode when that timer expires.
         if (key == shiftKey) {
            this.caseMode++;
            if (this.caseMode > 3) {
               this.caseMode = 0;
            }

            this.tapTimer = 1;
            this.lastKey = key;
            return false;
         }

         // '*' and '#' are remapped to 58 and 59 so they fall in the 48 to 59 range and select
         // table entries 10 and 11.
         if (key == 42) {
            key = 58;
         }

         if (key == 35) {
            key = 59;
         }

         if (key >= 48 && key <= 59) {
            // In numeric mode the code is inserted as is, so '*' and '#' arrive as ':' and ';'.
            // Any text, password and restricted modes use the multi-tap tables instead.
            if (this.inputMode != 0 && this.inputMode != 2 && this.inputMode != 3) {
               if (this.inputMode == 1) {
                  this.insertChar(key);
                  this.tapTimer = 1;
               }
            } else {
               String[] chars;
               if (this.inputMode != 2 && this.inputMode != 3) {
                  chars = keyChars;
               } else {
                  chars = restrictedKeyChars;
               }

               if (key == this.lastKey) {
                  // same key again: cycle the last typed character
                  this.tapIndex = (this.tapIndex + 1) % chars[key - 48].length();
                  char pressed = chars[key - 48].charAt(this.tapIndex);
                  char typed;
                  // Case modes 1 and 2 both upper-case here; they differ only in when mode 1 falls
                  // back to 0.
                  if (this.caseMode == 0) {
                     typed = Character.toLowerCase(pressed);
                  } else if (this.caseMode == 1) {
                     typed = Character.toUpperCase(pressed);
                  } else if (this.caseMode == 2) {
                     typed = Character.toUpperCase(pressed);
                  } else {
                     // Case mode 3 ignores tapIndex and always picks the key's final candidate, so
                     // repeated presses keep the same character.
                     typed = chars[key - 48].charAt(chars[key - 48].length() - 1);
                  }

                  // A repeat replaces the character at cursor - 1 in place, so length and cursor
                  // stay the same and no maxLength check is needed. The timer restarts so the next
                  // press can cycle again.
                  String updated = String.valueOf(new StringBuilder(String.valueOf(this.text.substring(0, this.cursor - 1))).append(typed));
                  if (this.cursor < this.text.length()) {
                     updated = String.valueOf(new StringBuilder(String.valueOf(updated)).append(this.text.substring(this.cursor, this.text.length())));
                  }

                  this.text = updated;
                  this.tapTimer = tapDelays[tapDelayIndex];
                  this.updateMasked();
               } else if (this.text.length() < this.maxLength) {
                  // lastKey is -1984 when no character is open, as just after shift's timer
                  // expires, so the first character after shift keeps upper case. If another
                  // character is still open, one-upper mode ends here.
                  if (this.caseMode == 1 && this.lastKey != -1984) {
                     this.caseMode = 0;
                  }

                  // A new key always starts from its first candidate; for example, key 50 inserts
                  // the first character of keyChars[2] in the current case.
                  this.tapIndex = 0;
                  char pressed = chars[key - 48].charAt(this.tapIndex);
                  char typed;
                  if (this.caseMode == 0) {
                     typed = Character.toLowerCase(pressed);
                  } else if (this.caseMode == 1) {
                     typed = Character.toUpperCase(pressed);
                  } else if (this.caseMode == 2) {
                     typed = Character.toUpperCase(pressed);
                  } else {
                     typed = chars[key - 48].charAt(chars[key - 48].length() - 1);
                  }

                  String updated = String.valueOf(new StringBuilder(String.valueOf(this.text.substring(0, this.cursor))).append(typed));
                  if (this.cursor < this.text.length()) {
                     updated = String.valueOf(new StringBuilder(String.valueOf(updated)).append(this.text.substring(this.cursor, this.text.length())));
                  }

                  this.text = updated;
                  this.tapTimer = tapDelays[tapDelayIndex];
                  this.cursor++;
                  this.updateMasked();
                  this.updateScroll();
                  // Remembering the key lets the next press of it within the window cycle this
                  // character.
                  this.lastKey = key;
               }
            }
         } else {
            // Any other key closes the open multi-tap sequence.
            this.tapIndex = 0;
            this.lastKey = -1984;
            // 14 moves left and 15 moves right. At either end of the text the key is not consumed,
            // and the method returns true.
            if (key == 14) {
               if (this.cursor > 0) {
                  this.cursor--;
                  this.updateScroll();
                  this.cursorSolidTicks = 10;
                  return false;
               }
            } else if (key == 15) {
               if (this.cursor < this.text.length()) {
                  this.cursor++;
                  this.updateScroll();
                  this.cursorSolidTicks = 10;
                  return false;
               }
            } else {
               // 19 deletes just as the delete codes do, but reports the key as consumed.
               if (key == 19) {
                  this.deleteChar();
                  return false;
               }

               this.lastKey = key;
            }
         }

         return true;
      } else {
         this.deleteChar();
         return true;
      }
   }

   /**
    * Draws the frame and text through Renderer, then the cursor. The text starts at x + 4 +
    * scrollOffset and is centred vertically, and an empty value shows hintLabel instead. The clip
    * covers the whole screen for the frame, then narrows to the field's inner area so the cursor
    * bar stays inside it.
    */
   public final void paint(Graphics2 g) {
      g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
      boolean focused = this.isFocused;
      if (this.inputMode == 2) {
         this.displayText = this.maskedText;
      } else {
         this.displayText = this.text;
      }

      if (this.displayText.equals("")) {
         this.displayText = this.hintLabel;
      }

      Renderer.draw(g, focused, this.x, this.y, this.width, this.height, 4 + this.scrollOffset + this.x, this.y + (this.height - Fonts.bigFont.getHeight()) / 2, this.displayText);
      g.setClip(this.x + 3, this.y + 1, this.width - 4, this.height - 4);
      g.setColor(0);
      // The cursor shows only when the field is focused and no multi-tap character is open. It
      // stays solid while cursorSolidTicks remains and blinks otherwise. Its x is one pixel right
      // of the text start plus the width of the text before the cursor.
      if (this.isFocused && this.tapTimer == 0 && (this.cursorSolidTicks > 0 || this.ticks / 5 % 2 == 0)) {
         g.setColor(0xAAAAAA);
         g.fillRect(5 + this.scrollOffset + this.x + Fonts.bigFont.measureWidth(this.displayText.substring(0, this.cursor)) - 1, this.y + (this.height - cursorHeight) / 2 + 1, 1, cursorHeight);
      }
   }

   /**
    * Same drawing as paint, but it leaves the clip unchanged and uses the Renderer overload
    * without a height.
    */
   public final void paintUnclipped(Graphics2 g) {
      boolean focused = this.isFocused;
      if (this.inputMode == 2) {
         this.displayText = this.maskedText;
      } else {
         this.displayText = this.text;
      }

      if (this.displayText.equals("")) {
         this.displayText = this.hintLabel;
      }

      Renderer.draw(g, focused, this.x, this.y, this.width, 4 + this.scrollOffset + this.x, this.y + (this.height - Fonts.bigFont.getHeight()) / 2, this.displayText);
      g.setColor(0);
      if (this.isFocused && this.tapTimer == 0 && (this.cursorSolidTicks > 0 || this.ticks / 5 % 2 == 0)) {
         g.setColor(0xAAAAAA);
         g.fillRect(5 + this.scrollOffset + this.x + Fonts.bigFont.measureWidth(this.displayText.substring(0, this.cursor)) - 1, this.y + (this.height - cursorHeight) / 2 + 1, 1, cursorHeight);
      }
   }

   /**
    * In password mode, rebuilds maskedText with one mask unit per character of text; other modes
    * leave it unchanged.
    */
   private void updateMasked() {
      if (this.inputMode == 2) {
         this.maskedText = "";

         for (int i = 0; i < this.text.length(); i++) {
            this.maskedText = String.valueOf(
               new StringBuilder(String.valueOf(this.maskedText))
                  .append(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                     )
                  )
            );
         }

         // the character just typed stays visible until the tap timer runs out
         if (this.tapTimer > 0 && this.cursor > 0) {
            // The splice indexes maskedText by character position, so it lines up with text only
            // while each mask unit is one character long. For text "abc" with cursor 3 and the
            // timer running, the first two mask units are kept and 'c' is shown.
            this.maskedText = String.valueOf(
               new StringBuilder(String.valueOf(this.maskedText.substring(0, this.cursor - 1)))
                  .append(this.text.charAt(this.cursor - 1))
                  .append(this.maskedText.substring(this.cursor, this.maskedText.length()))
            );
         }
      }
   }

   /**
    * Called once per tick; runs the tap timer, the cursor's solid period and pointer focus
    * handling.
    */
   public final void update() {
      this.ticks++;
      if (this.tapTimer > 0) {
         this.tapTimer--;
         // The timer reaching zero commits the open character. The candidate index resets, and
         // one-upper mode ends unless shift was the last key. lastKey is cleared so the next press
         // starts a new character, and masking hides the character just typed.
         if (this.tapTimer == 0) {
            this.tapIndex = 0;
            if (this.caseMode == 1 && this.lastKey != shiftKey) {
               this.caseMode = 0;
            }

            this.lastKey = -1984;
            this.updateMasked();
         }
      }

      if (this.cursorSolidTicks > 0) {
         this.cursorSolidTicks--;
      }

      // A pointer press inside the field opens the native TextBox, and one outside drops focus.
      if (Game.pointerPressed) {
         // On the AppContext view the field scrolls with that view, so the hit test subtracts the
         // view's offsetY from y.
         if (Game.currentView == AppContext.instance) {
            // When both are null, an AppContext is created here so its view can be read.
            if (AppContext.instance == null) {
               AppContext.instance = new AppContext();
            }

            int offset = AppContext.instance.view.offsetY;
            if (!Game.hitTest(this.x, this.y - offset, this.width, this.height)) {
               this.isFocused = false;
               return;
            }

            this.showTextBox();
         } else {
            if (Game.hitTest(this.x, this.y, this.width, this.height)) {
               this.showTextBox();
               return;
            }

            this.isFocused = false;
         }
      }
   }

   public final String getText() {
      return this.text;
   }

   /**
    * A null value is ignored. Clearing lastKey, tapTimer and tapIndex closes any open multi-tap
    * character, so masking hides every character. The cursor moves to the end before updateScroll
    * runs, because updateScroll measures text up to the cursor and an old cursor past the new
    * length would be out of range.
    */
   public final void setText(String value) {
      if (value != null) {
         this.lastKey = -1984;
         this.tapTimer = 0;
         this.tapIndex = 0;
         this.text = value;
         this.displayText = value;
         this.updateMasked();
         this.cursor = value.length();
         this.updateScroll();
      }
   }

   /**
    * Only later insertions are limited; text already longer than the new limit is kept.
    */
   public final void setMaxLength(int length) {
      this.maxLength = length;
   }

   /**
    * maskedText is not rebuilt here, so in password mode it catches up only at the next edit,
    * setText or tap-timer expiry. Setting the mode before setText keeps the two in step.
    */
   public final void setInputMode(int mode) {
      this.inputMode = mode;
   }

   /**
    * Id 1000 is the submenu item built in the constructor and deletes the character before the
    * cursor; other ids are ignored.
    */
   @Override
   public final void onAction(int id, Object source) {
      switch (id) {
         case 1000:
            this.deleteChar();
            break;
         default:
            break;
      }
   }

   /**
    * Loops until awaitingServer is cleared, which only a fully parsed accepted reply does. Each
    * pass waits 3120 ms, opens a socket to port 6666 and sends Protocol.clientId as one line. The
    * reply is read in a fixed order: a status line, then, when accepted, a first line, a count n,
    * n lines, a last line, a catalog line and an entries line. A rejected status is followed by a
    * line shown as the error, and the loop tries again.
    */
   public static void pollServer() {
      while (awaitingServer) {
         try {
            // Game.refresh runs only on passes before the id has first been sent.
            if (!idSent) {
               Game.refresh();
            }

            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(
               StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
            );
            int port = 6666;

            // try-with-resources closes the socket at the end of each pass, so every pass makes a
            // new connection.
            try (Socket socket = SocketFactory.open(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Autoflush on println sends the id line at once, before the blocking readLine for
               // the status.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // Because accepted is cleared just before the check, the id line is written on
               // every connection.
               accepted = false;
               if (!accepted) {
                  writer.println(Protocol.clientId);
                  idSent = true;
               }

               // If the connection closes, readLine returns null and trim throws; the outer
               // handler reports this and the loop retries.
               String status = reader.readLine();
               accepted = status.trim()
                  .equals(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                     )
                  );
               if (accepted) {
                  String first = reader.readLine();
                  // The count line must parse as an integer; otherwise the exception ends this
                  // pass in the outer handler.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();

                  // The n lines are joined into one string with a separator after each, so n = 2
                  // gives line one, separator, line two, separator.
                  for (int i = 0; i < lineCount; i++) {
                     buffer.append(reader.readLine())
                        .append(
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                           )
                        );
                  }

                  String last = reader.readLine();
                  String catalog = reader.readLine();
                  String[] entries = Splitter.split(
                     reader.readLine(),
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                     )
                  );

                  // Any pending dialog is cleared before the catalog is parsed.
                  Game.pendingDialog = null;

                  try {
                     // Each catalog row holds four fields in order: a name, a title, a size that
                     // must fit a short and a flag that must fit a byte; indexes records the row
                     // position. A short row or an out-of-range value throws, shows an error and
                     // leaves awaitingServer set, so the next pass fetches everything again.
                     String[] rows = Splitter.split(
                        catalog,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                        )
                     );
                     ItemTable.names = new String[rows.length];
                     ItemTable.titles = new String[rows.length];
                     ItemTable.sizes = new short[rows.length];
                     ItemTable.flags = new byte[rows.length];
                     ItemTable.indexes = new int[rows.length];

                     for (int i = 0; i < rows.length; i++) {
                        String[] fields = Splitter.split(
                           rows[i].trim(),
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                           )
                        );
                        ItemTable.names[i] = fields[0];
                        ItemTable.titles[i] = fields[1];
                        ItemTable.sizes[i] = Short.parseShort(fields[2]);
                        ItemTable.flags[i] = Byte.parseByte(fields[3]);
                        ItemTable.indexes[i] = i;
                     }

                     // The lines and the server entries are kept only once the whole table has been
                     // read, so a pass that fails adds nothing that the next pass adds again.
                     Messages.items.addElement(first);
                     Messages.items.addElement(buffer.toString());
                     Messages.items.addElement(last);
                     for (int i = 0; i < entries.length; i++) {
                        serverEntries.addElement(entries[i].trim());
                     }

                     // After the catalog is saved, logging and the game resets run and
                     // awaitingServer is cleared, which ends the loop after this pass.
                     ItemTable.saveCatalog();
                     Refresher.decodeAndLog();
                     Game.reset();
                     Game.keyboard.reset();
                     awaitingServer = false;
                  } catch (Exception e) {
                     Game.showError(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                        )
                     );
                  }
               } else {
                  // On rejection, the line after the status is the message shown.
                  Game.showError(reader.readLine());
               }
            } catch (Exception e) {
               // Connection and read failures are printed and reported, and the loop continues.
               e.printStackTrace();
               Game.showError(
                  StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))
               );
            }
         } catch (Exception e) {
            // try again on the next round
         }
      }
   }

   /**
    * Nulls the shared tables and references and resets the flags. cinitclone must run again before
    * any field handles keys, and serverEntries must be recreated before pollServer adds to it.
    */
   public static void clears() {
      tapDelayIndex = 0;
      tapDelays = null;
      cursorHeight = 0;
      keyChars = null;
      restrictedKeyChars = null;
      qwertyKeyboard = false;
      keyboardState = 0;
      shiftKey = 0;
      canvas = null;
      midlet = null;
      awaitingServer = false;
      accepted = false;
      serverEntries = null;
      idSent = false;
   }
}
