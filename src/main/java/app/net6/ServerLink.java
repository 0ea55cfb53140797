/*
 * Runs a one-line message ticker and a blocking loop that downloads startup data from a server.
 * enqueue feeds a pending queue, and shouldQueue drops or merges texts that repeat the shown or
 * newest queued entry. update, called once per tick, moves the shown entry through slide-in, wait,
 * scroll-out and pause phases, and draw paints it in a clipped strip near the bottom of the
 * screen. In the side layout draw also moves anchorX, which update reads, so the two share that
 * limit. runLoop retries a socket exchange that fills item tables, bulletin entries and messages.
 * All state is static, so cinitclone must have run since the last clears().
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

/**
 * Has only static members. The static initializer builds the pool and both queues; clears() nulls
 * them again, so every method except runLoop needs cinitclone() to have run since the last
 * clears().
 */
public final class ServerLink {
    /**
     * Entries waiting to be shown, oldest first. enqueue appends at the back and update takes from
     * the front. An entry is dropped from the front once the queue holds more than 10, so it never
     * holds more than 11.
     */
    private static ServerListing pending;
    /**
     * Entry being displayed, or null once the idle phase finds the queue empty. shouldQueue can
     * grow its name in place while it is sliding in or waiting.
     */
    private static RemoteLoader current;
    /**
     * Ticker phase, compared against pool values: 0 slide in, 2 wait, 3 scroll out, 4 pause, 5
     * idle and ready for the next entry. It starts at 5, so the first update that finds a queued
     * entry starts a slide.
     */
    private static int state;
    /**
     * Tick counter for the wait and pause phases. Every phase change resets it to zero, so each
     * phase counts from its own start.
     */
    private static int stateTicks;
    /**
     * X position of the text's left edge, passed to drawText. It is set to the screen width when
     * an entry becomes current and then moves left toward anchorX.
     */
    private static int yPos;
    /**
     * Width of current.name, measured when an entry becomes current and again when text is
     * merged into it.
     */
    private static int textWidth;
    /**
     * Left limit for the text. Slide-in settles two pixels to the right of it, and scroll-out ends
     * once the text's right edge passes it. It starts at 2. draw sets it to left + 2 in the side
     * layout, and enqueue sets it to 1 on a screen exactly 128 pixels wide.
     */
    private static int anchorX;
    /**
     * Height of the ticker strip, 20 from the pool. draw uses it for the fill, panel and clip
     * rectangles.
     */
    private static int anchorY;
    /**
     * runLoop keeps looping only while this is true. A fully installed server response sets it to
     * false, which ends the loop once the socket is closed. No code in this class sets it to true,
     * so runLoop returns at once unless a caller has set it first.
     */
    public static boolean finished;
    /**
     * Result of the last status check. Each connection clears it and writes the handshake
     * first.
     */
    public static boolean loggedIn;
    /**
     * Trimmed message parts from an accepted server response, appended in the order received. Only
     * clears() removes them, by nulling the whole list.
     */
    public static ServerListing messages;
    /**
     * Set once a connection has written the handshake line. While it is false, each runLoop pass
     * calls GameScreen.showExit() before sleeping.
     */
    public static boolean pingSent;
    // obfuscated integer constants, filled by initConstantPool()
    private static int[] constantPool;

    static {
        // Static.regClass is called before cinitclone, at a point where the pool, both queues and
        // the ticker fields are still unset.
        Static.regClass(72);
        cinitclone();
    }

    /**
     * Builds the pool first because every later assignment reads from it. It then creates both
     * queues and sets state to 5 (idle), anchorX to 2 and anchorY to 20. Calling it again after
     * clears() restores a usable ticker. Calling it while an entry is shown keeps current, yPos
     * and textWidth but replaces both queues.
     */
    public static void cinitclone() {
        initConstantPool();
        // A fresh empty queue, so any entries queued before this call are lost.
        pending = new ServerListing();
        state = constantPool[0];
        anchorX = constantPool[1];
        anchorY = constantPool[2];
        // messages is replaced here too, so messages stored by an earlier successful runLoop are
        // gone after a second call.
        messages = new ServerListing();
    }

    /**
     * Paints the current entry into a strip along the bottom edge. In the side layout the strip is
     * inset from both sides and raised, and anchorX is moved to match, so the slide and scroll
     * limits that update uses follow the last drawn layout. Nothing is painted while no entry is
     * current, or while a dialog with content is open.
     */
    public static void draw(Graphics2 g) {
        int left = ServerLink.anchorX;
        // Default strip: full screen width, starting 23 pixels above the bottom edge and anchorY
        // (20) pixels tall.
        int top = GameScreen.screenHeight - ServerLink.constantPool[3];
        int width = GameScreen.screenWidth;
        if (isNonZero(GameScreen.sideLayout ? 1 : 0)) {
            // Wide side layout, for screens at least 450 wide: left 130 and width screenWidth -
            // 260, which leaves 130 pixels free on each side. An 800-wide screen gives left 130
            // and width 540.
            if (isAtLeast(GameScreen.screenWidth, ServerLink.constantPool[4])) {
                left = ServerLink.constantPool[5];
                width = GameScreen.screenWidth - ServerLink.constantPool[6];
                "".length();
                if (" ".length() << " ".length() <= " ".length()) {
                    return;
                }
            } else {
                // Narrow side layout: left 80 and width screenWidth - 160 - 10. A 400-wide screen
                // gives width 230.
                left = ServerLink.constantPool[7];
                width = GameScreen.screenWidth - ServerLink.constantPool[8] - ServerLink.constantPool[9];
            }
            // Both side layouts raise the strip to 60 pixels above the bottom edge.
            top = GameScreen.screenHeight - ServerLink.constantPool[10];
            // Keeps the text's left limit two pixels inside the strip. update reads this on its
            // next tick, so a layout change moves where slides stop and where scroll-outs end.
            ServerLink.anchorX = left + ServerLink.constantPool[1];
        }
        // A dialog whose content is null leaves the ticker visible; only a dialog with content
        // hides it.
        if (isNotNull(current) && (!isNotNull(GameScreen.dialog) || isNull(GameScreen.dialog.content))) {
            // Resets the clip to the whole screen from 0,0, so that the background, which reaches
            // outside the strip, is not cut by a clip set earlier.
            g.setClipRect(ServerLink.constantPool[11], ServerLink.constantPool[11], GameScreen.screenWidth, GameScreen.screenHeight);
            if (isNonZero(GameScreen.sideLayout ? 1 : 0)) {
                // The side-layout panel starts 4 pixels above the strip, is 8 pixels taller and 10
                // pixels wider than the text area. With top 540 it covers y 536 to 564.
                Renderer.drawPanel(left, top - ServerLink.constantPool[12], width + ServerLink.constantPool[9], anchorY + ServerLink.constantPool[13], g);
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
            } else {
                // Other layouts fill with colour value 0, starting two pixels left of the strip so
                // the area inside the left limit is covered too.
                g.setColor(ServerLink.constantPool[11]);
                g.fillRect(left - ServerLink.constantPool[1], top, width + ServerLink.constantPool[1], anchorY);
            }
            // Clips to the strip itself, so text sliding in from the right or scrolling out to the
            // left is cut at the strip edges.
            g.setClipRect(left, top, width, anchorY);
            // x is yPos, which update moves. y is three pixels below the strip's top, and the last
            // argument is the pool's zero.
            current.mode.drawText(g, current.name, yPos, top + ServerLink.constantPool[14], ServerLink.constantPool[11]);
        }
    }

    // Ticker state machine: slide in, wait, scroll out, pause, then take the next queued message.
    public static void update() {
        // Slide-in closes a third of the remaining gap to anchorX on each tick, using integer
        // division. With anchorX 2 and yPos 800, yPos goes 800, 534, 357 and so on. Once yPos -
        // anchorX falls below 3, the text snaps and waiting starts.
        if (isZero(state)) {
            if (isBelow((yPos += (anchorX - yPos) / ServerLink.constantPool[14]) - anchorX, ServerLink.constantPool[14])) {
                // Snapping to anchorX + 2 makes the wait phase start at the same spot whatever gap
                // the easing left, even a gap of 2, where a third rounds down to zero movement.
                yPos = anchorX + ServerLink.constantPool[1];
                state = ServerLink.constantPool[1];
                stateTicks = ServerLink.constantPool[11];
                return;
            }
        } else if (isEqual(state, ServerLink.constantPool[1])) {
            // The counter is incremented before the test, so an entry with level L waits L + 1
            // ticks. Level 0 waits one tick.
            if (isAbove(stateTicks += ServerLink.constantPool[15], current.level)) {
                // Scroll-out starts from the snapped position with the counter reset.
                state = ServerLink.constantPool[14];
                stateTicks = ServerLink.constantPool[11];
                return;
            }
        } else if (isEqual(state, ServerLink.constantPool[14])) {
            // While the text's right edge (yPos + textWidth) is left of anchorX + screenWidth -
            // 20, the text moves 6 per tick; otherwise it moves 2. Long texts therefore crawl
            // until their end is in view and then speed up. With anchorX 2 and an 800 screen the
            // limit is 782, so a 1000-wide text at yPos 4 moves by 2 until its end passes 782.
            if (isBelow(yPos + textWidth, anchorX + GameScreen.screenWidth - ServerLink.constantPool[2])) {
                yPos -= ServerLink.constantPool[16];
                "".length();
                if (" ".length() << " ".length() != " ".length() << " ".length()) {
                    return;
                }
            } else {
                yPos -= ServerLink.constantPool[1];
            }
            // The pause starts only after the whole text has passed the left limit. In the example
            // that is when yPos + 1000 < 2.
            if (isBelow(yPos + textWidth, anchorX)) {
                state = ServerLink.constantPool[12];
                stateTicks = ServerLink.constantPool[11];
                return;
            }
        } else if (isEqual(state, ServerLink.constantPool[12])) {
            // Pause of 11 ticks: the counter must exceed 10 before the ticker goes idle.
            if (isAbove(stateTicks += ServerLink.constantPool[15], ServerLink.constantPool[9])) {
                state = ServerLink.constantPool[0];
                stateTicks = ServerLink.constantPool[11];
                return;
            }
        } else if (isEqual(state, ServerLink.constantPool[0])) {
            // Idle: takes the oldest queued entry, if there is one.
            if (isPositive(pending.size())) {
                RemoteLoader next = (RemoteLoader) pending.firstElement();
                pending.removeElementAt(ServerLink.constantPool[11]);
                // The entry has already been removed, so a dequeued text equal to the shown one is
                // discarded, not retried. State stays idle and current is kept, so the next tick
                // tries the following entry.
                if (isNotNull(current) && isNonZero(next.name.equals(current.name) ? 1 : 0)) {
                    return;
                }
                // Only here does an entry become current. Its width is measured once with the
                // entry's own mode, and yPos starts at the screen width so the slide begins at the
                // right edge.
                current = next;
                textWidth = next.mode.measureWidth(current.name);
                stateTicks = ServerLink.constantPool[11];
                state = ServerLink.constantPool[11];
                yPos = GameScreen.screenWidth;
                return;
            }
            // With nothing queued, clearing current stops draw from painting. State stays idle, so
            // later ticks keep checking the queue.
            current = null;
        }
    }

    /**
     * Queues the text as a RemoteLoader built from the text alone, unless shouldQueue reports that
     * it was dropped or merged. The overload below differs only in the constructor it calls.
     */
    public static void enqueue(String text) {
        if (isZero(shouldQueue(text) ? 1 : 0)) {
            // On a screen exactly 128 pixels wide the left limit becomes 1. This happens only when
            // a text is actually queued, and a later side-layout draw overrides it.
            if (isEqual(GameScreen.screenWidth, ServerLink.constantPool[17])) {
                anchorX = ServerLink.constantPool[15];
            }
            // The check runs before the append. At 10 entries nothing is dropped and the queue
            // reaches 11; at 11 the oldest is dropped first, so 11 is the upper bound.
            if (isAbove(pending.size(), ServerLink.constantPool[9])) {
                pending.removeElementAt(ServerLink.constantPool[11]);
            }
            // The new entry goes to the back, behind every entry already waiting.
            pending.addElement(new RemoteLoader(text));
        }
    }

    // Returns true when the text is a duplicate or was merged into the shown or last queued message.
    private static boolean shouldQueue(String text) {
        // Same text as the shown entry: dropped, whatever phase it is in. A null current.name
        // skips this test.
        if (isNotNull(ServerLink.current) && isNotNull(ServerLink.current.name) && isNonZero(text.equals(ServerLink.current.name) ? 1 : 0)) {
            return ServerLink.constantPool[15] != 0;
        }
        // Same text as the newest queued entry: dropped. Older queued entries are not compared, so
        // a repeat separated by another text is queued again.
        if (isPositive(pending.size()) && isNonZero(text.equals(((RemoteLoader) pending.lastElement()).name) ? 1 : 0)) {
            return ServerLink.constantPool[15] != 0;
        }
        // Texts shorter than 8 characters are never merged. This also keeps the substring(0, 8)
        // calls below in range for text.
        if (isBelow(text.length(), ServerLink.constantPool[13])) {
            return ServerLink.constantPool[11] != 0;
        }
        // Merges into the shown entry only while it is sliding in or waiting (state 0 or 2), not
        // once scroll-out has begun. Both texts must also be at least 8 characters long and share
        // their first 8 characters.
        if (isNotNull(ServerLink.current) && isNotNull(ServerLink.current.name) && isBelow(state, ServerLink.constantPool[14])
                && isAtLeast(ServerLink.current.name.length(), ServerLink.constantPool[13]) && isNonZero(text.substring(ServerLink.constantPool[11], ServerLink.constantPool[13])
                .equals(ServerLink.current.name.substring(ServerLink.constantPool[11], ServerLink.constantPool[13])) ? 1 : 0)) {
            // The scan starts at index 7, the last of the 8 shared characters, so the suffix
            // always begins at index 7 or later.
            int index = ServerLink.constantPool[18];
            "".length();
            if (-" ".length() >= 0) {
                return ((0x5b ^ 0x5e) << (" ".length() << " ".length())
                        & ~((0xac ^ 0xa9) << (" ".length() << " ".length())) & 1) != 0;
            }
            // Advances while both strings still have characters, the text's character lies outside
            // the pool range 48 to 57, and the two characters match. It stops at the first
            // mismatch or at the first character inside that range. For 'ABCDEFGHxy' against
            // 'ABCDEFGHqr', with no character in range, the scan moves past 'H' and stops at 8,
            // giving suffix 'xy'.
            for (; isBelow(index, text.length()) && isBelow(index, ServerLink.current.name.length())
                    && (!isAtLeast(text.charAt(index), ServerLink.constantPool[19])
                    || isAbove(text.charAt(index), ServerLink.constantPool[20]))
                    && !isNotEqual(text.charAt(index), ServerLink.current.name.charAt(index)); index++) {}
            // Only the part of text after the matching run is kept. If text matches through its
            // last character, the suffix is empty and only the decrypted insert is appended.
            String suffix = text.substring(index, text.length());
            // shown is the same object as current, so changing its name changes what draw paints.
            RemoteLoader shown = ServerLink.current;
            // The merged name is the full shown name, then a string decrypted from the two byte
            // arrays below, then the suffix. Name 'ABCDEFGHqr' with suffix 'xy' becomes
            // 'ABCDEFGHqr' + insert + 'xy'.
            StringBuilder builder = new StringBuilder(String.valueOf(shown.name));
            // Key array of 16 bytes: each even slot gets the pool's zero and each odd slot another
            // pool value. decodePairs turns the array into the key string for decryptBlowfish.
            byte[] insertKeyBytes = new byte[ServerLink.constantPool[21]];
            insertKeyBytes[ServerLink.constantPool[11]] = (byte) ServerLink.constantPool[11];
            insertKeyBytes[ServerLink.constantPool[15]] = (byte) ServerLink.constantPool[19];
            insertKeyBytes[ServerLink.constantPool[1]] = (byte) ServerLink.constantPool[11];
            insertKeyBytes[ServerLink.constantPool[14]] = (byte) ServerLink.constantPool[22];
            insertKeyBytes[ServerLink.constantPool[12]] = (byte) ServerLink.constantPool[11];
            insertKeyBytes[ServerLink.constantPool[0]] = (byte) ServerLink.constantPool[19];
            insertKeyBytes[ServerLink.constantPool[16]] = (byte) ServerLink.constantPool[11];
            insertKeyBytes[ServerLink.constantPool[18]] = (byte) ServerLink.constantPool[23];
            insertKeyBytes[ServerLink.constantPool[13]] = (byte) ServerLink.constantPool[11];
            insertKeyBytes[ServerLink.constantPool[24]] = (byte) ServerLink.constantPool[25];
            insertKeyBytes[ServerLink.constantPool[9]] = (byte) ServerLink.constantPool[11];
            insertKeyBytes[ServerLink.constantPool[26]] = (byte) ServerLink.constantPool[27];
            insertKeyBytes[ServerLink.constantPool[28]] = (byte) ServerLink.constantPool[11];
            insertKeyBytes[ServerLink.constantPool[29]] = (byte) ServerLink.constantPool[30];
            insertKeyBytes[ServerLink.constantPool[31]] = (byte) ServerLink.constantPool[11];
            insertKeyBytes[ServerLink.constantPool[32]] = (byte) ServerLink.constantPool[20];
            // The key is rebuilt on every merge; nothing caches it between calls.
            String insertKey = StringDecoder.decodePairs(insertKeyBytes);
            // Ciphertext array of 24 bytes, filled in the same even-zero, odd-value pattern.
            // decodePairs turns it into the input that decryptBlowfish decrypts with insertKey.
            byte[] insertBytes = new byte[ServerLink.constantPool[33]];
            insertBytes[ServerLink.constantPool[11]] = (byte) ServerLink.constantPool[11];
            insertBytes[ServerLink.constantPool[15]] = (byte) ServerLink.constantPool[34];
            insertBytes[ServerLink.constantPool[1]] = (byte) ServerLink.constantPool[11];
            insertBytes[ServerLink.constantPool[14]] = (byte) ServerLink.constantPool[35];
            insertBytes[ServerLink.constantPool[12]] = (byte) ServerLink.constantPool[11];
            insertBytes[ServerLink.constantPool[0]] = (byte) ServerLink.constantPool[36];
            insertBytes[ServerLink.constantPool[16]] = (byte) ServerLink.constantPool[11];
            insertBytes[ServerLink.constantPool[18]] = (byte) ServerLink.constantPool[22];
            insertBytes[ServerLink.constantPool[13]] = (byte) ServerLink.constantPool[11];
            insertBytes[ServerLink.constantPool[24]] = (byte) ServerLink.constantPool[37];
            insertBytes[ServerLink.constantPool[9]] = (byte) ServerLink.constantPool[11];
            insertBytes[ServerLink.constantPool[26]] = (byte) ServerLink.constantPool[38];
            insertBytes[ServerLink.constantPool[28]] = (byte) ServerLink.constantPool[11];
            insertBytes[ServerLink.constantPool[29]] = (byte) ServerLink.constantPool[39];
            insertBytes[ServerLink.constantPool[31]] = (byte) ServerLink.constantPool[11];
            insertBytes[ServerLink.constantPool[32]] = (byte) ServerLink.constantPool[40];
            insertBytes[ServerLink.constantPool[21]] = (byte) ServerLink.constantPool[11];
            insertBytes[ServerLink.constantPool[41]] = (byte) ServerLink.constantPool[42];
            insertBytes[ServerLink.constantPool[43]] = (byte) ServerLink.constantPool[11];
            insertBytes[ServerLink.constantPool[44]] = (byte) ServerLink.constantPool[45];
            insertBytes[ServerLink.constantPool[2]] = (byte) ServerLink.constantPool[11];
            insertBytes[ServerLink.constantPool[46]] = (byte) ServerLink.constantPool[47];
            insertBytes[ServerLink.constantPool[48]] = (byte) ServerLink.constantPool[11];
            insertBytes[ServerLink.constantPool[3]] = (byte) ServerLink.constantPool[49];
            // Writes the merged text back into the shown entry, so draw shows it on the next frame
            // without a new slide.
            shown.name = String.valueOf(builder.append(StringDecoder.decryptBlowfish(insertKey, StringDecoder.decodePairs(insertBytes))).append(suffix));
            // The width must be measured again because scroll-out uses textWidth for both its
            // speed and its end. A stale width would end scroll-out too early or too late.
            textWidth = shown.mode.measureWidth(shown.name);
            // Restarts the wait from zero, so the merged text gets a full wait. If the entry was
            // still sliding in, the slide is cut short and yPos stays where it was.
            state = ServerLink.constantPool[1];
            stateTicks = ServerLink.constantPool[11];
            // Merged: the caller must not queue text.
            return ServerLink.constantPool[15] != 0;
        }
        String lastText;
        // The second merge target is the newest queued entry. The same 8-character prefix rule
        // applies, but there is no phase condition because that entry has not started showing.
        if (isPositive(pending.size()) && isAtLeast((lastText = ((RemoteLoader) pending.lastElement()).name).length(), ServerLink.constantPool[13])
                && isNonZero(text.substring(ServerLink.constantPool[11], ServerLink.constantPool[13]).equals(lastText.substring(ServerLink.constantPool[11], ServerLink.constantPool[13])) ? 1
                : 0)) {
            // Same scan start as for the shown entry.
            int index = ServerLink.constantPool[18];
            "".length();
            if ("   ".length() < 0) {
                return ((6 ^ 0x13) << " ".length() & ~((0x7e ^ 0x6b) << " ".length()) & 1) != 0;
            }
            // Same scan as above, but compared against lastText instead of current.name.
            for (; isBelow(index, text.length()) && isBelow(index, lastText.length())
                    && (!isAtLeast(text.charAt(index), ServerLink.constantPool[19]) || isAbove(text.charAt(index), ServerLink.constantPool[20]))
                    && !isNotEqual(text.charAt(index), lastText.charAt(index)); index++) {}
            // The suffix is computed exactly as in the branch for the shown entry.
            String suffix = text.substring(index, text.length());
            // Builds lastText + insert + suffix and stores it as the queued entry's name. No width
            // is measured here; update measures it when the entry becomes current.
            StringBuffer buffer = new StringBuffer(String.valueOf(lastText));
            byte[] insertKeyBytes = new byte[ServerLink.constantPool[21]];
            insertKeyBytes[ServerLink.constantPool[11]] = (byte) ServerLink.constantPool[11];
            insertKeyBytes[ServerLink.constantPool[15]] = (byte) ServerLink.constantPool[19];
            insertKeyBytes[ServerLink.constantPool[1]] = (byte) ServerLink.constantPool[11];
            insertKeyBytes[ServerLink.constantPool[14]] = (byte) ServerLink.constantPool[22];
            insertKeyBytes[ServerLink.constantPool[12]] = (byte) ServerLink.constantPool[11];
            insertKeyBytes[ServerLink.constantPool[0]] = (byte) ServerLink.constantPool[19];
            insertKeyBytes[ServerLink.constantPool[16]] = (byte) ServerLink.constantPool[11];
            insertKeyBytes[ServerLink.constantPool[18]] = (byte) ServerLink.constantPool[23];
            insertKeyBytes[ServerLink.constantPool[13]] = (byte) ServerLink.constantPool[11];
            insertKeyBytes[ServerLink.constantPool[24]] = (byte) ServerLink.constantPool[25];
            insertKeyBytes[ServerLink.constantPool[9]] = (byte) ServerLink.constantPool[11];
            insertKeyBytes[ServerLink.constantPool[26]] = (byte) ServerLink.constantPool[27];
            insertKeyBytes[ServerLink.constantPool[28]] = (byte) ServerLink.constantPool[11];
            insertKeyBytes[ServerLink.constantPool[29]] = (byte) ServerLink.constantPool[30];
            insertKeyBytes[ServerLink.constantPool[31]] = (byte) ServerLink.constantPool[11];
            insertKeyBytes[ServerLink.constantPool[32]] = (byte) ServerLink.constantPool[20];
            String insertKey = StringDecoder.decodePairs(insertKeyBytes);
            byte[] insertBytes = new byte[ServerLink.constantPool[33]];
            insertBytes[ServerLink.constantPool[11]] = (byte) ServerLink.constantPool[11];
            insertBytes[ServerLink.constantPool[15]] = (byte) ServerLink.constantPool[34];
            insertBytes[ServerLink.constantPool[1]] = (byte) ServerLink.constantPool[11];
            insertBytes[ServerLink.constantPool[14]] = (byte) ServerLink.constantPool[35];
            insertBytes[ServerLink.constantPool[12]] = (byte) ServerLink.constantPool[11];
            insertBytes[ServerLink.constantPool[0]] = (byte) ServerLink.constantPool[36];
            insertBytes[ServerLink.constantPool[16]] = (byte) ServerLink.constantPool[11];
            insertBytes[ServerLink.constantPool[18]] = (byte) ServerLink.constantPool[22];
            insertBytes[ServerLink.constantPool[13]] = (byte) ServerLink.constantPool[11];
            insertBytes[ServerLink.constantPool[24]] = (byte) ServerLink.constantPool[37];
            insertBytes[ServerLink.constantPool[9]] = (byte) ServerLink.constantPool[11];
            insertBytes[ServerLink.constantPool[26]] = (byte) ServerLink.constantPool[38];
            insertBytes[ServerLink.constantPool[28]] = (byte) ServerLink.constantPool[11];
            insertBytes[ServerLink.constantPool[29]] = (byte) ServerLink.constantPool[39];
            insertBytes[ServerLink.constantPool[31]] = (byte) ServerLink.constantPool[11];
            insertBytes[ServerLink.constantPool[32]] = (byte) ServerLink.constantPool[40];
            insertBytes[ServerLink.constantPool[21]] = (byte) ServerLink.constantPool[11];
            insertBytes[ServerLink.constantPool[41]] = (byte) ServerLink.constantPool[42];
            insertBytes[ServerLink.constantPool[43]] = (byte) ServerLink.constantPool[11];
            insertBytes[ServerLink.constantPool[44]] = (byte) ServerLink.constantPool[45];
            insertBytes[ServerLink.constantPool[2]] = (byte) ServerLink.constantPool[11];
            insertBytes[ServerLink.constantPool[46]] = (byte) ServerLink.constantPool[47];
            insertBytes[ServerLink.constantPool[48]] = (byte) ServerLink.constantPool[11];
            insertBytes[ServerLink.constantPool[3]] = (byte) ServerLink.constantPool[49];
            ((RemoteLoader) pending.lastElement()).name = buffer.append(StringDecoder.decryptBlowfish(insertKey, StringDecoder.decodePairs(insertBytes))).append(suffix).toString();
            "".length();
            // Merged into the queued entry: the caller must not queue text.
            return ServerLink.constantPool[15] != 0;
        }
        // No repeat and no merge target: the caller queues text as a new entry.
        return ServerLink.constantPool[11] != 0;
    }

    /**
     * Like enqueue(String), but the entry also carries the given style and duration. shouldQueue
     * compares names only, so an equal text with a different style or duration is still dropped or
     * merged.
     */
    public static void enqueue(String text, int duration, TextStyle style) {
        if (isZero(shouldQueue(text) ? 1 : 0)) {
            if (isEqual(GameScreen.screenWidth, ServerLink.constantPool[17])) {
                anchorX = ServerLink.constantPool[15];
            }
            if (isAbove(pending.size(), ServerLink.constantPool[9])) {
                pending.removeElementAt(ServerLink.constantPool[11]);
            }
            // Queue bound and the 128-pixel rule are the same as in the single-argument overload.
            pending.addElement(new RemoteLoader(text, style, duration));
        }
    }

    /**
     * Returns true only when the ticker is idle (state 5) and nothing is queued, meaning the last
     * entry has finished its pause and no text is waiting. It returns false while any entry is in
     * an earlier phase, and also when the ticker is idle with entries still queued.
     */
    public static boolean hasPendingWork() {
        // The value of current is not checked, so this holds both on the tick that finishes the
        // pause and after update has cleared current.
        if (isEqual(state, ServerLink.constantPool[0]) && isZero(pending.size())) {
            return ServerLink.constantPool[15] != 0;
        }
        return ServerLink.constantPool[11] != 0;
    }

    /**
     * Blocks for the whole exchange: each pass sleeps 3120 ms, connects to a host decrypted from
     * pool bytes on a port from the pool, sends MenuScreen2.handshakeMessage and reads a
     * line-based reply. On an accepted reply it reads the bulletin text, the item table and
     * messages, installs them and clears finished, which ends the loop. Any failure shows a
     * warning or is skipped, and the next pass retries.
     */
    public static void runLoop() {
        try {
            "".length();
            if (" ".length() << " ".length() < -" ".length()) {
                return;
            }
            // The loop body runs only while finished is true.
            while (!isZero(finished ? 1 : 0)) {
                try {
                    // Until some connection has written the handshake, every pass calls showExit
                    // first. After that the call is skipped.
                    if (isZero(pingSent ? 1 : 0)) {
                        GameScreen.showExit();
                    }
                    // The delay comes before connecting, so even the first attempt waits 3120 ms.
                    // An interrupt here reaches the outermost Exception handler, which goes on to
                    // the next pass.
                    Thread.sleep(3120L);
                    // Host key and host ciphertext use the same even-zero byte pattern as the
                    // other strings. The host name is rebuilt on every pass rather than kept
                    // between passes.
                    byte[] hostKeyBytes = new byte[ServerLink.constantPool[21]];
                    hostKeyBytes[ServerLink.constantPool[11]] = (byte) ServerLink.constantPool[11];
                    hostKeyBytes[ServerLink.constantPool[15]] = (byte) ServerLink.constantPool[23];
                    hostKeyBytes[ServerLink.constantPool[1]] = (byte) ServerLink.constantPool[11];
                    hostKeyBytes[ServerLink.constantPool[14]] = (byte) ServerLink.constantPool[50];
                    hostKeyBytes[ServerLink.constantPool[12]] = (byte) ServerLink.constantPool[11];
                    hostKeyBytes[ServerLink.constantPool[0]] = (byte) ServerLink.constantPool[23];
                    hostKeyBytes[ServerLink.constantPool[16]] = (byte) ServerLink.constantPool[11];
                    hostKeyBytes[ServerLink.constantPool[18]] = (byte) ServerLink.constantPool[25];
                    hostKeyBytes[ServerLink.constantPool[13]] = (byte) ServerLink.constantPool[11];
                    hostKeyBytes[ServerLink.constantPool[24]] = (byte) ServerLink.constantPool[51];
                    hostKeyBytes[ServerLink.constantPool[9]] = (byte) ServerLink.constantPool[11];
                    hostKeyBytes[ServerLink.constantPool[26]] = (byte) ServerLink.constantPool[52];
                    hostKeyBytes[ServerLink.constantPool[28]] = (byte) ServerLink.constantPool[11];
                    hostKeyBytes[ServerLink.constantPool[29]] = (byte) ServerLink.constantPool[27];
                    hostKeyBytes[ServerLink.constantPool[31]] = (byte) ServerLink.constantPool[11];
                    hostKeyBytes[ServerLink.constantPool[32]] = (byte) ServerLink.constantPool[50];
                    // This key is used for the host name only.
                    String hostKey = StringDecoder.decodePairs(hostKeyBytes);
                    // The host ciphertext is 48 bytes long, which is also a pool value.
                    byte[] hostBytes = new byte[ServerLink.constantPool[19]];
                    hostBytes[ServerLink.constantPool[11]] = (byte) ServerLink.constantPool[11];
                    hostBytes[ServerLink.constantPool[15]] = (byte) ServerLink.constantPool[53];
                    hostBytes[ServerLink.constantPool[1]] = (byte) ServerLink.constantPool[11];
                    hostBytes[ServerLink.constantPool[14]] = (byte) ServerLink.constantPool[54];
                    hostBytes[ServerLink.constantPool[12]] = (byte) ServerLink.constantPool[11];
                    hostBytes[ServerLink.constantPool[0]] = (byte) ServerLink.constantPool[55];
                    hostBytes[ServerLink.constantPool[16]] = (byte) ServerLink.constantPool[11];
                    hostBytes[ServerLink.constantPool[18]] = (byte) ServerLink.constantPool[56];
                    hostBytes[ServerLink.constantPool[13]] = (byte) ServerLink.constantPool[11];
                    hostBytes[ServerLink.constantPool[24]] = (byte) ServerLink.constantPool[7];
                    hostBytes[ServerLink.constantPool[9]] = (byte) ServerLink.constantPool[11];
                    hostBytes[ServerLink.constantPool[26]] = (byte) ServerLink.constantPool[53];
                    hostBytes[ServerLink.constantPool[28]] = (byte) ServerLink.constantPool[11];
                    hostBytes[ServerLink.constantPool[29]] = (byte) ServerLink.constantPool[57];
                    hostBytes[ServerLink.constantPool[31]] = (byte) ServerLink.constantPool[11];
                    hostBytes[ServerLink.constantPool[32]] = (byte) ServerLink.constantPool[58];
                    hostBytes[ServerLink.constantPool[21]] = (byte) ServerLink.constantPool[11];
                    hostBytes[ServerLink.constantPool[41]] = (byte) ServerLink.constantPool[59];
                    hostBytes[ServerLink.constantPool[43]] = (byte) ServerLink.constantPool[11];
                    hostBytes[ServerLink.constantPool[44]] = (byte) ServerLink.constantPool[60];
                    hostBytes[ServerLink.constantPool[2]] = (byte) ServerLink.constantPool[11];
                    hostBytes[ServerLink.constantPool[46]] = (byte) ServerLink.constantPool[56];
                    hostBytes[ServerLink.constantPool[48]] = (byte) ServerLink.constantPool[11];
                    hostBytes[ServerLink.constantPool[3]] = (byte) ServerLink.constantPool[23];
                    hostBytes[ServerLink.constantPool[33]] = (byte) ServerLink.constantPool[11];
                    hostBytes[ServerLink.constantPool[61]] = (byte) ServerLink.constantPool[62];
                    hostBytes[ServerLink.constantPool[63]] = (byte) ServerLink.constantPool[11];
                    hostBytes[ServerLink.constantPool[64]] = (byte) ServerLink.constantPool[37];
                    hostBytes[ServerLink.constantPool[65]] = (byte) ServerLink.constantPool[11];
                    hostBytes[ServerLink.constantPool[66]] = (byte) ServerLink.constantPool[67];
                    hostBytes[ServerLink.constantPool[68]] = (byte) ServerLink.constantPool[11];
                    hostBytes[ServerLink.constantPool[69]] = (byte) ServerLink.constantPool[70];
                    hostBytes[ServerLink.constantPool[71]] = (byte) ServerLink.constantPool[11];
                    hostBytes[ServerLink.constantPool[72]] = (byte) ServerLink.constantPool[56];
                    hostBytes[ServerLink.constantPool[73]] = (byte) ServerLink.constantPool[11];
                    hostBytes[ServerLink.constantPool[74]] = (byte) ServerLink.constantPool[75];
                    hostBytes[ServerLink.constantPool[76]] = (byte) ServerLink.constantPool[11];
                    hostBytes[ServerLink.constantPool[77]] = (byte) ServerLink.constantPool[40];
                    hostBytes[ServerLink.constantPool[78]] = (byte) ServerLink.constantPool[11];
                    hostBytes[ServerLink.constantPool[79]] = (byte) ServerLink.constantPool[80];
                    hostBytes[ServerLink.constantPool[81]] = (byte) ServerLink.constantPool[11];
                    hostBytes[ServerLink.constantPool[82]] = (byte) ServerLink.constantPool[83];
                    hostBytes[ServerLink.constantPool[84]] = (byte) ServerLink.constantPool[11];
                    hostBytes[ServerLink.constantPool[85]] = (byte) ServerLink.constantPool[56];
                    hostBytes[ServerLink.constantPool[86]] = (byte) ServerLink.constantPool[11];
                    hostBytes[ServerLink.constantPool[87]] = (byte) ServerLink.constantPool[49];
                    hostBytes[ServerLink.constantPool[88]] = (byte) ServerLink.constantPool[11];
                    hostBytes[ServerLink.constantPool[89]] = (byte) ServerLink.constantPool[49];
                    // host is decrypted before any socket work, so a failure in decoding goes
                    // straight to the connectError handler.
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodePairs(hostBytes));
                    // Port taken straight from the pool; it is the same on every pass.
                    int port = ServerLink.constantPool[90];
                    try {
                        // primary holds the first failure of the session, so a later failure from
                        // close() is attached to it as suppressed instead of replacing it.
                        Throwable primary = null;
                        String ignoredLine = null;
                        try {
                            // If open throws, the closeError handler below adopts that as primary
                            // and rethrows it, so it reaches connectError like any other failure.
                            Socket socket = SocketFactory.open(host, port);
                            // Labelled block: break session skips the rest of the exchange but
                            // still reaches the socket close that follows the block.
                            session: {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // Autoflush is on (pool value 1), so println sends the
                                    // handshake at once without an explicit flush. Both directions
                                    // use UTF-8.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StandardCharsets.UTF_8), ServerLink.constantPool[15] != 0);
                                    // Input is read line by line through a BufferedReader over the
                                    // same socket.
                                    InputStream inputStream = socket.getInputStream();
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StandardCharsets.UTF_8));
                                    // The handshake is sent only while loggedIn is false.
                                    // Each pass opens a new connection, which gets the handshake again.
                                    loggedIn = ServerLink.constantPool[11] != 0;
                                    if (isZero(loggedIn ? 1 : 0)) {
                                        writer.println(MenuScreen2.handshakeMessage);
                                        pingSent = ServerLink.constantPool[15] != 0;
                                    }
                                    // If the server closes without sending a line, readLine
                                    // returns null and trim throws, which ends in the connectError
                                    // path.
                                    String firstLine = reader.readLine();
                                    // Leading and trailing whitespace is removed before the status
                                    // comparison, so padding sent by the server does not matter.
                                    String status = firstLine.trim();
                                    // The status key and the expected status text are rebuilt on
                                    // each connection from pool values, using the same even-zero
                                    // byte layout.
                                    byte[] statusKeyBytes = new byte[ServerLink.constantPool[21]];
                                    statusKeyBytes[ServerLink.constantPool[11]] = (byte) ServerLink.constantPool[11];
                                    statusKeyBytes[ServerLink.constantPool[15]] = (byte) ServerLink.constantPool[27];
                                    statusKeyBytes[ServerLink.constantPool[1]] = (byte) ServerLink.constantPool[11];
                                    statusKeyBytes[ServerLink.constantPool[14]] = (byte) ServerLink.constantPool[91];
                                    statusKeyBytes[ServerLink.constantPool[12]] = (byte) ServerLink.constantPool[11];
                                    statusKeyBytes[ServerLink.constantPool[0]] = (byte) ServerLink.constantPool[83];
                                    statusKeyBytes[ServerLink.constantPool[16]] = (byte) ServerLink.constantPool[11];
                                    statusKeyBytes[ServerLink.constantPool[18]] = (byte) ServerLink.constantPool[27];
                                    statusKeyBytes[ServerLink.constantPool[13]] = (byte) ServerLink.constantPool[11];
                                    statusKeyBytes[ServerLink.constantPool[24]] = (byte) ServerLink.constantPool[91];
                                    statusKeyBytes[ServerLink.constantPool[9]] = (byte) ServerLink.constantPool[11];
                                    statusKeyBytes[ServerLink.constantPool[26]] = (byte) ServerLink.constantPool[50];
                                    statusKeyBytes[ServerLink.constantPool[28]] = (byte) ServerLink.constantPool[11];
                                    statusKeyBytes[ServerLink.constantPool[29]] = (byte) ServerLink.constantPool[23];
                                    statusKeyBytes[ServerLink.constantPool[31]] = (byte) ServerLink.constantPool[11];
                                    statusKeyBytes[ServerLink.constantPool[32]] = (byte) ServerLink.constantPool[52];
                                    String statusKey = StringDecoder.decodePairs(statusKeyBytes);
                                    byte[] statusBytes = new byte[ServerLink.constantPool[33]];
                                    statusBytes[ServerLink.constantPool[11]] = (byte) ServerLink.constantPool[11];
                                    statusBytes[ServerLink.constantPool[15]] = (byte) ServerLink.constantPool[62];
                                    statusBytes[ServerLink.constantPool[1]] = (byte) ServerLink.constantPool[11];
                                    statusBytes[ServerLink.constantPool[14]] = (byte) ServerLink.constantPool[39];
                                    statusBytes[ServerLink.constantPool[12]] = (byte) ServerLink.constantPool[11];
                                    statusBytes[ServerLink.constantPool[0]] = (byte) ServerLink.constantPool[92];
                                    statusBytes[ServerLink.constantPool[16]] = (byte) ServerLink.constantPool[11];
                                    statusBytes[ServerLink.constantPool[18]] = (byte) ServerLink.constantPool[93];
                                    statusBytes[ServerLink.constantPool[13]] = (byte) ServerLink.constantPool[11];
                                    statusBytes[ServerLink.constantPool[24]] = (byte) ServerLink.constantPool[92];
                                    statusBytes[ServerLink.constantPool[9]] = (byte) ServerLink.constantPool[11];
                                    statusBytes[ServerLink.constantPool[26]] = (byte) ServerLink.constantPool[42];
                                    statusBytes[ServerLink.constantPool[28]] = (byte) ServerLink.constantPool[11];
                                    statusBytes[ServerLink.constantPool[29]] = (byte) ServerLink.constantPool[94];
                                    statusBytes[ServerLink.constantPool[31]] = (byte) ServerLink.constantPool[11];
                                    statusBytes[ServerLink.constantPool[32]] = (byte) ServerLink.constantPool[47];
                                    statusBytes[ServerLink.constantPool[21]] = (byte) ServerLink.constantPool[11];
                                    statusBytes[ServerLink.constantPool[41]] = (byte) ServerLink.constantPool[95];
                                    statusBytes[ServerLink.constantPool[43]] = (byte) ServerLink.constantPool[11];
                                    statusBytes[ServerLink.constantPool[44]] = (byte) ServerLink.constantPool[56];
                                    statusBytes[ServerLink.constantPool[2]] = (byte) ServerLink.constantPool[11];
                                    statusBytes[ServerLink.constantPool[46]] = (byte) ServerLink.constantPool[80];
                                    statusBytes[ServerLink.constantPool[48]] = (byte) ServerLink.constantPool[11];
                                    statusBytes[ServerLink.constantPool[3]] = (byte) ServerLink.constantPool[49];
                                    // The trimmed first line must equal the decrypted status text
                                    // exactly; anything else counts as a rejection.
                                    loggedIn = status.equals(StringDecoder.decryptBlowfish(statusKey, StringDecoder.decodePairs(statusBytes)));
                                    // An accepted reply has these lines in order: title, a decimal
                                    // line count, that many body lines, footer, item data and
                                    // message data.
                                    if (isNonZero(loggedIn ? 1 : 0)) {
                                        String title = reader.readLine();
                                        // A count that is not a number throws
                                        // NumberFormatException, which is handled as a connection
                                        // failure. A count of zero or less reads no body lines.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        // The body accumulates here and is stored only after the
                                        // item table parses.
                                        StringBuffer buffer = new StringBuffer();
                                        int line = ServerLink.constantPool[11];
                                        "".length();
                                        if ("   ".length() < "   ".length()) {
                                            return;
                                        }
                                        // Reads exactly lineCount lines, counting from 0.
                                        for (; !isAtLeast(line, lineCount); line++) {
                                            // Each body line is followed by the decrypted join
                                            // string, including the last one, so two lines give
                                            // line1 + join + line2 + join. A missing line appends
                                            // the text "null".
                                            StringBuffer appended = buffer.append(reader.readLine());
                                            byte[] joinKeyBytes = new byte[ServerLink.constantPool[21]];
                                            joinKeyBytes[ServerLink.constantPool[11]] = (byte) ServerLink.constantPool[11];
                                            joinKeyBytes[ServerLink.constantPool[15]] = (byte) ServerLink.constantPool[19];
                                            joinKeyBytes[ServerLink.constantPool[1]] = (byte) ServerLink.constantPool[11];
                                            joinKeyBytes[ServerLink.constantPool[14]] = (byte) ServerLink.constantPool[96];
                                            joinKeyBytes[ServerLink.constantPool[12]] = (byte) ServerLink.constantPool[11];
                                            joinKeyBytes[ServerLink.constantPool[0]] = (byte) ServerLink.constantPool[91];
                                            joinKeyBytes[ServerLink.constantPool[16]] = (byte) ServerLink.constantPool[11];
                                            joinKeyBytes[ServerLink.constantPool[18]] = (byte) ServerLink.constantPool[22];
                                            joinKeyBytes[ServerLink.constantPool[13]] = (byte) ServerLink.constantPool[11];
                                            joinKeyBytes[ServerLink.constantPool[24]] = (byte) ServerLink.constantPool[70];
                                            joinKeyBytes[ServerLink.constantPool[9]] = (byte) ServerLink.constantPool[11];
                                            joinKeyBytes[ServerLink.constantPool[26]] = (byte) ServerLink.constantPool[23];
                                            joinKeyBytes[ServerLink.constantPool[28]] = (byte) ServerLink.constantPool[11];
                                            joinKeyBytes[ServerLink.constantPool[29]] = (byte) ServerLink.constantPool[96];
                                            joinKeyBytes[ServerLink.constantPool[31]] = (byte) ServerLink.constantPool[11];
                                            joinKeyBytes[ServerLink.constantPool[32]] = (byte) ServerLink.constantPool[20];
                                            String joinKey = StringDecoder.decodePairs(joinKeyBytes);
                                            byte[] joinBytes = new byte[ServerLink.constantPool[33]];
                                            joinBytes[ServerLink.constantPool[11]] = (byte) ServerLink.constantPool[11];
                                            joinBytes[ServerLink.constantPool[15]] = (byte) ServerLink.constantPool[97];
                                            joinBytes[ServerLink.constantPool[1]] = (byte) ServerLink.constantPool[11];
                                            joinBytes[ServerLink.constantPool[14]] = (byte) ServerLink.constantPool[98];
                                            joinBytes[ServerLink.constantPool[12]] = (byte) ServerLink.constantPool[11];
                                            joinBytes[ServerLink.constantPool[0]] = (byte) ServerLink.constantPool[51];
                                            joinBytes[ServerLink.constantPool[16]] = (byte) ServerLink.constantPool[11];
                                            joinBytes[ServerLink.constantPool[18]] = (byte) ServerLink.constantPool[38];
                                            joinBytes[ServerLink.constantPool[13]] = (byte) ServerLink.constantPool[11];
                                            joinBytes[ServerLink.constantPool[24]] = (byte) ServerLink.constantPool[23];
                                            joinBytes[ServerLink.constantPool[9]] = (byte) ServerLink.constantPool[11];
                                            joinBytes[ServerLink.constantPool[26]] = (byte) ServerLink.constantPool[75];
                                            joinBytes[ServerLink.constantPool[28]] = (byte) ServerLink.constantPool[11];
                                            joinBytes[ServerLink.constantPool[29]] = (byte) ServerLink.constantPool[67];
                                            joinBytes[ServerLink.constantPool[31]] = (byte) ServerLink.constantPool[11];
                                            joinBytes[ServerLink.constantPool[32]] = (byte) ServerLink.constantPool[7];
                                            joinBytes[ServerLink.constantPool[21]] = (byte) ServerLink.constantPool[11];
                                            joinBytes[ServerLink.constantPool[41]] = (byte) ServerLink.constantPool[99];
                                            joinBytes[ServerLink.constantPool[43]] = (byte) ServerLink.constantPool[11];
                                            joinBytes[ServerLink.constantPool[44]] = (byte) ServerLink.constantPool[50];
                                            joinBytes[ServerLink.constantPool[2]] = (byte) ServerLink.constantPool[11];
                                            joinBytes[ServerLink.constantPool[46]] = (byte) ServerLink.constantPool[100];
                                            joinBytes[ServerLink.constantPool[48]] = (byte) ServerLink.constantPool[11];
                                            joinBytes[ServerLink.constantPool[3]] = (byte) ServerLink.constantPool[49];
                                            // The join string is decrypted again on every
                                            // iteration from the same byte values.
                                            appended.append(StringDecoder.decryptBlowfish(joinKey, StringDecoder.decodePairs(joinBytes)));
                                            "".length();
                                        }
                                        // Three fixed lines follow the body: footer, item data and
                                        // message data.
                                        String footer = reader.readLine();
                                        String itemData = reader.readLine();
                                        String messageData = reader.readLine();
                                        byte[] delimiterKeyBytes = new byte[ServerLink.constantPool[21]];
                                        delimiterKeyBytes[ServerLink.constantPool[11]] = (byte) ServerLink.constantPool[11];
                                        delimiterKeyBytes[ServerLink.constantPool[15]] = (byte) ServerLink.constantPool[51];
                                        delimiterKeyBytes[ServerLink.constantPool[1]] = (byte) ServerLink.constantPool[11];
                                        delimiterKeyBytes[ServerLink.constantPool[14]] = (byte) ServerLink.constantPool[19];
                                        delimiterKeyBytes[ServerLink.constantPool[12]] = (byte) ServerLink.constantPool[11];
                                        delimiterKeyBytes[ServerLink.constantPool[0]] = (byte) ServerLink.constantPool[52];
                                        delimiterKeyBytes[ServerLink.constantPool[16]] = (byte) ServerLink.constantPool[11];
                                        delimiterKeyBytes[ServerLink.constantPool[18]] = (byte) ServerLink.constantPool[30];
                                        delimiterKeyBytes[ServerLink.constantPool[13]] = (byte) ServerLink.constantPool[11];
                                        delimiterKeyBytes[ServerLink.constantPool[24]] = (byte) ServerLink.constantPool[19];
                                        delimiterKeyBytes[ServerLink.constantPool[9]] = (byte) ServerLink.constantPool[11];
                                        delimiterKeyBytes[ServerLink.constantPool[26]] = (byte) ServerLink.constantPool[50];
                                        delimiterKeyBytes[ServerLink.constantPool[28]] = (byte) ServerLink.constantPool[11];
                                        delimiterKeyBytes[ServerLink.constantPool[29]] = (byte) ServerLink.constantPool[101];
                                        delimiterKeyBytes[ServerLink.constantPool[31]] = (byte) ServerLink.constantPool[11];
                                        delimiterKeyBytes[ServerLink.constantPool[32]] = (byte) ServerLink.constantPool[70];
                                        String delimiterKey = StringDecoder.decodePairs(delimiterKeyBytes);
                                        byte[] delimiterBytes = new byte[ServerLink.constantPool[33]];
                                        delimiterBytes[ServerLink.constantPool[11]] = (byte) ServerLink.constantPool[11];
                                        delimiterBytes[ServerLink.constantPool[15]] = (byte) ServerLink.constantPool[52];
                                        delimiterBytes[ServerLink.constantPool[1]] = (byte) ServerLink.constantPool[11];
                                        delimiterBytes[ServerLink.constantPool[14]] = (byte) ServerLink.constantPool[62];
                                        delimiterBytes[ServerLink.constantPool[12]] = (byte) ServerLink.constantPool[11];
                                        delimiterBytes[ServerLink.constantPool[0]] = (byte) ServerLink.constantPool[102];
                                        delimiterBytes[ServerLink.constantPool[16]] = (byte) ServerLink.constantPool[11];
                                        delimiterBytes[ServerLink.constantPool[18]] = (byte) ServerLink.constantPool[7];
                                        delimiterBytes[ServerLink.constantPool[13]] = (byte) ServerLink.constantPool[11];
                                        delimiterBytes[ServerLink.constantPool[24]] = (byte) ServerLink.constantPool[59];
                                        delimiterBytes[ServerLink.constantPool[9]] = (byte) ServerLink.constantPool[11];
                                        delimiterBytes[ServerLink.constantPool[26]] = (byte) ServerLink.constantPool[52];
                                        delimiterBytes[ServerLink.constantPool[28]] = (byte) ServerLink.constantPool[11];
                                        delimiterBytes[ServerLink.constantPool[29]] = (byte) ServerLink.constantPool[53];
                                        delimiterBytes[ServerLink.constantPool[31]] = (byte) ServerLink.constantPool[11];
                                        delimiterBytes[ServerLink.constantPool[32]] = (byte) ServerLink.constantPool[58];
                                        delimiterBytes[ServerLink.constantPool[21]] = (byte) ServerLink.constantPool[11];
                                        delimiterBytes[ServerLink.constantPool[41]] = (byte) ServerLink.constantPool[30];
                                        delimiterBytes[ServerLink.constantPool[43]] = (byte) ServerLink.constantPool[11];
                                        delimiterBytes[ServerLink.constantPool[44]] = (byte) ServerLink.constantPool[97];
                                        delimiterBytes[ServerLink.constantPool[2]] = (byte) ServerLink.constantPool[11];
                                        delimiterBytes[ServerLink.constantPool[46]] = (byte) ServerLink.constantPool[80];
                                        delimiterBytes[ServerLink.constantPool[48]] = (byte) ServerLink.constantPool[11];
                                        delimiterBytes[ServerLink.constantPool[3]] = (byte) ServerLink.constantPool[49];
                                        // Message data is split now, but its parts are stored only
                                        // after the items parse.
                                        String[] messageParts = CommandRunner.split(messageData, StringDecoder.decryptBlowfish(delimiterKey, StringDecoder.decodePairs(delimiterBytes)));
                                        int index = ServerLink.constantPool[11];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        // Any open dialog is dropped before the item data is
                                        // installed, so draw can show the ticker again.
                                        GameScreen.dialog = null;
                                        // Failures from here to the end of installation, including
                                        // a malformed item entry, show the decrypted error warning
                                        // and leave through break session instead of propagating.
                                        try {
                                            byte[] itemKeyBytes = new byte[ServerLink.constantPool[21]];
                                            itemKeyBytes[ServerLink.constantPool[11]] = (byte) ServerLink.constantPool[11];
                                            itemKeyBytes[ServerLink.constantPool[15]] = (byte) ServerLink.constantPool[51];
                                            itemKeyBytes[ServerLink.constantPool[1]] = (byte) ServerLink.constantPool[11];
                                            itemKeyBytes[ServerLink.constantPool[14]] = (byte) ServerLink.constantPool[19];
                                            itemKeyBytes[ServerLink.constantPool[12]] = (byte) ServerLink.constantPool[11];
                                            itemKeyBytes[ServerLink.constantPool[0]] = (byte) ServerLink.constantPool[52];
                                            itemKeyBytes[ServerLink.constantPool[16]] = (byte) ServerLink.constantPool[11];
                                            itemKeyBytes[ServerLink.constantPool[18]] = (byte) ServerLink.constantPool[30];
                                            itemKeyBytes[ServerLink.constantPool[13]] = (byte) ServerLink.constantPool[11];
                                            itemKeyBytes[ServerLink.constantPool[24]] = (byte) ServerLink.constantPool[19];
                                            itemKeyBytes[ServerLink.constantPool[9]] = (byte) ServerLink.constantPool[11];
                                            itemKeyBytes[ServerLink.constantPool[26]] = (byte) ServerLink.constantPool[50];
                                            itemKeyBytes[ServerLink.constantPool[28]] = (byte) ServerLink.constantPool[11];
                                            itemKeyBytes[ServerLink.constantPool[29]] = (byte) ServerLink.constantPool[101];
                                            itemKeyBytes[ServerLink.constantPool[31]] = (byte) ServerLink.constantPool[11];
                                            itemKeyBytes[ServerLink.constantPool[32]] = (byte) ServerLink.constantPool[70];
                                            String itemKey = StringDecoder.decodePairs(itemKeyBytes);
                                            byte[] itemBytes = new byte[ServerLink.constantPool[33]];
                                            itemBytes[ServerLink.constantPool[11]] = (byte) ServerLink.constantPool[11];
                                            itemBytes[ServerLink.constantPool[15]] = (byte) ServerLink.constantPool[52];
                                            itemBytes[ServerLink.constantPool[1]] = (byte) ServerLink.constantPool[11];
                                            itemBytes[ServerLink.constantPool[14]] = (byte) ServerLink.constantPool[62];
                                            itemBytes[ServerLink.constantPool[12]] = (byte) ServerLink.constantPool[11];
                                            itemBytes[ServerLink.constantPool[0]] = (byte) ServerLink.constantPool[102];
                                            itemBytes[ServerLink.constantPool[16]] = (byte) ServerLink.constantPool[11];
                                            itemBytes[ServerLink.constantPool[18]] = (byte) ServerLink.constantPool[7];
                                            itemBytes[ServerLink.constantPool[13]] = (byte) ServerLink.constantPool[11];
                                            itemBytes[ServerLink.constantPool[24]] = (byte) ServerLink.constantPool[59];
                                            itemBytes[ServerLink.constantPool[9]] = (byte) ServerLink.constantPool[11];
                                            itemBytes[ServerLink.constantPool[26]] = (byte) ServerLink.constantPool[52];
                                            itemBytes[ServerLink.constantPool[28]] = (byte) ServerLink.constantPool[11];
                                            itemBytes[ServerLink.constantPool[29]] = (byte) ServerLink.constantPool[53];
                                            itemBytes[ServerLink.constantPool[31]] = (byte) ServerLink.constantPool[11];
                                            itemBytes[ServerLink.constantPool[32]] = (byte) ServerLink.constantPool[58];
                                            itemBytes[ServerLink.constantPool[21]] = (byte) ServerLink.constantPool[11];
                                            itemBytes[ServerLink.constantPool[41]] = (byte) ServerLink.constantPool[30];
                                            itemBytes[ServerLink.constantPool[43]] = (byte) ServerLink.constantPool[11];
                                            itemBytes[ServerLink.constantPool[44]] = (byte) ServerLink.constantPool[97];
                                            itemBytes[ServerLink.constantPool[2]] = (byte) ServerLink.constantPool[11];
                                            itemBytes[ServerLink.constantPool[46]] = (byte) ServerLink.constantPool[80];
                                            itemBytes[ServerLink.constantPool[48]] = (byte) ServerLink.constantPool[11];
                                            itemBytes[ServerLink.constantPool[3]] = (byte) ServerLink.constantPool[49];
                                            // Items are split with a delimiter decrypted from the
                                            // same key and ciphertext byte values as the message
                                            // delimiter, so both lists use the same separator.
                                            String[] items = CommandRunner.split(itemData, StringDecoder.decryptBlowfish(itemKey, StringDecoder.decodePairs(itemBytes)));
                                            // All five arrays are replaced by new ones sized to
                                            // the entry count before any entry is parsed. A
                                            // failure partway leaves them partly filled with
                                            // default values.
                                            MainApp.itemNames = new String[items.length];
                                            MainApp.itemValues = new String[items.length];
                                            MainApp.itemCodes = new short[items.length];
                                            MainApp.itemLevels = new byte[items.length];
                                            MainApp.itemIndexes = new int[items.length];
                                            int item = ServerLink.constantPool[11];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                            // One pass per item entry, in the order received.
                                            for (; !isAtLeast(item, items.length); item++) {
                                                // Each entry is trimmed and then split into fields
                                                // with another decrypted delimiter. At least four
                                                // fields are needed; fewer makes the index access
                                                // throw, and the item handler takes over.
                                                String entry = items[item].trim();
                                                byte[] fieldKeyBytes = new byte[ServerLink.constantPool[21]];
                                                fieldKeyBytes[ServerLink.constantPool[11]] = (byte) ServerLink.constantPool[11];
                                                fieldKeyBytes[ServerLink.constantPool[15]] = (byte) ServerLink.constantPool[103];
                                                fieldKeyBytes[ServerLink.constantPool[1]] = (byte) ServerLink.constantPool[11];
                                                fieldKeyBytes[ServerLink.constantPool[14]] = (byte) ServerLink.constantPool[23];
                                                fieldKeyBytes[ServerLink.constantPool[12]] = (byte) ServerLink.constantPool[11];
                                                fieldKeyBytes[ServerLink.constantPool[0]] = (byte) ServerLink.constantPool[22];
                                                fieldKeyBytes[ServerLink.constantPool[16]] = (byte) ServerLink.constantPool[11];
                                                fieldKeyBytes[ServerLink.constantPool[18]] = (byte) ServerLink.constantPool[101];
                                                fieldKeyBytes[ServerLink.constantPool[13]] = (byte) ServerLink.constantPool[11];
                                                fieldKeyBytes[ServerLink.constantPool[24]] = (byte) ServerLink.constantPool[19];
                                                fieldKeyBytes[ServerLink.constantPool[9]] = (byte) ServerLink.constantPool[11];
                                                fieldKeyBytes[ServerLink.constantPool[26]] = (byte) ServerLink.constantPool[23];
                                                fieldKeyBytes[ServerLink.constantPool[28]] = (byte) ServerLink.constantPool[11];
                                                fieldKeyBytes[ServerLink.constantPool[29]] = (byte) ServerLink.constantPool[83];
                                                fieldKeyBytes[ServerLink.constantPool[31]] = (byte) ServerLink.constantPool[11];
                                                fieldKeyBytes[ServerLink.constantPool[32]] = (byte) ServerLink.constantPool[27];
                                                String fieldKey = StringDecoder.decodePairs(fieldKeyBytes);
                                                byte[] fieldBytes = new byte[ServerLink.constantPool[33]];
                                                fieldBytes[ServerLink.constantPool[11]] = (byte) ServerLink.constantPool[11];
                                                fieldBytes[ServerLink.constantPool[15]] = (byte) ServerLink.constantPool[70];
                                                fieldBytes[ServerLink.constantPool[1]] = (byte) ServerLink.constantPool[11];
                                                fieldBytes[ServerLink.constantPool[14]] = (byte) ServerLink.constantPool[104];
                                                fieldBytes[ServerLink.constantPool[12]] = (byte) ServerLink.constantPool[11];
                                                fieldBytes[ServerLink.constantPool[0]] = (byte) ServerLink.constantPool[39];
                                                fieldBytes[ServerLink.constantPool[16]] = (byte) ServerLink.constantPool[11];
                                                fieldBytes[ServerLink.constantPool[18]] = (byte) ServerLink.constantPool[27];
                                                fieldBytes[ServerLink.constantPool[13]] = (byte) ServerLink.constantPool[11];
                                                fieldBytes[ServerLink.constantPool[24]] = (byte) ServerLink.constantPool[19];
                                                fieldBytes[ServerLink.constantPool[9]] = (byte) ServerLink.constantPool[11];
                                                fieldBytes[ServerLink.constantPool[26]] = (byte) ServerLink.constantPool[52];
                                                fieldBytes[ServerLink.constantPool[28]] = (byte) ServerLink.constantPool[11];
                                                fieldBytes[ServerLink.constantPool[29]] = (byte) ServerLink.constantPool[45];
                                                fieldBytes[ServerLink.constantPool[31]] = (byte) ServerLink.constantPool[11];
                                                fieldBytes[ServerLink.constantPool[32]] = (byte) ServerLink.constantPool[105];
                                                fieldBytes[ServerLink.constantPool[21]] = (byte) ServerLink.constantPool[11];
                                                fieldBytes[ServerLink.constantPool[41]] = (byte) ServerLink.constantPool[106];
                                                fieldBytes[ServerLink.constantPool[43]] = (byte) ServerLink.constantPool[11];
                                                fieldBytes[ServerLink.constantPool[44]] = (byte) ServerLink.constantPool[95];
                                                fieldBytes[ServerLink.constantPool[2]] = (byte) ServerLink.constantPool[11];
                                                fieldBytes[ServerLink.constantPool[46]] = (byte) ServerLink.constantPool[19];
                                                fieldBytes[ServerLink.constantPool[48]] = (byte) ServerLink.constantPool[11];
                                                fieldBytes[ServerLink.constantPool[3]] = (byte) ServerLink.constantPool[49];
                                                // The field delimiter is also rebuilt for every
                                                // entry from the same byte values.
                                                String[] fields = CommandRunner.split(entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodePairs(fieldBytes)));
                                                // Fields in order: name, value, a short code and a
                                                // byte level. Field 2 must fit in a short and field
                                                // 3 in a byte; a level of 300 throws
                                                // NumberFormatException.
                                                MainApp.itemNames[item] = fields[ServerLink.constantPool[11]];
                                                MainApp.itemValues[item] = fields[ServerLink.constantPool[15]];
                                                MainApp.itemCodes[item] = Short.parseShort(fields[ServerLink.constantPool[1]]);
                                                MainApp.itemLevels[item] = Byte.parseByte(fields[ServerLink.constantPool[14]]);
                                                // Starts as the identity mapping: entry i records
                                                // index i.
                                                MainApp.itemIndexes[item] = item;
                                            }
                                            // The lines and the entries are kept only once the whole table
                                            // has been read, so a pass that fails adds nothing that the
                                            // next pass adds again.
                                            // Each successful login adds three elements in this order:
                                            // title, joined body, footer.
                                            Bulletin.entries.addElement(title);
                                            // The body stored here is the buffer with a join
                                            // string after every line.
                                            Bulletin.entries.addElement(buffer.toString());
                                            Bulletin.entries.addElement(footer);

                                            // index was set to 0 before the item block. Each part
                                            // is trimmed and appended after any earlier messages.
                                            for (; !isAtLeast(index, messageParts.length); index++) {
                                                messages.addElement(messageParts[index].trim());
                                            }

                                            // These calls run only after the tables and lists
                                            // above are filled. A failure in any of them is also
                                            // handled by the item handler.
                                            MainApp.saveItems();
                                            GlobalState.printDecodedStrings();
                                            GameScreen.initScreens();
                                            GameScreen.panel.refresh();
                                            // Clearing finished is the last step, so the loop
                                            // stops only after a complete install. The socket is
                                            // still closed below before the loop condition is
                                            // tested.
                                            finished = ServerLink.constantPool[11] != 0;
                                        } catch (Exception parseError) {
                                            // The warning text is decrypted from a 16-byte key and
                                            // a longer ciphertext array, in the same even-zero
                                            // pattern as the other strings.
                                            byte[] errorKeyBytes = new byte[ServerLink.constantPool[21]];
                                            errorKeyBytes[ServerLink.constantPool[11]] = (byte) ServerLink.constantPool[11];
                                            errorKeyBytes[ServerLink.constantPool[15]] = (byte) ServerLink.constantPool[30];
                                            errorKeyBytes[ServerLink.constantPool[1]] = (byte) ServerLink.constantPool[11];
                                            errorKeyBytes[ServerLink.constantPool[14]] = (byte) ServerLink.constantPool[20];
                                            errorKeyBytes[ServerLink.constantPool[12]] = (byte) ServerLink.constantPool[11];
                                            errorKeyBytes[ServerLink.constantPool[0]] = (byte) ServerLink.constantPool[83];
                                            errorKeyBytes[ServerLink.constantPool[16]] = (byte) ServerLink.constantPool[11];
                                            errorKeyBytes[ServerLink.constantPool[18]] = (byte) ServerLink.constantPool[20];
                                            errorKeyBytes[ServerLink.constantPool[13]] = (byte) ServerLink.constantPool[11];
                                            errorKeyBytes[ServerLink.constantPool[24]] = (byte) ServerLink.constantPool[30];
                                            errorKeyBytes[ServerLink.constantPool[9]] = (byte) ServerLink.constantPool[11];
                                            errorKeyBytes[ServerLink.constantPool[26]] = (byte) ServerLink.constantPool[83];
                                            errorKeyBytes[ServerLink.constantPool[28]] = (byte) ServerLink.constantPool[11];
                                            errorKeyBytes[ServerLink.constantPool[29]] = (byte) ServerLink.constantPool[101];
                                            errorKeyBytes[ServerLink.constantPool[31]] = (byte) ServerLink.constantPool[11];
                                            errorKeyBytes[ServerLink.constantPool[32]] = (byte) ServerLink.constantPool[51];
                                            String errorKey = StringDecoder.decodePairs(errorKeyBytes);
                                            byte[] errorBytes = new byte[ServerLink.constantPool[107]];
                                            errorBytes[ServerLink.constantPool[11]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[15]] = (byte) ServerLink.constantPool[108];
                                            errorBytes[ServerLink.constantPool[1]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[14]] = (byte) ServerLink.constantPool[60];
                                            errorBytes[ServerLink.constantPool[12]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[0]] = (byte) ServerLink.constantPool[101];
                                            errorBytes[ServerLink.constantPool[16]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[18]] = (byte) ServerLink.constantPool[96];
                                            errorBytes[ServerLink.constantPool[13]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[24]] = (byte) ServerLink.constantPool[109];
                                            errorBytes[ServerLink.constantPool[9]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[26]] = (byte) ServerLink.constantPool[85];
                                            errorBytes[ServerLink.constantPool[28]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[29]] = (byte) ServerLink.constantPool[37];
                                            errorBytes[ServerLink.constantPool[31]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[32]] = (byte) ServerLink.constantPool[110];
                                            errorBytes[ServerLink.constantPool[21]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[41]] = (byte) ServerLink.constantPool[67];
                                            errorBytes[ServerLink.constantPool[43]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[44]] = (byte) ServerLink.constantPool[36];
                                            errorBytes[ServerLink.constantPool[2]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[46]] = (byte) ServerLink.constantPool[101];
                                            errorBytes[ServerLink.constantPool[48]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[3]] = (byte) ServerLink.constantPool[93];
                                            errorBytes[ServerLink.constantPool[33]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[61]] = (byte) ServerLink.constantPool[111];
                                            errorBytes[ServerLink.constantPool[63]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[64]] = (byte) ServerLink.constantPool[50];
                                            errorBytes[ServerLink.constantPool[65]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[66]] = (byte) ServerLink.constantPool[50];
                                            errorBytes[ServerLink.constantPool[68]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[69]] = (byte) ServerLink.constantPool[70];
                                            errorBytes[ServerLink.constantPool[71]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[72]] = (byte) ServerLink.constantPool[50];
                                            errorBytes[ServerLink.constantPool[73]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[74]] = (byte) ServerLink.constantPool[80];
                                            errorBytes[ServerLink.constantPool[76]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[77]] = (byte) ServerLink.constantPool[85];
                                            errorBytes[ServerLink.constantPool[78]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[79]] = (byte) ServerLink.constantPool[92];
                                            errorBytes[ServerLink.constantPool[81]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[82]] = (byte) ServerLink.constantPool[112];
                                            errorBytes[ServerLink.constantPool[84]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[85]] = (byte) ServerLink.constantPool[97];
                                            errorBytes[ServerLink.constantPool[86]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[87]] = (byte) ServerLink.constantPool[59];
                                            errorBytes[ServerLink.constantPool[88]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[89]] = (byte) ServerLink.constantPool[109];
                                            errorBytes[ServerLink.constantPool[19]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[96]] = (byte) ServerLink.constantPool[58];
                                            errorBytes[ServerLink.constantPool[50]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[52]] = (byte) ServerLink.constantPool[42];
                                            errorBytes[ServerLink.constantPool[70]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[30]] = (byte) ServerLink.constantPool[19];
                                            errorBytes[ServerLink.constantPool[27]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[23]] = (byte) ServerLink.constantPool[103];
                                            errorBytes[ServerLink.constantPool[83]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[20]] = (byte) ServerLink.constantPool[62];
                                            errorBytes[ServerLink.constantPool[113]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[114]] = (byte) ServerLink.constantPool[45];
                                            errorBytes[ServerLink.constantPool[10]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[49]] = (byte) ServerLink.constantPool[67];
                                            errorBytes[ServerLink.constantPool[115]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[116]] = (byte) ServerLink.constantPool[59];
                                            errorBytes[ServerLink.constantPool[117]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[105]] = (byte) ServerLink.constantPool[110];
                                            errorBytes[ServerLink.constantPool[111]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[104]] = (byte) ServerLink.constantPool[36];
                                            errorBytes[ServerLink.constantPool[118]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[119]] = (byte) ServerLink.constantPool[50];
                                            errorBytes[ServerLink.constantPool[34]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[60]] = (byte) ServerLink.constantPool[47];
                                            errorBytes[ServerLink.constantPool[39]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[54]] = (byte) ServerLink.constantPool[37];
                                            errorBytes[ServerLink.constantPool[120]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[55]] = (byte) ServerLink.constantPool[96];
                                            errorBytes[ServerLink.constantPool[121]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[93]] = (byte) ServerLink.constantPool[37];
                                            errorBytes[ServerLink.constantPool[99]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[95]] = (byte) ServerLink.constantPool[109];
                                            errorBytes[ServerLink.constantPool[7]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[47]] = (byte) ServerLink.constantPool[112];
                                            errorBytes[ServerLink.constantPool[35]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[53]] = (byte) ServerLink.constantPool[55];
                                            errorBytes[ServerLink.constantPool[59]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[100]] = (byte) ServerLink.constantPool[93];
                                            errorBytes[ServerLink.constantPool[98]] = (byte) ServerLink.constantPool[11];
                                            errorBytes[ServerLink.constantPool[110]] = (byte) ServerLink.constantPool[49];
                                            // Depending on where parsing failed, the bulletin
                                            // entries and messages from this pass may or may not
                                            // have been added.
                                            GameScreen.showWarning(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodePairs(errorBytes)));
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                            // Leaves the labelled block and skips only the rest of
                                            // the accepted branch. The socket close after the
                                            // block still runs, and the loop tries again.
                                            break session;
                                        }
                                        "".length();
                                        if ("   ".length() <= 0) {
                                            return;
                                        }
                                    } else {
                                        // Rejected status: the server's next line is shown as the
                                        // warning, and the loop retries after closing the socket.
                                        // If the server sent no further line, null is passed.
                                        GameScreen.showWarning(reader.readLine());
                                    }
                                } catch (Throwable bodyError) {
                                    // A failure in the session is remembered, the socket is
                                    // closed, and the same throwable is rethrown to the handler
                                    // below.
                                    primary = bodyError;
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    // If close() throws here, that new throwable reaches the
                                    // handler below instead, and primary still holds the session
                                    // failure.
                                    throw primary;
                                }
                            }
                            // A normal end of the session, including break session, closes the
                            // socket here. A failure in close goes to the handler below.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if (" ".length() <= ("   ".length() << (" ".length() << " ".length())
                                        & ("   ".length() << (" ".length() << " ".length()) ^ -" ".length()))) {
                                    return;
                                }
                            }
                            // continue tests finished again, so a successful install ends the loop
                            // here and any other outcome starts a new pass.
                            continue;
                        } catch (Throwable closeError) {
                            // Three cases reach here. A failure from open or from this close finds
                            // primary null and becomes primary. A session failure rethrown above
                            // is the same object as primary and is not added to itself. A close
                            // failure after a session failure is attached below.
                            if (isNull(primary)) {
                                primary = closeError;
                                "".length();
                                if (-"  ".length() >= 0) {
                                    return;
                                }
                            } else if (isDifferentRef(primary, closeError)) {
                                // The close failure is attached to the session failure, which
                                // remains the one reported.
                                primary.addSuppressed(closeError);
                            }
                            // Exceptions go on to the connectError handler. An Error skips both
                            // Exception handlers and leaves runLoop through the outermost handler.
                            throw primary;
                        }
                    } catch (Exception connectError) {
                        // Connection, protocol and numeric format errors outside the item handler
                        // end here: the stack trace is printed, a decrypted warning is shown, and
                        // the loop continues.
                        connectError.printStackTrace();
                        // Same two-array pattern: a 16-byte key and a longer ciphertext array
                        // whose length also comes from the pool.
                        byte[] failKeyBytes = new byte[ServerLink.constantPool[21]];
                        failKeyBytes[ServerLink.constantPool[11]] = (byte) ServerLink.constantPool[11];
                        failKeyBytes[ServerLink.constantPool[15]] = (byte) ServerLink.constantPool[19];
                        failKeyBytes[ServerLink.constantPool[1]] = (byte) ServerLink.constantPool[11];
                        failKeyBytes[ServerLink.constantPool[14]] = (byte) ServerLink.constantPool[51];
                        failKeyBytes[ServerLink.constantPool[12]] = (byte) ServerLink.constantPool[11];
                        failKeyBytes[ServerLink.constantPool[0]] = (byte) ServerLink.constantPool[101];
                        failKeyBytes[ServerLink.constantPool[16]] = (byte) ServerLink.constantPool[11];
                        failKeyBytes[ServerLink.constantPool[18]] = (byte) ServerLink.constantPool[25];
                        failKeyBytes[ServerLink.constantPool[13]] = (byte) ServerLink.constantPool[11];
                        failKeyBytes[ServerLink.constantPool[24]] = (byte) ServerLink.constantPool[96];
                        failKeyBytes[ServerLink.constantPool[9]] = (byte) ServerLink.constantPool[11];
                        failKeyBytes[ServerLink.constantPool[26]] = (byte) ServerLink.constantPool[27];
                        failKeyBytes[ServerLink.constantPool[28]] = (byte) ServerLink.constantPool[11];
                        failKeyBytes[ServerLink.constantPool[29]] = (byte) ServerLink.constantPool[23];
                        failKeyBytes[ServerLink.constantPool[31]] = (byte) ServerLink.constantPool[11];
                        failKeyBytes[ServerLink.constantPool[32]] = (byte) ServerLink.constantPool[51];
                        String failKey = StringDecoder.decodePairs(failKeyBytes);
                        byte[] failBytes = new byte[ServerLink.constantPool[122]];
                        failBytes[ServerLink.constantPool[11]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[15]] = (byte) ServerLink.constantPool[53];
                        failBytes[ServerLink.constantPool[1]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[14]] = (byte) ServerLink.constantPool[36];
                        failBytes[ServerLink.constantPool[12]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[0]] = (byte) ServerLink.constantPool[105];
                        failBytes[ServerLink.constantPool[16]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[18]] = (byte) ServerLink.constantPool[122];
                        failBytes[ServerLink.constantPool[13]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[24]] = (byte) ServerLink.constantPool[60];
                        failBytes[ServerLink.constantPool[9]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[26]] = (byte) ServerLink.constantPool[105];
                        failBytes[ServerLink.constantPool[28]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[29]] = (byte) ServerLink.constantPool[102];
                        failBytes[ServerLink.constantPool[31]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[32]] = (byte) ServerLink.constantPool[103];
                        failBytes[ServerLink.constantPool[21]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[41]] = (byte) ServerLink.constantPool[95];
                        failBytes[ServerLink.constantPool[43]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[44]] = (byte) ServerLink.constantPool[108];
                        failBytes[ServerLink.constantPool[2]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[46]] = (byte) ServerLink.constantPool[30];
                        failBytes[ServerLink.constantPool[48]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[3]] = (byte) ServerLink.constantPool[56];
                        failBytes[ServerLink.constantPool[33]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[61]] = (byte) ServerLink.constantPool[51];
                        failBytes[ServerLink.constantPool[63]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[64]] = (byte) ServerLink.constantPool[101];
                        failBytes[ServerLink.constantPool[65]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[66]] = (byte) ServerLink.constantPool[35];
                        failBytes[ServerLink.constantPool[68]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[69]] = (byte) ServerLink.constantPool[56];
                        failBytes[ServerLink.constantPool[71]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[72]] = (byte) ServerLink.constantPool[96];
                        failBytes[ServerLink.constantPool[73]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[74]] = (byte) ServerLink.constantPool[25];
                        failBytes[ServerLink.constantPool[76]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[77]] = (byte) ServerLink.constantPool[110];
                        failBytes[ServerLink.constantPool[78]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[79]] = (byte) ServerLink.constantPool[100];
                        failBytes[ServerLink.constantPool[81]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[82]] = (byte) ServerLink.constantPool[34];
                        failBytes[ServerLink.constantPool[84]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[85]] = (byte) ServerLink.constantPool[111];
                        failBytes[ServerLink.constantPool[86]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[87]] = (byte) ServerLink.constantPool[99];
                        failBytes[ServerLink.constantPool[88]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[89]] = (byte) ServerLink.constantPool[85];
                        failBytes[ServerLink.constantPool[19]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[96]] = (byte) ServerLink.constantPool[38];
                        failBytes[ServerLink.constantPool[50]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[52]] = (byte) ServerLink.constantPool[99];
                        failBytes[ServerLink.constantPool[70]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[30]] = (byte) ServerLink.constantPool[92];
                        failBytes[ServerLink.constantPool[27]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[23]] = (byte) ServerLink.constantPool[34];
                        failBytes[ServerLink.constantPool[83]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[20]] = (byte) ServerLink.constantPool[20];
                        failBytes[ServerLink.constantPool[113]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[114]] = (byte) ServerLink.constantPool[37];
                        failBytes[ServerLink.constantPool[10]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[49]] = (byte) ServerLink.constantPool[34];
                        failBytes[ServerLink.constantPool[115]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[116]] = (byte) ServerLink.constantPool[95];
                        failBytes[ServerLink.constantPool[117]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[105]] = (byte) ServerLink.constantPool[70];
                        failBytes[ServerLink.constantPool[111]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[104]] = (byte) ServerLink.constantPool[7];
                        failBytes[ServerLink.constantPool[118]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[119]] = (byte) ServerLink.constantPool[89];
                        failBytes[ServerLink.constantPool[34]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[60]] = (byte) ServerLink.constantPool[58];
                        failBytes[ServerLink.constantPool[39]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[54]] = (byte) ServerLink.constantPool[110];
                        failBytes[ServerLink.constantPool[120]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[55]] = (byte) ServerLink.constantPool[70];
                        failBytes[ServerLink.constantPool[121]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[93]] = (byte) ServerLink.constantPool[52];
                        failBytes[ServerLink.constantPool[99]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[95]] = (byte) ServerLink.constantPool[42];
                        failBytes[ServerLink.constantPool[7]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[47]] = (byte) ServerLink.constantPool[7];
                        failBytes[ServerLink.constantPool[35]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[53]] = (byte) ServerLink.constantPool[108];
                        failBytes[ServerLink.constantPool[59]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[100]] = (byte) ServerLink.constantPool[50];
                        failBytes[ServerLink.constantPool[98]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[110]] = (byte) ServerLink.constantPool[59];
                        failBytes[ServerLink.constantPool[107]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[109]] = (byte) ServerLink.constantPool[120];
                        failBytes[ServerLink.constantPool[94]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[123]] = (byte) ServerLink.constantPool[67];
                        failBytes[ServerLink.constantPool[124]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[125]] = (byte) ServerLink.constantPool[80];
                        failBytes[ServerLink.constantPool[126]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[127]] = (byte) ServerLink.constantPool[47];
                        failBytes[ServerLink.constantPool[128]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[22]] = (byte) ServerLink.constantPool[91];
                        failBytes[ServerLink.constantPool[91]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[101]] = (byte) ServerLink.constantPool[35];
                        failBytes[ServerLink.constantPool[51]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[103]] = (byte) ServerLink.constantPool[103];
                        failBytes[ServerLink.constantPool[25]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[80]] = (byte) ServerLink.constantPool[99];
                        failBytes[ServerLink.constantPool[97]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[108]] = (byte) ServerLink.constantPool[51];
                        failBytes[ServerLink.constantPool[58]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[40]] = (byte) ServerLink.constantPool[80];
                        failBytes[ServerLink.constantPool[62]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[67]] = (byte) ServerLink.constantPool[49];
                        failBytes[ServerLink.constantPool[57]] = (byte) ServerLink.constantPool[11];
                        failBytes[ServerLink.constantPool[75]] = (byte) ServerLink.constantPool[49];
                        // After the warning, control falls to the end of the loop body and
                        // finished is tested again.
                        GameScreen.showWarning(StringDecoder.decryptBlowfish(failKey, StringDecoder.decodePairs(failBytes)));
                    }
                } catch (Exception ignored) {
                    // Failures outside the connection handling, such as an interrupted sleep or an
                    // exception thrown while showing a warning, skip to the next pass.
                    continue;
                }
                "".length();
                if (" ".length() << " ".length() == 0) {
                    return;
                }
            }
        } catch (Throwable unchecked) {
            // rethrow$ throws the caught throwable unchanged, without wrapping, so callers see its
            // own type even for checked ones. The RuntimeException it is declared to return is
            // never produced.
            throw rethrow$(unchecked);
        }
    }

    /**
     * Fills the 129 pool slots from constant integer expressions, so every call gives the same
     * values. Several small values also serve as state numbers and array indexes: slot 11 is 0, 15
     * is 1, 1 is 2, 14 is 3, 12 is 4 and 0 is 5.
     */
    private static void initConstantPool() {
        // A new array on each call, so a second call after clears() rebuilds the pool from
        // scratch.
        constantPool = new int[129];
        // Shift binds tighter than xor: 3 << 3 is 24, 0x62 ^ 0x7f is 29, and 24 ^ 29 is 5, the
        // idle state.
        constantPool[0] = "   ".length() << "   ".length() ^ (0x62 ^ 0x7f);
        // 1 << 1 is 2, the wait state and the margin used for the left limit.
        constantPool[1] = " ".length() << " ".length();
        // 0xa0 ^ 0x93 is 51 and doubled is 102; 0xd1 ^ 0xb2 is 99; 99 ^ 102 is 5, and 5 << 2 is
        // 20. That is the strip height and the right-hand scroll margin.
        constantPool[2] = (0xd1 ^ 0xb2 ^ (0xa0 ^ 0x93) << " ".length()) << (" ".length() << " ".length());
        constantPool[3] = 0xbf ^ 0xa8;
        // Addition binds tighter than shift: 48 + 62 - 54 + 169 is 225, and shifting by one gives
        // 450, the side-layout width threshold in draw.
        constantPool[4] = 48 + 62 - 54 + 169 << " ".length();
        constantPool[5] = (0x5b ^ 0x1a) << " ".length();
        constantPool[6] = (0x48 ^ 9) << (" ".length() << " ".length());
        constantPool[7] = (0xc2 ^ 0xc7) << (" ".length() << (" ".length() << " ".length()));
        constantPool[8] = (0x6e ^ 0x6b) << (0 ^ 5);
        constantPool[9] = (0x41 ^ 0x44) << " ".length();
        // 0xd2 ^ 0x9d is 79, doubled to 158; 33 + 122 - 127 + 117 is 145; 158 ^ 145 is 15, and
        // shifting by two gives 60, the raised strip offset in draw.
        constantPool[10] = ((0xd2 ^ 0x9d) << " ".length() ^ 33 + 122 - 127 + 117) << (" ".length() << " ".length());
        // 10 & ~10 is 0. This zero fills the even key slots and serves as state 0, index 0 and the
        // false value of flags.
        constantPool[11] = (0x60 ^ 0x65) << " ".length() & ~((0x49 ^ 0x4c) << " ".length());
        constantPool[12] = " ".length() << (" ".length() << " ".length());
        constantPool[13] = " ".length() << "   ".length();
        // 3 is the slide-in state, the easing divisor, the snap threshold and the text's downward
        // offset in draw.
        constantPool[14] = "   ".length();
        // 1 is the tick increment, the true value of flags and the left limit on 128-pixel
        // screens.
        constantPool[15] = " ".length();
        constantPool[16] = "   ".length() << " ".length();
        constantPool[17] = " ".length() << (0x97 ^ 0x90);
        // 0xb9 ^ 0xbe is 7, the starting index of the prefix scan in shouldQueue.
        constantPool[18] = 0xb9 ^ 0xbe;
        // 3 << 4 is 48, the lower bound of the character range that stops the prefix scan.
        constantPool[19] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        // 0x55 ^ 0x4a is 31, doubled to 62; 0xd ^ 0xa is 7; 7 ^ 62 is 57, the upper bound of that
        // range.
        constantPool[20] = 0xd ^ 0xa ^ (0x55 ^ 0x4a) << " ".length();
        // 1 << 4 is 16, the length of every key array.
        constantPool[21] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constantPool[22] = 0x23 ^ 0x42;
        constantPool[23] = 0x90 ^ 0xa7;
        constantPool[24] = (0x3a ^ 0x29) << (" ".length() << " ".length()) ^ (0x46 ^ 3);
        constantPool[25] = (0x43 ^ 0x70) << " ".length();
        constantPool[26] = 20 + 33 - -63 + 15 ^ (0x76 ^ 0x67) << "   ".length();
        constantPool[27] = (0x6a ^ 0x71) << " ".length();
        constantPool[28] = "   ".length() << (" ".length() << " ".length());
        constantPool[29] = 0x77 ^ 0x7a;
        constantPool[30] = 0xaa ^ 0x9f;
        constantPool[31] = (0x20 ^ 0x27) << " ".length();
        constantPool[32] = 0x94 ^ 0x9b;
        // 3 << 3 is 24, the length of the shorter ciphertext arrays.
        constantPool[33] = "   ".length() << "   ".length();
        constantPool[34] = (0x1c ^ 0x3f) << " ".length();
        constantPool[35] = (85 + 91 - 120 + 79 ^ (0xfd ^ 0xaa) << " ".length()) << " ".length();
        constantPool[36] = ((0x9b ^ 0xba) << (" ".length() << " ".length()) ^ 98 + 123 - 61 + 25) << " ".length();
        constantPool[37] = ((0xa4 ^ 0xaf) << (" ".length() << (" ".length() << " ".length())) ^ 32 + 85 - 9 + 65)
                << (" ".length() << " ".length());
        constantPool[38] = (9 ^ 0x10) << (" ".length() << " ".length()) ^ (0x1a ^ 7);
        constantPool[39] = (0x88 ^ 0xad ^ (0x5e ^ 0x55) << (" ".length() << " ".length())) << "   ".length();
        constantPool[40] = 0x22 ^ 0x49;
        constantPool[41] = 0x55 ^ 0x7a ^ (0x32 ^ 0x2d) << " ".length();
        constantPool[42] = 156 + 111 - 192 + 172 ^ (0x63 ^ 0x22) << " ".length();
        constantPool[43] = (0x17 ^ 0x1e) << " ".length();
        constantPool[44] = 0x6b ^ 0x78;
        constantPool[45] = 0x4d ^ 0x3c;
        constantPool[46] = 28 + 87 - 29 + 61 ^ (0x63 ^ 0x20) << " ".length();
        constantPool[47] = 0x86 ^ 0x9b ^ (0x65 ^ 0x76) << (" ".length() << " ".length());
        constantPool[48] = (0x54 ^ 0x1b ^ (0xb3 ^ 0xa2) << (" ".length() << " ".length())) << " ".length();
        constantPool[49] = 0x78 ^ 0x6b ^ (0x2f ^ 0x38) << " ".length();
        constantPool[50] = (0x5e ^ 0x47) << " ".length();
        constantPool[51] = (0x63 ^ 0x7a) << (" ".length() << " ".length());
        constantPool[52] = 0x31 ^ 2;
        constantPool[53] = 0xf8 ^ 0xab;
        constantPool[54] = 0xc8 ^ 0x81;
        constantPool[55] = (0x1c ^ 5) << "   ".length() ^ 27 + 44 - 21 + 81;
        constantPool[56] = 0x4a ^ 0x3d;
        constantPool[57] = (0xbf ^ 0x88) << " ".length();
        constantPool[58] = (149 + 68 - 161 + 95 ^ (0xd2 ^ 0x83) << " ".length()) << " ".length();
        constantPool[59] = (" ".length() << "   ".length() ^ (0xdd ^ 0xc0)) << (" ".length() << " ".length());
        constantPool[60] = 0x22 ^ 0x65;
        constantPool[61] = 118 + 102 - 159 + 122 ^ (0xf3 ^ 0xa4) << " ".length();
        constantPool[62] = (0xe8 ^ 0xb7 ^ (0x46 ^ 0x57) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constantPool[63] = ((0x1e ^ 0xf) << "   ".length() ^ 0 + 14 - -111 + 8) << " ".length();
        constantPool[64] = 0x1f ^ 4;
        constantPool[65] = (0x14 ^ 0x21 ^ (0xba ^ 0xa3) << " ".length()) << (" ".length() << " ".length());
        constantPool[66] = 0x5f ^ 0x72 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constantPool[67] = 149 + 208 - 285 + 153 ^ (0xf ^ 0x2c) << (" ".length() << " ".length());
        constantPool[68] = (0x9d ^ 0x92) << " ".length();
        constantPool[69] = 148 + 90 - 58 + 3 ^ (0x7c ^ 0x69) << "   ".length();
        constantPool[70] = (78 + 41 - 68 + 84 ^ (0x15 ^ 0x50) << " ".length()) << (" ".length() << " ".length());
        constantPool[71] = " ".length() << ((0x13 ^ 0x24) << " ".length() ^ (0x63 ^ 8));
        constantPool[72] = (0x64 ^ 0x73) << "   ".length() ^ 1 + 137 - 101 + 116;
        constantPool[73] = (27 + 131 - 142 + 117 ^ (0x5b ^ 0x7e) << (" ".length() << " ".length())) << " ".length();
        constantPool[74] = 0x93 ^ 0xb8 ^ " ".length() << "   ".length();
        constantPool[75] = 0x6e ^ 1;
        constantPool[76] = (0xa4 ^ 0xc7 ^ (0 ^ 0x35) << " ".length()) << (" ".length() << " ".length());
        constantPool[77] = "   ".length() << " ".length() ^ (0xa6 ^ 0x85);
        constantPool[78] = (0x5c ^ 0x4f) << " ".length();
        constantPool[79] = 6 ^ 0x21;
        constantPool[80] = 121 + 175 - 139 + 64 ^ (6 ^ 0x5b) << " ".length();
        constantPool[81] = (0x20 ^ 0x25) << "   ".length();
        constantPool[82] = 0x74 ^ 0x5d;
        constantPool[83] = (0xa2 ^ 0xa5) << "   ".length();
        constantPool[84] = (0x2e ^ 0x3b) << " ".length();
        constantPool[85] = (0x66 ^ 0x3d) << " ".length() ^ 130 + 141 - 168 + 54;
        constantPool[86] = (0x70 ^ 0x7b) << (" ".length() << " ".length());
        constantPool[87] = 9 + 66 - -12 + 74 ^ (0x48 ^ 0x6b) << (" ".length() << " ".length());
        constantPool[88] = (0x93 ^ 0x84) << " ".length();
        constantPool[89] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xbe ^ 0x81);
        constantPool[90] = 2884 + 1489 - 1430 + 390 << " ".length();
        constantPool[91] = (0x37 ^ 6) << " ".length();
        constantPool[92] = 0xc9 ^ 0xba;
        constantPool[93] = 0x5f ^ 0x12;
        constantPool[94] = (0x34 ^ 0x19) << " ".length();
        constantPool[95] = (0x4c ^ 0x55) << "   ".length() ^ 99 + 6 - 91 + 121;
        constantPool[96] = 0x17 ^ 0x78 ^ (0xbe ^ 0x91) << " ".length();
        constantPool[97] = (0xcc ^ 0xc1) << "   ".length();
        constantPool[98] = (0x94 ^ 0xbf) << " ".length();
        constantPool[99] = (0x29 ^ 0x5a ^ (0x92 ^ 0x87) << (" ".length() << " ".length())) << " ".length();
        constantPool[100] = "   ".length() ^ (0x96 ^ 0xbd) << " ".length();
        constantPool[101] = 0x44 ^ 0x33 ^ (0 ^ 5) << (" ".length() << " ".length());
        constantPool[102] = (0x45 ^ 0x7c) << " ".length();
        constantPool[103] = (0x10 ^ 0x43) << " ".length() ^ 74 + 12 - 60 + 169;
        constantPool[104] = 0x39 ^ 0x40 ^ (0x46 ^ 0x5b) << " ".length();
        constantPool[105] = 0x86 ^ 0xc7;
        constantPool[106] = (0x8f ^ 0x80) << "   ".length();
        constantPool[107] = ((0x51 ^ 0x42) << "   ".length() ^ 62 + 60 - 99 + 124) << "   ".length();
        constantPool[108] = 0xe9 ^ 0x80;
        constantPool[109] = 0xf4 ^ 0xad;
        constantPool[110] = (0x70 ^ 0x4b) << " ".length() ^ (0x61 ^ 0x40);
        constantPool[111] = (0x43 ^ 0x62) << " ".length();
        constantPool[112] = (0x9b ^ 0xa0) << " ".length();
        constantPool[113] = ((0xd ^ 0x18) << " ".length() ^ (0xf7 ^ 0xc0)) << " ".length();
        constantPool[114] = (0x29 ^ 4) << " ".length() ^ (0x76 ^ 0x17);
        constantPool[115] = (43 + 150 - 155 + 119 ^ (0x86 ^ 0xc7) << " ".length()) << " ".length();
        constantPool[116] = 6 ^ 0x15 ^ (0x76 ^ 0x7d) << (" ".length() << " ".length());
        constantPool[117] = " ".length() << ("   ".length() << " ".length());
        constantPool[118] = (24 + 46 - -57 + 2 ^ (0x70 ^ 0x79) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constantPool[119] = 0x35 ^ 0x70;
        constantPool[120] = ((0x7f ^ 0x2c) << " ".length() ^ 122 + 112 - 217 + 114) << " ".length();
        constantPool[121] = (7 ^ 0x14) << (" ".length() << " ".length());
        constantPool[122] = (0x57 ^ 0x10 ^ " ".length() << ("   ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constantPool[123] = 0xc5 ^ 0x9e;
        constantPool[124] = (0x58 ^ 0x4f) << (" ".length() << " ".length());
        constantPool[125] = 0x57 ^ 0x16 ^ (9 ^ 0xe) << (" ".length() << " ".length());
        constantPool[126] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x60 ^ 0x5f))
                << " ".length();
        constantPool[127] = 4 ^ 0x5b;
        constantPool[128] = "   ".length() << (0x61 ^ 0x64);
    }

    /**
     * Comparison helpers, each wrapping a single operator. Call sites turn booleans into 1 or 0
     * before passing them to isZero or isNonZero.
     */
    private static boolean isEqual(int var0, int var1) {
        return var0 == var1;
    }

    private static boolean isAtLeast(int var0, int var1) {
        return var0 >= var1;
    }

    private static boolean isBelow(int var0, int var1) {
        return var0 < var1;
    }

    private static boolean isAbove(int var0, int var1) {
        return var0 > var1;
    }

    /**
     * Reference inequality, used so that a throwable is never added as suppressed to itself.
     */
    private static boolean isDifferentRef(Object var0, Object var1) {
        return var0 != var1;
    }

    /**
     * Plain null test, used by draw, update and shouldQueue before they dereference current or its
     * name.
     */
    private static boolean isNotNull(Object var0) {
        return var0 != null;
    }

    private static boolean isNull(Object var0) {
        return var0 == null;
    }

    private static boolean isNonZero(int var0) {
        return var0 != 0;
    }

    private static boolean isZero(int var0) {
        return var0 == 0;
    }

    private static boolean isPositive(int var0) {
        return var0 > 0;
    }

    private static boolean isNotEqual(int var0, int var1) {
        return var0 != var1;
    }

    /**
     * Resets every static field to its default and nulls both queues and the pool. Until
     * cinitclone runs again, update, draw, enqueue and hasPendingWork throw NullPointerException;
     * runLoop returns at once because finished is false.
     */
    public static void clears() {
        pending = null;
        current = null;
        // State 0 here is the slide-in value, not idle, so cinitclone must run before update to
        // restore state 5.
        state = 0;
        stateTicks = 0;
        yPos = 0;
        textWidth = 0;
        anchorX = 0;
        anchorY = 0;
        finished = false;
        loggedIn = false;
        messages = null;
        pingSent = false;
        constantPool = null;
    }

    /**
     * Generic rethrow: the unchecked cast to T lets a checked throwable leave a method that
     * declares none. It always throws and never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
