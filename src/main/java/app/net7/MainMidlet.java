/*
 * Runs a MIDlet that shows a game canvas and fills a table of named items from a remote text
 * server. The static initializer fills an int table that almost every method reads by index, so
 * that table must be built before any other member runs. The constructor builds the canvas and
 * screens and starts the game thread; pollServer then connects every few seconds, checks a status
 * line and parses a line-based reply into five parallel item arrays. saveItems writes those arrays
 * to a record store. The item arrays, flags and entry lists are public static state that other
 * screens also read.
 */
package app.net7;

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

/**
 * Holds the app's shared state in static fields, so every member works against one instance, which
 * the constructor records.
 */
public class MainMidlet extends MIDlet {
	/**
	 * Starts as constants[0], which is 1.
	 */
	public static byte kind;
	/**
	 * Starts as constants[1], which is 14444.
	 */
	public static int count;
	public static String text;
	public static MainMidlet instance;
	/**
	 * Starts as constants[2], which is 0.
	 */
	public static byte level;
	/**
	 * The five item arrays run in parallel: index d in each holds the fields of the d-th row of
	 * the last reply that parsed. pollServer replaces all five together and saveItems reads them
	 * together.
	 */
	public static String[] itemNames;
	public static String[] itemValues;
	public static short[] itemPriorities;
	public static byte[] itemFlags;
	public static int[] itemIds;
	/**
	 * Controls the polling loop: pollServer runs only while this is true, and it becomes false
	 * only after a reply has been parsed and saved.
	 */
	public static boolean loaded;
	/**
	 * Reset on each pass, then set from whether the reply's first line matches the expected status
	 * text.
	 */
	public static boolean authorized;

	/**
	 * Gets one trimmed string for each field of a reply's entry line, appended after any entries
	 * already present.
	 */
	public static ServerList entries;

	/**
	 * Once true, the default message is no longer shown before each poll.
	 */
	public static boolean sendPending;

	/**
	 * Numeric values that the code reads by index instead of writing literals: index 2 is 0, 0 is
	 * 1, 5 is 2, 6 is 3. It is null until initConstants runs and again after clears.
	 */
	private static int[] constants;

	static {
		// Registration comes first; cinitclone then builds the constant table before any field
		// that reads it is set.
		Static.regClass(59);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
		// The field values come from the constant table, so initConstants must have run on the
		// line above.
		kind = ((byte) constants[0]); count = constants[1]; text = ""; level = ((byte) constants[2]); entries = new ServerList();
	}

	/**
	 * The order matters: the canvas exists before startApp shows it, and instance is set before
	 * the game thread starts, so static code on that thread can reach this MIDlet.
	 */
	public MainMidlet() {
		GameCanvas.instance = new GameCanvas();
		Connection.getInstance().setHandler(BlockList.create());
		instance = this;
		new GameScreen().startThread();
		// Sets the counter to constants[2], which is 0.
		SyncClient.counter = constants[2];
		GameScreen.currentScreen = new UpdateClient();
	}

	@Override
	protected void destroyApp(boolean unconditional) {
	}

	@Override
	protected void pauseApp() {
	}

	@Override
	protected void startApp() {
		// Shows the canvas built in the constructor; each time the platform starts or resumes the
		// app, it becomes the current display again.
		Display.getDisplay(this).setCurrent(GameCanvas.instance);
	}

	public final void quit() {
		// constants[2] is 0, so this sets stopped to false before the platform is told the app is
		// done.
		GameScreen.stopped = (constants[2] != 0);
		System.gc();
		notifyDestroyed();
	}

	/**
	 * Does nothing for an empty URL. Otherwise it hands the URL to the platform and then ends the
	 * app; if the request throws, the stack trace is printed and the app keeps running.
	 */
	public static void openUrl(String url) {
		init: {
			if (!url.equals("")) {
				try {
					instance.platformRequest(url);
					instance.notifyDestroyed();
				} catch (Exception e) {
					e.printStackTrace();
					break init;
				}
			}
		}
	}

	public static String readResource(String name) {
		// The resource path is a decoded prefix followed by the given name, read through the class
		// of a String.
		InputStream is = "".getClass().getResourceAsStream(StringCodec.decryptBlowfish(
				StringCodec.decodePairs(new byte[]{(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[24]}),
				StringCodec.decodePairs(new byte[]{(byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[43]})) + name);
		String str;
		try {
			// Sizes the buffer from available() and fills it with one read call. A missing
			// resource gives a null stream, so the available() call here throws and the method
			// returns the empty string.
			byte[] bytes = new byte[is.available()];
			is.read(bytes);
			// The bytes are turned into text with a decoded charset name; an unknown charset also
			// ends in the empty string.
			str = new String(bytes, StringCodec.decryptBlowfish(
					StringCodec.decodePairs(new byte[]{(byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[47]}),
					StringCodec.decodePairs(new byte[]{(byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[43]})));
		} catch (Exception e) {
			return "";
		}
		return str;
	}

	/**
	 * Needs all five item arrays to be non-null and at least as long as itemNames. Record layout:
	 * one count byte, then for each item a UTF name, a UTF value, a short priority, a byte flag
	 * and an int id.
	 */
	public static void saveItems() {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(os);
		try {
			dos.writeByte(itemNames.length);
			// Runs from 0 while i is below the item count, since intAtLeast(i, n) is i >= n.
			for (int i = constants[2]; !intAtLeast(i, itemNames.length); i++) {
				dos.writeUTF(itemNames[i]);
				dos.writeUTF(itemValues[i]);
				dos.writeShort((int) itemPriorities[i]);
				dos.writeByte((int) itemFlags[i]);
				dos.writeInt(itemIds[i]);
			}
			String storeName = StringCodec.decryptBlowfish(
					StringCodec.decodePairs(new byte[]{(byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[44]}),
					StringCodec.decodePairs(new byte[]{(byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[43]}));
			// The record is stored under a decoded store name. The bytes are taken before dos is
			// closed, which works because every write goes straight through to the byte array.
			RecordStorage.saveRecord(storeName, os.toByteArray());
			dos.close();
			// Runs only after a save that did not throw; any exception skips it and just prints
			// the trace.
			MenuScreen2.pickRandomStyle();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the response body as a String, or null if the connection fails or the status differs
	 * from constants[58], which is 200.
	 */
	private static String fetchUrl(String url) {
		StringBuffer sb = new StringBuffer();
		HttpConnection c = null;
		try {
			c = (HttpConnection) Connector.open(url);
			// Any status other than 200 throws with the server's message, which the catch below
			// turns into null.
			if (intDiffers(c.getResponseCode(), constants[58])) {
				throw new IOException(c.getResponseMessage());
			}
			InputStream is = c.openInputStream();
			// The reader is never used; the bytes are read one by one as chars.
			new InputStreamReader(is, StringCodec.decryptBlowfish(
					StringCodec.decodePairs(new byte[]{(byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[16]}),
					StringCodec.decodePairs(new byte[]{(byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[43]})));
			while (true) {
				int c2 = is.read();
				// constants[63] is -1, the end-of-stream value from read, so the loop stops at the
				// end of the body.
				if (intEquals(c2, constants[63])) {
					break;
				}
				// Each byte becomes one char of the same value, so byte 0xC3 (195) becomes the
				// char U+00C3 and is not combined with the next byte.
				sb.append((char) c2);
			}
		} catch (Exception e) {
			return null;
		}
		return sb.toString();
	}

	// Keeps polling the server while loaded is set; a successfully parsed reply clears it.
	public static void pollServer() {
		// Tests loaded again before each pass, so the loop ends on the pass after it is cleared.
		while (!isZero(MainMidlet.loaded ? '\001' : '\0')) {
			try {
				// The default message shows on every pass until the handshake has been sent once.
				if (isZero(MainMidlet.sendPending ? 1 : 0))
					GameScreen.showDefaultMessage();
				// Waits 3120 ms before each connection attempt, including the first.
				Thread.sleep(3120L);
				String host = StringCodec.decryptBlowfish(
						StringCodec.decodePairs(new byte[]{(byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[24]}),
						StringCodec.decodePairs(new byte[]{(byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[68], (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[43]}));
				// constants[96] is 6666.
				int port = constants[96];
				// The try-with-resources closes the socket at the end of every pass, whether the
				// reply parses or not.
				try (Socket socket = SocketFactory.open(host, port)) {
					OutputStream os = socket.getOutputStream();
					// constants[0] is 1, so autoflush is on: println sends the handshake at once.
					// Without it the handshake would sit in the buffer while readLine below waits
					// for a reply.
					PrintWriter out = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8),
							(constants[0] != 0));
					InputStream is = socket.getInputStream();
					BufferedReader in = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
					// The handshake is sent only while not authorized. Setting sendPending
					// afterwards stops the default message from showing on later passes.
					// Each pass opens a new connection, which gets the handshake again.
					MainMidlet.authorized = (constants[2] != 0);
					if (isZero(MainMidlet.authorized ? 1 : 0)) {
						out.println(ConnectScreen2.handshake);
						MainMidlet.sendPending = (constants[0] != 0);
					}
					// The first reply line, trimmed, must equal a decoded status text. If the
					// server closes the connection first, readLine returns null and trim throws,
					// which leads to the connection error dialog.
					MainMidlet.authorized = in.readLine().trim().equals(StringCodec.decryptBlowfish(
							StringCodec.decodePairs(new byte[]{(byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[44]}),
							StringCodec.decodePairs(new byte[]{(byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[43]})));
					// On success the reply is read in this order: one line kept as is, a count n,
					// n lines, one more line, the item line and the entry line.
					if (isNonZero(MainMidlet.authorized ? 1 : 0)) {
						String tch = in.readLine();
						// A count that is not a number throws NumberFormatException here, which
						// the outer handler turns into the connection error dialog.
						int itemCount = Integer.parseInt(in.readLine());
						StringBuffer toh = new StringBuffer();
						// Joins the n lines with a decoded string after each one: for n = 2 with
						// lines A and B the result is A, S, B, S, where S is that decoded string.
						for (int tc = constants[2]; !intAtLeast(tc, itemCount); tc++) {
							toh.append(in.readLine());
							String decoded = StringCodec.decryptBlowfish(
									StringCodec.decodePairs(new byte[]{(byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[101]}),
									StringCodec.decodePairs(new byte[]{(byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[103], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[43]}));
							toh.append(decoded);
						}
						String tca = in.readLine();
						String itemLine = in.readLine();
						String entryLine = in.readLine();
						// The entry line is split on the same decoded separator as the item line.
						String[] ith = Splitter.splitString(entryLine, StringCodec.decryptBlowfish(
								StringCodec.decodePairs(new byte[]{(byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[79]}),
								StringCodec.decodePairs(new byte[]{(byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[43]})));
						// The overlay is cleared before parsing, so it stays cleared even when
						// parsing fails.
						GameScreen.overlay = null;
						try {
							String[] rows = Splitter.splitString(itemLine, StringCodec.decryptBlowfish(
									StringCodec.decodePairs(new byte[]{(byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[79]}),
									StringCodec.decodePairs(new byte[]{(byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[43]})));
							// All five arrays are replaced before any row is parsed, so a row that
							// fails leaves them partly filled with defaults.
							itemNames = new String[rows.length];
							itemValues = new String[rows.length];
							itemPriorities = new short[rows.length];
							itemFlags = new byte[rows.length];
							itemIds = new int[rows.length];
							for (int d = constants[2]; !intAtLeast(d, rows.length); d++) {
								// Each row is trimmed and split into at least four fields; a
								// shorter row throws ArrayIndexOutOfBoundsException and the whole
								// table fails.
								String fc = rows[d].trim();
								String[] dtl = Splitter.splitString(fc, StringCodec.decryptBlowfish(
										StringCodec.decodePairs(new byte[]{(byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[65]}),
										StringCodec.decodePairs(new byte[]{(byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[43]})));
								// Field 0 is the name and field 1 the value; field 2 is parsed as
								// a short and field 3 as a byte. A row with fields a, b, 5, 1 at
								// index 2 gives name a, value b, priority 5, flag 1 and id 2,
								// because the id is the row index.
								itemNames[d] = dtl[constants[2]];
								itemValues[d] = dtl[constants[0]];
								// A value outside the short range, or outside -128..127 for the
								// flag, throws NumberFormatException and sends control to the
								// parse error dialog.
								itemPriorities[d] = Short.parseShort(dtl[constants[5]]);
								itemFlags[d] = Byte.parseByte(dtl[constants[6]]);
								itemIds[d] = d;
							}
							// The lines and the entries are kept only once the whole table has been
							// read, so a pass that fails adds nothing that the next pass adds
							// again.
							// Every reply that gets this far adds three more entries.
							GameScreen2.entries.addElement(tch);
							GameScreen2.entries.addElement(toh.toString());
							GameScreen2.entries.addElement(tca);

							for (int i = constants[2]; !intAtLeast(i, ith.length); i++)
								entries.addElement(ith[i].trim());

							// Runs only after a full parse: the table is saved first, then
							// messages, layout and audio are refreshed, and only then is loaded
							// cleared to stop polling.
							saveItems();
							RecordStorage.showMessages();
							GameScreen.initLayout();
							GameScreen.audio.refresh();
							MainMidlet.loaded = (constants[2] != 0);
						} catch (Exception e) {
							// A parse failure leaves loaded set, so the loop tries again on the
							// next pass with a new connection.
							GameScreen.showErrorDialog(StringCodec.decryptBlowfish(
									StringCodec.decodePairs(new byte[]{(byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[16]}),
									StringCodec.decodePairs(new byte[]{(byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[109], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[109], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[43]})));
						}
					} else {
						// When the status does not match, the next line of the reply is shown as
						// the error text, and loaded stays set.
						GameScreen.showErrorDialog(in.readLine());
					}
				} catch (Exception ctl) {
					// Catches failures after the socket opens, such as read errors or a bad count,
					// shows a fixed dialog and lets the loop try again.
					ctl.printStackTrace();
					GameScreen.showErrorDialog(StringCodec.decryptBlowfish(
							StringCodec.decodePairs(new byte[]{(byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[16]}),
							StringCodec.decodePairs(new byte[]{(byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[109], (byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[120], (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[119], (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[118], (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[118], (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[118], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[119], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[43]})));
				}
			} catch (Exception e) {
				// Failures before connecting are ignored; the next pass tries again.
			}
		}
	}

	private static void initConstants() {
		// Builds the table that every other member reads. cinitclone calls it first, and it must
		// run again after clears before any member that reads constants.
		constants = new int[127];
		constants[0] = 1;
		constants[1] = 14444;
		constants[2] = 0;
		constants[3] = 16;
		constants[4] = 56;
		constants[5] = 2;
		constants[6] = 3;
		constants[7] = 97;
		constants[8] = 4;
		constants[9] = 5;
		constants[10] = 53;
		constants[11] = 6;
		constants[12] = 7;
		constants[13] = 101;
		constants[14] = 8;
		constants[15] = 9;
		constants[16] = 100;
		constants[17] = 10;
		constants[18] = 11;
		constants[19] = 12;
		constants[20] = 13;
		constants[21] = 98;
		constants[22] = 14;
		constants[23] = 15;
		constants[24] = 50;
		constants[25] = 24;
		constants[26] = 121;
		constants[27] = 88;
		constants[28] = 43;
		constants[29] = 74;
		constants[30] = 109;
		constants[31] = 118;
		constants[32] = 114;
		constants[33] = 17;
		constants[34] = 99;
		constants[35] = 18;
		constants[36] = 19;
		constants[37] = 84;
		constants[38] = 20;
		constants[39] = 21;
		constants[40] = 69;
		constants[41] = 22;
		constants[42] = 23;
		constants[43] = 61;
		constants[44] = 51;
		constants[45] = 48;
		constants[46] = 49;
		constants[47] = 102;
		constants[48] = 90;
		constants[49] = 73;
		constants[50] = 78;
		constants[51] = 79;
		constants[52] = 107;
		constants[53] = 103;
		constants[54] = 77;
		constants[55] = 76;
		constants[56] = 108;
		constants[57] = 89;
		constants[58] = 200;
		constants[59] = 75;
		constants[60] = 113;
		constants[61] = 85;
		constants[62] = 119;
		constants[63] = -1;
		constants[64] = 55;
		constants[65] = 54;
		constants[66] = 83;
		constants[67] = 80;
		constants[68] = 110;
		constants[69] = 106;
		constants[70] = 71;
		constants[71] = 25;
		constants[72] = 26;
		constants[73] = 27;
		constants[74] = 116;
		constants[75] = 28;
		constants[76] = 29;
		constants[77] = 30;
		constants[78] = 31;
		constants[79] = 52;
		constants[80] = 32;
		constants[81] = 33;
		constants[82] = 34;
		constants[83] = 35;
		constants[84] = 111;
		constants[85] = 36;
		constants[86] = 37;
		constants[87] = 38;
		constants[88] = 39;
		constants[89] = 40;
		constants[90] = 41;
		constants[91] = 42;
		constants[92] = 44;
		constants[93] = 45;
		constants[94] = 46;
		constants[95] = 47;
		constants[96] = 6666;
		constants[97] = 72;
		constants[98] = 115;
		constants[99] = 117;
		constants[100] = 81;
		constants[101] = 57;
		constants[102] = 104;
		constants[103] = 86;
		constants[104] = 67;
		constants[105] = 65;
		constants[106] = 120;
		constants[107] = 105;
		constants[108] = 87;
		constants[109] = 122;
		constants[110] = 66;
		constants[111] = 58;
		constants[112] = 59;
		constants[113] = 60;
		constants[114] = 62;
		constants[115] = 63;
		constants[116] = 64;
		constants[117] = 68;
		constants[118] = 70;
		constants[119] = 82;
		constants[120] = 112;
		constants[121] = 91;
		constants[122] = 92;
		constants[123] = 93;
		constants[124] = 94;
		constants[125] = 95;
		constants[126] = 96;
	}

	private static boolean intEquals(int i, int i2) {
		if (i == i2) {
			return true;
		}
		return false;
	}

	/**
	 * Reading !intAtLeast(i, n) as i < n gives the loop bounds used throughout the class.
	 */
	private static boolean intAtLeast(int i, int i2) {
		if (i >= i2) {
			return true;
		}
		return false;
	}

	private static boolean isNonZero(int i) {
		if (i != 0) {
			return true;
		}
		return false;
	}

	private static boolean isZero(int i) {
		if (i == 0) {
			return true;
		}
		return false;
	}

	private static boolean intDiffers(int i, int i2) {
		if (i != i2) {
			return true;
		}
		return false;
	}

	/**
	 * Sets every static field to its default, including instance and constants. After this, any
	 * member that indexes constants throws NullPointerException until cinitclone runs again.
	 */
	public static void clears() {
		kind = 0;
		count = 0;
		text = null;
		instance = null;
		level = 0;
		itemNames = null;
		itemValues = null;
		itemPriorities = null;
		itemFlags = null;
		itemIds = null;
		loaded = false;
		authorized = false;
		entries = null;
		sendPending = false;
		constants = null;
	}
}
