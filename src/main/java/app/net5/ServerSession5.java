/*
 * Polls a server until one full data load succeeds, then hands the parsed data to the rest of the
 * client. The static initializer registers the class and runs cinitclone, which builds the
 * constants table and a fresh pending list; every constructor call and every pass of runLoop reads
 * that table. Each pass of runLoop sleeps, rebuilds the host from byte tables through
 * StringDecoder, connects, and sends MainCanvas.requestLine unless an earlier pass authenticated.
 * The server's first reply line must match a decoded value before the rest is read. That rest is a
 * header, a counted block of body lines, a footer, an entry line and a pending line, which feed
 * AppMidlet's arrays, NoticeStore.entries and pending. clears resets the shared static state and
 * drops the table, so cinitclone has to run again before the constructor or runLoop can do useful
 * work.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Combines two roles: instances carry display data whose two texts are wrapped on construction,
 * while the static members hold the one shared connection state that runLoop reads and writes.
 */
public final class ServerSession5
{
	/**
	 * Set directly from the constructor argument, so the caller's array is shared with this
	 * instance and later changes to it show here.
	 */
	public short[] ports;
	/**
	 * Widened from the byte given to the constructor; it is stored and not read anywhere in this
	 * class.
	 */
	public int mode;
	/**
	 * Lines of the constructor's primary text, as returned by Fonts.primaryFont.wrapText at the
	 * width held in constants[0].
	 */
	public String[] hosts;
	/**
	 * Lines of the constructor's secondary text, wrapped by Fonts.secondaryFont at the same width
	 * as hosts, so the two texts break at a common limit even though their fonts differ.
	 */
	public String[] paths;
	/**
	 * Stored as the caller's array reference, not a copy; the constructor does nothing else with
	 * it.
	 */
	public String[] tags;
	public short weight;
	/**
	 * 125 precomputed ints filled by initConstants and used as array lengths, array indexes, byte
	 * values, the socket port and the wrap width; it is null after clears, and any access then
	 * throws NullPointerException until cinitclone runs again.
	 */
	private static int[] constants;
	/**
	 * Goes true the first time a request line is written; while it is still false, each pass of
	 * runLoop calls GameCanvas.showRetry before sleeping, so the retry screen shows on every pass
	 * up to the first request that was sent.
	 */
	public static boolean greeted;
	/**
	 * The only way out of runLoop: the loop tests it before each pass, it is assigned only after a
	 * complete successful load, and clears sets it back to false.
	 */
	public static boolean done;
	/**
	 * Receives the trimmed pending items of a successful load in the order the server sent them;
	 * cinitclone replaces it with an empty ServerLink5 and clears sets it to null, after which a
	 * load fails at the first addElement.
	 */
	public static ServerLink5 pending;
	/**
	 * Holds whether the last reply's first line matched the expected value; while it is true the
	 * request line is not written again, and each failure path and clears set it back to false.
	 */
	public static boolean authenticated;

	/**
	 * Runs once when the class is initialized, so the constants table and the pending list exist
	 * before any constructor call or runLoop pass can read them.
	 */
	static
	{
		Static.regClass(74);
		cinitclone();
	}

	/**
	 * Rebuilds the constants table and replaces pending with a new empty list, restoring what
	 * clears removed; it leaves done, greeted and authenticated as they are, so calling it after
	 * clears starts from all flags false.
	 */
	public static void cinitclone()
	{
		initConstants();
		pending = new ServerLink5();
	}

	/**
	 * Keeps mode, tags, ports and weight and replaces both texts with wrapped lines; the parameter
	 * n is not used, and the wrap reads constants[0], so construction after clears and before
	 * cinitclone throws NullPointerException.
	 */
	public ServerSession5(final short n, final byte mode, final String primaryText, final String secondaryText, final String[] tags, final short[] ports, final short weight)
	{
		this.mode = mode;
		this.hosts = Fonts.primaryFont.wrapText(primaryText, ServerSession5.constants[0]);
		this.paths = Fonts.secondaryFont.wrapText(secondaryText, ServerSession5.constants[0]);
		this.tags = tags;
		this.ports = ports;
		this.weight = weight;
	}

	/**
	 * Blocks the caller until done becomes true; every pass opens a new connection, and any
	 * exception that the inner handlers do not catch is dropped by the outer catch so the next
	 * pass starts after the usual delay.
	 */
	public static void runLoop()
	{
		// keeps polling the server while the flag is set; a successful load clears it
		while (!isZero(ServerSession5.done ? 1 : 0))
		{
			try
			{
				// Before the first request has been written, each pass first puts the retry screen
				// up, so the user sees it during the wait below.
				if (isZero(ServerSession5.greeted ? 1 : 0))
				{
					GameCanvas.showRetry();
				}
				// Each attempt, the first included, waits 3120 ms before connecting; an
				// InterruptedException here is swallowed by the outer catch and the loop simply
				// runs another pass.
				Thread.sleep(3120L);
				// The host is decoded from two byte tables built at run time: a key table of
				// constants[1] bytes and a data table, both filled element by element from the
				// constants table and turned into strings by StringDecoder.bytesToChars. With
				// constants null, this is the first line to throw, and the outer catch turns that
				// into an endless sleep and retry cycle.
				final byte[] hostKeyBytes = new byte[ServerSession5.constants[1]];
				hostKeyBytes[ServerSession5.constants[2]] = (byte) ServerSession5.constants[2];
				hostKeyBytes[ServerSession5.constants[3]] = (byte) ServerSession5.constants[4];
				hostKeyBytes[ServerSession5.constants[5]] = (byte) ServerSession5.constants[2];
				hostKeyBytes[ServerSession5.constants[6]] = (byte) ServerSession5.constants[7];
				hostKeyBytes[ServerSession5.constants[8]] = (byte) ServerSession5.constants[2];
				hostKeyBytes[ServerSession5.constants[9]] = (byte) ServerSession5.constants[4];
				hostKeyBytes[ServerSession5.constants[10]] = (byte) ServerSession5.constants[2];
				hostKeyBytes[ServerSession5.constants[11]] = (byte) ServerSession5.constants[12];
				hostKeyBytes[ServerSession5.constants[13]] = (byte) ServerSession5.constants[2];
				hostKeyBytes[ServerSession5.constants[14]] = (byte) ServerSession5.constants[15];
				hostKeyBytes[ServerSession5.constants[16]] = (byte) ServerSession5.constants[2];
				hostKeyBytes[ServerSession5.constants[17]] = (byte) ServerSession5.constants[18];
				hostKeyBytes[ServerSession5.constants[19]] = (byte) ServerSession5.constants[2];
				hostKeyBytes[ServerSession5.constants[20]] = (byte) ServerSession5.constants[21];
				hostKeyBytes[ServerSession5.constants[22]] = (byte) ServerSession5.constants[2];
				hostKeyBytes[ServerSession5.constants[23]] = (byte) ServerSession5.constants[7];
				// The key string is passed as the first argument to decryptBlowfish, together with
				// the data string from the next table.
				final String hostKey = StringDecoder.bytesToChars(hostKeyBytes);
				// Data table for the host, sized constants[24]; its positions and values again
				// come only from the constants table, so changing a constant here changes the host
				// this pass connects to.
				final byte[] hostDataBytes = new byte[ServerSession5.constants[24]];
				hostDataBytes[ServerSession5.constants[2]] = (byte) ServerSession5.constants[2];
				hostDataBytes[ServerSession5.constants[3]] = (byte) ServerSession5.constants[25];
				hostDataBytes[ServerSession5.constants[5]] = (byte) ServerSession5.constants[2];
				hostDataBytes[ServerSession5.constants[6]] = (byte) ServerSession5.constants[26];
				hostDataBytes[ServerSession5.constants[8]] = (byte) ServerSession5.constants[2];
				hostDataBytes[ServerSession5.constants[9]] = (byte) ServerSession5.constants[27];
				hostDataBytes[ServerSession5.constants[10]] = (byte) ServerSession5.constants[2];
				hostDataBytes[ServerSession5.constants[11]] = (byte) ServerSession5.constants[28];
				hostDataBytes[ServerSession5.constants[13]] = (byte) ServerSession5.constants[2];
				hostDataBytes[ServerSession5.constants[14]] = (byte) ServerSession5.constants[29];
				hostDataBytes[ServerSession5.constants[16]] = (byte) ServerSession5.constants[2];
				hostDataBytes[ServerSession5.constants[17]] = (byte) ServerSession5.constants[25];
				hostDataBytes[ServerSession5.constants[19]] = (byte) ServerSession5.constants[2];
				hostDataBytes[ServerSession5.constants[20]] = (byte) ServerSession5.constants[30];
				hostDataBytes[ServerSession5.constants[22]] = (byte) ServerSession5.constants[2];
				hostDataBytes[ServerSession5.constants[23]] = (byte) ServerSession5.constants[31];
				hostDataBytes[ServerSession5.constants[1]] = (byte) ServerSession5.constants[2];
				hostDataBytes[ServerSession5.constants[32]] = (byte) ServerSession5.constants[33];
				hostDataBytes[ServerSession5.constants[34]] = (byte) ServerSession5.constants[2];
				hostDataBytes[ServerSession5.constants[35]] = (byte) ServerSession5.constants[36];
				hostDataBytes[ServerSession5.constants[37]] = (byte) ServerSession5.constants[2];
				hostDataBytes[ServerSession5.constants[38]] = (byte) ServerSession5.constants[28];
				hostDataBytes[ServerSession5.constants[39]] = (byte) ServerSession5.constants[2];
				hostDataBytes[ServerSession5.constants[40]] = (byte) ServerSession5.constants[4];
				hostDataBytes[ServerSession5.constants[41]] = (byte) ServerSession5.constants[2];
				hostDataBytes[ServerSession5.constants[42]] = (byte) ServerSession5.constants[43];
				hostDataBytes[ServerSession5.constants[44]] = (byte) ServerSession5.constants[2];
				hostDataBytes[ServerSession5.constants[45]] = (byte) ServerSession5.constants[46];
				hostDataBytes[ServerSession5.constants[47]] = (byte) ServerSession5.constants[2];
				hostDataBytes[ServerSession5.constants[48]] = (byte) ServerSession5.constants[49];
				hostDataBytes[ServerSession5.constants[50]] = (byte) ServerSession5.constants[2];
				hostDataBytes[ServerSession5.constants[51]] = (byte) ServerSession5.constants[52];
				hostDataBytes[ServerSession5.constants[53]] = (byte) ServerSession5.constants[2];
				hostDataBytes[ServerSession5.constants[54]] = (byte) ServerSession5.constants[28];
				hostDataBytes[ServerSession5.constants[55]] = (byte) ServerSession5.constants[2];
				hostDataBytes[ServerSession5.constants[56]] = (byte) ServerSession5.constants[57];
				hostDataBytes[ServerSession5.constants[58]] = (byte) ServerSession5.constants[2];
				hostDataBytes[ServerSession5.constants[59]] = (byte) ServerSession5.constants[60];
				hostDataBytes[ServerSession5.constants[61]] = (byte) ServerSession5.constants[2];
				hostDataBytes[ServerSession5.constants[62]] = (byte) ServerSession5.constants[63];
				hostDataBytes[ServerSession5.constants[64]] = (byte) ServerSession5.constants[2];
				hostDataBytes[ServerSession5.constants[65]] = (byte) ServerSession5.constants[66];
				hostDataBytes[ServerSession5.constants[67]] = (byte) ServerSession5.constants[2];
				hostDataBytes[ServerSession5.constants[68]] = (byte) ServerSession5.constants[28];
				hostDataBytes[ServerSession5.constants[69]] = (byte) ServerSession5.constants[2];
				hostDataBytes[ServerSession5.constants[70]] = (byte) ServerSession5.constants[71];
				hostDataBytes[ServerSession5.constants[72]] = (byte) ServerSession5.constants[2];
				hostDataBytes[ServerSession5.constants[73]] = (byte) ServerSession5.constants[71];
				// The decoded host goes straight to SocketConnector with the port below; nothing
				// between these steps checks it, so a bad value only shows up as a connection
				// failure handled by the catch further down.
				final String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToChars(hostDataBytes));
				// The port is a plain entry of the constants table, computed in initConstants like
				// every other entry.
				final int port = ServerSession5.constants[74];
				// Try-with-resources closes the socket at the end of every pass, whether the load
				// succeeds, the server rejects it or an exception is thrown, so no connection
				// carries over into the next pass.
				try (Socket socket = SocketConnector.connect(host, port))
				{
					final OutputStream outputStream = socket.getOutputStream();
					// Writes UTF-8 and passes constants[3] != 0 as the PrintWriter auto-flush
					// flag; when it is true, println sends the request line immediately, before
					// the blocking read below waits for the reply.
					final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), ServerSession5.constants[3] != 0);
					final InputStream inputStream = socket.getInputStream();
					// Reads the reply as UTF-8 lines, matching the writer, so line breaks in the
					// server's text split the reply into the fields read one by one below.
					final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
					// The request line is only sent while not authenticated. A failed pass clears
					// the flag, so the next poll sends it again.
					if (isZero(ServerSession5.authenticated ? 1 : 0))
					{
						writer.println(MainCanvas.requestLine);
						// Marks that a request has gone out; from now on the retry screen is
						// skipped at the start of later passes, even if this one fails.
						ServerSession5.greeted = true;
					}
					// The first reply line, trimmed of surrounding whitespace; if the server
					// closes the stream first, readLine returns null and trim throws
					// NullPointerException, which lands in the catch at the end of this block.
					final String response = reader.readLine().trim();
					// The expected first line is decoded the same way, from a key table of
					// constants[1] bytes and a data table of constants[41] bytes.
					final byte[] expectedKeyBytes = new byte[ServerSession5.constants[1]];
					expectedKeyBytes[ServerSession5.constants[2]] = (byte) ServerSession5.constants[2];
					expectedKeyBytes[ServerSession5.constants[3]] = (byte) ServerSession5.constants[21];
					expectedKeyBytes[ServerSession5.constants[5]] = (byte) ServerSession5.constants[2];
					expectedKeyBytes[ServerSession5.constants[6]] = (byte) ServerSession5.constants[75];
					expectedKeyBytes[ServerSession5.constants[8]] = (byte) ServerSession5.constants[2];
					expectedKeyBytes[ServerSession5.constants[9]] = (byte) ServerSession5.constants[66];
					expectedKeyBytes[ServerSession5.constants[10]] = (byte) ServerSession5.constants[2];
					expectedKeyBytes[ServerSession5.constants[11]] = (byte) ServerSession5.constants[21];
					expectedKeyBytes[ServerSession5.constants[13]] = (byte) ServerSession5.constants[2];
					expectedKeyBytes[ServerSession5.constants[14]] = (byte) ServerSession5.constants[75];
					expectedKeyBytes[ServerSession5.constants[16]] = (byte) ServerSession5.constants[2];
					expectedKeyBytes[ServerSession5.constants[17]] = (byte) ServerSession5.constants[7];
					expectedKeyBytes[ServerSession5.constants[19]] = (byte) ServerSession5.constants[2];
					expectedKeyBytes[ServerSession5.constants[20]] = (byte) ServerSession5.constants[4];
					expectedKeyBytes[ServerSession5.constants[22]] = (byte) ServerSession5.constants[2];
					expectedKeyBytes[ServerSession5.constants[23]] = (byte) ServerSession5.constants[18];
					final String expectedKey = StringDecoder.bytesToChars(expectedKeyBytes);
					final byte[] expectedDataBytes = new byte[ServerSession5.constants[41]];
					expectedDataBytes[ServerSession5.constants[2]] = (byte) ServerSession5.constants[2];
					expectedDataBytes[ServerSession5.constants[3]] = (byte) ServerSession5.constants[43];
					expectedDataBytes[ServerSession5.constants[5]] = (byte) ServerSession5.constants[2];
					expectedDataBytes[ServerSession5.constants[6]] = (byte) ServerSession5.constants[76];
					expectedDataBytes[ServerSession5.constants[8]] = (byte) ServerSession5.constants[2];
					expectedDataBytes[ServerSession5.constants[9]] = (byte) ServerSession5.constants[77];
					expectedDataBytes[ServerSession5.constants[10]] = (byte) ServerSession5.constants[2];
					expectedDataBytes[ServerSession5.constants[11]] = (byte) ServerSession5.constants[78];
					expectedDataBytes[ServerSession5.constants[13]] = (byte) ServerSession5.constants[2];
					expectedDataBytes[ServerSession5.constants[14]] = (byte) ServerSession5.constants[77];
					expectedDataBytes[ServerSession5.constants[16]] = (byte) ServerSession5.constants[2];
					expectedDataBytes[ServerSession5.constants[17]] = (byte) ServerSession5.constants[79];
					expectedDataBytes[ServerSession5.constants[19]] = (byte) ServerSession5.constants[2];
					expectedDataBytes[ServerSession5.constants[20]] = (byte) ServerSession5.constants[80];
					expectedDataBytes[ServerSession5.constants[22]] = (byte) ServerSession5.constants[2];
					expectedDataBytes[ServerSession5.constants[23]] = (byte) ServerSession5.constants[81];
					expectedDataBytes[ServerSession5.constants[1]] = (byte) ServerSession5.constants[2];
					expectedDataBytes[ServerSession5.constants[32]] = (byte) ServerSession5.constants[82];
					expectedDataBytes[ServerSession5.constants[34]] = (byte) ServerSession5.constants[2];
					expectedDataBytes[ServerSession5.constants[35]] = (byte) ServerSession5.constants[28];
					expectedDataBytes[ServerSession5.constants[37]] = (byte) ServerSession5.constants[2];
					expectedDataBytes[ServerSession5.constants[38]] = (byte) ServerSession5.constants[63];
					expectedDataBytes[ServerSession5.constants[39]] = (byte) ServerSession5.constants[2];
					expectedDataBytes[ServerSession5.constants[40]] = (byte) ServerSession5.constants[71];
					// the server's first line must match the expected reply before any data is read
					ServerSession5.authenticated = response.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.bytesToChars(expectedDataBytes)));
					// A match reads the full data block; any other first line makes the server's
					// next line the text shown to the user.
					if (isNonZero(ServerSession5.authenticated ? 1 : 0))
					{
						// The header line is kept unchanged and becomes the first of the three
						// strings added to NoticeStore.entries.
						final String header = reader.readLine();
						// The count of body lines that follow; a non-numeric line throws
						// NumberFormatException outside the inner try, so it takes the
						// connection-failure path and its message, not the parse-error one.
						final int lineCount = Integer.parseInt(reader.readLine());
						// Collects the body lines, each followed by the decoded separator, for
						// example two lines "a" and "b" give "a", separator, "b", separator; a
						// count of zero or less skips the loop and leaves it empty.
						final StringBuffer body = new StringBuffer();
						// Runs while lineIndex < lineCount, starting from constants[2].
						for (int lineIndex = ServerSession5.constants[2]; !isAtLeast(lineIndex, lineCount); lineIndex++)
						{
							// append returns the same buffer, so appended and body are one object;
							// a null from readLine at end of stream is appended as the four
							// characters "null" and does not stop the loop.
							final StringBuffer appended = body.append(reader.readLine());
							// The separator's key and data tables are rebuilt from the same
							// constants on every iteration, so each body line is followed by the
							// same decoded text.
							final byte[] separatorKeyBytes = new byte[ServerSession5.constants[1]];
							separatorKeyBytes[ServerSession5.constants[2]] = (byte) ServerSession5.constants[2];
							separatorKeyBytes[ServerSession5.constants[3]] = (byte) ServerSession5.constants[24];
							separatorKeyBytes[ServerSession5.constants[5]] = (byte) ServerSession5.constants[2];
							separatorKeyBytes[ServerSession5.constants[6]] = (byte) ServerSession5.constants[83];
							separatorKeyBytes[ServerSession5.constants[8]] = (byte) ServerSession5.constants[2];
							separatorKeyBytes[ServerSession5.constants[9]] = (byte) ServerSession5.constants[75];
							separatorKeyBytes[ServerSession5.constants[10]] = (byte) ServerSession5.constants[2];
							separatorKeyBytes[ServerSession5.constants[11]] = (byte) ServerSession5.constants[84];
							separatorKeyBytes[ServerSession5.constants[13]] = (byte) ServerSession5.constants[2];
							separatorKeyBytes[ServerSession5.constants[14]] = (byte) ServerSession5.constants[52];
							separatorKeyBytes[ServerSession5.constants[16]] = (byte) ServerSession5.constants[2];
							separatorKeyBytes[ServerSession5.constants[17]] = (byte) ServerSession5.constants[4];
							separatorKeyBytes[ServerSession5.constants[19]] = (byte) ServerSession5.constants[2];
							separatorKeyBytes[ServerSession5.constants[20]] = (byte) ServerSession5.constants[83];
							separatorKeyBytes[ServerSession5.constants[22]] = (byte) ServerSession5.constants[2];
							separatorKeyBytes[ServerSession5.constants[23]] = (byte) ServerSession5.constants[85];
							final String separatorKey = StringDecoder.bytesToChars(separatorKeyBytes);
							final byte[] separatorDataBytes = new byte[ServerSession5.constants[41]];
							separatorDataBytes[ServerSession5.constants[2]] = (byte) ServerSession5.constants[2];
							separatorDataBytes[ServerSession5.constants[3]] = (byte) ServerSession5.constants[86];
							separatorDataBytes[ServerSession5.constants[5]] = (byte) ServerSession5.constants[2];
							separatorDataBytes[ServerSession5.constants[6]] = (byte) ServerSession5.constants[87];
							separatorDataBytes[ServerSession5.constants[8]] = (byte) ServerSession5.constants[2];
							separatorDataBytes[ServerSession5.constants[9]] = (byte) ServerSession5.constants[15];
							separatorDataBytes[ServerSession5.constants[10]] = (byte) ServerSession5.constants[2];
							separatorDataBytes[ServerSession5.constants[11]] = (byte) ServerSession5.constants[88];
							separatorDataBytes[ServerSession5.constants[13]] = (byte) ServerSession5.constants[2];
							separatorDataBytes[ServerSession5.constants[14]] = (byte) ServerSession5.constants[4];
							separatorDataBytes[ServerSession5.constants[16]] = (byte) ServerSession5.constants[2];
							separatorDataBytes[ServerSession5.constants[17]] = (byte) ServerSession5.constants[57];
							separatorDataBytes[ServerSession5.constants[19]] = (byte) ServerSession5.constants[2];
							separatorDataBytes[ServerSession5.constants[20]] = (byte) ServerSession5.constants[49];
							separatorDataBytes[ServerSession5.constants[22]] = (byte) ServerSession5.constants[2];
							separatorDataBytes[ServerSession5.constants[23]] = (byte) ServerSession5.constants[29];
							separatorDataBytes[ServerSession5.constants[1]] = (byte) ServerSession5.constants[2];
							separatorDataBytes[ServerSession5.constants[32]] = (byte) ServerSession5.constants[89];
							separatorDataBytes[ServerSession5.constants[34]] = (byte) ServerSession5.constants[2];
							separatorDataBytes[ServerSession5.constants[35]] = (byte) ServerSession5.constants[7];
							separatorDataBytes[ServerSession5.constants[37]] = (byte) ServerSession5.constants[2];
							separatorDataBytes[ServerSession5.constants[38]] = (byte) ServerSession5.constants[90];
							separatorDataBytes[ServerSession5.constants[39]] = (byte) ServerSession5.constants[2];
							separatorDataBytes[ServerSession5.constants[40]] = (byte) ServerSession5.constants[71];
							// The separator goes after every line, the last one included, so the
							// body always ends with it when lineCount is positive.
							appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.bytesToChars(separatorDataBytes)));
						}
						// Footer line, kept unchanged and added to NoticeStore.entries after the
						// body.
						final String footer = reader.readLine();
						// The entry line comes before the pending line on the wire, but it is
						// parsed after the pending items have been split.
						final String entryData = reader.readLine();
						// Items of the pending list on one line, divided by the delimiter decoded
						// below.
						final String pendingData = reader.readLine();
						// The pending delimiter's tables use the same constants, in the same
						// positions, as the entry delimiter built inside the try below, so both
						// lines are split on the same decoded text.
						final byte[] delimiterKeyBytes = new byte[ServerSession5.constants[1]];
						delimiterKeyBytes[ServerSession5.constants[2]] = (byte) ServerSession5.constants[2];
						delimiterKeyBytes[ServerSession5.constants[3]] = (byte) ServerSession5.constants[15];
						delimiterKeyBytes[ServerSession5.constants[5]] = (byte) ServerSession5.constants[2];
						delimiterKeyBytes[ServerSession5.constants[6]] = (byte) ServerSession5.constants[24];
						delimiterKeyBytes[ServerSession5.constants[8]] = (byte) ServerSession5.constants[2];
						delimiterKeyBytes[ServerSession5.constants[9]] = (byte) ServerSession5.constants[18];
						delimiterKeyBytes[ServerSession5.constants[10]] = (byte) ServerSession5.constants[2];
						delimiterKeyBytes[ServerSession5.constants[11]] = (byte) ServerSession5.constants[91];
						delimiterKeyBytes[ServerSession5.constants[13]] = (byte) ServerSession5.constants[2];
						delimiterKeyBytes[ServerSession5.constants[14]] = (byte) ServerSession5.constants[24];
						delimiterKeyBytes[ServerSession5.constants[16]] = (byte) ServerSession5.constants[2];
						delimiterKeyBytes[ServerSession5.constants[17]] = (byte) ServerSession5.constants[7];
						delimiterKeyBytes[ServerSession5.constants[19]] = (byte) ServerSession5.constants[2];
						delimiterKeyBytes[ServerSession5.constants[20]] = (byte) ServerSession5.constants[92];
						delimiterKeyBytes[ServerSession5.constants[22]] = (byte) ServerSession5.constants[2];
						delimiterKeyBytes[ServerSession5.constants[23]] = (byte) ServerSession5.constants[52];
						final String delimiterKey = StringDecoder.bytesToChars(delimiterKeyBytes);
						final byte[] delimiterDataBytes = new byte[ServerSession5.constants[41]];
						delimiterDataBytes[ServerSession5.constants[2]] = (byte) ServerSession5.constants[2];
						delimiterDataBytes[ServerSession5.constants[3]] = (byte) ServerSession5.constants[18];
						delimiterDataBytes[ServerSession5.constants[5]] = (byte) ServerSession5.constants[2];
						delimiterDataBytes[ServerSession5.constants[6]] = (byte) ServerSession5.constants[43];
						delimiterDataBytes[ServerSession5.constants[8]] = (byte) ServerSession5.constants[2];
						delimiterDataBytes[ServerSession5.constants[9]] = (byte) ServerSession5.constants[93];
						delimiterDataBytes[ServerSession5.constants[10]] = (byte) ServerSession5.constants[2];
						delimiterDataBytes[ServerSession5.constants[11]] = (byte) ServerSession5.constants[29];
						delimiterDataBytes[ServerSession5.constants[13]] = (byte) ServerSession5.constants[2];
						delimiterDataBytes[ServerSession5.constants[14]] = (byte) ServerSession5.constants[33];
						delimiterDataBytes[ServerSession5.constants[16]] = (byte) ServerSession5.constants[2];
						delimiterDataBytes[ServerSession5.constants[17]] = (byte) ServerSession5.constants[18];
						delimiterDataBytes[ServerSession5.constants[19]] = (byte) ServerSession5.constants[2];
						delimiterDataBytes[ServerSession5.constants[20]] = (byte) ServerSession5.constants[25];
						delimiterDataBytes[ServerSession5.constants[22]] = (byte) ServerSession5.constants[2];
						delimiterDataBytes[ServerSession5.constants[23]] = (byte) ServerSession5.constants[31];
						delimiterDataBytes[ServerSession5.constants[1]] = (byte) ServerSession5.constants[2];
						delimiterDataBytes[ServerSession5.constants[32]] = (byte) ServerSession5.constants[91];
						delimiterDataBytes[ServerSession5.constants[34]] = (byte) ServerSession5.constants[2];
						delimiterDataBytes[ServerSession5.constants[35]] = (byte) ServerSession5.constants[86];
						delimiterDataBytes[ServerSession5.constants[37]] = (byte) ServerSession5.constants[2];
						delimiterDataBytes[ServerSession5.constants[38]] = (byte) ServerSession5.constants[63];
						delimiterDataBytes[ServerSession5.constants[39]] = (byte) ServerSession5.constants[2];
						delimiterDataBytes[ServerSession5.constants[40]] = (byte) ServerSession5.constants[71];
						// Split outside the inner try, so a failure here is reported as a
						// connection failure; the items are not added to pending until every entry
						// has been parsed.
						final String[] pendingItems = ClientState.split(pendingData, StringDecoder.decryptBlowfish(delimiterKey, StringDecoder.bytesToChars(delimiterDataBytes)));
						// The active dialog is dropped before entry parsing starts, so it stays
						// cleared even when the parsing below fails and an error text is shown.
						GameCanvas.activeDialog = null;
						// Failures from here on, in field parsing, storing, saving or screen
						// changes, reset authenticated and show the decoded error text, but they
						// leave the socket path to close normally.
						try
						{
							// Same key and data constants as the pending delimiter above, rebuilt
							// here so the entry line is split on that same decoded text.
							final byte[] entryDelimiterKeyBytes = new byte[ServerSession5.constants[1]];
							entryDelimiterKeyBytes[ServerSession5.constants[2]] = (byte) ServerSession5.constants[2];
							entryDelimiterKeyBytes[ServerSession5.constants[3]] = (byte) ServerSession5.constants[15];
							entryDelimiterKeyBytes[ServerSession5.constants[5]] = (byte) ServerSession5.constants[2];
							entryDelimiterKeyBytes[ServerSession5.constants[6]] = (byte) ServerSession5.constants[24];
							entryDelimiterKeyBytes[ServerSession5.constants[8]] = (byte) ServerSession5.constants[2];
							entryDelimiterKeyBytes[ServerSession5.constants[9]] = (byte) ServerSession5.constants[18];
							entryDelimiterKeyBytes[ServerSession5.constants[10]] = (byte) ServerSession5.constants[2];
							entryDelimiterKeyBytes[ServerSession5.constants[11]] = (byte) ServerSession5.constants[91];
							entryDelimiterKeyBytes[ServerSession5.constants[13]] = (byte) ServerSession5.constants[2];
							entryDelimiterKeyBytes[ServerSession5.constants[14]] = (byte) ServerSession5.constants[24];
							entryDelimiterKeyBytes[ServerSession5.constants[16]] = (byte) ServerSession5.constants[2];
							entryDelimiterKeyBytes[ServerSession5.constants[17]] = (byte) ServerSession5.constants[7];
							entryDelimiterKeyBytes[ServerSession5.constants[19]] = (byte) ServerSession5.constants[2];
							entryDelimiterKeyBytes[ServerSession5.constants[20]] = (byte) ServerSession5.constants[92];
							entryDelimiterKeyBytes[ServerSession5.constants[22]] = (byte) ServerSession5.constants[2];
							entryDelimiterKeyBytes[ServerSession5.constants[23]] = (byte) ServerSession5.constants[52];
							final String entryDelimiterKey = StringDecoder.bytesToChars(entryDelimiterKeyBytes);
							final byte[] entryDelimiterDataBytes = new byte[ServerSession5.constants[41]];
							entryDelimiterDataBytes[ServerSession5.constants[2]] = (byte) ServerSession5.constants[2];
							entryDelimiterDataBytes[ServerSession5.constants[3]] = (byte) ServerSession5.constants[18];
							entryDelimiterDataBytes[ServerSession5.constants[5]] = (byte) ServerSession5.constants[2];
							entryDelimiterDataBytes[ServerSession5.constants[6]] = (byte) ServerSession5.constants[43];
							entryDelimiterDataBytes[ServerSession5.constants[8]] = (byte) ServerSession5.constants[2];
							entryDelimiterDataBytes[ServerSession5.constants[9]] = (byte) ServerSession5.constants[93];
							entryDelimiterDataBytes[ServerSession5.constants[10]] = (byte) ServerSession5.constants[2];
							entryDelimiterDataBytes[ServerSession5.constants[11]] = (byte) ServerSession5.constants[29];
							entryDelimiterDataBytes[ServerSession5.constants[13]] = (byte) ServerSession5.constants[2];
							entryDelimiterDataBytes[ServerSession5.constants[14]] = (byte) ServerSession5.constants[33];
							entryDelimiterDataBytes[ServerSession5.constants[16]] = (byte) ServerSession5.constants[2];
							entryDelimiterDataBytes[ServerSession5.constants[17]] = (byte) ServerSession5.constants[18];
							entryDelimiterDataBytes[ServerSession5.constants[19]] = (byte) ServerSession5.constants[2];
							entryDelimiterDataBytes[ServerSession5.constants[20]] = (byte) ServerSession5.constants[25];
							entryDelimiterDataBytes[ServerSession5.constants[22]] = (byte) ServerSession5.constants[2];
							entryDelimiterDataBytes[ServerSession5.constants[23]] = (byte) ServerSession5.constants[31];
							entryDelimiterDataBytes[ServerSession5.constants[1]] = (byte) ServerSession5.constants[2];
							entryDelimiterDataBytes[ServerSession5.constants[32]] = (byte) ServerSession5.constants[91];
							entryDelimiterDataBytes[ServerSession5.constants[34]] = (byte) ServerSession5.constants[2];
							entryDelimiterDataBytes[ServerSession5.constants[35]] = (byte) ServerSession5.constants[86];
							entryDelimiterDataBytes[ServerSession5.constants[37]] = (byte) ServerSession5.constants[2];
							entryDelimiterDataBytes[ServerSession5.constants[38]] = (byte) ServerSession5.constants[63];
							entryDelimiterDataBytes[ServerSession5.constants[39]] = (byte) ServerSession5.constants[2];
							entryDelimiterDataBytes[ServerSession5.constants[40]] = (byte) ServerSession5.constants[71];
							// The entry line read before the pending line is split only now, after
							// the pending items.
							final String[] entries = ClientState.split(entryData, StringDecoder.decryptBlowfish(entryDelimiterKey, StringDecoder.bytesToChars(entryDelimiterDataBytes)));
							// All five AppMidlet arrays are replaced with fresh arrays sized to
							// the entry count before any entry is parsed, so the old contents are
							// gone even if a later entry fails and leaves the new arrays only
							// partly filled.
							AppMidlet.names = new String[entries.length];
							AppMidlet.values = new String[entries.length];
							AppMidlet.sizes = new short[entries.length];
							AppMidlet.kinds = new byte[entries.length];
							AppMidlet.ids = new int[entries.length];
							// One pass per entry, in the order the server sent them; index i of
							// every array describes entry i.
							for (int entryIndex = ServerSession5.constants[2]; !isAtLeast(entryIndex, entries.length); entryIndex++)
							{
								// Whitespace around the entry is trimmed before its fields are
								// split, so spaces next to the entry delimiter do not reach the
								// first or last field.
								final String entry = entries[entryIndex].trim();
								// The field delimiter is decoded the same way, from a key table of
								// constants[1] bytes and a data table of constants[41] bytes, once
								// per entry.
								final byte[] fieldKeyBytes = new byte[ServerSession5.constants[1]];
								fieldKeyBytes[ServerSession5.constants[2]] = (byte) ServerSession5.constants[2];
								fieldKeyBytes[ServerSession5.constants[3]] = (byte) ServerSession5.constants[94];
								fieldKeyBytes[ServerSession5.constants[5]] = (byte) ServerSession5.constants[2];
								fieldKeyBytes[ServerSession5.constants[6]] = (byte) ServerSession5.constants[4];
								fieldKeyBytes[ServerSession5.constants[8]] = (byte) ServerSession5.constants[2];
								fieldKeyBytes[ServerSession5.constants[9]] = (byte) ServerSession5.constants[84];
								fieldKeyBytes[ServerSession5.constants[10]] = (byte) ServerSession5.constants[2];
								fieldKeyBytes[ServerSession5.constants[11]] = (byte) ServerSession5.constants[92];
								fieldKeyBytes[ServerSession5.constants[13]] = (byte) ServerSession5.constants[2];
								fieldKeyBytes[ServerSession5.constants[14]] = (byte) ServerSession5.constants[24];
								fieldKeyBytes[ServerSession5.constants[16]] = (byte) ServerSession5.constants[2];
								fieldKeyBytes[ServerSession5.constants[17]] = (byte) ServerSession5.constants[4];
								fieldKeyBytes[ServerSession5.constants[19]] = (byte) ServerSession5.constants[2];
								fieldKeyBytes[ServerSession5.constants[20]] = (byte) ServerSession5.constants[66];
								fieldKeyBytes[ServerSession5.constants[22]] = (byte) ServerSession5.constants[2];
								fieldKeyBytes[ServerSession5.constants[23]] = (byte) ServerSession5.constants[21];
								final String fieldKey = StringDecoder.bytesToChars(fieldKeyBytes);
								final byte[] fieldDataBytes = new byte[ServerSession5.constants[41]];
								fieldDataBytes[ServerSession5.constants[2]] = (byte) ServerSession5.constants[2];
								fieldDataBytes[ServerSession5.constants[3]] = (byte) ServerSession5.constants[52];
								fieldDataBytes[ServerSession5.constants[5]] = (byte) ServerSession5.constants[2];
								fieldDataBytes[ServerSession5.constants[6]] = (byte) ServerSession5.constants[95];
								fieldDataBytes[ServerSession5.constants[8]] = (byte) ServerSession5.constants[2];
								fieldDataBytes[ServerSession5.constants[9]] = (byte) ServerSession5.constants[76];
								fieldDataBytes[ServerSession5.constants[10]] = (byte) ServerSession5.constants[2];
								fieldDataBytes[ServerSession5.constants[11]] = (byte) ServerSession5.constants[21];
								fieldDataBytes[ServerSession5.constants[13]] = (byte) ServerSession5.constants[2];
								fieldDataBytes[ServerSession5.constants[14]] = (byte) ServerSession5.constants[24];
								fieldDataBytes[ServerSession5.constants[16]] = (byte) ServerSession5.constants[2];
								fieldDataBytes[ServerSession5.constants[17]] = (byte) ServerSession5.constants[18];
								fieldDataBytes[ServerSession5.constants[19]] = (byte) ServerSession5.constants[2];
								fieldDataBytes[ServerSession5.constants[20]] = (byte) ServerSession5.constants[96];
								fieldDataBytes[ServerSession5.constants[22]] = (byte) ServerSession5.constants[2];
								fieldDataBytes[ServerSession5.constants[23]] = (byte) ServerSession5.constants[97];
								fieldDataBytes[ServerSession5.constants[1]] = (byte) ServerSession5.constants[2];
								fieldDataBytes[ServerSession5.constants[32]] = (byte) ServerSession5.constants[98];
								fieldDataBytes[ServerSession5.constants[34]] = (byte) ServerSession5.constants[2];
								fieldDataBytes[ServerSession5.constants[35]] = (byte) ServerSession5.constants[82];
								fieldDataBytes[ServerSession5.constants[37]] = (byte) ServerSession5.constants[2];
								fieldDataBytes[ServerSession5.constants[38]] = (byte) ServerSession5.constants[24];
								fieldDataBytes[ServerSession5.constants[39]] = (byte) ServerSession5.constants[2];
								fieldDataBytes[ServerSession5.constants[40]] = (byte) ServerSession5.constants[71];
								// An entry with too few fields for the four indexes read below
								// throws ArrayIndexOutOfBoundsException, which ends the whole load
								// through the catch of the inner try.
								final String[] fields = ClientState.split(entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.bytesToChars(fieldDataBytes)));
								AppMidlet.names[entryIndex] = fields[ServerSession5.constants[2]];
								AppMidlet.values[entryIndex] = fields[ServerSession5.constants[3]];
								// Short.parseShort accepts only values from -32768 to 32767, so a
								// field such as "40000" or "abc" throws NumberFormatException and
								// the whole load fails.
								AppMidlet.sizes[entryIndex] = Short.parseShort(fields[ServerSession5.constants[5]]);
								// Byte.parseByte accepts only -128 to 127, so a field such as
								// "200" ends the load the same way.
								AppMidlet.kinds[entryIndex] = Byte.parseByte(fields[ServerSession5.constants[6]]);
								// The id is simply the entry's position, for example the third
								// entry gets 2, not a value sent by the server.
								AppMidlet.ids[entryIndex] = entryIndex;
							}
							// The lines and the entries are kept only once the whole table has been
							// read, so a pass that fails adds nothing that the next pass adds
							// again.
							// These three are appended once the rest has been parsed.
							NoticeStore.entries.addElement(header);
							NoticeStore.entries.addElement(body.toString());
							NoticeStore.entries.addElement(footer);

							// Pending items are trimmed and appended in their wire order; this
							// runs after NoticeStore has already received its three strings, so a
							// null pending list fails the load with those strings stored.
							for (int pendingIndex = ServerSession5.constants[2]; !isAtLeast(pendingIndex, pendingItems.length); pendingIndex++)
							{
								ServerSession5.pending.addElement(pendingItems[pendingIndex].trim());
							}

							// Storing, messages, session setup and the menu screen run in this
							// order, only after every entry and pending item has been taken in.
							AppMidlet.saveData();
							Messages.showMessages();
							GameCanvas.initSession();
							GameCanvas.menuScreen.show();
							// The last step of a successful load: done takes the value
							// constants[2] != 0, and the loop condition tests it before the next
							// pass.
							ServerSession5.done = ServerSession5.constants[2] != 0;
						}
						catch (Exception ex)
						{
							// Clearing the flag makes the next pass write the request line again
							// on its new connection.
							ServerSession5.authenticated = false;
							// The error text is decoded from a key table of constants[1] bytes and
							// a data table of constants[99] bytes, built the same way as the
							// others.
							final byte[] errorKeyBytes = new byte[ServerSession5.constants[1]];
							errorKeyBytes[ServerSession5.constants[2]] = (byte) ServerSession5.constants[2];
							errorKeyBytes[ServerSession5.constants[3]] = (byte) ServerSession5.constants[91];
							errorKeyBytes[ServerSession5.constants[5]] = (byte) ServerSession5.constants[2];
							errorKeyBytes[ServerSession5.constants[6]] = (byte) ServerSession5.constants[85];
							errorKeyBytes[ServerSession5.constants[8]] = (byte) ServerSession5.constants[2];
							errorKeyBytes[ServerSession5.constants[9]] = (byte) ServerSession5.constants[66];
							errorKeyBytes[ServerSession5.constants[10]] = (byte) ServerSession5.constants[2];
							errorKeyBytes[ServerSession5.constants[11]] = (byte) ServerSession5.constants[85];
							errorKeyBytes[ServerSession5.constants[13]] = (byte) ServerSession5.constants[2];
							errorKeyBytes[ServerSession5.constants[14]] = (byte) ServerSession5.constants[91];
							errorKeyBytes[ServerSession5.constants[16]] = (byte) ServerSession5.constants[2];
							errorKeyBytes[ServerSession5.constants[17]] = (byte) ServerSession5.constants[66];
							errorKeyBytes[ServerSession5.constants[19]] = (byte) ServerSession5.constants[2];
							errorKeyBytes[ServerSession5.constants[20]] = (byte) ServerSession5.constants[92];
							errorKeyBytes[ServerSession5.constants[22]] = (byte) ServerSession5.constants[2];
							errorKeyBytes[ServerSession5.constants[23]] = (byte) ServerSession5.constants[15];
							final String errorKey = StringDecoder.bytesToChars(errorKeyBytes);
							final byte[] errorDataBytes = new byte[ServerSession5.constants[99]];
							errorDataBytes[ServerSession5.constants[2]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[3]] = (byte) ServerSession5.constants[100];
							errorDataBytes[ServerSession5.constants[5]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[6]] = (byte) ServerSession5.constants[36];
							errorDataBytes[ServerSession5.constants[8]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[9]] = (byte) ServerSession5.constants[92];
							errorDataBytes[ServerSession5.constants[10]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[11]] = (byte) ServerSession5.constants[83];
							errorDataBytes[ServerSession5.constants[13]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[14]] = (byte) ServerSession5.constants[101];
							errorDataBytes[ServerSession5.constants[16]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[17]] = (byte) ServerSession5.constants[68];
							errorDataBytes[ServerSession5.constants[19]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[20]] = (byte) ServerSession5.constants[46];
							errorDataBytes[ServerSession5.constants[22]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[23]] = (byte) ServerSession5.constants[102];
							errorDataBytes[ServerSession5.constants[1]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[32]] = (byte) ServerSession5.constants[49];
							errorDataBytes[ServerSession5.constants[34]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[35]] = (byte) ServerSession5.constants[103];
							errorDataBytes[ServerSession5.constants[37]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[38]] = (byte) ServerSession5.constants[92];
							errorDataBytes[ServerSession5.constants[39]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[40]] = (byte) ServerSession5.constants[78];
							errorDataBytes[ServerSession5.constants[41]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[42]] = (byte) ServerSession5.constants[104];
							errorDataBytes[ServerSession5.constants[44]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[45]] = (byte) ServerSession5.constants[7];
							errorDataBytes[ServerSession5.constants[47]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[48]] = (byte) ServerSession5.constants[7];
							errorDataBytes[ServerSession5.constants[50]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[51]] = (byte) ServerSession5.constants[52];
							errorDataBytes[ServerSession5.constants[53]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[54]] = (byte) ServerSession5.constants[7];
							errorDataBytes[ServerSession5.constants[55]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[56]] = (byte) ServerSession5.constants[63];
							errorDataBytes[ServerSession5.constants[58]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[59]] = (byte) ServerSession5.constants[68];
							errorDataBytes[ServerSession5.constants[61]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[62]] = (byte) ServerSession5.constants[77];
							errorDataBytes[ServerSession5.constants[64]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[65]] = (byte) ServerSession5.constants[105];
							errorDataBytes[ServerSession5.constants[67]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[68]] = (byte) ServerSession5.constants[86];
							errorDataBytes[ServerSession5.constants[69]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[70]] = (byte) ServerSession5.constants[33];
							errorDataBytes[ServerSession5.constants[72]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[73]] = (byte) ServerSession5.constants[101];
							errorDataBytes[ServerSession5.constants[24]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[83]] = (byte) ServerSession5.constants[31];
							errorDataBytes[ServerSession5.constants[7]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[18]] = (byte) ServerSession5.constants[79];
							errorDataBytes[ServerSession5.constants[52]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[91]] = (byte) ServerSession5.constants[24];
							errorDataBytes[ServerSession5.constants[21]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[4]] = (byte) ServerSession5.constants[94];
							errorDataBytes[ServerSession5.constants[66]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[85]] = (byte) ServerSession5.constants[43];
							errorDataBytes[ServerSession5.constants[106]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[107]] = (byte) ServerSession5.constants[96];
							errorDataBytes[ServerSession5.constants[108]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[71]] = (byte) ServerSession5.constants[49];
							errorDataBytes[ServerSession5.constants[109]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[110]] = (byte) ServerSession5.constants[33];
							errorDataBytes[ServerSession5.constants[111]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[97]] = (byte) ServerSession5.constants[102];
							errorDataBytes[ServerSession5.constants[104]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[95]] = (byte) ServerSession5.constants[103];
							errorDataBytes[ServerSession5.constants[112]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[113]] = (byte) ServerSession5.constants[7];
							errorDataBytes[ServerSession5.constants[114]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[36]] = (byte) ServerSession5.constants[81];
							errorDataBytes[ServerSession5.constants[76]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[26]] = (byte) ServerSession5.constants[46];
							errorDataBytes[ServerSession5.constants[115]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[27]] = (byte) ServerSession5.constants[83];
							errorDataBytes[ServerSession5.constants[116]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[78]] = (byte) ServerSession5.constants[46];
							errorDataBytes[ServerSession5.constants[89]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[82]] = (byte) ServerSession5.constants[101];
							errorDataBytes[ServerSession5.constants[29]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[81]] = (byte) ServerSession5.constants[105];
							errorDataBytes[ServerSession5.constants[117]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[25]] = (byte) ServerSession5.constants[27];
							errorDataBytes[ServerSession5.constants[33]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[90]] = (byte) ServerSession5.constants[78];
							errorDataBytes[ServerSession5.constants[87]] = (byte) ServerSession5.constants[2];
							errorDataBytes[ServerSession5.constants[102]] = (byte) ServerSession5.constants[71];
							// Shown in place of the data, after which the socket closes and the
							// loop sleeps and tries again.
							GameCanvas.showText(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToChars(errorDataBytes)));
						}
					}
					else
					{
						// A rejected first line leaves authenticated false, so the next pass sends
						// the request again; the line shown is whatever the server sends next.
						GameCanvas.showText(reader.readLine());
					}
				}
				catch (Exception e)
				{
					// The stack trace goes to standard error; it is the only place where the cause
					// of a connection or read failure is recorded.
					e.printStackTrace();
					// Any connection, read or early parse failure ends up here, and clearing the
					// flag makes the next pass send the request line again.
					ServerSession5.authenticated = false;
					// The failure text comes from its own key table of constants[1] bytes and a
					// data table of constants[118] bytes.
					final byte[] failureKeyBytes = new byte[ServerSession5.constants[1]];
					failureKeyBytes[ServerSession5.constants[2]] = (byte) ServerSession5.constants[2];
					failureKeyBytes[ServerSession5.constants[3]] = (byte) ServerSession5.constants[24];
					failureKeyBytes[ServerSession5.constants[5]] = (byte) ServerSession5.constants[2];
					failureKeyBytes[ServerSession5.constants[6]] = (byte) ServerSession5.constants[15];
					failureKeyBytes[ServerSession5.constants[8]] = (byte) ServerSession5.constants[2];
					failureKeyBytes[ServerSession5.constants[9]] = (byte) ServerSession5.constants[92];
					failureKeyBytes[ServerSession5.constants[10]] = (byte) ServerSession5.constants[2];
					failureKeyBytes[ServerSession5.constants[11]] = (byte) ServerSession5.constants[12];
					failureKeyBytes[ServerSession5.constants[13]] = (byte) ServerSession5.constants[2];
					failureKeyBytes[ServerSession5.constants[14]] = (byte) ServerSession5.constants[83];
					failureKeyBytes[ServerSession5.constants[16]] = (byte) ServerSession5.constants[2];
					failureKeyBytes[ServerSession5.constants[17]] = (byte) ServerSession5.constants[21];
					failureKeyBytes[ServerSession5.constants[19]] = (byte) ServerSession5.constants[2];
					failureKeyBytes[ServerSession5.constants[20]] = (byte) ServerSession5.constants[4];
					failureKeyBytes[ServerSession5.constants[22]] = (byte) ServerSession5.constants[2];
					failureKeyBytes[ServerSession5.constants[23]] = (byte) ServerSession5.constants[15];
					final String failureKey = StringDecoder.bytesToChars(failureKeyBytes);
					final byte[] failureDataBytes = new byte[ServerSession5.constants[118]];
					failureDataBytes[ServerSession5.constants[2]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[3]] = (byte) ServerSession5.constants[25];
					failureDataBytes[ServerSession5.constants[5]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[6]] = (byte) ServerSession5.constants[103];
					failureDataBytes[ServerSession5.constants[8]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[9]] = (byte) ServerSession5.constants[97];
					failureDataBytes[ServerSession5.constants[10]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[11]] = (byte) ServerSession5.constants[118];
					failureDataBytes[ServerSession5.constants[13]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[14]] = (byte) ServerSession5.constants[36];
					failureDataBytes[ServerSession5.constants[16]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[17]] = (byte) ServerSession5.constants[97];
					failureDataBytes[ServerSession5.constants[19]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[20]] = (byte) ServerSession5.constants[93];
					failureDataBytes[ServerSession5.constants[22]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[23]] = (byte) ServerSession5.constants[94];
					failureDataBytes[ServerSession5.constants[1]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[32]] = (byte) ServerSession5.constants[82];
					failureDataBytes[ServerSession5.constants[34]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[35]] = (byte) ServerSession5.constants[100];
					failureDataBytes[ServerSession5.constants[37]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[38]] = (byte) ServerSession5.constants[91];
					failureDataBytes[ServerSession5.constants[39]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[40]] = (byte) ServerSession5.constants[28];
					failureDataBytes[ServerSession5.constants[41]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[42]] = (byte) ServerSession5.constants[15];
					failureDataBytes[ServerSession5.constants[44]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[45]] = (byte) ServerSession5.constants[92];
					failureDataBytes[ServerSession5.constants[47]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[48]] = (byte) ServerSession5.constants[117];
					failureDataBytes[ServerSession5.constants[50]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[51]] = (byte) ServerSession5.constants[28];
					failureDataBytes[ServerSession5.constants[53]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[54]] = (byte) ServerSession5.constants[83];
					failureDataBytes[ServerSession5.constants[55]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[56]] = (byte) ServerSession5.constants[12];
					failureDataBytes[ServerSession5.constants[58]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[59]] = (byte) ServerSession5.constants[102];
					failureDataBytes[ServerSession5.constants[61]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[62]] = (byte) ServerSession5.constants[90];
					failureDataBytes[ServerSession5.constants[64]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[65]] = (byte) ServerSession5.constants[114];
					failureDataBytes[ServerSession5.constants[67]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[68]] = (byte) ServerSession5.constants[104];
					failureDataBytes[ServerSession5.constants[69]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[70]] = (byte) ServerSession5.constants[89];
					failureDataBytes[ServerSession5.constants[72]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[73]] = (byte) ServerSession5.constants[68];
					failureDataBytes[ServerSession5.constants[24]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[83]] = (byte) ServerSession5.constants[88];
					failureDataBytes[ServerSession5.constants[7]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[18]] = (byte) ServerSession5.constants[89];
					failureDataBytes[ServerSession5.constants[52]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[91]] = (byte) ServerSession5.constants[77];
					failureDataBytes[ServerSession5.constants[21]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[4]] = (byte) ServerSession5.constants[114];
					failureDataBytes[ServerSession5.constants[66]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[85]] = (byte) ServerSession5.constants[85];
					failureDataBytes[ServerSession5.constants[106]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[107]] = (byte) ServerSession5.constants[46];
					failureDataBytes[ServerSession5.constants[108]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[71]] = (byte) ServerSession5.constants[114];
					failureDataBytes[ServerSession5.constants[109]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[110]] = (byte) ServerSession5.constants[82];
					failureDataBytes[ServerSession5.constants[111]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[97]] = (byte) ServerSession5.constants[52];
					failureDataBytes[ServerSession5.constants[104]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[95]] = (byte) ServerSession5.constants[29];
					failureDataBytes[ServerSession5.constants[112]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[113]] = (byte) ServerSession5.constants[73];
					failureDataBytes[ServerSession5.constants[114]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[36]] = (byte) ServerSession5.constants[31];
					failureDataBytes[ServerSession5.constants[76]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[26]] = (byte) ServerSession5.constants[102];
					failureDataBytes[ServerSession5.constants[115]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[27]] = (byte) ServerSession5.constants[52];
					failureDataBytes[ServerSession5.constants[116]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[78]] = (byte) ServerSession5.constants[18];
					failureDataBytes[ServerSession5.constants[89]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[82]] = (byte) ServerSession5.constants[79];
					failureDataBytes[ServerSession5.constants[29]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[81]] = (byte) ServerSession5.constants[29];
					failureDataBytes[ServerSession5.constants[117]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[25]] = (byte) ServerSession5.constants[100];
					failureDataBytes[ServerSession5.constants[33]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[90]] = (byte) ServerSession5.constants[7];
					failureDataBytes[ServerSession5.constants[87]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[102]] = (byte) ServerSession5.constants[33];
					failureDataBytes[ServerSession5.constants[99]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[101]] = (byte) ServerSession5.constants[115];
					failureDataBytes[ServerSession5.constants[80]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[119]] = (byte) ServerSession5.constants[49];
					failureDataBytes[ServerSession5.constants[120]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[121]] = (byte) ServerSession5.constants[63];
					failureDataBytes[ServerSession5.constants[122]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[123]] = (byte) ServerSession5.constants[81];
					failureDataBytes[ServerSession5.constants[124]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[84]] = (byte) ServerSession5.constants[75];
					failureDataBytes[ServerSession5.constants[75]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[92]] = (byte) ServerSession5.constants[117];
					failureDataBytes[ServerSession5.constants[15]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[94]] = (byte) ServerSession5.constants[94];
					failureDataBytes[ServerSession5.constants[12]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[63]] = (byte) ServerSession5.constants[89];
					failureDataBytes[ServerSession5.constants[86]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[100]] = (byte) ServerSession5.constants[15];
					failureDataBytes[ServerSession5.constants[31]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[60]] = (byte) ServerSession5.constants[63];
					failureDataBytes[ServerSession5.constants[43]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[49]] = (byte) ServerSession5.constants[71];
					failureDataBytes[ServerSession5.constants[30]] = (byte) ServerSession5.constants[2];
					failureDataBytes[ServerSession5.constants[57]] = (byte) ServerSession5.constants[71];
					// Shown to the user; the loop then goes on to its next sleep and attempt.
					GameCanvas.showText(StringDecoder.decryptBlowfish(failureKey, StringDecoder.bytesToChars(failureDataBytes)));
				}
			}
			catch (Exception e)
			{
				// Errors outside the socket block, such as an interrupted sleep or a null
				// constants table, skip straight to the next pass with no message shown.
				continue;
			}
		}
	}

	/**
	 * Fills 125 slots with fixed integers computed from XOR, shifts, sums and string lengths; the
	 * expressions depend on nothing else, so every call gives the same table.
	 */
	private static void initConstants()
	{
		ServerSession5.constants = new int[125];
		ServerSession5.constants[0] = (0x25 ^ 0x7a) + (35 + 24 - -7 + 79) - (0x56 ^ 0xd) + ("   ".length() << " ".length());
		ServerSession5.constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		ServerSession5.constants[2] = ((0xac ^ 0xa5) << "   ".length() ^ (0x75 ^ 0x36)) << "   ".length() & ((0x92 ^ 0xb7 ^ (0x92 ^ 0x85) << " ".length()) << "   ".length() ^ -" ".length());
		ServerSession5.constants[3] = " ".length();
		ServerSession5.constants[4] = 0x40 ^ 0x77;
		ServerSession5.constants[5] = " ".length() << " ".length();
		ServerSession5.constants[6] = "   ".length();
		ServerSession5.constants[7] = (0xa1 ^ 0xb8) << " ".length();
		ServerSession5.constants[8] = " ".length() << (" ".length() << " ".length());
		ServerSession5.constants[9] = 0x17 ^ 0x12;
		ServerSession5.constants[10] = "   ".length() << " ".length();
		ServerSession5.constants[11] = 173 + 13 - -10 + 1 ^ (0xd5 ^ 0xb4) << " ".length();
		ServerSession5.constants[12] = (68 + 148 - 70 + 21 ^ (0x1c ^ 0x39) << (" ".length() << " ".length())) << " ".length();
		ServerSession5.constants[13] = " ".length() << "   ".length();
		ServerSession5.constants[14] = 0x72 ^ 0x13 ^ (0xa0 ^ 0xad) << "   ".length();
		ServerSession5.constants[15] = (0x1e ^ 7) << (" ".length() << " ".length());
		ServerSession5.constants[16] = (0x85 ^ 0x80) << " ".length();
		ServerSession5.constants[17] = 0xc8 ^ 0xc3;
		ServerSession5.constants[18] = 0x87 ^ 0xb4;
		ServerSession5.constants[19] = "   ".length() << (" ".length() << " ".length());
		ServerSession5.constants[20] = " ".length() << ("   ".length() << " ".length()) ^ (0xe1 ^ 0xac);
		ServerSession5.constants[21] = (0x2c ^ 0x37) << " ".length();
		ServerSession5.constants[22] = (" ".length() ^ "   ".length() << " ".length()) << " ".length();
		ServerSession5.constants[23] = 0x29 ^ 0x66 ^ " ".length() << ("   ".length() << " ".length());
		ServerSession5.constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		ServerSession5.constants[25] = 0x1f ^ 0x4e ^ " ".length() << " ".length();
		ServerSession5.constants[26] = 0xcc ^ 0x85;
		ServerSession5.constants[27] = 0x77 ^ 0x3c;
		ServerSession5.constants[28] = (0x52 ^ 0xb) << " ".length() ^ 196 + 96 - 207 + 112;
		ServerSession5.constants[29] = ((0x16 ^ 0x4d) << " ".length() ^ 99 + 165 - 106 + 21) << (" ".length() << (" ".length() << " ".length()));
		ServerSession5.constants[30] = ((0x55 ^ 0x4c) << (" ".length() << " ".length()) ^ (0x59 ^ 0xa)) << " ".length();
		ServerSession5.constants[31] = (0x18 ^ 0x2d) << " ".length();
		ServerSession5.constants[32] = (0x6c ^ 0x55) << " ".length() ^ (0x6b ^ 8);
		ServerSession5.constants[33] = (63 + 113 - 93 + 78 ^ (0x70 ^ 0x5d) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		ServerSession5.constants[34] = ((4 ^ 0x11) << (" ".length() << " ".length()) ^ (0x1f ^ 0x42)) << " ".length();
		ServerSession5.constants[35] = 0x89 ^ 0x9a;
		ServerSession5.constants[36] = 47 + 113 - -47 + 24 ^ (0x86 ^ 0x83) << (0x82 ^ 0x87);
		ServerSession5.constants[37] = (0x41 ^ 0x44) << (" ".length() << " ".length());
		ServerSession5.constants[38] = 0x1b ^ 0xe;
		ServerSession5.constants[39] = (0x4e ^ 0x45) << " ".length();
		ServerSession5.constants[40] = 0x93 ^ 0xb2 ^ (0x8a ^ 0x91) << " ".length();
		ServerSession5.constants[41] = "   ".length() << "   ".length();
		ServerSession5.constants[42] = " ".length() << "   ".length() ^ (0xa4 ^ 0xb5);
		ServerSession5.constants[43] = (0xb1 ^ 0xaa) << (" ".length() << " ".length());
		ServerSession5.constants[44] = (0x23 ^ 0x14 ^ (0x7b ^ 0x66) << " ".length()) << " ".length();
		ServerSession5.constants[45] = 8 ^ 0x27 ^ (0x4f ^ 0x42) << (" ".length() << " ".length());
		ServerSession5.constants[46] = (0x47 ^ 0x5c ^ "   ".length() << " ".length()) << (" ".length() << " ".length());
		ServerSession5.constants[47] = (0x6a ^ 0x6d) << (" ".length() << " ".length());
		ServerSession5.constants[48] = 0x6b ^ 0x76;
		ServerSession5.constants[49] = (0x57 ^ 0x3e) << " ".length() ^ 47 + 131 - 45 + 58;
		ServerSession5.constants[50] = (0x56 ^ 0x59) << " ".length();
		ServerSession5.constants[51] = 144 + 109 - 247 + 163 ^ (0x5f ^ 4) << " ".length();
		ServerSession5.constants[52] = (0x61 ^ 0x34 ^ (0x19 ^ 0x12) << "   ".length()) << (" ".length() << " ".length());
		ServerSession5.constants[53] = " ".length() << (0x8e ^ 0x9b ^ " ".length() << (" ".length() << (" ".length() << " ".length())));
		ServerSession5.constants[54] = 4 ^ 0x25;
		ServerSession5.constants[55] = (0xad ^ 0xbc) << " ".length();
		ServerSession5.constants[56] = (5 ^ 2) << (" ".length() << " ".length()) ^ (0xb4 ^ 0x8b);
		ServerSession5.constants[57] = 0xc1 ^ 0xae;
		ServerSession5.constants[58] = (0x54 ^ 0x5d) << (" ".length() << " ".length());
		ServerSession5.constants[59] = 156 + 62 - 151 + 114 ^ (0x9e ^ 0x97) << (" ".length() << (" ".length() << " ".length()));
		ServerSession5.constants[60] = 0x77 ^ 0x1c;
		ServerSession5.constants[61] = (0x3c ^ 0x3b ^ (0x4c ^ 0x49) << (" ".length() << " ".length())) << " ".length();
		ServerSession5.constants[62] = 0x1a ^ 0x3d;
		ServerSession5.constants[63] = 0x50 ^ 0x37;
		ServerSession5.constants[64] = (0xba ^ 0xbf) << "   ".length();
		ServerSession5.constants[65] = 0x3d ^ 0x14;
		ServerSession5.constants[66] = (8 ^ 0xf) << "   ".length();
		ServerSession5.constants[67] = (" ".length() << " ".length() ^ (8 ^ 0x1f)) << " ".length();
		ServerSession5.constants[68] = (0x9b ^ 0xbc) << " ".length() ^ (0x11 ^ 0x74);
		ServerSession5.constants[69] = (0x22 ^ 0x29) << (" ".length() << " ".length());
		ServerSession5.constants[70] = 0xad ^ 0x80;
		ServerSession5.constants[71] = (0xaa ^ 0x85) << (" ".length() << " ".length()) ^ 127 + 62 - 135 + 75;
		ServerSession5.constants[72] = ((0x4c ^ 0x5d) << (" ".length() << " ".length()) ^ (0x17 ^ 0x44)) << " ".length();
		ServerSession5.constants[73] = 0x88 ^ 0xa7;
		// This entry is used as the port number passed to SocketConnector in runLoop.
		ServerSession5.constants[74] = (266 + 419 - 541 + 279 << " ".length()) + (1553 + 96 - 577 + 707) - -(31 + 58 - -72 + 74) + (101 + 149 - -4 + 219) << " ".length();
		ServerSession5.constants[75] = (0x99 ^ 0xa8) << " ".length();
		ServerSession5.constants[76] = (0x1d ^ 0x14) << "   ".length();
		ServerSession5.constants[77] = 0x3b ^ 0x48;
		ServerSession5.constants[78] = 170 + 19 - 157 + 161 ^ (0xe ^ 0x2d) << (" ".length() << " ".length());
		ServerSession5.constants[79] = 0x54 ^ 0x21;
		ServerSession5.constants[80] = ((0x96 ^ 0xb7) << " ".length() ^ (0xe5 ^ 0x8a)) << " ".length();
		ServerSession5.constants[81] = 0x3d ^ 0x6c;
		ServerSession5.constants[82] = (0xf6 ^ 0xc3) << " ".length() ^ (0x8b ^ 0xae);
		ServerSession5.constants[83] = 36 + 98 - 20 + 37 ^ (0xcf ^ 0x9c) << " ".length();
		ServerSession5.constants[84] = 0x10 ^ 0x71;
		ServerSession5.constants[85] = (0x43 ^ 0x56) << " ".length() ^ (0x41 ^ 0x52);
		ServerSession5.constants[86] = (0x25 ^ 0x28) << "   ".length();
		ServerSession5.constants[87] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xa0 ^ 0xbb)) << " ".length();
		ServerSession5.constants[88] = 0xfb ^ 0x82;
		ServerSession5.constants[89] = ((0x3d ^ 0x36) << (" ".length() << " ".length()) ^ (0x5e ^ 0x55)) << " ".length();
		ServerSession5.constants[90] = 0x70 ^ 0x25;
		ServerSession5.constants[91] = 72 + 53 - 49 + 101 ^ (0x20 ^ 1) << (" ".length() << " ".length());
		ServerSession5.constants[92] = 20 + 85 - 19 + 159 ^ (0x4d ^ 6) << " ".length();
		ServerSession5.constants[93] = (0x2f ^ 0x16) << " ".length();
		ServerSession5.constants[94] = (0xa6 ^ 0xbf) << "   ".length() ^ 117 + 86 - 139 + 109;
		ServerSession5.constants[95] = (0x7b ^ 0x3a) << " ".length() ^ 10 + 86 - -93 + 4;
		ServerSession5.constants[96] = 0x60 ^ 0x11;
		ServerSession5.constants[97] = 0xc9 ^ 0x88;
		ServerSession5.constants[98] = (0x7c ^ 0x73) << "   ".length();
		ServerSession5.constants[99] = (0x95 ^ 0x9e) << "   ".length();
		ServerSession5.constants[100] = 0x6d ^ 4;
		ServerSession5.constants[101] = 0x12 ^ 0x4b;
		ServerSession5.constants[102] = 0xb5 ^ 0xc4 ^ (0x28 ^ 0x3b) << " ".length();
		ServerSession5.constants[103] = (0x74 ^ 9 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
		ServerSession5.constants[104] = (0x6d ^ 0x4c) << " ".length();
		ServerSession5.constants[105] = (0x2e ^ 0x15) << " ".length();
		ServerSession5.constants[106] = (29 + 119 - 38 + 51 ^ (0x4a ^ 0x65) << (" ".length() << " ".length())) << " ".length();
		ServerSession5.constants[107] = 0x79 ^ 0x42;
		ServerSession5.constants[108] = (86 + 24 - 34 + 103 ^ (0x36 ^ 0x19) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		ServerSession5.constants[109] = (0xd ^ 0x12) << " ".length();
		ServerSession5.constants[110] = 0x23 ^ 0x1c;
		ServerSession5.constants[111] = " ".length() << ("   ".length() << " ".length());
		ServerSession5.constants[112] = (0x6f ^ 0x7e) << (" ".length() << " ".length());
		ServerSession5.constants[113] = 0xf6 ^ 0xb3;
		ServerSession5.constants[114] = (45 + 163 - 71 + 52 ^ (0x24 ^ 0x6b) << " ".length()) << " ".length();
		ServerSession5.constants[115] = (0xb9 ^ 0x9c) << " ".length();
		ServerSession5.constants[116] = (0xe1 ^ 0x90 ^ (0xf7 ^ 0xc6) << " ".length()) << (" ".length() << " ".length());
		ServerSession5.constants[117] = ((0xe5 ^ 0xaa) << " ".length() ^ 92 + 19 - 71 + 143) << " ".length();
		ServerSession5.constants[118] = (0xac ^ 0xab) << (" ".length() << (" ".length() << " ".length()));
		ServerSession5.constants[119] = 0x34 ^ 0x6f;
		ServerSession5.constants[120] = (0x75 ^ 0x28 ^ (0x95 ^ 0xb0) << " ".length()) << (" ".length() << " ".length());
		ServerSession5.constants[121] = (0x28 ^ 0x2d) << "   ".length() ^ (0x71 ^ 4);
		ServerSession5.constants[122] = (0xbc ^ 0x93) << " ".length();
		ServerSession5.constants[123] = (0x3b ^ 0x74) << " ".length() ^ 118 + 161 - 105 + 19;
		ServerSession5.constants[124] = "   ".length() << (0x68 ^ 0x6d);
	}

	/**
	 * The loops test !isAtLeast(i, count), which runs while i < count; for count 0 the body never
	 * runs.
	 */
	private static boolean isAtLeast(final int n, final int n2)
	{
		return n >= n2;
	}

	/**
	 * The boolean flags are turned into 1 or 0 before this test, so true gives true and false
	 * gives false.
	 */
	private static boolean isNonZero(final int n)
	{
		return n != 0;
	}

	/**
	 * The counterpart of isNonZero; a flag passed in as 0 counts as false and gives true here.
	 */
	private static boolean isZero(final int n)
	{
		return n == 0;
	}

	/**
	 * Resets the shared session state to before any load, with every flag false and both pending
	 * and the constants table dropped; until cinitclone runs again, the constructor throws
	 * NullPointerException and runLoop only sleeps and retries.
	 */
	public static void clears()
	{
		ServerSession5.done = false;
		ServerSession5.authenticated = false;
		ServerSession5.pending = null;
		ServerSession5.greeted = false;
		// Dropping the table is the step that stops construction and the byte-table building in
		// runLoop from working until cinitclone rebuilds it.
		ServerSession5.constants = null;
	}
}
