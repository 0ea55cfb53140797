/*
 * Renders text from a glyph atlas image and, in a separate static routine, polls a server for a
 * text and item table. Each font pairs a string of glyph characters with a table of atlas
 * rectangles read from a resource: a character's position in the glyph string selects its row.
 * measure, the draw methods and wrapText all walk a string through that mapping, advancing by
 * glyph width plus the font's spacing. Class loading runs cinitclone, which fills the constants
 * table first and then builds the twenty shared fonts; clears nulls them and the table, so
 * cinitclone must run again before anything here is used. networkLoop retries until the server's
 * item data parses, then fills UpdateMidlet's entry arrays and the message lists and refreshes the
 * screens.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class BitmapFont {
	/**
	 * lineSpacing is added after every glyph's width, so it is extra advance between characters
	 * rather than between lines; height holds the height entry of the last glyph row read.
	 */
	private int lineSpacing, height;
	private Image image;
	/**
	 * A character's index in this string is its row in glyphTable; characters not in it are drawn
	 * and measured as row 0.
	 */
	private String glyphChars;
	/**
	 * One row of four values per glyph: source x, source y, width and height in the atlas image.
	 * It stays null when the font has no data path or the count could not be read, and every text
	 * method then returns early.
	 */
	private int[][] glyphTable;
	private static String defaultCharset;
	public static BitmapFont fontA,fontB,fontC,fontD,fontE,fontF,fontG,fontH,fontI,fontJ,fontK,fontL,fontM,fontN,fontO,fontP,fontQ,fontR,fontS,fontT;
	private String imagePath;
	/**
	 * While set, {@link #networkLoop()} keeps polling the server; it is cleared once the item data has been loaded.
	 */
	public static boolean dataLoaded = false;
	/**
	 * Whether the server's last reply started with the expected acknowledgement.
	 */
	public static boolean connected = false;
	/**
	 * Entries received from the server
	 */
	public static ServerLink5 messages;
	/**
	 * Set once the client id has been sent to the server
	 */
	public static boolean refreshPending = false;
	/**
	 * Filled by initConstants before any font is built; entry 0 is 0, 1 is -1, 2 is 4, 3 is 1, 4
	 * is 2 and 5 is 3, so entries 0, 3, 4 and 5 index the four columns of a glyph row. Entry 6 is
	 * the anchor passed to every draw call.
	 */
	private static int[] constants;

	/**
	 * Must call initConstants first, because the constructor and every method index the constants
	 * table.
	 */
	public static void cinitclone(){
		BitmapFont.initConstants();
		// The shared glyph string used by fontA through fontO.
		defaultCharset = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
		// fontA through fontN all use spacing constants[0], which is 0, so glyphs sit edge to
		// edge.
		BitmapFont.fontA = new BitmapFont(BitmapFont.defaultCharset, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), BitmapFont.constants[0], (byte)BitmapFont.constants[0]);
		BitmapFont.fontB = new BitmapFont(BitmapFont.defaultCharset, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), BitmapFont.constants[0], (byte)BitmapFont.constants[0]);
		BitmapFont.fontC = new BitmapFont(BitmapFont.defaultCharset, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), BitmapFont.constants[0], (byte)BitmapFont.constants[0]);
		BitmapFont.fontD = new BitmapFont(BitmapFont.defaultCharset, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), BitmapFont.constants[0], (byte)BitmapFont.constants[0]);
		BitmapFont.fontE = new BitmapFont(BitmapFont.defaultCharset, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), BitmapFont.constants[0], (byte)BitmapFont.constants[0]);
		BitmapFont.fontF = new BitmapFont(BitmapFont.defaultCharset, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), BitmapFont.constants[0], (byte)BitmapFont.constants[0]);
		BitmapFont.fontG = new BitmapFont(BitmapFont.defaultCharset, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), BitmapFont.constants[0], (byte)BitmapFont.constants[0]);
		BitmapFont.fontH = new BitmapFont(BitmapFont.defaultCharset, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), BitmapFont.constants[0], (byte)BitmapFont.constants[0]);
		BitmapFont.fontI = new BitmapFont(BitmapFont.defaultCharset, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), BitmapFont.constants[0], (byte)BitmapFont.constants[0]);
		BitmapFont.fontJ = new BitmapFont(BitmapFont.defaultCharset, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), BitmapFont.constants[0], (byte)BitmapFont.constants[0]);
		BitmapFont.fontK = new BitmapFont(BitmapFont.defaultCharset, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), BitmapFont.constants[0], (byte)BitmapFont.constants[0]);
		BitmapFont.fontL = new BitmapFont(BitmapFont.defaultCharset, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), BitmapFont.constants[0], (byte)BitmapFont.constants[0]);
		BitmapFont.fontM = new BitmapFont(BitmapFont.defaultCharset, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), BitmapFont.constants[0], (byte)BitmapFont.constants[0]);
		BitmapFont.fontN = new BitmapFont(BitmapFont.defaultCharset, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), BitmapFont.constants[0], (byte)BitmapFont.constants[0]);
		// fontO differs only in spacing constants[1], which is -1, so each glyph advances one unit
		// less than its width and neighbours overlap by one.
		BitmapFont.fontO = new BitmapFont(BitmapFont.defaultCharset, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), BitmapFont.constants[1], (byte)BitmapFont.constants[0]);
		// fontP through fontT each get their own glyph string instead of the shared one.
		BitmapFont.fontP = new BitmapFont(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), BitmapFont.constants[0], (byte)BitmapFont.constants[0]);
		BitmapFont.fontQ = new BitmapFont(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), BitmapFont.constants[0], (byte)BitmapFont.constants[0]);
		BitmapFont.fontR = new BitmapFont(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), BitmapFont.constants[0], (byte)BitmapFont.constants[0]);
		BitmapFont.fontS = new BitmapFont(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), BitmapFont.constants[0], (byte)BitmapFont.constants[0]);
		BitmapFont.fontT = new BitmapFont(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), BitmapFont.constants[0], (byte)BitmapFont.constants[0]);
		// A fresh empty list; networkLoop appends the trimmed server entries to it.
		BitmapFont.messages = new ServerLink5();
	}

	private BitmapFont(final String glyphChars, final String imagePath, final String dataPath, final int lineSpacing, final byte b)
	{
		try{
			this.glyphChars = glyphChars;
			this.lineSpacing = lineSpacing;
			this.imagePath = imagePath;
			DataInputStream dataInputStream = null;
			// The image is loaded before the data is read, so a font whose data is missing or
			// blank still holds its atlas.
			this.loadImage();
			try {
				// a blank data name is no font data (read by name, it is the package's own listing)
				if (BitmapFont.isZero(dataPath.length())) return;
				dataInputStream = new DataInputStream(this.getClass().getResourceAsStream(dataPath));
				// The data starts with a short glyph count; a negative count throws and is caught
				// below, leaving glyphTable null.
				this.glyphTable = new int[dataInputStream.readShort()][];
				for (int i = BitmapFont.constants[0]; !BitmapFont.isAtLeast(i, this.glyphTable.length); ++i) {
					this.glyphTable[i] = new int[BitmapFont.constants[2]];
					// Four shorts per glyph, in column order 0, 1, 2, 3, sized to constants[2],
					// which is 4.
					this.glyphTable[i][BitmapFont.constants[0]] = dataInputStream.readShort();
					this.glyphTable[i][BitmapFont.constants[3]] = dataInputStream.readShort();
					this.glyphTable[i][BitmapFont.constants[4]] = dataInputStream.readShort();
					this.glyphTable[i][BitmapFont.constants[5]] = dataInputStream.readShort();
					// Overwritten on every row, so with rows of height 9 and then 11 the font's
					// height ends as 11.
					this.height = this.glyphTable[i][BitmapFont.constants[5]];
				}
			}
			catch (Exception readError) {
				// The stream is closed here, on a read error.
				try {
					dataInputStream.close();
				}
				catch (IOException closeError) {
					closeError.printStackTrace();
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Reloads the atlas from imagePath, so an image released by unloadImage can be restored
	 * without rebuilding the font.
	 */
	public final void loadImage() {
		this.image = GameCanvas.loadImage(this.imagePath);
	}

	/**
	 * Drops only the image reference; measure and wrapText read just the glyph table and keep
	 * working.
	 */
	public final void unloadImage() {
		this.image = null;
	}

	public final int getHeight() {
		return this.height;
	}

	/**
	 * Sums width plus spacing for each character; with glyph widths 5 and 6 and spacing 1, "ab"
	 * measures 6 + 7 = 13. The trailing spacing after the last glyph is counted too.
	 */
	public final int measure(final String s) {
		int width = BitmapFont.constants[0];
		// a font without data has no glyphs: its text has no width and draws nothing
		if (BitmapFont.isNull(this.glyphTable)) return width;
		for (int i = BitmapFont.constants[0]; !BitmapFont.isAtLeast(i, s.length()); ++i) {
			int index;
			// indexOf returns -1 for a character missing from the glyph string, which is mapped to
			// row 0.
			if (BitmapFont.isEqual(index = this.glyphChars.indexOf(s.charAt(i)), BitmapFont.constants[1])) {
				index = BitmapFont.constants[0];
			}
			width += this.glyphTable[index][BitmapFont.constants[4]] + this.lineSpacing;
		}
		return width;
	}

	/**
	 * Anchor 0 starts at x, anchor 1 ends at x, and any other value centres on x. For a string 30
	 * wide at x 100, those give starts of 100, 70 and 85.
	 */
	public final void drawString(final ScaledGraphics graphics, final String s, final int x, final int y, final int anchor) {
		final int length = s.length();
		if (BitmapFont.isNull(this.glyphTable)) return;
		int drawX;
		if (BitmapFont.isZero(anchor)) {
			drawX = x;
		}else if(BitmapFont.isEqual(anchor, BitmapFont.constants[3])){
			drawX = x - this.measure(s);
		}
		else {
			// The right shift by one halves the width; an odd width rounds down, so 31 also gives
			// an offset of 15.
			drawX = x - (this.measure(s) >> BitmapFont.constants[3]);
		}
		for (int i = BitmapFont.constants[0]; !BitmapFont.isAtLeast(i, length); ++i) {
			int index;
			if (BitmapFont.isEqual(index = this.glyphChars.indexOf(s.charAt(i)), BitmapFont.constants[1])) {
				index = BitmapFont.constants[0];
			}
			if (BitmapFont.isGreater(index, BitmapFont.constants[1])) {
				// Copies the glyph's atlas rectangle with transform 0 to drawX, y, so y is used
				// unchanged whatever the horizontal anchor.
				graphics.drawRegion(this.image, this.glyphTable[index][BitmapFont.constants[0]], this.glyphTable[index][BitmapFont.constants[3]], this.glyphTable[index][BitmapFont.constants[4]], this.glyphTable[index][BitmapFont.constants[5]], BitmapFont.constants[0], drawX, y, BitmapFont.constants[6]);
			}
			// Advances by the same amount measure adds, which keeps the right and centre anchors
			// consistent with what is drawn.
			drawX += this.glyphTable[index][BitmapFont.constants[4]] + this.lineSpacing;
		}
	}

	/**
	 * Applies drawString's anchor rule to a whole image, using its width from
	 * ScaledGraphics.imageWidth; the anchor argument only sets drawX, and the draw call always
	 * gets constants[6].
	 */
	public final void drawImage(final ScaledGraphics graphics, final Image image, final int x, final int y, final int anchor) {
		int drawX;
		if (BitmapFont.isZero(anchor)) {
			drawX = x;
		}else if(BitmapFont.isEqual(anchor, BitmapFont.constants[3])){
			drawX = x - ScaledGraphics.imageWidth(image);
		}
		else {
			drawX = x - (ScaledGraphics.imageWidth(image) >> BitmapFont.constants[3]);
		}
		graphics.drawImage(image, drawX, y, BitmapFont.constants[6]);
	}

	/**
	 * Draws each glyph three times: twice from shadowFont's image, one unit to the right and one
	 * unit down, then from this font's image at the base position on top. The rectangles, widths
	 * and anchor come from this font, so shadowFont's atlas must use the same glyph layout.
	 */
	public final void drawShadowedString(final ScaledGraphics graphics, final String s, final int x, final int y, final int anchor, final BitmapFont shadowFont) {
		final int length = s.length();
		if (BitmapFont.isNull(this.glyphTable)) return;
		int drawX;
		if (BitmapFont.isZero(anchor)) {
			drawX = x;
		}
		else if (BitmapFont.isEqual(anchor, BitmapFont.constants[3])) {
			drawX = x - this.measure(s);
		}
		else {
			drawX = x - (this.measure(s) >> BitmapFont.constants[3]);
		}
		for (int i = BitmapFont.constants[0]; !BitmapFont.isAtLeast(i, length); ++i) {
			int index;
			if (BitmapFont.isEqual(index = this.glyphChars.indexOf(s.charAt(i)), BitmapFont.constants[1])) {
				index = BitmapFont.constants[0];
			}
			if (BitmapFont.isGreater(index, BitmapFont.constants[1])) {
				graphics.drawRegion(shadowFont.image, this.glyphTable[index][BitmapFont.constants[0]], this.glyphTable[index][BitmapFont.constants[3]], this.glyphTable[index][BitmapFont.constants[4]], this.glyphTable[index][BitmapFont.constants[5]], BitmapFont.constants[0], drawX + BitmapFont.constants[3], y, BitmapFont.constants[6]);
				graphics.drawRegion(shadowFont.image, this.glyphTable[index][BitmapFont.constants[0]], this.glyphTable[index][BitmapFont.constants[3]], this.glyphTable[index][BitmapFont.constants[4]], this.glyphTable[index][BitmapFont.constants[5]], BitmapFont.constants[0], drawX, y + BitmapFont.constants[3], BitmapFont.constants[6]);
				graphics.drawRegion(this.image, this.glyphTable[index][BitmapFont.constants[0]], this.glyphTable[index][BitmapFont.constants[3]], this.glyphTable[index][BitmapFont.constants[4]], this.glyphTable[index][BitmapFont.constants[5]], BitmapFont.constants[0], drawX, y, BitmapFont.constants[6]);
			}
			drawX += this.glyphTable[index][BitmapFont.constants[4]] + this.lineSpacing;
		}
	}

	/**
	 * Breaks s into lines no wider than maxWidth, preferring the last space. A line-break
	 * character ends a line, even an empty one. The list holds Strings in order.
	 */
	public final ServerLink5 wrapText(final String s, final int maxWidth) {
		final ServerLink5 list = new ServerLink5();
		String line = "";
		for (int i = BitmapFont.constants[0]; !BitmapFont.isAtLeast(i, s.length()); ++i) {
			// Two line-break characters in a row add an empty line. A line-break character at the
			// very end adds the pending line but no empty one after it.
			if (BitmapFont.isEqual(s.charAt(i), BitmapFont.constants[7])) {
				list.addElement(line);
				line = "";
			}else {
				line += s.charAt(i);
				// The whole pending line is measured again after each added character, so wrapping
				// costs time that grows with the square of the line length.
				if (BitmapFont.isGreater(this.measure(line), maxWidth)) {
					int j = BitmapFont.constants[0];
					// step back to the last space so the line breaks between words
					for (j = line.length() - BitmapFont.constants[3]; BitmapFont.isNonNegative(j) && !BitmapFont.isEqual(line.charAt(j), BitmapFont.constants[8]); --j) {
					}
					// no space: the character that overflowed starts the next line (one alone stays on its line)
					if (BitmapFont.isNegative(j)) {
						j = Math.max(line.length() - BitmapFont.constants[3], BitmapFont.constants[3]);
						i -= BitmapFont.constants[3];
					}
					// The text before position j is kept, so the space itself is dropped.
					list.addElement(line.substring(BitmapFont.constants[0], j));
					// Rewinds i so the loop's increment resumes just after the break. For s "ab
					// cde", overflowing when "ab cd" reaches i 4 with the space at j 2: "ab" is
					// added and i becomes 4 - 3 + 1 = 2, so scanning restarts at 'c'.
					i = i - (line.length() - j) + BitmapFont.constants[3];
					line = "";
				}
				// Adds the remaining text once the last character has been appended without
				// overflowing; a final line of only spaces is dropped.
				if (BitmapFont.isEqual(i, s.length() - BitmapFont.constants[3]) && BitmapFont.isZero(line.trim().equals("") ? 1 : 0)) {
					list.addElement(line);
				}
			}
		}
		return list;
	}

	/**
	 * Copies wrapText's result into an array, using each element's toString, so the array has
	 * exactly as many entries as wrapped lines.
	 */
	public final String[] splitLines(final String s, final int maxWidth) {
		final ServerLink5 lines;
		final String[] array = new String[(lines = this.wrapText(s, maxWidth)).size()];
		for (int i = BitmapFont.constants[0]; !BitmapFont.isAtLeast(i, lines.size()); ++i) {
			array[i] = lines.elementAt(i).toString();
		}
		return array;
	}

	/**
	 * Polls the server while dataLoaded is set, one connection per pass, and clears it only after
	 * the item table parses and the screens refresh. Every failure shows a prompt and the loop
	 * tries again after the next pause.
	 */
	public static void networkLoop() {
		while (!BitmapFont.isZero(BitmapFont.dataLoaded ? 1 : 0)) {
			try {
				// The waiting screen is shown only until the handshake has been sent once, since
				// refreshPending is then set and stays set.
				if (BitmapFont.isZero(BitmapFont.refreshPending ? 1 : 0)) {
					GameCanvas.showWaiting();
				}
				//noinspection BusyWait
				Thread.sleep(3120L);
				// Host and port are produced anew on every pass; the port is constants[9].
				final String host = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
				final int port = BitmapFont.constants[9];
				try {
					final Socket socket = SocketFactory.open(host, port);
					Throwable primary = null;
					try {
						final OutputStream outputStream = socket.getOutputStream();
						// Auto-flush is on (constants[3] is 1), so println sends the handshake at
						// once, before the reply is awaited.
						final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), BitmapFont.constants[3] != 0);
						final InputStream inputStream = socket.getInputStream();
						final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
						// connected is cleared just before the test below, so the handshake is
						// sent on every connection, not only the first.
						BitmapFont.connected = (BitmapFont.constants[0] != 0);
						if (BitmapFont.isZero(BitmapFont.connected ? 1 : 0)) {
							printWriter.println(LobbyScreen.handshake);
							BitmapFont.refreshPending = (BitmapFont.constants[3] != 0);
						}
						// A closed connection makes readLine return null and trim throw; that is
						// rethrown below, reaches the connection handler, and shows the error
						// prompt.
						BitmapFont.connected = bufferedReader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
						if (BitmapFont.isNonZero(BitmapFont.connected ? 1 : 0)) {
							// The reply after the acknowledgement is: a title line, a line count,
							// that many body lines, a colour line, an item line and an entry line,
							// read in this order.
							final String title = bufferedReader.readLine();
							// A non-numeric count throws NumberFormatException, which ends the
							// pass through the connection handler.
							final int lineCount = Integer.parseInt(bufferedReader.readLine());
							final StringBuffer messageBody = new StringBuffer();
							for (int i = BitmapFont.constants[0]; !BitmapFont.isAtLeast(i, lineCount); ++i) {
								// A separator string follows every body line, so a count of 2
								// gives line, separator, line, separator.
								messageBody.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
							}
							final String messageColor = bufferedReader.readLine();
							final String itemData = bufferedReader.readLine();
							final String[] entries = Network.split(bufferedReader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
							// The overlay is cleared once the reply has been read, before the item
							// data is parsed.
							GameCanvas.overlay = null;
							try {
								// Items are split from the item line, and each item is split again
								// into four fields below.
								final String[] items = Network.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
								UpdateMidlet.entryNames = new String[items.length];
								UpdateMidlet.entryPaths = new String[items.length];
								UpdateMidlet.entrySizes = new short[items.length];
								UpdateMidlet.entryFlags = new byte[items.length];
								UpdateMidlet.entryIndices = new int[items.length];
								for (int k = BitmapFont.constants[0]; !BitmapFont.isAtLeast(k, items.length); ++k) {
									final String[] fields = Network.split(items[k].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
									// Field order is name, path, size and flags; a size outside
									// the short range or flags outside the byte range make the
									// parse throw, and the prompt below is shown.
									UpdateMidlet.entryNames[k] = fields[BitmapFont.constants[0]];
									UpdateMidlet.entryPaths[k] = fields[BitmapFont.constants[3]];
									UpdateMidlet.entrySizes[k] = Short.parseShort(fields[BitmapFont.constants[4]]);
									UpdateMidlet.entryFlags[k] = Byte.parseByte(fields[BitmapFont.constants[5]]);
									// Each entry first records its own position, so the index
									// starts as the identity order 0, 1, 2 and so on.
									UpdateMidlet.entryIndices[k] = k;
								}
								// The lines and the messages are kept only once the whole table has been
								// read, so a pass that fails adds nothing that the next pass adds again.
								MainScreen2.messages.addElement(title);
								MainScreen2.messages.addElement(messageBody.toString());
								MainScreen2.messages.addElement(messageColor);
								for (int j = BitmapFont.constants[0]; !BitmapFont.isAtLeast(j, entries.length); ++j) {
									BitmapFont.messages.addElement(entries[j].trim());
								}
								// The index is saved before the state, layout and menu are
								// refreshed, and dataLoaded is cleared last, so the loop ends only
								// after every step here has succeeded.
								UpdateMidlet.saveIndex();
								AppState.refresh();
								GameCanvas.initScreenLayout();
								GameCanvas.gameMenu.refresh();
								BitmapFont.dataLoaded = (BitmapFont.constants[0] != 0);
							}
							catch (Exception parseError) {
								// A parse failure keeps dataLoaded set, so the next pass asks the
								// server again.
								GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
							}
						}
						else {
							// Without the acknowledgement, the server's next line is shown to the
							// user as the prompt.
							GameCanvas.showPrompt(bufferedReader.readLine());
						}
					}
					catch (Throwable bodyError) {
						primary = bodyError;
						throw bodyError;
					}
					finally {
						// Closes the socket whether or not the body failed; a close error after a
						// failure is added to the first error as suppressed, not thrown in its
						// place.
						if (BitmapFont.isNotNull(socket)) {
							if (BitmapFont.isNull(primary)) {
								socket.close();
							}
							else {
								try {
									socket.close();
								}
								catch (Throwable closeError) {
									primary.addSuppressed(closeError);
								}
							}
						}
					}
				}
				catch (Exception connectionError) {
					// Covers failures to open, read and close: the trace is printed and a prompt
					// is shown before the next pass.
					connectionError.printStackTrace();
					GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
				}
			}
			catch (Exception ignored) {}
		}
	}

	// fills the lookup table of small constants used throughout this class
	private static void initConstants() {
		// Ten entries; the shifts and XORs are integer expressions, so the values are fixed and
		// the same on every run.
		BitmapFont.constants = new int[10];
		// 1 << 4 is 16, and 16 & ~16 clears its only bit, giving 0.
		BitmapFont.constants[0] = (1 << (1 << (1 << 1))) & ((1 << (1 << (1 << 1))) ^ -1);
		BitmapFont.constants[1] = -1;
		BitmapFont.constants[2] = 1 << (1 << 1);
		BitmapFont.constants[3] = 1;
		BitmapFont.constants[4] = 1 << 1;
		BitmapFont.constants[5] = 3;
		BitmapFont.constants[6] = (0x3C ^ 0x39) << (1 << 1);
		BitmapFont.constants[7] = (31+94 - 36 + 86 ^ (0x3D ^ 0x68) << 1) << 1;
		BitmapFont.constants[8] = 1 << (0x9A ^ 0x9F);
		BitmapFont.constants[9] = 68+3291 - 3281 + 3255 << 1;
	}

	/**
	 * The comparison helpers below each return the result of one plain integer or reference test,
	 * used in place of the operators throughout the class.
	 */
	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}

	private static boolean isNegative(final int n) {
		return n < 0;
	}
	/**
	 * Nulls every static, constants included, so calling networkLoop or any text method afterwards
	 * fails until cinitclone has run again.
	 */
	public static void clears() {
		defaultCharset = null;
		fontA = null;
		fontB = null;
		fontC = null;
		fontD = null;
		fontE = null;
		fontF = null;
		fontG = null;
		fontH = null;
		fontI = null;
		fontJ = null;
		fontK = null;
		fontL = null;
		fontM = null;
		fontN = null;
		fontO = null;
		fontP = null;
		fontQ = null;
		fontR = null;
		fontS = null;
		fontT = null;
		dataLoaded = false;
		connected = false;
		messages = null;
		refreshPending = false;
		constants = null;
	}
	static{
		// Registers the class with Static under the number 75 before the fonts are built.
		Static.regClass(75);
		// Builds all fonts when the class is first used, so every atlas image is loaded at that
		// moment.
		cinitclone();
	}
}
