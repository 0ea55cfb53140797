/*
 * Runs a client connect loop that retries until a full server load succeeds. Each pass waits 3120
 * ms, opens a socket to a host decoded at run time and writes the handshake. It then compares the
 * server's first reply with an expected string. On a match it reads a banner, an item-table line
 * and a queue line, and fills UpdateMidlet's five entry arrays, MainScreen2.messages and the
 * static queue before refreshing the screen and menu. Host, separators and prompts are each built
 * from constants entries into a byte buffer, turned into text by StringDecoder.pairsToString and
 * decrypted with a key built the same way. initStatics must fill the table before the constructor
 * or the loop runs, and clears() resets every static and nulls the table and the queue.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds one connection record per instance and, in static fields, the state of the connect loop:
 * done keeps the loop going, handshakeSent tracks whether the handshake was written, verified
 * holds the last handshake result, and queue collects the tokens received from the server.
 */
public final class  ServerConnection6 {
   /**
    * Set to the same value as retryLimit by the constructor. No code in this class reads or
    * changes it afterwards, and runConnectLoop, being static, never touches it.
    */
   public int retriesLeft;
  /**
   * Holds maximumAttempts exactly as passed to the constructor. No bound is checked, so zero or a
   * negative value is stored as given.
   */
  public int retryLimit;
  /**
   * Copy of the constructor's identifier argument, kept per instance and not read by the static
   * loop.
   */
  public int sessionId;
 /**
  * Shared by every caller of runConnectLoop. These fields are static but not volatile, so a write
  * from another thread carries no visibility guarantee for the loop's reads.
  */
 public static boolean done;
  /**
   * Set from constants[1] != 0, the same table entry that the loop uses when it assigns done and
   * verified. All three therefore take the same boolean from that entry.
   */
  public boolean active;
 /**
  * Created once by initStatics and only appended to by the loop. clears() sets it to null, after
  * which the loop would throw NullPointerException when it reaches the queue.
  */
 public static ServerLink5 queue;
  /**
   * version copies constants[0] at construction. verified is written twice per pass, first from
   * constants[1] before the handshake decision and then with the result of comparing the reply. An
   * exception between the two writes leaves the first value in place until the next pass.
   */
  public int version;public static boolean verified;
 /**
  * Tested at the top of each pass to decide whether to call showWaiting. It is assigned only right
  * after the handshake line is written, from constants[3] != 0, and only clears() resets it.
  */
 public static boolean handshakeSent;
/**
 * Every index, length and byte value used by the constructor and the loop comes from this table.
 * After clears() sets it to null, the loop's first lookup throws NullPointerException after the
 * pause. The outermost handler catches that and starts another pass.
 */
private static int[] constants;
static{Static.regClass(15);initStatics();}

/**
 * initConstants must run first: the constructor and the connection loop index constants, and the
 * static block below runs this at class load, before either can be reached.
 */
public static void initStatics(){initConstants();queue = new ServerLink5();
}

 /**
  * Builds one connection record. retriesLeft starts equal to retryLimit, both taken from
  * maximumAttempts. version and active come from the constants table, so the table must be filled
  * before any instance is created.
  */
 public ServerConnection6(int identifier, int maximumAttempts) {
	// Relies on initStatics having run during class initialization, so a plain constructor call
	// after class load finds the table filled. A call after clears() throws NullPointerException
	// here, before any field is set.
	this.version = constants[0];
	this.sessionId = identifier;
	this.retryLimit = maximumAttempts;
	this.retriesLeft = maximumAttempts;
	// Assigned last. A failure on an earlier line leaves no object to observe, so nothing sees a
	// partly built instance.
	this.active = (constants[1] != 0);
}

 // Keeps polling the server for as long as the flag is set; a successful load clears it.
 public static void runConnectLoop() {
	// The body runs only while done is true. done starts false as a static default and clears()
	// sets it false again, so it must already be true when this is called or nothing happens. A
	// pass that gets through the whole item load stores constants[1] != 0 into done, and only that
	// assignment can end the loop from inside.
	while (!isOff(done ? 1 : 0)) {
		
		// This try catches any Exception from the pause, the host decoding and the session
		// handlers, including an InterruptedException from sleep. It then falls through to the
		// next check of done, so one bad pass never ends the loop unless done changes.
		try {
			// showWaiting is called on every pass until a pass writes the handshake and stores a
			// true value into handshakeSent. After that, nothing in the loop clears the flag, so
			// later passes skip the waiting screen.
			if (isOff(ServerConnection6.handshakeSent ? 1 : 0)) {
				GameCanvas.showWaiting();
			}
			// The pause comes before every attempt, so even the first connection waits 3120 ms,
			// and every failed pass waits the same again before retrying.
			Thread.sleep(3120L);
			
			// Host and key are decoded fresh in their own block on every pass. An exception while
			// decoding them falls to the outermost handler and skips this attempt.
			String serverHost;{
			// Each buffer's length comes from the table and must exceed every index written into
			// it. An index out of range throws ArrayIndexOutOfBoundsException, caught by the
			// enclosing handler.
			byte[] hostBuffer = new byte[constants[2]];
			// The writes alternate between storing the byte of constants[1] and storing a content
			// value, and the slot of every write is itself looked up in the table. A changed index
			// entry moves bytes in every buffer that shares it, not just this one.
			hostBuffer[constants[1]] = (byte) constants[1];
			hostBuffer[constants[3]] = (byte) constants[4];
			hostBuffer[constants[5]] = (byte) constants[1];
			hostBuffer[constants[0]] = (byte) constants[6];
			hostBuffer[constants[7]] = (byte) constants[1];
			hostBuffer[constants[8]] = (byte) constants[4];
			hostBuffer[constants[9]] = (byte) constants[1];
			hostBuffer[constants[10]] = (byte) constants[11];
			hostBuffer[constants[12]] = (byte) constants[1];
			hostBuffer[constants[13]] = (byte) constants[14];
			hostBuffer[constants[15]] = (byte) constants[1];
			hostBuffer[constants[16]] = (byte) constants[17];
			hostBuffer[constants[18]] = (byte) constants[1];
			hostBuffer[constants[19]] = (byte) constants[20];
			hostBuffer[constants[21]] = (byte) constants[1];
			hostBuffer[constants[22]] = (byte) constants[6];
			// encryptedHost is still ciphertext. It becomes the first argument of decryptBlowfish,
			// and the key assembled from keyBuffer becomes the second.
			String encryptedHost = StringDecoder.pairsToString(hostBuffer);
			// The key buffer has its own length, constants[23], but its first sixteen writes use
			// the same index entries, in the same order, as the host buffer's sixteen writes.
			byte[] keyBuffer = new byte[constants[23]];
			keyBuffer[constants[1]] = (byte) constants[1];
			keyBuffer[constants[3]] = (byte) constants[24];
			keyBuffer[constants[5]] = (byte) constants[1];
			keyBuffer[constants[0]] = (byte) constants[25];
			keyBuffer[constants[7]] = (byte) constants[1];
			keyBuffer[constants[8]] = (byte) constants[26];
			keyBuffer[constants[9]] = (byte) constants[1];
			keyBuffer[constants[10]] = (byte) constants[27];
			keyBuffer[constants[12]] = (byte) constants[1];
			keyBuffer[constants[13]] = (byte) constants[28];
			keyBuffer[constants[15]] = (byte) constants[1];
			keyBuffer[constants[16]] = (byte) constants[24];
			keyBuffer[constants[18]] = (byte) constants[1];
			keyBuffer[constants[19]] = (byte) constants[29];
			keyBuffer[constants[21]] = (byte) constants[1];
			keyBuffer[constants[22]] = (byte) constants[30];
			// The host buffer never writes at index constants[2], because that is its length. The
			// key buffer does write there, so constants[23] must be greater than constants[2] or
			// this line throws.
			keyBuffer[constants[2]] = (byte) constants[1];
			keyBuffer[constants[31]] = (byte) constants[32];
			keyBuffer[constants[33]] = (byte) constants[1];
			keyBuffer[constants[34]] = (byte) constants[35];
			keyBuffer[constants[36]] = (byte) constants[1];
			keyBuffer[constants[37]] = (byte) constants[27];
			keyBuffer[constants[38]] = (byte) constants[1];
			keyBuffer[constants[39]] = (byte) constants[4];
			keyBuffer[constants[40]] = (byte) constants[1];
			keyBuffer[constants[41]] = (byte) constants[42];
			keyBuffer[constants[43]] = (byte) constants[1];
			keyBuffer[constants[44]] = (byte) constants[45];
			keyBuffer[constants[46]] = (byte) constants[1];
			keyBuffer[constants[47]] = (byte) constants[48];
			keyBuffer[constants[49]] = (byte) constants[1];
			keyBuffer[constants[50]] = (byte) constants[51];
			keyBuffer[constants[52]] = (byte) constants[1];
			keyBuffer[constants[53]] = (byte) constants[27];
			keyBuffer[constants[54]] = (byte) constants[1];
			keyBuffer[constants[55]] = (byte) constants[56];
			keyBuffer[constants[57]] = (byte) constants[1];
			keyBuffer[constants[58]] = (byte) constants[59];
			keyBuffer[constants[60]] = (byte) constants[1];
			keyBuffer[constants[61]] = (byte) constants[62];
			keyBuffer[constants[63]] = (byte) constants[1];
			keyBuffer[constants[64]] = (byte) constants[65];
			keyBuffer[constants[66]] = (byte) constants[1];
			keyBuffer[constants[67]] = (byte) constants[27];
			keyBuffer[constants[68]] = (byte) constants[1];
			keyBuffer[constants[69]] = (byte) constants[70];
			keyBuffer[constants[71]] = (byte) constants[1];
			keyBuffer[constants[72]] = (byte) constants[70];
			// Used only as the decryption key for the host in the next statement. Nothing outside
			// this block sees it.
			String decryptionKey = StringDecoder.pairsToString(keyBuffer);
			// Only serverHost escapes the block. The buffers and intermediate strings are scoped
			// to it, so none of them outlive the decoding.
			serverHost = StringDecoder.decryptBlowfish(encryptedHost, decryptionKey);}
			
			// The port is read from the table on every pass, just like the host.
			int serverPort = constants[73];
			
			// Any Exception from the session, including the one rethrown by the handler at the
			// end, reaches this try's handler. That handler prints the trace and shows the failure
			// prompt, rather than going straight to the next pass.
			try {
				// Declared before the try that opens it so that the finally below can reach it and
				// close it.
				Socket gameSocket;
				// Starts null on every pass. Only the session's catch writes it before the finally
				// runs, which lets the handler below tell an error from the session apart from one
				// raised by open() or close().
				Throwable pendingError = null;
				try {
					// If opening fails, the inner finally is never entered. pendingError is still
					// null, so the handler below rethrows the opening error itself.
					gameSocket = SocketFactory.open(serverHost, serverPort);
					
					// Everything from creating the streams to the last read runs inside this try.
					// Its finally closes the socket whether the session ends normally, through the
					// refresh handler, or with an exception.
					try {
						// The second argument is the autoflush flag. A println reaches the socket
						// before the blocking readLine below only when this flag is true.
						PrintWriter socketWriter = new PrintWriter(
								new OutputStreamWriter(gameSocket.getOutputStream(), StandardCharsets.UTF_8),
								constants[3] != 0);
						// Both the writer and the reader use UTF-8, so the handshake goes out in
						// UTF-8 and the server's lines are decoded as UTF-8. Neither stream is
						// closed on its own, and closing the socket ends both.
						BufferedReader socketReader = new BufferedReader(
								new InputStreamReader(gameSocket.getInputStream(), StandardCharsets.UTF_8));
						// Each pass opens a new connection, so verified is cleared and the
						// handshake is written on every pass.
						verified = (constants[1] != 0);
						// The decision depends only on the value just stored from the table, never
						// on the outcome of an earlier pass, because verified is overwritten
						// immediately before this test.
						if (isOff(verified ? 1 : 0)) {
							// The line sent is the current value of LobbyScreen.handshake. println
							// ends it with the platform line separator, and autoflush then pushes
							// it out if the flag above is true.
							socketWriter.println(LobbyScreen.handshake);
							// Set after the handshake line is written, from the same table entry
							// as the autoflush flag.
							ServerConnection6.handshakeSent = (constants[3] != 0);
						}
						
						// The first line is read on every pass, whether or not a handshake was
						// written. At end of stream readLine returns null and trim() throws
						// NullPointerException. The connection handler at the end then shows its
						// status.
						String handshakeResponse = socketReader.readLine().trim();
						// The expected reply is decoded the same way as the host, using separate
						// buffers and key values. It is rebuilt on every pass, after the reply has
						// already been read.
						String verifyHost;{
						// Same length as the host buffer and the same sixteen index entries. Only
						// the content values written between the constants[1] bytes differ.
						byte[] verifyHostBuffer = new byte[constants[2]];
						verifyHostBuffer[constants[1]] = (byte) constants[1];
						verifyHostBuffer[constants[3]] = (byte) constants[20];
						verifyHostBuffer[constants[5]] = (byte) constants[1];
						verifyHostBuffer[constants[0]] = (byte) constants[74];
						verifyHostBuffer[constants[7]] = (byte) constants[1];
						verifyHostBuffer[constants[8]] = (byte) constants[65];
						verifyHostBuffer[constants[9]] = (byte) constants[1];
						verifyHostBuffer[constants[10]] = (byte) constants[20];
						verifyHostBuffer[constants[12]] = (byte) constants[1];
						verifyHostBuffer[constants[13]] = (byte) constants[74];
						verifyHostBuffer[constants[15]] = (byte) constants[1];
						verifyHostBuffer[constants[16]] = (byte) constants[6];
						verifyHostBuffer[constants[18]] = (byte) constants[1];
						verifyHostBuffer[constants[19]] = (byte) constants[4];
						verifyHostBuffer[constants[21]] = (byte) constants[1];
						verifyHostBuffer[constants[22]] = (byte) constants[17];
						// Holds the ciphertext of the expected reply. The key comes from
						// verifyKeyBuffer, built next.
						String encryptedVerifyHost = StringDecoder.pairsToString(verifyHostBuffer);
						// verifyKeyBuffer is constants[40] long and writes at index entries up to
						// constants[39], so constants[40] must be greater than every index written
						// in this buffer.
						byte[] verifyKeyBuffer = new byte[constants[40]];
						verifyKeyBuffer[constants[1]] = (byte) constants[1];
						verifyKeyBuffer[constants[3]] = (byte) constants[42];
						verifyKeyBuffer[constants[5]] = (byte) constants[1];
						verifyKeyBuffer[constants[0]] = (byte) constants[75];
						verifyKeyBuffer[constants[7]] = (byte) constants[1];
						verifyKeyBuffer[constants[8]] = (byte) constants[76];
						verifyKeyBuffer[constants[9]] = (byte) constants[1];
						verifyKeyBuffer[constants[10]] = (byte) constants[77];
						verifyKeyBuffer[constants[12]] = (byte) constants[1];
						verifyKeyBuffer[constants[13]] = (byte) constants[76];
						verifyKeyBuffer[constants[15]] = (byte) constants[1];
						verifyKeyBuffer[constants[16]] = (byte) constants[78];
						verifyKeyBuffer[constants[18]] = (byte) constants[1];
						verifyKeyBuffer[constants[19]] = (byte) constants[79];
						verifyKeyBuffer[constants[21]] = (byte) constants[1];
						verifyKeyBuffer[constants[22]] = (byte) constants[80];
						verifyKeyBuffer[constants[2]] = (byte) constants[1];
						verifyKeyBuffer[constants[31]] = (byte) constants[81];
						verifyKeyBuffer[constants[33]] = (byte) constants[1];
						verifyKeyBuffer[constants[34]] = (byte) constants[27];
						verifyKeyBuffer[constants[36]] = (byte) constants[1];
						verifyKeyBuffer[constants[37]] = (byte) constants[62];
						verifyKeyBuffer[constants[38]] = (byte) constants[1];
						verifyKeyBuffer[constants[39]] = (byte) constants[70];
						String verifyDecryptionKey = StringDecoder.pairsToString(verifyKeyBuffer);
						// A decoding failure here ends the pass in the connection handler, even
						// after the server has already answered.
						verifyHost = StringDecoder.decryptBlowfish(encryptedVerifyHost, verifyDecryptionKey);}
						
						// Exact, case-sensitive match against the expected string after trimming.
						// Any other reply takes the else branch.
						ServerConnection6.verified = handshakeResponse.equals(verifyHost);
						// The rest of the stream is read only after a matching reply. The readLine
						// calls below must stay in this order, because each one consumes exactly
						// one line of the server's reply.
						if (isOn(verified ? 1 : 0)) {
							// First line after the reply. It is held as the banner title and added
							// to messages only after the item table has parsed.
							String bannerTitle = socketReader.readLine();
							// Second line, holding the number of banner text lines that follow. It
							// is parsed on the next statement without trimming, so surrounding
							// spaces make parseInt throw.
							String lineCountValue = socketReader.readLine();
							// A count that is not a decimal int, or a null line, throws
							// NumberFormatException. That lands in the connection handler at the
							// end of the pass.
							int lineCount = Integer.parseInt(lineCountValue);
							// Collects the counted text lines, each followed by the decoded
							// suffix. The text is not stored anywhere until the item table has
							// loaded.
							StringBuffer bannerText = new StringBuffer();
							// A count of zero or less reads no lines and leaves the banner text
							// empty.
							for (int bannerIndex = constants[1]; !atLeast(bannerIndex,
									lineCount); bannerIndex++) {
								// A null from readLine is appended as the four characters "null",
								// because StringBuffer.append(String) does that for null.
								bannerText.append(socketReader.readLine());
								// The suffix is rebuilt and appended after every line, the last
								// one included.
								byte[] lineSuffixBuffer = new byte[constants[2]];
								// The suffix and its key are decoded inside the loop, so a count
								// of 3 decodes them three times before the footer is read.
								lineSuffixBuffer[constants[1]] = (byte) constants[1];
								lineSuffixBuffer[constants[3]] = (byte) constants[23];
								lineSuffixBuffer[constants[5]] = (byte) constants[1];
								lineSuffixBuffer[constants[0]] = (byte) constants[82];
								lineSuffixBuffer[constants[7]] = (byte) constants[1];
								lineSuffixBuffer[constants[8]] = (byte) constants[74];
								lineSuffixBuffer[constants[9]] = (byte) constants[1];
								lineSuffixBuffer[constants[10]] = (byte) constants[83];
								lineSuffixBuffer[constants[12]] = (byte) constants[1];
								lineSuffixBuffer[constants[13]] = (byte) constants[51];
								lineSuffixBuffer[constants[15]] = (byte) constants[1];
								lineSuffixBuffer[constants[16]] = (byte) constants[4];
								lineSuffixBuffer[constants[18]] = (byte) constants[1];
								lineSuffixBuffer[constants[19]] = (byte) constants[82];
								lineSuffixBuffer[constants[21]] = (byte) constants[1];
								lineSuffixBuffer[constants[22]] = (byte) constants[84];
								// Ciphertext of the suffix. Its key buffer, built next, shares
								// index entries with the verify key buffer but holds different
								// values.
								String encryptedLineSuffix = StringDecoder.pairsToString(lineSuffixBuffer);
								// Must be longer than every index written below, up to
								// constants[39], just like the verify key buffer of the same
								// length.
								byte[] lineSuffixKeyBuffer = new byte[constants[40]];
								lineSuffixKeyBuffer[constants[1]] = (byte) constants[1];
								lineSuffixKeyBuffer[constants[3]] = (byte) constants[85];
								lineSuffixKeyBuffer[constants[5]] = (byte) constants[1];
								lineSuffixKeyBuffer[constants[0]] = (byte) constants[86];
								lineSuffixKeyBuffer[constants[7]] = (byte) constants[1];
								lineSuffixKeyBuffer[constants[8]] = (byte) constants[14];
								lineSuffixKeyBuffer[constants[9]] = (byte) constants[1];
								lineSuffixKeyBuffer[constants[10]] = (byte) constants[87];
								lineSuffixKeyBuffer[constants[12]] = (byte) constants[1];
								lineSuffixKeyBuffer[constants[13]] = (byte) constants[4];
								lineSuffixKeyBuffer[constants[15]] = (byte) constants[1];
								lineSuffixKeyBuffer[constants[16]] = (byte) constants[56];
								lineSuffixKeyBuffer[constants[18]] = (byte) constants[1];
								lineSuffixKeyBuffer[constants[19]] = (byte) constants[48];
								lineSuffixKeyBuffer[constants[21]] = (byte) constants[1];
								lineSuffixKeyBuffer[constants[22]] = (byte) constants[28];
								lineSuffixKeyBuffer[constants[2]] = (byte) constants[1];
								lineSuffixKeyBuffer[constants[31]] = (byte) constants[88];
								lineSuffixKeyBuffer[constants[33]] = (byte) constants[1];
								lineSuffixKeyBuffer[constants[34]] = (byte) constants[6];
								lineSuffixKeyBuffer[constants[36]] = (byte) constants[1];
								lineSuffixKeyBuffer[constants[37]] = (byte) constants[89];
								lineSuffixKeyBuffer[constants[38]] = (byte) constants[1];
								lineSuffixKeyBuffer[constants[39]] = (byte) constants[70];
								// Appends the decoded suffix right after each text line. With a
								// count of 2 the text reads line one, suffix, line two, suffix.
								bannerText.append(StringDecoder.decryptBlowfish(encryptedLineSuffix,
										StringDecoder.pairsToString(lineSuffixKeyBuffer)));
							}
							
							// Read right after the counted lines. If the count sent is smaller
							// than the real number of text lines, the footer and every later read
							// shift onto the wrong lines.
							String bannerFooter = socketReader.readLine();
							// Wire order is fixed: the item-table line comes first, then the line
							// that fills the queue.
							String opcodeHeaderEncrypted = socketReader.readLine();
							// Split below into the tokens that go into queue. It is read before
							// any decoding starts, so both lines are consumed even if a later step
							// fails.
							String opcodePayload = socketReader.readLine();
							// The buffers here are identical to the ones in the item-table block
							// below. The queue line and the item-table line are therefore split on
							// the same decoded separator.
							String opcodeTables;{String encryptedTables;
							String tableKey;
							// pairsToString of this buffer becomes encryptedTables, the ciphertext
							// handed to decryptBlowfish. tableKeyInnerBuffer supplies the key.
							byte[] tableKeyBuffer = new byte[constants[2]];
							tableKeyBuffer[constants[1]] = (byte) constants[1];
							tableKeyBuffer[constants[3]] = (byte) constants[14];
							tableKeyBuffer[constants[5]] = (byte) constants[1];
							tableKeyBuffer[constants[0]] = (byte) constants[23];
							tableKeyBuffer[constants[7]] = (byte) constants[1];
							tableKeyBuffer[constants[8]] = (byte) constants[17];
							tableKeyBuffer[constants[9]] = (byte) constants[1];
							tableKeyBuffer[constants[10]] = (byte) constants[90];
							tableKeyBuffer[constants[12]] = (byte) constants[1];
							tableKeyBuffer[constants[13]] = (byte) constants[23];
							tableKeyBuffer[constants[15]] = (byte) constants[1];
							tableKeyBuffer[constants[16]] = (byte) constants[6];
							tableKeyBuffer[constants[18]] = (byte) constants[1];
							tableKeyBuffer[constants[19]] = (byte) constants[91];
							tableKeyBuffer[constants[21]] = (byte) constants[1];
							tableKeyBuffer[constants[22]] = (byte) constants[51];
							// Still ciphertext. It is decrypted only once tableKey has been
							// assembled from the second buffer.
							encryptedTables = StringDecoder.pairsToString(tableKeyBuffer);
							byte[] tableKeyInnerBuffer = new byte[constants[40]];
							tableKeyInnerBuffer[constants[1]] = (byte) constants[1];
							tableKeyInnerBuffer[constants[3]] = (byte) constants[17];
							tableKeyInnerBuffer[constants[5]] = (byte) constants[1];
							tableKeyInnerBuffer[constants[0]] = (byte) constants[42];
							tableKeyInnerBuffer[constants[7]] = (byte) constants[1];
							tableKeyInnerBuffer[constants[8]] = (byte) constants[92];
							tableKeyInnerBuffer[constants[9]] = (byte) constants[1];
							tableKeyInnerBuffer[constants[10]] = (byte) constants[28];
							tableKeyInnerBuffer[constants[12]] = (byte) constants[1];
							tableKeyInnerBuffer[constants[13]] = (byte) constants[32];
							tableKeyInnerBuffer[constants[15]] = (byte) constants[1];
							tableKeyInnerBuffer[constants[16]] = (byte) constants[17];
							tableKeyInnerBuffer[constants[18]] = (byte) constants[1];
							tableKeyInnerBuffer[constants[19]] = (byte) constants[24];
							tableKeyInnerBuffer[constants[21]] = (byte) constants[1];
							tableKeyInnerBuffer[constants[22]] = (byte) constants[30];
							tableKeyInnerBuffer[constants[2]] = (byte) constants[1];
							tableKeyInnerBuffer[constants[31]] = (byte) constants[90];
							tableKeyInnerBuffer[constants[33]] = (byte) constants[1];
							tableKeyInnerBuffer[constants[34]] = (byte) constants[85];
							tableKeyInnerBuffer[constants[36]] = (byte) constants[1];
							tableKeyInnerBuffer[constants[37]] = (byte) constants[62];
							tableKeyInnerBuffer[constants[38]] = (byte) constants[1];
							tableKeyInnerBuffer[constants[39]] = (byte) constants[70];
							// Key for the separator. Its buffer uses the same length and index
							// entries as the verify key buffer.
							tableKey = StringDecoder.pairsToString(tableKeyInnerBuffer);
							// opcodeTables is the decoded separator. It is the only value this
							// block leaves in scope.
							opcodeTables = StringDecoder.decryptBlowfish(encryptedTables, tableKey);}
							// This split runs outside the refresh try. If it throws, the
							// connection handler reports the failure, the dialog is not cleared
							// and no entry array is replaced.
							String[] opcodeTokens = Network.split(opcodePayload, opcodeTables);
							
							// Cleared before the item table is parsed. A later failure in the
							// item table still leaves the dialog cleared.
							GameCanvas.overlay = null;
							
							{try {
								// From here to the end of the block, any Exception goes to the
								// refresh handler, which shows its own prompt. The connection
								// handler does not run for these errors.
								String tokenEntries;{String tokenIndex;
								String packedEntries;
								byte[] tokenIndexBuffer = new byte[constants[2]];
								tokenIndexBuffer[constants[1]] = (byte) constants[1];
								tokenIndexBuffer[constants[3]] = (byte) constants[14];
								tokenIndexBuffer[constants[5]] = (byte) constants[1];
								tokenIndexBuffer[constants[0]] = (byte) constants[23];
								tokenIndexBuffer[constants[7]] = (byte) constants[1];
								tokenIndexBuffer[constants[8]] = (byte) constants[17];
								tokenIndexBuffer[constants[9]] = (byte) constants[1];
								tokenIndexBuffer[constants[10]] = (byte) constants[90];
								tokenIndexBuffer[constants[12]] = (byte) constants[1];
								tokenIndexBuffer[constants[13]] = (byte) constants[23];
								tokenIndexBuffer[constants[15]] = (byte) constants[1];
								tokenIndexBuffer[constants[16]] = (byte) constants[6];
								tokenIndexBuffer[constants[18]] = (byte) constants[1];
								tokenIndexBuffer[constants[19]] = (byte) constants[91];
								tokenIndexBuffer[constants[21]] = (byte) constants[1];
								tokenIndexBuffer[constants[22]] = (byte) constants[51];
								// packedEntries is the ciphertext. It is copied into tokenIndex
								// before decryption, so both names hold the same string.
								packedEntries = StringDecoder.pairsToString(tokenIndexBuffer);
								byte[] tokenDecryptBuffer = new byte[constants[40]];
								tokenDecryptBuffer[constants[1]] = (byte) constants[1];
								tokenDecryptBuffer[constants[3]] = (byte) constants[17];
								tokenDecryptBuffer[constants[5]] = (byte) constants[1];
								tokenDecryptBuffer[constants[0]] = (byte) constants[42];
								tokenDecryptBuffer[constants[7]] = (byte) constants[1];
								tokenDecryptBuffer[constants[8]] = (byte) constants[92];
								tokenDecryptBuffer[constants[9]] = (byte) constants[1];
								tokenDecryptBuffer[constants[10]] = (byte) constants[28];
								tokenDecryptBuffer[constants[12]] = (byte) constants[1];
								tokenDecryptBuffer[constants[13]] = (byte) constants[32];
								tokenDecryptBuffer[constants[15]] = (byte) constants[1];
								tokenDecryptBuffer[constants[16]] = (byte) constants[17];
								tokenDecryptBuffer[constants[18]] = (byte) constants[1];
								tokenDecryptBuffer[constants[19]] = (byte) constants[24];
								tokenDecryptBuffer[constants[21]] = (byte) constants[1];
								tokenDecryptBuffer[constants[22]] = (byte) constants[30];
								tokenDecryptBuffer[constants[2]] = (byte) constants[1];
								tokenDecryptBuffer[constants[31]] = (byte) constants[90];
								tokenDecryptBuffer[constants[33]] = (byte) constants[1];
								tokenDecryptBuffer[constants[34]] = (byte) constants[85];
								tokenDecryptBuffer[constants[36]] = (byte) constants[1];
								tokenDecryptBuffer[constants[37]] = (byte) constants[62];
								tokenDecryptBuffer[constants[38]] = (byte) constants[1];
								tokenDecryptBuffer[constants[39]] = (byte) constants[70];
								tokenIndex = packedEntries;
								tokenEntries = StringDecoder.decryptBlowfish(tokenIndex, StringDecoder.pairsToString(tokenDecryptBuffer));}
								// opcodeHeaderEncrypted is split on the decoded separator into
								// entries. tokens.length then sets the length of all five entry
								// arrays.
								String[] tokens = Network.split(opcodeHeaderEncrypted, tokenEntries);
								// All five arrays are replaced up front with the same length,
								// before any entry is parsed. If parsing fails partway, the slots
								// not yet filled stay null or zero.
								UpdateMidlet.entryNames = new String[tokens.length];
								UpdateMidlet.entryPaths = new String[tokens.length];
								UpdateMidlet.entrySizes = new short[tokens.length];
								UpdateMidlet.entryFlags = new byte[tokens.length];
								// With three entries, a complete load leaves entryIndices as 0, 1,
								// 2, because slot i always receives i.
								UpdateMidlet.entryIndices = new int[tokens.length];
								// The entry loop runs from constants[1] up to tokens.length, with
								// the starting index taken from the table like every other index.
								for (int index = constants[1]; !atLeast(index,
										tokens.length); index++) {
									// trim() removes leading and trailing characters up to and
									// including the space character, so tabs and carriage returns
									// around an entry are dropped before its fields are split.
									String entry = tokens[index].trim();
									// The field separator for one entry is decoded on every
									// iteration, from different value entries than the line
									// separator.
									byte[] decryptBuffer = new byte[constants[2]];
									decryptBuffer[constants[1]] = (byte) constants[1];
									decryptBuffer[constants[3]] = (byte) constants[93];
									decryptBuffer[constants[5]] = (byte) constants[1];
									decryptBuffer[constants[0]] = (byte) constants[4];
									decryptBuffer[constants[7]] = (byte) constants[1];
									decryptBuffer[constants[8]] = (byte) constants[83];
									decryptBuffer[constants[9]] = (byte) constants[1];
									decryptBuffer[constants[10]] = (byte) constants[91];
									decryptBuffer[constants[12]] = (byte) constants[1];
									decryptBuffer[constants[13]] = (byte) constants[23];
									decryptBuffer[constants[15]] = (byte) constants[1];
									decryptBuffer[constants[16]] = (byte) constants[4];
									decryptBuffer[constants[18]] = (byte) constants[1];
									decryptBuffer[constants[19]] = (byte) constants[65];
									decryptBuffer[constants[21]] = (byte) constants[1];
									decryptBuffer[constants[22]] = (byte) constants[20];
									// Ciphertext of the field separator. It is decrypted with the
									// key built from decryptKeyBuffer on the lines that follow.
									String encryptedDecrypt = StringDecoder.pairsToString(decryptBuffer);
									// Uses the same length and index entries as the other
									// constants[40]-long key buffers, but writes its own content
									// values.
									byte[] decryptKeyBuffer = new byte[constants[40]];
									decryptKeyBuffer[constants[1]] = (byte) constants[1];
									decryptKeyBuffer[constants[3]] = (byte) constants[51];
									decryptKeyBuffer[constants[5]] = (byte) constants[1];
									decryptKeyBuffer[constants[0]] = (byte) constants[94];
									decryptKeyBuffer[constants[7]] = (byte) constants[1];
									decryptKeyBuffer[constants[8]] = (byte) constants[75];
									decryptKeyBuffer[constants[9]] = (byte) constants[1];
									decryptKeyBuffer[constants[10]] = (byte) constants[20];
									decryptKeyBuffer[constants[12]] = (byte) constants[1];
									decryptKeyBuffer[constants[13]] = (byte) constants[23];
									decryptKeyBuffer[constants[15]] = (byte) constants[1];
									decryptKeyBuffer[constants[16]] = (byte) constants[17];
									decryptKeyBuffer[constants[18]] = (byte) constants[1];
									decryptKeyBuffer[constants[19]] = (byte) constants[95];
									decryptKeyBuffer[constants[21]] = (byte) constants[1];
									decryptKeyBuffer[constants[22]] = (byte) constants[96];
									decryptKeyBuffer[constants[2]] = (byte) constants[1];
									decryptKeyBuffer[constants[31]] = (byte) constants[97];
									decryptKeyBuffer[constants[33]] = (byte) constants[1];
									decryptKeyBuffer[constants[34]] = (byte) constants[81];
									decryptKeyBuffer[constants[36]] = (byte) constants[1];
									decryptKeyBuffer[constants[37]] = (byte) constants[23];
									decryptKeyBuffer[constants[38]] = (byte) constants[1];
									decryptKeyBuffer[constants[39]] = (byte) constants[70];
									String itemDecryptionKey = StringDecoder.pairsToString(decryptKeyBuffer);
									// itemDecrypted is the separator that splits this entry into
									// its name, path, size and flag fields.
									String itemDecrypted = StringDecoder.decryptBlowfish(encryptedDecrypt, itemDecryptionKey);
									// Each entry must split into at least four parts, or the
									// lookups below throw ArrayIndexOutOfBoundsException. That is
									// caught by the handler just below.
									String[] itemParts = Network.split(entry, itemDecrypted);
									// The field positions come from the table: constants[1] for
									// the name, constants[3] for the path, constants[5] for the
									// size and constants[0] for the flag. Name and path are stored
									// without trimming.
									UpdateMidlet.entryNames[index] = itemParts[constants[1]];
									// Path field of this entry, stored at the same slot as its
									// name so that the five arrays stay aligned by index.
									UpdateMidlet.entryPaths[index] = itemParts[constants[3]];
									// Short.parseShort accepts -32768 to 32767. Anything outside
									// that range, or not numeric, throws NumberFormatException.
									UpdateMidlet.entrySizes[index] = Short.parseShort(itemParts[constants[5]]);
									// Byte.parseByte accepts -128 to 127. A value such as "200"
									// throws NumberFormatException.
									UpdateMidlet.entryFlags[index] = Byte.parseByte(itemParts[constants[0]]);
									// Records each entry's position in the order it was received.
									UpdateMidlet.entryIndices[index] = index;
								}
								
								// The lines and the list entries are kept only once the whole table
								// has been read, so a pass that fails adds nothing that the next
								// pass adds again. Entries are added as title, text, footer in that
								// order. infoList is only appended to here.
								MainScreen2.messages.addElement(bannerTitle);
								// Because the suffix follows every line, the stored text ends with
								// the suffix. A count of zero stores an empty string as the middle
								// entry.
								MainScreen2.messages.addElement(bannerText.toString());
								// The footer is added last, so these three entries stay together
								// and in wire order in messages.
								MainScreen2.messages.addElement(bannerFooter);
								// Runs once per token produced by the queue-line split. Each token
								// is trimmed the same way as the item entries before it is
								// appended.
								for (int tokenIndex = constants[1]; !atLeast(tokenIndex,
										opcodeTokens.length); tokenIndex++) {
									// Tokens are trimmed and appended to the existing queue.
									// Nothing in this method empties it first.
									ServerConnection6.queue.addElement(opcodeTokens[tokenIndex].trim());
								}

								// These steps run after all five arrays are filled, and the
								// assignment to done comes last. done changes only when every step
								// before it succeeded.
								UpdateMidlet.saveIndex();
								// printMessages runs after the three banner lines have been
								// appended, so it sees them.
								AppState.printMessages();
								// The screen layout is rebuilt after the entry arrays and messages
								// are in place. The menu refresh on the next line follows it.
								GameCanvas.initScreenLayout();
								// This is the last UI step before done changes. If it throws, done
								// keeps its value and the refresh handler shows its prompt.
								GameCanvas.gameMenu.refresh();
								// Must stay the last statement of this block so that no partial
								// load can change done.
								done = (constants[1] != 0);
							} catch (Exception refreshException) {
								// Handles any Exception from decoding the separators, parsing an
								// entry, saving, or the UI calls. done is left untouched, so the
								// loop retries after the next pause.
								String refreshMessage;
								String refreshDecrypted;{
								// The prompt text is decoded only when a failure occurs, with
								// buffers of the usual length plus a much longer key buffer.
								byte[] refreshBuffer = new byte[constants[2]];
								refreshBuffer[constants[1]] = (byte) constants[1];
								refreshBuffer[constants[3]] = (byte) constants[90];
								refreshBuffer[constants[5]] = (byte) constants[1];
								refreshBuffer[constants[0]] = (byte) constants[84];
								refreshBuffer[constants[7]] = (byte) constants[1];
								refreshBuffer[constants[8]] = (byte) constants[65];
								refreshBuffer[constants[9]] = (byte) constants[1];
								refreshBuffer[constants[10]] = (byte) constants[84];
								refreshBuffer[constants[12]] = (byte) constants[1];
								refreshBuffer[constants[13]] = (byte) constants[90];
								refreshBuffer[constants[15]] = (byte) constants[1];
								refreshBuffer[constants[16]] = (byte) constants[65];
								refreshBuffer[constants[18]] = (byte) constants[1];
								refreshBuffer[constants[19]] = (byte) constants[91];
								refreshBuffer[constants[21]] = (byte) constants[1];
								refreshBuffer[constants[22]] = (byte) constants[14];
								String encryptionKey = StringDecoder.pairsToString(refreshBuffer);
								// The key buffer is constants[98] long and writes at entries as
								// far as constants[105] to constants[116]. constants[98] must be
								// greater than each of those index values.
								byte[] refreshKeyBuffer = new byte[constants[98]];
								refreshKeyBuffer[constants[1]] = (byte) constants[1];
								refreshKeyBuffer[constants[3]] = (byte) constants[99];
								refreshKeyBuffer[constants[5]] = (byte) constants[1];
								refreshKeyBuffer[constants[0]] = (byte) constants[35];
								refreshKeyBuffer[constants[7]] = (byte) constants[1];
								refreshKeyBuffer[constants[8]] = (byte) constants[91];
								refreshKeyBuffer[constants[9]] = (byte) constants[1];
								refreshKeyBuffer[constants[10]] = (byte) constants[82];
								refreshKeyBuffer[constants[12]] = (byte) constants[1];
								refreshKeyBuffer[constants[13]] = (byte) constants[100];
								refreshKeyBuffer[constants[15]] = (byte) constants[1];
								refreshKeyBuffer[constants[16]] = (byte) constants[67];
								refreshKeyBuffer[constants[18]] = (byte) constants[1];
								refreshKeyBuffer[constants[19]] = (byte) constants[45];
								refreshKeyBuffer[constants[21]] = (byte) constants[1];
								refreshKeyBuffer[constants[22]] = (byte) constants[101];
								refreshKeyBuffer[constants[2]] = (byte) constants[1];
								refreshKeyBuffer[constants[31]] = (byte) constants[48];
								refreshKeyBuffer[constants[33]] = (byte) constants[1];
								refreshKeyBuffer[constants[34]] = (byte) constants[102];
								refreshKeyBuffer[constants[36]] = (byte) constants[1];
								refreshKeyBuffer[constants[37]] = (byte) constants[91];
								refreshKeyBuffer[constants[38]] = (byte) constants[1];
								refreshKeyBuffer[constants[39]] = (byte) constants[77];
								refreshKeyBuffer[constants[40]] = (byte) constants[1];
								refreshKeyBuffer[constants[41]] = (byte) constants[103];
								refreshKeyBuffer[constants[43]] = (byte) constants[1];
								refreshKeyBuffer[constants[44]] = (byte) constants[6];
								refreshKeyBuffer[constants[46]] = (byte) constants[1];
								refreshKeyBuffer[constants[47]] = (byte) constants[6];
								refreshKeyBuffer[constants[49]] = (byte) constants[1];
								refreshKeyBuffer[constants[50]] = (byte) constants[51];
								refreshKeyBuffer[constants[52]] = (byte) constants[1];
								refreshKeyBuffer[constants[53]] = (byte) constants[6];
								refreshKeyBuffer[constants[54]] = (byte) constants[1];
								refreshKeyBuffer[constants[55]] = (byte) constants[62];
								refreshKeyBuffer[constants[57]] = (byte) constants[1];
								refreshKeyBuffer[constants[58]] = (byte) constants[67];
								refreshKeyBuffer[constants[60]] = (byte) constants[1];
								refreshKeyBuffer[constants[61]] = (byte) constants[76];
								refreshKeyBuffer[constants[63]] = (byte) constants[1];
								refreshKeyBuffer[constants[64]] = (byte) constants[104];
								refreshKeyBuffer[constants[66]] = (byte) constants[1];
								refreshKeyBuffer[constants[67]] = (byte) constants[85];
								refreshKeyBuffer[constants[68]] = (byte) constants[1];
								refreshKeyBuffer[constants[69]] = (byte) constants[32];
								refreshKeyBuffer[constants[71]] = (byte) constants[1];
								refreshKeyBuffer[constants[72]] = (byte) constants[100];
								refreshKeyBuffer[constants[23]] = (byte) constants[1];
								refreshKeyBuffer[constants[82]] = (byte) constants[30];
								refreshKeyBuffer[constants[6]] = (byte) constants[1];
								refreshKeyBuffer[constants[17]] = (byte) constants[78];
								refreshKeyBuffer[constants[51]] = (byte) constants[1];
								refreshKeyBuffer[constants[90]] = (byte) constants[23];
								refreshKeyBuffer[constants[20]] = (byte) constants[1];
								refreshKeyBuffer[constants[4]] = (byte) constants[93];
								refreshKeyBuffer[constants[65]] = (byte) constants[1];
								refreshKeyBuffer[constants[84]] = (byte) constants[42];
								refreshKeyBuffer[constants[105]] = (byte) constants[1];
								refreshKeyBuffer[constants[106]] = (byte) constants[95];
								refreshKeyBuffer[constants[107]] = (byte) constants[1];
								refreshKeyBuffer[constants[70]] = (byte) constants[48];
								refreshKeyBuffer[constants[108]] = (byte) constants[1];
								refreshKeyBuffer[constants[109]] = (byte) constants[32];
								refreshKeyBuffer[constants[110]] = (byte) constants[1];
								refreshKeyBuffer[constants[96]] = (byte) constants[101];
								refreshKeyBuffer[constants[103]] = (byte) constants[1];
								refreshKeyBuffer[constants[94]] = (byte) constants[102];
								refreshKeyBuffer[constants[111]] = (byte) constants[1];
								refreshKeyBuffer[constants[112]] = (byte) constants[6];
								refreshKeyBuffer[constants[113]] = (byte) constants[1];
								refreshKeyBuffer[constants[35]] = (byte) constants[80];
								refreshKeyBuffer[constants[75]] = (byte) constants[1];
								refreshKeyBuffer[constants[25]] = (byte) constants[45];
								refreshKeyBuffer[constants[114]] = (byte) constants[1];
								refreshKeyBuffer[constants[26]] = (byte) constants[82];
								refreshKeyBuffer[constants[115]] = (byte) constants[1];
								refreshKeyBuffer[constants[77]] = (byte) constants[45];
								refreshKeyBuffer[constants[88]] = (byte) constants[1];
								refreshKeyBuffer[constants[81]] = (byte) constants[100];
								refreshKeyBuffer[constants[28]] = (byte) constants[1];
								refreshKeyBuffer[constants[80]] = (byte) constants[104];
								refreshKeyBuffer[constants[116]] = (byte) constants[1];
								refreshKeyBuffer[constants[24]] = (byte) constants[26];
								refreshKeyBuffer[constants[32]] = (byte) constants[1];
								refreshKeyBuffer[constants[89]] = (byte) constants[77];
								refreshKeyBuffer[constants[86]] = (byte) constants[1];
								refreshKeyBuffer[constants[101]] = (byte) constants[70];
								// refreshKeyMaterial is the key. encryptionKey, despite its name,
								// is passed as the ciphertext, the same argument order used by
								// every other decryptBlowfish call here.
								String refreshKeyMaterial = StringDecoder.pairsToString(refreshKeyBuffer);
								refreshDecrypted = StringDecoder.decryptBlowfish(encryptionKey, refreshKeyMaterial);}
								refreshMessage = refreshDecrypted;
								// Showing the prompt is the only reaction. When this handler
								// returns, the finally still closes the socket, and the pass ends
								// without the connection handler.
								GameCanvas.showPrompt(refreshMessage);
							}
							}
						} else {
							// On a mismatch the server's next line is shown as the status. It may
							// be null if the stream has ended.
							GameCanvas.showPrompt(socketReader.readLine());
						}
					} catch (Throwable throwable) {
						// Recorded before rethrowing so the handler below can attach a failure
						// from close() to this error instead of replacing it.
						pendingError = throwable;
						// Rethrowing lets the finally close the socket first. The error then
						// reaches the handler below, which throws it again.
						throw throwable;
					} finally {
						// The finally is reached only after open() has returned, so the check is
						// needed only if open() returns null. In that case getOutputStream has
						// already thrown NullPointerException.
						if (isSet(gameSocket))
							gameSocket.close();
					}
				} catch (Throwable closeEx) {
					// An error from closing is attached to the error that ended the session, if any.
					if (isUnset(pendingError)) {
						// Taken when open() itself failed, or when close() failed after a session
						// that ended without error. The close error becomes the one that gets
						// rethrown.
						pendingError = closeEx;
					} else if (differs(pendingError, closeEx)) {
						// differs compares by identity, so a throwable is never added as
						// suppressed to itself. addSuppressed would reject that with
						// IllegalArgumentException.
						pendingError.addSuppressed(closeEx);
					}
					// Rethrows the recorded throwable unwrapped, whether checked or not. Only
					// Exception subclasses reach the two handlers below. An Error such as
					// OutOfMemoryError skips both, leaves the loop and ends this method.
					throw sneakyThrow(pendingError);
				}
			} catch (Exception connectException) {
				// The stack trace goes to standard error before the prompt, once for every failed
				// pass that reaches this handler.
				connectException.printStackTrace();
				String versionMessage;
				String versionDecrypted;{
				// The failure prompt is decoded fresh each time this handler runs, with a buffer
				// of the same layout as the host.
				byte[] versionBuffer = new byte[constants[2]];
				versionBuffer[constants[1]] = (byte) constants[1];
				versionBuffer[constants[3]] = (byte) constants[23];
				versionBuffer[constants[5]] = (byte) constants[1];
				versionBuffer[constants[0]] = (byte) constants[14];
				versionBuffer[constants[7]] = (byte) constants[1];
				versionBuffer[constants[8]] = (byte) constants[91];
				versionBuffer[constants[9]] = (byte) constants[1];
				versionBuffer[constants[10]] = (byte) constants[11];
				versionBuffer[constants[12]] = (byte) constants[1];
				versionBuffer[constants[13]] = (byte) constants[82];
				versionBuffer[constants[15]] = (byte) constants[1];
				versionBuffer[constants[16]] = (byte) constants[20];
				versionBuffer[constants[18]] = (byte) constants[1];
				versionBuffer[constants[19]] = (byte) constants[4];
				versionBuffer[constants[21]] = (byte) constants[1];
				versionBuffer[constants[22]] = (byte) constants[14];
				// versionKey holds the ciphertext of the prompt. versionKeyMaterial, built next,
				// is its key.
				String versionKey = StringDecoder.pairsToString(versionBuffer);
				// The buffer is constants[117] long and writes at entries up to constants[118] to
				// constants[123]. constants[117] must be greater than each index written, or this
				// handler itself throws.
				byte[] versionKeyBuffer = new byte[constants[117]];
				versionKeyBuffer[constants[1]] = (byte) constants[1];
				versionKeyBuffer[constants[3]] = (byte) constants[24];
				versionKeyBuffer[constants[5]] = (byte) constants[1];
				versionKeyBuffer[constants[0]] = (byte) constants[102];
				versionKeyBuffer[constants[7]] = (byte) constants[1];
				versionKeyBuffer[constants[8]] = (byte) constants[96];
				versionKeyBuffer[constants[9]] = (byte) constants[1];
				versionKeyBuffer[constants[10]] = (byte) constants[117];
				versionKeyBuffer[constants[12]] = (byte) constants[1];
				versionKeyBuffer[constants[13]] = (byte) constants[35];
				versionKeyBuffer[constants[15]] = (byte) constants[1];
				versionKeyBuffer[constants[16]] = (byte) constants[96];
				versionKeyBuffer[constants[18]] = (byte) constants[1];
				versionKeyBuffer[constants[19]] = (byte) constants[92];
				versionKeyBuffer[constants[21]] = (byte) constants[1];
				versionKeyBuffer[constants[22]] = (byte) constants[93];
				versionKeyBuffer[constants[2]] = (byte) constants[1];
				versionKeyBuffer[constants[31]] = (byte) constants[81];
				versionKeyBuffer[constants[33]] = (byte) constants[1];
				versionKeyBuffer[constants[34]] = (byte) constants[99];
				versionKeyBuffer[constants[36]] = (byte) constants[1];
				versionKeyBuffer[constants[37]] = (byte) constants[90];
				versionKeyBuffer[constants[38]] = (byte) constants[1];
				versionKeyBuffer[constants[39]] = (byte) constants[27];
				versionKeyBuffer[constants[40]] = (byte) constants[1];
				versionKeyBuffer[constants[41]] = (byte) constants[14];
				versionKeyBuffer[constants[43]] = (byte) constants[1];
				versionKeyBuffer[constants[44]] = (byte) constants[91];
				versionKeyBuffer[constants[46]] = (byte) constants[1];
				versionKeyBuffer[constants[47]] = (byte) constants[116];
				versionKeyBuffer[constants[49]] = (byte) constants[1];
				versionKeyBuffer[constants[50]] = (byte) constants[27];
				versionKeyBuffer[constants[52]] = (byte) constants[1];
				versionKeyBuffer[constants[53]] = (byte) constants[82];
				versionKeyBuffer[constants[54]] = (byte) constants[1];
				versionKeyBuffer[constants[55]] = (byte) constants[11];
				versionKeyBuffer[constants[57]] = (byte) constants[1];
				versionKeyBuffer[constants[58]] = (byte) constants[101];
				versionKeyBuffer[constants[60]] = (byte) constants[1];
				versionKeyBuffer[constants[61]] = (byte) constants[89];
				versionKeyBuffer[constants[63]] = (byte) constants[1];
				versionKeyBuffer[constants[64]] = (byte) constants[113];
				versionKeyBuffer[constants[66]] = (byte) constants[1];
				versionKeyBuffer[constants[67]] = (byte) constants[103];
				versionKeyBuffer[constants[68]] = (byte) constants[1];
				versionKeyBuffer[constants[69]] = (byte) constants[88];
				versionKeyBuffer[constants[71]] = (byte) constants[1];
				versionKeyBuffer[constants[72]] = (byte) constants[67];
				versionKeyBuffer[constants[23]] = (byte) constants[1];
				versionKeyBuffer[constants[82]] = (byte) constants[87];
				versionKeyBuffer[constants[6]] = (byte) constants[1];
				versionKeyBuffer[constants[17]] = (byte) constants[88];
				versionKeyBuffer[constants[51]] = (byte) constants[1];
				versionKeyBuffer[constants[90]] = (byte) constants[76];
				versionKeyBuffer[constants[20]] = (byte) constants[1];
				versionKeyBuffer[constants[4]] = (byte) constants[113];
				versionKeyBuffer[constants[65]] = (byte) constants[1];
				versionKeyBuffer[constants[84]] = (byte) constants[84];
				versionKeyBuffer[constants[105]] = (byte) constants[1];
				versionKeyBuffer[constants[106]] = (byte) constants[45];
				versionKeyBuffer[constants[107]] = (byte) constants[1];
				versionKeyBuffer[constants[70]] = (byte) constants[113];
				versionKeyBuffer[constants[108]] = (byte) constants[1];
				versionKeyBuffer[constants[109]] = (byte) constants[81];
				versionKeyBuffer[constants[110]] = (byte) constants[1];
				versionKeyBuffer[constants[96]] = (byte) constants[51];
				versionKeyBuffer[constants[103]] = (byte) constants[1];
				versionKeyBuffer[constants[94]] = (byte) constants[28];
				versionKeyBuffer[constants[111]] = (byte) constants[1];
				versionKeyBuffer[constants[112]] = (byte) constants[72];
				versionKeyBuffer[constants[113]] = (byte) constants[1];
				versionKeyBuffer[constants[35]] = (byte) constants[30];
				versionKeyBuffer[constants[75]] = (byte) constants[1];
				versionKeyBuffer[constants[25]] = (byte) constants[101];
				versionKeyBuffer[constants[114]] = (byte) constants[1];
				versionKeyBuffer[constants[26]] = (byte) constants[51];
				versionKeyBuffer[constants[115]] = (byte) constants[1];
				versionKeyBuffer[constants[77]] = (byte) constants[17];
				versionKeyBuffer[constants[88]] = (byte) constants[1];
				versionKeyBuffer[constants[81]] = (byte) constants[78];
				versionKeyBuffer[constants[28]] = (byte) constants[1];
				versionKeyBuffer[constants[80]] = (byte) constants[28];
				versionKeyBuffer[constants[116]] = (byte) constants[1];
				versionKeyBuffer[constants[24]] = (byte) constants[99];
				versionKeyBuffer[constants[32]] = (byte) constants[1];
				versionKeyBuffer[constants[89]] = (byte) constants[6];
				versionKeyBuffer[constants[86]] = (byte) constants[1];
				versionKeyBuffer[constants[101]] = (byte) constants[32];
				versionKeyBuffer[constants[98]] = (byte) constants[1];
				versionKeyBuffer[constants[100]] = (byte) constants[114];
				versionKeyBuffer[constants[79]] = (byte) constants[1];
				versionKeyBuffer[constants[118]] = (byte) constants[48];
				versionKeyBuffer[constants[119]] = (byte) constants[1];
				versionKeyBuffer[constants[120]] = (byte) constants[62];
				versionKeyBuffer[constants[121]] = (byte) constants[1];
				versionKeyBuffer[constants[122]] = (byte) constants[80];
				versionKeyBuffer[constants[123]] = (byte) constants[1];
				versionKeyBuffer[constants[83]] = (byte) constants[74];
				versionKeyBuffer[constants[74]] = (byte) constants[1];
				versionKeyBuffer[constants[91]] = (byte) constants[116];
				versionKeyBuffer[constants[14]] = (byte) constants[1];
				versionKeyBuffer[constants[93]] = (byte) constants[93];
				versionKeyBuffer[constants[11]] = (byte) constants[1];
				versionKeyBuffer[constants[62]] = (byte) constants[88];
				versionKeyBuffer[constants[85]] = (byte) constants[1];
				versionKeyBuffer[constants[99]] = (byte) constants[14];
				versionKeyBuffer[constants[30]] = (byte) constants[1];
				versionKeyBuffer[constants[59]] = (byte) constants[62];
				versionKeyBuffer[constants[42]] = (byte) constants[1];
				versionKeyBuffer[constants[48]] = (byte) constants[70];
				versionKeyBuffer[constants[29]] = (byte) constants[1];
				versionKeyBuffer[constants[56]] = (byte) constants[70];
				// Key for the failure prompt. It is passed second to decryptBlowfish, matching the
				// other calls.
				String versionKeyMaterial = StringDecoder.pairsToString(versionKeyBuffer);
				// An exception thrown while decoding inside this handler escapes to the outermost
				// handler, which skips the prompt and starts the next pass.
				versionDecrypted = StringDecoder.decryptBlowfish(versionKey, versionKeyMaterial);}
				// A plain copy. versionMessage and versionDecrypted hold the same string.
				versionMessage = versionDecrypted;
				// Shown for any connection failure, including a failed verification read or a
				// malformed banner count.
				GameCanvas.showPrompt(versionMessage);
			}
		} catch (Exception retryException) {
			// continue just returns to the while condition. done decides whether another pass
			// runs, and that pass starts with the same 3120 ms pause.
			continue;
		}
	}
}

/**
 * Fills all 124 entries used by this class. Every subscript of constants in the code above must
 * stay below 124. Many entries serve as both buffer indexes and buffer values, so editing one
 * entry changes several decoded strings at once.
 */
private static void initConstants(){constants = new int[124];constants[0] = "   ".length();constants[1]= (56+48-21+56^(0xBC^0x97) << (" ".length() << " ".length())) << " ".length() & (((0x59^0x50) << (" ".length() << (" ".length() << " ".length())) ^ 179+46-47+5) << " ".length() ^ -" ".length());constants[2]= " ".length() << (" ".length() << (" ".length() << " ".length()));constants[3]= " ".length();constants[4]= 0x36^1;constants[5]= " ".length() << " ".length();constants[6]= (" ".length() << (0xB1^0xB4) ^ (0x7F^0x46)) << " ".length();constants[7]= " ".length() << (" ".length() << " ".length());constants[8]= 0x51^0x54;constants[9]= "   ".length() << " ".length();constants[10]= 0x6A^0x6D;constants[11]= (0x92^0xA1) << " ".length();constants[12]= " ".length() << "   ".length();constants[13]= 167+174-293+127^(0x1E^0x4D) << " ".length();constants[14]= (0x5C^0x45) << (" ".length() << " ".length());constants[15]= (0x28^0x2D) << " ".length();constants[16]= 0x97^0x9C;constants[17]= 0xBE^0x8D;constants[18]= "   ".length() << (" ".length() << " ".length());constants[19]= 0x6D^0x60;constants[20]= (0^0x1B) << " ".length();constants[21]= (142+182-287+146^(0xA7^0xAC) << (" ".length() << (" ".length() << " ".length()))) << " ".length();constants[22]= (0x85^0xAE) << " ".length() ^ (0x76^0x2F);constants[23]= "   ".length() << (" ".length() << (" ".length() << " ".length()));constants[24]= 0x49^0x3A ^ " ".length() << (0x86^0x83);constants[25]= (0x49^0x52) << "   ".length() ^ 18+93- -18+16;constants[26]= 0xE9^0x92 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));constants[27]= 0xA1^0xAE ^ (0x6D^0x62) << "   ".length();constants[28]= ((0x5F^0x58) << (" ".length() << (" ".length() << " ".length())) ^ (0xDB^0xAE)) << (" ".length() << (" ".length() << " ".length()));constants[29]= (" ".length() << ("   ".length() << " ".length()) ^ (0x5C^0x2B)) << " ".length();constants[30]= ((0x78^0x6F) << " ".length() ^ (0x3B^0x20)) << " ".length();constants[31]= 0x29^0x38 ^ "   ".length() << "   ".length() & ~("   ".length() << "   ".length());constants[32]= ((0xBE^0x9B) << (" ".length() << " ".length()) ^ 64+94-91+62) << (" ".length() << " ".length());constants[33]= (0x5E^0xF ^ (0x54^0x5F) << "   ".length()) << " ".length();constants[34]= 0xB9^0xA8 ^ " ".length() << " ".length();constants[35]= 0xC^0x35 ^ (0x45^0x7A) << " ".length();constants[36]= (0x8D^0x88) << (" ".length() << " ".length());constants[37]= 0x5F^0x4C ^ "   ".length() << " ".length();constants[38]= (0x79^0x72) << " ".length();constants[39]= 0xA1^0xB6;constants[40]= "   ".length() << "   ".length();constants[41]= (0xF1^0xA0) << " ".length() ^ 138+128-241+162;constants[42]= (0x56^0x43 ^ (0xB2^0xB5) << " ".length()) << (" ".length() << " ".length());constants[43]= (0x13^0x1E) << " ".length();constants[44]= " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x87^0x8C);constants[45]= (0xAA^0xBF ^ " ".length() << "   ".length()) << (" ".length() << " ".length());constants[46]= (0x74^0x73) << (" ".length() << " ".length());constants[47]= 0xAD^0xB0;constants[48]= (5^0x26) << " ".length() ^ (0x53^0x78);constants[49]= ((0x3B^0x2A) << (" ".length() << " ".length()) ^ (0xC7^0x8C)) << " ".length();constants[50]= 0xA2^0xBD;constants[51]= (0x56^0x5B) << (" ".length() << " ".length());constants[52]= " ".length() << (0x5B^0x36 ^ (0x39^0x34) << "   ".length());constants[53]= 0x37^0x16;constants[54]= (0x6C^0x1D ^ "   ".length() << (0x52^0x57)) << " ".length();constants[55]= 0x1E^0x3D;constants[56]= 0x65^0xA;constants[57]= (30+106-65+76^(0xC5^0x88) << " ".length()) << (" ".length() << " ".length());constants[58]= 0x58^0x6B ^ (0x21^0x2A) << " ".length();constants[59]= (0x63^0x4A) << " ".length() ^ (0x80^0xB9);constants[60]= (0x67^0x6E ^ (0x3C^0x31) << " ".length()) << " ".length();constants[61]= 0x23^4;constants[62]= 14+68- -57+86^(0xE7^0xA4) << " ".length();constants[63]= ((0x55^0x5A) << "   ".length() ^ (0xE4^0x99)) << "   ".length();constants[64]= 132+55-94+42^(0x6A^0x3D) << " ".length();constants[65]= (0x2E^0x29) << "   ".length();constants[66]= ((0x7C^0x75) << (" ".length() << (" ".length() << " ".length())) ^ 10+4- -100+19) << " ".length();constants[67]= 0xB6^0x9D;constants[68]= ((0x83^0x88) << (" ".length() << (" ".length() << " ".length())) ^ 5+152- -19+11) << (" ".length() << " ".length());constants[69]= 0xFE^0x83 ^ (9^0xC) << (" ".length() << (" ".length() << " ".length()));constants[70]= "   ".length() << (" ".length() << " ".length()) ^ (7^0x36);constants[71]= ((0x42^0x4D) << " ".length() ^ (0x28^0x21)) << " ".length();constants[72]= 0x46^0x69;constants[73]= 1900+2153-1933+1213 << " ".length();constants[74]= (0x33^2) << " ".length();constants[75]= (2^0x63 ^ (0xCB^0xC6) << "   ".length()) << "   ".length();constants[76]= 0xC8^0xBB;constants[77]= 0xC7^0x98 ^ (0x94^0x9D) << " ".length();constants[78]= 0xC3^0xB6;constants[79]= (0x3C^0x11) << " ".length();constants[80]= 0x2F^0x7E;constants[81]= (0x13^0x1C) << "   ".length() ^ (0x51^0x66);constants[82]= 0xA1^0x90;constants[83]= 0x5A^0x3B;constants[84]= 0x9E^0xA7;constants[85]= (0x46^0x6F ^ (0x5B^0x52) << (" ".length() << " ".length())) << "   ".length();constants[86]= (0x4A^0x61) << " ".length();constants[87]= 0x30^0x25 ^ (0x4E^0x55) << (" ".length() << " ".length());constants[88]= (32+103-80+132^(0x5D^0x7A) << (" ".length() << " ".length())) << " ".length();constants[89]= (0x7A^0x41) << " ".length() ^ (0xB3^0x90);constants[90]= (0x3F^0x3A) << (" ".length() << " ".length()) ^ (0x95^0xB4);constants[91]= (0x28^0x25) << (" ".length() << (" ".length() << " ".length())) ^ 149+71-147+106;constants[92]= (0x33^0xA) << " ".length();constants[93]= 0xFE^0x9B;constants[94]= 0x22^0x61;constants[95]= 0x31^0x40;constants[96]= 0x78^0x39;constants[97]= ((0xA7^0x8C) << " ".length() ^ (0x5D^4)) << "   ".length();constants[98]= (0x6D^0x66) << "   ".length();constants[99]= 0x43^0x2A;constants[100]= " ".length() ^ (0x20^0x2B) << "   ".length();constants[101]= 0x2D^0x7A;constants[102]= (0x68^0x55) << " ".length();constants[103]= ((0x3E^0x39) << (" ".length() << (" ".length() << " ".length())) ^ (0xEE^0xBF)) << " ".length();constants[104]= (0x80^0xBB) << " ".length();constants[105]= ((0x6C^0x2B) << " ".length() ^ 35+115-53+50) << " ".length();constants[106]= (0x6A^0x67) << " ".length() ^ (0x77^0x56);constants[107]= (0x37^0x38) << (" ".length() << " ".length());constants[108]= (0xAD^0xB0 ^ " ".length() << " ".length()) << " ".length();constants[109]= (0xFA^0x87) << " ".length() ^ 69+156-173+145;constants[110]= " ".length() << ("   ".length() << " ".length());constants[111]= ((0x78^0x4D) << " ".length() ^ (0x4E^0x35)) << (" ".length() << " ".length());constants[112]= (0xDF^0xB8) << " ".length() ^ 86+63-135+125;constants[113]= (112+137-107+11^(0x16^0x4B) << " ".length()) << " ".length();constants[114]= (139+92-49+49^(0x6B^0xA) << " ".length()) << " ".length();constants[115]= (139+109-140+45^(0xF8^0xBD) << " ".length()) << (" ".length() << " ".length());constants[116]= ((0xB0^0x91) << " ".length() ^ (0x7A^0x11)) << " ".length();constants[117]= (0x32^0x35) << (" ".length() << (" ".length() << " ".length()));constants[118]= (0x86^0x8B) << " ".length() ^ (0x6C^0x2D);constants[119]= (0x5D^0x4A) << (" ".length() << " ".length());constants[120]= 172+0- -1+62^(0x71^0x2A) << " ".length();constants[121]= (0x71^0x5E) << " ".length();constants[122]= 50+87-48+112^(0x36^0x7D) << " ".length();constants[123]= "   ".length() << (0x28^0x2D);}private static boolean atLeast(int current,int expected){return current>=expected;}private static boolean differs(Object a,Object b){return a!=b;}private static boolean isSet(Object value){return value!=null;}private static boolean isUnset(Object value){return value==null;}private static boolean isOn(int flag){return flag!=0;}private static boolean isOff(int flag){return flag==0;}public static void clears(){done=false;verified=false;queue=null;handshakeSent=false;constants=null;
}

// Rethrows any throwable without declaring it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	// The cast is unchecked and erased, so the original throwable is thrown unchanged. T appears
	// only in the throws clause, so callers infer it as RuntimeException and need no catch or
	// throws clause for checked types. The RuntimeException return type lets callers write throw
	// sneakyThrow(...) so the compiler sees the path end.
	throw (T) thrown;
}
}
