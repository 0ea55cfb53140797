/*
 * Runs two network jobs for the client: a worker thread for each session that empties a queue of
 * outgoing links, and a static loader that connects to a server again and again until it has read
 * and stored the module table. The constructor gives the session a fresh ServerLink4 as its
 * outgoing queue, and run() then empties that queue in order whenever the session is encrypted.
 * connectAndLoad sends a handshake and checks one reply line. It then reads the credential, info,
 * terms, module and server lines and fills MainMidlet's arrays, ConnectScreen2.infoList and
 * serverList. Every string it compares against or splits on comes from StringCodec.decryptBlowfish
 * over byte arrays built from the static constants table, which class initialization fills through
 * cinitclone and clears() empties.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Each instance serves one NetworkConnection, while the static members are shared by every
 * instance and by the loader.
 */
public final class NetworkWorker implements Runnable {

	// index and character-code table used to build the encoded strings
	private static int[] constants;
	
	/**
	 * Set once in the constructor, and read by run() on every pass to test connected and encrypted
	 * and to reach its outgoing queue.
	 */
	final NetworkConnection session;
	/**
	 * The loop condition of connectAndLoad; the call returns at once unless this is true. This
	 * class only ever sets it to false: on a fully successful pass, or through clears().
	 */
	public static boolean loading;
	/**
	 * Reset to false at the start of each connection pass, then set from comparing the first reply
	 * line.
	 */
	public static boolean authenticated;
	/**
	 * Shared list of server entries; connectAndLoad appends to it and never empties it, so only
	 * cinitclone replaces it with an empty one.
	 */
	public static ServerLink4 serverList;
	/**
	 * Once true it stops the connecting screen from being shown again on later passes; only
	 * clears() sets it back to false.
	 */
	public static boolean helloSent;

	/**
	 * Replaces the session's outgoing queue, so anything queued on the session before this worker
	 * was built is no longer reached by run().
	 */
	public NetworkWorker(NetworkConnection session) {
		this.session = session;
		NetworkConnection.setOutgoing(session, new ServerLink4());
	}

	@Override
	public final void run() {
		// Runs until another thread clears session.connected. The flag is polled about every 10
		// ms, so stopping can lag by one sleep plus one queue drain.
		while (session.connected) {
			try {
				// While the session is not encrypted, links pile up in the queue untouched, and
				// they are all sent on the first pass after encrypted turns true.
				if (session.encrypted)
					while (NetworkConnection.getOutgoing(session).size() > 0) {
						// constants[0] is 0, so links leave from the front, oldest first.
						RemoteLink link = ((RemoteLink) NetworkConnection.getOutgoing(session).elementAt(constants[0]));
						// The link is removed before writePacket, so when a write throws, the next
						// pass starts with the following element and this link is not sent again.
						NetworkConnection.getOutgoing(session).removeElementAt(constants[0]);
						NetworkConnection.writePacket(session, link);
					}
				try {
					// A short pause keeps the loop from spinning while the queue is empty; an
					// interrupt is swallowed and the loop goes on.
					Thread.sleep(10);
				} catch (InterruptedException ie) {}
			} catch (Exception ex) {
				// Any failure in a pass is printed and the loop keeps running as long as connected
				// is still true.
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Blocks the calling thread. Each pass waits, opens a new socket, runs the handshake and
	 * either stores the server's data or shows a message, then closes the socket through the
	 * try-with-resources block. Only a pass that completes every step sets loading to false and
	 * ends the loop.
	 */
	public static void connectAndLoad() {
		while (loading) {
			try {
				if (!helloSent) {
					// Shown before every attempt until a handshake has been written at least once.
					GameCanvas.showConnecting();
				}
				// The wait comes before the connect, so even the first attempt starts about 3.1
				// seconds after the call.
				Thread.sleep(3120);
				String address = StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[6] }), StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[70] }));
				// constants[73] holds 6666.
				int port = constants[73];
				try (Socket socket = SocketFactory.open(address, port);) {
					// constants[2] is 1, so autoFlush is true. println then pushes the handshake
					// out at once, before the readLine below blocks waiting for the reply.
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[2] != 0);
					BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
					// Each pass opens a fresh connection, so the handshake is sent on every pass.
					// The reply is read, and authenticated is worked out again from it.
					authenticated = constants[0] != 0;
					// authenticated was just set to false, so this branch runs on every pass.
					if (!authenticated) {
						writer.println(ChatScreen.handshake);
						// constants[2] != 0 is true.
						helloSent = constants[2] != 0;
					}
					// Blocks until the server sends a line; the line is trimmed before the
					// comparison, so spacing around it does not matter.
					String payload = reader.readLine().trim();
					String decoded = StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[17] }), StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70] }));
					// Only an exact match with the decoded string takes the loading branch. Any
					// other line leads to the else branch, which shows the server's next line.
					authenticated = payload.equals(decoded);
					if (authenticated) {
						// The next line is read as the credential and is stored without any
						// change.
						String credential = reader.readLine();
						// The line count for the info block. A non-number throws
						// NumberFormatException, which the outer catch reports, and the pass is
						// then retried.
						int count = Integer.parseInt(reader.readLine());
						StringBuffer info = new StringBuffer();
						// Reads exactly count lines and appends the decoded separator after each
						// one, including the last. For example, count 2 with lines a and b gives
						// a, separator, b, separator; count 0 leaves info empty.
						for (int i = constants[0]; i < count; i++) {
							info.append(reader.readLine()).append(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[84] }), StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[70] })));
						}
						// Terms, modules and servers follow the info block as three single lines,
						// in this fixed order.
						String terms = reader.readLine();
						String modulesRaw = reader.readLine();
						String serversRaw = reader.readLine();
						// The server line is split here, before the inner try, so a failure at
						// this point goes to the outer catch instead of the module error message.
						String[] serversStr = TextUtil.split(serversRaw, StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[51] }), StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70] })));
						// The dialog is cleared once the reply has been read in full, before the
						// module table is parsed.
						GameCanvas.dialog = null;
						try {
							String[] modulesStr = TextUtil.split(modulesRaw, StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[51] }), StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70] })));
							// The five arrays are parallel and sized by the module count, so entry
							// i of each one describes the same module.
							MainMidlet.names = new String[modulesStr.length];
							MainMidlet.descriptions = new String[modulesStr.length];
							MainMidlet.sizes = new short[modulesStr.length];
							MainMidlet.flags = new byte[modulesStr.length];
							MainMidlet.indexes = new int[modulesStr.length];
							for (int i = constants[0]; i < modulesStr.length; i++) {
								// Each module entry is trimmed and split into fields. Fields 0 to
								// 3 become name, description, size and flag; constants 0, 2, 4 and
								// 5 hold 0, 1, 2 and 3.
								String[] props = TextUtil.split(modulesStr[i].trim(), StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[20] }), StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[70] })));
								MainMidlet.names[i] = props[constants[0]];
								MainMidlet.descriptions[i] = props[constants[2]];
								// The size must fit a short (−32768 to 32767) and the flag must
								// fit a byte (−128 to 127). For example, a size of 40000 throws
								// NumberFormatException, and an entry with only three fields
								// throws an index exception. Both land in the catch below, and
								// loading stays true.
								MainMidlet.sizes[i] = Short.parseShort(props[constants[4]]);
								MainMidlet.flags[i] = Byte.parseByte(props[constants[5]]);
								// indexes starts as the identity mapping: entry i holds i.
								MainMidlet.indexes[i] = i;
							}
							// The lines and the entries are kept only once the whole table has been
							// read, so a pass that fails adds nothing that the next pass adds
							// again.
							// infoList receives three elements per successful pass: the credential,
							// the joined entries, then the terms.
							ConnectScreen2.infoList.addElement(credential);
							// Holds the info lines joined with the separator, exactly as built in
							// the loop above.
							ConnectScreen2.infoList.addElement(info.toString());
							ConnectScreen2.infoList.addElement(terms);

							for (int i = constants[0]; i < serversStr.length; i++) {
								// Entries are appended to whatever serverList already holds.
								serverList.addElement(serversStr[i].trim());
							}

							// These four calls run only after the arrays and lists are filled. If
							// any of them throws, control passes to the catch below, so loading
							// stays true and the loop runs another pass.
							MainMidlet.load();
							RecordStorage.logDecodedMessages();
							GameCanvas.initScreenSize();
							GameCanvas.shop.refresh();
							// constants[0] != 0 is false, which ends the outer loop once this pass
							// closes its socket.
							loading = constants[0] != 0;
						} catch (Exception ex) {
							// Shown when the module table or the steps after it fail; the loop
							// then retries after the next wait.
							GameCanvas.showText(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[14] }), StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[70] })));
						}
					} else {
						// When the first line does not match, the server's following line is shown
						// as the message, and loading stays true.
						GameCanvas.showText(reader.readLine());
					}
				} catch (Exception ex) {
					// Covers failures from opening the socket through reading and splitting the
					// reply outside the inner try; the trace is printed and a fixed message is
					// shown.
					ex.printStackTrace();
					GameCanvas.showText(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[14] }), StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[70] })));
				}
			} catch (Exception ex) {
				// ignored; the next pass tries again
			}
		}
	}
	
	private static void initConstants() {
		// 124 slots are filled. Slot 0 holds 0 and slot 2 holds 1, which the code uses for false,
		// true, loop starts and field indexes; slot 73 holds the port, and the rest feed the byte
		// arrays passed to StringCodec.
		constants = new int[124];
		constants[0] = 0;
		constants[1] = 16;
		constants[2] = 1;
		constants[3] = 55;
		constants[4] = 2;
		constants[5] = 3;
		constants[6] = 50;
		constants[7] = 4;
		constants[8] = 5;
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
	 * Resets every static member. The constants table becomes null, so cinitclone must run again
	 * before connectAndLoad can build its strings.
	 */
	public static void clears() {
		loading = false;
		authenticated = false;
		serverList = null;
		helloSent = false;
		constants = null;
	}
	
	/**
	 * Rebuilds the constants table and swaps in an empty serverList, dropping any servers added
	 * earlier; calling it after clears() restores the state set up when the class is first loaded.
	 */
	static public void cinitclone() {
		initConstants();
		serverList = new ServerLink4();
	}
	
	static {
		// Class initialization calls Static.regClass(56) and then cinitclone, so the table and
		// serverList exist before any member of the class is used.
		Static.regClass(56);
		cinitclone();
	}
	
}
