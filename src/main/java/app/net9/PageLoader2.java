/*
 * Runs a one-line message strip that slides queued text in, holds it and scrolls it off, and a
 * blocking loop that connects to a server and loads startup data. addMessage feeds the queue,
 * update advances the strip's state machine one step per call, and paint draws the current entry
 * in a clipped band. runConnection reconnects while stopped is true, sends
 * MainMenuScreen.requestPayload when not authenticated, checks the first reply line and, on a
 * match, fills ConnectScreen.infoList, the UpdaterMidlet tables and lines, then starts the game
 * screens. Every number comes from the constants table that cinitclone builds, so it must run
 * first.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Every member is static, so there is one strip and one connection state per loaded class; the
 * static initializer at the end runs cinitclone, so the queue, the list and the constants exist
 * before first use.
 */
public final class PageLoader2 {
    /**
     * Messages waiting to be shown, oldest first: addMessage appends at the end and update removes
     * from index 0. addMessage drops the oldest when the size is already above 10 before adding,
     * so at most 11 entries wait; at 11 it removes one and adds one, staying at 11.
     */
    private static ServerList pending;
    /**
     * The entry that update has taken from pending and that paint draws. It is null before the
     * first message and again once update finds the queue empty, and paint then draws nothing.
     * addMessage may rewrite its host in place to merge a new message into it.
     */
    private static SessionClient current;
    /**
     * Phase of the strip, driven by update: 0 slides in, 2 holds, 3 scrolls out, 4 pauses, 5 takes
     * the next entry. cinitclone starts it at 5, so the first update pulls from the queue. These
     * numbers come from constants entries 4, 1, 10, 6 and 0, which evaluate to 0, 2, 3, 4 and 5.
     */
    private static int state;
    /**
     * Tick counter for the hold (state 2) and pause (state 4) phases; every state change in update
     * resets it to 0, so each phase counts from zero.
     */
    private static int stateTicks;
    /**
     * X position of the left edge of the current text. It starts at GameCanvas.width, eases down
     * to limit + 2 in state 0, stays there in state 2, and decreases in state 3 until the right
     * edge, offset plus pendingIndex, is left of limit.
     */
    private static int offset;
    /**
     * Pixel width of current.host as measured by its mode when the entry became current; update
     * adds it to offset to find where the text ends.
     */
    private static int pendingIndex;
    /**
     * Left x the sliding text settles near: state 0 stops at limit + 2 and state 3 ends once the
     * text's right edge passes it. It starts at 2, and addMessage sets it to 1 when a message is
     * queued on a screen 128 pixels wide; nothing here sets it back.
     */
    private static int limit;
    /**
     * Height of the band that paint fills and clips to. It starts at 15; while
     * GameCanvas.contextPanel is set, update sets it to 20 on every call and to 0 once the queue
     * is empty and current is cleared.
     */
    public static int scrollY;
    /**
     * Run flag for runConnection: the loop repeats while it is true, and the pass that loads all
     * data sets it to false. It starts false, so a caller must set it to true before calling
     * runConnection, which otherwise returns at once.
     */
    public static boolean stopped;
    /**
     * Set on each pass from the server's first reply line. A pass that fails clears it, so each
     * new connection sends MainMenuScreen.requestPayload.
     */
    public static boolean authenticated;
    /**
     * Collects the trimmed pieces split from the last of the three lines that follow the joined
     * block of a matching reply. cinitclone creates it empty and clears sets it to null.
     */
    public static ServerList lines;
    /**
     * Set to true right after the request line is written; while it is false, each pass of
     * runConnection first calls GameCanvas.showConnecting. Only clears sets it back to false, so a
     * later failed pass does not bring that call back.
     */
    public static boolean connected;
    // Lookup table of the integer constants used throughout this class.
    private static int[] constants;

    /**
     * Prepares the static state; the static initializer runs it, and it can be called again after
     * clears. It sets pending, state, limit, scrollY and lines, but leaves current, offset,
     * stateTicks, pendingIndex and the connection flags as they are.
     */
    public static void cinitclone() {
        // Must come first: each following line reads from constants, which is null until
        // initConstants fills it, so moving this call down would throw NullPointerException.
        initConstants();
        PageLoader2.pending = new ServerList();
        // State 5 (constants[0]) makes the first update call look at the queue instead of
        // animating an entry that does not exist yet.
        PageLoader2.state = PageLoader2.constants[0];
        // limit starts at 2 (constants[1]), so text settles at x = 4 in state 0; addMessage may
        // lower it to 1 on screens 128 pixels wide.
        PageLoader2.limit = PageLoader2.constants[1];
        // scrollY starts at 15 (constants[2], 0x52 ^ 0x5d), the band height used until update
        // changes it in context-panel mode.
        PageLoader2.scrollY = PageLoader2.constants[2];
        PageLoader2.lines = new ServerList();
    }

    /**
     * Draws the current message, if there is one, into the top band. The band's top is n2 and its
     * height is scrollY; the text is drawn at x = offset, so its position comes entirely from
     * update.
     */
    public static void paint(final ScaledGraphics scaledGraphics) {
        int n;
        if (isNonZero(GameCanvas.showTitleBar ? 1 : 0)) {
            // With a title bar shown the band starts at y = 16 (constants[3]).
            n = PageLoader2.constants[3];
            "".length();
            if(" ".length() <= 0) {
                return;
            }
        }
        else {
            // Without a title bar the band starts at y = 0 (constants[4]).
            n = PageLoader2.constants[4];
        }
        final int n2 = n;
        final int n3 = GameCanvas.width;
        // Nothing is drawn between messages, when update has set current to null.
        if (isNotNull(PageLoader2.current)) {
            // The clip is first reset to the whole screen so the background below is not cut by a
            // clip left over from earlier drawing; the narrower band clip is set after the
            // background is drawn.
            scaledGraphics.setClip(PageLoader2.constants[4], PageLoader2.constants[4], GameCanvas.width, GameCanvas.height);
            if (isZero(GameCanvas.contextPanel ? 1 : 0)) {
                // Without the context panel a box is drawn with the arguments -6, top - 4, width +
                // 10 and scrollY + 8, since constants 5, 6, 7 and 8 are -6, 4, 10 and 8. With
                // width 240, no title bar and scrollY 15 these are -6, -4, 250 and 23, so the box
                // reaches past both side edges.
                Drawer.drawBox(PageLoader2.constants[5], n2 - PageLoader2.constants[6], n3 + PageLoader2.constants[7], PageLoader2.scrollY + PageLoader2.constants[8], scaledGraphics);
                "".length();
                if (((8 ^ 0x11) << " ".length() & ~((0xDB ^ 0xC2) << " ".length())) != 0x0) {
                    return;
                }
            }
            else {
                // In context-panel mode the band is filled with colour value 0 instead, exactly
                // width by scrollY from the band top, with no padding.
                scaledGraphics.setColor(PageLoader2.constants[4]);
                scaledGraphics.fillRect(PageLoader2.constants[4], n2, n3, PageLoader2.scrollY);
            }
            // Text is clipped to the band plus 5 pixels of height and the screen width, so as
            // offset moves the text is cut at the screen edges and does not draw below the strip.
            scaledGraphics.setClip(PageLoader2.constants[4], n2, n3, PageLoader2.scrollY + PageLoader2.constants[0]);
            // The message is drawn with its own mode at x = offset and y = top + 5; the last
            // argument is 0 (constants[4]).
            PageLoader2.current.mode.drawString(scaledGraphics, PageLoader2.current.host, PageLoader2.offset, n2 + PageLoader2.constants[0], PageLoader2.constants[4]);
        }
    }
    
    /**
     * Advances the strip by one step per call. Each call handles exactly one state through the
     * else-if chain and returns right after a state change, so a new state first acts on the next
     * call. State 2 reads current.code, so current must be set whenever state is 2; the
     * transitions here only enter state 2 from state 0, which requires a current entry.
     */
    public static void update() {
        if (isNonZero(GameCanvas.contextPanel ? 1 : 0)) {
            // Context-panel mode forces the band height to 20 (constants[9]) on every call,
            // overriding the 15 set by cinitclone.
            PageLoader2.scrollY = PageLoader2.constants[9];
        }
        if (isZero(PageLoader2.state)) {
            // State 0 eases the text in: each call moves offset a third of the way to limit, using
            // int division that truncates toward zero. With width 240 and limit 2 the offsets run
            // 161, 108, 73, 50, 34, 24, 17, 12, 9, 7, 6, 5, 4; at 4 the gap is 2, below 3, so the
            // slide ends.
            if (isLess((PageLoader2.offset += (PageLoader2.limit - PageLoader2.offset) / PageLoader2.constants[10]) - PageLoader2.limit, PageLoader2.constants[10])) {
                // The offset snaps to limit + 2 rather than staying where the last step landed;
                // the hold then starts with the tick counter at 0.
                PageLoader2.offset = PageLoader2.limit + PageLoader2.constants[1];
                PageLoader2.state = PageLoader2.constants[1];
                PageLoader2.stateTicks = PageLoader2.constants[4];
                return;
            }
        }
        else if (isEqual(PageLoader2.state, PageLoader2.constants[1])) {
            // State 2 holds the text still for current.code + 1 calls: the counter rises by 1 each
            // call and the hold ends once it exceeds code. A code of 0 or less ends the hold on
            // the first call.
            if (isGreater(PageLoader2.stateTicks += PageLoader2.constants[11], PageLoader2.current.code)) {
                PageLoader2.state = PageLoader2.constants[10];
                PageLoader2.stateTicks = PageLoader2.constants[4];
                return;
            }
        }
        else if (isEqual(PageLoader2.state, PageLoader2.constants[10])) {
            // State 3 scrolls left: by 2 (constants[1]) while the right end of the text, offset +
            // pendingIndex, is at or beyond limit + width - 160, and by 6 (constants[13]) once it
            // is left of that mark. With width 240 and limit 2 the mark is 82: a 300-pixel text
            // starting at 4 moves 2 per call until its end is below 82, then 6 per call.
            if (isLess(PageLoader2.offset + PageLoader2.pendingIndex, PageLoader2.limit + GameCanvas.width - PageLoader2.constants[12])) {
                PageLoader2.offset -= PageLoader2.constants[13];
                "".length();
                if(" ".length() << (" ".length() << " ".length()) == " ".length() << " ".length()) {
                    return;
                }
            }
            else {
                // The slow step. On a 128-pixel screen with limit 1 the mark is -31, below limit,
                // so the scroll ends before the fast step is reached and every step is 2.
                PageLoader2.offset -= PageLoader2.constants[1];
            }
            // The scroll ends once the text's right end is left of limit; it lands up to 6 pixels
            // left of it, depending on the last step. The pause then starts with the counter at 0.
            if (isLess(PageLoader2.offset + PageLoader2.pendingIndex, PageLoader2.limit)) {
                PageLoader2.state = PageLoader2.constants[6];
                PageLoader2.stateTicks = PageLoader2.constants[4];
                return;
            }
        }
        else if (isEqual(PageLoader2.state, PageLoader2.constants[6])) {
            // State 4 pauses with the text off to the left for 11 calls: the counter must exceed
            // 10 (constants[7]) before state 5 picks the next entry.
            if (isGreater(PageLoader2.stateTicks += PageLoader2.constants[11], PageLoader2.constants[7])) {
                PageLoader2.state = PageLoader2.constants[0];
                PageLoader2.stateTicks = PageLoader2.constants[4];
                return;
            }
        }
        else if (isEqual(PageLoader2.state, PageLoader2.constants[0])) {
            // State 5 takes the oldest queued entry. It stays in state 5 until something is
            // queued, so update checks the queue on every call while idle.
            if (isPositive(PageLoader2.pending.size())) {
                // The head is read and then removed before the duplicate check, so a skipped
                // duplicate is gone from the queue for good.
                final SessionClient current = (SessionClient) PageLoader2.pending.firstElement();
                PageLoader2.pending.removeElementAt(PageLoader2.constants[4]);
                // An entry whose host equals the one just shown is discarded: current, offset and
                // state stay as they were, so the next call looks at the following entry and the
                // same text is not shown twice in a row.
                if (isNotNull(PageLoader2.current) && isNonZero(current.host.equals(PageLoader2.current.host) ? 1 : 0)) {
                    return;
                }
                PageLoader2.current = current;
                // The width is measured once here with the entry's own mode; state 3 relies on it
                // to know when the text has fully left.
                PageLoader2.pendingIndex = current.mode.getWidth(PageLoader2.current.host);
                PageLoader2.stateTicks = PageLoader2.constants[4];
                PageLoader2.state = PageLoader2.constants[4];
                // The new text starts at x = GameCanvas.width, just past the right edge, and state
                // 0 slides it in from there.
                PageLoader2.offset = GameCanvas.width;
                return;
            }
            // With nothing queued, current is cleared, which stops paint from drawing; in
            // context-panel mode the band height drops to 0 as well, until the start of a later
            // call sets it to 20 again.
            PageLoader2.current = null;
            if (isNonZero(GameCanvas.contextPanel ? 1 : 0)) {
                PageLoader2.scrollY = PageLoader2.constants[4];
            }
        }
    }
    
    /**
     * Queues message s, drawn with bitmapFont and passed on with n to a new SessionClient, unless
     * it is absorbed. n2 records the outcome: 1 when s duplicates or merges into the shown or
     * newest queued entry, 0 when it must be queued as a new entry.
     */
    public static void addMessage(final String s, final int n, final BitmapFont bitmapFont) {
        final String s2 = s;
        int n2;
        // A message equal to the one on screen is ignored, wherever that one is in its animation.
        if (isNotNull(PageLoader2.current) && isNotNull(PageLoader2.current.host) && isNonZero(s.equals(PageLoader2.current.host) ? 1 : 0)) {
            n2 = PageLoader2.constants[11];
            "".length();
            if(" ".length() == 0) {
                return;
            }
        }
        else if (isPositive(PageLoader2.pending.size()) && isNonZero(s.equals(((SessionClient) PageLoader2.pending.lastElement()).host) ? 1 : 0)) {
            n2 = PageLoader2.constants[11];
            "".length();
            if(null != null) {
                return;
            }
        }
        else if (isAtLeast(s.length(), PageLoader2.constants[8])) {
            // A message sharing its first characters with the shown one is merged into it.
            if (isNotNull(PageLoader2.current) && isNotNull(PageLoader2.current.host) && isLess(PageLoader2.state, PageLoader2.constants[10]) && isAtLeast(PageLoader2.current.host.length(), PageLoader2.constants[8]) && isNonZero(s.substring(PageLoader2.constants[4], PageLoader2.constants[8]).equals(PageLoader2.current.host.substring(PageLoader2.constants[4], PageLoader2.constants[8])) ? 1 : 0)) {
                // The scan for the first differing character starts at index 7; the first 8
                // characters are known to be equal, so it always reaches at least 8. For shown
                // "Score 12 a" and new "Score 12 b" it stops at 9, and the tail kept from s is
                // "b".
                int n3 = PageLoader2.constants[14];
                "".length();
                if(" ".length() <= ((9 ^ 0x3c ^ " ".length() << (" ".length() << " ".length())) << " ".length()
                        & ((0x37 ^ 0x76 ^ (0x89 ^ 0x8e) << (" ".length() << (" ".length() << " ".length())))
                        << " ".length() ^ -" ".length()))) {
                    return;
                }
                // The scan also stops at the end of the shorter string: shown "Score 12" and new
                // "Score 12 and 5" stop at 8, keeping the tail " and 5".
                while (isLess(n3, s2.length()) && isLess(n3, PageLoader2.current.host.length())) {
                    final char char1 = s2.charAt(n3);
                    final char char2 = PageLoader2.current.host.charAt(n3);
                    if (isNotEqual(char1, char2)) {
                        break;
                    }
                    ++n3;
                }
                // The tail is s from the first differing index. If s is a shorter prefix of the
                // shown text, such as "Score 12 a" against "Score 12 ab", the scan stops at its
                // length and the tail is empty, so only the decoded text is appended.
                final String substring = s2.substring(n3, s2.length());
                final SessionClient current = PageLoader2.current;
                // The merged text is built from the existing host, then text decoded by
                // StringCipher from two byte tables, then the tail, and it replaces current.host
                // in place.
                final StringBuilder sb = new StringBuilder(String.valueOf(current.host));
                final byte[] array = new byte[PageLoader2.constants[3]];
                array[PageLoader2.constants[4]] = (byte)PageLoader2.constants[4];
                array[PageLoader2.constants[11]] = (byte)PageLoader2.constants[15];
                array[PageLoader2.constants[1]] = (byte)PageLoader2.constants[4];
                array[PageLoader2.constants[10]] = (byte)PageLoader2.constants[16];
                array[PageLoader2.constants[6]] = (byte)PageLoader2.constants[4];
                array[PageLoader2.constants[0]] = (byte)PageLoader2.constants[15];
                array[PageLoader2.constants[13]] = (byte)PageLoader2.constants[4];
                array[PageLoader2.constants[14]] = (byte)PageLoader2.constants[17];
                array[PageLoader2.constants[8]] = (byte)PageLoader2.constants[4];
                array[PageLoader2.constants[18]] = (byte)PageLoader2.constants[19];
                array[PageLoader2.constants[7]] = (byte)PageLoader2.constants[4];
                array[PageLoader2.constants[20]] = (byte)PageLoader2.constants[21];
                array[PageLoader2.constants[22]] = (byte)PageLoader2.constants[4];
                array[PageLoader2.constants[23]] = (byte)PageLoader2.constants[24];
                array[PageLoader2.constants[25]] = (byte)PageLoader2.constants[4];
                array[PageLoader2.constants[2]] = (byte)PageLoader2.constants[26];
                final String part = StringCipher.decode(array);
                final byte[] array2 = new byte[PageLoader2.constants[27]];
                array2[PageLoader2.constants[4]] = (byte)PageLoader2.constants[4];
                array2[PageLoader2.constants[11]] = (byte)PageLoader2.constants[28];
                array2[PageLoader2.constants[1]] = (byte)PageLoader2.constants[4];
                array2[PageLoader2.constants[10]] = (byte)PageLoader2.constants[29];
                array2[PageLoader2.constants[6]] = (byte)PageLoader2.constants[4];
                array2[PageLoader2.constants[0]] = (byte)PageLoader2.constants[30];
                array2[PageLoader2.constants[13]] = (byte)PageLoader2.constants[4];
                array2[PageLoader2.constants[14]] = (byte)PageLoader2.constants[16];
                array2[PageLoader2.constants[8]] = (byte)PageLoader2.constants[4];
                array2[PageLoader2.constants[18]] = (byte)PageLoader2.constants[31];
                array2[PageLoader2.constants[7]] = (byte)PageLoader2.constants[4];
                array2[PageLoader2.constants[20]] = (byte)PageLoader2.constants[32];
                array2[PageLoader2.constants[22]] = (byte)PageLoader2.constants[4];
                array2[PageLoader2.constants[23]] = (byte)PageLoader2.constants[33];
                array2[PageLoader2.constants[25]] = (byte)PageLoader2.constants[4];
                array2[PageLoader2.constants[2]] = (byte)PageLoader2.constants[34];
                array2[PageLoader2.constants[3]] = (byte)PageLoader2.constants[4];
                array2[PageLoader2.constants[35]] = (byte)PageLoader2.constants[36];
                array2[PageLoader2.constants[37]] = (byte)PageLoader2.constants[4];
                array2[PageLoader2.constants[38]] = (byte)PageLoader2.constants[39];
                array2[PageLoader2.constants[9]] = (byte)PageLoader2.constants[4];
                array2[PageLoader2.constants[40]] = (byte)PageLoader2.constants[41];
                array2[PageLoader2.constants[42]] = (byte)PageLoader2.constants[4];
                array2[PageLoader2.constants[43]] = (byte)PageLoader2.constants[44];
                current.host = String.valueOf(sb.append(StringCipher.blowfishDecrypt(part, StringCipher.decode(array2))).append(substring));
                // The hold restarts from 0 so the lengthened text gets a full hold; offset is not
                // moved, so if it was still sliding in, the slide ends at its current position.
                PageLoader2.state = PageLoader2.constants[1];
                PageLoader2.stateTicks = PageLoader2.constants[4];
                n2 = PageLoader2.constants[11];
                "".length();
                if(" ".length() < 0) {
                    return;
                }
            }
            else {
                String lastHost;
                // Otherwise the newest queued entry is the merge target under the same 8-character
                // rule; no state is checked, since queued entries are not yet being animated.
                if (isPositive(PageLoader2.pending.size()) && isAtLeast((lastHost = ((SessionClient) PageLoader2.pending.lastElement()).host).length(), PageLoader2.constants[8]) && isNonZero(s.substring(PageLoader2.constants[4], PageLoader2.constants[8]).equals(lastHost.substring(PageLoader2.constants[4], PageLoader2.constants[8])) ? 1 : 0)) {
                    // Same scan as for the shown entry, starting at index 7, against lastHost,
                    // which the condition above read from the newest queued entry.
                    int n4 = PageLoader2.constants[14];
                    "".length();
                    if((((0xba ^ 0x8d) << " ".length() ^ (0xe ^ 0x77))
                            & ((0xf6 ^ 0x9f) << " ".length() ^ 54 + 6 - -40 + 97 ^ -" ".length()) & ((0x29 ^ 0x3e
                            ^ (0x91 ^ 0x98) << (" ".length() << " ".length()))
                            & ((0x4c ^ 0x55) << (" ".length() << " ".length()) ^ (0xd3 ^ 0x84) ^ -" ".length())
                            ^ -" ".length())) > 0) {
                        return;
                    }
                    while (isLess(n4, s2.length()) && isLess(n4, lastHost.length())) {
                        final char char3 = s2.charAt(n4);
                        final char char4 = lastHost.charAt(n4);
                        if (isNotEqual(char3, char4)) {
                            break;
                        }
                        ++n4;
                    }
                    final String substring2 = s2.substring(n4, s2.length());
                    // The newest queued entry's host is rebuilt as its old text, the same decoded
                    // text and the tail, so when it is shown later it appears as one merged
                    // message.
                    final StringBuffer buffer = new StringBuffer(String.valueOf(lastHost));
                    final byte[] array3 = new byte[PageLoader2.constants[3]];
                    array3[PageLoader2.constants[4]] = (byte)PageLoader2.constants[4];
                    array3[PageLoader2.constants[11]] = (byte)PageLoader2.constants[15];
                    array3[PageLoader2.constants[1]] = (byte)PageLoader2.constants[4];
                    array3[PageLoader2.constants[10]] = (byte)PageLoader2.constants[16];
                    array3[PageLoader2.constants[6]] = (byte)PageLoader2.constants[4];
                    array3[PageLoader2.constants[0]] = (byte)PageLoader2.constants[15];
                    array3[PageLoader2.constants[13]] = (byte)PageLoader2.constants[4];
                    array3[PageLoader2.constants[14]] = (byte)PageLoader2.constants[17];
                    array3[PageLoader2.constants[8]] = (byte)PageLoader2.constants[4];
                    array3[PageLoader2.constants[18]] = (byte)PageLoader2.constants[19];
                    array3[PageLoader2.constants[7]] = (byte)PageLoader2.constants[4];
                    array3[PageLoader2.constants[20]] = (byte)PageLoader2.constants[21];
                    array3[PageLoader2.constants[22]] = (byte)PageLoader2.constants[4];
                    array3[PageLoader2.constants[23]] = (byte)PageLoader2.constants[24];
                    array3[PageLoader2.constants[25]] = (byte)PageLoader2.constants[4];
                    array3[PageLoader2.constants[2]] = (byte)PageLoader2.constants[26];
                    final String part = StringCipher.decode(array3);
                    final byte[] array4 = new byte[PageLoader2.constants[27]];
                    array4[PageLoader2.constants[4]] = (byte)PageLoader2.constants[4];
                    array4[PageLoader2.constants[11]] = (byte)PageLoader2.constants[28];
                    array4[PageLoader2.constants[1]] = (byte)PageLoader2.constants[4];
                    array4[PageLoader2.constants[10]] = (byte)PageLoader2.constants[29];
                    array4[PageLoader2.constants[6]] = (byte)PageLoader2.constants[4];
                    array4[PageLoader2.constants[0]] = (byte)PageLoader2.constants[30];
                    array4[PageLoader2.constants[13]] = (byte)PageLoader2.constants[4];
                    array4[PageLoader2.constants[14]] = (byte)PageLoader2.constants[16];
                    array4[PageLoader2.constants[8]] = (byte)PageLoader2.constants[4];
                    array4[PageLoader2.constants[18]] = (byte)PageLoader2.constants[31];
                    array4[PageLoader2.constants[7]] = (byte)PageLoader2.constants[4];
                    array4[PageLoader2.constants[20]] = (byte)PageLoader2.constants[32];
                    array4[PageLoader2.constants[22]] = (byte)PageLoader2.constants[4];
                    array4[PageLoader2.constants[23]] = (byte)PageLoader2.constants[33];
                    array4[PageLoader2.constants[25]] = (byte)PageLoader2.constants[4];
                    array4[PageLoader2.constants[2]] = (byte)PageLoader2.constants[34];
                    array4[PageLoader2.constants[3]] = (byte)PageLoader2.constants[4];
                    array4[PageLoader2.constants[35]] = (byte)PageLoader2.constants[36];
                    array4[PageLoader2.constants[37]] = (byte)PageLoader2.constants[4];
                    array4[PageLoader2.constants[38]] = (byte)PageLoader2.constants[39];
                    array4[PageLoader2.constants[9]] = (byte)PageLoader2.constants[4];
                    array4[PageLoader2.constants[40]] = (byte)PageLoader2.constants[41];
                    array4[PageLoader2.constants[42]] = (byte)PageLoader2.constants[4];
                    array4[PageLoader2.constants[43]] = (byte)PageLoader2.constants[44];
                    ((SessionClient) PageLoader2.pending.lastElement()).host = buffer.append(StringCipher.blowfishDecrypt(part, StringCipher.decode(array4))).append(substring2).toString();
                    "".length();
                    n2 = PageLoader2.constants[11];
                    "".length();
                    if(" ".length() << " ".length() != " ".length() << " ".length()) {
                        return;
                    }
                }
                else {
                    // Neither the shown nor the newest queued entry shares the first 8 characters,
                    // so s becomes a new entry.
                    n2 = PageLoader2.constants[4];
                }
            }
        }
        else {
            // Messages shorter than 8 characters are never merged; they are queued unless they
            // equal the shown or the newest queued text.
            n2 = PageLoader2.constants[4];
        }
        // Only messages that were neither dropped as duplicates nor merged reach the queue.
        if (isZero(n2)) {
            // On a screen exactly 128 pixels wide (constants[45] is 1 << 7) the resting x drops
            // from 2 to 1; the change happens on enqueue and lasts for all later messages.
            if (isEqual(GameCanvas.width, PageLoader2.constants[45])) {
                PageLoader2.limit = PageLoader2.constants[11];
            }
            // Bounding the queue drops the oldest waiting message first: with 11 queued, one is
            // removed before the new one is added, so the backlog stays at 11 and old messages are
            // lost rather than delayed.
            if (isGreater(PageLoader2.pending.size(), PageLoader2.constants[7])) {
                PageLoader2.pending.removeElementAt(PageLoader2.constants[4]);
            }
            // The new entry waits until update reaches state 5 and has taken every entry queued
            // before it.
            PageLoader2.pending.addElement(new SessionClient(s, bitmapFont, n));
        }
    }
    
    /**
     * Blocks its caller for the whole run: each pass sleeps, opens a socket, sends the request if
     * needed, reads the reply and closes the socket. The loop stops once stopped is false, which
     * the pass that fully loads a reply sets. Failures show an error dialog or are skipped, and
     * the next pass tries again.
     */
    public static void runConnection() {
        try {
            "".length();
            if(" ".length() << " ".length() > "   ".length()) {
                return;
            }
            // stopped is read at the start of every pass, so clearing it from elsewhere ends the
            // loop only after the current pass, which may include a 3120 ms sleep and blocking
            // reads.
            while (!isZero(PageLoader2.stopped ? 1 : 0)) {
                try {
                    // While no request has been written yet, each pass shows the connecting screen
                    // first.
                    if (isZero(PageLoader2.connected ? 1 : 0)) {
                        GameCanvas.showConnecting();
                    }
                    // Every pass, including the first, waits 3120 ms before connecting, which also
                    // spaces out retries after a failure.
                    Thread.sleep(3120L);
                    // The address for SocketFactory.open is rebuilt on every pass from two byte
                    // tables: the first decoded string and the decoding of the second table are
                    // passed to StringCipher.blowfishDecrypt.
                    final byte[] array = new byte[PageLoader2.constants[3]];
                    array[PageLoader2.constants[4]] = (byte)PageLoader2.constants[4];
                    array[PageLoader2.constants[11]] = (byte)PageLoader2.constants[17];
                    array[PageLoader2.constants[1]] = (byte)PageLoader2.constants[4];
                    array[PageLoader2.constants[10]] = (byte)PageLoader2.constants[46];
                    array[PageLoader2.constants[6]] = (byte)PageLoader2.constants[4];
                    array[PageLoader2.constants[0]] = (byte)PageLoader2.constants[17];
                    array[PageLoader2.constants[13]] = (byte)PageLoader2.constants[4];
                    array[PageLoader2.constants[14]] = (byte)PageLoader2.constants[19];
                    array[PageLoader2.constants[8]] = (byte)PageLoader2.constants[4];
                    array[PageLoader2.constants[18]] = (byte)PageLoader2.constants[47];
                    array[PageLoader2.constants[7]] = (byte)PageLoader2.constants[4];
                    array[PageLoader2.constants[20]] = (byte)PageLoader2.constants[48];
                    array[PageLoader2.constants[22]] = (byte)PageLoader2.constants[4];
                    array[PageLoader2.constants[23]] = (byte)PageLoader2.constants[21];
                    array[PageLoader2.constants[25]] = (byte)PageLoader2.constants[4];
                    array[PageLoader2.constants[2]] = (byte)PageLoader2.constants[46];
                    final String part = StringCipher.decode(array);
                    final byte[] array2 = new byte[PageLoader2.constants[15]];
                    array2[PageLoader2.constants[4]] = (byte)PageLoader2.constants[4];
                    array2[PageLoader2.constants[11]] = (byte)PageLoader2.constants[49];
                    array2[PageLoader2.constants[1]] = (byte)PageLoader2.constants[4];
                    array2[PageLoader2.constants[10]] = (byte)PageLoader2.constants[50];
                    array2[PageLoader2.constants[6]] = (byte)PageLoader2.constants[4];
                    array2[PageLoader2.constants[0]] = (byte)PageLoader2.constants[51];
                    array2[PageLoader2.constants[13]] = (byte)PageLoader2.constants[4];
                    array2[PageLoader2.constants[14]] = (byte)PageLoader2.constants[52];
                    array2[PageLoader2.constants[8]] = (byte)PageLoader2.constants[4];
                    array2[PageLoader2.constants[18]] = (byte)PageLoader2.constants[53];
                    array2[PageLoader2.constants[7]] = (byte)PageLoader2.constants[4];
                    array2[PageLoader2.constants[20]] = (byte)PageLoader2.constants[49];
                    array2[PageLoader2.constants[22]] = (byte)PageLoader2.constants[4];
                    array2[PageLoader2.constants[23]] = (byte)PageLoader2.constants[54];
                    array2[PageLoader2.constants[25]] = (byte)PageLoader2.constants[4];
                    array2[PageLoader2.constants[2]] = (byte)PageLoader2.constants[55];
                    array2[PageLoader2.constants[3]] = (byte)PageLoader2.constants[4];
                    array2[PageLoader2.constants[35]] = (byte)PageLoader2.constants[56];
                    array2[PageLoader2.constants[37]] = (byte)PageLoader2.constants[4];
                    array2[PageLoader2.constants[38]] = (byte)PageLoader2.constants[57];
                    array2[PageLoader2.constants[9]] = (byte)PageLoader2.constants[4];
                    array2[PageLoader2.constants[40]] = (byte)PageLoader2.constants[52];
                    array2[PageLoader2.constants[42]] = (byte)PageLoader2.constants[4];
                    array2[PageLoader2.constants[43]] = (byte)PageLoader2.constants[17];
                    array2[PageLoader2.constants[27]] = (byte)PageLoader2.constants[4];
                    array2[PageLoader2.constants[58]] = (byte)PageLoader2.constants[59];
                    array2[PageLoader2.constants[60]] = (byte)PageLoader2.constants[4];
                    array2[PageLoader2.constants[61]] = (byte)PageLoader2.constants[31];
                    array2[PageLoader2.constants[62]] = (byte)PageLoader2.constants[4];
                    array2[PageLoader2.constants[63]] = (byte)PageLoader2.constants[64];
                    array2[PageLoader2.constants[65]] = (byte)PageLoader2.constants[4];
                    array2[PageLoader2.constants[66]] = (byte)PageLoader2.constants[67];
                    array2[PageLoader2.constants[68]] = (byte)PageLoader2.constants[4];
                    array2[PageLoader2.constants[69]] = (byte)PageLoader2.constants[52];
                    array2[PageLoader2.constants[70]] = (byte)PageLoader2.constants[4];
                    array2[PageLoader2.constants[71]] = (byte)PageLoader2.constants[72];
                    array2[PageLoader2.constants[73]] = (byte)PageLoader2.constants[4];
                    array2[PageLoader2.constants[74]] = (byte)PageLoader2.constants[34];
                    array2[PageLoader2.constants[75]] = (byte)PageLoader2.constants[4];
                    array2[PageLoader2.constants[76]] = (byte)PageLoader2.constants[77];
                    array2[PageLoader2.constants[78]] = (byte)PageLoader2.constants[4];
                    array2[PageLoader2.constants[79]] = (byte)PageLoader2.constants[80];
                    array2[PageLoader2.constants[81]] = (byte)PageLoader2.constants[4];
                    array2[PageLoader2.constants[82]] = (byte)PageLoader2.constants[52];
                    array2[PageLoader2.constants[83]] = (byte)PageLoader2.constants[4];
                    array2[PageLoader2.constants[84]] = (byte)PageLoader2.constants[44];
                    array2[PageLoader2.constants[85]] = (byte)PageLoader2.constants[4];
                    array2[PageLoader2.constants[86]] = (byte)PageLoader2.constants[44];
                    final String blowfishDecrypt = StringCipher.blowfishDecrypt(part, StringCipher.decode(array2));
                    // The port is a fixed value taken from the constants table.
                    final int port = PageLoader2.constants[87];
                    try {
                        Throwable t = null;
                        Exception ex = null;
                        try {
                            // If opening fails, the throwable skips the session block and reaches
                            // the outer handler with t still null, which rethrows it to the
                            // Exception handler that shows a dialog.
                            final Socket socket = SocketFactory.open(blowfishDecrypt, port);
                            session: {
                                try {
                                    // Autoflush is on (constants[11] is 1), so println sends the
                                    // request immediately; without it the request could stay
                                    // buffered while readLine waits for a reply.
                                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), PageLoader2.constants[11] != 0);
                                    // Both directions use UTF-8 explicitly, so the platform's
                                    // default charset does not change what is sent or read.
                                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                                    // The request goes out only while not authenticated. A pass
                                    // that authenticated but then failed clears the flag, so the
                                    // next pass sends the request on its new connection.
                                    if (isZero(PageLoader2.authenticated ? 1 : 0)) {
                                        printWriter.println(MainMenuScreen.requestPayload);
                                        // connected becomes true as soon as the request is
                                        // written, before any reply arrives, so a wrong reply
                                        // still stops the connecting screen from being shown
                                        // again.
                                        PageLoader2.connected = (PageLoader2.constants[11] != 0);
                                    }
                                    // The first reply line is trimmed before comparison; if the
                                    // server closes without sending a line, readLine returns null
                                    // and trim throws NullPointerException, which ends the pass
                                    // through the failure handlers.
                                    final String response = bufferedReader.readLine().trim();
                                    // The expected first line is decoded from two byte tables on
                                    // every pass, the same way as every other fixed string in this
                                    // method.
                                    final byte[] array3 = new byte[PageLoader2.constants[3]];
                                    array3[PageLoader2.constants[4]] = (byte)PageLoader2.constants[4];
                                    array3[PageLoader2.constants[11]] = (byte)PageLoader2.constants[21];
                                    array3[PageLoader2.constants[1]] = (byte)PageLoader2.constants[4];
                                    array3[PageLoader2.constants[10]] = (byte)PageLoader2.constants[88];
                                    array3[PageLoader2.constants[6]] = (byte)PageLoader2.constants[4];
                                    array3[PageLoader2.constants[0]] = (byte)PageLoader2.constants[80];
                                    array3[PageLoader2.constants[13]] = (byte)PageLoader2.constants[4];
                                    array3[PageLoader2.constants[14]] = (byte)PageLoader2.constants[21];
                                    array3[PageLoader2.constants[8]] = (byte)PageLoader2.constants[4];
                                    array3[PageLoader2.constants[18]] = (byte)PageLoader2.constants[88];
                                    array3[PageLoader2.constants[7]] = (byte)PageLoader2.constants[4];
                                    array3[PageLoader2.constants[20]] = (byte)PageLoader2.constants[46];
                                    array3[PageLoader2.constants[22]] = (byte)PageLoader2.constants[4];
                                    array3[PageLoader2.constants[23]] = (byte)PageLoader2.constants[17];
                                    array3[PageLoader2.constants[25]] = (byte)PageLoader2.constants[4];
                                    array3[PageLoader2.constants[2]] = (byte)PageLoader2.constants[48];
                                    final String part3 = StringCipher.decode(array3);
                                    final byte[] array4 = new byte[PageLoader2.constants[27]];
                                    array4[PageLoader2.constants[4]] = (byte)PageLoader2.constants[4];
                                    array4[PageLoader2.constants[11]] = (byte)PageLoader2.constants[59];
                                    array4[PageLoader2.constants[1]] = (byte)PageLoader2.constants[4];
                                    array4[PageLoader2.constants[10]] = (byte)PageLoader2.constants[33];
                                    array4[PageLoader2.constants[6]] = (byte)PageLoader2.constants[4];
                                    array4[PageLoader2.constants[0]] = (byte)PageLoader2.constants[89];
                                    array4[PageLoader2.constants[13]] = (byte)PageLoader2.constants[4];
                                    array4[PageLoader2.constants[14]] = (byte)PageLoader2.constants[90];
                                    array4[PageLoader2.constants[8]] = (byte)PageLoader2.constants[4];
                                    array4[PageLoader2.constants[18]] = (byte)PageLoader2.constants[89];
                                    array4[PageLoader2.constants[7]] = (byte)PageLoader2.constants[4];
                                    array4[PageLoader2.constants[20]] = (byte)PageLoader2.constants[36];
                                    array4[PageLoader2.constants[22]] = (byte)PageLoader2.constants[4];
                                    array4[PageLoader2.constants[23]] = (byte)PageLoader2.constants[91];
                                    array4[PageLoader2.constants[25]] = (byte)PageLoader2.constants[4];
                                    array4[PageLoader2.constants[2]] = (byte)PageLoader2.constants[41];
                                    array4[PageLoader2.constants[3]] = (byte)PageLoader2.constants[4];
                                    array4[PageLoader2.constants[35]] = (byte)PageLoader2.constants[92];
                                    array4[PageLoader2.constants[37]] = (byte)PageLoader2.constants[4];
                                    array4[PageLoader2.constants[38]] = (byte)PageLoader2.constants[52];
                                    array4[PageLoader2.constants[9]] = (byte)PageLoader2.constants[4];
                                    array4[PageLoader2.constants[40]] = (byte)PageLoader2.constants[77];
                                    array4[PageLoader2.constants[42]] = (byte)PageLoader2.constants[4];
                                    array4[PageLoader2.constants[43]] = (byte)PageLoader2.constants[44];
                                    // Authentication is an exact, case-sensitive equals match of
                                    // the trimmed line with the decoded expected string; anything
                                    // else leaves authenticated false and takes the error branch.
                                    PageLoader2.authenticated = response.equals(StringCipher.blowfishDecrypt(part3, StringCipher.decode(array4)));
                                    if (isNonZero(PageLoader2.authenticated ? 1 : 0)) {
                                        // After a match the reply continues with one line that
                                        // goes to infoList, then a line count.
                                        final String line = bufferedReader.readLine();
                                        // The count must be a decimal integer; a non-numeric or
                                        // absent line throws NumberFormatException here, and since
                                        // this is outside the inner try it takes the general
                                        // failure path, not the dialog that parsing errors show.
                                        final int int1 = Integer.parseInt(bufferedReader.readLine());
                                        final StringBuffer sb = new StringBuffer();
                                        int n = PageLoader2.constants[4];
                                        "".length();
                                        if(-(4 ^ 0) >= 0) {
                                            return;
                                        }
                                        // Reads exactly count lines and joins them into one
                                        // string, each followed by decoded text; a count of 0 or
                                        // less reads none and leaves the string empty. If the
                                        // stream has ended, readLine returns null and
                                        // StringBuffer.append adds the four characters "null".
                                        while (!isAtLeast(n, int1)) {
                                            final StringBuffer sb2 = sb.append(bufferedReader.readLine());
                                            final byte[] array5 = new byte[PageLoader2.constants[3]];
                                            array5[PageLoader2.constants[4]] = (byte)PageLoader2.constants[4];
                                            array5[PageLoader2.constants[11]] = (byte)PageLoader2.constants[15];
                                            array5[PageLoader2.constants[1]] = (byte)PageLoader2.constants[4];
                                            array5[PageLoader2.constants[10]] = (byte)PageLoader2.constants[93];
                                            array5[PageLoader2.constants[6]] = (byte)PageLoader2.constants[4];
                                            array5[PageLoader2.constants[0]] = (byte)PageLoader2.constants[88];
                                            array5[PageLoader2.constants[13]] = (byte)PageLoader2.constants[4];
                                            array5[PageLoader2.constants[14]] = (byte)PageLoader2.constants[16];
                                            array5[PageLoader2.constants[8]] = (byte)PageLoader2.constants[4];
                                            array5[PageLoader2.constants[18]] = (byte)PageLoader2.constants[67];
                                            array5[PageLoader2.constants[7]] = (byte)PageLoader2.constants[4];
                                            array5[PageLoader2.constants[20]] = (byte)PageLoader2.constants[17];
                                            array5[PageLoader2.constants[22]] = (byte)PageLoader2.constants[4];
                                            array5[PageLoader2.constants[23]] = (byte)PageLoader2.constants[93];
                                            array5[PageLoader2.constants[25]] = (byte)PageLoader2.constants[4];
                                            array5[PageLoader2.constants[2]] = (byte)PageLoader2.constants[26];
                                            final String part5 = StringCipher.decode(array5);
                                            final byte[] array6 = new byte[PageLoader2.constants[27]];
                                            array6[PageLoader2.constants[4]] = (byte)PageLoader2.constants[4];
                                            array6[PageLoader2.constants[11]] = (byte)PageLoader2.constants[94];
                                            array6[PageLoader2.constants[1]] = (byte)PageLoader2.constants[4];
                                            array6[PageLoader2.constants[10]] = (byte)PageLoader2.constants[95];
                                            array6[PageLoader2.constants[6]] = (byte)PageLoader2.constants[4];
                                            array6[PageLoader2.constants[0]] = (byte)PageLoader2.constants[47];
                                            array6[PageLoader2.constants[13]] = (byte)PageLoader2.constants[4];
                                            array6[PageLoader2.constants[14]] = (byte)PageLoader2.constants[32];
                                            array6[PageLoader2.constants[8]] = (byte)PageLoader2.constants[4];
                                            array6[PageLoader2.constants[18]] = (byte)PageLoader2.constants[17];
                                            array6[PageLoader2.constants[7]] = (byte)PageLoader2.constants[4];
                                            array6[PageLoader2.constants[20]] = (byte)PageLoader2.constants[72];
                                            array6[PageLoader2.constants[22]] = (byte)PageLoader2.constants[4];
                                            array6[PageLoader2.constants[23]] = (byte)PageLoader2.constants[64];
                                            array6[PageLoader2.constants[25]] = (byte)PageLoader2.constants[4];
                                            array6[PageLoader2.constants[2]] = (byte)PageLoader2.constants[53];
                                            array6[PageLoader2.constants[3]] = (byte)PageLoader2.constants[4];
                                            array6[PageLoader2.constants[35]] = (byte)PageLoader2.constants[96];
                                            array6[PageLoader2.constants[37]] = (byte)PageLoader2.constants[4];
                                            array6[PageLoader2.constants[38]] = (byte)PageLoader2.constants[46];
                                            array6[PageLoader2.constants[9]] = (byte)PageLoader2.constants[4];
                                            array6[PageLoader2.constants[40]] = (byte)PageLoader2.constants[97];
                                            array6[PageLoader2.constants[42]] = (byte)PageLoader2.constants[4];
                                            array6[PageLoader2.constants[43]] = (byte)PageLoader2.constants[44];
                                            sb2.append(StringCipher.blowfishDecrypt(part5, StringCipher.decode(array6)));
                                            "".length();
                                            ++n;
                                        }
                                        // Three more lines follow: one for infoList, one holding
                                        // the record table and one holding the list for lines.
                                        final String line2 = bufferedReader.readLine();
                                        final String line3 = bufferedReader.readLine();
                                        final String line4 = bufferedReader.readLine();
                                        final byte[] array5 = new byte[PageLoader2.constants[3]];
                                        array5[PageLoader2.constants[4]] = (byte)PageLoader2.constants[4];
                                        array5[PageLoader2.constants[11]] = (byte)PageLoader2.constants[47];
                                        array5[PageLoader2.constants[1]] = (byte)PageLoader2.constants[4];
                                        array5[PageLoader2.constants[10]] = (byte)PageLoader2.constants[15];
                                        array5[PageLoader2.constants[6]] = (byte)PageLoader2.constants[4];
                                        array5[PageLoader2.constants[0]] = (byte)PageLoader2.constants[48];
                                        array5[PageLoader2.constants[13]] = (byte)PageLoader2.constants[4];
                                        array5[PageLoader2.constants[14]] = (byte)PageLoader2.constants[24];
                                        array5[PageLoader2.constants[8]] = (byte)PageLoader2.constants[4];
                                        array5[PageLoader2.constants[18]] = (byte)PageLoader2.constants[15];
                                        array5[PageLoader2.constants[7]] = (byte)PageLoader2.constants[4];
                                        array5[PageLoader2.constants[20]] = (byte)PageLoader2.constants[46];
                                        array5[PageLoader2.constants[22]] = (byte)PageLoader2.constants[4];
                                        array5[PageLoader2.constants[23]] = (byte)PageLoader2.constants[98];
                                        array5[PageLoader2.constants[25]] = (byte)PageLoader2.constants[4];
                                        array5[PageLoader2.constants[2]] = (byte)PageLoader2.constants[67];
                                        final String part7 = StringCipher.decode(array5);
                                        final byte[] array6 = new byte[PageLoader2.constants[27]];
                                        array6[PageLoader2.constants[4]] = (byte)PageLoader2.constants[4];
                                        array6[PageLoader2.constants[11]] = (byte)PageLoader2.constants[48];
                                        array6[PageLoader2.constants[1]] = (byte)PageLoader2.constants[4];
                                        array6[PageLoader2.constants[10]] = (byte)PageLoader2.constants[59];
                                        array6[PageLoader2.constants[6]] = (byte)PageLoader2.constants[4];
                                        array6[PageLoader2.constants[0]] = (byte)PageLoader2.constants[99];
                                        array6[PageLoader2.constants[13]] = (byte)PageLoader2.constants[4];
                                        array6[PageLoader2.constants[14]] = (byte)PageLoader2.constants[53];
                                        array6[PageLoader2.constants[8]] = (byte)PageLoader2.constants[4];
                                        array6[PageLoader2.constants[18]] = (byte)PageLoader2.constants[56];
                                        array6[PageLoader2.constants[7]] = (byte)PageLoader2.constants[4];
                                        array6[PageLoader2.constants[20]] = (byte)PageLoader2.constants[48];
                                        array6[PageLoader2.constants[22]] = (byte)PageLoader2.constants[4];
                                        array6[PageLoader2.constants[23]] = (byte)PageLoader2.constants[49];
                                        array6[PageLoader2.constants[25]] = (byte)PageLoader2.constants[4];
                                        array6[PageLoader2.constants[2]] = (byte)PageLoader2.constants[55];
                                        array6[PageLoader2.constants[3]] = (byte)PageLoader2.constants[4];
                                        array6[PageLoader2.constants[35]] = (byte)PageLoader2.constants[24];
                                        array6[PageLoader2.constants[37]] = (byte)PageLoader2.constants[4];
                                        array6[PageLoader2.constants[38]] = (byte)PageLoader2.constants[94];
                                        array6[PageLoader2.constants[9]] = (byte)PageLoader2.constants[4];
                                        array6[PageLoader2.constants[40]] = (byte)PageLoader2.constants[77];
                                        array6[PageLoader2.constants[42]] = (byte)PageLoader2.constants[4];
                                        array6[PageLoader2.constants[43]] = (byte)PageLoader2.constants[44];
                                        // The last of these lines is split by CommandHandler.split
                                        // with decoded text as its second argument; this also runs
                                        // before the inner try, so a failure here takes the
                                        // general path.
                                        final String[] split = CommandHandler.split(line4, StringCipher.blowfishDecrypt(part7, StringCipher.decode(array6)));
                                        // n2 walks the pieces of the list line later, after the
                                        // record table has been read.
                                        int n2 = PageLoader2.constants[4];
                                        "".length();
                                        if(-"  ".length() >= 0) {
                                            return;
                                        }
                                        // The notice is cleared before parsing begins, so it stays
                                        // cleared even when parsing fails.
                                        GameCanvas.notice = null;
                                        try {
                                            final byte[] array7 = new byte[PageLoader2.constants[3]];
                                            array7[PageLoader2.constants[4]] = (byte)PageLoader2.constants[4];
                                            array7[PageLoader2.constants[11]] = (byte)PageLoader2.constants[47];
                                            array7[PageLoader2.constants[1]] = (byte)PageLoader2.constants[4];
                                            array7[PageLoader2.constants[10]] = (byte)PageLoader2.constants[15];
                                            array7[PageLoader2.constants[6]] = (byte)PageLoader2.constants[4];
                                            array7[PageLoader2.constants[0]] = (byte)PageLoader2.constants[48];
                                            array7[PageLoader2.constants[13]] = (byte)PageLoader2.constants[4];
                                            array7[PageLoader2.constants[14]] = (byte)PageLoader2.constants[24];
                                            array7[PageLoader2.constants[8]] = (byte)PageLoader2.constants[4];
                                            array7[PageLoader2.constants[18]] = (byte)PageLoader2.constants[15];
                                            array7[PageLoader2.constants[7]] = (byte)PageLoader2.constants[4];
                                            array7[PageLoader2.constants[20]] = (byte)PageLoader2.constants[46];
                                            array7[PageLoader2.constants[22]] = (byte)PageLoader2.constants[4];
                                            array7[PageLoader2.constants[23]] = (byte)PageLoader2.constants[98];
                                            array7[PageLoader2.constants[25]] = (byte)PageLoader2.constants[4];
                                            array7[PageLoader2.constants[2]] = (byte)PageLoader2.constants[67];
                                            final String part8 = StringCipher.decode(array7);
                                            final byte[] array8 = new byte[PageLoader2.constants[27]];
                                            array8[PageLoader2.constants[4]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[11]] = (byte)PageLoader2.constants[48];
                                            array8[PageLoader2.constants[1]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[10]] = (byte)PageLoader2.constants[59];
                                            array8[PageLoader2.constants[6]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[0]] = (byte)PageLoader2.constants[99];
                                            array8[PageLoader2.constants[13]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[14]] = (byte)PageLoader2.constants[53];
                                            array8[PageLoader2.constants[8]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[18]] = (byte)PageLoader2.constants[56];
                                            array8[PageLoader2.constants[7]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[20]] = (byte)PageLoader2.constants[48];
                                            array8[PageLoader2.constants[22]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[23]] = (byte)PageLoader2.constants[49];
                                            array8[PageLoader2.constants[25]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[2]] = (byte)PageLoader2.constants[55];
                                            array8[PageLoader2.constants[3]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[35]] = (byte)PageLoader2.constants[24];
                                            array8[PageLoader2.constants[37]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[38]] = (byte)PageLoader2.constants[94];
                                            array8[PageLoader2.constants[9]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[40]] = (byte)PageLoader2.constants[77];
                                            array8[PageLoader2.constants[42]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[43]] = (byte)PageLoader2.constants[44];
                                            // The record table line is split the same way into one
                                            // piece per record.
                                            final String[] split2 = CommandHandler.split(line3, StringCipher.blowfishDecrypt(part8, StringCipher.decode(array8)));
                                            // The five UpdaterMidlet arrays are replaced with new
                                            // ones of the record count before any record is
                                            // parsed, so after a failure part way through they
                                            // hold the records read so far and default values
                                            // after them.
                                            UpdaterMidlet.names = new String[split2.length];
                                            UpdaterMidlet.values = new String[split2.length];
                                            UpdaterMidlet.sizes = new short[split2.length];
                                            UpdaterMidlet.flags = new byte[split2.length];
                                            UpdaterMidlet.indices = new int[split2.length];
                                            int n3 = PageLoader2.constants[4];
                                            "".length();
                                            if(-(49 + 10 - 39 + 135 ^ 76 + 51 - -17 + 15) > 0) {
                                                return;
                                            }
                                            while (!isAtLeast(n3, split2.length)) {
                                                // Each record is trimmed and then split with another
                                                // decoded text; its pieces 0 to 3 go to names,
                                                // values, sizes and flags at the record's index.
                                                final String trim = split2[n3].trim();
                                                final byte[] array9 = new byte[PageLoader2.constants[3]];
                                                array9[PageLoader2.constants[4]] = (byte)PageLoader2.constants[4];
                                                array9[PageLoader2.constants[11]] = (byte)PageLoader2.constants[100];
                                                array9[PageLoader2.constants[1]] = (byte)PageLoader2.constants[4];
                                                array9[PageLoader2.constants[10]] = (byte)PageLoader2.constants[17];
                                                array9[PageLoader2.constants[6]] = (byte)PageLoader2.constants[4];
                                                array9[PageLoader2.constants[0]] = (byte)PageLoader2.constants[16];
                                                array9[PageLoader2.constants[13]] = (byte)PageLoader2.constants[4];
                                                array9[PageLoader2.constants[14]] = (byte)PageLoader2.constants[98];
                                                array9[PageLoader2.constants[8]] = (byte)PageLoader2.constants[4];
                                                array9[PageLoader2.constants[18]] = (byte)PageLoader2.constants[15];
                                                array9[PageLoader2.constants[7]] = (byte)PageLoader2.constants[4];
                                                array9[PageLoader2.constants[20]] = (byte)PageLoader2.constants[17];
                                                array9[PageLoader2.constants[22]] = (byte)PageLoader2.constants[4];
                                                array9[PageLoader2.constants[23]] = (byte)PageLoader2.constants[80];
                                                array9[PageLoader2.constants[25]] = (byte)PageLoader2.constants[4];
                                                array9[PageLoader2.constants[2]] = (byte)PageLoader2.constants[21];
                                                final String part10 = StringCipher.decode(array9);
                                                final byte[] array10 = new byte[PageLoader2.constants[27]];
                                                array10[PageLoader2.constants[4]] = (byte)PageLoader2.constants[4];
                                                array10[PageLoader2.constants[11]] = (byte)PageLoader2.constants[67];
                                                array10[PageLoader2.constants[1]] = (byte)PageLoader2.constants[4];
                                                array10[PageLoader2.constants[10]] = (byte)PageLoader2.constants[101];
                                                array10[PageLoader2.constants[6]] = (byte)PageLoader2.constants[4];
                                                array10[PageLoader2.constants[0]] = (byte)PageLoader2.constants[33];
                                                array10[PageLoader2.constants[13]] = (byte)PageLoader2.constants[4];
                                                array10[PageLoader2.constants[14]] = (byte)PageLoader2.constants[21];
                                                array10[PageLoader2.constants[8]] = (byte)PageLoader2.constants[4];
                                                array10[PageLoader2.constants[18]] = (byte)PageLoader2.constants[15];
                                                array10[PageLoader2.constants[7]] = (byte)PageLoader2.constants[4];
                                                array10[PageLoader2.constants[20]] = (byte)PageLoader2.constants[48];
                                                array10[PageLoader2.constants[22]] = (byte)PageLoader2.constants[4];
                                                array10[PageLoader2.constants[23]] = (byte)PageLoader2.constants[39];
                                                array10[PageLoader2.constants[25]] = (byte)PageLoader2.constants[4];
                                                array10[PageLoader2.constants[2]] = (byte)PageLoader2.constants[102];
                                                array10[PageLoader2.constants[3]] = (byte)PageLoader2.constants[4];
                                                array10[PageLoader2.constants[35]] = (byte)PageLoader2.constants[103];
                                                array10[PageLoader2.constants[37]] = (byte)PageLoader2.constants[4];
                                                array10[PageLoader2.constants[38]] = (byte)PageLoader2.constants[92];
                                                array10[PageLoader2.constants[9]] = (byte)PageLoader2.constants[4];
                                                array10[PageLoader2.constants[40]] = (byte)PageLoader2.constants[15];
                                                array10[PageLoader2.constants[42]] = (byte)PageLoader2.constants[4];
                                                array10[PageLoader2.constants[43]] = (byte)PageLoader2.constants[44];
                                                final String[] split3 = CommandHandler.split(trim, StringCipher.blowfishDecrypt(part10, StringCipher.decode(array10)));
                                                // A record with fewer than 4 pieces throws
                                                // ArrayIndexOutOfBoundsException, and a piece 2
                                                // outside -32768..32767 or a piece 3 outside
                                                // -128..127 throws NumberFormatException; either
                                                // ends parsing in the catch below.
                                                UpdaterMidlet.names[n3] = split3[PageLoader2.constants[4]];
                                                UpdaterMidlet.values[n3] = split3[PageLoader2.constants[11]];
                                                UpdaterMidlet.sizes[n3] = Short.parseShort(split3[PageLoader2.constants[1]]);
                                                UpdaterMidlet.flags[n3] = Byte.parseByte(split3[PageLoader2.constants[10]]);
                                                // indices starts as the identity order: 0 for the
                                                // first record, 1 for the next and so on.
                                                UpdaterMidlet.indices[n3] = n3;
                                                ++n3;
                                            }
                                            // The lines and the entries are kept only once the whole table
                                            // has been read, so a pass that fails adds nothing that the
                                            // next pass adds again.
                                            // infoList is only appended to, and so is lines; the
                                            // entries are added once the table below has been
                                            // parsed.
                                            ConnectScreen.infoList.addElement(line);
                                            // infoList gains three entries in this order: the
                                            // first line after the match, the joined block of
                                            // count lines, and the line that followed that block.
                                            ConnectScreen.infoList.addElement(sb.toString());
                                            ConnectScreen.infoList.addElement(line2);

                                            // Each piece of the list line is trimmed before being
                                            // added, so spaces around the separators do not reach
                                            // lines.
                                            while (!isAtLeast(n2, split.length)) {
                                                PageLoader2.lines.addElement(split[n2].trim());
                                                ++n2;
                                            }

                                            // UpdaterMidlet.saveList,
                                            // RecordStorage.printDecodedStrings,
                                            // GameCanvas.initScreens and battleScreen.init then
                                            // run in this order, after all the data above is
                                            // stored; battleScreen is read from GameCanvas only
                                            // after initScreens has run.
                                            UpdaterMidlet.saveList();
                                            RecordStorage.printDecodedStrings();
                                            GameCanvas.initScreens();
                                            GameCanvas.battleScreen.init();
                                            // Clearing stopped (constants[4] is 0) ends the loop:
                                            // the socket is closed below, and the continue
                                            // rechecks the flag and exits.
                                            PageLoader2.stopped = (PageLoader2.constants[4] != 0);
                                        }
                                        catch (Exception ex2) {
                                            final byte[] array7 = new byte[PageLoader2.constants[3]];
                                            array7[PageLoader2.constants[4]] = (byte)PageLoader2.constants[4];
                                            array7[PageLoader2.constants[11]] = (byte)PageLoader2.constants[24];
                                            array7[PageLoader2.constants[1]] = (byte)PageLoader2.constants[4];
                                            array7[PageLoader2.constants[10]] = (byte)PageLoader2.constants[26];
                                            array7[PageLoader2.constants[6]] = (byte)PageLoader2.constants[4];
                                            array7[PageLoader2.constants[0]] = (byte)PageLoader2.constants[80];
                                            array7[PageLoader2.constants[13]] = (byte)PageLoader2.constants[4];
                                            array7[PageLoader2.constants[14]] = (byte)PageLoader2.constants[26];
                                            array7[PageLoader2.constants[8]] = (byte)PageLoader2.constants[4];
                                            array7[PageLoader2.constants[18]] = (byte)PageLoader2.constants[24];
                                            array7[PageLoader2.constants[7]] = (byte)PageLoader2.constants[4];
                                            array7[PageLoader2.constants[20]] = (byte)PageLoader2.constants[80];
                                            array7[PageLoader2.constants[22]] = (byte)PageLoader2.constants[4];
                                            array7[PageLoader2.constants[23]] = (byte)PageLoader2.constants[98];
                                            array7[PageLoader2.constants[25]] = (byte)PageLoader2.constants[4];
                                            array7[PageLoader2.constants[2]] = (byte)PageLoader2.constants[47];
                                            final String part8 = StringCipher.decode(array7);
                                            final byte[] array8 = new byte[PageLoader2.constants[104]];
                                            array8[PageLoader2.constants[4]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[11]] = (byte)PageLoader2.constants[105];
                                            array8[PageLoader2.constants[1]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[10]] = (byte)PageLoader2.constants[57];
                                            array8[PageLoader2.constants[6]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[0]] = (byte)PageLoader2.constants[98];
                                            array8[PageLoader2.constants[13]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[14]] = (byte)PageLoader2.constants[93];
                                            array8[PageLoader2.constants[8]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[18]] = (byte)PageLoader2.constants[106];
                                            array8[PageLoader2.constants[7]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[20]] = (byte)PageLoader2.constants[82];
                                            array8[PageLoader2.constants[22]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[23]] = (byte)PageLoader2.constants[31];
                                            array8[PageLoader2.constants[25]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[2]] = (byte)PageLoader2.constants[107];
                                            array8[PageLoader2.constants[3]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[35]] = (byte)PageLoader2.constants[64];
                                            array8[PageLoader2.constants[37]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[38]] = (byte)PageLoader2.constants[30];
                                            array8[PageLoader2.constants[9]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[40]] = (byte)PageLoader2.constants[98];
                                            array8[PageLoader2.constants[42]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[43]] = (byte)PageLoader2.constants[90];
                                            array8[PageLoader2.constants[27]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[58]] = (byte)PageLoader2.constants[108];
                                            array8[PageLoader2.constants[60]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[61]] = (byte)PageLoader2.constants[46];
                                            array8[PageLoader2.constants[62]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[63]] = (byte)PageLoader2.constants[46];
                                            array8[PageLoader2.constants[65]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[66]] = (byte)PageLoader2.constants[67];
                                            array8[PageLoader2.constants[68]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[69]] = (byte)PageLoader2.constants[46];
                                            array8[PageLoader2.constants[70]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[71]] = (byte)PageLoader2.constants[77];
                                            array8[PageLoader2.constants[73]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[74]] = (byte)PageLoader2.constants[82];
                                            array8[PageLoader2.constants[75]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[76]] = (byte)PageLoader2.constants[89];
                                            array8[PageLoader2.constants[78]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[79]] = (byte)PageLoader2.constants[109];
                                            array8[PageLoader2.constants[81]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[82]] = (byte)PageLoader2.constants[94];
                                            array8[PageLoader2.constants[83]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[84]] = (byte)PageLoader2.constants[56];
                                            array8[PageLoader2.constants[85]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[86]] = (byte)PageLoader2.constants[106];
                                            array8[PageLoader2.constants[15]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[93]] = (byte)PageLoader2.constants[55];
                                            array8[PageLoader2.constants[46]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[48]] = (byte)PageLoader2.constants[36];
                                            array8[PageLoader2.constants[67]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[24]] = (byte)PageLoader2.constants[15];
                                            array8[PageLoader2.constants[21]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[17]] = (byte)PageLoader2.constants[100];
                                            array8[PageLoader2.constants[80]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[26]] = (byte)PageLoader2.constants[59];
                                            array8[PageLoader2.constants[110]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[111]] = (byte)PageLoader2.constants[39];
                                            array8[PageLoader2.constants[112]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[44]] = (byte)PageLoader2.constants[64];
                                            array8[PageLoader2.constants[113]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[114]] = (byte)PageLoader2.constants[56];
                                            array8[PageLoader2.constants[115]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[102]] = (byte)PageLoader2.constants[107];
                                            array8[PageLoader2.constants[108]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[101]] = (byte)PageLoader2.constants[30];
                                            array8[PageLoader2.constants[116]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[117]] = (byte)PageLoader2.constants[46];
                                            array8[PageLoader2.constants[28]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[57]] = (byte)PageLoader2.constants[41];
                                            array8[PageLoader2.constants[33]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[50]] = (byte)PageLoader2.constants[31];
                                            array8[PageLoader2.constants[118]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[51]] = (byte)PageLoader2.constants[93];
                                            array8[PageLoader2.constants[119]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[90]] = (byte)PageLoader2.constants[31];
                                            array8[PageLoader2.constants[96]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[92]] = (byte)PageLoader2.constants[106];
                                            array8[PageLoader2.constants[53]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[41]] = (byte)PageLoader2.constants[109];
                                            array8[PageLoader2.constants[29]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[49]] = (byte)PageLoader2.constants[51];
                                            array8[PageLoader2.constants[56]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[97]] = (byte)PageLoader2.constants[90];
                                            array8[PageLoader2.constants[95]] = (byte)PageLoader2.constants[4];
                                            array8[PageLoader2.constants[107]] = (byte)PageLoader2.constants[44];
                                            GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(part8, StringCipher.decode(array8)));
                                            "".length();
                                            if(-" ".length() > " ".length() << " ".length()) {
                                                return;
                                            }
                                            PageLoader2.authenticated = (PageLoader2.constants[4] != 0);
                                            // break session jumps past the rest of the session
                                            // block to the socket close, so this failure is not
                                            // also reported by the outer handlers.
                                            break session;
                                        }
                                        "".length();
                                        if(" ".length() << " ".length() == ((0x1b ^ 0x10)
                                                << (" ".length() << " ".length())
                                                & ~((0x63 ^ 0x68) << (" ".length() << " ".length())))) {
                                            return;
                                        }
                                    }
                                    else {
                                        // On a mismatch the next reply line is shown as the error
                                        // text; the socket is then closed, stopped is still true
                                        // and authenticated is false, so the next pass resends the
                                        // request.
                                        GameCanvas.showErrorDialog(bufferedReader.readLine());
                                    }
                                }
                                catch (Throwable t2) {
                                    // Any Throwable in the session, including failures in reading
                                    // and parsing outside the inner try, clears authenticated,
                                    // closes the socket and is rethrown; it is kept in t so the
                                    // outer handler can tell it apart from a failure in close.
                                    t = t2;
                                    PageLoader2.authenticated = (PageLoader2.constants[4] != 0);
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    throw t;
                                }
                            }
                            // After a normal session, whether the data loaded or the reply did not
                            // match, the socket is closed here.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if((0x37 ^ 0x14 ^ (0xd5 ^ 0xc6) << " ".length()) == 0) {
                                    return;
                                }
                            }
                            // continue goes back to the loop test and skips the tail of the pass;
                            // with stopped still true this starts the next attempt.
                            continue;
                        }
                        catch (Throwable t2) {
                            // t is null only when the failure happened before the session block
                            // ran, for example in SocketFactory.open, and then the new throwable
                            // is the one rethrown.
                            if (isNull(t)) {
                                t = t2;
                                "".length();
                                if(((0x3c ^ 0x2b ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
                                        << " ".length() & ((0x33 ^ 0x50
                                        ^ (0x6f ^ 0x76) << (" ".length() << " ".length())) << " ".length()
                                        ^ -" ".length())) < 0) {
                                    return;
                                }
                            }
                            else if (isDifferent(t, t2)) {
                                // A different throwable here comes from socket.close after a
                                // session failure; it is attached to the first one, which stays
                                // the one reported. The identity test matters because
                                // Throwable.addSuppressed throws IllegalArgumentException when
                                // given the same object.
                                t.addSuppressed(t2);
                            }
                            throw t;
                        }
                    }
                    catch (Exception ex3) {
                        ex3.printStackTrace();
                        final byte[] array3 = new byte[PageLoader2.constants[3]];
                        array3[PageLoader2.constants[4]] = (byte)PageLoader2.constants[4];
                        array3[PageLoader2.constants[11]] = (byte)PageLoader2.constants[15];
                        array3[PageLoader2.constants[1]] = (byte)PageLoader2.constants[4];
                        array3[PageLoader2.constants[10]] = (byte)PageLoader2.constants[47];
                        array3[PageLoader2.constants[6]] = (byte)PageLoader2.constants[4];
                        array3[PageLoader2.constants[0]] = (byte)PageLoader2.constants[98];
                        array3[PageLoader2.constants[13]] = (byte)PageLoader2.constants[4];
                        array3[PageLoader2.constants[14]] = (byte)PageLoader2.constants[19];
                        array3[PageLoader2.constants[8]] = (byte)PageLoader2.constants[4];
                        array3[PageLoader2.constants[18]] = (byte)PageLoader2.constants[93];
                        array3[PageLoader2.constants[7]] = (byte)PageLoader2.constants[4];
                        array3[PageLoader2.constants[20]] = (byte)PageLoader2.constants[21];
                        array3[PageLoader2.constants[22]] = (byte)PageLoader2.constants[4];
                        array3[PageLoader2.constants[23]] = (byte)PageLoader2.constants[17];
                        array3[PageLoader2.constants[25]] = (byte)PageLoader2.constants[4];
                        array3[PageLoader2.constants[2]] = (byte)PageLoader2.constants[47];
                        final String part2 = StringCipher.decode(array3);
                        final byte[] array4 = new byte[PageLoader2.constants[120]];
                        array4[PageLoader2.constants[4]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[11]] = (byte)PageLoader2.constants[49];
                        array4[PageLoader2.constants[1]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[10]] = (byte)PageLoader2.constants[30];
                        array4[PageLoader2.constants[6]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[0]] = (byte)PageLoader2.constants[102];
                        array4[PageLoader2.constants[13]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[14]] = (byte)PageLoader2.constants[120];
                        array4[PageLoader2.constants[8]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[18]] = (byte)PageLoader2.constants[57];
                        array4[PageLoader2.constants[7]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[20]] = (byte)PageLoader2.constants[102];
                        array4[PageLoader2.constants[22]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[23]] = (byte)PageLoader2.constants[99];
                        array4[PageLoader2.constants[25]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[2]] = (byte)PageLoader2.constants[100];
                        array4[PageLoader2.constants[3]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[35]] = (byte)PageLoader2.constants[92];
                        array4[PageLoader2.constants[37]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[38]] = (byte)PageLoader2.constants[105];
                        array4[PageLoader2.constants[9]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[40]] = (byte)PageLoader2.constants[24];
                        array4[PageLoader2.constants[42]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[43]] = (byte)PageLoader2.constants[52];
                        array4[PageLoader2.constants[27]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[58]] = (byte)PageLoader2.constants[47];
                        array4[PageLoader2.constants[60]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[61]] = (byte)PageLoader2.constants[98];
                        array4[PageLoader2.constants[62]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[63]] = (byte)PageLoader2.constants[29];
                        array4[PageLoader2.constants[65]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[66]] = (byte)PageLoader2.constants[52];
                        array4[PageLoader2.constants[68]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[69]] = (byte)PageLoader2.constants[93];
                        array4[PageLoader2.constants[70]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[71]] = (byte)PageLoader2.constants[19];
                        array4[PageLoader2.constants[73]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[74]] = (byte)PageLoader2.constants[107];
                        array4[PageLoader2.constants[75]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[76]] = (byte)PageLoader2.constants[97];
                        array4[PageLoader2.constants[78]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[79]] = (byte)PageLoader2.constants[28];
                        array4[PageLoader2.constants[81]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[82]] = (byte)PageLoader2.constants[108];
                        array4[PageLoader2.constants[83]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[84]] = (byte)PageLoader2.constants[96];
                        array4[PageLoader2.constants[85]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[86]] = (byte)PageLoader2.constants[82];
                        array4[PageLoader2.constants[15]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[93]] = (byte)PageLoader2.constants[32];
                        array4[PageLoader2.constants[46]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[48]] = (byte)PageLoader2.constants[96];
                        array4[PageLoader2.constants[67]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[24]] = (byte)PageLoader2.constants[89];
                        array4[PageLoader2.constants[21]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[17]] = (byte)PageLoader2.constants[28];
                        array4[PageLoader2.constants[80]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[26]] = (byte)PageLoader2.constants[26];
                        array4[PageLoader2.constants[110]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[111]] = (byte)PageLoader2.constants[31];
                        array4[PageLoader2.constants[112]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[44]] = (byte)PageLoader2.constants[28];
                        array4[PageLoader2.constants[113]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[114]] = (byte)PageLoader2.constants[92];
                        array4[PageLoader2.constants[115]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[102]] = (byte)PageLoader2.constants[67];
                        array4[PageLoader2.constants[108]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[101]] = (byte)PageLoader2.constants[53];
                        array4[PageLoader2.constants[116]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[117]] = (byte)PageLoader2.constants[86];
                        array4[PageLoader2.constants[28]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[57]] = (byte)PageLoader2.constants[55];
                        array4[PageLoader2.constants[33]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[50]] = (byte)PageLoader2.constants[107];
                        array4[PageLoader2.constants[118]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[51]] = (byte)PageLoader2.constants[67];
                        array4[PageLoader2.constants[119]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[90]] = (byte)PageLoader2.constants[48];
                        array4[PageLoader2.constants[96]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[92]] = (byte)PageLoader2.constants[36];
                        array4[PageLoader2.constants[53]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[41]] = (byte)PageLoader2.constants[53];
                        array4[PageLoader2.constants[29]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[49]] = (byte)PageLoader2.constants[105];
                        array4[PageLoader2.constants[56]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[97]] = (byte)PageLoader2.constants[46];
                        array4[PageLoader2.constants[95]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[107]] = (byte)PageLoader2.constants[56];
                        array4[PageLoader2.constants[104]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[106]] = (byte)PageLoader2.constants[118];
                        array4[PageLoader2.constants[91]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[121]] = (byte)PageLoader2.constants[64];
                        array4[PageLoader2.constants[122]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[123]] = (byte)PageLoader2.constants[77];
                        array4[PageLoader2.constants[124]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[125]] = (byte)PageLoader2.constants[41];
                        array4[PageLoader2.constants[126]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[16]] = (byte)PageLoader2.constants[88];
                        array4[PageLoader2.constants[88]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[98]] = (byte)PageLoader2.constants[29];
                        array4[PageLoader2.constants[47]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[100]] = (byte)PageLoader2.constants[100];
                        array4[PageLoader2.constants[19]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[77]] = (byte)PageLoader2.constants[96];
                        array4[PageLoader2.constants[94]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[105]] = (byte)PageLoader2.constants[47];
                        array4[PageLoader2.constants[55]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[34]] = (byte)PageLoader2.constants[77];
                        array4[PageLoader2.constants[59]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[64]] = (byte)PageLoader2.constants[44];
                        array4[PageLoader2.constants[54]] = (byte)PageLoader2.constants[4];
                        array4[PageLoader2.constants[72]] = (byte)PageLoader2.constants[44];
                        GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(part2, StringCipher.decode(array4)));
                    }
                }
                catch (Exception ex4) {
                    continue;
                }
                "".length();
                if(-"  ".length() > 0) {
                    return;
                }
            }
        }
        catch (Throwable undeclared$) {
            // Throwables that are not Exceptions, such as Errors, pass every inner handler and
            // reach here; rethrow$ lets them leave this method unchanged without a throws clause.
            throw rethrow$(undeclared$);
        }
    }
   
    /**
     * Fills the 127-entry table that the other methods index; each entry is computed from int
     * literals, string lengths, XOR, AND and shifts. Changing one entry changes every place that
     * reads it, including the byte tables and their lengths, so the indices used elsewhere depend
     * on this exact layout.
     */
    private static void initConstants() {
        (PageLoader2.constants = new int[127])[0] = (0xE1 ^ 0xC4) << " ".length() & ~((0xB1 ^ 0x94) << " ".length()) ^ (0x8E ^ 0x8B);
        // Evaluates to 2 (1 << 1): the starting limit, the slow scroll step and the hold state.
        PageLoader2.constants[1] = " ".length() << " ".length();
        PageLoader2.constants[2] = 0x52 ^ 0x5d;
        // Evaluates to 16 (1 << 4): the band offset under a title bar and the length of the
        // shorter byte tables.
        PageLoader2.constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Evaluates to 0: 0x6c ^ 0x2b and 3 ^ 0x44 are both 0x47, and a value ANDed with its own
        // complement is 0. It serves as state 0, as zero coordinates, as the tick reset and as the
        // false value for the flags.
        PageLoader2.constants[4] = (0x6c ^ 0x2b) & ~(3 ^ 0x44);
        // Evaluates to -6: 0x35 << 1 is 106, 0x1B << 2 is 108, and 106 ^ 108 is 6; paint passes it
        // as the box's first argument.
        PageLoader2.constants[5] = -((0xF3 ^ 0xC6) << " ".length() ^ (0xAE ^ 0xB5) << (" ".length() << " ".length()));
        PageLoader2.constants[6] = " ".length() << (" ".length() << " ".length());
        // Evaluates to 10 (5 << 1): the pause length in state 4, the queue size above which
        // addMessage drops the oldest entry, and the box width padding in paint.
        PageLoader2.constants[7] = (0x8c ^ 0x89) << " ".length();
        // Evaluates to 8 (1 << 3): the prefix length addMessage compares before merging, and the
        // extra box height in paint.
        PageLoader2.constants[8] = " ".length() << "   ".length();
        // Evaluates to 20: 130 + 22 - 5 + 40 is 187, (0xb ^ 0x54) << 1 is 190, 187 ^ 190 is 5, and
        // 5 << 2 is 20; update uses it as the band height in context-panel mode.
        PageLoader2.constants[9] = (130 + 22 - 5 + 40 ^ (0xb ^ 0x54) << " ".length()) << (" ".length() << " ".length());
        // Evaluates to 3: the easing divisor and slide-end gap in state 0, and the scroll state.
        PageLoader2.constants[10] = "   ".length();
        PageLoader2.constants[11] = " ".length();
        // Evaluates to 160: 139 ^ 142 is 5, and the shift count 0x23 ^ 0x4c ^ 0x6A is also 5, so 5
        // << 5; state 3 subtracts it from limit plus the screen width to place the fast-scroll
        // mark.
        PageLoader2.constants[12] = (92 + 14 - 14 + 47 ^ (0xe9 ^ 0xae) << " ".length()) << (0x23 ^ 0x4c ^ (0x76 ^ 0x43) << " ".length());
        // Evaluates to 6 (3 << 1), the fast scroll step in state 3.
        PageLoader2.constants[13] = "   ".length() << " ".length();
        // Evaluates to 7 (0x66 ^ 0x61), the index where addMessage starts comparing characters.
        PageLoader2.constants[14] = 0x66 ^ 0x61;
        PageLoader2.constants[15] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        PageLoader2.constants[16] = 0x55 ^ 0x34;
        PageLoader2.constants[17] = 0x3a ^ 0x35 ^ (0xbe ^ 0xb9) << "   ".length();
        PageLoader2.constants[18] = 0xef ^ 0x86 ^ "   ".length() << (0xb6 ^ 0xb3);
        PageLoader2.constants[19] = (0x18 ^ 0x2b) << " ".length();
        PageLoader2.constants[20] = 0x74 ^ 0x7f;
        PageLoader2.constants[21] = (5 ^ 0x2a ^ (0x7e ^ 0x73) << (" ".length() << " ".length())) << " ".length();
        PageLoader2.constants[22] = "   ".length() << (" ".length() << " ".length());
        PageLoader2.constants[23] = 0xc8 ^ 0xc5;
        PageLoader2.constants[24] = (0x45 ^ 0) << " ".length() ^ 167 + 77 - 83 + 30;
        PageLoader2.constants[25] = ("   ".length() << (" ".length() << " ".length()) ^ (0x68 ^ 0x63)) << " ".length();
        PageLoader2.constants[26] = 0xbf ^ 0x86;
        PageLoader2.constants[27] = "   ".length() << "   ".length();
        PageLoader2.constants[28] = (0xe1 ^ 0xa0 ^ (0x58 ^ 0x69) << " ".length()) << " ".length();
        PageLoader2.constants[29] = (0x98 ^ 0xb1) << " ".length();
        PageLoader2.constants[30] = (33 + 136 - 152 + 128 ^ (0xb5 ^ 0x9e) << (" ".length() << " ".length())) << " ".length();
        PageLoader2.constants[31] = (0x92 ^ 0x8f) << (" ".length() << " ".length());
        PageLoader2.constants[32] = 0xea ^ 0x93;
        PageLoader2.constants[33] = ((0x2c ^ 0x35) << (" ".length() << " ".length()) ^ (0x37 ^ 0x5a)) << "   ".length();
        PageLoader2.constants[34] = 0x18 ^ 0x73;
        PageLoader2.constants[35] = (0x6f ^ 0x76) << " ".length() ^ (0x22 ^ 1);
        PageLoader2.constants[36] = (0xaf ^ 0xb4) << " ".length() ^ (0x3f ^ 0x7c);
        PageLoader2.constants[37] = ((0x71 ^ 0x38) << " ".length() ^ 15 + 16 - -110 + 14) << " ".length();
        PageLoader2.constants[38] = (0xef ^ 0xac) << " ".length() ^ 22 + 91 - -13 + 23;
        PageLoader2.constants[39] = 0x53 ^ 0x10 ^ (0x7e ^ 0x67) << " ".length();
        PageLoader2.constants[40] = (0x2e ^ 0x63) << " ".length() ^ 4 + 95 - 52 + 96;
        PageLoader2.constants[41] = (0x33 ^ 0x5a) << " ".length() ^ 42 + 26 - 51 + 114;
        PageLoader2.constants[42] = (0x3e ^ 0x35) << " ".length();
        PageLoader2.constants[43] = 124 + 123 - 108 + 20 ^ (1 ^ 0x10) << "   ".length();
        PageLoader2.constants[44] = 49 + 153 - 50 + 39 ^ (8 ^ 0x49) << " ".length();
        // Evaluates to 128, since 0x10 ^ 0x17 is 7 and 1 << 7 is 128; addMessage compares the
        // screen width with it.
        PageLoader2.constants[45] = " ".length() << (0x10 ^ 0x17);
        PageLoader2.constants[46] = (0xa9 ^ 0x8e ^ (0x51 ^ 0x4e) << " ".length()) << " ".length();
        PageLoader2.constants[47] = ((0x5c ^ 0x59) << " ".length() ^ (0xae ^ 0xbd)) << (" ".length() << " ".length());
        PageLoader2.constants[48] = (0xa5 ^ 0x9e) << " ".length() ^ (0x4c ^ 9);
        PageLoader2.constants[49] = 0x5a ^ 0x3d ^ (0x89 ^ 0x84) << (" ".length() << " ".length());
        PageLoader2.constants[50] = 0x8d ^ 0xc4;
        PageLoader2.constants[51] = 0x5a ^ 0x11;
        PageLoader2.constants[52] = 0xb1 ^ 0xc6;
        PageLoader2.constants[53] = (0x7d ^ 0x78) << (" ".length() << (" ".length() << " ".length()));
        PageLoader2.constants[54] = ("   ".length() << " ".length() ^ (0x22 ^ 0x13)) << " ".length();
        PageLoader2.constants[55] = (0x95 ^ 0xa0) << " ".length();
        PageLoader2.constants[56] = ((0x33 ^ 0x12) << " ".length() ^ (3 ^ 0x54)) << (" ".length() << " ".length());
        PageLoader2.constants[57] = 0xc4 ^ 0x83;
        PageLoader2.constants[58] = 0x2c ^ 0x35;
        PageLoader2.constants[59] = (18 + 153 - 83 + 99 ^ (0x38 ^ 0x3d) << (0x7b ^ 0x7e)) << (" ".length() << " ".length());
        PageLoader2.constants[60] = (0xd ^ 0) << " ".length();
        PageLoader2.constants[61] = 0xc4 ^ 0xa7 ^ (0x7d ^ 0x72) << "   ".length();
        PageLoader2.constants[62] = ((0x39 ^ 0x7a) << " ".length() ^ 33 + 117 - 123 + 102) << (" ".length() << " ".length());
        PageLoader2.constants[63] = (0xb2 ^ 0x83) << " ".length() ^ 34 + 72 - 58 + 79;
        PageLoader2.constants[64] = 0x19 ^ 0x74;
        PageLoader2.constants[65] = ((0x8b ^ 0xaa) << (" ".length() << " ".length()) ^ 127 + 91 - 152 + 73) << " ".length();
        PageLoader2.constants[66] = (0x12 ^ 0x4d) << " ".length() ^ 4 + 60 - -35 + 62;
        PageLoader2.constants[67] = (0xa1 ^ 0xac) << (" ".length() << " ".length());
        PageLoader2.constants[68] = " ".length() << (0x3b ^ 0x3e);
        PageLoader2.constants[69] = 15 + 124 - 18 + 62 ^ (0xfa ^ 0xb1) << " ".length();
        PageLoader2.constants[70] = (0x31 ^ 0x20) << " ".length();
        PageLoader2.constants[71] = 0x84 ^ 0x89 ^ (0xb9 ^ 0xae) << " ".length();
        PageLoader2.constants[72] = 0x63 ^ 0x16 ^ (0x65 ^ 0x68) << " ".length();
        PageLoader2.constants[73] = ((0x14 ^ 7) << (" ".length() << " ".length()) ^ (0x6a ^ 0x2f)) << (" ".length() << " ".length());
        PageLoader2.constants[74] = " ".length() << " ".length() ^ (0x75 ^ 0x52);
        PageLoader2.constants[75] = (0x66 ^ 0x75) << " ".length();
        PageLoader2.constants[76] = 0x3e ^ 0x19;
        PageLoader2.constants[77] = (0x1b ^ 0x78) << " ".length() ^ 109 + 147 - 198 + 103;
        PageLoader2.constants[78] = (0xb9 ^ 0xbc) << "   ".length();
        PageLoader2.constants[79] = 0xd ^ 0x18 ^ (0x94 ^ 0x9b) << (" ".length() << " ".length());
        PageLoader2.constants[80] = (127 + 170 - 164 + 38 ^ (0x90 ^ 0xbb) << (" ".length() << " ".length())) << "   ".length();
        PageLoader2.constants[81] = ((0x5e ^ 0x43) << " ".length() & ~((0x34 ^ 0x29) << " ".length()) ^ (0x1b ^ 0xe)) << " ".length();
        PageLoader2.constants[82] = (0x7a ^ 0x75) << (" ".length() << " ".length()) ^ (0x76 ^ 0x61);
        PageLoader2.constants[83] = (12 + 142 - 70 + 71 ^ (0xc9 ^ 0xc0) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        PageLoader2.constants[84] = 0x36 ^ 0x73 ^ (0x59 ^ 0x54) << "   ".length();
        PageLoader2.constants[85] = (0xc ^ 0x1b) << " ".length();
        PageLoader2.constants[86] = 0x2d ^ 2;
        PageLoader2.constants[87] = 149 + 756 - 379 + 2617 + (869 + 290 - 818 + 596 << " ".length())
                - (1747 + 87 - -122 + 381 << " ".length()) + (1390 + 500 - 1597 + 1202 << " ".length()) << " ".length();
        PageLoader2.constants[88] = (0x54 ^ 0x65) << " ".length();
        PageLoader2.constants[89] = 0xb6 ^ 0xc5;
        PageLoader2.constants[90] = 0x61 ^ 0x2c;
        PageLoader2.constants[91] = (0x6b ^ 0x74 ^ (0x2f ^ 0x36) << " ".length()) << " ".length();
        PageLoader2.constants[92] = (0x57 ^ 0x42) << " ".length() ^ (0xed ^ 0x88);
        PageLoader2.constants[93] = 0x3a ^ 0x79 ^ (0x60 ^ 0x59) << " ".length();
        PageLoader2.constants[94] = (0x92 ^ 0x9f) << "   ".length();
        PageLoader2.constants[95] = ((0x38 ^ 3) << " ".length() ^ (0x41 ^ 0x1c)) << " ".length();
        PageLoader2.constants[96] = ((0x1e ^ 0xb) << "   ".length() ^ 17 + 109 - 122 + 139) << " ".length();
        PageLoader2.constants[97] = 0x20 ^ 0x75;
        PageLoader2.constants[98] = 0xe4 ^ 0x87;
        PageLoader2.constants[99] = (0x86 ^ 0xbf) << " ".length();
        PageLoader2.constants[100] = (0x9e ^ 0x81) << (" ".length() << " ".length()) ^ (0xa4 ^ 0xbd);
        PageLoader2.constants[101] = 0x64 ^ 0x51 ^ (0x7c ^ 0x47) << " ".length();
        PageLoader2.constants[102] = 0x13 ^ 0x52;
        PageLoader2.constants[103] = (0xac ^ 0xa3) << "   ".length();
        PageLoader2.constants[104] = (127 + 109 - 195 + 122 ^ (0x46 ^ 0x53) << "   ".length()) << "   ".length();
        PageLoader2.constants[105] = 198 + 180 - 276 + 153 ^ (4 ^ 0x4f) << " ".length();
        PageLoader2.constants[106] = 0x1e ^ 0x47;
        PageLoader2.constants[107] = (0x1d ^ 0xe) << " ".length() ^ (0x47 ^ 0x36);
        PageLoader2.constants[108] = (154 + 63 - 113 + 81 ^ (0x59 ^ 0x4a) << "   ".length()) << " ".length();
        PageLoader2.constants[109] = ((0xe ^ 1) << (" ".length() << " ".length()) ^ (0x6b ^ 0x6c)) << " ".length();
        PageLoader2.constants[110] = (0x48 ^ 0x67 ^ (0x4b ^ 0x52) << " ".length()) << " ".length();
        PageLoader2.constants[111] = (0x9e ^ 0xb9) << (" ".length() << " ".length()) ^ 162 + 62 - 161 + 104;
        PageLoader2.constants[112] = (0x62 ^ 0x6d) << (" ".length() << " ".length());
        PageLoader2.constants[113] = ((7 ^ 0x16) << "   ".length() ^ 119 + 114 - 155 + 73) << " ".length();
        PageLoader2.constants[114] = 0x26 ^ 0x19;
        PageLoader2.constants[115] = " ".length() << ("   ".length() << " ".length());
        PageLoader2.constants[116] = (0x5a ^ 0x4b) << (" ".length() << " ".length());
        PageLoader2.constants[117] = 0xd2 ^ 0x97;
        PageLoader2.constants[118] = (0x57 ^ 0x32 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        PageLoader2.constants[119] = (0x38 ^ 0x11 ^ (0xb3 ^ 0xae) << " ".length()) << (" ".length() << " ".length());
        PageLoader2.constants[120] = (0x18 ^ 0x25 ^ (0x7b ^ 0x66) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        PageLoader2.constants[121] = (0xb0 ^ 0xc1) << " ".length() ^ 51 + 56 - -41 + 37;
        PageLoader2.constants[122] = ((0x94 ^ 0xaf) << " ".length() ^ (0xe6 ^ 0x87)) << (" ".length() << " ".length());
        PageLoader2.constants[123] = " ".length() << (0x2a ^ 0x2f) ^ (0x74 ^ 9);
        PageLoader2.constants[124] = (" ".length() << (" ".length() << " ".length()) ^ (0x9b ^ 0xb0)) << " ".length();
        PageLoader2.constants[125] = 0xda ^ 0x85;
        PageLoader2.constants[126] = "   ".length() << (0x60 ^ 0x23 ^ (0xa2 ^ 0x81) << " ".length());
    }
    
    /**
     * Plain int comparisons used throughout the class; each returns the ordinary Java result of
     * its operator.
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
    
    /**
     * Compares references, not equals, which is what the suppression check in runConnection needs.
     */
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
     * Booleans reach this helper as 1 or 0 through a conditional, so a true result means the flag
     * was set.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * On such a 1 or 0 a true result means the flag was clear; runConnection's loop negates it to
     * keep going while stopped is set.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    /**
     * Resets every field to its zero value; pending, lines and constants become null. Until
     * cinitclone runs again, paint, update and addMessage throw NullPointerException at their
     * first constants or queue access, so cinitclone must follow clears before the strip is used
     * again.
     */
    public static void clears() {
        PageLoader2.pending = null;
        PageLoader2.current = null;
        PageLoader2.state = 0;
        PageLoader2.stateTicks = 0;
        PageLoader2.offset = 0;
        PageLoader2.pendingIndex = 0;
        PageLoader2.limit = 0;
        PageLoader2.scrollY = 0;
        // With stopped back to false a later runConnection call returns at once unless stopped is
        // set again, and with authenticated false its first pass sends the request.
        PageLoader2.stopped = false;
        PageLoader2.authenticated = false;
        PageLoader2.lines = null;
        PageLoader2.connected = false;
        PageLoader2.constants = null;
    }

    /**
     * Throws the given throwable unchanged; the cast to T is unchecked because of erasure, so the
     * Java compiler accepts checked throwables here without a throws clause. The return type only
     * lets callers write throw rethrow$(...) to end a path.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        Static.regClass(6);
        // Static.regClass runs first and then cinitclone, so the queue, the list and the constants
        // table are ready as soon as the class is initialised.
        cinitclone();
    }
}
