/*
 * Runs two jobs that share static state. One is a one-line message bar: enqueue appends messages
 * or merges them into the one on screen or the last queued one, update moves a per-tick state
 * machine that slides the text in, holds it, scrolls it out and pulls the next message, and draw
 * paints the current message at scrollX. The other is fetchLoop, which polls a server while done
 * is true: it sends ClientInfo.handshake, checks the reply, then reads log lines, a catalog and
 * player names into other classes' static fields. Every number is read from axisConstants, which
 * initConstants fills when the class loads, so clears leaves every method unusable until
 * cinitclone runs again.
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

public final class  ServerConnector2 {

	/**
	 * Queue of pending TickerMessage objects, oldest first. update takes from index 0, enqueue
	 * adds at the end, and the size cap in enqueue keeps it at 11 entries or fewer.
	 */
	private static ItemVector messageQueue;
	/**
	 * Message on screen, or null. draw paints nothing while it is null, and enqueue may grow its
	 * text in place.
	 */
	private static TickerMessage current;
	/**
	 * scrollX is the text's left x, textWidth its pixel width in its own font, leftX the resting x
	 * (2 after cinitclone, 1 once enqueue sees a 128-pixel screen), and timer counts ticks in the
	 * hold and pause states.
	 */
	private static int scrollX, state, textWidth, leftX, timer;
	/**
	 * Height of the bar in pixels: 15 after cinitclone. In simple-graphics mode update sets it to
	 * 20 on every tick and to 0 when the queue runs dry.
	 */
	public static int barHeight;
	/**
	 * Loop condition of fetchLoop. In this class it is only ever set to false, by clears or after
	 * a full download, so other code must set it before the loop can do anything.
	 */
	public static boolean done;
	/**
	 * Reset to false at the start of each connection and set from the comparison with the server's
	 * first reply line.
	 */
	public static boolean verified;
	/**
	 * Trimmed player names gathered by fetchLoop after a good download; it is appended to and
	 * never emptied here.
	 */
	public static ItemVector players;
	/**
	 * Becomes true once a handshake line has been written, which stops fetchLoop from calling
	 * GameCanvas.showConnecting on later passes.
	 */
	public static boolean handshakeSent;
	/**
	 * 127-entry table filled by initConstants. Every constant in the class, from state codes and
	 * pixel offsets to the port, is read through it.
	 */
	private static int[] axisConstants;

	/**
	 * Must run before any other method, and again after clears. It fills the table and then
	 * creates fresh message and player lists, so old entries are dropped. current, scrollX, done
	 * and the flags are left as they are.
	 */
	public static void cinitclone() {
		// Has to come first because each of the following lines indexes the table.
		initConstants();
		ServerConnector2.messageQueue = new ItemVector();
		// State 5 (entry 0) makes the first update go straight to taking a queued message instead
		// of sliding in a message that does not exist yet.
		ServerConnector2.state = axisConstants[0];
		ServerConnector2.leftX = axisConstants[1];
		ServerConnector2.barHeight = axisConstants[2];
		ServerConnector2.players = new ItemVector();
	}

	/**
	 * Fills the table entry by entry, in order. The entries this class leans on are 0=5, 1=2,
	 * 2=15, 3=16, 4=0, 6=4, 7=10, 8=8, 10=3, 11=1, 13=6, 14=7 and 15=48. Some of them serve as
	 * state codes, others as offsets, lengths and indexes.
	 */
	private static void initConstants() {
		axisConstants = new int[127];
		// Evaluated while entry 1 is still 0, so both shifts are by 0: 0x25 & ~0x25 is 0, and 0 ^
		// 5 gives 5. Putting this line after entry 1 is filled would change the value.
		axisConstants[0] = ((0xE1 ^ 0xC4) << axisConstants[" ".length()] & ~((0xB1 ^ 0x94) << axisConstants[" ".length()])) ^ (0x8E ^ 0x8B);
		axisConstants[1] = " ".length() << " ".length();
		axisConstants[2] = 15;
		axisConstants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		axisConstants[4] = 0;
		axisConstants[5] = -6;
		axisConstants[6] = " ".length() << (" ".length() << " ".length());
		axisConstants[7] = (0x8C ^ 0x89) << " ".length();
		axisConstants[8] = " ".length() << "   ".length();
		axisConstants[9] = 20;
		axisConstants[10] = "   ".length();
		axisConstants[11] = " ".length();
		axisConstants[12] = 160;
		axisConstants[13] = "   ".length() << " ".length();
		axisConstants[14] = 0x61 ^ 0x66;
		axisConstants[15] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		axisConstants[16] = 0x24 ^ 0x45;
		axisConstants[17] = 55;
		axisConstants[18] = 9;
		axisConstants[19] = 102;
		axisConstants[20] = 11;
		axisConstants[21] = 54;
		axisConstants[22] = "   ".length() << (" ".length() << " ".length());
		axisConstants[23] = 13;
		axisConstants[24] = 53;
		axisConstants[25] = 14;
		axisConstants[26] = 57;
		axisConstants[27] = "   ".length() << "   ".length();
		axisConstants[28] = 70;
		axisConstants[29] = 82;
		axisConstants[30] = 122;
		axisConstants[31] = 116;
		axisConstants[32] = 121;
		axisConstants[33] = 72;
		axisConstants[34] = 107;
		axisConstants[35] = 17;
		axisConstants[36] = 117;
		axisConstants[37] = 18;
		axisConstants[38] = 19;
		axisConstants[39] = 113;
		axisConstants[40] = 21;
		axisConstants[41] = 81;
		axisConstants[42] = 22;
		axisConstants[43] = 23;
		axisConstants[44] = 61;
		axisConstants[45] = 128;
		axisConstants[46] = 50;
		axisConstants[47] = 100;
		axisConstants[48] = 51;
		axisConstants[49] = 83;
		axisConstants[50] = 73;
		axisConstants[51] = 75;
		axisConstants[52] = 119;
		axisConstants[53] = 80;
		axisConstants[54] = 110;
		axisConstants[55] = 106;
		axisConstants[56] = 84;
		axisConstants[57] = 71;
		axisConstants[58] = 25;
		axisConstants[59] = 108;
		axisConstants[60] = 26;
		axisConstants[61] = 27;
		axisConstants[62] = 28;
		axisConstants[63] = 29;
		axisConstants[64] = 109;
		axisConstants[65] = 30;
		axisConstants[66] = 31;
		axisConstants[67] = 52;
		axisConstants[68] = 32;
		axisConstants[69] = 33;
		axisConstants[70] = 34;
		axisConstants[71] = 35;
		axisConstants[72] = 111;
		axisConstants[73] = 36;
		axisConstants[74] = 37;
		axisConstants[75] = 38;
		axisConstants[76] = 39;
		axisConstants[77] = 103;
		axisConstants[78] = 40;
		axisConstants[79] = 41;
		axisConstants[80] = 56;
		axisConstants[81] = 42;
		axisConstants[82] = 43;
		axisConstants[83] = 44;
		axisConstants[84] = 45;
		axisConstants[85] = 46;
		axisConstants[86] = 47;
		// Read by fetchLoop as the port of each connection.
		axisConstants[87] = 6666;
		axisConstants[88] = 98;
		axisConstants[89] = 115;
		axisConstants[90] = 77;
		axisConstants[91] = 90;
		axisConstants[92] = 79;
		axisConstants[93] = 49;
		axisConstants[94] = 104;
		axisConstants[95] = 86;
		axisConstants[96] = 78;
		axisConstants[97] = 85;
		axisConstants[98] = 99;
		axisConstants[99] = 114;
		axisConstants[100] = 101;
		axisConstants[101] = 67;
		axisConstants[102] = 65;
		axisConstants[103] = 120;
		axisConstants[104] = 88;
		axisConstants[105] = 105;
		axisConstants[106] = 89;
		axisConstants[107] = 87;
		axisConstants[108] = 66;
		axisConstants[109] = 118;
		axisConstants[110] = 58;
		axisConstants[111] = 59;
		axisConstants[112] = 60;
		axisConstants[113] = 62;
		axisConstants[114] = 63;
		axisConstants[115] = " ".length() << ("   ".length() << " ".length());
		axisConstants[116] = 68;
		axisConstants[117] = 69;
		axisConstants[118] = 74;
		axisConstants[119] = 76;
		axisConstants[120] = 112;
		axisConstants[121] = 91;
		axisConstants[122] = 92;
		axisConstants[123] = 93;
		axisConstants[124] = 94;
		axisConstants[125] = 95;
		axisConstants[126] = 96;
	}

	/**
	 * Tiny comparison helpers through which every condition in the class is written. Booleans are
	 * first turned into 1 or 0 and then tested with isSet or isZero.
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

	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}

	private static boolean isDifferent(final Object o, final Object o2) {
		return o != o2;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	/**
	 * True for any nonzero value. With the 1-or-0 conversions used throughout, it amounts to
	 * testing that a flag is true.
	 */
	private static boolean isSet(final int n) {
		return n != 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	private static boolean notEqual(final int n, final int n2) {
		return n != n2;
	}

	static {
		// Registration with Static comes before cinitclone, so it happens while the table and
		// lists are still unset.
		Static.regClass(6);
		cinitclone();
	}

	/**
	 * Returns every static field to its default and drops the table and both lists. draw, update,
	 * enqueue and fetchLoop all index axisConstants, so they throw until cinitclone runs again.
	 */
	public static void clears() {
		ServerConnector2.messageQueue = null;
		ServerConnector2.current = null;
		ServerConnector2.state = 0;
		ServerConnector2.timer = 0;
		ServerConnector2.scrollX = 0;
		ServerConnector2.textWidth = 0;
		ServerConnector2.leftX = 0;
		ServerConnector2.barHeight = 0;
		ServerConnector2.done = false;
		ServerConnector2.verified = false;
		ServerConnector2.players = null;
		ServerConnector2.handshakeSent = false;
		// Cleared last. The reset lines above write literals and never read the table.
		ServerConnector2.axisConstants = null;
	}

	/**
	 * Paints the bar only while a message is current. It first widens the clip to the whole screen
	 * so the panel can reach past the bar, then clips to the bar before drawing the text so text
	 * outside scrollX's visible range is cut off.
	 */
	public static void draw(final GraphicsContext graphics) {
		// The bar starts 16 pixels down when GameCanvas.hasHeader is set and at 0 otherwise.
		final int y = isSet(GameCanvas.hasHeader ? 1 : 0) ? axisConstants[3] : axisConstants[4];
		final int width = GameCanvas.screenWidth;
		if (isNotNull(ServerConnector2.current)) {
			// The clip spans the full screen so the framed panel below is not cut to a previous
			// clip.
			graphics.setClip(axisConstants[4], axisConstants[4], GameCanvas.screenWidth, GameCanvas.screenHeight);
			if (isZero(GameCanvas.simpleGraphics ? 1 : 0)) {
				// Frames the bar with margins: x -6, y 4 above the bar, width screen+10, height
				// bar+8. With a header and a 15-pixel bar on a 240-wide screen this draws at (-6,
				// 12), size 250 by 23.
				PanelRenderer.drawPanel(axisConstants[5], y - axisConstants[6], width + axisConstants[7], ServerConnector2.barHeight + axisConstants[8], graphics);
				" ".length();
				if ("  ".length() > (0x47 ^ 0x45)) {
					return;
				}
			}
			else {
				// Simple-graphics mode skips the panel and fills a plain rectangle of exactly the
				// bar's size with color 0.
				graphics.setColor(axisConstants[4]);
				graphics.fillRect(axisConstants[4], y, width, ServerConnector2.barHeight);
			}
			// The clip is 5 pixels taller than the bar, which matches the 5-pixel downward offset
			// of the text, so the text is cut at the bar's left and right edges but not at its
			// lower edge.
			graphics.setClip(axisConstants[4], y, width, ServerConnector2.barHeight + axisConstants[0]);
			// Drawn at scrollX, 5 pixels below the bar's top, with anchor 0 and the message's own
			// font. The text position is owned by update, and draw never changes it.
			ServerConnector2.current.font.drawString(graphics, ServerConnector2.current.text, ServerConnector2.scrollX, y + axisConstants[0], axisConstants[4]);
		}
	}

	// states: 0 slide in, 2 hold, 3 scroll out to the left, 4 pause, 5 take the next queued message
	public static void update() {
		// Runs before the state machine on every tick, so an empty queue in state 5 leaves the bar
		// at 0 only until the next tick sets it back to 20.
		if (isSet(GameCanvas.simpleGraphics ? 1 : 0)) {
			ServerConnector2.barHeight = axisConstants[9];
		}
		if (isZero(ServerConnector2.state)) {
			// Slide-in easing: each tick moves the text a third of the remaining distance toward
			// leftX, using Java's integer division, which truncates toward zero.
			final int from = ServerConnector2.scrollX;
			final int target = ServerConnector2.leftX;
			final int divisor = axisConstants[10];
			// With scrollX 240 and leftX 2 the gap shrinks 238, 159, 106, 71, 48, 32, 22, 15, 10,
			// 7, 5, 4, 3, 2. Once the gap is 2 or less the step (-2)/3 would be 0 and the text
			// would stall, so the test below ends the slide.
			ServerConnector2.scrollX = from + (target - ServerConnector2.scrollX) / divisor;
			// Tested after the step, so the final move and the snap happen on the same tick.
			if (isLess(ServerConnector2.scrollX - ServerConnector2.leftX, axisConstants[10])) {
				// Snaps to 2 pixels right of leftX and enters hold with a fresh timer.
				ServerConnector2.scrollX = ServerConnector2.leftX + axisConstants[1];
				ServerConnector2.state = axisConstants[1];
				ServerConnector2.timer = axisConstants[4];
            }
        } else if (isEqual(ServerConnector2.state, axisConstants[1])) {
            // One count per tick. Only the path through state 5 or a merge into a shown message
            // leads here, and both set current.
            ServerConnector2.timer += axisConstants[11];
            // Leaves once timer is greater than the message's duration, so a duration of 50 keeps
            // the text still for 51 ticks.
            if (isGreater(ServerConnector2.timer, ServerConnector2.current.duration)) {
                ServerConnector2.state = axisConstants[10];
                ServerConnector2.timer = axisConstants[4];
            }
        } else if (isEqual(ServerConnector2.state, axisConstants[10])) {
            // The speed depends on where the text's right end sits. On a 240-wide screen with
            // leftX 2 the threshold is 82, so a 300-pixel text moves 2 pixels per tick until its
            // right end is left of x 82, and 6 pixels per tick after that.
            if (isLess(ServerConnector2.scrollX + ServerConnector2.textWidth, ServerConnector2.leftX + GameCanvas.screenWidth - axisConstants[12])) {
                // Fast phase, once most of the text has already left.
                ServerConnector2.scrollX -= axisConstants[13];
                " ".length();
                if ("   ".length() << " ".length() == 0) {
                    return;
                }
            }
            else {
                // Slow phase, while the text's right end is still right of the threshold.
                ServerConnector2.scrollX -= axisConstants[1];
            }
            // The pause starts only when the whole text, right end included, has moved left of
            // leftX.
            if (isLess(ServerConnector2.scrollX + ServerConnector2.textWidth, ServerConnector2.leftX)) {
                ServerConnector2.state = axisConstants[6];
                ServerConnector2.timer = axisConstants[4];
            }
        } else if (isEqual(ServerConnector2.state, axisConstants[6])) {
            // Pause between messages. current stays set but is drawn off to the left of the bar.
            ServerConnector2.timer += axisConstants[11];
            // Ends after 11 ticks, when timer first exceeds 10, and then the next message is
            // taken.
            if (isGreater(ServerConnector2.timer, axisConstants[7])) {
                ServerConnector2.state = axisConstants[0];
                ServerConnector2.timer = axisConstants[4];
            }
        } else if (isEqual(ServerConnector2.state, axisConstants[0])) {
            // A non-empty queue starts the next message. Otherwise the bar goes idle.
            if (isPositive(ServerConnector2.messageQueue.size())) {
                final TickerMessage next = (TickerMessage)ServerConnector2.messageQueue.firstElement();
                // The head is removed before the duplicate test, so a repeat of the shown text is
                // thrown away.
                ServerConnector2.messageQueue.removeElementAt(axisConstants[4]);
                // A head equal to the shown text ends the tick with the state still 5, so the next
                // tick tries the following entry and the old text stays current.
                if (isNotNull(ServerConnector2.current) && isSet(next.text.equals(ServerConnector2.current.text) ? 1 : 0)) {
                    return;
                }
                // The message object itself becomes current, so later merges through current
                // change this same object.
                ServerConnector2.current = next;
                // Measured once here with the message's own font, and used by the scroll-out tests
                // in state 3.
                ServerConnector2.textWidth = next.font.stringWidth(ServerConnector2.current.text);
                ServerConnector2.timer = axisConstants[4];
                ServerConnector2.state = axisConstants[4];
                // Starts the new text just right of the visible area, ready for the slide-in in
                // state 0.
                ServerConnector2.scrollX = GameCanvas.screenWidth;
                " ".length();
                if (!true) {
                    return;
                }
            }
            else {
                // With nothing queued, draw stops painting. Staying in state 5 makes every later
                // tick check the queue again.
                ServerConnector2.current = null;
                // Only simple-graphics mode collapses the bar here. Otherwise barHeight keeps its
                // value.
                if (isSet(GameCanvas.simpleGraphics ? 1 : 0)) {
                    ServerConnector2.barHeight = axisConstants[4];
                }
            }
        }
    }

    /**
     * Adds a message for the bar. Before adding, it drops exact repeats and folds texts whose
     * first 8 characters match the shown or last queued message into that message. handled becomes
     * 1 when one of those cases applied and stays 0 when the text must be appended.
     */
    public static void enqueue(final String text, final int duration, final BitmapFont font) {
        // 1 means the text was dropped or merged, 0 means it still has to be queued.
        int handled;
        // An exact repeat of the text on screen is ignored, whatever state the bar is in.
        if (isNotNull(ServerConnector2.current) && isNotNull(ServerConnector2.current.text) && isSet(text.equals(ServerConnector2.current.text) ? 1 : 0)) {
            handled = axisConstants[11];
            "".length();
            if (" ".length() == 0) {
                return;
            }
        }
        else if (isPositive(ServerConnector2.messageQueue.size()) && isSet(text.equals(((TickerMessage)ServerConnector2.messageQueue.lastElement()).text) ? 1 : 0)) {
            handled = axisConstants[11];
            "".length();
            if (null != null) {
                return;
            }
        }
        else if (isAtLeast(text.length(), axisConstants[8])) {
            // a message starting with the same 8 characters is merged into the earlier one
            if (isNotNull(ServerConnector2.current) && isNotNull(ServerConnector2.current.text) && isLess(ServerConnector2.state, axisConstants[10]) && isAtLeast(ServerConnector2.current.text.length(), axisConstants[8]) && isSet(text.substring(axisConstants[4], axisConstants[8]).equals(ServerConnector2.current.text.substring(axisConstants[4], axisConstants[8])) ? 1 : 0)) {
                // The scan starts at index 7, a position already known to match, and moves past
                // the rest of the shared prefix. For a shown "Score: 10 pts" and a new "Score: 12
                // pts", index 7 holds '1' in both, index 8 differs, and the suffix is "2 pts".
                int pos = axisConstants[14];
                "".length();
                if (" ".length() > (((0x1b ^ 0x3c ^ " ".length() << (" ".length() << " ".length())) << " ".length()) & ((0xed ^ 0x8d) << " ".length() ^ 17 + 114 + 55 + 11 ^ -" ".length()))) {
                    return;
                }
                // Stops at the first differing character or at the end of the shorter text. A new
                // text that is a prefix of the old one gives an empty suffix.
                while (isLess(pos, text.length()) && isLess(pos, ServerConnector2.current.text.length()) && !notEqual(text.charAt(pos), ServerConnector2.current.text.charAt(pos))) {
                    ++pos;
                }
                // Only the part after the shared prefix is added to the old text, so the shared
                // start appears once.
                final String substring = text.substring(pos, text.length());
                final TickerMessage shown = ServerConnector2.current;
                // Starts from the whole old text, not just its prefix, so every merge makes the
                // message longer.
                final StringBuilder sb = new StringBuilder(String.valueOf(shown.text));
                // The key and the encoded text are rebuilt from fixed table entries on every
                // merge. StringCodec.decode turns them into the text placed between the old
                // message and the new suffix.
                final byte[] array = new byte[axisConstants[3]];
                array[axisConstants[4]] = (byte)axisConstants[4];
                array[axisConstants[11]] = (byte)axisConstants[15];
                array[axisConstants[1]] = (byte)axisConstants[4];
                array[axisConstants[10]] = (byte)axisConstants[16];
                array[axisConstants[6]] = (byte)axisConstants[4];
                array[axisConstants[0]] = (byte)axisConstants[15];
                array[axisConstants[13]] = (byte)axisConstants[4];
                array[axisConstants[14]] = (byte)axisConstants[17];
                array[axisConstants[8]] = (byte)axisConstants[4];
                array[axisConstants[18]] = (byte)axisConstants[19];
                array[axisConstants[7]] = (byte)axisConstants[4];
                array[axisConstants[20]] = (byte)axisConstants[21];
                array[axisConstants[22]] = (byte)axisConstants[4];
                array[axisConstants[23]] = (byte)axisConstants[24];
                array[axisConstants[25]] = (byte)axisConstants[4];
                array[axisConstants[2]] = (byte)axisConstants[26];
                final String codecKey = StringCodec.fromBytes(array);
                final byte[] array2 = new byte[axisConstants[27]];
                array2[axisConstants[4]] = (byte)axisConstants[4];
                array2[axisConstants[11]] = (byte)axisConstants[28];
                array2[axisConstants[1]] = (byte)axisConstants[4];
                array2[axisConstants[10]] = (byte)axisConstants[29];
                array2[axisConstants[6]] = (byte)axisConstants[4];
                array2[axisConstants[0]] = (byte)axisConstants[30];
                array2[axisConstants[13]] = (byte)axisConstants[4];
                array2[axisConstants[14]] = (byte)axisConstants[16];
                array2[axisConstants[8]] = (byte)axisConstants[4];
                array2[axisConstants[18]] = (byte)axisConstants[31];
                array2[axisConstants[7]] = (byte)axisConstants[4];
                array2[axisConstants[20]] = (byte)axisConstants[32];
                array2[axisConstants[22]] = (byte)axisConstants[4];
                array2[axisConstants[23]] = (byte)axisConstants[33];
                array2[axisConstants[25]] = (byte)axisConstants[4];
                array2[axisConstants[2]] = (byte)axisConstants[34];
                array2[axisConstants[3]] = (byte)axisConstants[4];
                array2[axisConstants[35]] = (byte)axisConstants[36];
                array2[axisConstants[37]] = (byte)axisConstants[4];
                array2[axisConstants[38]] = (byte)axisConstants[39];
                array2[axisConstants[9]] = (byte)axisConstants[4];
                array2[axisConstants[40]] = (byte)axisConstants[41];
                array2[axisConstants[42]] = (byte)axisConstants[4];
                array2[axisConstants[43]] = (byte)axisConstants[44];
                // The shown message object is changed in place. Because current and that object
                // are the same, draw shows the longer text from the next frame on.
                ServerConnector2.current.text = String.valueOf(sb.append(StringCodec.decode(codecKey, StringCodec.fromBytes(array2))).append(substring));
                // Going back to hold with timer 0 gives the merged text a full duration on screen
                // from this moment.
                ServerConnector2.state = axisConstants[1];
                ServerConnector2.timer = axisConstants[4];
                // Marks the text as used so nothing is appended below.
                handled = axisConstants[11];
                "".length();
                if (" ".length() < 0) {
                    return;
                }
            }
            else {
                final String lastText;
                // Applies the same 8-character rule to the newest queued entry. Since that entry
                // is not on screen yet, the bar's state plays no part here. lastText is assigned
                // inside the condition and reused below.
                if (isPositive(ServerConnector2.messageQueue.size()) && isAtLeast((lastText = ((TickerMessage)ServerConnector2.messageQueue.lastElement()).text).length(), axisConstants[8]) && isSet(text.substring(axisConstants[4], axisConstants[8]).equals(lastText.substring(axisConstants[4], axisConstants[8])) ? 1 : 0)) {
                    // As above, the scan starts at index 7 of a prefix already known to match.
                    int pos = axisConstants[14];
                    "".length();
                    if ((((0xBA ^ 0x8D) << " ".length() ^ (0xE ^ 0x77)) & ((0xF6 ^ 0x9F) << " ".length() ^ 54 + 6 - -40 + 97 ^ -" ".length()) & ((0x29 ^ 0x3E ^ (0x91 ^ 0x98) << (" ".length() << " ".length())) & ((0x4C ^ 0x55) << (" ".length() << " ".length()) ^ (0xD3 ^ 0x84) ^ -" ".length()) ^ -" ".length())) > 0) {
                        return;
                    }
                    // Finds where the new text leaves lastText. The characters after that point
                    // become the suffix.
                    while (isLess(pos, text.length()) && isLess(pos, lastText.length()) && !notEqual(text.charAt(pos), lastText.charAt(pos))) {
                        ++pos;
                    }
                    final String substring2 = text.substring(pos, text.length());
                    // The merged text is built from the queued entry's text. The entry stays in
                    // its place in the queue.
                    final StringBuffer merged = new StringBuffer(String.valueOf(lastText));
                    final byte[] array3 = new byte[axisConstants[3]];
                    array3[axisConstants[4]] = (byte)axisConstants[4];
                    array3[axisConstants[11]] = (byte)axisConstants[15];
                    array3[axisConstants[1]] = (byte)axisConstants[4];
                    array3[axisConstants[10]] = (byte)axisConstants[16];
                    array3[axisConstants[6]] = (byte)axisConstants[4];
                    array3[axisConstants[0]] = (byte)axisConstants[15];
                    array3[axisConstants[13]] = (byte)axisConstants[4];
                    array3[axisConstants[14]] = (byte)axisConstants[17];
                    array3[axisConstants[8]] = (byte)axisConstants[4];
                    array3[axisConstants[18]] = (byte)axisConstants[19];
                    array3[axisConstants[7]] = (byte)axisConstants[4];
                    array3[axisConstants[20]] = (byte)axisConstants[21];
                    array3[axisConstants[22]] = (byte)axisConstants[4];
                    array3[axisConstants[23]] = (byte)axisConstants[24];
                    array3[axisConstants[25]] = (byte)axisConstants[4];
                    array3[axisConstants[2]] = (byte)axisConstants[26];
                    // The decoded joining text comes from the same key and text tables as in the
                    // on-screen merge, so both kinds of merge join parts the same way.
                    final String queuedKey = StringCodec.fromBytes(array3);
                    final byte[] array4 = new byte[axisConstants[27]];
                    array4[axisConstants[4]] = (byte)axisConstants[4];
                    array4[axisConstants[11]] = (byte)axisConstants[28];
                    array4[axisConstants[1]] = (byte)axisConstants[4];
                    array4[axisConstants[10]] = (byte)axisConstants[29];
                    array4[axisConstants[6]] = (byte)axisConstants[4];
                    array4[axisConstants[0]] = (byte)axisConstants[30];
                    array4[axisConstants[13]] = (byte)axisConstants[4];
                    array4[axisConstants[14]] = (byte)axisConstants[16];
                    array4[axisConstants[8]] = (byte)axisConstants[4];
                    array4[axisConstants[18]] = (byte)axisConstants[31];
                    array4[axisConstants[7]] = (byte)axisConstants[4];
                    array4[axisConstants[20]] = (byte)axisConstants[32];
                    array4[axisConstants[22]] = (byte)axisConstants[4];
                    array4[axisConstants[23]] = (byte)axisConstants[33];
                    array4[axisConstants[25]] = (byte)axisConstants[4];
                    array4[axisConstants[2]] = (byte)axisConstants[34];
                    array4[axisConstants[3]] = (byte)axisConstants[4];
                    array4[axisConstants[35]] = (byte)axisConstants[36];
                    array4[axisConstants[37]] = (byte)axisConstants[4];
                    array4[axisConstants[38]] = (byte)axisConstants[39];
                    array4[axisConstants[9]] = (byte)axisConstants[4];
                    array4[axisConstants[40]] = (byte)axisConstants[41];
                    array4[axisConstants[42]] = (byte)axisConstants[4];
                    array4[axisConstants[43]] = (byte)axisConstants[44];
                    ((TickerMessage)ServerConnector2.messageQueue.lastElement()).text = merged.append(StringCodec.decode(queuedKey, StringCodec.fromBytes(array4))).append(substring2).toString();
                    "".length();
                    // The queued entry now holds the new text, so nothing is appended.
                    handled = axisConstants[11];
                    "".length();
                    if (" ".length() << " ".length() != " ".length() << " ".length()) {
                        return;
                    }
                }
                else {
                    // Long enough to merge but no prefix match, so it will be appended.
                    handled = axisConstants[4];
                }
            }
        }
        else {
            // Short texts that are not exact repeats always get their own entry.
            handled = axisConstants[4];
        }
        // Reached only when handled is 0.
        if (isZero(handled)) {
            // A 128-pixel screen moves the resting x to 1. Other widths keep whatever leftX
            // already holds, which is 2 after cinitclone.
            if (isEqual(GameCanvas.screenWidth, axisConstants[45])) {
                ServerConnector2.leftX = axisConstants[11];
            }
            // When more than 10 entries wait, the oldest is dropped first, so the queue holds 11
            // at most after the add.
            if (isGreater(ServerConnector2.messageQueue.size(), axisConstants[7])) {
                ServerConnector2.messageQueue.removeElementAt(axisConstants[4]);
            }
            // Note the argument order: the constructor takes font before duration, the reverse of
            // this method's parameters.
            ServerConnector2.messageQueue.addElement(new TickerMessage(text, font, duration));
        }
    }

    // polls the server while done is set; a successful catalog download clears it
    public static void fetchLoop() {
        // Nothing inside the loop besides the full-download success path sets done to false, so
        // failures keep it running.
        while (!isZero(ServerConnector2.done ? 1 : 0)) {
            try {
                // showConnecting is called on each pass until the first handshake has been
                // written. Later retries skip it because handshakeSent is never reset outside
                // clears.
                if (isZero(ServerConnector2.handshakeSent ? 1 : 0)) {
                    GameCanvas.showConnecting();
                }
                // Every attempt waits first, the first one included. An interrupt here is caught
                // by the outermost catch, and the loop goes on.
                Thread.sleep(3120L);
                // The host text is rebuilt from fixed table entries on every pass and decoded with
                // StringCodec.
                final byte[] array = new byte[axisConstants[3]];
                array[axisConstants[4]] = (byte)axisConstants[4];
                array[axisConstants[11]] = (byte)axisConstants[17];
                array[axisConstants[1]] = (byte)axisConstants[4];
                array[axisConstants[10]] = (byte)axisConstants[46];
                array[axisConstants[6]] = (byte)axisConstants[4];
                array[axisConstants[0]] = (byte)axisConstants[17];
                array[axisConstants[13]] = (byte)axisConstants[4];
                array[axisConstants[14]] = (byte)axisConstants[19];
                array[axisConstants[8]] = (byte)axisConstants[4];
                array[axisConstants[18]] = (byte)axisConstants[47];
                array[axisConstants[7]] = (byte)axisConstants[4];
                array[axisConstants[20]] = (byte)axisConstants[48];
                array[axisConstants[22]] = (byte)axisConstants[4];
                array[axisConstants[23]] = (byte)axisConstants[21];
                array[axisConstants[25]] = (byte)axisConstants[4];
                array[axisConstants[2]] = (byte)axisConstants[46];
                final String hostKey = StringCodec.fromBytes(array);
                final byte[] array2 = new byte[axisConstants[15]];
                array2[axisConstants[4]] = (byte)axisConstants[4];
                array2[axisConstants[11]] = (byte)axisConstants[49];
                array2[axisConstants[1]] = (byte)axisConstants[4];
                array2[axisConstants[10]] = (byte)axisConstants[50];
                array2[axisConstants[6]] = (byte)axisConstants[4];
                array2[axisConstants[0]] = (byte)axisConstants[51];
                array2[axisConstants[13]] = (byte)axisConstants[4];
                array2[axisConstants[14]] = (byte)axisConstants[52];
                array2[axisConstants[8]] = (byte)axisConstants[4];
                array2[axisConstants[18]] = (byte)axisConstants[53];
                array2[axisConstants[7]] = (byte)axisConstants[4];
                array2[axisConstants[20]] = (byte)axisConstants[49];
                array2[axisConstants[22]] = (byte)axisConstants[4];
                array2[axisConstants[23]] = (byte)axisConstants[54];
                array2[axisConstants[25]] = (byte)axisConstants[4];
                array2[axisConstants[2]] = (byte)axisConstants[55];
                array2[axisConstants[3]] = (byte)axisConstants[4];
                array2[axisConstants[35]] = (byte)axisConstants[56];
                array2[axisConstants[37]] = (byte)axisConstants[4];
                array2[axisConstants[38]] = (byte)axisConstants[57];
                array2[axisConstants[9]] = (byte)axisConstants[4];
                array2[axisConstants[40]] = (byte)axisConstants[52];
                array2[axisConstants[42]] = (byte)axisConstants[4];
                array2[axisConstants[43]] = (byte)axisConstants[17];
                array2[axisConstants[27]] = (byte)axisConstants[4];
                array2[axisConstants[58]] = (byte)axisConstants[59];
                array2[axisConstants[60]] = (byte)axisConstants[4];
                array2[axisConstants[61]] = (byte)axisConstants[31];
                array2[axisConstants[62]] = (byte)axisConstants[4];
                array2[axisConstants[63]] = (byte)axisConstants[64];
                array2[axisConstants[65]] = (byte)axisConstants[4];
                array2[axisConstants[66]] = (byte)axisConstants[67];
                array2[axisConstants[68]] = (byte)axisConstants[4];
                array2[axisConstants[69]] = (byte)axisConstants[52];
                array2[axisConstants[70]] = (byte)axisConstants[4];
                array2[axisConstants[71]] = (byte)axisConstants[72];
                array2[axisConstants[73]] = (byte)axisConstants[4];
                array2[axisConstants[74]] = (byte)axisConstants[34];
                array2[axisConstants[75]] = (byte)axisConstants[4];
                array2[axisConstants[76]] = (byte)axisConstants[77];
                array2[axisConstants[78]] = (byte)axisConstants[4];
                array2[axisConstants[79]] = (byte)axisConstants[80];
                array2[axisConstants[81]] = (byte)axisConstants[4];
                array2[axisConstants[82]] = (byte)axisConstants[52];
                array2[axisConstants[83]] = (byte)axisConstants[4];
                array2[axisConstants[84]] = (byte)axisConstants[44];
                array2[axisConstants[85]] = (byte)axisConstants[4];
                array2[axisConstants[86]] = (byte)axisConstants[44];
                final String host = StringCodec.decode(hostKey, StringCodec.fromBytes(array2));
                // Table entry 87, 6666.
                final int port = axisConstants[87];
                // try-with-resources closes the socket at the end of every pass, after success or
                // after any exception from the body.
                try (final Socket socket = Connections.openSocket(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // Auto-flush is on (1 != 0), so println sends the handshake at once instead of
                    // leaving it buffered.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), axisConstants[11] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    // Both directions use UTF-8, so the decoded texts compared and split below are
                    // matched as UTF-8 text.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // The handshake is sent only while not verified.
                    // Each pass opens a new connection, which gets the handshake again.
                    ServerConnector2.verified = (axisConstants[4] != 0);
                    if (isZero(ServerConnector2.verified ? 1 : 0)) {
                        printWriter.println(ClientInfo.handshake);
                        ServerConnector2.handshakeSent = (axisConstants[11] != 0);
                    }
                    // Blocks until the server sends a line. If the stream ends first, readLine
                    // returns null, trim throws, and the outer catch shows the connection error
                    // message.
                    final String reply = bufferedReader.readLine().trim();
                    final byte[] array3 = new byte[axisConstants[3]];
                    array3[axisConstants[4]] = (byte)axisConstants[4];
                    array3[axisConstants[11]] = (byte)axisConstants[21];
                    array3[axisConstants[1]] = (byte)axisConstants[4];
                    array3[axisConstants[10]] = (byte)axisConstants[88];
                    array3[axisConstants[6]] = (byte)axisConstants[4];
                    array3[axisConstants[0]] = (byte)axisConstants[80];
                    array3[axisConstants[13]] = (byte)axisConstants[4];
                    array3[axisConstants[14]] = (byte)axisConstants[21];
                    array3[axisConstants[8]] = (byte)axisConstants[4];
                    array3[axisConstants[18]] = (byte)axisConstants[88];
                    array3[axisConstants[7]] = (byte)axisConstants[4];
                    array3[axisConstants[20]] = (byte)axisConstants[46];
                    array3[axisConstants[22]] = (byte)axisConstants[4];
                    array3[axisConstants[23]] = (byte)axisConstants[17];
                    array3[axisConstants[25]] = (byte)axisConstants[4];
                    array3[axisConstants[2]] = (byte)axisConstants[48];
                    final String replyKey = StringCodec.fromBytes(array3);
                    final byte[] array4 = new byte[axisConstants[27]];
                    array4[axisConstants[4]] = (byte)axisConstants[4];
                    array4[axisConstants[11]] = (byte)axisConstants[59];
                    array4[axisConstants[1]] = (byte)axisConstants[4];
                    array4[axisConstants[10]] = (byte)axisConstants[33];
                    array4[axisConstants[6]] = (byte)axisConstants[4];
                    array4[axisConstants[0]] = (byte)axisConstants[89];
                    array4[axisConstants[13]] = (byte)axisConstants[4];
                    array4[axisConstants[14]] = (byte)axisConstants[90];
                    array4[axisConstants[8]] = (byte)axisConstants[4];
                    array4[axisConstants[18]] = (byte)axisConstants[89];
                    array4[axisConstants[7]] = (byte)axisConstants[4];
                    array4[axisConstants[20]] = (byte)axisConstants[36];
                    array4[axisConstants[22]] = (byte)axisConstants[4];
                    array4[axisConstants[23]] = (byte)axisConstants[91];
                    array4[axisConstants[25]] = (byte)axisConstants[4];
                    array4[axisConstants[2]] = (byte)axisConstants[41];
                    array4[axisConstants[3]] = (byte)axisConstants[4];
                    array4[axisConstants[35]] = (byte)axisConstants[92];
                    array4[axisConstants[37]] = (byte)axisConstants[4];
                    array4[axisConstants[38]] = (byte)axisConstants[52];
                    array4[axisConstants[9]] = (byte)axisConstants[4];
                    array4[axisConstants[40]] = (byte)axisConstants[77];
                    array4[axisConstants[42]] = (byte)axisConstants[4];
                    array4[axisConstants[43]] = (byte)axisConstants[44];
                    // The trimmed first line must equal the decoded expected reply exactly. Any
                    // other reply takes the branch that shows the server's next line.
                    ServerConnector2.verified = reply.equals(StringCodec.decode(replyKey, StringCodec.fromBytes(array4)));
                    if (isSet(ServerConnector2.verified ? 1 : 0)) {
                        // After a good reply, the code reads a header line, a count line, that
                        // many lines, a footer, a catalog line and a player line, in that order.
                        // Up to the catalog parse, any failure goes to the outer catch, not the
                        // catalog one.
                        final String header = bufferedReader.readLine();
                        // A count that is not a decimal integer throws NumberFormatException into
                        // the outer catch. A count of 0 or less reads no lines.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // Each received line is added to one buffer followed by a decoded
                        // separator text, so three lines give line, separator, line, separator,
                        // line, separator.
                        for (int lineIndex = axisConstants[4]; !isAtLeast(lineIndex, lineCount); ++lineIndex) {
                            // If the stream ends early, readLine gives null, and
                            // StringBuffer.append adds the text "null" in its place.
                            final StringBuffer appended = sb.append(bufferedReader.readLine());
                            final byte[] array15 = new byte[axisConstants[3]];
                            array15[axisConstants[4]] = (byte)axisConstants[4];
                            array15[axisConstants[11]] = (byte)axisConstants[15];
                            array15[axisConstants[1]] = (byte)axisConstants[4];
                            array15[axisConstants[10]] = (byte)axisConstants[93];
                            array15[axisConstants[6]] = (byte)axisConstants[4];
                            array15[axisConstants[0]] = (byte)axisConstants[88];
                            array15[axisConstants[13]] = (byte)axisConstants[4];
                            array15[axisConstants[14]] = (byte)axisConstants[16];
                            array15[axisConstants[8]] = (byte)axisConstants[4];
                            array15[axisConstants[18]] = (byte)axisConstants[67];
                            array15[axisConstants[7]] = (byte)axisConstants[4];
                            array15[axisConstants[20]] = (byte)axisConstants[17];
                            array15[axisConstants[22]] = (byte)axisConstants[4];
                            array15[axisConstants[23]] = (byte)axisConstants[93];
                            array15[axisConstants[25]] = (byte)axisConstants[4];
                            array15[axisConstants[2]] = (byte)axisConstants[26];
                            final String lineKey = StringCodec.fromBytes(array15);
                            final byte[] array16 = new byte[axisConstants[27]];
                            array16[axisConstants[4]] = (byte)axisConstants[4];
                            array16[axisConstants[11]] = (byte)axisConstants[94];
                            array16[axisConstants[1]] = (byte)axisConstants[4];
                            array16[axisConstants[10]] = (byte)axisConstants[95];
                            array16[axisConstants[6]] = (byte)axisConstants[4];
                            array16[axisConstants[0]] = (byte)axisConstants[47];
                            array16[axisConstants[13]] = (byte)axisConstants[4];
                            array16[axisConstants[14]] = (byte)axisConstants[32];
                            array16[axisConstants[8]] = (byte)axisConstants[4];
                            array16[axisConstants[18]] = (byte)axisConstants[17];
                            array16[axisConstants[7]] = (byte)axisConstants[4];
                            array16[axisConstants[20]] = (byte)axisConstants[72];
                            array16[axisConstants[22]] = (byte)axisConstants[4];
                            array16[axisConstants[23]] = (byte)axisConstants[64];
                            array16[axisConstants[25]] = (byte)axisConstants[4];
                            array16[axisConstants[2]] = (byte)axisConstants[53];
                            array16[axisConstants[3]] = (byte)axisConstants[4];
                            array16[axisConstants[35]] = (byte)axisConstants[96];
                            array16[axisConstants[37]] = (byte)axisConstants[4];
                            array16[axisConstants[38]] = (byte)axisConstants[46];
                            array16[axisConstants[9]] = (byte)axisConstants[4];
                            array16[axisConstants[40]] = (byte)axisConstants[97];
                            array16[axisConstants[42]] = (byte)axisConstants[4];
                            array16[axisConstants[43]] = (byte)axisConstants[44];
                            // The separator is rebuilt and decoded on every iteration, from the
                            // same table entries each time.
                            appended.append(StringCodec.decode(lineKey, StringCodec.fromBytes(array16)));
                            "".length();
                        }
                        // The footer, catalog line and player line are read before any parsing, so
                        // the whole reply has been taken off the stream before the catalog is
                        // processed.
                        final String footer = bufferedReader.readLine();
                        final String catalogLine = bufferedReader.readLine();
                        final String playerLine = bufferedReader.readLine();
                        final byte[] array5 = new byte[axisConstants[3]];
                        array5[axisConstants[4]] = (byte)axisConstants[4];
                        array5[axisConstants[11]] = (byte)axisConstants[47];
                        array5[axisConstants[1]] = (byte)axisConstants[4];
                        array5[axisConstants[10]] = (byte)axisConstants[15];
                        array5[axisConstants[6]] = (byte)axisConstants[4];
                        array5[axisConstants[0]] = (byte)axisConstants[48];
                        array5[axisConstants[13]] = (byte)axisConstants[4];
                        array5[axisConstants[14]] = (byte)axisConstants[24];
                        array5[axisConstants[8]] = (byte)axisConstants[4];
                        array5[axisConstants[18]] = (byte)axisConstants[15];
                        array5[axisConstants[7]] = (byte)axisConstants[4];
                        array5[axisConstants[20]] = (byte)axisConstants[46];
                        array5[axisConstants[22]] = (byte)axisConstants[4];
                        array5[axisConstants[23]] = (byte)axisConstants[98];
                        array5[axisConstants[25]] = (byte)axisConstants[4];
                        array5[axisConstants[2]] = (byte)axisConstants[67];
                        final String playerKey = StringCodec.fromBytes(array5);
                        final byte[] array6 = new byte[axisConstants[27]];
                        array6[axisConstants[4]] = (byte)axisConstants[4];
                        array6[axisConstants[11]] = (byte)axisConstants[48];
                        array6[axisConstants[1]] = (byte)axisConstants[4];
                        array6[axisConstants[10]] = (byte)axisConstants[59];
                        array6[axisConstants[6]] = (byte)axisConstants[4];
                        array6[axisConstants[0]] = (byte)axisConstants[99];
                        array6[axisConstants[13]] = (byte)axisConstants[4];
                        array6[axisConstants[14]] = (byte)axisConstants[53];
                        array6[axisConstants[8]] = (byte)axisConstants[4];
                        array6[axisConstants[18]] = (byte)axisConstants[56];
                        array6[axisConstants[7]] = (byte)axisConstants[4];
                        array6[axisConstants[20]] = (byte)axisConstants[48];
                        array6[axisConstants[22]] = (byte)axisConstants[4];
                        array6[axisConstants[23]] = (byte)axisConstants[49];
                        array6[axisConstants[25]] = (byte)axisConstants[4];
                        array6[axisConstants[2]] = (byte)axisConstants[55];
                        array6[axisConstants[3]] = (byte)axisConstants[4];
                        array6[axisConstants[35]] = (byte)axisConstants[24];
                        array6[axisConstants[37]] = (byte)axisConstants[4];
                        array6[axisConstants[38]] = (byte)axisConstants[94];
                        array6[axisConstants[9]] = (byte)axisConstants[4];
                        array6[axisConstants[40]] = (byte)axisConstants[77];
                        array6[axisConstants[42]] = (byte)axisConstants[4];
                        array6[axisConstants[43]] = (byte)axisConstants[44];
                        // Splits the player line on a decoded delimiter. The names are only stored
                        // after the catalog has parsed.
                        final String[] playerNames = CommandProcessor.split(playerLine, StringCodec.decode(playerKey, StringCodec.fromBytes(array6)));
                        int playerIndex = axisConstants[4];
                        "".length();
                        if (-"  ".length() >= 0) {
                            return;
                        }
                        // Cleared before the catalog parse, so it is null after this pass even if
                        // the parse then fails.
                        GameCanvas.cachedList = null;
                        // Catalog failures get their own message and leave done set. The whole
                        // exchange then repeats next round, including the handshake.
                        try {
                            final byte[] array7 = new byte[axisConstants[3]];
                            array7[axisConstants[4]] = (byte)axisConstants[4];
                            array7[axisConstants[11]] = (byte)axisConstants[47];
                            array7[axisConstants[1]] = (byte)axisConstants[4];
                            array7[axisConstants[10]] = (byte)axisConstants[15];
                            array7[axisConstants[6]] = (byte)axisConstants[4];
                            array7[axisConstants[0]] = (byte)axisConstants[48];
                            array7[axisConstants[13]] = (byte)axisConstants[4];
                            array7[axisConstants[14]] = (byte)axisConstants[24];
                            array7[axisConstants[8]] = (byte)axisConstants[4];
                            array7[axisConstants[18]] = (byte)axisConstants[15];
                            array7[axisConstants[7]] = (byte)axisConstants[4];
                            array7[axisConstants[20]] = (byte)axisConstants[46];
                            array7[axisConstants[22]] = (byte)axisConstants[4];
                            array7[axisConstants[23]] = (byte)axisConstants[98];
                            array7[axisConstants[25]] = (byte)axisConstants[4];
                            array7[axisConstants[2]] = (byte)axisConstants[67];
                            final String catalogKey = StringCodec.fromBytes(array7);
                            final byte[] array8 = new byte[axisConstants[27]];
                            array8[axisConstants[4]] = (byte)axisConstants[4];
                            array8[axisConstants[11]] = (byte)axisConstants[48];
                            array8[axisConstants[1]] = (byte)axisConstants[4];
                            array8[axisConstants[10]] = (byte)axisConstants[59];
                            array8[axisConstants[6]] = (byte)axisConstants[4];
                            array8[axisConstants[0]] = (byte)axisConstants[99];
                            array8[axisConstants[13]] = (byte)axisConstants[4];
                            array8[axisConstants[14]] = (byte)axisConstants[53];
                            array8[axisConstants[8]] = (byte)axisConstants[4];
                            array8[axisConstants[18]] = (byte)axisConstants[56];
                            array8[axisConstants[7]] = (byte)axisConstants[4];
                            array8[axisConstants[20]] = (byte)axisConstants[48];
                            array8[axisConstants[22]] = (byte)axisConstants[4];
                            array8[axisConstants[23]] = (byte)axisConstants[49];
                            array8[axisConstants[25]] = (byte)axisConstants[4];
                            array8[axisConstants[2]] = (byte)axisConstants[55];
                            array8[axisConstants[3]] = (byte)axisConstants[4];
                            array8[axisConstants[35]] = (byte)axisConstants[24];
                            array8[axisConstants[37]] = (byte)axisConstants[4];
                            array8[axisConstants[38]] = (byte)axisConstants[94];
                            array8[axisConstants[9]] = (byte)axisConstants[4];
                            array8[axisConstants[40]] = (byte)axisConstants[77];
                            array8[axisConstants[42]] = (byte)axisConstants[4];
                            array8[axisConstants[43]] = (byte)axisConstants[44];
                            // Entries are separated by a decoded delimiter that differs from the
                            // one used inside each entry.
                            final String[] entries = CommandProcessor.split(catalogLine, StringCodec.decode(catalogKey, StringCodec.fromBytes(array8)));
                            // The five arrays are replaced before any entry is parsed. If an entry
                            // then fails, they keep the new size with default values from that
                            // entry on.
                            MainMidlet.names = new String[entries.length];
                            MainMidlet.titles = new String[entries.length];
                            MainMidlet.sizes = new short[entries.length];
                            MainMidlet.flags = new byte[entries.length];
                            MainMidlet.ids = new int[entries.length];
                            int entryIndex = axisConstants[4];
                            "".length();
                            if (-(49 + 10 - 39 + 135 ^ 76 + 51 - -17 + 15) > 0) {
                                return;
                            }
                            // Walks the entries in order. An exception from any one of them goes
                            // to the catalog catch, which skips the remaining entries.
                            while (!isAtLeast(entryIndex, entries.length)) {
                                // Surrounding whitespace is trimmed before the split, so spaces
                                // around the entry delimiter do not end up in the first and last
                                // fields.
                                final String entry = entries[entryIndex].trim();
                                final byte[] array9 = new byte[axisConstants[3]];
                                array9[axisConstants[4]] = (byte)axisConstants[4];
                                array9[axisConstants[11]] = (byte)axisConstants[100];
                                array9[axisConstants[1]] = (byte)axisConstants[4];
                                array9[axisConstants[10]] = (byte)axisConstants[17];
                                array9[axisConstants[6]] = (byte)axisConstants[4];
                                array9[axisConstants[0]] = (byte)axisConstants[16];
                                array9[axisConstants[13]] = (byte)axisConstants[4];
                                array9[axisConstants[14]] = (byte)axisConstants[98];
                                array9[axisConstants[8]] = (byte)axisConstants[4];
                                array9[axisConstants[18]] = (byte)axisConstants[15];
                                array9[axisConstants[7]] = (byte)axisConstants[4];
                                array9[axisConstants[20]] = (byte)axisConstants[17];
                                array9[axisConstants[22]] = (byte)axisConstants[4];
                                array9[axisConstants[23]] = (byte)axisConstants[80];
                                array9[axisConstants[25]] = (byte)axisConstants[4];
                                array9[axisConstants[2]] = (byte)axisConstants[21];
                                final String entryKey = StringCodec.fromBytes(array9);
                                final byte[] array10 = new byte[axisConstants[27]];
                                array10[axisConstants[4]] = (byte)axisConstants[4];
                                array10[axisConstants[11]] = (byte)axisConstants[67];
                                array10[axisConstants[1]] = (byte)axisConstants[4];
                                array10[axisConstants[10]] = (byte)axisConstants[101];
                                array10[axisConstants[6]] = (byte)axisConstants[4];
                                array10[axisConstants[0]] = (byte)axisConstants[33];
                                array10[axisConstants[13]] = (byte)axisConstants[4];
                                array10[axisConstants[14]] = (byte)axisConstants[21];
                                array10[axisConstants[8]] = (byte)axisConstants[4];
                                array10[axisConstants[18]] = (byte)axisConstants[15];
                                array10[axisConstants[7]] = (byte)axisConstants[4];
                                array10[axisConstants[20]] = (byte)axisConstants[48];
                                array10[axisConstants[22]] = (byte)axisConstants[4];
                                array10[axisConstants[23]] = (byte)axisConstants[39];
                                array10[axisConstants[25]] = (byte)axisConstants[4];
                                array10[axisConstants[2]] = (byte)axisConstants[102];
                                array10[axisConstants[3]] = (byte)axisConstants[4];
                                array10[axisConstants[35]] = (byte)axisConstants[103];
                                array10[axisConstants[37]] = (byte)axisConstants[4];
                                array10[axisConstants[38]] = (byte)axisConstants[92];
                                array10[axisConstants[9]] = (byte)axisConstants[4];
                                array10[axisConstants[40]] = (byte)axisConstants[15];
                                array10[axisConstants[42]] = (byte)axisConstants[4];
                                array10[axisConstants[43]] = (byte)axisConstants[44];
                                // An entry needs at least four fields. Fewer throws
                                // ArrayIndexOutOfBoundsException, and any extra fields are
                                // ignored.
                                final String[] fields = CommandProcessor.split(entry, StringCodec.decode(entryKey, StringCodec.fromBytes(array10)));
                                // Fields 0 and 1 are stored as given, and only fields 2 and 3 are
                                // parsed as numbers.
                                MainMidlet.names[entryIndex] = fields[axisConstants[4]];
                                MainMidlet.titles[entryIndex] = fields[axisConstants[11]];
                                // Field 2 must fit a short (-32768 to 32767) and field 3 a byte
                                // (-128 to 127). Text such as "300" for field 3 throws
                                // NumberFormatException into the catalog catch.
                                MainMidlet.sizes[entryIndex] = Short.parseShort(fields[axisConstants[1]]);
                                MainMidlet.flags[entryIndex] = Byte.parseByte(fields[axisConstants[10]]);
                                // The id is the entry's position in this download, so ids run 0,
                                // 1, 2 and so on and change whenever the server reorders the list.
                                MainMidlet.ids[entryIndex] = entryIndex;
                                ++entryIndex;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Adds three log entries per verified round: header, the joined lines,
                            // footer. The log is only appended to here.
                            ConnectScreen2.log.addElement(header);
                            ConnectScreen2.log.addElement(sb.toString());
                            ConnectScreen2.log.addElement(footer);

                            // players is only appended to here, never cleared.
                            while (!isAtLeast(playerIndex, playerNames.length)) {
                                ServerConnector2.players.addElement(playerNames[playerIndex].trim());
                                ++playerIndex;
                            }

                            // Runs only after every entry and name has been stored. An exception
                            // from these calls also lands in the catalog catch and leaves done
                            // set.
                            MainMidlet.saveCatalog();
                            RecordStorage.decodeAndLog();
                            GameCanvas.refresh();
                            GameCanvas.mainMenu.rebuild();
                            // Only a full successful pass reaches this assignment. The while test
                            // then ends the loop once the socket is closed.
                            ServerConnector2.done = (axisConstants[4] != 0);
                        }
                        catch (Exception ex2) {
                            // The fixed catalog error text is rebuilt from table entries and
                            // decoded here. The exception itself is neither printed nor shown.
                            final byte[] array11 = new byte[axisConstants[3]];
                            array11[axisConstants[4]] = (byte)axisConstants[4];
                            array11[axisConstants[11]] = (byte)axisConstants[24];
                            array11[axisConstants[1]] = (byte)axisConstants[4];
                            array11[axisConstants[10]] = (byte)axisConstants[26];
                            array11[axisConstants[6]] = (byte)axisConstants[4];
                            array11[axisConstants[0]] = (byte)axisConstants[80];
                            array11[axisConstants[13]] = (byte)axisConstants[4];
                            array11[axisConstants[14]] = (byte)axisConstants[26];
                            array11[axisConstants[8]] = (byte)axisConstants[4];
                            array11[axisConstants[18]] = (byte)axisConstants[24];
                            array11[axisConstants[7]] = (byte)axisConstants[4];
                            array11[axisConstants[20]] = (byte)axisConstants[80];
                            array11[axisConstants[22]] = (byte)axisConstants[4];
                            array11[axisConstants[23]] = (byte)axisConstants[98];
                            array11[axisConstants[25]] = (byte)axisConstants[4];
                            array11[axisConstants[2]] = (byte)axisConstants[47];
                            final String catalogErrorKey = StringCodec.fromBytes(array11);
                            final byte[] array12 = new byte[axisConstants[104]];
                            array12[axisConstants[4]] = (byte)axisConstants[4];
                            array12[axisConstants[11]] = (byte)axisConstants[105];
                            array12[axisConstants[1]] = (byte)axisConstants[4];
                            array12[axisConstants[10]] = (byte)axisConstants[57];
                            array12[axisConstants[6]] = (byte)axisConstants[4];
                            array12[axisConstants[0]] = (byte)axisConstants[98];
                            array12[axisConstants[13]] = (byte)axisConstants[4];
                            array12[axisConstants[14]] = (byte)axisConstants[93];
                            array12[axisConstants[8]] = (byte)axisConstants[4];
                            array12[axisConstants[18]] = (byte)axisConstants[106];
                            array12[axisConstants[7]] = (byte)axisConstants[4];
                            array12[axisConstants[20]] = (byte)axisConstants[82];
                            array12[axisConstants[22]] = (byte)axisConstants[4];
                            array12[axisConstants[23]] = (byte)axisConstants[31];
                            array12[axisConstants[25]] = (byte)axisConstants[4];
                            array12[axisConstants[2]] = (byte)axisConstants[107];
                            array12[axisConstants[3]] = (byte)axisConstants[4];
                            array12[axisConstants[35]] = (byte)axisConstants[64];
                            array12[axisConstants[37]] = (byte)axisConstants[4];
                            array12[axisConstants[38]] = (byte)axisConstants[30];
                            array12[axisConstants[9]] = (byte)axisConstants[4];
                            array12[axisConstants[40]] = (byte)axisConstants[98];
                            array12[axisConstants[42]] = (byte)axisConstants[4];
                            array12[axisConstants[43]] = (byte)axisConstants[90];
                            array12[axisConstants[27]] = (byte)axisConstants[4];
                            array12[axisConstants[58]] = (byte)axisConstants[108];
                            array12[axisConstants[60]] = (byte)axisConstants[4];
                            array12[axisConstants[61]] = (byte)axisConstants[46];
                            array12[axisConstants[62]] = (byte)axisConstants[4];
                            array12[axisConstants[63]] = (byte)axisConstants[46];
                            array12[axisConstants[65]] = (byte)axisConstants[4];
                            array12[axisConstants[66]] = (byte)axisConstants[67];
                            array12[axisConstants[68]] = (byte)axisConstants[4];
                            array12[axisConstants[69]] = (byte)axisConstants[46];
                            array12[axisConstants[70]] = (byte)axisConstants[4];
                            array12[axisConstants[71]] = (byte)axisConstants[77];
                            array12[axisConstants[73]] = (byte)axisConstants[4];
                            array12[axisConstants[74]] = (byte)axisConstants[82];
                            array12[axisConstants[75]] = (byte)axisConstants[4];
                            array12[axisConstants[76]] = (byte)axisConstants[89];
                            array12[axisConstants[78]] = (byte)axisConstants[4];
                            array12[axisConstants[79]] = (byte)axisConstants[109];
                            array12[axisConstants[81]] = (byte)axisConstants[4];
                            array12[axisConstants[82]] = (byte)axisConstants[94];
                            array12[axisConstants[83]] = (byte)axisConstants[4];
                            array12[axisConstants[84]] = (byte)axisConstants[56];
                            array12[axisConstants[85]] = (byte)axisConstants[4];
                            array12[axisConstants[86]] = (byte)axisConstants[106];
                            array12[axisConstants[15]] = (byte)axisConstants[4];
                            array12[axisConstants[93]] = (byte)axisConstants[55];
                            array12[axisConstants[46]] = (byte)axisConstants[4];
                            array12[axisConstants[48]] = (byte)axisConstants[36];
                            array12[axisConstants[67]] = (byte)axisConstants[4];
                            array12[axisConstants[24]] = (byte)axisConstants[15];
                            array12[axisConstants[21]] = (byte)axisConstants[4];
                            array12[axisConstants[17]] = (byte)axisConstants[100];
                            array12[axisConstants[80]] = (byte)axisConstants[4];
                            array12[axisConstants[26]] = (byte)axisConstants[59];
                            array12[axisConstants[110]] = (byte)axisConstants[4];
                            array12[axisConstants[111]] = (byte)axisConstants[39];
                            array12[axisConstants[112]] = (byte)axisConstants[4];
                            array12[axisConstants[44]] = (byte)axisConstants[64];
                            array12[axisConstants[113]] = (byte)axisConstants[4];
                            array12[axisConstants[114]] = (byte)axisConstants[56];
                            array12[axisConstants[115]] = (byte)axisConstants[4];
                            array12[axisConstants[102]] = (byte)axisConstants[107];
                            array12[axisConstants[108]] = (byte)axisConstants[4];
                            array12[axisConstants[101]] = (byte)axisConstants[30];
                            array12[axisConstants[116]] = (byte)axisConstants[4];
                            array12[axisConstants[117]] = (byte)axisConstants[46];
                            array12[axisConstants[28]] = (byte)axisConstants[4];
                            array12[axisConstants[57]] = (byte)axisConstants[41];
                            array12[axisConstants[33]] = (byte)axisConstants[4];
                            array12[axisConstants[50]] = (byte)axisConstants[31];
                            array12[axisConstants[118]] = (byte)axisConstants[4];
                            array12[axisConstants[51]] = (byte)axisConstants[93];
                            array12[axisConstants[119]] = (byte)axisConstants[4];
                            array12[axisConstants[90]] = (byte)axisConstants[31];
                            array12[axisConstants[96]] = (byte)axisConstants[4];
                            array12[axisConstants[92]] = (byte)axisConstants[106];
                            array12[axisConstants[53]] = (byte)axisConstants[4];
                            array12[axisConstants[41]] = (byte)axisConstants[109];
                            array12[axisConstants[29]] = (byte)axisConstants[4];
                            array12[axisConstants[49]] = (byte)axisConstants[51];
                            array12[axisConstants[56]] = (byte)axisConstants[4];
                            array12[axisConstants[97]] = (byte)axisConstants[90];
                            array12[axisConstants[95]] = (byte)axisConstants[4];
                            array12[axisConstants[107]] = (byte)axisConstants[44];
                            // After the message the inner catch ends, so the socket closes
                            // normally and the next pass repeats the whole exchange.
                            GameCanvas.showMessage(StringCodec.decode(catalogErrorKey, StringCodec.fromBytes(array12)));
                            "".length();
                            if (-" ".length() > " ".length() << " ".length()) {
                                return;
                            }
                        }
                        "".length();
                        if (" ".length() << " ".length() == (((0x1B ^ 0x10) << (" ".length() << " ".length())) & ~((0x63 ^ 0x68) << (" ".length() << " ".length())))) {
                            return;
                        }
                    }
                    else {
                        // On a wrong reply, the server's next line is shown as the message. done
                        // is unchanged, so the loop tries again after the next sleep.
                        GameCanvas.showMessage(bufferedReader.readLine());
                    }
                }
                catch (Exception ex) {
                    // Covers socket, handshake and reply-reading failures. The stack trace goes to
                    // standard error before the fixed connection message is shown.
                    ex.printStackTrace();
                    final byte[] array13 = new byte[axisConstants[3]];
                    array13[axisConstants[4]] = (byte)axisConstants[4];
                    array13[axisConstants[11]] = (byte)axisConstants[15];
                    array13[axisConstants[1]] = (byte)axisConstants[4];
                    array13[axisConstants[10]] = (byte)axisConstants[47];
                    array13[axisConstants[6]] = (byte)axisConstants[4];
                    array13[axisConstants[0]] = (byte)axisConstants[98];
                    array13[axisConstants[13]] = (byte)axisConstants[4];
                    array13[axisConstants[14]] = (byte)axisConstants[19];
                    array13[axisConstants[8]] = (byte)axisConstants[4];
                    array13[axisConstants[18]] = (byte)axisConstants[93];
                    array13[axisConstants[7]] = (byte)axisConstants[4];
                    array13[axisConstants[20]] = (byte)axisConstants[21];
                    array13[axisConstants[22]] = (byte)axisConstants[4];
                    array13[axisConstants[23]] = (byte)axisConstants[17];
                    array13[axisConstants[25]] = (byte)axisConstants[4];
                    array13[axisConstants[2]] = (byte)axisConstants[47];
                    final String connectErrorKey = StringCodec.fromBytes(array13);
                    final byte[] array14 = new byte[axisConstants[120]];
                    array14[axisConstants[4]] = (byte)axisConstants[4];
                    array14[axisConstants[11]] = (byte)axisConstants[49];
                    array14[axisConstants[1]] = (byte)axisConstants[4];
                    array14[axisConstants[10]] = (byte)axisConstants[30];
                    array14[axisConstants[6]] = (byte)axisConstants[4];
                    array14[axisConstants[0]] = (byte)axisConstants[102];
                    array14[axisConstants[13]] = (byte)axisConstants[4];
                    array14[axisConstants[14]] = (byte)axisConstants[120];
                    array14[axisConstants[8]] = (byte)axisConstants[4];
                    array14[axisConstants[18]] = (byte)axisConstants[57];
                    array14[axisConstants[7]] = (byte)axisConstants[4];
                    array14[axisConstants[20]] = (byte)axisConstants[102];
                    array14[axisConstants[22]] = (byte)axisConstants[4];
                    array14[axisConstants[23]] = (byte)axisConstants[99];
                    array14[axisConstants[25]] = (byte)axisConstants[4];
                    array14[axisConstants[2]] = (byte)axisConstants[100];
                    array14[axisConstants[3]] = (byte)axisConstants[4];
                    array14[axisConstants[35]] = (byte)axisConstants[92];
                    array14[axisConstants[37]] = (byte)axisConstants[4];
                    array14[axisConstants[38]] = (byte)axisConstants[105];
                    array14[axisConstants[9]] = (byte)axisConstants[4];
                    array14[axisConstants[40]] = (byte)axisConstants[24];
                    array14[axisConstants[42]] = (byte)axisConstants[4];
                    array14[axisConstants[43]] = (byte)axisConstants[52];
                    array14[axisConstants[27]] = (byte)axisConstants[4];
                    array14[axisConstants[58]] = (byte)axisConstants[47];
                    array14[axisConstants[60]] = (byte)axisConstants[4];
                    array14[axisConstants[61]] = (byte)axisConstants[98];
                    array14[axisConstants[62]] = (byte)axisConstants[4];
                    array14[axisConstants[63]] = (byte)axisConstants[29];
                    array14[axisConstants[65]] = (byte)axisConstants[4];
                    array14[axisConstants[66]] = (byte)axisConstants[52];
                    array14[axisConstants[68]] = (byte)axisConstants[4];
                    array14[axisConstants[69]] = (byte)axisConstants[93];
                    array14[axisConstants[70]] = (byte)axisConstants[4];
                    array14[axisConstants[71]] = (byte)axisConstants[19];
                    array14[axisConstants[73]] = (byte)axisConstants[4];
                    array14[axisConstants[74]] = (byte)axisConstants[107];
                    array14[axisConstants[75]] = (byte)axisConstants[4];
                    array14[axisConstants[76]] = (byte)axisConstants[97];
                    array14[axisConstants[78]] = (byte)axisConstants[4];
                    array14[axisConstants[79]] = (byte)axisConstants[28];
                    array14[axisConstants[81]] = (byte)axisConstants[4];
                    array14[axisConstants[82]] = (byte)axisConstants[108];
                    array14[axisConstants[83]] = (byte)axisConstants[4];
                    array14[axisConstants[84]] = (byte)axisConstants[96];
                    array14[axisConstants[85]] = (byte)axisConstants[4];
                    array14[axisConstants[86]] = (byte)axisConstants[82];
                    array14[axisConstants[15]] = (byte)axisConstants[4];
                    array14[axisConstants[93]] = (byte)axisConstants[32];
                    array14[axisConstants[46]] = (byte)axisConstants[4];
                    array14[axisConstants[48]] = (byte)axisConstants[96];
                    array14[axisConstants[67]] = (byte)axisConstants[4];
                    array14[axisConstants[24]] = (byte)axisConstants[89];
                    array14[axisConstants[21]] = (byte)axisConstants[4];
                    array14[axisConstants[17]] = (byte)axisConstants[28];
                    array14[axisConstants[80]] = (byte)axisConstants[4];
                    array14[axisConstants[26]] = (byte)axisConstants[26];
                    array14[axisConstants[110]] = (byte)axisConstants[4];
                    array14[axisConstants[111]] = (byte)axisConstants[31];
                    array14[axisConstants[112]] = (byte)axisConstants[4];
                    array14[axisConstants[44]] = (byte)axisConstants[28];
                    array14[axisConstants[113]] = (byte)axisConstants[4];
                    array14[axisConstants[114]] = (byte)axisConstants[92];
                    array14[axisConstants[115]] = (byte)axisConstants[4];
                    array14[axisConstants[102]] = (byte)axisConstants[67];
                    array14[axisConstants[108]] = (byte)axisConstants[4];
                    array14[axisConstants[101]] = (byte)axisConstants[53];
                    array14[axisConstants[116]] = (byte)axisConstants[4];
                    array14[axisConstants[117]] = (byte)axisConstants[86];
                    array14[axisConstants[28]] = (byte)axisConstants[4];
                    array14[axisConstants[57]] = (byte)axisConstants[55];
                    array14[axisConstants[33]] = (byte)axisConstants[4];
                    array14[axisConstants[50]] = (byte)axisConstants[107];
                    array14[axisConstants[118]] = (byte)axisConstants[4];
                    array14[axisConstants[51]] = (byte)axisConstants[67];
                    array14[axisConstants[119]] = (byte)axisConstants[4];
                    array14[axisConstants[90]] = (byte)axisConstants[48];
                    array14[axisConstants[96]] = (byte)axisConstants[4];
                    array14[axisConstants[92]] = (byte)axisConstants[36];
                    array14[axisConstants[53]] = (byte)axisConstants[4];
                    array14[axisConstants[41]] = (byte)axisConstants[53];
                    array14[axisConstants[29]] = (byte)axisConstants[4];
                    array14[axisConstants[49]] = (byte)axisConstants[105];
                    array14[axisConstants[56]] = (byte)axisConstants[4];
                    array14[axisConstants[97]] = (byte)axisConstants[46];
                    array14[axisConstants[95]] = (byte)axisConstants[4];
                    array14[axisConstants[107]] = (byte)axisConstants[56];
                    array14[axisConstants[104]] = (byte)axisConstants[4];
                    array14[axisConstants[106]] = (byte)axisConstants[118];
                    array14[axisConstants[91]] = (byte)axisConstants[4];
                    array14[axisConstants[121]] = (byte)axisConstants[64];
                    array14[axisConstants[122]] = (byte)axisConstants[4];
                    array14[axisConstants[123]] = (byte)axisConstants[77];
                    array14[axisConstants[124]] = (byte)axisConstants[4];
                    array14[axisConstants[125]] = (byte)axisConstants[41];
                    array14[axisConstants[126]] = (byte)axisConstants[4];
                    array14[axisConstants[16]] = (byte)axisConstants[88];
                    array14[axisConstants[88]] = (byte)axisConstants[4];
                    array14[axisConstants[98]] = (byte)axisConstants[29];
                    array14[axisConstants[47]] = (byte)axisConstants[4];
                    array14[axisConstants[100]] = (byte)axisConstants[100];
                    array14[axisConstants[19]] = (byte)axisConstants[4];
                    array14[axisConstants[77]] = (byte)axisConstants[96];
                    array14[axisConstants[94]] = (byte)axisConstants[4];
                    array14[axisConstants[105]] = (byte)axisConstants[47];
                    array14[axisConstants[55]] = (byte)axisConstants[4];
                    array14[axisConstants[34]] = (byte)axisConstants[77];
                    array14[axisConstants[59]] = (byte)axisConstants[4];
                    array14[axisConstants[64]] = (byte)axisConstants[44];
                    array14[axisConstants[54]] = (byte)axisConstants[4];
                    array14[axisConstants[72]] = (byte)axisConstants[44];
                    // The connection error text is built the same way as the other fixed texts,
                    // from table entries decoded with StringCodec.
                    GameCanvas.showMessage(StringCodec.decode(connectErrorKey, StringCodec.fromBytes(array14)));
                    // Goes straight to the next pass, which sleeps again before reconnecting.
                    continue;
                }
            }
            catch (Exception ex3) {
                // Catches the interrupt from the sleep and anything thrown while building the host
                // or inside the catch blocks. All of them are dropped without a message, and the
                // loop tries again.
                continue;
            }
            "".length();
            if (-"  ".length() > 0) {
                return;
            }
        }
    }
}
