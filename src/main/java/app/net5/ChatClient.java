/*
 * Sets up the client's network links in two ways, with every fixed string and number built at run
 * time from the constants table. As a Runnable, ChatClient opens a SocketConnection from its URL,
 * puts the streams and worker threads into the ServerConnection it was given, sends one opening
 * packet and prints one decoded line. The static loadServerData loop instead opens a plain socket
 * to a decoded host on each pass, sends the request line and checks the reply. On a match it reads
 * text lines, an item table and a server list and publishes them into static fields of AppMidlet,
 * MenuScreen and this class. initConstants must run before either path; the static initializer
 * does this, clears() drops the table and cinitclone() rebuilds it.
 */
package app.net5;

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
 * Holds two entry points that share only the static state below. run() works on one
 * ServerConnection instance. loadServerData() works only on static fields and repeats until a pass
 * succeeds. Every string used by either path, apart from the request line and the server's own
 * lines, comes from a key array and a data array filled from the constants table and passed
 * through StringCodec.fromBytes and StringCodec.decode.
 */
public final class ChatClient implements Runnable {
   /**
    * Address handed unchanged to Connector.open in run(); it is set once in the constructor and is
    * never checked.
    */
   private final String url;
   /**
    * Shared connection object that run() fills with the connection, both streams and three
    * threads; the reader and sender threads are built from this same object.
    */
   private ServerConnection serverConnection;
   /**
    * Loop condition for loadServerData: a pass repeats while this is true. Only a pass whose item
    * table parses completely reassigns it, and clears() sets it to false.
    */
   public static boolean loading;
   /**
    * Outcome of the last reply check in loadServerData; each pass first resets it from the table
    * and then overwrites it with the comparison result.
    */
   public static boolean handshakeOk;
   /**
    * Receives the trimmed server names from every fully parsed pass. Entries are appended and
    * never removed here, so it is replaced only by cinitclone() and set to null by clears().
    */
   public static ServerLink5 serverList;
   /**
    * Becomes true once a request line has been written. After that, later passes stop calling
    * GameCanvas.showConnecting, so the connecting screen appears only before the first request
    * goes out.
    */
   public static boolean requestSent;
   // Lookup table for the numbers used to build the encoded strings
   private static int[] constants;

   static {
      Static.regClass(125);
      // Every method below indexes the constants table, so this call must finish before the class
      // can be used; it also creates the first serverList.
      cinitclone();
   }

   /**
    * Builds the table first and only then a new ServerLink5, replacing any earlier list and its
    * entries. It is public so that code which called clears() can restore the table and the list
    * before run() or loadServerData() is used again.
    */
   public static void cinitclone() {
      initConstants();
      serverList = new ServerLink5();
   }

   /**
    * Stores both arguments without opening anything. Nothing connects until run() is executed,
    * usually on its own thread.
    */
   ChatClient(ServerConnection serverConnection, String url) {
      this.serverConnection = serverConnection;
      this.url = url;
   }

   /**
    * Opens the link described by url and wires it into serverConnection. The order matters: the
    * streams are attached before the reader and sender threads start, and lastActivityTime is
    * stamped just before the first packet is queued. Any exception at any step, including a failed
    * cast of the opened connection, goes to one handler that pauses, tears the connection down and
    * tells the listener.
    */
   @Override
   public final void run() {
      // The watchdog starts before the connection is attempted, so it is already running even when
      // Connector.open fails and the catch block disconnects.
      this.serverConnection.watchdogThread = new Thread(new BackgroundTask());
      this.serverConnection.watchdogThread.start();
      // Both flags are set from the same table entry, compared with zero, before the connection is
      // opened.
      this.serverConnection.connecting = constants[0] != 0;
      this.serverConnection.running = constants[0] != 0;

      try {
         String target = this.url;
         // The cast assumes Connector.open returns a SocketConnection for this URL. Any other
         // connection type throws ClassCastException, which the catch below handles like a network
         // failure.
         this.serverConnection.connection = (SocketConnection)Connector.open(target);
         // The output side goes through ServerConnection.setOutput, but the input stream is
         // assigned directly. Both are in place before any worker thread exists.
         ServerConnection.setOutput(this.serverConnection, this.serverConnection.connection.openDataOutputStream());
         this.serverConnection.input = this.serverConnection.connection.openDataInputStream();
         // The reader thread is built by ServerConnection.createReader from the connection object,
         // after input is set, so it starts with a stream to read from.
         this.serverConnection.readerThread = new Thread(ServerConnection.createReader(this.serverConnection));
         this.serverConnection.readerThread.start();
         // The sender thread runs ConnectionTask over the same ServerConnection and starts after
         // the output stream has been attached above.
         this.serverConnection.senderThread = new Thread(new ConnectionTask(this.serverConnection));
         this.serverConnection.senderThread.start();
         // Stamped just before the first send, so activity time is measured from the moment the
         // link became usable rather than from when the watchdog started.
         this.serverConnection.lastActivityTime = System.currentTimeMillis();
         // The packet type comes from table entry 1 narrowed to a byte; the cast keeps only the
         // low eight bits of the int.
         ServerConnection.send(this.serverConnection, new MessagePacket((byte)constants[1]));
         // Set after the first packet is queued, from a different table entry than the one used
         // above.
         this.serverConnection.connecting = constants[2] != 0;
         // System.out is captured once here and used only for the single println at the end of the
         // try block.
         PrintStream out = System.out;
         // The key array is sized by table entry 3. Every other slot gets the same entry 2, and
         // the remaining slots take differing entries. The same layout is repeated for every key
         // built in this class.
         byte[] keyBytes = new byte[constants[3]];
         keyBytes[constants[2]] = (byte) constants[2];
         keyBytes[constants[0]] = (byte) constants[4];
         keyBytes[constants[5]] = (byte) constants[2];
         keyBytes[constants[6]] = (byte) constants[7];
         keyBytes[constants[8]] = (byte) constants[2];
         keyBytes[constants[9]] = (byte) constants[10];
         keyBytes[constants[11]] = (byte) constants[2];
         keyBytes[constants[12]] = (byte) constants[13];
         keyBytes[constants[14]] = (byte) constants[2];
         keyBytes[constants[15]] = (byte) constants[10];
         keyBytes[constants[16]] = (byte) constants[2];
         keyBytes[constants[17]] = (byte) constants[18];
         keyBytes[constants[19]] = (byte) constants[2];
         keyBytes[constants[20]] = (byte) constants[21];
         keyBytes[constants[22]] = (byte) constants[2];
         keyBytes[constants[23]] = (byte) constants[24];
         // StringCodec.fromBytes turns the filled array into the key string that decode uses
         // below.
         String key = StringCodec.fromBytes(keyBytes);
         // The data array is sized by table entry 25 and uses the same alternating pattern as the
         // key. Its last write goes to the slot given by entry 37, not to the next index in
         // sequence.
         byte[] messageBytes = new byte[constants[25]];
         messageBytes[constants[2]] = (byte) constants[2];
         messageBytes[constants[0]] = (byte) constants[26];
         messageBytes[constants[5]] = (byte) constants[2];
         messageBytes[constants[6]] = (byte) constants[27];
         messageBytes[constants[8]] = (byte) constants[2];
         messageBytes[constants[9]] = (byte) constants[28];
         messageBytes[constants[11]] = (byte) constants[2];
         messageBytes[constants[12]] = (byte) constants[29];
         messageBytes[constants[14]] = (byte) constants[2];
         messageBytes[constants[15]] = (byte) constants[27];
         messageBytes[constants[16]] = (byte) constants[2];
         messageBytes[constants[17]] = (byte) constants[30];
         messageBytes[constants[19]] = (byte) constants[2];
         messageBytes[constants[20]] = (byte) constants[31];
         messageBytes[constants[22]] = (byte) constants[2];
         messageBytes[constants[23]] = (byte) constants[32];
         messageBytes[constants[3]] = (byte) constants[2];
         messageBytes[constants[33]] = (byte) constants[34];
         messageBytes[constants[35]] = (byte) constants[2];
         messageBytes[constants[36]] = (byte) constants[37];
         messageBytes[constants[38]] = (byte) constants[2];
         messageBytes[constants[39]] = (byte) constants[40];
         messageBytes[constants[41]] = (byte) constants[2];
         messageBytes[constants[42]] = (byte) constants[43];
         messageBytes[constants[44]] = (byte) constants[2];
         messageBytes[constants[45]] = (byte) constants[46];
         messageBytes[constants[47]] = (byte) constants[2];
         messageBytes[constants[48]] = (byte) constants[49];
         messageBytes[constants[50]] = (byte) constants[2];
         messageBytes[constants[51]] = (byte) constants[52];
         messageBytes[constants[53]] = (byte) constants[2];
         messageBytes[constants[54]] = (byte) constants[55];
         messageBytes[constants[56]] = (byte) constants[2];
         messageBytes[constants[57]] = (byte) constants[29];
         messageBytes[constants[58]] = (byte) constants[2];
         messageBytes[constants[59]] = (byte) constants[60];
         messageBytes[constants[61]] = (byte) constants[2];
         messageBytes[constants[62]] = (byte) constants[63];
         messageBytes[constants[64]] = (byte) constants[2];
         messageBytes[constants[65]] = (byte) constants[21];
         messageBytes[constants[66]] = (byte) constants[2];
         messageBytes[constants[67]] = (byte) constants[68];
         messageBytes[constants[69]] = (byte) constants[2];
         messageBytes[constants[70]] = (byte) constants[63];
         messageBytes[constants[71]] = (byte) constants[2];
         messageBytes[constants[72]] = (byte) constants[73];
         messageBytes[constants[74]] = (byte) constants[2];
         messageBytes[constants[37]] = (byte) constants[73];
         // The key and the converted data are passed to StringCodec.decode, and the result is only
         // printed. Nothing else reads it, so changing this line does not affect the connection.
         out.println(StringCodec.decode(key, StringCodec.fromBytes(messageBytes)));
      } catch (Exception ex) {
         // Failures pause for half a second before teardown. An interrupt during the pause is
         // swallowed, so disconnect still runs.
         try {
            Thread.sleep(500L);
         } catch (InterruptedException ignored) {
         }

         // disconnect runs whatever step failed, including after the reader and sender threads
         // have already started.
         this.serverConnection.disconnect();
         // The listener is optional. When none is set, a failure is handled only by the disconnect
         // above.
         if (this.serverConnection.listener != null) {
            this.serverConnection.listener.connectionFailed();
         }

      }
   }

   /**
    * Polls the server until one pass fully succeeds. Each pass waits, builds the host and port,
    * opens a new socket, writes the request line if needed and compares the first reply line with
    * a decoded string. On a match it reads the first line, a line count and that many body lines,
    * then the last line, the item line and the server line. Any read, parse or socket failure
    * shows a message and leaves loading true, so the next pass tries again.
    */
   public static void loadServerData() {
      // The loop re-reads loading at the top of every pass, so clears() or a successful pass ends
      // it after the current pass.
      while (loading) {
         try {
            // Only passes before the first request was written show the connecting screen.
            if (!requestSent) {
               GameCanvas.showConnecting();
            }

            // The wait comes before the attempt, so even the first connection happens at least
            // 3.12 seconds after the loop starts, and failed passes retry at the same pace.
            Thread.sleep(3120L);
            // Host key: the same size and alternating layout as the other keys, filled from a
            // different set of table entries.
            byte[] hostKeyBytes = new byte[constants[3]];
            hostKeyBytes[constants[2]] = (byte) constants[2];
            hostKeyBytes[constants[0]] = (byte) constants[75];
            hostKeyBytes[constants[5]] = (byte) constants[2];
            hostKeyBytes[constants[6]] = (byte) constants[76];
            hostKeyBytes[constants[8]] = (byte) constants[2];
            hostKeyBytes[constants[9]] = (byte) constants[75];
            hostKeyBytes[constants[11]] = (byte) constants[2];
            hostKeyBytes[constants[12]] = (byte) constants[13];
            hostKeyBytes[constants[14]] = (byte) constants[2];
            hostKeyBytes[constants[15]] = (byte) constants[77];
            hostKeyBytes[constants[16]] = (byte) constants[2];
            hostKeyBytes[constants[17]] = (byte) constants[18];
            hostKeyBytes[constants[19]] = (byte) constants[2];
            hostKeyBytes[constants[20]] = (byte) constants[60];
            hostKeyBytes[constants[22]] = (byte) constants[2];
            hostKeyBytes[constants[23]] = (byte) constants[76];
            String hostKey = StringCodec.fromBytes(hostKeyBytes);
            // The host data array has the same size as the one printed in run() and ends with the
            // same final two writes, but most of its entries differ.
            byte[] hostBytes = new byte[constants[25]];
            hostBytes[constants[2]] = (byte) constants[2];
            hostBytes[constants[0]] = (byte) constants[52];
            hostBytes[constants[5]] = (byte) constants[2];
            hostBytes[constants[6]] = (byte) constants[78];
            hostBytes[constants[8]] = (byte) constants[2];
            hostBytes[constants[9]] = (byte) constants[79];
            hostBytes[constants[11]] = (byte) constants[2];
            hostBytes[constants[12]] = (byte) constants[63];
            hostBytes[constants[14]] = (byte) constants[2];
            hostBytes[constants[15]] = (byte) constants[80];
            hostBytes[constants[16]] = (byte) constants[2];
            hostBytes[constants[17]] = (byte) constants[52];
            hostBytes[constants[19]] = (byte) constants[2];
            hostBytes[constants[20]] = (byte) constants[81];
            hostBytes[constants[22]] = (byte) constants[2];
            hostBytes[constants[23]] = (byte) constants[82];
            hostBytes[constants[3]] = (byte) constants[2];
            hostBytes[constants[33]] = (byte) constants[83];
            hostBytes[constants[35]] = (byte) constants[2];
            hostBytes[constants[36]] = (byte) constants[84];
            hostBytes[constants[38]] = (byte) constants[2];
            hostBytes[constants[39]] = (byte) constants[63];
            hostBytes[constants[41]] = (byte) constants[2];
            hostBytes[constants[42]] = (byte) constants[75];
            hostBytes[constants[44]] = (byte) constants[2];
            hostBytes[constants[45]] = (byte) constants[85];
            hostBytes[constants[47]] = (byte) constants[2];
            hostBytes[constants[48]] = (byte) constants[86];
            hostBytes[constants[50]] = (byte) constants[2];
            hostBytes[constants[51]] = (byte) constants[49];
            hostBytes[constants[53]] = (byte) constants[2];
            hostBytes[constants[54]] = (byte) constants[21];
            hostBytes[constants[56]] = (byte) constants[2];
            hostBytes[constants[57]] = (byte) constants[63];
            hostBytes[constants[58]] = (byte) constants[2];
            hostBytes[constants[59]] = (byte) constants[68];
            hostBytes[constants[61]] = (byte) constants[2];
            hostBytes[constants[62]] = (byte) constants[87];
            hostBytes[constants[64]] = (byte) constants[2];
            hostBytes[constants[65]] = (byte) constants[55];
            hostBytes[constants[66]] = (byte) constants[2];
            hostBytes[constants[67]] = (byte) constants[4];
            hostBytes[constants[69]] = (byte) constants[2];
            hostBytes[constants[70]] = (byte) constants[63];
            hostBytes[constants[71]] = (byte) constants[2];
            hostBytes[constants[72]] = (byte) constants[73];
            hostBytes[constants[74]] = (byte) constants[2];
            hostBytes[constants[37]] = (byte) constants[73];
            // The host name is decoded again on every pass because it is rebuilt from the table
            // each time and never cached.
            String host = StringCodec.decode(hostKey, StringCodec.fromBytes(hostBytes));
            // The port is a plain table entry, with no decoding; initConstants computes it from a
            // sum that is then shifted.
            int port = constants[88];

            // try-with-resources closes the socket when the pass ends, whether it succeeded, was
            // rejected or threw, so each pass uses a new connection.
            try (Socket socket = SocketFactory.open(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // The second PrintWriter argument is autoFlush, taken from a table entry. println
               // sends the request line at once only when it is true; otherwise the line stays
               // buffered and the readLine below may wait for a reply that never comes.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[0] != 0);
               InputStream inputStream = socket.getInputStream();
               // Both directions use UTF-8, so server lines with non-ASCII text decode the same
               // way the request was encoded.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // The request line is sent only while handshakeOk is false.
               // Each pass opens a new connection, which gets the handshake again.
               handshakeOk = constants[2] != 0;
               if (!handshakeOk) {
                  // The request line is read from MainCanvas.requestLine on each pass, so a change
                  // made there between passes is sent on the next attempt.
                  writer.println(MainCanvas.requestLine);
                  // Set only after println returns, so a failed write leaves the connecting screen
                  // active for the next pass.
                  requestSent = constants[0] != 0;
               }

               // readLine returns null when the server closes the stream first; trim then throws
               // NullPointerException, which the catch at the end of this try block turns into the
               // failure message. trim also removes a trailing carriage return.
               String reply = reader.readLine().trim();
               // Reply key, compared against below; it is rebuilt on every pass like the host key.
               byte[] replyKeyBytes = new byte[constants[3]];
               replyKeyBytes[constants[2]] = (byte) constants[2];
               replyKeyBytes[constants[0]] = (byte) constants[60];
               replyKeyBytes[constants[5]] = (byte) constants[2];
               replyKeyBytes[constants[6]] = (byte) constants[24];
               replyKeyBytes[constants[8]] = (byte) constants[2];
               replyKeyBytes[constants[9]] = (byte) constants[4];
               replyKeyBytes[constants[11]] = (byte) constants[2];
               replyKeyBytes[constants[12]] = (byte) constants[60];
               replyKeyBytes[constants[14]] = (byte) constants[2];
               replyKeyBytes[constants[15]] = (byte) constants[24];
               replyKeyBytes[constants[16]] = (byte) constants[2];
               replyKeyBytes[constants[17]] = (byte) constants[76];
               replyKeyBytes[constants[19]] = (byte) constants[2];
               replyKeyBytes[constants[20]] = (byte) constants[75];
               replyKeyBytes[constants[22]] = (byte) constants[2];
               replyKeyBytes[constants[23]] = (byte) constants[18];
               String replyKey = StringCodec.fromBytes(replyKeyBytes);
               // The expected reply is shorter than the host data and is sized by table entry 44,
               // the same size used for the separator and delimiter arrays below.
               byte[] replyBytes = new byte[constants[44]];
               replyBytes[constants[2]] = (byte) constants[2];
               replyBytes[constants[0]] = (byte) constants[85];
               replyBytes[constants[5]] = (byte) constants[2];
               replyBytes[constants[6]] = (byte) constants[31];
               replyBytes[constants[8]] = (byte) constants[2];
               replyBytes[constants[9]] = (byte) constants[89];
               replyBytes[constants[11]] = (byte) constants[2];
               replyBytes[constants[12]] = (byte) constants[90];
               replyBytes[constants[14]] = (byte) constants[2];
               replyBytes[constants[15]] = (byte) constants[89];
               replyBytes[constants[16]] = (byte) constants[2];
               replyBytes[constants[17]] = (byte) constants[91];
               replyBytes[constants[19]] = (byte) constants[2];
               replyBytes[constants[20]] = (byte) constants[92];
               replyBytes[constants[22]] = (byte) constants[2];
               replyBytes[constants[23]] = (byte) constants[93];
               replyBytes[constants[3]] = (byte) constants[2];
               replyBytes[constants[33]] = (byte) constants[94];
               replyBytes[constants[35]] = (byte) constants[2];
               replyBytes[constants[36]] = (byte) constants[63];
               replyBytes[constants[38]] = (byte) constants[2];
               replyBytes[constants[39]] = (byte) constants[55];
               replyBytes[constants[41]] = (byte) constants[2];
               replyBytes[constants[42]] = (byte) constants[73];
               // equals is exact and case-sensitive. Only the trimmed reply is compared; the
               // expected string is not trimmed.
               handshakeOk = reply.equals(StringCodec.decode(replyKey, StringCodec.fromBytes(replyBytes)));
               if (handshakeOk) {
                  // Read before the count, so the server must send this line first. It becomes the
                  // first of the three MenuScreen.texts entries.
                  String firstLine = reader.readLine();
                  String lineCountText = reader.readLine();
                  // A non-numeric or null count throws here, outside the inner try, so it reaches
                  // the failure handler rather than the item parse handler.
                  int lineCount = Integer.parseInt(lineCountText);
                  // Collects the body lines; it is converted to a String only after the whole item
                  // table has parsed.
                  StringBuffer body = new StringBuffer();

                  // Reads exactly lineCount lines. A count of 0 or less gives an empty body. For
                  // example, a count of 2 with lines a and b gives a, separator, b, separator.
                  for (int lineIndex = constants[2]; lineIndex < lineCount; lineIndex++) {
                     // append returns the same buffer, so lineBuffer and body are one object. A
                     // null line (stream ended early) is appended as the four characters null.
                     StringBuffer lineBuffer = body.append(reader.readLine());
                     // The separator key and data are rebuilt on every iteration with the same
                     // values, so each body line is followed by the same separator.
                     byte[] separatorKeyBytes = new byte[constants[3]];
                     separatorKeyBytes[constants[2]] = (byte) constants[2];
                     separatorKeyBytes[constants[0]] = (byte) constants[25];
                     separatorKeyBytes[constants[5]] = (byte) constants[2];
                     separatorKeyBytes[constants[6]] = (byte) constants[7];
                     separatorKeyBytes[constants[8]] = (byte) constants[2];
                     separatorKeyBytes[constants[9]] = (byte) constants[24];
                     separatorKeyBytes[constants[11]] = (byte) constants[2];
                     separatorKeyBytes[constants[12]] = (byte) constants[95];
                     separatorKeyBytes[constants[14]] = (byte) constants[2];
                     separatorKeyBytes[constants[15]] = (byte) constants[21];
                     separatorKeyBytes[constants[16]] = (byte) constants[2];
                     separatorKeyBytes[constants[17]] = (byte) constants[75];
                     separatorKeyBytes[constants[19]] = (byte) constants[2];
                     separatorKeyBytes[constants[20]] = (byte) constants[7];
                     separatorKeyBytes[constants[22]] = (byte) constants[2];
                     separatorKeyBytes[constants[23]] = (byte) constants[96];
                     String separatorKey = StringCodec.fromBytes(separatorKeyBytes);
                     byte[] separatorBytes = new byte[constants[44]];
                     separatorBytes[constants[2]] = (byte) constants[2];
                     separatorBytes[constants[0]] = (byte) constants[97];
                     separatorBytes[constants[5]] = (byte) constants[2];
                     separatorBytes[constants[6]] = (byte) constants[98];
                     separatorBytes[constants[8]] = (byte) constants[2];
                     separatorBytes[constants[9]] = (byte) constants[77];
                     separatorBytes[constants[11]] = (byte) constants[2];
                     separatorBytes[constants[12]] = (byte) constants[30];
                     separatorBytes[constants[14]] = (byte) constants[2];
                     separatorBytes[constants[15]] = (byte) constants[75];
                     separatorBytes[constants[16]] = (byte) constants[2];
                     separatorBytes[constants[17]] = (byte) constants[68];
                     separatorBytes[constants[19]] = (byte) constants[2];
                     separatorBytes[constants[20]] = (byte) constants[49];
                     separatorBytes[constants[22]] = (byte) constants[2];
                     separatorBytes[constants[23]] = (byte) constants[80];
                     separatorBytes[constants[3]] = (byte) constants[2];
                     separatorBytes[constants[33]] = (byte) constants[99];
                     separatorBytes[constants[35]] = (byte) constants[2];
                     separatorBytes[constants[36]] = (byte) constants[76];
                     separatorBytes[constants[38]] = (byte) constants[2];
                     separatorBytes[constants[39]] = (byte) constants[43];
                     separatorBytes[constants[41]] = (byte) constants[2];
                     separatorBytes[constants[42]] = (byte) constants[73];
                     // The separator is added after every line, including the last, so a non-empty
                     // body always ends with it.
                     lineBuffer.append(StringCodec.decode(separatorKey, StringCodec.fromBytes(separatorBytes)));
                  }

                  // The server must send these three lines in this order: last text line, item
                  // line, server line. A missing line reads as null.
                  String lastLine = reader.readLine();
                  String itemsLine = reader.readLine();
                  String serversLine = reader.readLine();
                  // Delimiter for the server line; its key and data arrays match the item
                  // delimiter arrays further down write for write.
                  byte[] serverDelimiterKeyBytes = new byte[constants[3]];
                  serverDelimiterKeyBytes[constants[2]] = (byte) constants[2];
                  serverDelimiterKeyBytes[constants[0]] = (byte) constants[77];
                  serverDelimiterKeyBytes[constants[5]] = (byte) constants[2];
                  serverDelimiterKeyBytes[constants[6]] = (byte) constants[25];
                  serverDelimiterKeyBytes[constants[8]] = (byte) constants[2];
                  serverDelimiterKeyBytes[constants[9]] = (byte) constants[18];
                  serverDelimiterKeyBytes[constants[11]] = (byte) constants[2];
                  serverDelimiterKeyBytes[constants[12]] = (byte) constants[100];
                  serverDelimiterKeyBytes[constants[14]] = (byte) constants[2];
                  serverDelimiterKeyBytes[constants[15]] = (byte) constants[25];
                  serverDelimiterKeyBytes[constants[16]] = (byte) constants[2];
                  serverDelimiterKeyBytes[constants[17]] = (byte) constants[76];
                  serverDelimiterKeyBytes[constants[19]] = (byte) constants[2];
                  serverDelimiterKeyBytes[constants[20]] = (byte) constants[26];
                  serverDelimiterKeyBytes[constants[22]] = (byte) constants[2];
                  serverDelimiterKeyBytes[constants[23]] = (byte) constants[21];
                  String serverDelimiterKey = StringCodec.fromBytes(serverDelimiterKeyBytes);
                  byte[] serverDelimiterBytes = new byte[constants[44]];
                  serverDelimiterBytes[constants[2]] = (byte) constants[2];
                  serverDelimiterBytes[constants[0]] = (byte) constants[18];
                  serverDelimiterBytes[constants[5]] = (byte) constants[2];
                  serverDelimiterBytes[constants[6]] = (byte) constants[85];
                  serverDelimiterBytes[constants[8]] = (byte) constants[2];
                  serverDelimiterBytes[constants[9]] = (byte) constants[34];
                  serverDelimiterBytes[constants[11]] = (byte) constants[2];
                  serverDelimiterBytes[constants[12]] = (byte) constants[80];
                  serverDelimiterBytes[constants[14]] = (byte) constants[2];
                  serverDelimiterBytes[constants[15]] = (byte) constants[83];
                  serverDelimiterBytes[constants[16]] = (byte) constants[2];
                  serverDelimiterBytes[constants[17]] = (byte) constants[18];
                  serverDelimiterBytes[constants[19]] = (byte) constants[2];
                  serverDelimiterBytes[constants[20]] = (byte) constants[52];
                  serverDelimiterBytes[constants[22]] = (byte) constants[2];
                  serverDelimiterBytes[constants[23]] = (byte) constants[82];
                  serverDelimiterBytes[constants[3]] = (byte) constants[2];
                  serverDelimiterBytes[constants[33]] = (byte) constants[100];
                  serverDelimiterBytes[constants[35]] = (byte) constants[2];
                  serverDelimiterBytes[constants[36]] = (byte) constants[97];
                  serverDelimiterBytes[constants[38]] = (byte) constants[2];
                  serverDelimiterBytes[constants[39]] = (byte) constants[55];
                  serverDelimiterBytes[constants[41]] = (byte) constants[2];
                  serverDelimiterBytes[constants[42]] = (byte) constants[73];
                  // The server line is split before the inner try, so a null serversLine or a
                  // split failure goes to the failure handler and not to the item parse handler.
                  String[] servers = ClientState.split(serversLine, StringCodec.decode(serverDelimiterKey, StringCodec.fromBytes(serverDelimiterBytes)));

                  // The pending screen is cleared before any item is parsed.
                  GameCanvas.pendingScreen = null;

                  // Errors inside this block, such as a short item or a number out of range, show
                  // the parse error message instead of the generic failure message.
                  try {
                     byte[] itemDelimiterKeyBytes = new byte[constants[3]];
                     itemDelimiterKeyBytes[constants[2]] = (byte) constants[2];
                     itemDelimiterKeyBytes[constants[0]] = (byte) constants[77];
                     itemDelimiterKeyBytes[constants[5]] = (byte) constants[2];
                     itemDelimiterKeyBytes[constants[6]] = (byte) constants[25];
                     itemDelimiterKeyBytes[constants[8]] = (byte) constants[2];
                     itemDelimiterKeyBytes[constants[9]] = (byte) constants[18];
                     itemDelimiterKeyBytes[constants[11]] = (byte) constants[2];
                     itemDelimiterKeyBytes[constants[12]] = (byte) constants[100];
                     itemDelimiterKeyBytes[constants[14]] = (byte) constants[2];
                     itemDelimiterKeyBytes[constants[15]] = (byte) constants[25];
                     itemDelimiterKeyBytes[constants[16]] = (byte) constants[2];
                     itemDelimiterKeyBytes[constants[17]] = (byte) constants[76];
                     itemDelimiterKeyBytes[constants[19]] = (byte) constants[2];
                     itemDelimiterKeyBytes[constants[20]] = (byte) constants[26];
                     itemDelimiterKeyBytes[constants[22]] = (byte) constants[2];
                     itemDelimiterKeyBytes[constants[23]] = (byte) constants[21];
                     String itemDelimiterKey = StringCodec.fromBytes(itemDelimiterKeyBytes);
                     // The same writes as serverDelimiterBytes, so items and servers are split on
                     // the same delimiter.
                     byte[] itemDelimiterBytes = new byte[constants[44]];
                     itemDelimiterBytes[constants[2]] = (byte) constants[2];
                     itemDelimiterBytes[constants[0]] = (byte) constants[18];
                     itemDelimiterBytes[constants[5]] = (byte) constants[2];
                     itemDelimiterBytes[constants[6]] = (byte) constants[85];
                     itemDelimiterBytes[constants[8]] = (byte) constants[2];
                     itemDelimiterBytes[constants[9]] = (byte) constants[34];
                     itemDelimiterBytes[constants[11]] = (byte) constants[2];
                     itemDelimiterBytes[constants[12]] = (byte) constants[80];
                     itemDelimiterBytes[constants[14]] = (byte) constants[2];
                     itemDelimiterBytes[constants[15]] = (byte) constants[83];
                     itemDelimiterBytes[constants[16]] = (byte) constants[2];
                     itemDelimiterBytes[constants[17]] = (byte) constants[18];
                     itemDelimiterBytes[constants[19]] = (byte) constants[2];
                     itemDelimiterBytes[constants[20]] = (byte) constants[52];
                     itemDelimiterBytes[constants[22]] = (byte) constants[2];
                     itemDelimiterBytes[constants[23]] = (byte) constants[82];
                     itemDelimiterBytes[constants[3]] = (byte) constants[2];
                     itemDelimiterBytes[constants[33]] = (byte) constants[100];
                     itemDelimiterBytes[constants[35]] = (byte) constants[2];
                     itemDelimiterBytes[constants[36]] = (byte) constants[97];
                     itemDelimiterBytes[constants[38]] = (byte) constants[2];
                     itemDelimiterBytes[constants[39]] = (byte) constants[55];
                     itemDelimiterBytes[constants[41]] = (byte) constants[2];
                     itemDelimiterBytes[constants[42]] = (byte) constants[73];
                     // With delimiter d, an item line "x d y" gives two items; each is trimmed
                     // below, but the server entries are trimmed only when they are added to the
                     // list.
                     String[] items = ClientState.split(itemsLine, StringCodec.decode(itemDelimiterKey, StringCodec.fromBytes(itemDelimiterBytes)));
                     // All five arrays are replaced before any item is read. A parse failure
                     // partway through leaves them at full length with only the earlier slots
                     // filled until a later pass replaces them again.
                     AppMidlet.itemNames = new String[items.length];
                     AppMidlet.itemTexts = new String[items.length];
                     AppMidlet.itemValues = new short[items.length];
                     AppMidlet.itemTypes = new byte[items.length];
                     AppMidlet.itemIds = new int[items.length];

                     // The index runs over every split item, and the same index is written to all
                     // five arrays, so the arrays stay parallel.
                     for (int itemIndex = constants[2]; itemIndex < items.length; itemIndex++) {
                        // trim removes the spaces left around each item by the split before the
                        // fields are cut out.
                        String item = items[itemIndex].trim();
                        // Field delimiter key: its own entries, different from the item delimiter.
                        byte[] fieldDelimiterKeyBytes = new byte[constants[3]];
                        fieldDelimiterKeyBytes[constants[2]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[0]] = (byte) constants[10];
                        fieldDelimiterKeyBytes[constants[5]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[6]] = (byte) constants[75];
                        fieldDelimiterKeyBytes[constants[8]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[9]] = (byte) constants[95];
                        fieldDelimiterKeyBytes[constants[11]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[12]] = (byte) constants[26];
                        fieldDelimiterKeyBytes[constants[14]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[15]] = (byte) constants[25];
                        fieldDelimiterKeyBytes[constants[16]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[17]] = (byte) constants[75];
                        fieldDelimiterKeyBytes[constants[19]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[20]] = (byte) constants[4];
                        fieldDelimiterKeyBytes[constants[22]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[23]] = (byte) constants[60];
                        String fieldDelimiterKey = StringCodec.fromBytes(fieldDelimiterKeyBytes);
                        byte[] fieldDelimiterBytes = new byte[constants[44]];
                        fieldDelimiterBytes[constants[2]] = (byte) constants[2];
                        fieldDelimiterBytes[constants[0]] = (byte) constants[21];
                        fieldDelimiterBytes[constants[5]] = (byte) constants[2];
                        fieldDelimiterBytes[constants[6]] = (byte) constants[101];
                        fieldDelimiterBytes[constants[8]] = (byte) constants[2];
                        fieldDelimiterBytes[constants[9]] = (byte) constants[31];
                        fieldDelimiterBytes[constants[11]] = (byte) constants[2];
                        fieldDelimiterBytes[constants[12]] = (byte) constants[60];
                        fieldDelimiterBytes[constants[14]] = (byte) constants[2];
                        fieldDelimiterBytes[constants[15]] = (byte) constants[25];
                        fieldDelimiterBytes[constants[16]] = (byte) constants[2];
                        fieldDelimiterBytes[constants[17]] = (byte) constants[18];
                        fieldDelimiterBytes[constants[19]] = (byte) constants[2];
                        fieldDelimiterBytes[constants[20]] = (byte) constants[102];
                        fieldDelimiterBytes[constants[22]] = (byte) constants[2];
                        fieldDelimiterBytes[constants[23]] = (byte) constants[103];
                        fieldDelimiterBytes[constants[3]] = (byte) constants[2];
                        fieldDelimiterBytes[constants[33]] = (byte) constants[104];
                        fieldDelimiterBytes[constants[35]] = (byte) constants[2];
                        fieldDelimiterBytes[constants[36]] = (byte) constants[94];
                        fieldDelimiterBytes[constants[38]] = (byte) constants[2];
                        fieldDelimiterBytes[constants[39]] = (byte) constants[25];
                        fieldDelimiterBytes[constants[41]] = (byte) constants[2];
                        fieldDelimiterBytes[constants[42]] = (byte) constants[73];
                        // An item needs at least four fields. Fewer throws
                        // ArrayIndexOutOfBoundsException and the whole pass is treated as a parse
                        // error.
                        String[] fields = ClientState.split(item, StringCodec.decode(fieldDelimiterKey, StringCodec.fromBytes(fieldDelimiterBytes)));
                        // Fields 0 and 1 are stored as text unchanged. Any fields after the fourth
                        // are ignored.
                        AppMidlet.itemNames[itemIndex] = fields[constants[2]];
                        AppMidlet.itemTexts[itemIndex] = fields[constants[0]];
                        // Short.parseShort accepts only -32768 to 32767 with no surrounding
                        // spaces; a value such as 40000 throws NumberFormatException and triggers
                        // the parse error message.
                        AppMidlet.itemValues[itemIndex] = Short.parseShort(fields[constants[5]]);
                        // Byte.parseByte accepts -128 to 127, so a type field of 200 fails here
                        // even though 200 would fit in the short field above.
                        AppMidlet.itemTypes[itemIndex] = Byte.parseByte(fields[constants[6]]);
                        // The id is simply the position in the item line, so the first item gets 0
                        // and reordering the server's list changes every id.
                        AppMidlet.itemIds[itemIndex] = itemIndex;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // Three entries are added in a fixed order: first line, joined body, last
                     // line. Readers of MenuScreen.texts depend on that order. They are added once
                     // the item table has been parsed.
                     MenuScreen.texts.addElement(firstLine);
                     // The body goes in as one string, with its separators, between the first and
                     // last lines.
                     MenuScreen.texts.addElement(body.toString());
                     MenuScreen.texts.addElement(lastLine);

                     // Server names are added after the texts and are appended to whatever
                     // serverList already holds; nothing clears it first.
                     for (int serverIndex = constants[2]; serverIndex < servers.length; serverIndex++) {
                        serverList.addElement(servers[serverIndex].trim());
                     }

                     // These four calls run in a fixed order: save, then messages, then applying
                     // the server data, then showing the menu. Each later call can rely on the
                     // earlier ones having finished.
                     AppMidlet.saveData();
                     Messages.showMessages();
                     GameCanvas.applyServerData();
                     GameCanvas.menuScreen.show();
                     // The loop stops when this table entry is zero; it is the last statement of a
                     // successful pass, so a failure in any call above keeps the loop running.
                     loading = constants[2] != 0;
                  } catch (Exception parseError) {
                     // Key for the parse error message, built only when item parsing fails.
                     byte[] errorKeyBytes = new byte[constants[3]];
                     errorKeyBytes[constants[2]] = (byte) constants[2];
                     errorKeyBytes[constants[0]] = (byte) constants[100];
                     errorKeyBytes[constants[5]] = (byte) constants[2];
                     errorKeyBytes[constants[6]] = (byte) constants[96];
                     errorKeyBytes[constants[8]] = (byte) constants[2];
                     errorKeyBytes[constants[9]] = (byte) constants[4];
                     errorKeyBytes[constants[11]] = (byte) constants[2];
                     errorKeyBytes[constants[12]] = (byte) constants[96];
                     errorKeyBytes[constants[14]] = (byte) constants[2];
                     errorKeyBytes[constants[15]] = (byte) constants[100];
                     errorKeyBytes[constants[16]] = (byte) constants[2];
                     errorKeyBytes[constants[17]] = (byte) constants[4];
                     errorKeyBytes[constants[19]] = (byte) constants[2];
                     errorKeyBytes[constants[20]] = (byte) constants[26];
                     errorKeyBytes[constants[22]] = (byte) constants[2];
                     errorKeyBytes[constants[23]] = (byte) constants[77];
                     String errorKey = StringCodec.fromBytes(errorKeyBytes);
                     // The parse error data is longer than any string built earlier in this
                     // method; its array is sized by table entry 105 and, near the end, written at
                     // indices taken from entries that serve as values elsewhere.
                     byte[] errorBytes = new byte[constants[105]];
                     errorBytes[constants[2]] = (byte) constants[2];
                     errorBytes[constants[0]] = (byte) constants[106];
                     errorBytes[constants[5]] = (byte) constants[2];
                     errorBytes[constants[6]] = (byte) constants[84];
                     errorBytes[constants[8]] = (byte) constants[2];
                     errorBytes[constants[9]] = (byte) constants[26];
                     errorBytes[constants[11]] = (byte) constants[2];
                     errorBytes[constants[12]] = (byte) constants[7];
                     errorBytes[constants[14]] = (byte) constants[2];
                     errorBytes[constants[15]] = (byte) constants[46];
                     errorBytes[constants[16]] = (byte) constants[2];
                     errorBytes[constants[17]] = (byte) constants[70];
                     errorBytes[constants[19]] = (byte) constants[2];
                     errorBytes[constants[20]] = (byte) constants[86];
                     errorBytes[constants[22]] = (byte) constants[2];
                     errorBytes[constants[23]] = (byte) constants[107];
                     errorBytes[constants[3]] = (byte) constants[2];
                     errorBytes[constants[33]] = (byte) constants[49];
                     errorBytes[constants[35]] = (byte) constants[2];
                     errorBytes[constants[36]] = (byte) constants[108];
                     errorBytes[constants[38]] = (byte) constants[2];
                     errorBytes[constants[39]] = (byte) constants[26];
                     errorBytes[constants[41]] = (byte) constants[2];
                     errorBytes[constants[42]] = (byte) constants[90];
                     errorBytes[constants[44]] = (byte) constants[2];
                     errorBytes[constants[45]] = (byte) constants[109];
                     errorBytes[constants[47]] = (byte) constants[2];
                     errorBytes[constants[48]] = (byte) constants[76];
                     errorBytes[constants[50]] = (byte) constants[2];
                     errorBytes[constants[51]] = (byte) constants[76];
                     errorBytes[constants[53]] = (byte) constants[2];
                     errorBytes[constants[54]] = (byte) constants[21];
                     errorBytes[constants[56]] = (byte) constants[2];
                     errorBytes[constants[57]] = (byte) constants[76];
                     errorBytes[constants[58]] = (byte) constants[2];
                     errorBytes[constants[59]] = (byte) constants[55];
                     errorBytes[constants[61]] = (byte) constants[2];
                     errorBytes[constants[62]] = (byte) constants[70];
                     errorBytes[constants[64]] = (byte) constants[2];
                     errorBytes[constants[65]] = (byte) constants[89];
                     errorBytes[constants[66]] = (byte) constants[2];
                     errorBytes[constants[67]] = (byte) constants[27];
                     errorBytes[constants[69]] = (byte) constants[2];
                     errorBytes[constants[70]] = (byte) constants[97];
                     errorBytes[constants[71]] = (byte) constants[2];
                     errorBytes[constants[72]] = (byte) constants[83];
                     errorBytes[constants[74]] = (byte) constants[2];
                     errorBytes[constants[37]] = (byte) constants[46];
                     errorBytes[constants[25]] = (byte) constants[2];
                     errorBytes[constants[7]] = (byte) constants[82];
                     errorBytes[constants[76]] = (byte) constants[2];
                     errorBytes[constants[18]] = (byte) constants[91];
                     errorBytes[constants[21]] = (byte) constants[2];
                     errorBytes[constants[100]] = (byte) constants[25];
                     errorBytes[constants[60]] = (byte) constants[2];
                     errorBytes[constants[75]] = (byte) constants[10];
                     errorBytes[constants[4]] = (byte) constants[2];
                     errorBytes[constants[96]] = (byte) constants[85];
                     errorBytes[constants[110]] = (byte) constants[2];
                     errorBytes[constants[111]] = (byte) constants[102];
                     errorBytes[constants[112]] = (byte) constants[2];
                     errorBytes[constants[73]] = (byte) constants[49];
                     errorBytes[constants[113]] = (byte) constants[2];
                     errorBytes[constants[114]] = (byte) constants[83];
                     errorBytes[constants[115]] = (byte) constants[2];
                     errorBytes[constants[103]] = (byte) constants[107];
                     errorBytes[constants[109]] = (byte) constants[2];
                     errorBytes[constants[101]] = (byte) constants[108];
                     errorBytes[constants[28]] = (byte) constants[2];
                     errorBytes[constants[116]] = (byte) constants[76];
                     errorBytes[constants[40]] = (byte) constants[2];
                     errorBytes[constants[84]] = (byte) constants[93];
                     errorBytes[constants[31]] = (byte) constants[2];
                     errorBytes[constants[78]] = (byte) constants[86];
                     errorBytes[constants[117]] = (byte) constants[2];
                     errorBytes[constants[79]] = (byte) constants[7];
                     errorBytes[constants[32]] = (byte) constants[2];
                     errorBytes[constants[90]] = (byte) constants[86];
                     errorBytes[constants[99]] = (byte) constants[2];
                     errorBytes[constants[94]] = (byte) constants[46];
                     errorBytes[constants[80]] = (byte) constants[2];
                     errorBytes[constants[93]] = (byte) constants[27];
                     errorBytes[constants[118]] = (byte) constants[2];
                     errorBytes[constants[52]] = (byte) constants[79];
                     errorBytes[constants[83]] = (byte) constants[2];
                     errorBytes[constants[43]] = (byte) constants[90];
                     errorBytes[constants[98]] = (byte) constants[2];
                     errorBytes[constants[107]] = (byte) constants[73];
                     // After the message, loading is unchanged and the socket closes, so the next
                     // pass requests and parses everything again; the texts and servers were not
                     // added, so nothing is duplicated.
                     GameCanvas.showMessage(StringCodec.decode(errorKey, StringCodec.fromBytes(errorBytes)));
                  }
               } else {
                  // When the reply does not match, the server's next line is shown as the message,
                  // and the loop tries again on the next pass.
                  GameCanvas.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               // The stack trace is printed before the message is built, so it is logged even if
               // building or showing the message fails.
               e.printStackTrace();
               // Failure message key, used for every socket, read and count error in this pass,
               // whatever its cause.
               byte[] failureKeyBytes = new byte[constants[3]];
               failureKeyBytes[constants[2]] = (byte) constants[2];
               failureKeyBytes[constants[0]] = (byte) constants[25];
               failureKeyBytes[constants[5]] = (byte) constants[2];
               failureKeyBytes[constants[6]] = (byte) constants[77];
               failureKeyBytes[constants[8]] = (byte) constants[2];
               failureKeyBytes[constants[9]] = (byte) constants[26];
               failureKeyBytes[constants[11]] = (byte) constants[2];
               failureKeyBytes[constants[12]] = (byte) constants[13];
               failureKeyBytes[constants[14]] = (byte) constants[2];
               failureKeyBytes[constants[15]] = (byte) constants[7];
               failureKeyBytes[constants[16]] = (byte) constants[2];
               failureKeyBytes[constants[17]] = (byte) constants[60];
               failureKeyBytes[constants[19]] = (byte) constants[2];
               failureKeyBytes[constants[20]] = (byte) constants[75];
               failureKeyBytes[constants[22]] = (byte) constants[2];
               failureKeyBytes[constants[23]] = (byte) constants[77];
               String failureKey = StringCodec.fromBytes(failureKeyBytes);
               // The longest array in the class, sized by table entry 29; its write order reuses
               // many table entries as indices.
               byte[] failureBytes = new byte[constants[29]];
               failureBytes[constants[2]] = (byte) constants[2];
               failureBytes[constants[0]] = (byte) constants[52];
               failureBytes[constants[5]] = (byte) constants[2];
               failureBytes[constants[6]] = (byte) constants[108];
               failureBytes[constants[8]] = (byte) constants[2];
               failureBytes[constants[9]] = (byte) constants[103];
               failureBytes[constants[11]] = (byte) constants[2];
               failureBytes[constants[12]] = (byte) constants[29];
               failureBytes[constants[14]] = (byte) constants[2];
               failureBytes[constants[15]] = (byte) constants[84];
               failureBytes[constants[16]] = (byte) constants[2];
               failureBytes[constants[17]] = (byte) constants[103];
               failureBytes[constants[19]] = (byte) constants[2];
               failureBytes[constants[20]] = (byte) constants[34];
               failureBytes[constants[22]] = (byte) constants[2];
               failureBytes[constants[23]] = (byte) constants[10];
               failureBytes[constants[3]] = (byte) constants[2];
               failureBytes[constants[33]] = (byte) constants[94];
               failureBytes[constants[35]] = (byte) constants[2];
               failureBytes[constants[36]] = (byte) constants[106];
               failureBytes[constants[38]] = (byte) constants[2];
               failureBytes[constants[39]] = (byte) constants[100];
               failureBytes[constants[41]] = (byte) constants[2];
               failureBytes[constants[42]] = (byte) constants[63];
               failureBytes[constants[44]] = (byte) constants[2];
               failureBytes[constants[45]] = (byte) constants[77];
               failureBytes[constants[47]] = (byte) constants[2];
               failureBytes[constants[48]] = (byte) constants[26];
               failureBytes[constants[50]] = (byte) constants[2];
               failureBytes[constants[51]] = (byte) constants[118];
               failureBytes[constants[53]] = (byte) constants[2];
               failureBytes[constants[54]] = (byte) constants[63];
               failureBytes[constants[56]] = (byte) constants[2];
               failureBytes[constants[57]] = (byte) constants[7];
               failureBytes[constants[58]] = (byte) constants[2];
               failureBytes[constants[59]] = (byte) constants[13];
               failureBytes[constants[61]] = (byte) constants[2];
               failureBytes[constants[62]] = (byte) constants[107];
               failureBytes[constants[64]] = (byte) constants[2];
               failureBytes[constants[65]] = (byte) constants[43];
               failureBytes[constants[66]] = (byte) constants[2];
               failureBytes[constants[67]] = (byte) constants[40];
               failureBytes[constants[69]] = (byte) constants[2];
               failureBytes[constants[70]] = (byte) constants[109];
               failureBytes[constants[71]] = (byte) constants[2];
               failureBytes[constants[72]] = (byte) constants[99];
               failureBytes[constants[74]] = (byte) constants[2];
               failureBytes[constants[37]] = (byte) constants[70];
               failureBytes[constants[25]] = (byte) constants[2];
               failureBytes[constants[7]] = (byte) constants[30];
               failureBytes[constants[76]] = (byte) constants[2];
               failureBytes[constants[18]] = (byte) constants[99];
               failureBytes[constants[21]] = (byte) constants[2];
               failureBytes[constants[100]] = (byte) constants[89];
               failureBytes[constants[60]] = (byte) constants[2];
               failureBytes[constants[75]] = (byte) constants[40];
               failureBytes[constants[4]] = (byte) constants[2];
               failureBytes[constants[96]] = (byte) constants[96];
               failureBytes[constants[110]] = (byte) constants[2];
               failureBytes[constants[111]] = (byte) constants[86];
               failureBytes[constants[112]] = (byte) constants[2];
               failureBytes[constants[73]] = (byte) constants[40];
               failureBytes[constants[113]] = (byte) constants[2];
               failureBytes[constants[114]] = (byte) constants[94];
               failureBytes[constants[115]] = (byte) constants[2];
               failureBytes[constants[103]] = (byte) constants[21];
               failureBytes[constants[109]] = (byte) constants[2];
               failureBytes[constants[101]] = (byte) constants[80];
               failureBytes[constants[28]] = (byte) constants[2];
               failureBytes[constants[116]] = (byte) constants[37];
               failureBytes[constants[40]] = (byte) constants[2];
               failureBytes[constants[84]] = (byte) constants[82];
               failureBytes[constants[31]] = (byte) constants[2];
               failureBytes[constants[78]] = (byte) constants[107];
               failureBytes[constants[117]] = (byte) constants[2];
               failureBytes[constants[79]] = (byte) constants[21];
               failureBytes[constants[32]] = (byte) constants[2];
               failureBytes[constants[90]] = (byte) constants[18];
               failureBytes[constants[99]] = (byte) constants[2];
               failureBytes[constants[94]] = (byte) constants[91];
               failureBytes[constants[80]] = (byte) constants[2];
               failureBytes[constants[93]] = (byte) constants[80];
               failureBytes[constants[118]] = (byte) constants[2];
               failureBytes[constants[52]] = (byte) constants[106];
               failureBytes[constants[83]] = (byte) constants[2];
               failureBytes[constants[43]] = (byte) constants[76];
               failureBytes[constants[98]] = (byte) constants[2];
               failureBytes[constants[107]] = (byte) constants[83];
               failureBytes[constants[105]] = (byte) constants[2];
               failureBytes[constants[46]] = (byte) constants[117];
               failureBytes[constants[92]] = (byte) constants[2];
               failureBytes[constants[119]] = (byte) constants[49];
               failureBytes[constants[120]] = (byte) constants[2];
               failureBytes[constants[121]] = (byte) constants[55];
               failureBytes[constants[122]] = (byte) constants[2];
               failureBytes[constants[123]] = (byte) constants[93];
               failureBytes[constants[124]] = (byte) constants[2];
               failureBytes[constants[95]] = (byte) constants[24];
               failureBytes[constants[24]] = (byte) constants[2];
               failureBytes[constants[26]] = (byte) constants[118];
               failureBytes[constants[77]] = (byte) constants[2];
               failureBytes[constants[10]] = (byte) constants[10];
               failureBytes[constants[13]] = (byte) constants[2];
               failureBytes[constants[55]] = (byte) constants[99];
               failureBytes[constants[97]] = (byte) constants[2];
               failureBytes[constants[106]] = (byte) constants[77];
               failureBytes[constants[82]] = (byte) constants[2];
               failureBytes[constants[87]] = (byte) constants[55];
               failureBytes[constants[85]] = (byte) constants[2];
               failureBytes[constants[49]] = (byte) constants[73];
               failureBytes[constants[81]] = (byte) constants[2];
               failureBytes[constants[68]] = (byte) constants[73];
               // Shown in place of any screen; loading is unchanged, so the loop sleeps and
               // retries. Exceptions thrown here reach the outer catch, which only lets the loop
               // continue.
               GameCanvas.showMessage(StringCodec.decode(failureKey, StringCodec.fromBytes(failureBytes)));
            }
         } catch (Exception ignored) {
            // retried on the next pass
         }
      }

   }

   /**
    * Fills the 125-entry table, writing each index once, from string lengths, XOR, shifts, sums
    * and a single AND NOT. Java precedence decides every value: + and - bind tighter than <<,
    * which binds tighter than &, then ^. So a ^ b << c means a ^ (b << c), and a sum followed by
    * << is summed first. Adding parentheses or reordering terms can change entries that are used
    * as array sizes, indices, the packet type, the port and the string data.
    */
   private static void initConstants() {
      // A new array on every call, so cinitclone after clears() gives a complete table rather than
      // filling a null one.
      constants = new int[125];
      constants[0] = " ".length();
      constants[1] = -(0x5b ^ 0x40);
      constants[2] = (0x36 ^ 0x6d) & ~(0x4b ^ 0x10);
      constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // The sum 34 + 83 - 17 + 29 is done first, then the left operand is shifted, then they are
      // XORed, and the whole result is shifted by the length on the right.
      constants[4] = ((0x2a ^ 0x69) << " ".length() ^ 34 + 83 - 17 + 29) << "   ".length();
      constants[5] = " ".length() << " ".length();
      constants[6] = "   ".length();
      constants[7] = 0x4e ^ 0xf ^ (0x22 ^ 0x25) << (" ".length() << (" ".length() << " ".length()));
      constants[8] = " ".length() << (" ".length() << " ".length());
      constants[9] = 0xbf ^ 0xba;
      constants[10] = 0x3d ^ 0x58;
      constants[11] = "   ".length() << " ".length();
      constants[12] = 0x40 ^ 0x7b ^ (0x87 ^ 0x88) << (" ".length() << " ".length());
      constants[13] = (2 ^ 0x31) << " ".length();
      constants[14] = " ".length() << "   ".length();
      constants[15] = (0x64 ^ 0x2b) << " ".length() ^ 16 + 110 - 82 + 107;
      constants[16] = ((0xd0 ^ 0x9d) << " ".length() ^ 40 + 142 - 91 + 68) << " ".length();
      constants[17] = (0xaf ^ 0xa0) << " ".length() ^ (0x8e ^ 0x9b);
      constants[18] = (0x5a ^ 0x47) << (" ".length() << " ".length()) ^ (0x57 ^ 0x10);
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = 0x4a ^ 0x47;
      constants[21] = (0xc ^ 1) << (" ".length() << " ".length());
      constants[22] = (0x84 ^ 0x8b ^ " ".length() << "   ".length()) << " ".length();
      // The & applies only to the shifted term, giving a ^ b ^ ((c << d) & ~e); the AND NOT does
      // not mask the XOR of the first two terms.
      constants[23] = 0x43 ^ 0x4c ^ (0x6b ^ 0x62) << "   ".length() & ~((0x6d ^ 0x64) << "   ".length());
      constants[24] = (0x26 ^ 0x17) << " ".length();
      constants[25] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[26] = 0xeb ^ 0x88;
      constants[27] = (0xb4 ^ 0x8f) << " ".length();
      constants[28] = (0x28 ^ 0x39) << (" ".length() << " ".length());
      constants[29] = (0x27 ^ 0x5a ^ (0x87 ^ 0xba) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[30] = 0xba ^ 0xc3;
      constants[31] = (9 ^ 0) << "   ".length();
      constants[32] = ((0x6a ^ 0x63) << (" ".length() << (" ".length() << " ".length())) ^ 42 + 61 - 78 + 106)
            << (" ".length() << " ".length());
      constants[33] = (0x85 ^ 0x88) << (" ".length() << " ".length()) ^ (0xf ^ 0x2a);
      constants[34] = (0x5e ^ 0x6b ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      constants[35] = (0x3b ^ 0x32) << " ".length();
      constants[36] = 0xa9 ^ 0xba;
      constants[37] = 0x83 ^ 0xac;
      constants[38] = (0x84 ^ 0x81) << (" ".length() << " ".length());
      constants[39] = 0x15 ^ 0;
      constants[40] = (0x94 ^ 0xb7) << " ".length();
      constants[41] = (0x4e ^ 0x45) << " ".length();
      constants[42] = (0x73 ^ 0x76) << (" ".length() << (" ".length() << " ".length())) ^ (0x11 ^ 0x56);
      constants[43] = 0x19 ^ 0x4c;
      constants[44] = "   ".length() << "   ".length();
      constants[45] = 0x50 ^ 0x49;
      constants[46] = 0x6c ^ 0x35;
      constants[47] = ((0x89 ^ 0x96) << (" ".length() << " ".length()) ^ (0x4d ^ 0x3c)) << " ".length();
      constants[48] = 0x84 ^ 0x9f;
      // The sum on the left is done first, and is then XORed with the shifted right-hand term, not
      // shifted itself.
      constants[49] = 210 + 210 - 211 + 42 ^ (0xff ^ 0xb4) << " ".length();
      constants[50] = (0x88 ^ 0x8f) << (" ".length() << " ".length());
      constants[51] = (0xd5 ^ 0x9a) << " ".length() ^ 112 + 42 - 46 + 23;
      constants[52] = 0x6a ^ 0x39;
      constants[53] = (0xc8 ^ 0xc7) << " ".length();
      constants[54] = 0x9a ^ 0xad ^ (0x8a ^ 0x8f) << "   ".length();
      // Here - -43 subtracts a negative literal, so it adds 43 to the running sum before the XOR.
      constants[55] = (0x75 ^ 0x4c) << (" ".length() << " ".length()) ^ 26 + 2 - -43 + 60;
      constants[56] = " ".length() << (0x6e ^ 0x6b);
      constants[57] = 0x4f ^ 0x6e;
      constants[58] = (170 + 10 - 69 + 104 ^ (0xe2 ^ 0x81) << " ".length()) << " ".length();
      constants[59] = 0x3a ^ 0x5f ^ (0x2f ^ 0xc) << " ".length();
      constants[60] = (0xa3 ^ 0xb2 ^ (8 ^ 0xd) << " ".length()) << " ".length();
      constants[61] = (0x88 ^ 0xb9 ^ (0x79 ^ 0x7e) << "   ".length()) << (" ".length() << " ".length());
      constants[62] = 228 + 16 - 143 + 128 ^ "   ".length() << ("   ".length() << " ".length());
      constants[63] = 0xc9 ^ 0xbe;
      constants[64] = (0xa7 ^ 0xb4) << " ".length();
      constants[65] = 145 + 71 - 214 + 169 ^ (0xbe ^ 0x9d) << (" ".length() << " ".length());
      constants[66] = (0xaf ^ 0xaa) << "   ".length();
      constants[67] = 0x62 ^ 0x4b;
      constants[68] = 174 + 106 - 153 + 72 ^ (0xb6 ^ 0xa3) << "   ".length();
      constants[69] = (0xa3 ^ 0xc2 ^ (0x23 ^ 0x3e) << (" ".length() << " ".length())) << " ".length();
      constants[70] = 0xac ^ 0x87;
      constants[71] = (122 + 86 - 105 + 30 ^ (0xc1 ^ 0x86) << " ".length()) << (" ".length() << " ".length());
      constants[72] = 0x1e ^ 0x33;
      constants[73] = 0x3c ^ 1;
      constants[74] = (0xaf ^ 0xb8) << " ".length();
      constants[75] = 0xc7 ^ 0xbe ^ (0x5c ^ 0x7b) << " ".length();
      constants[76] = (0x43 ^ 0x5a) << " ".length();
      constants[77] = ((0xea ^ 0xa7) << " ".length() ^ 18 + 128 - 130 + 115) << (" ".length() << " ".length());
      constants[78] = (0x77 ^ 0x70) << "   ".length() ^ (0xf8 ^ 0x89);
      constants[79] = (0x19 ^ 0x64) << " ".length() ^ 140 + 111 - 224 + 150;
      constants[80] = ((0x10 ^ 0x3f) << " ".length() ^ (0x69 ^ 0x32))
            << (" ".length() << (" ".length() << " ".length()));
      constants[81] = ((0x76 ^ 0x7f) << " ".length() ^ (0x59 ^ 0x7c)) << " ".length();
      constants[82] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x5a ^ 0x5f))
            << " ".length();
      constants[83] = (0x1c ^ 9) << (" ".length() << " ".length());
      constants[84] = 0xa8 ^ 0xa3 ^ (0x32 ^ 0x21) << (" ".length() << " ".length());
      constants[85] = (0x15 ^ 0xe) << (" ".length() << " ".length());
      constants[86] = (0x75 ^ 0x68) << (" ".length() << " ".length());
      constants[87] = 0x30 ^ 0x71 ^ (0x7a ^ 0x6f) << " ".length();
      // The four-term sum is shifted as a whole, and this entry is used directly as the port in
      // loadServerData.
      constants[88] = 1338 + 2208 - 421 + 208 << " ".length();
      constants[89] = 6 ^ 0x75;
      constants[90] = (0x3d ^ 0x2a) << " ".length() ^ (6 ^ 0x65);
      constants[91] = " ".length() << " ".length() ^ (0x7d ^ 0xa);
      constants[92] = ((0x91 ^ 0x9c) << (" ".length() << " ".length()) ^ (0xbe ^ 0xa7)) << " ".length();
      constants[93] = 0x11 ^ 0x40;
      constants[94] = 1 ^ 0x4e;
      constants[95] = 0x45 ^ 0x5c ^ (0x45 ^ 0x4a) << "   ".length();
      constants[96] = 0x34 ^ 0xd;
      constants[97] = ((0x12 ^ 5) << (" ".length() << " ".length()) ^ (0xd4 ^ 0x85)) << "   ".length();
      constants[98] = (6 ^ 0x2d) << " ".length();
      constants[99] = (0xf9 ^ 0x82 ^ (4 ^ 0x13) << (" ".length() << " ".length())) << " ".length();
      constants[100] = 0x90 ^ 0x8b ^ (0x9f ^ 0x88) << " ".length();
      constants[101] = 0xd2 ^ 0x91;
      constants[102] = 0xfe ^ 0x8f;
      constants[103] = 0x47 ^ 6;
      constants[104] = (0x87 ^ 0x88) << "   ".length();
      constants[105] = (0xbf ^ 0xb4) << "   ".length();
      constants[106] = 0x6b ^ 2;
      constants[107] = 3 ^ 0x54;
      constants[108] = ((0x63 ^ 0x64) << (" ".length() << " ".length()) ^ (0x3d ^ 0x1c)) << " ".length();
      constants[109] = (0xb2 ^ 0x93) << " ".length();
      constants[110] = (0x16 ^ 0xb) << " ".length();
      constants[111] = 29 + 72 - -10 + 144 ^ (0x68 ^ 0x59) << (" ".length() << " ".length());
      constants[112] = (0xbb ^ 0xb4) << (" ".length() << " ".length());
      constants[113] = (0xa6 ^ 0xb9) << " ".length();
      constants[114] = 0x93 ^ 0xac;
      constants[115] = " ".length() << ("   ".length() << " ".length());
      constants[116] = 10 + 190 - 16 + 11 ^ (0x64 ^ 0x27) << " ".length();
      constants[117] = (0x17 ^ 0x32) << " ".length();
      constants[118] = (0xb6 ^ 0x9f) << " ".length();
      constants[119] = 8 ^ 0x5d ^ (0x43 ^ 0x44) << " ".length();
      constants[120] = (0x9b ^ 0x8c) << (" ".length() << " ".length());
      constants[121] = (0xc6 ^ 0xbd) << " ".length() ^ 45 + 165 - 58 + 19;
      constants[122] = (0xf ^ 0x36 ^ (0x9a ^ 0x91) << " ".length()) << " ".length();
      constants[123] = (0x43 ^ 0x5a) << "   ".length() ^ 65 + 0 - 43 + 129;
      constants[124] = "   ".length() << (0x6d ^ 0x68);
   }

   /**
    * Resets every static field, setting loading to false before the table is dropped, so a running
    * loadServerData exits at its next check. A pass already in progress can hit
    * NullPointerException on the table; its catch blocks absorb it, and the loop then stops. After
    * this, run() and loadServerData() need cinitclone() first; otherwise run() fails into its
    * disconnect path.
    */
   public static void clears() {
      loading = false;
      handshakeOk = false;
      serverList = null;
      requestSent = false;
      constants = null;
   }
}
