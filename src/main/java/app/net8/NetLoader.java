/*
 * Loads startup data from a server over a line-based UTF-8 text socket and retries until one pass
 * succeeds. Each pass pauses, rebuilds the host, keys and separators from the TAG table through
 * StringDecoder, and connects. It then sends the handshake, checks the reply, and reads message
 * lines plus two delimited lists. The results go into UpdateMidlet's arrays, MainScreen2.messages
 * and items, followed by screen refresh calls. All loading state is static and shared: cinitclone
 * must have filled TAG before connectAndLoad runs, and clears wipes it again. The retry loop
 * blocks its caller.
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

import javax.microedition.lcdui.Image;

/**
 * Loads the handshake, text entries, server list and item table from one socket connection,
 * retrying until _fieldLock is set. The shared state lives in static fields, so only one loader
 * runs per class load.
 */
public final class NetLoader {
	public Image img;
	public long lastUpdate;
	public long startTime;
	/**
	 * Exit flag for the retry loop in connectAndLoad. It turns true only at the end of a pass
	 * where every item row parsed and the save, print, layout and menu calls all returned.
	 * clears() puts it back to false, so a later connectAndLoad call runs the whole protocol
	 * again.
	 */
	public static boolean _fieldLock;
	/**
	 * This flag means two things within one pass. First it is the handshake gate, set from TAG[1],
	 * which is 0, so it is false there and the handshake goes out. Later it holds the result of
	 * comparing the reply. Code outside this class sees whichever value was stored last.
	 */
	public static boolean _flagBuffer;
	/**
	 * Gathers trimmed server names from every successful pass. cinitclone creates it empty and
	 * clears() sets it to null. While it is null, addElement in connectAndLoad throws inside the
	 * item try, so that pass ends in the load-error dialog.
	 */
	public static ServerLink5 items;
	/**
	 * Starts false, so the first pass calls GameCanvas.showWaiting before its pause. It becomes
	 * true right after the first handshake is written and stays true until clears(). Later retries
	 * therefore skip showWaiting even when the previous pass failed.
	 */
	public static boolean _status12;
	// Constant table from which the encoded strings are assembled.
	private static int[] TAG;

	static {
		// TAG and items are still null when this call runs, because cinitclone on the next line is
		// what fills them. Any code reached from here that reads them would see null.
		Static.regClass(4);
		// Once the static initializer finishes, TAG holds 124 computed ints and items is an empty
		// list. connectAndLoad needs both of these.
		cinitclone();
	}

	/**
	 * Instance fields are separate from the static loading state. Building a NetLoader neither
	 * starts nor resets any loading.
	 */
	public NetLoader() {
		this.img = null;
		this.lastUpdate = 0L;
		// startTime is taken when the object is built. lastUpdate starts at 0 as the "never
		// updated" value.
		this.startTime = System.currentTimeMillis();
	}

	/**
	 * initConstants must run before anything reads TAG. It is called from the static initializer,
	 * and calling it again rebuilds TAG and replaces items with an empty list.
	 */
	public static void cinitclone() {
		// TAG is replaced with a new array rather than refilled. Every NetLoader.TAG[...] access
		// rereads the static field, so a pass already running in connectAndLoad picks up the new
		// array at its next read.
		initConstants();
		// A new list replaces the old one, so server names gathered by earlier passes drop out of
		// NetLoader.items. Any other reference to the old list keeps its contents.
		NetLoader.items = new ServerLink5();
	}

	/**
	 * Protocol order as read here: the reply line, then on success a head line, a line count, that
	 * many body lines, a tail line, the item line and the server line. On failure it reads one
	 * error line.
	 */
	public static void connectAndLoad() {
		// This outer try exists to pass any Throwable through rethrow without a throws clause on
		// the method. That includes the Throwable raised by the hand-written socket cleanup below.
		try {
			// The loop repeats until _fieldLock becomes true. Each pass opens a fresh connection,
			// and only a fully loaded reply sets the flag to true.
			while (NetLoader.isZero(NetLoader._fieldLock ? 1 : 0)) {
				// The catch at the bottom of the loop swallows any Exception from this block. That
				// includes InterruptedException from Thread.sleep, and sleep clears the interrupt
				// flag when it throws, so interrupting the thread does not end the loop. The next
				// pass simply sleeps again. Only _fieldLock turning true or an Error leaves the
				// loop.
				try {
					// _status12 turns true only after the key has been sent. Until then, every
					// pass shows the default message first.
					if (NetLoader.isZero(NetLoader._status12 ? 1 : 0)) {
						// This call comes before the pause, so the waiting message stays up
						// through the first 3.12-second sleep and the first connection attempt.
						GameCanvas.showWaiting();
					}
					// This pause comes before each connection attempt, including the first. It
					// limits reconnects to about one every 3.1 seconds when the server fails.
					Thread.sleep(3120L);
					// Every byte array here is filled in pairs. Even slots get TAG[1] (0) and odd
					// slots get the data value. Slot indexes come from TAG: 0, 1, 2, 3 are TAG[1],
					// TAG[2], TAG[4], TAG[5], and so on.
					final byte[] hostKeyBytes = new byte[NetLoader.TAG[0]];
					// Worked index checks: TAG[8] is (3 << 5) ^ 0x65 = 96 ^ 101 = 5. TAG[15] is
					// ((87 << 1) ^ 171) << 1 = (174 ^ 171) << 1 = 5 << 1 = 10. TAG[22] is 0x41 ^
					// 0x4e = 15, the last slot of this 16-byte array.
					hostKeyBytes[NetLoader.TAG[1]] = (byte) NetLoader.TAG[1];
					// The same TAG entry can be a slot index in one array and a stored value in
					// another. TAG[3] is a value here and slot 55 in the error arrays, and TAG[6]
					// is a value here and slot 50 there. Editing one entry therefore changes
					// several strings at once.
					hostKeyBytes[NetLoader.TAG[2]] = (byte) NetLoader.TAG[3];
					hostKeyBytes[NetLoader.TAG[4]] = (byte) NetLoader.TAG[1];
					hostKeyBytes[NetLoader.TAG[5]] = (byte) NetLoader.TAG[6];
					hostKeyBytes[NetLoader.TAG[7]] = (byte) NetLoader.TAG[1];
					hostKeyBytes[NetLoader.TAG[8]] = (byte) NetLoader.TAG[3];
					hostKeyBytes[NetLoader.TAG[9]] = (byte) NetLoader.TAG[1];
					hostKeyBytes[NetLoader.TAG[10]] = (byte) NetLoader.TAG[11];
					hostKeyBytes[NetLoader.TAG[12]] = (byte) NetLoader.TAG[1];
					hostKeyBytes[NetLoader.TAG[13]] = (byte) NetLoader.TAG[14];
					hostKeyBytes[NetLoader.TAG[15]] = (byte) NetLoader.TAG[1];
					hostKeyBytes[NetLoader.TAG[16]] = (byte) NetLoader.TAG[17];
					hostKeyBytes[NetLoader.TAG[18]] = (byte) NetLoader.TAG[1];
					hostKeyBytes[NetLoader.TAG[19]] = (byte) NetLoader.TAG[20];
					hostKeyBytes[NetLoader.TAG[21]] = (byte) NetLoader.TAG[1];
					hostKeyBytes[NetLoader.TAG[22]] = (byte) NetLoader.TAG[6];
					// The key is built fresh from TAG on every pass. TAG must not be null here, so
					// clears() must not run while this loop is active.
					final String hostKey = StringDecoder.pairsToString(hostKeyBytes);
					// TAG[23] is 3 << (1 << (1 << 1)) = 3 << 4 = 48. The host array therefore
					// fills slots 0..47.
					final byte[] hostBytes = new byte[NetLoader.TAG[23]];
					// Slots past 15 continue the count: TAG[0] gives 16, TAG[31] = 0x67 ^ 0x76 =
					// 17 and TAG[33] = 9 << 1 = 18. The run ends at TAG[72] = 133 ^ 170 = 47, the
					// last odd slot of the 48-byte array.
					hostBytes[NetLoader.TAG[1]] = (byte) NetLoader.TAG[1];
					hostBytes[NetLoader.TAG[2]] = (byte) NetLoader.TAG[24];
					hostBytes[NetLoader.TAG[4]] = (byte) NetLoader.TAG[1];
					hostBytes[NetLoader.TAG[5]] = (byte) NetLoader.TAG[25];
					hostBytes[NetLoader.TAG[7]] = (byte) NetLoader.TAG[1];
					hostBytes[NetLoader.TAG[8]] = (byte) NetLoader.TAG[26];
					hostBytes[NetLoader.TAG[9]] = (byte) NetLoader.TAG[1];
					hostBytes[NetLoader.TAG[10]] = (byte) NetLoader.TAG[27];
					hostBytes[NetLoader.TAG[12]] = (byte) NetLoader.TAG[1];
					hostBytes[NetLoader.TAG[13]] = (byte) NetLoader.TAG[28];
					hostBytes[NetLoader.TAG[15]] = (byte) NetLoader.TAG[1];
					hostBytes[NetLoader.TAG[16]] = (byte) NetLoader.TAG[24];
					hostBytes[NetLoader.TAG[18]] = (byte) NetLoader.TAG[1];
					hostBytes[NetLoader.TAG[19]] = (byte) NetLoader.TAG[29];
					hostBytes[NetLoader.TAG[21]] = (byte) NetLoader.TAG[1];
					hostBytes[NetLoader.TAG[22]] = (byte) NetLoader.TAG[30];
					hostBytes[NetLoader.TAG[0]] = (byte) NetLoader.TAG[1];
					hostBytes[NetLoader.TAG[31]] = (byte) NetLoader.TAG[32];
					hostBytes[NetLoader.TAG[33]] = (byte) NetLoader.TAG[1];
					hostBytes[NetLoader.TAG[34]] = (byte) NetLoader.TAG[35];
					hostBytes[NetLoader.TAG[36]] = (byte) NetLoader.TAG[1];
					hostBytes[NetLoader.TAG[37]] = (byte) NetLoader.TAG[27];
					hostBytes[NetLoader.TAG[38]] = (byte) NetLoader.TAG[1];
					hostBytes[NetLoader.TAG[39]] = (byte) NetLoader.TAG[3];
					hostBytes[NetLoader.TAG[40]] = (byte) NetLoader.TAG[1];
					hostBytes[NetLoader.TAG[41]] = (byte) NetLoader.TAG[42];
					hostBytes[NetLoader.TAG[43]] = (byte) NetLoader.TAG[1];
					hostBytes[NetLoader.TAG[44]] = (byte) NetLoader.TAG[45];
					hostBytes[NetLoader.TAG[46]] = (byte) NetLoader.TAG[1];
					hostBytes[NetLoader.TAG[47]] = (byte) NetLoader.TAG[48];
					hostBytes[NetLoader.TAG[49]] = (byte) NetLoader.TAG[1];
					hostBytes[NetLoader.TAG[50]] = (byte) NetLoader.TAG[51];
					hostBytes[NetLoader.TAG[52]] = (byte) NetLoader.TAG[1];
					hostBytes[NetLoader.TAG[53]] = (byte) NetLoader.TAG[27];
					hostBytes[NetLoader.TAG[54]] = (byte) NetLoader.TAG[1];
					hostBytes[NetLoader.TAG[55]] = (byte) NetLoader.TAG[56];
					hostBytes[NetLoader.TAG[57]] = (byte) NetLoader.TAG[1];
					hostBytes[NetLoader.TAG[58]] = (byte) NetLoader.TAG[59];
					hostBytes[NetLoader.TAG[60]] = (byte) NetLoader.TAG[1];
					hostBytes[NetLoader.TAG[61]] = (byte) NetLoader.TAG[62];
					hostBytes[NetLoader.TAG[63]] = (byte) NetLoader.TAG[1];
					hostBytes[NetLoader.TAG[64]] = (byte) NetLoader.TAG[65];
					hostBytes[NetLoader.TAG[66]] = (byte) NetLoader.TAG[1];
					hostBytes[NetLoader.TAG[67]] = (byte) NetLoader.TAG[27];
					hostBytes[NetLoader.TAG[68]] = (byte) NetLoader.TAG[1];
					hostBytes[NetLoader.TAG[69]] = (byte) NetLoader.TAG[70];
					hostBytes[NetLoader.TAG[71]] = (byte) NetLoader.TAG[1];
					hostBytes[NetLoader.TAG[72]] = (byte) NetLoader.TAG[70];
					// The host string is built before the socket try begins. If pairsToString or
					// decryptBlowfish fails here, no connection-error dialog appears: the per-pass
					// catch swallows the failure, and the loop sleeps and tries again.
					final String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostBytes));
					// The port is fixed in TAG and is not taken from the server list.
					final int port = NetLoader.TAG[73];
					// Any Exception leaving this try is shown as the connection-error dialog. An
					// Error is not an Exception, so it skips both catches and leaves the loop
					// through the final rethrow.
					try {
						// This hand-written form of try-with-resources keeps the first failure as
						// primary. The socket is closed on both the normal and the exceptional
						// path, and any failure from close is attached to primary instead of
						// replacing it.
						Throwable primary = null;
						// primary stays null on a clean run. The body catch sets it, and so does
						// the outer catch when open or the normal-path close fails.
						try {
							// SocketFactory.open sits outside the inner try, so a failure here
							// goes straight to the outer catch with primary still null. If open
							// returns null, the next call throws NullPointerException in the body,
							// and the isNotNull checks skip close.
							final Socket socket = SocketFactory.open(host, port);
							try {
								final OutputStream outputStream = socket.getOutputStream();
								// TAG[2] is 1, so autoflush is on and println pushes the key out
								// at once. Without the flush the request could sit in the writer
								// while readLine below blocks waiting for a reply.
								final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
										StandardCharsets.UTF_8), NetLoader.TAG[2] != 0);
								// Both directions name UTF-8 explicitly, so the handshake and
								// every line read below use the same encoding whatever the device
								// default charset is.
								final InputStream inputStream = socket.getInputStream();
								final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
										StandardCharsets.UTF_8));
								// Each pass opens a new connection, so the key is sent on every
								// pass.
								NetLoader._flagBuffer = (NetLoader.TAG[1] != 0);
								// isZero(false ? 1 : 0) is true, so this branch runs on every pass
								// and every new socket receives the handshake as its first line.
								if (NetLoader.isZero(NetLoader._flagBuffer ? 1 : 0)) {
									// println ends the handshake with the platform line separator.
									// On the reading side, readLine accepts a line that ends in
									// \n, \r or \r\n.
									printWriter.println(LobbyScreen.handshake);
									// TAG[2] is 1, so this stores true. The default message is not
									// shown on later passes.
									NetLoader._status12 = (NetLoader.TAG[2] != 0);
								}
								// If the server closes the stream first, readLine returns null and
								// trim throws NullPointerException. That takes the
								// connection-error path at the outer catch, not the load-error
								// path.
								final String reply = bufferedReader.readLine().trim();
								// The reply is trimmed before the comparison, so leading or
								// trailing spaces from the server do not break the match. The
								// expected text is rebuilt and decrypted from its own 16-byte key
								// on every pass.
								final byte[] expectedKeyBytes = new byte[NetLoader.TAG[0]];
								expectedKeyBytes[NetLoader.TAG[1]] = (byte) NetLoader.TAG[1];
								expectedKeyBytes[NetLoader.TAG[2]] = (byte) NetLoader.TAG[20];
								expectedKeyBytes[NetLoader.TAG[4]] = (byte) NetLoader.TAG[1];
								expectedKeyBytes[NetLoader.TAG[5]] = (byte) NetLoader.TAG[74];
								expectedKeyBytes[NetLoader.TAG[7]] = (byte) NetLoader.TAG[1];
								expectedKeyBytes[NetLoader.TAG[8]] = (byte) NetLoader.TAG[65];
								expectedKeyBytes[NetLoader.TAG[9]] = (byte) NetLoader.TAG[1];
								expectedKeyBytes[NetLoader.TAG[10]] = (byte) NetLoader.TAG[20];
								expectedKeyBytes[NetLoader.TAG[12]] = (byte) NetLoader.TAG[1];
								expectedKeyBytes[NetLoader.TAG[13]] = (byte) NetLoader.TAG[74];
								expectedKeyBytes[NetLoader.TAG[15]] = (byte) NetLoader.TAG[1];
								expectedKeyBytes[NetLoader.TAG[16]] = (byte) NetLoader.TAG[6];
								expectedKeyBytes[NetLoader.TAG[18]] = (byte) NetLoader.TAG[1];
								expectedKeyBytes[NetLoader.TAG[19]] = (byte) NetLoader.TAG[3];
								expectedKeyBytes[NetLoader.TAG[21]] = (byte) NetLoader.TAG[1];
								expectedKeyBytes[NetLoader.TAG[22]] = (byte) NetLoader.TAG[17];
								final String expectedKey = StringDecoder.pairsToString(expectedKeyBytes);
								// TAG[40] is 3 << 3 = 24. The expected-reply array is 24 bytes
								// long, so it holds 12 data bytes at odd slots.
								final byte[] expectedBytes = new byte[NetLoader.TAG[40]];
								// The slots run up to TAG[39] = (31 << 1) ^ 41 = 62 ^ 41 = 23, the
								// last odd slot of this 24-byte array.
								expectedBytes[NetLoader.TAG[1]] = (byte) NetLoader.TAG[1];
								expectedBytes[NetLoader.TAG[2]] = (byte) NetLoader.TAG[42];
								expectedBytes[NetLoader.TAG[4]] = (byte) NetLoader.TAG[1];
								expectedBytes[NetLoader.TAG[5]] = (byte) NetLoader.TAG[75];
								expectedBytes[NetLoader.TAG[7]] = (byte) NetLoader.TAG[1];
								expectedBytes[NetLoader.TAG[8]] = (byte) NetLoader.TAG[76];
								expectedBytes[NetLoader.TAG[9]] = (byte) NetLoader.TAG[1];
								expectedBytes[NetLoader.TAG[10]] = (byte) NetLoader.TAG[77];
								expectedBytes[NetLoader.TAG[12]] = (byte) NetLoader.TAG[1];
								expectedBytes[NetLoader.TAG[13]] = (byte) NetLoader.TAG[76];
								expectedBytes[NetLoader.TAG[15]] = (byte) NetLoader.TAG[1];
								expectedBytes[NetLoader.TAG[16]] = (byte) NetLoader.TAG[78];
								expectedBytes[NetLoader.TAG[18]] = (byte) NetLoader.TAG[1];
								expectedBytes[NetLoader.TAG[19]] = (byte) NetLoader.TAG[79];
								expectedBytes[NetLoader.TAG[21]] = (byte) NetLoader.TAG[1];
								expectedBytes[NetLoader.TAG[22]] = (byte) NetLoader.TAG[80];
								expectedBytes[NetLoader.TAG[0]] = (byte) NetLoader.TAG[1];
								expectedBytes[NetLoader.TAG[31]] = (byte) NetLoader.TAG[81];
								expectedBytes[NetLoader.TAG[33]] = (byte) NetLoader.TAG[1];
								expectedBytes[NetLoader.TAG[34]] = (byte) NetLoader.TAG[27];
								expectedBytes[NetLoader.TAG[36]] = (byte) NetLoader.TAG[1];
								expectedBytes[NetLoader.TAG[37]] = (byte) NetLoader.TAG[62];
								expectedBytes[NetLoader.TAG[38]] = (byte) NetLoader.TAG[1];
								expectedBytes[NetLoader.TAG[39]] = (byte) NetLoader.TAG[70];
								// _flagBuffer records whether the reply matched the decrypted
								// expected text. It is true only on an exact, case-sensitive match
								// after trimming. A mismatch makes the next line the server's own
								// error text.
								NetLoader._flagBuffer = reply.equals(StringDecoder.decryptBlowfish(expectedKey,
										StringDecoder.pairsToString(expectedBytes)));
								// Only a matching reply goes on to read the rest of the protocol.
								// On a mismatch, exactly one more line is read, the socket is
								// closed, and the loop retries after the next pause.
								if (NetLoader.isNonZero(NetLoader._flagBuffer ? 1 : 0)) {
									// If the stream ends here, entryHead is null and the following
									// readLine also returns null. Integer.parseInt rejects that
									// null with NumberFormatException.
									final String entryHead = bufferedReader.readLine();
									// A count line that is not a decimal int throws
									// NumberFormatException outside the inner load-error try. The
									// socket is closed and the connection-error dialog is shown. A
									// count of 0 or less leaves the body empty.
									final int lineCount = Integer.parseInt(bufferedReader.readLine());
									// StringBuffer.append returns the same buffer, so appended and
									// sb are one object. The separator below therefore lands
									// directly after the line just read.
									final StringBuffer sb = new StringBuffer();
									int lineIndex = NetLoader.TAG[1];
									// Each received line is followed by the decrypted separator,
									// including the last line. With 3 lines the body is line1 +
									// sep + line2 + sep + line3 + sep.
									while (true) {
										// For a count of 3, lineIndex takes 0, 1 and 2, and the
										// check stops the loop at 3, so exactly lineCount lines
										// are read.
										if (NetLoader.isAtLeast(lineIndex, lineCount)) {
											break;
										}
										// If the stream ended early, readLine returns null.
										// StringBuffer.append(String) adds the four characters
										// null instead of throwing, so the pass carries on into
										// the tail read.
										final StringBuffer appended = sb.append(bufferedReader.readLine());
										// The separator key and bytes are rebuilt and decrypted on
										// every body line, so n lines cost n decryptions of the
										// same separator.
										final byte[] lineSepKeyBytes = new byte[NetLoader.TAG[0]];
										lineSepKeyBytes[NetLoader.TAG[1]] = (byte) NetLoader.TAG[1];
										lineSepKeyBytes[NetLoader.TAG[2]] = (byte) NetLoader.TAG[23];
										lineSepKeyBytes[NetLoader.TAG[4]] = (byte) NetLoader.TAG[1];
										lineSepKeyBytes[NetLoader.TAG[5]] = (byte) NetLoader.TAG[82];
										lineSepKeyBytes[NetLoader.TAG[7]] = (byte) NetLoader.TAG[1];
										lineSepKeyBytes[NetLoader.TAG[8]] = (byte) NetLoader.TAG[74];
										lineSepKeyBytes[NetLoader.TAG[9]] = (byte) NetLoader.TAG[1];
										lineSepKeyBytes[NetLoader.TAG[10]] = (byte) NetLoader.TAG[83];
										lineSepKeyBytes[NetLoader.TAG[12]] = (byte) NetLoader.TAG[1];
										lineSepKeyBytes[NetLoader.TAG[13]] = (byte) NetLoader.TAG[51];
										lineSepKeyBytes[NetLoader.TAG[15]] = (byte) NetLoader.TAG[1];
										lineSepKeyBytes[NetLoader.TAG[16]] = (byte) NetLoader.TAG[3];
										lineSepKeyBytes[NetLoader.TAG[18]] = (byte) NetLoader.TAG[1];
										lineSepKeyBytes[NetLoader.TAG[19]] = (byte) NetLoader.TAG[82];
										lineSepKeyBytes[NetLoader.TAG[21]] = (byte) NetLoader.TAG[1];
										lineSepKeyBytes[NetLoader.TAG[22]] = (byte) NetLoader.TAG[84];
										final String lineSepKey = StringDecoder.pairsToString(lineSepKeyBytes);
										final byte[] lineSepBytes = new byte[NetLoader.TAG[40]];
										lineSepBytes[NetLoader.TAG[1]] = (byte) NetLoader.TAG[1];
										lineSepBytes[NetLoader.TAG[2]] = (byte) NetLoader.TAG[85];
										lineSepBytes[NetLoader.TAG[4]] = (byte) NetLoader.TAG[1];
										lineSepBytes[NetLoader.TAG[5]] = (byte) NetLoader.TAG[86];
										lineSepBytes[NetLoader.TAG[7]] = (byte) NetLoader.TAG[1];
										lineSepBytes[NetLoader.TAG[8]] = (byte) NetLoader.TAG[14];
										lineSepBytes[NetLoader.TAG[9]] = (byte) NetLoader.TAG[1];
										lineSepBytes[NetLoader.TAG[10]] = (byte) NetLoader.TAG[87];
										lineSepBytes[NetLoader.TAG[12]] = (byte) NetLoader.TAG[1];
										lineSepBytes[NetLoader.TAG[13]] = (byte) NetLoader.TAG[3];
										lineSepBytes[NetLoader.TAG[15]] = (byte) NetLoader.TAG[1];
										lineSepBytes[NetLoader.TAG[16]] = (byte) NetLoader.TAG[56];
										lineSepBytes[NetLoader.TAG[18]] = (byte) NetLoader.TAG[1];
										lineSepBytes[NetLoader.TAG[19]] = (byte) NetLoader.TAG[48];
										lineSepBytes[NetLoader.TAG[21]] = (byte) NetLoader.TAG[1];
										lineSepBytes[NetLoader.TAG[22]] = (byte) NetLoader.TAG[28];
										lineSepBytes[NetLoader.TAG[0]] = (byte) NetLoader.TAG[1];
										lineSepBytes[NetLoader.TAG[31]] = (byte) NetLoader.TAG[88];
										lineSepBytes[NetLoader.TAG[33]] = (byte) NetLoader.TAG[1];
										lineSepBytes[NetLoader.TAG[34]] = (byte) NetLoader.TAG[6];
										lineSepBytes[NetLoader.TAG[36]] = (byte) NetLoader.TAG[1];
										lineSepBytes[NetLoader.TAG[37]] = (byte) NetLoader.TAG[89];
										lineSepBytes[NetLoader.TAG[38]] = (byte) NetLoader.TAG[1];
										lineSepBytes[NetLoader.TAG[39]] = (byte) NetLoader.TAG[70];
										appended.append(StringDecoder.decryptBlowfish(lineSepKey, StringDecoder.pairsToString(lineSepBytes)));
										lineIndex++;
									}
									// The tail line comes right after the counted body lines. If
									// the count does not match what the server sent, the remaining
									// lines are read out of order.
									final String entryTail = bufferedReader.readLine();
									// The item line is read before the server line, but it is
									// parsed after the server line is split.
									final String itemsLine = bufferedReader.readLine();
									final String serversLine = bufferedReader.readLine();
									// The list-separator key and bytes use exactly the same TAG
									// entries as the item-separator block below.
									final byte[] listSepKeyBytes = new byte[NetLoader.TAG[0]];
									listSepKeyBytes[NetLoader.TAG[1]] = (byte) NetLoader.TAG[1];
									listSepKeyBytes[NetLoader.TAG[2]] = (byte) NetLoader.TAG[14];
									listSepKeyBytes[NetLoader.TAG[4]] = (byte) NetLoader.TAG[1];
									listSepKeyBytes[NetLoader.TAG[5]] = (byte) NetLoader.TAG[23];
									listSepKeyBytes[NetLoader.TAG[7]] = (byte) NetLoader.TAG[1];
									listSepKeyBytes[NetLoader.TAG[8]] = (byte) NetLoader.TAG[17];
									listSepKeyBytes[NetLoader.TAG[9]] = (byte) NetLoader.TAG[1];
									listSepKeyBytes[NetLoader.TAG[10]] = (byte) NetLoader.TAG[90];
									listSepKeyBytes[NetLoader.TAG[12]] = (byte) NetLoader.TAG[1];
									listSepKeyBytes[NetLoader.TAG[13]] = (byte) NetLoader.TAG[23];
									listSepKeyBytes[NetLoader.TAG[15]] = (byte) NetLoader.TAG[1];
									listSepKeyBytes[NetLoader.TAG[16]] = (byte) NetLoader.TAG[6];
									listSepKeyBytes[NetLoader.TAG[18]] = (byte) NetLoader.TAG[1];
									listSepKeyBytes[NetLoader.TAG[19]] = (byte) NetLoader.TAG[91];
									listSepKeyBytes[NetLoader.TAG[21]] = (byte) NetLoader.TAG[1];
									listSepKeyBytes[NetLoader.TAG[22]] = (byte) NetLoader.TAG[51];
									final String listSepKey = StringDecoder.pairsToString(listSepKeyBytes);
									final byte[] listSepBytes = new byte[NetLoader.TAG[40]];
									listSepBytes[NetLoader.TAG[1]] = (byte) NetLoader.TAG[1];
									listSepBytes[NetLoader.TAG[2]] = (byte) NetLoader.TAG[17];
									listSepBytes[NetLoader.TAG[4]] = (byte) NetLoader.TAG[1];
									listSepBytes[NetLoader.TAG[5]] = (byte) NetLoader.TAG[42];
									listSepBytes[NetLoader.TAG[7]] = (byte) NetLoader.TAG[1];
									listSepBytes[NetLoader.TAG[8]] = (byte) NetLoader.TAG[92];
									listSepBytes[NetLoader.TAG[9]] = (byte) NetLoader.TAG[1];
									listSepBytes[NetLoader.TAG[10]] = (byte) NetLoader.TAG[28];
									listSepBytes[NetLoader.TAG[12]] = (byte) NetLoader.TAG[1];
									listSepBytes[NetLoader.TAG[13]] = (byte) NetLoader.TAG[32];
									listSepBytes[NetLoader.TAG[15]] = (byte) NetLoader.TAG[1];
									listSepBytes[NetLoader.TAG[16]] = (byte) NetLoader.TAG[17];
									listSepBytes[NetLoader.TAG[18]] = (byte) NetLoader.TAG[1];
									listSepBytes[NetLoader.TAG[19]] = (byte) NetLoader.TAG[24];
									listSepBytes[NetLoader.TAG[21]] = (byte) NetLoader.TAG[1];
									listSepBytes[NetLoader.TAG[22]] = (byte) NetLoader.TAG[30];
									listSepBytes[NetLoader.TAG[0]] = (byte) NetLoader.TAG[1];
									listSepBytes[NetLoader.TAG[31]] = (byte) NetLoader.TAG[90];
									listSepBytes[NetLoader.TAG[33]] = (byte) NetLoader.TAG[1];
									listSepBytes[NetLoader.TAG[34]] = (byte) NetLoader.TAG[85];
									listSepBytes[NetLoader.TAG[36]] = (byte) NetLoader.TAG[1];
									listSepBytes[NetLoader.TAG[37]] = (byte) NetLoader.TAG[62];
									listSepBytes[NetLoader.TAG[38]] = (byte) NetLoader.TAG[1];
									listSepBytes[NetLoader.TAG[39]] = (byte) NetLoader.TAG[70];
									// A failure here still lies outside the inner item try. It
									// therefore goes to the connection-error dialog, and
									// GameCanvas.overlay is left as it was, because the overlay is
									// cleared only after this split.
									final String[] servers = Network.split(serversLine,
											StringDecoder.decryptBlowfish(listSepKey, StringDecoder.pairsToString(listSepBytes)));
									// The overlay is cleared before the items are parsed. It stays
									// cleared even if item parsing fails.
									GameCanvas.overlay = null;
									// From here on, failures show the load-error dialog and the
									// socket stays open until the normal close below. _fieldLock
									// then stays false, so the loop runs another pass.
									try {
										// The key and bytes here are the same as for the
										// server-list separator, so the item line and the server
										// line split on one delimiter. Changing one without the
										// other makes the two lists disagree.
										final byte[] itemSepKeyBytes = new byte[NetLoader.TAG[0]];
										itemSepKeyBytes[NetLoader.TAG[1]] = (byte) NetLoader.TAG[1];
										itemSepKeyBytes[NetLoader.TAG[2]] = (byte) NetLoader.TAG[14];
										itemSepKeyBytes[NetLoader.TAG[4]] = (byte) NetLoader.TAG[1];
										itemSepKeyBytes[NetLoader.TAG[5]] = (byte) NetLoader.TAG[23];
										itemSepKeyBytes[NetLoader.TAG[7]] = (byte) NetLoader.TAG[1];
										itemSepKeyBytes[NetLoader.TAG[8]] = (byte) NetLoader.TAG[17];
										itemSepKeyBytes[NetLoader.TAG[9]] = (byte) NetLoader.TAG[1];
										itemSepKeyBytes[NetLoader.TAG[10]] = (byte) NetLoader.TAG[90];
										itemSepKeyBytes[NetLoader.TAG[12]] = (byte) NetLoader.TAG[1];
										itemSepKeyBytes[NetLoader.TAG[13]] = (byte) NetLoader.TAG[23];
										itemSepKeyBytes[NetLoader.TAG[15]] = (byte) NetLoader.TAG[1];
										itemSepKeyBytes[NetLoader.TAG[16]] = (byte) NetLoader.TAG[6];
										itemSepKeyBytes[NetLoader.TAG[18]] = (byte) NetLoader.TAG[1];
										itemSepKeyBytes[NetLoader.TAG[19]] = (byte) NetLoader.TAG[91];
										itemSepKeyBytes[NetLoader.TAG[21]] = (byte) NetLoader.TAG[1];
										itemSepKeyBytes[NetLoader.TAG[22]] = (byte) NetLoader.TAG[51];
										final String itemSepKey = StringDecoder.pairsToString(itemSepKeyBytes);
										final byte[] itemSepBytes = new byte[NetLoader.TAG[40]];
										itemSepBytes[NetLoader.TAG[1]] = (byte) NetLoader.TAG[1];
										itemSepBytes[NetLoader.TAG[2]] = (byte) NetLoader.TAG[17];
										itemSepBytes[NetLoader.TAG[4]] = (byte) NetLoader.TAG[1];
										itemSepBytes[NetLoader.TAG[5]] = (byte) NetLoader.TAG[42];
										itemSepBytes[NetLoader.TAG[7]] = (byte) NetLoader.TAG[1];
										itemSepBytes[NetLoader.TAG[8]] = (byte) NetLoader.TAG[92];
										itemSepBytes[NetLoader.TAG[9]] = (byte) NetLoader.TAG[1];
										itemSepBytes[NetLoader.TAG[10]] = (byte) NetLoader.TAG[28];
										itemSepBytes[NetLoader.TAG[12]] = (byte) NetLoader.TAG[1];
										itemSepBytes[NetLoader.TAG[13]] = (byte) NetLoader.TAG[32];
										itemSepBytes[NetLoader.TAG[15]] = (byte) NetLoader.TAG[1];
										itemSepBytes[NetLoader.TAG[16]] = (byte) NetLoader.TAG[17];
										itemSepBytes[NetLoader.TAG[18]] = (byte) NetLoader.TAG[1];
										itemSepBytes[NetLoader.TAG[19]] = (byte) NetLoader.TAG[24];
										itemSepBytes[NetLoader.TAG[21]] = (byte) NetLoader.TAG[1];
										itemSepBytes[NetLoader.TAG[22]] = (byte) NetLoader.TAG[30];
										itemSepBytes[NetLoader.TAG[0]] = (byte) NetLoader.TAG[1];
										itemSepBytes[NetLoader.TAG[31]] = (byte) NetLoader.TAG[90];
										itemSepBytes[NetLoader.TAG[33]] = (byte) NetLoader.TAG[1];
										itemSepBytes[NetLoader.TAG[34]] = (byte) NetLoader.TAG[85];
										itemSepBytes[NetLoader.TAG[36]] = (byte) NetLoader.TAG[1];
										itemSepBytes[NetLoader.TAG[37]] = (byte) NetLoader.TAG[62];
										itemSepBytes[NetLoader.TAG[38]] = (byte) NetLoader.TAG[1];
										itemSepBytes[NetLoader.TAG[39]] = (byte) NetLoader.TAG[70];
										// itemsLine was read before serversLine. If the stream
										// ended after the tail line, both are null.
										final String[] itemRows = Network.split(itemsLine,
												StringDecoder.decryptBlowfish(itemSepKey, StringDecoder.pairsToString(itemSepBytes)));
										// All five arrays are replaced and sized from the row
										// count before any row is parsed. A failure on a later row
										// leaves them partly filled, and saveItems is then not
										// reached.
										UpdateMidlet.entryNames = new String[itemRows.length];
										UpdateMidlet.entryPaths = new String[itemRows.length];
										UpdateMidlet.entrySizes = new short[itemRows.length];
										UpdateMidlet.entryFlags = new byte[itemRows.length];
										UpdateMidlet.entryIndices = new int[itemRows.length];
										int itemIndex = NetLoader.TAG[1];
										while (true) {
											// Row n fills index n in all five arrays, so the
											// arrays stay aligned by position.
											if (NetLoader.isAtLeast(itemIndex, itemRows.length)) {
												break;
											}
											// trim only strips spaces around the whole row; each
											// field keeps its own spacing. A size field sent as "
											// 12" therefore fails Short.parseShort with
											// NumberFormatException.
											final String itemRow = itemRows[itemIndex].trim();
											// The field separator has its own key and bytes,
											// different from the list separator's, and is rebuilt
											// and decrypted once per row.
											final byte[] fieldSepKeyBytes = new byte[NetLoader.TAG[0]];
											fieldSepKeyBytes[NetLoader.TAG[1]] = (byte) NetLoader.TAG[1];
											fieldSepKeyBytes[NetLoader.TAG[2]] = (byte) NetLoader.TAG[93];
											fieldSepKeyBytes[NetLoader.TAG[4]] = (byte) NetLoader.TAG[1];
											fieldSepKeyBytes[NetLoader.TAG[5]] = (byte) NetLoader.TAG[3];
											fieldSepKeyBytes[NetLoader.TAG[7]] = (byte) NetLoader.TAG[1];
											fieldSepKeyBytes[NetLoader.TAG[8]] = (byte) NetLoader.TAG[83];
											fieldSepKeyBytes[NetLoader.TAG[9]] = (byte) NetLoader.TAG[1];
											fieldSepKeyBytes[NetLoader.TAG[10]] = (byte) NetLoader.TAG[91];
											fieldSepKeyBytes[NetLoader.TAG[12]] = (byte) NetLoader.TAG[1];
											fieldSepKeyBytes[NetLoader.TAG[13]] = (byte) NetLoader.TAG[23];
											fieldSepKeyBytes[NetLoader.TAG[15]] = (byte) NetLoader.TAG[1];
											fieldSepKeyBytes[NetLoader.TAG[16]] = (byte) NetLoader.TAG[3];
											fieldSepKeyBytes[NetLoader.TAG[18]] = (byte) NetLoader.TAG[1];
											fieldSepKeyBytes[NetLoader.TAG[19]] = (byte) NetLoader.TAG[65];
											fieldSepKeyBytes[NetLoader.TAG[21]] = (byte) NetLoader.TAG[1];
											fieldSepKeyBytes[NetLoader.TAG[22]] = (byte) NetLoader.TAG[20];
											final String fieldSepKey = StringDecoder.pairsToString(fieldSepKeyBytes);
											final byte[] fieldSepBytes = new byte[NetLoader.TAG[40]];
											fieldSepBytes[NetLoader.TAG[1]] = (byte) NetLoader.TAG[1];
											fieldSepBytes[NetLoader.TAG[2]] = (byte) NetLoader.TAG[51];
											fieldSepBytes[NetLoader.TAG[4]] = (byte) NetLoader.TAG[1];
											fieldSepBytes[NetLoader.TAG[5]] = (byte) NetLoader.TAG[94];
											fieldSepBytes[NetLoader.TAG[7]] = (byte) NetLoader.TAG[1];
											fieldSepBytes[NetLoader.TAG[8]] = (byte) NetLoader.TAG[75];
											fieldSepBytes[NetLoader.TAG[9]] = (byte) NetLoader.TAG[1];
											fieldSepBytes[NetLoader.TAG[10]] = (byte) NetLoader.TAG[20];
											fieldSepBytes[NetLoader.TAG[12]] = (byte) NetLoader.TAG[1];
											fieldSepBytes[NetLoader.TAG[13]] = (byte) NetLoader.TAG[23];
											fieldSepBytes[NetLoader.TAG[15]] = (byte) NetLoader.TAG[1];
											fieldSepBytes[NetLoader.TAG[16]] = (byte) NetLoader.TAG[17];
											fieldSepBytes[NetLoader.TAG[18]] = (byte) NetLoader.TAG[1];
											fieldSepBytes[NetLoader.TAG[19]] = (byte) NetLoader.TAG[95];
											fieldSepBytes[NetLoader.TAG[21]] = (byte) NetLoader.TAG[1];
											fieldSepBytes[NetLoader.TAG[22]] = (byte) NetLoader.TAG[96];
											fieldSepBytes[NetLoader.TAG[0]] = (byte) NetLoader.TAG[1];
											fieldSepBytes[NetLoader.TAG[31]] = (byte) NetLoader.TAG[97];
											fieldSepBytes[NetLoader.TAG[33]] = (byte) NetLoader.TAG[1];
											fieldSepBytes[NetLoader.TAG[34]] = (byte) NetLoader.TAG[81];
											fieldSepBytes[NetLoader.TAG[36]] = (byte) NetLoader.TAG[1];
											fieldSepBytes[NetLoader.TAG[37]] = (byte) NetLoader.TAG[23];
											fieldSepBytes[NetLoader.TAG[38]] = (byte) NetLoader.TAG[1];
											fieldSepBytes[NetLoader.TAG[39]] = (byte) NetLoader.TAG[70];
											// Fields past index 3 are ignored, so a row with five
											// or more fields loads the same as one with four.
											final String[] itemFields = Network.split(itemRow,
													StringDecoder.decryptBlowfish(fieldSepKey, StringDecoder.pairsToString(fieldSepBytes)));
											// Each row needs at least four fields: name, value,
											// priority and flags. Fewer fields throw
											// ArrayIndexOutOfBoundsException, which shows the
											// load-error dialog.
											UpdateMidlet.entryNames[itemIndex] = itemFields[NetLoader.TAG[1]];
											// The path comes from field 1. Fields 2 and 3 are read
											// at TAG[4] = 2 and TAG[5] = 3.
											UpdateMidlet.entryPaths[itemIndex] = itemFields[NetLoader.TAG[2]];
											// Short.parseShort accepts only -32768..32767.
											// Byte.parseByte accepts only -128..127. Values
											// outside these ranges, or non-numeric text, throw and
											// end up in the load-error dialog.
											UpdateMidlet.entrySizes[itemIndex] = Short.parseShort(itemFields[NetLoader.TAG[4]]);
											UpdateMidlet.entryFlags[itemIndex] = Byte.parseByte(itemFields[NetLoader.TAG[5]]);
											// The id is the row's position in the item line, not a
											// value sent by the server.
											UpdateMidlet.entryIndices[itemIndex] = itemIndex;
											++itemIndex;
										}
										// The lines and the list entries are kept only once the
										// whole table has been read, so a pass that fails adds
										// nothing that the next pass adds again.
										// The three strings are appended in the order head, body,
										// tail. Readers of GameScreen2.entries rely on that order.
										// Nothing here clears entries, so each successful pass adds
										// three more.
										MainScreen2.messages.addElement(entryHead);
										MainScreen2.messages.addElement(sb.toString());
										MainScreen2.messages.addElement(entryTail);
										// Server names are trimmed and appended to items. Nothing
										// here clears the list.
										for (int serverIndex = NetLoader.TAG[1]; !NetLoader.isAtLeast(serverIndex, servers.length); ++serverIndex) {
											// Each name is trimmed on its own, so a segment made
											// only of spaces is added as an empty string.
											NetLoader.items.addElement(servers[serverIndex].trim());
										}

										// Saving, message display, layout and audio reset run only
										// after every row has parsed. Any exception skips them all
										// and goes to the catch below.
										UpdateMidlet.saveIndex();
										AppState.printMessages();
										GameCanvas.initScreenLayout();
										// Once this refresh returns, _fieldLock is set, the while
										// condition fails, and the method returns after the socket
										// is closed below.
										GameCanvas.gameMenu.refresh();
										// TAG[2] is 1, so this stores true.
										NetLoader._fieldLock = (NetLoader.TAG[2] != 0);
									} catch (Exception ex) {
										// The load-error text gets its own 16-byte key and an
										// 88-byte array. It is built inside the socket try, so the
										// socket is still open while the prompt is requested.
										final byte[] loadErrorKeyBytes = new byte[NetLoader.TAG[0]];
										loadErrorKeyBytes[NetLoader.TAG[1]] = (byte) NetLoader.TAG[1];
										loadErrorKeyBytes[NetLoader.TAG[2]] = (byte) NetLoader.TAG[90];
										loadErrorKeyBytes[NetLoader.TAG[4]] = (byte) NetLoader.TAG[1];
										loadErrorKeyBytes[NetLoader.TAG[5]] = (byte) NetLoader.TAG[84];
										loadErrorKeyBytes[NetLoader.TAG[7]] = (byte) NetLoader.TAG[1];
										loadErrorKeyBytes[NetLoader.TAG[8]] = (byte) NetLoader.TAG[65];
										loadErrorKeyBytes[NetLoader.TAG[9]] = (byte) NetLoader.TAG[1];
										loadErrorKeyBytes[NetLoader.TAG[10]] = (byte) NetLoader.TAG[84];
										loadErrorKeyBytes[NetLoader.TAG[12]] = (byte) NetLoader.TAG[1];
										loadErrorKeyBytes[NetLoader.TAG[13]] = (byte) NetLoader.TAG[90];
										loadErrorKeyBytes[NetLoader.TAG[15]] = (byte) NetLoader.TAG[1];
										loadErrorKeyBytes[NetLoader.TAG[16]] = (byte) NetLoader.TAG[65];
										loadErrorKeyBytes[NetLoader.TAG[18]] = (byte) NetLoader.TAG[1];
										loadErrorKeyBytes[NetLoader.TAG[19]] = (byte) NetLoader.TAG[91];
										loadErrorKeyBytes[NetLoader.TAG[21]] = (byte) NetLoader.TAG[1];
										loadErrorKeyBytes[NetLoader.TAG[22]] = (byte) NetLoader.TAG[14];
										final String loadErrorKey = StringDecoder.pairsToString(loadErrorKeyBytes);
										// TAG[98] is (0x2c ^ 0x27) << 3 = 11 << 3 = 88 bytes.
										final byte[] loadErrorBytes = new byte[NetLoader.TAG[98]];
										// The slots run past 47 with TAG[23] = 48, TAG[82] = 0xd ^
										// 0x3c = 49 and TAG[6] = 50. They end at TAG[101] = 0xe5 ^
										// 0xb2 = 87, the last odd slot.
										loadErrorBytes[NetLoader.TAG[1]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[2]] = (byte) NetLoader.TAG[99];
										loadErrorBytes[NetLoader.TAG[4]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[5]] = (byte) NetLoader.TAG[35];
										loadErrorBytes[NetLoader.TAG[7]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[8]] = (byte) NetLoader.TAG[91];
										loadErrorBytes[NetLoader.TAG[9]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[10]] = (byte) NetLoader.TAG[82];
										loadErrorBytes[NetLoader.TAG[12]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[13]] = (byte) NetLoader.TAG[100];
										loadErrorBytes[NetLoader.TAG[15]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[16]] = (byte) NetLoader.TAG[67];
										loadErrorBytes[NetLoader.TAG[18]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[19]] = (byte) NetLoader.TAG[45];
										loadErrorBytes[NetLoader.TAG[21]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[22]] = (byte) NetLoader.TAG[101];
										loadErrorBytes[NetLoader.TAG[0]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[31]] = (byte) NetLoader.TAG[48];
										loadErrorBytes[NetLoader.TAG[33]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[34]] = (byte) NetLoader.TAG[102];
										loadErrorBytes[NetLoader.TAG[36]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[37]] = (byte) NetLoader.TAG[91];
										loadErrorBytes[NetLoader.TAG[38]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[39]] = (byte) NetLoader.TAG[77];
										loadErrorBytes[NetLoader.TAG[40]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[41]] = (byte) NetLoader.TAG[103];
										loadErrorBytes[NetLoader.TAG[43]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[44]] = (byte) NetLoader.TAG[6];
										loadErrorBytes[NetLoader.TAG[46]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[47]] = (byte) NetLoader.TAG[6];
										loadErrorBytes[NetLoader.TAG[49]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[50]] = (byte) NetLoader.TAG[51];
										loadErrorBytes[NetLoader.TAG[52]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[53]] = (byte) NetLoader.TAG[6];
										loadErrorBytes[NetLoader.TAG[54]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[55]] = (byte) NetLoader.TAG[62];
										loadErrorBytes[NetLoader.TAG[57]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[58]] = (byte) NetLoader.TAG[67];
										loadErrorBytes[NetLoader.TAG[60]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[61]] = (byte) NetLoader.TAG[76];
										loadErrorBytes[NetLoader.TAG[63]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[64]] = (byte) NetLoader.TAG[104];
										loadErrorBytes[NetLoader.TAG[66]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[67]] = (byte) NetLoader.TAG[85];
										loadErrorBytes[NetLoader.TAG[68]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[69]] = (byte) NetLoader.TAG[32];
										loadErrorBytes[NetLoader.TAG[71]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[72]] = (byte) NetLoader.TAG[100];
										loadErrorBytes[NetLoader.TAG[23]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[82]] = (byte) NetLoader.TAG[30];
										loadErrorBytes[NetLoader.TAG[6]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[17]] = (byte) NetLoader.TAG[78];
										loadErrorBytes[NetLoader.TAG[51]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[90]] = (byte) NetLoader.TAG[23];
										loadErrorBytes[NetLoader.TAG[20]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[3]] = (byte) NetLoader.TAG[93];
										loadErrorBytes[NetLoader.TAG[65]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[84]] = (byte) NetLoader.TAG[42];
										loadErrorBytes[NetLoader.TAG[105]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[106]] = (byte) NetLoader.TAG[95];
										loadErrorBytes[NetLoader.TAG[107]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[70]] = (byte) NetLoader.TAG[48];
										loadErrorBytes[NetLoader.TAG[108]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[109]] = (byte) NetLoader.TAG[32];
										loadErrorBytes[NetLoader.TAG[110]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[96]] = (byte) NetLoader.TAG[101];
										loadErrorBytes[NetLoader.TAG[103]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[94]] = (byte) NetLoader.TAG[102];
										loadErrorBytes[NetLoader.TAG[111]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[112]] = (byte) NetLoader.TAG[6];
										loadErrorBytes[NetLoader.TAG[113]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[35]] = (byte) NetLoader.TAG[80];
										loadErrorBytes[NetLoader.TAG[75]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[25]] = (byte) NetLoader.TAG[45];
										loadErrorBytes[NetLoader.TAG[114]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[26]] = (byte) NetLoader.TAG[82];
										loadErrorBytes[NetLoader.TAG[115]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[77]] = (byte) NetLoader.TAG[45];
										loadErrorBytes[NetLoader.TAG[88]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[81]] = (byte) NetLoader.TAG[100];
										loadErrorBytes[NetLoader.TAG[28]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[80]] = (byte) NetLoader.TAG[104];
										loadErrorBytes[NetLoader.TAG[116]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[24]] = (byte) NetLoader.TAG[26];
										loadErrorBytes[NetLoader.TAG[32]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[89]] = (byte) NetLoader.TAG[77];
										loadErrorBytes[NetLoader.TAG[86]] = (byte) NetLoader.TAG[1];
										loadErrorBytes[NetLoader.TAG[101]] = (byte) NetLoader.TAG[70];
										// If showPrompt itself throws, that exception takes the
										// body-failure path: the socket is closed and the
										// connection-error dialog is requested as well.
										GameCanvas.showPrompt(
												StringDecoder.decryptBlowfish(loadErrorKey, StringDecoder.pairsToString(loadErrorBytes)));
									}
								} else {
									// When the reply does not match, the next line is shown to the
									// user as is. If it is null, showErrorDialog receives null.
									GameCanvas.showPrompt(bufferedReader.readLine());
								}
							} catch (Throwable t) {
								// Because Throwable is caught here, the socket is closed even when
								// the body ends with an Error, and the Error then propagates.
								primary = t;
								if (NetLoader.isNotNull(socket)) {
									socket.close();
								}
								throw primary;
							}
							// This close runs only when the body finished without throwing,
							// including after a load-error dialog. If it throws, that failure
							// becomes primary and the connection-error dialog appears, even on a
							// pass that already set _fieldLock; the loop still exits afterwards.
							if (NetLoader.isNotNull(socket)) {
								socket.close();
							}
						} catch (Throwable t) {
							// primary is null here only when SocketFactory.open failed or the
							// normal-path close failed. Either way, that failure becomes the
							// exception passed on.
							if (NetLoader.isNull(primary)) {
								primary = t;
							} else if (NetLoader.notSame(primary, t)) {
								// The identity check matters because Throwable.addSuppressed
								// throws IllegalArgumentException when given the same throwable.
								// When the socket body failed and was rethrown here unchanged, t
								// is primary itself. A second throwable only gets here when
								// socket.close() in the inner catch fails, and it is then attached
								// to the body failure.
								primary.addSuppressed(t);
							}
							// This throws a Throwable, which Java requires to be caught or
							// declared. The Exception catch just below handles everything except
							// Errors, and the Throwable catch around the whole method covers the
							// rest.
							throw primary;
						}
					} catch (Exception ex) {
						// A stack trace goes to standard error on every failed pass. A server that
						// stays down therefore logs one trace about every 3.12 seconds.
						ex.printStackTrace();
						// The connection-error key is 16 bytes like the others, and its message
						// array is 112 bytes, slots 0..111.
						final byte[] connectErrorKeyBytes = new byte[NetLoader.TAG[0]];
						connectErrorKeyBytes[NetLoader.TAG[1]] = (byte) NetLoader.TAG[1];
						connectErrorKeyBytes[NetLoader.TAG[2]] = (byte) NetLoader.TAG[23];
						connectErrorKeyBytes[NetLoader.TAG[4]] = (byte) NetLoader.TAG[1];
						connectErrorKeyBytes[NetLoader.TAG[5]] = (byte) NetLoader.TAG[14];
						connectErrorKeyBytes[NetLoader.TAG[7]] = (byte) NetLoader.TAG[1];
						connectErrorKeyBytes[NetLoader.TAG[8]] = (byte) NetLoader.TAG[91];
						connectErrorKeyBytes[NetLoader.TAG[9]] = (byte) NetLoader.TAG[1];
						connectErrorKeyBytes[NetLoader.TAG[10]] = (byte) NetLoader.TAG[11];
						connectErrorKeyBytes[NetLoader.TAG[12]] = (byte) NetLoader.TAG[1];
						connectErrorKeyBytes[NetLoader.TAG[13]] = (byte) NetLoader.TAG[82];
						connectErrorKeyBytes[NetLoader.TAG[15]] = (byte) NetLoader.TAG[1];
						connectErrorKeyBytes[NetLoader.TAG[16]] = (byte) NetLoader.TAG[20];
						connectErrorKeyBytes[NetLoader.TAG[18]] = (byte) NetLoader.TAG[1];
						connectErrorKeyBytes[NetLoader.TAG[19]] = (byte) NetLoader.TAG[3];
						connectErrorKeyBytes[NetLoader.TAG[21]] = (byte) NetLoader.TAG[1];
						connectErrorKeyBytes[NetLoader.TAG[22]] = (byte) NetLoader.TAG[14];
						final String connectErrorKey = StringDecoder.pairsToString(connectErrorKeyBytes);
						// TAG[117] is (0x62 ^ 0x65) << 4 = 7 << 4 = 112 bytes.
						final byte[] connectErrorBytes = new byte[NetLoader.TAG[117]];
						// This array has the longest index run, ending with TAG[29] = 110 and
						// TAG[56] = 0xf9 ^ 0x96 = 111.
						connectErrorBytes[NetLoader.TAG[1]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[2]] = (byte) NetLoader.TAG[24];
						connectErrorBytes[NetLoader.TAG[4]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[5]] = (byte) NetLoader.TAG[102];
						connectErrorBytes[NetLoader.TAG[7]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[8]] = (byte) NetLoader.TAG[96];
						connectErrorBytes[NetLoader.TAG[9]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[10]] = (byte) NetLoader.TAG[117];
						connectErrorBytes[NetLoader.TAG[12]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[13]] = (byte) NetLoader.TAG[35];
						connectErrorBytes[NetLoader.TAG[15]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[16]] = (byte) NetLoader.TAG[96];
						connectErrorBytes[NetLoader.TAG[18]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[19]] = (byte) NetLoader.TAG[92];
						connectErrorBytes[NetLoader.TAG[21]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[22]] = (byte) NetLoader.TAG[93];
						connectErrorBytes[NetLoader.TAG[0]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[31]] = (byte) NetLoader.TAG[81];
						connectErrorBytes[NetLoader.TAG[33]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[34]] = (byte) NetLoader.TAG[99];
						connectErrorBytes[NetLoader.TAG[36]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[37]] = (byte) NetLoader.TAG[90];
						connectErrorBytes[NetLoader.TAG[38]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[39]] = (byte) NetLoader.TAG[27];
						connectErrorBytes[NetLoader.TAG[40]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[41]] = (byte) NetLoader.TAG[14];
						connectErrorBytes[NetLoader.TAG[43]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[44]] = (byte) NetLoader.TAG[91];
						connectErrorBytes[NetLoader.TAG[46]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[47]] = (byte) NetLoader.TAG[116];
						connectErrorBytes[NetLoader.TAG[49]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[50]] = (byte) NetLoader.TAG[27];
						connectErrorBytes[NetLoader.TAG[52]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[53]] = (byte) NetLoader.TAG[82];
						connectErrorBytes[NetLoader.TAG[54]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[55]] = (byte) NetLoader.TAG[11];
						connectErrorBytes[NetLoader.TAG[57]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[58]] = (byte) NetLoader.TAG[101];
						connectErrorBytes[NetLoader.TAG[60]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[61]] = (byte) NetLoader.TAG[89];
						connectErrorBytes[NetLoader.TAG[63]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[64]] = (byte) NetLoader.TAG[113];
						connectErrorBytes[NetLoader.TAG[66]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[67]] = (byte) NetLoader.TAG[103];
						connectErrorBytes[NetLoader.TAG[68]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[69]] = (byte) NetLoader.TAG[88];
						connectErrorBytes[NetLoader.TAG[71]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[72]] = (byte) NetLoader.TAG[67];
						connectErrorBytes[NetLoader.TAG[23]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[82]] = (byte) NetLoader.TAG[87];
						connectErrorBytes[NetLoader.TAG[6]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[17]] = (byte) NetLoader.TAG[88];
						connectErrorBytes[NetLoader.TAG[51]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[90]] = (byte) NetLoader.TAG[76];
						connectErrorBytes[NetLoader.TAG[20]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[3]] = (byte) NetLoader.TAG[113];
						connectErrorBytes[NetLoader.TAG[65]] = (byte) NetLoader.TAG[1];
						// TAG[84] here is both the slot and the stored value. Changing that one
						// entry moves the byte and changes it in the same step.
						connectErrorBytes[NetLoader.TAG[84]] = (byte) NetLoader.TAG[84];
						connectErrorBytes[NetLoader.TAG[105]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[106]] = (byte) NetLoader.TAG[45];
						connectErrorBytes[NetLoader.TAG[107]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[70]] = (byte) NetLoader.TAG[113];
						connectErrorBytes[NetLoader.TAG[108]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[109]] = (byte) NetLoader.TAG[81];
						connectErrorBytes[NetLoader.TAG[110]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[96]] = (byte) NetLoader.TAG[51];
						connectErrorBytes[NetLoader.TAG[103]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[94]] = (byte) NetLoader.TAG[28];
						connectErrorBytes[NetLoader.TAG[111]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[112]] = (byte) NetLoader.TAG[72];
						connectErrorBytes[NetLoader.TAG[113]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[35]] = (byte) NetLoader.TAG[30];
						connectErrorBytes[NetLoader.TAG[75]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[25]] = (byte) NetLoader.TAG[101];
						connectErrorBytes[NetLoader.TAG[114]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[26]] = (byte) NetLoader.TAG[51];
						connectErrorBytes[NetLoader.TAG[115]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[77]] = (byte) NetLoader.TAG[17];
						connectErrorBytes[NetLoader.TAG[88]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[81]] = (byte) NetLoader.TAG[78];
						connectErrorBytes[NetLoader.TAG[28]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[80]] = (byte) NetLoader.TAG[28];
						connectErrorBytes[NetLoader.TAG[116]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[24]] = (byte) NetLoader.TAG[99];
						connectErrorBytes[NetLoader.TAG[32]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[89]] = (byte) NetLoader.TAG[6];
						connectErrorBytes[NetLoader.TAG[86]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[101]] = (byte) NetLoader.TAG[32];
						connectErrorBytes[NetLoader.TAG[98]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[100]] = (byte) NetLoader.TAG[114];
						connectErrorBytes[NetLoader.TAG[79]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[118]] = (byte) NetLoader.TAG[48];
						connectErrorBytes[NetLoader.TAG[119]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[120]] = (byte) NetLoader.TAG[62];
						connectErrorBytes[NetLoader.TAG[121]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[122]] = (byte) NetLoader.TAG[80];
						connectErrorBytes[NetLoader.TAG[123]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[83]] = (byte) NetLoader.TAG[74];
						connectErrorBytes[NetLoader.TAG[74]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[91]] = (byte) NetLoader.TAG[116];
						connectErrorBytes[NetLoader.TAG[14]] = (byte) NetLoader.TAG[1];
						// TAG[93] serves as both slot and value, the same as the TAG[84] line
						// above.
						connectErrorBytes[NetLoader.TAG[93]] = (byte) NetLoader.TAG[93];
						connectErrorBytes[NetLoader.TAG[11]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[62]] = (byte) NetLoader.TAG[88];
						connectErrorBytes[NetLoader.TAG[85]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[99]] = (byte) NetLoader.TAG[14];
						connectErrorBytes[NetLoader.TAG[30]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[59]] = (byte) NetLoader.TAG[62];
						connectErrorBytes[NetLoader.TAG[42]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[48]] = (byte) NetLoader.TAG[70];
						connectErrorBytes[NetLoader.TAG[29]] = (byte) NetLoader.TAG[1];
						connectErrorBytes[NetLoader.TAG[56]] = (byte) NetLoader.TAG[70];
						// If this prompt call throws, the per-pass catch swallows it and the loop
						// goes on to its next pause.
						GameCanvas.showPrompt(
								StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.pairsToString(connectErrorBytes)));
					}
				} catch (Exception ex) {
					// retry on the next pass
				}
			}
		} catch (Throwable undeclared) {
			// This rethrows without wrapping, so an Error or checked throwable leaves
			// connectAndLoad unchanged.
			throw NetLoader.rethrow(undeclared);
		}
	}

	/**
	 * Java precedence matters when reading these expressions: + and - bind tighter than <<, which
	 * binds tighter than &, which binds tighter than ^. For example, TAG[15]'s inner (0x7f ^ 0x28)
	 * << 1 ^ 103 + 150 - 199 + 117 parses as (87 << 1) ^ 171 = 174 ^ 171 = 5.
	 */
	private static void initConstants() {
		// The table has 124 slots, indexes 0..123. TAG[123] is the highest index read anywhere.
		NetLoader.TAG = new int[124];
		// 1 << (1 << (1 << 1)) = 1 << 4 = 16. This is the length of every key array, and in the
		// longer arrays it is also the seventeenth index.
		NetLoader.TAG[0] = 1 << (1 << (1 << 1));
		// This always evaluates to 0 because the first operand is masked by its own complement:
		// 0x49 ^ 0x74 ^ 0x78 = 0x45, and (0x36 ^ 0x73 ^ -1) = ~0x45. TAG[1] therefore serves as
		// index 0, as the loop start, and as the value stored in every even slot of the byte
		// arrays.
		NetLoader.TAG[1] = (0x49 ^ 0x74 ^ (0x2a ^ 0x25) << 3)
				& ((0x8f ^ 0x94) << 1 ^ (0xc6 ^ 0xb5) ^ -1) & (((0x25 ^ 6)
				<< (1 << 1) ^ 120 + 110 - 192 + 99)
				& ((0x32 ^ 1) << 1 ^ (0x4c ^ 0x2f) ^ -1) ^ -1);
		// TAG[2] is 1. It serves as index 1 and as the constant true in TAG[2] != 0.
		NetLoader.TAG[2] = 1;
		// TAG[3] is (77 << 1) ^ 173 = 154 ^ 173 = 55. It is a data value in the key arrays and
		// slot 55 in both long error arrays.
		NetLoader.TAG[3] = (0x6d ^ 0x20) << 1 ^ 147 + 164 - 195 + 57;
		NetLoader.TAG[4] = 1 << 1;
		NetLoader.TAG[5] = 3;
		NetLoader.TAG[6] = (0xac ^ 0x83 ^ (0x91 ^ 0x8a) << 1) << 1;
		// 1 << (1 << 1) is 1 << 2 = 4, the fifth slot index.
		NetLoader.TAG[7] = 1 << (1 << 1);
		NetLoader.TAG[8] = 3 << (0x20 ^ 0x25) ^ (0x39 ^ 0x5c);
		NetLoader.TAG[9] = 3 << 1;
		NetLoader.TAG[10] = (0x2c ^ 0x29) << (1 << 1) ^ (0x72 ^ 0x61);
		NetLoader.TAG[11] = (0x28 ^ 0x1b) << 1;
		NetLoader.TAG[12] = 1 << 3;
		NetLoader.TAG[13] = 0x4c ^ 0x45;
		NetLoader.TAG[14] = ((0x50 ^ 0x55) << 1 ^ (0x7f ^ 0x6c)) << (1 << 1);
		NetLoader.TAG[15] = ((0x7f ^ 0x28) << 1 ^ 103 + 150 - 199 + 117) << 1;
		NetLoader.TAG[16] = 1 << (3 << 1) ^ (0x48 ^ 3);
		NetLoader.TAG[17] = 0xd1 ^ 0xc6 ^ (0x1a ^ 0x13) << (1 << 1);
		NetLoader.TAG[18] = 3 << (1 << 1);
		NetLoader.TAG[19] = 0x35 ^ 0x38;
		NetLoader.TAG[20] = (0x73 ^ 2 ^ (0x4f ^ 0x7a) << 1) << 1;
		NetLoader.TAG[21] = (0x4d ^ 0x4a) << 1;
		NetLoader.TAG[22] = 0x41 ^ 0x4e;
		NetLoader.TAG[23] = 3 << (1 << (1 << 1));
		NetLoader.TAG[24] = 0xd5 ^ 0x86;
		NetLoader.TAG[25] = 0x11 ^ 0x3a ^ (0x6f ^ 0x5e) << 1;
		NetLoader.TAG[26] = 0x68 ^ 0x23;
		NetLoader.TAG[27] = (0x70 ^ 0x1d) << 1 ^ 94 + 56 - 15 + 38;
		NetLoader.TAG[28] = (0x6b ^ 0x6e) << (1 << (1 << 1));
		NetLoader.TAG[29] = (0xec ^ 0x91 ^ (8 ^ 0x2d) << 1) << 1;
		NetLoader.TAG[30] = (0x53 ^ 0x66) << 1;
		NetLoader.TAG[31] = 0x67 ^ 0x76;
		NetLoader.TAG[32] = ((0x17 ^ 0x2c) << 1 ^ (0x6e ^ 0xd)) << (1 << 1);
		NetLoader.TAG[33] = (0 ^ 9) << 1;
		NetLoader.TAG[34] = 0x74 ^ 0x67;
		NetLoader.TAG[35] = 0xf8 ^ 0xc3 ^ (0x85 ^ 0x9a) << (1 << 1);
		NetLoader.TAG[36] = (0x77 ^ 0x3c ^ (0x88 ^ 0xaf) << 1) << (1 << 1);
		NetLoader.TAG[37] = 0x8d ^ 0x98;
		NetLoader.TAG[38] = (0x47 ^ 0x4c) << 1;
		NetLoader.TAG[39] = (0x67 ^ 0x78) << 1 ^ (0x25 ^ 0xc);
		NetLoader.TAG[40] = 3 << 3;
		NetLoader.TAG[41] = 0x11 ^ 8;
		NetLoader.TAG[42] = ((0x63 ^ 0x4a) << 1 ^ (2 ^ 0x4b)) << (1 << 1);
		NetLoader.TAG[43] = (0x1e ^ 0x13) << 1;
		NetLoader.TAG[44] = 74 + 128 - 155 + 136 ^ (0x4f ^ 0x64) << (1 << 1);
		NetLoader.TAG[45] = (1 ^ (0x47 ^ 0x40) << (1 << 1)) << (1 << 1);
		NetLoader.TAG[46] = (38 + 96 - 6 + 7 ^ 1 << (0x91 ^ 0x96)) << (1 << 1);
		NetLoader.TAG[47] = 0x58 ^ 0x45;
		NetLoader.TAG[48] = 113 + 8 - 119 + 219 ^ (0x62 ^ 0x69) << (1 << (1 << 1));
		NetLoader.TAG[49] = (5 ^ 0xa) << 1;
		NetLoader.TAG[50] = 0x70 ^ 0x6f;
		NetLoader.TAG[51] = (0x99 ^ 0x94) << (1 << 1);
		NetLoader.TAG[52] = 1 << (0xe ^ 0xb);
		NetLoader.TAG[53] = 0x4b ^ 0x6a;
		NetLoader.TAG[54] = (0x6c ^ 0x59 ^ (0x1e ^ 0x17) << (1 << 1)) << 1;
		NetLoader.TAG[55] = 0xa0 ^ 0x83;
		NetLoader.TAG[56] = 0xf9 ^ 0x96;
		NetLoader.TAG[57] = ((0x46 ^ 0x57) << 3 ^ 65 + 49 - 52 + 67) << (1 << 1);
		NetLoader.TAG[58] = 0x8d ^ 0xa8;
		NetLoader.TAG[59] = 4 ^ 0x6f;
		NetLoader.TAG[60] = ((0x99 ^ 0xb2) << 1 ^ (0xe6 ^ 0xa3)) << 1;
		NetLoader.TAG[61] = 0x6b ^ 0x1a ^ (0xab ^ 0x80) << 1;
		// Subtracting a negative adds, so 15 + 57 - -48 + 89 = 209. With (0xf1 ^ 0xaa) << 1 = 91
		// << 1 = 182, the entry is 209 ^ 182 = 103, used as slot 103 of the connection-error
		// array.
		NetLoader.TAG[62] = 15 + 57 - -48 + 89 ^ (0xf1 ^ 0xaa) << 1;
		NetLoader.TAG[63] = (0x71 ^ 0x74) << 3;
		// Because & binds tighter than ^, the term (0x27 << 1) & ~(0x27 << 1) is a value masked by
		// its own complement, which is 0. TAG[64] is therefore 0x81 ^ 0xa8 = 41.
		NetLoader.TAG[64] = 0x81 ^ 0xa8 ^ (0x35 ^ 0x12) << 1 & ~((0x10 ^ 0x37) << 1);
		NetLoader.TAG[65] = (132 + 85 - 178 + 132 ^ (0x87 ^ 0xac) << (1 << 1)) << 3;
		NetLoader.TAG[66] = (0xaa ^ 0x91 ^ (0x62 ^ 0x75) << 1) << 1;
		NetLoader.TAG[67] = 98 + 95 - 134 + 176 ^ 3 << (3 << 1);
		NetLoader.TAG[68] = (0x3c ^ 0x37) << (1 << 1);
		NetLoader.TAG[69] = 32 + 15 - 4 + 88 ^ (0x64 ^ 0x33) << 1;
		NetLoader.TAG[70] = 0xae ^ 0x93;
		NetLoader.TAG[71] = ((0xf ^ 0x32) << 1 ^ (5 ^ 0x68)) << 1;
		NetLoader.TAG[72] = 112 + 40 - 77 + 58 ^ (0x53 ^ 6) << 1;
		// The port comes from this constant arithmetic.
		NetLoader.TAG[73] = 2793 + 1867 - 2561 + 1234 << 1;
		// The & term masks 0x53 by ~0x53 to 0, so this is 0x31 << 1 = 98, an even slot of the
		// connection-error array.
		NetLoader.TAG[74] = (0x6f ^ 0x5e ^ (0xf3 ^ 0xa0) & ~(0xf ^ 0x5c)) << 1;
		NetLoader.TAG[75] = ((0xd ^ 0x1c) << 1 ^ (0x8b ^ 0xa0)) << 3;
		NetLoader.TAG[76] = 5 + 16 - -65 + 129 ^ (0x74 ^ 0x5d) << (1 << 1);
		NetLoader.TAG[77] = 0x1d ^ 0x50;
		NetLoader.TAG[78] = (0x25 ^ 0x32) << (1 << 1) ^ (0xab ^ 0x82);
		NetLoader.TAG[79] = ((0x3b ^ 0x3e) << 1 ^ (0x5d ^ 0x7a)) << 1;
		NetLoader.TAG[80] = 28 + 246 - 198 + 175 ^ (0xed ^ 0xb8) << 1;
		NetLoader.TAG[81] = 0x24 ^ 0x6b;
		NetLoader.TAG[82] = 0xd ^ 0x3c;
		NetLoader.TAG[83] = (0x33 ^ 0) << 1 ^ (0xc4 ^ 0xc3);
		NetLoader.TAG[84] = (0x95 ^ 0xa8) << 1 ^ (0xf3 ^ 0xb0);
		NetLoader.TAG[85] = (0x75 ^ 0x78) << 3;
		NetLoader.TAG[86] = (0x5f ^ 0x50 ^ (0x7b ^ 0x72) << (1 << 1)) << 1;
		NetLoader.TAG[87] = (0x25 ^ 0x18) << (1 << 1) ^ 119 + 26 - 26 + 22;
		NetLoader.TAG[88] = ((0xb5 ^ 0xb2) << 1 ^ (0x15 ^ 0x3c)) << 1;
		NetLoader.TAG[89] = 208 + 247 - 388 + 186 ^ (0x35 ^ 0x20) << 3;
		NetLoader.TAG[90] = 0x1b ^ 0x2e;
		NetLoader.TAG[91] = (0x2b ^ 0x18) << 1 ^ (0x6b ^ 0x6e);
		NetLoader.TAG[92] = ((0x17 ^ 8) << 3 ^ 174 + 93 - 122 + 48) << 1;
		NetLoader.TAG[93] = 113 + 36 - 33 + 49 ^ 3 << (3 << 1);
		NetLoader.TAG[94] = (0x9d ^ 0x92) << 1 ^ (0xc6 ^ 0x9b);
		NetLoader.TAG[95] = 0x71 ^ 0x36 ^ (0x70 ^ 0x6b) << 1;
		NetLoader.TAG[96] = (0x4f ^ 0x5e) << 1 ^ (0xc7 ^ 0xa4);
		NetLoader.TAG[97] = (29 + 108 - 92 + 124 ^ (0x95 ^ 0xc6) << 1) << 3;
		NetLoader.TAG[98] = (0x2c ^ 0x27) << 3;
		NetLoader.TAG[99] = 0xaa ^ 0xc3;
		NetLoader.TAG[100] = 0x3e ^ 0x2f ^ (0x18 ^ 0x11) << 3;
		NetLoader.TAG[101] = 0xe5 ^ 0xb2;
		NetLoader.TAG[102] = (0x4d ^ 0x38 ^ (0x7a ^ 0x73) << 3) << 1;
		NetLoader.TAG[103] = (0x71 ^ 0x50) << 1;
		NetLoader.TAG[104] = ((0x63 ^ 0x6e) << (1 << 1) ^ (4 ^ 0xb)) << 1;
		NetLoader.TAG[105] = ((0x2e ^ 0x25) << (1 << (1 << 1)) ^ 155 + 111 - 212 + 119)
				<< 1;
		NetLoader.TAG[106] = 8 ^ 0x33;
		NetLoader.TAG[107] = (141 + 57 - 14 + 5 ^ (0x79 ^ 0x20) << 1) << (1 << 1);
		NetLoader.TAG[108] = (0x3d ^ 0x24 ^ 3 << 1) << 1;
		NetLoader.TAG[109] = 0x6d ^ 0x52;
		NetLoader.TAG[110] = 1 << (3 << 1);
		NetLoader.TAG[111] = (0xe ^ 0x1f) << (1 << 1);
		NetLoader.TAG[112] = (0x3e ^ 0x39) << 1 ^ (0x56 ^ 0x1d);
		NetLoader.TAG[113] = (10 + 55 - -38 + 76 ^ (0x85 ^ 0x8c) << (1 << (1 << 1)))
				<< 1;
		NetLoader.TAG[114] = (0x91 ^ 0xb4) << 1;
		NetLoader.TAG[115] = (0x58 ^ 0x4b) << (1 << 1);
		NetLoader.TAG[116] = (0x2b ^ 4 ^ 3 << 1) << 1;
		NetLoader.TAG[117] = (0x62 ^ 0x65) << (1 << (1 << 1));
		NetLoader.TAG[118] = 0x2e ^ 0x75;
		NetLoader.TAG[119] = (4 ^ 0x57 ^ (0x10 ^ 1) << (1 << 1)) << (1 << 1);
		NetLoader.TAG[120] = 0x77 ^ 0x64 ^ (0x77 ^ 0x50) << 1;
		NetLoader.TAG[121] = ((0x9b ^ 0x86) << 3 ^ 39 + 163 - 153 + 150) << 1;
		NetLoader.TAG[122] = 0x68 ^ 0x37;
		// 3 << (0x5e ^ 0x5b) is 3 << 5 = 96, used as slot 96 of the connection-error array.
		NetLoader.TAG[123] = 3 << (0x5e ^ 0x5b);
	}

	/**
	 * Every loop bound in connectAndLoad goes through this check. A limit of 0 or less makes the
	 * first check true, so that loop runs no iterations.
	 */
	private static boolean isAtLeast(int value, int limit) {
		return value >= limit;
	}

	/**
	 * Compares references, not equals(). Two distinct throwables with equal content still count as
	 * different here.
	 */
	private static boolean notSame(Object first, Object second) {
		return first != second;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	/**
	 * The boolean flags are turned into 1 or 0 before these checks, so isZero(flag ? 1 : 0) has
	 * the same result as !flag.
	 */
	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * This resets every static, including TAG. After clears(), connectAndLoad throws
	 * NullPointerException at the first TAG read until cinitclone() runs again.
	 */
	public static void clears() {
		// clears() leaves the UpdateMidlet arrays, MainScreen2.messages and every instance field
		// untouched. They keep whatever earlier passes stored.
		NetLoader._fieldLock = false;
		NetLoader._flagBuffer = false;
		NetLoader.items = null;
		NetLoader._status12 = false;
		// With TAG null, a running pass throws NullPointerException at its next TAG read inside
		// the per-pass try. That exception is swallowed, so the loop keeps sleeping and retrying
		// without showing any dialog.
		NetLoader.TAG = null;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so the original throwable is thrown
		// as it is. The RuntimeException return type lets callers write throw rethrow(x), which
		// Java treats as ending the path even though the method never returns.
		throw (T) thrown;
	}
}
