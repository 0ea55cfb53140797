/*
 * Runs a one-line scrolling text strip and a retrying server load, both through static state
 * shared by all callers. addMessage and addStyledMessage first offer the text to mergeDuplicate,
 * which absorbs repeats or appends to the shown or last queued item, and otherwise queue a new
 * UpdateClient. update advances a per-frame state machine that takes items from the queue and
 * moves offset, and paint draws the current item clipped to a strip whose place depends on screen
 * size and touch mode. connectLoop runs passes only while finished is true; each pass opens a
 * socket, sends MainCanvas.requestLine, checks the greeting and then reads a block of lines into
 * ReportLog, pendingLines and the AppMidlet arrays. Nearly every number comes from the constants
 * table, so cinitclone, run from the static block, must finish before any other method, and clears
 * leaves the class unusable until it runs again.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * All members are static, so there is one strip and one load state for the whole program; the
 * strip fields are read and written by update, paint and the add methods, and no method here takes
 * a lock.
 */
public final class ServerLink4 {
    /**
     * Set once a request line has been written on some pass. While it is false, connectLoop shows
     * the connecting screen before each attempt. Only clears sets it back to false.
     */
    public static boolean greeted;
    /**
     * Items waiting to be shown, oldest first: update takes index 0, and the merge logic looks
     * only at the last element. The add methods drop the oldest entry when more than 10 are held,
     * so through them the list never holds more than 11 items.
     */
    private static ServerLink5 queue;
    /**
     * The item being drawn, or null when there is none. paint draws only while it is non-null, and
     * update sets it to null in state 5 once the queue is empty.
     */
    private static UpdateClient currentItem;
    /**
     * Strip phase. It only ever takes the values 0 (slide in), 2 (first pause), 3 (scroll), 4
     * (second pause) and 5 (take next); 1 is never assigned. cinitclone starts it at 5 and clears
     * sets it to 0.
     */
    private static int state;
    /**
     * Frame counter for the two pause phases, reset to 0 on every phase change; states 2 and 4 add
     * 1 per update and leave once it passes their limit.
     */
    private static int stepCount;
    /**
     * Screen x at which the text is drawn. It starts at the screen width when an item is taken,
     * eases left to targetOffset + 2, then falls by 2 or 6 per frame while scrolling, until the
     * text's right end passes targetOffset.
     */
    private static int offset;
    /**
     * This is the width of the current host text, as measured by its mode when the item was taken
     * and again after each merge into it.
     */
    private static int textWidth;
    /**
     * Left edge that the slide-in aims for, 2 after cinitclone. The add methods set it to 1 when
     * the screen is 128 pixels wide, and paint sets it to the touch strip's x + 2 on every touch
     * frame, so its value depends on which of these ran last.
     */
    private static int targetOffset;
    /**
     * Height of the strip, 20 after cinitclone; paint uses it for the clip, the plain background
     * and, plus 8, the touch frame.
     */
    private static int height;
    /**
     * Loop flag for connectLoop: passes run only while it is true, and the loop returns as soon as
     * it is false. It starts false, so a caller must set it to true before calling connectLoop,
     * and a completed load sets it back to false.
     */
    public static boolean finished;
    /**
     * Result of the greeting check on the current pass: set to false on every new connection, then
     * true only if the trimmed greeting equals the decrypted expected text.
     */
    public static boolean authorized;
    /**
     * Receives each trimmed entry of the list line from a completed load, in order; this class
     * only appends to it.
     */
    public static ServerLink5 pendingLines;
    static {
        // Registers the class through Static.regClass and then runs cinitclone, so the constants
        // table and both lists exist as soon as the class is loaded.
        Static.regClass(72);
        cinitclone();
    }
    /**
     * Builds the constants table first, because every following line reads it, then creates new
     * queue and pendingLines lists. State 5 makes the first update go straight to checking the
     * queue. It leaves currentItem, offset, finished, greeted and authorized untouched, so after
     * clears those keep the defaults clears gave them.
     */
    public static void cinitclone() {
        initConstants();
        queue = new ServerLink5();
        state = constants[0];
        targetOffset = constants[1];
        height = constants[2];
        pendingLines = new ServerLink5();
    }
    /**
     * Works out the strip rectangle x, y, w for this frame, then draws only while an item is
     * shown. Without touch, w is the full screen width, x is targetOffset and the top is 23 pixels
     * above the bottom. With touch and a width of at least 450, x is 130 and w is width - 260;
     * narrower screens get x 80 and w width - 170; both sit 60 pixels above the bottom. A 480-wide
     * touch screen gives x 130, w 220 and targetOffset 132.
     */
    public static void paint(ScaledGraphics graphics) {
        int x = targetOffset;
        int y = GameCanvas.screenHeight - constants[3];
        int w = GameCanvas.screenWidth;
        if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
            if (isAtLeast(GameCanvas.screenWidth, constants[4])) {
                x = constants[5];
                w = GameCanvas.screenWidth - constants[6];
            } else {
                x = constants[7];
                w = GameCanvas.screenWidth - constants[8] - constants[9];
            }
            y = GameCanvas.screenHeight - constants[10];
            // Moves the slide-in target to 2 pixels inside the touch strip; update reads it on its
            // next call, so the text stops just right of the strip's left edge.
            targetOffset = x + constants[1];
        }
        if (isNotNull(currentItem) && (!isNotNull(GameCanvas.activeDialog) || isNull(GameCanvas.activeDialog.content))) {
            // Opens the clip to the whole screen first, so the frame or background, which reach
            // past the text rectangle, are drawn in full.
            graphics.setClip(constants[11], constants[11], GameCanvas.screenWidth, GameCanvas.screenHeight);
            if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
                // The frame is given y - 4 and the sizes w + 10 and height + 8, so it encloses the
                // text area with a margin.
                DrawUtil.drawFrame(x, y - constants[12], w + constants[9], height + constants[13], graphics);
            } else {
                graphics.setColor(constants[11]);
                // Without touch, a colour-0 rectangle from x - 2, w + 2 wide and height tall, lies
                // behind the text.
                graphics.fillRect(x - constants[1], y, w + constants[1], height);
            }
            // Clips to the text area, so text parked at the right (offset starts at the screen
            // width) or scrolled past the left edge is cut at the strip bounds.
            graphics.setClip(x, y, w, height);
            // The text's x is offset alone, not x + offset, so sliding and scrolling are in screen
            // coordinates, and targetOffset is what keeps the stopped text inside the strip.
            currentItem.mode.drawString(graphics, currentItem.host, offset, y + constants[14], constants[11]);
        }
    }
    // State machine: slide in, pause, scroll, pause, then take the next queued item.
    public static void update() {
        if (isZero(state)) {
            // Eases offset towards targetOffset by a third of the gap each frame, with integer
            // division rounding toward zero, and stops once within 3 pixels. With targetOffset 2
            // and a start of 240, offset runs 161, 108, 73, 50, 34, 24, 17, 12, 9, 7, 6, 5, 4; at
            // 4 the gap is 2, so it snaps and moves to state 2. An offset already left of the
            // target snaps on the first frame.
            if (isLess((offset += (targetOffset - offset) / constants[14]) - targetOffset, constants[14])) {
                // Snaps to exactly targetOffset + 2, so every item starts its pause at the same x
                // whatever the rounding left.
                offset = targetOffset + constants[1];
                state = constants[1];
                stepCount = constants[11];
                return;
            }
        } else if (isEqual(state, constants[1])) {
            // The first pause is measured against the item's own textWidth field, not the static
            // textWidth that this class measures. stepCount starts at 0 and grows by 1 per frame,
            // so a field value of 30 gives a pause of 31 frames.
            if (isGreater(stepCount += constants[15], currentItem.textWidth)) {
                state = constants[14];
                stepCount = constants[11];
                return;
            }
        } else if (isEqual(state, constants[14])) {
            // Scrolls 2 pixels a frame while the text's right end is still at or beyond
            // targetOffset + screen width - 20, and 6 a frame once it is left of that. With
            // targetOffset 2, width 240 and a 300-pixel text starting at 4, the right end falls
            // below 222 once offset reaches -80, after 42 slow frames; from there it moves 6 a
            // frame.
            if (isLess(offset + textWidth, targetOffset + GameCanvas.screenWidth - constants[2])) {
                offset -= constants[16];
            } else {
                offset -= constants[1];
            }
            // The item is done once offset + textWidth drops below targetOffset. In the example
            // above that happens at -302, after 37 fast frames, 79 frames of scrolling in all.
            if (isLess(offset + textWidth, targetOffset)) {
                state = constants[12];
                stepCount = constants[11];
                return;
            }
        } else if (isEqual(state, constants[12])) {
            // Fixed second pause: stepCount runs 1 to 11, so the phase lasts 11 frames.
            if (isGreater(stepCount += constants[15], constants[9])) {
                state = constants[0];
                stepCount = constants[11];
                return;
            }
        } else if (isEqual(state, constants[0])) {
            // The head of the queue is removed before the repeat check, so a repeat of the shown
            // text is thrown away. The old item then stays current, already scrolled past the
            // clip, and state stays 5, so the next entry is tried on the next frame.
            if (isPositive(queue.size())) {
                UpdateClient entry = (UpdateClient) queue.firstElement();
                queue.removeElementAt(constants[11]);
                // Only the text is compared, so an entry with the same text but another font or
                // port is skipped as well.
                if (isNotNull(currentItem) && isNonZero(entry.host.equals(currentItem.host) ? 1 : 0)) {
                    return;
                }
                currentItem = entry;
                // The width is measured when an item is taken, and again by each merge into its host.
                textWidth = entry.mode.stringWidth(currentItem.host);
                // Resets the counter and phase for the new item and parks it at the screen's right
                // edge, where the clip hides it until the slide brings it in.
                stepCount = constants[11];
                state = constants[11];
                offset = GameCanvas.screenWidth;
                return;
            }
            // With nothing queued the current item is dropped, which stops paint from drawing.
            // State stays 5, so an item added later is taken on the following frame, and isIdle
            // reports true from here on.
            currentItem = null;
        }
    }
    /**
     * Queues plain text unless mergeDuplicate absorbed it. With more than 10 items already
     * waiting, the oldest goes first: with 11 queued, one is removed and the new one makes 11
     * again.
     */
    public static void addMessage(String s) {
        if (isZero(mergeDuplicate(s) ? 1 : 0)) {
            if (isEqual(GameCanvas.screenWidth, constants[17])) {
                targetOffset = constants[15];
            }
            if (isGreater(queue.size(), constants[9])) {
                queue.removeElementAt(constants[11]);
            }
            queue.addElement(new UpdateClient(s));
        }
    }
    // Returns true when the text repeats or was merged into the shown or last queued item.
    private static boolean mergeDuplicate(String s) {
        // An identical text is absorbed whatever phase the shown item is in, even while it scrolls
        // out or pauses at the end.
        if (isNotNull(currentItem) && isNotNull(currentItem.host) && isNonZero(s.equals(currentItem.host) ? 1 : 0)) {
            return constants[15] != 0;
        }
        // Only the newest queued item is compared, so a text queued earlier with another text
        // after it is added again.
        if (isPositive(queue.size()) && isNonZero(s.equals(((UpdateClient) queue.lastElement()).host) ? 1 : 0)) {
            return constants[15] != 0;
        }
        // Texts shorter than 8 characters are never merged, and the substring(0, 8) calls below
        // rely on this, since they would throw on a shorter s.
        if (isLess(s.length(), constants[13])) {
            return constants[11] != 0;
        }
        // Merges into the shown item only while state is below 3, that is while it slides in or
        // sits in its first pause, and only when the shown text is at least 8 characters long and
        // both start with the same 8 characters.
        if (isNotNull(currentItem) && isNotNull(currentItem.host) && isLess(state, constants[14]) && isAtLeast(currentItem.host.length(), constants[13]) && isNonZero(s.substring(constants[11], constants[13]).equals(currentItem.host.substring(constants[11], constants[13])) ? 1 : 0)) {
            int pos = constants[18];
            // Finds where the new text's own tail starts. From index 7 it walks while both strings
            // still have characters, the character of s lies outside 48 to 57, and the two
            // characters match; it stops at the first character in that range or the first
            // difference. For two texts equal up to index 9 whose index 10 differs, pos ends at 10
            // and rest is s from index 10.
            for (; isLess(pos, s.length()) && isLess(pos, currentItem.host.length()) && (!isAtLeast(s.charAt(pos), constants[19]) || isGreater(s.charAt(pos), constants[20])) && !isNotEqual(s.charAt(pos), currentItem.host.charAt(pos)); pos++) {
            }
            // rest is empty when the walk ran to the end of s, and starts no earlier than index 7.
            String rest = s.substring(pos, s.length());
            UpdateClient current = currentItem;
            StringBuilder builder = new StringBuilder(String.valueOf(current.host));
            // Key for the separator: a 16-byte table filled slot by slot from constants and turned
            // into characters by StringDecoder.bytesToChars, then passed to decryptBlowfish with
            // the table below.
            byte[] bytes1 = new byte[constants[21]];
            bytes1[constants[11]] = (byte) constants[11];
            bytes1[constants[15]] = (byte) constants[19];
            bytes1[constants[1]] = (byte) constants[11];
            bytes1[constants[14]] = (byte) constants[22];
            bytes1[constants[12]] = (byte) constants[11];
            bytes1[constants[0]] = (byte) constants[19];
            bytes1[constants[16]] = (byte) constants[11];
            bytes1[constants[18]] = (byte) constants[23];
            bytes1[constants[13]] = (byte) constants[11];
            bytes1[constants[24]] = (byte) constants[25];
            bytes1[constants[9]] = (byte) constants[11];
            bytes1[constants[26]] = (byte) constants[27];
            bytes1[constants[28]] = (byte) constants[11];
            bytes1[constants[29]] = (byte) constants[30];
            bytes1[constants[31]] = (byte) constants[11];
            bytes1[constants[32]] = (byte) constants[20];
            String key1 = StringDecoder.bytesToChars(bytes1);
            // The 24-byte table that the key decrypts into the separator placed between the old
            // text and rest. The queued-item merge builds the same two tables from the same
            // entries, so both merges insert the same separator.
            byte[] bytes2 = new byte[constants[33]];
            bytes2[constants[11]] = (byte) constants[11];
            bytes2[constants[15]] = (byte) constants[34];
            bytes2[constants[1]] = (byte) constants[11];
            bytes2[constants[14]] = (byte) constants[35];
            bytes2[constants[12]] = (byte) constants[11];
            bytes2[constants[0]] = (byte) constants[36];
            bytes2[constants[16]] = (byte) constants[11];
            bytes2[constants[18]] = (byte) constants[22];
            bytes2[constants[13]] = (byte) constants[11];
            bytes2[constants[24]] = (byte) constants[37];
            bytes2[constants[9]] = (byte) constants[11];
            bytes2[constants[26]] = (byte) constants[38];
            bytes2[constants[28]] = (byte) constants[11];
            bytes2[constants[29]] = (byte) constants[39];
            bytes2[constants[31]] = (byte) constants[11];
            bytes2[constants[32]] = (byte) constants[40];
            bytes2[constants[21]] = (byte) constants[11];
            bytes2[constants[41]] = (byte) constants[42];
            bytes2[constants[43]] = (byte) constants[11];
            bytes2[constants[44]] = (byte) constants[45];
            bytes2[constants[2]] = (byte) constants[11];
            bytes2[constants[46]] = (byte) constants[47];
            bytes2[constants[48]] = (byte) constants[11];
            bytes2[constants[3]] = (byte) constants[49];
            // The shown item's text becomes old text + separator + rest. The item object is
            // changed in place, so update and paint see the longer text at once.
            current.host = String.valueOf(builder.append(StringDecoder.decryptBlowfish(key1, StringDecoder.bytesToChars(bytes2))).append(rest));
            // Re-measured, because the longer text changes where the scroll switches speed and
            // where it ends.
            textWidth = current.mode.stringWidth(current.host);
            // Sends the strip back to the first pause with a fresh count. State 2 does not move
            // offset, so a text merged while still sliding in stops where it is rather than at
            // targetOffset + 2.
            state = constants[1];
            stepCount = constants[11];
            return constants[15] != 0;
        }
        String lastText;
        // The queued merge uses the same 8-character rule but has no phase condition, since the
        // last queued item is not on screen yet. lastText is assigned inside the condition and
        // read only once the whole condition holds.
        if (isPositive(queue.size()) && isAtLeast((lastText = ((UpdateClient) queue.lastElement()).host).length(), constants[13]) && isNonZero(s.substring(constants[11], constants[13]).equals(lastText.substring(constants[11], constants[13])) ? 1 : 0)) {
            int pos = constants[18];
            // Same walk as for the shown item: from index 7, stopping at a character in 48 to 57,
            // at the first difference or at the end of either string.
            for (; isLess(pos, s.length()) && isLess(pos, lastText.length()) && (!isAtLeast(s.charAt(pos), constants[19]) || isGreater(s.charAt(pos), constants[20])) && !isNotEqual(s.charAt(pos), lastText.charAt(pos)); pos++) {
            }
            String rest = s.substring(pos, s.length());
            StringBuffer buffer = new StringBuffer(String.valueOf(lastText));
            byte[] bytes1 = new byte[constants[21]];
            bytes1[constants[11]] = (byte) constants[11];
            bytes1[constants[15]] = (byte) constants[19];
            bytes1[constants[1]] = (byte) constants[11];
            bytes1[constants[14]] = (byte) constants[22];
            bytes1[constants[12]] = (byte) constants[11];
            bytes1[constants[0]] = (byte) constants[19];
            bytes1[constants[16]] = (byte) constants[11];
            bytes1[constants[18]] = (byte) constants[23];
            bytes1[constants[13]] = (byte) constants[11];
            bytes1[constants[24]] = (byte) constants[25];
            bytes1[constants[9]] = (byte) constants[11];
            bytes1[constants[26]] = (byte) constants[27];
            bytes1[constants[28]] = (byte) constants[11];
            bytes1[constants[29]] = (byte) constants[30];
            bytes1[constants[31]] = (byte) constants[11];
            bytes1[constants[32]] = (byte) constants[20];
            String key1 = StringDecoder.bytesToChars(bytes1);
            byte[] bytes2 = new byte[constants[33]];
            bytes2[constants[11]] = (byte) constants[11];
            bytes2[constants[15]] = (byte) constants[34];
            bytes2[constants[1]] = (byte) constants[11];
            bytes2[constants[14]] = (byte) constants[35];
            bytes2[constants[12]] = (byte) constants[11];
            bytes2[constants[0]] = (byte) constants[36];
            bytes2[constants[16]] = (byte) constants[11];
            bytes2[constants[18]] = (byte) constants[22];
            bytes2[constants[13]] = (byte) constants[11];
            bytes2[constants[24]] = (byte) constants[37];
            bytes2[constants[9]] = (byte) constants[11];
            bytes2[constants[26]] = (byte) constants[38];
            bytes2[constants[28]] = (byte) constants[11];
            bytes2[constants[29]] = (byte) constants[39];
            bytes2[constants[31]] = (byte) constants[11];
            bytes2[constants[32]] = (byte) constants[40];
            bytes2[constants[21]] = (byte) constants[11];
            bytes2[constants[41]] = (byte) constants[42];
            bytes2[constants[43]] = (byte) constants[11];
            bytes2[constants[44]] = (byte) constants[45];
            bytes2[constants[2]] = (byte) constants[11];
            bytes2[constants[46]] = (byte) constants[47];
            bytes2[constants[48]] = (byte) constants[11];
            bytes2[constants[3]] = (byte) constants[49];
            ((UpdateClient) queue.lastElement()).host = buffer.append(StringDecoder.decryptBlowfish(key1, StringDecoder.bytesToChars(bytes2))).append(rest).toString();
            return constants[15] != 0;
        }
        // No rule matched, so the caller queues s as a new item.
        return constants[11] != 0;
    }
    /**
     * Same duplicate check, 128-width rule and 11-item cap as addMessage; the only difference is
     * that the queued item is built with the given font and port through the three-argument
     * UpdateClient constructor.
     */
    public static void addStyledMessage(String s, int port, BitmapFont font) {
        if (isZero(mergeDuplicate(s) ? 1 : 0)) {
            if (isEqual(GameCanvas.screenWidth, constants[17])) {
                targetOffset = constants[15];
            }
            if (isGreater(queue.size(), constants[9])) {
                queue.removeElementAt(constants[11]);
            }
            queue.addElement(new UpdateClient(s, font, port));
        }
    }
    /**
     * True only in state 5 with an empty queue, which includes the time after cinitclone before
     * any message arrives. While any item is queued, or any of phases 0 to 4 runs, it is false; in
     * state 5 the last item may still be current until the next update drops it.
     */
    public static boolean isIdle() {
        if (isEqual(state, constants[0]) && isZero(queue.size())) {
            return constants[15] != 0;
        }
        return constants[11] != 0;
    }
    // Keeps contacting the server until the data has been loaded.
    public static void connectLoop() {
        while (true) {
            if (!isZero(finished ? 1 : 0)) {
                try {
                    // Until a request line has been written once, each pass shows the connecting
                    // screen before its wait; later passes skip it, because greeted stays true.
                    if (isZero(greeted ? 1 : 0)) {
                        GameCanvas.showConnecting();
                    }
                    // The wait comes before every attempt, the first included, so the first
                    // connection opens about 3.1 seconds after the call. An interrupt here goes to
                    // the outermost catch and on to the next finished check.
                    Thread.sleep(3120L);
                    // Key table for the address, used with the 48-byte data table below; the
                    // decrypted result is the address the socket opens.
                    byte[] bytes1 = new byte[constants[21]];
                    bytes1[constants[11]] = (byte) constants[11];
                    bytes1[constants[15]] = (byte) constants[23];
                    bytes1[constants[1]] = (byte) constants[11];
                    bytes1[constants[14]] = (byte) constants[50];
                    bytes1[constants[12]] = (byte) constants[11];
                    bytes1[constants[0]] = (byte) constants[23];
                    bytes1[constants[16]] = (byte) constants[11];
                    bytes1[constants[18]] = (byte) constants[25];
                    bytes1[constants[13]] = (byte) constants[11];
                    bytes1[constants[24]] = (byte) constants[51];
                    bytes1[constants[9]] = (byte) constants[11];
                    bytes1[constants[26]] = (byte) constants[52];
                    bytes1[constants[28]] = (byte) constants[11];
                    bytes1[constants[29]] = (byte) constants[27];
                    bytes1[constants[31]] = (byte) constants[11];
                    bytes1[constants[32]] = (byte) constants[50];
                    String prefix = StringDecoder.bytesToChars(bytes1);
                    byte[] bytes2 = new byte[constants[19]];
                    bytes2[constants[11]] = (byte) constants[11];
                    bytes2[constants[15]] = (byte) constants[53];
                    bytes2[constants[1]] = (byte) constants[11];
                    bytes2[constants[14]] = (byte) constants[54];
                    bytes2[constants[12]] = (byte) constants[11];
                    bytes2[constants[0]] = (byte) constants[55];
                    bytes2[constants[16]] = (byte) constants[11];
                    bytes2[constants[18]] = (byte) constants[56];
                    bytes2[constants[13]] = (byte) constants[11];
                    bytes2[constants[24]] = (byte) constants[7];
                    bytes2[constants[9]] = (byte) constants[11];
                    bytes2[constants[26]] = (byte) constants[53];
                    bytes2[constants[28]] = (byte) constants[11];
                    bytes2[constants[29]] = (byte) constants[57];
                    bytes2[constants[31]] = (byte) constants[11];
                    bytes2[constants[32]] = (byte) constants[58];
                    bytes2[constants[21]] = (byte) constants[11];
                    bytes2[constants[41]] = (byte) constants[59];
                    bytes2[constants[43]] = (byte) constants[11];
                    bytes2[constants[44]] = (byte) constants[60];
                    bytes2[constants[2]] = (byte) constants[11];
                    bytes2[constants[46]] = (byte) constants[56];
                    bytes2[constants[48]] = (byte) constants[11];
                    bytes2[constants[3]] = (byte) constants[23];
                    bytes2[constants[33]] = (byte) constants[11];
                    bytes2[constants[61]] = (byte) constants[62];
                    bytes2[constants[63]] = (byte) constants[11];
                    bytes2[constants[64]] = (byte) constants[37];
                    bytes2[constants[65]] = (byte) constants[11];
                    bytes2[constants[66]] = (byte) constants[67];
                    bytes2[constants[68]] = (byte) constants[11];
                    bytes2[constants[69]] = (byte) constants[70];
                    bytes2[constants[71]] = (byte) constants[11];
                    bytes2[constants[72]] = (byte) constants[56];
                    bytes2[constants[73]] = (byte) constants[11];
                    bytes2[constants[74]] = (byte) constants[75];
                    bytes2[constants[76]] = (byte) constants[11];
                    bytes2[constants[77]] = (byte) constants[40];
                    bytes2[constants[78]] = (byte) constants[11];
                    bytes2[constants[79]] = (byte) constants[80];
                    bytes2[constants[81]] = (byte) constants[11];
                    bytes2[constants[82]] = (byte) constants[83];
                    bytes2[constants[84]] = (byte) constants[11];
                    bytes2[constants[85]] = (byte) constants[56];
                    bytes2[constants[86]] = (byte) constants[11];
                    bytes2[constants[87]] = (byte) constants[49];
                    bytes2[constants[88]] = (byte) constants[11];
                    bytes2[constants[89]] = (byte) constants[49];
                    String address = StringDecoder.decryptBlowfish(prefix, StringDecoder.bytesToChars(bytes2));
                    int port = constants[90];
                    // Connects to the decrypted address on port 6666 through SocketFactory.open.
                    // try-with-resources closes the socket at the end of every pass, whether the
                    // load worked or not, and closing a socket also closes its streams.
                    try (Socket socket = SocketFactory.open(address, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        // Auto-flush is on, so println sends the request line at once; without it
                        // the line could stay buffered while readLine waits for a greeting.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[15] != 0);
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // The request line is sent while authorized is false.
                        // Each pass opens a new connection, which gets the handshake again.
                        authorized = constants[11] != 0;
                        if (isZero(authorized ? 1 : 0)) {
                            writer.println(MainCanvas.requestLine);
                            greeted = constants[15] != 0;
                        }
                        // When the server closes the connection first, readLine returns null and
                        // trim throws, which the catch further down handles like any other
                        // failure.
                        String rawGreeting = reader.readLine();
                        String greeting = rawGreeting.trim();
                        // Key and data tables for the expected greeting, compared below with the
                        // trimmed first line of the reply.
                        byte[] bytes3 = new byte[constants[21]];
                        bytes3[constants[11]] = (byte) constants[11];
                        bytes3[constants[15]] = (byte) constants[27];
                        bytes3[constants[1]] = (byte) constants[11];
                        bytes3[constants[14]] = (byte) constants[91];
                        bytes3[constants[12]] = (byte) constants[11];
                        bytes3[constants[0]] = (byte) constants[83];
                        bytes3[constants[16]] = (byte) constants[11];
                        bytes3[constants[18]] = (byte) constants[27];
                        bytes3[constants[13]] = (byte) constants[11];
                        bytes3[constants[24]] = (byte) constants[91];
                        bytes3[constants[9]] = (byte) constants[11];
                        bytes3[constants[26]] = (byte) constants[50];
                        bytes3[constants[28]] = (byte) constants[11];
                        bytes3[constants[29]] = (byte) constants[23];
                        bytes3[constants[31]] = (byte) constants[11];
                        bytes3[constants[32]] = (byte) constants[52];
                        String expected = StringDecoder.bytesToChars(bytes3);
                        byte[] bytes4 = new byte[constants[33]];
                        bytes4[constants[11]] = (byte) constants[11];
                        bytes4[constants[15]] = (byte) constants[62];
                        bytes4[constants[1]] = (byte) constants[11];
                        bytes4[constants[14]] = (byte) constants[39];
                        bytes4[constants[12]] = (byte) constants[11];
                        bytes4[constants[0]] = (byte) constants[92];
                        bytes4[constants[16]] = (byte) constants[11];
                        bytes4[constants[18]] = (byte) constants[93];
                        bytes4[constants[13]] = (byte) constants[11];
                        bytes4[constants[24]] = (byte) constants[92];
                        bytes4[constants[9]] = (byte) constants[11];
                        bytes4[constants[26]] = (byte) constants[42];
                        bytes4[constants[28]] = (byte) constants[11];
                        bytes4[constants[29]] = (byte) constants[94];
                        bytes4[constants[31]] = (byte) constants[11];
                        bytes4[constants[32]] = (byte) constants[47];
                        bytes4[constants[21]] = (byte) constants[11];
                        bytes4[constants[41]] = (byte) constants[95];
                        bytes4[constants[43]] = (byte) constants[11];
                        bytes4[constants[44]] = (byte) constants[56];
                        bytes4[constants[2]] = (byte) constants[11];
                        bytes4[constants[46]] = (byte) constants[80];
                        bytes4[constants[48]] = (byte) constants[11];
                        bytes4[constants[3]] = (byte) constants[49];
                        // The comparison is exact and case-sensitive after trimming: surrounding
                        // spaces in the greeting are ignored, any other difference refuses the
                        // load.
                        authorized = greeting.equals(StringDecoder.decryptBlowfish(expected, StringDecoder.bytesToChars(bytes4)));
                        if (isNonZero(authorized ? 1 : 0)) {
                            // After a matching greeting the reply is read in a fixed order: one
                            // line kept as first, a count line, that many block lines, then last,
                            // the map line and the list line.
                            String first = reader.readLine();
                            // A count line that is not a whole number throws
                            // NumberFormatException, and a missing line gives null, which parseInt
                            // also rejects; both go to the outer catch. A count of 0 or less reads
                            // no block lines and leaves the buffer empty.
                            int count = Integer.parseInt(reader.readLine());
                            StringBuffer buffer = new StringBuffer();
                            for (int index = constants[11]; !isAtLeast(index, count); index++) {
                                String line = reader.readLine();
                                // An early end of stream becomes EOFException, so the whole pass
                                // fails rather than storing a short block.
                                if (isNull(line)) {
                                    throw new EOFException();
                                }
                                // append returns the same buffer, so chunk and buffer are one
                                // object. Each line is followed by a decrypted separator, giving
                                // line1 + sep + line2 + sep, with one after the last line too.
                                StringBuffer chunk = buffer.append(line);
                                // The separator's key and data tables are rebuilt and decrypted
                                // for every block line.
                                byte[] bytes5 = new byte[constants[21]];
                                bytes5[constants[11]] = (byte) constants[11];
                                bytes5[constants[15]] = (byte) constants[19];
                                bytes5[constants[1]] = (byte) constants[11];
                                bytes5[constants[14]] = (byte) constants[96];
                                bytes5[constants[12]] = (byte) constants[11];
                                bytes5[constants[0]] = (byte) constants[91];
                                bytes5[constants[16]] = (byte) constants[11];
                                bytes5[constants[18]] = (byte) constants[22];
                                bytes5[constants[13]] = (byte) constants[11];
                                bytes5[constants[24]] = (byte) constants[70];
                                bytes5[constants[9]] = (byte) constants[11];
                                bytes5[constants[26]] = (byte) constants[23];
                                bytes5[constants[28]] = (byte) constants[11];
                                bytes5[constants[29]] = (byte) constants[96];
                                bytes5[constants[31]] = (byte) constants[11];
                                bytes5[constants[32]] = (byte) constants[20];
                                String part = StringDecoder.bytesToChars(bytes5);
                                byte[] bytes6 = new byte[constants[33]];
                                bytes6[constants[11]] = (byte) constants[11];
                                bytes6[constants[15]] = (byte) constants[97];
                                bytes6[constants[1]] = (byte) constants[11];
                                bytes6[constants[14]] = (byte) constants[98];
                                bytes6[constants[12]] = (byte) constants[11];
                                bytes6[constants[0]] = (byte) constants[51];
                                bytes6[constants[16]] = (byte) constants[11];
                                bytes6[constants[18]] = (byte) constants[38];
                                bytes6[constants[13]] = (byte) constants[11];
                                bytes6[constants[24]] = (byte) constants[23];
                                bytes6[constants[9]] = (byte) constants[11];
                                bytes6[constants[26]] = (byte) constants[75];
                                bytes6[constants[28]] = (byte) constants[11];
                                bytes6[constants[29]] = (byte) constants[67];
                                bytes6[constants[31]] = (byte) constants[11];
                                bytes6[constants[32]] = (byte) constants[7];
                                bytes6[constants[21]] = (byte) constants[11];
                                bytes6[constants[41]] = (byte) constants[99];
                                bytes6[constants[43]] = (byte) constants[11];
                                bytes6[constants[44]] = (byte) constants[50];
                                bytes6[constants[2]] = (byte) constants[11];
                                bytes6[constants[46]] = (byte) constants[100];
                                bytes6[constants[48]] = (byte) constants[11];
                                bytes6[constants[3]] = (byte) constants[49];
                                chunk.append(StringDecoder.decryptBlowfish(part, StringDecoder.bytesToChars(bytes6)));
                            }
                            // These three lines are read without the null check that the block
                            // lines get.
                            String last = reader.readLine();
                            String mapLine = reader.readLine();
                            String listLine = reader.readLine();
                            // Key and data tables for the delimiter that splits listLine. The map
                            // line is split with tables holding the same entries, so both lines
                            // use one delimiter.
                            byte[] bytes5 = new byte[constants[21]];
                            bytes5[constants[11]] = (byte) constants[11];
                            bytes5[constants[15]] = (byte) constants[51];
                            bytes5[constants[1]] = (byte) constants[11];
                            bytes5[constants[14]] = (byte) constants[19];
                            bytes5[constants[12]] = (byte) constants[11];
                            bytes5[constants[0]] = (byte) constants[52];
                            bytes5[constants[16]] = (byte) constants[11];
                            bytes5[constants[18]] = (byte) constants[30];
                            bytes5[constants[13]] = (byte) constants[11];
                            bytes5[constants[24]] = (byte) constants[19];
                            bytes5[constants[9]] = (byte) constants[11];
                            bytes5[constants[26]] = (byte) constants[50];
                            bytes5[constants[28]] = (byte) constants[11];
                            bytes5[constants[29]] = (byte) constants[101];
                            bytes5[constants[31]] = (byte) constants[11];
                            bytes5[constants[32]] = (byte) constants[70];
                            String listKey = StringDecoder.bytesToChars(bytes5);
                            byte[] bytes6 = new byte[constants[33]];
                            bytes6[constants[11]] = (byte) constants[11];
                            bytes6[constants[15]] = (byte) constants[52];
                            bytes6[constants[1]] = (byte) constants[11];
                            bytes6[constants[14]] = (byte) constants[62];
                            bytes6[constants[12]] = (byte) constants[11];
                            bytes6[constants[0]] = (byte) constants[102];
                            bytes6[constants[16]] = (byte) constants[11];
                            bytes6[constants[18]] = (byte) constants[7];
                            bytes6[constants[13]] = (byte) constants[11];
                            bytes6[constants[24]] = (byte) constants[59];
                            bytes6[constants[9]] = (byte) constants[11];
                            bytes6[constants[26]] = (byte) constants[52];
                            bytes6[constants[28]] = (byte) constants[11];
                            bytes6[constants[29]] = (byte) constants[53];
                            bytes6[constants[31]] = (byte) constants[11];
                            bytes6[constants[32]] = (byte) constants[58];
                            bytes6[constants[21]] = (byte) constants[11];
                            bytes6[constants[41]] = (byte) constants[30];
                            bytes6[constants[43]] = (byte) constants[11];
                            bytes6[constants[44]] = (byte) constants[97];
                            bytes6[constants[2]] = (byte) constants[11];
                            bytes6[constants[46]] = (byte) constants[80];
                            bytes6[constants[48]] = (byte) constants[11];
                            bytes6[constants[3]] = (byte) constants[49];
                            // listLine is split before the inner try, so a failure here reaches
                            // the outer catch and its message rather than the load-error message.
                            String[] parts = TextUtil.split(listLine, StringDecoder.decryptBlowfish(listKey, StringDecoder.bytesToChars(bytes6)));
                            // Clearing the dialog makes paint's dialog check pass, so the strip
                            // can be drawn while the load carries on.
                            GameCanvas.activeDialog = null;
                            // Parsing the map line, storing the results and moving to the main
                            // screen all run in this try; an exception at any step shows the
                            // load-error message and leaves finished true, so the loop tries
                            // again.
                            try {
                                byte[] bytes7 = new byte[constants[21]];
                                bytes7[constants[11]] = (byte) constants[11];
                                bytes7[constants[15]] = (byte) constants[51];
                                bytes7[constants[1]] = (byte) constants[11];
                                bytes7[constants[14]] = (byte) constants[19];
                                bytes7[constants[12]] = (byte) constants[11];
                                bytes7[constants[0]] = (byte) constants[52];
                                bytes7[constants[16]] = (byte) constants[11];
                                bytes7[constants[18]] = (byte) constants[30];
                                bytes7[constants[13]] = (byte) constants[11];
                                bytes7[constants[24]] = (byte) constants[19];
                                bytes7[constants[9]] = (byte) constants[11];
                                bytes7[constants[26]] = (byte) constants[50];
                                bytes7[constants[28]] = (byte) constants[11];
                                bytes7[constants[29]] = (byte) constants[101];
                                bytes7[constants[31]] = (byte) constants[11];
                                bytes7[constants[32]] = (byte) constants[70];
                                String key7 = StringDecoder.bytesToChars(bytes7);
                                byte[] bytes8 = new byte[constants[33]];
                                bytes8[constants[11]] = (byte) constants[11];
                                bytes8[constants[15]] = (byte) constants[52];
                                bytes8[constants[1]] = (byte) constants[11];
                                bytes8[constants[14]] = (byte) constants[62];
                                bytes8[constants[12]] = (byte) constants[11];
                                bytes8[constants[0]] = (byte) constants[102];
                                bytes8[constants[16]] = (byte) constants[11];
                                bytes8[constants[18]] = (byte) constants[7];
                                bytes8[constants[13]] = (byte) constants[11];
                                bytes8[constants[24]] = (byte) constants[59];
                                bytes8[constants[9]] = (byte) constants[11];
                                bytes8[constants[26]] = (byte) constants[52];
                                bytes8[constants[28]] = (byte) constants[11];
                                bytes8[constants[29]] = (byte) constants[53];
                                bytes8[constants[31]] = (byte) constants[11];
                                bytes8[constants[32]] = (byte) constants[58];
                                bytes8[constants[21]] = (byte) constants[11];
                                bytes8[constants[41]] = (byte) constants[30];
                                bytes8[constants[43]] = (byte) constants[11];
                                bytes8[constants[44]] = (byte) constants[97];
                                bytes8[constants[2]] = (byte) constants[11];
                                bytes8[constants[46]] = (byte) constants[80];
                                bytes8[constants[48]] = (byte) constants[11];
                                bytes8[constants[3]] = (byte) constants[49];
                                // Each trimmed entry of the map line becomes one row. The five
                                // parallel AppMidlet arrays are replaced with new ones of that
                                // length before any row is parsed.
                                String[] names1 = TextUtil.split(mapLine, StringDecoder.decryptBlowfish(key7, StringDecoder.bytesToChars(bytes8)));
                                AppMidlet.names = new String[names1.length];
                                AppMidlet.values = new String[names1.length];
                                AppMidlet.sizes = new short[names1.length];
                                AppMidlet.kinds = new byte[names1.length];
                                AppMidlet.ids = new int[names1.length];
                                for (int index2 = constants[11]; !isAtLeast(index2, names1.length); index2++) {
                                    String itemLine = names1[index2].trim();
                                    // Key and data tables for the delimiter between fields within
                                    // one row.
                                    byte[] bytes9 = new byte[constants[21]];
                                    bytes9[constants[11]] = (byte) constants[11];
                                    bytes9[constants[15]] = (byte) constants[103];
                                    bytes9[constants[1]] = (byte) constants[11];
                                    bytes9[constants[14]] = (byte) constants[23];
                                    bytes9[constants[12]] = (byte) constants[11];
                                    bytes9[constants[0]] = (byte) constants[22];
                                    bytes9[constants[16]] = (byte) constants[11];
                                    bytes9[constants[18]] = (byte) constants[101];
                                    bytes9[constants[13]] = (byte) constants[11];
                                    bytes9[constants[24]] = (byte) constants[19];
                                    bytes9[constants[9]] = (byte) constants[11];
                                    bytes9[constants[26]] = (byte) constants[23];
                                    bytes9[constants[28]] = (byte) constants[11];
                                    bytes9[constants[29]] = (byte) constants[83];
                                    bytes9[constants[31]] = (byte) constants[11];
                                    bytes9[constants[32]] = (byte) constants[27];
                                    String key9 = StringDecoder.bytesToChars(bytes9);
                                    byte[] bytes10 = new byte[constants[33]];
                                    bytes10[constants[11]] = (byte) constants[11];
                                    bytes10[constants[15]] = (byte) constants[70];
                                    bytes10[constants[1]] = (byte) constants[11];
                                    bytes10[constants[14]] = (byte) constants[104];
                                    bytes10[constants[12]] = (byte) constants[11];
                                    bytes10[constants[0]] = (byte) constants[39];
                                    bytes10[constants[16]] = (byte) constants[11];
                                    bytes10[constants[18]] = (byte) constants[27];
                                    bytes10[constants[13]] = (byte) constants[11];
                                    bytes10[constants[24]] = (byte) constants[19];
                                    bytes10[constants[9]] = (byte) constants[11];
                                    bytes10[constants[26]] = (byte) constants[52];
                                    bytes10[constants[28]] = (byte) constants[11];
                                    bytes10[constants[29]] = (byte) constants[45];
                                    bytes10[constants[31]] = (byte) constants[11];
                                    bytes10[constants[32]] = (byte) constants[105];
                                    bytes10[constants[21]] = (byte) constants[11];
                                    bytes10[constants[41]] = (byte) constants[106];
                                    bytes10[constants[43]] = (byte) constants[11];
                                    bytes10[constants[44]] = (byte) constants[95];
                                    bytes10[constants[2]] = (byte) constants[11];
                                    bytes10[constants[46]] = (byte) constants[19];
                                    bytes10[constants[48]] = (byte) constants[11];
                                    bytes10[constants[3]] = (byte) constants[49];
                                    // Each row needs at least four fields: stored in names,
                                    // values, sizes and kinds, the third must fit a short and the
                                    // fourth a byte. Fewer fields throw
                                    // ArrayIndexOutOfBoundsException, and non-numbers or
                                    // out-of-range values throw NumberFormatException; both are
                                    // caught below. Extra fields are ignored.
                                    String[] fields = TextUtil.split(itemLine, StringDecoder.decryptBlowfish(key9, StringDecoder.bytesToChars(bytes10)));
                                    AppMidlet.names[index2] = fields[constants[11]];
                                    AppMidlet.values[index2] = fields[constants[15]];
                                    AppMidlet.sizes[index2] = Short.parseShort(fields[constants[1]]);
                                    AppMidlet.kinds[index2] = Byte.parseByte(fields[constants[14]]);
                                    // ids holds each row's own position, so ids[i] equals i for
                                    // every row.
                                    AppMidlet.ids[index2] = index2;
                                }
                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                // Exactly three entries are added, in this order: first line,
                                // joined block, last line, once the map line has been parsed.
                                ReportLog.reportLines.addElement(first);
                                ReportLog.reportLines.addElement(buffer.toString());
                                ReportLog.reportLines.addElement(last);

                                // Each list entry is trimmed and appended to pendingLines after
                                // the three report lines, in the order received; earlier contents
                                // stay.
                                for (int p = constants[11]; !isAtLeast(p, parts.length); p++) {
                                    pendingLines.addElement(parts[p].trim());
                                }

                                // Saving, showing messages, starting the session and showing the
                                // main screen run in this order, after all five arrays have been
                                // filled.
                                AppMidlet.saveData();
                                Messages.showMessages();
                                GameCanvas.initSession();
                                GameCanvas.mainScreen.show();
                                // Clearing the flag is how the loop ends after a load. It comes
                                // last, so an exception in any earlier step keeps the loop
                                // running.
                                finished = constants[11] != 0;
                            } catch (Exception loadError) {
                                // Load-error path: a fixed message is decrypted from this 16-byte
                                // key and the 88-byte table below and shown, and the loop retries.
                                byte[] bytes7 = new byte[constants[21]];
                                bytes7[constants[11]] = (byte) constants[11];
                                bytes7[constants[15]] = (byte) constants[30];
                                bytes7[constants[1]] = (byte) constants[11];
                                bytes7[constants[14]] = (byte) constants[20];
                                bytes7[constants[12]] = (byte) constants[11];
                                bytes7[constants[0]] = (byte) constants[83];
                                bytes7[constants[16]] = (byte) constants[11];
                                bytes7[constants[18]] = (byte) constants[20];
                                bytes7[constants[13]] = (byte) constants[11];
                                bytes7[constants[24]] = (byte) constants[30];
                                bytes7[constants[9]] = (byte) constants[11];
                                bytes7[constants[26]] = (byte) constants[83];
                                bytes7[constants[28]] = (byte) constants[11];
                                bytes7[constants[29]] = (byte) constants[101];
                                bytes7[constants[31]] = (byte) constants[11];
                                bytes7[constants[32]] = (byte) constants[51];
                                String key7b = StringDecoder.bytesToChars(bytes7);
                                byte[] bytes8 = new byte[constants[107]];
                                bytes8[constants[11]] = (byte) constants[11];
                                bytes8[constants[15]] = (byte) constants[108];
                                bytes8[constants[1]] = (byte) constants[11];
                                bytes8[constants[14]] = (byte) constants[60];
                                bytes8[constants[12]] = (byte) constants[11];
                                bytes8[constants[0]] = (byte) constants[101];
                                bytes8[constants[16]] = (byte) constants[11];
                                bytes8[constants[18]] = (byte) constants[96];
                                bytes8[constants[13]] = (byte) constants[11];
                                bytes8[constants[24]] = (byte) constants[109];
                                bytes8[constants[9]] = (byte) constants[11];
                                bytes8[constants[26]] = (byte) constants[85];
                                bytes8[constants[28]] = (byte) constants[11];
                                bytes8[constants[29]] = (byte) constants[37];
                                bytes8[constants[31]] = (byte) constants[11];
                                bytes8[constants[32]] = (byte) constants[110];
                                bytes8[constants[21]] = (byte) constants[11];
                                bytes8[constants[41]] = (byte) constants[67];
                                bytes8[constants[43]] = (byte) constants[11];
                                bytes8[constants[44]] = (byte) constants[36];
                                bytes8[constants[2]] = (byte) constants[11];
                                bytes8[constants[46]] = (byte) constants[101];
                                bytes8[constants[48]] = (byte) constants[11];
                                bytes8[constants[3]] = (byte) constants[93];
                                bytes8[constants[33]] = (byte) constants[11];
                                bytes8[constants[61]] = (byte) constants[111];
                                bytes8[constants[63]] = (byte) constants[11];
                                bytes8[constants[64]] = (byte) constants[50];
                                bytes8[constants[65]] = (byte) constants[11];
                                bytes8[constants[66]] = (byte) constants[50];
                                bytes8[constants[68]] = (byte) constants[11];
                                bytes8[constants[69]] = (byte) constants[70];
                                bytes8[constants[71]] = (byte) constants[11];
                                bytes8[constants[72]] = (byte) constants[50];
                                bytes8[constants[73]] = (byte) constants[11];
                                bytes8[constants[74]] = (byte) constants[80];
                                bytes8[constants[76]] = (byte) constants[11];
                                bytes8[constants[77]] = (byte) constants[85];
                                bytes8[constants[78]] = (byte) constants[11];
                                bytes8[constants[79]] = (byte) constants[92];
                                bytes8[constants[81]] = (byte) constants[11];
                                bytes8[constants[82]] = (byte) constants[112];
                                bytes8[constants[84]] = (byte) constants[11];
                                bytes8[constants[85]] = (byte) constants[97];
                                bytes8[constants[86]] = (byte) constants[11];
                                bytes8[constants[87]] = (byte) constants[59];
                                bytes8[constants[88]] = (byte) constants[11];
                                bytes8[constants[89]] = (byte) constants[109];
                                bytes8[constants[19]] = (byte) constants[11];
                                bytes8[constants[96]] = (byte) constants[58];
                                bytes8[constants[50]] = (byte) constants[11];
                                bytes8[constants[52]] = (byte) constants[42];
                                bytes8[constants[70]] = (byte) constants[11];
                                bytes8[constants[30]] = (byte) constants[19];
                                bytes8[constants[27]] = (byte) constants[11];
                                bytes8[constants[23]] = (byte) constants[103];
                                bytes8[constants[83]] = (byte) constants[11];
                                bytes8[constants[20]] = (byte) constants[62];
                                bytes8[constants[113]] = (byte) constants[11];
                                bytes8[constants[114]] = (byte) constants[45];
                                bytes8[constants[10]] = (byte) constants[11];
                                bytes8[constants[49]] = (byte) constants[67];
                                bytes8[constants[115]] = (byte) constants[11];
                                bytes8[constants[116]] = (byte) constants[59];
                                bytes8[constants[117]] = (byte) constants[11];
                                bytes8[constants[105]] = (byte) constants[110];
                                bytes8[constants[111]] = (byte) constants[11];
                                bytes8[constants[104]] = (byte) constants[36];
                                bytes8[constants[118]] = (byte) constants[11];
                                bytes8[constants[119]] = (byte) constants[50];
                                bytes8[constants[34]] = (byte) constants[11];
                                bytes8[constants[60]] = (byte) constants[47];
                                bytes8[constants[39]] = (byte) constants[11];
                                bytes8[constants[54]] = (byte) constants[37];
                                bytes8[constants[120]] = (byte) constants[11];
                                bytes8[constants[55]] = (byte) constants[96];
                                bytes8[constants[121]] = (byte) constants[11];
                                bytes8[constants[93]] = (byte) constants[37];
                                bytes8[constants[99]] = (byte) constants[11];
                                bytes8[constants[95]] = (byte) constants[109];
                                bytes8[constants[7]] = (byte) constants[11];
                                bytes8[constants[47]] = (byte) constants[112];
                                bytes8[constants[35]] = (byte) constants[11];
                                bytes8[constants[53]] = (byte) constants[55];
                                bytes8[constants[59]] = (byte) constants[11];
                                bytes8[constants[100]] = (byte) constants[93];
                                bytes8[constants[98]] = (byte) constants[11];
                                bytes8[constants[110]] = (byte) constants[49];
                                GameCanvas.showServerMessage(StringDecoder.decryptBlowfish(key7b, StringDecoder.bytesToChars(bytes8)));
                            }
                        } else {
                            // A greeting that does not match is not an exception: the next line of
                            // the reply is shown as the message, and the loop goes round again on
                            // a new connection after the wait.
                            GameCanvas.showServerMessage(reader.readLine());
                        }
                    } catch (Exception ex) {
                        // Any failure to connect, read or parse lands here. The stack trace is
                        // printed and a fixed message, decrypted from the 16-byte key and the
                        // 112-byte table, is shown before the loop retries.
                        ex.printStackTrace();
                        byte[] bytes3 = new byte[constants[21]];
                        bytes3[constants[11]] = (byte) constants[11];
                        bytes3[constants[15]] = (byte) constants[19];
                        bytes3[constants[1]] = (byte) constants[11];
                        bytes3[constants[14]] = (byte) constants[51];
                        bytes3[constants[12]] = (byte) constants[11];
                        bytes3[constants[0]] = (byte) constants[101];
                        bytes3[constants[16]] = (byte) constants[11];
                        bytes3[constants[18]] = (byte) constants[25];
                        bytes3[constants[13]] = (byte) constants[11];
                        bytes3[constants[24]] = (byte) constants[96];
                        bytes3[constants[9]] = (byte) constants[11];
                        bytes3[constants[26]] = (byte) constants[27];
                        bytes3[constants[28]] = (byte) constants[11];
                        bytes3[constants[29]] = (byte) constants[23];
                        bytes3[constants[31]] = (byte) constants[11];
                        bytes3[constants[32]] = (byte) constants[51];
                        String key3 = StringDecoder.bytesToChars(bytes3);
                        byte[] bytes4 = new byte[constants[122]];
                        bytes4[constants[11]] = (byte) constants[11];
                        bytes4[constants[15]] = (byte) constants[53];
                        bytes4[constants[1]] = (byte) constants[11];
                        bytes4[constants[14]] = (byte) constants[36];
                        bytes4[constants[12]] = (byte) constants[11];
                        bytes4[constants[0]] = (byte) constants[105];
                        bytes4[constants[16]] = (byte) constants[11];
                        bytes4[constants[18]] = (byte) constants[122];
                        bytes4[constants[13]] = (byte) constants[11];
                        bytes4[constants[24]] = (byte) constants[60];
                        bytes4[constants[9]] = (byte) constants[11];
                        bytes4[constants[26]] = (byte) constants[105];
                        bytes4[constants[28]] = (byte) constants[11];
                        bytes4[constants[29]] = (byte) constants[102];
                        bytes4[constants[31]] = (byte) constants[11];
                        bytes4[constants[32]] = (byte) constants[103];
                        bytes4[constants[21]] = (byte) constants[11];
                        bytes4[constants[41]] = (byte) constants[95];
                        bytes4[constants[43]] = (byte) constants[11];
                        bytes4[constants[44]] = (byte) constants[108];
                        bytes4[constants[2]] = (byte) constants[11];
                        bytes4[constants[46]] = (byte) constants[30];
                        bytes4[constants[48]] = (byte) constants[11];
                        bytes4[constants[3]] = (byte) constants[56];
                        bytes4[constants[33]] = (byte) constants[11];
                        bytes4[constants[61]] = (byte) constants[51];
                        bytes4[constants[63]] = (byte) constants[11];
                        bytes4[constants[64]] = (byte) constants[101];
                        bytes4[constants[65]] = (byte) constants[11];
                        bytes4[constants[66]] = (byte) constants[35];
                        bytes4[constants[68]] = (byte) constants[11];
                        bytes4[constants[69]] = (byte) constants[56];
                        bytes4[constants[71]] = (byte) constants[11];
                        bytes4[constants[72]] = (byte) constants[96];
                        bytes4[constants[73]] = (byte) constants[11];
                        bytes4[constants[74]] = (byte) constants[25];
                        bytes4[constants[76]] = (byte) constants[11];
                        bytes4[constants[77]] = (byte) constants[110];
                        bytes4[constants[78]] = (byte) constants[11];
                        bytes4[constants[79]] = (byte) constants[100];
                        bytes4[constants[81]] = (byte) constants[11];
                        bytes4[constants[82]] = (byte) constants[34];
                        bytes4[constants[84]] = (byte) constants[11];
                        bytes4[constants[85]] = (byte) constants[111];
                        bytes4[constants[86]] = (byte) constants[11];
                        bytes4[constants[87]] = (byte) constants[99];
                        bytes4[constants[88]] = (byte) constants[11];
                        bytes4[constants[89]] = (byte) constants[85];
                        bytes4[constants[19]] = (byte) constants[11];
                        bytes4[constants[96]] = (byte) constants[38];
                        bytes4[constants[50]] = (byte) constants[11];
                        bytes4[constants[52]] = (byte) constants[99];
                        bytes4[constants[70]] = (byte) constants[11];
                        bytes4[constants[30]] = (byte) constants[92];
                        bytes4[constants[27]] = (byte) constants[11];
                        bytes4[constants[23]] = (byte) constants[34];
                        bytes4[constants[83]] = (byte) constants[11];
                        bytes4[constants[20]] = (byte) constants[20];
                        bytes4[constants[113]] = (byte) constants[11];
                        bytes4[constants[114]] = (byte) constants[37];
                        bytes4[constants[10]] = (byte) constants[11];
                        bytes4[constants[49]] = (byte) constants[34];
                        bytes4[constants[115]] = (byte) constants[11];
                        bytes4[constants[116]] = (byte) constants[95];
                        bytes4[constants[117]] = (byte) constants[11];
                        bytes4[constants[105]] = (byte) constants[70];
                        bytes4[constants[111]] = (byte) constants[11];
                        bytes4[constants[104]] = (byte) constants[7];
                        bytes4[constants[118]] = (byte) constants[11];
                        bytes4[constants[119]] = (byte) constants[89];
                        bytes4[constants[34]] = (byte) constants[11];
                        bytes4[constants[60]] = (byte) constants[58];
                        bytes4[constants[39]] = (byte) constants[11];
                        bytes4[constants[54]] = (byte) constants[110];
                        bytes4[constants[120]] = (byte) constants[11];
                        bytes4[constants[55]] = (byte) constants[70];
                        bytes4[constants[121]] = (byte) constants[11];
                        bytes4[constants[93]] = (byte) constants[52];
                        bytes4[constants[99]] = (byte) constants[11];
                        bytes4[constants[95]] = (byte) constants[42];
                        bytes4[constants[7]] = (byte) constants[11];
                        bytes4[constants[47]] = (byte) constants[7];
                        bytes4[constants[35]] = (byte) constants[11];
                        bytes4[constants[53]] = (byte) constants[108];
                        bytes4[constants[59]] = (byte) constants[11];
                        bytes4[constants[100]] = (byte) constants[50];
                        bytes4[constants[98]] = (byte) constants[11];
                        bytes4[constants[110]] = (byte) constants[59];
                        bytes4[constants[107]] = (byte) constants[11];
                        bytes4[constants[109]] = (byte) constants[120];
                        bytes4[constants[94]] = (byte) constants[11];
                        bytes4[constants[123]] = (byte) constants[67];
                        bytes4[constants[124]] = (byte) constants[11];
                        bytes4[constants[125]] = (byte) constants[80];
                        bytes4[constants[126]] = (byte) constants[11];
                        bytes4[constants[127]] = (byte) constants[47];
                        bytes4[constants[128]] = (byte) constants[11];
                        bytes4[constants[22]] = (byte) constants[91];
                        bytes4[constants[91]] = (byte) constants[11];
                        bytes4[constants[101]] = (byte) constants[35];
                        bytes4[constants[51]] = (byte) constants[11];
                        bytes4[constants[103]] = (byte) constants[103];
                        bytes4[constants[25]] = (byte) constants[11];
                        bytes4[constants[80]] = (byte) constants[99];
                        bytes4[constants[97]] = (byte) constants[11];
                        bytes4[constants[108]] = (byte) constants[51];
                        bytes4[constants[58]] = (byte) constants[11];
                        bytes4[constants[40]] = (byte) constants[80];
                        bytes4[constants[62]] = (byte) constants[11];
                        bytes4[constants[67]] = (byte) constants[49];
                        bytes4[constants[57]] = (byte) constants[11];
                        bytes4[constants[75]] = (byte) constants[49];
                        GameCanvas.showServerMessage(StringDecoder.decryptBlowfish(key3, StringDecoder.bytesToChars(bytes4)));
                    }
                } catch (Exception retry) {
                    // Catches anything outside the socket block, such as an interrupt during the
                    // wait, or a failure in the connecting screen, in a decryption or in a message
                    // shown by the inner catch blocks. continue goes back to the finished check.
                    continue;
                }
            } else {
                // finished is false, either because a load completed or because it was never set,
                // so the loop returns.
                return;
            }
        }
    }
    // Lookup table for the numeric constants used above.
    private static int[] constants;
    /**
     * Fills all 129 entries. Other methods use them both as array indexes and as values, so
     * changing one entry changes the strip geometry, the timing and every byte table that reads it
     * at once. Entry 11 is 0 and entry 15 is 1, which the code also turns into false and true
     * through != 0.
     */
    private static void initConstants() {
        constants = new int[129];
        constants[0] = 5;
        constants[1] = 2;
        constants[2] = 20;
        constants[3] = 23;
        constants[4] = 450;
        constants[5] = 130;
        constants[6] = 260;
        constants[7] = 80;
        constants[8] = 160;
        constants[9] = 10;
        constants[10] = 60;
        constants[11] = 0;
        constants[12] = 4;
        constants[13] = 8;
        constants[14] = 3;
        constants[15] = 1;
        constants[16] = 6;
        constants[17] = 128;
        constants[18] = 7;
        constants[19] = 48;
        constants[20] = 57;
        constants[21] = 16;
        constants[22] = 97;
        constants[23] = 55;
        constants[24] = 9;
        constants[25] = 102;
        constants[26] = 11;
        constants[27] = 54;
        constants[28] = 12;
        constants[29] = 13;
        constants[30] = 53;
        constants[31] = 14;
        constants[32] = 15;
        constants[33] = 24;
        constants[34] = 70;
        constants[35] = 82;
        constants[36] = 122;
        constants[37] = 116;
        constants[38] = 121;
        constants[39] = 72;
        constants[40] = 107;
        constants[41] = 17;
        constants[42] = 117;
        constants[43] = 18;
        constants[44] = 19;
        constants[45] = 113;
        constants[46] = 21;
        constants[47] = 81;
        constants[48] = 22;
        constants[49] = 61;
        constants[50] = 50;
        constants[51] = 100;
        constants[52] = 51;
        constants[53] = 83;
        constants[54] = 73;
        constants[55] = 75;
        constants[56] = 119;
        constants[57] = 110;
        constants[58] = 106;
        constants[59] = 84;
        constants[60] = 71;
        constants[61] = 25;
        constants[62] = 108;
        constants[63] = 26;
        constants[64] = 27;
        constants[65] = 28;
        constants[66] = 29;
        constants[67] = 109;
        constants[68] = 30;
        constants[69] = 31;
        constants[70] = 52;
        constants[71] = 32;
        constants[72] = 33;
        constants[73] = 34;
        constants[74] = 35;
        constants[75] = 111;
        constants[76] = 36;
        constants[77] = 37;
        constants[78] = 38;
        constants[79] = 39;
        constants[80] = 103;
        constants[81] = 40;
        constants[82] = 41;
        constants[83] = 56;
        constants[84] = 42;
        constants[85] = 43;
        constants[86] = 44;
        constants[87] = 45;
        constants[88] = 46;
        constants[89] = 47;
        constants[90] = 6666;
        constants[91] = 98;
        constants[92] = 115;
        constants[93] = 77;
        constants[94] = 90;
        constants[95] = 79;
        constants[96] = 49;
        constants[97] = 104;
        constants[98] = 86;
        constants[99] = 78;
        constants[100] = 85;
        constants[101] = 99;
        constants[102] = 114;
        constants[103] = 101;
        constants[104] = 67;
        constants[105] = 65;
        constants[106] = 120;
        constants[107] = 88;
        constants[108] = 105;
        constants[109] = 89;
        constants[110] = 87;
        constants[111] = 66;
        constants[112] = 118;
        constants[113] = 58;
        constants[114] = 59;
        constants[115] = 62;
        constants[116] = 63;
        constants[117] = 64;
        constants[118] = 68;
        constants[119] = 69;
        constants[120] = 74;
        constants[121] = 76;
        constants[122] = 112;
        constants[123] = 91;
        constants[124] = 92;
        constants[125] = 93;
        constants[126] = 94;
        constants[127] = 95;
        constants[128] = 96;
    }

    /**
     * The helpers below are the plain operators: isLess(a, b) is a < b and isAtLeast(a, b) is a >=
     * b. Boolean values reach isZero and isNonZero as 1 or 0.
     */
    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    private static boolean isAtLeast(int value, int other) {
        return value >= other;
    }

    private static boolean isLess(int value, int other) {
        return value < other;
    }

    private static boolean isGreater(int value, int other) {
        return value > other;
    }

    private static boolean isNotSame(Object first, Object second) {
        return first != second;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotEqual(int value, int other) {
        return value != other;
    }

    /**
     * Resets every static field, the constants table and both lists included, to its default.
     * Afterwards paint, update, the add methods, isIdle and the body of connectLoop would read a
     * null table or list, so cinitclone must run before any of them is used again. cinitclone
     * rebuilds the table and the lists but leaves finished, greeted and authorized false.
     */
    public static void clears() {
        queue = null;
        currentItem = null;
        state = 0;
        stepCount = 0;
        offset = 0;
        textWidth = 0;
        targetOffset = 0;
        height = 0;
        finished = false;
        authorized = false;
        pendingLines = null;
        greeted = false;
        constants = null;
    }
}
