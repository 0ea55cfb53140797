/*
 * Implements a single-line text input field drawn on a MIDlet canvas, plus a static routine that
 * polls a server for startup data. Key presses go through handleKey, which either inserts
 * characters directly once a full keyboard has been seen or cycles through multi-tap letter
 * tables. After each edit, updateMask and updateScroll bring the masked copy and the horizontal
 * scroll into line with the cursor. update runs once per tick: it counts down the key and delete
 * timers and opens the platform TextBox when GameScreen2 reports a hit on the field, while draw
 * and drawCompact render the frame, text and caret from that same state. The static initializer
 * must run before anything else, because every method and field initializer reads the shared
 * constants table. pollServer loops while running is set, reading a status line, text blocks and a
 * record table from a socket into shared application state.
 */
package app.net2;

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
 * Implements ResultListener so that a result code delivered from elsewhere can delete the
 * character before the cursor (see onResult).
 */
public final class TextEditor implements ResultListener {
	/**
	 * Position and size of the field in screen pixels; draw, drawCompact, updateScroll and the hit
	 * test in update all read these.
	 */
	public int left;
	public int top;
	public int width;
	public int height;
	/**
	 * Controls the caret and the frame highlight; update clears it whenever the hit test misses
	 * the field.
	 */
	public boolean focused;
	private boolean ready = constants[2] != 0;
	/**
	 * Index into timeouts that selects the length of the multi-tap window, in ticks.
	 */
	private static int tableBase;
	private static int[] timeouts;
	/**
	 * Shared by all instances and overwritten by each constructor from the current font height; it
	 * sets the caret height.
	 */
	private static int textHeight;
	/**
	 * Letter rows for multi-tap entry, indexed by key code minus constants[17]; the lower table is
	 * used when inputMode is zero and the upper table in the two restricted modes.
	 */
	private static String[] multitapLower;
	private static String[] multitapUpper;
	public String prompt = "";
	public String defaultText = "";
	/**
	 * The real value of the field; cursorPos indexes into it.
	 */
	private String text = "";
	/**
	 * Masked copy of text, rebuilt by updateMask only when inputMode equals constants[0]; draw and
	 * updateScroll show and measure it instead of text in that mode.
	 */
	private String bufferText = "";
	/**
	 * Scratch string that draw, drawCompact and updateScroll reassign before each use, so its
	 * value between calls means nothing.
	 */
	private String displayText = "";
	/**
	 * Insertion point, kept between zero and text.length(); edits insert and delete at this index.
	 */
	private int cursorPos = constants[2];
	/**
	 * Grows by one on every update and drives the caret blink phase.
	 */
	private int tickCounter = constants[2];
	private int maxLength = constants[58];
	private int scrollOffset = constants[2];
	/**
	 * Key behind the pending multi-tap letter; the sentinel constants[59] means nothing is
	 * pending, so the next key always starts a new letter.
	 */
	private int lastKey = constants[59];
	/**
	 * Ticks left in the multi-tap window. The caret is hidden while it is positive, and when it
	 * reaches zero update commits the letter.
	 */
	private int keyTimer = constants[2];
	private int letterIndex = constants[2];
	/**
	 * Keeps the caret drawn steadily for a few ticks after the cursor moves, instead of blinking.
	 */
	private int deleteTimer = constants[14];
	/**
	 * Selects entry behaviour: constants[0] masks the text and, like constants[7], limits
	 * insertChar to three character ranges; constants[4] inserts digit keys directly; zero uses
	 * lower-case multi-tap.
	 */
	private int inputMode = constants[2];
	/**
	 * Set once a letter key proves a full keyboard is present. It is stored through RecordStorage,
	 * so later constructors restore it.
	 */
	public static boolean sticky;
	private static int sequence;
	/**
	 * Case state, cycled by modeKey from constants[2] up to constants[7] and back. The value
	 * constants[4] acts as a one-shot upper case that reverts after a letter.
	 */
	private int caseMode = constants[2];
	private static int modeKey;
	public static Canvas canvas;
	public static MIDlet midlet;
	public boolean changed;
	/**
	 * Title passed to the platform TextBox.
	 */
	public String label = "";
	public MenuItem screen;
	private Command submitCommand;
	/**
	 * Loop condition for pollServer; it is cleared only after a pass loads the whole record table.
	 */
	public static boolean running;
	public static boolean authenticated;
	/**
	 * Receives the trimmed entries read by pollServer; cinitclone recreates it.
	 */
	public static ServerList messages;
	/**
	 * Set once the handshake has been sent. Until then, each pollServer pass calls
	 * GameScreen2.showExitPrompt.
	 */
	public static boolean pendingSync;
	/**
	 * Every numeric literal the class uses, filled by initConstants before any other static or
	 * instance initializer reads it.
	 */
	private static int[] constants;

	static {
		Static.regClass(103);
		// cinitclone is public, so after clears() nulls the statics it can be called again to
		// rebuild them.
		cinitclone();
	}

	/**
	 * Builds the shared tables. initConstants must come first, because every array size and index
	 * below is read from constants.
	 */
	public static void cinitclone() {
		initConstants();
		tableBase = constants[0];
		// The delay table from which tableBase later picks the multi-tap window length.
		int[] timeoutTable = new int[constants[1]];
		timeoutTable[constants[2]] = constants[3];
		timeoutTable[constants[4]] = constants[5];
		timeoutTable[constants[0]] = constants[6];
		timeoutTable[constants[7]] = constants[8];
		timeoutTable[constants[9]] = constants[10];
		timeoutTable[constants[11]] = constants[9];
		timeoutTable[constants[10]] = constants[0];
		timeouts = timeoutTable;
		textHeight = constants[2];
		// One string per key row, indexed the same way as the rows handleKey selects with key
		// minus constants[17].
		String[] lower = new String[constants[12]];
		lower[constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		lower[constants[4]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		lower[constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		lower[constants[7]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		lower[constants[9]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		lower[constants[11]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		lower[constants[10]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		lower[constants[1]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		lower[constants[13]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		lower[constants[8]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		lower[constants[14]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		lower[constants[6]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		multitapLower = lower;
		// Same layout as the lower table; handleKey picks between the two according to inputMode.
		String[] upper = new String[constants[12]];
		upper[constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		upper[constants[4]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		upper[constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		upper[constants[7]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		upper[constants[9]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		upper[constants[11]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		upper[constants[10]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		upper[constants[1]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		upper[constants[13]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		upper[constants[8]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		upper[constants[14]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		upper[constants[6]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		multitapUpper = upper;
		String[] spareLabels = new String[constants[9]];
		spareLabels[constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		spareLabels[constants[4]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		spareLabels[constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		spareLabels[constants[7]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		// Pressing this key cycles caseMode instead of entering text.
		modeKey = constants[6];
		int[][] codeSets = new int[constants[15]][];
		int[] row = new int[constants[0]];
		row[constants[2]] = constants[16];
		row[constants[4]] = constants[17];
		codeSets[constants[2]] = row;
		row = new int[constants[0]];
		row[constants[2]] = constants[18];
		row[constants[4]] = constants[19];
		codeSets[constants[4]] = row;
		row = new int[constants[0]];
		row[constants[2]] = constants[20];
		row[constants[4]] = constants[21];
		codeSets[constants[0]] = row;
		row = new int[constants[0]];
		row[constants[2]] = constants[22];
		row[constants[4]] = constants[23];
		codeSets[constants[7]] = row;
		row = new int[constants[0]];
		row[constants[2]] = constants[24];
		row[constants[4]] = constants[25];
		codeSets[constants[9]] = row;
		row = new int[constants[0]];
		row[constants[2]] = constants[26];
		row[constants[4]] = constants[27];
		codeSets[constants[11]] = row;
		row = new int[constants[0]];
		row[constants[2]] = constants[28];
		row[constants[4]] = constants[29];
		codeSets[constants[10]] = row;
		row = new int[constants[0]];
		row[constants[2]] = constants[30];
		row[constants[4]] = constants[31];
		codeSets[constants[1]] = row;
		row = new int[constants[0]];
		row[constants[2]] = constants[32];
		row[constants[4]] = constants[33];
		codeSets[constants[13]] = row;
		row = new int[constants[0]];
		row[constants[2]] = constants[34];
		row[constants[4]] = constants[35];
		codeSets[constants[8]] = row;
		row = new int[constants[0]];
		row[constants[2]] = constants[36];
		row[constants[4]] = constants[37];
		codeSets[constants[14]] = row;
		row = new int[constants[0]];
		row[constants[2]] = constants[38];
		row[constants[4]] = constants[39];
		codeSets[constants[6]] = row;
		row = new int[constants[0]];
		row[constants[2]] = constants[40];
		row[constants[4]] = constants[41];
		codeSets[constants[12]] = row;
		row = new int[constants[0]];
		row[constants[2]] = constants[43];
		row[constants[4]] = constants[44];
		codeSets[constants[42]] = row;
		row = new int[constants[7]];
		row[constants[2]] = constants[45];
		row[constants[4]] = constants[46];
		row[constants[0]] = constants[47];
		codeSets[constants[5]] = row;
		row = new int[constants[0]];
		row[constants[2]] = constants[49];
		row[constants[4]] = constants[50];
		codeSets[constants[48]] = row;
		row = new int[constants[0]];
		row[constants[2]] = constants[52];
		row[constants[4]] = constants[53];
		codeSets[constants[51]] = row;
		// Created here, so pollServer always has a list to append to, even on its first pass.
		messages = new ServerList();
	}

	/**
	 * Hands editing to the platform TextBox. A ServerSync instance, given both this field and the
	 * box, becomes the command listener that handles the two commands added here.
	 */
	public final void openNativeEditor() {
		this.submitCommand = new Command(Labels.confirm, constants[9], constants[2]);
		TextBox box;
		(box = new TextBox(this.label, "", this.maxLength, constants[2])).addCommand(this.submitCommand);
		box.addCommand(new Command(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))),
				constants[7], constants[2]));
		box.setCommandListener(new ServerSync(this, box));
		// Constraints follow inputMode: the masked mode, constants[4] and every other mode each
		// get their own value. An exception is only printed, and the box is still shown.
		try {
			if (isEqual(this.inputMode, constants[0])) {
				box.setConstraints(constants[54]);
				"".length();
				if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length()))
					return;
			} else if (isEqual(this.inputMode, constants[4])) {
				box.setConstraints(constants[0]);
				"".length();
				if (-((0xb6 ^ 0xa1) << "   ".length() ^ 124 + 35 - 74 + 104) >= 0)
					return;
			} else {
				box.setConstraints(constants[2]);
				"".length();
				if (-" ".length() != -" ".length())
					return;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		// setMaxSize after setString keeps the box limit equal to maxLength, which insertChar also
		// enforces.
		box.setString(this.text);
		box.setMaxSize(this.maxLength);
		"".length();
		// Replaces whatever is current on the display, normally the game canvas, with the native
		// editor.
		Display.getDisplay(midlet).setCurrent(box);
	}

	/**
	 * Places the field a fixed margin from the left, spanning the screen width minus
	 * constants[16], just below OnlineClient.spawnY. It then focuses the field, sets the limit and
	 * opens the native editor at once.
	 */
	public final void openWithDefaults() {
		this.label = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
		this.left = constants[51];
		this.width = Graphics2Holder.instance.getScreenWidth() - constants[16];
		this.top = OnlineClient.spawnY + constants[0];
		this.focused = constants[4] != 0;
		this.setMaxLength(constants[55]);
		this.openNativeEditor();
	}

	/**
	 * True when c lies in any of three inclusive ranges. These are the same ranges insertChar
	 * accepts in the two restricted input modes, so both must change together.
	 */
	public static boolean isInputChar(char c) {
		if (isAtLeast(c, constants[17]) && !isGreater(c, constants[34])
				|| isAtLeast(c, constants[56]) && !isGreater(c, constants[57])
				|| isAtLeast(c, constants[44]) && !isGreater(c, constants[47])) {
			return constants[4] != 0;
		}
		return constants[2] != 0;
	}

	/**
	 * textHeight is static, so constructing a field recomputes it for every field; the caret
	 * height it sets is one pixel more than the font height.
	 */
	public TextEditor() {
		this.text = "";
		textHeight = Fonts.fontWide.getHeight() + constants[4];
		this.screen = new MenuItem(Labels.title, this, constants[60], null);
		sequence = constants[2];
		// Restores the full-keyboard flag that handleKey stores when it first sees a letter key,
		// so detection survives a restart.
		if (isEqual(RecordStorage.readFlag(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
				.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")))),
				constants[4])) {
			sticky = constants[4] != 0;
		}
	}

	/**
	 * Removes the character just before the cursor. For example, text "abc" with the cursor at 2
	 * becomes "ac" with the cursor at 1; at position zero nothing changes.
	 */
	public final void deleteBeforeCursor() {
		if (isPositive(this.cursorPos) && isPositive(this.text.length())) {
			this.text = String.valueOf(new StringBuilder(String.valueOf(this.text.substring(constants[2],
					this.cursorPos - constants[4]))).append(this.text.substring(this.cursorPos, this.text.length())));
			this.cursorPos -= constants[4];
			// Cancels any pending multi-tap letter, so the next key press starts a fresh letter
			// rather than cycling.
			this.lastKey = constants[59];
			this.updateScroll();
			this.updateMask();
		}
	}

	// Keeps the cursor inside the visible part of the field.
	private void updateScroll() {
		// In masked mode, scrolling is measured on the mask, because that is the string draw
		// shows.
		if (isEqual(this.inputMode, constants[0])) {
			this.displayText = this.bufferText;
			"".length();
			if (-" ".length() >= " ".length() << (" ".length() << " ".length()))
				return;
		} else {
			this.displayText = this.text;
		}
		// After the text shrinks while scrolled left, the field would show empty space on the
		// right. This step pulls the text back so its end sits near the right edge.
		if (isNegative(this.scrollOffset) && isLessThan(Fonts.fontWide.measureWidth(this.displayText)
				+ this.scrollOffset, this.width - constants[9] - constants[42])) {
			this.scrollOffset = this.width - constants[14] - Fonts.fontWide.measureWidth(this.displayText);
		}
		// When the cursor would fall at or left of the field's left edge, the text scrolls right.
		// For example, a 40 px prefix with offset -50 gives -10, which is not positive, so the
		// offset becomes -40 plus constants[55].
		if (isNotPositive(this.scrollOffset
				+ Fonts.fontWide.measureWidth(this.displayText.substring(constants[2], this.cursorPos)))) {
			this.scrollOffset = -Fonts.fontWide.measureWidth(this.displayText.substring(constants[2], this.cursorPos));
			this.scrollOffset += constants[55];
			"".length();
			if (" ".length() == -" ".length())
				return;
		} else if (isAtLeast(this.scrollOffset
				+ Fonts.fontWide.measureWidth(this.displayText.substring(constants[2], this.cursorPos)),
				this.width - constants[12])) {
			this.scrollOffset = this.width - constants[14]
					- Fonts.fontWide.measureWidth(this.displayText.substring(constants[2], this.cursorPos))
					- constants[13];
		}
		// The offset is never left positive, so text shorter than the field stays left-aligned.
		if (isPositive(this.scrollOffset)) {
			this.scrollOffset = constants[2];
		}
	}

	/**
	 * Inserts code at the cursor. Every mode needs text shorter than maxLength; modes constants[0]
	 * and constants[7] also need code to fall in one of the three ranges isInputChar checks.
	 */
	private void insertChar(int code) {
		if ((notEqual(this.inputMode, constants[0]) && !isEqual(this.inputMode, constants[7])
				|| isAtLeast(code, constants[17]) && !isGreater(code, constants[34])
				|| isAtLeast(code, constants[56]) && !isGreater(code, constants[57])
				|| isAtLeast(code, constants[44]) && isAtMost(code, constants[47]))
				&& isLessThan(this.text.length(), this.maxLength)) {
			// Prefix, new character, then any suffix. For example, "ac" with the cursor at 1 and
			// 'b' gives "abc", and the cursor moves to 2.
			String string = String.valueOf(new StringBuilder(String.valueOf(this.text.substring(constants[2],
					this.cursorPos))).append((char) code));
			if (isLessThan(this.cursorPos, this.text.length())) {
				string = String.valueOf(new StringBuilder(String.valueOf(string))
						.append(this.text.substring(this.cursorPos, this.text.length())));
			}
			this.text = string;
			this.cursorPos += constants[4];
			// The mask is rebuilt before scrolling, so updateScroll measures the new length in
			// masked mode.
			this.updateMask();
			this.updateScroll();
		}
	}

	/**
	 * Handles one key code. Paths that insert, move the cursor, switch case or edit in place
	 * return constants[2] != 0; keys that fall through unhandled, and the three delete keys,
	 * return constants[4] != 0.
	 */
	public final boolean handleKey(int key) {
		// Keys constants[13], constants[61] and constants[62] skip everything below and delete
		// before the cursor (see the end of the method).
		if (notEqual(key, constants[13]) && notEqual(key, constants[61]) && notEqual(key, constants[62])) {
			// A letter key means a full keyboard is present; remember that.
			if (isAtLeast(key, constants[56]) && isAtMost(key, constants[47]) && isFalse(sticky ? 1 : 0)) {
				sticky = constants[4] != 0;
				sequence = constants[2];
				RecordStorage.saveInt(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
						.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))),
						constants[4]);
			}
			// With a full keyboard, key constants[63] gets special handling. Every other code at
			// or above constants[16] is inserted as typed, with no multi-tap.
			if (isTrue(sticky ? 1 : 0)) {
				if (isEqual(key, constants[63])) {
					// A quick second press of this key replaces the previous char.
					if (isEqual(key, this.lastKey) && isLessThan(this.keyTimer, timeouts[tableBase])
							&& isPositive(this.cursorPos) && isEqual(this.text.charAt(this.cursorPos - constants[4]), key)) {
						String string = String.valueOf(new StringBuilder(String.valueOf(this.text.substring(
								constants[2], this.cursorPos - constants[4]))).append((char) constants[64]));
						if (isLessThan(this.cursorPos, this.text.length())) {
							string = String.valueOf(new StringBuilder(String.valueOf(string))
									.append(this.text.substring(this.cursorPos, this.text.length())));
						}
						this.text = string;
						this.displayText = this.text;
						this.updateMask();
						this.updateScroll();
						this.lastKey = constants[59];
						return constants[2] != 0;
					}
					// Starts a fresh window, so a second press within it triggers the replacement
					// above.
					this.lastKey = constants[63];
					this.keyTimer = timeouts[tableBase];
				}
				if (isAtLeast(key, constants[16])) {
					this.insertChar(key);
					return constants[2] != 0;
				}
			}
			// Steps the case mode and wraps past constants[7]. keyTimer = constants[4] hides the
			// caret for one tick. Setting lastKey to modeKey stops update from undoing a one-shot
			// upper case on that same tick.
			if (isEqual(key, modeKey)) {
				this.caseMode += constants[4];
				if (isGreater(this.caseMode, constants[7])) {
					this.caseMode = constants[2];
				}
				this.keyTimer = constants[4];
				this.lastKey = key;
				return constants[2] != 0;
			}
			// Two keys are remapped onto constants[65] and constants[66], so they fall inside the
			// multi-tap range checked next.
			if (isEqual(key, constants[36])) {
				key = constants[65];
			}
			if (isEqual(key, constants[38])) {
				key = constants[66];
			}
			// Multi-tap range from constants[17] to constants[66]. Keys outside it go to the
			// cursor and delete handling.
			if (isAtLeast(key, constants[17]) && isAtMost(key, constants[66])) {
				// A non-zero mode other than the two restricted ones accepts keys only in mode
				// constants[4], where each key is inserted as a character. Any other such mode
				// ignores the key.
				if (isTrue(this.inputMode) && notEqual(this.inputMode, constants[0])
						&& notEqual(this.inputMode, constants[7])) {
					if (isEqual(this.inputMode, constants[4])) {
						this.insertChar(key);
						this.keyTimer = constants[4];
						"".length();
						if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
							return ((0x5b ^ 0x76 ^ (0x86 ^ 0x97) << " ".length()) << " ".length() & (((0x7b ^ 0x74)
									<< (" ".length() << " ".length()) ^ (0x82 ^ 0xb1)) << " ".length() ^ -" ".length())
									& 1) != 0;
						}
					}
				} else {
					// Multi-tap entry on a numeric keypad.
					String[] chars;
					// At this point inputMode is zero, constants[0] or constants[7]; zero takes
					// the lower table and the other two take the upper table.
					if (notEqual(this.inputMode, constants[0]) && notEqual(this.inputMode, constants[7])) {
						chars = multitapLower;
						"".length();
						if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
							return ((0xab ^ 0x9c) & ~(0x1d ^ 0x2a) & 1) != 0;
						}
					} else {
						chars = multitapUpper;
					}
					// The same key again within the window cycles the letter just inserted. For
					// example, on a row of length 3, letterIndex 2 becomes (2+1)%3 = 0 and wraps
					// to the first letter.
					if (isEqual(key, this.lastKey)) {
						this.letterIndex = (this.letterIndex + constants[4]) % chars[key - constants[17]].length();
						char charAt = chars[key - constants[17]].charAt(this.letterIndex);
						char letter;
						// caseMode zero forces lower case, while constants[4] and constants[0]
						// force upper case. Any other mode takes the row's last character
						// unchanged, whatever letterIndex is.
						if (isFalse(this.caseMode)) {
							letter = Character.toLowerCase(charAt);
							"".length();
							if (null != null) {
								return ((0xa4 ^ 0xb7) & ~(0xb8 ^ 0xab) & 1) != 0;
							}
						} else if (isEqual(this.caseMode, constants[4])) {
							letter = Character.toUpperCase(charAt);
							"".length();
							if ("   ".length() <= 0) {
								return ("   ".length() << (0xbb ^ 0xbe) & ~("   ".length() << (0x5b ^ 0x5e)) & 1) != 0;
							}
						} else if (isEqual(this.caseMode, constants[0])) {
							letter = Character.toUpperCase(charAt);
							"".length();
							if ("   ".length() < 0) {
								return ((0x69 ^ 0x44 ^ " ".length() << (0x8f ^ 0x8a)) << (" ".length() << " ".length())
										& ((0x90 ^ 0xab ^ (0x25 ^ 0x3e) << " ".length())
										<< (" ".length() << " ".length()) ^ -" ".length()) & 1) != 0;
							}
						} else {
							letter = chars[key - constants[17]].charAt(chars[key - constants[17]].length()
									- constants[4]);
						}
						// Replaces the character before the cursor instead of inserting one. The
						// cursor and length stay the same, so no scroll update follows.
						String string = String.valueOf(new StringBuilder(String.valueOf(this.text.substring(
								constants[2], this.cursorPos - constants[4]))).append(letter));
						if (isLessThan(this.cursorPos, this.text.length())) {
							string = String.valueOf(new StringBuilder(String.valueOf(string))
									.append(this.text.substring(this.cursorPos, this.text.length())));
						}
						this.text = string;
						// Restarts the window, so repeated presses keep cycling until the key
						// rests for the timeout.
						this.keyTimer = timeouts[tableBase];
						this.updateMask();
						"".length();
						if (" ".length() == 0) {
							return ((0xe4 ^ 0xb7) & ~(0x7b ^ 0x28) & 1) != 0;
						}
					} else if (isLessThan(this.text.length(), this.maxLength)) {
						// A one-shot upper case lasts for just one letter. When a letter was still
						// pending, the mode reverts before this one is chosen.
						if (isEqual(this.caseMode, constants[4]) && notEqual(this.lastKey, constants[59])) {
							this.caseMode = constants[2];
						}
						this.letterIndex = constants[2];
						char charAt = chars[key - constants[17]].charAt(this.letterIndex);
						char letter;
						if (isFalse(this.caseMode)) {
							letter = Character.toLowerCase(charAt);
							"".length();
							if (((0x7f ^ 0x24) & ~(0xc4 ^ 0x9f)) != 0) {
								return ((0x2f ^ 0x68) & ~(0x2a ^ 0x6d) & 1) != 0;
							}
						} else if (isEqual(this.caseMode, constants[4])) {
							letter = Character.toUpperCase(charAt);
							"".length();
							if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
								return ((29 + 36 - -13 + 77
										^ (0x54 ^ 0x5f) << (" ".length() << (" ".length() << " ".length()))) & (12 + 30
										- -40 + 45 ^ (0xa9 ^ 0xbc) << (" ".length() << " ".length()) ^ -" ".length())
										& 1) != 0;
							}
						} else if (isEqual(this.caseMode, constants[0])) {
							letter = Character.toUpperCase(charAt);
							"".length();
							if (" ".length() << " ".length() <= 0) {
								return (((0x5d ^ 0x70) << (" ".length() << " ".length()) ^ 60 + 83 - 111 + 157)
										<< "   ".length() & (((0xc4 ^ 0xc1) << (" ".length() << " ".length())
										^ (0xa ^ 0x17)) << "   ".length() ^ -" ".length()) & 1) != 0;
							}
						} else {
							letter = chars[key - constants[17]].charAt(chars[key - constants[17]].length()
									- constants[4]);
						}
						String string = String.valueOf(new StringBuilder(String.valueOf(this.text.substring(
								constants[2], this.cursorPos))).append(letter));
						if (isLessThan(this.cursorPos, this.text.length())) {
							string = String.valueOf(new StringBuilder(String.valueOf(string))
									.append(this.text.substring(this.cursorPos, this.text.length())));
						}
						this.text = string;
						this.keyTimer = timeouts[tableBase];
						this.cursorPos += constants[4];
						this.updateMask();
						this.updateScroll();
						// Remembering the key lets the next press of it within the window cycle
						// this letter.
						this.lastKey = key;
					}
					"".length();
					if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
						return ((128 + 79 - 116 + 52 ^ (0x83 ^ 0xa2) << (" ".length() << " ".length()))
								<< "   ".length() & (((0x4f ^ 0x2a) << " ".length() ^ 129 + 87 - 47 + 24)
								<< "   ".length() ^ -" ".length()) & 1) != 0;
					}
				}
			} else {
				// Any non-letter key ends the pending multi-tap letter.
				this.letterIndex = constants[2];
				this.lastKey = constants[59];
				// constants[5] and constants[48] move the cursor left and right, and constants[67]
				// deletes. Moves reset deleteTimer, so the caret stays visible while stepping.
				if (isEqual(key, constants[5])) {
					if (isPositive(this.cursorPos)) {
						this.cursorPos -= constants[4];
						this.updateScroll();
						this.deleteTimer = constants[14];
						return constants[2] != 0;
					}
				} else if (isEqual(key, constants[48])) {
					if (isLessThan(this.cursorPos, this.text.length())) {
						this.cursorPos += constants[4];
						this.updateScroll();
						this.deleteTimer = constants[14];
						return constants[2] != 0;
					}
				} else {
					if (isEqual(key, constants[67])) {
						this.deleteBeforeCursor();
						return constants[2] != 0;
					}
					// Other keys are recorded but otherwise ignored, and the method returns
					// constants[4] != 0.
					this.lastKey = key;
				}
			}
			return constants[4] != 0;
		}
		this.deleteBeforeCursor();
		return constants[4] != 0;
	}

	/**
	 * Clips to the whole screen first, so the frame is not cut off by a clip left over from
	 * earlier drawing.
	 */
	public final void draw(Graphics2 draw) {
		draw.setClip(constants[2], constants[2], GameScreen2.screenWidth, GameScreen2.screenHeight);
		boolean isFocused = this.focused;
		if (isEqual(this.inputMode, constants[0])) {
			this.displayText = this.bufferText;
			"".length();
			if (((0x2c ^ 0x61) & ~(0xd2 ^ 0x9f)) <= -" ".length()) {
				return;
			}
		} else {
			this.displayText = this.text;
		}
		// An empty field shows defaultText in its place. cursorPos is then zero, so the caret
		// still lands at the left.
		if (isTrue(this.displayText.equals("") ? 1 : 0)) {
			this.displayText = this.defaultText;
		}
		// The text starts constants[9] pixels inside the frame, shifted by scrollOffset, and its
		// top is offset by (height minus font height) / constants[0].
		ServerConnector3.drawLabelFrame(draw, isFocused, this.left, this.top, this.width, this.height,
				constants[9] + this.scrollOffset + this.left,
				this.top + (this.height - Fonts.fontWide.getHeight()) / constants[0], this.displayText);
		// Clips to the inside of the frame, so scrolled text does not spill past the borders.
		draw.setClip(this.left + constants[7], this.top + constants[4], this.width - constants[9],
				this.height - constants[9]);
		draw.setColor(constants[2]);
		// Blinking caret, shown steadily for a while after the cursor moves.
		if (isTrue(this.focused ? 1 : 0) && isFalse(this.keyTimer)
				&& (!isNotPositive(this.deleteTimer) || isFalse(this.tickCounter / constants[11] % constants[0]))) {
			draw.setColor(constants[68]);
			// The caret x is the pixel width of the text before the cursor, so it tracks the same
			// scrollOffset as the text.
			draw.fillRect(constants[11] + this.scrollOffset + this.left
					+ Fonts.fontWide.measureWidth(this.displayText.substring(constants[2], this.cursorPos))
					- constants[4], this.top + (this.height - textHeight) / constants[0] + constants[4],
					constants[4], textHeight);
		}
	}

	/**
	 * Same as draw, but it sets no clip and uses drawCaptionFrame, which takes no height.
	 */
	public final void drawCompact(Graphics2 draw) {
		boolean isFocused = this.focused;
		if (isEqual(this.inputMode, constants[0])) {
			this.displayText = this.bufferText;
			"".length();
			if ("   ".length() <= -" ".length()) {
				return;
			}
		} else {
			this.displayText = this.text;
		}
		if (isTrue(this.displayText.equals("") ? 1 : 0)) {
			this.displayText = this.defaultText;
		}
		ServerConnector3.drawCaptionFrame(draw, isFocused, this.left, this.top, this.width,
				constants[9] + this.scrollOffset + this.left,
				this.top + (this.height - Fonts.fontWide.getHeight()) / constants[0], this.displayText);
		draw.setColor(constants[2]);
		if (isTrue(this.focused ? 1 : 0) && isFalse(this.keyTimer)
				&& (!isNotPositive(this.deleteTimer) || isFalse(this.tickCounter / constants[11] % constants[0]))) {
			draw.setColor(constants[68]);
			draw.fillRect(constants[11] + this.scrollOffset + this.left
					+ Fonts.fontWide.measureWidth(this.displayText.substring(constants[2], this.cursorPos))
					- constants[4], this.top + (this.height - textHeight) / constants[0] + constants[4],
					constants[4], textHeight);
		}
	}

	// Builds the masked text for password mode, briefly revealing the last typed char.
	private void updateMask() {
		// Only masked mode keeps bufferText; other modes leave it untouched.
		if (isEqual(this.inputMode, constants[0])) {
			this.bufferText = "";
			int i = constants[2];
			"".length();
			if (" ".length() != " ".length()) {
				return;
			}
			// Appends one mask piece per character of text.
			for (; !isAtLeast(i, this.text.length()); i++) {
				this.bufferText = String.valueOf(new StringBuilder(String.valueOf(this.bufferText))
						.append(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
								.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder
								.decryptBlowfish("", "")))));
			}
			// While the multi-tap window is open, the character before the cursor is shown in
			// clear. For example, "abc" with the cursor at 3 shows two mask pieces and then 'c'.
			if (isPositive(this.keyTimer) && isPositive(this.cursorPos)) {
				this.bufferText = String.valueOf(new StringBuilder(String.valueOf(this.bufferText.substring(
						constants[2], this.cursorPos - constants[4]))).append(this.text.charAt(this.cursorPos
						- constants[4])).append(this.bufferText.substring(this.cursorPos, this.bufferText.length())));
			}
			return;
		}
	}

	/**
	 * Called once per frame, and drives every time-based behaviour of the field.
	 */
	public final void update() {
		this.tickCounter += constants[4];
		if (isPositive(this.keyTimer)) {
			this.keyTimer -= constants[4];
			// When the window runs out, the pending letter is committed: cycling stops, a one-shot
			// upper case reverts unless the last key was modeKey, and the revealed character is
			// masked again.
			if (isFalse(this.keyTimer)) {
				this.letterIndex = constants[2];
				if (isEqual(this.caseMode, constants[4]) && notEqual(this.lastKey, modeKey)) {
					this.caseMode = constants[2];
				}
				this.lastKey = constants[59];
				this.updateMask();
			}
		}
		if (isPositive(this.deleteTimer)) {
			this.deleteTimer -= constants[4];
		}
		// Hit-testing only happens while GameScreen2.visible is set.
		if (isTrue(GameScreen2.visible ? 1 : 0)) {
			if (isSame(GameScreen2.currentScreen, LobbyScreen2.instance)) {
				if (isNull(LobbyScreen2.instance)) {
					LobbyScreen2.instance = new LobbyScreen2();
				}
				// On the lobby screen the field scrolls with the list, so the test subtracts the
				// scrollbar's top to match where the field is drawn.
				int scrollTop = LobbyScreen2.instance.scrollbar.top;
				if (isFalse(GameScreen2.isInside(this.left, this.top - scrollTop, this.width, this.height) ? 1 : 0)) {
					this.focused = constants[2] != 0;
					return;
				}
				// A hit opens the native editor; a miss only clears focus.
				this.openNativeEditor();
				"".length();
				if ("   ".length() <= ((0xda ^ 0x99 ^ (0x64 ^ 0x61) << " ".length())
						& (0x2e ^ 0xb ^ (0xa ^ 0x11) << (" ".length() << " ".length()) ^ -" ".length()))) {
					return;
				}
			} else {
				if (isTrue(GameScreen2.isInside(this.left, this.top, this.width, this.height) ? 1 : 0)) {
					this.openNativeEditor();
					return;
				}
				this.focused = constants[2] != 0;
			}
		}
	}

	public final String getText() {
		return this.text;
	}

	/**
	 * A null argument is ignored. Otherwise multi-tap state is cleared, and the cursor moves to
	 * the end before scrolling, so the end of the new text is visible.
	 */
	public final void setText(String text) {
		if (isNotNull(text)) {
			this.lastKey = constants[59];
			this.keyTimer = constants[2];
			this.letterIndex = constants[2];
			this.text = text;
			this.displayText = text;
			this.updateMask();
			this.cursorPos = text.length();
			this.updateScroll();
		}
	}

	/**
	 * Does not trim the current text; a longer text simply blocks further insertion until it is
	 * shorter than the limit.
	 */
	public final void setMaxLength(int length) {
		this.maxLength = length;
	}

	/**
	 * Does not rebuild the mask or scroll; that happens on the next edit or timer expiry.
	 */
	public final void setInputMode(int mode) {
		this.inputMode = mode;
	}

	@Override
	public final void onResult(int code, Object o) {
		// Code 1000 deletes the character before the cursor; every other code is ignored.
		switch (code) {
			case 1000:
				this.deleteBeforeCursor();
				break;
			default:
				break;
		}
	}

	/**
	 * Runs until a pass loads the record table and clears running. Each pass waits 3120 ms, opens
	 * a fresh socket, and reads a fixed sequence of lines.
	 */
	public static void pollServer() {
		try {
			"".length();
			if (" ".length() != " ".length()) {
				return;
			}
			while (!isFalse(running ? 1 : 0)) {
				try {
					if (isFalse(pendingSync ? 1 : 0)) {
						GameScreen2.showExitPrompt();
					}
					Thread.sleep(3120L);
					String host = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
							.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
					int port = constants[69];
					try {
						// The socket is opened in try-with-resources, so it is closed at the end
						// of every pass, whether the pass succeeds or fails.
						try (Socket socket = SocketFactory.connect(host, port)) {
							OutputStream outputStream = socket.getOutputStream();
							PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
									StandardCharsets.UTF_8), constants[4] != 0);
							InputStream inputStream = socket.getInputStream();
							BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
									StandardCharsets.UTF_8));
							// authenticated is reset on every connection, so the handshake from
							// LobbyScreen goes out when it is false, and pendingSync stops the
							// exit prompt.
							authenticated = constants[2] != 0;
							if (isFalse(authenticated ? 1 : 0)) {
								writer.println(LobbyScreen.handshake);
								pendingSync = constants[4] != 0;
							}
							// The first reply line, trimmed, must equal the expected status.
							// Otherwise the next line is shown as the error text.
							String status = reader.readLine();
							authenticated = status.trim().equals(StringDecoder.decryptBlowfish(StringDecoder
									.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder
									.decodeText(StringDecoder.decryptBlowfish("", ""))));
							if (isTrue(authenticated ? 1 : 0)) {
								// The reply must come in this order: header line, line count, that
								// many body lines, footer line, record line, entries line. A
								// non-numeric count throws, and the outer handler reports it.
								String header = reader.readLine();
								int lineCount = Integer.parseInt(reader.readLine());
								StringBuffer buffer = new StringBuffer();
								int i = constants[2];
								"".length();
								if (" ".length() << " ".length() == 0) {
									return;
								}
								// Joins the body lines, each followed by the same separator.
								for (; !isAtLeast(i, lineCount); i++) {
									buffer.append(reader.readLine()).append(StringDecoder.decryptBlowfish(
											StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")),
											StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
									"".length();
								}
								String footer = reader.readLine();
								String recordLine = reader.readLine();
								String[] entries = CommandRunner.splitString(reader.readLine(),
										StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
												.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder
												.decryptBlowfish("", ""))));
								GameScreen2.pending = null;
								try {
									// Each record is split into at least four fields: name, value,
									// a short flag and a byte type. Its index becomes its id, and
									// a missing or non-numeric field throws into parseError.
									String[] records = CommandRunner.splitString(recordLine,
											StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
													.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder
													.decryptBlowfish("", ""))));
									MainMidlet.recordNames = new String[records.length];
									MainMidlet.recordValues = new String[records.length];
									MainMidlet.recordFlags = new short[records.length];
									MainMidlet.recordTypes = new byte[records.length];
									MainMidlet.recordIds = new int[records.length];
									int k = constants[2];
									"".length();
									if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
										return;
									}
									for (; !isAtLeast(k, records.length); k++) {
										String[] parts = CommandRunner.splitString(records[k].trim(),
												StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder
														.decryptBlowfish("", "")), StringDecoder
														.decodeText(StringDecoder.decryptBlowfish("", ""))));
										MainMidlet.recordNames[k] = parts[constants[2]];
										MainMidlet.recordValues[k] = parts[constants[4]];
										MainMidlet.recordFlags[k] = Short.parseShort(parts[constants[0]]);
										MainMidlet.recordTypes[k] = Byte.parseByte(parts[constants[7]]);
										MainMidlet.recordIds[k] = k;
									}
									// The lines and the messages are kept only once the whole table has been
									// read, so a pass that fails adds nothing that the next pass adds again.
									LoginScreen.serverInfo.addElement(header);
									LoginScreen.serverInfo.addElement(buffer.toString());
									LoginScreen.serverInfo.addElement(footer);
									int j = constants[2];
									"".length();
									if ("   ".length() < " ".length() << " ".length()) {
										return;
									}
									for (; !isAtLeast(j, entries.length); j++) {
										messages.addElement(entries[j].trim());
									}
									// After saving and printing the records, screens are rebuilt
									// from the new data. Clearing running ends the loop after this
									// pass.
									MainMidlet.saveRecords();
									RecordStorage.printAll();
									GameScreen2.initScreens();
									GameScreen2.manager.refresh();
									running = constants[2] != 0;
								} catch (Exception parseError) {
									GameScreen2.showError(StringDecoder.decryptBlowfish(StringDecoder
											.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder
											.decodeText(StringDecoder.decryptBlowfish("", ""))));
									"".length();
									if (" ".length() << " ".length() > " ".length() << " ".length()) {
										return;
									}
								}
								"".length();
								if ("   ".length() < 0) {
									return;
								}
							} else {
								GameScreen2.showError(reader.readLine());
							}
						}
						// Skips the end-of-loop check and goes straight to the next attempt.
						continue;
					} catch (Exception exception) {
						exception.printStackTrace();
						GameScreen2.showError(StringDecoder.decryptBlowfish(StringDecoder
								.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder
								.decodeText(StringDecoder.decryptBlowfish("", ""))));
					}
				} catch (Exception exception) {
					// Catches anything from the sleep or the prompt, and moves to the next pass.
					continue;
				}
				"".length();
				if ("   ".length() <= -" ".length()) {
					return;
				}
			}
		} catch (Throwable undeclared) {
			// Passes any Throwable on unchanged, without wrapping it in a checked exception.
			throw rethrow(undeclared);
		}
	}

	// Lookup table of the integer constants used by this class.
	private static void initConstants() {
		// Sizes, indices, key codes, pixel offsets, a colour and a port are all read from here by
		// index. Changing an entry changes every place that uses it.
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
	 * Plain comparison wrappers used in place of operators; each returns the Java comparison in
	 * its body.
	 */
	private static boolean isEqual(int i, int i1) {
		return i == i1;
	}

	private static boolean isAtLeast(int i, int i1) {
		return i >= i1;
	}

	private static boolean isLessThan(int i, int i1) {
		return i < i1;
	}

	private static boolean isAtMost(int i, int i1) {
		return i <= i1;
	}

	private static boolean isGreater(int i, int i1) {
		return i > i1;
	}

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
	 * isTrue and isFalse also test booleans, which callers first turn into 1 or 0.
	 */
	private static boolean isTrue(int i) {
		return i != 0;
	}

	private static boolean isFalse(int i) {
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

	private static boolean notEqual(int i, int i1) {
		return i != i1;
	}

	/**
	 * Resets every static to its default, including constants. cinitclone must run again before
	 * constructing a field or calling any method that reads the tables.
	 */
	public static void clears() {
		tableBase = 0;
		timeouts = null;
		textHeight = 0;
		multitapLower = null;
		multitapUpper = null;
		sticky = false;
		sequence = 0;
		modeKey = 0;
		canvas = null;
		midlet = null;
		running = false;
		authenticated = false;
		messages = null;
		pendingSync = false;
		constants = null;
	}

	/**
	 * The unchecked cast to T lets a checked Throwable leave without a throws clause. The declared
	 * return type lets callers write throw rethrow(t), which satisfies the compiler's flow check.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
