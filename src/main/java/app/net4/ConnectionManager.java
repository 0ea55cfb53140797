/*
 * Runs a one-line scrolling text strip and a server fetch loop, both on shared static state. Text
 * comes in through enqueue or enqueueAt, where tryMerge may drop it as a repeat or join it onto an
 * item already present. tick takes items off the queue and moves each through slide-in, hold,
 * slide-out and wait phases, and render draws the current item at the offset tick computes; render
 * can also move the left edge that tick aims for. runConnection repeats connect, handshake, reply
 * check and reads of a text block, an entry table and a message list, until one pass stores
 * everything and clears stopped. Every static is set up by cinitclone, which the static
 * initializer calls, and clears nulls them again.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds only static members, so all callers share one queue, one shown item and one connection
 * status.
 */
public final class ConnectionManager {
	
/**
 * Items waiting to be shown, oldest first: the enqueue paths append at the end and tick takes from
 * the front. Both enqueue paths drop the front item once size exceeds 10, so the queue holds at
 * most 11.
 */
private static ChatClient queue;
/**
 * Item now drawn, or null when idle. render draws its host text through its protocol object, tick
 * measures that text, and tryMerge may grow host in place.
 */
private static Client current;
/**
 * Phase of the strip: 0 slides text in, 2 holds it, 3 slides it out, 4 waits, and 5 takes the next
 * item. It starts at 5, and no code shown here sets 1.
 */
private static int state;
/**
 * Ticks spent in the hold (2) or wait (4) phase; reset to 0 on each phase change.
 */
private static int stateTicks;
/**
 * Left x of the text as drawn. It starts at screen width for each new item, so the text enters
 * from the right edge.
 */
private static int offset;
/**
 * Measured width of current.host. It must be measured again whenever host changes, because the
 * slide-out tests use offset plus this width.
 */
private static int textWidth;
/**
 * Left edge the text slides to. It starts at 2; render moves it to x + 2 in touch mode, and the
 * enqueue paths set it to 1 on a 128-wide screen.
 */
private static int scrollTarget;
/**
 * Strip height, 20 from the table; used for the fill, the frame and the clip.
 */
private static int height;
/**
 * runConnection keeps looping while this is true. Only a fully successful pass sets it false.
 */
public static boolean stopped;
/**
 * Result of the last reply check in runConnection: cleared before each handshake, then true only
 * when the trimmed reply line equals the expected text.
 */
public static boolean authenticated;
/**
 * Trimmed message lines from the server, appended once per successful pass.
 */
public static ChatClient messages;
/**
 * Set once the handshake is sent. While it is false, each pass of runConnection first calls
 * GameCanvas.showQuitPrompt.
 */
public static boolean greeted;
/**
 * Int table that the rest of the class reads by index. initConstants builds it, and it must exist
 * before any other method runs.
 */
private static int[] constants;

static {
Static.regClass(72);
// Runs at class load, before any static method can be called, so the table and both lists exist on
// first use.
cinitclone();
}

/**
 * Rebuilds the table, both lists and the starting values: state 5 (idle), left edge 2, height 20.
 * The table must come first, since the other values are read from it. Calling this again drops
 * queued and received items, but leaves current, offset and the flags as they are.
 */
public static void cinitclone() {
initConstants();
// A fresh queue drops anything still waiting; the shown item keeps running.
ConnectionManager.queue = new ChatClient();
ConnectionManager.state = constants[0];
ConnectionManager.scrollTarget = constants[1];
ConnectionManager.height = constants[2];
ConnectionManager.messages = new ChatClient();
}


/**
 * Draws the current item's text in a clipped strip near the bottom of the screen. Without touch,
 * the strip is 23 px above the bottom at x = scrollTarget and full screen width. With touch, a
 * screen 450 px or wider gets x 130 and width minus 260, and a narrower one gets x 80 and width
 * minus 170. In both touch cases y moves to 60 px above the bottom; for example, a 480-wide screen
 * gives a 220-wide strip.
 */
public static void render(final ScaledGraphics ScaledGraphics) {
int x = ConnectionManager.scrollTarget;
int y = GameCanvas.screenHeight - constants[3];
int width = GameCanvas.screenWidth;
if(isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
if(isAtLeast(GameCanvas.screenWidth,constants[4])) {
x = constants[5];
width = GameCanvas.screenWidth - constants[6];
}
else {
x = constants[7];
width = GameCanvas.screenWidth - constants[8] - constants[9];
}
y = GameCanvas.screenHeight - constants[10];
// This write lasts after render returns, so tick aims at x + 2; on a 480-wide touch screen that is
// 132.
ConnectionManager.scrollTarget = x + constants[1];
}
if(isNotNull(ConnectionManager.current)) {
// Drawing is skipped only while a dialog with content is shown; a dialog whose content is null
// still lets the strip draw.
if(!isNotNull(GameCanvas.activeDialog) || isNull(GameCanvas.activeDialog.content)) {
// Opens the clip to the whole screen first, so the frame or background can reach beyond the
// strip's own bounds.
ScaledGraphics.setClip(constants[11],constants[11],GameCanvas.screenWidth,GameCanvas.screenHeight);
if(isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
// The frame starts 4 px above the strip and is 10 px wider and 8 px taller than it.
GameScreen3.drawPanelFrame(x,y - constants[12],width + constants[9],ConnectionManager.height + constants[13],ScaledGraphics);
}
else {
// Fills with color 0, starting 2 px left of x and 2 px wider than the strip.
ScaledGraphics.setColor(constants[11]);
ScaledGraphics.fillRect(x - constants[1], y, width + constants[1], ConnectionManager.height);
}
// Clips to the strip, so text that is still sliding in or out is cut at its edges.
ScaledGraphics.setClip(x, y, width, ConnectionManager.height);
// Text is drawn at the moving offset, 3 px below the strip top, with 0 as the last argument.
ConnectionManager.current.protocol.drawString(ScaledGraphics,ConnectionManager.current.host,ConnectionManager.offset, y + constants[14], constants[11]);
}
}
}

/**
 * Advances the strip by one step per call. Each branch handles one phase, and a phase change set
 * here takes effect on the following call.
 */
public static void tick() {
if(isZero(ConnectionManager.state)) {
final int divisor = constants[14];
// Eases in by a third of the remaining gap, using integer division. From offset 240 to target 2
// the offset goes 161, 108, 73, 50, 34, 24, 17, 12, 9, 7, 6, 5, 4.
ConnectionManager.offset += (ConnectionManager.scrollTarget - ConnectionManager.offset) / divisor;
// Ends the slide once within 3 px. When the gap is 1 or 2, the integer step is 0, so without this
// snap the text would stall. A negative gap, as when render has raised scrollTarget past the text,
// also passes. The snap sets offset to target + 2 and starts the hold.
if(isLess(ConnectionManager.offset - ConnectionManager.scrollTarget, divisor)) {
ConnectionManager.offset = ConnectionManager.scrollTarget + constants[1];
ConnectionManager.state = constants[1];
ConnectionManager.stateTicks = constants[11];
}
}
else if(isEqual(ConnectionManager.state, constants[1])) {
// Holds until the count exceeds current.level, so a level of L keeps the text still for L + 1
// ticks.
ConnectionManager.stateTicks += constants[15];
if(isGreater(ConnectionManager.stateTicks, ConnectionManager.current.level)) {
ConnectionManager.state = constants[14];
ConnectionManager.stateTicks = constants[11];
}
}
else if(isEqual(ConnectionManager.state, constants[14])) {
final int step;
// Moves 2 px per tick while the text's right end is still right of scrollTarget + screen width -
// 20, then 6 px per tick. With target 2 on a 240 screen that line is 222, so a 300-wide text
// crawls until offset drops below -78.
if(isLess(ConnectionManager.offset + ConnectionManager.textWidth, ConnectionManager.scrollTarget + GameCanvas.screenWidth - constants[2])) {
step = constants[16];
}
else {
step = constants[1];
}
ConnectionManager.offset -= step;
// Slide-out ends when the right end passes the target, that is when offset + textWidth <
// scrollTarget; the wait phase then starts.
if(isLess(ConnectionManager.offset + ConnectionManager.textWidth, ConnectionManager.scrollTarget)) {
ConnectionManager.state = constants[12];
ConnectionManager.stateTicks = constants[11];
}
}
else if(isEqual(ConnectionManager.state, constants[12])) {
ConnectionManager.stateTicks += constants[15];
// Waits until the count exceeds 10, so the strip stays empty for 11 ticks before the next item.
if(isGreater(ConnectionManager.stateTicks, constants[9])) {
ConnectionManager.state = constants[0];
ConnectionManager.stateTicks = constants[11];
}
}
else if(isEqual(ConnectionManager.state, constants[0])) {
// Takes the oldest queued item. With nothing queued, current is cleared, so render stops drawing.
if(isPositive(ConnectionManager.queue.size())) {
final Client next = (Client)ConnectionManager.queue.firstElement();
// The item leaves the queue before the repeat check, so a dropped repeat is gone for good.
ConnectionManager.queue.removeElementAt(constants[11]);
// An item whose text equals the one just shown is dropped. The method returns with current and
// state unchanged, so the next tick tries the following item.
if(isNotNull(ConnectionManager.current) && isNonZero(next.host.equals(ConnectionManager.current.host) ? 1 : 0)) {
return;
}
ConnectionManager.current = next;
// The width is measured before the slide starts, because the slide-out tests need it.
ConnectionManager.textWidth = ConnectionManager.current.protocol.measureWidth(ConnectionManager.current.host);
ConnectionManager.stateTicks = constants[11];
ConnectionManager.state = constants[11];
// Phase 0 with offset at screen width starts the new text at the right screen edge.
ConnectionManager.offset = GameCanvas.screenWidth;
}
else {
// Clearing current here lets hasPending and render see an idle strip.
ConnectionManager.current = null;
}
}
}

/**
 * Queues plain text as a new item, unless tryMerge drops it as a repeat or joins it onto an item
 * already present.
 */
public static void enqueue(final String text) {
if(isZero(tryMerge(text) ? 1 : 0)) {
// On a screen exactly 128 px wide the slide target becomes 1 instead of 2.
if(isEqual(GameCanvas.screenWidth,constants[17])) {
ConnectionManager.scrollTarget = constants[15];
}
// With 11 waiting, the front item is removed before the new one is added, so the newest text
// always gets in.
if(isGreater(ConnectionManager.queue.size(),constants[9])) {
ConnectionManager.queue.removeElementAt(constants[11]);
}
ConnectionManager.queue.addElement(new Client(text));
}
}

/**
 * Decides whether text needs a new queue entry. It returns true, meaning handled, when text equals
 * the shown or last queued text, or when it shares its first 8 characters with one of them and is
 * joined onto it. It returns false for texts under 8 characters and in every other case. Only the
 * shown item and the last queued item are compared, never items in between.
 */
private static boolean tryMerge(final String text) {
// An exact repeat of the shown text is dropped.
if(isNotNull(ConnectionManager.current) && isNotNull(ConnectionManager.current.host) && isNonZero(text.equals(ConnectionManager.current.host) ? 1 : 0)) {
return constants[15] != 0;
}
// An exact repeat of the last queued text is dropped too; an empty queue skips this check.
if(isPositive(ConnectionManager.queue.size())) {
final Client last = (Client)ConnectionManager.queue.lastElement();
if(isNonZero(text.equals(last.host) ? 1 : 0)) {
return constants[15] != 0;
}
}
// Texts shorter than 8 characters are never joined, which also keeps the substring(0, 8) calls
// below in range.
if(isLess(text.length(),constants[13])) {
return constants[11] != 0;
}
// Joins onto the shown item only while it is sliding in or holding (state below 3), so text that
// is already leaving is never changed. The shown text also needs 8 or more characters, and the
// same first 8 characters as the new text.
if(isNotNull(ConnectionManager.current) && isNotNull(ConnectionManager.current.host) && isLess(ConnectionManager.state,constants[14]) && isAtLeast(ConnectionManager.current.host.length(),constants[13]) && isNonZero(text.substring(constants[11], constants[13]).equals(ConnectionManager.current.host.substring(constants[11], constants[13])) ? 1 : 0)) {
// The scan starts at 7, the last of the 8 matched characters; 48 to 57 below are the characters
// '0' to '9'. For example, with shown "Received 3 gold" and new "Received 5 gold", indexes 7 and 8
// match and index 9 holds '5', so rest is "5 gold".
int index = constants[18];
// skip the shared prefix up to the first digit or the first differing character
while(isLess(index,text.length()) && isLess(index,ConnectionManager.current.host.length())) {
if(isAtLeast(text.charAt(index), constants[19]) && !isGreater(text.charAt(index), constants[20])) {
break;
}
if(isNotEqual(text.charAt(index), ConnectionManager.current.host.charAt(index))) {
break;
}
++index;
}
// If the scan reaches the end of text, rest is empty.
final String rest = text.substring(index, text.length());
final Client client = ConnectionManager.current;
// The joined text is the old text, then a fixed joiner text decrypted below, then rest; in the
// example that is "Received 3 gold", the joiner, then "5 gold".
final StringBuilder StringBuilder = new StringBuilder(String.valueOf(client.host));
// The key and the encrypted joiner are rebuilt from the table on every call, then passed through
// decodeChars and decryptBlowfish.
final byte[] bs = new byte[constants[21]];
bs[constants[11]] = (byte) constants[11];
bs[constants[15]] = (byte) constants[19];
bs[constants[1]] = (byte) constants[11];
bs[constants[14]] = (byte) constants[22];
bs[constants[12]] = (byte) constants[11];
bs[constants[0]] = (byte) constants[19];
bs[constants[16]] = (byte) constants[11];
bs[constants[18]] = (byte) constants[23];
bs[constants[13]] = (byte) constants[11];
bs[constants[24]] = (byte) constants[25];
bs[constants[9]] = (byte) constants[11];
bs[constants[26]] = (byte) constants[27];
bs[constants[28]] = (byte) constants[11];
bs[constants[29]] = (byte) constants[30];
bs[constants[31]] = (byte) constants[11];
bs[constants[32]] = (byte) constants[20];
final String key = StringCrypt.decodeChars(bs);
final byte[] bs2 = new byte[constants[33]];
bs2[constants[11]] = (byte) constants[11];
bs2[constants[15]] = (byte) constants[34];
bs2[constants[1]] = (byte) constants[11];
bs2[constants[14]] = (byte) constants[35];
bs2[constants[12]] = (byte) constants[11];
bs2[constants[0]] = (byte) constants[36];
bs2[constants[16]] = (byte) constants[11];
bs2[constants[18]] = (byte) constants[22];
bs2[constants[13]] = (byte) constants[11];
bs2[constants[24]] = (byte) constants[37];
bs2[constants[9]] = (byte) constants[11];
bs2[constants[26]] = (byte) constants[38];
bs2[constants[28]] = (byte) constants[11];
bs2[constants[29]] = (byte) constants[39];
bs2[constants[31]] = (byte) constants[11];
bs2[constants[32]] = (byte) constants[40];
bs2[constants[21]] = (byte) constants[11];
bs2[constants[41]] = (byte) constants[42];
bs2[constants[43]] = (byte) constants[11];
bs2[constants[44]] = (byte) constants[45];
bs2[constants[2]] = (byte) constants[11];
bs2[constants[46]] = (byte) constants[47];
bs2[constants[48]] = (byte) constants[11];
bs2[constants[3]] = (byte) constants[49];
// Writes the joined text into the shown item itself, so render shows it on the next frame without
// a new queue entry.
client.host = String.valueOf(StringBuilder.append(StringCrypt.decryptBlowfish(key, StringCrypt.decodeChars(bs2))).append(rest));
// Measured again so the slide-out tests use the new, longer width.
ConnectionManager.textWidth = client.protocol.measureWidth(client.host);
// Goes back to the start of the hold with the count at 0, so the joined text gets a full hold;
// offset is not reset.
ConnectionManager.state = constants[1];
ConnectionManager.stateTicks = constants[11];
return constants[15] != 0;
}
// Same join against the last queued item. It has not been shown yet, so no width or phase needs
// updating.
if(isPositive(ConnectionManager.queue.size())) {
final String lastText = ((Client)ConnectionManager.queue.lastElement()).host;
// Only lastText needs the length check here; text was already found to have at least 8 characters.
if(isAtLeast(lastText.length(),constants[13]) && isNonZero(text.substring(constants[11], constants[13]).equals(lastText.substring(constants[11], constants[13])) ? 1 : 0)) {
int index = constants[18];
while(isLess(index,text.length()) && isLess(index,lastText.length())) {
if(isAtLeast(text.charAt(index), constants[19]) && !isGreater(text.charAt(index), constants[20])) {
break;
}
if(isNotEqual(text.charAt(index), lastText.charAt(index))) {
break;
}
++index;
}
final String rest = text.substring(index, text.length());
final StringBuffer StringBuffer = new StringBuffer(String.valueOf(lastText));
// These bytes match the joiner key and text above, so a queued item gets the same joined form as a
// shown one.
final byte[] bs3 = new byte[constants[21]];
bs3[constants[11]] = (byte) constants[11];
bs3[constants[15]] = (byte) constants[19];
bs3[constants[1]] = (byte) constants[11];
bs3[constants[14]] = (byte) constants[22];
bs3[constants[12]] = (byte) constants[11];
bs3[constants[0]] = (byte) constants[19];
bs3[constants[16]] = (byte) constants[11];
bs3[constants[18]] = (byte) constants[23];
bs3[constants[13]] = (byte) constants[11];
bs3[constants[24]] = (byte) constants[25];
bs3[constants[9]] = (byte) constants[11];
bs3[constants[26]] = (byte) constants[27];
bs3[constants[28]] = (byte) constants[11];
bs3[constants[29]] = (byte) constants[30];
bs3[constants[31]] = (byte) constants[11];
bs3[constants[32]] = (byte) constants[20];
final String key = StringCrypt.decodeChars(bs3);
final byte[] bs4 = new byte[constants[33]];
bs4[constants[11]] = (byte) constants[11];
bs4[constants[15]] = (byte) constants[34];
bs4[constants[1]] = (byte) constants[11];
bs4[constants[14]] = (byte) constants[35];
bs4[constants[12]] = (byte) constants[11];
bs4[constants[0]] = (byte) constants[36];
bs4[constants[16]] = (byte) constants[11];
bs4[constants[18]] = (byte) constants[22];
bs4[constants[13]] = (byte) constants[11];
bs4[constants[24]] = (byte) constants[37];
bs4[constants[9]] = (byte) constants[11];
bs4[constants[26]] = (byte) constants[38];
bs4[constants[28]] = (byte) constants[11];
bs4[constants[29]] = (byte) constants[39];
bs4[constants[31]] = (byte) constants[11];
bs4[constants[32]] = (byte) constants[40];
bs4[constants[21]] = (byte) constants[11];
bs4[constants[41]] = (byte) constants[42];
bs4[constants[43]] = (byte) constants[11];
bs4[constants[44]] = (byte) constants[45];
bs4[constants[2]] = (byte) constants[11];
bs4[constants[46]] = (byte) constants[47];
bs4[constants[48]] = (byte) constants[11];
bs4[constants[3]] = (byte) constants[49];
((Client)ConnectionManager.queue.lastElement()).host = StringBuffer.append(StringCrypt.decryptBlowfish(key, StringCrypt.decodeChars(bs4))).append(rest).toString();
// Returns true after the join, so the caller queues nothing.
return constants[15] != 0;
}
}
// No rule matched, so the caller queues text as a new item.
return constants[11] != 0;
}

/**
 * Works like enqueue, but the new item carries a font and a level. tick uses that level as the
 * hold length in ticks, so a larger level keeps the text still longer.
 */
public static void enqueueAt(final String text, final int level, final BitmapFont BitmapFont) {
if(isZero(tryMerge(text) ? 1 : 0)) {
if(isEqual(GameCanvas.screenWidth,constants[17])) {
ConnectionManager.scrollTarget = constants[15];
}
// Same cap as enqueue: the queue never grows past 11 items.
if(isGreater(ConnectionManager.queue.size(),constants[9])) {
ConnectionManager.queue.removeElementAt(constants[11]);
}
ConnectionManager.queue.addElement(new Client(text, BitmapFont, level));
}
}

/**
 * Returns true only when the strip is in state 5 and nothing is queued. Any queued item, or a
 * shown item in any other phase, gives false.
 */
public static boolean hasPending() {
return isEqual(ConnectionManager.state, constants[0]) && isZero(ConnectionManager.queue.size()) ? (constants[15] != 0) : (constants[11] != 0);
}

/**
 * Blocks in sleep and socket reads. Each pass waits, opens a socket to a decrypted host, sends the
 * handshake, checks the reply, and on a match reads a server block and stores it. A wrong reply, a
 * read or parse error, or a lost connection leaves stopped true, so the next pass tries again.
 */
public static void runConnection() {
while(!isZero(ConnectionManager.stopped ? 1 : 0)) {
try {
// Until a handshake has gone out, each pass calls showQuitPrompt before waiting.
if(isZero(ConnectionManager.greeted ? 1 : 0)) {
GameCanvas.showQuitPrompt();
}
// A 3120 ms pause comes before every attempt, including the first and each retry.
Thread.sleep(3120L);
// The host key and the encrypted host name are rebuilt from the table on every pass, then decoded
// and decrypted.
byte[] bs = new byte[constants[21]];
bs[constants[11]] = (byte) constants[11];
bs[constants[15]] = (byte) constants[23];
bs[constants[1]] = (byte) constants[11];
bs[constants[14]] = (byte) constants[50];
bs[constants[12]] = (byte) constants[11];
bs[constants[0]] = (byte) constants[23];
bs[constants[16]] = (byte) constants[11];
bs[constants[18]] = (byte) constants[25];
bs[constants[13]] = (byte) constants[11];
bs[constants[24]] = (byte) constants[51];
bs[constants[9]] = (byte) constants[11];
bs[constants[26]] = (byte) constants[52];
bs[constants[28]] = (byte) constants[11];
bs[constants[29]] = (byte) constants[27];
bs[constants[31]] = (byte) constants[11];
bs[constants[32]] = (byte) constants[50];
final String hostKey = StringCrypt.decodeChars(bs);
byte[] bs2 = new byte[constants[19]];
bs2[constants[11]] = (byte) constants[11];
bs2[constants[15]] = (byte) constants[53];
bs2[constants[1]] = (byte) constants[11];
bs2[constants[14]] = (byte) constants[54];
bs2[constants[12]] = (byte) constants[11];
bs2[constants[0]] = (byte) constants[55];
bs2[constants[16]] = (byte) constants[11];
bs2[constants[18]] = (byte) constants[56];
bs2[constants[13]] = (byte) constants[11];
bs2[constants[24]] = (byte) constants[7];
bs2[constants[9]] = (byte) constants[11];
bs2[constants[26]] = (byte) constants[53];
bs2[constants[28]] = (byte) constants[11];
bs2[constants[29]] = (byte) constants[57];
bs2[constants[31]] = (byte) constants[11];
bs2[constants[32]] = (byte) constants[58];
bs2[constants[21]] = (byte) constants[11];
bs2[constants[41]] = (byte) constants[59];
bs2[constants[43]] = (byte) constants[11];
bs2[constants[44]] = (byte) constants[60];
bs2[constants[2]] = (byte) constants[11];
bs2[constants[46]] = (byte) constants[56];
bs2[constants[48]] = (byte) constants[11];
bs2[constants[3]] = (byte) constants[23];
bs2[constants[33]] = (byte) constants[11];
bs2[constants[61]] = (byte) constants[62];
bs2[constants[63]] = (byte) constants[11];
bs2[constants[64]] = (byte) constants[37];
bs2[constants[65]] = (byte) constants[11];
bs2[constants[66]] = (byte) constants[67];
bs2[constants[68]] = (byte) constants[11];
bs2[constants[69]] = (byte) constants[70];
bs2[constants[71]] = (byte) constants[11];
bs2[constants[72]] = (byte) constants[56];
bs2[constants[73]] = (byte) constants[11];
bs2[constants[74]] = (byte) constants[75];
bs2[constants[76]] = (byte) constants[11];
bs2[constants[77]] = (byte) constants[40];
bs2[constants[78]] = (byte) constants[11];
bs2[constants[79]] = (byte) constants[80];
bs2[constants[81]] = (byte) constants[11];
bs2[constants[82]] = (byte) constants[83];
bs2[constants[84]] = (byte) constants[11];
bs2[constants[85]] = (byte) constants[56];
bs2[constants[86]] = (byte) constants[11];
bs2[constants[87]] = (byte) constants[49];
bs2[constants[88]] = (byte) constants[11];
bs2[constants[89]] = (byte) constants[49];
final String host = StringCrypt.decryptBlowfish(hostKey, StringCrypt.decodeChars(bs2));
// The port also comes from the table.
final int port = constants[90];
// try-with-resources closes the socket at the end of every pass, after success or failure.
try (final Socket socket = SocketFactory.open(host, port)) {
final OutputStream output = socket.getOutputStream();
// The true second argument makes each println flush, so the handshake is sent before the blocking
// readLine below.
final PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[15] != 0);
final InputStream input = socket.getInputStream();
final BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
// The handshake is sent while authenticated is false.
// Each pass opens a new connection, which gets the handshake again.
ConnectionManager.authenticated = (constants[11] != 0);
if(isZero(ConnectionManager.authenticated ? 1 : 0)) {
writer.println(GameScreen.handshake);
// Set right after the handshake, so later passes skip the quit prompt even if this pass then
// fails.
ConnectionManager.greeted = (constants[15] != 0);
}
// A closed stream makes readLine return null, and the trim then throws; the outer catch shows its
// error text and the loop retries.
String line = reader.readLine();
line = line.trim();
// The expected reply is decrypted on each pass and compared exactly with the trimmed line.
final byte[] bs3 = new byte[constants[21]];
bs3[constants[11]] = (byte) constants[11];
bs3[constants[15]] = (byte) constants[27];
bs3[constants[1]] = (byte) constants[11];
bs3[constants[14]] = (byte) constants[91];
bs3[constants[12]] = (byte) constants[11];
bs3[constants[0]] = (byte) constants[83];
bs3[constants[16]] = (byte) constants[11];
bs3[constants[18]] = (byte) constants[27];
bs3[constants[13]] = (byte) constants[11];
bs3[constants[24]] = (byte) constants[91];
bs3[constants[9]] = (byte) constants[11];
bs3[constants[26]] = (byte) constants[50];
bs3[constants[28]] = (byte) constants[11];
bs3[constants[29]] = (byte) constants[23];
bs3[constants[31]] = (byte) constants[11];
bs3[constants[32]] = (byte) constants[52];
final String replyKey = StringCrypt.decodeChars(bs3);
final byte[] bs4 = new byte[constants[33]];
bs4[constants[11]] = (byte) constants[11];
bs4[constants[15]] = (byte) constants[62];
bs4[constants[1]] = (byte) constants[11];
bs4[constants[14]] = (byte) constants[39];
bs4[constants[12]] = (byte) constants[11];
bs4[constants[0]] = (byte) constants[92];
bs4[constants[16]] = (byte) constants[11];
bs4[constants[18]] = (byte) constants[93];
bs4[constants[13]] = (byte) constants[11];
bs4[constants[24]] = (byte) constants[92];
bs4[constants[9]] = (byte) constants[11];
bs4[constants[26]] = (byte) constants[42];
bs4[constants[28]] = (byte) constants[11];
bs4[constants[29]] = (byte) constants[94];
bs4[constants[31]] = (byte) constants[11];
bs4[constants[32]] = (byte) constants[47];
bs4[constants[21]] = (byte) constants[11];
bs4[constants[41]] = (byte) constants[95];
bs4[constants[43]] = (byte) constants[11];
bs4[constants[44]] = (byte) constants[56];
bs4[constants[2]] = (byte) constants[11];
bs4[constants[46]] = (byte) constants[80];
bs4[constants[48]] = (byte) constants[11];
bs4[constants[3]] = (byte) constants[49];
final String expectedReply = StringCrypt.decryptBlowfish(replyKey, StringCrypt.decodeChars(bs4));
ConnectionManager.authenticated = line.equals(expectedReply);
if(isNonZero(ConnectionManager.authenticated ? 1 : 0)) {
// After the reply, the block is a title line, a count line, that many body lines, a footer line,
// an entry list line and a message list line.
final String title = reader.readLine();
// A count that is not a number throws here, outside the inner try, so the outer catch handles it.
// A count of 0 or less gives an empty body.
final int lineCount = Integer.parseInt(reader.readLine());
final StringBuffer body = new StringBuffer();
for(int i = constants[11]; !isAtLeast(i,lineCount); ++i) {
// Each body line is followed by the same decrypted suffix. A null line is appended as the text
// "null".
body.append(reader.readLine());
final byte[] bs5 = new byte[constants[21]];
bs5[constants[11]] = (byte) constants[11];
bs5[constants[15]] = (byte) constants[19];
bs5[constants[1]] = (byte) constants[11];
bs5[constants[14]] = (byte) constants[96];
bs5[constants[12]] = (byte) constants[11];
bs5[constants[0]] = (byte) constants[91];
bs5[constants[16]] = (byte) constants[11];
bs5[constants[18]] = (byte) constants[22];
bs5[constants[13]] = (byte) constants[11];
bs5[constants[24]] = (byte) constants[70];
bs5[constants[9]] = (byte) constants[11];
bs5[constants[26]] = (byte) constants[23];
bs5[constants[28]] = (byte) constants[11];
bs5[constants[29]] = (byte) constants[96];
bs5[constants[31]] = (byte) constants[11];
bs5[constants[32]] = (byte) constants[20];
final String suffixKey = StringCrypt.decodeChars(bs5);
final byte[] bs6 = new byte[constants[33]];
bs6[constants[11]] = (byte) constants[11];
bs6[constants[15]] = (byte) constants[97];
bs6[constants[1]] = (byte) constants[11];
bs6[constants[14]] = (byte) constants[98];
bs6[constants[12]] = (byte) constants[11];
bs6[constants[0]] = (byte) constants[51];
bs6[constants[16]] = (byte) constants[11];
bs6[constants[18]] = (byte) constants[38];
bs6[constants[13]] = (byte) constants[11];
bs6[constants[24]] = (byte) constants[23];
bs6[constants[9]] = (byte) constants[11];
bs6[constants[26]] = (byte) constants[75];
bs6[constants[28]] = (byte) constants[11];
bs6[constants[29]] = (byte) constants[67];
bs6[constants[31]] = (byte) constants[11];
bs6[constants[32]] = (byte) constants[7];
bs6[constants[21]] = (byte) constants[11];
bs6[constants[41]] = (byte) constants[99];
bs6[constants[43]] = (byte) constants[11];
bs6[constants[44]] = (byte) constants[50];
bs6[constants[2]] = (byte) constants[11];
bs6[constants[46]] = (byte) constants[100];
bs6[constants[48]] = (byte) constants[11];
bs6[constants[3]] = (byte) constants[49];
final String suffix = StringCrypt.decryptBlowfish(suffixKey, StringCrypt.decodeChars(bs6));
body.append(suffix);
}
final String footer = reader.readLine();
// entryList and messageList are one line each; their items are split out below.
final String entryList = reader.readLine();
final String messageList = reader.readLine();
// The message separator is decrypted here and applied to the raw line; each part is trimmed only
// when it is stored.
final byte[] bs7 = new byte[constants[21]];
bs7[constants[11]] = (byte) constants[11];
bs7[constants[15]] = (byte) constants[51];
bs7[constants[1]] = (byte) constants[11];
bs7[constants[14]] = (byte) constants[19];
bs7[constants[12]] = (byte) constants[11];
bs7[constants[0]] = (byte) constants[52];
bs7[constants[16]] = (byte) constants[11];
bs7[constants[18]] = (byte) constants[30];
bs7[constants[13]] = (byte) constants[11];
bs7[constants[24]] = (byte) constants[19];
bs7[constants[9]] = (byte) constants[11];
bs7[constants[26]] = (byte) constants[50];
bs7[constants[28]] = (byte) constants[11];
bs7[constants[29]] = (byte) constants[101];
bs7[constants[31]] = (byte) constants[11];
bs7[constants[32]] = (byte) constants[70];
final String separatorKey = StringCrypt.decodeChars(bs7);
final byte[] bs8 = new byte[constants[33]];
bs8[constants[11]] = (byte) constants[11];
bs8[constants[15]] = (byte) constants[52];
bs8[constants[1]] = (byte) constants[11];
bs8[constants[14]] = (byte) constants[62];
bs8[constants[12]] = (byte) constants[11];
bs8[constants[0]] = (byte) constants[102];
bs8[constants[16]] = (byte) constants[11];
bs8[constants[18]] = (byte) constants[7];
bs8[constants[13]] = (byte) constants[11];
bs8[constants[24]] = (byte) constants[59];
bs8[constants[9]] = (byte) constants[11];
bs8[constants[26]] = (byte) constants[52];
bs8[constants[28]] = (byte) constants[11];
bs8[constants[29]] = (byte) constants[53];
bs8[constants[31]] = (byte) constants[11];
bs8[constants[32]] = (byte) constants[58];
bs8[constants[21]] = (byte) constants[11];
bs8[constants[41]] = (byte) constants[30];
bs8[constants[43]] = (byte) constants[11];
bs8[constants[44]] = (byte) constants[97];
bs8[constants[2]] = (byte) constants[11];
bs8[constants[46]] = (byte) constants[80];
bs8[constants[48]] = (byte) constants[11];
bs8[constants[3]] = (byte) constants[49];
final String separator = StringCrypt.decryptBlowfish(separatorKey, StringCrypt.decodeChars(bs8));
final String[] parts = ClientState.splitString(messageList, separator);
// Any open dialog is closed before the table is parsed, whether or not parsing succeeds.
GameCanvas.activeDialog = null;
// Errors from here on, such as a missing field or a bad number, go to the inner catch, which shows
// an error text and leaves stopped true.
try {
// These bytes match the message separator's above, so both lists are split on the same separator.
final byte[] bs9 = new byte[constants[21]];
bs9[constants[11]] = (byte) constants[11];
bs9[constants[15]] = (byte) constants[51];
bs9[constants[1]] = (byte) constants[11];
bs9[constants[14]] = (byte) constants[19];
bs9[constants[12]] = (byte) constants[11];
bs9[constants[0]] = (byte) constants[52];
bs9[constants[16]] = (byte) constants[11];
bs9[constants[18]] = (byte) constants[30];
bs9[constants[13]] = (byte) constants[11];
bs9[constants[24]] = (byte) constants[19];
bs9[constants[9]] = (byte) constants[11];
bs9[constants[26]] = (byte) constants[50];
bs9[constants[28]] = (byte) constants[11];
bs9[constants[29]] = (byte) constants[101];
bs9[constants[31]] = (byte) constants[11];
bs9[constants[32]] = (byte) constants[70];
final String entrySeparatorKey = StringCrypt.decodeChars(bs9);
final byte[] bs10 = new byte[constants[33]];
bs10[constants[11]] = (byte) constants[11];
bs10[constants[15]] = (byte) constants[52];
bs10[constants[1]] = (byte) constants[11];
bs10[constants[14]] = (byte) constants[62];
bs10[constants[12]] = (byte) constants[11];
bs10[constants[0]] = (byte) constants[102];
bs10[constants[16]] = (byte) constants[11];
bs10[constants[18]] = (byte) constants[7];
bs10[constants[13]] = (byte) constants[11];
bs10[constants[24]] = (byte) constants[59];
bs10[constants[9]] = (byte) constants[11];
bs10[constants[26]] = (byte) constants[52];
bs10[constants[28]] = (byte) constants[11];
bs10[constants[29]] = (byte) constants[53];
bs10[constants[31]] = (byte) constants[11];
bs10[constants[32]] = (byte) constants[58];
bs10[constants[21]] = (byte) constants[11];
bs10[constants[41]] = (byte) constants[30];
bs10[constants[43]] = (byte) constants[11];
bs10[constants[44]] = (byte) constants[97];
bs10[constants[2]] = (byte) constants[11];
bs10[constants[46]] = (byte) constants[80];
bs10[constants[48]] = (byte) constants[11];
bs10[constants[3]] = (byte) constants[49];
final String entrySeparator = StringCrypt.decryptBlowfish(entrySeparatorKey, StringCrypt.decodeChars(bs10));
final String[] classes = ClientState.splitString(entryList, entrySeparator);
// The five arrays are replaced, one slot per entry, sized to the entry count.
MainMidlet.names = new String[classes.length];
MainMidlet.values = new String[classes.length];
MainMidlet.sizes = new short[classes.length];
MainMidlet.kinds = new byte[classes.length];
MainMidlet.ids = new int[classes.length];
for(int i = constants[11]; !isAtLeast(i,classes.length); ++i) {
String entry = classes[i];
entry = entry.trim();
// A field separator is decrypted for each entry, then used to split that entry.
final byte[] bs11 = new byte[constants[21]];
bs11[constants[11]] = (byte) constants[11];
bs11[constants[15]] = (byte) constants[103];
bs11[constants[1]] = (byte) constants[11];
bs11[constants[14]] = (byte) constants[23];
bs11[constants[12]] = (byte) constants[11];
bs11[constants[0]] = (byte) constants[22];
bs11[constants[16]] = (byte) constants[11];
bs11[constants[18]] = (byte) constants[101];
bs11[constants[13]] = (byte) constants[11];
bs11[constants[24]] = (byte) constants[19];
bs11[constants[9]] = (byte) constants[11];
bs11[constants[26]] = (byte) constants[23];
bs11[constants[28]] = (byte) constants[11];
bs11[constants[29]] = (byte) constants[83];
bs11[constants[31]] = (byte) constants[11];
bs11[constants[32]] = (byte) constants[27];
final String fieldSeparatorKey = StringCrypt.decodeChars(bs11);
final byte[] bs12 = new byte[constants[33]];
bs12[constants[11]] = (byte) constants[11];
bs12[constants[15]] = (byte) constants[70];
bs12[constants[1]] = (byte) constants[11];
bs12[constants[14]] = (byte) constants[104];
bs12[constants[12]] = (byte) constants[11];
bs12[constants[0]] = (byte) constants[39];
bs12[constants[16]] = (byte) constants[11];
bs12[constants[18]] = (byte) constants[27];
bs12[constants[13]] = (byte) constants[11];
bs12[constants[24]] = (byte) constants[19];
bs12[constants[9]] = (byte) constants[11];
bs12[constants[26]] = (byte) constants[52];
bs12[constants[28]] = (byte) constants[11];
bs12[constants[29]] = (byte) constants[45];
bs12[constants[31]] = (byte) constants[11];
bs12[constants[32]] = (byte) constants[105];
bs12[constants[21]] = (byte) constants[11];
bs12[constants[41]] = (byte) constants[106];
bs12[constants[43]] = (byte) constants[11];
bs12[constants[44]] = (byte) constants[95];
bs12[constants[2]] = (byte) constants[11];
bs12[constants[46]] = (byte) constants[19];
bs12[constants[48]] = (byte) constants[11];
bs12[constants[3]] = (byte) constants[49];
final String fieldSeparator = StringCrypt.decryptBlowfish(fieldSeparatorKey, StringCrypt.decodeChars(bs12));
// Each entry holds four fields in order: name, value, size (short) and kind (byte). Fewer than
// four fields, or a size or kind that is not a number, throws and is caught below; fields past the
// fourth are ignored.
final String[] fields = ClientState.splitString(entry, fieldSeparator);
MainMidlet.names[i] = fields[constants[11]];
MainMidlet.values[i] = fields[constants[15]];
MainMidlet.sizes[i] = Short.parseShort(fields[constants[1]]);
MainMidlet.kinds[i] = Byte.parseByte(fields[constants[14]]);
// ids holds each entry's position in the list.
MainMidlet.ids[i] = i;
}
// The lines and the entries are kept only once the whole table has been read, so a pass that
// fails adds nothing that the next pass adds again.
// Title, body and footer are added as three separate entries, in that order.
LoadScreen.serverInfo.addElement(title);
LoadScreen.serverInfo.addElement(body.toString());
LoadScreen.serverInfo.addElement(footer);

// Message parts go into messages after the server info is stored.
for(int i = constants[11]; !isAtLeast(i,parts.length); ++i) {
String part = parts[i];
part = part.trim();
ConnectionManager.messages.addElement(part);
}

// Once everything is stored, saveData, printMessages, initScreens and menuPanel.c run in that
// order.
MainMidlet.saveData();
RecordStorage.printMessages();
GameCanvas.initScreens();
GameCanvas.menuPanel.c();
// Set last, so an exception in any call above leaves the loop running.
ConnectionManager.stopped = (constants[11] != 0);
}
catch(Exception parseError) {
// After a parse failure, a fixed decrypted message is shown, and a later pass fetches the whole
// block again.
final byte[] bs13 = new byte[constants[21]];
bs13[constants[11]] = (byte) constants[11];
bs13[constants[15]] = (byte) constants[30];
bs13[constants[1]] = (byte) constants[11];
bs13[constants[14]] = (byte) constants[20];
bs13[constants[12]] = (byte) constants[11];
bs13[constants[0]] = (byte) constants[83];
bs13[constants[16]] = (byte) constants[11];
bs13[constants[18]] = (byte) constants[20];
bs13[constants[13]] = (byte) constants[11];
bs13[constants[24]] = (byte) constants[30];
bs13[constants[9]] = (byte) constants[11];
bs13[constants[26]] = (byte) constants[83];
bs13[constants[28]] = (byte) constants[11];
bs13[constants[29]] = (byte) constants[101];
bs13[constants[31]] = (byte) constants[11];
bs13[constants[32]] = (byte) constants[51];
final String errorKey = StringCrypt.decodeChars(bs13);
final byte[] bs14 = new byte[constants[107]];
bs14[constants[11]] = (byte) constants[11];
bs14[constants[15]] = (byte) constants[108];
bs14[constants[1]] = (byte) constants[11];
bs14[constants[14]] = (byte) constants[60];
bs14[constants[12]] = (byte) constants[11];
bs14[constants[0]] = (byte) constants[101];
bs14[constants[16]] = (byte) constants[11];
bs14[constants[18]] = (byte) constants[96];
bs14[constants[13]] = (byte) constants[11];
bs14[constants[24]] = (byte) constants[109];
bs14[constants[9]] = (byte) constants[11];
bs14[constants[26]] = (byte) constants[85];
bs14[constants[28]] = (byte) constants[11];
bs14[constants[29]] = (byte) constants[37];
bs14[constants[31]] = (byte) constants[11];
bs14[constants[32]] = (byte) constants[110];
bs14[constants[21]] = (byte) constants[11];
bs14[constants[41]] = (byte) constants[67];
bs14[constants[43]] = (byte) constants[11];
bs14[constants[44]] = (byte) constants[36];
bs14[constants[2]] = (byte) constants[11];
bs14[constants[46]] = (byte) constants[101];
bs14[constants[48]] = (byte) constants[11];
bs14[constants[3]] = (byte) constants[93];
bs14[constants[33]] = (byte) constants[11];
bs14[constants[61]] = (byte) constants[111];
bs14[constants[63]] = (byte) constants[11];
bs14[constants[64]] = (byte) constants[50];
bs14[constants[65]] = (byte) constants[11];
bs14[constants[66]] = (byte) constants[50];
bs14[constants[68]] = (byte) constants[11];
bs14[constants[69]] = (byte) constants[70];
bs14[constants[71]] = (byte) constants[11];
bs14[constants[72]] = (byte) constants[50];
bs14[constants[73]] = (byte) constants[11];
bs14[constants[74]] = (byte) constants[80];
bs14[constants[76]] = (byte) constants[11];
bs14[constants[77]] = (byte) constants[85];
bs14[constants[78]] = (byte) constants[11];
bs14[constants[79]] = (byte) constants[92];
bs14[constants[81]] = (byte) constants[11];
bs14[constants[82]] = (byte) constants[112];
bs14[constants[84]] = (byte) constants[11];
bs14[constants[85]] = (byte) constants[97];
bs14[constants[86]] = (byte) constants[11];
bs14[constants[87]] = (byte) constants[59];
bs14[constants[88]] = (byte) constants[11];
bs14[constants[89]] = (byte) constants[109];
bs14[constants[19]] = (byte) constants[11];
bs14[constants[96]] = (byte) constants[58];
bs14[constants[50]] = (byte) constants[11];
bs14[constants[52]] = (byte) constants[42];
bs14[constants[70]] = (byte) constants[11];
bs14[constants[30]] = (byte) constants[19];
bs14[constants[27]] = (byte) constants[11];
bs14[constants[23]] = (byte) constants[103];
bs14[constants[83]] = (byte) constants[11];
bs14[constants[20]] = (byte) constants[62];
bs14[constants[113]] = (byte) constants[11];
bs14[constants[114]] = (byte) constants[45];
bs14[constants[10]] = (byte) constants[11];
bs14[constants[49]] = (byte) constants[67];
bs14[constants[115]] = (byte) constants[11];
bs14[constants[116]] = (byte) constants[59];
bs14[constants[117]] = (byte) constants[11];
bs14[constants[105]] = (byte) constants[110];
bs14[constants[111]] = (byte) constants[11];
bs14[constants[104]] = (byte) constants[36];
bs14[constants[118]] = (byte) constants[11];
bs14[constants[119]] = (byte) constants[50];
bs14[constants[34]] = (byte) constants[11];
bs14[constants[60]] = (byte) constants[47];
bs14[constants[39]] = (byte) constants[11];
bs14[constants[54]] = (byte) constants[37];
bs14[constants[120]] = (byte) constants[11];
bs14[constants[55]] = (byte) constants[96];
bs14[constants[121]] = (byte) constants[11];
bs14[constants[93]] = (byte) constants[37];
bs14[constants[99]] = (byte) constants[11];
bs14[constants[95]] = (byte) constants[109];
bs14[constants[7]] = (byte) constants[11];
bs14[constants[47]] = (byte) constants[112];
bs14[constants[35]] = (byte) constants[11];
bs14[constants[53]] = (byte) constants[55];
bs14[constants[59]] = (byte) constants[11];
bs14[constants[100]] = (byte) constants[93];
bs14[constants[98]] = (byte) constants[11];
bs14[constants[110]] = (byte) constants[49];
final String errorText = StringCrypt.decryptBlowfish(errorKey, StringCrypt.decodeChars(bs14));
GameCanvas.showStatus(errorText);
}
}
else {
// Wrong reply: the next line is shown as status text, and the loop waits and tries again.
GameCanvas.showStatus(reader.readLine());
}
}
catch(Exception ex) {
// Connection, read and count errors land here: the stack trace is printed, a fixed decrypted
// message is shown, and the loop retries.
ex.printStackTrace();
final byte[] bs15 = new byte[constants[21]];
bs15[constants[11]] = (byte) constants[11];
bs15[constants[15]] = (byte) constants[19];
bs15[constants[1]] = (byte) constants[11];
bs15[constants[14]] = (byte) constants[51];
bs15[constants[12]] = (byte) constants[11];
bs15[constants[0]] = (byte) constants[101];
bs15[constants[16]] = (byte) constants[11];
bs15[constants[18]] = (byte) constants[25];
bs15[constants[13]] = (byte) constants[11];
bs15[constants[24]] = (byte) constants[96];
bs15[constants[9]] = (byte) constants[11];
bs15[constants[26]] = (byte) constants[27];
bs15[constants[28]] = (byte) constants[11];
bs15[constants[29]] = (byte) constants[23];
bs15[constants[31]] = (byte) constants[11];
bs15[constants[32]] = (byte) constants[51];
final String errorKey = StringCrypt.decodeChars(bs15);
final byte[] bs16 = new byte[constants[122]];
bs16[constants[11]] = (byte) constants[11];
bs16[constants[15]] = (byte) constants[53];
bs16[constants[1]] = (byte) constants[11];
bs16[constants[14]] = (byte) constants[36];
bs16[constants[12]] = (byte) constants[11];
bs16[constants[0]] = (byte) constants[105];
bs16[constants[16]] = (byte) constants[11];
bs16[constants[18]] = (byte) constants[122];
bs16[constants[13]] = (byte) constants[11];
bs16[constants[24]] = (byte) constants[60];
bs16[constants[9]] = (byte) constants[11];
bs16[constants[26]] = (byte) constants[105];
bs16[constants[28]] = (byte) constants[11];
bs16[constants[29]] = (byte) constants[102];
bs16[constants[31]] = (byte) constants[11];
bs16[constants[32]] = (byte) constants[103];
bs16[constants[21]] = (byte) constants[11];
bs16[constants[41]] = (byte) constants[95];
bs16[constants[43]] = (byte) constants[11];
bs16[constants[44]] = (byte) constants[108];
bs16[constants[2]] = (byte) constants[11];
bs16[constants[46]] = (byte) constants[30];
bs16[constants[48]] = (byte) constants[11];
bs16[constants[3]] = (byte) constants[56];
bs16[constants[33]] = (byte) constants[11];
bs16[constants[61]] = (byte) constants[51];
bs16[constants[63]] = (byte) constants[11];
bs16[constants[64]] = (byte) constants[101];
bs16[constants[65]] = (byte) constants[11];
bs16[constants[66]] = (byte) constants[35];
bs16[constants[68]] = (byte) constants[11];
bs16[constants[69]] = (byte) constants[56];
bs16[constants[71]] = (byte) constants[11];
bs16[constants[72]] = (byte) constants[96];
bs16[constants[73]] = (byte) constants[11];
bs16[constants[74]] = (byte) constants[25];
bs16[constants[76]] = (byte) constants[11];
bs16[constants[77]] = (byte) constants[110];
bs16[constants[78]] = (byte) constants[11];
bs16[constants[79]] = (byte) constants[100];
bs16[constants[81]] = (byte) constants[11];
bs16[constants[82]] = (byte) constants[34];
bs16[constants[84]] = (byte) constants[11];
bs16[constants[85]] = (byte) constants[111];
bs16[constants[86]] = (byte) constants[11];
bs16[constants[87]] = (byte) constants[99];
bs16[constants[88]] = (byte) constants[11];
bs16[constants[89]] = (byte) constants[85];
bs16[constants[19]] = (byte) constants[11];
bs16[constants[96]] = (byte) constants[38];
bs16[constants[50]] = (byte) constants[11];
bs16[constants[52]] = (byte) constants[99];
bs16[constants[70]] = (byte) constants[11];
bs16[constants[30]] = (byte) constants[92];
bs16[constants[27]] = (byte) constants[11];
bs16[constants[23]] = (byte) constants[34];
bs16[constants[83]] = (byte) constants[11];
bs16[constants[20]] = (byte) constants[20];
bs16[constants[113]] = (byte) constants[11];
bs16[constants[114]] = (byte) constants[37];
bs16[constants[10]] = (byte) constants[11];
bs16[constants[49]] = (byte) constants[34];
bs16[constants[115]] = (byte) constants[11];
bs16[constants[116]] = (byte) constants[95];
bs16[constants[117]] = (byte) constants[11];
bs16[constants[105]] = (byte) constants[70];
bs16[constants[111]] = (byte) constants[11];
bs16[constants[104]] = (byte) constants[7];
bs16[constants[118]] = (byte) constants[11];
bs16[constants[119]] = (byte) constants[89];
bs16[constants[34]] = (byte) constants[11];
bs16[constants[60]] = (byte) constants[58];
bs16[constants[39]] = (byte) constants[11];
bs16[constants[54]] = (byte) constants[110];
bs16[constants[120]] = (byte) constants[11];
bs16[constants[55]] = (byte) constants[70];
bs16[constants[121]] = (byte) constants[11];
bs16[constants[93]] = (byte) constants[52];
bs16[constants[99]] = (byte) constants[11];
bs16[constants[95]] = (byte) constants[42];
bs16[constants[7]] = (byte) constants[11];
bs16[constants[47]] = (byte) constants[7];
bs16[constants[35]] = (byte) constants[11];
bs16[constants[53]] = (byte) constants[108];
bs16[constants[59]] = (byte) constants[11];
bs16[constants[100]] = (byte) constants[50];
bs16[constants[98]] = (byte) constants[11];
bs16[constants[110]] = (byte) constants[59];
bs16[constants[107]] = (byte) constants[11];
bs16[constants[109]] = (byte) constants[120];
bs16[constants[94]] = (byte) constants[11];
bs16[constants[123]] = (byte) constants[67];
bs16[constants[124]] = (byte) constants[11];
bs16[constants[125]] = (byte) constants[80];
bs16[constants[126]] = (byte) constants[11];
bs16[constants[127]] = (byte) constants[47];
bs16[constants[128]] = (byte) constants[11];
bs16[constants[22]] = (byte) constants[91];
bs16[constants[91]] = (byte) constants[11];
bs16[constants[101]] = (byte) constants[35];
bs16[constants[51]] = (byte) constants[11];
bs16[constants[103]] = (byte) constants[103];
bs16[constants[25]] = (byte) constants[11];
bs16[constants[80]] = (byte) constants[99];
bs16[constants[97]] = (byte) constants[11];
bs16[constants[108]] = (byte) constants[51];
bs16[constants[58]] = (byte) constants[11];
bs16[constants[40]] = (byte) constants[80];
bs16[constants[62]] = (byte) constants[11];
bs16[constants[67]] = (byte) constants[49];
bs16[constants[57]] = (byte) constants[11];
bs16[constants[75]] = (byte) constants[49];
GameCanvas.showStatus(StringCrypt.decryptBlowfish(errorKey, StringCrypt.decodeChars(bs16)));
}
}
catch(Exception ignored) {
}
}
}

/**
 * Fills the 129-entry table from fixed integer expressions; no value depends on input or state.
 * Every other method indexes this table, which is why cinitclone calls it first. Changing an entry
 * changes every place that reads that index, across layout, timing and the decrypted texts.
 */
private static void initConstants() {
constants = new int[129];
// Shifts bind tighter than ^ here, so 3 << 3 is 24 and 24 ^ 29 gives 5, the idle state cinitclone
// starts in.
constants[0] = 3 << 3 ^ (0x62 ^ 0x7F);
constants[1] = 1 << 1;
constants[2] = (0xD1 ^ 0xB2 ^ (0xA0 ^ 0x93) << 1) << (1 << 1);
constants[3] = 0xBF ^ 0xA8;
constants[4] = 48 + 62 - 54 + 169 << 1;
constants[5] = (0x5B ^ 0x1A) << 1;
constants[6] = (0x48 ^ 0x9) << 2;
constants[7] = (0xC2 ^ 0xC7) << (1 << (1 << 1));
constants[8] = (0x6E ^ 0x6B) << (0 ^ 5);
constants[9] = (0x41 ^ 0x44) << 1;
constants[10] = ((0xD2 ^ 0x9D) << 1 ^ 33 + 122 - 127 + 117) << (1 << 1);
// Evaluates to 0, since 10 & ~10 is 0; this is the zero used for indexes, states, counts and the
// fill color.
constants[11] = (0x60 ^ 0x65) << 1 & ~((0x49 ^ 0x4C) << 1);
constants[12] = 1 << (1 << 1);
constants[13] = 1 << 3;
constants[14] = 3;
constants[15] = 1;
constants[16] = 3 << 1;
constants[17] = 1 << (0x97 ^ 0x90);
constants[18] = 0xB9 ^ 0xBE;
// Evaluates to 48 here and 57 on the next line, the range tryMerge treats as digits.
constants[19] = 3 << (1 << (1 << 1));
constants[20] = 0xD ^ 0xA ^ (0x55 ^ 0x4A) << 1;
constants[21] = 1 << (1 << (1 << 1));
constants[22] = 0x23 ^ 0x42;
constants[23] = 0x90 ^ 0xA7;
constants[24] = (0x3A ^ 0x29) << (1 << 1) ^ (0x46 ^ 3);
constants[25] = (0x43 ^ 0x70) << 1;
constants[26] = 20 + 33 - -63 + 15 ^ (0x76 ^ 0x67) << 3;
constants[27] = (0x6A ^ 0x71) << 1;
constants[28] = 3 << (1 << 1);
constants[29] = 0x77 ^ 0x7A;
constants[30] = 0xAA ^ 0x9F;
constants[31] = (0x20 ^ 0x27) << 1;
constants[32] = 0x94 ^ 0x9B;
constants[33] = 3 << 3;
constants[34] = (0x1C ^ 0x3F) << 1;
constants[35] = (85 + 91 - 120 + 79 ^ (0xFD ^ 0xAA) << 1) << 1;
constants[36] = ((0x9B ^ 0xBA) << (1 << 1) ^ 98 + 123 - 61 + 25) << 1;
constants[37] = ((0xA4 ^ 0xAF) << (1 << (1 << 1)) ^ 32 + 85 - 9 + 65) << (1 << 1);
constants[38] = (9 ^ 0x10) << (1 << 1) ^ (0x1A ^ 7);
constants[39] = (0x88 ^ 0xAD ^ (0x5E ^ 0x55) << (1 << 1)) << 3;
constants[40] = 0x22 ^ 0x49;
constants[41] = 0x55 ^ 0x7A ^ (0x32 ^ 0x2D) << 1;
constants[42] = 156 + 111 - 192 + 172 ^ (0x63 ^ 0x22) << 1;
constants[43] = (0x17 ^ 0x1E) << 1;
constants[44] = 0x6B ^ 0x78;
constants[45] = 0x4D ^ 0x3C;
constants[46] = 28 + 87 - 29 + 61 ^ (0x63 ^ 0x20) << 1;
constants[47] = 0x86 ^ 0x9B ^ (0x65 ^ 0x76) << (1 << 1);
constants[48] = (0x54 ^ 0x1B ^ (0xB3 ^ 0xA2) << (1 << 1)) << 1;
constants[49] = 0x78 ^ 0x6B ^ (0x2F ^ 0x38) << 1;
constants[50] = (0x5E ^ 0x47) << 1;
constants[51] = (0x63 ^ 0x7A) << (1 << 1);
constants[52] = 0x31 ^ 2;
constants[53] = 0xF8 ^ 0xAB;
constants[54] = 0xC8 ^ 0x81;
constants[55] = (0x1C ^ 5) << 3 ^ 27 + 44 - 21 + 81;
constants[56] = 0x4A ^ 0x3D;
constants[57] = (0xBF ^ 0x88) << 1;
constants[58] = (149 + 68 - 161 + 95 ^ (0xD2 ^ 0x83) << 1) << 1;
constants[59] = (1 << 3 ^ (0xDD ^ 0xC0)) << (1 << 1);
constants[60] = 0x22 ^ 0x65;
constants[61] = 118 + 102 - 159 + 122 ^ (0xF3 ^ 0xA4) << 1;
constants[62] = (0xE8 ^ 0xB7 ^ (0x46 ^ 0x57) << (1 << 1)) << (1 << 1);
constants[63] = ((0x1E ^ 0xF) << 3 ^ 0 + 14 - -111 + 8) << 1;
constants[64] = 0x1F ^ 4;
constants[65] = (0x14 ^ 0x21 ^ (0xBA ^ 0xA3) << 1) << (1 << 1);
constants[66] = 0x5F ^ 0x72 ^ 3 << (1 << (1 << 1));
constants[67] = 149 + 208 - 285 + 153 ^ (0xF ^ 0x2C) << (1 << 1);
constants[68] = (0x9D ^ 0x92) << 1;
constants[69] = 148 + 90 - 58 + 3 ^ (0x7C ^ 0x69) << 3;
constants[70] = (78 + 41 - 68 + 84 ^ (0x15 ^ 0x50) << 1) << (1 << 1);
constants[71] = 1 << ((0x13 ^ 0x24) << 1 ^ (0x63 ^ 8));
constants[72] = (0x64 ^ 0x73) << 3 ^ 1 + 137 - 101 + 116;
constants[73] = (27 + 131 - 142 + 117 ^ (0x5B ^ 0x7E) << (1 << 1)) << 1;
constants[74] = 0x93 ^ 0xB8 ^ 1 << 3;
constants[75] = 0x6E ^ 1;
constants[76] = (0xA4 ^ 0xC7 ^ (0 ^ 0x35) << 1) << (1 << 1);
constants[77] = 3 << 1 ^ (0xA6 ^ 0x85);
constants[78] = (0x5C ^ 0x4F) << 1;
constants[79] = 6 ^ 0x21;
constants[80] = 121 + 175 - 139 + 64 ^ (6 ^ 0x5B) << 1;
constants[81] = (0x20 ^ 0x25) << 3;
constants[82] = 0x74 ^ 0x5D;
constants[83] = (0xA2 ^ 0xA5) << 3;
constants[84] = (0x2E ^ 0x3B) << 1;
constants[85] = (0x66 ^ 0x3D) << 1 ^ 130 + 141 - 168 + 54;
constants[86] = (0x70 ^ 0x7B) << (1 << 1);
constants[87] = 9 + 66 - -12 + 74 ^ (0x48 ^ 0x6B) << (1 << 1);
constants[88] = (0x93 ^ 0x84) << 1;
constants[89] = 1 << (1 << (1 << 1)) ^ (0xBE ^ 0x81);
constants[90] = 2884 + 1489 - 1430 + 390 << 1;
constants[91] = (0x37 ^ 6) << 1;
constants[92] = 0xC9 ^ 0xBA;
constants[93] = 0x5F ^ 0x12;
constants[94] = (0x34 ^ 0x19) << (1 ^ 0);
constants[95] = (0x4C ^ 0x55) << 3 ^ 99 + 6 - 91 + 121;
constants[96] = 0x17 ^ 0x78 ^ (0xBE ^ 0x91) << 1;
constants[97] = (0xCC ^ 0xC1) << 3;
constants[98] = (0x94 ^ 0xBF) << 1;
constants[99] = (0x29 ^ 0x5A ^ (0x92 ^ 0x87) << (1 << 1)) << 1;
constants[100] = 3 ^ (0x96 ^ 0xBD) << 1;
constants[101] = 0x44 ^ 0x33 ^ (0 ^ 5) << (1 << 1);
constants[102] = (0x45 ^ 0x7C) << 1;
constants[103] = (0x10 ^ 0x43) << 1 ^ 74 + 12 - 60 + 169;
constants[104] = 0x39 ^ 0x40 ^ (0x46 ^ 0x5B) << 1;
constants[105] = 0x86 ^ 0xC7;
constants[106] = (0x8F ^ 0x80) << 3;
constants[107] = ((0x51 ^ 0x42) << 3 ^ 62 + 60 - 99 + 124) << 3;
constants[108] = 0xE9 ^ 0x80;
constants[109] = 0xF4 ^ 0xAD;
constants[110] = (0x70 ^ 0x4B) << 1 ^ (0x61 ^ 0x40);
constants[111] = (0x43 ^ 0x62) << 1;
constants[112] = (0x9B ^ 0xA0) << 1;
constants[113] = ((0xD ^ 0x18) << 1 ^ (0xF7 ^ 0xC0)) << 1;
constants[114] = (0x29 ^ 4) << 1 ^ (0x76 ^ 0x17);
constants[115] = (43 + 150 - 155 + 119 ^ (0x86 ^ 0xC7) << 1) << 1;
constants[116] = 6 ^ 0x15 ^ (0x76 ^ 0x7D) << (1 << 1);
constants[117] = 1 << (3 << 1);
constants[118] = (24 + 46 - -57 + 2 ^ (0x70 ^ 0x79) << (1 << (1 << 1))) << (1 << 1);
constants[119] = 0x35 ^ 0x70;
constants[120] = ((0x7F ^ 0x2C) << 1 ^ 122 + 112 - 217 + 114) << 1;
constants[121] = (7 ^ 0x14) << (1 << 1);
constants[122] = (0x57 ^ 0x10 ^ 1 << (3 << 1)) << (1 << (1 << 1));
constants[123] = 197 ^ 158;
constants[124] = (0x58 ^ 0x4F) << (1 << 1);
constants[125] = 0x57 ^ 0x16 ^ (9 ^ 0xE) << (1 << 1);
constants[126] = (1 << (1 << (1 << 1)) ^ (0x60 ^ 0x5F)) << 1;
constants[127] = 4 ^ 0x5B;
constants[128] = 3 << (0x61 ^ 0x64);
}


/**
 * Each of these helpers applies one comparison; every branch in the class goes through them.
 */
private static boolean isEqual(int left, int right) {
return left == right;
}

private static boolean isAtLeast(int left, int right) {
return left >= right;
}

private static boolean isLess(int left, int right) {
return left < right;
}

private static boolean isGreater(int left, int right) {
return left > right;
}

/**
 * Used before reading current, its host and activeDialog.
 */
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

private static boolean isNotEqual(int left, int right) {
return left != right;
}

/**
 * Resets every static to its default, nulling the queue, the message list and the table. After
 * this, render, tick, hasPending and the enqueue methods fail on a null until cinitclone runs
 * again, and runConnection returns at once since stopped is false. cinitclone restores the table,
 * both lists, state, target and height, but not current, offset or the flags.
 */
public static void clears() {
queue = null;
current = null;
state = 0;
stateTicks = 0;
offset = 0;
textWidth = 0;
scrollTarget = 0;
height = 0;
stopped = false;
authenticated = false;
messages = null;
greeted = false;
constants = null;
}

}
