/*
 * Runs a background retry loop. Each pass connects to a server, sends a request and compares a
 * one-line reply with an expected string. On a match it reads a fixed sequence of lines that fill
 * the asset arrays in UpdaterMidlet, ConnectScreen.infoList and the shared entries list. Every
 * host, key, delimiter and message string is rebuilt on each use from the static constantTable,
 * which the static initializer fills through cinitclone. The static flags loaded, success and
 * sendPending carry state between passes and callers. clears() drops the table and the list, so
 * cinitclone must run again before the loop can do useful work.
 */
package app.net9;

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
 * All networking state and behaviour are static, so every instance shares one loop, one table and
 * one entries list. Only the two instance lists belong to an object.
 */
public final class SyncClient2 {

	/**
	 * The only constructor overwrites both of these initial lists with the references it is given.
	 * After construction the fields therefore hold exactly what the caller passed, null included.
	 */
	public ServerList primaryList = new ServerList();
	public ServerList secondaryList = new ServerList();

	static {
		// The class registers itself with Static under the number 14 before the table exists.
		// cinitclone then fills constantTable and creates entries, and runConnectionLoop needs
		// both.
		Static.regClass(14);
		cinitclone();
	}

	/**
	 * Rebuilds the state that clears() discards: a fresh constantTable and a new, empty entries
	 * list. Any versions stored in the previous list are dropped because the reference is replaced
	 * rather than cleared. After clears(), calling this is the only way shown here to make the
	 * loop usable again, since every string the loop needs is assembled from the table.
	 */
	public static void cinitclone() {
		fillConstantTable();
		entries = new ServerList();
	}

	/**
	 * Stores the two lists exactly as given. No copy is made and no null check is done.
	 */
	public SyncClient2(ServerList primary, ServerList secondary) {
		this.primaryList = primary;
		this.secondaryList = secondary;
	}

	/**
	 * Repeats passes while loaded is true. This class only ever sets loaded to false, so it must
	 * already be true on entry or no pass runs at all. A pass clears loaded only when every step
	 * after the reply check returns normally. A mismatched reply, a read or parse failure, or a
	 * failure in the asset step all leave loaded true, and the loop goes round again after the
	 * next pause.
	 */
	public static void runConnectionLoop() {
		while (loaded) {
			try {
				try {
					// sendPending is false before the first request is written and again after
					// clears(). The exit dialog is therefore shown on each pass that starts before
					// any request has gone out, including passes that follow a failed connect.
					if (!sendPending)
						GameScreen.showExitDialog();
					// The fixed 3120 ms pause comes before every attempt, the first included, so
					// retries are spaced at least that far apart. An InterruptedException thrown
					// here is swallowed by the silent catch at the end of the outer try, and the
					// loop continues if loaded is still true.
					Thread.sleep(3120L);

					// Encrypted strings are stored as byte pairs, decoded and then decrypted with a key
					byte[] hostBytes = new byte[constantTable[0]];
					// In every buffer of this kind, each pair of slots gets constantTable[1] at
					// one index and a varying table entry at the next. decodePairs then turns the
					// filled array into cipher text. If clears() has nulled the table, this first
					// table read throws a NullPointerException, which the silent catch absorbs.
					hostBytes[constantTable[1]] = (byte) constantTable[1];
					hostBytes[constantTable[2]] = (byte) constantTable[3];
					hostBytes[constantTable[4]] = (byte) constantTable[1];
					hostBytes[constantTable[5]] = (byte) constantTable[6];
					hostBytes[constantTable[7]] = (byte) constantTable[1];
					hostBytes[constantTable[8]] = (byte) constantTable[3];
					hostBytes[constantTable[9]] = (byte) constantTable[1];
					hostBytes[constantTable[10]] = (byte) constantTable[11];
					hostBytes[constantTable[12]] = (byte) constantTable[1];
					hostBytes[constantTable[13]] = (byte) constantTable[14];
					hostBytes[constantTable[15]] = (byte) constantTable[1];
					hostBytes[constantTable[16]] = (byte) constantTable[17];
					hostBytes[constantTable[18]] = (byte) constantTable[1];
					hostBytes[constantTable[19]] = (byte) constantTable[20];
					hostBytes[constantTable[21]] = (byte) constantTable[1];
					hostBytes[constantTable[22]] = (byte) constantTable[6];
					String hostCipher = StringCipher.decodePairs(hostBytes);
					// The key buffer has its own length entry, so it is sized separately from the
					// cipher buffer it unlocks. Its index pattern continues past the cipher
					// buffer's last index.
					byte[] hostKeyBytes = new byte[constantTable[23]];
					hostKeyBytes[constantTable[1]] = (byte) constantTable[1];
					hostKeyBytes[constantTable[2]] = (byte) constantTable[24];
					hostKeyBytes[constantTable[4]] = (byte) constantTable[1];
					hostKeyBytes[constantTable[5]] = (byte) constantTable[25];
					hostKeyBytes[constantTable[7]] = (byte) constantTable[1];
					hostKeyBytes[constantTable[8]] = (byte) constantTable[26];
					hostKeyBytes[constantTable[9]] = (byte) constantTable[1];
					hostKeyBytes[constantTable[10]] = (byte) constantTable[27];
					hostKeyBytes[constantTable[12]] = (byte) constantTable[1];
					hostKeyBytes[constantTable[13]] = (byte) constantTable[28];
					hostKeyBytes[constantTable[15]] = (byte) constantTable[1];
					hostKeyBytes[constantTable[16]] = (byte) constantTable[24];
					hostKeyBytes[constantTable[18]] = (byte) constantTable[1];
					hostKeyBytes[constantTable[19]] = (byte) constantTable[29];
					hostKeyBytes[constantTable[21]] = (byte) constantTable[1];
					hostKeyBytes[constantTable[22]] = (byte) constantTable[30];
					hostKeyBytes[constantTable[0]] = (byte) constantTable[1];
					hostKeyBytes[constantTable[31]] = (byte) constantTable[32];
					hostKeyBytes[constantTable[33]] = (byte) constantTable[1];
					hostKeyBytes[constantTable[34]] = (byte) constantTable[35];
					hostKeyBytes[constantTable[36]] = (byte) constantTable[1];
					hostKeyBytes[constantTable[37]] = (byte) constantTable[27];
					hostKeyBytes[constantTable[38]] = (byte) constantTable[1];
					hostKeyBytes[constantTable[39]] = (byte) constantTable[3];
					hostKeyBytes[constantTable[40]] = (byte) constantTable[1];
					hostKeyBytes[constantTable[41]] = (byte) constantTable[42];
					hostKeyBytes[constantTable[43]] = (byte) constantTable[1];
					hostKeyBytes[constantTable[44]] = (byte) constantTable[45];
					hostKeyBytes[constantTable[46]] = (byte) constantTable[1];
					hostKeyBytes[constantTable[47]] = (byte) constantTable[48];
					hostKeyBytes[constantTable[49]] = (byte) constantTable[1];
					hostKeyBytes[constantTable[50]] = (byte) constantTable[51];
					hostKeyBytes[constantTable[52]] = (byte) constantTable[1];
					hostKeyBytes[constantTable[53]] = (byte) constantTable[27];
					hostKeyBytes[constantTable[54]] = (byte) constantTable[1];
					hostKeyBytes[constantTable[55]] = (byte) constantTable[56];
					hostKeyBytes[constantTable[57]] = (byte) constantTable[1];
					hostKeyBytes[constantTable[58]] = (byte) constantTable[59];
					hostKeyBytes[constantTable[60]] = (byte) constantTable[1];
					hostKeyBytes[constantTable[61]] = (byte) constantTable[62];
					hostKeyBytes[constantTable[63]] = (byte) constantTable[1];
					hostKeyBytes[constantTable[64]] = (byte) constantTable[65];
					hostKeyBytes[constantTable[66]] = (byte) constantTable[1];
					hostKeyBytes[constantTable[67]] = (byte) constantTable[27];
					hostKeyBytes[constantTable[68]] = (byte) constantTable[1];
					hostKeyBytes[constantTable[69]] = (byte) constantTable[70];
					hostKeyBytes[constantTable[71]] = (byte) constantTable[1];
					hostKeyBytes[constantTable[72]] = (byte) constantTable[70];
					// The host is built outside the socket's try. A failure here therefore skips
					// the connect-error dialog and goes straight to the silent catch further down.
					String host = StringCipher.blowfishDecrypt(hostCipher, StringCipher.decodePairs(hostKeyBytes));
					// The port comes straight from the table. Neither instance list takes part in
					// choosing the host or port.
					int port = constantTable[73];

					// The try-with-resources closes the socket, and with it both streams, before
					// either catch block below runs. Every error dialog in this block therefore
					// appears after the connection is already gone.
					try (Socket socket = SocketConnector.connect(host, port)) {
						OutputStream os = socket.getOutputStream();
						// The writer is created with autoflush on, so println sends the request
						// line at once. Without the flush, the request could sit in the buffer
						// while readLine below waits for a reply that never comes.
						PrintWriter w = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), true);
						InputStream is = socket.getInputStream();
						// Both directions use UTF-8 explicitly, so the reply comparison and the
						// parsed fields do not depend on the platform's default charset.
						BufferedReader r = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));

						String response;

						// The request is written only while success is false.
						// Each pass opens a new connection, which gets the handshake again.
						success = false;
						if (!success) {
							// requestPayload is read again on every pass, so a change to it takes
							// effect on the next connection.
							w.println(ServerSender.requestPayload);
							// Once set here, sendPending stays true until clears(). No path in
							// this method resets it.
							sendPending = true;
						}

						// readLine returns null if the server closes without sending a line, and
						// trim() on null throws a NullPointerException. The connect-error catch
						// turns that into a dialog. Only the received side is trimmed, so a reply
						// with surrounding spaces still matches the expected string.
						response = r.readLine().trim();

						byte[] replyBytes = new byte[constantTable[0]];
						replyBytes[constantTable[1]] = (byte) constantTable[1];
						replyBytes[constantTable[2]] = (byte) constantTable[20];
						replyBytes[constantTable[4]] = (byte) constantTable[1];
						replyBytes[constantTable[5]] = (byte) constantTable[74];
						replyBytes[constantTable[7]] = (byte) constantTable[1];
						replyBytes[constantTable[8]] = (byte) constantTable[65];
						replyBytes[constantTable[9]] = (byte) constantTable[1];
						replyBytes[constantTable[10]] = (byte) constantTable[20];
						replyBytes[constantTable[12]] = (byte) constantTable[1];
						replyBytes[constantTable[13]] = (byte) constantTable[74];
						replyBytes[constantTable[15]] = (byte) constantTable[1];
						replyBytes[constantTable[16]] = (byte) constantTable[6];
						replyBytes[constantTable[18]] = (byte) constantTable[1];
						replyBytes[constantTable[19]] = (byte) constantTable[3];
						replyBytes[constantTable[21]] = (byte) constantTable[1];
						replyBytes[constantTable[22]] = (byte) constantTable[17];
						// The expected reply is rebuilt from the table in the same way as the
						// host, with its own key buffer.
						String replyCipher = StringCipher.decodePairs(replyBytes);
						byte[] replyKeyBytes = new byte[constantTable[40]];
						replyKeyBytes[constantTable[1]] = (byte) constantTable[1];
						replyKeyBytes[constantTable[2]] = (byte) constantTable[42];
						replyKeyBytes[constantTable[4]] = (byte) constantTable[1];
						replyKeyBytes[constantTable[5]] = (byte) constantTable[75];
						replyKeyBytes[constantTable[7]] = (byte) constantTable[1];
						replyKeyBytes[constantTable[8]] = (byte) constantTable[76];
						replyKeyBytes[constantTable[9]] = (byte) constantTable[1];
						replyKeyBytes[constantTable[10]] = (byte) constantTable[77];
						replyKeyBytes[constantTable[12]] = (byte) constantTable[1];
						replyKeyBytes[constantTable[13]] = (byte) constantTable[76];
						replyKeyBytes[constantTable[15]] = (byte) constantTable[1];
						replyKeyBytes[constantTable[16]] = (byte) constantTable[78];
						replyKeyBytes[constantTable[18]] = (byte) constantTable[1];
						replyKeyBytes[constantTable[19]] = (byte) constantTable[79];
						replyKeyBytes[constantTable[21]] = (byte) constantTable[1];
						replyKeyBytes[constantTable[22]] = (byte) constantTable[80];
						replyKeyBytes[constantTable[0]] = (byte) constantTable[1];
						replyKeyBytes[constantTable[31]] = (byte) constantTable[81];
						replyKeyBytes[constantTable[33]] = (byte) constantTable[1];
						replyKeyBytes[constantTable[34]] = (byte) constantTable[27];
						replyKeyBytes[constantTable[36]] = (byte) constantTable[1];
						replyKeyBytes[constantTable[37]] = (byte) constantTable[62];
						replyKeyBytes[constantTable[38]] = (byte) constantTable[1];
						replyKeyBytes[constantTable[39]] = (byte) constantTable[70];

						// The comparison is exact and case-sensitive. success keeps this result
						// only until the next pass resets it at the top of the socket block, so a
						// caller reading it between passes sees the latest comparison.
						success = response.equals(StringCipher.blowfishDecrypt(replyCipher, StringCipher.decodePairs(replyKeyBytes)));

						if (success) {
							// After a match the server must send, in this order: item1, a line
							// count, that many lines, item3, item5 and the version list. Any shift
							// in this order moves every later field into the wrong variable.
							String item1 = r.readLine();

							// A missing count line hands parseInt a null, and a non-numeric one
							// throws NumberFormatException. Both end the pass through the
							// connect-error catch. A count of zero or less skips the loop and
							// leaves itemString empty.
							int itemsSize = Integer.parseInt(r.readLine());
							StringBuffer itemString = new StringBuffer();
							// Each line read is followed by the decrypted separator, so the
							// separator also trails the last line. For example, with a count of 2
							// and lines "a" and "b", itemString becomes "a", separator, "b",
							// separator.
							for (int i = 0; !(i >= itemsSize); ++i) {
								String itemLine = r.readLine();
								// Without this check, append(null) would add the text "null" and
								// carry on. The explicit EOFException instead ends a short stream
								// in the connect-error catch.
								if (itemLine == null)
									throw new EOFException();
								// append returns the same buffer, so line and itemString are one
								// object, and the separator appended below lands in itemString.
								StringBuffer line = itemString.append(itemLine);
								// The separator buffers are built inside the loop body, so the
								// separator is decoded and decrypted again for every line read.
								byte[] separatorBytes = new byte[constantTable[0]];
								separatorBytes[constantTable[1]] = (byte) constantTable[1];
								separatorBytes[constantTable[2]] = (byte) constantTable[23];
								separatorBytes[constantTable[4]] = (byte) constantTable[1];
								separatorBytes[constantTable[5]] = (byte) constantTable[82];
								separatorBytes[constantTable[7]] = (byte) constantTable[1];
								separatorBytes[constantTable[8]] = (byte) constantTable[74];
								separatorBytes[constantTable[9]] = (byte) constantTable[1];
								separatorBytes[constantTable[10]] = (byte) constantTable[83];
								separatorBytes[constantTable[12]] = (byte) constantTable[1];
								separatorBytes[constantTable[13]] = (byte) constantTable[51];
								separatorBytes[constantTable[15]] = (byte) constantTable[1];
								separatorBytes[constantTable[16]] = (byte) constantTable[3];
								separatorBytes[constantTable[18]] = (byte) constantTable[1];
								separatorBytes[constantTable[19]] = (byte) constantTable[82];
								separatorBytes[constantTable[21]] = (byte) constantTable[1];
								separatorBytes[constantTable[22]] = (byte) constantTable[84];
								String separatorCipher = StringCipher.decodePairs(separatorBytes);
								byte[] separatorKeyBytes = new byte[constantTable[40]];
								separatorKeyBytes[constantTable[1]] = (byte) constantTable[1];
								separatorKeyBytes[constantTable[2]] = (byte) constantTable[85];
								separatorKeyBytes[constantTable[4]] = (byte) constantTable[1];
								separatorKeyBytes[constantTable[5]] = (byte) constantTable[86];
								separatorKeyBytes[constantTable[7]] = (byte) constantTable[1];
								separatorKeyBytes[constantTable[8]] = (byte) constantTable[14];
								separatorKeyBytes[constantTable[9]] = (byte) constantTable[1];
								separatorKeyBytes[constantTable[10]] = (byte) constantTable[87];
								separatorKeyBytes[constantTable[12]] = (byte) constantTable[1];
								separatorKeyBytes[constantTable[13]] = (byte) constantTable[3];
								separatorKeyBytes[constantTable[15]] = (byte) constantTable[1];
								separatorKeyBytes[constantTable[16]] = (byte) constantTable[56];
								separatorKeyBytes[constantTable[18]] = (byte) constantTable[1];
								separatorKeyBytes[constantTable[19]] = (byte) constantTable[48];
								separatorKeyBytes[constantTable[21]] = (byte) constantTable[1];
								separatorKeyBytes[constantTable[22]] = (byte) constantTable[28];
								separatorKeyBytes[constantTable[0]] = (byte) constantTable[1];
								separatorKeyBytes[constantTable[31]] = (byte) constantTable[88];
								separatorKeyBytes[constantTable[33]] = (byte) constantTable[1];
								separatorKeyBytes[constantTable[34]] = (byte) constantTable[6];
								separatorKeyBytes[constantTable[36]] = (byte) constantTable[1];
								separatorKeyBytes[constantTable[37]] = (byte) constantTable[89];
								separatorKeyBytes[constantTable[38]] = (byte) constantTable[1];
								separatorKeyBytes[constantTable[39]] = (byte) constantTable[70];
								line.append(StringCipher.blowfishDecrypt(separatorCipher, StringCipher.decodePairs(separatorKeyBytes)));
							}

							// If the stream ends early, item3, item5 or version can be null. item3
							// would be stored as it is, and null item5 or version values go to
							// CommandHandler.split unchanged.
							String item3 = r.readLine();

							String item5 = r.readLine();
							String version = r.readLine();

							// This delimiter is built from exactly the same table entries as the
							// asset delimiter inside the try below, for both cipher and key. The
							// version list and the asset list are therefore split on the same
							// delimiter.
							byte[] listDelimiterBytes = new byte[constantTable[0]];
							listDelimiterBytes[constantTable[1]] = (byte) constantTable[1];
							listDelimiterBytes[constantTable[2]] = (byte) constantTable[14];
							listDelimiterBytes[constantTable[4]] = (byte) constantTable[1];
							listDelimiterBytes[constantTable[5]] = (byte) constantTable[23];
							listDelimiterBytes[constantTable[7]] = (byte) constantTable[1];
							listDelimiterBytes[constantTable[8]] = (byte) constantTable[17];
							listDelimiterBytes[constantTable[9]] = (byte) constantTable[1];
							listDelimiterBytes[constantTable[10]] = (byte) constantTable[90];
							listDelimiterBytes[constantTable[12]] = (byte) constantTable[1];
							listDelimiterBytes[constantTable[13]] = (byte) constantTable[23];
							listDelimiterBytes[constantTable[15]] = (byte) constantTable[1];
							listDelimiterBytes[constantTable[16]] = (byte) constantTable[6];
							listDelimiterBytes[constantTable[18]] = (byte) constantTable[1];
							listDelimiterBytes[constantTable[19]] = (byte) constantTable[91];
							listDelimiterBytes[constantTable[21]] = (byte) constantTable[1];
							listDelimiterBytes[constantTable[22]] = (byte) constantTable[51];
							String listDelimiterCipher = StringCipher.decodePairs(listDelimiterBytes);
							byte[] listDelimiterKeyBytes = new byte[constantTable[40]];
							listDelimiterKeyBytes[constantTable[1]] = (byte) constantTable[1];
							listDelimiterKeyBytes[constantTable[2]] = (byte) constantTable[17];
							listDelimiterKeyBytes[constantTable[4]] = (byte) constantTable[1];
							listDelimiterKeyBytes[constantTable[5]] = (byte) constantTable[42];
							listDelimiterKeyBytes[constantTable[7]] = (byte) constantTable[1];
							listDelimiterKeyBytes[constantTable[8]] = (byte) constantTable[92];
							listDelimiterKeyBytes[constantTable[9]] = (byte) constantTable[1];
							listDelimiterKeyBytes[constantTable[10]] = (byte) constantTable[28];
							listDelimiterKeyBytes[constantTable[12]] = (byte) constantTable[1];
							listDelimiterKeyBytes[constantTable[13]] = (byte) constantTable[32];
							listDelimiterKeyBytes[constantTable[15]] = (byte) constantTable[1];
							listDelimiterKeyBytes[constantTable[16]] = (byte) constantTable[17];
							listDelimiterKeyBytes[constantTable[18]] = (byte) constantTable[1];
							listDelimiterKeyBytes[constantTable[19]] = (byte) constantTable[24];
							listDelimiterKeyBytes[constantTable[21]] = (byte) constantTable[1];
							listDelimiterKeyBytes[constantTable[22]] = (byte) constantTable[30];
							listDelimiterKeyBytes[constantTable[0]] = (byte) constantTable[1];
							listDelimiterKeyBytes[constantTable[31]] = (byte) constantTable[90];
							listDelimiterKeyBytes[constantTable[33]] = (byte) constantTable[1];
							listDelimiterKeyBytes[constantTable[34]] = (byte) constantTable[85];
							listDelimiterKeyBytes[constantTable[36]] = (byte) constantTable[1];
							listDelimiterKeyBytes[constantTable[37]] = (byte) constantTable[62];
							listDelimiterKeyBytes[constantTable[38]] = (byte) constantTable[1];
							listDelimiterKeyBytes[constantTable[39]] = (byte) constantTable[70];
							// The version list is split before the inner try begins. A failure
							// here ends in the connect-error dialog rather than the asset error
							// dialog.
							String[] versions = CommandHandler.split(version,
									StringCipher.blowfishDecrypt(listDelimiterCipher, StringCipher.decodePairs(listDelimiterKeyBytes)));

							// overlay is cleared before the asset step, so it stays null even when
							// that step fails and the pass is retried.
							GameScreen.overlay = null;

							// A failure anywhere in the asset parse, save or screen setup shows
							// its own dialog and leaves loaded true, so the loop runs again and
							// the next pass sends the request again.
							try {
								// The same delimiter as the version split, rebuilt separately
								// inside the try.
								byte[] assetDelimiterBytes = new byte[constantTable[0]];
								assetDelimiterBytes[constantTable[1]] = (byte) constantTable[1];
								assetDelimiterBytes[constantTable[2]] = (byte) constantTable[14];
								assetDelimiterBytes[constantTable[4]] = (byte) constantTable[1];
								assetDelimiterBytes[constantTable[5]] = (byte) constantTable[23];
								assetDelimiterBytes[constantTable[7]] = (byte) constantTable[1];
								assetDelimiterBytes[constantTable[8]] = (byte) constantTable[17];
								assetDelimiterBytes[constantTable[9]] = (byte) constantTable[1];
								assetDelimiterBytes[constantTable[10]] = (byte) constantTable[90];
								assetDelimiterBytes[constantTable[12]] = (byte) constantTable[1];
								assetDelimiterBytes[constantTable[13]] = (byte) constantTable[23];
								assetDelimiterBytes[constantTable[15]] = (byte) constantTable[1];
								assetDelimiterBytes[constantTable[16]] = (byte) constantTable[6];
								assetDelimiterBytes[constantTable[18]] = (byte) constantTable[1];
								assetDelimiterBytes[constantTable[19]] = (byte) constantTable[91];
								assetDelimiterBytes[constantTable[21]] = (byte) constantTable[1];
								assetDelimiterBytes[constantTable[22]] = (byte) constantTable[51];
								String assetDelimiterCipher = StringCipher.decodePairs(assetDelimiterBytes);
								byte[] assetDelimiterKeyBytes = new byte[constantTable[40]];
								assetDelimiterKeyBytes[constantTable[1]] = (byte) constantTable[1];
								assetDelimiterKeyBytes[constantTable[2]] = (byte) constantTable[17];
								assetDelimiterKeyBytes[constantTable[4]] = (byte) constantTable[1];
								assetDelimiterKeyBytes[constantTable[5]] = (byte) constantTable[42];
								assetDelimiterKeyBytes[constantTable[7]] = (byte) constantTable[1];
								assetDelimiterKeyBytes[constantTable[8]] = (byte) constantTable[92];
								assetDelimiterKeyBytes[constantTable[9]] = (byte) constantTable[1];
								assetDelimiterKeyBytes[constantTable[10]] = (byte) constantTable[28];
								assetDelimiterKeyBytes[constantTable[12]] = (byte) constantTable[1];
								assetDelimiterKeyBytes[constantTable[13]] = (byte) constantTable[32];
								assetDelimiterKeyBytes[constantTable[15]] = (byte) constantTable[1];
								assetDelimiterKeyBytes[constantTable[16]] = (byte) constantTable[17];
								assetDelimiterKeyBytes[constantTable[18]] = (byte) constantTable[1];
								assetDelimiterKeyBytes[constantTable[19]] = (byte) constantTable[24];
								assetDelimiterKeyBytes[constantTable[21]] = (byte) constantTable[1];
								assetDelimiterKeyBytes[constantTable[22]] = (byte) constantTable[30];
								assetDelimiterKeyBytes[constantTable[0]] = (byte) constantTable[1];
								assetDelimiterKeyBytes[constantTable[31]] = (byte) constantTable[90];
								assetDelimiterKeyBytes[constantTable[33]] = (byte) constantTable[1];
								assetDelimiterKeyBytes[constantTable[34]] = (byte) constantTable[85];
								assetDelimiterKeyBytes[constantTable[36]] = (byte) constantTable[1];
								assetDelimiterKeyBytes[constantTable[37]] = (byte) constantTable[62];
								assetDelimiterKeyBytes[constantTable[38]] = (byte) constantTable[1];
								assetDelimiterKeyBytes[constantTable[39]] = (byte) constantTable[70];
								// Each entry of assets holds one record, whose fields are split
								// apart in the loop below.
								String[] assets = CommandHandler.split(item5,
										StringCipher.blowfishDecrypt(assetDelimiterCipher, StringCipher.decodePairs(assetDelimiterKeyBytes)));
								// The five parallel arrays are replaced, not extended, on every
								// pass that reaches this point, so their length always equals the
								// asset count of the latest reply. A failure partway through the
								// loop leaves later slots at null or zero until the next pass
								// replaces the arrays again.
								UpdaterMidlet.names = new String[assets.length];
								UpdaterMidlet.values = new String[assets.length];
								UpdaterMidlet.sizes = new short[assets.length];
								UpdaterMidlet.flags = new byte[assets.length];
								UpdaterMidlet.indices = new int[assets.length];

								for (int i = 0; !(i >= assets.length); ++i) {
									// Each record is trimmed before the field split, so
									// surrounding whitespace does not end up in the first or the
									// last field.
									assets[i] = assets[i].trim();

									byte[] fieldDelimiterBytes = new byte[constantTable[0]];
									fieldDelimiterBytes[constantTable[1]] = (byte) constantTable[1];
									fieldDelimiterBytes[constantTable[2]] = (byte) constantTable[93];
									fieldDelimiterBytes[constantTable[4]] = (byte) constantTable[1];
									fieldDelimiterBytes[constantTable[5]] = (byte) constantTable[3];
									fieldDelimiterBytes[constantTable[7]] = (byte) constantTable[1];
									fieldDelimiterBytes[constantTable[8]] = (byte) constantTable[83];
									fieldDelimiterBytes[constantTable[9]] = (byte) constantTable[1];
									fieldDelimiterBytes[constantTable[10]] = (byte) constantTable[91];
									fieldDelimiterBytes[constantTable[12]] = (byte) constantTable[1];
									fieldDelimiterBytes[constantTable[13]] = (byte) constantTable[23];
									fieldDelimiterBytes[constantTable[15]] = (byte) constantTable[1];
									fieldDelimiterBytes[constantTable[16]] = (byte) constantTable[3];
									fieldDelimiterBytes[constantTable[18]] = (byte) constantTable[1];
									fieldDelimiterBytes[constantTable[19]] = (byte) constantTable[65];
									fieldDelimiterBytes[constantTable[21]] = (byte) constantTable[1];
									fieldDelimiterBytes[constantTable[22]] = (byte) constantTable[20];
									// The field delimiter is decoded and decrypted once per
									// record, because its buffers are rebuilt on each loop turn.
									String fieldDelimiterCipher = StringCipher.decodePairs(fieldDelimiterBytes);
									byte[] fieldDelimiterKeyBytes = new byte[constantTable[40]];
									fieldDelimiterKeyBytes[constantTable[1]] = (byte) constantTable[1];
									fieldDelimiterKeyBytes[constantTable[2]] = (byte) constantTable[51];
									fieldDelimiterKeyBytes[constantTable[4]] = (byte) constantTable[1];
									fieldDelimiterKeyBytes[constantTable[5]] = (byte) constantTable[94];
									fieldDelimiterKeyBytes[constantTable[7]] = (byte) constantTable[1];
									fieldDelimiterKeyBytes[constantTable[8]] = (byte) constantTable[75];
									fieldDelimiterKeyBytes[constantTable[9]] = (byte) constantTable[1];
									fieldDelimiterKeyBytes[constantTable[10]] = (byte) constantTable[20];
									fieldDelimiterKeyBytes[constantTable[12]] = (byte) constantTable[1];
									fieldDelimiterKeyBytes[constantTable[13]] = (byte) constantTable[23];
									fieldDelimiterKeyBytes[constantTable[15]] = (byte) constantTable[1];
									fieldDelimiterKeyBytes[constantTable[16]] = (byte) constantTable[17];
									fieldDelimiterKeyBytes[constantTable[18]] = (byte) constantTable[1];
									fieldDelimiterKeyBytes[constantTable[19]] = (byte) constantTable[95];
									fieldDelimiterKeyBytes[constantTable[21]] = (byte) constantTable[1];
									fieldDelimiterKeyBytes[constantTable[22]] = (byte) constantTable[96];
									fieldDelimiterKeyBytes[constantTable[0]] = (byte) constantTable[1];
									fieldDelimiterKeyBytes[constantTable[31]] = (byte) constantTable[97];
									fieldDelimiterKeyBytes[constantTable[33]] = (byte) constantTable[1];
									fieldDelimiterKeyBytes[constantTable[34]] = (byte) constantTable[81];
									fieldDelimiterKeyBytes[constantTable[36]] = (byte) constantTable[1];
									fieldDelimiterKeyBytes[constantTable[37]] = (byte) constantTable[23];
									fieldDelimiterKeyBytes[constantTable[38]] = (byte) constantTable[1];
									fieldDelimiterKeyBytes[constantTable[39]] = (byte) constantTable[70];
									String[] components = CommandHandler.split(assets[i],
											StringCipher.blowfishDecrypt(fieldDelimiterCipher, StringCipher.decodePairs(fieldDelimiterKeyBytes)));

									// Each record needs at least four fields. Fewer throw
									// ArrayIndexOutOfBoundsException, which the catch below turns
									// into the asset error dialog, and extra fields are ignored.
									// For example, fields "a", "b", "12", "3" at i = 5 give names
									// "a", values "b", sizes 12, flags 3 and indices 5.
									UpdaterMidlet.names[i] = components[0];
									UpdaterMidlet.values[i] = components[1];
									// Short.parseShort accepts only -32768 to 32767, and
									// Byte.parseByte only -128 to 127. A size of 40000 or a flag
									// of 200 throws NumberFormatException and ends the pass in the
									// asset error dialog.
									UpdaterMidlet.sizes[i] = Short.parseShort(components[2]);
									UpdaterMidlet.flags[i] = Byte.parseByte(components[3]);
									// indices starts out as the identity mapping 0 to n-1, in the
									// same order as the reply's records.
									UpdaterMidlet.indices[i] = i;
								}

								// The lines and the entries are kept only once the whole table has
								// been read, so a pass that fails adds nothing that the next pass
								// adds again.
								// Three elements are added in a fixed order: item1, the joined
								// lines, item3. Nothing here removes earlier ones, so every pass
								// that reaches this point adds three more.
								ConnectScreen.infoList.addElement(item1);
								// All the counted lines go in as one element, holding their
								// trailing separators, placed between item1 and item3.
								ConnectScreen.infoList.addElement(itemString.toString());
								ConnectScreen.infoList.addElement(item3);

								// Each piece is trimmed before it is stored. entries is not cleared
								// first, so the versions from every successful pass pile up. If
								// clears() has nulled entries, this throws and the pass ends in the
								// catch below.
								for (int i = 0; !(i >= versions.length); ++i)
									entries.addElement(versions[i].trim());

								// saveList runs only after the arrays and both lists have been
								// filled for this pass, so it sees the complete data from this
								// reply.
								UpdaterMidlet.saveList();
								RecordStorage.printDecodedStrings();

								// battleScreen is read only after initScreens has returned. If
								// initScreens throws, refresh is never reached and the pass ends
								// in the asset error dialog.
								GameScreen.initScreens();
								GameScreen.battleScreen.refresh();

								// This is the only place a normal pass clears loaded. It runs
								// after every earlier call has returned, so the while check then
								// ends the loop.
								loaded = false;
							} catch (Exception e) {
								// The message is built only when the asset step fails. Unlike the
								// connect-error catch, this one prints no stack trace and shows
								// only the decrypted message.
								byte[] errorBytes = new byte[constantTable[0]];
								errorBytes[constantTable[1]] = (byte) constantTable[1];
								errorBytes[constantTable[2]] = (byte) constantTable[90];
								errorBytes[constantTable[4]] = (byte) constantTable[1];
								errorBytes[constantTable[5]] = (byte) constantTable[84];
								errorBytes[constantTable[7]] = (byte) constantTable[1];
								errorBytes[constantTable[8]] = (byte) constantTable[65];
								errorBytes[constantTable[9]] = (byte) constantTable[1];
								errorBytes[constantTable[10]] = (byte) constantTable[84];
								errorBytes[constantTable[12]] = (byte) constantTable[1];
								errorBytes[constantTable[13]] = (byte) constantTable[90];
								errorBytes[constantTable[15]] = (byte) constantTable[1];
								errorBytes[constantTable[16]] = (byte) constantTable[65];
								errorBytes[constantTable[18]] = (byte) constantTable[1];
								errorBytes[constantTable[19]] = (byte) constantTable[91];
								errorBytes[constantTable[21]] = (byte) constantTable[1];
								errorBytes[constantTable[22]] = (byte) constantTable[14];
								String errorCipher = StringCipher.decodePairs(errorBytes);
								// This key buffer takes its own length entry and a longer index
								// pattern than the delimiter keys, reusing table entries as
								// indices well beyond the first forty.
								byte[] errorKeyBytes = new byte[constantTable[98]];
								errorKeyBytes[constantTable[1]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[2]] = (byte) constantTable[99];
								errorKeyBytes[constantTable[4]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[5]] = (byte) constantTable[35];
								errorKeyBytes[constantTable[7]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[8]] = (byte) constantTable[91];
								errorKeyBytes[constantTable[9]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[10]] = (byte) constantTable[82];
								errorKeyBytes[constantTable[12]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[13]] = (byte) constantTable[100];
								errorKeyBytes[constantTable[15]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[16]] = (byte) constantTable[67];
								errorKeyBytes[constantTable[18]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[19]] = (byte) constantTable[45];
								errorKeyBytes[constantTable[21]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[22]] = (byte) constantTable[101];
								errorKeyBytes[constantTable[0]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[31]] = (byte) constantTable[48];
								errorKeyBytes[constantTable[33]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[34]] = (byte) constantTable[102];
								errorKeyBytes[constantTable[36]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[37]] = (byte) constantTable[91];
								errorKeyBytes[constantTable[38]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[39]] = (byte) constantTable[77];
								errorKeyBytes[constantTable[40]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[41]] = (byte) constantTable[103];
								errorKeyBytes[constantTable[43]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[44]] = (byte) constantTable[6];
								errorKeyBytes[constantTable[46]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[47]] = (byte) constantTable[6];
								errorKeyBytes[constantTable[49]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[50]] = (byte) constantTable[51];
								errorKeyBytes[constantTable[52]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[53]] = (byte) constantTable[6];
								errorKeyBytes[constantTable[54]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[55]] = (byte) constantTable[62];
								errorKeyBytes[constantTable[57]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[58]] = (byte) constantTable[67];
								errorKeyBytes[constantTable[60]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[61]] = (byte) constantTable[76];
								errorKeyBytes[constantTable[63]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[64]] = (byte) constantTable[104];
								errorKeyBytes[constantTable[66]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[67]] = (byte) constantTable[85];
								errorKeyBytes[constantTable[68]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[69]] = (byte) constantTable[32];
								errorKeyBytes[constantTable[71]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[72]] = (byte) constantTable[100];
								errorKeyBytes[constantTable[23]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[82]] = (byte) constantTable[30];
								errorKeyBytes[constantTable[6]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[17]] = (byte) constantTable[78];
								errorKeyBytes[constantTable[51]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[90]] = (byte) constantTable[23];
								errorKeyBytes[constantTable[20]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[3]] = (byte) constantTable[93];
								errorKeyBytes[constantTable[65]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[84]] = (byte) constantTable[42];
								errorKeyBytes[constantTable[105]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[106]] = (byte) constantTable[95];
								errorKeyBytes[constantTable[107]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[70]] = (byte) constantTable[48];
								errorKeyBytes[constantTable[108]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[109]] = (byte) constantTable[32];
								errorKeyBytes[constantTable[110]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[96]] = (byte) constantTable[101];
								errorKeyBytes[constantTable[103]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[94]] = (byte) constantTable[102];
								errorKeyBytes[constantTable[111]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[112]] = (byte) constantTable[6];
								errorKeyBytes[constantTable[113]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[35]] = (byte) constantTable[80];
								errorKeyBytes[constantTable[75]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[25]] = (byte) constantTable[45];
								errorKeyBytes[constantTable[114]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[26]] = (byte) constantTable[82];
								errorKeyBytes[constantTable[115]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[77]] = (byte) constantTable[45];
								errorKeyBytes[constantTable[88]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[81]] = (byte) constantTable[100];
								errorKeyBytes[constantTable[28]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[80]] = (byte) constantTable[104];
								errorKeyBytes[constantTable[116]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[24]] = (byte) constantTable[26];
								errorKeyBytes[constantTable[32]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[89]] = (byte) constantTable[77];
								errorKeyBytes[constantTable[86]] = (byte) constantTable[1];
								errorKeyBytes[constantTable[101]] = (byte) constantTable[70];
								GameScreen.showErrorDialog(StringCipher.blowfishDecrypt(errorCipher, StringCipher.decodePairs(errorKeyBytes)));
							}
						} else {
							// On a mismatched reply, the next line is shown as the error text.
							// loaded stays true, so after the pause the request is sent again on a
							// new connection.
							String readLine = r.readLine();
							GameScreen.showErrorDialog(readLine);
						}
					} catch (Exception e) {
						// The stack trace goes to standard error before the dialog is built. Every
						// Exception from the connect, the reply read, the count or line reads and
						// the version split ends here.
						e.printStackTrace();
						byte[] connectErrorBytes = new byte[constantTable[0]];
						connectErrorBytes[constantTable[1]] = (byte) constantTable[1];
						connectErrorBytes[constantTable[2]] = (byte) constantTable[23];
						connectErrorBytes[constantTable[4]] = (byte) constantTable[1];
						connectErrorBytes[constantTable[5]] = (byte) constantTable[14];
						connectErrorBytes[constantTable[7]] = (byte) constantTable[1];
						connectErrorBytes[constantTable[8]] = (byte) constantTable[91];
						connectErrorBytes[constantTable[9]] = (byte) constantTable[1];
						connectErrorBytes[constantTable[10]] = (byte) constantTable[11];
						connectErrorBytes[constantTable[12]] = (byte) constantTable[1];
						connectErrorBytes[constantTable[13]] = (byte) constantTable[82];
						connectErrorBytes[constantTable[15]] = (byte) constantTable[1];
						connectErrorBytes[constantTable[16]] = (byte) constantTable[20];
						connectErrorBytes[constantTable[18]] = (byte) constantTable[1];
						connectErrorBytes[constantTable[19]] = (byte) constantTable[3];
						connectErrorBytes[constantTable[21]] = (byte) constantTable[1];
						connectErrorBytes[constantTable[22]] = (byte) constantTable[14];
						String connectErrorCipher = StringCipher.decodePairs(connectErrorBytes);
						// This message key is sized by its own table entry and uses the longest
						// index pattern in the method.
						byte[] connectErrorKeyBytes = new byte[constantTable[117]];
						connectErrorKeyBytes[constantTable[1]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[2]] = (byte) constantTable[24];
						connectErrorKeyBytes[constantTable[4]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[5]] = (byte) constantTable[102];
						connectErrorKeyBytes[constantTable[7]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[8]] = (byte) constantTable[96];
						connectErrorKeyBytes[constantTable[9]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[10]] = (byte) constantTable[117];
						connectErrorKeyBytes[constantTable[12]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[13]] = (byte) constantTable[35];
						connectErrorKeyBytes[constantTable[15]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[16]] = (byte) constantTable[96];
						connectErrorKeyBytes[constantTable[18]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[19]] = (byte) constantTable[92];
						connectErrorKeyBytes[constantTable[21]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[22]] = (byte) constantTable[93];
						connectErrorKeyBytes[constantTable[0]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[31]] = (byte) constantTable[81];
						connectErrorKeyBytes[constantTable[33]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[34]] = (byte) constantTable[99];
						connectErrorKeyBytes[constantTable[36]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[37]] = (byte) constantTable[90];
						connectErrorKeyBytes[constantTable[38]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[39]] = (byte) constantTable[27];
						connectErrorKeyBytes[constantTable[40]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[41]] = (byte) constantTable[14];
						connectErrorKeyBytes[constantTable[43]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[44]] = (byte) constantTable[91];
						connectErrorKeyBytes[constantTable[46]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[47]] = (byte) constantTable[116];
						connectErrorKeyBytes[constantTable[49]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[50]] = (byte) constantTable[27];
						connectErrorKeyBytes[constantTable[52]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[53]] = (byte) constantTable[82];
						connectErrorKeyBytes[constantTable[54]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[55]] = (byte) constantTable[11];
						connectErrorKeyBytes[constantTable[57]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[58]] = (byte) constantTable[101];
						connectErrorKeyBytes[constantTable[60]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[61]] = (byte) constantTable[89];
						connectErrorKeyBytes[constantTable[63]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[64]] = (byte) constantTable[113];
						connectErrorKeyBytes[constantTable[66]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[67]] = (byte) constantTable[103];
						connectErrorKeyBytes[constantTable[68]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[69]] = (byte) constantTable[88];
						connectErrorKeyBytes[constantTable[71]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[72]] = (byte) constantTable[67];
						connectErrorKeyBytes[constantTable[23]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[82]] = (byte) constantTable[87];
						connectErrorKeyBytes[constantTable[6]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[17]] = (byte) constantTable[88];
						connectErrorKeyBytes[constantTable[51]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[90]] = (byte) constantTable[76];
						connectErrorKeyBytes[constantTable[20]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[3]] = (byte) constantTable[113];
						connectErrorKeyBytes[constantTable[65]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[84]] = (byte) constantTable[84];
						connectErrorKeyBytes[constantTable[105]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[106]] = (byte) constantTable[45];
						connectErrorKeyBytes[constantTable[107]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[70]] = (byte) constantTable[113];
						connectErrorKeyBytes[constantTable[108]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[109]] = (byte) constantTable[81];
						connectErrorKeyBytes[constantTable[110]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[96]] = (byte) constantTable[51];
						connectErrorKeyBytes[constantTable[103]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[94]] = (byte) constantTable[28];
						connectErrorKeyBytes[constantTable[111]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[112]] = (byte) constantTable[72];
						connectErrorKeyBytes[constantTable[113]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[35]] = (byte) constantTable[30];
						connectErrorKeyBytes[constantTable[75]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[25]] = (byte) constantTable[101];
						connectErrorKeyBytes[constantTable[114]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[26]] = (byte) constantTable[51];
						connectErrorKeyBytes[constantTable[115]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[77]] = (byte) constantTable[17];
						connectErrorKeyBytes[constantTable[88]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[81]] = (byte) constantTable[78];
						connectErrorKeyBytes[constantTable[28]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[80]] = (byte) constantTable[28];
						connectErrorKeyBytes[constantTable[116]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[24]] = (byte) constantTable[99];
						connectErrorKeyBytes[constantTable[32]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[89]] = (byte) constantTable[6];
						connectErrorKeyBytes[constantTable[86]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[101]] = (byte) constantTable[32];
						connectErrorKeyBytes[constantTable[98]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[100]] = (byte) constantTable[114];
						connectErrorKeyBytes[constantTable[79]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[118]] = (byte) constantTable[48];
						connectErrorKeyBytes[constantTable[119]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[120]] = (byte) constantTable[62];
						connectErrorKeyBytes[constantTable[121]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[122]] = (byte) constantTable[80];
						connectErrorKeyBytes[constantTable[123]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[83]] = (byte) constantTable[74];
						connectErrorKeyBytes[constantTable[74]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[91]] = (byte) constantTable[116];
						connectErrorKeyBytes[constantTable[14]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[93]] = (byte) constantTable[93];
						connectErrorKeyBytes[constantTable[11]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[62]] = (byte) constantTable[88];
						connectErrorKeyBytes[constantTable[85]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[99]] = (byte) constantTable[14];
						connectErrorKeyBytes[constantTable[30]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[59]] = (byte) constantTable[62];
						connectErrorKeyBytes[constantTable[42]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[48]] = (byte) constantTable[70];
						connectErrorKeyBytes[constantTable[29]] = (byte) constantTable[1];
						connectErrorKeyBytes[constantTable[56]] = (byte) constantTable[70];
						// After the dialog, the pass ends with loaded and sendPending unchanged,
						// so the next pass sleeps and tries again. If the table is null at this
						// point, the NullPointerException thrown inside this catch reaches the
						// silent catch instead.
						GameScreen.showErrorDialog(StringCipher.blowfishDecrypt(connectErrorCipher, StringCipher.decodePairs(connectErrorKeyBytes)));
					}
				} catch (Exception ignored) {
					// Any failure is retried on the next pass of the loop
				}
			} catch (Throwable throwable) {
				// Every Exception is already caught inside, so only Errors and other non-Exception
				// throwables reach this point. They are rethrown unchanged, leave the method and
				// end the loop with loaded still true.
				throw throwable;
			}
		}
	}

	/**
	 * Resets every static field, so the next loop run starts with the exit dialog again. A pass
	 * already past the while check keeps running: its next read of constantTable throws a
	 * NullPointerException, which ends in the silent catch, even when raised inside an error
	 * catch. The loop then stops because loaded is false.
	 */
	public static void clears() {
		loaded = false;
		success = false;
		entries = null;
		sendPending = false;
		constantTable = null;
	}

	/**
	 * Supplies every array length, index, byte value and the port used above. It is filled only by
	 * fillConstantTable and set to null only by clears().
	 */
	private static int[] constantTable;
	/**
	 * This flag keeps the loop running. It is not volatile and no lock guards it, so this shown
	 * code makes no guarantee about when a change made from another thread is seen.
	 */
	public static boolean loaded;
	public static boolean success;
	/**
	 * Never cleared inside the loop, so trimmed versions from every pass that reaches the append
	 * pile up. cinitclone replaces it with a new list, and clears() sets it to null.
	 */
	public static ServerList entries;
	/**
	 * Becomes true after the first request write and goes back to false only through clears().
	 */
	public static boolean sendPending;

	/**
	 * Allocates a new 124-slot array on each call and assigns each slot once from xor, shift,
	 * and-not, addition, subtraction and string lengths. By Java precedence, + and - bind tighter
	 * than <<, which binds tighter than &, and & binds tighter than ^. So a ^ b << c means a ^ (b
	 * << c). Many entries serve both as indices and as values in several buffers, so editing one
	 * changes every string that uses it.
	 */
	private static void fillConstantTable() {
		constantTable = new int[124];
		// Entry 0 is the length of each cipher buffer and also an index inside the key buffers, so
		// a change here resizes some arrays and moves slots in others.
		constantTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// The ~ applies to the parenthesised term only, and its result is then masked with &. This
		// entry is the value written into one slot of every pair.
		constantTable[1] = (0x4c ^ 0x11) & ~(0x62 ^ 0x3f);
		constantTable[2] = " ".length();
		constantTable[3] = 59 + 131 - 114 + 65 ^ (0x27 ^ 0x7a) << " ".length();
		constantTable[4] = " ".length() << " ".length();
		constantTable[5] = "   ".length();
		constantTable[6] = (0x75 ^ 0x6c) << " ".length();
		constantTable[7] = " ".length() << (" ".length() << " ".length());
		constantTable[8] = 0x6c ^ 0x69;
		constantTable[9] = "   ".length() << " ".length();
		constantTable[10] = 0x56 ^ 0x51;
		constantTable[11] = (0x33 ^ 0) << " ".length();
		constantTable[12] = " ".length() << "   ".length();
		constantTable[13] = 0xc6 ^ 0xbb ^ (0x14 ^ 9) << (" ".length() << " ".length());
		constantTable[14] = ("   ".length() << "   ".length() ^ " ".length()) << (" ".length() << " ".length());
		constantTable[15] = (0x30 ^ 0x35) << " ".length();
		constantTable[16] = 0x9a ^ 0x91;
		constantTable[17] = (0x72 ^ 0x23) << " ".length() ^ 114 + 138 - 133 + 26;
		constantTable[18] = "   ".length() << (" ".length() << " ".length());
		constantTable[19] = 0x7d ^ 0x70;
		constantTable[20] = (85 + 73 - 144 + 151 ^ (0xe6 ^ 0xb9) << " ".length()) << " ".length();
		constantTable[21] = ((0x83 ^ 0x84) << (" ".length() << (" ".length() << " ".length())) ^ (0xea ^ 0x9d)) << " ".length();
		constantTable[22] = 14 + 125 - 123 + 133 ^ (0x5a ^ 0x17) << " ".length();
		constantTable[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constantTable[24] = 0x2d ^ 0x7e;
		constantTable[25] = 0x10 ^ 0x59;
		constantTable[26] = 0xf2 ^ 0xb9;
		constantTable[27] = 0xe7 ^ 0x90;
		constantTable[28] = (0x15 ^ 0x10) << (" ".length() << (" ".length() << " ".length()));
		constantTable[29] = (0x89 ^ 0xbe) << " ".length();
		constantTable[30] = (0x25 ^ 0x10) << " ".length();
		constantTable[31] = (0x97 ^ 0x86) << "   ".length() ^ 75 + 64 - 37 + 51;
		constantTable[32] = (0x8d ^ 0x98) << (" ".length() << " ".length());
		constantTable[33] = (137 + 73 - 153 + 102 ^ (0x55 ^ 0x1e) << " ".length()) << " ".length();
		constantTable[34] = (0xaf ^ 0xa4) << (" ".length() << (" ".length() << " ".length())) ^ 104 + 121 - 115 + 53;
		constantTable[35] = 0x4e ^ 9;
		constantTable[36] = (117 + 98 - 175 + 109 ^ (0x88 ^ 0x81) << (" ".length() << (" ".length() << " ".length())))
				<< (" ".length() << " ".length());
		constantTable[37] = 0xac ^ 0xb9;
		constantTable[38] = (0x15 ^ 2 ^ (0x2b ^ 0x2c) << (" ".length() << " ".length())) << " ".length();
		constantTable[39] = 0x84 ^ 0x93;
		constantTable[40] = "   ".length() << "   ".length();
		constantTable[41] = (0xbd ^ 0xb0) << " ".length() ^ "   ".length();
		constantTable[42] = (142 + 108 - 111 + 52 ^ (0x88 ^ 0xa1) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		constantTable[43] = (0x7d ^ 0x70) << " ".length();
		constantTable[44] = 0xc ^ 0x17;
		constantTable[45] = (0x88 ^ 0x95) << (" ".length() << " ".length());
		constantTable[46] = ((0x97 ^ 0x90) << "   ".length() ^ (0xbf ^ 0x80)) << (" ".length() << " ".length());
		constantTable[47] = 0x4d ^ 0x50;
		constantTable[48] = 0xe3 ^ 0x8e;
		constantTable[49] = ((0x68 ^ 0x23) << " ".length() ^ 95 + 28 - 111 + 141) << " ".length();
		constantTable[50] = 0xb8 ^ 0xa5 ^ " ".length() << " ".length();
		constantTable[51] = ("   ".length() << "   ".length() ^ (0 ^ 0x15)) << (" ".length() << " ".length());
		// The - -21 subtracts a negative literal, which adds it. The whole sum becomes the shift
		// count for the outer shift.
		constantTable[52] = " ".length() << ((0x38 ^ 0x1d) << (" ".length() << " ".length()) ^ 71 + 21 - -21 + 32);
		constantTable[53] = 0x1c ^ 3 ^ (0x19 ^ 6) << " ".length();
		constantTable[54] = ((0x6d ^ 0x52) << " ".length() ^ (0x6d ^ 2)) << " ".length();
		constantTable[55] = 0xf ^ 0xa ^ (0x6a ^ 0x79) << " ".length();
		constantTable[56] = (2 ^ 0x11) << (" ".length() << " ".length()) ^ (0x3a ^ 0x19);
		constantTable[57] = (0x84 ^ 0xb9 ^ (0x2a ^ 0x27) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constantTable[58] = (0x6f ^ 0x64) << (" ".length() << (" ".length() << " ".length())) ^ 136 + 75 - 159 + 97;
		constantTable[59] = "   ".length() << (0x35 ^ 0x30) ^ (0x1a ^ 0x11);
		constantTable[60] = ((0xa7 ^ 0xbe) << (" ".length() << " ".length()) ^ (0x3f ^ 0x48)) << " ".length();
		constantTable[61] = 0x29 ^ 0xe;
		constantTable[62] = 0x26 ^ 0x41;
		constantTable[63] = (0x36 ^ 0x33) << "   ".length();
		constantTable[64] = 0xac ^ 0x85;
		constantTable[65] = (116 + 63 - 66 + 62 ^ (0x9b ^ 0x8e) << "   ".length()) << "   ".length();
		constantTable[66] = (84 + 62 - 115 + 110 ^ (0x82 ^ 0x91) << "   ".length()) << " ".length();
		constantTable[67] = 4 ^ 0x2f;
		constantTable[68] = (0x22 ^ 0x29) << (" ".length() << " ".length());
		constantTable[69] = 0x88 ^ 0xc1 ^ (0xdd ^ 0xc4) << (" ".length() << " ".length());
		constantTable[70] = (0xac ^ 0xa7) << (" ".length() << " ".length()) ^ (0x3b ^ 0x2a);
		constantTable[71] = (0xe2 ^ 0xc7 ^ (0xdc ^ 0xc5) << " ".length()) << " ".length();
		constantTable[72] = 0x4c ^ 0x4b ^ (0x57 ^ 0x52) << "   ".length();
		// The additions and subtractions are evaluated before the shift, so the whole sum is
		// shifted. The result becomes the connection port.
		constantTable[73] = 818 + 38 - 163 + 2640 << " ".length();
		constantTable[74] = ((0xbd ^ 0xb8) << " ".length() ^ (0x5d ^ 0x66)) << " ".length();
		constantTable[75] = (0x9e ^ 0xa3 ^ (0x66 ^ 0x6b) << (" ".length() << " ".length())) << "   ".length();
		constantTable[76] = (0x7d ^ 0x70) << " ".length() ^ (0x21 ^ 0x48);
		constantTable[77] = 0x8f ^ 0xc2;
		constantTable[78] = 0xdc ^ 0xa9;
		constantTable[79] = (0xb ^ 0x26) << " ".length();
		constantTable[80] = 0x73 ^ 0x22;
		// & binds tighter than ^, so the masked term is computed first and then xored with the
		// leading pair.
		constantTable[81] = 0xf6 ^ 0xb9 ^ (0x6e ^ 0x4f) & ~(0x2c ^ 0xd);
		constantTable[82] = (0x7b ^ 0x6e) << "   ".length() ^ 11 + 13 - -60 + 69;
		constantTable[83] = 0x45 ^ 0x48 ^ (0x87 ^ 0x9c) << (" ".length() << " ".length());
		constantTable[84] = 0x33 ^ 0x44 ^ (0x29 ^ 0xe) << " ".length();
		constantTable[85] = (0xc8 ^ 0xc5) << "   ".length();
		constantTable[86] = ((0xcc ^ 0xc7) << "   ".length() ^ (0xc4 ^ 0xb7)) << " ".length();
		constantTable[87] = 54 + 15 - 22 + 150 ^ (0x65 ^ 0x4a) << (" ".length() << " ".length());
		constantTable[88] = (0x1d ^ 0x3a) << " ".length();
		constantTable[89] = 0xec ^ 0xb9;
		constantTable[90] = 0x4c ^ 0x79;
		constantTable[91] = 9 ^ 0x6a;
		constantTable[92] = (0x6b ^ 0x52) << " ".length();
		constantTable[93] = (0xf5 ^ 0xc6) << (" ".length() << " ".length()) ^ 63 + 63 - 51 + 94;
		constantTable[94] = 0x35 ^ 0x76;
		constantTable[95] = 0x31 ^ 0x40;
		constantTable[96] = 32 + 6 - -141 + 32 ^ (0xef ^ 0xa6) << " ".length();
		constantTable[97] = (0x5b ^ 0x54) << "   ".length();
		constantTable[98] = (0x56 ^ 0x5d) << "   ".length();
		constantTable[99] = 0x2d ^ 0x44;
		constantTable[100] = 0xef ^ 0xb6;
		constantTable[101] = (0x4f ^ 0x5a) << " ".length() ^ (0xf5 ^ 0x88);
		constantTable[102] = (0x92 ^ 0xaf) << " ".length();
		constantTable[103] = (0xb6 ^ 0x97) << " ".length();
		constantTable[104] = (0 ^ 0x3b) << " ".length();
		constantTable[105] = ((0x9e ^ 0xad) << " ".length() ^ (0x71 ^ 0xa)) << " ".length();
		constantTable[106] = (0xab ^ 0x8e) << " ".length() ^ (0xe4 ^ 0x95);
		constantTable[107] = (0x5a ^ 0x55) << (" ".length() << " ".length());
		constantTable[108] = (0x21 ^ 0 ^ (0xa7 ^ 0xb8) << " ".length()) << " ".length();
		constantTable[109] = 0x54 ^ 0x6b;
		constantTable[110] = " ".length() << ("   ".length() << " ".length());
		constantTable[111] = (0x78 ^ 0x69) << (" ".length() << " ".length());
		constantTable[112] = 0x81 ^ 0xc4;
		constantTable[113] = (0xe6 ^ 0xc5) << " ".length();
		constantTable[114] = (0x68 ^ 0x4d) << " ".length();
		constantTable[115] = (0xb8 ^ 0xab) << (" ".length() << " ".length());
		constantTable[116] = (0x4e ^ 0x17 ^ (0x50 ^ 0x57) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		// The expression before the line break is shifted as a whole by the parenthesised count on
		// the next line. This entry sets the length of the connect-error key buffer.
		constantTable[117] = (112 + 79 - 146 + 92 ^ (0xc4 ^ 0x83) << " ".length())
				<< (" ".length() << (" ".length() << " ".length()));
		constantTable[118] = 0xc6 ^ 0x9d;
		constantTable[119] = (6 ^ 0x37 ^ (0xd2 ^ 0xc1) << " ".length()) << (" ".length() << " ".length());
		constantTable[120] = 0xd0 ^ 0xc5 ^ (0xaf ^ 0xa6) << "   ".length();
		constantTable[121] = (74 + 16 - -57 + 16 ^ (0xa3 ^ 0x80) << (" ".length() << " ".length())) << " ".length();
		constantTable[122] = 0xf1 ^ 0xae;
		// The last slot is used only as an index in the connect-error key. Any new entry must
		// raise the array size above as well.
		constantTable[123] = "   ".length() << (0x82 ^ 0x87);
	}
}
