/*
 * Holds a sprite's start and target points and its per-axis steps, and statically runs a loop that
 * keeps connecting to a server and loads game data from it. The constructors and setTarget work
 * out the steps by shifting coordinate differences by values from the constants table. The static
 * initializer fills that table through cinitclone before any instance exists. pollServer sleeps,
 * opens a socket, sends the handshake token and checks the reply against a decrypted expected
 * string. On a match it reads a header, a counted body, a footer, an item line and an entry line
 * into AppMain, LobbyScreen and the shared entries list, while finished, authenticated and pending
 * are static flags that the loop reads and clears resets.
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

public final class Sprite3 {
   /**
    * startX and startY are the point the steps are measured from in setTarget; targetX and targetY
    * are the last point given to a constructor or to setTarget.
    */
   public int startX;
   public int startY;
   public int targetX;
   public int targetY;
   /**
    * Step per axis: a coordinate difference shifted right by constants[1], which is 2, so a
    * quarter of the distance rounded toward negative infinity.
    */
   public int deltaX;
   public int deltaY;
   public int typeId;
   /**
    * Holds whatever ServerConnection.findEntry returned for the typeCode passed to a constructor.
    */
   public Block type;
   /**
    * The four-argument constructor sets this to constants[3], which is 1, and setTarget sets it to
    * constants[1], which is 2; the six-argument constructor leaves it at 0.
    */
   public byte direction;
   public CachedImage tile;
   /**
    * constants[0] is 0, so every sprite starts inactive. This initializer reads the static table,
    * so a sprite can only be built while constants is set, which is not the case after clears().
    */
   public boolean active = Sprite3.constants[0] != 0;
   public long lastUpdate = 0L;
   /**
    * Loop guard for pollServer: a pass starts only while this is false.
    */
   public static boolean finished;
   /**
    * Set to false at the start of each connection and true only when the server's first reply
    * equals the decrypted expected text.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed parts of the server's entry line. cinitclone creates it and clears sets
    * it to null.
    */
   public static ServerList entries;
   /**
    * Becomes true once the handshake token has been written. Any pollServer pass that begins with
    * it false opens the exit dialog before sleeping.
    */
   public static boolean pending;
   /**
    * Table of ints built by initConstants. The flags, shift counts, array indices, port and string
    * bytes this class uses are read from it.
    */
   private static int[] constants;

   /**
    * Builds a sprite whose start and target x are both startX and whose start and target y come
    * from the arguments of those names. deltaX is (startX - originX) >> 2, so startX 100 and
    * originX 60 give 40 >> 2 = 10. deltaY is fixed at constants[2], which is 0x54 ^ 0x51 = 5.
    */
   public Sprite3(short typeId, short typeCode, int originX, int startY, int startX, int targetY) {
      this.typeId = typeId;
      this.type = ServerConnection.findEntry(typeCode);
      this.startX = startX;
      this.startY = startY;
      this.targetX = startX;
      this.targetY = targetY;
      // The shift binds more loosely than the minus sign, so the difference is taken first and
      // then shifted.
      this.deltaX = startX - originX >> Sprite3.constants[1];
      this.deltaY = Sprite3.constants[2];
   }

   /**
    * Builds a sprite that sits on its target: start and target both get targetX and targetY, both
    * deltas stay 0, and direction becomes 1.
    */
   public Sprite3(short typeId, short typeCode, int targetX, int targetY) {
      this.typeId = typeId;
      this.type = ServerConnection.findEntry(typeCode);
      this.targetX = targetX;
      this.startX = targetX;
      this.targetY = targetY;
      this.startY = targetY;
      this.direction = (byte)Sprite3.constants[3];
   }

   /**
    * Points the sprite at a new target and recomputes both steps from the current start, not from
    * the old target. With startX 10 and targetX 50 the step is 40 >> 2 = 10. A negative difference
    * such as -10 gives -3, because an arithmetic shift rounds down. startX and startY are not
    * moved, so calling this repeatedly always measures from the same start.
    */
   public final void setTarget(int targetX, int targetY) {
      this.targetX = targetX;
      this.targetY = targetY;
      this.deltaX = targetX - this.startX >> Sprite3.constants[1];
      this.deltaY = targetY - this.startY >> Sprite3.constants[1];
      this.direction = (byte)Sprite3.constants[1];
   }

   /**
    * Runs on the calling thread, one connection per pass. A pass sleeps, decodes the host,
    * connects on the port taken from the table and exchanges the handshake. On success it rebuilds
    * the item arrays and lobby lists from the server's lines. Exceptions in a pass are caught and
    * the next pass retries, but an Error rethrown from the socket block matches neither Exception
    * handler and leaves the method.
    */
   public static void pollServer() {
      // isZero(finished ? 1 : 0) is true while finished is false, so the loop checks the flag only
      // at the top of each pass.
      while(!isZero(finished ? 1 : 0)) {
         try {
            // pending starts false, so the first pass always opens the exit dialog. Later passes
            // open it only if no token was written on the previous pass.
            if (isZero(pending ? 1 : 0)) {
               MainCanvas.showExitDialog();
            }

            // The pause comes before the connection, so even the first attempt waits 3120 ms. An
            // InterruptedException here goes to the outermost handler and the loop simply
            // continues.
            Thread.sleep(3120L);
            // The host name is rebuilt on each pass: decodeBytePairs turns each byte array into
            // text, and decryptBlowfish takes that text together with the decoded key.
            String hostText = StringDecoder.decodeBytePairs(new byte[]{(byte)Sprite3.constants[0], (byte)Sprite3.constants[5], (byte)Sprite3.constants[0], (byte)Sprite3.constants[7], (byte)Sprite3.constants[0], (byte)Sprite3.constants[5], (byte)Sprite3.constants[0], (byte)Sprite3.constants[11], (byte)Sprite3.constants[0], (byte)Sprite3.constants[14], (byte)Sprite3.constants[0], (byte)Sprite3.constants[17], (byte)Sprite3.constants[0], (byte)Sprite3.constants[20], (byte)Sprite3.constants[0], (byte)Sprite3.constants[7]});
            String hostKey = StringDecoder.decodeBytePairs(new byte[]{(byte)Sprite3.constants[0], (byte)Sprite3.constants[24], (byte)Sprite3.constants[0], (byte)Sprite3.constants[25], (byte)Sprite3.constants[0], (byte)Sprite3.constants[26], (byte)Sprite3.constants[0], (byte)Sprite3.constants[27], (byte)Sprite3.constants[0], (byte)Sprite3.constants[28], (byte)Sprite3.constants[0], (byte)Sprite3.constants[24], (byte)Sprite3.constants[0], (byte)Sprite3.constants[29], (byte)Sprite3.constants[0], (byte)Sprite3.constants[30], (byte)Sprite3.constants[0], (byte)Sprite3.constants[32], (byte)Sprite3.constants[0], (byte)Sprite3.constants[35], (byte)Sprite3.constants[0], (byte)Sprite3.constants[27], (byte)Sprite3.constants[0], (byte)Sprite3.constants[5], (byte)Sprite3.constants[0], (byte)Sprite3.constants[42], (byte)Sprite3.constants[0], (byte)Sprite3.constants[45], (byte)Sprite3.constants[0], (byte)Sprite3.constants[48], (byte)Sprite3.constants[0], (byte)Sprite3.constants[51], (byte)Sprite3.constants[0], (byte)Sprite3.constants[27], (byte)Sprite3.constants[0], (byte)Sprite3.constants[56], (byte)Sprite3.constants[0], (byte)Sprite3.constants[59], (byte)Sprite3.constants[0], (byte)Sprite3.constants[62], (byte)Sprite3.constants[0], (byte)Sprite3.constants[65], (byte)Sprite3.constants[0], (byte)Sprite3.constants[27], (byte)Sprite3.constants[0], (byte)Sprite3.constants[70], (byte)Sprite3.constants[0], (byte)Sprite3.constants[70]});
            String host = StringDecoder.decryptBlowfish(hostText, hostKey);
            // The port is read from the constants table, not written as a literal.
            int port = Sprite3.constants[73];

            try {
               // An exception while opening the socket skips the whole exchange. It lands in the
               // connectError handler below, which logs it and shows a warning.
               Socket socket = SocketFactory.open(host, port);
               // Records a failure from the body so that a failure while closing can be attached
               // to it as suppressed instead of replacing it. This has the same shape as a
               // try-with-resources block.
               Throwable primaryError = null;

               try {
                  OutputStream output = socket.getOutputStream();
                  // constants[3] != 0 is true, so the writer flushes on each println and the token
                  // is sent without an explicit flush.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), Sprite3.constants[3] != 0);
                  InputStream input = socket.getInputStream();
                  // Both directions use UTF-8, so the token and every line the server sends are
                  // treated as UTF-8 text.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                  // Each pass opens a new connection, which gets the handshake again.
                  authenticated = Sprite3.constants[0] != 0;
                  // authenticated was just set to false, so this branch always runs. It writes the
                  // token and sets pending to true, which keeps the exit dialog from opening on
                  // later passes.
                  if (isZero(authenticated ? 1 : 0)) {
                     writer.println(GameMenuScreen.handshakeToken);
                     pending = Sprite3.constants[3] != 0;
                  }

                  // The first reply line is trimmed before the comparison, so spaces around it do
                  // not cause a mismatch.
                  String reply = reader.readLine().trim();
                  String expectedText = StringDecoder.decodeBytePairs(new byte[]{(byte)Sprite3.constants[0], (byte)Sprite3.constants[20], (byte)Sprite3.constants[0], (byte)Sprite3.constants[74], (byte)Sprite3.constants[0], (byte)Sprite3.constants[65], (byte)Sprite3.constants[0], (byte)Sprite3.constants[20], (byte)Sprite3.constants[0], (byte)Sprite3.constants[74], (byte)Sprite3.constants[0], (byte)Sprite3.constants[7], (byte)Sprite3.constants[0], (byte)Sprite3.constants[5], (byte)Sprite3.constants[0], (byte)Sprite3.constants[17]});
                  String expectedKey = StringDecoder.decodeBytePairs(new byte[]{(byte)Sprite3.constants[0], (byte)Sprite3.constants[42], (byte)Sprite3.constants[0], (byte)Sprite3.constants[75], (byte)Sprite3.constants[0], (byte)Sprite3.constants[76], (byte)Sprite3.constants[0], (byte)Sprite3.constants[77], (byte)Sprite3.constants[0], (byte)Sprite3.constants[76], (byte)Sprite3.constants[0], (byte)Sprite3.constants[78], (byte)Sprite3.constants[0], (byte)Sprite3.constants[79], (byte)Sprite3.constants[0], (byte)Sprite3.constants[80], (byte)Sprite3.constants[0], (byte)Sprite3.constants[81], (byte)Sprite3.constants[0], (byte)Sprite3.constants[27], (byte)Sprite3.constants[0], (byte)Sprite3.constants[62], (byte)Sprite3.constants[0], (byte)Sprite3.constants[70]});
                  // Exact, case-sensitive match of the trimmed reply against the decrypted
                  // expected text; the result decides which branch follows.
                  authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedText, expectedKey));
                  if (isNonZero(authenticated ? 1 : 0)) {
                     // After a match the server must send, in order: a header line, a line holding
                     // the body line count, that many body lines, a footer line, an item line and
                     // an entry line.
                     String header = reader.readLine();
                     // A non-numeric count makes parseInt throw NumberFormatException. That passes
                     // through the Throwable handler, the socket is closed and the connectError
                     // handler shows its warning. A count of 0 or below leaves the body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // Runs lineCount times, from 0 up to lineCount - 1, and puts a suffix after
                     // each line, the last one included. Three lines a, b, c become a+s+b+s+c+s,
                     // where s is the suffix.
                     for(int line = Sprite3.constants[0]; !isAtLeast(line, lineCount); ++line) {
                        body.append(reader.readLine());
                        // The suffix text and key come from the same bytes on every iteration, so
                        // each body line gets the same suffix.
                        String suffixText = StringDecoder.decodeBytePairs(new byte[]{(byte)Sprite3.constants[0], (byte)Sprite3.constants[23], (byte)Sprite3.constants[0], (byte)Sprite3.constants[82], (byte)Sprite3.constants[0], (byte)Sprite3.constants[74], (byte)Sprite3.constants[0], (byte)Sprite3.constants[83], (byte)Sprite3.constants[0], (byte)Sprite3.constants[51], (byte)Sprite3.constants[0], (byte)Sprite3.constants[5], (byte)Sprite3.constants[0], (byte)Sprite3.constants[82], (byte)Sprite3.constants[0], (byte)Sprite3.constants[84]});
                        String suffixKey = StringDecoder.decodeBytePairs(new byte[]{(byte)Sprite3.constants[0], (byte)Sprite3.constants[85], (byte)Sprite3.constants[0], (byte)Sprite3.constants[86], (byte)Sprite3.constants[0], (byte)Sprite3.constants[14], (byte)Sprite3.constants[0], (byte)Sprite3.constants[87], (byte)Sprite3.constants[0], (byte)Sprite3.constants[5], (byte)Sprite3.constants[0], (byte)Sprite3.constants[56], (byte)Sprite3.constants[0], (byte)Sprite3.constants[48], (byte)Sprite3.constants[0], (byte)Sprite3.constants[28], (byte)Sprite3.constants[0], (byte)Sprite3.constants[88], (byte)Sprite3.constants[0], (byte)Sprite3.constants[7], (byte)Sprite3.constants[0], (byte)Sprite3.constants[89], (byte)Sprite3.constants[0], (byte)Sprite3.constants[70]});
                        body.append(StringDecoder.decryptBlowfish(suffixText, suffixKey));
                     }

                     // These three reads sit outside the inner try. A read that throws here goes
                     // to the connection handler, not to the load-error warning.
                     String footer = reader.readLine();
                     String itemData = reader.readLine();
                     String entryData = reader.readLine();
                     String listDelimiterText = StringDecoder.decodeBytePairs(new byte[]{(byte)Sprite3.constants[0], (byte)Sprite3.constants[14], (byte)Sprite3.constants[0], (byte)Sprite3.constants[23], (byte)Sprite3.constants[0], (byte)Sprite3.constants[17], (byte)Sprite3.constants[0], (byte)Sprite3.constants[90], (byte)Sprite3.constants[0], (byte)Sprite3.constants[23], (byte)Sprite3.constants[0], (byte)Sprite3.constants[7], (byte)Sprite3.constants[0], (byte)Sprite3.constants[91], (byte)Sprite3.constants[0], (byte)Sprite3.constants[51]});
                     String listDelimiterKey = StringDecoder.decodeBytePairs(new byte[]{(byte)Sprite3.constants[0], (byte)Sprite3.constants[17], (byte)Sprite3.constants[0], (byte)Sprite3.constants[42], (byte)Sprite3.constants[0], (byte)Sprite3.constants[92], (byte)Sprite3.constants[0], (byte)Sprite3.constants[28], (byte)Sprite3.constants[0], (byte)Sprite3.constants[32], (byte)Sprite3.constants[0], (byte)Sprite3.constants[17], (byte)Sprite3.constants[0], (byte)Sprite3.constants[24], (byte)Sprite3.constants[0], (byte)Sprite3.constants[30], (byte)Sprite3.constants[0], (byte)Sprite3.constants[90], (byte)Sprite3.constants[0], (byte)Sprite3.constants[85], (byte)Sprite3.constants[0], (byte)Sprite3.constants[62], (byte)Sprite3.constants[0], (byte)Sprite3.constants[70]});
                     // The entry line is split now, but its parts are stored only after the whole
                     // item table has loaded.
                     String[] entryParts = TextUtil.split(entryData, StringDecoder.decryptBlowfish(listDelimiterText, listDelimiterKey));

                     // The dialog is cleared before the table is parsed, so whatever was showing
                     // is gone whether or not the load below succeeds.
                     MainCanvas.activeDialog = null;

                     try {
                        // The item delimiter is built from the same bytes as the entry delimiter
                        // above, so both lines split on the same text.
                        String itemDelimiterText = StringDecoder.decodeBytePairs(new byte[]{(byte)Sprite3.constants[0], (byte)Sprite3.constants[14], (byte)Sprite3.constants[0], (byte)Sprite3.constants[23], (byte)Sprite3.constants[0], (byte)Sprite3.constants[17], (byte)Sprite3.constants[0], (byte)Sprite3.constants[90], (byte)Sprite3.constants[0], (byte)Sprite3.constants[23], (byte)Sprite3.constants[0], (byte)Sprite3.constants[7], (byte)Sprite3.constants[0], (byte)Sprite3.constants[91], (byte)Sprite3.constants[0], (byte)Sprite3.constants[51]});
                        String itemDelimiterKey = StringDecoder.decodeBytePairs(new byte[]{(byte)Sprite3.constants[0], (byte)Sprite3.constants[17], (byte)Sprite3.constants[0], (byte)Sprite3.constants[42], (byte)Sprite3.constants[0], (byte)Sprite3.constants[92], (byte)Sprite3.constants[0], (byte)Sprite3.constants[28], (byte)Sprite3.constants[0], (byte)Sprite3.constants[32], (byte)Sprite3.constants[0], (byte)Sprite3.constants[17], (byte)Sprite3.constants[0], (byte)Sprite3.constants[24], (byte)Sprite3.constants[0], (byte)Sprite3.constants[30], (byte)Sprite3.constants[0], (byte)Sprite3.constants[90], (byte)Sprite3.constants[0], (byte)Sprite3.constants[85], (byte)Sprite3.constants[0], (byte)Sprite3.constants[62], (byte)Sprite3.constants[0], (byte)Sprite3.constants[70]});
                        String[] itemRows = TextUtil.split(itemData, StringDecoder.decryptBlowfish(itemDelimiterText, itemDelimiterKey));
                        // All five AppMain arrays are replaced before any row is parsed. A row
                        // that fails leaves them at full length, with the later slots still null
                        // or 0.
                        AppMain.itemNames = new String[itemRows.length];
                        AppMain.itemValues = new String[itemRows.length];
                        AppMain.itemCodes = new short[itemRows.length];
                        AppMain.itemKinds = new byte[itemRows.length];
                        AppMain.itemIds = new int[itemRows.length];

                        for(int row = Sprite3.constants[0]; !isAtLeast(row, itemRows.length); ++row) {
                           // Each row is trimmed before the split, so surrounding spaces do not
                           // end up in the first or last field.
                           String rowText = itemRows[row].trim();
                           String fieldDelimiterText = StringDecoder.decodeBytePairs(new byte[]{(byte)Sprite3.constants[0], (byte)Sprite3.constants[93], (byte)Sprite3.constants[0], (byte)Sprite3.constants[5], (byte)Sprite3.constants[0], (byte)Sprite3.constants[83], (byte)Sprite3.constants[0], (byte)Sprite3.constants[91], (byte)Sprite3.constants[0], (byte)Sprite3.constants[23], (byte)Sprite3.constants[0], (byte)Sprite3.constants[5], (byte)Sprite3.constants[0], (byte)Sprite3.constants[65], (byte)Sprite3.constants[0], (byte)Sprite3.constants[20]});
                           String fieldDelimiterKey = StringDecoder.decodeBytePairs(new byte[]{(byte)Sprite3.constants[0], (byte)Sprite3.constants[51], (byte)Sprite3.constants[0], (byte)Sprite3.constants[94], (byte)Sprite3.constants[0], (byte)Sprite3.constants[75], (byte)Sprite3.constants[0], (byte)Sprite3.constants[20], (byte)Sprite3.constants[0], (byte)Sprite3.constants[23], (byte)Sprite3.constants[0], (byte)Sprite3.constants[17], (byte)Sprite3.constants[0], (byte)Sprite3.constants[95], (byte)Sprite3.constants[0], (byte)Sprite3.constants[96], (byte)Sprite3.constants[0], (byte)Sprite3.constants[97], (byte)Sprite3.constants[0], (byte)Sprite3.constants[81], (byte)Sprite3.constants[0], (byte)Sprite3.constants[23], (byte)Sprite3.constants[0], (byte)Sprite3.constants[70]});
                           // A row needs at least four fields. Fewer fields throw
                           // ArrayIndexOutOfBoundsException, which the load-error handler turns
                           // into a warning.
                           String[] fields = TextUtil.split(rowText, StringDecoder.decryptBlowfish(fieldDelimiterText, fieldDelimiterKey));
                           // The field indices come from the table: constants[0] is 0,
                           // constants[3] is 1, constants[1] is 2 and constants[6] is 3. So fields
                           // [n, v, 7, 2] give name n, value v, code 7 and kind 2.
                           AppMain.itemNames[row] = fields[Sprite3.constants[0]];
                           AppMain.itemValues[row] = fields[Sprite3.constants[3]];
                           // parseShort and parseByte throw NumberFormatException for text outside
                           // -32768..32767 and -128..127, which also ends in the load-error
                           // warning.
                           AppMain.itemCodes[row] = Short.parseShort(fields[Sprite3.constants[1]]);
                           AppMain.itemKinds[row] = Byte.parseByte(fields[Sprite3.constants[6]]);
                           // itemIds holds each row's position, so ids run from 0 to rows - 1 in
                           // the order the server sent them.
                           AppMain.itemIds[row] = row;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        LobbyScreen.entries.addElement(header);
                        // The body is stored as one string: every body line joined together, each
                        // followed by its suffix.
                        LobbyScreen.entries.addElement(body.toString());
                        LobbyScreen.entries.addElement(footer);

                        // The trimmed entry parts go into this class's own static entries list,
                        // not into LobbyScreen's.
                        for(int index = Sprite3.constants[0]; !isAtLeast(index, entryParts.length); ++index) {
                           entries.addElement(entryParts[index].trim());
                        }

                        // These four calls run in this order after both lists are filled. An
                        // exception from any of them is still caught as a load error, even though
                        // the data has already been stored.
                        AppMain.saveItems();
                        MessageReporter.reportMessages();
                        MainCanvas.initScreens();
                        MainCanvas.gameController.reset();
                        finished = Sprite3.constants[0] != 0;
                     } catch (Exception loadError) {
                        // A load failure is caught inside the socket block, so the block ends
                        // normally and the finally clause closes the socket with a plain close.
                        String loadErrorText = StringDecoder.decodeBytePairs(new byte[]{(byte)Sprite3.constants[0], (byte)Sprite3.constants[90], (byte)Sprite3.constants[0], (byte)Sprite3.constants[84], (byte)Sprite3.constants[0], (byte)Sprite3.constants[65], (byte)Sprite3.constants[0], (byte)Sprite3.constants[84], (byte)Sprite3.constants[0], (byte)Sprite3.constants[90], (byte)Sprite3.constants[0], (byte)Sprite3.constants[65], (byte)Sprite3.constants[0], (byte)Sprite3.constants[91], (byte)Sprite3.constants[0], (byte)Sprite3.constants[14]});
                        String loadErrorKey = StringDecoder.decodeBytePairs(new byte[]{(byte)Sprite3.constants[0], (byte)Sprite3.constants[99], (byte)Sprite3.constants[0], (byte)Sprite3.constants[35], (byte)Sprite3.constants[0], (byte)Sprite3.constants[91], (byte)Sprite3.constants[0], (byte)Sprite3.constants[82], (byte)Sprite3.constants[0], (byte)Sprite3.constants[100], (byte)Sprite3.constants[0], (byte)Sprite3.constants[67], (byte)Sprite3.constants[0], (byte)Sprite3.constants[45], (byte)Sprite3.constants[0], (byte)Sprite3.constants[101], (byte)Sprite3.constants[0], (byte)Sprite3.constants[48], (byte)Sprite3.constants[0], (byte)Sprite3.constants[102], (byte)Sprite3.constants[0], (byte)Sprite3.constants[91], (byte)Sprite3.constants[0], (byte)Sprite3.constants[77], (byte)Sprite3.constants[0], (byte)Sprite3.constants[103], (byte)Sprite3.constants[0], (byte)Sprite3.constants[7], (byte)Sprite3.constants[0], (byte)Sprite3.constants[7], (byte)Sprite3.constants[0], (byte)Sprite3.constants[51], (byte)Sprite3.constants[0], (byte)Sprite3.constants[7], (byte)Sprite3.constants[0], (byte)Sprite3.constants[62], (byte)Sprite3.constants[0], (byte)Sprite3.constants[67], (byte)Sprite3.constants[0], (byte)Sprite3.constants[76], (byte)Sprite3.constants[0], (byte)Sprite3.constants[104], (byte)Sprite3.constants[0], (byte)Sprite3.constants[85], (byte)Sprite3.constants[0], (byte)Sprite3.constants[32], (byte)Sprite3.constants[0], (byte)Sprite3.constants[100], (byte)Sprite3.constants[0], (byte)Sprite3.constants[30], (byte)Sprite3.constants[0], (byte)Sprite3.constants[78], (byte)Sprite3.constants[0], (byte)Sprite3.constants[23], (byte)Sprite3.constants[0], (byte)Sprite3.constants[93], (byte)Sprite3.constants[0], (byte)Sprite3.constants[42], (byte)Sprite3.constants[0], (byte)Sprite3.constants[95], (byte)Sprite3.constants[0], (byte)Sprite3.constants[48], (byte)Sprite3.constants[0], (byte)Sprite3.constants[32], (byte)Sprite3.constants[0], (byte)Sprite3.constants[101], (byte)Sprite3.constants[0], (byte)Sprite3.constants[102], (byte)Sprite3.constants[0], (byte)Sprite3.constants[7], (byte)Sprite3.constants[0], (byte)Sprite3.constants[80], (byte)Sprite3.constants[0], (byte)Sprite3.constants[45], (byte)Sprite3.constants[0], (byte)Sprite3.constants[82], (byte)Sprite3.constants[0], (byte)Sprite3.constants[45], (byte)Sprite3.constants[0], (byte)Sprite3.constants[100], (byte)Sprite3.constants[0], (byte)Sprite3.constants[104], (byte)Sprite3.constants[0], (byte)Sprite3.constants[26], (byte)Sprite3.constants[0], (byte)Sprite3.constants[77], (byte)Sprite3.constants[0], (byte)Sprite3.constants[70]});
                        MainCanvas.showWarning(StringDecoder.decryptBlowfish(loadErrorText, loadErrorKey));
                     }
                  } else {
                     // On a mismatch the server's next line becomes the warning text, so the
                     // server decides what is shown when it refuses the handshake.
                     MainCanvas.showWarning(reader.readLine());
                  }
               } catch (Throwable error) {
                  // The caught Throwable is recorded and rethrown unchanged, and the finally block
                  // then closes the socket.
                  primaryError = error;
                  throw error;
               } finally {
                  if (isNotNull(socket)) {
                     // If the body failed, a close failure is added to the original error as
                     // suppressed, so the original still propagates. If the body succeeded, a
                     // close failure propagates on its own to the connectError handler.
                     if (primaryError != null) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primaryError.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception connectError) {
               // The stack trace goes to standard error before the warning is shown, and the loop
               // retries on its next pass.
               connectError.printStackTrace();
               String connectErrorText = StringDecoder.decodeBytePairs(new byte[]{(byte)Sprite3.constants[0], (byte)Sprite3.constants[23], (byte)Sprite3.constants[0], (byte)Sprite3.constants[14], (byte)Sprite3.constants[0], (byte)Sprite3.constants[91], (byte)Sprite3.constants[0], (byte)Sprite3.constants[11], (byte)Sprite3.constants[0], (byte)Sprite3.constants[82], (byte)Sprite3.constants[0], (byte)Sprite3.constants[20], (byte)Sprite3.constants[0], (byte)Sprite3.constants[5], (byte)Sprite3.constants[0], (byte)Sprite3.constants[14]});
               String connectErrorKey = StringDecoder.decodeBytePairs(new byte[]{(byte)Sprite3.constants[0], (byte)Sprite3.constants[24], (byte)Sprite3.constants[0], (byte)Sprite3.constants[102], (byte)Sprite3.constants[0], (byte)Sprite3.constants[96], (byte)Sprite3.constants[0], (byte)Sprite3.constants[117], (byte)Sprite3.constants[0], (byte)Sprite3.constants[35], (byte)Sprite3.constants[0], (byte)Sprite3.constants[96], (byte)Sprite3.constants[0], (byte)Sprite3.constants[92], (byte)Sprite3.constants[0], (byte)Sprite3.constants[93], (byte)Sprite3.constants[0], (byte)Sprite3.constants[81], (byte)Sprite3.constants[0], (byte)Sprite3.constants[99], (byte)Sprite3.constants[0], (byte)Sprite3.constants[90], (byte)Sprite3.constants[0], (byte)Sprite3.constants[27], (byte)Sprite3.constants[0], (byte)Sprite3.constants[14], (byte)Sprite3.constants[0], (byte)Sprite3.constants[91], (byte)Sprite3.constants[0], (byte)Sprite3.constants[116], (byte)Sprite3.constants[0], (byte)Sprite3.constants[27], (byte)Sprite3.constants[0], (byte)Sprite3.constants[82], (byte)Sprite3.constants[0], (byte)Sprite3.constants[11], (byte)Sprite3.constants[0], (byte)Sprite3.constants[101], (byte)Sprite3.constants[0], (byte)Sprite3.constants[89], (byte)Sprite3.constants[0], (byte)Sprite3.constants[113], (byte)Sprite3.constants[0], (byte)Sprite3.constants[103], (byte)Sprite3.constants[0], (byte)Sprite3.constants[88], (byte)Sprite3.constants[0], (byte)Sprite3.constants[67], (byte)Sprite3.constants[0], (byte)Sprite3.constants[87], (byte)Sprite3.constants[0], (byte)Sprite3.constants[88], (byte)Sprite3.constants[0], (byte)Sprite3.constants[76], (byte)Sprite3.constants[0], (byte)Sprite3.constants[113], (byte)Sprite3.constants[0], (byte)Sprite3.constants[84], (byte)Sprite3.constants[0], (byte)Sprite3.constants[45], (byte)Sprite3.constants[0], (byte)Sprite3.constants[113], (byte)Sprite3.constants[0], (byte)Sprite3.constants[81], (byte)Sprite3.constants[0], (byte)Sprite3.constants[51], (byte)Sprite3.constants[0], (byte)Sprite3.constants[28], (byte)Sprite3.constants[0], (byte)Sprite3.constants[72], (byte)Sprite3.constants[0], (byte)Sprite3.constants[30], (byte)Sprite3.constants[0], (byte)Sprite3.constants[101], (byte)Sprite3.constants[0], (byte)Sprite3.constants[51], (byte)Sprite3.constants[0], (byte)Sprite3.constants[17], (byte)Sprite3.constants[0], (byte)Sprite3.constants[78], (byte)Sprite3.constants[0], (byte)Sprite3.constants[28], (byte)Sprite3.constants[0], (byte)Sprite3.constants[99], (byte)Sprite3.constants[0], (byte)Sprite3.constants[7], (byte)Sprite3.constants[0], (byte)Sprite3.constants[32], (byte)Sprite3.constants[0], (byte)Sprite3.constants[114], (byte)Sprite3.constants[0], (byte)Sprite3.constants[48], (byte)Sprite3.constants[0], (byte)Sprite3.constants[62], (byte)Sprite3.constants[0], (byte)Sprite3.constants[80], (byte)Sprite3.constants[0], (byte)Sprite3.constants[74], (byte)Sprite3.constants[0], (byte)Sprite3.constants[116], (byte)Sprite3.constants[0], (byte)Sprite3.constants[93], (byte)Sprite3.constants[0], (byte)Sprite3.constants[88], (byte)Sprite3.constants[0], (byte)Sprite3.constants[14], (byte)Sprite3.constants[0], (byte)Sprite3.constants[62], (byte)Sprite3.constants[0], (byte)Sprite3.constants[70], (byte)Sprite3.constants[0], (byte)Sprite3.constants[70]});
               MainCanvas.showWarning(StringDecoder.decryptBlowfish(connectErrorText, connectErrorKey));
            }
         } catch (Exception ignored) {
            // try again on the next pass
         }
      }
   }

   /**
    * Sets up the static state: first the constants table, then a new entries list. The static
    * initializer calls it. Calling it again rebuilds the table and replaces entries with an empty
    * list.
    */
   public static void cinitclone() {
      initConstants();
      entries = new ServerList();
   }

   /**
    * Fills the table with fixed integer expressions. constants[0] is 0 because 0x44 ^ 0x5b and
    * 0x93 ^ 0x8c are both 0x1f and x & ~x is 0. constants[1] is 1 << 1 = 2, constants[2] is 0x54 ^
    * 0x51 = 5, constants[3] is 1 and constants[6] is 3.
    */
   private static void initConstants() {
      // pollServer reads indices up to 117, so the array needs at least 118 slots.
      constants = new int[124];
      constants[0] = (0x44 ^ 0x5b) << 1 & ~((0x93 ^ 0x8c) << 1);
      constants[1] = 1 << 1;
      constants[2] = 0x54 ^ 0x51;
      constants[3] = 1;
      constants[4] = 1 << (1 << (1 << 1));
      // Java precedence shapes these expressions: + and - bind tighter than <<, and << binds
      // tighter than ^. Each sum is formed first, the bracketed xor is shifted next, and the two
      // results are xored last.
      constants[5] = 87 + 30 - -9 + 1 ^ (0x68 ^ 0x61) << 3;
      constants[6] = 3;
      constants[7] = (0x25 ^ 0x2a ^ (0x5f ^ 0x54) << 1) << 1;
      constants[8] = 1 << (1 << 1);
      constants[9] = 3 << 1;
      constants[10] = 0xe ^ 9;
      constants[11] = (0x7a ^ 0x49) << 1;
      constants[12] = 1 << 3;
      constants[13] = 0x69 ^ 0x60;
      constants[14] = (0x2f ^ 0x36) << (1 << 1);
      constants[15] = ((0x48 ^ 0x71) << 1 ^ (0x31 ^ 0x46)) << 1;
      constants[16] = 0x3b ^ 0x30;
      constants[17] = 0x55 ^ 2 ^ (0x5c ^ 0x45) << (1 << 1);
      constants[18] = 3 << (1 << 1);
      constants[19] = (0xb ^ 2) << (1 << 1) ^ (0xbc ^ 0x95);
      constants[20] = (0x4f ^ 0x54) << 1;
      constants[21] = (0x87 ^ 0x80) << 1;
      constants[22] = 0xc6 ^ 0x8f ^ (0x8a ^ 0xa9) << 1;
      constants[23] = 3 << (1 << (1 << 1));
      constants[24] = 0xa9 ^ 0xc2 ^ (0x46 ^ 0x41) << 3;
      constants[25] = 0xd0 ^ 0xbd ^ (0x5c ^ 0x55) << (1 << 1);
      constants[26] = 0xc4 ^ 0xab ^ (0xb9 ^ 0xb0) << (1 << 1);
      constants[27] = 0xf5 ^ 0x82;
      constants[28] = (0xbd ^ 0xb8) << (1 << (1 << 1));
      constants[29] = (0xb5 ^ 0x82) << 1;
      constants[30] = (0x7e ^ 0x4b) << 1;
      constants[31] = 95 + 46 - 137 + 171 ^ (0x3b ^ 0x64) << 1;
      constants[32] = (0x14 ^ 1) << (1 << 1);
      constants[33] = ((0x7b ^ 0x2c) << 1 ^ 96 + 21 - 39 + 89) << 1;
      constants[34] = (0x2e ^ 0x6b) << 1 ^ 16 + 128 - 119 + 128;
      constants[35] = 0x45 ^ 0x2e ^ (0x8c ^ 0x87) << (1 << 1);
      constants[36] = ((0 ^ 0x61) << 1 ^ 164 + 23 - 69 + 81) << (1 << 1);
      constants[37] = 0x2a ^ 0x3f;
      constants[38] = (0x86 ^ 0x8d) << 1;
      constants[39] = 0x80 ^ 0x97;
      constants[40] = 3 << 3;
      constants[41] = 0x86 ^ 0x9f;
      constants[42] = (3 ^ 3 << 3) << (1 << 1);
      constants[43] = (115 + 37 - 103 + 132 ^ (1 ^ 0x16) << 3) << 1;
      constants[44] = 25 + 126 - 122 + 98 ^ (0x5d ^ 0x44) << (1 << 1);
      constants[45] = (0x48 ^ 0x55) << (1 << 1);
      constants[46] = ((0x1e ^ 0x51) << 1 ^ 51 + 66 - -13 + 23) << (1 << 1);
      constants[47] = 0x74 ^ 0x69;
      constants[48] = 0xe5 ^ 0xc0 ^ (0xbf ^ 0xb6) << 3;
      constants[49] = (0x52 ^ 0x5d) << 1;
      constants[50] = 0x49 ^ 0x56;
      constants[51] = (67 + 91 - 127 + 146 ^ (0x5a ^ 0x75) << (1 << 1)) << (1 << 1);
      constants[52] = 1 << ((0x2f ^ 0x2a) << (1 << (1 << 1)) ^ (0xe2 ^ 0xb7));
      constants[53] = 0x12 ^ 0x33;
      constants[54] = (0x97 ^ 0x86) << 1;
      constants[55] = (0x19 ^ 0x42) << 1 ^ 34 + 135 - 38 + 18;
      constants[56] = (0x2e ^ 0x41) << 1 ^ 46 + 163 - 76 + 44;
      constants[57] = (0x7f ^ 0x76) << (1 << 1);
      constants[58] = 1 << (1 << 1) ^ (0x11 ^ 0x30);
      constants[59] = 111 + 213 - 158 + 57 ^ (0x17 ^ 0x3a) << (1 << 1);
      constants[60] = (0x46 ^ 0x55) << 1;
      constants[61] = (0x98 ^ 0x9d) << (0x5b ^ 0x5e) ^ 5 + 81 - 13 + 62;
      constants[62] = (5 ^ 0x36) << (1 << 1) ^ 27 + 0 - -136 + 8;
      constants[63] = (0xc4 ^ 0xc1) << 3;
      constants[64] = 0x7b ^ 2 ^ (0x9a ^ 0x9f) << (1 << (1 << 1));
      constants[65] = (0x61 ^ 0x66) << 3;
      constants[66] = (69 + 157 - 58 + 21 ^ (0x50 ^ 0x45) << 3) << 1;
      constants[67] = 51 + 93 - 132 + 159 ^ 1 << (0xb9 ^ 0xbe);
      constants[68] = (0x97 ^ 0xbe ^ (0x2c ^ 0x3d) << 1) << (1 << 1);
      constants[69] = 0x22 ^ 0xf;
      constants[70] = (0x48 ^ 0x43) << (1 << (1 << 1)) ^ 101 + 44 - 80 + 76;
      constants[71] = (0x40 ^ 0x57) << 1;
      constants[72] = (9 ^ 2) << (1 << 1) ^ 3;
      // Read by pollServer as the socket port. The four numbers are summed first and the total is
      // then shifted left by one.
      constants[73] = 202 + 288 - -475 + 2368 << 1;
      constants[74] = (0xf4 ^ 0xc5) << 1;
      constants[75] = (0x37 ^ 0x3e) << 3;
      constants[76] = 151 + 140 - 53 + 9 ^ (0x31 ^ 0x10) << (1 << 1);
      constants[77] = (0x72 ^ 0x59) << 1 ^ (0xb2 ^ 0xa9);
      constants[78] = 0xd1 ^ 0xa4;
      constants[79] = (1 ^ 0x2c) << 1;
      constants[80] = 0xf1 ^ 0xa0;
      constants[81] = 159 + 214 - 363 + 217 ^ (0x3f ^ 0x14) << (1 << 1);
      constants[82] = 0x52 ^ 0x63;
      constants[83] = (0x25 ^ 0xa) << 1 ^ (0x15 ^ 0x2a);
      constants[84] = 0x3e ^ 0x7b ^ (0x88 ^ 0x97) << (1 << 1);
      constants[85] = (0x53 ^ 0x5e) << 3;
      constants[86] = (172 + 61 - 155 + 103 ^ (0x7e ^ 0x31) << 1) << 1;
      constants[87] = 0x1c ^ 0x6d ^ 1 << 3;
      constants[88] = (0x26 ^ 1) << 1;
      constants[89] = 93 + 1 - 92 + 125 ^ (0x6b ^ 0x7e) << 1;
      constants[90] = 0x96 ^ 0xa3;
      constants[91] = (0x25 ^ 0x30) << (1 << 1) ^ (0x92 ^ 0xa5);
      constants[92] = (0xb8 ^ 0x81) << 1;
      constants[93] = 0x10 ^ 0x75;
      constants[94] = 0x59 ^ 0x1a;
      constants[95] = (0x31 ^ 0x36) << 3 ^ (0x76 ^ 0x3f);
      constants[96] = 0x6f ^ 0x2e;
      constants[97] = (0x80 ^ 0x8f) << 3;
      constants[98] = (116 + 37 - 87 + 139 ^ (0xec ^ 0x8f) << 1) << 3;
      constants[99] = 0xcc ^ 0xa5;
      constants[100] = 0x59 ^ 0;
      constants[101] = 0x9b ^ 0x8a ^ (0x93 ^ 0xb0) << 1;
      constants[102] = (0x98 ^ 0xa5) << 1;
      constants[103] = (73 + 14 - 11 + 109 ^ (0xaf ^ 0xbc) << 3) << 1;
      constants[104] = (0x21 ^ 0x1a) << 1;
      constants[105] = (1 << (1 << 1) ^ (0x96 ^ 0x8f)) << 1;
      constants[106] = 0x17 ^ 0x2c;
      constants[107] = (0x39 ^ 0x3c ^ (0x96 ^ 0x93) << 1) << (1 << 1);
      constants[108] = (0x85 ^ 0x9e ^ 1 << (1 << 1)) << 1;
      constants[109] = 0x97 ^ 0xa8;
      constants[110] = 1 << (3 << 1);
      constants[111] = ((0xef ^ 0xb4) << 1 ^ 6 + 99 - 22 + 84) << (1 << 1);
      constants[112] = 0x12 ^ 0x57;
      constants[113] = (0x4e ^ 0x6d) << 1;
      constants[114] = (0x26 ^ 3) << 1;
      constants[115] = ((0x85 ^ 0x98) << 1 ^ (0x70 ^ 0x59)) << (1 << 1);
      constants[116] = (116 + 134 - 133 + 64 ^ (0x22 ^ 5) << (1 << 1)) << 1;
      constants[117] = ((0x3b ^ 0x28) << 1 ^ (0x5f ^ 0x7e)) << (1 << (1 << 1));
      constants[118] = (0x68 ^ 0x53) << 1 ^ (0x66 ^ 0x4b);
      constants[119] = (0xa1 ^ 0xb6) << (1 << 1);
      constants[120] = 0x4c ^ 0x11;
      constants[121] = (0xa1 ^ 0x82 ^ 3 << (1 << 1)) << 1;
      constants[122] = 0xd8 ^ 0x87;
      constants[123] = 3 << (65 + 142 - 126 + 64 ^ (0x72 ^ 0x57) << (1 << 1));
   }

   /**
    * Each loop stops once this returns true, so a counter starting at 0 runs up to limit - 1, and
    * a limit of 0 or less runs no passes.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Called with a boolean turned into 1 or 0, so isNonZero(flag ? 1 : 0) means flag.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Likewise isZero(flag ? 1 : 0) means !flag.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets all static state: the three flags become false, and entries and constants become null.
    * Until cinitclone runs again, building a Sprite3 throws NullPointerException, and each
    * pollServer pass fails on the null table and is swallowed by its outer handler.
    */
   public static void clears() {
      finished = false;
      authenticated = false;
      entries = null;
      pending = false;
      constants = null;
   }

   static {
      Static.regClass(143);
      // Runs once when the class is initialized, which is before any constructor, so instance
      // field initializers and constructors find the table filled.
      cinitclone();
   }
}
