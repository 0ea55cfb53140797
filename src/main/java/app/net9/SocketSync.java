/*
 * Runs a one-line scrolling text ticker and a blocking server poll that share static state. add
 * and addFrom queue SessionClient entries through shouldAdd, which drops repeats and merges a new
 * line into a similar one already shown or queued. update is called once per frame: it moves the
 * current entry through a five-state cycle (slide in, pause, scroll left, pause, take next), and
 * draw paints that entry's host text inside a band whose position depends on the touch layout.
 * runLoop reconnects until a reply passes a handshake check, then fills the UpdaterMidlet tables,
 * ConnectScreen.infoList and results, and rebuilds the game screens. cinitclone must build the
 * constants table before any other method runs, and clears empties everything again.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * All members are static, so one ticker and one poll exist per class loader, and every method
 * reads the shared constants table.
 */
public final class SocketSync
{
	/**
	 * Entries waiting to be shown, oldest first; add and addFrom append at the end and update
	 * takes from the front, and the add path caps the list at eleven entries.
	 */
	private static MessageList queue;
	/**
	 * Entry now on screen, or null when nothing is shown; draw paints nothing while it is null,
	 * and shouldAdd may rewrite its host text in place.
	 */
	private static SessionClient current;
	/**
	 * Ticker stage, one of constants[11], constants[1], constants[14], constants[12] or
	 * constants[0] (0, 2, 3, 4, 5); update advances it in that order and wraps back to 0 when it
	 * takes a new entry.
	 */
	private static int state;
	/**
	 * Frame counter for the two pause stages; it is set back to zero on every stage change, so
	 * each pause counts from zero.
	 */
	private static int stateTicks;
	/**
	 * X of the left edge of the current text; it starts at the screen width, eases toward scrollX,
	 * and then decreases until the text has left the band.
	 */
	private static int scrollPos;
	/**
	 * Pixel width of current.host in its own font; the scroll stage adds it to scrollPos to find
	 * the text's right end, so it must be measured again whenever the host text changes.
	 */
	private static int matchOffset;
	/**
	 * Left resting x of the text; draw overwrites it on touch layouts each frame, and add sets it
	 * to 1 on a 128-pixel-wide screen.
	 */
	private static int scrollX;
	/**
	 * Height of the ticker band in pixels, set to constants[2] (20) by cinitclone and used for
	 * both the background and the clip.
	 */
	private static int rowHeight;
	/**
	 * runLoop repeats while this is true; its success path sets it to false, which ends the loop
	 * after that connection closes.
	 */
	public static boolean finished;
	/**
	 * Set when a handshake matched. Each round clears it before sending the request payload.
	 */
	public static boolean handshaked;
	/**
	 * Trimmed pieces of the last reply header line, appended by runLoop after a handshake has
	 * matched.
	 */
	public static MessageList results;
	/**
	 * While false, each runLoop pass starts by showing the exit dialog; it turns true once the
	 * request payload has been printed on a connection.
	 */
	public static boolean reconnect;
	/**
	 * Fixed int table filled by initConstants; it holds indices, sizes, layout offsets, stage
	 * values and byte values, and it is null after clears.
	 */
	private static int[] constants;

	static { Static.regClass(72); cinitclone(); }

	/**
	 * Must run before draw, update, add or runLoop, because all of them index constants; the
	 * static initializer calls it once and it can be called again after clears.
	 */
	public static void cinitclone()
	{
		// Comes first because every following line reads constants.
		initConstants();
		queue = new MessageList();
		// Starting in the take-next stage (5) lets the first update pick up a queued entry at once
		// instead of animating an empty entry; current itself is left as it was.
		state = constants[0];
		scrollX = constants[1];
		rowHeight = constants[2];
		results = new MessageList();
	}

	/**
	 * Draws only when an entry is current and no overlay with content covers the screen; the box
	 * position is chosen by the touch-control branch below.
	 */
	public static void draw(ScaledGraphics graphics)
	{
		// Defaults for keypad layouts: the text starts at scrollX, the band sits constants[3] (23)
		// pixels above the bottom, and it spans the full screen width.
		int boxX = scrollX;
		int boxY = GameCanvas.screenHeight - constants[3];
		int posX = GameCanvas.screenWidth;
		// Touch layouts move the band to leave room for on-screen controls: on a 480-wide screen
		// (at least constants[4], 450) boxX is 130 and posX is 480 − 260 = 220; on a 320-wide
		// screen boxX is 80 and posX is 320 − 160 − 10 = 150.
		if(nonZero(GameCanvas.touchControls ? 1 : 0))
		{
			if(atLeast(GameCanvas.screenWidth, constants[4]))
			{
				boxX = constants[5];
				posX = GameCanvas.screenWidth - constants[6];
			}
			else
			{
				boxX = constants[7];
				posX = GameCanvas.screenWidth - constants[8] - constants[9];
			}
			// The band rises to constants[10] (60) pixels above the bottom so the controls below
			// stay visible.
			boxY = GameCanvas.screenHeight - constants[10];
			// This write feeds update, whose easing and scroll-off tests use scrollX, so on touch
			// layouts the text's resting x follows the panel each frame (130 + 2 = 132 in the
			// first example above).
			scrollX = boxX + constants[1];
		}
		// An overlay only hides the ticker when it has content, so an overlay object whose content
		// is null still lets the text show.
		if(nonNull(current) && (!nonNull(GameCanvas.overlay) || isNull(GameCanvas.overlay.content)))
		{
			// Clip is reset to the whole screen first so that the panel or background, which
			// extends outside the text band, is not cut by a clip left over from earlier drawing.
			graphics.setClip(constants[11], constants[11], GameCanvas.screenWidth, GameCanvas.screenHeight);
			if(nonZero(GameCanvas.touchControls ? 1 : 0))
			{
				// Touch panel is drawn 4 pixels above and 8 pixels taller than the band, and 10
				// pixels wider than posX, framing the text area.
				Drawer.drawPanel(boxX, boxY - constants[12], posX + constants[9], rowHeight + constants[13], graphics);
			}
			else
			{
				// Keypad layouts get a plain filled strip instead, starting 2 pixels left of the
				// text area so the first glyph has a margin.
				graphics.setColor(constants[11]);
				graphics.fillRect(boxX - constants[1], boxY, posX + constants[1], rowHeight);
			}
			// Text clip is narrowed to the band so text that has not slid in yet, or is scrolling
			// out, is cut at the band's edges.
			graphics.setClip(boxX, boxY, posX, rowHeight);
			// Text is drawn at the animated scrollPos, 3 pixels below the band top, in the entry's
			// own font object (mode).
			current.mode.drawString(graphics, current.host, scrollPos, boxY + constants[14], constants[11]);
		}
	}

	/**
	 * Called once per frame; each stage changes scrollPos or stateTicks and hands over to the next
	 * stage when its test passes, so the caller only has to keep calling it.
	 */
	public static void update()
	{
		// Stage 0 eases in by a third of the remaining distance each frame; with scrollX 2 and
		// scrollPos 240 the steps are −79, −53, −35…, integer division shrinks them to −1 near the
		// target, and once the gap is under 3 the text snaps to scrollX + 2.
		if(isZero(state))
		{
			if(lessThan((scrollPos += (scrollX - scrollPos) / constants[14]) - scrollX, constants[14]))
			{
				scrollPos = scrollX + constants[1];
				state = constants[1];
				stateTicks = constants[11];
			}
		}
		else if(equalInts(state, constants[1]))
		{
			// Stage 2 holds the text still for a count taken from the entry itself; with
			// current.code 30 the counter passes 30 on the 31st frame and scrolling starts.
			if(greaterThan(stateTicks += constants[15], current.code))
			{
				state = constants[14];
				stateTicks = constants[11];
			}
		}
		else if(equalInts(state, constants[14]))
		{
			// Stage 3 moves 2 pixels a frame while the text's right end is still beyond
			// screenWidth + scrollX − 20, then 6 pixels a frame once it is inside that mark.
			if(lessThan(scrollPos + matchOffset, GameCanvas.screenWidth + scrollX - constants[2]))
				scrollPos -= constants[16];
			else
				scrollPos -= constants[1];
			// Text counts as gone only when its right end (scrollPos + matchOffset) is left of
			// scrollX, so a long line scrolls fully through the band before the next pause.
			if(lessThan(scrollPos + matchOffset, scrollX))
			{
				state = constants[12];
				stateTicks = constants[11];
			}
		}
		else if(equalInts(state, constants[12]))
		{
			// Stage 4 waits until the counter passes constants[9] (10), that is 11 frames, before
			// a new entry may appear.
			if(greaterThan(stateTicks += constants[15], constants[9]))
			{
				state = constants[0];
				stateTicks = constants[11];
			}
		}
		else if(equalInts(state, constants[0]))
		{
			// Stage 5 takes the oldest queued entry; it is removed from the queue before the
			// duplicate test, so a duplicate is discarded, not retried.
			if(positive(queue.size()))
			{
				SessionClient nextEntry = (SessionClient) queue.firstElement();
				queue.removeElementAt(constants[11]);
				// When the taken entry repeats the text on screen, update returns still in stage 5
				// with current unchanged, and the next frame tries the following entry.
				if(nonNull(current))
					if(nonZero(nextEntry.host.equals(current.host) ? 1 : 0))
						return;
				current = nextEntry;
				// Width is measured here, before the slide-in, because stage 3 needs it to decide
				// when the text is off screen.
				matchOffset = nextEntry.mode.stringWidth(current.host);
				stateTicks = constants[11];
				state = constants[11];
				// Each new entry starts just past the right edge of the screen and eases in from
				// there.
				scrollPos = GameCanvas.screenWidth;
			}
			else
				current = null;
		}
	}

	/**
	 * Queues a line in the default font; a null line throws NullPointerException inside shouldAdd,
	 * and a line that shouldAdd reports as handled is not queued.
	 */
	public static void add(String dataA)
	{
		if(isZero(shouldAdd(dataA) ? 1 : 0))
		{
			// On a 128-pixel-wide screen the text rests at x 1 instead of 2, giving one more pixel
			// of room.
			if(equalInts(GameCanvas.screenWidth, constants[17]))
				scrollX = constants[15];
			// Drops the oldest entry when more than ten are waiting, so after this add the queue
			// holds at most eleven.
			if(greaterThan(queue.size(), constants[9]))
				queue.removeElementAt(constants[11]);
			queue.addElement(new SessionClient(dataA));
		}
	}

	/**
	 * Returns true when newStr needs no new entry: it repeats the current or the last queued text,
	 * or it was merged into one of them. Returns false to tell the caller to queue it. Every path
	 * calls a method on newStr, so null throws NullPointerException.
	 */
	private static boolean shouldAdd(String newStr)
	{
		// Exact repeat of the text now on screen is dropped.
		if(nonNull(current))
			if(nonNull(current.host))
				if(nonZero(newStr.equals(current.host) ? 1 : 0))
					return constants[15] != 0;
		// Only the last queued entry is compared, so a repeat of an older queued entry is still
		// accepted.
		if(positive(queue.size()))
			if(nonZero(newStr.equals(((SessionClient) queue.lastElement()).host) ? 1 : 0))
				return constants[15] != 0;
		// Lines shorter than constants[13] (8) characters are never merged, because the merge test
		// below compares the first 8 characters.
		if(lessThan(newStr.length(), constants[13]))
			return constants[11] != 0;
		String curStr;
		// Merging into the entry on screen is allowed only in stages 0 and 2 (sliding in or
		// paused), before it starts scrolling away, so the added text is still seen.
		if(nonNull(current))
			if(nonNull(current.host))
				if(lessThan(state, constants[14]))
				{
					// Both strings must share their first 8 characters; for example "Gold +15" and
					// "Gold +20" match here.
					if(atLeast(current.host.length(), constants[13]))
						if(nonZero(newStr.substring(constants[11], constants[13]).equals(current.host.substring(constants[11], constants[11] + constants[13])) ? 1 : 0))
						{
							// skip the common part that contains no digits
							int idx = constants[18];
							for(; lessThan(idx, newStr.length()) && lessThan(idx, current.host.length())
									&& (!atLeast(newStr.charAt(idx), constants[19]) || greaterThan(newStr.charAt(idx), constants[20]))
									&& !notEqualInts(newStr.charAt(idx), current.host.charAt(idx)); idx++)
							{
							}
							// Suffix is the tail of newStr from the stop index; that tail is what
							// is added to the existing text.
							String suffix = newStr.substring(idx, newStr.length());
							SessionClient entry = current;
							// Builder starts with the current text, so the merged line is old
							// text, then a fixed joining string, then the suffix.
							StringBuilder stringBuilder = new StringBuilder(String.valueOf(entry.host));
							// Fixed byte array filled slot by slot and turned into a string by
							// StringCipher.decodePairs; together with the second array it gives
							// the joining string through StringCipher.blowfishDecrypt.
							byte[] keyBytesA = new byte[constants[21]];
							keyBytesA[constants[11]] = (byte) constants[11];
							keyBytesA[constants[15]] = (byte) constants[19];
							keyBytesA[constants[1]] = (byte) constants[11];
							keyBytesA[constants[14]] = (byte) constants[22];
							keyBytesA[constants[12]] = (byte) constants[11];
							keyBytesA[constants[0]] = (byte) constants[19];
							keyBytesA[constants[16]] = (byte) constants[11];
							keyBytesA[constants[18]] = (byte) constants[23];
							keyBytesA[constants[13]] = (byte) constants[11];
							keyBytesA[constants[24]] = (byte) constants[25];
							keyBytesA[constants[9]] = (byte) constants[11];
							keyBytesA[constants[26]] = (byte) constants[27];
							keyBytesA[constants[28]] = (byte) constants[11];
							keyBytesA[constants[29]] = (byte) constants[30];
							keyBytesA[constants[31]] = (byte) constants[11];
							keyBytesA[constants[32]] = (byte) constants[20];
							String rawA = StringCipher.decodePairs(keyBytesA);
							// Second, longer array built the same way; both inputs are rebuilt on
							// every merge and are the same in both merge branches.
							byte[] keyBytesB = new byte[constants[33]];
							keyBytesB[constants[11]] = (byte) constants[11];
							keyBytesB[constants[15]] = (byte) constants[34];
							keyBytesB[constants[1]] = (byte) constants[11];
							keyBytesB[constants[14]] = (byte) constants[35];
							keyBytesB[constants[12]] = (byte) constants[11];
							keyBytesB[constants[0]] = (byte) constants[36];
							keyBytesB[constants[16]] = (byte) constants[11];
							keyBytesB[constants[18]] = (byte) constants[22];
							keyBytesB[constants[13]] = (byte) constants[11];
							keyBytesB[constants[24]] = (byte) constants[37];
							keyBytesB[constants[9]] = (byte) constants[11];
							keyBytesB[constants[26]] = (byte) constants[38];
							keyBytesB[constants[28]] = (byte) constants[11];
							keyBytesB[constants[29]] = (byte) constants[39];
							keyBytesB[constants[31]] = (byte) constants[11];
							keyBytesB[constants[32]] = (byte) constants[40];
							keyBytesB[constants[21]] = (byte) constants[11];
							keyBytesB[constants[41]] = (byte) constants[42];
							keyBytesB[constants[43]] = (byte) constants[11];
							keyBytesB[constants[44]] = (byte) constants[45];
							keyBytesB[constants[2]] = (byte) constants[11];
							keyBytesB[constants[46]] = (byte) constants[47];
							keyBytesB[constants[48]] = (byte) constants[11];
							keyBytesB[constants[3]] = (byte) constants[49];
							String rawB = StringCipher.decodePairs(keyBytesB);
							// Host is replaced in place on the SessionClient object that update is
							// showing, so the next draw already shows the longer text.
							entry.host = String.valueOf(stringBuilder.append(StringCipher.blowfishDecrypt(rawA, rawB)).append(suffix));
							// Width must be measured again, or stage 3 would stop scrolling too
							// early for the longer line.
							matchOffset = entry.mode.stringWidth(entry.host);
							// Going back to stage 2 with the counter at zero restarts the full
							// pause, so the added text gets the same viewing time as a new entry.
							state = constants[1];
							stateTicks = constants[11];
							return constants[15] != 0;
						}
				}
		// When the entry on screen cannot take the line, the newest queued entry is tried with the
		// same 8-character test and digit scan.
		if(positive(queue.size()))
			if(atLeast((curStr = ((SessionClient) queue.lastElement()).host).length(), constants[13]))
				if(nonZero(newStr.substring(constants[11], constants[13]).equals(curStr.substring(constants[11], constants[11] + constants[13])) ? 1 : 0))
				{
					// skip the common part that contains no digits
					int idx = constants[18];
					for(; lessThan(idx, newStr.length()) && lessThan(idx, curStr.length())
							&& (!atLeast(newStr.charAt(idx), constants[19]) || greaterThan(newStr.charAt(idx), constants[20]))
							&& !notEqualInts(newStr.charAt(idx), curStr.charAt(idx)); idx++)
					{
					}
					String suffix = newStr.substring(idx, newStr.length());
					// Last queued entry's text is the base here; its stage and width are left
					// alone because it is not on screen yet, and update measures it when it is
					// taken.
					StringBuffer stringBuffer = new StringBuffer(String.valueOf(curStr));
					byte[] keyBytesA = new byte[constants[21]];
					keyBytesA[constants[11]] = (byte) constants[11];
					keyBytesA[constants[15]] = (byte) constants[19];
					keyBytesA[constants[1]] = (byte) constants[11];
					keyBytesA[constants[14]] = (byte) constants[22];
					keyBytesA[constants[12]] = (byte) constants[11];
					keyBytesA[constants[0]] = (byte) constants[19];
					keyBytesA[constants[16]] = (byte) constants[11];
					keyBytesA[constants[18]] = (byte) constants[23];
					keyBytesA[constants[13]] = (byte) constants[11];
					keyBytesA[constants[24]] = (byte) constants[25];
					keyBytesA[constants[9]] = (byte) constants[11];
					keyBytesA[constants[26]] = (byte) constants[27];
					keyBytesA[constants[28]] = (byte) constants[11];
					keyBytesA[constants[29]] = (byte) constants[30];
					keyBytesA[constants[31]] = (byte) constants[11];
					keyBytesA[constants[32]] = (byte) constants[20];
					String rawA = StringCipher.decodePairs(keyBytesA);
					byte[] keyBytesB = new byte[constants[33]];
					keyBytesB[constants[11]] = (byte) constants[11];
					keyBytesB[constants[15]] = (byte) constants[34];
					keyBytesB[constants[1]] = (byte) constants[11];
					keyBytesB[constants[14]] = (byte) constants[35];
					keyBytesB[constants[12]] = (byte) constants[11];
					keyBytesB[constants[0]] = (byte) constants[36];
					keyBytesB[constants[16]] = (byte) constants[11];
					keyBytesB[constants[18]] = (byte) constants[22];
					keyBytesB[constants[13]] = (byte) constants[11];
					keyBytesB[constants[24]] = (byte) constants[37];
					keyBytesB[constants[9]] = (byte) constants[11];
					keyBytesB[constants[26]] = (byte) constants[38];
					keyBytesB[constants[28]] = (byte) constants[11];
					keyBytesB[constants[29]] = (byte) constants[39];
					keyBytesB[constants[31]] = (byte) constants[11];
					keyBytesB[constants[32]] = (byte) constants[40];
					keyBytesB[constants[21]] = (byte) constants[11];
					keyBytesB[constants[41]] = (byte) constants[42];
					keyBytesB[constants[43]] = (byte) constants[11];
					keyBytesB[constants[44]] = (byte) constants[45];
					keyBytesB[constants[2]] = (byte) constants[11];
					keyBytesB[constants[46]] = (byte) constants[47];
					keyBytesB[constants[48]] = (byte) constants[11];
					keyBytesB[constants[3]] = (byte) constants[49];
					String rawB = StringCipher.decodePairs(keyBytesB);
					((SessionClient) queue.lastElement()).host = stringBuffer.append(StringCipher.blowfishDecrypt(rawA, rawB)).append(suffix).toString();
					return constants[15] != 0;
				}
		// No repeat and no merge: the caller queues newStr as a new entry.
		return constants[11] != 0;
	}

	/**
	 * Same queueing rules as add, but the new entry carries the given font and mode; shouldAdd may
	 * still merge host into an existing entry instead.
	 */
	public static void addFrom(String host, int mode, BitmapFont font)
	{
		if(isZero(shouldAdd(host) ? 1 : 0))
		{
			// The same 128-pixel rule as in add.
			if(equalInts(GameCanvas.screenWidth, constants[17]))
				scrollX = constants[15];
			// The same eleven-entry cap as in add, applied before appending.
			if(greaterThan(queue.size(), constants[9]))
				queue.removeElementAt(constants[11]);
			queue.addElement(new SessionClient(host, font, mode));
		}
	}

	/**
	 * True only when the ticker waits in stage 5 and nothing is queued; during the 11-frame pause
	 * of stage 4 it is still false.
	 */
	public static boolean isIdle()
	{
		if(equalInts(state, constants[0]))
			if(isZero(queue.size()))
				return constants[15] != 0;
		return constants[11] != 0;
	}

	/**
	 * Blocking loop: each pass waits, connects, sends MainMenuScreen.requestPayload, and reads the
	 * reply. A pass that passes the handshake check and parses the whole reply sets finished to
	 * false and ends the loop; any failure shows an error dialog and the next pass tries again.
	 */
	public static void runLoop()
	{
		// Loop runs only while finished is true, so a caller must set it before calling; the
		// success path below is what clears it.
		while(!isZero(finished ? 1 : 0))
			try
			{
				// Until a request has been sent on some connection, each pass first shows the exit
				// dialog.
				if(isZero(reconnect ? 1 : 0))
					GameCanvas.showExitDialog();
				// Every pass, the first one included, waits 3120 ms; an InterruptedException here
				// skips the pass through the outermost catch.
				Thread.sleep(3120L);
				// Host name is built at run time from two fixed byte arrays through decodePairs
				// and blowfishDecrypt, and the result is passed straight to SocketFactory.
				String host;
				{
					byte[] keyBytesA = new byte[constants[21]];
					keyBytesA[constants[11]] = (byte) constants[11];
					keyBytesA[constants[15]] = (byte) constants[23];
					keyBytesA[constants[1]] = (byte) constants[11];
					keyBytesA[constants[14]] = (byte) constants[50];
					keyBytesA[constants[12]] = (byte) constants[11];
					keyBytesA[constants[0]] = (byte) constants[23];
					keyBytesA[constants[16]] = (byte) constants[11];
					keyBytesA[constants[18]] = (byte) constants[25];
					keyBytesA[constants[13]] = (byte) constants[11];
					keyBytesA[constants[24]] = (byte) constants[51];
					keyBytesA[constants[9]] = (byte) constants[11];
					keyBytesA[constants[26]] = (byte) constants[52];
					keyBytesA[constants[28]] = (byte) constants[11];
					keyBytesA[constants[29]] = (byte) constants[27];
					keyBytesA[constants[31]] = (byte) constants[11];
					keyBytesA[constants[32]] = (byte) constants[50];
					String dataA = StringCipher.decodePairs(keyBytesA);
					byte[] dataBytes = new byte[constants[19]];
					dataBytes[constants[11]] = (byte) constants[11];
					dataBytes[constants[15]] = (byte) constants[53];
					dataBytes[constants[1]] = (byte) constants[11];
					dataBytes[constants[14]] = (byte) constants[54];
					dataBytes[constants[12]] = (byte) constants[11];
					dataBytes[constants[0]] = (byte) constants[55];
					dataBytes[constants[16]] = (byte) constants[11];
					dataBytes[constants[18]] = (byte) constants[56];
					dataBytes[constants[13]] = (byte) constants[11];
					dataBytes[constants[24]] = (byte) constants[7];
					dataBytes[constants[9]] = (byte) constants[11];
					dataBytes[constants[26]] = (byte) constants[53];
					dataBytes[constants[28]] = (byte) constants[11];
					dataBytes[constants[29]] = (byte) constants[57];
					dataBytes[constants[31]] = (byte) constants[11];
					dataBytes[constants[32]] = (byte) constants[58];
					dataBytes[constants[21]] = (byte) constants[11];
					dataBytes[constants[41]] = (byte) constants[59];
					dataBytes[constants[43]] = (byte) constants[11];
					dataBytes[constants[44]] = (byte) constants[60];
					dataBytes[constants[2]] = (byte) constants[11];
					dataBytes[constants[46]] = (byte) constants[56];
					dataBytes[constants[48]] = (byte) constants[11];
					dataBytes[constants[3]] = (byte) constants[23];
					dataBytes[constants[33]] = (byte) constants[11];
					dataBytes[constants[61]] = (byte) constants[62];
					dataBytes[constants[63]] = (byte) constants[11];
					dataBytes[constants[64]] = (byte) constants[37];
					dataBytes[constants[65]] = (byte) constants[11];
					dataBytes[constants[66]] = (byte) constants[67];
					dataBytes[constants[68]] = (byte) constants[11];
					dataBytes[constants[69]] = (byte) constants[70];
					dataBytes[constants[71]] = (byte) constants[11];
					dataBytes[constants[72]] = (byte) constants[56];
					dataBytes[constants[73]] = (byte) constants[11];
					dataBytes[constants[74]] = (byte) constants[75];
					dataBytes[constants[76]] = (byte) constants[11];
					dataBytes[constants[77]] = (byte) constants[40];
					dataBytes[constants[78]] = (byte) constants[11];
					dataBytes[constants[79]] = (byte) constants[80];
					dataBytes[constants[81]] = (byte) constants[11];
					dataBytes[constants[82]] = (byte) constants[83];
					dataBytes[constants[84]] = (byte) constants[11];
					dataBytes[constants[85]] = (byte) constants[56];
					dataBytes[constants[86]] = (byte) constants[11];
					dataBytes[constants[87]] = (byte) constants[49];
					dataBytes[constants[88]] = (byte) constants[11];
					dataBytes[constants[89]] = (byte) constants[49];
					host = StringCipher.blowfishDecrypt(dataA, StringCipher.decodePairs(dataBytes));
				}
				// Port is the fixed value constants[90].
				int port = constants[90];
				try
				{
					// try-with-resources closes the socket at the end of every pass, whether the
					// reply was used or an exception left the block, so each pass uses a fresh
					// connection.
					try(Socket sock = SocketFactory.open(host, port))
					{
						OutputStream socketOutput = sock.getOutputStream();
						// Autoflush (constants[15] is 1) makes println send the request at once;
						// without it the readLine below would wait for a reply to a request still
						// sitting in the buffer.
						PrintWriter out = new PrintWriter(new OutputStreamWriter(socketOutput, StandardCharsets.UTF_8), constants[15] != 0);
						InputStream socketInput = sock.getInputStream();
						BufferedReader in = new BufferedReader(new InputStreamReader(socketInput, StandardCharsets.UTF_8));
						// The request is sent while no handshake has matched on this
						// connection.
						// Each pass opens a new connection, which gets the handshake again.
						handshaked = constants[11] != 0;
						if(isZero(handshaked ? 1 : 0))
						{
							out.println(MainMenuScreen.requestPayload);
							reconnect = constants[15] != 0;
						}
						// readLine returns null when the server closes without a line, and trim
						// then throws NullPointerException, which ends in the outer error dialog.
						String responseA = in.readLine();
						String responseB = responseA.trim();
						// Expected handshake line comes from two fixed byte arrays, as the other
						// fixed strings do.
						String rawA;
						{
							byte[] keyBytesA = new byte[constants[21]];
							keyBytesA[constants[11]] = (byte) constants[11];
							keyBytesA[constants[15]] = (byte) constants[27];
							keyBytesA[constants[1]] = (byte) constants[11];
							keyBytesA[constants[14]] = (byte) constants[91];
							keyBytesA[constants[12]] = (byte) constants[11];
							keyBytesA[constants[0]] = (byte) constants[83];
							keyBytesA[constants[16]] = (byte) constants[11];
							keyBytesA[constants[18]] = (byte) constants[27];
							keyBytesA[constants[13]] = (byte) constants[11];
							keyBytesA[constants[24]] = (byte) constants[91];
							keyBytesA[constants[9]] = (byte) constants[11];
							keyBytesA[constants[26]] = (byte) constants[50];
							keyBytesA[constants[28]] = (byte) constants[11];
							keyBytesA[constants[29]] = (byte) constants[23];
							keyBytesA[constants[31]] = (byte) constants[11];
							keyBytesA[constants[32]] = (byte) constants[52];
							rawA = StringCipher.decodePairs(keyBytesA);
						}
						String rawB;
						{
							byte[] keyBytesB = new byte[constants[33]];
							keyBytesB[constants[11]] = (byte) constants[11];
							keyBytesB[constants[15]] = (byte) constants[62];
							keyBytesB[constants[1]] = (byte) constants[11];
							keyBytesB[constants[14]] = (byte) constants[39];
							keyBytesB[constants[12]] = (byte) constants[11];
							keyBytesB[constants[0]] = (byte) constants[92];
							keyBytesB[constants[16]] = (byte) constants[11];
							keyBytesB[constants[18]] = (byte) constants[93];
							keyBytesB[constants[13]] = (byte) constants[11];
							keyBytesB[constants[24]] = (byte) constants[92];
							keyBytesB[constants[9]] = (byte) constants[11];
							keyBytesB[constants[26]] = (byte) constants[42];
							keyBytesB[constants[28]] = (byte) constants[11];
							keyBytesB[constants[29]] = (byte) constants[94];
							keyBytesB[constants[31]] = (byte) constants[11];
							keyBytesB[constants[32]] = (byte) constants[47];
							keyBytesB[constants[21]] = (byte) constants[11];
							keyBytesB[constants[41]] = (byte) constants[95];
							keyBytesB[constants[43]] = (byte) constants[11];
							keyBytesB[constants[44]] = (byte) constants[56];
							keyBytesB[constants[2]] = (byte) constants[11];
							keyBytesB[constants[46]] = (byte) constants[80];
							keyBytesB[constants[48]] = (byte) constants[11];
							keyBytesB[constants[3]] = (byte) constants[49];
							rawB = StringCipher.decodePairs(keyBytesB);
						}
						// Handshake matches only on an exact, case-sensitive string match after
						// trimming the reply; any other first line sends the pass to the else
						// branch.
						handshaked = responseB.equals(StringCipher.blowfishDecrypt(rawA, rawB));
						if(nonZero(handshaked ? 1 : 0))
						{
							// After a match the reply must follow this order: one info line, a
							// line count, that many text lines, a title line, and two header
							// lines.
							String responseC = in.readLine();
							// A count that is not a decimal integer throws NumberFormatException,
							// which reaches the outer catch and its error dialog.
							int lineCount = Integer.parseInt(in.readLine());
							StringBuffer sb = new StringBuffer();
							int i = constants[11];
							// Each text line is followed by a fixed joining string, including the
							// last; with count 2 and lines "a" and "b" the result is "a", joiner,
							// "b", joiner, and a count of 0 or below gives an empty string.
							while(!atLeast(i, lineCount))
							{
								// readLine may return null here, and StringBuffer.append then adds
								// the text "null".
								StringBuffer appended = sb.append(in.readLine());
								String keyA;
								{
									byte[] keyBytesA = new byte[constants[21]];
									keyBytesA[constants[11]] = (byte) constants[11];
									keyBytesA[constants[15]] = (byte) constants[19];
									keyBytesA[constants[1]] = (byte) constants[11];
									keyBytesA[constants[14]] = (byte) constants[96];
									keyBytesA[constants[12]] = (byte) constants[11];
									keyBytesA[constants[0]] = (byte) constants[91];
									keyBytesA[constants[16]] = (byte) constants[11];
									keyBytesA[constants[18]] = (byte) constants[22];
									keyBytesA[constants[13]] = (byte) constants[11];
									keyBytesA[constants[24]] = (byte) constants[70];
									keyBytesA[constants[9]] = (byte) constants[11];
									keyBytesA[constants[26]] = (byte) constants[23];
									keyBytesA[constants[28]] = (byte) constants[11];
									keyBytesA[constants[29]] = (byte) constants[96];
									keyBytesA[constants[31]] = (byte) constants[11];
									keyBytesA[constants[32]] = (byte) constants[20];
									keyA = StringCipher.decodePairs(keyBytesA);
								}
								String keyB;
								{
									byte[] keyBytesB = new byte[constants[33]];
									keyBytesB[constants[11]] = (byte) constants[11];
									keyBytesB[constants[15]] = (byte) constants[97];
									keyBytesB[constants[1]] = (byte) constants[11];
									keyBytesB[constants[14]] = (byte) constants[98];
									keyBytesB[constants[12]] = (byte) constants[11];
									keyBytesB[constants[0]] = (byte) constants[51];
									keyBytesB[constants[16]] = (byte) constants[11];
									keyBytesB[constants[18]] = (byte) constants[38];
									keyBytesB[constants[13]] = (byte) constants[11];
									keyBytesB[constants[24]] = (byte) constants[23];
									keyBytesB[constants[9]] = (byte) constants[11];
									keyBytesB[constants[26]] = (byte) constants[75];
									keyBytesB[constants[28]] = (byte) constants[11];
									keyBytesB[constants[29]] = (byte) constants[67];
									keyBytesB[constants[31]] = (byte) constants[11];
									keyBytesB[constants[32]] = (byte) constants[7];
									keyBytesB[constants[21]] = (byte) constants[11];
									keyBytesB[constants[41]] = (byte) constants[99];
									keyBytesB[constants[43]] = (byte) constants[11];
									keyBytesB[constants[44]] = (byte) constants[50];
									keyBytesB[constants[2]] = (byte) constants[11];
									keyBytesB[constants[46]] = (byte) constants[100];
									keyBytesB[constants[48]] = (byte) constants[11];
									keyBytesB[constants[3]] = (byte) constants[49];
									keyB = StringCipher.decodePairs(keyBytesB);
								}
								appended.append(StringCipher.blowfishDecrypt(keyA, keyB));
								i++;
							}
							// Three more lines follow the text block: a title, the row table
							// (headerA) and the list line (headerB).
							String titleA = in.readLine();
							String headerA = in.readLine();
							String headerB = in.readLine();
							String rawKey;
							{
								byte[] keyBytesA = new byte[constants[21]];
								keyBytesA[constants[11]] = (byte) constants[11];
								keyBytesA[constants[15]] = (byte) constants[51];
								keyBytesA[constants[1]] = (byte) constants[11];
								keyBytesA[constants[14]] = (byte) constants[19];
								keyBytesA[constants[12]] = (byte) constants[11];
								keyBytesA[constants[0]] = (byte) constants[52];
								keyBytesA[constants[16]] = (byte) constants[11];
								keyBytesA[constants[18]] = (byte) constants[30];
								keyBytesA[constants[13]] = (byte) constants[11];
								keyBytesA[constants[24]] = (byte) constants[19];
								keyBytesA[constants[9]] = (byte) constants[11];
								keyBytesA[constants[26]] = (byte) constants[50];
								keyBytesA[constants[28]] = (byte) constants[11];
								keyBytesA[constants[29]] = (byte) constants[101];
								keyBytesA[constants[31]] = (byte) constants[11];
								keyBytesA[constants[32]] = (byte) constants[70];
								rawKey = StringCipher.decodePairs(keyBytesA);
							}
							String rawKey2;
							{
								byte[] keyBytesA = new byte[constants[33]];
								keyBytesA[constants[11]] = (byte) constants[11];
								keyBytesA[constants[15]] = (byte) constants[52];
								keyBytesA[constants[1]] = (byte) constants[11];
								keyBytesA[constants[14]] = (byte) constants[62];
								keyBytesA[constants[12]] = (byte) constants[11];
								keyBytesA[constants[0]] = (byte) constants[102];
								keyBytesA[constants[16]] = (byte) constants[11];
								keyBytesA[constants[18]] = (byte) constants[7];
								keyBytesA[constants[13]] = (byte) constants[11];
								keyBytesA[constants[24]] = (byte) constants[59];
								keyBytesA[constants[9]] = (byte) constants[11];
								keyBytesA[constants[26]] = (byte) constants[52];
								keyBytesA[constants[28]] = (byte) constants[11];
								keyBytesA[constants[29]] = (byte) constants[53];
								keyBytesA[constants[31]] = (byte) constants[11];
								keyBytesA[constants[32]] = (byte) constants[58];
								keyBytesA[constants[21]] = (byte) constants[11];
								keyBytesA[constants[41]] = (byte) constants[30];
								keyBytesA[constants[43]] = (byte) constants[11];
								keyBytesA[constants[44]] = (byte) constants[97];
								keyBytesA[constants[2]] = (byte) constants[11];
								keyBytesA[constants[46]] = (byte) constants[80];
								keyBytesA[constants[48]] = (byte) constants[11];
								keyBytesA[constants[3]] = (byte) constants[49];
								rawKey2 = StringCipher.decodePairs(keyBytesA);
							}
							// Separator used to cut headerB into the pieces that later go into
							// results.
							String key2 = StringCipher.blowfishDecrypt(rawKey, rawKey2);
							String[] mask = CommandHandler.split(headerB, key2);
							// Clearing the overlay lets draw show the ticker again, since draw
							// paints nothing while an overlay has content.
							GameCanvas.overlay = null;
							try
							{
								// key3 is built from the same byte values as rawKey and rawKey2,
								// so headerA is cut with the same separator as headerB.
								String key3;
								{
									byte[] keyBytesA = new byte[constants[21]];
									keyBytesA[constants[11]] = (byte) constants[11];
									keyBytesA[constants[15]] = (byte) constants[51];
									keyBytesA[constants[1]] = (byte) constants[11];
									keyBytesA[constants[14]] = (byte) constants[19];
									keyBytesA[constants[12]] = (byte) constants[11];
									keyBytesA[constants[0]] = (byte) constants[52];
									keyBytesA[constants[16]] = (byte) constants[11];
									keyBytesA[constants[18]] = (byte) constants[30];
									keyBytesA[constants[13]] = (byte) constants[11];
									keyBytesA[constants[24]] = (byte) constants[19];
									keyBytesA[constants[9]] = (byte) constants[11];
									keyBytesA[constants[26]] = (byte) constants[50];
									keyBytesA[constants[28]] = (byte) constants[11];
									keyBytesA[constants[29]] = (byte) constants[101];
									keyBytesA[constants[31]] = (byte) constants[11];
									keyBytesA[constants[32]] = (byte) constants[70];
									String rawKey3 = StringCipher.decodePairs(keyBytesA);
									byte[] keyBytesB = new byte[constants[33]];
									keyBytesB[constants[11]] = (byte) constants[11];
									keyBytesB[constants[15]] = (byte) constants[52];
									keyBytesB[constants[1]] = (byte) constants[11];
									keyBytesB[constants[14]] = (byte) constants[62];
									keyBytesB[constants[12]] = (byte) constants[11];
									keyBytesB[constants[0]] = (byte) constants[102];
									keyBytesB[constants[16]] = (byte) constants[11];
									keyBytesB[constants[18]] = (byte) constants[7];
									keyBytesB[constants[13]] = (byte) constants[11];
									keyBytesB[constants[24]] = (byte) constants[59];
									keyBytesB[constants[9]] = (byte) constants[11];
									keyBytesB[constants[26]] = (byte) constants[52];
									keyBytesB[constants[28]] = (byte) constants[11];
									keyBytesB[constants[29]] = (byte) constants[53];
									keyBytesB[constants[31]] = (byte) constants[11];
									keyBytesB[constants[32]] = (byte) constants[58];
									keyBytesB[constants[21]] = (byte) constants[11];
									keyBytesB[constants[41]] = (byte) constants[30];
									keyBytesB[constants[43]] = (byte) constants[11];
									keyBytesB[constants[44]] = (byte) constants[97];
									keyBytesB[constants[2]] = (byte) constants[11];
									keyBytesB[constants[46]] = (byte) constants[80];
									keyBytesB[constants[48]] = (byte) constants[11];
									keyBytesB[constants[3]] = (byte) constants[49];
									String rawKey4 = StringCipher.decodePairs(keyBytesB);
									key3 = StringCipher.blowfishDecrypt(rawKey3, rawKey4);
								}
								// Each piece of headerA is one row; the five UpdaterMidlet arrays
								// are all sized to the row count, so index j means the same row in
								// each.
								String[] mask2 = CommandHandler.split(headerA, key3);
								UpdaterMidlet.names = new String[mask2.length];
								UpdaterMidlet.values = new String[mask2.length];
								UpdaterMidlet.sizes = new short[mask2.length];
								UpdaterMidlet.flags = new byte[mask2.length];
								UpdaterMidlet.indices = new int[mask2.length];
								int j = constants[11];
								while(!atLeast(j, mask2.length))
								{
									// Row text is trimmed before splitting, so padding around a
									// row does not reach the name field.
									String maskedStr = mask2[j];
									maskedStr = maskedStr.trim();
									String keyA2;
									{
										byte[] keyBytesA = new byte[constants[21]];
										keyBytesA[constants[11]] = (byte) constants[11];
										keyBytesA[constants[15]] = (byte) constants[103];
										keyBytesA[constants[1]] = (byte) constants[11];
										keyBytesA[constants[14]] = (byte) constants[23];
										keyBytesA[constants[12]] = (byte) constants[11];
										keyBytesA[constants[0]] = (byte) constants[22];
										keyBytesA[constants[16]] = (byte) constants[11];
										keyBytesA[constants[18]] = (byte) constants[101];
										keyBytesA[constants[13]] = (byte) constants[11];
										keyBytesA[constants[24]] = (byte) constants[19];
										keyBytesA[constants[9]] = (byte) constants[11];
										keyBytesA[constants[26]] = (byte) constants[23];
										keyBytesA[constants[28]] = (byte) constants[11];
										keyBytesA[constants[29]] = (byte) constants[83];
										keyBytesA[constants[31]] = (byte) constants[11];
										keyBytesA[constants[32]] = (byte) constants[27];
										keyA2 = StringCipher.decodePairs(keyBytesA);
									}
									String keyB2;
									{
										byte[] keyBytesB = new byte[constants[33]];
										keyBytesB[constants[11]] = (byte) constants[11];
										keyBytesB[constants[15]] = (byte) constants[70];
										keyBytesB[constants[1]] = (byte) constants[11];
										keyBytesB[constants[14]] = (byte) constants[104];
										keyBytesB[constants[12]] = (byte) constants[11];
										keyBytesB[constants[0]] = (byte) constants[39];
										keyBytesB[constants[16]] = (byte) constants[11];
										keyBytesB[constants[18]] = (byte) constants[27];
										keyBytesB[constants[13]] = (byte) constants[11];
										keyBytesB[constants[24]] = (byte) constants[19];
										keyBytesB[constants[9]] = (byte) constants[11];
										keyBytesB[constants[26]] = (byte) constants[52];
										keyBytesB[constants[28]] = (byte) constants[11];
										keyBytesB[constants[29]] = (byte) constants[45];
										keyBytesB[constants[31]] = (byte) constants[11];
										keyBytesB[constants[32]] = (byte) constants[105];
										keyBytesB[constants[21]] = (byte) constants[11];
										keyBytesB[constants[41]] = (byte) constants[106];
										keyBytesB[constants[43]] = (byte) constants[11];
										keyBytesB[constants[44]] = (byte) constants[95];
										keyBytesB[constants[2]] = (byte) constants[11];
										keyBytesB[constants[46]] = (byte) constants[19];
										keyBytesB[constants[48]] = (byte) constants[11];
										keyBytesB[constants[3]] = (byte) constants[49];
										keyB2 = StringCipher.decodePairs(keyBytesB);
									}
									// Field separator for one row, rebuilt on every row from fixed
									// byte arrays.
									String keyC = StringCipher.blowfishDecrypt(keyA2, keyB2);
									// A row must give at least four fields; fewer throws
									// ArrayIndexOutOfBoundsException, and a size or flag that is
									// not a decimal number in range throws NumberFormatException.
									// Both reach the catch below after the UpdaterMidlet arrays
									// have already been replaced and partly filled.
									String[] mask3 = CommandHandler.split(maskedStr, keyC);
									UpdaterMidlet.names[j] = mask3[constants[11]];
									UpdaterMidlet.values[j] = mask3[constants[15]];
									// Size must fit a short (−32768 to 32767) and flag a byte
									// (−128 to 127); "300" is accepted as a size but rejected as a
									// flag.
									UpdaterMidlet.sizes[j] = Short.parseShort(mask3[constants[1]]);
									UpdaterMidlet.flags[j] = Byte.parseByte(mask3[constants[14]]);
									// indices starts as the identity order 0, 1, 2…, one per row.
									UpdaterMidlet.indices[j] = j;
									j++;
								}
								// The lines and the entries are kept only once the whole table has
								// been read, so a pass that fails adds nothing that the next pass
								// adds again.
								// ConnectScreen.infoList gets three items in this order: the second
								// reply line, the joined text, and the title.
								ConnectScreen.infoList.addElement(responseC);
								ConnectScreen.infoList.addElement(sb.toString());
								ConnectScreen.infoList.addElement(titleA);

								// Every piece of headerB is trimmed and appended to results, after
								// any pieces left there by earlier passes.
								int p = constants[11];
								while(!atLeast(p, mask.length))
								{
									String piece = mask[p];
									results.addElement(piece.trim());
									p++;
								}

								// Order matters: the tables are saved first, then DataSetup.init,
								// initScreens and the battle screen refresh run on the freshly
								// filled data.
								UpdaterMidlet.saveList();
								DataSetup.init();
								GameCanvas.initScreens();
								GameCanvas.battleScreen.refresh();
								// Only this path clears finished, so the loop ends once this
								// connection has closed.
								finished = constants[11] != 0;
							}
							catch(Exception errB)
							{
								// Row parsing or one of the setup calls failed: a fixed message,
								// built from byte arrays like the other fixed strings, is shown,
								// and finished stays set so the loop retries.
								String errKey;
								{
									byte[] keyBytesA = new byte[constants[21]];
									keyBytesA[constants[11]] = (byte) constants[11];
									keyBytesA[constants[15]] = (byte) constants[30];
									keyBytesA[constants[1]] = (byte) constants[11];
									keyBytesA[constants[14]] = (byte) constants[20];
									keyBytesA[constants[12]] = (byte) constants[11];
									keyBytesA[constants[0]] = (byte) constants[83];
									keyBytesA[constants[16]] = (byte) constants[11];
									keyBytesA[constants[18]] = (byte) constants[20];
									keyBytesA[constants[13]] = (byte) constants[11];
									keyBytesA[constants[24]] = (byte) constants[30];
									keyBytesA[constants[9]] = (byte) constants[11];
									keyBytesA[constants[26]] = (byte) constants[83];
									keyBytesA[constants[28]] = (byte) constants[11];
									keyBytesA[constants[29]] = (byte) constants[101];
									keyBytesA[constants[31]] = (byte) constants[11];
									keyBytesA[constants[32]] = (byte) constants[51];
									errKey = StringCipher.decodePairs(keyBytesA);
								}
								String errKey2;
								{
									byte[] keyBytesB = new byte[constants[107]];
									keyBytesB[constants[11]] = (byte) constants[11];
									keyBytesB[constants[15]] = (byte) constants[108];
									keyBytesB[constants[1]] = (byte) constants[11];
									keyBytesB[constants[14]] = (byte) constants[60];
									keyBytesB[constants[12]] = (byte) constants[11];
									keyBytesB[constants[0]] = (byte) constants[101];
									keyBytesB[constants[16]] = (byte) constants[11];
									keyBytesB[constants[18]] = (byte) constants[96];
									keyBytesB[constants[13]] = (byte) constants[11];
									keyBytesB[constants[24]] = (byte) constants[109];
									keyBytesB[constants[9]] = (byte) constants[11];
									keyBytesB[constants[26]] = (byte) constants[85];
									keyBytesB[constants[28]] = (byte) constants[11];
									keyBytesB[constants[29]] = (byte) constants[37];
									keyBytesB[constants[31]] = (byte) constants[11];
									keyBytesB[constants[32]] = (byte) constants[110];
									keyBytesB[constants[21]] = (byte) constants[11];
									keyBytesB[constants[41]] = (byte) constants[67];
									keyBytesB[constants[43]] = (byte) constants[11];
									keyBytesB[constants[44]] = (byte) constants[36];
									keyBytesB[constants[2]] = (byte) constants[11];
									keyBytesB[constants[46]] = (byte) constants[101];
									keyBytesB[constants[48]] = (byte) constants[11];
									keyBytesB[constants[3]] = (byte) constants[93];
									keyBytesB[constants[33]] = (byte) constants[11];
									keyBytesB[constants[61]] = (byte) constants[111];
									keyBytesB[constants[63]] = (byte) constants[11];
									keyBytesB[constants[64]] = (byte) constants[50];
									keyBytesB[constants[65]] = (byte) constants[11];
									keyBytesB[constants[66]] = (byte) constants[50];
									keyBytesB[constants[68]] = (byte) constants[11];
									keyBytesB[constants[69]] = (byte) constants[70];
									keyBytesB[constants[71]] = (byte) constants[11];
									keyBytesB[constants[72]] = (byte) constants[50];
									keyBytesB[constants[73]] = (byte) constants[11];
									keyBytesB[constants[74]] = (byte) constants[80];
									keyBytesB[constants[76]] = (byte) constants[11];
									keyBytesB[constants[77]] = (byte) constants[85];
									keyBytesB[constants[78]] = (byte) constants[11];
									keyBytesB[constants[79]] = (byte) constants[92];
									keyBytesB[constants[81]] = (byte) constants[11];
									keyBytesB[constants[82]] = (byte) constants[112];
									keyBytesB[constants[84]] = (byte) constants[11];
									keyBytesB[constants[85]] = (byte) constants[97];
									keyBytesB[constants[86]] = (byte) constants[11];
									keyBytesB[constants[87]] = (byte) constants[59];
									keyBytesB[constants[88]] = (byte) constants[11];
									keyBytesB[constants[89]] = (byte) constants[109];
									keyBytesB[constants[19]] = (byte) constants[11];
									keyBytesB[constants[96]] = (byte) constants[58];
									keyBytesB[constants[50]] = (byte) constants[11];
									keyBytesB[constants[52]] = (byte) constants[42];
									keyBytesB[constants[70]] = (byte) constants[11];
									keyBytesB[constants[30]] = (byte) constants[19];
									keyBytesB[constants[27]] = (byte) constants[11];
									keyBytesB[constants[23]] = (byte) constants[103];
									keyBytesB[constants[83]] = (byte) constants[11];
									keyBytesB[constants[20]] = (byte) constants[62];
									keyBytesB[constants[113]] = (byte) constants[11];
									keyBytesB[constants[114]] = (byte) constants[45];
									keyBytesB[constants[10]] = (byte) constants[11];
									keyBytesB[constants[49]] = (byte) constants[67];
									keyBytesB[constants[115]] = (byte) constants[11];
									keyBytesB[constants[116]] = (byte) constants[59];
									keyBytesB[constants[117]] = (byte) constants[11];
									keyBytesB[constants[105]] = (byte) constants[110];
									keyBytesB[constants[111]] = (byte) constants[11];
									keyBytesB[constants[104]] = (byte) constants[36];
									keyBytesB[constants[118]] = (byte) constants[11];
									keyBytesB[constants[119]] = (byte) constants[50];
									keyBytesB[constants[34]] = (byte) constants[11];
									keyBytesB[constants[60]] = (byte) constants[47];
									keyBytesB[constants[39]] = (byte) constants[11];
									keyBytesB[constants[54]] = (byte) constants[37];
									keyBytesB[constants[120]] = (byte) constants[11];
									keyBytesB[constants[55]] = (byte) constants[96];
									keyBytesB[constants[121]] = (byte) constants[11];
									keyBytesB[constants[93]] = (byte) constants[37];
									keyBytesB[constants[99]] = (byte) constants[11];
									keyBytesB[constants[95]] = (byte) constants[109];
									keyBytesB[constants[7]] = (byte) constants[11];
									keyBytesB[constants[47]] = (byte) constants[112];
									keyBytesB[constants[35]] = (byte) constants[11];
									keyBytesB[constants[53]] = (byte) constants[55];
									keyBytesB[constants[59]] = (byte) constants[11];
									keyBytesB[constants[100]] = (byte) constants[93];
									keyBytesB[constants[98]] = (byte) constants[11];
									keyBytesB[constants[110]] = (byte) constants[49];
									errKey2 = StringCipher.decodePairs(keyBytesB);
								}
								String errC = StringCipher.blowfishDecrypt(errKey, errKey2);
								GameCanvas.showErrorDialog(errC);
							}
						}
						else
						{
							// When the first line is not the handshake, the server's next line is
							// shown as the error text; it is null when the connection has already
							// closed.
							String errB = in.readLine();
							GameCanvas.showErrorDialog(errB);
						}
					}
				}
				catch(Exception error)
				{
					// Catches connect, read and number-format failures of the pass, prints the
					// stack trace, and shows a fixed message; the loop then starts the next pass.
					error.printStackTrace();
					String errA;
					{
						byte[] keyBytesA = new byte[constants[21]];
						keyBytesA[constants[11]] = (byte) constants[11];
						keyBytesA[constants[15]] = (byte) constants[19];
						keyBytesA[constants[1]] = (byte) constants[11];
						keyBytesA[constants[14]] = (byte) constants[51];
						keyBytesA[constants[12]] = (byte) constants[11];
						keyBytesA[constants[0]] = (byte) constants[101];
						keyBytesA[constants[16]] = (byte) constants[11];
						keyBytesA[constants[18]] = (byte) constants[25];
						keyBytesA[constants[13]] = (byte) constants[11];
						keyBytesA[constants[24]] = (byte) constants[96];
						keyBytesA[constants[9]] = (byte) constants[11];
						keyBytesA[constants[26]] = (byte) constants[27];
						keyBytesA[constants[28]] = (byte) constants[11];
						keyBytesA[constants[29]] = (byte) constants[23];
						keyBytesA[constants[31]] = (byte) constants[11];
						keyBytesA[constants[32]] = (byte) constants[51];
						errA = StringCipher.decodePairs(keyBytesA);
					}
					String errB;
					{
						byte[] keyBytesB = new byte[constants[122]];
						keyBytesB[constants[11]] = (byte) constants[11];
						keyBytesB[constants[15]] = (byte) constants[53];
						keyBytesB[constants[1]] = (byte) constants[11];
						keyBytesB[constants[14]] = (byte) constants[36];
						keyBytesB[constants[12]] = (byte) constants[11];
						keyBytesB[constants[0]] = (byte) constants[105];
						keyBytesB[constants[16]] = (byte) constants[11];
						keyBytesB[constants[18]] = (byte) constants[122];
						keyBytesB[constants[13]] = (byte) constants[11];
						keyBytesB[constants[24]] = (byte) constants[60];
						keyBytesB[constants[9]] = (byte) constants[11];
						keyBytesB[constants[26]] = (byte) constants[105];
						keyBytesB[constants[28]] = (byte) constants[11];
						keyBytesB[constants[29]] = (byte) constants[102];
						keyBytesB[constants[31]] = (byte) constants[11];
						keyBytesB[constants[32]] = (byte) constants[103];
						keyBytesB[constants[21]] = (byte) constants[11];
						keyBytesB[constants[41]] = (byte) constants[95];
						keyBytesB[constants[43]] = (byte) constants[11];
						keyBytesB[constants[44]] = (byte) constants[108];
						keyBytesB[constants[2]] = (byte) constants[11];
						keyBytesB[constants[46]] = (byte) constants[30];
						keyBytesB[constants[48]] = (byte) constants[11];
						keyBytesB[constants[3]] = (byte) constants[56];
						keyBytesB[constants[33]] = (byte) constants[11];
						keyBytesB[constants[61]] = (byte) constants[51];
						keyBytesB[constants[63]] = (byte) constants[11];
						keyBytesB[constants[64]] = (byte) constants[101];
						keyBytesB[constants[65]] = (byte) constants[11];
						keyBytesB[constants[66]] = (byte) constants[35];
						keyBytesB[constants[68]] = (byte) constants[11];
						keyBytesB[constants[69]] = (byte) constants[56];
						keyBytesB[constants[71]] = (byte) constants[11];
						keyBytesB[constants[72]] = (byte) constants[96];
						keyBytesB[constants[73]] = (byte) constants[11];
						keyBytesB[constants[74]] = (byte) constants[25];
						keyBytesB[constants[76]] = (byte) constants[11];
						keyBytesB[constants[77]] = (byte) constants[110];
						keyBytesB[constants[78]] = (byte) constants[11];
						keyBytesB[constants[79]] = (byte) constants[100];
						keyBytesB[constants[81]] = (byte) constants[11];
						keyBytesB[constants[82]] = (byte) constants[34];
						keyBytesB[constants[84]] = (byte) constants[11];
						keyBytesB[constants[85]] = (byte) constants[111];
						keyBytesB[constants[86]] = (byte) constants[11];
						keyBytesB[constants[87]] = (byte) constants[99];
						keyBytesB[constants[88]] = (byte) constants[11];
						keyBytesB[constants[89]] = (byte) constants[85];
						keyBytesB[constants[19]] = (byte) constants[11];
						keyBytesB[constants[96]] = (byte) constants[38];
						keyBytesB[constants[50]] = (byte) constants[11];
						keyBytesB[constants[52]] = (byte) constants[99];
						keyBytesB[constants[70]] = (byte) constants[11];
						keyBytesB[constants[30]] = (byte) constants[92];
						keyBytesB[constants[27]] = (byte) constants[11];
						keyBytesB[constants[23]] = (byte) constants[34];
						keyBytesB[constants[83]] = (byte) constants[11];
						keyBytesB[constants[20]] = (byte) constants[20];
						keyBytesB[constants[113]] = (byte) constants[11];
						keyBytesB[constants[114]] = (byte) constants[37];
						keyBytesB[constants[10]] = (byte) constants[11];
						keyBytesB[constants[49]] = (byte) constants[34];
						keyBytesB[constants[115]] = (byte) constants[11];
						keyBytesB[constants[116]] = (byte) constants[95];
						keyBytesB[constants[117]] = (byte) constants[11];
						keyBytesB[constants[105]] = (byte) constants[70];
						keyBytesB[constants[111]] = (byte) constants[11];
						keyBytesB[constants[104]] = (byte) constants[7];
						keyBytesB[constants[118]] = (byte) constants[11];
						keyBytesB[constants[119]] = (byte) constants[89];
						keyBytesB[constants[34]] = (byte) constants[11];
						keyBytesB[constants[60]] = (byte) constants[58];
						keyBytesB[constants[39]] = (byte) constants[11];
						keyBytesB[constants[54]] = (byte) constants[110];
						keyBytesB[constants[120]] = (byte) constants[11];
						keyBytesB[constants[55]] = (byte) constants[70];
						keyBytesB[constants[121]] = (byte) constants[11];
						keyBytesB[constants[93]] = (byte) constants[52];
						keyBytesB[constants[99]] = (byte) constants[11];
						keyBytesB[constants[95]] = (byte) constants[42];
						keyBytesB[constants[7]] = (byte) constants[11];
						keyBytesB[constants[47]] = (byte) constants[7];
						keyBytesB[constants[35]] = (byte) constants[11];
						keyBytesB[constants[53]] = (byte) constants[108];
						keyBytesB[constants[59]] = (byte) constants[11];
						keyBytesB[constants[100]] = (byte) constants[50];
						keyBytesB[constants[98]] = (byte) constants[11];
						keyBytesB[constants[110]] = (byte) constants[59];
						keyBytesB[constants[107]] = (byte) constants[11];
						keyBytesB[constants[109]] = (byte) constants[120];
						keyBytesB[constants[94]] = (byte) constants[11];
						keyBytesB[constants[123]] = (byte) constants[67];
						keyBytesB[constants[124]] = (byte) constants[11];
						keyBytesB[constants[125]] = (byte) constants[80];
						keyBytesB[constants[126]] = (byte) constants[11];
						keyBytesB[constants[127]] = (byte) constants[47];
						keyBytesB[constants[128]] = (byte) constants[11];
						keyBytesB[constants[22]] = (byte) constants[91];
						keyBytesB[constants[91]] = (byte) constants[11];
						keyBytesB[constants[101]] = (byte) constants[35];
						keyBytesB[constants[51]] = (byte) constants[11];
						keyBytesB[constants[103]] = (byte) constants[103];
						keyBytesB[constants[25]] = (byte) constants[11];
						keyBytesB[constants[80]] = (byte) constants[99];
						keyBytesB[constants[97]] = (byte) constants[11];
						keyBytesB[constants[108]] = (byte) constants[51];
						keyBytesB[constants[58]] = (byte) constants[11];
						keyBytesB[constants[40]] = (byte) constants[80];
						keyBytesB[constants[62]] = (byte) constants[11];
						keyBytesB[constants[67]] = (byte) constants[49];
						keyBytesB[constants[57]] = (byte) constants[11];
						keyBytesB[constants[75]] = (byte) constants[49];
						errB = StringCipher.decodePairs(keyBytesB);
					}
					String errC = StringCipher.blowfishDecrypt(errA, errB);
					GameCanvas.showErrorDialog(errC);
				}
			}
			catch(Exception ignored)
			{
				// keep polling on the next round
			}
	}

	/**
	 * Fills the 129-entry table with values computed from fixed integer expressions, so every run
	 * gets the same numbers; for example " ".length() gives 1, so constants[15] is 1.
	 */
	private static void initConstants()
	{
		// Must hold at least 129 slots, because the highest index read anywhere is constants[128].
		constants = new int[129];
		constants[0] = "   ".length() << "   ".length() ^ (0x62 ^ 0x7f);
		constants[1] = " ".length() << " ".length();
		constants[2] = (0xd1 ^ 0xb2 ^ (0xa0 ^ 0x93) << " ".length()) << (" ".length() << " ".length());
		constants[3] = 0xbf ^ 0xa8;
		constants[4] = 48 + 62 - 54 + 169 << " ".length();
		constants[5] = (0x5b ^ 0x1a) << " ".length();
		constants[6] = (0x48 ^ 9) << (" ".length() << " ".length());
		constants[7] = (0xc2 ^ 0xc7) << (" ".length() << (" ".length() << " ".length()));
		constants[8] = (0x6e ^ 0x6b) << (0 ^ 5);
		constants[9] = (0x41 ^ 0x44) << " ".length();
		constants[10] = ((0xd2 ^ 0x9d) << " ".length() ^ 33 + 122 - 127 + 117) << (" ".length() << " ".length());
		// Works out to 10 & ~10, which is 0; this zero is used as the first index, as the reset
		// value of counters and as false.
		constants[11] = (0x60 ^ 0x65) << " ".length() & ~((0x49 ^ 0x4c) << " ".length());
		constants[12] = " ".length() << (" ".length() << " ".length());
		constants[13] = " ".length() << "   ".length();
		constants[14] = "   ".length();
		// Used as 1: the tick step, index 1, and true.
		constants[15] = " ".length();
		constants[16] = "   ".length() << " ".length();
		// 1 << 7 is 128, the screen width that add and addFrom treat specially.
		constants[17] = " ".length() << (0x97 ^ 0x90);
		constants[18] = 0xb9 ^ 0xbe;
		constants[19] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[20] = 0xd ^ 0xa ^ (0x55 ^ 0x4a) << " ".length();
		constants[21] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[22] = 0x23 ^ 0x42;
		constants[23] = 0x90 ^ 0xa7;
		constants[24] = (0x3a ^ 0x29) << (" ".length() << " ".length()) ^ (0x46 ^ 3);
		constants[25] = (0x43 ^ 0x70) << " ".length();
		constants[26] = 20 + 33 - -63 + 15 ^ (0x76 ^ 0x67) << "   ".length();
		constants[27] = (0x6a ^ 0x71) << " ".length();
		constants[28] = "   ".length() << (" ".length() << " ".length());
		constants[29] = 0x77 ^ 0x7a;
		constants[30] = 0xaa ^ 0x9f;
		constants[31] = (0x20 ^ 0x27) << " ".length();
		constants[32] = 0x94 ^ 0x9b;
		constants[33] = "   ".length() << "   ".length();
		constants[34] = (0x1c ^ 0x3f) << " ".length();
		constants[35] = (85 + 91 - 120 + 79 ^ (0xfd ^ 0xaa) << " ".length()) << " ".length();
		constants[36] = ((0x9b ^ 0xba) << (" ".length() << " ".length()) ^ 98 + 123 - 61 + 25) << " ".length();
		constants[37] = ((0xa4 ^ 0xaf) << (" ".length() << (" ".length() << " ".length())) ^ 32 + 85 - 9 + 65) << (" ".length() << " ".length());
		constants[38] = (9 ^ 0x10) << (" ".length() << " ".length()) ^ (0x1a ^ 7);
		constants[39] = (0x88 ^ 0xad ^ (0x5e ^ 0x55) << (" ".length() << " ".length())) << "   ".length();
		constants[40] = 0x22 ^ 0x49;
		constants[41] = 0x55 ^ 0x7a ^ (0x32 ^ 0x2d) << " ".length();
		constants[42] = 156 + 111 - 192 + 172 ^ (0x63 ^ 0x22) << " ".length();
		constants[43] = (0x17 ^ 0x1e) << " ".length();
		constants[44] = 0x6b ^ 0x78;
		constants[45] = 0x4d ^ 0x3c;
		constants[46] = 28 + 87 - 29 + 61 ^ (0x63 ^ 0x20) << " ".length();
		constants[47] = 0x86 ^ 0x9b ^ (0x65 ^ 0x76) << (" ".length() << " ".length());
		constants[48] = (0x54 ^ 0x1b ^ (0xb3 ^ 0xa2) << (" ".length() << " ".length())) << " ".length();
		constants[49] = 0x78 ^ 0x6b ^ (0x2f ^ 0x38) << " ".length();
		constants[50] = (0x5e ^ 0x47) << " ".length();
		constants[51] = (0x63 ^ 0x7a) << (" ".length() << " ".length());
		constants[52] = 0x31 ^ 2;
		constants[53] = 0xf8 ^ 0xab;
		constants[54] = 0xc8 ^ 0x81;
		constants[55] = (0x1c ^ 5) << "   ".length() ^ 27 + 44 - 21 + 81;
		constants[56] = 0x4a ^ 0x3d;
		constants[57] = (0xbf ^ 0x88) << " ".length();
		constants[58] = (149 + 68 - 161 + 95 ^ (0xd2 ^ 0x83) << " ".length()) << " ".length();
		constants[59] = (" ".length() << "   ".length() ^ (0xdd ^ 0xc0)) << (" ".length() << " ".length());
		constants[60] = 0x22 ^ 0x65;
		constants[61] = 118 + 102 - 159 + 122 ^ (0xf3 ^ 0xa4) << " ".length();
		constants[62] = (0xe8 ^ 0xb7 ^ (0x46 ^ 0x57) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[63] = ((0x1e ^ 0xf) << "   ".length() ^ 0 + 14 - -111 + 8) << " ".length();
		constants[64] = 0x1f ^ 4;
		constants[65] = (0x14 ^ 0x21 ^ (0xba ^ 0xa3) << " ".length()) << (" ".length() << " ".length());
		constants[66] = 0x5f ^ 0x72 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[67] = 149 + 208 - 285 + 153 ^ (0xf ^ 0x2c) << (" ".length() << " ".length());
		constants[68] = (0x9d ^ 0x92) << " ".length();
		constants[69] = 148 + 90 - 58 + 3 ^ (0x7c ^ 0x69) << "   ".length();
		constants[70] = (78 + 41 - 68 + 84 ^ (0x15 ^ 0x50) << " ".length()) << (" ".length() << " ".length());
		constants[71] = " ".length() << ((0x13 ^ 0x24) << " ".length() ^ (0x63 ^ 8));
		constants[72] = (0x64 ^ 0x73) << "   ".length() ^ 1 + 137 - 101 + 116;
		constants[73] = (27 + 131 - 142 + 117 ^ (0x5b ^ 0x7e) << (" ".length() << " ".length())) << " ".length();
		constants[74] = 0x93 ^ 0xb8 ^ " ".length() << "   ".length();
		constants[75] = 0x6e ^ 1;
		constants[76] = (0xa4 ^ 0xc7 ^ (0 ^ 0x35) << " ".length()) << (" ".length() << " ".length());
		constants[77] = "   ".length() << " ".length() ^ (0xa6 ^ 0x85);
		constants[78] = (0x5c ^ 0x4f) << " ".length();
		constants[79] = 6 ^ 0x21;
		constants[80] = 121 + 175 - 139 + 64 ^ (6 ^ 0x5b) << " ".length();
		constants[81] = (0x20 ^ 0x25) << "   ".length();
		constants[82] = 0x74 ^ 0x5d;
		constants[83] = (0xa2 ^ 0xa5) << "   ".length();
		constants[84] = (0x2e ^ 0x3b) << " ".length();
		constants[85] = (0x66 ^ 0x3d) << " ".length() ^ 130 + 141 - 168 + 54;
		constants[86] = (0x70 ^ 0x7b) << (" ".length() << " ".length());
		constants[87] = 9 + 66 - -12 + 74 ^ (0x48 ^ 0x6b) << (" ".length() << " ".length());
		constants[88] = (0x93 ^ 0x84) << " ".length();
		constants[89] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xbe ^ 0x81);
		constants[90] = 2884 + 1489 - 1430 + 390 << " ".length();
		constants[91] = (0x37 ^ 6) << " ".length();
		constants[92] = 0xc9 ^ 0xba;
		constants[93] = 0x5f ^ 0x12;
		constants[94] = (0x34 ^ 0x19) << " ".length();
		constants[95] = (0x4c ^ 0x55) << "   ".length() ^ 99 + 6 - 91 + 121;
		constants[96] = 0x17 ^ 0x78 ^ (0xbe ^ 0x91) << " ".length();
		constants[97] = (0xcc ^ 0xc1) << "   ".length();
		constants[98] = (0x94 ^ 0xbf) << " ".length();
		constants[99] = (0x29 ^ 0x5a ^ (0x92 ^ 0x87) << (" ".length() << " ".length())) << " ".length();
		constants[100] = "   ".length() ^ (0x96 ^ 0xbd) << " ".length();
		constants[101] = 0x44 ^ 0x33 ^ (0 ^ 5) << (" ".length() << " ".length());
		constants[102] = (0x45 ^ 0x7c) << " ".length();
		constants[103] = (0x10 ^ 0x43) << " ".length() ^ 74 + 12 - 60 + 169;
		constants[104] = 0x39 ^ 0x40 ^ (0x46 ^ 0x5b) << " ".length();
		constants[105] = 0x86 ^ 0xc7;
		constants[106] = (0x8f ^ 0x80) << "   ".length();
		constants[107] = ((0x51 ^ 0x42) << "   ".length() ^ 62 + 60 - 99 + 124) << "   ".length();
		constants[108] = 0xe9 ^ 0x80;
		constants[109] = 0xf4 ^ 0xad;
		constants[110] = (0x70 ^ 0x4b) << " ".length() ^ (0x61 ^ 0x40);
		constants[111] = (0x43 ^ 0x62) << " ".length();
		constants[112] = (0x9b ^ 0xa0) << " ".length();
		constants[113] = ((0xd ^ 0x18) << " ".length() ^ (0xf7 ^ 0xc0)) << " ".length();
		constants[114] = (0x29 ^ 4) << " ".length() ^ (0x76 ^ 0x17);
		constants[115] = (43 + 150 - 155 + 119 ^ (0x86 ^ 0xc7) << " ".length()) << " ".length();
		constants[116] = 6 ^ 0x15 ^ (0x76 ^ 0x7d) << (" ".length() << " ".length());
		constants[117] = " ".length() << ("   ".length() << " ".length());
		constants[118] = (24 + 46 - -57 + 2 ^ (0x70 ^ 0x79) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
		constants[119] = 0x35 ^ 0x70;
		constants[120] = ((0x7f ^ 0x2c) << " ".length() ^ 122 + 112 - 217 + 114) << " ".length();
		constants[121] = (7 ^ 0x14) << (" ".length() << " ".length());
		constants[122] = (0x57 ^ 0x10 ^ " ".length() << ("   ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
		constants[123] = 0xc5 ^ 0x9e;
		constants[124] = (0x58 ^ 0x4f) << (" ".length() << " ".length());
		constants[125] = 0x57 ^ 0x16 ^ (9 ^ 0xe) << (" ".length() << " ".length());
		constants[126] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x60 ^ 0x5f)) << " ".length();
		constants[127] = 4 ^ 0x5b;
		constants[128] = "   ".length() << (0x61 ^ 0x64);
	}

	/**
	 * Small comparison helpers that the methods above use in place of direct operators; each
	 * returns the plain Java comparison of its arguments.
	 */
	private static boolean equalInts(int a, int b)
	{
		return a == b;
	}

	private static boolean atLeast(int a, int b)
	{
		return a >= b;
	}

	private static boolean lessThan(int a, int b)
	{
		return a < b;
	}

	private static boolean greaterThan(int a, int b)
	{
		return a > b;
	}

	/**
	 * Compares references, not contents.
	 */
	private static boolean notSame(Object a, Object b)
	{
		return a != b;
	}

	private static boolean nonNull(Object o)
	{
		return o != null;
	}

	private static boolean isNull(Object o)
	{
		return o == null;
	}

	/**
	 * Booleans pass through here as 1 or 0 through the ternaries above.
	 */
	private static boolean nonZero(int a)
	{
		return a != 0;
	}

	private static boolean isZero(int a)
	{
		return a == 0;
	}

	private static boolean positive(int a)
	{
		return a > 0;
	}

	private static boolean notEqualInts(int a, int b)
	{
		return a != b;
	}

	/**
	 * Drops all state, including the queue and the constants table, so cinitclone must run again
	 * before any other method, or they throw NullPointerException.
	 */
	public static void clears()
	{
		queue = null;
		current = null;
		state = 0;
		stateTicks = 0;
		scrollPos = 0;
		matchOffset = 0;
		scrollX = 0;
		rowHeight = 0;
		finished = false;
		handshaked = false;
		results = null;
		reconnect = false;
		constants = null;
	}
}
