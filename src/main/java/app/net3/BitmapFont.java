/*
 * Draws text with bitmap fonts and also runs a retry loop that fetches a table of items and
 * messages from a server. Each font reads a glyph table of four shorts per glyph from a resource
 * and maps characters to glyphs through its charset string. It then blits regions of its image,
 * and measureWidth drives both the alignment in the draw methods and the line breaking in
 * wrapText. The static initializer must fill constants before anything else, since every index,
 * spacing and flag here reads from that array. runConnectionLoop shares the static flags ready,
 * connected and pendingSend and the messages list with the rest of the program, and clears resets
 * all of that static state.
 */
package app.net3;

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
    * Pixels added after every glyph, the last one included, by measureWidth and both draw methods;
    * a negative value pulls glyphs together.
    */
   private int spacing;
   /**
    * Holds the height of the last glyph record read, not a maximum over all glyphs; it stays 0 if
    * the table is empty or cannot be read.
    */
   private int height;
   /**
    * Source of every glyph region; null after unloadImage until loadImage runs again.
    */
   private Image image;
   /**
    * A character's position in this string is its glyph index; characters not found in it fall
    * back to glyph 0.
    */
   private String charset;
   /**
    * One row per glyph, holding x, y, width and height within the image at indices 0 to 3.
    */
   private int[][] glyphs;
   /**
    * Charset shared by fontA through fontO; fontP through fontT each get their own.
    */
   private static String defaultCharset;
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
    * Kept so that loadImage can reload the image after unloadImage has dropped it.
    */
   private String resourcePath;
   /**
    * runConnectionLoop keeps going only while this is true, and sets it to false once a full
    * response has been stored, which ends the loop.
    */
   public static boolean ready;
   /**
    * Set from the first reply line of each connection: true only when that line matches the
    * expected reply string.
    */
   public static boolean connected;
   /**
    * Receives the trimmed message parts from each successful server response, in the order they
    * arrived.
    */
   public static ServerList messages;
   /**
    * Becomes true once the handshake token has been written; while it is false, every loop pass
    * shows the exit dialog first.
    */
   public static boolean pendingSend;
   /**
    * Filled by initConstants with 0, -1, 4, 1, 2, 3, 20, 10, 32 and 6666, which serve as indices,
    * flags and literals throughout.
    */
   private static int[] constants;

   static {
      Static.regClass(75);
      // Runs inside the static initializer, so every font is built when the class is first used;
      // clears undoes this and a later cinitclone call rebuilds it.
      cinitclone();
   }

   public static void cinitclone() {
      // Must come first: the font constructors below and every later method index this array.
      initConstants();
      // The charset string decoded here is passed to the next fifteen fonts.
      defaultCharset = StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", "")));
      // Each font takes a charset, an image path and a glyph table path from StringDecoder, with
      // spacing 0 and style 0.
      fontA = new BitmapFont(
         defaultCharset,
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         constants[0],
         (byte)constants[0]
      );
      fontB = new BitmapFont(
         defaultCharset,
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         constants[0],
         (byte)constants[0]
      );
      fontC = new BitmapFont(
         defaultCharset,
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         constants[0],
         (byte)constants[0]
      );
      fontD = new BitmapFont(
         defaultCharset,
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         constants[0],
         (byte)constants[0]
      );
      fontE = new BitmapFont(
         defaultCharset,
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         constants[0],
         (byte)constants[0]
      );
      fontF = new BitmapFont(
         defaultCharset,
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         constants[0],
         (byte)constants[0]
      );
      fontG = new BitmapFont(
         defaultCharset,
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         constants[0],
         (byte)constants[0]
      );
      fontH = new BitmapFont(
         defaultCharset,
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         constants[0],
         (byte)constants[0]
      );
      fontI = new BitmapFont(
         defaultCharset,
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         constants[0],
         (byte)constants[0]
      );
      fontJ = new BitmapFont(
         defaultCharset,
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         constants[0],
         (byte)constants[0]
      );
      fontK = new BitmapFont(
         defaultCharset,
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         constants[0],
         (byte)constants[0]
      );
      fontL = new BitmapFont(
         defaultCharset,
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         constants[0],
         (byte)constants[0]
      );
      fontM = new BitmapFont(
         defaultCharset,
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         constants[0],
         (byte)constants[0]
      );
      fontN = new BitmapFont(
         defaultCharset,
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         constants[0],
         (byte)constants[0]
      );
      // The only font given spacing constants[1], which is -1, so each glyph starts one pixel
      // inside the previous glyph's advance.
      fontO = new BitmapFont(
         defaultCharset,
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         constants[1],
         (byte)constants[0]
      );
      // From here on, each font decodes its own charset string instead of using defaultCharset.
      fontP = new BitmapFont(
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         constants[0],
         (byte)constants[0]
      );
      fontQ = new BitmapFont(
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         constants[0],
         (byte)constants[0]
      );
      fontR = new BitmapFont(
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         constants[0],
         (byte)constants[0]
      );
      fontS = new BitmapFont(
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         constants[0],
         (byte)constants[0]
      );
      fontT = new BitmapFont(
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
         constants[0],
         (byte)constants[0]
      );
      // Starts empty and is filled by runConnectionLoop.
      messages = new ServerList();
   }

   /**
    * Loads the image first, then reads the glyph table: a short count followed by four shorts per
    * glyph. Exceptions are printed rather than thrown, so a bad resource leaves the font with
    * whatever was read so far. glyphs may then be null, or have later rows still null.
    */
   private BitmapFont(String charset, String imagePath, String glyphPath, int spacing, byte style) {
      try {
         this.charset = charset;
         this.spacing = spacing;
         this.resourcePath = imagePath;
         // Declared outside the inner try so that its catch can close the stream.
         DataInputStream input = null;
         this.loadImage();

         try {
            input = new DataInputStream(this.getClass().getResourceAsStream(glyphPath));
            // The first short gives the glyph count; a negative count makes this allocation throw,
            // which the catch below handles.
            this.glyphs = new int[input.readShort()][];

            // each glyph record holds x, y, width and height within the font image
            for (int glyph = constants[0]; !isAtLeast(glyph, this.glyphs.length); glyph++) {
               // constants[2] is 4, one slot per field; the indices constants[0], [3], [4] and [5]
               // below are 0, 1, 2 and 3.
               this.glyphs[glyph] = new int[constants[2]];
               this.glyphs[glyph][constants[0]] = input.readShort();
               this.glyphs[glyph][constants[3]] = input.readShort();
               this.glyphs[glyph][constants[4]] = input.readShort();
               this.glyphs[glyph][constants[5]] = input.readShort();
               // Overwritten on every pass, so the last glyph in the table sets the font height.
               this.height = this.glyphs[glyph][constants[5]];
            }
         } catch (Exception readError) {
            try {
               // Runs only when reading fails part way; a failure while closing is just printed.
               input.close();
            } catch (IOException closeError) {
               closeError.printStackTrace();
            }
         }
      } catch (Exception error) {
         // The constructor never throws, and the font is kept in whatever state it had reached.
         error.printStackTrace();
      }
   }

   public final void loadImage() {
      // Reads from resourcePath, so this can be called again after unloadImage.
      this.image = MainCanvas.loadImage(this.resourcePath);
   }

   public final void unloadImage() {
      // Drops only the image reference; the glyph table and charset are kept, so loadImage is
      // enough to restore drawing.
      this.image = null;
   }

   /**
    * Height of the last glyph in the table, not of any measured text.
    */
   public final int getHeight() {
      return this.height;
   }

   /**
    * Adds width plus spacing for every character, so the result includes one trailing spacing.
    * With widths 5 and 6 and spacing 1, a two-character text gives 5+1+6+1 = 13. Empty text gives
    * 0.
    */
   public final int measureWidth(String text) {
      int width = constants[0];

      for (int index = constants[0]; !isAtLeast(index, text.length()); index++) {
         int glyph;
         // indexOf returns -1 for a character missing from charset; such a character is then
         // measured as glyph 0, the same glyph the draw methods use.
         if (isEqual(glyph = this.charset.indexOf(text.charAt(index)), constants[1])) {
            glyph = constants[0];
         }

         // Index constants[4] is 2, the width slot of the glyph row.
         width += this.glyphs[glyph][constants[4]] + this.spacing;
      }

      return width;
   }

   /**
    * align 0 puts the left edge at x, align 1 puts the right edge at x, and any other value
    * centres the text on x. Each glyph is drawn with MIDP transform 0 (none) and anchor 20, which
    * is TOP|LEFT, so y is the top of the text.
    */
   public final void drawText(ScaledGraphics graphics, String text, int x, int y, int align) {
      int length = text.length();
      int drawX;
      if (isZero(align)) {
         drawX = x;
      } else if (isEqual(align, constants[3])) {
         drawX = x - this.measureWidth(text);
      } else {
         // The shift by constants[3], which is 1, halves the width: width 13 at x 100 starts
         // drawing at 100 - 6 = 94.
         drawX = x - (this.measureWidth(text) >> constants[3]);
      }

      for (int index = constants[0]; !isAtLeast(index, length); index++) {
         int glyph;
         if (isEqual(glyph = this.charset.indexOf(text.charAt(index)), constants[1])) {
            glyph = constants[0];
         }

         if (isGreater(glyph, constants[1])) {
            graphics.drawRegion(
               this.image,
               this.glyphs[glyph][constants[0]],
               this.glyphs[glyph][constants[3]],
               this.glyphs[glyph][constants[4]],
               this.glyphs[glyph][constants[5]],
               constants[0],
               drawX,
               y,
               constants[6]
            );
         }

         // Advances by the same amount measureWidth adds, so alignment and drawn positions agree.
         drawX += this.glyphs[glyph][constants[4]] + this.spacing;
      }
   }

   /**
    * Uses the same alignment and glyph lookup as drawText, but first draws each glyph from
    * shadowFont's image one pixel right and one pixel down. It then draws the glyph from this
    * font's image at the unshifted spot. shadowFont's image is cut with this font's glyph
    * rectangles, so both images must share one layout.
    */
   public final void drawTextShadowed(ScaledGraphics graphics, String text, int x, int y, int align, BitmapFont shadowFont) {
      int length = text.length();
      int drawX;
      if (isZero(align)) {
         drawX = x;
      } else if (isEqual(align, constants[3])) {
         drawX = x - this.measureWidth(text);
      } else {
         drawX = x - (this.measureWidth(text) >> constants[3]);
      }

      for (int index = constants[0]; !isAtLeast(index, length); index++) {
         int glyph;
         if (isEqual(glyph = this.charset.indexOf(text.charAt(index)), constants[1])) {
            glyph = constants[0];
         }

         if (isGreater(glyph, constants[1])) {
            // First shadow copy, shifted one pixel to the right.
            graphics.drawRegion(
               shadowFont.image,
               this.glyphs[glyph][constants[0]],
               this.glyphs[glyph][constants[3]],
               this.glyphs[glyph][constants[4]],
               this.glyphs[glyph][constants[5]],
               constants[0],
               drawX + constants[3],
               y,
               constants[6]
            );
            // Second shadow copy, shifted one pixel down.
            graphics.drawRegion(
               shadowFont.image,
               this.glyphs[glyph][constants[0]],
               this.glyphs[glyph][constants[3]],
               this.glyphs[glyph][constants[4]],
               this.glyphs[glyph][constants[5]],
               constants[0],
               drawX,
               y + constants[3],
               constants[6]
            );
            // Drawn last so that it covers both offset copies.
            graphics.drawRegion(
               this.image,
               this.glyphs[glyph][constants[0]],
               this.glyphs[glyph][constants[3]],
               this.glyphs[glyph][constants[4]],
               this.glyphs[glyph][constants[5]],
               constants[0],
               drawX,
               y,
               constants[6]
            );
         }

         drawX += this.glyphs[glyph][constants[4]] + this.spacing;
      }
   }

   /**
    * Splits text into lines no wider than maxWidth, breaking at newline characters and, on
    * overflow, at the last space in the line being built. After a break the loop index is rewound,
    * so the characters past the break point are read again into the next line. Empty text gives an
    * empty list.
    */
   public final ServerList wrapText(String text, int maxWidth) {
      ServerList lines = new ServerList();
      // Built one character at a time, so measureWidth runs on the whole growing line after each
      // character.
      String line = "";

      for (int index = constants[0]; !isAtLeast(index, text.length()); index++) {
         // constants[7] is 10, a newline; the line so far is emitted even if it is empty, so blank
         // lines are kept.
         if (isEqual(text.charAt(index), constants[7])) {
            lines.addElement(line);
            line = "";
         } else {
            line = new StringBuilder(String.valueOf(line)).append(text.charAt(index)).toString();
            if (isGreater(this.measureWidth(line), maxWidth)) {
               int lineStart = constants[0];
               // Starts at the character just appended, since that is the one that made the line
               // too wide.
               int breakIndex = line.length() - constants[3];

               // step back to the last space so the line breaks between words
               while (isNonNegative(breakIndex) && !isEqual(line.charAt(breakIndex), constants[8])) {
                  breakIndex--;
               }

               // no space: the character that overflowed starts the next line (one alone stays on its line)
               if (isNegative(breakIndex)) {
                  // Breaks before the last character, but at index 1 at least, so a one-character
                  // line is not emptied and the loop always moves forward.
                  breakIndex = Math.max(line.length() - constants[3], constants[3]);
                  index -= constants[3];
               }

               // Emits everything before breakIndex; when breakIndex is a space, that space goes
               // to neither line.
               lines.addElement(line.substring(constants[0], breakIndex));
               // Rewinds so that the loop increment lands on the character after breakIndex. For
               // "ab cd", adding 'd' at text index 4 overflows, breakIndex is 2, "ab" is emitted
               // and index becomes 4 - 3 + 1 = 2, so reading resumes at 'c'.
               index = index - (line.length() - breakIndex) + constants[3];
               line = "";
            }

            // At the last character, the line being built is emitted unless it is empty or only
            // whitespace, so trailing blanks are dropped; after a break the line is empty, so
            // nothing is added twice.
            if (isEqual(index, text.length() - constants[3]) && isZero(line.trim().equals("") ? 1 : 0)) {
               lines.addElement(line);
            }
         }
      }

      return lines;
   }

   /**
    * Copies wrapText's result into an array, one string per line in the same order.
    */
   public final String[] wrapLines(String text, int maxWidth) {
      ServerList lines;
      String[] result = new String[(lines = this.wrapText(text, maxWidth)).size()];

      for (int index = constants[0]; !isAtLeast(index, lines.size()); index++) {
         result[index] = lines.elementAt(index).toString();
      }

      return result;
   }

   /**
    * Loops while ready is true. Each pass waits 3120 ms, connects to the host string on port 6666,
    * sends the handshake token and reads the reply. A successful pass stores the item table, the
    * lobby entries and the messages, then sets ready to false to end the loop. Any failure either
    * shows a warning or is swallowed, and the next pass tries again.
    */
   public static void runConnectionLoop() {
      while (!isZero(ready ? 1 : 0)) {
         try {
            // Shown on each pass until a handshake has been sent at least once.
            if (isZero(pendingSend ? 1 : 0)) {
               MainCanvas.showExitDialog();
            }

            // The wait comes before every attempt, the first included; an interruption skips to
            // the outer catch and the next pass.
            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", "")));
            int port = constants[9];

            // try-with-resources closes the socket at the end of every pass, whether it succeeds
            // or fails.
            try (Socket socket = SocketFactory.connect(host, port)) {
               OutputStream output = socket.getOutputStream();
               // Autoflush is on, because constants[3] != 0 is true, so println sends the token at
               // once.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[3] != 0);
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // Cleared at the start of each connection, so the check below passes and the token
               // is written on every connection.
               connected = constants[0] != 0;
               if (isZero(connected ? 1 : 0)) {
                  writer.println(GameMenuScreen.handshakeToken);
                  pendingSend = constants[3] != 0;
               }

               // The reply is accepted only if its first line, trimmed, equals a string from
               // StringDecoder; a closed stream gives null, and the resulting NullPointerException
               // is reported by the catch below.
               connected = reader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
               if (isNonZero(connected ? 1 : 0)) {
                  String header = reader.readLine();
                  // The third line gives how many body lines follow; a non-number throws and is
                  // handled as a connection error.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  for (int line = constants[0]; !isAtLeast(line, lineCount); line++) {
                     // Each body line is followed by a separator string, joining the counted lines
                     // into one string.
                     body.append(reader.readLine())
                        .append(
                           StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", "")))
                        );
                  }

                  String footer = reader.readLine();
                  String itemData = reader.readLine();
                  // After the body the reply holds a footer, the item table, then the message
                  // line, which is split on a separator string.
                  String[] messageParts = GameLoop.split(
                     reader.readLine(),
                     StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", "")))
                  );

                  // Cleared once the whole reply has been read and before the item table is
                  // parsed.
                  MainCanvas.activeDialog = null;

                  try {
                     String[] items = GameLoop.split(
                        itemData,
                        StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", "")))
                     );
                     // Parallel arrays indexed by item position, replaced with new arrays of the
                     // item count before any row is parsed.
                     AppMain.itemNames = new String[items.length];
                     AppMain.itemValues = new String[items.length];
                     AppMain.itemCodes = new short[items.length];
                     AppMain.itemKinds = new byte[items.length];
                     AppMain.itemIds = new int[items.length];

                     for (int item = constants[0]; !isAtLeast(item, items.length); item++) {
                        // Each item must split into at least four fields: name, value, a short and
                        // a byte; fewer fields or a bad number throws into the catch below.
                        String[] fields = GameLoop.split(
                           items[item].trim(),
                           StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", "")))
                        );
                        AppMain.itemNames[item] = fields[constants[0]];
                        AppMain.itemValues[item] = fields[constants[3]];
                        AppMain.itemCodes[item] = Short.parseShort(fields[constants[4]]);
                        AppMain.itemKinds[item] = Byte.parseByte(fields[constants[5]]);
                        // The id is simply the row's position in the table.
                        AppMain.itemIds[item] = item;
                     }

                     // The lines and the messages are kept only once the whole table has been
                     // read, so a pass that fails adds nothing that the next pass adds again.
                     LobbyScreen.entries.addElement(header);
                     LobbyScreen.entries.addElement(body.toString());
                     LobbyScreen.entries.addElement(footer);
                     for (int part = constants[0]; !isAtLeast(part, messageParts.length); part++) {
                        messages.addElement(messageParts[part].trim());
                     }

                     // These calls run only after all the new data is stored, in this order:
                     // saveItems, reportMessages, initScreens, then reset.
                     AppMain.saveItems();
                     MessageReporter.reportMessages();
                     MainCanvas.initScreens();
                     MainCanvas.gameController.reset();
                     // Ends the loop once this pass finishes.
                     ready = constants[0] != 0;
                  } catch (Exception parseError) {
                     // A parse error shows a warning; ready stays true, so the whole request is
                     // repeated on the next pass.
                     MainCanvas.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
                  }
               } else {
                  // On a rejected reply, the server's next line is shown as the warning text.
                  MainCanvas.showWarning(reader.readLine());
               }
            } catch (Exception connectionError) {
               // Socket, read and number-format errors are printed and a fixed warning is shown;
               // ready is unchanged, so the loop retries.
               connectionError.printStackTrace();
               MainCanvas.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")), StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
            }
         } catch (Exception error) {
            // try again on the next pass
         }
      }
   }

   /**
    * Built from string lengths and bit operations. Tracing each: [0] is 1<<4 = 16 masked with 16 ^
    * -1 = -17, giving 0; [1] is -1; [2] is 4; [3] is 1; [4] is 2; [5] is 3; [6] is 5<<2 = 20; [7]
    * is 10; [8] is 1<<5 = 32; [9] is 6666.
    */
   private static void initConstants() {
      constants = new int[10];
      constants[0] = " ".length()
            << (" ".length() << (" ".length() << " ".length()))
         & (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ -" ".length());
      constants[1] = -" ".length();
      constants[2] = " ".length() << (" ".length() << " ".length());
      constants[3] = " ".length();
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (0x3c ^ 0x39) << (" ".length() << " ".length());
      // Addition binds tighter than shift, and shift tighter than xor, so this is (175 ^ (85 <<
      // 1)) << 1 = (175 ^ 170) << 1 = 5 << 1 = 10.
      constants[7] = (31 + 94 - 36 + 86 ^ (0x3d ^ 0x68) << " ".length()) << " ".length();
      constants[8] = " ".length() << (0x9a ^ 0x9f);
      // The addition comes first, giving 3333, which the shift doubles to 6666.
      constants[9] = 68 + 3291 - 3281 + 3255 << " ".length();
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   /**
    * Every loop uses !isAtLeast(i, n), which reads as i < n.
    */
   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Nulls every static field, constants included, so methods of font objects still held elsewhere
    * throw NullPointerException when they read constants, until cinitclone runs again. ready
    * becomes false, so runConnectionLoop returns at once.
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
      ready = false;
      connected = false;
      messages = null;
      pendingSend = false;
      constants = null;
   }
}
