/*
 * Places map tiles on a fixed pixel grid and draws their images, and separately runs a polling
 * loop that pulls a startup table from a server. A tile's position is fixed in the constructor
 * from the shared constants table, and draw looks its image up by index on every call. fetchLoop
 * runs while loaded is true: each pass waits, opens a socket, sends MenuScreen2.handshakeMessage,
 * checks the first reply line against a decoded expected reply, then reads a title, a counted
 * block of body lines, a footer, an item line and a server line. On a full parse it fills
 * MainApp's item arrays, GameScreen3.messages and entries, rebuilds the screens and clears loaded
 * to stop; every failure leaves loaded set so the loop tries again. All members depend on
 * cinitclone, run from the static initializer, having filled constants, and clears undoes that.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/**
 * Final, with three per-tile fields beside the static state; a tile's position never changes after
 * construction, while all network and table state lives in the static members.
 */
public final class SpriteTile {

   /**
    * Key for the image lookup in findImage, used as its decimal text; the constructor does not set
    * it, so it stays 0 until a caller assigns it, and a change takes effect on the next draw.
    */
   public int index;
   /**
    * Pixel x of the tile, fixed by the constructor from the grid column; draw passes it through
    * with no further offset.
    */
   private int posX;
   /**
    * Pixel y of the tile, fixed by the constructor from the grid row; it includes one extra cell
    * height, so row 0 lands one cell below the top offset.
    */
   private int posY;
   /**
    * Run flag for fetchLoop: the loop keeps making passes while it is true and exits once a pass
    * has stored the whole table and set it to false. It starts false, so fetchLoop returns at once
    * unless something sets it first; a failed pass leaves it untouched, which is what makes the
    * loop retry.
    */
   public static boolean loaded;
   /**
    * Set on each pass from the server's first reply line. It is cleared when each new connection
    * opens, so every connection sends the handshake line.
    */
   public static boolean authorized;
   /**
    * Server lines gathered from the last line of a good reply, each trimmed and appended in the
    * order received. It is created empty by cinitclone and set to null by clears, and fetchLoop
    * appends to whatever listing is current without emptying it first.
    */
   public static ServerListing entries;
   /**
    * Set to true once the first handshake line has been written; until then each pass of fetchLoop
    * shows the loading screen. Only clears sets it back to false.
    */
   public static boolean online;
   /**
    * Shared table of 124 ints filled by initConstants and read by the constructor, draw and
    * fetchLoop for grid sizes, array lengths, indices, flag values and byte values. It is null
    * after clears, so each of those members needs cinitclone to have run since.
    */
   private static int[] constants;

   /**
    * Maps a grid cell to pixels with a cell pitch of constants[0] (24), an x offset of
    * constants[1] (12) and a y offset of one cell plus constants[2] (3). For column 2, row 1: posX
    * = 2*24 + 12 = 60 and posY = 1*24 + 24 + 3 = 51. Throws NullPointerException if constants is
    * null, as after clears without cinitclone.
    */
   public SpriteTile(int column, int row) {
      this.posX = column * constants[0] + constants[1];
      this.posY = row * constants[0] + constants[0] + constants[2];
   }

   /**
    * Looks the tile image up in TileMap.clockB under the decimal text of index, so index 7 uses
    * the key "7". A missing entry comes back as null; the result is returned as Object and draw
    * casts it to Image.
    */
   private Object findImage() {
      Object image = null;
      if(!isNotNull(image = TileMap.clockB.lookup(String.valueOf(this.index)))) {
         image = null;
      }

      return image;
   }

   public final void draw(ScaledGraphics graphics) {
      // Draws only while GameScreen.hideTiles is false and an image is found; the lookup is made
      // twice, once for the test and once for the draw, so both depend on the map holding the
      // entry between the two calls.
      if(isZero(GameScreen.hideTiles ? 1 : 0) && isNotNull(this.findImage())) {
         // The image goes to the precomputed position with constants[3] as the fourth argument of
         // ScaledGraphics.drawImage; the cast throws ClassCastException if the map holds something
         // that is not an Image.
         graphics.drawImage((Image)this.findImage(), this.posX, this.posY, constants[3]);
      }
   }

   /**
    * Blocking loop meant for its own thread: it returns only after a pass stores the table and
    * clears loaded, and otherwise keeps trying every few seconds. Each pass opens, uses and closes
    * one socket, and any outcome other than full success leaves loaded set.
    */
   public static void fetchLoop() {
      "".length();
      if(((0x60 ^ 0x6b) << (" ".length() << " ".length()) & ~((0xb7 ^ 0xbc) << (" ".length() << " ".length()))) >= " ".length()) {
         return;
      }

      // Tested before each pass: a successful pass sets loaded to false, and the continue or the
      // loop end brings control back here to exit. If loaded is false on entry, no connection is
      // made.
      while(!isZero(loaded ? 1 : 0)) {
         try {
            // The loading screen is shown on each pass until the first handshake has been written;
            // later retries happen without it.
            if(isZero(online ? 1 : 0)) {
               GameScreen.showLoading();
            }

            // The 3120 ms wait comes first, so even the first attempt is delayed and every retry
            // after a failure is spaced by the same wait. An InterruptedException here skips the
            // pass through the outer catch and the loop tries again.
            Thread.sleep(3120L);
            // The host name is rebuilt on every pass from two byte tables, a key and an encoded
            // text, each turned into a String by StringDecoder.bytesToString and combined by
            // StringDecoder.decode. The same pattern is used below for the expected reply, the
            // body line separator, the list and field separators and both warning texts.
            byte[] hostKeyBytes = new byte[constants[4]];
            hostKeyBytes[constants[5]] = (byte)constants[5];
            hostKeyBytes[constants[6]] = (byte)constants[7];
            hostKeyBytes[constants[8]] = (byte)constants[5];
            hostKeyBytes[constants[2]] = (byte)constants[9];
            hostKeyBytes[constants[10]] = (byte)constants[5];
            hostKeyBytes[constants[11]] = (byte)constants[7];
            hostKeyBytes[constants[12]] = (byte)constants[5];
            hostKeyBytes[constants[13]] = (byte)constants[14];
            hostKeyBytes[constants[15]] = (byte)constants[5];
            hostKeyBytes[constants[16]] = (byte)constants[17];
            hostKeyBytes[constants[18]] = (byte)constants[5];
            hostKeyBytes[constants[19]] = (byte)constants[20];
            hostKeyBytes[constants[1]] = (byte)constants[5];
            hostKeyBytes[constants[21]] = (byte)constants[22];
            hostKeyBytes[constants[23]] = (byte)constants[5];
            hostKeyBytes[constants[24]] = (byte)constants[9];
            String hostKey = StringDecoder.bytesToString(hostKeyBytes);
            byte[] hostBytes = new byte[constants[25]];
            hostBytes[constants[5]] = (byte)constants[5];
            hostBytes[constants[6]] = (byte)constants[26];
            hostBytes[constants[8]] = (byte)constants[5];
            hostBytes[constants[2]] = (byte)constants[27];
            hostBytes[constants[10]] = (byte)constants[5];
            hostBytes[constants[11]] = (byte)constants[28];
            hostBytes[constants[12]] = (byte)constants[5];
            hostBytes[constants[13]] = (byte)constants[29];
            hostBytes[constants[15]] = (byte)constants[5];
            hostBytes[constants[16]] = (byte)constants[30];
            hostBytes[constants[18]] = (byte)constants[5];
            hostBytes[constants[19]] = (byte)constants[26];
            hostBytes[constants[1]] = (byte)constants[5];
            hostBytes[constants[21]] = (byte)constants[31];
            hostBytes[constants[23]] = (byte)constants[5];
            hostBytes[constants[24]] = (byte)constants[32];
            hostBytes[constants[4]] = (byte)constants[5];
            hostBytes[constants[33]] = (byte)constants[34];
            hostBytes[constants[35]] = (byte)constants[5];
            hostBytes[constants[36]] = (byte)constants[37];
            hostBytes[constants[38]] = (byte)constants[5];
            hostBytes[constants[39]] = (byte)constants[29];
            hostBytes[constants[40]] = (byte)constants[5];
            hostBytes[constants[41]] = (byte)constants[7];
            hostBytes[constants[0]] = (byte)constants[5];
            hostBytes[constants[42]] = (byte)constants[43];
            hostBytes[constants[44]] = (byte)constants[5];
            hostBytes[constants[45]] = (byte)constants[46];
            hostBytes[constants[47]] = (byte)constants[5];
            hostBytes[constants[48]] = (byte)constants[49];
            hostBytes[constants[50]] = (byte)constants[5];
            hostBytes[constants[51]] = (byte)constants[52];
            hostBytes[constants[53]] = (byte)constants[5];
            hostBytes[constants[3]] = (byte)constants[29];
            hostBytes[constants[54]] = (byte)constants[5];
            hostBytes[constants[55]] = (byte)constants[56];
            hostBytes[constants[57]] = (byte)constants[5];
            hostBytes[constants[58]] = (byte)constants[59];
            hostBytes[constants[60]] = (byte)constants[5];
            hostBytes[constants[61]] = (byte)constants[62];
            hostBytes[constants[63]] = (byte)constants[5];
            hostBytes[constants[64]] = (byte)constants[65];
            hostBytes[constants[66]] = (byte)constants[5];
            hostBytes[constants[67]] = (byte)constants[29];
            hostBytes[constants[68]] = (byte)constants[5];
            hostBytes[constants[69]] = (byte)constants[70];
            hostBytes[constants[71]] = (byte)constants[5];
            hostBytes[constants[72]] = (byte)constants[70];
            // Host and port are computed before the socket try, so an exception from the decoding
            // lands in the outer catch and is retried like any other failed pass.
            String host = StringDecoder.decode(hostKey, StringDecoder.bytesToString(hostBytes));
            // The port comes from constants[73], fixed when initConstants ran.
            int port = constants[73];

            try {
               // try-with-resources closes the socket at the end of the pass on success, on an
               // exception and on the continue, so no connection outlives its pass and each retry
               // opens a new one. Closing the socket also closes the streams taken from it below.
               try(Socket socket = SocketFactory.open(host, port)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // UTF-8 is set on both streams and the writer is built with autoflush on
                  // (constants[6] is 1), so println pushes the handshake onto the socket before
                  // readLine blocks for the reply; without the flush both ends could wait on each
                  // other.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[6] != 0);
                  InputStream inputStream = socket.getInputStream();
                  // The reply is a fixed sequence of lines read in order below, so each readLine
                  // consumes exactly one field of the reply and the order of the reads must match
                  // the order the server sends.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // Each new connection starts unauthorized, so the handshake goes out on every
                  // pass before the reply is read.
                  authorized = constants[5] != 0;
                  if(isZero(authorized ? 1 : 0)) {
                     writer.println(MenuScreen2.handshakeMessage);
                     // online becomes true only after the handshake has been handed to the writer,
                     // which stops the loading screen on later passes.
                     online = constants[6] != 0;
                  }

                  // First reply line, trimmed before the compare so trailing spaces or a carriage
                  // return do not cause a mismatch. If the server closes before sending a line,
                  // readLine returns null, trim throws NullPointerException, and the catch after
                  // the socket block shows the error warning.
                  String response = reader.readLine().trim();
                  // The expected reply text is built from its own key and byte table the same way
                  // as the host, fresh on each pass.
                  byte[] replyKeyBytes = new byte[constants[4]];
                  replyKeyBytes[constants[5]] = (byte)constants[5];
                  replyKeyBytes[constants[6]] = (byte)constants[22];
                  replyKeyBytes[constants[8]] = (byte)constants[5];
                  replyKeyBytes[constants[2]] = (byte)constants[74];
                  replyKeyBytes[constants[10]] = (byte)constants[5];
                  replyKeyBytes[constants[11]] = (byte)constants[65];
                  replyKeyBytes[constants[12]] = (byte)constants[5];
                  replyKeyBytes[constants[13]] = (byte)constants[22];
                  replyKeyBytes[constants[15]] = (byte)constants[5];
                  replyKeyBytes[constants[16]] = (byte)constants[74];
                  replyKeyBytes[constants[18]] = (byte)constants[5];
                  replyKeyBytes[constants[19]] = (byte)constants[9];
                  replyKeyBytes[constants[1]] = (byte)constants[5];
                  replyKeyBytes[constants[21]] = (byte)constants[7];
                  replyKeyBytes[constants[23]] = (byte)constants[5];
                  replyKeyBytes[constants[24]] = (byte)constants[20];
                  String replyKey = StringDecoder.bytesToString(replyKeyBytes);
                  byte[] replyBytes = new byte[constants[0]];
                  replyBytes[constants[5]] = (byte)constants[5];
                  replyBytes[constants[6]] = (byte)constants[43];
                  replyBytes[constants[8]] = (byte)constants[5];
                  replyBytes[constants[2]] = (byte)constants[75];
                  replyBytes[constants[10]] = (byte)constants[5];
                  replyBytes[constants[11]] = (byte)constants[76];
                  replyBytes[constants[12]] = (byte)constants[5];
                  replyBytes[constants[13]] = (byte)constants[77];
                  replyBytes[constants[15]] = (byte)constants[5];
                  replyBytes[constants[16]] = (byte)constants[76];
                  replyBytes[constants[18]] = (byte)constants[5];
                  replyBytes[constants[19]] = (byte)constants[78];
                  replyBytes[constants[1]] = (byte)constants[5];
                  replyBytes[constants[21]] = (byte)constants[79];
                  replyBytes[constants[23]] = (byte)constants[5];
                  replyBytes[constants[24]] = (byte)constants[80];
                  replyBytes[constants[4]] = (byte)constants[5];
                  replyBytes[constants[33]] = (byte)constants[81];
                  replyBytes[constants[35]] = (byte)constants[5];
                  replyBytes[constants[36]] = (byte)constants[29];
                  replyBytes[constants[38]] = (byte)constants[5];
                  replyBytes[constants[39]] = (byte)constants[62];
                  replyBytes[constants[40]] = (byte)constants[5];
                  replyBytes[constants[41]] = (byte)constants[70];
                  // An exact, case-sensitive match against the decoded expected reply decides
                  // authorized for this pass; any other first line sends control to the else
                  // branch, which shows the server's next line instead of reading the table.
                  authorized = response.equals(StringDecoder.decode(replyKey, StringDecoder.bytesToString(replyBytes)));
                  // authorized reflects this pass only; a pass that matches but then fails in
                  // parsing leaves it true until the next connection resets it.
                  if(isNonZero(authorized ? 1 : 0)) {
                     // After a matching reply the server is expected to send, in order: a title
                     // line, a decimal count N, N body lines, a footer line, the item line and the
                     // server line.
                     String title = reader.readLine();
                     // A count that is not a decimal int throws NumberFormatException outside the
                     // item try, so it ends the pass through the catch after the socket block with
                     // the error warning.
                     int lineCount = Integer.parseInt(reader.readLine());
                     // Body lines are joined here into one string, each followed by a separator
                     // text, to form a single entry in GameScreen3.messages.
                     StringBuffer buffer = new StringBuffer();
                     // Index starts at constants[5], which is 0.
                     int lineIndex = constants[5];
                     "".length();
                     if(-" ".length() > 0) {
                        return;
                     }

                     // Reads exactly lineCount lines; a count of 0 or less reads none and leaves
                     // the body empty. With count 2 and lines a and b the buffer becomes a, sep,
                     // b, sep, with the separator after the last line as well.
                     for(; !isAtLeast(lineIndex, lineCount); lineIndex++) {
                        // If the stream ends early, readLine returns null and StringBuffer.append
                        // adds the four characters null rather than throwing, so a short reply is
                        // only noticed if a later read or parse fails.
                        buffer.append(reader.readLine());
                        // The separator appended after each body line is decoded from its key and
                        // bytes inside the loop, so it is rebuilt for every line.
                        byte[] lineSepKeyBytes = new byte[constants[4]];
                        lineSepKeyBytes[constants[5]] = (byte)constants[5];
                        lineSepKeyBytes[constants[6]] = (byte)constants[25];
                        lineSepKeyBytes[constants[8]] = (byte)constants[5];
                        lineSepKeyBytes[constants[2]] = (byte)constants[82];
                        lineSepKeyBytes[constants[10]] = (byte)constants[5];
                        lineSepKeyBytes[constants[11]] = (byte)constants[74];
                        lineSepKeyBytes[constants[12]] = (byte)constants[5];
                        lineSepKeyBytes[constants[13]] = (byte)constants[83];
                        lineSepKeyBytes[constants[15]] = (byte)constants[5];
                        lineSepKeyBytes[constants[16]] = (byte)constants[52];
                        lineSepKeyBytes[constants[18]] = (byte)constants[5];
                        lineSepKeyBytes[constants[19]] = (byte)constants[7];
                        lineSepKeyBytes[constants[1]] = (byte)constants[5];
                        lineSepKeyBytes[constants[21]] = (byte)constants[82];
                        lineSepKeyBytes[constants[23]] = (byte)constants[5];
                        lineSepKeyBytes[constants[24]] = (byte)constants[84];
                        String lineSepKey = StringDecoder.bytesToString(lineSepKeyBytes);
                        byte[] lineSepBytes = new byte[constants[0]];
                        lineSepBytes[constants[5]] = (byte)constants[5];
                        lineSepBytes[constants[6]] = (byte)constants[85];
                        lineSepBytes[constants[8]] = (byte)constants[5];
                        lineSepBytes[constants[2]] = (byte)constants[86];
                        lineSepBytes[constants[10]] = (byte)constants[5];
                        lineSepBytes[constants[11]] = (byte)constants[17];
                        lineSepBytes[constants[12]] = (byte)constants[5];
                        lineSepBytes[constants[13]] = (byte)constants[87];
                        lineSepBytes[constants[15]] = (byte)constants[5];
                        lineSepBytes[constants[16]] = (byte)constants[7];
                        lineSepBytes[constants[18]] = (byte)constants[5];
                        lineSepBytes[constants[19]] = (byte)constants[56];
                        lineSepBytes[constants[1]] = (byte)constants[5];
                        lineSepBytes[constants[21]] = (byte)constants[49];
                        lineSepBytes[constants[23]] = (byte)constants[5];
                        lineSepBytes[constants[24]] = (byte)constants[30];
                        lineSepBytes[constants[4]] = (byte)constants[5];
                        lineSepBytes[constants[33]] = (byte)constants[88];
                        lineSepBytes[constants[35]] = (byte)constants[5];
                        lineSepBytes[constants[36]] = (byte)constants[9];
                        lineSepBytes[constants[38]] = (byte)constants[5];
                        lineSepBytes[constants[39]] = (byte)constants[89];
                        lineSepBytes[constants[40]] = (byte)constants[5];
                        lineSepBytes[constants[41]] = (byte)constants[70];
                        buffer.append(StringDecoder.decode(lineSepKey, StringDecoder.bytesToString(lineSepBytes)));
                        "".length();
                     }

                     // Footer, item line and server line are all read before either list is
                     // parsed.
                     String footer = reader.readLine();
                     String itemData = reader.readLine();
                     String serverData = reader.readLine();
                     // Separator for the server line; the item line below is split with a key and
                     // byte table identical to this one, so both lists use the same delimiter.
                     byte[] listSepKeyBytes = new byte[constants[4]];
                     listSepKeyBytes[constants[5]] = (byte)constants[5];
                     listSepKeyBytes[constants[6]] = (byte)constants[17];
                     listSepKeyBytes[constants[8]] = (byte)constants[5];
                     listSepKeyBytes[constants[2]] = (byte)constants[25];
                     listSepKeyBytes[constants[10]] = (byte)constants[5];
                     listSepKeyBytes[constants[11]] = (byte)constants[20];
                     listSepKeyBytes[constants[12]] = (byte)constants[5];
                     listSepKeyBytes[constants[13]] = (byte)constants[90];
                     listSepKeyBytes[constants[15]] = (byte)constants[5];
                     listSepKeyBytes[constants[16]] = (byte)constants[25];
                     listSepKeyBytes[constants[18]] = (byte)constants[5];
                     listSepKeyBytes[constants[19]] = (byte)constants[9];
                     listSepKeyBytes[constants[1]] = (byte)constants[5];
                     listSepKeyBytes[constants[21]] = (byte)constants[91];
                     listSepKeyBytes[constants[23]] = (byte)constants[5];
                     listSepKeyBytes[constants[24]] = (byte)constants[52];
                     String listSepKey = StringDecoder.bytesToString(listSepKeyBytes);
                     byte[] listSepBytes = new byte[constants[0]];
                     listSepBytes[constants[5]] = (byte)constants[5];
                     listSepBytes[constants[6]] = (byte)constants[20];
                     listSepBytes[constants[8]] = (byte)constants[5];
                     listSepBytes[constants[2]] = (byte)constants[43];
                     listSepBytes[constants[10]] = (byte)constants[5];
                     listSepBytes[constants[11]] = (byte)constants[92];
                     listSepBytes[constants[12]] = (byte)constants[5];
                     listSepBytes[constants[13]] = (byte)constants[30];
                     listSepBytes[constants[15]] = (byte)constants[5];
                     listSepBytes[constants[16]] = (byte)constants[34];
                     listSepBytes[constants[18]] = (byte)constants[5];
                     listSepBytes[constants[19]] = (byte)constants[20];
                     listSepBytes[constants[1]] = (byte)constants[5];
                     listSepBytes[constants[21]] = (byte)constants[26];
                     listSepBytes[constants[23]] = (byte)constants[5];
                     listSepBytes[constants[24]] = (byte)constants[32];
                     listSepBytes[constants[4]] = (byte)constants[5];
                     listSepBytes[constants[33]] = (byte)constants[90];
                     listSepBytes[constants[35]] = (byte)constants[5];
                     listSepBytes[constants[36]] = (byte)constants[85];
                     listSepBytes[constants[38]] = (byte)constants[5];
                     listSepBytes[constants[39]] = (byte)constants[62];
                     listSepBytes[constants[40]] = (byte)constants[5];
                     listSepBytes[constants[41]] = (byte)constants[70];
                     // The server split happens before the item try, so a failure here is reported
                     // with the general error warning, not the item warning. The pieces are only
                     // added to entries after the item table parses.
                     String[] servers = CommandRunner.split(serverData, StringDecoder.decode(listSepKey, StringDecoder.bytesToString(listSepBytes)));
                     // Index for the server loop further down, declared here and not touched until
                     // the items have been stored.
                     int serverIndex = constants[5];
                     "".length();
                     if(" ".length() << " ".length() == 0) {
                        return;
                     }

                     // Dropped whether or not the item parse below succeeds.
                     GameScreen.activeDialog = null;

                     // Everything from the item split through the screen refresh shares one catch:
                     // any failure in parsing or in the later calls shows the item warning and
                     // leaves loaded set, so the next pass repeats the whole exchange.
                     try {
                        byte[] itemSepKeyBytes = new byte[constants[4]];
                        itemSepKeyBytes[constants[5]] = (byte)constants[5];
                        itemSepKeyBytes[constants[6]] = (byte)constants[17];
                        itemSepKeyBytes[constants[8]] = (byte)constants[5];
                        itemSepKeyBytes[constants[2]] = (byte)constants[25];
                        itemSepKeyBytes[constants[10]] = (byte)constants[5];
                        itemSepKeyBytes[constants[11]] = (byte)constants[20];
                        itemSepKeyBytes[constants[12]] = (byte)constants[5];
                        itemSepKeyBytes[constants[13]] = (byte)constants[90];
                        itemSepKeyBytes[constants[15]] = (byte)constants[5];
                        itemSepKeyBytes[constants[16]] = (byte)constants[25];
                        itemSepKeyBytes[constants[18]] = (byte)constants[5];
                        itemSepKeyBytes[constants[19]] = (byte)constants[9];
                        itemSepKeyBytes[constants[1]] = (byte)constants[5];
                        itemSepKeyBytes[constants[21]] = (byte)constants[91];
                        itemSepKeyBytes[constants[23]] = (byte)constants[5];
                        itemSepKeyBytes[constants[24]] = (byte)constants[52];
                        String itemSepKey = StringDecoder.bytesToString(itemSepKeyBytes);
                        byte[] itemSepBytes = new byte[constants[0]];
                        itemSepBytes[constants[5]] = (byte)constants[5];
                        itemSepBytes[constants[6]] = (byte)constants[20];
                        itemSepBytes[constants[8]] = (byte)constants[5];
                        itemSepBytes[constants[2]] = (byte)constants[43];
                        itemSepBytes[constants[10]] = (byte)constants[5];
                        itemSepBytes[constants[11]] = (byte)constants[92];
                        itemSepBytes[constants[12]] = (byte)constants[5];
                        itemSepBytes[constants[13]] = (byte)constants[30];
                        itemSepBytes[constants[15]] = (byte)constants[5];
                        itemSepBytes[constants[16]] = (byte)constants[34];
                        itemSepBytes[constants[18]] = (byte)constants[5];
                        itemSepBytes[constants[19]] = (byte)constants[20];
                        itemSepBytes[constants[1]] = (byte)constants[5];
                        itemSepBytes[constants[21]] = (byte)constants[26];
                        itemSepBytes[constants[23]] = (byte)constants[5];
                        itemSepBytes[constants[24]] = (byte)constants[32];
                        itemSepBytes[constants[4]] = (byte)constants[5];
                        itemSepBytes[constants[33]] = (byte)constants[90];
                        itemSepBytes[constants[35]] = (byte)constants[5];
                        itemSepBytes[constants[36]] = (byte)constants[85];
                        itemSepBytes[constants[38]] = (byte)constants[5];
                        itemSepBytes[constants[39]] = (byte)constants[62];
                        itemSepBytes[constants[40]] = (byte)constants[5];
                        itemSepBytes[constants[41]] = (byte)constants[70];
                        // Items are split with the same separator as the server line; the number
                        // of pieces sets the length of all five MainApp arrays below.
                        String[] items = CommandRunner.split(itemData, StringDecoder.decode(itemSepKey, StringDecoder.bytesToString(itemSepBytes)));
                        // The five parallel arrays are replaced by new ones of the item count
                        // before any field is parsed, and slot i of each describes item i.
                        MainApp.itemNames = new String[items.length];
                        MainApp.itemValues = new String[items.length];
                        MainApp.itemCodes = new short[items.length];
                        MainApp.itemLevels = new byte[items.length];
                        MainApp.itemIndexes = new int[items.length];
                        // The item index also starts at 0 and is the slot written in all five
                        // arrays.
                        int itemIndex = constants[5];
                        "".length();
                        if(null != null) {
                           return;
                        }

                        for(; !isAtLeast(itemIndex, items.length); itemIndex++) {
                           // Each item is trimmed before its fields are split, so whitespace
                           // around the list delimiter does not reach the first or last field.
                           String item = items[itemIndex].trim();
                           // Field separator, built from a different key and byte table than the
                           // list separator and rebuilt for every item.
                           byte[] fieldSepKeyBytes = new byte[constants[4]];
                           fieldSepKeyBytes[constants[5]] = (byte)constants[5];
                           fieldSepKeyBytes[constants[6]] = (byte)constants[93];
                           fieldSepKeyBytes[constants[8]] = (byte)constants[5];
                           fieldSepKeyBytes[constants[2]] = (byte)constants[7];
                           fieldSepKeyBytes[constants[10]] = (byte)constants[5];
                           fieldSepKeyBytes[constants[11]] = (byte)constants[83];
                           fieldSepKeyBytes[constants[12]] = (byte)constants[5];
                           fieldSepKeyBytes[constants[13]] = (byte)constants[91];
                           fieldSepKeyBytes[constants[15]] = (byte)constants[5];
                           fieldSepKeyBytes[constants[16]] = (byte)constants[25];
                           fieldSepKeyBytes[constants[18]] = (byte)constants[5];
                           fieldSepKeyBytes[constants[19]] = (byte)constants[7];
                           fieldSepKeyBytes[constants[1]] = (byte)constants[5];
                           fieldSepKeyBytes[constants[21]] = (byte)constants[65];
                           fieldSepKeyBytes[constants[23]] = (byte)constants[5];
                           fieldSepKeyBytes[constants[24]] = (byte)constants[22];
                           String fieldSepKey = StringDecoder.bytesToString(fieldSepKeyBytes);
                           byte[] fieldSepBytes = new byte[constants[0]];
                           fieldSepBytes[constants[5]] = (byte)constants[5];
                           fieldSepBytes[constants[6]] = (byte)constants[52];
                           fieldSepBytes[constants[8]] = (byte)constants[5];
                           fieldSepBytes[constants[2]] = (byte)constants[94];
                           fieldSepBytes[constants[10]] = (byte)constants[5];
                           fieldSepBytes[constants[11]] = (byte)constants[75];
                           fieldSepBytes[constants[12]] = (byte)constants[5];
                           fieldSepBytes[constants[13]] = (byte)constants[22];
                           fieldSepBytes[constants[15]] = (byte)constants[5];
                           fieldSepBytes[constants[16]] = (byte)constants[25];
                           fieldSepBytes[constants[18]] = (byte)constants[5];
                           fieldSepBytes[constants[19]] = (byte)constants[20];
                           fieldSepBytes[constants[1]] = (byte)constants[5];
                           fieldSepBytes[constants[21]] = (byte)constants[95];
                           fieldSepBytes[constants[23]] = (byte)constants[5];
                           fieldSepBytes[constants[24]] = (byte)constants[96];
                           fieldSepBytes[constants[4]] = (byte)constants[5];
                           fieldSepBytes[constants[33]] = (byte)constants[97];
                           fieldSepBytes[constants[35]] = (byte)constants[5];
                           fieldSepBytes[constants[36]] = (byte)constants[81];
                           fieldSepBytes[constants[38]] = (byte)constants[5];
                           fieldSepBytes[constants[39]] = (byte)constants[25];
                           fieldSepBytes[constants[40]] = (byte)constants[5];
                           fieldSepBytes[constants[41]] = (byte)constants[70];
                           // An item needs at least four fields; fewer throw
                           // ArrayIndexOutOfBoundsException, caught as an item failure, and extra
                           // ones are ignored.
                           String[] fields = CommandRunner.split(item, StringDecoder.decode(fieldSepKey, StringDecoder.bytesToString(fieldSepBytes)));
                           // Fields 0 to 3 fill name, value, code and level. For fields Sword, 10,
                           // 7, 2 at position 4: itemNames[4] is Sword, itemValues[4] is the text
                           // 10, itemCodes[4] is 7 and itemLevels[4] is 2.
                           MainApp.itemNames[itemIndex] = fields[constants[5]];
                           MainApp.itemValues[itemIndex] = fields[constants[6]];
                           // Short.parseShort accepts only -32768 to 32767 and Byte.parseByte only
                           // -128 to 127; text outside those ranges or not a number throws
                           // NumberFormatException, caught as an item failure.
                           MainApp.itemCodes[itemIndex] = Short.parseShort(fields[constants[8]]);
                           MainApp.itemLevels[itemIndex] = Byte.parseByte(fields[constants[2]]);
                           // Each item first maps to its own position, so itemIndexes starts as 0,
                           // 1, 2 and so on in list order.
                           MainApp.itemIndexes[itemIndex] = itemIndex;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        // Title, body and footer are added in that order, once the server and item
                        // lines have been parsed.
                        GameScreen3.messages.addElement(title);
                        // The body goes in as one element, so GameScreen3.messages grows by
                        // exactly three entries per successful pass, however many body lines were
                        // sent.
                        GameScreen3.messages.addElement(buffer.toString());
                        GameScreen3.messages.addElement(footer);

                        // Each server piece is trimmed and appended to entries in reply order;
                        // entries is not cleared first, so anything already in it stays ahead of
                        // the new pieces.
                        for(; !isAtLeast(serverIndex, servers.length); serverIndex++) {
                           entries.addElement(servers[serverIndex].trim());
                        }

                        // These four calls run only after items, messages and entries are all in
                        // place, in this order: MainApp.saveItems, Refresher.printDecodedStrings,
                        // GameScreen.initScreens and then the main menu refresh, so the refresh
                        // comes after initScreens has run.
                        MainApp.saveItems();
                        Refresher.printDecodedStrings();
                        GameScreen.initScreens();
                        GameScreen.mainMenu.refresh();
                        // constants[5] is 0, so this clears loaded; it is the step that ends the
                        // loop, reached only when every step above returned normally.
                        loaded = constants[5] != 0;
                     } catch (Exception e1) {
                        // The item warning text is built from its own key and byte table, like the
                        // host.
                        byte[] failKeyBytes = new byte[constants[4]];
                        failKeyBytes[constants[5]] = (byte)constants[5];
                        failKeyBytes[constants[6]] = (byte)constants[90];
                        failKeyBytes[constants[8]] = (byte)constants[5];
                        failKeyBytes[constants[2]] = (byte)constants[84];
                        failKeyBytes[constants[10]] = (byte)constants[5];
                        failKeyBytes[constants[11]] = (byte)constants[65];
                        failKeyBytes[constants[12]] = (byte)constants[5];
                        failKeyBytes[constants[13]] = (byte)constants[84];
                        failKeyBytes[constants[15]] = (byte)constants[5];
                        failKeyBytes[constants[16]] = (byte)constants[90];
                        failKeyBytes[constants[18]] = (byte)constants[5];
                        failKeyBytes[constants[19]] = (byte)constants[65];
                        failKeyBytes[constants[1]] = (byte)constants[5];
                        failKeyBytes[constants[21]] = (byte)constants[91];
                        failKeyBytes[constants[23]] = (byte)constants[5];
                        failKeyBytes[constants[24]] = (byte)constants[17];
                        String failKey = StringDecoder.bytesToString(failKeyBytes);
                        byte[] failBytes = new byte[constants[98]];
                        failBytes[constants[5]] = (byte)constants[5];
                        failBytes[constants[6]] = (byte)constants[99];
                        failBytes[constants[8]] = (byte)constants[5];
                        failBytes[constants[2]] = (byte)constants[37];
                        failBytes[constants[10]] = (byte)constants[5];
                        failBytes[constants[11]] = (byte)constants[91];
                        failBytes[constants[12]] = (byte)constants[5];
                        failBytes[constants[13]] = (byte)constants[82];
                        failBytes[constants[15]] = (byte)constants[5];
                        failBytes[constants[16]] = (byte)constants[100];
                        failBytes[constants[18]] = (byte)constants[5];
                        failBytes[constants[19]] = (byte)constants[67];
                        failBytes[constants[1]] = (byte)constants[5];
                        failBytes[constants[21]] = (byte)constants[46];
                        failBytes[constants[23]] = (byte)constants[5];
                        failBytes[constants[24]] = (byte)constants[101];
                        failBytes[constants[4]] = (byte)constants[5];
                        failBytes[constants[33]] = (byte)constants[49];
                        failBytes[constants[35]] = (byte)constants[5];
                        failBytes[constants[36]] = (byte)constants[102];
                        failBytes[constants[38]] = (byte)constants[5];
                        failBytes[constants[39]] = (byte)constants[91];
                        failBytes[constants[40]] = (byte)constants[5];
                        failBytes[constants[41]] = (byte)constants[77];
                        failBytes[constants[0]] = (byte)constants[5];
                        failBytes[constants[42]] = (byte)constants[103];
                        failBytes[constants[44]] = (byte)constants[5];
                        failBytes[constants[45]] = (byte)constants[9];
                        failBytes[constants[47]] = (byte)constants[5];
                        failBytes[constants[48]] = (byte)constants[9];
                        failBytes[constants[50]] = (byte)constants[5];
                        failBytes[constants[51]] = (byte)constants[52];
                        failBytes[constants[53]] = (byte)constants[5];
                        failBytes[constants[3]] = (byte)constants[9];
                        failBytes[constants[54]] = (byte)constants[5];
                        failBytes[constants[55]] = (byte)constants[62];
                        failBytes[constants[57]] = (byte)constants[5];
                        failBytes[constants[58]] = (byte)constants[67];
                        failBytes[constants[60]] = (byte)constants[5];
                        failBytes[constants[61]] = (byte)constants[76];
                        failBytes[constants[63]] = (byte)constants[5];
                        failBytes[constants[64]] = (byte)constants[104];
                        failBytes[constants[66]] = (byte)constants[5];
                        failBytes[constants[67]] = (byte)constants[85];
                        failBytes[constants[68]] = (byte)constants[5];
                        failBytes[constants[69]] = (byte)constants[34];
                        failBytes[constants[71]] = (byte)constants[5];
                        failBytes[constants[72]] = (byte)constants[100];
                        failBytes[constants[25]] = (byte)constants[5];
                        failBytes[constants[82]] = (byte)constants[32];
                        failBytes[constants[9]] = (byte)constants[5];
                        failBytes[constants[20]] = (byte)constants[78];
                        failBytes[constants[52]] = (byte)constants[5];
                        failBytes[constants[90]] = (byte)constants[25];
                        failBytes[constants[22]] = (byte)constants[5];
                        failBytes[constants[7]] = (byte)constants[93];
                        failBytes[constants[65]] = (byte)constants[5];
                        failBytes[constants[84]] = (byte)constants[43];
                        failBytes[constants[105]] = (byte)constants[5];
                        failBytes[constants[106]] = (byte)constants[95];
                        failBytes[constants[107]] = (byte)constants[5];
                        failBytes[constants[70]] = (byte)constants[49];
                        failBytes[constants[108]] = (byte)constants[5];
                        failBytes[constants[109]] = (byte)constants[34];
                        failBytes[constants[110]] = (byte)constants[5];
                        failBytes[constants[96]] = (byte)constants[101];
                        failBytes[constants[103]] = (byte)constants[5];
                        failBytes[constants[94]] = (byte)constants[102];
                        failBytes[constants[111]] = (byte)constants[5];
                        failBytes[constants[112]] = (byte)constants[9];
                        failBytes[constants[113]] = (byte)constants[5];
                        failBytes[constants[37]] = (byte)constants[80];
                        failBytes[constants[75]] = (byte)constants[5];
                        failBytes[constants[27]] = (byte)constants[46];
                        failBytes[constants[114]] = (byte)constants[5];
                        failBytes[constants[28]] = (byte)constants[82];
                        failBytes[constants[115]] = (byte)constants[5];
                        failBytes[constants[77]] = (byte)constants[46];
                        failBytes[constants[88]] = (byte)constants[5];
                        failBytes[constants[81]] = (byte)constants[100];
                        failBytes[constants[30]] = (byte)constants[5];
                        failBytes[constants[80]] = (byte)constants[104];
                        failBytes[constants[116]] = (byte)constants[5];
                        failBytes[constants[26]] = (byte)constants[28];
                        failBytes[constants[34]] = (byte)constants[5];
                        failBytes[constants[89]] = (byte)constants[77];
                        failBytes[constants[86]] = (byte)constants[5];
                        failBytes[constants[101]] = (byte)constants[70];
                        // Shows the item warning; because loaded is still set, the loop waits and
                        // reconnects for another full exchange.
                        GameScreen.showWarning(StringDecoder.decode(failKey, StringDecoder.bytesToString(failBytes)));
                        "".length();
                        if(-" ".length() >= "   ".length()) {
                           return;
                        }
                     }
                  } else {
                     // The server's second line is shown as the warning when the first line did
                     // not match; loaded stays set, so the pass is retried after the wait.
                     GameScreen.showWarning(reader.readLine());
                  }
               }
               // Back to the loop test: after success loaded is false and the loop ends, otherwise
               // another pass starts with the wait.
               continue;
            } catch (Exception e) {
               // This catch covers opening the socket, all reads, the reply count, the server
               // split and the decoding of the body and server separators; the stack trace goes to
               // standard error before the warning is shown.
               e.printStackTrace();
               // The general error warning is decoded from its own key and byte table.
               byte[] errorKeyBytes = new byte[constants[4]];
               errorKeyBytes[constants[5]] = (byte)constants[5];
               errorKeyBytes[constants[6]] = (byte)constants[25];
               errorKeyBytes[constants[8]] = (byte)constants[5];
               errorKeyBytes[constants[2]] = (byte)constants[17];
               errorKeyBytes[constants[10]] = (byte)constants[5];
               errorKeyBytes[constants[11]] = (byte)constants[91];
               errorKeyBytes[constants[12]] = (byte)constants[5];
               errorKeyBytes[constants[13]] = (byte)constants[14];
               errorKeyBytes[constants[15]] = (byte)constants[5];
               errorKeyBytes[constants[16]] = (byte)constants[82];
               errorKeyBytes[constants[18]] = (byte)constants[5];
               errorKeyBytes[constants[19]] = (byte)constants[22];
               errorKeyBytes[constants[1]] = (byte)constants[5];
               errorKeyBytes[constants[21]] = (byte)constants[7];
               errorKeyBytes[constants[23]] = (byte)constants[5];
               errorKeyBytes[constants[24]] = (byte)constants[17];
               String errorKey = StringDecoder.bytesToString(errorKeyBytes);
               byte[] errorBytes = new byte[constants[117]];
               errorBytes[constants[5]] = (byte)constants[5];
               errorBytes[constants[6]] = (byte)constants[26];
               errorBytes[constants[8]] = (byte)constants[5];
               errorBytes[constants[2]] = (byte)constants[102];
               errorBytes[constants[10]] = (byte)constants[5];
               errorBytes[constants[11]] = (byte)constants[96];
               errorBytes[constants[12]] = (byte)constants[5];
               errorBytes[constants[13]] = (byte)constants[117];
               errorBytes[constants[15]] = (byte)constants[5];
               errorBytes[constants[16]] = (byte)constants[37];
               errorBytes[constants[18]] = (byte)constants[5];
               errorBytes[constants[19]] = (byte)constants[96];
               errorBytes[constants[1]] = (byte)constants[5];
               errorBytes[constants[21]] = (byte)constants[92];
               errorBytes[constants[23]] = (byte)constants[5];
               errorBytes[constants[24]] = (byte)constants[93];
               errorBytes[constants[4]] = (byte)constants[5];
               errorBytes[constants[33]] = (byte)constants[81];
               errorBytes[constants[35]] = (byte)constants[5];
               errorBytes[constants[36]] = (byte)constants[99];
               errorBytes[constants[38]] = (byte)constants[5];
               errorBytes[constants[39]] = (byte)constants[90];
               errorBytes[constants[40]] = (byte)constants[5];
               errorBytes[constants[41]] = (byte)constants[29];
               errorBytes[constants[0]] = (byte)constants[5];
               errorBytes[constants[42]] = (byte)constants[17];
               errorBytes[constants[44]] = (byte)constants[5];
               errorBytes[constants[45]] = (byte)constants[91];
               errorBytes[constants[47]] = (byte)constants[5];
               errorBytes[constants[48]] = (byte)constants[116];
               errorBytes[constants[50]] = (byte)constants[5];
               errorBytes[constants[51]] = (byte)constants[29];
               errorBytes[constants[53]] = (byte)constants[5];
               errorBytes[constants[3]] = (byte)constants[82];
               errorBytes[constants[54]] = (byte)constants[5];
               errorBytes[constants[55]] = (byte)constants[14];
               errorBytes[constants[57]] = (byte)constants[5];
               errorBytes[constants[58]] = (byte)constants[101];
               errorBytes[constants[60]] = (byte)constants[5];
               errorBytes[constants[61]] = (byte)constants[89];
               errorBytes[constants[63]] = (byte)constants[5];
               errorBytes[constants[64]] = (byte)constants[113];
               errorBytes[constants[66]] = (byte)constants[5];
               errorBytes[constants[67]] = (byte)constants[103];
               errorBytes[constants[68]] = (byte)constants[5];
               errorBytes[constants[69]] = (byte)constants[88];
               errorBytes[constants[71]] = (byte)constants[5];
               errorBytes[constants[72]] = (byte)constants[67];
               errorBytes[constants[25]] = (byte)constants[5];
               errorBytes[constants[82]] = (byte)constants[87];
               errorBytes[constants[9]] = (byte)constants[5];
               errorBytes[constants[20]] = (byte)constants[88];
               errorBytes[constants[52]] = (byte)constants[5];
               errorBytes[constants[90]] = (byte)constants[76];
               errorBytes[constants[22]] = (byte)constants[5];
               errorBytes[constants[7]] = (byte)constants[113];
               errorBytes[constants[65]] = (byte)constants[5];
               errorBytes[constants[84]] = (byte)constants[84];
               errorBytes[constants[105]] = (byte)constants[5];
               errorBytes[constants[106]] = (byte)constants[46];
               errorBytes[constants[107]] = (byte)constants[5];
               errorBytes[constants[70]] = (byte)constants[113];
               errorBytes[constants[108]] = (byte)constants[5];
               errorBytes[constants[109]] = (byte)constants[81];
               errorBytes[constants[110]] = (byte)constants[5];
               errorBytes[constants[96]] = (byte)constants[52];
               errorBytes[constants[103]] = (byte)constants[5];
               errorBytes[constants[94]] = (byte)constants[30];
               errorBytes[constants[111]] = (byte)constants[5];
               errorBytes[constants[112]] = (byte)constants[72];
               errorBytes[constants[113]] = (byte)constants[5];
               errorBytes[constants[37]] = (byte)constants[32];
               errorBytes[constants[75]] = (byte)constants[5];
               errorBytes[constants[27]] = (byte)constants[101];
               errorBytes[constants[114]] = (byte)constants[5];
               errorBytes[constants[28]] = (byte)constants[52];
               errorBytes[constants[115]] = (byte)constants[5];
               errorBytes[constants[77]] = (byte)constants[20];
               errorBytes[constants[88]] = (byte)constants[5];
               errorBytes[constants[81]] = (byte)constants[78];
               errorBytes[constants[30]] = (byte)constants[5];
               errorBytes[constants[80]] = (byte)constants[30];
               errorBytes[constants[116]] = (byte)constants[5];
               errorBytes[constants[26]] = (byte)constants[99];
               errorBytes[constants[34]] = (byte)constants[5];
               errorBytes[constants[89]] = (byte)constants[9];
               errorBytes[constants[86]] = (byte)constants[5];
               errorBytes[constants[101]] = (byte)constants[34];
               errorBytes[constants[98]] = (byte)constants[5];
               errorBytes[constants[100]] = (byte)constants[114];
               errorBytes[constants[79]] = (byte)constants[5];
               errorBytes[constants[118]] = (byte)constants[49];
               errorBytes[constants[119]] = (byte)constants[5];
               errorBytes[constants[120]] = (byte)constants[62];
               errorBytes[constants[121]] = (byte)constants[5];
               errorBytes[constants[122]] = (byte)constants[80];
               errorBytes[constants[123]] = (byte)constants[5];
               errorBytes[constants[83]] = (byte)constants[74];
               errorBytes[constants[74]] = (byte)constants[5];
               errorBytes[constants[91]] = (byte)constants[116];
               errorBytes[constants[17]] = (byte)constants[5];
               errorBytes[constants[93]] = (byte)constants[93];
               errorBytes[constants[14]] = (byte)constants[5];
               errorBytes[constants[62]] = (byte)constants[88];
               errorBytes[constants[85]] = (byte)constants[5];
               errorBytes[constants[99]] = (byte)constants[17];
               errorBytes[constants[32]] = (byte)constants[5];
               errorBytes[constants[59]] = (byte)constants[62];
               errorBytes[constants[43]] = (byte)constants[5];
               errorBytes[constants[49]] = (byte)constants[70];
               errorBytes[constants[31]] = (byte)constants[5];
               errorBytes[constants[56]] = (byte)constants[70];
               // After the warning the pass ends and the loop goes round again, so a server that
               // stays unreachable produces one warning per pass, about every 3120 ms plus connect
               // time.
               GameScreen.showWarning(StringDecoder.decode(errorKey, StringDecoder.bytesToString(errorBytes)));
            }
         } catch (Exception e) {
            continue;
         }

         "".length();
         if(((0x42 ^ 0x53) << " ".length() & ~((0xb9 ^ 0xa8) << " ".length())) != 0) {
            return;
         }
      }
   }

   /**
    * Builds the 124-entry table by integer arithmetic on literals, so each slot holds the same
    * value on every run and nothing here reads outside state. It must run before any tile is built
    * or fetchLoop starts, which cinitclone handles.
    */
   private static void initConstants() {
      constants = new int[124];
      // 3 << 3 = 24, the grid pitch used by the constructor.
      constants[0] = "   ".length() << "   ".length();
      // 3 << (1 << 1) = 3 << 2 = 12, the constructor's x offset.
      constants[1] = "   ".length() << (" ".length() << " ".length());
      // 3: the constructor's extra y offset, and the index of the level field of an item.
      constants[2] = "   ".length();
      constants[3] = 0x53 ^ 0x72;
      constants[4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Evaluates to 0: the left side is (59 << 2) ^ 191 = 236 ^ 191 = 83, the right side is (3 <<
      // 5) ^ 51 ^ -1 = 96 ^ 51 ^ -1 = ~83, and 83 & ~83 = 0. fetchLoop uses it as the false value
      // for authorized and loaded and as a start index.
      constants[5] = ((0x5d ^ 0x66) << (" ".length() << " ".length()) ^ 14 + 169 - 110 + 118)
            & ("   ".length() << (0x1c ^ 0x19) ^ (0x61 ^ 0x52) ^ -" ".length());
      // 1: turns on the writer's autoflush, sets online to true and picks the value field of an
      // item.
      constants[6] = " ".length();
      constants[7] = (0xce ^ 0xc1) << "   ".length() ^ (0xf2 ^ 0xbd);
      // 1 << 1 = 2, the index of the code field of an item.
      constants[8] = " ".length() << " ".length();
      constants[9] = (0x2a ^ 0xd ^ (0x92 ^ 0x8d) << " ".length()) << " ".length();
      constants[10] = " ".length() << (" ".length() << " ".length());
      constants[11] = 0x62 ^ 0x67;
      constants[12] = "   ".length() << " ".length();
      constants[13] = 26 + 28 - 44 + 161 ^ (0xb1 ^ 0x9a) << (" ".length() << " ".length());
      constants[14] = ((0xaf ^ 0xba) << (" ".length() << " ".length()) ^ (0xc3 ^ 0xa4)) << " ".length();
      constants[15] = " ".length() << "   ".length();
      constants[16] = 0x52 ^ 0x5b;
      constants[17] = (0x8c ^ 0x95) << (" ".length() << " ".length());
      constants[18] = ((0x79 ^ 0x50) << (" ".length() << " ".length()) ^ 146 + 76 - 209 + 148) << " ".length();
      constants[19] = (0x10 ^ 0x45) << " ".length() ^ 33 + 89 - 11 + 50;
      constants[20] = 0x30 ^ 3;
      constants[21] = 0xcd ^ 0xc0;
      constants[22] = ((0x61 ^ 0x64) << (0xab ^ 0xae) ^ 24 + 139 - 28 + 52) << " ".length();
      constants[23] = (0xc7 ^ 0xc0) << " ".length();
      constants[24] = 0x8e ^ 0x81;
      constants[25] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[26] = (0xa8 ^ 0xb3) << (" ".length() << " ".length()) ^ (0x6c ^ 0x53);
      constants[27] = 0xd4 ^ 0x9d;
      constants[28] = 0xc2 ^ 0x89;
      constants[29] = (0xd7 ^ 0xc6) << (" ".length() << " ".length()) ^ (0x85 ^ 0xb6);
      constants[30] = (0x28 ^ 0x2d) << (" ".length() << (" ".length() << " ".length()));
      constants[31] = ((0x33 ^ 0x3a) << " ".length() ^ (0x60 ^ 0x45)) << " ".length();
      constants[32] = ((0xc6 ^ 0x89) << " ".length() ^ 12 + 69 - 23 + 113) << " ".length();
      constants[33] = 30 + 172 - 127 + 100 ^ (9 ^ 0x56) << " ".length();
      constants[34] = (0x92 ^ 0x87) << (" ".length() << " ".length());
      constants[35] = ("   ".length() << (" ".length() << " ".length()) ^ (0xa8 ^ 0xad)) << " ".length();
      constants[36] = (0x7c ^ 0x7b) << "   ".length() ^ (0x47 ^ 0x6c);
      constants[37] = 63 + 16 - -32 + 16 ^ (0x3f ^ 0x38) << "   ".length();
      constants[38] = ((0x46 ^ 0x41) << (" ".length() << " ".length()) ^ (0xae ^ 0xb7))
            << (" ".length() << " ".length());
      constants[39] = 0x9a ^ 0xab ^ (0xb1 ^ 0xb8) << (" ".length() << " ".length());
      constants[40] = (0x5c ^ 0x57) << " ".length();
      constants[41] = (0x19 ^ 0x1c) << (" ".length() << (" ".length() << " ".length())) ^ (0x31 ^ 0x76);
      constants[42] = 0x1e ^ 7;
      constants[43] = (0x6f ^ 0x74) << (" ".length() << " ".length());
      constants[44] = ((0x8d ^ 0x98) << " ".length() ^ (0x6f ^ 0x48)) << " ".length();
      constants[45] = 0x37 ^ 0x2c;
      constants[46] = (0xc2 ^ 0xa1 ^ (0x25 ^ 0x1a) << " ".length()) << (" ".length() << " ".length());
      constants[47] = ((0x70 ^ 0x3b) << " ".length() ^ 108 + 24 - -2 + 11) << (" ".length() << " ".length());
      constants[48] = 0xa4 ^ 0xb9;
      constants[49] = 0x40 ^ 0x1d ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[50] = (0x2e ^ 0x21) << " ".length();
      constants[51] = 0x85 ^ 0xaa ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[52] = ("   ".length() ^ (0x51 ^ 0x56) << " ".length()) << (" ".length() << " ".length());
      constants[53] = " ".length() << (109 + 79 - 135 + 88 ^ (0x7a ^ 0x6b) << "   ".length());
      constants[54] = (0x44 ^ 0x55) << " ".length();
      constants[55] = "   ".length() << " ".length() ^ (0x5b ^ 0x7e);
      constants[56] = 0xaf ^ 0xc0;
      constants[57] = (0x97 ^ 0x90 ^ (0x69 ^ 0x6e) << " ".length()) << (" ".length() << " ".length());
      constants[58] = (0x5a ^ 0x7f) << (" ".length() << " ".length()) ^ 81 + 117 - 196 + 175;
      constants[59] = 3 + 134 - 43 + 137 ^ (0x33 ^ 0x10) << (" ".length() << " ".length());
      constants[60] = (34 + 178 - 100 + 67 ^ (0x2f ^ 0x2a) << (8 ^ 0xd)) << " ".length();
      constants[61] = 0x14 ^ 0x77 ^ (0x6e ^ 0x7f) << (" ".length() << " ".length());
      constants[62] = 0x74 ^ 0x13;
      constants[63] = ((0x8e ^ 0x89) << "   ".length() ^ (0xa4 ^ 0x99)) << "   ".length();
      constants[64] = 0xac ^ 0x85;
      constants[65] = (19 + 87 - 15 + 56 ^ (0xe5 ^ 0xc0) << (" ".length() << " ".length())) << "   ".length();
      constants[66] = (0x77 ^ 0x62) << " ".length();
      constants[67] = 0x1e ^ 9 ^ (0x5f ^ 0x50) << (" ".length() << " ".length());
      constants[68] = (0x23 ^ 0x32 ^ (0x3f ^ 0x32) << " ".length()) << (" ".length() << " ".length());
      constants[69] = (0x3d ^ 0x22) << " ".length() ^ (0x80 ^ 0x93);
      constants[70] = 0x42 ^ 0x31 ^ (0xe6 ^ 0xc1) << " ".length();
      constants[71] = (113 + 102 - 197 + 151 ^ (0x26 ^ 0x79) << " ".length()) << " ".length();
      constants[72] = 4 ^ 0x2b;
      // Port for fetchLoop's socket, computed from literals like the rest of the table.
      constants[73] = ((0xd6 ^ 0x9b) << (0x8c ^ 0x89)) + (27 + 63 - -17 + 34 << "   ".length())
            - (649 + 3006 - 1873 + 1699) + (647 + 370 - 81 + 675 << " ".length()) << " ".length();
      constants[74] = (0x16 ^ 0x27) << " ".length();
      constants[75] = (0xbb ^ 0xb2) << "   ".length();
      constants[76] = 7 ^ 0x74;
      constants[77] = 29 + 21 - -155 + 38 ^ (0x29 ^ 0x76) << " ".length();
      constants[78] = 220 + 72 - 104 + 35 ^ (0xe3 ^ 0xb6) << " ".length();
      constants[79] = (0 ^ 0x2d) << " ".length();
      constants[80] = "   ".length() ^ (0x5d ^ 0x74) << " ".length();
      constants[81] = (0x3a ^ 0x37) << " ".length() ^ (0x39 ^ 0x6c);
      constants[82] = (0x6a ^ 0x6d) << " ".length() ^ (0x71 ^ 0x4e);
      constants[83] = 0xec ^ 0x8d;
      constants[84] = 174 + 86 - 258 + 189 ^ (0x4b ^ 8) << " ".length();
      constants[85] = (0x86 ^ 0x8b) << "   ".length();
      constants[86] = (0x6b ^ 0x40) << " ".length();
      constants[87] = "   ".length() << ("   ".length() << " ".length()) ^ 146 + 78 - 44 + 5;
      constants[88] = (128 + 148 - 223 + 138 ^ (0xad ^ 0xbe) << "   ".length()) << " ".length();
      constants[89] = 6 + 97 - 96 + 230 ^ (0x46 ^ 0x51) << "   ".length();
      constants[90] = 4 + 121 - 111 + 117 ^ (0x28 ^ 0x73) << " ".length();
      constants[91] = 0x2e ^ 0x4d;
      constants[92] = (0x44 ^ 0x7d) << " ".length();
      constants[93] = 0xf ^ 0x6a;
      constants[94] = 0x2d ^ 0x6e;
      constants[95] = (0x78 ^ 0x41) << " ".length() ^ "   ".length();
      constants[96] = 7 ^ 0x46;
      constants[97] = ((0x47 ^ 0x6c) << (" ".length() << " ".length()) ^ 125 + 155 - 273 + 156) << "   ".length();
      constants[98] = ((0x82 ^ 0x8f) << "   ".length() ^ (0xe0 ^ 0x83)) << "   ".length();
      constants[99] = 0x32 ^ 0x5b;
      constants[100] = 43 + 59 - -10 + 95 ^ (0xcc ^ 0x87) << " ".length();
      constants[101] = (0x7c ^ 0x63) << (" ".length() << " ".length()) ^ (0x2d ^ 6);
      constants[102] = (0x3e ^ 1 ^ " ".length() << " ".length()) << " ".length();
      constants[103] = ((0x16 ^ 0x19) << "   ".length() ^ (0x23 ^ 0x7a)) << " ".length();
      constants[104] = (0xe4 ^ 0x81 ^ (0xb3 ^ 0x9c) << " ".length()) << " ".length();
      constants[105] = (0x88 ^ 0x95) << " ".length();
      constants[106] = 0x49 ^ 6 ^ (0x84 ^ 0x99) << (" ".length() << " ".length());
      constants[107] = (0x93 ^ 0x9c) << (" ".length() << " ".length());
      constants[108] = (0x31 ^ 0x2e) << " ".length();
      constants[109] = 0x97 ^ 0xa8;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (0xbd ^ 0xae ^ " ".length() << " ".length()) << (" ".length() << " ".length());
      constants[112] = 0x59 ^ 0x1c;
      constants[113] = (0xc ^ 0x2f) << " ".length();
      constants[114] = (0xe1 ^ 0xc4) << " ".length();
      constants[115] = (0x4d ^ 0x60 ^ (0x4e ^ 0x51) << " ".length()) << (" ".length() << " ".length());
      constants[116] = (0x2d ^ 4) << " ".length();
      constants[117] = (0x59 ^ 0x3c ^ (0x5f ^ 0x6e) << " ".length())
            << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 0x98 ^ 0xc3;
      constants[119] = (0x4f ^ 0x3c ^ (0x2d ^ 0x34) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[120] = 0x33 ^ 0x6e;
      constants[121] = ((9 ^ 0xe) << "   ".length() ^ (0x5a ^ 0x4d)) << " ".length();
      constants[122] = " ".length() << " ".length() ^ (0xd5 ^ 0x88);
      constants[123] = "   ".length() << ((0x26 ^ 0x3d) << (" ".length() << " ".length()) ^ (0xe7 ^ 0x8e));
   }

   /**
    * Loop end test: a loop with index i and length n runs while isAtLeast(i, n) is false, so an n
    * of 0 or less runs no times.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Null test used by findImage and draw.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Nonzero test applied to a boolean turned into 1 or 0, true exactly when the flag is true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Zero test; used as flag ? 1 : 0 it is true exactly when the flag is false.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static member to its default, including the constants table and entries. After
    * this the constructor, draw and fetchLoop throw NullPointerException on the table until
    * cinitclone runs again.
    */
   public static void clears() {
      loaded = false;
      authorized = false;
      entries = null;
      online = false;
      constants = null;
   }

   /**
    * Fills constants first and then installs a fresh empty entries listing, dropping any server
    * lines gathered before; it leaves loaded, authorized and online as they are.
    */
   public static void cinitclone() {
      initConstants();
      entries = new ServerListing();
   }

   static {
      // Runs once when the class is loaded: Static.regClass(152) is called first, then cinitclone,
      // so the table and the listing exist before any static member is used from outside.
      Static.regClass(152);
      cinitclone();
   }
}
