/*
 * Runs a polling loop that, while the public stopped flag is true, waits 3120 ms, opens a socket
 * to a host rebuilt from byte tables, sends ChatScreen.handshake and compares the first reply line
 * with an expected string. On a match it reads an info block, an item line and an entry line, then
 * fills the MainMidlet item arrays, ServerInfo.infoList and the entries list. It then refreshes
 * screen and shop and sets stopped to false, so the loop ends; a mismatch or failure shows an
 * alert and the next pass retries. Every index and size comes from the constants table, filled by
 * the static initializer. A private cache maps short keys to NetLoader objects.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds only static fields and static methods, so every caller shares one cache, one entries list
 * and one set of flags.
 */
public final class NetworkClient2 {
   /**
    * Maps a boxed Short key to a NetLoader; store is the only method here that puts into it, so
    * fetch can cast whatever lookup finds. It is null between clears and the next cinitclone.
    */
   private static ServerLink7 cache;
   /**
    * Loop condition for run: the loop keeps going while this is true, and run sets it to false
    * after a complete load, which ends the loop at its next check. If it is already false when run
    * starts, run returns without connecting.
    */
   public static boolean stopped;
   /**
    * Set to false at the start of each connection and then to the result of comparing the first
    * reply line with the expected string, so after a pass it tells whether that pass's reply
    * matched.
    */
   public static boolean authenticated;
   /**
    * List that run appends the trimmed parts of the entry line to after a complete load; clears
    * sets the field to null and cinitclone replaces it with a new ServerLink4.
    */
   public static ServerLink4 entries;
   /**
    * Starts false; run shows the retry dialog at the top of each pass while it is false and sets
    * it true right after writing the handshake. Only clears puts it back to false.
    */
   public static boolean greeted;
   /**
    * Table of 124 ints from initConstants; run reads it for array sizes, array indexes, the byte
    * values of each string table, the port and the two boolean values. A read before
    * initConstants, or after clears, fails with a NullPointerException.
    */
   private static int[] constants;

   static {
      // Runs before cinitclone, so at this point neither the constants table nor the two
      // containers exist yet.
      Static.regClass(96);
      // Builds all static state when the class is first initialized, so run, store and fetch find
      // a filled table and both containers on first use.
      cinitclone();
   }

   /**
    * Rebuilds the constants table and replaces both containers; it is the way back to a working
    * state after clears. The previous cache and entries objects are no longer referenced by this
    * class afterwards, so loaders stored before are no longer reachable through fetch.
    */
   public static void cinitclone() {
      // initConstants takes no input, so the table gets the same values on every call.
      initConstants();
      // A fresh cache for store and fetch.
      cache = new ServerLink7();
      // The list that run appends entry parts to after a full load.
      entries = new ServerLink4();
   }

   /**
    * Registers a loader under its flags value boxed as Short, so a later fetch with the same short
    * number finds it. Loaders with equal flags share one key. After clears this fails with a
    * NullPointerException because cache is null.
    */
   public static void store(NetLoader loader) {
      cache.put(new Short(loader.flags), loader);
   }

   /**
    * Looks up the loader stored for id; the cast holds because the private cache is only written
    * by store, which puts only NetLoader values. After clears this fails with a
    * NullPointerException because cache is null.
    */
   public static NetLoader fetch(short id) {
      return (NetLoader)cache.lookup(new Short(id));
   }

   // Polls the server every 3120 ms while the flag is set; a successful load clears it.
   public static void run() {
      // The catch at the end of each pass takes every Exception, so only throwables that are not
      // Exceptions, such as Errors, reach the catch of this try; sneakyThrow rethrows them
      // unchanged and run ends.
      try {
         "".length();
         if(((0x9c ^ 0x99) << (" ".length() << " ".length()) & ~((0xbe ^ 0xbb) << (" ".length() << " ".length()))) > 0) {
            return;
         }

         // Checked at the top of each pass; a full load sets stopped false inside the pass, and
         // the continue after the close brings control straight back here, so the loop exits
         // without sleeping again. Example: three failing passes and then a good one spend at
         // least 4 × 3120 = 12480 ms sleeping.
         while(!isZero(stopped?1:0)) {
            // One whole pass, from the retry dialog to the connect-error alert, sits in this try;
            // an Exception from any of it, including an interruption of the sleep, is dropped by
            // the catch at the bottom and the loop goes on.
            try {
               if(isZero(greeted?1:0)) {
                  // Shown on every pass until one handshake has been written, because greeted is
                  // only set after the println.
                  GameCanvas.showRetryDialog();
               }

               // The wait comes before the connect, so even the first attempt starts 3120 ms after
               // run is called, and a failed attempt is retried no sooner than 3120 ms later. An
               // interrupt here throws InterruptedException, which the catch at the end of the
               // pass swallows, so the loop keeps running.
               Thread.sleep(3120L);
               // Each key table has constants[0] = 16 slots, filled through constants[1], [2],
               // [4], [5], [7], [8], [9], [10], [12], [13], [15], [16], [18], [19], [21] and [22],
               // which hold 0 to 15 in that order; for instance constants[8] works out to 134 ^
               // 131 = 5 and constants[15] to 5 << 1 = 10.
               byte[] hostKeyBytes = new byte[constants[0]];
               hostKeyBytes[constants[1]] = (byte)constants[1];
               hostKeyBytes[constants[2]] = (byte)constants[3];
               hostKeyBytes[constants[4]] = (byte)constants[1];
               hostKeyBytes[constants[5]] = (byte)constants[6];
               hostKeyBytes[constants[7]] = (byte)constants[1];
               hostKeyBytes[constants[8]] = (byte)constants[3];
               hostKeyBytes[constants[9]] = (byte)constants[1];
               hostKeyBytes[constants[10]] = (byte)constants[11];
               hostKeyBytes[constants[12]] = (byte)constants[1];
               hostKeyBytes[constants[13]] = (byte)constants[14];
               hostKeyBytes[constants[15]] = (byte)constants[1];
               hostKeyBytes[constants[16]] = (byte)constants[17];
               hostKeyBytes[constants[18]] = (byte)constants[1];
               hostKeyBytes[constants[19]] = (byte)constants[20];
               hostKeyBytes[constants[21]] = (byte)constants[1];
               hostKeyBytes[constants[22]] = (byte)constants[6];
               // packChars turns the filled table into the key string passed to decryptBlowfish
               // below; the table and the key are rebuilt on every pass, not kept between passes.
               String hostKey = StringCodec.packChars(hostKeyBytes);
               // constants[23] is 3 << 4 = 48, so the host table has 48 slots; after index 15 the
               // indexes continue through constants[0], [31], [33] and on to constants[72], which
               // is 187 ^ 148 = 47.
               byte[] hostBytes = new byte[constants[23]];
               hostBytes[constants[1]] = (byte)constants[1];
               hostBytes[constants[2]] = (byte)constants[24];
               hostBytes[constants[4]] = (byte)constants[1];
               hostBytes[constants[5]] = (byte)constants[25];
               hostBytes[constants[7]] = (byte)constants[1];
               hostBytes[constants[8]] = (byte)constants[26];
               hostBytes[constants[9]] = (byte)constants[1];
               hostBytes[constants[10]] = (byte)constants[27];
               hostBytes[constants[12]] = (byte)constants[1];
               hostBytes[constants[13]] = (byte)constants[28];
               hostBytes[constants[15]] = (byte)constants[1];
               hostBytes[constants[16]] = (byte)constants[24];
               hostBytes[constants[18]] = (byte)constants[1];
               hostBytes[constants[19]] = (byte)constants[29];
               hostBytes[constants[21]] = (byte)constants[1];
               hostBytes[constants[22]] = (byte)constants[30];
               hostBytes[constants[0]] = (byte)constants[1];
               hostBytes[constants[31]] = (byte)constants[32];
               hostBytes[constants[33]] = (byte)constants[1];
               hostBytes[constants[34]] = (byte)constants[35];
               hostBytes[constants[36]] = (byte)constants[1];
               hostBytes[constants[37]] = (byte)constants[27];
               hostBytes[constants[38]] = (byte)constants[1];
               hostBytes[constants[39]] = (byte)constants[3];
               hostBytes[constants[40]] = (byte)constants[1];
               hostBytes[constants[41]] = (byte)constants[42];
               hostBytes[constants[43]] = (byte)constants[1];
               hostBytes[constants[44]] = (byte)constants[45];
               hostBytes[constants[46]] = (byte)constants[1];
               hostBytes[constants[47]] = (byte)constants[48];
               hostBytes[constants[49]] = (byte)constants[1];
               hostBytes[constants[50]] = (byte)constants[51];
               hostBytes[constants[52]] = (byte)constants[1];
               hostBytes[constants[53]] = (byte)constants[27];
               hostBytes[constants[54]] = (byte)constants[1];
               hostBytes[constants[55]] = (byte)constants[56];
               hostBytes[constants[57]] = (byte)constants[1];
               hostBytes[constants[58]] = (byte)constants[59];
               hostBytes[constants[60]] = (byte)constants[1];
               hostBytes[constants[61]] = (byte)constants[62];
               hostBytes[constants[63]] = (byte)constants[1];
               hostBytes[constants[64]] = (byte)constants[65];
               hostBytes[constants[66]] = (byte)constants[1];
               hostBytes[constants[67]] = (byte)constants[27];
               hostBytes[constants[68]] = (byte)constants[1];
               hostBytes[constants[69]] = (byte)constants[70];
               hostBytes[constants[71]] = (byte)constants[1];
               hostBytes[constants[72]] = (byte)constants[70];
               // The host is recomputed on every pass; because this call sits outside the try
               // below, an exception from it ends the pass silently in the last catch and no
               // connect-error alert is shown.
               String host = StringCodec.decryptBlowfish(hostKey, StringCodec.packChars(hostBytes));
               // Taken from one entry of the table built in initConstants, so it is the same on
               // every pass.
               int port = constants[73];

               // An Exception from anywhere below, from the connect to the final close, reaches
               // the catch that prints the stack trace and shows the connect-error alert; other
               // throwables pass through it.
               try {
                  // Holds the first throwable seen while the socket is open, so that a later
                  // failure of close can be attached to it instead of replacing it.
                  Throwable failure = null;
                  Exception ignored = null;

                  try {
                     // If open throws, failure is still null, so the catch below adopts that
                     // exception as failure and rethrows it, and no close is attempted.
                     Socket socket = SocketFactory.open(host, port);

                     // Leaving this block by break skips the remaining reply handling but still
                     // reaches the normal close after it; leaving it by a throwable closes the
                     // socket in the inner catch instead.
                     handled: {
                        // Any throwable in this try, Exception or Error, is caught below so the
                        // socket is closed before the throwable travels on.
                        try {
                           // Both streams belong to the socket and end when it is closed; the
                           // writer and the reader are never closed on their own.
                           OutputStream outputStream = socket.getOutputStream();
                           // constants[2] is 1, so the writer flushes on each println and the
                           // handshake goes out at once; both directions use UTF-8.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                           InputStream inputStream = socket.getInputStream();
                           // Every read below goes through this reader; readLine returns null at
                           // end of stream, and the trim of the first reply then throws
                           // NullPointerException, which ends up as the connect-error alert.
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                           // The handshake is sent only while authenticated is false.
                           // Each pass opens a new connection, which gets the handshake again.
                           authenticated = constants[1] != 0;
                           // constants[1] is (0x5f ^ 0x10) & ~(0x59 ^ 0x16) = 0x4f & ~0x4f = 0, so
                           // authenticated was just set false and this branch is taken on every
                           // connection.
                           if(isZero(authenticated?1:0)) {
                              // Writes whatever ChatScreen.handshake holds at this moment as one
                              // line.
                              writer.println(ChatScreen.handshake);
                              // constants[2] is 1, so greeted becomes true as soon as the
                              // handshake is written, before any reply is read; a failure later in
                              // this pass no longer brings back the retry dialog.
                              greeted = constants[2] != 0;
                           }

                           // Only this first line is trimmed before comparison, so spaces at its
                           // ends do not cause a mismatch; the later lines are used as read.
                           String reply = reader.readLine().trim();
                           // Key for the expected reply, rebuilt on every connection like the host
                           // key.
                           byte[] replyKeyBytes = new byte[constants[0]];
                           replyKeyBytes[constants[1]] = (byte)constants[1];
                           replyKeyBytes[constants[2]] = (byte)constants[20];
                           replyKeyBytes[constants[4]] = (byte)constants[1];
                           replyKeyBytes[constants[5]] = (byte)constants[74];
                           replyKeyBytes[constants[7]] = (byte)constants[1];
                           replyKeyBytes[constants[8]] = (byte)constants[65];
                           replyKeyBytes[constants[9]] = (byte)constants[1];
                           replyKeyBytes[constants[10]] = (byte)constants[20];
                           replyKeyBytes[constants[12]] = (byte)constants[1];
                           replyKeyBytes[constants[13]] = (byte)constants[74];
                           replyKeyBytes[constants[15]] = (byte)constants[1];
                           replyKeyBytes[constants[16]] = (byte)constants[6];
                           replyKeyBytes[constants[18]] = (byte)constants[1];
                           replyKeyBytes[constants[19]] = (byte)constants[3];
                           replyKeyBytes[constants[21]] = (byte)constants[1];
                           replyKeyBytes[constants[22]] = (byte)constants[17];
                           String replyKey = StringCodec.packChars(replyKeyBytes);
                           // constants[40] is 3 << 3 = 24, so the expected-reply table has 24
                           // slots, indexed 0 to 23.
                           byte[] replyBytes = new byte[constants[40]];
                           replyBytes[constants[1]] = (byte)constants[1];
                           replyBytes[constants[2]] = (byte)constants[42];
                           replyBytes[constants[4]] = (byte)constants[1];
                           replyBytes[constants[5]] = (byte)constants[75];
                           replyBytes[constants[7]] = (byte)constants[1];
                           replyBytes[constants[8]] = (byte)constants[76];
                           replyBytes[constants[9]] = (byte)constants[1];
                           replyBytes[constants[10]] = (byte)constants[77];
                           replyBytes[constants[12]] = (byte)constants[1];
                           replyBytes[constants[13]] = (byte)constants[76];
                           replyBytes[constants[15]] = (byte)constants[1];
                           replyBytes[constants[16]] = (byte)constants[78];
                           replyBytes[constants[18]] = (byte)constants[1];
                           replyBytes[constants[19]] = (byte)constants[79];
                           replyBytes[constants[21]] = (byte)constants[1];
                           replyBytes[constants[22]] = (byte)constants[80];
                           replyBytes[constants[0]] = (byte)constants[1];
                           replyBytes[constants[31]] = (byte)constants[81];
                           replyBytes[constants[33]] = (byte)constants[1];
                           replyBytes[constants[34]] = (byte)constants[27];
                           replyBytes[constants[36]] = (byte)constants[1];
                           replyBytes[constants[37]] = (byte)constants[62];
                           replyBytes[constants[38]] = (byte)constants[1];
                           replyBytes[constants[39]] = (byte)constants[70];
                           // String.equals compares exactly, case included, so authenticated is
                           // true only when the trimmed reply matches the decoded string character
                           // for character.
                           authenticated = reply.equals(StringCodec.decryptBlowfish(replyKey, StringCodec.packChars(replyBytes)));
                           // On a mismatch the else branch shows the server's next line as an
                           // alert and stopped stays true, so the next pass reconnects and sends
                           // the handshake again.
                           if(isNonZero(authenticated?1:0)) {
                              // After an accepted reply the lines must come in this order: head,
                              // count, that many body lines, tail, item line, entry line; one
                              // extra or missing line shifts every later field.
                              String infoHead = reader.readLine();
                              // A count line that is not a decimal int, or a missing one (parseInt
                              // of null), throws NumberFormatException; this sits outside the item
                              // try, so it ends in the connect-error alert and nothing is added to
                              // infoList.
                              int lineCount = Integer.parseInt(reader.readLine());
                              // Collects the body lines into the single string that becomes the
                              // middle element added to ServerInfo.infoList.
                              StringBuffer infoBody = new StringBuffer();
                              // constants[1] is 0, so the body loop counts from zero; a count of
                              // zero or below reads no body lines and leaves the body empty.
                              int line = constants[1];
                              "".length();
                              if(null != null) {
                                 return;
                              }

                              // Runs lineCount times; for a count of 3 the body becomes line1 +
                              // suffix + line2 + suffix + line3 + suffix, with the decoded suffix
                              // after every line including the last.
                              while(!isAtLeast(line, lineCount)) {
                                 // append returns the same StringBuffer, so appended and infoBody
                                 // are one object and the suffix lands right after this line. If
                                 // the stream has ended, readLine returns null and StringBuffer
                                 // appends the four characters null.
                                 StringBuffer appended = infoBody.append(reader.readLine());
                                 byte[] suffixKeyBytes = new byte[constants[0]];
                                 suffixKeyBytes[constants[1]] = (byte)constants[1];
                                 suffixKeyBytes[constants[2]] = (byte)constants[23];
                                 suffixKeyBytes[constants[4]] = (byte)constants[1];
                                 suffixKeyBytes[constants[5]] = (byte)constants[82];
                                 suffixKeyBytes[constants[7]] = (byte)constants[1];
                                 suffixKeyBytes[constants[8]] = (byte)constants[74];
                                 suffixKeyBytes[constants[9]] = (byte)constants[1];
                                 suffixKeyBytes[constants[10]] = (byte)constants[83];
                                 suffixKeyBytes[constants[12]] = (byte)constants[1];
                                 suffixKeyBytes[constants[13]] = (byte)constants[51];
                                 suffixKeyBytes[constants[15]] = (byte)constants[1];
                                 suffixKeyBytes[constants[16]] = (byte)constants[3];
                                 suffixKeyBytes[constants[18]] = (byte)constants[1];
                                 suffixKeyBytes[constants[19]] = (byte)constants[82];
                                 suffixKeyBytes[constants[21]] = (byte)constants[1];
                                 suffixKeyBytes[constants[22]] = (byte)constants[84];
                                 // The suffix key and text are rebuilt inside the loop, so a count
                                 // of n costs n table builds and n calls to decryptBlowfish.
                                 String suffixKey = StringCodec.packChars(suffixKeyBytes);
                                 byte[] suffixBytes = new byte[constants[40]];
                                 suffixBytes[constants[1]] = (byte)constants[1];
                                 suffixBytes[constants[2]] = (byte)constants[85];
                                 suffixBytes[constants[4]] = (byte)constants[1];
                                 suffixBytes[constants[5]] = (byte)constants[86];
                                 suffixBytes[constants[7]] = (byte)constants[1];
                                 suffixBytes[constants[8]] = (byte)constants[14];
                                 suffixBytes[constants[9]] = (byte)constants[1];
                                 suffixBytes[constants[10]] = (byte)constants[87];
                                 suffixBytes[constants[12]] = (byte)constants[1];
                                 suffixBytes[constants[13]] = (byte)constants[3];
                                 suffixBytes[constants[15]] = (byte)constants[1];
                                 suffixBytes[constants[16]] = (byte)constants[56];
                                 suffixBytes[constants[18]] = (byte)constants[1];
                                 suffixBytes[constants[19]] = (byte)constants[48];
                                 suffixBytes[constants[21]] = (byte)constants[1];
                                 suffixBytes[constants[22]] = (byte)constants[28];
                                 suffixBytes[constants[0]] = (byte)constants[1];
                                 suffixBytes[constants[31]] = (byte)constants[88];
                                 suffixBytes[constants[33]] = (byte)constants[1];
                                 suffixBytes[constants[34]] = (byte)constants[6];
                                 suffixBytes[constants[36]] = (byte)constants[1];
                                 suffixBytes[constants[37]] = (byte)constants[89];
                                 suffixBytes[constants[38]] = (byte)constants[1];
                                 suffixBytes[constants[39]] = (byte)constants[70];
                                 appended.append(StringCodec.decryptBlowfish(suffixKey, StringCodec.packChars(suffixBytes)));
                                 "".length();
                                 ++line;
                              }

                              // Read as is and stored in infoList without a check, so it may be
                              // null when the stream has ended.
                              String infoTail = reader.readLine();
                              // Only read here; it is split inside the item try below, so a
                              // malformed item line leads to the load-error alert rather than the
                              // connect-error alert.
                              String itemsLine = reader.readLine();
                              // Split right away, outside the item try, so an exception from that
                              // split ends in the connect-error path.
                              String entriesLine = reader.readLine();
                              byte[] entryDelimKeyBytes = new byte[constants[0]];
                              entryDelimKeyBytes[constants[1]] = (byte)constants[1];
                              entryDelimKeyBytes[constants[2]] = (byte)constants[14];
                              entryDelimKeyBytes[constants[4]] = (byte)constants[1];
                              entryDelimKeyBytes[constants[5]] = (byte)constants[23];
                              entryDelimKeyBytes[constants[7]] = (byte)constants[1];
                              entryDelimKeyBytes[constants[8]] = (byte)constants[17];
                              entryDelimKeyBytes[constants[9]] = (byte)constants[1];
                              entryDelimKeyBytes[constants[10]] = (byte)constants[90];
                              entryDelimKeyBytes[constants[12]] = (byte)constants[1];
                              entryDelimKeyBytes[constants[13]] = (byte)constants[23];
                              entryDelimKeyBytes[constants[15]] = (byte)constants[1];
                              entryDelimKeyBytes[constants[16]] = (byte)constants[6];
                              entryDelimKeyBytes[constants[18]] = (byte)constants[1];
                              entryDelimKeyBytes[constants[19]] = (byte)constants[91];
                              entryDelimKeyBytes[constants[21]] = (byte)constants[1];
                              entryDelimKeyBytes[constants[22]] = (byte)constants[51];
                              String entryDelimKey = StringCodec.packChars(entryDelimKeyBytes);
                              byte[] entryDelimBytes = new byte[constants[40]];
                              entryDelimBytes[constants[1]] = (byte)constants[1];
                              entryDelimBytes[constants[2]] = (byte)constants[17];
                              entryDelimBytes[constants[4]] = (byte)constants[1];
                              entryDelimBytes[constants[5]] = (byte)constants[42];
                              entryDelimBytes[constants[7]] = (byte)constants[1];
                              entryDelimBytes[constants[8]] = (byte)constants[92];
                              entryDelimBytes[constants[9]] = (byte)constants[1];
                              entryDelimBytes[constants[10]] = (byte)constants[28];
                              entryDelimBytes[constants[12]] = (byte)constants[1];
                              entryDelimBytes[constants[13]] = (byte)constants[32];
                              entryDelimBytes[constants[15]] = (byte)constants[1];
                              entryDelimBytes[constants[16]] = (byte)constants[17];
                              entryDelimBytes[constants[18]] = (byte)constants[1];
                              entryDelimBytes[constants[19]] = (byte)constants[24];
                              entryDelimBytes[constants[21]] = (byte)constants[1];
                              entryDelimBytes[constants[22]] = (byte)constants[30];
                              entryDelimBytes[constants[0]] = (byte)constants[1];
                              entryDelimBytes[constants[31]] = (byte)constants[90];
                              entryDelimBytes[constants[33]] = (byte)constants[1];
                              entryDelimBytes[constants[34]] = (byte)constants[85];
                              entryDelimBytes[constants[36]] = (byte)constants[1];
                              entryDelimBytes[constants[37]] = (byte)constants[62];
                              entryDelimBytes[constants[38]] = (byte)constants[1];
                              entryDelimBytes[constants[39]] = (byte)constants[70];
                              // Built from exactly the same constants as the item delimiter inside
                              // the try, so entries and items are split on the same string. The
                              // parts wait in entryParts until the item table has been parsed.
                              String[] entryParts = CommandHandler.split(entriesLine, StringCodec.decryptBlowfish(entryDelimKey, StringCodec.packChars(entryDelimBytes)));
                              // Starts at constants[1] = 0 and is only advanced in the copy loop
                              // after the items are parsed.
                              int index = constants[1];
                              "".length();
                              if(((0x74 ^ 0x7b) << (" ".length() << " ".length()) ^ (0x9b ^ 0xa2)) <= 0) {
                                 return;
                              }

                              // The dialog is cleared before item parsing has a chance to fail.
                              GameCanvas.dialog = null;

                              // Failures from here on, in item parsing and in the refresh calls,
                              // become the load-error alert; the connection is then closed
                              // normally and stopped stays true, so the next pass retries.
                              try {
                                 byte[] itemDelimKeyBytes = new byte[constants[0]];
                                 itemDelimKeyBytes[constants[1]] = (byte)constants[1];
                                 itemDelimKeyBytes[constants[2]] = (byte)constants[14];
                                 itemDelimKeyBytes[constants[4]] = (byte)constants[1];
                                 itemDelimKeyBytes[constants[5]] = (byte)constants[23];
                                 itemDelimKeyBytes[constants[7]] = (byte)constants[1];
                                 itemDelimKeyBytes[constants[8]] = (byte)constants[17];
                                 itemDelimKeyBytes[constants[9]] = (byte)constants[1];
                                 itemDelimKeyBytes[constants[10]] = (byte)constants[90];
                                 itemDelimKeyBytes[constants[12]] = (byte)constants[1];
                                 itemDelimKeyBytes[constants[13]] = (byte)constants[23];
                                 itemDelimKeyBytes[constants[15]] = (byte)constants[1];
                                 itemDelimKeyBytes[constants[16]] = (byte)constants[6];
                                 itemDelimKeyBytes[constants[18]] = (byte)constants[1];
                                 itemDelimKeyBytes[constants[19]] = (byte)constants[91];
                                 itemDelimKeyBytes[constants[21]] = (byte)constants[1];
                                 itemDelimKeyBytes[constants[22]] = (byte)constants[51];
                                 String itemDelimKey = StringCodec.packChars(itemDelimKeyBytes);
                                 byte[] itemDelimBytes = new byte[constants[40]];
                                 itemDelimBytes[constants[1]] = (byte)constants[1];
                                 itemDelimBytes[constants[2]] = (byte)constants[17];
                                 itemDelimBytes[constants[4]] = (byte)constants[1];
                                 itemDelimBytes[constants[5]] = (byte)constants[42];
                                 itemDelimBytes[constants[7]] = (byte)constants[1];
                                 itemDelimBytes[constants[8]] = (byte)constants[92];
                                 itemDelimBytes[constants[9]] = (byte)constants[1];
                                 itemDelimBytes[constants[10]] = (byte)constants[28];
                                 itemDelimBytes[constants[12]] = (byte)constants[1];
                                 itemDelimBytes[constants[13]] = (byte)constants[32];
                                 itemDelimBytes[constants[15]] = (byte)constants[1];
                                 itemDelimBytes[constants[16]] = (byte)constants[17];
                                 itemDelimBytes[constants[18]] = (byte)constants[1];
                                 itemDelimBytes[constants[19]] = (byte)constants[24];
                                 itemDelimBytes[constants[21]] = (byte)constants[1];
                                 itemDelimBytes[constants[22]] = (byte)constants[30];
                                 itemDelimBytes[constants[0]] = (byte)constants[1];
                                 itemDelimBytes[constants[31]] = (byte)constants[90];
                                 itemDelimBytes[constants[33]] = (byte)constants[1];
                                 itemDelimBytes[constants[34]] = (byte)constants[85];
                                 itemDelimBytes[constants[36]] = (byte)constants[1];
                                 itemDelimBytes[constants[37]] = (byte)constants[62];
                                 itemDelimBytes[constants[38]] = (byte)constants[1];
                                 itemDelimBytes[constants[39]] = (byte)constants[70];
                                 // Splits the item line on the same string used for the entry
                                 // line; each part becomes one item.
                                 String[] items = CommandHandler.split(itemsLine, StringCodec.decryptBlowfish(itemDelimKey, StringCodec.packChars(itemDelimBytes)));
                                 // All five item arrays are replaced before any item is parsed,
                                 // one slot per part; if parsing stops at part k, slots k and
                                 // later keep null or 0 while earlier slots hold parsed values.
                                 MainMidlet.itemNames = new String[items.length];
                                 MainMidlet.itemValues = new String[items.length];
                                 MainMidlet.itemIds = new short[items.length];
                                 MainMidlet.itemKinds = new byte[items.length];
                                 MainMidlet.itemOrder = new int[items.length];
                                 // Item counter starting at constants[1] = 0; it is also the value
                                 // stored in itemOrder.
                                 int item = constants[1];
                                 "".length();
                                 if(-"  ".length() > 0) {
                                    return;
                                 }

                                 // items.length fixed the size of every MainMidlet array above, so
                                 // the index stays inside all five.
                                 while(!isAtLeast(item, items.length)) {
                                    // The item text is trimmed as a whole before it is split, so
                                    // spaces at its two ends do not reach the first or last field.
                                    String itemText = items[item].trim();
                                    byte[] fieldDelimKeyBytes = new byte[constants[0]];
                                    fieldDelimKeyBytes[constants[1]] = (byte)constants[1];
                                    fieldDelimKeyBytes[constants[2]] = (byte)constants[93];
                                    fieldDelimKeyBytes[constants[4]] = (byte)constants[1];
                                    fieldDelimKeyBytes[constants[5]] = (byte)constants[3];
                                    fieldDelimKeyBytes[constants[7]] = (byte)constants[1];
                                    fieldDelimKeyBytes[constants[8]] = (byte)constants[83];
                                    fieldDelimKeyBytes[constants[9]] = (byte)constants[1];
                                    fieldDelimKeyBytes[constants[10]] = (byte)constants[91];
                                    fieldDelimKeyBytes[constants[12]] = (byte)constants[1];
                                    fieldDelimKeyBytes[constants[13]] = (byte)constants[23];
                                    fieldDelimKeyBytes[constants[15]] = (byte)constants[1];
                                    fieldDelimKeyBytes[constants[16]] = (byte)constants[3];
                                    fieldDelimKeyBytes[constants[18]] = (byte)constants[1];
                                    fieldDelimKeyBytes[constants[19]] = (byte)constants[65];
                                    fieldDelimKeyBytes[constants[21]] = (byte)constants[1];
                                    fieldDelimKeyBytes[constants[22]] = (byte)constants[20];
                                    // Field separator for one item, decoded again for each item.
                                    String fieldDelimKey = StringCodec.packChars(fieldDelimKeyBytes);
                                    byte[] fieldDelimBytes = new byte[constants[40]];
                                    fieldDelimBytes[constants[1]] = (byte)constants[1];
                                    fieldDelimBytes[constants[2]] = (byte)constants[51];
                                    fieldDelimBytes[constants[4]] = (byte)constants[1];
                                    fieldDelimBytes[constants[5]] = (byte)constants[94];
                                    fieldDelimBytes[constants[7]] = (byte)constants[1];
                                    fieldDelimBytes[constants[8]] = (byte)constants[75];
                                    fieldDelimBytes[constants[9]] = (byte)constants[1];
                                    fieldDelimBytes[constants[10]] = (byte)constants[20];
                                    fieldDelimBytes[constants[12]] = (byte)constants[1];
                                    fieldDelimBytes[constants[13]] = (byte)constants[23];
                                    fieldDelimBytes[constants[15]] = (byte)constants[1];
                                    fieldDelimBytes[constants[16]] = (byte)constants[17];
                                    fieldDelimBytes[constants[18]] = (byte)constants[1];
                                    fieldDelimBytes[constants[19]] = (byte)constants[95];
                                    fieldDelimBytes[constants[21]] = (byte)constants[1];
                                    fieldDelimBytes[constants[22]] = (byte)constants[96];
                                    fieldDelimBytes[constants[0]] = (byte)constants[1];
                                    fieldDelimBytes[constants[31]] = (byte)constants[97];
                                    fieldDelimBytes[constants[33]] = (byte)constants[1];
                                    fieldDelimBytes[constants[34]] = (byte)constants[81];
                                    fieldDelimBytes[constants[36]] = (byte)constants[1];
                                    fieldDelimBytes[constants[37]] = (byte)constants[23];
                                    fieldDelimBytes[constants[38]] = (byte)constants[1];
                                    fieldDelimBytes[constants[39]] = (byte)constants[70];
                                    // Each item needs at least four fields, read from positions
                                    // constants[1], [2], [4] and [5], which are 0, 1, 2 and 3;
                                    // fewer fields throw ArrayIndexOutOfBoundsException, caught as
                                    // a load error. Fields past the fourth are ignored.
                                    String[] fields = CommandHandler.split(itemText, StringCodec.decryptBlowfish(fieldDelimKey, StringCodec.packChars(fieldDelimBytes)));
                                    // Name and value are stored as split, without their own trim.
                                    MainMidlet.itemNames[item] = fields[constants[1]];
                                    MainMidlet.itemValues[item] = fields[constants[2]];
                                    // Short.parseShort accepts -32768 to 32767; for example 40000
                                    // throws NumberFormatException, caught as a load error, and
                                    // itemIds keeps 0 for this item and every later one.
                                    MainMidlet.itemIds[item] = Short.parseShort(fields[constants[4]]);
                                    // Byte.parseByte accepts only -128 to 127, so a kind of 200
                                    // fails the load instead of wrapping around.
                                    MainMidlet.itemKinds[item] = Byte.parseByte(fields[constants[5]]);
                                    // itemOrder starts as the identity order; for three items it
                                    // holds 0, 1 and 2.
                                    MainMidlet.itemOrder[item] = item;
                                    ++item;
                                 }

                                 // The lines and the entries are kept only once the whole table has
                                 // been read, so a pass that fails adds nothing that the next pass
                                 // adds again.
                                 // Head, body and tail are added in that order, three elements per
                                 // matched reply, once the item line has been parsed.
                                 ServerInfo.infoList.addElement(infoHead);
                                 // The body element is the concatenated string built above, so it
                                 // carries the decoded suffix after each body line.
                                 ServerInfo.infoList.addElement(infoBody.toString());
                                 ServerInfo.infoList.addElement(infoTail);

                                 // Copies the entry parts into the shared list in the order the
                                 // server sent them.
                                 while(!isAtLeast(index, entryParts.length)) {
                                    // Each part is trimmed before it is stored, so spaces around
                                    // the delimiter do not reach the list.
                                    entries.addElement(entryParts[index].trim());
                                    ++index;
                                 }

                                 // These four calls run in this order after the arrays and lists
                                 // are filled; an exception from any of them is caught as a load
                                 // error, so stopped is then not cleared and the loop tries again.
                                 MainMidlet.loadItems();
                                 RecordStorage.logDecodedMessages();
                                 GameCanvas.initScreenSize();
                                 GameCanvas.shop.refresh();
                                 // constants[1] is 0, so this sets stopped to false; it runs only
                                 // after all four calls above return, and it is what lets the loop
                                 // end after this pass.
                                 stopped = constants[1] != 0;
                              } catch (Exception loadError) {
                                 // Runs when splitting, parsing or one of the four calls throws an
                                 // Exception; it shows a fixed alert decoded from tables and then
                                 // leaves the labeled block.
                                 byte[] loadErrorKeyBytes = new byte[constants[0]];
                                 loadErrorKeyBytes[constants[1]] = (byte)constants[1];
                                 loadErrorKeyBytes[constants[2]] = (byte)constants[90];
                                 loadErrorKeyBytes[constants[4]] = (byte)constants[1];
                                 loadErrorKeyBytes[constants[5]] = (byte)constants[84];
                                 loadErrorKeyBytes[constants[7]] = (byte)constants[1];
                                 loadErrorKeyBytes[constants[8]] = (byte)constants[65];
                                 loadErrorKeyBytes[constants[9]] = (byte)constants[1];
                                 loadErrorKeyBytes[constants[10]] = (byte)constants[84];
                                 loadErrorKeyBytes[constants[12]] = (byte)constants[1];
                                 loadErrorKeyBytes[constants[13]] = (byte)constants[90];
                                 loadErrorKeyBytes[constants[15]] = (byte)constants[1];
                                 loadErrorKeyBytes[constants[16]] = (byte)constants[65];
                                 loadErrorKeyBytes[constants[18]] = (byte)constants[1];
                                 loadErrorKeyBytes[constants[19]] = (byte)constants[91];
                                 loadErrorKeyBytes[constants[21]] = (byte)constants[1];
                                 loadErrorKeyBytes[constants[22]] = (byte)constants[14];
                                 String loadErrorKey = StringCodec.packChars(loadErrorKeyBytes);
                                 // constants[98] is (127 ^ 116) << 3 = 11 << 3 = 88 slots for the
                                 // load-error text table.
                                 byte[] loadErrorBytes = new byte[constants[98]];
                                 loadErrorBytes[constants[1]] = (byte)constants[1];
                                 loadErrorBytes[constants[2]] = (byte)constants[99];
                                 loadErrorBytes[constants[4]] = (byte)constants[1];
                                 loadErrorBytes[constants[5]] = (byte)constants[35];
                                 loadErrorBytes[constants[7]] = (byte)constants[1];
                                 loadErrorBytes[constants[8]] = (byte)constants[91];
                                 loadErrorBytes[constants[9]] = (byte)constants[1];
                                 loadErrorBytes[constants[10]] = (byte)constants[82];
                                 loadErrorBytes[constants[12]] = (byte)constants[1];
                                 loadErrorBytes[constants[13]] = (byte)constants[100];
                                 loadErrorBytes[constants[15]] = (byte)constants[1];
                                 loadErrorBytes[constants[16]] = (byte)constants[67];
                                 loadErrorBytes[constants[18]] = (byte)constants[1];
                                 loadErrorBytes[constants[19]] = (byte)constants[45];
                                 loadErrorBytes[constants[21]] = (byte)constants[1];
                                 loadErrorBytes[constants[22]] = (byte)constants[101];
                                 loadErrorBytes[constants[0]] = (byte)constants[1];
                                 loadErrorBytes[constants[31]] = (byte)constants[48];
                                 loadErrorBytes[constants[33]] = (byte)constants[1];
                                 loadErrorBytes[constants[34]] = (byte)constants[102];
                                 loadErrorBytes[constants[36]] = (byte)constants[1];
                                 loadErrorBytes[constants[37]] = (byte)constants[91];
                                 loadErrorBytes[constants[38]] = (byte)constants[1];
                                 loadErrorBytes[constants[39]] = (byte)constants[77];
                                 loadErrorBytes[constants[40]] = (byte)constants[1];
                                 loadErrorBytes[constants[41]] = (byte)constants[103];
                                 loadErrorBytes[constants[43]] = (byte)constants[1];
                                 loadErrorBytes[constants[44]] = (byte)constants[6];
                                 loadErrorBytes[constants[46]] = (byte)constants[1];
                                 loadErrorBytes[constants[47]] = (byte)constants[6];
                                 loadErrorBytes[constants[49]] = (byte)constants[1];
                                 loadErrorBytes[constants[50]] = (byte)constants[51];
                                 loadErrorBytes[constants[52]] = (byte)constants[1];
                                 loadErrorBytes[constants[53]] = (byte)constants[6];
                                 loadErrorBytes[constants[54]] = (byte)constants[1];
                                 loadErrorBytes[constants[55]] = (byte)constants[62];
                                 loadErrorBytes[constants[57]] = (byte)constants[1];
                                 loadErrorBytes[constants[58]] = (byte)constants[67];
                                 loadErrorBytes[constants[60]] = (byte)constants[1];
                                 loadErrorBytes[constants[61]] = (byte)constants[76];
                                 loadErrorBytes[constants[63]] = (byte)constants[1];
                                 loadErrorBytes[constants[64]] = (byte)constants[104];
                                 loadErrorBytes[constants[66]] = (byte)constants[1];
                                 loadErrorBytes[constants[67]] = (byte)constants[85];
                                 loadErrorBytes[constants[68]] = (byte)constants[1];
                                 loadErrorBytes[constants[69]] = (byte)constants[32];
                                 loadErrorBytes[constants[71]] = (byte)constants[1];
                                 loadErrorBytes[constants[72]] = (byte)constants[100];
                                 loadErrorBytes[constants[23]] = (byte)constants[1];
                                 loadErrorBytes[constants[82]] = (byte)constants[30];
                                 loadErrorBytes[constants[6]] = (byte)constants[1];
                                 loadErrorBytes[constants[17]] = (byte)constants[78];
                                 loadErrorBytes[constants[51]] = (byte)constants[1];
                                 loadErrorBytes[constants[90]] = (byte)constants[23];
                                 loadErrorBytes[constants[20]] = (byte)constants[1];
                                 loadErrorBytes[constants[3]] = (byte)constants[93];
                                 loadErrorBytes[constants[65]] = (byte)constants[1];
                                 loadErrorBytes[constants[84]] = (byte)constants[42];
                                 loadErrorBytes[constants[105]] = (byte)constants[1];
                                 loadErrorBytes[constants[106]] = (byte)constants[95];
                                 loadErrorBytes[constants[107]] = (byte)constants[1];
                                 loadErrorBytes[constants[70]] = (byte)constants[48];
                                 loadErrorBytes[constants[108]] = (byte)constants[1];
                                 loadErrorBytes[constants[109]] = (byte)constants[32];
                                 loadErrorBytes[constants[110]] = (byte)constants[1];
                                 loadErrorBytes[constants[96]] = (byte)constants[101];
                                 loadErrorBytes[constants[103]] = (byte)constants[1];
                                 loadErrorBytes[constants[94]] = (byte)constants[102];
                                 loadErrorBytes[constants[111]] = (byte)constants[1];
                                 loadErrorBytes[constants[112]] = (byte)constants[6];
                                 loadErrorBytes[constants[113]] = (byte)constants[1];
                                 loadErrorBytes[constants[35]] = (byte)constants[80];
                                 loadErrorBytes[constants[75]] = (byte)constants[1];
                                 loadErrorBytes[constants[25]] = (byte)constants[45];
                                 loadErrorBytes[constants[114]] = (byte)constants[1];
                                 loadErrorBytes[constants[26]] = (byte)constants[82];
                                 loadErrorBytes[constants[115]] = (byte)constants[1];
                                 loadErrorBytes[constants[77]] = (byte)constants[45];
                                 loadErrorBytes[constants[88]] = (byte)constants[1];
                                 loadErrorBytes[constants[81]] = (byte)constants[100];
                                 loadErrorBytes[constants[28]] = (byte)constants[1];
                                 loadErrorBytes[constants[80]] = (byte)constants[104];
                                 loadErrorBytes[constants[116]] = (byte)constants[1];
                                 loadErrorBytes[constants[24]] = (byte)constants[26];
                                 loadErrorBytes[constants[32]] = (byte)constants[1];
                                 loadErrorBytes[constants[89]] = (byte)constants[77];
                                 loadErrorBytes[constants[86]] = (byte)constants[1];
                                 loadErrorBytes[constants[101]] = (byte)constants[70];
                                 // The alert text is built only on this failure path, so a
                                 // successful load never decodes it.
                                 GameCanvas.showAlert(StringCodec.decryptBlowfish(loadErrorKey, StringCodec.packChars(loadErrorBytes)));
                                 "".length();
                                 if(-(0x31 ^ 0x35) >= 0) {
                                    return;
                                 }
                                 // break leaves the labeled block without throwing, so the socket
                                 // is closed by the normal close after it and the pass ends with
                                 // continue rather than through the connect-error catch.
                                 break handled;
                              }

                              "".length();
                              if((0xcb ^ 0x8e ^ " ".length() << ("   ".length() << " ".length())) == 0) {
                                 return;
                              }
                           } else {
                              // On a mismatched reply the server's next line is shown verbatim; if
                              // the stream has ended that value is null and goes to showAlert as
                              // is.
                              GameCanvas.showAlert(reader.readLine());
                           }
                        } catch (Throwable thrown) {
                           // Records the failure first; the socket is then closed here and the
                           // failure is rethrown whether or not the close works.
                           failure = thrown;
                           // If SocketFactory.open returned null, the first stream call throws
                           // NullPointerException and this check skips the close before the
                           // rethrow.
                           if(isNotNull(socket)) {
                              socket.close();
                           }
                           // Goes to the catch just below; there failure and thrown are the same
                           // object, so nothing is suppressed and failure is thrown again, on to
                           // the connect-error catch.
                           throw failure;
                        }
                     }

                     // Normal close after a full load, a mismatched reply or a load error; if this
                     // close throws, failure is still null, so the catch below rethrows the close
                     // exception and the pass ends in the connect-error alert.
                     if(isNotNull(socket)) {
                        socket.close();
                        "".length();
                        if("   ".length() <= 0) {
                           return;
                        }
                     }
                     // Jumps straight to the loop check; after a full load stopped is now false,
                     // so the loop ends here.
                     continue;
                  } catch (Throwable thrown) {
                     // A failure while closing is kept as a suppressed exception of the first one.
                     if(isNull(failure)) {
                        // Reached when open throws or the normal close throws, since only the
                        // inner catch sets failure.
                        failure = thrown;
                        "".length();
                        if("   ".length() < " ".length() << " ".length()) {
                           return;
                        }
                     } else if(isNotSame(failure, thrown)) {
                        // Only when close threw a different throwable after a failure had already
                        // been recorded.
                        failure.addSuppressed(thrown);
                     }
                     // Each branch of this catch rethrows, so the pass ends in the connect-error
                     // catch for an Exception, or leaves run for any other throwable.
                     throw failure;
                  }
               } catch (Exception error) {
                  // The stack trace goes to standard error before the alert, so the cause is
                  // logged even though the alert text is fixed and does not include it.
                  error.printStackTrace();
                  // Built on each connection failure, so the alert text is the same for a failed
                  // connect, a closed stream or a bad count line alike.
                  byte[] connectErrorKeyBytes = new byte[constants[0]];
                  connectErrorKeyBytes[constants[1]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[2]] = (byte)constants[23];
                  connectErrorKeyBytes[constants[4]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[5]] = (byte)constants[14];
                  connectErrorKeyBytes[constants[7]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[8]] = (byte)constants[91];
                  connectErrorKeyBytes[constants[9]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[10]] = (byte)constants[11];
                  connectErrorKeyBytes[constants[12]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[13]] = (byte)constants[82];
                  connectErrorKeyBytes[constants[15]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[16]] = (byte)constants[20];
                  connectErrorKeyBytes[constants[18]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[19]] = (byte)constants[3];
                  connectErrorKeyBytes[constants[21]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[22]] = (byte)constants[14];
                  String connectErrorKey = StringCodec.packChars(connectErrorKeyBytes);
                  // constants[117] is 7 << 4 = 112, which makes this the largest text table built
                  // in run, ahead of 88 for the load-error table and 48 for the host.
                  byte[] connectErrorBytes = new byte[constants[117]];
                  connectErrorBytes[constants[1]] = (byte)constants[1];
                  connectErrorBytes[constants[2]] = (byte)constants[24];
                  connectErrorBytes[constants[4]] = (byte)constants[1];
                  connectErrorBytes[constants[5]] = (byte)constants[102];
                  connectErrorBytes[constants[7]] = (byte)constants[1];
                  connectErrorBytes[constants[8]] = (byte)constants[96];
                  connectErrorBytes[constants[9]] = (byte)constants[1];
                  connectErrorBytes[constants[10]] = (byte)constants[117];
                  connectErrorBytes[constants[12]] = (byte)constants[1];
                  connectErrorBytes[constants[13]] = (byte)constants[35];
                  connectErrorBytes[constants[15]] = (byte)constants[1];
                  connectErrorBytes[constants[16]] = (byte)constants[96];
                  connectErrorBytes[constants[18]] = (byte)constants[1];
                  connectErrorBytes[constants[19]] = (byte)constants[92];
                  connectErrorBytes[constants[21]] = (byte)constants[1];
                  connectErrorBytes[constants[22]] = (byte)constants[93];
                  connectErrorBytes[constants[0]] = (byte)constants[1];
                  connectErrorBytes[constants[31]] = (byte)constants[81];
                  connectErrorBytes[constants[33]] = (byte)constants[1];
                  connectErrorBytes[constants[34]] = (byte)constants[99];
                  connectErrorBytes[constants[36]] = (byte)constants[1];
                  connectErrorBytes[constants[37]] = (byte)constants[90];
                  connectErrorBytes[constants[38]] = (byte)constants[1];
                  connectErrorBytes[constants[39]] = (byte)constants[27];
                  connectErrorBytes[constants[40]] = (byte)constants[1];
                  connectErrorBytes[constants[41]] = (byte)constants[14];
                  connectErrorBytes[constants[43]] = (byte)constants[1];
                  connectErrorBytes[constants[44]] = (byte)constants[91];
                  connectErrorBytes[constants[46]] = (byte)constants[1];
                  connectErrorBytes[constants[47]] = (byte)constants[116];
                  connectErrorBytes[constants[49]] = (byte)constants[1];
                  connectErrorBytes[constants[50]] = (byte)constants[27];
                  connectErrorBytes[constants[52]] = (byte)constants[1];
                  connectErrorBytes[constants[53]] = (byte)constants[82];
                  connectErrorBytes[constants[54]] = (byte)constants[1];
                  connectErrorBytes[constants[55]] = (byte)constants[11];
                  connectErrorBytes[constants[57]] = (byte)constants[1];
                  connectErrorBytes[constants[58]] = (byte)constants[101];
                  connectErrorBytes[constants[60]] = (byte)constants[1];
                  connectErrorBytes[constants[61]] = (byte)constants[89];
                  connectErrorBytes[constants[63]] = (byte)constants[1];
                  connectErrorBytes[constants[64]] = (byte)constants[113];
                  connectErrorBytes[constants[66]] = (byte)constants[1];
                  connectErrorBytes[constants[67]] = (byte)constants[103];
                  connectErrorBytes[constants[68]] = (byte)constants[1];
                  connectErrorBytes[constants[69]] = (byte)constants[88];
                  connectErrorBytes[constants[71]] = (byte)constants[1];
                  connectErrorBytes[constants[72]] = (byte)constants[67];
                  connectErrorBytes[constants[23]] = (byte)constants[1];
                  connectErrorBytes[constants[82]] = (byte)constants[87];
                  connectErrorBytes[constants[6]] = (byte)constants[1];
                  connectErrorBytes[constants[17]] = (byte)constants[88];
                  connectErrorBytes[constants[51]] = (byte)constants[1];
                  connectErrorBytes[constants[90]] = (byte)constants[76];
                  connectErrorBytes[constants[20]] = (byte)constants[1];
                  connectErrorBytes[constants[3]] = (byte)constants[113];
                  connectErrorBytes[constants[65]] = (byte)constants[1];
                  connectErrorBytes[constants[84]] = (byte)constants[84];
                  connectErrorBytes[constants[105]] = (byte)constants[1];
                  connectErrorBytes[constants[106]] = (byte)constants[45];
                  connectErrorBytes[constants[107]] = (byte)constants[1];
                  connectErrorBytes[constants[70]] = (byte)constants[113];
                  connectErrorBytes[constants[108]] = (byte)constants[1];
                  connectErrorBytes[constants[109]] = (byte)constants[81];
                  connectErrorBytes[constants[110]] = (byte)constants[1];
                  connectErrorBytes[constants[96]] = (byte)constants[51];
                  connectErrorBytes[constants[103]] = (byte)constants[1];
                  connectErrorBytes[constants[94]] = (byte)constants[28];
                  connectErrorBytes[constants[111]] = (byte)constants[1];
                  connectErrorBytes[constants[112]] = (byte)constants[72];
                  connectErrorBytes[constants[113]] = (byte)constants[1];
                  connectErrorBytes[constants[35]] = (byte)constants[30];
                  connectErrorBytes[constants[75]] = (byte)constants[1];
                  connectErrorBytes[constants[25]] = (byte)constants[101];
                  connectErrorBytes[constants[114]] = (byte)constants[1];
                  connectErrorBytes[constants[26]] = (byte)constants[51];
                  connectErrorBytes[constants[115]] = (byte)constants[1];
                  connectErrorBytes[constants[77]] = (byte)constants[17];
                  connectErrorBytes[constants[88]] = (byte)constants[1];
                  connectErrorBytes[constants[81]] = (byte)constants[78];
                  connectErrorBytes[constants[28]] = (byte)constants[1];
                  connectErrorBytes[constants[80]] = (byte)constants[28];
                  connectErrorBytes[constants[116]] = (byte)constants[1];
                  connectErrorBytes[constants[24]] = (byte)constants[99];
                  connectErrorBytes[constants[32]] = (byte)constants[1];
                  connectErrorBytes[constants[89]] = (byte)constants[6];
                  connectErrorBytes[constants[86]] = (byte)constants[1];
                  connectErrorBytes[constants[101]] = (byte)constants[32];
                  connectErrorBytes[constants[98]] = (byte)constants[1];
                  connectErrorBytes[constants[100]] = (byte)constants[114];
                  connectErrorBytes[constants[79]] = (byte)constants[1];
                  connectErrorBytes[constants[118]] = (byte)constants[48];
                  connectErrorBytes[constants[119]] = (byte)constants[1];
                  connectErrorBytes[constants[120]] = (byte)constants[62];
                  connectErrorBytes[constants[121]] = (byte)constants[1];
                  connectErrorBytes[constants[122]] = (byte)constants[80];
                  connectErrorBytes[constants[123]] = (byte)constants[1];
                  connectErrorBytes[constants[83]] = (byte)constants[74];
                  connectErrorBytes[constants[74]] = (byte)constants[1];
                  connectErrorBytes[constants[91]] = (byte)constants[116];
                  connectErrorBytes[constants[14]] = (byte)constants[1];
                  connectErrorBytes[constants[93]] = (byte)constants[93];
                  connectErrorBytes[constants[11]] = (byte)constants[1];
                  connectErrorBytes[constants[62]] = (byte)constants[88];
                  connectErrorBytes[constants[85]] = (byte)constants[1];
                  connectErrorBytes[constants[99]] = (byte)constants[14];
                  connectErrorBytes[constants[30]] = (byte)constants[1];
                  connectErrorBytes[constants[59]] = (byte)constants[62];
                  connectErrorBytes[constants[42]] = (byte)constants[1];
                  connectErrorBytes[constants[48]] = (byte)constants[70];
                  connectErrorBytes[constants[29]] = (byte)constants[1];
                  connectErrorBytes[constants[56]] = (byte)constants[70];
                  // If showAlert or the decode throws here, the exception leaves this catch and is
                  // swallowed by the catch at the end of the pass, so the loop still continues.
                  GameCanvas.showAlert(StringCodec.decryptBlowfish(connectErrorKey, StringCodec.packChars(connectErrorBytes)));
               }
            } catch (Exception skipped) {
               // Drops the Exception with no alert or log; the sleep at the top of the next pass
               // still spaces out the retries.
               continue;
            }

            "".length();
            if(((0x8f ^ 0x9e) & ~(0x60 ^ 0x71)) != 0) {
               return;
            }
         }
      } catch (Throwable undeclared) {
         // sneakyThrow never returns; the throw in front lets the compiler treat this as the end
         // of the path.
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Builds the 124 entries from int literals, XOR, shifts and the lengths of one-space and
    * three-space literals (1 and 3), so it gives the same values on every call. Reading it needs
    * Java precedence: + and - bind tighter than << and >>, which bind tighter than &, and &
    * tighter than ^.
    */
   private static void initConstants() {
      constants = new int[124];
      // 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16, the length of every key table in run.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // 0x5f ^ 0x10 and 0x59 ^ 0x16 are both 0x4f, so this is 0x4f & ~0x4f = 0, the first index of
      // every table and the false value for the booleans.
      constants[1] = (0x5f ^ 0x10) & ~(0x59 ^ 0x16);
      // 1, the second index and, through != 0, the true value used for greeted and for the
      // writer's autoflush.
      constants[2] = " ".length();
      constants[3] = 0x9b ^ 0x80 ^ (0xb7 ^ 0xbc) << (" ".length() << " ".length());
      // 1 << 1 = 2; with constants[5] = 3 it gives the positions of the id and kind fields of an
      // item.
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (2 ^ 0x31 ^ (0x41 ^ 0x54) << " ".length()) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      // Shift first, then addition, then XOR: (0x43 << 1) ^ (118 + 17 - 25 + 21) = 134 ^ 131 = 5,
      // the sixth index.
      constants[8] = (0x48 ^ 0xb) << " ".length() ^ 118 + 17 - 25 + 21;
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0x8a ^ 0x8d;
      constants[11] = (0x1a ^ 0x29) << " ".length();
      // 1 << 3 = 8, the ninth index.
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0x29 ^ 0xa ^ (0x4a ^ 0x5f) << " ".length();
      constants[14] = (8 ^ 0x11) << (" ".length() << " ".length());
      constants[15] = ((0x95 ^ 0xb6) << " ".length() ^ (0xd2 ^ 0x91)) << " ".length();
      constants[16] = (0x2b ^ 0x20) << " ".length() ^ (0x47 ^ 0x5a);
      constants[17] = (7 ^ 0x4e) << " ".length() ^ 62 + 149 - 57 + 7;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = (0x8e ^ 0x97) << " ".length() ^ (0xa9 ^ 0x96);
      constants[20] = (0x33 ^ 0x28) << " ".length();
      constants[21] = (190 + 63 - 198 + 142 ^ (0x33 ^ 0x52) << " ".length()) << " ".length();
      constants[22] = 0xe ^ 0x21 ^ " ".length() << (0x8f ^ 0x8a);
      // 3 << (1 << (1 << 1)) = 3 << 4 = 48, the length of the host table.
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 0x7e ^ 0x4f ^ (0x84 ^ 0xb5) << " ".length();
      constants[25] = 0xfe ^ 0xb7;
      constants[26] = 0x64 ^ 0x19 ^ (0x56 ^ 0x4d) << " ".length();
      constants[27] = 0x55 ^ 0x22;
      constants[28] = (0x12 ^ 0x17) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (0x35 ^ 0x38 ^ (0x80 ^ 0x9d) << " ".length()) << " ".length();
      constants[30] = (0xa ^ 0x3f) << " ".length();
      constants[31] = 0x23 ^ 0x32;
      constants[32] = (86 + 64 - 26 + 91 ^ (0xc2 ^ 0xa3) << " ".length()) << (" ".length() << " ".length());
      constants[33] = (" ".length() << (" ".length() << " ".length()) ^ (0xa0 ^ 0xad)) << " ".length();
      constants[34] = 0x14 ^ 7;
      constants[35] = 0x15 ^ 6 ^ (5 ^ 0x10) << (" ".length() << " ".length());
      constants[36] = (0x90 ^ 0x95) << (" ".length() << " ".length());
      constants[37] = (0x14 ^ 3) << (" ".length() << " ".length()) ^ (0x44 ^ 0xd);
      constants[38] = (0xba ^ 0xb1) << " ".length();
      constants[39] = 0x74 ^ 0x63;
      // 3 << 3 = 24, the length of the reply, suffix, delimiter and field-separator tables.
      constants[40] = "   ".length() << "   ".length();
      constants[41] = (0 ^ 0x2f) << " ".length() ^ (0xfa ^ 0xbd);
      constants[42] = ((0x24 ^ 0x31) << "   ".length() ^ 52 + 165 - 187 + 149) << (" ".length() << " ".length());
      constants[43] = (0x62 ^ 0x1f ^ (0x4b ^ 0x4c) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[44] = 0x39 ^ 0x22;
      constants[45] = (0x48 ^ 0x55) << (" ".length() << " ".length());
      constants[46] = (0x7d ^ 0x7a) << (" ".length() << " ".length());
      constants[47] = (0x3b ^ 0x7c) << " ".length() ^ 105 + 67 - 140 + 115;
      constants[48] = 0 ^ 0x2b ^ (0x8d ^ 0xae) << " ".length();
      constants[49] = ((0xb7 ^ 0x90) << " ".length() ^ (0 ^ 0x41)) << " ".length();
      constants[50] = 0xd0 ^ 0xbb ^ (0x3a ^ 0x27) << (" ".length() << " ".length());
      constants[51] = (4 ^ 9) << (" ".length() << " ".length());
      constants[52] = " ".length() << (0x53 ^ 0x56);
      constants[53] = " ".length() << (0x6c ^ 0x6b) ^ 17 + 112 - 24 + 56;
      constants[54] = (0x13 ^ 2) << " ".length();
      constants[55] = 0x39 ^ 0x1a;
      constants[56] = 0xaf ^ 0xc0;
      constants[57] = (" ".length() ^ " ".length() << "   ".length()) << (" ".length() << " ".length());
      constants[58] = 61 + 94 - 76 + 98 ^ (0x23 ^ 6) << (" ".length() << " ".length());
      constants[59] = 0xc2 ^ 0xa9;
      constants[60] = ((0x2a ^ 5) << " ".length() ^ (0xf1 ^ 0xbc)) << " ".length();
      constants[61] = 0x9b ^ 0xbc;
      constants[62] = 0x10 ^ 0x77;
      constants[63] = ((0x5f ^ 2) << " ".length() ^ 45 + 51 - 42 + 137) << "   ".length();
      constants[64] = 0x53 ^ 0x7a;
      constants[65] = ((0xa4 ^ 0xa9) << "   ".length() ^ (0x1c ^ 0x73)) << "   ".length();
      constants[66] = (0x4e ^ 0x1d ^ (0x42 ^ 0x61) << " ".length()) << " ".length();
      constants[67] = 0 ^ 0x2b;
      constants[68] = (0x1b ^ 0x10) << (" ".length() << " ".length());
      constants[69] = 0xd ^ 0x20;
      constants[70] = 8 ^ 0x35;
      constants[71] = (0x5c ^ 0xf ^ (0x27 ^ 0x36) << (" ".length() << " ".length())) << " ".length();
      constants[72] = 109 + 168 - 204 + 114 ^ (0x20 ^ 5) << (" ".length() << " ".length());
      // The port: because << binds looser than + and -, the final << 1 shifts the whole sum of the
      // four terms, not only the last one.
      constants[73] = (120 + 317 - 418 + 360 << (" ".length() << " ".length())) + (60 + 22 - -711 + 166)
            - -(31 + 99 - -70 + 106) + ((0x17 ^ 0x52) << "   ".length()) << " ".length();
      constants[74] = (32 + 161 - 144 + 136 ^ (0x59 ^ 0x48) << "   ".length()) << " ".length();
      constants[75] = (77 + 14 - 70 + 168 ^ (0xeb ^ 0xc6) << (" ".length() << " ".length())) << "   ".length();
      constants[76] = 0x48 ^ 0x3b;
      constants[77] = (0xa4 ^ 0x83) << " ".length() ^ "   ".length();
      constants[78] = (0 ^ 0x19) << " ".length() ^ (0x77 ^ 0x30);
      constants[79] = (0x7b ^ 0x58 ^ (0x6d ^ 0x6a) << " ".length()) << " ".length();
      constants[80] = 0x5b ^ 0xa;
      constants[81] = 0x64 ^ 0x2b;
      constants[82] = 0xe ^ 0x3f;
      constants[83] = 0 ^ 0x61;
      constants[84] = (0x77 ^ 0x5c) << (" ".length() << " ".length()) ^ 49 + 49 - 13 + 64;
      constants[85] = (0xe5 ^ 0xc2 ^ (0x12 ^ 7) << " ".length()) << "   ".length();
      constants[86] = (0xef ^ 0xc4) << " ".length();
      constants[87] = 231 + 245 - 344 + 119 ^ (0x5c ^ 0x1d) << " ".length();
      constants[88] = (0xb6 ^ 0x91) << " ".length();
      constants[89] = 0xe ^ 0x5b;
      constants[90] = " ".length() << ("   ".length() << " ".length()) ^ (0xf7 ^ 0x82);
      constants[91] = (0x88 ^ 0x85) << "   ".length() ^ (0x15 ^ 0x1e);
      constants[92] = (125 + 19 - 98 + 89 ^ (0x2c ^ 0x73) << " ".length()) << " ".length();
      constants[93] = (0x6d ^ 0x74) << (" ".length() << " ".length()) ^ " ".length();
      constants[94] = 0x72 ^ 0x31;
      constants[95] = 0x35 ^ 0x44;
      constants[96] = 0xe5 ^ 0xa4;
      constants[97] = (61 + 18 - -24 + 66 ^ (0x73 ^ 0x20) << " ".length()) << "   ".length();
      constants[98] = (56 + 123 - 54 + 2 ^ (0xb ^ 0x16) << (" ".length() << " ".length())) << "   ".length();
      constants[99] = 0x78 ^ 0x4b ^ (0x7a ^ 0x57) << " ".length();
      constants[100] = 0xa ^ 0x53;
      constants[101] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x10 ^ 0x77);
      constants[102] = (0xa1 ^ 0x9c) << " ".length();
      constants[103] = ((0x40 ^ 0x65) << " ".length() ^ (0xf5 ^ 0x9e)) << " ".length();
      constants[104] = (0x79 ^ 0x42) << " ".length();
      constants[105] = (0xa2 ^ 0xbf) << " ".length();
      constants[106] = 0x19 ^ 0x22;
      constants[107] = (0x68 ^ 0x67) << (" ".length() << " ".length());
      constants[108] = ((0x12 ^ 0x5b) << " ".length() ^ 107 + 6 - 53 + 81) << " ".length();
      constants[109] = 0x67 ^ 0x20 ^ (0xb1 ^ 0xbe) << "   ".length();
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (0x84 ^ 0x95) << (" ".length() << " ".length());
      constants[112] = 0x5f ^ 0x1a;
      constants[113] = (62 + 80 - 44 + 47 ^ (0x47 ^ 0x1e) << " ".length()) << " ".length();
      constants[114] = (0x9d ^ 0xb8) << " ".length();
      constants[115] = ((0x6b ^ 0x7a) << "   ".length() ^ 8 + 56 - 38 + 129) << (" ".length() << " ".length());
      constants[116] = (0x61 ^ 0x48) << " ".length();
      constants[117] = (0x19 ^ 0x1e) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 40 + 221 - 54 + 48 ^ (0x47 ^ 0x6e) << (" ".length() << " ".length());
      constants[119] = (48 + 28 - -33 + 74 ^ (0x59 ^ 0x5c) << (0x3a ^ 0x3f)) << (" ".length() << " ".length());
      constants[120] = 0xbf ^ 0x98 ^ (0x63 ^ 0x5e) << " ".length();
      constants[121] = (0x19 ^ 0x36) << " ".length();
      constants[122] = (0x74 ^ 0x61) << " ".length() ^ (0x1f ^ 0x6a);
      constants[123] = "   ".length() << (0x31 ^ 0x34);
   }

   /**
    * True once value reaches limit; each counting loop in run stops on it, so a limit of 0 or less
    * gives no iteration.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Compares references, not equals, which tells a new close failure apart from the rethrown
    * original.
    */
   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   /**
    * Guards both socket closes.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Tells the catch whether a failure was already recorded inside the connection block.
    */
   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Used on authenticated turned into 1 or 0, so it is true exactly when the reply matched.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Used on booleans turned into 1 or 0; in the loop test it keeps the loop running while stopped
    * is true.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static field to its default; cache, entries and constants are null afterwards,
    * so store, fetch and run need cinitclone before they work again. With stopped false, a new
    * call to run returns at once.
    */
   public static void clears() {
      cache = null;
      stopped = false;
      authenticated = false;
      entries = null;
      greeted = false;
      constants = null;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so nothing is checked at run time and the original
      // throwable, checked or not, is thrown unchanged; T is inferred as RuntimeException at the
      // call site, so the caller needs no throws clause and no value is ever returned.
      throw (T) thrown;
   }
}
