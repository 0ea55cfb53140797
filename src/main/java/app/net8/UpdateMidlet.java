package app.net8;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class UpdateMidlet extends MIDlet{
	public static byte kind;
	public static int loadTimeout;
	public static String baseUrl;
	public static UpdateMidlet instance;
	public static byte mode;
	public static String[] entryNames, entryPaths;
	public static short[] entrySizes;
	public static byte[] entryFlags;
	public static int[] entryIndices;
	public static boolean stopped;
	public static boolean authenticated;
	public static ServerLink5 items;
	public static boolean pending;
	private static int[] constants;
	
	static {
		Static.regClass(59);
		cinitclone();
	}

	/**
	 * Resets the state set up at class load. It can be called again after clears(), but it does
	 * not restore instance, the entry arrays or the flags.
	 */
	public static void cinitclone() {
		// fillConstants must run first: every assignment below, and the constructor, read the
		// constants table, which is null until then.
		fillConstants();
		// With the table filled, mode is 1, timeout is 14444 (0x386C), channel is 0 and text is
		// empty.
		kind = (byte)constants[0];
		loadTimeout = constants[1];
		baseUrl = "";
		mode = (byte)constants[2];
		items = new ServerLink5();
	}

	/**
	 * Sets up the canvas and connection listener before publishing instance. openUrl depends on
	 * instance, so it cannot be used before this constructor runs.
	 */
	public UpdateMidlet(){
		GameCanvas2.instance = new GameCanvas2();
		SocketClient3.getInstance().setHandler(Checksum.getInstance());
		instance = this;
		new GameCanvas().startThread();
		// constants[2] is 0, so ticks starts at zero.
		SocketSync.ticks = constants[2];
		GameCanvas.currentScreen = new SyncClient14();
	}
	
	protected void destroyApp(boolean unconditional){
	
	}

	protected void pauseApp(){
	
	}
	
	protected void startApp(){
		Display.getDisplay(this).setCurrent(GameCanvas2.instance);
	}
	
	public final void quit(){
		// constants[2] != 0 is false, so the canvas flag is cleared before the app is destroyed.
		GameCanvas.running = constants[2] != 0;
		System.gc();
		notifyDestroyed();
	}
	
	/**
	 * Opens url through the platform and then destroys the app. An empty url does nothing. url
	 * must not be null, because equals is called before the try.
	 */
	public static void openUrl(String url){
		if(isZero(url.equals("") ? 1 : 0)){
			try{				
				instance.platformRequest(url);
				instance.notifyDestroyed();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Loads a resource whose path is a decrypted prefix followed by fileName, and decodes it with
	 * a decrypted charset name. Returns "" on any failure, including a missing resource, where is
	 * is null and the read throws.
	 */
	public static String readResource(String fileName){
		Class c = "".getClass();
		byte[] pathKeyBytes = new byte[constants[3]];
		pathKeyBytes[constants[2]] = (byte)constants[2];pathKeyBytes[constants[0]] = (byte)constants[4];pathKeyBytes[constants[5]] = (byte)constants[2];pathKeyBytes[constants[6]] = (byte)constants[7];pathKeyBytes[constants[8]] = (byte)constants[2];pathKeyBytes[constants[9]] = (byte)constants[10];pathKeyBytes[constants[11]] = (byte)constants[2];pathKeyBytes[constants[12]] = (byte)constants[13];pathKeyBytes[constants[14]] = (byte)constants[2];pathKeyBytes[constants[15]] = (byte)constants[16];pathKeyBytes[constants[17]] = (byte)constants[2];pathKeyBytes[constants[18]] = (byte)constants[7];pathKeyBytes[constants[19]] = (byte)constants[2];pathKeyBytes[constants[20]] = (byte)constants[21];pathKeyBytes[constants[22]] = (byte)constants[2];pathKeyBytes[constants[23]] = (byte)constants[24];
		// Key arrays are 16 bytes (constants[3]) and cipher arrays 24 bytes (constants[25]). The
		// host, parse-error and connect-error texts use 48, 88 and 112 bytes.
		String pathKey = StringDecoder.pairsToString(pathKeyBytes);byte[] pathBytes = new byte[constants[25]];
		pathBytes[constants[2]] = (byte)constants[2];pathBytes[constants[0]] = (byte)constants[26];pathBytes[constants[5]] = (byte)constants[2];pathBytes[constants[6]] = (byte)constants[27];pathBytes[constants[8]] = (byte)constants[2];pathBytes[constants[9]] = (byte)constants[28];pathBytes[constants[11]] = (byte)constants[2];pathBytes[constants[12]] = (byte)constants[29];pathBytes[constants[14]] = (byte)constants[2];pathBytes[constants[15]] = (byte)constants[30];pathBytes[constants[17]] = (byte)constants[2];pathBytes[constants[18]] = (byte)constants[24];pathBytes[constants[19]] = (byte)constants[2];pathBytes[constants[20]] = (byte)constants[31];pathBytes[constants[22]] = (byte)constants[2];pathBytes[constants[23]] = (byte)constants[32];pathBytes[constants[3]] = (byte)constants[2];pathBytes[constants[33]] = (byte)constants[34];pathBytes[constants[35]] = (byte)constants[2];pathBytes[constants[36]] = (byte)constants[37];pathBytes[constants[38]] = (byte)constants[2];pathBytes[constants[39]] = (byte)constants[40];pathBytes[constants[41]] = (byte)constants[2];pathBytes[constants[42]] = (byte)constants[43];
		String pathValue = StringDecoder.pairsToString(pathBytes);
		// The resource is looked up through String's class, so the decrypted prefix decides
		// whether the path is absolute or relative to the java.lang package.
		InputStream is = c.getResourceAsStream(StringDecoder.decryptBlowfish(pathKey, pathValue)+fileName);
		String data = "";
		try{
			// The buffer is sized from available() and filled by a single read call.
			byte[] temp = new byte[is.available()];
			is.read(temp);
			byte[] charsetKeyBytes = new byte[constants[3]];
			charsetKeyBytes[constants[2]] = (byte)constants[2];charsetKeyBytes[constants[0]] = (byte)constants[44];charsetKeyBytes[constants[5]] = (byte)constants[2];charsetKeyBytes[constants[6]] = (byte)constants[7];charsetKeyBytes[constants[8]] = (byte)constants[2];charsetKeyBytes[constants[9]] = (byte)constants[16];charsetKeyBytes[constants[11]] = (byte)constants[2];charsetKeyBytes[constants[12]] = (byte)constants[44];charsetKeyBytes[constants[14]] = (byte)constants[2];charsetKeyBytes[constants[15]] = (byte)constants[45];charsetKeyBytes[constants[17]] = (byte)constants[2];charsetKeyBytes[constants[18]] = (byte)constants[44];charsetKeyBytes[constants[19]] = (byte)constants[2];charsetKeyBytes[constants[20]] = (byte)constants[46];charsetKeyBytes[constants[22]] = (byte)constants[2];charsetKeyBytes[constants[23]] = (byte)constants[47];
			String charsetKey = StringDecoder.pairsToString(charsetKeyBytes);byte[] charsetBytes = new byte[constants[25]];
			charsetBytes[constants[2]] = (byte)constants[2];charsetBytes[constants[0]] = (byte)constants[28];charsetBytes[constants[5]] = (byte)constants[2];charsetBytes[constants[6]] = (byte)constants[48];charsetBytes[constants[8]] = (byte)constants[2];charsetBytes[constants[9]] = (byte)constants[49];charsetBytes[constants[11]] = (byte)constants[2];charsetBytes[constants[12]] = (byte)constants[16];charsetBytes[constants[14]] = (byte)constants[2];charsetBytes[constants[15]] = (byte)constants[50];charsetBytes[constants[17]] = (byte)constants[2];charsetBytes[constants[18]] = (byte)constants[32];charsetBytes[constants[19]] = (byte)constants[2];charsetBytes[constants[20]] = (byte)constants[4];charsetBytes[constants[22]] = (byte)constants[2];charsetBytes[constants[23]] = (byte)constants[30];charsetBytes[constants[3]] = (byte)constants[2];charsetBytes[constants[33]] = (byte)constants[51];charsetBytes[constants[35]] = (byte)constants[2];charsetBytes[constants[36]] = (byte)constants[10];charsetBytes[constants[38]] = (byte)constants[2];charsetBytes[constants[39]] = (byte)constants[52];charsetBytes[constants[41]] = (byte)constants[2];charsetBytes[constants[42]] = (byte)constants[43];
			String charsetValue = StringDecoder.pairsToString(charsetBytes);
			data = new String(temp, StringDecoder.decryptBlowfish(charsetKey, charsetValue));
		}catch(Exception e){
			return "";
		}
		return data;
	}
	
	/**
	 * Writes the current entry arrays to the record store as one record. Errors are printed and
	 * never thrown to the caller.
	 */
	public static void saveIndex(){
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream os = new DataOutputStream(baos);
		try{
			// The entry count is stored in a single byte, so a reader gets names.length & 0xFF.
			// For example, 300 entries are recorded as 44.
			os.writeByte(entryNames.length);
			
			// The record holds, per entry in order: UTF name, UTF value, short size, byte kind,
			// int id. values, sizes, kinds and ids must be at least as long as names. writeUTF
			// throws on a null element, which aborts the whole save.
			for(int i = constants[2]; !isAtLeast(i, entryNames.length); i++){
				os.writeUTF(entryNames[i]);
				os.writeUTF(entryPaths[i]);
				os.writeShort(entrySizes[i]);
				os.writeByte(entryFlags[i]);
				os.writeInt(entryIndices[i]);
			}
			byte[] recordKeyBytes = new byte[constants[3]];
			recordKeyBytes[constants[2]] = (byte)constants[2];recordKeyBytes[constants[0]] = (byte)constants[45];recordKeyBytes[constants[5]] = (byte)constants[2];recordKeyBytes[constants[6]] = (byte)constants[7];recordKeyBytes[constants[8]] = (byte)constants[2];recordKeyBytes[constants[9]] = (byte)constants[21];recordKeyBytes[constants[11]] = (byte)constants[2];recordKeyBytes[constants[12]] = (byte)constants[47];recordKeyBytes[constants[14]] = (byte)constants[2];recordKeyBytes[constants[15]] = (byte)constants[7];recordKeyBytes[constants[17]] = (byte)constants[2];recordKeyBytes[constants[18]] = (byte)constants[16];recordKeyBytes[constants[19]] = (byte)constants[2];recordKeyBytes[constants[20]] = (byte)constants[44];recordKeyBytes[constants[22]] = (byte)constants[2];recordKeyBytes[constants[23]] = (byte)constants[44];
			String recordKey = StringDecoder.pairsToString(recordKeyBytes);byte[] recordBytes = new byte[constants[25]];
			recordBytes[constants[2]] = (byte)constants[2];recordBytes[constants[0]] = (byte)constants[53];recordBytes[constants[5]] = (byte)constants[2];recordBytes[constants[6]] = (byte)constants[54];recordBytes[constants[8]] = (byte)constants[2];recordBytes[constants[9]] = (byte)constants[55];recordBytes[constants[11]] = (byte)constants[2];recordBytes[constants[12]] = (byte)constants[52];recordBytes[constants[14]] = (byte)constants[2];recordBytes[constants[15]] = (byte)constants[56];recordBytes[constants[17]] = (byte)constants[2];recordBytes[constants[18]] = (byte)constants[48];recordBytes[constants[19]] = (byte)constants[2];recordBytes[constants[20]] = (byte)constants[26];recordBytes[constants[22]] = (byte)constants[2];recordBytes[constants[23]] = (byte)constants[10];recordBytes[constants[3]] = (byte)constants[2];recordBytes[constants[33]] = (byte)constants[24];recordBytes[constants[35]] = (byte)constants[2];recordBytes[constants[36]] = (byte)constants[49];recordBytes[constants[38]] = (byte)constants[2];recordBytes[constants[39]] = (byte)constants[57];recordBytes[constants[41]] = (byte)constants[2];recordBytes[constants[42]] = (byte)constants[43];
			String recordValue = StringDecoder.pairsToString(recordBytes);
			// baos.toByteArray() is taken before os.close(). DataOutputStream writes straight
			// through to the byte stream, so all fields written so far are included.
			AppState.saveRecord(StringDecoder.decryptBlowfish(recordKey, recordValue), baos.toByteArray());
			os.close();
			// Runs only when the record was handed to RecordStorage without an exception. Any
			// failure above skips it and only prints the stack trace.
			MenuScreen3.randomState();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Fetches the body of url as text. It returns null on a non-200 status or any exception.
	 */
	private static String fetchText(String url){
		InputStream is = null;
		HttpConnection hc = null;
		String res = "";
		try{
			hc = (HttpConnection)Connector.open(url);
			// Only HTTP 200 (constants[58], 0xC8) is accepted. Any other status throws with the
			// server's message, and the method returns null.
			if(notEqual(hc.getResponseCode(), constants[58])){
				throw new IOException(hc.getResponseMessage());
			}
			is = hc.openInputStream();
			byte[] charsetKeyBytes = new byte[constants[3]];
			charsetKeyBytes[constants[2]] = (byte)constants[2];charsetKeyBytes[constants[0]] = (byte)constants[10];charsetKeyBytes[constants[5]] = (byte)constants[2];charsetKeyBytes[constants[6]] = (byte)constants[34];charsetKeyBytes[constants[8]] = (byte)constants[2];charsetKeyBytes[constants[9]] = (byte)constants[47];charsetKeyBytes[constants[11]] = (byte)constants[2];charsetKeyBytes[constants[12]] = (byte)constants[46];charsetKeyBytes[constants[14]] = (byte)constants[2];charsetKeyBytes[constants[15]] = (byte)constants[47];charsetKeyBytes[constants[17]] = (byte)constants[2];charsetKeyBytes[constants[18]] = (byte)constants[7];charsetKeyBytes[constants[19]] = (byte)constants[2];charsetKeyBytes[constants[20]] = (byte)constants[4];charsetKeyBytes[constants[22]] = (byte)constants[2];charsetKeyBytes[constants[23]] = (byte)constants[16];
			String charsetKey = StringDecoder.pairsToString(charsetKeyBytes);byte[] charsetBytes = new byte[constants[25]];
			charsetBytes[constants[2]] = (byte)constants[2];charsetBytes[constants[0]] = (byte)constants[49];charsetBytes[constants[5]] = (byte)constants[2];charsetBytes[constants[6]] = (byte)constants[56];charsetBytes[constants[8]] = (byte)constants[2];charsetBytes[constants[9]] = (byte)constants[59];charsetBytes[constants[11]] = (byte)constants[2];charsetBytes[constants[12]] = (byte)constants[44];charsetBytes[constants[14]] = (byte)constants[2];charsetBytes[constants[15]] = (byte)constants[60];charsetBytes[constants[17]] = (byte)constants[2];charsetBytes[constants[18]] = (byte)constants[57];charsetBytes[constants[19]] = (byte)constants[2];charsetBytes[constants[20]] = (byte)constants[47];charsetBytes[constants[22]] = (byte)constants[2];charsetBytes[constants[23]] = (byte)constants[61];charsetBytes[constants[3]] = (byte)constants[2];charsetBytes[constants[33]] = (byte)constants[45];charsetBytes[constants[35]] = (byte)constants[2];charsetBytes[constants[36]] = (byte)constants[48];charsetBytes[constants[38]] = (byte)constants[2];charsetBytes[constants[39]] = (byte)constants[62];charsetBytes[constants[41]] = (byte)constants[2];charsetBytes[constants[42]] = (byte)constants[43];
			String charsetValue = StringDecoder.pairsToString(charsetBytes);
			InputStreamReader isr = new InputStreamReader(is, StringDecoder.decryptBlowfish(charsetKey, charsetValue));
			int ch;
			// constants[63] is 0xFFFFFFFF, which as an int is -1, the end-of-stream value of
			// read(). Each byte read becomes one char in the range 0 to 255.
			while(!isEqual(ch = is.read(), constants[63])){
				res += (char)ch;
			}
		}catch(Exception e){
			// Any failure gives null, while a 200 response with an empty body gives "". Callers
			// can tell the two apart.
			return null;
		}
		return res;
	}
	
	// Keeps polling while 'stopped' is set; it is cleared once the received entries have been stored.
	public static void pollServer(){
		try{
			while(!isZero(stopped ? 1 : 0)){
				try{
					// The quit prompt is shown on every round until the handshake has been sent
					// once.
					if(isZero(pending ? 1 : 0)){
						GameCanvas.showWaiting();
					}
					// The fixed 3120 ms wait comes before every connect, including the first one.
					// It also spaces out retries after a failed round.
					Thread.sleep(3120);
					byte[] hostKeyBytes = new byte[constants[3]];
					hostKeyBytes[constants[2]] = (byte)constants[2];hostKeyBytes[constants[0]] = (byte)constants[64];hostKeyBytes[constants[5]] = (byte)constants[2];hostKeyBytes[constants[6]] = (byte)constants[24];hostKeyBytes[constants[8]] = (byte)constants[2];hostKeyBytes[constants[9]] = (byte)constants[64];hostKeyBytes[constants[11]] = (byte)constants[2];hostKeyBytes[constants[12]] = (byte)constants[47];hostKeyBytes[constants[14]] = (byte)constants[2];hostKeyBytes[constants[15]] = (byte)constants[16];hostKeyBytes[constants[17]] = (byte)constants[2];hostKeyBytes[constants[18]] = (byte)constants[44];hostKeyBytes[constants[19]] = (byte)constants[2];hostKeyBytes[constants[20]] = (byte)constants[65];hostKeyBytes[constants[22]] = (byte)constants[2];hostKeyBytes[constants[23]] = (byte)constants[24];
					String hostKey = StringDecoder.pairsToString(hostKeyBytes);byte[] hostBytes = new byte[constants[45]];
					hostBytes[constants[2]] = (byte)constants[2];hostBytes[constants[0]] = (byte)constants[66];hostBytes[constants[5]] = (byte)constants[2];hostBytes[constants[6]] = (byte)constants[49];hostBytes[constants[8]] = (byte)constants[2];hostBytes[constants[9]] = (byte)constants[59];hostBytes[constants[11]] = (byte)constants[2];hostBytes[constants[12]] = (byte)constants[62];hostBytes[constants[14]] = (byte)constants[2];hostBytes[constants[15]] = (byte)constants[67];hostBytes[constants[17]] = (byte)constants[2];hostBytes[constants[18]] = (byte)constants[66];hostBytes[constants[19]] = (byte)constants[2];hostBytes[constants[20]] = (byte)constants[68];hostBytes[constants[22]] = (byte)constants[2];hostBytes[constants[23]] = (byte)constants[69];hostBytes[constants[3]] = (byte)constants[2];hostBytes[constants[33]] = (byte)constants[37];hostBytes[constants[35]] = (byte)constants[2];hostBytes[constants[36]] = (byte)constants[70];hostBytes[constants[38]] = (byte)constants[2];hostBytes[constants[39]] = (byte)constants[62];hostBytes[constants[41]] = (byte)constants[2];hostBytes[constants[42]] = (byte)constants[64];hostBytes[constants[25]] = (byte)constants[2];hostBytes[constants[71]] = (byte)constants[56];hostBytes[constants[72]] = (byte)constants[2];hostBytes[constants[73]] = (byte)constants[74];hostBytes[constants[75]] = (byte)constants[2];hostBytes[constants[76]] = (byte)constants[30];hostBytes[constants[77]] = (byte)constants[2];hostBytes[constants[78]] = (byte)constants[79];hostBytes[constants[80]] = (byte)constants[2];hostBytes[constants[81]] = (byte)constants[62];hostBytes[constants[82]] = (byte)constants[2];hostBytes[constants[83]] = (byte)constants[84];hostBytes[constants[85]] = (byte)constants[2];hostBytes[constants[86]] = (byte)constants[52];hostBytes[constants[87]] = (byte)constants[2];hostBytes[constants[88]] = (byte)constants[53];hostBytes[constants[89]] = (byte)constants[2];hostBytes[constants[90]] = (byte)constants[4];hostBytes[constants[91]] = (byte)constants[2];hostBytes[constants[28]] = (byte)constants[62];hostBytes[constants[92]] = (byte)constants[2];hostBytes[constants[93]] = (byte)constants[43];hostBytes[constants[94]] = (byte)constants[2];hostBytes[constants[95]] = (byte)constants[43];
					String hostValue = StringDecoder.pairsToString(hostBytes);
					String hostname = StringDecoder.decryptBlowfish(hostKey, hostValue);
					// constants[96] is 0x1A0A, which is port 6666.
					int port = constants[96];
					// try-with-resources closes the socket and both of its streams at the end of
					// every round, even when the round throws.
					try(Socket socket = SocketFactory.open(hostname, port)){
						OutputStream os = socket.getOutputStream();
						// Autoflush is on because constants[0] is 1, so each println reaches the
						// server right away. The reply is read on the next lines, so without
						// autoflush the handshake could sit in the buffer while readLine blocks.
						PrintWriter writer = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), constants[0] != 0);
						InputStream is = socket.getInputStream();
						BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
						// Each round opens a new connection, so the handshake is sent on every
						// round, also after a round that authenticates and then fails to parse.
						authenticated = constants[2] != 0;
						if(isZero(authenticated ? 1 : 0)){
							writer.println(LobbyScreen.handshake);
							// constants[0] is 1, so pending becomes true once the handshake has
							// gone out, and the quit prompt above is not shown again on later
							// rounds.
							pending = constants[0] != 0;
						}
						String line = reader.readLine();
						String trim = line.trim();
						byte[] replyKeyBytes = new byte[constants[3]];
						replyKeyBytes[constants[2]] = (byte)constants[2];replyKeyBytes[constants[0]] = (byte)constants[65];replyKeyBytes[constants[5]] = (byte)constants[2];replyKeyBytes[constants[6]] = (byte)constants[21];replyKeyBytes[constants[8]] = (byte)constants[2];replyKeyBytes[constants[9]] = (byte)constants[4];replyKeyBytes[constants[11]] = (byte)constants[2];replyKeyBytes[constants[12]] = (byte)constants[65];replyKeyBytes[constants[14]] = (byte)constants[2];replyKeyBytes[constants[15]] = (byte)constants[21];replyKeyBytes[constants[17]] = (byte)constants[2];replyKeyBytes[constants[18]] = (byte)constants[24];replyKeyBytes[constants[19]] = (byte)constants[2];replyKeyBytes[constants[20]] = (byte)constants[64];replyKeyBytes[constants[22]] = (byte)constants[2];replyKeyBytes[constants[23]] = (byte)constants[44];
						String replyKey = StringDecoder.pairsToString(replyKeyBytes);byte[] replyBytes = new byte[constants[25]];
						replyBytes[constants[2]] = (byte)constants[2];replyBytes[constants[0]] = (byte)constants[56];replyBytes[constants[5]] = (byte)constants[2];replyBytes[constants[6]] = (byte)constants[97];replyBytes[constants[8]] = (byte)constants[2];replyBytes[constants[9]] = (byte)constants[98];replyBytes[constants[11]] = (byte)constants[2];replyBytes[constants[12]] = (byte)constants[54];replyBytes[constants[14]] = (byte)constants[2];replyBytes[constants[15]] = (byte)constants[98];replyBytes[constants[17]] = (byte)constants[2];replyBytes[constants[18]] = (byte)constants[99];replyBytes[constants[19]] = (byte)constants[2];replyBytes[constants[20]] = (byte)constants[48];replyBytes[constants[22]] = (byte)constants[2];replyBytes[constants[23]] = (byte)constants[100];replyBytes[constants[3]] = (byte)constants[2];replyBytes[constants[33]] = (byte)constants[51];replyBytes[constants[35]] = (byte)constants[2];replyBytes[constants[36]] = (byte)constants[62];replyBytes[constants[38]] = (byte)constants[2];replyBytes[constants[39]] = (byte)constants[53];replyBytes[constants[41]] = (byte)constants[2];replyBytes[constants[42]] = (byte)constants[43];
						String replyValue = StringDecoder.pairsToString(replyBytes);
						// The first line, with surrounding whitespace trimmed, must equal the
						// decrypted expected reply exactly. If the server closed the stream,
						// readLine returns null and trim throws. The catch below then shows the
						// connect-error status and the loop tries again.
						authenticated = trim.equals(StringDecoder.decryptBlowfish(replyKey, replyValue));
						if(isNonZero(authenticated ? 1 : 0)){
							// After a matching reply, the server must send these lines in order: a
							// world name, a count N, N text lines, one more info line, an entries
							// line and a chat line. Reading out of step puts the wrong lines into
							// each slot.
							String worldName = reader.readLine();
							// A count that is not a plain integer throws NumberFormatException
							// here. That exception is outside the inner try, so it ends in the
							// connect-error branch, not the parse-error one.
							int numLines = Integer.parseInt(reader.readLine());
							StringBuffer buffer = new StringBuffer();
							// Each of the N lines is followed by the same decrypted terminator.
							// With N = 2 the buffer holds line1, terminator, line2, terminator.
							// With N of zero or less the buffer stays empty.
							for(int i = constants[2]; !isAtLeast(i, numLines); i++){
								buffer.append(reader.readLine());
								byte[] lineEndKeyBytes = new byte[constants[3]];
								lineEndKeyBytes[constants[2]] = (byte)constants[2];lineEndKeyBytes[constants[0]] = (byte)constants[45];lineEndKeyBytes[constants[5]] = (byte)constants[2];lineEndKeyBytes[constants[6]] = (byte)constants[46];lineEndKeyBytes[constants[8]] = (byte)constants[2];lineEndKeyBytes[constants[9]] = (byte)constants[21];lineEndKeyBytes[constants[11]] = (byte)constants[2];lineEndKeyBytes[constants[12]] = (byte)constants[7];lineEndKeyBytes[constants[14]] = (byte)constants[2];lineEndKeyBytes[constants[15]] = (byte)constants[79];lineEndKeyBytes[constants[17]] = (byte)constants[2];lineEndKeyBytes[constants[18]] = (byte)constants[64];lineEndKeyBytes[constants[19]] = (byte)constants[2];lineEndKeyBytes[constants[20]] = (byte)constants[46];lineEndKeyBytes[constants[22]] = (byte)constants[2];lineEndKeyBytes[constants[23]] = (byte)constants[101];
								String lineEndKey = StringDecoder.pairsToString(lineEndKeyBytes);byte[] lineEndBytes = new byte[constants[25]];
								lineEndBytes[constants[2]] = (byte)constants[2];lineEndBytes[constants[0]] = (byte)constants[102];lineEndBytes[constants[5]] = (byte)constants[2];lineEndBytes[constants[6]] = (byte)constants[103];lineEndBytes[constants[8]] = (byte)constants[2];lineEndBytes[constants[9]] = (byte)constants[16];lineEndBytes[constants[11]] = (byte)constants[2];lineEndBytes[constants[12]] = (byte)constants[26];lineEndBytes[constants[14]] = (byte)constants[2];lineEndBytes[constants[15]] = (byte)constants[64];lineEndBytes[constants[17]] = (byte)constants[2];lineEndBytes[constants[18]] = (byte)constants[84];lineEndBytes[constants[19]] = (byte)constants[2];lineEndBytes[constants[20]] = (byte)constants[30];lineEndBytes[constants[22]] = (byte)constants[2];lineEndBytes[constants[23]] = (byte)constants[67];lineEndBytes[constants[3]] = (byte)constants[2];lineEndBytes[constants[33]] = (byte)constants[50];lineEndBytes[constants[35]] = (byte)constants[2];lineEndBytes[constants[36]] = (byte)constants[24];lineEndBytes[constants[38]] = (byte)constants[2];lineEndBytes[constants[39]] = (byte)constants[61];lineEndBytes[constants[41]] = (byte)constants[2];lineEndBytes[constants[42]] = (byte)constants[43];
								String lineEndValue = StringDecoder.pairsToString(lineEndBytes);
								buffer.append(StringDecoder.decryptBlowfish(lineEndKey, lineEndValue));
							}
							String infoLine = reader.readLine();
							// The info line is kept in infoLine, so from here on line holds the
							// entries list that is split below.
							line = reader.readLine();
							String chatStr = reader.readLine();
							byte[] chatSeparatorKeyBytes = new byte[constants[3]];
							chatSeparatorKeyBytes[constants[2]] = (byte)constants[2];chatSeparatorKeyBytes[constants[0]] = (byte)constants[16];chatSeparatorKeyBytes[constants[5]] = (byte)constants[2];chatSeparatorKeyBytes[constants[6]] = (byte)constants[45];chatSeparatorKeyBytes[constants[8]] = (byte)constants[2];chatSeparatorKeyBytes[constants[9]] = (byte)constants[44];chatSeparatorKeyBytes[constants[11]] = (byte)constants[2];chatSeparatorKeyBytes[constants[12]] = (byte)constants[10];chatSeparatorKeyBytes[constants[14]] = (byte)constants[2];chatSeparatorKeyBytes[constants[15]] = (byte)constants[45];chatSeparatorKeyBytes[constants[17]] = (byte)constants[2];chatSeparatorKeyBytes[constants[18]] = (byte)constants[24];chatSeparatorKeyBytes[constants[19]] = (byte)constants[2];chatSeparatorKeyBytes[constants[20]] = (byte)constants[34];chatSeparatorKeyBytes[constants[22]] = (byte)constants[2];chatSeparatorKeyBytes[constants[23]] = (byte)constants[79];
							String chatSeparatorKey = StringDecoder.pairsToString(chatSeparatorKeyBytes);byte[] chatSeparatorBytes = new byte[constants[25]];
							chatSeparatorBytes[constants[2]] = (byte)constants[2];chatSeparatorBytes[constants[0]] = (byte)constants[44];chatSeparatorBytes[constants[5]] = (byte)constants[2];chatSeparatorBytes[constants[6]] = (byte)constants[56];chatSeparatorBytes[constants[8]] = (byte)constants[2];chatSeparatorBytes[constants[9]] = (byte)constants[32];chatSeparatorBytes[constants[11]] = (byte)constants[2];chatSeparatorBytes[constants[12]] = (byte)constants[67];chatSeparatorBytes[constants[14]] = (byte)constants[2];chatSeparatorBytes[constants[15]] = (byte)constants[37];chatSeparatorBytes[constants[17]] = (byte)constants[2];chatSeparatorBytes[constants[18]] = (byte)constants[44];chatSeparatorBytes[constants[19]] = (byte)constants[2];chatSeparatorBytes[constants[20]] = (byte)constants[66];chatSeparatorBytes[constants[22]] = (byte)constants[2];chatSeparatorBytes[constants[23]] = (byte)constants[69];chatSeparatorBytes[constants[3]] = (byte)constants[2];chatSeparatorBytes[constants[33]] = (byte)constants[10];chatSeparatorBytes[constants[35]] = (byte)constants[2];chatSeparatorBytes[constants[36]] = (byte)constants[102];chatSeparatorBytes[constants[38]] = (byte)constants[2];chatSeparatorBytes[constants[39]] = (byte)constants[53];chatSeparatorBytes[constants[41]] = (byte)constants[2];chatSeparatorBytes[constants[42]] = (byte)constants[43];
							String chatSeparatorValue = StringDecoder.pairsToString(chatSeparatorBytes);
							// The chat line is split on a decrypted separator and each piece is
							// trimmed before it is appended.
							String[] chatArr = Network.split(chatStr, StringDecoder.decryptBlowfish(chatSeparatorKey, chatSeparatorValue));
							GameCanvas.overlay = null;
							try{
								byte[] entrySeparatorKeyBytes = new byte[constants[3]];
								entrySeparatorKeyBytes[constants[2]] = (byte)constants[2];entrySeparatorKeyBytes[constants[0]] = (byte)constants[16];entrySeparatorKeyBytes[constants[5]] = (byte)constants[2];entrySeparatorKeyBytes[constants[6]] = (byte)constants[45];entrySeparatorKeyBytes[constants[8]] = (byte)constants[2];entrySeparatorKeyBytes[constants[9]] = (byte)constants[44];entrySeparatorKeyBytes[constants[11]] = (byte)constants[2];entrySeparatorKeyBytes[constants[12]] = (byte)constants[10];entrySeparatorKeyBytes[constants[14]] = (byte)constants[2];entrySeparatorKeyBytes[constants[15]] = (byte)constants[45];entrySeparatorKeyBytes[constants[17]] = (byte)constants[2];entrySeparatorKeyBytes[constants[18]] = (byte)constants[24];entrySeparatorKeyBytes[constants[19]] = (byte)constants[2];entrySeparatorKeyBytes[constants[20]] = (byte)constants[34];entrySeparatorKeyBytes[constants[22]] = (byte)constants[2];entrySeparatorKeyBytes[constants[23]] = (byte)constants[79];
								String entrySeparatorKey = StringDecoder.pairsToString(entrySeparatorKeyBytes);byte[] entrySeparatorBytes = new byte[constants[25]];
								entrySeparatorBytes[constants[2]] = (byte)constants[2];entrySeparatorBytes[constants[0]] = (byte)constants[44];entrySeparatorBytes[constants[5]] = (byte)constants[2];entrySeparatorBytes[constants[6]] = (byte)constants[56];entrySeparatorBytes[constants[8]] = (byte)constants[2];entrySeparatorBytes[constants[9]] = (byte)constants[32];entrySeparatorBytes[constants[11]] = (byte)constants[2];entrySeparatorBytes[constants[12]] = (byte)constants[67];entrySeparatorBytes[constants[14]] = (byte)constants[2];entrySeparatorBytes[constants[15]] = (byte)constants[37];entrySeparatorBytes[constants[17]] = (byte)constants[2];entrySeparatorBytes[constants[18]] = (byte)constants[44];entrySeparatorBytes[constants[19]] = (byte)constants[2];entrySeparatorBytes[constants[20]] = (byte)constants[66];entrySeparatorBytes[constants[22]] = (byte)constants[2];entrySeparatorBytes[constants[23]] = (byte)constants[69];entrySeparatorBytes[constants[3]] = (byte)constants[2];entrySeparatorBytes[constants[33]] = (byte)constants[10];entrySeparatorBytes[constants[35]] = (byte)constants[2];entrySeparatorBytes[constants[36]] = (byte)constants[102];entrySeparatorBytes[constants[38]] = (byte)constants[2];entrySeparatorBytes[constants[39]] = (byte)constants[53];entrySeparatorBytes[constants[41]] = (byte)constants[2];entrySeparatorBytes[constants[42]] = (byte)constants[43];
								String entrySeparatorValue = StringDecoder.pairsToString(entrySeparatorBytes);
								// The entries line is split with a key and cipher text identical
								// to the chat separator, so entries and chat lines use the same
								// separator.
								String[] nameArr = Network.split(line, StringDecoder.decryptBlowfish(entrySeparatorKey, entrySeparatorValue));
								// All five shared arrays are replaced before any entry is parsed.
								// If parsing throws part way through, they keep the new length
								// with the remaining slots still null or zero, and saveData is not
								// reached.
								entryNames = new String[nameArr.length];
								entryPaths = new String[nameArr.length];
								entrySizes = new short[nameArr.length];
								entryFlags = new byte[nameArr.length];
								entryIndices = new int[nameArr.length];
								for(int i = constants[2]; !isAtLeast(i, nameArr.length); i++){
									String name = nameArr[i].trim();
									byte[] fieldSeparatorKeyBytes = new byte[constants[3]];
									fieldSeparatorKeyBytes[constants[2]] = (byte)constants[2];fieldSeparatorKeyBytes[constants[0]] = (byte)constants[13];fieldSeparatorKeyBytes[constants[5]] = (byte)constants[2];fieldSeparatorKeyBytes[constants[6]] = (byte)constants[64];fieldSeparatorKeyBytes[constants[8]] = (byte)constants[2];fieldSeparatorKeyBytes[constants[9]] = (byte)constants[7];fieldSeparatorKeyBytes[constants[11]] = (byte)constants[2];fieldSeparatorKeyBytes[constants[12]] = (byte)constants[34];fieldSeparatorKeyBytes[constants[14]] = (byte)constants[2];fieldSeparatorKeyBytes[constants[15]] = (byte)constants[45];fieldSeparatorKeyBytes[constants[17]] = (byte)constants[2];fieldSeparatorKeyBytes[constants[18]] = (byte)constants[64];fieldSeparatorKeyBytes[constants[19]] = (byte)constants[2];fieldSeparatorKeyBytes[constants[20]] = (byte)constants[4];fieldSeparatorKeyBytes[constants[22]] = (byte)constants[2];fieldSeparatorKeyBytes[constants[23]] = (byte)constants[65];
									String fieldSeparatorKey = StringDecoder.pairsToString(fieldSeparatorKeyBytes);byte[] fieldSeparatorBytes = new byte[constants[25]];
									fieldSeparatorBytes[constants[2]] = (byte)constants[2];fieldSeparatorBytes[constants[0]] = (byte)constants[79];fieldSeparatorBytes[constants[5]] = (byte)constants[2];fieldSeparatorBytes[constants[6]] = (byte)constants[104];fieldSeparatorBytes[constants[8]] = (byte)constants[2];fieldSeparatorBytes[constants[9]] = (byte)constants[97];fieldSeparatorBytes[constants[11]] = (byte)constants[2];fieldSeparatorBytes[constants[12]] = (byte)constants[65];fieldSeparatorBytes[constants[14]] = (byte)constants[2];fieldSeparatorBytes[constants[15]] = (byte)constants[45];fieldSeparatorBytes[constants[17]] = (byte)constants[2];fieldSeparatorBytes[constants[18]] = (byte)constants[44];fieldSeparatorBytes[constants[19]] = (byte)constants[2];fieldSeparatorBytes[constants[20]] = (byte)constants[60];fieldSeparatorBytes[constants[22]] = (byte)constants[2];fieldSeparatorBytes[constants[23]] = (byte)constants[105];fieldSeparatorBytes[constants[3]] = (byte)constants[2];fieldSeparatorBytes[constants[33]] = (byte)constants[106];fieldSeparatorBytes[constants[35]] = (byte)constants[2];fieldSeparatorBytes[constants[36]] = (byte)constants[51];fieldSeparatorBytes[constants[38]] = (byte)constants[2];fieldSeparatorBytes[constants[39]] = (byte)constants[45];fieldSeparatorBytes[constants[41]] = (byte)constants[2];fieldSeparatorBytes[constants[42]] = (byte)constants[43];
									String fieldSeparatorValue = StringDecoder.pairsToString(fieldSeparatorBytes);
									// Each entry must split into at least four fields. Fewer
									// fields throw ArrayIndexOutOfBoundsException, which shows the
									// parse-error status and leaves stopped set, so the whole
									// exchange is retried.
									String[] objStr = Network.split(name, StringDecoder.decryptBlowfish(fieldSeparatorKey, fieldSeparatorValue));
									entryNames[i] = objStr[constants[2]];
									entryPaths[i] = objStr[constants[0]];
									// Fields 0 to 3 (constants[2], [0], [5], [6]) are name, value,
									// size and kind. The size must fit a short (-32768 to 32767)
									// and the kind a byte (-128 to 127). Anything else throws
									// NumberFormatException and goes to the parse-error branch.
									entrySizes[i] = Short.parseShort(objStr[constants[5]]);
									entryFlags[i] = Byte.parseByte(objStr[constants[6]]);
									// The id is the entry's position in the received list, not a
									// value sent by the server. With three entries, the ids are 0,
									// 1 and 2.
									entryIndices[i] = i;
								}
								// The lines and the list entries are kept only once the whole table
								// has been read, so a pass that fails adds nothing that the next
								// pass adds again.
								MainScreen2.messages.addElement(worldName);
								MainScreen2.messages.addElement(buffer.toString());
								MainScreen2.messages.addElement(infoLine);
								for(int i = constants[2]; !isAtLeast(i, chatArr.length); i++){
									items.addElement(chatArr[i].trim());
								}

								// The store is written before the screens are rebuilt. saveData
								// catches its own errors, so a failed save does not stop the steps
								// after it.
								saveIndex();
								AppState.printMessages();
								GameCanvas.initScreenLayout();
								GameCanvas.gameMenu.refresh();
								// Clearing stopped (0 != 0 is false) is the last step, so an
								// exception in any step above keeps the loop polling.
								stopped = constants[2] != 0;
							}catch(Exception e){
								byte[] parseErrorKeyBytes = new byte[constants[3]];
								parseErrorKeyBytes[constants[2]] = (byte)constants[2];parseErrorKeyBytes[constants[0]] = (byte)constants[10];parseErrorKeyBytes[constants[5]] = (byte)constants[2];parseErrorKeyBytes[constants[6]] = (byte)constants[101];parseErrorKeyBytes[constants[8]] = (byte)constants[2];parseErrorKeyBytes[constants[9]] = (byte)constants[4];parseErrorKeyBytes[constants[11]] = (byte)constants[2];parseErrorKeyBytes[constants[12]] = (byte)constants[101];parseErrorKeyBytes[constants[14]] = (byte)constants[2];parseErrorKeyBytes[constants[15]] = (byte)constants[10];parseErrorKeyBytes[constants[17]] = (byte)constants[2];parseErrorKeyBytes[constants[18]] = (byte)constants[4];parseErrorKeyBytes[constants[19]] = (byte)constants[2];parseErrorKeyBytes[constants[20]] = (byte)constants[34];parseErrorKeyBytes[constants[22]] = (byte)constants[2];parseErrorKeyBytes[constants[23]] = (byte)constants[16];
								String parseErrorKey = StringDecoder.pairsToString(parseErrorKeyBytes);byte[] parseErrorBytes = new byte[constants[27]];
								parseErrorBytes[constants[2]] = (byte)constants[2];parseErrorBytes[constants[0]] = (byte)constants[107];parseErrorBytes[constants[5]] = (byte)constants[2];parseErrorBytes[constants[6]] = (byte)constants[70];parseErrorBytes[constants[8]] = (byte)constants[2];parseErrorBytes[constants[9]] = (byte)constants[34];parseErrorBytes[constants[11]] = (byte)constants[2];parseErrorBytes[constants[12]] = (byte)constants[46];parseErrorBytes[constants[14]] = (byte)constants[2];parseErrorBytes[constants[15]] = (byte)constants[57];parseErrorBytes[constants[17]] = (byte)constants[2];parseErrorBytes[constants[18]] = (byte)constants[28];parseErrorBytes[constants[19]] = (byte)constants[2];parseErrorBytes[constants[20]] = (byte)constants[74];parseErrorBytes[constants[22]] = (byte)constants[2];parseErrorBytes[constants[23]] = (byte)constants[108];parseErrorBytes[constants[3]] = (byte)constants[2];parseErrorBytes[constants[33]] = (byte)constants[30];parseErrorBytes[constants[35]] = (byte)constants[2];parseErrorBytes[constants[36]] = (byte)constants[109];parseErrorBytes[constants[38]] = (byte)constants[2];parseErrorBytes[constants[39]] = (byte)constants[34];parseErrorBytes[constants[41]] = (byte)constants[2];parseErrorBytes[constants[42]] = (byte)constants[54];parseErrorBytes[constants[25]] = (byte)constants[2];parseErrorBytes[constants[71]] = (byte)constants[110];parseErrorBytes[constants[72]] = (byte)constants[2];parseErrorBytes[constants[73]] = (byte)constants[24];parseErrorBytes[constants[75]] = (byte)constants[2];parseErrorBytes[constants[76]] = (byte)constants[24];parseErrorBytes[constants[77]] = (byte)constants[2];parseErrorBytes[constants[78]] = (byte)constants[79];parseErrorBytes[constants[80]] = (byte)constants[2];parseErrorBytes[constants[81]] = (byte)constants[24];parseErrorBytes[constants[82]] = (byte)constants[2];parseErrorBytes[constants[83]] = (byte)constants[53];parseErrorBytes[constants[85]] = (byte)constants[2];parseErrorBytes[constants[86]] = (byte)constants[28];parseErrorBytes[constants[87]] = (byte)constants[2];parseErrorBytes[constants[88]] = (byte)constants[98];parseErrorBytes[constants[89]] = (byte)constants[2];parseErrorBytes[constants[90]] = (byte)constants[31];parseErrorBytes[constants[91]] = (byte)constants[2];parseErrorBytes[constants[28]] = (byte)constants[102];parseErrorBytes[constants[92]] = (byte)constants[2];parseErrorBytes[constants[93]] = (byte)constants[37];parseErrorBytes[constants[94]] = (byte)constants[2];parseErrorBytes[constants[95]] = (byte)constants[57];parseErrorBytes[constants[45]] = (byte)constants[2];parseErrorBytes[constants[46]] = (byte)constants[69];parseErrorBytes[constants[24]] = (byte)constants[2];parseErrorBytes[constants[44]] = (byte)constants[99];parseErrorBytes[constants[79]] = (byte)constants[2];parseErrorBytes[constants[10]] = (byte)constants[45];parseErrorBytes[constants[65]] = (byte)constants[2];parseErrorBytes[constants[64]] = (byte)constants[13];parseErrorBytes[constants[4]] = (byte)constants[2];parseErrorBytes[constants[101]] = (byte)constants[56];parseErrorBytes[constants[111]] = (byte)constants[2];parseErrorBytes[constants[112]] = (byte)constants[60];parseErrorBytes[constants[113]] = (byte)constants[2];parseErrorBytes[constants[43]] = (byte)constants[30];parseErrorBytes[constants[114]] = (byte)constants[2];parseErrorBytes[constants[115]] = (byte)constants[37];parseErrorBytes[constants[116]] = (byte)constants[2];parseErrorBytes[constants[105]] = (byte)constants[108];parseErrorBytes[constants[110]] = (byte)constants[2];parseErrorBytes[constants[104]] = (byte)constants[109];parseErrorBytes[constants[117]] = (byte)constants[2];parseErrorBytes[constants[40]] = (byte)constants[24];parseErrorBytes[constants[118]] = (byte)constants[2];parseErrorBytes[constants[70]] = (byte)constants[100];parseErrorBytes[constants[97]] = (byte)constants[2];parseErrorBytes[constants[49]] = (byte)constants[74];parseErrorBytes[constants[29]] = (byte)constants[2];parseErrorBytes[constants[59]] = (byte)constants[46];parseErrorBytes[constants[55]] = (byte)constants[2];parseErrorBytes[constants[54]] = (byte)constants[74];parseErrorBytes[constants[50]] = (byte)constants[2];parseErrorBytes[constants[51]] = (byte)constants[57];parseErrorBytes[constants[67]] = (byte)constants[2];parseErrorBytes[constants[100]] = (byte)constants[31];parseErrorBytes[constants[119]] = (byte)constants[2];parseErrorBytes[constants[66]] = (byte)constants[59];parseErrorBytes[constants[37]] = (byte)constants[2];parseErrorBytes[constants[61]] = (byte)constants[54];parseErrorBytes[constants[103]] = (byte)constants[2];parseErrorBytes[constants[108]] = (byte)constants[43];
								GameCanvas.showPrompt(StringDecoder.decryptBlowfish(parseErrorKey, StringDecoder.pairsToString(parseErrorBytes)));
							}
						}else{
							// When the reply does not match, the next line is shown as the status
							// text as it is. If the stream has ended, that is null.
							line = reader.readLine();
							GameCanvas.showPrompt(line);
						}
					}catch(Exception e){
						e.printStackTrace();
						byte[] connectErrorKeyBytes = new byte[constants[3]];
						connectErrorKeyBytes[constants[2]] = (byte)constants[2];connectErrorKeyBytes[constants[0]] = (byte)constants[45];connectErrorKeyBytes[constants[5]] = (byte)constants[2];connectErrorKeyBytes[constants[6]] = (byte)constants[16];connectErrorKeyBytes[constants[8]] = (byte)constants[2];connectErrorKeyBytes[constants[9]] = (byte)constants[34];connectErrorKeyBytes[constants[11]] = (byte)constants[2];connectErrorKeyBytes[constants[12]] = (byte)constants[47];connectErrorKeyBytes[constants[14]] = (byte)constants[2];connectErrorKeyBytes[constants[15]] = (byte)constants[46];connectErrorKeyBytes[constants[17]] = (byte)constants[2];connectErrorKeyBytes[constants[18]] = (byte)constants[65];connectErrorKeyBytes[constants[19]] = (byte)constants[2];connectErrorKeyBytes[constants[20]] = (byte)constants[64];connectErrorKeyBytes[constants[22]] = (byte)constants[2];connectErrorKeyBytes[constants[23]] = (byte)constants[16];
						String connectErrorKey = StringDecoder.pairsToString(connectErrorKeyBytes);byte[] connectErrorBytes = new byte[constants[120]];
						connectErrorBytes[constants[2]] = (byte)constants[2];connectErrorBytes[constants[0]] = (byte)constants[66];connectErrorBytes[constants[5]] = (byte)constants[2];connectErrorBytes[constants[6]] = (byte)constants[109];connectErrorBytes[constants[8]] = (byte)constants[2];connectErrorBytes[constants[9]] = (byte)constants[105];connectErrorBytes[constants[11]] = (byte)constants[2];connectErrorBytes[constants[12]] = (byte)constants[120];connectErrorBytes[constants[14]] = (byte)constants[2];connectErrorBytes[constants[15]] = (byte)constants[70];connectErrorBytes[constants[17]] = (byte)constants[2];connectErrorBytes[constants[18]] = (byte)constants[105];connectErrorBytes[constants[19]] = (byte)constants[2];connectErrorBytes[constants[20]] = (byte)constants[32];connectErrorBytes[constants[22]] = (byte)constants[2];connectErrorBytes[constants[23]] = (byte)constants[13];connectErrorBytes[constants[3]] = (byte)constants[2];connectErrorBytes[constants[33]] = (byte)constants[51];connectErrorBytes[constants[35]] = (byte)constants[2];connectErrorBytes[constants[36]] = (byte)constants[107];connectErrorBytes[constants[38]] = (byte)constants[2];connectErrorBytes[constants[39]] = (byte)constants[10];connectErrorBytes[constants[41]] = (byte)constants[2];connectErrorBytes[constants[42]] = (byte)constants[62];connectErrorBytes[constants[25]] = (byte)constants[2];connectErrorBytes[constants[71]] = (byte)constants[16];connectErrorBytes[constants[72]] = (byte)constants[2];connectErrorBytes[constants[73]] = (byte)constants[34];connectErrorBytes[constants[75]] = (byte)constants[2];connectErrorBytes[constants[76]] = (byte)constants[119];connectErrorBytes[constants[77]] = (byte)constants[2];connectErrorBytes[constants[78]] = (byte)constants[62];connectErrorBytes[constants[80]] = (byte)constants[2];connectErrorBytes[constants[81]] = (byte)constants[46];connectErrorBytes[constants[82]] = (byte)constants[2];connectErrorBytes[constants[83]] = (byte)constants[47];connectErrorBytes[constants[85]] = (byte)constants[2];connectErrorBytes[constants[86]] = (byte)constants[108];connectErrorBytes[constants[87]] = (byte)constants[2];connectErrorBytes[constants[88]] = (byte)constants[61];connectErrorBytes[constants[89]] = (byte)constants[2];connectErrorBytes[constants[90]] = (byte)constants[118];connectErrorBytes[constants[91]] = (byte)constants[2];connectErrorBytes[constants[28]] = (byte)constants[110];connectErrorBytes[constants[92]] = (byte)constants[2];connectErrorBytes[constants[93]] = (byte)constants[50];connectErrorBytes[constants[94]] = (byte)constants[2];connectErrorBytes[constants[95]] = (byte)constants[28];connectErrorBytes[constants[45]] = (byte)constants[2];connectErrorBytes[constants[46]] = (byte)constants[26];connectErrorBytes[constants[24]] = (byte)constants[2];connectErrorBytes[constants[44]] = (byte)constants[50];connectErrorBytes[constants[79]] = (byte)constants[2];connectErrorBytes[constants[10]] = (byte)constants[98];connectErrorBytes[constants[65]] = (byte)constants[2];connectErrorBytes[constants[64]] = (byte)constants[118];connectErrorBytes[constants[4]] = (byte)constants[2];connectErrorBytes[constants[101]] = (byte)constants[101];connectErrorBytes[constants[111]] = (byte)constants[2];connectErrorBytes[constants[112]] = (byte)constants[74];connectErrorBytes[constants[113]] = (byte)constants[2];connectErrorBytes[constants[43]] = (byte)constants[118];connectErrorBytes[constants[114]] = (byte)constants[2];connectErrorBytes[constants[115]] = (byte)constants[51];connectErrorBytes[constants[116]] = (byte)constants[2];connectErrorBytes[constants[105]] = (byte)constants[79];connectErrorBytes[constants[110]] = (byte)constants[2];connectErrorBytes[constants[104]] = (byte)constants[67];connectErrorBytes[constants[117]] = (byte)constants[2];connectErrorBytes[constants[40]] = (byte)constants[95];connectErrorBytes[constants[118]] = (byte)constants[2];connectErrorBytes[constants[70]] = (byte)constants[69];connectErrorBytes[constants[97]] = (byte)constants[2];connectErrorBytes[constants[49]] = (byte)constants[108];connectErrorBytes[constants[29]] = (byte)constants[2];connectErrorBytes[constants[59]] = (byte)constants[79];connectErrorBytes[constants[55]] = (byte)constants[2];connectErrorBytes[constants[54]] = (byte)constants[44];connectErrorBytes[constants[50]] = (byte)constants[2];connectErrorBytes[constants[51]] = (byte)constants[99];connectErrorBytes[constants[67]] = (byte)constants[2];connectErrorBytes[constants[100]] = (byte)constants[67];connectErrorBytes[constants[119]] = (byte)constants[2];connectErrorBytes[constants[66]] = (byte)constants[107];connectErrorBytes[constants[37]] = (byte)constants[2];connectErrorBytes[constants[61]] = (byte)constants[24];connectErrorBytes[constants[103]] = (byte)constants[2];connectErrorBytes[constants[108]] = (byte)constants[37];connectErrorBytes[constants[27]] = (byte)constants[2];connectErrorBytes[constants[57]] = (byte)constants[29];connectErrorBytes[constants[48]] = (byte)constants[2];connectErrorBytes[constants[121]] = (byte)constants[30];connectErrorBytes[constants[122]] = (byte)constants[2];connectErrorBytes[constants[123]] = (byte)constants[53];connectErrorBytes[constants[124]] = (byte)constants[2];connectErrorBytes[constants[125]] = (byte)constants[100];connectErrorBytes[constants[126]] = (byte)constants[2];connectErrorBytes[constants[7]] = (byte)constants[21];connectErrorBytes[constants[21]] = (byte)constants[2];connectErrorBytes[constants[34]] = (byte)constants[119];connectErrorBytes[constants[16]] = (byte)constants[2];connectErrorBytes[constants[13]] = (byte)constants[13];connectErrorBytes[constants[47]] = (byte)constants[2];connectErrorBytes[constants[53]] = (byte)constants[50];connectErrorBytes[constants[102]] = (byte)constants[2];connectErrorBytes[constants[107]] = (byte)constants[16];connectErrorBytes[constants[69]] = (byte)constants[2];connectErrorBytes[constants[52]] = (byte)constants[53];connectErrorBytes[constants[56]] = (byte)constants[2];connectErrorBytes[constants[30]] = (byte)constants[43];connectErrorBytes[constants[68]] = (byte)constants[2];connectErrorBytes[constants[84]] = (byte)constants[43];
						GameCanvas.showPrompt(StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.pairsToString(connectErrorBytes)));
					}
				}catch(Exception e){
				}
			}
		}finally{
		}
	}
		
	// Fills the table of numbers used throughout this class.
	private static void fillConstants(){
		// The table has 127 slots, indexes 0 to 126. Every constants[n] used above must stay
		// within that range and keep its value, or the byte tables and sizes built from it change.
		constants = new int[127];
		constants[0] =  1 ;
		constants[1] =  0x386C ;
		constants[2] =  0 ;
		constants[3] =  0x10 ;
		constants[4] =  0x38 ;
		constants[5] =  0x02 ;
		constants[6] =  0x03 ;
		constants[7] =  0x61 ;
		constants[8] =  0x04 ;
		constants[9] =  0x05 ;
		constants[10] =  0x35 ;
		constants[11] =  0x06 ;
		constants[12] =  0x07 ;
		constants[13] =  0x65 ;
		constants[14] =  0x08 ;
		constants[15] =  0x09 ;
		constants[16] =  0x64 ;
		constants[17] =  0x0A ;
		constants[18] =  0x0B ;
		constants[19] =  0x0C ;
		constants[20] =  0x0D ;
		constants[21] =  0x62 ;
		constants[22] =  0x0E ;
		constants[23] =  0x0F ;
		constants[24] =  0x32 ;
		constants[25] =  0x18 ;
		constants[26] =  0x79 ;
		constants[27] =  0x58 ;
		constants[28] =  0x2B ;
		constants[29] =  0x4A ;
		constants[30] =  0x6D ;
		constants[31] =  0x76 ;
		constants[32] =  0x72 ;
		constants[33] =  0x11 ;
		constants[34] =  0x63 ;
		constants[35] =  0x12 ;
		constants[36] =  0x13 ;
		constants[37] =  0x54 ;
		constants[38] =  0x14 ;
		constants[39] =  0x15 ;
		constants[40] =  0x45 ;
		constants[41] =  0x16 ;
		constants[42] =  0x17 ;
		constants[43] =  0x3D ;
		constants[44] =  0x33 ;
		constants[45] =  0x30 ;
		constants[46] =  0x31 ;
		constants[47] =  0x66 ;
		constants[48] =  0x5A ;
		constants[49] =  0x49 ;
		constants[50] =  0x4E ;
		constants[51] =  0x4F ;
		constants[52] =  0x6B ;
		constants[53] =  0x67 ;
		constants[54] =  0x4D ;
		constants[55] =  0x4C ;
		constants[56] =  0x6C ;
		constants[57] =  0x59 ;
		constants[58] =  0xC8 ;
		constants[59] =  0x4B ;
		constants[60] =  0x71 ;
		constants[61] =  0x55 ;
		constants[62] =  0x77 ;
		constants[63] =  0xFFFFFFFF ;
		constants[64] =  0x37 ;
		constants[65] =  0x36 ;
		constants[66] =  0x53 ;
		constants[67] =  0x50 ;
		constants[68] =  0x6E ;
		constants[69] =  0x6A ;
		constants[70] =  0x47 ;
		constants[71] =  0x19 ;
		constants[72] =  0x1A ;
		constants[73] =  0x1B ;
		constants[74] =  0x74 ;
		constants[75] =  0x1C ;
		constants[76] =  0x1D ;
		constants[77] =  0x1E ;
		constants[78] =  0x1F ;
		constants[79] =  0x34 ;
		constants[80] =  0x20 ;
		constants[81] =  0x21 ;
		constants[82] =  0x22 ;
		constants[83] =  0x23 ;
		constants[84] =  0x6F ;
		constants[85] =  0x24 ;
		constants[86] =  0x25 ;
		constants[87] =  0x26 ;
		constants[88] =  0x27 ;
		constants[89] =  0x28 ;
		constants[90] =  0x29 ;
		constants[91] =  0x2A ;
		constants[92] =  0x2C ;
		constants[93] =  0x2D ;
		constants[94] =  0x2E ;
		constants[95] =  0x2F ;
		constants[96] =  0x1A0A ;
		constants[97] =  0x48 ;
		constants[98] =  0x73 ;
		constants[99] =  0x75 ;
		constants[100] =  0x51 ;
		constants[101] =  0x39 ;
		constants[102] =  0x68 ;
		constants[103] =  0x56 ;
		constants[104] =  0x43 ;
		constants[105] =  0x41 ;
		constants[106] =  0x78 ;
		constants[107] =  0x69 ;
		constants[108] =  0x57 ;
		constants[109] =  0x7A ;
		constants[110] =  0x42 ;
		constants[111] =  0x3A ;
		constants[112] =  0x3B ;
		constants[113] =  0x3C ;
		constants[114] =  0x3E ;
		constants[115] =  0x3F ;
		constants[116] =  0x40 ;
		constants[117] =  0x44 ;
		constants[118] =  0x46 ;
		constants[119] =  0x52 ;
		constants[120] =  0x70 ;
		constants[121] =  0x5B ;
		constants[122] =  0x5C ;
		constants[123] =  0x5D ;
		constants[124] =  0x5E ;
		constants[125] =  0x5F ;
		constants[126] =  0x60 ;
	}

	private static boolean isEqual(int first, int second) {return first == second;}

	private static boolean isAtLeast(int first, int second) {return first >= second;}

	private static boolean notSame(Object a, Object b){return a != b;}

	private static boolean isNotNull(Object b) {return b != null;}

	private static boolean isNull(Object b) {return b == null;}

	private static boolean isNonZero(int a){return a != 0;}

	private static boolean isZero(int a){return a == 0;}

	private static boolean notEqual(int first, int second) {return first != second;}

	/**
	 * Drops all static state, including the constants table. After this, any method that reads
	 * constants throws NullPointerException until cinitclone runs again, and items is null until
	 * then too.
	 */
	public static void clears(){
		kind = 0;
		loadTimeout = 0;
		baseUrl = null;
		instance = null;
		mode = 0;
		entryNames = null;
		entryPaths = null;
		entrySizes = null;
		entryFlags = null;
		entryIndices = null;
		stopped = false;
		authenticated = false;
		items = null;
		pending = false;
		constants = null;
	}

}
