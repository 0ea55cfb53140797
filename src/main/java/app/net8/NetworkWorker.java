/*
 * Runs a retrying fetch cycle against a server, plus a timer that gives up on a pending
 * connection. runSession loops until finished is set. Each pass waits, opens a socket to a host
 * built from byte tables through StringDecoder, and sends LobbyScreen.handshake. It then checks
 * the first reply line against a decoded accept string and reads a title, a counted body, a footer
 * and two delimited lists into MainScreen2.messages, the UpdateMidlet entry arrays and queue. run,
 * the Runnable body, waits twenty seconds and tears down SocketClient3.instance if that client
 * still reports connecting. Both methods read every number from the constants table, so cinitclone
 * must have filled it, and clears must not have emptied it, before either is used.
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
 * Holds no instance state. Every field is static and shared by run and runSession, so an instance
 * serves only as the Runnable that carries the connection timer.
 */
public final class NetworkWorker implements Runnable {
   /**
    * Guard for the runSession loop. It becomes true only at the end of a pass whose entry list
    * parsed completely; because constants[0] is 1, the expression assigned there is true. clears
    * sets it back to false.
    */
   public static boolean finished;
   /**
    * Result of the latest reply check. Each connection resets it, and it turns true only when the
    * first reply line matches the accept string, so outside runSession it reflects the last pass
    * rather than a lasting session.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed items of the queue line after a successful pass. cinitclone creates it
    * and clears sets it to null, so it has to be recreated before runSession adds to it again.
    */
   public static ServerLink5 queue;
   /**
    * Set once the handshake has been written on any pass. runSession never clears it, so the
    * waiting screen appears only on passes before the first handshake went out; only clears resets
    * it.
    */
   public static boolean helloSent;
   /**
    * Table of 124 ints supplying every array size, array index, byte value, boolean flag and the
    * port used in this class. It is null until initConstants runs and null again after clears.
    */
   private static int[] constants;

   /**
    * Fills the table first, because the queue and every later method depend on it, then creates a
    * fresh queue. The static initializer calls it once; calling it again after clears restores
    * what runSession and run need.
    */
   public static void cinitclone() {
      initConstants();
      queue = new ServerLink5();
   }

   /**
    * Package-private and empty, because run reads only static state and any instance behaves the
    * same.
    */
   NetworkWorker() {
   }

   // Drops a connection attempt that is still pending after the wait.
   @Override
   public final void run() {
      // The twenty-second sleep is the whole waiting period. An interrupt ends it early and is
      // ignored, so interrupting the thread makes the check below run at once instead of later.
      try {
         Thread.sleep(20000L);
      } catch (InterruptedException ignored) {
      }

      // Acts only if the shared client still reports connecting after the wait. A connection that
      // opened or was abandoned in the meantime is left untouched.
      if (SocketClient3.instance.connecting) {
         try {
            // Closing the socket first makes any connect or read blocked on it fail. An exception
            // from close is swallowed so the flags below are reset regardless.
            SocketClient3.instance.socket.close();
         } catch (Exception ignored) {
         }

         // constants[0] is 1, so this sets shutdown to true.
         SocketClient3.shutdown = constants[0] != 0;
         // connecting and open are assigned from the same constants[1] test, so the two flags
         // always end up equal after this timer fires.
         SocketClient3.instance.connecting = constants[1] != 0;
         SocketClient3.instance.open = constants[1] != 0;
         // The handler is notified last, after the socket is closed and the flags are updated, so
         // whatever it checks already shows the client as no longer connecting or open.
         SocketClient3.instance.handler.onDisconnected();
      }

   }

   /**
    * Blocks the calling thread until one pass succeeds; there is no limit on attempts. A pass
    * succeeds only when the entry list parses completely. Every other outcome shows a prompt, or
    * nothing if the failure happens before the socket opens, and the loop starts again.
    */
   public static void runSession() {
      while (!finished) {
         try {
            // Before the first handshake has been written the waiting screen is shown on every
            // pass, including passes after a failed connection; after that it is skipped.
            if (!helloSent) {
               GameCanvas.showWaiting();
            }

            // A fixed 3120 ms pause comes before every attempt, including the first, and paces the
            // retries. An InterruptedException here jumps to the outermost catch, so the pass is
            // abandoned and the loop simply begins again.
            Thread.sleep(3120L);
            // Every string this method uses is produced the same way. A key array of constants[2]
            // bytes and a longer data array are filled at indices taken from the table, with every
            // second store writing (byte) constants[1]. Both arrays go through
            // StringDecoder.pairsToString, and decryptBlowfish turns the data under that key into
            // the text. An index outside an array throws ArrayIndexOutOfBoundsException; here that
            // is caught by the outermost catch and retried silently.
            byte[] hostKeyBytes = new byte[constants[2]];
            hostKeyBytes[constants[1]] = (byte) constants[1];
            hostKeyBytes[constants[0]] = (byte) constants[3];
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
            String hostKey = StringDecoder.pairsToString(hostKeyBytes);
            // The host data array is sized by constants[23], which makes it longer than the key
            // array, so its index list continues past the indices the key uses.
            byte[] hostBytes = new byte[constants[23]];
            hostBytes[constants[1]] = (byte) constants[1];
            hostBytes[constants[0]] = (byte) constants[24];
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
            hostBytes[constants[2]] = (byte) constants[1];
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
            // Host and port are rebuilt on every pass; nothing from a previous pass is cached, so
            // each attempt decodes the host again before connecting.
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostBytes));
            int port = constants[73];

            // try-with-resources closes the socket at the end of every pass, on success or
            // failure. An exception from opening, reading or closing the socket goes to the catch
            // that prints the trace and shows the failure prompt.
            try (Socket socket = SocketFactory.open(host, port)) {
               OutputStream output = socket.getOutputStream();
               // Autoflush is on because constants[0] is 1, so println pushes the handshake line
               // out at once. Without it the line would sit in the writer's buffer and the
               // readLine below would wait for a reply that never comes.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[0] != 0);
               InputStream input = socket.getInputStream();
               // Both directions use UTF-8 with line framing: each field of the reply is exactly
               // one readLine call, so the server's line order must match the reads below.
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // Each pass opens a new connection, so the handshake goes out on every pass.
               authenticated = constants[1] != 0;
               if (!authenticated) {
                  writer.println(LobbyScreen.handshake);
                  // PrintWriter reports write errors only through checkError and never throws
                  // them, so this flag becomes true whether or not the bytes actually reached the
                  // server.
                  helloSent = constants[0] != 0;
               }

               // If the server closes the stream before sending a line, readLine returns null and
               // trim throws NullPointerException. That exception goes to the connection-level
               // catch and produces the failure prompt.
               String reply = reader.readLine().trim();
               // The accept string uses a constants[2]-byte key and a data array of constants[40]
               // bytes, built and decoded the same way as the host.
               byte[] acceptKeyBytes = new byte[constants[2]];
               acceptKeyBytes[constants[1]] = (byte) constants[1];
               acceptKeyBytes[constants[0]] = (byte) constants[20];
               acceptKeyBytes[constants[4]] = (byte) constants[1];
               acceptKeyBytes[constants[5]] = (byte) constants[74];
               acceptKeyBytes[constants[7]] = (byte) constants[1];
               acceptKeyBytes[constants[8]] = (byte) constants[65];
               acceptKeyBytes[constants[9]] = (byte) constants[1];
               acceptKeyBytes[constants[10]] = (byte) constants[20];
               acceptKeyBytes[constants[12]] = (byte) constants[1];
               acceptKeyBytes[constants[13]] = (byte) constants[74];
               acceptKeyBytes[constants[15]] = (byte) constants[1];
               acceptKeyBytes[constants[16]] = (byte) constants[6];
               acceptKeyBytes[constants[18]] = (byte) constants[1];
               acceptKeyBytes[constants[19]] = (byte) constants[3];
               acceptKeyBytes[constants[21]] = (byte) constants[1];
               acceptKeyBytes[constants[22]] = (byte) constants[17];
               String acceptKey = StringDecoder.pairsToString(acceptKeyBytes);
               byte[] acceptBytes = new byte[constants[40]];
               acceptBytes[constants[1]] = (byte) constants[1];
               acceptBytes[constants[0]] = (byte) constants[42];
               acceptBytes[constants[4]] = (byte) constants[1];
               acceptBytes[constants[5]] = (byte) constants[75];
               acceptBytes[constants[7]] = (byte) constants[1];
               acceptBytes[constants[8]] = (byte) constants[76];
               acceptBytes[constants[9]] = (byte) constants[1];
               acceptBytes[constants[10]] = (byte) constants[77];
               acceptBytes[constants[12]] = (byte) constants[1];
               acceptBytes[constants[13]] = (byte) constants[76];
               acceptBytes[constants[15]] = (byte) constants[1];
               acceptBytes[constants[16]] = (byte) constants[78];
               acceptBytes[constants[18]] = (byte) constants[1];
               acceptBytes[constants[19]] = (byte) constants[79];
               acceptBytes[constants[21]] = (byte) constants[1];
               acceptBytes[constants[22]] = (byte) constants[80];
               acceptBytes[constants[2]] = (byte) constants[1];
               acceptBytes[constants[31]] = (byte) constants[81];
               acceptBytes[constants[33]] = (byte) constants[1];
               acceptBytes[constants[34]] = (byte) constants[27];
               acceptBytes[constants[36]] = (byte) constants[1];
               acceptBytes[constants[37]] = (byte) constants[62];
               acceptBytes[constants[38]] = (byte) constants[1];
               acceptBytes[constants[39]] = (byte) constants[70];
               // The trimmed reply must exactly equal the decrypted accept string.
               authenticated = reply.equals(StringDecoder.decryptBlowfish(acceptKey, StringDecoder.pairsToString(acceptBytes)));
               if (authenticated) {
                  // After a match the reply must continue in this order: title line, a line count,
                  // that many body lines, a footer line, the entry list line and the queue list
                  // line.
                  String title = reader.readLine();
                  // A count that is not a decimal int throws NumberFormatException, which leads to
                  // the failure prompt. A zero or negative count gives an empty body, because the
                  // loop below then never runs.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // Each body line is followed by the same decoded suffix, which is rebuilt and
                  // decoded again on every iteration. With a count of 3 the body is line1, suffix,
                  // line2, suffix, line3, suffix. A line read as null after the stream ends is
                  // appended as the text "null".
                  for (int i = constants[1]; i < lineCount; i++) {
                     // The loop reads exactly lineCount lines. If the server sends fewer and keeps
                     // the socket open, readLine blocks here until more data or end of stream
                     // arrives.
                     body.append(reader.readLine());
                     byte[] suffixKeyBytes = new byte[constants[2]];
                     suffixKeyBytes[constants[1]] = (byte) constants[1];
                     suffixKeyBytes[constants[0]] = (byte) constants[23];
                     suffixKeyBytes[constants[4]] = (byte) constants[1];
                     suffixKeyBytes[constants[5]] = (byte) constants[82];
                     suffixKeyBytes[constants[7]] = (byte) constants[1];
                     suffixKeyBytes[constants[8]] = (byte) constants[74];
                     suffixKeyBytes[constants[9]] = (byte) constants[1];
                     suffixKeyBytes[constants[10]] = (byte) constants[83];
                     suffixKeyBytes[constants[12]] = (byte) constants[1];
                     suffixKeyBytes[constants[13]] = (byte) constants[51];
                     suffixKeyBytes[constants[15]] = (byte) constants[1];
                     suffixKeyBytes[constants[16]] = (byte) constants[3];
                     suffixKeyBytes[constants[18]] = (byte) constants[1];
                     suffixKeyBytes[constants[19]] = (byte) constants[82];
                     suffixKeyBytes[constants[21]] = (byte) constants[1];
                     suffixKeyBytes[constants[22]] = (byte) constants[84];
                     String suffixKey = StringDecoder.pairsToString(suffixKeyBytes);
                     byte[] suffixBytes = new byte[constants[40]];
                     suffixBytes[constants[1]] = (byte) constants[1];
                     suffixBytes[constants[0]] = (byte) constants[85];
                     suffixBytes[constants[4]] = (byte) constants[1];
                     suffixBytes[constants[5]] = (byte) constants[86];
                     suffixBytes[constants[7]] = (byte) constants[1];
                     suffixBytes[constants[8]] = (byte) constants[14];
                     suffixBytes[constants[9]] = (byte) constants[1];
                     suffixBytes[constants[10]] = (byte) constants[87];
                     suffixBytes[constants[12]] = (byte) constants[1];
                     suffixBytes[constants[13]] = (byte) constants[3];
                     suffixBytes[constants[15]] = (byte) constants[1];
                     suffixBytes[constants[16]] = (byte) constants[56];
                     suffixBytes[constants[18]] = (byte) constants[1];
                     suffixBytes[constants[19]] = (byte) constants[48];
                     suffixBytes[constants[21]] = (byte) constants[1];
                     suffixBytes[constants[22]] = (byte) constants[28];
                     suffixBytes[constants[2]] = (byte) constants[1];
                     suffixBytes[constants[31]] = (byte) constants[88];
                     suffixBytes[constants[33]] = (byte) constants[1];
                     suffixBytes[constants[34]] = (byte) constants[6];
                     suffixBytes[constants[36]] = (byte) constants[1];
                     suffixBytes[constants[37]] = (byte) constants[89];
                     suffixBytes[constants[38]] = (byte) constants[1];
                     suffixBytes[constants[39]] = (byte) constants[70];
                     body.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.pairsToString(suffixBytes)));
                  }

                  // All three lines are read before any of them is parsed. A line missing because
                  // the stream ended is null rather than an exception at this point.
                  String footer = reader.readLine();
                  String entryList = reader.readLine();
                  String queueList = reader.readLine();
                  // The queue-list separator is decoded here, before the entry list, so the queue
                  // items are ready to add once the entries have parsed.
                  byte[] listKeyBytes = new byte[constants[2]];
                  listKeyBytes[constants[1]] = (byte) constants[1];
                  listKeyBytes[constants[0]] = (byte) constants[14];
                  listKeyBytes[constants[4]] = (byte) constants[1];
                  listKeyBytes[constants[5]] = (byte) constants[23];
                  listKeyBytes[constants[7]] = (byte) constants[1];
                  listKeyBytes[constants[8]] = (byte) constants[17];
                  listKeyBytes[constants[9]] = (byte) constants[1];
                  listKeyBytes[constants[10]] = (byte) constants[90];
                  listKeyBytes[constants[12]] = (byte) constants[1];
                  listKeyBytes[constants[13]] = (byte) constants[23];
                  listKeyBytes[constants[15]] = (byte) constants[1];
                  listKeyBytes[constants[16]] = (byte) constants[6];
                  listKeyBytes[constants[18]] = (byte) constants[1];
                  listKeyBytes[constants[19]] = (byte) constants[91];
                  listKeyBytes[constants[21]] = (byte) constants[1];
                  listKeyBytes[constants[22]] = (byte) constants[51];
                  String listKey = StringDecoder.pairsToString(listKeyBytes);
                  byte[] listBytes = new byte[constants[40]];
                  listBytes[constants[1]] = (byte) constants[1];
                  listBytes[constants[0]] = (byte) constants[17];
                  listBytes[constants[4]] = (byte) constants[1];
                  listBytes[constants[5]] = (byte) constants[42];
                  listBytes[constants[7]] = (byte) constants[1];
                  listBytes[constants[8]] = (byte) constants[92];
                  listBytes[constants[9]] = (byte) constants[1];
                  listBytes[constants[10]] = (byte) constants[28];
                  listBytes[constants[12]] = (byte) constants[1];
                  listBytes[constants[13]] = (byte) constants[32];
                  listBytes[constants[15]] = (byte) constants[1];
                  listBytes[constants[16]] = (byte) constants[17];
                  listBytes[constants[18]] = (byte) constants[1];
                  listBytes[constants[19]] = (byte) constants[24];
                  listBytes[constants[21]] = (byte) constants[1];
                  listBytes[constants[22]] = (byte) constants[30];
                  listBytes[constants[2]] = (byte) constants[1];
                  listBytes[constants[31]] = (byte) constants[90];
                  listBytes[constants[33]] = (byte) constants[1];
                  listBytes[constants[34]] = (byte) constants[85];
                  listBytes[constants[36]] = (byte) constants[1];
                  listBytes[constants[37]] = (byte) constants[62];
                  listBytes[constants[38]] = (byte) constants[1];
                  listBytes[constants[39]] = (byte) constants[70];
                  // This split sits outside the try below, so a failure while splitting the queue
                  // list goes to the connection-level catch rather than to the entry-list prompt.
                  String[] queueItems = Network.split(queueList, StringDecoder.decryptBlowfish(listKey, StringDecoder.pairsToString(listBytes)));

                  // The overlay is cleared as soon as the lists have been read and before the
                  // entries are parsed, so it is gone even on passes that end in the entry-list
                  // prompt.
                  GameCanvas.overlay = null;

                  try {
                     // entryKeyBytes receives the same values as listKeyBytes and entryBytes the
                     // same values as listBytes, so the entry list and the queue list are split on
                     // the same delimiter.
                     byte[] entryKeyBytes = new byte[constants[2]];
                     entryKeyBytes[constants[1]] = (byte) constants[1];
                     entryKeyBytes[constants[0]] = (byte) constants[14];
                     entryKeyBytes[constants[4]] = (byte) constants[1];
                     entryKeyBytes[constants[5]] = (byte) constants[23];
                     entryKeyBytes[constants[7]] = (byte) constants[1];
                     entryKeyBytes[constants[8]] = (byte) constants[17];
                     entryKeyBytes[constants[9]] = (byte) constants[1];
                     entryKeyBytes[constants[10]] = (byte) constants[90];
                     entryKeyBytes[constants[12]] = (byte) constants[1];
                     entryKeyBytes[constants[13]] = (byte) constants[23];
                     entryKeyBytes[constants[15]] = (byte) constants[1];
                     entryKeyBytes[constants[16]] = (byte) constants[6];
                     entryKeyBytes[constants[18]] = (byte) constants[1];
                     entryKeyBytes[constants[19]] = (byte) constants[91];
                     entryKeyBytes[constants[21]] = (byte) constants[1];
                     entryKeyBytes[constants[22]] = (byte) constants[51];
                     String entryKey = StringDecoder.pairsToString(entryKeyBytes);
                     byte[] entryBytes = new byte[constants[40]];
                     entryBytes[constants[1]] = (byte) constants[1];
                     entryBytes[constants[0]] = (byte) constants[17];
                     entryBytes[constants[4]] = (byte) constants[1];
                     entryBytes[constants[5]] = (byte) constants[42];
                     entryBytes[constants[7]] = (byte) constants[1];
                     entryBytes[constants[8]] = (byte) constants[92];
                     entryBytes[constants[9]] = (byte) constants[1];
                     entryBytes[constants[10]] = (byte) constants[28];
                     entryBytes[constants[12]] = (byte) constants[1];
                     entryBytes[constants[13]] = (byte) constants[32];
                     entryBytes[constants[15]] = (byte) constants[1];
                     entryBytes[constants[16]] = (byte) constants[17];
                     entryBytes[constants[18]] = (byte) constants[1];
                     entryBytes[constants[19]] = (byte) constants[24];
                     entryBytes[constants[21]] = (byte) constants[1];
                     entryBytes[constants[22]] = (byte) constants[30];
                     entryBytes[constants[2]] = (byte) constants[1];
                     entryBytes[constants[31]] = (byte) constants[90];
                     entryBytes[constants[33]] = (byte) constants[1];
                     entryBytes[constants[34]] = (byte) constants[85];
                     entryBytes[constants[36]] = (byte) constants[1];
                     entryBytes[constants[37]] = (byte) constants[62];
                     entryBytes[constants[38]] = (byte) constants[1];
                     entryBytes[constants[39]] = (byte) constants[70];
                     // The five UpdateMidlet arrays below are all sized from entries.length, so
                     // index i names the same list item in each array. They replace the previous
                     // arrays before any entry is parsed.
                     String[] entries = Network.split(entryList, StringDecoder.decryptBlowfish(entryKey, StringDecoder.pairsToString(entryBytes)));
                     UpdateMidlet.entryNames = new String[entries.length];
                     UpdateMidlet.entryPaths = new String[entries.length];
                     UpdateMidlet.entrySizes = new short[entries.length];
                     UpdateMidlet.entryFlags = new byte[entries.length];
                     // entryIndices starts as the identity mapping, with entry i recorded at
                     // position i by the loop below.
                     UpdateMidlet.entryIndices = new int[entries.length];

                     for (int i = constants[1]; i < entries.length; i++) {
                        // Each entry is trimmed before its fields are split, so leading or
                        // trailing spaces do not become part of the first or last field.
                        String entry = entries[i].trim();
                        // The field separator is decoded again for every entry, from key and data
                        // values that differ from those of the list separator.
                        byte[] fieldKeyBytes = new byte[constants[2]];
                        fieldKeyBytes[constants[1]] = (byte) constants[1];
                        fieldKeyBytes[constants[0]] = (byte) constants[93];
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
                        fieldBytes[constants[0]] = (byte) constants[51];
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
                        fieldBytes[constants[2]] = (byte) constants[1];
                        fieldBytes[constants[31]] = (byte) constants[97];
                        fieldBytes[constants[33]] = (byte) constants[1];
                        fieldBytes[constants[34]] = (byte) constants[81];
                        fieldBytes[constants[36]] = (byte) constants[1];
                        fieldBytes[constants[37]] = (byte) constants[23];
                        fieldBytes[constants[38]] = (byte) constants[1];
                        fieldBytes[constants[39]] = (byte) constants[70];
                        // Each index read below must exist in fields, or
                        // ArrayIndexOutOfBoundsException is thrown. A size outside -32768..32767
                        // or not a number, and a flag outside -128..127 or not a number, throw
                        // NumberFormatException. All of these land in the entry-list catch below.
                        String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.pairsToString(fieldBytes)));
                        UpdateMidlet.entryNames[i] = fields[constants[1]];
                        UpdateMidlet.entryPaths[i] = fields[constants[0]];
                        UpdateMidlet.entrySizes[i] = Short.parseShort(fields[constants[4]]);
                        UpdateMidlet.entryFlags[i] = Byte.parseByte(fields[constants[5]]);
                        UpdateMidlet.entryIndices[i] = i;
                     }

                     // The lines and the list entries are kept only once the whole table has been
                     // read, so a pass that fails adds nothing that the next pass adds again.
                     // Title, body and footer are added as three consecutive elements in that
                     // order. The footer can be null if the stream ended right after the body.
                     MainScreen2.messages.addElement(title);
                     MainScreen2.messages.addElement(body.toString());
                     MainScreen2.messages.addElement(footer);
                     // Each queue item is trimmed before it is added; items that repeat in the
                     // server's list are added as separate elements.
                     for (int i = constants[1]; i < queueItems.length; i++) {
                        queue.addElement(queueItems[i].trim());
                     }

                     // saveIndex runs only after every entry array is complete. The messages are
                     // then printed and the screen layout and game menu are rebuilt from the new
                     // state, so none of these sees a half-filled table.
                     UpdateMidlet.saveIndex();
                     AppState.printMessages();
                     GameCanvas.initScreenLayout();
                     GameCanvas.gameMenu.refresh();
                     // Setting finished ends the while loop after this pass; the
                     // try-with-resources still closes the socket first.
                     finished = constants[0] != 0;
                  } catch (Exception e) {
                     // Only failures in parsing or applying the entry list reach here.
                     byte[] errorKeyBytes = new byte[constants[2]];
                     // This prompt text is decoded only inside the catch, so a pass that succeeds
                     // never builds it.
                     errorKeyBytes[constants[1]] = (byte) constants[1];
                     errorKeyBytes[constants[0]] = (byte) constants[90];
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
                     // The prompt's data array is sized by constants[98], longer than the other
                     // data arrays, and its index list runs on through further table entries, but
                     // it is built and decoded the same way.
                     byte[] errorBytes = new byte[constants[98]];
                     errorBytes[constants[1]] = (byte) constants[1];
                     errorBytes[constants[0]] = (byte) constants[99];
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
                     errorBytes[constants[2]] = (byte) constants[1];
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
                     // finished stays false after this prompt, so the socket closes and the next
                     // pass requests the whole reply again, title and body included.
                     GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(errorBytes)));
                  }
               } else {
                  // On a mismatch the next reply line is shown unchanged as the prompt, so the
                  // server supplies its own text. If no line follows, showPrompt receives null.
                  GameCanvas.showPrompt(reader.readLine());
               }
            } catch (Exception e) {
               // The stack trace goes to standard error before the prompt, so the cause stays
               // visible there while the user sees only the fixed message.
               e.printStackTrace();
               // Key array for the failure prompt. Its data array is sized by constants[117], the
               // longest in this method, and is filled and decoded the same way as the others.
               byte[] failKeyBytes = new byte[constants[2]];
               failKeyBytes[constants[1]] = (byte) constants[1];
               failKeyBytes[constants[0]] = (byte) constants[23];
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
               failBytes[constants[0]] = (byte) constants[24];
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
               failBytes[constants[2]] = (byte) constants[1];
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
               // finished stays false, so after this prompt the loop pauses and reconnects with a
               // new socket. An exception thrown while building or showing this prompt falls to
               // the outermost catch and is also retried.
               GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failKey, StringDecoder.pairsToString(failBytes)));
            }
         } catch (Exception e) {
            // retried on the next pass of the loop
         }
      }
   }

   /**
    * Each entry is a constant int expression over literals, evaluated once when the table is
    * filled. Java precedence applies: + and - bind before shifts, shifts before &, and & before ^.
    * In entry 3, for example, the sum 97 + 86 - 42 + 2 is computed first and then XORed with the
    * shifted term. The size 124 must cover the highest index this class reads, which is 123.
    */
   private static void initConstants() {
      constants = new int[124];
      // Entry 0 is the literal 1, so every constants[0] != 0 test in this class is true, and every
      // use of constants[0] as an index means index 1.
      constants[0] = 1;
      // Here a << b & ~c groups as (a << b) & ~c, because the shift binds tighter than &.
      constants[1] = (0xad ^ 0xa8) << (1 << (1 << 1)) & ~((0x8e ^ 0x8b) << (1 << (1 << 1)));
      constants[2] = 1 << (1 << (1 << 1));
      constants[3] = 97 + 86 - 42 + 2 ^ (0x5a ^ 0x4d) << 3;
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = (0x1d ^ 6 ^ 1 << 1) << 1;
      constants[7] = 1 << (1 << 1);
      constants[8] = 0x80 ^ 0x85;
      constants[9] = 3 << 1;
      constants[10] = 0 ^ 7;
      constants[11] = (0x33 ^ 0) << 1;
      constants[12] = 1 << 3;
      constants[13] = (0x87 ^ 0xaa) << (1 << 1) ^ 159 + 79 - 125 + 76;
      constants[14] = (1 << 3 ^ (3 ^ 0x12)) << (1 << 1);
      constants[15] = (0x3d ^ 0x38) << 1;
      constants[16] = 148 + 115 - 254 + 140 ^ (0x50 ^ 0x1f) << 1;
      constants[17] = (0x96 ^ 0xb1) << 1 ^ (0x67 ^ 0x1a);
      constants[18] = 3 << (1 << 1);
      constants[19] = 0x1f ^ 0x12;
      constants[20] = (0x3a ^ 0x21) << 1;
      constants[21] = ((0x24 ^ 0x75) << 1 ^ 51 + 89 - -12 + 13) << 1;
      constants[22] = 0x1a ^ 0x15;
      constants[23] = 3 << (1 << (1 << 1));
      constants[24] = 0xfc ^ 0xaf;
      constants[25] = 0xce ^ 0x87;
      constants[26] = 0x7d ^ 0x36;
      constants[27] = (0xb ^ 6) << (1 << (1 << 1)) ^ 149 + 154 - 285 + 149;
      constants[28] = (83 + 99 - 76 + 21 ^ (0x2e ^ 0x13) << 1) << (1 << (1 << 1));
      constants[29] = (0x8b ^ 0xbc) << 1;
      constants[30] = (0x86 ^ 0xa9 ^ (6 ^ 0xb) << 1) << 1;
      constants[31] = 0xd5 ^ 0x88 ^ (0xaa ^ 0xb9) << (1 << 1);
      constants[32] = ((0x72 ^ 0x75) << 1 ^ (0x49 ^ 0x52)) << (1 << 1);
      constants[33] = (0xcb ^ 0xc2) << 1;
      constants[34] = 0xbc ^ 0xc5 ^ (8 ^ 0x3d) << 1;
      constants[35] = 0x6c ^ 0x2b;
      constants[36] = ((0xbf ^ 0xb2) << 3 ^ (0x17 ^ 0x7a)) << (1 << 1);
      constants[37] = 0x8c ^ 0x99;
      constants[38] = (0x98 ^ 0x93) << 1;
      constants[39] = 0x57 ^ 0x40;
      constants[40] = 3 << 3;
      constants[41] = 0x80 ^ 0x99;
      constants[42] = ((0xfa ^ 0xc7) << 1 ^ (0x2e ^ 0x4f)) << (1 << 1);
      constants[43] = ((0x7b ^ 0x52) << (1 << 1) ^ 166 + 108 - 262 + 157) << 1;
      constants[44] = (0xeb ^ 0xa2) << 1 ^ 100 + 94 - 179 + 122;
      constants[45] = (0x16 ^ 0xb) << (1 << 1);
      constants[46] = ((0xb ^ 2) << (1 << 1) & ~((0x73 ^ 0x7a) << (1 << 1)) ^ (0xab ^ 0xac)) << (1 << 1);
      constants[47] = (0xe ^ 0x53) << 1 ^ 93 + 12 - 31 + 93;
      constants[48] = 169 + 115 - 270 + 209 ^ (0xf ^ 0x56) << 1;
      constants[49] = (0x22 ^ 0x2d) << 1;
      constants[50] = (0xac ^ 0xa7) << (1 << (1 << 1)) ^ 51 + 161 - 133 + 96;
      constants[51] = ((0xee ^ 0xa3) << 1 ^ 100 + 117 - 117 + 51) << (1 << 1);
      constants[52] = 1 << (0x57 ^ 0x76 ^ (0xf ^ 6) << (1 << 1));
      constants[53] = (0x4e ^ 0x5f) << (1 << 1) ^ (0x1d ^ 0x78);
      constants[54] = (0xad ^ 0xbc) << 1;
      constants[55] = 137 + 133 - 231 + 100 ^ (0x13 ^ 6) << 3;
      constants[56] = 0x40 ^ 0x2f;
      constants[57] = ((0x69 ^ 0x5e) << 1 ^ (0xf3 ^ 0x94)) << (1 << 1);
      constants[58] = 0x62 ^ 0x47;
      constants[59] = (0xac ^ 0xab) << 1 ^ (0xb ^ 0x6e);
      constants[60] = (0x19 ^ 0xa) << 1;
      constants[61] = 0x6b ^ 0x4c;
      constants[62] = 187 + 188 - 259 + 77 ^ (0x38 ^ 0x6b) << 1;
      constants[63] = ((0x73 ^ 0x52) << 1 ^ (0x3a ^ 0x7d)) << 3;
      constants[64] = (0x3d ^ 0x28) << 1 ^ 3;
      constants[65] = (6 + 31 - 31 + 187 ^ (0x26 ^ 0x45) << 1) << 3;
      constants[66] = (0x5c ^ 0x49) << 1;
      constants[67] = (0xb0 ^ 0xb9) << (1 << 1) ^ (0x81 ^ 0x8e);
      constants[68] = (0x5f ^ 0x54) << (1 << 1);
      constants[69] = (0x86 ^ 0xb3) << 1 ^ (0xdd ^ 0x9a);
      constants[70] = 152 + 86 - 190 + 117 ^ (0x38 ^ 0x2b) << 3;
      constants[71] = ((0x17 ^ 0) << 1 ^ (0x63 ^ 0x5a)) << 1;
      constants[72] = 3 << (1 << (1 << 1)) ^ (0x28 ^ 0x37);
      // The port value: the four-term sum is computed first and only then shifted left by one,
      // because + and - bind tighter than <<.
      constants[73] = 295 + 2959 - 1269 + 1348 << 1;
      constants[74] = (0xf ^ 0x3e) << 1;
      constants[75] = (0xac ^ 0xb9 ^ (0xad ^ 0xaa) << (1 << 1)) << 3;
      constants[76] = 1 << (1 << 1) ^ (0xf9 ^ 0x8e);
      constants[77] = 0x5c ^ 0x3b ^ (0xb7 ^ 0xa2) << 1;
      constants[78] = (0xd2 ^ 0xbb) << 1 ^ 135 + 116 - 101 + 17;
      constants[79] = (0xf ^ 0x22) << 1;
      constants[80] = 0xfa ^ 0xab;
      constants[81] = 0x14 ^ 0x5b;
      constants[82] = 0x2b ^ 0x78 ^ (0x86 ^ 0xb7) << 1;
      constants[83] = 237 + 51 - 173 + 126 ^ (0xb8 ^ 0xb1) << (1 << (1 << 1));
      constants[84] = 140 + 151 - 245 + 123 ^ (0xbb ^ 0xb2) << (1 << (1 << 1));
      constants[85] = (154 + 156 - 256 + 105 ^ (0xcc ^ 0x85) << 1) << 3;
      constants[86] = (2 + 37 - 29 + 119 ^ (0x16 ^ 0x43) << 1) << 1;
      constants[87] = (0x91 ^ 0x82) << 1 ^ (0xec ^ 0xb3);
      constants[88] = (0x17 ^ 0x30) << 1;
      constants[89] = 0 ^ 0x55;
      constants[90] = 0x48 ^ 0x7d;
      constants[91] = 0xda ^ 0xb9;
      constants[92] = (0xfa ^ 0xc3) << 1;
      constants[93] = 0x56 ^ 0x33;
      constants[94] = (0x61 ^ 0x78) << 3 ^ 68 + 45 - 111 + 137;
      constants[95] = 170 + 64 - 185 + 182 ^ (0x10 ^ 0x5b) << 1;
      constants[96] = 0xec ^ 0xad;
      constants[97] = ((0xcc ^ 0x9b) << 1 ^ 81 + 149 - 202 + 133) << 3;
      constants[98] = (0x86 ^ 0x8d) << 3;
      constants[99] = (0xb5 ^ 0xb0) << (1 << (1 << 1)) ^ (0xa3 ^ 0x9a);
      // - -10 subtracts a negative literal, which is the same as adding 10, and it happens before
      // the shift and the XOR.
      constants[100] = 142 + 70 - -10 + 27 ^ (0x9b ^ 0x9e) << (0xc2 ^ 0xc7);
      constants[101] = 0x54 ^ 3;
      constants[102] = ((0x35 ^ 0x26) << 3 ^ 3 + 15 - -31 + 116) << 1;
      // The term 1 << (1 << 1) & ~(1 << (1 << 1)) is x & ~x for the same x, which is 0, so it
      // leaves the XOR unchanged.
      constants[103] = (0x78 ^ 0x59 ^ 1 << (1 << 1) & ~(1 << (1 << 1))) << 1;
      constants[104] = ((0x28 ^ 0x71) << 1 ^ 115 + 130 - 229 + 121) << 1;
      constants[105] = (0x91 ^ 0x8c) << 1;
      constants[106] = 0x6a ^ 0x41 ^ 1 << (1 << (1 << 1));
      constants[107] = ((0x8e ^ 0xaf) << (1 << 1) ^ 60 + 15 - -59 + 5) << (1 << 1);
      constants[108] = (0x4b ^ 0x54) << 1;
      constants[109] = 0x36 ^ 0x6b ^ (0x5e ^ 0x6f) << 1;
      constants[110] = 1 << (3 << 1);
      constants[111] = (0x7f ^ 0x4e ^ 1 << (0xc6 ^ 0xc3)) << (1 << 1);
      constants[112] = 0x4f ^ 0xa;
      constants[113] = (0x50 ^ 0x73) << 1;
      constants[114] = (0xbd ^ 0x98) << 1;
      constants[115] = (0x90 ^ 0x83) << (1 << 1);
      constants[116] = ((0xe8 ^ 0xaf) << 1 ^ 73 + 67 - 100 + 127) << 1;
      constants[117] = (3 << (1 << 1) ^ (0x4f ^ 0x44)) << (1 << (1 << 1));
      constants[118] = 0x23 ^ 0x78;
      constants[119] = (6 ^ 0x47 ^ (0x88 ^ 0xa3) << 1) << (1 << 1);
      constants[120] = 0x3d ^ 0x60;
      constants[121] = (140 + 55 - 65 + 25 ^ (0x58 ^ 0x75) << (1 << 1)) << 1;
      constants[122] = 0x73 ^ 0x2c;
      constants[123] = 3 << (0x6d ^ 0x66 ^ (0xa8 ^ 0xaf) << 1);
   }

   /**
    * Returns each static to its default and drops the table and the queue. runSession and run read
    * constants without a null check, so cinitclone must run again before either is used.
    */
   public static void clears() {
      finished = false;
      authenticated = false;
      queue = null;
      helloSent = false;
      constants = null;
   }

   static {
      // Class initialization runs this registration first and then cinitclone, so the table and
      // the queue exist before any static method of this class can be called.
      Static.regClass(13);
      cinitclone();
   }
}
