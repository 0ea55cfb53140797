package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;


/**
 * Wraps a MIDP Graphics so that callers draw in logical units, and each coordinate and size is
 * multiplied by the shared static scale before it reaches the device. The class also holds the
 * static state for connect, a retrying loop that fetches an item table, info lines and messages
 * from a server and stores them in ItemCatalog, InfoPanel and messages.
 */
public final class ScaledGraphics
  {
	/**
	 * Every drawing call goes through this field; the no-argument constructor leaves it null, so
	 * it must be assigned before any draw, clip or translate call.
	 */
	public Graphics graphics;
    
    
    /**
     * Shared by all instances. With scale 2, fillRect(3, 4, 10, 5) reaches the device as
     * fillRect(6, 8, 20, 10).
     */
    public static int scale = 1;
    /**
     * Ends the connect loop; it is set only after a full reply has been parsed and stored.
     */
    public static boolean done = false;
    /**
     * Whether the server's first reply line matched the expected accept value on the current
     * connection.
     */
    public static boolean authenticated = false;
    /**
     * Receives the trimmed message lines from each successful pass of connect.
     */
    public static ServerList messages;
    /**
     * Once the handshake has been sent, later passes no longer call GameCanvas.showLoading.
     */
    public static boolean pending;
    
    /**
     * Restores the defaults and gives messages a new, empty list; the static initializer calls it
     * after Static.regClass.
     */
    public static void cinitclone() 
    {
      ScaledGraphics.scale = 1;
      ScaledGraphics.messages = new ServerList();
    }
    
    static {
        Static.regClass(25);
        ScaledGraphics.cinitclone();
    }
    
    
    
    public ScaledGraphics(Graphics graphics)
    {
      this.graphics = graphics;
    }

    /**
     * Leaves graphics null, so the caller must assign it before drawing.
     */
    public ScaledGraphics()
    {
    }
    

    /**
     * Only the anchor point is scaled; the image is drawn at its own pixel size.
     */
    public final void drawImage(Image img, int x, int y, int anchor)
    {
      x = x * ScaledGraphics.scale;
      y = y * ScaledGraphics.scale;
      this.graphics.drawImage(img, x, y, anchor);
    }

    public final void drawLine(int x1, int y1, int x2, int y2)
    {
      x1 *= ScaledGraphics.scale;
      y1 *= ScaledGraphics.scale;
      x2 *= ScaledGraphics.scale;
      y2 *= ScaledGraphics.scale;
      this.graphics.drawLine(x1, y1, x2, y2);
    }

    public final void drawRect(int x, int y, int width, int height)
    {
      x *= ScaledGraphics.scale;
      y *= ScaledGraphics.scale;
      width *= ScaledGraphics.scale;
      height *= ScaledGraphics.scale;
      this.graphics.drawRect(x, y, width, height);
    }

    /**
     * The source rectangle is scaled along with the destination, so the image is treated as
     * already in device pixels. For example, at scale 3 a region of 16 by 16 at (16, 0) becomes 48
     * by 48 at (48, 0). Transform and anchor pass through unchanged.
     */
    public final void drawRegion(Image image, int x_src, int y_src, int width, int height, int transform, int x_dest, int y_dest, int anchor)
    {
      x_dest *= ScaledGraphics.scale;
      y_dest *= ScaledGraphics.scale;
      x_src *= ScaledGraphics.scale;
      y_src *= ScaledGraphics.scale;
      width *= ScaledGraphics.scale;
      height *= ScaledGraphics.scale;
      this.graphics.drawRegion(image, x_src, y_src, width, height, transform, x_dest, y_dest, anchor);
    }

    /**
     * Arc sizes are scaled too, so the corners keep their shape at any scale.
     */
    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
    {
      x *= ScaledGraphics.scale;
      y *= ScaledGraphics.scale;
      width *= ScaledGraphics.scale;
      height *= ScaledGraphics.scale;
      arcWidth *= ScaledGraphics.scale;
      arcHeight *= ScaledGraphics.scale;
      this.graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    public final void fillRect(int x, int y, int width, int height)
    {
      x *= ScaledGraphics.scale;
      y *= ScaledGraphics.scale;
      width *= ScaledGraphics.scale;
      height *= ScaledGraphics.scale;
      this.graphics.fillRect(x, y, width, height);
    }

    public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
    {
      x *= ScaledGraphics.scale;
      y *= ScaledGraphics.scale;
      width *= ScaledGraphics.scale;
      height *= ScaledGraphics.scale;
      arcWidth *= ScaledGraphics.scale;
      arcHeight *= ScaledGraphics.scale;
      this.graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    /**
     * Maps the device translation back to logical units with integer division. For example, a
     * translation of 7 at scale 2 gives 3.
     */
    public final int getOriginX()
    {
      int x = this.graphics.getTranslateX() / ScaledGraphics.scale;
      return x;
    }

    public final int getOriginY()
    {
      int y = this.graphics.getTranslateY() / ScaledGraphics.scale;
      return y;
    }

    /**
     * The clip is set in device pixels, so the logical rectangle is scaled the same way as the
     * drawing calls.
     */
    public final void setClip(int x, int y, int width, int height)
    {
      x *= ScaledGraphics.scale;
      y *= ScaledGraphics.scale;
      width *= ScaledGraphics.scale;
      height *= ScaledGraphics.scale;
      this.graphics.setClip(x, y, width, height);
    }

    /**
     * Angles are in degrees and do not depend on pixel size, so only the bounding box is scaled.
     */
    public final void drawArc(int x, int y, int width, int height, final int startAngle, final int arcAngle)
    {
      x *= ScaledGraphics.scale;
      y *= ScaledGraphics.scale;
      width *= ScaledGraphics.scale;
      height *= ScaledGraphics.scale;
      this.graphics.drawArc(x, y, width, height, startAngle, arcAngle);
    }

    /**
     * Colour has no size, so it passes straight through.
     */
    public final void setColor(final int color)
    {
      this.graphics.setColor(color);
    }

    /**
     * Translations add up in device pixels, and getOriginX and getOriginY divide them back.
     */
    public final void translate(int x, int y)
    {
      x *= ScaledGraphics.scale;
      y *= ScaledGraphics.scale;
      this.graphics.translate(x, y);
    }
    
    /**
     * Gives the width in logical units. A 65-pixel image at scale 2 reports 32.
     */
    public static int getImageWidth(Image image) {
        return image.getWidth() / ScaledGraphics.scale;
       }
    
       public static int getImageHeight(Image image) {
       return image.getHeight() / ScaledGraphics.scale;
    }

    // Polls the server every few seconds; the constant strings are stored encrypted and decoded at runtime.
    public static void connect() {
        // Repeats until a pass fully succeeds. Any failure leaves done false and leads to another
        // try.
        while (!done) {
            try {
                if (!pending) {
                    GameCanvas.showLoading();
                }

                // Waits 3120 ms before every attempt, the first one included.
                Thread.sleep(3120L);
                String hostKey = StringCipher.decodePairs(new byte[]{
                        0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50});
                String host = StringCipher.blowfishDecrypt(hostKey, StringCipher.decodePairs(new byte[]{
                        0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
                        0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52,
                        0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
                int port = 6666;

                // The try-with-resources statement closes the socket at the end of each pass,
                // whether the pass succeeds or fails.
                try (Socket socket = SocketProvider.open(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on, so println sends the handshake at once, before the blocking
                    // read below.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = false;
                    if (!authenticated) {
                        writer.println(ClientInfo.handshake);
                        pending = true;
                    }

                    // If the server closes without a reply, readLine returns null and trim throws.
                    // The catch below then shows the failure dialog, and the loop tries again.
                    String reply = reader.readLine().trim();
                    String acceptKey = StringCipher.decodePairs(new byte[]{
                            0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51});
                    // The reply must equal the decrypted accept value exactly after trimming. Any
                    // other reply goes to the else branch.
                    authenticated = reply.equals(StringCipher.blowfishDecrypt(acceptKey, StringCipher.decodePairs(new byte[]{
                            0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117,
                            0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
                    if (authenticated) {
                        // After a match, the reply is read line by line in this fixed order:
                        // header, line count, that many lines, footer, item data, message data.
                        String header = reader.readLine();
                        // A count that is not a number throws NumberFormatException, which the
                        // connection-level catch handles.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        // Each line is followed by the decrypted separator. If the stream ends
                        // early, the loop stops and buffer keeps only the lines read so far.
                        for (int i = 0; i < lineCount; i++) {
                            String line = reader.readLine();
                            if (line == null) {
                                break;
                            }
                            StringBuffer appended = buffer.append(line);
                            String separatorKey = StringCipher.decodePairs(new byte[]{
                                    0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57});
                            appended.append(StringCipher.blowfishDecrypt(separatorKey, StringCipher.decodePairs(new byte[]{
                                    0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111,
                                    0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                        }

                        String footer = reader.readLine();
                        String itemData = reader.readLine();
                        String messageData = reader.readLine();
                        String listKey = StringCipher.decodePairs(new byte[]{
                                0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                        // Split here, but the message lines are added only after the item table
                        // has parsed.
                        String[] lines = CommandHandler.split(messageData, StringCipher.blowfishDecrypt(listKey, StringCipher.decodePairs(new byte[]{
                                0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51,
                                0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));

                        // Cleared before parsing, so it stays null even if the item table fails to
                        // parse.
                        GameCanvas.overlay = null;
                        try {
                            String itemListKey = StringCipher.decodePairs(new byte[]{
                                    0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                            String[] items = CommandHandler.split(itemData, StringCipher.blowfishDecrypt(itemListKey, StringCipher.decodePairs(new byte[]{
                                    0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51,
                                    0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                            // All five arrays are replaced together with length items.length, so
                            // index i refers to the same item in each of them.
                            ItemCatalog.names = new String[items.length];
                            ItemCatalog.descriptions = new String[items.length];
                            ItemCatalog.prices = new short[items.length];
                            ItemCatalog.kinds = new byte[items.length];
                            ItemCatalog.ids = new int[items.length];
                            for (int i = 0; i < items.length; i++) {
                                // Each item needs at least four fields: name, description, price
                                // and kind. Fewer fields throw ArrayIndexOutOfBoundsException, and
                                // a price outside -32768..32767 throws NumberFormatException. Both
                                // are handled by the parse-error catch.
                                String item = items[i].trim();
                                String fieldKey = StringCipher.decodePairs(new byte[]{
                                        0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54});
                                String[] fields = CommandHandler.split(item, StringCipher.blowfishDecrypt(fieldKey, StringCipher.decodePairs(new byte[]{
                                        0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51,
                                        0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                                ItemCatalog.names[i] = fields[0];
                                ItemCatalog.descriptions[i] = fields[1];
                                ItemCatalog.prices[i] = Short.parseShort(fields[2]);
                                ItemCatalog.kinds[i] = Byte.parseByte(fields[3]);
                                // The id is simply the item's position in the received list.
                                ItemCatalog.ids[i] = i;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            InfoPanel.infoList.addElement(header);
                            InfoPanel.infoList.addElement(buffer.toString());
                            InfoPanel.infoList.addElement(footer);

                            for (int i = 0; i < lines.length; i++) {
                                messages.addElement(lines[i].trim());
                            }

                            // Runs only after the catalog, info lines and messages have all been
                            // stored, so each refresh sees the new data.
                            ItemCatalog.prepare();
                            ShopView.reload();
                            GameCanvas.refreshData();
                            GameCanvas.menu.refresh();
                            // Set last, so any exception above leaves the loop running.
                            done = true;
                        } catch (Exception parseError) {
                            String errorKey = StringCipher.decodePairs(new byte[]{
                                    0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100});
                            GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(errorKey, StringCipher.decodePairs(new byte[]{
                                    0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87,
                                    0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52,
                                    0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
                                    0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84,
                                    0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89,
                                    0, 118, 0, 75, 0, 77, 0, 61})));
                        }
                    } else {
                        // When the reply does not match, the line that follows it is used as the
                        // error text.
                        GameCanvas.showErrorDialog(reader.readLine());
                    }
                } catch (Exception e) {
                    // Covers socket, read and count-parsing failures on this connection. The
                    // message is shown, done stays false, and the loop tries again.
                    e.printStackTrace();
                    String failureKey = StringCipher.decodePairs(new byte[]{
                            0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100});
                    GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(failureKey, StringCipher.decodePairs(new byte[]{
                            0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
                            0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119,
                            0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
                            0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                            0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117,
                            0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
                            0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
                }
            } catch (Exception e) {
                // try again on the next pass
                continue;
            }
        }
    }

    /**
     * Sets scale to 0 and messages to null, so cinitclone must run again before this class is used
     * for drawing or before connect stores messages.
     */
    public static void clears() {
        scale = 0;
        done = false;
        authenticated = false;
        messages = null;
        pending = false;
    }
  }
