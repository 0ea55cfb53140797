package app.net8;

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
 * Polling state lives in static fields. Instance fields are initialised from constants, so the
 * static initialiser, or cinitclone after clears(), must have run before an instance is created.
 */
public final class PollingClient {
   public static boolean done;
   public static boolean authorized;
   public static ServerLink5 messages;
   public static boolean connected;
   /**
    * level starts at constants[0], which is 0.
    */
   public byte level = (byte)constants[0];
   public byte typeCode;
   public byte subType;
   public byte mode;
   public short port;
   public String host;
   public Image[] icons;
   public ConnectionManager[] items;
   public int count;
   public SocketClient[] records;
   public byte[] data;
   public byte[][] blobs;
   /**
    * chunks gets constants[1] = 4 slots, all null until assigned, and scratch is a 4-byte array.
    */
   public byte[][] chunks = new byte[constants[1]][];
   public byte[] buffer;
   public byte[] scratch = new byte[constants[1]];
   private static int[] constants;

   static {
      // regClass runs before cinitclone, so constants and messages are still null during that
      // call.
      Static.regClass(23);
      cinitclone();
   }

   /**
    * Fills the lookup table and creates a fresh, empty messages list. It can be called again after
    * clears() to restore what pollServer and the instance initialisers read. It does not touch
    * done, authorized or connected.
    */
   public static void cinitclone() {
      initConstants();
      messages = new ServerLink5();
   }

   // Keeps contacting the server as long as done is set; a fully loaded reply clears it.
   public static void pollServer() {
      // done is a plain static boolean that defaults to false, so this loop returns at once unless
      // done was set before the call. It ends only when done is cleared, here by a fully processed
      // reply or by clears().
      while(!isZero(done ? 1 : 0)) {
         try {
            // The exit prompt is shown on every pass until a handshake has been sent, including
            // the very first pass.
            if(isZero(connected ? 1 : 0)) {
               GameCanvas.showWaiting();
            }

            // Every pass, including the first, waits 3120 ms before connecting, so a retry after a
            // failed or rejected attempt comes about three seconds after the previous one ends.
            Thread.sleep(3120L);
            // Each key array is 16 bytes (constants[2]). Even indices 0, 2 ... 14 are set to 0 and
            // odd indices carry the values, so the array holds 8 pairs before pairsToString.
            byte[] keyBytes = new byte[constants[2]];
            keyBytes[constants[0]] = (byte)constants[0];
            keyBytes[constants[3]] = (byte)constants[4];
            keyBytes[constants[5]] = (byte)constants[0];
            keyBytes[constants[6]] = (byte)constants[7];
            keyBytes[constants[1]] = (byte)constants[0];
            keyBytes[constants[8]] = (byte)constants[4];
            keyBytes[constants[9]] = (byte)constants[0];
            keyBytes[constants[10]] = (byte)constants[11];
            keyBytes[constants[12]] = (byte)constants[0];
            keyBytes[constants[13]] = (byte)constants[14];
            keyBytes[constants[15]] = (byte)constants[0];
            keyBytes[constants[16]] = (byte)constants[17];
            keyBytes[constants[18]] = (byte)constants[0];
            keyBytes[constants[19]] = (byte)constants[20];
            keyBytes[constants[21]] = (byte)constants[0];
            keyBytes[constants[22]] = (byte)constants[7];
            String key = StringDecoder.pairsToString(keyBytes);
            // This array is 48 bytes (constants[23]) with the same layout of zero at even indices
            // and values at odd ones, giving 24 pairs. They are decrypted with key to obtain the
            // host.
            byte[] hostBytes = new byte[constants[23]];
            hostBytes[constants[0]] = (byte)constants[0];
            hostBytes[constants[3]] = (byte)constants[24];
            hostBytes[constants[5]] = (byte)constants[0];
            hostBytes[constants[6]] = (byte)constants[25];
            hostBytes[constants[1]] = (byte)constants[0];
            hostBytes[constants[8]] = (byte)constants[26];
            hostBytes[constants[9]] = (byte)constants[0];
            hostBytes[constants[10]] = (byte)constants[27];
            hostBytes[constants[12]] = (byte)constants[0];
            hostBytes[constants[13]] = (byte)constants[28];
            hostBytes[constants[15]] = (byte)constants[0];
            hostBytes[constants[16]] = (byte)constants[24];
            hostBytes[constants[18]] = (byte)constants[0];
            hostBytes[constants[19]] = (byte)constants[29];
            hostBytes[constants[21]] = (byte)constants[0];
            hostBytes[constants[22]] = (byte)constants[30];
            hostBytes[constants[2]] = (byte)constants[0];
            hostBytes[constants[31]] = (byte)constants[32];
            hostBytes[constants[33]] = (byte)constants[0];
            hostBytes[constants[34]] = (byte)constants[35];
            hostBytes[constants[36]] = (byte)constants[0];
            hostBytes[constants[37]] = (byte)constants[27];
            hostBytes[constants[38]] = (byte)constants[0];
            hostBytes[constants[39]] = (byte)constants[4];
            hostBytes[constants[40]] = (byte)constants[0];
            hostBytes[constants[41]] = (byte)constants[42];
            hostBytes[constants[43]] = (byte)constants[0];
            hostBytes[constants[44]] = (byte)constants[45];
            hostBytes[constants[46]] = (byte)constants[0];
            hostBytes[constants[47]] = (byte)constants[48];
            hostBytes[constants[49]] = (byte)constants[0];
            hostBytes[constants[50]] = (byte)constants[51];
            hostBytes[constants[52]] = (byte)constants[0];
            hostBytes[constants[53]] = (byte)constants[27];
            hostBytes[constants[54]] = (byte)constants[0];
            hostBytes[constants[55]] = (byte)constants[56];
            hostBytes[constants[57]] = (byte)constants[0];
            hostBytes[constants[58]] = (byte)constants[59];
            hostBytes[constants[60]] = (byte)constants[0];
            hostBytes[constants[61]] = (byte)constants[62];
            hostBytes[constants[63]] = (byte)constants[0];
            hostBytes[constants[64]] = (byte)constants[65];
            hostBytes[constants[66]] = (byte)constants[0];
            hostBytes[constants[67]] = (byte)constants[27];
            hostBytes[constants[68]] = (byte)constants[0];
            hostBytes[constants[69]] = (byte)constants[70];
            hostBytes[constants[71]] = (byte)constants[0];
            hostBytes[constants[72]] = (byte)constants[70];
            String host = StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(hostBytes));
            // constants[73] is 6666.
            int portNumber = constants[73];

            try {
               // One connection is made per pass. The try-with-resources closes the socket, and
               // with it both streams, at the end of every pass whether or not the pass succeeded.
               try (Socket socket = SocketFactory.open(host, portNumber)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // The second argument is constants[3] != 0, which is true, so auto-flush is on.
                  // The println of the handshake therefore reaches the server before readLine
                  // blocks waiting for the greeting.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[3] != 0);
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // Each pass opens a new connection, so the handshake is sent on every pass, also
                  // after a record parse failure.
                  authorized = constants[0] != 0;
                  if(isZero(authorized ? 1 : 0)) {
                     writer.println(LobbyScreen.handshake);
                     // connected becomes true once the handshake is written, and nothing in
                     // pollServer sets it back; only clears() resets it.
                     connected = constants[3] != 0;
                  }

                  String greeting = reader.readLine();
                  // readLine returns null when the server closes the stream first. trim then
                  // throws a NullPointerException, which lands in the outer catch and shows the
                  // connection-failure message.
                  String trimmedGreeting = greeting.trim();
                  byte[] replyBytes = new byte[constants[2]];
                  replyBytes[constants[0]] = (byte)constants[0];
                  replyBytes[constants[3]] = (byte)constants[20];
                  replyBytes[constants[5]] = (byte)constants[0];
                  replyBytes[constants[6]] = (byte)constants[74];
                  replyBytes[constants[1]] = (byte)constants[0];
                  replyBytes[constants[8]] = (byte)constants[65];
                  replyBytes[constants[9]] = (byte)constants[0];
                  replyBytes[constants[10]] = (byte)constants[20];
                  replyBytes[constants[12]] = (byte)constants[0];
                  replyBytes[constants[13]] = (byte)constants[74];
                  replyBytes[constants[15]] = (byte)constants[0];
                  replyBytes[constants[16]] = (byte)constants[7];
                  replyBytes[constants[18]] = (byte)constants[0];
                  replyBytes[constants[19]] = (byte)constants[4];
                  replyBytes[constants[21]] = (byte)constants[0];
                  replyBytes[constants[22]] = (byte)constants[17];
                  String replyKey = StringDecoder.pairsToString(replyBytes);
                  // This array is 24 bytes (constants[40]), which is 12 pairs. The same length is
                  // used for the line, entries, record and field cipher texts.
                  byte[] verifyBytes = new byte[constants[40]];
                  verifyBytes[constants[0]] = (byte)constants[0];
                  verifyBytes[constants[3]] = (byte)constants[42];
                  verifyBytes[constants[5]] = (byte)constants[0];
                  verifyBytes[constants[6]] = (byte)constants[75];
                  verifyBytes[constants[1]] = (byte)constants[0];
                  verifyBytes[constants[8]] = (byte)constants[76];
                  verifyBytes[constants[9]] = (byte)constants[0];
                  verifyBytes[constants[10]] = (byte)constants[77];
                  verifyBytes[constants[12]] = (byte)constants[0];
                  verifyBytes[constants[13]] = (byte)constants[76];
                  verifyBytes[constants[15]] = (byte)constants[0];
                  verifyBytes[constants[16]] = (byte)constants[78];
                  verifyBytes[constants[18]] = (byte)constants[0];
                  verifyBytes[constants[19]] = (byte)constants[79];
                  verifyBytes[constants[21]] = (byte)constants[0];
                  verifyBytes[constants[22]] = (byte)constants[80];
                  verifyBytes[constants[2]] = (byte)constants[0];
                  verifyBytes[constants[31]] = (byte)constants[81];
                  verifyBytes[constants[33]] = (byte)constants[0];
                  verifyBytes[constants[34]] = (byte)constants[27];
                  verifyBytes[constants[36]] = (byte)constants[0];
                  verifyBytes[constants[37]] = (byte)constants[62];
                  verifyBytes[constants[38]] = (byte)constants[0];
                  verifyBytes[constants[39]] = (byte)constants[70];
                  // The trimmed greeting must equal the decrypted fixed string exactly; only
                  // leading and trailing whitespace from the server is ignored. A mismatch leaves
                  // authorized false and takes the else branch.
                  authorized = trimmedGreeting.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.pairsToString(verifyBytes)));
                  if(isNonZero(authorized ? 1 : 0)) {
                     String serverName = reader.readLine();
                     // This line is a count. A non-numeric or empty value makes parseInt throw,
                     // which goes to the outer catch. A count of zero or less reads no lines.
                     int declared = Integer.parseInt(reader.readLine());
                     StringBuffer text = new StringBuffer();

                     int lineIndex;
                     // Reads at most declared lines and stops early at end of stream. The
                     // separator is appended after every line, including the last. With declared =
                     // 2 and lines "a" and "b", text becomes "a", separator, "b", separator.
                     for(lineIndex = constants[0]; !reachedLimit(lineIndex, declared); ++lineIndex) {
                        String line = reader.readLine();
                        if(isNull(line)) {
                           break;
                        }

                        // append returns its receiver, so chained is the same buffer as text and
                        // the separator appended below also lands in text.
                        StringBuffer chained = text.append(line);
                        byte[] lineKeyBytes = new byte[constants[2]];
                        lineKeyBytes[constants[0]] = (byte)constants[0];
                        lineKeyBytes[constants[3]] = (byte)constants[23];
                        lineKeyBytes[constants[5]] = (byte)constants[0];
                        lineKeyBytes[constants[6]] = (byte)constants[82];
                        lineKeyBytes[constants[1]] = (byte)constants[0];
                        lineKeyBytes[constants[8]] = (byte)constants[74];
                        lineKeyBytes[constants[9]] = (byte)constants[0];
                        lineKeyBytes[constants[10]] = (byte)constants[83];
                        lineKeyBytes[constants[12]] = (byte)constants[0];
                        lineKeyBytes[constants[13]] = (byte)constants[51];
                        lineKeyBytes[constants[15]] = (byte)constants[0];
                        lineKeyBytes[constants[16]] = (byte)constants[4];
                        lineKeyBytes[constants[18]] = (byte)constants[0];
                        lineKeyBytes[constants[19]] = (byte)constants[82];
                        lineKeyBytes[constants[21]] = (byte)constants[0];
                        lineKeyBytes[constants[22]] = (byte)constants[84];
                        String lineKey = StringDecoder.pairsToString(lineKeyBytes);
                        byte[] lineCipherBytes = new byte[constants[40]];
                        lineCipherBytes[constants[0]] = (byte)constants[0];
                        lineCipherBytes[constants[3]] = (byte)constants[85];
                        lineCipherBytes[constants[5]] = (byte)constants[0];
                        lineCipherBytes[constants[6]] = (byte)constants[86];
                        lineCipherBytes[constants[1]] = (byte)constants[0];
                        lineCipherBytes[constants[8]] = (byte)constants[14];
                        lineCipherBytes[constants[9]] = (byte)constants[0];
                        lineCipherBytes[constants[10]] = (byte)constants[87];
                        lineCipherBytes[constants[12]] = (byte)constants[0];
                        lineCipherBytes[constants[13]] = (byte)constants[4];
                        lineCipherBytes[constants[15]] = (byte)constants[0];
                        lineCipherBytes[constants[16]] = (byte)constants[56];
                        lineCipherBytes[constants[18]] = (byte)constants[0];
                        lineCipherBytes[constants[19]] = (byte)constants[48];
                        lineCipherBytes[constants[21]] = (byte)constants[0];
                        lineCipherBytes[constants[22]] = (byte)constants[28];
                        lineCipherBytes[constants[2]] = (byte)constants[0];
                        lineCipherBytes[constants[31]] = (byte)constants[88];
                        lineCipherBytes[constants[33]] = (byte)constants[0];
                        lineCipherBytes[constants[34]] = (byte)constants[7];
                        lineCipherBytes[constants[36]] = (byte)constants[0];
                        lineCipherBytes[constants[37]] = (byte)constants[89];
                        lineCipherBytes[constants[38]] = (byte)constants[0];
                        lineCipherBytes[constants[39]] = (byte)constants[70];
                        chained.append(
                           StringDecoder.decryptBlowfish(lineKey, StringDecoder.pairsToString(lineCipherBytes))
                        );
                     }

                     String motd = reader.readLine();
                     String secondLine = reader.readLine();
                     // Wire order after the counted lines is one motd line, then the record line,
                     // then the entries line. secondLine is read before entriesLine even though
                     // entries are handled first, so swapping these reads would mix the two lines
                     // up.
                     String entriesLine = reader.readLine();
                     byte[] entriesKeyBytes = new byte[constants[2]];
                     entriesKeyBytes[constants[0]] = (byte)constants[0];
                     entriesKeyBytes[constants[3]] = (byte)constants[14];
                     entriesKeyBytes[constants[5]] = (byte)constants[0];
                     entriesKeyBytes[constants[6]] = (byte)constants[23];
                     entriesKeyBytes[constants[1]] = (byte)constants[0];
                     entriesKeyBytes[constants[8]] = (byte)constants[17];
                     entriesKeyBytes[constants[9]] = (byte)constants[0];
                     entriesKeyBytes[constants[10]] = (byte)constants[90];
                     entriesKeyBytes[constants[12]] = (byte)constants[0];
                     entriesKeyBytes[constants[13]] = (byte)constants[23];
                     entriesKeyBytes[constants[15]] = (byte)constants[0];
                     entriesKeyBytes[constants[16]] = (byte)constants[7];
                     entriesKeyBytes[constants[18]] = (byte)constants[0];
                     entriesKeyBytes[constants[19]] = (byte)constants[91];
                     entriesKeyBytes[constants[21]] = (byte)constants[0];
                     entriesKeyBytes[constants[22]] = (byte)constants[51];
                     String entriesKey = StringDecoder.pairsToString(entriesKeyBytes);
                     byte[] entriesCipherBytes = new byte[constants[40]];
                     entriesCipherBytes[constants[0]] = (byte)constants[0];
                     entriesCipherBytes[constants[3]] = (byte)constants[17];
                     entriesCipherBytes[constants[5]] = (byte)constants[0];
                     entriesCipherBytes[constants[6]] = (byte)constants[42];
                     entriesCipherBytes[constants[1]] = (byte)constants[0];
                     entriesCipherBytes[constants[8]] = (byte)constants[92];
                     entriesCipherBytes[constants[9]] = (byte)constants[0];
                     entriesCipherBytes[constants[10]] = (byte)constants[28];
                     entriesCipherBytes[constants[12]] = (byte)constants[0];
                     entriesCipherBytes[constants[13]] = (byte)constants[32];
                     entriesCipherBytes[constants[15]] = (byte)constants[0];
                     entriesCipherBytes[constants[16]] = (byte)constants[17];
                     entriesCipherBytes[constants[18]] = (byte)constants[0];
                     entriesCipherBytes[constants[19]] = (byte)constants[24];
                     entriesCipherBytes[constants[21]] = (byte)constants[0];
                     entriesCipherBytes[constants[22]] = (byte)constants[30];
                     entriesCipherBytes[constants[2]] = (byte)constants[0];
                     entriesCipherBytes[constants[31]] = (byte)constants[90];
                     entriesCipherBytes[constants[33]] = (byte)constants[0];
                     entriesCipherBytes[constants[34]] = (byte)constants[85];
                     entriesCipherBytes[constants[36]] = (byte)constants[0];
                     entriesCipherBytes[constants[37]] = (byte)constants[62];
                     entriesCipherBytes[constants[38]] = (byte)constants[0];
                     entriesCipherBytes[constants[39]] = (byte)constants[70];
                     String[] entries = Network.split(
                        entriesLine, StringDecoder.decryptBlowfish(entriesKey, StringDecoder.pairsToString(entriesCipherBytes))
                     );

                     // pending is cleared before record parsing, so it stays null even when the
                     // records below fail to parse.
                     GameCanvas.overlay = null;

                     try {
                        // This key and cipher text are byte for byte the same as those used for
                        // entriesLine, so both lines are split on the same delimiter.
                        byte[] recKeyBytes = new byte[constants[2]];
                        recKeyBytes[constants[0]] = (byte)constants[0];
                        recKeyBytes[constants[3]] = (byte)constants[14];
                        recKeyBytes[constants[5]] = (byte)constants[0];
                        recKeyBytes[constants[6]] = (byte)constants[23];
                        recKeyBytes[constants[1]] = (byte)constants[0];
                        recKeyBytes[constants[8]] = (byte)constants[17];
                        recKeyBytes[constants[9]] = (byte)constants[0];
                        recKeyBytes[constants[10]] = (byte)constants[90];
                        recKeyBytes[constants[12]] = (byte)constants[0];
                        recKeyBytes[constants[13]] = (byte)constants[23];
                        recKeyBytes[constants[15]] = (byte)constants[0];
                        recKeyBytes[constants[16]] = (byte)constants[7];
                        recKeyBytes[constants[18]] = (byte)constants[0];
                        recKeyBytes[constants[19]] = (byte)constants[91];
                        recKeyBytes[constants[21]] = (byte)constants[0];
                        recKeyBytes[constants[22]] = (byte)constants[51];
                        String recKey = StringDecoder.pairsToString(recKeyBytes);
                        byte[] recCipherBytes = new byte[constants[40]];
                        recCipherBytes[constants[0]] = (byte)constants[0];
                        recCipherBytes[constants[3]] = (byte)constants[17];
                        recCipherBytes[constants[5]] = (byte)constants[0];
                        recCipherBytes[constants[6]] = (byte)constants[42];
                        recCipherBytes[constants[1]] = (byte)constants[0];
                        recCipherBytes[constants[8]] = (byte)constants[92];
                        recCipherBytes[constants[9]] = (byte)constants[0];
                        recCipherBytes[constants[10]] = (byte)constants[28];
                        recCipherBytes[constants[12]] = (byte)constants[0];
                        recCipherBytes[constants[13]] = (byte)constants[32];
                        recCipherBytes[constants[15]] = (byte)constants[0];
                        recCipherBytes[constants[16]] = (byte)constants[17];
                        recCipherBytes[constants[18]] = (byte)constants[0];
                        recCipherBytes[constants[19]] = (byte)constants[24];
                        recCipherBytes[constants[21]] = (byte)constants[0];
                        recCipherBytes[constants[22]] = (byte)constants[30];
                        recCipherBytes[constants[2]] = (byte)constants[0];
                        recCipherBytes[constants[31]] = (byte)constants[90];
                        recCipherBytes[constants[33]] = (byte)constants[0];
                        recCipherBytes[constants[34]] = (byte)constants[85];
                        recCipherBytes[constants[36]] = (byte)constants[0];
                        recCipherBytes[constants[37]] = (byte)constants[62];
                        recCipherBytes[constants[38]] = (byte)constants[0];
                        recCipherBytes[constants[39]] = (byte)constants[70];
                        String[] recordLines = Network.split(
                           secondLine, StringDecoder.decryptBlowfish(recKey, StringDecoder.pairsToString(recCipherBytes))
                        );
                        // The five arrays are replaced and published before any record is parsed.
                        // If a later record fails, MainMidlet keeps arrays of the new length with
                        // the remaining slots left at null or zero.
                        UpdateMidlet.entryNames = new String[recordLines.length];
                        UpdateMidlet.entryPaths = new String[recordLines.length];
                        UpdateMidlet.entrySizes = new short[recordLines.length];
                        UpdateMidlet.entryFlags = new byte[recordLines.length];
                        UpdateMidlet.entryIndices = new int[recordLines.length];

                        for(int recIdx = constants[0]; !reachedLimit(recIdx, recordLines.length); ++recIdx) {
                           String recordLine = recordLines[recIdx].trim();
                           byte[] fieldKeyBytes = new byte[constants[2]];
                           fieldKeyBytes[constants[0]] = (byte)constants[0];
                           fieldKeyBytes[constants[3]] = (byte)constants[93];
                           fieldKeyBytes[constants[5]] = (byte)constants[0];
                           fieldKeyBytes[constants[6]] = (byte)constants[4];
                           fieldKeyBytes[constants[1]] = (byte)constants[0];
                           fieldKeyBytes[constants[8]] = (byte)constants[83];
                           fieldKeyBytes[constants[9]] = (byte)constants[0];
                           fieldKeyBytes[constants[10]] = (byte)constants[91];
                           fieldKeyBytes[constants[12]] = (byte)constants[0];
                           fieldKeyBytes[constants[13]] = (byte)constants[23];
                           fieldKeyBytes[constants[15]] = (byte)constants[0];
                           fieldKeyBytes[constants[16]] = (byte)constants[4];
                           fieldKeyBytes[constants[18]] = (byte)constants[0];
                           fieldKeyBytes[constants[19]] = (byte)constants[65];
                           fieldKeyBytes[constants[21]] = (byte)constants[0];
                           fieldKeyBytes[constants[22]] = (byte)constants[20];
                           String fieldKey = StringDecoder.pairsToString(fieldKeyBytes);
                           byte[] fieldCipherBytes = new byte[constants[40]];
                           fieldCipherBytes[constants[0]] = (byte)constants[0];
                           fieldCipherBytes[constants[3]] = (byte)constants[51];
                           fieldCipherBytes[constants[5]] = (byte)constants[0];
                           fieldCipherBytes[constants[6]] = (byte)constants[94];
                           fieldCipherBytes[constants[1]] = (byte)constants[0];
                           fieldCipherBytes[constants[8]] = (byte)constants[75];
                           fieldCipherBytes[constants[9]] = (byte)constants[0];
                           fieldCipherBytes[constants[10]] = (byte)constants[20];
                           fieldCipherBytes[constants[12]] = (byte)constants[0];
                           fieldCipherBytes[constants[13]] = (byte)constants[23];
                           fieldCipherBytes[constants[15]] = (byte)constants[0];
                           fieldCipherBytes[constants[16]] = (byte)constants[17];
                           fieldCipherBytes[constants[18]] = (byte)constants[0];
                           fieldCipherBytes[constants[19]] = (byte)constants[95];
                           fieldCipherBytes[constants[21]] = (byte)constants[0];
                           fieldCipherBytes[constants[22]] = (byte)constants[96];
                           fieldCipherBytes[constants[2]] = (byte)constants[0];
                           fieldCipherBytes[constants[31]] = (byte)constants[97];
                           fieldCipherBytes[constants[33]] = (byte)constants[0];
                           fieldCipherBytes[constants[34]] = (byte)constants[81];
                           fieldCipherBytes[constants[36]] = (byte)constants[0];
                           fieldCipherBytes[constants[37]] = (byte)constants[23];
                           fieldCipherBytes[constants[38]] = (byte)constants[0];
                           fieldCipherBytes[constants[39]] = (byte)constants[70];
                           // Each record needs at least four fields: name, value, a flags number
                           // that fits a short (-32768..32767) and a type number that fits a byte
                           // (-128..127). Fewer fields, or a non-numeric or out-of-range number,
                           // throws into parseError. Extra fields are ignored.
                           String[] fields = Network.split(
                              recordLine, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.pairsToString(fieldCipherBytes))
                           );
                           UpdateMidlet.entryNames[recIdx] = fields[constants[0]];
                           UpdateMidlet.entryPaths[recIdx] = fields[constants[3]];
                           UpdateMidlet.entrySizes[recIdx] = Short.parseShort(fields[constants[5]]);
                           UpdateMidlet.entryFlags[recIdx] = Byte.parseByte(fields[constants[6]]);
                           // Ids are the record's position in the line, 0 to length - 1, not a
                           // value sent by the server.
                           UpdateMidlet.entryIndices[recIdx] = recIdx;
                        }

                        // The lines and the list entries are kept only once the whole table has
                        // been read, so a pass that fails adds nothing that the next pass adds
                        // again.
                        // serverInfo gets three elements, in the order name, joined text, motd.
                        // Nothing here removes earlier ones.
                        MainScreen2.messages.addElement(serverName);
                        MainScreen2.messages.addElement(text.toString());
                        MainScreen2.messages.addElement(motd);
                        // messages is never cleared here.
                        for(int entryIdx = constants[0]; !reachedLimit(entryIdx, entries.length); ++entryIdx) {
                           messages.addElement(entries[entryIdx].trim());
                        }

                        // Records are saved and the screens rebuilt before done is cleared. If any
                        // of these calls throws, the error message is shown and the whole exchange
                        // is repeated on the next pass.
                        UpdateMidlet.saveIndex();
                        AppState.printMessages();
                        GameCanvas.initScreenLayout();
                        GameCanvas.gameMenu.refresh();
                        // constants[0] is 0, so this sets done to false and ends the polling loop;
                        // it is the only place in pollServer that does so.
                        done = constants[0] != 0;
                     } catch (Exception parseError) {
                        byte[] errKeyBytes = new byte[constants[2]];
                        errKeyBytes[constants[0]] = (byte)constants[0];
                        errKeyBytes[constants[3]] = (byte)constants[90];
                        errKeyBytes[constants[5]] = (byte)constants[0];
                        errKeyBytes[constants[6]] = (byte)constants[84];
                        errKeyBytes[constants[1]] = (byte)constants[0];
                        errKeyBytes[constants[8]] = (byte)constants[65];
                        errKeyBytes[constants[9]] = (byte)constants[0];
                        errKeyBytes[constants[10]] = (byte)constants[84];
                        errKeyBytes[constants[12]] = (byte)constants[0];
                        errKeyBytes[constants[13]] = (byte)constants[90];
                        errKeyBytes[constants[15]] = (byte)constants[0];
                        errKeyBytes[constants[16]] = (byte)constants[65];
                        errKeyBytes[constants[18]] = (byte)constants[0];
                        errKeyBytes[constants[19]] = (byte)constants[91];
                        errKeyBytes[constants[21]] = (byte)constants[0];
                        errKeyBytes[constants[22]] = (byte)constants[14];
                        String errKey = StringDecoder.pairsToString(errKeyBytes);
                        // This array is 88 bytes (constants[98]), which is 44 pairs. Indices past
                        // 47 come from table entries that are also used as values, such as
                        // constants[82] = 49 and constants[7] = 50.
                        byte[] errCipherBytes = new byte[constants[98]];
                        errCipherBytes[constants[0]] = (byte)constants[0];
                        errCipherBytes[constants[3]] = (byte)constants[99];
                        errCipherBytes[constants[5]] = (byte)constants[0];
                        errCipherBytes[constants[6]] = (byte)constants[35];
                        errCipherBytes[constants[1]] = (byte)constants[0];
                        errCipherBytes[constants[8]] = (byte)constants[91];
                        errCipherBytes[constants[9]] = (byte)constants[0];
                        errCipherBytes[constants[10]] = (byte)constants[82];
                        errCipherBytes[constants[12]] = (byte)constants[0];
                        errCipherBytes[constants[13]] = (byte)constants[100];
                        errCipherBytes[constants[15]] = (byte)constants[0];
                        errCipherBytes[constants[16]] = (byte)constants[67];
                        errCipherBytes[constants[18]] = (byte)constants[0];
                        errCipherBytes[constants[19]] = (byte)constants[45];
                        errCipherBytes[constants[21]] = (byte)constants[0];
                        errCipherBytes[constants[22]] = (byte)constants[101];
                        errCipherBytes[constants[2]] = (byte)constants[0];
                        errCipherBytes[constants[31]] = (byte)constants[48];
                        errCipherBytes[constants[33]] = (byte)constants[0];
                        errCipherBytes[constants[34]] = (byte)constants[102];
                        errCipherBytes[constants[36]] = (byte)constants[0];
                        errCipherBytes[constants[37]] = (byte)constants[91];
                        errCipherBytes[constants[38]] = (byte)constants[0];
                        errCipherBytes[constants[39]] = (byte)constants[77];
                        errCipherBytes[constants[40]] = (byte)constants[0];
                        errCipherBytes[constants[41]] = (byte)constants[103];
                        errCipherBytes[constants[43]] = (byte)constants[0];
                        errCipherBytes[constants[44]] = (byte)constants[7];
                        errCipherBytes[constants[46]] = (byte)constants[0];
                        errCipherBytes[constants[47]] = (byte)constants[7];
                        errCipherBytes[constants[49]] = (byte)constants[0];
                        errCipherBytes[constants[50]] = (byte)constants[51];
                        errCipherBytes[constants[52]] = (byte)constants[0];
                        errCipherBytes[constants[53]] = (byte)constants[7];
                        errCipherBytes[constants[54]] = (byte)constants[0];
                        errCipherBytes[constants[55]] = (byte)constants[62];
                        errCipherBytes[constants[57]] = (byte)constants[0];
                        errCipherBytes[constants[58]] = (byte)constants[67];
                        errCipherBytes[constants[60]] = (byte)constants[0];
                        errCipherBytes[constants[61]] = (byte)constants[76];
                        errCipherBytes[constants[63]] = (byte)constants[0];
                        errCipherBytes[constants[64]] = (byte)constants[104];
                        errCipherBytes[constants[66]] = (byte)constants[0];
                        errCipherBytes[constants[67]] = (byte)constants[85];
                        errCipherBytes[constants[68]] = (byte)constants[0];
                        errCipherBytes[constants[69]] = (byte)constants[32];
                        errCipherBytes[constants[71]] = (byte)constants[0];
                        errCipherBytes[constants[72]] = (byte)constants[100];
                        errCipherBytes[constants[23]] = (byte)constants[0];
                        errCipherBytes[constants[82]] = (byte)constants[30];
                        errCipherBytes[constants[7]] = (byte)constants[0];
                        errCipherBytes[constants[17]] = (byte)constants[78];
                        errCipherBytes[constants[51]] = (byte)constants[0];
                        errCipherBytes[constants[90]] = (byte)constants[23];
                        errCipherBytes[constants[20]] = (byte)constants[0];
                        errCipherBytes[constants[4]] = (byte)constants[93];
                        errCipherBytes[constants[65]] = (byte)constants[0];
                        errCipherBytes[constants[84]] = (byte)constants[42];
                        errCipherBytes[constants[105]] = (byte)constants[0];
                        errCipherBytes[constants[106]] = (byte)constants[95];
                        errCipherBytes[constants[107]] = (byte)constants[0];
                        errCipherBytes[constants[70]] = (byte)constants[48];
                        errCipherBytes[constants[108]] = (byte)constants[0];
                        errCipherBytes[constants[109]] = (byte)constants[32];
                        errCipherBytes[constants[110]] = (byte)constants[0];
                        errCipherBytes[constants[96]] = (byte)constants[101];
                        errCipherBytes[constants[103]] = (byte)constants[0];
                        errCipherBytes[constants[94]] = (byte)constants[102];
                        errCipherBytes[constants[111]] = (byte)constants[0];
                        errCipherBytes[constants[112]] = (byte)constants[7];
                        errCipherBytes[constants[113]] = (byte)constants[0];
                        errCipherBytes[constants[35]] = (byte)constants[80];
                        errCipherBytes[constants[75]] = (byte)constants[0];
                        errCipherBytes[constants[25]] = (byte)constants[45];
                        errCipherBytes[constants[114]] = (byte)constants[0];
                        errCipherBytes[constants[26]] = (byte)constants[82];
                        errCipherBytes[constants[115]] = (byte)constants[0];
                        errCipherBytes[constants[77]] = (byte)constants[45];
                        errCipherBytes[constants[88]] = (byte)constants[0];
                        errCipherBytes[constants[81]] = (byte)constants[100];
                        errCipherBytes[constants[28]] = (byte)constants[0];
                        errCipherBytes[constants[80]] = (byte)constants[104];
                        errCipherBytes[constants[116]] = (byte)constants[0];
                        errCipherBytes[constants[24]] = (byte)constants[26];
                        errCipherBytes[constants[32]] = (byte)constants[0];
                        errCipherBytes[constants[89]] = (byte)constants[77];
                        errCipherBytes[constants[86]] = (byte)constants[0];
                        errCipherBytes[constants[101]] = (byte)constants[70];
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errKey, StringDecoder.pairsToString(errCipherBytes)));
                     }
                  } else {
                     // On a greeting mismatch the next line is shown as the message; if the stream
                     // has already ended it is null. done is unchanged, so polling continues.
                     GameCanvas.showPrompt(reader.readLine());
                  }
               }
            } catch (Exception connectError) {
               // This catch covers socket open failures, I/O errors, a missing greeting and a bad
               // count line. The user sees a fixed decrypted message and the loop retries after
               // the next sleep.
               connectError.printStackTrace();
               byte[] failKeyBytes = new byte[constants[2]];
               failKeyBytes[constants[0]] = (byte)constants[0];
               failKeyBytes[constants[3]] = (byte)constants[23];
               failKeyBytes[constants[5]] = (byte)constants[0];
               failKeyBytes[constants[6]] = (byte)constants[14];
               failKeyBytes[constants[1]] = (byte)constants[0];
               failKeyBytes[constants[8]] = (byte)constants[91];
               failKeyBytes[constants[9]] = (byte)constants[0];
               failKeyBytes[constants[10]] = (byte)constants[11];
               failKeyBytes[constants[12]] = (byte)constants[0];
               failKeyBytes[constants[13]] = (byte)constants[82];
               failKeyBytes[constants[15]] = (byte)constants[0];
               failKeyBytes[constants[16]] = (byte)constants[20];
               failKeyBytes[constants[18]] = (byte)constants[0];
               failKeyBytes[constants[19]] = (byte)constants[4];
               failKeyBytes[constants[21]] = (byte)constants[0];
               failKeyBytes[constants[22]] = (byte)constants[14];
               String failKey = StringDecoder.pairsToString(failKeyBytes);
               // This array is 112 bytes (constants[117]), which is 56 pairs. The highest index
               // written is constants[56] = 111.
               byte[] failCipherBytes = new byte[constants[117]];
               failCipherBytes[constants[0]] = (byte)constants[0];
               failCipherBytes[constants[3]] = (byte)constants[24];
               failCipherBytes[constants[5]] = (byte)constants[0];
               failCipherBytes[constants[6]] = (byte)constants[102];
               failCipherBytes[constants[1]] = (byte)constants[0];
               failCipherBytes[constants[8]] = (byte)constants[96];
               failCipherBytes[constants[9]] = (byte)constants[0];
               failCipherBytes[constants[10]] = (byte)constants[117];
               failCipherBytes[constants[12]] = (byte)constants[0];
               failCipherBytes[constants[13]] = (byte)constants[35];
               failCipherBytes[constants[15]] = (byte)constants[0];
               failCipherBytes[constants[16]] = (byte)constants[96];
               failCipherBytes[constants[18]] = (byte)constants[0];
               failCipherBytes[constants[19]] = (byte)constants[92];
               failCipherBytes[constants[21]] = (byte)constants[0];
               failCipherBytes[constants[22]] = (byte)constants[93];
               failCipherBytes[constants[2]] = (byte)constants[0];
               failCipherBytes[constants[31]] = (byte)constants[81];
               failCipherBytes[constants[33]] = (byte)constants[0];
               failCipherBytes[constants[34]] = (byte)constants[99];
               failCipherBytes[constants[36]] = (byte)constants[0];
               failCipherBytes[constants[37]] = (byte)constants[90];
               failCipherBytes[constants[38]] = (byte)constants[0];
               failCipherBytes[constants[39]] = (byte)constants[27];
               failCipherBytes[constants[40]] = (byte)constants[0];
               failCipherBytes[constants[41]] = (byte)constants[14];
               failCipherBytes[constants[43]] = (byte)constants[0];
               failCipherBytes[constants[44]] = (byte)constants[91];
               failCipherBytes[constants[46]] = (byte)constants[0];
               failCipherBytes[constants[47]] = (byte)constants[116];
               failCipherBytes[constants[49]] = (byte)constants[0];
               failCipherBytes[constants[50]] = (byte)constants[27];
               failCipherBytes[constants[52]] = (byte)constants[0];
               failCipherBytes[constants[53]] = (byte)constants[82];
               failCipherBytes[constants[54]] = (byte)constants[0];
               failCipherBytes[constants[55]] = (byte)constants[11];
               failCipherBytes[constants[57]] = (byte)constants[0];
               failCipherBytes[constants[58]] = (byte)constants[101];
               failCipherBytes[constants[60]] = (byte)constants[0];
               failCipherBytes[constants[61]] = (byte)constants[89];
               failCipherBytes[constants[63]] = (byte)constants[0];
               failCipherBytes[constants[64]] = (byte)constants[113];
               failCipherBytes[constants[66]] = (byte)constants[0];
               failCipherBytes[constants[67]] = (byte)constants[103];
               failCipherBytes[constants[68]] = (byte)constants[0];
               failCipherBytes[constants[69]] = (byte)constants[88];
               failCipherBytes[constants[71]] = (byte)constants[0];
               failCipherBytes[constants[72]] = (byte)constants[67];
               failCipherBytes[constants[23]] = (byte)constants[0];
               failCipherBytes[constants[82]] = (byte)constants[87];
               failCipherBytes[constants[7]] = (byte)constants[0];
               failCipherBytes[constants[17]] = (byte)constants[88];
               failCipherBytes[constants[51]] = (byte)constants[0];
               failCipherBytes[constants[90]] = (byte)constants[76];
               failCipherBytes[constants[20]] = (byte)constants[0];
               failCipherBytes[constants[4]] = (byte)constants[113];
               failCipherBytes[constants[65]] = (byte)constants[0];
               failCipherBytes[constants[84]] = (byte)constants[84];
               failCipherBytes[constants[105]] = (byte)constants[0];
               failCipherBytes[constants[106]] = (byte)constants[45];
               failCipherBytes[constants[107]] = (byte)constants[0];
               failCipherBytes[constants[70]] = (byte)constants[113];
               failCipherBytes[constants[108]] = (byte)constants[0];
               failCipherBytes[constants[109]] = (byte)constants[81];
               failCipherBytes[constants[110]] = (byte)constants[0];
               failCipherBytes[constants[96]] = (byte)constants[51];
               failCipherBytes[constants[103]] = (byte)constants[0];
               failCipherBytes[constants[94]] = (byte)constants[28];
               failCipherBytes[constants[111]] = (byte)constants[0];
               failCipherBytes[constants[112]] = (byte)constants[72];
               failCipherBytes[constants[113]] = (byte)constants[0];
               failCipherBytes[constants[35]] = (byte)constants[30];
               failCipherBytes[constants[75]] = (byte)constants[0];
               failCipherBytes[constants[25]] = (byte)constants[101];
               failCipherBytes[constants[114]] = (byte)constants[0];
               failCipherBytes[constants[26]] = (byte)constants[51];
               failCipherBytes[constants[115]] = (byte)constants[0];
               failCipherBytes[constants[77]] = (byte)constants[17];
               failCipherBytes[constants[88]] = (byte)constants[0];
               failCipherBytes[constants[81]] = (byte)constants[78];
               failCipherBytes[constants[28]] = (byte)constants[0];
               failCipherBytes[constants[80]] = (byte)constants[28];
               failCipherBytes[constants[116]] = (byte)constants[0];
               failCipherBytes[constants[24]] = (byte)constants[99];
               failCipherBytes[constants[32]] = (byte)constants[0];
               failCipherBytes[constants[89]] = (byte)constants[7];
               failCipherBytes[constants[86]] = (byte)constants[0];
               failCipherBytes[constants[101]] = (byte)constants[32];
               failCipherBytes[constants[98]] = (byte)constants[0];
               failCipherBytes[constants[100]] = (byte)constants[114];
               failCipherBytes[constants[79]] = (byte)constants[0];
               failCipherBytes[constants[118]] = (byte)constants[48];
               failCipherBytes[constants[119]] = (byte)constants[0];
               failCipherBytes[constants[120]] = (byte)constants[62];
               failCipherBytes[constants[121]] = (byte)constants[0];
               failCipherBytes[constants[122]] = (byte)constants[80];
               failCipherBytes[constants[123]] = (byte)constants[0];
               failCipherBytes[constants[83]] = (byte)constants[74];
               failCipherBytes[constants[74]] = (byte)constants[0];
               failCipherBytes[constants[91]] = (byte)constants[116];
               failCipherBytes[constants[14]] = (byte)constants[0];
               failCipherBytes[constants[93]] = (byte)constants[93];
               failCipherBytes[constants[11]] = (byte)constants[0];
               failCipherBytes[constants[62]] = (byte)constants[88];
               failCipherBytes[constants[85]] = (byte)constants[0];
               failCipherBytes[constants[99]] = (byte)constants[14];
               failCipherBytes[constants[30]] = (byte)constants[0];
               failCipherBytes[constants[59]] = (byte)constants[62];
               failCipherBytes[constants[42]] = (byte)constants[0];
               failCipherBytes[constants[48]] = (byte)constants[70];
               failCipherBytes[constants[29]] = (byte)constants[0];
               failCipherBytes[constants[56]] = (byte)constants[70];
               GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failKey, StringDecoder.pairsToString(failCipherBytes)));
            }
         } catch (Exception ignored) {
            // Anything that escapes the inner handlers is dropped here and the loop goes on,
            // including an InterruptedException from the sleep. Throwing that exception clears the
            // thread's interrupt status, so interrupting the thread does not stop polling.
            ;
         }
      }
   }

   // Lookup table of the indices, lengths and character codes used by pollServer.
   private static void initConstants() {
      // The table must hold 124 entries because pollServer reads up to constants[123]. Entries
      // serve both as array indices and as stored byte values. For example, constants[7] = 50 is
      // written into keyBytes[3] and is also the index in errCipherBytes[50], so editing one entry
      // shifts every array that uses it.
      constants = new int[124];
      constants[0] = 0;
      constants[1] = 4;
      constants[2] = 16;
      constants[3] = 1;
      constants[4] = 55;
      constants[5] = 2;
      constants[6] = 3;
      constants[7] = 50;
      constants[8] = 5;
      constants[9] = 6;
      constants[10] = 7;
      constants[11] = 102;
      constants[12] = 8;
      constants[13] = 9;
      constants[14] = 100;
      constants[15] = 10;
      constants[16] = 11;
      constants[17] = 51;
      constants[18] = 12;
      constants[19] = 13;
      constants[20] = 54;
      constants[21] = 14;
      constants[22] = 15;
      constants[23] = 48;
      constants[24] = 83;
      constants[25] = 73;
      constants[26] = 75;
      constants[27] = 119;
      constants[28] = 80;
      constants[29] = 110;
      constants[30] = 106;
      constants[31] = 17;
      constants[32] = 84;
      constants[33] = 18;
      constants[34] = 19;
      constants[35] = 71;
      constants[36] = 20;
      constants[37] = 21;
      constants[38] = 22;
      constants[39] = 23;
      constants[40] = 24;
      constants[41] = 25;
      constants[42] = 108;
      constants[43] = 26;
      constants[44] = 27;
      constants[45] = 116;
      constants[46] = 28;
      constants[47] = 29;
      constants[48] = 109;
      constants[49] = 30;
      constants[50] = 31;
      constants[51] = 52;
      constants[52] = 32;
      constants[53] = 33;
      constants[54] = 34;
      constants[55] = 35;
      constants[56] = 111;
      constants[57] = 36;
      constants[58] = 37;
      constants[59] = 107;
      constants[60] = 38;
      constants[61] = 39;
      constants[62] = 103;
      constants[63] = 40;
      constants[64] = 41;
      constants[65] = 56;
      constants[66] = 42;
      constants[67] = 43;
      constants[68] = 44;
      constants[69] = 45;
      constants[70] = 61;
      constants[71] = 46;
      constants[72] = 47;
      constants[73] = 6666;
      constants[74] = 98;
      constants[75] = 72;
      constants[76] = 115;
      constants[77] = 77;
      constants[78] = 117;
      constants[79] = 90;
      constants[80] = 81;
      constants[81] = 79;
      constants[82] = 49;
      constants[83] = 97;
      constants[84] = 57;
      constants[85] = 104;
      constants[86] = 86;
      constants[87] = 121;
      constants[88] = 78;
      constants[89] = 85;
      constants[90] = 53;
      constants[91] = 99;
      constants[92] = 114;
      constants[93] = 101;
      constants[94] = 67;
      constants[95] = 113;
      constants[96] = 65;
      constants[97] = 120;
      constants[98] = 88;
      constants[99] = 105;
      constants[100] = 89;
      constants[101] = 87;
      constants[102] = 122;
      constants[103] = 66;
      constants[104] = 118;
      constants[105] = 58;
      constants[106] = 59;
      constants[107] = 60;
      constants[108] = 62;
      constants[109] = 63;
      constants[110] = 64;
      constants[111] = 68;
      constants[112] = 69;
      constants[113] = 70;
      constants[114] = 74;
      constants[115] = 76;
      constants[116] = 82;
      constants[117] = 112;
      constants[118] = 91;
      constants[119] = 92;
      constants[120] = 93;
      constants[121] = 94;
      constants[122] = 95;
      constants[123] = 96;
   }

   /**
    * True once index reaches limit. Loops using it run for index 0 to limit - 1 and do nothing
    * when limit is 0 or negative.
    */
   private static boolean reachedLimit(int index, int limit) {
      return index >= limit;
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

   /**
    * Resets the polling flags and drops both messages and the lookup table. Afterwards pollServer
    * returns immediately because done is false. Creating an instance throws a NullPointerException
    * until cinitclone runs again.
    */
   public static void clears() {
      done = false;
      authorized = false;
      messages = null;
      connected = false;
      constants = null;
   }
}
