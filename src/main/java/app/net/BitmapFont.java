/*
 * Draws text with bitmap fonts whose glyphs are rectangles cut from one image, and runs a polling
 * loop that fetches a text catalog from a server. Each font pairs a character string with a table
 * of glyph rectangles read from a resource. A character's position in that string selects its
 * rectangle, and characters not in the string fall back to glyph 0. measureWidth sums glyph widths
 * plus spacing, and drawText, drawShadowText and wrapText build on it for alignment and line
 * breaking. The static initializer fills the shared constants table first, then builds the fonts,
 * then the shared serverLines list that runConnectionLoop fills; clears drops all of this static
 * state.
 */
package app.net;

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
    * Extra pixels added after every glyph, including the last one of a string; a negative value
    * makes glyphs overlap.
    */
   private int spacing;
   /**
    * Set to each glyph's height as the table is read, so it ends as the height of the last glyph
    * row, not the tallest.
    */
   private int lineHeight;
   private Image image;
   /**
    * A character's index in this string is the row it uses in glyphs; a character missing from it
    * is drawn with row 0.
    */
   private String glyphChars;
   /**
    * One row of four values per glyph, in the order x, y, width, height, giving its rectangle in
    * image.
    */
   private int[][] glyphs;
   
   private static String defaultChars;
   public static BitmapFont fontA;
   public static BitmapFont fontB;
   public static BitmapFont fontC;
   public static BitmapFont fontD;
   public static BitmapFont fontE;
   public static BitmapFont fontF;
   public static BitmapFont fontG;
   public static BitmapFont fontH;
   public static BitmapFont fontI;
   public static BitmapFont fontJ;
   public static BitmapFont fontK;
   public static BitmapFont fontL;
   public static BitmapFont fontM;
   public static BitmapFont fontN;
   public static BitmapFont fontO;
   public static BitmapFont fontP;
   public static BitmapFont fontQ;
   public static BitmapFont fontR;
   public static BitmapFont fontS;
   public static BitmapFont fontT;
   
   /**
    * Kept so loadImage can read the image again after releaseImage has dropped it.
    */
   private String imagePath;
   
   /**
    * runConnectionLoop keeps polling while this is true and sets it false once a catalog has been
    * read and applied. As a static field it starts false and cinitclone does not set it, so it
    * must be set true before that loop will poll.
    */
   public static boolean loaded;
   
   /**
    * True only while the last greeting line from the server matched the expected reply; reset to
    * false at the start of each connection.
    */
   public static boolean connected;
   
   /**
    * Filled by runConnectionLoop with the trimmed entries of the server's last line; separate from
    * the new list each wrapText call returns.
    */
   public static ServerLink4 serverLines;
   
   /**
    * Set once the login line has been written; until then each polling pass shows the waiting
    * screen.
    */
   public static boolean sentHello;
   
   /**
    * Shared table of small integers filled by initConstants; every method reads it, so it must be
    * filled before any font is built or used.
    */
   private static int[] constants;
   
   static {
      Static.regClass(75);
      cinitclone();
   }
   
   /**
    * Order matters: initConstants runs first because the constructors read constants, and
    * defaultChars is set before fontA to fontO share it. Fonts A to N use spacing 0 and fontO uses
    * spacing -1; fontP to fontT each get their own character string. Each construction loads its
    * image and glyph table at once, so these resource reads happen during class initialization.
    */
   public static void cinitclone() {
      initConstants();
      defaultChars = StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", "")));
      fontA = new BitmapFont(BitmapFont.defaultChars, StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
      fontB = new BitmapFont(BitmapFont.defaultChars, StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
      fontC = new BitmapFont(BitmapFont.defaultChars, StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
      fontD = new BitmapFont(BitmapFont.defaultChars, StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
      fontE = new BitmapFont(BitmapFont.defaultChars, StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
      fontF = new BitmapFont(BitmapFont.defaultChars, StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
      fontG = new BitmapFont(BitmapFont.defaultChars, StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
      fontH = new BitmapFont(BitmapFont.defaultChars, StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
      fontI = new BitmapFont(BitmapFont.defaultChars, StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
      fontJ = new BitmapFont(BitmapFont.defaultChars, StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
      fontK = new BitmapFont(BitmapFont.defaultChars, StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
      fontL = new BitmapFont(BitmapFont.defaultChars, StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
      fontM = new BitmapFont(BitmapFont.defaultChars, StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
      fontN = new BitmapFont(BitmapFont.defaultChars, StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
      fontO = new BitmapFont(BitmapFont.defaultChars, StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), constants[1], (byte)constants[0]);
      fontP = new BitmapFont(StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
      fontQ = new BitmapFont(StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
      fontR = new BitmapFont(StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
      fontS = new BitmapFont(StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
      fontT = new BitmapFont(StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))), constants[0], (byte)constants[0]);
      // Created after the fonts; runConnectionLoop appends to it and clears sets it to null.
      serverLines = new ServerLink4();
   }
   
   /**
    * Stores the character string, spacing and image path, loads the image, then reads from the
    * resource at dir a short glyph count followed by four shorts per glyph. A read failure closes
    * the stream and returns, so rows not yet read stay null.
    */
   private BitmapFont(final String chars, final String imagePath, final String dir, final int spacing, final byte b) {
      super();
      try {
         this.glyphChars = chars;
         this.spacing = spacing;
         this.imagePath = imagePath;
         DataInputStream load = null;
         this.loadImage();
         try {
            load = new DataInputStream(this.getClass().getResourceAsStream(dir));
            // The count is a signed short, so the table holds at most 32767 glyphs; a negative
            // count throws here and ends in the catch below.
            this.glyphs = new int[load.readShort()][];

            // each glyph: x, y, width, height in the font image
            for (int i = constants[0]; !isAtLeast(i, this.glyphs.length); i++) {
               this.glyphs[i] = new int[constants[2]];
               this.glyphs[i][constants[0]] = load.readShort();
               this.glyphs[i][constants[3]] = load.readShort();
               this.glyphs[i][constants[4]] = load.readShort();
               this.glyphs[i][constants[5]] = load.readShort();
               this.lineHeight = this.glyphs[i][constants[5]];
            }
         }
         catch (Exception e) {
            try {
               load.close();
               return;
            }
            catch (IOException e2) {
               e2.printStackTrace();
               return;
            }
         }
      }
      catch (Exception e) {
         e.printStackTrace();
      }
   }
   
   /**
    * Delegates to GameCanvas.loadImage with the stored path; may be called again after
    * releaseImage to restore drawing.
    */
   public final void loadImage() {
      this.image = GameCanvas.loadImage(this.imagePath);
   }
   
   /**
    * drawText and drawShadowText draw from this image, so call loadImage before drawing again.
    */
   public final void releaseImage() {
      this.image = null;
   }
   
   public final int getLineHeight() {
      return this.lineHeight;
   }
   
   /**
    * Adds width plus spacing for each character, so trailing spacing is counted too. Example: with
    * widths 5 and 6 and spacing 1, "ab" measures 5 + 1 + 6 + 1 = 13. An empty string gives 0.
    */
   public final int measureWidth(final String str) {
      int n = constants[0];
      for (int n2 = constants[0], i = n2; !isAtLeast(i, str.length()); ++i) {
         int indexOf;
         // A character not in glyphChars gives -1 and is measured as glyph 0.
         if (isEqual(indexOf = this.glyphChars.indexOf(str.charAt(i)), constants[1])) {
            indexOf = constants[0];
         }
         n += this.glyphs[indexOf][constants[4]] + this.spacing;
      }
      return n;
   }
   
   /**
    * Draws s with its top edge at n2, and n3 chooses the alignment against n: 0 starts at n, 1
    * ends at n, and any other value centres on n. Example: a width of 41 with n3 = 2 starts at n -
    * 20, since the shift halves and rounds down. The pen advances by width plus spacing per glyph,
    * matching measureWidth.
    */
   public final void drawText(final ScaledGraphics scaledGraphics, final String s, final int n, final int n2, final int n3) {
      final int length = s.length();
      int n4;
      if (isZero(n3)) {
         n4 = n;
      }
      else if (isEqual(n3, constants[3])) {
         n4 = n - this.measureWidth(s);
      }
      else {
         n4 = n - (this.measureWidth(s) >> constants[3]);
      }
      for (int n5 = constants[0], i = n5; !isAtLeast(i, length); ++i) {
         int indexOf;
         if (isEqual(indexOf = this.glyphChars.indexOf(s.charAt(i)), constants[1])) {
            indexOf = constants[0];
         }
         if (isGreater(indexOf, constants[1])) {
            scaledGraphics.drawRegion(this.image, this.glyphs[indexOf][constants[0]], this.glyphs[indexOf][constants[3]], this.glyphs[indexOf][constants[4]], this.glyphs[indexOf][constants[5]], constants[0], n4, n2, constants[6]);
         }
         n4 += this.glyphs[indexOf][constants[4]] + this.spacing;
      }
   }
   
   /**
    * Uses the same alignment and advance as drawText, but draws each glyph three times: from
    * bitmapFont's image one pixel right, then from it one pixel down, then from this font's image
    * at the pen position. The rectangles come from this font's table, so bitmapFont's image must
    * place its glyphs at the same positions. measureWidth does not count the one-pixel shadow.
    */
   public final void drawShadowText(final ScaledGraphics scaledGraphics, final String s, final int n, final int n2, final int n3, final BitmapFont bitmapFont) {
      final int length = s.length();
      int n4;
      if (isZero(n3)) {
         n4 = n;
      }
      else if (isEqual(n3, constants[3])) {
         n4 = n - this.measureWidth(s);
      }
      else {
         n4 = n - (this.measureWidth(s) >> constants[3]);
      }
      for (int n5 = constants[0], i = n5; !isAtLeast(i, length); ++i) {
         int indexOf;
         if (isEqual(indexOf = this.glyphChars.indexOf(s.charAt(i)), constants[1])) {
            indexOf = constants[0];
         }
         if (isGreater(indexOf, constants[1])) {
            scaledGraphics.drawRegion(bitmapFont.image, this.glyphs[indexOf][constants[0]], this.glyphs[indexOf][constants[3]], this.glyphs[indexOf][constants[4]], this.glyphs[indexOf][constants[5]], constants[0], n4 + constants[3], n2, constants[6]);
            scaledGraphics.drawRegion(bitmapFont.image, this.glyphs[indexOf][constants[0]], this.glyphs[indexOf][constants[3]], this.glyphs[indexOf][constants[4]], this.glyphs[indexOf][constants[5]], constants[0], n4, n2 + constants[3], constants[6]);
            // Drawn last so this font's glyph covers the two offset copies.
            scaledGraphics.drawRegion(this.image, this.glyphs[indexOf][constants[0]], this.glyphs[indexOf][constants[3]], this.glyphs[indexOf][constants[4]], this.glyphs[indexOf][constants[5]], constants[0], n4, n2, constants[6]);
         }
         n4 += this.glyphs[indexOf][constants[4]] + this.spacing;
      }
   }
   
   /**
    * Aims to keep each line within n pixels. A newline ends the current line, even an empty one.
    * Otherwise characters are added one at a time; when the line grows past n it is cut at its
    * last space, the space is dropped, and the loop resumes just after it.
    */
   public final ServerLink4 wrapText(final String s, final int n) {
      final ServerLink4 serverLines = new ServerLink4();
      String s2 = "";
      for (int i = constants[0]; !isAtLeast(i, s.length()); ++i) {
         if (isEqual(s.charAt(i), constants[7])) {
            serverLines.addElement(s2);
            s2 = "";
         }
         else {
            s2 = String.valueOf(new StringBuilder(String.valueOf(s2)).append(s.charAt(i)));
            // Example: s = "ab cd" overflows when 'd' at i = 4 is added. The space is found at n3
            // = 2, so "ab" is added and i becomes 4 - (5 - 2) + 1 = 2. The loop's ++ then resumes
            // at 'c' with an empty s2.
            if (isGreater(this.measureWidth(s2), n)) {
               int n2 = constants[0];
               int n3 = s2.length() - constants[3];
               while (isNonNegative(n3) && !isEqual(s2.charAt(n3), constants[8])) {
                  --n3;
               }
               // no space: the character that overflowed starts the next line (one alone stays on its line)
               if (isNegative(n3)) {
                  // Example: "abcd" overflowing at 'd' with i = 7 gives n3 = 3 and i = 6. "abc" is
                  // added, and i becomes 6 - (4 - 3) + 1 = 6, so the ++ rereads 'd' at 7.
                  n3 = Math.max(s2.length() - constants[3], constants[3]);
                  i -= constants[3];
               }
               serverLines.addElement(s2.substring(constants[0], n3));
               i = i - (s2.length() - n3) + constants[3];
               s2 = "";
            }
            // Adds the text left at the final character unless it is blank. After a cut s2 has
            // been emptied, so nothing is added twice on that pass.
            if (isEqual(i, s.length() - constants[3]) && isZero(s2.trim().equals("") ? 1 : 0)) {
               serverLines.addElement(s2);
            }
         }
      }
      return serverLines;
   }
   
   /**
    * Runs wrapText and copies each element's toString into an array of the same size and order.
    */
   public final String[] wrapLines(final String s, final int n) {
      final ServerLink4 wrapText = this.wrapText(s, n);
      final String[] array = new String[wrapText.size()];
      for (int i = constants[0]; !isAtLeast(i, wrapText.size()); ++i) {
         array[i] = wrapText.elementAt(i).toString();
      }
      return array;
   }
   
   // Polls the server while the flag is set; it is cleared once the catalog has been read.
   public static void runConnectionLoop() {
      // Each pass waits 3120 ms, then opens a fresh socket to a host from StringCodec on port
      // constants[9]; try-with-resources closes it when the pass ends. Every failure is caught and
      // leaves loaded true, so the next pass starts again from the beginning.
      while (!isZero(loaded ? 1 : 0)) {
         try {
            if (isZero(sentHello ? 1 : 0)) {
               GameCanvas.showWaiting();
            }
            Thread.sleep(3120L);
            final String host = StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", "")));
            final int port = constants[9];
            try (final Socket socket = NetUtil.openSocket(host, port)) {
               final OutputStream outputStream = socket.getOutputStream();
               // Autoflush is on because constants[3] is 1, so println sends the login line at
               // once.
               final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[3] != 0);
               final InputStream inputStream = socket.getInputStream();
               final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // Reset to false on every connection, so the check below always sends the login
               // line again and marks sentHello.
               connected = constants[0] != 0;
               if (isZero(connected ? 1 : 0)) {
                  writer.println(Account.loginLine);
                  sentHello = constants[3] != 0;
               }
               // A null first line throws here; the outer catch shows a message and the loop
               // retries.
               connected = reader.readLine().trim().equals(StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))));
               if (isNonZero(connected ? 1 : 0)) {
                  final String title = reader.readLine();
                  // After the greeting, the reply holds a title, this line count, the counted
                  // lines, a footer, the catalog line, then a line of server entries. A
                  // non-numeric count or an early end of stream throws to the outer catch.
                  final int count = Integer.parseInt(reader.readLine());
                  final StringBuffer buffer = new StringBuffer();
                  for (int i = constants[0]; !isAtLeast(i, count); ++i) {
                     final String line = reader.readLine();
                     if (line == null) {
                        throw new IOException();
                     }
                     // Each counted line is followed by the same separator string, including the
                     // last.
                     buffer.append(line).append(StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))));
                  }
                  final String footer = reader.readLine();
                  final String catalogLine = reader.readLine();
                  final String[] lines = TextUtil.split(reader.readLine(), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))));
                  GameCanvas.cached = null;
                  try {
                     // The catalog line is split into entries, and each trimmed entry into a name,
                     // a text, a short value and a byte kind, in that order. An entry with fewer
                     // than four fields or a bad number throws to the catch below, which shows a
                     // message and leaves loaded true.
                     final String[] entries = TextUtil.split(catalogLine, StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))));
                     Catalog.names = new String[entries.length];
                     Catalog.texts = new String[entries.length];
                     Catalog.values = new short[entries.length];
                     Catalog.kinds = new byte[entries.length];
                     Catalog.indices = new int[entries.length];
                     for (int i = constants[0]; !isAtLeast(i, entries.length); ++i) {
                        final String[] fields = TextUtil.split(entries[i].trim(), StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))));
                        Catalog.names[i] = fields[constants[0]];
                        Catalog.texts[i] = fields[constants[3]];
                        Catalog.values[i] = Short.parseShort(fields[constants[4]]);
                        Catalog.kinds[i] = Byte.parseByte(fields[constants[5]]);
                        // indices starts as the identity order 0 to n - 1.
                        Catalog.indices[i] = i;
                     }
                     // The news lines and the server lines are kept only once the whole table has been
                     // read, so a pass that fails adds nothing that the next pass adds again.
                     NewsFeed.entries.addElement(title);
                     NewsFeed.entries.addElement(buffer.toString());
                     NewsFeed.entries.addElement(footer);
                     for (int i = constants[0]; !isAtLeast(i, lines.length); ++i) {
                        serverLines.addElement(lines[i].trim());
                     }
                     // These calls run only after all the state above is filled; setting loaded
                     // false then ends the loop after this pass.
                     Catalog.rebuild();
                     ContentLoader.load();
                     GameCanvas.refresh();
                     GameCanvas.screen.update();
                     loaded = constants[0] != 0;
                  }
                  catch (Exception e) {
                     GameCanvas.showMessage(StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))));
                  }
               }
               else {
                  // On a mismatch the server's next line is shown as the message, and the loop
                  // tries again.
                  GameCanvas.showMessage(reader.readLine());
               }
            }
            catch (Exception e) {
               e.printStackTrace();
               GameCanvas.showMessage(StringCodec.decryptBlowfish(StringCodec.decode2(StringCodec.decryptBlowfish("", "")), StringCodec.decode2(StringCodec.decryptBlowfish("", ""))));
            }
         }
         catch (Exception e) {
            // retried on the next pass
         }
      }
   }
   
   /**
    * constants[0], [3], [4] and [5] hold 0 to 3 and address x, y, width and height in a glyph row.
    * constants[3] also serves as the one-pixel shadow offset, the right-alignment code, the
    * halving shift and true. constants[1] is the -1 that indexOf returns for a missing character,
    * and constants[2] is the row length.
    */
   private static void initConstants() {
      constants = new int[10];
      constants[0] = 0;
      constants[1] = -1;
      constants[2] = 4;
      constants[3] = 1;
      constants[4] = 2;
      constants[5] = 3;
      // Graphics.TOP | Graphics.LEFT
      constants[6] = 20;
      // line break
      constants[7] = 10;
      // space
      constants[8] = 32;
      // server port
      constants[9] = 6666;
   }
   
   /**
    * Small comparison wrappers used throughout; booleans reach isZero and isNonZero as 1 or 0.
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
    * Resets every static field, including constants; because every method here reads constants,
    * cinitclone must run again before any font is built or used.
    */
   public static void clears() {
      defaultChars = null;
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
      loaded = false;
      connected = false;
      serverLines = null;
      sentHello = false;
      constants = null;
   }
}
