package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

/**
 * This class opens the session connection when run on its own thread. Its static part polls the
 * lobby server until the server info, the server list and the records have been loaded.
 */
public final class ServerLink2 implements Runnable {
   private final String address;
   private SocketClient3 session;
   /**
    * This drives the loop in pollServer. It is never set to true within this class, and the loop
    * exits when it becomes false.
    */
   public static boolean loaded;
   public static boolean authenticated;
   public static ServerLink5 list;
   /**
    * This becomes true once the handshake has been sent, and then stops the repeated exit prompt.
    */
   public static boolean pending;
   /**
    * This table holds the indices, lengths, byte values and flags used throughout. clears sets it
    * to null, so cinitclone must run again before run or pollServer is used.
    */
   private static int[] constants;

   static {
      Static.regClass(125);
      cinitclone();
   }

   /**
    * This rebuilds the constants and starts a new, empty server list. It is called from the static
    * block and can be called again after clears.
    */
   public static void cinitclone() {
      initConstants();
      list = new ServerLink5();
   }
   
   ServerLink2(SocketClient3 session, String address) {
      this.session = session;
      this.address = address;
   }
   
   /**
    * This is meant to run on its own thread. It starts the ping, timeout and writer threads for
    * the session.
    */
   @Override
   public final void run() {
      this.session.mainThread = new Thread(new NetworkWorker());
      this.session.mainThread.start();
      // ready and connected are both set to true (constants[0] is 1) before the socket is opened.
      // The ping thread started above already runs, so it sees them true from here on.
      this.session.connecting = constants[0] != 0;
      this.session.open = constants[0] != 0;
      try {
         String host = this.address;
         this.session.socket = (SocketConnection)Connector.open(host);
         // The output stream is attached before the input stream and before the threads below
         // start. The timeout and writer threads run against the session and need both streams in
         // place.
         SocketClient3.setOutStream(this.session, this.session.socket.openDataOutputStream());
         this.session.inStream = this.session.socket.openDataInputStream();
         this.session.writeThread = new Thread(SocketClient3.getSession(this.session));
         this.session.writeThread.start();
         this.session.readThread = new Thread(new PacketReader(this.session));
         this.session.readThread.start();
         // The timestamp is taken just before the first packet is sent, so it marks the start of
         // the exchange for whatever reads it.
         this.session.lastTime = System.currentTimeMillis();
         // The packet is built from constants[1], which is -27 and fits a byte unchanged.
         SocketClient3.dispatchPacket(this.session, new ProtocolClient((byte)constants[1]));
         // ready drops back to false (constants[2] is 0) once the first packet has been queued.
         this.session.connecting = constants[2] != 0;
         PrintStream out = System.out;
         // Every string here is built the same way. The array is sized from a constant, e.g.
         // constants[3] = 16, so it holds indices 0..15. Each even index gets constants[2], which
         // is 0, and each odd index gets a value. The length must stay one past the highest index
         // written, or the store throws ArrayIndexOutOfBoundsException.
         byte[] messageKeyBytes = new byte[constants[3]];
         messageKeyBytes[constants[2]] = (byte)constants[2];
         messageKeyBytes[constants[0]] = (byte)constants[4];
         messageKeyBytes[constants[5]] = (byte)constants[2];
         messageKeyBytes[constants[6]] = (byte)constants[7];
         messageKeyBytes[constants[8]] = (byte)constants[2];
         messageKeyBytes[constants[9]] = (byte)constants[10];
         messageKeyBytes[constants[11]] = (byte)constants[2];
         messageKeyBytes[constants[12]] = (byte)constants[13];
         messageKeyBytes[constants[14]] = (byte)constants[2];
         messageKeyBytes[constants[15]] = (byte)constants[10];
         messageKeyBytes[constants[16]] = (byte)constants[2];
         messageKeyBytes[constants[17]] = (byte)constants[18];
         messageKeyBytes[constants[19]] = (byte)constants[2];
         messageKeyBytes[constants[20]] = (byte)constants[21];
         messageKeyBytes[constants[22]] = (byte)constants[2];
         messageKeyBytes[constants[23]] = (byte)constants[24];
         String messageKey = StringDecoder.pairsToString(messageKeyBytes);
         // constants[25] is 48, matching the highest index written below, constants[37] = 47.
         byte[] messageBytes = new byte[constants[25]];
         messageBytes[constants[2]] = (byte)constants[2];
         messageBytes[constants[0]] = (byte)constants[26];
         messageBytes[constants[5]] = (byte)constants[2];
         messageBytes[constants[6]] = (byte)constants[27];
         messageBytes[constants[8]] = (byte)constants[2];
         messageBytes[constants[9]] = (byte)constants[28];
         messageBytes[constants[11]] = (byte)constants[2];
         messageBytes[constants[12]] = (byte)constants[29];
         messageBytes[constants[14]] = (byte)constants[2];
         messageBytes[constants[15]] = (byte)constants[27];
         messageBytes[constants[16]] = (byte)constants[2];
         messageBytes[constants[17]] = (byte)constants[30];
         messageBytes[constants[19]] = (byte)constants[2];
         messageBytes[constants[20]] = (byte)constants[31];
         messageBytes[constants[22]] = (byte)constants[2];
         messageBytes[constants[23]] = (byte)constants[32];
         messageBytes[constants[3]] = (byte)constants[2];
         messageBytes[constants[33]] = (byte)constants[34];
         messageBytes[constants[35]] = (byte)constants[2];
         messageBytes[constants[36]] = (byte)constants[37];
         messageBytes[constants[38]] = (byte)constants[2];
         messageBytes[constants[39]] = (byte)constants[40];
         messageBytes[constants[41]] = (byte)constants[2];
         messageBytes[constants[42]] = (byte)constants[43];
         messageBytes[constants[44]] = (byte)constants[2];
         messageBytes[constants[45]] = (byte)constants[46];
         messageBytes[constants[47]] = (byte)constants[2];
         messageBytes[constants[48]] = (byte)constants[49];
         messageBytes[constants[50]] = (byte)constants[2];
         messageBytes[constants[51]] = (byte)constants[52];
         messageBytes[constants[53]] = (byte)constants[2];
         messageBytes[constants[54]] = (byte)constants[55];
         messageBytes[constants[56]] = (byte)constants[2];
         messageBytes[constants[57]] = (byte)constants[29];
         messageBytes[constants[58]] = (byte)constants[2];
         messageBytes[constants[59]] = (byte)constants[60];
         messageBytes[constants[61]] = (byte)constants[2];
         messageBytes[constants[62]] = (byte)constants[63];
         messageBytes[constants[64]] = (byte)constants[2];
         messageBytes[constants[65]] = (byte)constants[21];
         messageBytes[constants[66]] = (byte)constants[2];
         messageBytes[constants[67]] = (byte)constants[68];
         messageBytes[constants[69]] = (byte)constants[2];
         messageBytes[constants[70]] = (byte)constants[63];
         messageBytes[constants[71]] = (byte)constants[2];
         messageBytes[constants[72]] = (byte)constants[73];
         messageBytes[constants[74]] = (byte)constants[2];
         messageBytes[constants[37]] = (byte)constants[73];
         // The decrypted text is printed to the stream captured above, after the connection
         // threads are already running.
         out.println(StringDecoder.decryptBlowfish(messageKey, StringDecoder.pairsToString(messageBytes)));
      } catch(Exception e) {
         try {
            Thread.sleep(500L);
         } catch(InterruptedException ignored) {
            // the shutdown below runs either way
         }
         this.session.disconnect();
         if(this.session.handler != null) {
            this.session.handler.reset();
         }
      }
   }
   
   /**
    * This blocks the calling thread until loaded is false. With loaded false on entry it returns
    * at once.
    */
   public static void pollServer() {
      // runs until the server data has been received and applied
      while(loaded) {
         try {
            // While no handshake has been sent yet, the exit prompt is shown again on every pass.
            if(!pending) {
               GameCanvas.showWaiting();
            }
            // Each pass waits 3120 ms before connecting, so a server that keeps failing is polled
            // about every three seconds.
            Thread.sleep(3120L);
            byte[] hostKeyBytes = new byte[constants[3]];
            hostKeyBytes[constants[2]] = (byte)constants[2];
            hostKeyBytes[constants[0]] = (byte)constants[75];
            hostKeyBytes[constants[5]] = (byte)constants[2];
            hostKeyBytes[constants[6]] = (byte)constants[76];
            hostKeyBytes[constants[8]] = (byte)constants[2];
            hostKeyBytes[constants[9]] = (byte)constants[75];
            hostKeyBytes[constants[11]] = (byte)constants[2];
            hostKeyBytes[constants[12]] = (byte)constants[13];
            hostKeyBytes[constants[14]] = (byte)constants[2];
            hostKeyBytes[constants[15]] = (byte)constants[77];
            hostKeyBytes[constants[16]] = (byte)constants[2];
            hostKeyBytes[constants[17]] = (byte)constants[18];
            hostKeyBytes[constants[19]] = (byte)constants[2];
            hostKeyBytes[constants[20]] = (byte)constants[60];
            hostKeyBytes[constants[22]] = (byte)constants[2];
            hostKeyBytes[constants[23]] = (byte)constants[76];
            String hostKey = StringDecoder.pairsToString(hostKeyBytes);
            byte[] hostBytes = new byte[constants[25]];
            hostBytes[constants[2]] = (byte)constants[2];
            hostBytes[constants[0]] = (byte)constants[52];
            hostBytes[constants[5]] = (byte)constants[2];
            hostBytes[constants[6]] = (byte)constants[78];
            hostBytes[constants[8]] = (byte)constants[2];
            hostBytes[constants[9]] = (byte)constants[79];
            hostBytes[constants[11]] = (byte)constants[2];
            hostBytes[constants[12]] = (byte)constants[63];
            hostBytes[constants[14]] = (byte)constants[2];
            hostBytes[constants[15]] = (byte)constants[80];
            hostBytes[constants[16]] = (byte)constants[2];
            hostBytes[constants[17]] = (byte)constants[52];
            hostBytes[constants[19]] = (byte)constants[2];
            hostBytes[constants[20]] = (byte)constants[81];
            hostBytes[constants[22]] = (byte)constants[2];
            hostBytes[constants[23]] = (byte)constants[82];
            hostBytes[constants[3]] = (byte)constants[2];
            hostBytes[constants[33]] = (byte)constants[83];
            hostBytes[constants[35]] = (byte)constants[2];
            hostBytes[constants[36]] = (byte)constants[84];
            hostBytes[constants[38]] = (byte)constants[2];
            hostBytes[constants[39]] = (byte)constants[63];
            hostBytes[constants[41]] = (byte)constants[2];
            hostBytes[constants[42]] = (byte)constants[75];
            hostBytes[constants[44]] = (byte)constants[2];
            hostBytes[constants[45]] = (byte)constants[85];
            hostBytes[constants[47]] = (byte)constants[2];
            hostBytes[constants[48]] = (byte)constants[86];
            hostBytes[constants[50]] = (byte)constants[2];
            hostBytes[constants[51]] = (byte)constants[49];
            hostBytes[constants[53]] = (byte)constants[2];
            hostBytes[constants[54]] = (byte)constants[21];
            hostBytes[constants[56]] = (byte)constants[2];
            hostBytes[constants[57]] = (byte)constants[63];
            hostBytes[constants[58]] = (byte)constants[2];
            hostBytes[constants[59]] = (byte)constants[68];
            hostBytes[constants[61]] = (byte)constants[2];
            hostBytes[constants[62]] = (byte)constants[87];
            hostBytes[constants[64]] = (byte)constants[2];
            hostBytes[constants[65]] = (byte)constants[55];
            hostBytes[constants[66]] = (byte)constants[2];
            hostBytes[constants[67]] = (byte)constants[4];
            hostBytes[constants[69]] = (byte)constants[2];
            hostBytes[constants[70]] = (byte)constants[63];
            hostBytes[constants[71]] = (byte)constants[2];
            hostBytes[constants[72]] = (byte)constants[73];
            hostBytes[constants[74]] = (byte)constants[2];
            hostBytes[constants[37]] = (byte)constants[73];
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostBytes));
            // The port is constants[88], 6666.
            int port = constants[88];
            // The socket is closed at the end of every pass, whether the pass succeeds or fails.
            // Each retry opens a new connection.
            try (Socket socket = SocketFactory.open(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Autoflush is on because constants[0] is 1, so println pushes the handshake out at
               // once. Without it, the handshake could sit in the buffer while readLine below
               // blocks waiting for a reply that never comes.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[0] != 0);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // Each pass opens a new connection, so the handshake is sent on every pass, also
               // after a pass that fails while loading records.
               authenticated = constants[2] != 0;
               if(!authenticated) {
                  writer.println(LobbyScreen.handshake);
                  // Setting pending to true (constants[0] is 1) stops showExitPrompt from being
                  // called on later passes. It stays true even if this pass then fails.
                  pending = constants[0] != 0;
               }

               // readLine returns null if the server closes the stream before sending a line, and
               // the trim then throws a NullPointerException. That is caught by the catch below,
               // which shows the failure message, and the loop tries again after the next sleep.
               String response = reader.readLine().trim();
               byte[] expectedKeyBytes = new byte[constants[3]];
               expectedKeyBytes[constants[2]] = (byte)constants[2];
               expectedKeyBytes[constants[0]] = (byte)constants[60];
               expectedKeyBytes[constants[5]] = (byte)constants[2];
               expectedKeyBytes[constants[6]] = (byte)constants[24];
               expectedKeyBytes[constants[8]] = (byte)constants[2];
               expectedKeyBytes[constants[9]] = (byte)constants[4];
               expectedKeyBytes[constants[11]] = (byte)constants[2];
               expectedKeyBytes[constants[12]] = (byte)constants[60];
               expectedKeyBytes[constants[14]] = (byte)constants[2];
               expectedKeyBytes[constants[15]] = (byte)constants[24];
               expectedKeyBytes[constants[16]] = (byte)constants[2];
               expectedKeyBytes[constants[17]] = (byte)constants[76];
               expectedKeyBytes[constants[19]] = (byte)constants[2];
               expectedKeyBytes[constants[20]] = (byte)constants[75];
               expectedKeyBytes[constants[22]] = (byte)constants[2];
               expectedKeyBytes[constants[23]] = (byte)constants[18];
               String expectedKey = StringDecoder.pairsToString(expectedKeyBytes);
               // constants[44] is 24, one past the last index written, constants[42] = 23.
               byte[] expectedBytes = new byte[constants[44]];
               expectedBytes[constants[2]] = (byte)constants[2];
               expectedBytes[constants[0]] = (byte)constants[85];
               expectedBytes[constants[5]] = (byte)constants[2];
               expectedBytes[constants[6]] = (byte)constants[31];
               expectedBytes[constants[8]] = (byte)constants[2];
               expectedBytes[constants[9]] = (byte)constants[89];
               expectedBytes[constants[11]] = (byte)constants[2];
               expectedBytes[constants[12]] = (byte)constants[90];
               expectedBytes[constants[14]] = (byte)constants[2];
               expectedBytes[constants[15]] = (byte)constants[89];
               expectedBytes[constants[16]] = (byte)constants[2];
               expectedBytes[constants[17]] = (byte)constants[91];
               expectedBytes[constants[19]] = (byte)constants[2];
               expectedBytes[constants[20]] = (byte)constants[92];
               expectedBytes[constants[22]] = (byte)constants[2];
               expectedBytes[constants[23]] = (byte)constants[93];
               expectedBytes[constants[3]] = (byte)constants[2];
               expectedBytes[constants[33]] = (byte)constants[94];
               expectedBytes[constants[35]] = (byte)constants[2];
               expectedBytes[constants[36]] = (byte)constants[63];
               expectedBytes[constants[38]] = (byte)constants[2];
               expectedBytes[constants[39]] = (byte)constants[55];
               expectedBytes[constants[41]] = (byte)constants[2];
               expectedBytes[constants[42]] = (byte)constants[73];
               // The comparison is exact and case-sensitive, after only the leading and trailing
               // whitespace has been trimmed.
               authenticated = response.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.pairsToString(expectedBytes)));
               if(authenticated) {
                  String header = reader.readLine();
                  String lineCountText = reader.readLine();
                  // A line that is not a decimal int throws NumberFormatException, which the catch
                  // further down turns into the failure message. A count of 0 or less reads no
                  // body lines.
                  int lineCount = Integer.parseInt(lineCountText);
                  StringBuffer buffer = new StringBuffer();
                  // At most lineCount lines are read. Each one is followed by the decrypted
                  // separator, so the separator also comes after the last line.
                  for(int lineIndex = constants[2]; !isAtLeast(lineIndex, lineCount); lineIndex++) {
                     String line = reader.readLine();
                     // A stream that ends early stops the loop. Whatever was read so far still
                     // goes into serverInfo.
                     if(line == null) {
                        break;
                     }
                     StringBuffer appended = buffer.append(line);
                     byte[] separatorKeyBytes = new byte[constants[3]];
                     separatorKeyBytes[constants[2]] = (byte)constants[2];
                     separatorKeyBytes[constants[0]] = (byte)constants[25];
                     separatorKeyBytes[constants[5]] = (byte)constants[2];
                     separatorKeyBytes[constants[6]] = (byte)constants[7];
                     separatorKeyBytes[constants[8]] = (byte)constants[2];
                     separatorKeyBytes[constants[9]] = (byte)constants[24];
                     separatorKeyBytes[constants[11]] = (byte)constants[2];
                     separatorKeyBytes[constants[12]] = (byte)constants[95];
                     separatorKeyBytes[constants[14]] = (byte)constants[2];
                     separatorKeyBytes[constants[15]] = (byte)constants[21];
                     separatorKeyBytes[constants[16]] = (byte)constants[2];
                     separatorKeyBytes[constants[17]] = (byte)constants[75];
                     separatorKeyBytes[constants[19]] = (byte)constants[2];
                     separatorKeyBytes[constants[20]] = (byte)constants[7];
                     separatorKeyBytes[constants[22]] = (byte)constants[2];
                     separatorKeyBytes[constants[23]] = (byte)constants[96];
                     String separatorKey = StringDecoder.pairsToString(separatorKeyBytes);
                     byte[] separatorBytes = new byte[constants[44]];
                     separatorBytes[constants[2]] = (byte)constants[2];
                     separatorBytes[constants[0]] = (byte)constants[97];
                     separatorBytes[constants[5]] = (byte)constants[2];
                     separatorBytes[constants[6]] = (byte)constants[98];
                     separatorBytes[constants[8]] = (byte)constants[2];
                     separatorBytes[constants[9]] = (byte)constants[77];
                     separatorBytes[constants[11]] = (byte)constants[2];
                     separatorBytes[constants[12]] = (byte)constants[30];
                     separatorBytes[constants[14]] = (byte)constants[2];
                     separatorBytes[constants[15]] = (byte)constants[75];
                     separatorBytes[constants[16]] = (byte)constants[2];
                     separatorBytes[constants[17]] = (byte)constants[68];
                     separatorBytes[constants[19]] = (byte)constants[2];
                     separatorBytes[constants[20]] = (byte)constants[49];
                     separatorBytes[constants[22]] = (byte)constants[2];
                     separatorBytes[constants[23]] = (byte)constants[80];
                     separatorBytes[constants[3]] = (byte)constants[2];
                     separatorBytes[constants[33]] = (byte)constants[99];
                     separatorBytes[constants[35]] = (byte)constants[2];
                     separatorBytes[constants[36]] = (byte)constants[76];
                     separatorBytes[constants[38]] = (byte)constants[2];
                     separatorBytes[constants[39]] = (byte)constants[43];
                     separatorBytes[constants[41]] = (byte)constants[2];
                     separatorBytes[constants[42]] = (byte)constants[73];
                     appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.pairsToString(separatorBytes)));
                  }

                  // The footer can be null if the stream has ended; it is added to serverInfo as
                  // is.
                  String footer = reader.readLine();
                  // The record line comes before the server line on the wire, so these two reads
                  // must keep this order, even though the servers are handled first below.
                  String recordLine = reader.readLine();
                  String serverLine = reader.readLine();
                  byte[] delimiterKeyBytes = new byte[constants[3]];
                  delimiterKeyBytes[constants[2]] = (byte)constants[2];
                  delimiterKeyBytes[constants[0]] = (byte)constants[77];
                  delimiterKeyBytes[constants[5]] = (byte)constants[2];
                  delimiterKeyBytes[constants[6]] = (byte)constants[25];
                  delimiterKeyBytes[constants[8]] = (byte)constants[2];
                  delimiterKeyBytes[constants[9]] = (byte)constants[18];
                  delimiterKeyBytes[constants[11]] = (byte)constants[2];
                  delimiterKeyBytes[constants[12]] = (byte)constants[100];
                  delimiterKeyBytes[constants[14]] = (byte)constants[2];
                  delimiterKeyBytes[constants[15]] = (byte)constants[25];
                  delimiterKeyBytes[constants[16]] = (byte)constants[2];
                  delimiterKeyBytes[constants[17]] = (byte)constants[76];
                  delimiterKeyBytes[constants[19]] = (byte)constants[2];
                  delimiterKeyBytes[constants[20]] = (byte)constants[26];
                  delimiterKeyBytes[constants[22]] = (byte)constants[2];
                  delimiterKeyBytes[constants[23]] = (byte)constants[21];
                  String delimiterKey = StringDecoder.pairsToString(delimiterKeyBytes);
                  byte[] delimiterBytes = new byte[constants[44]];
                  delimiterBytes[constants[2]] = (byte)constants[2];
                  delimiterBytes[constants[0]] = (byte)constants[18];
                  delimiterBytes[constants[5]] = (byte)constants[2];
                  delimiterBytes[constants[6]] = (byte)constants[85];
                  delimiterBytes[constants[8]] = (byte)constants[2];
                  delimiterBytes[constants[9]] = (byte)constants[34];
                  delimiterBytes[constants[11]] = (byte)constants[2];
                  delimiterBytes[constants[12]] = (byte)constants[80];
                  delimiterBytes[constants[14]] = (byte)constants[2];
                  delimiterBytes[constants[15]] = (byte)constants[83];
                  delimiterBytes[constants[16]] = (byte)constants[2];
                  delimiterBytes[constants[17]] = (byte)constants[18];
                  delimiterBytes[constants[19]] = (byte)constants[2];
                  delimiterBytes[constants[20]] = (byte)constants[52];
                  delimiterBytes[constants[22]] = (byte)constants[2];
                  delimiterBytes[constants[23]] = (byte)constants[82];
                  delimiterBytes[constants[3]] = (byte)constants[2];
                  delimiterBytes[constants[33]] = (byte)constants[100];
                  delimiterBytes[constants[35]] = (byte)constants[2];
                  delimiterBytes[constants[36]] = (byte)constants[97];
                  delimiterBytes[constants[38]] = (byte)constants[2];
                  delimiterBytes[constants[39]] = (byte)constants[55];
                  delimiterBytes[constants[41]] = (byte)constants[2];
                  delimiterBytes[constants[42]] = (byte)constants[73];
                  String[] servers = Network.split(serverLine, StringDecoder.decryptBlowfish(delimiterKey, StringDecoder.pairsToString(delimiterBytes)));
                  // The cache is cleared before any record is parsed.
                  GameCanvas.overlay = null;

                  try {
                     byte[] recordDelimiterKeyBytes = new byte[constants[3]];
                     recordDelimiterKeyBytes[constants[2]] = (byte)constants[2];
                     recordDelimiterKeyBytes[constants[0]] = (byte)constants[77];
                     recordDelimiterKeyBytes[constants[5]] = (byte)constants[2];
                     recordDelimiterKeyBytes[constants[6]] = (byte)constants[25];
                     recordDelimiterKeyBytes[constants[8]] = (byte)constants[2];
                     recordDelimiterKeyBytes[constants[9]] = (byte)constants[18];
                     recordDelimiterKeyBytes[constants[11]] = (byte)constants[2];
                     recordDelimiterKeyBytes[constants[12]] = (byte)constants[100];
                     recordDelimiterKeyBytes[constants[14]] = (byte)constants[2];
                     recordDelimiterKeyBytes[constants[15]] = (byte)constants[25];
                     recordDelimiterKeyBytes[constants[16]] = (byte)constants[2];
                     recordDelimiterKeyBytes[constants[17]] = (byte)constants[76];
                     recordDelimiterKeyBytes[constants[19]] = (byte)constants[2];
                     recordDelimiterKeyBytes[constants[20]] = (byte)constants[26];
                     recordDelimiterKeyBytes[constants[22]] = (byte)constants[2];
                     recordDelimiterKeyBytes[constants[23]] = (byte)constants[21];
                     String recordDelimiterKey = StringDecoder.pairsToString(recordDelimiterKeyBytes);
                     byte[] recordDelimiterBytes = new byte[constants[44]];
                     recordDelimiterBytes[constants[2]] = (byte)constants[2];
                     recordDelimiterBytes[constants[0]] = (byte)constants[18];
                     recordDelimiterBytes[constants[5]] = (byte)constants[2];
                     recordDelimiterBytes[constants[6]] = (byte)constants[85];
                     recordDelimiterBytes[constants[8]] = (byte)constants[2];
                     recordDelimiterBytes[constants[9]] = (byte)constants[34];
                     recordDelimiterBytes[constants[11]] = (byte)constants[2];
                     recordDelimiterBytes[constants[12]] = (byte)constants[80];
                     recordDelimiterBytes[constants[14]] = (byte)constants[2];
                     recordDelimiterBytes[constants[15]] = (byte)constants[83];
                     recordDelimiterBytes[constants[16]] = (byte)constants[2];
                     recordDelimiterBytes[constants[17]] = (byte)constants[18];
                     recordDelimiterBytes[constants[19]] = (byte)constants[2];
                     recordDelimiterBytes[constants[20]] = (byte)constants[52];
                     recordDelimiterBytes[constants[22]] = (byte)constants[2];
                     recordDelimiterBytes[constants[23]] = (byte)constants[82];
                     recordDelimiterBytes[constants[3]] = (byte)constants[2];
                     recordDelimiterBytes[constants[33]] = (byte)constants[100];
                     recordDelimiterBytes[constants[35]] = (byte)constants[2];
                     recordDelimiterBytes[constants[36]] = (byte)constants[97];
                     recordDelimiterBytes[constants[38]] = (byte)constants[2];
                     recordDelimiterBytes[constants[39]] = (byte)constants[55];
                     recordDelimiterBytes[constants[41]] = (byte)constants[2];
                     recordDelimiterBytes[constants[42]] = (byte)constants[73];
                     String[] records = Network.split(recordLine, StringDecoder.decryptBlowfish(recordDelimiterKey, StringDecoder.pairsToString(recordDelimiterBytes)));
                     // All five arrays are replaced before any record is parsed. If a record fails
                     // partway, the arrays keep the records before it and nulls or zeros after it.
                     UpdateMidlet.entryNames = new String[records.length];
                     UpdateMidlet.entryPaths = new String[records.length];
                     UpdateMidlet.entrySizes = new short[records.length];
                     UpdateMidlet.entryFlags = new byte[records.length];
                     UpdateMidlet.entryIndices = new int[records.length];
                     // Every record must split into at least four fields, or fields[3] throws and
                     // the catch below shows the error message. Index 2 must fit a short
                     // (-32768..32767) and index 3 must fit a byte (-128..127), or parsing throws
                     // as well.
                     for(int recordIndex = constants[2]; !isAtLeast(recordIndex, records.length); recordIndex++) {
                        String record = records[recordIndex].trim();
                        byte[] fieldKeyBytes = new byte[constants[3]];
                        fieldKeyBytes[constants[2]] = (byte)constants[2];
                        fieldKeyBytes[constants[0]] = (byte)constants[10];
                        fieldKeyBytes[constants[5]] = (byte)constants[2];
                        fieldKeyBytes[constants[6]] = (byte)constants[75];
                        fieldKeyBytes[constants[8]] = (byte)constants[2];
                        fieldKeyBytes[constants[9]] = (byte)constants[95];
                        fieldKeyBytes[constants[11]] = (byte)constants[2];
                        fieldKeyBytes[constants[12]] = (byte)constants[26];
                        fieldKeyBytes[constants[14]] = (byte)constants[2];
                        fieldKeyBytes[constants[15]] = (byte)constants[25];
                        fieldKeyBytes[constants[16]] = (byte)constants[2];
                        fieldKeyBytes[constants[17]] = (byte)constants[75];
                        fieldKeyBytes[constants[19]] = (byte)constants[2];
                        fieldKeyBytes[constants[20]] = (byte)constants[4];
                        fieldKeyBytes[constants[22]] = (byte)constants[2];
                        fieldKeyBytes[constants[23]] = (byte)constants[60];
                        String fieldKey = StringDecoder.pairsToString(fieldKeyBytes);
                        byte[] fieldBytes = new byte[constants[44]];
                        fieldBytes[constants[2]] = (byte)constants[2];
                        fieldBytes[constants[0]] = (byte)constants[21];
                        fieldBytes[constants[5]] = (byte)constants[2];
                        fieldBytes[constants[6]] = (byte)constants[101];
                        fieldBytes[constants[8]] = (byte)constants[2];
                        fieldBytes[constants[9]] = (byte)constants[31];
                        fieldBytes[constants[11]] = (byte)constants[2];
                        fieldBytes[constants[12]] = (byte)constants[60];
                        fieldBytes[constants[14]] = (byte)constants[2];
                        fieldBytes[constants[15]] = (byte)constants[25];
                        fieldBytes[constants[16]] = (byte)constants[2];
                        fieldBytes[constants[17]] = (byte)constants[18];
                        fieldBytes[constants[19]] = (byte)constants[2];
                        fieldBytes[constants[20]] = (byte)constants[102];
                        fieldBytes[constants[22]] = (byte)constants[2];
                        fieldBytes[constants[23]] = (byte)constants[103];
                        fieldBytes[constants[3]] = (byte)constants[2];
                        fieldBytes[constants[33]] = (byte)constants[104];
                        fieldBytes[constants[35]] = (byte)constants[2];
                        fieldBytes[constants[36]] = (byte)constants[94];
                        fieldBytes[constants[38]] = (byte)constants[2];
                        fieldBytes[constants[39]] = (byte)constants[25];
                        fieldBytes[constants[41]] = (byte)constants[2];
                        fieldBytes[constants[42]] = (byte)constants[73];
                        String[] fields = Network.split(record, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.pairsToString(fieldBytes)));
                        UpdateMidlet.entryNames[recordIndex] = fields[constants[2]];
                        UpdateMidlet.entryPaths[recordIndex] = fields[constants[0]];
                        UpdateMidlet.entrySizes[recordIndex] = Short.parseShort(fields[constants[5]]);
                        UpdateMidlet.entryFlags[recordIndex] = Byte.parseByte(fields[constants[6]]);
                        // The id is just the record's position in recordLine, starting at 0.
                        UpdateMidlet.entryIndices[recordIndex] = recordIndex;
                     }

                     // The lines and the list entries are kept only once the whole table has been
                     // read, so a pass that fails adds nothing that the next pass adds again.
                     MainScreen2.messages.addElement(header);
                     MainScreen2.messages.addElement(buffer.toString());
                     MainScreen2.messages.addElement(footer);
                     // Each server entry is trimmed before it is added. An empty serverLine still
                     // yields whatever splitString returns for it.
                     for(int serverIndex = constants[2]; !isAtLeast(serverIndex, servers.length); serverIndex++) {
                        list.addElement(servers[serverIndex].trim());
                     }

                     UpdateMidlet.saveIndex();
                     AppState.printMessages();
                     GameCanvas.initScreenLayout();
                     GameCanvas.gameMenu.refresh();
                     // This is the only place loaded turns false (constants[2] is 0). It ends the
                     // while loop in pollServer only after the records have been saved and the
                     // screen activated.
                     loaded = constants[2] != 0;
                  } catch (Exception recordError) {
                     byte[] errorKeyBytes = new byte[constants[3]];
                     errorKeyBytes[constants[2]] = (byte)constants[2];
                     errorKeyBytes[constants[0]] = (byte)constants[100];
                     errorKeyBytes[constants[5]] = (byte)constants[2];
                     errorKeyBytes[constants[6]] = (byte)constants[96];
                     errorKeyBytes[constants[8]] = (byte)constants[2];
                     errorKeyBytes[constants[9]] = (byte)constants[4];
                     errorKeyBytes[constants[11]] = (byte)constants[2];
                     errorKeyBytes[constants[12]] = (byte)constants[96];
                     errorKeyBytes[constants[14]] = (byte)constants[2];
                     errorKeyBytes[constants[15]] = (byte)constants[100];
                     errorKeyBytes[constants[16]] = (byte)constants[2];
                     errorKeyBytes[constants[17]] = (byte)constants[4];
                     errorKeyBytes[constants[19]] = (byte)constants[2];
                     errorKeyBytes[constants[20]] = (byte)constants[26];
                     errorKeyBytes[constants[22]] = (byte)constants[2];
                     errorKeyBytes[constants[23]] = (byte)constants[77];
                     String errorKey = StringDecoder.pairsToString(errorKeyBytes);
                     // constants[105] is 88, one past the last index written, constants[107] = 87.
                     byte[] errorBytes = new byte[constants[105]];
                     errorBytes[constants[2]] = (byte)constants[2];
                     errorBytes[constants[0]] = (byte)constants[106];
                     errorBytes[constants[5]] = (byte)constants[2];
                     errorBytes[constants[6]] = (byte)constants[84];
                     errorBytes[constants[8]] = (byte)constants[2];
                     errorBytes[constants[9]] = (byte)constants[26];
                     errorBytes[constants[11]] = (byte)constants[2];
                     errorBytes[constants[12]] = (byte)constants[7];
                     errorBytes[constants[14]] = (byte)constants[2];
                     errorBytes[constants[15]] = (byte)constants[46];
                     errorBytes[constants[16]] = (byte)constants[2];
                     errorBytes[constants[17]] = (byte)constants[70];
                     errorBytes[constants[19]] = (byte)constants[2];
                     errorBytes[constants[20]] = (byte)constants[86];
                     errorBytes[constants[22]] = (byte)constants[2];
                     errorBytes[constants[23]] = (byte)constants[107];
                     errorBytes[constants[3]] = (byte)constants[2];
                     errorBytes[constants[33]] = (byte)constants[49];
                     errorBytes[constants[35]] = (byte)constants[2];
                     errorBytes[constants[36]] = (byte)constants[108];
                     errorBytes[constants[38]] = (byte)constants[2];
                     errorBytes[constants[39]] = (byte)constants[26];
                     errorBytes[constants[41]] = (byte)constants[2];
                     errorBytes[constants[42]] = (byte)constants[90];
                     errorBytes[constants[44]] = (byte)constants[2];
                     errorBytes[constants[45]] = (byte)constants[109];
                     errorBytes[constants[47]] = (byte)constants[2];
                     errorBytes[constants[48]] = (byte)constants[76];
                     errorBytes[constants[50]] = (byte)constants[2];
                     errorBytes[constants[51]] = (byte)constants[76];
                     errorBytes[constants[53]] = (byte)constants[2];
                     errorBytes[constants[54]] = (byte)constants[21];
                     errorBytes[constants[56]] = (byte)constants[2];
                     errorBytes[constants[57]] = (byte)constants[76];
                     errorBytes[constants[58]] = (byte)constants[2];
                     errorBytes[constants[59]] = (byte)constants[55];
                     errorBytes[constants[61]] = (byte)constants[2];
                     errorBytes[constants[62]] = (byte)constants[70];
                     errorBytes[constants[64]] = (byte)constants[2];
                     errorBytes[constants[65]] = (byte)constants[89];
                     errorBytes[constants[66]] = (byte)constants[2];
                     errorBytes[constants[67]] = (byte)constants[27];
                     errorBytes[constants[69]] = (byte)constants[2];
                     errorBytes[constants[70]] = (byte)constants[97];
                     errorBytes[constants[71]] = (byte)constants[2];
                     errorBytes[constants[72]] = (byte)constants[83];
                     errorBytes[constants[74]] = (byte)constants[2];
                     errorBytes[constants[37]] = (byte)constants[46];
                     errorBytes[constants[25]] = (byte)constants[2];
                     errorBytes[constants[7]] = (byte)constants[82];
                     errorBytes[constants[76]] = (byte)constants[2];
                     errorBytes[constants[18]] = (byte)constants[91];
                     errorBytes[constants[21]] = (byte)constants[2];
                     errorBytes[constants[100]] = (byte)constants[25];
                     errorBytes[constants[60]] = (byte)constants[2];
                     errorBytes[constants[75]] = (byte)constants[10];
                     errorBytes[constants[4]] = (byte)constants[2];
                     errorBytes[constants[96]] = (byte)constants[85];
                     errorBytes[constants[110]] = (byte)constants[2];
                     errorBytes[constants[111]] = (byte)constants[102];
                     errorBytes[constants[112]] = (byte)constants[2];
                     errorBytes[constants[73]] = (byte)constants[49];
                     errorBytes[constants[113]] = (byte)constants[2];
                     errorBytes[constants[114]] = (byte)constants[83];
                     errorBytes[constants[115]] = (byte)constants[2];
                     errorBytes[constants[103]] = (byte)constants[107];
                     errorBytes[constants[109]] = (byte)constants[2];
                     errorBytes[constants[101]] = (byte)constants[108];
                     errorBytes[constants[28]] = (byte)constants[2];
                     errorBytes[constants[116]] = (byte)constants[76];
                     errorBytes[constants[40]] = (byte)constants[2];
                     errorBytes[constants[84]] = (byte)constants[93];
                     errorBytes[constants[31]] = (byte)constants[2];
                     errorBytes[constants[78]] = (byte)constants[86];
                     errorBytes[constants[117]] = (byte)constants[2];
                     errorBytes[constants[79]] = (byte)constants[7];
                     errorBytes[constants[32]] = (byte)constants[2];
                     errorBytes[constants[90]] = (byte)constants[86];
                     errorBytes[constants[99]] = (byte)constants[2];
                     errorBytes[constants[94]] = (byte)constants[46];
                     errorBytes[constants[80]] = (byte)constants[2];
                     errorBytes[constants[93]] = (byte)constants[27];
                     errorBytes[constants[118]] = (byte)constants[2];
                     errorBytes[constants[52]] = (byte)constants[79];
                     errorBytes[constants[83]] = (byte)constants[2];
                     errorBytes[constants[43]] = (byte)constants[90];
                     errorBytes[constants[98]] = (byte)constants[2];
                     errorBytes[constants[107]] = (byte)constants[73];
                     GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(errorBytes)));
                  }
               } else {
                  // When the response does not match, the next line from the server is shown as
                  // the message. authenticated stays false, so the next pass sends the handshake
                  // again.
                  GameCanvas.showPrompt(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               byte[] failureKeyBytes = new byte[constants[3]];
               failureKeyBytes[constants[2]] = (byte)constants[2];
               failureKeyBytes[constants[0]] = (byte)constants[25];
               failureKeyBytes[constants[5]] = (byte)constants[2];
               failureKeyBytes[constants[6]] = (byte)constants[77];
               failureKeyBytes[constants[8]] = (byte)constants[2];
               failureKeyBytes[constants[9]] = (byte)constants[26];
               failureKeyBytes[constants[11]] = (byte)constants[2];
               failureKeyBytes[constants[12]] = (byte)constants[13];
               failureKeyBytes[constants[14]] = (byte)constants[2];
               failureKeyBytes[constants[15]] = (byte)constants[7];
               failureKeyBytes[constants[16]] = (byte)constants[2];
               failureKeyBytes[constants[17]] = (byte)constants[60];
               failureKeyBytes[constants[19]] = (byte)constants[2];
               failureKeyBytes[constants[20]] = (byte)constants[75];
               failureKeyBytes[constants[22]] = (byte)constants[2];
               failureKeyBytes[constants[23]] = (byte)constants[77];
               String failureKey = StringDecoder.pairsToString(failureKeyBytes);
               // constants[29] is 112, one past the last index written, constants[68] = 111.
               byte[] failureBytes = new byte[constants[29]];
               failureBytes[constants[2]] = (byte)constants[2];
               failureBytes[constants[0]] = (byte)constants[52];
               failureBytes[constants[5]] = (byte)constants[2];
               failureBytes[constants[6]] = (byte)constants[108];
               failureBytes[constants[8]] = (byte)constants[2];
               failureBytes[constants[9]] = (byte)constants[103];
               failureBytes[constants[11]] = (byte)constants[2];
               failureBytes[constants[12]] = (byte)constants[29];
               failureBytes[constants[14]] = (byte)constants[2];
               failureBytes[constants[15]] = (byte)constants[84];
               failureBytes[constants[16]] = (byte)constants[2];
               failureBytes[constants[17]] = (byte)constants[103];
               failureBytes[constants[19]] = (byte)constants[2];
               failureBytes[constants[20]] = (byte)constants[34];
               failureBytes[constants[22]] = (byte)constants[2];
               failureBytes[constants[23]] = (byte)constants[10];
               failureBytes[constants[3]] = (byte)constants[2];
               failureBytes[constants[33]] = (byte)constants[94];
               failureBytes[constants[35]] = (byte)constants[2];
               failureBytes[constants[36]] = (byte)constants[106];
               failureBytes[constants[38]] = (byte)constants[2];
               failureBytes[constants[39]] = (byte)constants[100];
               failureBytes[constants[41]] = (byte)constants[2];
               failureBytes[constants[42]] = (byte)constants[63];
               failureBytes[constants[44]] = (byte)constants[2];
               failureBytes[constants[45]] = (byte)constants[77];
               failureBytes[constants[47]] = (byte)constants[2];
               failureBytes[constants[48]] = (byte)constants[26];
               failureBytes[constants[50]] = (byte)constants[2];
               failureBytes[constants[51]] = (byte)constants[118];
               failureBytes[constants[53]] = (byte)constants[2];
               failureBytes[constants[54]] = (byte)constants[63];
               failureBytes[constants[56]] = (byte)constants[2];
               failureBytes[constants[57]] = (byte)constants[7];
               failureBytes[constants[58]] = (byte)constants[2];
               failureBytes[constants[59]] = (byte)constants[13];
               failureBytes[constants[61]] = (byte)constants[2];
               failureBytes[constants[62]] = (byte)constants[107];
               failureBytes[constants[64]] = (byte)constants[2];
               failureBytes[constants[65]] = (byte)constants[43];
               failureBytes[constants[66]] = (byte)constants[2];
               failureBytes[constants[67]] = (byte)constants[40];
               failureBytes[constants[69]] = (byte)constants[2];
               failureBytes[constants[70]] = (byte)constants[109];
               failureBytes[constants[71]] = (byte)constants[2];
               failureBytes[constants[72]] = (byte)constants[99];
               failureBytes[constants[74]] = (byte)constants[2];
               failureBytes[constants[37]] = (byte)constants[70];
               failureBytes[constants[25]] = (byte)constants[2];
               failureBytes[constants[7]] = (byte)constants[30];
               failureBytes[constants[76]] = (byte)constants[2];
               failureBytes[constants[18]] = (byte)constants[99];
               failureBytes[constants[21]] = (byte)constants[2];
               failureBytes[constants[100]] = (byte)constants[89];
               failureBytes[constants[60]] = (byte)constants[2];
               failureBytes[constants[75]] = (byte)constants[40];
               failureBytes[constants[4]] = (byte)constants[2];
               failureBytes[constants[96]] = (byte)constants[96];
               failureBytes[constants[110]] = (byte)constants[2];
               failureBytes[constants[111]] = (byte)constants[86];
               failureBytes[constants[112]] = (byte)constants[2];
               failureBytes[constants[73]] = (byte)constants[40];
               failureBytes[constants[113]] = (byte)constants[2];
               failureBytes[constants[114]] = (byte)constants[94];
               failureBytes[constants[115]] = (byte)constants[2];
               failureBytes[constants[103]] = (byte)constants[21];
               failureBytes[constants[109]] = (byte)constants[2];
               failureBytes[constants[101]] = (byte)constants[80];
               failureBytes[constants[28]] = (byte)constants[2];
               failureBytes[constants[116]] = (byte)constants[37];
               failureBytes[constants[40]] = (byte)constants[2];
               failureBytes[constants[84]] = (byte)constants[82];
               failureBytes[constants[31]] = (byte)constants[2];
               failureBytes[constants[78]] = (byte)constants[107];
               failureBytes[constants[117]] = (byte)constants[2];
               failureBytes[constants[79]] = (byte)constants[21];
               failureBytes[constants[32]] = (byte)constants[2];
               failureBytes[constants[90]] = (byte)constants[18];
               failureBytes[constants[99]] = (byte)constants[2];
               failureBytes[constants[94]] = (byte)constants[91];
               failureBytes[constants[80]] = (byte)constants[2];
               failureBytes[constants[93]] = (byte)constants[80];
               failureBytes[constants[118]] = (byte)constants[2];
               failureBytes[constants[52]] = (byte)constants[106];
               failureBytes[constants[83]] = (byte)constants[2];
               failureBytes[constants[43]] = (byte)constants[76];
               failureBytes[constants[98]] = (byte)constants[2];
               failureBytes[constants[107]] = (byte)constants[83];
               failureBytes[constants[105]] = (byte)constants[2];
               failureBytes[constants[46]] = (byte)constants[117];
               failureBytes[constants[92]] = (byte)constants[2];
               failureBytes[constants[119]] = (byte)constants[49];
               failureBytes[constants[120]] = (byte)constants[2];
               failureBytes[constants[121]] = (byte)constants[55];
               failureBytes[constants[122]] = (byte)constants[2];
               failureBytes[constants[123]] = (byte)constants[93];
               failureBytes[constants[124]] = (byte)constants[2];
               failureBytes[constants[95]] = (byte)constants[24];
               failureBytes[constants[24]] = (byte)constants[2];
               failureBytes[constants[26]] = (byte)constants[118];
               failureBytes[constants[77]] = (byte)constants[2];
               failureBytes[constants[10]] = (byte)constants[10];
               failureBytes[constants[13]] = (byte)constants[2];
               failureBytes[constants[55]] = (byte)constants[99];
               failureBytes[constants[97]] = (byte)constants[2];
               failureBytes[constants[106]] = (byte)constants[77];
               failureBytes[constants[82]] = (byte)constants[2];
               failureBytes[constants[87]] = (byte)constants[55];
               failureBytes[constants[85]] = (byte)constants[2];
               failureBytes[constants[49]] = (byte)constants[73];
               failureBytes[constants[81]] = (byte)constants[2];
               failureBytes[constants[68]] = (byte)constants[73];
               GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failureKey, StringDecoder.pairsToString(failureBytes)));
            }
         } catch (Exception e) {
            // any other failure is retried on the next pass
            continue;
         }
      }
   }

   /**
    * The array has 125 entries, indices 0..124. Every index used above must fall in that range.
    */
   private static void initConstants() {
      constants = new int[125];
      constants[0] = 1;
      constants[1] = -27;
      constants[2] = 0;
      constants[3] = 16;
      constants[4] = 56;
      constants[5] = 2;
      constants[6] = 3;
      constants[7] = 49;
      constants[8] = 4;
      constants[9] = 5;
      constants[10] = 101;
      constants[11] = 6;
      constants[12] = 7;
      constants[13] = 102;
      constants[14] = 8;
      constants[15] = 9;
      constants[16] = 10;
      constants[17] = 11;
      constants[18] = 51;
      constants[19] = 12;
      constants[20] = 13;
      constants[21] = 52;
      constants[22] = 14;
      constants[23] = 15;
      constants[24] = 98;
      constants[25] = 48;
      constants[26] = 99;
      constants[27] = 118;
      constants[28] = 68;
      constants[29] = 112;
      constants[30] = 121;
      constants[31] = 72;
      constants[32] = 76;
      constants[33] = 17;
      constants[34] = 114;
      constants[35] = 18;
      constants[36] = 19;
      constants[37] = 47;
      constants[38] = 20;
      constants[39] = 21;
      constants[40] = 70;
      constants[41] = 22;
      constants[42] = 23;
      constants[43] = 85;
      constants[44] = 24;
      constants[45] = 25;
      constants[46] = 89;
      constants[47] = 26;
      constants[48] = 27;
      constants[49] = 109;
      constants[50] = 28;
      constants[51] = 29;
      constants[52] = 83;
      constants[53] = 30;
      constants[54] = 31;
      constants[55] = 103;
      constants[56] = 32;
      constants[57] = 33;
      constants[58] = 34;
      constants[59] = 35;
      constants[60] = 54;
      constants[61] = 36;
      constants[62] = 37;
      constants[63] = 119;
      constants[64] = 38;
      constants[65] = 39;
      constants[66] = 40;
      constants[67] = 41;
      constants[68] = 111;
      constants[69] = 42;
      constants[70] = 43;
      constants[71] = 44;
      constants[72] = 45;
      constants[73] = 61;
      constants[74] = 46;
      constants[75] = 55;
      constants[76] = 50;
      constants[77] = 100;
      constants[78] = 73;
      constants[79] = 75;
      constants[80] = 80;
      constants[81] = 110;
      constants[82] = 106;
      constants[83] = 84;
      constants[84] = 71;
      constants[85] = 108;
      constants[86] = 116;
      constants[87] = 107;
      constants[88] = 6666;
      constants[89] = 115;
      constants[90] = 77;
      constants[91] = 117;
      constants[92] = 90;
      constants[93] = 81;
      constants[94] = 79;
      constants[95] = 97;
      constants[96] = 57;
      constants[97] = 104;
      constants[98] = 86;
      constants[99] = 78;
      constants[100] = 53;
      constants[101] = 67;
      constants[102] = 113;
      constants[103] = 65;
      constants[104] = 120;
      constants[105] = 88;
      constants[106] = 105;
      constants[107] = 87;
      constants[108] = 122;
      constants[109] = 66;
      constants[110] = 58;
      constants[111] = 59;
      constants[112] = 60;
      constants[113] = 62;
      constants[114] = 63;
      constants[115] = 64;
      constants[116] = 69;
      constants[117] = 74;
      constants[118] = 82;
      constants[119] = 91;
      constants[120] = 92;
      constants[121] = 93;
      constants[122] = 94;
      constants[123] = 95;
      constants[124] = 96;
   }
   
   /**
    * Loops run while this is false, i.e. while index is less than count. A count of 0 or below
    * runs no iterations.
    */
   private static boolean isAtLeast(int index, int count) {
      return index >= count;
   }

   /**
    * Once this has run, constants and list are null, so run, pollServer and anything that adds to
    * list throw until cinitclone is called again.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      list = null;
      pending = false;
      constants = null;
   }
}
