/*
 * Polls a remote server until it delivers a save catalog, and lazily builds a per-instance label
 * string. pollServer loops while the shared polling flag is set. In each round it waits, opens a
 * socket to a host decrypted at run time and sends GameScreen.handshake. It then checks the first
 * reply line against a decrypted expected value. On a match it reads a log block, a catalog line
 * and a list line into ConnectScreen2.log, lines and SaveCatalogHolder, and clears polling. Every
 * index, byte, key, separator, message and the port comes from the shared constants table, which
 * initConstants fills and clears wipes; getKey reads the same table to build and cache its string.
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
 * Instances carry only the inputs and the cache for getKey; everything pollServer, clears and
 * cinitclone touch is static, so the polling state is one set of values for the whole class.
 */
public final class ServerClient {

   /**
    * Supplies the counter that picks getKey's branch and the label passed to
    * ServerLink2.replaceAll. It must be non-null before the first getKey call, because reading
    * info.counter on an empty cache throws NullPointerException otherwise.
    */
   public ControlClient info;
   /**
    * Time value that getKey substitutes, either as whole milliseconds or divided by 1000 into
    * seconds. It is read only while the cache is empty, so a change made after a successful getKey
    * does not show up in later results.
    */
   public int elapsedMillis;
   /**
    * Result of getKey; null means it has not been computed yet. If ServerLink2.replaceAll returns
    * null, the field stays null and the next call builds the value again from the current info and
    * elapsedMillis.
    */
   private String cachedValue;
   /**
    * Loop condition of pollServer, checked only at the top of each round. In this class it is set
    * false by pollServer after a full successful exchange and by clears; nothing here sets it
    * true, so it must already be true when pollServer is called or the method returns at once.
    */
   public static boolean polling;
   /**
    * Set when a reply matches; each connection clears it before sending the handshake.
    */
   public static boolean verified;
   /**
    * Receives the trimmed entries of the list line from each successful exchange, appended after
    * any earlier ones. cinitclone creates it and clears sets it to null.
    */
   public static SessionClient3 lines;
   /**
    * Becomes true the first time pollServer writes the handshake; while it is false, every round
    * starts by calling Game.showWaiting. Within this class only clears sets it back to false.
    */
   public static boolean greeted;
   /**
    * Table of 124 ints from which this class reads every array index, array length, byte value,
    * boolean flag and the port. It is null after clears until cinitclone runs, and any code path
    * that reads it in between throws NullPointerException.
    */
   private static int[] constants;

   /**
    * Returns the cached string, building it on the first call or after a null result. The three
    * counter values read from constants choose between whole milliseconds and seconds as the text
    * to substitute. The key table and data table are the same in both branches, so only that
    * substituted text differs between them.
    */
   public final String getKey() {
      // Once the cache is set, the method returns it without reading info, elapsedMillis or
      // constants, so it keeps working even after clears has nulled the table.
      if(null == this.cachedValue) {
         // A counter equal to none of the three table values takes this branch and substitutes
         // elapsedMillis as an integer string; for example 2500 becomes "2500" and 0 becomes "0".
         if(this.info.counter != constants[0] && this.info.counter != constants[1] && this.info.counter != constants[2]) {
            String label = this.info.label;
            // The table is filled by alternating assignments: one named slot gets the value of
            // constants[4], the next gets a data byte. The (byte) cast keeps only the low 8 bits
            // of each int. wrapper.pairsToString then turns the whole array into the key string.
            byte[] keyBytes = new byte[constants[3]];
            keyBytes[constants[4]] = (byte) constants[4];
            keyBytes[constants[5]] = (byte) constants[6];
            keyBytes[constants[7]] = (byte) constants[4];
            keyBytes[constants[8]] = (byte) constants[6];
            keyBytes[constants[9]] = (byte) constants[4];
            keyBytes[constants[10]] = (byte) constants[11];
            keyBytes[constants[12]] = (byte) constants[4];
            keyBytes[constants[13]] = (byte) constants[6];
            keyBytes[constants[14]] = (byte) constants[4];
            keyBytes[constants[15]] = (byte) constants[16];
            keyBytes[constants[17]] = (byte) constants[4];
            keyBytes[constants[18]] = (byte) constants[19];
            keyBytes[constants[20]] = (byte) constants[4];
            keyBytes[constants[21]] = (byte) constants[22];
            keyBytes[constants[23]] = (byte) constants[4];
            keyBytes[constants[24]] = (byte) constants[19];
            // The key is rebuilt from the byte table on every cache miss; it is not kept between
            // calls.
            String key = wrapper.pairsToString(keyBytes);
            // Data table built the same way; turned into a string and decrypted with the key
            // above, it yields the text handed to ServerLink2.replaceAll together with the label
            // and the time string.
            byte[] dataBytes = new byte[constants[25]];
            dataBytes[constants[4]] = (byte) constants[4];
            dataBytes[constants[5]] = (byte) constants[26];
            dataBytes[constants[7]] = (byte) constants[4];
            dataBytes[constants[8]] = (byte) constants[27];
            dataBytes[constants[9]] = (byte) constants[4];
            dataBytes[constants[10]] = (byte) constants[28];
            dataBytes[constants[12]] = (byte) constants[4];
            dataBytes[constants[13]] = (byte) constants[29];
            dataBytes[constants[14]] = (byte) constants[4];
            dataBytes[constants[15]] = (byte) constants[30];
            dataBytes[constants[17]] = (byte) constants[4];
            dataBytes[constants[18]] = (byte) constants[31];
            dataBytes[constants[20]] = (byte) constants[4];
            dataBytes[constants[21]] = (byte) constants[32];
            dataBytes[constants[23]] = (byte) constants[4];
            dataBytes[constants[24]] = (byte) constants[33];
            dataBytes[constants[3]] = (byte) constants[4];
            dataBytes[constants[34]] = (byte) constants[35];
            dataBytes[constants[36]] = (byte) constants[4];
            dataBytes[constants[37]] = (byte) constants[16];
            dataBytes[constants[38]] = (byte) constants[4];
            dataBytes[constants[39]] = (byte) constants[40];
            dataBytes[constants[41]] = (byte) constants[4];
            dataBytes[constants[42]] = (byte) constants[43];
            // The return value of ServerLink2.replaceAll becomes the cache as is, with no null or
            // empty check.
            this.cachedValue = ServerLink2.replaceAll(label, wrapper.decryptBlowfish(key, wrapper.pairsToString(dataBytes)), String.valueOf(this.elapsedMillis));
            "".length();
            if(" ".length() <= 0) {
               return null;
            }
         } else {
            // Float division keeps the fraction, so 2500 ms gives 2.5f and String.valueOf renders
            // "2.5", while 3000 ms gives "3.0" rather than "3".
            float seconds = this.elapsedMillis / 1000.0F;
            String label = this.info.label;
            // Same key table and data table as the other branch, filled in the same order.
            byte[] keyBytes = new byte[constants[3]];
            keyBytes[constants[4]] = (byte) constants[4];
            keyBytes[constants[5]] = (byte) constants[6];
            keyBytes[constants[7]] = (byte) constants[4];
            keyBytes[constants[8]] = (byte) constants[6];
            keyBytes[constants[9]] = (byte) constants[4];
            keyBytes[constants[10]] = (byte) constants[11];
            keyBytes[constants[12]] = (byte) constants[4];
            keyBytes[constants[13]] = (byte) constants[6];
            keyBytes[constants[14]] = (byte) constants[4];
            keyBytes[constants[15]] = (byte) constants[16];
            keyBytes[constants[17]] = (byte) constants[4];
            keyBytes[constants[18]] = (byte) constants[19];
            keyBytes[constants[20]] = (byte) constants[4];
            keyBytes[constants[21]] = (byte) constants[22];
            keyBytes[constants[23]] = (byte) constants[4];
            keyBytes[constants[24]] = (byte) constants[19];
            String key = wrapper.pairsToString(keyBytes);
            byte[] dataBytes = new byte[constants[25]];
            dataBytes[constants[4]] = (byte) constants[4];
            dataBytes[constants[5]] = (byte) constants[26];
            dataBytes[constants[7]] = (byte) constants[4];
            dataBytes[constants[8]] = (byte) constants[27];
            dataBytes[constants[9]] = (byte) constants[4];
            dataBytes[constants[10]] = (byte) constants[28];
            dataBytes[constants[12]] = (byte) constants[4];
            dataBytes[constants[13]] = (byte) constants[29];
            dataBytes[constants[14]] = (byte) constants[4];
            dataBytes[constants[15]] = (byte) constants[30];
            dataBytes[constants[17]] = (byte) constants[4];
            dataBytes[constants[18]] = (byte) constants[31];
            dataBytes[constants[20]] = (byte) constants[4];
            dataBytes[constants[21]] = (byte) constants[32];
            dataBytes[constants[23]] = (byte) constants[4];
            dataBytes[constants[24]] = (byte) constants[33];
            dataBytes[constants[3]] = (byte) constants[4];
            dataBytes[constants[34]] = (byte) constants[35];
            dataBytes[constants[36]] = (byte) constants[4];
            dataBytes[constants[37]] = (byte) constants[16];
            dataBytes[constants[38]] = (byte) constants[4];
            dataBytes[constants[39]] = (byte) constants[40];
            dataBytes[constants[41]] = (byte) constants[4];
            dataBytes[constants[42]] = (byte) constants[43];
            this.cachedValue = ServerLink2.replaceAll(label, wrapper.decryptBlowfish(key, wrapper.pairsToString(dataBytes)), String.valueOf(seconds));
         }
      }

      // Can still be null when replaceAll returned null, in which case the next call repeats the
      // whole build.
      return this.cachedValue;
   }

   /**
    * Blocks the calling thread and loops while polling is true. Each round opens one connection,
    * sends the handshake, then reads the reply, a log block, a catalog line and a list
    * line. If polling is false on entry, it returns at once without touching constants.
    */
   public static void pollServer() {
      // Any throwable that escapes the loop reaches the final catch, which rethrows it unchanged.
      // Every Exception is caught inside the loop, so only Errors and other non-Exception
      // throwables get that far and end the method.
      try {
         "".length();
         if(-" ".length() > ((0x19 ^ 0) & ~(0x96 ^ 0x8f))) {
            return;
         }

         // Polls until the catalog has been received.
         while(polling) {
            // Each round sits inside this try. Its catch drops any Exception and starts the next
            // round. That covers an InterruptedException from the sleep, a failure while
            // decrypting the host, and a failure raised while reporting an earlier error.
            try {
               // The waiting screen is shown on every round until a handshake has been written
               // once.
               if(!greeted) {
                  Game.showWaiting();
               }

               // Fixed pause of 3120 ms before each connection attempt, the first included, so
               // even an immediate success returns no sooner than that after the call.
               Thread.sleep(3120L);
               // Key for the host table. This decryption runs before the socket try, so a failure
               // here is dropped silently by the round's catch instead of showing the error
               // message.
               byte[] keyBytes = new byte[constants[3]];
               keyBytes[constants[4]] = (byte) constants[4];
               keyBytes[constants[5]] = (byte) constants[44];
               keyBytes[constants[7]] = (byte) constants[4];
               keyBytes[constants[8]] = (byte) constants[28];
               keyBytes[constants[9]] = (byte) constants[4];
               keyBytes[constants[10]] = (byte) constants[44];
               keyBytes[constants[12]] = (byte) constants[4];
               keyBytes[constants[13]] = (byte) constants[45];
               keyBytes[constants[14]] = (byte) constants[4];
               keyBytes[constants[15]] = (byte) constants[46];
               keyBytes[constants[17]] = (byte) constants[4];
               keyBytes[constants[18]] = (byte) constants[6];
               keyBytes[constants[20]] = (byte) constants[4];
               keyBytes[constants[21]] = (byte) constants[47];
               keyBytes[constants[23]] = (byte) constants[4];
               keyBytes[constants[24]] = (byte) constants[28];
               String key = wrapper.pairsToString(keyBytes);
               // Host table, decrypted with the key above; it is rebuilt and decrypted again on
               // every round.
               byte[] hostBytes = new byte[constants[32]];
               hostBytes[constants[4]] = (byte) constants[4];
               hostBytes[constants[5]] = (byte) constants[48];
               hostBytes[constants[7]] = (byte) constants[4];
               hostBytes[constants[8]] = (byte) constants[40];
               hostBytes[constants[9]] = (byte) constants[4];
               hostBytes[constants[10]] = (byte) constants[30];
               hostBytes[constants[12]] = (byte) constants[4];
               hostBytes[constants[13]] = (byte) constants[49];
               hostBytes[constants[14]] = (byte) constants[4];
               hostBytes[constants[15]] = (byte) constants[50];
               hostBytes[constants[17]] = (byte) constants[4];
               hostBytes[constants[18]] = (byte) constants[48];
               hostBytes[constants[20]] = (byte) constants[4];
               hostBytes[constants[21]] = (byte) constants[51];
               hostBytes[constants[23]] = (byte) constants[4];
               hostBytes[constants[24]] = (byte) constants[52];
               hostBytes[constants[3]] = (byte) constants[4];
               hostBytes[constants[34]] = (byte) constants[53];
               hostBytes[constants[36]] = (byte) constants[4];
               hostBytes[constants[37]] = (byte) constants[54];
               hostBytes[constants[38]] = (byte) constants[4];
               hostBytes[constants[39]] = (byte) constants[49];
               hostBytes[constants[41]] = (byte) constants[4];
               hostBytes[constants[42]] = (byte) constants[44];
               hostBytes[constants[25]] = (byte) constants[4];
               hostBytes[constants[55]] = (byte) constants[26];
               hostBytes[constants[56]] = (byte) constants[4];
               hostBytes[constants[57]] = (byte) constants[58];
               hostBytes[constants[59]] = (byte) constants[4];
               hostBytes[constants[60]] = (byte) constants[61];
               hostBytes[constants[62]] = (byte) constants[4];
               hostBytes[constants[63]] = (byte) constants[11];
               hostBytes[constants[64]] = (byte) constants[4];
               hostBytes[constants[65]] = (byte) constants[49];
               hostBytes[constants[66]] = (byte) constants[4];
               hostBytes[constants[67]] = (byte) constants[68];
               hostBytes[constants[69]] = (byte) constants[4];
               hostBytes[constants[70]] = (byte) constants[71];
               hostBytes[constants[72]] = (byte) constants[4];
               hostBytes[constants[73]] = (byte) constants[74];
               hostBytes[constants[75]] = (byte) constants[4];
               hostBytes[constants[76]] = (byte) constants[77];
               hostBytes[constants[78]] = (byte) constants[4];
               hostBytes[constants[79]] = (byte) constants[49];
               hostBytes[constants[80]] = (byte) constants[4];
               hostBytes[constants[81]] = (byte) constants[43];
               hostBytes[constants[82]] = (byte) constants[4];
               hostBytes[constants[83]] = (byte) constants[43];
               String host = wrapper.decryptBlowfish(key, wrapper.pairsToString(hostBytes));
               // The port is read straight from the table as an int, with no range check before it
               // reaches SocketFactory.open.
               int port = constants[84];

               try {
                  // Holds the first throwable from the exchange, so that one raised later while
                  // closing can be attached to it with addSuppressed instead of replacing it.
                  Throwable failure = null;
                  Object resource = null;

                  try {
                     // If opening throws, the catches below handle it: an Exception ends up in the
                     // handler that prints the stack trace and shows the error message, and the
                     // loop carries on.
                     Socket socket = SocketFactory.open(host, port);

                     // Labelled block; break exchange jumps past the rest of the exchange to the
                     // normal socket close, which is how a catalog parse failure ends the round.
                     exchange: {
                        try {
                           OutputStream out = socket.getOutputStream();
                           // The second argument is PrintWriter's autoFlush flag, read from the
                           // table. When it is true, println flushes, which pushes the handshake
                           // onto the socket before the blocking readLine below; otherwise the
                           // line can stay in the writer's buffer while the reader waits.
                           PrintWriter output = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[5] != 0);
                           InputStream in = socket.getInputStream();
                           // Both directions name UTF-8 explicitly, so the bytes on the wire do
                           // not depend on the platform's default charset.
                           BufferedReader input = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                           // The handshake is sent only while unverified. greeted is set true
                           // the first time it is sent and is never reset here.
                           // Each pass opens a new connection, which gets the handshake again.
                           verified = constants[4] != 0;
                           if(!verified) {
                              output.println(GameScreen.handshake);
                              greeted = constants[5] != 0;
                           }

                           // readLine returns null when the server closes before sending a line,
                           // and calling trim on it throws NullPointerException, which reaches the
                           // error message handler. trim also means whitespace around the reply
                           // has no effect on the comparison.
                           String handshakeResult = input.readLine().trim();
                           // Key for the expected reply text. The decrypted value is compared with
                           // equals, so the match is exact and case-sensitive.
                           byte[] replyKeyBytes = new byte[constants[3]];
                           replyKeyBytes[constants[4]] = (byte) constants[4];
                           replyKeyBytes[constants[5]] = (byte) constants[47];
                           replyKeyBytes[constants[7]] = (byte) constants[4];
                           replyKeyBytes[constants[8]] = (byte) constants[22];
                           replyKeyBytes[constants[9]] = (byte) constants[4];
                           replyKeyBytes[constants[10]] = (byte) constants[77];
                           replyKeyBytes[constants[12]] = (byte) constants[4];
                           replyKeyBytes[constants[13]] = (byte) constants[47];
                           replyKeyBytes[constants[14]] = (byte) constants[4];
                           replyKeyBytes[constants[15]] = (byte) constants[22];
                           replyKeyBytes[constants[17]] = (byte) constants[4];
                           replyKeyBytes[constants[18]] = (byte) constants[28];
                           replyKeyBytes[constants[20]] = (byte) constants[4];
                           replyKeyBytes[constants[21]] = (byte) constants[44];
                           replyKeyBytes[constants[23]] = (byte) constants[4];
                           replyKeyBytes[constants[24]] = (byte) constants[6];
                           String replyKey = wrapper.pairsToString(replyKeyBytes);
                           byte[] expectedBytes = new byte[constants[25]];
                           expectedBytes[constants[4]] = (byte) constants[4];
                           expectedBytes[constants[5]] = (byte) constants[26];
                           expectedBytes[constants[7]] = (byte) constants[4];
                           expectedBytes[constants[8]] = (byte) constants[85];
                           expectedBytes[constants[9]] = (byte) constants[4];
                           expectedBytes[constants[10]] = (byte) constants[35];
                           expectedBytes[constants[12]] = (byte) constants[4];
                           expectedBytes[constants[13]] = (byte) constants[86];
                           expectedBytes[constants[14]] = (byte) constants[4];
                           expectedBytes[constants[15]] = (byte) constants[35];
                           expectedBytes[constants[17]] = (byte) constants[4];
                           expectedBytes[constants[18]] = (byte) constants[87];
                           expectedBytes[constants[20]] = (byte) constants[4];
                           expectedBytes[constants[21]] = (byte) constants[88];
                           expectedBytes[constants[23]] = (byte) constants[4];
                           expectedBytes[constants[24]] = (byte) constants[89];
                           expectedBytes[constants[3]] = (byte) constants[4];
                           expectedBytes[constants[34]] = (byte) constants[90];
                           expectedBytes[constants[36]] = (byte) constants[4];
                           expectedBytes[constants[37]] = (byte) constants[49];
                           expectedBytes[constants[38]] = (byte) constants[4];
                           expectedBytes[constants[39]] = (byte) constants[74];
                           expectedBytes[constants[41]] = (byte) constants[4];
                           expectedBytes[constants[42]] = (byte) constants[43];
                           // A mismatch takes the else branch, which shows the next reply line.
                           // polling stays true, so the loop reconnects after the next pause and
                           // sends the handshake again.
                           verified = handshakeResult.equals(wrapper.decryptBlowfish(replyKey, wrapper.pairsToString(expectedBytes)));
                           if(verified) {
                              // Layout of the log block: one header line, one line holding the
                              // body line count, that many body lines, then one footer line.
                              String header = input.readLine();
                              // parseInt throws NumberFormatException on a non-numeric count, and
                              // the round ends through the error message handler. A count of zero
                              // or less reads no body lines and leaves buf empty.
                              int size = Integer.parseInt(input.readLine());
                              StringBuffer buf = new StringBuffer();
                              int index = constants[4];
                              "".length();
                              if(" ".length() << (" ".length() << " ".length())
                                      != " ".length() << (" ".length() << " ".length())) {
                                 return;
                              }

                              // Reads exactly size lines; with size 3 the loop runs for index 0, 1
                              // and 2. If the stream ends early, StringBuffer.append adds the text
                              // "null" for each missing line.
                              for(; !isAtOrPast(index, size); index++) {
                                 StringBuffer appended = buf.append(input.readLine());
                                 // After each body line a decrypted separator is appended, so the
                                 // joined body also ends with one. The separator key and table are
                                 // rebuilt and decrypted once per body line.
                                 byte[] separatorKeyBytes = new byte[constants[3]];
                                 separatorKeyBytes[constants[4]] = (byte) constants[4];
                                 separatorKeyBytes[constants[5]] = (byte) constants[32];
                                 separatorKeyBytes[constants[7]] = (byte) constants[4];
                                 separatorKeyBytes[constants[8]] = (byte) constants[91];
                                 separatorKeyBytes[constants[9]] = (byte) constants[4];
                                 separatorKeyBytes[constants[10]] = (byte) constants[22];
                                 separatorKeyBytes[constants[12]] = (byte) constants[4];
                                 separatorKeyBytes[constants[13]] = (byte) constants[92];
                                 separatorKeyBytes[constants[14]] = (byte) constants[4];
                                 separatorKeyBytes[constants[15]] = (byte) constants[11];
                                 separatorKeyBytes[constants[17]] = (byte) constants[4];
                                 separatorKeyBytes[constants[18]] = (byte) constants[44];
                                 separatorKeyBytes[constants[20]] = (byte) constants[4];
                                 separatorKeyBytes[constants[21]] = (byte) constants[91];
                                 separatorKeyBytes[constants[23]] = (byte) constants[4];
                                 separatorKeyBytes[constants[24]] = (byte) constants[19];
                                 String separatorKey = wrapper.pairsToString(separatorKeyBytes);
                                 byte[] separatorBytes = new byte[constants[25]];
                                 separatorBytes[constants[4]] = (byte) constants[4];
                                 separatorBytes[constants[5]] = (byte) constants[93];
                                 separatorBytes[constants[7]] = (byte) constants[4];
                                 separatorBytes[constants[8]] = (byte) constants[94];
                                 separatorBytes[constants[9]] = (byte) constants[4];
                                 separatorBytes[constants[10]] = (byte) constants[46];
                                 separatorBytes[constants[12]] = (byte) constants[4];
                                 separatorBytes[constants[13]] = (byte) constants[95];
                                 separatorBytes[constants[14]] = (byte) constants[4];
                                 separatorBytes[constants[15]] = (byte) constants[44];
                                 separatorBytes[constants[17]] = (byte) constants[4];
                                 separatorBytes[constants[18]] = (byte) constants[68];
                                 separatorBytes[constants[20]] = (byte) constants[4];
                                 separatorBytes[constants[21]] = (byte) constants[61];
                                 separatorBytes[constants[23]] = (byte) constants[4];
                                 separatorBytes[constants[24]] = (byte) constants[50];
                                 separatorBytes[constants[3]] = (byte) constants[4];
                                 separatorBytes[constants[34]] = (byte) constants[96];
                                 separatorBytes[constants[36]] = (byte) constants[4];
                                 separatorBytes[constants[37]] = (byte) constants[28];
                                 separatorBytes[constants[38]] = (byte) constants[4];
                                 separatorBytes[constants[39]] = (byte) constants[97];
                                 separatorBytes[constants[41]] = (byte) constants[4];
                                 separatorBytes[constants[42]] = (byte) constants[43];
                                 appended.append(wrapper.decryptBlowfish(separatorKey, wrapper.pairsToString(separatorBytes)));
                                 "".length();
                              }

                              // The footer is read after exactly size body lines; a wrong count on
                              // either side shifts every later line, so the footer, catalog and
                              // list get the wrong text.
                              String footer = input.readLine();
                              // Wire order after the footer is the catalog line, then the list
                              // line. The list is split first, even though it arrives second.
                              String catalogText = input.readLine();
                              String listText = input.readLine();
                              // The list separator here and the catalog separator below are built
                              // from identical key and byte tables, so both lines are split on the
                              // same text.
                              byte[] listKeyBytes = new byte[constants[3]];
                              listKeyBytes[constants[4]] = (byte) constants[4];
                              listKeyBytes[constants[5]] = (byte) constants[46];
                              listKeyBytes[constants[7]] = (byte) constants[4];
                              listKeyBytes[constants[8]] = (byte) constants[32];
                              listKeyBytes[constants[9]] = (byte) constants[4];
                              listKeyBytes[constants[10]] = (byte) constants[6];
                              listKeyBytes[constants[12]] = (byte) constants[4];
                              listKeyBytes[constants[13]] = (byte) constants[16];
                              listKeyBytes[constants[14]] = (byte) constants[4];
                              listKeyBytes[constants[15]] = (byte) constants[32];
                              listKeyBytes[constants[17]] = (byte) constants[4];
                              listKeyBytes[constants[18]] = (byte) constants[28];
                              listKeyBytes[constants[20]] = (byte) constants[4];
                              listKeyBytes[constants[21]] = (byte) constants[98];
                              listKeyBytes[constants[23]] = (byte) constants[4];
                              listKeyBytes[constants[24]] = (byte) constants[11];
                              String listKey = wrapper.pairsToString(listKeyBytes);
                              byte[] listSeparatorBytes = new byte[constants[25]];
                              listSeparatorBytes[constants[4]] = (byte) constants[4];
                              listSeparatorBytes[constants[5]] = (byte) constants[6];
                              listSeparatorBytes[constants[7]] = (byte) constants[4];
                              listSeparatorBytes[constants[8]] = (byte) constants[26];
                              listSeparatorBytes[constants[9]] = (byte) constants[4];
                              listSeparatorBytes[constants[10]] = (byte) constants[99];
                              listSeparatorBytes[constants[12]] = (byte) constants[4];
                              listSeparatorBytes[constants[13]] = (byte) constants[50];
                              listSeparatorBytes[constants[14]] = (byte) constants[4];
                              listSeparatorBytes[constants[15]] = (byte) constants[53];
                              listSeparatorBytes[constants[17]] = (byte) constants[4];
                              listSeparatorBytes[constants[18]] = (byte) constants[6];
                              listSeparatorBytes[constants[20]] = (byte) constants[4];
                              listSeparatorBytes[constants[21]] = (byte) constants[48];
                              listSeparatorBytes[constants[23]] = (byte) constants[4];
                              listSeparatorBytes[constants[24]] = (byte) constants[52];
                              listSeparatorBytes[constants[3]] = (byte) constants[4];
                              listSeparatorBytes[constants[34]] = (byte) constants[16];
                              listSeparatorBytes[constants[36]] = (byte) constants[4];
                              listSeparatorBytes[constants[37]] = (byte) constants[93];
                              listSeparatorBytes[constants[38]] = (byte) constants[4];
                              listSeparatorBytes[constants[39]] = (byte) constants[74];
                              listSeparatorBytes[constants[41]] = (byte) constants[4];
                              listSeparatorBytes[constants[42]] = (byte) constants[43];
                              // The entries are split here but stored only after the catalog has
                              // been parsed and logged, further down.
                              String[] entries = CommandProcessor.split(listText, wrapper.decryptBlowfish(listKey, wrapper.pairsToString(listSeparatorBytes)));
                              // Index into entries; it is advanced only by the loop that appends
                              // to lines.
                              int entry = constants[4];
                              "".length();
                              if((" ".length() << (" ".length() << " ".length())
                                      & ~(" ".length() << (" ".length() << " ".length()))) != 0) {
                                 return;
                              }

                              // Game.pending is cleared before the catalog is parsed, so it is
                              // null afterwards even when parsing then fails and the exchange
                              // repeats.
                              Game.pending = null;

                              // Everything from catalog parsing to the final change of polling
                              // sits in this try. Any Exception shows a decrypted message and
                              // breaks out to the socket close, leaving polling true.
                              try {
                                 byte[] catalogKeyBytes = new byte[constants[3]];
                                 catalogKeyBytes[constants[4]] = (byte) constants[4];
                                 catalogKeyBytes[constants[5]] = (byte) constants[46];
                                 catalogKeyBytes[constants[7]] = (byte) constants[4];
                                 catalogKeyBytes[constants[8]] = (byte) constants[32];
                                 catalogKeyBytes[constants[9]] = (byte) constants[4];
                                 catalogKeyBytes[constants[10]] = (byte) constants[6];
                                 catalogKeyBytes[constants[12]] = (byte) constants[4];
                                 catalogKeyBytes[constants[13]] = (byte) constants[16];
                                 catalogKeyBytes[constants[14]] = (byte) constants[4];
                                 catalogKeyBytes[constants[15]] = (byte) constants[32];
                                 catalogKeyBytes[constants[17]] = (byte) constants[4];
                                 catalogKeyBytes[constants[18]] = (byte) constants[28];
                                 catalogKeyBytes[constants[20]] = (byte) constants[4];
                                 catalogKeyBytes[constants[21]] = (byte) constants[98];
                                 catalogKeyBytes[constants[23]] = (byte) constants[4];
                                 catalogKeyBytes[constants[24]] = (byte) constants[11];
                                 String catalogKey = wrapper.pairsToString(catalogKeyBytes);
                                 byte[] catalogSeparatorBytes = new byte[constants[25]];
                                 catalogSeparatorBytes[constants[4]] = (byte) constants[4];
                                 catalogSeparatorBytes[constants[5]] = (byte) constants[6];
                                 catalogSeparatorBytes[constants[7]] = (byte) constants[4];
                                 catalogSeparatorBytes[constants[8]] = (byte) constants[26];
                                 catalogSeparatorBytes[constants[9]] = (byte) constants[4];
                                 catalogSeparatorBytes[constants[10]] = (byte) constants[99];
                                 catalogSeparatorBytes[constants[12]] = (byte) constants[4];
                                 catalogSeparatorBytes[constants[13]] = (byte) constants[50];
                                 catalogSeparatorBytes[constants[14]] = (byte) constants[4];
                                 catalogSeparatorBytes[constants[15]] = (byte) constants[53];
                                 catalogSeparatorBytes[constants[17]] = (byte) constants[4];
                                 catalogSeparatorBytes[constants[18]] = (byte) constants[6];
                                 catalogSeparatorBytes[constants[20]] = (byte) constants[4];
                                 catalogSeparatorBytes[constants[21]] = (byte) constants[48];
                                 catalogSeparatorBytes[constants[23]] = (byte) constants[4];
                                 catalogSeparatorBytes[constants[24]] = (byte) constants[52];
                                 catalogSeparatorBytes[constants[3]] = (byte) constants[4];
                                 catalogSeparatorBytes[constants[34]] = (byte) constants[16];
                                 catalogSeparatorBytes[constants[36]] = (byte) constants[4];
                                 catalogSeparatorBytes[constants[37]] = (byte) constants[93];
                                 catalogSeparatorBytes[constants[38]] = (byte) constants[4];
                                 catalogSeparatorBytes[constants[39]] = (byte) constants[74];
                                 catalogSeparatorBytes[constants[41]] = (byte) constants[4];
                                 catalogSeparatorBytes[constants[42]] = (byte) constants[43];
                                 String[] records = CommandProcessor.split(catalogText, wrapper.decryptBlowfish(catalogKey, wrapper.pairsToString(catalogSeparatorBytes)));
                                 // All five SaveCatalogHolder arrays are replaced with new ones
                                 // sized to the record count before any record is parsed. If a
                                 // later record fails, they keep the values filled so far and
                                 // defaults, such as null and 0, for the rest.
                                 SaveCatalogHolder.names = new String[records.length];
                                 SaveCatalogHolder.titles = new String[records.length];
                                 SaveCatalogHolder.sizes = new short[records.length];
                                 SaveCatalogHolder.flags = new byte[records.length];
                                 SaveCatalogHolder.ids = new int[records.length];
                                 int record = constants[4];
                                 "".length();
                                 if(null != null) {
                                    return;
                                 }

                                 for(; !isAtOrPast(record, records.length); record++) {
                                    /**
                                     * Each record is trimmed before splitting, so spaces around a
                                     * record do not end up in its first or last field.
                                     */
                                    String recordText = records[record].trim();
                                    /**
                                     * Key and table for the field separator, rebuilt and decrypted
                                     * once per record.
                                     */
                                    byte[] fieldKeyBytes = new byte[constants[3]];
                                    fieldKeyBytes[constants[4]] = (byte) constants[4];
                                    fieldKeyBytes[constants[5]] = (byte) constants[100];
                                    fieldKeyBytes[constants[7]] = (byte) constants[4];
                                    fieldKeyBytes[constants[8]] = (byte) constants[44];
                                    fieldKeyBytes[constants[9]] = (byte) constants[4];
                                    fieldKeyBytes[constants[10]] = (byte) constants[92];
                                    fieldKeyBytes[constants[12]] = (byte) constants[4];
                                    fieldKeyBytes[constants[13]] = (byte) constants[98];
                                    fieldKeyBytes[constants[14]] = (byte) constants[4];
                                    fieldKeyBytes[constants[15]] = (byte) constants[32];
                                    fieldKeyBytes[constants[17]] = (byte) constants[4];
                                    fieldKeyBytes[constants[18]] = (byte) constants[44];
                                    fieldKeyBytes[constants[20]] = (byte) constants[4];
                                    fieldKeyBytes[constants[21]] = (byte) constants[77];
                                    fieldKeyBytes[constants[23]] = (byte) constants[4];
                                    fieldKeyBytes[constants[24]] = (byte) constants[47];
                                    String fieldKey = wrapper.pairsToString(fieldKeyBytes);
                                    byte[] fieldSeparatorBytes = new byte[constants[25]];
                                    fieldSeparatorBytes[constants[4]] = (byte) constants[4];
                                    fieldSeparatorBytes[constants[5]] = (byte) constants[11];
                                    fieldSeparatorBytes[constants[7]] = (byte) constants[4];
                                    fieldSeparatorBytes[constants[8]] = (byte) constants[27];
                                    fieldSeparatorBytes[constants[9]] = (byte) constants[4];
                                    fieldSeparatorBytes[constants[10]] = (byte) constants[85];
                                    fieldSeparatorBytes[constants[12]] = (byte) constants[4];
                                    fieldSeparatorBytes[constants[13]] = (byte) constants[47];
                                    fieldSeparatorBytes[constants[14]] = (byte) constants[4];
                                    fieldSeparatorBytes[constants[15]] = (byte) constants[32];
                                    fieldSeparatorBytes[constants[17]] = (byte) constants[4];
                                    fieldSeparatorBytes[constants[18]] = (byte) constants[6];
                                    fieldSeparatorBytes[constants[20]] = (byte) constants[4];
                                    fieldSeparatorBytes[constants[21]] = (byte) constants[29];
                                    fieldSeparatorBytes[constants[23]] = (byte) constants[4];
                                    fieldSeparatorBytes[constants[24]] = (byte) constants[101];
                                    fieldSeparatorBytes[constants[3]] = (byte) constants[4];
                                    fieldSeparatorBytes[constants[34]] = (byte) constants[102];
                                    fieldSeparatorBytes[constants[36]] = (byte) constants[4];
                                    fieldSeparatorBytes[constants[37]] = (byte) constants[90];
                                    fieldSeparatorBytes[constants[38]] = (byte) constants[4];
                                    fieldSeparatorBytes[constants[39]] = (byte) constants[32];
                                    fieldSeparatorBytes[constants[41]] = (byte) constants[4];
                                    fieldSeparatorBytes[constants[42]] = (byte) constants[43];
                                    /**
                                     * Fields are positional: 0 name, 1 title, 2 size, 3 flag. A
                                     * record with fewer than four fields throws
                                     * ArrayIndexOutOfBoundsException, and any fields after the
                                     * fourth are ignored.
                                     */
                                    String[] fields = CommandProcessor.split(recordText, wrapper.decryptBlowfish(fieldKey, wrapper.pairsToString(fieldSeparatorBytes)));
                                    SaveCatalogHolder.names[record] = fields[constants[4]];
                                    SaveCatalogHolder.titles[record] = fields[constants[5]];
                                    /**
                                     * Short.parseShort accepts -32768 to 32767 only, so a size
                                     * such as "40000" or "12a" throws NumberFormatException and
                                     * fails the whole catalog pass.
                                     */
                                    SaveCatalogHolder.sizes[record] = Short.parseShort(fields[constants[7]]);
                                    /**
                                     * Byte.parseByte accepts -128 to 127 only; "200" throws and
                                     * fails the pass the same way.
                                     */
                                    SaveCatalogHolder.flags[record] = Byte.parseByte(fields[constants[8]]);
                                    /**
                                     * The id is just the record's position in the catalog line, so
                                     * the ids run 0, 1, 2 and so on in the order of arrival.
                                     */
                                    SaveCatalogHolder.ids[record] = record;
                                 }

                                 // The lines and the entries are kept only once the whole table has
                                 // been read, so a pass that fails adds nothing that the next pass
                                 // adds again.
                                 // The log gets header, joined body and footer, in that order, once
                                 // the catalog has been parsed.
                                 ConnectScreen2.log.addElement(header);
                                 // buf.toString() gives the body with a separator after every
                                 // line, joined as above.
                                 ConnectScreen2.log.addElement(buf.toString());
                                 ConnectScreen2.log.addElement(footer);

                                 // Each entry is trimmed; with three entries the loop adds indices
                                 // 0, 1 and 2, in arrival order.
                                 for(; !isAtOrPast(entry, entries.length); entry++) {
                                    // Entries are appended, never replacing earlier ones.
                                    ServerClient.lines.addElement(entries[entry].trim());
                                 }

                                 // Follow-up calls run in a fixed order: save the catalog, decode
                                 // and log, reload, then refresh the current screen.
                                 SaveCatalogHolder.saveCatalog();
                                 RecordStorage.decodeAndLog();
                                 Game.reload();
                                 Game.screen.refresh();
                                 // Polling stops only after the catalog has been saved and every
                                 // follow-up call has returned. If any of them throws, the catch
                                 // below runs, polling stays true and the whole exchange repeats
                                 // next round, handshake included.
                                 polling = constants[4] != 0;
                              } catch (Exception parseError) {
                                 // Parse or follow-up failure: the message key and table are
                                 // decrypted, the text is shown, and break exchange then leaves
                                 // the block so the socket is closed and a new round begins.
                                 byte[] messageKeyBytes = new byte[constants[3]];
                                 messageKeyBytes[constants[4]] = (byte) constants[4];
                                 messageKeyBytes[constants[5]] = (byte) constants[16];
                                 messageKeyBytes[constants[7]] = (byte) constants[4];
                                 messageKeyBytes[constants[8]] = (byte) constants[19];
                                 messageKeyBytes[constants[9]] = (byte) constants[4];
                                 messageKeyBytes[constants[10]] = (byte) constants[77];
                                 messageKeyBytes[constants[12]] = (byte) constants[4];
                                 messageKeyBytes[constants[13]] = (byte) constants[19];
                                 messageKeyBytes[constants[14]] = (byte) constants[4];
                                 messageKeyBytes[constants[15]] = (byte) constants[16];
                                 messageKeyBytes[constants[17]] = (byte) constants[4];
                                 messageKeyBytes[constants[18]] = (byte) constants[77];
                                 messageKeyBytes[constants[20]] = (byte) constants[4];
                                 messageKeyBytes[constants[21]] = (byte) constants[98];
                                 messageKeyBytes[constants[23]] = (byte) constants[4];
                                 messageKeyBytes[constants[24]] = (byte) constants[46];
                                 String messageKey = wrapper.pairsToString(messageKeyBytes);
                                 byte[] messageBytes = new byte[constants[103]];
                                 messageBytes[constants[4]] = (byte) constants[4];
                                 messageBytes[constants[5]] = (byte) constants[104];
                                 messageBytes[constants[7]] = (byte) constants[4];
                                 messageBytes[constants[8]] = (byte) constants[54];
                                 messageBytes[constants[9]] = (byte) constants[4];
                                 messageBytes[constants[10]] = (byte) constants[98];
                                 messageBytes[constants[12]] = (byte) constants[4];
                                 messageBytes[constants[13]] = (byte) constants[91];
                                 messageBytes[constants[14]] = (byte) constants[4];
                                 messageBytes[constants[15]] = (byte) constants[105];
                                 messageBytes[constants[17]] = (byte) constants[4];
                                 messageBytes[constants[18]] = (byte) constants[79];
                                 messageBytes[constants[20]] = (byte) constants[4];
                                 messageBytes[constants[21]] = (byte) constants[58];
                                 messageBytes[constants[23]] = (byte) constants[4];
                                 messageBytes[constants[24]] = (byte) constants[106];
                                 messageBytes[constants[3]] = (byte) constants[4];
                                 messageBytes[constants[34]] = (byte) constants[61];
                                 messageBytes[constants[36]] = (byte) constants[4];
                                 messageBytes[constants[37]] = (byte) constants[107];
                                 messageBytes[constants[38]] = (byte) constants[4];
                                 messageBytes[constants[39]] = (byte) constants[98];
                                 messageBytes[constants[41]] = (byte) constants[4];
                                 messageBytes[constants[42]] = (byte) constants[86];
                                 messageBytes[constants[25]] = (byte) constants[4];
                                 messageBytes[constants[55]] = (byte) constants[108];
                                 messageBytes[constants[56]] = (byte) constants[4];
                                 messageBytes[constants[57]] = (byte) constants[28];
                                 messageBytes[constants[59]] = (byte) constants[4];
                                 messageBytes[constants[60]] = (byte) constants[28];
                                 messageBytes[constants[62]] = (byte) constants[4];
                                 messageBytes[constants[63]] = (byte) constants[11];
                                 messageBytes[constants[64]] = (byte) constants[4];
                                 messageBytes[constants[65]] = (byte) constants[28];
                                 messageBytes[constants[66]] = (byte) constants[4];
                                 messageBytes[constants[67]] = (byte) constants[74];
                                 messageBytes[constants[69]] = (byte) constants[4];
                                 messageBytes[constants[70]] = (byte) constants[79];
                                 messageBytes[constants[72]] = (byte) constants[4];
                                 messageBytes[constants[73]] = (byte) constants[35];
                                 messageBytes[constants[75]] = (byte) constants[4];
                                 messageBytes[constants[76]] = (byte) constants[33];
                                 messageBytes[constants[78]] = (byte) constants[4];
                                 messageBytes[constants[79]] = (byte) constants[93];
                                 messageBytes[constants[80]] = (byte) constants[4];
                                 messageBytes[constants[81]] = (byte) constants[53];
                                 messageBytes[constants[82]] = (byte) constants[4];
                                 messageBytes[constants[83]] = (byte) constants[105];
                                 messageBytes[constants[32]] = (byte) constants[4];
                                 messageBytes[constants[91]] = (byte) constants[52];
                                 messageBytes[constants[28]] = (byte) constants[4];
                                 messageBytes[constants[6]] = (byte) constants[87];
                                 messageBytes[constants[11]] = (byte) constants[4];
                                 messageBytes[constants[16]] = (byte) constants[32];
                                 messageBytes[constants[47]] = (byte) constants[4];
                                 messageBytes[constants[44]] = (byte) constants[100];
                                 messageBytes[constants[77]] = (byte) constants[4];
                                 messageBytes[constants[19]] = (byte) constants[26];
                                 messageBytes[constants[109]] = (byte) constants[4];
                                 messageBytes[constants[110]] = (byte) constants[29];
                                 messageBytes[constants[111]] = (byte) constants[4];
                                 messageBytes[constants[43]] = (byte) constants[61];
                                 messageBytes[constants[0]] = (byte) constants[4];
                                 messageBytes[constants[112]] = (byte) constants[53];
                                 messageBytes[constants[1]] = (byte) constants[4];
                                 messageBytes[constants[101]] = (byte) constants[106];
                                 messageBytes[constants[108]] = (byte) constants[4];
                                 messageBytes[constants[27]] = (byte) constants[107];
                                 messageBytes[constants[113]] = (byte) constants[4];
                                 messageBytes[constants[31]] = (byte) constants[28];
                                 messageBytes[constants[2]] = (byte) constants[4];
                                 messageBytes[constants[54]] = (byte) constants[89];
                                 messageBytes[constants[85]] = (byte) constants[4];
                                 messageBytes[constants[40]] = (byte) constants[58];
                                 messageBytes[constants[114]] = (byte) constants[4];
                                 messageBytes[constants[30]] = (byte) constants[91];
                                 messageBytes[constants[115]] = (byte) constants[4];
                                 messageBytes[constants[86]] = (byte) constants[58];
                                 messageBytes[constants[96]] = (byte) constants[4];
                                 messageBytes[constants[90]] = (byte) constants[105];
                                 messageBytes[constants[50]] = (byte) constants[4];
                                 messageBytes[constants[89]] = (byte) constants[33];
                                 messageBytes[constants[116]] = (byte) constants[4];
                                 messageBytes[constants[48]] = (byte) constants[30];
                                 messageBytes[constants[53]] = (byte) constants[4];
                                 messageBytes[constants[97]] = (byte) constants[86];
                                 messageBytes[constants[94]] = (byte) constants[4];
                                 messageBytes[constants[106]] = (byte) constants[43];
                                 Game.showMessage(wrapper.decryptBlowfish(messageKey, wrapper.pairsToString(messageBytes)));
                                 "".length();
                                 if(" ".length() <= -" ".length()) {
                                    return;
                                 }

                                 // Leaves the labelled block, so the socket is closed by the
                                 // normal close below rather than by the throwable handler.
                                 break exchange;
                              }

                              "".length();
                              if(((0x7a ^ 0x5d) << " ".length() & ~((0x79 ^ 0x5e) << " ".length()))
                                      > " ".length()) {
                                 return;
                              }
                           } else {
                              // Mismatched reply: the next line from the server is shown
                              // unchanged. If the stream has ended, Game.showMessage receives
                              // null.
                              Game.showMessage(input.readLine());
                           }
                        } catch (Throwable thrown) {
                           // Any throwable raised during the exchange, Errors included, is
                           // recorded, closes the socket here, and is rethrown to the handler that
                           // follows.
                           failure = thrown;
                           if(null != socket) {
                              socket.close();
                           }

                           throw failure;
                        }
                     }

                     // Normal close, reached after a full exchange, a mismatched reply or a
                     // catalog parse failure.
                     if(null != socket) {
                        socket.close();
                        "".length();
                        if(" ".length() << " ".length() != " ".length() << " ".length()) {
                           return;
                        }
                     }

                     // Goes straight to the loop test; after a full successful exchange polling is
                     // now false and the loop ends, otherwise the next round starts with the
                     // pause.
                     continue;
                  } catch (Throwable thrown) {
                     // The first throwable is kept; a different one raised while closing is
                     // attached to it with addSuppressed, and the same one seen twice is not
                     // attached to itself.
                     if(null == failure) {
                        failure = thrown;
                        "".length();
                        if(-" ".length() > " ".length()) {
                           return;
                        }
                     } else if(failure != thrown) {
                        failure.addSuppressed(thrown);
                     }

                     // An Exception goes on to the error message handler. An Error passes that
                     // handler and the round's catch, and leaves the loop through the final catch.
                     throw failure;
                  }
               } catch (Exception error) {
                  // Prints the stack trace, then shows a decrypted error message. polling is left
                  // unchanged, so the loop retries after the next pause.
                  error.printStackTrace();
                  byte[] errorKeyBytes = new byte[constants[3]];
                  errorKeyBytes[constants[4]] = (byte) constants[4];
                  errorKeyBytes[constants[5]] = (byte) constants[32];
                  errorKeyBytes[constants[7]] = (byte) constants[4];
                  errorKeyBytes[constants[8]] = (byte) constants[46];
                  errorKeyBytes[constants[9]] = (byte) constants[4];
                  errorKeyBytes[constants[10]] = (byte) constants[98];
                  errorKeyBytes[constants[12]] = (byte) constants[4];
                  errorKeyBytes[constants[13]] = (byte) constants[45];
                  errorKeyBytes[constants[14]] = (byte) constants[4];
                  errorKeyBytes[constants[15]] = (byte) constants[91];
                  errorKeyBytes[constants[17]] = (byte) constants[4];
                  errorKeyBytes[constants[18]] = (byte) constants[47];
                  errorKeyBytes[constants[20]] = (byte) constants[4];
                  errorKeyBytes[constants[21]] = (byte) constants[44];
                  errorKeyBytes[constants[23]] = (byte) constants[4];
                  errorKeyBytes[constants[24]] = (byte) constants[46];
                  String errorKey = wrapper.pairsToString(errorKeyBytes);
                  // The error message table is built and decrypted anew on each failure; an
                  // exception while doing so is dropped by the round's catch.
                  byte[] errorBytes = new byte[constants[117]];
                  errorBytes[constants[4]] = (byte) constants[4];
                  errorBytes[constants[5]] = (byte) constants[48];
                  errorBytes[constants[7]] = (byte) constants[4];
                  errorBytes[constants[8]] = (byte) constants[107];
                  errorBytes[constants[9]] = (byte) constants[4];
                  errorBytes[constants[10]] = (byte) constants[101];
                  errorBytes[constants[12]] = (byte) constants[4];
                  errorBytes[constants[13]] = (byte) constants[117];
                  errorBytes[constants[14]] = (byte) constants[4];
                  errorBytes[constants[15]] = (byte) constants[54];
                  errorBytes[constants[17]] = (byte) constants[4];
                  errorBytes[constants[18]] = (byte) constants[101];
                  errorBytes[constants[20]] = (byte) constants[4];
                  errorBytes[constants[21]] = (byte) constants[99];
                  errorBytes[constants[23]] = (byte) constants[4];
                  errorBytes[constants[24]] = (byte) constants[100];
                  errorBytes[constants[3]] = (byte) constants[4];
                  errorBytes[constants[34]] = (byte) constants[90];
                  errorBytes[constants[36]] = (byte) constants[4];
                  errorBytes[constants[37]] = (byte) constants[104];
                  errorBytes[constants[38]] = (byte) constants[4];
                  errorBytes[constants[39]] = (byte) constants[16];
                  errorBytes[constants[41]] = (byte) constants[4];
                  errorBytes[constants[42]] = (byte) constants[49];
                  errorBytes[constants[25]] = (byte) constants[4];
                  errorBytes[constants[55]] = (byte) constants[46];
                  errorBytes[constants[56]] = (byte) constants[4];
                  errorBytes[constants[57]] = (byte) constants[98];
                  errorBytes[constants[59]] = (byte) constants[4];
                  errorBytes[constants[60]] = (byte) constants[116];
                  errorBytes[constants[62]] = (byte) constants[4];
                  errorBytes[constants[63]] = (byte) constants[49];
                  errorBytes[constants[64]] = (byte) constants[4];
                  errorBytes[constants[65]] = (byte) constants[91];
                  errorBytes[constants[66]] = (byte) constants[4];
                  errorBytes[constants[67]] = (byte) constants[45];
                  errorBytes[constants[69]] = (byte) constants[4];
                  errorBytes[constants[70]] = (byte) constants[106];
                  errorBytes[constants[72]] = (byte) constants[4];
                  errorBytes[constants[73]] = (byte) constants[97];
                  errorBytes[constants[75]] = (byte) constants[4];
                  errorBytes[constants[76]] = (byte) constants[2];
                  errorBytes[constants[78]] = (byte) constants[4];
                  errorBytes[constants[79]] = (byte) constants[108];
                  errorBytes[constants[80]] = (byte) constants[4];
                  errorBytes[constants[81]] = (byte) constants[96];
                  errorBytes[constants[82]] = (byte) constants[4];
                  errorBytes[constants[83]] = (byte) constants[79];
                  errorBytes[constants[32]] = (byte) constants[4];
                  errorBytes[constants[91]] = (byte) constants[95];
                  errorBytes[constants[28]] = (byte) constants[4];
                  errorBytes[constants[6]] = (byte) constants[96];
                  errorBytes[constants[11]] = (byte) constants[4];
                  errorBytes[constants[16]] = (byte) constants[35];
                  errorBytes[constants[47]] = (byte) constants[4];
                  errorBytes[constants[44]] = (byte) constants[2];
                  errorBytes[constants[77]] = (byte) constants[4];
                  errorBytes[constants[19]] = (byte) constants[19];
                  errorBytes[constants[109]] = (byte) constants[4];
                  errorBytes[constants[110]] = (byte) constants[58];
                  errorBytes[constants[111]] = (byte) constants[4];
                  errorBytes[constants[43]] = (byte) constants[2];
                  errorBytes[constants[0]] = (byte) constants[4];
                  errorBytes[constants[112]] = (byte) constants[90];
                  errorBytes[constants[1]] = (byte) constants[4];
                  errorBytes[constants[101]] = (byte) constants[11];
                  errorBytes[constants[108]] = (byte) constants[4];
                  errorBytes[constants[27]] = (byte) constants[50];
                  errorBytes[constants[113]] = (byte) constants[4];
                  errorBytes[constants[31]] = (byte) constants[83];
                  errorBytes[constants[2]] = (byte) constants[4];
                  errorBytes[constants[54]] = (byte) constants[52];
                  errorBytes[constants[85]] = (byte) constants[4];
                  errorBytes[constants[40]] = (byte) constants[106];
                  errorBytes[constants[114]] = (byte) constants[4];
                  errorBytes[constants[30]] = (byte) constants[11];
                  errorBytes[constants[115]] = (byte) constants[4];
                  errorBytes[constants[86]] = (byte) constants[6];
                  errorBytes[constants[96]] = (byte) constants[4];
                  errorBytes[constants[90]] = (byte) constants[87];
                  errorBytes[constants[50]] = (byte) constants[4];
                  errorBytes[constants[89]] = (byte) constants[50];
                  errorBytes[constants[116]] = (byte) constants[4];
                  errorBytes[constants[48]] = (byte) constants[104];
                  errorBytes[constants[53]] = (byte) constants[4];
                  errorBytes[constants[97]] = (byte) constants[28];
                  errorBytes[constants[94]] = (byte) constants[4];
                  errorBytes[constants[106]] = (byte) constants[53];
                  errorBytes[constants[103]] = (byte) constants[4];
                  errorBytes[constants[105]] = (byte) constants[114];
                  errorBytes[constants[88]] = (byte) constants[4];
                  errorBytes[constants[118]] = (byte) constants[61];
                  errorBytes[constants[119]] = (byte) constants[4];
                  errorBytes[constants[120]] = (byte) constants[74];
                  errorBytes[constants[121]] = (byte) constants[4];
                  errorBytes[constants[122]] = (byte) constants[89];
                  errorBytes[constants[123]] = (byte) constants[4];
                  errorBytes[constants[92]] = (byte) constants[22];
                  errorBytes[constants[22]] = (byte) constants[4];
                  errorBytes[constants[98]] = (byte) constants[116];
                  errorBytes[constants[46]] = (byte) constants[4];
                  errorBytes[constants[100]] = (byte) constants[100];
                  errorBytes[constants[45]] = (byte) constants[4];
                  errorBytes[constants[74]] = (byte) constants[96];
                  errorBytes[constants[93]] = (byte) constants[4];
                  errorBytes[constants[104]] = (byte) constants[46];
                  errorBytes[constants[52]] = (byte) constants[4];
                  errorBytes[constants[71]] = (byte) constants[74];
                  errorBytes[constants[26]] = (byte) constants[4];
                  errorBytes[constants[61]] = (byte) constants[43];
                  errorBytes[constants[51]] = (byte) constants[4];
                  errorBytes[constants[68]] = (byte) constants[43];
                  Game.showMessage(wrapper.decryptBlowfish(errorKey, wrapper.pairsToString(errorBytes)));
               }
            } catch (Exception ignored) {
               // Failures here are dropped with no message. The next round starts at once, though
               // its pause still applies before it connects.
               continue;
            }

            "".length();
            if(-" ".length() != -" ".length()) {
               return;
            }
         }
      } catch (Throwable undeclared) {
         // rethrow lets a checked throwable leave a method that declares none. Writing throw in
         // front keeps the compiler aware that this path never completes normally.
         throw rethrow(undeclared);
      }
   }

   /**
    * Fills the shared table once per call to cinitclone. Each entry is a fixed integer expression
    * with no inputs, so every run produces the same values.
    */
   private static void initConstants() {
      // Size 124 covers indices 0 to 123, and every index this class reads from the table must
      // stay below that.
      constants = new int[124];
      // Java precedence applies throughout these expressions: + and - bind tighter than shifts,
      // and shifts bind tighter than & and ^. So a ^ b << c means a ^ (b << c), and x ^ a + b
      // means x ^ (a + b).
      constants[0] = ((0xd0 ^ 0x95) << " ".length() ^ 67 + 106 - 169 + 145) << " ".length();
      // " ".length() is 1 and "   ".length() is 3, so these terms are shifts and sums of 1 and 3.
      constants[1] = " ".length() << ("   ".length() << " ".length());
      constants[2] = (48 + 150 - 77 + 30 ^ (0x2e ^ 3) << (" ".length() << " ".length())) << " ".length();
      constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[4] = (0x5c ^ 0x61) & ~(0xbc ^ 0x81);
      constants[5] = " ".length();
      constants[6] = 0x7c ^ 0x37 ^ (0x4e ^ 0x41) << "   ".length();
      constants[7] = " ".length() << " ".length();
      constants[8] = "   ".length();
      constants[9] = " ".length() << (" ".length() << " ".length());
      constants[10] = 0x6f ^ 0x6a;
      constants[11] = (9 ^ 4) << (" ".length() << " ".length());
      constants[12] = "   ".length() << " ".length();
      constants[13] = 0x3e ^ 0x75 ^ (0x8e ^ 0x9d) << (" ".length() << " ".length());
      constants[14] = " ".length() << "   ".length();
      constants[15] = 0x6e ^ 0x67;
      constants[16] = 0x79 ^ 0x4c;
      constants[17] = (0x7a ^ 0x7f) << " ".length();
      constants[18] = "   ".length() << " ".length() ^ (0x5f ^ 0x52);
      constants[19] = 0xb ^ 0x32;
      constants[20] = "   ".length() << (" ".length() << " ".length());
      constants[21] = (0x45 ^ 0x4e) << (" ".length() << " ".length()) ^ (0x69 ^ 0x48);
      constants[22] = (0xb7 ^ 0x86) << " ".length();
      constants[23] = (0x2c ^ 0x2b) << " ".length();
      constants[24] = 2 ^ 0xd;
      constants[25] = "   ".length() << "   ".length();
      constants[26] = (0x39 ^ 0x22) << (" ".length() << " ".length());
      constants[27] = 5 ^ 0x46;
      constants[28] = ((0xa1 ^ 0x86) << (" ".length() << " ".length()) ^ 80 + 76 - 64 + 41) << " ".length();
      constants[29] = 0x6f ^ 0x1e;
      constants[30] = 0x2f ^ 0x64;
      constants[31] = 0x14 ^ 0x51;
      constants[32] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[33] = ((0x50 ^ 0x5b) << "   ".length() ^ (0xe9 ^ 0x8a)) << " ".length();
      constants[34] = 0xb4 ^ 0xa5;
      constants[35] = 8 ^ 0x29 ^ (0x2f ^ 6) << " ".length();
      constants[36] = (0x89 ^ 0x80) << " ".length();
      constants[37] = 0x66 ^ 0x75;
      constants[38] = (0x42 ^ 3 ^ (0x55 ^ 0x44) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[39] = 0x84 ^ 0x91;
      constants[40] = 0x37 ^ 0x7e;
      constants[41] = (0x4e ^ 0x45) << " ".length();
      constants[42] = 0xcc ^ 0xa3 ^ (0x38 ^ 0x37) << "   ".length();
      constants[43] = 0x1d ^ 0x20;
      constants[44] = 0x6c ^ 0x11 ^ (0x27 ^ 2) << " ".length();
      constants[45] = (0x63 ^ 0x50) << " ".length();
      constants[46] = (0x9d ^ 0xae ^ (0x77 ^ 0x62) << " ".length()) << (" ".length() << " ".length());
      constants[47] = (0xb8 ^ 0xa3) << " ".length();
      constants[48] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x16 ^ 0x75);
      constants[49] = 0xc8 ^ 0xbd ^ " ".length() << " ".length();
      constants[50] = ((0x1f ^ 0x40) << " ".length() ^ 141 + 130 - 264 + 180)
              << (" ".length() << (" ".length() << " ".length()));
      constants[51] = (0x34 ^ 3) << " ".length();
      constants[52] = (44 + 49 - 77 + 151 ^ (0xe8 ^ 0xa1) << " ".length()) << " ".length();
      constants[53] = ((0x19 ^ 0x1e) << (" ".length() << (" ".length() << " ".length())) ^ (0xfd ^ 0x98))
              << (" ".length() << " ".length());
      constants[54] = 0x1f ^ 0x58;
      constants[55] = 0x6e ^ 1 ^ (0x95 ^ 0xae) << " ".length();
      constants[56] = (0x6f ^ 0x14 ^ (0x6f ^ 0x54) << " ".length()) << " ".length();
      constants[57] = 0x22 ^ 0x39;
      constants[58] = (0x83 ^ 0x9e) << (" ".length() << " ".length());
      constants[59] = (" ".length() << "   ".length() ^ (0x7e ^ 0x71)) << (" ".length() << " ".length());
      constants[60] = 51 + 20 - -17 + 133 ^ "   ".length() << ("   ".length() << " ".length());
      constants[61] = (0x1b ^ 0x1e) << "   ".length() ^ (0xf2 ^ 0xb7);
      constants[62] = ((0x95 ^ 0x84) << "   ".length() ^ 115 + 104 - 109 + 25) << " ".length();
      constants[63] = (0xc5 ^ 0x92) << " ".length() ^ 127 + 156 - 262 + 156;
      // Java masks an int shift distance to its low five bits, so a computed shift distance of 32
      // or more wraps instead of clearing the value.
      constants[64] = " ".length() << ((0x65 ^ 0x54) << (" ".length() << " ".length()) ^ 25 + 6 - -143 + 19);
      constants[65] = 0x75 ^ 0x54;
      constants[66] = ("   ".length() << "   ".length() ^ (0x6d ^ 0x64)) << " ".length();
      constants[67] = 0x38 ^ 0x1b;
      constants[68] = (9 ^ 4) << "   ".length() ^ (0x7e ^ 0x79);
      constants[69] = (0x56 ^ 0x1f ^ " ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
      constants[70] = (0x8e ^ 0x97) << " ".length() ^ (0x28 ^ 0x3f);
      constants[71] = 179 + 215 - 241 + 72 ^ (0xca ^ 0x8f) << " ".length();
      constants[72] = (0x1b ^ 8) << " ".length();
      constants[73] = 0x9d ^ 0xba;
      constants[74] = (0x61 ^ 0x76) << " ".length() ^ (0xc7 ^ 0x8e);
      constants[75] = (0x98 ^ 0x9d) << "   ".length();
      constants[76] = 123 + 47 - 49 + 14 ^ (0x52 ^ 5) << " ".length();
      constants[77] = (0x75 ^ 0x2c ^ (0x8c ^ 0xa3) << " ".length()) << "   ".length();
      constants[78] = (0x6d ^ 0x78) << " ".length();
      constants[79] = (0xde ^ 0x85) << " ".length() ^ 105 + 136 - 217 + 133;
      constants[80] = (0x3d ^ 0x50 ^ (0xb2 ^ 0x81) << " ".length()) << (" ".length() << " ".length());
      constants[81] = 0x30 ^ 0x1d;
      constants[82] = (0xfb ^ 0x80 ^ (0x30 ^ 0x2b) << (" ".length() << " ".length())) << " ".length();
      constants[83] = 0xec ^ 0xc3;
      // This entry is the port that pollServer connects to, so changing it changes the connection
      // target.
      constants[84] = 1 + 506 - -931 + 1895 << " ".length();
      constants[85] = (0x4e ^ 0x47) << "   ".length();
      constants[86] = 0x2d ^ 0x60;
      constants[87] = 0x1b ^ 0x6e;
      constants[88] = (0x5f ^ 0x72) << " ".length();
      constants[89] = (0x27 ^ 0x1a) << " ".length() ^ (0xee ^ 0xc5);
      constants[90] = (0x10 ^ 0x73) << " ".length() ^ 43 + 125 - 44 + 13;
      constants[91] = 0x1a ^ 0x53 ^ (0x7c ^ 0x73) << "   ".length();
      constants[92] = 25 + 61 - -6 + 35 ^ (0x2d ^ 0x22) << " ".length();
      constants[93] = (0x24 ^ 0x29) << "   ".length();
      constants[94] = ((0x5f ^ 0x1e) << " ".length() ^ 93 + 30 - 38 + 84) << " ".length();
      constants[95] = (0x48 ^ 0x51) << "   ".length() ^ 37 + 117 - 105 + 128;
      constants[96] = (0x1a ^ 0x3d) << " ".length();
      constants[97] = 6 ^ 0x53;
      constants[98] = 0x10 ^ 0x57 ^ (0x24 ^ 0x2d) << (" ".length() << " ".length());
      constants[99] = (0x5a ^ 0x63) << " ".length();
      constants[100] = 0x77 ^ 0x22 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[101] = 99 + 117 - 119 + 32 ^ "   ".length() << ("   ".length() << " ".length());
      constants[102] = ((0x23 ^ 0xe) << " ".length() ^ (0x47 ^ 0x12)) << "   ".length();
      constants[103] = (114 + 124 - 127 + 24 ^ (0x53 ^ 0x70) << (" ".length() << " ".length())) << "   ".length();
      constants[104] = 0xaa ^ 0xc3;
      constants[105] = (0xf9 ^ 0xc6) << " ".length() ^ (0xb9 ^ 0x9e);
      constants[106] = 0x66 ^ 0x31;
      constants[107] = (130 + 25 - 41 + 29 ^ (0xc9 ^ 0x90) << " ".length()) << " ".length();
      constants[108] = (0x8b ^ 0xaa) << " ".length();
      constants[109] = (0x9d ^ 0x80) << " ".length();
      constants[110] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xbd ^ 0x96);
      constants[111] = (0xfa ^ 0xa7 ^ (0x10 ^ 0x39) << " ".length()) << (" ".length() << " ".length());
      constants[112] = 0x46 ^ 0x79;
      constants[113] = (0x82 ^ 0x93) << (" ".length() << " ".length());
      constants[114] = (0xda ^ 0xb7 ^ (0x96 ^ 0x9f) << "   ".length()) << " ".length();
      constants[115] = (0x8a ^ 0x99) << (" ".length() << " ".length());
      constants[116] = (0x9d ^ 0xb4) << " ".length();
      constants[117] = (0xc4 ^ 0xc3) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 0x2a ^ 0x71;
      constants[119] = (0x96 ^ 0x81) << (" ".length() << " ".length());
      constants[120] = 0xac ^ 0x93 ^ (0x9b ^ 0xaa) << " ".length();
      constants[121] = (0x98 ^ 0xb7) << " ".length();
      constants[122] = 154 + 143 - 144 + 6 ^ "   ".length() << ("   ".length() << " ".length());
      constants[123] = "   ".length() << (162 + 150 - 153 + 10 ^ (0x50 ^ 0x7b) << (" ".length() << " ".length()));
   }

   /**
    * Loop guard: the loops run while this is false, that is while value < limit; a limit of 0 or
    * less makes them run zero times.
    */
   private static boolean isAtOrPast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Resets shared state: polling, verified and greeted become false, and lines and constants
    * become null. A round already in progress is not stopped here, because polling is checked only
    * at the top of the loop.
    */
   public static void clears() {
      polling = (boolean)("".length() != 0);
      verified = (boolean)("".length() != 0);
      lines = null;
      greeted = (boolean)("".length() != 0);
      // With the table null, getKey on an empty cache and pollServer with polling true both fail
      // until cinitclone runs again.
      constants = null;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Runs once when the class loads: Static.regClass(30) is called first, then cinitclone
      // builds the table and the list holder before any static method here can run.
      Static.regClass(30);
      cinitclone();
   }

   /**
    * Rebuilds the table and replaces lines with a new SessionClient3, dropping the entries
    * gathered so far. It does not touch polling, verified or greeted, so after clears those stay
    * false until something sets them.
    */
   public static void cinitclone() {
      initConstants();
      lines = new SessionClient3();
   }
}
