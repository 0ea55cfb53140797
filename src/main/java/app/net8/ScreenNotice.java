package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ScreenNotice {
   /**
    * Set to true by configure, to false by reset and clears. draw shows nothing while it is false.
    */
   static boolean ready;
   private static String host;
   private static String key;
   /**
    * Read by draw and set by configure. pollServer connects to a port of its own.
    */
   public static int timer;
   public static boolean connected;
   /**
    * pollServer loops only while this is true and clears it after a full load. It must be set
    * before pollServer is called, or the loop does nothing.
    */
   public static boolean stopped;
   /**
    * Cleared before each handshake and overwritten by every reply check.
    */
   public static boolean authenticated;
   /**
    * pollServer appends trimmed list parts here. Only clears replaces it, and it sets the field to
    * null.
    */
   public static ServerLink5 entries;
   public static boolean greeted;
   private static int[] constants;

   static {
      // Runs once when the class loads. The constants table has to exist before any static method
      // is called, since all of them index into it.
      Static.regClass(73);
      cinitclone();
   }

   /**
    * Rebuilds constants before anything reads them, then replaces entries with a new list, so
    * earlier list contents are lost.
    */
   public static void cinitclone() {
      initConstants();
      entries = new ServerLink5();
   }

   /**
    * A null hostname leaves every field unchanged, key and port included. Otherwise ready becomes
    * true, because constants[0] is 1.
    */
   public static void configure(String hostname, String token, int p) {
      if (isNotNull(hostname)) {
         ready = constants[0] != 0;
         host = hostname;
         key = token;
         timer = p;
      }

   }

   public static void connectDefault() {
      // Passes a null key, so draw uses the host-only layout once connected is cleared again.
      configure(Resources.defaultHost, null, constants[1]);
      // connected is set even when configure ignored a null host, in which case host still holds
      // its earlier value.
      connected = constants[0] != 0;
   }

   public static void connect(String server) {
      configure(server, null, constants[1]);
      // Same as connectDefault but with a caller-chosen host. A null server leaves the earlier
      // host in place while still setting connected.
      connected = constants[0] != 0;
   }

   /**
    * Draws the connection panel for the current host, or for TileMap.statusText when it is set.
    * Nothing is drawn unless ready is true, no game is running, and either not connected or port
    * is at most constants[2].
    */
   public static void paint(ScaledGraphics g) {
      String shown = host;
      // When statusText is set, it replaces the host name in all three layouts below.
      if (isNotNull(TileMap.statusText)) {
         shown = TileMap.statusText;
      }

      if (isNonZero(ready ? 1 : 0) && (!isNonZero(connected ? 1 : 0) || atMost(timer, constants[2])) && isZero(World.inGame ? 1 : 0)) {
         Painter.paintPanel(GameCanvas.cellWidth - constants[3], constants[4], constants[5], constants[6], g);
         if (isNonZero(connected ? 1 : 0)) {
            // constants[7] is 2, so the cursor sits half the text width left of the centre line,
            // then a further constants[4] to the left. For a text 60 units wide, that is 30 units
            // plus constants[4].
            GameCanvas.drawFrame(GameCanvas.cellWidth - BitmapFont.fontO.measure(shown) / constants[7] - constants[4], constants[8], g, constants[9] != 0);
            BitmapFont.fontO.drawString(g, shown, GameCanvas.cellWidth + constants[10], constants[11], constants[7]);
         } else if (isNotNull(key)) {
            BitmapFont.fontO.drawString(g, shown, GameCanvas.cellWidth, constants[12], constants[7]);
            BitmapFont.fontI.drawString(g, key, GameCanvas.cellWidth, constants[13], constants[7]);
         } else {
            // Without a key, only the host line is drawn, at the same row as in the connected
            // layout.
            BitmapFont.fontO.drawString(g, shown, GameCanvas.cellWidth, constants[11], constants[7]);
         }
      }

   }

   /**
    * Returns the fields to their idle values but keeps constants and entries, unlike clears. With
    * constants[9] equal to 0, port becomes 0 and ready and connected become false. host becomes ""
    * rather than null, so draw always has a string to fall back on.
    */
   public static void hide() {
      host = "";
      key = null;
      connected = constants[9] != 0;
      timer = constants[9];
      ready = constants[9] != 0;
   }

   /**
    * Connects, checks the server's reply, then loads the server list and the item table. This call
    * blocks until a pass completes the item load or something that is not an Exception escapes. If
    * stopped is false on entry, it returns at once.
    */
   public static void pollServer() {
      try {
         // Runs while the flag is set; a successful load clears it.
         while (!isZero(stopped ? 1 : 0)) {
            try {
               // The default message is shown at the start of every pass until a handshake has
               // been sent.
               if (isZero(greeted ? 1 : 0)) {
                  GameCanvas.showWaiting();
               }

               // Every pass waits 3120 ms before connecting, the first one included. This wait is
               // also the pause between retries.
               Thread.sleep(3120L);
               byte[] hostKeyBytes = new byte[constants[14]];
               hostKeyBytes[constants[9]] = (byte) constants[9];
               hostKeyBytes[constants[0]] = (byte) constants[15];
               hostKeyBytes[constants[7]] = (byte) constants[9];
               hostKeyBytes[constants[16]] = (byte) constants[17];
               hostKeyBytes[constants[18]] = (byte) constants[9];
               hostKeyBytes[constants[10]] = (byte) constants[15];
               hostKeyBytes[constants[19]] = (byte) constants[9];
               hostKeyBytes[constants[20]] = (byte) constants[21];
               hostKeyBytes[constants[22]] = (byte) constants[9];
               hostKeyBytes[constants[23]] = (byte) constants[24];
               hostKeyBytes[constants[4]] = (byte) constants[9];
               hostKeyBytes[constants[25]] = (byte) constants[26];
               hostKeyBytes[constants[27]] = (byte) constants[9];
               hostKeyBytes[constants[28]] = (byte) constants[29];
               hostKeyBytes[constants[30]] = (byte) constants[9];
               hostKeyBytes[constants[31]] = (byte) constants[17];
               String k = StringDecoder.pairsToString(hostKeyBytes);
               byte[] hostBytes = new byte[constants[32]];
               hostBytes[constants[9]] = (byte) constants[9];
               hostBytes[constants[0]] = (byte) constants[33];
               hostBytes[constants[7]] = (byte) constants[9];
               hostBytes[constants[16]] = (byte) constants[34];
               hostBytes[constants[18]] = (byte) constants[9];
               hostBytes[constants[10]] = (byte) constants[35];
               hostBytes[constants[19]] = (byte) constants[9];
               hostBytes[constants[20]] = (byte) constants[36];
               hostBytes[constants[22]] = (byte) constants[9];
               hostBytes[constants[23]] = (byte) constants[37];
               hostBytes[constants[4]] = (byte) constants[9];
               hostBytes[constants[25]] = (byte) constants[33];
               hostBytes[constants[27]] = (byte) constants[9];
               hostBytes[constants[28]] = (byte) constants[38];
               hostBytes[constants[30]] = (byte) constants[9];
               hostBytes[constants[31]] = (byte) constants[39];
               hostBytes[constants[14]] = (byte) constants[9];
               hostBytes[constants[40]] = (byte) constants[41];
               hostBytes[constants[12]] = (byte) constants[9];
               hostBytes[constants[42]] = (byte) constants[43];
               hostBytes[constants[44]] = (byte) constants[9];
               hostBytes[constants[45]] = (byte) constants[36];
               hostBytes[constants[46]] = (byte) constants[9];
               hostBytes[constants[11]] = (byte) constants[15];
               hostBytes[constants[47]] = (byte) constants[9];
               hostBytes[constants[48]] = (byte) constants[49];
               hostBytes[constants[50]] = (byte) constants[9];
               hostBytes[constants[51]] = (byte) constants[52];
               hostBytes[constants[53]] = (byte) constants[9];
               hostBytes[constants[54]] = (byte) constants[55];
               hostBytes[constants[8]] = (byte) constants[9];
               hostBytes[constants[56]] = (byte) constants[57];
               hostBytes[constants[13]] = (byte) constants[9];
               hostBytes[constants[58]] = (byte) constants[36];
               hostBytes[constants[59]] = (byte) constants[9];
               hostBytes[constants[60]] = (byte) constants[61];
               hostBytes[constants[62]] = (byte) constants[9];
               hostBytes[constants[63]] = (byte) constants[64];
               hostBytes[constants[65]] = (byte) constants[9];
               hostBytes[constants[66]] = (byte) constants[67];
               hostBytes[constants[6]] = (byte) constants[9];
               hostBytes[constants[68]] = (byte) constants[69];
               hostBytes[constants[70]] = (byte) constants[9];
               hostBytes[constants[71]] = (byte) constants[36];
               hostBytes[constants[72]] = (byte) constants[9];
               hostBytes[constants[73]] = (byte) constants[74];
               hostBytes[constants[75]] = (byte) constants[9];
               hostBytes[constants[76]] = (byte) constants[74];
               // The server name is decrypted again on every pass. The key and payload arrays are
               // locals, so no decoded value is kept between attempts.
               String server = StringDecoder.decryptBlowfish(k, StringDecoder.pairsToString(hostBytes));
               // This local shadows the static port field, so the socket always uses the port held
               // in constants[77]. The host and port passed to configure are never used by this
               // loop.
               int timer = constants[77];

               try (Socket sock = SocketFactory.open(server, timer)) {
                  OutputStream out = sock.getOutputStream();
                  // constants[0] is 1, so auto-flush is on and println sends the handshake at
                  // once. Without auto-flush the handshake would stay in the buffer while readLine
                  // below waits for a reply.
                  PrintWriter w = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[0] != 0);
                  InputStream in = sock.getInputStream();
                  BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                  // Each pass opens a new connection, so the handshake is sent on every pass.
                  authenticated = constants[9] != 0;
                  if (isZero(authenticated ? 1 : 0)) {
                     w.println(LobbyScreen.handshake);
                     // Setting greeted here stops showDefaultMessage from appearing on later
                     // passes, even if this pass goes on to fail.
                     greeted = constants[0] != 0;
                  }

                  // The reads below must follow the server's line order exactly: the reply, then
                  // on success an id, a count, that many lines, a tail, the item data and the list
                  // data. If the stream ends early, readLine returns null, the call on it throws,
                  // and the catch below handles it.
                  String reply = r.readLine().trim();
                  byte[] replyKeyBytes = new byte[constants[14]];
                  replyKeyBytes[constants[9]] = (byte) constants[9];
                  replyKeyBytes[constants[0]] = (byte) constants[29];
                  replyKeyBytes[constants[7]] = (byte) constants[9];
                  replyKeyBytes[constants[16]] = (byte) constants[78];
                  replyKeyBytes[constants[18]] = (byte) constants[9];
                  replyKeyBytes[constants[10]] = (byte) constants[69];
                  replyKeyBytes[constants[19]] = (byte) constants[9];
                  replyKeyBytes[constants[20]] = (byte) constants[29];
                  replyKeyBytes[constants[22]] = (byte) constants[9];
                  replyKeyBytes[constants[23]] = (byte) constants[78];
                  replyKeyBytes[constants[4]] = (byte) constants[9];
                  replyKeyBytes[constants[25]] = (byte) constants[17];
                  replyKeyBytes[constants[27]] = (byte) constants[9];
                  replyKeyBytes[constants[28]] = (byte) constants[15];
                  replyKeyBytes[constants[30]] = (byte) constants[9];
                  replyKeyBytes[constants[31]] = (byte) constants[26];
                  String replyKey = StringDecoder.pairsToString(replyKeyBytes);
                  byte[] replyBytes = new byte[constants[47]];
                  replyBytes[constants[9]] = (byte) constants[9];
                  replyBytes[constants[0]] = (byte) constants[49];
                  replyBytes[constants[7]] = (byte) constants[9];
                  replyBytes[constants[16]] = (byte) constants[79];
                  replyBytes[constants[18]] = (byte) constants[9];
                  replyBytes[constants[10]] = (byte) constants[80];
                  replyBytes[constants[19]] = (byte) constants[9];
                  replyBytes[constants[20]] = (byte) constants[81];
                  replyBytes[constants[22]] = (byte) constants[9];
                  replyBytes[constants[23]] = (byte) constants[80];
                  replyBytes[constants[4]] = (byte) constants[9];
                  replyBytes[constants[25]] = (byte) constants[82];
                  replyBytes[constants[27]] = (byte) constants[9];
                  replyBytes[constants[28]] = (byte) constants[83];
                  replyBytes[constants[30]] = (byte) constants[9];
                  replyBytes[constants[31]] = (byte) constants[84];
                  replyBytes[constants[14]] = (byte) constants[9];
                  replyBytes[constants[40]] = (byte) constants[85];
                  replyBytes[constants[12]] = (byte) constants[9];
                  replyBytes[constants[42]] = (byte) constants[36];
                  replyBytes[constants[44]] = (byte) constants[9];
                  replyBytes[constants[45]] = (byte) constants[67];
                  replyBytes[constants[46]] = (byte) constants[9];
                  replyBytes[constants[11]] = (byte) constants[74];
                  // authenticated is overwritten on every pass. A reply that does not match sets
                  // it back to false, and the next pass sends the handshake again.
                  authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.pairsToString(replyBytes)));
                  if (isNonZero(authenticated ? 1 : 0)) {
                     String id = r.readLine();
                     // A count that is not a number throws NumberFormatException, which ends this
                     // pass in the outer catch. A count of zero or less skips the loop and leaves
                     // buf empty.
                     int cnt = Integer.parseInt(r.readLine());
                     StringBuffer buf = new StringBuffer();

                     for (int i = constants[9]; !atLeast(i, cnt); i++) {
                        // Each of the cnt lines is followed by the same decrypted suffix. For cnt
                        // = 2, with lines "a" and "b" and suffix S, buf ends up as "a" + S + "b" +
                        // S.
                        StringBuffer appended = buf.append(r.readLine());
                        byte[] suffixKeyBytes = new byte[constants[14]];
                        suffixKeyBytes[constants[9]] = (byte) constants[9];
                        suffixKeyBytes[constants[0]] = (byte) constants[32];
                        suffixKeyBytes[constants[7]] = (byte) constants[9];
                        suffixKeyBytes[constants[16]] = (byte) constants[86];
                        suffixKeyBytes[constants[18]] = (byte) constants[9];
                        suffixKeyBytes[constants[10]] = (byte) constants[78];
                        suffixKeyBytes[constants[19]] = (byte) constants[9];
                        suffixKeyBytes[constants[20]] = (byte) constants[87];
                        suffixKeyBytes[constants[22]] = (byte) constants[9];
                        suffixKeyBytes[constants[23]] = (byte) constants[57];
                        suffixKeyBytes[constants[4]] = (byte) constants[9];
                        suffixKeyBytes[constants[25]] = (byte) constants[15];
                        suffixKeyBytes[constants[27]] = (byte) constants[9];
                        suffixKeyBytes[constants[28]] = (byte) constants[86];
                        suffixKeyBytes[constants[30]] = (byte) constants[9];
                        suffixKeyBytes[constants[31]] = (byte) constants[88];
                        String suffixKey = StringDecoder.pairsToString(suffixKeyBytes);
                        byte[] suffixBytes = new byte[constants[47]];
                        suffixBytes[constants[9]] = (byte) constants[9];
                        suffixBytes[constants[0]] = (byte) constants[89];
                        suffixBytes[constants[7]] = (byte) constants[9];
                        suffixBytes[constants[16]] = (byte) constants[90];
                        suffixBytes[constants[18]] = (byte) constants[9];
                        suffixBytes[constants[10]] = (byte) constants[24];
                        suffixBytes[constants[19]] = (byte) constants[9];
                        suffixBytes[constants[20]] = (byte) constants[91];
                        suffixBytes[constants[22]] = (byte) constants[9];
                        suffixBytes[constants[23]] = (byte) constants[15];
                        suffixBytes[constants[4]] = (byte) constants[9];
                        suffixBytes[constants[25]] = (byte) constants[61];
                        suffixBytes[constants[27]] = (byte) constants[9];
                        suffixBytes[constants[28]] = (byte) constants[55];
                        suffixBytes[constants[30]] = (byte) constants[9];
                        suffixBytes[constants[31]] = (byte) constants[37];
                        suffixBytes[constants[14]] = (byte) constants[9];
                        suffixBytes[constants[40]] = (byte) constants[92];
                        suffixBytes[constants[12]] = (byte) constants[9];
                        suffixBytes[constants[42]] = (byte) constants[17];
                        suffixBytes[constants[44]] = (byte) constants[9];
                        suffixBytes[constants[45]] = (byte) constants[93];
                        suffixBytes[constants[46]] = (byte) constants[9];
                        suffixBytes[constants[11]] = (byte) constants[74];
                        appended.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.pairsToString(suffixBytes)));
                     }

                     String tail = r.readLine();
                     String itemData = r.readLine();
                     String listData = r.readLine();
                     byte[] listKeyBytes = new byte[constants[14]];
                     listKeyBytes[constants[9]] = (byte) constants[9];
                     listKeyBytes[constants[0]] = (byte) constants[24];
                     listKeyBytes[constants[7]] = (byte) constants[9];
                     listKeyBytes[constants[16]] = (byte) constants[32];
                     listKeyBytes[constants[18]] = (byte) constants[9];
                     listKeyBytes[constants[10]] = (byte) constants[26];
                     listKeyBytes[constants[19]] = (byte) constants[9];
                     listKeyBytes[constants[20]] = (byte) constants[94];
                     listKeyBytes[constants[22]] = (byte) constants[9];
                     listKeyBytes[constants[23]] = (byte) constants[32];
                     listKeyBytes[constants[4]] = (byte) constants[9];
                     listKeyBytes[constants[25]] = (byte) constants[17];
                     listKeyBytes[constants[27]] = (byte) constants[9];
                     listKeyBytes[constants[28]] = (byte) constants[95];
                     listKeyBytes[constants[30]] = (byte) constants[9];
                     listKeyBytes[constants[31]] = (byte) constants[57];
                     String listKey = StringDecoder.pairsToString(listKeyBytes);
                     byte[] listSepBytes = new byte[constants[47]];
                     listSepBytes[constants[9]] = (byte) constants[9];
                     listSepBytes[constants[0]] = (byte) constants[26];
                     listSepBytes[constants[7]] = (byte) constants[9];
                     listSepBytes[constants[16]] = (byte) constants[49];
                     listSepBytes[constants[18]] = (byte) constants[9];
                     listSepBytes[constants[10]] = (byte) constants[96];
                     listSepBytes[constants[19]] = (byte) constants[9];
                     listSepBytes[constants[20]] = (byte) constants[37];
                     listSepBytes[constants[22]] = (byte) constants[9];
                     listSepBytes[constants[23]] = (byte) constants[41];
                     listSepBytes[constants[4]] = (byte) constants[9];
                     listSepBytes[constants[25]] = (byte) constants[26];
                     listSepBytes[constants[27]] = (byte) constants[9];
                     listSepBytes[constants[28]] = (byte) constants[33];
                     listSepBytes[constants[30]] = (byte) constants[9];
                     listSepBytes[constants[31]] = (byte) constants[39];
                     listSepBytes[constants[14]] = (byte) constants[9];
                     listSepBytes[constants[40]] = (byte) constants[94];
                     listSepBytes[constants[12]] = (byte) constants[9];
                     listSepBytes[constants[42]] = (byte) constants[89];
                     listSepBytes[constants[44]] = (byte) constants[9];
                     listSepBytes[constants[45]] = (byte) constants[67];
                     listSepBytes[constants[46]] = (byte) constants[9];
                     listSepBytes[constants[11]] = (byte) constants[74];
                     // splitString gets the list data and a decrypted separator. Each part is
                     // trimmed before it is added to entries.
                     String[] listParts = Network.split(listData, StringDecoder.decryptBlowfish(listKey, StringDecoder.pairsToString(listSepBytes)));

                     // The overlay is cleared before item parsing, so it is gone even if the items
                     // then fail to parse.
                     GameCanvas.overlay = null;

                     try {
                        byte[] itemKeyBytes = new byte[constants[14]];
                        itemKeyBytes[constants[9]] = (byte) constants[9];
                        itemKeyBytes[constants[0]] = (byte) constants[24];
                        itemKeyBytes[constants[7]] = (byte) constants[9];
                        itemKeyBytes[constants[16]] = (byte) constants[32];
                        itemKeyBytes[constants[18]] = (byte) constants[9];
                        itemKeyBytes[constants[10]] = (byte) constants[26];
                        itemKeyBytes[constants[19]] = (byte) constants[9];
                        itemKeyBytes[constants[20]] = (byte) constants[94];
                        itemKeyBytes[constants[22]] = (byte) constants[9];
                        itemKeyBytes[constants[23]] = (byte) constants[32];
                        itemKeyBytes[constants[4]] = (byte) constants[9];
                        itemKeyBytes[constants[25]] = (byte) constants[17];
                        itemKeyBytes[constants[27]] = (byte) constants[9];
                        itemKeyBytes[constants[28]] = (byte) constants[95];
                        itemKeyBytes[constants[30]] = (byte) constants[9];
                        itemKeyBytes[constants[31]] = (byte) constants[57];
                        String itemKey = StringDecoder.pairsToString(itemKeyBytes);
                        byte[] itemSepBytes = new byte[constants[47]];
                        itemSepBytes[constants[9]] = (byte) constants[9];
                        itemSepBytes[constants[0]] = (byte) constants[26];
                        itemSepBytes[constants[7]] = (byte) constants[9];
                        itemSepBytes[constants[16]] = (byte) constants[49];
                        itemSepBytes[constants[18]] = (byte) constants[9];
                        itemSepBytes[constants[10]] = (byte) constants[96];
                        itemSepBytes[constants[19]] = (byte) constants[9];
                        itemSepBytes[constants[20]] = (byte) constants[37];
                        itemSepBytes[constants[22]] = (byte) constants[9];
                        itemSepBytes[constants[23]] = (byte) constants[41];
                        itemSepBytes[constants[4]] = (byte) constants[9];
                        itemSepBytes[constants[25]] = (byte) constants[26];
                        itemSepBytes[constants[27]] = (byte) constants[9];
                        itemSepBytes[constants[28]] = (byte) constants[33];
                        itemSepBytes[constants[30]] = (byte) constants[9];
                        itemSepBytes[constants[31]] = (byte) constants[39];
                        itemSepBytes[constants[14]] = (byte) constants[9];
                        itemSepBytes[constants[40]] = (byte) constants[94];
                        itemSepBytes[constants[12]] = (byte) constants[9];
                        itemSepBytes[constants[42]] = (byte) constants[89];
                        itemSepBytes[constants[44]] = (byte) constants[9];
                        itemSepBytes[constants[45]] = (byte) constants[67];
                        itemSepBytes[constants[46]] = (byte) constants[9];
                        itemSepBytes[constants[11]] = (byte) constants[74];
                        // These key and separator arrays hold the same values as the ones used for
                        // the list above, so item rows and list parts are split on the same
                        // separator.
                        String[] itemRows = Network.split(itemData, StringDecoder.decryptBlowfish(itemKey, StringDecoder.pairsToString(itemSepBytes)));
                        // All five item arrays are sized to the row count, so index i refers to
                        // the same row in each of them.
                        UpdateMidlet.entryNames = new String[itemRows.length];
                        UpdateMidlet.entryPaths = new String[itemRows.length];
                        UpdateMidlet.entrySizes = new short[itemRows.length];
                        UpdateMidlet.entryFlags = new byte[itemRows.length];
                        UpdateMidlet.entryIndices = new int[itemRows.length];

                        for (int i = constants[9]; !atLeast(i, itemRows.length); i++) {
                           String row = itemRows[i].trim();
                           byte[] fieldKeyBytes = new byte[constants[14]];
                           fieldKeyBytes[constants[9]] = (byte) constants[9];
                           fieldKeyBytes[constants[0]] = (byte) constants[97];
                           fieldKeyBytes[constants[7]] = (byte) constants[9];
                           fieldKeyBytes[constants[16]] = (byte) constants[15];
                           fieldKeyBytes[constants[18]] = (byte) constants[9];
                           fieldKeyBytes[constants[10]] = (byte) constants[87];
                           fieldKeyBytes[constants[19]] = (byte) constants[9];
                           fieldKeyBytes[constants[20]] = (byte) constants[95];
                           fieldKeyBytes[constants[22]] = (byte) constants[9];
                           fieldKeyBytes[constants[23]] = (byte) constants[32];
                           fieldKeyBytes[constants[4]] = (byte) constants[9];
                           fieldKeyBytes[constants[25]] = (byte) constants[15];
                           fieldKeyBytes[constants[27]] = (byte) constants[9];
                           fieldKeyBytes[constants[28]] = (byte) constants[69];
                           fieldKeyBytes[constants[30]] = (byte) constants[9];
                           fieldKeyBytes[constants[31]] = (byte) constants[29];
                           String fieldKey = StringDecoder.pairsToString(fieldKeyBytes);
                           byte[] fieldSepBytes = new byte[constants[47]];
                           fieldSepBytes[constants[9]] = (byte) constants[9];
                           fieldSepBytes[constants[0]] = (byte) constants[57];
                           fieldSepBytes[constants[7]] = (byte) constants[9];
                           fieldSepBytes[constants[16]] = (byte) constants[98];
                           fieldSepBytes[constants[18]] = (byte) constants[9];
                           fieldSepBytes[constants[10]] = (byte) constants[79];
                           fieldSepBytes[constants[19]] = (byte) constants[9];
                           fieldSepBytes[constants[20]] = (byte) constants[29];
                           fieldSepBytes[constants[22]] = (byte) constants[9];
                           fieldSepBytes[constants[23]] = (byte) constants[32];
                           fieldSepBytes[constants[4]] = (byte) constants[9];
                           fieldSepBytes[constants[25]] = (byte) constants[26];
                           fieldSepBytes[constants[27]] = (byte) constants[9];
                           fieldSepBytes[constants[28]] = (byte) constants[99];
                           fieldSepBytes[constants[30]] = (byte) constants[9];
                           fieldSepBytes[constants[31]] = (byte) constants[100];
                           fieldSepBytes[constants[14]] = (byte) constants[9];
                           fieldSepBytes[constants[40]] = (byte) constants[101];
                           fieldSepBytes[constants[12]] = (byte) constants[9];
                           fieldSepBytes[constants[42]] = (byte) constants[85];
                           fieldSepBytes[constants[44]] = (byte) constants[9];
                           fieldSepBytes[constants[45]] = (byte) constants[32];
                           fieldSepBytes[constants[46]] = (byte) constants[9];
                           fieldSepBytes[constants[11]] = (byte) constants[74];
                           String[] fields = Network.split(row, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.pairsToString(fieldSepBytes)));
                           UpdateMidlet.entryNames[i] = fields[constants[9]];
                           UpdateMidlet.entryPaths[i] = fields[constants[0]];
                           // Short.parseShort accepts only -32768..32767 and Byte.parseByte only
                           // -128..127. A value outside those ranges, a non-number, or a row with
                           // too few fields throws, and the item error handler below reports it.
                           UpdateMidlet.entrySizes[i] = Short.parseShort(fields[constants[7]]);
                           UpdateMidlet.entryFlags[i] = Byte.parseByte(fields[constants[16]]);
                           // An item's id is its position in the row list, not a value sent by the
                           // server.
                           UpdateMidlet.entryIndices[i] = i;
                        }

                        // The lines and the list entries are kept only once the whole table has
                        // been read, so a pass that fails adds nothing that the next pass adds
                        // again.
                        // A successful authentication adds three elements, always in the order id,
                        // joined lines, tail.
                        MainScreen2.messages.addElement(id);
                        MainScreen2.messages.addElement(buf.toString());
                        MainScreen2.messages.addElement(tail);
                        for (int i = constants[9]; !atLeast(i, listParts.length); i++) {
                           entries.addElement(listParts[i].trim());
                        }

                        UpdateMidlet.saveIndex();
                        AppState.printMessages();
                        GameCanvas.initScreenLayout();
                        GameCanvas.gameMenu.refresh();
                        // stopped is cleared only after saving, messages, layout and audio refresh
                        // have all succeeded. If any of them throws, the flag stays set and the
                        // loop tries again.
                        stopped = constants[9] != 0;
                     } catch (Exception itemError) {
                        byte[] errorKeyBytes = new byte[constants[14]];
                        errorKeyBytes[constants[9]] = (byte) constants[9];
                        errorKeyBytes[constants[0]] = (byte) constants[94];
                        errorKeyBytes[constants[7]] = (byte) constants[9];
                        errorKeyBytes[constants[16]] = (byte) constants[88];
                        errorKeyBytes[constants[18]] = (byte) constants[9];
                        errorKeyBytes[constants[10]] = (byte) constants[69];
                        errorKeyBytes[constants[19]] = (byte) constants[9];
                        errorKeyBytes[constants[20]] = (byte) constants[88];
                        errorKeyBytes[constants[22]] = (byte) constants[9];
                        errorKeyBytes[constants[23]] = (byte) constants[94];
                        errorKeyBytes[constants[4]] = (byte) constants[9];
                        errorKeyBytes[constants[25]] = (byte) constants[69];
                        errorKeyBytes[constants[27]] = (byte) constants[9];
                        errorKeyBytes[constants[28]] = (byte) constants[95];
                        errorKeyBytes[constants[30]] = (byte) constants[9];
                        errorKeyBytes[constants[31]] = (byte) constants[24];
                        String errorKey = StringDecoder.pairsToString(errorKeyBytes);
                        byte[] errorBytes = new byte[constants[102]];
                        errorBytes[constants[9]] = (byte) constants[9];
                        errorBytes[constants[0]] = (byte) constants[103];
                        errorBytes[constants[7]] = (byte) constants[9];
                        errorBytes[constants[16]] = (byte) constants[43];
                        errorBytes[constants[18]] = (byte) constants[9];
                        errorBytes[constants[10]] = (byte) constants[95];
                        errorBytes[constants[19]] = (byte) constants[9];
                        errorBytes[constants[20]] = (byte) constants[86];
                        errorBytes[constants[22]] = (byte) constants[9];
                        errorBytes[constants[23]] = (byte) constants[104];
                        errorBytes[constants[4]] = (byte) constants[9];
                        errorBytes[constants[25]] = (byte) constants[71];
                        errorBytes[constants[27]] = (byte) constants[9];
                        errorBytes[constants[28]] = (byte) constants[52];
                        errorBytes[constants[30]] = (byte) constants[9];
                        errorBytes[constants[31]] = (byte) constants[105];
                        errorBytes[constants[14]] = (byte) constants[9];
                        errorBytes[constants[40]] = (byte) constants[55];
                        errorBytes[constants[12]] = (byte) constants[9];
                        errorBytes[constants[42]] = (byte) constants[106];
                        errorBytes[constants[44]] = (byte) constants[9];
                        errorBytes[constants[45]] = (byte) constants[95];
                        errorBytes[constants[46]] = (byte) constants[9];
                        errorBytes[constants[11]] = (byte) constants[81];
                        errorBytes[constants[47]] = (byte) constants[9];
                        errorBytes[constants[48]] = (byte) constants[107];
                        errorBytes[constants[50]] = (byte) constants[9];
                        errorBytes[constants[51]] = (byte) constants[17];
                        errorBytes[constants[53]] = (byte) constants[9];
                        errorBytes[constants[54]] = (byte) constants[17];
                        errorBytes[constants[8]] = (byte) constants[9];
                        errorBytes[constants[56]] = (byte) constants[57];
                        errorBytes[constants[13]] = (byte) constants[9];
                        errorBytes[constants[58]] = (byte) constants[17];
                        errorBytes[constants[59]] = (byte) constants[9];
                        errorBytes[constants[60]] = (byte) constants[67];
                        errorBytes[constants[62]] = (byte) constants[9];
                        errorBytes[constants[63]] = (byte) constants[71];
                        errorBytes[constants[65]] = (byte) constants[9];
                        errorBytes[constants[66]] = (byte) constants[80];
                        errorBytes[constants[6]] = (byte) constants[9];
                        errorBytes[constants[68]] = (byte) constants[108];
                        errorBytes[constants[70]] = (byte) constants[9];
                        errorBytes[constants[71]] = (byte) constants[89];
                        errorBytes[constants[72]] = (byte) constants[9];
                        errorBytes[constants[73]] = (byte) constants[41];
                        errorBytes[constants[75]] = (byte) constants[9];
                        errorBytes[constants[76]] = (byte) constants[104];
                        errorBytes[constants[32]] = (byte) constants[9];
                        errorBytes[constants[86]] = (byte) constants[39];
                        errorBytes[constants[17]] = (byte) constants[9];
                        errorBytes[constants[26]] = (byte) constants[82];
                        errorBytes[constants[57]] = (byte) constants[9];
                        errorBytes[constants[94]] = (byte) constants[32];
                        errorBytes[constants[29]] = (byte) constants[9];
                        errorBytes[constants[15]] = (byte) constants[97];
                        errorBytes[constants[69]] = (byte) constants[9];
                        errorBytes[constants[88]] = (byte) constants[49];
                        errorBytes[constants[109]] = (byte) constants[9];
                        errorBytes[constants[110]] = (byte) constants[99];
                        errorBytes[constants[111]] = (byte) constants[9];
                        errorBytes[constants[74]] = (byte) constants[55];
                        errorBytes[constants[112]] = (byte) constants[9];
                        errorBytes[constants[113]] = (byte) constants[41];
                        errorBytes[constants[3]] = (byte) constants[9];
                        errorBytes[constants[100]] = (byte) constants[105];
                        errorBytes[constants[107]] = (byte) constants[9];
                        errorBytes[constants[98]] = (byte) constants[106];
                        errorBytes[constants[114]] = (byte) constants[9];
                        errorBytes[constants[115]] = (byte) constants[17];
                        errorBytes[constants[116]] = (byte) constants[9];
                        errorBytes[constants[43]] = (byte) constants[84];
                        errorBytes[constants[79]] = (byte) constants[9];
                        errorBytes[constants[34]] = (byte) constants[52];
                        errorBytes[constants[117]] = (byte) constants[9];
                        errorBytes[constants[35]] = (byte) constants[86];
                        errorBytes[constants[118]] = (byte) constants[9];
                        errorBytes[constants[81]] = (byte) constants[52];
                        errorBytes[constants[92]] = (byte) constants[9];
                        errorBytes[constants[85]] = (byte) constants[104];
                        errorBytes[constants[37]] = (byte) constants[9];
                        errorBytes[constants[84]] = (byte) constants[108];
                        errorBytes[constants[119]] = (byte) constants[9];
                        errorBytes[constants[33]] = (byte) constants[35];
                        errorBytes[constants[41]] = (byte) constants[9];
                        errorBytes[constants[93]] = (byte) constants[81];
                        errorBytes[constants[90]] = (byte) constants[9];
                        errorBytes[constants[105]] = (byte) constants[74];
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(errorBytes)));
                     }
                  } else {
                     // When the reply does not match, the next line from the server is shown as
                     // the error text, and the loop retries.
                     GameCanvas.showPrompt(r.readLine());
                  }
               } catch (Exception error) {
                  error.printStackTrace();
                  byte[] failKeyBytes = new byte[constants[14]];
                  failKeyBytes[constants[9]] = (byte) constants[9];
                  failKeyBytes[constants[0]] = (byte) constants[32];
                  failKeyBytes[constants[7]] = (byte) constants[9];
                  failKeyBytes[constants[16]] = (byte) constants[24];
                  failKeyBytes[constants[18]] = (byte) constants[9];
                  failKeyBytes[constants[10]] = (byte) constants[95];
                  failKeyBytes[constants[19]] = (byte) constants[9];
                  failKeyBytes[constants[20]] = (byte) constants[21];
                  failKeyBytes[constants[22]] = (byte) constants[9];
                  failKeyBytes[constants[23]] = (byte) constants[86];
                  failKeyBytes[constants[4]] = (byte) constants[9];
                  failKeyBytes[constants[25]] = (byte) constants[29];
                  failKeyBytes[constants[27]] = (byte) constants[9];
                  failKeyBytes[constants[28]] = (byte) constants[15];
                  failKeyBytes[constants[30]] = (byte) constants[9];
                  failKeyBytes[constants[31]] = (byte) constants[24];
                  String failKey = StringDecoder.pairsToString(failKeyBytes);
                  byte[] failBytes = new byte[constants[120]];
                  failBytes[constants[9]] = (byte) constants[9];
                  failBytes[constants[0]] = (byte) constants[33];
                  failBytes[constants[7]] = (byte) constants[9];
                  failBytes[constants[16]] = (byte) constants[106];
                  failBytes[constants[18]] = (byte) constants[9];
                  failBytes[constants[10]] = (byte) constants[100];
                  failBytes[constants[19]] = (byte) constants[9];
                  failBytes[constants[20]] = (byte) constants[120];
                  failBytes[constants[22]] = (byte) constants[9];
                  failBytes[constants[23]] = (byte) constants[43];
                  failBytes[constants[4]] = (byte) constants[9];
                  failBytes[constants[25]] = (byte) constants[100];
                  failBytes[constants[27]] = (byte) constants[9];
                  failBytes[constants[28]] = (byte) constants[96];
                  failBytes[constants[30]] = (byte) constants[9];
                  failBytes[constants[31]] = (byte) constants[97];
                  failBytes[constants[14]] = (byte) constants[9];
                  failBytes[constants[40]] = (byte) constants[85];
                  failBytes[constants[12]] = (byte) constants[9];
                  failBytes[constants[42]] = (byte) constants[103];
                  failBytes[constants[44]] = (byte) constants[9];
                  failBytes[constants[45]] = (byte) constants[94];
                  failBytes[constants[46]] = (byte) constants[9];
                  failBytes[constants[11]] = (byte) constants[36];
                  failBytes[constants[47]] = (byte) constants[9];
                  failBytes[constants[48]] = (byte) constants[24];
                  failBytes[constants[50]] = (byte) constants[9];
                  failBytes[constants[51]] = (byte) constants[95];
                  failBytes[constants[53]] = (byte) constants[9];
                  failBytes[constants[54]] = (byte) constants[119];
                  failBytes[constants[8]] = (byte) constants[9];
                  failBytes[constants[56]] = (byte) constants[36];
                  failBytes[constants[13]] = (byte) constants[9];
                  failBytes[constants[58]] = (byte) constants[86];
                  failBytes[constants[59]] = (byte) constants[9];
                  failBytes[constants[60]] = (byte) constants[21];
                  failBytes[constants[62]] = (byte) constants[9];
                  failBytes[constants[63]] = (byte) constants[105];
                  failBytes[constants[65]] = (byte) constants[9];
                  failBytes[constants[66]] = (byte) constants[93];
                  failBytes[constants[6]] = (byte) constants[9];
                  failBytes[constants[68]] = (byte) constants[116];
                  failBytes[constants[70]] = (byte) constants[9];
                  failBytes[constants[71]] = (byte) constants[107];
                  failBytes[constants[72]] = (byte) constants[9];
                  failBytes[constants[73]] = (byte) constants[92];
                  failBytes[constants[75]] = (byte) constants[9];
                  failBytes[constants[76]] = (byte) constants[71];
                  failBytes[constants[32]] = (byte) constants[9];
                  failBytes[constants[86]] = (byte) constants[91];
                  failBytes[constants[17]] = (byte) constants[9];
                  failBytes[constants[26]] = (byte) constants[92];
                  failBytes[constants[57]] = (byte) constants[9];
                  failBytes[constants[94]] = (byte) constants[80];
                  failBytes[constants[29]] = (byte) constants[9];
                  failBytes[constants[15]] = (byte) constants[116];
                  failBytes[constants[69]] = (byte) constants[9];
                  failBytes[constants[88]] = (byte) constants[88];
                  failBytes[constants[109]] = (byte) constants[9];
                  failBytes[constants[110]] = (byte) constants[52];
                  failBytes[constants[111]] = (byte) constants[9];
                  failBytes[constants[74]] = (byte) constants[116];
                  failBytes[constants[112]] = (byte) constants[9];
                  failBytes[constants[113]] = (byte) constants[85];
                  failBytes[constants[3]] = (byte) constants[9];
                  failBytes[constants[100]] = (byte) constants[57];
                  failBytes[constants[107]] = (byte) constants[9];
                  failBytes[constants[98]] = (byte) constants[37];
                  failBytes[constants[114]] = (byte) constants[9];
                  failBytes[constants[115]] = (byte) constants[76];
                  failBytes[constants[116]] = (byte) constants[9];
                  failBytes[constants[43]] = (byte) constants[39];
                  failBytes[constants[79]] = (byte) constants[9];
                  failBytes[constants[34]] = (byte) constants[105];
                  failBytes[constants[117]] = (byte) constants[9];
                  failBytes[constants[35]] = (byte) constants[57];
                  failBytes[constants[118]] = (byte) constants[9];
                  failBytes[constants[81]] = (byte) constants[26];
                  failBytes[constants[92]] = (byte) constants[9];
                  failBytes[constants[85]] = (byte) constants[82];
                  failBytes[constants[37]] = (byte) constants[9];
                  failBytes[constants[84]] = (byte) constants[37];
                  failBytes[constants[119]] = (byte) constants[9];
                  failBytes[constants[33]] = (byte) constants[103];
                  failBytes[constants[41]] = (byte) constants[9];
                  failBytes[constants[93]] = (byte) constants[17];
                  failBytes[constants[90]] = (byte) constants[9];
                  failBytes[constants[105]] = (byte) constants[41];
                  failBytes[constants[102]] = (byte) constants[9];
                  failBytes[constants[104]] = (byte) constants[117];
                  failBytes[constants[83]] = (byte) constants[9];
                  failBytes[constants[121]] = (byte) constants[55];
                  failBytes[constants[122]] = (byte) constants[9];
                  failBytes[constants[123]] = (byte) constants[67];
                  failBytes[constants[124]] = (byte) constants[9];
                  failBytes[constants[125]] = (byte) constants[84];
                  failBytes[constants[126]] = (byte) constants[9];
                  failBytes[constants[87]] = (byte) constants[78];
                  failBytes[constants[78]] = (byte) constants[9];
                  failBytes[constants[95]] = (byte) constants[119];
                  failBytes[constants[24]] = (byte) constants[9];
                  failBytes[constants[97]] = (byte) constants[97];
                  failBytes[constants[21]] = (byte) constants[9];
                  failBytes[constants[67]] = (byte) constants[92];
                  failBytes[constants[89]] = (byte) constants[9];
                  failBytes[constants[103]] = (byte) constants[24];
                  failBytes[constants[39]] = (byte) constants[9];
                  failBytes[constants[64]] = (byte) constants[67];
                  failBytes[constants[49]] = (byte) constants[9];
                  failBytes[constants[55]] = (byte) constants[74];
                  failBytes[constants[38]] = (byte) constants[9];
                  failBytes[constants[61]] = (byte) constants[74];
                  GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failKey, StringDecoder.pairsToString(failBytes)));
               }
            } catch (Exception ignored) {
               // Exceptions thrown while a failure is being reported end up here and are dropped,
               // so the loop goes on to the next pass.
               continue;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Fills the lookup table that every other member indexes into.
   private static void initConstants() {
      // The table has 127 slots. The highest index written is 126, and every index read elsewhere
      // in the class falls inside that range.
      constants = new int[127];
      // Every entry is built from string lengths and integer literals only, so the table is the
      // same on every run. In Java, + binds tighter than <<, and << binds tighter than & and ^.
      // For example, constants[7] is 1 << 1 = 2 and constants[16] is 3.
      constants[0] = " ".length();
      constants[1] = ((0x9f ^ 0x84) << " ".length()) + (13 + 346 - 103 + 153) - ((0x38 ^ 0x65) << " ".length())
            + ((0x1d ^ 0x4a) << (" ".length() << " ".length())) << "   ".length();
      constants[2] = (86 + 215 - 31 + 159 << " ".length()) + ((0x76 ^ 0x6f) << " ".length()) - -(483 + 280 - 411 + 696)
            + (438 + 520 - 850 + 431) << " ".length();
      constants[3] = " ".length() << ("   ".length() << " ".length());
      constants[4] = (0x3a ^ 0x3f) << " ".length();
      constants[5] = " ".length() << (0x9b ^ 0x9c);
      constants[6] = ((0x19 ^ 0x58) << " ".length() ^ 17 + 48 - 16 + 86) << "   ".length();
      constants[7] = " ".length() << " ".length();
      constants[8] = (0xec ^ 0xad ^ (0xf ^ 0x28) << " ".length()) << " ".length();
      // Worked out, the left side is (141 ^ 138) << 2 = 7 << 2 = 28 and the right side is ((71 ^
      // 64) << 2) ^ -1 = ~28. Since 28 & ~28 = 0, constants[9] is 0, and every "constants[9] != 0"
      // in this class is false.
      constants[9] = (48 + 17 - -30 + 46 ^ (0x6f ^ 0x2a) << " ".length()) << (" ".length() << " ".length()) & ((0x4c
            ^ 0xb ^ " ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length())
            ^ -" ".length());
      constants[10] = 0x9d ^ 0x98;
      constants[11] = (0x71 ^ 0x5c) << (" ".length() << " ".length()) ^ 151 + 38 - 110 + 84;
      constants[12] = (0xc2 ^ 0x81 ^ (0x19 ^ 0x3c) << " ".length()) << " ".length();
      constants[13] = " ".length() << (0xa5 ^ 0xa0);
      constants[14] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[15] = 0x37 ^ 0;
      constants[16] = "   ".length();
      constants[17] = (0x1a ^ 3) << " ".length();
      constants[18] = " ".length() << (" ".length() << " ".length());
      constants[19] = "   ".length() << " ".length();
      constants[20] = 0x4d ^ 0x4a;
      constants[21] = (0x2c ^ 5 ^ (0x21 ^ 0x2c) << " ".length()) << " ".length();
      constants[22] = " ".length() << "   ".length();
      constants[23] = 0x8b ^ 0xa0 ^ (0x84 ^ 0x95) << " ".length();
      constants[24] = (0x98 ^ 0x81) << (" ".length() << " ".length());
      constants[25] = 0xa4 ^ 0xaf;
      constants[26] = 0x62 ^ 0x51;
      constants[27] = "   ".length() << (" ".length() << " ".length());
      constants[28] = 0x6c ^ 0x71 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (0xa4 ^ 0xbf) << " ".length();
      constants[30] = (0x85 ^ 0x82) << " ".length();
      constants[31] = (0xb7 ^ 0xb2) << (" ".length() << " ".length()) ^ (0x23 ^ 0x38);
      constants[32] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[33] = (0x4f ^ 0x70) << (" ".length() << " ".length()) ^ 59 + 50 - 35 + 101;
      constants[34] = 0x62 ^ 0x2b;
      constants[35] = 0x2c ^ 0x67;
      constants[36] = 0x1c ^ 0x6b;
      constants[37] = ((0x5a ^ 0x7d) << (" ".length() << " ".length()) ^ 118 + 33 - 143 + 145)
            << (" ".length() << (" ".length() << " ".length()));
      constants[38] = (0x2e ^ 0x67 ^ (0x65 ^ 0x5a) << " ".length()) << " ".length();
      constants[39] = (0x1a ^ 0x2f) << " ".length();
      constants[40] = 0x4b ^ 0x5a;
      constants[41] = (0xb5 ^ 0xa0) << (" ".length() << " ".length());
      constants[42] = 0x39 ^ 0x2a;
      constants[43] = 0x17 ^ 0x50;
      constants[44] = (160 + 37 - 65 + 33 ^ (0x8e ^ 0x8b) << (0xc2 ^ 0xc7)) << (" ".length() << " ".length());
      constants[45] = 0xb5 ^ 0xa0;
      constants[46] = (0xa ^ 1) << " ".length();
      constants[47] = "   ".length() << "   ".length();
      constants[48] = 0xc9 ^ 0x94 ^ (0 ^ 0x11) << (" ".length() << " ".length());
      constants[49] = ((0x15 ^ 0x30) << " ".length() ^ (0x6d ^ 0x3c)) << (" ".length() << " ".length());
      constants[50] = ((0x48 ^ 0x4d) << (" ".length() << (" ".length() << " ".length())) ^ (0x7d ^ 0x20))
            << " ".length();
      constants[51] = 0x58 ^ 0x43;
      constants[52] = (0xa5 ^ 0xb8) << (" ".length() << " ".length());
      constants[53] = (" ".length() ^ "   ".length() << " ".length()) << (" ".length() << " ".length());
      constants[54] = 0xdd ^ 0xc0;
      constants[55] = 9 + 133 - -11 + 22 ^ (0x7d ^ 0x1c) << " ".length();
      constants[56] = (0x10 ^ 0x1f) << " ".length() ^ " ".length();
      constants[57] = (0xb ^ 6) << (" ".length() << " ".length());
      constants[58] = 0x70 ^ 0x51;
      constants[59] = (5 ^ 0x14) << " ".length();
      constants[60] = (0x82 ^ 0xa5) << (" ".length() << " ".length()) ^ 46 + 23 - -69 + 53;
      constants[61] = (0x46 ^ 0x5b) << (" ".length() << " ".length()) ^ (0x62 ^ 0x79);
      constants[62] = (0xa2 ^ 0xab) << (" ".length() << " ".length());
      constants[63] = (0xa8 ^ 0xa7) << "   ".length() ^ (0x3e ^ 0x63);
      constants[64] = 0x33 ^ 0x58;
      constants[65] = (0x77 ^ 0x64) << " ".length();
      constants[66] = 0x2e ^ 9;
      constants[67] = " ".length() << " ".length() ^ (0xa6 ^ 0xc3);
      constants[68] = 0xbe ^ 0x97;
      constants[69] = (0x84 ^ 0x83) << "   ".length();
      constants[70] = (0x8c ^ 0x99) << " ".length();
      constants[71] = 0x4d ^ 0x66;
      constants[72] = (0x6e ^ 0x27 ^ (0x1d ^ 0x3c) << " ".length()) << (" ".length() << " ".length());
      constants[73] = 0x12 ^ 0x3f;
      constants[74] = 0x4c ^ 0x31 ^ " ".length() << ("   ".length() << " ".length());
      constants[75] = (0x23 ^ 0x34) << " ".length();
      constants[76] = 0xe8 ^ 0xc7;
      constants[77] = ((0x70 ^ 0x75) << " ".length()) + (323 + 114 - 397 + 299 << "   ".length())
            - -(194 + 168 - 346 + 274) + (320 + 104 - 352 + 249) << " ".length();
      constants[78] = (0x5d ^ 0 ^ (0x78 ^ 0x63) << (" ".length() << " ".length())) << " ".length();
      constants[79] = (0x65 ^ 0x6c) << "   ".length();
      constants[80] = 0x34 ^ 0x47;
      constants[81] = 0x45 ^ 0x68 ^ "   ".length() << (0x4f ^ 0x4a);
      constants[82] = 0xdf ^ 0xaa;
      constants[83] = (0x79 ^ 0x54) << " ".length();
      constants[84] = (0x3a ^ 0x3f) << " ".length() ^ (0x63 ^ 0x38);
      constants[85] = (0x2f ^ 0x3e) << "   ".length() ^ 112 + 69 - 164 + 182;
      constants[86] = 17 + 42 - -50 + 42 ^ (0xdc ^ 0x8f) << " ".length();
      constants[87] = 0x67 ^ 0x20 ^ (0x19 ^ 0xa) << " ".length();
      constants[88] = 0x54 ^ 0x6d;
      constants[89] = (0x31 ^ 0x3c) << "   ".length();
      constants[90] = (0x51 ^ 0x2a ^ (0x3d ^ 0x38) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[91] = 0xe6 ^ 0x9f;
      constants[92] = ((0x5c ^ 0x4b) << (" ".length() << " ".length()) ^ (0x2e ^ 0x55)) << " ".length();
      constants[93] = 0x4d ^ 0x18;
      constants[94] = (0x53 ^ 0x5a) << " ".length() ^ (0x5e ^ 0x79);
      constants[95] = 0xc3 ^ 0xa6 ^ "   ".length() << " ".length();
      constants[96] = (0x4c ^ 0x7d ^ " ".length() << "   ".length()) << " ".length();
      constants[97] = 0x73 ^ 0x16;
      constants[98] = "   ".length() << "   ".length() ^ (0x6b ^ 0x30);
      constants[99] = 0xfb ^ 0x8a;
      constants[100] = 0x1f ^ 0x5e;
      constants[101] = (" ".length() << (" ".length() << " ".length()) ^ (0xcf ^ 0xc4)) << "   ".length();
      constants[102] = (8 ^ 3) << "   ".length();
      constants[103] = 0x7f ^ 0x16;
      constants[104] = (0x74 ^ 0x47) << " ".length() ^ (0x70 ^ 0x4f);
      constants[105] = 0x97 ^ 0xc0;
      constants[106] = (3 + 5 - -144 + 17 ^ (0xa9 ^ 0x8c) << (" ".length() << " ".length())) << " ".length();
      constants[107] = (102 + 71 - 108 + 122 ^ (0x32 ^ 0x7f) << " ".length()) << " ".length();
      constants[108] = ((0x3e ^ 0x67) << " ".length() ^ 28 + 134 - 122 + 97) << " ".length();
      constants[109] = (49 + 85 - -75 + 8 ^ (0x57 ^ 0x66) << (" ".length() << " ".length())) << " ".length();
      constants[110] = (0x78 ^ 0x67) << "   ".length() ^ 128 + 154 - 242 + 155;
      constants[111] = ((0x5e ^ 0x43) << (" ".length() << " ".length()) ^ (0x44 ^ 0x3f))
            << (" ".length() << " ".length());
      constants[112] = (0xb4 ^ 0xab) << " ".length();
      constants[113] = (0x40 ^ 0x13) << " ".length() ^ 44 + 130 - 43 + 22;
      constants[114] = (0x17 ^ 0xa ^ "   ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[115] = "   ".length() << "   ".length() ^ (0x2c ^ 0x71);
      constants[116] = (0x1f ^ 0x3c) << " ".length();
      constants[117] = (0x47 ^ 0x62) << " ".length();
      constants[118] = (0x44 ^ 0x57) << (" ".length() << " ".length());
      constants[119] = (0x89 ^ 0xa0) << " ".length();
      constants[120] = ((0x59 ^ 0x4c) << " ".length() ^ (0xeb ^ 0xc6))
            << (" ".length() << (" ".length() << " ".length()));
      constants[121] = 0xb ^ 0x26 ^ (0xa3 ^ 0x98) << " ".length();
      constants[122] = (0x44 ^ 0x53) << (" ".length() << " ".length());
      constants[123] = 0x37 ^ 0x6a;
      constants[124] = (0x6c ^ 0x55 ^ (0x39 ^ 0x32) << " ".length()) << " ".length();
      constants[125] = 61 + 194 - 110 + 106 ^ (0x31 ^ 0x18) << (" ".length() << " ".length());
      constants[126] = "   ".length() << (0xaa ^ 0xaf);
   }

   /**
    * These helpers take ints, so callers pass a boolean as 1 for true and 0 for false.
    */
   private static boolean atLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean atMost(int value, int limit) {
      return value <= limit;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Drops every field, constants and entries included. After this call, configure, draw, reset,
    * connect and pollServer throw NullPointerException on their first use of constants until
    * cinitclone runs again.
    */
   public static void clears() {
      ready = false;
      host = null;
      key = null;
      timer = 0;
      connected = false;
      stopped = false;
      authenticated = false;
      entries = null;
      greeted = false;
      constants = null;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
