/*
 * Keeps polling a server until it delivers a complete item table, then stores that table and
 * refreshes the screens. runSyncLoop sleeps, opens a socket and sends the client id. It checks the
 * first reply line against a decrypted expected value and then reads a fixed series of lines:
 * title, line count, body lines, footer, item data and page data. Parsed items go into the
 * parallel entry arrays of UpdateMidlet, text lines into MainScreen2.messages and pages into
 * pageList. All state is static, and the static initializer must fill constants before any other
 * member reads it, because every index, flag value and byte pair comes from that array.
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

public final class PageSyncClient {
	/**
	 * Its length is constants[3], which evaluates to 3; the class's static initializer finishes
	 * before any instance exists, so constants is already filled when this runs.
	 */
	public int[] counts = new int[constants[3]];
	/**
	 * The loop in runSyncLoop runs only while this is true, so a caller must set it before the
	 * call; with the default false the method returns at once. A fully parsed table sets it back
	 * to false.
	 */
	public static boolean done;
	/**
	 * Reset to false at the start of every connected pass, then set to whether the first reply
	 * line matched the expected value.
	 */
	public static boolean authenticated;
	/**
	 * Created in cinitclone; a successful pass appends each trimmed page string to it.
	 */
	public static ServerLink5 pageList;
	/**
	 * While false, each pass shows the waiting screen before sleeping; it becomes true once the
	 * client id has been written on a connection.
	 */
	public static boolean handshakeSent;
	/**
	 * Shared lookup array read by every method; it stays null until initConstants runs, and clears
	 * sets it to null again.
	 */
	private static int[] constants;

	// Repeats every 3120 ms while the flag is set; a fully loaded item table clears it.
	public static void runSyncLoop() {
		try {
			// The condition is true while done is true; exceptions of type Exception are handled
			// inside the body, so the loop ends only by the assignment after a stored table.
			while (!isZero(done ? 1 : 0)) {
				try {
					// The waiting screen is shown on each pass until a handshake has been written,
					// including the first pass.
					if (isZero(handshakeSent ? 1 : 0)) {
						GameCanvas.showWaiting();
					}
					// The pause comes before every attempt, so even the first connection is made
					// only after 3120 ms; an interrupt here is caught by the round handler and the
					// loop goes on.
					Thread.sleep(3120L);
					// The host is rebuilt and decrypted on every pass: one pair array gives the
					// key, the other gives the encrypted text.
					String hostKey = StringDecoder.pairsToString(new byte[] {
							(byte) constants[39], (byte) constants[40], (byte) constants[39], (byte) constants[41],
							(byte) constants[39], (byte) constants[40], (byte) constants[39], (byte) constants[42],
							(byte) constants[39], (byte) constants[43], (byte) constants[39], (byte) constants[44],
							(byte) constants[39], (byte) constants[45], (byte) constants[39], (byte) constants[41] });
					String host = StringDecoder.decryptBlowfish(hostKey,
							StringDecoder.pairsToString(new byte[] {
									(byte) constants[39], (byte) constants[47], (byte) constants[39], (byte) constants[48],
									(byte) constants[39], (byte) constants[22], (byte) constants[39], (byte) constants[49],
									(byte) constants[39], (byte) constants[50], (byte) constants[39], (byte) constants[47],
									(byte) constants[39], (byte) constants[51], (byte) constants[39], (byte) constants[52],
									(byte) constants[39], (byte) constants[53], (byte) constants[39], (byte) constants[54],
									(byte) constants[39], (byte) constants[49], (byte) constants[39], (byte) constants[40],
									(byte) constants[39], (byte) constants[57], (byte) constants[39], (byte) constants[60],
									(byte) constants[39], (byte) constants[63], (byte) constants[39], (byte) constants[20],
									(byte) constants[39], (byte) constants[49], (byte) constants[39], (byte) constants[70],
									(byte) constants[39], (byte) constants[72], (byte) constants[39], (byte) constants[75],
									(byte) constants[39], (byte) constants[78], (byte) constants[39], (byte) constants[49],
									(byte) constants[39], (byte) constants[83], (byte) constants[39], (byte) constants[83] }));
					// The sum 759 + 253 + 728 + 1593 is 3333, and the shift by one doubles it to
					// 6666.
					int port = constants[86];
					try {
						// try-with-resources closes the socket whether the pass ends normally or
						// through an exception caught below.
						try (Socket socket = SocketFactory.open(host, port)) {
							OutputStream output = socket.getOutputStream();
							// The second argument is true because constants[1] is 1, so println
							// flushes at once and the client id reaches the server before readLine
							// blocks waiting for a reply.
							PrintWriter writer = new PrintWriter(
									new OutputStreamWriter(output, StandardCharsets.UTF_8),
									constants[1] != 0);
							InputStream input = socket.getInputStream();
							// Both directions use UTF-8, so the reply is compared and split on the
							// same character set the writer sends.
							BufferedReader reader = new BufferedReader(
									new InputStreamReader(input, StandardCharsets.UTF_8));
							// Each pass opens a new connection, so the client id is sent on every
							// pass, also after a pass that failed during item parsing.
							authenticated = constants[39] != 0;
							if (isZero(authenticated ? 1 : 0)) {
								writer.println(LobbyScreen.handshake);
								handshakeSent = constants[1] != 0;
							}
							// readLine returns null when the server closes the stream, and trim
							// then throws a NullPointerException, which the connection handler
							// below turns into a prompt.
							String reply = reader.readLine().trim();
							// Only an exact match of the trimmed first line counts; any other text
							// leads to the else branch, where the next line is shown to the user.
							authenticated = reply
									.equals(StringDecoder.decryptBlowfish(
											StringDecoder.pairsToString(new byte[] {
													(byte) constants[39], (byte) constants[45], (byte) constants[39],
													(byte) constants[87], (byte) constants[39], (byte) constants[78],
													(byte) constants[39], (byte) constants[45], (byte) constants[39],
													(byte) constants[87], (byte) constants[39], (byte) constants[41],
													(byte) constants[39], (byte) constants[40], (byte) constants[39],
													(byte) constants[44] }),
											StringDecoder.pairsToString(new byte[] {
													(byte) constants[39], (byte) constants[57], (byte) constants[39],
													(byte) constants[88], (byte) constants[39], (byte) constants[89],
													(byte) constants[39], (byte) constants[90], (byte) constants[39],
													(byte) constants[89], (byte) constants[39], (byte) constants[91],
													(byte) constants[39], (byte) constants[92], (byte) constants[39],
													(byte) constants[93], (byte) constants[39], (byte) constants[94],
													(byte) constants[39], (byte) constants[49], (byte) constants[39],
													(byte) constants[75], (byte) constants[39], (byte) constants[83] })));
							// In this branch the reply lines must come in a fixed order: title,
							// line count, that many body lines, footer, item data, page data.
							if (isNonZero(authenticated ? 1 : 0)) {
								String title = reader.readLine();
								String countLine = reader.readLine();
								// A count that is not a plain integer throws
								// NumberFormatException, which is caught by the connection
								// handler, not the item handler.
								int lineCount = Integer.parseInt(countLine);
								StringBuffer body = new StringBuffer();
								// The loop runs from 0 while line is below lineCount, appending a
								// decrypted separator after each line, including the last. For a
								// count of 2 it reads two lines and adds the separator twice; a
								// count of 0 or below leaves the body empty. A null line is
								// appended as the text "null" by StringBuffer.
								for (int line = constants[39]; !isAtLeast(line, lineCount); line++)
									body.append(reader.readLine()).append(
											StringDecoder.decryptBlowfish(
													StringDecoder.pairsToString(new byte[] {
															(byte) constants[39], (byte) constants[46], (byte) constants[39],
															(byte) constants[95], (byte) constants[39], (byte) constants[87],
															(byte) constants[39], (byte) constants[96], (byte) constants[39],
															(byte) constants[20], (byte) constants[39], (byte) constants[40],
															(byte) constants[39], (byte) constants[95], (byte) constants[39],
															(byte) constants[97] }),
													StringDecoder.pairsToString(new byte[] {
															(byte) constants[39], (byte) constants[98], (byte) constants[39],
															(byte) constants[99], (byte) constants[39], (byte) constants[43],
															(byte) constants[39], (byte) constants[100], (byte) constants[39],
															(byte) constants[40], (byte) constants[39], (byte) constants[70],
															(byte) constants[39], (byte) constants[63], (byte) constants[39],
															(byte) constants[50], (byte) constants[39], (byte) constants[101],
															(byte) constants[39], (byte) constants[41], (byte) constants[39],
															(byte) constants[102], (byte) constants[39], (byte) constants[83] })));
								// The footer, item data and page data are each read as one whole
								// line after the body.
								String footer = reader.readLine();
								String itemData = reader.readLine();
								String pageData = reader.readLine();
								// The pages are split before the inner try, so a failure here is
								// reported through the connection handler, not the item handler.
								String[] pages = Network.split(pageData,
										StringDecoder.decryptBlowfish(
												StringDecoder.pairsToString(new byte[] {
														(byte) constants[39], (byte) constants[43], (byte) constants[39],
														(byte) constants[46], (byte) constants[39], (byte) constants[44],
														(byte) constants[39], (byte) constants[103], (byte) constants[39],
														(byte) constants[46], (byte) constants[39], (byte) constants[41],
														(byte) constants[39], (byte) constants[104], (byte) constants[39],
														(byte) constants[20] }),
												StringDecoder.pairsToString(new byte[] {
														(byte) constants[39], (byte) constants[44], (byte) constants[39],
														(byte) constants[57], (byte) constants[39], (byte) constants[105],
														(byte) constants[39], (byte) constants[50], (byte) constants[39],
														(byte) constants[53], (byte) constants[39], (byte) constants[44],
														(byte) constants[39], (byte) constants[47], (byte) constants[39],
														(byte) constants[52], (byte) constants[39], (byte) constants[103],
														(byte) constants[39], (byte) constants[98], (byte) constants[39],
														(byte) constants[75], (byte) constants[39], (byte) constants[83] })));
								// Cleared as soon as all lines have been read, so it is gone even
								// when the item parsing that follows fails.
								GameCanvas.overlay = null;
								try {
									// Built from the same two pair arrays as the page separator
									// above, so item data and page data are split on the same
									// delimiter.
									String itemSeparator = StringDecoder.decryptBlowfish(
											StringDecoder.pairsToString(new byte[] {
													(byte) constants[39], (byte) constants[43], (byte) constants[39],
													(byte) constants[46], (byte) constants[39], (byte) constants[44],
													(byte) constants[39], (byte) constants[103], (byte) constants[39],
													(byte) constants[46], (byte) constants[39], (byte) constants[41],
													(byte) constants[39], (byte) constants[104], (byte) constants[39],
													(byte) constants[20] }),
											StringDecoder.pairsToString(new byte[] {
													(byte) constants[39], (byte) constants[44], (byte) constants[39],
													(byte) constants[57], (byte) constants[39], (byte) constants[105],
													(byte) constants[39], (byte) constants[50], (byte) constants[39],
													(byte) constants[53], (byte) constants[39], (byte) constants[44],
													(byte) constants[39], (byte) constants[47], (byte) constants[39],
													(byte) constants[52], (byte) constants[39], (byte) constants[103],
													(byte) constants[39], (byte) constants[98], (byte) constants[39],
													(byte) constants[75], (byte) constants[39], (byte) constants[83] }));
									String[] items = Network.split(itemData, itemSeparator);
									// All five arrays are replaced with new ones sized to the item
									// count before any item is parsed, so after a failure part-way
									// through they hold only the items parsed so far.
									UpdateMidlet.entryNames = new String[items.length];
									UpdateMidlet.entryPaths = new String[items.length];
									UpdateMidlet.entrySizes = new short[items.length];
									UpdateMidlet.entryFlags = new byte[items.length];
									UpdateMidlet.entryIndices = new int[items.length];
									// Runs from 0 while index is below items.length; an empty
									// split result leaves all five arrays empty.
									for (int index = constants[39]; !isAtLeast(index, items.length); index++) {
										String item = items[index].trim();
										String fieldSeparator = StringDecoder.decryptBlowfish(
												StringDecoder.pairsToString(new byte[] {
														(byte) constants[39], (byte) constants[106], (byte) constants[39],
														(byte) constants[40], (byte) constants[39], (byte) constants[96],
														(byte) constants[39], (byte) constants[104], (byte) constants[39],
														(byte) constants[46], (byte) constants[39], (byte) constants[40],
														(byte) constants[39], (byte) constants[78], (byte) constants[39],
														(byte) constants[45] }),
												StringDecoder.pairsToString(new byte[] {
														(byte) constants[39], (byte) constants[20], (byte) constants[39],
														(byte) constants[107], (byte) constants[39], (byte) constants[88],
														(byte) constants[39], (byte) constants[45], (byte) constants[39],
														(byte) constants[46], (byte) constants[39], (byte) constants[44],
														(byte) constants[39], (byte) constants[108], (byte) constants[39],
														(byte) constants[109], (byte) constants[39], (byte) constants[110],
														(byte) constants[39], (byte) constants[94], (byte) constants[39],
														(byte) constants[46], (byte) constants[39], (byte) constants[83] }));
										// Each item must yield at least four fields; fewer throw
										// ArrayIndexOutOfBoundsException, which the item handler
										// catches.
										String[] fields = Network.split(item, fieldSeparator);
										// The field indexes are constants[39], [1], [2] and [3],
										// which evaluate to 0, 1, 2 and 3, so the fields are taken
										// in order: name, path, size, flag.
										UpdateMidlet.entryNames[index] = fields[constants[39]];
										UpdateMidlet.entryPaths[index] = fields[constants[1]];
										// Short.parseShort throws NumberFormatException for text
										// that is not a number or lies outside -32768 to 32767;
										// Byte.parseByte has the same rule for -128 to 127. Both
										// are caught by the item handler.
										UpdateMidlet.entrySizes[index] = Short.parseShort(fields[constants[2]]);
										UpdateMidlet.entryFlags[index] = Byte.parseByte(fields[constants[3]]);
										// Records each entry's position in the server's order.
										UpdateMidlet.entryIndices[index] = index;
									}
									// The lines and the list entries are kept only once the whole
									// table has been read, so a pass that fails adds nothing that
									// the next pass adds again.
									MainScreen2.messages.addElement(title);
									MainScreen2.messages.addElement(body.toString());
									MainScreen2.messages.addElement(footer);
									// Pages are appended trimmed, in the order the server sent
									// them.
									for (int page = constants[39]; !isAtLeast(page, pages.length); page++)
										pageList.addElement(pages[page].trim());

									// Runs only after all five entry arrays are filled, so the
									// index is saved from a complete table.
									UpdateMidlet.saveIndex();
									// These screen updates run after the messages and pages have
									// been added, so they see the new data.
									AppState.printMessages();
									GameCanvas.initScreenLayout();
									GameCanvas.gameMenu.refresh();
									// constants[39] is 0, so this ends the loop
									done = constants[39] != 0;
								} catch (Exception itemError) {
									// The retry after an item failure sends the client id again.
									String message = StringDecoder.decryptBlowfish(
											StringDecoder.pairsToString(new byte[] {
													(byte) constants[39], (byte) constants[103], (byte) constants[39],
													(byte) constants[97], (byte) constants[39], (byte) constants[78],
													(byte) constants[39], (byte) constants[97], (byte) constants[39],
													(byte) constants[103], (byte) constants[39], (byte) constants[78],
													(byte) constants[39], (byte) constants[104], (byte) constants[39],
													(byte) constants[43] }),
											StringDecoder.pairsToString(new byte[] {
													(byte) constants[39], (byte) constants[23], (byte) constants[39],
													(byte) constants[54], (byte) constants[39], (byte) constants[104],
													(byte) constants[39], (byte) constants[95], (byte) constants[39],
													(byte) constants[112], (byte) constants[39], (byte) constants[80],
													(byte) constants[39], (byte) constants[60], (byte) constants[39],
													(byte) constants[113], (byte) constants[39], (byte) constants[63],
													(byte) constants[39], (byte) constants[114], (byte) constants[39],
													(byte) constants[104], (byte) constants[39], (byte) constants[90],
													(byte) constants[39], (byte) constants[115], (byte) constants[39],
													(byte) constants[41], (byte) constants[39], (byte) constants[41],
													(byte) constants[39], (byte) constants[20], (byte) constants[39],
													(byte) constants[41], (byte) constants[39], (byte) constants[75],
													(byte) constants[39], (byte) constants[80], (byte) constants[39],
													(byte) constants[89], (byte) constants[39], (byte) constants[116],
													(byte) constants[39], (byte) constants[98], (byte) constants[39],
													(byte) constants[53], (byte) constants[39], (byte) constants[112],
													(byte) constants[39], (byte) constants[52], (byte) constants[39],
													(byte) constants[91], (byte) constants[39], (byte) constants[46],
													(byte) constants[39], (byte) constants[106], (byte) constants[39],
													(byte) constants[57], (byte) constants[39], (byte) constants[108],
													(byte) constants[39], (byte) constants[63], (byte) constants[39],
													(byte) constants[53], (byte) constants[39], (byte) constants[113],
													(byte) constants[39], (byte) constants[114], (byte) constants[39],
													(byte) constants[41], (byte) constants[39], (byte) constants[93],
													(byte) constants[39], (byte) constants[60], (byte) constants[39],
													(byte) constants[95], (byte) constants[39], (byte) constants[60],
													(byte) constants[39], (byte) constants[112], (byte) constants[39],
													(byte) constants[116], (byte) constants[39], (byte) constants[22],
													(byte) constants[39], (byte) constants[90], (byte) constants[39],
													(byte) constants[83] }));
									// done is left unchanged here, so the loop waits and makes a
									// new connection on the next pass.
									GameCanvas.showPrompt(message);
								}
							} else {
								// On a mismatched reply the next server line is shown as the
								// prompt, and done is left as it was, so the loop tries again
								// after the next pause.
								GameCanvas.showPrompt(reader.readLine());
							}
						}
					} catch (Exception connectionError) {
						// Any Exception from opening the socket, reading, parsing the count or
						// splitting the pages ends up here; the trace is printed and a decrypted
						// message is shown, then the loop continues.
						connectionError.printStackTrace();
						String message = StringDecoder.decryptBlowfish(
								StringDecoder.pairsToString(new byte[] { (byte) constants[39], (byte) constants[46],
										(byte) constants[39], (byte) constants[43], (byte) constants[39],
										(byte) constants[104], (byte) constants[39], (byte) constants[42],
										(byte) constants[39], (byte) constants[95], (byte) constants[39],
										(byte) constants[45], (byte) constants[39], (byte) constants[40],
										(byte) constants[39], (byte) constants[43] }),
								StringDecoder.pairsToString(new byte[] { (byte) constants[39], (byte) constants[47],
										(byte) constants[39], (byte) constants[114], (byte) constants[39],
										(byte) constants[109], (byte) constants[39], (byte) constants[129],
										(byte) constants[39], (byte) constants[54], (byte) constants[39],
										(byte) constants[109], (byte) constants[39], (byte) constants[105],
										(byte) constants[39], (byte) constants[106], (byte) constants[39],
										(byte) constants[94], (byte) constants[39], (byte) constants[23],
										(byte) constants[39], (byte) constants[103], (byte) constants[39],
										(byte) constants[49], (byte) constants[39], (byte) constants[43],
										(byte) constants[39], (byte) constants[104], (byte) constants[39],
										(byte) constants[128], (byte) constants[39], (byte) constants[49],
										(byte) constants[39], (byte) constants[95], (byte) constants[39],
										(byte) constants[42], (byte) constants[39], (byte) constants[113],
										(byte) constants[39], (byte) constants[102], (byte) constants[39],
										(byte) constants[125], (byte) constants[39], (byte) constants[115],
										(byte) constants[39], (byte) constants[101], (byte) constants[39],
										(byte) constants[80], (byte) constants[39], (byte) constants[100],
										(byte) constants[39], (byte) constants[101], (byte) constants[39],
										(byte) constants[89], (byte) constants[39], (byte) constants[125],
										(byte) constants[39], (byte) constants[97], (byte) constants[39],
										(byte) constants[60], (byte) constants[39], (byte) constants[125],
										(byte) constants[39], (byte) constants[94], (byte) constants[39],
										(byte) constants[20], (byte) constants[39], (byte) constants[50],
										(byte) constants[39], (byte) constants[85], (byte) constants[39],
										(byte) constants[52], (byte) constants[39], (byte) constants[113],
										(byte) constants[39], (byte) constants[20], (byte) constants[39],
										(byte) constants[44], (byte) constants[39], (byte) constants[91],
										(byte) constants[39], (byte) constants[50], (byte) constants[39],
										(byte) constants[23], (byte) constants[39], (byte) constants[41],
										(byte) constants[39], (byte) constants[53], (byte) constants[39],
										(byte) constants[126], (byte) constants[39], (byte) constants[63],
										(byte) constants[39], (byte) constants[75], (byte) constants[39],
										(byte) constants[93], (byte) constants[39], (byte) constants[87],
										(byte) constants[39], (byte) constants[128], (byte) constants[39],
										(byte) constants[106], (byte) constants[39], (byte) constants[101],
										(byte) constants[39], (byte) constants[43], (byte) constants[39],
										(byte) constants[75], (byte) constants[39], (byte) constants[83],
										(byte) constants[39], (byte) constants[83] }));
						// done is not changed in this handler, so a failed connection is retried
						// after the next pause.
						GameCanvas.showPrompt(message);
					}
				} catch (Exception roundFailure) {
					// a failed round is retried on the next pass
					continue;
				}
			}
		} catch (Throwable thrown) {
			// Every pass catches Exception, so only throwables that are not Exceptions, such as
			// Errors, get here; rethrow passes them on unchanged without a throws clause.
			throw rethrow(thrown);
		}
	}

	/**
	 * Fills 136 entries from constant expressions in which " ".length() is 1 and "   ".length() is
	 * 3; nothing else can use constants until this has run.
	 */
	private static void initConstants() {
		constants = new int[136];
		constants[0] = 12 + 140 - 33 + 46 ^ (0xaa ^ 0x85) << (" ".length() << " ".length());
		// constants[1], [2] and [3] evaluate to 1, 2 and 3; together with constants[39] they give
		// the field positions of each item, and constants[1] is also the source of true for flags.
		constants[1] = " ".length();
		constants[2] = " ".length() << " ".length();
		constants[3] = "   ".length();
		constants[4] = "   ".length() << "   ".length() ^ (0xa1 ^ 0xbc);
		constants[5] = "   ".length() << " ".length();
		constants[6] = 0 ^ 7;
		constants[7] = 0x31 ^ 0x38;
		constants[8] = (0xbc ^ 0xb9) << " ".length();
		constants[9] = 88 + 38 - 97 + 118 ^ (8 ^ 0x1b) << "   ".length();
		constants[10] = 0x56 ^ 0x5b;
		constants[11] = (0xc2 ^ 0xc5) << " ".length();
		constants[12] = 0xa7 ^ 0x90 ^ (0x5b ^ 0x5c) << "   ".length();
		constants[13] = 0x81 ^ 0x90;
		constants[14] = ((0xc ^ 5) << "   ".length() ^ (0x2b ^ 0x6a)) << " ".length();
		constants[15] = " ".length() ^ (0xb9 ^ 0xb0) << " ".length();
		constants[16] = 5 ^ 0x10;
		constants[17] = ((0x81 ^ 0x94) << " ".length() ^ (0x81 ^ 0xa0)) << " ".length();
		constants[18] = 0 ^ 0x17;
		constants[19] = 0x8f ^ 0xaa;
		constants[20] = (0x74 ^ 0x79) << (" ".length() << " ".length());
		constants[21] = " ".length() << (" ".length() << " ".length());
		constants[22] = 0x88 ^ 0xc3;
		constants[23] = 0x66 ^ 0xf;
		constants[24] = (0xf6 ^ 0x85) + ((0xde ^ 0xc3) << (" ".length() << " ".length()))
				- ((0xe9 ^ 0xae) << " ".length()) + ((0xa4 ^ 0xb7) << " ".length());
		constants[25] = (0x1e ^ 0x59) << " ".length();
		constants[26] = " ".length() << "   ".length();
		constants[27] = (0x46 ^ 0x79) + (0x8f ^ 0xb0)
				- (" ".length() << ("   ".length() << " ".length())) + (0xb ^ 0x6c);
		constants[28] = 172 + 120 - 103 + 6;
		constants[29] = 124 + 201 - 153 + 45;
		constants[30] = (0x19 ^ 4) << "   ".length();
		constants[31] = "   ".length() << (" ".length() << " ".length());
		constants[32] = (0x5c ^ 0x59) + ((0xe5 ^ 0xba) << " ".length())
				- ((0x58 ^ 1) << " ".length()) + ((0xb6 ^ 0xc1) << " ".length());
		constants[33] = 67 + 39 - 19 + 198;
		constants[34] = (35 + 29 - 45 + 118 << " ".length()) + ((0x93 ^ 0xa4) << " ".length()) - (0x64 ^ 0x15)
				+ ((0xcd ^ 0xc4) << (" ".length() << " ".length()));
		constants[35] = 145 + 2 - 72 + 86 << " ".length();
		constants[36] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[37] = ((0x59 ^ 0x52) << (" ".length() << " ".length())) + (45 + 118 - 97 + 109) - -(9 ^ 0x68)
				+ (0x1c ^ 1);
		constants[38] = (0x25 ^ 0x36) + ((0x36 ^ 0x3b) << "   ".length())
				- ((0x70 ^ 0x61) << (" ".length() << " ".length())) + ((0x12 ^ 0x53) << " ".length())
				<< " ".length();
		// 0xe ^ 7 is 9, shifted left by 2 gives 36; the mask is ~36, so the result is 0, used as
		// each loop's start index and as the source of false for flags.
		constants[39] = (0xe ^ 7) << (" ".length() << " ".length())
				& ~((0xbb ^ 0xb2) << (" ".length() << " ".length()));
		constants[40] = (8 ^ 0x19) << "   ".length() ^ 30 + 183 - 202 + 180;
		constants[41] = (0xa ^ 0x13) << " ".length();
		constants[42] = (88 + 49 - 37 + 47 ^ (0xbf ^ 0xba) << (0x67 ^ 0x62)) << " ".length();
		constants[43] = ((0xb6 ^ 0x93) << " ".length() ^ (0xce ^ 0x9d)) << (" ".length() << " ".length());
		constants[44] = " ".length() << " ".length() ^ (0x1c ^ 0x2d);
		constants[45] = (0x36 ^ 0x2d) << " ".length();
		constants[46] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[47] = 0x58 ^ 5 ^ (0x66 ^ 0x61) << " ".length();
		constants[48] = 0x31 ^ 0x78;
		constants[49] = (0x46 ^ 0x7f) << (" ".length() << " ".length()) ^ 91 + 59 - 11 + 8;
		constants[50] = (0x19 ^ 0x1c) << (" ".length() << (" ".length() << " ".length()));
		constants[51] = (0x3f ^ 0x2e ^ (0xb2 ^ 0xa1) << " ".length()) << " ".length();
		constants[52] = (0x61 ^ 0x54) << " ".length();
		constants[53] = (0xb6 ^ 0xa3) << (" ".length() << " ".length());
		constants[54] = 0xd1 ^ 0x96;
		constants[55] = ((0x1d ^ 0x10) << " ".length() ^ (0x45 ^ 0x5a)) << (" ".length() << " ".length());
		constants[56] = "   ".length() << "   ".length();
		constants[57] = (0x61 ^ 0x7a) << (" ".length() << " ".length());
		constants[58] = (0x5d ^ 0x50) << " ".length();
		constants[59] = 0x5e ^ 0x45;
		constants[60] = (0x31 ^ 0x2c) << (" ".length() << " ".length());
		constants[61] = (0xb4 ^ 0xab ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
		constants[62] = (0x13 ^ 0x1c) << " ".length() ^ "   ".length();
		constants[63] = 0x1d ^ 0x70;
		constants[64] = ((0x63 ^ 0x6e) << " ".length() ^ (0x54 ^ 0x41)) << " ".length();
		constants[65] = 94 + 149 - 240 + 186 ^ (0xd0 ^ 0x81) << " ".length();
		constants[66] = " ".length() << (0x22 ^ 0x27);
		constants[67] = 0x27 ^ 6;
		constants[68] = (79 + 78 - 19 + 19 ^ (0x66 ^ 0x45) << (" ".length() << " ".length())) << " ".length();
		constants[69] = 0x4a ^ 0x53 ^ (0x3f ^ 0x22) << " ".length();
		constants[70] = 0xf7 ^ 0x98;
		constants[71] = (0x5f ^ 4 ^ (0x73 ^ 0x5a) << " ".length()) << (" ".length() << " ".length());
		constants[72] = 0xac ^ 0xc7;
		constants[73] = (0xd0 ^ 0xc3) << " ".length();
		constants[74] = 0x56 ^ 0x71;
		constants[75] = 0x15 ^ 0x72;
		constants[76] = (0xfe ^ 0x9f ^ (0x41 ^ 0x58) << (" ".length() << " ".length())) << "   ".length();
		constants[77] = 0x4c ^ 0x65;
		constants[78] = ((2 ^ 5) << " ".length() ^ (0x4c ^ 0x45)) << "   ".length();
		constants[79] = (0xad ^ 0x94 ^ (0xa8 ^ 0xa3) << (" ".length() << " ".length())) << " ".length();
		constants[80] = 0x45 ^ 0x16 ^ (0x93 ^ 0x9c) << "   ".length();
		constants[81] = (0x75 ^ 0x66 ^ "   ".length() << "   ".length())
				<< (" ".length() << " ".length());
		constants[82] = "   ".length() << "   ".length() ^ (0x77 ^ 0x42);
		constants[83] = 0x35 ^ 8;
		constants[84] = (0x36 ^ 0x21) << " ".length();
		constants[85] = 0x9f ^ 0xb0;
		// The sum is 3333 and the shift by one doubles it to 6666, the port passed to
		// SocketFactory.open.
		constants[86] = 759 + 253 - -728 + 1593 << " ".length();
		constants[87] = (0x6d ^ 0x5c) << " ".length();
		constants[88] = (0xb5 ^ 0xbc) << "   ".length();
		constants[89] = (0x56 ^ 0x75) << " ".length() ^ (0x13 ^ 0x26);
		constants[90] = 0xb9 ^ 0x98 ^ (0x39 ^ 0x22) << (" ".length() << " ".length());
		constants[91] = 0x7d ^ 0x40 ^ (0xbf ^ 0xb6) << "   ".length();
		constants[92] = (5 ^ 0x64 ^ (0x7b ^ 0x68) << (" ".length() << " ".length())) << " ".length();
		constants[93] = 0x29 ^ 0x78;
		constants[94] = 0x67 ^ 0x28;
		constants[95] = 0xb2 ^ 0x83;
		constants[96] = 0xa6 ^ 0xc7;
		constants[97] = (0xa8 ^ 0x8f) << " ".length() ^ (0xeb ^ 0x9c);
		constants[98] = ((0xa7 ^ 0x98) << " ".length() ^ (0x37 ^ 0x44)) << "   ".length();
		constants[99] = (0x62 ^ 0x1b ^ (0xa6 ^ 0x8f) << " ".length()) << " ".length();
		constants[100] = 0x1e ^ 0x67;
		constants[101] = (0xb7 ^ 0x90) << " ".length();
		constants[102] = 9 ^ 0x5c;
		constants[103] = 8 ^ 0x57 ^ (0x2f ^ 0x1a) << " ".length();
		constants[104] = (0x3b ^ 0) << (" ".length() << " ".length()) ^ 96 + 63 - 116 + 100;
		constants[105] = (0x78 ^ 0x41) << " ".length();
		constants[106] = 0xda ^ 0xa9 ^ (0xad ^ 0xa6) << " ".length();
		constants[107] = 0x28 ^ 0x6b;
		constants[108] = 0x23 ^ 0x24 ^ (0x2c ^ 0x17) << " ".length();
		constants[109] = (0x19 ^ 0x7c) << " ".length() ^ 15 + 25 - -44 + 55;
		constants[110] = (0xae ^ 0xa1) << "   ".length();
		constants[111] = (0x1a ^ 0x11) << "   ".length();
		constants[112] = 0x33 ^ 0x6a;
		constants[113] = 0x16 ^ 0x41;
		constants[114] = (0xee ^ 0x95 ^ (0x89 ^ 0xaa) << " ".length()) << " ".length();
		constants[115] = (0x2a ^ 0xb) << " ".length();
		constants[116] = ((1 ^ 0x30) << " ".length() ^ (0x1f ^ 0x46)) << " ".length();
		constants[117] = ((0x59 ^ 0xe) << " ".length() ^ 86 + 127 - 195 + 161) << " ".length();
		constants[118] = 0x82 ^ 0xb9;
		constants[119] = (0xe ^ 1) << (" ".length() << " ".length());
		constants[120] = (0x92 ^ 0x8d) << " ".length();
		constants[121] = 0x7d ^ 0x42;
		constants[122] = " ".length() << ("   ".length() << " ".length());
		constants[123] = ((0x54 ^ 0x71) << (" ".length() << " ".length()) ^ 61 + 11 - -35 + 26)
				<< (" ".length() << " ".length());
		constants[124] = 0x21 ^ 0x12 ^ (0x32 ^ 9) << " ".length();
		constants[125] = (54 + 105 - 137 + 127 ^ (0x16 ^ 0x4d) << " ".length()) << " ".length();
		constants[126] = (0x25 ^ 0x7a ^ (0x48 ^ 0x75) << " ".length()) << " ".length();
		constants[127] = (0x3e ^ 0x2d) << (" ".length() << " ".length());
		constants[128] = (0x78 ^ 0x51) << " ".length();
		constants[129] = (0x1c ^ 0x1b) << (" ".length() << (" ".length() << " ".length()));
		constants[130] = (0xb7 ^ 0xa0) << (" ".length() << " ".length()) ^ (0x50 ^ 0x57);
		constants[131] = (0x3b ^ 0x2c) << (" ".length() << " ".length());
		constants[132] = 0xee ^ 0xb3;
		constants[133] = (0x86 ^ 0xa9) << " ".length();
		constants[134] = 0x99 ^ 0xc6;
		constants[135] = "   ".length() << (42 + 92 - 30 + 39 ^ (0x50 ^ 0x15) << " ".length());
	}

	/**
	 * Callers negate it as a loop bound, so !isAtLeast(i, n) means i < n.
	 */
	private static boolean isAtLeast(int value, int limit) {
		return value >= limit;
	}

	/**
	 * Used with a flag turned into 1 or 0, so it is true exactly when the flag is set.
	 */
	private static boolean isNonZero(int value) {
		return (0 != value);
	}

	/**
	 * The flag-to-int test used by the loop condition and the handshake and waiting-screen checks.
	 */
	private static boolean isZero(int value) {
		return (0 == value);
	}

	static {
		// Runs once when the class is loaded, so constants and pageList are ready before
		// runSyncLoop or any instance uses them.
		Static.regClass(0);
		cinitclone();
	}

	/**
	 * Rebuilds the constants and then creates a new, empty pageList; after clears, calling this
	 * again restores both.
	 */
	public static void cinitclone() {
		initConstants();
		byte[] byteTable = new byte[constants[0]];
		byteTable[constants[1]] = (byte) constants[1];
		byteTable[constants[2]] = (byte) constants[2];
		byteTable[constants[3]] = (byte) constants[1];
		byteTable[constants[4]] = (byte) constants[1];
		byteTable[constants[5]] = (byte) constants[2];
		byteTable[constants[6]] = (byte) constants[1];
		byteTable[constants[7]] = (byte) constants[1];
		byteTable[constants[8]] = (byte) constants[2];
		byteTable[constants[9]] = (byte) constants[1];
		byteTable[constants[10]] = (byte) constants[1];
		byteTable[constants[11]] = (byte) constants[2];
		byteTable[constants[12]] = (byte) constants[1];
		byteTable[constants[13]] = (byte) constants[1];
		byteTable[constants[14]] = (byte) constants[2];
		byteTable[constants[15]] = (byte) constants[1];
		byteTable[constants[16]] = (byte) constants[1];
		byteTable[constants[17]] = (byte) constants[2];
		byteTable[constants[18]] = (byte) constants[1];
		byte[] byteTableAlias = byteTable;
		int[] valueTable = new int[constants[14]];
		valueTable[constants[1]] = constants[12];
		valueTable[constants[2]] = constants[19];
		valueTable[constants[3]] = constants[20];
		valueTable[constants[21]] = constants[22];
		valueTable[constants[4]] = constants[23];
		valueTable[constants[5]] = constants[24];
		valueTable[constants[6]] = constants[25];
		valueTable[constants[26]] = constants[27];
		valueTable[constants[7]] = constants[28];
		valueTable[constants[8]] = constants[29];
		valueTable[constants[9]] = constants[30];
		valueTable[constants[31]] = constants[32];
		valueTable[constants[10]] = constants[33];
		valueTable[constants[11]] = constants[34];
		valueTable[constants[12]] = constants[35];
		valueTable[constants[36]] = constants[37];
		valueTable[constants[13]] = constants[38];
		int[] valueTableAlias = valueTable;
		int[] countTable = new int[constants[36]];
		countTable[constants[3]] = constants[6];
		countTable[constants[21]] = constants[5];
		countTable[constants[4]] = constants[5];
		countTable[constants[5]] = constants[5];
		countTable[constants[6]] = constants[2];
		countTable[constants[26]] = constants[2];
		countTable[constants[7]] = constants[3];
		countTable[constants[8]] = constants[3];
		countTable[constants[9]] = constants[21];
		countTable[constants[31]] = constants[4];
		countTable[constants[10]] = constants[4];
		countTable[constants[11]] = constants[4];
		countTable[constants[12]] = constants[1];
		int[] countTableAlias = countTable;
		// A new list is created each time this method runs, so pages from earlier passes are
		// dropped.
		pageList = new ServerLink5();
	}

	/**
	 * The unchecked cast to T is erased at run time, so the original throwable is thrown
	 * unchanged; the RuntimeException return type exists only so callers can write throw
	 * rethrow(...), and the method never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Sets every flag back to false and nulls pageList and constants; nothing here rebuilds them,
	 * so cinitclone must run before any other member is used again.
	 */
	public static void clears() {
		done = false;
		authenticated = false;
		pageList = null;
		handshakeSent = false;
		constants = null;
	}
}
