/*
 * Polls a server in a loop, downloads a block of info lines, a table of entries and a list of item
 * names, and publishes them into static state that other classes share. Each pass of pollServer
 * waits, works out the host and port, opens a socket, sends a handshake line and compares the
 * first reply line with an expected string. On a match it reads the rest of the reply in a fixed
 * order of lines. Every text it needs is rebuilt at run time from the constants table through
 * StringDecoder.pairsToString and StringDecoder.decryptBlowfish, so initConstants must have filled
 * the table first. Parsed data goes to UpdateMidlet, MainScreen2.messages and items before
 * GameCanvas is refreshed. Any failure shows a prompt, and the loop tries again.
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
 * Every member that pollServer uses is static, so the class acts as one shared holder of sync
 * state. Any thread that calls pollServer works on the same flags, the same items list and the
 * same constants table.
 */
public final class ServerSync3 {
   public int counter;
   public int pollCount;
   public int retryCount;
   public String[][] table;
   public String host;
   public int port;


   /**
    * Loop guard for pollServer: the loop keeps going while this is false. Inside the loop only the
    * successful end of the parse step assigns it, and it is read again before each pass. clears
    * sets it back to false.
    */
   public static boolean finished;
   /**
    * Cleared at the start of each pass, so each new connection starts by sending the handshake.
    * Every pass that reaches the reply check overwrites it.
    */
   public static boolean authenticated;
   /**
    * Built by cinitclone and set to null by clears. Each pass that parses cleanly appends every
    * trimmed item name, and nothing in this class removes them. cinitclone must have run since the
    * last clears before a pass reaches the append, or that step has no list to add to.
    */
   public static ServerLink5 items;
   /**
    * Controls the waiting screen. While it is false, each pass calls GameCanvas.showWaiting before
    * it sleeps. It becomes true once a handshake line has been written, so later passes skip the
    * waiting screen even if they fail.
    */
   public static boolean greeted;
   /**
    * Holds 124 ints that every array length, array index, byte value, the port and two boolean
    * flags in pollServer are read from. initConstants fills it and clears sets it to null, so it
    * has to be refilled through cinitclone before another pass can build any of its texts.
    */
   private static int[] constants;

   /**
    * Sets no state. Nothing in the class depends on an instance.
    */
   public ServerSync3() {
   }

   /**
    * Runs the sync loop on the calling thread and blocks until the finished flag is true. Each
    * pass does, in order: sleep, rebuild the host, connect, handshake, read the reply, parse it,
    * publish the results. A failure at any point ends the pass with a prompt or silently, and the
    * loop starts over. Only a Throwable that is not an Exception leaves the loop, through the
    * outer handler and rethrow.
    */
   public static void pollServer() {
      try {
         // keeps polling while the flag is set; it is cleared once the server data has been loaded
         while(!isZero(finished ? 1 : 0)) {
            try {
               // The waiting screen only shows before the first handshake has been sent. After
               // that, greeted stays true and retries run without it.
               if(isZero(greeted ? 1 : 0)) {
                  GameCanvas.showWaiting();
               }

               // The wait comes before every attempt, the first one too, so passes start at least
               // 3.12 seconds apart plus the time the connection and reading take. An interrupt
               // during the sleep throws InterruptedException, which the outermost per-pass
               // handler swallows, and the loop goes on.
               Thread.sleep(3120L);
               // Every text in this method is built the same way. A data array and a key array are
               // filled slot by slot from the constants table, and every other assignment writes
               // constants[1]. Each array is turned into a string with pairsToString. The data
               // string is then decrypted with the key string, and the result is used.
               byte[] hostData = new byte[constants[0]];
               hostData[constants[1]] = (byte) constants[1];
               hostData[constants[2]] = (byte) constants[3];
               hostData[constants[4]] = (byte) constants[1];
               hostData[constants[5]] = (byte) constants[6];
               hostData[constants[7]] = (byte) constants[1];
               hostData[constants[8]] = (byte) constants[3];
               hostData[constants[9]] = (byte) constants[1];
               hostData[constants[10]] = (byte) constants[11];
               hostData[constants[12]] = (byte) constants[1];
               hostData[constants[13]] = (byte) constants[14];
               hostData[constants[15]] = (byte) constants[1];
               hostData[constants[16]] = (byte) constants[17];
               hostData[constants[18]] = (byte) constants[1];
               hostData[constants[19]] = (byte) constants[20];
               hostData[constants[21]] = (byte) constants[1];
               hostData[constants[22]] = (byte) constants[6];
               // This is the data half of the host text. It becomes the input that decryptBlowfish
               // works on once the key below is built.
               String hostText = StringDecoder.pairsToString(hostData);
               // The key array is longer than the data array. Its length comes from constants[23],
               // and its slots reach up to the index in constants[72].
               byte[] hostKey = new byte[constants[23]];
               hostKey[constants[1]] = (byte) constants[1];
               hostKey[constants[2]] = (byte) constants[24];
               hostKey[constants[4]] = (byte) constants[1];
               hostKey[constants[5]] = (byte) constants[25];
               hostKey[constants[7]] = (byte) constants[1];
               hostKey[constants[8]] = (byte) constants[26];
               hostKey[constants[9]] = (byte) constants[1];
               hostKey[constants[10]] = (byte) constants[27];
               hostKey[constants[12]] = (byte) constants[1];
               hostKey[constants[13]] = (byte) constants[28];
               hostKey[constants[15]] = (byte) constants[1];
               hostKey[constants[16]] = (byte) constants[24];
               hostKey[constants[18]] = (byte) constants[1];
               hostKey[constants[19]] = (byte) constants[29];
               hostKey[constants[21]] = (byte) constants[1];
               hostKey[constants[22]] = (byte) constants[30];
               hostKey[constants[0]] = (byte) constants[1];
               hostKey[constants[31]] = (byte) constants[32];
               hostKey[constants[33]] = (byte) constants[1];
               hostKey[constants[34]] = (byte) constants[35];
               hostKey[constants[36]] = (byte) constants[1];
               hostKey[constants[37]] = (byte) constants[27];
               hostKey[constants[38]] = (byte) constants[1];
               hostKey[constants[39]] = (byte) constants[3];
               hostKey[constants[40]] = (byte) constants[1];
               hostKey[constants[41]] = (byte) constants[42];
               hostKey[constants[43]] = (byte) constants[1];
               hostKey[constants[44]] = (byte) constants[45];
               hostKey[constants[46]] = (byte) constants[1];
               hostKey[constants[47]] = (byte) constants[48];
               hostKey[constants[49]] = (byte) constants[1];
               hostKey[constants[50]] = (byte) constants[51];
               hostKey[constants[52]] = (byte) constants[1];
               hostKey[constants[53]] = (byte) constants[27];
               hostKey[constants[54]] = (byte) constants[1];
               hostKey[constants[55]] = (byte) constants[56];
               hostKey[constants[57]] = (byte) constants[1];
               hostKey[constants[58]] = (byte) constants[59];
               hostKey[constants[60]] = (byte) constants[1];
               hostKey[constants[61]] = (byte) constants[62];
               hostKey[constants[63]] = (byte) constants[1];
               hostKey[constants[64]] = (byte) constants[65];
               hostKey[constants[66]] = (byte) constants[1];
               hostKey[constants[67]] = (byte) constants[27];
               hostKey[constants[68]] = (byte) constants[1];
               hostKey[constants[69]] = (byte) constants[70];
               hostKey[constants[71]] = (byte) constants[1];
               hostKey[constants[72]] = (byte) constants[70];
               // The host is decrypted again on every pass and never cached, so each retry repeats
               // the same work before it connects.
               String serverHost = StringDecoder.decryptBlowfish(hostText, StringDecoder.pairsToString(hostKey));
               // The port is read from the table on every pass. initConstants derives it with
               // shifts and sums; see the note there.
               int serverPort = constants[73];

               try {
                  // Records the first Throwable raised in the socket block. The close logic below
                  // uses it so that a failing close cannot replace the real error, the same
                  // bookkeeping try-with-resources does.
                  Throwable primary = null;

                  try {
                     // A failure to connect throws straight to the handler that rethrows primary.
                     // primary is still null at that point, so the connection error itself goes on
                     // to the failure prompt.
                     Socket socket = SocketFactory.open(serverHost, serverPort);

                     // closes the socket and keeps the first failure, as try-with-resources does
                     try {
                        OutputStream outputStream = socket.getOutputStream();
                        // The autoflush flag is constants[2] != 0, and constants[2] is 1, so it is
                        // true. Each println then flushes at once, which makes sure the handshake
                        // reaches the server before readLine below blocks waiting for the reply.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                        InputStream inputStream = socket.getInputStream();
                        // Both directions use UTF-8, so the handshake, the reply check and the
                        // parsed fields all assume the server speaks that charset.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // Each pass opens a new connection, so the handshake is sent on every
                        // pass.
                        authenticated = constants[1] != 0;
                        // The handshake line is written only when authenticated is false at this
                        // point, and the assignment just above sets its value for the pass.
                        if(isZero(authenticated ? 1 : 0)) {
                           // The handshake goes out as one line ended by the platform line
                           // separator, with nothing else written to the server during the pass.
                           writer.println(LobbyScreen.handshake);
                           greeted = constants[2] != 0;
                        }

                        // readLine returns null once the server closes the stream. trim on null
                        // then throws NullPointerException, which goes through the close logic to
                        // the failure prompt.
                        String reply = reader.readLine();
                        reply = reply.trim();
                        // Rebuilds the reply the server must send to be accepted, using the same
                        // data and key scheme as the host.
                        byte[] expectedData = new byte[constants[0]];
                        expectedData[constants[1]] = (byte) constants[1];
                        expectedData[constants[2]] = (byte) constants[20];
                        expectedData[constants[4]] = (byte) constants[1];
                        expectedData[constants[5]] = (byte) constants[74];
                        expectedData[constants[7]] = (byte) constants[1];
                        expectedData[constants[8]] = (byte) constants[65];
                        expectedData[constants[9]] = (byte) constants[1];
                        expectedData[constants[10]] = (byte) constants[20];
                        expectedData[constants[12]] = (byte) constants[1];
                        expectedData[constants[13]] = (byte) constants[74];
                        expectedData[constants[15]] = (byte) constants[1];
                        expectedData[constants[16]] = (byte) constants[6];
                        expectedData[constants[18]] = (byte) constants[1];
                        expectedData[constants[19]] = (byte) constants[3];
                        expectedData[constants[21]] = (byte) constants[1];
                        expectedData[constants[22]] = (byte) constants[17];
                        String expectedText = StringDecoder.pairsToString(expectedData);
                        byte[] expectedKey = new byte[constants[40]];
                        expectedKey[constants[1]] = (byte) constants[1];
                        expectedKey[constants[2]] = (byte) constants[42];
                        expectedKey[constants[4]] = (byte) constants[1];
                        expectedKey[constants[5]] = (byte) constants[75];
                        expectedKey[constants[7]] = (byte) constants[1];
                        expectedKey[constants[8]] = (byte) constants[76];
                        expectedKey[constants[9]] = (byte) constants[1];
                        expectedKey[constants[10]] = (byte) constants[77];
                        expectedKey[constants[12]] = (byte) constants[1];
                        expectedKey[constants[13]] = (byte) constants[76];
                        expectedKey[constants[15]] = (byte) constants[1];
                        expectedKey[constants[16]] = (byte) constants[78];
                        expectedKey[constants[18]] = (byte) constants[1];
                        expectedKey[constants[19]] = (byte) constants[79];
                        expectedKey[constants[21]] = (byte) constants[1];
                        expectedKey[constants[22]] = (byte) constants[80];
                        expectedKey[constants[0]] = (byte) constants[1];
                        expectedKey[constants[31]] = (byte) constants[81];
                        expectedKey[constants[33]] = (byte) constants[1];
                        expectedKey[constants[34]] = (byte) constants[27];
                        expectedKey[constants[36]] = (byte) constants[1];
                        expectedKey[constants[37]] = (byte) constants[62];
                        expectedKey[constants[38]] = (byte) constants[1];
                        expectedKey[constants[39]] = (byte) constants[70];
                        // The comparison is exact and case-sensitive, and only the surrounding
                        // whitespace is ignored through the trim above. Its result, stored in
                        // authenticated, decides between the data branch and showing the server's
                        // next line as a prompt.
                        authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedText, StringDecoder.pairsToString(expectedKey)));
                        if(isNonZero(authenticated ? 1 : 0)) {
                           // The accepted reply has a fixed line order: head, line count, that
                           // many body lines, tail, entry list and item list. Reading any of them
                           // out of step shifts every later field.
                           String infoHead = reader.readLine();
                           // A count that is not a plain decimal int throws NumberFormatException,
                           // which leads to the failure prompt. A count of zero or less skips the
                           // loop, so the body is empty.
                           int lineCount = Integer.parseInt(reader.readLine());
                           StringBuffer infoBody = new StringBuffer();

                           // Joins the body lines with no line breaks and appends the decrypted
                           // suffix after each line, the last one included. With a count of 2 and
                           // lines A and B, the body is A, suffix, B, suffix. A null line is
                           // appended as the text null.
                           for(int index = constants[1]; !isAtLeast(index, lineCount); ++index) {
                              infoBody.append(reader.readLine());
                              // The suffix data and key are rebuilt and decrypted again on every
                              // iteration, so a large count repeats the decryption that many
                              // times.
                              byte[] suffixData = new byte[constants[0]];
                              suffixData[constants[1]] = (byte) constants[1];
                              suffixData[constants[2]] = (byte) constants[23];
                              suffixData[constants[4]] = (byte) constants[1];
                              suffixData[constants[5]] = (byte) constants[82];
                              suffixData[constants[7]] = (byte) constants[1];
                              suffixData[constants[8]] = (byte) constants[74];
                              suffixData[constants[9]] = (byte) constants[1];
                              suffixData[constants[10]] = (byte) constants[83];
                              suffixData[constants[12]] = (byte) constants[1];
                              suffixData[constants[13]] = (byte) constants[51];
                              suffixData[constants[15]] = (byte) constants[1];
                              suffixData[constants[16]] = (byte) constants[3];
                              suffixData[constants[18]] = (byte) constants[1];
                              suffixData[constants[19]] = (byte) constants[82];
                              suffixData[constants[21]] = (byte) constants[1];
                              suffixData[constants[22]] = (byte) constants[84];
                              String suffixText = StringDecoder.pairsToString(suffixData);
                              byte[] suffixKey = new byte[constants[40]];
                              suffixKey[constants[1]] = (byte) constants[1];
                              suffixKey[constants[2]] = (byte) constants[85];
                              suffixKey[constants[4]] = (byte) constants[1];
                              suffixKey[constants[5]] = (byte) constants[86];
                              suffixKey[constants[7]] = (byte) constants[1];
                              suffixKey[constants[8]] = (byte) constants[14];
                              suffixKey[constants[9]] = (byte) constants[1];
                              suffixKey[constants[10]] = (byte) constants[87];
                              suffixKey[constants[12]] = (byte) constants[1];
                              suffixKey[constants[13]] = (byte) constants[3];
                              suffixKey[constants[15]] = (byte) constants[1];
                              suffixKey[constants[16]] = (byte) constants[56];
                              suffixKey[constants[18]] = (byte) constants[1];
                              suffixKey[constants[19]] = (byte) constants[48];
                              suffixKey[constants[21]] = (byte) constants[1];
                              suffixKey[constants[22]] = (byte) constants[28];
                              suffixKey[constants[0]] = (byte) constants[1];
                              suffixKey[constants[31]] = (byte) constants[88];
                              suffixKey[constants[33]] = (byte) constants[1];
                              suffixKey[constants[34]] = (byte) constants[6];
                              suffixKey[constants[36]] = (byte) constants[1];
                              suffixKey[constants[37]] = (byte) constants[89];
                              suffixKey[constants[38]] = (byte) constants[1];
                              suffixKey[constants[39]] = (byte) constants[70];
                              // The suffix goes after the line read in this iteration, so a body
                              // of n lines holds n copies of the suffix.
                              infoBody.append(StringDecoder.decryptBlowfish(suffixText, StringDecoder.pairsToString(suffixKey)));
                           }

                           // All three remaining lines are read before any parsing starts. The
                           // reply is fully consumed even when the parsing below fails.
                           String infoTail = reader.readLine();
                           String entryList = reader.readLine();
                           String itemList = reader.readLine();
                           // The separator for the item list. Its data and key arrays hold exactly
                           // the same values as the entry separator built below, so both lists are
                           // split on the same text.
                           byte[] separatorData = new byte[constants[0]];
                           separatorData[constants[1]] = (byte) constants[1];
                           separatorData[constants[2]] = (byte) constants[14];
                           separatorData[constants[4]] = (byte) constants[1];
                           separatorData[constants[5]] = (byte) constants[23];
                           separatorData[constants[7]] = (byte) constants[1];
                           separatorData[constants[8]] = (byte) constants[17];
                           separatorData[constants[9]] = (byte) constants[1];
                           separatorData[constants[10]] = (byte) constants[90];
                           separatorData[constants[12]] = (byte) constants[1];
                           separatorData[constants[13]] = (byte) constants[23];
                           separatorData[constants[15]] = (byte) constants[1];
                           separatorData[constants[16]] = (byte) constants[6];
                           separatorData[constants[18]] = (byte) constants[1];
                           separatorData[constants[19]] = (byte) constants[91];
                           separatorData[constants[21]] = (byte) constants[1];
                           separatorData[constants[22]] = (byte) constants[51];
                           String separatorText = StringDecoder.pairsToString(separatorData);
                           byte[] separatorKey = new byte[constants[40]];
                           separatorKey[constants[1]] = (byte) constants[1];
                           separatorKey[constants[2]] = (byte) constants[17];
                           separatorKey[constants[4]] = (byte) constants[1];
                           separatorKey[constants[5]] = (byte) constants[42];
                           separatorKey[constants[7]] = (byte) constants[1];
                           separatorKey[constants[8]] = (byte) constants[92];
                           separatorKey[constants[9]] = (byte) constants[1];
                           separatorKey[constants[10]] = (byte) constants[28];
                           separatorKey[constants[12]] = (byte) constants[1];
                           separatorKey[constants[13]] = (byte) constants[32];
                           separatorKey[constants[15]] = (byte) constants[1];
                           separatorKey[constants[16]] = (byte) constants[17];
                           separatorKey[constants[18]] = (byte) constants[1];
                           separatorKey[constants[19]] = (byte) constants[24];
                           separatorKey[constants[21]] = (byte) constants[1];
                           separatorKey[constants[22]] = (byte) constants[30];
                           separatorKey[constants[0]] = (byte) constants[1];
                           separatorKey[constants[31]] = (byte) constants[90];
                           separatorKey[constants[33]] = (byte) constants[1];
                           separatorKey[constants[34]] = (byte) constants[85];
                           separatorKey[constants[36]] = (byte) constants[1];
                           separatorKey[constants[37]] = (byte) constants[62];
                           separatorKey[constants[38]] = (byte) constants[1];
                           separatorKey[constants[39]] = (byte) constants[70];
                           // Splitting happens before the overlay is cleared. A failure here
                           // therefore skips the parse-error prompt and reaches the general
                           // failure prompt instead.
                           String[] itemNames = Network.split(itemList, StringDecoder.decryptBlowfish(separatorText, StringDecoder.pairsToString(separatorKey)));

                           // The overlay is cleared once the reply has been accepted and the item
                           // list split, whether or not the entry parse below succeeds.
                           GameCanvas.overlay = null;

                           // Parsing of the entries and publishing of every result share this
                           // block. Any exception inside it shows the parse-error prompt, skips
                           // the UI refresh and leaves finished unassigned, so the loop runs
                           // another pass.
                           try {
                              // Rebuilt from the same constants as the item separator above, so
                              // entries and items are split identically.
                              byte[] entrySeparatorData = new byte[constants[0]];
                              entrySeparatorData[constants[1]] = (byte) constants[1];
                              entrySeparatorData[constants[2]] = (byte) constants[14];
                              entrySeparatorData[constants[4]] = (byte) constants[1];
                              entrySeparatorData[constants[5]] = (byte) constants[23];
                              entrySeparatorData[constants[7]] = (byte) constants[1];
                              entrySeparatorData[constants[8]] = (byte) constants[17];
                              entrySeparatorData[constants[9]] = (byte) constants[1];
                              entrySeparatorData[constants[10]] = (byte) constants[90];
                              entrySeparatorData[constants[12]] = (byte) constants[1];
                              entrySeparatorData[constants[13]] = (byte) constants[23];
                              entrySeparatorData[constants[15]] = (byte) constants[1];
                              entrySeparatorData[constants[16]] = (byte) constants[6];
                              entrySeparatorData[constants[18]] = (byte) constants[1];
                              entrySeparatorData[constants[19]] = (byte) constants[91];
                              entrySeparatorData[constants[21]] = (byte) constants[1];
                              entrySeparatorData[constants[22]] = (byte) constants[51];
                              String entrySeparatorText = StringDecoder.pairsToString(entrySeparatorData);
                              byte[] entrySeparatorKey = new byte[constants[40]];
                              entrySeparatorKey[constants[1]] = (byte) constants[1];
                              entrySeparatorKey[constants[2]] = (byte) constants[17];
                              entrySeparatorKey[constants[4]] = (byte) constants[1];
                              entrySeparatorKey[constants[5]] = (byte) constants[42];
                              entrySeparatorKey[constants[7]] = (byte) constants[1];
                              entrySeparatorKey[constants[8]] = (byte) constants[92];
                              entrySeparatorKey[constants[9]] = (byte) constants[1];
                              entrySeparatorKey[constants[10]] = (byte) constants[28];
                              entrySeparatorKey[constants[12]] = (byte) constants[1];
                              entrySeparatorKey[constants[13]] = (byte) constants[32];
                              entrySeparatorKey[constants[15]] = (byte) constants[1];
                              entrySeparatorKey[constants[16]] = (byte) constants[17];
                              entrySeparatorKey[constants[18]] = (byte) constants[1];
                              entrySeparatorKey[constants[19]] = (byte) constants[24];
                              entrySeparatorKey[constants[21]] = (byte) constants[1];
                              entrySeparatorKey[constants[22]] = (byte) constants[30];
                              entrySeparatorKey[constants[0]] = (byte) constants[1];
                              entrySeparatorKey[constants[31]] = (byte) constants[90];
                              entrySeparatorKey[constants[33]] = (byte) constants[1];
                              entrySeparatorKey[constants[34]] = (byte) constants[85];
                              entrySeparatorKey[constants[36]] = (byte) constants[1];
                              entrySeparatorKey[constants[37]] = (byte) constants[62];
                              entrySeparatorKey[constants[38]] = (byte) constants[1];
                              entrySeparatorKey[constants[39]] = (byte) constants[70];
                              String[] entries = Network.split(entryList, StringDecoder.decryptBlowfish(entrySeparatorText, StringDecoder.pairsToString(entrySeparatorKey)));
                              // All five UpdateMidlet arrays are replaced by new ones whose length
                              // matches the entry count, and index i in each refers to the same
                              // entry. Whatever the arrays held before is dropped at this point.
                              UpdateMidlet.entryNames = new String[entries.length];
                              UpdateMidlet.entryPaths = new String[entries.length];
                              UpdateMidlet.entrySizes = new short[entries.length];
                              UpdateMidlet.entryFlags = new byte[entries.length];
                              UpdateMidlet.entryIndices = new int[entries.length];

                              for(int index = constants[1]; !isAtLeast(index, entries.length); ++index) {
                                 // Each entry is trimmed and then split into fields with its own
                                 // separator. The fields themselves are used untrimmed, so the
                                 // number parsers need the server to send them with no spaces.
                                 String entry = entries[index].trim();
                                 byte[] fieldSeparatorData = new byte[constants[0]];
                                 fieldSeparatorData[constants[1]] = (byte) constants[1];
                                 fieldSeparatorData[constants[2]] = (byte) constants[93];
                                 fieldSeparatorData[constants[4]] = (byte) constants[1];
                                 fieldSeparatorData[constants[5]] = (byte) constants[3];
                                 fieldSeparatorData[constants[7]] = (byte) constants[1];
                                 fieldSeparatorData[constants[8]] = (byte) constants[83];
                                 fieldSeparatorData[constants[9]] = (byte) constants[1];
                                 fieldSeparatorData[constants[10]] = (byte) constants[91];
                                 fieldSeparatorData[constants[12]] = (byte) constants[1];
                                 fieldSeparatorData[constants[13]] = (byte) constants[23];
                                 fieldSeparatorData[constants[15]] = (byte) constants[1];
                                 fieldSeparatorData[constants[16]] = (byte) constants[3];
                                 fieldSeparatorData[constants[18]] = (byte) constants[1];
                                 fieldSeparatorData[constants[19]] = (byte) constants[65];
                                 fieldSeparatorData[constants[21]] = (byte) constants[1];
                                 fieldSeparatorData[constants[22]] = (byte) constants[20];
                                 String fieldSeparatorText = StringDecoder.pairsToString(fieldSeparatorData);
                                 byte[] fieldSeparatorKey = new byte[constants[40]];
                                 fieldSeparatorKey[constants[1]] = (byte) constants[1];
                                 fieldSeparatorKey[constants[2]] = (byte) constants[51];
                                 fieldSeparatorKey[constants[4]] = (byte) constants[1];
                                 fieldSeparatorKey[constants[5]] = (byte) constants[94];
                                 fieldSeparatorKey[constants[7]] = (byte) constants[1];
                                 fieldSeparatorKey[constants[8]] = (byte) constants[75];
                                 fieldSeparatorKey[constants[9]] = (byte) constants[1];
                                 fieldSeparatorKey[constants[10]] = (byte) constants[20];
                                 fieldSeparatorKey[constants[12]] = (byte) constants[1];
                                 fieldSeparatorKey[constants[13]] = (byte) constants[23];
                                 fieldSeparatorKey[constants[15]] = (byte) constants[1];
                                 fieldSeparatorKey[constants[16]] = (byte) constants[17];
                                 fieldSeparatorKey[constants[18]] = (byte) constants[1];
                                 fieldSeparatorKey[constants[19]] = (byte) constants[95];
                                 fieldSeparatorKey[constants[21]] = (byte) constants[1];
                                 fieldSeparatorKey[constants[22]] = (byte) constants[96];
                                 fieldSeparatorKey[constants[0]] = (byte) constants[1];
                                 fieldSeparatorKey[constants[31]] = (byte) constants[97];
                                 fieldSeparatorKey[constants[33]] = (byte) constants[1];
                                 fieldSeparatorKey[constants[34]] = (byte) constants[81];
                                 fieldSeparatorKey[constants[36]] = (byte) constants[1];
                                 fieldSeparatorKey[constants[37]] = (byte) constants[23];
                                 fieldSeparatorKey[constants[38]] = (byte) constants[1];
                                 fieldSeparatorKey[constants[39]] = (byte) constants[70];
                                 // At least four fields are needed. A shorter entry throws
                                 // ArrayIndexOutOfBoundsException on the field reads below, which
                                 // leads to the parse-error prompt.
                                 String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(fieldSeparatorText, StringDecoder.pairsToString(fieldSeparatorKey)));
                                 // The field positions are constants[1], constants[2] (1),
                                 // constants[4] (2) and constants[5] (3). They hold, in that
                                 // order, the name, the path, a short size and a byte flag.
                                 UpdateMidlet.entryNames[index] = fields[constants[1]];
                                 UpdateMidlet.entryPaths[index] = fields[constants[2]];
                                 // Short.parseShort accepts only -32768 to 32767 and
                                 // Byte.parseByte only -128 to 127. A value outside these ranges,
                                 // or one that is not a number, throws NumberFormatException and
                                 // leads to the parse-error prompt.
                                 UpdateMidlet.entrySizes[index] = Short.parseShort(fields[constants[4]]);
                                 UpdateMidlet.entryFlags[index] = Byte.parseByte(fields[constants[5]]);
                                 // Starts out as the identity mapping, so entry i points to
                                 // position i in the order the server sent them.
                                 UpdateMidlet.entryIndices[index] = index;
                              }

                              // The lines and the list entries are kept only once the whole table
                              // has been read, so a pass that fails adds nothing that the next pass
                              // adds again.
                              // Exactly three elements are appended, in the order head, body, tail.
                              // Nothing here clears serverInfo, so every successful pass appends
                              // another three.
                              MainScreen2.messages.addElement(infoHead);
                              // The body passes through toString, so the list stores one text even
                              // when the body was built from many lines.
                              MainScreen2.messages.addElement(infoBody.toString());
                              MainScreen2.messages.addElement(infoTail);
                              // Each name is trimmed before it is stored. An empty item line still
                              // adds one entry, because the split result is appended element by
                              // element.
                              for(int index = constants[1]; !isAtLeast(index, itemNames.length); ++index) {
                                 ServerSync3.items.addElement(itemNames[index].trim());
                              }

                              // The index is saved only after all entry arrays are filled, so it
                              // is built from the complete table.
                              UpdateMidlet.saveIndex();
                              // The order runs from data to display: print the stored messages,
                              // lay out the screen, then refresh the game menu, so the menu sees
                              // the new layout and entries.
                              AppState.printMessages();
                              GameCanvas.initScreenLayout();
                              GameCanvas.gameMenu.refresh();
                              // This is the only assignment to the loop flag inside pollServer. It
                              // is reached only when every parse and publish step above has
                              // finished without throwing.
                              finished = constants[1] != 0;
                           } catch (Exception e) {
                              byte[] errorData = new byte[constants[0]];
                              errorData[constants[1]] = (byte) constants[1];
                              errorData[constants[2]] = (byte) constants[90];
                              errorData[constants[4]] = (byte) constants[1];
                              errorData[constants[5]] = (byte) constants[84];
                              errorData[constants[7]] = (byte) constants[1];
                              errorData[constants[8]] = (byte) constants[65];
                              errorData[constants[9]] = (byte) constants[1];
                              errorData[constants[10]] = (byte) constants[84];
                              errorData[constants[12]] = (byte) constants[1];
                              errorData[constants[13]] = (byte) constants[90];
                              errorData[constants[15]] = (byte) constants[1];
                              errorData[constants[16]] = (byte) constants[65];
                              errorData[constants[18]] = (byte) constants[1];
                              errorData[constants[19]] = (byte) constants[91];
                              errorData[constants[21]] = (byte) constants[1];
                              errorData[constants[22]] = (byte) constants[14];
                              String errorText = StringDecoder.pairsToString(errorData);
                              // This key array is longer than the others. Its length comes from
                              // constants[98], and the indices it uses go past those of the short
                              // keys.
                              byte[] errorKey = new byte[constants[98]];
                              errorKey[constants[1]] = (byte) constants[1];
                              errorKey[constants[2]] = (byte) constants[99];
                              errorKey[constants[4]] = (byte) constants[1];
                              errorKey[constants[5]] = (byte) constants[35];
                              errorKey[constants[7]] = (byte) constants[1];
                              errorKey[constants[8]] = (byte) constants[91];
                              errorKey[constants[9]] = (byte) constants[1];
                              errorKey[constants[10]] = (byte) constants[82];
                              errorKey[constants[12]] = (byte) constants[1];
                              errorKey[constants[13]] = (byte) constants[100];
                              errorKey[constants[15]] = (byte) constants[1];
                              errorKey[constants[16]] = (byte) constants[67];
                              errorKey[constants[18]] = (byte) constants[1];
                              errorKey[constants[19]] = (byte) constants[45];
                              errorKey[constants[21]] = (byte) constants[1];
                              errorKey[constants[22]] = (byte) constants[101];
                              errorKey[constants[0]] = (byte) constants[1];
                              errorKey[constants[31]] = (byte) constants[48];
                              errorKey[constants[33]] = (byte) constants[1];
                              errorKey[constants[34]] = (byte) constants[102];
                              errorKey[constants[36]] = (byte) constants[1];
                              errorKey[constants[37]] = (byte) constants[91];
                              errorKey[constants[38]] = (byte) constants[1];
                              errorKey[constants[39]] = (byte) constants[77];
                              errorKey[constants[40]] = (byte) constants[1];
                              errorKey[constants[41]] = (byte) constants[103];
                              errorKey[constants[43]] = (byte) constants[1];
                              errorKey[constants[44]] = (byte) constants[6];
                              errorKey[constants[46]] = (byte) constants[1];
                              errorKey[constants[47]] = (byte) constants[6];
                              errorKey[constants[49]] = (byte) constants[1];
                              errorKey[constants[50]] = (byte) constants[51];
                              errorKey[constants[52]] = (byte) constants[1];
                              errorKey[constants[53]] = (byte) constants[6];
                              errorKey[constants[54]] = (byte) constants[1];
                              errorKey[constants[55]] = (byte) constants[62];
                              errorKey[constants[57]] = (byte) constants[1];
                              errorKey[constants[58]] = (byte) constants[67];
                              errorKey[constants[60]] = (byte) constants[1];
                              errorKey[constants[61]] = (byte) constants[76];
                              errorKey[constants[63]] = (byte) constants[1];
                              errorKey[constants[64]] = (byte) constants[104];
                              errorKey[constants[66]] = (byte) constants[1];
                              errorKey[constants[67]] = (byte) constants[85];
                              errorKey[constants[68]] = (byte) constants[1];
                              errorKey[constants[69]] = (byte) constants[32];
                              errorKey[constants[71]] = (byte) constants[1];
                              errorKey[constants[72]] = (byte) constants[100];
                              errorKey[constants[23]] = (byte) constants[1];
                              errorKey[constants[82]] = (byte) constants[30];
                              errorKey[constants[6]] = (byte) constants[1];
                              errorKey[constants[17]] = (byte) constants[78];
                              errorKey[constants[51]] = (byte) constants[1];
                              errorKey[constants[90]] = (byte) constants[23];
                              errorKey[constants[20]] = (byte) constants[1];
                              errorKey[constants[3]] = (byte) constants[93];
                              errorKey[constants[65]] = (byte) constants[1];
                              errorKey[constants[84]] = (byte) constants[42];
                              errorKey[constants[105]] = (byte) constants[1];
                              errorKey[constants[106]] = (byte) constants[95];
                              errorKey[constants[107]] = (byte) constants[1];
                              errorKey[constants[70]] = (byte) constants[48];
                              errorKey[constants[108]] = (byte) constants[1];
                              errorKey[constants[109]] = (byte) constants[32];
                              errorKey[constants[110]] = (byte) constants[1];
                              errorKey[constants[96]] = (byte) constants[101];
                              errorKey[constants[103]] = (byte) constants[1];
                              errorKey[constants[94]] = (byte) constants[102];
                              errorKey[constants[111]] = (byte) constants[1];
                              errorKey[constants[112]] = (byte) constants[6];
                              errorKey[constants[113]] = (byte) constants[1];
                              errorKey[constants[35]] = (byte) constants[80];
                              errorKey[constants[75]] = (byte) constants[1];
                              errorKey[constants[25]] = (byte) constants[45];
                              errorKey[constants[114]] = (byte) constants[1];
                              errorKey[constants[26]] = (byte) constants[82];
                              errorKey[constants[115]] = (byte) constants[1];
                              errorKey[constants[77]] = (byte) constants[45];
                              errorKey[constants[88]] = (byte) constants[1];
                              errorKey[constants[81]] = (byte) constants[100];
                              errorKey[constants[28]] = (byte) constants[1];
                              errorKey[constants[80]] = (byte) constants[104];
                              errorKey[constants[116]] = (byte) constants[1];
                              errorKey[constants[24]] = (byte) constants[26];
                              errorKey[constants[32]] = (byte) constants[1];
                              errorKey[constants[89]] = (byte) constants[77];
                              errorKey[constants[86]] = (byte) constants[1];
                              errorKey[constants[101]] = (byte) constants[70];
                              // The message is decrypted only on this error path, so a pass that
                              // succeeds never builds it.
                              String message = StringDecoder.decryptBlowfish(errorText, StringDecoder.pairsToString(errorKey));
                              GameCanvas.showPrompt(message);
                           }
                        } else {
                           // When the reply does not match, the server's next line is shown as is.
                           // If the stream has ended, that line is null.
                           GameCanvas.showPrompt(reader.readLine());
                        }
                     } catch (Throwable bodyError) {
                        primary = bodyError;
                        if(isNotNull(socket)) {
                           // If this close throws, its exception reaches the outer handler while
                           // primary already holds the body error, so the close error is added to
                           // it as suppressed.
                           socket.close();
                        }

                        throw primary;
                     }

                     // Normal exit: the socket is closed once the body is done. A failure here
                     // arrives at the outer handler with primary still null, so the close error
                     // itself is rethrown.
                     if(isNotNull(socket)) {
                        socket.close();
                     }
                  } catch (Throwable error) {
                     // Worked trace: the body throws E, so primary is E and E is rethrown; here
                     // error is E too, so nothing is added. If the close had thrown C instead,
                     // E.addSuppressed(C) runs, and E is what goes on.
                     if(isNull(primary)) {
                        primary = error;
                     } else if(isDifferent(primary, error)) {
                        // The identity check stops a throwable from being added as suppressed to
                        // itself, which addSuppressed refuses with an IllegalArgumentException.
                        primary.addSuppressed(error);
                     }

                     // Only an Exception reaches the failure prompt. An Error thrown from the
                     // socket block passes the next two handlers and leaves the loop through
                     // rethrow.
                     throw primary;
                  }
               } catch (Exception e) {
                  // Connection, handshake and read errors print a stack trace and then show a
                  // decrypted failure message. The loop then sleeps and tries again with a new
                  // socket.
                  e.printStackTrace();
                  byte[] failureData = new byte[constants[0]];
                  failureData[constants[1]] = (byte) constants[1];
                  failureData[constants[2]] = (byte) constants[23];
                  failureData[constants[4]] = (byte) constants[1];
                  failureData[constants[5]] = (byte) constants[14];
                  failureData[constants[7]] = (byte) constants[1];
                  failureData[constants[8]] = (byte) constants[91];
                  failureData[constants[9]] = (byte) constants[1];
                  failureData[constants[10]] = (byte) constants[11];
                  failureData[constants[12]] = (byte) constants[1];
                  failureData[constants[13]] = (byte) constants[82];
                  failureData[constants[15]] = (byte) constants[1];
                  failureData[constants[16]] = (byte) constants[20];
                  failureData[constants[18]] = (byte) constants[1];
                  failureData[constants[19]] = (byte) constants[3];
                  failureData[constants[21]] = (byte) constants[1];
                  failureData[constants[22]] = (byte) constants[14];
                  String failureText = StringDecoder.pairsToString(failureData);
                  // The longest key in the method. Its length comes from constants[117], and its
                  // indices reach constants[123], the last slot of the table.
                  byte[] failureKey = new byte[constants[117]];
                  failureKey[constants[1]] = (byte) constants[1];
                  failureKey[constants[2]] = (byte) constants[24];
                  failureKey[constants[4]] = (byte) constants[1];
                  failureKey[constants[5]] = (byte) constants[102];
                  failureKey[constants[7]] = (byte) constants[1];
                  failureKey[constants[8]] = (byte) constants[96];
                  failureKey[constants[9]] = (byte) constants[1];
                  failureKey[constants[10]] = (byte) constants[117];
                  failureKey[constants[12]] = (byte) constants[1];
                  failureKey[constants[13]] = (byte) constants[35];
                  failureKey[constants[15]] = (byte) constants[1];
                  failureKey[constants[16]] = (byte) constants[96];
                  failureKey[constants[18]] = (byte) constants[1];
                  failureKey[constants[19]] = (byte) constants[92];
                  failureKey[constants[21]] = (byte) constants[1];
                  failureKey[constants[22]] = (byte) constants[93];
                  failureKey[constants[0]] = (byte) constants[1];
                  failureKey[constants[31]] = (byte) constants[81];
                  failureKey[constants[33]] = (byte) constants[1];
                  failureKey[constants[34]] = (byte) constants[99];
                  failureKey[constants[36]] = (byte) constants[1];
                  failureKey[constants[37]] = (byte) constants[90];
                  failureKey[constants[38]] = (byte) constants[1];
                  failureKey[constants[39]] = (byte) constants[27];
                  failureKey[constants[40]] = (byte) constants[1];
                  failureKey[constants[41]] = (byte) constants[14];
                  failureKey[constants[43]] = (byte) constants[1];
                  failureKey[constants[44]] = (byte) constants[91];
                  failureKey[constants[46]] = (byte) constants[1];
                  failureKey[constants[47]] = (byte) constants[116];
                  failureKey[constants[49]] = (byte) constants[1];
                  failureKey[constants[50]] = (byte) constants[27];
                  failureKey[constants[52]] = (byte) constants[1];
                  failureKey[constants[53]] = (byte) constants[82];
                  failureKey[constants[54]] = (byte) constants[1];
                  failureKey[constants[55]] = (byte) constants[11];
                  failureKey[constants[57]] = (byte) constants[1];
                  failureKey[constants[58]] = (byte) constants[101];
                  failureKey[constants[60]] = (byte) constants[1];
                  failureKey[constants[61]] = (byte) constants[89];
                  failureKey[constants[63]] = (byte) constants[1];
                  failureKey[constants[64]] = (byte) constants[113];
                  failureKey[constants[66]] = (byte) constants[1];
                  failureKey[constants[67]] = (byte) constants[103];
                  failureKey[constants[68]] = (byte) constants[1];
                  failureKey[constants[69]] = (byte) constants[88];
                  failureKey[constants[71]] = (byte) constants[1];
                  failureKey[constants[72]] = (byte) constants[67];
                  failureKey[constants[23]] = (byte) constants[1];
                  failureKey[constants[82]] = (byte) constants[87];
                  failureKey[constants[6]] = (byte) constants[1];
                  failureKey[constants[17]] = (byte) constants[88];
                  failureKey[constants[51]] = (byte) constants[1];
                  failureKey[constants[90]] = (byte) constants[76];
                  failureKey[constants[20]] = (byte) constants[1];
                  failureKey[constants[3]] = (byte) constants[113];
                  failureKey[constants[65]] = (byte) constants[1];
                  failureKey[constants[84]] = (byte) constants[84];
                  failureKey[constants[105]] = (byte) constants[1];
                  failureKey[constants[106]] = (byte) constants[45];
                  failureKey[constants[107]] = (byte) constants[1];
                  failureKey[constants[70]] = (byte) constants[113];
                  failureKey[constants[108]] = (byte) constants[1];
                  failureKey[constants[109]] = (byte) constants[81];
                  failureKey[constants[110]] = (byte) constants[1];
                  failureKey[constants[96]] = (byte) constants[51];
                  failureKey[constants[103]] = (byte) constants[1];
                  failureKey[constants[94]] = (byte) constants[28];
                  failureKey[constants[111]] = (byte) constants[1];
                  failureKey[constants[112]] = (byte) constants[72];
                  failureKey[constants[113]] = (byte) constants[1];
                  failureKey[constants[35]] = (byte) constants[30];
                  failureKey[constants[75]] = (byte) constants[1];
                  failureKey[constants[25]] = (byte) constants[101];
                  failureKey[constants[114]] = (byte) constants[1];
                  failureKey[constants[26]] = (byte) constants[51];
                  failureKey[constants[115]] = (byte) constants[1];
                  failureKey[constants[77]] = (byte) constants[17];
                  failureKey[constants[88]] = (byte) constants[1];
                  failureKey[constants[81]] = (byte) constants[78];
                  failureKey[constants[28]] = (byte) constants[1];
                  failureKey[constants[80]] = (byte) constants[28];
                  failureKey[constants[116]] = (byte) constants[1];
                  failureKey[constants[24]] = (byte) constants[99];
                  failureKey[constants[32]] = (byte) constants[1];
                  failureKey[constants[89]] = (byte) constants[6];
                  failureKey[constants[86]] = (byte) constants[1];
                  failureKey[constants[101]] = (byte) constants[32];
                  failureKey[constants[98]] = (byte) constants[1];
                  failureKey[constants[100]] = (byte) constants[114];
                  failureKey[constants[79]] = (byte) constants[1];
                  failureKey[constants[118]] = (byte) constants[48];
                  failureKey[constants[119]] = (byte) constants[1];
                  failureKey[constants[120]] = (byte) constants[62];
                  failureKey[constants[121]] = (byte) constants[1];
                  failureKey[constants[122]] = (byte) constants[80];
                  failureKey[constants[123]] = (byte) constants[1];
                  failureKey[constants[83]] = (byte) constants[74];
                  failureKey[constants[74]] = (byte) constants[1];
                  failureKey[constants[91]] = (byte) constants[116];
                  failureKey[constants[14]] = (byte) constants[1];
                  failureKey[constants[93]] = (byte) constants[93];
                  failureKey[constants[11]] = (byte) constants[1];
                  failureKey[constants[62]] = (byte) constants[88];
                  failureKey[constants[85]] = (byte) constants[1];
                  failureKey[constants[99]] = (byte) constants[14];
                  failureKey[constants[30]] = (byte) constants[1];
                  failureKey[constants[59]] = (byte) constants[62];
                  failureKey[constants[42]] = (byte) constants[1];
                  failureKey[constants[48]] = (byte) constants[70];
                  failureKey[constants[29]] = (byte) constants[1];
                  failureKey[constants[56]] = (byte) constants[70];
                  // This text is also decrypted only when a pass fails, and it is decrypted again
                  // on every failed pass.
                  String failureMessage = StringDecoder.decryptBlowfish(failureText, StringDecoder.pairsToString(failureKey));
                  GameCanvas.showPrompt(failureMessage);
               }
            } catch (Exception e) {
               // any other failure just starts the next attempt
            }
         }
      } catch (Throwable thrown) {
         // rethrow lets any Throwable, checked ones included, leave a method that declares none.
         // The throw keyword satisfies the compiler, even though rethrow never actually returns.
         throw rethrow(thrown);
      }
   }

   /**
    * Fills all 124 slots with shifts, XORs and sums. In Java, + and - bind tighter than << and >>,
    * which bind tighter than ^, which binds tighter than &, so each expression must be read by
    * those rules. For example, constants[0] is 1 << (1 << (1 << 1)) = 1 << 2 << ... = 1 << 4 = 16,
    * constants[2] is 1 and constants[4] is 1 << 1 = 2. The table size has to stay at least 124,
    * because pollServer reads up to index 123.
    */
   private static void initConstants() {
      constants = new int[124];
      constants[0] = 1 << (1 << (1 << 1));
      constants[1] = ((0x54 ^ 0x5d) << (1 << (1 << 1)) ^ 54 + 80 - 56 + 113) & (60 + 5 - 14 + 98 ^ (0x21 ^ 0x7c) << 1 ^ -1);
      constants[2] = 1;
      constants[3] = 0xf1 ^ 0xc6;
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = (0xf ^ 0x16) << 1;
      constants[7] = 1 << (1 << 1);
      constants[8] = 0x32 ^ 0x6f ^ (0xaf ^ 0xa4) << 3;
      constants[9] = 3 << 1;
      constants[10] = 0x52 ^ 0x55;
      constants[11] = (122 + 70 - 64 + 53 ^ (0xe0 ^ 0xa3) << 1) << 1;
      constants[12] = 1 << 3;
      constants[13] = (0x6b ^ 0x58) << (1 << 1) ^ 133 + 73 - 67 + 58;
      constants[14] = (65 + 171 - 183 + 136 ^ (0xa3 ^ 0x8a) << (1 << 1)) << (1 << 1);
      constants[15] = (37 + 51 - 13 + 72 ^ (0x72 ^ 0x39) << 1) << 1;
      constants[16] = 0x5a ^ 0x51;
      constants[17] = 0x35 ^ 6;
      constants[18] = 3 << (1 << 1);
      constants[19] = 0x9f ^ 0x92;
      constants[20] = (0x15 ^ 0xe) << 1;
      constants[21] = (3 << (0xb9 ^ 0xbc) ^ (0x6a ^ 0xd)) << 1;
      constants[22] = 0x1f ^ 0x10;
      constants[23] = 3 << (1 << (1 << 1));
      constants[24] = 0x69 ^ 0x3a;
      constants[25] = 0xe5 ^ 0xac;
      constants[26] = 3 ^ 0x48;
      constants[27] = (0xa9 ^ 0x92) << (1 << 1) ^ 13 + 149 - 61 + 54;
      constants[28] = (0xc5 ^ 0xc0) << (1 << (1 << 1));
      constants[29] = (0xa4 ^ 0x93) << 1;
      constants[30] = (0x35 ^ 0) << 1;
      constants[31] = 61 + 77 - 39 + 68 ^ (0x31 ^ 0x6a) << 1;
      constants[32] = (0xa7 ^ 0xb2) << (1 << 1);
      constants[33] = (0xfe ^ 0xc5 ^ (2 ^ 0x1b) << 1) << 1;
      constants[34] = 85 + 20 - 31 + 75 ^ (0x25 ^ 0x66) << 1;
      constants[35] = 0x82 ^ 0xc5;
      constants[36] = (172 + 69 - 76 + 34 ^ (0x79 ^ 0x18) << 1) << (1 << 1);
      constants[37] = 0x1d ^ 8;
      constants[38] = (58 + 186 - 118 + 77 ^ 3 << (3 << 1)) << 1;
      constants[39] = 0x66 ^ 0x2d ^ (0x3f ^ 0x28) << (1 << 1);
      constants[40] = 3 << 3;
      constants[41] = 0x4c ^ 0x55;
      constants[42] = (3 << (1 << 1) ^ (0x90 ^ 0x87)) << (1 << 1);
      constants[43] = (0x85 ^ 0x88) << 1;
      constants[44] = 0x8f ^ 0x94;
      constants[45] = (0x56 ^ 0x4b) << (1 << 1);
      constants[46] = (0x9b ^ 0x9c) << (1 << 1);
      constants[47] = 0x7e ^ 0x63;
      constants[48] = (6 ^ 0x51) << 1 ^ 178 + 180 - 224 + 61;
      constants[49] = (0xbe ^ 0xb1) << 1;
      constants[50] = 0x61 ^ 0x7e;
      constants[51] = (1 << (1 << 1) ^ (0x57 ^ 0x5e)) << (1 << 1);
      constants[52] = 1 << (0x73 ^ 0x76);
      constants[53] = (0xdd ^ 0x8a) << 1 ^ 66 + 55 - 51 + 73;
      constants[54] = (0x24 ^ 0x35) << 1;
      constants[55] = (0xb3 ^ 0xba) << (1 << (1 << 1)) ^ 88 + 22 - 27 + 96;
      constants[56] = 0xa ^ 0x65;
      constants[57] = (0x46 ^ 0xf ^ 1 << (3 << 1)) << (1 << 1);
      constants[58] = (2 ^ 0x4b) << 1 ^ 145 + 43 - 53 + 48;
      constants[59] = 0xd3 ^ 0xb8;
      constants[60] = (0x64 ^ 0x77) << 1;
      constants[61] = 0x60 ^ 0x47;
      constants[62] = 0xb7 ^ 0xc0 ^ 1 << (1 << (1 << 1));
      constants[63] = ((0x3d ^ 0x68) << 1 ^ 57 + 129 - 57 + 46) << 3;
      constants[64] = 0x4e ^ 0x67;
      constants[65] = (0x91 ^ 0x96) << 3;
      constants[66] = ((6 ^ 0x29) << (1 << 1) ^ 63 + 135 - 152 + 123) << 1;
      constants[67] = 97 + 44 - 51 + 43 ^ (0xef ^ 0xb8) << 1;
      constants[68] = (0x92 ^ 0x99) << (1 << 1);
      constants[69] = 76 + 134 - 204 + 139 ^ (0x67 ^ 0x48) << (1 << 1);
      constants[70] = 0x41 ^ 0x7c;
      constants[71] = (0x89 ^ 0x9e) << 1;
      constants[72] = 0x2f ^ 0x64 ^ (0x7b ^ 0x62) << (1 << 1);
      // The final << 1 applies to the whole sum, because the shift binds looser than +. The sum is
      // 3217 + 694 - 1601 + 1023 = 3333, so the port is 3333 << 1 = 6666.
      constants[73] = 3115 + 2120 - 2148 + 130 + (339 + 345 - 667 + 330 << 1) - (757 + 633 - 1171 + 1382) + (892 + 931 - 806 + 6) << 1;
      constants[74] = (1 << (0x9c ^ 0x99) ^ (0xb1 ^ 0xa0)) << 1;
      constants[75] = (0xd4 ^ 0xc7 ^ (0x25 ^ 0x28) << 1) << 3;
      constants[76] = 0x5a ^ 0x29;
      constants[77] = 0x11 ^ 0x16 ^ (0x5f ^ 0x7a) << 1;
      constants[78] = 0x32 ^ 0x47;
      constants[79] = ((0x5c ^ 0x57) << 3 ^ (0xce ^ 0xbb)) << 1;
      constants[80] = (0x2a ^ 0x13) << 1 ^ (0xb6 ^ 0x95);
      constants[81] = 84 + 172 - 98 + 35 ^ (0x5a ^ 0x1d) << 1;
      constants[82] = (0x78 ^ 0x5b) << 1 ^ (0xe ^ 0x79);
      constants[83] = 1 << (1 << (1 << 1)) ^ (0xe5 ^ 0x94);
      constants[84] = (0x4b ^ 0x40) << (1 << 1) ^ (0x23 ^ 0x36);
      constants[85] = (0x1e ^ 0x49 ^ (0x4d ^ 0x60) << 1) << 3;
      constants[86] = ((0x50 ^ 0x61) << 1 ^ (0xef ^ 0xa6)) << 1;
      constants[87] = 0xd0 ^ 0xa9;
      constants[88] = ((0x55 ^ 0x66) << 1 ^ (0xdc ^ 0x9d)) << 1;
      constants[89] = 0x47 ^ 0x12;
      constants[90] = 0x1e ^ 0x4f ^ (0xc ^ 0x15) << (1 << 1);
      constants[91] = 108 + 160 - 115 + 74 ^ 1 << (0x91 ^ 0x96);
      constants[92] = ((0xa3 ^ 0xac) << 3 ^ (0x1d ^ 0x5c)) << 1;
      constants[93] = 0x2a ^ 0x4f;
      constants[94] = 0x82 ^ 0xc1;
      constants[95] = 1 << (3 << 1) ^ (0x73 ^ 0x42);
      constants[96] = 12 + 79 - 64 + 210 ^ (7 ^ 0x2c) << (1 << 1);
      constants[97] = (0xbb ^ 0xb4) << 3;
      constants[98] = (0x2a ^ 0x21) << 3;
      constants[99] = 0xcd ^ 0xa4;
      constants[100] = 0x53 ^ 0xa;
      constants[101] = 35 + 0 - -113 + 3 ^ 3 << (3 << 1);
      constants[102] = (127 + 135 - 193 + 92 ^ (0x87 ^ 0xa0) << (1 << 1)) << 1;
      constants[103] = (0x92 ^ 0xb3) << 1;
      constants[104] = (0x9a ^ 0xa1) << 1;
      constants[105] = ((0x11 ^ 0x14) << (1 << (1 << 1)) ^ (0xe2 ^ 0xaf)) << 1;
      constants[106] = (0x54 ^ 0x47) << 3 ^ 80 + 125 - 198 + 156;
      constants[107] = (0xb1 ^ 0xbe) << (1 << 1);
      constants[108] = ((0xa ^ 0x21) << (1 << 1) ^ 168 + 70 - 184 + 125) << 1;
      constants[109] = 0xfa ^ 0xc5;
      constants[110] = 1 << (3 << 1);
      constants[111] = (0xd0 ^ 0xc1) << (1 << 1);
      constants[112] = 0xee ^ 0xaf ^ 1 << (1 << 1);
      constants[113] = (0x8d ^ 0xae) << 1;
      constants[114] = (0x53 ^ 0x76) << 1;
      constants[115] = (0xbc ^ 0xaf) << (1 << 1);
      constants[116] = (0x69 ^ 0x40) << 1;
      constants[117] = (3 ^ 4) << (1 << (1 << 1));
      constants[118] = (0x4b ^ 0x54) << 3 ^ 12 + 144 - 24 + 31;
      constants[119] = (121 + 166 - 255 + 145 ^ (0x36 ^ 0x65) << 1) << (1 << 1);
      constants[120] = 0xec ^ 0xb1;
      constants[121] = (100 + 51 - 131 + 119 ^ (0x58 ^ 0x71) << (1 << 1)) << 1;
      constants[122] = 0x30 ^ 0x6f;
      constants[123] = 3 << (0x64 ^ 0x61);
   }

   /**
    * The loops are written as !isAtLeast(i, n), which is the same as i < n.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Compares references, not contents, which is what the suppressed-error check needs.
    */
   private static boolean isDifferent(Object first, Object second) {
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
    * Resets every static field to its default. Afterwards the constants table is null and items is
    * null, so cinitclone must run again before pollServer can build any text.
    */
   public static void clears() {
      finished = false;
      authenticated = false;
      items = null;
      greeted = false;
      constants = null;
   }

   /**
    * The unchecked cast to T is erased at run time, so the original throwable is thrown unchanged
    * and not wrapped.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      // Registration runs before the table is filled, and both happen once, when the class is
      // first initialized.
      Static.regClass(126);
      cinitclone();
   }

   /**
    * Fills the constants table and then replaces items with a new empty list, dropping any names
    * that earlier passes added. It is called by the static initializer and can be called again
    * after clears to make the class usable.
    */
   public static void cinitclone() {
      initConstants();
      items = new ServerLink5();
   }
}
