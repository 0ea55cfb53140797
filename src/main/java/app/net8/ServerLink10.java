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
 * Background client that polls the game server. Each pass may handshake, check the reply, and then
 * load server info, a list of lines and a set of records into shared static state. All state is
 * static, so only one loop should run at a time.
 */
public final class ServerLink10 {
   public byte markerA ;
   public byte markerB ;
   public int clientId ;
   /**
    * The polling loop runs only while this is true. It is also assigned at the end of a successful
    * record load, so it controls whether the loop goes around again.
    */
   public static boolean loaded ;
   /**
    * Recomputed from the server's first reply on every connection. Each connection clears it
    * first, so every connection sends the handshake line.
    */
   public static boolean authenticated ;
   /**
    * Entries split from the server's list line. Each successful session appends to it and never
    * clears it, so repeated sessions add the same entries again.
    */
   public static ServerLink5 lines ;
   /**
    * Stays false until a handshake line has been written. While false, each pass shows the exit
    * prompt before connecting.
    */
   public static boolean greeted ;
   /**
    * Filled by initConstants. Every array size, index and byte value in runClientLoop is read from
    * here, so this must be non-null before the loop body runs.
    */
   private static int[] constants ;


   static {
      // initStatics runs once at class load, after the class is registered with Static.
      Static.regClass(1);
      initStatics();
   }

   /**
    * initConstants must come first. The loop reads constants for every array it builds, while
    * lines only needs to exist before the first successful session.
    */
   public static void initStatics() {
      initConstants();
      lines = new ServerLink5();
   }

   /**
    * Runs until loaded is false, doing one connect-and-read session per pass. Because the check
    * comes first, this returns at once while loaded is false, including right after clears().
    */
   public static void runClientLoop() {
      try {
         "".length();
         if (null != null) {
            return;
         }
         // Each pass starts with a fixed delay and then opens a new socket. The socket is closed
         // before the next pass, so at most one connection is open at a time.
         while (!isZero(loaded ? 1 : 0)) {
            try {
               // Repeats on every pass until some session has sent the handshake.
               if (isZero(greeted ? 1 : 0)) {
                  GameCanvas.showWaiting();
               }
               // The 3120 ms pause also comes before the first attempt. An InterruptedException
               // from it is handled by the generic Exception handler below, and the loop then goes
               // on.
               Thread.sleep(3120L);
               // Each text the loop needs is built the same way. A key and a payload are assembled
               // as byte arrays from constants, turned into strings by
               // StringDecoder.pairsToString, and passed to StringDecoder.decryptBlowfish.
               // Changing any constants entry used here changes the resulting text.
               byte[] hostKeyBytes = new byte[constants[0]];
               hostKeyBytes[constants[1]] = (byte) constants[1];
               hostKeyBytes[constants[2]] = (byte) constants[3];
               hostKeyBytes[constants[4]] = (byte) constants[1];
               hostKeyBytes[constants[5]] = (byte) constants[6];
               hostKeyBytes[constants[7]] = (byte) constants[1];
               hostKeyBytes[constants[8]] = (byte) constants[3];
               hostKeyBytes[constants[9]] = (byte) constants[1];
               hostKeyBytes[constants[10]] = (byte) constants[11];
               hostKeyBytes[constants[12]] = (byte) constants[1];
               hostKeyBytes[constants[13]] = (byte) constants[14];
               hostKeyBytes[constants[15]] = (byte) constants[1];
               hostKeyBytes[constants[16]] = (byte) constants[17];
               hostKeyBytes[constants[18]] = (byte) constants[1];
               hostKeyBytes[constants[19]] = (byte) constants[20];
               hostKeyBytes[constants[21]] = (byte) constants[1];
               hostKeyBytes[constants[22]] = (byte) constants[6];
               // Key for the host name. It is rebuilt on every pass, not cached.
               String hostKey = StringDecoder.pairsToString(hostKeyBytes);
               byte[] hostBytes = new byte[constants[23]];
               hostBytes[constants[1]] = (byte) constants[1];
               hostBytes[constants[2]] = (byte) constants[24];
               hostBytes[constants[4]] = (byte) constants[1];
               hostBytes[constants[5]] = (byte) constants[25];
               hostBytes[constants[7]] = (byte) constants[1];
               hostBytes[constants[8]] = (byte) constants[26];
               hostBytes[constants[9]] = (byte) constants[1];
               hostBytes[constants[10]] = (byte) constants[27];
               hostBytes[constants[12]] = (byte) constants[1];
               hostBytes[constants[13]] = (byte) constants[28];
               hostBytes[constants[15]] = (byte) constants[1];
               hostBytes[constants[16]] = (byte) constants[24];
               hostBytes[constants[18]] = (byte) constants[1];
               hostBytes[constants[19]] = (byte) constants[29];
               hostBytes[constants[21]] = (byte) constants[1];
               hostBytes[constants[22]] = (byte) constants[30];
               hostBytes[constants[0]] = (byte) constants[1];
               hostBytes[constants[31]] = (byte) constants[32];
               hostBytes[constants[33]] = (byte) constants[1];
               hostBytes[constants[34]] = (byte) constants[35];
               hostBytes[constants[36]] = (byte) constants[1];
               hostBytes[constants[37]] = (byte) constants[27];
               hostBytes[constants[38]] = (byte) constants[1];
               hostBytes[constants[39]] = (byte) constants[3];
               hostBytes[constants[40]] = (byte) constants[1];
               hostBytes[constants[41]] = (byte) constants[42];
               hostBytes[constants[43]] = (byte) constants[1];
               hostBytes[constants[44]] = (byte) constants[45];
               hostBytes[constants[46]] = (byte) constants[1];
               hostBytes[constants[47]] = (byte) constants[48];
               hostBytes[constants[49]] = (byte) constants[1];
               hostBytes[constants[50]] = (byte) constants[51];
               hostBytes[constants[52]] = (byte) constants[1];
               hostBytes[constants[53]] = (byte) constants[27];
               hostBytes[constants[54]] = (byte) constants[1];
               hostBytes[constants[55]] = (byte) constants[56];
               hostBytes[constants[57]] = (byte) constants[1];
               hostBytes[constants[58]] = (byte) constants[59];
               hostBytes[constants[60]] = (byte) constants[1];
               hostBytes[constants[61]] = (byte) constants[62];
               hostBytes[constants[63]] = (byte) constants[1];
               hostBytes[constants[64]] = (byte) constants[65];
               hostBytes[constants[66]] = (byte) constants[1];
               hostBytes[constants[67]] = (byte) constants[27];
               hostBytes[constants[68]] = (byte) constants[1];
               hostBytes[constants[69]] = (byte) constants[70];
               hostBytes[constants[71]] = (byte) constants[1];
               hostBytes[constants[72]] = (byte) constants[70];
               // Host and port are worked out on every pass before connecting, so a failure here
               // also goes to the generic error handler.
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostBytes));
               // The port comes straight from the constants table.
               int port = constants[73];
               try {
                  // primary holds the first failure from the session. Any later failure, such as
                  // one from socket.close(), is attached to it as suppressed rather than replacing
                  // it.
                  Throwable primary = null;
                  Object resource = null;
                  try {
                     // If the connect throws, no socket exists to close, and the failure goes to
                     // the outer handler as primary.
                     Socket socket = SocketFactory.open(host, port);
                     session: {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // constants[2] is 1, so the writer flushes on println. Without that the
                           // handshake could sit in the buffer while readLine below waits for a
                           // reply.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                 StandardCharsets.UTF_8), constants[2] != 0);
                           InputStream inputStream = socket.getInputStream();
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                 StandardCharsets.UTF_8));
                           // Each session opens a new connection, so the handshake is sent on
                           // every session.
                           ServerLink10.authenticated = constants[1] != 0;
                           if (isZero(ServerLink10.authenticated ? 1 : 0)) {
                              writer.println(LobbyScreen.handshake);
                              // constants[2] is 1, so this sets greeted to true once a handshake
                              // has been written.
                              greeted = constants[2] != 0;
                           }
                           // readLine returns null when the stream ends. trim() then throws
                           // NullPointerException, which closes the socket and goes to the generic
                           // error handler.
                           String reply = reader.readLine().trim();
                           byte[] keyBytes = new byte[constants[0]];
                           keyBytes[constants[1]] = (byte) constants[1];
                           keyBytes[constants[2]] = (byte) constants[20];
                           keyBytes[constants[4]] = (byte) constants[1];
                           keyBytes[constants[5]] = (byte) constants[74];
                           keyBytes[constants[7]] = (byte) constants[1];
                           keyBytes[constants[8]] = (byte) constants[65];
                           keyBytes[constants[9]] = (byte) constants[1];
                           keyBytes[constants[10]] = (byte) constants[20];
                           keyBytes[constants[12]] = (byte) constants[1];
                           keyBytes[constants[13]] = (byte) constants[74];
                           keyBytes[constants[15]] = (byte) constants[1];
                           keyBytes[constants[16]] = (byte) constants[6];
                           keyBytes[constants[18]] = (byte) constants[1];
                           keyBytes[constants[19]] = (byte) constants[3];
                           keyBytes[constants[21]] = (byte) constants[1];
                           keyBytes[constants[22]] = (byte) constants[17];
                           String key = StringDecoder.pairsToString(keyBytes);
                           byte[] textBytes = new byte[constants[40]];
                           textBytes[constants[1]] = (byte) constants[1];
                           textBytes[constants[2]] = (byte) constants[42];
                           textBytes[constants[4]] = (byte) constants[1];
                           textBytes[constants[5]] = (byte) constants[75];
                           textBytes[constants[7]] = (byte) constants[1];
                           textBytes[constants[8]] = (byte) constants[76];
                           textBytes[constants[9]] = (byte) constants[1];
                           textBytes[constants[10]] = (byte) constants[77];
                           textBytes[constants[12]] = (byte) constants[1];
                           textBytes[constants[13]] = (byte) constants[76];
                           textBytes[constants[15]] = (byte) constants[1];
                           textBytes[constants[16]] = (byte) constants[78];
                           textBytes[constants[18]] = (byte) constants[1];
                           textBytes[constants[19]] = (byte) constants[79];
                           textBytes[constants[21]] = (byte) constants[1];
                           textBytes[constants[22]] = (byte) constants[80];
                           textBytes[constants[0]] = (byte) constants[1];
                           textBytes[constants[31]] = (byte) constants[81];
                           textBytes[constants[33]] = (byte) constants[1];
                           textBytes[constants[34]] = (byte) constants[27];
                           textBytes[constants[36]] = (byte) constants[1];
                           textBytes[constants[37]] = (byte) constants[62];
                           textBytes[constants[38]] = (byte) constants[1];
                           textBytes[constants[39]] = (byte) constants[70];
                           // The reply passes only if it exactly matches the decrypted expected
                           // text after trimming. Any other reply, including an empty one, sets
                           // authenticated to false.
                           ServerLink10.authenticated = reply.equals(StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(textBytes)));
                           // On success the server must send, in order: an info head line, a count
                           // line, that many body lines, an info tail line, a record line and a
                           // list line. Reading them in any other order would shift every field.
                           if (isNonZero(ServerLink10.authenticated ? 1 : 0)) {
                              String infoHead = reader.readLine();
                              // A count line that is not a valid int throws NumberFormatException.
                              // A count of zero or less reads no body lines and leaves the body
                              // empty.
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer infoBody = new StringBuffer();
                              int lineIndex = constants[1];
                              "".length();
                              if (" ".length() << " ".length() >= "   ".length()) {
                                 return;
                              }
                              // Reads exactly lineCount lines. If the stream ends early, the
                              // appended text is "null" for each missing line rather than an
                              // error.
                              for (; !isAtLeast(lineIndex, lineCount); lineIndex++) {
                                 // Every body line is followed by the same decrypted string,
                                 // including the last one.
                                 StringBuffer appended = infoBody.append(reader.readLine());
                                 byte[] joinKeyBytes = new byte[constants[0]];
                                 joinKeyBytes[constants[1]] = (byte) constants[1];
                                 joinKeyBytes[constants[2]] = (byte) constants[23];
                                 joinKeyBytes[constants[4]] = (byte) constants[1];
                                 joinKeyBytes[constants[5]] = (byte) constants[82];
                                 joinKeyBytes[constants[7]] = (byte) constants[1];
                                 joinKeyBytes[constants[8]] = (byte) constants[74];
                                 joinKeyBytes[constants[9]] = (byte) constants[1];
                                 joinKeyBytes[constants[10]] = (byte) constants[83];
                                 joinKeyBytes[constants[12]] = (byte) constants[1];
                                 joinKeyBytes[constants[13]] = (byte) constants[51];
                                 joinKeyBytes[constants[15]] = (byte) constants[1];
                                 joinKeyBytes[constants[16]] = (byte) constants[3];
                                 joinKeyBytes[constants[18]] = (byte) constants[1];
                                 joinKeyBytes[constants[19]] = (byte) constants[82];
                                 joinKeyBytes[constants[21]] = (byte) constants[1];
                                 joinKeyBytes[constants[22]] = (byte) constants[84];
                                 String joinKey = StringDecoder.pairsToString(joinKeyBytes);
                                 byte[] joinBytes = new byte[constants[40]];
                                 joinBytes[constants[1]] = (byte) constants[1];
                                 joinBytes[constants[2]] = (byte) constants[85];
                                 joinBytes[constants[4]] = (byte) constants[1];
                                 joinBytes[constants[5]] = (byte) constants[86];
                                 joinBytes[constants[7]] = (byte) constants[1];
                                 joinBytes[constants[8]] = (byte) constants[14];
                                 joinBytes[constants[9]] = (byte) constants[1];
                                 joinBytes[constants[10]] = (byte) constants[87];
                                 joinBytes[constants[12]] = (byte) constants[1];
                                 joinBytes[constants[13]] = (byte) constants[3];
                                 joinBytes[constants[15]] = (byte) constants[1];
                                 joinBytes[constants[16]] = (byte) constants[56];
                                 joinBytes[constants[18]] = (byte) constants[1];
                                 joinBytes[constants[19]] = (byte) constants[48];
                                 joinBytes[constants[21]] = (byte) constants[1];
                                 joinBytes[constants[22]] = (byte) constants[28];
                                 joinBytes[constants[0]] = (byte) constants[1];
                                 joinBytes[constants[31]] = (byte) constants[88];
                                 joinBytes[constants[33]] = (byte) constants[1];
                                 joinBytes[constants[34]] = (byte) constants[6];
                                 joinBytes[constants[36]] = (byte) constants[1];
                                 joinBytes[constants[37]] = (byte) constants[89];
                                 joinBytes[constants[38]] = (byte) constants[1];
                                 joinBytes[constants[39]] = (byte) constants[70];
                                 appended.append(StringDecoder.decryptBlowfish(joinKey, StringDecoder.pairsToString(joinBytes)));
                                 "".length();
                              }
                              String infoTail = reader.readLine();
                              // The record line comes before the list line on the wire, even
                              // though the list is handled first below.
                              String recordData = reader.readLine();
                              String listData = reader.readLine();
                              byte[] splitKeyBytes = new byte[constants[0]];
                              splitKeyBytes[constants[1]] = (byte) constants[1];
                              splitKeyBytes[constants[2]] = (byte) constants[14];
                              splitKeyBytes[constants[4]] = (byte) constants[1];
                              splitKeyBytes[constants[5]] = (byte) constants[23];
                              splitKeyBytes[constants[7]] = (byte) constants[1];
                              splitKeyBytes[constants[8]] = (byte) constants[17];
                              splitKeyBytes[constants[9]] = (byte) constants[1];
                              splitKeyBytes[constants[10]] = (byte) constants[90];
                              splitKeyBytes[constants[12]] = (byte) constants[1];
                              splitKeyBytes[constants[13]] = (byte) constants[23];
                              splitKeyBytes[constants[15]] = (byte) constants[1];
                              splitKeyBytes[constants[16]] = (byte) constants[6];
                              splitKeyBytes[constants[18]] = (byte) constants[1];
                              splitKeyBytes[constants[19]] = (byte) constants[91];
                              splitKeyBytes[constants[21]] = (byte) constants[1];
                              splitKeyBytes[constants[22]] = (byte) constants[51];
                              String splitKey = StringDecoder.pairsToString(splitKeyBytes);
                              byte[] splitBytes = new byte[constants[40]];
                              splitBytes[constants[1]] = (byte) constants[1];
                              splitBytes[constants[2]] = (byte) constants[17];
                              splitBytes[constants[4]] = (byte) constants[1];
                              splitBytes[constants[5]] = (byte) constants[42];
                              splitBytes[constants[7]] = (byte) constants[1];
                              splitBytes[constants[8]] = (byte) constants[92];
                              splitBytes[constants[9]] = (byte) constants[1];
                              splitBytes[constants[10]] = (byte) constants[28];
                              splitBytes[constants[12]] = (byte) constants[1];
                              splitBytes[constants[13]] = (byte) constants[32];
                              splitBytes[constants[15]] = (byte) constants[1];
                              splitBytes[constants[16]] = (byte) constants[17];
                              splitBytes[constants[18]] = (byte) constants[1];
                              splitBytes[constants[19]] = (byte) constants[24];
                              splitBytes[constants[21]] = (byte) constants[1];
                              splitBytes[constants[22]] = (byte) constants[30];
                              splitBytes[constants[0]] = (byte) constants[1];
                              splitBytes[constants[31]] = (byte) constants[90];
                              splitBytes[constants[33]] = (byte) constants[1];
                              splitBytes[constants[34]] = (byte) constants[85];
                              splitBytes[constants[36]] = (byte) constants[1];
                              splitBytes[constants[37]] = (byte) constants[62];
                              splitBytes[constants[38]] = (byte) constants[1];
                              splitBytes[constants[39]] = (byte) constants[70];
                              // The separator used for listData is also used for recordData below.
                              // The key and payload bytes are the same in both places, so changing
                              // one set without the other makes the two splits disagree.
                              String[] entries = Network.split(listData, StringDecoder.decryptBlowfish(splitKey, StringDecoder.pairsToString(splitBytes)));
                              // Cleared before the records are parsed, so it is null even if
                              // parsing fails.
                              GameCanvas.overlay = null;
                              // Only failures from here to the end of record handling go to the
                              // parse error branch. Failures in the list handling above go to the
                              // generic handler instead.
                              try {
                                 byte[] recordSplitKeyBytes = new byte[constants[0]];
                                 recordSplitKeyBytes[constants[1]] = (byte) constants[1];
                                 recordSplitKeyBytes[constants[2]] = (byte) constants[14];
                                 recordSplitKeyBytes[constants[4]] = (byte) constants[1];
                                 recordSplitKeyBytes[constants[5]] = (byte) constants[23];
                                 recordSplitKeyBytes[constants[7]] = (byte) constants[1];
                                 recordSplitKeyBytes[constants[8]] = (byte) constants[17];
                                 recordSplitKeyBytes[constants[9]] = (byte) constants[1];
                                 recordSplitKeyBytes[constants[10]] = (byte) constants[90];
                                 recordSplitKeyBytes[constants[12]] = (byte) constants[1];
                                 recordSplitKeyBytes[constants[13]] = (byte) constants[23];
                                 recordSplitKeyBytes[constants[15]] = (byte) constants[1];
                                 recordSplitKeyBytes[constants[16]] = (byte) constants[6];
                                 recordSplitKeyBytes[constants[18]] = (byte) constants[1];
                                 recordSplitKeyBytes[constants[19]] = (byte) constants[91];
                                 recordSplitKeyBytes[constants[21]] = (byte) constants[1];
                                 recordSplitKeyBytes[constants[22]] = (byte) constants[51];
                                 String recordSplitKey = StringDecoder.pairsToString(recordSplitKeyBytes);
                                 byte[] recordSplitBytes = new byte[constants[40]];
                                 recordSplitBytes[constants[1]] = (byte) constants[1];
                                 recordSplitBytes[constants[2]] = (byte) constants[17];
                                 recordSplitBytes[constants[4]] = (byte) constants[1];
                                 recordSplitBytes[constants[5]] = (byte) constants[42];
                                 recordSplitBytes[constants[7]] = (byte) constants[1];
                                 recordSplitBytes[constants[8]] = (byte) constants[92];
                                 recordSplitBytes[constants[9]] = (byte) constants[1];
                                 recordSplitBytes[constants[10]] = (byte) constants[28];
                                 recordSplitBytes[constants[12]] = (byte) constants[1];
                                 recordSplitBytes[constants[13]] = (byte) constants[32];
                                 recordSplitBytes[constants[15]] = (byte) constants[1];
                                 recordSplitBytes[constants[16]] = (byte) constants[17];
                                 recordSplitBytes[constants[18]] = (byte) constants[1];
                                 recordSplitBytes[constants[19]] = (byte) constants[24];
                                 recordSplitBytes[constants[21]] = (byte) constants[1];
                                 recordSplitBytes[constants[22]] = (byte) constants[30];
                                 recordSplitBytes[constants[0]] = (byte) constants[1];
                                 recordSplitBytes[constants[31]] = (byte) constants[90];
                                 recordSplitBytes[constants[33]] = (byte) constants[1];
                                 recordSplitBytes[constants[34]] = (byte) constants[85];
                                 recordSplitBytes[constants[36]] = (byte) constants[1];
                                 recordSplitBytes[constants[37]] = (byte) constants[62];
                                 recordSplitBytes[constants[38]] = (byte) constants[1];
                                 recordSplitBytes[constants[39]] = (byte) constants[70];
                                 // Splits recordData into records, then each record into fields
                                 // with a second separator. For example, a record line that splits
                                 // into 3 records produces 3-element arrays below.
                                 String[] records = Network.split(recordData, StringDecoder.decryptBlowfish(recordSplitKey, StringDecoder.pairsToString(recordSplitBytes)));
                                 // All five arrays are replaced before any record is parsed. If
                                 // parsing fails part way, they stay in place partly filled, and
                                 // saveRecords is not called.
                                 UpdateMidlet.entryNames = new String[records.length];
                                 UpdateMidlet.entryPaths = new String[records.length];
                                 UpdateMidlet.entrySizes = new short[records.length];
                                 UpdateMidlet.entryFlags = new byte[records.length];
                                 UpdateMidlet.entryIndices = new int[records.length];
                                 int recordIndex = constants[1];
                                 "".length();
                                 if (null != null) {
                                    return;
                                 }
                                 // Records are stored at the same index they had in the split
                                 // result, so all five arrays stay aligned by position.
                                 for (; !isAtLeast(recordIndex, records.length); recordIndex++) {
                                    String record = records[recordIndex].trim();
                                    byte[] fieldKeyBytes = new byte[constants[0]];
                                    fieldKeyBytes[constants[1]] = (byte) constants[1];
                                    fieldKeyBytes[constants[2]] = (byte) constants[93];
                                    fieldKeyBytes[constants[4]] = (byte) constants[1];
                                    fieldKeyBytes[constants[5]] = (byte) constants[3];
                                    fieldKeyBytes[constants[7]] = (byte) constants[1];
                                    fieldKeyBytes[constants[8]] = (byte) constants[83];
                                    fieldKeyBytes[constants[9]] = (byte) constants[1];
                                    fieldKeyBytes[constants[10]] = (byte) constants[91];
                                    fieldKeyBytes[constants[12]] = (byte) constants[1];
                                    fieldKeyBytes[constants[13]] = (byte) constants[23];
                                    fieldKeyBytes[constants[15]] = (byte) constants[1];
                                    fieldKeyBytes[constants[16]] = (byte) constants[3];
                                    fieldKeyBytes[constants[18]] = (byte) constants[1];
                                    fieldKeyBytes[constants[19]] = (byte) constants[65];
                                    fieldKeyBytes[constants[21]] = (byte) constants[1];
                                    fieldKeyBytes[constants[22]] = (byte) constants[20];
                                    String fieldKey = StringDecoder.pairsToString(fieldKeyBytes);
                                    byte[] fieldBytes = new byte[constants[40]];
                                    fieldBytes[constants[1]] = (byte) constants[1];
                                    fieldBytes[constants[2]] = (byte) constants[51];
                                    fieldBytes[constants[4]] = (byte) constants[1];
                                    fieldBytes[constants[5]] = (byte) constants[94];
                                    fieldBytes[constants[7]] = (byte) constants[1];
                                    fieldBytes[constants[8]] = (byte) constants[75];
                                    fieldBytes[constants[9]] = (byte) constants[1];
                                    fieldBytes[constants[10]] = (byte) constants[20];
                                    fieldBytes[constants[12]] = (byte) constants[1];
                                    fieldBytes[constants[13]] = (byte) constants[23];
                                    fieldBytes[constants[15]] = (byte) constants[1];
                                    fieldBytes[constants[16]] = (byte) constants[17];
                                    fieldBytes[constants[18]] = (byte) constants[1];
                                    fieldBytes[constants[19]] = (byte) constants[95];
                                    fieldBytes[constants[21]] = (byte) constants[1];
                                    fieldBytes[constants[22]] = (byte) constants[96];
                                    fieldBytes[constants[0]] = (byte) constants[1];
                                    fieldBytes[constants[31]] = (byte) constants[97];
                                    fieldBytes[constants[33]] = (byte) constants[1];
                                    fieldBytes[constants[34]] = (byte) constants[81];
                                    fieldBytes[constants[36]] = (byte) constants[1];
                                    fieldBytes[constants[37]] = (byte) constants[23];
                                    fieldBytes[constants[38]] = (byte) constants[1];
                                    fieldBytes[constants[39]] = (byte) constants[70];
                                    // Each record needs at least four fields. With fewer, the
                                    // indexing below throws ArrayIndexOutOfBoundsException and the
                                    // parse error branch runs.
                                    String[] fields = Network.split(record, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.pairsToString(fieldBytes)));
                                    // Name and value are stored as split, without trimming. Only
                                    // the whole record was trimmed.
                                    UpdateMidlet.entryNames[recordIndex] = fields[constants[1]];
                                    UpdateMidlet.entryPaths[recordIndex] = fields[constants[2]];
                                    // Must parse as a short, -32768 to 32767. Anything outside
                                    // that range or not numeric throws NumberFormatException and
                                    // goes to the parse error branch.
                                    UpdateMidlet.entrySizes[recordIndex] = Short.parseShort(fields[constants[4]]);
                                    // Must fit in a byte, -128 to 127. For example "127" is
                                    // accepted and "128" fails.
                                    UpdateMidlet.entryFlags[recordIndex] = Byte.parseByte(fields[constants[5]]);
                                    // The id is the record's position in this load, not a value
                                    // sent by the server. It changes if the server reorders
                                    // records.
                                    UpdateMidlet.entryIndices[recordIndex] = recordIndex;
                                 }
                                 // The lines and the list entries are kept only once the whole
                                 // table has been read, so a pass that fails adds nothing that the
                                 // next pass adds again.
                                 // Exactly three elements are added per successful session, always
                                 // head, body and tail in that order. Readers of serverInfo depend
                                 // on that grouping.
                                 MainScreen2.messages.addElement(infoHead);
                                 MainScreen2.messages.addElement(infoBody.toString());
                                 MainScreen2.messages.addElement(infoTail);
                                 int entryIndex = constants[1];
                                 "".length();
                                 if ("   ".length() == " ".length() << (" ".length() << " ".length())) {
                                    return;
                                 }
                                 // Each entry is trimmed before it is stored. Empty entries that
                                 // come back from splitString are still added.
                                 for (; !isAtLeast(entryIndex, entries.length); entryIndex++) {
                                    lines.addElement(entries[entryIndex].trim());
                                 }

                                 // Records are saved before storage and screens are refreshed, so
                                 // initScreens and refresh see the new arrays.
                                 UpdateMidlet.saveIndex();
                                 AppState.printMessages();
                                 GameCanvas.initScreenLayout();
                                 GameCanvas.gameMenu.refresh();
                                 // Set last, so it is reached only after the save and the screen
                                 // refresh succeed. The value assigned here decides whether the
                                 // loop runs again.
                                 loaded = constants[1] != 0;
                              } catch (Exception parseError) {
                                 // Parse failures show their own message instead of the generic
                                 // one, and then end this session without rethrowing.
                                 byte[] errorKeyBytes = new byte[constants[0]];
                                 errorKeyBytes[constants[1]] = (byte) constants[1];
                                 errorKeyBytes[constants[2]] = (byte) constants[90];
                                 errorKeyBytes[constants[4]] = (byte) constants[1];
                                 errorKeyBytes[constants[5]] = (byte) constants[84];
                                 errorKeyBytes[constants[7]] = (byte) constants[1];
                                 errorKeyBytes[constants[8]] = (byte) constants[65];
                                 errorKeyBytes[constants[9]] = (byte) constants[1];
                                 errorKeyBytes[constants[10]] = (byte) constants[84];
                                 errorKeyBytes[constants[12]] = (byte) constants[1];
                                 errorKeyBytes[constants[13]] = (byte) constants[90];
                                 errorKeyBytes[constants[15]] = (byte) constants[1];
                                 errorKeyBytes[constants[16]] = (byte) constants[65];
                                 errorKeyBytes[constants[18]] = (byte) constants[1];
                                 errorKeyBytes[constants[19]] = (byte) constants[91];
                                 errorKeyBytes[constants[21]] = (byte) constants[1];
                                 errorKeyBytes[constants[22]] = (byte) constants[14];
                                 String errorKey = StringDecoder.pairsToString(errorKeyBytes);
                                 byte[] errorBytes = new byte[constants[98]];
                                 errorBytes[constants[1]] = (byte) constants[1];
                                 errorBytes[constants[2]] = (byte) constants[99];
                                 errorBytes[constants[4]] = (byte) constants[1];
                                 errorBytes[constants[5]] = (byte) constants[35];
                                 errorBytes[constants[7]] = (byte) constants[1];
                                 errorBytes[constants[8]] = (byte) constants[91];
                                 errorBytes[constants[9]] = (byte) constants[1];
                                 errorBytes[constants[10]] = (byte) constants[82];
                                 errorBytes[constants[12]] = (byte) constants[1];
                                 errorBytes[constants[13]] = (byte) constants[100];
                                 errorBytes[constants[15]] = (byte) constants[1];
                                 errorBytes[constants[16]] = (byte) constants[67];
                                 errorBytes[constants[18]] = (byte) constants[1];
                                 errorBytes[constants[19]] = (byte) constants[45];
                                 errorBytes[constants[21]] = (byte) constants[1];
                                 errorBytes[constants[22]] = (byte) constants[101];
                                 errorBytes[constants[0]] = (byte) constants[1];
                                 errorBytes[constants[31]] = (byte) constants[48];
                                 errorBytes[constants[33]] = (byte) constants[1];
                                 errorBytes[constants[34]] = (byte) constants[102];
                                 errorBytes[constants[36]] = (byte) constants[1];
                                 errorBytes[constants[37]] = (byte) constants[91];
                                 errorBytes[constants[38]] = (byte) constants[1];
                                 errorBytes[constants[39]] = (byte) constants[77];
                                 errorBytes[constants[40]] = (byte) constants[1];
                                 errorBytes[constants[41]] = (byte) constants[103];
                                 errorBytes[constants[43]] = (byte) constants[1];
                                 errorBytes[constants[44]] = (byte) constants[6];
                                 errorBytes[constants[46]] = (byte) constants[1];
                                 errorBytes[constants[47]] = (byte) constants[6];
                                 errorBytes[constants[49]] = (byte) constants[1];
                                 errorBytes[constants[50]] = (byte) constants[51];
                                 errorBytes[constants[52]] = (byte) constants[1];
                                 errorBytes[constants[53]] = (byte) constants[6];
                                 errorBytes[constants[54]] = (byte) constants[1];
                                 errorBytes[constants[55]] = (byte) constants[62];
                                 errorBytes[constants[57]] = (byte) constants[1];
                                 errorBytes[constants[58]] = (byte) constants[67];
                                 errorBytes[constants[60]] = (byte) constants[1];
                                 errorBytes[constants[61]] = (byte) constants[76];
                                 errorBytes[constants[63]] = (byte) constants[1];
                                 errorBytes[constants[64]] = (byte) constants[104];
                                 errorBytes[constants[66]] = (byte) constants[1];
                                 errorBytes[constants[67]] = (byte) constants[85];
                                 errorBytes[constants[68]] = (byte) constants[1];
                                 errorBytes[constants[69]] = (byte) constants[32];
                                 errorBytes[constants[71]] = (byte) constants[1];
                                 errorBytes[constants[72]] = (byte) constants[100];
                                 errorBytes[constants[23]] = (byte) constants[1];
                                 errorBytes[constants[82]] = (byte) constants[30];
                                 errorBytes[constants[6]] = (byte) constants[1];
                                 errorBytes[constants[17]] = (byte) constants[78];
                                 errorBytes[constants[51]] = (byte) constants[1];
                                 errorBytes[constants[90]] = (byte) constants[23];
                                 errorBytes[constants[20]] = (byte) constants[1];
                                 errorBytes[constants[3]] = (byte) constants[93];
                                 errorBytes[constants[65]] = (byte) constants[1];
                                 errorBytes[constants[84]] = (byte) constants[42];
                                 errorBytes[constants[105]] = (byte) constants[1];
                                 errorBytes[constants[106]] = (byte) constants[95];
                                 errorBytes[constants[107]] = (byte) constants[1];
                                 errorBytes[constants[70]] = (byte) constants[48];
                                 errorBytes[constants[108]] = (byte) constants[1];
                                 errorBytes[constants[109]] = (byte) constants[32];
                                 errorBytes[constants[110]] = (byte) constants[1];
                                 errorBytes[constants[96]] = (byte) constants[101];
                                 errorBytes[constants[103]] = (byte) constants[1];
                                 errorBytes[constants[94]] = (byte) constants[102];
                                 errorBytes[constants[111]] = (byte) constants[1];
                                 errorBytes[constants[112]] = (byte) constants[6];
                                 errorBytes[constants[113]] = (byte) constants[1];
                                 errorBytes[constants[35]] = (byte) constants[80];
                                 errorBytes[constants[75]] = (byte) constants[1];
                                 errorBytes[constants[25]] = (byte) constants[45];
                                 errorBytes[constants[114]] = (byte) constants[1];
                                 errorBytes[constants[26]] = (byte) constants[82];
                                 errorBytes[constants[115]] = (byte) constants[1];
                                 errorBytes[constants[77]] = (byte) constants[45];
                                 errorBytes[constants[88]] = (byte) constants[1];
                                 errorBytes[constants[81]] = (byte) constants[100];
                                 errorBytes[constants[28]] = (byte) constants[1];
                                 errorBytes[constants[80]] = (byte) constants[104];
                                 errorBytes[constants[116]] = (byte) constants[1];
                                 errorBytes[constants[24]] = (byte) constants[26];
                                 errorBytes[constants[32]] = (byte) constants[1];
                                 errorBytes[constants[89]] = (byte) constants[77];
                                 errorBytes[constants[86]] = (byte) constants[1];
                                 errorBytes[constants[101]] = (byte) constants[70];
                                 // If showError throws, that exception leaves the session block
                                 // and is treated like any other session failure.
                                 GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(errorBytes)));
                                 "".length();
                                 if (" ".length() << (" ".length() << " ".length())
                                       <= " ".length() << " ".length()) {
                                    return;
                                 }
                                 // Leaves the session block normally, so the socket is still
                                 // closed below and the loop goes on.
                                 break session;
                              }
                              "".length();
                              if (" ".length() << " ".length() < 0) {
                                 return;
                              }
                           } else {
                              // When the check fails, the server's next line is shown as the error
                              // text. If the stream has ended, null is passed to showError.
                              GameCanvas.showPrompt(reader.readLine());
                           }
                        } catch (Throwable failure) {
                           // Any failure in the session is recorded as primary before the socket
                           // is closed. The close therefore happens on every exit path from the
                           // session.
                           primary = failure;
                           if (isNotNull(socket)) {
                              socket.close();
                           }
                           // The rethrown primary reaches the handler below, which sees it is the
                           // same object and throws it on unchanged.
                           throw primary;
                        }
                     }
                     // This close runs only when the session block finishes or breaks out
                     // normally. An exception from close() here becomes the primary failure.
                     if (isNotNull(socket)) {
                        socket.close();
                        "".length();
                        if (" ".length() == 0) {
                           return;
                        }
                     }
                     // The loop only goes around again after the socket has been closed.
                     continue;
                  } catch (Throwable thrown) {
                     // Happens for failures outside the session block, such as connect or the
                     // final close, where nothing was recorded yet.
                     if (isNull(primary)) {
                        primary = thrown;
                        "".length();
                        if (((75 + 83 - 132 + 121 ^ (0x66 ^ 0x2d) << " ".length())
                              << (" ".length() << (" ".length() << " ".length())) & ((0xe8 ^ 0xb1
                              ^ (0x4c ^ 0x5b) << (" ".length() << " ".length()))
                              << (" ".length() << (" ".length() << " ".length())) ^ -" ".length())) != 0) {
                           return;
                        }
                     } else if (isNotSame(primary, thrown)) {
                        // Keeps the first failure as the one reported and attaches the later one
                        // to it.
                        primary.addSuppressed(thrown);
                     }
                     // Exceptions go to the generic handler below. Errors that are not Exceptions
                     // pass through both handlers and end the loop through sneakyThrow.
                     throw primary;
                  }
               } catch (Exception error) {
                  // Connection, protocol and I/O failures do not stop the loop. They are printed,
                  // a fixed message is shown, and the next pass retries after the delay.
                  error.printStackTrace();
                  byte[] failKeyBytes = new byte[constants[0]];
                  failKeyBytes[constants[1]] = (byte) constants[1];
                  failKeyBytes[constants[2]] = (byte) constants[23];
                  failKeyBytes[constants[4]] = (byte) constants[1];
                  failKeyBytes[constants[5]] = (byte) constants[14];
                  failKeyBytes[constants[7]] = (byte) constants[1];
                  failKeyBytes[constants[8]] = (byte) constants[91];
                  failKeyBytes[constants[9]] = (byte) constants[1];
                  failKeyBytes[constants[10]] = (byte) constants[11];
                  failKeyBytes[constants[12]] = (byte) constants[1];
                  failKeyBytes[constants[13]] = (byte) constants[82];
                  failKeyBytes[constants[15]] = (byte) constants[1];
                  failKeyBytes[constants[16]] = (byte) constants[20];
                  failKeyBytes[constants[18]] = (byte) constants[1];
                  failKeyBytes[constants[19]] = (byte) constants[3];
                  failKeyBytes[constants[21]] = (byte) constants[1];
                  failKeyBytes[constants[22]] = (byte) constants[14];
                  String failKey = StringDecoder.pairsToString(failKeyBytes);
                  byte[] failBytes = new byte[constants[117]];
                  failBytes[constants[1]] = (byte) constants[1];
                  failBytes[constants[2]] = (byte) constants[24];
                  failBytes[constants[4]] = (byte) constants[1];
                  failBytes[constants[5]] = (byte) constants[102];
                  failBytes[constants[7]] = (byte) constants[1];
                  failBytes[constants[8]] = (byte) constants[96];
                  failBytes[constants[9]] = (byte) constants[1];
                  failBytes[constants[10]] = (byte) constants[117];
                  failBytes[constants[12]] = (byte) constants[1];
                  failBytes[constants[13]] = (byte) constants[35];
                  failBytes[constants[15]] = (byte) constants[1];
                  failBytes[constants[16]] = (byte) constants[96];
                  failBytes[constants[18]] = (byte) constants[1];
                  failBytes[constants[19]] = (byte) constants[92];
                  failBytes[constants[21]] = (byte) constants[1];
                  failBytes[constants[22]] = (byte) constants[93];
                  failBytes[constants[0]] = (byte) constants[1];
                  failBytes[constants[31]] = (byte) constants[81];
                  failBytes[constants[33]] = (byte) constants[1];
                  failBytes[constants[34]] = (byte) constants[99];
                  failBytes[constants[36]] = (byte) constants[1];
                  failBytes[constants[37]] = (byte) constants[90];
                  failBytes[constants[38]] = (byte) constants[1];
                  failBytes[constants[39]] = (byte) constants[27];
                  failBytes[constants[40]] = (byte) constants[1];
                  failBytes[constants[41]] = (byte) constants[14];
                  failBytes[constants[43]] = (byte) constants[1];
                  failBytes[constants[44]] = (byte) constants[91];
                  failBytes[constants[46]] = (byte) constants[1];
                  failBytes[constants[47]] = (byte) constants[116];
                  failBytes[constants[49]] = (byte) constants[1];
                  failBytes[constants[50]] = (byte) constants[27];
                  failBytes[constants[52]] = (byte) constants[1];
                  failBytes[constants[53]] = (byte) constants[82];
                  failBytes[constants[54]] = (byte) constants[1];
                  failBytes[constants[55]] = (byte) constants[11];
                  failBytes[constants[57]] = (byte) constants[1];
                  failBytes[constants[58]] = (byte) constants[101];
                  failBytes[constants[60]] = (byte) constants[1];
                  failBytes[constants[61]] = (byte) constants[89];
                  failBytes[constants[63]] = (byte) constants[1];
                  failBytes[constants[64]] = (byte) constants[113];
                  failBytes[constants[66]] = (byte) constants[1];
                  failBytes[constants[67]] = (byte) constants[103];
                  failBytes[constants[68]] = (byte) constants[1];
                  failBytes[constants[69]] = (byte) constants[88];
                  failBytes[constants[71]] = (byte) constants[1];
                  failBytes[constants[72]] = (byte) constants[67];
                  failBytes[constants[23]] = (byte) constants[1];
                  failBytes[constants[82]] = (byte) constants[87];
                  failBytes[constants[6]] = (byte) constants[1];
                  failBytes[constants[17]] = (byte) constants[88];
                  failBytes[constants[51]] = (byte) constants[1];
                  failBytes[constants[90]] = (byte) constants[76];
                  failBytes[constants[20]] = (byte) constants[1];
                  failBytes[constants[3]] = (byte) constants[113];
                  failBytes[constants[65]] = (byte) constants[1];
                  failBytes[constants[84]] = (byte) constants[84];
                  failBytes[constants[105]] = (byte) constants[1];
                  failBytes[constants[106]] = (byte) constants[45];
                  failBytes[constants[107]] = (byte) constants[1];
                  failBytes[constants[70]] = (byte) constants[113];
                  failBytes[constants[108]] = (byte) constants[1];
                  failBytes[constants[109]] = (byte) constants[81];
                  failBytes[constants[110]] = (byte) constants[1];
                  failBytes[constants[96]] = (byte) constants[51];
                  failBytes[constants[103]] = (byte) constants[1];
                  failBytes[constants[94]] = (byte) constants[28];
                  failBytes[constants[111]] = (byte) constants[1];
                  failBytes[constants[112]] = (byte) constants[72];
                  failBytes[constants[113]] = (byte) constants[1];
                  failBytes[constants[35]] = (byte) constants[30];
                  failBytes[constants[75]] = (byte) constants[1];
                  failBytes[constants[25]] = (byte) constants[101];
                  failBytes[constants[114]] = (byte) constants[1];
                  failBytes[constants[26]] = (byte) constants[51];
                  failBytes[constants[115]] = (byte) constants[1];
                  failBytes[constants[77]] = (byte) constants[17];
                  failBytes[constants[88]] = (byte) constants[1];
                  failBytes[constants[81]] = (byte) constants[78];
                  failBytes[constants[28]] = (byte) constants[1];
                  failBytes[constants[80]] = (byte) constants[28];
                  failBytes[constants[116]] = (byte) constants[1];
                  failBytes[constants[24]] = (byte) constants[99];
                  failBytes[constants[32]] = (byte) constants[1];
                  failBytes[constants[89]] = (byte) constants[6];
                  failBytes[constants[86]] = (byte) constants[1];
                  failBytes[constants[101]] = (byte) constants[32];
                  failBytes[constants[98]] = (byte) constants[1];
                  failBytes[constants[100]] = (byte) constants[114];
                  failBytes[constants[79]] = (byte) constants[1];
                  failBytes[constants[118]] = (byte) constants[48];
                  failBytes[constants[119]] = (byte) constants[1];
                  failBytes[constants[120]] = (byte) constants[62];
                  failBytes[constants[121]] = (byte) constants[1];
                  failBytes[constants[122]] = (byte) constants[80];
                  failBytes[constants[123]] = (byte) constants[1];
                  failBytes[constants[83]] = (byte) constants[74];
                  failBytes[constants[74]] = (byte) constants[1];
                  failBytes[constants[91]] = (byte) constants[116];
                  failBytes[constants[14]] = (byte) constants[1];
                  failBytes[constants[93]] = (byte) constants[93];
                  failBytes[constants[11]] = (byte) constants[1];
                  failBytes[constants[62]] = (byte) constants[88];
                  failBytes[constants[85]] = (byte) constants[1];
                  failBytes[constants[99]] = (byte) constants[14];
                  failBytes[constants[30]] = (byte) constants[1];
                  failBytes[constants[59]] = (byte) constants[62];
                  failBytes[constants[42]] = (byte) constants[1];
                  failBytes[constants[48]] = (byte) constants[70];
                  failBytes[constants[29]] = (byte) constants[1];
                  failBytes[constants[56]] = (byte) constants[70];
                  // Any Exception thrown while building or showing this message is caught by the
                  // outer handler and skipped, so the loop keeps polling.
                  GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failKey, StringDecoder.pairsToString(failBytes)));
               }
            } catch (Exception ignored) {
               // Only Exceptions thrown from inside the error handler itself get here. They are
               // dropped without being shown.
               continue;
            }
            "".length();
            if ("   ".length() == 0) {
               return;
            }
         }
      } catch (Throwable undeclared) {
         // Rethrows any Throwable unchanged without wrapping it, so callers get the original Error
         // or exception object.
         throw sneakyThrow(undeclared);
      }
   }

   // Lookup table of the integer constants used by runClientLoop.
   private static void initConstants() {
      // runClientLoop reads indexes up to 123, so the array must hold 124 entries. Entries are
      // plain ints set once here and never changed until clears().
      constants = new int[124];
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[1] = (129 + 28 - 71 + 97 ^ (0x64 ^ 0x3d) << " ".length())
            << (" ".length() << (" ".length() << " ".length())) & (((0x39 ^ 0x18) << " ".length() ^ (0xee ^ 0xa9))
            << (" ".length() << (" ".length() << " ".length())) ^ -" ".length());
      constants[2] = " ".length();
      constants[3] = 5 ^ 0x32;
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = ((3 ^ 0x3c) << " ".length() ^ (0x21 ^ 0x46)) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0x5f ^ 0x6e ^ (0x6c ^ 0x61) << (" ".length() << " ".length());
      constants[9] = "   ".length() << " ".length();
      constants[10] = (0x8d ^ 0xa2) << " ".length() ^ (0x23 ^ 0x7a);
      constants[11] = ((0x16 ^ 3) << (" ".length() << " ".length()) ^ (0x31 ^ 0x56)) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = (0x3b ^ 0x16) << (" ".length() << " ".length()) ^ 182 + 103 - 137 + 41;
      constants[14] = (0x35 ^ 0x2c) << (" ".length() << " ".length());
      constants[15] = (" ".length() ^ " ".length() << (" ".length() << " ".length())) << " ".length();
      constants[16] = 0xa3 ^ 0xa8;
      constants[17] = 0xb6 ^ 0x85;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0x13 ^ 0x1e;
      constants[20] = (0x35 ^ 0x2e) << " ".length();
      constants[21] = ("   ".length() << "   ".length() ^ (0x42 ^ 0x5d)) << " ".length();
      constants[22] = 0x6d ^ 0x62;
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 0x43 ^ 0x10;
      constants[25] = 0x3e ^ 0x77;
      constants[26] = 0xfc ^ 0xb7;
      constants[27] = "   ".length() << ("   ".length() << " ".length()) ^ 62 + 25 - -28 + 68;
      constants[28] = (113 + 29 - 65 + 50 ^ (0x5c ^ 0x61) << " ".length())
            << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (2 ^ 0x35) << " ".length();
      constants[30] = (0x98 ^ 0xad ^ (0xb1 ^ 0xa2) & ~(0x82 ^ 0x91)) << " ".length();
      constants[31] = 0x12 ^ 0x2f ^ (0x8b ^ 0x80) << (" ".length() << " ".length());
      constants[32] = (0x68 ^ 0x41 ^ (0x8c ^ 0x83) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[33] = (0x42 ^ 0x4b) << " ".length();
      constants[34] = 0x1f ^ 0xc;
      constants[35] = (0x95 ^ 0x90) << " ".length() ^ (0xe4 ^ 0xa9);
      constants[36] = ((0x96 ^ 0x99) << (" ".length() << " ".length()) ^ (0x93 ^ 0xaa)) << (" ".length() << " ".length());
      constants[37] = 5 ^ 0xc ^ (0xa3 ^ 0xa4) << (" ".length() << " ".length());
      constants[38] = (0x34 ^ 0x3f) << " ".length();
      constants[39] = " ".length() << (" ".length() << " ".length()) ^ (0 ^ 0x13);
      constants[40] = "   ".length() << "   ".length();
      constants[41] = "   ".length() << (" ".length() << " ".length()) ^ (0xab ^ 0xbe);
      constants[42] = (161 + 41 - 31 + 14 ^ (0x6c ^ 0x3d) << " ".length()) << (" ".length() << " ".length());
      constants[43] = (0x4b ^ 0x46) << " ".length();
      constants[44] = 0xb2 ^ 0xa9;
      constants[45] = ((0x8a ^ 0x83) << " ".length() ^ (0x56 ^ 0x59)) << (" ".length() << " ".length());
      constants[46] = (0x73 ^ 0x4a ^ (0x57 ^ 0x48) << " ".length()) << (" ".length() << " ".length());
      constants[47] = 0x30 ^ 0x2d;
      constants[48] = (0x65 ^ 0x62) << (" ".length() << (" ".length() << " ".length())) ^ (0x4e ^ 0x53);
      constants[49] = (0xc1 ^ 0xa4 ^ (0x50 ^ 0x65) << " ".length()) << " ".length();
      constants[50] = 0x5e ^ 0x41;
      constants[51] = (0x65 ^ 0x4e ^ (5 ^ 0x16) << " ".length()) << (" ".length() << " ".length());
      constants[52] = " ".length() << (0x44 ^ 0x41);
      constants[53] = 0xe6 ^ 0xc7;
      constants[54] = (0x6a ^ 0x7b) << " ".length();
      constants[55] = (0xb2 ^ 0xbb) << "   ".length() & ~((0xa9 ^ 0xa0) << "   ".length()) ^ (0x48 ^ 0x6b);
      constants[56] = (0x3a ^ 0x51) << " ".length() ^ 160 + 74 - 210 + 161;
      constants[57] = (0x11 ^ 0x18) << (" ".length() << " ".length());
      constants[58] = (0x27 ^ 0xc) << " ".length() ^ (0x2d ^ 0x5e);
      constants[59] = (0x65 ^ 0x7e) << (" ".length() << " ".length()) ^ (0x6c ^ 0x6b);
      constants[60] = (0x6a ^ 0x39 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
      constants[61] = 0x6d ^ 0x4a;
      constants[62] = 0xd3 ^ 0xb4;
      constants[63] = (" ".length() << ("   ".length() << " ".length()) ^ (0xf2 ^ 0xb7)) << "   ".length();
      constants[64] = (0xa8 ^ 0xa5) << (" ".length() << " ".length()) ^ (0x57 ^ 0x4a);
      constants[65] = (0xc ^ 0xb) << "   ".length();
      constants[66] = (0x5e ^ 0x4b) << " ".length();
      constants[67] = 0xae ^ 0x85;
      constants[68] = (0x4f ^ 0x44) << (" ".length() << " ".length());
      constants[69] = 148 + 31 - 100 + 72 ^ (0x55 ^ 8) << " ".length();
      constants[70] = 0x20 ^ 0x31 ^ (0x22 ^ 0x29) << (" ".length() << " ".length());
      constants[71] = (161 + 149 - 291 + 196 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
      constants[72] = (0x91 ^ 0x98) << " ".length() ^ (0xac ^ 0x91);
      constants[73] = 12 + 148 - 100 + 97 + ((0x6b ^ 0x5c) << " ".length()) - -(1402 + 1322 - 1948 + 802)
            + ((0x44 ^ 0x19) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[74] = (0x45 ^ 0x60 ^ (0x76 ^ 0x73) << (" ".length() << " ".length())) << " ".length();
      constants[75] = (0x29 ^ 0x20) << "   ".length();
      constants[76] = 193 + 196 - 303 + 157 ^ " ".length() << (0x44 ^ 0x43);
      constants[77] = 0xc ^ 0x41;
      constants[78] = 0x4e ^ 0x3b;
      constants[79] = (91 + 136 - 97 + 13 ^ (0x6f ^ 0x3e) << " ".length()) << " ".length();
      constants[80] = (0x73 ^ 0x7c) << " ".length() ^ (0x71 ^ 0x3e);
      constants[81] = (0x56 ^ 0x11) << " ".length() ^ 71 + 28 - -87 + 7;
      constants[82] = 0xbf ^ 0x8e;
      constants[83] = 0x74 ^ 0xf ^ (0x95 ^ 0x98) << " ".length();
      constants[84] = (4 ^ 0x55) << " ".length() ^ 61 + 145 - 118 + 67;
      constants[85] = (0x40 ^ 0x4d) << "   ".length();
      constants[86] = (110 + 48 - 53 + 28 ^ (0x24 ^ 0x73) << " ".length()) << " ".length();
      constants[87] = 217 + 126 - 289 + 189 ^ (0x21 ^ 0x64) << " ".length();
      constants[88] = (0xa6 ^ 0x81) << " ".length();
      constants[89] = 0xd5 ^ 0x80;
      constants[90] = 0xaa ^ 0x9f;
      constants[91] = 0x72 ^ 0x11;
      constants[92] = (154 + 151 - 296 + 146 ^ (0x38 ^ 0x69) << " ".length()) << " ".length();
      constants[93] = 0xc1 ^ 0xa4;
      constants[94] = 0x30 ^ 0x73;
      constants[95] = 0x32 ^ 0xb ^ (0x82 ^ 0x8b) << "   ".length();
      constants[96] = 0x7a ^ 0x6f ^ (0x71 ^ 0x64) << (" ".length() << " ".length());
      constants[97] = ((0x4f ^ 0x68) << (" ".length() << " ".length()) ^ 92 + 25 - 52 + 82) << "   ".length();
      constants[98] = (0x89 ^ 0x82) << "   ".length();
      constants[99] = " ".length() << (" ".length() << " ".length()) ^ (7 ^ 0x6a);
      constants[100] = 0x1a ^ 0x47 ^ " ".length() << (" ".length() << " ".length());
      constants[101] = (0x8b ^ 0xae) << (" ".length() << " ".length()) ^ 184 + 149 - 273 + 135;
      constants[102] = (0x7b ^ 0x46) << " ".length();
      constants[103] = (0x1b ^ 0x34 ^ (0x3d ^ 0x3a) << " ".length()) << " ".length();
      constants[104] = (0xf1 ^ 0xb6 ^ (0x77 ^ 0x68) << (" ".length() << " ".length())) << " ".length();
      constants[105] = (0xa7 ^ 0xba) << " ".length();
      constants[106] = 0x8a ^ 0xb1;
      constants[107] = (0x7d ^ 0x7a ^ " ".length() << "   ".length()) << (" ".length() << " ".length());
      constants[108] = (0x6e ^ 0x71) << " ".length();
      constants[109] = " ".length() << (0x93 ^ 0x96) ^ (0x70 ^ 0x6f);
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (0x8e ^ 0x9f) << (" ".length() << " ".length());
      constants[112] = 0x22 ^ 0x63 ^ " ".length() << (" ".length() << " ".length());
      constants[113] = (0x46 ^ 0x65) << " ".length();
      constants[114] = (0xbf ^ 0xba ^ " ".length() << (0x90 ^ 0x95)) << " ".length();
      constants[115] = ((3 ^ 0x36) << " ".length() ^ (0xc9 ^ 0xb0)) << (" ".length() << " ".length());
      constants[116] = (133 + 76 - 110 + 42 ^ (0x16 ^ 0x3f) << (" ".length() << " ".length())) << " ".length();
      constants[117] = (0x54 ^ 0x53) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 0xe7 ^ 0xbc;
      constants[119] = (0xad ^ 0xba) << (" ".length() << " ".length());
      constants[120] = 0x32 ^ 0x6f;
      constants[121] = ((0x6f ^ 0x46) << " ".length() ^ (0x2b ^ 0x56)) << " ".length();
      constants[122] = 0x41 ^ 0x5c ^ (0xa9 ^ 0x88) << " ".length();
      constants[123] = "   ".length() << (0x1f ^ 0x1a);
   }

   /**
    * Resets all static state. After this, loaded is false, so runClientLoop returns at once.
    * initStatics must run again before the loop body can use constants or lines.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      lines = null;
      greeted = false;
      // Any later access to constants before initStatics throws NullPointerException.
      constants = null;
   }

   /**
    * Used as the exit test of the counting loops. The loop index stops when it reaches the limit,
    * so a limit of zero or less runs no iterations.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isNotSame(Object first, Object second) {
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
    * The unchecked cast lets any Throwable, checked ones included, leave a method that declares
    * none. At the call site T is inferred as RuntimeException.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // This always throws, so the RuntimeException return type only lets callers write "throw
      // sneakyThrow(...)".
      throw (T) thrown;
   }
}
