/*
 * Runs a polling client that, while the loaded flag is set, reconnects to a server every few
 * seconds and sends a handshake. It then checks the first reply line against an expected string.
 * On a match it reads a fixed run of lines: header, body line count, the body lines, footer,
 * catalog line and message line. The catalog line fills the parallel MainMidlet arrays, the other
 * lines go to ConnectScreen2.log and messages, and a full load ends the loop. The host, expected
 * reply, separators and shown texts, plus every array length, index and the port, come from the
 * static table vmb, which the static initializer fills and clears() drops.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds the static flags that steer connectLoop and the table vmb it reads. connectLoop blocks the
 * thread that calls it for the whole run, since each pass sleeps and then waits on socket reads;
 * clears() is the way to end it from outside.
 */
public final class SocketClient2 {
   public SocketClient3[] entries;
   public SessionWorker[] bookmarks;
   public short[] shortCodes;
   public long lastUpdate = 0L;
   /**
    * Set once per instance at construction, in milliseconds since the epoch as
    * System.currentTimeMillis returns them.
    */
   public long startTime = System.currentTimeMillis();
   /**
    * connectLoop runs only while this is true and sets it false itself only after a full catalog
    * load; clears() also resets it. A failed pass leaves it true, so the loop retries.
    */
   public static boolean loaded;
   /**
    * Reset to false at the start of every connection, then set to whether the trimmed first reply
    * line equals the expected string. It decides between loading the catalog and showing the
    * server's second line.
    */
   public static boolean authenticated;
   /**
    * Collects the trimmed parts of each loaded message line. Created by cinitclone() and set to
    * null by clears().
    */
   public static SessionClient3 messages;
   /**
    * Once true, connectLoop no longer calls Game.tick() at the start of a pass. In this class it
    * is set when a handshake is written and reset only by clears().
    */
   public static boolean sendPending;

   // Index and byte table for the encoded strings and the port
   private static int[] vmb;

   static {
      // Runs when the class is first initialized, before any static method here can be called, so
      // vmb and messages exist before connectLoop can start. The registration call runs first,
      // then cinitclone().
      Static.regClass(155);
      cinitclone();
   }

   /**
    * Public so it can restore vmb and messages after clears() has nulled them. It leaves loaded,
    * authenticated and sendPending as they are, so connectLoop still does nothing until loaded is
    * true.
    */
   public static void cinitclone() {
      initVmb();
      // Replaces any list already held here, so parts gathered before a second call are no longer
      // reachable through this field.
      messages = new SessionClient3();
   }

   /**
    * Connects to the server every few seconds while {@code loaded} is set, reads the
    * session data and the catalog, and clears the flag once the catalog has been read.
    */
   public static void connectLoop() {
      // The flag is checked only at the start of each pass. Clearing it stops the loop only after
      // the pass in progress ends, which may include a full sleep, a blocking connect and blocking
      // reads.
      while (loaded) {
         try {
            // Game.tick() runs before the sleep only until the first handshake of the run has been
            // written.
            if (!sendPending) {
               Game.tick();
            }

            // The pause comes before the connect, so even the first attempt waits about 3.1
            // seconds, and a failed attempt is retried no sooner than that. An interrupt here
            // throws InterruptedException, which the outermost catch swallows before the flag is
            // checked again.
            Thread.sleep(3120L);
            // The host is put together from two byte arrays whose length, indices and values are
            // all read from vmb. Alternate assignments store vmb[1]. The arrays are rebuilt on
            // every pass, so each pass needs vmb to be non-null at that moment.
            byte[] hostHeadBytes = new byte[vmb[0]];
            // Each int from vmb is narrowed with a byte cast, which keeps only its low eight bits.
            // A value outside the byte range wraps rather than failing.
            hostHeadBytes[vmb[1]] = (byte) vmb[1];
            hostHeadBytes[vmb[2]] = (byte) vmb[3];
            hostHeadBytes[vmb[4]] = (byte) vmb[1];
            hostHeadBytes[vmb[5]] = (byte) vmb[6];
            hostHeadBytes[vmb[7]] = (byte) vmb[1];
            hostHeadBytes[vmb[8]] = (byte) vmb[3];
            hostHeadBytes[vmb[9]] = (byte) vmb[1];
            hostHeadBytes[vmb[10]] = (byte) vmb[11];
            hostHeadBytes[vmb[12]] = (byte) vmb[1];
            hostHeadBytes[vmb[13]] = (byte) vmb[14];
            hostHeadBytes[vmb[15]] = (byte) vmb[1];
            hostHeadBytes[vmb[16]] = (byte) vmb[17];
            hostHeadBytes[vmb[18]] = (byte) vmb[1];
            hostHeadBytes[vmb[19]] = (byte) vmb[20];
            hostHeadBytes[vmb[21]] = (byte) vmb[1];
            hostHeadBytes[vmb[22]] = (byte) vmb[6];
            // pairsToString turns the filled array into the first argument for decode. Every other
            // string below is built with this same head and tail pattern.
            String hostHead = StringCodec.pairsToString(hostHeadBytes);
            // The second array for the host is sized by vmb[23] and filled the same way, with its
            // indices running past the head's.
            byte[] hostTailBytes = new byte[vmb[23]];
            hostTailBytes[vmb[1]] = (byte) vmb[1];
            hostTailBytes[vmb[2]] = (byte) vmb[24];
            hostTailBytes[vmb[4]] = (byte) vmb[1];
            hostTailBytes[vmb[5]] = (byte) vmb[25];
            hostTailBytes[vmb[7]] = (byte) vmb[1];
            hostTailBytes[vmb[8]] = (byte) vmb[26];
            hostTailBytes[vmb[9]] = (byte) vmb[1];
            hostTailBytes[vmb[10]] = (byte) vmb[27];
            hostTailBytes[vmb[12]] = (byte) vmb[1];
            hostTailBytes[vmb[13]] = (byte) vmb[28];
            hostTailBytes[vmb[15]] = (byte) vmb[1];
            hostTailBytes[vmb[16]] = (byte) vmb[24];
            hostTailBytes[vmb[18]] = (byte) vmb[1];
            hostTailBytes[vmb[19]] = (byte) vmb[29];
            hostTailBytes[vmb[21]] = (byte) vmb[1];
            hostTailBytes[vmb[22]] = (byte) vmb[30];
            hostTailBytes[vmb[0]] = (byte) vmb[1];
            hostTailBytes[vmb[31]] = (byte) vmb[32];
            hostTailBytes[vmb[33]] = (byte) vmb[1];
            hostTailBytes[vmb[34]] = (byte) vmb[35];
            hostTailBytes[vmb[36]] = (byte) vmb[1];
            hostTailBytes[vmb[37]] = (byte) vmb[27];
            hostTailBytes[vmb[38]] = (byte) vmb[1];
            hostTailBytes[vmb[39]] = (byte) vmb[3];
            hostTailBytes[vmb[40]] = (byte) vmb[1];
            hostTailBytes[vmb[41]] = (byte) vmb[42];
            hostTailBytes[vmb[43]] = (byte) vmb[1];
            hostTailBytes[vmb[44]] = (byte) vmb[45];
            hostTailBytes[vmb[46]] = (byte) vmb[1];
            hostTailBytes[vmb[47]] = (byte) vmb[48];
            hostTailBytes[vmb[49]] = (byte) vmb[1];
            hostTailBytes[vmb[50]] = (byte) vmb[51];
            hostTailBytes[vmb[52]] = (byte) vmb[1];
            hostTailBytes[vmb[53]] = (byte) vmb[27];
            hostTailBytes[vmb[54]] = (byte) vmb[1];
            hostTailBytes[vmb[55]] = (byte) vmb[56];
            hostTailBytes[vmb[57]] = (byte) vmb[1];
            hostTailBytes[vmb[58]] = (byte) vmb[59];
            hostTailBytes[vmb[60]] = (byte) vmb[1];
            hostTailBytes[vmb[61]] = (byte) vmb[62];
            hostTailBytes[vmb[63]] = (byte) vmb[1];
            hostTailBytes[vmb[64]] = (byte) vmb[65];
            hostTailBytes[vmb[66]] = (byte) vmb[1];
            hostTailBytes[vmb[67]] = (byte) vmb[27];
            hostTailBytes[vmb[68]] = (byte) vmb[1];
            hostTailBytes[vmb[69]] = (byte) vmb[70];
            hostTailBytes[vmb[71]] = (byte) vmb[1];
            hostTailBytes[vmb[72]] = (byte) vmb[70];
            // decode takes the head string and the tail string and returns the host name passed to
            // the connector. Anything it throws is outside the socket try, so the outermost catch
            // swallows it and the next pass begins.
            String host = StringCodec.decode(hostHead, StringCodec.pairsToString(hostTailBytes));
            // The port is read straight from one slot of vmb rather than built from bytes, so it
            // changes only with the expression that fills vmb[73].
            int port = vmb[73];

            // try-with-resources closes the socket at the end of every pass, whether the pass
            // loads the catalog, shows a message or throws, so each pass starts on a new
            // connection. A failure in SocketConnector.open lands in the connection-level catch
            // below.
            try (Socket socket = SocketConnector.open(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Autoflush is on, so println pushes the handshake out at once. Without it the line
               // could stay buffered while readLine below waits for a reply. UTF-8 is fixed on
               // both streams, so the text does not depend on the platform default charset.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // The handshake is sent only while not authenticated.
               // Each pass opens a new connection, which gets the handshake again.
               authenticated = false;
               if (!authenticated) {
                  // The handshake text comes from GameScreen, not from vmb. println ends it with a
                  // line separator, and the reply is likewise read a line at a time.
                  writer.println(GameScreen.handshake);
                  // Set as soon as the handshake is written, before any reply is read. A pass that
                  // then fails still stops Game.tick() from running on later passes.
                  sendPending = true;
               }

               // readLine returns null when the server closes the stream without sending a line.
               // trim() then throws NullPointerException, which the connection-level catch turns
               // into the failure message.
               String firstLine = reader.readLine();
               // readLine has already dropped the line terminator, and trim also removes
               // surrounding spaces and control characters, so those do not affect the comparison
               // below.
               String reply = firstLine.trim();
               // The expected reply is built the same way as the host: a head sized by vmb[0] and
               // a tail sized by vmb[40].
               byte[] replyHeadBytes = new byte[vmb[0]];
               replyHeadBytes[vmb[1]] = (byte) vmb[1];
               replyHeadBytes[vmb[2]] = (byte) vmb[20];
               replyHeadBytes[vmb[4]] = (byte) vmb[1];
               replyHeadBytes[vmb[5]] = (byte) vmb[74];
               replyHeadBytes[vmb[7]] = (byte) vmb[1];
               replyHeadBytes[vmb[8]] = (byte) vmb[65];
               replyHeadBytes[vmb[9]] = (byte) vmb[1];
               replyHeadBytes[vmb[10]] = (byte) vmb[20];
               replyHeadBytes[vmb[12]] = (byte) vmb[1];
               replyHeadBytes[vmb[13]] = (byte) vmb[74];
               replyHeadBytes[vmb[15]] = (byte) vmb[1];
               replyHeadBytes[vmb[16]] = (byte) vmb[6];
               replyHeadBytes[vmb[18]] = (byte) vmb[1];
               replyHeadBytes[vmb[19]] = (byte) vmb[3];
               replyHeadBytes[vmb[21]] = (byte) vmb[1];
               replyHeadBytes[vmb[22]] = (byte) vmb[17];
               String replyHead = StringCodec.pairsToString(replyHeadBytes);
               byte[] replyTailBytes = new byte[vmb[40]];
               replyTailBytes[vmb[1]] = (byte) vmb[1];
               replyTailBytes[vmb[2]] = (byte) vmb[42];
               replyTailBytes[vmb[4]] = (byte) vmb[1];
               replyTailBytes[vmb[5]] = (byte) vmb[75];
               replyTailBytes[vmb[7]] = (byte) vmb[1];
               replyTailBytes[vmb[8]] = (byte) vmb[76];
               replyTailBytes[vmb[9]] = (byte) vmb[1];
               replyTailBytes[vmb[10]] = (byte) vmb[77];
               replyTailBytes[vmb[12]] = (byte) vmb[1];
               replyTailBytes[vmb[13]] = (byte) vmb[76];
               replyTailBytes[vmb[15]] = (byte) vmb[1];
               replyTailBytes[vmb[16]] = (byte) vmb[78];
               replyTailBytes[vmb[18]] = (byte) vmb[1];
               replyTailBytes[vmb[19]] = (byte) vmb[79];
               replyTailBytes[vmb[21]] = (byte) vmb[1];
               replyTailBytes[vmb[22]] = (byte) vmb[80];
               replyTailBytes[vmb[0]] = (byte) vmb[1];
               replyTailBytes[vmb[31]] = (byte) vmb[81];
               replyTailBytes[vmb[33]] = (byte) vmb[1];
               replyTailBytes[vmb[34]] = (byte) vmb[27];
               replyTailBytes[vmb[36]] = (byte) vmb[1];
               replyTailBytes[vmb[37]] = (byte) vmb[62];
               replyTailBytes[vmb[38]] = (byte) vmb[1];
               replyTailBytes[vmb[39]] = (byte) vmb[70];
               // True only for an exact, case-sensitive match of the trimmed first line. Any other
               // text takes the else branch below.
               authenticated = reply.equals(StringCodec.decode(replyHead, StringCodec.pairsToString(replyTailBytes)));
               if (authenticated) {
                  // After a match the lines are read strictly in this order: header, count, that
                  // many body lines, footer, catalog line, message line. A server that leaves one
                  // out or reorders them shifts every later read.
                  String header = reader.readLine();
                  // parseInt throws NumberFormatException for a missing or non-numeric count,
                  // including a null at end of stream. That happens outside the catalog try, so
                  // the connection-level catch handles it. A count of zero or less reads no body
                  // lines.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  for (int index = 0; index < lineCount; index++) {
                     // StringBuffer.append returns the same buffer, so line is body itself, and
                     // the suffix appended below also goes onto body. With a count of 2 and lines
                     // a and b, body becomes a, suffix, b, suffix. A null read appends the four
                     // characters null.
                     StringBuffer line = body.append(reader.readLine());
                     // The suffix bytes are the same on every iteration. The string is rebuilt and
                     // decoded each time before it is appended.
                     byte[] suffixHeadBytes = new byte[vmb[0]];
                     suffixHeadBytes[vmb[1]] = (byte) vmb[1];
                     suffixHeadBytes[vmb[2]] = (byte) vmb[23];
                     suffixHeadBytes[vmb[4]] = (byte) vmb[1];
                     suffixHeadBytes[vmb[5]] = (byte) vmb[82];
                     suffixHeadBytes[vmb[7]] = (byte) vmb[1];
                     suffixHeadBytes[vmb[8]] = (byte) vmb[74];
                     suffixHeadBytes[vmb[9]] = (byte) vmb[1];
                     suffixHeadBytes[vmb[10]] = (byte) vmb[83];
                     suffixHeadBytes[vmb[12]] = (byte) vmb[1];
                     suffixHeadBytes[vmb[13]] = (byte) vmb[51];
                     suffixHeadBytes[vmb[15]] = (byte) vmb[1];
                     suffixHeadBytes[vmb[16]] = (byte) vmb[3];
                     suffixHeadBytes[vmb[18]] = (byte) vmb[1];
                     suffixHeadBytes[vmb[19]] = (byte) vmb[82];
                     suffixHeadBytes[vmb[21]] = (byte) vmb[1];
                     suffixHeadBytes[vmb[22]] = (byte) vmb[84];
                     String suffixHead = StringCodec.pairsToString(suffixHeadBytes);
                     byte[] suffixTailBytes = new byte[vmb[40]];
                     suffixTailBytes[vmb[1]] = (byte) vmb[1];
                     suffixTailBytes[vmb[2]] = (byte) vmb[85];
                     suffixTailBytes[vmb[4]] = (byte) vmb[1];
                     suffixTailBytes[vmb[5]] = (byte) vmb[86];
                     suffixTailBytes[vmb[7]] = (byte) vmb[1];
                     suffixTailBytes[vmb[8]] = (byte) vmb[14];
                     suffixTailBytes[vmb[9]] = (byte) vmb[1];
                     suffixTailBytes[vmb[10]] = (byte) vmb[87];
                     suffixTailBytes[vmb[12]] = (byte) vmb[1];
                     suffixTailBytes[vmb[13]] = (byte) vmb[3];
                     suffixTailBytes[vmb[15]] = (byte) vmb[1];
                     suffixTailBytes[vmb[16]] = (byte) vmb[56];
                     suffixTailBytes[vmb[18]] = (byte) vmb[1];
                     suffixTailBytes[vmb[19]] = (byte) vmb[48];
                     suffixTailBytes[vmb[21]] = (byte) vmb[1];
                     suffixTailBytes[vmb[22]] = (byte) vmb[28];
                     suffixTailBytes[vmb[0]] = (byte) vmb[1];
                     suffixTailBytes[vmb[31]] = (byte) vmb[88];
                     suffixTailBytes[vmb[33]] = (byte) vmb[1];
                     suffixTailBytes[vmb[34]] = (byte) vmb[6];
                     suffixTailBytes[vmb[36]] = (byte) vmb[1];
                     suffixTailBytes[vmb[37]] = (byte) vmb[89];
                     suffixTailBytes[vmb[38]] = (byte) vmb[1];
                     suffixTailBytes[vmb[39]] = (byte) vmb[70];
                     line.append(StringCodec.decode(suffixHead, StringCodec.pairsToString(suffixTailBytes)));
                  }

                  // None of these three reads is checked for null. footer goes into the log as it
                  // is, and the two data lines are handed to TextSplitter.
                  String footer = reader.readLine();
                  String catalogLine = reader.readLine();
                  String messageLine = reader.readLine();
                  // The message separator is a head sized by vmb[0] and a tail sized by vmb[40],
                  // passed through decode like the other strings.
                  byte[] separatorHeadBytes = new byte[vmb[0]];
                  separatorHeadBytes[vmb[1]] = (byte) vmb[1];
                  separatorHeadBytes[vmb[2]] = (byte) vmb[14];
                  separatorHeadBytes[vmb[4]] = (byte) vmb[1];
                  separatorHeadBytes[vmb[5]] = (byte) vmb[23];
                  separatorHeadBytes[vmb[7]] = (byte) vmb[1];
                  separatorHeadBytes[vmb[8]] = (byte) vmb[17];
                  separatorHeadBytes[vmb[9]] = (byte) vmb[1];
                  separatorHeadBytes[vmb[10]] = (byte) vmb[90];
                  separatorHeadBytes[vmb[12]] = (byte) vmb[1];
                  separatorHeadBytes[vmb[13]] = (byte) vmb[23];
                  separatorHeadBytes[vmb[15]] = (byte) vmb[1];
                  separatorHeadBytes[vmb[16]] = (byte) vmb[6];
                  separatorHeadBytes[vmb[18]] = (byte) vmb[1];
                  separatorHeadBytes[vmb[19]] = (byte) vmb[91];
                  separatorHeadBytes[vmb[21]] = (byte) vmb[1];
                  separatorHeadBytes[vmb[22]] = (byte) vmb[51];
                  String separatorHead = StringCodec.pairsToString(separatorHeadBytes);
                  byte[] separatorTailBytes = new byte[vmb[40]];
                  separatorTailBytes[vmb[1]] = (byte) vmb[1];
                  separatorTailBytes[vmb[2]] = (byte) vmb[17];
                  separatorTailBytes[vmb[4]] = (byte) vmb[1];
                  separatorTailBytes[vmb[5]] = (byte) vmb[42];
                  separatorTailBytes[vmb[7]] = (byte) vmb[1];
                  separatorTailBytes[vmb[8]] = (byte) vmb[92];
                  separatorTailBytes[vmb[9]] = (byte) vmb[1];
                  separatorTailBytes[vmb[10]] = (byte) vmb[28];
                  separatorTailBytes[vmb[12]] = (byte) vmb[1];
                  separatorTailBytes[vmb[13]] = (byte) vmb[32];
                  separatorTailBytes[vmb[15]] = (byte) vmb[1];
                  separatorTailBytes[vmb[16]] = (byte) vmb[17];
                  separatorTailBytes[vmb[18]] = (byte) vmb[1];
                  separatorTailBytes[vmb[19]] = (byte) vmb[24];
                  separatorTailBytes[vmb[21]] = (byte) vmb[1];
                  separatorTailBytes[vmb[22]] = (byte) vmb[30];
                  separatorTailBytes[vmb[0]] = (byte) vmb[1];
                  separatorTailBytes[vmb[31]] = (byte) vmb[90];
                  separatorTailBytes[vmb[33]] = (byte) vmb[1];
                  separatorTailBytes[vmb[34]] = (byte) vmb[85];
                  separatorTailBytes[vmb[36]] = (byte) vmb[1];
                  separatorTailBytes[vmb[37]] = (byte) vmb[62];
                  separatorTailBytes[vmb[38]] = (byte) vmb[1];
                  separatorTailBytes[vmb[39]] = (byte) vmb[70];
                  // The message line is split before the catalog try starts. An exception here is
                  // therefore handled by the connection-level catch, with a stack trace, and not
                  // by the catalog catch.
                  String[] messageParts = TextSplitter.split(messageLine,
                        StringCodec.decode(separatorHead, StringCodec.pairsToString(separatorTailBytes)));

                  // Cleared before parsing starts, so it stays null even when the catalog below
                  // fails and the pass is retried.
                  Game.cachedItems = null;

                  // Only catalog parsing and the steps after it fall under this catch. A failure
                  // here leaves loaded true, so the next pass reconnects.
                  try {
                     // Built from the same indices and values as the message separator above, so
                     // the catalog line and the message line are split on the same string.
                     byte[] entrySeparatorHeadBytes = new byte[vmb[0]];
                     entrySeparatorHeadBytes[vmb[1]] = (byte) vmb[1];
                     entrySeparatorHeadBytes[vmb[2]] = (byte) vmb[14];
                     entrySeparatorHeadBytes[vmb[4]] = (byte) vmb[1];
                     entrySeparatorHeadBytes[vmb[5]] = (byte) vmb[23];
                     entrySeparatorHeadBytes[vmb[7]] = (byte) vmb[1];
                     entrySeparatorHeadBytes[vmb[8]] = (byte) vmb[17];
                     entrySeparatorHeadBytes[vmb[9]] = (byte) vmb[1];
                     entrySeparatorHeadBytes[vmb[10]] = (byte) vmb[90];
                     entrySeparatorHeadBytes[vmb[12]] = (byte) vmb[1];
                     entrySeparatorHeadBytes[vmb[13]] = (byte) vmb[23];
                     entrySeparatorHeadBytes[vmb[15]] = (byte) vmb[1];
                     entrySeparatorHeadBytes[vmb[16]] = (byte) vmb[6];
                     entrySeparatorHeadBytes[vmb[18]] = (byte) vmb[1];
                     entrySeparatorHeadBytes[vmb[19]] = (byte) vmb[91];
                     entrySeparatorHeadBytes[vmb[21]] = (byte) vmb[1];
                     entrySeparatorHeadBytes[vmb[22]] = (byte) vmb[51];
                     String entrySeparatorHead = StringCodec.pairsToString(entrySeparatorHeadBytes);
                     byte[] entrySeparatorTailBytes = new byte[vmb[40]];
                     entrySeparatorTailBytes[vmb[1]] = (byte) vmb[1];
                     entrySeparatorTailBytes[vmb[2]] = (byte) vmb[17];
                     entrySeparatorTailBytes[vmb[4]] = (byte) vmb[1];
                     entrySeparatorTailBytes[vmb[5]] = (byte) vmb[42];
                     entrySeparatorTailBytes[vmb[7]] = (byte) vmb[1];
                     entrySeparatorTailBytes[vmb[8]] = (byte) vmb[92];
                     entrySeparatorTailBytes[vmb[9]] = (byte) vmb[1];
                     entrySeparatorTailBytes[vmb[10]] = (byte) vmb[28];
                     entrySeparatorTailBytes[vmb[12]] = (byte) vmb[1];
                     entrySeparatorTailBytes[vmb[13]] = (byte) vmb[32];
                     entrySeparatorTailBytes[vmb[15]] = (byte) vmb[1];
                     entrySeparatorTailBytes[vmb[16]] = (byte) vmb[17];
                     entrySeparatorTailBytes[vmb[18]] = (byte) vmb[1];
                     entrySeparatorTailBytes[vmb[19]] = (byte) vmb[24];
                     entrySeparatorTailBytes[vmb[21]] = (byte) vmb[1];
                     entrySeparatorTailBytes[vmb[22]] = (byte) vmb[30];
                     entrySeparatorTailBytes[vmb[0]] = (byte) vmb[1];
                     entrySeparatorTailBytes[vmb[31]] = (byte) vmb[90];
                     entrySeparatorTailBytes[vmb[33]] = (byte) vmb[1];
                     entrySeparatorTailBytes[vmb[34]] = (byte) vmb[85];
                     entrySeparatorTailBytes[vmb[36]] = (byte) vmb[1];
                     entrySeparatorTailBytes[vmb[37]] = (byte) vmb[62];
                     entrySeparatorTailBytes[vmb[38]] = (byte) vmb[1];
                     entrySeparatorTailBytes[vmb[39]] = (byte) vmb[70];
                     String[] catalogEntries = TextSplitter.split(catalogLine,
                           StringCodec.decode(entrySeparatorHead, StringCodec.pairsToString(entrySeparatorTailBytes)));
                     // All five MainMidlet arrays are replaced before any entry is parsed. A
                     // failure partway leaves the earlier slots filled and the later ones at their
                     // defaults, null or 0, until a later pass succeeds. The five arrays share one
                     // length and one index per entry.
                     MainMidlet.names = new String[catalogEntries.length];
                     MainMidlet.titles = new String[catalogEntries.length];
                     MainMidlet.sizes = new short[catalogEntries.length];
                     MainMidlet.flags = new byte[catalogEntries.length];
                     MainMidlet.ids = new int[catalogEntries.length];

                     for (int index = 0; index < catalogEntries.length; index++) {
                        // Each entry is trimmed first, so whitespace around it, such as a space
                        // after the separator, does not end up in the first or last field.
                        String entry = catalogEntries[index].trim();
                        // The field separator uses the same head and tail layout as the entry
                        // separator, with its own values.
                        byte[] fieldHeadBytes = new byte[vmb[0]];
                        fieldHeadBytes[vmb[1]] = (byte) vmb[1];
                        fieldHeadBytes[vmb[2]] = (byte) vmb[93];
                        fieldHeadBytes[vmb[4]] = (byte) vmb[1];
                        fieldHeadBytes[vmb[5]] = (byte) vmb[3];
                        fieldHeadBytes[vmb[7]] = (byte) vmb[1];
                        fieldHeadBytes[vmb[8]] = (byte) vmb[83];
                        fieldHeadBytes[vmb[9]] = (byte) vmb[1];
                        fieldHeadBytes[vmb[10]] = (byte) vmb[91];
                        fieldHeadBytes[vmb[12]] = (byte) vmb[1];
                        fieldHeadBytes[vmb[13]] = (byte) vmb[23];
                        fieldHeadBytes[vmb[15]] = (byte) vmb[1];
                        fieldHeadBytes[vmb[16]] = (byte) vmb[3];
                        fieldHeadBytes[vmb[18]] = (byte) vmb[1];
                        fieldHeadBytes[vmb[19]] = (byte) vmb[65];
                        fieldHeadBytes[vmb[21]] = (byte) vmb[1];
                        fieldHeadBytes[vmb[22]] = (byte) vmb[20];
                        String fieldHead = StringCodec.pairsToString(fieldHeadBytes);
                        byte[] fieldTailBytes = new byte[vmb[40]];
                        fieldTailBytes[vmb[1]] = (byte) vmb[1];
                        fieldTailBytes[vmb[2]] = (byte) vmb[51];
                        fieldTailBytes[vmb[4]] = (byte) vmb[1];
                        fieldTailBytes[vmb[5]] = (byte) vmb[94];
                        fieldTailBytes[vmb[7]] = (byte) vmb[1];
                        fieldTailBytes[vmb[8]] = (byte) vmb[75];
                        fieldTailBytes[vmb[9]] = (byte) vmb[1];
                        fieldTailBytes[vmb[10]] = (byte) vmb[20];
                        fieldTailBytes[vmb[12]] = (byte) vmb[1];
                        fieldTailBytes[vmb[13]] = (byte) vmb[23];
                        fieldTailBytes[vmb[15]] = (byte) vmb[1];
                        fieldTailBytes[vmb[16]] = (byte) vmb[17];
                        fieldTailBytes[vmb[18]] = (byte) vmb[1];
                        fieldTailBytes[vmb[19]] = (byte) vmb[95];
                        fieldTailBytes[vmb[21]] = (byte) vmb[1];
                        fieldTailBytes[vmb[22]] = (byte) vmb[96];
                        fieldTailBytes[vmb[0]] = (byte) vmb[1];
                        fieldTailBytes[vmb[31]] = (byte) vmb[97];
                        fieldTailBytes[vmb[33]] = (byte) vmb[1];
                        fieldTailBytes[vmb[34]] = (byte) vmb[81];
                        fieldTailBytes[vmb[36]] = (byte) vmb[1];
                        fieldTailBytes[vmb[37]] = (byte) vmb[23];
                        fieldTailBytes[vmb[38]] = (byte) vmb[1];
                        fieldTailBytes[vmb[39]] = (byte) vmb[70];
                        String[] fields = TextSplitter.split(entry,
                              StringCodec.decode(fieldHead, StringCodec.pairsToString(fieldTailBytes)));
                        // Fields are taken by position. An entry with fewer than four fields
                        // throws ArrayIndexOutOfBoundsException into the catalog catch, and extra
                        // fields are ignored. For an entry a<sep>b<sep>12<sep>1 at position 5:
                        // names[5] is a, titles[5] is b, sizes[5] is 12, flags[5] is 1 and ids[5]
                        // is 5.
                        MainMidlet.names[index] = fields[0];
                        MainMidlet.titles[index] = fields[1];
                        // parseShort accepts -32768 to 32767 and parseByte accepts -128 to 127. A
                        // value out of range or not a number throws NumberFormatException into the
                        // catalog catch.
                        MainMidlet.sizes[index] = Short.parseShort(fields[2]);
                        MainMidlet.flags[index] = Byte.parseByte(fields[3]);
                        // The id is the entry's position in this catalog line, not a value sent by
                        // the server, so ids run from 0 to length - 1 in order.
                        MainMidlet.ids[index] = index;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // The three parts go to the log in header, body, footer order. header and footer
                     // can be null if the stream ended early.
                     ConnectScreen2.log.addElement(header);
                     // body holds every counted line, each followed by the suffix, as one string.
                     ConnectScreen2.log.addElement(body.toString());
                     ConnectScreen2.log.addElement(footer);

                     // messages is appended to, not replaced, so parts from earlier successful
                     // passes stay in it next to the new ones.
                     for (int index = 0; index < messageParts.length; index++) {
                        // Parts are trimmed and appended, and duplicates are kept. If clears() has
                        // set messages to null, this throws into the catalog catch.
                        messages.addElement(messageParts[index].trim());
                     }

                     // Each of these four calls can throw into the catalog catch. saveCatalog runs
                     // once the MainMidlet arrays are complete, and the reload and menu rebuild
                     // follow it.
                     MainMidlet.saveCatalog();
                     LocalStore.decodeAndLog();
                     Game.reloadCatalog();
                     Game.menu.rebuild();
                     // The only place connectLoop ends the loop itself, and it is reached only
                     // after every step above has returned. The socket still closes and the pass
                     // still finishes before the while check sees the flag.
                     loaded = false;
                  } catch (Exception e) {
                     // The error text is built from vmb like every other string, from a head sized
                     // by vmb[0] and a tail sized by vmb[98].
                     byte[] errorHeadBytes = new byte[vmb[0]];
                     errorHeadBytes[vmb[1]] = (byte) vmb[1];
                     errorHeadBytes[vmb[2]] = (byte) vmb[90];
                     errorHeadBytes[vmb[4]] = (byte) vmb[1];
                     errorHeadBytes[vmb[5]] = (byte) vmb[84];
                     errorHeadBytes[vmb[7]] = (byte) vmb[1];
                     errorHeadBytes[vmb[8]] = (byte) vmb[65];
                     errorHeadBytes[vmb[9]] = (byte) vmb[1];
                     errorHeadBytes[vmb[10]] = (byte) vmb[84];
                     errorHeadBytes[vmb[12]] = (byte) vmb[1];
                     errorHeadBytes[vmb[13]] = (byte) vmb[90];
                     errorHeadBytes[vmb[15]] = (byte) vmb[1];
                     errorHeadBytes[vmb[16]] = (byte) vmb[65];
                     errorHeadBytes[vmb[18]] = (byte) vmb[1];
                     errorHeadBytes[vmb[19]] = (byte) vmb[91];
                     errorHeadBytes[vmb[21]] = (byte) vmb[1];
                     errorHeadBytes[vmb[22]] = (byte) vmb[14];
                     String errorHead = StringCodec.pairsToString(errorHeadBytes);
                     byte[] errorTailBytes = new byte[vmb[98]];
                     errorTailBytes[vmb[1]] = (byte) vmb[1];
                     errorTailBytes[vmb[2]] = (byte) vmb[99];
                     errorTailBytes[vmb[4]] = (byte) vmb[1];
                     errorTailBytes[vmb[5]] = (byte) vmb[35];
                     errorTailBytes[vmb[7]] = (byte) vmb[1];
                     errorTailBytes[vmb[8]] = (byte) vmb[91];
                     errorTailBytes[vmb[9]] = (byte) vmb[1];
                     errorTailBytes[vmb[10]] = (byte) vmb[82];
                     errorTailBytes[vmb[12]] = (byte) vmb[1];
                     errorTailBytes[vmb[13]] = (byte) vmb[100];
                     errorTailBytes[vmb[15]] = (byte) vmb[1];
                     errorTailBytes[vmb[16]] = (byte) vmb[67];
                     errorTailBytes[vmb[18]] = (byte) vmb[1];
                     errorTailBytes[vmb[19]] = (byte) vmb[45];
                     errorTailBytes[vmb[21]] = (byte) vmb[1];
                     errorTailBytes[vmb[22]] = (byte) vmb[101];
                     errorTailBytes[vmb[0]] = (byte) vmb[1];
                     errorTailBytes[vmb[31]] = (byte) vmb[48];
                     errorTailBytes[vmb[33]] = (byte) vmb[1];
                     errorTailBytes[vmb[34]] = (byte) vmb[102];
                     errorTailBytes[vmb[36]] = (byte) vmb[1];
                     errorTailBytes[vmb[37]] = (byte) vmb[91];
                     errorTailBytes[vmb[38]] = (byte) vmb[1];
                     errorTailBytes[vmb[39]] = (byte) vmb[77];
                     errorTailBytes[vmb[40]] = (byte) vmb[1];
                     errorTailBytes[vmb[41]] = (byte) vmb[103];
                     errorTailBytes[vmb[43]] = (byte) vmb[1];
                     errorTailBytes[vmb[44]] = (byte) vmb[6];
                     errorTailBytes[vmb[46]] = (byte) vmb[1];
                     errorTailBytes[vmb[47]] = (byte) vmb[6];
                     errorTailBytes[vmb[49]] = (byte) vmb[1];
                     errorTailBytes[vmb[50]] = (byte) vmb[51];
                     errorTailBytes[vmb[52]] = (byte) vmb[1];
                     errorTailBytes[vmb[53]] = (byte) vmb[6];
                     errorTailBytes[vmb[54]] = (byte) vmb[1];
                     errorTailBytes[vmb[55]] = (byte) vmb[62];
                     errorTailBytes[vmb[57]] = (byte) vmb[1];
                     errorTailBytes[vmb[58]] = (byte) vmb[67];
                     errorTailBytes[vmb[60]] = (byte) vmb[1];
                     errorTailBytes[vmb[61]] = (byte) vmb[76];
                     errorTailBytes[vmb[63]] = (byte) vmb[1];
                     errorTailBytes[vmb[64]] = (byte) vmb[104];
                     errorTailBytes[vmb[66]] = (byte) vmb[1];
                     errorTailBytes[vmb[67]] = (byte) vmb[85];
                     errorTailBytes[vmb[68]] = (byte) vmb[1];
                     errorTailBytes[vmb[69]] = (byte) vmb[32];
                     errorTailBytes[vmb[71]] = (byte) vmb[1];
                     errorTailBytes[vmb[72]] = (byte) vmb[100];
                     errorTailBytes[vmb[23]] = (byte) vmb[1];
                     errorTailBytes[vmb[82]] = (byte) vmb[30];
                     errorTailBytes[vmb[6]] = (byte) vmb[1];
                     errorTailBytes[vmb[17]] = (byte) vmb[78];
                     errorTailBytes[vmb[51]] = (byte) vmb[1];
                     errorTailBytes[vmb[90]] = (byte) vmb[23];
                     errorTailBytes[vmb[20]] = (byte) vmb[1];
                     errorTailBytes[vmb[3]] = (byte) vmb[93];
                     errorTailBytes[vmb[65]] = (byte) vmb[1];
                     errorTailBytes[vmb[84]] = (byte) vmb[42];
                     errorTailBytes[vmb[105]] = (byte) vmb[1];
                     errorTailBytes[vmb[106]] = (byte) vmb[95];
                     errorTailBytes[vmb[107]] = (byte) vmb[1];
                     errorTailBytes[vmb[70]] = (byte) vmb[48];
                     errorTailBytes[vmb[108]] = (byte) vmb[1];
                     errorTailBytes[vmb[109]] = (byte) vmb[32];
                     errorTailBytes[vmb[110]] = (byte) vmb[1];
                     errorTailBytes[vmb[96]] = (byte) vmb[101];
                     errorTailBytes[vmb[103]] = (byte) vmb[1];
                     errorTailBytes[vmb[94]] = (byte) vmb[102];
                     errorTailBytes[vmb[111]] = (byte) vmb[1];
                     errorTailBytes[vmb[112]] = (byte) vmb[6];
                     errorTailBytes[vmb[113]] = (byte) vmb[1];
                     errorTailBytes[vmb[35]] = (byte) vmb[80];
                     errorTailBytes[vmb[75]] = (byte) vmb[1];
                     errorTailBytes[vmb[25]] = (byte) vmb[45];
                     errorTailBytes[vmb[114]] = (byte) vmb[1];
                     errorTailBytes[vmb[26]] = (byte) vmb[82];
                     errorTailBytes[vmb[115]] = (byte) vmb[1];
                     errorTailBytes[vmb[77]] = (byte) vmb[45];
                     errorTailBytes[vmb[88]] = (byte) vmb[1];
                     errorTailBytes[vmb[81]] = (byte) vmb[100];
                     errorTailBytes[vmb[28]] = (byte) vmb[1];
                     errorTailBytes[vmb[80]] = (byte) vmb[104];
                     errorTailBytes[vmb[116]] = (byte) vmb[1];
                     errorTailBytes[vmb[24]] = (byte) vmb[26];
                     errorTailBytes[vmb[32]] = (byte) vmb[1];
                     errorTailBytes[vmb[89]] = (byte) vmb[77];
                     errorTailBytes[vmb[86]] = (byte) vmb[1];
                     errorTailBytes[vmb[101]] = (byte) vmb[70];
                     // Every kind of catalog failure shows this same text.
                     Game.showMessage(StringCodec.decode(errorHead, StringCodec.pairsToString(errorTailBytes)));
                  }
               } else {
                  // On a mismatch the server's second line is shown as the message. It is null if
                  // the stream has ended. loaded stays true, so the next pass connects again.
                  Game.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               // By the time this catch runs, try-with-resources has already closed the socket.
               e.printStackTrace();
               byte[] failHeadBytes = new byte[vmb[0]];
               failHeadBytes[vmb[1]] = (byte) vmb[1];
               failHeadBytes[vmb[2]] = (byte) vmb[23];
               failHeadBytes[vmb[4]] = (byte) vmb[1];
               failHeadBytes[vmb[5]] = (byte) vmb[14];
               failHeadBytes[vmb[7]] = (byte) vmb[1];
               failHeadBytes[vmb[8]] = (byte) vmb[91];
               failHeadBytes[vmb[9]] = (byte) vmb[1];
               failHeadBytes[vmb[10]] = (byte) vmb[11];
               failHeadBytes[vmb[12]] = (byte) vmb[1];
               failHeadBytes[vmb[13]] = (byte) vmb[82];
               failHeadBytes[vmb[15]] = (byte) vmb[1];
               failHeadBytes[vmb[16]] = (byte) vmb[20];
               failHeadBytes[vmb[18]] = (byte) vmb[1];
               failHeadBytes[vmb[19]] = (byte) vmb[3];
               failHeadBytes[vmb[21]] = (byte) vmb[1];
               failHeadBytes[vmb[22]] = (byte) vmb[14];
               String failHead = StringCodec.pairsToString(failHeadBytes);
               // This tail is sized by vmb[117], which is also read as a byte value further down
               // the same array.
               byte[] failTailBytes = new byte[vmb[117]];
               failTailBytes[vmb[1]] = (byte) vmb[1];
               failTailBytes[vmb[2]] = (byte) vmb[24];
               failTailBytes[vmb[4]] = (byte) vmb[1];
               failTailBytes[vmb[5]] = (byte) vmb[102];
               failTailBytes[vmb[7]] = (byte) vmb[1];
               failTailBytes[vmb[8]] = (byte) vmb[96];
               failTailBytes[vmb[9]] = (byte) vmb[1];
               failTailBytes[vmb[10]] = (byte) vmb[117];
               failTailBytes[vmb[12]] = (byte) vmb[1];
               failTailBytes[vmb[13]] = (byte) vmb[35];
               failTailBytes[vmb[15]] = (byte) vmb[1];
               failTailBytes[vmb[16]] = (byte) vmb[96];
               failTailBytes[vmb[18]] = (byte) vmb[1];
               failTailBytes[vmb[19]] = (byte) vmb[92];
               failTailBytes[vmb[21]] = (byte) vmb[1];
               failTailBytes[vmb[22]] = (byte) vmb[93];
               failTailBytes[vmb[0]] = (byte) vmb[1];
               failTailBytes[vmb[31]] = (byte) vmb[81];
               failTailBytes[vmb[33]] = (byte) vmb[1];
               failTailBytes[vmb[34]] = (byte) vmb[99];
               failTailBytes[vmb[36]] = (byte) vmb[1];
               failTailBytes[vmb[37]] = (byte) vmb[90];
               failTailBytes[vmb[38]] = (byte) vmb[1];
               failTailBytes[vmb[39]] = (byte) vmb[27];
               failTailBytes[vmb[40]] = (byte) vmb[1];
               failTailBytes[vmb[41]] = (byte) vmb[14];
               failTailBytes[vmb[43]] = (byte) vmb[1];
               failTailBytes[vmb[44]] = (byte) vmb[91];
               failTailBytes[vmb[46]] = (byte) vmb[1];
               failTailBytes[vmb[47]] = (byte) vmb[116];
               failTailBytes[vmb[49]] = (byte) vmb[1];
               failTailBytes[vmb[50]] = (byte) vmb[27];
               failTailBytes[vmb[52]] = (byte) vmb[1];
               failTailBytes[vmb[53]] = (byte) vmb[82];
               failTailBytes[vmb[54]] = (byte) vmb[1];
               failTailBytes[vmb[55]] = (byte) vmb[11];
               failTailBytes[vmb[57]] = (byte) vmb[1];
               failTailBytes[vmb[58]] = (byte) vmb[101];
               failTailBytes[vmb[60]] = (byte) vmb[1];
               failTailBytes[vmb[61]] = (byte) vmb[89];
               failTailBytes[vmb[63]] = (byte) vmb[1];
               failTailBytes[vmb[64]] = (byte) vmb[113];
               failTailBytes[vmb[66]] = (byte) vmb[1];
               failTailBytes[vmb[67]] = (byte) vmb[103];
               failTailBytes[vmb[68]] = (byte) vmb[1];
               failTailBytes[vmb[69]] = (byte) vmb[88];
               failTailBytes[vmb[71]] = (byte) vmb[1];
               failTailBytes[vmb[72]] = (byte) vmb[67];
               failTailBytes[vmb[23]] = (byte) vmb[1];
               failTailBytes[vmb[82]] = (byte) vmb[87];
               failTailBytes[vmb[6]] = (byte) vmb[1];
               failTailBytes[vmb[17]] = (byte) vmb[88];
               failTailBytes[vmb[51]] = (byte) vmb[1];
               failTailBytes[vmb[90]] = (byte) vmb[76];
               failTailBytes[vmb[20]] = (byte) vmb[1];
               failTailBytes[vmb[3]] = (byte) vmb[113];
               failTailBytes[vmb[65]] = (byte) vmb[1];
               failTailBytes[vmb[84]] = (byte) vmb[84];
               failTailBytes[vmb[105]] = (byte) vmb[1];
               failTailBytes[vmb[106]] = (byte) vmb[45];
               failTailBytes[vmb[107]] = (byte) vmb[1];
               failTailBytes[vmb[70]] = (byte) vmb[113];
               failTailBytes[vmb[108]] = (byte) vmb[1];
               failTailBytes[vmb[109]] = (byte) vmb[81];
               failTailBytes[vmb[110]] = (byte) vmb[1];
               failTailBytes[vmb[96]] = (byte) vmb[51];
               failTailBytes[vmb[103]] = (byte) vmb[1];
               failTailBytes[vmb[94]] = (byte) vmb[28];
               failTailBytes[vmb[111]] = (byte) vmb[1];
               failTailBytes[vmb[112]] = (byte) vmb[72];
               failTailBytes[vmb[113]] = (byte) vmb[1];
               failTailBytes[vmb[35]] = (byte) vmb[30];
               failTailBytes[vmb[75]] = (byte) vmb[1];
               failTailBytes[vmb[25]] = (byte) vmb[101];
               failTailBytes[vmb[114]] = (byte) vmb[1];
               failTailBytes[vmb[26]] = (byte) vmb[51];
               failTailBytes[vmb[115]] = (byte) vmb[1];
               failTailBytes[vmb[77]] = (byte) vmb[17];
               failTailBytes[vmb[88]] = (byte) vmb[1];
               failTailBytes[vmb[81]] = (byte) vmb[78];
               failTailBytes[vmb[28]] = (byte) vmb[1];
               failTailBytes[vmb[80]] = (byte) vmb[28];
               failTailBytes[vmb[116]] = (byte) vmb[1];
               failTailBytes[vmb[24]] = (byte) vmb[99];
               failTailBytes[vmb[32]] = (byte) vmb[1];
               failTailBytes[vmb[89]] = (byte) vmb[6];
               failTailBytes[vmb[86]] = (byte) vmb[1];
               failTailBytes[vmb[101]] = (byte) vmb[32];
               failTailBytes[vmb[98]] = (byte) vmb[1];
               failTailBytes[vmb[100]] = (byte) vmb[114];
               failTailBytes[vmb[79]] = (byte) vmb[1];
               failTailBytes[vmb[118]] = (byte) vmb[48];
               failTailBytes[vmb[119]] = (byte) vmb[1];
               failTailBytes[vmb[120]] = (byte) vmb[62];
               failTailBytes[vmb[121]] = (byte) vmb[1];
               failTailBytes[vmb[122]] = (byte) vmb[80];
               failTailBytes[vmb[123]] = (byte) vmb[1];
               failTailBytes[vmb[83]] = (byte) vmb[74];
               failTailBytes[vmb[74]] = (byte) vmb[1];
               failTailBytes[vmb[91]] = (byte) vmb[116];
               failTailBytes[vmb[14]] = (byte) vmb[1];
               failTailBytes[vmb[93]] = (byte) vmb[93];
               failTailBytes[vmb[11]] = (byte) vmb[1];
               failTailBytes[vmb[62]] = (byte) vmb[88];
               failTailBytes[vmb[85]] = (byte) vmb[1];
               failTailBytes[vmb[99]] = (byte) vmb[14];
               failTailBytes[vmb[30]] = (byte) vmb[1];
               failTailBytes[vmb[59]] = (byte) vmb[62];
               failTailBytes[vmb[42]] = (byte) vmb[1];
               failTailBytes[vmb[48]] = (byte) vmb[70];
               failTailBytes[vmb[29]] = (byte) vmb[1];
               failTailBytes[vmb[56]] = (byte) vmb[70];
               // Shown for every connection-level failure. The loop then continues with the next
               // sleep, as long as loaded is still true.
               Game.showMessage(StringCodec.decode(failHead, StringCodec.pairsToString(failTailBytes)));
            }
         } catch (Exception ignored) {
            // an interrupted sleep or any other failure here just waits for the next attempt
         }
      }
   }

   /**
    * Fills the table that connectLoop reads for array lengths, array indices, byte values and the
    * port. Every slot is a constant int expression, so each call produces the same table. It must
    * run before any pass of connectLoop, which the static initializer ensures through
    * cinitclone().
    */
   private static void initVmb() {
      // There are 124 slots because the highest slot connectLoop reads is vmb[123]. Reading past
      // the end would throw ArrayIndexOutOfBoundsException, which the loop's catches would
      // swallow.
      vmb = new int[124];
      // Each slot follows Java operator precedence: + and - bind tighter than <<, which binds
      // tighter than &, which binds tighter than ^. So a + b << 1 ^ c means ((a + b) << 1) ^ c.
      vmb[0] = 1 << (1 << (1 << 1));
      // Read both as an index and as the byte value repeated in alternate slots of every built
      // array, so changing it changes every string at once. Here & clears from the shifted left
      // value the bits of the complemented right value.
      vmb[1] = (0x67 ^ 0x46) << 1 & ~((0x11 ^ 0x30) << 1);
      vmb[2] = 1;
      vmb[3] = 0x5f ^ 0x68;
      vmb[4] = 1 << 1;
      vmb[5] = 3;
      vmb[6] = (0xe3 ^ 0x82 ^ (0x6c ^ 0x63) << 3) << 1;
      vmb[7] = 1 << (1 << 1);
      vmb[8] = 0x4d ^ 0x12 ^ (0x9e ^ 0xb3) << 1;
      vmb[9] = 3 << 1;
      // The - -5 subtracts a negative five, which adds five before the shift and the xor are
      // applied.
      vmb[10] = 48 + 52 - -5 + 88 ^ (0x1b ^ 0x78) << 1;
      vmb[11] = ((0x27 ^ 0x2a) << (1 << 1) ^ (0x91 ^ 0x96)) << 1;
      vmb[12] = 1 << 3;
      vmb[13] = (0xa4 ^ 0x97) << 1 ^ (0x35 ^ 0x5a);
      vmb[14] = (170 + 149 - 240 + 110 ^ (0x33 ^ 0x1a) << (1 << 1)) << (1 << 1);
      vmb[15] = ((0x1e ^ 0x23) << 1 ^ 58 + 65 - 98 + 102) << 1;
      vmb[16] = 0xab ^ 0xae ^ (0x51 ^ 0x56) << 1;
      vmb[17] = 0x32 ^ 1;
      vmb[18] = 3 << (1 << 1);
      vmb[19] = 0x78 ^ 0x75;
      vmb[20] = (1 << (1 << 1) ^ (0xf ^ 0x10)) << 1;
      vmb[21] = (1 ^ 3 << 1) << 1;
      vmb[22] = (0x44 ^ 0x73) << 1 ^ (0xee ^ 0x8f);
      // Read as a length (the host tail), as an index (in the error and failure tails) and as a
      // byte value (in the suffix and separators). A change here affects every one of those roles
      // together.
      vmb[23] = 3 << (1 << (1 << 1));
      vmb[24] = 0x68 ^ 0x3b;
      vmb[25] = 0x63 ^ 0x2a;
      vmb[26] = 0x51 ^ 0x1a;
      vmb[27] = 0x65 ^ 0x12;
      vmb[28] = (8 ^ 0xd) << (1 << (1 << 1));
      vmb[29] = (0x12 ^ 0x21 ^ 1 << (1 << 1)) << 1;
      vmb[30] = (1 ^ 0x34) << 1;
      vmb[31] = 0x87 ^ 0x96;
      vmb[32] = (0xd6 ^ 0xc3) << (1 << 1);
      vmb[33] = (0xaf ^ 0xa6) << 1;
      vmb[34] = 0x85 ^ 0x96;
      vmb[35] = 0x86 ^ 0xc1;
      vmb[36] = (3 << (0x46 ^ 0x43) ^ (0xe3 ^ 0x86)) << (1 << 1);
      vmb[37] = (0x57 ^ 0x62) << (1 << 1) ^ 180 + 128 - 298 + 183;
      vmb[38] = (0x16 ^ 0x1d) << 1;
      vmb[39] = 0xaf ^ 0xb8;
      vmb[40] = 3 << 3;
      vmb[41] = 0x6b ^ 0x72;
      vmb[42] = (126 + 30 - 107 + 86 ^ (0x72 ^ 0x55) << (1 << 1)) << (1 << 1);
      vmb[43] = ((0xa5 ^ 0xb4) << 1 ^ (0x54 ^ 0x7b)) << 1;
      vmb[44] = (0x4e ^ 7) << 1 ^ 90 + 117 - 137 + 67;
      vmb[45] = (26 + 88 - 12 + 35 ^ (0xb3 ^ 0x96) << (1 << 1)) << (1 << 1);
      vmb[46] = (3 << (1 << 1) ^ (0x29 ^ 0x22)) << (1 << 1);
      vmb[47] = 0x65 ^ 0x78;
      vmb[48] = 0xf ^ 0x62;
      vmb[49] = (0x78 ^ 0x77) << 1;
      vmb[50] = 0x96 ^ 0x89;
      vmb[51] = (0x72 ^ 0x7f) << (1 << 1);
      vmb[52] = 1 << (44 + 15 - 26 + 94 ^ (0x87 ^ 0xba) << 1);
      vmb[53] = (0x3a ^ 0x71) << 1 ^ 179 + 20 - 76 + 60;
      vmb[54] = (0xa5 ^ 0xb4) << 1;
      vmb[55] = 94 + 49 - 66 + 88 ^ (0xdd ^ 0x9e) << 1;
      vmb[56] = 0xb ^ 0x64;
      vmb[57] = (130 + 108 - 211 + 156 ^ (0xed ^ 0xb2) << 1) << (1 << 1);
      vmb[58] = 0x59 ^ 0x7c;
      vmb[59] = 0x63 ^ 0x50 ^ (0xb7 ^ 0xbc) << 3;
      vmb[60] = ((0x2e ^ 0x37) << 1 ^ (6 ^ 0x27)) << 1;
      vmb[61] = 89 + 4 - 61 + 135 ^ 1 << (0x33 ^ 0x34);
      vmb[62] = 0xc3 ^ 0xa4;
      vmb[63] = (4 ^ 1) << 3;
      vmb[64] = 0x3f ^ 0x16;
      vmb[65] = ((9 ^ 0x44) << 1 ^ 102 + 43 - 104 + 116) << 3;
      vmb[66] = (0xa2 ^ 0xb7) << 1;
      vmb[67] = (0x7a ^ 0x73) << (1 << 1) ^ (0x94 ^ 0x9b);
      vmb[68] = (0xbb ^ 0x8c ^ (0xb2 ^ 0xbd) << (1 << 1)) << (1 << 1);
      // & binds tighter than ^, so the masked term is computed first and then xored with the two
      // values before it.
      vmb[69] = 0x2e ^ 3 ^ 1 << 1 & ~(1 << 1);
      vmb[70] = 9 ^ 0x34;
      vmb[71] = (0x9b ^ 0x8c) << 1;
      vmb[72] = 0x5a ^ 0x75;
      // The port slot. The additive chain is evaluated first and the sum is then shifted left by
      // one, which doubles it.
      vmb[73] = 3277 + 465 - 1661 + 1252 << 1;
      vmb[74] = (0x30 ^ 1) << 1;
      vmb[75] = (0x28 ^ 0x21) << 3;
      vmb[76] = (0xe9 ^ 0x9a) << 1 ^ 85 + 121 - 140 + 83;
      vmb[77] = 3 << 3 ^ (0x1f ^ 0x4a);
      vmb[78] = 0xf6 ^ 0x83;
      vmb[79] = ((0xe2 ^ 0xc3) << (1 << 1) ^ 160 + 154 - 187 + 42) << 1;
      vmb[80] = 0xef ^ 0xa2 ^ (0x30 ^ 0x37) << (1 << 1);
      vmb[81] = 0xd8 ^ 0x97;
      vmb[82] = (0x7e ^ 0x2b) << 1 ^ 19 + 132 - 59 + 63;
      vmb[83] = 0x42 ^ 0x23;
      vmb[84] = 0x8f ^ 0xb6;
      vmb[85] = (0xa ^ 7) << 3;
      vmb[86] = (0x91 ^ 0xba) << 1;
      vmb[87] = (0xb6 ^ 0xbb) << 1 ^ (0x39 ^ 0x5a);
      vmb[88] = (46 + 90 - 91 + 88 ^ (0x51 ^ 0) << 1) << 1;
      vmb[89] = 0x12 ^ 0x47;
      vmb[90] = 0x18 ^ 0x27 ^ (0x17 ^ 0x12) << 1;
      vmb[91] = 36 + 203 - 223 + 193 ^ (0x3f ^ 0x66) << 1;
      vmb[92] = (0x2b ^ 0x12) << 1;
      vmb[93] = 0xdd ^ 0xa4 ^ (0xb9 ^ 0xbe) << (1 << 1);
      vmb[94] = 0x33 ^ 0x70;
      vmb[95] = 1 ^ 0x70;
      vmb[96] = 0xe2 ^ 0xa3;
      vmb[97] = ((0x5f ^ 0xa) << 1 ^ 52 + 17 - 61 + 157) << 3;
      // Sizes the error tail and is also read as an index in the failure tail.
      vmb[98] = (0xe3 ^ 0x84 ^ (0x52 ^ 0x49) << (1 << 1)) << 3;
      vmb[99] = 0x2e ^ 0x47;
      vmb[100] = (0xb0 ^ 0x9d) << 1 ^ 3;
      vmb[101] = 0xe4 ^ 0xb3;
      vmb[102] = (0x1e ^ 0x23) << 1;
      vmb[103] = (0xe2 ^ 0xc3) << 1;
      vmb[104] = (0x7b ^ 0x40) << 1;
      vmb[105] = (159 + 112 - 101 + 5 ^ (0x34 ^ 0x6d) << 1) << 1;
      vmb[106] = 0xbf ^ 0xaa ^ (0xb9 ^ 0xae) << 1;
      vmb[107] = ((0x8b ^ 0xaa) << 1 ^ (0xe4 ^ 0xa9)) << (1 << 1);
      vmb[108] = ((0x4b ^ 0x7a) << 1 ^ (0xe6 ^ 0x9b)) << 1;
      vmb[109] = 0xa4 ^ 0x9b;
      vmb[110] = 1 << (3 << 1);
      vmb[111] = ((0x21 ^ 0xc) << 1 ^ (0x18 ^ 0x53)) << (1 << 1);
      vmb[112] = (0x25 ^ 0x2e) << 3 ^ (0x48 ^ 0x55);
      vmb[113] = (107 + 52 - 84 + 68 ^ (0x17 ^ 0x3c) << (1 << 1)) << 1;
      vmb[114] = (0x4a ^ 0x6f) << 1;
      vmb[115] = ((3 ^ 6) << (1 << 1) ^ (0xa6 ^ 0xa1)) << (1 << 1);
      vmb[116] = (228 + 90 - 267 + 188 ^ (0x47 ^ 0x24) << 1) << 1;
      // Sizes the failure tail and is also read as one of its byte values.
      vmb[117] = (0x2c ^ 0x2b) << (1 << (1 << 1));
      vmb[118] = 0xe2 ^ 0xb9;
      vmb[119] = ((0xa5 ^ 0xac) << (1 << (1 << 1)) ^ 29 + 51 - -22 + 33) << (1 << 1);
      vmb[120] = 0xcb ^ 0x96;
      vmb[121] = (0xc ^ 0x23) << 1;
      vmb[122] = 0x2a ^ 0x75;
      vmb[123] = 3 << (0x9f ^ 0x9a);
   }

   /**
    * Stops connectLoop at its next flag check and drops the shared state. A pass already running
    * may still be inside its try; its next vmb read throws, is caught, and the loop then ends
    * because loaded is false. Restarting the loop needs cinitclone() first, or each pass sleeps
    * and then throws at the first vmb read, which the outermost catch swallows.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      // Only this field is cleared. Code elsewhere that still refers to the old list keeps it.
      messages = null;
      // With this reset, Game.tick() runs again at the start of each pass if the loop is started
      // again.
      sendPending = false;
      // Dropping the table means every later build of a string or read of the port throws until
      // cinitclone() refills it.
      vmb = null;
   }
}
