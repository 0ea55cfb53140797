/*
 * Pulls a catalog from a server over a line-based TCP exchange and stores it in static game state.
 * syncLoop keeps reconnecting while synced is true: it sends LobbyScreen.handshake, compares the
 * first reply line with an expected string, then reads a header, a counted block of lines, a
 * footer and two delimited lines. It fills UpdateMidlet's parallel entry arrays and the two
 * message lists, then saves the index and shows the game menu. All strings it needs are built at
 * run time by StringDecoder from byte arrays indexed into constants. constants and every field
 * live in statics, built by the static initializer through initState and wiped by clears, while
 * onPause switches screens on its own tick count.
 */
package app.net8;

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
 * Holds only static state, so every instance's onPause shares one ticks counter, and syncLoop runs
 * without any instance.
 */
public final class SocketSync extends GameCanvas3 {
	/**
	 * Counts onPause calls, adding constants[1] (1) per call; clears resets it to 0.
	 */
	public static int ticks;
	/**
	 * The syncLoop condition: the loop runs while this is true and sets it false only after a full
	 * catalog has been parsed and saved.
	 */
	public static boolean synced;
	/**
	 * Set once per pass, first to false and then to whether the server's first line matched the
	 * expected reply; it chooses between the catalog branch and the prompt branch.
	 */
	public static boolean authenticated;
	/**
	 * Receives the trimmed parts split from the last catalog line; created fresh by initState and
	 * set to null by clears.
	 */
	public static ServerLink5 messages;
	/**
	 * Stays false until the first handshake is sent; while false, each pass refreshes the screen
	 * layout before sleeping.
	 */
	public static boolean greeted;

	/**
	 * Lookup table filled by initConstants152; every number, flag and index in this class reads
	 * from it, so it must be built before onPause or syncLoop runs.
	 */
	private static int[] constants;
	/**
	 * Builds constants before anything else, then a new empty messages list; calling it again
	 * after clears restores both.
	 */
	public static void initState() {
		initConstants152();
		messages = new ServerLink5();
	}
	static {
		// Registration runs before initState, so initState and anything it triggers see the class
		// already registered.
		Static.regClass(61);
		initState();
	}

	/**
	 * Does nothing for the first six calls (ticks 0 to 5); from the seventh call, ticks is 6 and
	 * above constants[0] (5), so every later call switches screens.
	 */
	@Override
	public final void onPause() {
		if (SocketSync.ticks > constants[0]) {
			// constants[3] is 0, so any non-negative randomKind result opens the game menu and a
			// negative one opens the lobby; both first reset the layout.
			if (MainScreen2.randomKind() >= constants[3]) {
				GameCanvas.initScreenLayout();
				GameCanvas.gameMenu.show();
			} else {
				GameCanvas.initScreenLayout();
				GameCanvas.lobbyScreen.show();
			}
		}
		// Added after the check, so the call that sees ticks 5 does nothing and raises it to 6.
		SocketSync.ticks += constants[1];
	}

	// Polls the server until the catalog has been received and stored.
	public static void syncLoop() {
		// Every Exception inside a pass is caught below, so only an Error, or another Throwable
		// that is not an Exception, reaches the outer catch and leaves the loop.
		try {
			while (synced) {
				try {
					if (!greeted) {
						GameCanvas.initScreenLayout();
					}
					// Waits 3120 ms before every attempt, including the first, so a failing server
					// is retried about every three seconds and not in a tight loop.
					Thread.sleep(3120);
					
					// The host name is rebuilt on each pass from two byte arrays, one used as key
					// and one as data.
					String host = StringDecoder.decryptBlowfish(
							StringDecoder.pairsToString(new byte[]{
									(byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7],
									(byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[11],
									(byte) constants[3], (byte) constants[14], (byte) constants[3], (byte) constants[17],
									(byte) constants[3], (byte) constants[20], (byte) constants[3], (byte) constants[7]
							}),
							StringDecoder.pairsToString(new byte[]{
									(byte) constants[3], (byte) constants[24], (byte) constants[3], (byte) constants[25],
									(byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[27],
									(byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[24],
									(byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30],
									(byte) constants[3], (byte) constants[32], (byte) constants[3], (byte) constants[35],
									(byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[4],
									(byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[45],
									(byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[51],
									(byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[56],
									(byte) constants[3], (byte) constants[59], (byte) constants[3], (byte) constants[62],
									(byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[27],
									(byte) constants[3], (byte) constants[70], (byte) constants[3], (byte) constants[70]
							}));
					
					// constants[73] is 6666.
					int port = constants[73];
					
					// try-with-resources closes the socket at the end of each pass, whether
					// parsing succeeds or throws, so no connection is reused between passes.
					try (Socket socket = SocketFactory.open(host, port)) {
						OutputStream outputStream = socket.getOutputStream();
						// The auto-flush flag is constants[1] != 0, which is true, so println
						// sends the handshake at once; without flushing, the handshake could stay
						// buffered while readLine blocks for a reply.
						PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[1] != 0);
						InputStream inputStream = socket.getInputStream();
						BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
						
						// constants[3] is 0, so this reads "not authenticated yet". Each pass
						// opens a new connection, so authenticated is cleared and the handshake is
						// sent on every pass, and setting greeted stops the refresh above from
						// running again.
						authenticated = constants[3] != 0;
						if (authenticated == (constants[3] != 0)) {
							printWriter.println(LobbyScreen.handshake);
							greeted = constants[1] != 0;
						}
						
						// readLine returns null if the server closes the stream, and trim on null
						// throws NullPointerException, which the connectError catch turns into a
						// prompt.
						String response = bufferedReader.readLine();
						String responseTrimmed = response.trim();
						
						String decodedResponse = StringDecoder.decryptBlowfish(
								StringDecoder.pairsToString(new byte[]{
										(byte) constants[3], (byte) constants[20], (byte) constants[3], (byte) constants[74],
										(byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[20],
										(byte) constants[3], (byte) constants[74], (byte) constants[3], (byte) constants[7],
										(byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[17]
								}),
								StringDecoder.pairsToString(new byte[]{
										(byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[75],
										(byte) constants[3], (byte) constants[76], (byte) constants[3], (byte) constants[77],
										(byte) constants[3], (byte) constants[76], (byte) constants[3], (byte) constants[78],
										(byte) constants[3], (byte) constants[79], (byte) constants[3], (byte) constants[80],
										(byte) constants[3], (byte) constants[81], (byte) constants[3], (byte) constants[27],
										(byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[70]
								}));
						// Equality is checked on the trimmed line, so leading or trailing spaces
						// from the server do not matter.
						authenticated = responseTrimmed.equals(decodedResponse);
						
						// constants[3] != 0 is false, so this branch runs only when the reply
						// matched.
						if (authenticated != (constants[3] != 0)) {
							String top = bufferedReader.readLine();
							String body = bufferedReader.readLine();
							// A count line that is not a whole number throws
							// NumberFormatException, which is handled by the connectError catch; a
							// count of 0 or less reads no block lines.
							int bodyLines = Integer.parseInt(body);
							
							StringBuffer sb = new StringBuffer();
							// For a count of 3, three lines are read, each followed in sb by the
							// same decoded separator, so sb ends with the separator.
							for (int i = constants[3]; !(i >= bodyLines); i++) {
								String line = bufferedReader.readLine();
								// A stream that ends early stops the pass here, before messages or
								// UpdateMidlet are changed.
								if (line == null) {
									throw new EOFException();
								}
								sb.append(line);
								sb.append(StringDecoder.decryptBlowfish(
										StringDecoder.pairsToString(new byte[]{
												(byte) constants[3], (byte) constants[23], (byte) constants[3], (byte) constants[82],
												(byte) constants[3], (byte) constants[74], (byte) constants[3], (byte) constants[83],
												(byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[4],
												(byte) constants[3], (byte) constants[82], (byte) constants[3], (byte) constants[84]
										}),
										StringDecoder.pairsToString(new byte[]{
												(byte) constants[3], (byte) constants[85], (byte) constants[3], (byte) constants[86],
												(byte) constants[3], (byte) constants[14], (byte) constants[3], (byte) constants[87],
												(byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[56],
												(byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[28],
												(byte) constants[3], (byte) constants[88], (byte) constants[3], (byte) constants[7],
												(byte) constants[3], (byte) constants[89], (byte) constants[3], (byte) constants[70]
										})));
							}
							
							String footer = bufferedReader.readLine();
							
							// Of these two lines, encryptedIds holds the catalog entries and
							// idSeparatorKey holds the parts later added to messages.
							String encryptedIds = bufferedReader.readLine();
							String idSeparatorKey = bufferedReader.readLine();
							
							String delimiter = StringDecoder.decryptBlowfish(
									StringDecoder.pairsToString(new byte[]{
											(byte) constants[3], (byte) constants[14], (byte) constants[3], (byte) constants[23],
											(byte) constants[3], (byte) constants[17], (byte) constants[3], (byte) constants[90],
											(byte) constants[3], (byte) constants[23], (byte) constants[3], (byte) constants[7],
											(byte) constants[3], (byte) constants[91], (byte) constants[3], (byte) constants[51]
									}),
									StringDecoder.pairsToString(new byte[]{
											(byte) constants[3], (byte) constants[17], (byte) constants[3], (byte) constants[42],
											(byte) constants[3], (byte) constants[92], (byte) constants[3], (byte) constants[28],
											(byte) constants[3], (byte) constants[32], (byte) constants[3], (byte) constants[17],
											(byte) constants[3], (byte) constants[24], (byte) constants[3], (byte) constants[30],
											(byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[85],
											(byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[70]
									})
							);
							
							// Split before the overlay is cleared and outside the inner try, so a
							// failure here is reported by the connectError prompt, not by the
							// parseError prompt.
							String[] parts = Network.split(idSeparatorKey, delimiter);
							
							// Cleared before parsing, so it stays null whether parsing succeeds or
							// falls into parseError.
							GameCanvas.overlay = null;
							try {
								// Built from the same key and data arrays as delimiter above.
								String nameDelimiter = StringDecoder.decryptBlowfish(
										StringDecoder.pairsToString(new byte[]{
												(byte) constants[3], (byte) constants[14], (byte) constants[3], (byte) constants[23],
												(byte) constants[3], (byte) constants[17], (byte) constants[3], (byte) constants[90],
												(byte) constants[3], (byte) constants[23], (byte) constants[3], (byte) constants[7],
												(byte) constants[3], (byte) constants[91], (byte) constants[3], (byte) constants[51]
										}),
										StringDecoder.pairsToString(new byte[]{
												(byte) constants[3], (byte) constants[17], (byte) constants[3], (byte) constants[42],
												(byte) constants[3], (byte) constants[92], (byte) constants[3], (byte) constants[28],
												(byte) constants[3], (byte) constants[32], (byte) constants[3], (byte) constants[17],
												(byte) constants[3], (byte) constants[24], (byte) constants[3], (byte) constants[30],
												(byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[85],
												(byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[70]
										})
								);
								
								String[] entries = Network.split(encryptedIds, nameDelimiter);
								// The five arrays are replaced together and share index l, so slot
								// l in each one describes the same entry; after a failure part-way
								// through, later slots keep their default null or zero until the
								// next pass replaces the arrays again.
								UpdateMidlet.entryNames = new String[entries.length];
								UpdateMidlet.entryPaths = new String[entries.length];
								UpdateMidlet.entrySizes = new short[entries.length];
								UpdateMidlet.entryFlags = new byte[entries.length];
								UpdateMidlet.entryIndices = new int[entries.length];
								
								for (int l = constants[3]; !(l >= entries.length); l++) {
									String entry = entries[l].trim();
									// Decoded again on every entry, from the same two arrays each
									// time.
									String colonDelimiter = StringDecoder.decryptBlowfish(
											StringDecoder.pairsToString(new byte[]{
													(byte) constants[3], (byte) constants[93], (byte) constants[3], (byte) constants[4],
													(byte) constants[3], (byte) constants[83], (byte) constants[3], (byte) constants[91],
													(byte) constants[3], (byte) constants[23], (byte) constants[3], (byte) constants[4],
													(byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[20]
											}),
											StringDecoder.pairsToString(new byte[]{
													(byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[94],
													(byte) constants[3], (byte) constants[75], (byte) constants[3], (byte) constants[20],
													(byte) constants[3], (byte) constants[23], (byte) constants[3], (byte) constants[17],
													(byte) constants[3], (byte) constants[95], (byte) constants[3], (byte) constants[96],
													(byte) constants[3], (byte) constants[97], (byte) constants[3], (byte) constants[81],
													(byte) constants[3], (byte) constants[23], (byte) constants[3], (byte) constants[70]
											})
									);
									
									// Fields 0 to 3 hold name, path, size and flag, with indices
									// taken from constants[3], [1], [5] and [6] (0, 1, 2, 3). An
									// entry with fewer than four fields throws
									// ArrayIndexOutOfBoundsException, and a size outside the short
									// range, such as 40000, throws NumberFormatException; both end
									// in parseError.
									String[] fields = Network.split(entry, colonDelimiter);
									UpdateMidlet.entryNames[l] = fields[constants[3]];
									UpdateMidlet.entryPaths[l] = fields[constants[1]];
									UpdateMidlet.entrySizes[l] = Short.parseShort(fields[constants[5]]);
									UpdateMidlet.entryFlags[l] = Byte.parseByte(fields[constants[6]]);
									// Each entry records its position in the server's list, so
									// entry 0 gets index 0 and entry 4 gets index 4.
									UpdateMidlet.entryIndices[l] = l;
								}
								
								// The lines and the list entries are kept only once the whole table
								// has been read, so a pass that fails adds nothing that the next
								// pass adds again.
								MainScreen2.messages.addElement(top);
								MainScreen2.messages.addElement(sb.toString());
								MainScreen2.messages.addElement(footer);
								for (int k = constants[3]; !(k >= parts.length); k++) {
									// Parts are appended without clearing messages first.
									messages.addElement(parts[k].trim());
								}

								// Saving runs only after all five arrays are filled and the
								// messages are added.
								UpdateMidlet.saveIndex();
								AppState.printMessages();
								GameCanvas.initScreenLayout();
								GameCanvas.gameMenu.show();
								// Setting synced to false ends the while loop once this pass
								// returns.
								SocketSync.synced = constants[3] != 0;
							} catch (Exception parseError) {
								GameCanvas.showPrompt(StringDecoder.decryptBlowfish(
										StringDecoder.pairsToString(new byte[]{
												(byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[84],
												(byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[84],
												(byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[65],
												(byte) constants[3], (byte) constants[91], (byte) constants[3], (byte) constants[14]
										}),
										StringDecoder.pairsToString(new byte[]{
												(byte) constants[3], (byte) constants[99], (byte) constants[3], (byte) constants[35],
												(byte) constants[3], (byte) constants[91], (byte) constants[3], (byte) constants[82],
												(byte) constants[3], (byte) constants[100], (byte) constants[3], (byte) constants[67],
												(byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[101],
												(byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[102],
												(byte) constants[3], (byte) constants[91], (byte) constants[3], (byte) constants[77],
												(byte) constants[3], (byte) constants[103], (byte) constants[3], (byte) constants[7],
												(byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[51],
												(byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[62],
												(byte) constants[3], (byte) constants[67], (byte) constants[3], (byte) constants[76],
												(byte) constants[3], (byte) constants[104], (byte) constants[3], (byte) constants[85],
												(byte) constants[3], (byte) constants[32], (byte) constants[3], (byte) constants[100],
												(byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[78],
												(byte) constants[3], (byte) constants[23], (byte) constants[3], (byte) constants[93],
												(byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[95],
												(byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[32],
												(byte) constants[3], (byte) constants[101], (byte) constants[3], (byte) constants[102],
												(byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[80],
												(byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[82],
												(byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[100],
												(byte) constants[3], (byte) constants[104], (byte) constants[3], (byte) constants[26],
												(byte) constants[3], (byte) constants[77], (byte) constants[3], (byte) constants[70]
										})));
							}
						} else {
							// On a mismatched reply, the server's next line is shown as the
							// prompt, and the loop retries after the next sleep.
							GameCanvas.showPrompt(bufferedReader.readLine());
						}
					} catch (Exception connectError) {
						connectError.printStackTrace();
						GameCanvas.showPrompt(StringDecoder.decryptBlowfish(
								StringDecoder.pairsToString(new byte[]{
										(byte) constants[3], (byte) constants[23], (byte) constants[3], (byte) constants[14],
										(byte) constants[3], (byte) constants[91], (byte) constants[3], (byte) constants[11],
										(byte) constants[3], (byte) constants[82], (byte) constants[3], (byte) constants[20],
										(byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[14]
								}),
								StringDecoder.pairsToString(new byte[]{
										(byte) constants[3], (byte) constants[24], (byte) constants[3], (byte) constants[102],
										(byte) constants[3], (byte) constants[96], (byte) constants[3], (byte) constants[117],
										(byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[96],
										(byte) constants[3], (byte) constants[92], (byte) constants[3], (byte) constants[93],
										(byte) constants[3], (byte) constants[81], (byte) constants[3], (byte) constants[99],
										(byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[27],
										(byte) constants[3], (byte) constants[14], (byte) constants[3], (byte) constants[91],
										(byte) constants[3], (byte) constants[116], (byte) constants[3], (byte) constants[27],
										(byte) constants[3], (byte) constants[82], (byte) constants[3], (byte) constants[11],
										(byte) constants[3], (byte) constants[101], (byte) constants[3], (byte) constants[89],
										(byte) constants[3], (byte) constants[113], (byte) constants[3], (byte) constants[103],
										(byte) constants[3], (byte) constants[88], (byte) constants[3], (byte) constants[67],
										(byte) constants[3], (byte) constants[87], (byte) constants[3], (byte) constants[88],
										(byte) constants[3], (byte) constants[76], (byte) constants[3], (byte) constants[113],
										(byte) constants[3], (byte) constants[84], (byte) constants[3], (byte) constants[45],
										(byte) constants[3], (byte) constants[113], (byte) constants[3], (byte) constants[81],
										(byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[28],
										(byte) constants[3], (byte) constants[72], (byte) constants[3], (byte) constants[30],
										(byte) constants[3], (byte) constants[101], (byte) constants[3], (byte) constants[51],
										(byte) constants[3], (byte) constants[17], (byte) constants[3], (byte) constants[78],
										(byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[99],
										(byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[32],
										(byte) constants[3], (byte) constants[114], (byte) constants[3], (byte) constants[48],
										(byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[80],
										(byte) constants[3], (byte) constants[74], (byte) constants[3], (byte) constants[116],
										(byte) constants[3], (byte) constants[93], (byte) constants[3], (byte) constants[88],
										(byte) constants[3], (byte) constants[14], (byte) constants[3], (byte) constants[62],
										(byte) constants[3], (byte) constants[70], (byte) constants[3], (byte) constants[70]
								})));
					}
				} catch (Exception ignored) {
					// retry on the next pass
				}
			}
		} catch (Throwable thrown) {
			// rethrow throws the original Throwable unchanged; writing throw in front of the call
			// tells the compiler the method ends here.
			throw rethrow(thrown);
		}
	}

	/**
	 * Builds 124 values. Index 1 (1) and index 3 (0) serve as true, false and loop starts; indices
	 * 5 and 6 (2, 3) are field positions; index 0 (5) is the onPause threshold; index 73 is the
	 * port. Most other entries are only read as bytes for the StringDecoder arrays.
	 */
	private static void initConstants152() {
		constants = new int[124];
		constants[0] = 5;
		constants[1] = 1;
		constants[2] = 16;
		constants[3] = 0;
		constants[4] = 55;
		constants[5] = 2;
		constants[6] = 3;
		constants[7] = 50;
		constants[8] = 4;
		constants[9] = 6;
		constants[10] = 7;
		constants[11] = 102;
		constants[12] = 8;
		constants[13] = 9;
		constants[14] = 100;
		constants[15] = 10;
		constants[16] = 11;
		constants[17] = 51;
		constants[18] = 12;
		constants[19] = 13;
		constants[20] = 54;
		constants[21] = 14;
		constants[22] = 15;
		constants[23] = 48;
		constants[24] = 83;
		constants[25] = 73;
		constants[26] = 75;
		constants[27] = 119;
		constants[28] = 80;
		constants[29] = 110;
		constants[30] = 106;
		constants[31] = 17;
		constants[32] = 84;
		constants[33] = 18;
		constants[34] = 19;
		constants[35] = 71;
		constants[36] = 20;
		constants[37] = 21;
		constants[38] = 22;
		constants[39] = 23;
		constants[40] = 24;
		constants[41] = 25;
		constants[42] = 108;
		constants[43] = 26;
		constants[44] = 27;
		constants[45] = 116;
		constants[46] = 28;
		constants[47] = 29;
		constants[48] = 109;
		constants[49] = 30;
		constants[50] = 31;
		constants[51] = 52;
		constants[52] = 32;
		constants[53] = 33;
		constants[54] = 34;
		constants[55] = 35;
		constants[56] = 111;
		constants[57] = 36;
		constants[58] = 37;
		constants[59] = 107;
		constants[60] = 38;
		constants[61] = 39;
		constants[62] = 103;
		constants[63] = 40;
		constants[64] = 41;
		constants[65] = 56;
		constants[66] = 42;
		constants[67] = 43;
		constants[68] = 44;
		constants[69] = 45;
		constants[70] = 61;
		constants[71] = 46;
		constants[72] = 47;
		constants[73] = 6666;
		constants[74] = 98;
		constants[75] = 72;
		constants[76] = 115;
		constants[77] = 77;
		constants[78] = 117;
		constants[79] = 90;
		constants[80] = 81;
		constants[81] = 79;
		constants[82] = 49;
		constants[83] = 97;
		constants[84] = 57;
		constants[85] = 104;
		constants[86] = 86;
		constants[87] = 121;
		constants[88] = 78;
		constants[89] = 85;
		constants[90] = 53;
		constants[91] = 99;
		constants[92] = 114;
		constants[93] = 101;
		constants[94] = 67;
		constants[95] = 113;
		constants[96] = 65;
		constants[97] = 120;
		constants[98] = 88;
		constants[99] = 105;
		constants[100] = 89;
		constants[101] = 87;
		constants[102] = 122;
		constants[103] = 66;
		constants[104] = 118;
		constants[105] = 58;
		constants[106] = 59;
		constants[107] = 60;
		constants[108] = 62;
		constants[109] = 63;
		constants[110] = 64;
		constants[111] = 68;
		constants[112] = 69;
		constants[113] = 70;
		constants[114] = 74;
		constants[115] = 76;
		constants[116] = 82;
		constants[117] = 112;
		constants[118] = 91;
		constants[119] = 92;
		constants[120] = 93;
		constants[121] = 94;
		constants[122] = 95;
		constants[123] = 96;
	}

	/**
	 * Resets every static to its default and nulls constants and messages; until initState runs
	 * again, onPause and syncLoop throw NullPointerException when they read constants.
	 */
	public static void clears() {
		ticks = 0;
		synced = false;
		authenticated = false;
		messages = null;
		greeted = false;
		constants = null;
	}

	/**
	 * The cast to T is unchecked and erased at run time, so the Throwable is thrown as is, with no
	 * wrapping, even when it is a checked exception; the RuntimeException return type is never
	 * produced.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
