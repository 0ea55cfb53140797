/*
 * Holds one shared client connection and the start-up exchange with a server. Outgoing packets are
 * queued in the SyncWorker session's outbox. writeMessage, reached through sendMessage, writes
 * each packet as an opcode byte, a length and a payload; while encrypted is set it XORs every byte
 * with a repeating key. The write position in that key is kept apart from the read position used
 * by transformWith. connect prints a log line and then hands off to SocketWorker and
 * ConnectionWorker, while shutdown and closeAll reset the key state and close the streams and
 * threads. Separately, runLoop polls a host over a plain socket, checks a greeting reply and, on
 * acceptance, fills ConstantTable, LoadScreen.serverInfo and entries; every literal index and
 * character in the class comes from kp, so initConstants must run before the constructor or any
 * method that reads kp.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.io.SocketConnection;

/**
 * One instance is kept in the static field instance. Most of its state is public, so callers read
 * flags such as ready and started directly, and other package classes reach the private parts
 * through the static accessors further down.
 */
public final class Connection {
	/**
	 * Created by initInstances and nulled by clears. getInstance never creates one, so it stays
	 * null after clears until initInstances runs again.
	 */
	protected static Connection instance;
	/**
	 * Set once in the constructor from kp[0]; no method in this class changes it afterwards.
	 */
	public boolean enabled;
	/**
	 * writeMessage writes here. Only setOutput gives it a value and closeAll closes and nulls it,
	 * so setOutput must run after the last closeAll before any packet is written.
	 */
	private DataOutputStream output;
	public DataInputStream input;
	public ImageLoader listener;
	public SocketConnection connection;
	/**
	 * connect starts a new connection only while both ready and started are clear, and closeAll
	 * clears both again.
	 */
	public boolean ready;
	public boolean started;
	/**
	 * Built in the constructor with this instance and never replaced. send adds packets to the
	 * outbox of its manager.
	 */
	private final SyncWorker session;
	/**
	 * Each of these four threads is interrupted by closeAll if it is still alive, and the
	 * reference is dropped either way.
	 */
	public Thread connectThread;
	public Thread pollThread;
	public Thread writeThread;
	public Thread heartbeatThread;
	/**
	 * Running byte count: writeMessage adds kp[8] for the header plus the payload length for each
	 * packet. closeAll does not reset it.
	 */
	public int bytesWritten;
	public int pendingCount;
	/**
	 * While set, writeMessage XORs the opcode, the length and every payload byte with key. connect
	 * and closeAll reset it from kp[0].
	 */
	boolean encrypted;
	/**
	 * One repeating XOR key serves both directions. Nothing in this class gives it a value other
	 * than null, so it must be assigned through the public field before scramble or transformWith
	 * runs.
	 */
	public byte[] key;
	/**
	 * Next key index for incoming bytes (transformWith) and, below it, for outgoing bytes
	 * (scramble). They are separate so reading and writing move through the same key
	 * independently; closeAll resets both.
	 */
	private byte readKeyPos;
	private byte writeKeyPos;
	long lastTime;
	public String status;
	public static boolean shutdown;
	/**
	 * Set through setOutbox and emptied by closeAll. closeAll calls removeAllElements outside its
	 * try, so this must be set before closeAll runs.
	 */
	private ChatClient outbox;
	/**
	 * runLoop keeps making passes while this is set. Its success path assigns it from kp[0].
	 */
	public static boolean done;
	/**
	 * Holds the result of the reply comparison from the latest runLoop pass.
	 */
	public static boolean authenticated;
	/**
	 * Receives the trimmed server entries after a table parses. Created by initInstances and
	 * nulled by clears; this class only appends to it.
	 */
	public static ChatClient entries;
	/**
	 * Set once runLoop has sent the handshake. While it is clear, each pass calls
	 * ScreenManager.refresh first.
	 */
	public static boolean greeted;
	/**
	 * Filled by initConstants and nulled by clears. Every index, length and character value used
	 * in this class is read from it.
	 */
	private static int[] kp;

	static {
		Static.regClass(120);
		initInstances();
	}

	/**
	 * Order matters: initConstants fills kp before the constructor reads kp[0]. That makes this
	 * the way to rebuild everything after clears has dropped the table.
	 */
	public static void initInstances() {
		initConstants();
		instance = new Connection();
		entries = new ChatClient();
	}

	/**
	 * Returns the stored instance as is and never creates one.
	 */
	public static Connection getInstance() {
		return instance;
	}

	/**
	 * Reads kp, so initConstants must already have run. The SyncWorker is given this instance, and
	 * key starts null, so no byte can be scrambled or unscrambled until a key is assigned.
	 */
	public Connection() {
		enabled = isNonZero(kp[0]);
		session = new SyncWorker(this);
		key = null;
		status = "";
	}

	public final boolean isReady() {
		return ready;
	}

	public final void setListener(final ImageLoader listener) {
		this.listener = listener;
	}

	/**
	 * Always builds and prints a log line first. The line is a string decrypted from prefixBytes
	 * with prefixKeyBytes, then the given address, then a second decrypted string, then
	 * ConstantTable.channel. Only after that does it check the ready and started flags. Each byte
	 * array alternates a kp[0] byte with a character byte; StringCodec.decodeChars turns the array
	 * into a String, and decryptBlowfish reads it with the key built the same way.
	 */
	public final void connect(String address) {
		PrintStream out = System.out;
		// The array length comes from kp[1], and every index written into it is also read from kp.
		byte[] prefixBytes = new byte[kp[1]];
		prefixBytes[kp[0]] = (byte) kp[0];
		prefixBytes[kp[2]] = (byte) kp[3];
		prefixBytes[kp[4]] = (byte) kp[0];
		prefixBytes[kp[5]] = (byte) kp[6];
		prefixBytes[kp[7]] = (byte) kp[0];
		prefixBytes[kp[8]] = (byte) kp[9];
		prefixBytes[kp[10]] = (byte) kp[0];
		prefixBytes[kp[11]] = (byte) kp[12];
		prefixBytes[kp[13]] = (byte) kp[0];
		prefixBytes[kp[14]] = (byte) kp[15];
		prefixBytes[kp[16]] = (byte) kp[0];
		prefixBytes[kp[17]] = (byte) kp[18];
		prefixBytes[kp[19]] = (byte) kp[0];
		prefixBytes[kp[20]] = (byte) kp[21];
		prefixBytes[kp[22]] = (byte) kp[0];
		prefixBytes[kp[23]] = (byte) kp[24];

		// This string is the ciphertext that decryptBlowfish reads together with the key string
		// built from prefixKeyBytes below.
		String prefixData = StringCodec.decodeChars(prefixBytes);
		byte[] prefixKeyBytes = new byte[kp[6]];
		prefixKeyBytes[kp[0]] = (byte) kp[0];
		prefixKeyBytes[kp[2]] = (byte) kp[9];
		prefixKeyBytes[kp[4]] = (byte) kp[0];
		prefixKeyBytes[kp[5]] = (byte) kp[25];
		prefixKeyBytes[kp[7]] = (byte) kp[0];
		prefixKeyBytes[kp[8]] = (byte) kp[26];
		prefixKeyBytes[kp[10]] = (byte) kp[0];
		prefixKeyBytes[kp[11]] = (byte) kp[27];
		prefixKeyBytes[kp[13]] = (byte) kp[0];
		prefixKeyBytes[kp[14]] = (byte) kp[25];
		prefixKeyBytes[kp[16]] = (byte) kp[0];
		prefixKeyBytes[kp[17]] = (byte) kp[28];
		prefixKeyBytes[kp[19]] = (byte) kp[0];
		prefixKeyBytes[kp[20]] = (byte) kp[3];
		prefixKeyBytes[kp[22]] = (byte) kp[0];
		prefixKeyBytes[kp[23]] = (byte) kp[27];
		prefixKeyBytes[kp[1]] = (byte) kp[0];
		prefixKeyBytes[kp[29]] = (byte) kp[30];
		prefixKeyBytes[kp[31]] = (byte) kp[0];
		prefixKeyBytes[kp[32]] = (byte) kp[33];
		prefixKeyBytes[kp[34]] = (byte) kp[0];
		prefixKeyBytes[kp[35]] = (byte) kp[26];
		prefixKeyBytes[kp[36]] = (byte) kp[0];
		prefixKeyBytes[kp[37]] = (byte) kp[38];
		prefixKeyBytes[kp[39]] = (byte) kp[0];
		prefixKeyBytes[kp[40]] = (byte) kp[41];
		prefixKeyBytes[kp[42]] = (byte) kp[0];
		prefixKeyBytes[kp[43]] = (byte) kp[44];
		prefixKeyBytes[kp[45]] = (byte) kp[0];
		prefixKeyBytes[kp[46]] = (byte) kp[47];
		prefixKeyBytes[kp[48]] = (byte) kp[0];
		prefixKeyBytes[kp[49]] = (byte) kp[50];
		prefixKeyBytes[kp[51]] = (byte) kp[0];
		prefixKeyBytes[kp[52]] = (byte) kp[21];
		prefixKeyBytes[kp[53]] = (byte) kp[0];
		prefixKeyBytes[kp[54]] = (byte) kp[18];
		prefixKeyBytes[kp[55]] = (byte) kp[0];
		prefixKeyBytes[kp[56]] = (byte) kp[26];
		prefixKeyBytes[kp[57]] = (byte) kp[0];
		prefixKeyBytes[kp[58]] = (byte) kp[6];
		prefixKeyBytes[kp[59]] = (byte) kp[0];
		prefixKeyBytes[kp[60]] = (byte) kp[41];
		prefixKeyBytes[kp[61]] = (byte) kp[0];
		prefixKeyBytes[kp[62]] = (byte) kp[63];
		prefixKeyBytes[kp[64]] = (byte) kp[0];
		prefixKeyBytes[kp[65]] = (byte) kp[66];
		prefixKeyBytes[kp[67]] = (byte) kp[0];
		prefixKeyBytes[kp[68]] = (byte) kp[66];

		// The address goes between the two decrypted pieces, so the printed line reads prefix,
		// address, suffix, channel.
		StringBuilder builder = new StringBuilder(StringCodec.decryptBlowfish(prefixData,
				StringCodec.decodeChars(prefixKeyBytes))).append(address);
		byte[] suffixBytes = new byte[kp[1]];
		suffixBytes[kp[0]] = (byte) kp[0];
		suffixBytes[kp[2]] = (byte) kp[12];
		suffixBytes[kp[4]] = (byte) kp[0];
		suffixBytes[kp[5]] = (byte) kp[47];
		suffixBytes[kp[7]] = (byte) kp[0];
		suffixBytes[kp[8]] = (byte) kp[15];
		suffixBytes[kp[10]] = (byte) kp[0];
		suffixBytes[kp[11]] = (byte) kp[3];
		suffixBytes[kp[13]] = (byte) kp[0];
		suffixBytes[kp[14]] = (byte) kp[6];
		suffixBytes[kp[16]] = (byte) kp[0];
		suffixBytes[kp[17]] = (byte) kp[47];
		suffixBytes[kp[19]] = (byte) kp[0];
		suffixBytes[kp[20]] = (byte) kp[69];
		suffixBytes[kp[22]] = (byte) kp[0];
		suffixBytes[kp[23]] = (byte) kp[18];
		String suffixData = StringCodec.decodeChars(suffixBytes);
		// The key array length comes from kp[39]; it is filled in the same alternating pattern as
		// the arrays above.
		byte[] suffixKeyBytes = new byte[kp[39]];
		suffixKeyBytes[kp[0]] = (byte) kp[0];
		suffixKeyBytes[kp[2]] = (byte) kp[70];
		suffixKeyBytes[kp[4]] = (byte) kp[0];
		suffixKeyBytes[kp[5]] = (byte) kp[71];
		suffixKeyBytes[kp[7]] = (byte) kp[0];
		suffixKeyBytes[kp[8]] = (byte) kp[72];
		suffixKeyBytes[kp[10]] = (byte) kp[0];
		suffixKeyBytes[kp[11]] = (byte) kp[18];
		suffixKeyBytes[kp[13]] = (byte) kp[0];
		suffixKeyBytes[kp[14]] = (byte) kp[6];
		suffixKeyBytes[kp[16]] = (byte) kp[0];
		suffixKeyBytes[kp[17]] = (byte) kp[9];
		suffixKeyBytes[kp[19]] = (byte) kp[0];
		suffixKeyBytes[kp[20]] = (byte) kp[73];
		suffixKeyBytes[kp[22]] = (byte) kp[0];
		suffixKeyBytes[kp[23]] = (byte) kp[74];
		suffixKeyBytes[kp[1]] = (byte) kp[0];
		suffixKeyBytes[kp[29]] = (byte) kp[50];
		suffixKeyBytes[kp[31]] = (byte) kp[0];
		suffixKeyBytes[kp[32]] = (byte) kp[25];
		suffixKeyBytes[kp[34]] = (byte) kp[0];
		suffixKeyBytes[kp[35]] = (byte) kp[6];
		suffixKeyBytes[kp[36]] = (byte) kp[0];
		suffixKeyBytes[kp[37]] = (byte) kp[66];
		out.println(String.valueOf(builder.append(StringCodec.decryptBlowfish(suffixData,
				StringCodec.decodeChars(suffixKeyBytes))).append(ConstantTable.channel)));
		// A new connection starts only while neither ready nor started is set. A call made while a
		// connection is open or starting therefore just prints the log line.
		if (isZero(ready ? 1 : 0) && isZero(started ? 1 : 0)) {
			// Encryption is reset and any old connection reference is dropped before the new
			// worker gets the address.
			encrypted = isNonZero(kp[0]);
			connection = null;
			// The SocketWorker receives this instance and the address. The thread is kept in
			// connectThread so closeAll can interrupt it.
			connectThread = new Thread(new SocketWorker(this, address));
			ConnectionWorker.start8();
		}
	}

	/**
	 * Only queues the packet; nothing is written here. Bytes reach the stream only through
	 * sendMessage, which calls writeMessage.
	 */
	public final void send(final PacketChannel packet) {
		session.manager.outbox.addElement(packet);
	}

	/**
	 * Synchronized so that the opcode, length and payload of one packet go out back to back and
	 * the outgoing key position advances in a single order. The format is one opcode byte, a
	 * two-byte length, then the payload. An IOException is printed and not rethrown, so the caller
	 * cannot tell a failed write from a good one.
	 */
	private synchronized void writeMessage(PacketChannel packet) {
		// Fetched once. With encryption on, the XOR is applied in place to this same array before
		// it is written.
		byte[] payload = packet.getOutputBytes();

		try {
			int length;
			byte scrambled;
			// The opcode takes the first key byte of the packet, so the key position has already
			// moved before the length and payload bytes are scrambled.
			if (isNonZero(encrypted ? 1 : 0)) {
				scrambled = scramble(packet.opcode);
				output.writeByte(scrambled);
			} else {
				output.writeByte(packet.opcode);
			}

			String logData = StringCodec.decodeChars(new byte[]{(byte) kp[0],
					(byte) kp[69], (byte) kp[0],
					(byte) kp[21], (byte) kp[0], (byte) kp[12],
					(byte) kp[0], (byte) kp[75], (byte) kp[0],
					(byte) kp[24], (byte) kp[0], (byte) kp[18],
					(byte) kp[0], (byte) kp[18], (byte) kp[0],
					(byte) kp[75]});
			String logKey = StringCodec
					.decodeChars(new byte[]{(byte) kp[0], (byte) kp[76],
							(byte) kp[0], (byte) kp[6], (byte) kp[0],
							(byte) kp[77], (byte) kp[0], (byte) kp[78],
							(byte) kp[0], (byte) kp[63], (byte) kp[0],
							(byte) kp[79], (byte) kp[0], (byte) kp[80],
							(byte) kp[0], (byte) kp[81], (byte) kp[0],
							(byte) kp[82], (byte) kp[0], (byte) kp[15],
							(byte) kp[0], (byte) kp[83], (byte) kp[0],
							(byte) kp[81], (byte) kp[0], (byte) kp[63],
							(byte) kp[0], (byte) kp[84], (byte) kp[0],
							(byte) kp[78], (byte) kp[0], (byte) kp[85],
							(byte) kp[0], (byte) kp[86], (byte) kp[0],
							(byte) kp[87], (byte) kp[0], (byte) kp[88],
							(byte) kp[0], (byte) kp[89], (byte) kp[0],
							(byte) kp[71], (byte) kp[0], (byte) kp[63],
							(byte) kp[0], (byte) kp[66], (byte) kp[0],
							(byte) kp[66]});
			(new StringBuffer(StringCodec.decryptBlowfish(logData, logKey)))
					.append(packet.opcode).toString();
			// A null payload sends a short taken from kp[0] with no body, and only the header
			// bytes are counted.
			if (isNotNull(payload)) {
				length = payload.length;
				// Packets whose opcode equals kp[90] keep a plain writeShort length even when
				// encrypted. All other encrypted packets send the length as two scrambled bytes:
				// the length shifted right by kp[13] first, then the length cast to a byte.
				if (notEqual(packet.opcode, kp[90])
						&& isNonZero(encrypted ? 1 : 0)) {
					scrambled = scramble((byte) (length >> kp[13]));
					output.writeByte(scrambled);
					scrambled = scramble((byte) length);
					output.writeByte(scrambled);
				} else {
					output.writeShort(length);
				}

				// Each payload byte is XORed in order, carrying on from the key position the
				// length bytes left. The array passed to output.write therefore already holds the
				// scrambled bytes.
				if (isNonZero(encrypted ? 1 : 0)) {
					int index = kp[0];

					while (!isAtLeast(index, payload.length)) {
						payload[index] = scramble(payload[index]);
						++index;
					}
				}

				output.write(payload);
				// kp[8] is added for the header in both branches. The count is therefore the same
				// whether or not encryption is on.
				bytesWritten += kp[8] + payload.length;
			} else {
				output.writeShort(kp[0]);
				bytesWritten += kp[8];
			}

			// Flushed after every packet, so each message leaves the stream buffer at once.
			output.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	// XORs a byte with the next byte of the outgoing key stream.
	private byte scramble(byte value) {
		byte[] keyBytes = key;
		byte position = writeKeyPos;
		// The position advances by one (kp[2] is " ".length()), but the XOR uses the old position.
		// The position wraps by modulo once it reaches the key length. Example: with a 4-byte key
		// and writeKeyPos 3, the byte uses key[3], the position moves to 4, and 4 % 4 wraps it to
		// 0, so the fifth byte uses key[0] again.
		writeKeyPos = (byte) (writeKeyPos + kp[2]);
		// Both operands are masked with kp[91] before the XOR. The key must be non-null and
		// non-empty, because its element and its length are read on every call.
		value = (byte) (keyBytes[position] & kp[91] ^ value & kp[91]);
		if (isAtLeast(writeKeyPos, key.length)) {
			writeKeyPos = (byte) (writeKeyPos % key.length);
		}

		return value;
	}

	/**
	 * MsgRouter.instance is stopped before closeAll tears down the streams and threads.
	 * closeConnections runs closeAll without this stop.
	 */
	public final void shutdown() {
		MsgRouter.instance.stop();
		closeAll();
	}

	/**
	 * Resets the key, both key positions and the encrypted, ready and started flags first. It then
	 * empties outbox, closes the connection, output and input, and interrupts and drops the four
	 * threads. Because the positions are reset, a later connection starts both key streams at
	 * kp[0] again.
	 */
	private void closeAll() {
		key = null;
		readKeyPos = (byte) kp[0];
		writeKeyPos = (byte) kp[0];
		encrypted = isNonZero(kp[0]);
		ready = isNonZero(kp[0]);
		started = isNonZero(kp[0]);
		// Runs outside the try below, so a missing outbox throws here before anything is closed.
		outbox.removeAllElements();

		// One try covers every close and every thread. If any step throws, the steps after it do
		// not run and the exception is only printed.
		try {
			if (isNotNull(connection)) {
				connection.close();
				connection = null;
			}

			if (isNotNull(output)) {
				output.close();
				output = null;
			}

			if (isNotNull(input)) {
				input.close();
				input = null;
			}

			// A thread is interrupted only if it is alive, but the field is cleared either way, so
			// a thread that has already ended is simply dropped.
			if (isNotNull(writeThread)) {
				if (isNonZero(writeThread.isAlive() ? 1 : 0)) {
					writeThread.interrupt();
				}

				writeThread = null;
			}

			if (isNotNull(heartbeatThread)) {
				if (isNonZero(heartbeatThread.isAlive() ? 1 : 0)) {
					heartbeatThread.interrupt();
				}

				heartbeatThread = null;
			}

			if (isNotNull(connectThread)) {
				if (isNonZero(connectThread.isAlive() ? 1 : 0)) {
					connectThread.interrupt();
				}

				connectThread = null;
			}

			if (isNotNull(pollThread)) {
				if (isNonZero(pollThread.isAlive() ? 1 : 0)) {
					pollThread.interrupt();
				}

				pollThread = null;
			}

			// Asks the JVM to collect the dropped streams and threads; the JVM may ignore the
			// request.
			System.gc();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * These package-level static methods take the owning Connection as an argument and give other
	 * classes in app.net4 access to its private state and methods.
	 */
	static void setOutput(final Connection owner, DataOutputStream stream) {
		owner.output = stream;
	}

	static SyncWorker getSession(final Connection owner) {
		return owner.session;
	}

	/**
	 * Goes through the synchronized writeMessage, so callers on different threads are serialized
	 * on the owner's lock.
	 */
	static void sendMessage(final Connection owner, PacketChannel packet) {
		owner.writeMessage(packet);
	}

	static void setOutbox(final Connection owner, ChatClient queue) {
		owner.outbox = queue;
	}

	static ChatClient getOutbox(final Connection owner) {
		return owner.outbox;
	}

	/**
	 * Runs closeAll without stopping MsgRouter first, unlike shutdown.
	 */
	static void closeConnections(final Connection owner) {
		owner.closeAll();
	}

	// XORs a byte with the next byte of the incoming key stream.
	static byte transformWith(final Connection owner, byte value) {
		byte[] keyBytes = owner.key;
		byte position = owner.readKeyPos;
		// Uses and advances readKeyPos only, so incoming bytes walk the key independently of
		// outgoing ones. Wrapping follows the same modulo rule as scramble.
		owner.readKeyPos = (byte) (position + kp[2]);
		value = (byte) (keyBytes[position] & kp[91] ^ value & kp[91]);
		if (isAtLeast(owner.readKeyPos, owner.key.length)) {
			owner.readKeyPos = (byte) (owner.readKeyPos % owner.key.length);
		}

		return value;
	}

	/**
	 * Each pass waits 3120 ms, then opens a socket to a decrypted host on port kp[102], sends
	 * GameScreen.handshake and reads one reply line. If the reply equals a decrypted expected
	 * string, the pass goes on to read a title, a line count, the body lines, a footer, a table
	 * line and an entry line, and then installs them. Any other reply makes the following line the
	 * message that is shown.
	 */
	public static void runLoop() {
		// The loop runs while done is set. The success path assigns done from kp[0], and any
		// exception only leads to the next pass.
		while (!isZero(done ? 1 : 0)) {
			try {
				// Refresh runs only until the handshake has been sent once, because greeted stays
				// set after that.
				if (isZero(greeted ? 1 : 0)) {
					ScreenManager.refresh();
				}

				// The wait comes before each attempt, so even the first attempt is delayed. An
				// interrupt during the sleep lands in the outermost catch, and the loop goes on.
				Thread.sleep(3120L);
				String hostData = StringCodec.decodeChars(new byte[]{(byte) kp[0],
						(byte) kp[47], (byte) kp[0],
						(byte) kp[27], (byte) kp[0], (byte) kp[47],
						(byte) kp[0], (byte) kp[21], (byte) kp[0],
						(byte) kp[28], (byte) kp[0], (byte) kp[9],
						(byte) kp[0], (byte) kp[18], (byte) kp[0],
						(byte) kp[27]});
				String host = StringCodec.decryptBlowfish(hostData, StringCodec
						.decodeChars(new byte[]{(byte) kp[0],
								(byte) kp[92], (byte) kp[0],
								(byte) kp[26], (byte) kp[0], (byte) kp[93],
								(byte) kp[0], (byte) kp[94], (byte) kp[0],
								(byte) kp[95], (byte) kp[0], (byte) kp[92],
								(byte) kp[0], (byte) kp[96], (byte) kp[0],
								(byte) kp[85], (byte) kp[0], (byte) kp[97],
								(byte) kp[0], (byte) kp[79], (byte) kp[0],
								(byte) kp[94], (byte) kp[0], (byte) kp[47],
								(byte) kp[0], (byte) kp[98], (byte) kp[0],
								(byte) kp[99], (byte) kp[0], (byte) kp[41],
								(byte) kp[0], (byte) kp[70], (byte) kp[0],
								(byte) kp[94], (byte) kp[0], (byte) kp[100],
								(byte) kp[0], (byte) kp[101], (byte) kp[0],
								(byte) kp[63], (byte) kp[0], (byte) kp[69],
								(byte) kp[0], (byte) kp[94], (byte) kp[0],
								(byte) kp[66], (byte) kp[0], (byte) kp[66]}));
				// The port also comes from kp. Try-with-resources closes the socket at the end of
				// every pass, whether it succeeds or fails.
				int port = kp[102];

				try (Socket socket = SocketFactory.open(host, port)) {
					OutputStream outputStream = socket.getOutputStream();
					// Auto-flush is on (kp[2] is nonzero), so println sends the handshake at once
					// without an explicit flush.
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(
							outputStream, StandardCharsets.UTF_8),
							isNonZero(kp[2]));
					InputStream inputStream = socket.getInputStream();
					BufferedReader reader = new BufferedReader(new InputStreamReader(
							inputStream, StandardCharsets.UTF_8));
					// Each pass opens a new connection, which gets the handshake again.
					authenticated = isNonZero(kp[0]);
					// authenticated was cleared just above, so this branch runs, and greeted is
					// set, on every pass.
					if (isZero(authenticated ? 1 : 0)) {
						writer.println(GameScreen.handshake);
						greeted = isNonZero(kp[2]);
					}

					// readLine returns null at end of stream, and trim then throws. The per-pass
					// catch below handles that and shows the fixed failure message.
					String reply = reader.readLine().trim();
					String expectedData = StringCodec.decodeChars(new byte[]{(byte) kp[0],
							(byte) kp[18], (byte) kp[0],
							(byte) kp[24], (byte) kp[0], (byte) kp[69],
							(byte) kp[0], (byte) kp[18], (byte) kp[0],
							(byte) kp[24], (byte) kp[0], (byte) kp[27],
							(byte) kp[0], (byte) kp[47], (byte) kp[0],
							(byte) kp[9]});
					String expectedKey = StringCodec.decodeChars(new byte[]{(byte) kp[0],
							(byte) kp[98], (byte) kp[0],
							(byte) kp[72], (byte) kp[0], (byte) kp[103],
							(byte) kp[0], (byte) kp[104], (byte) kp[0],
							(byte) kp[103], (byte) kp[0], (byte) kp[105],
							(byte) kp[0], (byte) kp[76], (byte) kp[0],
							(byte) kp[106], (byte) kp[0], (byte) kp[25],
							(byte) kp[0], (byte) kp[94], (byte) kp[0],
							(byte) kp[63], (byte) kp[0],
							(byte) kp[66]});
					// The trimmed reply must match the decrypted string exactly, including case.
					// Any other greeting goes to the else branch.
					authenticated = reply.equals(StringCodec.decryptBlowfish(expectedData, expectedKey));
					if (isNonZero(authenticated ? 1 : 0)) {
						String title = reader.readLine();
						// A count line that is not a number throws NumberFormatException, which
						// the per-pass catch handles.
						int lineCount = Integer.parseInt(reader.readLine());
						StringBuffer body = new StringBuffer();
						int line = kp[0];

						// Reads at most lineCount lines and stops early at end of stream. Each
						// line read gets the decrypted separator appended, so a two-line body
						// becomes line, separator, line, separator.
						while (!isAtLeast(line, lineCount)) {
							String bodyLine = reader.readLine();
							if (!isNotNull(bodyLine)) {
								break;
							}
							StringBuffer appended = body.append(bodyLine);
							String separatorData = StringCodec.decodeChars(new byte[]{(byte) kp[0],
									(byte) kp[6], (byte) kp[0],
									(byte) kp[44], (byte) kp[0], (byte) kp[24],
									(byte) kp[0], (byte) kp[15], (byte) kp[0],
									(byte) kp[70], (byte) kp[0], (byte) kp[47],
									(byte) kp[0], (byte) kp[44], (byte) kp[0],
									(byte) kp[75]});
							String separatorKey = StringCodec.decodeChars(new byte[]{(byte) kp[0],
									(byte) kp[107], (byte) kp[0],
									(byte) kp[82], (byte) kp[0], (byte) kp[28],
									(byte) kp[0], (byte) kp[108], (byte) kp[0],
									(byte) kp[47], (byte) kp[0],
									(byte) kp[100], (byte) kp[0],
									(byte) kp[41], (byte) kp[0], (byte) kp[95],
									(byte) kp[0], (byte) kp[77], (byte) kp[0],
									(byte) kp[27], (byte) kp[0],
									(byte) kp[109], (byte) kp[0],
									(byte) kp[66]});
							appended.append(StringCodec.decryptBlowfish(separatorData, separatorKey));
							++line;
						}

						// Three fixed lines follow the body, in this order: footer, the table line
						// and the entry line.
						String footer = reader.readLine();
						String tableData = reader.readLine();
						String entryData = reader.readLine();
						String listData = StringCodec.decodeChars(new byte[]{(byte) kp[0],
								(byte) kp[28], (byte) kp[0],
								(byte) kp[6], (byte) kp[0], (byte) kp[9],
								(byte) kp[0], (byte) kp[30], (byte) kp[0],
								(byte) kp[6], (byte) kp[0], (byte) kp[27],
								(byte) kp[0], (byte) kp[3], (byte) kp[0],
								(byte) kp[70]});
						String listKey = StringCodec.decodeChars(new byte[]{(byte) kp[0],
								(byte) kp[9], (byte) kp[0],
								(byte) kp[98], (byte) kp[0], (byte) kp[110],
								(byte) kp[0], (byte) kp[95], (byte) kp[0],
								(byte) kp[97], (byte) kp[0], (byte) kp[9],
								(byte) kp[0], (byte) kp[92], (byte) kp[0],
								(byte) kp[85], (byte) kp[0], (byte) kp[30],
								(byte) kp[0], (byte) kp[107],
								(byte) kp[0], (byte) kp[63], (byte) kp[0],
								(byte) kp[66]});
						// The entries are split here but added to the entries list only after the
						// whole table has parsed.
						String[] entryParts = MsgRouter.splitString(entryData,
								StringCodec.decryptBlowfish(listData, listKey));

						ScreenManager.activeDialog = null;

						try {
							// Built from the same kp entries as listData and listKey, so rows are
							// split on the same separator as entries.
							String rowData = StringCodec.decodeChars(new byte[]{(byte) kp[0],
									(byte) kp[28], (byte) kp[0],
									(byte) kp[6], (byte) kp[0], (byte) kp[9],
									(byte) kp[0], (byte) kp[30], (byte) kp[0],
									(byte) kp[6], (byte) kp[0], (byte) kp[27],
									(byte) kp[0], (byte) kp[3], (byte) kp[0],
									(byte) kp[70]});
							String rowKey = StringCodec.decodeChars(new byte[]{(byte) kp[0],
									(byte) kp[9], (byte) kp[0],
									(byte) kp[98], (byte) kp[0], (byte) kp[110],
									(byte) kp[0], (byte) kp[95], (byte) kp[0],
									(byte) kp[97], (byte) kp[0], (byte) kp[9],
									(byte) kp[0], (byte) kp[92], (byte) kp[0],
									(byte) kp[85], (byte) kp[0], (byte) kp[30],
									(byte) kp[0], (byte) kp[107],
									(byte) kp[0], (byte) kp[63], (byte) kp[0],
									(byte) kp[66]});
							String[] rows = MsgRouter.splitString(tableData,
									StringCodec.decryptBlowfish(rowData, rowKey));
							// All five arrays are replaced by new ones sized to the row count
							// before any row is parsed, and index i of each array holds row i.
							// Example: three rows give arrays of length 3 and ids 0, 1 and 2.
							ConstantTable.names = new String[rows.length];
							ConstantTable.values = new String[rows.length];
							ConstantTable.sizes = new short[rows.length];
							ConstantTable.kinds = new byte[rows.length];
							ConstantTable.ids = new int[rows.length];
							int rowIndex = kp[0];

							while (!isAtLeast(rowIndex, rows.length)) {
								String row = rows[rowIndex].trim();
								String fieldData = StringCodec.decodeChars(new byte[]{(byte) kp[0],
										(byte) kp[12], (byte) kp[0],
										(byte) kp[47], (byte) kp[0], (byte) kp[15],
										(byte) kp[0], (byte) kp[3], (byte) kp[0],
										(byte) kp[6], (byte) kp[0], (byte) kp[47],
										(byte) kp[0], (byte) kp[69], (byte) kp[0],
										(byte) kp[18]});
								String fieldKey = StringCodec.decodeChars(new byte[]{(byte) kp[0],
										(byte) kp[70], (byte) kp[0],
										(byte) kp[71], (byte) kp[0], (byte) kp[72],
										(byte) kp[0], (byte) kp[18], (byte) kp[0],
										(byte) kp[6], (byte) kp[0], (byte) kp[9],
										(byte) kp[0], (byte) kp[73], (byte) kp[0],
										(byte) kp[74], (byte) kp[0],
										(byte) kp[50], (byte) kp[0],
										(byte) kp[25], (byte) kp[0], (byte) kp[6],
										(byte) kp[0], (byte) kp[66]});
								// Each row needs fields at indexes kp[0], kp[2], kp[4] and kp[5].
								// A row with too few fields, or a size or kind that
								// Short.parseShort or Byte.parseByte rejects, throws into the
								// catch below instead of finishing.
								String[] fields = MsgRouter.splitString(row,
										StringCodec.decryptBlowfish(fieldData, fieldKey));
								ConstantTable.names[rowIndex] = fields[kp[0]];
								ConstantTable.values[rowIndex] = fields[kp[2]];
								ConstantTable.sizes[rowIndex] = Short.parseShort(fields[kp[4]]);
								ConstantTable.kinds[rowIndex] = Byte.parseByte(fields[kp[5]]);
								// The id is just the row's position in the table line.
								ConstantTable.ids[rowIndex] = rowIndex;
								++rowIndex;
							}

							// The lines and the entries are kept only once the whole table has been
							// read, so a pass that fails adds nothing that the next pass adds
							// again.
							LoadScreen.serverInfo.addElement(title);
							LoadScreen.serverInfo.addElement(body.toString());
							LoadScreen.serverInfo.addElement(footer);

							int entryIndex = kp[0];

							while (!isAtLeast(entryIndex, entryParts.length)) {
								entries.addElement(entryParts[entryIndex].trim());
								++entryIndex;
							}

							// Once the data is in place, these steps run in order: save the table,
							// print the log, build the screens, show the menu, then assign done
							// from kp[0].
							ConstantTable.saveData();
							MessageLog.printMessages();
							ScreenManager.initScreens();
							ScreenManager.menuPanel.show();
							done = isNonZero(kp[0]);
						} catch (Exception e) {
							// A failure while rows are read leaves serverInfo and entries
							// untouched and done unchanged; only a fixed decrypted message is
							// shown. The next pass then tries the whole exchange again.
							String errorData = StringCodec.decodeChars(new byte[]{(byte) kp[0],
									(byte) kp[30], (byte) kp[0],
									(byte) kp[75], (byte) kp[0], (byte) kp[69],
									(byte) kp[0], (byte) kp[75], (byte) kp[0],
									(byte) kp[30], (byte) kp[0], (byte) kp[69],
									(byte) kp[0], (byte) kp[3], (byte) kp[0],
									(byte) kp[28]});
							// The key array length comes from kp[88]; it is filled in the same
							// alternating pattern as the other key arrays.
							byte[] errorKeyBytes = new byte[kp[88]];
							errorKeyBytes[kp[0]] = (byte) kp[0];
							errorKeyBytes[kp[2]] = (byte) kp[84];
							errorKeyBytes[kp[4]] = (byte) kp[0];
							errorKeyBytes[kp[5]] = (byte) kp[79];
							errorKeyBytes[kp[7]] = (byte) kp[0];
							errorKeyBytes[kp[8]] = (byte) kp[3];
							errorKeyBytes[kp[10]] = (byte) kp[0];
							errorKeyBytes[kp[11]] = (byte) kp[44];
							errorKeyBytes[kp[13]] = (byte) kp[0];
							errorKeyBytes[kp[14]] = (byte) kp[111];
							errorKeyBytes[kp[16]] = (byte) kp[0];
							errorKeyBytes[kp[17]] = (byte) kp[62];
							errorKeyBytes[kp[19]] = (byte) kp[0];
							errorKeyBytes[kp[20]] = (byte) kp[99];
							errorKeyBytes[kp[22]] = (byte) kp[0];
							errorKeyBytes[kp[23]] = (byte) kp[89];
							errorKeyBytes[kp[1]] = (byte) kp[0];
							errorKeyBytes[kp[29]] = (byte) kp[41];
							errorKeyBytes[kp[31]] = (byte) kp[0];
							errorKeyBytes[kp[32]] = (byte) kp[80];
							errorKeyBytes[kp[34]] = (byte) kp[0];
							errorKeyBytes[kp[35]] = (byte) kp[3];
							errorKeyBytes[kp[36]] = (byte) kp[0];
							errorKeyBytes[kp[37]] = (byte) kp[104];
							errorKeyBytes[kp[39]] = (byte) kp[0];
							errorKeyBytes[kp[40]] = (byte) kp[112];
							errorKeyBytes[kp[42]] = (byte) kp[0];
							errorKeyBytes[kp[43]] = (byte) kp[27];
							errorKeyBytes[kp[45]] = (byte) kp[0];
							errorKeyBytes[kp[46]] = (byte) kp[27];
							errorKeyBytes[kp[48]] = (byte) kp[0];
							errorKeyBytes[kp[49]] = (byte) kp[70];
							errorKeyBytes[kp[51]] = (byte) kp[0];
							errorKeyBytes[kp[52]] = (byte) kp[27];
							errorKeyBytes[kp[53]] = (byte) kp[0];
							errorKeyBytes[kp[54]] = (byte) kp[63];
							errorKeyBytes[kp[55]] = (byte) kp[0];
							errorKeyBytes[kp[56]] = (byte) kp[62];
							errorKeyBytes[kp[57]] = (byte) kp[0];
							errorKeyBytes[kp[58]] = (byte) kp[103];
							errorKeyBytes[kp[59]] = (byte) kp[0];
							errorKeyBytes[kp[60]] = (byte) kp[83];
							errorKeyBytes[kp[61]] = (byte) kp[0];
							errorKeyBytes[kp[62]] = (byte) kp[107];
							errorKeyBytes[kp[64]] = (byte) kp[0];
							errorKeyBytes[kp[65]] = (byte) kp[97];
							errorKeyBytes[kp[67]] = (byte) kp[0];
							errorKeyBytes[kp[68]] = (byte) kp[111];
							errorKeyBytes[kp[6]] = (byte) kp[0];
							errorKeyBytes[kp[44]] = (byte) kp[85];
							errorKeyBytes[kp[27]] = (byte) kp[0];
							errorKeyBytes[kp[9]] = (byte) kp[105];
							errorKeyBytes[kp[70]] = (byte) kp[0];
							errorKeyBytes[kp[30]] = (byte) kp[6];
							errorKeyBytes[kp[18]] = (byte) kp[0];
							errorKeyBytes[kp[47]] = (byte) kp[12];
							errorKeyBytes[kp[69]] = (byte) kp[0];
							errorKeyBytes[kp[75]] = (byte) kp[98];
							errorKeyBytes[kp[113]] = (byte) kp[0];
							errorKeyBytes[kp[114]] = (byte) kp[73];
							errorKeyBytes[kp[115]] = (byte) kp[0];
							errorKeyBytes[kp[66]] = (byte) kp[41];
							errorKeyBytes[kp[116]] = (byte) kp[0];
							errorKeyBytes[kp[117]] = (byte) kp[97];
							errorKeyBytes[kp[118]] = (byte) kp[0];
							errorKeyBytes[kp[74]] = (byte) kp[89];
							errorKeyBytes[kp[112]] = (byte) kp[0];
							errorKeyBytes[kp[71]] = (byte) kp[80];
							errorKeyBytes[kp[78]] = (byte) kp[0];
							errorKeyBytes[kp[33]] = (byte) kp[27];
							errorKeyBytes[kp[119]] = (byte) kp[0];
							errorKeyBytes[kp[79]] = (byte) kp[106];
							errorKeyBytes[kp[72]] = (byte) kp[0];
							errorKeyBytes[kp[26]] = (byte) kp[99];
							errorKeyBytes[kp[86]] = (byte) kp[0];
							errorKeyBytes[kp[93]] = (byte) kp[44];
							errorKeyBytes[kp[81]] = (byte) kp[0];
							errorKeyBytes[kp[104]] = (byte) kp[99];
							errorKeyBytes[kp[77]] = (byte) kp[0];
							errorKeyBytes[kp[25]] = (byte) kp[111];
							errorKeyBytes[kp[95]] = (byte) kp[0];
							errorKeyBytes[kp[106]] = (byte) kp[83];
							errorKeyBytes[kp[87]] = (byte) kp[0];
							errorKeyBytes[kp[92]] = (byte) kp[93];
							errorKeyBytes[kp[97]] = (byte) kp[0];
							errorKeyBytes[kp[109]] = (byte) kp[104];
							errorKeyBytes[kp[82]] = (byte) kp[0];
							errorKeyBytes[kp[89]] = (byte) kp[66];
							ScreenManager.showMessage(StringCodec.decryptBlowfish(errorData,
									StringCodec.decodeChars(errorKeyBytes)));
						}
					} else {
						// When the greeting is rejected, the server's next line is shown as the
						// message.
						ScreenManager.showMessage(reader.readLine());
					}
				} catch (Exception e) {
					// Covers failures in connecting, in reading the reply and body, and in parsing
					// the count. It prints the trace and shows a fixed decrypted message, and the
					// loop then waits and tries again.
					e.printStackTrace();
					String failData = StringCodec.decodeChars(new byte[]{(byte) kp[0],
							(byte) kp[6], (byte) kp[0],
							(byte) kp[28], (byte) kp[0], (byte) kp[3],
							(byte) kp[0], (byte) kp[21], (byte) kp[0],
							(byte) kp[44], (byte) kp[0], (byte) kp[18],
							(byte) kp[0], (byte) kp[47], (byte) kp[0],
							(byte) kp[28]});
					// The key array length comes from kp[38].
					byte[] failKeyBytes = new byte[kp[38]];
					failKeyBytes[kp[0]] = (byte) kp[0];
					failKeyBytes[kp[2]] = (byte) kp[92];
					failKeyBytes[kp[4]] = (byte) kp[0];
					failKeyBytes[kp[5]] = (byte) kp[80];
					failKeyBytes[kp[7]] = (byte) kp[0];
					failKeyBytes[kp[8]] = (byte) kp[74];
					failKeyBytes[kp[10]] = (byte) kp[0];
					failKeyBytes[kp[11]] = (byte) kp[38];
					failKeyBytes[kp[13]] = (byte) kp[0];
					failKeyBytes[kp[14]] = (byte) kp[79];
					failKeyBytes[kp[16]] = (byte) kp[0];
					failKeyBytes[kp[17]] = (byte) kp[74];
					failKeyBytes[kp[19]] = (byte) kp[0];
					failKeyBytes[kp[20]] = (byte) kp[110];
					failKeyBytes[kp[22]] = (byte) kp[0];
					failKeyBytes[kp[23]] = (byte) kp[12];
					failKeyBytes[kp[1]] = (byte) kp[0];
					failKeyBytes[kp[29]] = (byte) kp[25];
					failKeyBytes[kp[31]] = (byte) kp[0];
					failKeyBytes[kp[32]] = (byte) kp[84];
					failKeyBytes[kp[34]] = (byte) kp[0];
					failKeyBytes[kp[35]] = (byte) kp[30];
					failKeyBytes[kp[36]] = (byte) kp[0];
					failKeyBytes[kp[37]] = (byte) kp[94];
					failKeyBytes[kp[39]] = (byte) kp[0];
					failKeyBytes[kp[40]] = (byte) kp[28];
					failKeyBytes[kp[42]] = (byte) kp[0];
					failKeyBytes[kp[43]] = (byte) kp[3];
					failKeyBytes[kp[45]] = (byte) kp[0];
					failKeyBytes[kp[46]] = (byte) kp[87];
					failKeyBytes[kp[48]] = (byte) kp[0];
					failKeyBytes[kp[49]] = (byte) kp[94];
					failKeyBytes[kp[51]] = (byte) kp[0];
					failKeyBytes[kp[52]] = (byte) kp[44];
					failKeyBytes[kp[53]] = (byte) kp[0];
					failKeyBytes[kp[54]] = (byte) kp[21];
					failKeyBytes[kp[55]] = (byte) kp[0];
					failKeyBytes[kp[56]] = (byte) kp[89];
					failKeyBytes[kp[57]] = (byte) kp[0];
					failKeyBytes[kp[58]] = (byte) kp[109];
					failKeyBytes[kp[59]] = (byte) kp[0];
					failKeyBytes[kp[60]] = (byte) kp[119];
					failKeyBytes[kp[61]] = (byte) kp[0];
					failKeyBytes[kp[62]] = (byte) kp[112];
					failKeyBytes[kp[64]] = (byte) kp[0];
					failKeyBytes[kp[65]] = (byte) kp[77];
					failKeyBytes[kp[67]] = (byte) kp[0];
					failKeyBytes[kp[68]] = (byte) kp[62];
					failKeyBytes[kp[6]] = (byte) kp[0];
					failKeyBytes[kp[44]] = (byte) kp[108];
					failKeyBytes[kp[27]] = (byte) kp[0];
					failKeyBytes[kp[9]] = (byte) kp[77];
					failKeyBytes[kp[70]] = (byte) kp[0];
					failKeyBytes[kp[30]] = (byte) kp[103];
					failKeyBytes[kp[18]] = (byte) kp[0];
					failKeyBytes[kp[47]] = (byte) kp[119];
					failKeyBytes[kp[69]] = (byte) kp[0];
					failKeyBytes[kp[75]] = (byte) kp[75];
					failKeyBytes[kp[113]] = (byte) kp[0];
					failKeyBytes[kp[114]] = (byte) kp[99];
					failKeyBytes[kp[115]] = (byte) kp[0];
					failKeyBytes[kp[66]] = (byte) kp[119];
					failKeyBytes[kp[116]] = (byte) kp[0];
					failKeyBytes[kp[117]] = (byte) kp[25];
					failKeyBytes[kp[118]] = (byte) kp[0];
					failKeyBytes[kp[74]] = (byte) kp[70];
					failKeyBytes[kp[112]] = (byte) kp[0];
					failKeyBytes[kp[71]] = (byte) kp[95];
					failKeyBytes[kp[78]] = (byte) kp[0];
					failKeyBytes[kp[33]] = (byte) kp[68];
					failKeyBytes[kp[119]] = (byte) kp[0];
					failKeyBytes[kp[79]] = (byte) kp[85];
					failKeyBytes[kp[72]] = (byte) kp[0];
					failKeyBytes[kp[26]] = (byte) kp[89];
					failKeyBytes[kp[86]] = (byte) kp[0];
					failKeyBytes[kp[93]] = (byte) kp[70];
					failKeyBytes[kp[81]] = (byte) kp[0];
					failKeyBytes[kp[104]] = (byte) kp[9];
					failKeyBytes[kp[77]] = (byte) kp[0];
					failKeyBytes[kp[25]] = (byte) kp[105];
					failKeyBytes[kp[95]] = (byte) kp[0];
					failKeyBytes[kp[106]] = (byte) kp[95];
					failKeyBytes[kp[87]] = (byte) kp[0];
					failKeyBytes[kp[92]] = (byte) kp[84];
					failKeyBytes[kp[97]] = (byte) kp[0];
					failKeyBytes[kp[109]] = (byte) kp[27];
					failKeyBytes[kp[82]] = (byte) kp[0];
					failKeyBytes[kp[89]] = (byte) kp[97];
					failKeyBytes[kp[88]] = (byte) kp[0];
					failKeyBytes[kp[111]] = (byte) kp[86];
					failKeyBytes[kp[76]] = (byte) kp[0];
					failKeyBytes[kp[120]] = (byte) kp[41];
					failKeyBytes[kp[121]] = (byte) kp[0];
					failKeyBytes[kp[122]] = (byte) kp[63];
					failKeyBytes[kp[123]] = (byte) kp[0];
					failKeyBytes[kp[124]] = (byte) kp[106];
					failKeyBytes[kp[125]] = (byte) kp[0];
					failKeyBytes[kp[15]] = (byte) kp[24];
					failKeyBytes[kp[24]] = (byte) kp[0];
					failKeyBytes[kp[3]] = (byte) kp[87];
					failKeyBytes[kp[28]] = (byte) kp[0];
					failKeyBytes[kp[12]] = (byte) kp[12];
					failKeyBytes[kp[21]] = (byte) kp[0];
					failKeyBytes[kp[63]] = (byte) kp[77];
					failKeyBytes[kp[107]] = (byte) kp[0];
					failKeyBytes[kp[84]] = (byte) kp[28];
					failKeyBytes[kp[85]] = (byte) kp[0];
					failKeyBytes[kp[101]] = (byte) kp[63];
					failKeyBytes[kp[98]] = (byte) kp[0];
					failKeyBytes[kp[41]] = (byte) kp[66];
					failKeyBytes[kp[96]] = (byte) kp[0];
					failKeyBytes[kp[100]] = (byte) kp[66];
					ScreenManager.showMessage(StringCodec.decryptBlowfish(failData,
							StringCodec.decodeChars(failKeyBytes)));
				}
			} catch (Exception ignored) {
				// Catches whatever the inner handlers let through, such as an interrupted sleep,
				// and moves on to the next pass.
				continue;
			}
		}
	}

	// Lookup table of indices and character codes used to build the encoded strings.
	private static void initConstants() {
		// Every entry is computed from literals and String lengths only, so the table holds the
		// same values on every run and depends on no other state.
		kp = new int[126];
		// Used throughout as an index and, through isNonZero, as the starting value of the boolean
		// flags.
		kp[0] = (120 + 40 - 153 + 120 ^ (0x30 ^ 0x1f) << " ".length())
				& (0xc8 ^ 0xbd ^ (0x72 ^ 0x67) << (" ".length() << " ".length()) ^ -" ".length());
		kp[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		kp[2] = " ".length();
		kp[3] = 0x3e ^ 0x5d;
		kp[4] = " ".length() << " ".length();
		kp[5] = "   ".length();
		kp[6] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		kp[7] = " ".length() << (" ".length() << " ".length());
		kp[8] = 0xb4 ^ 0xb1;
		kp[9] = 0x9b ^ 0xa8;
		kp[10] = "   ".length() << " ".length();
		kp[11] = (0x1c ^ 0x35) << " ".length() ^ (0x57 ^ 2);
		kp[12] = 0x67 ^ 2;
		kp[13] = " ".length() << "   ".length();
		kp[14] = 0x48 ^ 0x41;
		kp[15] = 0x7f ^ 0x1e;
		kp[16] = (0xa8 ^ 0xb3 ^ (0xa ^ 5) << " ".length()) << " ".length();
		kp[17] = 0xb1 ^ 0xba;
		kp[18] = (0xa9 ^ 0xb2) << " ".length();
		kp[19] = "   ".length() << (" ".length() << " ".length());
		kp[20] = (0x12 ^ 0x15) << (" ".length() << (" ".length() << " ".length())) ^ (0x29 ^ 0x54);
		kp[21] = ((0x94 ^ 0xad) << " ".length() ^ (0xd1 ^ 0x90)) << " ".length();
		kp[22] = (0x45 ^ 0x42) << " ".length();
		kp[23] = 0x40 ^ 0x4b ^ " ".length() << (" ".length() << " ".length());
		kp[24] = (0xa4 ^ 0x95) << " ".length();
		kp[25] = 221 + 175 - 324 + 161 ^ (0x25 ^ 0x76) << " ".length();
		kp[26] = 0xf0 ^ 0xb3 ^ (7 ^ 2) << " ".length();
		kp[27] = (0x5c ^ 0x45) << " ".length();
		kp[28] = (0x80 ^ 0x99) << (" ".length() << " ".length());
		kp[29] = 5 ^ 0x14;
		kp[30] = 0x5e ^ 0xb ^ "   ".length() << (0x5e ^ 0x5b);
		kp[31] = (1 ^ 8) << " ".length();
		kp[32] = 0xb2 ^ 0xa1;
		kp[33] = 0xef ^ 0xaa;
		kp[34] = (0x6a ^ 9 ^ (0x86 ^ 0xb5) << " ".length()) << (" ".length() << " ".length());
		kp[35] = (0x4c ^ 0x5b) << " ".length() ^ (5 ^ 0x3e);
		kp[36] = (0xe2 ^ 0x8d ^ (0xf ^ 0x16) << (" ".length() << " ".length())) << " ".length();
		kp[37] = (0x6c ^ 0x23) << " ".length() ^ 48 + 132 - 133 + 90;
		kp[38] = (0x78 ^ 0x7f) << (" ".length() << (" ".length() << " ".length()));
		kp[39] = "   ".length() << "   ".length();
		kp[40] = 0x29 ^ 0x30
				^ (0xbb ^ 0xb4) << (" ".length() << " ".length()) & ~((0xbc ^ 0xb3) << (" ".length() << " ".length()));
		kp[41] = (0x35 ^ 0x3a) << " ".length() ^ (0xfe ^ 0x8d);
		kp[42] = (0x62 ^ 0x6f) << " ".length();
		kp[43] = 0x69 ^ 0x72;
		kp[44] = 0xb9 ^ 0x88;
		kp[45] = (0x1b ^ 0x1c) << (" ".length() << " ".length());
		kp[46] = 0x3c ^ 0x21;
		kp[47] = (0xbf ^ 0xb6) << (" ".length() << (" ".length() << " ".length())) ^ 5 + 100 - 10 + 72;
		kp[48] = (130 + 42 - 93 + 76 ^ (0x2f ^ 0xa) << (" ".length() << " ".length())) << " ".length();
		kp[49] = "   ".length() << (5 ^ 0) ^ 51 + 117 - 153 + 112;
		kp[50] = (0x76 ^ 0x31 ^ (0xb3 ^ 0xba) << "   ".length()) << "   ".length();
		kp[51] = " ".length() << (0x84 ^ 0x81);
		kp[52] = (0xb8 ^ 0xab) << " ".length() ^ (0x5a ^ 0x5d);
		kp[53] = ((0x8f ^ 0xa2) << (" ".length() << " ".length()) ^ 54 + 17 - -60 + 34) << " ".length();
		kp[54] = 0xe7 ^ 0xc4;
		kp[55] = (91 + 1 - -24 + 75 ^ (0xee ^ 0xb5) << " ".length()) << (" ".length() << " ".length());
		kp[56] = 0xe4 ^ 0xc1;
		kp[57] = (0xed ^ 0x88 ^ (0x19 ^ 0x22) << " ".length()) << " ".length();
		kp[58] = (0xc ^ 0x31) << " ".length() ^ (0xfc ^ 0xa1);
		kp[59] = (0xd4 ^ 0x87 ^ (0x37 ^ 0x1c) << " ".length()) << "   ".length();
		kp[60] = (0x5d ^ 0x4e) << (" ".length() << " ".length()) ^ (0x25 ^ 0x40);
		kp[61] = (137 + 151 - 274 + 157 ^ (0x76 ^ 0x29) << " ".length()) << " ".length();
		kp[62] = 0xa9 ^ 0x82;
		kp[63] = (8 ^ 0x31) << (" ".length() << " ".length()) ^ 78 + 35 - 74 + 92;
		kp[64] = (0x1f ^ 0x14) << (" ".length() << " ".length());
		kp[65] = 0xa0 ^ 0x8d;
		kp[66] = (0x1d ^ 0x1a) << (" ".length() << (" ".length() << " ".length())) ^ (0x88 ^ 0xc5);
		kp[67] = ((0x6e ^ 0x65) << (" ".length() << " ".length()) ^ (0x80 ^ 0xbb)) << " ".length();
		kp[68] = 0x6d ^ 0x42;
		kp[69] = ((0xa4 ^ 0x99) << " ".length() ^ (0x32 ^ 0x4f)) << "   ".length();
		kp[70] = (0x1a ^ 0x6f ^ (0x93 ^ 0x9c) << "   ".length()) << (" ".length() << " ".length());
		kp[71] = 0x1f ^ 0x5c;
		kp[72] = (0x68 ^ 0x61) << "   ".length();
		kp[73] = 0x60 ^ 0x11;
		kp[74] = (0x77 ^ 0x7e) << "   ".length() ^ (0xa7 ^ 0xae);
		kp[75] = 21 + 69 - 40 + 111 ^ (0x34 ^ 0x27) << "   ".length();
		kp[76] = (0x46 ^ 0x6b) << " ".length();
		kp[77] = (0x63 ^ 0x44) << " ".length();
		kp[78] = (0x42 ^ 0x53) << (" ".length() << " ".length());
		kp[79] = 0x57 ^ 0x10;
		kp[80] = (0x77 ^ 0x4a) << " ".length();
		kp[81] = (0x6a ^ 0x79) << (" ".length() << " ".length());
		kp[82] = ((0x26 ^ 9) << " ".length() ^ (0xc0 ^ 0xb5)) << " ".length();
		kp[83] = (0x31 ^ 0x6c ^ (0x89 ^ 0xba) << " ".length()) << " ".length();
		kp[84] = (0xb9 ^ 0x94) << " ".length() ^ (0xa1 ^ 0x92);
		kp[85] = (0x1a ^ 0x75 ^ (0x4f ^ 0x62) << " ".length()) << " ".length();
		kp[86] = (0xf ^ 0x2a) << " ".length();
		kp[87] = ((0x72 ^ 0x61) << " ".length() ^ (0x16 ^ 0x19)) << " ".length();
		kp[88] = ((0x43 ^ 0x1a) << " ".length() ^ 182 + 178 - 242 + 67) << "   ".length();
		kp[89] = 0xd9 ^ 0x8e;
		// Negative, like the signed opcode byte it is compared with in writeMessage.
		kp[90] = -(0x3e ^ 0x21);
		kp[91] = ((0x57 ^ 0x2a) << " ".length()) + (0xff ^ 0x94) - ((0x2e ^ 0x35) << "   ".length())
				+ ((3 ^ 0x3a) << " ".length());
		kp[92] = 0x2f ^ 0x7c;
		kp[93] = 0xc1 ^ 0x88 ^ " ".length() << " ".length();
		kp[94] = "   ".length() << ("   ".length() << " ".length()) ^ 22 + 106 - -30 + 25;
		kp[95] = (0x6b ^ 0xc ^ (0x4e ^ 0x7f) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
		kp[96] = (0x3d ^ 0xa) << " ".length();
		kp[97] = (0x41 ^ 0x1a ^ (0x34 ^ 0x13) << " ".length()) << (" ".length() << " ".length());
		kp[98] = ((0x84 ^ 0x9f) << "   ".length() ^ 172 + 20 - 139 + 142) << (" ".length() << " ".length());
		kp[99] = (0x50 ^ 0x6b ^ (0x4a ^ 0x59) << " ".length()) << (" ".length() << " ".length());
		kp[100] = 0xd ^ 0x40 ^ (0x9d ^ 0x8c) << " ".length();
		kp[101] = (0xf0 ^ 0x81) << " ".length() ^ 122 + 109 - 159 + 65;
		// Read by runLoop as the port of the socket it opens.
		kp[102] = 1827 + 2511 - 2341 + 652 + (722 + 887 - 473 + 233) - (238 + 1372 - -440 + 1931)
				+ ((0x2b ^ 0x4c) << (0x96 ^ 0x93)) << " ".length();
		kp[103] = 0x40 ^ 0x33;
		kp[104] = 0x5b ^ 0x4a ^ (0x8c ^ 0x9b) << (" ".length() << " ".length());
		kp[105] = 0x3a ^ 0x4f;
		kp[106] = 75 + 103 - -28 + 41 ^ (0x43 ^ 0x10) << " ".length();
		kp[107] = (0xaa ^ 0xa7) << "   ".length();
		kp[108] = (0xa7 ^ 0xbc) << " ".length() ^ (0xeb ^ 0xa4);
		kp[109] = 0xc3 ^ 0x96;
		kp[110] = ((0x69 ^ 0x6c) << "   ".length() ^ (0x32 ^ 0x23)) << " ".length();
		kp[111] = 0x78 ^ 0x1b ^ (0x7f ^ 0x62) << " ".length();
		kp[112] = (0xab ^ 0x8a) << " ".length();
		kp[113] = (0x1f ^ 2) << " ".length();
		kp[114] = 0x39 ^ 0x10 ^ (0x54 ^ 0x5d) << " ".length();
		kp[115] = (0x38 ^ 0x37) << (" ".length() << " ".length());
		kp[116] = (0x25 ^ 0x3a) << " ".length();
		kp[117] = (0x68 ^ 0x73) << " ".length() ^ (0xbc ^ 0xb5);
		kp[118] = " ".length() << ("   ".length() << " ".length());
		kp[119] = (0xe3 ^ 0xc0) << " ".length();
		kp[120] = " ".length() ^ (0x37 ^ 0x1a) << " ".length();
		kp[121] = (0x8e ^ 0x99) << (" ".length() << " ".length());
		kp[122] = 5 ^ 0x58;
		kp[123] = (0x66 ^ 0x49) << " ".length();
		kp[124] = 0x32 ^ 0x6d;
		kp[125] = "   ".length() << (0xc2 ^ 0xc7);
	}

	/**
	 * Small predicate helpers that stand in for direct comparisons. isAtLeast sets every loop
	 * bound and the key wrap in scramble and transformWith.
	 */
	private static boolean isAtLeast(int actual, int threshold) { return actual >= threshold; }
	private static boolean isNotNull(Object obj) { return obj != null; }
	private static boolean isNonZero(int value) { return value != 0; }
	private static boolean isZero(int value) { return value == 0; }
	private static boolean notEqual(int a, int b) { return a != b; }

	/**
	 * Drops the shared instance, the entry list and kp, and clears the static flags. The
	 * constructor and any method that reads kp need initInstances to run again first. With done
	 * now false, a later runLoop call returns without making a pass.
	 */
	public static void clears() {
		instance = null;
		shutdown = false;
		done = false;
		authenticated = false;
		entries = null;
		greeted = false;
		kp = null;
	}
}
