package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * One instance holds wrapped name and text lines plus extras, codes and flags. The static side
 * runs the connect-and-load loop and holds shared state: the item list, the handshake flags and
 * the constants table.
 */
public final class ServerSession5 {
   public short[] codes;
   public short flags;
   public int kind;
   public String[] nameParts;
   private static int[] constants;
   public static boolean stopped;
   public static boolean authenticated;
   public String[] values;
   public static ServerLink5 items;
   public String[] extras;
   public static boolean sendPending;

   static {
      // Registration happens before initStatics, so the constants table is not yet filled when
      // regClass(74) runs.
      Static.regClass(74);
      initStatics();
   }

   /**
    * Must run before any constructor call or run(), since both read constants. It also replaces
    * items with an empty list.
    */
   public static void initStatics() {
      initConstants();
      items = new ServerLink5();
   }

   /**
    * Wraps the name with fontE and the text with fontG, both at width constants[0]. The extras and
    * codes arrays are stored as given.
    */
   public ServerSession5(short id, byte kind, String name, String text, String[] extras, short[] codes, short flags) {
      this.kind = kind;
      this.nameParts = BitmapFont.fontE.splitLines(name, constants[0]);
      this.values = BitmapFont.fontG.splitLines(text, constants[0]);
      this.extras = extras;
      this.codes = codes;
      this.flags = flags;
   }

   /**
    * Connects, authenticates and loads the lobby text, item names and catalog, repeating until one
    * attempt completes. stopped starts false, so the loop runs only if stopped was set to true
    * before the call. Blocks the calling thread for the whole time.
    */
   public static void run() {
      try {
         // Polls the server while the flag is set; a complete load clears it.
         while(!isZero(stopped ? 1 : 0)) {
            try {
               if(isZero(sendPending ? 1 : 0)) {
                  GameCanvas.showWaiting();
               }

               // A fixed pause of 3120 ms comes before every attempt, including the first. An
               // interrupt while sleeping raises InterruptedException, which the handler below
               // turns into a silent retry; the interrupt status is not kept.
               Thread.sleep(3120L);
               // From here to the port, a failure in decodeBytePairs or decryptBlowfish escapes to
               // the outer handler below and starts another attempt without showing a message,
               // because it happens before the connection try block.
               byte[] hostData = new byte[constants[1]];
               hostData[constants[2]] = (byte)constants[2];
               hostData[constants[3]] = (byte)constants[4];
               hostData[constants[5]] = (byte)constants[2];
               hostData[constants[6]] = (byte)constants[7];
               hostData[constants[8]] = (byte)constants[2];
               hostData[constants[9]] = (byte)constants[4];
               hostData[constants[10]] = (byte)constants[2];
               hostData[constants[11]] = (byte)constants[12];
               hostData[constants[13]] = (byte)constants[2];
               hostData[constants[14]] = (byte)constants[15];
               hostData[constants[16]] = (byte)constants[2];
               hostData[constants[17]] = (byte)constants[18];
               hostData[constants[19]] = (byte)constants[2];
               hostData[constants[20]] = (byte)constants[21];
               hostData[constants[22]] = (byte)constants[2];
               hostData[constants[23]] = (byte)constants[7];
               String hostCipher = StringDecoder.pairsToString(hostData);
               byte[] hostKeyData = new byte[constants[24]];
               hostKeyData[constants[2]] = (byte)constants[2];
               hostKeyData[constants[3]] = (byte)constants[25];
               hostKeyData[constants[5]] = (byte)constants[2];
               hostKeyData[constants[6]] = (byte)constants[26];
               hostKeyData[constants[8]] = (byte)constants[2];
               hostKeyData[constants[9]] = (byte)constants[27];
               hostKeyData[constants[10]] = (byte)constants[2];
               hostKeyData[constants[11]] = (byte)constants[28];
               hostKeyData[constants[13]] = (byte)constants[2];
               hostKeyData[constants[14]] = (byte)constants[29];
               hostKeyData[constants[16]] = (byte)constants[2];
               hostKeyData[constants[17]] = (byte)constants[25];
               hostKeyData[constants[19]] = (byte)constants[2];
               hostKeyData[constants[20]] = (byte)constants[30];
               hostKeyData[constants[22]] = (byte)constants[2];
               hostKeyData[constants[23]] = (byte)constants[31];
               hostKeyData[constants[1]] = (byte)constants[2];
               hostKeyData[constants[32]] = (byte)constants[33];
               hostKeyData[constants[34]] = (byte)constants[2];
               hostKeyData[constants[35]] = (byte)constants[36];
               hostKeyData[constants[37]] = (byte)constants[2];
               hostKeyData[constants[38]] = (byte)constants[28];
               hostKeyData[constants[39]] = (byte)constants[2];
               hostKeyData[constants[40]] = (byte)constants[4];
               hostKeyData[constants[41]] = (byte)constants[2];
               hostKeyData[constants[42]] = (byte)constants[43];
               hostKeyData[constants[44]] = (byte)constants[2];
               hostKeyData[constants[45]] = (byte)constants[46];
               hostKeyData[constants[47]] = (byte)constants[2];
               hostKeyData[constants[48]] = (byte)constants[49];
               hostKeyData[constants[50]] = (byte)constants[2];
               hostKeyData[constants[51]] = (byte)constants[52];
               hostKeyData[constants[53]] = (byte)constants[2];
               hostKeyData[constants[54]] = (byte)constants[28];
               hostKeyData[constants[55]] = (byte)constants[2];
               hostKeyData[constants[56]] = (byte)constants[57];
               hostKeyData[constants[58]] = (byte)constants[2];
               hostKeyData[constants[59]] = (byte)constants[60];
               hostKeyData[constants[61]] = (byte)constants[2];
               hostKeyData[constants[62]] = (byte)constants[63];
               hostKeyData[constants[64]] = (byte)constants[2];
               hostKeyData[constants[65]] = (byte)constants[66];
               hostKeyData[constants[67]] = (byte)constants[2];
               hostKeyData[constants[68]] = (byte)constants[28];
               hostKeyData[constants[69]] = (byte)constants[2];
               hostKeyData[constants[70]] = (byte)constants[71];
               hostKeyData[constants[72]] = (byte)constants[2];
               hostKeyData[constants[73]] = (byte)constants[71];
               String host = StringDecoder.decryptBlowfish(hostCipher, StringDecoder.pairsToString(hostKeyData));
               int port = constants[74];

               try {
                  Throwable primary = null;

                  try {
                     // If connecting fails, no socket exists to close. The exception reaches the
                     // outer catch as primary, and the failure message is shown.
                     Socket socket = SocketFactory.open(host, port);

                     try {
                        OutputStream out = socket.getOutputStream();
                        // constants[3] is 1, so autoFlush is on. println flushes the token before
                        // readLine blocks for the reply. Without the flush, both sides could wait
                        // on each other.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[3] != 0);
                        InputStream in = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                        // Each attempt opens a new connection, so the token goes out on every
                        // attempt, also on the retry after a failed catalog step.
                        authenticated = constants[2] != 0;
                        if(isZero(authenticated?1:0)) {
                           writer.println(LobbyScreen.handshake);
                           // sendPending becomes true once the first token is sent and only
                           // clears() resets it. From then on, the waiting screen is not shown
                           // again before later attempts.
                           sendPending = constants[3] != 0;
                        }

                        String response = reader.readLine().trim();
                        byte[] expectedData = new byte[constants[1]];
                        expectedData[constants[2]] = (byte)constants[2];
                        expectedData[constants[3]] = (byte)constants[21];
                        expectedData[constants[5]] = (byte)constants[2];
                        expectedData[constants[6]] = (byte)constants[75];
                        expectedData[constants[8]] = (byte)constants[2];
                        expectedData[constants[9]] = (byte)constants[66];
                        expectedData[constants[10]] = (byte)constants[2];
                        expectedData[constants[11]] = (byte)constants[21];
                        expectedData[constants[13]] = (byte)constants[2];
                        expectedData[constants[14]] = (byte)constants[75];
                        expectedData[constants[16]] = (byte)constants[2];
                        expectedData[constants[17]] = (byte)constants[7];
                        expectedData[constants[19]] = (byte)constants[2];
                        expectedData[constants[20]] = (byte)constants[4];
                        expectedData[constants[22]] = (byte)constants[2];
                        expectedData[constants[23]] = (byte)constants[18];
                        String expectedCipher = StringDecoder.pairsToString(expectedData);
                        byte[] expectedKeyData = new byte[constants[41]];
                        expectedKeyData[constants[2]] = (byte)constants[2];
                        expectedKeyData[constants[3]] = (byte)constants[43];
                        expectedKeyData[constants[5]] = (byte)constants[2];
                        expectedKeyData[constants[6]] = (byte)constants[76];
                        expectedKeyData[constants[8]] = (byte)constants[2];
                        expectedKeyData[constants[9]] = (byte)constants[77];
                        expectedKeyData[constants[10]] = (byte)constants[2];
                        expectedKeyData[constants[11]] = (byte)constants[78];
                        expectedKeyData[constants[13]] = (byte)constants[2];
                        expectedKeyData[constants[14]] = (byte)constants[77];
                        expectedKeyData[constants[16]] = (byte)constants[2];
                        expectedKeyData[constants[17]] = (byte)constants[79];
                        expectedKeyData[constants[19]] = (byte)constants[2];
                        expectedKeyData[constants[20]] = (byte)constants[80];
                        expectedKeyData[constants[22]] = (byte)constants[2];
                        expectedKeyData[constants[23]] = (byte)constants[81];
                        expectedKeyData[constants[1]] = (byte)constants[2];
                        expectedKeyData[constants[32]] = (byte)constants[82];
                        expectedKeyData[constants[34]] = (byte)constants[2];
                        expectedKeyData[constants[35]] = (byte)constants[28];
                        expectedKeyData[constants[37]] = (byte)constants[2];
                        expectedKeyData[constants[38]] = (byte)constants[63];
                        expectedKeyData[constants[39]] = (byte)constants[2];
                        expectedKeyData[constants[40]] = (byte)constants[71];
                        // The trimmed first line must equal the decrypted expected string exactly,
                        // case included. authenticated is overwritten on every attempt, so a
                        // mismatch after an earlier success sets it back to false.
                        authenticated = response.equals(StringDecoder.decryptBlowfish(expectedCipher, StringDecoder.pairsToString(expectedKeyData)));
                        if(isNonZero(authenticated ? 1 : 0)) {
                           String header = reader.readLine();
                           // A zero or negative count reads no body lines and leaves the body
                           // empty. A non-numeric line throws NumberFormatException and ends this
                           // attempt through the outer handler.
                           int lineCount = Integer.parseInt(reader.readLine());
                           StringBuffer body = new StringBuffer();

                           for(int line = constants[2]; !greaterOrEqual(line, lineCount); ++line) {
                              // Each body line is followed by the decrypted separator, including
                              // the last one. The separator is decrypted again on every pass.
                              body.append(reader.readLine());
                              byte[] appendData = new byte[constants[1]];
                              appendData[constants[2]] = (byte)constants[2];
                              appendData[constants[3]] = (byte)constants[24];
                              appendData[constants[5]] = (byte)constants[2];
                              appendData[constants[6]] = (byte)constants[83];
                              appendData[constants[8]] = (byte)constants[2];
                              appendData[constants[9]] = (byte)constants[75];
                              appendData[constants[10]] = (byte)constants[2];
                              appendData[constants[11]] = (byte)constants[84];
                              appendData[constants[13]] = (byte)constants[2];
                              appendData[constants[14]] = (byte)constants[52];
                              appendData[constants[16]] = (byte)constants[2];
                              appendData[constants[17]] = (byte)constants[4];
                              appendData[constants[19]] = (byte)constants[2];
                              appendData[constants[20]] = (byte)constants[83];
                              appendData[constants[22]] = (byte)constants[2];
                              appendData[constants[23]] = (byte)constants[85];
                              String appendCipher = StringDecoder.pairsToString(appendData);
                              byte[] appendKeyData = new byte[constants[41]];
                              appendKeyData[constants[2]] = (byte)constants[2];
                              appendKeyData[constants[3]] = (byte)constants[86];
                              appendKeyData[constants[5]] = (byte)constants[2];
                              appendKeyData[constants[6]] = (byte)constants[87];
                              appendKeyData[constants[8]] = (byte)constants[2];
                              appendKeyData[constants[9]] = (byte)constants[15];
                              appendKeyData[constants[10]] = (byte)constants[2];
                              appendKeyData[constants[11]] = (byte)constants[88];
                              appendKeyData[constants[13]] = (byte)constants[2];
                              appendKeyData[constants[14]] = (byte)constants[4];
                              appendKeyData[constants[16]] = (byte)constants[2];
                              appendKeyData[constants[17]] = (byte)constants[57];
                              appendKeyData[constants[19]] = (byte)constants[2];
                              appendKeyData[constants[20]] = (byte)constants[49];
                              appendKeyData[constants[22]] = (byte)constants[2];
                              appendKeyData[constants[23]] = (byte)constants[29];
                              appendKeyData[constants[1]] = (byte)constants[2];
                              appendKeyData[constants[32]] = (byte)constants[89];
                              appendKeyData[constants[34]] = (byte)constants[2];
                              appendKeyData[constants[35]] = (byte)constants[7];
                              appendKeyData[constants[37]] = (byte)constants[2];
                              appendKeyData[constants[38]] = (byte)constants[90];
                              appendKeyData[constants[39]] = (byte)constants[2];
                              appendKeyData[constants[40]] = (byte)constants[71];
                              body.append(StringDecoder.decryptBlowfish(appendCipher, StringDecoder.pairsToString(appendKeyData)));
                           }

                           String footer = reader.readLine();
                           // The catalog line comes before the items line on the wire, but the
                           // items line is parsed first.
                           String catalogText = reader.readLine();
                           String itemsText = reader.readLine();
                           byte[] itemDelimData = new byte[constants[1]];
                           itemDelimData[constants[2]] = (byte)constants[2];
                           itemDelimData[constants[3]] = (byte)constants[15];
                           itemDelimData[constants[5]] = (byte)constants[2];
                           itemDelimData[constants[6]] = (byte)constants[24];
                           itemDelimData[constants[8]] = (byte)constants[2];
                           itemDelimData[constants[9]] = (byte)constants[18];
                           itemDelimData[constants[10]] = (byte)constants[2];
                           itemDelimData[constants[11]] = (byte)constants[91];
                           itemDelimData[constants[13]] = (byte)constants[2];
                           itemDelimData[constants[14]] = (byte)constants[24];
                           itemDelimData[constants[16]] = (byte)constants[2];
                           itemDelimData[constants[17]] = (byte)constants[7];
                           itemDelimData[constants[19]] = (byte)constants[2];
                           itemDelimData[constants[20]] = (byte)constants[92];
                           itemDelimData[constants[22]] = (byte)constants[2];
                           itemDelimData[constants[23]] = (byte)constants[52];
                           String itemDelimCipher = StringDecoder.pairsToString(itemDelimData);
                           byte[] itemDelimKeyData = new byte[constants[41]];
                           itemDelimKeyData[constants[2]] = (byte)constants[2];
                           itemDelimKeyData[constants[3]] = (byte)constants[18];
                           itemDelimKeyData[constants[5]] = (byte)constants[2];
                           itemDelimKeyData[constants[6]] = (byte)constants[43];
                           itemDelimKeyData[constants[8]] = (byte)constants[2];
                           itemDelimKeyData[constants[9]] = (byte)constants[93];
                           itemDelimKeyData[constants[10]] = (byte)constants[2];
                           itemDelimKeyData[constants[11]] = (byte)constants[29];
                           itemDelimKeyData[constants[13]] = (byte)constants[2];
                           itemDelimKeyData[constants[14]] = (byte)constants[33];
                           itemDelimKeyData[constants[16]] = (byte)constants[2];
                           itemDelimKeyData[constants[17]] = (byte)constants[18];
                           itemDelimKeyData[constants[19]] = (byte)constants[2];
                           itemDelimKeyData[constants[20]] = (byte)constants[25];
                           itemDelimKeyData[constants[22]] = (byte)constants[2];
                           itemDelimKeyData[constants[23]] = (byte)constants[31];
                           itemDelimKeyData[constants[1]] = (byte)constants[2];
                           itemDelimKeyData[constants[32]] = (byte)constants[91];
                           itemDelimKeyData[constants[34]] = (byte)constants[2];
                           itemDelimKeyData[constants[35]] = (byte)constants[86];
                           itemDelimKeyData[constants[37]] = (byte)constants[2];
                           itemDelimKeyData[constants[38]] = (byte)constants[63];
                           itemDelimKeyData[constants[39]] = (byte)constants[2];
                           itemDelimKeyData[constants[40]] = (byte)constants[71];
                           String[] itemNames = Network.split(itemsText, StringDecoder.decryptBlowfish(itemDelimCipher, StringDecoder.pairsToString(itemDelimKeyData)));

                           // The cache is dropped before the catalog is parsed, so it stays null
                           // even when parsing fails.
                           GameCanvas.overlay = null;

                           try {
                              // This table and its key are built the same way as the item
                              // delimiter above, so items and catalog entries share one separator.
                              byte[] catalogDelimData = new byte[constants[1]];
                              catalogDelimData[constants[2]] = (byte)constants[2];
                              catalogDelimData[constants[3]] = (byte)constants[15];
                              catalogDelimData[constants[5]] = (byte)constants[2];
                              catalogDelimData[constants[6]] = (byte)constants[24];
                              catalogDelimData[constants[8]] = (byte)constants[2];
                              catalogDelimData[constants[9]] = (byte)constants[18];
                              catalogDelimData[constants[10]] = (byte)constants[2];
                              catalogDelimData[constants[11]] = (byte)constants[91];
                              catalogDelimData[constants[13]] = (byte)constants[2];
                              catalogDelimData[constants[14]] = (byte)constants[24];
                              catalogDelimData[constants[16]] = (byte)constants[2];
                              catalogDelimData[constants[17]] = (byte)constants[7];
                              catalogDelimData[constants[19]] = (byte)constants[2];
                              catalogDelimData[constants[20]] = (byte)constants[92];
                              catalogDelimData[constants[22]] = (byte)constants[2];
                              catalogDelimData[constants[23]] = (byte)constants[52];
                              String catalogDelimCipher = StringDecoder.pairsToString(catalogDelimData);
                              byte[] catalogDelimKeyData = new byte[constants[41]];
                              catalogDelimKeyData[constants[2]] = (byte)constants[2];
                              catalogDelimKeyData[constants[3]] = (byte)constants[18];
                              catalogDelimKeyData[constants[5]] = (byte)constants[2];
                              catalogDelimKeyData[constants[6]] = (byte)constants[43];
                              catalogDelimKeyData[constants[8]] = (byte)constants[2];
                              catalogDelimKeyData[constants[9]] = (byte)constants[93];
                              catalogDelimKeyData[constants[10]] = (byte)constants[2];
                              catalogDelimKeyData[constants[11]] = (byte)constants[29];
                              catalogDelimKeyData[constants[13]] = (byte)constants[2];
                              catalogDelimKeyData[constants[14]] = (byte)constants[33];
                              catalogDelimKeyData[constants[16]] = (byte)constants[2];
                              catalogDelimKeyData[constants[17]] = (byte)constants[18];
                              catalogDelimKeyData[constants[19]] = (byte)constants[2];
                              catalogDelimKeyData[constants[20]] = (byte)constants[25];
                              catalogDelimKeyData[constants[22]] = (byte)constants[2];
                              catalogDelimKeyData[constants[23]] = (byte)constants[31];
                              catalogDelimKeyData[constants[1]] = (byte)constants[2];
                              catalogDelimKeyData[constants[32]] = (byte)constants[91];
                              catalogDelimKeyData[constants[34]] = (byte)constants[2];
                              catalogDelimKeyData[constants[35]] = (byte)constants[86];
                              catalogDelimKeyData[constants[37]] = (byte)constants[2];
                              catalogDelimKeyData[constants[38]] = (byte)constants[63];
                              catalogDelimKeyData[constants[39]] = (byte)constants[2];
                              catalogDelimKeyData[constants[40]] = (byte)constants[71];
                              String[] entries = Network.split(catalogText, StringDecoder.decryptBlowfish(catalogDelimCipher, StringDecoder.pairsToString(catalogDelimKeyData)));
                              // All five arrays are replaced with new ones sized to the entry
                              // count before any entry is parsed. Entries past a failing one stay
                              // null or zero.
                              UpdateMidlet.entryNames = new String[entries.length];
                              UpdateMidlet.entryPaths = new String[entries.length];
                              UpdateMidlet.entrySizes = new short[entries.length];
                              UpdateMidlet.entryFlags = new byte[entries.length];
                              UpdateMidlet.entryIndices = new int[entries.length];

                              for(int index = constants[2]; !greaterOrEqual(index, entries.length); ++index) {
                                 String entry = entries[index].trim();
                                 byte[] fieldDelimData = new byte[constants[1]];
                                 fieldDelimData[constants[2]] = (byte)constants[2];
                                 fieldDelimData[constants[3]] = (byte)constants[94];
                                 fieldDelimData[constants[5]] = (byte)constants[2];
                                 fieldDelimData[constants[6]] = (byte)constants[4];
                                 fieldDelimData[constants[8]] = (byte)constants[2];
                                 fieldDelimData[constants[9]] = (byte)constants[84];
                                 fieldDelimData[constants[10]] = (byte)constants[2];
                                 fieldDelimData[constants[11]] = (byte)constants[92];
                                 fieldDelimData[constants[13]] = (byte)constants[2];
                                 fieldDelimData[constants[14]] = (byte)constants[24];
                                 fieldDelimData[constants[16]] = (byte)constants[2];
                                 fieldDelimData[constants[17]] = (byte)constants[4];
                                 fieldDelimData[constants[19]] = (byte)constants[2];
                                 fieldDelimData[constants[20]] = (byte)constants[66];
                                 fieldDelimData[constants[22]] = (byte)constants[2];
                                 fieldDelimData[constants[23]] = (byte)constants[21];
                                 String fieldDelimCipher = StringDecoder.pairsToString(fieldDelimData);
                                 byte[] fieldDelimKeyData = new byte[constants[41]];
                                 fieldDelimKeyData[constants[2]] = (byte)constants[2];
                                 fieldDelimKeyData[constants[3]] = (byte)constants[52];
                                 fieldDelimKeyData[constants[5]] = (byte)constants[2];
                                 fieldDelimKeyData[constants[6]] = (byte)constants[95];
                                 fieldDelimKeyData[constants[8]] = (byte)constants[2];
                                 fieldDelimKeyData[constants[9]] = (byte)constants[76];
                                 fieldDelimKeyData[constants[10]] = (byte)constants[2];
                                 fieldDelimKeyData[constants[11]] = (byte)constants[21];
                                 fieldDelimKeyData[constants[13]] = (byte)constants[2];
                                 fieldDelimKeyData[constants[14]] = (byte)constants[24];
                                 fieldDelimKeyData[constants[16]] = (byte)constants[2];
                                 fieldDelimKeyData[constants[17]] = (byte)constants[18];
                                 fieldDelimKeyData[constants[19]] = (byte)constants[2];
                                 fieldDelimKeyData[constants[20]] = (byte)constants[96];
                                 fieldDelimKeyData[constants[22]] = (byte)constants[2];
                                 fieldDelimKeyData[constants[23]] = (byte)constants[97];
                                 fieldDelimKeyData[constants[1]] = (byte)constants[2];
                                 fieldDelimKeyData[constants[32]] = (byte)constants[98];
                                 fieldDelimKeyData[constants[34]] = (byte)constants[2];
                                 fieldDelimKeyData[constants[35]] = (byte)constants[82];
                                 fieldDelimKeyData[constants[37]] = (byte)constants[2];
                                 fieldDelimKeyData[constants[38]] = (byte)constants[24];
                                 fieldDelimKeyData[constants[39]] = (byte)constants[2];
                                 fieldDelimKeyData[constants[40]] = (byte)constants[71];
                                 String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(fieldDelimCipher, StringDecoder.pairsToString(fieldDelimKeyData)));
                                 // Fields are positional: name, description, amount and type at
                                 // indexes 0 to 3. Fields after the fourth are ignored.
                                 UpdateMidlet.entryNames[index] = fields[constants[2]];
                                 UpdateMidlet.entryPaths[index] = fields[constants[3]];
                                 // Short.parseShort accepts -32768..32767 and Byte.parseByte
                                 // accepts -128..127. Anything else throws and goes to parseError.
                                 UpdateMidlet.entrySizes[index] = Short.parseShort(fields[constants[5]]);
                                 UpdateMidlet.entryFlags[index] = Byte.parseByte(fields[constants[6]]);
                                 // order starts as the identity mapping 0, 1, 2, … before
                                 // Catalog.build runs.
                                 UpdateMidlet.entryIndices[index] = index;
                              }

                              // The lines and the list entries are kept only once the whole table
                              // has been read, so a pass that fails adds nothing that the next pass
                              // adds again.
                              // Header, body and footer are appended in that order.
                              MainScreen2.messages.addElement(header);
                              MainScreen2.messages.addElement(body.toString());
                              MainScreen2.messages.addElement(footer);
                              for(int k = constants[2]; !greaterOrEqual(k, itemNames.length); ++k) {
                                 // Names are trimmed and appended to the shared items list. The
                                 // list is never emptied here.
                                 items.addElement(itemNames[k].trim());
                              }

                              // This order is kept: the catalog is built from the new arrays, then
                              // the view is updated, the game is reloaded and the controller is
                              // started.
                              UpdateMidlet.saveIndex();
                              AppState.printMessages();
                              GameCanvas.initScreenLayout();
                              GameCanvas.gameMenu.refresh();
                              // constants[2] is 0, so this stores false and ends the while loop.
                              // It runs only after build, update, reload and start all return. If
                              // any of them throws, parseError catches it and the loop keeps
                              // polling.
                              stopped = constants[2] != 0;
                           } catch (Exception parseError) {
                              byte[] errorData = new byte[constants[1]];
                              errorData[constants[2]] = (byte)constants[2];
                              errorData[constants[3]] = (byte)constants[91];
                              errorData[constants[5]] = (byte)constants[2];
                              errorData[constants[6]] = (byte)constants[85];
                              errorData[constants[8]] = (byte)constants[2];
                              errorData[constants[9]] = (byte)constants[66];
                              errorData[constants[10]] = (byte)constants[2];
                              errorData[constants[11]] = (byte)constants[85];
                              errorData[constants[13]] = (byte)constants[2];
                              errorData[constants[14]] = (byte)constants[91];
                              errorData[constants[16]] = (byte)constants[2];
                              errorData[constants[17]] = (byte)constants[66];
                              errorData[constants[19]] = (byte)constants[2];
                              errorData[constants[20]] = (byte)constants[92];
                              errorData[constants[22]] = (byte)constants[2];
                              errorData[constants[23]] = (byte)constants[15];
                              String errorCipher = StringDecoder.pairsToString(errorData);
                              byte[] errorKeyData = new byte[constants[99]];
                              errorKeyData[constants[2]] = (byte)constants[2];
                              errorKeyData[constants[3]] = (byte)constants[100];
                              errorKeyData[constants[5]] = (byte)constants[2];
                              errorKeyData[constants[6]] = (byte)constants[36];
                              errorKeyData[constants[8]] = (byte)constants[2];
                              errorKeyData[constants[9]] = (byte)constants[92];
                              errorKeyData[constants[10]] = (byte)constants[2];
                              errorKeyData[constants[11]] = (byte)constants[83];
                              errorKeyData[constants[13]] = (byte)constants[2];
                              errorKeyData[constants[14]] = (byte)constants[101];
                              errorKeyData[constants[16]] = (byte)constants[2];
                              errorKeyData[constants[17]] = (byte)constants[68];
                              errorKeyData[constants[19]] = (byte)constants[2];
                              errorKeyData[constants[20]] = (byte)constants[46];
                              errorKeyData[constants[22]] = (byte)constants[2];
                              errorKeyData[constants[23]] = (byte)constants[102];
                              errorKeyData[constants[1]] = (byte)constants[2];
                              errorKeyData[constants[32]] = (byte)constants[49];
                              errorKeyData[constants[34]] = (byte)constants[2];
                              errorKeyData[constants[35]] = (byte)constants[103];
                              errorKeyData[constants[37]] = (byte)constants[2];
                              errorKeyData[constants[38]] = (byte)constants[92];
                              errorKeyData[constants[39]] = (byte)constants[2];
                              errorKeyData[constants[40]] = (byte)constants[78];
                              errorKeyData[constants[41]] = (byte)constants[2];
                              errorKeyData[constants[42]] = (byte)constants[104];
                              errorKeyData[constants[44]] = (byte)constants[2];
                              errorKeyData[constants[45]] = (byte)constants[7];
                              errorKeyData[constants[47]] = (byte)constants[2];
                              errorKeyData[constants[48]] = (byte)constants[7];
                              errorKeyData[constants[50]] = (byte)constants[2];
                              errorKeyData[constants[51]] = (byte)constants[52];
                              errorKeyData[constants[53]] = (byte)constants[2];
                              errorKeyData[constants[54]] = (byte)constants[7];
                              errorKeyData[constants[55]] = (byte)constants[2];
                              errorKeyData[constants[56]] = (byte)constants[63];
                              errorKeyData[constants[58]] = (byte)constants[2];
                              errorKeyData[constants[59]] = (byte)constants[68];
                              errorKeyData[constants[61]] = (byte)constants[2];
                              errorKeyData[constants[62]] = (byte)constants[77];
                              errorKeyData[constants[64]] = (byte)constants[2];
                              errorKeyData[constants[65]] = (byte)constants[105];
                              errorKeyData[constants[67]] = (byte)constants[2];
                              errorKeyData[constants[68]] = (byte)constants[86];
                              errorKeyData[constants[69]] = (byte)constants[2];
                              errorKeyData[constants[70]] = (byte)constants[33];
                              errorKeyData[constants[72]] = (byte)constants[2];
                              errorKeyData[constants[73]] = (byte)constants[101];
                              errorKeyData[constants[24]] = (byte)constants[2];
                              errorKeyData[constants[83]] = (byte)constants[31];
                              errorKeyData[constants[7]] = (byte)constants[2];
                              errorKeyData[constants[18]] = (byte)constants[79];
                              errorKeyData[constants[52]] = (byte)constants[2];
                              errorKeyData[constants[91]] = (byte)constants[24];
                              errorKeyData[constants[21]] = (byte)constants[2];
                              errorKeyData[constants[4]] = (byte)constants[94];
                              errorKeyData[constants[66]] = (byte)constants[2];
                              errorKeyData[constants[85]] = (byte)constants[43];
                              errorKeyData[constants[106]] = (byte)constants[2];
                              errorKeyData[constants[107]] = (byte)constants[96];
                              errorKeyData[constants[108]] = (byte)constants[2];
                              errorKeyData[constants[71]] = (byte)constants[49];
                              errorKeyData[constants[109]] = (byte)constants[2];
                              errorKeyData[constants[110]] = (byte)constants[33];
                              errorKeyData[constants[111]] = (byte)constants[2];
                              errorKeyData[constants[97]] = (byte)constants[102];
                              errorKeyData[constants[104]] = (byte)constants[2];
                              errorKeyData[constants[95]] = (byte)constants[103];
                              errorKeyData[constants[112]] = (byte)constants[2];
                              errorKeyData[constants[113]] = (byte)constants[7];
                              errorKeyData[constants[114]] = (byte)constants[2];
                              errorKeyData[constants[36]] = (byte)constants[81];
                              errorKeyData[constants[76]] = (byte)constants[2];
                              errorKeyData[constants[26]] = (byte)constants[46];
                              errorKeyData[constants[115]] = (byte)constants[2];
                              errorKeyData[constants[27]] = (byte)constants[83];
                              errorKeyData[constants[116]] = (byte)constants[2];
                              errorKeyData[constants[78]] = (byte)constants[46];
                              errorKeyData[constants[89]] = (byte)constants[2];
                              errorKeyData[constants[82]] = (byte)constants[101];
                              errorKeyData[constants[29]] = (byte)constants[2];
                              errorKeyData[constants[81]] = (byte)constants[105];
                              errorKeyData[constants[117]] = (byte)constants[2];
                              errorKeyData[constants[25]] = (byte)constants[27];
                              errorKeyData[constants[33]] = (byte)constants[2];
                              errorKeyData[constants[90]] = (byte)constants[78];
                              errorKeyData[constants[87]] = (byte)constants[2];
                              errorKeyData[constants[102]] = (byte)constants[71];
                              String errorKey = StringDecoder.pairsToString(errorKeyData);
                              GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorCipher, errorKey));
                           }
                        } else {
                           // When the response does not match, the next line is shown as a message
                           // and stopped stays set, so polling goes on. A null line here reaches
                           // showMessage as is.
                           GameCanvas.showAlert(reader.readLine());
                        }
                     } catch (Throwable failure) {
                        // Closes the socket on any failure while talking to the server, then
                        // passes the same throwable on to the outer handler.
                        primary = failure;
                        if(isNotNull(socket)) {
                           socket.close();
                        }

                        throw primary;
                     }

                     // On the normal path the socket is closed once all reading is done, after the
                     // catalog has been applied.
                     if(isNotNull(socket)) {
                        socket.close();
                     }
                  } catch (Throwable closeFailure) {
                     // The first failure wins; a later one from closing is attached to it.
                     if(isNull(primary)) {
                        primary = closeFailure;
                     } else if(notSame(primary, closeFailure)) {
                        // The rethrown primary from the inner catch lands in this same block, so
                        // this identity check keeps it from being added as suppressed to itself;
                        // Throwable.addSuppressed rejects self-suppression with
                        // IllegalArgumentException.
                        primary.addSuppressed(closeFailure);
                     }

                     // Exceptions go on to the handler below, which shows the failure message and
                     // lets the loop try again. Errors pass both Exception handlers and end run()
                     // through rethrow.
                     throw primary;
                  }
               } catch (Exception e) {
                  e.printStackTrace();
                  // The failure message is decrypted again each time, from a table and key rebuilt
                  // on the spot. An exception thrown here or in showMessage falls through to the
                  // retry handler below.
                  byte[] failData = new byte[constants[1]];
                  failData[constants[2]] = (byte)constants[2];
                  failData[constants[3]] = (byte)constants[24];
                  failData[constants[5]] = (byte)constants[2];
                  failData[constants[6]] = (byte)constants[15];
                  failData[constants[8]] = (byte)constants[2];
                  failData[constants[9]] = (byte)constants[92];
                  failData[constants[10]] = (byte)constants[2];
                  failData[constants[11]] = (byte)constants[12];
                  failData[constants[13]] = (byte)constants[2];
                  failData[constants[14]] = (byte)constants[83];
                  failData[constants[16]] = (byte)constants[2];
                  failData[constants[17]] = (byte)constants[21];
                  failData[constants[19]] = (byte)constants[2];
                  failData[constants[20]] = (byte)constants[4];
                  failData[constants[22]] = (byte)constants[2];
                  failData[constants[23]] = (byte)constants[15];
                  String failCipher = StringDecoder.pairsToString(failData);
                  byte[] failKeyData = new byte[constants[118]];
                  failKeyData[constants[2]] = (byte)constants[2];
                  failKeyData[constants[3]] = (byte)constants[25];
                  failKeyData[constants[5]] = (byte)constants[2];
                  failKeyData[constants[6]] = (byte)constants[103];
                  failKeyData[constants[8]] = (byte)constants[2];
                  failKeyData[constants[9]] = (byte)constants[97];
                  failKeyData[constants[10]] = (byte)constants[2];
                  failKeyData[constants[11]] = (byte)constants[118];
                  failKeyData[constants[13]] = (byte)constants[2];
                  failKeyData[constants[14]] = (byte)constants[36];
                  failKeyData[constants[16]] = (byte)constants[2];
                  failKeyData[constants[17]] = (byte)constants[97];
                  failKeyData[constants[19]] = (byte)constants[2];
                  failKeyData[constants[20]] = (byte)constants[93];
                  failKeyData[constants[22]] = (byte)constants[2];
                  failKeyData[constants[23]] = (byte)constants[94];
                  failKeyData[constants[1]] = (byte)constants[2];
                  failKeyData[constants[32]] = (byte)constants[82];
                  failKeyData[constants[34]] = (byte)constants[2];
                  failKeyData[constants[35]] = (byte)constants[100];
                  failKeyData[constants[37]] = (byte)constants[2];
                  failKeyData[constants[38]] = (byte)constants[91];
                  failKeyData[constants[39]] = (byte)constants[2];
                  failKeyData[constants[40]] = (byte)constants[28];
                  failKeyData[constants[41]] = (byte)constants[2];
                  failKeyData[constants[42]] = (byte)constants[15];
                  failKeyData[constants[44]] = (byte)constants[2];
                  failKeyData[constants[45]] = (byte)constants[92];
                  failKeyData[constants[47]] = (byte)constants[2];
                  failKeyData[constants[48]] = (byte)constants[117];
                  failKeyData[constants[50]] = (byte)constants[2];
                  failKeyData[constants[51]] = (byte)constants[28];
                  failKeyData[constants[53]] = (byte)constants[2];
                  failKeyData[constants[54]] = (byte)constants[83];
                  failKeyData[constants[55]] = (byte)constants[2];
                  failKeyData[constants[56]] = (byte)constants[12];
                  failKeyData[constants[58]] = (byte)constants[2];
                  failKeyData[constants[59]] = (byte)constants[102];
                  failKeyData[constants[61]] = (byte)constants[2];
                  failKeyData[constants[62]] = (byte)constants[90];
                  failKeyData[constants[64]] = (byte)constants[2];
                  failKeyData[constants[65]] = (byte)constants[114];
                  failKeyData[constants[67]] = (byte)constants[2];
                  failKeyData[constants[68]] = (byte)constants[104];
                  failKeyData[constants[69]] = (byte)constants[2];
                  failKeyData[constants[70]] = (byte)constants[89];
                  failKeyData[constants[72]] = (byte)constants[2];
                  failKeyData[constants[73]] = (byte)constants[68];
                  failKeyData[constants[24]] = (byte)constants[2];
                  failKeyData[constants[83]] = (byte)constants[88];
                  failKeyData[constants[7]] = (byte)constants[2];
                  failKeyData[constants[18]] = (byte)constants[89];
                  failKeyData[constants[52]] = (byte)constants[2];
                  failKeyData[constants[91]] = (byte)constants[77];
                  failKeyData[constants[21]] = (byte)constants[2];
                  failKeyData[constants[4]] = (byte)constants[114];
                  failKeyData[constants[66]] = (byte)constants[2];
                  failKeyData[constants[85]] = (byte)constants[85];
                  failKeyData[constants[106]] = (byte)constants[2];
                  failKeyData[constants[107]] = (byte)constants[46];
                  failKeyData[constants[108]] = (byte)constants[2];
                  failKeyData[constants[71]] = (byte)constants[114];
                  failKeyData[constants[109]] = (byte)constants[2];
                  failKeyData[constants[110]] = (byte)constants[82];
                  failKeyData[constants[111]] = (byte)constants[2];
                  failKeyData[constants[97]] = (byte)constants[52];
                  failKeyData[constants[104]] = (byte)constants[2];
                  failKeyData[constants[95]] = (byte)constants[29];
                  failKeyData[constants[112]] = (byte)constants[2];
                  failKeyData[constants[113]] = (byte)constants[73];
                  failKeyData[constants[114]] = (byte)constants[2];
                  failKeyData[constants[36]] = (byte)constants[31];
                  failKeyData[constants[76]] = (byte)constants[2];
                  failKeyData[constants[26]] = (byte)constants[102];
                  failKeyData[constants[115]] = (byte)constants[2];
                  failKeyData[constants[27]] = (byte)constants[52];
                  failKeyData[constants[116]] = (byte)constants[2];
                  failKeyData[constants[78]] = (byte)constants[18];
                  failKeyData[constants[89]] = (byte)constants[2];
                  failKeyData[constants[82]] = (byte)constants[79];
                  failKeyData[constants[29]] = (byte)constants[2];
                  failKeyData[constants[81]] = (byte)constants[29];
                  failKeyData[constants[117]] = (byte)constants[2];
                  failKeyData[constants[25]] = (byte)constants[100];
                  failKeyData[constants[33]] = (byte)constants[2];
                  failKeyData[constants[90]] = (byte)constants[7];
                  failKeyData[constants[87]] = (byte)constants[2];
                  failKeyData[constants[102]] = (byte)constants[33];
                  failKeyData[constants[99]] = (byte)constants[2];
                  failKeyData[constants[101]] = (byte)constants[115];
                  failKeyData[constants[80]] = (byte)constants[2];
                  failKeyData[constants[119]] = (byte)constants[49];
                  failKeyData[constants[120]] = (byte)constants[2];
                  failKeyData[constants[121]] = (byte)constants[63];
                  failKeyData[constants[122]] = (byte)constants[2];
                  failKeyData[constants[123]] = (byte)constants[81];
                  failKeyData[constants[124]] = (byte)constants[2];
                  failKeyData[constants[84]] = (byte)constants[75];
                  failKeyData[constants[75]] = (byte)constants[2];
                  failKeyData[constants[92]] = (byte)constants[117];
                  failKeyData[constants[15]] = (byte)constants[2];
                  failKeyData[constants[94]] = (byte)constants[94];
                  failKeyData[constants[12]] = (byte)constants[2];
                  failKeyData[constants[63]] = (byte)constants[89];
                  failKeyData[constants[86]] = (byte)constants[2];
                  failKeyData[constants[100]] = (byte)constants[15];
                  failKeyData[constants[31]] = (byte)constants[2];
                  failKeyData[constants[60]] = (byte)constants[63];
                  failKeyData[constants[43]] = (byte)constants[2];
                  failKeyData[constants[49]] = (byte)constants[71];
                  failKeyData[constants[30]] = (byte)constants[2];
                  failKeyData[constants[57]] = (byte)constants[71];
                  String failKey = StringDecoder.pairsToString(failKeyData);
                  GameCanvas.showAlert(StringDecoder.decryptBlowfish(failCipher, failKey));
               }
            } catch (Exception e) {
               // Any other error just starts the next attempt.
               continue;
            }
         }

      } catch (Throwable thrown) {
         // Every Throwable not handled inside the loop, mainly Errors, leaves run() unchanged.
         // rethrow lets it pass without a throws clause.
         throw rethrow(thrown);
      }
   }

   /**
    * Fills the table that the rest of the class reads for array sizes, indexes, byte values, the
    * wrap width and the port. " ".length() is 1 and "   ".length() is 3, and << binds tighter than
    * ^ and &. For example, constants[1] = 1 << (1 << (1 << 1)) = 1 << 4 = 16. constants[11] = 197
    * ^ (97 << 1) = 197 ^ 194 = 7.
    */
   private static void initConstants() {
      constants = new int[125];
      // 95 + 145 - 91 + 6 = 155. The constructor passes this as the wrap width for both the name
      // and the text.
      constants[0] = (0x25 ^ 0x7a) + (35 + 24 - -7 + 79) - (0x56 ^ 0xd) + ("   ".length() << " ".length());
      constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Both sides of & reduce to 88: the right side is 88 ^ -1, which is ~88. The result 88 & ~88
      // is 0, so constants[2] is the zero used for loop starts and for false.
      constants[2] = ((0xac ^ 0xa5) << "   ".length() ^ (0x75 ^ 0x36)) << "   ".length() & ((0x92 ^ 0xb7 ^ (0x92 ^ 0x85) << " ".length()) << "   ".length() ^ -" ".length());
      constants[3] = " ".length();
      constants[4] = 0x40 ^ 0x77;
      constants[5] = " ".length() << " ".length();
      constants[6] = "   ".length();
      constants[7] = (0xa1 ^ 0xb8) << " ".length();
      constants[8] = " ".length() << (" ".length() << " ".length());
      constants[9] = 0x17 ^ 0x12;
      constants[10] = "   ".length() << " ".length();
      constants[11] = 173 + 13 - -10 + 1 ^ (0xd5 ^ 0xb4) << " ".length();
      constants[12] = (68 + 148 - 70 + 21 ^ (0x1c ^ 0x39) << (" ".length() << " ".length())) << " ".length();
      constants[13] = " ".length() << "   ".length();
      constants[14] = 0x72 ^ 0x13 ^ (0xa0 ^ 0xad) << "   ".length();
      constants[15] = (0x1e ^ 7) << (" ".length() << " ".length());
      constants[16] = (0x85 ^ 0x80) << " ".length();
      constants[17] = 0xc8 ^ 0xc3;
      constants[18] = 0x87 ^ 0xb4;
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = " ".length() << ("   ".length() << " ".length()) ^ (0xe1 ^ 0xac);
      constants[21] = (0x2c ^ 0x37) << " ".length();
      constants[22] = (" ".length() ^ "   ".length() << " ".length()) << " ".length();
      constants[23] = 0x29 ^ 0x66 ^ " ".length() << ("   ".length() << " ".length());
      constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[25] = 0x1f ^ 0x4e ^ " ".length() << " ".length();
      constants[26] = 0xcc ^ 0x85;
      constants[27] = 0x77 ^ 0x3c;
      constants[28] = (0x52 ^ 0xb) << " ".length() ^ 196 + 96 - 207 + 112;
      constants[29] = ((0x16 ^ 0x4d) << " ".length() ^ 99 + 165 - 106 + 21) << (" ".length() << (" ".length() << " ".length()));
      constants[30] = ((0x55 ^ 0x4c) << (" ".length() << " ".length()) ^ (0x59 ^ 0xa)) << " ".length();
      constants[31] = (0x18 ^ 0x2d) << " ".length();
      constants[32] = (0x6c ^ 0x55) << " ".length() ^ (0x6b ^ 8);
      constants[33] = (63 + 113 - 93 + 78 ^ (0x70 ^ 0x5d) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[34] = ((4 ^ 0x11) << (" ".length() << " ".length()) ^ (0x1f ^ 0x42)) << " ".length();
      constants[35] = 0x89 ^ 0x9a;
      constants[36] = 47 + 113 - -47 + 24 ^ (0x86 ^ 0x83) << (0x82 ^ 0x87);
      constants[37] = (0x41 ^ 0x44) << (" ".length() << " ".length());
      constants[38] = 0x1b ^ 0xe;
      constants[39] = (0x4e ^ 0x45) << " ".length();
      constants[40] = 0x93 ^ 0xb2 ^ (0x8a ^ 0x91) << " ".length();
      constants[41] = "   ".length() << "   ".length();
      constants[42] = " ".length() << "   ".length() ^ (0xa4 ^ 0xb5);
      constants[43] = (0xb1 ^ 0xaa) << (" ".length() << " ".length());
      constants[44] = (0x23 ^ 0x14 ^ (0x7b ^ 0x66) << " ".length()) << " ".length();
      constants[45] = 8 ^ 0x27 ^ (0x4f ^ 0x42) << (" ".length() << " ".length());
      constants[46] = (0x47 ^ 0x5c ^ "   ".length() << " ".length()) << (" ".length() << " ".length());
      constants[47] = (0x6a ^ 0x6d) << (" ".length() << " ".length());
      constants[48] = 0x6b ^ 0x76;
      constants[49] = (0x57 ^ 0x3e) << " ".length() ^ 47 + 131 - 45 + 58;
      constants[50] = (0x56 ^ 0x59) << " ".length();
      constants[51] = 144 + 109 - 247 + 163 ^ (0x5f ^ 4) << " ".length();
      constants[52] = (0x61 ^ 0x34 ^ (0x19 ^ 0x12) << "   ".length()) << (" ".length() << " ".length());
      constants[53] = " ".length() << (0x8e ^ 0x9b ^ " ".length() << (" ".length() << (" ".length() << " ".length())));
      constants[54] = 4 ^ 0x25;
      constants[55] = (0xad ^ 0xbc) << " ".length();
      constants[56] = (5 ^ 2) << (" ".length() << " ".length()) ^ (0xb4 ^ 0x8b);
      constants[57] = 0xc1 ^ 0xae;
      constants[58] = (0x54 ^ 0x5d) << (" ".length() << " ".length());
      constants[59] = 156 + 62 - 151 + 114 ^ (0x9e ^ 0x97) << (" ".length() << (" ".length() << " ".length()));
      constants[60] = 0x77 ^ 0x1c;
      constants[61] = (0x3c ^ 0x3b ^ (0x4c ^ 0x49) << (" ".length() << " ".length())) << " ".length();
      constants[62] = 0x1a ^ 0x3d;
      constants[63] = 0x50 ^ 0x37;
      constants[64] = (0xba ^ 0xbf) << "   ".length();
      constants[65] = 0x3d ^ 0x14;
      constants[66] = (8 ^ 0xf) << "   ".length();
      constants[67] = (" ".length() << " ".length() ^ (8 ^ 0x1f)) << " ".length();
      constants[68] = (0x9b ^ 0xbc) << " ".length() ^ (0x11 ^ 0x74);
      constants[69] = (0x22 ^ 0x29) << (" ".length() << " ".length());
      constants[70] = 0xad ^ 0x80;
      constants[71] = (0xaa ^ 0x85) << (" ".length() << " ".length()) ^ 127 + 62 - 135 + 75;
      constants[72] = ((0x4c ^ 0x5d) << (" ".length() << " ".length()) ^ (0x17 ^ 0x44)) << " ".length();
      constants[73] = 0x88 ^ 0xa7;
      constants[74] = (266 + 419 - 541 + 279 << " ".length()) + (1553 + 96 - 577 + 707) - -(31 + 58 - -72 + 74) + (101 + 149 - -4 + 219) << " ".length();
      constants[75] = (0x99 ^ 0xa8) << " ".length();
      constants[76] = (0x1d ^ 0x14) << "   ".length();
      constants[77] = 0x3b ^ 0x48;
      constants[78] = 170 + 19 - 157 + 161 ^ (0xe ^ 0x2d) << (" ".length() << " ".length());
      constants[79] = 0x54 ^ 0x21;
      constants[80] = ((0x96 ^ 0xb7) << " ".length() ^ (0xe5 ^ 0x8a)) << " ".length();
      constants[81] = 0x3d ^ 0x6c;
      constants[82] = (0xf6 ^ 0xc3) << " ".length() ^ (0x8b ^ 0xae);
      constants[83] = 36 + 98 - 20 + 37 ^ (0xcf ^ 0x9c) << " ".length();
      constants[84] = 0x10 ^ 0x71;
      constants[85] = (0x43 ^ 0x56) << " ".length() ^ (0x41 ^ 0x52);
      constants[86] = (0x25 ^ 0x28) << "   ".length();
      constants[87] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xa0 ^ 0xbb)) << " ".length();
      constants[88] = 0xfb ^ 0x82;
      constants[89] = ((0x3d ^ 0x36) << (" ".length() << " ".length()) ^ (0x5e ^ 0x55)) << " ".length();
      constants[90] = 0x70 ^ 0x25;
      constants[91] = 72 + 53 - 49 + 101 ^ (0x20 ^ 1) << (" ".length() << " ".length());
      constants[92] = 20 + 85 - 19 + 159 ^ (0x4d ^ 6) << " ".length();
      constants[93] = (0x2f ^ 0x16) << " ".length();
      constants[94] = (0xa6 ^ 0xbf) << "   ".length() ^ 117 + 86 - 139 + 109;
      constants[95] = (0x7b ^ 0x3a) << " ".length() ^ 10 + 86 - -93 + 4;
      constants[96] = 0x60 ^ 0x11;
      constants[97] = 0xc9 ^ 0x88;
      constants[98] = (0x7c ^ 0x73) << "   ".length();
      constants[99] = (0x95 ^ 0x9e) << "   ".length();
      constants[100] = 0x6d ^ 4;
      constants[101] = 0x12 ^ 0x4b;
      constants[102] = 0xb5 ^ 0xc4 ^ (0x28 ^ 0x3b) << " ".length();
      constants[103] = (0x74 ^ 9 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
      constants[104] = (0x6d ^ 0x4c) << " ".length();
      constants[105] = (0x2e ^ 0x15) << " ".length();
      constants[106] = (29 + 119 - 38 + 51 ^ (0x4a ^ 0x65) << (" ".length() << " ".length())) << " ".length();
      constants[107] = 0x79 ^ 0x42;
      constants[108] = (86 + 24 - 34 + 103 ^ (0x36 ^ 0x19) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[109] = (0xd ^ 0x12) << " ".length();
      constants[110] = 0x23 ^ 0x1c;
      constants[111] = " ".length() << ("   ".length() << " ".length());
      constants[112] = (0x6f ^ 0x7e) << (" ".length() << " ".length());
      constants[113] = 0xf6 ^ 0xb3;
      constants[114] = (45 + 163 - 71 + 52 ^ (0x24 ^ 0x6b) << " ".length()) << " ".length();
      constants[115] = (0xb9 ^ 0x9c) << " ".length();
      constants[116] = (0xe1 ^ 0x90 ^ (0xf7 ^ 0xc6) << " ".length()) << (" ".length() << " ".length());
      constants[117] = ((0xe5 ^ 0xaa) << " ".length() ^ 92 + 19 - 71 + 143) << " ".length();
      constants[118] = (0xac ^ 0xab) << (" ".length() << (" ".length() << " ".length()));
      constants[119] = 0x34 ^ 0x6f;
      constants[120] = (0x75 ^ 0x28 ^ (0x95 ^ 0xb0) << " ".length()) << (" ".length() << " ".length());
      constants[121] = (0x28 ^ 0x2d) << "   ".length() ^ (0x71 ^ 4);
      constants[122] = (0xbc ^ 0x93) << " ".length();
      constants[123] = (0x3b ^ 0x74) << " ".length() ^ 118 + 161 - 105 + 19;
      constants[124] = "   ".length() << (0x68 ^ 0x6d);
   }

   /**
    * Kept as a method so that loop bounds read as !greaterOrEqual(i, n), which is the same as i <
    * n.
    */
   private static boolean greaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean notSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   /**
    * Resets every static to its default and drops the constants table and the item list. A later
    * constructor call or run() throws NullPointerException until initStatics runs again. After
    * this, stopped is false, so run() returns at once unless stopped is set again.
    */
   public static void clears() {
      stopped = false;
      authenticated = false;
      items = null;
      sendPending = false;
      constants = null;
   }
}
