/*
 * Polls a server in a background loop until one load succeeds, and loads a message block and an
 * entry table from it. Each pass sleeps, opens a socket to an address built at run time, sends
 * LobbyScreen.handshake and reads a line-based reply. If the first reply line matches an expected
 * string, the rest is parsed into the UpdateMidlet entry arrays, three MainScreen2 messages and
 * the entries list, and the loop ends. On any other outcome a prompt is shown and the next pass
 * tries again. Every literal is assembled from byte arrays whose indexes and values come from the
 * constants table, so cinitclone must have run before pollServer, and clears drops that table.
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
 * Holds only static connection state plus thirteen public instance ints; everything in pollServer
 * works through the static fields, so there is one shared session for the whole program.
 */
public final class SessionClient2 {
	public int first;
	public int second;
	public int third;
	public int fourth;
	public int fifth;
	public int sixth;
	public int seventh;
	public int eighth;
	public int ninth;
	public int tenth;
	public int eleventh;
	public int twelfth;
	public int thirteenth;
	/**
	 * Loop condition of pollServer. This class only ever lowers it, after a successful load or in
	 * clears(), so it must be raised elsewhere before pollServer does anything.
	 */
	public static boolean running;
	/**
	 * Reset at the start of every connection and set to true only when the server's first line
	 * equals the expected string; it decides whether the table is parsed or the server's second
	 * line is shown.
	 */
	public static boolean authenticated;
	/**
	 * Collects the trimmed items of the last reply line. Items are appended without clearing, so
	 * anything already in the list stays ahead of them; created by cinitclone and nulled by
	 * clears.
	 */
	public static ServerLink5 entries;
	/**
	 * Becomes true once a handshake has been written. After that, pollServer stops calling
	 * GameCanvas.showWaiting on later passes; only clears() lowers it again.
	 */
	public static boolean awaitingReply;
	/**
	 * Lookup table for every index, length and byte value that pollServer uses. It must be filled
	 * before pollServer reads it, and any pass that runs after clears() throws a
	 * NullPointerException on its first lookup.
	 */
	private static int[] constants;

	static {
		Static.regClass(131);
		// Runs after the registration call, so the table and the list exist before any static
		// method of the class can be called.
		cinitclone();
	}

	/**
	 * Rebuilds the state that clears() removes. initConstants comes first because everything else
	 * in the class reads the table. Calling this again also replaces entries with a new list,
	 * which discards items gathered earlier.
	 */
	public static void cinitclone() {
		initConstants();
		entries = new ServerLink5();
	}

	/**
	 * Blocks its caller for as long as running stays true, so it belongs on its own thread. Each
	 * pass follows this order: sleep, connect, handshake, compare the greeting, then either load
	 * the table or show a prompt. Only a successful load lowers running. Exceptions stay inside
	 * the loop, and other throwables are rethrown unchecked, which ends the method.
	 */
	public static void pollServer() {
		try {
			while (running) {
				try {
					if (!awaitingReply) {
						// Shown only until the first handshake has been sent, because
						// awaitingReply is raised right after writing it and stays raised.
						GameCanvas.showWaiting();
					}

					// The delay comes before the connection, so even the first attempt waits 3120
					// ms. An InterruptedException here falls to the outer Exception handler and
					// the loop simply continues.
					Thread.sleep(3120L);
					// Filled in pairs: the first slot of each pair gets constants[1] and the next
					// gets a data value, the layout StringDecoder.pairsToString reads. The same
					// pattern builds every byte array in this method.
					byte[] hostBytes = new byte[constants[0]];
					hostBytes[constants[1]] = (byte) constants[1];
					hostBytes[constants[2]] = (byte) constants[3];
					hostBytes[constants[4]] = (byte) constants[1];
					hostBytes[constants[5]] = (byte) constants[6];
					hostBytes[constants[7]] = (byte) constants[1];
					hostBytes[constants[8]] = (byte) constants[3];
					hostBytes[constants[9]] = (byte) constants[1];
					hostBytes[constants[10]] = (byte) constants[11];
					hostBytes[constants[12]] = (byte) constants[1];
					hostBytes[constants[13]] = (byte) constants[14];
					hostBytes[constants[15]] = (byte) constants[1];
					hostBytes[constants[16]] = (byte) constants[17];
					hostBytes[constants[18]] = (byte) constants[1];
					hostBytes[constants[19]] = (byte) constants[20];
					hostBytes[constants[21]] = (byte) constants[1];
					hostBytes[constants[22]] = (byte) constants[6];
					// Not used as the address itself; it becomes the first argument to
					// decryptBlowfish below, with the longer array supplying the second.
					String host = StringDecoder.pairsToString(hostBytes);
					// Longer than hostBytes, so its pairs run on through index constants[72]; the
					// index constants are shared with the other arrays, so reordering or editing
					// the table changes every string at once.
					byte[] addressBytes = new byte[constants[23]];
					addressBytes[constants[1]] = (byte) constants[1];
					addressBytes[constants[2]] = (byte) constants[24];
					addressBytes[constants[4]] = (byte) constants[1];
					addressBytes[constants[5]] = (byte) constants[25];
					addressBytes[constants[7]] = (byte) constants[1];
					addressBytes[constants[8]] = (byte) constants[26];
					addressBytes[constants[9]] = (byte) constants[1];
					addressBytes[constants[10]] = (byte) constants[27];
					addressBytes[constants[12]] = (byte) constants[1];
					addressBytes[constants[13]] = (byte) constants[28];
					addressBytes[constants[15]] = (byte) constants[1];
					addressBytes[constants[16]] = (byte) constants[24];
					addressBytes[constants[18]] = (byte) constants[1];
					addressBytes[constants[19]] = (byte) constants[29];
					addressBytes[constants[21]] = (byte) constants[1];
					addressBytes[constants[22]] = (byte) constants[30];
					addressBytes[constants[0]] = (byte) constants[1];
					addressBytes[constants[31]] = (byte) constants[32];
					addressBytes[constants[33]] = (byte) constants[1];
					addressBytes[constants[34]] = (byte) constants[35];
					addressBytes[constants[36]] = (byte) constants[1];
					addressBytes[constants[37]] = (byte) constants[27];
					addressBytes[constants[38]] = (byte) constants[1];
					addressBytes[constants[39]] = (byte) constants[3];
					addressBytes[constants[40]] = (byte) constants[1];
					addressBytes[constants[41]] = (byte) constants[42];
					addressBytes[constants[43]] = (byte) constants[1];
					addressBytes[constants[44]] = (byte) constants[45];
					addressBytes[constants[46]] = (byte) constants[1];
					addressBytes[constants[47]] = (byte) constants[48];
					addressBytes[constants[49]] = (byte) constants[1];
					addressBytes[constants[50]] = (byte) constants[51];
					addressBytes[constants[52]] = (byte) constants[1];
					addressBytes[constants[53]] = (byte) constants[27];
					addressBytes[constants[54]] = (byte) constants[1];
					addressBytes[constants[55]] = (byte) constants[56];
					addressBytes[constants[57]] = (byte) constants[1];
					addressBytes[constants[58]] = (byte) constants[59];
					addressBytes[constants[60]] = (byte) constants[1];
					addressBytes[constants[61]] = (byte) constants[62];
					addressBytes[constants[63]] = (byte) constants[1];
					addressBytes[constants[64]] = (byte) constants[65];
					addressBytes[constants[66]] = (byte) constants[1];
					addressBytes[constants[67]] = (byte) constants[27];
					addressBytes[constants[68]] = (byte) constants[1];
					addressBytes[constants[69]] = (byte) constants[70];
					addressBytes[constants[71]] = (byte) constants[1];
					addressBytes[constants[72]] = (byte) constants[70];
					// The connection target is produced from two built strings on each pass, so it
					// is recomputed after every sleep rather than cached.
					String address = StringDecoder.decryptBlowfish(host,
							StringDecoder.pairsToString(addressBytes));
					// The port comes from the same table and does not change between passes.
					int port = constants[73];

					try {
						// Holds the first throwable raised while using the socket, so a later
						// failure from close() can be attached to it as suppressed rather than
						// replacing it.
						Throwable failure = null;
						Exception spareError = null;

						try {
							// Everything from here to the matching catch runs with the socket
							// open; both exits below close it before control leaves.
							Socket socket = SocketFactory.open(address, port);
							try {
								OutputStream outputStream = socket
										.getOutputStream();
								// The autoflush flag is constants[2], which is " ".length() and so
								// true. That lets println push the handshake out at once; without
								// it the server would wait for a line that stays buffered.
								PrintWriter writer = new PrintWriter(
										new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
										constants[2] != 0);
								InputStream inputStream = socket
										.getInputStream();
								// Both directions use UTF-8 explicitly, so the comparison with the
								// expected greeting does not depend on the platform's default
								// charset.
								BufferedReader reader = new BufferedReader(
										new InputStreamReader(inputStream, StandardCharsets.UTF_8));
								// Each pass opens a new connection, so authenticated is cleared
								// and the handshake is sent on every pass.
								authenticated = constants[1] != 0;
								if (authenticated == false) {
									writer.println(LobbyScreen.handshake);
									// With constants[2] equal to one this sets the flag to true,
									// and from then on the waiting screen is skipped.
									awaitingReply = constants[2] != 0;
								}

								// At end of stream readLine returns null and trim() throws a
								// NullPointerException, which closes the socket and ends in the
								// connectError prompt. The trim removes surrounding whitespace and
								// line padding before the exact comparison.
								String greeting = reader.readLine().trim();
								// Built in the same paired layout as hostBytes; it is the first
								// argument for the expected-greeting string.
								byte[] expectedBytes = new byte[constants[0]];
								expectedBytes[constants[1]] = (byte) constants[1];
								expectedBytes[constants[2]] = (byte) constants[20];
								expectedBytes[constants[4]] = (byte) constants[1];
								expectedBytes[constants[5]] = (byte) constants[74];
								expectedBytes[constants[7]] = (byte) constants[1];
								expectedBytes[constants[8]] = (byte) constants[65];
								expectedBytes[constants[9]] = (byte) constants[1];
								expectedBytes[constants[10]] = (byte) constants[20];
								expectedBytes[constants[12]] = (byte) constants[1];
								expectedBytes[constants[13]] = (byte) constants[74];
								expectedBytes[constants[15]] = (byte) constants[1];
								expectedBytes[constants[16]] = (byte) constants[6];
								expectedBytes[constants[18]] = (byte) constants[1];
								expectedBytes[constants[19]] = (byte) constants[3];
								expectedBytes[constants[21]] = (byte) constants[1];
								expectedBytes[constants[22]] = (byte) constants[17];
								String expected = StringDecoder.pairsToString(expectedBytes);
								byte[] suffixBytes = new byte[constants[40]];
								suffixBytes[constants[1]] = (byte) constants[1];
								suffixBytes[constants[2]] = (byte) constants[42];
								suffixBytes[constants[4]] = (byte) constants[1];
								suffixBytes[constants[5]] = (byte) constants[75];
								suffixBytes[constants[7]] = (byte) constants[1];
								suffixBytes[constants[8]] = (byte) constants[76];
								suffixBytes[constants[9]] = (byte) constants[1];
								suffixBytes[constants[10]] = (byte) constants[77];
								suffixBytes[constants[12]] = (byte) constants[1];
								suffixBytes[constants[13]] = (byte) constants[76];
								suffixBytes[constants[15]] = (byte) constants[1];
								suffixBytes[constants[16]] = (byte) constants[78];
								suffixBytes[constants[18]] = (byte) constants[1];
								suffixBytes[constants[19]] = (byte) constants[79];
								suffixBytes[constants[21]] = (byte) constants[1];
								suffixBytes[constants[22]] = (byte) constants[80];
								suffixBytes[constants[0]] = (byte) constants[1];
								suffixBytes[constants[31]] = (byte) constants[81];
								suffixBytes[constants[33]] = (byte) constants[1];
								suffixBytes[constants[34]] = (byte) constants[27];
								suffixBytes[constants[36]] = (byte) constants[1];
								suffixBytes[constants[37]] = (byte) constants[62];
								suffixBytes[constants[38]] = (byte) constants[1];
								suffixBytes[constants[39]] = (byte) constants[70];
								// String.equals gives an exact, case-sensitive match on the
								// trimmed greeting; any other text, including an empty line, takes
								// the else branch.
								authenticated = greeting.equals(StringDecoder.decryptBlowfish(expected,
										StringDecoder.pairsToString(suffixBytes)));
								if (authenticated) {
									// The wire order after the greeting is fixed: title, count,
									// count body lines, footer, names line, entries line. Reading
									// one line too few or too many shifts every later field.
									String title = reader.readLine();
									// Parsed outside the inner try, so a non-numeric count throws
									// NumberFormatException into the connectError path, not
									// loadError. A count of zero or less skips the loop and leaves
									// the body empty.
									int count = Integer.parseInt(reader.readLine());
									StringBuffer buffer = new StringBuffer();
									// Each received line is followed by a decoded separator
									for (int row = constants[1]; row < count; row++) {
										// StringBuffer.append returns the same buffer, so appended
										// and buffer are one object. A null line is appended as
										// the text "null". Example with count 2 and lines "a",
										// "b": the body becomes "a", separator, "b", separator,
										// with a separator after the last line too.
										StringBuffer appended = buffer.append(reader.readLine());
										byte[] separatorBytesA = new byte[constants[0]];
										separatorBytesA[constants[1]] = (byte) constants[1];
										separatorBytesA[constants[2]] = (byte) constants[23];
										separatorBytesA[constants[4]] = (byte) constants[1];
										separatorBytesA[constants[5]] = (byte) constants[82];
										separatorBytesA[constants[7]] = (byte) constants[1];
										separatorBytesA[constants[8]] = (byte) constants[74];
										separatorBytesA[constants[9]] = (byte) constants[1];
										separatorBytesA[constants[10]] = (byte) constants[83];
										separatorBytesA[constants[12]] = (byte) constants[1];
										separatorBytesA[constants[13]] = (byte) constants[51];
										separatorBytesA[constants[15]] = (byte) constants[1];
										separatorBytesA[constants[16]] = (byte) constants[3];
										separatorBytesA[constants[18]] = (byte) constants[1];
										separatorBytesA[constants[19]] = (byte) constants[82];
										separatorBytesA[constants[21]] = (byte) constants[1];
										separatorBytesA[constants[22]] = (byte) constants[84];
										// Rebuilt on every row although it never changes, so the
										// cost grows with count; each row gets the same separator
										// text.
										String separatorKey = StringDecoder.pairsToString(separatorBytesA);
										byte[] separatorBytesB = new byte[constants[40]];
										separatorBytesB[constants[1]] = (byte) constants[1];
										separatorBytesB[constants[2]] = (byte) constants[85];
										separatorBytesB[constants[4]] = (byte) constants[1];
										separatorBytesB[constants[5]] = (byte) constants[86];
										separatorBytesB[constants[7]] = (byte) constants[1];
										separatorBytesB[constants[8]] = (byte) constants[14];
										separatorBytesB[constants[9]] = (byte) constants[1];
										separatorBytesB[constants[10]] = (byte) constants[87];
										separatorBytesB[constants[12]] = (byte) constants[1];
										separatorBytesB[constants[13]] = (byte) constants[3];
										separatorBytesB[constants[15]] = (byte) constants[1];
										separatorBytesB[constants[16]] = (byte) constants[56];
										separatorBytesB[constants[18]] = (byte) constants[1];
										separatorBytesB[constants[19]] = (byte) constants[48];
										separatorBytesB[constants[21]] = (byte) constants[1];
										separatorBytesB[constants[22]] = (byte) constants[28];
										separatorBytesB[constants[0]] = (byte) constants[1];
										separatorBytesB[constants[31]] = (byte) constants[88];
										separatorBytesB[constants[33]] = (byte) constants[1];
										separatorBytesB[constants[34]] = (byte) constants[6];
										separatorBytesB[constants[36]] = (byte) constants[1];
										separatorBytesB[constants[37]] = (byte) constants[89];
										separatorBytesB[constants[38]] = (byte) constants[1];
										separatorBytesB[constants[39]] = (byte) constants[70];
										// The separator is added after the line, which is why the
										// body always ends with one when count is positive.
										appended.append(StringDecoder.decryptBlowfish(separatorKey,
												StringDecoder.pairsToString(separatorBytesB)));
									}

									// Any of these three may be null at end of stream. The footer
									// is stored as-is, and the two list lines are passed straight
									// to Network.split.
									String footer = reader.readLine();
									String namesRaw = reader.readLine();
									String entriesRaw = reader.readLine();
									// This pair of arrays yields the separator for the entries
									// line. nameBytesA and nameBytesB below repeat the same
									// values, so both list lines are split on the same text.
									byte[] keyBytesA = new byte[constants[0]];
									keyBytesA[constants[1]] = (byte) constants[1];
									keyBytesA[constants[2]] = (byte) constants[14];
									keyBytesA[constants[4]] = (byte) constants[1];
									keyBytesA[constants[5]] = (byte) constants[23];
									keyBytesA[constants[7]] = (byte) constants[1];
									keyBytesA[constants[8]] = (byte) constants[17];
									keyBytesA[constants[9]] = (byte) constants[1];
									keyBytesA[constants[10]] = (byte) constants[90];
									keyBytesA[constants[12]] = (byte) constants[1];
									keyBytesA[constants[13]] = (byte) constants[23];
									keyBytesA[constants[15]] = (byte) constants[1];
									keyBytesA[constants[16]] = (byte) constants[6];
									keyBytesA[constants[18]] = (byte) constants[1];
									keyBytesA[constants[19]] = (byte) constants[91];
									keyBytesA[constants[21]] = (byte) constants[1];
									keyBytesA[constants[22]] = (byte) constants[51];
									String keyA = StringDecoder.pairsToString(keyBytesA);
									byte[] keyBytesB = new byte[constants[40]];
									keyBytesB[constants[1]] = (byte) constants[1];
									keyBytesB[constants[2]] = (byte) constants[17];
									keyBytesB[constants[4]] = (byte) constants[1];
									keyBytesB[constants[5]] = (byte) constants[42];
									keyBytesB[constants[7]] = (byte) constants[1];
									keyBytesB[constants[8]] = (byte) constants[92];
									keyBytesB[constants[9]] = (byte) constants[1];
									keyBytesB[constants[10]] = (byte) constants[28];
									keyBytesB[constants[12]] = (byte) constants[1];
									keyBytesB[constants[13]] = (byte) constants[32];
									keyBytesB[constants[15]] = (byte) constants[1];
									keyBytesB[constants[16]] = (byte) constants[17];
									keyBytesB[constants[18]] = (byte) constants[1];
									keyBytesB[constants[19]] = (byte) constants[24];
									keyBytesB[constants[21]] = (byte) constants[1];
									keyBytesB[constants[22]] = (byte) constants[30];
									keyBytesB[constants[0]] = (byte) constants[1];
									keyBytesB[constants[31]] = (byte) constants[90];
									keyBytesB[constants[33]] = (byte) constants[1];
									keyBytesB[constants[34]] = (byte) constants[85];
									keyBytesB[constants[36]] = (byte) constants[1];
									keyBytesB[constants[37]] = (byte) constants[62];
									keyBytesB[constants[38]] = (byte) constants[1];
									keyBytesB[constants[39]] = (byte) constants[70];
									// Split before the inner try, so a failure here goes to the
									// connectError path. The pieces are only stored later, once
									// the whole name table has parsed.
									String[] entryList = Network.split(entriesRaw,
											StringDecoder.decryptBlowfish(keyA, StringDecoder.pairsToString(keyBytesB)));

									// Cleared as soon as the greeting matched and the lines were
									// read, even if the table parse that follows fails.
									GameCanvas.overlay = null;

									// Covers only the table parse and the updates that follow. A
									// NumberFormatException or an index that runs past the split
									// fields lands in loadError, running stays set, and the next
									// pass starts over with a new handshake.
									try {
										byte[] nameBytesA = new byte[constants[0]];
										nameBytesA[constants[1]] = (byte) constants[1];
										nameBytesA[constants[2]] = (byte) constants[14];
										nameBytesA[constants[4]] = (byte) constants[1];
										nameBytesA[constants[5]] = (byte) constants[23];
										nameBytesA[constants[7]] = (byte) constants[1];
										nameBytesA[constants[8]] = (byte) constants[17];
										nameBytesA[constants[9]] = (byte) constants[1];
										nameBytesA[constants[10]] = (byte) constants[90];
										nameBytesA[constants[12]] = (byte) constants[1];
										nameBytesA[constants[13]] = (byte) constants[23];
										nameBytesA[constants[15]] = (byte) constants[1];
										nameBytesA[constants[16]] = (byte) constants[6];
										nameBytesA[constants[18]] = (byte) constants[1];
										nameBytesA[constants[19]] = (byte) constants[91];
										nameBytesA[constants[21]] = (byte) constants[1];
										nameBytesA[constants[22]] = (byte) constants[51];
										String nameKeyA = StringDecoder.pairsToString(nameBytesA);
										byte[] nameBytesB = new byte[constants[40]];
										nameBytesB[constants[1]] = (byte) constants[1];
										nameBytesB[constants[2]] = (byte) constants[17];
										nameBytesB[constants[4]] = (byte) constants[1];
										nameBytesB[constants[5]] = (byte) constants[42];
										nameBytesB[constants[7]] = (byte) constants[1];
										nameBytesB[constants[8]] = (byte) constants[92];
										nameBytesB[constants[9]] = (byte) constants[1];
										nameBytesB[constants[10]] = (byte) constants[28];
										nameBytesB[constants[12]] = (byte) constants[1];
										nameBytesB[constants[13]] = (byte) constants[32];
										nameBytesB[constants[15]] = (byte) constants[1];
										nameBytesB[constants[16]] = (byte) constants[17];
										nameBytesB[constants[18]] = (byte) constants[1];
										nameBytesB[constants[19]] = (byte) constants[24];
										nameBytesB[constants[21]] = (byte) constants[1];
										nameBytesB[constants[22]] = (byte) constants[30];
										nameBytesB[constants[0]] = (byte) constants[1];
										nameBytesB[constants[31]] = (byte) constants[90];
										nameBytesB[constants[33]] = (byte) constants[1];
										nameBytesB[constants[34]] = (byte) constants[85];
										nameBytesB[constants[36]] = (byte) constants[1];
										nameBytesB[constants[37]] = (byte) constants[62];
										nameBytesB[constants[38]] = (byte) constants[1];
										nameBytesB[constants[39]] = (byte) constants[70];
										// Each element describes one entry; the array length fixes
										// the size of all five UpdateMidlet arrays.
										String[] names = Network.split(namesRaw,
												StringDecoder.decryptBlowfish(nameKeyA,
														StringDecoder.pairsToString(nameBytesB)));
										// The five arrays are replaced before any row is parsed,
										// so a failure in a later row leaves them allocated at the
										// new size with only the earlier rows filled, and the
										// previous contents are gone.
										UpdateMidlet.entryNames = new String[names.length];
										UpdateMidlet.entryPaths = new String[names.length];
										UpdateMidlet.entrySizes = new short[names.length];
										UpdateMidlet.entryFlags = new byte[names.length];
										UpdateMidlet.entryIndices = new int[names.length];
										// constants[1] is zero, so indexing starts at the first
										// name; the same start value drives the other loops in
										// this method.
										for (int nameIndex = constants[1]; nameIndex < names.length; nameIndex++) {
											String entryText = names[nameIndex].trim();
											// Builds the separator for the fields inside one
											// entry, which is different from the list separator
											// above.
											byte[] entryBytesA = new byte[constants[0]];
											entryBytesA[constants[1]] = (byte) constants[1];
											entryBytesA[constants[2]] = (byte) constants[93];
											entryBytesA[constants[4]] = (byte) constants[1];
											entryBytesA[constants[5]] = (byte) constants[3];
											entryBytesA[constants[7]] = (byte) constants[1];
											entryBytesA[constants[8]] = (byte) constants[83];
											entryBytesA[constants[9]] = (byte) constants[1];
											entryBytesA[constants[10]] = (byte) constants[91];
											entryBytesA[constants[12]] = (byte) constants[1];
											entryBytesA[constants[13]] = (byte) constants[23];
											entryBytesA[constants[15]] = (byte) constants[1];
											entryBytesA[constants[16]] = (byte) constants[3];
											entryBytesA[constants[18]] = (byte) constants[1];
											entryBytesA[constants[19]] = (byte) constants[65];
											entryBytesA[constants[21]] = (byte) constants[1];
											entryBytesA[constants[22]] = (byte) constants[20];
											String entryKeyA = StringDecoder.pairsToString(entryBytesA);
											byte[] entryBytesB = new byte[constants[40]];
											entryBytesB[constants[1]] = (byte) constants[1];
											entryBytesB[constants[2]] = (byte) constants[51];
											entryBytesB[constants[4]] = (byte) constants[1];
											entryBytesB[constants[5]] = (byte) constants[94];
											entryBytesB[constants[7]] = (byte) constants[1];
											entryBytesB[constants[8]] = (byte) constants[75];
											entryBytesB[constants[9]] = (byte) constants[1];
											entryBytesB[constants[10]] = (byte) constants[20];
											entryBytesB[constants[12]] = (byte) constants[1];
											entryBytesB[constants[13]] = (byte) constants[23];
											entryBytesB[constants[15]] = (byte) constants[1];
											entryBytesB[constants[16]] = (byte) constants[17];
											entryBytesB[constants[18]] = (byte) constants[1];
											entryBytesB[constants[19]] = (byte) constants[95];
											entryBytesB[constants[21]] = (byte) constants[1];
											entryBytesB[constants[22]] = (byte) constants[96];
											entryBytesB[constants[0]] = (byte) constants[1];
											entryBytesB[constants[31]] = (byte) constants[97];
											entryBytesB[constants[33]] = (byte) constants[1];
											entryBytesB[constants[34]] = (byte) constants[81];
											entryBytesB[constants[36]] = (byte) constants[1];
											entryBytesB[constants[37]] = (byte) constants[23];
											entryBytesB[constants[38]] = (byte) constants[1];
											entryBytesB[constants[39]] = (byte) constants[70];
											// The split must yield at least four fields; fewer
											// throws ArrayIndexOutOfBoundsException into
											// loadError.
											String[] fields = Network.split(entryText,
													StringDecoder.decryptBlowfish(entryKeyA,
															StringDecoder.pairsToString(entryBytesB)));
											// constants[1], [2], [4] and [5] evaluate to 0, 1, 2
											// and 3, so the fields are read in order as name,
											// path, size and flag. Example: fields "a", "b", "12",
											// "1" give name "a", path "b", size 12 and flag 1.
											UpdateMidlet.entryNames[nameIndex] = fields[constants[1]];
											UpdateMidlet.entryPaths[nameIndex] = fields[constants[2]];
											// Short.parseShort accepts only -32768 to 32767 with
											// no surrounding spaces; "40000" throws
											// NumberFormatException and sends the pass to
											// loadError.
											UpdateMidlet.entrySizes[nameIndex] = Short
													.parseShort(fields[constants[4]]);
											// Byte.parseByte accepts only -128 to 127; "200"
											// throws here and the table load is abandoned.
											UpdateMidlet.entryFlags[nameIndex] = Byte
													.parseByte(fields[constants[5]]);
											// Starts as the identity mapping, so row i points at
											// itself until code elsewhere reorders it.
											UpdateMidlet.entryIndices[nameIndex] = nameIndex;
										}

										// The lines and the list entries are kept only once the
										// whole table has been read, so a pass that fails adds
										// nothing that the next pass adds again.
										// Exactly three messages are added per successful pass, in
										// this order: title, body, footer. A null footer is added
										// as a null element.
										MainScreen2.messages.addElement(title);
										MainScreen2.messages.addElement(buffer.toString());
										MainScreen2.messages.addElement(footer);
										// Each item is trimmed before it is stored; empty pieces
										// from the split are still appended as empty strings.
										for (int entryIndex = constants[1]; entryIndex < entryList.length; entryIndex++) {
											entries.addElement(entryList[entryIndex].trim());
										}

										// These calls run only after every row and message has
										// been stored, so saving, printing and relayout all see
										// the finished table, never a partial one.
										UpdateMidlet.saveIndex();
										AppState.printMessages();
										GameCanvas.initScreenLayout();
										GameCanvas.gameMenu.refresh();
										// constants[1] is zero, so this lowers running and the
										// while loop ends after this pass. It is the only place in
										// the loop that stops polling.
										running = constants[1] != 0;
									} catch (Exception loadError) {
										// Builds the first argument of the prompt shown when the
										// table cannot be parsed.
										byte[] recoverBytesA = new byte[constants[0]];
										recoverBytesA[constants[1]] = (byte) constants[1];
										recoverBytesA[constants[2]] = (byte) constants[90];
										recoverBytesA[constants[4]] = (byte) constants[1];
										recoverBytesA[constants[5]] = (byte) constants[84];
										recoverBytesA[constants[7]] = (byte) constants[1];
										recoverBytesA[constants[8]] = (byte) constants[65];
										recoverBytesA[constants[9]] = (byte) constants[1];
										recoverBytesA[constants[10]] = (byte) constants[84];
										recoverBytesA[constants[12]] = (byte) constants[1];
										recoverBytesA[constants[13]] = (byte) constants[90];
										recoverBytesA[constants[15]] = (byte) constants[1];
										recoverBytesA[constants[16]] = (byte) constants[65];
										recoverBytesA[constants[18]] = (byte) constants[1];
										recoverBytesA[constants[19]] = (byte) constants[91];
										recoverBytesA[constants[21]] = (byte) constants[1];
										recoverBytesA[constants[22]] = (byte) constants[14];
										String recoverKeyA = StringDecoder.pairsToString(recoverBytesA);
										// Sized by constants[98] and filled through a wider spread
										// of index constants than the shorter arrays; every even
										// slot still gets constants[1].
										byte[] recoverBytesB = new byte[constants[98]];
										recoverBytesB[constants[1]] = (byte) constants[1];
										recoverBytesB[constants[2]] = (byte) constants[99];
										recoverBytesB[constants[4]] = (byte) constants[1];
										recoverBytesB[constants[5]] = (byte) constants[35];
										recoverBytesB[constants[7]] = (byte) constants[1];
										recoverBytesB[constants[8]] = (byte) constants[91];
										recoverBytesB[constants[9]] = (byte) constants[1];
										recoverBytesB[constants[10]] = (byte) constants[82];
										recoverBytesB[constants[12]] = (byte) constants[1];
										recoverBytesB[constants[13]] = (byte) constants[100];
										recoverBytesB[constants[15]] = (byte) constants[1];
										recoverBytesB[constants[16]] = (byte) constants[67];
										recoverBytesB[constants[18]] = (byte) constants[1];
										recoverBytesB[constants[19]] = (byte) constants[45];
										recoverBytesB[constants[21]] = (byte) constants[1];
										recoverBytesB[constants[22]] = (byte) constants[101];
										recoverBytesB[constants[0]] = (byte) constants[1];
										recoverBytesB[constants[31]] = (byte) constants[48];
										recoverBytesB[constants[33]] = (byte) constants[1];
										recoverBytesB[constants[34]] = (byte) constants[102];
										recoverBytesB[constants[36]] = (byte) constants[1];
										recoverBytesB[constants[37]] = (byte) constants[91];
										recoverBytesB[constants[38]] = (byte) constants[1];
										recoverBytesB[constants[39]] = (byte) constants[77];
										recoverBytesB[constants[40]] = (byte) constants[1];
										recoverBytesB[constants[41]] = (byte) constants[103];
										recoverBytesB[constants[43]] = (byte) constants[1];
										recoverBytesB[constants[44]] = (byte) constants[6];
										recoverBytesB[constants[46]] = (byte) constants[1];
										recoverBytesB[constants[47]] = (byte) constants[6];
										recoverBytesB[constants[49]] = (byte) constants[1];
										recoverBytesB[constants[50]] = (byte) constants[51];
										recoverBytesB[constants[52]] = (byte) constants[1];
										recoverBytesB[constants[53]] = (byte) constants[6];
										recoverBytesB[constants[54]] = (byte) constants[1];
										recoverBytesB[constants[55]] = (byte) constants[62];
										recoverBytesB[constants[57]] = (byte) constants[1];
										recoverBytesB[constants[58]] = (byte) constants[67];
										recoverBytesB[constants[60]] = (byte) constants[1];
										recoverBytesB[constants[61]] = (byte) constants[76];
										recoverBytesB[constants[63]] = (byte) constants[1];
										recoverBytesB[constants[64]] = (byte) constants[104];
										recoverBytesB[constants[66]] = (byte) constants[1];
										recoverBytesB[constants[67]] = (byte) constants[85];
										recoverBytesB[constants[68]] = (byte) constants[1];
										recoverBytesB[constants[69]] = (byte) constants[32];
										recoverBytesB[constants[71]] = (byte) constants[1];
										recoverBytesB[constants[72]] = (byte) constants[100];
										recoverBytesB[constants[23]] = (byte) constants[1];
										recoverBytesB[constants[82]] = (byte) constants[30];
										recoverBytesB[constants[6]] = (byte) constants[1];
										recoverBytesB[constants[17]] = (byte) constants[78];
										recoverBytesB[constants[51]] = (byte) constants[1];
										recoverBytesB[constants[90]] = (byte) constants[23];
										recoverBytesB[constants[20]] = (byte) constants[1];
										recoverBytesB[constants[3]] = (byte) constants[93];
										recoverBytesB[constants[65]] = (byte) constants[1];
										recoverBytesB[constants[84]] = (byte) constants[42];
										recoverBytesB[constants[105]] = (byte) constants[1];
										recoverBytesB[constants[106]] = (byte) constants[95];
										recoverBytesB[constants[107]] = (byte) constants[1];
										recoverBytesB[constants[70]] = (byte) constants[48];
										recoverBytesB[constants[108]] = (byte) constants[1];
										recoverBytesB[constants[109]] = (byte) constants[32];
										recoverBytesB[constants[110]] = (byte) constants[1];
										recoverBytesB[constants[96]] = (byte) constants[101];
										recoverBytesB[constants[103]] = (byte) constants[1];
										recoverBytesB[constants[94]] = (byte) constants[102];
										recoverBytesB[constants[111]] = (byte) constants[1];
										recoverBytesB[constants[112]] = (byte) constants[6];
										recoverBytesB[constants[113]] = (byte) constants[1];
										recoverBytesB[constants[35]] = (byte) constants[80];
										recoverBytesB[constants[75]] = (byte) constants[1];
										recoverBytesB[constants[25]] = (byte) constants[45];
										recoverBytesB[constants[114]] = (byte) constants[1];
										recoverBytesB[constants[26]] = (byte) constants[82];
										recoverBytesB[constants[115]] = (byte) constants[1];
										recoverBytesB[constants[77]] = (byte) constants[45];
										recoverBytesB[constants[88]] = (byte) constants[1];
										recoverBytesB[constants[81]] = (byte) constants[100];
										recoverBytesB[constants[28]] = (byte) constants[1];
										recoverBytesB[constants[80]] = (byte) constants[104];
										recoverBytesB[constants[116]] = (byte) constants[1];
										recoverBytesB[constants[24]] = (byte) constants[26];
										recoverBytesB[constants[32]] = (byte) constants[1];
										recoverBytesB[constants[89]] = (byte) constants[77];
										recoverBytesB[constants[86]] = (byte) constants[1];
										recoverBytesB[constants[101]] = (byte) constants[70];
										// Shown in place of the table; no messages or entries are
										// added on this path.
										GameCanvas.showPrompt(StringDecoder.decryptBlowfish(recoverKeyA,
												StringDecoder.pairsToString(recoverBytesB)));
									}
								} else {
									// When the greeting does not match, the server's next line is
									// shown as the prompt. running stays set, so polling continues
									// after the next sleep.
									GameCanvas.showPrompt(reader.readLine());
								}
							} catch (Throwable readFault) {
								// Recorded before close(), so if close() also throws, the handler
								// below can tell the two apart and keep this one as the primary
								// failure.
								failure = readFault;
								// Checked before closing in case the factory returned null;
								// without a socket there is nothing to release.
								if (socket != null) {
									socket.close();
								}

								// Rethrown unchanged, so the outer handler and then connectError
								// see the original type.
								throw failure;
							}

							// On the normal path this is the only close. If it throws, failure is
							// still null, the close error becomes the failure, and the error
							// prompt is shown even after a successful load.
							if (socket != null) {
								socket.close();
							}
						} catch (Throwable cause) {
							// No earlier failure: this throwable is the primary one.
							if (failure == null) {
								failure = cause;
							} else if (failure != cause) {
								// Different throwable, typically from close() after a read
								// failure, so it is kept as suppressed on the original. When both
								// are the same object nothing is added, because a throwable cannot
								// suppress itself.
								failure.addSuppressed(cause);
							}

							// Throws a Throwable, so only Exception subclasses reach connectError;
							// an Error passes through the loop's Exception handlers and ends up at
							// the Throwable catch at the bottom.
							throw failure;
						}
					} catch (Exception connectError) {
						// The stack trace goes to standard error before the user-facing prompt, so
						// the underlying cause can still be traced.
						connectError.printStackTrace();
						// First argument of the error prompt; same paired layout as the other
						// short arrays.
						byte[] errorBytes = new byte[constants[0]];
						errorBytes[constants[1]] = (byte) constants[1];
						errorBytes[constants[2]] = (byte) constants[23];
						errorBytes[constants[4]] = (byte) constants[1];
						errorBytes[constants[5]] = (byte) constants[14];
						errorBytes[constants[7]] = (byte) constants[1];
						errorBytes[constants[8]] = (byte) constants[91];
						errorBytes[constants[9]] = (byte) constants[1];
						errorBytes[constants[10]] = (byte) constants[11];
						errorBytes[constants[12]] = (byte) constants[1];
						errorBytes[constants[13]] = (byte) constants[82];
						errorBytes[constants[15]] = (byte) constants[1];
						errorBytes[constants[16]] = (byte) constants[20];
						errorBytes[constants[18]] = (byte) constants[1];
						errorBytes[constants[19]] = (byte) constants[3];
						errorBytes[constants[21]] = (byte) constants[1];
						errorBytes[constants[22]] = (byte) constants[14];
						String errorPrefix = StringDecoder.pairsToString(errorBytes);
						// Sized by constants[117], the longest array here, and filled across a
						// large share of the index constants, so it depends on most of the table
						// being intact.
						byte[] errorSuffixBytes = new byte[constants[117]];
						errorSuffixBytes[constants[1]] = (byte) constants[1];
						errorSuffixBytes[constants[2]] = (byte) constants[24];
						errorSuffixBytes[constants[4]] = (byte) constants[1];
						errorSuffixBytes[constants[5]] = (byte) constants[102];
						errorSuffixBytes[constants[7]] = (byte) constants[1];
						errorSuffixBytes[constants[8]] = (byte) constants[96];
						errorSuffixBytes[constants[9]] = (byte) constants[1];
						errorSuffixBytes[constants[10]] = (byte) constants[117];
						errorSuffixBytes[constants[12]] = (byte) constants[1];
						errorSuffixBytes[constants[13]] = (byte) constants[35];
						errorSuffixBytes[constants[15]] = (byte) constants[1];
						errorSuffixBytes[constants[16]] = (byte) constants[96];
						errorSuffixBytes[constants[18]] = (byte) constants[1];
						errorSuffixBytes[constants[19]] = (byte) constants[92];
						errorSuffixBytes[constants[21]] = (byte) constants[1];
						errorSuffixBytes[constants[22]] = (byte) constants[93];
						errorSuffixBytes[constants[0]] = (byte) constants[1];
						errorSuffixBytes[constants[31]] = (byte) constants[81];
						errorSuffixBytes[constants[33]] = (byte) constants[1];
						errorSuffixBytes[constants[34]] = (byte) constants[99];
						errorSuffixBytes[constants[36]] = (byte) constants[1];
						errorSuffixBytes[constants[37]] = (byte) constants[90];
						errorSuffixBytes[constants[38]] = (byte) constants[1];
						errorSuffixBytes[constants[39]] = (byte) constants[27];
						errorSuffixBytes[constants[40]] = (byte) constants[1];
						errorSuffixBytes[constants[41]] = (byte) constants[14];
						errorSuffixBytes[constants[43]] = (byte) constants[1];
						errorSuffixBytes[constants[44]] = (byte) constants[91];
						errorSuffixBytes[constants[46]] = (byte) constants[1];
						errorSuffixBytes[constants[47]] = (byte) constants[116];
						errorSuffixBytes[constants[49]] = (byte) constants[1];
						errorSuffixBytes[constants[50]] = (byte) constants[27];
						errorSuffixBytes[constants[52]] = (byte) constants[1];
						errorSuffixBytes[constants[53]] = (byte) constants[82];
						errorSuffixBytes[constants[54]] = (byte) constants[1];
						errorSuffixBytes[constants[55]] = (byte) constants[11];
						errorSuffixBytes[constants[57]] = (byte) constants[1];
						errorSuffixBytes[constants[58]] = (byte) constants[101];
						errorSuffixBytes[constants[60]] = (byte) constants[1];
						errorSuffixBytes[constants[61]] = (byte) constants[89];
						errorSuffixBytes[constants[63]] = (byte) constants[1];
						errorSuffixBytes[constants[64]] = (byte) constants[113];
						errorSuffixBytes[constants[66]] = (byte) constants[1];
						errorSuffixBytes[constants[67]] = (byte) constants[103];
						errorSuffixBytes[constants[68]] = (byte) constants[1];
						errorSuffixBytes[constants[69]] = (byte) constants[88];
						errorSuffixBytes[constants[71]] = (byte) constants[1];
						errorSuffixBytes[constants[72]] = (byte) constants[67];
						errorSuffixBytes[constants[23]] = (byte) constants[1];
						errorSuffixBytes[constants[82]] = (byte) constants[87];
						errorSuffixBytes[constants[6]] = (byte) constants[1];
						errorSuffixBytes[constants[17]] = (byte) constants[88];
						errorSuffixBytes[constants[51]] = (byte) constants[1];
						errorSuffixBytes[constants[90]] = (byte) constants[76];
						errorSuffixBytes[constants[20]] = (byte) constants[1];
						errorSuffixBytes[constants[3]] = (byte) constants[113];
						errorSuffixBytes[constants[65]] = (byte) constants[1];
						errorSuffixBytes[constants[84]] = (byte) constants[84];
						errorSuffixBytes[constants[105]] = (byte) constants[1];
						errorSuffixBytes[constants[106]] = (byte) constants[45];
						errorSuffixBytes[constants[107]] = (byte) constants[1];
						errorSuffixBytes[constants[70]] = (byte) constants[113];
						errorSuffixBytes[constants[108]] = (byte) constants[1];
						errorSuffixBytes[constants[109]] = (byte) constants[81];
						errorSuffixBytes[constants[110]] = (byte) constants[1];
						errorSuffixBytes[constants[96]] = (byte) constants[51];
						errorSuffixBytes[constants[103]] = (byte) constants[1];
						errorSuffixBytes[constants[94]] = (byte) constants[28];
						errorSuffixBytes[constants[111]] = (byte) constants[1];
						errorSuffixBytes[constants[112]] = (byte) constants[72];
						errorSuffixBytes[constants[113]] = (byte) constants[1];
						errorSuffixBytes[constants[35]] = (byte) constants[30];
						errorSuffixBytes[constants[75]] = (byte) constants[1];
						errorSuffixBytes[constants[25]] = (byte) constants[101];
						errorSuffixBytes[constants[114]] = (byte) constants[1];
						errorSuffixBytes[constants[26]] = (byte) constants[51];
						errorSuffixBytes[constants[115]] = (byte) constants[1];
						errorSuffixBytes[constants[77]] = (byte) constants[17];
						errorSuffixBytes[constants[88]] = (byte) constants[1];
						errorSuffixBytes[constants[81]] = (byte) constants[78];
						errorSuffixBytes[constants[28]] = (byte) constants[1];
						errorSuffixBytes[constants[80]] = (byte) constants[28];
						errorSuffixBytes[constants[116]] = (byte) constants[1];
						errorSuffixBytes[constants[24]] = (byte) constants[99];
						errorSuffixBytes[constants[32]] = (byte) constants[1];
						errorSuffixBytes[constants[89]] = (byte) constants[6];
						errorSuffixBytes[constants[86]] = (byte) constants[1];
						errorSuffixBytes[constants[101]] = (byte) constants[32];
						errorSuffixBytes[constants[98]] = (byte) constants[1];
						errorSuffixBytes[constants[100]] = (byte) constants[114];
						errorSuffixBytes[constants[79]] = (byte) constants[1];
						errorSuffixBytes[constants[118]] = (byte) constants[48];
						errorSuffixBytes[constants[119]] = (byte) constants[1];
						errorSuffixBytes[constants[120]] = (byte) constants[62];
						errorSuffixBytes[constants[121]] = (byte) constants[1];
						errorSuffixBytes[constants[122]] = (byte) constants[80];
						errorSuffixBytes[constants[123]] = (byte) constants[1];
						errorSuffixBytes[constants[83]] = (byte) constants[74];
						errorSuffixBytes[constants[74]] = (byte) constants[1];
						errorSuffixBytes[constants[91]] = (byte) constants[116];
						errorSuffixBytes[constants[14]] = (byte) constants[1];
						errorSuffixBytes[constants[93]] = (byte) constants[93];
						errorSuffixBytes[constants[11]] = (byte) constants[1];
						errorSuffixBytes[constants[62]] = (byte) constants[88];
						errorSuffixBytes[constants[85]] = (byte) constants[1];
						errorSuffixBytes[constants[99]] = (byte) constants[14];
						errorSuffixBytes[constants[30]] = (byte) constants[1];
						errorSuffixBytes[constants[59]] = (byte) constants[62];
						errorSuffixBytes[constants[42]] = (byte) constants[1];
						errorSuffixBytes[constants[48]] = (byte) constants[70];
						errorSuffixBytes[constants[29]] = (byte) constants[1];
						errorSuffixBytes[constants[56]] = (byte) constants[70];
						// The pass ends here and the loop retries after the next sleep.
						// The next pass clears authenticated and sends the handshake again.
						GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorPrefix,
								StringDecoder.pairsToString(errorSuffixBytes)));
					}
				} catch (Exception ignored) {
					// Any other failure just retries on the next pass
				}
			}
		} catch (Throwable undeclared) {
			// sneakyThrow never returns; the throw statement exists only to satisfy the compiler.
			// Any throwable that gets here, such as an OutOfMemoryError, leaves pollServer
			// unchecked and stops polling.
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Each value is built from string lengths, XOR, shifts and sums, so Java operator precedence
	 * decides every result: additive before shifts, shifts before &, & before ^. " ".length() is 1
	 * and "   ".length() is 3. Example: constants[5] is 3, and constants[4] is 1 << 1, which is 2.
	 */
	private static void initConstants() {
		// All 124 slots, 0 through 123, are assigned below; pollServer reads indexes throughout
		// that range.
		constants = new int[124];
		// Nested shifts evaluate from the inside out: 1 << 1 is 2, 1 << 2 is 4, and 1 << 4 gives
		// 16.
		constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// The two parenthesised operands end up as bitwise complements. On the left, (9 << 2) ^
		// 107 is 36 ^ 107 = 79. On the right, 215 ^ 152 ^ -1 is 79 ^ -1 = ~79. So 79 & ~79 gives
		// zero, and pollServer relies on that zero as a start index, a cleared flag and a filler
		// byte.
		constants[
				1] = ((9 ^ 0) << (" ".length() << " ".length()) ^ (0xcf ^ 0xa4)) & (108 + 191 - 223 + 139 ^ (0xbd
						^ 0xae) << "   ".length() ^ -" ".length());
		// Equals one; pollServer uses it as the second index of each pair and as the true value
		// for autoflush and awaitingReply.
		constants[2] = " ".length();
		constants[3] = 0x56 ^ 0x61;
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length();
		constants[6] = (0x66 ^ 3 ^ (0x78 ^ 0x67) << (" ".length() << " ".length()))
				<< " ".length();
		constants[7] = " ".length() << (" ".length() << " ".length());
		constants[8] = 0xbe ^ 0xbb;
		constants[9] = "   ".length() << " ".length();
		constants[10] = 0xb9 ^ 0x9a
				^ (0xbe ^ 0xb7) << (" ".length() << " ".length());
		constants[11] = (0x24 ^ 0x17) << " ".length();
		constants[12] = " ".length() << "   ".length();
		constants[13] = 0x49 ^ 0x40;
		constants[14] = (0x8b ^ 0xaa ^ (0x88 ^ 0x8f)
				<< "   ".length()) << (" ".length() << " ".length());
		constants[15] = (0x23 ^ 0x5a ^ (0xaf ^ 0xb0)
				<< (" ".length() << " ".length())) << " ".length();
		constants[16] = 0x83 ^ 0x88;
		constants[17] = 0x84 ^ 0xb7;
		constants[18] = "   ".length() << (" ".length() << " ".length());
		constants[19] = 118 + 151 - 170 + 88 ^ (0xd0 ^ 0x8b)
				<< " ".length();
		constants[20] = (132 + 141 - 177 + 89 ^ (0x54 ^ 5) << " ".length())
				<< " ".length();
		constants[21] = (0x70 ^ 0x59 ^ (0x42 ^ 0x55) << " ".length()) << " ".length();
		constants[22] = 9 ^ 6;
		constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[24] = 131 + 141 - 260 + 229 ^ (0x7d ^ 0x2c) << " ".length();
		constants[25] = 0x61 ^ 0x28;
		constants[26] = (0xee ^ 0x87) << " ".length()
				^ 110 + 0 - 67 + 110;
		constants[27] = 20 + 69 - 24 + 62 ^ " ".length()
				<< "   ".length();
		constants[28] = ((4 ^ 0x41) << " ".length() ^ 76 + 90 - 97 + 74) << (" ".length() << (" ".length() << " ".length()));
		constants[29] = (0x19 ^ 0x2e) << " ".length();
		constants[30] = (0x7f ^ 0x4a) << " ".length();
		constants[31] = 0x5a ^ 0x4b;
		constants[32] = (0xa4 ^ 0xb1) << (" ".length() << " ".length());
		constants[33] = ((0xd1 ^ 0xc6) << (" ".length() << " ".length()) ^ (0xcc ^ 0x99))
				<< " ".length();
		constants[34] = (0x1a ^ 0x1f) << (" ".length() << (" ".length() << " ".length()))
				^ (0x23 ^ 0x60);
		constants[35] = 0xfe ^ 0xb9;
		constants[36] = (0xb0 ^ 0x9f
				^ (0xbc ^ 0xa9) << " ".length()) << (" ".length() << " ".length());
		constants[37] = (0x23 ^ 0x2c) << " ".length() ^ (0x80 ^ 0x8b);
		constants[38] = (97 + 56 - 148 + 150 ^ (0xb5 ^ 0xbc)
				<< (" ".length() << (" ".length() << " ".length()))) << " ".length();
		constants[39] = 0x4f ^ 0x58;
		constants[40] = "   ".length() << "   ".length();
		constants[41] = 0x3d ^ 0x24;
		constants[42] = (0x57 ^ 0x4c) << (" ".length() << " ".length());
		constants[43] = (0x66 ^ 0x6b) << " ".length();
		constants[44] = (0x5d ^ 0x32) << " ".length()
				^ 172 + 141 - 285 + 169;
		constants[45] = (0x16 ^ 0xb) << (" ".length() << " ".length());
		constants[46] = (0x3c ^ 0x13 ^ (0x5f ^ 0x5a)
				<< "   ".length()) << (" ".length() << " ".length());
		constants[47] = (0x4e ^ 0x63) << (" ".length() << " ".length())
				^ 55 + 140 - 170 + 144;
		constants[48] = 0xa8 ^ 0xc5;
		constants[49] = (0x3e ^ 0x31) << " ".length();
		constants[50] = 0x40 ^ 0x5f;
		constants[51] = (0x38 ^ 0x35) << (" ".length() << " ".length());
		constants[52] = " ".length() << ((0xcc ^ 0xc7) << "   ".length()
				^ (0x61 ^ 0x3c));
		constants[53] = 0x4d ^ 0x6c;
		constants[54] = (0x68 ^ 0x79) << " ".length();
		constants[55] = 0x3b ^ 0x18;
		constants[56] = 0x4e ^ 0x21;
		constants[57] = (0x1c ^ 0x35
				^ " ".length() << (0x9e ^ 0x9b)) << (" ".length() << " ".length());
		constants[58] = (0x83 ^ 0xa6) << " ".length() ^ (0x5d ^ 0x32);
		constants[59] = 0x40 ^ 0x2b;
		constants[60] = (149 + 125 - 225 + 138 ^ (0x75 ^ 0x60)
				<< "   ".length()) << " ".length();
		constants[61] = (0x51 ^ 0x1a) << " ".length()
				^ 43 + 73 - 40 + 101;
		constants[62] = 0x5d ^ 0x3a;
		constants[63] = (0x45 ^ 6
				^ (0x86 ^ 0xa5) << " ".length()) << "   ".length();
		constants[64] = (0xc ^ 0x11) << "   ".length()
				^ 112 + 123 - 187 + 145;
		constants[65] = (0x24 ^ 0x23) << "   ".length();
		constants[66] = (0x1c ^ 9) << " ".length();
		constants[67] = 0xfd ^ 0x9c
				^ (0x2c ^ 9) << " ".length();
		constants[68] = (7 ^ 0x7c
				^ (0x84 ^ 0x83) << (" ".length() << (" ".length() << " ".length())))
				<< (" ".length() << " ".length());
		constants[69] = 83 + 125 - 202 + 147 ^ (0x27
				^ 0xa) << (" ".length() << " ".length());
		constants[70] = 0x6b ^ 0x56;
		constants[71] = ("   ".length() << " ".length()
				^ (0xb1 ^ 0xa0)) << " ".length();
		constants[72] = (0xb2 ^ 0xad) << " ".length()
				^ (0x44 ^ 0x55);
		// The additions and subtractions bind tighter than <<, so the whole sum is formed first
		// and then doubled; regrouping would change the port pollServer connects to.
		constants[73] = 2017 + 921 - 2544 + 2939 << " ".length();
		constants[74] = (0x9d ^ 0xac) << " ".length();
		constants[75] = (0xcd ^ 0xc4) << "   ".length();
		constants[76] = "   ".length() << (" ".length()
				<< " ".length()) ^ 63 + 47 - 43 + 60;
		constants[77] = 0xe0 ^ 0xad;
		constants[78] = 0xd7 ^ 0xa2;
		constants[79] = (0x5c ^ 0x71) << " ".length();
		constants[80] = 0xcd ^ 0x9c;
		constants[81] = 118 + 64 - 148 + 93 ^ "   ".length()
				<< (" ".length() << (" ".length() << " ".length()));
		constants[82] = 0xa8 ^ 0x99;
		// The "- -61" subtracts a negative and so adds 61; the shifted term is computed first and
		// the sum last, then the two are XORed.
		constants[83] = (0xdf ^ 0xb6)
				<< " ".length() ^ 10 + 101 - -61 + 7;
		constants[84] = 0xae ^ 0x97;
		constants[85] = (0xce ^ 0xc3) << "   ".length();
		constants[86] = ((0xcf ^ 0xc4)
				<< " ".length() ^ (0x3f ^ 2)) << " ".length();
		constants[87] = 188 + 31 - 79 + 69 ^ (0x4d ^ 0x58)
				<< "   ".length();
		constants[88] = ((0x45 ^ 0x52)
				<< " ".length() ^ (0x17 ^ 0x1e)) << " ".length();
		constants[89] = 0x95 ^ 0xc0;
		constants[90] = 0xab ^ 0x9e;
		constants[91] = (0x6a ^ 0x7d) << (" ".length()
				<< " ".length()) ^ (0x59 ^ 0x66);
		// Here & binds tighter than ^, so the shifted term is masked by the complement first, then
		// XORed, and the outer shift applies last.
		constants[92] = ((0x32 ^ 0x3d) << " ".length()
				& ~((0x3a ^ 0x35) << " ".length()) ^ (0xfb ^ 0xc2)) << " ".length();
		constants[93] = (0x7f ^ 0x62)
				<< " ".length() ^ (0xd8 ^ 0x87);
		constants[94] = 0x4e ^ 0xd;
		constants[95] = 101 + 86 - 84 + 120 ^ (0x6a ^ 0x3d) << " ".length();
		constants[96] = 0x1e ^ 0x5f;
		constants[97] = (0xa1 ^ 0xae) << "   ".length();
		constants[98] = (0x9c ^ 0x97) << "   ".length();
		constants[99] = 0x1d ^ 0x14 ^ "   ".length() << (0x3b ^ 0x3e);
		constants[
				100] = (6 ^ 1) << (" ".length() << (" ".length() << " ".length())) ^ (0xed
						^ 0xc4);
		constants[101] = (0x50 ^ 0x5f)
				<< "   ".length() ^ (0x7e ^ 0x51);
		constants[102] = (0xab ^ 0x96) << " ".length();
		constants[103] = ((0x2f ^ 0x22) << "   ".length()
				^ (0x62 ^ 0x2b)) << " ".length();
		constants[104] = ((0x83 ^ 0x9e) << (" ".length() << " ".length())
				^ (0xd0 ^ 0x9f)) << " ".length();
		constants[105] = ((0x21 ^ 0x24) << "   ".length()
				^ (0x35 ^ 0)) << " ".length();
		constants[106] = 0x7a ^ 0x41;
		constants[107] = ((0x70 ^ 0x6b) << " ".length()
				^ (0xaa ^ 0x93)) << (" ".length() << " ".length());
		constants[108] = (0x5e ^ 0x33
				^ (0xbb ^ 0x82) << " ".length()) << " ".length();
		constants[109] = 0xad ^ 0x92;
		constants[110] = " ".length() << ("   ".length() << " ".length());
		constants[111] = ((0x15 ^ 0x50)
				<< " ".length() ^ 53 + 21 - -64 + 17) << (" ".length() << " ".length());
		constants[112] = 0x75 ^ 0x30;
		constants[113] = (41 + 12 - -28 + 150 ^ (0xb6 ^ 0x87)
				<< (" ".length() << " ".length())) << " ".length();
		constants[114] = (0x94 ^ 0xb1) << " ".length();
		constants[115] = (0xd0 ^ 0xc3) << (" ".length() << " ".length());
		constants[116] = (0x5b ^ 0x72) << " ".length();
		constants[
				117] = (0xba ^ 0xbd) << (" ".length() << (" ".length() << " ".length()));
		constants[118] = 0x98 ^ 0xc3;
		constants[119] = (0x34 ^ 0x23) << (" ".length() << " ".length());
		constants[120] = (6 ^ 0x7b)
				<< " ".length() ^ 61 + 79 - 35 + 62;
		constants[121] = (0x3e ^ 0x7d
				^ (0x79 ^ 0x62) << (" ".length() << " ".length())) << " ".length();
		constants[122] = (0xd9 ^ 0xbe)
				<< " ".length() ^ 74 + 95 - 80 + 56;
		constants[123] = "   ".length() << (0x6f ^ 0x6a);
	}

	/**
	 * Leaves the class unusable for polling until cinitclone runs again. With constants null, a
	 * pass that does run throws on its first table lookup, that exception is swallowed, and the
	 * loop keeps retrying silently while running is true. Entries gathered so far are dropped with
	 * the list.
	 */
	public static void clears() {
		running = false;
		authenticated = false;
		entries = null;
		awaitingReply = false;
		constants = null;
	}

	// Rethrows a checked throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// At the call site T is inferred as RuntimeException, so no throws clause is needed.
		// Because the cast is unchecked and erased, the original throwable is thrown as it is, not
		// wrapped.
		throw (T) thrown;
	}
}
