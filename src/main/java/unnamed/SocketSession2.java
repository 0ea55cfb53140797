/*
 * Polls a server in a loop until the static loaded flag is true. Each pass sleeps, decrypts the
 * host name from tables built out of the constants array, and opens a socket. It writes
 * GameScreen.handshake and compares the first reply line with a decrypted expected value. On a
 * match it reads a header, a counted block of body lines, a footer, a catalog line and an item
 * line, fills the parallel MainMidlet arrays, appends to MessageLog.log and items, then calls
 * MainMidlet, RecordStorage and Game to store and refresh. State is shared only through static
 * fields, and constants must be filled by cinitclone before poll runs.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Everything here works through static members, so there is one session state for the loaded
 * class. poll blocks in Thread.sleep and in socket reads, so a caller that must stay responsive
 * has to run it on a thread of its own.
 */
public final class SocketSession2 {
   public int status;
   public String host;
   public String token;
   /**
    * poll checks this before every pass and stops starting passes once it is true. Within this
    * class it is assigned only at the end of a full catalog load and in clears, and both
    * assignments store false.
    */
   public static boolean loaded;
   /**
    * Each connection clears it and sends the handshake first. The reply sets it when it matches.
    */
   public static boolean authenticated;
   /**
    * Receives one trimmed item name per element of the item line on each full load. poll only
    * appends to it and never empties it, so a second full load adds the same names again.
    * cinitclone replaces it with a fresh SessionClient3, and clears sets it to null.
    */
   public static SessionClient3 items;
   /**
    * Becomes true as soon as a handshake line has been written, before any reply is read. While it
    * is false, each pass calls Game.pump before sleeping.
    */
   public static boolean greeted;
   /**
    * Table of 124 ints that supplies array lengths, array indices, byte values and the port number
    * for poll. initConstants fills it and clears sets it to null. Every pass reads it, so it has
    * to be filled before poll starts.
    */
   private static int[] constants;

   static {
      // Runs once when the class initialises. cinitclone comes next so that constants and items
      // are ready before any static method of this class is called.
      Static.regClass(99);
      cinitclone();
   }

   /**
    * Rebuilds the constants table and then gives items a new, empty collection. This is also how
    * state is restored after clears. Item names gathered before the call are dropped along with
    * the old collection.
    */
   public static void cinitclone() {
      initConstants();
      items = new SessionClient3();
   }

   /**
    * Each pass of the loop is one connection attempt, and the loop keeps going until loaded is
    * true. An Exception thrown inside a pass ends only that pass, either after a report or
    * silently, depending on where it was thrown. A throwable that is not an Exception, such as an
    * Error, gets past every handler inside the loop and ends poll through rethrow.
    */
   public static void poll() {
      try {
         "".length();
         if ((((0x9b ^ 0x9e) << "   ".length() ^ (0x2b ^ 0x1e)) << " ".length() & (((0xb8 ^ 0x83) << " ".length() ^ (0x5a ^ 0x31)) << " ".length() ^ -" ".length())) > 0) {
            return;
         }

         // Reads as while (!loaded): the flag is turned into 1 or 0, isZero maps 0 back to true,
         // and the negation undoes that mapping.
         while (!isZero(loaded ? 1 : 0)) {
            try {
               // Game.pump runs only until the first handshake has been written. After that
               // greeted is true and later passes skip the call.
               if (isZero(greeted ? 1 : 0)) {
                  Game.pump();
               }

               // Every pass, the first one included, waits 3120 ms before connecting, which spaces
               // out reconnects after a failure and after a full load. An InterruptedException
               // from the sleep goes to the catch at the bottom of the loop, and a new pass
               // starts. The throw has already cleared the thread's interrupt status.
               Thread.sleep(3120L);
               // The host name is never held as plain text. A key table and a cipher-text table
               // are filled from constants entries, each is turned into a string with
               // StringCodec.pairsToString, and StringCodec.decryptBlowfish produces the host.
               // Each fixed string below (the expected reply, the separators and both error
               // messages) is built the same way, so changing one means changing both of its
               // tables.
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
               // The key table is 16 bytes long because constants[0] is 1 << (1 << (1 << 1)) = 1
               // << 4 = 16. Every key table in this method uses that length.
               String hostKey = StringCodec.pairsToString(hostKeyBytes);
               // The cipher table takes its length from constants[23], which is 3 << 4 = 48. Its
               // index slots reuse constants entries that other tables also read, so editing one
               // entry in initConstants changes every table that reads it.
               byte[] hostCipherBytes = new byte[constants[23]];
               hostCipherBytes[constants[1]] = (byte) constants[1];
               hostCipherBytes[constants[2]] = (byte) constants[24];
               hostCipherBytes[constants[4]] = (byte) constants[1];
               hostCipherBytes[constants[5]] = (byte) constants[25];
               hostCipherBytes[constants[7]] = (byte) constants[1];
               hostCipherBytes[constants[8]] = (byte) constants[26];
               hostCipherBytes[constants[9]] = (byte) constants[1];
               hostCipherBytes[constants[10]] = (byte) constants[27];
               hostCipherBytes[constants[12]] = (byte) constants[1];
               hostCipherBytes[constants[13]] = (byte) constants[28];
               hostCipherBytes[constants[15]] = (byte) constants[1];
               hostCipherBytes[constants[16]] = (byte) constants[24];
               hostCipherBytes[constants[18]] = (byte) constants[1];
               hostCipherBytes[constants[19]] = (byte) constants[29];
               hostCipherBytes[constants[21]] = (byte) constants[1];
               hostCipherBytes[constants[22]] = (byte) constants[30];
               hostCipherBytes[constants[0]] = (byte) constants[1];
               hostCipherBytes[constants[31]] = (byte) constants[32];
               hostCipherBytes[constants[33]] = (byte) constants[1];
               hostCipherBytes[constants[34]] = (byte) constants[35];
               hostCipherBytes[constants[36]] = (byte) constants[1];
               hostCipherBytes[constants[37]] = (byte) constants[27];
               hostCipherBytes[constants[38]] = (byte) constants[1];
               hostCipherBytes[constants[39]] = (byte) constants[3];
               hostCipherBytes[constants[40]] = (byte) constants[1];
               hostCipherBytes[constants[41]] = (byte) constants[42];
               hostCipherBytes[constants[43]] = (byte) constants[1];
               hostCipherBytes[constants[44]] = (byte) constants[45];
               hostCipherBytes[constants[46]] = (byte) constants[1];
               hostCipherBytes[constants[47]] = (byte) constants[48];
               hostCipherBytes[constants[49]] = (byte) constants[1];
               hostCipherBytes[constants[50]] = (byte) constants[51];
               hostCipherBytes[constants[52]] = (byte) constants[1];
               hostCipherBytes[constants[53]] = (byte) constants[27];
               hostCipherBytes[constants[54]] = (byte) constants[1];
               hostCipherBytes[constants[55]] = (byte) constants[56];
               hostCipherBytes[constants[57]] = (byte) constants[1];
               hostCipherBytes[constants[58]] = (byte) constants[59];
               hostCipherBytes[constants[60]] = (byte) constants[1];
               hostCipherBytes[constants[61]] = (byte) constants[62];
               hostCipherBytes[constants[63]] = (byte) constants[1];
               hostCipherBytes[constants[64]] = (byte) constants[65];
               hostCipherBytes[constants[66]] = (byte) constants[1];
               hostCipherBytes[constants[67]] = (byte) constants[27];
               hostCipherBytes[constants[68]] = (byte) constants[1];
               hostCipherBytes[constants[69]] = (byte) constants[70];
               hostCipherBytes[constants[71]] = (byte) constants[1];
               hostCipherBytes[constants[72]] = (byte) constants[70];
               String hostCipher = StringCodec.pairsToString(hostCipherBytes);
               // This call sits outside the socket try below. If building or decrypting the host
               // throws, the catch at the bottom of the loop handles it: nothing is reported and
               // the next pass starts.
               String host = StringCodec.decryptBlowfish(hostKey, hostCipher);
               // The port comes only from constants entry 73, which initConstants computes;
               // nothing else in this class sets it.
               int port = constants[73];

               try {
                  // primaryError follows the pattern of a try-with-resources. It keeps the first
                  // failure, so that a later failure from closing the socket can be attached to it
                  // as suppressed rather than replacing it.
                  Throwable primaryError = null;
                  Object resource = null;

                  try {
                     // If connect throws, primaryError is still null. The outer handler below then
                     // adopts this failure as the primary one and rethrows it to the reporting
                     // catch.
                     Socket socket = SocketFactory.connect(host, port);

                     // Leaving this labelled block with break session after a load error goes
                     // straight to the normal close after the block, and nothing is rethrown.
                     session: {
                        try {
                           OutputStream out = socket.getOutputStream();
                           // constants[2] is 1, so the autoflush argument is true and each println
                           // is flushed at once. Without this the handshake could stay in the
                           // writer's buffer while readLine below waits for a reply that never
                           // comes.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[2] != 0);
                           InputStream in = socket.getInputStream();
                           // Both directions name UTF-8 explicitly, so the text on the wire does
                           // not depend on the platform's default charset.
                           BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                           // Only unauthenticated connections send the handshake.
                           // Each pass opens a new connection, which gets the handshake again.
                           authenticated = constants[1] != 0;
                           // authenticated has just been cleared, so this branch runs on every
                           // pass. GameScreen.handshake is read at the moment it is sent, so a
                           // change to it takes effect from the next pass.
                           if (isZero(authenticated ? 1 : 0)) {
                              writer.println(GameScreen.handshake);
                              // Set right after the write and before any reply is read, so a pass
                              // that fails after this point still counts as greeted, and Game.pump
                              // is not called again.
                              greeted = constants[2] != 0;
                           }

                           // readLine returns null if the server closes without replying, and trim
                           // then throws NullPointerException. The inner catch closes the socket,
                           // and the failure reaches the reporting catch as a connection failure.
                           String reply = reader.readLine().trim();
                           // The expected reply is decrypted from its own pair of tables. Its
                           // cipher table is constants[40] = 3 << 3 = 24 bytes long, the length
                           // shared by most of the shorter tables below.
                           byte[] replyKeyBytes = new byte[constants[0]];
                           replyKeyBytes[constants[1]] = (byte) constants[1];
                           replyKeyBytes[constants[2]] = (byte) constants[20];
                           replyKeyBytes[constants[4]] = (byte) constants[1];
                           replyKeyBytes[constants[5]] = (byte) constants[74];
                           replyKeyBytes[constants[7]] = (byte) constants[1];
                           replyKeyBytes[constants[8]] = (byte) constants[65];
                           replyKeyBytes[constants[9]] = (byte) constants[1];
                           replyKeyBytes[constants[10]] = (byte) constants[20];
                           replyKeyBytes[constants[12]] = (byte) constants[1];
                           replyKeyBytes[constants[13]] = (byte) constants[74];
                           replyKeyBytes[constants[15]] = (byte) constants[1];
                           replyKeyBytes[constants[16]] = (byte) constants[6];
                           replyKeyBytes[constants[18]] = (byte) constants[1];
                           replyKeyBytes[constants[19]] = (byte) constants[3];
                           replyKeyBytes[constants[21]] = (byte) constants[1];
                           replyKeyBytes[constants[22]] = (byte) constants[17];
                           String replyKey = StringCodec.pairsToString(replyKeyBytes);
                           byte[] replyCipherBytes = new byte[constants[40]];
                           replyCipherBytes[constants[1]] = (byte) constants[1];
                           replyCipherBytes[constants[2]] = (byte) constants[42];
                           replyCipherBytes[constants[4]] = (byte) constants[1];
                           replyCipherBytes[constants[5]] = (byte) constants[75];
                           replyCipherBytes[constants[7]] = (byte) constants[1];
                           replyCipherBytes[constants[8]] = (byte) constants[76];
                           replyCipherBytes[constants[9]] = (byte) constants[1];
                           replyCipherBytes[constants[10]] = (byte) constants[77];
                           replyCipherBytes[constants[12]] = (byte) constants[1];
                           replyCipherBytes[constants[13]] = (byte) constants[76];
                           replyCipherBytes[constants[15]] = (byte) constants[1];
                           replyCipherBytes[constants[16]] = (byte) constants[78];
                           replyCipherBytes[constants[18]] = (byte) constants[1];
                           replyCipherBytes[constants[19]] = (byte) constants[79];
                           replyCipherBytes[constants[21]] = (byte) constants[1];
                           replyCipherBytes[constants[22]] = (byte) constants[80];
                           replyCipherBytes[constants[0]] = (byte) constants[1];
                           replyCipherBytes[constants[31]] = (byte) constants[81];
                           replyCipherBytes[constants[33]] = (byte) constants[1];
                           replyCipherBytes[constants[34]] = (byte) constants[27];
                           replyCipherBytes[constants[36]] = (byte) constants[1];
                           replyCipherBytes[constants[37]] = (byte) constants[62];
                           replyCipherBytes[constants[38]] = (byte) constants[1];
                           replyCipherBytes[constants[39]] = (byte) constants[70];
                           String replyCipher = StringCodec.pairsToString(replyCipherBytes);
                           // authenticated becomes true only when the trimmed reply equals the
                           // decrypted value exactly, case included. Spaces the server adds before
                           // or after the reply are removed by the trim above and do not matter.
                           authenticated = reply.equals(StringCodec.decryptBlowfish(replyKey, replyCipher));
                           if (isNonZero(authenticated ? 1 : 0)) {
                              // The block that follows must arrive in this order: header line, a
                              // decimal line count, that many body lines, footer, catalog line,
                              // item line. A line sent out of order shifts every field after it.
                              String header = reader.readLine();
                              // A count that is not a decimal integer throws
                              // NumberFormatException, and so does a null line when the stream has
                              // ended. The pass then ends at the reporting catch. A count of zero
                              // or below reads no body lines and leaves body empty.
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer body = new StringBuffer();
                              int lineIndex = constants[1];
                              "".length();
                              if (" ".length() << (" ".length() << " ".length()) <= 0) {
                                 return;
                              }

                              // The loop runs while lineIndex < lineCount, because isAtLeast is a
                              // plain >= test. With lineCount = 3 it reads exactly three lines, at
                              // indices 0, 1 and 2.
                              for (; !isAtLeast(lineIndex, lineCount); lineIndex++) {
                                 String bodyLine = reader.readLine();
                                 // If the input runs out before lineCount lines have arrived, an
                                 // explicit EOFException is thrown. Otherwise StringBuffer.append
                                 // would add the four characters null in place of the missing
                                 // line.
                                 if (isNull(bodyLine)) {
                                    throw new EOFException();
                                 }

                                 // Each body line is followed by a separator string that is
                                 // decrypted again on every iteration. With lineCount = 3 the body
                                 // becomes line1, sep, line2, sep, line3, sep, so a non-empty body
                                 // always ends with one separator.
                                 StringBuffer appended = body.append(bodyLine);
                                 byte[] lineKeyBytes = new byte[constants[0]];
                                 lineKeyBytes[constants[1]] = (byte) constants[1];
                                 lineKeyBytes[constants[2]] = (byte) constants[23];
                                 lineKeyBytes[constants[4]] = (byte) constants[1];
                                 lineKeyBytes[constants[5]] = (byte) constants[82];
                                 lineKeyBytes[constants[7]] = (byte) constants[1];
                                 lineKeyBytes[constants[8]] = (byte) constants[74];
                                 lineKeyBytes[constants[9]] = (byte) constants[1];
                                 lineKeyBytes[constants[10]] = (byte) constants[83];
                                 lineKeyBytes[constants[12]] = (byte) constants[1];
                                 lineKeyBytes[constants[13]] = (byte) constants[51];
                                 lineKeyBytes[constants[15]] = (byte) constants[1];
                                 lineKeyBytes[constants[16]] = (byte) constants[3];
                                 lineKeyBytes[constants[18]] = (byte) constants[1];
                                 lineKeyBytes[constants[19]] = (byte) constants[82];
                                 lineKeyBytes[constants[21]] = (byte) constants[1];
                                 lineKeyBytes[constants[22]] = (byte) constants[84];
                                 String lineKey = StringCodec.pairsToString(lineKeyBytes);
                                 byte[] lineCipherBytes = new byte[constants[40]];
                                 lineCipherBytes[constants[1]] = (byte) constants[1];
                                 lineCipherBytes[constants[2]] = (byte) constants[85];
                                 lineCipherBytes[constants[4]] = (byte) constants[1];
                                 lineCipherBytes[constants[5]] = (byte) constants[86];
                                 lineCipherBytes[constants[7]] = (byte) constants[1];
                                 lineCipherBytes[constants[8]] = (byte) constants[14];
                                 lineCipherBytes[constants[9]] = (byte) constants[1];
                                 lineCipherBytes[constants[10]] = (byte) constants[87];
                                 lineCipherBytes[constants[12]] = (byte) constants[1];
                                 lineCipherBytes[constants[13]] = (byte) constants[3];
                                 lineCipherBytes[constants[15]] = (byte) constants[1];
                                 lineCipherBytes[constants[16]] = (byte) constants[56];
                                 lineCipherBytes[constants[18]] = (byte) constants[1];
                                 lineCipherBytes[constants[19]] = (byte) constants[48];
                                 lineCipherBytes[constants[21]] = (byte) constants[1];
                                 lineCipherBytes[constants[22]] = (byte) constants[28];
                                 lineCipherBytes[constants[0]] = (byte) constants[1];
                                 lineCipherBytes[constants[31]] = (byte) constants[88];
                                 lineCipherBytes[constants[33]] = (byte) constants[1];
                                 lineCipherBytes[constants[34]] = (byte) constants[6];
                                 lineCipherBytes[constants[36]] = (byte) constants[1];
                                 lineCipherBytes[constants[37]] = (byte) constants[89];
                                 lineCipherBytes[constants[38]] = (byte) constants[1];
                                 lineCipherBytes[constants[39]] = (byte) constants[70];
                                 // append on the StringBuffer returns that same buffer, so
                                 // appended and body are one object and the separator lands right
                                 // after the line just added.
                                 appended.append(StringCodec.decryptBlowfish(lineKey, StringCodec.pairsToString(lineCipherBytes)));
                                 "".length();
                              }

                              // All three lines are read before any of them is parsed. If parsing
                              // fails later, the stream has still moved past the whole block, and
                              // the socket is closed in any case.
                              String footer = reader.readLine();
                              String catalogLine = reader.readLine();
                              String itemLine = reader.readLine();
                              // The item line and the catalog line are split on the same
                              // separator: their key and cipher tables are built from identical
                              // constants entries, so changing one without the other splits the
                              // two lines differently.
                              byte[] itemKeyBytes = new byte[constants[0]];
                              itemKeyBytes[constants[1]] = (byte) constants[1];
                              itemKeyBytes[constants[2]] = (byte) constants[14];
                              itemKeyBytes[constants[4]] = (byte) constants[1];
                              itemKeyBytes[constants[5]] = (byte) constants[23];
                              itemKeyBytes[constants[7]] = (byte) constants[1];
                              itemKeyBytes[constants[8]] = (byte) constants[17];
                              itemKeyBytes[constants[9]] = (byte) constants[1];
                              itemKeyBytes[constants[10]] = (byte) constants[90];
                              itemKeyBytes[constants[12]] = (byte) constants[1];
                              itemKeyBytes[constants[13]] = (byte) constants[23];
                              itemKeyBytes[constants[15]] = (byte) constants[1];
                              itemKeyBytes[constants[16]] = (byte) constants[6];
                              itemKeyBytes[constants[18]] = (byte) constants[1];
                              itemKeyBytes[constants[19]] = (byte) constants[91];
                              itemKeyBytes[constants[21]] = (byte) constants[1];
                              itemKeyBytes[constants[22]] = (byte) constants[51];
                              String itemKey = StringCodec.pairsToString(itemKeyBytes);
                              byte[] itemCipherBytes = new byte[constants[40]];
                              itemCipherBytes[constants[1]] = (byte) constants[1];
                              itemCipherBytes[constants[2]] = (byte) constants[17];
                              itemCipherBytes[constants[4]] = (byte) constants[1];
                              itemCipherBytes[constants[5]] = (byte) constants[42];
                              itemCipherBytes[constants[7]] = (byte) constants[1];
                              itemCipherBytes[constants[8]] = (byte) constants[92];
                              itemCipherBytes[constants[9]] = (byte) constants[1];
                              itemCipherBytes[constants[10]] = (byte) constants[28];
                              itemCipherBytes[constants[12]] = (byte) constants[1];
                              itemCipherBytes[constants[13]] = (byte) constants[32];
                              itemCipherBytes[constants[15]] = (byte) constants[1];
                              itemCipherBytes[constants[16]] = (byte) constants[17];
                              itemCipherBytes[constants[18]] = (byte) constants[1];
                              itemCipherBytes[constants[19]] = (byte) constants[24];
                              itemCipherBytes[constants[21]] = (byte) constants[1];
                              itemCipherBytes[constants[22]] = (byte) constants[30];
                              itemCipherBytes[constants[0]] = (byte) constants[1];
                              itemCipherBytes[constants[31]] = (byte) constants[90];
                              itemCipherBytes[constants[33]] = (byte) constants[1];
                              itemCipherBytes[constants[34]] = (byte) constants[85];
                              itemCipherBytes[constants[36]] = (byte) constants[1];
                              itemCipherBytes[constants[37]] = (byte) constants[62];
                              itemCipherBytes[constants[38]] = (byte) constants[1];
                              itemCipherBytes[constants[39]] = (byte) constants[70];
                              // This split runs before the try below. If it throws, the error goes
                              // through the socket catch and is shown with the generic
                              // connection-failure message, not the load-error message. The names
                              // are added to items only after the catalog has parsed in full.
                              String[] itemNames = TextUtil.split(itemLine, StringCodec.decryptBlowfish(itemKey, StringCodec.pairsToString(itemCipherBytes)));
                              int itemIndex = constants[1];
                              "".length();
                              if (null != null) {
                                 return;
                              }

                              // Cleared before parsing starts, whatever an earlier pass left in
                              // it, and it is not set again anywhere in this method.
                              Game.pendingError = null;

                              try {
                                 byte[] catalogKeyBytes = new byte[constants[0]];
                                 catalogKeyBytes[constants[1]] = (byte) constants[1];
                                 catalogKeyBytes[constants[2]] = (byte) constants[14];
                                 catalogKeyBytes[constants[4]] = (byte) constants[1];
                                 catalogKeyBytes[constants[5]] = (byte) constants[23];
                                 catalogKeyBytes[constants[7]] = (byte) constants[1];
                                 catalogKeyBytes[constants[8]] = (byte) constants[17];
                                 catalogKeyBytes[constants[9]] = (byte) constants[1];
                                 catalogKeyBytes[constants[10]] = (byte) constants[90];
                                 catalogKeyBytes[constants[12]] = (byte) constants[1];
                                 catalogKeyBytes[constants[13]] = (byte) constants[23];
                                 catalogKeyBytes[constants[15]] = (byte) constants[1];
                                 catalogKeyBytes[constants[16]] = (byte) constants[6];
                                 catalogKeyBytes[constants[18]] = (byte) constants[1];
                                 catalogKeyBytes[constants[19]] = (byte) constants[91];
                                 catalogKeyBytes[constants[21]] = (byte) constants[1];
                                 catalogKeyBytes[constants[22]] = (byte) constants[51];
                                 String catalogKey = StringCodec.pairsToString(catalogKeyBytes);
                                 byte[] catalogCipherBytes = new byte[constants[40]];
                                 catalogCipherBytes[constants[1]] = (byte) constants[1];
                                 catalogCipherBytes[constants[2]] = (byte) constants[17];
                                 catalogCipherBytes[constants[4]] = (byte) constants[1];
                                 catalogCipherBytes[constants[5]] = (byte) constants[42];
                                 catalogCipherBytes[constants[7]] = (byte) constants[1];
                                 catalogCipherBytes[constants[8]] = (byte) constants[92];
                                 catalogCipherBytes[constants[9]] = (byte) constants[1];
                                 catalogCipherBytes[constants[10]] = (byte) constants[28];
                                 catalogCipherBytes[constants[12]] = (byte) constants[1];
                                 catalogCipherBytes[constants[13]] = (byte) constants[32];
                                 catalogCipherBytes[constants[15]] = (byte) constants[1];
                                 catalogCipherBytes[constants[16]] = (byte) constants[17];
                                 catalogCipherBytes[constants[18]] = (byte) constants[1];
                                 catalogCipherBytes[constants[19]] = (byte) constants[24];
                                 catalogCipherBytes[constants[21]] = (byte) constants[1];
                                 catalogCipherBytes[constants[22]] = (byte) constants[30];
                                 catalogCipherBytes[constants[0]] = (byte) constants[1];
                                 catalogCipherBytes[constants[31]] = (byte) constants[90];
                                 catalogCipherBytes[constants[33]] = (byte) constants[1];
                                 catalogCipherBytes[constants[34]] = (byte) constants[85];
                                 catalogCipherBytes[constants[36]] = (byte) constants[1];
                                 catalogCipherBytes[constants[37]] = (byte) constants[62];
                                 catalogCipherBytes[constants[38]] = (byte) constants[1];
                                 catalogCipherBytes[constants[39]] = (byte) constants[70];
                                 // Each element of entries describes one catalog entry. An empty
                                 // catalog line yields as many entries as TextUtil.split returns
                                 // for it, and the loop below then runs that many times.
                                 String[] entries = TextUtil.split(catalogLine, StringCodec.decryptBlowfish(catalogKey, StringCodec.pairsToString(catalogCipherBytes)));
                                 // The five MainMidlet arrays are replaced before any entry is
                                 // parsed, and they share one index. If entry k fails to parse,
                                 // the arrays stay in place with entries 0 to k - 1 filled and the
                                 // rest at their defaults: null for the strings and 0 for the
                                 // numbers.
                                 MainMidlet.names = new String[entries.length];
                                 MainMidlet.titles = new String[entries.length];
                                 MainMidlet.sizes = new short[entries.length];
                                 MainMidlet.flags = new byte[entries.length];
                                 MainMidlet.ids = new int[entries.length];
                                 int entryIndex = constants[1];
                                 "".length();
                                 if (-"  ".length() > 0) {
                                    return;
                                 }

                                 for (; !isAtLeast(entryIndex, entries.length); entryIndex++) {
                                    // Each entry is trimmed, then split on its own separator into
                                    // fields: name, title, a short value and a byte value. Fields
                                    // after the fourth are ignored.
                                    String entry = entries[entryIndex].trim();
                                    byte[] entryKeyBytes = new byte[constants[0]];
                                    entryKeyBytes[constants[1]] = (byte) constants[1];
                                    entryKeyBytes[constants[2]] = (byte) constants[93];
                                    entryKeyBytes[constants[4]] = (byte) constants[1];
                                    entryKeyBytes[constants[5]] = (byte) constants[3];
                                    entryKeyBytes[constants[7]] = (byte) constants[1];
                                    entryKeyBytes[constants[8]] = (byte) constants[83];
                                    entryKeyBytes[constants[9]] = (byte) constants[1];
                                    entryKeyBytes[constants[10]] = (byte) constants[91];
                                    entryKeyBytes[constants[12]] = (byte) constants[1];
                                    entryKeyBytes[constants[13]] = (byte) constants[23];
                                    entryKeyBytes[constants[15]] = (byte) constants[1];
                                    entryKeyBytes[constants[16]] = (byte) constants[3];
                                    entryKeyBytes[constants[18]] = (byte) constants[1];
                                    entryKeyBytes[constants[19]] = (byte) constants[65];
                                    entryKeyBytes[constants[21]] = (byte) constants[1];
                                    entryKeyBytes[constants[22]] = (byte) constants[20];
                                    String entryKey = StringCodec.pairsToString(entryKeyBytes);
                                    byte[] entryCipherBytes = new byte[constants[40]];
                                    entryCipherBytes[constants[1]] = (byte) constants[1];
                                    entryCipherBytes[constants[2]] = (byte) constants[51];
                                    entryCipherBytes[constants[4]] = (byte) constants[1];
                                    entryCipherBytes[constants[5]] = (byte) constants[94];
                                    entryCipherBytes[constants[7]] = (byte) constants[1];
                                    entryCipherBytes[constants[8]] = (byte) constants[75];
                                    entryCipherBytes[constants[9]] = (byte) constants[1];
                                    entryCipherBytes[constants[10]] = (byte) constants[20];
                                    entryCipherBytes[constants[12]] = (byte) constants[1];
                                    entryCipherBytes[constants[13]] = (byte) constants[23];
                                    entryCipherBytes[constants[15]] = (byte) constants[1];
                                    entryCipherBytes[constants[16]] = (byte) constants[17];
                                    entryCipherBytes[constants[18]] = (byte) constants[1];
                                    entryCipherBytes[constants[19]] = (byte) constants[95];
                                    entryCipherBytes[constants[21]] = (byte) constants[1];
                                    entryCipherBytes[constants[22]] = (byte) constants[96];
                                    entryCipherBytes[constants[0]] = (byte) constants[1];
                                    entryCipherBytes[constants[31]] = (byte) constants[97];
                                    entryCipherBytes[constants[33]] = (byte) constants[1];
                                    entryCipherBytes[constants[34]] = (byte) constants[81];
                                    entryCipherBytes[constants[36]] = (byte) constants[1];
                                    entryCipherBytes[constants[37]] = (byte) constants[23];
                                    entryCipherBytes[constants[38]] = (byte) constants[1];
                                    entryCipherBytes[constants[39]] = (byte) constants[70];
                                    String[] fields = TextUtil.split(entry, StringCodec.decryptBlowfish(entryKey, StringCodec.pairsToString(entryCipherBytes)));
                                    // The indices constants[1], [2], [4] and [5] are 0, 1, 2 and
                                    // 3, so the four reads are fields[0] to fields[3]. An entry
                                    // with fewer than four fields throws
                                    // ArrayIndexOutOfBoundsException, and the load-error catch
                                    // reports it.
                                    MainMidlet.names[entryIndex] = fields[constants[1]];
                                    MainMidlet.titles[entryIndex] = fields[constants[2]];
                                    // Short.parseShort accepts -32768 to 32767, so a value such as
                                    // 40000, or a field that is not a number, throws
                                    // NumberFormatException and ends the load through the same
                                    // catch. Byte.parseByte on the next line accepts only -128 to
                                    // 127.
                                    MainMidlet.sizes[entryIndex] = Short.parseShort(fields[constants[4]]);
                                    MainMidlet.flags[entryIndex] = Byte.parseByte(fields[constants[5]]);
                                    // ids records each entry's position within this catalog line,
                                    // so ids[i] == i straight after a load.
                                    MainMidlet.ids[entryIndex] = entryIndex;
                                 }

                                 // The lines and the entries are kept only once the whole table has
                                 // been read, so a pass that fails adds nothing that the next pass
                                 // adds again.
                                 // header, body and footer are added in that order. Every round
                                 // that reaches this point adds three more entries.
                                 MessageLog.log.addElement(header);
                                 // The body goes into the log as a single element, separators
                                 // included, and is not split back into lines.
                                 MessageLog.log.addElement(body.toString());
                                 MessageLog.log.addElement(footer);

                                 // Item names are appended one trimmed element each, and only
                                 // after every catalog entry has parsed. Nothing removes earlier
                                 // names, so every further full load appends the whole list again.
                                 for (; !isAtLeast(itemIndex, itemNames.length); itemIndex++) {
                                    items.addElement(itemNames[itemIndex].trim());
                                 }

                                 // The follow-up calls run in this order: save the catalog,
                                 // RecordStorage.decodeAndLog, Game.reload, then Game.screen.init.
                                 // An exception from any of them goes to the load-error catch, but
                                 // the log entries and item names added above stay.
                                 MainMidlet.saveCatalog();
                                 RecordStorage.decodeAndLog();
                                 Game.reload();
                                 Game.screen.init();
                                 // constants[1] is 0, so this stores false and the while loop
                                 // opens a new connection on its next pass.
                                 loaded = constants[1] != 0;
                              } catch (Exception loadError) {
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
                                 String errorKey = StringCodec.pairsToString(errorKeyBytes);
                                 // The error message uses a longer cipher table, with its length
                                 // taken from constants[98], and the same index pattern continued
                                 // over more constants entries.
                                 byte[] errorCipherBytes = new byte[constants[98]];
                                 errorCipherBytes[constants[1]] = (byte) constants[1];
                                 errorCipherBytes[constants[2]] = (byte) constants[99];
                                 errorCipherBytes[constants[4]] = (byte) constants[1];
                                 errorCipherBytes[constants[5]] = (byte) constants[35];
                                 errorCipherBytes[constants[7]] = (byte) constants[1];
                                 errorCipherBytes[constants[8]] = (byte) constants[91];
                                 errorCipherBytes[constants[9]] = (byte) constants[1];
                                 errorCipherBytes[constants[10]] = (byte) constants[82];
                                 errorCipherBytes[constants[12]] = (byte) constants[1];
                                 errorCipherBytes[constants[13]] = (byte) constants[100];
                                 errorCipherBytes[constants[15]] = (byte) constants[1];
                                 errorCipherBytes[constants[16]] = (byte) constants[67];
                                 errorCipherBytes[constants[18]] = (byte) constants[1];
                                 errorCipherBytes[constants[19]] = (byte) constants[45];
                                 errorCipherBytes[constants[21]] = (byte) constants[1];
                                 errorCipherBytes[constants[22]] = (byte) constants[101];
                                 errorCipherBytes[constants[0]] = (byte) constants[1];
                                 errorCipherBytes[constants[31]] = (byte) constants[48];
                                 errorCipherBytes[constants[33]] = (byte) constants[1];
                                 errorCipherBytes[constants[34]] = (byte) constants[102];
                                 errorCipherBytes[constants[36]] = (byte) constants[1];
                                 errorCipherBytes[constants[37]] = (byte) constants[91];
                                 errorCipherBytes[constants[38]] = (byte) constants[1];
                                 errorCipherBytes[constants[39]] = (byte) constants[77];
                                 errorCipherBytes[constants[40]] = (byte) constants[1];
                                 errorCipherBytes[constants[41]] = (byte) constants[103];
                                 errorCipherBytes[constants[43]] = (byte) constants[1];
                                 errorCipherBytes[constants[44]] = (byte) constants[6];
                                 errorCipherBytes[constants[46]] = (byte) constants[1];
                                 errorCipherBytes[constants[47]] = (byte) constants[6];
                                 errorCipherBytes[constants[49]] = (byte) constants[1];
                                 errorCipherBytes[constants[50]] = (byte) constants[51];
                                 errorCipherBytes[constants[52]] = (byte) constants[1];
                                 errorCipherBytes[constants[53]] = (byte) constants[6];
                                 errorCipherBytes[constants[54]] = (byte) constants[1];
                                 errorCipherBytes[constants[55]] = (byte) constants[62];
                                 errorCipherBytes[constants[57]] = (byte) constants[1];
                                 errorCipherBytes[constants[58]] = (byte) constants[67];
                                 errorCipherBytes[constants[60]] = (byte) constants[1];
                                 errorCipherBytes[constants[61]] = (byte) constants[76];
                                 errorCipherBytes[constants[63]] = (byte) constants[1];
                                 errorCipherBytes[constants[64]] = (byte) constants[104];
                                 errorCipherBytes[constants[66]] = (byte) constants[1];
                                 errorCipherBytes[constants[67]] = (byte) constants[85];
                                 errorCipherBytes[constants[68]] = (byte) constants[1];
                                 errorCipherBytes[constants[69]] = (byte) constants[32];
                                 errorCipherBytes[constants[71]] = (byte) constants[1];
                                 errorCipherBytes[constants[72]] = (byte) constants[100];
                                 errorCipherBytes[constants[23]] = (byte) constants[1];
                                 errorCipherBytes[constants[82]] = (byte) constants[30];
                                 errorCipherBytes[constants[6]] = (byte) constants[1];
                                 errorCipherBytes[constants[17]] = (byte) constants[78];
                                 errorCipherBytes[constants[51]] = (byte) constants[1];
                                 errorCipherBytes[constants[90]] = (byte) constants[23];
                                 errorCipherBytes[constants[20]] = (byte) constants[1];
                                 errorCipherBytes[constants[3]] = (byte) constants[93];
                                 errorCipherBytes[constants[65]] = (byte) constants[1];
                                 errorCipherBytes[constants[84]] = (byte) constants[42];
                                 errorCipherBytes[constants[105]] = (byte) constants[1];
                                 errorCipherBytes[constants[106]] = (byte) constants[95];
                                 errorCipherBytes[constants[107]] = (byte) constants[1];
                                 errorCipherBytes[constants[70]] = (byte) constants[48];
                                 errorCipherBytes[constants[108]] = (byte) constants[1];
                                 errorCipherBytes[constants[109]] = (byte) constants[32];
                                 errorCipherBytes[constants[110]] = (byte) constants[1];
                                 errorCipherBytes[constants[96]] = (byte) constants[101];
                                 errorCipherBytes[constants[103]] = (byte) constants[1];
                                 errorCipherBytes[constants[94]] = (byte) constants[102];
                                 errorCipherBytes[constants[111]] = (byte) constants[1];
                                 errorCipherBytes[constants[112]] = (byte) constants[6];
                                 errorCipherBytes[constants[113]] = (byte) constants[1];
                                 errorCipherBytes[constants[35]] = (byte) constants[80];
                                 errorCipherBytes[constants[75]] = (byte) constants[1];
                                 errorCipherBytes[constants[25]] = (byte) constants[45];
                                 errorCipherBytes[constants[114]] = (byte) constants[1];
                                 errorCipherBytes[constants[26]] = (byte) constants[82];
                                 errorCipherBytes[constants[115]] = (byte) constants[1];
                                 errorCipherBytes[constants[77]] = (byte) constants[45];
                                 errorCipherBytes[constants[88]] = (byte) constants[1];
                                 errorCipherBytes[constants[81]] = (byte) constants[100];
                                 errorCipherBytes[constants[28]] = (byte) constants[1];
                                 errorCipherBytes[constants[80]] = (byte) constants[104];
                                 errorCipherBytes[constants[116]] = (byte) constants[1];
                                 errorCipherBytes[constants[24]] = (byte) constants[26];
                                 errorCipherBytes[constants[32]] = (byte) constants[1];
                                 errorCipherBytes[constants[89]] = (byte) constants[77];
                                 errorCipherBytes[constants[86]] = (byte) constants[1];
                                 errorCipherBytes[constants[101]] = (byte) constants[70];
                                 // Only this fixed text reaches Game.showError, so the message
                                 // looks the same whichever field or call failed.
                                 Game.showError(StringCodec.decryptBlowfish(errorKey, StringCodec.pairsToString(errorCipherBytes)));
                                 "".length();
                                 if (" ".length() << (" ".length() << " ".length()) < " ".length() << (" ".length() << " ".length())) {
                                    return;
                                 }
                                 // Jumps to the normal close after the block rather than to the
                                 // catch, so a load error is not reported a second time as a
                                 // connection failure.
                                 break session;
                              }

                              "".length();
                              if ((((0x47 ^ 0x64) << " ".length() ^ (0x3a ^ 0x41)) & (0x24 ^ 0x61 ^ (0x70 ^ 0x7f) << "   ".length() ^ -" ".length())) != 0) {
                                 return;
                              }
                           } else {
                              // When the reply does not match, the server's next line is shown as
                              // the error text. If the server has already closed, readLine returns
                              // null and showError receives null.
                              Game.showError(reader.readLine());
                           }
                        } catch (Throwable failure) {
                           primaryError = failure;
                           if (isNotNull(socket)) {
                              socket.close();
                           }

                           throw primaryError;
                        }
                     }

                     // The normal exit, reached after a full load, after a load error, or after an
                     // unmatched reply. The socket is closed in each case.
                     if (isNotNull(socket)) {
                        socket.close();
                        "".length();
                        if (" ".length() << " ".length() < " ".length()) {
                           return;
                        }
                     }
                     // Starts the next pass straight away. The loop condition is checked first,
                     // and the pass then begins with the usual sleep.
                     continue;
                  } catch (Throwable failure) {
                     if (isNull(primaryError)) {
                        primaryError = failure;
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) == -" ".length()) {
                           return;
                        }
                     } else if (isNotSame(primaryError, failure)) {
                        primaryError.addSuppressed(failure);
                     }

                     throw primaryError;
                  }
               } catch (Exception ex) {
                  ex.printStackTrace();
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
                  String failKey = StringCodec.pairsToString(failKeyBytes);
                  // The failure message is decrypted from tables whose index and value slots reuse
                  // the same constants entries as the other tables, with the length taken from
                  // constants[117].
                  byte[] failCipherBytes = new byte[constants[117]];
                  failCipherBytes[constants[1]] = (byte) constants[1];
                  failCipherBytes[constants[2]] = (byte) constants[24];
                  failCipherBytes[constants[4]] = (byte) constants[1];
                  failCipherBytes[constants[5]] = (byte) constants[102];
                  failCipherBytes[constants[7]] = (byte) constants[1];
                  failCipherBytes[constants[8]] = (byte) constants[96];
                  failCipherBytes[constants[9]] = (byte) constants[1];
                  failCipherBytes[constants[10]] = (byte) constants[117];
                  failCipherBytes[constants[12]] = (byte) constants[1];
                  failCipherBytes[constants[13]] = (byte) constants[35];
                  failCipherBytes[constants[15]] = (byte) constants[1];
                  failCipherBytes[constants[16]] = (byte) constants[96];
                  failCipherBytes[constants[18]] = (byte) constants[1];
                  failCipherBytes[constants[19]] = (byte) constants[92];
                  failCipherBytes[constants[21]] = (byte) constants[1];
                  failCipherBytes[constants[22]] = (byte) constants[93];
                  failCipherBytes[constants[0]] = (byte) constants[1];
                  failCipherBytes[constants[31]] = (byte) constants[81];
                  failCipherBytes[constants[33]] = (byte) constants[1];
                  failCipherBytes[constants[34]] = (byte) constants[99];
                  failCipherBytes[constants[36]] = (byte) constants[1];
                  failCipherBytes[constants[37]] = (byte) constants[90];
                  failCipherBytes[constants[38]] = (byte) constants[1];
                  failCipherBytes[constants[39]] = (byte) constants[27];
                  failCipherBytes[constants[40]] = (byte) constants[1];
                  failCipherBytes[constants[41]] = (byte) constants[14];
                  failCipherBytes[constants[43]] = (byte) constants[1];
                  failCipherBytes[constants[44]] = (byte) constants[91];
                  failCipherBytes[constants[46]] = (byte) constants[1];
                  failCipherBytes[constants[47]] = (byte) constants[116];
                  failCipherBytes[constants[49]] = (byte) constants[1];
                  failCipherBytes[constants[50]] = (byte) constants[27];
                  failCipherBytes[constants[52]] = (byte) constants[1];
                  failCipherBytes[constants[53]] = (byte) constants[82];
                  failCipherBytes[constants[54]] = (byte) constants[1];
                  failCipherBytes[constants[55]] = (byte) constants[11];
                  failCipherBytes[constants[57]] = (byte) constants[1];
                  failCipherBytes[constants[58]] = (byte) constants[101];
                  failCipherBytes[constants[60]] = (byte) constants[1];
                  failCipherBytes[constants[61]] = (byte) constants[89];
                  failCipherBytes[constants[63]] = (byte) constants[1];
                  failCipherBytes[constants[64]] = (byte) constants[113];
                  failCipherBytes[constants[66]] = (byte) constants[1];
                  failCipherBytes[constants[67]] = (byte) constants[103];
                  failCipherBytes[constants[68]] = (byte) constants[1];
                  failCipherBytes[constants[69]] = (byte) constants[88];
                  failCipherBytes[constants[71]] = (byte) constants[1];
                  failCipherBytes[constants[72]] = (byte) constants[67];
                  failCipherBytes[constants[23]] = (byte) constants[1];
                  failCipherBytes[constants[82]] = (byte) constants[87];
                  failCipherBytes[constants[6]] = (byte) constants[1];
                  failCipherBytes[constants[17]] = (byte) constants[88];
                  failCipherBytes[constants[51]] = (byte) constants[1];
                  failCipherBytes[constants[90]] = (byte) constants[76];
                  failCipherBytes[constants[20]] = (byte) constants[1];
                  failCipherBytes[constants[3]] = (byte) constants[113];
                  failCipherBytes[constants[65]] = (byte) constants[1];
                  failCipherBytes[constants[84]] = (byte) constants[84];
                  failCipherBytes[constants[105]] = (byte) constants[1];
                  failCipherBytes[constants[106]] = (byte) constants[45];
                  failCipherBytes[constants[107]] = (byte) constants[1];
                  failCipherBytes[constants[70]] = (byte) constants[113];
                  failCipherBytes[constants[108]] = (byte) constants[1];
                  failCipherBytes[constants[109]] = (byte) constants[81];
                  failCipherBytes[constants[110]] = (byte) constants[1];
                  failCipherBytes[constants[96]] = (byte) constants[51];
                  failCipherBytes[constants[103]] = (byte) constants[1];
                  failCipherBytes[constants[94]] = (byte) constants[28];
                  failCipherBytes[constants[111]] = (byte) constants[1];
                  failCipherBytes[constants[112]] = (byte) constants[72];
                  failCipherBytes[constants[113]] = (byte) constants[1];
                  failCipherBytes[constants[35]] = (byte) constants[30];
                  failCipherBytes[constants[75]] = (byte) constants[1];
                  failCipherBytes[constants[25]] = (byte) constants[101];
                  failCipherBytes[constants[114]] = (byte) constants[1];
                  failCipherBytes[constants[26]] = (byte) constants[51];
                  failCipherBytes[constants[115]] = (byte) constants[1];
                  failCipherBytes[constants[77]] = (byte) constants[17];
                  failCipherBytes[constants[88]] = (byte) constants[1];
                  failCipherBytes[constants[81]] = (byte) constants[78];
                  failCipherBytes[constants[28]] = (byte) constants[1];
                  failCipherBytes[constants[80]] = (byte) constants[28];
                  failCipherBytes[constants[116]] = (byte) constants[1];
                  failCipherBytes[constants[24]] = (byte) constants[99];
                  failCipherBytes[constants[32]] = (byte) constants[1];
                  failCipherBytes[constants[89]] = (byte) constants[6];
                  failCipherBytes[constants[86]] = (byte) constants[1];
                  failCipherBytes[constants[101]] = (byte) constants[32];
                  failCipherBytes[constants[98]] = (byte) constants[1];
                  failCipherBytes[constants[100]] = (byte) constants[114];
                  failCipherBytes[constants[79]] = (byte) constants[1];
                  failCipherBytes[constants[118]] = (byte) constants[48];
                  failCipherBytes[constants[119]] = (byte) constants[1];
                  failCipherBytes[constants[120]] = (byte) constants[62];
                  failCipherBytes[constants[121]] = (byte) constants[1];
                  failCipherBytes[constants[122]] = (byte) constants[80];
                  failCipherBytes[constants[123]] = (byte) constants[1];
                  failCipherBytes[constants[83]] = (byte) constants[74];
                  failCipherBytes[constants[74]] = (byte) constants[1];
                  failCipherBytes[constants[91]] = (byte) constants[116];
                  failCipherBytes[constants[14]] = (byte) constants[1];
                  failCipherBytes[constants[93]] = (byte) constants[93];
                  failCipherBytes[constants[11]] = (byte) constants[1];
                  failCipherBytes[constants[62]] = (byte) constants[88];
                  failCipherBytes[constants[85]] = (byte) constants[1];
                  failCipherBytes[constants[99]] = (byte) constants[14];
                  failCipherBytes[constants[30]] = (byte) constants[1];
                  failCipherBytes[constants[59]] = (byte) constants[62];
                  failCipherBytes[constants[42]] = (byte) constants[1];
                  failCipherBytes[constants[48]] = (byte) constants[70];
                  failCipherBytes[constants[29]] = (byte) constants[1];
                  failCipherBytes[constants[56]] = (byte) constants[70];
                  // If building or showing this message throws, the catch below takes the
                  // exception and the pass still ends without any further report.
                  Game.showError(StringCodec.decryptBlowfish(failKey, StringCodec.pairsToString(failCipherBytes)));
               }
            } catch (Exception ignored) {
               continue;
            }

            "".length();
            if (null != null) {
               return;
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Fills all 124 entries at run time from string lengths, XOR, shifts and sums. For example,
    * constants[0] is 1 << (1 << (1 << 1)) = 16 and constants[40] is 3 << 3 = 24. Entries act as
    * lengths, indices and byte values for the tables in poll and as the port. Several tables read
    * the same entry, so a change to one entry affects each of them.
    */
   private static void initConstants() {
      constants = new int[124];
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // (1 << 1) & ~(1 << 1) is 2 & ~2, which clears the only set bit and gives 0. This entry
      // serves as index 0, as the zero byte value, and as the false value of each flag written as
      // constants[1] != 0.
      constants[1] = " ".length() << " ".length() & ~(" ".length() << " ".length());
      // 1: used as index 1, and as the true value of each flag written as constants[2] != 0, such
      // as greeted and the writer's autoflush.
      constants[2] = " ".length();
      constants[3] = 0x33 ^ 4;
      // 1 << 1 = 2, used as index 2 into the entry fields, so fields[constants[4]] is the third
      // field.
      constants[4] = " ".length() << " ".length();
      // The length of three spaces is 3, used as index 3, the byte field of a catalog entry.
      constants[5] = "   ".length();
      constants[6] = (4 ^ 0x1d) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = (0x9f ^ 0x94) << "   ".length() ^ (0x26 ^ 0x7b);
      constants[9] = "   ".length() << " ".length();
      constants[10] = (0x2e ^ 0x7b) << " ".length() ^ 98 + 104 - 69 + 40;
      constants[11] = (0x5e ^ 0x47 ^ (0x16 ^ 3) << " ".length()) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0x49 ^ 0x40;
      constants[14] = ((0x2d ^ 2) << (" ".length() << " ".length()) ^ 36 + 149 - 24 + 4) << (" ".length() << " ".length());
      constants[15] = (0xb7 ^ 0xb2) << " ".length();
      constants[16] = (0x9f ^ 0x90) << "   ".length() ^ (0x21 ^ 0x52);
      constants[17] = 6 ^ 9 ^ (0x52 ^ 0x5d) << (" ".length() << " ".length());
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0x82 ^ 0x8f;
      constants[20] = (0x62 ^ 0x27 ^ (0x90 ^ 0xbf) << " ".length()) << " ".length();
      constants[21] = ((0x66 ^ 0x61) << (" ".length() << " ".length()) ^ (0xd9 ^ 0xc2)) << " ".length();
      constants[22] = (0x13 ^ 0x34) << (" ".length() << " ".length()) ^ 110 + 27 - 27 + 37;
      // 3 << (1 << (1 << 1)) = 3 << 4 = 48, the length of the host cipher table.
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = (0x56 ^ 0x5d) << (" ".length() << " ".length()) ^ 125 + 20 - 47 + 29;
      constants[25] = 0xa ^ 0x43;
      constants[26] = 0x38 ^ 0x73;
      constants[27] = 0xa ^ 0x7d;
      constants[28] = (0x73 ^ 0x76) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (0xac ^ 0x9b) << " ".length();
      constants[30] = (0xb3 ^ 0xa8 ^ (0xbd ^ 0xaa) << " ".length()) << " ".length();
      constants[31] = (0x6a ^ 0x21) << " ".length() ^ 124 + 119 - 111 + 3;
      constants[32] = (0x3c ^ 0x29) << (" ".length() << " ".length());
      constants[33] = ((0x59 ^ 0x1e) << " ".length() ^ 99 + 85 - 57 + 8) << " ".length();
      constants[34] = 0x38 ^ 0x2b;
      constants[35] = 0x22 ^ 0x65;
      constants[36] = (88 + 111 - 132 + 104 ^ (0xe1 ^ 0xb6) << " ".length()) << (" ".length() << " ".length());
      constants[37] = (0xb0 ^ 0xa9) << " ".length() ^ (0xa5 ^ 0x82);
      constants[38] = (0x57 ^ 0x5c) << " ".length();
      constants[39] = (0xa7 ^ 0x8e) & ~(0x9c ^ 0xb5) ^ (0x77 ^ 0x60);
      // 3 << 3 = 24, the length shared by the reply, body-separator, item, catalog and entry
      // cipher tables.
      constants[40] = "   ".length() << "   ".length();
      constants[41] = (0x7f ^ 0x20) << " ".length() ^ 101 + 3 - 69 + 132;
      constants[42] = (0xa4 ^ 0xc5 ^ (0x7e ^ 0x43) << " ".length()) << (" ".length() << " ".length());
      constants[43] = (0x6f ^ 0x42 ^ " ".length() << (0x9d ^ 0x98)) << " ".length();
      constants[44] = 0x94 ^ 0x8f;
      constants[45] = (0x1a ^ 7) << (" ".length() << " ".length());
      constants[46] = (0x7b ^ 0x14 ^ (0xa4 ^ 0xa9) << "   ".length()) << (" ".length() << " ".length());
      constants[47] = 0x93 ^ 0x8e;
      constants[48] = 0x44 ^ 0x79 ^ (0x7a ^ 0x7f) << (" ".length() << (" ".length() << " ".length()));
      constants[49] = (0x6e ^ 0x43 ^ (0xb0 ^ 0xa1) << " ".length()) << " ".length();
      constants[50] = 0x8a ^ 0xb5 ^ " ".length() << (0x2e ^ 0x2b);
      constants[51] = (0xa0 ^ 0xaf ^ " ".length() << " ".length()) << (" ".length() << " ".length());
      constants[52] = " ".length() << (0x63 ^ 0x66);
      constants[53] = (0xc1 ^ 0x8e) & ~(0x26 ^ 0x69) ^ (0x3c ^ 0x1d);
      constants[54] = ((0xac ^ 0xb9) << (" ".length() << " ".length()) ^ (0xff ^ 0xba)) << " ".length();
      constants[55] = 0x32 ^ 0x51 ^ " ".length() << ("   ".length() << " ".length());
      constants[56] = 0x2d ^ 0x76 ^ (0x33 ^ 0x3e) << (" ".length() << " ".length());
      constants[57] = ("   ".length() << " ".length() ^ (0x78 ^ 0x77)) << (" ".length() << " ".length());
      constants[58] = 0x22 ^ 7;
      constants[59] = 0x36 ^ 0x5d;
      constants[60] = ((0xbb ^ 0x8c) << " ".length() ^ (0xd2 ^ 0xaf)) << " ".length();
      constants[61] = (0x1e ^ 0x1b) << " ".length() ^ (0x48 ^ 0x65);
      constants[62] = (0x71 ^ 0x7e) << (" ".length() << " ".length()) ^ (0x76 ^ 0x2d);
      constants[63] = (0x6d ^ 0x68) << "   ".length();
      constants[64] = 0x5d ^ 0x74;
      constants[65] = (112 + 39 - 129 + 133 ^ (0x7b ^ 0x5c) << (" ".length() << " ".length())) << "   ".length();
      constants[66] = (0xa4 ^ 0x8b ^ (0xa2 ^ 0xbf) << " ".length()) << " ".length();
      constants[67] = (0x81 ^ 0xa0) << " ".length() ^ (0x6b ^ 2);
      constants[68] = (0x62 ^ 0x69) << (" ".length() << " ".length());
      constants[69] = 0x3c ^ 0x6d ^ (0x54 ^ 0x4b) << (" ".length() << " ".length());
      constants[70] = (0x20 ^ 0xb) << " ".length() ^ (0xc5 ^ 0xae);
      constants[71] = (0x72 ^ 0x65) << " ".length();
      constants[72] = 0x1c ^ 0x33;
      // In Java a shift binds more loosely than + and -, so each inner shift applies to the whole
      // sum before it, and the final << 1 doubles the entire expression. Evaluate the complete
      // line by hand before changing any term, or the port moves.
      constants[73] = (392 + 538 - 804 + 955 << " ".length()) + (481 + 830 - 1167 + 691) - (559 + 160 - 304 + 244 << (" ".length() << " ".length())) + (520 + 218 - 378 + 383 << (" ".length() << " ".length())) << " ".length();
      constants[74] = ((0xfa ^ 0xa1) << " ".length() ^ 134 + 50 - 118 + 69) << " ".length();
      constants[75] = (0x19 ^ 0x10) << "   ".length();
      constants[76] = 65 + 92 - -37 + 53 ^ (0x43 ^ 0x62) << (" ".length() << " ".length());
      constants[77] = 0x66 ^ 0x2b;
      constants[78] = 73 + 110 - 137 + 81 ^ (0x3a ^ 0x3f) << " ".length();
      constants[79] = (0x91 ^ 0xbc) << " ".length();
      constants[80] = 0xe ^ 0x5f;
      constants[81] = 0xe6 ^ 0xa9;
      constants[82] = 0x4b ^ 0x7a;
      constants[83] = (0x57 ^ 0x42) << " ".length() ^ (0x41 ^ 0xa);
      constants[84] = 0x14 ^ 0x2d;
      constants[85] = (0x31 ^ 0x3c) << "   ".length();
      constants[86] = (0x48 ^ 0x63) << " ".length();
      constants[87] = 0x12 ^ 0x5f ^ (0x2a ^ 0x27) << (" ".length() << " ".length());
      constants[88] = ((9 ^ 0x1e) << "   ".length() ^ 83 + 4 - 1 + 73) << " ".length();
      constants[89] = 0xf9 ^ 0xac;
      constants[90] = 0xb2 ^ 0x8f ^ " ".length() << "   ".length();
      constants[91] = 0x41 ^ 0 ^ (0x90 ^ 0x81) << " ".length();
      constants[92] = (0x83 ^ 0xba) << " ".length();
      constants[93] = 0xd0 ^ 0xa3 ^ (0xaa ^ 0xa1) << " ".length();
      constants[94] = 0xd1 ^ 0x92;
      constants[95] = 129 + 71 - 132 + 151 ^ (0x93 ^ 0xc6) << " ".length();
      constants[96] = 215 + 33 - 82 + 53 ^ (0xf0 ^ 0xbd) << " ".length();
      constants[97] = (0xf0 ^ 0xad ^ (0x4f ^ 0x66) << " ".length()) << "   ".length();
      constants[98] = (0x8c ^ 0x87) << "   ".length();
      constants[99] = 0x27 ^ 0x4e;
      constants[100] = 0xfe ^ 0xa7;
      constants[101] = (0xcb ^ 0xaa) << " ".length() ^ 86 + 19 - 61 + 105;
      constants[102] = (0x7d ^ 0x40) << " ".length();
      constants[103] = (0x41 ^ 0x1e ^ (0x72 ^ 0x4d) << " ".length()) << " ".length();
      constants[104] = (0x41 ^ 0x7a) << " ".length();
      constants[105] = (55 + 101 - 40 + 37 ^ (0x6f ^ 0x4e) << (" ".length() << " ".length())) << " ".length();
      constants[106] = 0x2a ^ 0x11;
      constants[107] = (0x9d ^ 0x92) << (" ".length() << " ".length());
      constants[108] = ((0x2f ^ 0x18) << (" ".length() << " ".length()) ^ 50 + 6 - -49 + 90) << " ".length();
      constants[109] = 0x7b ^ 0x44;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = ((0xbe ^ 0x93) << " ".length() ^ (0x76 ^ 0x3d)) << (" ".length() << " ".length());
      constants[112] = 0x78 ^ 0x3d;
      constants[113] = (0x1d ^ 0x60 ^ (0xb2 ^ 0x9d) << " ".length()) << " ".length();
      constants[114] = (75 + 160 - 82 + 14 ^ (0xc7 ^ 0x86) << " ".length()) << " ".length();
      constants[115] = ((0x19 ^ 0x38) << " ".length() ^ (0xc2 ^ 0x93)) << (" ".length() << " ".length());
      constants[116] = (" ".length() << ("   ".length() << " ".length()) ^ (0xe8 ^ 0x81)) << " ".length();
      constants[117] = ((0x6b ^ 0x66) << "   ".length() ^ (0xd ^ 0x62)) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 0xa7 ^ 0x88 ^ (0xa8 ^ 0xb5) << (" ".length() << " ".length());
      constants[119] = (0xa1 ^ 0xac ^ (0x71 ^ 0x7c) << " ".length()) << (" ".length() << " ".length());
      constants[120] = 0x11 ^ 0x28 ^ (0x2d ^ 0x34) << (" ".length() << " ".length());
      constants[121] = (0x3c ^ 0x13) << " ".length();
      constants[122] = 0x69 ^ 0x36;
      constants[123] = "   ".length() << (0x86 ^ 0x83);
   }

   /**
    * Loop bound test. A loop written as !isAtLeast(i, n) runs for i from its start up to n - 1,
    * and not at all when n is less than or equal to the start.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Compares references, not equals(), so a throwable is never added as suppressed to itself.
    */
   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   /**
    * Plain reference test, used before closing the socket in both exit paths.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Plain reference test, used for a missing body line and for a missing primary failure.
    */
   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Used on a flag turned into 1 or 0, so isNonZero(flag ? 1 : 0) is simply flag.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * isZero(flag ? 1 : 0) is !flag. poll's loop and its pump step both rely on this.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets the static session flags to false and drops the constants table and the items
    * collection. cinitclone rebuilds both and has to run before poll is used again, because every
    * pass reads constants and a full load appends to items.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      items = null;
      greeted = false;
      constants = null;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so no cast happens at run time and the original
      // throwable propagates, whether it is checked or not. The RuntimeException return type lets
      // callers write throw rethrow(t), so the compiler sees that path end.
      throw (T) thrown;
   }
}
