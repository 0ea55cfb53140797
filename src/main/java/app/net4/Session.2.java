/*
 * Polls a server in a loop that runs while the static done flag is true. Each pass waits, opens a
 * socket to an address and port built from the constants table, and may send GameScreen.handshake.
 * It then checks the first reply line and reads a header line, a counted block of lines, and three
 * more lines. The fourth of those lines becomes parallel arrays on MainMidlet and the fifth feeds
 * the shared entries list, while the header, block and third line go to ServerData.serverInfo,
 * before data is saved and screens are rebuilt. Every address, delimiter and message text is
 * rebuilt at run time from byte arrays whose indexes and values come from the static table that
 * cinitclone fills. The flags are static and shared by every caller, and clears resets them along
 * with the table and entries.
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
 * Per-connection settings live in instance fields set by the constructor, while the polling loop
 * and all of its state are static, so pollServer needs no instance.
 */
public final class Session
{
	public int port;
	public int timeoutMillis;
	/**
	 * Holds the constructor's byte argument widened to int, so a negative byte stays negative: a
	 * byte of -1 is stored as -1, not 255.
	 */
	public int kind;
	public String host;
	public String label;
	public int retryCount;
	public int maxItems;
	/**
	 * pollServer's loop runs while this is true and tests it before each pass. As a static boolean
	 * it starts false, so a caller must set it to true before calling pollServer, or the method
	 * returns at once. The success path reassigns it from constants[1].
	 */
	public static boolean done;
	/**
	 * Cleared before each pass sends the handshake. The flag is recomputed from every server
	 * reply.
	 */
	public static boolean authenticated;
	/**
	 * Shared list that a pass completing the parse appends the trimmed pieces of line5 to.
	 * cinitclone creates it and clears sets it to null, so cinitclone must run again before
	 * another pass can add to it.
	 */
	public static ChatClient entries;
	/**
	 * Assigned from constants[2] right after the handshake is written. While it is false, each
	 * pass calls GameCanvas.showConnecting before sleeping.
	 */
	public static boolean greeted;
	// 組出編碼位元組陣列所用的數值表
	private static int[] constants;

	static { Static.regClass(50); cinitclone(); }

	/**
	 * Rebuilds the static state in dependency order: first the table, because every string this
	 * class builds indexes into it, then a new entries list that replaces any earlier one. It runs
	 * from the static initializer after Static.regClass and can run again after clears has nulled
	 * both fields.
	 */
	public static void cinitclone() {
		initConstants();
		entries = new ChatClient();
	}

	/**
	 * Stores the arguments as given; none is checked, so a null host or label or a negative count
	 * is kept unchanged.
	 */
	public Session(final byte kind, final int port, final int timeoutMillis, final String host, final String label, final int retryCount, final int maxItems) {
		this.port = port;
		this.timeoutMillis = timeoutMillis;
		this.kind = kind;
		this.host = host;
		this.label = label;
		this.retryCount = retryCount;
		this.maxItems = maxItems;
	}

	/**
	 * Blocks the calling thread for the whole loop, since each pass sleeps and then does blocking
	 * socket reads. Failures within a pass are caught and either reported or dropped, and the pass
	 * repeats. Only a Throwable that is not an Exception, such as an Error, leaves the method, and
	 * it is rethrown unchanged through sneakyThrow.
	 */
	public static void pollServer() {
		try {
			// isZero applied to the 1-or-0 form is a negated boolean test, so the body runs while
			// done is true and false ends the loop before any sleep or connection.
			while (!isZero(Session.done ? 1 : 0)) {
				try {
					// The connecting screen shows on every pass until a handshake has been sent,
					// including passes retried after a failure, because greeted is not reset on
					// failure.
					if (isZero(Session.greeted ? 1 : 0)) {
						GameCanvas.showConnecting();
					}
					// Waits 3120 ms before each attempt, the first one included, so the first
					// connection starts about three seconds after the call and failed attempts
					// repeat no faster than that. An InterruptedException here goes to the catch
					// at the end of the pass, which starts the next pass.
					Thread.sleep(3120L);
					// First array of a pair. The writes alternate between storing constants[1] at
					// one table-chosen index and storing another table entry at the next. Each
					// value is cast to byte, which keeps only its low eight bits, and slots never
					// written stay zero because Java zero-fills new arrays.
					// StringCrypt.decodeChars then turns the array into a String.
					final byte[] array = new byte[constants[0]];
					array[constants[1]] = (byte)constants[1];
					array[constants[2]] = (byte)constants[3];
					array[constants[4]] = (byte)constants[1];
					array[constants[5]] = (byte)constants[6];
					array[constants[7]] = (byte)constants[1];
					array[constants[8]] = (byte)constants[3];
					array[constants[9]] = (byte)constants[1];
					array[constants[10]] = (byte)constants[11];
					array[constants[12]] = (byte)constants[1];
					array[constants[13]] = (byte)constants[14];
					array[constants[15]] = (byte)constants[1];
					array[constants[16]] = (byte)constants[17];
					array[constants[18]] = (byte)constants[1];
					array[constants[19]] = (byte)constants[20];
					array[constants[21]] = (byte)constants[1];
					array[constants[22]] = (byte)constants[6];
					final String decodeChars = StringCrypt.decodeChars(array);
					// The second array of the pair is longer and follows the same alternating
					// pattern. Its decoded String and the first one go together to
					// StringCrypt.decryptBlowfish, whose result is the first argument to
					// NetLink.open.
					final byte[] array2 = new byte[constants[23]];
					array2[constants[1]] = (byte)constants[1];
					array2[constants[2]] = (byte)constants[24];
					array2[constants[4]] = (byte)constants[1];
					array2[constants[5]] = (byte)constants[25];
					array2[constants[7]] = (byte)constants[1];
					array2[constants[8]] = (byte)constants[26];
					array2[constants[9]] = (byte)constants[1];
					array2[constants[10]] = (byte)constants[27];
					array2[constants[12]] = (byte)constants[1];
					array2[constants[13]] = (byte)constants[28];
					array2[constants[15]] = (byte)constants[1];
					array2[constants[16]] = (byte)constants[24];
					array2[constants[18]] = (byte)constants[1];
					array2[constants[19]] = (byte)constants[29];
					array2[constants[21]] = (byte)constants[1];
					array2[constants[22]] = (byte)constants[30];
					array2[constants[0]] = (byte)constants[1];
					array2[constants[31]] = (byte)constants[32];
					array2[constants[33]] = (byte)constants[1];
					array2[constants[34]] = (byte)constants[35];
					array2[constants[36]] = (byte)constants[1];
					array2[constants[37]] = (byte)constants[27];
					array2[constants[38]] = (byte)constants[1];
					array2[constants[39]] = (byte)constants[3];
					array2[constants[40]] = (byte)constants[1];
					array2[constants[41]] = (byte)constants[42];
					array2[constants[43]] = (byte)constants[1];
					array2[constants[44]] = (byte)constants[45];
					array2[constants[46]] = (byte)constants[1];
					array2[constants[47]] = (byte)constants[48];
					array2[constants[49]] = (byte)constants[1];
					array2[constants[50]] = (byte)constants[51];
					array2[constants[52]] = (byte)constants[1];
					array2[constants[53]] = (byte)constants[27];
					array2[constants[54]] = (byte)constants[1];
					array2[constants[55]] = (byte)constants[56];
					array2[constants[57]] = (byte)constants[1];
					array2[constants[58]] = (byte)constants[59];
					array2[constants[60]] = (byte)constants[1];
					array2[constants[61]] = (byte)constants[62];
					array2[constants[63]] = (byte)constants[1];
					array2[constants[64]] = (byte)constants[65];
					array2[constants[66]] = (byte)constants[1];
					array2[constants[67]] = (byte)constants[27];
					array2[constants[68]] = (byte)constants[1];
					array2[constants[69]] = (byte)constants[70];
					array2[constants[71]] = (byte)constants[1];
					array2[constants[72]] = (byte)constants[70];
					// Anything thrown while these strings are built or decrypted happens outside
					// the socket try, so it goes straight to the catch at the end of the pass and
					// no message is shown.
					final String decryptBlowfish2 = StringCrypt.decryptBlowfish(decodeChars, StringCrypt.decodeChars(array2));
					// The port comes from the table like every other number here, so changing it
					// means changing the expression that fills constants[73] in initConstants.
					final int port = constants[73];
					// try-with-resources closes the socket when the pass leaves this block,
					// whether by success, by the else branch or by an exception, so each pass uses
					// a fresh connection. A failure inside NetLink.open is handled by the catch
					// that shows the connection-error message.
					try (final Socket socket = NetLink.open(decryptBlowfish2, port)) {
						final OutputStream outputStream = socket.getOutputStream();
						// UTF-8 is set on both streams so that text does not depend on the
						// device's default charset. The second PrintWriter argument is the
						// autoflush flag, taken from constants[2]; with autoflush on, println
						// sends the handshake at once, and the blocking readLine below depends on
						// that to get a reply.
						final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
						final InputStream inputStream = socket.getInputStream();
						// The BufferedReader lets the protocol be read line by line. The reader
						// and the writer both wrap this socket's streams and are not used after it
						// closes.
						final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
						//如果沒有認證就送出握手字串給伺服器
						// Each pass opens a new connection, which gets the handshake again.
						Session.authenticated = (constants[1] != 0);
						if (isZero(Session.authenticated ? 1 : 0)) {
							// The handshake text is read from the static GameScreen.handshake at
							// send time, so a value set before a pass is the one that pass sends.
							// println adds the platform line separator.
							printWriter.println(GameScreen.handshake);
							Session.greeted = (constants[2] != 0);
						}
						//等伺服器回傳
						final String trim = bufferedReader.readLine().trim();
						// The expected reply is built with the same two-array pattern: decoded and
						// passed to decryptBlowfish, it gives the text that the trimmed reply must
						// equal.
						final byte[] array3 = new byte[constants[0]];
						array3[constants[1]] = (byte)constants[1];
						array3[constants[2]] = (byte)constants[20];
						array3[constants[4]] = (byte)constants[1];
						array3[constants[5]] = (byte)constants[74];
						array3[constants[7]] = (byte)constants[1];
						array3[constants[8]] = (byte)constants[65];
						array3[constants[9]] = (byte)constants[1];
						array3[constants[10]] = (byte)constants[20];
						array3[constants[12]] = (byte)constants[1];
						array3[constants[13]] = (byte)constants[74];
						array3[constants[15]] = (byte)constants[1];
						array3[constants[16]] = (byte)constants[6];
						array3[constants[18]] = (byte)constants[1];
						array3[constants[19]] = (byte)constants[3];
						array3[constants[21]] = (byte)constants[1];
						array3[constants[22]] = (byte)constants[17];
						final String decodeChars2 = StringCrypt.decodeChars(array3);
						final byte[] array4 = new byte[constants[40]];
						array4[constants[1]] = (byte)constants[1];
						array4[constants[2]] = (byte)constants[42];
						array4[constants[4]] = (byte)constants[1];
						array4[constants[5]] = (byte)constants[75];
						array4[constants[7]] = (byte)constants[1];
						array4[constants[8]] = (byte)constants[76];
						array4[constants[9]] = (byte)constants[1];
						array4[constants[10]] = (byte)constants[77];
						array4[constants[12]] = (byte)constants[1];
						array4[constants[13]] = (byte)constants[76];
						array4[constants[15]] = (byte)constants[1];
						array4[constants[16]] = (byte)constants[78];
						array4[constants[18]] = (byte)constants[1];
						array4[constants[19]] = (byte)constants[79];
						array4[constants[21]] = (byte)constants[1];
						array4[constants[22]] = (byte)constants[80];
						array4[constants[0]] = (byte)constants[1];
						array4[constants[31]] = (byte)constants[81];
						array4[constants[33]] = (byte)constants[1];
						array4[constants[34]] = (byte)constants[27];
						array4[constants[36]] = (byte)constants[1];
						array4[constants[37]] = (byte)constants[62];
						array4[constants[38]] = (byte)constants[1];
						array4[constants[39]] = (byte)constants[70];

						// String.equals is exact and case-sensitive, so any other reply, an empty
						// line included, leaves authenticated false and sends control to the else
						// branch.
						Session.authenticated = trim.equals(StringCrypt.decryptBlowfish(decodeChars2, StringCrypt.decodeChars(array4)));
						//authenticated  判斷伺服器回應是否通過認證
						if (isNonZero(Session.authenticated ? 1 : 0)) {
							// The read order is the protocol: header line, a decimal count, that
							// many lines, then line3, line4 and line5. Reading one line too many
							// or too few would shift every field after it.
							final String line2 = bufferedReader.readLine();
							// Integer.parseInt throws NumberFormatException for anything except an
							// optionally signed decimal, such as a line padded with spaces, and
							// also for a null line at stream end. Either case ends the pass in the
							// connection-error catch.
							final int int1 = Integer.parseInt(bufferedReader.readLine());
							// The StringBuffer collects the counted lines. Nothing is appended
							// outside the loop, so a count not above the loop's start leaves it
							// empty, and serverInfo later receives an empty string.
							final StringBuffer sb = new StringBuffer();
							// Runs from constants[1] while i is below the count. Each step reads
							// one line and then appends a separator decrypted from the two arrays
							// below, so two iterations give line A, separator, line B, separator,
							// with a separator after the last line as well.
							for (int i = constants[1]; !isAtLeast(i, int1); ++i) {
								// A null line at an early stream end is appended as the text null,
								// because StringBuffer.append(String) writes null that way, so the
								// pass does not fail here.
								sb.append(bufferedReader.readLine());
								// Each iteration rebuilds the same two arrays, so every appended
								// separator has the same text.
								final byte[] array15 = new byte[constants[0]];
								array15[constants[1]] = (byte)constants[1];
								array15[constants[2]] = (byte)constants[23];
								array15[constants[4]] = (byte)constants[1];
								array15[constants[5]] = (byte)constants[82];
								array15[constants[7]] = (byte)constants[1];
								array15[constants[8]] = (byte)constants[74];
								array15[constants[9]] = (byte)constants[1];
								array15[constants[10]] = (byte)constants[83];
								array15[constants[12]] = (byte)constants[1];
								array15[constants[13]] = (byte)constants[51];
								array15[constants[15]] = (byte)constants[1];
								array15[constants[16]] = (byte)constants[3];
								array15[constants[18]] = (byte)constants[1];
								array15[constants[19]] = (byte)constants[82];
								array15[constants[21]] = (byte)constants[1];
								array15[constants[22]] = (byte)constants[84];
								final String decodeChars8 = StringCrypt.decodeChars(array15);
								final byte[] array16 = new byte[constants[40]];
								array16[constants[1]] = (byte)constants[1];
								array16[constants[2]] = (byte)constants[85];
								array16[constants[4]] = (byte)constants[1];
								array16[constants[5]] = (byte)constants[86];
								array16[constants[7]] = (byte)constants[1];
								array16[constants[8]] = (byte)constants[14];
								array16[constants[9]] = (byte)constants[1];
								array16[constants[10]] = (byte)constants[87];
								array16[constants[12]] = (byte)constants[1];
								array16[constants[13]] = (byte)constants[3];
								array16[constants[15]] = (byte)constants[1];
								array16[constants[16]] = (byte)constants[56];
								array16[constants[18]] = (byte)constants[1];
								array16[constants[19]] = (byte)constants[48];
								array16[constants[21]] = (byte)constants[1];
								array16[constants[22]] = (byte)constants[28];
								array16[constants[0]] = (byte)constants[1];
								array16[constants[31]] = (byte)constants[88];
								array16[constants[33]] = (byte)constants[1];
								array16[constants[34]] = (byte)constants[6];
								array16[constants[36]] = (byte)constants[1];
								array16[constants[37]] = (byte)constants[89];
								array16[constants[38]] = (byte)constants[1];
								array16[constants[39]] = (byte)constants[70];
								sb.append(StringCrypt.decryptBlowfish(decodeChars8, StringCrypt.decodeChars(array16)));
							}
							// line3, line4 and line5 are read back to back before any of them is
							// parsed, so every read for this pass finishes before the inner try
							// can fail.
							final String line3 = bufferedReader.readLine();

							final String line4 = bufferedReader.readLine();

							// line5 is split below, outside the inner try, so an exception from
							// that split skips the data update and reaches the connection-error
							// catch instead of the parse-error one.
							final String line5 = bufferedReader.readLine();
							// These two arrays give the delimiter for line5. The pair rebuilt
							// inside the inner try, array7 and array8, holds the same values, so
							// line4 and line5 are split on the same delimiter.
							final byte[] array5 = new byte[constants[0]];
							array5[constants[1]] = (byte)constants[1];
							array5[constants[2]] = (byte)constants[14];
							array5[constants[4]] = (byte)constants[1];
							array5[constants[5]] = (byte)constants[23];
							array5[constants[7]] = (byte)constants[1];
							array5[constants[8]] = (byte)constants[17];
							array5[constants[9]] = (byte)constants[1];
							array5[constants[10]] = (byte)constants[90];
							array5[constants[12]] = (byte)constants[1];
							array5[constants[13]] = (byte)constants[23];
							array5[constants[15]] = (byte)constants[1];
							array5[constants[16]] = (byte)constants[6];
							array5[constants[18]] = (byte)constants[1];
							array5[constants[19]] = (byte)constants[91];
							array5[constants[21]] = (byte)constants[1];
							array5[constants[22]] = (byte)constants[51];
							final String decodeChars3 = StringCrypt.decodeChars(array5);
							final byte[] array6 = new byte[constants[40]];
							array6[constants[1]] = (byte)constants[1];
							array6[constants[2]] = (byte)constants[17];
							array6[constants[4]] = (byte)constants[1];
							array6[constants[5]] = (byte)constants[42];
							array6[constants[7]] = (byte)constants[1];
							array6[constants[8]] = (byte)constants[92];
							array6[constants[9]] = (byte)constants[1];
							array6[constants[10]] = (byte)constants[28];
							array6[constants[12]] = (byte)constants[1];
							array6[constants[13]] = (byte)constants[32];
							array6[constants[15]] = (byte)constants[1];
							array6[constants[16]] = (byte)constants[17];
							array6[constants[18]] = (byte)constants[1];
							array6[constants[19]] = (byte)constants[24];
							array6[constants[21]] = (byte)constants[1];
							array6[constants[22]] = (byte)constants[30];
							array6[constants[0]] = (byte)constants[1];
							array6[constants[31]] = (byte)constants[90];
							array6[constants[33]] = (byte)constants[1];
							array6[constants[34]] = (byte)constants[85];
							array6[constants[36]] = (byte)constants[1];
							array6[constants[37]] = (byte)constants[62];
							array6[constants[38]] = (byte)constants[1];
							array6[constants[39]] = (byte)constants[70];

							//切割字串後逐一加入 entries
							final String [] strings = TextUtil.splitString(line5, StringCrypt.decryptBlowfish(decodeChars3, StringCrypt.decodeChars(array6)));

							// Cleared before the inner try, so it stays null even when parsing
							// line4 fails, and the earlier data is not restored.
							GameCanvas.cachedData = null;
							// From here on, exceptions such as a malformed record are caught below
							// with their own message, and the socket still closes normally. done
							// is not changed on that path, so the loop tries again.
							try {
								final byte[] array7 = new byte[constants[0]];
								array7[constants[1]] = (byte)constants[1];
								array7[constants[2]] = (byte)constants[14];
								array7[constants[4]] = (byte)constants[1];
								array7[constants[5]] = (byte)constants[23];
								array7[constants[7]] = (byte)constants[1];
								array7[constants[8]] = (byte)constants[17];
								array7[constants[9]] = (byte)constants[1];
								array7[constants[10]] = (byte)constants[90];
								array7[constants[12]] = (byte)constants[1];
								array7[constants[13]] = (byte)constants[23];
								array7[constants[15]] = (byte)constants[1];
								array7[constants[16]] = (byte)constants[6];
								array7[constants[18]] = (byte)constants[1];
								array7[constants[19]] = (byte)constants[91];
								array7[constants[21]] = (byte)constants[1];
								array7[constants[22]] = (byte)constants[51];
								final String decodeChars4 = StringCrypt.decodeChars(array7);
								final byte[] array8 = new byte[constants[40]];
								array8[constants[1]] = (byte)constants[1];
								array8[constants[2]] = (byte)constants[17];
								array8[constants[4]] = (byte)constants[1];
								array8[constants[5]] = (byte)constants[42];
								array8[constants[7]] = (byte)constants[1];
								array8[constants[8]] = (byte)constants[92];
								array8[constants[9]] = (byte)constants[1];
								array8[constants[10]] = (byte)constants[28];
								array8[constants[12]] = (byte)constants[1];
								array8[constants[13]] = (byte)constants[32];
								array8[constants[15]] = (byte)constants[1];
								array8[constants[16]] = (byte)constants[17];
								array8[constants[18]] = (byte)constants[1];
								array8[constants[19]] = (byte)constants[24];
								array8[constants[21]] = (byte)constants[1];
								array8[constants[22]] = (byte)constants[30];
								array8[constants[0]] = (byte)constants[1];
								array8[constants[31]] = (byte)constants[90];
								array8[constants[33]] = (byte)constants[1];
								array8[constants[34]] = (byte)constants[85];
								array8[constants[36]] = (byte)constants[1];
								array8[constants[37]] = (byte)constants[62];
								array8[constants[38]] = (byte)constants[1];
								array8[constants[39]] = (byte)constants[70];
								// Splits line4 into one record per piece. The piece count sets the
								// length of all five MainMidlet arrays, so they stay parallel by
								// index.
								final String[] strings2 = TextUtil.splitString(line4, StringCrypt.decryptBlowfish(decodeChars4, StringCrypt.decodeChars(array8)));
								// The five arrays are replaced before any record is parsed. If a
								// record fails partway, the new arrays stay in place with only the
								// earlier slots filled and the rest at null or zero.
								MainMidlet.names = new String[strings2.length];
								MainMidlet.values = new String[strings2.length];
								MainMidlet.sizes = new short[strings2.length];
								MainMidlet.kinds = new byte[strings2.length];
								MainMidlet.ids = new int[strings2.length];
								// Each record is trimmed and then split again on a second
								// delimiter built from array9 and array10. Its fields fill the
								// same slot of each array.
								for (int l = constants[1]; !isAtLeast(l, strings2.length); ++l) {
									final String trim2 = strings2[l].trim();
									final byte[] array9 = new byte[constants[0]];
									array9[constants[1]] = (byte)constants[1];
									array9[constants[2]] = (byte)constants[93];
									array9[constants[4]] = (byte)constants[1];
									array9[constants[5]] = (byte)constants[3];
									array9[constants[7]] = (byte)constants[1];
									array9[constants[8]] = (byte)constants[83];
									array9[constants[9]] = (byte)constants[1];
									array9[constants[10]] = (byte)constants[91];
									array9[constants[12]] = (byte)constants[1];
									array9[constants[13]] = (byte)constants[23];
									array9[constants[15]] = (byte)constants[1];
									array9[constants[16]] = (byte)constants[3];
									array9[constants[18]] = (byte)constants[1];
									array9[constants[19]] = (byte)constants[65];
									array9[constants[21]] = (byte)constants[1];
									array9[constants[22]] = (byte)constants[20];
									final String decodeChars5 = StringCrypt.decodeChars(array9);
									final byte[] array10 = new byte[constants[40]];
									array10[constants[1]] = (byte)constants[1];
									array10[constants[2]] = (byte)constants[51];
									array10[constants[4]] = (byte)constants[1];
									array10[constants[5]] = (byte)constants[94];
									array10[constants[7]] = (byte)constants[1];
									array10[constants[8]] = (byte)constants[75];
									array10[constants[9]] = (byte)constants[1];
									array10[constants[10]] = (byte)constants[20];
									array10[constants[12]] = (byte)constants[1];
									array10[constants[13]] = (byte)constants[23];
									array10[constants[15]] = (byte)constants[1];
									array10[constants[16]] = (byte)constants[17];
									array10[constants[18]] = (byte)constants[1];
									array10[constants[19]] = (byte)constants[95];
									array10[constants[21]] = (byte)constants[1];
									array10[constants[22]] = (byte)constants[96];
									array10[constants[0]] = (byte)constants[1];
									array10[constants[31]] = (byte)constants[97];
									array10[constants[33]] = (byte)constants[1];
									array10[constants[34]] = (byte)constants[81];
									array10[constants[36]] = (byte)constants[1];
									array10[constants[37]] = (byte)constants[23];
									array10[constants[38]] = (byte)constants[1];
									array10[constants[39]] = (byte)constants[70];
									final String[] strings3 = TextUtil.splitString(trim2, StringCrypt.decryptBlowfish(decodeChars5, StringCrypt.decodeChars(array10)));
									// Field positions come from constants[1], [2], [4] and [5]. A
									// record too short for any of these indexes throws
									// ArrayIndexOutOfBoundsException, which the inner catch
									// reports.
									MainMidlet.names[l] = strings3[constants[1]];
									MainMidlet.values[l] = strings3[constants[2]];
									// Short.parseShort and Byte.parseByte throw
									// NumberFormatException for text that is not a number or is
									// out of range. For example, 128 fits a short but fails as a
									// byte, whose range is -128 to 127.
									MainMidlet.sizes[l] = Short.parseShort(strings3[constants[4]]);
									MainMidlet.kinds[l] = Byte.parseByte(strings3[constants[5]]);
									// ids stores the record's position in line4, so ids[l] equals
									// l for every filled slot rather than holding a value read
									// from the record.
									MainMidlet.ids[l] = l;
								}
								//儲存資料並重建畫面

								// The lines and the entries are kept only once the whole table has
								// been read, so a pass that fails adds nothing that the next pass
								// adds again.
								// Three elements are appended in a fixed order: first line, joined
								// block, last line. serverInfo is not cleared here, so every
								// successful pass adds three more.
								ServerData.serverInfo.addElement(line2);
								ServerData.serverInfo.addElement(sb.toString());
								ServerData.serverInfo.addElement(line3);

								// Entries are added trimmed, in the order they appear in line5.
								// entries is not cleared first, so existing items and duplicates
								// stay.
								for (int k = constants[1]; !isAtLeast(k, strings.length); ++k) {
									Session.entries.addElement(strings[k].trim());
								}

								// Saving comes after all arrays and lists above are filled. If
								// saveData throws, the screen calls and the update to done are
								// skipped, but the additions already made to serverInfo and
								// entries remain.
								MainMidlet.saveData();

								// These three refreshes run in this order and only after a save
								// that did not throw, so they run after every field above has been
								// filled for this pass.
								StationList.rebuild();
								GameCanvas.initScreens();
								GameCanvas.menuPanel.refresh();
								// The last step of a successful pass: the loop continues only if
								// this leaves done true, which happens only when constants[1] is
								// nonzero.
								Session.done = (constants[1] != 0);
							}
							catch (Exception ex) {
								// A parse or save failure shows a message decrypted from array11
								// and array12. The pass then ends with done unchanged, so the loop
								// connects again after the next sleep.
								final byte[] array11 = new byte[constants[0]];
								array11[constants[1]] = (byte)constants[1];
								array11[constants[2]] = (byte)constants[90];
								array11[constants[4]] = (byte)constants[1];
								array11[constants[5]] = (byte)constants[84];
								array11[constants[7]] = (byte)constants[1];
								array11[constants[8]] = (byte)constants[65];
								array11[constants[9]] = (byte)constants[1];
								array11[constants[10]] = (byte)constants[84];
								array11[constants[12]] = (byte)constants[1];
								array11[constants[13]] = (byte)constants[90];
								array11[constants[15]] = (byte)constants[1];
								array11[constants[16]] = (byte)constants[65];
								array11[constants[18]] = (byte)constants[1];
								array11[constants[19]] = (byte)constants[91];
								array11[constants[21]] = (byte)constants[1];
								array11[constants[22]] = (byte)constants[14];
								final String decodeChars6 = StringCrypt.decodeChars(array11);
								// array12 uses the same alternating pattern, but after the first
								// block its indexes come from scattered table entries, so every
								// index must stay below the length taken from constants[98]. An
								// index at or above it would throw inside this catch and pass to
								// the connection-error handler.
								final byte[] array12 = new byte[constants[98]];
								array12[constants[1]] = (byte)constants[1];
								array12[constants[2]] = (byte)constants[99];
								array12[constants[4]] = (byte)constants[1];
								array12[constants[5]] = (byte)constants[35];
								array12[constants[7]] = (byte)constants[1];
								array12[constants[8]] = (byte)constants[91];
								array12[constants[9]] = (byte)constants[1];
								array12[constants[10]] = (byte)constants[82];
								array12[constants[12]] = (byte)constants[1];
								array12[constants[13]] = (byte)constants[100];
								array12[constants[15]] = (byte)constants[1];
								array12[constants[16]] = (byte)constants[67];
								array12[constants[18]] = (byte)constants[1];
								array12[constants[19]] = (byte)constants[45];
								array12[constants[21]] = (byte)constants[1];
								array12[constants[22]] = (byte)constants[101];
								array12[constants[0]] = (byte)constants[1];
								array12[constants[31]] = (byte)constants[48];
								array12[constants[33]] = (byte)constants[1];
								array12[constants[34]] = (byte)constants[102];
								array12[constants[36]] = (byte)constants[1];
								array12[constants[37]] = (byte)constants[91];
								array12[constants[38]] = (byte)constants[1];
								array12[constants[39]] = (byte)constants[77];
								array12[constants[40]] = (byte)constants[1];
								array12[constants[41]] = (byte)constants[103];
								array12[constants[43]] = (byte)constants[1];
								array12[constants[44]] = (byte)constants[6];
								array12[constants[46]] = (byte)constants[1];
								array12[constants[47]] = (byte)constants[6];
								array12[constants[49]] = (byte)constants[1];
								array12[constants[50]] = (byte)constants[51];
								array12[constants[52]] = (byte)constants[1];
								array12[constants[53]] = (byte)constants[6];
								array12[constants[54]] = (byte)constants[1];
								array12[constants[55]] = (byte)constants[62];
								array12[constants[57]] = (byte)constants[1];
								array12[constants[58]] = (byte)constants[67];
								array12[constants[60]] = (byte)constants[1];
								array12[constants[61]] = (byte)constants[76];
								array12[constants[63]] = (byte)constants[1];
								array12[constants[64]] = (byte)constants[104];
								array12[constants[66]] = (byte)constants[1];
								array12[constants[67]] = (byte)constants[85];
								array12[constants[68]] = (byte)constants[1];
								array12[constants[69]] = (byte)constants[32];
								array12[constants[71]] = (byte)constants[1];
								array12[constants[72]] = (byte)constants[100];
								array12[constants[23]] = (byte)constants[1];
								array12[constants[82]] = (byte)constants[30];
								array12[constants[6]] = (byte)constants[1];
								array12[constants[17]] = (byte)constants[78];
								array12[constants[51]] = (byte)constants[1];
								array12[constants[90]] = (byte)constants[23];
								array12[constants[20]] = (byte)constants[1];
								array12[constants[3]] = (byte)constants[93];
								array12[constants[65]] = (byte)constants[1];
								array12[constants[84]] = (byte)constants[42];
								array12[constants[105]] = (byte)constants[1];
								array12[constants[106]] = (byte)constants[95];
								array12[constants[107]] = (byte)constants[1];
								array12[constants[70]] = (byte)constants[48];
								array12[constants[108]] = (byte)constants[1];
								array12[constants[109]] = (byte)constants[32];
								array12[constants[110]] = (byte)constants[1];
								array12[constants[96]] = (byte)constants[101];
								array12[constants[103]] = (byte)constants[1];
								array12[constants[94]] = (byte)constants[102];
								array12[constants[111]] = (byte)constants[1];
								array12[constants[112]] = (byte)constants[6];
								array12[constants[113]] = (byte)constants[1];
								array12[constants[35]] = (byte)constants[80];
								array12[constants[75]] = (byte)constants[1];
								array12[constants[25]] = (byte)constants[45];
								array12[constants[114]] = (byte)constants[1];
								array12[constants[26]] = (byte)constants[82];
								array12[constants[115]] = (byte)constants[1];
								array12[constants[77]] = (byte)constants[45];
								array12[constants[88]] = (byte)constants[1];
								array12[constants[81]] = (byte)constants[100];
								array12[constants[28]] = (byte)constants[1];
								array12[constants[80]] = (byte)constants[104];
								array12[constants[116]] = (byte)constants[1];
								array12[constants[24]] = (byte)constants[26];
								array12[constants[32]] = (byte)constants[1];
								array12[constants[89]] = (byte)constants[77];
								array12[constants[86]] = (byte)constants[1];
								array12[constants[101]] = (byte)constants[70];
								// If decryption or showMessage throws here, the exception passes
								// to the outer socket catch, and the connection-error message is
								// shown as well.
								GameCanvas.showMessage(StringCrypt.decryptBlowfish(decodeChars6, StringCrypt.decodeChars(array12)));
							}
						}
						else {
							// Shows the line that follows the rejected reply, unchanged, or null
							// if the stream has ended. The pass then ends without touching done,
							// so the loop tries again after the next sleep.
							GameCanvas.showMessage(bufferedReader.readLine());
						}
					}
					catch (Exception ex2) {
						// Handles NetLink.open failures, read errors, a bad count line and
						// exceptions thrown by the handlers above. The stack trace goes to
						// standard error before the message is built.
						ex2.printStackTrace();
						// array13 and array14 give the connection-error text. array14 is sized by
						// constants[117], and each of its indexes must stay below that length.
						final byte[] array13 = new byte[constants[0]];
						array13[constants[1]] = (byte)constants[1];
						array13[constants[2]] = (byte)constants[23];
						array13[constants[4]] = (byte)constants[1];
						array13[constants[5]] = (byte)constants[14];
						array13[constants[7]] = (byte)constants[1];
						array13[constants[8]] = (byte)constants[91];
						array13[constants[9]] = (byte)constants[1];
						array13[constants[10]] = (byte)constants[11];
						array13[constants[12]] = (byte)constants[1];
						array13[constants[13]] = (byte)constants[82];
						array13[constants[15]] = (byte)constants[1];
						array13[constants[16]] = (byte)constants[20];
						array13[constants[18]] = (byte)constants[1];
						array13[constants[19]] = (byte)constants[3];
						array13[constants[21]] = (byte)constants[1];
						array13[constants[22]] = (byte)constants[14];
						final String decodeChars7 = StringCrypt.decodeChars(array13);
						final byte[] array14 = new byte[constants[117]];
						array14[constants[1]] = (byte)constants[1];
						array14[constants[2]] = (byte)constants[24];
						array14[constants[4]] = (byte)constants[1];
						array14[constants[5]] = (byte)constants[102];
						array14[constants[7]] = (byte)constants[1];
						array14[constants[8]] = (byte)constants[96];
						array14[constants[9]] = (byte)constants[1];
						array14[constants[10]] = (byte)constants[117];
						array14[constants[12]] = (byte)constants[1];
						array14[constants[13]] = (byte)constants[35];
						array14[constants[15]] = (byte)constants[1];
						array14[constants[16]] = (byte)constants[96];
						array14[constants[18]] = (byte)constants[1];
						array14[constants[19]] = (byte)constants[92];
						array14[constants[21]] = (byte)constants[1];
						array14[constants[22]] = (byte)constants[93];
						array14[constants[0]] = (byte)constants[1];
						array14[constants[31]] = (byte)constants[81];
						array14[constants[33]] = (byte)constants[1];
						array14[constants[34]] = (byte)constants[99];
						array14[constants[36]] = (byte)constants[1];
						array14[constants[37]] = (byte)constants[90];
						array14[constants[38]] = (byte)constants[1];
						array14[constants[39]] = (byte)constants[27];
						array14[constants[40]] = (byte)constants[1];
						array14[constants[41]] = (byte)constants[14];
						array14[constants[43]] = (byte)constants[1];
						array14[constants[44]] = (byte)constants[91];
						array14[constants[46]] = (byte)constants[1];
						array14[constants[47]] = (byte)constants[116];
						array14[constants[49]] = (byte)constants[1];
						array14[constants[50]] = (byte)constants[27];
						array14[constants[52]] = (byte)constants[1];
						array14[constants[53]] = (byte)constants[82];
						array14[constants[54]] = (byte)constants[1];
						array14[constants[55]] = (byte)constants[11];
						array14[constants[57]] = (byte)constants[1];
						array14[constants[58]] = (byte)constants[101];
						array14[constants[60]] = (byte)constants[1];
						array14[constants[61]] = (byte)constants[89];
						array14[constants[63]] = (byte)constants[1];
						array14[constants[64]] = (byte)constants[113];
						array14[constants[66]] = (byte)constants[1];
						array14[constants[67]] = (byte)constants[103];
						array14[constants[68]] = (byte)constants[1];
						array14[constants[69]] = (byte)constants[88];
						array14[constants[71]] = (byte)constants[1];
						array14[constants[72]] = (byte)constants[67];
						array14[constants[23]] = (byte)constants[1];
						array14[constants[82]] = (byte)constants[87];
						array14[constants[6]] = (byte)constants[1];
						array14[constants[17]] = (byte)constants[88];
						array14[constants[51]] = (byte)constants[1];
						array14[constants[90]] = (byte)constants[76];
						array14[constants[20]] = (byte)constants[1];
						array14[constants[3]] = (byte)constants[113];
						array14[constants[65]] = (byte)constants[1];
						array14[constants[84]] = (byte)constants[84];
						array14[constants[105]] = (byte)constants[1];
						array14[constants[106]] = (byte)constants[45];
						array14[constants[107]] = (byte)constants[1];
						array14[constants[70]] = (byte)constants[113];
						array14[constants[108]] = (byte)constants[1];
						array14[constants[109]] = (byte)constants[81];
						array14[constants[110]] = (byte)constants[1];
						array14[constants[96]] = (byte)constants[51];
						array14[constants[103]] = (byte)constants[1];
						array14[constants[94]] = (byte)constants[28];
						array14[constants[111]] = (byte)constants[1];
						array14[constants[112]] = (byte)constants[72];
						array14[constants[113]] = (byte)constants[1];
						array14[constants[35]] = (byte)constants[30];
						array14[constants[75]] = (byte)constants[1];
						array14[constants[25]] = (byte)constants[101];
						array14[constants[114]] = (byte)constants[1];
						array14[constants[26]] = (byte)constants[51];
						array14[constants[115]] = (byte)constants[1];
						array14[constants[77]] = (byte)constants[17];
						array14[constants[88]] = (byte)constants[1];
						array14[constants[81]] = (byte)constants[78];
						array14[constants[28]] = (byte)constants[1];
						array14[constants[80]] = (byte)constants[28];
						array14[constants[116]] = (byte)constants[1];
						array14[constants[24]] = (byte)constants[99];
						array14[constants[32]] = (byte)constants[1];
						array14[constants[89]] = (byte)constants[6];
						array14[constants[86]] = (byte)constants[1];
						array14[constants[101]] = (byte)constants[32];
						array14[constants[98]] = (byte)constants[1];
						array14[constants[100]] = (byte)constants[114];
						array14[constants[79]] = (byte)constants[1];
						array14[constants[118]] = (byte)constants[48];
						array14[constants[119]] = (byte)constants[1];
						array14[constants[120]] = (byte)constants[62];
						array14[constants[121]] = (byte)constants[1];
						array14[constants[122]] = (byte)constants[80];
						array14[constants[123]] = (byte)constants[1];
						array14[constants[83]] = (byte)constants[74];
						array14[constants[74]] = (byte)constants[1];
						array14[constants[91]] = (byte)constants[116];
						array14[constants[14]] = (byte)constants[1];
						array14[constants[93]] = (byte)constants[93];
						array14[constants[11]] = (byte)constants[1];
						array14[constants[62]] = (byte)constants[88];
						array14[constants[85]] = (byte)constants[1];
						array14[constants[99]] = (byte)constants[14];
						array14[constants[30]] = (byte)constants[1];
						array14[constants[59]] = (byte)constants[62];
						array14[constants[42]] = (byte)constants[1];
						array14[constants[48]] = (byte)constants[70];
						array14[constants[29]] = (byte)constants[1];
						array14[constants[56]] = (byte)constants[70];
						// If this call throws, the exception reaches the outer catch, which drops
						// it without a message and starts the next pass.
						GameCanvas.showMessage(StringCrypt.decryptBlowfish(decodeChars7, StringCrypt.decodeChars(array14)));
					}
				}
				catch (Exception ex3) {
					// Drops any Exception that escapes a pass, InterruptedException from the sleep
					// included, so an interrupt does not stop the loop. Only done turning false,
					// or a Throwable that is not an Exception, ends it.
					continue;
				}
			}
		}
		catch (Throwable t2) {
			// sneakyThrow rethrows t itself. The throw keyword here only tells the compiler that
			// this path does not complete normally.
			throw sneakyThrow(t2);
		}
	}

	/**
	 * Fills the 124-entry table from which pollServer reads every index and byte value. Each entry
	 * is an expression made of XORs of hex literals, left shifts, sums and the lengths of
	 * one-space and three-space string literals. When editing, Java precedence matters: + and -
	 * bind before <<, which binds before ^, so a + b ^ c << d means (a + b) ^ (c << d).
	 */
	private static void initConstants() {
		// Indexes 0 to 123 are all written below, and pollServer reads no index outside that
		// range. Reading past the end would throw ArrayIndexOutOfBoundsException.
		Session.constants = new int[124];
		// Nested shifts are evaluated from the inside out: the innermost shift is computed first,
		// and its result becomes the shift count of the next one out.
		Session.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		Session.constants[1] = (0x69 ^ 0x42) & ~(0x65 ^ 0x4E);
		Session.constants[2] = " ".length();
		Session.constants[3] = 2 ^ 0x35;
		Session.constants[4] = " ".length() << " ".length();
		Session.constants[5] = "   ".length();
		Session.constants[6] = (0xBE ^ 0xA3 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
		Session.constants[7] = " ".length() << (" ".length() << " ".length());
		Session.constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x61 ^ 0x74);
		Session.constants[9] = "   ".length() << " ".length();
		// The sum 3 + 75 - -57 + 40 is evaluated first, and subtracting a negative literal adds
		// its magnitude.
		Session.constants[10] = 3 + 75 - -57 + 40 ^ (0x26 ^ 0x33) << "   ".length();
		Session.constants[11] = (0xAF ^ 0x9C) << " ".length();
		Session.constants[12] = " ".length() << "   ".length();
		Session.constants[13] = 97 + 121 - 174 + 141 ^ (0x5B ^ 0x50) << (" ".length() << (" ".length() << " ".length()));
		Session.constants[14] = (0xCA ^ 0xBB ^ (0x8A ^ 0x87) << "   ".length()) << (" ".length() << " ".length());
		Session.constants[15] = (" ".length() << " ".length() ^ (0x66 ^ 0x61)) << " ".length();
		Session.constants[16] = 0x20 ^ 1 ^ (0x4C ^ 0x59) << " ".length();
		Session.constants[17] = (0x83 ^ 0xA4) << " ".length() ^ (0x64 ^ 0x19);
		Session.constants[18] = "   ".length() << (" ".length() << " ".length());
		Session.constants[19] = (0xB ^ 0x1C) << "   ".length() ^ 80 + 21 - -28 + 52;
		Session.constants[20] = (0x6B ^ 0x70) << " ".length();
		Session.constants[21] = ((0x47 ^ 0x4C) << (" ".length() << " ".length()) ^ (0xE ^ 0x25)) << " ".length();
		Session.constants[22] = 0x1E ^ 0x11;
		Session.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		Session.constants[24] = 54 + 11 - 48 + 180 ^ (0x6C ^ 0x27) << " ".length();
		Session.constants[25] = (0x50 ^ 0x77) << " ".length() ^ (0xAC ^ 0xAB);
		Session.constants[26] = 221 + 107 - 113 + 24 ^ (0x79 ^ 0x50) << (" ".length() << " ".length());
		Session.constants[27] = 0xF8 ^ 0x8F;
		Session.constants[28] = (0x4A ^ 0x4F) << (" ".length() << (" ".length() << " ".length()));
		Session.constants[29] = ((0x25 ^ 2) << " ".length() ^ (0xD1 ^ 0xA8)) << " ".length();
		Session.constants[30] = (0x5A ^ 0x6F) << " ".length();
		Session.constants[31] = 0x5A ^ 0x4B;
		Session.constants[32] = (0x1D ^ 8) << (" ".length() << " ".length());
		Session.constants[33] = (0x39 ^ 0x30) << " ".length();
		Session.constants[34] = (0xBA ^ 0xAF) << "   ".length() ^ 44 + 11 - -2 + 130;
		Session.constants[35] = (0x7B ^ 0x70) << (" ".length() << " ".length()) ^ (0x38 ^ 0x53);
		Session.constants[36] = (0xC1 ^ 0xB6 ^ (0xAF ^ 0x96) << " ".length()) << (" ".length() << " ".length());
		Session.constants[37] = 0x7B ^ 0x6E;
		Session.constants[38] = (0x56 ^ 0x5D) << " ".length();
		Session.constants[39] = 0x39 ^ 0x40 ^ (0x54 ^ 0x63) << " ".length();
		Session.constants[40] = "   ".length() << "   ".length();
		Session.constants[41] = (0xDB ^ 0x9C) << " ".length() ^ 46 + 52 - -19 + 34;
		Session.constants[42] = (0x79 ^ 0x62) << (" ".length() << " ".length());
		Session.constants[43] = (5 ^ 8) << " ".length();
		Session.constants[44] = 0x7B ^ 0x40 ^ " ".length() << (0x6B ^ 0x6E);
		Session.constants[45] = (0x6F ^ 0x72) << (" ".length() << " ".length());
		Session.constants[46] = ((0xB1 ^ 0xAE) << (" ".length() << " ".length()) ^ (0x5E ^ 0x25)) << (" ".length() << " ".length());
		Session.constants[47] = 81 + 23 - 30 + 89 ^ (0xD6 ^ 0x89) << " ".length();
		Session.constants[48] = "   ".length() << (0xB6 ^ 0xB3) ^ (0x26 ^ 0x2B);
		Session.constants[49] = (0x84 ^ 0x8B) << " ".length();
		Session.constants[50] = (0x49 ^ 0x4E) << (" ".length() << " ".length()) ^ "   ".length();
		Session.constants[51] = ((0x12 ^ 0x45) << " ".length() ^ 154 + 21 - 15 + 3) << (" ".length() << " ".length());
		Session.constants[52] = " ".length() << (0xA2 ^ 0xA7);
		Session.constants[53] = (2 ^ 0x5D) << " ".length() ^ 128 + 98 - 125 + 58;
		Session.constants[54] = ((0x54 ^ 0x5B) << "   ".length() ^ (0x5A ^ 0x33)) << " ".length();
		Session.constants[55] = 4 + 120 - 21 + 64 ^ (0x11 ^ 0x30) << (" ".length() << " ".length());
		Session.constants[56] = 0x8F ^ 0xB4 ^ (0x1A ^ 0xF) << (" ".length() << " ".length());
		Session.constants[57] = (117 + 59 - 161 + 130 ^ (0x97 ^ 0x84) << "   ".length()) << (" ".length() << " ".length());
		Session.constants[58] = 0x14 ^ 0x31;
		Session.constants[59] = 0xC8 ^ 0xA3;
		Session.constants[60] = (0x86 ^ 0xB3 ^ (0xA0 ^ 0xB3) << " ".length()) << " ".length();
		Session.constants[61] = 0xBE ^ 0x99;
		Session.constants[62] = (0xFB ^ 0x90) << " ".length() ^ 143 + 105 - 142 + 71;
		Session.constants[63] = ((0x36 ^ 0x7D) << " ".length() ^ 6 + 28 - 13 + 126) << "   ".length();
		Session.constants[64] = (0xD7 ^ 0xC6) << (" ".length() << " ".length()) ^ (0x27 ^ 0x4A);
		Session.constants[65] = (134 + 167 - 194 + 76 ^ (0x1E ^ 0x15) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
		Session.constants[66] = (0x32 ^ 0x27) << " ".length();
		Session.constants[67] = 0x43 ^ 0x68;
		Session.constants[68] = (0 ^ 0xB) << (" ".length() << " ".length());
		Session.constants[69] = (0x34 ^ 0x3F) << (" ".length() << " ".length()) ^ " ".length();
		Session.constants[70] = "   ".length() << "   ".length() ^ (0x91 ^ 0xB4);
		Session.constants[71] = (0x25 ^ 0x32) << " ".length();
		Session.constants[72] = (0x51 ^ 8) << " ".length() ^ 54 + 0 - -25 + 78;
		// This entry supplies the socket port; the sum in front is computed first and then shifted
		// left before being stored.
		Session.constants[73] = 1809 + 2739 - 3012 + 1797 << " ".length();
		Session.constants[74] = (0x17 ^ 0x26) << " ".length();
		Session.constants[75] = (0x16 ^ 0x1F) << "   ".length();
		Session.constants[76] = 0x50 ^ 0x23;
		Session.constants[77] = 0x67 ^ 0x2A;
		Session.constants[78] = 0x16 ^ 0x65 ^ "   ".length() << " ".length();
		Session.constants[79] = (17 + 44 - -6 + 92 ^ (0x40 ^ 0x19) << " ".length()) << " ".length();
		Session.constants[80] = 0x22 ^ 0x73;
		Session.constants[81] = 0xEA ^ 0xA5;
		Session.constants[82] = 0x3F ^ 0x5A ^ (0x27 ^ 0x32) << (" ".length() << " ".length());
		Session.constants[83] = 0x21 ^ 0x40;
		Session.constants[84] = 0xE ^ 0x37;
		Session.constants[85] = (" ".length() << (0x3C ^ 0x3B) ^ 42 + 66 - 1 + 34) << "   ".length();
		Session.constants[86] = (0x58 ^ 0x73) << " ".length();
		Session.constants[87] = 4 ^ 0x7D;
		Session.constants[88] = ((0xC6 ^ 0x8B) << " ".length() ^ 169 + 26 - 14 + 8) << " ".length();
		Session.constants[89] = 173 + 158 - 202 + 96 ^ (0x6C ^ 0x41) << (" ".length() << " ".length());
		Session.constants[90] = 0xAA ^ 0x9F;
		Session.constants[91] = 0x7F ^ 0x1C;
		Session.constants[92] = (0x84 ^ 0xBD) << " ".length();
		Session.constants[93] = 0xCE ^ 0xAB;
		Session.constants[94] = 0x66 ^ 0x25;
		Session.constants[95] = "   ".length() ^ (0x58 ^ 0x61) << " ".length();
		Session.constants[96] = (0xA8 ^ 0xA7) << " ".length() ^ (0x5A ^ 5);
		Session.constants[97] = (0x1B ^ 4 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
		Session.constants[98] = (0xA2 ^ 0xB1 ^ "   ".length() << "   ".length()) << "   ".length();
		Session.constants[99] = 239 + 52 - 190 + 144 ^ (0x66 ^ 0x41) << (" ".length() << " ".length());
		Session.constants[100] = 0xB6 ^ 0xAB ^ (0x31 ^ 0x20) << (" ".length() << " ".length());
		Session.constants[101] = (0x99 ^ 0xB6) << " ".length() ^ (0x87 ^ 0x8E);
		Session.constants[102] = (0x7D ^ 0x40) << " ".length();
		Session.constants[103] = (0xE4 ^ 0xC5) << " ".length();
		Session.constants[104] = (0x99 ^ 0xAE ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
		Session.constants[105] = (0x42 ^ 0x5F) << " ".length();
		Session.constants[106] = (0xA9 ^ 0xB4) << (" ".length() << " ".length()) ^ (0x57 ^ 0x18);
		Session.constants[107] = (0x50 ^ 0x5F) << (" ".length() << " ".length());
		Session.constants[108] = (0xC8 ^ 0xC5 ^ (0xD ^ 4) << " ".length()) << " ".length();
		Session.constants[109] = 0xD ^ 0x32;
		Session.constants[110] = " ".length() << ("   ".length() << " ".length());
		Session.constants[111] = (0x4D ^ 0x5C) << (" ".length() << " ".length());
		Session.constants[112] = 0xD0 ^ 0x95;
		Session.constants[113] = (0xA9 ^ 0x8A) << " ".length();
		Session.constants[114] = (0x5C ^ 0x79) << " ".length();
		Session.constants[115] = (0x8D ^ 0x9E) << (" ".length() << " ".length());
		Session.constants[116] = (0x34 ^ 0x1D) << " ".length();
		Session.constants[117] = (0xAE ^ 0xA9) << (" ".length() << (" ".length() << " ".length()));
		Session.constants[118] = 70 + 128 - -7 + 4 ^ (0x57 ^ 0x12) << " ".length();
		Session.constants[119] = (0x94 ^ 0x91 ^ (0x4B ^ 0x42) << " ".length()) << (" ".length() << " ".length());
		Session.constants[120] = 0x3C ^ 0x61;
		Session.constants[121] = (0xEC ^ 0xC3) << " ".length();
		Session.constants[122] = 0x52 ^ 0xD;
		// The shift count here is itself an XOR expression. Java uses only the low five bits of an
		// int shift count, so a count of 32 or more wraps around.
		Session.constants[123] = "   ".length() << ((0x5E ^ 0x65) << " ".length() ^ (0 ^ 0x73));
	}

	/**
	 * Loop-guard helper: the loops in pollServer run while !isAtLeast(i, n), that is, while i < n.
	 */
	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean isDifferent(final Object o, final Object o2) {
		return o != o2;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	/**
	 * isNonZero and isZero receive the 1-or-0 form of a boolean, so each one is equivalent to
	 * testing the boolean directly.
	 */
	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	/**
	 * Resets all static state. The flags become false, so a running pollServer loop exits at its
	 * next check unless done is set again first, and the table and entries become null. cinitclone
	 * must rebuild both before pollServer can run again, since each pass reads constants[0] and
	 * the success path adds to entries.
	 */
	public static void clears() {
		Session.constants = null;
		Session.done = false;
		Session.authenticated = false;
		Session.entries = null;
		Session.greeted = false;
	}

	/**
	 * Sneaky throw: the cast to T is unchecked and erased at run time, so t is thrown unchanged,
	 * checked or not, without a throws clause on the caller. The RuntimeException return type is
	 * never produced; it lets callers write throw sneakyThrow(t).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
		throw (T)t;
	}
}
