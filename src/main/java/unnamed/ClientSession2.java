/*
 * Runs a retrying client that fetches a catalog from a server and installs it into shared static
 * state. Each pass of connectLoop waits, decodes the host from the constants table, opens a socket
 * and sends GameScreen.handshake. It then checks the first reply line against a decoded expected
 * value and reads a header line, a counted body, a trailer, a catalog line and an item line. The
 * results fill the MainMidlet arrays, MessageLog.log and itemList, and the pass then saves and
 * refreshes the game. Every index, length and encoded byte is read from the constants table, so
 * initStatics must run before connectLoop, and clears empties that state again.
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

/**
 * Pairs a rectangle value type, held in four short fields, with static connection state and the
 * catalog download that the rest of the game reads.
 */
public final class ClientSession2 {
	/**
	 * Set only by the constructor and public to any caller; nothing in this class reads these four
	 * coordinates.
	 */
	public short originX;
	public short originY;
	public short extentX;
	public short extentY;
	/**
	 * Guards the connection loop: connectLoop runs a pass only while this is true, and a fully
	 * parsed catalog sets it false, which ends the loop.
	 */
	public static boolean pagesLoaded;
	/**
	 * Reset to false at the start of every connection and then set from the comparison of the
	 * first reply line, so it reflects only the latest pass.
	 */
	public static boolean authenticated;
	/**
	 * Receives the trimmed entries of the item line; initStatics creates a fresh, empty instance
	 * and clears sets it to null.
	 */
	public static SessionClient3 itemList;
	/**
	 * Set true once the handshake has been written; while it is still false, each pass shows the
	 * wait screen before sleeping.
	 */
	public static boolean handshakeSent;
	/**
	 * Lookup table behind every index, array length, byte value and the port in connectLoop; it
	 * must be filled by initConstants before any pass starts, and clears sets it to null.
	 */
	private static int[] constants;

	static {
		// Runs once, when the class is first loaded, so the table and item list exist before any
		// static method here is called.
		Static.regClass(85);
		// This can be called again after clears to rebuild the state that clears set to null.
		initStatics();
	}

	/**
	 * Restores the two pieces of state that clears sets to null; the flags are not touched here.
	 */
	public static void initStatics() {
		// Comes first because every later use of the table, including each array size in
		// connectLoop, indexes into it.
		initConstants();
		// Replaces any earlier list, so items gathered before this call are no longer reachable
		// through itemList.
		itemList = new SessionClient3();
	}

	/**
	 * Stores the four values unchanged, with no range or sign checks; the shorts keep whatever the
	 * caller passes.
	 */
	public ClientSession2(short x, short y, short width, short height) {
		originX = x;
		originY = y;
		extentX = width;
		extentY = height;
	}

	/**
	 * Blocks the calling thread for as long as pagesLoaded stays true, so it belongs on a worker
	 * thread. If pagesLoaded is false on entry, no pass runs and the method returns at once. Each
	 * pass sleeps, connects, exchanges lines and either installs the catalog, which sets
	 * pagesLoaded false, or shows a message and tries again.
	 */
	public static void connectLoop() {
		// Keeps reconnecting until a full catalog has been received.
		while (!isZero(pagesLoaded ? 1 : 0)) {
			// Covers the whole pass, including the sleep and the decoding of the host, so any
			// exception that escapes the inner handlers leads straight to the next loop check.
			try {
				// Only before the first handshake has gone out; after that, later retries sleep
				// without showing the wait screen again.
				if (isZero(handshakeSent ? 1 : 0)) {
					Game.showWaitScreen();
				}
				// The fixed pause of 3120 ms comes before every attempt, the first one included,
				// so a failed pass always waits again before reconnecting.
				Thread.sleep(3120L);

				// Server address, kept in encoded form.
				byte[] hostData = new byte[constants[0]];
				// Each encoded string is built this way: a byte buffer sized from the table is
				// filled slot by slot from table values, StringCodec.pairsToString turns it into a
				// string, and a second buffer built the same way becomes the key. Slots that are
				// never assigned keep Java's default of zero. Here constants[0] works out as 1 <<
				// (1 << (1 << 1)) = 1 << 4 = 16 slots.
				hostData[constants[1]] = (byte) constants[1];
				hostData[constants[2]] = (byte) constants[3];
				hostData[constants[4]] = (byte) constants[1];
				hostData[constants[5]] = (byte) constants[6];
				hostData[constants[7]] = (byte) constants[1];
				hostData[constants[8]] = (byte) constants[3];
				hostData[constants[9]] = (byte) constants[1];
				hostData[constants[10]] = (byte) constants[11];
				hostData[constants[12]] = (byte) constants[1];
				hostData[constants[13]] = (byte) constants[14];
				hostData[constants[15]] = (byte) constants[1];
				hostData[constants[16]] = (byte) constants[17];
				hostData[constants[18]] = (byte) constants[1];
				hostData[constants[19]] = (byte) constants[20];
				hostData[constants[21]] = (byte) constants[1];
				hostData[constants[22]] = (byte) constants[6];
				// The buffer is rebuilt on every pass instead of being cached, so the table must
				// still be present each time the loop comes round.
				String hostCipher = StringCodec.pairsToString(hostData);

				// The key buffer is sized by constants[23], which is 3 << 4 = 48 slots, larger
				// than the 16-slot cipher buffer.
				byte[] hostKeyData = new byte[constants[23]];
				hostKeyData[constants[1]] = (byte) constants[1];
				hostKeyData[constants[2]] = (byte) constants[24];
				hostKeyData[constants[4]] = (byte) constants[1];
				hostKeyData[constants[5]] = (byte) constants[25];
				hostKeyData[constants[7]] = (byte) constants[1];
				hostKeyData[constants[8]] = (byte) constants[26];
				hostKeyData[constants[9]] = (byte) constants[1];
				hostKeyData[constants[10]] = (byte) constants[27];
				hostKeyData[constants[12]] = (byte) constants[1];
				hostKeyData[constants[13]] = (byte) constants[28];
				hostKeyData[constants[15]] = (byte) constants[1];
				hostKeyData[constants[16]] = (byte) constants[24];
				hostKeyData[constants[18]] = (byte) constants[1];
				hostKeyData[constants[19]] = (byte) constants[29];
				hostKeyData[constants[21]] = (byte) constants[1];
				hostKeyData[constants[22]] = (byte) constants[30];
				hostKeyData[constants[0]] = (byte) constants[1];
				hostKeyData[constants[31]] = (byte) constants[32];
				hostKeyData[constants[33]] = (byte) constants[1];
				hostKeyData[constants[34]] = (byte) constants[35];
				hostKeyData[constants[36]] = (byte) constants[1];
				hostKeyData[constants[37]] = (byte) constants[27];
				hostKeyData[constants[38]] = (byte) constants[1];
				hostKeyData[constants[39]] = (byte) constants[3];
				hostKeyData[constants[40]] = (byte) constants[1];
				hostKeyData[constants[41]] = (byte) constants[42];
				hostKeyData[constants[43]] = (byte) constants[1];
				hostKeyData[constants[44]] = (byte) constants[45];
				hostKeyData[constants[46]] = (byte) constants[1];
				hostKeyData[constants[47]] = (byte) constants[48];
				hostKeyData[constants[49]] = (byte) constants[1];
				hostKeyData[constants[50]] = (byte) constants[51];
				hostKeyData[constants[52]] = (byte) constants[1];
				hostKeyData[constants[53]] = (byte) constants[27];
				hostKeyData[constants[54]] = (byte) constants[1];
				hostKeyData[constants[55]] = (byte) constants[56];
				hostKeyData[constants[57]] = (byte) constants[1];
				hostKeyData[constants[58]] = (byte) constants[59];
				hostKeyData[constants[60]] = (byte) constants[1];
				hostKeyData[constants[61]] = (byte) constants[62];
				hostKeyData[constants[63]] = (byte) constants[1];
				hostKeyData[constants[64]] = (byte) constants[65];
				hostKeyData[constants[66]] = (byte) constants[1];
				hostKeyData[constants[67]] = (byte) constants[27];
				hostKeyData[constants[68]] = (byte) constants[1];
				hostKeyData[constants[69]] = (byte) constants[70];
				hostKeyData[constants[71]] = (byte) constants[1];
				hostKeyData[constants[72]] = (byte) constants[70];
				// The decoded host is combined with the port taken from the table; an exception
				// while decoding falls to the outermost catch, and the loop simply goes round
				// again.
				String host = StringCodec.decryptBlowfish(hostCipher, StringCodec.pairsToString(hostKeyData));
				// The port is a fixed entry of the table and is not read from the server or from
				// settings.
				int port = constants[73];

				// Separates connection and protocol failures, which show a message, from failures
				// before the socket is opened, which do not.
				try {
					// The try-with-resources closes the socket at the end of every pass, whether
					// it succeeds or throws, so no connection is reused between passes.
					try (Socket socket = SocketFactory.create(host, port)) {
						OutputStream outputStream = socket.getOutputStream();
						// constants[2] is 1, so autoflush is on and println pushes the handshake
						// out at once; without that, the blocking readLine below could wait on a
						// request still held in the buffer.
						PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
						InputStream inputStream = socket.getInputStream();
						// Both directions use UTF-8, so the handshake and the reply lines must be
						// UTF-8 on the server side as well.
						BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
						// The handshake is only sent while not yet authenticated.
						// Each pass opens a new connection, which gets the handshake again.
						authenticated = constants[1] != 0;
						// constants[1] is 0, because (9 ^ 34) << 1 = 86 and 86 & ~86 = 0, so this
						// test passes every time.
						if (isZero(authenticated ? 1 : 0)) {
							printWriter.println(GameScreen.handshake);
							// Set before any reply is read, so even a pass that then fails counts
							// as having sent the handshake.
							handshakeSent = constants[2] != 0;
						}
						// Blocks until the server sends a line. If the stream ends first, readLine
						// returns null, trim throws, and the outer catch shows the failure
						// message.
						String line = bufferedReader.readLine().trim();

						// Expected server reply, kept in encoded form.
						byte[] replyData = new byte[constants[0]];
						// Builds the expected reply in the same two-buffer form as the host; the
						// key buffer here is constants[40] = 3 << 3 = 24 slots long.
						replyData[constants[1]] = (byte) constants[1];
						replyData[constants[2]] = (byte) constants[20];
						replyData[constants[4]] = (byte) constants[1];
						replyData[constants[5]] = (byte) constants[74];
						replyData[constants[7]] = (byte) constants[1];
						replyData[constants[8]] = (byte) constants[65];
						replyData[constants[9]] = (byte) constants[1];
						replyData[constants[10]] = (byte) constants[20];
						replyData[constants[12]] = (byte) constants[1];
						replyData[constants[13]] = (byte) constants[74];
						replyData[constants[15]] = (byte) constants[1];
						replyData[constants[16]] = (byte) constants[6];
						replyData[constants[18]] = (byte) constants[1];
						replyData[constants[19]] = (byte) constants[3];
						replyData[constants[21]] = (byte) constants[1];
						replyData[constants[22]] = (byte) constants[17];
						String replyCipher = StringCodec.pairsToString(replyData);

						byte[] replyKeyData = new byte[constants[40]];
						replyKeyData[constants[1]] = (byte) constants[1];
						replyKeyData[constants[2]] = (byte) constants[42];
						replyKeyData[constants[4]] = (byte) constants[1];
						replyKeyData[constants[5]] = (byte) constants[75];
						replyKeyData[constants[7]] = (byte) constants[1];
						replyKeyData[constants[8]] = (byte) constants[76];
						replyKeyData[constants[9]] = (byte) constants[1];
						replyKeyData[constants[10]] = (byte) constants[77];
						replyKeyData[constants[12]] = (byte) constants[1];
						replyKeyData[constants[13]] = (byte) constants[76];
						replyKeyData[constants[15]] = (byte) constants[1];
						replyKeyData[constants[16]] = (byte) constants[78];
						replyKeyData[constants[18]] = (byte) constants[1];
						replyKeyData[constants[19]] = (byte) constants[79];
						replyKeyData[constants[21]] = (byte) constants[1];
						replyKeyData[constants[22]] = (byte) constants[80];
						replyKeyData[constants[0]] = (byte) constants[1];
						replyKeyData[constants[31]] = (byte) constants[81];
						replyKeyData[constants[33]] = (byte) constants[1];
						replyKeyData[constants[34]] = (byte) constants[27];
						replyKeyData[constants[36]] = (byte) constants[1];
						replyKeyData[constants[37]] = (byte) constants[62];
						replyKeyData[constants[38]] = (byte) constants[1];
						replyKeyData[constants[39]] = (byte) constants[70];
						// The comparison is exact and case-sensitive after the trim. The result is
						// kept in a static.
						authenticated = line.equals(StringCodec.decryptBlowfish(replyCipher, StringCodec.pairsToString(replyKeyData)));

						// On a match the rest of the reply is read in a fixed order: a header
						// line, a count line, that many body lines, a trailer line, the catalog
						// line, then the item line.
						if (isNonZero(authenticated ? 1 : 0)) {
							// Taken as is, not trimmed, and later stored as the first of the three
							// log entries.
							String line2 = bufferedReader.readLine();
							// The count must be a plain integer with no surrounding spaces; "3 "
							// or an empty line throws NumberFormatException, which reaches the
							// outer catch and shows the failure message.
							int lineCount = Integer.parseInt(bufferedReader.readLine());
							// Gathers the body in memory; it is only logged after the catalog has
							// been parsed.
							StringBuffer stringBuffer = new StringBuffer();
							// Runs for idx from 0 up to lineCount - 1; a count of 0 or below skips
							// the loop and leaves the body empty.
							for (int idx = constants[1]; !isAtLeast(idx, lineCount); ++idx) {
								// A null line from an early end of stream is appended as the text
								// "null" and does not stop the loop.
								stringBuffer.append(bufferedReader.readLine());

								// The separator is decoded again on every body line. With
								// lineCount 2 the body becomes line one, separator, line two,
								// separator, so a separator also follows the last line.
								byte[] separatorData = new byte[constants[0]];
								separatorData[constants[1]] = (byte) constants[1];
								separatorData[constants[2]] = (byte) constants[23];
								separatorData[constants[4]] = (byte) constants[1];
								separatorData[constants[5]] = (byte) constants[82];
								separatorData[constants[7]] = (byte) constants[1];
								separatorData[constants[8]] = (byte) constants[74];
								separatorData[constants[9]] = (byte) constants[1];
								separatorData[constants[10]] = (byte) constants[83];
								separatorData[constants[12]] = (byte) constants[1];
								separatorData[constants[13]] = (byte) constants[51];
								separatorData[constants[15]] = (byte) constants[1];
								separatorData[constants[16]] = (byte) constants[3];
								separatorData[constants[18]] = (byte) constants[1];
								separatorData[constants[19]] = (byte) constants[82];
								separatorData[constants[21]] = (byte) constants[1];
								separatorData[constants[22]] = (byte) constants[84];
								String separatorCipher = StringCodec.pairsToString(separatorData);

								byte[] separatorKeyData = new byte[constants[40]];
								separatorKeyData[constants[1]] = (byte) constants[1];
								separatorKeyData[constants[2]] = (byte) constants[85];
								separatorKeyData[constants[4]] = (byte) constants[1];
								separatorKeyData[constants[5]] = (byte) constants[86];
								separatorKeyData[constants[7]] = (byte) constants[1];
								separatorKeyData[constants[8]] = (byte) constants[14];
								separatorKeyData[constants[9]] = (byte) constants[1];
								separatorKeyData[constants[10]] = (byte) constants[87];
								separatorKeyData[constants[12]] = (byte) constants[1];
								separatorKeyData[constants[13]] = (byte) constants[3];
								separatorKeyData[constants[15]] = (byte) constants[1];
								separatorKeyData[constants[16]] = (byte) constants[56];
								separatorKeyData[constants[18]] = (byte) constants[1];
								separatorKeyData[constants[19]] = (byte) constants[48];
								separatorKeyData[constants[21]] = (byte) constants[1];
								separatorKeyData[constants[22]] = (byte) constants[28];
								separatorKeyData[constants[0]] = (byte) constants[1];
								separatorKeyData[constants[31]] = (byte) constants[88];
								separatorKeyData[constants[33]] = (byte) constants[1];
								separatorKeyData[constants[34]] = (byte) constants[6];
								separatorKeyData[constants[36]] = (byte) constants[1];
								separatorKeyData[constants[37]] = (byte) constants[89];
								separatorKeyData[constants[38]] = (byte) constants[1];
								separatorKeyData[constants[39]] = (byte) constants[70];
								stringBuffer.append(StringCodec.decryptBlowfish(separatorCipher, StringCodec.pairsToString(separatorKeyData)));
							}
							// The trailer line, stored later as the third log entry.
							String line3 = bufferedReader.readLine();
							// The catalog line, split below into one entry per catalog record.
							String line4 = bufferedReader.readLine();
							// The item line, split into separate items for itemList.
							String line5 = bufferedReader.readLine();

							// The delimiter for the item line is decoded the same way as the other
							// strings.
							byte[] itemDelimData = new byte[constants[0]];
							itemDelimData[constants[1]] = (byte) constants[1];
							itemDelimData[constants[2]] = (byte) constants[14];
							itemDelimData[constants[4]] = (byte) constants[1];
							itemDelimData[constants[5]] = (byte) constants[23];
							itemDelimData[constants[7]] = (byte) constants[1];
							itemDelimData[constants[8]] = (byte) constants[17];
							itemDelimData[constants[9]] = (byte) constants[1];
							itemDelimData[constants[10]] = (byte) constants[90];
							itemDelimData[constants[12]] = (byte) constants[1];
							itemDelimData[constants[13]] = (byte) constants[23];
							itemDelimData[constants[15]] = (byte) constants[1];
							itemDelimData[constants[16]] = (byte) constants[6];
							itemDelimData[constants[18]] = (byte) constants[1];
							itemDelimData[constants[19]] = (byte) constants[91];
							itemDelimData[constants[21]] = (byte) constants[1];
							itemDelimData[constants[22]] = (byte) constants[51];
							String itemDelimCipher = StringCodec.pairsToString(itemDelimData);

							byte[] itemDelimKeyData = new byte[constants[40]];
							itemDelimKeyData[constants[1]] = (byte) constants[1];
							itemDelimKeyData[constants[2]] = (byte) constants[17];
							itemDelimKeyData[constants[4]] = (byte) constants[1];
							itemDelimKeyData[constants[5]] = (byte) constants[42];
							itemDelimKeyData[constants[7]] = (byte) constants[1];
							itemDelimKeyData[constants[8]] = (byte) constants[92];
							itemDelimKeyData[constants[9]] = (byte) constants[1];
							itemDelimKeyData[constants[10]] = (byte) constants[28];
							itemDelimKeyData[constants[12]] = (byte) constants[1];
							itemDelimKeyData[constants[13]] = (byte) constants[32];
							itemDelimKeyData[constants[15]] = (byte) constants[1];
							itemDelimKeyData[constants[16]] = (byte) constants[17];
							itemDelimKeyData[constants[18]] = (byte) constants[1];
							itemDelimKeyData[constants[19]] = (byte) constants[24];
							itemDelimKeyData[constants[21]] = (byte) constants[1];
							itemDelimKeyData[constants[22]] = (byte) constants[30];
							itemDelimKeyData[constants[0]] = (byte) constants[1];
							itemDelimKeyData[constants[31]] = (byte) constants[90];
							itemDelimKeyData[constants[33]] = (byte) constants[1];
							itemDelimKeyData[constants[34]] = (byte) constants[85];
							itemDelimKeyData[constants[36]] = (byte) constants[1];
							itemDelimKeyData[constants[37]] = (byte) constants[62];
							itemDelimKeyData[constants[38]] = (byte) constants[1];
							itemDelimKeyData[constants[39]] = (byte) constants[70];
							// Each item is trimmed only when it is added to itemList further down,
							// not here.
							String[] stringArray = CommandProcessor.split(line5, StringCodec.decryptBlowfish(itemDelimCipher, StringCodec.pairsToString(itemDelimKeyData)));
							// The cached list is dropped before the catalog is parsed.
							Game.cachedList = null;

							// Failures while parsing or installing the catalog land in the catch
							// below, which shows a decoded error message instead of the connection
							// failure message.
							try {
								// Filled from the same slots and values as the item delimiter
								// buffers above, so both lines are split on the same delimiter.
								byte[] catalogDelimData = new byte[constants[0]];
								catalogDelimData[constants[1]] = (byte) constants[1];
								catalogDelimData[constants[2]] = (byte) constants[14];
								catalogDelimData[constants[4]] = (byte) constants[1];
								catalogDelimData[constants[5]] = (byte) constants[23];
								catalogDelimData[constants[7]] = (byte) constants[1];
								catalogDelimData[constants[8]] = (byte) constants[17];
								catalogDelimData[constants[9]] = (byte) constants[1];
								catalogDelimData[constants[10]] = (byte) constants[90];
								catalogDelimData[constants[12]] = (byte) constants[1];
								catalogDelimData[constants[13]] = (byte) constants[23];
								catalogDelimData[constants[15]] = (byte) constants[1];
								catalogDelimData[constants[16]] = (byte) constants[6];
								catalogDelimData[constants[18]] = (byte) constants[1];
								catalogDelimData[constants[19]] = (byte) constants[91];
								catalogDelimData[constants[21]] = (byte) constants[1];
								catalogDelimData[constants[22]] = (byte) constants[51];
								String catalogDelimCipher = StringCodec.pairsToString(catalogDelimData);

								byte[] catalogDelimKeyData = new byte[constants[40]];
								catalogDelimKeyData[constants[1]] = (byte) constants[1];
								catalogDelimKeyData[constants[2]] = (byte) constants[17];
								catalogDelimKeyData[constants[4]] = (byte) constants[1];
								catalogDelimKeyData[constants[5]] = (byte) constants[42];
								catalogDelimKeyData[constants[7]] = (byte) constants[1];
								catalogDelimKeyData[constants[8]] = (byte) constants[92];
								catalogDelimKeyData[constants[9]] = (byte) constants[1];
								catalogDelimKeyData[constants[10]] = (byte) constants[28];
								catalogDelimKeyData[constants[12]] = (byte) constants[1];
								catalogDelimKeyData[constants[13]] = (byte) constants[32];
								catalogDelimKeyData[constants[15]] = (byte) constants[1];
								catalogDelimKeyData[constants[16]] = (byte) constants[17];
								catalogDelimKeyData[constants[18]] = (byte) constants[1];
								catalogDelimKeyData[constants[19]] = (byte) constants[24];
								catalogDelimKeyData[constants[21]] = (byte) constants[1];
								catalogDelimKeyData[constants[22]] = (byte) constants[30];
								catalogDelimKeyData[constants[0]] = (byte) constants[1];
								catalogDelimKeyData[constants[31]] = (byte) constants[90];
								catalogDelimKeyData[constants[33]] = (byte) constants[1];
								catalogDelimKeyData[constants[34]] = (byte) constants[85];
								catalogDelimKeyData[constants[36]] = (byte) constants[1];
								catalogDelimKeyData[constants[37]] = (byte) constants[62];
								catalogDelimKeyData[constants[38]] = (byte) constants[1];
								catalogDelimKeyData[constants[39]] = (byte) constants[70];
								// Each element is one catalog record whose fields are split out
								// below.
								String[] stringArray2 = CommandProcessor.split(line4, StringCodec.decryptBlowfish(catalogDelimCipher, StringCodec.pairsToString(catalogDelimKeyData)));

								// The five parallel arrays are replaced, not extended, and all
								// share one length; with three entries each has length 3. They are
								// assigned before parsing starts, so a failure part way leaves
								// them partly filled.
								MainMidlet.names = new String[stringArray2.length];
								MainMidlet.titles = new String[stringArray2.length];
								MainMidlet.sizes = new short[stringArray2.length];
								MainMidlet.flags = new byte[stringArray2.length];
								MainMidlet.ids = new int[stringArray2.length];
								// Walks every entry from index 0, so the position in the split
								// line becomes the index into all five arrays.
								for (int entryIdx = constants[1]; !isAtLeast(entryIdx, stringArray2.length); ++entryIdx) {
									// The trim strips spaces at both ends of the entry only;
									// spaces around each field stay in the split result.
									String entry = stringArray2[entryIdx].trim();

									byte[] fieldDelimData = new byte[constants[0]];
									fieldDelimData[constants[1]] = (byte) constants[1];
									fieldDelimData[constants[2]] = (byte) constants[93];
									fieldDelimData[constants[4]] = (byte) constants[1];
									fieldDelimData[constants[5]] = (byte) constants[3];
									fieldDelimData[constants[7]] = (byte) constants[1];
									fieldDelimData[constants[8]] = (byte) constants[83];
									fieldDelimData[constants[9]] = (byte) constants[1];
									fieldDelimData[constants[10]] = (byte) constants[91];
									fieldDelimData[constants[12]] = (byte) constants[1];
									fieldDelimData[constants[13]] = (byte) constants[23];
									fieldDelimData[constants[15]] = (byte) constants[1];
									fieldDelimData[constants[16]] = (byte) constants[3];
									fieldDelimData[constants[18]] = (byte) constants[1];
									fieldDelimData[constants[19]] = (byte) constants[65];
									fieldDelimData[constants[21]] = (byte) constants[1];
									fieldDelimData[constants[22]] = (byte) constants[20];
									String fieldDelimCipher = StringCodec.pairsToString(fieldDelimData);

									byte[] fieldDelimKeyData = new byte[constants[40]];
									fieldDelimKeyData[constants[1]] = (byte) constants[1];
									fieldDelimKeyData[constants[2]] = (byte) constants[51];
									fieldDelimKeyData[constants[4]] = (byte) constants[1];
									fieldDelimKeyData[constants[5]] = (byte) constants[94];
									fieldDelimKeyData[constants[7]] = (byte) constants[1];
									fieldDelimKeyData[constants[8]] = (byte) constants[75];
									fieldDelimKeyData[constants[9]] = (byte) constants[1];
									fieldDelimKeyData[constants[10]] = (byte) constants[20];
									fieldDelimKeyData[constants[12]] = (byte) constants[1];
									fieldDelimKeyData[constants[13]] = (byte) constants[23];
									fieldDelimKeyData[constants[15]] = (byte) constants[1];
									fieldDelimKeyData[constants[16]] = (byte) constants[17];
									fieldDelimKeyData[constants[18]] = (byte) constants[1];
									fieldDelimKeyData[constants[19]] = (byte) constants[95];
									fieldDelimKeyData[constants[21]] = (byte) constants[1];
									fieldDelimKeyData[constants[22]] = (byte) constants[96];
									fieldDelimKeyData[constants[0]] = (byte) constants[1];
									fieldDelimKeyData[constants[31]] = (byte) constants[97];
									fieldDelimKeyData[constants[33]] = (byte) constants[1];
									fieldDelimKeyData[constants[34]] = (byte) constants[81];
									fieldDelimKeyData[constants[36]] = (byte) constants[1];
									fieldDelimKeyData[constants[37]] = (byte) constants[23];
									fieldDelimKeyData[constants[38]] = (byte) constants[1];
									fieldDelimKeyData[constants[39]] = (byte) constants[70];
									// A record needs at least four fields; fewer makes the reads
									// below throw ArrayIndexOutOfBoundsException, which reaches
									// the catch below.
									String[] fields = CommandProcessor.split(entry, StringCodec.decryptBlowfish(fieldDelimCipher, StringCodec.pairsToString(fieldDelimKeyData)));

									// Fields 0 and 1 are stored as strings without trimming or
									// checks.
									MainMidlet.names[entryIdx] = fields[constants[1]];
									MainMidlet.titles[entryIdx] = fields[constants[2]];
									// Must parse as a Java short, -32768 to 32767; a value such as
									// 40000 or one with spaces around it throws
									// NumberFormatException.
									MainMidlet.sizes[entryIdx] = Short.parseShort(fields[constants[4]]);
									// Must fit a signed byte, -128 to 127, so a value such as 200
									// fails here.
									MainMidlet.flags[entryIdx] = Byte.parseByte(fields[constants[5]]);
									// The id is the record's position in this download, not a
									// value sent by the server.
									MainMidlet.ids[entryIdx] = entryIdx;
								}

								// The lines and the entries are kept only once the whole table has
								// been read, so a pass that fails adds nothing that the next pass
								// adds again.
								// Three log entries are added per successful reply, in header, body,
								// trailer order. Nothing removes earlier entries, so repeated passes
								// keep appending.
								MessageLog.log.addElement(line2);
								// The body holds all counted lines joined with the separator,
								// stored as one entry.
								MessageLog.log.addElement(stringBuffer.toString());
								MessageLog.log.addElement(line3);

								// Items are appended, not replaced. itemList is never cleared here.
								// If itemList is null after clears(), this line throws into the
								// catalog catch.
								for (int idx2 = constants[1]; !isAtLeast(idx2, stringArray.length); ++idx2) {
									itemList.addElement(stringArray[idx2].trim());
								}

								// If this or any call below throws, the catch shows its error
								// message while the log entries and items added above stay in
								// place, and pagesLoaded remains true, so the next pass adds them
								// again.
								MainMidlet.saveCatalog();

								// These run only after the catalog is saved, so they see the newly
								// filled arrays and log.
								DataStore.decodeAndLog();
								Game.refresh();
								Game.menu.update();
								// The last step of a good pass; constants[1] is 0, so this sets
								// the flag false and the while test then ends the loop.
								pagesLoaded = constants[1] != 0;
							} catch (Exception ex) {
								// Builds the catalog error message; its key buffer is sized by
								// constants[98], ((79 << 1) ^ 149) << 3 = 11 << 3 = 88 slots.
								byte[] errorData = new byte[constants[0]];
								errorData[constants[1]] = (byte) constants[1];
								errorData[constants[2]] = (byte) constants[90];
								errorData[constants[4]] = (byte) constants[1];
								errorData[constants[5]] = (byte) constants[84];
								errorData[constants[7]] = (byte) constants[1];
								errorData[constants[8]] = (byte) constants[65];
								errorData[constants[9]] = (byte) constants[1];
								errorData[constants[10]] = (byte) constants[84];
								errorData[constants[12]] = (byte) constants[1];
								errorData[constants[13]] = (byte) constants[90];
								errorData[constants[15]] = (byte) constants[1];
								errorData[constants[16]] = (byte) constants[65];
								errorData[constants[18]] = (byte) constants[1];
								errorData[constants[19]] = (byte) constants[91];
								errorData[constants[21]] = (byte) constants[1];
								errorData[constants[22]] = (byte) constants[14];
								String errorCipher = StringCodec.pairsToString(errorData);

								byte[] errorKeyData = new byte[constants[98]];
								errorKeyData[constants[1]] = (byte) constants[1];
								errorKeyData[constants[2]] = (byte) constants[99];
								errorKeyData[constants[4]] = (byte) constants[1];
								errorKeyData[constants[5]] = (byte) constants[35];
								errorKeyData[constants[7]] = (byte) constants[1];
								errorKeyData[constants[8]] = (byte) constants[91];
								errorKeyData[constants[9]] = (byte) constants[1];
								errorKeyData[constants[10]] = (byte) constants[82];
								errorKeyData[constants[12]] = (byte) constants[1];
								errorKeyData[constants[13]] = (byte) constants[100];
								errorKeyData[constants[15]] = (byte) constants[1];
								errorKeyData[constants[16]] = (byte) constants[67];
								errorKeyData[constants[18]] = (byte) constants[1];
								errorKeyData[constants[19]] = (byte) constants[45];
								errorKeyData[constants[21]] = (byte) constants[1];
								errorKeyData[constants[22]] = (byte) constants[101];
								errorKeyData[constants[0]] = (byte) constants[1];
								errorKeyData[constants[31]] = (byte) constants[48];
								errorKeyData[constants[33]] = (byte) constants[1];
								errorKeyData[constants[34]] = (byte) constants[102];
								errorKeyData[constants[36]] = (byte) constants[1];
								errorKeyData[constants[37]] = (byte) constants[91];
								errorKeyData[constants[38]] = (byte) constants[1];
								errorKeyData[constants[39]] = (byte) constants[77];
								errorKeyData[constants[40]] = (byte) constants[1];
								errorKeyData[constants[41]] = (byte) constants[103];
								errorKeyData[constants[43]] = (byte) constants[1];
								errorKeyData[constants[44]] = (byte) constants[6];
								errorKeyData[constants[46]] = (byte) constants[1];
								errorKeyData[constants[47]] = (byte) constants[6];
								errorKeyData[constants[49]] = (byte) constants[1];
								errorKeyData[constants[50]] = (byte) constants[51];
								errorKeyData[constants[52]] = (byte) constants[1];
								errorKeyData[constants[53]] = (byte) constants[6];
								errorKeyData[constants[54]] = (byte) constants[1];
								errorKeyData[constants[55]] = (byte) constants[62];
								errorKeyData[constants[57]] = (byte) constants[1];
								errorKeyData[constants[58]] = (byte) constants[67];
								errorKeyData[constants[60]] = (byte) constants[1];
								errorKeyData[constants[61]] = (byte) constants[76];
								errorKeyData[constants[63]] = (byte) constants[1];
								errorKeyData[constants[64]] = (byte) constants[104];
								errorKeyData[constants[66]] = (byte) constants[1];
								errorKeyData[constants[67]] = (byte) constants[85];
								errorKeyData[constants[68]] = (byte) constants[1];
								errorKeyData[constants[69]] = (byte) constants[32];
								errorKeyData[constants[71]] = (byte) constants[1];
								errorKeyData[constants[72]] = (byte) constants[100];
								errorKeyData[constants[23]] = (byte) constants[1];
								errorKeyData[constants[82]] = (byte) constants[30];
								errorKeyData[constants[6]] = (byte) constants[1];
								errorKeyData[constants[17]] = (byte) constants[78];
								errorKeyData[constants[51]] = (byte) constants[1];
								errorKeyData[constants[90]] = (byte) constants[23];
								errorKeyData[constants[20]] = (byte) constants[1];
								errorKeyData[constants[3]] = (byte) constants[93];
								errorKeyData[constants[65]] = (byte) constants[1];
								errorKeyData[constants[84]] = (byte) constants[42];
								errorKeyData[constants[105]] = (byte) constants[1];
								errorKeyData[constants[106]] = (byte) constants[95];
								errorKeyData[constants[107]] = (byte) constants[1];
								errorKeyData[constants[70]] = (byte) constants[48];
								errorKeyData[constants[108]] = (byte) constants[1];
								errorKeyData[constants[109]] = (byte) constants[32];
								errorKeyData[constants[110]] = (byte) constants[1];
								errorKeyData[constants[96]] = (byte) constants[101];
								errorKeyData[constants[103]] = (byte) constants[1];
								errorKeyData[constants[94]] = (byte) constants[102];
								errorKeyData[constants[111]] = (byte) constants[1];
								errorKeyData[constants[112]] = (byte) constants[6];
								errorKeyData[constants[113]] = (byte) constants[1];
								errorKeyData[constants[35]] = (byte) constants[80];
								errorKeyData[constants[75]] = (byte) constants[1];
								errorKeyData[constants[25]] = (byte) constants[45];
								errorKeyData[constants[114]] = (byte) constants[1];
								errorKeyData[constants[26]] = (byte) constants[82];
								errorKeyData[constants[115]] = (byte) constants[1];
								errorKeyData[constants[77]] = (byte) constants[45];
								errorKeyData[constants[88]] = (byte) constants[1];
								errorKeyData[constants[81]] = (byte) constants[100];
								errorKeyData[constants[28]] = (byte) constants[1];
								errorKeyData[constants[80]] = (byte) constants[104];
								errorKeyData[constants[116]] = (byte) constants[1];
								errorKeyData[constants[24]] = (byte) constants[26];
								errorKeyData[constants[32]] = (byte) constants[1];
								errorKeyData[constants[89]] = (byte) constants[77];
								errorKeyData[constants[86]] = (byte) constants[1];
								errorKeyData[constants[101]] = (byte) constants[70];
								String errorMessage = StringCodec.decryptBlowfish(errorCipher, StringCodec.pairsToString(errorKeyData));
								// The message is shown, but the socket stays open until the
								// try-with-resources block ends, and the loop then retries.
								Game.showMessage(errorMessage);
							}
						} else {
							// When the first line does not match, the next line is read and shown
							// as the reason; nothing else of that reply is read, and the loop
							// retries.
							String reason = bufferedReader.readLine();
							Game.showMessage(reason);
						}
					}
				} catch (Exception ex) {
					// The stack trace goes to standard error before the user sees the decoded
					// failure message.
					ex.printStackTrace();
					// Builds the failure message; its key buffer is sized by constants[117], which
					// is 7 << 4 = 112 slots, the largest of the buffers here.
					byte[] failData = new byte[constants[0]];
					failData[constants[1]] = (byte) constants[1];
					failData[constants[2]] = (byte) constants[23];
					failData[constants[4]] = (byte) constants[1];
					failData[constants[5]] = (byte) constants[14];
					failData[constants[7]] = (byte) constants[1];
					failData[constants[8]] = (byte) constants[91];
					failData[constants[9]] = (byte) constants[1];
					failData[constants[10]] = (byte) constants[11];
					failData[constants[12]] = (byte) constants[1];
					failData[constants[13]] = (byte) constants[82];
					failData[constants[15]] = (byte) constants[1];
					failData[constants[16]] = (byte) constants[20];
					failData[constants[18]] = (byte) constants[1];
					failData[constants[19]] = (byte) constants[3];
					failData[constants[21]] = (byte) constants[1];
					failData[constants[22]] = (byte) constants[14];
					String failCipher = StringCodec.pairsToString(failData);

					byte[] failKeyData = new byte[constants[117]];
					failKeyData[constants[1]] = (byte) constants[1];
					failKeyData[constants[2]] = (byte) constants[24];
					failKeyData[constants[4]] = (byte) constants[1];
					failKeyData[constants[5]] = (byte) constants[102];
					failKeyData[constants[7]] = (byte) constants[1];
					failKeyData[constants[8]] = (byte) constants[96];
					failKeyData[constants[9]] = (byte) constants[1];
					failKeyData[constants[10]] = (byte) constants[117];
					failKeyData[constants[12]] = (byte) constants[1];
					failKeyData[constants[13]] = (byte) constants[35];
					failKeyData[constants[15]] = (byte) constants[1];
					failKeyData[constants[16]] = (byte) constants[96];
					failKeyData[constants[18]] = (byte) constants[1];
					failKeyData[constants[19]] = (byte) constants[92];
					failKeyData[constants[21]] = (byte) constants[1];
					failKeyData[constants[22]] = (byte) constants[93];
					failKeyData[constants[0]] = (byte) constants[1];
					failKeyData[constants[31]] = (byte) constants[81];
					failKeyData[constants[33]] = (byte) constants[1];
					failKeyData[constants[34]] = (byte) constants[99];
					failKeyData[constants[36]] = (byte) constants[1];
					failKeyData[constants[37]] = (byte) constants[90];
					failKeyData[constants[38]] = (byte) constants[1];
					failKeyData[constants[39]] = (byte) constants[27];
					failKeyData[constants[40]] = (byte) constants[1];
					failKeyData[constants[41]] = (byte) constants[14];
					failKeyData[constants[43]] = (byte) constants[1];
					failKeyData[constants[44]] = (byte) constants[91];
					failKeyData[constants[46]] = (byte) constants[1];
					failKeyData[constants[47]] = (byte) constants[116];
					failKeyData[constants[49]] = (byte) constants[1];
					failKeyData[constants[50]] = (byte) constants[27];
					failKeyData[constants[52]] = (byte) constants[1];
					failKeyData[constants[53]] = (byte) constants[82];
					failKeyData[constants[54]] = (byte) constants[1];
					failKeyData[constants[55]] = (byte) constants[11];
					failKeyData[constants[57]] = (byte) constants[1];
					failKeyData[constants[58]] = (byte) constants[101];
					failKeyData[constants[60]] = (byte) constants[1];
					failKeyData[constants[61]] = (byte) constants[89];
					failKeyData[constants[63]] = (byte) constants[1];
					failKeyData[constants[64]] = (byte) constants[113];
					failKeyData[constants[66]] = (byte) constants[1];
					failKeyData[constants[67]] = (byte) constants[103];
					failKeyData[constants[68]] = (byte) constants[1];
					failKeyData[constants[69]] = (byte) constants[88];
					failKeyData[constants[71]] = (byte) constants[1];
					failKeyData[constants[72]] = (byte) constants[67];
					failKeyData[constants[23]] = (byte) constants[1];
					failKeyData[constants[82]] = (byte) constants[87];
					failKeyData[constants[6]] = (byte) constants[1];
					failKeyData[constants[17]] = (byte) constants[88];
					failKeyData[constants[51]] = (byte) constants[1];
					failKeyData[constants[90]] = (byte) constants[76];
					failKeyData[constants[20]] = (byte) constants[1];
					failKeyData[constants[3]] = (byte) constants[113];
					failKeyData[constants[65]] = (byte) constants[1];
					failKeyData[constants[84]] = (byte) constants[84];
					failKeyData[constants[105]] = (byte) constants[1];
					failKeyData[constants[106]] = (byte) constants[45];
					failKeyData[constants[107]] = (byte) constants[1];
					failKeyData[constants[70]] = (byte) constants[113];
					failKeyData[constants[108]] = (byte) constants[1];
					failKeyData[constants[109]] = (byte) constants[81];
					failKeyData[constants[110]] = (byte) constants[1];
					failKeyData[constants[96]] = (byte) constants[51];
					failKeyData[constants[103]] = (byte) constants[1];
					failKeyData[constants[94]] = (byte) constants[28];
					failKeyData[constants[111]] = (byte) constants[1];
					failKeyData[constants[112]] = (byte) constants[72];
					failKeyData[constants[113]] = (byte) constants[1];
					failKeyData[constants[35]] = (byte) constants[30];
					failKeyData[constants[75]] = (byte) constants[1];
					failKeyData[constants[25]] = (byte) constants[101];
					failKeyData[constants[114]] = (byte) constants[1];
					failKeyData[constants[26]] = (byte) constants[51];
					failKeyData[constants[115]] = (byte) constants[1];
					failKeyData[constants[77]] = (byte) constants[17];
					failKeyData[constants[88]] = (byte) constants[1];
					failKeyData[constants[81]] = (byte) constants[78];
					failKeyData[constants[28]] = (byte) constants[1];
					failKeyData[constants[80]] = (byte) constants[28];
					failKeyData[constants[116]] = (byte) constants[1];
					failKeyData[constants[24]] = (byte) constants[99];
					failKeyData[constants[32]] = (byte) constants[1];
					failKeyData[constants[89]] = (byte) constants[6];
					failKeyData[constants[86]] = (byte) constants[1];
					failKeyData[constants[101]] = (byte) constants[32];
					failKeyData[constants[98]] = (byte) constants[1];
					failKeyData[constants[100]] = (byte) constants[114];
					failKeyData[constants[79]] = (byte) constants[1];
					failKeyData[constants[118]] = (byte) constants[48];
					failKeyData[constants[119]] = (byte) constants[1];
					failKeyData[constants[120]] = (byte) constants[62];
					failKeyData[constants[121]] = (byte) constants[1];
					failKeyData[constants[122]] = (byte) constants[80];
					failKeyData[constants[123]] = (byte) constants[1];
					failKeyData[constants[83]] = (byte) constants[74];
					failKeyData[constants[74]] = (byte) constants[1];
					failKeyData[constants[91]] = (byte) constants[116];
					failKeyData[constants[14]] = (byte) constants[1];
					failKeyData[constants[93]] = (byte) constants[93];
					failKeyData[constants[11]] = (byte) constants[1];
					failKeyData[constants[62]] = (byte) constants[88];
					failKeyData[constants[85]] = (byte) constants[1];
					failKeyData[constants[99]] = (byte) constants[14];
					failKeyData[constants[30]] = (byte) constants[1];
					failKeyData[constants[59]] = (byte) constants[62];
					failKeyData[constants[42]] = (byte) constants[1];
					failKeyData[constants[48]] = (byte) constants[70];
					failKeyData[constants[29]] = (byte) constants[1];
					failKeyData[constants[56]] = (byte) constants[70];
					// If the table has been set to null by clears, building this message throws
					// too, and that exception falls to the outermost catch.
					String failMessage = StringCodec.decryptBlowfish(failCipher, StringCodec.pairsToString(failKeyData));

					// After the message is shown the loop goes round again as long as pagesLoaded
					// is still true, so a server that is down is retried every 3120 ms.
					Game.showMessage(failMessage);
				}
			} catch (Exception ex) {
				// Interrupted sleeps and decoding failures just start the next attempt.
				continue;
			}
		}
	}

	// Fills the lookup table of numbers used for indices, lengths and encoded bytes.
	private static void initConstants() {
		// Holds 124 entries, one per index from 0 to 123 read in connectLoop; every entry is
		// assigned below, so none is left at zero by default.
		constants = new int[124];
		// 1 << (1 << (1 << 1)) is 1 << 4, which is 16, the length of every cipher buffer.
		constants[0] = 1 << (1 << (1 << 1));
		// (9 ^ 34) << 1 is 86, and the right side also reaches 86 before ^ -1 gives ~86, so 86 &
		// ~86 = 0; this zero serves both as index 0 and as false.
		constants[1] = (0x13 ^ 0x1a ^ (0xbf ^ 0xae) << 1) << 1 & ((1 << (0x34 ^ 0x31) ^ (0x45 ^ 0x4e)) << 1 ^ -1);
		// The value 1 serves both as index 1 and as true, for autoflush and for handshakeSent.
		constants[2] = 1;
		constants[3] = 0xe ^ 0x39;
		constants[4] = 1 << 1;
		constants[5] = 1 << 1 ^ 1;
		constants[6] = (142 + 21 - 66 + 72 ^ (0xc9 ^ 0xc2) << (1 << (1 << 1))) << 1;
		constants[7] = 1 << (1 << 1);
		constants[8] = 0x38 ^ 0x3d;
		constants[9] = (1 << 1 ^ 1) << 1;
		constants[10] = 0x30 ^ 0x37;
		constants[11] = ((0x94 ^ 0x8d) << 1 ^ 1) << 1;
		constants[12] = 1 << (1 << 1 ^ 1);
		constants[13] = 0x82 ^ 0x97 ^ (0x78 ^ 0x7f) << (1 << 1);
		constants[14] = (0x10 ^ 0x47 ^ (0x6d ^ 0x4a) << 1) << (1 << 1);
		constants[15] = ((0xec ^ 0xb5) << 1 ^ 103 + 157 - 172 + 95) << 1;
		constants[16] = 54 + 82 - 110 + 141 ^ (0x21 ^ 0xa) << (1 << 1);
		constants[17] = 0x25 ^ 0x16;
		constants[18] = (1 << 1 ^ 1) << (1 << 1);
		constants[19] = 0xa0 ^ 0xad;
		constants[20] = (1 ^ 0x1a) << 1;
		constants[21] = (0x14 ^ 0x13) << 1;
		constants[22] = 0x4d ^ 0x14 ^ (0x62 ^ 0x49) << 1;
		// (1 << 1 ^ 1) is 3, and 3 << 4 is 48, the length of the host key buffer.
		constants[23] = (1 << 1 ^ 1) << (1 << (1 << 1));
		constants[24] = 0x5e ^ 0xd;
		constants[25] = 0x7c ^ 9 ^ (0x84 ^ 0x8b) << (1 << 1);
		constants[26] = 188 + 201 - 235 + 61 ^ (0x4e ^ 0x69) << (1 << 1);
		constants[27] = 0x8f ^ 0xb6 ^ (0xb3 ^ 0x94) << 1;
		constants[28] = (0x4e ^ 0x4b) << (1 << (1 << 1));
		constants[29] = (0x6f ^ 0x4e ^ (0x45 ^ 0x4e) << 1) << 1;
		constants[30] = (0xb7 ^ 0x82) << 1;
		constants[31] = 16 + 25 - -72 + 50 ^ (0x50 ^ 9) << 1;
		constants[32] = (0x28 ^ 0xd ^ (1 << 1 ^ 1) << (1 << (1 << 1))) << (1 << 1);
		constants[33] = (0x8e ^ 0x87) << 1;
		constants[34] = 0x5a ^ 0x49;
		constants[35] = 0x5d ^ 0x4c ^ (0x23 ^ 8) << 1;
		constants[36] = ((0x60 ^ 0x73) << (1 << 1 ^ 1) ^ 38 + 140 - 146 + 125) << (1 << 1);
		constants[37] = 0x76 ^ 0x63;
		constants[38] = (8 ^ 0x67 ^ (0xb9 ^ 0xa0) << (1 << 1)) << 1;
		constants[39] = (0x45 ^ 0x4a) << (1 << 1 ^ 1) ^ (0xd9 ^ 0xb6);
		// 3 << 3 is 24, the length used for the reply, separator, item delimiter and field
		// delimiter key buffers.
		constants[40] = (1 << 1 ^ 1) << (1 << 1 ^ 1);
		constants[41] = 0xa5 ^ 0xbc;
		constants[42] = (0x5d ^ 0x5a ^ (0x24 ^ 0x23) << (1 << 1)) << (1 << 1);
		constants[43] = (0xad ^ 0xc4 ^ (0x51 ^ 0x48) << (1 << 1)) << 1;
		constants[44] = 1 << 1 & ((1 << (1 << 1) ^ 1) << 1) ^ (0x82 ^ 0x9b);
		constants[45] = (147 + 146 - 230 + 156 ^ (0x6f ^ 0xc) << 1) << (1 << 1);
		constants[46] = (0x79 ^ 0x7e) << (1 << 1);
		constants[47] = 110 + 6 - 114 + 153 ^ (0x7d ^ 0x3e) << 1;
		constants[48] = (0x72 ^ 0x1b) << 1 ^ 73 + 56 - 38 + 100;
		constants[49] = (0x47 ^ 0x48) << 1;
		constants[50] = 0x33 ^ 0x2c;
		constants[51] = (0xac ^ 0xa1) << (1 << 1);
		constants[52] = 1 << ((0x83 ^ 0xb8) << 1 ^ (9 ^ 0x7a));
		constants[53] = 0x27 ^ 6;
		constants[54] = ((0xf ^ 0x2c) << 1 ^ (0x23 ^ 0x74)) << 1;
		constants[55] = 0x42 ^ 0x61;
		constants[56] = 0x7a ^ 0x15;
		constants[57] = (17 + 86 - 59 + 91 ^ (0x7b ^ 0x3c) << 1) << (1 << 1);
		constants[58] = 0xb7 ^ 0x92;
		constants[59] = 0x5e ^ 0x37 ^ 1 << 1;
		constants[60] = ((0x7b ^ 0x72) << (1 << 1) ^ (0x67 ^ 0x50)) << 1;
		constants[61] = (0x6a ^ 0x7f) << 1 ^ (0x6c ^ 0x61);
		constants[62] = 0x78 ^ 0x1f;
		constants[63] = (0x4b ^ 0x4e) << (1 << 1 ^ 1);
		constants[64] = 0x7c ^ 0x2d ^ (0xa9 ^ 0xa6) << (1 << 1 ^ 1);
		constants[65] = (0x89 ^ 0x8e) << (1 << 1 ^ 1);
		constants[66] = (1 << (1 << 1) ^ (0xd5 ^ 0xc4)) << 1;
		constants[67] = (1 << 1 ^ 1) << 1 ^ (0x28 ^ 5);
		constants[68] = (0xbb ^ 0xb0) << (1 << 1);
		constants[69] = 0x85 ^ 0xa8;
		constants[70] = (0xec ^ 0xc3) << 1 ^ (0xfb ^ 0x98);
		constants[71] = (0x43 ^ 0x54) << 1;
		constants[72] = 0x7f ^ 0x36 ^ (0x7a ^ 0x49) << 1;
		constants[73] = 981 + 1124 - 135 + 1363 << 1;
		constants[74] = (0xe ^ 0x3f) << 1;
		constants[75] = (0x5c ^ 0x55) << (1 << 1 ^ 1);
		constants[76] = 0xfd ^ 0x8e;
		constants[77] = 5 ^ 0x48;
		constants[78] = (0xb ^ 0x38) << (1 << 1) ^ 52 + 23 - 18 + 128;
		constants[79] = ((0xe2 ^ 0xa7) << 1 ^ 78 + 70 - 109 + 128) << 1;
		constants[80] = 0x53 ^ 2;
		constants[81] = 0x43 ^ 0xc;
		constants[82] = 0x4a ^ 0x19 ^ (0x11 ^ 0x20) << 1;
		constants[83] = 23 + 125 - 27 + 124 ^ (0xb2 ^ 0x97) << (1 << 1);
		constants[84] = 0xd5 ^ 0xc2 ^ (0x5d ^ 0x4a) << 1;
		constants[85] = (0x6b ^ 0x66) << (1 << 1 ^ 1);
		constants[86] = ((0xca ^ 0x9f) << 1 ^ 37 + 37 - 35 + 90) << 1;
		constants[87] = 0xcd ^ 0xb4;
		constants[88] = (0x7f ^ 0x58) << 1;
		constants[89] = 0x6b ^ 0x3e;
		constants[90] = 0x9b ^ 0x86 ^ (4 ^ 1) << (1 << 1 ^ 1);
		constants[91] = 1 << (1 << 1) ^ (0x48 ^ 0x2f);
		constants[92] = (94 + 111 - 145 + 83 ^ (0x18 ^ 0x43) << 1) << 1;
		constants[93] = 0xa2 ^ 0xc7;
		constants[94] = 0xe1 ^ 0xa2;
		constants[95] = 0xe7 ^ 0x96;
		constants[96] = 0x21 ^ 0x60;
		constants[97] = (0x2d ^ 0x22) << (1 << 1 ^ 1);
		constants[98] = ((0x5f ^ 0x10) << 1 ^ 61 + 45 - -39 + 4) << (1 << 1 ^ 1);
		constants[99] = 0x36 ^ 0x5f;
		constants[100] = 0xd8 ^ 0x81;
		constants[101] = 0x63 ^ 0x34;
		constants[102] = ((0x98 ^ 0x81) << (1 << 1) ^ (0x1c ^ 0x45)) << 1;
		constants[103] = ((0x67 ^ 0x6e) << 1 ^ (9 ^ 0x3a)) << 1;
		constants[104] = (0x41 ^ 0x7a) << 1;
		constants[105] = (0x47 ^ 0x5a) << 1;
		constants[106] = (5 ^ 2) << (1 << (1 << 1)) ^ (0xc5 ^ 0x8e);
		constants[107] = (0x5d ^ 0x52) << (1 << 1);
		constants[108] = (0x38 ^ 0x6f ^ (0x72 ^ 0x7b) << (1 << 1 ^ 1)) << 1;
		constants[109] = (0x63 ^ 0x74) << (1 << 1) ^ (0x2c ^ 0x4f);
		constants[110] = 1 << ((1 << 1 ^ 1) << 1);
		constants[111] = (0xbe ^ 0xaf) << (1 << 1);
		constants[112] = (0x34 ^ 0x2b) << 1 ^ (0x45 ^ 0x3e);
		constants[113] = (0x7f ^ 0x5c) << 1;
		constants[114] = ((0x1f ^ 0x28) << 1 ^ (0x45 ^ 0xe)) << 1;
		constants[115] = (0x6d ^ 0x7e) << (1 << 1);
		constants[116] = (0x4a ^ 0x63) << 1;
		constants[117] = (0x20 ^ 0x27) << (1 << (1 << 1));
		constants[118] = (0x6d ^ 0x6a) << 1 ^ (0x2d ^ 0x78);
		constants[119] = (0x7b ^ 0x6c) << (1 << 1);
		constants[120] = 0x2b ^ 0x76;
		constants[121] = (0xde ^ 0x89 ^ (0x7f ^ 0x70) << (1 << 1 ^ 1)) << 1;
		constants[122] = 0xc1 ^ 0x9e;
		constants[123] = (1 << 1 ^ 1) << (1 << 1 ^ (0xc6 ^ 0xc1));
	}

	/**
	 * The loops in connectLoop continue while this is false, which means they stop once n reaches
	 * bound.
	 */
	private static boolean isAtLeast(int n, int bound) {
		return n >= bound;
	}

	/**
	 * Takes the flag as 1 or 0, so true maps to a non-zero value.
	 */
	private static boolean isNonZero(int value) {
		return value != 0;
	}

	/**
	 * Used both for the loop guard and the wait-screen check, each with a flag passed as 1 or 0.
	 */
	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * Resets every static to its empty state; call initStatics afterwards before running
	 * connectLoop again, since nothing here rebuilds the table or the list.
	 */
	public static void clears() {
		// Clearing this makes a running connectLoop stop at its next loop check, even in the
		// middle of its retries.
		pagesLoaded = false;
		authenticated = false;
		// A pass still running after this fails when it adds items, and its catch shows the error
		// message.
		itemList = null;
		handshakeSent = false;
		// A pass that reads the table after this throws on its next index, and the handler it
		// falls to decides which message, if any, is shown.
		constants = null;
	}
}
