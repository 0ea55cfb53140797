/*
 * Shows a message screen made of wrapped text, a text editor and up to three positioned menu
 * items, and runs a blocking retry loop that loads startup data from a server over a line-based
 * socket protocol. openPage wraps the message, places the items and makes this object the active
 * dialog; render, applySetting and update pass drawing, keys and ticks to the editor before the
 * base class. connectToServer loops while the static loaded flag is true: it waits, connects,
 * sends a token until authenticated, then reads a title, a counted body, a footer, an item list
 * and a server list into shared static state. The static flags loaded, authenticated and greeted
 * carry progress between passes and across instances. clears() resets them and drops the lookup
 * table, which cinitclone() rebuilds.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Each instance draws its wrapped lines above a TextEditor whose form serves as the third menu
 * layer; the networking half is static and needs no instance.
 */
public final class ServerConnector extends GameClient {
   /**
    * Wrapped lines of the last message passed to openPage, drawn by render; null until openPage
    * has run.
    */
   private String[] texts;
   /**
    * Placed by the constructor; its form becomes thirdLayer, and keys and ticks reach it through
    * applySetting and update.
    */
   public TextEditor layout;
   /**
    * Horizontal margin in pixels: 40 from constants[0], or 10 on screens at most 176 wide. Field
    * initializers run when an instance is built, so the table must be filled then; after clears()
    * it is null until cinitclone() runs again.
    */
   private int topMargin = (ServerConnector.constants[0]);
   /**
    * connectToServer keeps looping while this is true; within this class it is only ever set to
    * false, after a fully successful pass or by clears().
    */
   public static boolean loaded;
   /**
    * True once the server's first reply matched the decrypted expected string; while false, each
    * new connection sends the handshake token. Every failure path sets it back to false.
    */
   public static boolean authenticated;
   /**
    * Server names collected by connectToServer, each trimmed, appended on every successful pass
    * without removing earlier ones.
    */
   public static ServerList entries;
   /**
    * Set once the token has been written; until then every pass of connectToServer first calls
    * MainCanvas.showExitDialog.
    */
   public static boolean greeted;
   /**
    * Ints read by index throughout the class, filled by initConstants; index 14 holds 0, index 5
    * holds 1 and index 4 holds 2, which serve as loop starts, true flags, a shift of one and
    * halving.
    */
   private static int[] constants;

   static {
      Static.regClass(84);
      // Runs when the class loads, so the table exists before any instance reads it in the
      // topMargin initializer and the constructor.
      cinitclone();
   }

   /**
    * Rebuilds what clears() drops: the table first, then a new empty ServerList for entries.
    * loaded stays as it was.
    */
   public static void cinitclone() {
      initConstants();
      entries = new ServerList();
   }

   /**
    * Example at width 240: topMargin stays 40, so the editor starts at x 50 and is 240 - 2 * 50 =
    * 140 wide. At width 176 the margin drops to 10, giving x 20 and width 176 - 2 * 20 = 136.
    */
   public ServerConnector() {
      if(isAtMost(MainCanvas.screenWidth, (ServerConnector.constants[1]))) {
         this.topMargin = (ServerConnector.constants[2]);
      }

      this.layout = new TextEditor();
      this.layout.originX = this.topMargin + (ServerConnector.constants[2]);
      // The editor's y is screenHeight - baseY - 43 and its height is baseY + 2, so it sits just
      // above the bottom row of menu items.
      this.layout.originY = MainCanvas.screenHeight - BaseScreen.baseY - (ServerConnector.constants[3]);
      this.layout.width = MainCanvas.screenWidth - (ServerConnector.constants[4]) * (this.topMargin + (ServerConnector.constants[2]));
      this.layout.height = BaseScreen.baseY + (ServerConnector.constants[4]);
      // constants[5] is 1, so the editor starts focused.
      this.layout.focused = (ServerConnector.constants[5]) != 0;
      // The editor's form joins the two menu items as the third layer that openPage lines up on
      // the bottom row.
      this.thirdLayer = this.layout.form;
   }

   /**
    * Clears the editor, sets its input mode, wraps the message, builds an accept item as the first
    * layer and takes backItem, which may be null, as the second. It then lines all present layers
    * up 26 pixels above the bottom and makes this the active dialog. Exceptions are printed and
    * swallowed, so a failure partway leaves the screen partly set up and not active.
    */
   public final void openPage(String message, MenuItem backItem, int inputMode) {
      try {
         this.layout.setText("");
         this.layout.setInputMode(inputMode);
         // The wrap width is the screen width minus both margins, since topMargin << 1 doubles the
         // margin; at width 240 lines wrap at 240 - 80 = 160 pixels.
         this.texts = BitmapFont.fontO.wrapLines(message, MainCanvas.screenWidth - (this.topMargin << (ServerConnector.constants[5])));
         this.firstLayer = new MenuItem(Labels.acceptLabel, MainCanvas.getInstance(), (ServerConnector.constants[6]), null);
         this.secondLayer = backItem;
         // backItem may be null, and thirdLayer is null if the editor has no form; each layer is
         // placed only when present.
         if(isNotNull(this.firstLayer)) {
            // x offsets are taken from the screen centre: first item at centre - 160, second at
            // centre - 35, third at centre + 88. At width 480 that gives 80, 205 and 328.
            this.firstLayer.x = MainCanvas.screenWidth / (ServerConnector.constants[4]) - (ServerConnector.constants[7]);
            this.firstLayer.y = MainCanvas.screenHeight - (ServerConnector.constants[8]);
         }

         if(isNotNull(this.secondLayer)) {
            this.secondLayer.x = MainCanvas.screenWidth / (ServerConnector.constants[4]) - (ServerConnector.constants[9]);
            this.secondLayer.y = MainCanvas.screenHeight - (ServerConnector.constants[8]);
         }

         if(isNotNull(this.thirdLayer)) {
            this.thirdLayer.x = MainCanvas.screenWidth / (ServerConnector.constants[4]) + (ServerConnector.constants[10]);
            this.thirdLayer.y = MainCanvas.screenHeight - (ServerConnector.constants[8]);
         }

         // Set last, so the dialog becomes active only after every layer is positioned.
         MainCanvas.activeDialog = this;
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public final void render(ScaledGraphics graphics) {
      // Lines start at y = screenHeight - 77 - BaseScreen.offsetY and use the same width as the
      // wrap in openPage; the editor and then the base layers are drawn over them.
      MainCanvas.textRenderer.drawLines(graphics, this.topMargin, MainCanvas.screenHeight - (ServerConnector.constants[11]) - BaseScreen.offsetY, MainCanvas.screenWidth - (this.topMargin << (ServerConnector.constants[5])), (ServerConnector.constants[12]), this.texts, null);
      this.layout.paint(graphics);
      super.render(graphics);
   }

   @Override
   public final void applySetting(int value) {
      // The editor sees each key value before the base class handles it.
      this.layout.handleKey(value);
      super.applySetting(value);
   }

   @Override
   public final void update() {
      // The editor ticks before the base update on every frame.
      this.layout.tick();
      super.update();
   }

   // Each byte pair below holds one character of encrypted text that is decoded at run time.
   public static void connectToServer() {
      // The loop exits only after a full successful pass sets loaded to false; every failure
      // leaves it true, so the next pass opens a fresh connection. Calling this while loaded is
      // false returns at once.
      while(!isZero(ServerConnector.loaded?1:0)) {
         try {
            if(isZero(greeted?1:0)) {
               // Until the token has been sent once, every pass shows the exit dialog before
               // waiting.
               MainCanvas.showExitDialog();
            }

            // Every attempt, the first included, waits 3120 ms; an interrupt here lands in the
            // outermost catch and the loop simply goes on.
            Thread.sleep(3120L);
            // The host is decrypted at run time from a key and a data string, each built by
            // decodeBytePairs; every separator and message below is produced by the same two-step
            // pattern.
            String host = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[15]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[17]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[15]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[22]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[25]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[27]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[30]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[17])}), StringDecoder.decodeBytePairs(new byte[]{(byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[34]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[35]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[36]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[37]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[38]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[34]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[39]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[40]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[42]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[45]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[37]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[15]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[52]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[54]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[57]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[60]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[37]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[64]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[67]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[70]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[72]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[37]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[76]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[76])}));
            // Port 6666, read from constants[79].
            int port = ServerConnector.constants[79];

            try {
               // try-with-resources closes the socket at the end of each pass, whether it
               // succeeds, is refused or throws.
               try (Socket socket = SocketFactory.open(host, port)) {
                  OutputStream output = socket.getOutputStream();
                  OutputStreamWriter streamWriter = new OutputStreamWriter(output, StandardCharsets.UTF_8);
                  // constants[5] is 1, so auto-flush is on and println pushes the token out at
                  // once.
                  PrintWriter writer = new PrintWriter(streamWriter, (ServerConnector.constants[5]) != 0);
                  InputStream input = socket.getInputStream();
                  InputStreamReader streamReader = new InputStreamReader(input, StandardCharsets.UTF_8);
                  BufferedReader reader = new BufferedReader(streamReader);
                  // The token is sent only while not yet authenticated. A failed pass clears
                  // authenticated, so every retry sends it again on its new connection.
                  if(isZero(authenticated?1:0)) {
                     writer.println(GameMenuScreen.handshakeToken);
                     // constants[5] is 1, so greeted becomes true and later passes skip the exit
                     // dialog.
                     greeted = (ServerConnector.constants[5]) != 0;
                  }

                  // If the server closes the stream, readLine returns null and trim throws; the
                  // outer catch then clears authenticated and the loop retries.
                  String reply = reader.readLine().trim();
                  // Key and data are decoded again on every pass; only their decrypted result is
                  // compared with the reply.
                  String replyKey = StringDecoder.decodeBytePairs(new byte[]{(byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[30]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[80]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[72]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[30]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[80]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[17]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[15]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[27])});
                  String replyData = StringDecoder.decodeBytePairs(new byte[]{(byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[52]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[81]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[82]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[11]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[82]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[83]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[84]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[85]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[86]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[37]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[70]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[76])});
                  // The trimmed reply must equal the decrypted string exactly; any other reply
                  // sends control to the else branch, which shows the server's next line as a
                  // warning and leaves loaded true.
                  authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, replyData));
                  if(isNonZero(authenticated?1:0)) {
                     // After a match the server must send, in this order: title, a decimal line
                     // count, that many body lines, footer, item list, server list. A count that
                     // is not a number throws NumberFormatException into the outer catch.
                     String title = reader.readLine();
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // Runs lineCount times starting at 0; a count of 0 or less leaves body empty.
                     // Each line read is followed by the same decrypted separator, so two lines a
                     // and b become a, separator, b, separator.
                     for(int line = ServerConnector.constants[14]; !isAtLeast(line, lineCount); ++line) {
                        StringBuffer appended = body.append(reader.readLine());
                        appended.append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[33]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[87]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[80]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[88]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[60]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[15]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[87]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[89])}), StringDecoder.decodeBytePairs(new byte[]{(byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[90]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[91]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[25]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[92]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[15]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[64]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[57]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[38]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[93]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[17]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[94]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[76])})));
                     }

                     String footer = reader.readLine();
                     // The item list arrives before the server list on the wire, but it is parsed
                     // only after the server list is split.
                     String itemList = reader.readLine();
                     // A missing line here is null and makes Splitter.split see null; any
                     // exception from it reaches the outer catch.
                     String serverList = reader.readLine();
                     String[] servers = Splitter.split(serverList, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[25]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[33]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[27]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[95]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[33]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[17]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[96]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[60])}), StringDecoder.decodeBytePairs(new byte[]{(byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[27]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[52]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[97]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[38]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[42]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[27]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[34]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[40]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[95]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[90]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[70]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[76])})));

                     // The dialog is dropped as soon as the server list is split and before items
                     // are parsed, so an item failure shows its warning with no dialog active.
                     MainCanvas.activeDialog = null;

                     try {
                        // Items are split with a separator decoded from the same two byte arrays
                        // as the server-list separator.
                        String[] items = Splitter.split(itemList, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[25]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[33]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[27]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[95]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[33]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[17]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[96]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[60])}), StringDecoder.decodeBytePairs(new byte[]{(byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[27]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[52]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[97]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[38]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[42]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[27]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[34]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[40]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[95]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[90]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[70]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[76])})));
                        // Five new arrays replace the old ones before any item is parsed; if
                        // parsing fails partway, AppMain keeps these new arrays with the later
                        // slots still null or zero.
                        AppMain.itemNames = new String[items.length];
                        AppMain.itemValues = new String[items.length];
                        AppMain.itemCodes = new short[items.length];
                        AppMain.itemKinds = new byte[items.length];
                        AppMain.itemIds = new int[items.length];

                        // One pass per item, from 0 to items.length - 1.
                        for(int item = ServerConnector.constants[14]; !isAtLeast(item, items.length); ++item) {
                           // Each item line is trimmed before its fields are split, so spaces
                           // around the whole item are removed but spaces inside fields are kept.
                           String itemLine = items[item].trim();
                           // Each item needs at least four fields: name, value, a short code and a
                           // byte kind. Fewer fields throw ArrayIndexOutOfBoundsException, which
                           // the itemError catch handles.
                           String[] fields = Splitter.split(itemLine, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[98]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[15]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[88]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[96]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[33]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[15]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[72]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[30])}), StringDecoder.decodeBytePairs(new byte[]{(byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[60]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[99]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[81]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[30]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[33]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[27]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[100]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[101]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[102]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[86]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[33]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[76])})));
                           AppMain.itemNames[item] = fields[ServerConnector.constants[14]];
                           AppMain.itemValues[item] = fields[ServerConnector.constants[5]];
                           // Short.parseShort accepts -32768 to 32767, so a field of 40000 throws
                           // NumberFormatException; Byte.parseByte below accepts only -128 to 127.
                           AppMain.itemCodes[item] = Short.parseShort(fields[ServerConnector.constants[4]]);
                           AppMain.itemKinds[item] = Byte.parseByte(fields[ServerConnector.constants[16]]);
                           // The id is the item's position in the list, so the first item gets 0
                           // and the third gets 2.
                           AppMain.itemIds[item] = item;
                        }

                        // The entries and the server names are kept only once every item has
                        // been read, so a pass that fails adds nothing that the next pass adds
                        // again. Three entries are appended per successful pass: title, body,
                        // footer. Earlier contents of LobbyScreen.entries are kept.
                        LobbyScreen.entries.addElement(title);
                        // The body holds every body line, each followed by its separator, as one
                        // entry.
                        LobbyScreen.entries.addElement(body.toString());
                        LobbyScreen.entries.addElement(footer);

                        for(int index = ServerConnector.constants[14]; !isAtLeast(index, servers.length); ++index) {
                           // Names are trimmed before they are stored; a server list with three
                           // names adds three entries on each successful pass.
                           entries.addElement(servers[index].trim());
                        }

                        // These run only after both lists are stored, in this order: items saved,
                        // messages reported, screens initialized, controller refreshed. An
                        // exception from any of them also lands in the itemError catch and leaves
                        // loaded true.
                        AppMain.saveItems();
                        MessageReporter.reportMessages();
                        MainCanvas.initScreens();
                        MainCanvas.gameController.refresh();
                        // constants[14] is 0, so this sets loaded to false and the while condition
                        // ends the loop after this pass.
                        ServerConnector.loaded = (ServerConnector.constants[14]) != 0;
                     } catch (Exception itemError) {
                        // loaded stays true here, so the loop retries. authenticated is cleared,
                        // so that retry sends the token again on its new connection.
                        authenticated = false;
                        // Shown after any item failure; the loop then waits and reconnects,
                        // repeating the whole exchange.
                        MainCanvas.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[95]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[89]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[72]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[89]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[95]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[72]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[96]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[25])}), StringDecoder.decodeBytePairs(new byte[]{(byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[103]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[45]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[96]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[87]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[104]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[3]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[54]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[105]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[57]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[106]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[96]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[11]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[107]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[17]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[17]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[60]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[17]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[70]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[3]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[82]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[108]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[90]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[42]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[104]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[40]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[83]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[33]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[98]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[52]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[100]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[57]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[42]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[105]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[106]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[17]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[85]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[54]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[87]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[54]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[104]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[108]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[36]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[11]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[76])})));
                     }
                  } else {
                     // The server's line after a rejected reply is shown as is; authenticated
                     // stays false, so the next pass sends the token again.
                     MainCanvas.showWarning(reader.readLine());
                  }
               }
            } catch (Exception connectError) {
               // Covers everything from opening the socket through the server list: connect
               // failures, closed streams and bad counts. The loop then retries after the next
               // pause, and authenticated is cleared so that retry sends the token again.
               authenticated = false;
               // The trace is printed before the warning, so each failed pass leaves one stack
               // trace and one warning.
               connectError.printStackTrace();
               // Shown on every failed pass, so a server that stays unreachable brings this
               // warning back about every 3.1 seconds plus the connect time.
               MainCanvas.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[33]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[25]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[96]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[22]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[87]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[30]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[15]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[25])}), StringDecoder.decodeBytePairs(new byte[]{(byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[34]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[106]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[101]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[120]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[45]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[101]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[97]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[98]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[86]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[103]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[95]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[37]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[25]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[96]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[119]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[37]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[87]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[22]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[105]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[94]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[116]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[107]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[93]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[3]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[92]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[93]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[82]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[116]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[89]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[54]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[116]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[86]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[60]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[38]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[78]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[40]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[105]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[60]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[27]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[83]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[38]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[103]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[17]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[42]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[117]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[57]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[70]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[85]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[80]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[119]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[98]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[93]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[25]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[70]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[76]), (byte)(ServerConnector.constants[14]), (byte)(ServerConnector.constants[76])})));
            }
         } catch (Exception ignored) {
            // Tried again on the next pass of the loop.
         }
      }

   }

   // Values looked up by index throughout this class.
   private static void initConstants() {
      // 127 slots, indices 0 to 126, each set exactly once below.
      constants = new int[127];
      constants[0] = 40;
      constants[1] = 176;
      constants[2] = 10;
      constants[3] = 43;
      constants[4] = 2;
      constants[5] = 1;
      constants[6] = 8882;
      constants[7] = 160;
      constants[8] = 26;
      constants[9] = 35;
      constants[10] = 88;
      constants[11] = 77;
      constants[12] = 69;
      constants[13] = 16;
      constants[14] = 0;
      constants[15] = 55;
      constants[16] = 3;
      constants[17] = 50;
      constants[18] = 4;
      constants[19] = 5;
      constants[20] = 6;
      constants[21] = 7;
      constants[22] = 102;
      constants[23] = 8;
      constants[24] = 9;
      constants[25] = 100;
      constants[26] = 11;
      constants[27] = 51;
      constants[28] = 12;
      constants[29] = 13;
      constants[30] = 54;
      constants[31] = 14;
      constants[32] = 15;
      constants[33] = 48;
      constants[34] = 83;
      constants[35] = 73;
      constants[36] = 75;
      constants[37] = 119;
      constants[38] = 80;
      constants[39] = 110;
      constants[40] = 106;
      constants[41] = 17;
      constants[42] = 84;
      constants[43] = 18;
      constants[44] = 19;
      constants[45] = 71;
      constants[46] = 20;
      constants[47] = 21;
      constants[48] = 22;
      constants[49] = 23;
      constants[50] = 24;
      constants[51] = 25;
      constants[52] = 108;
      constants[53] = 27;
      constants[54] = 116;
      constants[55] = 28;
      constants[56] = 29;
      constants[57] = 109;
      constants[58] = 30;
      constants[59] = 31;
      constants[60] = 52;
      constants[61] = 32;
      constants[62] = 33;
      constants[63] = 34;
      constants[64] = 111;
      constants[65] = 36;
      constants[66] = 37;
      constants[67] = 107;
      constants[68] = 38;
      constants[69] = 39;
      constants[70] = 103;
      constants[71] = 41;
      constants[72] = 56;
      constants[73] = 42;
      constants[74] = 44;
      constants[75] = 45;
      constants[76] = 61;
      constants[77] = 46;
      constants[78] = 47;
      // Read in connectToServer as the server port.
      constants[79] = 6666;
      constants[80] = 98;
      constants[81] = 72;
      constants[82] = 115;
      constants[83] = 117;
      constants[84] = 90;
      constants[85] = 81;
      constants[86] = 79;
      constants[87] = 49;
      constants[88] = 97;
      constants[89] = 57;
      constants[90] = 104;
      constants[91] = 86;
      constants[92] = 121;
      constants[93] = 78;
      constants[94] = 85;
      constants[95] = 53;
      constants[96] = 99;
      constants[97] = 114;
      constants[98] = 101;
      constants[99] = 67;
      constants[100] = 113;
      constants[101] = 65;
      constants[102] = 120;
      constants[103] = 105;
      constants[104] = 89;
      constants[105] = 87;
      constants[106] = 122;
      constants[107] = 66;
      constants[108] = 118;
      constants[109] = 58;
      constants[110] = 59;
      constants[111] = 60;
      constants[112] = 62;
      constants[113] = 63;
      constants[114] = 64;
      constants[115] = 68;
      constants[116] = 70;
      constants[117] = 74;
      constants[118] = 76;
      constants[119] = 82;
      constants[120] = 112;
      constants[121] = 91;
      constants[122] = 92;
      constants[123] = 93;
      constants[124] = 94;
      constants[125] = 95;
      constants[126] = 96;
   }

   private static boolean isAtLeast(int value, int limit) {
      // Loops here use !isAtLeast(i, n), which is i < n; for n = 3 the body runs for 0, 1 and 2.
      return value >= limit;
   }

   private static boolean isAtMost(int value, int limit) {
      // Inclusive, so the constructor takes the small margin for a width of exactly 176 as well.
      return value <= limit;
   }

   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotNull(Object value) {
      // openPage uses this to skip menu layers that are null.
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      // Flags are tested as isNonZero(flag ? 1 : 0), which is just the flag itself.
      return value != 0;
   }

   private static boolean isZero(int value) {
      // isZero(flag ? 1 : 0) is true exactly when the flag is false.
      return value == 0;
   }

   /**
    * Resets all five statics. Afterwards constants is null, so building an instance throws
    * NullPointerException until cinitclone() runs again; connectToServer returns at once because
    * loaded is false.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      entries = null;
      greeted = false;
      constants = null;
   }
}
