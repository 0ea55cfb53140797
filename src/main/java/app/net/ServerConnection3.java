/*
 * Runs two separate connection routines that share the static state of this class. An instance,
 * built from a NetworkConnection and an address string, is run on its own thread. It starts the
 * session's worker threads, opens the address through the Java ME Connector, sends one opening
 * packet and prints a string computed from packed byte arrays, and it tears the session down if
 * any of those steps throws. The static connectLoop instead polls a TCP endpoint every few
 * seconds, sends Protocol.clientId and checks the first reply line against an expected string; on
 * a match it reads a block of text lines and two delimited lists into ServerInfo, ItemTable and
 * entries. Most numbers in both routines are read from the constants array, which the static
 * initializer fills before any other member can run and which clears() releases.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

/**
 * Implements Runnable so run() can be handed to a Thread. The constructor is package-private, so
 * only code in app.net creates instances. The static fields are shared by every instance and by
 * connectLoop, so they hold process-wide state rather than per-connection state.
 */
public final class ServerConnection3
	implements Runnable
{
	/**
	 * Passed unchanged to Connector.open in run(). If the string yields a connection that is not a
	 * SocketConnection, the cast there throws and run() goes straight to its cleanup path.
	 */
	private final String address;
	/**
	 * The session that run() fills in: the connection, both streams, the three worker thread
	 * references, the timestamp and the started and connected flags. On failure run() also calls
	 * its disconnect() method and its handler.
	 */
	private NetworkConnection session;
	/**
	 * Condition of the connectLoop while loop. It is read only when a pass is about to begin, so a
	 * pass already under way always runs to its end, including its delay and connection attempt,
	 * before a new value takes effect.
	 */
	public static boolean loaded;
	/**
	 * Reset before every handshake, then set to whether the trimmed first reply line matched the
	 * expected string. Only the true case goes on to read the title, body and lists.
	 */
	public static boolean authenticated;
	/**
	 * Filled by connectLoop from the entry list line, once the item list has parsed. Entries are
	 * appended and never removed here.
	 */
	public static MessageList entries;
	/**
	 * Starts false. The first pass that gets as far as writing the client id sets it from
	 * constants[0], which is the literal 1, so it becomes true even if no reply follows. It stays
	 * true until clears(). connectLoop compares it at the top of every pass to decide whether to
	 * call GameCanvas.showRetryDialog().
	 */
	public static boolean greeted;
	/**
	 * Table of 125 ints read in place of numeric literals. Its entries serve as array lengths,
	 * indexes, byte values, the port and, through != 0, boolean flag values. It is null until
	 * initConstants runs and null again after clears(), and any read while it is null throws
	 * NullPointerException.
	 */
	private static int[] constants;
	
	/**
	 * Rebuilds the static state both routines depend on: the constants table and a fresh, empty
	 * entries list. The static initializer calls it once. Calling it again after clears() makes
	 * run() and connectLoop usable again, but it leaves loaded, authenticated and greeted as they
	 * are.
	 */
	public static void cinitclone() {
		ServerConnection3.initConstants();
		// Replaces any existing list, so entries stored by earlier passes are dropped whenever
		// this runs again.
		ServerConnection3.entries = new MessageList();
	}
	
	/**
	 * Stores both arguments without checks. A null session fails only when run() first
	 * dereferences it, and that happens before the try block, so the exception leaves run()
	 * instead of reaching its cleanup.
	 */
	ServerConnection3(final NetworkConnection session, final String address) {
		this.session = session;
		this.address = address;
	}
	
	/**
	 * Thread body for one connection, and the order of its steps matters. The writer thread is
	 * started first and the flags are set next. Inside the try, the connection and both streams
	 * are assigned to the session before the reader and ping threads are started, and the opening
	 * packet is written only after the timestamp is recorded. Any exception inside the try,
	 * including a failed open or cast, is handled by pausing, disconnecting and notifying the
	 * handler, and nothing is rethrown to the caller.
	 */
	@Override
	public final void run() {
		(this.session.writeThread = new Thread(new ServerConnector2())).start();
		// constants[0] is the literal 1, so started and connected are both true before the
		// connection is attempted. started is assigned again once the opening packet has been
		// written, and on failure the cleanup goes through disconnect() rather than resetting
		// these two flags here.
		this.session.started = (ServerConnection3.constants[0] != 0);
		this.session.connected = (ServerConnection3.constants[0] != 0);
		try {
			final String address = this.address;
			// Connector.open returns a generic Connection, and this cast throws ClassCastException
			// for any address whose scheme does not produce a SocketConnection. The catch below
			// handles that the same way as a failed open.
			this.session.connection = (SocketConnection)Connector.open(address);
			// The output stream is handed to NetworkConnection.setOutput rather than written to a
			// field directly, while the input stream is assigned directly on the next line. Both
			// are in place before either worker thread below is started.
			NetworkConnection.setOutput(this.session, this.session.connection.openDataOutputStream());
			this.session.input = this.session.connection.openDataInputStream();
			(this.session.readThread = new Thread(NetworkConnection.getState(this.session))).start();
			(this.session.pingThread = new Thread(new PacketReader(this.session))).start();
			// Recorded after the streams and both threads are set up and just before the first
			// packet is written.
			this.session.timestamp = System.currentTimeMillis();
			// Sends a RemoteLink built from constants[1]. That entry is the negation of an XOR of
			// two byte literals, so it is a negative int, and the (byte) cast keeps only its low
			// eight bits.
			NetworkConnection.writePacket(this.session, new RemoteLink((byte)ServerConnection3.constants[1]));
			// Reassigns started from constants[2] once writePacket has accepted the opening
			// packet.
			this.session.started = (ServerConnection3.constants[2] != 0);
			final KeyMapper handler = this.session.handler;
			final PrintStream out = System.out;
			// First of the two packed arrays, with length constants[3]. It is written in pairs of
			// assignments: the first of each pair stores constants[2] and the second stores a
			// varying table entry, and the target indexes are themselves table entries.
			final byte[] bytes = new byte[ServerConnection3.constants[3]];
			bytes[ServerConnection3.constants[2]] = (byte)ServerConnection3.constants[2];
			bytes[ServerConnection3.constants[0]] = (byte)ServerConnection3.constants[4];
			bytes[ServerConnection3.constants[5]] = (byte)ServerConnection3.constants[2];
			bytes[ServerConnection3.constants[6]] = (byte)ServerConnection3.constants[7];
			bytes[ServerConnection3.constants[8]] = (byte)ServerConnection3.constants[2];
			bytes[ServerConnection3.constants[9]] = (byte)ServerConnection3.constants[10];
			bytes[ServerConnection3.constants[11]] = (byte)ServerConnection3.constants[2];
			bytes[ServerConnection3.constants[12]] = (byte)ServerConnection3.constants[13];
			bytes[ServerConnection3.constants[14]] = (byte)ServerConnection3.constants[2];
			bytes[ServerConnection3.constants[15]] = (byte)ServerConnection3.constants[10];
			bytes[ServerConnection3.constants[16]] = (byte)ServerConnection3.constants[2];
			bytes[ServerConnection3.constants[17]] = (byte)ServerConnection3.constants[18];
			bytes[ServerConnection3.constants[19]] = (byte)ServerConnection3.constants[2];
			bytes[ServerConnection3.constants[20]] = (byte)ServerConnection3.constants[21];
			bytes[ServerConnection3.constants[22]] = (byte)ServerConnection3.constants[2];
			bytes[ServerConnection3.constants[23]] = (byte)ServerConnection3.constants[24];
			// packChars runs only after every assignment above, so it packs the finished array.
			// Any slot an assignment did not reach would still hold the default byte zero.
			final String text = StringCodec.packChars(bytes);
			// Second packed array, of length constants[25] and filled in the same paired pattern.
			// Its packed form becomes the second argument to decryptBlowfish. Every first array in
			// this class has length constants[3], while the second arrays use several different
			// length constants.
			final byte[] bytes2 = new byte[ServerConnection3.constants[25]];
			bytes2[ServerConnection3.constants[2]] = (byte)ServerConnection3.constants[2];
			bytes2[ServerConnection3.constants[0]] = (byte)ServerConnection3.constants[26];
			bytes2[ServerConnection3.constants[5]] = (byte)ServerConnection3.constants[2];
			bytes2[ServerConnection3.constants[6]] = (byte)ServerConnection3.constants[27];
			bytes2[ServerConnection3.constants[8]] = (byte)ServerConnection3.constants[2];
			bytes2[ServerConnection3.constants[9]] = (byte)ServerConnection3.constants[28];
			bytes2[ServerConnection3.constants[11]] = (byte)ServerConnection3.constants[2];
			bytes2[ServerConnection3.constants[12]] = (byte)ServerConnection3.constants[29];
			bytes2[ServerConnection3.constants[14]] = (byte)ServerConnection3.constants[2];
			bytes2[ServerConnection3.constants[15]] = (byte)ServerConnection3.constants[27];
			bytes2[ServerConnection3.constants[16]] = (byte)ServerConnection3.constants[2];
			bytes2[ServerConnection3.constants[17]] = (byte)ServerConnection3.constants[30];
			bytes2[ServerConnection3.constants[19]] = (byte)ServerConnection3.constants[2];
			bytes2[ServerConnection3.constants[20]] = (byte)ServerConnection3.constants[31];
			bytes2[ServerConnection3.constants[22]] = (byte)ServerConnection3.constants[2];
			bytes2[ServerConnection3.constants[23]] = (byte)ServerConnection3.constants[32];
			bytes2[ServerConnection3.constants[3]] = (byte)ServerConnection3.constants[2];
			bytes2[ServerConnection3.constants[33]] = (byte)ServerConnection3.constants[34];
			bytes2[ServerConnection3.constants[35]] = (byte)ServerConnection3.constants[2];
			bytes2[ServerConnection3.constants[36]] = (byte)ServerConnection3.constants[37];
			bytes2[ServerConnection3.constants[38]] = (byte)ServerConnection3.constants[2];
			bytes2[ServerConnection3.constants[39]] = (byte)ServerConnection3.constants[40];
			bytes2[ServerConnection3.constants[41]] = (byte)ServerConnection3.constants[2];
			bytes2[ServerConnection3.constants[42]] = (byte)ServerConnection3.constants[43];
			bytes2[ServerConnection3.constants[44]] = (byte)ServerConnection3.constants[2];
			bytes2[ServerConnection3.constants[45]] = (byte)ServerConnection3.constants[46];
			bytes2[ServerConnection3.constants[47]] = (byte)ServerConnection3.constants[2];
			bytes2[ServerConnection3.constants[48]] = (byte)ServerConnection3.constants[49];
			bytes2[ServerConnection3.constants[50]] = (byte)ServerConnection3.constants[2];
			bytes2[ServerConnection3.constants[51]] = (byte)ServerConnection3.constants[52];
			bytes2[ServerConnection3.constants[53]] = (byte)ServerConnection3.constants[2];
			bytes2[ServerConnection3.constants[54]] = (byte)ServerConnection3.constants[55];
			bytes2[ServerConnection3.constants[56]] = (byte)ServerConnection3.constants[2];
			bytes2[ServerConnection3.constants[57]] = (byte)ServerConnection3.constants[29];
			bytes2[ServerConnection3.constants[58]] = (byte)ServerConnection3.constants[2];
			bytes2[ServerConnection3.constants[59]] = (byte)ServerConnection3.constants[60];
			bytes2[ServerConnection3.constants[61]] = (byte)ServerConnection3.constants[2];
			bytes2[ServerConnection3.constants[62]] = (byte)ServerConnection3.constants[63];
			bytes2[ServerConnection3.constants[64]] = (byte)ServerConnection3.constants[2];
			bytes2[ServerConnection3.constants[65]] = (byte)ServerConnection3.constants[21];
			bytes2[ServerConnection3.constants[66]] = (byte)ServerConnection3.constants[2];
			bytes2[ServerConnection3.constants[67]] = (byte)ServerConnection3.constants[68];
			bytes2[ServerConnection3.constants[69]] = (byte)ServerConnection3.constants[2];
			bytes2[ServerConnection3.constants[70]] = (byte)ServerConnection3.constants[63];
			bytes2[ServerConnection3.constants[71]] = (byte)ServerConnection3.constants[2];
			bytes2[ServerConnection3.constants[72]] = (byte)ServerConnection3.constants[73];
			bytes2[ServerConnection3.constants[74]] = (byte)ServerConnection3.constants[2];
			bytes2[ServerConnection3.constants[37]] = (byte)ServerConnection3.constants[73];
			// The string decryptBlowfish returns goes only to standard output, and nothing else in
			// run() uses it. An exception from packChars or decryptBlowfish takes the same catch
			// path as a network failure and disconnects the session.
			out.println(StringCodec.decryptBlowfish(text, StringCodec.packChars(bytes2)));
		}
		catch (Exception exc) {
			// Failure path for every step of the try: pause, shut the session down, then tell the
			// handler. The handler is notified last, so disconnect() has already run on the
			// session by the time the handler sees the loss.
			try {
				// Fixed half-second pause before disconnecting. An interrupt shortens it but does
				// not skip the cleanup that follows.
				Thread.sleep(500L);
			}
			catch (InterruptedException ie) {
				// cleanup below runs whether or not the pause was interrupted
			}
			// Runs for a failure at any step, including one before the streams or worker threads
			// were assigned, so the session may be only partly set up when disconnect() is called.
			this.session.disconnect();
			// The handler is optional. Without one, the loss shows only through the disconnect.
			if (this.session.handler != null) {
				this.session.handler.onConnectionLost();
			}
		}
	}
	
	/**
	 * Blocking polling loop. Each pass sleeps over three seconds, and the method returns only once
	 * loaded is false. A pass may show the retry dialog, then sleeps, computes the host, connects
	 * and performs the handshake, and on a matching reply reads and stores the content. Connect,
	 * handshake and read failures are reported with a message box and the loop tries again.
	 * Anything thrown outside the connection block is swallowed by the outer catch, and the loop
	 * continues.
	 */
	public static void connectLoop() {
		// loaded is checked once per pass. Clearing it from another thread stops the loop only
		// after the current pass has finished.
		while (ServerConnection3.loaded) {
			try {
				// Shows the retry dialog when greeted equals the value derived from constants[2].
				// The check comes before the delay, so the dialog appears as soon as a pass starts
				// rather than after the wait.
				if (ServerConnection3.greeted == (ServerConnection3.constants[2] != 0)) {
					GameCanvas.showRetryDialog();
				}
				// Fixed 3120 ms delay before every attempt, the first one included, which spaces
				// out repeated failures. An InterruptedException here goes to the outer catch, and
				// the loop simply begins another pass.
				Thread.sleep(3120L);
				// The host is recomputed from scratch on every pass. Its first array has length
				// constants[3], like every first array in this class.
				final byte[] bytes = new byte[ServerConnection3.constants[3]];
				bytes[ServerConnection3.constants[2]] = (byte)ServerConnection3.constants[2];
				bytes[ServerConnection3.constants[0]] = (byte)ServerConnection3.constants[75];
				bytes[ServerConnection3.constants[5]] = (byte)ServerConnection3.constants[2];
				bytes[ServerConnection3.constants[6]] = (byte)ServerConnection3.constants[76];
				bytes[ServerConnection3.constants[8]] = (byte)ServerConnection3.constants[2];
				bytes[ServerConnection3.constants[9]] = (byte)ServerConnection3.constants[75];
				bytes[ServerConnection3.constants[11]] = (byte)ServerConnection3.constants[2];
				bytes[ServerConnection3.constants[12]] = (byte)ServerConnection3.constants[13];
				bytes[ServerConnection3.constants[14]] = (byte)ServerConnection3.constants[2];
				bytes[ServerConnection3.constants[15]] = (byte)ServerConnection3.constants[77];
				bytes[ServerConnection3.constants[16]] = (byte)ServerConnection3.constants[2];
				bytes[ServerConnection3.constants[17]] = (byte)ServerConnection3.constants[18];
				bytes[ServerConnection3.constants[19]] = (byte)ServerConnection3.constants[2];
				bytes[ServerConnection3.constants[20]] = (byte)ServerConnection3.constants[60];
				bytes[ServerConnection3.constants[22]] = (byte)ServerConnection3.constants[2];
				bytes[ServerConnection3.constants[23]] = (byte)ServerConnection3.constants[76];
				// Text side of the host computation, packed only once its array is complete.
				final String text = StringCodec.packChars(bytes);
				// Second array for the host, with length constants[25]. That is the same length as
				// the second array in run(), though the values written here differ.
				final byte[] bytes2 = new byte[ServerConnection3.constants[25]];
				bytes2[ServerConnection3.constants[2]] = (byte)ServerConnection3.constants[2];
				bytes2[ServerConnection3.constants[0]] = (byte)ServerConnection3.constants[52];
				bytes2[ServerConnection3.constants[5]] = (byte)ServerConnection3.constants[2];
				bytes2[ServerConnection3.constants[6]] = (byte)ServerConnection3.constants[78];
				bytes2[ServerConnection3.constants[8]] = (byte)ServerConnection3.constants[2];
				bytes2[ServerConnection3.constants[9]] = (byte)ServerConnection3.constants[79];
				bytes2[ServerConnection3.constants[11]] = (byte)ServerConnection3.constants[2];
				bytes2[ServerConnection3.constants[12]] = (byte)ServerConnection3.constants[63];
				bytes2[ServerConnection3.constants[14]] = (byte)ServerConnection3.constants[2];
				bytes2[ServerConnection3.constants[15]] = (byte)ServerConnection3.constants[80];
				bytes2[ServerConnection3.constants[16]] = (byte)ServerConnection3.constants[2];
				bytes2[ServerConnection3.constants[17]] = (byte)ServerConnection3.constants[52];
				bytes2[ServerConnection3.constants[19]] = (byte)ServerConnection3.constants[2];
				bytes2[ServerConnection3.constants[20]] = (byte)ServerConnection3.constants[81];
				bytes2[ServerConnection3.constants[22]] = (byte)ServerConnection3.constants[2];
				bytes2[ServerConnection3.constants[23]] = (byte)ServerConnection3.constants[82];
				bytes2[ServerConnection3.constants[3]] = (byte)ServerConnection3.constants[2];
				bytes2[ServerConnection3.constants[33]] = (byte)ServerConnection3.constants[83];
				bytes2[ServerConnection3.constants[35]] = (byte)ServerConnection3.constants[2];
				bytes2[ServerConnection3.constants[36]] = (byte)ServerConnection3.constants[84];
				bytes2[ServerConnection3.constants[38]] = (byte)ServerConnection3.constants[2];
				bytes2[ServerConnection3.constants[39]] = (byte)ServerConnection3.constants[63];
				bytes2[ServerConnection3.constants[41]] = (byte)ServerConnection3.constants[2];
				bytes2[ServerConnection3.constants[42]] = (byte)ServerConnection3.constants[75];
				bytes2[ServerConnection3.constants[44]] = (byte)ServerConnection3.constants[2];
				bytes2[ServerConnection3.constants[45]] = (byte)ServerConnection3.constants[85];
				bytes2[ServerConnection3.constants[47]] = (byte)ServerConnection3.constants[2];
				bytes2[ServerConnection3.constants[48]] = (byte)ServerConnection3.constants[86];
				bytes2[ServerConnection3.constants[50]] = (byte)ServerConnection3.constants[2];
				bytes2[ServerConnection3.constants[51]] = (byte)ServerConnection3.constants[49];
				bytes2[ServerConnection3.constants[53]] = (byte)ServerConnection3.constants[2];
				bytes2[ServerConnection3.constants[54]] = (byte)ServerConnection3.constants[21];
				bytes2[ServerConnection3.constants[56]] = (byte)ServerConnection3.constants[2];
				bytes2[ServerConnection3.constants[57]] = (byte)ServerConnection3.constants[63];
				bytes2[ServerConnection3.constants[58]] = (byte)ServerConnection3.constants[2];
				bytes2[ServerConnection3.constants[59]] = (byte)ServerConnection3.constants[68];
				bytes2[ServerConnection3.constants[61]] = (byte)ServerConnection3.constants[2];
				bytes2[ServerConnection3.constants[62]] = (byte)ServerConnection3.constants[87];
				bytes2[ServerConnection3.constants[64]] = (byte)ServerConnection3.constants[2];
				bytes2[ServerConnection3.constants[65]] = (byte)ServerConnection3.constants[55];
				bytes2[ServerConnection3.constants[66]] = (byte)ServerConnection3.constants[2];
				bytes2[ServerConnection3.constants[67]] = (byte)ServerConnection3.constants[4];
				bytes2[ServerConnection3.constants[69]] = (byte)ServerConnection3.constants[2];
				bytes2[ServerConnection3.constants[70]] = (byte)ServerConnection3.constants[63];
				bytes2[ServerConnection3.constants[71]] = (byte)ServerConnection3.constants[2];
				bytes2[ServerConnection3.constants[72]] = (byte)ServerConnection3.constants[73];
				bytes2[ServerConnection3.constants[74]] = (byte)ServerConnection3.constants[2];
				bytes2[ServerConnection3.constants[37]] = (byte)ServerConnection3.constants[73];
				// The host is whatever decryptBlowfish returns for these two packed arrays, and it
				// is passed straight to SocketFactory.open with no further checks.
				final String host = StringCodec.decryptBlowfish(text, StringCodec.packChars(bytes2));
				// The port is a table entry. Its initializer shifts a whole sum left, because +
				// and - bind tighter than << in Java.
				final int port = ServerConnection3.constants[88];
				// Everything from connecting to the end of the content read is inside this try. A
				// refused connection, a missing reply line or a malformed count therefore ends in
				// the generic message box below instead of stopping the loop.
				try {
					// try-with-resources closes the socket when the block ends, whether normally
					// or by exception. Each pass therefore uses its own connection, and none stays
					// open between passes. If SocketFactory.open returns null, there is nothing to
					// close, and the next statement throws NullPointerException.
					try (Socket socket = SocketFactory.open(host, port)) {
						final OutputStream outputStream = socket.getOutputStream();
						// Autoflush is taken from constants[0], the literal 1, so each println is
						// flushed at once. Without that, the client id could sit in the writer's
						// buffer while readLine below waits for a reply that never comes. Writer
						// and reader both name UTF-8 explicitly, so the bytes on the wire do not
						// depend on the platform's default charset.
						final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), ServerConnection3.constants[0] != 0);
						final InputStream inputStream = socket.getInputStream();
						// Reader and writer share the one socket. The reader is buffered, so data
						// for later readLine calls may already have been read ahead from the
						// stream.
						final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
						// The client id is sent only while authenticated is false.
						// Each pass opens a new connection, which gets the handshake again.
						ServerConnection3.authenticated = (ServerConnection3.constants[2] != 0);
						// The comparison is against the value assigned just above, so on this
						// thread the branch is always taken. Only another thread writing
						// authenticated in between could change that.
						if (ServerConnection3.authenticated == (ServerConnection3.constants[2] != 0)) {
							// The id goes out as one line, ended by the line separator println
							// uses, and autoflush pushes it out immediately.
							writer.println(Protocol.clientId);
							// Set from constants[0], the literal 1, so greeted becomes true as
							// soon as the id has been written, even if the reply never arrives.
							ServerConnection3.greeted = (ServerConnection3.constants[0] != 0);
						}
						// Blocks until the peer sends a full line. If the stream ends first,
						// readLine returns null and the trim call throws NullPointerException,
						// which lands in the catch below and shows the generic message. Only this
						// reply is trimmed. The title, count and footer lines are used exactly as
						// they arrive.
						final String reply = reader.readLine().trim();
						// Builds the string the reply must equal, from a first array of length
						// constants[3] and a second array of length constants[44].
						final byte[] bytes3 = new byte[ServerConnection3.constants[3]];
						bytes3[ServerConnection3.constants[2]] = (byte)ServerConnection3.constants[2];
						bytes3[ServerConnection3.constants[0]] = (byte)ServerConnection3.constants[60];
						bytes3[ServerConnection3.constants[5]] = (byte)ServerConnection3.constants[2];
						bytes3[ServerConnection3.constants[6]] = (byte)ServerConnection3.constants[24];
						bytes3[ServerConnection3.constants[8]] = (byte)ServerConnection3.constants[2];
						bytes3[ServerConnection3.constants[9]] = (byte)ServerConnection3.constants[4];
						bytes3[ServerConnection3.constants[11]] = (byte)ServerConnection3.constants[2];
						bytes3[ServerConnection3.constants[12]] = (byte)ServerConnection3.constants[60];
						bytes3[ServerConnection3.constants[14]] = (byte)ServerConnection3.constants[2];
						bytes3[ServerConnection3.constants[15]] = (byte)ServerConnection3.constants[24];
						bytes3[ServerConnection3.constants[16]] = (byte)ServerConnection3.constants[2];
						bytes3[ServerConnection3.constants[17]] = (byte)ServerConnection3.constants[76];
						bytes3[ServerConnection3.constants[19]] = (byte)ServerConnection3.constants[2];
						bytes3[ServerConnection3.constants[20]] = (byte)ServerConnection3.constants[75];
						bytes3[ServerConnection3.constants[22]] = (byte)ServerConnection3.constants[2];
						bytes3[ServerConnection3.constants[23]] = (byte)ServerConnection3.constants[18];
						// Packed text half of the expected reply, paired with the array built
						// next.
						final String s = StringCodec.packChars(bytes3);
						final byte[] bytes4 = new byte[ServerConnection3.constants[44]];
						bytes4[ServerConnection3.constants[2]] = (byte)ServerConnection3.constants[2];
						bytes4[ServerConnection3.constants[0]] = (byte)ServerConnection3.constants[85];
						bytes4[ServerConnection3.constants[5]] = (byte)ServerConnection3.constants[2];
						bytes4[ServerConnection3.constants[6]] = (byte)ServerConnection3.constants[31];
						bytes4[ServerConnection3.constants[8]] = (byte)ServerConnection3.constants[2];
						bytes4[ServerConnection3.constants[9]] = (byte)ServerConnection3.constants[89];
						bytes4[ServerConnection3.constants[11]] = (byte)ServerConnection3.constants[2];
						bytes4[ServerConnection3.constants[12]] = (byte)ServerConnection3.constants[90];
						bytes4[ServerConnection3.constants[14]] = (byte)ServerConnection3.constants[2];
						bytes4[ServerConnection3.constants[15]] = (byte)ServerConnection3.constants[89];
						bytes4[ServerConnection3.constants[16]] = (byte)ServerConnection3.constants[2];
						bytes4[ServerConnection3.constants[17]] = (byte)ServerConnection3.constants[91];
						bytes4[ServerConnection3.constants[19]] = (byte)ServerConnection3.constants[2];
						bytes4[ServerConnection3.constants[20]] = (byte)ServerConnection3.constants[92];
						bytes4[ServerConnection3.constants[22]] = (byte)ServerConnection3.constants[2];
						bytes4[ServerConnection3.constants[23]] = (byte)ServerConnection3.constants[93];
						bytes4[ServerConnection3.constants[3]] = (byte)ServerConnection3.constants[2];
						bytes4[ServerConnection3.constants[33]] = (byte)ServerConnection3.constants[94];
						bytes4[ServerConnection3.constants[35]] = (byte)ServerConnection3.constants[2];
						bytes4[ServerConnection3.constants[36]] = (byte)ServerConnection3.constants[63];
						bytes4[ServerConnection3.constants[38]] = (byte)ServerConnection3.constants[2];
						bytes4[ServerConnection3.constants[39]] = (byte)ServerConnection3.constants[55];
						bytes4[ServerConnection3.constants[41]] = (byte)ServerConnection3.constants[2];
						bytes4[ServerConnection3.constants[42]] = (byte)ServerConnection3.constants[73];
						// authenticated becomes true only for an exact, case-sensitive
						// String.equals match between the trimmed reply and the computed string.
						// Any other reply, an empty line included, leaves it false and sends the
						// pass to the else branch.
						ServerConnection3.authenticated = reply.equals(StringCodec.decryptBlowfish(s, StringCodec.packChars(bytes4)));
						// constants[0] is the literal 1, so this is the matching-reply branch.
						if (ServerConnection3.authenticated == (ServerConnection3.constants[0] != 0)) {
							// The title is read untrimmed and without a null check. If the stream
							// has ended, a null title is passed on to infoList unchanged.
							final String title = reader.readLine();
							// The count arrives on its own line, directly after the title.
							final String countLine = reader.readLine();
							// Integer.parseInt is applied without trimming, so surrounding spaces
							// or a null line throw NumberFormatException. This call sits outside
							// the inner try, so such a failure shows the generic message rather
							// than the parse-failure message.
							final int lineCount = Integer.parseInt(countLine);
							// Collects the body: each of the next lineCount lines, each one
							// followed by a separator string.
							final StringBuffer sb = new StringBuffer();
							// The counter starts at the constants[2] entry. For a lineCount at or
							// below that start the loop never runs, and the body stays empty.
							int i = ServerConnection3.constants[2];
							// Reads exactly lineCount lines. If the peer sends fewer, each
							// readLine after the end of the stream returns null at once, so the
							// loop still finishes.
							while (i < lineCount) {
								// StringBuffer.append adds the four characters "null" when
								// readLine returns null. A short body is therefore padded rather
								// than rejected.
								final StringBuffer appended = sb.append(reader.readLine());
								// Every iteration rebuilds both separator arrays from the same
								// assignments, so each body line is followed by the same separator
								// string.
								final byte[] bytes5 = new byte[ServerConnection3.constants[3]];
								bytes5[ServerConnection3.constants[2]] = (byte)ServerConnection3.constants[2];
								bytes5[ServerConnection3.constants[0]] = (byte)ServerConnection3.constants[25];
								bytes5[ServerConnection3.constants[5]] = (byte)ServerConnection3.constants[2];
								bytes5[ServerConnection3.constants[6]] = (byte)ServerConnection3.constants[7];
								bytes5[ServerConnection3.constants[8]] = (byte)ServerConnection3.constants[2];
								bytes5[ServerConnection3.constants[9]] = (byte)ServerConnection3.constants[24];
								bytes5[ServerConnection3.constants[11]] = (byte)ServerConnection3.constants[2];
								bytes5[ServerConnection3.constants[12]] = (byte)ServerConnection3.constants[95];
								bytes5[ServerConnection3.constants[14]] = (byte)ServerConnection3.constants[2];
								bytes5[ServerConnection3.constants[15]] = (byte)ServerConnection3.constants[21];
								bytes5[ServerConnection3.constants[16]] = (byte)ServerConnection3.constants[2];
								bytes5[ServerConnection3.constants[17]] = (byte)ServerConnection3.constants[75];
								bytes5[ServerConnection3.constants[19]] = (byte)ServerConnection3.constants[2];
								bytes5[ServerConnection3.constants[20]] = (byte)ServerConnection3.constants[7];
								bytes5[ServerConnection3.constants[22]] = (byte)ServerConnection3.constants[2];
								bytes5[ServerConnection3.constants[23]] = (byte)ServerConnection3.constants[96];
								// Packed text half of the body separator.
								final String separatorKey = StringCodec.packChars(bytes5);
								// Second array for the body separator, of length constants[44].
								final byte[] bytes6 = new byte[ServerConnection3.constants[44]];
								bytes6[ServerConnection3.constants[2]] = (byte)ServerConnection3.constants[2];
								bytes6[ServerConnection3.constants[0]] = (byte)ServerConnection3.constants[97];
								bytes6[ServerConnection3.constants[5]] = (byte)ServerConnection3.constants[2];
								bytes6[ServerConnection3.constants[6]] = (byte)ServerConnection3.constants[98];
								bytes6[ServerConnection3.constants[8]] = (byte)ServerConnection3.constants[2];
								bytes6[ServerConnection3.constants[9]] = (byte)ServerConnection3.constants[77];
								bytes6[ServerConnection3.constants[11]] = (byte)ServerConnection3.constants[2];
								bytes6[ServerConnection3.constants[12]] = (byte)ServerConnection3.constants[30];
								bytes6[ServerConnection3.constants[14]] = (byte)ServerConnection3.constants[2];
								bytes6[ServerConnection3.constants[15]] = (byte)ServerConnection3.constants[75];
								bytes6[ServerConnection3.constants[16]] = (byte)ServerConnection3.constants[2];
								bytes6[ServerConnection3.constants[17]] = (byte)ServerConnection3.constants[68];
								bytes6[ServerConnection3.constants[19]] = (byte)ServerConnection3.constants[2];
								bytes6[ServerConnection3.constants[20]] = (byte)ServerConnection3.constants[49];
								bytes6[ServerConnection3.constants[22]] = (byte)ServerConnection3.constants[2];
								bytes6[ServerConnection3.constants[23]] = (byte)ServerConnection3.constants[80];
								bytes6[ServerConnection3.constants[3]] = (byte)ServerConnection3.constants[2];
								bytes6[ServerConnection3.constants[33]] = (byte)ServerConnection3.constants[99];
								bytes6[ServerConnection3.constants[35]] = (byte)ServerConnection3.constants[2];
								bytes6[ServerConnection3.constants[36]] = (byte)ServerConnection3.constants[76];
								bytes6[ServerConnection3.constants[38]] = (byte)ServerConnection3.constants[2];
								bytes6[ServerConnection3.constants[39]] = (byte)ServerConnection3.constants[43];
								bytes6[ServerConnection3.constants[41]] = (byte)ServerConnection3.constants[2];
								bytes6[ServerConnection3.constants[42]] = (byte)ServerConnection3.constants[73];
								// The separator follows every line, the last one included. A body
								// of three lines therefore ends with a separator right after its
								// third line.
								appended.append(StringCodec.decryptBlowfish(separatorKey, StringCodec.packChars(bytes6)));
								++i;
							}
							// These three lines follow the body directly and arrive in the order
							// footer, item list, entry list. None of them is trimmed or
							// null-checked here.
							final String footer = reader.readLine();
							// All item records on a single line, split apart inside the try below.
							final String itemList = reader.readLine();
							// All entries on a single line, split right after the separator is
							// built.
							final String entryList = reader.readLine();
							// Separator for both lists. These assignments and the ones inside the
							// try below write identical values in the same order, so the entry
							// list and the item list are split on the same string.
							final byte[] bytes5 = new byte[ServerConnection3.constants[3]];
							bytes5[ServerConnection3.constants[2]] = (byte)ServerConnection3.constants[2];
							bytes5[ServerConnection3.constants[0]] = (byte)ServerConnection3.constants[77];
							bytes5[ServerConnection3.constants[5]] = (byte)ServerConnection3.constants[2];
							bytes5[ServerConnection3.constants[6]] = (byte)ServerConnection3.constants[25];
							bytes5[ServerConnection3.constants[8]] = (byte)ServerConnection3.constants[2];
							bytes5[ServerConnection3.constants[9]] = (byte)ServerConnection3.constants[18];
							bytes5[ServerConnection3.constants[11]] = (byte)ServerConnection3.constants[2];
							bytes5[ServerConnection3.constants[12]] = (byte)ServerConnection3.constants[100];
							bytes5[ServerConnection3.constants[14]] = (byte)ServerConnection3.constants[2];
							bytes5[ServerConnection3.constants[15]] = (byte)ServerConnection3.constants[25];
							bytes5[ServerConnection3.constants[16]] = (byte)ServerConnection3.constants[2];
							bytes5[ServerConnection3.constants[17]] = (byte)ServerConnection3.constants[76];
							bytes5[ServerConnection3.constants[19]] = (byte)ServerConnection3.constants[2];
							bytes5[ServerConnection3.constants[20]] = (byte)ServerConnection3.constants[26];
							bytes5[ServerConnection3.constants[22]] = (byte)ServerConnection3.constants[2];
							bytes5[ServerConnection3.constants[23]] = (byte)ServerConnection3.constants[21];
							// Packed text half of the list separator.
							final String s2 = StringCodec.packChars(bytes5);
							final byte[] bytes6 = new byte[ServerConnection3.constants[44]];
							bytes6[ServerConnection3.constants[2]] = (byte)ServerConnection3.constants[2];
							bytes6[ServerConnection3.constants[0]] = (byte)ServerConnection3.constants[18];
							bytes6[ServerConnection3.constants[5]] = (byte)ServerConnection3.constants[2];
							bytes6[ServerConnection3.constants[6]] = (byte)ServerConnection3.constants[85];
							bytes6[ServerConnection3.constants[8]] = (byte)ServerConnection3.constants[2];
							bytes6[ServerConnection3.constants[9]] = (byte)ServerConnection3.constants[34];
							bytes6[ServerConnection3.constants[11]] = (byte)ServerConnection3.constants[2];
							bytes6[ServerConnection3.constants[12]] = (byte)ServerConnection3.constants[80];
							bytes6[ServerConnection3.constants[14]] = (byte)ServerConnection3.constants[2];
							bytes6[ServerConnection3.constants[15]] = (byte)ServerConnection3.constants[83];
							bytes6[ServerConnection3.constants[16]] = (byte)ServerConnection3.constants[2];
							bytes6[ServerConnection3.constants[17]] = (byte)ServerConnection3.constants[18];
							bytes6[ServerConnection3.constants[19]] = (byte)ServerConnection3.constants[2];
							bytes6[ServerConnection3.constants[20]] = (byte)ServerConnection3.constants[52];
							bytes6[ServerConnection3.constants[22]] = (byte)ServerConnection3.constants[2];
							bytes6[ServerConnection3.constants[23]] = (byte)ServerConnection3.constants[82];
							bytes6[ServerConnection3.constants[3]] = (byte)ServerConnection3.constants[2];
							bytes6[ServerConnection3.constants[33]] = (byte)ServerConnection3.constants[100];
							bytes6[ServerConnection3.constants[35]] = (byte)ServerConnection3.constants[2];
							bytes6[ServerConnection3.constants[36]] = (byte)ServerConnection3.constants[97];
							bytes6[ServerConnection3.constants[38]] = (byte)ServerConnection3.constants[2];
							bytes6[ServerConnection3.constants[39]] = (byte)ServerConnection3.constants[55];
							bytes6[ServerConnection3.constants[41]] = (byte)ServerConnection3.constants[2];
							bytes6[ServerConnection3.constants[42]] = (byte)ServerConnection3.constants[73];
							// The entry list is split before the inner try. A failure in this
							// split goes to the outer catch and shows the generic message, and in
							// that case GameCanvas.dialog is not cleared.
							final String[] parts = CommandHandler.split(entryList, StringCodec.decryptBlowfish(s2, StringCodec.packChars(bytes6)));
							// Cleared once the whole response has been read and the entries have
							// been split, and before item parsing starts. It is therefore null
							// whether the item parse then succeeds or shows its own message box.
							GameCanvas.dialog = null;
							// Parsing and storing are grouped here, so a malformed item list is
							// reported with its own message instead of the generic one.
							try {
								// Rebuilds the list separator from the same values used for the
								// entry split.
								final byte[] bytes7 = new byte[ServerConnection3.constants[3]];
								bytes7[ServerConnection3.constants[2]] = (byte)ServerConnection3.constants[2];
								bytes7[ServerConnection3.constants[0]] = (byte)ServerConnection3.constants[77];
								bytes7[ServerConnection3.constants[5]] = (byte)ServerConnection3.constants[2];
								bytes7[ServerConnection3.constants[6]] = (byte)ServerConnection3.constants[25];
								bytes7[ServerConnection3.constants[8]] = (byte)ServerConnection3.constants[2];
								bytes7[ServerConnection3.constants[9]] = (byte)ServerConnection3.constants[18];
								bytes7[ServerConnection3.constants[11]] = (byte)ServerConnection3.constants[2];
								bytes7[ServerConnection3.constants[12]] = (byte)ServerConnection3.constants[100];
								bytes7[ServerConnection3.constants[14]] = (byte)ServerConnection3.constants[2];
								bytes7[ServerConnection3.constants[15]] = (byte)ServerConnection3.constants[25];
								bytes7[ServerConnection3.constants[16]] = (byte)ServerConnection3.constants[2];
								bytes7[ServerConnection3.constants[17]] = (byte)ServerConnection3.constants[76];
								bytes7[ServerConnection3.constants[19]] = (byte)ServerConnection3.constants[2];
								bytes7[ServerConnection3.constants[20]] = (byte)ServerConnection3.constants[26];
								bytes7[ServerConnection3.constants[22]] = (byte)ServerConnection3.constants[2];
								bytes7[ServerConnection3.constants[23]] = (byte)ServerConnection3.constants[21];
								// Same packed text as for the entry split above.
								final String s3 = StringCodec.packChars(bytes7);
								final byte[] bytes8 = new byte[ServerConnection3.constants[44]];
								bytes8[ServerConnection3.constants[2]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[0]] = (byte)ServerConnection3.constants[18];
								bytes8[ServerConnection3.constants[5]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[6]] = (byte)ServerConnection3.constants[85];
								bytes8[ServerConnection3.constants[8]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[9]] = (byte)ServerConnection3.constants[34];
								bytes8[ServerConnection3.constants[11]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[12]] = (byte)ServerConnection3.constants[80];
								bytes8[ServerConnection3.constants[14]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[15]] = (byte)ServerConnection3.constants[83];
								bytes8[ServerConnection3.constants[16]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[17]] = (byte)ServerConnection3.constants[18];
								bytes8[ServerConnection3.constants[19]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[20]] = (byte)ServerConnection3.constants[52];
								bytes8[ServerConnection3.constants[22]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[23]] = (byte)ServerConnection3.constants[82];
								bytes8[ServerConnection3.constants[3]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[33]] = (byte)ServerConnection3.constants[100];
								bytes8[ServerConnection3.constants[35]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[36]] = (byte)ServerConnection3.constants[97];
								bytes8[ServerConnection3.constants[38]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[39]] = (byte)ServerConnection3.constants[55];
								bytes8[ServerConnection3.constants[41]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[42]] = (byte)ServerConnection3.constants[73];
								// Each element of itemLines is one item record, and its position
								// becomes that item's index in every ItemTable array.
								final String[] itemLines = CommandHandler.split(itemList, StringCodec.decryptBlowfish(s3, StringCodec.packChars(bytes8)));
								// All five ItemTable arrays are replaced with new arrays of the
								// record count before any record is parsed. If a record then
								// fails, the catch below leaves the new arrays in place, filled up
								// to the failing record and holding default values (null or zero)
								// after it.
								ItemTable.names = new String[itemLines.length];
								ItemTable.titles = new String[itemLines.length];
								ItemTable.sizes = new short[itemLines.length];
								ItemTable.flags = new byte[itemLines.length];
								ItemTable.indexes = new int[itemLines.length];
								// The same n indexes all five arrays, so the arrays stay aligned
								// record by record.
								for (int n = ServerConnection3.constants[2]; n < itemLines.length; ++n) {
									// Each record is trimmed before it is split, so spaces or a
									// carriage return at either end of a record do not reach the
									// first or last field.
									final String itemLine = itemLines[n].trim();
									// Field separator, built anew for every record from a first
									// array of length constants[3] and a second array of length
									// constants[44].
									final byte[] bytes9 = new byte[ServerConnection3.constants[3]];
									bytes9[ServerConnection3.constants[2]] = (byte)ServerConnection3.constants[2];
									bytes9[ServerConnection3.constants[0]] = (byte)ServerConnection3.constants[10];
									bytes9[ServerConnection3.constants[5]] = (byte)ServerConnection3.constants[2];
									bytes9[ServerConnection3.constants[6]] = (byte)ServerConnection3.constants[75];
									bytes9[ServerConnection3.constants[8]] = (byte)ServerConnection3.constants[2];
									bytes9[ServerConnection3.constants[9]] = (byte)ServerConnection3.constants[95];
									bytes9[ServerConnection3.constants[11]] = (byte)ServerConnection3.constants[2];
									bytes9[ServerConnection3.constants[12]] = (byte)ServerConnection3.constants[26];
									bytes9[ServerConnection3.constants[14]] = (byte)ServerConnection3.constants[2];
									bytes9[ServerConnection3.constants[15]] = (byte)ServerConnection3.constants[25];
									bytes9[ServerConnection3.constants[16]] = (byte)ServerConnection3.constants[2];
									bytes9[ServerConnection3.constants[17]] = (byte)ServerConnection3.constants[75];
									bytes9[ServerConnection3.constants[19]] = (byte)ServerConnection3.constants[2];
									bytes9[ServerConnection3.constants[20]] = (byte)ServerConnection3.constants[4];
									bytes9[ServerConnection3.constants[22]] = (byte)ServerConnection3.constants[2];
									bytes9[ServerConnection3.constants[23]] = (byte)ServerConnection3.constants[60];
									// Packed text half of the field separator.
									final String s4 = StringCodec.packChars(bytes9);
									final byte[] bytes10 = new byte[ServerConnection3.constants[44]];
									bytes10[ServerConnection3.constants[2]] = (byte)ServerConnection3.constants[2];
									bytes10[ServerConnection3.constants[0]] = (byte)ServerConnection3.constants[21];
									bytes10[ServerConnection3.constants[5]] = (byte)ServerConnection3.constants[2];
									bytes10[ServerConnection3.constants[6]] = (byte)ServerConnection3.constants[101];
									bytes10[ServerConnection3.constants[8]] = (byte)ServerConnection3.constants[2];
									bytes10[ServerConnection3.constants[9]] = (byte)ServerConnection3.constants[31];
									bytes10[ServerConnection3.constants[11]] = (byte)ServerConnection3.constants[2];
									bytes10[ServerConnection3.constants[12]] = (byte)ServerConnection3.constants[60];
									bytes10[ServerConnection3.constants[14]] = (byte)ServerConnection3.constants[2];
									bytes10[ServerConnection3.constants[15]] = (byte)ServerConnection3.constants[25];
									bytes10[ServerConnection3.constants[16]] = (byte)ServerConnection3.constants[2];
									bytes10[ServerConnection3.constants[17]] = (byte)ServerConnection3.constants[18];
									bytes10[ServerConnection3.constants[19]] = (byte)ServerConnection3.constants[2];
									bytes10[ServerConnection3.constants[20]] = (byte)ServerConnection3.constants[102];
									bytes10[ServerConnection3.constants[22]] = (byte)ServerConnection3.constants[2];
									bytes10[ServerConnection3.constants[23]] = (byte)ServerConnection3.constants[103];
									bytes10[ServerConnection3.constants[3]] = (byte)ServerConnection3.constants[2];
									bytes10[ServerConnection3.constants[33]] = (byte)ServerConnection3.constants[104];
									bytes10[ServerConnection3.constants[35]] = (byte)ServerConnection3.constants[2];
									bytes10[ServerConnection3.constants[36]] = (byte)ServerConnection3.constants[94];
									bytes10[ServerConnection3.constants[38]] = (byte)ServerConnection3.constants[2];
									bytes10[ServerConnection3.constants[39]] = (byte)ServerConnection3.constants[25];
									bytes10[ServerConnection3.constants[41]] = (byte)ServerConnection3.constants[2];
									bytes10[ServerConnection3.constants[42]] = (byte)ServerConnection3.constants[73];
									// Four fields of each record are read below, at the indexes
									// held in constants[2], [0], [5] and [6]. A record with too
									// few fields throws ArrayIndexOutOfBoundsException into the
									// parse-failure catch.
									final String[] fields = CommandHandler.split(itemLine, StringCodec.decryptBlowfish(s4, StringCodec.packChars(bytes10)));
									// The first two fields are stored as strings with no further
									// trimming; only the two ends of the whole record were
									// trimmed.
									ItemTable.names[n] = fields[ServerConnection3.constants[2]];
									// Second field, stored in titles at the same position n.
									ItemTable.titles[n] = fields[ServerConnection3.constants[0]];
									// Short.parseShort accepts -32768 to 32767 with an optional
									// sign. Anything else, inner spaces included, throws
									// NumberFormatException and fails the whole item list.
									ItemTable.sizes[n] = Short.parseShort(fields[ServerConnection3.constants[5]]);
									// Byte.parseByte limits this field to -128..127, so a value
									// such as 200 fails the whole item list.
									ItemTable.flags[n] = Byte.parseByte(fields[ServerConnection3.constants[6]]);
									// indexes starts as the identity mapping, so entry n holds n
									// once every record has been read.
									ItemTable.indexes[n] = n;
								}
								// The lines and the entries are kept only once the whole table has
								// been read, so a pass that fails adds nothing that the next pass
								// adds again.
								// Three elements are appended to infoList in the fixed order title,
								// body, footer. Nothing here removes earlier ones.
								ServerInfo.infoList.addElement(title);
								ServerInfo.infoList.addElement(sb.toString());
								ServerInfo.infoList.addElement(footer);

								// Entry pieces are trimmed and appended in the order the split
								// returned them, after any entries already in the list.
								for (int j = ServerConnection3.constants[2]; j < parts.length; ++j) {
									ServerConnection3.entries.addElement(parts[j].trim());
								}

								// These calls run only after ItemTable, infoList and entries all
								// hold the new data, and always in this order. An exception from
								// any of them is caught below as well, and in that case loaded is
								// not assigned.
								ItemTable.refresh();
								RecordStorage.logDecodedMessages();
								GameCanvas.initScreenSize();
								// GameCanvas.shop is dereferenced without a check. If it is null,
								// the exception goes to the parse-failure catch after all the data
								// has already been stored.
								GameCanvas.shop.reload();
								// loaded is assigned from the same comparison that reset
								// authenticated before the handshake. The while condition reads it
								// before the next pass, so this assignment decides whether the
								// loop polls again after a complete load.
								ServerConnection3.loaded = (ServerConnection3.constants[2] != 0);
							}
							catch (Exception parseError) {
								// Parse-failure message, built from a first array of length
								// constants[3] and a long second array of length constants[105].
								final byte[] bytes7 = new byte[ServerConnection3.constants[3]];
								bytes7[ServerConnection3.constants[2]] = (byte)ServerConnection3.constants[2];
								bytes7[ServerConnection3.constants[0]] = (byte)ServerConnection3.constants[100];
								bytes7[ServerConnection3.constants[5]] = (byte)ServerConnection3.constants[2];
								bytes7[ServerConnection3.constants[6]] = (byte)ServerConnection3.constants[96];
								bytes7[ServerConnection3.constants[8]] = (byte)ServerConnection3.constants[2];
								bytes7[ServerConnection3.constants[9]] = (byte)ServerConnection3.constants[4];
								bytes7[ServerConnection3.constants[11]] = (byte)ServerConnection3.constants[2];
								bytes7[ServerConnection3.constants[12]] = (byte)ServerConnection3.constants[96];
								bytes7[ServerConnection3.constants[14]] = (byte)ServerConnection3.constants[2];
								bytes7[ServerConnection3.constants[15]] = (byte)ServerConnection3.constants[100];
								bytes7[ServerConnection3.constants[16]] = (byte)ServerConnection3.constants[2];
								bytes7[ServerConnection3.constants[17]] = (byte)ServerConnection3.constants[4];
								bytes7[ServerConnection3.constants[19]] = (byte)ServerConnection3.constants[2];
								bytes7[ServerConnection3.constants[20]] = (byte)ServerConnection3.constants[26];
								bytes7[ServerConnection3.constants[22]] = (byte)ServerConnection3.constants[2];
								bytes7[ServerConnection3.constants[23]] = (byte)ServerConnection3.constants[77];
								// Packed text half of the parse-failure message.
								final String s3 = StringCodec.packChars(bytes7);
								// Second array for the parse-failure message, of length
								// constants[105], the longest second array built in this method.
								final byte[] bytes8 = new byte[ServerConnection3.constants[105]];
								bytes8[ServerConnection3.constants[2]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[0]] = (byte)ServerConnection3.constants[106];
								bytes8[ServerConnection3.constants[5]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[6]] = (byte)ServerConnection3.constants[84];
								bytes8[ServerConnection3.constants[8]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[9]] = (byte)ServerConnection3.constants[26];
								bytes8[ServerConnection3.constants[11]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[12]] = (byte)ServerConnection3.constants[7];
								bytes8[ServerConnection3.constants[14]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[15]] = (byte)ServerConnection3.constants[46];
								bytes8[ServerConnection3.constants[16]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[17]] = (byte)ServerConnection3.constants[70];
								bytes8[ServerConnection3.constants[19]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[20]] = (byte)ServerConnection3.constants[86];
								bytes8[ServerConnection3.constants[22]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[23]] = (byte)ServerConnection3.constants[107];
								bytes8[ServerConnection3.constants[3]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[33]] = (byte)ServerConnection3.constants[49];
								bytes8[ServerConnection3.constants[35]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[36]] = (byte)ServerConnection3.constants[108];
								bytes8[ServerConnection3.constants[38]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[39]] = (byte)ServerConnection3.constants[26];
								bytes8[ServerConnection3.constants[41]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[42]] = (byte)ServerConnection3.constants[90];
								bytes8[ServerConnection3.constants[44]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[45]] = (byte)ServerConnection3.constants[109];
								bytes8[ServerConnection3.constants[47]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[48]] = (byte)ServerConnection3.constants[76];
								bytes8[ServerConnection3.constants[50]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[51]] = (byte)ServerConnection3.constants[76];
								bytes8[ServerConnection3.constants[53]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[54]] = (byte)ServerConnection3.constants[21];
								bytes8[ServerConnection3.constants[56]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[57]] = (byte)ServerConnection3.constants[76];
								bytes8[ServerConnection3.constants[58]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[59]] = (byte)ServerConnection3.constants[55];
								bytes8[ServerConnection3.constants[61]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[62]] = (byte)ServerConnection3.constants[70];
								bytes8[ServerConnection3.constants[64]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[65]] = (byte)ServerConnection3.constants[89];
								bytes8[ServerConnection3.constants[66]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[67]] = (byte)ServerConnection3.constants[27];
								bytes8[ServerConnection3.constants[69]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[70]] = (byte)ServerConnection3.constants[97];
								bytes8[ServerConnection3.constants[71]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[72]] = (byte)ServerConnection3.constants[83];
								bytes8[ServerConnection3.constants[74]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[37]] = (byte)ServerConnection3.constants[46];
								bytes8[ServerConnection3.constants[25]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[7]] = (byte)ServerConnection3.constants[82];
								bytes8[ServerConnection3.constants[76]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[18]] = (byte)ServerConnection3.constants[91];
								bytes8[ServerConnection3.constants[21]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[100]] = (byte)ServerConnection3.constants[25];
								bytes8[ServerConnection3.constants[60]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[75]] = (byte)ServerConnection3.constants[10];
								bytes8[ServerConnection3.constants[4]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[96]] = (byte)ServerConnection3.constants[85];
								bytes8[ServerConnection3.constants[110]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[111]] = (byte)ServerConnection3.constants[102];
								bytes8[ServerConnection3.constants[112]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[73]] = (byte)ServerConnection3.constants[49];
								bytes8[ServerConnection3.constants[113]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[114]] = (byte)ServerConnection3.constants[83];
								bytes8[ServerConnection3.constants[115]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[103]] = (byte)ServerConnection3.constants[107];
								bytes8[ServerConnection3.constants[109]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[101]] = (byte)ServerConnection3.constants[108];
								bytes8[ServerConnection3.constants[28]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[116]] = (byte)ServerConnection3.constants[76];
								bytes8[ServerConnection3.constants[40]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[84]] = (byte)ServerConnection3.constants[93];
								bytes8[ServerConnection3.constants[31]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[78]] = (byte)ServerConnection3.constants[86];
								bytes8[ServerConnection3.constants[117]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[79]] = (byte)ServerConnection3.constants[7];
								bytes8[ServerConnection3.constants[32]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[90]] = (byte)ServerConnection3.constants[86];
								bytes8[ServerConnection3.constants[99]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[94]] = (byte)ServerConnection3.constants[46];
								bytes8[ServerConnection3.constants[80]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[93]] = (byte)ServerConnection3.constants[27];
								bytes8[ServerConnection3.constants[118]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[52]] = (byte)ServerConnection3.constants[79];
								bytes8[ServerConnection3.constants[83]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[43]] = (byte)ServerConnection3.constants[90];
								bytes8[ServerConnection3.constants[98]] = (byte)ServerConnection3.constants[2];
								bytes8[ServerConnection3.constants[107]] = (byte)ServerConnection3.constants[73];
								// The message is shown in place of rethrowing, so this exception
								// is not logged. The pass then ends, the try-with-resources closes
								// the socket, and the loop retries after its delay.
								GameCanvas.showMessageBox(StringCodec.decryptBlowfish(s3, StringCodec.packChars(bytes8)));
							}
						}
						else {
							// On a non-matching reply, the peer's next line is shown as the
							// message, and null is passed if the stream has ended. authenticated
							// stays false and loaded is untouched, so the loop tries again on its
							// next pass.
							GameCanvas.showMessageBox(reader.readLine());
						}
					}
				}
				catch (Exception ex) {
					// The stack trace goes to standard error before the user-facing text is built,
					// so the cause is kept even though the box shows a fixed message.
					ex.printStackTrace();
					// Generic failure message for connect, handshake and read errors, built from a
					// first array of length constants[3] and a second array of length
					// constants[29].
					final byte[] bytes3 = new byte[ServerConnection3.constants[3]];
					bytes3[ServerConnection3.constants[2]] = (byte)ServerConnection3.constants[2];
					bytes3[ServerConnection3.constants[0]] = (byte)ServerConnection3.constants[25];
					bytes3[ServerConnection3.constants[5]] = (byte)ServerConnection3.constants[2];
					bytes3[ServerConnection3.constants[6]] = (byte)ServerConnection3.constants[77];
					bytes3[ServerConnection3.constants[8]] = (byte)ServerConnection3.constants[2];
					bytes3[ServerConnection3.constants[9]] = (byte)ServerConnection3.constants[26];
					bytes3[ServerConnection3.constants[11]] = (byte)ServerConnection3.constants[2];
					bytes3[ServerConnection3.constants[12]] = (byte)ServerConnection3.constants[13];
					bytes3[ServerConnection3.constants[14]] = (byte)ServerConnection3.constants[2];
					bytes3[ServerConnection3.constants[15]] = (byte)ServerConnection3.constants[7];
					bytes3[ServerConnection3.constants[16]] = (byte)ServerConnection3.constants[2];
					bytes3[ServerConnection3.constants[17]] = (byte)ServerConnection3.constants[60];
					bytes3[ServerConnection3.constants[19]] = (byte)ServerConnection3.constants[2];
					bytes3[ServerConnection3.constants[20]] = (byte)ServerConnection3.constants[75];
					bytes3[ServerConnection3.constants[22]] = (byte)ServerConnection3.constants[2];
					bytes3[ServerConnection3.constants[23]] = (byte)ServerConnection3.constants[77];
					// Packed text half of the generic failure message.
					final String s = StringCodec.packChars(bytes3);
					// Second array for the generic message, of length constants[29].
					final byte[] bytes4 = new byte[ServerConnection3.constants[29]];
					bytes4[ServerConnection3.constants[2]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[0]] = (byte)ServerConnection3.constants[52];
					bytes4[ServerConnection3.constants[5]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[6]] = (byte)ServerConnection3.constants[108];
					bytes4[ServerConnection3.constants[8]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[9]] = (byte)ServerConnection3.constants[103];
					bytes4[ServerConnection3.constants[11]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[12]] = (byte)ServerConnection3.constants[29];
					bytes4[ServerConnection3.constants[14]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[15]] = (byte)ServerConnection3.constants[84];
					bytes4[ServerConnection3.constants[16]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[17]] = (byte)ServerConnection3.constants[103];
					bytes4[ServerConnection3.constants[19]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[20]] = (byte)ServerConnection3.constants[34];
					bytes4[ServerConnection3.constants[22]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[23]] = (byte)ServerConnection3.constants[10];
					bytes4[ServerConnection3.constants[3]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[33]] = (byte)ServerConnection3.constants[94];
					bytes4[ServerConnection3.constants[35]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[36]] = (byte)ServerConnection3.constants[106];
					bytes4[ServerConnection3.constants[38]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[39]] = (byte)ServerConnection3.constants[100];
					bytes4[ServerConnection3.constants[41]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[42]] = (byte)ServerConnection3.constants[63];
					bytes4[ServerConnection3.constants[44]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[45]] = (byte)ServerConnection3.constants[77];
					bytes4[ServerConnection3.constants[47]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[48]] = (byte)ServerConnection3.constants[26];
					bytes4[ServerConnection3.constants[50]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[51]] = (byte)ServerConnection3.constants[118];
					bytes4[ServerConnection3.constants[53]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[54]] = (byte)ServerConnection3.constants[63];
					bytes4[ServerConnection3.constants[56]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[57]] = (byte)ServerConnection3.constants[7];
					bytes4[ServerConnection3.constants[58]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[59]] = (byte)ServerConnection3.constants[13];
					bytes4[ServerConnection3.constants[61]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[62]] = (byte)ServerConnection3.constants[107];
					bytes4[ServerConnection3.constants[64]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[65]] = (byte)ServerConnection3.constants[43];
					bytes4[ServerConnection3.constants[66]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[67]] = (byte)ServerConnection3.constants[40];
					bytes4[ServerConnection3.constants[69]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[70]] = (byte)ServerConnection3.constants[109];
					bytes4[ServerConnection3.constants[71]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[72]] = (byte)ServerConnection3.constants[99];
					bytes4[ServerConnection3.constants[74]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[37]] = (byte)ServerConnection3.constants[70];
					bytes4[ServerConnection3.constants[25]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[7]] = (byte)ServerConnection3.constants[30];
					bytes4[ServerConnection3.constants[76]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[18]] = (byte)ServerConnection3.constants[99];
					bytes4[ServerConnection3.constants[21]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[100]] = (byte)ServerConnection3.constants[89];
					bytes4[ServerConnection3.constants[60]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[75]] = (byte)ServerConnection3.constants[40];
					bytes4[ServerConnection3.constants[4]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[96]] = (byte)ServerConnection3.constants[96];
					bytes4[ServerConnection3.constants[110]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[111]] = (byte)ServerConnection3.constants[86];
					bytes4[ServerConnection3.constants[112]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[73]] = (byte)ServerConnection3.constants[40];
					bytes4[ServerConnection3.constants[113]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[114]] = (byte)ServerConnection3.constants[94];
					bytes4[ServerConnection3.constants[115]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[103]] = (byte)ServerConnection3.constants[21];
					bytes4[ServerConnection3.constants[109]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[101]] = (byte)ServerConnection3.constants[80];
					bytes4[ServerConnection3.constants[28]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[116]] = (byte)ServerConnection3.constants[37];
					bytes4[ServerConnection3.constants[40]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[84]] = (byte)ServerConnection3.constants[82];
					bytes4[ServerConnection3.constants[31]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[78]] = (byte)ServerConnection3.constants[107];
					bytes4[ServerConnection3.constants[117]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[79]] = (byte)ServerConnection3.constants[21];
					bytes4[ServerConnection3.constants[32]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[90]] = (byte)ServerConnection3.constants[18];
					bytes4[ServerConnection3.constants[99]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[94]] = (byte)ServerConnection3.constants[91];
					bytes4[ServerConnection3.constants[80]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[93]] = (byte)ServerConnection3.constants[80];
					bytes4[ServerConnection3.constants[118]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[52]] = (byte)ServerConnection3.constants[106];
					bytes4[ServerConnection3.constants[83]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[43]] = (byte)ServerConnection3.constants[76];
					bytes4[ServerConnection3.constants[98]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[107]] = (byte)ServerConnection3.constants[83];
					bytes4[ServerConnection3.constants[105]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[46]] = (byte)ServerConnection3.constants[117];
					bytes4[ServerConnection3.constants[92]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[119]] = (byte)ServerConnection3.constants[49];
					bytes4[ServerConnection3.constants[120]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[121]] = (byte)ServerConnection3.constants[55];
					bytes4[ServerConnection3.constants[122]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[123]] = (byte)ServerConnection3.constants[93];
					bytes4[ServerConnection3.constants[124]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[95]] = (byte)ServerConnection3.constants[24];
					bytes4[ServerConnection3.constants[24]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[26]] = (byte)ServerConnection3.constants[118];
					bytes4[ServerConnection3.constants[77]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[10]] = (byte)ServerConnection3.constants[10];
					bytes4[ServerConnection3.constants[13]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[55]] = (byte)ServerConnection3.constants[99];
					bytes4[ServerConnection3.constants[97]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[106]] = (byte)ServerConnection3.constants[77];
					bytes4[ServerConnection3.constants[82]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[87]] = (byte)ServerConnection3.constants[55];
					bytes4[ServerConnection3.constants[85]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[49]] = (byte)ServerConnection3.constants[73];
					bytes4[ServerConnection3.constants[81]] = (byte)ServerConnection3.constants[2];
					bytes4[ServerConnection3.constants[68]] = (byte)ServerConnection3.constants[73];
					// Shown for every exception that reaches this catch. The user sees the same
					// fixed text whatever the cause.
					GameCanvas.showMessageBox(StringCodec.decryptBlowfish(s, StringCodec.packChars(bytes4)));
				}
				// Every path through a pass ends here and returns to the loaded check.
				continue;
			}
			catch (Exception ignored) {
				// Exceptions thrown outside the connection block are dropped without logging, and
				// the loop continues. Examples are an interrupted delay, a failure while computing
				// the host, or an error from the retry dialog.
				continue;
			}
		}
	}
	
	/**
	 * Fills the 125-entry table in index order from constant integer expressions. The entries do
	 * not depend on one another, so their order is free, but the array length must cover the
	 * highest index read anywhere in the class. Java precedence decides many of the values: + and
	 * - bind tighter than << and >>, those bind tighter than &, and & binds tighter than ^. So a
	 * << 1 ^ b + c means (a << 1) ^ (b + c).
	 */
	private static void initConstants() {
		(ServerConnection3.constants = new int[125])[0] = 1;
		// Unary minus applies to the whole parenthesised XOR, giving a negative int that run()
		// narrows with a byte cast.
		ServerConnection3.constants[1] = -(0x5B ^ 0x40);
		// Both operands are parenthesised, so the value is the first XOR masked by the complement
		// of the second. This entry is the loop start, the first field index, the filler written
		// in every packed array and, through != 0, a flag value.
		ServerConnection3.constants[2] = (0x36 ^ 0x6D) & ~(0x4B ^ 0x10);
		// Nested shifts are evaluated from the innermost pair outward. The result is the length
		// shared by every first array in the class.
		ServerConnection3.constants[3] = 1 << (1 << (1 << 1));
		// The sum 34 + 83 - 17 + 29 is formed before the XOR, per precedence, and the
		// parenthesised XOR is then shifted left by 3.
		ServerConnection3.constants[4] = ((0x2A ^ 0x69) << 1 ^ 34 + 83 - 17 + 29) << 3;
		ServerConnection3.constants[5] = 1 << 1;
		ServerConnection3.constants[6] = 3;
		ServerConnection3.constants[7] = 0x4E ^ 0xF ^ (0x22 ^ 0x25) << (1 << (1 << 1));
		ServerConnection3.constants[8] = 1 << (1 << 1);
		ServerConnection3.constants[9] = 0xBF ^ 0xBA;
		ServerConnection3.constants[10] = 0x3D ^ 0x58;
		ServerConnection3.constants[11] = 3 << 1;
		ServerConnection3.constants[12] = 0x40 ^ 0x7B ^ (0x87 ^ 0x88) << (1 << 1);
		ServerConnection3.constants[13] = (2 ^ 0x31) << 1;
		ServerConnection3.constants[14] = 1 << 3;
		// Parsed as ((0x64 ^ 0x2B) << 1) ^ (16 + 110 - 82 + 107): the additions happen first, then
		// the shift, then the XOR.
		ServerConnection3.constants[15] = (0x64 ^ 0x2B) << 1 ^ 16 + 110 - 82 + 107;
		ServerConnection3.constants[16] = ((0xD0 ^ 0x9D) << 1 ^ 40 + 142 - 91 + 68) << 1;
		ServerConnection3.constants[17] = (0xAF ^ 0xA0) << 1 ^ (0x8E ^ 0x9B);
		ServerConnection3.constants[18] = (0x5A ^ 0x47) << (1 << 1) ^ (0x57 ^ 0x10);
		ServerConnection3.constants[19] = 3 << (1 << 1);
		ServerConnection3.constants[20] = 0x4A ^ 0x47;
		ServerConnection3.constants[21] = (0xC ^ 0x1) << (1 << 1);
		ServerConnection3.constants[22] = (0x84 ^ 0x8B ^ 1 << 3) << 1;
		// Here & binds tighter than ^, so the masked shift is XORed with the first two literals
		// instead of masking their XOR.
		ServerConnection3.constants[23] = 0x43 ^ 0x4C ^ (0x6B ^ 0x62) << 3 & ~((0x6D ^ 0x64) << 3);
		ServerConnection3.constants[24] = (0x26 ^ 0x17) << 1;
		// Length of the second array for the run() output string and for the host.
		ServerConnection3.constants[25] = 3 << (1 << (1 << 1));
		ServerConnection3.constants[26] = 0xEB ^ 0x88;
		ServerConnection3.constants[27] = (0xB4 ^ 0x8F) << 1;
		ServerConnection3.constants[28] = (0x28 ^ 0x39) << (1 << 1);
		// Length of the second array for the generic failure message. The inner XOR expression is
		// shifted by a nested shift amount.
		ServerConnection3.constants[29] = (0x27 ^ 0x5A ^ (0x87 ^ 0xBA) << 1) << (1 << (1 << 1));
		ServerConnection3.constants[30] = 0xBA ^ 0xC3;
		ServerConnection3.constants[31] = (9 ^ 0x0) << 3;
		ServerConnection3.constants[32] = ((0x6A ^ 0x63) << (1 << (1 << 1)) ^ 42 + 61 - 78 + 106) << (1 << 1);
		ServerConnection3.constants[33] = (0x85 ^ 0x88) << (1 << 1) ^ (0xF ^ 0x2A);
		ServerConnection3.constants[34] = (0x5E ^ 0x6B ^ 3 << (1 << 1)) << 1;
		ServerConnection3.constants[35] = (0x3B ^ 0x32) << 1;
		ServerConnection3.constants[36] = 0xA9 ^ 0xBA;
		ServerConnection3.constants[37] = 0x83 ^ 0xAC;
		ServerConnection3.constants[38] = (0x84 ^ 0x81) << (1 << 1);
		ServerConnection3.constants[39] = 0x15 ^ 0x0;
		ServerConnection3.constants[40] = (0x94 ^ 0xB7) << 1;
		ServerConnection3.constants[41] = (0x4E ^ 0x45) << 1;
		ServerConnection3.constants[42] = (0x73 ^ 0x76) << (1 << (1 << 1)) ^ (0x11 ^ 0x56);
		ServerConnection3.constants[43] = 0x19 ^ 0x4C;
		// Length of the second arrays for the expected reply, the body separator, the list
		// separator and the field separator.
		ServerConnection3.constants[44] = 3 << 3;
		ServerConnection3.constants[45] = 0x50 ^ 0x49;
		ServerConnection3.constants[46] = 0x6C ^ 0x35;
		ServerConnection3.constants[47] = ((0x89 ^ 0x96) << (1 << 1) ^ (0x4D ^ 0x3C)) << 1;
		ServerConnection3.constants[48] = 0x84 ^ 0x9F;
		// The four-term sum is formed first and then XORed with the shifted value on the right.
		ServerConnection3.constants[49] = 210 + 210 - 211 + 42 ^ (0xFF ^ 0xB4) << 1;
		ServerConnection3.constants[50] = (0x88 ^ 0x8F) << (1 << 1);
		ServerConnection3.constants[51] = (0xD5 ^ 0x9A) << 1 ^ 112 + 42 - 46 + 23;
		ServerConnection3.constants[52] = 0x6A ^ 0x39;
		ServerConnection3.constants[53] = (0xC8 ^ 0xC7) << 1;
		ServerConnection3.constants[54] = 0x9A ^ 0xAD ^ (0x8A ^ 0x8F) << 3;
		// The term - -43 subtracts a negative literal, so it adds 43 to the sum.
		ServerConnection3.constants[55] = (0x75 ^ 0x4C) << (1 << 1) ^ 26 + 2 - -43 + 60;
		ServerConnection3.constants[56] = 1 << (0x6E ^ 0x6B);
		ServerConnection3.constants[57] = 0x4F ^ 0x6E;
		ServerConnection3.constants[58] = (170 + 10 - 69 + 104 ^ (0xE2 ^ 0x81) << 1) << 1;
		ServerConnection3.constants[59] = 0x3A ^ 0x5F ^ (0x2F ^ 0xC) << 1;
		ServerConnection3.constants[60] = (0xA3 ^ 0xB2 ^ (0x8 ^ 0xD) << 1) << 1;
		ServerConnection3.constants[61] = (0x88 ^ 0xB9 ^ (0x79 ^ 0x7E) << 3) << (1 << 1);
		ServerConnection3.constants[62] = 228 + 16 - 143 + 128 ^ 3 << (3 << 1);
		ServerConnection3.constants[63] = 0xC9 ^ 0xBE;
		ServerConnection3.constants[64] = (0xA7 ^ 0xB4) << 1;
		ServerConnection3.constants[65] = 145 + 71 - 214 + 169 ^ (0xBE ^ 0x9D) << (1 << 1);
		ServerConnection3.constants[66] = (0xAF ^ 0xAA) << 3;
		ServerConnection3.constants[67] = 0x62 ^ 0x4B;
		ServerConnection3.constants[68] = 174 + 106 - 153 + 72 ^ (0xB6 ^ 0xA3) << 3;
		ServerConnection3.constants[69] = (0xA3 ^ 0xC2 ^ (0x23 ^ 0x3E) << (1 << 1)) << 1;
		ServerConnection3.constants[70] = 0xAC ^ 0x87;
		ServerConnection3.constants[71] = (122 + 86 - 105 + 30 ^ (0xC1 ^ 0x86) << 1) << (1 << 1);
		ServerConnection3.constants[72] = 0x1E ^ 0x33;
		ServerConnection3.constants[73] = 0x3C ^ 0x1;
		ServerConnection3.constants[74] = (0xAF ^ 0xB8) << 1;
		ServerConnection3.constants[75] = 0xC7 ^ 0xBE ^ (0x5C ^ 0x7B) << 1;
		ServerConnection3.constants[76] = (0x43 ^ 0x5A) << 1;
		ServerConnection3.constants[77] = ((0xEA ^ 0xA7) << 1 ^ 18 + 128 - 130 + 115) << (1 << 1);
		ServerConnection3.constants[78] = (0x77 ^ 0x70) << 3 ^ (0xF8 ^ 0x89);
		ServerConnection3.constants[79] = (0x19 ^ 0x64) << 1 ^ 140 + 111 - 224 + 150;
		ServerConnection3.constants[80] = ((0x10 ^ 0x3F) << 1 ^ (0x69 ^ 0x32)) << (1 << (1 << 1));
		ServerConnection3.constants[81] = ((0x76 ^ 0x7F) << 1 ^ (0x59 ^ 0x7C)) << 1;
		ServerConnection3.constants[82] = (3 << (1 << (1 << 1)) ^ (0x5A ^ 0x5F)) << 1;
		ServerConnection3.constants[83] = (0x1C ^ 0x9) << (1 << 1);
		ServerConnection3.constants[84] = 0xA8 ^ 0xA3 ^ (0x32 ^ 0x21) << (1 << 1);
		ServerConnection3.constants[85] = (0x15 ^ 0xE) << (1 << 1);
		ServerConnection3.constants[86] = (0x75 ^ 0x68) << (1 << 1);
		ServerConnection3.constants[87] = 0x30 ^ 0x71 ^ (0x7A ^ 0x6F) << 1;
		// The whole four-term sum is shifted left by one because the additions bind tighter than
		// <<. This entry is the port connectLoop connects to.
		ServerConnection3.constants[88] = 1338 + 2208 - 421 + 208 << 1;
		ServerConnection3.constants[89] = 6 ^ 0x75;
		ServerConnection3.constants[90] = (0x3D ^ 0x2A) << 1 ^ (6 ^ 0x65);
		ServerConnection3.constants[91] = 1 << 1 ^ (0x7D ^ 0xA);
		ServerConnection3.constants[92] = ((0x91 ^ 0x9C) << (1 << 1) ^ (0xBE ^ 0xA7)) << 1;
		ServerConnection3.constants[93] = 0x11 ^ 0x40;
		ServerConnection3.constants[94] = 1 ^ 0x4E;
		ServerConnection3.constants[95] = 0x45 ^ 0x5C ^ (0x45 ^ 0x4A) << 3;
		ServerConnection3.constants[96] = 0x34 ^ 0xD;
		ServerConnection3.constants[97] = ((0x12 ^ 0x5) << (1 << 1) ^ (0xD4 ^ 0x85)) << 3;
		ServerConnection3.constants[98] = (6 ^ 0x2D) << 1;
		ServerConnection3.constants[99] = (0xF9 ^ 0x82 ^ (4 ^ 0x13) << (1 << 1)) << 1;
		ServerConnection3.constants[100] = 0x90 ^ 0x8B ^ (0x9F ^ 0x88) << 1;
		ServerConnection3.constants[101] = 0xD2 ^ 0x91;
		ServerConnection3.constants[102] = 0xFE ^ 0x8F;
		ServerConnection3.constants[103] = 0x47 ^ 0x6;
		ServerConnection3.constants[104] = (0x87 ^ 0x88) << 3;
		// Length of the second array for the parse-failure message.
		ServerConnection3.constants[105] = (0xBF ^ 0xB4) << 3;
		ServerConnection3.constants[106] = 0x6B ^ 2;
		ServerConnection3.constants[107] = 3 ^ 0x54;
		ServerConnection3.constants[108] = ((0x63 ^ 0x64) << (1 << 1) ^ (0x3D ^ 0x1C)) << 1;
		ServerConnection3.constants[109] = (0xB2 ^ 0x93) << 1;
		ServerConnection3.constants[110] = (0x16 ^ 0xB) << 1;
		// As in the other sums, the - -10 term adds 10 before the XOR is applied.
		ServerConnection3.constants[111] = 29 + 72 - -10 + 144 ^ (0x68 ^ 0x59) << (1 << 1);
		ServerConnection3.constants[112] = (0xBB ^ 0xB4) << (1 << 1);
		ServerConnection3.constants[113] = (0xA6 ^ 0xB9) << 1;
		ServerConnection3.constants[114] = 0x93 ^ 0xAC;
		// The parenthesised 3 << 1 is evaluated first and becomes the shift count applied to 1.
		ServerConnection3.constants[115] = 1 << (3 << 1);
		ServerConnection3.constants[116] = 10 + 190 - 16 + 11 ^ (0x64 ^ 0x27) << 1;
		ServerConnection3.constants[117] = (0x17 ^ 0x32) << 1;
		ServerConnection3.constants[118] = (0xB6 ^ 0x9F) << 1;
		ServerConnection3.constants[119] = 8 ^ 0x5D ^ (0x43 ^ 0x44) << 1;
		ServerConnection3.constants[120] = (0x9B ^ 0x8C) << (1 << 1);
		ServerConnection3.constants[121] = (0xC6 ^ 0xBD) << 1 ^ 45 + 165 - 58 + 19;
		ServerConnection3.constants[122] = (0xF ^ 0x36 ^ (0x9A ^ 0x91) << 1) << 1;
		ServerConnection3.constants[123] = (0x43 ^ 0x5A) << 3 ^ 65 + 0 - 43 + 129;
		// The parenthesised XOR of two literals is evaluated first and becomes the shift count
		// applied to 3.
		ServerConnection3.constants[124] = 3 << (0x6D ^ 0x68);
	}
	
	/**
	 * Releases all static state: the flags become false, and entries and constants become null. A
	 * running connectLoop then stops at its next loaded check. Neither run() nor connectLoop
	 * should be started again before cinitclone() rebuilds the table, because both read constants
	 * without a null check.
	 */
	public static void clears() {
		ServerConnection3.loaded = false;
		ServerConnection3.authenticated = false;
		// A later cinitclone() creates a new, empty list; elements stored before clearing are not
		// carried over.
		ServerConnection3.entries = null;
		ServerConnection3.greeted = false;
		// With the table gone, run() throws NullPointerException at its first flag assignment,
		// before its try block and its cleanup.
		ServerConnection3.constants = null;
	}
	
	static {
		// Calls Static.regClass with 125, the same number as the length of the constants array,
		// before cinitclone() builds that array.
		Static.regClass(125);
		// Runs once during class initialization, so constants and entries exist before any static
		// method or constructor of this class can run.
		cinitclone();
	}
}
