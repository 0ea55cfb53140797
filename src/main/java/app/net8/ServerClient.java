/*
 * Connects to a server in a blocking retry loop, checks the server's first reply against an
 * expected string, then reads a line-based payload. That payload fills the lobby messages, the
 * entry tables in UpdateMidlet and the static pageList. Most literals the exchange needs are
 * rebuilt at run time: a byte buffer is filled from constTable, passed to
 * StringDecoder.pairsToString and usually decrypted with StringDecoder.decryptBlowfish. These
 * literals are the connect argument, the expected reply, both separators, the body-line suffix and
 * the two prompt texts. The class initializer runs cinitclone, which fills constTable and creates
 * pageList; clears nulls both, so cinitclone must run again before a constructor or a
 * connectAndSync pass is used. The static flags pagesLoaded, authenticated and greeted are shared
 * with the rest of the program and drive both the retry loop and the waiting screen.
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

/**
 * Holds per-instance position and setting values next to the static connection state; every
 * constructor reads constTable first, so instances can only be built while the table is set.
 */
public final class ServerClient {
	public int offsetX;
	public int offsetY;
	/**
	 * Only the low eight bits of the int given to the three-argument constructor survive here.
	 */
	public byte flags;
	/**
	 * Starts at constTable[0], which works out to zero.
	 */
	public byte byteSetting;
	/**
	 * Starts at constTable[1], which works out to -1.
	 */
	public short shortSetting;
	/**
	 * Loop condition for connectAndSync, which runs passes only while this is true; a complete
	 * sync sets it back to false. It starts false, so something must set it true before the call,
	 * or the method returns at once.
	 */
	public static boolean pagesLoaded;
	/**
	 * Reset to false at the start of each session, then set to whether the server's first reply
	 * matched the decoded expected string; it stays false on a mismatch.
	 */
	public static boolean authenticated;
	/**
	 * Receives one trimmed entry per item of the server's link list. It is created by cinitclone,
	 * nulled by clears and not emptied by connectAndSync, so each successful sync appends after
	 * whatever is already there.
	 */
	public static ServerLink5 pageList;
	/**
	 * Becomes true once a handshake line has been written; while it is false, each loop pass shows
	 * the waiting screen before sleeping.
	 */
	public static boolean greeted;
	/**
	 * The 125 ints built by initConstants, used as buffer indices, buffer lengths, byte values,
	 * the port and the source of true and false. Every read fails with a NullPointerException
	 * after clears until cinitclone runs again.
	 */
	private static int[] constTable;

	/**
	 * Reads constTable before assigning anything, so it throws NullPointerException if clears ran
	 * without a later cinitclone; flags stays zero.
	 */
	public ServerClient(int offsetX, int offsetY) {
		this.byteSetting = (byte) constTable[0];
		this.shortSetting = (short) constTable[1];
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	/**
	 * Same as the two-argument form, but also stores flags after a narrowing cast that keeps only
	 * the low byte: 0x1FF is stored as -1 and 0x80 as -128.
	 */
	public ServerClient(int offsetX, int offsetY, int flags) {
		this.byteSetting = (byte) constTable[0];
		this.shortSetting = (short) constTable[1];
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.flags = (byte) flags;
	}

	/**
	 * Leaves offsetX, offsetY and flags at zero and sets only the two defaults taken from
	 * constTable.
	 */
	public ServerClient() {
		this.byteSetting = (byte) constTable[0];
		this.shortSetting = (short) constTable[1];
	}

	/**
	 * Blocks the calling thread, repeating connect attempts while pagesLoaded is true. Each
	 * attempt, including the first, waits 3120 ms before connecting. constTable and pageList must
	 * be set, as after cinitclone().
	 */
	public static void connectAndSync() {
		// Any Throwable that escapes the loop, checked ones included, is passed to rethrow, so it
		// leaves the method as it is without a throws clause.
		try {
			"".length();
			if (" ".length() << (" ".length() << " ".length()) < "   ".length()) {
				return;
			}
			// The flag is tested before each pass; the successful path below sets it false, which
			// ends the loop at this test once the socket has been closed.
			while (!isZero(ServerClient.pagesLoaded ? 1 : 0)) {
				try {
					// The waiting screen is shown only until the first handshake has been written;
					// once greeted is true, retries sleep silently.
					if (isZero(ServerClient.greeted ? 1 : 0)) {
						GameCanvas.showWaiting();
					}
					// The delay comes before the connect, so even the first attempt waits. An
					// InterruptedException here lands in the outermost per-pass catch, which
					// starts the next pass.
					Thread.sleep(3120L);
					// The connect argument is rebuilt on every pass. This buffer is constTable[2]
					// long (16 bytes), is filled slot by slot from constTable and becomes a string
					// through pairsToString.
					final byte[] b = new byte[constTable[2]];
					b[constTable[0]] = (byte) constTable[0];
					b[constTable[3]] = (byte) constTable[4];
					b[constTable[5]] = (byte) constTable[0];
					b[constTable[6]] = (byte) constTable[7];
					b[constTable[8]] = (byte) constTable[0];
					b[constTable[9]] = (byte) constTable[4];
					b[constTable[10]] = (byte) constTable[0];
					b[constTable[11]] = (byte) constTable[12];
					b[constTable[13]] = (byte) constTable[0];
					b[constTable[14]] = (byte) constTable[15];
					b[constTable[16]] = (byte) constTable[0];
					b[constTable[17]] = (byte) constTable[18];
					b[constTable[19]] = (byte) constTable[0];
					b[constTable[20]] = (byte) constTable[21];
					b[constTable[22]] = (byte) constTable[0];
					b[constTable[23]] = (byte) constTable[7];
					// Despite its name, this string is passed as the first argument to
					// decryptBlowfish below; it is not handed to the socket.
					final String serverHost = StringDecoder.pairsToString(b);
					// The second buffer is constTable[24] long (48 bytes); its string is the
					// second argument to the decrypt call.
					final byte[] b2 = new byte[constTable[24]];
					b2[constTable[0]] = (byte) constTable[0];
					b2[constTable[3]] = (byte) constTable[25];
					b2[constTable[5]] = (byte) constTable[0];
					b2[constTable[6]] = (byte) constTable[26];
					b2[constTable[8]] = (byte) constTable[0];
					b2[constTable[9]] = (byte) constTable[27];
					b2[constTable[10]] = (byte) constTable[0];
					b2[constTable[11]] = (byte) constTable[28];
					b2[constTable[13]] = (byte) constTable[0];
					b2[constTable[14]] = (byte) constTable[29];
					b2[constTable[16]] = (byte) constTable[0];
					b2[constTable[17]] = (byte) constTable[25];
					b2[constTable[19]] = (byte) constTable[0];
					b2[constTable[20]] = (byte) constTable[30];
					b2[constTable[22]] = (byte) constTable[0];
					b2[constTable[23]] = (byte) constTable[31];
					b2[constTable[2]] = (byte) constTable[0];
					b2[constTable[32]] = (byte) constTable[33];
					b2[constTable[34]] = (byte) constTable[0];
					b2[constTable[35]] = (byte) constTable[36];
					b2[constTable[37]] = (byte) constTable[0];
					b2[constTable[38]] = (byte) constTable[28];
					b2[constTable[39]] = (byte) constTable[0];
					b2[constTable[40]] = (byte) constTable[4];
					b2[constTable[41]] = (byte) constTable[0];
					b2[constTable[42]] = (byte) constTable[43];
					b2[constTable[44]] = (byte) constTable[0];
					b2[constTable[45]] = (byte) constTable[46];
					b2[constTable[47]] = (byte) constTable[0];
					b2[constTable[48]] = (byte) constTable[49];
					b2[constTable[50]] = (byte) constTable[0];
					b2[constTable[51]] = (byte) constTable[52];
					b2[constTable[53]] = (byte) constTable[0];
					b2[constTable[54]] = (byte) constTable[28];
					b2[constTable[55]] = (byte) constTable[0];
					b2[constTable[56]] = (byte) constTable[57];
					b2[constTable[58]] = (byte) constTable[0];
					b2[constTable[59]] = (byte) constTable[60];
					b2[constTable[61]] = (byte) constTable[0];
					b2[constTable[62]] = (byte) constTable[63];
					b2[constTable[64]] = (byte) constTable[0];
					b2[constTable[65]] = (byte) constTable[66];
					b2[constTable[67]] = (byte) constTable[0];
					b2[constTable[68]] = (byte) constTable[28];
					b2[constTable[69]] = (byte) constTable[0];
					b2[constTable[70]] = (byte) constTable[71];
					b2[constTable[72]] = (byte) constTable[0];
					b2[constTable[73]] = (byte) constTable[71];
					// The decrypted result, not serverHost, is what SocketFactory.open receives as
					// its first argument. A decrypt failure throws before any socket exists and is
					// caught by the outermost per-pass catch, which moves on to the next pass.
					final String secretKey = StringDecoder.decryptBlowfish(serverHost, StringDecoder.pairsToString(b2));
					// The port always comes from constTable[74], so changing that slot changes the
					// port for every attempt.
					final int port = constTable[74];
					try {
						// primary records the first failure of this session, so that a later
						// failure from close can be attached to it rather than replace it.
						Throwable primary = null;
						Object resource = null;
						try {
							// If opening fails, the catch at the end of this try sees primary
							// still null. The failure then becomes primary and is rethrown to the
							// handler that prints the trace and shows the failure prompt.
							Socket socket = SocketFactory.open(secretKey, port);
							// Labelled so the entry-parsing error handler can leave the session
							// early with break; that path still reaches the normal socket close
							// after the block.
							session: {
								try {
									final OutputStream outputStream = socket.getOutputStream();
									// constTable[3] is 1, so autoflush is on and println sends the
									// handshake at once, before the blocking readLine waits for
									// the reply; without the flush both sides could wait forever.
									final PrintWriter printWriter = new PrintWriter(
											new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
											constTable[3] != 0);
									// Both directions use UTF-8, so the bytes sent and the
									// decoding of replies do not depend on the platform's default
									// charset.
									final InputStream inputStream = socket.getInputStream();
									final BufferedReader bufferedReader = new BufferedReader(
											new InputStreamReader(inputStream, StandardCharsets.UTF_8));
									// Each attempt opens a new connection, so the handshake is
									// written on every attempt.
									ServerClient.authenticated = (constTable[0] != 0);
									// constTable[0] is zero, so authenticated is false at this
									// test in every session and the handshake is always written.
									// greeted then becomes true, because constTable[3] is 1, which
									// stops the waiting screen on later passes.
									if (isZero(ServerClient.authenticated ? 1 : 0)) {
										printWriter.println(LobbyScreen.handshake);
										ServerClient.greeted = (constTable[3] != 0);
									}
									// readLine returns null if the server closes first, and trim
									// then throws a NullPointerException. The session catch closes
									// the socket and passes the failure on to the failure prompt.
									final String response = bufferedReader.readLine().trim();
									// The expected reply is rebuilt the same way: a 16-byte key
									// from b3 and a cipher text from b4, which is constTable[41]
									// long (24 bytes).
									final byte[] b3 = new byte[constTable[2]];
									b3[constTable[0]] = (byte) constTable[0];
									b3[constTable[3]] = (byte) constTable[21];
									b3[constTable[5]] = (byte) constTable[0];
									b3[constTable[6]] = (byte) constTable[75];
									b3[constTable[8]] = (byte) constTable[0];
									b3[constTable[9]] = (byte) constTable[66];
									b3[constTable[10]] = (byte) constTable[0];
									b3[constTable[11]] = (byte) constTable[21];
									b3[constTable[13]] = (byte) constTable[0];
									b3[constTable[14]] = (byte) constTable[75];
									b3[constTable[16]] = (byte) constTable[0];
									b3[constTable[17]] = (byte) constTable[7];
									b3[constTable[19]] = (byte) constTable[0];
									b3[constTable[20]] = (byte) constTable[4];
									b3[constTable[22]] = (byte) constTable[0];
									b3[constTable[23]] = (byte) constTable[18];
									// This is the key for decrypting the expected reply; it is not
									// compared with anything itself.
									final String serverAuthResp = StringDecoder.pairsToString(b3);
									final byte[] b4 = new byte[constTable[41]];
									b4[constTable[0]] = (byte) constTable[0];
									b4[constTable[3]] = (byte) constTable[43];
									b4[constTable[5]] = (byte) constTable[0];
									b4[constTable[6]] = (byte) constTable[76];
									b4[constTable[8]] = (byte) constTable[0];
									b4[constTable[9]] = (byte) constTable[77];
									b4[constTable[10]] = (byte) constTable[0];
									b4[constTable[11]] = (byte) constTable[78];
									b4[constTable[13]] = (byte) constTable[0];
									b4[constTable[14]] = (byte) constTable[77];
									b4[constTable[16]] = (byte) constTable[0];
									b4[constTable[17]] = (byte) constTable[79];
									b4[constTable[19]] = (byte) constTable[0];
									b4[constTable[20]] = (byte) constTable[80];
									b4[constTable[22]] = (byte) constTable[0];
									b4[constTable[23]] = (byte) constTable[81];
									b4[constTable[2]] = (byte) constTable[0];
									b4[constTable[32]] = (byte) constTable[82];
									b4[constTable[34]] = (byte) constTable[0];
									b4[constTable[35]] = (byte) constTable[28];
									b4[constTable[37]] = (byte) constTable[0];
									b4[constTable[38]] = (byte) constTable[63];
									b4[constTable[39]] = (byte) constTable[0];
									b4[constTable[40]] = (byte) constTable[71];
									// The received line is trimmed but the decrypted expected
									// string is not, and equals is exact and case-sensitive, so
									// any extra character inside the line causes a mismatch.
									ServerClient.authenticated = response
											.equals(StringDecoder.decryptBlowfish(serverAuthResp, StringDecoder.pairsToString(b4)));
									// On a match the server must send, in this order: a first
									// line, a count N, N body lines, a last line, the entry-list
									// line and the link-list line. Reading them in any other order
									// would misassign every later field.
									if (isNonZero(ServerClient.authenticated ? 1 : 0)) {
										final String firstLine = bufferedReader.readLine();
										// The count line must be a plain decimal integer;
										// otherwise a NumberFormatException goes through the
										// session catch to the failure prompt. A count of zero or
										// less skips the loop and leaves the body empty.
										final int lineCount = Integer.parseInt(bufferedReader.readLine());
										// Collects the N body lines into the one string that
										// becomes the middle message.
										final StringBuffer sb = new StringBuffer();
										int i = constTable[0];
										"".length();
										if (((0x33 ^ 0x3E) <<
												(" ".length() << " ".length())
												& ~((7 ^ 0xA) <<
														(" ".length() << " ".length()))) != 0x0) {
											return;
										}
										// Each pass appends one body line and then the same
										// decrypted suffix: with N = 2 and lines A and B the body
										// is A, suffix, B, suffix. A null line from an early close
										// is appended as the four characters null.
										for (; !isAtLeast(i, lineCount); i++) {
											sb.append(bufferedReader.readLine());
											// The suffix's key and cipher text are rebuilt and
											// decrypted again for every body line, although the
											// result is the same on each pass.
											final byte[] b5 = new byte[constTable[2]];
											b5[constTable[0]] = (byte) constTable[0];
											b5[constTable[3]] = (byte) constTable[24];
											b5[constTable[5]] = (byte) constTable[0];
											b5[constTable[6]] = (byte) constTable[83];
											b5[constTable[8]] = (byte) constTable[0];
											b5[constTable[9]] = (byte) constTable[75];
											b5[constTable[10]] = (byte) constTable[0];
											b5[constTable[11]] = (byte) constTable[84];
											b5[constTable[13]] = (byte) constTable[0];
											b5[constTable[14]] = (byte) constTable[52];
											b5[constTable[16]] = (byte) constTable[0];
											b5[constTable[17]] = (byte) constTable[4];
											b5[constTable[19]] = (byte) constTable[0];
											b5[constTable[20]] = (byte) constTable[83];
											b5[constTable[22]] = (byte) constTable[0];
											b5[constTable[23]] = (byte) constTable[85];
											final String lineKey = StringDecoder.pairsToString(b5);
											final byte[] b6 = new byte[constTable[41]];
											b6[constTable[0]] = (byte) constTable[0];
											b6[constTable[3]] = (byte) constTable[86];
											b6[constTable[5]] = (byte) constTable[0];
											b6[constTable[6]] = (byte) constTable[87];
											b6[constTable[8]] = (byte) constTable[0];
											b6[constTable[9]] = (byte) constTable[15];
											b6[constTable[10]] = (byte) constTable[0];
											b6[constTable[11]] = (byte) constTable[88];
											b6[constTable[13]] = (byte) constTable[0];
											b6[constTable[14]] = (byte) constTable[4];
											b6[constTable[16]] = (byte) constTable[0];
											b6[constTable[17]] = (byte) constTable[57];
											b6[constTable[19]] = (byte) constTable[0];
											b6[constTable[20]] = (byte) constTable[49];
											b6[constTable[22]] = (byte) constTable[0];
											b6[constTable[23]] = (byte) constTable[29];
											b6[constTable[2]] = (byte) constTable[0];
											b6[constTable[32]] = (byte) constTable[89];
											b6[constTable[34]] = (byte) constTable[0];
											b6[constTable[35]] = (byte) constTable[7];
											b6[constTable[37]] = (byte) constTable[0];
											b6[constTable[38]] = (byte) constTable[90];
											b6[constTable[39]] = (byte) constTable[0];
											b6[constTable[40]] = (byte) constTable[71];
											final String lineSuffix = StringDecoder.decryptBlowfish(lineKey, StringDecoder.pairsToString(b6));
											sb.append(lineSuffix);
											"".length();
										}
										// Read only after exactly N body lines, so a count that
										// differs from what the server sent shifts every field
										// after it.
										final String lastLine = bufferedReader.readLine();
										// The entry list: one line holding all entries, split
										// below by a decrypted separator.
										final String delimitedList = bufferedReader.readLine();
										// The link list, one line; its items end up in pageList.
										final String linkTemplate = bufferedReader.readLine();
										// Separator for the link list: the key comes from b7 and
										// the cipher text from b8.
										final byte[] b7 = new byte[constTable[2]];
										b7[constTable[0]] = (byte) constTable[0];
										b7[constTable[3]] = (byte) constTable[15];
										b7[constTable[5]] = (byte) constTable[0];
										b7[constTable[6]] = (byte) constTable[24];
										b7[constTable[8]] = (byte) constTable[0];
										b7[constTable[9]] = (byte) constTable[18];
										b7[constTable[10]] = (byte) constTable[0];
										b7[constTable[11]] = (byte) constTable[91];
										b7[constTable[13]] = (byte) constTable[0];
										b7[constTable[14]] = (byte) constTable[24];
										b7[constTable[16]] = (byte) constTable[0];
										b7[constTable[17]] = (byte) constTable[7];
										b7[constTable[19]] = (byte) constTable[0];
										b7[constTable[20]] = (byte) constTable[92];
										b7[constTable[22]] = (byte) constTable[0];
										b7[constTable[23]] = (byte) constTable[52];
										final String separatorKey = StringDecoder.pairsToString(b7);
										final byte[] b8 = new byte[constTable[41]];
										b8[constTable[0]] = (byte) constTable[0];
										b8[constTable[3]] = (byte) constTable[18];
										b8[constTable[5]] = (byte) constTable[0];
										b8[constTable[6]] = (byte) constTable[43];
										b8[constTable[8]] = (byte) constTable[0];
										b8[constTable[9]] = (byte) constTable[93];
										b8[constTable[10]] = (byte) constTable[0];
										b8[constTable[11]] = (byte) constTable[29];
										b8[constTable[13]] = (byte) constTable[0];
										b8[constTable[14]] = (byte) constTable[33];
										b8[constTable[16]] = (byte) constTable[0];
										b8[constTable[17]] = (byte) constTable[18];
										b8[constTable[19]] = (byte) constTable[0];
										b8[constTable[20]] = (byte) constTable[25];
										b8[constTable[22]] = (byte) constTable[0];
										b8[constTable[23]] = (byte) constTable[31];
										b8[constTable[2]] = (byte) constTable[0];
										b8[constTable[32]] = (byte) constTable[91];
										b8[constTable[34]] = (byte) constTable[0];
										b8[constTable[35]] = (byte) constTable[86];
										b8[constTable[37]] = (byte) constTable[0];
										b8[constTable[38]] = (byte) constTable[63];
										b8[constTable[39]] = (byte) constTable[0];
										b8[constTable[40]] = (byte) constTable[71];
										final String serverLinksStr = StringDecoder.decryptBlowfish(separatorKey,
												StringDecoder.pairsToString(b8));
										// Network.split receives the line first and the decrypted
										// separator second; both lists below use the same argument
										// order.
										final String[] serverLinks = Network.split(linkTemplate, serverLinksStr);
										// The overlay is cleared before any entry is parsed, so it
										// is already gone if parsing fails and the error prompt is
										// shown.
										GameCanvas.overlay = null;
										// Failures from here on are caught locally: the error
										// prompt is shown, break session closes the socket, and
										// pagesLoaded is left unchanged, so the loop tries again
										// after the usual wait.
										try {
											// b9 and b10 get the same slot values as b7 and b8, so
											// this entry separator decrypts to the same string as
											// the link-list separator.
											final byte[] b9 = new byte[constTable[2]];
											b9[constTable[0]] = (byte) constTable[0];
											b9[constTable[3]] = (byte) constTable[15];
											b9[constTable[5]] = (byte) constTable[0];
											b9[constTable[6]] = (byte) constTable[24];
											b9[constTable[8]] = (byte) constTable[0];
											b9[constTable[9]] = (byte) constTable[18];
											b9[constTable[10]] = (byte) constTable[0];
											b9[constTable[11]] = (byte) constTable[91];
											b9[constTable[13]] = (byte) constTable[0];
											b9[constTable[14]] = (byte) constTable[24];
											b9[constTable[16]] = (byte) constTable[0];
											b9[constTable[17]] = (byte) constTable[7];
											b9[constTable[19]] = (byte) constTable[0];
											b9[constTable[20]] = (byte) constTable[92];
											b9[constTable[22]] = (byte) constTable[0];
											b9[constTable[23]] = (byte) constTable[52];
											final String itemSeparatorKey = StringDecoder.pairsToString(b9);
											final byte[] b10 = new byte[constTable[41]];
											b10[constTable[0]] = (byte) constTable[0];
											b10[constTable[3]] = (byte) constTable[18];
											b10[constTable[5]] = (byte) constTable[0];
											b10[constTable[6]] = (byte) constTable[43];
											b10[constTable[8]] = (byte) constTable[0];
											b10[constTable[9]] = (byte) constTable[93];
											b10[constTable[10]] = (byte) constTable[0];
											b10[constTable[11]] = (byte) constTable[29];
											b10[constTable[13]] = (byte) constTable[0];
											b10[constTable[14]] = (byte) constTable[33];
											b10[constTable[16]] = (byte) constTable[0];
											b10[constTable[17]] = (byte) constTable[18];
											b10[constTable[19]] = (byte) constTable[0];
											b10[constTable[20]] = (byte) constTable[25];
											b10[constTable[22]] = (byte) constTable[0];
											b10[constTable[23]] = (byte) constTable[31];
											b10[constTable[2]] = (byte) constTable[0];
											b10[constTable[32]] = (byte) constTable[91];
											b10[constTable[34]] = (byte) constTable[0];
											b10[constTable[35]] = (byte) constTable[86];
											b10[constTable[37]] = (byte) constTable[0];
											b10[constTable[38]] = (byte) constTable[63];
											b10[constTable[39]] = (byte) constTable[0];
											b10[constTable[40]] = (byte) constTable[71];
											final String encodedItemSeparator = StringDecoder.pairsToString(b10);
											final String loginTemplateStr = StringDecoder.decryptBlowfish(itemSeparatorKey,
													encodedItemSeparator);
											final String[] linkTemplateParts = Network.split(delimitedList,
													loginTemplateStr);
											// All five UpdateMidlet tables are replaced by fresh
											// arrays sized to the entry count before any entry is
											// parsed; index k in each array describes the same
											// entry.
											UpdateMidlet.entryNames = new String[linkTemplateParts.length];
											UpdateMidlet.entryPaths = new String[linkTemplateParts.length];
											UpdateMidlet.entrySizes = new short[linkTemplateParts.length];
											UpdateMidlet.entryFlags = new byte[linkTemplateParts.length];
											UpdateMidlet.entryIndices = new int[linkTemplateParts.length];
											int k = constTable[0];
											"".length();
											if (((0x64 ^ 0x71) << " ".length() ^ (0x4F ^ 0x60)) <= 0) {
												return;
											}
											// For three entries the loop runs k = 0, 1, 2, and
											// each one fills one row of all five tables.
											for (; !isAtLeast(k, linkTemplateParts.length); k++) {
												// Surrounding whitespace is removed from each entry
												// before it is split, so the first and last fields
												// cannot carry leading or trailing spaces.
												final String linkSplitStr = linkTemplateParts[k].trim();
												final byte[] b11 = new byte[constTable[2]];
												b11[constTable[0]] = (byte) constTable[0];
												b11[constTable[3]] = (byte) constTable[94];
												b11[constTable[5]] = (byte) constTable[0];
												b11[constTable[6]] = (byte) constTable[4];
												b11[constTable[8]] = (byte) constTable[0];
												b11[constTable[9]] = (byte) constTable[84];
												b11[constTable[10]] = (byte) constTable[0];
												b11[constTable[11]] = (byte) constTable[92];
												b11[constTable[13]] = (byte) constTable[0];
												b11[constTable[14]] = (byte) constTable[24];
												b11[constTable[16]] = (byte) constTable[0];
												b11[constTable[17]] = (byte) constTable[4];
												b11[constTable[19]] = (byte) constTable[0];
												b11[constTable[20]] = (byte) constTable[66];
												b11[constTable[22]] = (byte) constTable[0];
												b11[constTable[23]] = (byte) constTable[21];
												// A second, different separator splits one entry
												// into its fields: the key comes from b11 and the
												// cipher text from b12.
												final String fieldSeparatorKey = StringDecoder.pairsToString(b11);
												final byte[] b12 = new byte[constTable[41]];
												b12[constTable[0]] = (byte) constTable[0];
												b12[constTable[3]] = (byte) constTable[52];
												b12[constTable[5]] = (byte) constTable[0];
												b12[constTable[6]] = (byte) constTable[95];
												b12[constTable[8]] = (byte) constTable[0];
												b12[constTable[9]] = (byte) constTable[76];
												b12[constTable[10]] = (byte) constTable[0];
												b12[constTable[11]] = (byte) constTable[21];
												b12[constTable[13]] = (byte) constTable[0];
												b12[constTable[14]] = (byte) constTable[24];
												b12[constTable[16]] = (byte) constTable[0];
												b12[constTable[17]] = (byte) constTable[18];
												b12[constTable[19]] = (byte) constTable[0];
												b12[constTable[20]] = (byte) constTable[96];
												b12[constTable[22]] = (byte) constTable[0];
												b12[constTable[23]] = (byte) constTable[97];
												b12[constTable[2]] = (byte) constTable[0];
												b12[constTable[32]] = (byte) constTable[98];
												b12[constTable[34]] = (byte) constTable[0];
												b12[constTable[35]] = (byte) constTable[82];
												b12[constTable[37]] = (byte) constTable[0];
												b12[constTable[38]] = (byte) constTable[24];
												b12[constTable[39]] = (byte) constTable[0];
												b12[constTable[40]] = (byte) constTable[71];
												final String encodedFieldSeparator = StringDecoder.pairsToString(b12);
												final String loginTemplateStr2 = StringDecoder.decryptBlowfish(fieldSeparatorKey,
														encodedFieldSeparator);
												// An entry needs at least four fields, and any extra
												// fields are ignored. Fewer fields throw
												// ArrayIndexOutOfBoundsException, which ends in the
												// error prompt.
												final String[] linkParts2 = Network.split(linkSplitStr,
														loginTemplateStr2);
												// Field positions come from constTable[0], [3], [5]
												// and [6], which are 0, 1, 2 and 3: name, path, size
												// and flag.
												UpdateMidlet.entryNames[k] = linkParts2[constTable[0]];
												UpdateMidlet.entryPaths[k] = linkParts2[constTable[3]];
												// The size must fit a short, -32768 to 32767; 40000
												// or a non-number throws NumberFormatException and
												// ends the whole pass in the error prompt.
												UpdateMidlet.entrySizes[k] = Short.parseShort(linkParts2[constTable[5]]);
												// The flag must fit a byte, -128 to 127, with the
												// same failure path as the size.
												UpdateMidlet.entryFlags[k] = Byte.parseByte(linkParts2[constTable[6]]);
												// Records each entry's position as read, so the
												// three-entry example gets 0, 1 and 2.
												UpdateMidlet.entryIndices[k] = k;
											}
											// The lines and the list entries are kept only once the
											// whole table has been read, so a pass that fails adds
											// nothing that the next pass adds again.
											// The three messages are added in fixed order: first
											// line, joined body, last line. Whatever reads
											// MainScreen2.messages depends on that order.
											MainScreen2.messages.addElement(firstLine);
											MainScreen2.messages.addElement(sb.toString());
											MainScreen2.messages.addElement(lastLine);
											int j = constTable[0];
											"".length();
											if (" ".length() > " ".length() << " ".length()) {
												return;
											}
											// Each link is trimmed and appended after the elements
											// already in pageList.
											for (; !isAtLeast(j, serverLinks.length); j++) {
												ServerClient.pageList.addElement(serverLinks[j].trim());
											}

											// These follow-up calls run only after every entry,
											// message and link has been stored, and in this order:
											// save the index, print the messages, lay out the
											// screen, refresh the menu. A failure in any of them
											// is caught by the local handler below.
											UpdateMidlet.saveIndex();
											AppState.printMessages();
											GameCanvas.initScreenLayout();
											GameCanvas.gameMenu.refresh();
											// constTable[0] is zero, so this clears pagesLoaded;
											// after the socket is closed, the while test ends the
											// loop.
											ServerClient.pagesLoaded = (constTable[0] != 0);
										} catch (Exception ex) {
											// Shown when an entry or a follow-up call fails: the
											// key comes from b13 and the cipher text from b14,
											// which is constTable[99] long (88 bytes).
											final byte[] b13 = new byte[constTable[2]];
											b13[constTable[0]] = (byte) constTable[0];
											b13[constTable[3]] = (byte) constTable[91];
											b13[constTable[5]] = (byte) constTable[0];
											b13[constTable[6]] = (byte) constTable[85];
											b13[constTable[8]] = (byte) constTable[0];
											b13[constTable[9]] = (byte) constTable[66];
											b13[constTable[10]] = (byte) constTable[0];
											b13[constTable[11]] = (byte) constTable[85];
											b13[constTable[13]] = (byte) constTable[0];
											b13[constTable[14]] = (byte) constTable[91];
											b13[constTable[16]] = (byte) constTable[0];
											b13[constTable[17]] = (byte) constTable[66];
											b13[constTable[19]] = (byte) constTable[0];
											b13[constTable[20]] = (byte) constTable[92];
											b13[constTable[22]] = (byte) constTable[0];
											b13[constTable[23]] = (byte) constTable[15];
											final String errorKey = StringDecoder.pairsToString(b13);
											final byte[] b14 = new byte[constTable[99]];
											b14[constTable[0]] = (byte) constTable[0];
											b14[constTable[3]] = (byte) constTable[100];
											b14[constTable[5]] = (byte) constTable[0];
											b14[constTable[6]] = (byte) constTable[36];
											b14[constTable[8]] = (byte) constTable[0];
											b14[constTable[9]] = (byte) constTable[92];
											b14[constTable[10]] = (byte) constTable[0];
											b14[constTable[11]] = (byte) constTable[83];
											b14[constTable[13]] = (byte) constTable[0];
											b14[constTable[14]] = (byte) constTable[101];
											b14[constTable[16]] = (byte) constTable[0];
											b14[constTable[17]] = (byte) constTable[68];
											b14[constTable[19]] = (byte) constTable[0];
											b14[constTable[20]] = (byte) constTable[46];
											b14[constTable[22]] = (byte) constTable[0];
											b14[constTable[23]] = (byte) constTable[102];
											b14[constTable[2]] = (byte) constTable[0];
											b14[constTable[32]] = (byte) constTable[49];
											b14[constTable[34]] = (byte) constTable[0];
											b14[constTable[35]] = (byte) constTable[103];
											b14[constTable[37]] = (byte) constTable[0];
											b14[constTable[38]] = (byte) constTable[92];
											b14[constTable[39]] = (byte) constTable[0];
											b14[constTable[40]] = (byte) constTable[78];
											b14[constTable[41]] = (byte) constTable[0];
											b14[constTable[42]] = (byte) constTable[104];
											b14[constTable[44]] = (byte) constTable[0];
											b14[constTable[45]] = (byte) constTable[7];
											b14[constTable[47]] = (byte) constTable[0];
											b14[constTable[48]] = (byte) constTable[7];
											b14[constTable[50]] = (byte) constTable[0];
											b14[constTable[51]] = (byte) constTable[52];
											b14[constTable[53]] = (byte) constTable[0];
											b14[constTable[54]] = (byte) constTable[7];
											b14[constTable[55]] = (byte) constTable[0];
											b14[constTable[56]] = (byte) constTable[63];
											b14[constTable[58]] = (byte) constTable[0];
											b14[constTable[59]] = (byte) constTable[68];
											b14[constTable[61]] = (byte) constTable[0];
											b14[constTable[62]] = (byte) constTable[77];
											b14[constTable[64]] = (byte) constTable[0];
											b14[constTable[65]] = (byte) constTable[105];
											b14[constTable[67]] = (byte) constTable[0];
											b14[constTable[68]] = (byte) constTable[86];
											b14[constTable[69]] = (byte) constTable[0];
											b14[constTable[70]] = (byte) constTable[33];
											b14[constTable[72]] = (byte) constTable[0];
											b14[constTable[73]] = (byte) constTable[101];
											b14[constTable[24]] = (byte) constTable[0];
											b14[constTable[83]] = (byte) constTable[31];
											b14[constTable[7]] = (byte) constTable[0];
											b14[constTable[18]] = (byte) constTable[79];
											b14[constTable[52]] = (byte) constTable[0];
											b14[constTable[91]] = (byte) constTable[24];
											b14[constTable[21]] = (byte) constTable[0];
											b14[constTable[4]] = (byte) constTable[94];
											b14[constTable[66]] = (byte) constTable[0];
											b14[constTable[85]] = (byte) constTable[43];
											b14[constTable[106]] = (byte) constTable[0];
											b14[constTable[107]] = (byte) constTable[96];
											b14[constTable[108]] = (byte) constTable[0];
											b14[constTable[71]] = (byte) constTable[49];
											b14[constTable[109]] = (byte) constTable[0];
											b14[constTable[110]] = (byte) constTable[33];
											b14[constTable[111]] = (byte) constTable[0];
											b14[constTable[97]] = (byte) constTable[102];
											b14[constTable[104]] = (byte) constTable[0];
											b14[constTable[95]] = (byte) constTable[103];
											b14[constTable[112]] = (byte) constTable[0];
											b14[constTable[113]] = (byte) constTable[7];
											b14[constTable[114]] = (byte) constTable[0];
											b14[constTable[36]] = (byte) constTable[81];
											b14[constTable[76]] = (byte) constTable[0];
											b14[constTable[26]] = (byte) constTable[46];
											b14[constTable[115]] = (byte) constTable[0];
											b14[constTable[27]] = (byte) constTable[83];
											b14[constTable[116]] = (byte) constTable[0];
											b14[constTable[78]] = (byte) constTable[46];
											b14[constTable[89]] = (byte) constTable[0];
											b14[constTable[82]] = (byte) constTable[101];
											b14[constTable[29]] = (byte) constTable[0];
											b14[constTable[81]] = (byte) constTable[105];
											b14[constTable[117]] = (byte) constTable[0];
											b14[constTable[25]] = (byte) constTable[27];
											b14[constTable[33]] = (byte) constTable[0];
											b14[constTable[90]] = (byte) constTable[78];
											b14[constTable[87]] = (byte) constTable[0];
											b14[constTable[102]] = (byte) constTable[71];
											final String encodedError = StringDecoder.pairsToString(b14);
											final String errorMessage = StringDecoder.decryptBlowfish(errorKey, encodedError);
											// After the prompt, break session skips the rest of
											// the block and goes straight to closing the socket.
											GameCanvas.showPrompt(errorMessage);
											"".length();
											if (" ".length() == 0) {
												return;
											}
											break session;
										}
										"".length();
										if (" ".length() << " ".length() > "   ".length()) {
											return;
										}
									} else {
										// On a mismatched reply, the next line from the server is
										// shown as the prompt. pagesLoaded is left unchanged, so
										// the loop tries again after the usual wait.
										GameCanvas.showPrompt(bufferedReader.readLine());
									}
								} catch (Throwable failure) {
									// Any failure inside the session, Errors included, closes the
									// socket here before it is rethrown, because the normal close
									// after the block is skipped on this path.
									primary = failure;
									// socket is null only if SocketFactory.open returned null; the
									// first stream call then fails and there is nothing to close.
									if (isNotNull(socket)) {
										socket.close();
									}
									// primary itself is rethrown, so the catch after the block
									// sees the same object and does not add it to itself as
									// suppressed.
									throw primary;
								}
							}
							// Both the normal end of the session and break session reach this
							// close.
							if (isNotNull(socket)) {
								socket.close();
								"".length();
								if (" ".length() << (" ".length() << " ".length())
										> " ".length() << (" ".length() << " ".length())) {
									return;
								}
							}
							// The next iteration waits again before reconnecting. The loop exits
							// only when pagesLoaded is false at the check.
							continue;
						} catch (Throwable failure) {
							// primary is null only when open itself failed, and that failure
							// becomes primary. Otherwise primary was set by the session catch, and
							// a different throwable here means close threw while handling it, so
							// it is attached with addSuppressed.
							if (isNull(primary)) {
								primary = failure;
								"".length();
								if (-"   ".length() > 0) {
									return;
								}
							} else if (isNotSame(primary, failure)) {
								primary.addSuppressed(failure);
							}
							// An Exception goes to the per-attempt handler below. An Error is not
							// caught there or by the outermost per-pass catch, and leaves the
							// method through rethrow.
							throw primary;
						}
					} catch (Exception e) {
						// Handles a failed connect, a dropped or malformed stream and a failed
						// close. It prints the trace and shows a fixed failure prompt built from a
						// 16-byte key in b15 and a cipher text in b16, which is constTable[118]
						// long (112 bytes). pagesLoaded is untouched, so the loop tries again.
						e.printStackTrace();
						final byte[] b15 = new byte[constTable[2]];
						b15[constTable[0]] = (byte) constTable[0];
						b15[constTable[3]] = (byte) constTable[24];
						b15[constTable[5]] = (byte) constTable[0];
						b15[constTable[6]] = (byte) constTable[15];
						b15[constTable[8]] = (byte) constTable[0];
						b15[constTable[9]] = (byte) constTable[92];
						b15[constTable[10]] = (byte) constTable[0];
						b15[constTable[11]] = (byte) constTable[12];
						b15[constTable[13]] = (byte) constTable[0];
						b15[constTable[14]] = (byte) constTable[83];
						b15[constTable[16]] = (byte) constTable[0];
						b15[constTable[17]] = (byte) constTable[21];
						b15[constTable[19]] = (byte) constTable[0];
						b15[constTable[20]] = (byte) constTable[4];
						b15[constTable[22]] = (byte) constTable[0];
						b15[constTable[23]] = (byte) constTable[15];
						final String failureKey = StringDecoder.pairsToString(b15);
						final byte[] b16 = new byte[constTable[118]];
						b16[constTable[0]] = (byte) constTable[0];
						b16[constTable[3]] = (byte) constTable[25];
						b16[constTable[5]] = (byte) constTable[0];
						b16[constTable[6]] = (byte) constTable[103];
						b16[constTable[8]] = (byte) constTable[0];
						b16[constTable[9]] = (byte) constTable[97];
						b16[constTable[10]] = (byte) constTable[0];
						b16[constTable[11]] = (byte) constTable[118];
						b16[constTable[13]] = (byte) constTable[0];
						b16[constTable[14]] = (byte) constTable[36];
						b16[constTable[16]] = (byte) constTable[0];
						b16[constTable[17]] = (byte) constTable[97];
						b16[constTable[19]] = (byte) constTable[0];
						b16[constTable[20]] = (byte) constTable[93];
						b16[constTable[22]] = (byte) constTable[0];
						b16[constTable[23]] = (byte) constTable[94];
						b16[constTable[2]] = (byte) constTable[0];
						b16[constTable[32]] = (byte) constTable[82];
						b16[constTable[34]] = (byte) constTable[0];
						b16[constTable[35]] = (byte) constTable[100];
						b16[constTable[37]] = (byte) constTable[0];
						b16[constTable[38]] = (byte) constTable[91];
						b16[constTable[39]] = (byte) constTable[0];
						b16[constTable[40]] = (byte) constTable[28];
						b16[constTable[41]] = (byte) constTable[0];
						b16[constTable[42]] = (byte) constTable[15];
						b16[constTable[44]] = (byte) constTable[0];
						b16[constTable[45]] = (byte) constTable[92];
						b16[constTable[47]] = (byte) constTable[0];
						b16[constTable[48]] = (byte) constTable[117];
						b16[constTable[50]] = (byte) constTable[0];
						b16[constTable[51]] = (byte) constTable[28];
						b16[constTable[53]] = (byte) constTable[0];
						b16[constTable[54]] = (byte) constTable[83];
						b16[constTable[55]] = (byte) constTable[0];
						b16[constTable[56]] = (byte) constTable[12];
						b16[constTable[58]] = (byte) constTable[0];
						b16[constTable[59]] = (byte) constTable[102];
						b16[constTable[61]] = (byte) constTable[0];
						b16[constTable[62]] = (byte) constTable[90];
						b16[constTable[64]] = (byte) constTable[0];
						b16[constTable[65]] = (byte) constTable[114];
						b16[constTable[67]] = (byte) constTable[0];
						b16[constTable[68]] = (byte) constTable[104];
						b16[constTable[69]] = (byte) constTable[0];
						b16[constTable[70]] = (byte) constTable[89];
						b16[constTable[72]] = (byte) constTable[0];
						b16[constTable[73]] = (byte) constTable[68];
						b16[constTable[24]] = (byte) constTable[0];
						b16[constTable[83]] = (byte) constTable[88];
						b16[constTable[7]] = (byte) constTable[0];
						b16[constTable[18]] = (byte) constTable[89];
						b16[constTable[52]] = (byte) constTable[0];
						b16[constTable[91]] = (byte) constTable[77];
						b16[constTable[21]] = (byte) constTable[0];
						b16[constTable[4]] = (byte) constTable[114];
						b16[constTable[66]] = (byte) constTable[0];
						b16[constTable[85]] = (byte) constTable[85];
						b16[constTable[106]] = (byte) constTable[0];
						b16[constTable[107]] = (byte) constTable[46];
						b16[constTable[108]] = (byte) constTable[0];
						b16[constTable[71]] = (byte) constTable[114];
						b16[constTable[109]] = (byte) constTable[0];
						b16[constTable[110]] = (byte) constTable[82];
						b16[constTable[111]] = (byte) constTable[0];
						b16[constTable[97]] = (byte) constTable[52];
						b16[constTable[104]] = (byte) constTable[0];
						b16[constTable[95]] = (byte) constTable[29];
						b16[constTable[112]] = (byte) constTable[0];
						b16[constTable[113]] = (byte) constTable[73];
						b16[constTable[114]] = (byte) constTable[0];
						b16[constTable[36]] = (byte) constTable[31];
						b16[constTable[76]] = (byte) constTable[0];
						b16[constTable[26]] = (byte) constTable[102];
						b16[constTable[115]] = (byte) constTable[0];
						b16[constTable[27]] = (byte) constTable[52];
						b16[constTable[116]] = (byte) constTable[0];
						b16[constTable[78]] = (byte) constTable[18];
						b16[constTable[89]] = (byte) constTable[0];
						b16[constTable[82]] = (byte) constTable[79];
						b16[constTable[29]] = (byte) constTable[0];
						b16[constTable[81]] = (byte) constTable[29];
						b16[constTable[117]] = (byte) constTable[0];
						b16[constTable[25]] = (byte) constTable[100];
						b16[constTable[33]] = (byte) constTable[0];
						b16[constTable[90]] = (byte) constTable[7];
						b16[constTable[87]] = (byte) constTable[0];
						b16[constTable[102]] = (byte) constTable[33];
						b16[constTable[99]] = (byte) constTable[0];
						b16[constTable[101]] = (byte) constTable[115];
						b16[constTable[80]] = (byte) constTable[0];
						b16[constTable[119]] = (byte) constTable[49];
						b16[constTable[120]] = (byte) constTable[0];
						b16[constTable[121]] = (byte) constTable[63];
						b16[constTable[122]] = (byte) constTable[0];
						b16[constTable[123]] = (byte) constTable[81];
						b16[constTable[124]] = (byte) constTable[0];
						b16[constTable[84]] = (byte) constTable[75];
						b16[constTable[75]] = (byte) constTable[0];
						b16[constTable[92]] = (byte) constTable[117];
						b16[constTable[15]] = (byte) constTable[0];
						b16[constTable[94]] = (byte) constTable[94];
						b16[constTable[12]] = (byte) constTable[0];
						b16[constTable[63]] = (byte) constTable[89];
						b16[constTable[86]] = (byte) constTable[0];
						b16[constTable[100]] = (byte) constTable[15];
						b16[constTable[31]] = (byte) constTable[0];
						b16[constTable[60]] = (byte) constTable[63];
						b16[constTable[43]] = (byte) constTable[0];
						b16[constTable[49]] = (byte) constTable[71];
						b16[constTable[30]] = (byte) constTable[0];
						b16[constTable[57]] = (byte) constTable[71];
						// If building or decrypting this prompt throws, the catch below discards
						// the exception and the loop continues.
						GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failureKey, StringDecoder.pairsToString(b16)));
					}
				} catch (Exception e) {
					// Catches Exceptions from the sleep, from rebuilding the connect argument and
					// from the failure handler above. None of them is reported, and the next pass
					// starts after the usual wait.
					continue;
				}
				"".length();
				if ("   ".length() == " ".length() << " ".length()) {
					return;
				}
			}
		} catch (Throwable thrown) {
			// rethrow never returns; the throw keyword here only lets the compiler see that this
			// catch does not complete normally.
			throw rethrow(thrown);
		}
	}

	/**
	 * Fills all 125 slots from string lengths, XOR and shift arithmetic. The results are fixed, so
	 * running it again rebuilds the same table; it must run before any constructor or
	 * connectAndSync pass, which cinitclone and the class initializer ensure.
	 */
	private static void initConstants() {
		ServerClient.constTable = new int[125];
		// Works out to zero: 1 << (1 << 1) is 4, the bracket is 4 ^ -1, which equals ~4, and 4 &
		// ~4 is 0. It serves as index 0, as the zero byte, and as the false value for
		// authenticated and pagesLoaded.
		ServerClient.constTable[0] = " ".length() << (" ".length() << " ".length())
				& (" ".length() << (" ".length() << " ".length()) ^ -" ".length());
		// -1, the starting value of shortSetting.
		ServerClient.constTable[1] = -" ".length();
		// 1 << (1 << (1 << 1)) is 1 << 4, which is 16: the length of b, b3, b5, b7, b9, b11, b13
		// and b15.
		ServerClient.constTable[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// 1, which serves as the true value for greeted, the PrintWriter autoflush switch and
		// buffer index 1.
		ServerClient.constTable[3] = " ".length();
		ServerClient.constTable[4] = 0x47 ^ 0x18 ^ (0x68 ^ 0x65) << "   ".length();
		// 1 << 1 is 2; it is a buffer index and the position of the size field in an entry.
		ServerClient.constTable[5] = " ".length() << " ".length();
		// 3, the position of the flag field in an entry.
		ServerClient.constTable[6] = "   ".length();
		ServerClient.constTable[7] = (9 + 61 - 2 + 95 ^ (0x4D ^ 0x10) << " ".length()) << " ".length();
		ServerClient.constTable[8] = " ".length() << (" ".length() << " ".length());
		ServerClient.constTable[9] = 0x86 ^ 0x83;
		ServerClient.constTable[10] = "   ".length() << " ".length();
		ServerClient.constTable[11] = 17 + 107 - 85 + 150 ^ (0x54 ^ 0x9) << " ".length();
		ServerClient.constTable[12] = (92 + 77 - 146 + 134 ^ (0x34 ^ 0x63) << " ".length()) << " ".length();
		ServerClient.constTable[13] = " ".length() << "   ".length();
		ServerClient.constTable[14] = 0x18 ^ 0x43 ^ (0x50 ^ 0x79) << " ".length();
		ServerClient.constTable[15] = (0x26 ^ 0x3F) << (" ".length() << " ".length());
		ServerClient.constTable[16] = (0xEE ^ 0xB5 ^ (0x30 ^ 0x1F) << " ".length()) << " ".length();
		ServerClient.constTable[17] = 0xA8 ^ 0xA3;
		ServerClient.constTable[18] = 0x2D ^ 0x1E;
		ServerClient.constTable[19] = "   ".length() << (" ".length() << " ".length());
		ServerClient.constTable[20] = 0x9B ^ 0x96;
		ServerClient.constTable[21] = (117 + 26 - 49 + 57 ^ (0x29 ^ 0xA) << (" ".length() << " ".length())) << " ".length();
		ServerClient.constTable[22] = (0x47 ^ 0x40) << " ".length();
		ServerClient.constTable[23] = 0xA7 ^ 0xA8;
		// 3 << (1 << (1 << 1)) is 3 << 4, which is 48: the length of b2.
		ServerClient.constTable[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		ServerClient.constTable[25] = 68 + 106 - 108 + 151 ^ (0x2B ^ 0x6E) << " ".length();
		ServerClient.constTable[26] = (0x38 ^ 0x37) << "   ".length() ^ (0x1E ^ 0x2F);
		ServerClient.constTable[27] = 0x23 ^ 0x68;
		ServerClient.constTable[28] = 0xD7 ^ 0x8E ^ (0x3 ^ 0x14) << " ".length();
		ServerClient.constTable[29] = ((0x13 ^ 0x3A) << " ".length() ^ (0x7B ^ 0x2C)) << (" ".length() << (" ".length() << " ".length()));
		ServerClient.constTable[30] = (0x60 ^ 0x57) << " ".length();
		ServerClient.constTable[31] = (0x69 ^ 0x5C) << " ".length();
		ServerClient.constTable[32] = 0x56 ^ 0x53 ^ (0x2A ^ 0x2F) << (" ".length() << " ".length());
		ServerClient.constTable[33] = (" ".length() << " ".length() ^ (0x3A ^ 0x2D)) << (" ".length() << " ".length());
		ServerClient.constTable[34] = ((0xB3 ^ 0xB8) << " ".length() ^ (0xDA ^ 0xC5)) << " ".length();
		ServerClient.constTable[35] = 21 + 76 - 68 + 112 ^ (0xDA ^ 0x95) << " ".length();
		ServerClient.constTable[36] = 0x35 ^ 0x72;
		ServerClient.constTable[37] = ((0x75 ^ 0x20) << " ".length() ^ 61 + 47 - 98 + 165) << (" ".length() << " ".length());
		ServerClient.constTable[38] = 0x24 ^ 0x31;
		ServerClient.constTable[39] = (0xA4 ^ 0xBF ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		ServerClient.constTable[40] = " ".length() << "   ".length() ^ (0x27 ^ 0x38);
		// 3 << 3 is 24: the length of b4, b6, b8, b10 and b12.
		ServerClient.constTable[41] = "   ".length() << "   ".length();
		ServerClient.constTable[42] = 0x21 ^ 0x38;
		ServerClient.constTable[43] = (0x61 ^ 0x7A) << (" ".length() << " ".length());
		ServerClient.constTable[44] = (0x65 ^ 0x68) << " ".length();
		ServerClient.constTable[45] = (0x72 ^ 0x1F) << " ".length() ^ 133 + 178 - 161 + 43;
		ServerClient.constTable[46] = (0x90 ^ 0x8D) << (" ".length() << " ".length());
		ServerClient.constTable[47] = (0x82 ^ 0x85) << (" ".length() << " ".length());
		ServerClient.constTable[48] = 32 + 19 - -11 + 71 ^ (0x32 ^ 0x21) << "   ".length();
		ServerClient.constTable[49] = 0x74 ^ 0x1F ^ "   ".length() << " ".length();
		ServerClient.constTable[50] = (0x14 ^ 0x11 ^ (0x3D ^ 0x38) << " ".length()) << " ".length();
		ServerClient.constTable[51] = 0xDE ^ 0xC1;
		ServerClient.constTable[52] = (0x70 ^ 0x11 ^ (0x77 ^ 0x6C) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		ServerClient.constTable[53] = " ".length() << (0x78 ^ 0x7D);
		ServerClient.constTable[54] = 119 + 51 - 167 + 164 ^ (0xDF ^ 0x9C) << " ".length();
		ServerClient.constTable[55] = (0x4B ^ 0x5A) << " ".length();
		ServerClient.constTable[56] = 0xA4 ^ 0x87;
		ServerClient.constTable[57] = 159 + 139 - 199 + 152 ^ (0x31 ^ 0x14) << (" ".length() << " ".length());
		ServerClient.constTable[58] = (0x94 ^ 0x9D) << (" ".length() << " ".length());
		ServerClient.constTable[59] = 0x15 ^ 0x30;
		ServerClient.constTable[60] = 0xA ^ 0x61;
		ServerClient.constTable[61] = (0x68 ^ 0x5B ^ " ".length() << (0x4B ^ 0x4E)) << " ".length();
		ServerClient.constTable[62] = 0xC ^ 0x2F ^ " ".length() << (" ".length() << " ".length());
		ServerClient.constTable[63] = 0x2B ^ 0x4C;
		ServerClient.constTable[64] = (0xA6 ^ 0xA3) << "   ".length();
		ServerClient.constTable[65] = (0x6E ^ 0x71) << (" ".length() << " ".length()) ^ (0xFB ^ 0xAE);
		ServerClient.constTable[66] = (0x7C ^ 0x7B) << "   ".length();
		ServerClient.constTable[67] = ((0x39 ^ 0x6C) << " ".length() ^ 49 + 147 - 8 + 3) << " ".length();
		ServerClient.constTable[68] = 0x98 ^ 0xB3;
		ServerClient.constTable[69] = (0xB ^ 0x0) << (" ".length() << " ".length());
		ServerClient.constTable[70] = 0x78 ^ 0x2F ^ (0xAE ^ 0x93) << " ".length();
		ServerClient.constTable[71] = 0x94 ^ 0xA9;
		ServerClient.constTable[72] = (" ".length() << (" ".length() << " ".length()) ^ (0x6F ^ 0x7C)) << " ".length();
		ServerClient.constTable[73] = 0x7F ^ 0x64 ^ (0x96 ^ 0x9B) << (" ".length() << " ".length());
		// The port passed to SocketFactory.open on every attempt.
		ServerClient.constTable[74] = 1159 + 507 - 1098 + 2765 << " ".length();
		ServerClient.constTable[75] = (0x93 ^ 0xA2) << " ".length();
		ServerClient.constTable[76] = (128 + 50 - 152 + 113 ^ (0xEA ^ 0xAB) << " ".length()) << "   ".length();
		ServerClient.constTable[77] = (0x33 ^ 0x14) << " ".length() ^ (0x43 ^ 0x7E);
		ServerClient.constTable[78] = 0xC7 ^ 0x8A;
		ServerClient.constTable[79] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0x17);
		ServerClient.constTable[80] = ((0xB1 ^ 0x9A) << (" ".length() << " ".length()) ^ 51 + 96 - 109 + 91) << " ".length();
		ServerClient.constTable[81] = 0xCB ^ 0x9A;
		ServerClient.constTable[82] = 0x7D ^ 0x3C ^ (0x48 ^ 0x4F) << " ".length();
		ServerClient.constTable[83] = 0x90 ^ 0xA1;
		ServerClient.constTable[84] = 0xEA ^ 0x9F ^ (0x7B ^ 0x7E) << (" ".length() << " ".length());
		ServerClient.constTable[85] = 0x9B ^ 0xA2;
		ServerClient.constTable[86] = (0x92 ^ 0x9F) << "   ".length();
		ServerClient.constTable[87] = (0x52 ^ 0x79) << " ".length();
		ServerClient.constTable[88] = 0x82 ^ 0x8B ^ (0x77 ^ 0x70) << (" ".length() << (" ".length() << " ".length()));
		ServerClient.constTable[89] = (0x9E ^ 0xB9) << " ".length();
		ServerClient.constTable[90] = 0x7D ^ 0x28;
		ServerClient.constTable[91] = 0xF7 ^ 0xC2;
		ServerClient.constTable[92] = 0x2C ^ 0x4F;
		ServerClient.constTable[93] = (63 + 42 - 84 + 168 ^ (0x71 ^ 0x50) << (" ".length() << " ".length())) << " ".length();
		ServerClient.constTable[94] = (0xB3 ^ 0x88) << " ".length() ^ (0x45 ^ 0x56);
		ServerClient.constTable[95] = (0x3A ^ 0xD) << (" ".length() << " ".length()) ^ 98 + 14 - 9 + 56;
		ServerClient.constTable[96] = (0x4B ^ 0x42) << "   ".length() ^ (0xA6 ^ 0x9F);
		ServerClient.constTable[97] = (0x3 ^ 0xC) << (" ".length() << " ".length()) ^ (0x31 ^ 0x4C);
		ServerClient.constTable[98] = (0x20 ^ 0x2F) << "   ".length();
		// 0x10 ^ 0x1B is 11, and 11 << 3 is 88: the length of b14.
		ServerClient.constTable[99] = (0x10 ^ 0x1B) << "   ".length();
		ServerClient.constTable[100] = 0x43 ^ 0x2A;
		ServerClient.constTable[101] = 143 + 52 - 113 + 117 ^ (0x3B ^ 0x74) << " ".length();
		ServerClient.constTable[102] = 38 + 74 - 29 + 134 ^ (0xC5 ^ 0x82) << " ".length();
		ServerClient.constTable[103] = (0x13 ^ 0x50 ^ (0xC ^ 0x33) << " ".length()) << " ".length();
		ServerClient.constTable[104] = (0x6F ^ 0x4E) << " ".length();
		ServerClient.constTable[105] = (0x7C ^ 0x47) << " ".length();
		ServerClient.constTable[106] = (0x4D ^ 0x50) << " ".length();
		ServerClient.constTable[107] = 0xAC ^ 0x97;
		ServerClient.constTable[108] = ((0xA6 ^ 0x89) << (" ".length() << " ".length()) ^ 45 + 43 - 26 + 117)
				<< (" ".length() << " ".length());
		ServerClient.constTable[109] = ((0x58 ^ 0x49) << " ".length() ^ (0xF9 ^ 0xC4)) << " ".length();
		ServerClient.constTable[110] = (0x43 ^ 0x68) << (" ".length() << " ".length()) ^ 109 + 53 - 149 + 134;
		ServerClient.constTable[111] = " ".length() << ("   ".length() << " ".length());
		ServerClient.constTable[112] = (0x39 ^ 0x28) << (" ".length() << " ".length());
		ServerClient.constTable[113] = 0x61 ^ 0x24;
		ServerClient.constTable[114] = (0x5D ^ 0x7E) << " ".length();
		ServerClient.constTable[115] = (0x6 ^ 0x23) << " ".length();
		ServerClient.constTable[116] = (0xFE ^ 0xA9 ^ (0x4D ^ 0x5C) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		ServerClient.constTable[117] = (60 + 58 - -3 + 34 ^ (0x7E ^ 0x27) << " ".length()) << " ".length();
		// 0x4D ^ 0x4A is 7, and 7 << (1 << (1 << 1)) is 7 << 4, which is 112: the length of b16.
		ServerClient.constTable[118] = (0x4D ^ 0x4A) << (" ".length() << (" ".length() << " ".length()));
		ServerClient.constTable[119] = (0x71 ^ 0x50) << " ".length() ^ (0x62 ^ 0x7B);
		ServerClient.constTable[120] = (0x57 ^ 0x40) << (" ".length() << " ".length());
		ServerClient.constTable[121] = 0xA ^ 0x57;
		ServerClient.constTable[122] = (0xB5 ^ 0x96 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
		ServerClient.constTable[123] = 0xC ^ 0x7B ^ (0x49 ^ 0x4C) << "   ".length();
		// This is the last slot, since the table holds exactly 125 entries; any higher index
		// throws ArrayIndexOutOfBoundsException.
		ServerClient.constTable[124] = "   ".length() << (0x3F ^ 0x3A);
	}

	/**
	 * Loop exit test: with a length of 3 the loops run for 0, 1 and 2 and stop when isAtLeast(3,
	 * 3) is true.
	 */
	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	/**
	 * A reference comparison, so a throwable is never added to itself as suppressed, which
	 * addSuppressed rejects.
	 */
	private static boolean isNotSame(final Object o, final Object o2) {
		return o != o2;
	}

	/**
	 * socket is checked with this before each close.
	 */
	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	/**
	 * Tells a failed open, where primary is still unset, from a failure during close.
	 */
	private static boolean isNull(final Object o) {
		return o == null;
	}

	/**
	 * Booleans are turned into 1 or 0 before this test, so isNonZero(flag ? 1 : 0) is true exactly
	 * when the flag is true.
	 */
	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	/**
	 * isZero(flag ? 1 : 0) is true exactly when the flag is false.
	 */
	private static boolean isZero(final int n) {
		return n == 0;
	}

	static {
		// Runs once, when the class is first initialised: first Static.regClass(31), then
		// cinitclone fills constTable and creates pageList before any constructor can run.
		Static.regClass(31);
		cinitclone();
	}

	/**
	 * Rebuilds constTable and replaces pageList with a new, empty ServerLink5, dropping any links
	 * collected so far; the three flags are left as they are.
	 */
	public static void cinitclone() {
		initConstants();
		ServerClient.pageList = new ServerLink5();
	}

	/**
	 * Resets the three flags and drops constTable and pageList. Afterwards constructors throw
	 * NullPointerException, and connectAndSync returns at once until pagesLoaded is set again;
	 * after that, its first constTable read throws unless cinitclone has run.
	 */
	public static void clears() {
		ServerClient.pagesLoaded = false;
		ServerClient.authenticated = false;
		ServerClient.pageList = null;
		ServerClient.greeted = false;
		ServerClient.constTable = null;
	}

	// Rethrows any throwable without having to declare it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown unchanged, with
		// its own type and stack trace.
		throw (T) thrown;
	}
}
