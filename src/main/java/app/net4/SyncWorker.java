/*
 * Keeps a game client in step with its server along two paths. Each SyncWorker thread drains one
 * connection's outbox, sending queued PacketChannel items only while that connection is marked
 * encrypted. The static connect loop runs while done is true and makes one attempt per pass on a
 * new socket, after a 3120 ms pause. An attempt sends a handshake and checks the first reply line
 * against a decrypted expected string. On a match it reads a header, a counted body, a footer, an
 * item table and an entry list, fills the MainMidlet arrays, appends to LoadScreen.serverInfo and
 * entries, and clears done. Every string, index and size comes from the constants table, so
 * cinitclone must fill it before either path runs, and clears wipes it again.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Each instance is bound to one Connection. The static fields are shared by every instance and by
 * connect, so they describe a single load process for the whole class, not one per worker.
 */
public final class SyncWorker implements Runnable {
   /**
    * The connection whose outbox this worker drains. run reads its ready and encrypted flags again
    * on every pass, so a change to either takes effect on the next poll. It is final and set once
    * in the constructor.
    */
   final Connection manager;
   /**
    * Loop condition for connect. connect never sets it true; it only sets it false as the last
    * step of a fully processed reply. It must therefore be set true elsewhere before connect does
    * any work, and while it is false connect returns at once.
    */
   public static boolean done;
   /**
    * Holds the result of the latest reply check. Each pass clears it and sends the
    * handshake line first.
    */
   public static boolean authorized;
   /**
    * Receives the trimmed entries of each successful load, appended after any already present.
    * cinitclone creates it and clears sets it to null, so a load that follows clears needs
    * cinitclone first.
    */
   public static ChatClient entries;
   /**
    * Becomes true once any pass has written a handshake line, and stays true until clears. While
    * it is false, every connect pass shows the quit prompt before its pause.
    */
   public static boolean handshakeSent;
   // Small integers used as indices and values for the encoded byte sequences
   private static int[] constants;

   static {
      // Runs once, when the class is initialized. The Static call comes first, and cinitclone must
      // finish before anything reads constants, because every index, size and byte value used by
      // connect and run is taken from that table.
      Static.regClass(56);
      cinitclone();
   }

   /**
    * The table is built before the new entries list. Calling this again after clears restores
    * both. Calling it while entries are in use swaps in a new list, and later loads then append to
    * that new list.
    */
   public static void cinitclone() {
      initConstants();
      entries = new ChatClient();
   }

   /**
    * The outbox is set on the connection while the worker is being built, so it is in place before
    * the thread calls run. run never holds its own reference; it reaches the outbox through
    * Connection.getOutbox on every check.
    */
   public SyncWorker(Connection manager) {
      this.manager = manager;
      Connection.setOutbox(manager, new ChatClient());
   }

   @Override
   public final void run() {
      // Polls until the connection's ready flag is false. Exceptions are printed and interrupted
      // sleeps are swallowed, so that flag is the loop's only exit.
      while (this.manager.ready) {
         try {
            // When the connection is not encrypted, nothing is sent and queued packets stay in the
            // outbox. They go out on a later pass, once encrypted turns true.
            if (this.manager.encrypted) {
               // Drains the whole queue before sleeping. The size is checked again before each
               // packet, so packets queued while the drain is running are sent in the same burst.
               while (Connection.getOutbox(this.manager).size() > 0) {
                  // constants[0] evaluates to zero, so the front element is read here and then
                  // removed, and packets leave in list order.
                  PacketChannel packet = (PacketChannel)Connection.getOutbox(this.manager)
                     .elementAt(constants[0]);
                  // Removal comes after the read and before the send. A packet whose send throws
                  // has already left the queue; the outer catch prints the exception and the next
                  // pass carries on with the following packet.
                  Connection.getOutbox(this.manager).removeElementAt(constants[0]);
                  Connection.sendMessage(this.manager, packet);
               }
            }

            try {
               // The 10 ms pause between polls stops the loop from spinning when the outbox is
               // empty or the connection is not encrypted. An interrupt cuts the pause short but
               // does not end the loop.
               Thread.sleep(10L);
            } catch (InterruptedException e) {
               // interrupted sleeps just resume polling
            }
         } catch (Exception e) {
            // Any failure during a pass is printed here, including one from sendMessage or from
            // the cast to PacketChannel, and polling goes on for as long as ready stays true.
            e.printStackTrace();
         }
      }
   }

   // Repeats the server handshake while the flag is set; a fully loaded reply clears it.
   public static void connect() {
      // Each pass is one complete attempt: pause, handshake, reply check, download and parse. Only
      // the end of the success path clears done. The outermost catch absorbs an interrupted pause,
      // a failure in showQuitPrompt and any failure while a status is built or shown, so every
      // kind of failure leads to another pass.
      while (done) {
         try {
            // The quit prompt is offered on every pass until some pass has written the handshake.
            // After that, retries go ahead without it.
            if (!handshakeSent) {
               GameCanvas.showQuitPrompt();
            }

            // The pause comes before each attempt, including the first. connect therefore always
            // waits 3120 ms before it contacts the server, and a failed attempt is retried no
            // sooner than that.
            Thread.sleep(3120L);
            // Every string connect uses is built the same way. A byte array is filled slot by slot
            // from the constants table, StringCrypt.decodeChars turns it into text, and a pair of
            // such texts, a key and a ciphertext, goes through StringCrypt.decryptBlowfish. The
            // arrays are rebuilt on every pass, so nothing decrypted is kept between passes.
            byte[] hostKeyBytes = new byte[constants[1]];
            hostKeyBytes[constants[0]] = (byte) constants[0];
            hostKeyBytes[constants[2]] = (byte) constants[3];
            hostKeyBytes[constants[4]] = (byte) constants[0];
            hostKeyBytes[constants[5]] = (byte) constants[6];
            hostKeyBytes[constants[7]] = (byte) constants[0];
            hostKeyBytes[constants[8]] = (byte) constants[3];
            hostKeyBytes[constants[9]] = (byte) constants[0];
            hostKeyBytes[constants[10]] = (byte) constants[11];
            hostKeyBytes[constants[12]] = (byte) constants[0];
            hostKeyBytes[constants[13]] = (byte) constants[14];
            hostKeyBytes[constants[15]] = (byte) constants[0];
            hostKeyBytes[constants[16]] = (byte) constants[17];
            hostKeyBytes[constants[18]] = (byte) constants[0];
            hostKeyBytes[constants[19]] = (byte) constants[20];
            hostKeyBytes[constants[21]] = (byte) constants[0];
            hostKeyBytes[constants[22]] = (byte) constants[6];
            // This decoded text is never used on its own. It only serves as the key for decrypting
            // the host name below.
            String hostKey = StringCrypt.decodeChars(hostKeyBytes);
            byte[] hostBytes = new byte[constants[23]];
            hostBytes[constants[0]] = (byte) constants[0];
            hostBytes[constants[2]] = (byte) constants[24];
            hostBytes[constants[4]] = (byte) constants[0];
            hostBytes[constants[5]] = (byte) constants[25];
            hostBytes[constants[7]] = (byte) constants[0];
            hostBytes[constants[8]] = (byte) constants[26];
            hostBytes[constants[9]] = (byte) constants[0];
            hostBytes[constants[10]] = (byte) constants[27];
            hostBytes[constants[12]] = (byte) constants[0];
            hostBytes[constants[13]] = (byte) constants[28];
            hostBytes[constants[15]] = (byte) constants[0];
            hostBytes[constants[16]] = (byte) constants[24];
            hostBytes[constants[18]] = (byte) constants[0];
            hostBytes[constants[19]] = (byte) constants[29];
            hostBytes[constants[21]] = (byte) constants[0];
            hostBytes[constants[22]] = (byte) constants[30];
            hostBytes[constants[1]] = (byte) constants[0];
            hostBytes[constants[31]] = (byte) constants[32];
            hostBytes[constants[33]] = (byte) constants[0];
            hostBytes[constants[34]] = (byte) constants[35];
            hostBytes[constants[36]] = (byte) constants[0];
            hostBytes[constants[37]] = (byte) constants[27];
            hostBytes[constants[38]] = (byte) constants[0];
            hostBytes[constants[39]] = (byte) constants[3];
            hostBytes[constants[40]] = (byte) constants[0];
            hostBytes[constants[41]] = (byte) constants[42];
            hostBytes[constants[43]] = (byte) constants[0];
            hostBytes[constants[44]] = (byte) constants[45];
            hostBytes[constants[46]] = (byte) constants[0];
            hostBytes[constants[47]] = (byte) constants[48];
            hostBytes[constants[49]] = (byte) constants[0];
            hostBytes[constants[50]] = (byte) constants[51];
            hostBytes[constants[52]] = (byte) constants[0];
            hostBytes[constants[53]] = (byte) constants[27];
            hostBytes[constants[54]] = (byte) constants[0];
            hostBytes[constants[55]] = (byte) constants[56];
            hostBytes[constants[57]] = (byte) constants[0];
            hostBytes[constants[58]] = (byte) constants[59];
            hostBytes[constants[60]] = (byte) constants[0];
            hostBytes[constants[61]] = (byte) constants[62];
            hostBytes[constants[63]] = (byte) constants[0];
            hostBytes[constants[64]] = (byte) constants[65];
            hostBytes[constants[66]] = (byte) constants[0];
            hostBytes[constants[67]] = (byte) constants[27];
            hostBytes[constants[68]] = (byte) constants[0];
            hostBytes[constants[69]] = (byte) constants[70];
            hostBytes[constants[71]] = (byte) constants[0];
            hostBytes[constants[72]] = (byte) constants[70];
            // The host name is decrypted again on every pass, from the key above and the decoded
            // host text.
            String host = StringCrypt.decryptBlowfish(hostKey, StringCrypt.decodeChars(hostBytes));
            // Unlike the host, the port needs no key or decryption. It is taken directly from one
            // slot of the constants table.
            int port = constants[73];

            try {
               // try-with-resources closes the socket when the block ends, on success or on any
               // exception. Each pass therefore leaves no connection open, and any exception still
               // reaches the failure handler below once the socket is closed.
               try (Socket socket = SocketFactory.createSocket(host, port)) {
                  // Auto-flush is on because constants[2] is one. println therefore pushes the
                  // handshake onto the socket at once. Without that, the data could sit in the
                  // writer while the next step blocks in readLine waiting for an answer that
                  // cannot come.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8),
                     constants[2] != 0);
                  // The reader uses the same UTF-8 charset as the writer. Every read below is a
                  // readLine, so each value the server sends arrives as its own line.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                  // The handshake goes out only while unauthorized.
                  // Each pass opens a new connection, which gets the handshake again.
                  authorized = constants[0] != 0;
                  if (!authorized) {
                     writer.println(GameScreen.handshake);
                     // constants[2] is one, so the flag becomes true. Nothing in connect sets it
                     // back, so only clears can make the quit prompt appear again.
                     handshakeSent = constants[2] != 0;
                  }

                  // The first reply line decides the outcome. If the server closes the stream
                  // before sending it, readLine returns null and trim throws. The pass then ends
                  // in the outer failure handler, which prints the trace and shows its status.
                  String reply = reader.readLine().trim();
                  byte[] replyKeyBytes = new byte[constants[1]];
                  replyKeyBytes[constants[0]] = (byte) constants[0];
                  replyKeyBytes[constants[2]] = (byte) constants[20];
                  replyKeyBytes[constants[4]] = (byte) constants[0];
                  replyKeyBytes[constants[5]] = (byte) constants[74];
                  replyKeyBytes[constants[7]] = (byte) constants[0];
                  replyKeyBytes[constants[8]] = (byte) constants[65];
                  replyKeyBytes[constants[9]] = (byte) constants[0];
                  replyKeyBytes[constants[10]] = (byte) constants[20];
                  replyKeyBytes[constants[12]] = (byte) constants[0];
                  replyKeyBytes[constants[13]] = (byte) constants[74];
                  replyKeyBytes[constants[15]] = (byte) constants[0];
                  replyKeyBytes[constants[16]] = (byte) constants[6];
                  replyKeyBytes[constants[18]] = (byte) constants[0];
                  replyKeyBytes[constants[19]] = (byte) constants[3];
                  replyKeyBytes[constants[21]] = (byte) constants[0];
                  replyKeyBytes[constants[22]] = (byte) constants[17];
                  // This key and the encoded text built next produce the expected reply. Both are
                  // rebuilt and decrypted only after the real reply has already been read.
                  String replyKey = StringCrypt.decodeChars(replyKeyBytes);
                  byte[] replyBytes = new byte[constants[40]];
                  replyBytes[constants[0]] = (byte) constants[0];
                  replyBytes[constants[2]] = (byte) constants[42];
                  replyBytes[constants[4]] = (byte) constants[0];
                  replyBytes[constants[5]] = (byte) constants[75];
                  replyBytes[constants[7]] = (byte) constants[0];
                  replyBytes[constants[8]] = (byte) constants[76];
                  replyBytes[constants[9]] = (byte) constants[0];
                  replyBytes[constants[10]] = (byte) constants[77];
                  replyBytes[constants[12]] = (byte) constants[0];
                  replyBytes[constants[13]] = (byte) constants[76];
                  replyBytes[constants[15]] = (byte) constants[0];
                  replyBytes[constants[16]] = (byte) constants[78];
                  replyBytes[constants[18]] = (byte) constants[0];
                  replyBytes[constants[19]] = (byte) constants[79];
                  replyBytes[constants[21]] = (byte) constants[0];
                  replyBytes[constants[22]] = (byte) constants[80];
                  replyBytes[constants[1]] = (byte) constants[0];
                  replyBytes[constants[31]] = (byte) constants[81];
                  replyBytes[constants[33]] = (byte) constants[0];
                  replyBytes[constants[34]] = (byte) constants[27];
                  replyBytes[constants[36]] = (byte) constants[0];
                  replyBytes[constants[37]] = (byte) constants[62];
                  replyBytes[constants[38]] = (byte) constants[0];
                  replyBytes[constants[39]] = (byte) constants[70];
                  // The trimmed reply must match the decrypted text exactly, case included,
                  // because String.equals is used. Any other line sends the pass to the else
                  // branch. authorized keeps this result after the pass ends.
                  authorized = reply.equals(StringCrypt.decryptBlowfish(replyKey, StringCrypt.decodeChars(replyBytes)));
                  if (authorized) {
                     // After a matching reply the server is expected to send, in order: a header
                     // line, a decimal line count, that many body lines, a footer line, an item
                     // table line and an entry list line. The reads are strictly sequential, so a
                     // missing or extra line shifts every field after it.
                     String header = reader.readLine();
                     // A count that is not a decimal integer throws NumberFormatException here,
                     // outside the inner try. It is therefore handled by the outer failure
                     // handler, not by the parse handler. A count of zero or less skips the loop
                     // and leaves the body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // Each body line is followed by the decrypted suffix, so the suffix also ends
                     // the body. With lineCount 2 and the lines "a" and "b", the body becomes "a",
                     // suffix, "b", suffix.
                     for (int line = constants[0]; line < lineCount; line++) {
                        // append returns the same StringBuffer, so appended and body are one
                        // object. If the stream ends early, readLine returns null and
                        // StringBuffer.append adds the four characters "null" instead of failing.
                        StringBuffer appended = body.append(reader.readLine());
                        // The suffix key and ciphertext are rebuilt and decrypted on every
                        // iteration of this loop, not once before it.
                        byte[] suffixKeyBytes = new byte[constants[1]];
                        suffixKeyBytes[constants[0]] = (byte) constants[0];
                        suffixKeyBytes[constants[2]] = (byte) constants[23];
                        suffixKeyBytes[constants[4]] = (byte) constants[0];
                        suffixKeyBytes[constants[5]] = (byte) constants[82];
                        suffixKeyBytes[constants[7]] = (byte) constants[0];
                        suffixKeyBytes[constants[8]] = (byte) constants[74];
                        suffixKeyBytes[constants[9]] = (byte) constants[0];
                        suffixKeyBytes[constants[10]] = (byte) constants[83];
                        suffixKeyBytes[constants[12]] = (byte) constants[0];
                        suffixKeyBytes[constants[13]] = (byte) constants[51];
                        suffixKeyBytes[constants[15]] = (byte) constants[0];
                        suffixKeyBytes[constants[16]] = (byte) constants[3];
                        suffixKeyBytes[constants[18]] = (byte) constants[0];
                        suffixKeyBytes[constants[19]] = (byte) constants[82];
                        suffixKeyBytes[constants[21]] = (byte) constants[0];
                        suffixKeyBytes[constants[22]] = (byte) constants[84];
                        String suffixKey = StringCrypt.decodeChars(suffixKeyBytes);
                        byte[] suffixBytes = new byte[constants[40]];
                        suffixBytes[constants[0]] = (byte) constants[0];
                        suffixBytes[constants[2]] = (byte) constants[85];
                        suffixBytes[constants[4]] = (byte) constants[0];
                        suffixBytes[constants[5]] = (byte) constants[86];
                        suffixBytes[constants[7]] = (byte) constants[0];
                        suffixBytes[constants[8]] = (byte) constants[14];
                        suffixBytes[constants[9]] = (byte) constants[0];
                        suffixBytes[constants[10]] = (byte) constants[87];
                        suffixBytes[constants[12]] = (byte) constants[0];
                        suffixBytes[constants[13]] = (byte) constants[3];
                        suffixBytes[constants[15]] = (byte) constants[0];
                        suffixBytes[constants[16]] = (byte) constants[56];
                        suffixBytes[constants[18]] = (byte) constants[0];
                        suffixBytes[constants[19]] = (byte) constants[48];
                        suffixBytes[constants[21]] = (byte) constants[0];
                        suffixBytes[constants[22]] = (byte) constants[28];
                        suffixBytes[constants[1]] = (byte) constants[0];
                        suffixBytes[constants[31]] = (byte) constants[88];
                        suffixBytes[constants[33]] = (byte) constants[0];
                        suffixBytes[constants[34]] = (byte) constants[6];
                        suffixBytes[constants[36]] = (byte) constants[0];
                        suffixBytes[constants[37]] = (byte) constants[89];
                        suffixBytes[constants[38]] = (byte) constants[0];
                        suffixBytes[constants[39]] = (byte) constants[70];
                        appended.append(StringCrypt.decryptBlowfish(suffixKey, StringCrypt.decodeChars(suffixBytes)));
                     }

                     // These three reads come straight after the last body line. The footer is
                     // stored as it is, while itemData and entryData are split below.
                     String footer = reader.readLine();
                     String itemData = reader.readLine();
                     String entryData = reader.readLine();
                     // This key and the text built next give the separator for the entry list.
                     byte[] listKeyBytes = new byte[constants[1]];
                     listKeyBytes[constants[0]] = (byte) constants[0];
                     listKeyBytes[constants[2]] = (byte) constants[14];
                     listKeyBytes[constants[4]] = (byte) constants[0];
                     listKeyBytes[constants[5]] = (byte) constants[23];
                     listKeyBytes[constants[7]] = (byte) constants[0];
                     listKeyBytes[constants[8]] = (byte) constants[17];
                     listKeyBytes[constants[9]] = (byte) constants[0];
                     listKeyBytes[constants[10]] = (byte) constants[90];
                     listKeyBytes[constants[12]] = (byte) constants[0];
                     listKeyBytes[constants[13]] = (byte) constants[23];
                     listKeyBytes[constants[15]] = (byte) constants[0];
                     listKeyBytes[constants[16]] = (byte) constants[6];
                     listKeyBytes[constants[18]] = (byte) constants[0];
                     listKeyBytes[constants[19]] = (byte) constants[91];
                     listKeyBytes[constants[21]] = (byte) constants[0];
                     listKeyBytes[constants[22]] = (byte) constants[51];
                     String listKey = StringCrypt.decodeChars(listKeyBytes);
                     byte[] listSeparatorBytes = new byte[constants[40]];
                     listSeparatorBytes[constants[0]] = (byte) constants[0];
                     listSeparatorBytes[constants[2]] = (byte) constants[17];
                     listSeparatorBytes[constants[4]] = (byte) constants[0];
                     listSeparatorBytes[constants[5]] = (byte) constants[42];
                     listSeparatorBytes[constants[7]] = (byte) constants[0];
                     listSeparatorBytes[constants[8]] = (byte) constants[92];
                     listSeparatorBytes[constants[9]] = (byte) constants[0];
                     listSeparatorBytes[constants[10]] = (byte) constants[28];
                     listSeparatorBytes[constants[12]] = (byte) constants[0];
                     listSeparatorBytes[constants[13]] = (byte) constants[32];
                     listSeparatorBytes[constants[15]] = (byte) constants[0];
                     listSeparatorBytes[constants[16]] = (byte) constants[17];
                     listSeparatorBytes[constants[18]] = (byte) constants[0];
                     listSeparatorBytes[constants[19]] = (byte) constants[24];
                     listSeparatorBytes[constants[21]] = (byte) constants[0];
                     listSeparatorBytes[constants[22]] = (byte) constants[30];
                     listSeparatorBytes[constants[1]] = (byte) constants[0];
                     listSeparatorBytes[constants[31]] = (byte) constants[90];
                     listSeparatorBytes[constants[33]] = (byte) constants[0];
                     listSeparatorBytes[constants[34]] = (byte) constants[85];
                     listSeparatorBytes[constants[36]] = (byte) constants[0];
                     listSeparatorBytes[constants[37]] = (byte) constants[62];
                     listSeparatorBytes[constants[38]] = (byte) constants[0];
                     listSeparatorBytes[constants[39]] = (byte) constants[70];
                     // The entry line is split before any item is parsed, so this split happens
                     // even when the item table later fails. Its result is used only once all
                     // items have parsed.
                     String[] entryList = ClientState.splitString(
                        entryData, StringCrypt.decryptBlowfish(listKey, StringCrypt.decodeChars(listSeparatorBytes))
                     );

                     // The active dialog is dropped before parsing begins, so it is gone whether
                     // the parse below succeeds or ends in the error status.
                     GameCanvas.activeDialog = null;

                     // Everything from the item table to the final menu refresh shares one
                     // handler. Any failure in it shows the decrypted error status and leaves done
                     // true, so the whole handshake and download run again on the next pass.
                     try {
                        // The item separator is built from the same constants slots as the entry
                        // separator above, so the item table and the entry list are split on the
                        // same text.
                        byte[] itemKeyBytes = new byte[constants[1]];
                        itemKeyBytes[constants[0]] = (byte) constants[0];
                        itemKeyBytes[constants[2]] = (byte) constants[14];
                        itemKeyBytes[constants[4]] = (byte) constants[0];
                        itemKeyBytes[constants[5]] = (byte) constants[23];
                        itemKeyBytes[constants[7]] = (byte) constants[0];
                        itemKeyBytes[constants[8]] = (byte) constants[17];
                        itemKeyBytes[constants[9]] = (byte) constants[0];
                        itemKeyBytes[constants[10]] = (byte) constants[90];
                        itemKeyBytes[constants[12]] = (byte) constants[0];
                        itemKeyBytes[constants[13]] = (byte) constants[23];
                        itemKeyBytes[constants[15]] = (byte) constants[0];
                        itemKeyBytes[constants[16]] = (byte) constants[6];
                        itemKeyBytes[constants[18]] = (byte) constants[0];
                        itemKeyBytes[constants[19]] = (byte) constants[91];
                        itemKeyBytes[constants[21]] = (byte) constants[0];
                        itemKeyBytes[constants[22]] = (byte) constants[51];
                        String itemKey = StringCrypt.decodeChars(itemKeyBytes);
                        byte[] itemSeparatorBytes = new byte[constants[40]];
                        itemSeparatorBytes[constants[0]] = (byte) constants[0];
                        itemSeparatorBytes[constants[2]] = (byte) constants[17];
                        itemSeparatorBytes[constants[4]] = (byte) constants[0];
                        itemSeparatorBytes[constants[5]] = (byte) constants[42];
                        itemSeparatorBytes[constants[7]] = (byte) constants[0];
                        itemSeparatorBytes[constants[8]] = (byte) constants[92];
                        itemSeparatorBytes[constants[9]] = (byte) constants[0];
                        itemSeparatorBytes[constants[10]] = (byte) constants[28];
                        itemSeparatorBytes[constants[12]] = (byte) constants[0];
                        itemSeparatorBytes[constants[13]] = (byte) constants[32];
                        itemSeparatorBytes[constants[15]] = (byte) constants[0];
                        itemSeparatorBytes[constants[16]] = (byte) constants[17];
                        itemSeparatorBytes[constants[18]] = (byte) constants[0];
                        itemSeparatorBytes[constants[19]] = (byte) constants[24];
                        itemSeparatorBytes[constants[21]] = (byte) constants[0];
                        itemSeparatorBytes[constants[22]] = (byte) constants[30];
                        itemSeparatorBytes[constants[1]] = (byte) constants[0];
                        itemSeparatorBytes[constants[31]] = (byte) constants[90];
                        itemSeparatorBytes[constants[33]] = (byte) constants[0];
                        itemSeparatorBytes[constants[34]] = (byte) constants[85];
                        itemSeparatorBytes[constants[36]] = (byte) constants[0];
                        itemSeparatorBytes[constants[37]] = (byte) constants[62];
                        itemSeparatorBytes[constants[38]] = (byte) constants[0];
                        itemSeparatorBytes[constants[39]] = (byte) constants[70];
                        String[] items = ClientState.splitString(
                           itemData, StringCrypt.decryptBlowfish(itemKey, StringCrypt.decodeChars(itemSeparatorBytes))
                        );
                        // The five MainMidlet arrays are replaced and sized to the item count
                        // before any item is parsed. They are parallel: slot i of each describes
                        // item i. A failure partway leaves them assigned but filled only up to the
                        // failing item, with null or zero in the slots after it.
                        MainMidlet.names = new String[items.length];
                        MainMidlet.values = new String[items.length];
                        MainMidlet.sizes = new short[items.length];
                        MainMidlet.kinds = new byte[items.length];
                        MainMidlet.ids = new int[items.length];

                        // Each item is trimmed, then split again on a field separator whose key
                        // and text come from different table slots than the item separator.
                        for (int index = constants[0]; index < items.length; index++) {
                           String item = items[index].trim();
                           byte[] fieldKeyBytes = new byte[constants[1]];
                           fieldKeyBytes[constants[0]] = (byte) constants[0];
                           fieldKeyBytes[constants[2]] = (byte) constants[93];
                           fieldKeyBytes[constants[4]] = (byte) constants[0];
                           fieldKeyBytes[constants[5]] = (byte) constants[3];
                           fieldKeyBytes[constants[7]] = (byte) constants[0];
                           fieldKeyBytes[constants[8]] = (byte) constants[83];
                           fieldKeyBytes[constants[9]] = (byte) constants[0];
                           fieldKeyBytes[constants[10]] = (byte) constants[91];
                           fieldKeyBytes[constants[12]] = (byte) constants[0];
                           fieldKeyBytes[constants[13]] = (byte) constants[23];
                           fieldKeyBytes[constants[15]] = (byte) constants[0];
                           fieldKeyBytes[constants[16]] = (byte) constants[3];
                           fieldKeyBytes[constants[18]] = (byte) constants[0];
                           fieldKeyBytes[constants[19]] = (byte) constants[65];
                           fieldKeyBytes[constants[21]] = (byte) constants[0];
                           fieldKeyBytes[constants[22]] = (byte) constants[20];
                           // The field key and the separator text are rebuilt for every item
                           // rather than once before the loop.
                           String fieldKey = StringCrypt.decodeChars(fieldKeyBytes);
                           byte[] fieldSeparatorBytes = new byte[constants[40]];
                           fieldSeparatorBytes[constants[0]] = (byte) constants[0];
                           fieldSeparatorBytes[constants[2]] = (byte) constants[51];
                           fieldSeparatorBytes[constants[4]] = (byte) constants[0];
                           fieldSeparatorBytes[constants[5]] = (byte) constants[94];
                           fieldSeparatorBytes[constants[7]] = (byte) constants[0];
                           fieldSeparatorBytes[constants[8]] = (byte) constants[75];
                           fieldSeparatorBytes[constants[9]] = (byte) constants[0];
                           fieldSeparatorBytes[constants[10]] = (byte) constants[20];
                           fieldSeparatorBytes[constants[12]] = (byte) constants[0];
                           fieldSeparatorBytes[constants[13]] = (byte) constants[23];
                           fieldSeparatorBytes[constants[15]] = (byte) constants[0];
                           fieldSeparatorBytes[constants[16]] = (byte) constants[17];
                           fieldSeparatorBytes[constants[18]] = (byte) constants[0];
                           fieldSeparatorBytes[constants[19]] = (byte) constants[95];
                           fieldSeparatorBytes[constants[21]] = (byte) constants[0];
                           fieldSeparatorBytes[constants[22]] = (byte) constants[96];
                           fieldSeparatorBytes[constants[1]] = (byte) constants[0];
                           fieldSeparatorBytes[constants[31]] = (byte) constants[97];
                           fieldSeparatorBytes[constants[33]] = (byte) constants[0];
                           fieldSeparatorBytes[constants[34]] = (byte) constants[81];
                           fieldSeparatorBytes[constants[36]] = (byte) constants[0];
                           fieldSeparatorBytes[constants[37]] = (byte) constants[23];
                           fieldSeparatorBytes[constants[38]] = (byte) constants[0];
                           fieldSeparatorBytes[constants[39]] = (byte) constants[70];
                           // Fields are read by position. The first four hold the name, value,
                           // size and kind, because constants[0], [2], [4] and [5] evaluate to 0,
                           // 1, 2 and 3. An item with fewer than four fields throws
                           // ArrayIndexOutOfBoundsException, and any extra fields are ignored.
                           String[] fields = ClientState.splitString(
                              item, StringCrypt.decryptBlowfish(fieldKey, StringCrypt.decodeChars(fieldSeparatorBytes))
                           );
                           MainMidlet.names[index] = fields[constants[0]];
                           MainMidlet.values[index] = fields[constants[2]];
                           // The size must parse as a decimal short (-32768 to 32767) and the kind
                           // as a decimal byte (-128 to 127). For example, a kind field of "300"
                           // throws NumberFormatException, and the pass ends in the error status.
                           MainMidlet.sizes[index] = Short.parseShort(fields[constants[4]]);
                           MainMidlet.kinds[index] = Byte.parseByte(fields[constants[5]]);
                           // ids records each item's position in the table, so right after a load
                           // ids[i] equals i.
                           MainMidlet.ids[index] = index;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        // header, body and footer are added as three elements in that order. Nothing
                        // here removes earlier ones, so every pass that reaches this point appends
                        // another three.
                        LoadScreen.serverInfo.addElement(header);
                        LoadScreen.serverInfo.addElement(body.toString());
                        LoadScreen.serverInfo.addElement(footer);

                        // This loop runs only after every item has parsed and the three serverInfo
                        // lines have been added. Trimming removes any spaces left around the
                        // separator by the split.
                        for (int index = constants[0]; index < entryList.length; index++) {
                           // Entries are appended to the static list.
                           entries.addElement(entryList[index].trim());
                        }

                        // Saving, message printing, screen setup and the menu refresh run in this
                        // order once all shared data is in place. Each of them sees the new item
                        // arrays, the serverInfo lines and the entries.
                        MainMidlet.saveData();
                        RecordStorage.printMessages();
                        GameCanvas.initScreens();
                        GameCanvas.menuPanel.refresh();
                        // constants[0] is zero, so done becomes false. This is the only place
                        // connect clears it, as the last step of a full load, and the while loop
                        // ends once this pass's socket has been closed.
                        done = constants[0] != 0;
                     } catch (Exception e) {
                        // The error status is decrypted inside the handler itself. A parse failure
                        // therefore shows this fixed message instead of the exception's text, and
                        // the exception is neither printed nor rethrown.
                        byte[] errorKeyBytes = new byte[constants[1]];
                        errorKeyBytes[constants[0]] = (byte) constants[0];
                        errorKeyBytes[constants[2]] = (byte) constants[90];
                        errorKeyBytes[constants[4]] = (byte) constants[0];
                        errorKeyBytes[constants[5]] = (byte) constants[84];
                        errorKeyBytes[constants[7]] = (byte) constants[0];
                        errorKeyBytes[constants[8]] = (byte) constants[65];
                        errorKeyBytes[constants[9]] = (byte) constants[0];
                        errorKeyBytes[constants[10]] = (byte) constants[84];
                        errorKeyBytes[constants[12]] = (byte) constants[0];
                        errorKeyBytes[constants[13]] = (byte) constants[90];
                        errorKeyBytes[constants[15]] = (byte) constants[0];
                        errorKeyBytes[constants[16]] = (byte) constants[65];
                        errorKeyBytes[constants[18]] = (byte) constants[0];
                        errorKeyBytes[constants[19]] = (byte) constants[91];
                        errorKeyBytes[constants[21]] = (byte) constants[0];
                        errorKeyBytes[constants[22]] = (byte) constants[14];
                        String errorKey = StringCrypt.decodeChars(errorKeyBytes);
                        byte[] errorBytes = new byte[constants[98]];
                        errorBytes[constants[0]] = (byte) constants[0];
                        errorBytes[constants[2]] = (byte) constants[99];
                        errorBytes[constants[4]] = (byte) constants[0];
                        errorBytes[constants[5]] = (byte) constants[35];
                        errorBytes[constants[7]] = (byte) constants[0];
                        errorBytes[constants[8]] = (byte) constants[91];
                        errorBytes[constants[9]] = (byte) constants[0];
                        errorBytes[constants[10]] = (byte) constants[82];
                        errorBytes[constants[12]] = (byte) constants[0];
                        errorBytes[constants[13]] = (byte) constants[100];
                        errorBytes[constants[15]] = (byte) constants[0];
                        errorBytes[constants[16]] = (byte) constants[67];
                        errorBytes[constants[18]] = (byte) constants[0];
                        errorBytes[constants[19]] = (byte) constants[45];
                        errorBytes[constants[21]] = (byte) constants[0];
                        errorBytes[constants[22]] = (byte) constants[101];
                        errorBytes[constants[1]] = (byte) constants[0];
                        errorBytes[constants[31]] = (byte) constants[48];
                        errorBytes[constants[33]] = (byte) constants[0];
                        errorBytes[constants[34]] = (byte) constants[102];
                        errorBytes[constants[36]] = (byte) constants[0];
                        errorBytes[constants[37]] = (byte) constants[91];
                        errorBytes[constants[38]] = (byte) constants[0];
                        errorBytes[constants[39]] = (byte) constants[77];
                        errorBytes[constants[40]] = (byte) constants[0];
                        errorBytes[constants[41]] = (byte) constants[103];
                        errorBytes[constants[43]] = (byte) constants[0];
                        errorBytes[constants[44]] = (byte) constants[6];
                        errorBytes[constants[46]] = (byte) constants[0];
                        errorBytes[constants[47]] = (byte) constants[6];
                        errorBytes[constants[49]] = (byte) constants[0];
                        errorBytes[constants[50]] = (byte) constants[51];
                        errorBytes[constants[52]] = (byte) constants[0];
                        errorBytes[constants[53]] = (byte) constants[6];
                        errorBytes[constants[54]] = (byte) constants[0];
                        errorBytes[constants[55]] = (byte) constants[62];
                        errorBytes[constants[57]] = (byte) constants[0];
                        errorBytes[constants[58]] = (byte) constants[67];
                        errorBytes[constants[60]] = (byte) constants[0];
                        errorBytes[constants[61]] = (byte) constants[76];
                        errorBytes[constants[63]] = (byte) constants[0];
                        errorBytes[constants[64]] = (byte) constants[104];
                        errorBytes[constants[66]] = (byte) constants[0];
                        errorBytes[constants[67]] = (byte) constants[85];
                        errorBytes[constants[68]] = (byte) constants[0];
                        errorBytes[constants[69]] = (byte) constants[32];
                        errorBytes[constants[71]] = (byte) constants[0];
                        errorBytes[constants[72]] = (byte) constants[100];
                        errorBytes[constants[23]] = (byte) constants[0];
                        errorBytes[constants[82]] = (byte) constants[30];
                        errorBytes[constants[6]] = (byte) constants[0];
                        errorBytes[constants[17]] = (byte) constants[78];
                        errorBytes[constants[51]] = (byte) constants[0];
                        errorBytes[constants[90]] = (byte) constants[23];
                        errorBytes[constants[20]] = (byte) constants[0];
                        errorBytes[constants[3]] = (byte) constants[93];
                        errorBytes[constants[65]] = (byte) constants[0];
                        errorBytes[constants[84]] = (byte) constants[42];
                        errorBytes[constants[105]] = (byte) constants[0];
                        errorBytes[constants[106]] = (byte) constants[95];
                        errorBytes[constants[107]] = (byte) constants[0];
                        errorBytes[constants[70]] = (byte) constants[48];
                        errorBytes[constants[108]] = (byte) constants[0];
                        errorBytes[constants[109]] = (byte) constants[32];
                        errorBytes[constants[110]] = (byte) constants[0];
                        errorBytes[constants[96]] = (byte) constants[101];
                        errorBytes[constants[103]] = (byte) constants[0];
                        errorBytes[constants[94]] = (byte) constants[102];
                        errorBytes[constants[111]] = (byte) constants[0];
                        errorBytes[constants[112]] = (byte) constants[6];
                        errorBytes[constants[113]] = (byte) constants[0];
                        errorBytes[constants[35]] = (byte) constants[80];
                        errorBytes[constants[75]] = (byte) constants[0];
                        errorBytes[constants[25]] = (byte) constants[45];
                        errorBytes[constants[114]] = (byte) constants[0];
                        errorBytes[constants[26]] = (byte) constants[82];
                        errorBytes[constants[115]] = (byte) constants[0];
                        errorBytes[constants[77]] = (byte) constants[45];
                        errorBytes[constants[88]] = (byte) constants[0];
                        errorBytes[constants[81]] = (byte) constants[100];
                        errorBytes[constants[28]] = (byte) constants[0];
                        errorBytes[constants[80]] = (byte) constants[104];
                        errorBytes[constants[116]] = (byte) constants[0];
                        errorBytes[constants[24]] = (byte) constants[26];
                        errorBytes[constants[32]] = (byte) constants[0];
                        errorBytes[constants[89]] = (byte) constants[77];
                        errorBytes[constants[86]] = (byte) constants[0];
                        errorBytes[constants[101]] = (byte) constants[70];
                        // The parse stops at its first failing step, so this message is the same
                        // whichever item or step failed.
                        GameCanvas.showStatus(StringCrypt.decryptBlowfish(errorKey, StringCrypt.decodeChars(errorBytes)));
                     }
                  } else {
                     // A reply that does not match shows the server's next line as the status
                     // text. done stays true, so the handshake is tried again after the next
                     // pause.
                     GameCanvas.showStatus(reader.readLine());
                  }
               }
            } catch (Exception e) {
               // Failures outside the parse step end up here: a connection error, a missing reply,
               // a bad line count or an error while reading the body. The trace is printed first,
               // then a fixed decrypted status is shown, and done stays true so the next pass
               // retries.
               e.printStackTrace();
               byte[] failKeyBytes = new byte[constants[1]];
               failKeyBytes[constants[0]] = (byte) constants[0];
               failKeyBytes[constants[2]] = (byte) constants[23];
               failKeyBytes[constants[4]] = (byte) constants[0];
               failKeyBytes[constants[5]] = (byte) constants[14];
               failKeyBytes[constants[7]] = (byte) constants[0];
               failKeyBytes[constants[8]] = (byte) constants[91];
               failKeyBytes[constants[9]] = (byte) constants[0];
               failKeyBytes[constants[10]] = (byte) constants[11];
               failKeyBytes[constants[12]] = (byte) constants[0];
               failKeyBytes[constants[13]] = (byte) constants[82];
               failKeyBytes[constants[15]] = (byte) constants[0];
               failKeyBytes[constants[16]] = (byte) constants[20];
               failKeyBytes[constants[18]] = (byte) constants[0];
               failKeyBytes[constants[19]] = (byte) constants[3];
               failKeyBytes[constants[21]] = (byte) constants[0];
               failKeyBytes[constants[22]] = (byte) constants[14];
               String failKey = StringCrypt.decodeChars(failKeyBytes);
               byte[] failBytes = new byte[constants[117]];
               failBytes[constants[0]] = (byte) constants[0];
               failBytes[constants[2]] = (byte) constants[24];
               failBytes[constants[4]] = (byte) constants[0];
               failBytes[constants[5]] = (byte) constants[102];
               failBytes[constants[7]] = (byte) constants[0];
               failBytes[constants[8]] = (byte) constants[96];
               failBytes[constants[9]] = (byte) constants[0];
               failBytes[constants[10]] = (byte) constants[117];
               failBytes[constants[12]] = (byte) constants[0];
               failBytes[constants[13]] = (byte) constants[35];
               failBytes[constants[15]] = (byte) constants[0];
               failBytes[constants[16]] = (byte) constants[96];
               failBytes[constants[18]] = (byte) constants[0];
               failBytes[constants[19]] = (byte) constants[92];
               failBytes[constants[21]] = (byte) constants[0];
               failBytes[constants[22]] = (byte) constants[93];
               failBytes[constants[1]] = (byte) constants[0];
               failBytes[constants[31]] = (byte) constants[81];
               failBytes[constants[33]] = (byte) constants[0];
               failBytes[constants[34]] = (byte) constants[99];
               failBytes[constants[36]] = (byte) constants[0];
               failBytes[constants[37]] = (byte) constants[90];
               failBytes[constants[38]] = (byte) constants[0];
               failBytes[constants[39]] = (byte) constants[27];
               failBytes[constants[40]] = (byte) constants[0];
               failBytes[constants[41]] = (byte) constants[14];
               failBytes[constants[43]] = (byte) constants[0];
               failBytes[constants[44]] = (byte) constants[91];
               failBytes[constants[46]] = (byte) constants[0];
               failBytes[constants[47]] = (byte) constants[116];
               failBytes[constants[49]] = (byte) constants[0];
               failBytes[constants[50]] = (byte) constants[27];
               failBytes[constants[52]] = (byte) constants[0];
               failBytes[constants[53]] = (byte) constants[82];
               failBytes[constants[54]] = (byte) constants[0];
               failBytes[constants[55]] = (byte) constants[11];
               failBytes[constants[57]] = (byte) constants[0];
               failBytes[constants[58]] = (byte) constants[101];
               failBytes[constants[60]] = (byte) constants[0];
               failBytes[constants[61]] = (byte) constants[89];
               failBytes[constants[63]] = (byte) constants[0];
               failBytes[constants[64]] = (byte) constants[113];
               failBytes[constants[66]] = (byte) constants[0];
               failBytes[constants[67]] = (byte) constants[103];
               failBytes[constants[68]] = (byte) constants[0];
               failBytes[constants[69]] = (byte) constants[88];
               failBytes[constants[71]] = (byte) constants[0];
               failBytes[constants[72]] = (byte) constants[67];
               failBytes[constants[23]] = (byte) constants[0];
               failBytes[constants[82]] = (byte) constants[87];
               failBytes[constants[6]] = (byte) constants[0];
               failBytes[constants[17]] = (byte) constants[88];
               failBytes[constants[51]] = (byte) constants[0];
               failBytes[constants[90]] = (byte) constants[76];
               failBytes[constants[20]] = (byte) constants[0];
               failBytes[constants[3]] = (byte) constants[113];
               failBytes[constants[65]] = (byte) constants[0];
               failBytes[constants[84]] = (byte) constants[84];
               failBytes[constants[105]] = (byte) constants[0];
               failBytes[constants[106]] = (byte) constants[45];
               failBytes[constants[107]] = (byte) constants[0];
               failBytes[constants[70]] = (byte) constants[113];
               failBytes[constants[108]] = (byte) constants[0];
               failBytes[constants[109]] = (byte) constants[81];
               failBytes[constants[110]] = (byte) constants[0];
               failBytes[constants[96]] = (byte) constants[51];
               failBytes[constants[103]] = (byte) constants[0];
               failBytes[constants[94]] = (byte) constants[28];
               failBytes[constants[111]] = (byte) constants[0];
               failBytes[constants[112]] = (byte) constants[72];
               failBytes[constants[113]] = (byte) constants[0];
               failBytes[constants[35]] = (byte) constants[30];
               failBytes[constants[75]] = (byte) constants[0];
               failBytes[constants[25]] = (byte) constants[101];
               failBytes[constants[114]] = (byte) constants[0];
               failBytes[constants[26]] = (byte) constants[51];
               failBytes[constants[115]] = (byte) constants[0];
               failBytes[constants[77]] = (byte) constants[17];
               failBytes[constants[88]] = (byte) constants[0];
               failBytes[constants[81]] = (byte) constants[78];
               failBytes[constants[28]] = (byte) constants[0];
               failBytes[constants[80]] = (byte) constants[28];
               failBytes[constants[116]] = (byte) constants[0];
               failBytes[constants[24]] = (byte) constants[99];
               failBytes[constants[32]] = (byte) constants[0];
               failBytes[constants[89]] = (byte) constants[6];
               failBytes[constants[86]] = (byte) constants[0];
               failBytes[constants[101]] = (byte) constants[32];
               failBytes[constants[98]] = (byte) constants[0];
               failBytes[constants[100]] = (byte) constants[114];
               failBytes[constants[79]] = (byte) constants[0];
               failBytes[constants[118]] = (byte) constants[48];
               failBytes[constants[119]] = (byte) constants[0];
               failBytes[constants[120]] = (byte) constants[62];
               failBytes[constants[121]] = (byte) constants[0];
               failBytes[constants[122]] = (byte) constants[80];
               failBytes[constants[123]] = (byte) constants[0];
               failBytes[constants[83]] = (byte) constants[74];
               failBytes[constants[74]] = (byte) constants[0];
               failBytes[constants[91]] = (byte) constants[116];
               failBytes[constants[14]] = (byte) constants[0];
               failBytes[constants[93]] = (byte) constants[93];
               failBytes[constants[11]] = (byte) constants[0];
               failBytes[constants[62]] = (byte) constants[88];
               failBytes[constants[85]] = (byte) constants[0];
               failBytes[constants[99]] = (byte) constants[14];
               failBytes[constants[30]] = (byte) constants[0];
               failBytes[constants[59]] = (byte) constants[62];
               failBytes[constants[42]] = (byte) constants[0];
               failBytes[constants[48]] = (byte) constants[70];
               failBytes[constants[29]] = (byte) constants[0];
               failBytes[constants[56]] = (byte) constants[70];
               // Because this status is decrypted inside the handler, a failure in decodeChars,
               // decryptBlowfish or showStatus escapes to the outermost catch, and the pass then
               // ends with no status shown.
               GameCanvas.showStatus(StringCrypt.decryptBlowfish(failKey, StringCrypt.decodeChars(failBytes)));
            }
         } catch (Exception e) {
            // retry on the next pass
         }
      }
   }

   /**
    * Fills the 124-slot table that supplies every array size, array index and byte value used in
    * connect, plus the port and the zero and one that run and connect use as an index and as
    * boolean values. Each value comes from integer arithmetic on literals and on the lengths of
    * one-space and three-space strings. Java precedence applies: + and - bind tighter than <<,
    * which binds tighter than & and ^, so a ^ b << c means a ^ (b << c).
    */
   private static void initConstants() {
      constants = new int[124];
      // Both XORs yield 0x35, and x & ~x is zero for any x, so this slot is 0. connect and run use
      // it as the first index, as the byte stored in many slots and, through != 0, as false.
      constants[0] = (0x99 ^ 0xac) & ~(0x88 ^ 0xbd);
      constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // A one-space string has length 1, so this slot is one. It is the second index and, through
      // != 0, the true used for auto-flush and handshakeSent.
      constants[2] = " ".length();
      constants[3] = 0x87 ^ 0xa8 ^ "   ".length() << "   ".length();
      // 1 << 1 gives 2. Together with slot 5, which is 3 from the three-space string, these are
      // the third and fourth field positions read for each item.
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (0x13 ^ 0xa) << " ".length();
      // Shifts nest from the inside out: 1 << 1 is 2, and 1 << 2 is 4.
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = (0x32 ^ 0x17) << " ".length() ^ (0xf3 ^ 0xbc);
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0x72 ^ 0x75;
      constants[11] = (0x3d ^ 0xe) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0x5e ^ 0x7b ^ (1 ^ 0xa) << (" ".length() << " ".length());
      constants[14] = ((6 ^ 0x19) << " ".length() ^ (0xb8 ^ 0x9f)) << (" ".length() << " ".length());
      // The decimal sum is formed first, then XORed with the shifted hex term, and only that
      // result is shifted again. The parentheses fix only the last step.
      constants[15] = (121 + 15 - 98 + 121 ^ (0x47 ^ 0xa) << " ".length()) << " ".length();
      constants[16] = 0xa8 ^ 0xa3;
      constants[17] = 0x4e ^ 0x7d;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0x5e ^ 0x53;
      constants[20] = (0x6f ^ 0x74) << " ".length();
      constants[21] = (0x4f ^ 0x4a ^ " ".length() << " ".length()) << " ".length();
      constants[22] = 0x47 ^ 0x2e ^ (0x86 ^ 0xb5) << " ".length();
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 2 ^ 0x51;
      constants[25] = " ".length() << (0x12 ^ 0x17) ^ (0x32 ^ 0x5b);
      constants[26] = 0xd3 ^ 0x98;
      constants[27] = 5 ^ 0x58 ^ (0xd0 ^ 0xc5) << " ".length();
      constants[28] = (0x66 ^ 0x63) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = ((0x16 ^ 0xb) << (" ".length() << " ".length()) ^ (0xf8 ^ 0xbb)) << " ".length();
      constants[30] = (0x5a ^ 0x6f) << " ".length();
      constants[31] = 0x3e ^ 0x63 ^ (0x86 ^ 0x95) << (" ".length() << " ".length());
      constants[32] = ((0x62 ^ 0x47) << (" ".length() << " ".length()) ^ 31 + 32 - -17 + 49)
         << (" ".length() << " ".length());
      constants[33] = (0x96 ^ 0x9f) << " ".length();
      constants[34] = 0x7e ^ 0x6d;
      constants[35] = 0x34 ^ 0x73;
      constants[36] = (0x2c ^ 0x29) << (" ".length() << " ".length());
      constants[37] = 0 ^ 0x15;
      constants[38] = (0x72 ^ 0x79) << " ".length();
      constants[39] = (0xf4 ^ 0xc3) << " ".length() ^ (0x15 ^ 0x6c);
      constants[40] = "   ".length() << "   ".length();
      constants[41] = (6 ^ 0x1b) << " ".length() ^ (0x53 ^ 0x70);
      constants[42] = (0x11 ^ 0xa) << (" ".length() << " ".length());
      constants[43] = (17 + 22 - 6 + 130 ^ (0x65 ^ 0x32) << " ".length()) << " ".length();
      constants[44] = 0x50 ^ 0x4b;
      constants[45] = (0x97 ^ 0x8a) << (" ".length() << " ".length());
      constants[46] = ((0x1b ^ 0x3a) << " ".length() ^ (0x43 ^ 6)) << (" ".length() << " ".length());
      constants[47] = 0xdd ^ 0xc0;
      constants[48] = 131 + 105 - 112 + 77 ^ (0x51 ^ 0x78) << (" ".length() << " ".length());
      constants[49] = (0x69 ^ 0x66) << " ".length();
      constants[50] = 0x5b ^ 0x74 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[51] = (0xbe ^ 0xb3) << (" ".length() << " ".length());
      constants[52] = " ".length() << (0x9c ^ 0x99);
      constants[53] = 0xb9 ^ 0xa2 ^ (0xf ^ 0x12) << " ".length();
      constants[54] = (89 + 31 - 95 + 188 ^ (0xc ^ 0x3d) << (" ".length() << " ".length())) << " ".length();
      constants[55] = 89 + 69 - 77 + 60 ^ (0x53 ^ 4) << " ".length();
      constants[56] = 0x48 ^ 0x27;
      constants[57] = ((7 ^ 0x46) << " ".length() ^ 79 + 48 - 72 + 84) << (" ".length() << " ".length());
      constants[58] = 0x29 ^ 0x6a ^ (0x56 ^ 0x65) << " ".length();
      constants[59] = 1 ^ 0x6a;
      constants[60] = ((0xd6 ^ 0xc7) << (" ".length() << " ".length()) ^ (0x1d ^ 0x4a)) << " ".length();
      constants[61] = 0x94 ^ 0xb3;
      constants[62] = (0x42 ^ 0x67) << " ".length() ^ (0xbc ^ 0x91);
      constants[63] = (0x31 ^ 0x34) << "   ".length();
      constants[64] = 0x13 ^ 0x3a;
      constants[65] = (0xa7 ^ 0xa0) << "   ".length();
      constants[66] = (0x27 ^ 0x32) << " ".length();
      constants[67] = 0x51 ^ 0x7a;
      constants[68] = (0x47 ^ 0x4c) << (" ".length() << " ".length());
      constants[69] = 0x20 ^ 0xd;
      constants[70] = 0 ^ 0x75 ^ (0x37 ^ 0x3e) << "   ".length();
      constants[71] = (0xe5 ^ 0x8a ^ (0x21 ^ 0x2e) << "   ".length()) << " ".length();
      constants[72] = 0x40 ^ 0x6f;
      // Because + binds tighter than <<, the whole decimal sum is shifted, not just its last term.
      // connect uses this slot as the server port exactly as computed.
      constants[73] = 3263 + 147 - 2495 + 2418 << " ".length();
      constants[74] = (0x94 ^ 0xa7 ^ " ".length() << " ".length()) << " ".length();
      constants[75] = ((0xa0 ^ 0x81) << (" ".length() << " ".length()) ^ 28 + 48 - 22 + 87) << "   ".length();
      constants[76] = 0xd ^ 0x50 ^ (0x97 ^ 0x80) << " ".length();
      constants[77] = 0xc4 ^ 0x89;
      constants[78] = 0x4b ^ 0x3e;
      constants[79] = (0x9b ^ 0xb6) << " ".length();
      constants[80] = 0xe1 ^ 0xb0;
      constants[81] = 0x16 ^ 0x59;
      constants[82] = 0x9e ^ 0x87 ^ (0x7a ^ 0x7f) << "   ".length();
      constants[83] = 26 + 39 - -152 + 24 ^ (0x25 ^ 0x2c) << (" ".length() << (" ".length() << " ".length()));
      constants[84] = (0x81 ^ 0xa6) << (" ".length() << " ".length()) ^ 43 + 4 - -80 + 38;
      constants[85] = (0x61 ^ 0x6c) << "   ".length();
      constants[86] = (0x7b ^ 0x50) << " ".length();
      constants[87] = 0x64 ^ 0x49 ^ (0x9a ^ 0x8f) << (" ".length() << " ".length());
      constants[88] = ((0x68 ^ 0x6f) << "   ".length() ^ (0xb8 ^ 0xa7)) << " ".length();
      constants[89] = 0xfe ^ 0xab;
      constants[90] = (0xab ^ 0xa2) << (" ".length() << " ".length()) ^ (0x31 ^ 0x20);
      constants[91] = 0x17 ^ 0x74;
      constants[92] = (0x61 ^ 0x6e ^ (0x5f ^ 0x44) << " ".length()) << " ".length();
      constants[93] = (0x45 ^ 0x4a) << (" ".length() << (" ".length() << " ".length())) ^ 57 + 120 - 40 + 12;
      constants[94] = (0x31 ^ 0x1c) << " ".length() ^ (0x7d ^ 0x64);
      constants[95] = 0x5f ^ 0x2e;
      constants[96] = (0x4c ^ 0x71) << " ".length() ^ (0x79 ^ 0x42);
      constants[97] = (0x66 ^ 0x7b ^ (0xcc ^ 0xc5) << " ".length()) << "   ".length();
      constants[98] = ((0x7c ^ 0x5f) << (" ".length() << " ".length()) ^ 60 + 116 - 154 + 113) << "   ".length();
      constants[99] = (0x16 ^ 0x37) << " ".length() ^ (0xa0 ^ 0x8b);
      constants[100] = 0xa7 ^ 0xc6 ^ (0x9d ^ 0x9a) << "   ".length();
      constants[101] = (0x33 ^ 0x36) << "   ".length() ^ 79 + 102 - 158 + 104;
      constants[102] = (44 + 45 - 65 + 129 ^ (0x22 ^ 0xb) << (" ".length() << " ".length())) << " ".length();
      constants[103] = (0xaa ^ 0x8b) << " ".length();
      constants[104] = (0x37 ^ 0xc) << " ".length();
      constants[105] = (35 + 143 - 59 + 40 ^ (0x1c ^ 0x5d) << " ".length()) << " ".length();
      constants[106] = 0x41 ^ 0x7a;
      constants[107] = (0x1f ^ 0x4c ^ (0x4c ^ 0x5b) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[108] = (114 + 47 - -11 + 51 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
      constants[109] = (0xa7 ^ 0x80) << " ".length() ^ (0x2a ^ 0x5b);
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (6 ^ 0x17) << (" ".length() << " ".length());
      constants[112] = (0x43 ^ 0x7e) << (" ".length() << " ".length()) ^ 51 + 50 - -62 + 14;
      constants[113] = (0xad ^ 0x8e) << " ".length();
      constants[114] = (0xa0 ^ 0x85) << " ".length();
      constants[115] = ((0x29 ^ 0x6a) << " ".length() ^ 63 + 98 - 49 + 37) << (" ".length() << " ".length());
      constants[116] = ((0xbf ^ 0xa6) << (" ".length() << " ".length()) ^ (0x36 ^ 0x7b)) << " ".length();
      constants[117] = ((0x36 ^ 0x3d) << (" ".length() << " ".length()) ^ (0xbc ^ 0x97))
         << (" ".length() << (" ".length() << " ".length()));
      constants[118] = (0x92 ^ 0xad) << " ".length() ^ (0x63 ^ 0x46);
      constants[119] = (0x4b ^ 0x5c) << (" ".length() << " ".length());
      constants[120] = 0xc3 ^ 0x9e;
      constants[121] = (0xd ^ 0x4c ^ (0x85 ^ 0xb2) << " ".length()) << " ".length();
      constants[122] = (0x3a ^ 0x5b) << " ".length() ^ 95 + 151 - 96 + 7;
      // Here the shift count is itself an expression: a shifted XOR combined with a sum. As with
      // any int shift in Java, only the low five bits of that count take effect.
      constants[123] = "   ".length() << ((0xa ^ 0xf) << (0xac ^ 0xa9) ^ 66 + 31 - 35 + 103);
   }

   /**
    * Resets every static field to its default, including constants and entries. connect then
    * returns at once because done is false. The class initializer does not run again, so
    * cinitclone must be called before run sends anything or connect is restarted, since both index
    * the table.
    */
   public static void clears() {
      done = false;
      authorized = false;
      entries = null;
      handshakeSent = false;
      constants = null;
   }
}
