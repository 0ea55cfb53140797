/*
 * Polls a server until it has downloaded a message block, a list of lines and an entry index, then
 * hands them to the game's screens and to UpdateMidlet. All members are static and share one int
 * table built by initTable. Every array length, array index and byte value used to assemble the
 * host, the port, the expected reply and the separators is read from that table. randomState
 * repeats one pass at a time: it waits, connects through SocketFactory, sends
 * LobbyScreen.handshake if not yet authenticated, and checks the reply. On a match it reads the
 * title, body, footer and two lists, fills the UpdateMidlet arrays, MainScreen2.messages and
 * lines, and then clears finished, which ends the loop. The static initializer must have run, or
 * cinitclone must run again after clears, before randomState, because both table and lines are
 * read there.
 */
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
 * Extends GameCanvas3 only to override onPause; everything else is static and is shared by all
 * instances and callers.
 */
public class SyncClient14 extends GameCanvas3 {
   /**
    * Puts every static field back to its Java default; afterwards table and lines are null until
    * cinitclone runs again.
    */
   public static void clears() {
      finished = false;
      authenticated84 = false;
      // Drops the collected lines; any later pass that reaches the lines.addElement step needs a
      // fresh ServerLink5 from cinitclone first.
      lines = null;
      sentHello = false;
      // With table gone, any table lookup in randomState would throw until initTable runs again.
      table = null;
   }

   /**
    * Lookup table of 124 derived ints; randomState reads every array size, slot index, byte value
    * and the port from it, so entries must not be reordered or recomputed differently.
    */
   private static int[] table;

   /**
    * Loop flag for randomState: the loop runs only while this is true, and the success path sets
    * it to false. No shown code sets it to true, so a caller must do that before calling
    * randomState.
    */
   public static boolean finished;
   /**
    * True once the server's first reply equals the expected string; while true the handshake line
    * is not sent on the next pass. Each failure path resets it.
    */
   public static boolean authenticated84;
   /**
    * Collects the trimmed parts of the line list from each successful pass; created by cinitclone
    * and appended to, never cleared, by randomState.
    */
   public static ServerLink5 lines;

   /**
    * Set after the handshake is first written and only reset by clears, so the waiting screen
    * appears only on passes before the first handshake has been sent.
    */
   public static boolean sentHello;

   static {
      // Runs before cinitclone, so the class is registered before its table and line store are
      // built.
      Static.regClass(127);
      cinitclone();
   }

   /**
    * Rebuilds the shared state that clears removes; call it before randomState if clears has run.
    */
   public static void cinitclone() {
      initTable();
      // A fresh ServerLink5 replaces any earlier one, so lines gathered before are no longer
      // reachable through this field.
      lines = new ServerLink5();
   }

   /**
    * On pause, lays the screen out again and shows whatever MainScreen2.randomState returns; this
    * does not touch the sync state.
    */
   @Override
   public final void onPause() {
      GameCanvas.initScreenLayout();
      MainScreen2.randomState().show();
   }

   /**
    * Polls the server until a message list and entry index have been downloaded.
    */
   public static void randomState() {
      // One pass per iteration. Any exception that escapes a pass, InterruptedException from the
      // sleep included, lands in the outer catch and starts the next pass, so the loop ends only
      // when finished is false.
      while (finished) {
         try {
            // Before the first handshake has gone out, each pass shows the waiting screen again.
            if (!sentHello) {
               GameCanvas.showWaiting();
            }

            // Waits before every attempt, the first one included, so a pass cannot start sooner
            // than 3120 ms after the previous one.
            Thread.sleep(3120L);
            // table[0] is 1 << (1 << (1 << 1)) = 1 << 4 = 16, so this key array has 16 slots.
            // table[1], table[2], table[4] and table[5] evaluate to 0, 1, 2 and 3, so the
            // assignments below fill it slot by slot from the start.
            byte[] pairs = new byte[table[0]];
            pairs[table[1]] = (byte) table[1];
            pairs[table[2]] = (byte) table[3];
            pairs[table[4]] = (byte) table[1];
            pairs[table[5]] = (byte) table[6];
            pairs[table[7]] = (byte) table[1];
            pairs[table[8]] = (byte) table[3];
            pairs[table[9]] = (byte) table[1];
            pairs[table[10]] = (byte) table[11];
            pairs[table[12]] = (byte) table[1];
            pairs[table[13]] = (byte) table[14];
            pairs[table[15]] = (byte) table[1];
            pairs[table[16]] = (byte) table[17];
            pairs[table[18]] = (byte) table[1];
            pairs[table[19]] = (byte) table[20];
            pairs[table[21]] = (byte) table[1];
            pairs[table[22]] = (byte) table[6];
            // The filled array becomes the key string for the host, through
            // StringDecoder.pairsToString.
            String hostKey = StringDecoder.pairsToString(pairs);
            // The second array is built the same way but is longer; it holds the encrypted host
            // text and is later passed together with hostKey.
            pairs = new byte[table[23]];
            pairs[table[1]] = (byte) table[1];
            pairs[table[2]] = (byte) table[24];
            pairs[table[4]] = (byte) table[1];
            pairs[table[5]] = (byte) table[25];
            pairs[table[7]] = (byte) table[1];
            pairs[table[8]] = (byte) table[26];
            pairs[table[9]] = (byte) table[1];
            pairs[table[10]] = (byte) table[27];
            pairs[table[12]] = (byte) table[1];
            pairs[table[13]] = (byte) table[28];
            pairs[table[15]] = (byte) table[1];
            pairs[table[16]] = (byte) table[24];
            pairs[table[18]] = (byte) table[1];
            pairs[table[19]] = (byte) table[29];
            pairs[table[21]] = (byte) table[1];
            pairs[table[22]] = (byte) table[30];
            pairs[table[0]] = (byte) table[1];
            pairs[table[31]] = (byte) table[32];
            pairs[table[33]] = (byte) table[1];
            pairs[table[34]] = (byte) table[35];
            pairs[table[36]] = (byte) table[1];
            pairs[table[37]] = (byte) table[27];
            pairs[table[38]] = (byte) table[1];
            pairs[table[39]] = (byte) table[3];
            pairs[table[40]] = (byte) table[1];
            pairs[table[41]] = (byte) table[42];
            pairs[table[43]] = (byte) table[1];
            pairs[table[44]] = (byte) table[45];
            pairs[table[46]] = (byte) table[1];
            pairs[table[47]] = (byte) table[48];
            pairs[table[49]] = (byte) table[1];
            pairs[table[50]] = (byte) table[51];
            pairs[table[52]] = (byte) table[1];
            pairs[table[53]] = (byte) table[27];
            pairs[table[54]] = (byte) table[1];
            pairs[table[55]] = (byte) table[56];
            pairs[table[57]] = (byte) table[1];
            pairs[table[58]] = (byte) table[59];
            pairs[table[60]] = (byte) table[1];
            pairs[table[61]] = (byte) table[62];
            pairs[table[63]] = (byte) table[1];
            pairs[table[64]] = (byte) table[65];
            pairs[table[66]] = (byte) table[1];
            pairs[table[67]] = (byte) table[27];
            pairs[table[68]] = (byte) table[1];
            pairs[table[69]] = (byte) table[70];
            pairs[table[71]] = (byte) table[1];
            pairs[table[72]] = (byte) table[70];
            // The host name comes from StringDecoder.decryptBlowfish applied to the key and the
            // text built above; both are rebuilt on every pass rather than cached.
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(pairs));
            // The port is a fixed entry of the shared table, computed once in initTable.
            int port = table[73];

            try {
               // try-with-resources closes the socket at the end of each pass, so every pass opens
               // a new connection. Any I/O or parse error inside, outside the inner try, goes to
               // the connectionError handler.
               try (Socket socket = SocketFactory.open(host, port)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // table[2] is 1, so the second argument is true and the writer flushes on
                  // println; the handshake leaves the client before the blocking readLine below.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                        StandardCharsets.UTF_8), table[2] != 0);
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                        StandardCharsets.UTF_8));
                  // authenticated84 is kept across passes. A reply that does not match resets it
                  // to false, so the next pass sends the handshake again. If the reply matched and
                  // a later step failed, the catch resets it too, so the next pass sends it again.
                  if (!authenticated84) {
                     // The handshake text is owned by LobbyScreen and must be set before the first
                     // pass that reaches here.
                     writer.println(LobbyScreen.handshake);
                     // table[2] is nonzero, so this always sets sentHello to true, which stops
                     // further waiting screens.
                     sentHello = table[2] != 0;
                  }

                  // readLine returns null once the server closes the stream, and trim then throws;
                  // the outer handler treats that like any other connection error.
                  String reply = reader.readLine().trim();
                  // The next two arrays give the key and the encrypted form of the reply the
                  // server must send, in the same slot order as the host arrays.
                  pairs = new byte[table[0]];
                  pairs[table[1]] = (byte) table[1];
                  pairs[table[2]] = (byte) table[20];
                  pairs[table[4]] = (byte) table[1];
                  pairs[table[5]] = (byte) table[74];
                  pairs[table[7]] = (byte) table[1];
                  pairs[table[8]] = (byte) table[65];
                  pairs[table[9]] = (byte) table[1];
                  pairs[table[10]] = (byte) table[20];
                  pairs[table[12]] = (byte) table[1];
                  pairs[table[13]] = (byte) table[74];
                  pairs[table[15]] = (byte) table[1];
                  pairs[table[16]] = (byte) table[6];
                  pairs[table[18]] = (byte) table[1];
                  pairs[table[19]] = (byte) table[3];
                  pairs[table[21]] = (byte) table[1];
                  pairs[table[22]] = (byte) table[17];
                  // Only the key array's values differ from the host key; the length and slot
                  // order are the same.
                  String replyKey = StringDecoder.pairsToString(pairs);
                  pairs = new byte[table[40]];
                  pairs[table[1]] = (byte) table[1];
                  pairs[table[2]] = (byte) table[42];
                  pairs[table[4]] = (byte) table[1];
                  pairs[table[5]] = (byte) table[75];
                  pairs[table[7]] = (byte) table[1];
                  pairs[table[8]] = (byte) table[76];
                  pairs[table[9]] = (byte) table[1];
                  pairs[table[10]] = (byte) table[77];
                  pairs[table[12]] = (byte) table[1];
                  pairs[table[13]] = (byte) table[76];
                  pairs[table[15]] = (byte) table[1];
                  pairs[table[16]] = (byte) table[78];
                  pairs[table[18]] = (byte) table[1];
                  pairs[table[19]] = (byte) table[79];
                  pairs[table[21]] = (byte) table[1];
                  pairs[table[22]] = (byte) table[80];
                  pairs[table[0]] = (byte) table[1];
                  pairs[table[31]] = (byte) table[81];
                  pairs[table[33]] = (byte) table[1];
                  pairs[table[34]] = (byte) table[27];
                  pairs[table[36]] = (byte) table[1];
                  pairs[table[37]] = (byte) table[62];
                  pairs[table[38]] = (byte) table[1];
                  pairs[table[39]] = (byte) table[70];
                  // An exact, case-sensitive match after trimming is required. Any other reply
                  // sets authenticated84 to false, and the else branch shows the server's next
                  // line as a prompt.
                  authenticated84 = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.pairsToString(pairs)));

                  // On a match the server must send, in this order: title, a decimal line count,
                  // that many body lines, footer, entry list and line list.
                  if (authenticated84) {
                     String title = reader.readLine();
                     // A count that is not a valid int throws NumberFormatException here, outside
                     // the inner try, so the connection handler resets authenticated84 and shows
                     // its prompt.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // table[1] is 0, and !isAtLeast(index, lineCount) means index < lineCount; a
                     // count of 0 or less reads no body lines and leaves the body empty.
                     for (int index = table[1]; !isAtLeast(index, lineCount); index++) {
                        // A null line from a closed stream is appended as the text "null" by
                        // StringBuffer.append, not rejected.
                        StringBuffer appended = body.append(reader.readLine());
                        pairs = new byte[table[0]];
                        pairs[table[1]] = (byte) table[1];
                        pairs[table[2]] = (byte) table[23];
                        pairs[table[4]] = (byte) table[1];
                        pairs[table[5]] = (byte) table[82];
                        pairs[table[7]] = (byte) table[1];
                        pairs[table[8]] = (byte) table[74];
                        pairs[table[9]] = (byte) table[1];
                        pairs[table[10]] = (byte) table[83];
                        pairs[table[12]] = (byte) table[1];
                        pairs[table[13]] = (byte) table[51];
                        pairs[table[15]] = (byte) table[1];
                        pairs[table[16]] = (byte) table[3];
                        pairs[table[18]] = (byte) table[1];
                        pairs[table[19]] = (byte) table[82];
                        pairs[table[21]] = (byte) table[1];
                        pairs[table[22]] = (byte) table[84];
                        // The separator that follows each body line is decoded again on every
                        // iteration; with lineCount 3 it is decoded and appended three times, once
                        // after each line.
                        String lineKey = StringDecoder.pairsToString(pairs);
                        pairs = new byte[table[40]];
                        pairs[table[1]] = (byte) table[1];
                        pairs[table[2]] = (byte) table[85];
                        pairs[table[4]] = (byte) table[1];
                        pairs[table[5]] = (byte) table[86];
                        pairs[table[7]] = (byte) table[1];
                        pairs[table[8]] = (byte) table[14];
                        pairs[table[9]] = (byte) table[1];
                        pairs[table[10]] = (byte) table[87];
                        pairs[table[12]] = (byte) table[1];
                        pairs[table[13]] = (byte) table[3];
                        pairs[table[15]] = (byte) table[1];
                        pairs[table[16]] = (byte) table[56];
                        pairs[table[18]] = (byte) table[1];
                        pairs[table[19]] = (byte) table[48];
                        pairs[table[21]] = (byte) table[1];
                        pairs[table[22]] = (byte) table[28];
                        pairs[table[0]] = (byte) table[1];
                        pairs[table[31]] = (byte) table[88];
                        pairs[table[33]] = (byte) table[1];
                        pairs[table[34]] = (byte) table[6];
                        pairs[table[36]] = (byte) table[1];
                        pairs[table[37]] = (byte) table[89];
                        pairs[table[38]] = (byte) table[1];
                        pairs[table[39]] = (byte) table[70];
                        // Each body line is followed by the decoded separator, the last line
                        // included, so three lines give line, sep, line, sep, line, sep.
                        appended.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.pairsToString(pairs)));
                     }

                     // The footer and both lists are read before any parsing, so the whole reply
                     // is consumed even if parsing later fails.
                     String footer = reader.readLine();
                     String entryList = reader.readLine();
                     String lineList = reader.readLine();
                     pairs = new byte[table[0]];
                     pairs[table[1]] = (byte) table[1];
                     pairs[table[2]] = (byte) table[14];
                     pairs[table[4]] = (byte) table[1];
                     pairs[table[5]] = (byte) table[23];
                     pairs[table[7]] = (byte) table[1];
                     pairs[table[8]] = (byte) table[17];
                     pairs[table[9]] = (byte) table[1];
                     pairs[table[10]] = (byte) table[90];
                     pairs[table[12]] = (byte) table[1];
                     pairs[table[13]] = (byte) table[23];
                     pairs[table[15]] = (byte) table[1];
                     pairs[table[16]] = (byte) table[6];
                     pairs[table[18]] = (byte) table[1];
                     pairs[table[19]] = (byte) table[91];
                     pairs[table[21]] = (byte) table[1];
                     pairs[table[22]] = (byte) table[51];
                     String listKey = StringDecoder.pairsToString(pairs);
                     pairs = new byte[table[40]];
                     pairs[table[1]] = (byte) table[1];
                     pairs[table[2]] = (byte) table[17];
                     pairs[table[4]] = (byte) table[1];
                     pairs[table[5]] = (byte) table[42];
                     pairs[table[7]] = (byte) table[1];
                     pairs[table[8]] = (byte) table[92];
                     pairs[table[9]] = (byte) table[1];
                     pairs[table[10]] = (byte) table[28];
                     pairs[table[12]] = (byte) table[1];
                     pairs[table[13]] = (byte) table[32];
                     pairs[table[15]] = (byte) table[1];
                     pairs[table[16]] = (byte) table[17];
                     pairs[table[18]] = (byte) table[1];
                     pairs[table[19]] = (byte) table[24];
                     pairs[table[21]] = (byte) table[1];
                     pairs[table[22]] = (byte) table[30];
                     pairs[table[0]] = (byte) table[1];
                     pairs[table[31]] = (byte) table[90];
                     pairs[table[33]] = (byte) table[1];
                     pairs[table[34]] = (byte) table[85];
                     pairs[table[36]] = (byte) table[1];
                     pairs[table[37]] = (byte) table[62];
                     pairs[table[38]] = (byte) table[1];
                     pairs[table[39]] = (byte) table[70];
                     // Network.split is given the raw line list and the decoded delimiter. Its
                     // parts are only stored once the entry list has parsed.
                     String[] lineParts = Network.split(lineList, StringDecoder.decryptBlowfish(listKey, StringDecoder.pairsToString(pairs)));

                     // Clears the overlay before the entry list is parsed.
                     GameCanvas.overlay = null;

                     // Errors from here on, such as a bad number or an entry with too few fields,
                     // go to the updateError handler instead of the connection handler.
                     try {
                        pairs = new byte[table[0]];
                        pairs[table[1]] = (byte) table[1];
                        pairs[table[2]] = (byte) table[14];
                        pairs[table[4]] = (byte) table[1];
                        pairs[table[5]] = (byte) table[23];
                        pairs[table[7]] = (byte) table[1];
                        pairs[table[8]] = (byte) table[17];
                        pairs[table[9]] = (byte) table[1];
                        pairs[table[10]] = (byte) table[90];
                        pairs[table[12]] = (byte) table[1];
                        pairs[table[13]] = (byte) table[23];
                        pairs[table[15]] = (byte) table[1];
                        pairs[table[16]] = (byte) table[6];
                        pairs[table[18]] = (byte) table[1];
                        pairs[table[19]] = (byte) table[91];
                        pairs[table[21]] = (byte) table[1];
                        pairs[table[22]] = (byte) table[51];
                        String entryListKey = StringDecoder.pairsToString(pairs);
                        pairs = new byte[table[40]];
                        pairs[table[1]] = (byte) table[1];
                        pairs[table[2]] = (byte) table[17];
                        pairs[table[4]] = (byte) table[1];
                        pairs[table[5]] = (byte) table[42];
                        pairs[table[7]] = (byte) table[1];
                        pairs[table[8]] = (byte) table[92];
                        pairs[table[9]] = (byte) table[1];
                        pairs[table[10]] = (byte) table[28];
                        pairs[table[12]] = (byte) table[1];
                        pairs[table[13]] = (byte) table[32];
                        pairs[table[15]] = (byte) table[1];
                        pairs[table[16]] = (byte) table[17];
                        pairs[table[18]] = (byte) table[1];
                        pairs[table[19]] = (byte) table[24];
                        pairs[table[21]] = (byte) table[1];
                        pairs[table[22]] = (byte) table[30];
                        pairs[table[0]] = (byte) table[1];
                        pairs[table[31]] = (byte) table[90];
                        pairs[table[33]] = (byte) table[1];
                        pairs[table[34]] = (byte) table[85];
                        pairs[table[36]] = (byte) table[1];
                        pairs[table[37]] = (byte) table[62];
                        pairs[table[38]] = (byte) table[1];
                        pairs[table[39]] = (byte) table[70];
                        // Splits the entry list with the same delimiter as the line list; each
                        // part is one entry with its own fields.
                        String[] entries = Network.split(entryList, StringDecoder.decryptBlowfish(entryListKey, StringDecoder.pairsToString(pairs)));
                        // All five UpdateMidlet arrays are replaced, sized to the entry count,
                        // before parsing. If parsing fails partway, they keep the entries filled
                        // so far and default values after them.
                        UpdateMidlet.entryNames = new String[entries.length];
                        UpdateMidlet.entryPaths = new String[entries.length];
                        UpdateMidlet.entrySizes = new short[entries.length];
                        UpdateMidlet.entryFlags = new byte[entries.length];
                        UpdateMidlet.entryIndices = new int[entries.length];

                        // Same bound check as the body loop: index runs from 0 to entries.length -
                        // 1.
                        for (int index = table[1]; !isAtLeast(index, entries.length); index++) {
                           // Trims each entry before splitting, so surrounding whitespace does not
                           // reach the fields.
                           String entry = entries[index].trim();
                           pairs = new byte[table[0]];
                           pairs[table[1]] = (byte) table[1];
                           pairs[table[2]] = (byte) table[93];
                           pairs[table[4]] = (byte) table[1];
                           pairs[table[5]] = (byte) table[3];
                           pairs[table[7]] = (byte) table[1];
                           pairs[table[8]] = (byte) table[83];
                           pairs[table[9]] = (byte) table[1];
                           pairs[table[10]] = (byte) table[91];
                           pairs[table[12]] = (byte) table[1];
                           pairs[table[13]] = (byte) table[23];
                           pairs[table[15]] = (byte) table[1];
                           pairs[table[16]] = (byte) table[3];
                           pairs[table[18]] = (byte) table[1];
                           pairs[table[19]] = (byte) table[65];
                           pairs[table[21]] = (byte) table[1];
                           pairs[table[22]] = (byte) table[20];
                           String fieldKey = StringDecoder.pairsToString(pairs);
                           pairs = new byte[table[40]];
                           pairs[table[1]] = (byte) table[1];
                           pairs[table[2]] = (byte) table[51];
                           pairs[table[4]] = (byte) table[1];
                           pairs[table[5]] = (byte) table[94];
                           pairs[table[7]] = (byte) table[1];
                           pairs[table[8]] = (byte) table[75];
                           pairs[table[9]] = (byte) table[1];
                           pairs[table[10]] = (byte) table[20];
                           pairs[table[12]] = (byte) table[1];
                           pairs[table[13]] = (byte) table[23];
                           pairs[table[15]] = (byte) table[1];
                           pairs[table[16]] = (byte) table[17];
                           pairs[table[18]] = (byte) table[1];
                           pairs[table[19]] = (byte) table[95];
                           pairs[table[21]] = (byte) table[1];
                           pairs[table[22]] = (byte) table[96];
                           pairs[table[0]] = (byte) table[1];
                           pairs[table[31]] = (byte) table[97];
                           pairs[table[33]] = (byte) table[1];
                           pairs[table[34]] = (byte) table[81];
                           pairs[table[36]] = (byte) table[1];
                           pairs[table[37]] = (byte) table[23];
                           pairs[table[38]] = (byte) table[1];
                           pairs[table[39]] = (byte) table[70];
                           // A second, different delimiter splits one entry into fields. At least
                           // four fields are needed, or the indexed reads below throw.
                           String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.pairsToString(pairs)));
                           // Fields map by position: 0 is the name, 1 the path, 2 the size and 3
                           // the flag.
                           UpdateMidlet.entryNames[index] = fields[table[1]];
                           UpdateMidlet.entryPaths[index] = fields[table[2]];
                           // The size must fit a short (-32768 to 32767) and the flag a byte (-128
                           // to 127), or parseShort or parseByte throws and the whole pass counts
                           // as an update error.
                           UpdateMidlet.entrySizes[index] = Short.parseShort(fields[table[4]]);
                           UpdateMidlet.entryFlags[index] = Byte.parseByte(fields[table[5]]);
                           // Stores each entry's own position, so entry 2 gets index 2.
                           UpdateMidlet.entryIndices[index] = index;
                        }

                        // The lines and the list entries are kept only once the whole table has
                        // been read, so a pass that fails adds nothing that the next pass adds
                        // again.
                        // Title, body and footer are added to MainScreen2.messages.
                        MainScreen2.messages.addElement(title);
                        MainScreen2.messages.addElement(body.toString());
                        MainScreen2.messages.addElement(footer);
                        // Each part is trimmed before it is stored; empty parts are kept as empty
                        // strings.
                        for (int index = table[1]; !isAtLeast(index, lineParts.length); index++) {
                           lines.addElement(lineParts[index].trim());
                        }

                        // The index is saved only after all five arrays have been filled without
                        // error.
                        UpdateMidlet.saveIndex();
                        AppState.printMessages();
                        GameCanvas.initScreenLayout();
                        GameCanvas.gameMenu.show();
                        // table[1] is 0, because (185 ^ 176) << 3 = 72 and 72 & ~72 = 0, so this
                        // sets finished to false and ends the polling loop after this pass.
                        finished = table[1] != 0;
                     } catch (Exception updateError) {
                        // Forces a new handshake on the next pass even though the reply matched,
                        // because the data from this pass was not kept.
                        authenticated84 = false;
                        pairs = new byte[table[0]];
                        pairs[table[1]] = (byte) table[1];
                        pairs[table[2]] = (byte) table[90];
                        pairs[table[4]] = (byte) table[1];
                        pairs[table[5]] = (byte) table[84];
                        pairs[table[7]] = (byte) table[1];
                        pairs[table[8]] = (byte) table[65];
                        pairs[table[9]] = (byte) table[1];
                        pairs[table[10]] = (byte) table[84];
                        pairs[table[12]] = (byte) table[1];
                        pairs[table[13]] = (byte) table[90];
                        pairs[table[15]] = (byte) table[1];
                        pairs[table[16]] = (byte) table[65];
                        pairs[table[18]] = (byte) table[1];
                        pairs[table[19]] = (byte) table[91];
                        pairs[table[21]] = (byte) table[1];
                        pairs[table[22]] = (byte) table[14];
                        String updateErrorKey = StringDecoder.pairsToString(pairs);
                        pairs = new byte[table[98]];
                        pairs[table[1]] = (byte) table[1];
                        pairs[table[2]] = (byte) table[99];
                        pairs[table[4]] = (byte) table[1];
                        pairs[table[5]] = (byte) table[35];
                        pairs[table[7]] = (byte) table[1];
                        pairs[table[8]] = (byte) table[91];
                        pairs[table[9]] = (byte) table[1];
                        pairs[table[10]] = (byte) table[82];
                        pairs[table[12]] = (byte) table[1];
                        pairs[table[13]] = (byte) table[100];
                        pairs[table[15]] = (byte) table[1];
                        pairs[table[16]] = (byte) table[67];
                        pairs[table[18]] = (byte) table[1];
                        pairs[table[19]] = (byte) table[45];
                        pairs[table[21]] = (byte) table[1];
                        pairs[table[22]] = (byte) table[101];
                        pairs[table[0]] = (byte) table[1];
                        pairs[table[31]] = (byte) table[48];
                        pairs[table[33]] = (byte) table[1];
                        pairs[table[34]] = (byte) table[102];
                        pairs[table[36]] = (byte) table[1];
                        pairs[table[37]] = (byte) table[91];
                        pairs[table[38]] = (byte) table[1];
                        pairs[table[39]] = (byte) table[77];
                        pairs[table[40]] = (byte) table[1];
                        pairs[table[41]] = (byte) table[103];
                        pairs[table[43]] = (byte) table[1];
                        pairs[table[44]] = (byte) table[6];
                        pairs[table[46]] = (byte) table[1];
                        pairs[table[47]] = (byte) table[6];
                        pairs[table[49]] = (byte) table[1];
                        pairs[table[50]] = (byte) table[51];
                        pairs[table[52]] = (byte) table[1];
                        pairs[table[53]] = (byte) table[6];
                        pairs[table[54]] = (byte) table[1];
                        pairs[table[55]] = (byte) table[62];
                        pairs[table[57]] = (byte) table[1];
                        pairs[table[58]] = (byte) table[67];
                        pairs[table[60]] = (byte) table[1];
                        pairs[table[61]] = (byte) table[76];
                        pairs[table[63]] = (byte) table[1];
                        pairs[table[64]] = (byte) table[104];
                        pairs[table[66]] = (byte) table[1];
                        pairs[table[67]] = (byte) table[85];
                        pairs[table[68]] = (byte) table[1];
                        pairs[table[69]] = (byte) table[32];
                        pairs[table[71]] = (byte) table[1];
                        pairs[table[72]] = (byte) table[100];
                        pairs[table[23]] = (byte) table[1];
                        pairs[table[82]] = (byte) table[30];
                        pairs[table[6]] = (byte) table[1];
                        pairs[table[17]] = (byte) table[78];
                        pairs[table[51]] = (byte) table[1];
                        pairs[table[90]] = (byte) table[23];
                        pairs[table[20]] = (byte) table[1];
                        pairs[table[3]] = (byte) table[93];
                        pairs[table[65]] = (byte) table[1];
                        pairs[table[84]] = (byte) table[42];
                        pairs[table[105]] = (byte) table[1];
                        pairs[table[106]] = (byte) table[95];
                        pairs[table[107]] = (byte) table[1];
                        pairs[table[70]] = (byte) table[48];
                        pairs[table[108]] = (byte) table[1];
                        pairs[table[109]] = (byte) table[32];
                        pairs[table[110]] = (byte) table[1];
                        pairs[table[96]] = (byte) table[101];
                        pairs[table[103]] = (byte) table[1];
                        pairs[table[94]] = (byte) table[102];
                        pairs[table[111]] = (byte) table[1];
                        pairs[table[112]] = (byte) table[6];
                        pairs[table[113]] = (byte) table[1];
                        pairs[table[35]] = (byte) table[80];
                        pairs[table[75]] = (byte) table[1];
                        pairs[table[25]] = (byte) table[45];
                        pairs[table[114]] = (byte) table[1];
                        pairs[table[26]] = (byte) table[82];
                        pairs[table[115]] = (byte) table[1];
                        pairs[table[77]] = (byte) table[45];
                        pairs[table[88]] = (byte) table[1];
                        pairs[table[81]] = (byte) table[100];
                        pairs[table[28]] = (byte) table[1];
                        pairs[table[80]] = (byte) table[104];
                        pairs[table[116]] = (byte) table[1];
                        pairs[table[24]] = (byte) table[26];
                        pairs[table[32]] = (byte) table[1];
                        pairs[table[89]] = (byte) table[77];
                        pairs[table[86]] = (byte) table[1];
                        pairs[table[101]] = (byte) table[70];
                        // The prompt text comes from a key and text assembled like the others; the
                        // loop then continues with another pass.
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(updateErrorKey, StringDecoder.pairsToString(pairs)));
                     }
                  } else {
                     // After a wrong reply, the server's next line is shown as the prompt. If that
                     // line is null, showPrompt receives null.
                     GameCanvas.showPrompt(reader.readLine());
                  }
               }
            } catch (Exception connectionError) {
               // Any failure while opening, reading or parsing outside the inner try lands here,
               // and authenticated84 is reset so the next pass sends the handshake again.
               authenticated84 = false;
               // The stack trace goes to standard error before the prompt is built.
               connectionError.printStackTrace();
               pairs = new byte[table[0]];
               pairs[table[1]] = (byte) table[1];
               pairs[table[2]] = (byte) table[23];
               pairs[table[4]] = (byte) table[1];
               pairs[table[5]] = (byte) table[14];
               pairs[table[7]] = (byte) table[1];
               pairs[table[8]] = (byte) table[91];
               pairs[table[9]] = (byte) table[1];
               pairs[table[10]] = (byte) table[11];
               pairs[table[12]] = (byte) table[1];
               pairs[table[13]] = (byte) table[82];
               pairs[table[15]] = (byte) table[1];
               pairs[table[16]] = (byte) table[20];
               pairs[table[18]] = (byte) table[1];
               pairs[table[19]] = (byte) table[3];
               pairs[table[21]] = (byte) table[1];
               pairs[table[22]] = (byte) table[14];
               String errorKey = StringDecoder.pairsToString(pairs);
               pairs = new byte[table[117]];
               pairs[table[1]] = (byte) table[1];
               pairs[table[2]] = (byte) table[24];
               pairs[table[4]] = (byte) table[1];
               pairs[table[5]] = (byte) table[102];
               pairs[table[7]] = (byte) table[1];
               pairs[table[8]] = (byte) table[96];
               pairs[table[9]] = (byte) table[1];
               pairs[table[10]] = (byte) table[117];
               pairs[table[12]] = (byte) table[1];
               pairs[table[13]] = (byte) table[35];
               pairs[table[15]] = (byte) table[1];
               pairs[table[16]] = (byte) table[96];
               pairs[table[18]] = (byte) table[1];
               pairs[table[19]] = (byte) table[92];
               pairs[table[21]] = (byte) table[1];
               pairs[table[22]] = (byte) table[93];
               pairs[table[0]] = (byte) table[1];
               pairs[table[31]] = (byte) table[81];
               pairs[table[33]] = (byte) table[1];
               pairs[table[34]] = (byte) table[99];
               pairs[table[36]] = (byte) table[1];
               pairs[table[37]] = (byte) table[90];
               pairs[table[38]] = (byte) table[1];
               pairs[table[39]] = (byte) table[27];
               pairs[table[40]] = (byte) table[1];
               pairs[table[41]] = (byte) table[14];
               pairs[table[43]] = (byte) table[1];
               pairs[table[44]] = (byte) table[91];
               pairs[table[46]] = (byte) table[1];
               pairs[table[47]] = (byte) table[116];
               pairs[table[49]] = (byte) table[1];
               pairs[table[50]] = (byte) table[27];
               pairs[table[52]] = (byte) table[1];
               pairs[table[53]] = (byte) table[82];
               pairs[table[54]] = (byte) table[1];
               pairs[table[55]] = (byte) table[11];
               pairs[table[57]] = (byte) table[1];
               pairs[table[58]] = (byte) table[101];
               pairs[table[60]] = (byte) table[1];
               pairs[table[61]] = (byte) table[89];
               pairs[table[63]] = (byte) table[1];
               pairs[table[64]] = (byte) table[113];
               pairs[table[66]] = (byte) table[1];
               pairs[table[67]] = (byte) table[103];
               pairs[table[68]] = (byte) table[1];
               pairs[table[69]] = (byte) table[88];
               pairs[table[71]] = (byte) table[1];
               pairs[table[72]] = (byte) table[67];
               pairs[table[23]] = (byte) table[1];
               pairs[table[82]] = (byte) table[87];
               pairs[table[6]] = (byte) table[1];
               pairs[table[17]] = (byte) table[88];
               pairs[table[51]] = (byte) table[1];
               pairs[table[90]] = (byte) table[76];
               pairs[table[20]] = (byte) table[1];
               pairs[table[3]] = (byte) table[113];
               pairs[table[65]] = (byte) table[1];
               pairs[table[84]] = (byte) table[84];
               pairs[table[105]] = (byte) table[1];
               pairs[table[106]] = (byte) table[45];
               pairs[table[107]] = (byte) table[1];
               pairs[table[70]] = (byte) table[113];
               pairs[table[108]] = (byte) table[1];
               pairs[table[109]] = (byte) table[81];
               pairs[table[110]] = (byte) table[1];
               pairs[table[96]] = (byte) table[51];
               pairs[table[103]] = (byte) table[1];
               pairs[table[94]] = (byte) table[28];
               pairs[table[111]] = (byte) table[1];
               pairs[table[112]] = (byte) table[72];
               pairs[table[113]] = (byte) table[1];
               pairs[table[35]] = (byte) table[30];
               pairs[table[75]] = (byte) table[1];
               pairs[table[25]] = (byte) table[101];
               pairs[table[114]] = (byte) table[1];
               pairs[table[26]] = (byte) table[51];
               pairs[table[115]] = (byte) table[1];
               pairs[table[77]] = (byte) table[17];
               pairs[table[88]] = (byte) table[1];
               pairs[table[81]] = (byte) table[78];
               pairs[table[28]] = (byte) table[1];
               pairs[table[80]] = (byte) table[28];
               pairs[table[116]] = (byte) table[1];
               pairs[table[24]] = (byte) table[99];
               pairs[table[32]] = (byte) table[1];
               pairs[table[89]] = (byte) table[6];
               pairs[table[86]] = (byte) table[1];
               pairs[table[101]] = (byte) table[32];
               pairs[table[98]] = (byte) table[1];
               pairs[table[100]] = (byte) table[114];
               pairs[table[79]] = (byte) table[1];
               pairs[table[118]] = (byte) table[48];
               pairs[table[119]] = (byte) table[1];
               pairs[table[120]] = (byte) table[62];
               pairs[table[121]] = (byte) table[1];
               pairs[table[122]] = (byte) table[80];
               pairs[table[123]] = (byte) table[1];
               pairs[table[83]] = (byte) table[74];
               pairs[table[74]] = (byte) table[1];
               pairs[table[91]] = (byte) table[116];
               pairs[table[14]] = (byte) table[1];
               pairs[table[93]] = (byte) table[93];
               pairs[table[11]] = (byte) table[1];
               pairs[table[62]] = (byte) table[88];
               pairs[table[85]] = (byte) table[1];
               pairs[table[99]] = (byte) table[14];
               pairs[table[30]] = (byte) table[1];
               pairs[table[59]] = (byte) table[62];
               pairs[table[42]] = (byte) table[1];
               pairs[table[48]] = (byte) table[70];
               pairs[table[29]] = (byte) table[1];
               pairs[table[56]] = (byte) table[70];
               // Shows the decoded connection-error message; finished is unchanged, so the loop
               // retries after the next sleep.
               GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(pairs)));
            }
         } catch (Exception ignored) {
            // Swallows anything thrown outside the socket block, such as an interrupted sleep or a
            // failing decode, and goes straight to the next pass.
            continue;
         }
      }

   }

   /**
    * Fills the 124 entries in order; randomState reads at most index 123. Mind Java precedence
    * when reading the expressions: + and - bind tighter than <<, which binds tighter than &, which
    * binds tighter than ^. For example, table[1] is (9 << 3) & ~(9 << 3) = 72 & ~72 = 0.
    */
   private static void initTable() {
      // A new array on each call, so calling cinitclone again rebuilds the values rather than
      // reusing old ones.
      table = new int[124];
      // Innermost first: 1 << 1 = 2, 1 << 2 = 4, 1 << 4 = 16, the length of the 16-slot arrays in
      // randomState.
      table[0] = 1 << (1 << (1 << 1));
      // 185 ^ 176 and 127 ^ 118 both equal 9. Both sides shift to 72, and 72 & ~72 is 0, the start
      // index for every loop and the value written to alternating slots.
      table[1] = (185 ^ 176) << 3 & ~((127 ^ 118) << 3);
      // The value 1 makes the writer flush on println and marks sentHello once the handshake is
      // sent.
      table[2] = 1;
      table[3] = 101 ^ 82;
      table[4] = 1 << 1;
      table[5] = 3;
      table[6] = (41 ^ 48) << 1;
      table[7] = 1 << (1 << 1);
      table[8] = 153 ^ 156;
      table[9] = 3 << 1;
      table[10] = 162 ^ 165;
      table[11] = (48 ^ 3) << 1;
      table[12] = 1 << 3;
      table[13] = 178 ^ 187;
      table[14] = (9 ^ 16) << (1 << 1);
      table[15] = (141 ^ 136) << 1;
      table[16] = 206 ^ 129 ^ (212 ^ 197) << (1 << 1);
      table[17] = 120 ^ 75;
      table[18] = 3 << (1 << 1);
      table[19] = 112 ^ 125;
      table[20] = (61 ^ 38) << 1;
      table[21] = (135 ^ 156 ^ (57 ^ 62) << (1 << 1)) << 1;
      table[22] = 141 ^ 130;
      table[23] = 3 << (1 << (1 << 1));
      table[24] = 101 ^ 54;
      table[25] = (19 ^ 26) << (1 << 1) ^ (233 ^ 132);
      table[26] = 140 ^ 199;
      // Parsed as ((121 ^ 116) << 4) ^ (4 + 80 - 30 + 113), because the additions are done before
      // the shift and the shift before the xor.
      table[27] = (121 ^ 116) << (1 << (1 << 1)) ^ 4 + 80 - 30 + 113;
      table[28] = (68 ^ 65) << (1 << (1 << 1));
      table[29] = (92 ^ 107) << 1;
      table[30] = (241 ^ 196) << 1;
      table[31] = 151 ^ 134;
      table[32] = (161 ^ 180) << (1 << 1);
      table[33] = (190 ^ 183) << 1;
      table[34] = (145 ^ 170) << 1 ^ (89 ^ 60);
      table[35] = 43 ^ 108;
      table[36] = ((96 ^ 105) << (1 << (1 << 1)) ^ 142 + 130 - 201 + 78) << (1 << 1);
      table[37] = 154 ^ 143;
      table[38] = (71 ^ 50 ^ (81 ^ 110) << 1) << 1;
      table[39] = 123 ^ 108;
      // 3 << 3 = 24, the length of the longer arrays in randomState that carry the encrypted reply
      // and the separators.
      table[40] = 3 << 3;
      table[41] = 0 + 58 - -42 + 43 ^ (14 ^ 69) << 1;
      table[42] = (16 ^ 11) << (1 << 1);
      table[43] = (132 + 95 - 90 + 4 ^ 1 << (188 ^ 187)) << 1;
      table[44] = 202 ^ 131 ^ (1 ^ 40) << 1;
      table[45] = (22 + 125 - 72 + 98 ^ (165 ^ 174) << (1 << (1 << 1))) << (1 << 1);
      table[46] = (127 ^ 120) << (1 << 1);
      table[47] = 148 ^ 137;
      table[48] = 226 ^ 143;
      table[49] = (113 ^ 126) << 1;
      table[50] = 3 << (1 << 1) ^ (172 ^ 191);
      table[51] = (59 ^ 54) << (1 << 1);
      table[52] = 1 << (249 ^ 136 ^ (152 ^ 133) << (1 << 1));
      table[53] = 38 ^ 7;
      table[54] = (124 ^ 109) << 1;
      table[55] = 11 + 88 - -42 + 14 ^ (157 ^ 138) << 3;
      table[56] = 77 ^ 34;
      table[57] = ((53 ^ 48) << (1 << 1) ^ (72 ^ 85)) << (1 << 1);
      table[58] = (12 ^ 55) << 1 ^ (21 ^ 70);
      table[59] = 56 ^ 103 ^ (166 ^ 171) << (1 << 1);
      table[60] = (3 << (184 ^ 189) ^ (229 ^ 150)) << 1;
      table[61] = (127 ^ 62) << 1 ^ 118 + 135 - 242 + 154;
      table[62] = 71 ^ 32;
      table[63] = (45 ^ 40) << 3;
      table[64] = 69 ^ 40 ^ (41 ^ 56) << (1 << 1);
      table[65] = (6 ^ 1) << 3;
      table[66] = ((79 ^ 24) << 1 ^ 48 + 170 - 176 + 145) << 1;
      table[67] = 138 ^ 161;
      table[68] = (39 + 161 - 56 + 63 ^ (131 ^ 178) << (1 << 1)) << (1 << 1);
      table[69] = 113 ^ 92;
      table[70] = 10 ^ 25 ^ (135 ^ 144) << 1;
      table[71] = ((103 ^ 44) << 1 ^ 119 + 1 - 95 + 104) << 1;
      table[72] = 114 ^ 93;
      // Because + and - bind tighter than <<, the four terms are summed first and the sum is then
      // doubled.
      table[73] = 3141 + 116 - 697 + 773 << 1;
      table[74] = ((53 ^ 46) << 1 ^ (101 ^ 98)) << 1;
      table[75] = ((68 ^ 3) << 1 ^ 110 + 100 - 123 + 48) << 3;
      table[76] = 252 ^ 143;
      table[77] = (29 ^ 62) << (1 << 1) ^ 10 + 186 - 40 + 37;
      table[78] = 57 ^ 10 ^ (96 ^ 67) << 1;
      table[79] = (205 ^ 158 ^ (128 ^ 191) << 1) << 1;
      table[80] = (183 ^ 186) << (1 << (1 << 1)) ^ 41 + 122 - 53 + 19;
      table[81] = 102 ^ 41;
      table[82] = 17 ^ 22 ^ (186 ^ 161) << 1;
      table[83] = 126 ^ 31;
      table[84] = 18 ^ 69 ^ (175 ^ 152) << 1;
      table[85] = (105 ^ 114 ^ (122 ^ 113) << 1) << 3;
      table[86] = ((30 ^ 5) << (1 << 1) ^ (28 ^ 91)) << 1;
      table[87] = 224 ^ 153;
      table[88] = (180 ^ 159 ^ 3 << (1 << 1)) << 1;
      table[89] = (236 ^ 151) << 1 ^ 129 + 50 - 133 + 117;
      table[90] = 191 ^ 138 ^ (80 ^ 75) & ~(66 ^ 89);
      table[91] = (43 ^ 90) << 1 ^ 125 + 97 - 122 + 29;
      table[92] = (1 << 1 ^ (121 ^ 66)) << 1;
      table[93] = 233 ^ 198 ^ (2 ^ 39) << 1;
      table[94] = 188 ^ 177 ^ (106 ^ 77) << 1;
      table[95] = 67 ^ 50;
      table[96] = 195 ^ 130;
      table[97] = (113 + 16 - 92 + 128 ^ (229 ^ 176) << 1) << 3;
      table[98] = (164 ^ 175) << 3;
      table[99] = 72 ^ 33;
      table[100] = 154 ^ 195;
      table[101] = 96 ^ 55;
      table[102] = (24 ^ 37) << 1;
      table[103] = (32 ^ 25 ^ 3 << 3) << 1;
      table[104] = (23 + 161 - 28 + 35 ^ (43 ^ 10) << (1 << 1)) << 1;
      table[105] = (158 ^ 131) << 1;
      table[106] = (191 ^ 174) << 1 ^ (132 ^ 157);
      table[107] = (200 ^ 199) << (1 << 1);
      table[108] = ((37 ^ 46) << (1 << (1 << 1)) ^ 80 + 106 - 16 + 5) << 1;
      table[109] = 125 ^ 66;
      table[110] = 1 << (3 << 1);
      table[111] = (179 ^ 162) << (1 << 1);
      table[112] = 53 ^ 112;
      table[113] = ((5 ^ 12) << (1 << 1) ^ (195 ^ 196)) << 1;
      table[114] = ((139 ^ 128) << 3 ^ (92 ^ 33)) << 1;
      table[115] = (179 ^ 160) << (1 << 1);
      table[116] = (183 ^ 158) << 1;
      // 96 ^ 103 = 7 and 7 << 4 = 112, the length of the array holding the connection-error text.
      table[117] = (96 ^ 103) << (1 << (1 << 1));
      table[118] = 80 ^ 11;
      table[119] = ((7 ^ 20) << 3 ^ 30 + 102 - 79 + 90) << (1 << 1);
      table[120] = (222 ^ 179) << 1 ^ 76 + 20 - -14 + 25;
      table[121] = ((160 ^ 185) << (1 << 1) ^ (19 ^ 88)) << 1;
      table[122] = 186 + 121 - 106 + 16 ^ (35 ^ 96) << 1;
      // 93 ^ 88 = 5, so this is 3 << 5 = 96, the last slot index used by that error message.
      table[123] = 3 << (93 ^ 88);
   }

   /**
    * Used as !isAtLeast(i, n) for every loop bound, which is the same as i < n.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }
}
