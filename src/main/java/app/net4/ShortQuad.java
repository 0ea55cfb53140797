/*
 * Runs a blocking client loop that, for as long as loaded is true, waits 3120 ms, opens a socket
 * to a host name built at run time, writes GameScreen.handshake and reads a line-based reply. When
 * the trimmed first reply line equals an expected text, it reads a head line, a counted block of
 * body lines, a tail line, an item line and an entry line, then fills the parallel MainMidlet
 * arrays, appends to DataHolder.serverInfo and entries, saves, and shows the menu panel. Every
 * string the loop needs comes from StringCrypt: the host, the expected reply, the separators and
 * the status messages. StringCrypt is fed byte arrays filled from the int table that initConstants
 * builds. The static block builds that table before creating entries. clears() drops all shared
 * static state, so cinitclone has to run again before any later runClient.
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
 * Each instance holds four shorts. The static members carry the connection state that runClient
 * reads and writes and that clears() resets.
 */
public final class ShortQuad {
	/**
	 * runClient makes passes only while this is true, so with it false runClient returns without
	 * connecting. Its default is false. A pass that stores everything and shows the menu assigns
	 * it from the table as its last step, and clears() sets it to false.
	 */
	public static boolean loaded;

	/**
	 * Reset at the start of each connection, then set from comparing the trimmed first reply line
	 * with the expected text. While it is false the handshake is written. The table lines are read
	 * only when it ends up true.
	 */
	public static boolean authenticated;

	/**
	 * The constructor stores these four values as given and in order, with no range check beyond
	 * the short type itself, which holds -32768 to 32767.
	 */
	public short first;

	public short second;

	public short third;

	public short fourth;

	/**
	 * Receives each trimmed part of the entry line, in the order splitString returned them, after
	 * whatever earlier complete passes added. cinitclone creates it and clears() sets it to null.
	 */
	public static ChatClient entries;

	/**
	 * Set once a handshake has been written. While it is false, each pass calls
	 * GameCanvas.showQuitPrompt before sleeping.
	 */
	public static boolean greeted;

	/**
	 * The int table supplies every array length, array index, byte value and flag that runClient
	 * uses, and the port as well. It is null before initConstants runs and again after clears(),
	 * and no pass can get past its first byte array without it.
	 */
	private static int[] constants;

	static {
		// Registration comes first, ahead of the table and the ChatClient that cinitclone sets up.
		Static.regClass(85);
		cinitclone();
	}

	/**
	 * Rebuilds the two references that clears() sets to null: the table first, then a new
	 * ChatClient for entries. It leaves the three flags alone, so after clears() they stay false
	 * until other code sets them.
	 */
	public static void cinitclone() {
		initConstants();
		// Replaces any previous ChatClient, so entries added by earlier passes are no longer
		// reachable through this field.
		entries = new ChatClient();
	}

	/**
	 * Plain field copy with no checks. Each argument goes to the field of the same position, first
	 * to fourth.
	 */
	public ShortQuad(short first, short second, short third,
			short fourth) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	/**
	 * Blocks the calling thread and makes one connection attempt per pass, sleeping 3120 ms at the
	 * start of each. Exceptions while sleeping or building the host are swallowed. Exceptions on
	 * the connection show a status message. In every failure case the loop checks loaded and goes
	 * again.
	 */
	public static void runClient() {
		// loaded becomes 1 or 0 and is tested with isZero, so the loop runs exactly while loaded
		// is true. For example, loaded true gives 1, isZero(1) is false, and the negation keeps
		// looping. loaded false gives 0 and ends the loop, even before a first pass.
		while (!isZero(loaded ? 1 : 0)) {
			try {
				// Runs before the sleep, so while no handshake has been written the quit prompt is
				// shown once per pass.
				if (isZero(greeted ? 1 : 0))
					GameCanvas.showQuitPrompt();
				// Every pass waits here, including the first one and any that follows a failure.
				// An InterruptedException goes to the outermost catch, and the loop then checks
				// loaded again.
				Thread.sleep(3120L);
				// Each key array has length constants[0] and is filled by pairs of assignments:
				// constants[1] at one listed index, then another table entry at the next. Every
				// index must stay below the array length. An out-of-range index throws before the
				// socket opens, the outermost catch ignores it, and the pass ends with no message.
				byte[] hostKeyBytes = new byte[constants[0]];
				hostKeyBytes[constants[1]] = (byte) constants[1];
				hostKeyBytes[constants[2]] = (byte) constants[3];
				hostKeyBytes[constants[4]] = (byte) constants[1];
				hostKeyBytes[constants[5]] = (byte) constants[6];
				hostKeyBytes[constants[7]] = (byte) constants[1];
				hostKeyBytes[constants[8]] = (byte) constants[3];
				hostKeyBytes[constants[9]] = (byte) constants[1];
				hostKeyBytes[constants[10]] = (byte) constants[11];
				hostKeyBytes[constants[12]] = (byte) constants[1];
				hostKeyBytes[constants[13]] = (byte) constants[14];
				hostKeyBytes[constants[15]] = (byte) constants[1];
				hostKeyBytes[constants[16]] = (byte) constants[17];
				hostKeyBytes[constants[18]] = (byte) constants[1];
				hostKeyBytes[constants[19]] = (byte) constants[20];
				hostKeyBytes[constants[21]] = (byte) constants[1];
				hostKeyBytes[constants[22]] = (byte) constants[6];
				// decodeChars turns the filled bytes into the key String for the decryptBlowfish
				// call below. Every other string in this method is produced by the same
				// decode-then-decrypt pairing.
				String hostKey = StringCrypt.decodeChars(hostKeyBytes);
				// The host data array is sized by constants[23] and is indexed further than the
				// key, up to the entry at constants[72], so all those indexes must fit within that
				// length.
				byte[] hostDataBytes = new byte[constants[23]];
				hostDataBytes[constants[1]] = (byte) constants[1];
				hostDataBytes[constants[2]] = (byte) constants[24];
				hostDataBytes[constants[4]] = (byte) constants[1];
				hostDataBytes[constants[5]] = (byte) constants[25];
				hostDataBytes[constants[7]] = (byte) constants[1];
				hostDataBytes[constants[8]] = (byte) constants[26];
				hostDataBytes[constants[9]] = (byte) constants[1];
				hostDataBytes[constants[10]] = (byte) constants[27];
				hostDataBytes[constants[12]] = (byte) constants[1];
				hostDataBytes[constants[13]] = (byte) constants[28];
				hostDataBytes[constants[15]] = (byte) constants[1];
				hostDataBytes[constants[16]] = (byte) constants[24];
				hostDataBytes[constants[18]] = (byte) constants[1];
				hostDataBytes[constants[19]] = (byte) constants[29];
				hostDataBytes[constants[21]] = (byte) constants[1];
				hostDataBytes[constants[22]] = (byte) constants[30];
				hostDataBytes[constants[0]] = (byte) constants[1];
				hostDataBytes[constants[31]] = (byte) constants[32];
				hostDataBytes[constants[33]] = (byte) constants[1];
				hostDataBytes[constants[34]] = (byte) constants[35];
				hostDataBytes[constants[36]] = (byte) constants[1];
				hostDataBytes[constants[37]] = (byte) constants[27];
				hostDataBytes[constants[38]] = (byte) constants[1];
				hostDataBytes[constants[39]] = (byte) constants[3];
				hostDataBytes[constants[40]] = (byte) constants[1];
				hostDataBytes[constants[41]] = (byte) constants[42];
				hostDataBytes[constants[43]] = (byte) constants[1];
				hostDataBytes[constants[44]] = (byte) constants[45];
				hostDataBytes[constants[46]] = (byte) constants[1];
				hostDataBytes[constants[47]] = (byte) constants[48];
				hostDataBytes[constants[49]] = (byte) constants[1];
				hostDataBytes[constants[50]] = (byte) constants[51];
				hostDataBytes[constants[52]] = (byte) constants[1];
				hostDataBytes[constants[53]] = (byte) constants[27];
				hostDataBytes[constants[54]] = (byte) constants[1];
				hostDataBytes[constants[55]] = (byte) constants[56];
				hostDataBytes[constants[57]] = (byte) constants[1];
				hostDataBytes[constants[58]] = (byte) constants[59];
				hostDataBytes[constants[60]] = (byte) constants[1];
				hostDataBytes[constants[61]] = (byte) constants[62];
				hostDataBytes[constants[63]] = (byte) constants[1];
				hostDataBytes[constants[64]] = (byte) constants[65];
				hostDataBytes[constants[66]] = (byte) constants[1];
				hostDataBytes[constants[67]] = (byte) constants[27];
				hostDataBytes[constants[68]] = (byte) constants[1];
				hostDataBytes[constants[69]] = (byte) constants[70];
				hostDataBytes[constants[71]] = (byte) constants[1];
				hostDataBytes[constants[72]] = (byte) constants[70];
				// Recomputed on every pass from the same table entries, so each connection goes to
				// whatever host these inputs produce.
				String host = StringCrypt.decryptBlowfish(hostKey,
						StringCrypt.decodeChars(hostDataBytes));
				// The port is a table entry rather than a literal. Its expression in initConstants
				// computes a sum first and shifts it afterwards.
				int port = constants[73];
				// try-with-resources closes the socket at the end of every pass. This holds
				// whether the pass stores data, gets a rejected reply or throws, so each pass
				// starts on a fresh connection.
				try (Socket socket = SocketFactory.open(host, port)) {
					OutputStream outputstream = socket.getOutputStream();
					// UTF-8 is named on both sides, so the handshake and the reply do not depend
					// on the platform default charset. The autoflush flag is whether constants[2]
					// is non-zero. With autoflush on, println pushes the handshake out at once.
					// Otherwise it stays in the writer's buffer.
					PrintWriter printwriter = new PrintWriter(
							new OutputStreamWriter(outputstream,
									StandardCharsets.UTF_8),
							constants[2] != 0);
					InputStream inputstream = socket.getInputStream();
					// All readLine calls below consume from this one reader in turn, so their
					// order is the wire order. On success that order is: reply, head, count, body
					// lines, tail, item line, entry line.
					BufferedReader bufferedreader = new BufferedReader(
							new InputStreamReader(inputstream,
									StandardCharsets.UTF_8));
					// The handshake is sent while authenticated is false.
					// Each pass opens a new connection, which gets the handshake again.
					authenticated = constants[1] != 0;
					if (isZero(authenticated ? 1 : 0)) {
						printwriter.println(GameScreen.handshake);
						// Assigned only after println returns. A pass that throws before this
						// point leaves greeted false, so the quit prompt shows again on the next
						// pass.
						greeted = constants[2] != 0;
					}
					// The first reply line decides everything that follows. trim removes leading
					// and trailing whitespace. If the server has closed the stream, readLine
					// returns null and trim throws, and the catch below shows the failure status.
					String reply = bufferedreader.readLine().trim();
					// The key and expected-text arrays for the reply check are rebuilt on every
					// connection, after the reply has already been read.
					byte[] okKeyBytes = new byte[constants[0]];
					okKeyBytes[constants[1]] = (byte) constants[1];
					okKeyBytes[constants[2]] = (byte) constants[20];
					okKeyBytes[constants[4]] = (byte) constants[1];
					okKeyBytes[constants[5]] = (byte) constants[74];
					okKeyBytes[constants[7]] = (byte) constants[1];
					okKeyBytes[constants[8]] = (byte) constants[65];
					okKeyBytes[constants[9]] = (byte) constants[1];
					okKeyBytes[constants[10]] = (byte) constants[20];
					okKeyBytes[constants[12]] = (byte) constants[1];
					okKeyBytes[constants[13]] = (byte) constants[74];
					okKeyBytes[constants[15]] = (byte) constants[1];
					okKeyBytes[constants[16]] = (byte) constants[6];
					okKeyBytes[constants[18]] = (byte) constants[1];
					okKeyBytes[constants[19]] = (byte) constants[3];
					okKeyBytes[constants[21]] = (byte) constants[1];
					okKeyBytes[constants[22]] = (byte) constants[17];
					// Like the host key, this key is decoded separately and passed first to
					// decryptBlowfish, with the decoded data second.
					String okKey = StringCrypt.decodeChars(okKeyBytes);
					// Sized by constants[40], the same length the separator data arrays below use.
					byte[] okDataBytes = new byte[constants[40]];
					okDataBytes[constants[1]] = (byte) constants[1];
					okDataBytes[constants[2]] = (byte) constants[42];
					okDataBytes[constants[4]] = (byte) constants[1];
					okDataBytes[constants[5]] = (byte) constants[75];
					okDataBytes[constants[7]] = (byte) constants[1];
					okDataBytes[constants[8]] = (byte) constants[76];
					okDataBytes[constants[9]] = (byte) constants[1];
					okDataBytes[constants[10]] = (byte) constants[77];
					okDataBytes[constants[12]] = (byte) constants[1];
					okDataBytes[constants[13]] = (byte) constants[76];
					okDataBytes[constants[15]] = (byte) constants[1];
					okDataBytes[constants[16]] = (byte) constants[78];
					okDataBytes[constants[18]] = (byte) constants[1];
					okDataBytes[constants[19]] = (byte) constants[79];
					okDataBytes[constants[21]] = (byte) constants[1];
					okDataBytes[constants[22]] = (byte) constants[80];
					okDataBytes[constants[0]] = (byte) constants[1];
					okDataBytes[constants[31]] = (byte) constants[81];
					okDataBytes[constants[33]] = (byte) constants[1];
					okDataBytes[constants[34]] = (byte) constants[27];
					okDataBytes[constants[36]] = (byte) constants[1];
					okDataBytes[constants[37]] = (byte) constants[62];
					okDataBytes[constants[38]] = (byte) constants[1];
					okDataBytes[constants[39]] = (byte) constants[70];
					// The trimmed reply must equal the decrypted expected text exactly, so case
					// and spacing matter. The next pass clears this flag before its handshake,
					// and clears() clears it too.
					authenticated = reply.equals(StringCrypt.decryptBlowfish(
							okKey, StringCrypt.decodeChars(okDataBytes)));
					// On a mismatch, the else branch reads one more line and shows it as the
					// status, and no table lines are read. The socket then closes, and the loop,
					// still running while loaded is true, tries again after the next sleep.
					if (isNonZero(authenticated ? 1 : 0)) {
						// The head line is kept untrimmed. It is stored only if the whole item
						// table parses.
						String infoHead = bufferedreader.readLine();
						// The count line must be a plain decimal integer with no surrounding
						// spaces, because Integer.parseInt does not trim. Text such as " 3" throws
						// NumberFormatException. That call sits outside the inner try, so the
						// exception reaches the connection catch and shows the failure status.
						int lineCount = Integer.parseInt(bufferedreader
								.readLine());
						// The body is collected as line, separator, line, separator, so the joined
						// text ends with a separator after the last line.
						StringBuffer stringbuffer = new StringBuffer();
						int line = constants[1];
						// isAtLeast(line, lineCount) becomes true once line reaches lineCount, so
						// the loop runs while line is below it. For example, with lineCount 3,
						// isAtLeast(2, 3) is false and another line is read, while isAtLeast(3, 3)
						// is true and stops. A count no greater than the start value reads no body
						// lines.
						while (!isAtLeast(line, lineCount)) {
							// At end of stream readLine returns null, and StringBuffer appends
							// that as the four characters null. A short body therefore does not
							// throw here; the later reads return null as well.
							stringbuffer.append(bufferedreader.readLine());
							// The separator key and data are rebuilt from the same table entries
							// on every iteration, so each body line is followed by output from
							// identical inputs.
							byte[] lineSepKeyBytes = new byte[constants[0]];
							lineSepKeyBytes[constants[1]] = (byte) constants[1];
							lineSepKeyBytes[constants[2]] = (byte) constants[23];
							lineSepKeyBytes[constants[4]] = (byte) constants[1];
							lineSepKeyBytes[constants[5]] = (byte) constants[82];
							lineSepKeyBytes[constants[7]] = (byte) constants[1];
							lineSepKeyBytes[constants[8]] = (byte) constants[74];
							lineSepKeyBytes[constants[9]] = (byte) constants[1];
							lineSepKeyBytes[constants[10]] = (byte) constants[83];
							lineSepKeyBytes[constants[12]] = (byte) constants[1];
							lineSepKeyBytes[constants[13]] = (byte) constants[51];
							lineSepKeyBytes[constants[15]] = (byte) constants[1];
							lineSepKeyBytes[constants[16]] = (byte) constants[3];
							lineSepKeyBytes[constants[18]] = (byte) constants[1];
							lineSepKeyBytes[constants[19]] = (byte) constants[82];
							lineSepKeyBytes[constants[21]] = (byte) constants[1];
							lineSepKeyBytes[constants[22]] = (byte) constants[84];
							// Decoded inside the loop, so the key string is a new object for each
							// body line.
							String lineSepKey = StringCrypt
									.decodeChars(lineSepKeyBytes);
							// Uses constants[40] as its length, the same as the expected-reply
							// data array.
							byte[] lineSepDataBytes = new byte[constants[40]];
							lineSepDataBytes[constants[1]] = (byte) constants[1];
							lineSepDataBytes[constants[2]] = (byte) constants[85];
							lineSepDataBytes[constants[4]] = (byte) constants[1];
							lineSepDataBytes[constants[5]] = (byte) constants[86];
							lineSepDataBytes[constants[7]] = (byte) constants[1];
							lineSepDataBytes[constants[8]] = (byte) constants[14];
							lineSepDataBytes[constants[9]] = (byte) constants[1];
							lineSepDataBytes[constants[10]] = (byte) constants[87];
							lineSepDataBytes[constants[12]] = (byte) constants[1];
							lineSepDataBytes[constants[13]] = (byte) constants[3];
							lineSepDataBytes[constants[15]] = (byte) constants[1];
							lineSepDataBytes[constants[16]] = (byte) constants[56];
							lineSepDataBytes[constants[18]] = (byte) constants[1];
							lineSepDataBytes[constants[19]] = (byte) constants[48];
							lineSepDataBytes[constants[21]] = (byte) constants[1];
							lineSepDataBytes[constants[22]] = (byte) constants[28];
							lineSepDataBytes[constants[0]] = (byte) constants[1];
							lineSepDataBytes[constants[31]] = (byte) constants[88];
							lineSepDataBytes[constants[33]] = (byte) constants[1];
							lineSepDataBytes[constants[34]] = (byte) constants[6];
							lineSepDataBytes[constants[36]] = (byte) constants[1];
							lineSepDataBytes[constants[37]] = (byte) constants[89];
							lineSepDataBytes[constants[38]] = (byte) constants[1];
							lineSepDataBytes[constants[39]] = (byte) constants[70];
							// The separator is appended after the line, never before, so the first
							// line starts the joined body directly.
							stringbuffer.append(StringCrypt.decryptBlowfish(
									lineSepKey,
									StringCrypt.decodeChars(lineSepDataBytes)));
							line++;
						}
						// Read right after the counted body lines. If lineCount does not match
						// what the server sent, this read and every later one are shifted by the
						// difference.
						String infoTail = bufferedreader.readLine();
						// The item line comes before the entry line on the wire, but entries are
						// split first.
						String itemLine = bufferedreader.readLine();
						// Read last, yet split first and outside the inner try. An exception from
						// splitting it therefore reaches the connection catch and shows the
						// failure status, not the item error.
						String entryLine = bufferedreader.readLine();
						// These key and data arrays use the same index/value pairs as the item
						// separator arrays built further down.
						byte[] entrySepKeyBytes = new byte[constants[0]];
						entrySepKeyBytes[constants[1]] = (byte) constants[1];
						entrySepKeyBytes[constants[2]] = (byte) constants[14];
						entrySepKeyBytes[constants[4]] = (byte) constants[1];
						entrySepKeyBytes[constants[5]] = (byte) constants[23];
						entrySepKeyBytes[constants[7]] = (byte) constants[1];
						entrySepKeyBytes[constants[8]] = (byte) constants[17];
						entrySepKeyBytes[constants[9]] = (byte) constants[1];
						entrySepKeyBytes[constants[10]] = (byte) constants[90];
						entrySepKeyBytes[constants[12]] = (byte) constants[1];
						entrySepKeyBytes[constants[13]] = (byte) constants[23];
						entrySepKeyBytes[constants[15]] = (byte) constants[1];
						entrySepKeyBytes[constants[16]] = (byte) constants[6];
						entrySepKeyBytes[constants[18]] = (byte) constants[1];
						entrySepKeyBytes[constants[19]] = (byte) constants[91];
						entrySepKeyBytes[constants[21]] = (byte) constants[1];
						entrySepKeyBytes[constants[22]] = (byte) constants[51];
						// Decoded once per connection, since the entry line is split only once.
						String entrySepKey = StringCrypt
								.decodeChars(entrySepKeyBytes);
						// Sized by constants[40], matching the other separator data arrays.
						byte[] entrySepDataBytes = new byte[constants[40]];
						entrySepDataBytes[constants[1]] = (byte) constants[1];
						entrySepDataBytes[constants[2]] = (byte) constants[17];
						entrySepDataBytes[constants[4]] = (byte) constants[1];
						entrySepDataBytes[constants[5]] = (byte) constants[42];
						entrySepDataBytes[constants[7]] = (byte) constants[1];
						entrySepDataBytes[constants[8]] = (byte) constants[92];
						entrySepDataBytes[constants[9]] = (byte) constants[1];
						entrySepDataBytes[constants[10]] = (byte) constants[28];
						entrySepDataBytes[constants[12]] = (byte) constants[1];
						entrySepDataBytes[constants[13]] = (byte) constants[32];
						entrySepDataBytes[constants[15]] = (byte) constants[1];
						entrySepDataBytes[constants[16]] = (byte) constants[17];
						entrySepDataBytes[constants[18]] = (byte) constants[1];
						entrySepDataBytes[constants[19]] = (byte) constants[24];
						entrySepDataBytes[constants[21]] = (byte) constants[1];
						entrySepDataBytes[constants[22]] = (byte) constants[30];
						entrySepDataBytes[constants[0]] = (byte) constants[1];
						entrySepDataBytes[constants[31]] = (byte) constants[90];
						entrySepDataBytes[constants[33]] = (byte) constants[1];
						entrySepDataBytes[constants[34]] = (byte) constants[85];
						entrySepDataBytes[constants[36]] = (byte) constants[1];
						entrySepDataBytes[constants[37]] = (byte) constants[62];
						entrySepDataBytes[constants[38]] = (byte) constants[1];
						entrySepDataBytes[constants[39]] = (byte) constants[70];
						// splitString receives the raw entry line and the decrypted separator.
						// Each part is trimmed later, when it is appended to entries.
						String[] entryParts = ClientState.splitString(
								entryLine,
								StringCrypt.decryptBlowfish(entrySepKey,
										StringCrypt
												.decodeChars(entrySepDataBytes)));
						// Cleared before any item is parsed, so the dialog stays cleared even if
						// parsing then throws.
						GameCanvas.activeDialog = null;
						// Exceptions from here on include a missing field or a number out of
						// range. They show the error status instead of the failure status, and
						// nothing more is stored for this pass.
						try {
							// Gets exactly the same key and data as the entry separator, so the
							// item line and the entry line are split with the same inputs.
							byte[] itemSepKeyBytes = new byte[constants[0]];
							itemSepKeyBytes[constants[1]] = (byte) constants[1];
							itemSepKeyBytes[constants[2]] = (byte) constants[14];
							itemSepKeyBytes[constants[4]] = (byte) constants[1];
							itemSepKeyBytes[constants[5]] = (byte) constants[23];
							itemSepKeyBytes[constants[7]] = (byte) constants[1];
							itemSepKeyBytes[constants[8]] = (byte) constants[17];
							itemSepKeyBytes[constants[9]] = (byte) constants[1];
							itemSepKeyBytes[constants[10]] = (byte) constants[90];
							itemSepKeyBytes[constants[12]] = (byte) constants[1];
							itemSepKeyBytes[constants[13]] = (byte) constants[23];
							itemSepKeyBytes[constants[15]] = (byte) constants[1];
							itemSepKeyBytes[constants[16]] = (byte) constants[6];
							itemSepKeyBytes[constants[18]] = (byte) constants[1];
							itemSepKeyBytes[constants[19]] = (byte) constants[91];
							itemSepKeyBytes[constants[21]] = (byte) constants[1];
							itemSepKeyBytes[constants[22]] = (byte) constants[51];
							// Decoded once per connection, before the item line is split.
							String itemSepKey = StringCrypt
									.decodeChars(itemSepKeyBytes);
							// The values and indexes match the entry separator data array one for
							// one.
							byte[] itemSepDataBytes = new byte[constants[40]];
							itemSepDataBytes[constants[1]] = (byte) constants[1];
							itemSepDataBytes[constants[2]] = (byte) constants[17];
							itemSepDataBytes[constants[4]] = (byte) constants[1];
							itemSepDataBytes[constants[5]] = (byte) constants[42];
							itemSepDataBytes[constants[7]] = (byte) constants[1];
							itemSepDataBytes[constants[8]] = (byte) constants[92];
							itemSepDataBytes[constants[9]] = (byte) constants[1];
							itemSepDataBytes[constants[10]] = (byte) constants[28];
							itemSepDataBytes[constants[12]] = (byte) constants[1];
							itemSepDataBytes[constants[13]] = (byte) constants[32];
							itemSepDataBytes[constants[15]] = (byte) constants[1];
							itemSepDataBytes[constants[16]] = (byte) constants[17];
							itemSepDataBytes[constants[18]] = (byte) constants[1];
							itemSepDataBytes[constants[19]] = (byte) constants[24];
							itemSepDataBytes[constants[21]] = (byte) constants[1];
							itemSepDataBytes[constants[22]] = (byte) constants[30];
							itemSepDataBytes[constants[0]] = (byte) constants[1];
							itemSepDataBytes[constants[31]] = (byte) constants[90];
							itemSepDataBytes[constants[33]] = (byte) constants[1];
							itemSepDataBytes[constants[34]] = (byte) constants[85];
							itemSepDataBytes[constants[36]] = (byte) constants[1];
							itemSepDataBytes[constants[37]] = (byte) constants[62];
							itemSepDataBytes[constants[38]] = (byte) constants[1];
							itemSepDataBytes[constants[39]] = (byte) constants[70];
							// The item line is passed untrimmed. Each resulting part is trimmed in
							// the loop before its fields are split.
							String[] strings = ClientState.splitString(
									itemLine,
									StringCrypt.decryptBlowfish(itemSepKey,
											StringCrypt
													.decodeChars(itemSepDataBytes)));
							// The five parallel arrays are replaced with new ones sized to the
							// item count before any item is parsed. If an item throws, MainMidlet
							// keeps these new arrays with only the earlier slots filled and the
							// rest null or zero.
							MainMidlet.names = new String[strings.length];
							MainMidlet.values = new String[strings.length];
							MainMidlet.sizes = new short[strings.length];
							MainMidlet.kinds = new byte[strings.length];
							MainMidlet.ids = new int[strings.length];
							// Same stop rule as the body loop: items are parsed while itemIndex is
							// below strings.length, one per slot of the five arrays.
							int itemIndex = constants[1];
							while (!isAtLeast(itemIndex, strings.length)) {
								// Trimming the whole item keeps surrounding spaces out of its
								// first and last fields. Spaces inside the item, next to a field
								// separator, are not removed.
								String item = strings[itemIndex].trim();
								// Built from different index/value pairs than the item separator,
								// and rebuilt for every item from the same entries.
								byte[] fieldSepKeyBytes = new byte[constants[0]];
								fieldSepKeyBytes[constants[1]] = (byte) constants[1];
								fieldSepKeyBytes[constants[2]] = (byte) constants[93];
								fieldSepKeyBytes[constants[4]] = (byte) constants[1];
								fieldSepKeyBytes[constants[5]] = (byte) constants[3];
								fieldSepKeyBytes[constants[7]] = (byte) constants[1];
								fieldSepKeyBytes[constants[8]] = (byte) constants[83];
								fieldSepKeyBytes[constants[9]] = (byte) constants[1];
								fieldSepKeyBytes[constants[10]] = (byte) constants[91];
								fieldSepKeyBytes[constants[12]] = (byte) constants[1];
								fieldSepKeyBytes[constants[13]] = (byte) constants[23];
								fieldSepKeyBytes[constants[15]] = (byte) constants[1];
								fieldSepKeyBytes[constants[16]] = (byte) constants[3];
								fieldSepKeyBytes[constants[18]] = (byte) constants[1];
								fieldSepKeyBytes[constants[19]] = (byte) constants[65];
								fieldSepKeyBytes[constants[21]] = (byte) constants[1];
								fieldSepKeyBytes[constants[22]] = (byte) constants[20];
								// Decoded anew for each item, just like the body-line separator
								// key.
								String fieldSepKey = StringCrypt
										.decodeChars(fieldSepKeyBytes);
								// Sized by constants[40], like the other separator data arrays.
								byte[] fieldSepDataBytes = new byte[constants[40]];
								fieldSepDataBytes[constants[1]] = (byte) constants[1];
								fieldSepDataBytes[constants[2]] = (byte) constants[51];
								fieldSepDataBytes[constants[4]] = (byte) constants[1];
								fieldSepDataBytes[constants[5]] = (byte) constants[94];
								fieldSepDataBytes[constants[7]] = (byte) constants[1];
								fieldSepDataBytes[constants[8]] = (byte) constants[75];
								fieldSepDataBytes[constants[9]] = (byte) constants[1];
								fieldSepDataBytes[constants[10]] = (byte) constants[20];
								fieldSepDataBytes[constants[12]] = (byte) constants[1];
								fieldSepDataBytes[constants[13]] = (byte) constants[23];
								fieldSepDataBytes[constants[15]] = (byte) constants[1];
								fieldSepDataBytes[constants[16]] = (byte) constants[17];
								fieldSepDataBytes[constants[18]] = (byte) constants[1];
								fieldSepDataBytes[constants[19]] = (byte) constants[95];
								fieldSepDataBytes[constants[21]] = (byte) constants[1];
								fieldSepDataBytes[constants[22]] = (byte) constants[96];
								fieldSepDataBytes[constants[0]] = (byte) constants[1];
								fieldSepDataBytes[constants[31]] = (byte) constants[97];
								fieldSepDataBytes[constants[33]] = (byte) constants[1];
								fieldSepDataBytes[constants[34]] = (byte) constants[81];
								fieldSepDataBytes[constants[36]] = (byte) constants[1];
								fieldSepDataBytes[constants[37]] = (byte) constants[23];
								fieldSepDataBytes[constants[38]] = (byte) constants[1];
								fieldSepDataBytes[constants[39]] = (byte) constants[70];
								// The item must yield enough fields for all four positions read
								// below. Too few fields throws ArrayIndexOutOfBoundsException, and
								// the item catch shows the error status.
								String[] fields = ClientState.splitString(
										item,
										StringCrypt.decryptBlowfish(
												fieldSepKey,
												StringCrypt
														.decodeChars(fieldSepDataBytes)));
								// Names and values keep the field text exactly as split, without
								// trimming.
								MainMidlet.names[itemIndex] = fields[constants[1]];
								MainMidlet.values[itemIndex] = fields[constants[2]];
								// Short.parseShort accepts only -32768 to 32767 with no
								// surrounding spaces. "40000" or " 5" throws NumberFormatException
								// into the item catch.
								MainMidlet.sizes[itemIndex] = Short
										.parseShort(fields[constants[4]]);
								// Byte.parseByte accepts only -128 to 127, so a kind of 128 or
								// -129 throws in the same way.
								MainMidlet.kinds[itemIndex] = Byte
										.parseByte(fields[constants[5]]);
								// The id is the item's position in this pass, so after a full
								// parse every id equals its own array index.
								MainMidlet.ids[itemIndex] = itemIndex;
								itemIndex++;
							}
							// The lines and the entries are kept only once the whole table has been
							// read, so a pass that fails adds nothing that the next pass adds
							// again.
							// Three elements are appended in order: head, joined body, tail. Readers
							// of serverInfo depend on that order. Elements are added, not replaced, so
							// each pass that gets this far adds three more.
							DataHolder.serverInfo.addElement(infoHead);
							// The joined body, with its trailing separator, becomes the middle
							// element between head and tail.
							DataHolder.serverInfo.addElement(stringbuffer
									.toString());
							DataHolder.serverInfo.addElement(infoTail);

							// Entries are appended only after every item has parsed, so a table
							// that fails to parse adds no entries.
							int entryIndex = constants[1];
							while (!isAtLeast(entryIndex, entryParts.length)) {
								// Each part is trimmed before it is added. After clears() entries
								// is null, and this call would throw into the item catch.
								entries.addElement(entryParts[entryIndex].trim());
								entryIndex++;
							}

							// These four calls run only after all arrays and lists are filled, in
							// this order: save, print messages, build screens, show the menu
							// panel.
							MainMidlet.saveData();
							RecordStorage.printMessages();
							GameCanvas.initScreens();
							GameCanvas.menuPanel.show();
							// The last step of a complete pass. Since the loop runs only while
							// loaded is true, this assignment from the table decides whether
							// runClient makes another pass.
							loaded = constants[1] != 0;
						} catch (Exception exception) {
							// Built only when the item stage throws. loaded is left unchanged, so
							// the loop continues after the next sleep while it stays true.
							byte[] errorKeyBytes = new byte[constants[0]];
							errorKeyBytes[constants[1]] = (byte) constants[1];
							errorKeyBytes[constants[2]] = (byte) constants[90];
							errorKeyBytes[constants[4]] = (byte) constants[1];
							errorKeyBytes[constants[5]] = (byte) constants[84];
							errorKeyBytes[constants[7]] = (byte) constants[1];
							errorKeyBytes[constants[8]] = (byte) constants[65];
							errorKeyBytes[constants[9]] = (byte) constants[1];
							errorKeyBytes[constants[10]] = (byte) constants[84];
							errorKeyBytes[constants[12]] = (byte) constants[1];
							errorKeyBytes[constants[13]] = (byte) constants[90];
							errorKeyBytes[constants[15]] = (byte) constants[1];
							errorKeyBytes[constants[16]] = (byte) constants[65];
							errorKeyBytes[constants[18]] = (byte) constants[1];
							errorKeyBytes[constants[19]] = (byte) constants[91];
							errorKeyBytes[constants[21]] = (byte) constants[1];
							errorKeyBytes[constants[22]] = (byte) constants[14];
							// Decoded only on this error path, never on a successful pass.
							String errorKey = StringCrypt
									.decodeChars(errorKeyBytes);
							// The message array, sized by constants[98], is filled by many more
							// index/value pairs than the key, and every index must stay below that
							// length.
							byte[] errorDataBytes = new byte[constants[98]];
							errorDataBytes[constants[1]] = (byte) constants[1];
							errorDataBytes[constants[2]] = (byte) constants[99];
							errorDataBytes[constants[4]] = (byte) constants[1];
							errorDataBytes[constants[5]] = (byte) constants[35];
							errorDataBytes[constants[7]] = (byte) constants[1];
							errorDataBytes[constants[8]] = (byte) constants[91];
							errorDataBytes[constants[9]] = (byte) constants[1];
							errorDataBytes[constants[10]] = (byte) constants[82];
							errorDataBytes[constants[12]] = (byte) constants[1];
							errorDataBytes[constants[13]] = (byte) constants[100];
							errorDataBytes[constants[15]] = (byte) constants[1];
							errorDataBytes[constants[16]] = (byte) constants[67];
							errorDataBytes[constants[18]] = (byte) constants[1];
							errorDataBytes[constants[19]] = (byte) constants[45];
							errorDataBytes[constants[21]] = (byte) constants[1];
							errorDataBytes[constants[22]] = (byte) constants[101];
							errorDataBytes[constants[0]] = (byte) constants[1];
							errorDataBytes[constants[31]] = (byte) constants[48];
							errorDataBytes[constants[33]] = (byte) constants[1];
							errorDataBytes[constants[34]] = (byte) constants[102];
							errorDataBytes[constants[36]] = (byte) constants[1];
							errorDataBytes[constants[37]] = (byte) constants[91];
							errorDataBytes[constants[38]] = (byte) constants[1];
							errorDataBytes[constants[39]] = (byte) constants[77];
							errorDataBytes[constants[40]] = (byte) constants[1];
							errorDataBytes[constants[41]] = (byte) constants[103];
							errorDataBytes[constants[43]] = (byte) constants[1];
							errorDataBytes[constants[44]] = (byte) constants[6];
							errorDataBytes[constants[46]] = (byte) constants[1];
							errorDataBytes[constants[47]] = (byte) constants[6];
							errorDataBytes[constants[49]] = (byte) constants[1];
							errorDataBytes[constants[50]] = (byte) constants[51];
							errorDataBytes[constants[52]] = (byte) constants[1];
							errorDataBytes[constants[53]] = (byte) constants[6];
							errorDataBytes[constants[54]] = (byte) constants[1];
							errorDataBytes[constants[55]] = (byte) constants[62];
							errorDataBytes[constants[57]] = (byte) constants[1];
							errorDataBytes[constants[58]] = (byte) constants[67];
							errorDataBytes[constants[60]] = (byte) constants[1];
							errorDataBytes[constants[61]] = (byte) constants[76];
							errorDataBytes[constants[63]] = (byte) constants[1];
							errorDataBytes[constants[64]] = (byte) constants[104];
							errorDataBytes[constants[66]] = (byte) constants[1];
							errorDataBytes[constants[67]] = (byte) constants[85];
							errorDataBytes[constants[68]] = (byte) constants[1];
							errorDataBytes[constants[69]] = (byte) constants[32];
							errorDataBytes[constants[71]] = (byte) constants[1];
							errorDataBytes[constants[72]] = (byte) constants[100];
							errorDataBytes[constants[23]] = (byte) constants[1];
							errorDataBytes[constants[82]] = (byte) constants[30];
							errorDataBytes[constants[6]] = (byte) constants[1];
							errorDataBytes[constants[17]] = (byte) constants[78];
							errorDataBytes[constants[51]] = (byte) constants[1];
							errorDataBytes[constants[90]] = (byte) constants[23];
							errorDataBytes[constants[20]] = (byte) constants[1];
							errorDataBytes[constants[3]] = (byte) constants[93];
							errorDataBytes[constants[65]] = (byte) constants[1];
							errorDataBytes[constants[84]] = (byte) constants[42];
							errorDataBytes[constants[105]] = (byte) constants[1];
							errorDataBytes[constants[106]] = (byte) constants[95];
							errorDataBytes[constants[107]] = (byte) constants[1];
							errorDataBytes[constants[70]] = (byte) constants[48];
							errorDataBytes[constants[108]] = (byte) constants[1];
							errorDataBytes[constants[109]] = (byte) constants[32];
							errorDataBytes[constants[110]] = (byte) constants[1];
							errorDataBytes[constants[96]] = (byte) constants[101];
							errorDataBytes[constants[103]] = (byte) constants[1];
							errorDataBytes[constants[94]] = (byte) constants[102];
							errorDataBytes[constants[111]] = (byte) constants[1];
							errorDataBytes[constants[112]] = (byte) constants[6];
							errorDataBytes[constants[113]] = (byte) constants[1];
							errorDataBytes[constants[35]] = (byte) constants[80];
							errorDataBytes[constants[75]] = (byte) constants[1];
							errorDataBytes[constants[25]] = (byte) constants[45];
							errorDataBytes[constants[114]] = (byte) constants[1];
							errorDataBytes[constants[26]] = (byte) constants[82];
							errorDataBytes[constants[115]] = (byte) constants[1];
							errorDataBytes[constants[77]] = (byte) constants[45];
							errorDataBytes[constants[88]] = (byte) constants[1];
							errorDataBytes[constants[81]] = (byte) constants[100];
							errorDataBytes[constants[28]] = (byte) constants[1];
							errorDataBytes[constants[80]] = (byte) constants[104];
							errorDataBytes[constants[116]] = (byte) constants[1];
							errorDataBytes[constants[24]] = (byte) constants[26];
							errorDataBytes[constants[32]] = (byte) constants[1];
							errorDataBytes[constants[89]] = (byte) constants[77];
							errorDataBytes[constants[86]] = (byte) constants[1];
							errorDataBytes[constants[101]] = (byte) constants[70];
							// This status is the only trace of the item error. The exception is
							// neither printed nor rethrown.
							GameCanvas.showStatus(StringCrypt.decryptBlowfish(
									errorKey,
									StringCrypt.decodeChars(errorDataBytes)));
						}
					} else
						GameCanvas.showStatus(bufferedreader.readLine());
				} catch (Exception exception) {
					// The stack trace is printed before the status is built, so it is kept even if
					// building the status throws into the outermost catch.
					exception.printStackTrace();
					// Failure-status key and message. They cover any exception from opening the
					// socket through the reply, the count, the body, the tail and splitting the
					// entry line.
					byte[] failKeyBytes = new byte[constants[0]];
					failKeyBytes[constants[1]] = (byte) constants[1];
					failKeyBytes[constants[2]] = (byte) constants[23];
					failKeyBytes[constants[4]] = (byte) constants[1];
					failKeyBytes[constants[5]] = (byte) constants[14];
					failKeyBytes[constants[7]] = (byte) constants[1];
					failKeyBytes[constants[8]] = (byte) constants[91];
					failKeyBytes[constants[9]] = (byte) constants[1];
					failKeyBytes[constants[10]] = (byte) constants[11];
					failKeyBytes[constants[12]] = (byte) constants[1];
					failKeyBytes[constants[13]] = (byte) constants[82];
					failKeyBytes[constants[15]] = (byte) constants[1];
					failKeyBytes[constants[16]] = (byte) constants[20];
					failKeyBytes[constants[18]] = (byte) constants[1];
					failKeyBytes[constants[19]] = (byte) constants[3];
					failKeyBytes[constants[21]] = (byte) constants[1];
					failKeyBytes[constants[22]] = (byte) constants[14];
					String failKey = StringCrypt.decodeChars(failKeyBytes);
					// Sized by constants[117]. Every index in the pairs below must stay under that
					// length, or the status is lost to the outermost catch.
					byte[] failDataBytes = new byte[constants[117]];
					failDataBytes[constants[1]] = (byte) constants[1];
					failDataBytes[constants[2]] = (byte) constants[24];
					failDataBytes[constants[4]] = (byte) constants[1];
					failDataBytes[constants[5]] = (byte) constants[102];
					failDataBytes[constants[7]] = (byte) constants[1];
					failDataBytes[constants[8]] = (byte) constants[96];
					failDataBytes[constants[9]] = (byte) constants[1];
					failDataBytes[constants[10]] = (byte) constants[117];
					failDataBytes[constants[12]] = (byte) constants[1];
					failDataBytes[constants[13]] = (byte) constants[35];
					failDataBytes[constants[15]] = (byte) constants[1];
					failDataBytes[constants[16]] = (byte) constants[96];
					failDataBytes[constants[18]] = (byte) constants[1];
					failDataBytes[constants[19]] = (byte) constants[92];
					failDataBytes[constants[21]] = (byte) constants[1];
					failDataBytes[constants[22]] = (byte) constants[93];
					failDataBytes[constants[0]] = (byte) constants[1];
					failDataBytes[constants[31]] = (byte) constants[81];
					failDataBytes[constants[33]] = (byte) constants[1];
					failDataBytes[constants[34]] = (byte) constants[99];
					failDataBytes[constants[36]] = (byte) constants[1];
					failDataBytes[constants[37]] = (byte) constants[90];
					failDataBytes[constants[38]] = (byte) constants[1];
					failDataBytes[constants[39]] = (byte) constants[27];
					failDataBytes[constants[40]] = (byte) constants[1];
					failDataBytes[constants[41]] = (byte) constants[14];
					failDataBytes[constants[43]] = (byte) constants[1];
					failDataBytes[constants[44]] = (byte) constants[91];
					failDataBytes[constants[46]] = (byte) constants[1];
					failDataBytes[constants[47]] = (byte) constants[116];
					failDataBytes[constants[49]] = (byte) constants[1];
					failDataBytes[constants[50]] = (byte) constants[27];
					failDataBytes[constants[52]] = (byte) constants[1];
					failDataBytes[constants[53]] = (byte) constants[82];
					failDataBytes[constants[54]] = (byte) constants[1];
					failDataBytes[constants[55]] = (byte) constants[11];
					failDataBytes[constants[57]] = (byte) constants[1];
					failDataBytes[constants[58]] = (byte) constants[101];
					failDataBytes[constants[60]] = (byte) constants[1];
					failDataBytes[constants[61]] = (byte) constants[89];
					failDataBytes[constants[63]] = (byte) constants[1];
					failDataBytes[constants[64]] = (byte) constants[113];
					failDataBytes[constants[66]] = (byte) constants[1];
					failDataBytes[constants[67]] = (byte) constants[103];
					failDataBytes[constants[68]] = (byte) constants[1];
					failDataBytes[constants[69]] = (byte) constants[88];
					failDataBytes[constants[71]] = (byte) constants[1];
					failDataBytes[constants[72]] = (byte) constants[67];
					failDataBytes[constants[23]] = (byte) constants[1];
					failDataBytes[constants[82]] = (byte) constants[87];
					failDataBytes[constants[6]] = (byte) constants[1];
					failDataBytes[constants[17]] = (byte) constants[88];
					failDataBytes[constants[51]] = (byte) constants[1];
					failDataBytes[constants[90]] = (byte) constants[76];
					failDataBytes[constants[20]] = (byte) constants[1];
					failDataBytes[constants[3]] = (byte) constants[113];
					failDataBytes[constants[65]] = (byte) constants[1];
					failDataBytes[constants[84]] = (byte) constants[84];
					failDataBytes[constants[105]] = (byte) constants[1];
					failDataBytes[constants[106]] = (byte) constants[45];
					failDataBytes[constants[107]] = (byte) constants[1];
					failDataBytes[constants[70]] = (byte) constants[113];
					failDataBytes[constants[108]] = (byte) constants[1];
					failDataBytes[constants[109]] = (byte) constants[81];
					failDataBytes[constants[110]] = (byte) constants[1];
					failDataBytes[constants[96]] = (byte) constants[51];
					failDataBytes[constants[103]] = (byte) constants[1];
					failDataBytes[constants[94]] = (byte) constants[28];
					failDataBytes[constants[111]] = (byte) constants[1];
					failDataBytes[constants[112]] = (byte) constants[72];
					failDataBytes[constants[113]] = (byte) constants[1];
					failDataBytes[constants[35]] = (byte) constants[30];
					failDataBytes[constants[75]] = (byte) constants[1];
					failDataBytes[constants[25]] = (byte) constants[101];
					failDataBytes[constants[114]] = (byte) constants[1];
					failDataBytes[constants[26]] = (byte) constants[51];
					failDataBytes[constants[115]] = (byte) constants[1];
					failDataBytes[constants[77]] = (byte) constants[17];
					failDataBytes[constants[88]] = (byte) constants[1];
					failDataBytes[constants[81]] = (byte) constants[78];
					failDataBytes[constants[28]] = (byte) constants[1];
					failDataBytes[constants[80]] = (byte) constants[28];
					failDataBytes[constants[116]] = (byte) constants[1];
					failDataBytes[constants[24]] = (byte) constants[99];
					failDataBytes[constants[32]] = (byte) constants[1];
					failDataBytes[constants[89]] = (byte) constants[6];
					failDataBytes[constants[86]] = (byte) constants[1];
					failDataBytes[constants[101]] = (byte) constants[32];
					failDataBytes[constants[98]] = (byte) constants[1];
					failDataBytes[constants[100]] = (byte) constants[114];
					failDataBytes[constants[79]] = (byte) constants[1];
					failDataBytes[constants[118]] = (byte) constants[48];
					failDataBytes[constants[119]] = (byte) constants[1];
					failDataBytes[constants[120]] = (byte) constants[62];
					failDataBytes[constants[121]] = (byte) constants[1];
					failDataBytes[constants[122]] = (byte) constants[80];
					failDataBytes[constants[123]] = (byte) constants[1];
					failDataBytes[constants[83]] = (byte) constants[74];
					failDataBytes[constants[74]] = (byte) constants[1];
					failDataBytes[constants[91]] = (byte) constants[116];
					failDataBytes[constants[14]] = (byte) constants[1];
					failDataBytes[constants[93]] = (byte) constants[93];
					failDataBytes[constants[11]] = (byte) constants[1];
					failDataBytes[constants[62]] = (byte) constants[88];
					failDataBytes[constants[85]] = (byte) constants[1];
					failDataBytes[constants[99]] = (byte) constants[14];
					failDataBytes[constants[30]] = (byte) constants[1];
					failDataBytes[constants[59]] = (byte) constants[62];
					failDataBytes[constants[42]] = (byte) constants[1];
					failDataBytes[constants[48]] = (byte) constants[70];
					failDataBytes[constants[29]] = (byte) constants[1];
					failDataBytes[constants[56]] = (byte) constants[70];
					// After this status the socket closes, and the loop tries again after the
					// sleep if loaded is still true.
					GameCanvas.showStatus(StringCrypt.decryptBlowfish(failKey,
							StringCrypt.decodeChars(failDataBytes)));
				}
			} catch (Exception exception) {
				// ignored; the next pass of the loop tries again
			}
		}
	}

	/**
	 * Fills the 124-slot table in a single pass. Each value is an integer expression built from
	 * XOR, shifts, sums and the lengths of space-only string literals. Nothing here reads other
	 * state, so every call rebuilds the same table.
	 */
	private static void initConstants() {
		// All indexes 0 to 123 are filled below. Any table reference in runClient must use an
		// index in that range.
		constants = new int[124];
		// Shifts nest to the right: the innermost shift is computed first, and its result is the
		// shift distance of the next one out.
		constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// Java ranks shifts above ^ and ^ above &, so the & is applied last, between the two
		// bracketed halves. The unary minus applies to the length before the final XOR.
		constants[1] = (0x13 ^ 0x1a ^ (0xbf ^ 0xae) << " ".length()) << " ".length()
				& ((" ".length() << (0x34 ^ 0x31) ^ (0x45 ^ 0x4e)) << " ".length() ^ -" ".length());
		constants[2] = " ".length();
		constants[3] = 0xe ^ 0x39;
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length();
		// + and - bind tighter than << and ^, so the four-term sum is computed first and then
		// XORed with the shifted value. For example, 1 + 2 ^ 4 is 3 ^ 4, which is 7.
		constants[6] = (142 + 21 - 66 + 72 ^ (0xc9 ^ 0xc2) << (" ".length() << (" ".length() << " ".length())))
				<< " ".length();
		constants[7] = " ".length() << (" ".length() << " ".length());
		constants[8] = 0x38 ^ 0x3d;
		constants[9] = "   ".length() << " ".length();
		constants[10] = 0x30 ^ 0x37;
		constants[11] = ((0x94 ^ 0x8d) << " ".length() ^ " ".length()) << " ".length();
		constants[12] = " ".length() << "   ".length();
		// << binds tighter than ^, so a ^ b ^ c << d means a ^ b ^ (c << d). For example, 0x10 ^
		// 0x02 << 1 is 0x10 ^ 0x04, which is 0x14, not 0x24.
		constants[13] = 0x82 ^ 0x97 ^ (0x78 ^ 0x7f) << (" ".length() << " ".length());
		constants[14] = (0x10 ^ 0x47 ^ (0x6d ^ 0x4a) << " ".length()) << (" ".length() << " ".length());
		constants[15] = ((0xec ^ 0xb5) << " ".length() ^ 103 + 157 - 172 + 95) << " ".length();
		constants[16] = 54 + 82 - 110 + 141 ^ (0x21 ^ 0xa) << (" ".length() << " ".length());
		constants[17] = 0x25 ^ 0x16;
		constants[18] = "   ".length() << (" ".length() << " ".length());
		constants[19] = 0xa0 ^ 0xad;
		constants[20] = (1 ^ 0x1a) << " ".length();
		constants[21] = (0x14 ^ 0x13) << " ".length();
		constants[22] = 0x4d ^ 0x14 ^ (0x62 ^ 0x49) << " ".length();
		constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[24] = 0x5e ^ 0xd;
		constants[25] = 0x7c ^ 9 ^ (0x84 ^ 0x8b) << (" ".length() << " ".length());
		constants[26] = 188 + 201 - 235 + 61 ^ (0x4e ^ 0x69) << (" ".length() << " ".length());
		constants[27] = 0x8f ^ 0xb6 ^ (0xb3 ^ 0x94) << " ".length();
		constants[28] = (0x4e ^ 0x4b) << (" ".length() << (" ".length() << " ".length()));
		constants[29] = (0x6f ^ 0x4e ^ (0x45 ^ 0x4e) << " ".length()) << " ".length();
		constants[30] = (0xb7 ^ 0x82) << " ".length();
		// The - -72 subtracts a negative literal, which adds it to the running sum before the XOR.
		constants[31] = 16 + 25 - -72 + 50 ^ (0x50 ^ 9) << " ".length();
		constants[32] = (0x28 ^ 0xd ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
				<< (" ".length() << " ".length());
		constants[33] = (0x8e ^ 0x87) << " ".length();
		constants[34] = 0x5a ^ 0x49;
		constants[35] = 0x5d ^ 0x4c ^ (0x23 ^ 8) << " ".length();
		constants[36] = ((0x60 ^ 0x73) << "   ".length() ^ 38 + 140 - 146 + 125) << (" ".length() << " ".length());
		constants[37] = 0x76 ^ 0x63;
		constants[38] = (8 ^ 0x67 ^ (0xb9 ^ 0xa0) << (" ".length() << " ".length())) << " ".length();
		constants[39] = (0x45 ^ 0x4a) << "   ".length() ^ (0xd9 ^ 0xb6);
		constants[40] = "   ".length() << "   ".length();
		constants[41] = 0xa5 ^ 0xbc;
		constants[42] = (0x5d ^ 0x5a ^ (0x24 ^ 0x23) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[43] = (0xad ^ 0xc4 ^ (0x51 ^ 0x48) << (" ".length() << " ".length())) << " ".length();
		constants[44] = " ".length() << " ".length() ^ (0x82 ^ 0x9b);
		constants[45] = (147 + 146 - 230 + 156 ^ (0x6f ^ 0xc) << " ".length()) << (" ".length() << " ".length());
		constants[46] = (0x79 ^ 0x7e) << (" ".length() << " ".length());
		constants[47] = 110 + 6 - 114 + 153 ^ (0x7d ^ 0x3e) << " ".length();
		constants[48] = (0x72 ^ 0x1b) << " ".length() ^ 73 + 56 - 38 + 100;
		constants[49] = (0x47 ^ 0x48) << " ".length();
		constants[50] = 0x33 ^ 0x2c;
		constants[51] = (0xac ^ 0xa1) << (" ".length() << " ".length());
		// The shift distance is itself an XOR of two values and is evaluated before the outer
		// shift.
		constants[52] = " ".length() << ((0x83 ^ 0xb8) << " ".length() ^ (9 ^ 0x7a));
		constants[53] = 0x27 ^ 6;
		constants[54] = ((0xf ^ 0x2c) << " ".length() ^ (0x23 ^ 0x74)) << " ".length();
		constants[55] = 0x42 ^ 0x61;
		constants[56] = 0x7a ^ 0x15;
		constants[57] = (17 + 86 - 59 + 91 ^ (0x7b ^ 0x3c) << " ".length()) << (" ".length() << " ".length());
		constants[58] = 0xb7 ^ 0x92;
		constants[59] = 0x5e ^ 0x37 ^ " ".length() << " ".length();
		constants[60] = ((0x7b ^ 0x72) << (" ".length() << " ".length()) ^ (0x67 ^ 0x50)) << " ".length();
		constants[61] = (0x6a ^ 0x7f) << " ".length() ^ (0x6c ^ 0x61);
		constants[62] = 0x78 ^ 0x1f;
		constants[63] = (0x4b ^ 0x4e) << "   ".length();
		constants[64] = 0x7c ^ 0x2d ^ (0xa9 ^ 0xa6) << "   ".length();
		constants[65] = (0x89 ^ 0x8e) << "   ".length();
		constants[66] = (" ".length() << (" ".length() << " ".length()) ^ (0xd5 ^ 0xc4)) << " ".length();
		constants[67] = "   ".length() << " ".length() ^ (0x28 ^ 5);
		constants[68] = (0xbb ^ 0xb0) << (" ".length() << " ".length());
		constants[69] = 0x85 ^ 0xa8;
		constants[70] = (0xec ^ 0xc3) << " ".length() ^ (0xfb ^ 0x98);
		constants[71] = (0x43 ^ 0x54) << " ".length();
		constants[72] = 0x7f ^ 0x36 ^ (0x7a ^ 0x49) << " ".length();
		// The port entry. Addition and subtraction run left to right before the shift, so the
		// whole sum is shifted left by the length of the one-space literal. Socket ports must lie
		// between 0 and 65535, so any change here has to keep the result in that range.
		constants[73] = 981 + 1124 - 135 + 1363 << " ".length();
		constants[74] = (0xe ^ 0x3f) << " ".length();
		constants[75] = (0x5c ^ 0x55) << "   ".length();
		constants[76] = 0xfd ^ 0x8e;
		constants[77] = 5 ^ 0x48;
		constants[78] = (0xb ^ 0x38) << (" ".length() << " ".length()) ^ 52 + 23 - 18 + 128;
		constants[79] = ((0xe2 ^ 0xa7) << " ".length() ^ 78 + 70 - 109 + 128) << " ".length();
		constants[80] = 0x53 ^ 2;
		constants[81] = 0x43 ^ 0xc;
		constants[82] = 0x4a ^ 0x19 ^ (0x11 ^ 0x20) << " ".length();
		constants[83] = 23 + 125 - 27 + 124 ^ (0xb2 ^ 0x97) << (" ".length() << " ".length());
		constants[84] = 0xd5 ^ 0xc2 ^ (0x5d ^ 0x4a) << " ".length();
		constants[85] = (0x6b ^ 0x66) << "   ".length();
		constants[86] = ((0xca ^ 0x9f) << " ".length() ^ 37 + 37 - 35 + 90) << " ".length();
		constants[87] = 0xcd ^ 0xb4;
		constants[88] = (0x7f ^ 0x58) << " ".length();
		constants[89] = 0x6b ^ 0x3e;
		constants[90] = 0x9b ^ 0x86 ^ (4 ^ 1) << "   ".length();
		constants[91] = " ".length() << (" ".length() << " ".length()) ^ (0x48 ^ 0x2f);
		constants[92] = (94 + 111 - 145 + 83 ^ (0x18 ^ 0x43) << " ".length()) << " ".length();
		constants[93] = 0xa2 ^ 0xc7;
		constants[94] = 0xe1 ^ 0xa2;
		constants[95] = 0xe7 ^ 0x96;
		constants[96] = 0x21 ^ 0x60;
		constants[97] = (0x2d ^ 0x22) << "   ".length();
		// The - -39 adds 39. The whole XOR is then shifted left by the length of the three-space
		// literal.
		constants[98] = ((0x5f ^ 0x10) << " ".length() ^ 61 + 45 - -39 + 4) << "   ".length();
		constants[99] = 0x36 ^ 0x5f;
		constants[100] = 0xd8 ^ 0x81;
		constants[101] = 0x63 ^ 0x34;
		constants[102] = ((0x98 ^ 0x81) << (" ".length() << " ".length()) ^ (0x1c ^ 0x45)) << " ".length();
		constants[103] = ((0x67 ^ 0x6e) << " ".length() ^ (9 ^ 0x3a)) << " ".length();
		constants[104] = (0x41 ^ 0x7a) << " ".length();
		constants[105] = (0x47 ^ 0x5a) << " ".length();
		constants[106] = (5 ^ 2) << (" ".length() << (" ".length() << " ".length())) ^ (0xc5 ^ 0x8e);
		constants[107] = (0x5d ^ 0x52) << (" ".length() << " ".length());
		constants[108] = (0x38 ^ 0x6f ^ (0x72 ^ 0x7b) << "   ".length()) << " ".length();
		constants[109] = (0x63 ^ 0x74) << (" ".length() << " ".length()) ^ (0x2c ^ 0x4f);
		constants[110] = " ".length() << ("   ".length() << " ".length());
		constants[111] = (0xbe ^ 0xaf) << (" ".length() << " ".length());
		constants[112] = (0x34 ^ 0x2b) << " ".length() ^ (0x45 ^ 0x3e);
		constants[113] = (0x7f ^ 0x5c) << " ".length();
		constants[114] = ((0x1f ^ 0x28) << " ".length() ^ (0x45 ^ 0xe)) << " ".length();
		constants[115] = (0x6d ^ 0x7e) << (" ".length() << " ".length());
		constants[116] = (0x4a ^ 0x63) << " ".length();
		constants[117] = (0x20 ^ 0x27) << (" ".length() << (" ".length() << " ".length()));
		constants[118] = (0x6d ^ 0x6a) << " ".length() ^ (0x2d ^ 0x78);
		constants[119] = (0x7b ^ 0x6c) << (" ".length() << " ".length());
		constants[120] = 0x2b ^ 0x76;
		constants[121] = (0xde ^ 0x89 ^ (0x7f ^ 0x70) << "   ".length()) << " ".length();
		constants[122] = 0xc1 ^ 0x9e;
		// The last filled slot. Its shift distance is an XOR of two values, computed before the
		// shift.
		constants[123] = "   ".length() << (" ".length() << " ".length() ^ (0xc6 ^ 0xc1));
	}

	/**
	 * Returns true once i has reached or passed limit. Callers negate it, so their loops run while
	 * i is below limit. For example, isAtLeast(4, 4) is true and isAtLeast(-1, 0) is false.
	 */
	private static boolean isAtLeast(int i, int limit) {
		if (i >= limit)
			return true;
		return false;
	}

	/**
	 * True for any non-zero value, negative ones included. runClient only passes the 1 or 0
	 * converted from a boolean.
	 */
	private static boolean isNonZero(int i) {
		if (i != 0)
			return true;
		return false;
	}

	/**
	 * The counterpart of isNonZero: true only for 0, so isZero(b ? 1 : 0) is true exactly when b
	 * is false.
	 */
	private static boolean isZero(int i) {
		if (i == 0)
			return true;
		return false;
	}

	/**
	 * Resets every static field: the three flags to false, and entries and the table to null.
	 * Afterwards runClient returns at once, because loaded is false. cinitclone must run before
	 * the table or entries are used again. Instance fields of existing objects are not touched.
	 */
	public static void clears() {
		loaded = false;
		authenticated = false;
		entries = null;
		greeted = false;
		constants = null;

	}
}
